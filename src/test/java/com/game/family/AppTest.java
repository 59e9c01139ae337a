/*
 * Checks the Android side of the app: the quit dialog and its effect on the pause flag,
 * interstitial ad requests, browser links, saved progress across restarts, the promotion list and
 * the sound and vibration switches. needsGame() returns false, so GameTest.startApp skips its
 * natives assumption and these tests still run when Device.NATIVES is false. Each test drives
 * device.activity directly, then reads static game state or Robolectric shadows to see the result.
 */
package com.game.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Vibrator;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import com.game.family.device.Device;
import com.game.family.resource.Assets;
import com.game.family.resource.SaveGame;
import com.game.family.screen.Loading;
import com.game.family.screen.Settings;

import java.io.File;
import java.security.Permission;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowVibrator;

/** The Android side of the app, which runs without libGDX's natives too. */
public class AppTest extends GameTest {

    /**
     * Returning false skips the Assume in GameTest.startApp, so a run without libGDX's natives
     * still executes this class instead of skipping it.
     */
    @Override
    protected boolean needsGame() {
        return false;
    }

    /** The game pauses behind Yes/No; No unpauses, Yes ends the app. */
    @Test
    public void exitDialogPausesAndNoResumesYesEnds() {
        device.activity.quitGame();
        // The dialog and pause checks come only after device.idle(), once the dialog from quitGame
        // is up.
        device.idle();
        assertTrue(device.dialogShowing());
        assertTrue(Loading.onPause);
        device.answer(false);
        assertFalse(device.dialogShowing());
        assertFalse(Loading.onPause);

        device.activity.quitGame();
        device.idle();
        int[] status = {-1};
        // System.exit is turned into a SecurityException that records its status, so answering Yes
        // ends the app without ending the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit");
            }

            // The empty check allows every other permission, including the
            // setSecurityManager(null) call in the finally block.
            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            device.answer(true);
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(null);
        }
        // status starts at -1, so 0 here proves exit was reached and was given code 0.
        assertEquals(0, status[0]);
    }

    /** No ad has loaded, so the interstitial asks for a new one. */
    @Test
    public void interstitialAsksAgainWhenNoneLoaded() throws Exception {
        Object first = adRequest();
        device.activity.setInterstitial();
        // assertNotSame compares identity, so the request field must now hold a newly made request
        // object, not the same one reused.
        assertNotSame(first, adRequest());
    }

    /** A link opens in a browser. */
    @Test
    public void linkOpensInBrowser() {
        device.activity.openLink("https://example.org/privacy");
        Intent intent = device.started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.org/privacy", intent.getDataString());
    }

    /** Resume clears the pause flag, but not while the exit dialog shows. */
    @Test
    public void resumeClearsPauseUnlessDialogShows() {
        Loading.onPause = true;
        device.activity.resume();
        assertFalse(Loading.onPause);

        // With the quit dialog up, resume must leave onPause true, so the game stays paused behind
        // Yes/No.
        device.activity.quitGame();
        device.idle();
        device.activity.resume();
        assertTrue(Loading.onPause);
    }

    /** Progress lasts across restarts, and is false and 0 when never saved. */
    @Test
    public void savedProgressLastsAcrossRestarts() throws InterruptedException {
        assertFalse(SaveGame.getUnlock());
        assertEquals(0, SaveGame.getHeart());
        SaveGame.saveUnlock(true);
        SaveGame.saveHeart(7);
        // Backgrounding, destroying and starting a new Device gives a fresh activity, so the
        // values below must come back from storage.
        device.background();
        device.controller.destroy();
        device = Device.start();
        assertTrue(SaveGame.getUnlock());
        assertEquals(7, SaveGame.getHeart());
    }

    /** Each apps entry of res/raw/promote, with its id, image and link, and nothing else. */
    @Test
    public void promotionListReadFromRawPromote() {
        String[][] entries = {
            {"1", "xml_purplestudio/baby_at_doctor_FREE.jpg", "https://play.google.com/store/apps/details?id=com.example.doctor"},
            {"2", "xml_purplestudio/hair_salon_FREE.jpg", "https://play.google.com/store/apps/details?id=com.example.salon"},
            {"3", "xml_purplestudio/nail_spa_FREE.jpg", "https://play.google.com/store/apps/details?id=com.example.spa"}};
        List<ListItems> list = device.activity.list;
        // The size check rules out extra entries, and the indexed loop requires the file's order.
        assertEquals(entries.length, list.size());
        for (int i = 0; i < entries.length; i++) {
            assertEquals(entries[i][0], list.get(i).getId());
            assertEquals(entries[i][1], list.get(i).getImage());
            assertEquals(entries[i][2], list.get(i).getLink());
        }
    }

    /** Settings.soundEnabled gates every clip, Settings.vibrateEnabled the vibration. */
    @Test
    public void soundAndVibrationSwitches() throws ReflectiveOperationException {
        Music music = Gdx.audio.newMusic(Gdx.files.internal("data/sound/win.mp3"));
        // The clip is loaded by absolute path so the ShadowSoundPool can be asked by that same
        // path whether it played.
        String path = new File(device.activity.getFilesDir(), "ring.mp3").getPath();
        Sound sound = Gdx.audio.newSound(Gdx.files.absolute(path));
        // soundPool is read by reflection from Gdx.audio to reach the Android SoundPool behind the
        // Sound.
        ShadowSoundPool pool = shadowOf((SoundPool) field(Gdx.audio, "soundPool"));
        ShadowVibrator vibrator = shadowOf((Vibrator) device.activity.getSystemService(Context.VIBRATOR_SERVICE));
        // With both switches off, nothing may play or vibrate; the same three calls are then
        // repeated with both on.
        Settings.soundEnabled = false;
        Settings.vibrateEnabled = false;
        Assets.playMusic(music);
        Assets.playSound(sound);
        Assets.playVibrate(50);
        assertFalse(music.isPlaying());
        assertFalse(pool.wasPathPlayed(path));
        assertFalse(vibrator.isVibrating());

        Settings.soundEnabled = true;
        Settings.vibrateEnabled = true;
        Assets.playMusic(music);
        Assets.playSound(sound);
        Assets.playVibrate(50);
        assertTrue(music.isPlaying());
        assertTrue(pool.wasPathPlayed(path));
        // The 50 ms handed to playVibrate must reach the vibrator unchanged.
        assertEquals(50, vibrator.getMilliseconds());
    }
}
