/*
 * Hosts the libGDX game inside an Android activity and implements RequestHandler so the game can
 * reach platform features. onCreate makes the window fullscreen, embeds the game view in the main
 * layout beside a banner ad, preloads an interstitial, builds the exit dialog and reads the
 * promotion list. The other methods are called from the game and hand their work to the UI thread,
 * either through runOnUiThread or by posting to the game view. The static flag Loading.onPause is
 * shared with the game: it is set while the exit dialog is open and cleared when play can
 * continue.
 */
package com.game.family;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.game.family.main.MyGame;
import com.game.family.main.RequestHandler;
import com.game.family.screen.Loading;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.InputStream;
import java.util.List;

public class MainActivity extends AndroidApplication implements RequestHandler {

	InputStream is;
	private InterstitialAd interstitial;
	MyGame myGame;
	private Dialog dialog;
	AdView adView;
	View gameView;
	List<ListItems> list;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		// requestWindowFeature has to be called before setContentView, which is why the window
		// setup comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
			     WindowManager.LayoutParams.FLAG_FULLSCREEN,   
			     WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		setContentView(R.layout.main);
		if(myGame == null)
		{
			AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
			cfg.useGL20 = true;
			myGame = new MyGame(this);
			// The game view is only created here, and it must exist before it is added to the
			// layout below.
			gameView = initializeForView(myGame,cfg);
		}
		
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.layout);
		layout.addView(gameView);
		
		// Admob init
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
		LinearLayout adContainer = (LinearLayout) findViewById(R.id.adsContainer);
		adContainer.addView(adView);
		adView.loadAd(new AdRequest.Builder().build());
		
		// Interstitial
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		interstitial.loadAd(new AdRequest.Builder().build());
		
		dialog = new Dialog(MainActivity.this, R.style.dialog_light);
		
		// The parsed promotion list is kept in list; an XML error yields whatever items were read
		// before it.
		list = new ListFilePaser().paserXML(this);
	}

	@Override
	public void setVisibleAdmob(final boolean flag) {
		// Views may only be changed on the UI thread, while the game calls this from its own
		// thread. VISIBLE shows the banner, and GONE also frees its layout space.
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				if (flag) {
					adView.setVisibility(View.VISIBLE);
				}else{
					adView.setVisibility(View.GONE);
				}
			}
		});
	}

	@Override
	public void openLink(String url) {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		startActivity(browserIntent);
	}

	@Override
	public void setInterstitial() {
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// If no ad is ready, this call only starts a new load, so the ad can appear on a
				// later call.
				if (interstitial.isLoaded()) {
					interstitial.show();
				}else{
					interstitial.loadAd(new AdRequest.Builder().build());
				}
			}
		});
	}
	
	private void showExitDialog(){
		// The flag is set before the dialog shows so the game stays paused while it is open;
		// choosing no clears it again.
		Loading.onPause = true;
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.setContentView(R.layout.exit_dialog);
		ImageView im_yes = (ImageView) dialog.findViewById(R.id.im_yes);
		ImageView im_no = (ImageView) dialog.findViewById(R.id.im_no);
		im_yes.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Choosing yes ends the whole process at once.
				System.exit(0);
			}
		});
		im_no.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				Loading.onPause = false;
			}
		});
		dialog.show();
	}
	
	@Override
	public void quitGame() {
		// Posting to the game view runs the dialog on the UI thread, which building and showing a
		// Dialog requires.
		gameView.post(new Runnable() {
			
			@Override
			public void run() {
				showExitDialog();
			}
		});
		
	}

	@Override
	public void resume() {
		
		try {
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					// While the exit dialog is still open, the pause flag stays set, so returning
					// to the game does not unpause it behind the dialog.
					if (dialog.isShowing()) {
						return;
					}else{
						Loading.onPause = false;
					}
				}
			});
		} catch (Exception e) {
		}
		
	}
}
