package com.prineto.fpsfight.scopes_health;

/**
 * A health kit lying on a map, centred on x, y. Width 122 and height 94 cover
 * ScopeNHealthProperties.healthPath.
 */
public class HealthMap extends ScopeNHealthScreenBase {

    /**
     * Stays 0 when the two-argument constructor is used, the same value the
     * ScopeNHealthScreenBase default returns.
     */
    int index = 0;
    float x;
    float y;

    public HealthMap(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public HealthMap(float x, float y, int index) {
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
        return HEALTH;
    }

    @Override
    public float getWidth() {
        return 122;
    }

    @Override
    public float getHeight() {
        return 94;
    }
}
