package com.game.family;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
