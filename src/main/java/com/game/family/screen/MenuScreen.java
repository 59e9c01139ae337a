/*
 * Runs the title menu. A logo slides down from y 1000 by 10 per frame to 480 and then bobs, and a
 * ring image swaps between two textures. Buttons start play, toggle music or open a store link.
 * The widgets and the two counters are static, so each new MenuScreen replaces the images that
 * other code sees. render rebuilds the actors every frame, so the music button follows
 * Settings.soundEnabled. hide() puts the logo and counters back, so the slide plays again on the
 * next visit.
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

public class MenuScreen extends AbstractScreen implements Screen {
    public static Image bgMenu, btnPlay, btnMenu, btnMusic, btnOffMusic, btnStore;
    public static Image imgFullLogo;
    public static Image btnRing1;
    public static boolean checkVisible;
    public static Image btnRing2;
    public static Image btnMore;
    /**
     * Frame count in the bob cycle, from 0 to 20.
     */
    public static float countUp = 0;
    /**
     * Phase of the ring swap; it rises 0.05 per frame and wraps at 1.
     */
    public static float countImg = 0;
    public boolean checkUp;
    public boolean isRunThread;
    public boolean nextScreen;
    private MyGame game;
    private BackHome stage;


    public MenuScreen(MyGame game) {
        this.game = game;
        stage = new BackHome(Settings.WIDTH, Settings.HEIGHT, false, this);
        bgMenu = new Image(Assets.bgMenu);
        bgMenu.setPosition(0, 0);
        btnPlay = new Image(Assets.btnPlay);
        btnPlay.setPosition(350, 7);
        btnStore = new Image(Assets.btnStore);
        btnStore.setPosition(210, 12);
        btnMusic = new Image(Assets.btnOnMusic);
        btnMusic.setPosition(280, 7);
        btnOffMusic = new Image(Assets.btnOffMusic);
        btnOffMusic.setPosition(280, 7);
        imgFullLogo = new Image(Assets.imgFullLogo);
        imgFullLogo.setPosition(50, 1000);
        btnRing1 = new Image(Assets.btnRing1);
        btnRing1.setPosition(260, 150);
        btnRing2 = new Image(Assets.btnRing2);
        btnRing2.setPosition(260, 150);
        btnMore = new Image(Assets.btnMore);
        btnMore.setPosition(200, 7);
        resetStage();
        setStage();
    }

    public void setStage() {
        // Starts a new round: clears the completion, choice and home item flags and zeroes the
        // selection counters. HomeScreen.checkHome must already exist, and the HomeScreen
        // constructor creates it.
        btnPlay.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                PlayingScreen.checkComplete = false;
                SelectedScreen.checkChoice = false;
                for (int i = 0; i < 4; i++)
                    HomeScreen.checkHome[i] = false;
                Assets.playMusic(Assets.selectItem);
                SelectedScreen.countTime = 0;
                SelectedScreen.countInto = 0;
                nextScreen = true;
                game.setScreen(game.selectedScreen);
                return true;
            }
        });
        // Only one of btnMusic and btnOffMusic is on stage at a time, chosen in resetStage from
        // soundEnabled, so changing the flag swaps the button on the next frame.
        btnMusic.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                Settings.soundEnabled = false;
                Assets.menu.pause();
                return true;
            }
        });
        btnOffMusic.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                Settings.soundEnabled = true;
                Assets.menu.play();
                Assets.playMusic(Assets.choose);
                return true;
            }
        });
        btnMore.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                game.requestHandler.openLink("https://play.google.com/store/apps/developer?id=Sample+Games");
                return true;
            }
        });
    }

    /**
     * Clearing and re-adding every frame keeps the draw order fixed: background, then logo, then
     * buttons on top.
     */
    public void resetStage() {
        stage.clear();
        stage.addActor(bgMenu);
        stage.addActor(imgFullLogo);
        stage.addActor(btnPlay);
        stage.addActor(btnMore);
        if (Settings.soundEnabled)
            stage.addActor(btnMusic);
        else
            stage.addActor(btnOffMusic);
        if (countImg <= 0.5f)
            stage.addActor(btnRing1);
        else
            stage.addActor(btnRing2);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        resetStage();
        // Moving 10 per frame from 1000, the logo reaches 480 after 52 frames and is held there.
        imgFullLogo.setY(imgFullLogo.getY() - 10);
        if (imgFullLogo.getY() <= 480) {
            imgFullLogo.setY(480);
            checkUp = true;
        }
        // The clamp above still runs each frame, so the logo drops back to 480 before this step.
        // For countUp 1 to 10 it then shows at 483, and for 11 to 20 at 477, so it jumps between
        // the two every 10 frames.
        if (checkUp) {
            countUp++;
            if (countUp <= 10)
                imgFullLogo.setY(imgFullLogo.getY() + 3);
            else
                imgFullLogo.setY(imgFullLogo.getY() - 3);
            if (countUp >= 20)
                countUp = 0;
        }
        // With 0.05 steps, ring1 shows for about 11 frames and ring2 for about 9 out of every 20.
        countImg += 0.05f;
        if (countImg >= 1)
            countImg = 0;
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void show() {
        super.show();
        if (Settings.soundEnabled) {
            Assets.playMusic(Assets.menu);
            // Looping is set after play, so the menu track repeats.
            Assets.menu.setLooping(true);
        }
        Gdx.input.setInputProcessor(stage);
        game.requestHandler.setVisibleAdmob(false);
    }

    @Override
    public void hide() {
        // The track is paused rather than stopped, so resume goes on from where it was; the logo
        // height and counters below go back to their start values.
        Assets.menu.pause();

        nextScreen = false;
        checkVisible = false;
        imgFullLogo.setY(1000);
        countImg = 0;
        checkUp = false;
        countUp = 0;

    }

    @Override
    public void pause() {
        Assets.menu.pause();
    }

    @Override
    public void resume() {
        // Follows the sound setting, so a muted menu stays silent when the app comes back.
        if (Settings.soundEnabled) {
            Assets.menu.play();
        }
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
