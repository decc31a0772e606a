package com.prineto.fpsfight.throwables;

/**
 * A missile lying on a map, centred on x, y. Width 96 and height 24 cover
 * ThrowableProperties.missilePaths.
 */
public class MissileMap extends ThrowablesScreenBase {

    /**
     * Stays -1 when the two-argument constructor is used, the same value the ThrowablesScreenBase
     * default returns.
     */
    int index = -1;
    float x;
    float y;

    public MissileMap(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public MissileMap(float x, float y, int index) {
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
        return Base.MISSILE;
    }

    @Override
    public float getWidth() {
        return 96;
    }

    @Override
    public float getHeight() {
        return 24;
    }
}
