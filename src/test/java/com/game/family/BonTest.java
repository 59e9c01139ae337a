/*
 * Plays bon from character select to the completion board, checking that the treatment steps are
 * taken only in their order: the drug, then the pick-up tool, then the nine bacteria, then the
 * enzyme.
 */
package com.game.family;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.game.family.object.Item;
import com.game.family.object.Player;
import com.game.family.resource.Assets;
import com.game.family.screen.PlayingScreen;

import org.junit.Test;

public class BonTest extends GameTest {
    /**
     * One tap point per bacterium in the stomach view; row i is expected to set
     * Player.checkPickUp[i].
     */
    static final float[][] BACTERIA = {{142, 415}, {257, 400}, {311, 434}, {330, 350}, {285, 500}, {160, 500}, {210, 360}, {190, 580}, {290, 540}};

    /** Three wishes, the stomach view, the drug, the pick-up tool, nine bacteria, the enzyme, the board. */
    @Test
    public void bonWishesThenStomachTreatmentThenBoard() {
        toPlay(1);
        device.frames(101);
        device.drag(405, 425, 220, 375);
        assertTrue(PlayingScreen.bonItem[0].right);
        assertTrue(device.images().contains("data/bon/t_shirt.png"));
        device.frames(200);
        device.drag(30, 175, 220, 375);
        assertTrue(PlayingScreen.bonItem[1].right);
        device.frames(200);
        device.drag(365, 270, 220, 375);
        // Item 2 replaces item 1, and the last wish opens the stomach view.
        assertTrue(PlayingScreen.bonItem[2].right);
        assertFalse(PlayingScreen.bonItem[1].right);
        assertTrue(Player.checkIll && Player.checkStomatch);

        device.frames(150);
        assertTrue(device.images().contains("data/bon/bellyache.png"));
        Item[] tools = game.playingScreen.bonTools;
        // The pick-up tool dropped before the drug must be refused; it is taken only after tool 0
        // has been placed.
        device.drag(345, 95, 260, 350);
        assertFalse("pick-up tool before the drug", tools[1].right);
        device.drag(150, 95, 240, 530);
        assertTrue(tools[0].right);
        device.drag(345, 95, 260, 350);
        assertTrue(tools[1].right);
        assertTrue(device.images().contains("data/bon/stomach.png"));
        // Before each bacterium is tapped the enzyme drag is tried and must be refused, so it
        // stays blocked until all nine are picked.
        for (int i = 0; i < 9; i++) {
            device.drag(245, 95, 240, 530);
            assertFalse("enzyme before the bacteria are gone", tools[2].right);
            device.tap(BACTERIA[i][0], BACTERIA[i][1]);
            assertTrue(Player.checkPickUp[i]);
        }
        // With all nine picked, checkKhuan is set and the stomach view closes.
        assertTrue(Player.checkKhuan);
        assertFalse(Player.checkStomatch);
        device.drag(245, 95, 240, 530);
        assertTrue(tools[2].right);
        assertTrue(Assets.pour.isPlaying());
        // After 30 frames the fourth pouring image shows; after 210 more the bacteria flag clears
        // and the board is up.
        device.frames(30);
        assertTrue(device.images().contains("data/bon/pour_into_4.png"));
        device.frames(210);
        assertFalse(Player.checkKhuan);
        assertTrue(PlayingScreen.checkComplete);
    }
}
