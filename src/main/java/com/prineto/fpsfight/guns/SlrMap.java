/*
 * Holds one weapon entry's position, loaded and remaining bullet counts and optional index, all
 * fixed at construction and read through getters. Size (600 by 100), bullet limit 20 and type code
 * 10 are constants, not stored state.
 */
package com.prineto.fpsfight.guns;

public class SlrMap extends GunsScreenBase {

	float x, y;
	/**
	 * Stays -1 unless the five-argument constructor is used.
	 */
	int index = -1;
	int loaded, remaining;;

	public SlrMap(float x, float y, int loaded, int remaining) {
		this.x = x;
		this.y = y;
		this.loaded = loaded;
		this.remaining = remaining;
	}

	public SlrMap(float x, float y, int loaded, int remaining, int index) {
		this.x = x;
		this.y = y;
		this.loaded = loaded;
		this.remaining = remaining;
		this.index = index;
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

	public int loadedBulletAmount() {
		return loaded;
	}

	public int remainingBulletAmount() {
		return remaining;
	}

	public int getBulletsLimit() {
		return 20;
	}

	public float getHeight() {
		return 100;
	}

	public int getType() {
		return 10;
	}

	public float getWidth() {
		return 600;
	}

}
