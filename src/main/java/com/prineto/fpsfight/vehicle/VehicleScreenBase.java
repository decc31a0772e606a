/*
 * Default vehicle with zero size and position, type 0 and index -1, whose position update does
 * nothing; subclasses override these getters for drawing and pickup checks.
 */
package com.prineto.fpsfight.vehicle;

import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;

import java.util.List;

public class VehicleScreenBase {
    /**
     * Set each frame by the manager according to map visibility.
     */
    public boolean isOnScreen = false;
    public float getHeight() {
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

    public int getType() {
        return 0;
    }

    public int getIndex() {
        return -1;
    }

    public void updatePosition(Maps maps, MainCharacter mainCharacter, List<Enemy> enemies, int index) {

    }
}
