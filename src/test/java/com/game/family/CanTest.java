/*
 * Plays the fourth child ("can") through her six wishes, the can tool and the spoon, up to the
 * completion board.
 */
package com.game.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.game.family.object.Player;
import com.game.family.screen.PlayingScreen;

import org.junit.Test;

public class CanTest extends GameTest {
    /**
     * Shelf points of her six wished items, in wish order; each is dragged to the same point at
     * her.
     */
    static final float[][] SHELF = {{420, 325}, {25, 125}, {335, 225}, {30, 195}, {295, 125}, {365, 95}};

    /** Six wishes, each replacing the last, then the can tool, the spoon to her mouth, the board. */
    @Test
    public void canWishesThenCanToolAndSpoonThenBoard() {
        toPlay(3);
        device.frames(101);
        for (int i = 0; i < 6; i++) {
            assertEquals(i, PlayingScreen.like);
            device.drag(SHELF[i][0], SHELF[i][1], 210, 340);
            // Only the item just placed may stay right; every earlier one must have been replaced.
            for (int j = 0; j <= i; j++) assertEquals("item " + j + " after " + i, j == i, PlayingScreen.canItem[j].right);
            // The 200-frame wait for the next wish is skipped after the sixth item.
            if (i < 5) device.frames(200);
        }
        assertTrue(Player.checkIll);

        device.frames(150);
        // The can tool is taken with a tap, not a drag.
        device.tap(225, 155);
        assertTrue(game.playingScreen.canTools.right);
        device.frames(100);
        assertTrue(device.images().contains("data/candy/thia.png"));
        device.drag(125, 145, 200, 455);
        assertTrue(game.playingScreen.canThia.right);
        device.frames(100);
        assertTrue(game.playingScreen.countFinish > 0);
        device.frames(200);
        assertTrue(PlayingScreen.checkComplete);
    }
}
