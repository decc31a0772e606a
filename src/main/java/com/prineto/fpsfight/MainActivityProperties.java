package com.prineto.fpsfight;

/**
 * Sound ids passed to MainActivity.playSound. They are distinct and run from 0 to 44 without gaps,
 * so the activity can keep one loaded sound per id in an array of 45.
 */
public class MainActivityProperties {
    /**
     * Gun shots: gun type n plays GUNn for 1 to 10, type 11 (sniper) GUN13, type 12 (vss) GUN11
     * and type 13 (tsmg) GUN12.
     */
    public static int GUN1 = 0, GUN2 = 1, GUN3 = 2, GUN4 = 3, GUN5 = 4, GUN6 = 5, GUN7 = 6,
            GUN8 = 7, GUN9 = 8, GUN10 = 9, GUN11 = 10, GUN12 = 11, GUN13 = 12;

    public static int FIST = 13, PUNCH = 14, SLAP = 15, RELOAD = 16, CLICK = 17, PICK_UP = 18,
            GRENADE_PIN = 19, MOLOTOV_OPEN = 20, HEALTH = 21, JUMP = 22, LANDING = 23, RUN = 24,
            ME_DEAD = 25, ENEMY_DEAD = 26, VEHICLE_START = 27, ON_THROWN = 28;

    /**
     * The custom chat cues "cs1" to "cs10".
     */
    public static int CS1 = 29, CS2 = 30, CS3 = 31, CS4 = 32, CS5 = 33, CS6 = 34, CS7 = 35,
            CS8 = 36, CS9 = 37, CS10 = 38;

    public static int BULLET_WALL_HIT = 39, NADE_COLLISION_WALL = 40, NADE_EXPLOSION = 41,
            SMOKE_OPEN = 42, MOLOTOV_BROKE = 43, MISSILE_ON_FIRE = 44;
}
