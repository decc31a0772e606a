/*
 * Holds no logic, only static names and numbers that the layout editor and the match read
 * directly. Each control has ten members in one pattern: opacity, size, centre-x and centre-y
 * keys, a default for each, and a max and min size limit. Keys are plain strings, so renaming one
 * leaves values stored under the old name unread. The outlines are raw coordinates tied to the
 * default size they were drawn for, so an outline and its control's default size must change
 * together.
 */
package com.prineto.fpsfight.gamepad;

/**
 * Preference file, keys and default layout of the on-screen game pad, read by the layout editor
 * (GamePadManageSurface) and by the match's GamePad.
 * Defaults (names ending in F) are for a 1920x1080 screen: x is scaled by width/1920, y, radii and
 * the gun pad width by height/1080. No two controls overlap, and the pads sit at the bottom
 * corners. Saved values are screen pixels: opacities (Paint alpha) with putInt, the rest with
 * putFloat. The size limits are scaled by height/1080 where the editor checks them.
 * The outlines are placeholder icons, one plain shape each, as flat x,y lists: a moveTo point,
 * then cubic segments of six floats (msgCOutline is a polygon of x,y points). A round button's
 * outline lies in a 0..2R box at its default radius R; the gun pad's outlines are offsets from its
 * top-left corner at its default width, left of the ammo text and under the health bar.
 */
public class GamePadProperties {

    /**
     * Every key below lives in this one file; changing the name leaves layouts saved under the old
     * name unread.
     */
    public static final String PREFERENCE = "GamePad";

    // Aim pad, bottom right
    public static final String AIMOPACITY = "AIMOPACITY";
    /**
     * Each key's text equals its constant's name, so every key in the file is distinct; two
     * controls sharing a key would overwrite each other's saved value.
     */
    public static final String AIMPADRADIUS = "AIMPADRADIUS";
    public static final String AIMPADCX = "AIMPADCX";
    public static final String AIMPADCY = "AIMPADCY";
    /**
     * 170 of Paint's 0..255 alpha range, about two-thirds opaque; every control's default opacity
     * is this same 170.
     */
    public static final int AIMOPACITYF = 170;
    public static final float AIMPADRADIUSF = 150f;
    /**
     * At 1920x1080 the pad's edge is 150 px from the right (1620+150=1770) and from the bottom
     * (780+150=930). On 1280x720 the centre scales to 1080,520 and the radius to 100.
     */
    public static final float AIMPADCXF = 1620f;
    public static final float AIMPADCYF = 780f;
    /**
     * The default 150 sits midway between 100 and 200; scaled for a 720 px high screen the range
     * becomes about 66.7..133.3.
     */
    public static float AIMPADRADIUSMAXLIMITF = 200f;
    public static float AIMPADRADIUSMINLIMITF = 100f;

    // Movement pad, bottom left
    public static final String MOVEMENTOPACITY = "MOVEMENTOPACITY";
    public static final String MOVEMENTPADRADIUS = "MOVEMENTPADRADIUS";
    public static final String MOVEMENTPADCX = "MOVEMENTPADCX";
    public static final String MOVEMENTPADCY = "MOVEMENTPADCY";
    public static final int MOVEMENTOPACITYF = 170;
    public static final float MOVEMENTPADRADIUSF = 150f;
    /**
     * Mirror of the aim pad: 300-150 leaves the same 150 px left margin, at the same centre
     * height.
     */
    public static final float MOVEMENTPADCXF = 300f;
    public static final float MOVEMENTPADCYF = 780f;
    public static float MOVEMENTPADRADIUSMAXLIMITF = 200f;
    public static float MOVEMENTPADRADIUSMINLIMITF = 100f;

    // Jump button, left of the aim pad
    public static final String JUMPOPACITY = "JUMPOPACITY";
    public static final String JUMPRADIUS = "JUMPRADIUS";
    public static final String JUMPCX = "JUMPCX";
    public static final String JUMPCY = "JUMPCY";
    public static final int JUMPOPACITYF = 170;
    public static final float JUMPRADIUSF = 75f;
    /**
     * Jump's right edge, 1320+75=1395, stays 75 px left of the aim pad's left edge, 1620-150=1470.
     */
    public static final float JUMPCXF = 1320f;
    public static final float JUMPCYF = 900f;
    public static float JUMPRADIUSMAXLIMITF = 110f;
    public static float JUMPRADIUSMINLIMITF = 50f;

