package com.prineto.fpsfight.throwables;

/**
 * Defaults for a throwable lying on a map: position 0,0, no size, type 0 (Base.GRANADE) and index
 * -1, since 0 is a real index in the map layouts. Subclasses override these.
 */
public class ThrowablesScreenBase {
    /**
     * Rewritten every frame by ThrowablesScreenManage from map visibility.
     */
    public boolean isOnScreen = false;

    /**
     * One of the Base type codes.
     */
    public int getType() {
        return Base.GRANADE;
    }

    public int getIndex() {
        return -1;
    }

    public float getX() {
        return 0;
    }

    public float getY() {
        return 0;
    }

    public float getWidth() {
        return 0;
    }

    public float getHeight() {
        return 0;
    }
}
