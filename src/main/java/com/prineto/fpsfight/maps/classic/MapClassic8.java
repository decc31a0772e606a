/*
 * Runs one level map. The constructor picks one of ten item layouts at random, builds the enemy
 * roster for the given level code, and pre-scales the rectangles and slanted quads of
 * Map8Properties for four zoom levels. Each frame drawBackLayer must come first. It clears and
 * then sets the per-element on-screen flags, and it also updates enemy aim and fire timing, places
 * the camera and draws the terrain. Player movement, the crouch and prone checks and the slant
 * part of throwableCorrection collide only with flagged elements, while bulletCorrection,
 * isLineRestricted, isPointRestricted(x, y) and correctEnemyPosition test every element in world
 * units. drawResourcesAndEnemy hands item and enemy drawing to the manager objects, and
 * drawFrontLayer then casts shadows from the character across the flagged terrain.
 */
package com.prineto.fpsfight.maps.classic;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.GameView;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.enemy.EnemyScreenManage;
import com.prineto.fpsfight.guns.AkmMap;
import com.prineto.fpsfight.guns.AugMap;
import com.prineto.fpsfight.guns.Bullet;
import com.prineto.fpsfight.guns.GrozaMap;
import com.prineto.fpsfight.guns.Guns;
import com.prineto.fpsfight.guns.GunsScreenBase;
import com.prineto.fpsfight.guns.GunsScreenManage;
import com.prineto.fpsfight.guns.M4Map;
import com.prineto.fpsfight.guns.PistolMap;
import com.prineto.fpsfight.guns.RevolverMap;
import com.prineto.fpsfight.guns.S12kMap;
import com.prineto.fpsfight.guns.S686Map;
import com.prineto.fpsfight.guns.SlrMap;
import com.prineto.fpsfight.guns.SniperMap;
import com.prineto.fpsfight.guns.TSMGMap;
import com.prineto.fpsfight.guns.UziMap;
import com.prineto.fpsfight.guns.VSSMap;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map1Properties;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map8Properties;
import com.prineto.fpsfight.scopes_health.HealthMap;
import com.prineto.fpsfight.scopes_health.Scope2XMap;
import com.prineto.fpsfight.scopes_health.Scope4XMap;
import com.prineto.fpsfight.scopes_health.Scope8XMap;
import com.prineto.fpsfight.scopes_health.ScopeNHealthScreenBase;
import com.prineto.fpsfight.scopes_health.ScopeNHealthScreenManage;
import com.prineto.fpsfight.throwables.Base;
import com.prineto.fpsfight.throwables.GasBombMap;
import com.prineto.fpsfight.throwables.GranadeMap;
import com.prineto.fpsfight.throwables.MissileMap;
import com.prineto.fpsfight.throwables.MolotovMap;
import com.prineto.fpsfight.throwables.SmokeMap;
import com.prineto.fpsfight.throwables.ThrowablesScreenBase;
import com.prineto.fpsfight.throwables.ThrowablesScreenManage;
import com.prineto.fpsfight.vehicle.VehicleScreenBase;
import com.prineto.fpsfight.vehicle.VehicleScreenManage;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Two coordinate spaces meet in this class. World units, as stored in Map8Properties, are used by
 * all collision code. Screen pixels are obtained by multiplying a world value by factor and
 * dividing by 1 + zoomLevel / 3, then subtracting the view origin; drawing and the on-screen flags
 * use them. A point at world x 3000 with factor 1 sits at scaled x 3000, 2250, 1800 or 1500 for
 * zoom levels 0 to 3.
 */
public class MapClassic8 extends Maps {

