/*
 * Default do-nothing behaviour for every throwable, so a caller can hold any throwable as a Base
 * and call update, draw, setSpeed and the getters without checking its kind. Subclasses override
 * only the methods they use; the rest keep these zero, false or -1 results.
 */
package com.prineto.fpsfight.throwables;

import android.graphics.Canvas;

import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;

public class Base {
    /**
     * Type codes returned by getType; the default getType returns 0, the same value as GRANADE.
     */
    public static int GRANADE = 0, SMOKE = 1, MISSILE = 2, POISON_GAS = 3, MOLOTOV = 4;

    public float getXSpeed() {
        return 0;
    }

    public float getYSpeed() {
        return 0;
    }


    public void update(Maps map, int level, int scaledY, MainCharacter mainCharacter, MainActivity mainActivity) {
    }

    public float getX() {
        return 0;
    }

    public float getY() {
        return 0;
    }

    public int getType() {
        return 0;
    }

    public void draw(Canvas canvas, int level, int scaledY, Maps object, MainCharacter mainCharacter, MainActivity mainActivity) {
    }

    public void setY(float y) {
    }

    public boolean isEnded() {
        return false;
    }

    /**
     * Both getMissileNo and getSocketID return -1 unless a subclass overrides them.
     */
    public int getMissileNo() {
        return -1;
    }

    public void setExplosionAnim(boolean b) {
    }

    public int getSocketID() {
        return -1;
    }

    public void setSpeed(float xSpeed, float ySpeed, MainActivity mainActivity) {
    }
}
