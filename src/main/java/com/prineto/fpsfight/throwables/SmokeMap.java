package com.prineto.fpsfight.throwables;

/**
 * A smoke grenade lying on a map, centred on x, y. Width 20 and height 40 cover
 * ThrowableProperties.smokePaths.
 */
public class SmokeMap extends ThrowablesScreenBase {

    /**
     * Stays -1 when the two-argument constructor is used, the same value the ThrowablesScreenBase
     * default returns.
     */
    int index = -1;
    float x;
    float y;

    public SmokeMap(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public SmokeMap(float x, float y, int index) {
        this.x = x;
        this.y = y;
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
    public int getType() {
        return Base.SMOKE;
    }

    @Override
    public float getWidth() {
        return 20;
    }

    @Override
    public float getHeight() {
        return 40;
    }
}
