package com.game.family;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.game.family.object.Player;
import com.game.family.resource.Assets;
import com.game.family.screen.SelectedScreen;

import org.junit.Test;

public class PlayerTest extends GameTest {

    /** Player.update picks the face and body by state, by the chosen child and by whether she holds an item. */
    @Test
    public void faceAndBodyByStateChildAndHold() {
        SelectedScreen.checkItems[1] = true;
        Player.STATE = Player.OK;
        Player player = new Player(Assets.room[1], Assets.body[1], Assets.cry[1], Assets.hands[1]);
        assertSame(Assets.ok[1], player.faceShow);
        assertSame(Assets.body[1], player.bodyTexture);
        Player.checkHold = true;
        player.update();
        assertSame(Assets.bodyNoHand[1], player.bodyTexture);

        Player.STATE = Player.CRY;
        player.update();
        assertSame(Assets.cry[1], player.faceShow);
        assertSame(Assets.bodyNoHand[1], player.bodyTexture);
        assertTrue(Player.checkCry);

        Player.STATE = Player.SMILE;
        Player.checkHold = false;
        player.update();
        assertSame(Assets.smile[1], player.faceShow);
        assertSame(Assets.body[1], player.bodyTexture);
        assertFalse(Player.checkCry);

        // NGAM and HA change the face only.
        Player.checkHold = true;
        Player.STATE = Player.NGAM;
        player.update();
        assertSame(Assets.ngam[1], player.faceShow);
        assertSame(Assets.body[1], player.bodyTexture);
        Player.STATE = Player.HA;
        player.update();
        assertSame(Assets.ha[1], player.faceShow);

        // The highest chosen index wins.
        SelectedScreen.checkItems[3] = true;
        Player.STATE = Player.OK;
        player.update();
        assertSame(Assets.ok[3], player.faceShow);

        // LUCY is lucy's ill look whatever the child, and lets go of the item.
        Player.STATE = Player.LUCY;
        player.update();
        assertSame(Assets.ill[2], player.faceShow);
        assertSame(Assets.body[2], player.bodyTexture);
        assertFalse(Player.checkHold);
    }
}
