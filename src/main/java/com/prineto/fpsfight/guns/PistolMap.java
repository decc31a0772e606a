/*
 * Holds a position, loaded and remaining round counts and an optional index, and answers
 * GunsScreenBase's getters with them plus fixed limit 10, height 100, width 200 and type 1.
 */
package com.prineto.fpsfight.guns;

public class PistolMap extends GunsScreenBase {

    /**
     * Left at -1 by the four-argument constructor, matching GunsScreenBase's default index.
     */
    int index = -1;
    float x;
    float y;
    int loaded;
    int remaining;

    public PistolMap(float x, float y, int loaded, int remaining) {
        this.x = x;
        this.y = y;
        this.loaded = loaded;
        this.remaining = remaining;
    }

    public PistolMap(float x, float y, int loaded, int remaining, int index) {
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

    @Override
    public float getX() {
        return x;
    }

    @Override
    public float getY() {
        return y;
    }

    @Override
    public int loadedBulletAmount() {
        return loaded;
    }

    @Override
    public int remainingBulletAmount() {
        return remaining;
    }

    @Override
    public int getBulletsLimit() {
        return 10;
    }

    @Override
    public float getHeight() {
        return 100;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public float getWidth() {
        // Plain 200, narrower than the 500 computed as 200 * 2.5f by AkmMap and similar holders.
        return 200;
    }
}
