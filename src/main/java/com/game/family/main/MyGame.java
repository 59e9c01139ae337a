/*
 * Root libGDX game that keeps the RequestHandler for platform calls and one instance of each main
 * screen in public fields, which screens use to switch between one another. create loads assets,
 * builds the screens, then opens a freshly created PolicyDialogScreen.
 */
package com.game.family.main;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.game.family.resource.Assets;
import com.game.family.screen.HomeScreen;
import com.game.family.screen.Loading;
import com.game.family.screen.MenuScreen;
import com.game.family.screen.PlayingScreen;
import com.game.family.screen.PolicyDialogScreen;
import com.game.family.screen.SelectedScreen;
import com.game.family.screen.Settings;

public class MyGame extends Game
{
	public RequestHandler  requestHandler;
	public Loading loading;
	public MenuScreen menuScreen;
	public SelectedScreen selectedScreen;
	public PlayingScreen playingScreen;
	public Settings settingScreen;
	public HomeScreen homeScreen;
	
	public MyGame(RequestHandler requestHandler){
		this.requestHandler = requestHandler;
	}
	
	public void create() {
		// Catching the back key stops Android from handling it as leaving the activity, so the
		// game receives it instead.
		Gdx.input.setCatchBackKey(true);
		Assets.loadingResource();
		Assets.getResource();
		createScreens();
		setScreen(new PolicyDialogScreen(this));
	}
	
	public void createScreens() {
		loading = new Loading(this);
		menuScreen = new MenuScreen(this);
		selectedScreen = new SelectedScreen(this);
		homeScreen = new HomeScreen(this);
		playingScreen = new PlayingScreen(this);
	}
}
