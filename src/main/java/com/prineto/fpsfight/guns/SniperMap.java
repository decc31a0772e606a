/*
 * Stores a weapon entry's position, bullet counts and optional index, set once by a constructor
 * and read back by getters. Width 600, height 100, bullet limit 5 and type code 11 are returned as
 * constants.
 */
package com.prineto.fpsfight.guns;

public class SniperMap extends GunsScreenBase {
	float x, y;
	/**
	 * index keeps -1 when built with the four-argument constructor.
	 */
	int loaded, remaining, index = -1;

	public SniperMap(float x, float y, int loaded, int remaining, int index) {
		this.x = x;
		this.y = y;
		this.loaded = loaded;
		this.remaining = remaining;
		this.index = index;
	}

	public SniperMap(float x, float y, int loaded, int remaining) {
		this.x = x;
		this.y = y;
		this.loaded = loaded;
		this.remaining = remaining;
	}

	@Override
	public int getIndex() {
		return index;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getWidth() {
		return 600;
	}

	public float getHeight() {
		return 100;
	}

	public int loadedBulletAmount() {
		return loaded;
	}

	public int getType() {
		return 11;
	}

	public int remainingBulletAmount() {
		return remaining;
	}

	public int getBulletsLimit() {
		return 5;
	}

}
