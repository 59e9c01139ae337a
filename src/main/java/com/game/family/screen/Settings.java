/*
 * Global mutable settings: the 480×800 screen size, the score, and the sound and vibration
 * toggles.
 */
package com.game.family.screen;

public class Settings {

    public static int WIDTH = 480, HEIGHT = 800;
    public static int score = 3;
    public static boolean soundEnabled = true;
    public static boolean vibrateEnabled = true;
}
