package com.prineto.fpsfight;

/**
 * The nearest item in reach, shared by the item managers and worked out again every frame. The
 * throwables manager resets the item pair and the vehicle manager the vehicle pair; these are
 * the same reset values, so nothing is offered before the first frame.
 */
public class PickUps {
    /**
     * Index of the nearest item: a gun list index below 900, 1000 plus a throwable index, 2000
     * plus a scope or health index, or -1 for none.
     */
    public static int pickNumber = -1;

    /**
     * Squared distance of that item.
     */
    public static float pickup = Float.MAX_VALUE;

    /**
     * Index of the nearest vehicle, or -1 for none.
     */
    public static int pickNumberVehicle = -1;

    /**
     * Squared distance of that vehicle.
     */
    public static float pickupVehicle = Float.MAX_VALUE;
}
