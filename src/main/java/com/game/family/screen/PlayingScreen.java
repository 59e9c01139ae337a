package com.game.family.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.game.family.main.MyGame;
import com.game.family.object.Item;
import com.game.family.object.Player;
import com.game.family.resource.Assets;

public class PlayingScreen extends AbstractScreen implements Screen {
    /**
     * Shared static camera, replaced by each new PlayingScreen. render sets the batch projection
     * from it and the drag processor unprojects touches through it, so both work in the
     * Settings.WIDTH by Settings.HEIGHT world set up in the constructor.
     */
    public static OrthographicCamera camera;
    /**
     * Positions of the nine rising hearts drawn after a wanted item is placed; heartY pairs with
     * heartX by index. Both start at (300, 540) and wrap back to (300, 580) once x reaches 500 or
     * y reaches 810.
     */
    public float[] heartX;
    public float[] heartY;
    /**
     * Completion board, built in the constructor with this screen passed in. render draws it only
     * while checkComplete is set, and show clears its touch focus.
     */
    public static BackHome stage;

    // bg overlap
    private Image bgOverlap;
    private Image imgBar;
    private Image btnHome;
    private Image btnReplay;
    private Image btnMusic;
    private Image btnOffMusic;
    private Image btnResume;

    /**
     * Set by render once countFinish reaches 200 and cleared by every reset handler. While it is
     * set, the board is drawn, its buttons act, drags are ignored and show does not start music.
     */
    public static boolean checkComplete = false;
    public static boolean checkTouch = false;
    private MyGame game;
    public Player player;
    public static Item[] lyItem;
    public static Item[] lucyItem;
    public static Item[] bonItem;
    public static Item[] canItem;
    /**
     * Set when bon item 0 is placed in render's bon drop check. While it is set, that item's shelf
     * image is removed and render draws Assets.tShirt on the character. It is cleared once the
     * tool tray has arrived.
     */
    public static boolean checkMac = false;
    public Item lyTools;
    public Item[] bonTools;
    public Item[] lucTools;
    public Item canTools;
    /**
     * Frame counter for the crying effect. It runs up to 29 and then back to 0, so each of the
     * three effect images shows for about ten frames.
     */
    public static int second = 0;
    /**
     * Static pause flag. It is set by the back key before finish, by hide and by pause. It is
     * cleared by resume, the resume button, the two pause reset handlers, and by render on every
     * frame once countFinish is non-zero. Listeners and most counters check it to freeze play.
     */
    public static boolean checkPause = false;
    /**
     * Frames the wanted item has stayed placed; at 200, like advances. The next frame sets it back
     * to 0, because the new wanted item is not yet placed.
     */
    public static int count = 0;
    /**
     * Index of the item the character wants, shared by all four sets. It starts at 0 and only
     * render advances it, one step each time count reaches 200, up to the last index of the active
     * item array.
     */
    public static int like = 0;
    /**
     * Shelf spots of the eight ly items on stage1, paired with lyDrawY by index; resetStage1 puts
     * each image back here every frame.
     */
    public float[] lyDrawX = {350, 10, 300, 5, 270, 320, 7, 400};
    public float[] lyDrawY = {250, 440, 170, 70, 100, 70, 200, 100};
    /**
     * Where a placed ly item is drawn on the character, by index; render uses these with drawItem
     * once the item's right flag is set.
     */
    public float[] xDraw = {122, 150, 108, 145, 160, 160, 100, 100};
    public float[] yDraw = {236, 330, 520, 340, 330, 330, 540, 520};
    /**
     * Shelf spots of the three lucy items; luX/luY below are where placed ones are drawn.
     */
    public float[] luDrawX = {350, 5, 5};
    public float[] luDrawY = {370, 370, 100};
    public float[] luX = {65, 134, 165};
    public float[] luY = {610, 305, 340};
    /**
     * Starting xItem/yItem of the bon and lucy tools, by tool index. lucToolX/lucToolY also place
     * the lucy tool images on every frame in resetStage2.
     */
    public float[] bonToolX = {125, 320, 200};
    public float[] bonToolY = {70, 70, 70};
    public float[] lucToolX = {280, 190, 125};
    public float[] lucToolY = {70, 70, 70};
    /**
     * Where placed can items are drawn. All six share (165, 340), so each newly placed item is
     * drawn over the same spot.
     */
    public float[] canX = {165, 165, 165, 165, 165, 165};
    public float[] canY = {340, 340, 340, 340, 340, 340};
    /**
     * Shelf spots of the six can items on stage1.
     */
    public float[] canDrawX = {395, 0, 310, 5, 270, 340};
    public float[] canDrawY = {300, 100, 200, 170, 100, 70};

    /**
     * Shelf spots of the three bon items. bonX/bonY are where placed items 1 and 2 are drawn; item
     * 0 is shown as Assets.tShirt instead.
     */
    private float[] bonDrawX = {380, 5, 340};
    private float[] bonDrawY = {400, 150, 245};

    private float[] bonX = {350, 170, 200};
    private float[] bonY = {210, 300, 270};
    /**
     * Nine actors shown in the stomach view, built from Assets.viKhuan in the constructor with one
     * listener each.
     */
    public Image[] viKhuan;
    /**
     * Start spots of the nine viKhuan, also where the pick-up tool jumps when one is tapped.
     * pickedX/pickedY are where collected ones are drawn.
     */
    private float[] vikhuanX = {122, 237, 291, 310, 265, 140, 190, 170, 270};
    private float[] vikhuanY = {395, 380, 414, 330, 480, 480, 340, 560, 520};
    public float[] pickedX = {130, 280, 300, 260, 240, 200, 180, 220, 150};
    public float[] pickedY = {100, 120, 120, 100, 120, 100, 100, 120, 100};

    /**
     * stage1 holds shelf items, stage2 the tool tray and stage3 the pause overlay. During render,
     * resetStage1, resetStage2 and resetStage clear and refill all three rather than keep them in
     * step.
     */
    public static Stage stage1;
    public static Stage stage2;
    public static Stage stage3;
    private Image message;
    /**
     * Hint pointer shown next to the next item, tool or drop zone. resetStage1 and resetStage2 add
     * it to their stage and place it from executeX/executeY, and render sways it sideways.
     */
    public Image execute;
    public static boolean checkDo = false;
    /**
     * Frame counter for the pick-up tool animation in the stomach view: counts 1 to 10 draw the
     * wide image, 11 to 20 the narrow one, and then it restarts.
     */
    public static int countPickUp = 0;
    /**
     * Set when the enzyme tool (bonTools[2]) is dropped in its zone while Player.checkKhuan is
     * set; render runs the pour animation only while it is set.
     */
    public static boolean checkPour = false;
    /**
     * Index of the last tapped item or tool. The drag processor, resetStage1, resetStage2 and
     * render all read it against the active set's arrays, whose lengths match within a set. The
     * reset handlers set it to 1.
     */
    public static int choice = 0;
    /**
     * Button at the top left that opens an external page through game.requestHandler; see handler.
     */
    private Image btnMore = new Image(Assets.btnMore);
    private Image bgFinish;
    private Image btnFiHome;
    private Image btnFiReplay;
    private Image btnFiNext;
    private Image wellDone;
    private Image exit;
    private Image star1, star2, star3;
    private Image starBoard;
    /**
     * Positions of the fifteen win effect sprites, by index; render moves them only once
     * countFinish is non-zero.
     */
    public float[] effectX;
    public float[] effectY;


    /**
     * Builds every actor, item and tool once, then fills stage1 and stage2 and attaches the
     * listeners. Static flags from an earlier session are read here, so a new instance can open
     * paused. Shelf images start at their shelf spots with matching xItem/yItem, and tool images
     * start at fixed tray spots.
     */
    public PlayingScreen(final MyGame game) {
        this.game = game;
        // camera setup
        camera = new OrthographicCamera(Settings.WIDTH, Settings.HEIGHT);
        camera.position.set(Settings.WIDTH / 2, Settings.HEIGHT / 2, 0);

        // All fifteen effect sprites start at (0, 250); the replay handlers and hide put them back
        // there.
        effectY = new float[15];
        effectX = new float[15];
        for (int i = 0; i < 15; i++) {
            effectY[i] = 250;
            effectX[i] = 0;
        }
        // stage pause
        stage3 = new Stage(Settings.WIDTH, Settings.HEIGHT, false);
        bgOverlap = new Image(Assets.bgOverlap);
        bgOverlap.setPosition(0, 0);

        imgBar = new Image(Assets.pause);
        imgBar.setPosition(50, 100);

        btnHome = new Image(Assets.btnHome);
        btnHome.setPosition(110, 380);

        btnReplay = new Image(Assets.btnBack);
        btnReplay.setPosition(320, 380);

        // Both music buttons sit at (219, 220); resetStage adds only one of them, so they never
        // overlap on screen.
        btnMusic = new Image(Assets.btnOnMusic);
        btnMusic.setPosition(219, 220);

        btnOffMusic = new Image(Assets.btnOffMusic);
        btnOffMusic.setPosition(219, 220);

        btnResume = new Image(Assets.btnNext);
        btnResume.setPosition(219, 520);


        // batch
        batch = new SpriteBatch();


        stage1 = new Stage(Settings.WIDTH, Settings.HEIGHT, false);
        stage2 = new Stage(Settings.WIDTH, Settings.HEIGHT, false);


        // One vector, reused by the drag processor for every unproject call.
        vector = new Vector3();
        lyItem = new Item[8];
        multiplexer = new InputMultiplexer();
        // Ly item 0 uses Assets.vayXanh as its shelf image and the rest use lyWant. The dragged
        // copy drawn by render follows the same rule, so a held item looks like its shelf image.
        for (int i = 0; i < lyItem.length; i++) {
            if (i == 0) {
                lyItem[i] = new Item(new Image(Assets.vayXanh), Assets.lyItems[i], Assets.lyWant[i]);
            } else {
                lyItem[i] = new Item(new Image(Assets.lyWant[i]), Assets.lyItems[i], Assets.lyWant[i]);
            }
            // xItem/yItem start at the shelf spot. A tap copies the image position into them and
            // drags move them, while the image itself stays put.
            lyItem[i].texture = Assets.lyItems[i];
            lyItem[i].xItem = lyDrawX[i];
            lyItem[i].yItem = lyDrawY[i];
        }
        lucyItem = new Item[3];
        for (int i = 0; i < lucyItem.length; i++) {
            // Lucy items get luWant for both constructor textures, and texture is then replaced by
            // luItem.
            lucyItem[i] = new Item(new Image(Assets.luWant[i]), Assets.luWant[i], Assets.luWant[i]);
            lucyItem[i].texture = Assets.luItem[i];
            lucyItem[i].xItem = luDrawX[i];
            lucyItem[i].yItem = luDrawY[i];
        }
        bonItem = new Item[3];
        for (int i = 0; i < bonItem.length; i++) {
            bonItem[i] = new Item(new Image(Assets.bonWant[i]), Assets.bonItem[i], Assets.bonWant[i]);
            bonItem[i].texture = Assets.bonItem[i];
            bonItem[i].xItem = bonDrawX[i];
            bonItem[i].yItem = bonDrawY[i];
        }
        canItem = new Item[6];
        for (int i = 0; i < canItem.length; i++) {
            // Can items use their own texture on the shelf, and Assets.want as the want texture
            // that render draws while one is held.
            canItem[i] = new Item(new Image(Assets.canItem[i]), Assets.canItem[i], Assets.want[i]);
            canItem[i].texture = Assets.canItem[i];
            canItem[i].xItem = canDrawX[i];
            canItem[i].yItem = canDrawY[i];
        }
        // The ly tool and the three bon tools start at fixed tray positions; tools respond only
        // after Player.checkIll is set.
        lyTools = new Item(new Image(Assets.tiem1), Assets.tiem2);
        lyTools.img.setPosition(170, 100);


        // tool bon
        bonTools = new Item[3];
        bonTools[0] = new Item(new Image(Assets.drug), Assets.drug);
        bonTools[0].img.setPosition(125, 70);

        bonTools[1] = new Item(new Image(Assets.pickUp), Assets.pickUpWide);
        bonTools[1].img.setPosition(320, 70);

        bonTools[2] = new Item(new Image(Assets.enzyme), Assets.enzyme);
        bonTools[2].img.setPosition(220, 70);
        // These xItem/yItem values come from bonToolX/bonToolY and are the drag start before the
        // first tap; each tap replaces them with the image position.
        for (int i = 0; i < bonTools.length; i++) {
            bonTools[i].xItem = bonToolX[i];
            bonTools[i].yItem = bonToolY[i];

        }


        // tool luc
        lucTools = new Item[3];
        // Lucy tool images get no position here; resetStage2 sets them from lucToolX/lucToolY on
        // every frame the tray is in.
        lucTools[0] = new Item(new Image(Assets.da), Assets.da);
        lucTools[1] = new Item(new Image(Assets.khan), Assets.khan);
        lucTools[2] = new Item(new Image(Assets.xitMui), Assets.xitMui);
        for (int i = 0; i < lucTools.length; i++) {
            lucTools[i].xItem = lucToolX[i];
            lucTools[i].yItem = lucToolY[i];
        }

        // tool can
        canTools = new Item(new Image(Assets.drugWater), Assets.do1);
        canTools.img.setPosition(200, 130);
        //thia
        canThia = new Item(new Image(Assets.thia), Assets.thia);
        canThia.img.setPosition(100, 120);
        canThia.xItem = 100;
        canThia.yItem = 120;

        // Each viKhuan actor starts at its vikhuanX/vikhuanY spot and is never moved. Once picked,
        // it is kept off stage1.
        viKhuan = new Image[9];
        for (int i = 0; i < viKhuan.length; i++) {
            viKhuan[i] = new Image(Assets.viKhuan[i]);
            viKhuan[i].setPosition(vikhuanX[i], vikhuanY[i]);
        }
        // 85 units below the top edge, so the button sits at the top left whatever Settings.HEIGHT
        // is.
        btnMore.setPosition(5, Settings.HEIGHT - 85);

        execute = new Image(Assets.execute);
        // checkPause is static and survives from earlier sessions. hide sets it, so a screen built
        // after leaving can start with the pause overlay already filled.
        if (checkPause) {
            resetStage();
        }

        // True unless both checkPause and checkComplete are set. handler is called here and
        // nowhere else in this class, so each new instance gets one set of listeners on its fresh
        // images.
        if (!checkPause || !checkComplete) {

            resetStage1();
            resetStage2();
            handler();
        }

        if (checkComplete) {
            resetStar();
            reset();
        }

        // Hearts start at (300, 540); once one wraps, it restarts at (300, 580).
        heartX = new float[9];
        heartY = new float[9];
        for (int i = 0; i < 9; i++) {
            heartX[i] = 300;
            heartY[i] = 540;
        }

        // stage is static and replaced by each new instance; the board actors are added to it
        // below.
        stage = new BackHome(Settings.WIDTH, Settings.HEIGHT, false, this);
        bgFinish = new Image(Assets.bgFinish);
        bgFinish.setPosition(50, 100);

        starBoard = new Image(Assets.starBar);
        starBoard.setPosition(85, 460);

        btnFiHome = new Image(Assets.btnHome);
        btnFiHome.setPosition(320, 220);

        btnFiReplay = new Image(Assets.btnBack);
        btnFiReplay.setPosition(110, 220);

        btnFiNext = new Image(Assets.btnNext);
        btnFiNext.setPosition(212, 210);

        message = new Image(Assets.message1);
        message.setPosition(110, 320);

        wellDone = new Image(Assets.veryGood);
        wellDone.setPosition(100, 410);
        exit = new Image(Assets.exit);
        exit.setPosition(380, 600);

        star1 = new Image(Assets.star1);
        star1.setPosition(85, 464);
        star2 = new Image(Assets.star2);
        star2.setPosition(186, 495);
        star3 = new Image(Assets.star3);
        star3.setPosition(285, 461);
        // Actors are added in draw order: the overlay first, then the board, the buttons and
        // texts, and the stars on top.
        stage.addActor(bgOverlap);
        stage.addActor(bgFinish);
        stage.addActor(starBoard);
        stage.addActor(btnFiNext);
        stage.addActor(btnFiReplay);
        stage.addActor(message);
        stage.addActor(wellDone);
        stage.addActor(exit);
        stage.addActor(btnFiHome);
        stage.addActor(star1);
        stage.addActor(star2);
        stage.addActor(star3);

    }

