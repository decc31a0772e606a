package com.prineto.fpsfight.throwables;

/**
 * A poison gas bomb lying on a map, centred on x, y. Width 22 and height 40 cover
 * ThrowableProperties.gasBombPaths.
 */
public class GasBombMap extends ThrowablesScreenBase {

    /**
     * Stays -1 when the two-argument constructor is used, the same value the ThrowablesScreenBase
     * default returns.
     */
    int index = -1;
    float x;
    float y;

    public GasBombMap(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public GasBombMap(float x, float y, int index) {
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
        return Base.POISON_GAS;
    }

    @Override
    public float getWidth() {
        return 22;
    }

    @Override
    public float getHeight() {
        return 40;
    }
}
