/*
 * Starts the app through the Device harness and checks the launch state: the fullscreen window
 * flag, where the game view and banner sit, the ad request, the loaded assets and the policy
 * screen. It then walks from the policy screen through the splash and the menu to the play screen,
 * using taps at stage coordinates and counted frames. Each tap runs two frames, one after the down
 * and one after the up, and frame counts here include them. The current screen comes from the
 * Game's Screen, and images come from the textures bound at the last frame's draw calls.
 */
package com.game.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.view.WindowManager;

import com.game.family.resource.Assets;
import com.game.family.screen.LoadingScreen;
import com.game.family.screen.MenuScreen;
import com.game.family.screen.PolicyDialogScreen;

import org.junit.Test;

public class StartTest extends GameTest {

    /** Full screen, the game view and banner in their places, every asset loaded, the policy screen. */
    @Test
    public void startShowsPolicyWithEveryAssetLoaded() throws ReflectiveOperationException {
        // Tests one bit of the window flags, so other flags set on the window don't affect the
        // result.
        assertTrue((device.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        ViewGroup layout = device.activity.findViewById(R.id.layout);
        assertEquals(device.activity.gameView.getParent(), layout);
        assertEquals(device.activity.adView.getParent(), device.activity.findViewById(R.id.adsContainer));
        assertNotNull(adRequest());
        assertNotNull(field(device.activity, "dialog"));
        assertEquals(3, device.activity.list.size());
        assertEquals(1f, Assets.manager.getProgress(), 0f);
        assertNotNull(Assets.win);
        // images() lists only textures drawn in the last frame, so a frame must run before the
        // policy screen's images can be checked.
        device.frame();
        assertScreen(PolicyDialogScreen.class);
        assertTrue(device.images().contains("term/480x800/OK.png"));
    }

    /** The link strip opens the privacy page, Back asks to quit, OK opens the splash. */
    @Test
    public void policyLinkBackAndOk() {
        device.frame();
        // Device.touch flips y, so stage y 415 becomes screen y 799 - 415 = 384.
        device.tap(200, 415);
        assertEquals("http://www.privacy-site.example/privacy/", device.started().getDataString());
        device.back();
        assertTrue(device.dialogShowing());
        // Clicks the dialog's No image, and the next tap still expects the policy OK to respond.
        device.answer(false);
        device.tap(240, 60);
        assertScreen(LoadingScreen.class);
    }

    /** The splash draws its background and fireworks for 150 frames, then the menu. */
    @Test
    public void splashRuns150FramesThenMenu() {
        device.frame();
        device.tap(240, 60);
        // The OK tap ran two frames and 147 more follow, making 149 frames, so the splash still
        // shows here. The next frame is the 150th.
        device.frames(147);
        assertScreen(LoadingScreen.class);
        assertTrue(device.images().contains("background/win_object.png"));
        device.frame();
        assertScreen(MenuScreen.class);
        assertFalse(device.bannerShown());
    }

    /** The banner shows on the play screen only. */
    @Test
    public void bannerShownOnlyOnPlayScreen() {
        device.frame();
        assertFalse(device.bannerShown());
        device.tap(240, 60);
        assertFalse(device.bannerShown());
        device.frames(150);
        assertFalse(device.bannerShown());
        device.tap(410, 39);
        assertFalse(device.bannerShown());
        device.tap(CHILD[0][0], CHILD[0][1]);
        device.frames(200);
        assertFalse(device.bannerShown());
        device.frames(121);
        assertFalse(device.bannerShown());
        ringToPlay();
        assertTrue(device.bannerShown());
    }
}
