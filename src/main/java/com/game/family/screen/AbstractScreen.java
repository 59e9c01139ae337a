package com.game.family.screen;

import com.badlogic.gdx.Screen;

/**
 * Base of every screen. BackHome hands the Back and Power keys to back() and power().
 */
public abstract class AbstractScreen implements Screen {

    @Override
    public void show() {
    }

    public abstract void back();

    public abstract void power();
}
