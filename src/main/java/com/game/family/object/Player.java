/*
 * Models the on-screen child. Static fields share its mood STATE, position and condition flags
 * with the screens, while each instance holds the textures to draw. update maps STATE and the
 * chosen SelectedScreen.checkItems index to face, body and hand textures from Assets. The draw
 * methods then render them, each opening and closing the batch itself.
 */
package com.game.family.object;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.game.family.resource.Assets;
import com.game.family.screen.SelectedScreen;

public class Player {

	/**
	 * Takes one of the constants LUCY to HA below. Being static, it is shared by every instance
	 * and read by update.
	 */
	public static int STATE;
	public static float x = 80;
	public static float y = 140;
	public static boolean[] checkPickUp;
	
	public static final int LUCY = 0;
	public static final int OK = 1;
	public static final int CRY = 2;
	public static final int SMILE = 3;
	public static final int NGAM = 4;
	public static final int HA = 5;
	
	public static boolean checkHong;
	public static boolean checkTools;
	public static boolean checkCry;
	public static boolean checkHold;
	public static boolean checkThink;
	public static boolean checkIll = false;
	public static boolean checkStomatch;
	public static boolean checkMui;
	public static boolean checkKhuan;
	public static boolean checkThuc;
	public static boolean checkOk;
	public static boolean checkSot;
	
	public Texture handTexture;
	public Texture bodyTexture;
	public Texture roomTexture;
	public Texture faceShow;
	public Texture effectCry;
	public Rectangle rect = new Rectangle();
	
	public Texture effectHeart;
	
	public float cryTime;
	public float okTime;
	public float smileTime;
	public float xHand;
	public float yHand;
	public float xDraw;
	public float yDraw;
	public static float second;
	public static float countThink;
	
	public String want;
	public String benh;
	
	private Texture thinkItem;
	
	/**
	 * The collision rectangle takes the static x and y and the size of the body texture passed in,
	 * before update may swap textures.
	 */
	public Player(Texture roomTexture, Texture bodyTexture, Texture faceShow, Texture handTexture) {
		this.bodyTexture = bodyTexture;
		this.roomTexture = roomTexture;
		this.handTexture = handTexture;
		this.faceShow = faceShow;
		rect.x = x;
		rect.y = y;
		rect.width = bodyTexture.getWidth();
		rect.height = bodyTexture.getHeight();
		// Each new Player resets the nine pick-up flags for all code that reads them.
		Player.checkPickUp = new boolean[9];
		update();
	}
	
	public void drawPlayer(SpriteBatch batch) {
		batch.begin();
		batch.draw(roomTexture, 0, 0);
		batch.draw(bodyTexture, x, y);
		batch.end();
	}
	// Kiểm tra trạng thái của bé
	public void update() {
		// Each case loops over the four items and sets textures for every selected index, so if
		// more than one is true the highest index wins. For example, with items 1 and 3 set and
		// STATE OK, faceShow becomes Assets.ok[3]. With none set, the textures keep their previous
		// values, and an unknown STATE changes nothing.
		switch (STATE) {
		case LUCY:
			// LUCY ignores the selection, always uses index 2, and clears both the hold and cry
			// flags.
			faceShow = Assets.ill[2];
			bodyTexture = Assets.body[2];
			checkHold = false;
			checkCry = false;
			break;
		case OK:
			for (int i = 0; i < 4; i++) {
				if (SelectedScreen.checkItems[i]) {
					faceShow = Assets.ok[i];
					handTexture = Assets.hands[i];
					// While holding, the body without a hand is drawn, and the hand is drawn
					// separately through drawHand.
					if(!checkHold)
					{
						bodyTexture = Assets.body[i];
					}else{
						bodyTexture = Assets.bodyNoHand[i];
					}
				}
			}
			checkCry = false;
			break;
		case CRY:
			for (int i = 0; i < 4; i++) {
				if (SelectedScreen.checkItems[i]) {
					faceShow = Assets.cry[i];
					bodyTexture = Assets.body[i];
					if(checkHold)
					{
						bodyTexture = Assets.bodyNoHand[i];
						handTexture = Assets.hands[i];
					}else{
						bodyTexture = Assets.body[i];
					}
				}
			}
			// CRY is the only case that sets checkCry; the other named cases clear it.
			checkCry = true;
			break;
			
		case SMILE:
			for (int i = 0; i < 4; i++) {
				if (SelectedScreen.checkItems[i]) {
					faceShow = Assets.smile[i];
					if(checkHold)
					{
						bodyTexture = Assets.bodyNoHand[i];
						handTexture = Assets.hands[i];
					}else{
						bodyTexture = Assets.body[i];
					}
				}
			}
			checkCry = false;
			break;
			
		case NGAM:
			for (int i = 0; i < 4; i++) {
				if (SelectedScreen.checkItems[i]) {
					// NGAM and HA change only the face, leaving body and hand as they were.
					faceShow = Assets.ngam[i];
				}
			}
			checkCry = false;
			break;
			
		case HA:
			for (int i = 0; i < 4; i++) {
				if (SelectedScreen.checkItems[i]) {
					faceShow = Assets.ha[i];
				}
			}
			checkCry = false;
			break;
		default:
			break;
		}
	}
	
	public void drawFaceExpress(SpriteBatch batch) {
		batch.begin();
		// xDraw and yDraw start at 0 until a caller sets them.
		batch.draw(faceShow, xDraw, yDraw);
		batch.end();
	}
	
	public void drawHand(SpriteBatch batch, float xraw, float yraw) {
		batch.begin();
		batch.draw(handTexture, xraw, yraw);
		batch.end();
	}
	
	public void drawDress(SpriteBatch batch, Texture texture, float xraw, float yraw, float width, float height) {
		batch.begin();
		batch.draw(texture, xraw, yraw, width, height);
		batch.end();
	}
	
	public void drawEffect(SpriteBatch batch, Texture texture, float xraw, float yraw) {
		batch.begin();
		batch.draw(texture, xraw, yraw);
		batch.end();
	}

}
