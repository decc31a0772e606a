/*
 * Carries a weapon entry's position, bullet counts and optional index, all assigned once in a
 * constructor and exposed by getters. A 200 by 100 size, 30-bullet limit and type code 3 are
 * constant returns.
 */
package com.prineto.fpsfight.guns;

public class UziMap extends GunsScreenBase {

	float x, y;
	/**
	 * The four-argument constructor leaves index at -1.
	 */
	int loaded, remaining, index = -1;

	public UziMap(float x, float y, int loaded, int remaining) {
		super();
		this.x = x;
		this.y = y;
		this.loaded = loaded;
		this.remaining = remaining;
	}

	public UziMap(float x, float y, int loaded, int remaining, int index) {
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
		return 200;
	}

	public float getHeight() {
		return 100;
	}

	public int loadedBulletAmount() {
		return loaded;
	}

	public int getType() {
		return 3;
	}

	public int remainingBulletAmount() {
		return remaining;
	}

	public int getBulletsLimit() {
		return 30;
	}

}
