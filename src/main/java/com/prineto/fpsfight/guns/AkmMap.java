/*
 * Holds one gun kind's position, loaded and remaining round counts and an optional index, and
 * answers GunsScreenBase's getters with them plus fixed values: limit 30, height 100, width 500
 * and type 4.
 */
package com.prineto.fpsfight.guns;

public class AkmMap extends GunsScreenBase {

    /**
     * Left at -1 by the four-argument constructor, which matches the default of
     * GunsScreenBase.getIndex.
     */
    int index = -1;
    float x;
    float y;
    int loaded;
    int remaining;

    public AkmMap(float x, float y, int loaded, int remaining) {
        this.x = x;
        this.y = y;
        this.loaded = loaded;
        this.remaining = remaining;
    }

    public AkmMap(float x, float y, int loaded, int remaining, int index) {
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
        return 30;
    }

    @Override
    public float getHeight() {
        return 100;
    }

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public float getWidth() {
        // Evaluates to 500, which is 2.5 times the 200 returned by PistolMap and RevolverMap.
        return 200 * 2.5f;
    }
}