    // Prone button, above jump
    public static final String PRONEOPACITY = "PRONEOPACITY";
    public static final String PRONERADIUS = "PRONERADIUS";
    public static final String PRONECX = "PRONECX";
    public static final String PRONECY = "PRONECY";
    public static final int PRONEOPACITYF = 170;
    public static final float PRONERADIUSF = 75f;
    public static final float PRONECXF = 1320f;
    /**
     * 220 px above jump against a radius sum of 150, leaving 70 px between the two circles.
     */
    public static final float PRONECYF = 680f;
    public static float PRONERADIUSMAXLIMITF = 110f;
    public static float PRONERADIUSMINLIMITF = 50f;

    // Slap button, above the aim pad
    public static final String SLAPOPACITY = "SLAPOPACITY";
    public static final String SLAPRADIUS = "SLAPRADIUS";
    public static final String SLAPCX = "SLAPCX";
    public static final String SLAPCY = "SLAPCY";
    public static final int SLAPOPACITYF = 170;
    public static final float SLAPRADIUSF = 75f;
    public static final float SLAPCXF = 1620f;
    /**
     * Slap's bottom, 520+75=595, stays 35 px above the aim pad's top, 780-150=630.
     */
    public static final float SLAPCYF = 520f;
    public static float SLAPRADIUSMAXLIMITF = 110f;
    public static float SLAPRADIUSMINLIMITF = 50f;

    // Scope button, right edge
    public static final String SCOPEOPACITY = "SCOPEOPACITY";
    public static final String SCOPERADIUS = "SCOPERADIUS";
    public static final String SCOPECX = "SCOPECX";
    public static final String SCOPECY = "SCOPECY";
    public static final int SCOPEOPACITYF = 170;
    public static final float SCOPERADIUSF = 65f;
    /**
     * Right edge at 1810+65=1875, 45 px inside the 1920 reference width.
     */
    public static final float SCOPECXF = 1810f;
    public static final float SCOPECYF = 430f;
    public static float SCOPERADIUSMAXLIMITF = 100f;
    public static float SCOPERADIUSMINLIMITF = 45f;

    // Throwable button, above scope
    public static final String THROWABLEOPACITY = "THROWABLEOPACITY";
    public static final String THROWABLERADIUS = "THROWABLERADIUS";
    public static final String THROWABLECX = "THROWABLECX";
    public static final String THROWABLECY = "THROWABLECY";
    public static final int THROWABLEOPACITYF = 170;
    public static final float THROWABLERADIUSF = 65f;
    public static final float THROWABLECXF = 1810f;
    /**
     * Same x as scope and 180 px higher, against a radius sum of 130.
     */
    public static final float THROWABLECYF = 250f;
    public static float THROWABLERADIUSMAXLIMITF = 100f;
    public static float THROWABLERADIUSMINLIMITF = 45f;

    // Change-throwable button, left of throwable
    public static final String CHANGETOPACITY = "CHANGETOPACITY";
    public static final String CHANGETRADIUS = "CHANGETRADIUS";
    public static final String CHANGETCX = "CHANGETCX";
    public static final String CHANGETCY = "CHANGETCY";
    public static final int CHANGETOPACITYF = 170;
    public static final float CHANGETRADIUSF = 50f;
    /**
     * 150 px left of throwable against a radius sum of 115 (50+65), leaving 35 px between them.
     */
    public static final float CHANGETCXF = 1660f;
    public static final float CHANGETCYF = 250f;
    public static float CHANGETRADIUSMAXLIMITF = 80f;
    public static float CHANGETRADIUSMINLIMITF = 35f;