    /**
     * Gravity used by correctEnemyPosition and returned by getGravity. It is public and starts at
     * 0, and this class only reads it. With the value 0, an enemy whose vertical speed is also 0
     * gets a vertical step of 0.
     */
    public float GRAVITY_Y = 0;
    /**
     * Vertical speed written by setVelocityY, which truncates it to a whole number.
     * gravityJumpTimeReset sets it back to 0 on every landing or ceiling hit of the player.
     */
    public float VELOCITY_Y_G = 0;
    /**
     * Upper limit on the downward step per call in correctEnemyPosition. Upward steps are not
     * limited by it: a computed step of 80 becomes 50, while -80 stays -80.
     */
    public float MAX_VELOCITY = 50f;
    /**
     * Player vertical speed for the current call of correctCharacterPosition. It is a field rather
     * than a local so that gravityJumpTimeReset can set it to 0 when a landing or ceiling hit is
     * found.
     */
    private float directionY = 0;
    /**
     * Clock reading in milliseconds of the player's latest landing or ceiling hit, written by
     * gravityJumpTimeReset.
     */
    long lastTime = 0;
    /**
     * Top-left corner of the visible window in scaled screen space for the current zoom level.
     * drawBackLayer computes it, getStartingX and getStartingY expose it, and every draw subtracts
     * it to turn a scaled map point into a canvas pixel. Before the first drawBackLayer call both
     * values are 0.
     */
    float actualSTX = 0, actualSTY = 0;
    /**
     * Eased camera offset towards the aim direction. It persists across frames so that
     * drawBackLayer can move it step by step towards the target instead of jumping.
     */
    float aimCorrectionX = 0;
    float aimCorrectionY = 0;
    /**
     * Guards the one-time placement of the character at the level start. The first drawBackLayer
     * call writes the position and sets this flag.
     */
    private boolean isCharacterPositionSet = false;
    /**
     * First index is the zoom level 0 to 3, second the rectangle, third x or y. Each entry is the
     * Map8Properties point times factor divided by 1 + zoomLevel / 3, so these arrays serve
     * drawing and visibility only.
     */
    private final float[][][] rectStartingPoints = new float[4][Map8Properties.rectStartingPoints.length][2],
            rectEndingPoints = new float[4][Map8Properties.rectEndingPoints.length][2];
    /**
     * Scaled copies of the four corner points of each slanted quad, one set per zoom level.
     * Drawing and the path templates read them, while collision works on the unscaled
     * Map8Properties values.
     */
    private final float[][][][] slantPoints = new float[4][Map8Properties.slantPoints.length][4][2];
    /**
     * Scaled bounding-box corners of each slanted quad per zoom level. drawBackLayer uses them to
     * decide visibility and as the screen anchor when it places a shape template.
     */
    private final float[][][] slantRectStartingPoints = new float[4][Map8Properties.slantPoints.length][2], slantRectEndingPoints = new float[4][Map8Properties.slantPoints.length][2];
    /**
     * Outline templates indexed by zoom level and design number 0 or 1. Each is stored relative to
     * its own slant's bounding-box corner, so one path can be shifted onto any slant of that
     * design.
     */
    private final Path[][] mapDesignPath1 = new Path[4][2];
    /**
     * Scaled detail rectangles taken from Map1Properties and drawn over design-0 slants.
     * drawBackLayer adds the slant's screen corner to them, so their table values act as offsets
     * from that corner.
     */
    private final float[][][] rectStartingPointsForD3 = new float[4][Map1Properties.rectStartingPointsForD3.length][2], rectEndingPointsForD3 = new float[4][Map1Properties.rectEndingPointsForD3.length][2];
    /**
     * Detail rectangles for design-1 slants. The fill loop reads the D4 tables of Map1Properties,
     * but the arrays take their length from rectStartingPointsForD3, so the D4 tables may not be
     * longer than the D3 table.
     */
    private final float[][][] rectStartingPointsForD4 = new float[4][Map1Properties.rectStartingPointsForD3.length][2], rectEndingPointsForD4 = new float[4][Map1Properties.rectEndingPointsForD3.length][2];
    /**
     * shadowPaint is black at alpha 150. transparentPaint uses the CLEAR transfer mode, so drawing
     * with it erases pixels. drawFrontLayer paints each shadow path first with transparentPaint
     * and then with shadowPaint.
     */
    Paint shadowPaint = new Paint(), transparentPaint = new Paint();
    /**
     * Set once all enemies are dead, so the finish dialog is posted a single time rather than on
     * every later frame.
     */
    private boolean isCompleteDialogShown = false;
    private final int screenHeight;
    private final Paint redPaint;
    MainActivity mainActivity;
    /**
     * Fill paints for rectangle designs 2, 4 and 5, in three greys from light to near black.
     * redPaint covers design 1 and the slant outlines.
     */
    private final Paint whitePaint, grayPaint, darkGrayPaint;
    /**
     * Level code chosen by the caller. It selects the enemy roster and the enemy fire interval,
     * gates the alive reset in drawBackLayer, and is passed to showLevelFinishDialog. A value with
     * no roster case leaves the enemy list empty.
     */
    int mapType;
    private final int screenWidth;
    /**
     * Number of rectangles, read from Map8Properties.rectEndingPoints. The starting-point table
     * and designElementNo must be at least this long, because every rectangle loop runs up to it.
     */
    private final int rectLength;
    /**
     * Number of slants, read from slantRectStartingPoints, while the scaled arrays are sized from
     * slantPoints. These tables, slantDesign and slantRectEndingPoints must agree in length for
     * the loops to stay in range.
     */
    private final int slantLength;
    /**
     * Per-element flags that drawBackLayer clears and then sets for each element it finds in the
     * view. Player collision, the crouch and prone checks and the slant part of
     * throwableCorrection skip any element left unflagged. A wall just beyond the view edge
     * therefore does not stop the player until it is in view.
     */
    private final boolean[] isRectOnScreen, isSlantOnScreen;
    /**
     * Right and bottom edges of the view in scaled pixels, actualSTX + screenWidth and actualSTY +
     * screenHeight. The visibility window includes its start and excludes its end.
     */
    float actualEndX, actualEndY;
    /**
     * screenHeight / 1080, the scale from world units to pixels at zoom 0. A 720-pixel-high screen
     * gives about 0.667 and a 1080-pixel one exactly 1.
     */
    private final float factor;
    /**
     * Item lists. Each list is handed to its manager in the constructor before the random layout
     * fills it, so the manager and this class share one list object.
     */
    List<ThrowablesScreenBase> throwables;
    private final ThrowablesScreenManage throwablesScreenManage;
    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    List<GunsScreenBase> gunsScreenBaseList;
    private final GunsScreenManage gunsScreenManage;
    /**
     * Nothing in this class adds vehicles, so VehicleScreenManage receives a list that is empty at
     * construction.
     */
    List<VehicleScreenBase> vehicleScreenBaseList;
    private final VehicleScreenManage vehicleScreenManage;
    /**
     * Enemy roster chosen by mapType. drawBackLayer counts its dead members and drives its aim and
     * fire, getEnemyList returns the same list object, and EnemyScreenManage draws it.
     */
    List<Enemy> enemies;
    private final EnemyScreenManage enemyScreenManage;
    /**
     * Order of set-up matters. Paints and sizes come first, then the item lists with their
     * managers, the random layout, the roster and its numbering, and finally all scaled geometry
     * and path templates, which need factor already set. The closing setBooleans call leaves every
     * element off screen until the first drawBackLayer.
     */
    public MapClassic8(int screenWidth, int screenHeight, MainActivity mainActivity, int mapType) {
        shadowPaint.setColor(Color.BLACK);
        shadowPaint.setAlpha(150);
        // CLEAR makes any shape drawn with this paint erase what is under it instead of adding
        // colour.
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.screenHeight = screenHeight;
        this.mapType = mapType;
        this.screenWidth = screenWidth;
        rectLength = Map8Properties.rectEndingPoints.length;
        slantLength = Map8Properties.slantRectStartingPoints.length;
        isRectOnScreen = new boolean[rectLength];
        isSlantOnScreen = new boolean[slantLength];
        redPaint = new Paint();
        this.mainActivity = mainActivity;
        redPaint.setColor(Color.RED);
        redPaint.setStyle(Paint.Style.FILL);
        whitePaint = new Paint();
        whitePaint.setColor(Color.parseColor("#c3c3c3"));
        whitePaint.setStyle(Paint.Style.FILL);
        grayPaint = new Paint();
        grayPaint.setColor(Color.parseColor("#767676"));
        grayPaint.setStyle(Paint.Style.FILL);
        darkGrayPaint = new Paint();
        darkGrayPaint.setColor(Color.parseColor("#1d1d1d"));
        darkGrayPaint.setStyle(Paint.Style.FILL);
        // All scaling below uses this value, so it must be set before the geometry loops run.
        factor = screenHeight / 1080f;
        throwables = new ArrayList<>();
        // Each manager receives factor and the empty list. The switch below fills the list through
        // this class's reference.
        throwablesScreenManage = new ThrowablesScreenManage(throwables, factor);
        scopeNHealthScreenBaseList = new ArrayList<>();
        scopeNHealthScreenManage = new ScopeNHealthScreenManage(scopeNHealthScreenBaseList, factor);
        gunsScreenBaseList = new ArrayList<>();
        gunsScreenManage = new GunsScreenManage(gunsScreenBaseList, factor);
        vehicleScreenBaseList = new ArrayList<>();
        vehicleScreenManage = new VehicleScreenManage(vehicleScreenBaseList, factor);
        // nextInt(10) returns 0 to 9 and each value has a case, so exactly one layout is added.
        // The case labels are not in numeric order, which has no effect on a switch. In every case
        // the last constructor argument counts up from 0 as entries are added, and no HealthMap
        // entry appears before the shared closing block.
        switch (new Random().nextInt(10)) {
            // Layout for a draw of 1. Its entries 0 to 73 are guns, throwables and scopes, placed
            // at argument pairs that the other layouts reuse with different item types.
            case 1:
                gunsScreenBaseList.add(new UziMap(288, 3827, 30, 200, 0));
                throwables.add(new GranadeMap(641, 3741, 1));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1162, 3638, 2));
                gunsScreenBaseList.add(new GrozaMap(795, 3074, 30, 200, 3));
                gunsScreenBaseList.add(new M4Map(1227, 2794, 30, 200, 4));
                throwables.add(new MolotovMap(1227, 2400, 5));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1060, 1909, 6));
                gunsScreenBaseList.add(new SlrMap(1365, 1616, 20, 100, 7));
                gunsScreenBaseList.add(new S12kMap(1379, 1189, 8, 50, 8));
                throwables.add(new MissileMap(2191, 1208, 9));
                gunsScreenBaseList.add(new VSSMap(1795, 1417, 20, 100, 10));
                gunsScreenBaseList.add(new M4Map(2214, 1615, 30, 200, 11));
                throwables.add(new MolotovMap(2515, 1112, 12));
                gunsScreenBaseList.add(new GrozaMap(2295, 405, 30, 200, 13));
                throwables.add(new MissileMap(1319, 458, 14));
                throwables.add(new GasBombMap(2590, 1905, 15));
                gunsScreenBaseList.add(new AkmMap(2150, 2021, 30, 200, 16));
                throwables.add(new SmokeMap(1808, 2597, 17));
                gunsScreenBaseList.add(new UziMap(1833, 2991, 30, 200, 18));
                throwables.add(new GasBombMap(1794, 3386, 19));
                gunsScreenBaseList.add(new PistolMap(1753, 3639, 10, 100, 20));
                gunsScreenBaseList.add(new AkmMap(2336, 3626, 30, 200, 21));
                gunsScreenBaseList.add(new M4Map(2402, 2799, 30, 200, 22));
                gunsScreenBaseList.add(new M4Map(2976, 3749, 30, 200, 23));
                gunsScreenBaseList.add(new AkmMap(3332, 3813, 30, 200, 24));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3901, 3688, 25));
                throwables.add(new SmokeMap(4269, 3605, 26));
                throwables.add(new GasBombMap(5164, 3632, 27));
                gunsScreenBaseList.add(new S686Map(3816, 3093, 5, 50, 28));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4190, 2784, 29));
                gunsScreenBaseList.add(new S12kMap(4124, 2400, 8, 50, 30));
                gunsScreenBaseList.add(new TSMGMap(4812, 2602, 30, 200, 31));
                gunsScreenBaseList.add(new M4Map(5387, 2789, 30, 200, 32));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5765, 2674, 33));
                gunsScreenBaseList.add(new AugMap(5473, 2420, 30, 200, 34));
                gunsScreenBaseList.add(new VSSMap(5822, 2325, 20, 100, 35));
                throwables.add(new MissileMap(4782, 2185, 36));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5234, 1620, 37));
                gunsScreenBaseList.add(new VSSMap(4082, 1512, 20, 100, 38));
                gunsScreenBaseList.add(new TSMGMap(4328, 1198, 30, 200, 39));
                throwables.add(new SmokeMap(5517, 1112, 40));
                throwables.add(new GasBombMap(4332, 454, 41));
                gunsScreenBaseList.add(new AugMap(5749, 3655, 30, 200, 42));
                throwables.add(new GranadeMap(6297, 3803, 43));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7084, 3617, 44));
                gunsScreenBaseList.add(new GrozaMap(8165, 3632, 30, 200, 45));
                throwables.add(new MolotovMap(7209, 3188, 46));
                gunsScreenBaseList.add(new AugMap(7781, 2996, 30, 200, 47));
                throwables.add(new GranadeMap(8441, 2794, 48));
                gunsScreenBaseList.add(new AugMap(7787, 2606, 30, 200, 49));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7132, 2412, 50));
                gunsScreenBaseList.add(new M4Map(7770, 2192, 30, 200, 51));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7064, 1896, 52));
                gunsScreenBaseList.add(new TSMGMap(7408, 1616, 30, 200, 53));
                throwables.add(new SmokeMap(7365, 1215, 54));
                gunsScreenBaseList.add(new TSMGMap(7776, 1417, 30, 200, 55));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7776, 1024, 56));
                throwables.add(new GranadeMap(8517, 1115, 57));
                gunsScreenBaseList.add(new S686Map(8292, 426, 5, 50, 58));
                gunsScreenBaseList.add(new VSSMap(8949, 3726, 20, 100, 59));
                gunsScreenBaseList.add(new SlrMap(2509, 2405, 20, 100, 60));
                gunsScreenBaseList.add(new SlrMap(1786, 990, 20, 100, 61));
                gunsScreenBaseList.add(new PistolMap(1775, 2213, 10, 100, 62));
                gunsScreenBaseList.add(new AkmMap(2706, 3677, 30, 200, 63));
                gunsScreenBaseList.add(new AkmMap(4801, 3002, 30, 200, 64));
                gunsScreenBaseList.add(new RevolverMap(4373, 1983, 6, 50, 65));
                gunsScreenBaseList.add(new AkmMap(5148, 2004, 30, 200, 66));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4386, 1610, 67));
                gunsScreenBaseList.add(new RevolverMap(4783, 1002, 6, 50, 68));
                gunsScreenBaseList.add(new M4Map(8528, 3182, 30, 200, 69));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8121, 1588, 70));
                throwables.add(new MolotovMap(8171, 1199, 71));
                gunsScreenBaseList.add(new S12kMap(7286, 477, 8, 50, 72));
                gunsScreenBaseList.add(new AkmMap(9344, 3819, 30, 200, 73));
                // From here to the break every case adds the same fourteen entries, numbered 74 to
                // 87: four SniperMap guns and ten HealthMap items with identical arguments. These
                // are present whichever layout is drawn.
                gunsScreenBaseList.add(new SniperMap(1876, 168, 5, 20, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1065, 1503, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(2525, 1525, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(2770, 2716, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(827, 2720, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(4233, 1938, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(5655, 1933, 80));
                gunsScreenBaseList.add(new SniperMap(4746, 1422, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(4830, 173, 5, 20, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(6853, 2711, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(8787, 2712, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(7082, 1530, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8672, 1542, 86));
                gunsScreenBaseList.add(new SniperMap(7777, 168, 5, 20, 87));
                break;
            // Layout for a draw of 0. Like the others it draws on a common pool of leading
            // argument pairs. The pair (288, 3827) opens cases 0 to 7 with a varying item type,
            // while cases 8 and 9 omit it.
            case 0:
                throwables.add(new MolotovMap(288, 3827, 0));
                gunsScreenBaseList.add(new PistolMap(641, 3741, 10, 100, 1));
                gunsScreenBaseList.add(new TSMGMap(1162, 3638, 30, 200, 2));
                throwables.add(new GasBombMap(795, 3074, 3));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1227, 2794, 4));
                gunsScreenBaseList.add(new UziMap(1227, 2400, 30, 200, 5));
                gunsScreenBaseList.add(new M4Map(827, 2285, 30, 200, 6));
                gunsScreenBaseList.add(new TSMGMap(1060, 1909, 30, 200, 7));
                gunsScreenBaseList.add(new AugMap(1365, 1616, 30, 200, 8));
                gunsScreenBaseList.add(new M4Map(1099, 1107, 30, 200, 9));
                throwables.add(new MissileMap(1379, 1189, 10));
                gunsScreenBaseList.add(new GrozaMap(2191, 1208, 30, 200, 11));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1795, 1417, 12));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1781, 1797, 13));
                gunsScreenBaseList.add(new AkmMap(2214, 1615, 30, 200, 14));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2515, 1112, 15));
                gunsScreenBaseList.add(new S686Map(2295, 405, 5, 50, 16));
                throwables.add(new GasBombMap(1319, 458, 17));
                gunsScreenBaseList.add(new VSSMap(2590, 1905, 20, 100, 18));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2150, 2021, 19));
                gunsScreenBaseList.add(new S12kMap(1808, 2597, 8, 50, 20));
                gunsScreenBaseList.add(new M4Map(1833, 2991, 30, 200, 21));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1794, 3386, 22));
                throwables.add(new SmokeMap(1753, 3639, 23));
                gunsScreenBaseList.add(new SlrMap(2336, 3626, 20, 100, 24));
                gunsScreenBaseList.add(new AkmMap(2500, 3188, 30, 200, 25));
                throwables.add(new GranadeMap(2402, 2799, 26));
                throwables.add(new SmokeMap(2976, 3749, 27));
                gunsScreenBaseList.add(new PistolMap(3332, 3813, 10, 100, 28));
                throwables.add(new MolotovMap(3901, 3688, 29));
                gunsScreenBaseList.add(new UziMap(4269, 3605, 30, 200, 30));
                gunsScreenBaseList.add(new AkmMap(5164, 3632, 30, 200, 31));
                gunsScreenBaseList.add(new M4Map(4794, 3379, 30, 200, 32));
                throwables.add(new MolotovMap(4220, 3173, 33));
                gunsScreenBaseList.add(new TSMGMap(3816, 3093, 30, 200, 34));
                throwables.add(new GasBombMap(4190, 2784, 35));
                gunsScreenBaseList.add(new AugMap(4124, 2400, 30, 200, 36));
                gunsScreenBaseList.add(new M4Map(4812, 2602, 30, 200, 37));
                throwables.add(new SmokeMap(5387, 2789, 38));
                gunsScreenBaseList.add(new VSSMap(5798, 3099, 20, 100, 39));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5765, 2674, 40));
                gunsScreenBaseList.add(new AugMap(5473, 2420, 30, 200, 41));
                gunsScreenBaseList.add(new SlrMap(5822, 2325, 20, 100, 42));
                throwables.add(new MissileMap(4782, 2185, 43));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4773, 1807, 44));
                gunsScreenBaseList.add(new AkmMap(5234, 1620, 30, 200, 45));
                throwables.add(new GranadeMap(4082, 1512, 46));
                gunsScreenBaseList.add(new GrozaMap(4328, 1198, 30, 200, 47));
                gunsScreenBaseList.add(new VSSMap(5517, 1112, 20, 100, 48));
                throwables.add(new MolotovMap(4332, 454, 49));
                throwables.add(new GranadeMap(5288, 432, 50));
                gunsScreenBaseList.add(new RevolverMap(5749, 3655, 6, 50, 51));
                gunsScreenBaseList.add(new AkmMap(6297, 3803, 30, 200, 52));
                gunsScreenBaseList.add(new TSMGMap(7084, 3617, 30, 200, 53));
                gunsScreenBaseList.add(new RevolverMap(8165, 3632, 6, 50, 54));
                gunsScreenBaseList.add(new AkmMap(7796, 3391, 30, 200, 55));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7209, 3188, 56));
                gunsScreenBaseList.add(new S686Map(7124, 2805, 5, 50, 57));
                gunsScreenBaseList.add(new S12kMap(7781, 2996, 8, 50, 58));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8441, 2794, 59));
                gunsScreenBaseList.add(new M4Map(7787, 2606, 30, 200, 60));
                gunsScreenBaseList.add(new S12kMap(7132, 2412, 8, 50, 61));
                throwables.add(new MissileMap(7770, 2192, 62));
                gunsScreenBaseList.add(new GrozaMap(7325, 2009, 30, 200, 63));
                throwables.add(new GranadeMap(7064, 1896, 64));
                gunsScreenBaseList.add(new VSSMap(8510, 1905, 20, 100, 65));
                gunsScreenBaseList.add(new M4Map(7823, 1823, 30, 200, 66));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7408, 1616, 67));
                gunsScreenBaseList.add(new AugMap(7365, 1215, 30, 200, 68));
                gunsScreenBaseList.add(new AkmMap(7776, 1417, 30, 200, 69));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7776, 1024, 70));
                gunsScreenBaseList.add(new SlrMap(8517, 1115, 20, 100, 71));
                throwables.add(new GasBombMap(8292, 426, 72));
                throwables.add(new SmokeMap(8949, 3726, 73));
                gunsScreenBaseList.add(new SniperMap(1876, 168, 5, 20, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1065, 1503, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(2525, 1525, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(2770, 2716, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(827, 2720, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(4233, 1938, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(5655, 1933, 80));
                gunsScreenBaseList.add(new SniperMap(4746, 1422, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(4830, 173, 5, 20, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(6853, 2711, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(8787, 2712, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(7082, 1530, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8672, 1542, 86));
                gunsScreenBaseList.add(new SniperMap(7777, 168, 5, 20, 87));
                break;
            // Layout for a draw of 2. It ends with the same fourteen-entry closing block, so only
            // entries 0 to 73 differ from the other layouts.
            case 2:
                scopeNHealthScreenBaseList.add(new Scope4XMap(288, 3827, 0));
                gunsScreenBaseList.add(new UziMap(795, 3074, 30, 200, 1));
                gunsScreenBaseList.add(new M4Map(1227, 2794, 30, 200, 2));
                gunsScreenBaseList.add(new AkmMap(1060, 1909, 30, 200, 3));
                gunsScreenBaseList.add(new PistolMap(1365, 1616, 10, 100, 4));
                throwables.add(new MissileMap(1099, 1107, 5));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1379, 1189, 6));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2191, 1208, 7));
                gunsScreenBaseList.add(new VSSMap(1795, 1417, 20, 100, 8));
                throwables.add(new SmokeMap(1781, 1797, 9));
                gunsScreenBaseList.add(new S12kMap(2214, 1615, 8, 50, 10));
                gunsScreenBaseList.add(new RevolverMap(2515, 1112, 6, 50, 11));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2295, 405, 12));
                gunsScreenBaseList.add(new SlrMap(2590, 1905, 20, 100, 13));
                gunsScreenBaseList.add(new SlrMap(2150, 2021, 20, 100, 14));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1808, 2597, 15));
                gunsScreenBaseList.add(new AkmMap(1833, 2991, 30, 200, 16));
                throwables.add(new GasBombMap(1794, 3386, 17));
                gunsScreenBaseList.add(new AugMap(1753, 3639, 30, 200, 18));
                throwables.add(new GranadeMap(2336, 3626, 19));
                gunsScreenBaseList.add(new UziMap(2500, 3188, 30, 200, 20));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2402, 2799, 21));
                gunsScreenBaseList.add(new S686Map(2976, 3749, 5, 50, 22));
                gunsScreenBaseList.add(new PistolMap(3901, 3688, 10, 100, 23));
                throwables.add(new MissileMap(4269, 3605, 24));
                throwables.add(new MolotovMap(5164, 3632, 25));
                gunsScreenBaseList.add(new TSMGMap(4794, 3379, 30, 200, 26));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4220, 3173, 27));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4190, 2784, 28));
                throwables.add(new GranadeMap(5387, 2789, 29));
                throwables.add(new MissileMap(5765, 2674, 30));
                gunsScreenBaseList.add(new AugMap(5473, 2420, 30, 200, 31));
                gunsScreenBaseList.add(new TSMGMap(5822, 2325, 30, 200, 32));
                gunsScreenBaseList.add(new M4Map(4782, 2185, 30, 200, 33));
                gunsScreenBaseList.add(new GrozaMap(4773, 1807, 30, 200, 34));
                gunsScreenBaseList.add(new AkmMap(5234, 1620, 30, 200, 35));
                gunsScreenBaseList.add(new VSSMap(4082, 1512, 20, 100, 36));
                throwables.add(new GasBombMap(4328, 1198, 37));
                gunsScreenBaseList.add(new TSMGMap(5517, 1112, 30, 200, 38));
                throwables.add(new SmokeMap(4332, 454, 39));
                throwables.add(new GasBombMap(5288, 432, 40));
                gunsScreenBaseList.add(new S12kMap(5749, 3655, 8, 50, 41));
                throwables.add(new GasBombMap(6297, 3803, 42));
                throwables.add(new MolotovMap(7084, 3617, 43));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8165, 3632, 44));
                gunsScreenBaseList.add(new M4Map(7209, 3188, 30, 200, 45));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8441, 2794, 46));
                gunsScreenBaseList.add(new VSSMap(7787, 2606, 20, 100, 47));
                throwables.add(new GranadeMap(7132, 2412, 48));
                gunsScreenBaseList.add(new RevolverMap(7770, 2192, 6, 50, 49));
                gunsScreenBaseList.add(new M4Map(7325, 2009, 30, 200, 50));
                throwables.add(new GranadeMap(7064, 1896, 51));
                gunsScreenBaseList.add(new AkmMap(8510, 1905, 30, 200, 52));
                gunsScreenBaseList.add(new GrozaMap(7408, 1616, 30, 200, 53));
                gunsScreenBaseList.add(new VSSMap(7365, 1215, 20, 100, 54));
                throwables.add(new SmokeMap(7776, 1417, 55));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7776, 1024, 56));
                gunsScreenBaseList.add(new M4Map(8517, 1115, 30, 200, 57));
                gunsScreenBaseList.add(new S686Map(8292, 426, 5, 50, 58));
                gunsScreenBaseList.add(new M4Map(8949, 3726, 30, 200, 59));
                gunsScreenBaseList.add(new M4Map(2509, 2405, 30, 200, 60));
                gunsScreenBaseList.add(new AkmMap(1337, 2005, 30, 200, 61));
                gunsScreenBaseList.add(new AugMap(1775, 2213, 30,200, 62));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2706, 3677, 63));
                gunsScreenBaseList.add(new AkmMap(4801, 3002, 30, 200, 64));
                gunsScreenBaseList.add(new TSMGMap(4373, 1983, 30,200, 65));
                gunsScreenBaseList.add(new GrozaMap(5148, 2004, 30, 200, 66));
                throwables.add(new SmokeMap(4386, 1610, 67));
                gunsScreenBaseList.add(new S12kMap(4783, 1002, 8, 50, 68));
                gunsScreenBaseList.add(new SlrMap(8500, 2383, 20, 100, 69));
                gunsScreenBaseList.add(new AkmMap(8528, 3182, 30, 200, 70));
                throwables.add(new MolotovMap(8155, 1978, 71));
                throwables.add(new MolotovMap(8171, 1199, 72));
                gunsScreenBaseList.add(new AugMap(9344, 3819, 30, 200, 73));
                gunsScreenBaseList.add(new SniperMap(1876, 168, 5, 20, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1065, 1503, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(2525, 1525, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(2770, 2716, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(827, 2720, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(4233, 1938, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(5655, 1933, 80));
                gunsScreenBaseList.add(new SniperMap(4746, 1422, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(4830, 173, 5, 20, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(6853, 2711, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(8787, 2712, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(7082, 1530, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8672, 1542, 86));
                gunsScreenBaseList.add(new SniperMap(7777, 168, 5, 20, 87));
                break;
            // Layout for a draw of 3, with its own mix of types over the shared argument pairs
            // before the common closing block.
            case 3:
                throwables.add(new GranadeMap(288, 3827, 0));
                throwables.add(new SmokeMap(641, 3741, 1));
                gunsScreenBaseList.add(new S686Map(1162, 3638, 5, 50, 2));
                scopeNHealthScreenBaseList.add(new Scope8XMap(795, 3074, 3));
                gunsScreenBaseList.add(new AkmMap(1227, 2794, 30, 200, 4));
                throwables.add(new MolotovMap(1227, 2400, 5));
                throwables.add(new SmokeMap(1060, 1909, 6));
                gunsScreenBaseList.add(new UziMap(1365, 1616, 30, 200, 7));
                gunsScreenBaseList.add(new AkmMap(1379, 1189, 30, 200, 8));
                throwables.add(new MissileMap(2191, 1208, 9));
                gunsScreenBaseList.add(new AkmMap(1795, 1417, 30, 200, 10));
                throwables.add(new MissileMap(1781, 1797, 11));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2214, 1615, 12));
                throwables.add(new GasBombMap(2515, 1112, 13));
                gunsScreenBaseList.add(new VSSMap(2295, 405, 20, 100, 14));
                gunsScreenBaseList.add(new AkmMap(1319, 458, 30, 200, 15));
                gunsScreenBaseList.add(new PistolMap(2590, 1905, 10, 100, 16));
                throwables.add(new MolotovMap(2150, 2021, 17));
                throwables.add(new GranadeMap(1808, 2597, 18));
                throwables.add(new GranadeMap(1794, 3386, 19));
                gunsScreenBaseList.add(new AugMap(1753, 3639, 30, 200, 20));
                gunsScreenBaseList.add(new SlrMap(2336, 3626, 20, 100, 21));
                gunsScreenBaseList.add(new SlrMap(2500, 3188, 20, 100, 22));
                gunsScreenBaseList.add(new TSMGMap(2402, 2799, 30, 200, 23));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2976, 3749, 24));
                gunsScreenBaseList.add(new M4Map(3332, 3813, 30, 200, 25));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3901, 3688, 26));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5164, 3632, 27));
                gunsScreenBaseList.add(new S12kMap(4794, 3379, 8, 50, 28));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4124, 2400, 29));
                throwables.add(new MissileMap(4812, 2602, 30));
                gunsScreenBaseList.add(new TSMGMap(5387, 2789, 30, 200, 31));
                gunsScreenBaseList.add(new VSSMap(5798, 3099, 20, 100, 32));
                gunsScreenBaseList.add(new AkmMap(5473, 2420, 30, 200, 33));
                gunsScreenBaseList.add(new S12kMap(4782, 2185, 8, 50, 34));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4773, 1807, 35));
                throwables.add(new GasBombMap(5234, 1620, 36));
                gunsScreenBaseList.add(new AugMap(4082, 1512, 30, 200, 37));
                gunsScreenBaseList.add(new M4Map(4328, 1198, 30, 200, 38));
                gunsScreenBaseList.add(new GrozaMap(5517, 1112, 30, 200, 39));
                gunsScreenBaseList.add(new S686Map(5749, 3655, 5, 50, 40));
                throwables.add(new SmokeMap(6297, 3803, 41));
                gunsScreenBaseList.add(new S12kMap(7084, 3617, 8, 50, 42));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7796, 3391, 43));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7124, 2805, 44));
                gunsScreenBaseList.add(new M4Map(7781, 2996, 30, 200, 45));
                gunsScreenBaseList.add(new TSMGMap(8441, 2794, 30, 200, 46));
                throwables.add(new GasBombMap(7132, 2412, 47));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7770, 2192, 48));
                gunsScreenBaseList.add(new AugMap(7064, 1896, 30, 200, 49));
                throwables.add(new GranadeMap(8510, 1905, 50));
                gunsScreenBaseList.add(new GrozaMap(7823, 1823, 30, 200, 51));
                gunsScreenBaseList.add(new M4Map(7408, 1616, 30, 200, 52));
                gunsScreenBaseList.add(new M4Map(7365, 1215, 30, 200, 53));
                gunsScreenBaseList.add(new PistolMap(7776, 1417, 10, 100, 54));
                gunsScreenBaseList.add(new M4Map(8517, 1115, 30, 200, 55));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8292, 426, 56));
                throwables.add(new MolotovMap(8949, 3726, 57));
                gunsScreenBaseList.add(new AugMap(2509, 2405, 30, 200, 58));
                gunsScreenBaseList.add(new AkmMap(1337, 2005, 30, 200, 59));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1786, 990, 60));
                gunsScreenBaseList.add(new VSSMap(1775, 2213, 20, 100, 61));
                gunsScreenBaseList.add(new GrozaMap(2706, 3677, 30, 200, 62));
                gunsScreenBaseList.add(new RevolverMap(4801, 3002, 6, 50, 63));
                gunsScreenBaseList.add(new SlrMap(4373, 1983, 20, 100, 64));
                throwables.add(new MolotovMap(5148, 2004, 65));
                gunsScreenBaseList.add(new AkmMap(4386, 1610, 30, 200, 66));
                gunsScreenBaseList.add(new TSMGMap(4783, 1002, 30, 200, 67));
                gunsScreenBaseList.add(new VSSMap(8500, 2383, 20, 100, 68));
                throwables.add(new SmokeMap(8528, 3182, 69));
                gunsScreenBaseList.add(new M4Map(8155, 1978, 30, 200, 70));
                throwables.add(new GasBombMap(8121, 1588, 71));
                gunsScreenBaseList.add(new RevolverMap(8171, 1199, 6, 50, 72));
                gunsScreenBaseList.add(new UziMap(9344, 3819, 30, 200, 73));
                gunsScreenBaseList.add(new SniperMap(1876, 168, 5, 20, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1065, 1503, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(2525, 1525, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(2770, 2716, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(827, 2720, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(4233, 1938, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(5655, 1933, 80));
                gunsScreenBaseList.add(new SniperMap(4746, 1422, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(4830, 173, 5, 20, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(6853, 2711, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(8787, 2712, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(7082, 1530, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8672, 1542, 86));
                gunsScreenBaseList.add(new SniperMap(7777, 168, 5, 20, 87));
                break;
            // Layout for a draw of 4. The numbering runs on without a gap from 0 to 73 before the
            // shared block begins at 74.
            case 4:
                gunsScreenBaseList.add(new AugMap(288, 3827, 30, 200, 0));
                gunsScreenBaseList.add(new VSSMap(641, 3741, 20, 100, 1));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1162, 3638, 2));
                throwables.add(new GasBombMap(1227, 2794, 3));
                gunsScreenBaseList.add(new M4Map(1227, 2400, 30, 200, 4));
                gunsScreenBaseList.add(new M4Map(1365, 1616, 30, 200, 5));
                throwables.add(new MissileMap(1099, 1107, 6));
                gunsScreenBaseList.add(new M4Map(1379, 1189, 30, 200, 7));
                gunsScreenBaseList.add(new M4Map(2191, 1208, 30, 200, 8));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1781, 1797, 9));
                gunsScreenBaseList.add(new SlrMap(2214, 1615, 20, 100, 10));
                gunsScreenBaseList.add(new RevolverMap(2515, 1112, 6, 50, 11));
                throwables.add(new MolotovMap(2295, 405, 12));
                gunsScreenBaseList.add(new AkmMap(1319, 458, 30, 200, 13));
                gunsScreenBaseList.add(new GrozaMap(1808, 2597, 30, 200, 14));
                gunsScreenBaseList.add(new UziMap(1833, 2991, 30, 200, 15));
                gunsScreenBaseList.add(new UziMap(1794, 3386, 30, 200, 16));
                throwables.add(new GasBombMap(2336, 3626, 17));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2500, 3188, 18));
                gunsScreenBaseList.add(new VSSMap(2402, 2799, 20, 100, 19));
                gunsScreenBaseList.add(new PistolMap(2976, 3749, 10, 100, 20));
                gunsScreenBaseList.add(new AkmMap(3332, 3813, 30, 200, 21));
                throwables.add(new SmokeMap(3901, 3688, 22));
                gunsScreenBaseList.add(new SlrMap(4269, 3605, 20, 100, 23));
                gunsScreenBaseList.add(new PistolMap(4794, 3379, 10, 100, 24));
                gunsScreenBaseList.add(new M4Map(4220, 3173, 30, 200, 25));
                throwables.add(new MolotovMap(3816, 3093, 26));
                throwables.add(new GranadeMap(4190, 2784, 27));
                throwables.add(new MissileMap(4124, 2400, 28));
                throwables.add(new GranadeMap(4812, 2602, 29));
                gunsScreenBaseList.add(new GrozaMap(5387, 2789, 30, 200, 30));
                gunsScreenBaseList.add(new TSMGMap(5765, 2674, 30, 200, 31));
                gunsScreenBaseList.add(new GrozaMap(5822, 2325, 30, 200, 32));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4782, 2185, 33));
                gunsScreenBaseList.add(new AugMap(4773, 1807, 30, 200, 34));
                throwables.add(new GranadeMap(5234, 1620, 35));
                throwables.add(new GasBombMap(4328, 1198, 36));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5517, 1112, 37));
                gunsScreenBaseList.add(new AkmMap(4332, 454, 30, 200, 38));
                throwables.add(new GranadeMap(5749, 3655, 39));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6297, 3803, 40));
                gunsScreenBaseList.add(new TSMGMap(7796, 3391, 30, 200, 41));
                gunsScreenBaseList.add(new VSSMap(7209, 3188, 20, 100, 42));
                gunsScreenBaseList.add(new AkmMap(7124, 2805, 30, 200, 43));
                throwables.add(new SmokeMap(7781, 2996, 44));
                throwables.add(new SmokeMap(8441, 2794, 45));
                throwables.add(new MissileMap(7787, 2606, 46));
                throwables.add(new SmokeMap(7132, 2412, 47));
                gunsScreenBaseList.add(new M4Map(7770, 2192, 30, 200, 48));
                gunsScreenBaseList.add(new AkmMap(7325, 2009, 30, 200, 49));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7064, 1896, 50));
                gunsScreenBaseList.add(new TSMGMap(8510, 1905, 30, 200, 51));
                gunsScreenBaseList.add(new S686Map(7823, 1823, 5, 50, 52));
                gunsScreenBaseList.add(new M4Map(7408, 1616, 30, 200, 53));
                gunsScreenBaseList.add(new S686Map(7365, 1215, 5, 50, 54));
                gunsScreenBaseList.add(new AkmMap(7776, 1417, 30, 200, 55));
                throwables.add(new MolotovMap(7776, 1024, 56));
                gunsScreenBaseList.add(new S12kMap(8292, 426, 8, 50, 57));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8949, 3726, 58));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1337, 2005, 59));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1775, 2213, 60));
                throwables.add(new GasBombMap(2706, 3677, 61));
                throwables.add(new MolotovMap(4801, 3002, 62));
                gunsScreenBaseList.add(new TSMGMap(4373, 1983, 30, 200, 63));
                gunsScreenBaseList.add(new S12kMap(5148, 2004, 8, 50, 64));
                gunsScreenBaseList.add(new AkmMap(4386, 1610, 30, 200, 65));
                gunsScreenBaseList.add(new VSSMap(4783, 1002, 20, 100, 66));
                gunsScreenBaseList.add(new RevolverMap(8500, 2383, 6, 50, 67));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8528, 3182, 68));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8155, 1978, 69));
                gunsScreenBaseList.add(new S12kMap(8121, 1588, 8, 50, 70));
                gunsScreenBaseList.add(new AugMap(8171, 1199, 30, 200, 71));
                gunsScreenBaseList.add(new SlrMap(7286, 477, 20, 100, 72));
                gunsScreenBaseList.add(new AugMap(9344, 3819, 30, 200, 73));
                gunsScreenBaseList.add(new SniperMap(1876, 168, 5, 20, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1065, 1503, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(2525, 1525, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(2770, 2716, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(827, 2720, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(4233, 1938, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(5655, 1933, 80));
                gunsScreenBaseList.add(new SniperMap(4746, 1422, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(4830, 173, 5, 20, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(6853, 2711, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(8787, 2712, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(7082, 1530, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8672, 1542, 86));
                gunsScreenBaseList.add(new SniperMap(7777, 168, 5, 20, 87));
                break;
            // Layout for a draw of 5. It opens with two Scope8XMap entries where other layouts put
            // guns or throwables.
            case 5:
                scopeNHealthScreenBaseList.add(new Scope8XMap(288, 3827, 0));
                scopeNHealthScreenBaseList.add(new Scope8XMap(641, 3741, 1));
                throwables.add(new GasBombMap(1162, 3638, 2));
                gunsScreenBaseList.add(new UziMap(1227, 2794, 30, 200, 3));
                gunsScreenBaseList.add(new S12kMap(1227, 2400, 8, 50, 4));
                gunsScreenBaseList.add(new AkmMap(827, 2285, 30, 200, 5));
                gunsScreenBaseList.add(new GrozaMap(1060, 1909, 30, 200, 6));
                gunsScreenBaseList.add(new AugMap(1365, 1616, 30, 200, 7));
                throwables.add(new GranadeMap(1099, 1107, 8));
                gunsScreenBaseList.add(new VSSMap(1379, 1189, 20, 100, 9));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2191, 1208, 10));
                gunsScreenBaseList.add(new S12kMap(1795, 1417, 8, 50, 11));
                throwables.add(new MissileMap(1781, 1797, 12));
                gunsScreenBaseList.add(new M4Map(2214, 1615, 30, 200, 13));
                gunsScreenBaseList.add(new S12kMap(2515, 1112, 8, 50, 14));
                gunsScreenBaseList.add(new M4Map(2295, 405, 30, 200, 15));
                gunsScreenBaseList.add(new AkmMap(1319, 458, 30, 200, 16));
                throwables.add(new GranadeMap(2590, 1905, 17));
                gunsScreenBaseList.add(new AugMap(2150, 2021, 30, 200, 18));
                gunsScreenBaseList.add(new S686Map(1833, 2991, 5, 50, 19));
                gunsScreenBaseList.add(new VSSMap(1753, 3639, 20, 100, 20));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2336, 3626, 21));
                gunsScreenBaseList.add(new M4Map(2500, 3188, 30, 200, 22));
                gunsScreenBaseList.add(new RevolverMap(2402, 2799, 6, 50, 23));
                gunsScreenBaseList.add(new S686Map(2976, 3749, 5, 50, 24));
                throwables.add(new SmokeMap(3901, 3688, 25));
                throwables.add(new SmokeMap(4269, 3605, 26));
                gunsScreenBaseList.add(new M4Map(5164, 3632, 30, 200, 27));
                gunsScreenBaseList.add(new AkmMap(4794, 3379, 30, 200, 28));
                gunsScreenBaseList.add(new UziMap(4220, 3173, 30, 200, 29));
                throwables.add(new GasBombMap(3816, 3093, 30));
                gunsScreenBaseList.add(new AkmMap(4190, 2784, 30, 200, 31));
                throwables.add(new SmokeMap(4812, 2602, 32));
                throwables.add(new GranadeMap(5387, 2789, 33));
                gunsScreenBaseList.add(new AkmMap(5798, 3099, 30, 200, 34));
                gunsScreenBaseList.add(new SlrMap(5765, 2674, 20, 100, 35));
                gunsScreenBaseList.add(new GrozaMap(5473, 2420, 30, 200, 36));
                throwables.add(new GasBombMap(5822, 2325, 37));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4782, 2185, 38));
                gunsScreenBaseList.add(new SlrMap(5234, 1620, 20, 100, 39));
                gunsScreenBaseList.add(new PistolMap(4082, 1512, 10, 100, 40));
                gunsScreenBaseList.add(new AugMap(4328, 1198, 30, 200, 41));
                throwables.add(new MissileMap(5517, 1112, 42));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4332, 454, 43));
                gunsScreenBaseList.add(new TSMGMap(5749, 3655, 30, 200, 44));
                throwables.add(new MolotovMap(7084, 3617, 45));
                gunsScreenBaseList.add(new M4Map(7796, 3391, 30, 200, 46));
                gunsScreenBaseList.add(new AkmMap(7209, 3188, 30, 200, 47));
                gunsScreenBaseList.add(new VSSMap(7781, 2996, 20, 100, 48));
                gunsScreenBaseList.add(new GrozaMap(8441, 2794, 30, 200, 49));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7787, 2606, 50));
                gunsScreenBaseList.add(new TSMGMap(7132, 2412, 30, 200, 51));
                gunsScreenBaseList.add(new TSMGMap(7770, 2192, 30, 200, 52));
                throwables.add(new MolotovMap(7064, 1896, 53));
                gunsScreenBaseList.add(new VSSMap(7823, 1823, 20, 100, 54));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7408, 1616, 55));
                gunsScreenBaseList.add(new M4Map(7365, 1215, 30, 200, 56));
                throwables.add(new GasBombMap(7776, 1417, 57));
                gunsScreenBaseList.add(new AkmMap(8517, 1115, 30, 200, 58));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8292, 426, 59));
                gunsScreenBaseList.add(new TSMGMap(8949, 3726, 30, 200, 60));
                gunsScreenBaseList.add(new M4Map(2509, 2405, 30, 200, 61));
                throwables.add(new MissileMap(1337, 2005, 62));
                throwables.add(new MolotovMap(1775, 2213, 63));
                gunsScreenBaseList.add(new SlrMap(2706, 3677, 20, 100, 64));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4373, 1983, 65));
                gunsScreenBaseList.add(new PistolMap(5148, 2004, 10, 100, 66));
                gunsScreenBaseList.add(new RevolverMap(4386, 1610, 6, 50, 67));
                throwables.add(new SmokeMap(8500, 2383, 68));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8528, 3182, 69));
                gunsScreenBaseList.add(new AugMap(8155, 1978, 30, 200, 70));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8171, 1199, 71));
                throwables.add(new MolotovMap(7286, 477, 72));
                throwables.add(new GranadeMap(9344, 3819, 73));
                gunsScreenBaseList.add(new SniperMap(1876, 168, 5, 20, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1065, 1503, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(2525, 1525, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(2770, 2716, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(827, 2720, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(4233, 1938, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(5655, 1933, 80));
                gunsScreenBaseList.add(new SniperMap(4746, 1422, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(4830, 173, 5, 20, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(6853, 2711, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(8787, 2712, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(7082, 1530, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8672, 1542, 86));
                gunsScreenBaseList.add(new SniperMap(7777, 168, 5, 20, 87));
                break;
            // Layout for a draw of 6. It has no entry at (641, 3741), so its numbering reaches
            // that point of the pool one index earlier than case 1 does.
            case 6:
                gunsScreenBaseList.add(new M4Map(288, 3827, 30, 200, 0));
                throwables.add(new GasBombMap(1162, 3638, 1));
                scopeNHealthScreenBaseList.add(new Scope2XMap(795, 3074, 2));
                gunsScreenBaseList.add(new M4Map(1227, 2400, 30, 200, 3));
                gunsScreenBaseList.add(new AugMap(827, 2285, 30, 200, 4));
                throwables.add(new GasBombMap(1365, 1616, 5));
                throwables.add(new MolotovMap(1099, 1107, 6));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1379, 1189, 7));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1795, 1417, 8));
                gunsScreenBaseList.add(new VSSMap(1781, 1797, 20, 100, 9));
                gunsScreenBaseList.add(new AugMap(2295, 405, 30, 200, 10));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2590, 1905, 11));
                gunsScreenBaseList.add(new RevolverMap(2150, 2021, 6, 50, 12));
                gunsScreenBaseList.add(new UziMap(1808, 2597, 30, 200, 13));
                gunsScreenBaseList.add(new M4Map(1833, 2991, 30, 200, 14));
                throwables.add(new GranadeMap(1794, 3386, 15));
                gunsScreenBaseList.add(new RevolverMap(2336, 3626, 6, 50, 16));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2500, 3188, 17));
                gunsScreenBaseList.add(new UziMap(2402, 2799, 30, 200, 18));
                throwables.add(new SmokeMap(3332, 3813, 19));
                gunsScreenBaseList.add(new M4Map(3901, 3688, 30, 200, 20));
                throwables.add(new MolotovMap(4269, 3605, 21));
                gunsScreenBaseList.add(new AkmMap(5164, 3632, 30, 200, 22));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4794, 3379, 23));
                throwables.add(new MolotovMap(4220, 3173, 24));
                gunsScreenBaseList.add(new VSSMap(3816, 3093, 20, 100, 25));
                gunsScreenBaseList.add(new SlrMap(4190, 2784, 20, 100, 26));
                throwables.add(new GranadeMap(4124, 2400, 27));
                gunsScreenBaseList.add(new AugMap(4812, 2602, 30, 200, 28));
                gunsScreenBaseList.add(new S12kMap(5387, 2789, 8, 50, 29));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5798, 3099, 30));
                gunsScreenBaseList.add(new S12kMap(5765, 2674, 8, 50, 31));
                throwables.add(new GasBombMap(5822, 2325, 32));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4782, 2185, 33));
                throwables.add(new SmokeMap(4773, 1807, 34));
                throwables.add(new MissileMap(5234, 1620, 35));
                gunsScreenBaseList.add(new VSSMap(4082, 1512, 20, 100, 36));
                gunsScreenBaseList.add(new TSMGMap(4328, 1198, 30, 200, 37));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5517, 1112, 38));
                throwables.add(new SmokeMap(4332, 454, 39));
                gunsScreenBaseList.add(new S686Map(5288, 432, 5, 50, 40));
                gunsScreenBaseList.add(new M4Map(5749, 3655, 30, 200, 41));
                gunsScreenBaseList.add(new AkmMap(7084, 3617, 30, 200, 42));
                gunsScreenBaseList.add(new AkmMap(8165, 3632, 30, 200, 43));
                throwables.add(new MissileMap(7796, 3391, 44));
                throwables.add(new MissileMap(7124, 2805, 45));
                gunsScreenBaseList.add(new VSSMap(7781, 2996, 20, 100, 46));
                gunsScreenBaseList.add(new TSMGMap(8441, 2794, 30, 200, 47));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7787, 2606, 48));
                gunsScreenBaseList.add(new SlrMap(7132, 2412, 20, 100, 49));
                gunsScreenBaseList.add(new S686Map(7770, 2192, 5, 50, 50));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7325, 2009, 51));
                gunsScreenBaseList.add(new M4Map(7064, 1896, 30, 200, 52));
                throwables.add(new MolotovMap(7823, 1823, 53));
                gunsScreenBaseList.add(new PistolMap(7408, 1616, 10, 100, 54));
                gunsScreenBaseList.add(new AugMap(7365, 1215, 30, 200, 55));
                throwables.add(new GranadeMap(7776, 1417, 56));
                gunsScreenBaseList.add(new TSMGMap(7776, 1024, 30, 200, 57));
                gunsScreenBaseList.add(new M4Map(8517, 1115, 30, 200, 58));
                gunsScreenBaseList.add(new GrozaMap(8949, 3726, 30, 200, 59));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2509, 2405, 60));
                gunsScreenBaseList.add(new S12kMap(1337, 2005, 8, 50, 61));
                gunsScreenBaseList.add(new GrozaMap(1786, 990, 30, 200, 62));
                gunsScreenBaseList.add(new GrozaMap(1775, 2213, 30, 200, 63));
                gunsScreenBaseList.add(new SlrMap(2706, 3677, 20, 100, 64));
                gunsScreenBaseList.add(new AkmMap(4801, 3002, 30, 200, 65));
                throwables.add(new SmokeMap(4373, 1983, 66));
                gunsScreenBaseList.add(new AkmMap(5148, 2004, 30, 200, 67));
                gunsScreenBaseList.add(new AkmMap(4783, 1002, 30, 200, 68));
                throwables.add(new GasBombMap(8500, 2383, 69));
                gunsScreenBaseList.add(new PistolMap(8528, 3182, 10, 100, 70));
                throwables.add(new GranadeMap(8155, 1978, 71));
                gunsScreenBaseList.add(new AkmMap(8121, 1588, 30, 200, 72));
                gunsScreenBaseList.add(new TSMGMap(8171, 1199, 30, 200, 73));
                gunsScreenBaseList.add(new SniperMap(1876, 168, 5, 20, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1065, 1503, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(2525, 1525, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(2770, 2716, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(827, 2720, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(4233, 1938, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(5655, 1933, 80));
                gunsScreenBaseList.add(new SniperMap(4746, 1422, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(4830, 173, 5, 20, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(6853, 2711, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(8787, 2712, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(7082, 1530, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8672, 1542, 86));
                gunsScreenBaseList.add(new SniperMap(7777, 168, 5, 20, 87));
                break;
            // Layout for a draw of 7. It opens with the same MolotovMap entry as case 0, then
            // diverges.
            case 7:
                throwables.add(new MolotovMap(288, 3827, 0));
                gunsScreenBaseList.add(new RevolverMap(1162, 3638, 6, 50, 1));
                scopeNHealthScreenBaseList.add(new Scope2XMap(795, 3074, 2));
                throwables.add(new MolotovMap(827, 2285, 3));
                gunsScreenBaseList.add(new PistolMap(1099, 1107, 10, 100, 4));
                gunsScreenBaseList.add(new TSMGMap(1379, 1189, 30, 200, 5));
                gunsScreenBaseList.add(new S686Map(2191, 1208, 5, 50, 6));
                gunsScreenBaseList.add(new M4Map(1795, 1417, 30, 200, 7));
                gunsScreenBaseList.add(new VSSMap(2214, 1615, 20, 100, 8));
                gunsScreenBaseList.add(new VSSMap(2515, 1112, 20, 100, 9));
                gunsScreenBaseList.add(new UziMap(2295, 405, 30, 200, 10));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1319, 458, 11));
                gunsScreenBaseList.add(new M4Map(2150, 2021, 30, 200, 12));
                gunsScreenBaseList.add(new VSSMap(1808, 2597, 20, 100, 13));
                gunsScreenBaseList.add(new AkmMap(1833, 2991, 30, 200, 14));
                gunsScreenBaseList.add(new AkmMap(1753, 3639, 30, 200, 15));
                throwables.add(new SmokeMap(2336, 3626, 16));
                gunsScreenBaseList.add(new S12kMap(2500, 3188, 8, 50, 17));
                gunsScreenBaseList.add(new TSMGMap(2402, 2799, 30, 200, 18));
                gunsScreenBaseList.add(new AkmMap(2976, 3749, 30, 200, 19));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3332, 3813, 20));
                throwables.add(new MissileMap(3901, 3688, 21));
                gunsScreenBaseList.add(new AkmMap(4269, 3605, 30, 200, 22));
                throwables.add(new GranadeMap(5164, 3632, 23));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4794, 3379, 24));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4220, 3173, 25));
                throwables.add(new GranadeMap(4190, 2784, 26));
                gunsScreenBaseList.add(new GrozaMap(4812, 2602, 30, 200, 27));
                gunsScreenBaseList.add(new M4Map(5798, 3099, 30, 200, 28));
                throwables.add(new GranadeMap(5473, 2420, 29));
                throwables.add(new SmokeMap(5822, 2325, 30));
                gunsScreenBaseList.add(new S12kMap(4782, 2185, 8, 50, 31));
                gunsScreenBaseList.add(new VSSMap(4773, 1807, 20, 100, 32));
                throwables.add(new MissileMap(5234, 1620, 33));
                gunsScreenBaseList.add(new TSMGMap(4082, 1512, 30, 200, 34));
                gunsScreenBaseList.add(new M4Map(4328, 1198, 30, 200, 35));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5517, 1112, 36));
                throwables.add(new MolotovMap(4332, 454, 37));
                gunsScreenBaseList.add(new M4Map(5749, 3655, 30, 200, 38));
                gunsScreenBaseList.add(new S686Map(6297, 3803, 5, 50, 39));
                throwables.add(new GasBombMap(7084, 3617, 40));
                gunsScreenBaseList.add(new AugMap(8165, 3632, 30, 200, 41));
                gunsScreenBaseList.add(new UziMap(7796, 3391, 30, 200, 42));
                throwables.add(new GasBombMap(7209, 3188, 43));
                throwables.add(new SmokeMap(7124, 2805, 44));
                gunsScreenBaseList.add(new AkmMap(7781, 2996, 30, 200, 45));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8441, 2794, 46));
                gunsScreenBaseList.add(new AkmMap(7787, 2606, 30, 200, 47));
                throwables.add(new SmokeMap(7132, 2412, 48));
                throwables.add(new GasBombMap(7770, 2192, 49));
                gunsScreenBaseList.add(new PistolMap(7325, 2009, 10, 100, 50));
                gunsScreenBaseList.add(new AugMap(7064, 1896, 30, 200, 51));
                gunsScreenBaseList.add(new AkmMap(8510, 1905, 30, 200, 52));
                gunsScreenBaseList.add(new AugMap(7823, 1823, 30, 200, 53));
                throwables.add(new MissileMap(7408, 1616, 54));
                gunsScreenBaseList.add(new SlrMap(7365, 1215, 20, 100, 55));
                gunsScreenBaseList.add(new GrozaMap(7776, 1417, 30, 200, 56));
                throwables.add(new GasBombMap(7776, 1024, 57));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8517, 1115, 58));
                gunsScreenBaseList.add(new TSMGMap(2509, 2405, 30, 200, 59));
                gunsScreenBaseList.add(new GrozaMap(1337, 2005, 30, 200, 60));
                gunsScreenBaseList.add(new S12kMap(1775, 2213, 8, 50, 61));
                throwables.add(new MolotovMap(2706, 3677, 62));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4373, 1983, 63));
                gunsScreenBaseList.add(new SlrMap(5148, 2004, 20, 100, 64));
                gunsScreenBaseList.add(new AugMap(4386, 1610, 30, 200, 65));
                gunsScreenBaseList.add(new SlrMap(4783, 1002, 20, 100, 66));
                gunsScreenBaseList.add(new RevolverMap(8500, 2383, 6, 50, 67));
                throwables.add(new GranadeMap(8528, 3182, 68));
                gunsScreenBaseList.add(new M4Map(8155, 1978, 30, 200, 69));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8121, 1588, 70));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8171, 1199, 71));
                gunsScreenBaseList.add(new M4Map(7286, 477, 30, 200, 72));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9344, 3819, 73));
                gunsScreenBaseList.add(new SniperMap(1876, 168, 5, 20, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1065, 1503, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(2525, 1525, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(2770, 2716, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(827, 2720, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(4233, 1938, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(5655, 1933, 80));
                gunsScreenBaseList.add(new SniperMap(4746, 1422, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(4830, 173, 5, 20, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(6853, 2711, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(8787, 2712, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(7082, 1530, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8672, 1542, 86));
                gunsScreenBaseList.add(new SniperMap(7777, 168, 5, 20, 87));
                break;
            // Layout for a draw of 8. It has no entry at (288, 3827) or (641, 3741), and its
            // numbering starts at (1162, 3638).
            case 8:
                gunsScreenBaseList.add(new PistolMap(1162, 3638, 10, 100, 0));
                gunsScreenBaseList.add(new AkmMap(795, 3074, 30, 200, 1));
                throwables.add(new SmokeMap(1227, 2794, 2));
                gunsScreenBaseList.add(new VSSMap(827, 2285, 20, 100, 3));
                throwables.add(new MolotovMap(1060, 1909, 4));
                gunsScreenBaseList.add(new GrozaMap(1365, 1616, 30, 200, 5));
                gunsScreenBaseList.add(new M4Map(1099, 1107, 30, 200, 6));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1379, 1189, 7));
                gunsScreenBaseList.add(new RevolverMap(2191, 1208, 6, 50, 8));
                gunsScreenBaseList.add(new S686Map(1795, 1417, 5, 50, 9));
                gunsScreenBaseList.add(new VSSMap(2214, 1615, 20, 100, 10));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2515, 1112, 11));
                gunsScreenBaseList.add(new UziMap(2295, 405, 30, 200, 12));
                throwables.add(new SmokeMap(1319, 458, 13));
                gunsScreenBaseList.add(new M4Map(2590, 1905, 30, 200, 14));
                gunsScreenBaseList.add(new M4Map(2150, 2021, 30, 200, 15));
                throwables.add(new GasBombMap(1808, 2597, 16));
                throwables.add(new MissileMap(1833, 2991, 17));
                throwables.add(new SmokeMap(1794, 3386, 18));
                gunsScreenBaseList.add(new PistolMap(1753, 3639, 10, 100, 19));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2976, 3749, 20));
                gunsScreenBaseList.add(new AkmMap(3901, 3688, 30, 200, 21));
                throwables.add(new GasBombMap(4269, 3605, 22));
                throwables.add(new MissileMap(5164, 3632, 23));
                throwables.add(new GranadeMap(4794, 3379, 24));
                throwables.add(new GranadeMap(4220, 3173, 25));
                gunsScreenBaseList.add(new AkmMap(3816, 3093, 30, 200, 26));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4190, 2784, 27));
                gunsScreenBaseList.add(new TSMGMap(4124, 2400, 30, 200, 28));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4812, 2602, 29));
                gunsScreenBaseList.add(new S12kMap(5387, 2789, 8, 50, 30));
                gunsScreenBaseList.add(new VSSMap(5765, 2674, 20, 100, 31));
                gunsScreenBaseList.add(new TSMGMap(5473, 2420, 30, 200, 32));
                gunsScreenBaseList.add(new M4Map(5822, 2325, 30, 200, 33));
                gunsScreenBaseList.add(new SlrMap(4782, 2185, 20, 100, 34));
                gunsScreenBaseList.add(new AugMap(4773, 1807, 30, 200, 35));
                gunsScreenBaseList.add(new M4Map(5234, 1620, 30, 200, 36));
                throwables.add(new MolotovMap(4082, 1512, 37));
                throwables.add(new MissileMap(4328, 1198, 38));
                gunsScreenBaseList.add(new SlrMap(4332, 454, 20, 100, 39));
                gunsScreenBaseList.add(new AkmMap(5288, 432, 30, 200, 40));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5749, 3655, 41));
                gunsScreenBaseList.add(new S12kMap(6297, 3803, 8, 50, 42));
                gunsScreenBaseList.add(new AkmMap(7084, 3617, 30, 200, 43));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8165, 3632, 44));
                gunsScreenBaseList.add(new M4Map(7796, 3391, 30, 200, 45));
                throwables.add(new GasBombMap(7209, 3188, 46));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7781, 2996, 47));
                gunsScreenBaseList.add(new RevolverMap(8441, 2794, 6, 50, 48));
                gunsScreenBaseList.add(new GrozaMap(7132, 2412, 30, 200, 49));
                gunsScreenBaseList.add(new AugMap(7770, 2192, 30, 200, 50));
                gunsScreenBaseList.add(new TSMGMap(7325, 2009, 30, 200, 51));
                gunsScreenBaseList.add(new AkmMap(7064, 1896, 30, 200, 52));
                gunsScreenBaseList.add(new TSMGMap(8510, 1905, 30, 200, 53));
                gunsScreenBaseList.add(new AugMap(7823, 1823, 30, 200, 54));
                gunsScreenBaseList.add(new AugMap(7365, 1215, 30, 200, 55));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7776, 1417, 56));
                throwables.add(new GranadeMap(7776, 1024, 57));
                throwables.add(new GranadeMap(8517, 1115, 58));
                throwables.add(new MolotovMap(8292, 426, 59));
                gunsScreenBaseList.add(new S12kMap(8949, 3726, 8, 50, 60));
                gunsScreenBaseList.add(new S686Map(1337, 2005, 5, 50, 61));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1786, 990, 62));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1775, 2213, 63));
                throwables.add(new SmokeMap(2706, 3677, 64));
                throwables.add(new MolotovMap(4801, 3002, 65));
                gunsScreenBaseList.add(new GrozaMap(4373, 1983, 30, 200, 66));
                gunsScreenBaseList.add(new SlrMap(5148, 2004, 20, 100, 67));
                gunsScreenBaseList.add(new UziMap(4386, 1610, 30, 200, 68));
                gunsScreenBaseList.add(new VSSMap(4783, 1002, 20, 100, 69));
                throwables.add(new GasBombMap(8500, 2383, 70));
                gunsScreenBaseList.add(new AkmMap(8155, 1978, 30, 200, 71));
                gunsScreenBaseList.add(new M4Map(8171, 1199, 30, 200, 72));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9344, 3819, 73));
                gunsScreenBaseList.add(new SniperMap(1876, 168, 5, 20, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1065, 1503, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(2525, 1525, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(2770, 2716, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(827, 2720, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(4233, 1938, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(5655, 1933, 80));
                gunsScreenBaseList.add(new SniperMap(4746, 1422, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(4830, 173, 5, 20, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(6853, 2711, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(8787, 2712, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(7082, 1530, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8672, 1542, 86));
                gunsScreenBaseList.add(new SniperMap(7777, 168, 5, 20, 87));
                break;
            // Layout for a draw of 9. It skips (288, 3827) and starts its numbering at (641,
            // 3741).
            case 9:
                gunsScreenBaseList.add(new VSSMap(641, 3741, 20, 100, 0));
                gunsScreenBaseList.add(new M4Map(795, 3074, 30, 200, 1));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1227, 2794, 2));
                gunsScreenBaseList.add(new SlrMap(1227, 2400, 20, 100, 3));
                throwables.add(new GasBombMap(827, 2285, 4));
                throwables.add(new SmokeMap(1060, 1909, 5));
                gunsScreenBaseList.add(new M4Map(1365, 1616, 30, 200, 6));
                throwables.add(new MolotovMap(1099, 1107, 7));
                gunsScreenBaseList.add(new VSSMap(1379, 1189, 20, 100, 8));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2191, 1208, 9));
                throwables.add(new MissileMap(1795, 1417, 10));
                gunsScreenBaseList.add(new AkmMap(2214, 1615, 30, 200, 11));
                gunsScreenBaseList.add(new PistolMap(2515, 1112, 10, 100, 12));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2295, 405, 13));
                gunsScreenBaseList.add(new M4Map(1319, 458, 30, 200, 14));
                throwables.add(new GasBombMap(2590, 1905, 15));
                throwables.add(new MolotovMap(1833, 2991, 16));
                gunsScreenBaseList.add(new RevolverMap(1794, 3386, 6, 50, 17));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1753, 3639, 18));
                gunsScreenBaseList.add(new S686Map(2336, 3626, 5, 50, 19));
                gunsScreenBaseList.add(new GrozaMap(2500, 3188, 30, 200, 20));
                gunsScreenBaseList.add(new SlrMap(2402, 2799, 20, 100, 21));
                gunsScreenBaseList.add(new AugMap(2976, 3749, 30, 200, 22));
                gunsScreenBaseList.add(new M4Map(3332, 3813, 30, 200, 23));
                gunsScreenBaseList.add(new AugMap(3901, 3688, 30, 200, 24));
                throwables.add(new GasBombMap(4269, 3605, 25));
                gunsScreenBaseList.add(new AugMap(5164, 3632, 30, 200, 26));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4794, 3379, 27));
                gunsScreenBaseList.add(new M4Map(4220, 3173, 30, 200, 28));
                throwables.add(new MolotovMap(4190, 2784, 29));
                gunsScreenBaseList.add(new S12kMap(4124, 2400, 8, 50, 30));
                gunsScreenBaseList.add(new VSSMap(5387, 2789, 20, 100, 31));
                gunsScreenBaseList.add(new AkmMap(5798, 3099, 30, 200, 32));
                gunsScreenBaseList.add(new SlrMap(5765, 2674, 20, 100, 33));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5822, 2325, 34));
                throwables.add(new SmokeMap(4782, 2185, 35));
                gunsScreenBaseList.add(new AkmMap(4773, 1807, 30, 200, 36));
                gunsScreenBaseList.add(new TSMGMap(5234, 1620, 30, 200, 37));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4082, 1512, 38));
                throwables.add(new GranadeMap(4328, 1198, 39));
                throwables.add(new MissileMap(5517, 1112, 40));

                gunsScreenBaseList.add(new RevolverMap(4332, 454, 6, 50, 41));
                gunsScreenBaseList.add(new TSMGMap(5288, 432, 30, 200, 42));
                gunsScreenBaseList.add(new VSSMap(5749, 3655, 20, 100, 43));

                throwables.add(new GranadeMap(6297, 3803, 44));
                gunsScreenBaseList.add(new AkmMap(7084, 3617, 30, 200, 45));
                gunsScreenBaseList.add(new GrozaMap(8165, 3632, 30, 200, 46));
                gunsScreenBaseList.add(new TSMGMap(7796, 3391, 30, 200, 47));
                gunsScreenBaseList.add(new UziMap(7209, 3188, 30, 200, 48));
                gunsScreenBaseList.add(new AkmMap(7124, 2805, 30, 200, 49));
                gunsScreenBaseList.add(new S686Map(7781, 2996, 5, 50, 50));
                gunsScreenBaseList.add(new UziMap(8441, 2794, 30, 200, 51));
                throwables.add(new SmokeMap(7787, 2606, 52));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7132, 2412, 53));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7770, 2192, 54));
                gunsScreenBaseList.add(new PistolMap(7325, 2009, 10, 100, 55));
                gunsScreenBaseList.add(new AugMap(8510, 1905, 30, 200, 56));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7823, 1823, 57));
                gunsScreenBaseList.add(new S12kMap(7408, 1616, 8, 50, 58));
                gunsScreenBaseList.add(new AkmMap(7776, 1417, 30, 200, 59));
                gunsScreenBaseList.add(new M4Map(8517, 1115, 30, 200, 60));
                gunsScreenBaseList.add(new GrozaMap(8292, 426, 30, 200, 61));
                throwables.add(new GranadeMap(2509, 2405, 62));
                gunsScreenBaseList.add(new S12kMap(1337, 2005, 8, 50, 63));
                throwables.add(new MissileMap(2706, 3677, 64));
                throwables.add(new GasBombMap(4801, 3002, 65));
                throwables.add(new MolotovMap(4373, 1983, 66));
                throwables.add(new GranadeMap(5148, 2004, 67));
                gunsScreenBaseList.add(new TSMGMap(4386, 1610, 30, 200, 68));
                throwables.add(new SmokeMap(8500, 2383, 69));
                gunsScreenBaseList.add(new M4Map(8155, 1978, 30, 200, 70));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8121, 1588, 71));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8171, 1199, 72));
                gunsScreenBaseList.add(new AkmMap(7286, 477, 30, 200, 73));
                gunsScreenBaseList.add(new SniperMap(1876, 168, 5, 20, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1065, 1503, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(2525, 1525, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(2770, 2716, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(827, 2720, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(4233, 1938, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(5655, 1933, 80));
                gunsScreenBaseList.add(new SniperMap(4746, 1422, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(4830, 173, 5, 20, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(6853, 2711, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(8787, 2712, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(7082, 1530, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8672, 1542, 86));
                gunsScreenBaseList.add(new SniperMap(7777, 168, 5, 20, 87));
                break;
        }

        // A fresh list for each map object, filled by the level switch below.
        enemies = new ArrayList<>();

        // Roster by level code. The counts are 2 for 108, 4 for 118, 5 for 128, 7 for 138, 9 for
        // 148, 11 for 158, 12 for 168, 13 for 178, and 14 for 188 and 198. Any other mapType adds
        // no enemy, so drawBackLayer then finds 0 of 0 dead and posts the finish dialog on its
        // first frame.
        switch (mapType) {
            // Four enemies for level 118. Leading argument pairs recur across rosters: for
            // example, (5227, 1093) appears in 118, 128, 168, 178, 188 and 198.
            case 118:
                enemies.add(new Enemy(4758, 2855, 3, 723981, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4274, 1914, 4, 2692106, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5227, 1093, 5, 992769, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8512, 3092, 6, 1187844, screenHeight, mainActivity, -1));

                break;
            // Five enemies for level 128. The loop after the switch numbers them 1 to 5 in list
            // order, whatever their third argument is.
            case 128:
                enemies.add(new Enemy(459, 2978, 7, 1051663, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1755, 2076, 8, 1254146, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5227, 1093, 9, 656641, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8512, 3092, 10, 2752771, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1761, 2838, 11, 72197, screenHeight, mainActivity, -1));
                break;
            // Twelve enemies for level 168. The next two rosters are built on this one.
            case 168:
                enemies.add(new Enemy(2579, 498, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(781, 593, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7754, 2089, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7313, 1486, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2768, 1434, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6840, 1008, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7188, 441, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(459, 2978, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1755, 2076, 1, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4758, 2855, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4274, 1914, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5227, 1093, 4, 2038788, screenHeight, mainActivity, -1));
                break;
            // Level 178 repeats the twelve entries of 168 with identical arguments and adds a
            // thirteenth at the end.
            case 178:
                enemies.add(new Enemy(2579, 498, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(781, 593, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7754, 2089, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7313, 1486, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2768, 1434, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6840, 1008, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7188, 441, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(459, 2978, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1755, 2076, 1, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4758, 2855, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4274, 1914, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5227, 1093, 4, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8512, 3092, 5, 2038788, screenHeight, mainActivity, -1));
                break;
            // Level 188 repeats the thirteen entries of 178 and adds a fourteenth.
            case 188:
                enemies.add(new Enemy(2579, 498, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(781, 593, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7754, 2089, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7313, 1486, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2768, 1434, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6840, 1008, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7188, 441, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(459, 2978, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1755, 2076, 1, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4758, 2855, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4274, 1914, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5227, 1093, 4, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8512, 3092, 5, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1761, 2838, 6, 2038788, screenHeight, mainActivity, -1));
                break;
            // Nine enemies for level 148, using the first nine leading pairs of the 168 roster
            // with a different third argument.
            case 148:
                enemies.add(new Enemy(2579, 498, 12, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(781, 593, 13, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7754, 2089, 1, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7313, 1486, 2, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2768, 1434, 3, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6840, 1008, 4, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7188, 441, 5, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(459, 2978, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1755, 2076, 7, 2038787, screenHeight, mainActivity, -1));
                break;
            // Seven enemies for level 138. The list starts with two pairs that come later in the
            // 168 roster.
            case 138:
                enemies.add(new Enemy(459, 2978, 12, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1755, 2076, 13, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7754, 2089, 1, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7313, 1486, 2, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2768, 1434, 3, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6840, 1008, 4, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7188, 441, 5, 1581059, screenHeight, mainActivity, -1));
                break;
            // Level 108 is the smallest roster, with two enemies.
            case 108:
                enemies.add(new Enemy(4758, 2855, 1, 2039557, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4274, 1914, 2, 1575692, screenHeight, mainActivity, -1));
                break;
            // Level 198 has fourteen entries with the same leading pairs as 188. Only the third
            // arguments of the ninth and tenth entries differ.
            case 198:
                enemies.add(new Enemy(2579, 498, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(781, 593, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7754, 2089, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7313, 1486, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2768, 1434, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6840, 1008, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7188, 441, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(459, 2978, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1755, 2076, 8, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4758, 2855, 9, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4274, 1914, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5227, 1093, 4, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8512, 3092, 5, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1761, 2838, 6, 2038788, screenHeight, mainActivity, -1));
                break;
            // Eleven enemies for level 158. This is the last case, so it needs no break; any
            // mapType not listed leaves the list empty.
            case 158:
                enemies.add(new Enemy(2579, 498, 8, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(781, 593, 9, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7754, 2089, 10, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7313, 1486, 12, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2768, 1434, 13, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6840, 1008, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7188, 441, 1, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(459, 2978, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1755, 2076, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4758, 2855, 4, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4274, 1914, 5, 2038787, screenHeight, mainActivity, -1));
        }
        // The manager is built only after the roster is complete, and it gets the same list
        // object.
        enemyScreenManage = new EnemyScreenManage(enemies);
        int enemyNumber = 1;
        for (Enemy enemy : enemies) {
            // Numbers are assigned from 1 upward in list order, so level 108 ends with enemies 1
            // and 2. The other three arguments are the same for every enemy.
            enemy.setInitials(enemyNumber++, 0, "Bot1", false);
        }

        // Example: with factor 1, a world x of 3000 becomes 3000, 2250, 1800 and 1500 for zoom
        // levels 0 to 3, because the divisor i / 3f + 1 is 1, about 1.333, about 1.667 and 2.
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < Map8Properties.rectStartingPoints.length; j++) {
                rectStartingPoints[i][j][0] = (factor * Map8Properties.rectStartingPoints[j][0]) / (i / 3f + 1f);
                rectStartingPoints[i][j][1] = (factor * Map8Properties.rectStartingPoints[j][1]) / (i / 3f + 1f);
                rectEndingPoints[i][j][0] = (factor * Map8Properties.rectEndingPoints[j][0]) / (i / 3f + 1f);
                rectEndingPoints[i][j][1] = (factor * Map8Properties.rectEndingPoints[j][1]) / (i / 3f + 1f);
            }
        }

        // Each slant's four corners and its bounding box are scaled by the same rule, so a corner
        // keeps its position relative to the box at every zoom level.
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < Map8Properties.slantPoints.length; j++) {
                for (int m = 0; m < 4; m++) {
                    slantPoints[i][j][m][0] = (factor * Map8Properties.slantPoints[j][m][0]) / (i / 3f + 1f);
                    slantPoints[i][j][m][1] = (factor * Map8Properties.slantPoints[j][m][1]) / (i / 3f + 1f);
                }

                slantRectStartingPoints[i][j][0] = (factor * Map8Properties.slantRectStartingPoints[j][0]) / (i / 3f + 1f);
                slantRectStartingPoints[i][j][1] = (factor * Map8Properties.slantRectStartingPoints[j][1]) / (i / 3f + 1f);
                slantRectEndingPoints[i][j][0] = (factor * Map8Properties.slantRectEndingPoints[j][0]) / (i / 3f + 1f);
                slantRectEndingPoints[i][j][1] = (factor * Map8Properties.slantRectEndingPoints[j][1]) / (i / 3f + 1f);
            }
        }

        // Only slants 0 and 1 supply template outlines, for designs 0 and 1, so at least two
        // slants must exist. Each outline traces corners 0, 1, 2 and 3 and returns to 0, and each
        // is shifted so that its slant's bounding-box corner becomes the origin. drawBackLayer
        // later offsets the template to any slant's screen corner.
        for (int j = 0; j < 2; j++)
            for (int i = 0; i < 4; i++) {
                mapDesignPath1[i][j] = new Path();
                mapDesignPath1[i][j].moveTo(slantPoints[i][j][0][0] - slantRectStartingPoints[i][j][0], slantPoints[i][j][0][1] - slantRectStartingPoints[i][j][1]);
                mapDesignPath1[i][j].lineTo(slantPoints[i][j][1][0] - slantRectStartingPoints[i][j][0], slantPoints[i][j][1][1] - slantRectStartingPoints[i][j][1]);
                mapDesignPath1[i][j].lineTo(slantPoints[i][j][2][0] - slantRectStartingPoints[i][j][0], slantPoints[i][j][2][1] - slantRectStartingPoints[i][j][1]);
                mapDesignPath1[i][j].lineTo(slantPoints[i][j][3][0] - slantRectStartingPoints[i][j][0], slantPoints[i][j][3][1] - slantRectStartingPoints[i][j][1]);
                mapDesignPath1[i][j].lineTo(slantPoints[i][j][0][0] - slantRectStartingPoints[i][j][0], slantPoints[i][j][0][1] - slantRectStartingPoints[i][j][1]);
            }

        // Design-0 detail rectangles come from Map1Properties and are scaled the same way. They
        // are drawn with a slant's screen corner added, never at absolute positions.
        for (int i = 0; i < 4; i++)
            for (int j = 0; j < Map1Properties.rectStartingPointsForD3.length; j++) {
                rectStartingPointsForD3[i][j][0] = (factor * Map1Properties.rectStartingPointsForD3[j][0]) / (i / 3f + 1f);
                rectStartingPointsForD3[i][j][1] = (factor * Map1Properties.rectStartingPointsForD3[j][1]) / (i / 3f + 1f);
                rectEndingPointsForD3[i][j][0] = (factor * Map1Properties.rectEndingPointsForD3[j][0]) / (i / 3f + 1f);
                rectEndingPointsForD3[i][j][1] = (factor * Map1Properties.rectEndingPointsForD3[j][1]) / (i / 3f + 1f);
            }
        // Design-1 detail rectangles, scaled like the others, written into arrays that take their
        // length from the D3 table.
        for (int i = 0; i < 4; i++)
            for (int j = 0; j < Map1Properties.rectStartingPointsForD4.length; j++) {
                rectStartingPointsForD4[i][j][0] = (factor * Map1Properties.rectStartingPointsForD4[j][0]) / (i / 3f + 1f);
                rectStartingPointsForD4[i][j][1] = (factor * Map1Properties.rectStartingPointsForD4[j][1]) / (i / 3f + 1f);
                rectEndingPointsForD4[i][j][0] = (factor * Map1Properties.rectEndingPointsForD4[j][0]) / (i / 3f + 1f);
                rectEndingPointsForD4[i][j][1] = (factor * Map1Properties.rectEndingPointsForD4[j][1]) / (i / 3f + 1f);
            }

        // Until the first drawBackLayer call nothing counts as on screen, so the flag-based
        // collision checks find no obstacles.
        setBooleans();
    }

    /**
     * Called once per frame before any collision call, with zoomLevel 0 to 3 as an index into the
     * scaled arrays. It clears the on-screen flags and updates each enemy's aim and firing. It
     * posts the finish dialog once all enemies are dead, places the camera around the character
     * with an eased aim offset, and then draws and flags each rectangle and slant that falls in
     * the view.
     */
    @Override
    public void drawBackLayer(Canvas canvas, int zoomLevel, GamePad gamePad, MainCharacter character) {
        // Clearing first means a flag is true only for elements found in this frame. Without it,
        // elements that had scrolled away would still block the player.
        setBooleans();

        // Level codes under 99 keep the character alive by clearing isDead every frame. Every
        // roster in this class uses a code from 108 to 198.
        if (getType() < 99)
            character.isDead = false;

        // Recounted from zero each frame, so the total reflects the list as it is now.
        int enemiesDeadCount = 0;

        // A single pass both counts the dead and drives the enemies. Dead enemies are not skipped
        // and still get aim and fire updates while flagged on screen.
        for (Enemy enemy : enemies) {

            if (enemy.isDead)
                enemiesDeadCount++;

            // isOnScreen is read here, not computed; another part of the game sets it. Only
            // enemies with this flag aim at the character or fire.
            if (enemy.isOnScreen) {
                float dirX = character.positionX - enemy.POSITION_X;
                float dirY = character.positionY - enemy.POSITION_Y;

                // Distance from the enemy to the character. When the two positions coincide the
                // length is 0, and the divisions below give NaN.
                float length = (float) Math.sqrt(dirX * dirX + dirY * dirY);

                // Unit vector from the enemy towards the character. Example: enemy at (100, 100)
                // and character at (400, 500) give (300, 400) over a length of 500, so (0.6, 0.8).
                dirX = dirX / length;
                dirY =  dirY / length;

                // Aim is refreshed every frame while the enemy is on screen. Off-screen enemies
                // keep their last aim.
                enemy.AIMING_X = dirX;
                enemy.AIMING_Y = dirY;

                // Higher map types fire with a shorter interval between shots
                if (getType() == 108) {
                    // A shot is allowed when more than the interval has passed since the last
                    // stamp, or when the difference is below minus the interval, which covers a
                    // clock that moved backwards. Example for 108: last shot at 10000 ms, now
                    // 10500 gives 500, so no shot; now 11001 gives 1001, so the enemy fires and
                    // the stamp moves to 11001. A gap of exactly 1000 does not fire.
                    if (!(System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 1000 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -1000)) {
                        // isFiring is true only on the frame the interval expires. The next frame
                        // finds a fresh stamp and clears it.
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else
                        enemy.isFiring = false;
                } else if (getType() == 118) {
                    // Intervals fall by 100 ms for each step of 10 in the level code: 900 ms for
                    // 118, down to 100 ms for 198.
                    if (!(System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 900 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -900)) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else
                        enemy.isFiring = false;
                } else if (getType() == 128) {
                    // Level 128 fires on an 800 ms interval. A stamp at 5000 ms lets the next shot
                    // through from 5801 ms.
                    if (!(System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 800 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -800)) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else
                        enemy.isFiring = false;
                } else if (getType() == 138) {
                    // Level 138 uses 700 ms, so each of its seven enemies can fire at most about
                    // once every 0.7 seconds while on screen.
                    if (!(System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 700 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -700)) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else
                        enemy.isFiring = false;
                } else if (getType() == 148) {
                    // Level 148 uses 600 ms.
                    if (!(System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 600 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -600)) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else
                        enemy.isFiring = false;
                } else if (getType() == 158) {
                    // Level 158 uses 500 ms, twice as often as level 108.
                    if (!(System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 500 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -500)) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else
                        enemy.isFiring = false;
                } else if (getType() == 168) {
                    // Level 168 uses 400 ms.
                    if (!(System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 400 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -400)) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else
                        enemy.isFiring = false;
                } else if (getType() == 178) {
                    // Level 178 uses 300 ms.
                    if (!(System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 300 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -300)) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else
                        enemy.isFiring = false;
                } else if (getType() == 188) {
                    // Level 188 uses 200 ms.
                    if (!(System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 200 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -200)) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else
                        enemy.isFiring = false;
                } else if (getType() == 198) {
                    // Level 198 uses 100 ms, so a frame rate near 10 per second or lower would let
                    // its enemies fire on nearly every frame. Level codes outside this chain leave
                    // isFiring as it was.
                    if (!(System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 100 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -100)) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else
                        enemy.isFiring = false;
                }

            } else {
                // Off-screen enemies are held silent, but their stamp is left as it was. They can
                // therefore fire on their first on-screen frame if the interval has already
                // passed.
                enemy.isFiring = false;
            }
        }

        // The count is compared with the list size, so an empty roster meets the condition at
        // once.
        if (enemiesDeadCount == enemies.size() && !isCompleteDialogShown) {
            // Set before posting, so the next frame cannot post a second dialog while the first is
            // still queued.
            isCompleteDialogShown = true;

            // runOnUiThread runs the call on the main thread, which Android requires for showing a
            // dialog. The frame goes on without waiting for it.
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // mapType tells the dialog which level was finished.
                    mainActivity.showLevelFinishDialog(mapType);
                }
            });
        }

        if (!isCharacterPositionSet) {
            // 3169, 3731 is in world units. The camera code below scales it by factor and the zoom
            // divisor.
            character.positionX = 3169;
            character.positionY = 3731;
            isCharacterPositionSet = true;
        }

        // Aim offset in pixels, a quarter of the screen height per unit of aimingPassing. Example:
        // a height of 1080 and aimingPassingX of 0.5 give 135.
        float secondaryX = screenHeight * gamePad.aimingPassingX / 4;
        float secondaryY = screenHeight * gamePad.aimingPassingY / 4;

        // A NaN from the game pad would otherwise spread into the view origin and from there into
        // every draw position.
        if (Float.isNaN(secondaryX))
            secondaryX = 0;

        if (Float.isNaN(secondaryY))
            secondaryY = 0;

        // World to screen: divide by zoomLevel/3 + 1, so zoomLevel 3 halves the coordinates (3169
        // * factor 1 gives 1584.5).
        float currentStartingX = (character.getPositionX() * factor) / (zoomLevel / 3f + 1);
        float currentStartingY = (character.getPositionY() * factor) / (zoomLevel / 3f + 1);

        // Scaled character size minus the screen size. Adding half of it to the character's corner
        // puts the character's centre in the middle of the screen. Example at zoom 0 with factor
        // 1, screen width 1920, character x 3169 and width 100: 3169 + (100 - 1920) / 2 = 2259.
        float surroundingWidth = ((character.getCharacterWidth() * factor) / (zoomLevel / 3f + 1)) - screenWidth;
        float surroundingHeight = ((character.getCharacterHeight() * factor) / (zoomLevel / 3f + 1)) - screenHeight;

        // mSTX and mSTY centre the view on the character before any aim offset is added.
        float mSTX = currentStartingX + (surroundingWidth / 2);
        float mSTY = currentStartingY + (surroundingHeight / 2);

        // Unscoped, the camera eases towards the aim offset. More than 115 pixels away it moves 30
        // per frame; closer, it covers a quarter of the remaining gap. Example: a target of 135
        // from 0 gives 30, then 30 + (135 - 30) / 4 = 56.25.
        if (!character.isScoped) {
            if (aimCorrectionX > secondaryX + 115) {
                aimCorrectionX -= 30;
            } else if (aimCorrectionX < secondaryX - 115) {
                aimCorrectionX += 30;
            } else {
                aimCorrectionX += (secondaryX - aimCorrectionX) / 4;
            }

            // The vertical offset eases by the same rule, independently of the horizontal one.
            if (aimCorrectionY > secondaryY + 115) {
                aimCorrectionY -= 30;
            } else if (aimCorrectionY < secondaryY - 115) {
                aimCorrectionY += 30;
            } else {
                aimCorrectionY += (secondaryY - aimCorrectionY) / 4;
            }

            // The view origin is the centred origin plus the eased offset. getStartingX and
            // getStartingY return it to every draw and visibility check for the rest of the frame.
            actualSTX = mSTX + aimCorrectionX;
            actualSTY = mSTY + aimCorrectionY;
        } else {
            // isScoped is consumed here and reset each frame, so whatever sets it must do so again
            // before the next drawBackLayer. The scoped view applies the full aim offset at once
            // and leaves aimCorrection untouched, so after scoping ends the camera eases back from
            // the old offset.
            character.isScoped = false;

            actualSTX = mSTX + secondaryX;
            actualSTY = mSTY + secondaryY;
        }

        // The far edges are derived from the origin, so later checks can use a simple interval
        // test.
        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;

        // Tests each rectangle's scaled corners for this zoom level against the view. Example:
        // with the view from 1000 to 2920, a rectangle from 900 to 1100 counts on x because its
        // end 1100 lies inside, and one from 500 to 3000 counts through the covering clause.
        for (int loop = 0; loop < rectLength; loop++) {
            boolean isX1On = rectStartingPoints[zoomLevel][loop][0] >= actualSTX && rectStartingPoints[zoomLevel][loop][0] < actualEndX;
            boolean isX2On = rectEndingPoints[zoomLevel][loop][0] >= actualSTX && rectEndingPoints[zoomLevel][loop][0] < actualEndX;

            boolean isY1On = rectStartingPoints[zoomLevel][loop][1] >= actualSTY && rectStartingPoints[zoomLevel][loop][1] < actualEndY;
            boolean isY2On = rectEndingPoints[zoomLevel][loop][1] >= actualSTY && rectEndingPoints[zoomLevel][loop][1] < actualEndY;

            // An element counts as visible when, on each axis, at least one end falls inside the
            // half-open window [start, end) or the element spans the whole window.
            if ((isX1On || isX2On || (rectStartingPoints[zoomLevel][loop][0] < actualSTX && rectEndingPoints[zoomLevel][loop][0] >= actualEndX))
                    && (isY1On || isY2On || (rectStartingPoints[zoomLevel][loop][1] < actualSTY && rectEndingPoints[zoomLevel][loop][1] >= actualEndY))) {
                // designElementNo selects the paint: 1 red, 2 light grey, 4 grey, 5 dark grey. Any
                // other value draws nothing, but the rectangle is still flagged below and so still
                // collides.
                if (Map8Properties.designElementNo[loop] == 1)
                    canvas.drawRect(rectStartingPoints[zoomLevel][loop][0] - actualSTX,
                            rectStartingPoints[zoomLevel][loop][1] - actualSTY,
                            rectEndingPoints[zoomLevel][loop][0] - actualSTX,
                            rectEndingPoints[zoomLevel][loop][1] - actualSTY,
                            redPaint);
                else if (Map8Properties.designElementNo[loop] == 2)
                    canvas.drawRect(rectStartingPoints[zoomLevel][loop][0] - actualSTX,
                            rectStartingPoints[zoomLevel][loop][1] - actualSTY,
                            rectEndingPoints[zoomLevel][loop][0] - actualSTX,
                            rectEndingPoints[zoomLevel][loop][1] - actualSTY,
                            whitePaint);
                else if (Map8Properties.designElementNo[loop] == 4)
                    canvas.drawRect(rectStartingPoints[zoomLevel][loop][0] - actualSTX,
                            rectStartingPoints[zoomLevel][loop][1] - actualSTY,
                            rectEndingPoints[zoomLevel][loop][0] - actualSTX,
                            rectEndingPoints[zoomLevel][loop][1] - actualSTY,
                            grayPaint);
                else if (Map8Properties.designElementNo[loop] == 5)
                    canvas.drawRect(rectStartingPoints[zoomLevel][loop][0] - actualSTX,
                            rectStartingPoints[zoomLevel][loop][1] - actualSTY,
                            rectEndingPoints[zoomLevel][loop][0] - actualSTX,
                            rectEndingPoints[zoomLevel][loop][1] - actualSTY,
                            darkGrayPaint);

                // Set for every visible rectangle, drawn or not. The collision code reads this
                // flag.
                isRectOnScreen[loop] = true;
            }
        }

        // A slant counts as visible only when one end of its bounding box lies in the view on each
        // axis. A slant whose box is wider or taller than the view, with both ends outside on that
        // axis, is neither drawn nor flagged.
        for (int loop = 0; loop < slantLength; loop++) {
            boolean isX1On = slantRectStartingPoints[zoomLevel][loop][0] >= actualSTX && slantRectStartingPoints[zoomLevel][loop][0] < actualEndX;
            boolean isX2On = slantRectEndingPoints[zoomLevel][loop][0] >= actualSTX && slantRectEndingPoints[zoomLevel][loop][0] < actualEndX;

            boolean isY1On = slantRectStartingPoints[zoomLevel][loop][1] >= actualSTY && slantRectStartingPoints[zoomLevel][loop][1] < actualEndY;
            boolean isY2On = slantRectEndingPoints[zoomLevel][loop][1] >= actualSTY && slantRectEndingPoints[zoomLevel][loop][1] < actualEndY;

            if ((isX1On || isX2On) && (isY1On || isY2On)) {
                // slantDesign 0 or 1 chooses the template and the detail set. Any other value
                // flags the slant without drawing it.
                if (Map8Properties.slantDesign[loop] == 0) {
                    // Screen position of this slant's bounding-box corner. The template and the
                    // detail rectangles are stored relative to such a corner, so adding it places
                    // them.
                    float offsetX = slantRectStartingPoints[zoomLevel][loop][0] - actualSTX;
                    float offsetY = slantRectStartingPoints[zoomLevel][loop][1] - actualSTY;

                    // The shared template is moved in place, drawn, and then moved back by the
                    // same amount, leaving it at its origin for the next slant that uses it.
                    // Without the reverse offset, every later draw of this design would drift.
                    mapDesignPath1[zoomLevel][0].offset(offsetX, offsetY);
                    canvas.drawPath(mapDesignPath1[zoomLevel][0], redPaint);
                    mapDesignPath1[zoomLevel][0].offset(-offsetX, -offsetY);

                    // Five detail rectangles are drawn in dark grey over the outline, so the D3
                    // tables need at least five entries.
                    for (int loop1 = 0; loop1 < 5; loop1++) {
                        canvas.drawRect(rectStartingPointsForD3[zoomLevel][loop1][0] + offsetX,
                                rectStartingPointsForD3[zoomLevel][loop1][1] + offsetY,
                                rectEndingPointsForD3[zoomLevel][loop1][0] + offsetX,
                                rectEndingPointsForD3[zoomLevel][loop1][1] + offsetY,
                                darkGrayPaint);
                    }
                } else if (Map8Properties.slantDesign[loop] == 1) {
                    // Same placement for design 1, using its own template and the D4 detail set.
                    float offsetX = slantRectStartingPoints[zoomLevel][loop][0] - actualSTX;
                    float offsetY = slantRectStartingPoints[zoomLevel][loop][1] - actualSTY;

                    mapDesignPath1[zoomLevel][1].offset(offsetX, offsetY);
                    canvas.drawPath(mapDesignPath1[zoomLevel][1], redPaint);
                    mapDesignPath1[zoomLevel][1].offset(-offsetX, -offsetY);

                    // The D4 tables likewise need at least five entries.
                    for (int loop1 = 0; loop1 < 5; loop1++) {
                        canvas.drawRect(rectStartingPointsForD4[zoomLevel][loop1][0] + offsetX,
                                rectStartingPointsForD4[zoomLevel][loop1][1] + offsetY,
                                rectEndingPointsForD4[zoomLevel][loop1][0] + offsetX,
                                rectEndingPointsForD4[zoomLevel][loop1][1] + offsetY,
                                darkGrayPaint);
                    }
                }

                // Flagged whether the design is 0, 1 or another value, so every visible slant
                // collides.
                isSlantOnScreen[loop] = true;
            }
        }
    }

	/**
	 * Moves the player one step from its direction and the elapsed time, then resolves collisions
	 * in a fixed order. It handles horizontal movement against rectangles first, then vertical
	 * movement against rectangles using the corrected x, then each slant. The result is written
	 * back as whole numbers. Only elements flagged by the latest drawBackLayer are tested, in
	 * unscaled world units.
	 */
	@Override
	public void correctCharacterPosition(MainCharacter player, int deltaTime, GamePad joystick) {

		float stepX, stepY;

		// Elapsed time is scaled against 330 ms, so a 33 ms frame gives 0.1.
		final double timeScale = deltaTime / 330.0;

		// Box edges in world units. Right and bottom are left plus width and top plus height.
		float characterWidth = player.getCharacterWidth(), characterHeight = player.getCharacterHeight();

		float currentLeft = player.getPositionX(), currentTop = player.getPositionY();
		float currentRight = currentLeft + characterWidth;
		float currentBottom = currentTop + characterHeight;

		float horizontalVelocity;
		// Prone movement is three times slower: the direction is multiplied by 1080 / 15 = 72
		// instead of 1080 / 5 = 216, on both axes.
		if(player.isProne){
			horizontalVelocity = player.getDirectionX() * 1080.0F / 15.0F;
			directionY = player.getDirectionY() * 1080.0F / 15.0F;
		}
		else{
			horizontalVelocity = player.getDirectionX() * 1080.0F / 5.0F;
			directionY = player.getDirectionY() * 1080.0F / 5.0F;
		}

		// X DIRECTION
		stepX = (int) (horizontalVelocity * timeScale);
		// nextLeft uses a step truncated towards zero. Direction 1 at 216 over a 33 ms frame gives
		// 21.6, so 21 units, and a step under one unit becomes 0.
		float nextLeft = currentLeft + stepX;
		float nextRight = nextLeft + characterWidth;

		// Y DIRECTION
		stepY = (int) (directionY * timeScale);
		// The vertical step is truncated the same way. A direction of 0.5 at 216 over 33 ms gives
		// 10.8, so 10 units.
		float nextTop = currentTop + stepY;
		float nextBottom = nextTop + characterHeight;

		// --- Right hand side correction ---
		if (horizontalVelocity > 0) {
			// A rectangle blocks a move to the right when its vertical extent overlaps the
			// player's current extent and its left edge lies between the current and the proposed
			// right edge.
			for (int i = 0; i < rectLength; i++) {
				if (!isRectOnScreen[i]) continue;

				// ostBottom: the rectangle's y range contains the player's top. ostTop: it
				// contains the player's bottom. ostTopBottom and ostBottomTop: the rectangle's top
				// or bottom lies within the player's span. Any one of them means the vertical
				// ranges overlap, with touching edges included.
				int ostBottom = (Map8Properties.rectStartingPoints[i][1] <= currentTop &&
						Map8Properties.rectEndingPoints[i][1] >= currentTop) ? 1 : 0;
				int ostTop = (Map8Properties.rectStartingPoints[i][1] <= currentBottom &&
						Map8Properties.rectEndingPoints[i][1] >= currentBottom) ? 1 : 0;
				int ostTopBottom = (currentTop <= Map8Properties.rectStartingPoints[i][1] &&
						currentBottom >= Map8Properties.rectStartingPoints[i][1]) ? 1 : 0;
				int ostBottomTop = (currentTop <= Map8Properties.rectEndingPoints[i][1] &&
						currentBottom >= Map8Properties.rectEndingPoints[i][1]) ? 1 : 0;

				int isOnSameYSurface = (ostBottom | ostTop | ostTopBottom | ostBottomTop);

				// The test reads nextRight, which shrinks on each hit, so a later rectangle only
				// triggers when it is nearer. The nearest wall wins whatever the array order.
				if (isOnSameYSurface != 0 && Map8Properties.rectStartingPoints[i][0] >= currentRight &&
						Map8Properties.rectStartingPoints[i][0] <= nextRight) {

					// Stops one unit short of the wall. Example: a right edge at 500 with a step
					// of 21 would reach 521; a wall at 510 sets the right edge to 509 and the left
					// edge to 509 minus the width.
					nextRight = Map8Properties.rectStartingPoints[i][0] - 1;
					nextLeft = nextRight - characterWidth;
				}
			}

			// --- Left hand side correction ---
		} else if (horizontalVelocity < 0) {
			// Mirror case for moving left. The wall's right edge must lie between the proposed and
			// the current left edge, and the player stops one unit to its right.
			for (int i = 0; i < rectLength; i++) {
				if (!isRectOnScreen[i]) continue;

				int ostBottom = (Map8Properties.rectEndingPoints[i][1] >= currentTop &&
						Map8Properties.rectStartingPoints[i][1] <= currentTop) ? 1 : 0;
				int ostTop = (Map8Properties.rectEndingPoints[i][1] >= currentBottom &&
						Map8Properties.rectStartingPoints[i][1] <= currentBottom) ? 1 : 0;
				int ostTopBottom = (currentBottom >= Map8Properties.rectEndingPoints[i][1] &&
						currentTop <= Map8Properties.rectEndingPoints[i][1]) ? 1 : 0;
				int ostBottomTop = (currentBottom >= Map8Properties.rectStartingPoints[i][1] &&
						currentTop <= Map8Properties.rectStartingPoints[i][1]) ? 1 : 0;

				int isOnSameYSurface = (ostBottom | ostTop | ostTopBottom | ostBottomTop);

				if (isOnSameYSurface != 0 && Map8Properties.rectEndingPoints[i][0] <= currentLeft &&
						Map8Properties.rectEndingPoints[i][0] >= nextLeft) {

					// Example: a left edge at 800 moving 21 left would reach 779. A wall ending at
					// 790 puts the left edge at 791.
					nextLeft = Map8Properties.rectEndingPoints[i][0] + 1;
					nextRight = nextLeft + characterWidth;
				}
			}
		}

		// X direction correctly done. Y remaining.
		nextRight = nextLeft + characterWidth;
		// Both far edges are rebuilt from the corrected left edge and the proposed top before the
		// vertical pass.
		nextBottom = nextTop + characterHeight;

		// Y direction vertical correction

		// --- Downward movement correction ---
		if (directionY > 0) {
			// Moving down uses the corrected horizontal extent, so a player just stopped by a wall
			// is tested only against floors under the new position.
			for (int i = 0; i < rectLength; i++) {
				if (!isRectOnScreen[i]) continue;

				// Same four-way overlap test as the horizontal pass, but on x with the corrected
				// left and right edges.
				int ostBottom = (Map8Properties.rectStartingPoints[i][0] <= nextLeft &&
						Map8Properties.rectEndingPoints[i][0] >= nextLeft) ? 1 : 0;
				int ostTop = (Map8Properties.rectStartingPoints[i][0] <= nextRight &&
						Map8Properties.rectEndingPoints[i][0] >= nextRight) ? 1 : 0;
				int ostTopBottom = (nextLeft <= Map8Properties.rectStartingPoints[i][0] &&
						nextRight >= Map8Properties.rectStartingPoints[i][0]) ? 1 : 0;
				int ostBottomTop = (nextLeft <= Map8Properties.rectEndingPoints[i][0] &&
						nextRight >= Map8Properties.rectEndingPoints[i][0]) ? 1 : 0;

				int isOnSameXSurface = (ostBottom | ostTop | ostTopBottom | ostBottomTop);

				// A floor is hit when its top lies between the current and the proposed bottom.
				// The shrinking range again picks the highest floor in the path.
				if (isOnSameXSurface != 0 && Map8Properties.rectStartingPoints[i][1] >= currentBottom &&
						Map8Properties.rectStartingPoints[i][1] <= nextBottom) {

					// Lands one unit above the floor. Example: a bottom at 1000 moving 12 down
					// onto a floor at 1005 ends with the bottom at 1004.
					nextBottom = Map8Properties.rectStartingPoints[i][1] - 1;
					// Sets vertical speed and directionY to 0 and stamps lastTime, ending the fall
					// or jump at the moment of contact.
					gravityJumpTimeReset();
					nextTop = nextBottom - characterHeight;
				}
			}

			// --- Upward movement correction ---
		} else if (directionY < 0) {
			// Ceiling case. The rectangle's bottom must lie between the proposed and the current
			// top; the player is placed one unit below it, and vertical motion is reset the same
			// way.
			for (int i = 0; i < rectLength; i++) {
				if (!isRectOnScreen[i]) continue;

				int ostBottom = (Map8Properties.rectEndingPoints[i][0] >= nextLeft &&
						Map8Properties.rectStartingPoints[i][0] <= nextLeft) ? 1 : 0;
				int ostTop = (Map8Properties.rectEndingPoints[i][0] >= nextRight &&
						Map8Properties.rectStartingPoints[i][0] <= nextRight) ? 1 : 0;
				int ostTopBottom = (nextLeft <= Map8Properties.rectEndingPoints[i][0] &&
						nextRight >= Map8Properties.rectEndingPoints[i][0]) ? 1 : 0;
				int ostBottomTop = (nextRight >= Map8Properties.rectStartingPoints[i][0] &&
						nextLeft <= Map8Properties.rectStartingPoints[i][0]) ? 1 : 0;

				int isOnSameXSurface = (ostBottom | ostTop | ostTopBottom | ostBottomTop);

				if (isOnSameXSurface != 0 && Map8Properties.rectEndingPoints[i][1] <= currentTop &&
						Map8Properties.rectEndingPoints[i][1] >= nextTop) {

					nextTop = Map8Properties.rectEndingPoints[i][1] + 1;
					gravityJumpTimeReset();
					nextBottom = nextTop + characterHeight;
				}
			}
		}
		// Left right and up down correction done

		final float characterPositionX = player.getPositionX();

		// slant part correction
		for (int i = 0; i < slantLength; i++) {
			// Slants not flagged in this frame are skipped.
			if (!isSlantOnScreen[i]) continue;

			// These four flags test whether the left or right edge and the top or bottom edge of
			// the proposed box fall inside the slant's bounding box. At least one of each pair
			// must hold before any slant response.
			int leftXCheckSlant = (nextLeft >= Map8Properties.slantRectStartingPoints[i][0] &&
					nextLeft <= Map8Properties.slantRectEndingPoints[i][0]) ? 1 : 0;

			int rightXCheckSlant = (nextRight >= Map8Properties.slantRectStartingPoints[i][0] &&
					nextRight <= Map8Properties.slantRectEndingPoints[i][0]) ? 1 : 0;

			int topYCheckSlant = (nextTop >= Map8Properties.slantRectStartingPoints[i][1] &&
					nextTop <= Map8Properties.slantRectEndingPoints[i][1]) ? 1 : 0;

			int bottomYCheckSlant = (nextBottom >= Map8Properties.slantRectStartingPoints[i][1] &&
					nextBottom <= Map8Properties.slantRectEndingPoints[i][1]) ? 1 : 0;

			// A box outside the bounding box on either axis is left alone by this slant.
			if (!((leftXCheckSlant != 0 || rightXCheckSlant != 0) && (topYCheckSlant != 0 || bottomYCheckSlant != 0))) {
				continue;
			}

			// checks against the slant's corner points
			if (nextTop <= Map8Properties.slantPoints[i][0][1] &&
					nextBottom >= Map8Properties.slantPoints[i][0][1] &&
					nextRight < Map8Properties.slantPoints[i][1][0]) {

				// The comparisons here and below treat point 0 as the left corner, 1 as the top, 2
				// as the right and 3 as the bottom of a diamond, with y growing downward. This
				// case catches a box level with the left corner that is still left of the top
				// corner, and puts its right edge one unit left of point 0. continue skips the
				// remaining tests for this slant.
				nextRight = Map8Properties.slantPoints[i][0][0] - 1;
				nextLeft = nextRight - characterWidth;
				continue;
			}

			if (nextTop <= Map8Properties.slantPoints[i][2][1] &&
					nextBottom >= Map8Properties.slantPoints[i][2][1] &&
					nextLeft > Map8Properties.slantPoints[i][1][0]) {

				// Mirror case at the right corner. A box that spans point 2's height and lies
				// right of the top corner gets its left edge one unit right of point 2.
				nextLeft = Map8Properties.slantPoints[i][2][0] + 1;
				nextRight = nextLeft + characterWidth;
				continue;
			}

			if (nextLeft <= Map8Properties.slantPoints[i][1][0] &&
					nextRight >= Map8Properties.slantPoints[i][1][0] &&
					nextBottom < Map8Properties.slantPoints[i][2][1]) {

				// A box that straddles the top corner's x with its bottom above point 2's height
				// is set to stand one unit above the top corner, and the landing resets vertical
				// motion.
				nextBottom = Map8Properties.slantPoints[i][1][1] - 1;
				nextTop = nextBottom - characterHeight;
				gravityJumpTimeReset();
				continue;
			}

			if (nextLeft <= Map8Properties.slantPoints[i][3][0] &&
					nextRight >= Map8Properties.slantPoints[i][3][0] &&
					nextTop > Map8Properties.slantPoints[i][2][1]) {

				// A box that straddles the bottom corner's x with its top below point 2's height
				// is pushed to one unit under the bottom corner, which acts as a ceiling hit.
				nextTop = Map8Properties.slantPoints[i][3][1] + 1;
				gravityJumpTimeReset();
				nextBottom = nextTop + characterHeight;
				continue;
			}

			// Cross product checks against the slope lines
			if (nextRight >= Map8Properties.slantPoints[i][0][0] &&
					nextRight <= Map8Properties.slantPoints[i][1][0] &&
					nextBottom <= Map8Properties.slantPoints[i][0][1] &&
					nextBottom >= Map8Properties.slantPoints[i][1][1] &&
					(nextBottom - Map8Properties.slantPoints[i][0][1]) *
							(Map8Properties.slantPoints[i][1][0] - Map8Properties.slantPoints[i][0][0]) >=
							(Map8Properties.slantPoints[i][1][1] - Map8Properties.slantPoints[i][0][1]) *
									(nextRight - Map8Properties.slantPoints[i][0][0])) {

				// This edge runs from the left corner up to the top corner. The test holds when
				// the bottom-right corner of the box is on or below the line, and the box is then
				// lifted so that this corner sits on it. Example: points (0, 100) and (100, 0),
				// right edge 40 and bottom 70: the line at x 40 is at y 60, 70 is at least 60, so
				// the bottom becomes 60.
				nextBottom = Map8Properties.slantPoints[i][0][1] +
						(Map8Properties.slantPoints[i][1][1] - Map8Properties.slantPoints[i][0][1]) *
								(nextRight - Map8Properties.slantPoints[i][0][0]) /
								(Map8Properties.slantPoints[i][1][0] - Map8Properties.slantPoints[i][0][0]);

				nextTop = nextBottom - characterHeight;
				gravityJumpTimeReset();
				// The left edge is rebuilt from the unchanged right edge, keeping the width.
				nextLeft = nextRight - characterWidth;

				continue;

			} else if (nextLeft >= Map8Properties.slantPoints[i][1][0] &&
					nextLeft <= Map8Properties.slantPoints[i][2][0] &&
					nextBottom <= Map8Properties.slantPoints[i][2][1] &&
					nextBottom >= Map8Properties.slantPoints[i][1][1] &&
					(nextBottom - Map8Properties.slantPoints[i][1][1]) *
							(Map8Properties.slantPoints[i][2][0] - Map8Properties.slantPoints[i][1][0]) >=
							(Map8Properties.slantPoints[i][2][1] - Map8Properties.slantPoints[i][1][1]) *
									(nextLeft - Map8Properties.slantPoints[i][1][0])) {

				// Same snap for the edge from the top corner down to the right corner, using the
				// bottom-left corner of the box. Example: points (100, 0) and (200, 100), left
				// edge 150 and bottom 80: the line at x 150 is at y 50, so the bottom becomes 50.
				nextBottom = Map8Properties.slantPoints[i][1][1] +
						(Map8Properties.slantPoints[i][2][1] - Map8Properties.slantPoints[i][1][1]) *
								(nextLeft - Map8Properties.slantPoints[i][1][0]) /
								(Map8Properties.slantPoints[i][2][0] - Map8Properties.slantPoints[i][1][0]);

				nextRight = nextLeft + characterWidth;
				gravityJumpTimeReset();
				nextTop = nextBottom - characterHeight;

				continue;

			} else if (nextLeft >= Map8Properties.slantPoints[i][3][0] &&
					nextLeft <= Map8Properties.slantPoints[i][2][0] &&
					nextTop <= Map8Properties.slantPoints[i][3][1] &&
					nextTop >= Map8Properties.slantPoints[i][2][1] &&
					(nextTop - Map8Properties.slantPoints[i][2][1]) *
							(Map8Properties.slantPoints[i][3][0] - Map8Properties.slantPoints[i][2][0]) >=
							(Map8Properties.slantPoints[i][3][1] - Map8Properties.slantPoints[i][2][1]) *
									(nextLeft - Map8Properties.slantPoints[i][2][0])) {

				// project the top left corner onto the slope line
				float c1 = Map8Properties.slantPoints[i][2][0] * Map8Properties.slantPoints[i][3][1] -
						Map8Properties.slantPoints[i][3][0] * Map8Properties.slantPoints[i][2][1];
				// With A and B as the edge's y and x differences and c1 as the cross term, the
				// line is A·x − B·y − c1 = 0. newY and the new left edge are the foot of the
				// perpendicular from the box's top-left corner to that line, and each is then
				// moved one unit further. B is a divisor, so this edge must not be vertical.
				float A = Map8Properties.slantPoints[i][3][1] - Map8Properties.slantPoints[i][2][1];
				float B = Map8Properties.slantPoints[i][3][0] - Map8Properties.slantPoints[i][2][0];
				float topTimesA = nextTop * A;
				float newY = (topTimesA * A + nextLeft * A * B - c1 * B) / (A * A + B * B);
				// Example: point 2 (200, 100) and point 3 (100, 200) give A = 100, B = −100 and c1
				// = 30000. A top-left corner at (150, 160) projects to y = 3100000 / 20000 = 155
				// and x = −14500 / −100 = 145, so the box moves to (146, 156).
				nextLeft = (topTimesA + nextLeft * B - A * newY) / B + 1;
				nextTop = newY + 1;
				nextRight = nextLeft + characterWidth;
				nextBottom = nextTop + characterHeight;

			} else if (nextRight >= Map8Properties.slantPoints[i][0][0] &&
					nextRight <= Map8Properties.slantPoints[i][3][0] &&
					nextTop <= Map8Properties.slantPoints[i][3][1] &&
					nextTop >= Map8Properties.slantPoints[i][0][1] &&
					(nextTop - Map8Properties.slantPoints[i][3][1]) *
							(Map8Properties.slantPoints[i][0][0] - Map8Properties.slantPoints[i][3][0]) >=
							(Map8Properties.slantPoints[i][0][1] - Map8Properties.slantPoints[i][3][1]) *
									(nextRight - Map8Properties.slantPoints[i][3][0])) {

				// project the top right corner onto the slope line
				float c1 = Map8Properties.slantPoints[i][3][0] * Map8Properties.slantPoints[i][0][1] -
						Map8Properties.slantPoints[i][0][0] * Map8Properties.slantPoints[i][3][1];
				// Same projection for the edge from the bottom corner back to the left corner,
				// using the box's top-right corner. Its x moves one unit left and its y one unit
				// down.
				float A = Map8Properties.slantPoints[i][0][1] - Map8Properties.slantPoints[i][3][1];
				float B = Map8Properties.slantPoints[i][0][0] - Map8Properties.slantPoints[i][3][0];
				float topTimesA = nextTop * A;
				float newY = (topTimesA * A + nextRight * A * B - c1 * B) / (A * A + B * B);
				nextRight = (topTimesA + nextRight * B - A * newY) / B - 1;
				nextTop = newY + 1;
				nextLeft = nextRight - characterWidth;
				nextBottom = nextTop + characterHeight;

			}
		}

		// --- Final position update ---

		player.motionDirectionX = nextLeft - characterPositionX;
		// Motion is the difference between the corrected and the old position, taken before
		// truncation.
		player.motionDirectionY = nextTop - currentTop;

		// Positions are stored as ints, so fractional results from the slope snaps are cut towards
		// zero.
		player.setPositionX((int) nextLeft);
		player.setPositionY((int) nextTop);

		// Set whatever the collisions found.
		player.isOnSurface = true;
	}

	/**
	 * View origin from the last drawBackLayer. Before the first call it is 0.
	 */
	@Override
	public float getStartingX() {
		return actualSTX;
	}

	@Override
	public float getStartingY() {
		return actualSTY;
	}

	/**
	 * Marks every rectangle and slant as off screen. Called from the constructor and at the start
	 * of each drawBackLayer.
	 */
	private void setBooleans() {
		for (int i = 0; i < rectLength; i++) {
			isRectOnScreen[i] = false;
		}
		for (int i = 0; i < slantLength; i++) {
			isSlantOnScreen[i] = false;
		}

	}

	/**
	 * Ends the player's current vertical motion: the vertical speed and directionY go to 0, and
	 * lastTime takes the current clock reading.
	 */
	private void gravityJumpTimeReset() {
		lastTime = System.currentTimeMillis();
		VELOCITY_Y_G = 0;
		directionY = 0f;
	}

	/**
	 * Checks the standing box before leaving a crouch. The box starts a third of the real height
	 * above the current top and spans the full real height: a top of 1000 with a real height of
	 * 150 gives a box from 950 to 1100. Returns true when nothing flagged on screen blocks it. It
	 * is synchronized on this map, as are the prone checks.
	 */
	@Override
	public synchronized boolean canUndoCrouch(MainCharacter player) {
		final float startingLeftX = player.getPositionX(), startingTopY = player.getPositionY()
				- player.getRealCharacterHeight() / 3;

		final float startingRightX = startingLeftX + player.getCharacterWidth(),
				bottomY = startingTopY + player.getRealCharacterHeight();

		// Both y arguments of the tested edge are startingTopY, so the slant tests see the top
		// edge of the box. The rectangle overlap uses the full box from minX, minY to maxX, maxY.
		return this.isPointRestricted(startingLeftX, startingTopY, startingRightX, startingTopY, startingRightX,
				bottomY, startingLeftX, startingTopY);
	}

	/**
	 * Tests the lying box on one side before going prone. dif is how much longer the body is than
	 * wide: a real height of 150 and width of 60 give 90. A crouching player's top is first raised
	 * by a third of the real height.
	 */
	@Override
	public synchronized boolean canProne(MainCharacter player, boolean isLeft) {
		float dif = player.getRealCharacterHeight() - player.getRealCharacterWidth();
		float startingTopY = (player.isCrouch)
				? player.getPositionY() + dif - player.getRealCharacterHeight() / 3
				: player.getPositionY() + dif;
		float bottomY = startingTopY + player.getCharacterWidth();
		float startingLeftX, startingRightX, bottomX;
		// Lying to the left, the box extends dif units left of the current x and ends at x plus
		// the real width. To the right, it runs from x to x plus the real height.
		if (isLeft) {
			startingLeftX = player.getPositionX() - dif;
			bottomX = player.getPositionX() + player.getRealCharacterWidth();
			startingRightX = startingLeftX;
		} else {
			startingLeftX = player.getPositionX() + player.getRealCharacterHeight();
			startingRightX = player.getPositionX();
			bottomX = player.getPositionX() + player.getRealCharacterHeight();
		}

		// On either side both x arguments of the tested edge are startingLeftX, so the slant tests
		// check only one vertical line of the box.
		return this.isPointRestricted(startingLeftX, startingTopY, startingLeftX, bottomY, bottomX, bottomY,
				startingRightX, startingTopY);
	}

	/**
	 * Tests the standing box before getting up from prone. Its top is dif above the current top,
	 * lowered by a third of the real height when crouching, and its bottom is the current top plus
	 * the real width.
	 */
	@Override
	public synchronized boolean canUndoProne(MainCharacter player, boolean isLeft) {
		float dif = player.getRealCharacterHeight() - player.getRealCharacterWidth();
		float topY = (player.isCrouch)
				? player.getPositionY() - dif + player.getRealCharacterHeight() / 3
				: player.getPositionY() - dif;
		float startingRightX, startingLeftX, bottomRightX;
		// Getting up on the left side starts the box dif units right of x. On the right side it
		// starts at x.
		if (isLeft) {

			startingLeftX = player.getPositionX() + dif;
			startingRightX = startingLeftX + player.getRealCharacterWidth();
			bottomRightX = player.getPositionX() + player.getRealCharacterHeight();

		} else {
			startingLeftX = player.getPositionX();
			startingRightX = startingLeftX + player.getRealCharacterWidth();
			bottomRightX = player.getPositionX() + player.getRealCharacterWidth();

		}
		float bottomY = player.getPositionY() + player.getRealCharacterWidth();

		return this.isPointRestricted(startingLeftX, topY, startingRightX, topY, bottomRightX, bottomY, startingLeftX,
				topY);
	}

   /**
    * Returns false as soon as the given box hits anything flagged on screen, and true when it is
    * clear. Callers pass one tested edge, as a starting and an ending point, plus the box limits.
    */
   private boolean isPointRestricted(float startingX, float startingY, float endingX, float endingY, float maxX, float maxY, float minX, float minY)
   {
      //Rect Scenario:
      for (int i = 0; i < this.rectLength; ++i)
      {
         if (this.isRectOnScreen[i])
         {
            //The box overlaps an on-screen rectangle.
            if (!(Map8Properties.rectStartingPoints[i][0] > maxX || minX > Map8Properties.rectEndingPoints[i][0] || Map8Properties.rectStartingPoints[i][1] > maxY || minY > Map8Properties.rectEndingPoints[i][1]))
            {
               // The boxes miss only if one lies wholly left, right, above or below the other.
               // Touching edges count as an overlap.
               return false;
            }
         }
      }
      for (int i = 0; i < this.slantLength; ++i)
      {
         // A slant is examined only if the edge's starting or ending point lies inside its
         // bounding box. An edge that crosses the box with both ends outside is not tested.
         if (this.isSlantOnScreen[i])
         {
            boolean rectIsAroundStartingX;
            boolean rectIsAroundEndingX;
            boolean rectIsAroundStartingY;
            boolean rectIsAroundEndingY;
            rectIsAroundStartingX = ((startingX >= Map8Properties.slantRectStartingPoints[i][0]) && (startingX <= Map8Properties.slantRectEndingPoints[i][0]));
            rectIsAroundEndingX   = ((endingX   >= Map8Properties.slantRectStartingPoints[i][0]) && (endingX   <= Map8Properties.slantRectEndingPoints[i][0]));
            rectIsAroundStartingY = ((startingY >= Map8Properties.slantRectStartingPoints[i][1]) && (startingY <= Map8Properties.slantRectEndingPoints[i][1]));
            rectIsAroundEndingY   = ((endingY   >= Map8Properties.slantRectStartingPoints[i][1]) && (endingY   <= Map8Properties.slantRectEndingPoints[i][1]));
            if ((rectIsAroundStartingX && rectIsAroundStartingY) || (rectIsAroundEndingX && rectIsAroundEndingY))
            {
               //Checks against the corners of the slanted shape.
               if (startingY <= Map8Properties.slantPoints[i][0][1] && endingY >= Map8Properties.slantPoints[i][0][1])
               {
                  // These four corner tests follow the ones in correctCharacterPosition, but they
                  // reject the box instead of pushing it.
                  if (endingX < Map8Properties.slantPoints[i][1][0])
                  {
                     return false;
                  }
               }
               if (startingY <= Map8Properties.slantPoints[i][2][1] && endingY >= Map8Properties.slantPoints[i][2][1])
               {
                  if (startingX > Map8Properties.slantPoints[i][1][0])
                  {
                     return false;
                  }
               }
               if (startingX <= Map8Properties.slantPoints[i][1][0] && endingX >= Map8Properties.slantPoints[i][1][0])
               {
                  if (endingY < Map8Properties.slantPoints[i][2][1])
                  {
                     return false;
                  }
               }
               if (startingX <= Map8Properties.slantPoints[i][3][0] && endingX >= Map8Properties.slantPoints[i][3][0])
               {
                  if (startingY > Map8Properties.slantPoints[i][2][1])
                  {
                     return false;
                  }
               }
            //Checks against each slanted edge.
               if ((endingX >= Map8Properties.slantPoints[i][0][0] && endingX <= Map8Properties.slantPoints[i][1][0]) && (endingY <= Map8Properties.slantPoints[i][0][1] && endingY >= Map8Properties.slantPoints[i][1][1]))
               {
                  // Same cross-product test as the slope snapping in correctCharacterPosition. It
                  // holds when the ending point is on or below the edge from the left corner to
                  // the top corner.
                  if ((endingY - Map8Properties.slantPoints[i][0][1]) * (Map8Properties.slantPoints[i][1][0] - Map8Properties.slantPoints[i][0][0]) >= (Map8Properties.slantPoints[i][1][1] - Map8Properties.slantPoints[i][0][1]) * (endingX - Map8Properties.slantPoints[i][0][0]))
                  {
                     return false;
                  }
               }
               if ((startingX >= Map8Properties.slantPoints[i][1][0] && startingX <= Map8Properties.slantPoints[i][2][0]) && (endingY <= Map8Properties.slantPoints[i][2][1] && endingY >= Map8Properties.slantPoints[i][1][1]))
               {
                  // The edge from the top corner to the right corner, tested with the starting x
                  // and the ending y.
                  if ((endingY - Map8Properties.slantPoints[i][1][1]) * (Map8Properties.slantPoints[i][2][0] - Map8Properties.slantPoints[i][1][0]) >= (Map8Properties.slantPoints[i][2][1] - Map8Properties.slantPoints[i][1][1]) * (startingX - Map8Properties.slantPoints[i][1][0]))
                  {
                     return false;
                  }
               }
               if ((startingX >= Map8Properties.slantPoints[i][3][0] && startingX <= Map8Properties.slantPoints[i][2][0]) && (startingY <= Map8Properties.slantPoints[i][3][1] && startingY >= Map8Properties.slantPoints[i][2][1]))
               {
                  // The underside edge from the right corner to the bottom corner, tested with the
                  // starting point.
                  if ((startingY - Map8Properties.slantPoints[i][2][1]) * (Map8Properties.slantPoints[i][3][0] - Map8Properties.slantPoints[i][2][0]) >= (Map8Properties.slantPoints[i][3][1] - Map8Properties.slantPoints[i][2][1]) * (startingX - Map8Properties.slantPoints[i][2][0]))
                  {
                     return false;
                  }
               }
               if ((endingX >= Map8Properties.slantPoints[i][0][0] && endingX <= Map8Properties.slantPoints[i][3][0]) && (startingY <= Map8Properties.slantPoints[i][3][1] && startingY >= Map8Properties.slantPoints[i][0][1]))
               {
                  // The underside edge from the bottom corner to the left corner, tested with the
                  // ending x and the starting y.
                  if ((startingY - Map8Properties.slantPoints[i][3][1]) * (Map8Properties.slantPoints[i][0][0] - Map8Properties.slantPoints[i][3][0]) >= (Map8Properties.slantPoints[i][0][1] - Map8Properties.slantPoints[i][3][1]) * (endingX - Map8Properties.slantPoints[i][3][0]))
                  {
                     return false;
                  }
               }
            }
         }
      }
      return true;
   }
   /**
    * Shortens the bullet's segment so that it ends at the first rectangle or slant edge it meets,
    * and writes the new end back to the bullet. Every element is tested, on screen or not, in
    * world units. After each hit the bounding values are recomputed, so later elements are tested
    * against the shortened segment.
    */
   @Override
   public void bulletCorrection(Bullet bullet)
   {
      boolean pointIsCalculatingX;
      boolean pointIsCalculatingY;
      float startingX = bullet.startingX;
      float startingY = bullet.startingY;
      float endingX = bullet.endingX;
      float endingY = bullet.endingY;
      // maxX and maxY take the smaller of start and end, and minX and minY the larger. The overlap
      // tests below rely on this order.
      float maxX = Math.min(startingX, endingX);
      float maxY = Math.min(startingY, endingY);
      float minX = Math.max(startingX, endingX);
      float minY = Math.max(startingY, endingY);
      for (int i = 0; i < this.rectLength; ++i)
      {
         // Coarse filter. On each axis, either the segment's smaller value lies inside the
         // rectangle or the rectangle's start lies within the segment's range.
         pointIsCalculatingX = ((Map8Properties.rectStartingPoints[i][0] <= maxX && (Map8Properties.rectEndingPoints[i][0]) >= maxX) || (Map8Properties.rectStartingPoints[i][0] <= minX && Map8Properties.rectStartingPoints[i][0] >= maxX));
         pointIsCalculatingY = ((Map8Properties.rectStartingPoints[i][1] <= maxY && (Map8Properties.rectEndingPoints[i][1]) >= maxY) || (Map8Properties.rectStartingPoints[i][1] <= minY  && Map8Properties.rectStartingPoints[i][1] >= maxY));
         //If the bullet's bounding box overlaps the rectangle.
         if (pointIsCalculatingX && pointIsCalculatingY)
         {
            // The segment's x and y extents. Their signs choose which two rectangle edges can be
            // hit first.
            double slopeDenominator = (endingX - startingX);
            double slopeNumerator = (endingY - startingY);
            /*
The sign of the cross product of the bullet direction and the vector from the bullet start to a corner tells on which side of the bullet line that corner lies.
If the products for both corners of an edge have opposite signs (or one is zero), the bullet line crosses that edge.
            */
            //Horizontal bullets.
            if (slopeNumerator == 0)
            {
               // Horizontal shots stop at the left edge when moving right and at the right edge
               // when moving left, provided the start's y lies within the rectangle's y range.
               if (slopeDenominator > 0)
               {
                  if (startingY >= Map8Properties.rectStartingPoints[i][1] && startingY <= Map8Properties.rectEndingPoints[i][1])
                  {
                     endingX = (int)Map8Properties.rectStartingPoints[i][0];
                     maxX = Math.min(startingX, endingX);
                     minX = Math.max(startingX, endingX);
                  }
               }
               else
               {
                  if (startingY >= Map8Properties.rectStartingPoints[i][1] && startingY <= Map8Properties.rectEndingPoints[i][1])
                  {
                     endingX = (int)Map8Properties.rectEndingPoints[i][0];
                     maxX = Math.min(startingX, endingX);
                     minX = Math.max(startingX, endingX);
                  }
               }
            }
            //Vertical bullets.
            else if (slopeDenominator == 0)
            {
               // Vertical shots stop at the top edge when moving down and at the bottom edge when
               // moving up, provided the start's x lies within the rectangle's x range.
               if (slopeNumerator > 0)
               {
                  if (startingX >= Map8Properties.rectStartingPoints[i][0] && startingX <= Map8Properties.rectEndingPoints[i][0])
                  {
                     endingY = (int)Map8Properties.rectStartingPoints[i][1];
                     maxY = Math.min(startingY, endingY);
                     minY = Math.max(startingY, endingY);
                  }
               }
               else
               {
                  if (startingX >= Map8Properties.rectStartingPoints[i][0] && startingX <= Map8Properties.rectEndingPoints[i][0])
                  {
                     endingY = (int)Map8Properties.rectEndingPoints[i][1];
                     maxY = Math.min(startingY, endingY);
                     minY = Math.max(startingY, endingY);
                  }
               }
            }
            else if (slopeDenominator > 0)
            {
               // Example for this branch: start (0, 0), end (100, −100), and a rectangle with left
               // edge at x 50 spanning y −80 to −20. The corner terms are −80·100 − 50·(−100) =
               // −3000 and −20·100 − 50·(−100) = 3000. Their product is negative, so the end
               // becomes x 50 and y 0 + (−100·50 / 100) = −50.
               if (slopeNumerator < 0)
               {
                  //X grows, Y shrinks: the starting X edge or the ending Y edge is hit.
                  if ((((Map8Properties.rectStartingPoints[i][1] - startingY) * slopeDenominator - (Map8Properties.rectStartingPoints[i][0] - startingX) * slopeNumerator) * ((Map8Properties.rectEndingPoints[i][1] - startingY) * slopeDenominator - (Map8Properties.rectStartingPoints[i][0] - startingX) * slopeNumerator)) <= 0)
                  {
                     // The new end is cut to whole units, and y follows from the slope.
                     endingX = (int) Map8Properties.rectStartingPoints[i][0];
                     endingY = startingY + (int) (slopeNumerator * (endingX - startingX) / slopeDenominator);
                     maxX = Math.min(startingX, endingX);
                     maxY = Math.min(startingY, endingY);
                     minX = Math.max(startingX, endingX);
                     minY = Math.max(startingY, endingY);
                  }
                  else if ((((Map8Properties.rectEndingPoints[i][1] - startingY) * slopeDenominator - (Map8Properties.rectStartingPoints[i][0] - startingX) * slopeNumerator) * ((Map8Properties.rectEndingPoints[i][1] - startingY) * slopeDenominator - (Map8Properties.rectEndingPoints[i][0] - startingX) * slopeNumerator)) <= 0)
                  {
                     // When the vertical edge is missed, the bottom edge is tried with its two
                     // corners, and x follows from the slope.
                     endingY = (int) Map8Properties.rectEndingPoints[i][1];
                     endingX = startingX + (int) (slopeDenominator * (endingY - startingY) / slopeNumerator);
                     maxX = Math.min(startingX, endingX);
                     maxY = Math.min(startingY, endingY);
                     minX = Math.max(startingX, endingX);
                     minY = Math.max(startingY, endingY);
                  }
               }
               else
               {
                  //X and Y grow: the starting X edge or the starting Y edge is hit.
                  if ((((Map8Properties.rectStartingPoints[i][1] - startingY) * slopeDenominator - (Map8Properties.rectStartingPoints[i][0] - startingX) * slopeNumerator) * ((Map8Properties.rectEndingPoints[i][1] - startingY) * slopeDenominator - (Map8Properties.rectStartingPoints[i][0] - startingX) * slopeNumerator)) <= 0)
                  {
                     // Moving right and down, the left edge is tried first, with the same corner
                     // test.
                     endingX = (int) Map8Properties.rectStartingPoints[i][0];
                     endingY = startingY + (int) (slopeNumerator * (endingX - startingX) / slopeDenominator);
                     maxX = Math.min(startingX, endingX);
                     maxY = Math.min(startingY, endingY);
                     minX = Math.max(startingX, endingX);
                     minY = Math.max(startingY, endingY);
                  }
                  else if ((((Map8Properties.rectStartingPoints[i][1] - startingY) * slopeDenominator - (Map8Properties.rectStartingPoints[i][0] - startingX) * slopeNumerator) * ((Map8Properties.rectStartingPoints[i][1] - startingY) * slopeDenominator - (Map8Properties.rectEndingPoints[i][0] - startingX) * slopeNumerator)) <= 0)
                  {
                     // Then the top edge, whose corners are the rectangle's two top corners.
                     endingY = (int) Map8Properties.rectStartingPoints[i][1];
                     endingX = startingX + (int) (slopeDenominator * (endingY - startingY) / slopeNumerator);
                     maxX = Math.min(startingX, endingX);
                     maxY = Math.min(startingY, endingY);
                     minX = Math.max(startingX, endingX);
                     minY = Math.max(startingY, endingY);
                  }
               }
            }
            else
            {
               // Moving left means the right edge is the vertical one that can be hit.
               if (slopeNumerator < 0)
               {
                  //X and Y shrink: the ending X edge or the ending Y edge is hit.
                  if ((((Map8Properties.rectStartingPoints[i][1] - startingY) * slopeDenominator - (Map8Properties.rectEndingPoints[i][0] - startingX) * slopeNumerator) * ((Map8Properties.rectEndingPoints[i][1] - startingY) * slopeDenominator - (Map8Properties.rectEndingPoints[i][0] - startingX) * slopeNumerator)) <= 0)
                  {
                     // The end is placed on the right edge, and y is recomputed from the slope
                     // with a negative x extent.
                     endingX = (int) Map8Properties.rectEndingPoints[i][0];
                     endingY = startingY + (int) (slopeNumerator * (endingX - startingX) / slopeDenominator);
                     maxX = Math.min(startingX, endingX);
                     maxY = Math.min(startingY, endingY);
                     minX = Math.max(startingX, endingX);
                     minY = Math.max(startingY, endingY);
                  }
                  else if ((((Map8Properties.rectEndingPoints[i][1] - startingY) * slopeDenominator - (Map8Properties.rectEndingPoints[i][0] - startingX) * slopeNumerator) * ((Map8Properties.rectEndingPoints[i][1] - startingY) * slopeDenominator - (Map8Properties.rectStartingPoints[i][0] - startingX) * slopeNumerator)) <= 0)
                  {
                     // Fallback to the bottom edge when moving left and up.
                     endingY = (int) Map8Properties.rectEndingPoints[i][1];
                     endingX = startingX + (int) (slopeDenominator * (endingY - startingY) / slopeNumerator);
                     maxX = Math.min(startingX, endingX);
                     maxY = Math.min(startingY, endingY);
                     minX = Math.max(startingX, endingX);
                     minY = Math.max(startingY, endingY);
                  }
               }
               else
               {
                  //X shrinks, Y grows: the ending X edge or the starting Y edge is hit.
                  if ((((Map8Properties.rectStartingPoints[i][1] - startingY) * slopeDenominator - (Map8Properties.rectEndingPoints[i][0] - startingX) * slopeNumerator) * ((Map8Properties.rectEndingPoints[i][1] - startingY) * slopeDenominator - (Map8Properties.rectEndingPoints[i][0] - startingX) * slopeNumerator)) <= 0)
                  {
                     // Moving left and down, the right edge is tried first.
                     endingX = (int) Map8Properties.rectEndingPoints[i][0];
                     endingY = startingY + (int) (slopeNumerator * (endingX - startingX) / slopeDenominator);
                     maxX = Math.min(startingX, endingX);
                     maxY = Math.min(startingY, endingY);
                     minX = Math.max(startingX, endingX);
                     minY = Math.max(startingY, endingY);
                  }
                  else if ((((Map8Properties.rectStartingPoints[i][1] - startingY) * slopeDenominator - (Map8Properties.rectStartingPoints[i][0] - startingX) * slopeNumerator) * ((Map8Properties.rectStartingPoints[i][1] - startingY) * slopeDenominator - (Map8Properties.rectEndingPoints[i][0] - startingX) * slopeNumerator)) <= 0)
                  {
                     // Fallback to the top edge.
                     endingY = (int) Map8Properties.rectStartingPoints[i][1];
                     endingX = startingX + (int) (slopeDenominator * (endingY - startingY) / slopeNumerator);
                     maxX = Math.min(startingX, endingX);
                     maxY = Math.min(startingY, endingY);
                     minX = Math.max(startingX, endingX);
                     minY = Math.max(startingY, endingY);
                  }
               }
            }
         }
      }
      for (int i = 0; i < this.slantLength; ++i)
      {
         // Same coarse filter for the slant's bounding box, using the possibly shortened segment.
         pointIsCalculatingX = ((Map8Properties.slantRectStartingPoints[i][0] <= maxX && (Map8Properties.slantRectEndingPoints[i][0]) >= maxX) || (Map8Properties.slantRectStartingPoints[i][0] <= minX && Map8Properties.slantRectStartingPoints[i][0] >= maxX));
         pointIsCalculatingY = ((Map8Properties.slantRectStartingPoints[i][1] <= maxY && (Map8Properties.slantRectEndingPoints[i][1]) >= maxY) || (Map8Properties.slantRectStartingPoints[i][1] <= minY  && Map8Properties.slantRectStartingPoints[i][1] >= maxY));
         if (pointIsCalculatingX && pointIsCalculatingY)
         {
            // Each edge from point j to point (j + 1) % 4 is tried. The product is zero or
            // negative when the edge's two corners lie on opposite sides of the bullet's line, or
            // on it.
            for (int j = 0; j < 4; ++j)
            {
               // Recomputed per edge because an earlier edge may already have shortened the
               // segment.
               float tempNumerator = (endingY - startingY);
               float tempDenominator = (endingX - startingX);
               if ((((double) (Map8Properties.slantPoints[i][j][1] - startingY) * tempDenominator - (double) (Map8Properties.slantPoints[i][j][0] - startingX) * tempNumerator) * ((double) (Map8Properties.slantPoints[i][(j + 1) % 4][1] - startingY) * tempDenominator - (double) (Map8Properties.slantPoints[i][(j + 1) % 4][0] - startingX) * tempNumerator)) <= 0)
               {
                  // lineLineIntersection takes whole-number points, so the segment and the edge
                  // are truncated before intersecting.
                  Point tempPoint = Calculation.lineLineIntersection
                        (
                              new Point((int) startingX, (int) startingY) // Start
                              ,
                              new Point((int) endingX, (int) endingY) // End
                              ,
                              new Point((int) Map8Properties.slantPoints[i][j][0], (int) Map8Properties.slantPoints[i][j][1]) // Start
                              ,
                              new Point((int) Map8Properties.slantPoints[i][(j + 1) % 4][0], (int) Map8Properties.slantPoints[i][(j + 1) % 4][1]) // End
                        );
                  // A result whose x and y are both Integer.MAX_VALUE is treated as no
                  // intersection.
                  if (tempPoint.x != Integer.MAX_VALUE || tempPoint.y != Integer.MAX_VALUE)
                  {
                     // The point must lie ahead of the start on both axes, not behind it.
                     if ((tempPoint.x - startingX) * tempDenominator >= 0 && (tempPoint.y - startingY) * tempNumerator >= 0)
                     {
                        // It must also be closer than the current end, compared by squared length,
                        // so the nearest edge wins across all slants.
                        if ((tempPoint.x - startingX) * (tempPoint.x - startingX) + (tempPoint.y - startingY) * (tempPoint.y - startingY) < tempDenominator * tempDenominator + tempNumerator * tempNumerator)
                        {
                           endingX = tempPoint.x;
                           endingY = tempPoint.y;
                           maxX = Math.min(startingX, endingX);
                           maxY = Math.min(startingY, endingY);
                           minX = Math.max(startingX, endingX);
                           minY = Math.max(startingY, endingY);
                        }
                     }
                  }
               }
            }
         }
      }
      // Only the end is written back; the start stays as it was.
      bullet.endingX = endingX;
      bullet.endingY = endingY;
   }

    /**
     * Adjusts a thrown object's speed per step before it moves. Grenades, smoke, gas and missiles
     * bounce off rectangle walls and slant faces. Molotovs do the same and then run a vertical
     * probe. The proposed position is the current one plus the speed, and the result goes to
     * base.setSpeed.
     */
    @Override
    public void throwableCorrection (Base base) {
        // MOLOTOV takes the second branch. Any other type leaves the speed unchanged.
        if (base.getType() == Base.GRANADE
                || base.getType() == Base.SMOKE
                || base.getType() == Base.POISON_GAS
                || base.getType() == Base.MISSILE) {
            float unitX = base.getXSpeed();
            float unitY = base.getYSpeed();
            float curX = base.getX();
            float curY = base.getY();

            // Where the object would be after this step, updated whenever a bounce changes the
            // speed.
            float desX = curX + unitX;
            float desY = curY + unitY;
            boolean check = false;

                /*
                start of granade corretion
                 */
            if (unitX > 0) {
                for (int i = 0; i < rectLength; i++) {
                    //curY is in btw startingPointY and endingPointY
                    check = ((Map8Properties.rectStartingPoints[i][1] <= curY && Map8Properties.rectEndingPoints[i][1] >= curY) || (Map8Properties.rectStartingPoints[i][1] <= curY && Map8Properties.rectEndingPoints[i][1] >= curY));
                    check = check || ((curY >= Map8Properties.rectStartingPoints[i][1] && curY <= Map8Properties.rectStartingPoints[i][1]) || (curY >= Map8Properties.rectEndingPoints[i][1] && curY <= Map8Properties.rectEndingPoints[i][1]));
                    if (check) {
                        // A rectangle whose y range contains the current y and whose left edge
                        // lies between the current and the next x reverses the x speed at a
                        // quarter of its size. Example: 40 becomes −10, and the target moves back
                        // to the current x − 10. Every rectangle is tested, flagged or not.
                        if (Map8Properties.rectStartingPoints[i][0] >= curX && Map8Properties.rectStartingPoints[i][0] <= desX) {
                            unitX = -unitX/4;
                            desX = curX + unitX;
                        }
                    }

                }

            } else if (unitX < 0) {

                for (int i = 0; i < rectLength; i++) {
                    //curY is in btw startingPointY and endingPointY
                    check = ((Map8Properties.rectEndingPoints[i][1] >= curY && Map8Properties.rectStartingPoints[i][1] <= curY) || (Map8Properties.rectEndingPoints[i][1] >= curY && Map8Properties.rectStartingPoints[i][1] <= curY));
                    check = check || ((curY <= Map8Properties.rectEndingPoints[i][1] && curY >= Map8Properties.rectEndingPoints[i][1]) || (curY <= Map8Properties.rectStartingPoints[i][1] && curY >= Map8Properties.rectStartingPoints[i][1]));
                    if (check) {
                        // Mirror case for moving left, against the rectangle's right edge.
                        if (Map8Properties.rectEndingPoints[i][0] <= curX && Map8Properties.rectEndingPoints[i][0] >= desX) {
                            unitX = -unitX/4;
                            desX = curX + unitX;
                        }
                    }
                }
            }

            // Floors and ceilings use the same rule on y after the x pass. They test the current
            // x, so an x bounce above does not change which rectangles apply here.
            if (unitY > 0) {
                for (int i = 0; i < rectLength; i++) {
                    //curX is in btw startingPointX and endingPointX
                    check = ((Map8Properties.rectStartingPoints[i][0] <= curX && Map8Properties.rectEndingPoints[i][0] >= curX) || (Map8Properties.rectStartingPoints[i][0] <= curX && Map8Properties.rectEndingPoints[i][0] >= curX));
                    check = check || ((curX >= Map8Properties.rectStartingPoints[i][0] && curX <= Map8Properties.rectStartingPoints[i][0]) || (curX >= Map8Properties.rectEndingPoints[i][0] && curX <= Map8Properties.rectEndingPoints[i][0]));
                    if (check) {
                        // Example: a downward speed of 24 hitting a floor becomes −6.
                        if (Map8Properties.rectStartingPoints[i][1] >= curY && Map8Properties.rectStartingPoints[i][1] <= desY) {
                            unitY = -unitY/4;
                            desY = curY + unitY;
                        }
                    }
                }

            } else if (unitY < 0) {
                for (int i = 0; i < rectLength; i++) {
                    //curX is in btw startingPointX and endingPointX
                    check = ((Map8Properties.rectEndingPoints[i][0] >= curX && Map8Properties.rectStartingPoints[i][0] <= curX) || (Map8Properties.rectEndingPoints[i][0] >= curX && Map8Properties.rectStartingPoints[i][0] <= curX));
                    check = check || ((curX <= Map8Properties.rectEndingPoints[i][0] && curX >= Map8Properties.rectEndingPoints[i][0]) || (curX >= Map8Properties.rectStartingPoints[i][0] && curX <= Map8Properties.rectStartingPoints[i][0]));
                    if (check) {
                        // Mirror case for rising into a rectangle's bottom edge.
                        if (Map8Properties.rectEndingPoints[i][1] <= curY && Map8Properties.rectEndingPoints[i][1] >= desY) {
                            unitY = -unitY/4;
                            desY = curY + unitY;
                        }
                    }
                }
            }
                /*
                granade correction
                start of slant correction
                 */
            for (int i = 0; i < slantLength; i++) {
                // Only slants flagged on screen are tested, and only when the proposed point lies
                // in the slant's bounding box. The target is updated after each response, so later
                // slants see the new value.
                if (isSlantOnScreen[i]) {
                    if (((desX >= Map8Properties.slantRectStartingPoints[i][0] && desX <= Map8Properties.slantRectEndingPoints[i][0]) || (desX >= Map8Properties.slantRectStartingPoints[i][0] && desX <= Map8Properties.slantRectEndingPoints[i][0])) && ((desY >= Map8Properties.slantRectStartingPoints[i][1] && desY <= Map8Properties.slantRectEndingPoints[i][1]) || (desY >= Map8Properties.slantRectStartingPoints[i][1] && desY <= Map8Properties.slantRectEndingPoints[i][1]))) { //Collision chances
                        // These corner tests compare desY with a corner's y from both sides, so
                        // they hold only when desY equals that value exactly. The x speed is then
                        // reversed at a quarter.
                        if (((desY <= Map8Properties.slantPoints[i][0][1] && desY >= Map8Properties.slantPoints[i][0][1] && desX < (Map8Properties.slantPoints[i][1][0])) || (desY <= Map8Properties.slantPoints[i][2][1] && desY >= Map8Properties.slantPoints[i][2][1] && desX > (Map8Properties.slantPoints[i][1][0])))) { //Left
                            unitX = -unitX/4;
                            desX = curX+unitX;
                        } else if (((desX <= Map8Properties.slantPoints[i][1][0] && desX >= Map8Properties.slantPoints[i][1][0] && desY < (Map8Properties.slantPoints[i][2][1])) || (desX <= Map8Properties.slantPoints[i][3][0] && desX >= Map8Properties.slantPoints[i][3][0] && desY > (Map8Properties.slantPoints[i][2][1])))) { //Top
                            // Likewise, this holds only when desX equals the top or bottom
                            // corner's x exactly, and it reverses the y speed at a quarter.
                            unitY = -unitY/4;
                            desY = curY+unitY;
                        } else if ((desX >= Map8Properties.slantPoints[i][0][0] && desX <= Map8Properties.slantPoints[i][1][0]) && (desY <= Map8Properties.slantPoints[i][0][1] && desY >= Map8Properties.slantPoints[i][1][1]) && ((desY - Map8Properties.slantPoints[i][0][1]) * (Map8Properties.slantPoints[i][1][0] - Map8Properties.slantPoints[i][0][0]) >= (Map8Properties.slantPoints[i][1][1] - Map8Properties.slantPoints[i][0][1]) * (desX - Map8Properties.slantPoints[i][0][0]))) { //Bottom Left
                            float edgeX = Map8Properties.slantPoints[i][0][0] - Map8Properties.slantPoints[i][1][0];
                            float edgeY = Map8Properties.slantPoints[i][0][1] - Map8Properties.slantPoints[i][1][1];

                            // reflect the speed along the edge at half strength
                            float cross = unitY * edgeX - unitX * edgeY;
                            // Worked through, Ax reduces to unitX and Ay to 2·unitX·edgeY / edgeX
                            // − unitY. The x speed is kept, and the y speed is mirrored about the
                            // edge slope times the x speed, before both are halved. Example: edge
                            // (100, −50) and speed (10, 20) give cross 2500, dot 0, Ax 10 and Ay
                            // −30, halved to (5, −15). edgeX is a divisor, so a vertical edge
                            // cannot be handled.
                            float dot = unitX * edgeX + unitY * edgeY;
                            float crossShare = cross * edgeY / edgeX;
                            float numerator = dot - crossShare;
                            float slopeShare = edgeY * edgeY / edgeX;
                            float denominator = edgeX + slopeShare;
                            float Ax = numerator / denominator;
                            float Ay = (edgeY * Ax - cross) / edgeX;
                            unitX = Ax * 0.5F;
                            unitY = Ay * 0.5F;
                            desX = curX + unitX;
                            desY = curY + unitY;
                        } else if ((desX >= Map8Properties.slantPoints[i][1][0] && desX <= Map8Properties.slantPoints[i][2][0]) && (desY <= Map8Properties.slantPoints[i][2][1] && desY >= Map8Properties.slantPoints[i][1][1]) && ((desY - Map8Properties.slantPoints[i][1][1]) * (Map8Properties.slantPoints[i][2][0] - Map8Properties.slantPoints[i][1][0]) >= (Map8Properties.slantPoints[i][2][1] - Map8Properties.slantPoints[i][1][1]) * (desX - Map8Properties.slantPoints[i][1][0]))) { //Top Left
                            // Same formula for the edge from the top corner to the right corner,
                            // chosen when the point is on or below it.
                            float edgeX = Map8Properties.slantPoints[i][1][0] - Map8Properties.slantPoints[i][2][0];
                            float edgeY = Map8Properties.slantPoints[i][1][1] - Map8Properties.slantPoints[i][2][1];

                            float cross = unitY * edgeX - unitX * edgeY;
                            float dot = unitX * edgeX + unitY * edgeY;
                            float crossShare = cross * edgeY / edgeX;
                            float numerator = dot - crossShare;
                            float slopeShare = edgeY * edgeY / edgeX;
                            float denominator = edgeX + slopeShare;
                            float Ax = numerator / denominator;
                            float Ay = (edgeY * Ax - cross) / edgeX;
                            unitX = Ax * 0.5F;
                            unitY = Ay * 0.5F;
                            desX = curX + unitX;
                            desY = curY + unitY;
                        } else if ((desX >= Map8Properties.slantPoints[i][3][0] && desX <= Map8Properties.slantPoints[i][2][0]) && (desY <= Map8Properties.slantPoints[i][3][1] && desY >= Map8Properties.slantPoints[i][2][1]) && ((desY - Map8Properties.slantPoints[i][2][1]) * (Map8Properties.slantPoints[i][3][0] - Map8Properties.slantPoints[i][2][0]) >= (Map8Properties.slantPoints[i][3][1] - Map8Properties.slantPoints[i][2][1]) * (desX - Map8Properties.slantPoints[i][2][0]))) { //Top Right
                            // Same formula for the underside edge between the right and bottom
                            // corners.
                            float edgeX = Map8Properties.slantPoints[i][2][0] - Map8Properties.slantPoints[i][3][0];
                            float edgeY = Map8Properties.slantPoints[i][2][1] - Map8Properties.slantPoints[i][3][1];

                            float cross = unitY * edgeX - unitX * edgeY;
                            float dot = unitX * edgeX + unitY * edgeY;
                            float crossShare = cross * edgeY / edgeX;
                            float numerator = dot - crossShare;
                            float slopeShare = edgeY * edgeY / edgeX;
                            float denominator = edgeX + slopeShare;
                            float Ax = numerator / denominator;
                            float Ay = (edgeY * Ax - cross) / edgeX;
                            unitX = Ax * 0.5F;
                            unitY = Ay * 0.5F;
                            desX = curX + unitX;
                            desY = curY + unitY;
                        } else if ((desX >= Map8Properties.slantPoints[i][0][0] && desX <= Map8Properties.slantPoints[i][3][0]) && (desY <= Map8Properties.slantPoints[i][3][1] && desY >= Map8Properties.slantPoints[i][0][1]) && ((desY - Map8Properties.slantPoints[i][3][1]) * (Map8Properties.slantPoints[i][0][0] - Map8Properties.slantPoints[i][3][0]) >= (Map8Properties.slantPoints[i][0][1] - Map8Properties.slantPoints[i][3][1]) * (desX - Map8Properties.slantPoints[i][3][0]))) { //Bottom Right
                            // Same formula for the underside edge between the bottom and left
                            // corners.
                            float edgeX = Map8Properties.slantPoints[i][3][0] - Map8Properties.slantPoints[i][0][0];
                            float edgeY = Map8Properties.slantPoints[i][3][1] - Map8Properties.slantPoints[i][0][1];

                            float cross = unitY * edgeX - unitX * edgeY;
                            float dot = unitX * edgeX + unitY * edgeY;
                            float crossShare = cross * edgeY / edgeX;
                            float numerator = dot - crossShare;
                            float slopeShare = edgeY * edgeY / edgeX;
                            float denominator = edgeX + slopeShare;
                            float Ax = numerator / denominator;
                            float Ay = (edgeY * Ax - cross) / edgeX;
                            unitX = Ax * 0.5F;
                            unitY = Ay * 0.5F;
                            desX = curX + unitX;
                            desY = curY + unitY;
                        }
                    }
                }
            }
            // Only the final speed is passed on, after every rectangle and slant response has been
            // applied in turn.
            base.setSpeed(unitX, unitY, mainActivity);

        } else if (base.getType() == Base.MOLOTOV) {

            // Same rectangle and slant responses as the branch above, followed by the vertical
            // probe.
            float unitX = base.getXSpeed();
            float unitY = base.getYSpeed();
            float curX = base.getX();
            float curY = base.getY();

            float desX = curX + unitX;
            float desY = curY + unitY;

            boolean check = false;

                /*
                start of linear molotov correction
                 */
            if (unitX > 0) {
                // Walls reverse the x speed at a quarter, exactly as for the other throwables.
                for (int i = 0; i < rectLength; i++) {
                    //curY is in btw startingPointY and endingPointY
                    check = ((Map8Properties.rectStartingPoints[i][1] <= curY && Map8Properties.rectEndingPoints[i][1] >= curY) || (Map8Properties.rectStartingPoints[i][1] <= curY && Map8Properties.rectEndingPoints[i][1] >= curY));
                    check = check || ((curY >= Map8Properties.rectStartingPoints[i][1] && curY <= Map8Properties.rectStartingPoints[i][1]) || (curY >= Map8Properties.rectEndingPoints[i][1] && curY <= Map8Properties.rectEndingPoints[i][1]));
                    if (check) {
                        if (Map8Properties.rectStartingPoints[i][0] >= curX && Map8Properties.rectStartingPoints[i][0] <= desX) {
                            unitX = -unitX/4;
                            desX = curX + unitX;
                        }
                    }

                }

            } else if (unitX < 0) {

                for (int i = 0; i < rectLength; i++) {
                    //curY is in btw startingPointY and endingPointY
                    check = ((Map8Properties.rectEndingPoints[i][1] >= curY && Map8Properties.rectStartingPoints[i][1] <= curY) || (Map8Properties.rectEndingPoints[i][1] >= curY && Map8Properties.rectStartingPoints[i][1] <= curY));
                    check = check || ((curY <= Map8Properties.rectEndingPoints[i][1] && curY >= Map8Properties.rectEndingPoints[i][1]) || (curY <= Map8Properties.rectStartingPoints[i][1] && curY >= Map8Properties.rectStartingPoints[i][1]));
                    if (check) {
                        if (Map8Properties.rectEndingPoints[i][0] <= curX && Map8Properties.rectEndingPoints[i][0] >= desX) {
                            unitX = -unitX/4;
                            desX = curX + unitX;
                        }
                    }
                }
            }

            // Floors and ceilings reverse the y speed at a quarter, using the current x.
            if (unitY > 0) {
                for (int i = 0; i < rectLength; i++) {
                    //curX is in btw startingPointX and endingPointX
                    check = ((Map8Properties.rectStartingPoints[i][0] <= curX && Map8Properties.rectEndingPoints[i][0] >= curX) || (Map8Properties.rectStartingPoints[i][0] <= curX && Map8Properties.rectEndingPoints[i][0] >= curX));
                    check = check || ((curX >= Map8Properties.rectStartingPoints[i][0] && curX <= Map8Properties.rectStartingPoints[i][0]) || (curX >= Map8Properties.rectEndingPoints[i][0] && curX <= Map8Properties.rectEndingPoints[i][0]));
                    if (check) {
                        if (Map8Properties.rectStartingPoints[i][1] >= curY && Map8Properties.rectStartingPoints[i][1] <= desY) {
                            unitY = -unitY/4;
                            desY = curY + unitY;
                        }
                    }
                }

            } else if (unitY < 0) {
                for (int i = 0; i < rectLength; i++) {
                    //curX is in btw startingPointX and endingPointX
                    check = ((Map8Properties.rectEndingPoints[i][0] >= curX && Map8Properties.rectStartingPoints[i][0] <= curX) || (Map8Properties.rectEndingPoints[i][0] >= curX && Map8Properties.rectStartingPoints[i][0] <= curX));
                    check = check || ((curX <= Map8Properties.rectEndingPoints[i][0] && curX >= Map8Properties.rectEndingPoints[i][0]) || (curX >= Map8Properties.rectStartingPoints[i][0] && curX <= Map8Properties.rectStartingPoints[i][0]));
                    if (check) {
                        if (Map8Properties.rectEndingPoints[i][1] <= curY && Map8Properties.rectEndingPoints[i][1] >= desY) {
                            unitY = -unitY/4;
                            desY = curY + unitY;
                        }
                    }
                }
            }

                /*
                start of slant correction
                 */
            for (int i = 0; i < slantLength; i++) {
                // Slant faces get the same halved, mirrored speed as above.
                if (isSlantOnScreen[i]) {
                    if (((desX >= Map8Properties.slantRectStartingPoints[i][0] && desX <= Map8Properties.slantRectEndingPoints[i][0]) || (desX >= Map8Properties.slantRectStartingPoints[i][0] && desX <= Map8Properties.slantRectEndingPoints[i][0])) && ((desY >= Map8Properties.slantRectStartingPoints[i][1] && desY <= Map8Properties.slantRectEndingPoints[i][1]) || (desY >= Map8Properties.slantRectStartingPoints[i][1] && desY <= Map8Properties.slantRectEndingPoints[i][1]))) { //Collision chances 
                        if (((desY <= Map8Properties.slantPoints[i][0][1] && desY >= Map8Properties.slantPoints[i][0][1] && desX < (Map8Properties.slantPoints[i][1][0])) || (desY <= Map8Properties.slantPoints[i][2][1] && desY >= Map8Properties.slantPoints[i][2][1] && desX > (Map8Properties.slantPoints[i][1][0])))) { //Left
                            unitX = -unitX/4;
                            desX = curX+unitX;
                        } else if (((desX <= Map8Properties.slantPoints[i][1][0] && desX >= Map8Properties.slantPoints[i][1][0] && desY < (Map8Properties.slantPoints[i][2][1])) || (desX <= Map8Properties.slantPoints[i][3][0] && desX >= Map8Properties.slantPoints[i][3][0] && desY > (Map8Properties.slantPoints[i][2][1])))) { //Top
                            unitY = -unitY/4;
                            desY = curY+unitY;
                        } else if ((desX >= Map8Properties.slantPoints[i][0][0] && desX <= Map8Properties.slantPoints[i][1][0]) && (desY <= Map8Properties.slantPoints[i][0][1] && desY >= Map8Properties.slantPoints[i][1][1]) && ((desY - Map8Properties.slantPoints[i][0][1]) * (Map8Properties.slantPoints[i][1][0] - Map8Properties.slantPoints[i][0][0]) >= (Map8Properties.slantPoints[i][1][1] - Map8Properties.slantPoints[i][0][1]) * (desX - Map8Properties.slantPoints[i][0][0]))) { //Bottom Left
                            float edgeX = Map8Properties.slantPoints[i][0][0] - Map8Properties.slantPoints[i][1][0];
                            float edgeY = Map8Properties.slantPoints[i][0][1] - Map8Properties.slantPoints[i][1][1];

                            // reflect the speed along the edge at half strength
                            float cross = unitY * edgeX - unitX * edgeY;
                            float dot = unitX * edgeX + unitY * edgeY;
                            float crossShare = cross * edgeY / edgeX;
                            float numerator = dot - crossShare;
                            float slopeShare = edgeY * edgeY / edgeX;
                            float denominator = edgeX + slopeShare;
                            float Ax = numerator / denominator;
                            float Ay = (edgeY * Ax - cross) / edgeX;
                            unitX = Ax * 0.5F;
                            unitY = Ay * 0.5F;
                            desX = curX + unitX;
                            desY = curY + unitY;
                        } else if ((desX >= Map8Properties.slantPoints[i][1][0] && desX <= Map8Properties.slantPoints[i][2][0]) && (desY <= Map8Properties.slantPoints[i][2][1] && desY >= Map8Properties.slantPoints[i][1][1]) && ((desY - Map8Properties.slantPoints[i][1][1]) * (Map8Properties.slantPoints[i][2][0] - Map8Properties.slantPoints[i][1][0]) >= (Map8Properties.slantPoints[i][2][1] - Map8Properties.slantPoints[i][1][1]) * (desX - Map8Properties.slantPoints[i][1][0]))) { //Top Left
                            float edgeX = Map8Properties.slantPoints[i][1][0] - Map8Properties.slantPoints[i][2][0];
                            float edgeY = Map8Properties.slantPoints[i][1][1] - Map8Properties.slantPoints[i][2][1];

                            float cross = unitY * edgeX - unitX * edgeY;
                            float dot = unitX * edgeX + unitY * edgeY;
                            float crossShare = cross * edgeY / edgeX;
                            float numerator = dot - crossShare;
                            float slopeShare = edgeY * edgeY / edgeX;
                            float denominator = edgeX + slopeShare;
                            float Ax = numerator / denominator;
                            float Ay = (edgeY * Ax - cross) / edgeX;
                            unitX = Ax * 0.5F;
                            unitY = Ay * 0.5F;
                            desX = curX + unitX;
                            desY = curY + unitY;
                        } else if ((desX >= Map8Properties.slantPoints[i][3][0] && desX <= Map8Properties.slantPoints[i][2][0]) && (desY <= Map8Properties.slantPoints[i][3][1] && desY >= Map8Properties.slantPoints[i][2][1]) && ((desY - Map8Properties.slantPoints[i][2][1]) * (Map8Properties.slantPoints[i][3][0] - Map8Properties.slantPoints[i][2][0]) >= (Map8Properties.slantPoints[i][3][1] - Map8Properties.slantPoints[i][2][1]) * (desX - Map8Properties.slantPoints[i][2][0]))) { //Top Right
                            float edgeX = Map8Properties.slantPoints[i][2][0] - Map8Properties.slantPoints[i][3][0];
                            float edgeY = Map8Properties.slantPoints[i][2][1] - Map8Properties.slantPoints[i][3][1];

                            float cross = unitY * edgeX - unitX * edgeY;
                            float dot = unitX * edgeX + unitY * edgeY;
                            float crossShare = cross * edgeY / edgeX;
                            float numerator = dot - crossShare;
                            float slopeShare = edgeY * edgeY / edgeX;
                            float denominator = edgeX + slopeShare;
                            float Ax = numerator / denominator;
                            float Ay = (edgeY * Ax - cross) / edgeX;
                            unitX = Ax * 0.5F;
                            unitY = Ay * 0.5F;
                            desX = curX + unitX;
                            desY = curY + unitY;
                        } else if ((desX >= Map8Properties.slantPoints[i][0][0] && desX <= Map8Properties.slantPoints[i][3][0]) && (desY <= Map8Properties.slantPoints[i][3][1] && desY >= Map8Properties.slantPoints[i][0][1]) && ((desY - Map8Properties.slantPoints[i][3][1]) * (Map8Properties.slantPoints[i][0][0] - Map8Properties.slantPoints[i][3][0]) >= (Map8Properties.slantPoints[i][0][1] - Map8Properties.slantPoints[i][3][1]) * (desX - Map8Properties.slantPoints[i][3][0]))) { //Bottom Right
                            float edgeX = Map8Properties.slantPoints[i][3][0] - Map8Properties.slantPoints[i][0][0];
                            float edgeY = Map8Properties.slantPoints[i][3][1] - Map8Properties.slantPoints[i][0][1];

                            float cross = unitY * edgeX - unitX * edgeY;
                            float dot = unitX * edgeX + unitY * edgeY;
                            float crossShare = cross * edgeY / edgeX;
                            float numerator = dot - crossShare;
                            float slopeShare = edgeY * edgeY / edgeX;
                            float denominator = edgeX + slopeShare;
                            float Ax = numerator / denominator;
                            float Ay = (edgeY * Ax - cross) / edgeX;
                            unitX = Ax * 0.5F;
                            unitY = Ay * 0.5F;
                            desX = curX + unitX;
                            desY = curY + unitY;
                        }
                    }
                }
            }
                /*
                molotov paralel collision correction
                 */
            base.setSpeed(unitX,unitY,mainActivity);
            // Runs when the speed read back from base differs from the values just passed to
            // setSpeed. What setSpeed stores is decided by Base.
            if (unitX != base.getXSpeed() || unitY != base.getYSpeed()) {
                // A vertical probe from 20 units above the object to 5000 below it.
                float[] start = {base.getX(), base.getY() - 20F};
                float[] end = {base.getX(), base.getY() + 5000F};
                float lowX = Math.min(start[0], end[0]);
                float lowY = Math.min(start[1], end[1]);
                float highX = Math.max(start[0], end[0]);
                float highY = Math.max(start[1], end[1]);
                // Clips the probe to the first rectangle in its path, with the same edge logic as
                // bulletCorrection. The probe's x extent is 0 and its y extent positive, so the
                // end moves to the top of a rectangle whose x range holds the probe.
                for (int i = 0; i < rectLength; i++) {
                    boolean condition1 = Map8Properties.rectStartingPoints[i][0] <= lowX && Map8Properties.rectEndingPoints[i][0] >= lowX;
                    boolean condition2 = Map8Properties.rectStartingPoints[i][0] <= highX && Map8Properties.rectStartingPoints[i][0] >= lowX;
                    boolean condition3 = Map8Properties.rectStartingPoints[i][1] <= lowY && Map8Properties.rectEndingPoints[i][1] >= lowY;
                    boolean condition4 = Map8Properties.rectStartingPoints[i][1] <= highY && Map8Properties.rectStartingPoints[i][1] >= lowY;
                    // The coarse filter uses the probe's current bounds, so each hit narrows the
                    // search to nearer rectangles.
                    if ((condition1 || condition2) && (condition3 || condition4)) {
                        float tempXVal = end[0] - start[0];
                        float tempYVal = end[1] - start[1];
                        if (tempYVal == 0) {
                            if (tempXVal > 0) {
                                boolean check1 = start[1] >= Map8Properties.rectStartingPoints[i][1];
                                boolean check2 = start[1] <= Map8Properties.rectEndingPoints[i][1];
                                if (check1 && check2) {
                                    end[0] = (int) Map8Properties.rectStartingPoints[i][0];
                                    lowX = Math.min(start[0], end[0]);
                                    highX = Math.max(start[0], end[0]);
                                }
                            } else {
                                boolean check1 = start[1] >= Map8Properties.rectStartingPoints[i][1];
                                boolean check2 = start[1] <= Map8Properties.rectEndingPoints[i][1];
                                if (check1 && check2) {
                                    end[0] = (int) Map8Properties.rectEndingPoints[i][0];
                                    lowX = Math.min(start[0], end[0]);
                                    highX = Math.max(start[0], end[0]);
                                }
                            }
                        } else {
                            if (tempXVal == 0) {
                                if (tempYVal > 0) {
                                    boolean check1 = start[0] >= Map8Properties.rectStartingPoints[i][0];
                                    boolean check2 = start[0] <= Map8Properties.rectEndingPoints[i][0];
                                    if (check1 && check2) {
                                        // The probe ends on the rectangle's top edge.
                                        end[1] = (int) Map8Properties.rectStartingPoints[i][1];
                                        lowY = Math.min(start[1], end[1]);
                                        highY = Math.max(start[1], end[1]);
                                    }
                                } else {
                                    boolean check1 = start[0] >= Map8Properties.rectStartingPoints[i][0];
                                    boolean check2 = start[0] <= Map8Properties.rectEndingPoints[i][0];
                                    if (check1 && check2) {
                                        end[1] = (int) Map8Properties.rectEndingPoints[i][1];
                                        lowY = Math.min(start[1], end[1]);
                                        highY = Math.max(start[1], end[1]);
                                    }
                                }
                            } else {
                                if (tempXVal > 0) {
                                    if (tempYVal < 0) {
                                        double tester1_1 = tempXVal * (double) (Map8Properties.rectStartingPoints[i][1] - start[1]) - (tempYVal * (double) (Map8Properties.rectStartingPoints[i][0] - start[0]));
                                        double tester1_4 = tempXVal * (double) (Map8Properties.rectEndingPoints[i][1] - start[1]) - (tempYVal * (double) (Map8Properties.rectStartingPoints[i][0] - start[0]));
                                        if (tester1_1 * tester1_4 <= 0) {
                                            end[0] = (int) Map8Properties.rectStartingPoints[i][0];
                                            end[1] = (int) (tempYVal * (double) (end[0] - start[0]) / tempXVal) + start[1];
                                            lowX = Math.min(start[0], end[0]);
                                            lowY = Math.min(start[1], end[1]);
                                            highX = Math.max(start[0], end[0]);
                                            highY = Math.max(start[1], end[1]);
                                        } else {
                                            double tester2_2 = tempXVal * (double) (Map8Properties.rectEndingPoints[i][1] - start[1]) - (tempYVal * (double) (Map8Properties.rectStartingPoints[i][0] - start[0]));
                                            double tester2_3 = tempXVal * (double) (Map8Properties.rectEndingPoints[i][1] - start[1]) - (tempYVal * (double) (Map8Properties.rectEndingPoints[i][0] - start[0]));
                                            if (tester2_2 * tester2_3 <= 0) {
                                                end[1] = (int) Map8Properties.rectEndingPoints[i][1];
                                                end[0] = (int) (tempXVal * (double) (end[1] - start[1]) / tempYVal) + start[0];
                                                lowX = Math.min(start[0], end[0]);
                                                lowY = Math.min(start[1], end[1]);
                                                highX = Math.max(start[0], end[0]);
                                                highY = Math.max(start[1], end[1]);
                                            }
                                        }
                                    } else {
                                        double tester1_1 = tempXVal * (double) (Map8Properties.rectStartingPoints[i][1] - start[1]) - (tempYVal * (double) (Map8Properties.rectStartingPoints[i][0] - start[0]));
                                        double tester1_4 = tempXVal * (double) (Map8Properties.rectEndingPoints[i][1] - start[1]) - (tempYVal * (double) (Map8Properties.rectStartingPoints[i][0] - start[0]));
                                        if (tester1_1 * tester1_4 <= 0) {
                                            end[0] = (int) Map8Properties.rectStartingPoints[i][0];
                                            end[1] = (int) (tempYVal * (double) (end[0] - start[0]) / tempXVal) + start[1];
                                            lowX = Math.min(start[0], end[0]);
                                            lowY = Math.min(start[1], end[1]);
                                            highX = Math.max(start[0], end[0]);
                                            highY = Math.max(start[1], end[1]);
                                        } else {
                                            double tester2_2 = tempXVal * (double) (Map8Properties.rectStartingPoints[i][1] - start[1]) - (tempYVal * (double) (Map8Properties.rectStartingPoints[i][0] - start[0]));
                                            double tester2_3 = tempXVal * (double) (Map8Properties.rectStartingPoints[i][1] - start[1]) - (tempYVal * (double) (Map8Properties.rectEndingPoints[i][0] - start[0]));
                                            if (tester2_2 * tester2_3 <= 0) {
                                                end[1] = (int) Map8Properties.rectStartingPoints[i][1];
                                                end[0] = (int) (tempXVal * (double) (end[1] - start[1]) / tempYVal) + start[0];
                                                lowX = Math.min(start[0], end[0]);
                                                lowY = Math.min(start[1], end[1]);
                                                highX = Math.max(start[0], end[0]);
                                                highY = Math.max(start[1], end[1]);
                                            }
                                        }
                                    }
                                } else {
                                    if (tempYVal < 0) {
                                        double tester1_1 = tempXVal * (double) (Map8Properties.rectStartingPoints[i][1] - start[1]) - (tempYVal * (double) (Map8Properties.rectEndingPoints[i][0] - start[0]));
                                        double tester1_4 = tempXVal * (double) (Map8Properties.rectEndingPoints[i][1] - start[1]) - (tempYVal * (double) (Map8Properties.rectEndingPoints[i][0] - start[0]));
                                        if (tester1_1 * tester1_4 <= 0) {
                                            end[0] = (int) Map8Properties.rectEndingPoints[i][0];
                                            end[1] = (int) (tempYVal * (double) (end[0] - start[0]) / tempXVal) + start[1];
                                            lowX = Math.min(start[0], end[0]);
                                            lowY = Math.min(start[1], end[1]);
                                            highX = Math.max(start[0], end[0]);
                                            highY = Math.max(start[1], end[1]);
                                        } else {
                                            double tester2_2 = tempXVal * (double) (Map8Properties.rectEndingPoints[i][1] - start[1]) - (tempYVal * (double) (Map8Properties.rectStartingPoints[i][0] - start[0]));
                                            double tester2_3 = tempXVal * (double) (Map8Properties.rectEndingPoints[i][1] - start[1]) - (tempYVal * (double) (Map8Properties.rectEndingPoints[i][0] - start[0]));
                                            if (tester2_2 * tester2_3 <= 0) {
                                                end[1] = (int) Map8Properties.rectEndingPoints[i][1];
                                                end[0] = (int) (tempXVal * (double) (end[1] - start[1]) / tempYVal) + start[0];
                                                lowX = Math.min(start[0], end[0]);
                                                lowY = Math.min(start[1], end[1]);
                                                highX = Math.max(start[0], end[0]);
                                                highY = Math.max(start[1], end[1]);
                                            }
                                        }
                                    } else {
                                        double tester1_1 = tempXVal * (double) (Map8Properties.rectStartingPoints[i][1] - start[1]) - (tempYVal * (double) (Map8Properties.rectEndingPoints[i][0] - start[0]));
                                        double tester1_4 = tempXVal * (double) (Map8Properties.rectEndingPoints[i][1] - start[1]) - (tempYVal * (double) (Map8Properties.rectEndingPoints[i][0] - start[0]));
                                        if (tester1_1 * tester1_4 <= 0) {
                                            end[0] = (int) Map8Properties.rectEndingPoints[i][0];
                                            end[1] = (int) (tempYVal * (double) (end[0] - start[0]) / tempXVal) + start[1];
                                            lowX = Math.min(start[0], end[0]);
                                            lowY = Math.min(start[1], end[1]);
                                            highX = Math.max(start[0], end[0]);
                                            highY = Math.max(start[1], end[1]);
                                        } else {
                                            double tester2_2 = tempXVal * (double) (Map8Properties.rectStartingPoints[i][1] - start[1]) - (tempYVal * (double) (Map8Properties.rectStartingPoints[i][0] - start[0]));
                                            double tester2_3 = tempXVal * (double) (Map8Properties.rectStartingPoints[i][1] - start[1]) - (tempYVal * (double) (Map8Properties.rectEndingPoints[i][0] - start[0]));
                                            if (tester2_2 * tester2_3 <= 0) {
                                                end[1] = (int) Map8Properties.rectStartingPoints[i][1];
                                                end[0] = (int) (tempXVal * (double) (end[1] - start[1]) / tempYVal) + start[0];
                                                lowX = Math.min(start[0], end[0]);
                                                lowY = Math.min(start[1], end[1]);
                                                highX = Math.max(start[0], end[0]);
                                                highY = Math.max(start[1], end[1]);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The probe is then clipped against every slant edge it crosses. The nearest
                // intersection ahead of the start is kept.
                for (int i = 0; i < slantLength; i++) {
                    boolean condition1 = Map8Properties.slantRectStartingPoints[i][0] <= lowX && Map8Properties.slantRectEndingPoints[i][0] >= lowX;
                    boolean condition2 = Map8Properties.slantRectStartingPoints[i][0] <= highX && Map8Properties.slantRectStartingPoints[i][0] >= lowX;
                    boolean condition3 = Map8Properties.slantRectStartingPoints[i][1] <= lowY && Map8Properties.slantRectEndingPoints[i][1] >= lowY;
                    boolean condition4 = Map8Properties.slantRectStartingPoints[i][1] <= highY && Map8Properties.slantRectStartingPoints[i][1] >= lowY;
                    if ((condition1 || condition2) && (condition3 || condition4)) {
                        for (int t = 0; t < 4; t++) {
                            float tempXVal = end[0] - start[0];
                            float tempYVal = end[1] - start[1];

                            double tester1_1 = tempXVal * (double) (Map8Properties.slantPoints[i][t][1] - start[1]) - (tempYVal * (double) (Map8Properties.slantPoints[i][t][0] - start[0]));
                            double tester1_4 = tempXVal * (double) (Map8Properties.slantPoints[i][(t + 1) % 4][1] - start[1]) - (tempYVal * (double) (Map8Properties.slantPoints[i][(t + 1) % 4][0] - start[0]));
                            if (tester1_1 * tester1_4 <= 0) {
                                Point point = Calculation.lineLineIntersection(new Point((int) start[0], (int) start[1]), new Point((int) end[0], (int) end[1]), new Point((int) Map8Properties.slantPoints[i][t][0], (int) Map8Properties.slantPoints[i][t][1]), new Point((int) Map8Properties.slantPoints[i][(t + 1) % 4][0], (int) Map8Properties.slantPoints[i][(t + 1) % 4][1]));
                                // As in bulletCorrection, the intersection must be a real point
                                // ahead of the start on both axes.
                                if (((point.x != Integer.MAX_VALUE) || (point.y != Integer.MAX_VALUE)) && tempXVal * (point.x - start[0]) >= 0 && tempYVal * (point.y - start[1]) >= 0) {
                                    float first = (point.x - start[0]) * (point.x - start[0]) + ((point.y - start[1]) * (point.y - start[1]));
                                    float second = tempXVal * tempXVal + (tempYVal * tempYVal);
                                    // Kept only if it is closer than the current probe end.
                                    if (first < second) {
                                        end[0] = point.x;
                                        end[1] = point.y;
                                        lowX = Math.min(start[0], end[0]);
                                        lowY = Math.min(start[1], end[1]);
                                        highX = Math.max(start[0], end[0]);
                                        highY = Math.max(start[1], end[1]);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase thrw, int zoomLevel, float multiplier) {
        // The item's x and y are treated as its centre. It counts as visible when its box, after
        // scaling, overlaps the view. The divisor is 1, 1.33, 1.67 or 2 for zoomLevel 0 to 3.
        // Example: x = 1000, width = 100, multiplier 1 and zoomLevel 3 give a right edge of 1050 /
        // 2 = 525. The comparisons are strict, so a box that only touches the view's edge is not
        // visible.
        return getStartingX() < ((thrw.getX() + (thrw.getWidth() / 2f)) * multiplier) / (1f + ((float) zoomLevel / 3f)) &&
                getStartingX() + screenWidth > ((thrw.getX() - (thrw.getWidth() / 2f)) * multiplier) / (1f + ((float) zoomLevel / 3f)) &&
                getStartingY() < ((thrw.getY() + (thrw.getHeight() / 2f)) * multiplier) / (1f + ((float) zoomLevel / 3f)) &&
                getStartingY() + screenHeight > ((thrw.getY() - (thrw.getHeight() / 2f)) * multiplier) / (1f + ((float) zoomLevel / 3f));
    }

    /**
     * Draws items and enemies in a fixed order, so later groups paint over earlier ones:
     * throwables, scopes and health, guns, vehicles, then enemies. multiplier is computed the same
     * way as factor.
     */
    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int zoomLevel, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns curGun) {
        float multiplier = screenHeight / 1080f;
        // throwables
        throwablesScreenManage.draw(canvas, this, zoomLevel, multiplier, gamePad, mainCharacter, gameView);
        // Health
        scopeNHealthScreenManage.draw(canvas, this, zoomLevel, multiplier, gamePad, mainCharacter, gameView);
        // Guns
        gunsScreenManage.draw(canvas, this, zoomLevel, multiplier, gamePad, mainCharacter, curGun);
        // Vehicle
        vehicleScreenManage.draw(canvas, this, zoomLevel, multiplier, mainCharacter, enemies, gamePad);
        // Enemy
        enemyScreenManage.draw(canvas, this, zoomLevel, multiplier, curGun, mainCharacter, gamePad, gameView);
    }

    /**
     * Draws shadows cast away from the character, which acts as a point light, for every rectangle
     * and slant flagged in this frame. It must therefore follow drawBackLayer.
     */
    @Override
    public void drawFrontLayer(Canvas canvas, int zoomLevel, float aimX, float aimY, MainCharacter mainCharacter) {
        // The character is placed on screen by scaling by factor, dividing by 1 + zoomLevel / 3,
        // and subtracting the view origin. The rectangle and slant points are shifted by
        // actualSTX/actualSTY instead.
        float CharPosX = mainCharacter.getPositionX() * factor;
        float CharPosY = mainCharacter.getPositionY() * factor;

        // Character position relative to the visible screen area
        CharPosX = CharPosX / (1f + ((float) zoomLevel / 3f)) - getStartingX();
        CharPosY = CharPosY / (1f + ((float) zoomLevel / 3f)) - getStartingY();

        // Prone, the light sits a quarter or three quarters along the body depending on the aim
        // side, and halfway down its width. Standing, it sits at mid-width and a quarter down the
        // height.
        if (mainCharacter.isProne) {
            if (aimX < 0)
                CharPosX += mainCharacter.getRealCharacterHeight() * factor * 0.25f / (1f + ((float) zoomLevel / 3f));
            else
                CharPosX += mainCharacter.getRealCharacterHeight() * 0.75 * factor / (1f + ((float) zoomLevel / 3f));
            CharPosY += mainCharacter.getRealCharacterWidth() * 0.5 * factor / (1f + ((float) zoomLevel / 3f));
        } else {
            CharPosX += mainCharacter.getRealCharacterWidth() * 0.5 * factor / (1f + ((float) zoomLevel / 3f));
            CharPosY += mainCharacter.getRealCharacterHeight() * 0.25 * factor / (1f + ((float) zoomLevel / 3f));
        }

        // Rectangle shadows are drawn only where isRectOnScreen[i] is set. Both arrays need at
        // least rectLength entries for this zoomLevel. rectStartingPoints holds the top-left
        // corner and rectEndingPoints the bottom-right one. Every branch below relies on start x ≤
        // end x and start y ≤ end y.
        for (int i = 0; i < rectLength; i++) {

            if (isRectOnScreen[i]) {

                // Index 0 is the left or top side and index 1 is the right or bottom side.
                // zoomLevel picks the points, so it must be a valid first index of the point
                // arrays.
                float[] pointX = new float[]{rectStartingPoints[zoomLevel][i][0] - actualSTX, rectEndingPoints[zoomLevel][i][0] - actualSTX};
                float[] pointY = new float[]{rectStartingPoints[zoomLevel][i][1] - actualSTY, rectEndingPoints[zoomLevel][i][1] - actualSTY};
                // Slopes of the lines from the light to each corner. A corner directly above or
                // below the light makes the divisor 0 and the slope infinite.
                float slopeLeftTop = (CharPosY - pointY[0]) / (CharPosX - pointX[0]);
                float slopeLeftBottom = (CharPosY - pointY[1]) / (CharPosX - pointX[0]);
                float slopeRightTop = (CharPosY - pointY[0]) / (CharPosX - pointX[1]);
                float slopeRightBottom = (CharPosY - pointY[1]) / (CharPosX - pointX[1]);
                // isLeft means wholly left of the light, isRight wholly right, and isUp wholly
                // above. A rectangle that spans the light's x falls to the last branch.
                boolean isLeft = pointX[1] < CharPosX;
                boolean isUp = pointY[1] < CharPosY;
                boolean isRight = pointX[0] > CharPosX;
                if (isLeft) {
                    if (isUp) {
                        // Shadow of a rectangle up and to the left. It starts where the ray
                        // through the bottom-left corner leaves the screen, runs along the bottom
                        // and right sides, goes out along the ray through the top-right corner,
                        // and closes at the top-left screen corner. Example: light at (500, 400)
                        // and corner at (300, 200) give slope 1 and leftY −100, so the ray leaves
                        // through the top edge at x 100.
                        float leftY = -CharPosX * slopeLeftBottom + CharPosY;
                        Path square = new Path();
                        if (leftY < 0)
                            square.moveTo(-CharPosY / slopeLeftBottom + CharPosX, 0);
                        else
                            square.moveTo(0, leftY);
                        square.lineTo(pointX[0], pointY[1]);
                        square.lineTo(pointX[1], pointY[1]);
                        square.lineTo(pointX[1], pointY[0]);
                        float rightY = -CharPosX * slopeRightTop + CharPosY;
                        if (rightY < 0)
                            square.lineTo(-CharPosY / slopeRightTop + CharPosX, 0);
                        else
                            square.lineTo(0, rightY);
                        square.lineTo(0, 0);
                        // The clear pass erases whatever lies under the path, and the shadow pass
                        // then leaves black at alpha 150. Overlapping shadows therefore do not
                        // darken each other.
                        canvas.drawPath(square, transparentPaint);
                        canvas.drawPath(square, shadowPaint);
                    } else {
                        // Below the light, the rays go through the top-left and bottom-right
                        // corners, and the polygon closes at the bottom-left screen corner.
                        if (pointY[0] > CharPosY) {
                            float leftY = -CharPosX * slopeLeftTop + CharPosY;
                            Path square = new Path();
                            if (leftY > screenHeight)
                                square.moveTo((screenHeight - CharPosY) / slopeLeftTop + CharPosX, screenHeight);
                            else
                                square.moveTo(0, leftY);
                            square.lineTo(pointX[0], pointY[0]);
                            square.lineTo(pointX[1], pointY[0]);
                            square.lineTo(pointX[1], pointY[1]);
                            float rightY = -CharPosX * slopeRightBottom + CharPosY;
                            if (rightY > screenHeight)
                                square.lineTo((screenHeight - CharPosY) / slopeRightBottom + CharPosX, screenHeight);
                            else
                                square.lineTo(0, rightY);
                            square.lineTo(0, screenHeight);
                            canvas.drawPath(square, transparentPaint);
                            canvas.drawPath(square, shadowPaint);
                        } else {
                            // Level with the light, the shadow covers the screen to the left,
                            // bounded by rays through the two right-hand corners.
                            float rightY = -CharPosX * slopeRightTop + CharPosY;
                            Path square = new Path();
                            square.moveTo(0, 0);
                            if (rightY < 0)
                                square.lineTo(CharPosX - CharPosY / slopeRightTop, 0);
                            else
                                square.lineTo(0, rightY);
                            square.lineTo(pointX[1], pointY[0]);
                            square.lineTo(pointX[1], pointY[1]);
                            rightY = -CharPosX * slopeRightBottom + CharPosY;
                            if (rightY > screenHeight)
                                square.lineTo((screenHeight - CharPosY) / slopeRightBottom + CharPosX, screenHeight);
                            else
                                square.lineTo(0, rightY);
                            square.lineTo(0, screenHeight);
                            canvas.drawPath(square, transparentPaint);
                            canvas.drawPath(square, shadowPaint);
                        }
                    }
                } else {
                    // Mirror cases for rectangles wholly right of the light. Rays hit the right
                    // screen edge at x = screenWidth unless they leave through the top or bottom
                    // edge first.
                    if (isRight) {
                        if (isUp) {
                            // Above and to the right: rays through the top-left and bottom-right
                            // corners, closing at the top-right screen corner.
                            float leftY = (screenWidth - CharPosX) * slopeLeftTop + CharPosY;
                            Path square = new Path();
                            if (leftY < 0)
                                square.moveTo(-CharPosY / slopeLeftTop + CharPosX, 0);
                            else
                                square.moveTo(screenWidth, leftY);
                            square.lineTo(pointX[0], pointY[0]);
                            square.lineTo(pointX[0], pointY[1]);
                            square.lineTo(pointX[1], pointY[1]);
                            float rightY = (screenWidth - CharPosX) * slopeRightBottom + CharPosY;
                            if (rightY < 0)
                                square.lineTo(-CharPosY / slopeRightBottom + CharPosX, 0);
                            else
                                square.lineTo(screenWidth, rightY);
                            square.lineTo(screenWidth, 0);
                            canvas.drawPath(square, transparentPaint);
                            canvas.drawPath(square, shadowPaint);
                        } else if (pointY[0] > CharPosY) {
                            // Below and to the right: rays through the top-right and bottom-left
                            // corners, closing at the bottom-right screen corner.
                            float leftY = (screenWidth - CharPosX) * slopeRightTop + CharPosY;
                            Path square = new Path();
                            if (leftY > screenHeight)
                                square.moveTo((screenHeight - CharPosY) / slopeRightTop + CharPosX, screenHeight);
                            else
                                square.moveTo(screenWidth, leftY);
                            square.lineTo(pointX[1], pointY[0]);
                            square.lineTo(pointX[0], pointY[0]);
                            square.lineTo(pointX[0], pointY[1]);
                            float rightY = (screenWidth - CharPosX) * slopeLeftBottom + CharPosY;
                            if (rightY > screenHeight)
                                square.lineTo((screenHeight - CharPosY) / slopeLeftBottom + CharPosX, screenHeight);
                            else
                                square.lineTo(screenWidth, rightY);
                            square.lineTo(screenWidth, screenHeight);
                            canvas.drawPath(square, transparentPaint);
                            canvas.drawPath(square, shadowPaint);
                        } else {
                            // Level and to the right: rays through the two left-hand corners bound
                            // a shadow that covers the screen to the right.
                            float rightY = (screenWidth - CharPosX) * slopeLeftTop + CharPosY;
                            Path square = new Path();
                            square.moveTo(screenWidth, 0);
                            if (rightY < 0)
                                square.lineTo(CharPosX - CharPosY / slopeLeftTop, 0);
                            else
                                square.lineTo(screenWidth, rightY);
                            square.lineTo(pointX[0], pointY[0]);
                            square.lineTo(pointX[0], pointY[1]);
                            rightY = (screenWidth - CharPosX) * slopeLeftBottom + CharPosY;
                            if (rightY > screenHeight)
                                square.lineTo((screenHeight - CharPosY) / slopeLeftBottom + CharPosX, screenHeight);
                            else
                                square.lineTo(screenWidth, rightY);
                            square.lineTo(screenWidth, screenHeight);
                            canvas.drawPath(square, transparentPaint);
                            canvas.drawPath(square, shadowPaint);
                        }
                    } else {
                        // Spanning the light's x: a rectangle above it throws a shadow upward,
                        // bounded by rays through its two bottom corners, and one below throws it
                        // downward through its two top corners. A rectangle that also contains the
                        // light's y is neither above nor below and gets no shadow.
                        if (isUp) {
                            float leftY = -CharPosX * slopeLeftBottom + CharPosY;
                            Path square = new Path();
                            square.moveTo(0, 0);
                            if (leftY < 0)
                                square.lineTo(-CharPosY / slopeLeftBottom + CharPosX, 0);
                            else
                                square.lineTo(0, leftY);
                            square.lineTo(pointX[0], pointY[1]);
                            square.lineTo(pointX[1], pointY[1]);
                            float rightY = (screenWidth - CharPosX) * slopeRightBottom + CharPosY;
                            if (rightY < 0) {
                                square.lineTo(-CharPosY / slopeRightBottom + CharPosX, 0);
                                square.lineTo(0, 0);
                            } else {
                                square.lineTo(screenWidth, rightY);
                                square.lineTo(screenWidth, 0);
                            }
                            canvas.drawPath(square, transparentPaint);
                            canvas.drawPath(square, shadowPaint);
                        } else if (pointY[0] > CharPosY) {
                            float leftY = -CharPosX * slopeLeftTop + CharPosY;
                            Path square = new Path();
                            square.moveTo(0, screenHeight);
                            if (leftY > screenHeight)
                                square.lineTo((screenHeight - CharPosY) / slopeLeftTop + CharPosX, screenHeight);
                            else
                                square.lineTo(0, leftY);
                            square.lineTo(pointX[0], pointY[0]);
                            square.lineTo(pointX[1], pointY[0]);
                            float rightY = (screenWidth - CharPosX) * slopeRightTop + CharPosY;
                            if (rightY < 0) {
                                square.lineTo((screenHeight - CharPosY) / slopeRightTop + CharPosX, screenHeight);
                                square.lineTo(0, screenHeight);
                            } else {
                                square.lineTo(screenWidth, rightY);
                                square.lineTo(screenWidth, screenHeight);
                            }
                            canvas.drawPath(square, transparentPaint);
                            canvas.drawPath(square, shadowPaint);
                        }
                    }
                }
            }
        }

        // Each slanted shape is a four-point quad, and every edge gets its own shadow. An edge's
        // shadow runs from the screen border along the ray through its first point, then along the
        // edge, then back out along the ray through its second point. Each slant needs four
        // entries in slantPoints[zoomLevel][wIN].
        for (int wIN = 0; wIN < slantLength; wIN++) {
            // Slants with their flag unset get no shadow.
            if (isSlantOnScreen[wIN]) {
                for (int i = 0; i < 4; i++) {
                    Path square = new Path();
                    float[] pointX = {slantPoints[zoomLevel][wIN][i][0] - actualSTX,
                            slantPoints[zoomLevel][wIN][(i + 1) % 4][0] - actualSTX};
                    float[] pointY = {slantPoints[zoomLevel][wIN][i][1] - actualSTY,
                            slantPoints[zoomLevel][wIN][(i + 1) % 4][1] - actualSTY};
                    // Slope of the ray from the light to the edge's first point. The screen border
                    // it meets depends on whether that point is right of the light and whether it
                    // is at or below it.
                    float slope = (pointY[0] - CharPosY) / (pointX[0] - CharPosX);
                    boolean isRightAtStart = pointX[0] >= CharPosX;
                    boolean isTopAtStart = pointY[0] >= CharPosY;
                    if (isRightAtStart) {
                        // To the right, the ray meets x = screenWidth at rightY unless it leaves
                        // through the top or bottom edge first. The path starts at the matching
                        // screen corner.
                        float rightY = (screenWidth - CharPosX) * slope + CharPosY;
                        if (isTopAtStart) {
                            square.moveTo(screenWidth, screenHeight);
                            if (rightY > screenHeight) {
                                float topX = (screenHeight - CharPosY) / slope + CharPosX;
                                square.lineTo(topX, screenHeight);
                            } else
                                square.lineTo(screenWidth, rightY);
                        } else {
                            square.moveTo(screenWidth, 0);
                            if (rightY < 0) {
                                float bottomX = -CharPosY / slope + CharPosX;
                                square.lineTo(bottomX, 0);
                            } else
                                square.lineTo(screenWidth, rightY);
                        }
                    } else {
                        // To the left, the ray meets x = 0 at leftY, with the same top or bottom
                        // fallback.
                        float leftY = -CharPosX * slope + CharPosY;
                        if (isTopAtStart) {
                            square.moveTo(0, screenHeight);
                            if (leftY > screenHeight) {
                                float bottomX = (screenHeight - CharPosY) / slope + CharPosX;
                                square.lineTo(bottomX, screenHeight);
                            } else
                                square.lineTo(0, leftY);
                        } else {
                            square.moveTo(0, 0);
                            if (leftY < 0) {
                                float rightX = -CharPosY / slope + CharPosX;
                                square.lineTo(rightX, 0);
                            } else
                                square.lineTo(0, leftY);
                        }
                    }
                    // The shadow then runs along the edge itself, from its first point to its
                    // second.
                    square.lineTo(pointX[0], pointY[0]);
                    square.lineTo(pointX[1], pointY[1]);
                    // Current Point 2
                    slope = (pointY[1] - CharPosY) / (pointX[1] - CharPosX);
                    // The second ray leaves from the edge's second point. The extra corner points
                    // close the polygon around the screen when the two rays leave through
                    // different borders.
                    if (pointX[1] >= CharPosX) {
                        if (pointY[1] >= CharPosY) {
                            float rightY = (screenWidth - CharPosX) * slope + CharPosY;
                            if (rightY > screenHeight) {
                                float topX = (screenHeight - CharPosY) / slope + CharPosX;
                                square.lineTo(topX, screenHeight);
                            } else
                                square.lineTo(screenWidth, rightY);
                            square.lineTo(screenWidth, screenHeight);
                            if (!isRightAtStart && !isTopAtStart)
                                square.lineTo(0, screenHeight);
                        } else {
                            float rightY = (screenWidth - CharPosX) * slope + CharPosY;
                            if (rightY > 0) {
                                float bottomX = -CharPosY / slope + CharPosX;
                                square.lineTo(bottomX, 0);
                            } else
                                square.lineTo(screenWidth, rightY);
                            square.lineTo(screenWidth, 0);
                            if (!isRightAtStart && isTopAtStart)
                                square.lineTo(screenWidth, screenHeight);
                        }
                    } else {
                        if (pointY[1] >= CharPosY) {
                            float leftY = (0 - CharPosX) * slope + CharPosY;
                            if (leftY > screenHeight) {
                                float topX = (screenHeight - CharPosY) / slope + CharPosX;
                                square.lineTo(topX, screenHeight);
                            } else
                                square.lineTo(0, leftY);
                            square.lineTo(0, screenHeight);
                            if (isRightAtStart && !isTopAtStart)
                                square.lineTo(0, 0);
                        } else {
                            float leftY = (0 - CharPosX) * slope + CharPosY;
                            if (leftY > 0) {
                                float bottomX = -CharPosY / slope + CharPosX;
                                square.lineTo(bottomX, 0);
                            } else
                                square.lineTo(0, leftY);
                            square.lineTo(0, 0);
                            if (isRightAtStart && isTopAtStart)
                                square.lineTo(screenWidth, 0);
                        }
                    }
                    // Each edge's polygon is cleared and shaded like the rectangle shadows.
                    canvas.drawPath(square, transparentPaint);
                    canvas.drawPath(square, shadowPaint);
                }
            }
        }
    }

    /**
     * An enemy counts as visible with a 500-unit world margin on every side, scaled like the map,
     * so it is handled slightly before it enters the view. POSITION_X and POSITION_Y are treated
     * as the top-left corner, while items use their centre. Example at zoom 0 with multiplier 1:
     * an enemy at x 2000 with width 80 counts while the view starts left of 2580 and ends right of
     * 1500.
     */
    @Override
    public boolean isEnemyVisible(Enemy enemy, int zoomLevel, float multiplier) {
        return getStartingX() < ((enemy.POSITION_X + enemy.getWidth() + 500f) * multiplier) / (1f + ((float) zoomLevel / 3f)) &&
                getStartingX() + screenWidth > ((enemy.POSITION_X - 500f) * multiplier) / (1f + ((float) zoomLevel / 3f)) &&
                getStartingY() < ((enemy.POSITION_Y + enemy.getHeight() + 500f) * multiplier) / (1f + ((float) zoomLevel / 3f)) &&
                getStartingY() + screenHeight > ((enemy.POSITION_Y - 500f) * multiplier) / (1f + ((float) zoomLevel / 3f));
    }

    /**
     * Same centre-based test as isThrowableVisible, applied to scopes and health items.
     */
    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase item, int zoomLevel, float multiplier) {
        return getStartingX() < ((item.getX() + (item.getWidth() / 2f)) * multiplier) / (1f + ((float) zoomLevel / 3f)) &&
                getStartingX() + screenWidth > ((item.getX() - (item.getWidth() / 2f)) * multiplier) / (1f + ((float) zoomLevel / 3f)) &&
                getStartingY() < ((item.getY() + (item.getHeight() / 2f)) * multiplier) / (1f + ((float) zoomLevel / 3f)) &&
                getStartingY() + screenHeight > ((item.getY() - (item.getHeight() / 2f)) * multiplier) / (1f + ((float) zoomLevel / 3f));
    }

    /**
     * Same centre-based test for guns lying on the map.
     */
    @Override
    public boolean isGunVisible(GunsScreenBase gun, int zoomLevel, float multiplier) {
        return getStartingX() < ((gun.getX() + (gun.getWidth() / 2f)) * multiplier) / (1f + ((float) zoomLevel / 3f)) &&
                getStartingX() + screenWidth > ((gun.getX() - (gun.getWidth() / 2f)) * multiplier) / (1f + ((float) zoomLevel / 3f)) &&
                getStartingY() < ((gun.getY() + (gun.getHeight() / 2f)) * multiplier) / (1f + ((float) zoomLevel / 3f)) &&
                getStartingY() + screenHeight > ((gun.getY() - (gun.getHeight() / 2f)) * multiplier) / (1f + ((float) zoomLevel / 3f));
    }

    /**
     * Same centre-based test for vehicles.
     */
    @Override
    public boolean isVehicleVisible(VehicleScreenBase item, int zoomLevel, float multiplier) {
        return getStartingX() < ((item.getX() + (item.getWidth() / 2f)) * multiplier) / (1f + ((float) zoomLevel / 3f)) &&
                getStartingX() + screenWidth > ((item.getX() - (item.getWidth() / 2f)) * multiplier) / (1f + ((float) zoomLevel / 3f)) &&
                getStartingY() < ((item.getY() + (item.getHeight() / 2f)) * multiplier) / (1f + ((float) zoomLevel / 3f)) &&
                getStartingY() + screenHeight > ((item.getY() - (item.getHeight() / 2f)) * multiplier) / (1f + ((float) zoomLevel / 3f));
    }

    /**
     * Returns true when the world point lies inside any rectangle or slant, edges included. Every
     * element is tested, flagged or not.
     */
    @Override
    public boolean isPointRestricted(float x, float y) {
        for (int i = 0; i < rectLength; i++) {
            boolean isWithinX = x >= Map8Properties.rectStartingPoints[i][0] && x <= Map8Properties.rectEndingPoints[i][0];
            boolean isWithinY = y >= Map8Properties.rectStartingPoints[i][1] && y <= Map8Properties.rectEndingPoints[i][1];

            if (isWithinX && isWithinY) {
                return true;
            }
        }

        for (int i = 0; i < slantLength; i++) {
            boolean isWithinX = x >= Map8Properties.slantRectStartingPoints[i][0] && x <= Map8Properties.slantRectEndingPoints[i][0];
            boolean isWithinY = y >= Map8Properties.slantRectStartingPoints[i][1] && y <= Map8Properties.slantRectEndingPoints[i][1];
            // Inside the bounding box, the slant is tested as four triangles. Each triangle is
            // formed by one edge and a third point that takes its x from one corner and its y from
            // another. Coordinates are truncated to int first.
            if (isWithinX && isWithinY) {

                // The first triangle uses points 0 and 1, with the third point at point 1's x and
                // point 0's y.
                int x1 = (int) Map8Properties.slantPoints[i][0][0];
                int y1 = (int) Map8Properties.slantPoints[i][0][1];

                int x2 = (int) Map8Properties.slantPoints[i][1][0];
                int y2 = (int) Map8Properties.slantPoints[i][1][1];

                int x3 = (int) Map8Properties.slantPoints[i][1][0];
                int y3 = (int) Map8Properties.slantPoints[i][0][1];

                if (isInside(x1, y1, x2, y2, x3, y3, (int) x, (int) y)) return true;

                // The second uses points 1 and 2, with the third point at point 1's x and point
                // 2's y.
                x2 = (int) Map8Properties.slantPoints[i][1][0];
                y2 = (int) Map8Properties.slantPoints[i][1][1];

                x3 = (int) Map8Properties.slantPoints[i][2][0];
                y3 = (int) Map8Properties.slantPoints[i][2][1];

                x1 = (int) Map8Properties.slantPoints[i][1][0];
                y1 = (int) Map8Properties.slantPoints[i][2][1];

                if (isInside(x2, y2, x3, y3, x1, y1, (int) x, (int) y)) return true;

                // The third uses points 2 and 3, with the third point at point 3's x and point 2's
                // y.
                x2 = (int) Map8Properties.slantPoints[i][2][0];
                y2 = (int) Map8Properties.slantPoints[i][2][1];

                x3 = (int) Map8Properties.slantPoints[i][3][0];
                y3 = (int) Map8Properties.slantPoints[i][3][1];

                x1 = (int) Map8Properties.slantPoints[i][3][0];
                y1 = (int) Map8Properties.slantPoints[i][2][1];

                if (isInside(x2, y2, x3, y3, x1, y1, (int) x, (int) y)) return true;

                // The fourth uses points 3 and 0, with the third point at point 3's x and point
                // 0's y.
                x2 = (int) Map8Properties.slantPoints[i][3][0];
                y2 = (int) Map8Properties.slantPoints[i][3][1];

                x3 = (int) Map8Properties.slantPoints[i][0][0];
                y3 = (int) Map8Properties.slantPoints[i][0][1];

                x1 = (int) Map8Properties.slantPoints[i][3][0];
                y1 = (int) Map8Properties.slantPoints[i][0][1];

                if (isInside(x2, y2, x3, y3, x1, y1, (int) x, (int) y)) return true;

            }
        }

        // No rectangle or triangle contains the point.
        return false;
    }

    /* A utility function to calculate area of triangle
    formed by (x1, y1) (x2, y2) and (x3, y3) */
    double area(int x1, int y1, int x2, int y2, int x3, int y3) {
        // Half the absolute cross product. With integer corners the result is a multiple of 0.5,
        // which a double holds exactly, so isInside can compare the sum of the three sub-areas
        // with the whole by equality. A point on an edge gives a zero sub-area and counts as
        // inside.
        return Math.abs((x1 * (y2 - y3) + x2 * (y3 - y1)
                + x3 * (y1 - y2)) / 2.0);
    }

    /* A function to check whether point P(x, y) lies
    inside the triangle formed by
    A(x1, y1), B(x2, y2) and C(x3, y3) */
    boolean isInside(int x1, int y1, int x2, int y2,
                     int x3, int y3, int x, int y) {
   /* Calculate area of triangle ABC */
        double A = area(x1, y1, x2, y2, x3, y3);

   /* Calculate area of triangle PBC */
        double A1 = area(x, y, x2, y2, x3, y3);

   /* Calculate area of triangle PAC */
        double A2 = area(x1, y1, x, y, x3, y3);

   /* Calculate area of triangle PAB */
        double A3 = area(x1, y1, x2, y2, x, y);

   /* Check if sum of A1, A2 and A3
      is same as A */
        return (A == A1 + A2 + A3);
    }

    /**
     * Stores the velocity cut to a whole number: 7.9 becomes 7 and −7.9 becomes −7.
     */
    @Override
    public void setVelocityY(float velocity) {
        VELOCITY_Y_G = (int) velocity;
    }

    /**
     * Clips the segment from (x1, y1) to (x2, y2) against every rectangle and slant, as
     * bulletCorrection does, and reports whether the end moved. x1c and y1c hold the moving end,
     * and x1a, y1a, x1b and y1b hold its bounding box.
     */
    @Override
    public boolean isLineRestricted(float x1, float y1, float x2, float y2) {
        float x1a, x1b, x1c;
        float y1a, y1b, y1c;

        x1a = Math.min(x1, x2);
        y1a = Math.min(y1, y2);
        x1b = Math.max(x1, x2);
        y1b = Math.max(y1, y2);

        x1c = x2;
        y1c = y2;

        for (int i = 0; i < rectLength; i++) {
            boolean xDetection, yDetection;
            // Coarse filter: on each axis, the segment's lower bound is inside the rectangle, or
            // the rectangle's start lies within the segment's range.
            xDetection = (Map8Properties.rectStartingPoints[i][0] <= x1a && Map8Properties.rectEndingPoints[i][0] >= x1a) ||
                    (Map8Properties.rectStartingPoints[i][0] <= x1b && Map8Properties.rectStartingPoints[i][0] >= x1a);

            yDetection = (Map8Properties.rectStartingPoints[i][1] <= y1a && Map8Properties.rectEndingPoints[i][1] >= y1a) ||
                    (Map8Properties.rectStartingPoints[i][1] <= y1b && Map8Properties.rectStartingPoints[i][1] >= y1a);

            if (xDetection && yDetection) {
                float dx = x1c - x1;
                float dy = y1c - y1;

                // Horizontal and vertical lines are clipped to the first edge they meet without
                // slope math.
                if (dy == 0) {
                    if (dx > 0) {
                        if (y1 >= Map8Properties.rectStartingPoints[i][1] && y1 <= Map8Properties.rectEndingPoints[i][1]) {
                            x1c = (int) Map8Properties.rectStartingPoints[i][0];

                            x1a = Math.min(x1, x1c);
                            x1b = Math.max(x1, x1c);
                        }
                    } else {
                        if (y1 >= Map8Properties.rectStartingPoints[i][1] && y1 <= Map8Properties.rectEndingPoints[i][1]) {
                            x1c = (int) Map8Properties.rectEndingPoints[i][0];

                            x1a = Math.min(x1, x1c);
                            x1b = Math.max(x1, x1c);
                        }
                    }
                } else if (dx == 0) {
                    if (dy > 0) {
                        if (x1 >= Map8Properties.rectStartingPoints[i][0] && x1 <= Map8Properties.rectEndingPoints[i][0]) {
                            y1c = (int) Map8Properties.rectStartingPoints[i][1];

                            y1a = Math.min(y1, y1c);
                            y1b = Math.max(y1, y1c);
                        }
                    } else {
                        if (x1 >= Map8Properties.rectStartingPoints[i][0] && x1 <= Map8Properties.rectEndingPoints[i][0]) {
                            y1c = (int) Map8Properties.rectEndingPoints[i][1];

                            y1a = Math.min(y1, y1c);
                            y1b = Math.max(y1, y1c);
                        }
                    }
                } else {
                    // The two corners lie on opposite sides of the line (or on it) when the cross products differ in sign
                    if (dx > 0) {
                        if (dy < 0) {
                            // Example: from (0, 0) to (100, −100), with a rectangle whose left
                            // edge is at 50 spanning y −80 to −20. The terms −3000 and 3000 differ
                            // in sign, so the end becomes (50, −50).
                            if (((double) (Map8Properties.rectStartingPoints[i][1] - y1) * (dx) - (double) (Map8Properties.rectStartingPoints[i][0] - x1) * (dy)) *
                                    ((double) (Map8Properties.rectEndingPoints[i][1] - y1) * (dx) - (double) (Map8Properties.rectStartingPoints[i][0] - x1) * (dy)) <= 0) {
                                // The new end is truncated to whole units, and y follows from the
                                // slope.
                                x1c = (int) (Map8Properties.rectStartingPoints[i][0]);
                                y1c = y1 + (int) ((double) (dy) * ((x1c - x1)) / (dx));

                                x1a = Math.min(x1, x1c);
                                y1a = Math.min(y1, y1c);

                                x1b = Math.max(x1, x1c);
                                y1b = Math.max(y1, y1c);
                            } else if (((double) (Map8Properties.rectEndingPoints[i][1] - y1) * (dx) - (double) (Map8Properties.rectStartingPoints[i][0] - x1) * (dy)) *
                                    ((double) (Map8Properties.rectEndingPoints[i][1] - y1) * (dx) - (double) (Map8Properties.rectEndingPoints[i][0] - x1) * (dy)) <= 0) {
                                // When the left edge is missed, the bottom edge is tried, and x
                                // follows from the slope.
                                y1c = (int) (Map8Properties.rectEndingPoints[i][1]);
                                x1c = x1 + (int) ((double) (dx) * ((y1c - y1)) / (dy));

                                x1a = Math.min(x1, x1c);
                                y1a = Math.min(y1, y1c);

                                x1b = Math.max(x1, x1c);
                                y1b = Math.max(y1, y1c);
                            }
                        } else {
                            // Moving right and down: the left edge first, then the top edge.
                            if (((double) (Map8Properties.rectStartingPoints[i][1] - y1) * (dx) - (double) (Map8Properties.rectStartingPoints[i][0] - x1) * (dy)) *
                                    ((double) (Map8Properties.rectEndingPoints[i][1] - y1) * (dx) - (double) (Map8Properties.rectStartingPoints[i][0] - x1) * (dy)) <= 0) {
                                x1c = (int) (Map8Properties.rectStartingPoints[i][0]);
                                y1c = y1 + (int) ((double) (dy) * ((x1c - x1)) / (dx));

                                x1a = Math.min(x1, x1c);
                                y1a = Math.min(y1, y1c);

                                x1b = Math.max(x1, x1c);
                                y1b = Math.max(y1, y1c);
                            } else if (((double) (Map8Properties.rectStartingPoints[i][1] - y1) * (dx) - (double) (Map8Properties.rectStartingPoints[i][0] - x1) * (dy)) *
                                    ((double) (Map8Properties.rectStartingPoints[i][1] - y1) * (dx) - (double) (Map8Properties.rectEndingPoints[i][0] - x1) * (dy)) <= 0) {
                                y1c = (int) (Map8Properties.rectStartingPoints[i][1]);
                                x1c = x1 + (int) ((double) (dx) * ((y1c - y1)) / (dy));

                                x1a = Math.min(x1, x1c);
                                y1a = Math.min(y1, y1c);

                                x1b = Math.max(x1, x1c);
                                y1b = Math.max(y1, y1c);
                            }
                        }
                    } else {
                        // Moving left: the right edge first, then the bottom or the top edge
                        // depending on dy.
                        if (dy < 0) {
                            if (((double) (Map8Properties.rectStartingPoints[i][1] - y1) * (dx) - (double) (Map8Properties.rectEndingPoints[i][0] - x1) * (dy)) *
                                    ((double) (Map8Properties.rectEndingPoints[i][1] - y1) * (dx) - (double) (Map8Properties.rectEndingPoints[i][0] - x1) * (dy)) <= 0) {
                                x1c = (int) (Map8Properties.rectEndingPoints[i][0]);
                                y1c = y1 + (int) ((double) (dy) * ((x1c - x1)) / (dx));

                                x1a = Math.min(x1, x1c);
                                y1a = Math.min(y1, y1c);

                                x1b = Math.max(x1, x1c);
                                y1b = Math.max(y1, y1c);
                            } else if (((double) (Map8Properties.rectEndingPoints[i][1] - y1) * (dx) - (double) (Map8Properties.rectStartingPoints[i][0] - x1) * (dy)) *
                                    ((double) (Map8Properties.rectEndingPoints[i][1] - y1) * (dx) - (double) (Map8Properties.rectEndingPoints[i][0] - x1) * (dy)) <= 0) {
                                y1c = (int) (Map8Properties.rectEndingPoints[i][1]);
                                x1c = x1 + (int) ((double) (dx) * ((y1c - y1)) / (dy));

                                x1a = Math.min(x1, x1c);
                                y1a = Math.min(y1, y1c);

                                x1b = Math.max(x1, x1c);
                                y1b = Math.max(y1, y1c);
                            }
                        } else {
                            if (((double) (Map8Properties.rectStartingPoints[i][1] - y1) * (dx) - (double) (Map8Properties.rectEndingPoints[i][0] - x1) * (dy)) *
                                    ((double) (Map8Properties.rectEndingPoints[i][1] - y1) * (dx) - (double) (Map8Properties.rectEndingPoints[i][0] - x1) * (dy)) <= 0) {
                                x1c = (int) (Map8Properties.rectEndingPoints[i][0]);
                                y1c = y1 + (int) ((double) (dy) * ((x1c - x1)) / (dx));

                                x1a = Math.min(x1, x1c);
                                y1a = Math.min(y1, y1c);

                                x1b = Math.max(x1, x1c);
                                y1b = Math.max(y1, y1c);
                            } else if (((double) (Map8Properties.rectStartingPoints[i][1] - y1) * (dx) - (double) (Map8Properties.rectStartingPoints[i][0] - x1) * (dy)) *
                                    ((double) (Map8Properties.rectStartingPoints[i][1] - y1) * (dx) - (double) (Map8Properties.rectEndingPoints[i][0] - x1) * (dy)) <= 0) {
                                y1c = (int) (Map8Properties.rectStartingPoints[i][1]);
                                x1c = x1 + (int) ((double) (dx) * ((y1c - y1)) / (dy));

                                x1a = Math.min(x1, x1c);
                                y1a = Math.min(y1, y1c);

                                x1b = Math.max(x1, x1c);
                                y1b = Math.max(y1, y1c);
                            }
                        }
                    }
                }
            }
        }

        for (int i = 0; i < slantLength; i++) {
            boolean xDetection, yDetection;
            xDetection = (Map8Properties.slantRectStartingPoints[i][0] <= x1a && Map8Properties.slantRectEndingPoints[i][0] >= x1a) ||
                    (Map8Properties.slantRectStartingPoints[i][0] <= x1b && Map8Properties.slantRectStartingPoints[i][0] >= x1a);

            yDetection = (Map8Properties.slantRectStartingPoints[i][1] <= y1a && Map8Properties.slantRectEndingPoints[i][1] >= y1a) ||
                    (Map8Properties.slantRectStartingPoints[i][1] <= y1b && Map8Properties.slantRectStartingPoints[i][1] >= y1a);

            // Each of the four slant edges is tried against the possibly shortened line.
            if (xDetection && yDetection) {
                // Check each edge of the slanted quadrilateral and shorten the line to the nearest intersection
                for (int j = 0; j < 4; j++) {
                    float dx = x1c - x1;
                    float dy = y1c - y1;
                    // Zero or a negative product means the edge's corners lie on opposite sides of
                    // the line, or on it.
                    if (((double) (Map8Properties.slantPoints[i][j][1] - y1) * (dx) - (double) (Map8Properties.slantPoints[i][j][0] - x1) * (dy)) *
                            ((double) (Map8Properties.slantPoints[i][(j + 1) % 4][1] - y1) * (dx) - (double) (Map8Properties.slantPoints[i][(j + 1) % 4][0] - x1) * (dy)) <= 0) {
                        Point intersectionPoint = Calculation.lineLineIntersection(new Point((int) x1, (int) y1),
                                new Point((int) x1c, (int) y1c),
                                new Point((int) Map8Properties.slantPoints[i][j][0], (int) Map8Properties.slantPoints[i][j][1]),
                                new Point((int) Map8Properties.slantPoints[i][(j + 1) % 4][0], (int) Map8Properties.slantPoints[i][(j + 1) % 4][1]));

                        // A result of Integer.MAX_VALUE for both coordinates is treated as no
                        // intersection.
                        if ((intersectionPoint.x != Integer.MAX_VALUE || intersectionPoint.y != Integer.MAX_VALUE)) {
                            // The hit must lie ahead of the start on both axes.
                            if (dx * (intersectionPoint.x - x1) >= 0 && dy * (intersectionPoint.y - y1) >= 0) {
                                // It must also be closer than the current end, so the nearest edge
                                // wins.
                                if ((intersectionPoint.x - x1) * (intersectionPoint.x - x1) + (intersectionPoint.y - y1) * (intersectionPoint.y - y1) <
                                        (dx * dx + dy * dy)) {
                                    x1c = intersectionPoint.x;
                                    y1c = intersectionPoint.y;

                                    x1a = Math.min(x1, x1c);
                                    y1a = Math.min(y1, y1c);

                                    x1b = Math.max(x1, x1c);
                                    y1b = Math.max(y1, y1c);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Any clipping moves the end, so true means something lies between the two points. A clip
        // that lands exactly on the original end after truncation reports false.
        return x1c != x2 || y1c != y2;

    }

    @Override
    public List<Enemy> getEnemyList() {
        return enemies;
    }

    /**
     * Moves an enemy by its horizontal direction and a gravity-based vertical step, then resolves
     * collisions against all rectangles and slants in world units. The order is the same as for
     * the player, but with no on-screen filter.
     */
    @Override
    public void correctEnemyPosition(Enemy enemy) {
        long delta = 0;
        // While standing, the timer is refreshed, so the fall time is 0. In the air, delta is the
        // milliseconds since the enemy last stood.
        if(enemy.isOnSurface)enemy.lastTime = System.currentTimeMillis();
        else delta = System.currentTimeMillis() - enemy.lastTime;
        double diff = delta;

        // Time is measured in 33 ms ticks: 330 ms in the air gives diff 10.
        diff = diff/33.0;
        //noinspection SuspiciousNameCombination
        float ENEMY_WIDTH = enemy.getWidth();
        float ENEMY_HEIGHT = enemy.getHeight();

        // A jump from standing would otherwise have diff 0 and not move. Forcing 1 lets the first
        // tick take effect.
        if (diff == 0 && enemy.VELOCITY_Y != 0)diff = 1;

        float playerPosX = enemy.POSITION_X;
        float playerPosY = enemy.POSITION_Y;
        float playerPosYBottom = playerPosY + ENEMY_HEIGHT;
        float playerPosXRight = playerPosX + ENEMY_WIDTH;
        float temp = enemy.DIRECTION_Y;
        // DIRECTION_Y is the total vertical offset since take-off, v·t + g·t²/2 truncated to an
        // int. The step for this call is its change from the previous value. Example: VELOCITY_Y
        // −20, GRAVITY_Y 2 and diff 3 give −60 + 9 = −51.
        enemy.DIRECTION_Y = (int)(enemy.VELOCITY_Y * diff + GRAVITY_Y*0.5*diff*diff);
        float deltaY= enemy.DIRECTION_Y -temp;
        // An unchanged offset still moves by twice the gravity, and downward steps are capped at
        // MAX_VELOCITY. With GRAVITY_Y at its starting value of 0, the fallback step is 0.
        if(deltaY == 0){deltaY = 2*GRAVITY_Y;}
        else if(deltaY > MAX_VELOCITY){deltaY = MAX_VELOCITY;}

        // DIRECTION_X is truncated towards zero before use.
        float playerPosX_New = playerPosX + (int)enemy.DIRECTION_X;
        float playerPosY_New = playerPosY + deltaY;
        float playerPosXRight_New = playerPosX_New + ENEMY_WIDTH;
        float playerPosYBottom_New = playerPosY_New + ENEMY_HEIGHT;

        // Walls follow the player rule: the enemy stops one unit short of the nearest wall between
        // its current and proposed edge. The vertical overlap is tested with the current box.
        if(enemy.DIRECTION_X > 0) {
            for (int i = 0; i < rectLength; i++) {
                boolean Xpresent = false, Ypresent = false;
                if (((Map8Properties.rectStartingPoints[i][1] <= (playerPosY) &&
                        (Map8Properties.rectEndingPoints[i][1] >= (playerPosY)))) ||
                        ((Map8Properties.rectStartingPoints[i][1] <= (playerPosYBottom) &&
                                (Map8Properties.rectEndingPoints[i][1] >= (playerPosYBottom)))))
                    Ypresent = true;
                if (((playerPosY <= (Map8Properties.rectStartingPoints[i][1]) &&
                        (playerPosYBottom >= (Map8Properties.rectStartingPoints[i][1])))) ||
                        ((playerPosY <= (Map8Properties.rectEndingPoints[i][1]) &&
                                (playerPosYBottom >= (Map8Properties.rectEndingPoints[i][1])))))
                    Ypresent = true;
                if (Ypresent) {
                    if ((Map8Properties.rectStartingPoints[i][0] >= (playerPosXRight)
                            && (Map8Properties.rectStartingPoints[i][0]) <= (playerPosXRight_New))) {
                        Xpresent = true;
                    }
                }

                if (Xpresent) {
                    playerPosXRight_New = Map8Properties.rectStartingPoints[i][0] - 1;
                    playerPosX_New = playerPosXRight_New - ENEMY_WIDTH;
                }
            }
        }
        else if(enemy.DIRECTION_X < 0){

            // Mirror case for moving left, against rectangles' right edges.
            for(int i=0; i<rectLength; i++){
                boolean Xpresent = false, Ypresent = false;
                if(((Map8Properties.rectEndingPoints[i][1] >= (playerPosY) &&
                        (Map8Properties.rectStartingPoints[i][1] <= (playerPosY)))) ||
                        ((Map8Properties.rectEndingPoints[i][1] >= (playerPosYBottom) &&
                                (Map8Properties.rectStartingPoints[i][1] <= (playerPosYBottom)))))
                    Ypresent = true;
                if(((playerPosYBottom >= (Map8Properties.rectEndingPoints[i][1]) &&
                        (playerPosY <= (Map8Properties.rectEndingPoints[i][1])))) ||
                        ((playerPosYBottom >= (Map8Properties.rectStartingPoints[i][1]) &&
                                (playerPosY <= (Map8Properties.rectStartingPoints[i][1])))))
                    Ypresent = true;
                if(Ypresent){
                    if((Map8Properties.rectEndingPoints[i][0] <= (playerPosX)
                            && (Map8Properties.rectEndingPoints[i][0]) >= (playerPosX_New))){
                        Xpresent = true;
                    }
                }

                if (Xpresent){
                    playerPosX_New = Map8Properties.rectEndingPoints[i][0] + 1;
                    playerPosXRight_New = playerPosX_New + ENEMY_WIDTH;
                }
            }

        }

        // Set by floors and by most slant cases below, and written to the enemy at the end. It
        // decides whether the next call refreshes the timer.
        boolean onSurface = false;
        // A floor is one whose top lies between the current and the proposed bottom, with x tested
        // on the corrected box. The enemy lands one unit above it.
        if(deltaY > 0)  {
            for(int i=0; i<rectLength; i++) {
                boolean Xpresent = false, Ypresent = false;

                if (((Map8Properties.rectStartingPoints[i][0] <= (playerPosX_New) &&
                        (Map8Properties.rectEndingPoints[i][0] >= (playerPosX_New)))) ||
                        ((Map8Properties.rectStartingPoints[i][0] <= (playerPosXRight_New) &&
                                (Map8Properties.rectEndingPoints[i][0] >= (playerPosXRight_New)))))
                    Xpresent = true;
                if (((playerPosX_New <= (Map8Properties.rectStartingPoints[i][0]) &&
                        (playerPosXRight_New >= (Map8Properties.rectStartingPoints[i][0])))) ||
                        ((playerPosX_New <= (Map8Properties.rectEndingPoints[i][0]) &&
                                (playerPosXRight_New >= (Map8Properties.rectEndingPoints[i][0])))))
                    Xpresent = true;
                if (Xpresent) {
                    if((Map8Properties.rectStartingPoints[i][1] >= (playerPosYBottom)
                            && (Map8Properties.rectStartingPoints[i][1]) <= playerPosYBottom_New)){
                        Ypresent = true;
                    }
                }

                if (Ypresent){
                    playerPosYBottom_New = Map8Properties.rectStartingPoints[i][1] - 1;
                    playerPosY_New = playerPosYBottom_New - ENEMY_HEIGHT;
                    onSurface = true;
                    // The enemy's own reset, defined in Enemy.
                    enemy.gravityJumpTimeReset();

                }
            }

        }
        else if(deltaY < 0){

            // Rising into a rectangle's bottom places the enemy one unit below it and resets its
            // vertical motion, without counting as standing.
            for(int i=0; i<rectLength; i++) {
                boolean Xpresent = false, Ypresent = false;

                if (((Map8Properties.rectEndingPoints[i][0] >= (playerPosX_New) &&
                        (Map8Properties.rectStartingPoints[i][0] <= (playerPosX_New)))) ||
                        ((Map8Properties.rectEndingPoints[i][0] >= (playerPosXRight_New) &&
                                (Map8Properties.rectStartingPoints[i][0] <= (playerPosXRight_New)))))
                    Xpresent = true;
                if (((playerPosX_New <= (Map8Properties.rectEndingPoints[i][0]) &&
                        (playerPosXRight_New >= (Map8Properties.rectEndingPoints[i][0])))) ||
                        ((playerPosXRight_New >= (Map8Properties.rectStartingPoints[i][0]) &&
                                (playerPosX_New <= (Map8Properties.rectStartingPoints[i][0])))))
                    Xpresent = true;
                if (Xpresent) {
                    if((Map8Properties.rectEndingPoints[i][1] <= (playerPosY)
                            && (Map8Properties.rectEndingPoints[i][1]) >= playerPosY_New)){
                        Ypresent = true;
                    }
                }

                if (Ypresent){
                    playerPosY_New = Map8Properties.rectEndingPoints[i][1] + 1;
                    playerPosYBottom_New = playerPosY_New + ENEMY_HEIGHT;
                    enemy.gravityJumpTimeReset();
                }
            }

        }

        // Collisions with the slanted platforms
        for(int i =0; i< slantLength; i++){
            // Unlike the player code, the else-if chain applies at most one slant case per slant.
            // Side pushes at the left and right corners also count as standing.
            boolean Xpresent1 = false, Xpresent2 = false, Ypresent1 = false, Ypresent2 = false;

            Xpresent1 = playerPosX_New >= Map8Properties.slantRectStartingPoints[i][0] &&
                    playerPosX_New <= Map8Properties.slantRectEndingPoints[i][0];
            Xpresent2 = playerPosXRight_New >= Map8Properties.slantRectStartingPoints[i][0] &&
                    playerPosXRight_New <= Map8Properties.slantRectEndingPoints[i][0];
            Ypresent1 = playerPosY_New >= Map8Properties.slantRectStartingPoints[i][1] &&
                    playerPosY_New <= Map8Properties.slantRectEndingPoints[i][1];
            Ypresent2 = playerPosYBottom_New >= Map8Properties.slantRectStartingPoints[i][1] &&
                    playerPosYBottom_New <= Map8Properties.slantRectEndingPoints[i][1];

            // Skips a slant whose bounding box the proposed box misses on either axis.
            if((!Xpresent1 && !Xpresent2) || (!Ypresent1 && !Ypresent2)){
                continue;
            }

            // The corner cases assume the same left, top, right and bottom point order as the
            // player code.
            if(playerPosY_New <= Map8Properties.slantPoints[i][0][1] &&
                    playerPosYBottom_New >= Map8Properties.slantPoints[i][0][1] &&
                    (playerPosXRight_New < Map8Properties.slantPoints[i][1][0])){
                playerPosXRight_New = Map8Properties.slantPoints[i][0][0] - 1;
                playerPosX_New = playerPosXRight_New - ENEMY_WIDTH;
                onSurface = true;
            }
            else if(playerPosY_New <= Map8Properties.slantPoints[i][2][1] && playerPosYBottom_New >= Map8Properties.slantPoints[i][2][1] &&
                    (playerPosX_New > Map8Properties.slantPoints[i][1][0])){
                playerPosX_New = Map8Properties.slantPoints[i][2][0] + 1;
                playerPosXRight_New = playerPosX_New + ENEMY_WIDTH;
                onSurface = true;
            }
            else if(playerPosX_New <= Map8Properties.slantPoints[i][1][0] && playerPosXRight_New >= Map8Properties.slantPoints[i][1][0] &&
                    (playerPosYBottom_New < Map8Properties.slantPoints[i][2][1])){
                // Standing on the top corner: the bottom goes one unit above it, and the enemy
                // counts as landed.
                playerPosYBottom_New = Map8Properties.slantPoints[i][1][1] - 1;
                playerPosY_New = playerPosYBottom_New - ENEMY_HEIGHT;
                enemy.gravityJumpTimeReset();
                onSurface = true;
            }

            else if(playerPosX_New <= Map8Properties.slantPoints[i][3][0] &&
                    playerPosXRight_New >= Map8Properties.slantPoints[i][3][0] && (playerPosY_New > Map8Properties.slantPoints[i][2][1])){
                // Hitting the bottom corner from below pushes the top one unit under it, without
                // counting as standing.
                playerPosY_New = Map8Properties.slantPoints[i][3][1] + 1;
                playerPosYBottom_New = playerPosY_New + ENEMY_HEIGHT;
                enemy.gravityJumpTimeReset();
            }
            else if(playerPosXRight_New >= Map8Properties.slantPoints[i][0][0] && playerPosXRight_New <= Map8Properties.slantPoints[i][1][0] &&
                    playerPosYBottom_New <= Map8Properties.slantPoints[i][0][1] && playerPosYBottom_New >= Map8Properties.slantPoints[i][1][1] &&
                    ((playerPosYBottom_New - Map8Properties.slantPoints[i][0][1])*
                            (Map8Properties.slantPoints[i][1][0] - Map8Properties.slantPoints[i][0][0])) >=
                            ((Map8Properties.slantPoints[i][1][1] - Map8Properties.slantPoints[i][0][1])*
                                    (playerPosXRight_New - Map8Properties.slantPoints[i][0][0]))){
                // Lifts the bottom-right corner onto the edge from the left corner to the top
                // corner, at the box's right x.
                playerPosYBottom_New = Map8Properties.slantPoints[i][0][1] + ((Map8Properties.slantPoints[i][1][1] - Map8Properties.slantPoints[i][0][1]) *
                        (playerPosXRight_New - Map8Properties.slantPoints[i][0][0]))
                        / (Map8Properties.slantPoints[i][1][0] - Map8Properties.slantPoints[i][0][0]);
                playerPosY_New = playerPosYBottom_New - ENEMY_HEIGHT;
                enemy.gravityJumpTimeReset();
                playerPosX_New = playerPosXRight_New - ENEMY_WIDTH;
                onSurface = true;
            }
            else if(playerPosX_New >= Map8Properties.slantPoints[i][1][0] && playerPosX_New <= Map8Properties.slantPoints[i][2][0] &&
                    playerPosYBottom_New <= Map8Properties.slantPoints[i][2][1] && playerPosYBottom_New >= Map8Properties.slantPoints[i][1][1] &&
                    ((playerPosYBottom_New - Map8Properties.slantPoints[i][1][1])*
                            (Map8Properties.slantPoints[i][2][0] - Map8Properties.slantPoints[i][1][0])) >=
                            ((Map8Properties.slantPoints[i][2][1] - Map8Properties.slantPoints[i][1][1])*
                                    (playerPosX_New - Map8Properties.slantPoints[i][1][0]))){
                // Lifts the bottom-left corner onto the edge from the top corner to the right
                // corner, at the box's left x.
                playerPosYBottom_New = Map8Properties.slantPoints[i][1][1] + ((Map8Properties.slantPoints[i][2][1] - Map8Properties.slantPoints[i][1][1]) *
                        (playerPosX_New - Map8Properties.slantPoints[i][1][0]))
                        / (Map8Properties.slantPoints[i][2][0] - Map8Properties.slantPoints[i][1][0]);
                playerPosY_New = playerPosYBottom_New - ENEMY_HEIGHT;
                enemy.gravityJumpTimeReset();
                playerPosXRight_New = playerPosX_New + ENEMY_WIDTH;
                onSurface = true;
            }
            else if(playerPosX_New >= Map8Properties.slantPoints[i][3][0] && playerPosX_New <= Map8Properties.slantPoints[i][2][0] &&
                    playerPosY_New <= Map8Properties.slantPoints[i][3][1] && playerPosY_New >= Map8Properties.slantPoints[i][2][1] &&
                    ((playerPosY_New - Map8Properties.slantPoints[i][2][1])*
                            (Map8Properties.slantPoints[i][3][0] - Map8Properties.slantPoints[i][2][0])) >=
                            ((Map8Properties.slantPoints[i][3][1] - Map8Properties.slantPoints[i][2][1])*
                                    (playerPosX_New - Map8Properties.slantPoints[i][2][0]))){
                // Push the top-left corner back onto the underside edge
                float C = Map8Properties.slantPoints[i][2][0] * Map8Properties.slantPoints[i][3][1] -
                        Map8Properties.slantPoints[i][3][0] * Map8Properties.slantPoints[i][2][1];
                // Same perpendicular projection as in correctCharacterPosition. B is a divisor, so
                // this edge must not be vertical.
                float A = Map8Properties.slantPoints[i][3][1] - Map8Properties.slantPoints[i][2][1];
                float B = Map8Properties.slantPoints[i][3][0] - Map8Properties.slantPoints[i][2][0];
                float scaledY = playerPosY_New*A;
                float projectedY = (scaledY*A + playerPosX_New*A*B - C*B)/(A*A + B*B);
                playerPosX_New = (scaledY + playerPosX_New*B - A*projectedY)/B;
                playerPosX_New += 1;
                playerPosY_New = projectedY + 1;
                playerPosXRight_New = playerPosX_New + ENEMY_WIDTH;
                playerPosYBottom_New = playerPosY_New + ENEMY_HEIGHT;
            }
            else if(playerPosXRight_New >= Map8Properties.slantPoints[i][0][0] && playerPosXRight_New <= Map8Properties.slantPoints[i][3][0] &&
                    playerPosY_New <= Map8Properties.slantPoints[i][3][1] && playerPosY_New >= Map8Properties.slantPoints[i][0][1] &&
                    ((playerPosY_New - Map8Properties.slantPoints[i][3][1])*
                            (Map8Properties.slantPoints[i][0][0] - Map8Properties.slantPoints[i][3][0])) >=
                            ((Map8Properties.slantPoints[i][0][1] - Map8Properties.slantPoints[i][3][1])*
                                    (playerPosXRight_New - Map8Properties.slantPoints[i][3][0]))){
                // Push the top-right corner back onto the underside edge
                float C = Map8Properties.slantPoints[i][3][0] * Map8Properties.slantPoints[i][0][1] -
                        Map8Properties.slantPoints[i][0][0] * Map8Properties.slantPoints[i][3][1];
                // Same projection for the underside edge from the bottom corner to the left
                // corner, with the right edge moved one unit left.
                float A = Map8Properties.slantPoints[i][0][1] - Map8Properties.slantPoints[i][3][1];
                float B = Map8Properties.slantPoints[i][0][0] - Map8Properties.slantPoints[i][3][0];
                float scaledY = playerPosY_New*A;
                float projectedY = (scaledY*A + playerPosXRight_New*A*B - C*B)/(A*A + B*B);
                playerPosXRight_New = (scaledY + playerPosXRight_New*B - A*projectedY)/B;
                playerPosXRight_New -= 1;
                playerPosY_New = projectedY + 1;
                playerPosX_New = playerPosXRight_New - ENEMY_WIDTH;
                playerPosYBottom_New = playerPosY_New + ENEMY_HEIGHT;
            }
        }

        // Written back as floats, so unlike the player the enemy keeps fractional positions from
        // the slope snaps.
        enemy.POSITION_X = playerPosX_New;
        enemy.POSITION_Y = playerPosY_New;

        enemy.isOnSurface = onSurface;
    }

    /**
     * Level code passed to the constructor. It drives the fire interval chain in drawBackLayer.
     */
    @Override
    public int getType() {
        return mapType;
    }

    @Override
    public MainActivity getActivity() {
        return mainActivity;
    }

    /**
     * Returns GRAVITY_Y, which is 0 unless it is set from outside.
     */
    @Override
    public float getGravity() {
        return GRAVITY_Y;
    }

    /**
     * Fixed map size in world units, independent of screen size and zoom.
     */
    @Override
    public int getMapHeight() {
        return 3900;
    }

    @Override
    public int getMapWidth() {
        return 7000;
    }
}
