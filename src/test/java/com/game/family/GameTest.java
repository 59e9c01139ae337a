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
    /** Lucy's wishes, shelf to her: item 0 goes high, items 1 and 2 lower. */
    static final float[][] LUCY_WISH = {{375, 395, 220, 535}, {30, 395, 230, 350}, {30, 125, 230, 350}};
    /** Where lucy's tools 0, 1 and 2 stand on the tray. */
    static final float[] LUCY_TOOL_X = {305, 215, 150};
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
        Player.STATE = Player.LUCY;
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
        HomeScreen.timeIn = HomeScreen.timeOpen = HomeScreen.timeRing = 0;
        MenuScreen.countUp = 0;
        MenuScreen.countImg = 0;
    }

    /** The request the interstitial was last asked to load: a new one each time the app asks. */
    protected Object adRequest() throws ReflectiveOperationException {
        return field(field(device.activity, "interstitial"), "request");
    }

    protected static Object field(Object owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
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

    /** On character select: taps the child, then the 200 frames of the bounce; the loading bar comes next. */
    protected void pick(int child) {
        device.tap(CHILD[child][0], CHILD[child][1]);
        device.frames(200);
    }

    protected void choose(int child) {
        toSelect();
        pick(child);
    }

    protected void toHome(int child) {
        choose(child);
        device.frames(121);
    }

    /** At home: the ring bell and the door opening, up to the play screen's first frame. */
    protected void ringToPlay() {
        device.tap(80, 430);
        for (int i = 0; i < 400 && !(device.screen() instanceof PlayingScreen); i++) device.frame();
        assertScreen(PlayingScreen.class);
    }

    /** On character select: the child, her home, then the play screen. */
    protected void playFromSelect(int child) {
        pick(child);
        device.frames(121);
        ringToPlay();
    }

    protected void toPlay(int child) {
        toSelect();
        playFromSelect(child);
    }

    protected void lucyWish(int item) {
        device.drag(LUCY_WISH[item][0], LUCY_WISH[item][1], LUCY_WISH[item][2], LUCY_WISH[item][3]);
    }

    /** Drags lucy's tool to her forehead, where each takes its turn. */
    protected void lucyTool(int tool) {
        device.drag(LUCY_TOOL_X[tool], 95, 250, 500);
    }

    /** Lucy's three wishes, then her tools 0, 1 and 2, each running 100 frames, then the board. */
    protected void lucyToBoard() {
        toPlay(2);
        device.frames(101);
        for (int item = 0; item < 3; item++) {
            lucyWish(item);
            device.frames(item < 2 ? 200 : 150);
        }
        for (int tool = 0; tool < 3; tool++) {
            lucyTool(tool);
            device.frames(100);
        }
        device.frames(200);
    }
}
