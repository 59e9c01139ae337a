/*
 * Shows the home scene: a board with up to four item images picked by the checkHome flags, a
 * ringing image, and back and more buttons. Touching the ring sets checkPush, and after that
 * render moves the static timers forward each frame. Once timeOpen reaches 5, the scene becomes a
 * single open image and a greeting plays. Once timeIn then reaches 2, the game switches to the
 * playing screen. The flags and timers are static, so other screens read and reset them, and
 * hide() clears them so every visit starts closed.
 */
package com.game.family.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.game.family.main.MyGame;
import com.game.family.resource.Assets;

public class HomeScreen extends AbstractScreen implements Screen {
    /**
     * One flag per item slot: 0 shows lyly, 1 bon, 2 lucky and 3 candy. Each new HomeScreen
     * replaces the array with a fresh all-false one, and other screens clear all four slots before
     * a new round.
     */
    public static boolean[] checkHome;
    public static boolean checkPush = false;
    /**
     * Rises 0.01 per frame, but only in the open scene; reaching 2, after about 200 frames, moves
     * to the playing screen.
     */
    public static float timeIn = 0;
    /**
     * Rises 0.05 per frame while checkPush is set; reaching 5, about 100 frames after the ring is
     * touched, swaps the closed scene for the open one.
     */
    public static float timeOpen = 0;
    public static float timeRing = 0;
    private MyGame game;
    private BackHome stage;
    private Image bgHome, board, bon, candy, open, lyly, ring1, ring2;
    private Image lucky, close, btnMore;
    private Image btnBack;

    public HomeScreen(MyGame game) {
        this.game = game;
        checkHome = new boolean[4];
        stage = new BackHome(Settings.WIDTH, Settings.HEIGHT, false, this);
        bgHome = new Image(Assets.bgHome);
        bgHome.setPosition(0, 0);
        board = new Image(Assets.board);
        board.setPosition(200, 622);
        bon = new Image(Assets.bon);
        bon.setPosition(205, 635);
        candy = new Image(Assets.candy);
        candy.setPosition(205, 635);
        close = new Image(Assets.close);
        close.setPosition(110, 100);
        lucky = new Image(Assets.lucky);
        lucky.setPosition(205, 635);
        lyly = new Image(Assets.lyly);
        lyly.setPosition(205, 635);
        open = new Image(Assets.open);
        open.setPosition(110, 100);

        ring1 = new Image(Assets.ring1);
        ring1.setPosition(50, 400);
        ring2 = new Image(Assets.ring2);
        ring2.setPosition(50, 400);
        btnBack = new Image(Assets.btnBack);
        btnBack.setPosition(5, Settings.HEIGHT - 80);
        btnMore = new Image(Assets.btnMore);
        btnMore.setPosition(Settings.WIDTH - 80, Settings.HEIGHT - 90);

        resetStage();
        setStage();
    }

    /**
     * Rebuilds the actor list from scratch, so what is visible follows the current flags and
     * timers with no per-actor state. Actors added later draw on top, so the board comes before
     * the items and btnBack comes last.
     */
    private void resetStage() {
        stage.clear();
        stage.addActor(bgHome);
        stage.addActor(btnMore);
        if (timeOpen < 5) {
            stage.addActor(close);
            stage.addActor(board);
            if (checkHome[3])
                stage.addActor(candy);
            if (checkHome[0])
                stage.addActor(lyly);
            if (checkHome[1])
                stage.addActor(bon);
            if (checkHome[2])
                stage.addActor(lucky);
            // timeRing rises 0.05 per frame and wraps at 1, so the ring switches between its two
            // images about every 10 frames.
            if (timeRing <= 0.5)
                stage.addActor(ring1);
            else
                stage.addActor(ring2);
            stage.addActor(btnBack);
        } else
            stage.addActor(open);
    }

    public void setStage() {
        // Starts a new round: clears the flags shared with PlayingScreen and SelectedScreen, puts
        // each selectable player back at its stored start position, clears the item flags and
        // returns to the selection screen.
        btnBack.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                Assets.playMusic(Assets.choose);
                PlayingScreen.checkComplete = false;
                SelectedScreen.checkChoice = false;
                for (int i = 0; i < SelectedScreen.player.length; i++)
                    SelectedScreen.player[i].setPosition(SelectedScreen.playerX[i], SelectedScreen.playerY[i]);
                for (int i = 0; i < 4; i++)
                    checkHome[i] = false;
                Assets.playMusic(Assets.selectItem);
                SelectedScreen.countTime = 0;
                SelectedScreen.countInto = 0;
                game.setScreen(game.selectedScreen);
                return true;
            }
        });
        // Before the first touch timeRing stays 0, so ring1 is the image on stage; this touch
        // starts the timers in render.
        ring1.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                checkPush = true;
                Assets.playMusic(Assets.chuong);
                return true;
            }
        });
        // Opens the developer's store page through the request handler.
        btnMore.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                game.requestHandler.openLink("https://play.google.com/store/apps/developer?id=Sample+Games");
                return true;
            }
        });
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Draws the actors chosen on the previous frame and then rebuilds the list, so a change of
        // state shows one frame later.
        stage.draw();
        resetStage();
        // Both timers move only after the ring is touched; for example, timeOpen goes 0, 0.05,
        // 0.10 and reaches 5 after about 100 frames.
        if (checkPush) {
            timeRing += 0.05;
            if (timeRing >= 1)
                timeRing = 0;
            timeOpen += 0.05;
        }
        if (timeOpen >= 5) {
            timeIn += 0.01;
            if (timeIn >= 2)
                game.setScreen(game.playingScreen);
        }
        // The window from 5 to 5.1 holds only the first few 0.05 steps, so the greeting starts as
        // the door opens and is not restarted on every later frame.
        if (timeOpen >= 5 && timeOpen <= 5.1)
            Assets.playMusic(Assets.hello);
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void show() {
        super.show();
        Assets.playMusic(Assets.lylyDress);
        Gdx.input.setInputProcessor(stage);
        game.requestHandler.setVisibleAdmob(false);
    }

    /**
     * Stops the music and zeroes the ring state, so the next visit begins with the closed scene.
     */
    @Override
    public void hide() {
        Assets.lylyDress.stop();
        checkPush = false;
        timeIn = 0;
        timeOpen = 0;
        timeRing = 0;

    }

    @Override
    public void pause() {
        Assets.lylyDress.pause();
    }

    @Override
    public void resume() {
        Assets.lylyDress.play();
    }

    @Override
    public void dispose() {
    }

    @Override
    public void back() {
        game.requestHandler.quitGame();
    }

    @Override
    public void power() {
    }
}