    // Message button, top left
    public static final String MSGOPACITY = "MSGOPACITY";
    public static final String MSGRADIUS = "MSGRADIUS";
    public static final String MSGCX = "MSGCX";
    public static final String MSGCY = "MSGCY";
    public static final int MSGOPACITYF = 170;
    public static final float MSGRADIUSF = 50f;
    /**
     * At the default the circle spans 70..170 on both axes, 70 px in from the top-left corner.
     */
    public static final float MSGCXF = 120f;
    public static final float MSGCYF = 120f;
    public static float MSGRADIUSMAXLIMITF = 80f;
    public static float MSGRADIUSMINLIMITF = 35f;

    // Pick-up button, above the movement pad
    public static final String PICKUPOPACITY = "PICKUPOPACITY";
    public static final String PICKUPRADIUS = "PICKUPRADIUS";
    public static final String PICKUPCX = "PICKUPCX";
    public static final String PICKUPCY = "PICKUPCY";
    public static final int PICKUPOPACITYF = 170;
    public static final float PICKUPRADIUSF = 65f;
    /**
     * Pick-up's bottom, 440+65=505, stays above the movement pad's top, 780-150=630.
     */
    public static final float PICKUPCXF = 440f;
    public static final float PICKUPCYF = 440f;
    public static float PICKUPRADIUSMAXLIMITF = 100f;
    public static float PICKUPRADIUSMINLIMITF = 45f;

    // Reload button, above prone
    public static final String RELOADOPACITY = "RELOADOPACITY";
    public static final String RELOADRADIUS = "RELOADRADIUS";
    public static final String RELOADCX = "RELOADCX";
    public static final String RELOADCY = "RELOADCY";
    public static final int RELOADOPACITYF = 170;
    public static final float RELOADRADIUSF = 65f;
    /**
     * About 232 px from prone (dx 100, dy 210) and 206 px from slap (dx 200, dy 50), both past
     * their radius sum of 140.
     */
    public static final float RELOADCXF = 1420f;
    public static final float RELOADCYF = 470f;
    public static float RELOADRADIUSMAXLIMITF = 100f;
    public static float RELOADRADIUSMINLIMITF = 45f;

    // Bag button, left of pick-up
    public static final String BAGOPACITY = "BAGOPACITY";
    public static final String BAGRADIUS = "BAGRADIUS";
    public static final String BAGCX = "BAGCX";
    public static final String BAGCY = "BAGCY";
    public static final int BAGOPACITYF = 170;
    public static final float BAGRADIUSF = 65f;
    /**
     * Same row as pick-up, 290 px to its left; its left edge at 150-65=85 keeps it on screen.
     */
    public static final float BAGCXF = 150f;
    public static final float BAGCYF = 440f;
    public static float BAGRADIUSMAXLIMITF = 100f;
    public static float BAGRADIUSMINLIMITF = 45f;

    // Gun pad, bottom centre between the pads: CX/CY are its top-left corner, its height is width*160/377
    public static final String GUNPADOPACITY = "GUNPADOPACITY";
    public static final String GUNPADWIDTH = "GUNPADWIDTH";
    public static final String GUNPADCX = "GUNPADCX";
    public static final String GUNPADCY = "GUNPADCY";
    public static final int GUNPADOPACITYF = 170;
    /**
     * Height at the default is 377*160/377 = 160, so the pad spans y 880..1040 inside the 1080
     * height; the 500 max width gives about 212.
     */
    public static final float GUNPADWIDTHF = 377f;
    /**
     * 771.5 = (1920-377)/2, centring the default pad on x 960; on screens other than 16:9, x
     * scales by width and the pad's width by height, so it drifts off centre.
     */
    public static final float GUNPADCXF = 771.5f;
    public static final float GUNPADCYF = 880f;
    /**
     * The limits bound the width only; the height follows it by 160/377.
     */
    public static float GUNPADWIDTHMAXLIMITF = 500f;
    public static float GUNPADWIDTHMINLIMITF = 250f;

