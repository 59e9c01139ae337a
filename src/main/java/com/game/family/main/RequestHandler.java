/*
 * Calls the game makes into the host platform for ads, links, quitting and resuming.
 */
package com.game.family.main;

public interface RequestHandler {	
	public void setVisibleAdmob(boolean flag);
	public void openLink(String url);
	public void setInterstitial();
	public void quitGame();
	public void resume();
}
