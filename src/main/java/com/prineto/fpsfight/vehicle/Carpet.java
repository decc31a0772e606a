/*
 * Describes a carpet vehicle of fixed 200 by 200 size and type 0 that falls downward at a rate
 * tied to elapsed wall-clock time until the map reports the point just below it as restricted.
 */
package com.prineto.fpsfight.vehicle;

import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;

import java.util.List;

public class Carpet extends VehicleScreenBase{

    public float x, y;
    int index = -1;
    long lastTime = 0;
    public Carpet(float x, float y) {
        this.x = x;
        this.y = y;
    }
    public Carpet(float x, float y, int index) {
        this.x = x;
        this.y = y;
        this.index = index;
    }

    @Override
    public float getHeight() {
        return 200f;
    }

    @Override
    public float getWidth() {
        return 200f;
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
        return 0;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void updatePosition(Maps maps, MainCharacter mainCharacter, List<Enemy> enemies, int index) {
        // The first call only records a start time, so the first elapsed interval is measured from
        // a real previous frame.
        if(lastTime == 0) {
            lastTime = System.currentTimeMillis();
            return;
        }
        if(!maps.isPointRestricted(x, y + 5)) {
            // Falls 5 units per 33 ms: for example, 66 ms elapsed moves y down by 66*5/33 = 10.
            y += ((System.currentTimeMillis() - lastTime) * 5)/33f;
        }
        lastTime = System.currentTimeMillis();
    }
}
