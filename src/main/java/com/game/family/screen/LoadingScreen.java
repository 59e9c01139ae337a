/*
 * Draws with its own camera and SpriteBatch instead of through the stage; the stage serves only as
 * input processor, passing the back and power keys on. Each frame clears the screen, draws the
 * background, sizes each PhaoHoa and draws its looping key frame, then counts the frame. The
 * splash music starts in show().
 */
package com.game.family.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.game.family.main.MyGame;
import com.game.family.object.PhaoHoa;
import com.game.family.resource.Assets;

import java.util.ArrayList;

/**
 * Splash screen: a background and five PhaoHoa animations for 150 frames, then a new MenuScreen;
 * the splash is then disposed.
 */
public class LoadingScreen extends AbstractScreen {
    public Texture bgloading;
    ArrayList<PhaoHoa> phaoHoas;
    Animation texture;
    MyGame game;
    OrthographicCamera guiCam;
    SpriteBatch batcher;
    int counter;
    /**
     * Set to 0 in the constructor and not changed in this class, so update gives each PhaoHoa the
     * 120×123 size and picks Assets.no1.
     */
    int type;
    BackHome stage;

    public LoadingScreen(MyGame game) {
        this.game = game;
        guiCam = new OrthographicCamera(Settings.WIDTH, Settings.HEIGHT);
        // Centring the camera on half the screen size puts world (0,0) at the bottom-left corner,
        // the same origin the stage uses.
        guiCam.position.set(Settings.WIDTH / 2, Settings.HEIGHT / 2, 0);
        batcher = new SpriteBatch();
        getTextureLoading();
        counter = 0;
        type = 0;

        stage = new BackHome(Settings.WIDTH, Settings.HEIGHT, false, this);

        game.requestHandler.setVisibleAdmob(false);
    }

    public void getTextureLoading() {
        Texture.setEnforcePotImages(false);
        bgloading = new Texture(Gdx.files.internal("background/bxapps.jpg"));
        phaoHoas = new ArrayList<PhaoHoa>();
        for (int i = 0; i < 5; i++) {
            // All five start at (0,0) with zero size; update sets their size each frame before
            // they are drawn.
            PhaoHoa phaoHoa = new PhaoHoa(0, 0, 0, 0);
            phaoHoas.add(phaoHoa);
        }
    }

    /**
     * Must run between batcher.begin and end; each object's frame is picked from its own state
     * time, looping.
     */
    public void renderedPhaoHoa() {
        for (PhaoHoa phaoHoa : phaoHoas) {

            TextureRegion keyFrame = phaoHoa.texture.getKeyFrame(phaoHoa.state, true);

            batcher.draw(keyFrame, phaoHoa.bounds.x, phaoHoa.bounds.y, phaoHoa.bounds.width, phaoHoa.bounds.height);

        }
    }

    /**
     * Moves each object forward, then sizes it by type: 120×123 for type 0 and 100×103 otherwise.
     * The switch stores the matching animation in texture, and types above 3 leave it unchanged.
     */
    public void update(float delta) {

        for (PhaoHoa phaoHoa : phaoHoas) {
            phaoHoa.update(delta);
            if (type == 0) {
                phaoHoa.bounds.width = 120;
                phaoHoa.bounds.height = 123;
            } else {
                phaoHoa.bounds.width = 100;
                phaoHoa.bounds.height = 103;
            }
            switch (type) {
                case 0:
                    texture = Assets.no1;
                    break;
                case 1:
                    texture = Assets.no2;
                    break;
                case 2:
                    texture = Assets.no3;
                    break;
                case 3:
                    texture = Assets.no4;
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The clear colour set here takes effect at the next glClear call.
        Gdx.gl.glClearColor(0f, 0f, 0f, 0f);
        guiCam.update();
        batcher.setProjectionMatrix(guiCam.combined);
        batcher.begin();
        batcher.enableBlending();
        // The 640×960 background starts at (-80,-80), so it reaches 80 units past the left and
        // bottom edges.
        batcher.draw(bgloading, -80, -80, 640, 960);
        update(delta);
        renderedPhaoHoa();
        batcher.end();
        counter++;
        if (counter >= 150) {
            // A new MenuScreen is built each time, and this screen then frees its batch, texture
            // and stage, so it must not be rendered again.
            game.setScreen(new MenuScreen(game));
            dispose();
        }

    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void show() {
        super.show();
        Gdx.input.setInputProcessor(stage);
        Assets.playMusic(Assets.bxappsStudio);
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
        batcher.dispose();
        bgloading.dispose();
        stage.dispose();

    }

    @Override
    public void back() {
    }

    @Override
    public void power() {
    }

}
