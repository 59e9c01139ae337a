/*
 * Plays lucy through her three wishes and her three tools up to the completion board. The tools
 * must be used in order 0, 1, 2, and each blocks the others for its 100 frames.
 */
package com.game.family;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.game.family.object.Item;
import com.game.family.object.Player;
import com.game.family.screen.PlayingScreen;

import org.junit.Test;

public class LucyTest extends GameTest {

    /** Three wishes, then tools 0, 1 and 2 in turn, each 100 frames; a tool out of turn is not taken. */
    @Test
    public void lucyWishesThenToolsInTurnThenBoard() {
        toPlay(2);
        device.frames(101);
        lucyWish(0);
        assertTrue(PlayingScreen.lucyItem[0].right);
        device.frames(200);
        lucyWish(1);
        assertTrue(PlayingScreen.lucyItem[1].right);
        device.frames(200);
        lucyWish(2);
        assertTrue(Player.checkIll);

        device.frames(150);
        Item[] tools = game.playingScreen.lucTools;
        // Tools 1 and 2 are tried before tool 0, so neither may be taken.
        lucyTool(1);
        lucyTool(2);
        assertFalse(tools[1].right || tools[2].right);
        for (int i = 0; i < 3; i++) {
            lucyTool(i);
            assertTrue("tool " + i, tools[i].right);
            if (i < 2) {
                // While tool i runs, tool 2 is tried again and must be refused.
                lucyTool(2);
                assertFalse("tool 2 while tool " + i + " runs", tools[2].right);
            }
            // 100 frames let tool i finish so the next one can be taken.
            device.frames(100);
        }
        assertTrue(game.playingScreen.countFinish > 0);
        device.frames(200);
        assertTrue(PlayingScreen.checkComplete);
    }
}
