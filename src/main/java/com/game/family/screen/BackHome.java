/*
 * A scene2d Stage that passes hardware keys to the screen that owns it: Back or Escape calls
 * back(), and Power calls power(). keyDown returns true for every key, so every key event is
 * reported as handled.
 */
package com.game.family.screen;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class BackHome extends Stage {
    private AbstractScreen screen;

    public BackHome(int scrWidth, int scrHeight, boolean stretch, AbstractScreen screen) {
        super(scrWidth, scrHeight, stretch);
        this.screen = screen;

    }

    @Override
    public boolean keyDown(int keyCode) {
        if (keyCode == Input.Keys.BACK || keyCode == Input.Keys.ESCAPE) {
            screen.back();
        }
        if (keyCode == Input.Keys.POWER) {
            screen.power();
        }
        return true;
    }
}
