/*
 * Shows a progress bar that fills by frame count, not by real loading. percent grows by 1 each
 * frame unless the static onPause flag is set, stops at 120, and then the game moves to the home
 * screen. From 110 on, it calls setInterstitial on the request handler, limited by how many times
 * the bar has completed. hide() resets percent and nextScreen, so the bar starts over on the next
 * visit.
 */
package com.game.family.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.family.main.MyGame;
import com.game.family.resource.Assets;

public class Loading extends AbstractScreen implements Screen {
    /**
     * Static so other code can hold the bar still; while it is true, percent does not move.
     */
    public static boolean onPause = false;
    Image character;
    Image hidden;
    boolean nextScreen;
    Image text;
    SpriteBatch batch = new SpriteBatch();
    MyGame game;
    BackHome stage;
    Image barFull;
    Image barNull;
    Image bgLoading;
    /**
     * Counts completed bars; setInterstitial is called only while this is below 4.
     */
    private float count = 0;
    private float percent;

    public Loading(MyGame game) {
        this.game = game;
        stage = new BackHome(Settings.WIDTH, Settings.HEIGHT, false, this);
        Texture.setEnforcePotImages(false);
        Assets.barFull = new Texture(Gdx.files.internal("loading/bar_full.png"));
        Assets.barNull = new Texture(Gdx.files.internal("loading/bar_null.png"));
        Assets.loading = new Texture(Gdx.files.internal("loading/loading.png"));
        barFull = new Image(Assets.barFull);
        barNull = new Image(Assets.barNull);
        bgLoading = new Image(Assets.loading);
        reset();
    }

    public void reset() {
        stage.clear();
        stage.addActor(bgLoading);
        bgLoading.setPosition(0, 0);
        stage.addActor(barNull);
        barNull.setPosition(120, 400);
        stage.addActor(barFull);
        barFull.setPosition(120, 400);
        barFull.setWidth(Assets.barFull.getWidth() * percent / 420);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        System.out.println(percent);
        batch.setProjectionMatrix(stage.getCamera().combined);
        if (!onPause)
            percent += 1;
        if (percent >= 120) {
            percent = 120;
            nextScreen = true;
        }
        // True on every frame from 110 to 120, so the call repeats on each of those frames.
        if (percent >= 110 && count < 4)
            game.requestHandler.setInterstitial();
        stage.draw();
        reset();
        batch.begin();
        // Draws the filled part at percent/120 of the texture width over the stage; for example,
        // percent 60 gives half the width, at barNull's height.
        batch.draw(new TextureRegion(Assets.barFull), 120, 400, Assets.barFull.getWidth() * percent / 120, Assets.barNull.getHeight());
        batch.end();
        game.requestHandler.resume();
        // setScreen calls hide(), which clears nextScreen and percent, so count rises once per
        // completed bar.
        if (nextScreen) {
            count++;
            game.setScreen(game.homeScreen);
        }
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void show() {
        super.show();
        game.requestHandler.setVisibleAdmob(false);
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void hide() {
        game.requestHandler.setVisibleAdmob(false);
        percent = 0;
        nextScreen = false;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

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
