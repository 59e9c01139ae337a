/*
 * Holds a selectable item's image, its texture and an optional wanted texture, plus per-item
 * timing and choice flags, and draws them with a SpriteBatch. Each draw method begins and ends the
 * batch itself, so none may be called while that batch is already begun.
 */
package com.game.family.object;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.game.family.resource.Assets;
import com.game.family.screen.SelectedScreen;

public class Item{
	public Image img;
	public Vector3 vector = new Vector3();
	public float xItem;
	public float yItem;
	public Texture texture;
	public Texture wantTexture;
	public boolean checkChoice = false;
	
	public float second;
	public float count;
	public boolean think;
	public boolean right;
	
	public Item(Image img, Texture texture) {
		this.img = img;
		this.texture = texture;
	}
	
	public Item(Image img, Texture texture, Texture wantTexture) {
		this.img = img;
		this.texture = texture;
		this.wantTexture = wantTexture;
	}
	public void drawItem(SpriteBatch batch, float xDraw, float yDraw) {
		batch.begin();
		batch.draw(texture, xDraw, yDraw);
		batch.end();
	}
	
	/**
	 * Draws the texture passed in, which shadows the field, not the item's own texture.
	 */
	public void drawTool(SpriteBatch batch, Texture texture, float xDraw, float yDraw) {
		batch.begin();
		batch.draw(texture, xDraw, yDraw);
		batch.end();
	}
	
	/**
	 * Needs wantTexture from the three-argument constructor. The offset depends on
	 * SelectedScreen.checkItems: index 2 is checked first, then index 3. Otherwise the wanted
	 * texture sits at the bubble's own corner (300, 600).
	 */
	public void drawThink(SpriteBatch batch) {
		batch.begin();
		batch.draw(Assets.think, 300, 600);
		if (SelectedScreen.checkItems[2]) {
			batch.draw(wantTexture, 320, 650);
		}else if (SelectedScreen.checkItems[3]) {
			batch.draw(wantTexture, 315, 645);
		}else{
			batch.draw(wantTexture, 300, 600);
		}
		batch.end();
	}
}
