package com.prineto.fpsfight.characters;

import android.graphics.Color;

/**
 * Preference keys, colour tables, symbols and shape tables of the character.
 *
 * The shape tables are plain placeholders (one solid shape each; the game's own art is not in the
 * sources). Every path is a flat list of x, y pairs: a moveTo point followed by cubic triples, so
 * its length is 2 + 6k. Units are those of the standing body, which fills x 0 to 100 and y 0 to
 * 217 (69 by 150 world units, see MainCharacter); hats sit above y 0, the eyes at y 35.
 */
public class CharacterManageProperties {

    public static final String PREFERENCE = "Character";
    /**
     * int: skin in bits 0-7, hat in bits 8-15, symbol in bits 16-23 (default 8355584: skin 0, no
     * hat, no symbol).
     */
    public static final String CHARACTER_KEY = "CHARACTER";

    /**
     * One entry per colour button (color0 to color16); skinDarkColor holds the shade of the same
     * skin.
     */
    public static int[] skinLightColor = {
            Color.rgb(230, 57, 53), Color.rgb(251, 140, 0), Color.rgb(253, 216, 53), Color.rgb(124, 179, 66),
            Color.rgb(0, 172, 193), Color.rgb(30, 136, 229), Color.rgb(94, 53, 177), Color.rgb(216, 27, 96),
            Color.rgb(141, 110, 99), Color.rgb(120, 144, 156), Color.rgb(255, 204, 188), Color.rgb(240, 240, 240),
            Color.rgb(66, 66, 66), Color.rgb(0, 137, 123), Color.rgb(175, 180, 43), Color.rgb(255, 138, 128),
            Color.rgb(179, 136, 255)};
    public static int[] skinDarkColor = {
            Color.rgb(160, 30, 28), Color.rgb(180, 90, 0), Color.rgb(190, 150, 20), Color.rgb(70, 120, 30),
            Color.rgb(0, 110, 125), Color.rgb(15, 80, 160), Color.rgb(55, 25, 120), Color.rgb(140, 10, 60),
            Color.rgb(90, 65, 55), Color.rgb(70, 90, 100), Color.rgb(210, 150, 130), Color.rgb(180, 180, 180),
            Color.rgb(20, 20, 20), Color.rgb(0, 85, 75), Color.rgb(120, 125, 20), Color.rgb(200, 80, 75),
            Color.rgb(120, 80, 200)};

    /**
     * Drawn as text on the body; an index at or past the end (127 = none) draws nothing.
     */
    public static String[] symbols = {
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
            "T", "U", "V", "W", "X", "Y", "Z", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9",
            "!", "?", "#", "$", "%", "&", "@", "+", "*"};
    /**
     * Text baseline centre on the standing body (x, y); prone uses them swapped.
     */
    public static float[] symbolCenterPoint = {50, 140};
    public static float symbolTextSize = 40;

    /**
     * Eye 1 centre x, y, eye 2 centre x, y, then the outline, white and black radii.
     */
    public static float[] characterEyesManage = {43, 35, 57, 35, 5, 4.5f, 2};

    public static float[] characterOutline = roundBox(0, 0, 100, 217, 35);
    /**
     * Five shades each: two feet, two hands and the belly.
     */
    public static float[][] characterDarkPath = {
            oval(30, 207, 16, 8), oval(70, 207, 16, 8), oval(9, 130, 6, 18), oval(91, 130, 6, 18),
            oval(50, 175, 30, 12)};

    public static float[] characterCrouchOutline = roundBox(0, 0, 100, 145, 35);
    public static float[][] characterCrouchDarkPath = {
            oval(30, 136, 16, 7), oval(70, 136, 16, 7), oval(9, 90, 6, 14), oval(91, 90, 6, 14),
            oval(50, 115, 30, 10)};

    /**
     * Lying bodies, 217 by 100: the head is at the right end (x about 193) or the left end (x
     * about 17).
     */
    public static float[] characterProneOutline = roundBox(0, 0, 217, 100, 35);
    public static float[][] characterProneDarkPath = {
            oval(8, 30, 6, 16), oval(8, 70, 6, 16), oval(120, 10, 18, 6), oval(120, 90, 18, 6),
            oval(70, 50, 30, 20)};
    public static float[] characterLeftProneOutline = roundBox(0, 0, 217, 100, 35);
    public static float[][] characterLeftProneDarkPath = {
            oval(209, 30, 6, 16), oval(209, 70, 6, 16), oval(97, 10, 18, 6), oval(97, 90, 18, 6),
            oval(147, 50, 30, 20)};

    /**
     * Drawn half a body height down: a white ghost [0], two black eyes [1], [2], a black mouth [4]
     * and a white tooth [3] over it.
     */
    public static float[][] characterDeadPath = {
            roundBox(5, 0, 95, 105, 35), oval(35, 35, 7, 9), oval(65, 35, 7, 9), oval(50, 66, 6, 4),
            oval(50, 70, 16, 9)};

    /**
     * The slapping hand, right and left of the standing body.
     */
    public static float[] slappingPathPoints = oval(118, 125, 16, 16);
    public static float[] slappingPathPointsLeft = oval(-18, 125, 16, 16);
    /**
     * The burst over a slapped body: yellow [0] and four red marks [1] to [4].
     */
    public static float[][] slapPowPath = {
            oval(50, 60, 60, 40), roundBox(12, 48, 26, 72, 4), roundBox(32, 48, 46, 72, 4),
            roundBox(54, 48, 68, 72, 4), roundBox(74, 48, 88, 72, 4)};

