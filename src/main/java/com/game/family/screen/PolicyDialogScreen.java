/*
 * Creates its two textures itself rather than taking them from Assets, and lays out the image, tap
 * area and button on the stage. The stage is updated and drawn only once Assets.manager reports
 * more than 96% progress, and Back quits through the request handler only after that. Each frame
 * it also copies the camera viewport to the stage and calls requestHandler.resume().
 */
package com.game.family.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.game.family.main.MyGame;
import com.game.family.resource.Assets;

/**
 * Policy screen. OK opens a new LoadingScreen and disposes this screen's textures, and link is an
 * invisible 390×30 tap area at y 400.
 */
public class PolicyDialogScreen extends AbstractScreen implements Screen {
    public static Image background, btnOK, link;
    Rectangle rectangle;
    MyGame game;
    OrthographicCamera guiCam;
    BackHome stage;

    public PolicyDialogScreen(MyGame game) {
        this.game = game;
        // The camera is centred on half the screen size, so its viewport is Settings.WIDTH by
        // HEIGHT, which render copies to the stage every frame.
        this.guiCam = new OrthographicCamera(Settings.WIDTH, Settings.HEIGHT);
        guiCam.position.set(Settings.WIDTH / 2, Settings.HEIGHT / 2, 0);
        stage = new BackHome(Settings.WIDTH, Settings.HEIGHT, false, this);
        getTextureLoading();
        game.requestHandler.setVisibleAdmob(false);
    }

    private void getTextureLoading() {
        background = new Image(new Texture(Gdx.files.internal("term/480x800/480x800.jpg")));
        btnOK = new Image(new Texture(Gdx.files.internal("term/480x800/OK.png")));
        background.setPosition(0, 0);
        link = new Image();
        link.setBounds(30, 400, 390, 30);
        // Centres the button across the screen and puts its centre 60 units above the bottom; for
        // example, a 100×40 button on a 480-wide screen lands at (190, 40).
        btnOK.setPosition(Settings.WIDTH / 2 - btnOK.getWidth() / 2, 50 - btnOK.getHeight() / 2 + 10);
        resetStage();

    }

    /**
     * Called once from the constructor; each call adds another listener to link and btnOK.
     */
    private void resetStage() {
        stage.clear();
        stage.addActor(background);
        stage.addActor(link);
        stage.addActor(btnOK);
        link.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                game.requestHandler.openLink("http://www.privacy-site.example/privacy/");
                // Passing the touch on to ClickListener.touchDown lets it track the press and
                // decide whether the touch counts as handled.
                return super.touchDown(event, x, y, pointer, button);
            }
        });
        btnOK.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Switches screens first, then frees the two textures made in getTextureLoading.
                game.setScreen(new LoadingScreen(game));
                dispose();
                return super.touchDown(event, x, y, pointer, button);
            }
        });
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        Gdx.gl.glClearColor(0f, 0f, 0f, 0f);
        this.stage.setViewport(guiCam.viewportWidth, guiCam.viewportHeight, false);
        guiCam.update();
        // Until the asset manager passes 96%, only the cleared screen shows, because the stage is
        // neither updated nor drawn.
        if (Assets.manager.getProgress() > 0.96f) {
            stage.act();
            stage.draw();
        }
        game.requestHandler.resume();
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void show() {
        super.show();
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        ((TextureRegionDrawable) background.getDrawable()).getRegion().getTexture().dispose();
        ((TextureRegionDrawable) btnOK.getDrawable()).getRegion().getTexture().dispose();
    }

    @Override
    public void back() {
        if (Assets.manager.getProgress() > 0.96f) {
            game.requestHandler.quitGame();
        }
    }

    @Override
    public void power() {

    }

}