    /**
     * Adds star1, then star2 when Settings.score is at least 2 and star3 when it is 3 or more.
     * Adding an actor that is already on the stage moves it to the end of the draw order rather
     * than making a copy. render calls this on every board frame, and every reset handler sets
     * score back to 3.
     */
    private void resetStar() {
        stage.addActor(star1);
        if (Settings.score >= 2) {
            stage.addActor(star2);
        }
        if (Settings.score >= 3) {
            stage.addActor(star3);
        }
    }

    /**
     * Attaches the completion board handlers. Each acts only while checkComplete is set. It puts
     * the shared static state back to a fresh game: score 3, like 0, choice 1, counters 0, tray at
     * (-370, -400), pick-up tool at (-200, 200). It then clears the flags of the active set.
     * btnFiReplay replays in place, btnFiNext goes to the selection screen, and exit and
     * btnFiHome go to the menu. The four handlers and the two pause handlers must be kept in
     * step when a flag is added. render calls this on every board frame; the handlers are attached
     * on the first call only.
     */
    private void reset() {
        if (btnFiReplay.getListeners().size > 0) {
            return;
        }
        btnFiReplay.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Acts only while the board is up. This handler stays on this screen, so it must
                // rewind the effect sprites and stop Assets.win itself; hide does both when the
                // screen is left.
                if (checkComplete) {
                    Player.checkHold = false;
                    for (int i = 0; i < 15; i++) {
                        effectY[i] = 250;
                        effectX[i] = 0;
                    }
                    pickUpX = -200;
                    Assets.win.stop();
                    pickUpY = 200;
                    game.playingScreen.trayX = -370;
                    game.playingScreen.trayY = -400;
                    Settings.score = 3;
                    checkComplete = false;
                    // Every counter that drives a finishing step goes back to 0. countFinish in
                    // particular must be 0, or render would reopen the board at once.
                    countDo = 0;
                    countTime = 0;
                    count = 0;
                    countEnzyme = 0;
                    checkDo = false;
                    countPickUp = 0;
                    checkPour = false;
                    countFinish = 0;
                    like = 0;
                    // like goes to 0, so the first item is wanted again; choice goes to 1.
                    choice = 1;
                    Player.checkIll = false;
                    // A set's flags are cleared only when that set is selected. STATE, lyTools and
                    // the can item flags below are cleared in every case.
                    if (SelectedScreen.checkItems[1]) {
                        for (int i = 0; i < bonTools.length; i++) {
                            bonTools[i].checkChoice = false;
                            bonTools[i].right = false;
                        }
                        for (int i = 0; i < bonItem.length; i++) {
                            bonItem[i].right = false;
                            bonItem[i].think = false;
                        }
                        bonTools[2].second = 0;
                        countThink = 0;
                        Player.checkStomatch = false;
                        Player.checkKhuan = false;
                        // like is already 0 here, so these two lines clear bonItem[0] a second
                        // time.
                        bonItem[like].right = false;
                        bonItem[like].think = false;
                        checkMac = false;
                        for (int i = 0; i < viKhuan.length; i++) {
                            // Player.checkPickUp is walked with viKhuan.length, so it must hold at
                            // least nine entries.
                            Player.checkPickUp[i] = false;
                        }
                    }
                    if (SelectedScreen.checkItems[2]) {
                        for (int i = 0; i < lucTools.length; i++) {
                            lucTools[i].checkChoice = false;
                            lucTools[i].right = false;
                            lucTools[i].second = 0;
                        }
                        for (int i = 0; i < lucyItem.length; i++) {
                            lucyItem[i].right = false;
                            lucyItem[i].think = false;
                        }
                        Player.checkSot = false;
                        Player.checkMui = false;
                        Player.checkHong = false;
                    }
                    // OK is the state every finished step returns to.
                    Player.STATE = Player.OK;
                    // checkItems[0] is tested inside the loop, so the eight ly items are cleared
                    // only when the ly set is active.
                    for (int i = 0; i < lyItem.length; i++) {
                        if (SelectedScreen.checkItems[0]) {
                            lyItem[i].right = false;
                            lyItem[i].think = false;
                            Player.checkHold = false;
                        }
                    }
                    Player.checkHold = false;
                    countThink = 0;
                    lyTools.second = 0;
                    lyTools.right = false;
                    lyTools.checkChoice = false;
                    for (int i = 0; i < canItem.length; i++) {
                        canItem[i].right = false;
                        canItem[i].think = false;
                    }
                    // Both counts must go back to 0: render shows the spoon once canTools.count
                    // reaches 100, and finishes once canThia.count reaches 100.
                    if (SelectedScreen.checkItems[3]) {
                        Player.checkThuc = false;
                        canTools.checkChoice = false;
                        canTools.right = false;
                        canTools.count = 0;
                        canThia.checkChoice = false;
                        canThia.right = false;
                        canThia.count = 0;
                        Player.checkHold = false;
                    }


                }
                return true;
            }
        });
        // Same rewind as replay, after which the selection screen is shown; MenuScreen.imgFullLogo
        // is also moved to y 1000. Effect sprites and Assets.win are not touched here; hide resets
        // the sprites and stops the sound.
        btnFiNext.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (checkComplete) {
                    Settings.score = 3;
                    Player.checkHold = false;
                    pickUpX = -200;
                    pickUpY = 200;
                    Player.checkHold = false;
                    MenuScreen.imgFullLogo.setY(1000);
                    checkComplete = false;
                    countFinish = 0;
                    countDo = 0;
                    countTime = 0;
                    game.playingScreen.trayX = -370;
                    game.playingScreen.trayY = -400;
                    count = 0;
                    countEnzyme = 0;
                    checkDo = false;
                    countPickUp = 0;
                    checkPour = false;
                    like = 0;
                    choice = 1;
                    Player.checkIll = false;
                    if (SelectedScreen.checkItems[1]) {
                        for (int i = 0; i < bonTools.length; i++) {
                            bonTools[i].checkChoice = false;
                            bonTools[i].right = false;
                        }
                        for (int i = 0; i < bonItem.length; i++) {
                            bonItem[i].right = false;
                            bonItem[i].think = false;
                        }
                        bonTools[2].second = 0;
                        Player.checkStomatch = false;
                        Player.checkKhuan = false;
                        checkMac = false;
                        for (int i = 0; i < viKhuan.length; i++) {
                            Player.checkPickUp[i] = false;
                        }
                    }
                    if (SelectedScreen.checkItems[2]) {
                        for (int i = 0; i < lucTools.length; i++) {
                            lucTools[i].checkChoice = false;
                            lucTools[i].right = false;
                            lucTools[i].second = 0;
                        }
                        for (int i = 0; i < lucyItem.length; i++) {
                            // Here lucy items lose checkChoice and right, whereas the replay
                            // handler clears right and think.
                            lucyItem[i].checkChoice = false;
                            lucyItem[i].right = false;
                        }
                        Player.checkSot = false;
                        Player.checkMui = false;
                        Player.checkHong = false;
                    }
                    Player.STATE = Player.OK;
                    for (int i = 0; i < lyItem.length; i++) {
                        if (SelectedScreen.checkItems[0]) {
                            lyItem[i].right = false;
                            lyItem[i].think = false;
                            Player.checkHold = false;
                            lyTools.right = false;
                            lyTools.second = 0;
                            lyTools.checkChoice = false;
                        }
                    }
                    countThink = 0;
                    for (int i = 0; i < canItem.length; i++) {
                        canItem[i].right = false;
                        canItem[i].think = false;
                    }
                    if (SelectedScreen.checkItems[3]) {
                        Player.checkThuc = false;
                        canTools.checkChoice = false;
                        canTools.count = 0;
                        canTools.right = false;
                        canTools.second = 0;
                        canThia.checkChoice = false;
                        canThia.right = false;
                        canThia.count = 0;
                        Player.checkHold = false;
                    }
                    // The screen switch comes last, after all state is rewound.
                    game.setScreen(game.selectedScreen);
                }
                return true;
            }
        });
        // exit and btnFiHome do the same rewind, and both go to the menu screen.
        exit.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (checkComplete) {
                    Settings.score = 3;
                    Player.checkHold = false;
                    pickUpX = -200;
                    pickUpY = 200;
                    Player.checkHold = false;
                    MenuScreen.imgFullLogo.setY(1000);
                    checkComplete = false;
                    countFinish = 0;
                    countDo = 0;
                    countTime = 0;
                    game.playingScreen.trayX = -370;
                    game.playingScreen.trayY = -400;
                    count = 0;
                    countEnzyme = 0;
                    checkDo = false;
                    countPickUp = 0;
                    checkPour = false;
                    like = 0;
                    choice = 1;
                    Player.checkIll = false;
                    if (SelectedScreen.checkItems[1]) {
                        for (int i = 0; i < bonTools.length; i++) {
                            bonTools[i].checkChoice = false;
                            bonTools[i].right = false;
                        }
                        for (int i = 0; i < bonItem.length; i++) {
                            bonItem[i].right = false;
                            bonItem[i].think = false;
                        }
                        bonTools[2].second = 0;
                        Player.checkStomatch = false;
                        Player.checkKhuan = false;
                        checkMac = false;
                        for (int i = 0; i < viKhuan.length; i++) {
                            Player.checkPickUp[i] = false;
                        }
                    }
                    if (SelectedScreen.checkItems[2]) {
                        for (int i = 0; i < lucTools.length; i++) {
                            lucTools[i].checkChoice = false;
                            lucTools[i].right = false;
                            lucTools[i].second = 0;
                        }
                        for (int i = 0; i < lucyItem.length; i++) {
                            lucyItem[i].checkChoice = false;
                            lucyItem[i].right = false;
                        }
                        Player.checkSot = false;
                        Player.checkMui = false;
                        Player.checkHong = false;
                    }
                    Player.STATE = Player.OK;
                    for (int i = 0; i < lyItem.length; i++) {
                        if (SelectedScreen.checkItems[0]) {
                            lyItem[i].right = false;
                            lyItem[i].think = false;
                            Player.checkHold = false;
                            lyTools.right = false;
                            lyTools.second = 0;
                            lyTools.checkChoice = false;
                        }
                    }
                    countThink = 0;
                    for (int i = 0; i < canItem.length; i++) {
                        canItem[i].right = false;
                        canItem[i].think = false;
                    }
                    if (SelectedScreen.checkItems[3]) {
                        Player.checkThuc = false;
                        canTools.checkChoice = false;
                        canTools.count = 0;
                        canTools.right = false;
                        canTools.second = 0;
                        canThia.checkChoice = false;
                        canThia.right = false;
                        canThia.count = 0;
                        Player.checkHold = false;
                    }
                    game.setScreen(game.menuScreen);
                }
                return true;
            }
        });
        // Same body as the exit handler; the two change together.
        btnFiHome.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (checkComplete) {
                    Settings.score = 3;
                    Player.checkHold = false;
                    pickUpX = -200;
                    pickUpY = 200;
                    Player.checkHold = false;
                    MenuScreen.imgFullLogo.setY(1000);
                    checkComplete = false;
                    countFinish = 0;
                    countDo = 0;
                    countTime = 0;
                    game.playingScreen.trayX = -370;
                    game.playingScreen.trayY = -400;
                    count = 0;
                    countEnzyme = 0;
                    checkDo = false;
                    countPickUp = 0;
                    checkPour = false;
                    like = 0;
                    choice = 1;
                    Player.checkIll = false;
                    if (SelectedScreen.checkItems[1]) {
                        for (int i = 0; i < bonTools.length; i++) {
                            bonTools[i].checkChoice = false;
                            bonTools[i].right = false;
                        }
                        for (int i = 0; i < bonItem.length; i++) {
                            bonItem[i].right = false;
                            bonItem[i].think = false;
                        }
                        bonTools[2].second = 0;
                        Player.checkStomatch = false;
                        Player.checkKhuan = false;
                        checkMac = false;
                        for (int i = 0; i < viKhuan.length; i++) {
                            Player.checkPickUp[i] = false;
                        }
                    }
                    if (SelectedScreen.checkItems[2]) {
                        for (int i = 0; i < lucTools.length; i++) {
                            lucTools[i].checkChoice = false;
                            lucTools[i].right = false;
                            lucTools[i].second = 0;
                        }
                        for (int i = 0; i < lucyItem.length; i++) {
                            lucyItem[i].checkChoice = false;
                            lucyItem[i].right = false;
                        }
                        Player.checkSot = false;
                        Player.checkMui = false;
                        Player.checkHong = false;
                    }
                    Player.STATE = Player.OK;
                    for (int i = 0; i < lyItem.length; i++) {
                        if (SelectedScreen.checkItems[0]) {
                            lyItem[i].right = false;
                            lyItem[i].think = false;
                            Player.checkHold = false;
                            lyTools.right = false;
                            lyTools.second = 0;
                            lyTools.checkChoice = false;
                        }
                    }
                    countThink = 0;
                    for (int i = 0; i < canItem.length; i++) {
                        canItem[i].right = false;
                        canItem[i].think = false;
                    }
                    if (SelectedScreen.checkItems[3]) {
                        Player.checkThuc = false;
                        canTools.checkChoice = false;
                        canTools.count = 0;
                        canTools.right = false;
                        canTools.second = 0;
                        canThia.checkChoice = false;
                        canThia.right = false;
                        canThia.count = 0;
                        Player.checkHold = false;
                    }
                    game.setScreen(game.menuScreen);
                }
                return true;
            }
        });

    }

    /**
     * Rebuilds the pause overlay and attaches its handlers. Only one of the two music buttons is
     * added, chosen by Settings.soundEnabled, so the overlay shows the current sound state. render
     * calls this on every paused frame; the handlers are attached on the first call only.
     */
    private void resetStage() {
        // clear drops all actors but keeps the listeners on them, so the buttons re-added below
        // still respond.
        stage3.clear();
        stage3.addActor(bgOverlap);
        stage3.addActor(imgBar);
        stage3.addActor(btnHome);
        stage3.addActor(btnResume);
        stage3.addActor(btnReplay);
        if (Settings.soundEnabled) {
            stage3.addActor(btnMusic);
        } else {
            stage3.addActor(btnOffMusic);
        }
        // btnHome's listeners stand for all five buttons. All five are attached together below, so
        // one check is enough.
        if (btnHome.getListeners().size > 0) {
            return;
        }
        btnHome.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Leaves for the menu with the same rewind as the board's home button, but gated
                // on checkPause instead of checkComplete.
                if (checkPause) {
                    Player.checkHold = false;
                    checkPause = false;
                    pickUpX = -200;
                    pickUpY = 200;
                    game.playingScreen.trayX = -370;
                    game.playingScreen.trayY = -400;
                    Settings.score = 3;
                    checkComplete = false;
                    countDo = 0;
                    countTime = 0;
                    count = 0;
                    countEnzyme = 0;
                    checkDo = false;
                    countPickUp = 0;
                    checkPour = false;
                    countFinish = 0;
                    like = 0;
                    choice = 1;
                    Player.checkIll = false;
                    if (SelectedScreen.checkItems[1]) {
                        for (int i = 0; i < bonTools.length; i++) {
                            bonTools[i].checkChoice = false;
                            bonTools[i].right = false;
                        }
                        for (int i = 0; i < bonItem.length; i++) {
                            bonItem[i].right = false;
                            bonItem[i].think = false;
                        }
                        bonTools[2].second = 0;
                        countThink = 0;
                        Player.checkStomatch = false;
                        Player.checkKhuan = false;
                        bonItem[like].right = false;
                        bonItem[like].think = false;
                        checkMac = false;
                        for (int i = 0; i < viKhuan.length; i++) {
                            Player.checkPickUp[i] = false;
                        }
                    }
                    if (SelectedScreen.checkItems[2]) {
                        for (int i = 0; i < lucTools.length; i++) {
                            lucTools[i].checkChoice = false;
                            lucTools[i].right = false;
                            lucTools[i].second = 0;
                        }
                        for (int i = 0; i < lucyItem.length; i++) {
                            lucyItem[i].right = false;
                            lucyItem[i].think = false;
                        }
                        Player.checkSot = false;
                        Player.checkMui = false;
                        Player.checkHong = false;
                    }
                    Player.STATE = Player.OK;
                    for (int i = 0; i < lyItem.length; i++) {
                        if (SelectedScreen.checkItems[0]) {
                            lyItem[i].right = false;
                            lyItem[i].think = false;
                            Player.checkHold = false;
                        }
                    }
                    Player.checkHold = false;
                    countThink = 0;
                    lyTools.second = 0;
                    lyTools.right = false;
                    lyTools.checkChoice = false;
                    for (int i = 0; i < canItem.length; i++) {
                        canItem[i].right = false;
                        canItem[i].think = false;
                    }
                    if (SelectedScreen.checkItems[3]) {
                        Player.checkThuc = false;
                        canTools.checkChoice = false;
                        canTools.right = false;
                        canTools.count = 0;
                        canThia.checkChoice = false;
                        canThia.right = false;
                        canThia.count = 0;
                        Player.checkHold = false;
                    }
                    game.setScreen(game.menuScreen);
                }
                return true;
            }
        });
        // Restarts in place: it stops the crying and stomach sounds, rewinds the effect sprites,
        // and clears checkPause, so the overlay stops drawing on the next frame.
        btnReplay.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (checkPause) {

                    Assets.khoc.stop();
                    Player.checkHold = false;

                    checkPause = false;
                    pickUpX = -200;
                    pickUpY = 200;
                    for (int i = 0; i < 15; i++) {
                        effectY[i] = 250;
                        effectX[i] = 0;
                    }
                    Assets.soundStom.stop();
                    game.playingScreen.trayX = -370;
                    game.playingScreen.trayY = -400;
                    Settings.score = 3;
                    checkComplete = false;
                    countDo = 0;
                    countTime = 0;
                    count = 0;
                    countEnzyme = 0;
                    checkDo = false;
                    countPickUp = 0;
                    checkPour = false;
                    countFinish = 0;
                    like = 0;
                    choice = 1;
                    Player.checkIll = false;
                    if (SelectedScreen.checkItems[1]) {
                        for (int i = 0; i < bonTools.length; i++) {
                            bonTools[i].checkChoice = false;
                            bonTools[i].right = false;
                        }
                        for (int i = 0; i < bonItem.length; i++) {
                            bonItem[i].right = false;
                            bonItem[i].think = false;
                        }
                        bonTools[2].second = 0;
                        countThink = 0;
                        Player.checkStomatch = false;
                        Player.checkKhuan = false;
                        bonItem[like].right = false;
                        bonItem[like].think = false;
                        checkMac = false;
                        for (int i = 0; i < viKhuan.length; i++) {
                            Player.checkPickUp[i] = false;
                        }
                    }
                    if (SelectedScreen.checkItems[2]) {
                        for (int i = 0; i < lucTools.length; i++) {
                            lucTools[i].checkChoice = false;
                            lucTools[i].right = false;
                            lucTools[i].second = 0;
                        }
                        for (int i = 0; i < lucyItem.length; i++) {
                            lucyItem[i].right = false;
                            lucyItem[i].think = false;
                        }
                        Player.checkSot = false;
                        Player.checkMui = false;
                        Player.checkHong = false;
                    }
                    Player.STATE = Player.OK;
                    for (int i = 0; i < lyItem.length; i++) {
                        if (SelectedScreen.checkItems[0]) {
                            lyItem[i].right = false;
                            lyItem[i].think = false;
                            Player.checkHold = false;
                        }
                    }
                    Player.checkHold = false;
                    countThink = 0;
                    lyTools.second = 0;
                    lyTools.right = false;
                    lyTools.checkChoice = false;
                    for (int i = 0; i < canItem.length; i++) {
                        canItem[i].right = false;
                        canItem[i].think = false;
                    }
                    if (SelectedScreen.checkItems[3]) {
                        Player.checkThuc = false;
                        canTools.checkChoice = false;
                        canTools.right = false;
                        canTools.count = 0;
                        canThia.checkChoice = false;
                        canThia.right = false;
                        canThia.count = 0;
                        Player.checkHold = false;
                    }
                }
                return true;
            }
        });
        // Calls resume even when not paused. resume also clears checkPause and restarts the music
        // for the active set.
        btnResume.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (checkPause) {
                    checkPause = false;
                }
                resume();
                return true;
            }
        });
        // Turns sound off and pauses five tracks. resetStage picks the button from
        // Settings.soundEnabled on every paused frame, so btnOffMusic replaces this one on the
        // next frame.
        btnMusic.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (checkPause) {
                    Settings.soundEnabled = false;
                    Assets.puzzle.pause();
                    Assets.lylyDress.pause();
                    Assets.dressUp.pause();
                    Assets.bonCry.pause();
                    Assets.khoc.pause();
                }
                return true;
            }
        });

        // Turns sound back on and plays Assets.puzzle for the bon set or Assets.dressUp otherwise,
        // the same choice show makes.
        btnOffMusic.addListener(new ClickListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (checkPause) {
                    Settings.soundEnabled = true;
                    if (SelectedScreen.checkItems[1]) {
                        Assets.puzzle.play();
                    } else {
                        Assets.dressUp.play();
                    }
                }
                return true;
            }
        });
    }

    /**
     * Rebuilds stage1 every frame. It clears the stage, puts each shelf image of the active set
     * back at its shelf spot, and leaves out items already placed (right) or held (choice with
     * checkChoice). It also sets executeX/executeY: next to the drop zone while an item is held,
     * and at x -500 otherwise. Placing a later item in a chain clears right on earlier ones, so
     * only the newest is drawn on the character.
     */
    public void resetStage1() {
        stage1.clear();
        // executeX/executeY were last set on the previous frame, here, in resetStage2 or by
        // render's sway, so the pointer trails by one frame.
        if (!Player.checkIll) {
            execute.setPosition(executeX, executeY);
        }
        stage1.addActor(btnMore);
        for (int i = 0; i < lyItem.length; i++) {
            // Resetting the position every frame is what returns a dropped item to its shelf,
            // since drags move xItem/yItem and never the image.
            lyItem[i].img.setPosition(lyDrawX[i], lyDrawY[i]);
            if (SelectedScreen.checkItems[0]) {
                stage1.addActor(lyItem[i].img);
                // This tests lyItem[choice], not lyItem[i], so it gives the same result on each of
                // the eight passes. execute may be added more than once, but the stage keeps one
                // copy.
                if (lyItem[choice].checkChoice) {
                    if (!Player.checkIll) {
                        stage1.addActor(execute);
                    }
                    lyItem[choice].img.remove();
                    stage1.addActor(execute);

                    // Pointer spots match render's two ly drop zones: items 2, 6 and 7 use the
                    // high zone, at (50, 520); items 0, 1, 3, 4 and 5 use the low zone, at (50,
                    // 350).
                    if (!Player.checkIll && (choice == 2 || choice == 6 || choice == 7)) {
                        executeX = 50;
                        executeY = 520;
                    }
                    if (!Player.checkIll && (choice == 0 || choice == 1 || choice == 3 || choice == 4 || choice == 5)) {
                        executeX = 50;
                        executeY = 350;
                    }
                } else {
                    // No item is held, so the pointer is parked off screen at x -500.
                    if (!Player.checkIll) {
                        executeX = -500;
                    }
                }
                if (lyItem[i].right) {
                    lyItem[i].img.remove();
                }
                // Placing an item clears right on the items it replaces, which stops render
                // drawing them. Items 3, 4 or 5 clear item 1; 4 or 5 clear item 3; 5 clears item
                // 4; 6 clears item 2; 7 clears items 6 and 2. Example: placing item 5 clears items
                // 1, 3 and 4.
                if (lyItem[i].right) {
                    if (i == 3 || i == 4 || i == 5) {
                        lyItem[1].right = false;
                        lyItem[1].img.remove();
                    }
                    if (i == 4 || i == 5) {
                        lyItem[3].right = false;
                        lyItem[3].img.remove();
                    }
                    if (i == 5) {
                        lyItem[4].right = false;
                        lyItem[4].img.remove();
                    }
                    if (i == 6) {
                        lyItem[2].right = false;
                        lyItem[2].img.remove();
                    }
                    if (i == 7) {
                        lyItem[6].right = false;
                        lyItem[6].img.remove();
                        lyItem[2].right = false;
                        lyItem[2].img.remove();
                    }
                }
            }
        }

        for (int i = 0; i < bonItem.length; i++) {
            bonItem[i].img.setPosition(bonDrawX[i], bonDrawY[i]);
            if (SelectedScreen.checkItems[1]) {

                stage1.addActor(bonItem[i].img);
                if (i == 0 && !checkMac) {
                    stage1.addActor(bonItem[i].img);
                }

                // Once item 0 is placed, its shelf image and the pointer go away; render shows it
                // as Assets.tShirt on the character.
                if (i == 0 && checkMac) {
                    bonItem[i].img.remove();
                    if (!Player.checkIll) {
                        execute.remove();
                    }
                }
                if (bonItem[i].right) {
                    bonItem[i].img.remove();
                    if (!Player.checkIll) {
                        execute.remove();
                    }
                }
                // While a bon item is held, the pointer sits at (50, 400), beside the bon drop
                // zone, whose centre test is x 160..280 and y 300..450.
                if (bonItem[choice].checkChoice) {
                    bonItem[choice].img.remove();

                    if (!Player.checkIll) {
                        stage1.addActor(execute);
                        executeX = 50;
                        executeY = 400;
                    }
                } else {

                    if (!Player.checkIll) {
                        executeX = -500;
                    }
                }
                // Placing bon item 2 clears item 1, so render draws only item 2.
                if (bonItem[i].right) {
                    if (i == 2) {
                        bonItem[1].right = false;
                        bonItem[1].img.remove();
                    }
                }
                // Once Player.checkIll is set, all bon shelf items leave stage1 and the tool tray
                // takes over.
                if (Player.checkIll) {
                    bonItem[i].img.remove();
                }
            }
        }
        for (int i = 0; i < lucyItem.length; i++) {
            lucyItem[i].img.setPosition(luDrawX[i], luDrawY[i]);
            if (SelectedScreen.checkItems[2]) {

                stage1.addActor(lucyItem[i].img);
                // A placed lucy item takes the pointer away and parks it at x -500.
                if (lucyItem[i].right) {
                    lucyItem[i].img.remove();
                    if (!Player.checkIll) {
                        execute.remove();
                        executeX = -500;
                    }
                }
                // Lucy item 0 goes to the high zone, so its pointer sits at (50, 520); items 1 and
                // 2 use (100, 350).
                if (lucyItem[choice].checkChoice) {
                    lucyItem[choice].img.remove();
                    if (!Player.checkIll) {
                        stage1.addActor(execute);
                    }
                    if (!Player.checkIll) {
                        if (choice == 0) {
                            executeX = 50;
                            executeY = 520;
                        } else {
                            executeX = 100;
                            executeY = 350;
                        }


                    }
                } else {
                    if (!Player.checkIll) {
                        executeX = -500;
                    }
                }
                if (Player.checkIll) {
                    lucyItem[i].img.remove();
                }
            }
        }
        for (int i = 0; i < canItem.length; i++) {
            canItem[i].img.setPosition(canDrawX[i], canDrawY[i]);
            if (SelectedScreen.checkItems[3]) {

                stage1.addActor(canItem[i].img);
                if (canItem[i].right) {
                    canItem[i].img.remove();
                }
                // While a can item is held, the pointer sits at (50, 340), left of the can drop
                // zone.
                if (canItem[choice].checkChoice) {
                    canItem[choice].img.remove();

                    if (!Player.checkIll) {
                        stage1.addActor(execute);
                        executeX = 50;
                        executeY = 340;
                    }
                } else {
                    if (!Player.checkIll) {
                        executeX = -500;
                    }
                }
                // Placing can item i clears right on every lower index, so only the newest is
                // drawn. Example: placing item 3 clears items 0, 1 and 2.
                if (canItem[i].right) {
                    if (i == 1 || i == 2 || i == 3 || i == 4 || i == 5) {
                        canItem[0].right = false;
                        canItem[0].img.remove();
                    }
                    if (i == 2 || i == 3 || i == 4 || i == 5) {
                        canItem[1].right = false;
                        canItem[1].img.remove();
                    }
                    if (i == 3 || i == 4 || i == 5) {
                        canItem[2].right = false;
                        canItem[2].img.remove();
                    }
                    if (i == 4 || i == 5) {
                        canItem[3].right = false;
                        canItem[3].img.remove();
                    }
                    if (i == 5) {
                        canItem[4].right = false;
                        canItem[4].img.remove();
                    }
                }
            }
        }
        // Stomach view of the bon set. The nine viKhuan actors appear only after the pick-up tool
        // is placed, each one until it is picked. STATE is HA while tool 0 is held and NGAM once it
        // is placed.
        if (!checkPause) {
            if (SelectedScreen.checkItems[1]) {
                if (Player.checkStomatch) {
                    for (int i = 0; i < viKhuan.length; i++) {
                        if (bonTools[1].right && !Player.checkPickUp[i]) {

                            stage1.addActor(viKhuan[i]);
                        }

                    }
                    if (bonTools[0].checkChoice) {
                        Player.STATE = Player.HA;
                        Assets.bonCry.stop();
                    }
                    if (bonTools[0].right) {
                        Player.STATE = Player.NGAM;
                        Assets.bonCry.stop();
                    }
                    return;
                }
            }
        }


    }

    /**
     * Hint pointer position. resetStage1, resetStage2 and render's sway write it. It is applied at
     * the top of resetStage1 before Player.checkIll is set, and at the top of resetStage2 after. x
     * -500 parks the pointer off screen, and hide sets that value.
     */
    public float executeX = -100;
    public float executeY = 100;

    /**
     * Rebuilds stage2, the tool tray, every frame once the tray has slid fully in to (-70, -100);
     * until then stage2 stays empty. It adds the active set's tools and removes any tool that is
     * held or placed. It also sets executeX/executeY: beside the next tool to use while nothing is
     * held, or at the drop zone while a tool is held.
     */
    public void resetStage2() {
        stage2.clear();
        if (Player.checkIll) {
            execute.setPosition(executeX, executeY);
        }


        // trayX/trayY are clamped to exactly -70/-100 when the slide ends. The exact float
        // comparison is reliable because the slide starts from whole numbers and moves in steps of
        // 2.
        if (trayX == -70 && trayY == -100) {
            if (SelectedScreen.checkItems[0]) {
                stage2.addActor(lyTools.img);

                // The ly tool leaves the tray while held, when render draws it under the finger,
                // and once placed.
                if (lyTools.right || lyTools.checkChoice) {
                    lyTools.img.remove();
                }
                // The pointer sits at (100, 100) beside the tool while it is idle, and at (180,
                // 400) near its drop zone while it is held; that zone checks the top-left corner
                // against x 260..300 and y 380..430.
                if (!lyTools.checkChoice) {
                    executeY = 100;
                    executeX = 100;

                } else {
                    executeY = 400;
                    executeX = 180;
                }

            }
            for (int i = 0; i < 3; i++) {
                if (SelectedScreen.checkItems[1]) {
                    if (trayX == -70 && trayY == -100) {
                        stage2.addActor(bonTools[i].img);
                    }
                    // While a bon tool is held, choice 1, the pick-up tool, points at (80, 350)
                    // near the stomach. Tools 0 and 2 point at (100, 500), near their zone, whose
                    // centre test is y 480..580.
                    if (bonTools[choice].checkChoice) {
                        bonTools[choice].img.remove();
                        executeX = 80;
                        if (choice != 1) {
                            executeY = 500;
                            executeX = 100;
                        } else {
                            executeY = 350;
                        }
                    } else {
                        executeY = 100;

                        // Points beside the next tool in order. In the stomach view with tool 0
                        // placed but not the pick-up tool, it points left of the pick-up tool's
                        // image. While Player.checkKhuan is set, it points left of the enzyme. In
                        // the stomach view before tool 0, it uses x 50. Example: with the pick-up
                        // image at x 320 and execute 60 wide, executeX is 260.
                        if (!Player.checkKhuan && Player.checkStomatch && bonTools[0].right && !bonTools[1].right) {
                            executeX = bonTools[1].img.getX() - execute.getWidth();
                        } else {
                            if (Player.checkKhuan && !Player.checkStomatch) {
                                executeX = bonTools[2].img.getX() - execute.getWidth();
                            } else if (Player.checkStomatch && !bonTools[0].right) {
                                executeX = 50;
                            }
                        }
                        // While the pick-up tool is placed and any viKhuan is unpicked, the
                        // pointer moves to (100, 500); the loop runs the same nine-way test nine
                        // times.
                        if (bonTools[1].right) {
                            for (int j = 0; j < viKhuan.length; j++) {
                                if (!Player.checkPickUp[0] || !Player.checkPickUp[1] || !Player.checkPickUp[2] || !Player.checkPickUp[3] || !Player.checkPickUp[4] || !Player.checkPickUp[5] || !Player.checkPickUp[6] || !Player.checkPickUp[7] || !Player.checkPickUp[8]) {
                                    executeY = 500;
                                    executeX = 100;
                                }
                            }
                        }
                    }
                    // A placed bon tool leaves the tray and takes the pointer with it.
                    if (bonTools[i].right) {
                        bonTools[i].img.remove();
                        execute.remove();
                    }

                    // Once countEnzyme reaches 40 and Player.checkKhuan is clear, both sounds are
                    // stopped on every frame.
                    if (countEnzyme >= 40 && !Player.checkKhuan) {
                        Assets.pour.stop();
                        Assets.bonCry.stop();
                    }
                }
            }
            for (int i = 0; i < 3; i++) {
                if (SelectedScreen.checkItems[2]) {

                    // Lucy tool images are put back at their tray spots every frame, so a dropped
                    // tool returns.
                    lucTools[i].img.setPosition(lucToolX[i], lucToolY[i]);
                    stage2.addActor(lucTools[i].img);
                    if (lucTools[choice].checkChoice) {
                        lucTools[choice].img.remove();
                        executeX = 180;
                        executeY = 500;
                    } else {
                        // With nothing held, the pointer goes to the first lucy tool whose second
                        // is still 0, in the order 0, 1, 2, which is the order their steps run.
                        // Example: once tool 0 has started (second above 0), the pointer moves
                        // left of tool 1.
                        executeY = 100;
                        if (lucTools[0].second == 0) {
                            executeX = lucTools[0].img.getX() - execute.getWidth();
                        } else if (lucTools[1].second == 0) {
                            executeX = lucTools[1].img.getX() - execute.getWidth();
                        } else if (lucTools[2].second == 0) {
                            executeX = lucTools[2].img.getX() - execute.getWidth();
                        }
                    }

                    if (lucTools[i].right) {
                        lucTools[i].img.remove();
                    }
                }
            }
            // Until a finishing step starts, the pointer is shown on stage2 whenever the tray is
            // in.
            if (countFinish == 0 && Player.checkIll && trayX == -70 && trayY == -100) {
                stage2.addActor(execute);
            }
            if (SelectedScreen.checkItems[3]) {
                stage2.addActor(canTools.img);
                // Once tapped, canTools and the pointer leave the tray; render then draws its
                // animation while Player.checkThuc is set.
                if (canTools.right) {
                    canTools.img.remove();
                    execute.remove();
                }
                if (canTools.checkChoice) {
                    canTools.img.remove();

                }
                // Until canTools is tapped, the pointer sits just left of it and level with it.
                if (!canTools.right) {
                    executeX = canTools.img.getX() - execute.getWidth();
                    executeY = canTools.img.getY();
                }

                // The spoon appears once canTools.count reaches 100. While it is held, the pointer
                // goes to (150, 450), inside the spoon's drop zone (right edge 150..270, yItem
                // 400..460); otherwise it sits just left of the spoon.
                if (canTools.count >= 100) {
                    stage2.addActor(canThia.img);
                    if (canThia.checkChoice) {
                        stage2.addActor(execute);
                        executeX = 150;
                        executeY = 450;
                        canThia.img.remove();

                    } else if (canTools.count >= 100) {
                        stage2.addActor(execute);
                        executeX = canThia.img.getX() - execute.getWidth();
                        executeY = canThia.img.getY();
                    }


                    // A placed spoon leaves the tray once its count reaches 100.
                    if (canThia.right && canThia.count >= 100) {
                        canThia.img.remove();

                    }
                }

            }
        }

        // Once a finishing timer of any set has started, the pointer is taken off stage2 for the
        // rest of the session.
        if (bonTools[2].second != 0 || lyTools.second != 0 || canThia.count != 0 || lucTools[2].second != 0) {
            execute.remove();
        }

    }


    /**
     * Attaches the listeners; the constructor calls it once for the fresh images. Shelf item
     * listeners accept a tap only while the wanted item (like) has think set and is not yet
     * placed. Tool listeners accept a tap only once Player.checkIll is set, and all are ignored
     * while paused. An accepted tap sets choice, marks the item held, copies the image position
     * into xItem/yItem as the drag start, sets Player.second to 0 so the pointer's sway restarts,
     * and adds the drag processor.
     */
    public void handler() {
        btnMore.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Opens an external page through the platform request handler; there is no pause
                // check here.
                game.requestHandler.openLink("https://play.google.com/store/apps/developer?id=Example+Developer");
                return true;
            }
        });
        for (int i = 0; i < lyItem.length; i++) {
            // j fixes the loop index for this listener; a tap copies it into choice.
            final int j = i;
            lyItem[i].img.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    if (!checkPause && SelectedScreen.checkItems[0]) {
                        // Any ly item may be picked up once the wanted one has think set. Whether
                        // it was the right one is judged by render when it reaches a zone, by
                        // testing like == choice.
                        if (lyItem[like].think && !lyItem[like].right) {
                            choice = j;
                            lyItem[choice].checkChoice = true;
                            lyItem[choice].xItem = lyItem[choice].img.getX();
                            lyItem[choice].yItem = lyItem[choice].img.getY();
                            if (lyItem[choice].checkChoice) {
                                multiplexer.addProcessor(processor);
                            }

                            Player.second = 0;
                            Assets.playMusic(Assets.choose);

                        }
                        // The processor is taken out again when the chosen item is already placed
                        // or not held.
                        if (lyItem[choice].right || !lyItem[choice].checkChoice) {
                            multiplexer.removeProcessor(processor);
                        }
                    }
                    return true;
                }
            });
        }
        for (int i = 0; i < bonItem.length; i++) {
            final int j = i;
            bonItem[i].img.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    if (!checkPause && SelectedScreen.checkItems[1]) {
                        // Same rule as the ly items; here the processor is removed only when the
                        // chosen item is already placed.
                        if (bonItem[like].think && !bonItem[like].right) {
                            choice = j;
                            bonItem[j].checkChoice = true;
                            bonItem[j].xItem = bonItem[j].img.getX();
                            bonItem[j].yItem = bonItem[j].img.getY();

                            if (bonItem[choice].checkChoice) {
                                multiplexer.addProcessor(processor);
                            }

                            Player.second = 0;
                            Assets.playMusic(Assets.choose);
                        }
                        if (bonItem[choice].right) {
                            multiplexer.removeProcessor(processor);
                        }
                    }
                    return true;
                }
            });
        }
        for (int i = 0; i < lucyItem.length; i++) {
            final int j = i;
            lucyItem[i].img.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    if (!checkPause && SelectedScreen.checkItems[2]) {
                        if (lucyItem[like].think && !lucyItem[like].right) {
                            lucyItem[j].checkChoice = true;
                            lucyItem[j].xItem = lucyItem[j].img.getX();
                            lucyItem[j].yItem = lucyItem[j].img.getY();
                            choice = j;
                            if (lucyItem[choice].checkChoice) {
                                multiplexer.addProcessor(processor);
                            }

                            Player.second = 0;
                            Assets.playMusic(Assets.choose);
                        }
                        if (lucyItem[choice].right) {
                            multiplexer.removeProcessor(processor);
                        }
                    }
                    return true;
                }
            });
        }
        for (int i = 0; i < lucTools.length; i++) {
            final int j = i;
            lucTools[i].img.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    if (!checkPause && SelectedScreen.checkItems[2]) {
                        // Lucy tools respond only after Player.checkIll is set, and they play two
                        // selection sounds.
                        if (Player.checkIll) {
                            choice = j;
                            Assets.playMusic(Assets.itemSelect2);
                            lucTools[choice].checkChoice = true;
                            lucTools[j].xItem = lucTools[j].img.getX();
                            lucTools[j].yItem = lucTools[j].img.getY();
                            if (lucTools[choice].checkChoice) {
                                multiplexer.addProcessor(processor);
                            }
                            Player.second = 0;
                            Assets.playMusic(Assets.choose);
                        }
                        if (lucTools[choice].right) {
                            multiplexer.removeProcessor(processor);
                        }
                    }
                    return true;
                }
            });
        }
        for (int i = 0; i < canItem.length; i++) {
            final int j = i;
            canItem[i].img.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    if (!checkPause && SelectedScreen.checkItems[3]) {
                        // Can items follow the same rule as the ly items but play no selection
                        // sound.
                        if (canItem[like].think && !canItem[like].right) {
                            canItem[j].checkChoice = true;
                            canItem[j].xItem = canItem[j].img.getX();
                            canItem[j].yItem = canItem[j].img.getY();
                            choice = j;
                            if (canItem[choice].checkChoice) {
                                multiplexer.addProcessor(processor);
                            }
                            Player.second = 0;
                        }
                        if (canItem[choice].right) {
                            multiplexer.removeProcessor(processor);
                        }
                    }
                    return true;
                }
            });
        }
        // canTools is not dragged: a tap after Player.checkIll is set sets right at once, which
        // starts its timed animation in render.
        canTools.img.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!checkPause) {
                    if (!checkPause && Player.checkIll) {
                        canTools.right = true;
                        Assets.playMusic(Assets.itemSelect1);
                    }
                }
                return true;
            }
        });
        canThia.img.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The spoon is dragged like other tools; render checks its drop zone while
                // checkChoice is set.
                if (!checkPause && Player.checkIll) {
                    canThia.checkChoice = true;
                    Assets.playMusic(Assets.itemSelect1);
                    canThia.xItem = canThia.img.getX();
                    canThia.yItem = canThia.img.getY();
                    Player.second = 0;
                    if (canThia.checkChoice) {
                        multiplexer.addProcessor(processor);
                    }
                    if (canThia.right) {
                        multiplexer.removeProcessor(processor);
                    }
                }
                return true;
            }
        });
        lyTools.img.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The ly tool needs no choice index, because touchUp and touchDragged handle it
                // directly.
                if (!checkPause && Player.checkIll) {
                    lyTools.checkChoice = true;
                    Assets.playMusic(Assets.itemSelect1);
                    if (lyTools.checkChoice) {
                        multiplexer.addProcessor(processor);
                    }
                    lyTools.xItem = lyTools.img.getX();
                    lyTools.yItem = lyTools.img.getY();
                    Player.second = 0;
                    if (lyTools.right) {
                        multiplexer.removeProcessor(processor);
                    }
                }
                return true;
            }
        });
        for (int i = 0; i < bonTools.length; i++) {
            final int j = i;
            bonTools[i].img.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // choice is set to the tool index, so the drag processor and render's drop
                    // checks follow this tool.
                    if (!checkPause && Player.checkIll) {
                        Assets.playMusic(Assets.itemSelect2);
                        bonTools[j].checkChoice = true;
                        choice = j;
                        bonTools[j].xItem = bonTools[j].img.getX();
                        bonTools[j].yItem = bonTools[j].img.getY();
                        Player.second = 0;
                        if (bonTools[choice].checkChoice) {
                            multiplexer.addProcessor(processor);
                        }
                        if (bonTools[choice].right) {
                            multiplexer.removeProcessor(processor);
                        }
                    }
                    return true;
                }
            });
        }


        for (int i = 0; i < 9; i++) {
            final int j = i;
            viKhuan[i].addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    if (!checkPause) {
                        Assets.playMusic(Assets.itemSelect1);
                        // Marks the bacterium as collected; render then draws it at
                        // pickedX/pickedY. The pick-up tool jumps to the tapped spot: in x only
                        // while the stomach view is active with the pick-up tool placed, in y
                        // always.
                        Player.checkPickUp[j] = true;
                        if (bonTools[1].right && Player.checkStomatch) {
                            pickUpX = vikhuanX[j];
                        }
                        pickUpY = vikhuanY[j];
                    }
                    return true;
                }
            });
        }
    }
    /**
     * Built on the first render call; the item listeners add and remove this one instance.
     */
    InputProcessor processor;

    /**
     * Runs every frame in a fixed order. It handles the back key, updates the player and rebuilds
     * stages 1 and 2, then judges drops for the held item or tool. It then runs the wait that
     * advances like, the tray slide, the finishing timers that raise countFinish and the effects,
     * and last draws the overlays and the dragged item on top. Most counters step once per
     * unpaused frame, so all timings below are in frames.
     */
    @Override

    public void render(float delta) {
        // isKeyPressed is polled, so the back key pauses on every frame it is held; once a
        // finishing step has started, it is ignored.
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
            if (countFinish == 0) {
                checkPause = true;
                Assets.khoc.pause();
            }
        }
        System.out.println(like);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.setProjectionMatrix(camera.combined);
        // Same condition as in the constructor: player logic and both stage rebuilds run unless
        // both the pause and completion flags are set.
        if (!checkPause || !checkComplete) {
            player.update();
            resetStage1();
            resetStage2();
        }
        // Each finishing step adds 1 to countFinish on every frame after it completes, so with one
        // step the board opens 200 frames after it ends.
        if (countFinish >= 200) {
            checkComplete = true;
        }
        player.drawPlayer(batch);
        batch.begin();
        // Assets.lyItems[8] is drawn at (133, 240) until ly item 0 is placed.
        if (SelectedScreen.checkItems[0]) {
            if (!lyItem[0].right) {
                batch.draw(Assets.lyItems[8], 133, 240);
            }
        }

        batch.end();
        if (SelectedScreen.checkItems[1]) {
            // Bon item 0 is shown as Assets.tShirt at (142, 359), scaled 1.5 times wide and 2
            // times high.
            if (checkMac) {
                player.drawDress(batch, Assets.tShirt, 142, 359, Assets.tShirt.getWidth() * 1.5f, Assets.tShirt.getHeight() * 2f);
            }
        }

        // The hand is drawn at (81, 131) while Player.checkStomatch or Player.checkKhuan is set.
        if (Player.checkStomatch || Player.checkKhuan) {
            player.drawHand(batch, 81, 131);
        }
        batch.begin();

        // This runs after resetStage1, so once the pick-up tool is placed, the HA set here
        // replaces the NGAM set there.
        if (Player.checkStomatch) {
            if (!Player.checkKhuan) {
                if (bonTools[1].right) {
                    Player.STATE = Player.HA;
                    Player.checkCry = false;
                    batch.draw(Assets.stomach, 30, 250);
                }
            }
        }
        batch.end();

        // Player.checkThink is cleared once the tray is in.
        if (Player.checkIll) {
            if (trayX == -70 && trayY == -100) {
                Player.checkThink = false;
            }
        }
        // Outside the stomach view, stage1 is drawn here. Inside it, stage1 is drawn later, after
        // the stomach image, so the viKhuan show on top.
        if (!Player.checkStomatch) {
            stage1.draw();

        }

        // When the tray is in, the bon item flags are cleared and checkSot is set for the bon or
        // lucy set; the lucy tool steps start from checkSot.
        if (Player.checkIll) {
            if (trayX == -70 && trayY == -100) {
                if (SelectedScreen.checkItems[1]) {
                    for (int i = 0; i < bonItem.length; i++) {
                        bonItem[i].right = false;
                        bonItem[i].think = false;
                    }
                    Player.checkSot = true;
                } else if (SelectedScreen.checkItems[2]) {
                    Player.checkSot = true;
                }
            }
            if (SelectedScreen.checkItems[0]) {
                if (lyTools.checkChoice) {
                    // The ly tool is judged by its top-left corner: xItem 260..300 and yItem
                    // 380..430. Example: dragged to (280, 400), it is placed, STATE becomes CRY
                    // and Assets.khoc plays.
                    if (lyTools.xItem >= 260 && lyTools.xItem <= 300 && lyTools.yItem >= 380 && lyTools.yItem <= 430) {
                        lyTools.right = true;
                        if (lyTools.right) {
                            Player.STATE = Player.CRY;
                            Assets.playMusic(Assets.khoc);
                        }
                    }
                }
            }
            if (SelectedScreen.checkItems[1]) {
                // The pour sound is stopped every frame while Player.checkKhuan is clear.
                if (!Player.checkKhuan) {
                    Assets.pour.stop();
                }

                // Tools 0 and 2 share a zone judged by centre, x 180..300 and y 480..580, but each
                // counts only in its own phase: the enzyme (tool 2) while Player.checkKhuan is
                // set, and tool 0 in the stomach view. Example: a 40 by 40 tool at (220, 500) has
                // its centre at (240, 520) and is placed.
                if (choice == 0 || choice == 2) {
                    if (bonTools[choice].xItem + bonTools[choice].img.getWidth() / 2 >= 180 && bonTools[choice].xItem + (bonTools[choice].img.getWidth() / 2) <= 300) {
                        if (bonTools[choice].yItem + bonTools[choice].img.getHeight() / 2 >= 480 && (bonTools[choice].yItem + bonTools[choice].img.getHeight() / 2) <= 580) {
                            if (Player.checkKhuan && bonTools[2].checkChoice) {
                                bonTools[2].right = true;
                                checkPour = true;
                                Assets.playMusic(Assets.pour);
                            }
                            if (Player.checkStomatch && bonTools[0].checkChoice) {
                                bonTools[0].right = true;
                            }
                        }
                    }
                }
                // The pick-up tool needs its left edge at 180 plus half its width or more, its
                // centre at 300 or less, and its centre y within 250..450; tool 0 must be placed
                // first. Example: at 60 wide, xItem must be between 210 and 270.
                if (choice == 1) {
                    if (bonTools[choice].xItem >= 180 + bonTools[choice].img.getWidth() / 2 && bonTools[choice].xItem + bonTools[choice].img.getWidth() / 2 <= 300) {
                        if (bonTools[choice].yItem + bonTools[choice].img.getHeight() / 2 >= 250 && bonTools[choice].yItem + bonTools[choice].img.getHeight() / 2 <= 450) {
                            if (Player.checkStomatch && bonTools[choice].checkChoice && bonTools[0].right) {
                                bonTools[choice].right = true;
                                Assets.playMusic(Assets.soundStom);
                            }
                        }
                    }
                }
            }

            if (SelectedScreen.checkItems[3]) {
                // The spoon is judged by its right edge, x 150..270, and its bottom edge, y
                // 400..460.
                if (canThia.checkChoice) {
                    if (canThia.xItem + canThia.img.getWidth() >= 150 && canThia.xItem + canThia.img.getWidth() <= 270) {
                        if (canThia.yItem >= 400 && canThia.yItem <= 460) {

                            canThia.right = true;

                        }
                    }
                }
            }
            if (SelectedScreen.checkItems[2]) {
                // The lucy tools share a zone, xItem 160..300 and top edge 450..560, but each tool
                // is accepted only in its own phase: tool 0 with checkSot, tool 1 with checkMui
                // and tool 2 with checkHong. Finishing each step sets the next flag, so the order
                // is 0, 1, 2.
                if (lucTools[choice].checkChoice) {
                    if (lucTools[choice].xItem >= 160 && lucTools[choice].xItem <= 300) {
                        if (lucTools[choice].yItem + lucTools[choice].img.getHeight() >= 450 && lucTools[choice].yItem + lucTools[choice].img.getHeight() <= 560) {
                            if (choice == 2) {
                                if (Player.checkHong) {
                                    lucTools[choice].right = true;
                                }
                            }
                            if (choice == 0) {
                                if (Player.checkSot) {
                                    lucTools[choice].right = true;
                                }
                            }
                            if (choice == 1) {
                                if (Player.checkMui) {
                                    lucTools[choice].right = true;
                                }
                            }
                        }
                    }
                }
            }
        }


        if (!Player.checkIll) {
            if (SelectedScreen.checkItems[0]) {
                if (lyItem[choice].checkChoice) {
                    // Ly items 2, 6 and 7 go high: centre within x 120..280 and y 500..580.
                    // Example: an image 100 wide and 60 tall at xItem 150, yItem 520 has its
                    // centre at (200, 550), inside this zone. If the item matches like, it is
                    // placed. Any other item sets CRY and calls the crying sound for as long
                    // as it stays in the zone.
                    if (choice == 2 || choice == 6 || choice == 7) {
                        if (lyItem[choice].xItem + lyItem[choice].img.getWidth() / 2 >= 120 && lyItem[choice].xItem + (lyItem[choice].img.getWidth() / 2) <= 280) {
                            if (lyItem[choice].yItem + lyItem[choice].img.getHeight() / 2 >= 500 && (lyItem[choice].yItem + lyItem[choice].img.getHeight() / 2) <= 580) {
                                if (like == choice) {
                                    lyItem[like].right = true;
                                    if (lyItem[like].right) {
                                        Player.STATE = Player.SMILE;
                                        Assets.playMusic(Assets.lylySmile);
                                        Assets.khoc.stop();
                                    }
                                } else {
                                    Player.STATE = Player.CRY;
                                    Assets.playMusic(Assets.khoc);
                                }
                            }
                        }
                    }
                    // Ly items 0, 1, 3, 4 and 5 use the low zone, centre x 130..270 and y
                    // 250..420, with the same outcome as the high zone.
                    if (choice == 0 || choice == 1 || choice == 3 || choice == 4 || choice == 5) {
                        if (lyItem[choice].xItem + lyItem[choice].img.getWidth() / 2 >= 130 && lyItem[choice].xItem + (lyItem[choice].img.getWidth() / 2) <= 270) {
                            if (lyItem[choice].yItem + lyItem[choice].img.getHeight() / 2 >= 250 && (lyItem[choice].yItem + lyItem[choice].img.getHeight() / 2) <= 420) {
                                if (like == choice) {
                                    lyItem[like].right = true;
                                    if (lyItem[like].right) {
                                        Player.STATE = Player.SMILE;
                                        Assets.playMusic(Assets.lylySmile);
                                        Assets.khoc.stop();
                                    }
                                } else {
                                    Player.STATE = Player.CRY;
                                    Assets.playMusic(Assets.khoc);

                                }
                            }
                        }
                    }
                    // Any of ly items 1, 3, 4 or 5 being placed sets the holding pose.
                    for (int i = 0; i < lyItem.length; i++) {
                        if (lyItem[i].right) {
                            if (i == 1 || i == 4 || i == 3 || i == 5) {
                                Player.checkHold = true;
                            }
                        }
                    }
                }
            }

            // Placing the last ly item, index 7, sets Player.checkIll; this test sits outside the
            // ly set check.
            if (lyItem[7].right) {
                Player.checkIll = true;
            }
            if (SelectedScreen.checkItems[1]) {
                if (bonItem[choice].checkChoice) {
                    // Bon drop zone, judged by centre: x 160..280 and y 300..450. The wanted item
                    // sets SMILE and stops Assets.bonCry; any other bon item in the zone sets CRY
                    // and plays Assets.bonCry.
                    if ((bonItem[choice].xItem + (bonItem[choice].img.getMinWidth() / 2)) >= 160 && (bonItem[choice].xItem + (bonItem[choice].img.getWidth() / 2)) <= 280) {
                        if ((bonItem[choice].yItem + (bonItem[choice].img.getHeight() / 2) >= 300 && (bonItem[choice].yItem + (bonItem[choice].img.getHeight() / 2)) <= 450)) {

                            if (like == choice) {
                                bonItem[like].right = true;
                                if (bonItem[like].right) {
                                    Player.STATE = Player.SMILE;
                                }
                                Assets.playMusic(Assets.bonSmile);
                                Assets.bonCry.stop();
                            } else {
                                Player.STATE = Player.CRY;
                                Assets.playMusic(Assets.bonCry);
                            }

                            // After a drop in the zone, item 0 sets checkMac, items 1 and 2 set
                            // the holding pose, and item 2 clears item 1. Placing item 2 while it
                            // is wanted sets Player.checkIll and opens the stomach view.
                            for (int i = 0; i < bonItem.length; i++) {
                                if (bonItem[i].right) {
                                    if (i == 1 || i == 2) {
                                        Player.checkHold = true;
                                    }
                                    if (i == 2) {
                                        bonItem[1].right = false;
                                        bonItem[1].img.remove();
                                    }
                                    if (i == 0) {

                                        checkMac = true;
                                    }

                                    if (like == 2 && bonItem[like].right) {
                                        Player.checkIll = true;
                                        Player.checkStomatch = true;
                                    }
                                }
                            }
                        }
                    }
                }

            }
            // Lucy items 1 and 2 go to a zone centred within x 180..280 and y 250..450; item 0
            // goes to a higher one, x 160..280 and y 470..600. Placing wanted item 2 also sets the
            // holding pose.
            if (SelectedScreen.checkItems[2]) {
                if (lucyItem[choice].checkChoice) {
                    if (choice != 0) {
                        if (lucyItem[choice].xItem + lucyItem[choice].img.getWidth() / 2 >= 180 && lucyItem[choice].xItem + (lucyItem[choice].img.getWidth() / 2) <= 280) {
                            if (lucyItem[choice].yItem + lucyItem[choice].img.getHeight() / 2 >= 250 && (lucyItem[choice].yItem + lucyItem[choice].img.getHeight() / 2) <= 450) {
                                if (like == choice) {
                                    lucyItem[like].right = true;
                                    if (lucyItem[like].right) {
                                        Player.STATE = Player.SMILE;
                                        Assets.playMusic(Assets.luckySmile);
                                        Assets.khoc.stop();
                                        if (like == 2) {
                                            Player.checkHold = true;
                                        }
                                    }
                                } else {
                                    Player.STATE = Player.CRY;
                                    Assets.playMusic(Assets.khoc);

                                }
                            }
                        }
                    } else {
                        if (lucyItem[choice].xItem + lucyItem[choice].img.getWidth() / 2 >= 160 && lucyItem[choice].xItem + (lucyItem[choice].img.getWidth() / 2) <= 280) {
                            if (lucyItem[choice].yItem + lucyItem[choice].img.getHeight() / 2 >= 470 && (lucyItem[choice].yItem + lucyItem[choice].img.getHeight() / 2) <= 600) {
                                if (like == choice) {
                                    lucyItem[like].right = true;
                                    if (lucyItem[like].right) {
                                        Player.STATE = Player.SMILE;
                                        Assets.playMusic(Assets.luckySmile);
                                        Assets.khoc.stop();
                                        if (like == 2) {
                                            Player.checkHold = true;
                                            Assets.playMusic(Assets.luckySmile);
                                        }
                                    }
                                } else {
                                    Player.STATE = Player.CRY;
                                    Assets.playMusic(Assets.khoc);

                                }
                            }
                        }
                    }
                }

            }

        }

        // The can drop check sits outside the !Player.checkIll block, so it also runs after
        // checkIll is set. The zone tests the centre at x 150..270 and the bottom edge at y
        // 280..400. Example: a 60-wide item at (180, 300) has its centre at x 210 and is placed if
        // it is the wanted one.
        if (SelectedScreen.checkItems[3]) {
            if (canItem[choice].checkChoice) {
                if (canItem[choice].xItem + canItem[choice].img.getWidth() / 2 >= 150 && canItem[choice].xItem + (canItem[choice].img.getWidth() / 2) <= 270) {
                    if (canItem[choice].yItem >= 280 && (canItem[choice].yItem) <= 400) {
                        if (like == choice) {
                            canItem[like].right = true;
                            if (canItem[like].right) {
                                Player.STATE = Player.SMILE;
                            }
                            Assets.khoc.stop();
                            Assets.playMusic(Assets.candyLike);

                        } else {
                            Player.STATE = Player.CRY;
                            Assets.playMusic(Assets.khoc);
                        }

                    }
                }
            }
            // Placed can items are drawn at canX/canY with the hand; the same drawing happens
            // again further down in render.
            for (int i = 0; i < canItem.length; i++) {
                if (canItem[i].right) {
                    canItem[i].drawItem(batch, canX[i], canY[i]);
                    Player.checkHold = true;
                    player.drawHand(batch, 81, 131);
                }
            }
        }
        // Placed ly items are drawn at xDraw/yDraw; items 1, 3, 4 and 5 also get the hand at (73,
        // 342).
        for (int i = 0; i < lyItem.length; i++) {
            if (lyItem[i].right) {
                lyItem[i].drawItem(batch, xDraw[i], yDraw[i]);
                if (i == 1 || i == 4 || i == 3 || i == 5) {
                    Player.checkHold = true;
                    player.drawHand(batch, 73, 342);
                }
            }
        }
        // Placed bon items 1 and 2 are drawn with the hand; item 0 is shown as Assets.tShirt
        // instead.
        for (int i = 0; i < bonItem.length; i++) {
            if (bonItem[i].right) {
                if (i != 0) {
                    bonItem[i].drawItem(batch, bonX[i], bonY[i]);
                }
                if (i == 1 || i == 2) {
                    Player.checkHold = true;
                    player.drawHand(batch, 81, 131);
                }
            }
        }


        // Drag processor, built on the first frame so that the listeners add and remove the same
        // one. Only touchUp and touchDragged act: touchUp ends every hold in the active set, and
        // touchDragged moves the held item under the finger.
        if (processor == null) processor = new InputProcessor() {
            @Override
            public boolean keyDown(int keycode) {
                return false;
            }

            @Override
            public boolean keyUp(int keycode) {
                return false;
            }

            @Override
            public boolean keyTyped(char character) {
                return false;
            }

            @Override
            public boolean touchDown(int screenX, int screenY, int pointer, int button) {
                return false;
            }

            @Override
            public boolean touchUp(int screenX, int screenY, int pointer, int button) {
                if (SelectedScreen.checkItems[0]) {
                    lyItem[choice].checkChoice = false;
                    lyTools.checkChoice = false;
                }
                if (SelectedScreen.checkItems[1]) {
                    bonItem[choice].checkChoice = false;
                    bonTools[choice].checkChoice = false;
                }
                if (SelectedScreen.checkItems[2]) {
                    lucyItem[choice].checkChoice = false;
                    lucTools[choice].checkChoice = false;
                }
                if (SelectedScreen.checkItems[3]) {
                    canItem[choice].checkChoice = false;
                    canThia.checkChoice = false;
                }
                return true;
            }

            @Override
            public boolean touchDragged(int screenX, int screenY, int pointer) {
                // Ignored while paused or on the board. The touch is unprojected from screen
                // pixels (y down) into world units (y up), and the held item is then centred under
                // it. Example: a finger at world (200, 500) with an 80 by 60 image gives xItem 160
                // and yItem 470.
                if (!checkComplete && !checkPause) {
                    vector.set(screenX, screenY, 0);
                    camera.unproject(vector);
                    if (SelectedScreen.checkItems[0]) {
                        if (lyItem[choice].checkChoice) {
                            lyItem[choice].xItem = vector.x - lyItem[choice].img.getWidth() / 2;
                            lyItem[choice].yItem = vector.y - lyItem[choice].img.getHeight() / 2;
                        }
                        if (lyTools.checkChoice) {
                            lyTools.xItem = vector.x - lyTools.img.getWidth() / 2;
                            lyTools.yItem = vector.y - lyTools.img.getHeight() / 2;
                        }
                    }
                    if (SelectedScreen.checkItems[1]) {
                        if (bonTools[choice].checkChoice) {
                            bonTools[choice].xItem = vector.x - bonTools[choice].img.getWidth() / 2;
                            bonTools[choice].yItem = vector.y - bonTools[choice].img.getHeight() / 2;
                        }
                        if (bonItem[choice].checkChoice) {
                            bonItem[choice].xItem = vector.x - bonItem[choice].img.getWidth() / 2;
                            bonItem[choice].yItem = vector.y - bonItem[choice].img.getHeight() / 2;
                        }

                    }
                    if (SelectedScreen.checkItems[2]) {
                        if (lucyItem[choice].checkChoice) {
                            lucyItem[choice].xItem = vector.x - lucyItem[choice].img.getWidth() / 2;
                            lucyItem[choice].yItem = vector.y - lucyItem[choice].img.getHeight() / 2;
                        }
                        if (lucTools[choice].checkChoice) {
                            lucTools[choice].xItem = vector.x - lucTools[choice].img.getWidth() / 2;
                            lucTools[choice].yItem = vector.y - lucTools[choice].img.getHeight() / 2;
                        }
                    }
                    if (SelectedScreen.checkItems[3]) {

                        if (canItem[choice].checkChoice) {
                            canItem[choice].xItem = vector.x - canItem[choice].img.getWidth() / 2;
                            canItem[choice].yItem = vector.y - canItem[choice].img.getHeight() / 2;
                        }
                        if (canThia.checkChoice) {
                            canThia.xItem = vector.x - canThia.img.getWidth() / 2;
                            canThia.yItem = vector.y - canThia.img.getHeight() / 2;
                        }
                    }
                }
                return true;
            }


            @Override
            public boolean scrolled(int amount) {
                return false;
            }

            @Override
            public boolean mouseMoved(int screenX, int screenY) {
                return false;
            }
        };

        // Placed lucy items are drawn at luX/luY; placing wanted item 2 sets Player.checkIll.
        for (int i = 0; i < lucyItem.length; i++) {
            if (SelectedScreen.checkItems[2]) {
                if (lucyItem[i].right) {
                    lucyItem[i].drawItem(batch, luX[i], luY[i]);
                    if (like == 2 && lucyItem[like].right) {
                        Player.checkIll = true;
                    }
                }
            }
        }

        // For the lucy set, the hand is drawn while Player.checkHold is set; placing item 2 sets
        // it.
        if (SelectedScreen.checkItems[2]) {
            if (Player.checkHold) {
                player.drawHand(batch, 81, 131);
            }
        }
        for (int i = 0; i < canItem.length; i++) {
            if (SelectedScreen.checkItems[3]) {
                if (canItem[i].right) {
                    Player.checkHold = true;
                    player.drawHand(batch, 81, 131);
                    canItem[i].drawItem(batch, canX[i], canY[i]);
                    // Placing can item 5 while it is wanted sets Player.checkIll and checkThuc,
                    // and checkThuc enables canTools' animation.
                    if (like == 5 && canItem[like].right) {
                        Player.checkIll = true;
                        Player.checkThuc = true;
                    }

                }
            }
        }


        // Player.checkThink is set once countThink reaches 100, in the tray block below. The
        // active set's wanted item is then marked think; while it stays placed, count grows on
        // unpaused frames, and at 200 STATE returns to OK and like moves on. On the next frame the
        // new wanted item is still unplaced, so count goes back to 0. The last item never advances
        // like, so like stays inside the array; for the eight ly items it stops at 7.
        if (Player.checkThink) {
            if (SelectedScreen.checkItems[0]) {
                lyItem[like].think = true;
                if (lyItem[like].think) {
                    if (lyItem[like].right) {
                        if (like < lyItem.length - 1) {

                            if (!checkPause) {
                                count++;
                            }
                            if (count >= 200) {

                                Player.STATE = Player.OK;
                                like++;
                            }
                        }
                    } else {
                        if (lyItem[like].think) {
                            count = 0;
                        }

                    }


                }
            }
            if (SelectedScreen.checkItems[1]) {
                bonItem[like].think = true;
                if (bonItem[like].think) {
                    if (bonItem[like].right) {
                        if (like < bonItem.length - 1) {
                            if (!checkPause) {
                                count++;
                            }
                            if (count >= 200) {
                                Player.STATE = Player.OK;
                                like++;
                            }
                        }
                    } else {
                        if (bonItem[like].think) {
                            count = 0;
                        }
                    }
                }
            }
            if (SelectedScreen.checkItems[2]) {
                lucyItem[like].think = true;
                if (lucyItem[like].think) {
                    if (lucyItem[like].right) {
                        if (like < lucyItem.length - 1) {
                            if (!checkPause) {
                                count++;
                            }
                            if (count >= 200) {
                                Player.STATE = Player.OK;
                                like++;
                            }
                        }
                    } else {
                        if (lucyItem[like].think) {
                            count = 0;
                        }
                    }
                }
            }
            if (SelectedScreen.checkItems[3]) {
                canItem[like].think = true;
                if (canItem[like].think) {
                    if (canItem[like].right) {
                        if (like < canItem.length - 1) {
                            if (!checkPause) {
                                count++;
                            }
                            if (count >= 200) {
                                Player.STATE = Player.OK;
                                like++;

                            }
                        }
                    } else {
                        if (canItem[like].think) {
                            count = 0;
                        }
                    }
                }

            }
        }

        // Thought bubbles are drawn only for the wanted item, and only until it is placed.
        if (SelectedScreen.checkItems[0]) {
            for (int j = 0; j < lyItem.length; j++) {
                if (!lyItem[j].right) {
                    if (lyItem[j].think && like == j) {
                        lyItem[j].drawThink(batch);
                    }
                }
            }
        }
        if (SelectedScreen.checkItems[1]) {
            for (int j = 0; j < bonItem.length; j++) {
                if (!bonItem[j].right) {
                    if (bonItem[j].think && like == j) {
                        bonItem[j].drawThink(batch);

                    }
                }
            }
        }
        if (SelectedScreen.checkItems[2]) {

            for (int j = 0; j < lucyItem.length; j++) {
                if (!lucyItem[j].right) {
                    if (lucyItem[j].think && like == j) {
                        lucyItem[j].drawThink(batch);
                    }
                }
            }
        }
        if (SelectedScreen.checkItems[3]) {
            for (int j = 0; j < canItem.length; j++) {

                if (!canItem[j].right) {
                    if (canItem[j].think && like == j) {
                        canItem[j].drawThink(batch);
                    }
                }
            }
        }
        batch.begin();
        // While the tray is in during the stomach view, Assets.bellyache is drawn, and STATE is
        // set to CRY with Assets.bonCry on every frame until tool 0 is held.
        if (Player.checkStomatch) {
            if (trayX == -70 && trayY == -100) {
                batch.draw(Assets.bellyache, 130, 325);
                if (!bonTools[0].checkChoice) {
                    Player.STATE = Player.CRY;
                    Assets.playMusic(Assets.bonCry);
                }
            }
        } else if (Player.checkKhuan) {
            batch.draw(Assets.dyspepsia, 160, 350);
        }
        batch.end();

        // sway the hint pointer left and right
        if (!checkPause) {
            if (!Player.checkIll) {
                Player.second++;
                // The sway repeats every 21 frames. On frames 1 to 10 the pointer moves 2 left
                // each time (20 in total), on frames 11 to 20 it moves 2 right each time, and on
                // frame 21 the counter resets to 0, so the pointer ends where it started.
                if (Player.second >= 1 && Player.second <= 10) {
                    executeX -= 2;

                } else if (Player.second >= 11 && Player.second <= 20) {
                    executeX += 2;
                } else if (Player.second >= 20) {
                    Player.second = 0;

                }
            }
        }


        // The same sway while Player.checkIll is set; the two blocks test checkIll oppositely, so
        // Player.second steps once per frame.
        if (!checkPause) {
            if (Player.checkIll) {
                Player.second++;
                if (Player.second >= 1 && Player.second <= 10) {
                    executeX -= 2;

                } else if (Player.second >= 11 && Player.second <= 20) {
                    executeX += 2;
                } else if (Player.second >= 20) {
                    Player.second = 0;
                }
            }
        }

        player.drawFaceExpress(batch);
        batch.begin();
        if (SelectedScreen.checkItems[2]) {
            // Assets.nuocmui is drawn while checkMui is set in the lucy set.
            if (Player.checkMui) {
                batch.draw(Assets.nuocmui, 215, 485);
            }
        }

        // After checkIll is set in the stomach view with the pick-up tool placed, the stomach
        // image is drawn again after the face expression.
        if (Player.checkIll && Player.checkStomatch) {
            if (bonTools[1].right) {
                if (!Player.checkKhuan) {
                    batch.draw(Assets.stomach, 30, 250);
                }
            }
        }
        batch.end();

        // In the stomach view, stage1, which holds the unpicked viKhuan, is drawn here, above the
        // stomach image.
        if (Player.checkStomatch) {
            stage1.draw();
        }
        batch.begin();
        if (SelectedScreen.checkItems[2]) {
            // Assets.mui is drawn while the tray is in before finish, and Assets.mui_bt whenever
            // any of checkMui, checkSot or checkHong is clear.
            if (Player.checkIll && trayX == -70 && trayY == -100) {
                if (countFinish == 0) {
                    batch.draw(Assets.mui, 105, 460);
                }
            }
            if (!Player.checkMui || !Player.checkSot || !Player.checkHong) {
                batch.draw(Assets.mui_bt, 105, 460);
            }
        }
        batch.end();

        // Once a finishing step has started, pause is forced off every frame, and the back key is
        // ignored then as well.
        if (countFinish != 0) {
            checkPause = false;
        }

        batch.begin();
        // The tray slides in by 2 on each axis per frame and is clamped at (-70, -100). From the
        // reset position (-370, -400) both axes need 150 frames, so they arrive on the same frame
        // and the exact comparisons elsewhere hold.
        if (!checkPause) {
            if (Player.checkIll) {
                // checkMac is cleared once the tray is in, which stops Assets.tShirt being drawn.
                if (trayX == -70 && trayY == -100) {
                    checkMac = false;
                }
                if (countFinish == 0) {
                    trayX += 2;
                    trayY += 2;
                }
                if (trayX >= -70) {
                    trayX = -70;
                }
                if (trayY >= -100) {
                    trayY = -100;
                }
            } else {
                countThink++;
                if (countThink >= 100) {
                    Player.checkThink = true;
                }
            }
            // After finish, the tray slides back out at the same speed and is clamped at (-370,
            // -400).
            if (countFinish != 0) {
                trayX -= 2;
                trayY -= 2;
                if (trayX <= -370) {
                    trayX = -370;
                }
                if (trayY <= -400) {
                    trayY = -400;

                }
            }
        }

        if (Player.checkIll) {
            batch.draw(Assets.trayHealth, trayX, trayY);
        }


        batch.end();

        // The ly tool's second grows by 0.01 per unpaused frame before finish. The image steps
        // from tiem1 to tiem2 at 0.5 and to tiem3 at 1, and at 2 the finish count starts below.
        if (Player.checkIll) {
            if (SelectedScreen.checkItems[0]) {
                if (lyTools.right) {
                    if (countFinish == 0 && !checkPause) {
                        lyTools.second += 0.01;
                        if (lyTools.second <= 0.5) {
                            lyTools.drawTool(batch, Assets.tiem1, 270, 410);
                        } else if (lyTools.second >= 0.5 && lyTools.second <= 1) {
                            lyTools.drawTool(batch, Assets.tiem2, 270, 410);

                        } else if (lyTools.second >= 1) {
                            lyTools.drawTool(batch, Assets.tiem3, 270, 410);
                        }
                    }
                }
            }

        }

        // second stops growing once countFinish is non-zero, so it stays at 2 or above and
        // countFinish gains 1 every frame.
        if (SelectedScreen.checkItems[0]) {
            if (lyTools.second >= 2) {
                Player.STATE = Player.OK;
                countFinish += 1;

            }
        }


        // While the tray is in, STATE is LUCY and countDo grows each frame until tool 0 is placed,
        // clamped at 100. The image changes every 20: countDo up to 20 shows doC[0], up to 40
        // doC[1], and so on, with doC[4] above 80. Example: countDo 35 shows doC[1].
        if (Player.checkIll) {
            if (Player.checkSot) {
                if (SelectedScreen.checkItems[2]) {
                    batch.begin();
                    if (trayX == -70 && trayY == -100) {
                        if (lucTools[0].second < 100) {
                            batch.draw(Assets.tran, 130, 540);
                        }
                    }
                    if (trayX == -70 && trayY == -100) {
                        Player.STATE = Player.LUCY;
                        if (!checkPause) {
                            if (!lucTools[0].right) {
                                countDo++;
                            }
                        }
                        if (lucTools[0].second < 100) {
                            if (countDo <= 20) {
                                batch.draw(Assets.doC[0], 300, 600);
                            } else if (countDo >= 20 && countDo <= 40) {
                                batch.draw(Assets.doC[1], 300, 600);
                            } else if (countDo >= 40 && countDo <= 60) {
                                batch.draw(Assets.doC[2], 300, 600);
                            } else if (countDo >= 60 && countDo <= 80) {
                                batch.draw(Assets.doC[3], 300, 600);
                            } else if (countDo >= 80) {
                                batch.draw(Assets.doC[4], 300, 600);

                            }
                        }
                        if (countDo >= 100) {
                            countDo = 100;
                        }
                    }
                    batch.end();
                }
            }
            // Placed lucy items stop being drawn once the tray is in.
            for (int i = 0; i < lucyItem.length; i++) {
                if (trayX == -70 && trayY == -100) {
                    lucyItem[i].right = false;
                }
            }
            // With tool 0 placed, each unpaused frame lowers countDo by 2 and raises tool 0's
            // second by 1; at 100, the step hands over to checkMui.
            if (lucTools[0].right && !checkPause) {
                countDo--;
                batch.begin();
                if (Player.checkSot) {
                    if (lucTools[0].second < 100) {

                        batch.draw(Assets.da, 190, 570);
                    }
                }
                batch.end();
                lucTools[0].second++;
                countDo--;
                if (lucTools[0].second >= 100) {
                    Player.checkMui = true;
                    Player.checkSot = false;
                }
            }
            // Tool 1 counts its second up every frame once placed; at 100, checkHong takes over
            // from checkMui.
            if (lucTools[1].right) {
                batch.begin();
                if (Player.checkMui) {
                    if (lucTools[1].second < 100) {
                        batch.draw(Assets.khan, 190, 425);
                    }
                }
                batch.end();

                lucTools[1].second++;
                if (lucTools[1].second >= 100) {
                    Player.checkHong = true;
                    Player.checkMui = false;
                }
            }
            // Tool 2 animates with countNho: nho1 up to 25, then nho2 up to 50, nho3 up to 75 and
            // nho4 after that. When its second reaches 100, the lucy set finishes.
            if (lucTools[2].right) {
                if (!checkPause) {
                    countNho++;
                }
                batch.begin();
                if (Player.checkHong) {
                    if (countFinish == 0) {
                        if (countNho <= 25) {
                            batch.draw(Assets.nho1, 255, 530);
                        } else if (countNho >= 25 && countNho <= 50) {
                            batch.draw(Assets.nho2, 255, 530);
                        } else if (countNho >= 50 && countNho <= 75) {
                            batch.draw(Assets.nho3, 255, 530);
                        } else if (countNho >= 75) {
                            batch.draw(Assets.nho4, 255, 530);
                        }
                    }
                }
                batch.end();

                if (!checkPause) {
                    lucTools[2].second++;
                }
            }
            if (lucTools[2].second >= 100) {
                Player.STATE = Player.OK;
                countFinish += 1;
                Player.checkHong = false;


            }
        }
        // Lucy think flags are cleared every frame once the tray is in.
        if (Player.checkIll) {
            for (int i = 0; i < lucyItem.length; i++) {
                if (trayX == -70 && trayY == -100) {

                    lucyItem[i].think = false;
                }
            }
        }

        // The pick-up tool switches between its wide image (counts 1..10) and its narrow one
        // (11..20) on a 20-frame cycle, drawn 169 below pickUpY; picked viKhuan are drawn at
        // pickedX/pickedY.
        if (Player.checkStomatch) {
            batch.begin();
            if (bonTools[1].right) {
                countPickUp++;
                if (countPickUp <= 10) {
                    batch.draw(Assets.pickUpWide, pickUpX, pickUpY - 169);
                } else {
                    batch.draw(Assets.pickUp, pickUpX, pickUpY - 169);
                    if (countPickUp >= 20) {
                        countPickUp = 0;
                    }
                }
                for (int i = 0; i < 9; i++) {
                    if (Player.checkPickUp[i]) {

                        batch.draw(Assets.viKhuan[i], pickedX[i], pickedY[i]);
                    }
                }
            }
            batch.end();
        }
        // When all nine are picked, the stomach view ends and Player.checkKhuan is set, so the
        // enzyme tool becomes the next step.
        if (Player.checkPickUp[0] && Player.checkPickUp[1] && Player.checkPickUp[2] && Player.checkPickUp[3] && Player.checkPickUp[4] && Player.checkPickUp[5] && Player.checkPickUp[6] && Player.checkPickUp[7] && Player.checkPickUp[8]) {
            Assets.soundStom.stop();

            Player.checkStomatch = false;
            bonTools[1].checkChoice = false;
            Assets.soundStom.stop();

            Player.checkKhuan = true;
        }
        if (Player.checkIll) {
            stage2.draw();
        }
        // Cry effect: second counts frames, with effect1 for counts 1..10, effect2 for 11..20 and
        // effect3 until it wraps at 30. Each set draws it at its own offset from
        // player.xDraw/yDraw.
        if (Player.checkCry) {
            second++;
            if (SelectedScreen.checkItems[0]) {
                if (second <= 10) {
                    player.drawEffect(batch, Assets.cryEffect1, player.xDraw - 30, player.yDraw + 20);
                } else {
                    if (second >= 10 && second <= 20) {
                        player.drawEffect(batch, Assets.cryEffect2, player.xDraw - 30, player.yDraw + 20);
                    } else if (second >= 20) {
                        player.drawEffect(batch, Assets.cryEffect3, player.xDraw - 30, player.yDraw + 20);
                    }
                }
            }
            if (second >= 30) {
                second = 0;
            }
            if (SelectedScreen.checkItems[1]) {
                if (second <= 10) {
                    player.drawEffect(batch, Assets.cryEffect1, player.xDraw + 7, player.yDraw + 30);
                } else {
                    if (second >= 10 && second <= 20) {
                        player.drawEffect(batch, Assets.cryEffect2, player.xDraw + 7, player.yDraw + 30);
                    } else if (second >= 20) {
                        player.drawEffect(batch, Assets.cryEffect3, player.xDraw + 7, player.yDraw + 30);
                    }
                }
            }
            if (second >= 30) {
                second = 0;
            }
            if (SelectedScreen.checkItems[2]) {
                if (second <= 10) {
                    player.drawEffect(batch, Assets.cryEffect1, player.xDraw + 30, player.yDraw + 40);
                } else {
                    if (second >= 10 && second <= 20) {
                        player.drawEffect(batch, Assets.cryEffect2, player.xDraw + 30, player.yDraw + 40);
                    } else if (second >= 20) {
                        player.drawEffect(batch, Assets.cryEffect3, player.xDraw + 30, player.yDraw + 40);
                    }
                }
            }
            if (second >= 30) {
                second = 0;
            }
            if (SelectedScreen.checkItems[3]) {
                if (second <= 10) {
                    player.drawEffect(batch, Assets.cryEffect1, player.xDraw - 25, player.yDraw + 20);
                } else {
                    if (second >= 10 && second <= 20) {
                        player.drawEffect(batch, Assets.cryEffect2, player.xDraw - 25, player.yDraw + 20);
                    } else if (second >= 20) {
                        player.drawEffect(batch, Assets.cryEffect3, player.xDraw - 25, player.yDraw + 20);
                    }
                }
            }
            if (second >= 30) {
                second = 0;
            }


        }


        batch.begin();


        // countEnzyme reaches 40 in the pour block below. From the next frame on, this test clears
        // Player.checkKhuan and adds 1 to countFinish on every frame.
        if (countEnzyme >= 40) {
            Player.checkKhuan = false;
            countFinish += 1;
        }
        // The pour runs 40 frames. bonTools[2].second and countEnzyme step together, pourInto1 to
        // pourInto4 show for about 10 frames each, and at 40 the tool is released and
        // Player.checkKhuan is cleared.
        if (Player.checkIll) {
            if (Player.checkKhuan) {
                if (bonTools[2].right) {
                    if (checkPour) {
                        if (!checkPause) {
                            bonTools[2].second++;
                            countEnzyme++;
                        }
                        if (bonTools[2].second <= 10) {
                            batch.draw(Assets.pourInto1, 235, 480);

                        } else {
                            if (bonTools[2].second >= 10 && bonTools[2].second <= 20) {
                                batch.draw(Assets.pourInto2, 235, 480);

                            } else if (bonTools[2].second >= 20 && bonTools[2].second <= 30) {
                                batch.draw(Assets.pourInto3, 235, 480);

                            } else if (bonTools[2].second >= 30) {
                                batch.draw(Assets.pourInto4, 235, 480);
                            }

                        }
                        if (bonTools[2].second >= 40) {
                            bonTools[2].checkChoice = false;
                            Player.STATE = Player.OK;
                            Player.checkHold = false;
                            Player.checkKhuan = false;
                        }
                    }
                }

            }
        }


        batch.end();
        // canTools' animation runs while count is at most 100, so count stops at 101. It shows
        // thuc1 for counts up to 50 and thuc2 after; the spoon appears from 100.
        if (Player.checkIll) {
            if (canTools.right) {
                if (canTools.count <= 100) {
                    if (Player.checkThuc) {
                        if (SelectedScreen.checkItems[3]) {
                            if (countFinish == 0) {
                                canTools.drawTool(batch, Assets.do1, 280, 140);
                                canTools.drawTool(batch, Assets.thia, 100, 120);
                                canTools.drawTool(batch, Assets.nap, 280, 100);
                            }
                            if (canTools.right) {
                                canTools.count++;

                            }
                            if (canTools.count <= 50) {
                                if (countFinish == 0) {
                                    canTools.drawTool(batch, Assets.thuc1, 256, 130);
                                }
                            } else if (canTools.count >= 50 && canTools.count <= 100) {
                                if (countFinish == 0) {
                                    canTools.drawTool(batch, Assets.thuc2, 256, 130);
                                }
                            }

                        }
                    }
                }
            }
            // Until the spoon is used, thuc2 stays drawn after canTools' animation ends.
            if (!canThia.right && !canThia.checkChoice) {
                if (Player.checkThuc && canTools.count >= 100) {
                    canTools.drawTool(batch, Assets.thuc2, 256, 130);
                }
            }
        }


        batch.begin();
        // Hearts for the bon set. Before the tray is in and before finish, once the wanted item is
        // placed, countHeart grows; heart j appears once countHeart reaches 10 times (j + 1), and
        // each heart rises at its own fixed step per frame. A heart reaching x 500 or y 810
        // restarts at (300, 580). Example: heart 0 rises 1.5 per frame, so from 540 it wraps after
        // 180 frames.
        if (SelectedScreen.checkItems[1]) {
            if (countFinish == 0) {
                if (trayX != -70 && trayY != -100) {
                    if (bonItem[like].right) {
                        if (!checkPause) {
                            countHeart++;
                        }
                        for (int j = 0; j < 9; j++) {

                            if (heartX[j] >= 500 || heartY[j] >= 810) {
                                heartX[j] = 300;
                                heartY[j] = 580;
                            }
                        }
                        if (countHeart >= 10) {
                            batch.draw(Assets.heartEffect[0], heartX[0], heartY[0]);
                            if (!checkPause) {
                                heartX[0] += 0.1f;
                                heartY[0] += 1.5f;
                            }
                        }
                        if (countHeart >= 20) {
                            batch.draw(Assets.heartEffect[1], heartX[1], heartY[1]);
                            if (!checkPause) {
                                heartX[1] += 0.5f;
                                heartY[1] += 1f;
                            }
                        }
                        if (countHeart >= 30) {
                            batch.draw(Assets.heartEffect[2], heartX[2], heartY[2]);
                            if (!checkPause) {
                                heartX[2] += 0.2f;
                                heartY[2] += 0.5f;
                            }
                        }
                        if (countHeart >= 40) {
                            batch.draw(Assets.heartEffect[3], heartX[3], heartY[3]);
                            if (!checkPause) {
                                heartX[3] += 1.2f;
                                heartY[3] += 2f;
                            }
                        }
                        if (countHeart >= 50) {
                            batch.draw(Assets.heartEffect[4], heartX[4], heartY[4]);
                            if (!checkPause) {
                                heartX[4] += 0.6f;
                                heartY[4] += 1.5f;
                            }
                        }
                        if (countHeart >= 60) {
                            batch.draw(Assets.heartEffect[5], heartX[5], heartY[5]);
                            if (!checkPause) {
                                heartX[5] += 1f;
                                heartY[5] += 1.9f;

                            }
                        }
                        if (countHeart >= 70) {
                            batch.draw(Assets.heartEffect[6], heartX[6], heartY[6]);
                            if (!checkPause) {
                                heartX[6] += 0.9f;
                                heartY[6] += 1.3f;
                            }
                        }
                        if (countHeart >= 80) {
                            batch.draw(Assets.heartEffect[7], heartX[7], heartY[7]);
                            if (!checkPause) {
                                heartX[7] += 0.4f;
                                heartY[7] += 0.9f;
                            }
                        }
                        if (countHeart >= 90) {
                            batch.draw(Assets.heartEffect[8], heartX[8], heartY[8]);
                            if (!checkPause) {
                                heartX[8] += 0.5f;
                                heartY[8] += 1.6f;

                            }
                        }
                    }
                }
            }
        }
        // The same heart loop for the can set, keyed on canItem[like].
        if (SelectedScreen.checkItems[3]) {
            if (countFinish == 0) {
                if (trayX != -70 && trayY != -100) {
                    if (canItem[like].right) {
                        if (!checkPause) {
                            countHeart++;
                        }
                        for (int j = 0; j < 9; j++) {

                            if (heartX[j] >= 500 || heartY[j] >= 810) {
                                heartX[j] = 300;
                                heartY[j] = 580;
                            }
                        }
                        if (countHeart >= 10) {
                            batch.draw(Assets.heartEffect[0], heartX[0], heartY[0]);
                            if (!checkPause) {
                                heartX[0] += 0.1f;
                                heartY[0] += 1.5f;
                            }
                        }
                        if (countHeart >= 20) {
                            batch.draw(Assets.heartEffect[1], heartX[1], heartY[1]);
                            if (!checkPause) {
                                heartX[1] += 0.5f;
                                heartY[1] += 1f;
                            }
                        }
                        if (countHeart >= 30) {
                            batch.draw(Assets.heartEffect[2], heartX[2], heartY[2]);
                            if (!checkPause) {
                                heartX[2] += 0.2f;
                                heartY[2] += 0.5f;
                            }
                        }
                        if (countHeart >= 40) {
                            batch.draw(Assets.heartEffect[3], heartX[3], heartY[3]);
                            if (!checkPause) {
                                heartX[3] += 1.2f;
                                heartY[3] += 2f;
                            }
                        }
                        if (countHeart >= 50) {
                            batch.draw(Assets.heartEffect[4], heartX[4], heartY[4]);
                            if (!checkPause) {
                                heartX[4] += 0.6f;
                                heartY[4] += 1.5f;
                            }
                        }
                        if (countHeart >= 60) {
                            batch.draw(Assets.heartEffect[5], heartX[5], heartY[5]);
                            if (!checkPause) {
                                heartX[5] += 1f;
                                heartY[5] += 1.9f;

                            }
                        }
                        if (countHeart >= 70) {
                            batch.draw(Assets.heartEffect[6], heartX[6], heartY[6]);
                            if (!checkPause) {
                                heartX[6] += 0.9f;
                                heartY[6] += 1.3f;
                            }
                        }
                        if (countHeart >= 80) {
                            batch.draw(Assets.heartEffect[7], heartX[7], heartY[7]);
                            if (!checkPause) {
                                heartX[7] += 0.4f;
                                heartY[7] += 0.9f;
                            }
                        }
                        if (countHeart >= 90) {
                            batch.draw(Assets.heartEffect[8], heartX[8], heartY[8]);
                            if (!checkPause) {
                                heartX[8] += 0.5f;
                                heartY[8] += 1.6f;

                            }
                        }
                    }
                }
            }
        }
        // The same heart loop for the ly set, keyed on lyItem[like].
        if (SelectedScreen.checkItems[0]) {
            if (countFinish == 0) {
                if (trayX != -70 && trayY != -100) {
                    if (lyItem[like].right) {
                        if (!checkPause) {
                            countHeart++;
                        }
                        for (int j = 0; j < 9; j++) {

                            if (heartX[j] >= 500 || heartY[j] >= 810) {
                                heartX[j] = 300;
                                heartY[j] = 580;
                            }
                        }
                        if (countHeart >= 10) {
                            batch.draw(Assets.heartEffect[0], heartX[0], heartY[0]);
                            if (!checkPause) {
                                heartX[0] += 0.1f;
                                heartY[0] += 1.5f;
                            }
                        }
                        if (countHeart >= 20) {
                            batch.draw(Assets.heartEffect[1], heartX[1], heartY[1]);
                            if (!checkPause) {
                                heartX[1] += 0.5f;
                                heartY[1] += 1f;
                            }
                        }
                        if (countHeart >= 30) {
                            batch.draw(Assets.heartEffect[2], heartX[2], heartY[2]);
                            if (!checkPause) {
                                heartX[2] += 0.2f;
                                heartY[2] += 0.5f;
                            }
                        }
                        if (countHeart >= 40) {
                            batch.draw(Assets.heartEffect[3], heartX[3], heartY[3]);
                            if (!checkPause) {
                                heartX[3] += 1.2f;
                                heartY[3] += 2f;
                            }
                        }
                        if (countHeart >= 50) {
                            batch.draw(Assets.heartEffect[4], heartX[4], heartY[4]);
                            if (!checkPause) {
                                heartX[4] += 0.6f;
                                heartY[4] += 1.5f;
                            }
                        }
                        if (countHeart >= 60) {
                            batch.draw(Assets.heartEffect[5], heartX[5], heartY[5]);
                            if (!checkPause) {
                                heartX[5] += 1f;
                                heartY[5] += 1.9f;

                            }
                        }
                        if (countHeart >= 70) {
                            batch.draw(Assets.heartEffect[6], heartX[6], heartY[6]);
                            if (!checkPause) {
                                heartX[6] += 0.9f;
                                heartY[6] += 1.3f;
                            }
                        }
                        if (countHeart >= 80) {
                            batch.draw(Assets.heartEffect[7], heartX[7], heartY[7]);
                            if (!checkPause) {
                                heartX[7] += 0.4f;
                                heartY[7] += 0.9f;
                            }
                        }
                        if (countHeart >= 90) {
                            batch.draw(Assets.heartEffect[8], heartX[8], heartY[8]);
                            if (!checkPause) {
                                heartX[8] += 0.5f;
                                heartY[8] += 1.6f;

                            }
                        }
                    }
                }
            }
        }
        // The same heart loop for the lucy set, keyed on lucyItem[like].
        if (SelectedScreen.checkItems[2]) {
            if (countFinish == 0) {
                if (trayX != -70 && trayY != -100) {
                    if (lucyItem[like].right) {
                        if (!checkPause) {
                            countHeart++;
                        }

                        for (int j = 0; j < 9; j++) {

                            if (heartX[j] >= 500 || heartY[j] >= 810) {
                                heartX[j] = 300;
                                heartY[j] = 580;
                            }
                        }
                        if (countHeart >= 10) {
                            batch.draw(Assets.heartEffect[0], heartX[0], heartY[0]);
                            if (!checkPause) {
                                heartX[0] += 0.1f;
                                heartY[0] += 1.5f;
                            }
                        }
                        if (countHeart >= 20) {
                            batch.draw(Assets.heartEffect[1], heartX[1], heartY[1]);
                            if (!checkPause) {
                                heartX[1] += 0.5f;
                                heartY[1] += 1f;
                            }
                        }
                        if (countHeart >= 30) {
                            batch.draw(Assets.heartEffect[2], heartX[2], heartY[2]);
                            if (!checkPause) {
                                heartX[2] += 0.2f;
                                heartY[2] += 0.5f;
                            }
                        }
                        if (countHeart >= 40) {
                            batch.draw(Assets.heartEffect[3], heartX[3], heartY[3]);
                            if (!checkPause) {
                                heartX[3] += 1.2f;
                                heartY[3] += 2f;
                            }
                        }
                        if (countHeart >= 50) {
                            batch.draw(Assets.heartEffect[4], heartX[4], heartY[4]);
                            if (!checkPause) {
                                heartX[4] += 0.6f;
                                heartY[4] += 1.5f;
                            }
                        }
                        if (countHeart >= 60) {
                            batch.draw(Assets.heartEffect[5], heartX[5], heartY[5]);
                            if (!checkPause) {
                                heartX[5] += 1f;
                                heartY[5] += 1.9f;

                            }
                        }
                        if (countHeart >= 70) {
                            batch.draw(Assets.heartEffect[6], heartX[6], heartY[6]);
                            if (!checkPause) {
                                heartX[6] += 0.9f;
                                heartY[6] += 1.3f;
                            }
                        }
                        if (countHeart >= 80) {
                            batch.draw(Assets.heartEffect[7], heartX[7], heartY[7]);
                            if (!checkPause) {
                                heartX[7] += 0.4f;
                                heartY[7] += 0.9f;
                            }
                        }
                        if (countHeart >= 90) {
                            batch.draw(Assets.heartEffect[8], heartX[8], heartY[8]);
                            if (!checkPause) {
                                heartX[8] += 0.5f;
                                heartY[8] += 1.6f;
                            }
                        }
                    }
                }
            }
        }
        batch.end();
        // The overlay is drawn first and rebuilt after, so a change made by its buttons shows on
        // the following frame.
        if (checkPause) {
            stage3.draw();
            resetStage();
        }
        // Assets.khoc is stopped on every frame after finish.
        if (countFinish != 0) {
            Assets.khoc.stop();
        }
        // Stars are added before the draw, so they show on the same frame as the board.
        if (checkComplete) {
            resetStar();
            stage.draw();
            reset();
        }

        batch.begin();

        // draw the item or tool being dragged
        if (!Player.checkIll) {
            if (SelectedScreen.checkItems[0]) {
                if (!lyItem[choice].right) {
                    if (lyItem[choice].checkChoice) {
                        // Ly item 0 is drawn with Assets.vayXanh while held, matching its shelf
                        // image; the others use their want texture.
                        if (choice == 0) {
                            batch.draw(Assets.vayXanh, lyItem[choice].xItem, lyItem[choice].yItem);
                        } else {
                            batch.draw(lyItem[choice].wantTexture, lyItem[choice].xItem, lyItem[choice].yItem);
                        }
                    }
                }
            }
        } else {
            if (SelectedScreen.checkItems[0]) {
                if (!lyTools.right) {
                    if (lyTools.checkChoice) {
                        batch.draw(Assets.tiem1, lyTools.xItem, lyTools.yItem);
                    }
                }
            }
        }
        if (!Player.checkIll) {
            if (SelectedScreen.checkItems[1]) {
                if (!bonItem[choice].right) {
                    if (bonItem[choice].checkChoice) {
                        batch.draw(bonItem[choice].wantTexture, bonItem[choice].xItem, bonItem[choice].yItem);
                    }
                }
            }
        }
        // Held bon and lucy tools are drawn from fixed textures chosen by choice, not from the
        // tool's own image.
        if (Player.checkIll) {
            if (SelectedScreen.checkItems[1]) {
                if (!bonTools[choice].right) {
                    if (bonTools[choice].checkChoice) {
                        if (choice == 0) {
                            batch.draw(Assets.drug, bonTools[choice].xItem, bonTools[choice].yItem);
                        }
                        if (choice == 1) {
                            batch.draw(Assets.pickUp, bonTools[choice].xItem, bonTools[choice].yItem);
                        }
                        if (choice == 2) {
                            batch.draw(Assets.enzyme, bonTools[choice].xItem, bonTools[choice].yItem);
                        }
                    }
                }
            }
            if (SelectedScreen.checkItems[2]) {
                if (!lucTools[choice].right) {
                    if (lucTools[choice].checkChoice) {
                        if (choice == 0) {
                            batch.draw(Assets.da, lucTools[choice].xItem, lucTools[choice].yItem);
                        }
                        if (choice == 1) {
                            batch.draw(Assets.khan, lucTools[choice].xItem, lucTools[choice].yItem);
                        }
                        if (choice == 2) {
                            batch.draw(Assets.xitMui, lucTools[choice].xItem, lucTools[choice].yItem);
                        }
                    }
                }
            }
        }
        if (!Player.checkIll) {
            if (SelectedScreen.checkItems[2]) {
                if (!lucyItem[choice].right) {
                    if (lucyItem[choice].checkChoice) {
                        batch.draw(lucyItem[choice].wantTexture, lucyItem[choice].xItem, lucyItem[choice].yItem);
                    }
                }
            }
        }
        if (!Player.checkIll) {
            if (SelectedScreen.checkItems[3]) {
                if (!canItem[choice].right) {
                    if (canItem[choice].checkChoice) {
                        batch.draw(canItem[choice].wantTexture, canItem[choice].xItem, canItem[choice].yItem);
                    }
                }
            }
        }

        if (Player.checkIll) {
            if (SelectedScreen.checkItems[3]) {

                // The held spoon is drawn with thuc2 156 to its right and 10 above it.
                if (canTools.count >= 100) {
                    if (!canThia.right) {
                        if (canThia.checkChoice) {
                            batch.draw(Assets.thia, canThia.xItem, canThia.yItem);
                            batch.draw(Assets.thuc2, canThia.xItem + 156, canThia.yItem + 10);
                        }
                    }
                }
                // HA while the spoon is held. Once placed, canThia.count grows each frame
                // until the finish at 100.
                if (canThia.checkChoice) {
                    Player.STATE = Player.HA;
                }
                if (canThia.right) {
                    canThia.count++;
                } else {
                    // While the spoon is not placed and its count is 50 or more, STATE is NGAM.
                    if (canThia.count >= 50) {
                        Player.STATE = Player.NGAM;
                    }
                }
            }
        }
        // canThia.count keeps growing past 100 while the spoon stays placed, so this adds 1 to
        // countFinish on every frame from then on.
        if (SelectedScreen.checkItems[3]) {
            if (canThia.count >= 100) {

                Assets.pour.stop();
                canThia.checkChoice = false;
                Player.checkThuc = false;
                Player.STATE = Player.OK;
                countFinish += 1;
            }
        }


        // The win sound starts only while countFinish is below 2, which with a single finishing
        // step is its first frame.
        if (countFinish != 0) {
            if (countFinish < 2) {
                Assets.playMusic(Assets.win);
            }
            // Each of the fifteen effect sprites moves from (0, 250) at its own fixed step per
            // frame. Example: sprite 3 gains 1.5 in y and loses 0.5 in x, so after 100 frames it
            // is at (-50, 400). Sprites 0 and 8 are held at y 0 and move sideways, while 12 and 4
            // are held at x 0 and move vertically.
            for (int i = 0; i < 15; i++) {
                if (i == 0) {
                    effectY[i] = 0;
                    effectX[i] -= 2;
                } else if (i == 1 || i == 7) {
                    effectY[i] += 0.5f;
                } else if (i == 9 || i == 14) {
                    effectY[i] -= 0.5f;
                } else if (i == 13 || i == 10) {
                    effectY[i] -= 1f;
                } else if (i == 9 || i == 14) {
                    effectY[i] -= 0.5f;
                } else if (i == 2 || i == 6) {
                    effectY[i] += 1f;
                } else if (i == 3 || i == 5) {
                    effectY[i] += 1.5f;

                } else if (i == 11) {
                    effectY[i] -= 1.5f;
                } else if (i == 8) {
                    effectY[i] = 0;

                    effectX[i] += 2f;
                }
                if (i == 12) {
                    effectX[i] = 0;
                    effectY[i] -= 2f;
                } else if (i == 5 || i == 3) {
                    effectX[i] -= 0.5f;

                } else if (i == 6 || i == 10) {
                    effectX[i] += 1f;
                } else if (i == 1 || i == 14) {
                    effectX[i] -= 1.5f;
                } else if (i == 7 || i == 9) {
                    effectX[i] += 1.5f;

                } else if (i == 2) {
                    effectX[i] -= 1f;
                } else if (i == 11) {

                    effectX[i] += 0.5f;
                } else if (i == 4) {
                    effectY[i] += 2f;
                    effectX[i] = 0;
                }

            }
            for (int i = 0; i < 15; i++) {
                batch.draw(Assets.effect[i], effectX[i], effectY[i]);
            }
        }


        batch.end();
        batch.begin();
        batch.end();


        camera.update();
        // The ad view is hidden on every frame the board is shown; show turns it back on.
        if (checkComplete) {
            game.requestHandler.setVisibleAdmob(false);
        }
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void show() {
        super.show();
        // The board and pause buttons leave this screen on touchDown, so their touchUp went to the
        // next screen; the touch focus they kept would take every drag before the drag processor.
        stage.cancelTouchFocus();
        stage3.cancelTouchFocus();

        // Events go to these processors in order and stop at the first that handles them; the drag
        // processor, added by the listeners, comes after all four stages.
        multiplexer.addProcessor(stage1);
        multiplexer.addProcessor(stage3);
        multiplexer.addProcessor(stage2);
        multiplexer.addProcessor(stage);
        Gdx.input.setInputProcessor(multiplexer);
        // Music starts only if sound is on and the board is not showing: Assets.puzzle for the bon
        // set, Assets.dressUp otherwise, both looping.
        if (!checkComplete) {
            if (Settings.soundEnabled) {
                if (SelectedScreen.checkItems[1]) {
                    Assets.playMusic(Assets.puzzle);
                    Assets.puzzle.setLooping(true);
                } else {
                    Assets.playMusic(Assets.dressUp);
                    Assets.dressUp.setLooping(true);
                }
            }

        }
        game.requestHandler.setVisibleAdmob(true);
    }

    /**
     * Runs when the screen is left. It sets checkPause, which render and the constructor read to
     * show the pause overlay, and stops every track. It also parks the pointer at x -500 and
     * rewinds Player.second, countNho, countHeart and the effect sprites.
     */
    @Override
    public void hide() {
        checkPause = true;

        Assets.puzzle.stop();
        Assets.dressUp.stop();
        Assets.bonCry.stop();
        Assets.win.stop();
        Player.second = 0;
        executeX = -500;
        executeY = 100;
        countNho = 0;
        countHeart = 0;

        Assets.magic.stop();

        Assets.soundStom.stop();
        Assets.khoc.stop();
        for (int i = 0; i < 15; i++) {
            effectY[i] = 250;
            effectX[i] = 0;
        }
        game.requestHandler.setVisibleAdmob(false);
    }

    /**
     * Platform pause only sets the flag; render then draws the pause overlay and most counters
     * stop.
     */
    @Override
    public void pause() {
        checkPause = true;

    }

    /**
     * Clears the pause and restarts the music: for the bon set Assets.puzzle, plus the looping
     * stomach sound if the pick-up tool is in place, and otherwise Assets.dressUp. While the board
     * is showing, Assets.win plays again without looping.
     */
    @Override
    public void resume() {
        checkPause = false;

        if (Settings.soundEnabled) {
            if (!checkPause) {
                if (SelectedScreen.checkItems[1]) {
                    Assets.puzzle.play();
                    if (Player.checkStomatch) {
                        if (bonTools[1].right) {
                            Assets.soundStom.play();
                            Assets.soundStom.setLooping(true);
                        }
                    }
                } else {
                    Assets.dressUp.play();
                }
            }
        }
        if (checkComplete) {
            Assets.win.play();
            Assets.win.setLooping(false);
        }

    }

    @Override
    public void dispose() {


    }

    /**
     * The back hook quits the whole game through the platform request handler.
     */
    @Override
    public void back() {
        game.requestHandler.quitGame();
    }

    @Override
    public void power() {

    }

    /**
     * Draw position of the pick-up tool in the stomach view. A new instance starts at 0; the reset
     * handlers set (-200, 200), and tapping a viKhuan moves the tool to that spot.
     */
    public float pickUpX;
    public float pickUpY;

    /**
     * Tray position. A new instance starts at (0, 0), which render's clamps turn into (-70, -100)
     * on the first frame after Player.checkIll is set. After any reset handler it starts at (-370,
     * -400) and slides in over 150 frames.
     */
    public float trayX;
    public float trayY;

    public float xHand;
    public float yHand;

    public float countTime;
    /**
     * Frame counter of the lucy tool 0 step, clamped at 100; once the tool is placed it counts
     * down by 2 per frame.
     */
    public float countDo;
    /**
     * Frames of enzyme pouring; reaching 40 finishes the bon set.
     */
    public float countEnzyme;
    /**
     * Frame counter for the lucy tool 2 animation; hide resets it.
     */
    public float countNho;
    /**
     * Frames since the wanted item was placed, driving the heart rise. It is shared by all four
     * sets and reset only by hide.
     */
    public float countHeart;
    /**
     * Frames before the first thought; at 100, Player.checkThink is set. The reset handlers set it
     * back to 0.
     */
    public float countThink;
    public Item canThia;
    /**
     * Zero during play. Each completed finishing step adds 1 per frame; while it is non-zero the
     * tray slides out and the pointer and crying stop, and at 200 the board opens. Many checks use
     * a value of 0 as the test that play is still running.
     */
    public float countFinish;

    /**
     * Created in the constructor; render begins and ends it several times per frame around the
     * Player and Item drawing calls.
     */
    public SpriteBatch batch;
    private Vector3 vector;
    /**
     * Built in the constructor and given to Gdx.input in show; the listeners add the drag
     * processor to it and remove it again.
     */
    InputMultiplexer multiplexer;

}