    // Placeholder icons
    public static float[] jumpCOutline = {75f, 33.8f, 88.8f, 58.8f, 102.5f, 83.8f, 116.2f, 108.8f, 88.8f, 108.8f, 61.2f, 108.8f, 33.8f, 108.8f, 47.5f, 83.8f, 61.2f, 58.8f, 75f, 33.8f};
    /**
     * Four straight cubics trace a rectangle from 30,60 to 120,90 in prone's 0..150 box.
     */
    public static float[] proneCOutline = {30f, 60f, 60f, 60f, 90f, 60f, 120f, 60f, 120f, 70f, 120f, 80f, 120f, 90f, 90f, 90f, 60f, 90f, 30f, 90f, 30f, 80f, 30f, 70f, 30f, 60f};
    public static float[] slapCOutline = {75f, 33.8f, 88.8f, 47.5f, 102.5f, 61.2f, 116.2f, 75f, 102.5f, 88.8f, 88.8f, 102.5f, 75f, 116.2f, 61.2f, 102.5f, 47.5f, 88.8f, 33.8f, 75f, 47.5f, 61.2f, 61.2f, 47.5f, 75f, 33.8f};
    /**
     * Four cubics approximate a circle of radius 32.5 around 65,65 in scope's 0..130 box; each
     * control point sits 17.9 from its end, about 0.55 of the radius, the usual quarter-circle
     * factor.
     */
    public static float[] scopeCOutline = {97.5f, 65f, 97.5f, 82.9f, 82.9f, 97.5f, 65f, 97.5f, 47.1f, 97.5f, 32.5f, 82.9f, 32.5f, 65f, 32.5f, 47.1f, 47.1f, 32.5f, 65f, 32.5f, 82.9f, 32.5f, 97.5f, 47.1f, 97.5f, 65f};
    /**
     * The same construction for an ellipse around 65,65 with radii 26 and 35.8; the offsets 14.4
     * and 19.7 are about 0.55 of each.
     */
    public static float[] throwableCOutline = {91f, 65f, 91f, 84.7f, 79.4f, 100.8f, 65f, 100.8f, 50.6f, 100.8f, 39f, 84.7f, 39f, 65f, 39f, 45.3f, 50.6f, 29.2f, 65f, 29.2f, 79.4f, 29.2f, 91f, 45.3f, 91f, 65f};
    /**
     * Same values as bagCOutline: a square from 32.5 to 97.5.
     */
    public static float[] throwableSmokeCOutline = {32.5f, 32.5f, 54.2f, 32.5f, 75.8f, 32.5f, 97.5f, 32.5f, 97.5f, 54.2f, 97.5f, 75.8f, 97.5f, 97.5f, 75.8f, 97.5f, 54.2f, 97.5f, 32.5f, 97.5f, 32.5f, 75.8f, 32.5f, 54.2f, 32.5f, 32.5f};
    /**
     * Same points as bagThrownPath, joined into one flat list.
     */
    public static float[] throwableGasCOutline = {65f, 29.2f, 76.9f, 41.2f, 88.8f, 53.1f, 100.8f, 65f, 88.8f, 76.9f, 76.9f, 88.8f, 65f, 100.8f, 53.1f, 88.8f, 41.2f, 76.9f, 29.2f, 65f, 41.2f, 53.1f, 53.1f, 41.2f, 65f, 29.2f};
    public static float[] throwableMolotovCOutline = {65f, 29.2f, 75.8f, 52f, 86.7f, 74.8f, 97.5f, 97.5f, 75.8f, 97.5f, 54.2f, 97.5f, 32.5f, 97.5f, 43.3f, 74.8f, 54.2f, 52f, 65f, 29.2f};
    /**
     * Rectangle from 26,52 to 104,78.
     */
    public static float[] throwableMissileCOutline = {26f, 52f, 52f, 52f, 78f, 52f, 104f, 52f, 104f, 60.7f, 104f, 69.3f, 104f, 78f, 78f, 78f, 52f, 78f, 26f, 78f, 26f, 69.3f, 26f, 60.7f, 26f, 52f};
    /**
     * Three straight cubics from 22.5,50 to 75,22.5, down to 75,77.5 and back, inside
     * change-throwable's 0..100 box.
     */
    public static float[] changeTCOutline = {22.5f, 50f, 40f, 40.8f, 57.5f, 31.7f, 75f, 22.5f, 75f, 40.8f, 75f, 59.2f, 75f, 77.5f, 57.5f, 68.3f, 40f, 59.2f, 22.5f, 50f};
    public static float[] pickUpCOutline = {29.2f, 32.5f, 53.1f, 32.5f, 76.9f, 32.5f, 100.8f, 32.5f, 88.8f, 54.2f, 76.9f, 75.8f, 65f, 97.5f, 53.1f, 75.8f, 41.2f, 54.2f, 29.2f, 32.5f};
    public static float[] reloadCOutline = {100.8f, 65f, 94.8f, 75.3f, 88.8f, 85.6f, 82.9f, 96f, 71f, 96f, 59f, 96f, 47.1f, 96f, 41.2f, 85.6f, 35.2f, 75.3f, 29.2f, 65f, 35.2f, 54.7f, 41.2f, 44.4f, 47.1f, 34f, 59f, 34f, 71f, 34f, 82.9f, 34f, 88.8f, 44.4f, 94.8f, 54.7f, 100.8f, 65f};
    public static float[] bagCOutline = {32.5f, 32.5f, 54.2f, 32.5f, 75.8f, 32.5f, 97.5f, 32.5f, 97.5f, 54.2f, 97.5f, 75.8f, 97.5f, 97.5f, 75.8f, 97.5f, 54.2f, 97.5f, 32.5f, 97.5f, 32.5f, 75.8f, 32.5f, 54.2f, 32.5f, 32.5f};
    /**
     * Circle of radius 30 around 80,100, measured from the gun pad's top-left corner; its 16.6
     * offsets are about 0.55 of the radius.
     */
    public static float[] gunPadCOutline = {110f, 100f, 110f, 116.6f, 96.6f, 130f, 80f, 130f, 63.4f, 130f, 50f, 116.6f, 50f, 100f, 50f, 83.4f, 63.4f, 70f, 80f, 70f, 96.6f, 70f, 110f, 83.4f, 110f, 100f};
    /**
     * Seven x,y points with no control points, read point by point; they fit msg's 0..100 box.
     */
    public static float[] msgCOutline = {20f, 25f, 80f, 25f, 80f, 62.5f, 45f, 62.5f, 30f, 80f, 30f, 62.5f, 20f, 62.5f};
    /**
     * Each row repeats the previous row's last point as its start, then adds cubics; the rows
     * chain into one outline that ends back at 25,89. Here two rows trace a 65 by 22 box from x 25
     * to 90.
     */
    public static float[][] gunPadPistolOutline = {
            {25f, 89f, 46.7f, 89f, 68.3f, 89f, 90f, 89f, 90f, 96.3f, 90f, 103.7f, 90f, 111f},
            {90f, 111f, 68.3f, 111f, 46.7f, 111f, 25f, 111f, 25f, 103.7f, 25f, 96.3f, 25f, 89f}};
    /**
     * A row of 8 floats holds one cubic and a row of 14 holds two; the split into six rows still
     * traces one rectangle, 25..110 by 88..112.
     */
    public static float[][] gunPadRevolverOutline = {
            {25f, 88f, 37.1f, 88f, 49.2f, 88f, 61.3f, 88f},
            {61.3f, 88f, 73.4f, 88f, 85.6f, 88f, 97.7f, 88f},
            {97.7f, 88f, 101.8f, 88f, 105.9f, 88f, 110f, 88f, 110f, 96f, 110f, 104f, 110f, 112f},
            {110f, 112f, 97.9f, 112f, 85.8f, 112f, 73.7f, 112f},
            {73.7f, 112f, 61.6f, 112f, 49.4f, 112f, 37.3f, 112f},
            {37.3f, 112f, 33.2f, 112f, 29.1f, 112f, 25f, 112f, 25f, 104f, 25f, 96f, 25f, 88f}};
    public static float[][] gunPadUziOutline = {
            {25f, 85f, 56.7f, 85f, 88.3f, 85f, 120f, 85f, 120f, 95f, 120f, 105f, 120f, 115f},
            {120f, 115f, 88.3f, 115f, 56.7f, 115f, 25f, 115f, 25f, 105f, 25f, 95f, 25f, 85f}};
    public static float[][] gunPadAk47Outline = {
            {25f, 87f, 45.7f, 87f, 66.3f, 87f, 87f, 87f},
            {87f, 87f, 107.7f, 87f, 128.3f, 87f, 149f, 87f},
            {149f, 87f, 161f, 87f, 173f, 87f, 185f, 87f, 185f, 95.7f, 185f, 104.3f, 185f, 113f},
            {185f, 113f, 164.3f, 113f, 143.7f, 113f, 123f, 113f},
            {123f, 113f, 102.3f, 113f, 81.7f, 113f, 61f, 113f},
            {61f, 113f, 49f, 113f, 37f, 113f, 25f, 113f, 25f, 104.3f, 25f, 95.7f, 25f, 87f}};
    public static float[][] gunPadgrozaOutline = {
            {25f, 86f, 50.5f, 86f, 76f, 86f, 101.5f, 86f},
            {101.5f, 86f, 117.7f, 86f, 133.8f, 86f, 150f, 86f, 150f, 95.3f, 150f, 104.7f, 150f, 114f},
            {150f, 114f, 124.5f, 114f, 99f, 114f, 73.5f, 114f},
            {73.5f, 114f, 57.3f, 114f, 41.2f, 114f, 25f, 114f, 25f, 104.7f, 25f, 95.3f, 25f, 86f}};
    public static float[][] gunPadM4Outline = {
            {25f, 88f, 44.3f, 88f, 63.7f, 88f, 83f, 88f},
            {83f, 88f, 102.3f, 88f, 121.7f, 88f, 141f, 88f},
            {141f, 88f, 152.3f, 88f, 163.7f, 88f, 175f, 88f, 175f, 96f, 175f, 104f, 175f, 112f},
            {175f, 112f, 155.7f, 112f, 136.3f, 112f, 117f, 112f},
            {117f, 112f, 97.7f, 112f, 78.3f, 112f, 59f, 112f},
            {59f, 112f, 47.7f, 112f, 36.3f, 112f, 25f, 112f, 25f, 104f, 25f, 96f, 25f, 88f}};
    public static float[][] gunPadAugOutline = {
            {25f, 85f, 71.7f, 85f, 118.3f, 85f, 165f, 85f, 165f, 95f, 165f, 105f, 165f, 115f},
            {165f, 115f, 118.3f, 115f, 71.7f, 115f, 25f, 115f, 25f, 105f, 25f, 95f, 25f, 85f}};
    /**
     * A row may hold three cubics (20 floats); this one turns two corners and stops partway along
     * the bottom edge.
     */
    public static float[][] gunPadS686Outline = {
            {25f, 92f, 49.5f, 92f, 74.1f, 92f, 98.6f, 92f},
            {98.6f, 92f, 123.1f, 92f, 147.7f, 92f, 172.2f, 92f},
            {172.2f, 92f, 179.1f, 92f, 186.1f, 92f, 193f, 92f, 193f, 97.3f, 193f, 102.7f, 193f, 108f, 180.7f, 108f, 168.5f, 108f, 156.2f, 108f},
            {156.2f, 108f, 131.7f, 108f, 107.1f, 108f, 82.6f, 108f},
            {82.6f, 108f, 63.4f, 108f, 44.2f, 108f, 25f, 108f, 25f, 102.7f, 25f, 97.3f, 25f, 92f}};
    public static float[][] gunPadS12KOutline = {
            {25f, 84f, 45.8f, 84f, 66.6f, 84f, 87.3f, 84f},
            {87.3f, 84f, 108.1f, 84f, 128.9f, 84f, 149.7f, 84f},
            {149.7f, 84f, 159.8f, 84f, 169.9f, 84f, 180f, 84f, 180f, 94.7f, 180f, 105.3f, 180f, 116f},
            {180f, 116f, 159.2f, 116f, 138.4f, 116f, 117.7f, 116f},
            {117.7f, 116f, 96.9f, 116f, 76.1f, 116f, 55.3f, 116f},
            {55.3f, 116f, 45.2f, 116f, 35.1f, 116f, 25f, 116f, 25f, 105.3f, 25f, 94.7f, 25f, 84f}};
    public static float[][] gunPadSLROutline = {
            {25f, 90f, 67.7f, 90f, 110.3f, 90f, 153f, 90f},
            {153f, 90f, 167.7f, 90f, 182.3f, 90f, 197f, 90f, 197f, 96.7f, 197f, 103.3f, 197f, 110f, 175.7f, 110f, 154.3f, 110f, 133f, 110f},
            {133f, 110f, 97f, 110f, 61f, 110f, 25f, 110f, 25f, 103.3f, 25f, 96.7f, 25f, 90f}};
    /**
     * Widest of the gun outlines, reaching x 205 of the pad's 377.
     */
    public static float[][] gunPadSniperOutline = {
            {25f, 91f, 51.4f, 91f, 77.8f, 91f, 104.2f, 91f},
            {104.2f, 91f, 130.6f, 91f, 157f, 91f, 183.4f, 91f},
            {183.4f, 91f, 190.6f, 91f, 197.8f, 91f, 205f, 91f, 205f, 97f, 205f, 103f, 205f, 109f, 191.8f, 109f, 178.6f, 109f, 165.4f, 109f},
            {165.4f, 109f, 139f, 109f, 112.6f, 109f, 86.2f, 109f},
            {86.2f, 109f, 65.8f, 109f, 45.4f, 109f, 25f, 109f, 25f, 103f, 25f, 97f, 25f, 91f}};
    public static float[][] gunPadVSSOutline = {
            {25f, 89f, 40.6f, 89f, 56.2f, 89f, 71.8f, 89f},
            {71.8f, 89f, 87.3f, 89f, 102.9f, 89f, 118.5f, 89f},
            {118.5f, 89f, 134.1f, 89f, 149.7f, 89f, 165.2f, 89f},
            {165.2f, 89f, 173.5f, 89f, 181.8f, 89f, 190f, 89f, 190f, 96.3f, 190f, 103.7f, 190f, 111f},
            {190f, 111f, 174.4f, 111f, 158.8f, 111f, 143.2f, 111f},
            {143.2f, 111f, 127.7f, 111f, 112.1f, 111f, 96.5f, 111f},
            {96.5f, 111f, 80.9f, 111f, 65.3f, 111f, 49.8f, 111f},
            {49.8f, 111f, 41.5f, 111f, 33.2f, 111f, 25f, 111f, 25f, 103.7f, 25f, 96.3f, 25f, 89f}};
    public static float[][] gunPadTSMGOutline = {
            {25f, 83f, 41.6f, 83f, 58.1f, 83f, 74.7f, 83f},
            {74.7f, 83f, 91.2f, 83f, 107.8f, 83f, 124.3f, 83f},
            {124.3f, 83f, 129.6f, 83f, 134.8f, 83f, 140f, 83f, 140f, 94.3f, 140f, 105.7f, 140f, 117f},
            {140f, 117f, 123.4f, 117f, 106.9f, 117f, 90.3f, 117f},
            {90.3f, 117f, 73.8f, 117f, 57.2f, 117f, 40.7f, 117f},
            {40.7f, 117f, 35.4f, 117f, 30.2f, 117f, 25f, 117f, 25f, 105.7f, 25f, 94.3f, 25f, 83f}};
    /**
     * Two rows of two cubics each, from 65,29.2 down to 65,100.8 and back: the same points as
     * throwableGasCOutline, split at the bottom point.
     */
    public static float[][] bagThrownPath = {
            {65f, 29.2f, 76.9f, 41.2f, 88.8f, 53.1f, 100.8f, 65f, 88.8f, 76.9f, 76.9f, 88.8f, 65f, 100.8f},
            {65f, 100.8f, 53.1f, 88.8f, 41.2f, 76.9f, 29.2f, 65f, 41.2f, 53.1f, 53.1f, 41.2f, 65f, 29.2f}};
}
