package com.game.family;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.assets.AssetManager;
import com.game.family.device.Device;
import com.game.family.main.MyGame;
import com.game.family.object.Player;
import com.game.family.resource.Assets;
import com.game.family.screen.HomeScreen;
import com.game.family.screen.Loading;
import com.game.family.screen.MenuScreen;
import com.game.family.screen.PlayingScreen;
import com.game.family.screen.SelectedScreen;
import com.game.family.screen.Settings;

import org.junit.Assume;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Starts MainActivity on the device stand-in, as a new install would, and walks the screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public abstract class GameTest {
    /** Where each child stands on character select: girl_1 (ly), boy_1 (bon), girl_2 (lucy), girl_3 (can). */
    static final float[][] CHILD = {{315, 470}, {125, 500}, {375, 650}, {245, 680}};
    protected Device device;
    protected MyGame game;

    /** Whether the test plays the game itself, which needs libGDX's natives. */
    protected boolean needsGame() {
        return true;
    }

    @Before
    public void startApp() {
        if (needsGame()) Assume.assumeTrue(Device.NO_NATIVES, Device.NATIVES);
        fresh();
        device = Device.start();
        game = device.activity.myGame;
    }

    /** The game keeps its state in statics, which outlive one app in the test JVM. */
    private static void fresh() {
        Assets.manager = new AssetManager();
        Settings.score = 3;
        Settings.soundEnabled = true;
        Settings.vibrateEnabled = true;
        Loading.onPause = false;
        PlayingScreen.checkComplete = false;
        PlayingScreen.checkPause = false;
        PlayingScreen.checkMac = false;
        PlayingScreen.checkDo = false;
        PlayingScreen.checkPour = false;
        PlayingScreen.second = 0;
        PlayingScreen.count = 0;
        PlayingScreen.like = 0;
        PlayingScreen.choice = 0;
        PlayingScreen.countPickUp = 0;
        Player.STATE = 0;
        Player.checkHong = Player.checkTools = Player.checkCry = Player.checkHold = Player.checkThink = false;
        Player.checkIll = Player.checkStomatch = Player.checkMui = Player.checkKhuan = Player.checkThuc = false;
        Player.checkOk = Player.checkSot = false;
        Player.second = 0;
        SelectedScreen.checkChoice = false;
        SelectedScreen.countTime = 0;
        SelectedScreen.countInto = 0;
        SelectedScreen.playerX = new float[] {270, 80, 330, 200};
        SelectedScreen.playerY = new float[] {400, 430, 580, 610};
        HomeScreen.checkPush = false;
        HomeScreen.timeIn = HomeScreen.timeOpen = HomeScreen.timeStone = 0;
        MenuScreen.countUp = 0;
        MenuScreen.countImg = 0;
    }

    protected void assertScreen(Class<?> screen) {
        assertEquals(screen, device.screen().getClass());
    }

    /** Policy OK, then the 150 frames of the splash. */
    protected void toMenu() {
        device.frames(2);
        device.tap(240, 60);
        device.frames(150);
    }

    protected void toSelect() {
        toMenu();
        device.tap(410, 39);
    }

    /** Taps the child, then the 200 frames of the bounce: the loading bar comes next. */
    protected void choose(int child) {
        toSelect();
        device.tap(CHILD[child][0], CHILD[child][1]);
        device.frames(200);
    }

    protected void toHome(int child) {
        choose(child);
        device.frames(121);
    }

    /** The ring bell, the door opening, then the play screen; its wishes start 100 frames in. */
    protected void toPlay(int child) {
        toHome(child);
        device.tap(80, 430);
        device.frames(300);
    }
}
