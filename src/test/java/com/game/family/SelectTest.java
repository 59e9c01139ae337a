package com.game.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.game.family.object.Player;
import com.game.family.resource.Assets;
import com.game.family.screen.HomeScreen;
import com.game.family.screen.Loading;
import com.game.family.screen.MenuScreen;
import com.game.family.screen.PlayingScreen;
import com.game.family.screen.SelectedScreen;

import org.junit.Test;

public class SelectTest extends GameTest {

    /** The tapped child is set up for play, the children bounce 200 frames, then the loading bar. */
    @Test
    public void choosingAChildBouncesThenLoads() {
        toSelect();
        device.tap(CHILD[2][0], CHILD[2][1]);
        assertTrue(SelectedScreen.checkItems[2] && !SelectedScreen.checkItems[0]);
        assertTrue(HomeScreen.checkHome[2]);
        assertSame(Assets.room[2], game.playingScreen.player.roomTexture);
        device.frames(10);
        assertTrue(SelectedScreen.playerY[2] > 580);
        device.frames(187);
        assertScreen(SelectedScreen.class);
        device.frame();
        assertScreen(Loading.class);
    }

    /** After frames on the screen, one tap on More opens the store page once; Back goes to the menu. */
    @Test
    public void selectMoreAndBack() {
        toSelect();
        device.frames(90);
        device.tap(432, 742);
        assertTrue(device.started().getDataString().startsWith("https://play.google.com/store/apps/developer"));
        assertNull(device.started());
        device.tap(37, 752);
        assertScreen(MenuScreen.class);
    }

    /** The bar fills over 120 frames, asks for an interstitial from 110 on, and stands still behind the dialog. */
    @Test
    public void loadingBarFillsAsksForAdAndStandsStillBehindDialog() throws ReflectiveOperationException {
        choose(0);
        assertScreen(Loading.class);
        Object request = adRequest();
        device.frames(100);
        device.back();
        assertTrue(device.dialogShowing());
        device.frames(50);
        assertScreen(Loading.class);
        assertSame(request, adRequest());
        device.answer(false);
        device.frames(6);
        assertSame(request, adRequest());
        device.frame();
        assertNotSame(request, adRequest());
        device.frames(9);
        assertScreen(Loading.class);
        device.frame();
        assertScreen(HomeScreen.class);
    }

    /** Only the first four loads ask for an interstitial. */
    @Test
    public void onlyFirstFourLoadsAskForAd() throws ReflectiveOperationException {
        toSelect();
        for (int load = 1; load <= 5; load++) {
            device.tap(CHILD[1][0], CHILD[1][1]);
            device.frames(200);
            Object request = adRequest();
            device.frames(121);
            assertScreen(HomeScreen.class);
            assertEquals("load " + load, load <= 4, request != adRequest());
            device.tap(37, 752);
        }
    }

    /** The child's board; the ring bell opens the door, says hello, then the play screen. */
    @Test
    public void homeRingOpensDoorThenPlay() {
        toHome(3);
        assertTrue(device.images().contains("data/home/candy.png"));
        device.tap(80, 430);
        device.frames(100);
        assertTrue(device.images().contains("data/home/open.png"));
        assertTrue(Assets.hello.isPlaying());
        device.frames(200);
        assertScreen(PlayingScreen.class);
        assertEquals(Player.OK, Player.STATE);
    }

    /** More opens the store page and Back goes to character select. */
    @Test
    public void homeMoreAndBack() {
        toHome(0);
        device.tap(432, 742);
        assertTrue(device.started().getDataString().startsWith("https://play.google.com/store/apps/developer"));
        device.tap(37, 752);
        assertScreen(SelectedScreen.class);
        assertFalse(SelectedScreen.checkChoice);
    }
}
