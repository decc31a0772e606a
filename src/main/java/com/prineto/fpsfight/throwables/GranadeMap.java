package com.prineto.fpsfight.throwables;

/**
 * A frag grenade lying on a map, centred on x, y. Width 26 and height 40 cover
 * ThrowableProperties.granadePaths.
 */
public class GranadeMap extends ThrowablesScreenBase {

    /**
     * Stays -1 when the two-argument constructor is used, the same value the ThrowablesScreenBase
     * default returns.
     */
    int index = -1;
    float x;
    float y;

    public GranadeMap(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public GranadeMap(float x, float y, int index) {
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
        return Base.GRANADE;
    }

    @Override
    public float getWidth() {
        return 26;
    }

    @Override
    public float getHeight() {
        return 40;
    }
}
