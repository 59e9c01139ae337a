/*
 * A character-selection screen built on a scene2d stage, with backgrounds, four touchable
 * character images, a nurse, a message and back and more buttons, all kept in static fields that
 * other screens can reach. Touching a character resets shared flags on PlayingScreen, HomeScreen
 * and Player, marks that slot in checkItems, builds a fresh Player for that room and sets
 * checkChoice. While checkChoice is set, render bobs the characters up and down for 200 frames and
 * then switches to the loading screen. hide clears the counters and checkChoice so the next visit
 * can run the sequence again.
 */
package com.game.family.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.game.family.main.MyGame;
import com.game.family.object.Player;
import com.game.family.resource.Assets;

public class SelectedScreen extends AbstractScreen implements Screen {
    private MyGame game;
    public static Image bg, bgChoice;
    public static Image[] player;
    public static Image message, btnBack, btnMore;
    public static Image nurse;
    public static boolean checkReset, checkChoice;
    /**
     * Start positions of the four characters, indexed like player; render changes playerY in
     * place, and because it is static the change outlives this instance.
     */
    public static float[] playerX = {270, 80, 330, 200};
    public static float[] playerY = {400, 430, 580, 610};
    public static Image key[];

    /**
     * countTime runs 1..40 within one bob cycle, and countInto counts all animation frames up to
     * 200.
     */
    public static float countTime = 0, countInto = 0;

    /**
     * After a touch, only the chosen character's slot is true.
     */
    public static boolean checkItems[];
    public static boolean checkLock[];

    public static BackHome stage;

    public SelectedScreen(MyGame game) {
        this.game = game;
        stage = new BackHome(Settings.WIDTH, Settings.HEIGHT, false,this);

        // Four slots, matching playerX/playerY and the Assets.player entries read below.
        player = new Image[4];
        checkItems = new boolean[4];

        bg = new Image(Assets.bg);
        bg.setPosition(0, 0);

        bgChoice = new Image(Assets.bgChoice);
        bgChoice.setPosition(0, 0);

        btnMore = new Image(Assets.btnMore);
        btnMore.setPosition(Settings.WIDTH - 80, Settings.HEIGHT - 90);

        for (int i = 0; i < player.length; i++) {
            player[i] = new Image(Assets.player[i]);
        }

        message = new Image(Assets.message);
        message.setPosition(50, 40);

        nurse = new Image(Assets.nurse);
        nurse.setPosition(310, 0);

        btnBack = new Image(Assets.btnBack);
        btnBack.setPosition(5, Settings.HEIGHT - 80);

        resetStage();
        handler();
    }


    /**
     * Actors added later draw on top, so btnBack ends up topmost. In scene2d, addActor on an actor
     * that is already a child removes it first, so calling this every frame keeps the same order
     * without duplicates. It also copies playerX/playerY onto the images, which is how render's
     * animation becomes visible.
     */
    private void resetStage() {
        stage.addActor(bg);
        stage.addActor(bgChoice);

        for (int i = 0; i < player.length; i++) {
            stage.addActor(player[i]);
        }

        for (int i = 0; i < player.length; i++) {
            player[i].setPosition(playerX[i], playerY[i]);
        }

        stage.addActor(btnMore);
        stage.addActor(nurse);
        stage.addActor(message);

        stage.addActor(btnBack);
    }

