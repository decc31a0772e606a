package com.prineto.fpsfight.throwables;

/**
 * A molotov lying on a map, centred on x, y. Width 22 and height 56 cover
 * ThrowableProperties.molotovPaths.
 */
public class MolotovMap extends ThrowablesScreenBase {

    /**
     * Stays -1 when the two-argument constructor is used, the same value the ThrowablesScreenBase
     * default returns.
     */
    int index = -1;
    float x;
    float y;

    public MolotovMap(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public MolotovMap(float x, float y, int index) {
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
        return Base.MOLOTOV;
    }

    @Override
    public float getWidth() {
        return 22;
    }

    @Override
    public float getHeight() {
        return 56;
    }
}
