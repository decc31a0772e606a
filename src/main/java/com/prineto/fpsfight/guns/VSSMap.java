/*
 * Holds a weapon entry's position, loaded and remaining bullets and optional index, fixed at
 * construction and read back through getters. Size 600 by 100, bullet limit 20 and type code 12
 * are constants, not state.
 */
package com.prineto.fpsfight.guns;

public class VSSMap extends GunsScreenBase {

	float x, y;
	/**
	 * Remains -1 unless the five-argument constructor sets it.
	 */
	int index = -1;
	int loaded, remaining;;

	public VSSMap(float x, float y, int loaded, int remaining) {
		this.x = x;
		this.y = y;
		this.loaded = loaded;
		this.remaining = remaining;
	}

	public VSSMap(float x, float y, int loaded, int remaining, int index) {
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
		return 12;
	}

	public float getWidth() {
		return 600;
	}

}