    private void handler() {
        for (int j = 0; j < player.length; j++) {
            // A final copy of the loop index, so each listener keeps its own character number.
            final int k = j;
            player[j].addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    PlayingScreen.checkComplete = false;
                    for (int i = 0; i < 4; i++) {
                        HomeScreen.checkHome[i] = false;
                    }
                    PlayingScreen.checkPause = false;

                    // Clear every slot before setting the chosen one, so a second pick replaces
                    // the first.
                    for (int i = 0; i < SelectedScreen.checkItems.length; i++) {
                        checkItems[i] = false;
                    }
                    checkItems[k] = true;
                    // Moves the tray off-screen to (-370, -400).
                    game.playingScreen.trayX = -370;
                    game.playingScreen.trayY = -400;
                    PlayingScreen.checkMac = true;
                    Player.STATE = Player.OK;
                    // Each branch sets checkChoice and checkHome[k], builds a Player from room k,
                    // body, cry or ill art, and hands k, then sets xDraw/yDraw draw offsets for
                    // that room.
                    if (k == 0) {
                        checkChoice = true;
                        HomeScreen.checkHome[0] = true;
                        game.playingScreen.player = new Player(Assets.room[0], Assets.body[0], Assets.cry[k], Assets.hands[0]);
                        game.playingScreen.player.checkStomatch = false;
                        game.playingScreen.player.checkIll = false;
                        // Only choice 0 also places the player's rect at Player.x/Player.y.
                        game.playingScreen.player.rect.setX(Player.x);
                        game.playingScreen.player.rect.setY(Player.y);
                        game.playingScreen.player.xDraw = 144;
                        game.playingScreen.player.yDraw = 454;
                    } else if (k == 1) {
                        checkChoice = true;
                        Player.checkHold = false;
                        HomeScreen.checkPush = false;
                        HomeScreen.timeIn = 0;
                        HomeScreen.timeOpen = 0;
                        HomeScreen.timeRing = 0;
                        HomeScreen.checkHome[1] = true;
                        // Choice 1 uses the handless body art, moves pickUpX to -500 and turns
                        // checkMac back off.
                        game.playingScreen.player = new Player(Assets.room[1], Assets.bodyNoHand[1], Assets.cry[k],Assets.hands[1]);
                        game.playingScreen.player.checkIll = false;
                        game.playingScreen.pickUpX = -500;
                        game.playingScreen.player.xDraw = 128;
                        game.playingScreen.player.yDraw = 480;
                        PlayingScreen.checkMac = false;
                        game.playingScreen.player.checkStomatch = false;
                        Player.checkKhuan = false;

                    } else if (k == 2) {
                        checkChoice = true;
                        HomeScreen.checkPush = false;
                        HomeScreen.timeIn = 0;
                        HomeScreen.timeOpen = 0;
                        HomeScreen.timeRing = 0;
                        game.playingScreen.player.checkIll = false;
                        Player.checkSot = false;
                        HomeScreen.checkHome[2] = true;
                        // Choice 2 takes its image from Assets.ill, not Assets.cry.
                        game.playingScreen.player = new Player(Assets.room[2], Assets.body[2], Assets.ill[k],Assets.hands[2]);
                        game.playingScreen.player.checkStomatch = false;
                        game.playingScreen.player.xDraw = 105;
                        game.playingScreen.player.yDraw = 460;
                    } else if (k == 3) {
                        checkChoice = true;
                        game.playingScreen.player.checkIll = false;
                        HomeScreen.checkPush = false;
                        HomeScreen.timeIn = 0;
                        HomeScreen.timeOpen = 0;
                        HomeScreen.timeRing = 0;
                        HomeScreen.checkHome[3] = true;
                        game.playingScreen.player = new Player(Assets.room[3], Assets.body[3], Assets.cry[k],Assets.hands[3]);
                        game.playingScreen.player.checkStomatch = false;
                        game.playingScreen.player.xDraw = 145;
                        game.playingScreen.player.yDraw = 460;

                        // Only choice 3 sets checkThuc.
                        Player.checkThuc = true;
                    }
                    // Returning true claims the touch for this actor.
                    return true;
                }
            });
        }

        btnBack.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Moves the logo to y = 1000 before returning to the menu.
                MenuScreen.imgFullLogo.setY(1000);
                game.setScreen(game.menuScreen);
                return true;
            }
        });

        btnMore.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Asks the platform request handler to open an external store page.
                game.requestHandler.openLink("https://play.google.com/store/apps/developer?id=Sample+Developer");
                return true;
            }
        });
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.draw();
        // Reapplies the updated positions after drawing, so they show on the next frame.
        resetStage();

        if (checkChoice) {
            if (countInto < 200) {
                // These clamps only act on extreme delta values. At 60 fps delta is about 0.0167,
                // so each frame moves by about 0.517.
                if (delta + 0.5 >= 10) {
                    delta = delta - 1;
                }

                if (delta + 0.5 <= -10) {
                    delta = delta + 0.2f;
                }
                countTime++;
                countInto++;
                for (int j = 0; j < checkItems.length; j++) {
                    // Frames 1..20 of a cycle add the step and raise the characters (scene2d y
                    // points up), and frames 21..40 subtract it. Example: 20 × 0.517 ≈ 10.3 up,
                    // then about the same back down.
                    if (countTime <= 20) {
                        playerY[j] = playerY[j] + (delta+0.5f);
                    } if(countTime >= 21){
                        playerY[j] = playerY[j] - (delta+0.5f);
                    }
                }

            }

        }
        // Closes one 40-frame cycle. Over the 200 frames this gives five full bobs.
        if(countTime >= 40){
            countTime = 0;
        }
        // Hand off to the loading screen once the 200 animation frames are done.
        if (countInto >= 200) {
            game.setScreen(game.loading);
        }
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void show() {
        super.show();
        // Hides the ad banner and routes input to the stage so the listeners receive touches.
        game.requestHandler.setVisibleAdmob(false);
        Gdx.input.setInputProcessor(stage);
        if (Settings.soundEnabled) {
            Assets.playMusic(Assets.menu);
            Assets.menu.setLooping(true);
        }
        // Stops the choose sound when this screen opens.
        Assets.choose.stop();
    }

    @Override
    public void hide() {
        Assets.menu.pause();
        // Reset so that a later visit starts with no animation running.
        countInto = 0;
        countTime = 0;
        checkChoice = false;

    }

    @Override
    public void pause() {
        Assets.menu.pause();
    }

    @Override
    public void resume() {
        if (Settings.soundEnabled) {
            Assets.menu.play();
        }
    }

    @Override
    public void dispose() {

    }

    @Override
    public void back() {
        // The back key quits the game from this screen.
        game.requestHandler.quitGame();
    }

    @Override
    public void power() {

    }
}
