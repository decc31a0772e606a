package com.prineto.fpsfight.scopes_health;

/**
 * A 2X scope lying on a map, centred on x, y. Width 90 and height 34 cover
 * ScopeNHealthProperties.scope2XPath.
 */
public class Scope2XMap extends ScopeNHealthScreenBase {

    /**
     * Stays 0 when the two-argument constructor is used, the same value the
     * ScopeNHealthScreenBase default returns.
     */
    int index = 0;
    float x;
    float y;

    public Scope2XMap(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Scope2XMap(float x, float y, int index) {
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
        return SCOPE2X;
    }

    @Override
    public float getWidth() {
        return 90;
    }

    @Override
    public float getHeight() {
        return 34;
    }
}
