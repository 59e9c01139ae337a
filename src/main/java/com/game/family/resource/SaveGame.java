/*
 * Stores an unlock flag and a heart count in the shared "Family Game" preferences. Each save
 * flushes at once so the value is written out. Each getter returns the Preferences default (false
 * or 0) when its key was never saved.
 */
package com.game.family.resource;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class SaveGame {

    public static void saveUnlock(boolean checkUnlock) {
        Preferences preferences = Gdx.app.getPreferences("Family Game");
        preferences.putBoolean("unlock", checkUnlock);
        preferences.flush();
    }

    public static boolean getUnlock() {
        Preferences preferences = Gdx.app.getPreferences("Family Game");
        return preferences.getBoolean("unlock");
    }

    public static void saveHeart(int heart) {
        Preferences prefs = Gdx.app.getPreferences("Family Game");
        prefs.putInteger("heart", heart);
        prefs.flush();
    }

    public static int getHeart() {
        Preferences prefs = Gdx.app.getPreferences("Family Game");
        return prefs.getInteger("heart");
    }
}
