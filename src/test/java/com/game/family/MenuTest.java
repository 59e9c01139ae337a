/*
 * Checks the menu screen: the logo's drop, the music toggle with its button image, the More store
 * link, the quit dialog on Back, and Play to character select. It also checks that leaving the app
 * pauses the menu music and coming back resumes it.
 */
package com.game.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.game.family.resource.Assets;
import com.game.family.screen.MenuScreen;
import com.game.family.screen.SelectedScreen;
import com.game.family.screen.Settings;

import org.junit.Test;

public class MenuTest extends GameTest {

    /** The logo drops and bobs; music off and on; More opens the store; Back asks to quit; Play. */
    @Test
    public void menuLogoMusicMoreBackAndPlay() {
        toMenu();
        device.frames(60);
        // After 60 frames the logo is near 480; the delta of 3 allows for its bobbing.
        assertEquals(480, MenuScreen.imgFullLogo.getY(), 3);
        assertTrue(Assets.menu.isPlaying());

        device.tap(312, 39);
        assertFalse(Settings.soundEnabled);
        assertFalse(Assets.menu.isPlaying());
        assertTrue(device.images().contains("data/menu/btn_off_music.png"));
        device.tap(312, 39);
        assertTrue(Settings.soundEnabled);
        assertTrue(Assets.menu.isPlaying());
        assertTrue(device.images().contains("data/menu/btn_on_music.png"));

        device.tap(232, 39);
        // More must start an intent whose data is a store developer page.
        assertTrue(device.started().getDataString().startsWith("https://play.google.com/store/apps/developer"));
        device.back();
        assertTrue(device.dialogShowing());
        // Answering No keeps the app on the menu, so Play can still be tapped.
        device.answer(false);
        device.tap(410, 39);
        assertScreen(SelectedScreen.class);
    }

    /** Leaving the app pauses the screen's music, coming back resumes it. */
    @Test
    public void backgroundPausesMusicForegroundResumes() throws InterruptedException {
        toMenu();
        assertTrue(Assets.menu.isPlaying());
        // The menu music stops in the background and plays again in the foreground, on the same
        // MenuScreen.
        device.background();
        assertFalse(Assets.menu.isPlaying());
        device.foreground();
        assertTrue(Assets.menu.isPlaying());
        assertScreen(MenuScreen.class);
    }
}
