/*
 * Keeps a weapon entry's position, loaded and remaining counts and optional index, fixed at
 * construction and read through getters. Width 500, height 100, a 30-bullet limit and type code 13
 * are constants rather than fields.
 */
package com.prineto.fpsfight.guns;

public class TSMGMap extends GunsScreenBase {

	float x, y;
	/**
	 * index is -1 unless the five-argument constructor supplies one.
	 */
	int loaded, remaining, index = -1;

	public TSMGMap(float x, float y, int loaded, int remaining) {
		super();
		this.x = x;
		this.y = y;
		this.loaded = loaded;
		this.remaining = remaining;
	}

	public TSMGMap(float x, float y, int loaded, int remaining, int index) {
		super();
		this.x = x;
		this.y = y;
		this.loaded = loaded;
		this.remaining = remaining;
		this.index = index;
	}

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
		return 500;
	}

	public float getHeight() {
		return 100;
	}

	public int loadedBulletAmount() {
		return loaded;
	}

	public int getType() {
		return 13;
	}

	public int remainingBulletAmount() {
		return remaining;
	}

	public int getBulletsLimit() {
		return 30;
	}

}
