package com.game.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.game.family.object.Item;
import com.game.family.object.Player;
import com.game.family.resource.Assets;
import com.game.family.screen.MenuScreen;
import com.game.family.screen.PlayingScreen;
import com.game.family.screen.SelectedScreen;
import com.game.family.screen.Settings;

import java.util.Arrays;

import org.junit.Test;

/** The completion board and the pause overlay, on lucy. */
public class BoardTest extends GameTest {

    /** What every board and pause button resets: a fresh game for the same child. */
    private void assertReset() {
        assertFalse(PlayingScreen.checkComplete);
        assertEquals(0, PlayingScreen.like);
        assertEquals(1, PlayingScreen.choice);
        assertEquals(Player.OK, Player.STATE);
        assertFalse(Player.checkIll || Player.checkSot || Player.checkMui || Player.checkHong);
        assertEquals(0, game.playingScreen.countFinish, 0);
        assertEquals(-370, game.playingScreen.trayX, 0);
        assertEquals(3, Settings.score);
        for (Item tool : game.playingScreen.lucTools) assertFalse(tool.right || tool.second != 0);
        for (Item item : PlayingScreen.lucyItem) assertFalse(item.right);
    }

    /** Each button keeps the one handler it was given, however many frames its overlay shows. */
    private void assertOneHandler(String... buttons) throws ReflectiveOperationException {
        device.frames(3);
        for (String button : buttons) assertEquals(button, 1, ((Actor) field(game.playingScreen, button)).getListeners().size);
    }

    /** Stars for the score, the banner hidden; replay restarts the same child in place. */
    @Test
    public void boardReplayRestartsInPlace() throws ReflectiveOperationException {
        lucyToBoard();
        assertTrue(PlayingScreen.checkComplete);
        assertOneHandler("btnFiReplay", "btnFiNext", "exit", "btnFiHome");
        assertTrue(device.images().containsAll(Arrays.asList("data/finish/star1.png", "data/finish/star2.png", "data/finish/star3.png")));
        assertFalse(device.bannerShown());
        device.tap(142, 252);
        assertScreen(PlayingScreen.class);
        assertReset();
        assertFalse(Assets.win.isPlaying());
        device.frames(101);
        assertTrue(PlayingScreen.lucyItem[0].think);
    }

    /** Next goes to character select, and the next child's items can be dragged. */
    @Test
    public void boardNextGoesToSelect() {
        lucyToBoard();
        device.tap(244, 242);
        assertScreen(SelectedScreen.class);
        assertReset();
        playFromSelect(3);
        device.frames(101);
        device.drag(420, 325, 210, 340);
        assertTrue(PlayingScreen.canItem[0].right);
    }

    /** Home goes to the menu. */
    @Test
    public void boardHomeGoesToMenu() {
        lucyToBoard();
        device.tap(352, 252);
        assertScreen(MenuScreen.class);
        assertReset();
    }

    /** Exit goes to the menu. */
    @Test
    public void boardExitGoesToMenu() {
        lucyToBoard();
        device.tap(410, 630);
        assertScreen(MenuScreen.class);
        assertReset();
    }

    /** Back or the background pauses play; the overlay offers music off and on, resume, replay and home. */
    @Test
    public void pauseOverlayMusicResumeReplayHome() throws ReflectiveOperationException, InterruptedException {
        toPlay(2);
        device.frames(101);
        lucyWish(0);
        device.back();
        assertTrue(PlayingScreen.checkPause);
        assertTrue(device.images().contains("data/finish/pause.png"));
        device.answer(false);
        assertOneHandler("btnHome", "btnReplay", "btnResume", "btnMusic", "btnOffMusic");
        device.tap(251, 252);
        assertFalse(Settings.soundEnabled);
        assertFalse(Assets.dressUp.isPlaying());
        device.tap(251, 252);
        assertTrue(Settings.soundEnabled);
        assertTrue(Assets.dressUp.isPlaying());
        device.tap(251, 552);
        assertFalse(PlayingScreen.checkPause);

        device.background();
        assertTrue(PlayingScreen.checkPause);
        device.foreground();
        device.back();
        device.answer(false);
        device.tap(335, 435);
        assertFalse(PlayingScreen.checkPause);
        assertScreen(PlayingScreen.class);
        assertReset();

        device.back();
        device.answer(false);
        device.tap(142, 412);
        assertScreen(MenuScreen.class);
        device.tap(410, 39);
        playFromSelect(2);
        device.frames(101);
        lucyWish(0);
        assertTrue(PlayingScreen.lucyItem[0].right);
    }
}
