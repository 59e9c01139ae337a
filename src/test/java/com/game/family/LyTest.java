package com.game.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.game.family.object.Player;
import com.game.family.resource.Assets;
import com.game.family.screen.PlayingScreen;

import org.junit.Test;

public class LyTest extends GameTest {
    /** Ly's shelf, item by item; items 2, 6 and 7 go to her head, the others lower. */
    static final float[][] SHELF = {{375, 275}, {35, 465}, {325, 195}, {30, 95}, {295, 125}, {345, 95}, {32, 225}, {425, 125}};
    static final float[] LOW = {200, 335}, HIGH = {200, 540};

    /** Eight wishes in order, each placed item making her smile, then the injection in its steps, the finish, the board. */
    @Test
    public void lyWishesInOrderThenInjectionThenBoard() {
        toPlay(0);
        device.frames(100);
        assertFalse(PlayingScreen.lyItem[0].think);
        device.frame();
        for (int i = 0; i < 8; i++) {
            assertEquals(i, PlayingScreen.like);
            assertTrue(PlayingScreen.lyItem[i].think);
            float[] to = i == 2 || i >= 6 ? HIGH : LOW;
            device.drag(SHELF[i][0], SHELF[i][1], to[0], to[1]);
            assertTrue("item " + i, PlayingScreen.lyItem[i].right);
            assertEquals(Player.SMILE, Player.STATE);
            if (i < 7) device.frames(200);
        }
        // Later items replace earlier ones: 3, 4, 5 replace 1; 4, 5 replace 3; 5 replaces 4; 6 replaces 2; 7 replaces 6 and 2.
        boolean[] placed = {true, false, false, false, false, true, false, true};
        for (int i = 0; i < 8; i++) assertEquals("item " + i, placed[i], PlayingScreen.lyItem[i].right);
        assertTrue(Player.checkIll);

        device.frames(150);
        assertTrue(device.images().contains("data/bon/tray_health.png"));
        device.drag(200, 130, 300, 430);
        assertTrue(game.playingScreen.lyTools.right);
        assertTrue(Assets.khoc.isPlaying());
        device.frames(20);
        assertTrue(device.images().contains("data/lyly/tiem1.png"));
        device.frames(50);
        assertTrue(device.images().contains("data/lyly/tiem2.png"));
        device.frames(130);
        assertTrue(game.playingScreen.countFinish > 0);
        assertTrue(Assets.win.isPlaying());
        assertFalse(PlayingScreen.checkComplete);
        device.frames(200);
        assertTrue(PlayingScreen.checkComplete);
        assertTrue(device.images().contains("data/finish/bg_finish.png"));
    }

    /** A wrong item is refused and she cries; the wanted one is then taken. */
    @Test
    public void wrongItemRefusedAndSheCries() {
        toPlay(0);
        device.frames(101);
        device.drag(SHELF[1][0], SHELF[1][1], LOW[0], LOW[1]);
        assertFalse(PlayingScreen.lyItem[1].right);
        assertEquals(Player.CRY, Player.STATE);
        assertTrue(Assets.khoc.isPlaying());
        assertTrue(device.images().contains("data/state/cry1.png"));
        device.drag(SHELF[0][0], SHELF[0][1], LOW[0], LOW[1]);
        assertTrue(PlayingScreen.lyItem[0].right);
        assertFalse(Assets.khoc.isPlaying());
        assertTrue(device.images().contains("data/state/smile1.png"));
    }
}
