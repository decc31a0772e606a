/*
 * Base type whose getters return zero, and -1 for getIndex, until a subclass overrides them;
 * isOnScreen starts false and is a public field that other code can set.
 */
package com.prineto.fpsfight.guns;

public class GunsScreenBase {
    public boolean isOnScreen = false;
    public int getBulletsLimit() {
        return 0;
    }

    public float getHeight() {
        return 0;
    }

    public int getIndex() {
        return -1;
    }

    public int getType() {
        return 0;
    }

    public float getWidth() {
        return 0;
    }

    public float getX() {
        return 0;
    }

    public float getY() {
        return 0;
    }

    public int loadedBulletAmount() {
        return 0;
    }

    public int remainingBulletAmount() {
        return 0;
    }
}
