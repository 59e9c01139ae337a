/*
 * Animated object that picks one of four Assets animations at random, sizes its bounds to match
 * and jumps to a random screen position every two seconds. Its position and bounds come from
 * GameObject.
 */
package com.game.family.object;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.MathUtils;
import com.game.family.resource.Assets;
import com.game.family.screen.Settings;

public class PhaoHoa extends GameObject{
	public float state;
	public Animation texture;
	/**
	 * MathUtils.random(int, int) includes both ends, so type runs from 0 to 3, one value per case
	 * below.
	 */
	int type = MathUtils.random(0, 3);
	
	public PhaoHoa(float x, float y, float width, float height) {
		super(x, y, width, height);
		// The whole-number start of 0 to 2 seconds staggers when separate objects first move.
		this.state = MathUtils.random(0, 2);
		position.x = MathUtils.random(0, Settings.WIDTH);
		position.y = MathUtils.random(0, Settings.HEIGHT);
	}
	// Picks the animation for the current type and moves to a random spot every 2 seconds
	@Override
	public void update(float delta) {
		this.state += delta;
		
		if (type == 0) {
			bounds.width = 120;
			bounds.height = 123;
		}else{
			bounds.width = 100;
			bounds.height = 103;
		}
		
		switch (type) {
			case 0:
				this.texture = Assets.no1;
				break;
			case 1:
				this.texture = Assets.no2;
				break;
			case 2:
				this.texture = Assets.no3;
				break;
			case 3:
				this.texture = Assets.no4;
				break;
		default:
			break;
		}
		
		if (state > 2) {
			state = 0;
			type = MathUtils.random(0, 3);
			position.x = MathUtils.random(0, Settings.WIDTH);
			position.y = MathUtils.random(0, Settings.HEIGHT);
		}
		
		// Bounds are centred on position: type 0 at (400, 300) gives bounds x 340 and y 238.5.
		bounds.x = position.x - bounds.width / 2;
		bounds.y = position.y - bounds.height / 2;
	}
}