    /**
     * Ring (halo): centre x, centre y, x radius, y radius.
     */
    public static float[] ringHat = {50, -14, 30, 7};
    public static int[] ringHatColor = {
            Color.rgb(255, 215, 0), Color.rgb(192, 192, 192), Color.rgb(255, 64, 129), Color.rgb(0, 230, 118),
            Color.rgb(41, 121, 255), Color.rgb(255, 145, 0), Color.rgb(213, 0, 249), Color.rgb(255, 255, 255)};

    /**
     * Cowboy colours, also used by the heart and viking hats.
     */
    public static int[] cowboyHatLightColor = {
            Color.rgb(181, 126, 70), Color.rgb(240, 220, 170), Color.rgb(90, 90, 90), Color.rgb(230, 80, 70),
            Color.rgb(90, 160, 230), Color.rgb(120, 200, 110), Color.rgb(250, 210, 60), Color.rgb(190, 130, 220)};
    public static int[] cowboyHatDarkColor = {
            Color.rgb(110, 70, 30), Color.rgb(170, 145, 90), Color.rgb(30, 30, 30), Color.rgb(150, 30, 25),
            Color.rgb(30, 90, 160), Color.rgb(50, 120, 45), Color.rgb(180, 135, 10), Color.rgb(110, 60, 150)};
    /**
     * Cowboy: brim [0] and crown [1]; band [0], under-brim [1] and dent [2].
     */
    public static float[][] cowboyHatLightPaths = {oval(50, -4, 48, 8), roundBox(25, -40, 75, -2, 10)};
    public static float[][] cowboyHatDarkPaths = {
            roundBox(25, -15, 75, -6, 2), oval(50, 1, 38, 4), oval(50, -36, 12, 3)};

    public static int[] boneHatColors = {Color.rgb(245, 240, 225), Color.rgb(170, 160, 140)};
    public static float[][] boneHatPaths = {roundBox(8, -24, 92, -6, 9), roundBox(22, -17, 78, -13, 2)};

    public static float[][] heartHatPaths = {oval(50, -22, 24, 20), oval(50, -18, 11, 9)};

    public static int[] crownHatColors = {Color.rgb(255, 200, 30), Color.rgb(200, 130, 0)};
    public static float[][] crownHatPaths = {roundBox(20, -38, 80, -2, 4), roundBox(20, -12, 80, -4, 2)};

    public static int batWingColor = Color.rgb(130, 100, 170);
    /**
     * Wings [0], [1]; the eight side paths are only stroked (ribs, four on each wing).
     */
    public static float[][] batHatMainPaths = {oval(10, -14, 24, 12), oval(90, -14, 24, 12)};
    public static float[][] batHatSidePaths = {
            oval(-6, -12, 2, 6), oval(2, -12, 2, 6), oval(10, -12, 2, 6), oval(18, -12, 2, 6),
            oval(82, -12, 2, 6), oval(90, -12, 2, 6), oval(98, -12, 2, 6), oval(106, -12, 2, 6)};

    /**
     * Bunny: two black ears and a band, then the coloured inner ears.
     */
    public static float[][] bunnyHatBlackPath = {
            oval(32, -36, 11, 30), oval(68, -36, 11, 30), roundBox(24, -10, 76, 2, 4)};
    public static float[][] bunnyHatColorPath = {oval(32, -36, 6, 22), oval(68, -36, 6, 22)};

    /**
     * Viking: two light horns, then the dark helmet and its band.
     */
    public static float[][] hornHatLightPath = {oval(12, -30, 8, 20), oval(88, -30, 8, 20)};
    public static float[][] hornHatDarkPath = {oval(50, -8, 34, 18), roundBox(16, -6, 84, 4, 3)};

    /**
     * An ellipse as four cubic quarters (26 floats).
     */
    private static float[] oval(float cx, float cy, float rx, float ry) {
        float k = 0.5523f;
        return new float[]{cx + rx, cy,
                cx + rx, cy + ry * k, cx + rx * k, cy + ry, cx, cy + ry,
                cx - rx * k, cy + ry, cx - rx, cy + ry * k, cx - rx, cy,
                cx - rx, cy - ry * k, cx - rx * k, cy - ry, cx, cy - ry,
                cx + rx * k, cy - ry, cx + rx, cy - ry * k, cx + rx, cy};
    }

    /**
     * A rectangle with rounded corners of radius r: four straight sides and four corner arcs, each
     * a cubic (50 floats).
     */
    private static float[] roundBox(float left, float top, float right, float bottom, float r) {
        float c = r * (1 - 0.5523f);
        return new float[]{left + r, top,
                left + r, top, right - r, top, right - r, top,
                right - c, top, right, top + c, right, top + r,
                right, top + r, right, bottom - r, right, bottom - r,
                right, bottom - c, right - c, bottom, right - r, bottom,
                right - r, bottom, left + r, bottom, left + r, bottom,
                left + c, bottom, left, bottom - c, left, bottom - r,
                left, bottom - r, left, top + r, left, top + r,
                left, top + c, left + c, top, left + r, top};
    }
}
