/*
 * Defines one playable map in three parts: a randomly chosen layout of pickups, an enemy set
 * picked by level code, and world geometry made of axis-aligned rectangles and four-cornered
 * slanted shapes read from Map4Properties. The constructor pre-scales that geometry, and the
 * decorative Bezier paths, for four zoom levels, so drawing only has to subtract the camera
 * origin. Each frame drawBackLayer must run first: it clears and refills the on-screen flags,
 * moves the camera and draws the terrain. correctCharacterPosition, the crouch and prone checks,
 * the slant part of throwableCorrection and drawFrontLayer consider only elements flagged in that
 * call. By contrast, bulletCorrection, isLineRestricted, correctEnemyPosition and the two-argument
 * isPointRestricted test every element. Collision and line tests work in unscaled map units, while
 * drawing works in scaled pixels offset by the camera origin.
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
import com.prineto.fpsfight.guns.RevolverMap;
import com.prineto.fpsfight.guns.S12kMap;
import com.prineto.fpsfight.guns.SniperMap;
import com.prineto.fpsfight.guns.TSMGMap;
import com.prineto.fpsfight.guns.UziMap;
import com.prineto.fpsfight.guns.VSSMap;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map4Properties;
import com.prineto.fpsfight.maps.TrainingMapProperties;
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
import com.prineto.fpsfight.vehicle.Carpet;
import com.prineto.fpsfight.vehicle.VehicleScreenBase;
import com.prineto.fpsfight.vehicle.VehicleScreenManage;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Every override here reads the static tables of Map4Properties, and for decorative shapes
 * TrainingMapProperties, so editing a table changes drawing, shadows and collision together. The
 * scaled copies held in the fields below are built once in the constructor and are not rebuilt
 * afterwards, so table changes at run time reach collision but not drawing.
 */
public class MapClassic4 extends Maps {

    /**
     * Bottom-right corner of the visible window in scaled pixel units. drawBackLayer keeps it
     * equal to actualSTX and actualSTY plus the screen width and height, and its visibility tests
     * compare each pre-scaled element against the half-open range from start to end.
     */
    float actualEndX;
    float actualEndY;
    /**
     * Gravity term used in 0.5 * GRAVITY_Y * t * t, with t counted in 33 ms steps. The player and
     * enemy updates both read it, and being public it can be changed from outside. With the value
     * 1, a fall from rest has covered 0.5 * 30 * 30 = 450 units after 30 steps, about one second,
     * and it is also the base of the 2-unit ground probe.
     */
    public float GRAVITY_Y = 1f;
    /**
     * Initial vertical speed of the player's current arc; a negative value moves up. A jump sets
     * it to -30 or -20, and setVelocityY sets it to the integer part of its argument.
     * gravityJumpTimeReset puts it back to 0 on any landing or head bump, so each fall after
     * contact starts from rest.
     */
    public float VELOCITY_Y_G = 0f;
    /**
     * Cap on the downward step per update for the player and for enemies. However large t grows, a
     * fall moves at most 50 units per call. Upward steps are not limited by this value.
     */
    public float MAX_VELOCITY = 50f;
    /**
     * Integer vertical displacement since the current arc began, as computed on the previous
     * update. correctCharacterPosition subtracts it from the new displacement to get this frame's
     * step, so it must be zeroed whenever the arc restarts, as gravityJumpTimeReset does.
     */
    private float directionY = 0f;
    /**
     * Top-left of the camera in scaled pixel units: map units times factor, divided by 1 + level /
     * 3, so it matches the pre-scaled geometry for the current zoom. getStartingX and getStartingY
     * return these values, and every visibility check compares against them.
     */
    float actualSTX = 0f, actualSTY = 0f;
    /**
     * Camera offset toward the aim direction. It persists between frames and, while unscoped,
     * drawBackLayer moves it a limited amount toward the gamepad target each frame, so the view
     * eases toward the aim instead of snapping.
     */
    float aimCorrectionX = 0f, aimCorrectionY = 0f;
    /**
     * Lets drawBackLayer put the player at the spawn point on its first call only; it is never
     * cleared again.
     */
    private boolean isCharacterPositionSet = false;
    /**
     * Rectangle top-left corners scaled for zoom levels 0 to 3, indexed [zoom][rectangle][x or y].
     * Drawing, culling and shadows read these, while all collision code reads the unscaled
     * Map4Properties tables.
     */
    private final float[][][] rectStartingPoints = new float[4][Map4Properties.rectStartingPoints.length][2];
    /**
     * Bottom-right corners matching rectStartingPoints. Both tables are walked with rectLength,
     * which comes from the ending table, so Map4Properties must list the same number of starting
     * and ending points.
     */
    private final float[][][] rectEndingPoints = new float[4][Map4Properties.rectEndingPoints.length][2];
    /**
     * Corner points of every slanted shape per zoom level, indexed [zoom][shape][corner][x or y].
     * Drawing connects corner k to corner (k + 1) % 4, and the shadow code casts one shadow per
     * such edge.
     */
    private final float[][][][] slantPoints = new float[4][Map4Properties.slantPoints.length][4][2];
    /**
     * Scaled top-left of each slanted shape's bounding box per zoom level. These arrays are sized
     * from slantPoints.length, while every loop uses slantLength from
     * slantRectStartingPoints.length, so those Map4Properties tables must be equally long.
     */
    private final float[][][] slantRectStartingPoints = new float[4][Map4Properties.slantPoints.length][2];
    private final float[][][] slantRectEndingPoints = new float[4][Map4Properties.slantPoints.length][2];
    /**
     * Set by setVelocityY. The next correctCharacterPosition call then evaluates the arc at t = 1
     * instead of the elapsed airborne time, and clears the flag again.
     */
    private boolean isNadeJump = false;
    /**
     * Shadow fill: black at alpha 150. It is drawn right after transparentPaint, whose CLEAR mode
     * first makes the same pixels fully transparent. Overlapping shadows therefore end at alpha
     * 150 instead of getting darker where they cross.
     */
    Paint shadowPaint = new Paint(),transparentPaint = new Paint();
    /**
     * Bezier outlines for design element 1: ten pieces for each of the four zoom levels, indexed
     * [zoom][piece]. Drawing colours piece k with mapDesignPaint1[k % 2], so the two paints
     * alternate.
     */
    private final Path[][] mapDesignPath1 = new Path[4][10];
    private final Paint[] mapDesignPaint1 = new Paint[2];
    /**
     * Six pieces for design element 2, each with its own paint from mapDesignPaint2 at the same
     * index.
     */
    private final Path[][] mapDesignPath2 = new Path[4][6];
    private final Paint[] mapDesignPaint2 = new Paint[6];
    /**
     * Seven pieces drawn when a rectangle's design element number is 5. Paints 0 and 1 keep the
     * default fill; the others are outlines 2 * factor wide.
     */
    private final Path[][] mapDesignPath4 = new Path[4][7];
    private final Paint[] mapDesignPaint4 = new Paint[7];
    /**
     * Seven pieces drawn for design element 4. Their coordinates come from Map4Properties.path,
     * while colours and stroke rules are copied from the element-5 paint table.
     */
    private final Path[][] mapDesignPath6 = new Path[4][7];
    private final Paint[] mapDesignPaint6 = new Paint[7];
    /**
     * Makes the level-finish request fire once. Without it, every frame after the last enemy dies
     * would post another dialog request to the UI thread.
     */
    private boolean isCompleteDialogShown = false;

    private final int screenHeight;
    /**
     * Solid red paint for the slanted-shape outlines drawn in drawBackLayer.
     */
    private final Paint redPaint;
    MainActivity mainActivity;
    /**
     * Wall-clock time in ms when the player was last on a surface or on a vehicle, or when the arc
     * was last reset. Airborne time, and with it gravity, is measured from here.
     */
    long lastTime;
    /**
     * Level code from the constructor. It selects the enemy set and the enemy firing interval in
     * drawBackLayer, and codes below 99 keep the player alive every frame.
     */
    int mapType;
    private final int screenWidth;
    /**
     * Rectangle count taken from Map4Properties.rectEndingPoints. Every rectangle loop in the
     * class runs over indices 0 to rectLength - 1.
     */
    private final int rectLength;
    private final int slantLength;
    /**
     * Per-frame visibility flags. setBooleans clears them at the start of drawBackLayer, and that
     * method sets one for each rectangle or slanted shape it draws. Collision code that reads them
     * therefore sees only what was drawn most recently.
     */
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    /**
     * Screen height over 1080: the scale from map units to pixels at zoom level 0. A 720-pixel
     * screen gives 0.6667, so a rectangle 300 units wide is drawn 200 pixels wide.
     */
    private final float factor;
    /**
     * Pickup lists and their managers, one pair per pickup kind. Each list is created and passed
     * to its manager with factor before the layout switch fills it.
     */
    List<ThrowablesScreenBase> throwables;
    private final ThrowablesScreenManage throwablesScreenManage;
    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    List<GunsScreenBase> gunsScreenBaseList;
    private final GunsScreenManage gunsScreenManage;
    List<VehicleScreenBase> vehicleScreenBaseList;
    private final VehicleScreenManage vehicleScreenManage;
    /**
     * Enemies chosen by mapType. drawBackLayer updates their aim and firing and counts the dead,
     * correctEnemyPosition moves them, and getEnemyList hands out this same list object.
     */
    List<Enemy> enemies;
    private final EnemyScreenManage enemyScreenManage;

    /**
     * Prepares the map before its first frame. It picks one of ten pickup layouts at random, fills
     * the enemy list from mapType and numbers the enemies. It then scales the rectangle and slant
     * geometry, and the decorative paths, for four zoom levels and leaves all visibility flags
     * cleared. screenHeight sets factor; screenWidth is kept for the camera and the visibility
     * tests.
     */
    public MapClassic4(int screenWidth, int screenHeight, MainActivity mainActivity, int mapType) {
        super();
        this.screenHeight = screenHeight;
        this.redPaint = new Paint();
        this.mainActivity = mainActivity;
        redPaint.setColor(Color.RED);
        redPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(Color.BLACK);
        shadowPaint.setAlpha(150);
        // CLEAR turns every pixel a path covers fully transparent on the canvas. drawFrontLayer
        // draws each shadow path with this paint first.
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.mapType = mapType;
        this.screenWidth = screenWidth;
        // These two counts size the visibility flag arrays and bound every later geometry loop, so
        // they must match the Map4Properties tables the loops index.
        rectLength = Map4Properties.rectEndingPoints.length;
        slantLength = Map4Properties.slantRectStartingPoints.length;
        this.isRectOnScreen = new boolean[rectLength];
        this.isSlantOnScreen = new boolean[slantLength];
        // A 1440-pixel-tall screen gives 1.3333, so a map point at x 3000 sits at 4000 scaled
        // units before any zoom division.
        factor = screenHeight/1080f; // Map Scaling

        // Each manager is built from factor and its list. Items are added to the lists only
        // afterwards, in the layout switch.
        throwables = new ArrayList<>();
        throwablesScreenManage = new ThrowablesScreenManage((ArrayList<ThrowablesScreenBase>) throwables, factor);
        scopeNHealthScreenBaseList = new ArrayList<>();
        scopeNHealthScreenManage = new ScopeNHealthScreenManage((ArrayList<ScopeNHealthScreenBase>) scopeNHealthScreenBaseList, factor);
        gunsScreenBaseList = new ArrayList<>();
        gunsScreenManage = new GunsScreenManage((ArrayList<GunsScreenBase>) gunsScreenBaseList, factor);
        vehicleScreenBaseList = new ArrayList<>();
        vehicleScreenManage = new VehicleScreenManage((ArrayList<VehicleScreenBase>) vehicleScreenBaseList, factor);

        // Picks one of ten fixed pickup layouts with equal odds. Every layout adds exactly 78
        // items, numbered 0 to 77 in order, spread across the four lists. The first two
        // constructor arguments are map x and y, and the last is that item number.
        switch (new Random().nextInt(10)) {
            case 0 -> {
                // Gun pickups take two extra integers, which are the same for a given gun type in
                // every layout. SniperMap gets 5 and 20, RevolverMap 6 and 50, S12kMap 8 and 50
                // and VSSMap 20 and 100. M4, TSMG, Groza, Akm, Uzi and Aug all get 30 and 200.
                gunsScreenBaseList.add(new M4Map(313f, 1136f, 30, 200, 0));
                scopeNHealthScreenBaseList.add(new Scope8XMap(831f, 850f, 1));
                scopeNHealthScreenBaseList.add(new HealthMap(1273f, 851f, 2));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1656f, 1208f, 3));
                scopeNHealthScreenBaseList.add(new HealthMap(2178f, 1211f, 4));
                throwables.add(new MolotovMap(2891f, 1203f, 5));
                gunsScreenBaseList.add(new TSMGMap(3498f, 1210f, 30, 200, 6));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3145f, 1585f, 7));
                gunsScreenBaseList.add(new GrozaMap(4065f, 1485f, 30, 200, 8));
                scopeNHealthScreenBaseList.add(new HealthMap(4532f, 1565f, 9));
                gunsScreenBaseList.add(new AkmMap(326f, 2349f, 30, 200, 10));
                throwables.add(new MissileMap(328f, 3042f, 11));
                scopeNHealthScreenBaseList.add(new Scope4XMap(604f, 2966f, 12));
                gunsScreenBaseList.add(new VSSMap(1075f, 3044f, 20, 100, 13));
                gunsScreenBaseList.add(new RevolverMap(1596f, 2959f, 6, 50, 14));
                throwables.add(new MolotovMap(1598f, 2673f, 15));
                gunsScreenBaseList.add(new SniperMap(2182f, 2670f, 5, 20, 16));
                throwables.add(new GasBombMap(2852f, 2670f, 17));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3508f, 2687f, 18));
                throwables.add(new SmokeMap(2320f, 2096f, 19));
                gunsScreenBaseList.add(new S12kMap(3221f, 2308f, 8, 50, 20));
                throwables.add(new GasBombMap(3700f, 2304f, 21));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4029f, 2224f, 22));
                throwables.add(new GranadeMap(253f, 3835f, 23));
                scopeNHealthScreenBaseList.add(new Scope4XMap(565f, 3826f, 24));
                gunsScreenBaseList.add(new M4Map(1195f, 3828f, 30, 200, 25));
                gunsScreenBaseList.add(new UziMap(1959f, 3825f, 30, 200, 26));
                vehicleScreenBaseList.add(new Carpet(1647f, 3436f, 27));
                scopeNHealthScreenBaseList.add(new HealthMap(2533f, 3343f, 28));
                gunsScreenBaseList.add(new AkmMap(2926f, 3419f, 30, 200, 29));
                gunsScreenBaseList.add(new TSMGMap(3365f, 3839f, 30, 200, 30));
                gunsScreenBaseList.add(new GrozaMap(3134f, 3059f, 30, 200, 31));
                throwables.add(new GranadeMap(4004f, 3821f, 32));
                gunsScreenBaseList.add(new M4Map(4621f, 3818f, 30, 200, 33));
                scopeNHealthScreenBaseList.add(new HealthMap(4767f, 2805f, 34));
                throwables.add(new MissileMap(5128f, 3035f, 35));
                throwables.add(new MissileMap(5691f, 3821f, 36));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5576f, 2955f, 37));
                gunsScreenBaseList.add(new AkmMap(6001f, 3068f, 30, 200, 38));
                throwables.add(new MissileMap(6488f, 3042f, 39));
                gunsScreenBaseList.add(new SniperMap(6181f, 2693f, 5, 20, 40));
                gunsScreenBaseList.add(new UziMap(6151f, 3424f, 30, 200, 41));
                throwables.add(new GasBombMap(6228f, 3829f, 42));
                gunsScreenBaseList.add(new TSMGMap(6840f, 3840f, 30, 200, 43));
                gunsScreenBaseList.add(new TSMGMap(5238f, 2325f, 30, 200, 44));
                throwables.add(new GranadeMap(5917f, 2310f, 45));
                throwables.add(new MissileMap(5506f, 1941f, 46));
                gunsScreenBaseList.add(new GrozaMap(6470f, 2322f, 30, 200, 47));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5592f, 1507f, 48));
                gunsScreenBaseList.add(new VSSMap(6462f, 1564f, 20, 100, 49));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6104f, 1222f, 50));
                throwables.add(new SmokeMap(6650f, 1198f, 51));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7089f, 1111f, 52));
                scopeNHealthScreenBaseList.add(new HealthMap(8053f, 1209f, 53));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7599f, 865f, 54));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7091f, 2598f, 55));
                throwables.add(new MolotovMap(7314f, 2105f, 56));
                gunsScreenBaseList.add(new S12kMap(8032f, 2684f, 8, 50, 57));
                scopeNHealthScreenBaseList.add(new HealthMap(8031f, 2963f, 58));
                gunsScreenBaseList.add(new AkmMap(8484f, 3059f, 30, 200, 59));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9030f, 2967f, 60));
                throwables.add(new GranadeMap(9328f, 3046f, 61));
                gunsScreenBaseList.add(new M4Map(9213f, 3844f, 30, 200, 62));
                throwables.add(new GranadeMap(8764f, 3827f, 63));
                scopeNHealthScreenBaseList.add(new HealthMap(8374f, 3846f, 64));
                vehicleScreenBaseList.add(new Carpet(9036f, 762f, 65));
                gunsScreenBaseList.add(new AugMap(9320f, 1134f, 30, 200, 66));
                // Items 67 to 77 repeat verbatim at the end of all ten layouts. These positions
                // therefore always hold the same carpets, health packs and sniper rifles, whatever
                // the random draw.
                vehicleScreenBaseList.add(new Carpet(1596f, 755f, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(2529f, 1107f, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(601f, 2094f, 69));
                vehicleScreenBaseList.add(new Carpet(2763f, 2024f, 70));
                gunsScreenBaseList.add(new SniperMap(4823f, 1919f, 5, 20, 71));
                gunsScreenBaseList.add(new SniperMap(4388f, 3037f, 5, 20, 72));
                vehicleScreenBaseList.add(new Carpet(6885f, 2031f, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(7089f, 3347f, 74));
                vehicleScreenBaseList.add(new Carpet(8012f, 3453f, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(9026f, 2112f, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(8104f, 756f, 77));
            }
            case 1 -> {
                gunsScreenBaseList.add(new AkmMap(831f, 850f, 30, 200, 0));
                throwables.add(new GranadeMap(1273f, 851f, 1));
                gunsScreenBaseList.add(new AugMap(1656f, 1208f, 30, 200, 2));
                throwables.add(new SmokeMap(2178f, 1211f, 3));
                gunsScreenBaseList.add(new AkmMap(3498f, 1210f, 30, 200, 4));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3145f, 1585f, 5));
                throwables.add(new GranadeMap(4065f, 1485f, 6));
                gunsScreenBaseList.add(new M4Map(4532f, 1565f, 30, 200, 7));
                throwables.add(new GasBombMap(326f, 2349f, 8));
                gunsScreenBaseList.add(new VSSMap(328f, 3042f, 20, 100, 9));
                gunsScreenBaseList.add(new TSMGMap(1075f, 3044f, 30, 200, 10));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1596f, 2959f, 11));
                throwables.add(new SmokeMap(1598f, 2673f, 12));
                gunsScreenBaseList.add(new TSMGMap(2182f, 2670f, 30, 200, 13));
                throwables.add(new MissileMap(2852f, 2670f, 14));
                scopeNHealthScreenBaseList.add(new HealthMap(2320f, 2096f, 15));
                scopeNHealthScreenBaseList.add(new HealthMap(3221f, 2308f, 16));
                scopeNHealthScreenBaseList.add(new HealthMap(4029f, 2224f, 17));
                throwables.add(new GranadeMap(1195f, 3828f, 18));
                gunsScreenBaseList.add(new M4Map(1959f, 3825f, 30, 200, 19));
                scopeNHealthScreenBaseList.add(new HealthMap(1647f, 3436f, 20));
                gunsScreenBaseList.add(new SniperMap(2533f, 3343f, 5, 20, 21));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2926f, 3419f, 22));
                gunsScreenBaseList.add(new RevolverMap(3134f, 3059f, 6, 50, 23));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4004f, 3821f, 24));
                vehicleScreenBaseList.add(new Carpet(4621f, 3818f, 25));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4767f, 2805f, 26));
                throwables.add(new GasBombMap(5128f, 3035f, 27));
                throwables.add(new GranadeMap(5691f, 3821f, 28));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5576f, 2955f, 29));
                gunsScreenBaseList.add(new UziMap(6001f, 3068f, 30, 200, 30));
                gunsScreenBaseList.add(new AkmMap(6488f, 3042f, 30, 200, 31));
                gunsScreenBaseList.add(new M4Map(6181f, 2693f, 30, 200, 32));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6228f, 3829f, 33));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5238f, 2325f, 34));
                gunsScreenBaseList.add(new GrozaMap(5917f, 2310f, 30, 200, 35));
                throwables.add(new MissileMap(5506f, 1941f, 36));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6470f, 2322f, 37));
                gunsScreenBaseList.add(new VSSMap(5592f, 1507f, 20, 100, 38));
                gunsScreenBaseList.add(new AkmMap(6462f, 1564f, 30, 200, 39));
                throwables.add(new MissileMap(6104f, 1222f, 40));
                gunsScreenBaseList.add(new UziMap(6650f, 1198f, 30, 200, 41));
                scopeNHealthScreenBaseList.add(new HealthMap(7089f, 1111f, 42));
                scopeNHealthScreenBaseList.add(new HealthMap(8053f, 1209f, 43));
                gunsScreenBaseList.add(new GrozaMap(7599f, 865f, 30, 200, 44));
                throwables.add(new MolotovMap(7091f, 2598f, 45));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8032f, 2684f, 46));
                gunsScreenBaseList.add(new GrozaMap(8031f, 2963f, 30, 200, 47));
                gunsScreenBaseList.add(new SniperMap(9030f, 2967f, 5, 20, 48));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9213f, 3844f, 49));
                gunsScreenBaseList.add(new TSMGMap(9036f, 762f, 30, 200, 50));
                scopeNHealthScreenBaseList.add(new HealthMap(9320f, 1134f, 51));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2072f, 814f, 52));
                gunsScreenBaseList.add(new S12kMap(2534f, 2545f, 8, 50, 53));
                gunsScreenBaseList.add(new S12kMap(2089f, 3423f, 8, 50, 54));
                gunsScreenBaseList.add(new M4Map(3532f, 3394f, 30, 200, 55));
                throwables.add(new MissileMap(2605f, 3785f, 56));
                throwables.add(new MissileMap(2011f, 3013f, 57));
                gunsScreenBaseList.add(new TSMGMap(3647f, 3025f, 30, 200, 58));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4520f, 2274f, 59));
                throwables.add(new MolotovMap(6744f, 2661f, 60));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7470f, 2660f, 61));
                throwables.add(new GranadeMap(7521f, 3377f, 62));
                throwables.add(new GasBombMap(7555f, 3805f, 63));
                scopeNHealthScreenBaseList.add(new HealthMap(7519f, 1158f, 64));
                vehicleScreenBaseList.add(new Carpet(8537f, 779f, 65));
                throwables.add(new MolotovMap(9299f, 2297f, 66));
                vehicleScreenBaseList.add(new Carpet(1596f, 755f, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(2529f, 1107f, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(601f, 2094f, 69));
                vehicleScreenBaseList.add(new Carpet(2763f, 2024f, 70));
                gunsScreenBaseList.add(new SniperMap(4823f, 1919f, 5, 20, 71));
                gunsScreenBaseList.add(new SniperMap(4388f, 3037f, 5, 20, 72));
                vehicleScreenBaseList.add(new Carpet(6885f, 2031f, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(7089f, 3347f, 74));
                vehicleScreenBaseList.add(new Carpet(8012f, 3453f, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(9026f, 2112f, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(8104f, 756f, 77));
            }
            case 2 -> {
                gunsScreenBaseList.add(new SniperMap(313f, 1136f, 5, 20, 0));
                gunsScreenBaseList.add(new TSMGMap(1273f, 851f, 30, 200, 1));
                gunsScreenBaseList.add(new VSSMap(1656f, 1208f, 20, 100, 2));
                scopeNHealthScreenBaseList.add(new HealthMap(3498f, 1210f, 3));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3145f, 1585f, 4));
                throwables.add(new GranadeMap(4065f, 1485f, 5));
                gunsScreenBaseList.add(new S12kMap(4532f, 1565f, 8, 50, 6));
                throwables.add(new GasBombMap(326f, 2349f, 7));
                gunsScreenBaseList.add(new TSMGMap(604f, 2966f, 30, 200, 8));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1075f, 3044f, 9));
                gunsScreenBaseList.add(new GrozaMap(1596f, 2959f, 30, 200, 10));
                throwables.add(new GranadeMap(1598f, 2673f, 11));
                throwables.add(new MissileMap(2182f, 2670f, 12));
                scopeNHealthScreenBaseList.add(new HealthMap(3508f, 2687f, 13));
                gunsScreenBaseList.add(new TSMGMap(2320f, 2096f, 30, 200, 14));
                gunsScreenBaseList.add(new UziMap(3700f, 2304f, 30, 200, 15));
                throwables.add(new MissileMap(4029f, 2224f, 16));
                scopeNHealthScreenBaseList.add(new Scope4XMap(565f, 3826f, 17));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1195f, 3828f, 18));
                throwables.add(new MissileMap(1959f, 3825f, 19));
                gunsScreenBaseList.add(new M4Map(1647f, 3436f, 30, 200, 20));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2533f, 3343f, 21));
                scopeNHealthScreenBaseList.add(new HealthMap(2926f, 3419f, 22));
                throwables.add(new MolotovMap(3365f, 3839f, 23));
                throwables.add(new GasBombMap(4767f, 2805f, 24));
                gunsScreenBaseList.add(new S12kMap(5128f, 3035f, 8, 50, 25));
                gunsScreenBaseList.add(new GrozaMap(5576f, 2955f, 30, 200, 26));
                gunsScreenBaseList.add(new M4Map(6001f, 3068f, 30, 200, 27));
                throwables.add(new GranadeMap(6488f, 3042f, 28));
                throwables.add(new SmokeMap(6181f, 2693f, 29));
                gunsScreenBaseList.add(new AkmMap(6151f, 3424f, 30, 200, 30));
                throwables.add(new MissileMap(6228f, 3829f, 31));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6840f, 3840f, 32));
                vehicleScreenBaseList.add(new Carpet(5238f, 2325f, 33));
                scopeNHealthScreenBaseList.add(new HealthMap(5917f, 2310f, 34));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5506f, 1941f, 35));
                throwables.add(new SmokeMap(6470f, 2322f, 36));
                gunsScreenBaseList.add(new UziMap(5592f, 1507f, 30, 200, 37));
                gunsScreenBaseList.add(new M4Map(6462f, 1564f, 30, 200, 38));
                gunsScreenBaseList.add(new AkmMap(7089f, 1111f, 30, 200, 39));
                vehicleScreenBaseList.add(new Carpet(8053f, 1209f, 40));
                gunsScreenBaseList.add(new TSMGMap(7599f, 865f, 30, 200, 41));
                throwables.add(new GranadeMap(7091f, 2598f, 42));
                throwables.add(new GranadeMap(7314f, 2105f, 43));
                scopeNHealthScreenBaseList.add(new HealthMap(8032f, 2684f, 44));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8031f, 2963f, 45));
                throwables.add(new MissileMap(8484f, 3059f, 46));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9030f, 2967f, 47));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9328f, 3046f, 48));
                scopeNHealthScreenBaseList.add(new HealthMap(9213f, 3844f, 49));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8764f, 3827f, 50));
                throwables.add(new GasBombMap(8374f, 3846f, 51));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9036f, 762f, 52));
                gunsScreenBaseList.add(new GrozaMap(9320f, 1134f, 30, 200, 53));
                gunsScreenBaseList.add(new RevolverMap(2072f, 814f, 6, 50, 54));
                gunsScreenBaseList.add(new AkmMap(2534f, 2545f, 30, 200, 55));
                scopeNHealthScreenBaseList.add(new HealthMap(2089f, 3423f, 56));
                scopeNHealthScreenBaseList.add(new HealthMap(3532f, 3394f, 57));
                gunsScreenBaseList.add(new AugMap(2605f, 3785f, 30, 200, 58));
                gunsScreenBaseList.add(new SniperMap(3647f, 3025f, 5, 20, 59));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3649f, 1549f, 60));
                throwables.add(new MolotovMap(5258f, 3792f, 61));
                gunsScreenBaseList.add(new M4Map(7470f, 2660f, 30, 200, 62));
                gunsScreenBaseList.add(new VSSMap(6632f, 3405f, 20, 100, 63));
                throwables.add(new MolotovMap(7519f, 1158f, 64));
                gunsScreenBaseList.add(new AkmMap(8537f, 779f, 30, 200, 65));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9299f, 2297f, 66));
                vehicleScreenBaseList.add(new Carpet(1596f, 755f, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(2529f, 1107f, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(601f, 2094f, 69));
                vehicleScreenBaseList.add(new Carpet(2763f, 2024f, 70));
                gunsScreenBaseList.add(new SniperMap(4823f, 1919f, 5, 20, 71));
                gunsScreenBaseList.add(new SniperMap(4388f, 3037f, 5, 20, 72));
                vehicleScreenBaseList.add(new Carpet(6885f, 2031f, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(7089f, 3347f, 74));
                vehicleScreenBaseList.add(new Carpet(8012f, 3453f, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(9026f, 2112f, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(8104f, 756f, 77));
            }
            case 3 -> {
                gunsScreenBaseList.add(new SniperMap(831f, 850f, 5, 20, 0));
                throwables.add(new MolotovMap(1273f, 851f, 1));
                throwables.add(new SmokeMap(1656f, 1208f, 2));
                scopeNHealthScreenBaseList.add(new HealthMap(2178f, 1211f, 3));
                scopeNHealthScreenBaseList.add(new HealthMap(2891f, 1203f, 4));
                throwables.add(new MolotovMap(3145f, 1585f, 5));
                gunsScreenBaseList.add(new GrozaMap(4532f, 1565f, 30, 200, 6));
                throwables.add(new GasBombMap(326f, 2349f, 7));
                scopeNHealthScreenBaseList.add(new HealthMap(328f, 3042f, 8));
                throwables.add(new GranadeMap(604f, 2966f, 9));
                gunsScreenBaseList.add(new UziMap(1075f, 3044f, 30, 200, 10));
                throwables.add(new GasBombMap(1596f, 2959f, 11));
                throwables.add(new GranadeMap(2182f, 2670f, 12));
                gunsScreenBaseList.add(new AkmMap(3508f, 2687f, 30, 200, 13));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3221f, 2308f, 14));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3700f, 2304f, 15));
                gunsScreenBaseList.add(new RevolverMap(4029f, 2224f, 6, 50, 16));
                scopeNHealthScreenBaseList.add(new Scope4XMap(565f, 3826f, 17));
                gunsScreenBaseList.add(new S12kMap(1959f, 3825f, 8, 50, 18));
                throwables.add(new MissileMap(1647f, 3436f, 19));
                gunsScreenBaseList.add(new S12kMap(2533f, 3343f, 8, 50, 20));
                vehicleScreenBaseList.add(new Carpet(2926f, 3419f, 21));
                gunsScreenBaseList.add(new AugMap(3134f, 3059f, 30, 200, 22));
                gunsScreenBaseList.add(new M4Map(4621f, 3818f, 30, 200, 23));
                gunsScreenBaseList.add(new AkmMap(4767f, 2805f, 30, 200, 24));
                gunsScreenBaseList.add(new TSMGMap(5128f, 3035f, 30, 200, 25));
                throwables.add(new MissileMap(5691f, 3821f, 26));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5576f, 2955f, 27));
                gunsScreenBaseList.add(new AkmMap(6001f, 3068f, 30, 200, 28));
                throwables.add(new GranadeMap(6488f, 3042f, 29));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6181f, 2693f, 30));
                gunsScreenBaseList.add(new UziMap(6840f, 3840f, 30, 200, 31));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5238f, 2325f, 32));
                throwables.add(new MissileMap(5917f, 2310f, 33));
                gunsScreenBaseList.add(new TSMGMap(6470f, 2322f, 30, 200, 34));
                throwables.add(new GasBombMap(5592f, 1507f, 35));
                gunsScreenBaseList.add(new VSSMap(6462f, 1564f, 20, 100, 36));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6104f, 1222f, 37));
                throwables.add(new GranadeMap(6650f, 1198f, 38));
                scopeNHealthScreenBaseList.add(new HealthMap(8053f, 1209f, 39));
                gunsScreenBaseList.add(new GrozaMap(7599f, 865f, 30, 200, 40));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7091f, 2598f, 41));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7314f, 2105f, 42));
                throwables.add(new SmokeMap(8032f, 2684f, 43));
                gunsScreenBaseList.add(new GrozaMap(8031f, 2963f, 30, 200, 44));
                gunsScreenBaseList.add(new SniperMap(8484f, 3059f, 5, 20, 45));
                scopeNHealthScreenBaseList.add(new HealthMap(9030f, 2967f, 46));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9328f, 3046f, 47));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8764f, 3827f, 48));
                gunsScreenBaseList.add(new AkmMap(9036f, 762f, 30, 200, 49));
                vehicleScreenBaseList.add(new Carpet(9320f, 1134f, 50));
                scopeNHealthScreenBaseList.add(new HealthMap(2072f, 814f, 51));
                gunsScreenBaseList.add(new M4Map(2534f, 2545f, 30, 200, 52));
                gunsScreenBaseList.add(new M4Map(3532f, 3394f, 30, 200, 53));
                gunsScreenBaseList.add(new TSMGMap(2011f, 3013f, 30, 200, 54));
                throwables.add(new MissileMap(3647f, 3025f, 55));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4520f, 2274f, 56));
                gunsScreenBaseList.add(new VSSMap(3649f, 1549f, 20, 100, 57));
                gunsScreenBaseList.add(new M4Map(5258f, 3792f, 30, 200, 58));
                scopeNHealthScreenBaseList.add(new HealthMap(5591f, 2203f, 59));
                throwables.add(new MissileMap(6744f, 2661f, 60));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7470f, 2660f, 61));
                throwables.add(new MolotovMap(6632f, 3405f, 62));
                gunsScreenBaseList.add(new TSMGMap(7555f, 3805f, 30, 200, 63));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8537f, 779f, 64));
                throwables.add(new GranadeMap(9299f, 2297f, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(9328f, 3024f, 66));
                vehicleScreenBaseList.add(new Carpet(1596f, 755f, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(2529f, 1107f, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(601f, 2094f, 69));
                vehicleScreenBaseList.add(new Carpet(2763f, 2024f, 70));
                gunsScreenBaseList.add(new SniperMap(4823f, 1919f, 5, 20, 71));
                gunsScreenBaseList.add(new SniperMap(4388f, 3037f, 5, 20, 72));
                vehicleScreenBaseList.add(new Carpet(6885f, 2031f, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(7089f, 3347f, 74));
                vehicleScreenBaseList.add(new Carpet(8012f, 3453f, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(9026f, 2112f, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(8104f, 756f, 77));
            }
            case 4 -> {
                throwables.add(new GranadeMap(313f, 1136f, 0));
                gunsScreenBaseList.add(new UziMap(831f, 850f, 30, 200, 1));
                gunsScreenBaseList.add(new UziMap(1273f, 851f, 30, 200, 2));
                vehicleScreenBaseList.add(new Carpet(1656f, 1208f, 3));
                throwables.add(new GasBombMap(2178f, 1211f, 4));
                throwables.add(new GasBombMap(2891f, 1203f, 5));
                throwables.add(new GranadeMap(3498f, 1210f, 6));
                scopeNHealthScreenBaseList.add(new HealthMap(3145f, 1585f, 7));
                throwables.add(new MissileMap(4532f, 1565f, 8));
                throwables.add(new MolotovMap(326f, 2349f, 9));
                scopeNHealthScreenBaseList.add(new Scope4XMap(328f, 3042f, 10));
                throwables.add(new MissileMap(604f, 2966f, 11));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1596f, 2959f, 12));
                throwables.add(new GranadeMap(1598f, 2673f, 13));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2182f, 2670f, 14));
                throwables.add(new SmokeMap(2852f, 2670f, 15));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3508f, 2687f, 16));
                throwables.add(new MolotovMap(3221f, 2308f, 17));
                vehicleScreenBaseList.add(new Carpet(3700f, 2304f, 18));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4029f, 2224f, 19));
                gunsScreenBaseList.add(new TSMGMap(253f, 3835f, 30, 200, 20));
                gunsScreenBaseList.add(new VSSMap(565f, 3826f, 20, 100, 21));
                gunsScreenBaseList.add(new AkmMap(1647f, 3436f, 30, 200, 22));
                throwables.add(new GranadeMap(2926f, 3419f, 23));
                gunsScreenBaseList.add(new GrozaMap(3365f, 3839f, 30, 200, 24));
                gunsScreenBaseList.add(new M4Map(3134f, 3059f, 30, 200, 25));
                gunsScreenBaseList.add(new VSSMap(4004f, 3821f, 20, 100, 26));
                scopeNHealthScreenBaseList.add(new HealthMap(4621f, 3818f, 27));
                scopeNHealthScreenBaseList.add(new HealthMap(4767f, 2805f, 28));
                gunsScreenBaseList.add(new AkmMap(5128f, 3035f, 30, 200, 29));
                gunsScreenBaseList.add(new TSMGMap(5691f, 3821f, 30, 200, 30));
                throwables.add(new GranadeMap(6001f, 3068f, 31));
                gunsScreenBaseList.add(new S12kMap(6488f, 3042f, 8, 50, 32));
                gunsScreenBaseList.add(new AkmMap(6181f, 2693f, 30, 200, 33));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6151f, 3424f, 34));
                gunsScreenBaseList.add(new M4Map(6228f, 3829f, 30, 200, 35));
                throwables.add(new MissileMap(6840f, 3840f, 36));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5238f, 2325f, 37));
                gunsScreenBaseList.add(new S12kMap(5506f, 1941f, 8, 50, 38));
                throwables.add(new MissileMap(5592f, 1507f, 39));
                gunsScreenBaseList.add(new GrozaMap(6462f, 1564f, 30, 200, 40));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7089f, 1111f, 41));
                gunsScreenBaseList.add(new AkmMap(8053f, 1209f, 30, 200, 42));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7091f, 2598f, 43));
                gunsScreenBaseList.add(new RevolverMap(8032f, 2684f, 6, 50, 44));
                throwables.add(new MolotovMap(8031f, 2963f, 45));
                throwables.add(new GasBombMap(9328f, 3046f, 46));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9213f, 3844f, 47));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8764f, 3827f, 48));
                scopeNHealthScreenBaseList.add(new HealthMap(9036f, 762f, 49));
                scopeNHealthScreenBaseList.add(new HealthMap(9320f, 1134f, 50));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2534f, 2545f, 51));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2089f, 3423f, 52));
                throwables.add(new SmokeMap(3532f, 3394f, 53));
                scopeNHealthScreenBaseList.add(new HealthMap(2605f, 3785f, 54));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3647f, 3025f, 55));
                gunsScreenBaseList.add(new TSMGMap(4520f, 2274f, 30, 200, 56));
                gunsScreenBaseList.add(new GrozaMap(5258f, 3792f, 30, 200, 57));
                gunsScreenBaseList.add(new SniperMap(5591f, 2203f, 5, 20, 58));
                gunsScreenBaseList.add(new M4Map(6744f, 2661f, 30, 200, 59));
                scopeNHealthScreenBaseList.add(new HealthMap(7470f, 2660f, 60));
                gunsScreenBaseList.add(new AugMap(6632f, 3405f, 30, 200, 61));
                gunsScreenBaseList.add(new M4Map(7521f, 3377f, 30, 200, 62));
                gunsScreenBaseList.add(new SniperMap(7555f, 3805f, 5, 20, 63));
                gunsScreenBaseList.add(new TSMGMap(7519f, 1158f, 30, 200, 64));
                throwables.add(new MissileMap(8537f, 779f, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(9328f, 3024f, 66));
                vehicleScreenBaseList.add(new Carpet(1596f, 755f, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(2529f, 1107f, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(601f, 2094f, 69));
                vehicleScreenBaseList.add(new Carpet(2763f, 2024f, 70));
                gunsScreenBaseList.add(new SniperMap(4823f, 1919f, 5, 20, 71));
                gunsScreenBaseList.add(new SniperMap(4388f, 3037f, 5, 20, 72));
                vehicleScreenBaseList.add(new Carpet(6885f, 2031f, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(7089f, 3347f, 74));
                vehicleScreenBaseList.add(new Carpet(8012f, 3453f, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(9026f, 2112f, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(8104f, 756f, 77));
            }
            case 5 -> {
                scopeNHealthScreenBaseList.add(new Scope4XMap(831f, 850f, 0));
                gunsScreenBaseList.add(new UziMap(1273f, 851f, 30, 200, 1));
                throwables.add(new GranadeMap(1656f, 1208f, 2));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2178f, 1211f, 3));
                gunsScreenBaseList.add(new TSMGMap(2891f, 1203f, 30, 200, 4));
                throwables.add(new SmokeMap(3498f, 1210f, 5));
                gunsScreenBaseList.add(new SniperMap(4532f, 1565f, 5, 20, 6));
                scopeNHealthScreenBaseList.add(new HealthMap(326f, 2349f, 7));
                scopeNHealthScreenBaseList.add(new Scope2XMap(604f, 2966f, 8));
                throwables.add(new MissileMap(1596f, 2959f, 9));
                throwables.add(new GranadeMap(1598f, 2673f, 10));
                scopeNHealthScreenBaseList.add(new HealthMap(2852f, 2670f, 11));
                throwables.add(new MissileMap(2320f, 2096f, 12));
                gunsScreenBaseList.add(new AkmMap(3221f, 2308f, 30, 200, 13));
                throwables.add(new MolotovMap(3700f, 2304f, 14));
                scopeNHealthScreenBaseList.add(new HealthMap(4029f, 2224f, 15));
                gunsScreenBaseList.add(new M4Map(253f, 3835f, 30, 200, 16));
                gunsScreenBaseList.add(new GrozaMap(1195f, 3828f, 30, 200, 17));
                gunsScreenBaseList.add(new AkmMap(1959f, 3825f, 30, 200, 18));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2533f, 3343f, 19));
                throwables.add(new GasBombMap(3134f, 3059f, 20));
                gunsScreenBaseList.add(new S12kMap(4004f, 3821f, 8, 50, 21));
                gunsScreenBaseList.add(new GrozaMap(4621f, 3818f, 30, 200, 22));
                scopeNHealthScreenBaseList.add(new HealthMap(4767f, 2805f, 23));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5691f, 3821f, 24));
                gunsScreenBaseList.add(new AugMap(5576f, 2955f, 30, 200, 25));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6001f, 3068f, 26));
                vehicleScreenBaseList.add(new Carpet(6488f, 3042f, 27));
                throwables.add(new GranadeMap(6181f, 2693f, 28));
                throwables.add(new SmokeMap(6151f, 3424f, 29));
                gunsScreenBaseList.add(new TSMGMap(6228f, 3829f, 30, 200, 30));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6840f, 3840f, 31));
                scopeNHealthScreenBaseList.add(new HealthMap(5238f, 2325f, 32));
                gunsScreenBaseList.add(new GrozaMap(5917f, 2310f, 30, 200, 33));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5506f, 1941f, 34));
                throwables.add(new GasBombMap(6470f, 2322f, 35));
                gunsScreenBaseList.add(new TSMGMap(6462f, 1564f, 30, 200, 36));
                vehicleScreenBaseList.add(new Carpet(6104f, 1222f, 37));
                scopeNHealthScreenBaseList.add(new HealthMap(6650f, 1198f, 38));
                gunsScreenBaseList.add(new UziMap(7089f, 1111f, 30, 200, 39));
                throwables.add(new MissileMap(8053f, 1209f, 40));
                gunsScreenBaseList.add(new AkmMap(7599f, 865f, 30, 200, 41));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7091f, 2598f, 42));
                gunsScreenBaseList.add(new VSSMap(7314f, 2105f, 20, 100, 43));
                scopeNHealthScreenBaseList.add(new HealthMap(8032f, 2684f, 44));
                throwables.add(new GranadeMap(8031f, 2963f, 45));
                throwables.add(new MolotovMap(8484f, 3059f, 46));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9030f, 2967f, 47));
                throwables.add(new GranadeMap(8374f, 3846f, 48));
                gunsScreenBaseList.add(new TSMGMap(9036f, 762f, 30, 200, 49));
                throwables.add(new GasBombMap(9320f, 1134f, 50));
                throwables.add(new MissileMap(2072f, 814f, 51));
                gunsScreenBaseList.add(new AkmMap(2089f, 3423f, 30, 200, 52));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3532f, 3394f, 53));
                gunsScreenBaseList.add(new VSSMap(2605f, 3785f, 20, 100, 54));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2011f, 3013f, 55));
                scopeNHealthScreenBaseList.add(new HealthMap(4520f, 2274f, 56));
                gunsScreenBaseList.add(new M4Map(5258f, 3792f, 30, 200, 57));
                throwables.add(new MolotovMap(5591f, 2203f, 58));
                gunsScreenBaseList.add(new RevolverMap(6744f, 2661f, 6, 50, 59));
                gunsScreenBaseList.add(new M4Map(7470f, 2660f, 30, 200, 60));
                gunsScreenBaseList.add(new M4Map(6632f, 3405f, 30, 200, 61));
                gunsScreenBaseList.add(new S12kMap(7521f, 3377f, 8, 50, 62));
                throwables.add(new MissileMap(7555f, 3805f, 63));
                gunsScreenBaseList.add(new SniperMap(8537f, 779f, 5, 20, 64));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9299f, 2297f, 65));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9328f, 3024f, 66));
                vehicleScreenBaseList.add(new Carpet(1596f, 755f, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(2529f, 1107f, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(601f, 2094f, 69));
                vehicleScreenBaseList.add(new Carpet(2763f, 2024f, 70));
                gunsScreenBaseList.add(new SniperMap(4823f, 1919f, 5, 20, 71));
                gunsScreenBaseList.add(new SniperMap(4388f, 3037f, 5, 20, 72));
                vehicleScreenBaseList.add(new Carpet(6885f, 2031f, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(7089f, 3347f, 74));
                vehicleScreenBaseList.add(new Carpet(8012f, 3453f, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(9026f, 2112f, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(8104f, 756f, 77));
            }
            case 6 -> {
                throwables.add(new GranadeMap(313f, 1136f, 0));
                gunsScreenBaseList.add(new M4Map(831f, 850f, 30, 200, 1));
                scopeNHealthScreenBaseList.add(new HealthMap(1273f, 851f, 2));
                gunsScreenBaseList.add(new VSSMap(1656f, 1208f, 20, 100, 3));
                gunsScreenBaseList.add(new UziMap(2178f, 1211f, 30, 200, 4));
                throwables.add(new GasBombMap(2891f, 1203f, 5));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3498f, 1210f, 6));
                throwables.add(new MissileMap(3145f, 1585f, 7));
                gunsScreenBaseList.add(new M4Map(326f, 2349f, 30, 200, 8));
                scopeNHealthScreenBaseList.add(new Scope4XMap(328f, 3042f, 9));
                throwables.add(new SmokeMap(604f, 2966f, 10));
                gunsScreenBaseList.add(new AkmMap(1596f, 2959f, 30, 200, 11));
                throwables.add(new MissileMap(1598f, 2673f, 12));
                throwables.add(new GranadeMap(2182f, 2670f, 13));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3508f, 2687f, 14));
                gunsScreenBaseList.add(new GrozaMap(2320f, 2096f, 30, 200, 15));
                gunsScreenBaseList.add(new M4Map(3221f, 2308f, 30, 200, 16));
                gunsScreenBaseList.add(new TSMGMap(3700f, 2304f, 30, 200, 17));
                scopeNHealthScreenBaseList.add(new HealthMap(253f, 3835f, 18));
                throwables.add(new MissileMap(565f, 3826f, 19));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1195f, 3828f, 20));
                scopeNHealthScreenBaseList.add(new HealthMap(2533f, 3343f, 21));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2926f, 3419f, 22));
                throwables.add(new MolotovMap(3365f, 3839f, 23));
                gunsScreenBaseList.add(new AugMap(3134f, 3059f, 30, 200, 24));
                vehicleScreenBaseList.add(new Carpet(4621f, 3818f, 25));
                gunsScreenBaseList.add(new TSMGMap(4767f, 2805f, 30, 200, 26));
                gunsScreenBaseList.add(new SniperMap(5576f, 2955f, 5, 20, 27));
                throwables.add(new GasBombMap(6001f, 3068f, 28));
                throwables.add(new GranadeMap(6488f, 3042f, 29));
                throwables.add(new MolotovMap(6151f, 3424f, 30));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6228f, 3829f, 31));
                scopeNHealthScreenBaseList.add(new HealthMap(6840f, 3840f, 32));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5238f, 2325f, 33));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5917f, 2310f, 34));
                throwables.add(new GranadeMap(6470f, 2322f, 35));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5592f, 1507f, 36));
                throwables.add(new MissileMap(6650f, 1198f, 37));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7089f, 1111f, 38));
                gunsScreenBaseList.add(new UziMap(8053f, 1209f, 30, 200, 39));
                gunsScreenBaseList.add(new RevolverMap(7599f, 865f, 6, 50, 40));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7091f, 2598f, 41));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7314f, 2105f, 42));
                gunsScreenBaseList.add(new AkmMap(8032f, 2684f, 30, 200, 43));
                scopeNHealthScreenBaseList.add(new HealthMap(8031f, 2963f, 44));
                gunsScreenBaseList.add(new AkmMap(8484f, 3059f, 30, 200, 45));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9030f, 2967f, 46));
                gunsScreenBaseList.add(new AkmMap(9328f, 3046f, 30, 200, 47));
                scopeNHealthScreenBaseList.add(new HealthMap(9213f, 3844f, 48));
                throwables.add(new MissileMap(8764f, 3827f, 49));
                gunsScreenBaseList.add(new TSMGMap(8374f, 3846f, 30, 200, 50));
                throwables.add(new GranadeMap(2072f, 814f, 51));
                gunsScreenBaseList.add(new GrozaMap(2534f, 2545f, 30, 200, 52));
                throwables.add(new GasBombMap(2089f, 3423f, 53));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3532f, 3394f, 54));
                gunsScreenBaseList.add(new M4Map(2605f, 3785f, 30, 200, 55));
                gunsScreenBaseList.add(new GrozaMap(3647f, 3025f, 30, 200, 56));
                gunsScreenBaseList.add(new VSSMap(4520f, 2274f, 20, 100, 57));
                scopeNHealthScreenBaseList.add(new HealthMap(3649f, 1549f, 58));
                throwables.add(new MolotovMap(5258f, 3792f, 59));
                vehicleScreenBaseList.add(new Carpet(5591f, 2203f, 60));
                gunsScreenBaseList.add(new TSMGMap(6744f, 2661f, 30, 200, 61));
                throwables.add(new SmokeMap(7470f, 2660f, 62));
                scopeNHealthScreenBaseList.add(new HealthMap(7521f, 3377f, 63));
                gunsScreenBaseList.add(new SniperMap(7519f, 1158f, 5, 20, 64));
                gunsScreenBaseList.add(new S12kMap(8537f, 779f, 8, 50, 65));
                gunsScreenBaseList.add(new S12kMap(9328f, 3024f, 8, 50, 66));
                vehicleScreenBaseList.add(new Carpet(1596f, 755f, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(2529f, 1107f, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(601f, 2094f, 69));
                vehicleScreenBaseList.add(new Carpet(2763f, 2024f, 70));
                gunsScreenBaseList.add(new SniperMap(4823f, 1919f, 5, 20, 71));
                gunsScreenBaseList.add(new SniperMap(4388f, 3037f, 5, 20, 72));
                vehicleScreenBaseList.add(new Carpet(6885f, 2031f, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(7089f, 3347f, 74));
                vehicleScreenBaseList.add(new Carpet(8012f, 3453f, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(9026f, 2112f, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(8104f, 756f, 77));
            }
            case 7 -> {
                gunsScreenBaseList.add(new TSMGMap(313f, 1136f, 30, 200, 0));
                throwables.add(new MolotovMap(831f, 850f, 1));
                throwables.add(new GranadeMap(1273f, 851f, 2));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1656f, 1208f, 3));
                vehicleScreenBaseList.add(new Carpet(2178f, 1211f, 4));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3498f, 1210f, 5));
                throwables.add(new MissileMap(3145f, 1585f, 6));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4532f, 1565f, 7));
                throwables.add(new GranadeMap(1075f, 3044f, 8));
                gunsScreenBaseList.add(new AkmMap(1598f, 2673f, 30, 200, 9));
                gunsScreenBaseList.add(new TSMGMap(2182f, 2670f, 30, 200, 10));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2852f, 2670f, 11));
                gunsScreenBaseList.add(new SniperMap(2320f, 2096f, 5, 20, 12));
                scopeNHealthScreenBaseList.add(new HealthMap(3221f, 2308f, 13));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3700f, 2304f, 14));
                throwables.add(new MolotovMap(4029f, 2224f, 15));
                throwables.add(new GasBombMap(253f, 3835f, 16));
                gunsScreenBaseList.add(new AugMap(1195f, 3828f, 30, 200, 17));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1959f, 3825f, 18));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1647f, 3436f, 19));
                scopeNHealthScreenBaseList.add(new HealthMap(2533f, 3343f, 20));
                throwables.add(new MissileMap(2926f, 3419f, 21));
                throwables.add(new MissileMap(3134f, 3059f, 22));
                gunsScreenBaseList.add(new M4Map(4004f, 3821f, 30, 200, 23));
                gunsScreenBaseList.add(new M4Map(4621f, 3818f, 30, 200, 24));
                gunsScreenBaseList.add(new M4Map(4767f, 2805f, 30, 200, 25));
                scopeNHealthScreenBaseList.add(new HealthMap(5128f, 3035f, 26));
                vehicleScreenBaseList.add(new Carpet(5691f, 3821f, 27));
                gunsScreenBaseList.add(new S12kMap(5576f, 2955f, 8, 50, 28));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6001f, 3068f, 29));
                gunsScreenBaseList.add(new GrozaMap(6181f, 2693f, 30, 200, 30));
                throwables.add(new SmokeMap(6151f, 3424f, 31));
                throwables.add(new GasBombMap(6228f, 3829f, 32));
                throwables.add(new GranadeMap(6840f, 3840f, 33));
                throwables.add(new GranadeMap(5238f, 2325f, 34));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5917f, 2310f, 35));
                gunsScreenBaseList.add(new AkmMap(6470f, 2322f, 30, 200, 36));
                gunsScreenBaseList.add(new GrozaMap(5592f, 1507f, 30, 200, 37));
                scopeNHealthScreenBaseList.add(new HealthMap(6462f, 1564f, 38));
                throwables.add(new MolotovMap(6104f, 1222f, 39));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6650f, 1198f, 40));
                gunsScreenBaseList.add(new AkmMap(7089f, 1111f, 30, 200, 41));
                gunsScreenBaseList.add(new VSSMap(7091f, 2598f, 20, 100, 42));
                gunsScreenBaseList.add(new S12kMap(7314f, 2105f, 8, 50, 43));
                throwables.add(new SmokeMap(8032f, 2684f, 44));
                gunsScreenBaseList.add(new VSSMap(8031f, 2963f, 20, 100, 45));
                gunsScreenBaseList.add(new TSMGMap(8374f, 3846f, 30, 200, 46));
                scopeNHealthScreenBaseList.add(new HealthMap(9036f, 762f, 47));
                throwables.add(new MissileMap(9320f, 1134f, 48));
                gunsScreenBaseList.add(new M4Map(2072f, 814f, 30, 200, 49));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2534f, 2545f, 50));
                gunsScreenBaseList.add(new GrozaMap(2089f, 3423f, 30, 200, 51));
                gunsScreenBaseList.add(new RevolverMap(3532f, 3394f, 6, 50, 52));
                scopeNHealthScreenBaseList.add(new HealthMap(2011f, 3013f, 53));
                throwables.add(new GranadeMap(3647f, 3025f, 54));
                scopeNHealthScreenBaseList.add(new HealthMap(3649f, 1549f, 55));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5258f, 3792f, 56));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5591f, 2203f, 57));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6744f, 2661f, 58));
                gunsScreenBaseList.add(new AkmMap(7470f, 2660f, 30, 200, 59));
                gunsScreenBaseList.add(new TSMGMap(6632f, 3405f, 30, 200, 60));
                gunsScreenBaseList.add(new UziMap(7521f, 3377f, 30, 200, 61));
                gunsScreenBaseList.add(new UziMap(7555f, 3805f, 30, 200, 62));
                gunsScreenBaseList.add(new SniperMap(7519f, 1158f, 5, 20, 63));
                throwables.add(new MissileMap(8537f, 779f, 64));
                scopeNHealthScreenBaseList.add(new HealthMap(9299f, 2297f, 65));
                throwables.add(new GasBombMap(9328f, 3024f, 66));
                vehicleScreenBaseList.add(new Carpet(1596f, 755f, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(2529f, 1107f, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(601f, 2094f, 69));
                vehicleScreenBaseList.add(new Carpet(2763f, 2024f, 70));
                gunsScreenBaseList.add(new SniperMap(4823f, 1919f, 5, 20, 71));
                gunsScreenBaseList.add(new SniperMap(4388f, 3037f, 5, 20, 72));
                vehicleScreenBaseList.add(new Carpet(6885f, 2031f, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(7089f, 3347f, 74));
                vehicleScreenBaseList.add(new Carpet(8012f, 3453f, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(9026f, 2112f, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(8104f, 756f, 77));
            }
            case 8 -> {
                scopeNHealthScreenBaseList.add(new Scope4XMap(313f, 1136f, 0));
                scopeNHealthScreenBaseList.add(new Scope2XMap(831f, 850f, 1));
                gunsScreenBaseList.add(new TSMGMap(1273f, 851f, 30, 200, 2));
                gunsScreenBaseList.add(new AkmMap(1656f, 1208f, 30, 200, 3));
                throwables.add(new GranadeMap(2178f, 1211f, 4));
                throwables.add(new GasBombMap(2891f, 1203f, 5));
                scopeNHealthScreenBaseList.add(new HealthMap(3498f, 1210f, 6));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3145f, 1585f, 7));
                gunsScreenBaseList.add(new TSMGMap(4065f, 1485f, 30, 200, 8));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4532f, 1565f, 9));
                gunsScreenBaseList.add(new VSSMap(326f, 2349f, 20, 100, 10));
                throwables.add(new MissileMap(604f, 2966f, 11));
                gunsScreenBaseList.add(new S12kMap(2182f, 2670f, 8, 50, 12));
                throwables.add(new GasBombMap(2852f, 2670f, 13));
                throwables.add(new MolotovMap(3508f, 2687f, 14));
                gunsScreenBaseList.add(new GrozaMap(2320f, 2096f, 30, 200, 15));
                gunsScreenBaseList.add(new VSSMap(3221f, 2308f, 20, 100, 16));
                throwables.add(new MissileMap(4029f, 2224f, 17));
                gunsScreenBaseList.add(new GrozaMap(565f, 3826f, 30, 200, 18));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1195f, 3828f, 19));
                gunsScreenBaseList.add(new GrozaMap(1959f, 3825f, 30, 200, 20));
                gunsScreenBaseList.add(new TSMGMap(1647f, 3436f, 30, 200, 21));
                gunsScreenBaseList.add(new UziMap(2533f, 3343f, 30, 200, 22));
                gunsScreenBaseList.add(new S12kMap(3365f, 3839f, 8, 50, 23));
                throwables.add(new GranadeMap(4004f, 3821f, 24));
                gunsScreenBaseList.add(new AkmMap(4621f, 3818f, 30, 200, 25));
                throwables.add(new SmokeMap(5128f, 3035f, 26));
                throwables.add(new MolotovMap(5691f, 3821f, 27));
                throwables.add(new MissileMap(5576f, 2955f, 28));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6001f, 3068f, 29));
                gunsScreenBaseList.add(new M4Map(6488f, 3042f, 30, 200, 30));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6181f, 2693f, 31));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6228f, 3829f, 32));
                gunsScreenBaseList.add(new M4Map(6840f, 3840f, 30, 200, 33));
                scopeNHealthScreenBaseList.add(new HealthMap(5238f, 2325f, 34));
                gunsScreenBaseList.add(new SniperMap(5917f, 2310f, 5, 20, 35));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5506f, 1941f, 36));
                gunsScreenBaseList.add(new M4Map(6470f, 2322f, 30, 200, 37));
                throwables.add(new GranadeMap(6462f, 1564f, 38));
                throwables.add(new GranadeMap(6104f, 1222f, 39));
                gunsScreenBaseList.add(new M4Map(6650f, 1198f, 30, 200, 40));
                throwables.add(new MissileMap(7089f, 1111f, 41));
                vehicleScreenBaseList.add(new Carpet(8053f, 1209f, 42));
                gunsScreenBaseList.add(new AkmMap(7091f, 2598f, 30, 200, 43));
                scopeNHealthScreenBaseList.add(new HealthMap(8032f, 2684f, 44));
                scopeNHealthScreenBaseList.add(new HealthMap(8484f, 3059f, 45));
                throwables.add(new GranadeMap(9030f, 2967f, 46));
                throwables.add(new GasBombMap(9328f, 3046f, 47));
                throwables.add(new MissileMap(9213f, 3844f, 48));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8374f, 3846f, 49));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9036f, 762f, 50));
                gunsScreenBaseList.add(new AkmMap(2072f, 814f, 30, 200, 51));
                throwables.add(new MolotovMap(2089f, 3423f, 52));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3532f, 3394f, 53));
                gunsScreenBaseList.add(new RevolverMap(2605f, 3785f, 6, 50, 54));
                vehicleScreenBaseList.add(new Carpet(3647f, 3025f, 55));
                scopeNHealthScreenBaseList.add(new HealthMap(4520f, 2274f, 56));
                throwables.add(new SmokeMap(3649f, 1549f, 57));
                gunsScreenBaseList.add(new TSMGMap(5258f, 3792f, 30, 200, 58));
                scopeNHealthScreenBaseList.add(new HealthMap(5591f, 2203f, 59));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6744f, 2661f, 60));
                gunsScreenBaseList.add(new SniperMap(7470f, 2660f, 5, 20, 61));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6632f, 3405f, 62));
                gunsScreenBaseList.add(new AugMap(7555f, 3805f, 30, 200, 63));
                gunsScreenBaseList.add(new UziMap(7519f, 1158f, 30, 200, 64));
                scopeNHealthScreenBaseList.add(new HealthMap(9299f, 2297f, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(9328f, 3024f, 66));
                vehicleScreenBaseList.add(new Carpet(1596f, 755f, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(2529f, 1107f, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(601f, 2094f, 69));
                vehicleScreenBaseList.add(new Carpet(2763f, 2024f, 70));
                gunsScreenBaseList.add(new SniperMap(4823f, 1919f, 5, 20, 71));
                gunsScreenBaseList.add(new SniperMap(4388f, 3037f, 5, 20, 72));
                vehicleScreenBaseList.add(new Carpet(6885f, 2031f, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(7089f, 3347f, 74));
                vehicleScreenBaseList.add(new Carpet(8012f, 3453f, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(9026f, 2112f, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(8104f, 756f, 77));
            }
            case 9 -> {
                gunsScreenBaseList.add(new M4Map(313f, 1136f, 30, 200, 0));
                gunsScreenBaseList.add(new AkmMap(831f, 850f, 30, 200, 1));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1273f, 851f, 2));
                gunsScreenBaseList.add(new S12kMap(1656f, 1208f, 8, 50, 3));
                gunsScreenBaseList.add(new VSSMap(2178f, 1211f, 20, 100, 4));
                throwables.add(new MolotovMap(2891f, 1203f, 5));
                gunsScreenBaseList.add(new GrozaMap(3498f, 1210f, 30, 200, 6));
                throwables.add(new SmokeMap(4065f, 1485f, 7));
                gunsScreenBaseList.add(new TSMGMap(4532f, 1565f, 30, 200, 8));
                scopeNHealthScreenBaseList.add(new Scope2XMap(326f, 2349f, 9));
                gunsScreenBaseList.add(new TSMGMap(328f, 3042f, 30, 200, 10));
                throwables.add(new MissileMap(604f, 2966f, 11));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1075f, 3044f, 12));
                scopeNHealthScreenBaseList.add(new HealthMap(1596f, 2959f, 13));
                vehicleScreenBaseList.add(new Carpet(1598f, 2673f, 14));
                gunsScreenBaseList.add(new AugMap(2852f, 2670f, 30, 200, 15));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3508f, 2687f, 16));
                gunsScreenBaseList.add(new S12kMap(3221f, 2308f, 8, 50, 17));
                throwables.add(new GranadeMap(3700f, 2304f, 18));
                throwables.add(new GranadeMap(4029f, 2224f, 19));
                gunsScreenBaseList.add(new SniperMap(253f, 3835f, 5, 20, 20));
                scopeNHealthScreenBaseList.add(new Scope2XMap(565f, 3826f, 21));
                gunsScreenBaseList.add(new SniperMap(1195f, 3828f, 5, 20, 22));
                gunsScreenBaseList.add(new AkmMap(1959f, 3825f, 30, 200, 23));
                scopeNHealthScreenBaseList.add(new HealthMap(1647f, 3436f, 24));
                gunsScreenBaseList.add(new GrozaMap(2533f, 3343f, 30, 200, 25));
                throwables.add(new MolotovMap(2926f, 3419f, 26));
                throwables.add(new MissileMap(3365f, 3839f, 27));
                scopeNHealthScreenBaseList.add(new HealthMap(3134f, 3059f, 28));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4621f, 3818f, 29));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4767f, 2805f, 30));
                vehicleScreenBaseList.add(new Carpet(5691f, 3821f, 31));
                gunsScreenBaseList.add(new GrozaMap(5576f, 2955f, 30, 200, 32));
                gunsScreenBaseList.add(new VSSMap(6001f, 3068f, 20, 100, 33));
                gunsScreenBaseList.add(new AkmMap(6488f, 3042f, 30, 200, 34));
                throwables.add(new MolotovMap(6151f, 3424f, 35));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6228f, 3829f, 36));
                gunsScreenBaseList.add(new TSMGMap(5238f, 2325f, 30, 200, 37));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5917f, 2310f, 38));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6470f, 2322f, 39));
                throwables.add(new GasBombMap(6462f, 1564f, 40));
                gunsScreenBaseList.add(new M4Map(7091f, 2598f, 30, 200, 41));
                gunsScreenBaseList.add(new M4Map(7314f, 2105f, 30, 200, 42));
                scopeNHealthScreenBaseList.add(new HealthMap(8032f, 2684f, 43));
                gunsScreenBaseList.add(new M4Map(8031f, 2963f, 30, 200, 44));
                gunsScreenBaseList.add(new TSMGMap(8484f, 3059f, 30, 200, 45));
                throwables.add(new MissileMap(8764f, 3827f, 46));
                gunsScreenBaseList.add(new UziMap(8374f, 3846f, 30, 200, 47));
                scopeNHealthScreenBaseList.add(new HealthMap(9036f, 762f, 48));
                throwables.add(new MissileMap(2072f, 814f, 49));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2534f, 2545f, 50));
                gunsScreenBaseList.add(new RevolverMap(2089f, 3423f, 6, 50, 51));
                scopeNHealthScreenBaseList.add(new HealthMap(3532f, 3394f, 52));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2605f, 3785f, 53));
                scopeNHealthScreenBaseList.add(new HealthMap(3647f, 3025f, 54));
                throwables.add(new GranadeMap(4520f, 2274f, 55));
                throwables.add(new MissileMap(3649f, 1549f, 56));
                throwables.add(new GranadeMap(5258f, 3792f, 57));
                gunsScreenBaseList.add(new UziMap(5591f, 2203f, 30, 200, 58));
                gunsScreenBaseList.add(new AkmMap(6744f, 2661f, 30, 200, 59));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7470f, 2660f, 60));
                throwables.add(new SmokeMap(7521f, 3377f, 61));
                scopeNHealthScreenBaseList.add(new HealthMap(7555f, 3805f, 62));
                throwables.add(new GranadeMap(7519f, 1158f, 63));
                throwables.add(new GasBombMap(8537f, 779f, 64));
                throwables.add(new GasBombMap(9299f, 2297f, 65));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9328f, 3024f, 66));
                vehicleScreenBaseList.add(new Carpet(1596f, 755f, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(2529f, 1107f, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(601f, 2094f, 69));
                vehicleScreenBaseList.add(new Carpet(2763f, 2024f, 70));
                gunsScreenBaseList.add(new SniperMap(4823f, 1919f, 5, 20, 71));
                gunsScreenBaseList.add(new SniperMap(4388f, 3037f, 5, 20, 72));
                vehicleScreenBaseList.add(new Carpet(6885f, 2031f, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(7089f, 3347f, 74));
                vehicleScreenBaseList.add(new Carpet(8012f, 3453f, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(9026f, 2112f, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(8104f, 756f, 77));
            }
        }

        // The enemy set depends on mapType. Codes 194 and 184 add 14 enemies, 174 adds 13, 164 12,
        // 154 11, 144 9, 134 7, 124 5, 114 4 and 104 2. Any other code leaves the list empty. The
        // first two arguments are map x and y; the remaining ones are passed to Enemy unchanged.
        enemies = new ArrayList<>();

         switch (mapType) {

            // The larger sets reuse the same spawn points and add more of them. This list equals
            // the 184 list except for the third argument of its ninth and tenth entries.
            case 194 -> {
                enemies.add(new Enemy(2152, 1112, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7310, 1114, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5707, 1496, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7091, 2026, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8221, 2964, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(160, 2974, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1224, 753, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2119, 2598, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2386, 2017, 8, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4329, 2970, 9, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3684, 2240, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5788, 2225, 4, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6670, 2579, 5, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2090, 3327, 6, 2038788, screenHeight, mainActivity, -1));
            }

            case 184 -> {
                enemies.add(new Enemy(2152, 1112, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7310, 1114, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5707, 1496, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7091, 2026, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8221, 2964, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(160, 2974, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1224, 753, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2119, 2598, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2386, 2017, 1, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4329, 2970, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3684, 2240, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5788, 2225, 4, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6670, 2579, 5, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2090, 3327, 6, 2038788, screenHeight, mainActivity, -1));
            }

            case 174 -> {
                enemies.add(new Enemy(2152, 1112, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7310, 1114, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5707, 1496, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7091, 2026, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8221, 2964, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(160, 2974, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1224, 753, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2119, 2598, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2386, 2017, 1, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4329, 2970, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3684, 2240, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5788, 2225, 4, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6670, 2579, 5, 2038788, screenHeight, mainActivity, -1));
            }

            case 164 -> {
                enemies.add(new Enemy(2152, 1112, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7310, 1114, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5707, 1496, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7091, 2026, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8221, 2964, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(160, 2974, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1224, 753, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2119, 2598, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2386, 2017, 1, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4329, 2970, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3684, 2240, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5788, 2225, 4, 2038788, screenHeight, mainActivity, -1));
            }

            case 154 -> {
                enemies.add(new Enemy(2152, 1112, 8, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7310, 1114, 9, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5707, 1496, 10, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7091, 2026, 12, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8221, 2964, 13, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(160, 2974, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1224, 753, 1, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2119, 2598, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2386, 2017, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4329, 2970, 4, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3684, 2240, 5, 2038787, screenHeight, mainActivity, -1));
            }

            case 144 -> {
                enemies.add(new Enemy(2152, 1112, 12, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7310, 1114, 13, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5707, 1496, 1, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7091, 2026, 2, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8221, 2964, 3, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(160, 2974, 4, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1224, 753, 5, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2119, 2598, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2386, 2017, 7, 2038787, screenHeight, mainActivity, -1));
            }

            case 134 -> {
                enemies.add(new Enemy(2119, 2598, 12, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2386, 2017, 13, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5707, 1496, 1, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7091, 2026, 2, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8221, 2964, 3, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(160, 2974, 4, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1224, 753, 5, 1581059, screenHeight, mainActivity, -1));
            }

            case 124 -> {
                enemies.add(new Enemy(2119, 2598, 7, 1051663, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2386, 2017, 8, 1254146, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5788, 2225, 9, 656641, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6670, 2579, 10, 2752771, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2090, 3327, 11, 72197, screenHeight, mainActivity, -1));
            }

            case 114 -> {
                enemies.add(new Enemy(4329, 2970, 3, 723981, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3684, 2240, 4, 2692106, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5788, 2225, 5, 992769, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6670, 2579, 6, 1187844, screenHeight, mainActivity, -1));
            }

            case 104 -> {
                enemies.add(new Enemy(4329, 2970, 1, 2039557, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3684, 2240, 2, 1575692, screenHeight, mainActivity, -1));
            }
        }
        // The manager is created after the switch, so it is given the list with all enemies
        // already added.
        enemyScreenManage = new EnemyScreenManage(enemies);

        // Numbers the enemies from 1 in list order, so a 14-enemy level numbers them 1 to 14. The
        // other three arguments are the same for every enemy.
        int j=1;
        for(Enemy enemy: enemies){
            enemy.setInitials(j, 0, "Bot1", false);
            j++;
        }

        // Precomputes every rectangle corner for zoom levels 0 to 3 as table value * factor / (1 +
        // i / 3). With factor 1, a corner at x 3000 becomes 3000, 2250, 1800 and 1500 for levels
        // 0, 1, 2 and 3, so drawing only subtracts the camera origin.
        for(int i=0; i<4; i++){
            for(int j1=0; j1<Map4Properties.rectStartingPoints.length; j1++){
                rectStartingPoints[i][j1][0] = Map4Properties.rectStartingPoints[j1][0] * factor / (1f +((float) i / 3f));
                rectStartingPoints[i][j1][1] = (Map4Properties.rectStartingPoints[j1][1] * factor / (1f +((float) i / 3f)));

                rectEndingPoints[i][j1][0] = (Map4Properties.rectEndingPoints[j1][0] * factor/ (1f +((float) i / 3f)));
                rectEndingPoints[i][j1][1] = (Map4Properties.rectEndingPoints[j1][1] * factor/ (1f +((float) i / 3f)));
            }
            // Slanted shapes get the same scaling for all four corners and for both corners of
            // their bounding box, so drawing and culling agree at every zoom level.
            for(int j1=0; j1<Map4Properties.slantPoints.length; j1++){
                for(int p=0; p<4; p++){
                    slantPoints[i][j1][p][0] = Map4Properties.slantPoints[j1][p][0] * factor / (1f +((float) i / 3f));
                    slantPoints[i][j1][p][1] = Map4Properties.slantPoints[j1][p][1] * factor / (1f +((float) i / 3f));
                }
                slantRectStartingPoints[i][j1][0] = Map4Properties.slantRectStartingPoints[j1][0] * factor / (1f +((float) i / 3f));
                slantRectStartingPoints[i][j1][1] = Map4Properties.slantRectStartingPoints[j1][1] * factor / (1f +((float) i / 3f));
                slantRectEndingPoints[i][j1][0] = Map4Properties.slantRectEndingPoints[j1][0] * factor / (1f +((float) i / 3f));
                slantRectEndingPoints[i][j1][1] = Map4Properties.slantRectEndingPoints[j1][1] * factor / (1f +((float) i / 3f));
            }
        }

        // Design element 1 uses two colours from TrainingMapProperties, alternated by piece index
        // when drawn.
        mapDesignPaint1[0] = new Paint();
        mapDesignPaint1[0].setColor(TrainingMapProperties.mapDesignPaint1[0]);

        mapDesignPaint1[1] = new Paint();
        mapDesignPaint1[1].setColor(TrainingMapProperties.mapDesignPaint1[1]);

        // Shared loop counters. j already holds the enemy count plus one from the numbering loop;
        // each path loop below resets it before use.
        int i;
        // Builds the ten element-1 shapes from flat coordinate lists, one Path per zoom level. A
        // list is read as x, y pairs scaled by factor. The first pair is the start point and each
        // following group of six values is one cubic segment, so a list must hold 2 + 6n values.
        for(i=0; i<10; i++){
            float[] cube = new float[TrainingMapProperties.mapDesignPath1[i].length];
            // Fills the scaled list two values per pass. The loop increment and the j++ inside
            // together advance j by two, writing x and then y.
            for(j=0; j<cube.length; j++){
                cube[j] = (TrainingMapProperties.mapDesignPath1[i][j])*(factor);
                j++;
                cube[j] = (TrainingMapProperties.mapDesignPath1[i][j])*(factor);
            }

            // Each zoom level gets its own Path, with the scaled points divided again by 1 + i1 /
            // 3. No scaling is then needed while drawing, only an offset.
            for(int i1=0; i1<4; i1++) {
                mapDesignPath1[i1][i] = new Path();
                mapDesignPath1[i1][i].moveTo(cube[0] / (1f +((float) i1 / 3f)), cube[1] / (1f +((float) i1 / 3f)));
                // Each cubicTo uses the six values at j to j + 5: two control points and an end
                // point. The next segment starts where this one ends.
                for (j = 2; j < cube.length; j += 6) {
                    mapDesignPath1[i1][i].cubicTo(
                            cube[j] / (1f +((float) i1 / 3f)), cube[j + 1] / (1f +((float) i1 / 3f)),
                            cube[j + 2] / (1f +((float) i1 / 3f)), cube[j + 3] / (1f +((float) i1 / 3f)),
                            cube[j + 4] / (1f +((float) i1 / 3f)), cube[j + 5] / (1f +((float) i1 / 3f))
                    );
                }

            }
        }

        // Element 2 has six shapes, each with its own paint colour, built the same way as element
        // 1.
        for(i=0; i<6; i++){
            int i1;
            float[] cube = new float[TrainingMapProperties.mapDesignPath2[i].length];
            mapDesignPaint2[i] = new Paint();
            mapDesignPaint2[i].setColor(TrainingMapProperties.mapDesignPaint2[i]);
            for(j=0; j<cube.length; j++){
                cube[j] = (TrainingMapProperties.mapDesignPath2[i][j])*(factor);
                j++;
                cube[j] = (TrainingMapProperties.mapDesignPath2[i][j])*(factor);
            }
            for(i1=0; i1<4; i1++) {
                mapDesignPath2[i1][i] = new Path();
                mapDesignPath2[i1][i].moveTo(cube[0] / (1f + ((float) i1 / 3f)), cube[1] / (1f + ((float) i1 / 3f)));


                for (j = 2; j < cube.length; j += 6) {
                    mapDesignPath2[i1][i].cubicTo(
                            cube[j] / (1f + ((float) i1 / 3f)), cube[j + 1] / (1f + ((float) i1 / 3f)),
                            cube[j + 2] / (1f + ((float) i1 / 3f)), cube[j + 3] / (1f + ((float) i1 / 3f)),
                            cube[j + 4] / (1f + ((float) i1 / 3f)), cube[j + 5] / (1f + ((float) i1 / 3f))
                    );
                }
            }

        }

        for(i=0; i<9; i++){
            int i1;
            float[] cube = new float[TrainingMapProperties.mapDesignPath3[i].length];
            Paint[] mapDesignPaint3 = new Paint[9];
            mapDesignPaint3[i] = new Paint();
            mapDesignPaint3[i].setColor(TrainingMapProperties.mapDesignPaint3[i]);
            for(j=0; j<cube.length; j++){
                cube[j] = (TrainingMapProperties.mapDesignPath3[i][j])*(factor);
                j++;
                cube[j] = (TrainingMapProperties.mapDesignPath3[i][j])*(factor);
            }
            for(i1=0; i1<4; i1++) {
                Path[][] mapDesignPath3 = new Path[4][9];
                mapDesignPath3[i1][i] = new Path();
                mapDesignPath3[i1][i].moveTo(cube[0] / (1f + ((float) i1 / 3f)), cube[1] / (1f + ((float) i1 / 3f)));


                for (j = 2; j < cube.length; j += 6) {
                    mapDesignPath3[i1][i].cubicTo(
                            cube[j] / (1f + ((float) i1 / 3f)), cube[j + 1] / (1f + ((float) i1 / 3f)),
                            cube[j + 2] / (1f + ((float) i1 / 3f)), cube[j + 3] / (1f + ((float) i1 / 3f)),
                            cube[j + 4] / (1f + ((float) i1 / 3f)), cube[j + 5] / (1f + ((float) i1 / 3f))
                    );
                }
            }

        }

        // Element 5 shapes, stored in mapDesignPath4, are built like the others. Pieces 0 and 1
        // keep the default fill style; the rest are stroked outlines 2 * factor wide, about 1.33
        // pixels on a 720-pixel screen.
        for(i=0; i<7; i++){
            int i1;
            float[] cube = new float[TrainingMapProperties.mapDesignPath4[i].length];
            mapDesignPaint4[i] = new Paint();
            mapDesignPaint4[i].setColor(TrainingMapProperties.mapDesignPaint4[i]);
            if (i!=0 && i!=1){
                mapDesignPaint4[i].setStyle(Paint.Style.STROKE);
                mapDesignPaint4[i].setStrokeWidth(2*factor);
            }
            for(j=0; j<cube.length; j++){
                cube[j] = (TrainingMapProperties.mapDesignPath4[i][j])*(factor);
                j++;
                cube[j] = (TrainingMapProperties.mapDesignPath4[i][j])*(factor);
            }

            for(i1=0; i1<4; i1++) {
                mapDesignPath4[i1][i] = new Path();
                mapDesignPath4[i1][i].moveTo(cube[0] / (1f + ((float) i1 / 3f)), cube[1] / (1f + ((float) i1 / 3f)));


                for (j = 2; j < cube.length; j += 6) {
                    mapDesignPath4[i1][i].cubicTo(
                            cube[j] / (1f + ((float) i1 / 3f)), cube[j + 1] / (1f + ((float) i1 / 3f)),
                            cube[j + 2] / (1f + ((float) i1 / 3f)), cube[j + 3] / (1f + ((float) i1 / 3f)),
                            cube[j + 4] / (1f + ((float) i1 / 3f)), cube[j + 5] / (1f + ((float) i1 / 3f))
                    );
                }

            }
        }

        // Element 4 shapes, stored in mapDesignPath6, take their coordinates from
        // Map4Properties.path. Their paints reuse the element-5 colours and the same fill and
        // stroke split.
        for(i=0; i<7; i++){
            int i1;
            float[] cube = new float[Map4Properties.path[i].length];
            mapDesignPaint6[i] = new Paint();
            mapDesignPaint6[i].setColor(TrainingMapProperties.mapDesignPaint4[i]);
            if (i!=0 && i!=1){
                mapDesignPaint6[i].setStyle(Paint.Style.STROKE);
                mapDesignPaint6[i].setStrokeWidth(2*factor);
            }
            for(j=0; j<cube.length; j++){
                cube[j] = (Map4Properties.path[i][j])*(factor);
                j++;
                cube[j] = (Map4Properties.path[i][j])*(factor);
            }

            for(i1=0; i1<4; i1++) {
                mapDesignPath6[i1][i] = new Path();
                mapDesignPath6[i1][i].moveTo(cube[0] / (1f + ((float) i1 / 3f)), cube[1] / (1f + ((float) i1 / 3f)));


                for (j = 2; j < cube.length; j += 6) {
                    mapDesignPath6[i1][i].cubicTo(
                            cube[j] / (1f + ((float) i1 / 3f)), cube[j + 1] / (1f + ((float) i1 / 3f)),
                            cube[j + 2] / (1f + ((float) i1 / 3f)), cube[j + 3] / (1f + ((float) i1 / 3f)),
                            cube[j + 4] / (1f + ((float) i1 / 3f)), cube[j + 5] / (1f + ((float) i1 / 3f))
                    );
                }

            }
        }

        for(i=0; i<5; i++){
            int i1;
            float[] cube = new float[TrainingMapProperties.mapDesignPath5[i].length];
            Paint[] mapDesignPaint5 = new Paint[5];
            mapDesignPaint5[i] = new Paint();
            mapDesignPaint5[i].setColor(TrainingMapProperties.mapDesignPaint5[i]);
            for(j=0; j<cube.length; j++){
                cube[j] = (TrainingMapProperties.mapDesignPath5[i][j])*(factor);
                j++;
                cube[j] = (TrainingMapProperties.mapDesignPath5[i][j])*(factor);
            }
            for(i1=0; i1<4; i1++) {
                Path[][] mapDesignPath5 = new Path[4][5];
                mapDesignPath5[i1][i] = new Path();
                mapDesignPath5[i1][i].moveTo(cube[0] / (1f + ((float) i1 / 3f)), cube[1] / (1f + ((float) i1 / 3f)));


                for (j = 2; j < cube.length; j += 6) {
                    mapDesignPath5[i1][i].cubicTo(
                            cube[j] / (1f + ((float) i1 / 3f)), cube[j + 1] / (1f + ((float) i1 / 3f)),
                            cube[j + 2] / (1f + ((float) i1 / 3f)), cube[j + 3] / (1f + ((float) i1 / 3f)),
                            cube[j + 4] / (1f + ((float) i1 / 3f)), cube[j + 5] / (1f + ((float) i1 / 3f))
                    );
                }
            }

        }

        // Leaves every flag false until the first drawBackLayer call. Any collision query made
        // before then sees no on-screen elements and so blocks nothing.
        setBooleans();
    }

    /**
     * Runs once per frame, ahead of the collision and front-layer calls that depend on its flags.
     * It clears the flags, aims enemies and decides whether they fire, and asks for the finish
     * dialog once every enemy is dead. It then places the camera around the player and the aim,
     * draws the design of each rectangle and the outline of each slant overlapping the window, and
     * flags them. level selects one of the four pre-scaled tables, so it must be 0 to 3.
     */
    @Override
    public void drawBackLayer(Canvas canvas, int level, GamePad gamePad, MainCharacter player) {

        // Flags must be cleared before this frame's drawing marks them again. Otherwise elements
        // seen on earlier frames would stay solid for collision after leaving the window.
        setBooleans() ;

        // Level codes below 99 clear the player's isDead flag every frame, so the player cannot
        // stay dead. All enemy-set codes in this class are 104 or higher.
        if (getType() < 99)
            player.isDead = false ;

        // Counts dead enemies in the same pass that aims and fires the others. Dead enemies are
        // still checked for aim if flagged on screen.
        int deadCount = 0 ;

        for (Enemy enemy : enemies) {
            if (enemy.isDead)
                deadCount++ ;
            // Only enemies flagged isOnScreen aim and may fire; the else branch forces isFiring
            // off for all others.
            if (enemy.isOnScreen){
                // The aim is the unit vector from the enemy to the player. With the player 300
                // right of and 400 below the enemy, the distance is 500 and the aim is (0.6, 0.8).
                float subX = ((player.positionX) - enemy.POSITION_X) ;
                float subY = ((player.positionY) - enemy.POSITION_Y) ;
                float actual = (float) Math.sqrt( (subX*subX  + subY*subY)   );
                enemy.AIMING_X = (subX / (actual)) ;
                enemy.AIMING_Y = (subY / (actual)) ;
                // The firing interval falls with the level code: 1000 ms for 104, then 100 ms less
                // per step of 10, down to 100 ms for 194. Once the interval has passed, the
                // timestamp restarts. The negative comparison also fires when the stored time lies
                // more than one interval in the future.
                if (getType() == 104){
                    if ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 1000 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -1000)){
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                        // isFiring is true for this single frame. The else branch clears it on the
                        // frames that follow, until the interval passes again.
                        enemy.isFiring = true;
                    }else {
                        enemy.isFiring = false;
                    }
                }else if (getType() == 114){
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 900 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -900){
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                        enemy.isFiring = true;
                    }else {
                        enemy.isFiring = false;
                    }
                }else if (getType() == 124){
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 800 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -800){
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                        enemy.isFiring = true;
                    }else {
                        enemy.isFiring = false;
                    }
                }
                else if (getType() == 134){
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 700 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -700){
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                        enemy.isFiring = true;
                    }else {
                        enemy.isFiring = false;
                    }
                }else if (getType() == 144){
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 600 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -600){
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                        enemy.isFiring = true;
                    }else {
                        enemy.isFiring = false;
                    }
                }else if (getType() == 154){
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 500 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -500){
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                        enemy.isFiring = true;
                    }else {
                        enemy.isFiring = false;
                    }
                }else if (getType() == 164){
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 400 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -400){
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                        enemy.isFiring = true;
                    }else {
                        enemy.isFiring = false;
                    }
                }else if (getType() == 174){
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 300 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -300){
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                        enemy.isFiring = true;
                    }
                    else {
                        enemy.isFiring = false;
                    }
                }
                else if (getType() == 184){
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 200 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -200){
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                        enemy.isFiring = true;
                    }
                    else {
                        enemy.isFiring = false;
                    }
                }
                else if (getType() == 194){
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 100 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -100){
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                        enemy.isFiring = true;
                    }
                    else {
                        enemy.isFiring = false;
                    }
                }

            }else {
                // Off-screen enemies never fire, whatever time has passed.
                enemy.isFiring = false ;
            }
        }

        // The dialog request is posted through runOnUiThread, so showLevelFinishDialog runs on the
        // UI thread. An empty enemy list passes the count test on the first frame.
        if (deadCount == enemies.size()  && ! isCompleteDialogShown){
            isCompleteDialogShown = true ;
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mainActivity.showLevelFinishDialog(mapType);
                }
            });
        }

        // Puts the player at the fixed spawn point on the first frame only; from then on
        // correctCharacterPosition alone moves the player.
        if (! isCharacterPositionSet){
            player.positionX = 4569 + 0.001f ;
            player.positionY = 3731 ;

            isCharacterPositionSet = true ;
        }

        // Target aim offset in pixels: the gamepad value times a quarter of the screen height. A
        // value of 0.5 on a 1080-pixel screen gives 135. NaN results are replaced with 0 so they
        // cannot carry into the camera position.
        float resultX = (gamePad.aimingPassingX*screenHeight/4) ;
        float resultY = (gamePad.aimingPassingY*screenHeight/4) ;

        if (Float.isNaN(resultX))
            resultX = 0 ;
        if (Float.isNaN(resultY))
            resultY = 0 ;

        // Player position converted to scaled pixels. Dividing by level / 3 + 1 applies the zoom,
        // so level 3 halves every distance and the camera follows the same table the geometry was
        // built from.
        float st1 = ((player.getPositionX())*factor);
        float st2 = ((player.getPositionY()) * factor);

        st1 = st1 / ((level / 3.0f) + 1);
        st2 = st2 / ((level / 3.0f) + 1);

        // Centres the character: subtracts half the difference between the screen size and the
        // scaled character size. With factor 1, level 0, x 4569, width 100 and a 1920-pixel
        // screen, st1 becomes 4569 + (100 - 1920) / 2 = 3659.
        st1 += ( (((player.getCharacterWidth())*factor)/((level / 3.0f) + 1) - screenWidth)/2 );
        st2 += ( (((player.getCharacterHeight())*factor)/((level / 3.0f) + 1) - screenHeight)/2 );

        // Smoothly follow the aim unless scoped, where the camera jumps straight to it
        if (! player.isScoped){
            // More than 115 pixels from the target, the offset moves a fixed 30 per frame; within
            // that it closes a quarter of the gap. Heading from 0 toward 270, it goes 30, 60, 90,
            // 120, 150, then 150 + 120 / 4 = 180, then 202.5.
            if (aimCorrectionX > resultX + 115){
                aimCorrectionX -= 30 ;
            }else if(aimCorrectionX < resultX - 115){
                aimCorrectionX += 30 ;
            }else {
                aimCorrectionX += (resultX - aimCorrectionX)/4 ;
            }
            // The vertical offset follows its target by the same rule, independently of x.
            if (aimCorrectionY > resultY + 115){
                aimCorrectionY -= 30 ;
            }else if (aimCorrectionY < resultY - 115){
                aimCorrectionY += 30 ;
            }else {
                aimCorrectionY += (resultY - aimCorrectionY)/4 ;
            }

            // Unscoped camera origin: the centred position plus the smoothed offset.
            actualSTX = st1 + aimCorrectionX;
            actualSTY = st2 + aimCorrectionY ;
        }else {

            // The flag is cleared once used, so the jump to the full offset applies only on frames
            // where it was set again since the previous call. aimCorrection keeps its old value
            // meanwhile and resumes easing from there.
            player.isScoped = false ;
            actualSTX = st1 + resultX;
            actualSTY = st2 + resultY;
        }

        // Window end is start plus the screen size, in the same scaled units as the pre-scaled
        // geometry.
        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;

        for (int k = 0 ; k<rectLength ; k++){

            // An element counts as visible only when, on each axis, one of its ends falls inside
            // the half-open window [start, end) or the element spans the whole window.
            boolean isrect1OnScreen = (rectStartingPoints[level][k][0] >= actualSTX) && (rectStartingPoints[level][k][0] < actualEndX) ;
            boolean isrect2OnScreen = (rectEndingPoints[level][k][0] >= actualSTX) && (rectEndingPoints[level][k][0] < actualEndX) ;
            boolean isrect3OnScreen = (rectStartingPoints[level][k][1] >= actualSTY) && (rectStartingPoints[level][k][1] < actualEndY) ;
            boolean isrect4OnScreen = ( (rectEndingPoints[level][k][1] >= actualSTY) && (rectEndingPoints[level][k][1] < actualEndY) ) ;

            // The third term on each axis catches an element wider or taller than the window that
            // covers it completely, with both ends outside. A floor scaled from 0 to 5000, with
            // the window at 1000 to 2920, passes this way.
            if ( (isrect1OnScreen || isrect2OnScreen || (rectStartingPoints[level][k][0] < actualSTX && rectEndingPoints[level][k][0] >= actualEndX))
                    &&  (isrect3OnScreen || isrect4OnScreen || (rectStartingPoints[level][k][1] < actualSTY && rectEndingPoints[level][k][1] >= actualEndY))){

                // designElementNo picks the decoration: 1, 2, 4 and 5 draw mapDesignPath1, 2, 6
                // and 4. Any other number draws nothing, but the rectangle is still flagged below
                // and so still blocks movement.
                if ( Map4Properties.designElementNo[k] == 1 ){
                    for (int k1 = 0; k1 < 10 ; k1++) {
                        // Paths are stored relative to the origin. Each is shifted to the
                        // rectangle's screen position, drawn, and shifted back by the opposite
                        // amount. Without the second offset, the shifts would add up across
                        // rectangles and frames and the designs would drift.
                        mapDesignPath1[level][k1].offset(rectStartingPoints[level][k][0] - actualSTX, rectStartingPoints[level][k][1] - actualSTY);
                        canvas.drawPath(mapDesignPath1[level][k1], mapDesignPaint1[k1 % 2]);
                        mapDesignPath1[level][k1].offset(actualSTX - rectStartingPoints[level][k][0], actualSTY - rectStartingPoints[level][k][1]);
                    }
                }else if (Map4Properties.designElementNo[k] == 2){

                    for (int k1 = 0; k1 < 6 ; k1++) {
                        mapDesignPath2[level][k1].offset(rectStartingPoints[level][k][0] - actualSTX, rectStartingPoints[level][k][1] - actualSTY);
                        canvas.drawPath(mapDesignPath2[level][k1], mapDesignPaint2[k1]);
                        mapDesignPath2[level][k1].offset(actualSTX - rectStartingPoints[level][k][0], actualSTY - rectStartingPoints[level][k][1]);
                    }
                }else if (Map4Properties.designElementNo[k] == 4){
                    for (int k1 = 0; k1 < 7 ; k1++) {
                        mapDesignPath6[level][k1].offset(rectStartingPoints[level][k][0] - actualSTX, rectStartingPoints[level][k][1] - actualSTY);
                        canvas.drawPath(mapDesignPath6[level][k1], mapDesignPaint6[k1]);
                        mapDesignPath6[level][k1].offset(actualSTX - rectStartingPoints[level][k][0], actualSTY - rectStartingPoints[level][k][1]);
                    }

                }else if (Map4Properties.designElementNo[k] == 5){

                    for (int k1 = 0; k1 < 7 ; k1++) {
                        mapDesignPath4[level][k1].offset(rectStartingPoints[level][k][0] - actualSTX, rectStartingPoints[level][k][1] - actualSTY);
                        canvas.drawPath(mapDesignPath4[level][k1], mapDesignPaint4[k1]);
                        mapDesignPath4[level][k1].offset(actualSTX - rectStartingPoints[level][k][0], actualSTY - rectStartingPoints[level][k][1]);
                    }
                }

                // Flags the rectangle for this frame's player collision, the crouch and prone
                // checks, and its shadow in drawFrontLayer.
                isRectOnScreen[k] = true ;

            }
        }

        // A slant counts as visible only when one end of its bounding box lies inside the window
        // on each axis. Unlike rectangles, there is no term for a box spanning the whole window.
        for (int k = 0 ; k < slantLength ; k++){
            boolean isSlant1OnScreen = (slantRectStartingPoints[level][k][0] >= actualSTX) && (slantRectStartingPoints[level][k][0] < actualEndX) ;
            boolean isSlant2OnScreen = (slantRectEndingPoints[level][k][0] >= actualSTX) && (slantRectEndingPoints[level][k][0] < actualEndX) ;
            boolean isSlant3OnScreen = (slantRectStartingPoints[level][k][1] >= actualSTY) && (slantRectStartingPoints[level][k][1] < actualEndY) ;
            boolean isSlant4OnScreen = (slantRectEndingPoints[level][k][1] >= actualSTY) && (slantRectEndingPoints[level][k][1] < actualEndY) ;

            if ( (isSlant1OnScreen || isSlant2OnScreen) &&  (isSlant3OnScreen || isSlant4OnScreen)){

                // Outlines the shape in red with lines from corner k to corner (k + 1) % 4; the
                // last line closes back to corner 0.
                for (int k1 = 0; k1 < 4 ; k1++){
                    canvas.drawLine( (slantPoints[level][k][k1][0] - actualSTX) ,(slantPoints[level][k][k1][1] - actualSTY) , (slantPoints[level][k][(k1+1)%4][0] - actualSTX) , (slantPoints[level][k][(k1+1)%4][1] - actualSTY) , redPaint);
                }

                // Flags the slant for player collision, the slant part of throwableCorrection and
                // drawFrontLayer.
                isSlantOnScreen[k] = true ;

            }
        }

    }

    /**
     * Moves the player for one frame in unscaled map units and resolves collisions. Horizontal
     * speed comes from stance and vertical motion from a jump, a push or gravity. The move is then
     * clamped against flagged rectangles, first horizontally then vertically, and finally against
     * flagged slants. It writes the integer position, the motion actually made and isOnSurface.
     */
    @Override
    public void correctCharacterPosition(MainCharacter mainCharRC, int deltaTime, GamePad gamePad) {
        // deltaTime in ms divided by 330, so a 33 ms frame gives 0.1. It scales horizontal and
        // vehicle motion only; gravity uses real elapsed time instead.
        double timeFactor = (double) deltaTime / 330.0;
        long timeGone;
        // On a surface the airborne clock restarts; in the air timeGone grows with real time.
        // Falls therefore depend on milliseconds elapsed, not on how many frames ran.
        if (mainCharRC.isOnSurface) {
            lastTime = System.currentTimeMillis();
            timeGone = 0;
        } else {
            timeGone = System.currentTimeMillis() - lastTime;
        }
        // Airborne time in 33 ms steps: 330 ms in the air gives 10.
        double timeG = (double) timeGone / 33.0;
        float mainCharWidth = mainCharRC.getCharacterWidth(), mainCharHeight = mainCharRC
                .getCharacterHeight(), mainCharActualX = mainCharRC.getPositionX(), mainCharActualY = mainCharRC
                .getPositionY(), mainCharEndX = mainCharActualX + mainCharWidth, mainCharEndY = mainCharActualY
                + mainCharHeight;

        // A jump starts only from a surface. With getDirectionY below 0 the initial speed is -30,
        // otherwise -20. t is forced to 1 so the first step already rises, and the jump flag is
        // consumed.
        if ((mainCharRC.isJumped) && mainCharRC.isOnSurface) {
            if (mainCharRC.getDirectionY() < 0.0f) {
                VELOCITY_Y_G = -30;
            } else
                VELOCITY_Y_G = -20;
            mainCharRC.isJumped = false;
            timeG = 1.0;

        }
        // After setVelocityY, t is forced to 1 for this update only, so the pushed speed takes
        // effect on this step. Later updates measure t from lastTime again.
        if (isNadeJump) {
            isNadeJump = false;
            timeG = 1.0;
        }

        float VELOCITY_X = 0.0f, directionX = 0.0f, movementX = 0.0f, movementY = 0.0f;
        // Horizontal speed per stance: 216 units per unit of direction standing, 108 crouched and
        // 72 prone, before timeFactor.
        if (mainCharRC.isProne) {
            VELOCITY_X = (mainCharRC.getDirectionX() * 1080.0f) / 15.0f;
        } else if (mainCharRC.isCrouch) {
            VELOCITY_X = (mainCharRC.getDirectionX() * 1080.0f) / 10.0f;
        } else {
            VELOCITY_X = (mainCharRC.getDirectionX() * 1080.0f) / 5.0f;
        }
        directionX = VELOCITY_X;
        float actualDirectionY = directionY;
        // Vertical displacement since the arc began, truncated to int; this frame's step is the
        // change from last frame. A -30 jump gives -29 at t = 1 and -58 at t = 2, so the first two
        // steps are -29 each.
        directionY = (int) (VELOCITY_Y_G * timeG + 0.5f * GRAVITY_Y * timeG * timeG);
        movementY = directionY - actualDirectionY;

        // A zero step becomes 2 * GRAVITY_Y, so a standing player probes 2 units downward every
        // frame. That probe finds the floor and keeps onGround true. Downward steps above
        // MAX_VELOCITY are cut to 50.
        if (movementY == 0.0f) {
            movementY = GRAVITY_Y * 2;
        } else {
            if (movementY > MAX_VELOCITY) {
                movementY = MAX_VELOCITY;
            }
        }
        // On a vehicle gravity is cancelled: the clock restarts, speed is zeroed, and vertical
        // motion follows getDirectionY like horizontal motion. Direction -1 at 33 ms gives -1 *
        // 1080 * 0.1 / 5 = -21.6, truncated to -21.
        if (mainCharRC.isOnVehicle) {
            lastTime = System.currentTimeMillis();
            VELOCITY_Y_G = 0.0f;
            movementY = (int) (mainCharRC.getDirectionY() * 1080.0f * timeFactor / 5.0);
        }
        // Truncated toward zero: direction 1 in a 33 ms frame gives 216 * 0.1 = 21.6, so 21 units.
        movementX = (int) (directionX * timeFactor);

        // Proposed box after the move. The checks below pull these values back wherever the box
        // would enter an element.
        float mainCharNextX = mainCharActualX + movementX, mainCharNextY = mainCharActualY + movementY, mainCharNextEndX = mainCharNextX + mainCharWidth, mainCharNextEndY = mainCharNextY
                + mainCharHeight;
        // Set only by a landing case below; it becomes isOnSurface at the end.
        boolean onGround = false;
        float actualX, actualY;

        // Moving right, a rectangle blocks when it overlaps the current vertical span and its left
        // edge lies between the current and proposed right edges. The player then stops one unit
        // short of that edge.
        if (directionX > 0.0f) { // to the Right
            for (int i = 0; i < rectLength; i++) {
                if (!isRectOnScreen[i]) {
                    continue;
                }
                // Vertical overlap holds when the player's top or bottom lies within the
                // rectangle's span, or when one of the rectangle's edges lies within the player's
                // span. The second pair catches a rectangle shorter than the player.
                boolean isY = Map4Properties.rectStartingPoints[i][1] <= mainCharActualY
                        && Map4Properties.rectEndingPoints[i][1] >= mainCharActualY
                        || Map4Properties.rectStartingPoints[i][1] <= mainCharEndY
                        && Map4Properties.rectEndingPoints[i][1] >= mainCharEndY;
                isY = isY
                        || mainCharActualY <= Map4Properties.rectStartingPoints[i][1]
                        && mainCharEndY >= Map4Properties.rectStartingPoints[i][1]
                        || mainCharActualY <= Map4Properties.rectEndingPoints[i][1]
                        && mainCharEndY >= Map4Properties.rectEndingPoints[i][1];
                // Example: right edge at 1000 moving 21 to 1021, with a wall at x 1010. The new
                // right edge becomes 1009 and x becomes 1009 minus the width. A later rectangle
                // still compares against the already reduced edge, so the nearest wall wins.
                if (isY && Map4Properties.rectStartingPoints[i][0] >= mainCharEndX
                        && Map4Properties.rectStartingPoints[i][0] <= mainCharNextEndX) {
                    mainCharNextEndX = Map4Properties.rectStartingPoints[i][0] - 1.0f;
                    mainCharNextX = mainCharNextEndX - mainCharWidth;
                }
            }
        } else if (directionX < 0.0f) { // to the Left
            // Moving left mirrors the right case, using each rectangle's right edge and the
            // player's left edge, and stops one unit to the right of it.
            for (int i = 0; i < rectLength; i++) {
                if (!isRectOnScreen[i]) {
                    continue;
                }
                boolean isY = Map4Properties.rectEndingPoints[i][1] >= mainCharActualY
                        && Map4Properties.rectStartingPoints[i][1] <= mainCharActualY
                        || Map4Properties.rectEndingPoints[i][1] >= mainCharEndY
                        && Map4Properties.rectStartingPoints[i][1] <= mainCharEndY;
                isY = isY
                        || mainCharEndY >= Map4Properties.rectEndingPoints[i][1]
                        && mainCharActualY <= Map4Properties.rectEndingPoints[i][1]
                        || mainCharEndY >= Map4Properties.rectStartingPoints[i][1]
                        && mainCharActualY <= Map4Properties.rectStartingPoints[i][1];
                if (isY && Map4Properties.rectEndingPoints[i][0] <= mainCharActualX
                        && Map4Properties.rectEndingPoints[i][0] >= mainCharNextX) {
                    mainCharNextX = Map4Properties.rectEndingPoints[i][0] + 1.0f;
                    mainCharNextEndX = mainCharNextX + mainCharWidth;
                }
            }
        }

        // Recomputed after the horizontal pass, so the vertical checks use the final horizontal
        // position including any clamp.
        mainCharNextEndX = mainCharNextX + mainCharWidth;
        // Falling, a rectangle blocks when it overlaps the new horizontal span and its top lies
        // between the current and proposed bottom. The player rests one unit above it, onGround
        // becomes true and the arc resets.
        if (movementY > 0.0f) { // to the Bottom
            for (int i = 0; i < rectLength; i++) {
                if (!isRectOnScreen[i]) {
                    continue;
                }
                // The overlap uses the moved x range, so stepping onto a new floor or off a ledge
                // is judged at the position after the horizontal move.
                boolean isX = Map4Properties.rectStartingPoints[i][0] <= mainCharNextX
                        && Map4Properties.rectEndingPoints[i][0] >= mainCharNextX
                        || Map4Properties.rectStartingPoints[i][0] <= mainCharNextEndX
                        && Map4Properties.rectEndingPoints[i][0] >= mainCharNextEndX;
                isX = isX
                        || mainCharNextX <= Map4Properties.rectStartingPoints[i][0]
                        && mainCharNextEndX >= Map4Properties.rectStartingPoints[i][0]
                        || mainCharNextX <= Map4Properties.rectEndingPoints[i][0]
                        && mainCharNextEndX >= Map4Properties.rectEndingPoints[i][0];
                if (isX && Map4Properties.rectStartingPoints[i][1] >= mainCharEndY
                        && Map4Properties.rectStartingPoints[i][1] <= mainCharNextEndY) {
                    onGround = true;
                    mainCharNextEndY = Map4Properties.rectStartingPoints[i][1] - 1.0f;
                    mainCharNextY = mainCharNextEndY - mainCharHeight;
                    // Landing zeroes VELOCITY_Y_G and directionY and restarts the clock, so the
                    // next frame's step is just the 2-unit probe.
                    gravityJumpTimeReset();
                }
            }
        } else if (movementY < 0.0f) { // to the top
            // Rising into a rectangle's bottom puts the head one unit below it and resets the arc.
            // The fall then starts from speed 0 instead of finishing the jump.
            for (int i = 0; i < rectLength; i++) {
                if (!isRectOnScreen[i]) {
                    continue;
                }
                boolean isX = Map4Properties.rectEndingPoints[i][0] >= mainCharNextX
                        && Map4Properties.rectStartingPoints[i][0] <= mainCharNextX
                        || Map4Properties.rectEndingPoints[i][0] >= mainCharNextEndX
                        && Map4Properties.rectStartingPoints[i][0] <= mainCharNextEndX;
                isX = isX
                        || mainCharNextX <= Map4Properties.rectEndingPoints[i][0]
                        && mainCharNextEndX >= Map4Properties.rectEndingPoints[i][0]
                        || mainCharNextEndX >= Map4Properties.rectStartingPoints[i][0]
                        && mainCharNextX <= Map4Properties.rectStartingPoints[i][0];
                if (isX && Map4Properties.rectEndingPoints[i][1] <= mainCharActualY
                        && Map4Properties.rectEndingPoints[i][1] >= mainCharNextY) {
                    mainCharNextY = Map4Properties.rectEndingPoints[i][1] + 1.0f;
                    mainCharNextEndY = mainCharNextY + mainCharHeight;
                    gravityJumpTimeReset();
                }
            }
        }
        // Start x kept so motionDirectionX reports the full horizontal change, including any clamp
        // made in the slant pass.
        float startingMainCharX = mainCharRC.getPositionX();
        // Slants are tested only where the proposed box overlaps a flagged shape's bounding box.
        // Within one shape, the first matching case in the else-if chain decides the single
        // correction.
        for (int i = 0; i < slantLength; i++) {
            if (!isSlantOnScreen[i]) {
                continue;
            }
            boolean isOnSlantX = mainCharNextX >= Map4Properties.slantRectStartingPoints[i][0]
                    && mainCharNextX <= Map4Properties.slantRectEndingPoints[i][0];
            isOnSlantX = isOnSlantX || mainCharNextEndX >= Map4Properties.slantRectStartingPoints[i][0]
                    && mainCharNextEndX <= Map4Properties.slantRectEndingPoints[i][0];
            boolean isOnSlantY = mainCharNextY >= Map4Properties.slantRectStartingPoints[i][1]
                    && mainCharNextY <= Map4Properties.slantRectEndingPoints[i][1];
            isOnSlantY = isOnSlantY || mainCharNextEndY >= Map4Properties.slantRectStartingPoints[i][1]
                    && mainCharNextEndY <= Map4Properties.slantRectEndingPoints[i][1];
            if (isOnSlantX && isOnSlantY) {
                // If the player's vertical span contains corner 0's y while its right edge is left
                // of corner 1's x, the player is pushed to end one unit left of corner 0. With
                // corner 0 at (2000, 1500) and corner 1 at (2100, 1400), a box spanning y 1450 to
                // 1550 with right edge 2030 ends with its right edge at 1999.
                if (mainCharNextY <= Map4Properties.slantPoints[i][0][1]
                        && mainCharNextEndY >= Map4Properties.slantPoints[i][0][1]
                        && mainCharNextEndX < Map4Properties.slantPoints[i][1][0]) {
                    mainCharNextEndX = Map4Properties.slantPoints[i][0][0] - 1;
                    mainCharNextX = mainCharNextEndX - mainCharWidth;
                } else if (mainCharNextY <= Map4Properties.slantPoints[i][2][1]
                        && mainCharNextEndY >= Map4Properties.slantPoints[i][2][1]
                        && mainCharNextX > Map4Properties.slantPoints[i][1][0]) {
                    // If the vertical span contains corner 2's y and the left edge is right of
                    // corner 1's x, the player is placed one unit right of corner 2.
                    mainCharNextX = Map4Properties.slantPoints[i][2][0] + 1;
                    mainCharNextEndX = mainCharNextX + mainCharWidth;
                } else if (mainCharNextX <= Map4Properties.slantPoints[i][1][0]
                        && mainCharNextEndX >= Map4Properties.slantPoints[i][1][0]
                        && mainCharNextEndY < Map4Properties.slantPoints[i][2][1]) {
                    // If the horizontal span contains corner 1's x and the bottom is above corner
                    // 2's y, the player stands one unit above corner 1, is grounded and has the
                    // arc reset.
                    mainCharNextEndY = Map4Properties.slantPoints[i][1][1] - 1;
                    mainCharNextY = mainCharNextEndY - mainCharHeight;
                    onGround = true;
                    gravityJumpTimeReset();
                } else if (mainCharNextX <= Map4Properties.slantPoints[i][3][0]
                        && mainCharNextEndX >= Map4Properties.slantPoints[i][3][0]
                        && mainCharNextY > Map4Properties.slantPoints[i][2][1]) {
                    // If the horizontal span contains corner 3's x and the top is below corner 2's
                    // y, the top is put one unit below corner 3 and the arc resets, as for a head
                    // bump.
                    mainCharNextY = Map4Properties.slantPoints[i][3][1] + 1;
                    mainCharNextEndY = mainCharNextY + mainCharHeight;
                    gravityJumpTimeReset();
                } else if (mainCharNextEndX >= Map4Properties.slantPoints[i][0][0]
                        && mainCharNextEndX <= Map4Properties.slantPoints[i][1][0]
                        && mainCharNextEndY <= Map4Properties.slantPoints[i][0][1]
                        && mainCharNextEndY >= Map4Properties.slantPoints[i][1][1]
                        && (mainCharNextEndY - Map4Properties.slantPoints[i][0][1])
                        * (Map4Properties.slantPoints[i][1][0] - Map4Properties.slantPoints[i][0][0]) >= (Map4Properties.slantPoints[i][1][1]
                        - Map4Properties.slantPoints[i][0][1])
                        * (mainCharNextEndX - Map4Properties.slantPoints[i][0][0])) {
                    // The cross-product test above is true when the bottom-right corner lies on or
                    // past the line from corner 0 to corner 1; that corner is then snapped onto
                    // the line. With corner 0 at (0, 100) and corner 1 at (100, 0), a right edge
                    // at 40 gives a bottom of 100 - 100 * 40 / 100 = 60.
                    onGround = true;
                    mainCharNextEndY = Map4Properties.slantPoints[i][0][1]
                            + (Map4Properties.slantPoints[i][1][1] - Map4Properties.slantPoints[i][0][1])
                            * (mainCharNextEndX - Map4Properties.slantPoints[i][0][0])
                            / (Map4Properties.slantPoints[i][1][0] - Map4Properties.slantPoints[i][0][0]);
                    mainCharNextY = mainCharNextEndY - mainCharHeight;
                    gravityJumpTimeReset();
                    mainCharNextX = mainCharNextEndX - mainCharWidth;
                } else if (mainCharNextX >= Map4Properties.slantPoints[i][1][0]
                        && mainCharNextX <= Map4Properties.slantPoints[i][2][0]
                        && mainCharNextEndY <= Map4Properties.slantPoints[i][2][1]
                        && mainCharNextEndY >= Map4Properties.slantPoints[i][1][1]
                        && (mainCharNextEndY - Map4Properties.slantPoints[i][1][1])
                        * (Map4Properties.slantPoints[i][2][0] - Map4Properties.slantPoints[i][1][0]) >= (Map4Properties.slantPoints[i][2][1]
                        - Map4Properties.slantPoints[i][1][1])
                        * (mainCharNextX - Map4Properties.slantPoints[i][1][0])) {
                    // The bottom-left corner past the line from corner 1 to corner 2 snaps onto it
                    // the same way, using the left edge x. With corner 1 at (100, 0) and corner 2
                    // at (200, 100), x 150 gives a bottom of 50.
                    mainCharNextEndY = Map4Properties.slantPoints[i][1][1]
                            + (Map4Properties.slantPoints[i][2][1] - Map4Properties.slantPoints[i][1][1])
                            * (mainCharNextX - Map4Properties.slantPoints[i][1][0])
                            / (Map4Properties.slantPoints[i][2][0] - Map4Properties.slantPoints[i][1][0]);
                    onGround = true;
                    mainCharNextEndX = mainCharNextX + mainCharWidth;
                    mainCharNextY = mainCharNextEndY - mainCharHeight;
                    gravityJumpTimeReset();
                } else if (mainCharNextX >= Map4Properties.slantPoints[i][3][0]
                        && mainCharNextX <= Map4Properties.slantPoints[i][2][0]
                        && mainCharNextY <= Map4Properties.slantPoints[i][3][1]
                        && mainCharNextY >= Map4Properties.slantPoints[i][2][1]
                        && (mainCharNextY - Map4Properties.slantPoints[i][2][1])
                        * (Map4Properties.slantPoints[i][3][0] - Map4Properties.slantPoints[i][2][0]) >= (Map4Properties.slantPoints[i][3][1]
                        - Map4Properties.slantPoints[i][2][1])
                        * (mainCharNextX - Map4Properties.slantPoints[i][2][0])) {
                    // project the point onto the line through slant points 2 and 3
                    float lineConstant = Map4Properties.slantPoints[i][2][0] * Map4Properties.slantPoints[i][3][1]
                            - Map4Properties.slantPoints[i][3][0] * Map4Properties.slantPoints[i][2][1];
                    // Moves the top-left corner to its perpendicular foot on the line through
                    // corners 2 and 3, then one unit further on each axis. With corners (200, 100)
                    // and (100, 200), the point (180, 180) projects to (150, 150) and ends at
                    // (151, 151).
                    float edgeY = Map4Properties.slantPoints[i][3][1] - Map4Properties.slantPoints[i][2][1];
                    float edgeX = Map4Properties.slantPoints[i][3][0] - Map4Properties.slantPoints[i][2][0];
                    float scaledY = mainCharNextY * edgeY;
                    actualY = (scaledY * edgeY + mainCharNextX * edgeY * edgeX - lineConstant * edgeX)
                            / (edgeY * edgeY + edgeX * edgeX);
                    // Solves x back from the perpendicular through the point, using edgeY and the
                    // y just found.
                    actualX = (scaledY + mainCharNextX * edgeX - edgeY * actualY) / edgeX;
                    mainCharNextX = actualX + 1;
                    mainCharNextY = actualY + 1;
                    mainCharNextEndX = mainCharNextX + mainCharWidth;
                    mainCharNextEndY = mainCharNextY + mainCharHeight;

                } else if (mainCharNextEndX >= Map4Properties.slantPoints[i][0][0]
                        && mainCharNextEndX <= Map4Properties.slantPoints[i][3][0]
                        && mainCharNextY <= Map4Properties.slantPoints[i][3][1]
                        && mainCharNextY >= Map4Properties.slantPoints[i][0][1]
                        && (mainCharNextY - Map4Properties.slantPoints[i][3][1])
                        * (Map4Properties.slantPoints[i][0][0] - Map4Properties.slantPoints[i][3][0]) >= (Map4Properties.slantPoints[i][0][1]
                        - Map4Properties.slantPoints[i][3][1])
                        * (mainCharNextEndX - Map4Properties.slantPoints[i][3][0])) {
                    // project the point onto the line through slant points 3 and 0
                    float lineConstant = Map4Properties.slantPoints[i][3][0] * Map4Properties.slantPoints[i][0][1]
                            - Map4Properties.slantPoints[i][0][0] * Map4Properties.slantPoints[i][3][1];
                    // Same projection onto the line through corners 3 and 0, applied to the
                    // top-right corner. Here the x result steps one unit left and the y result one
                    // unit down.
                    float edgeY = Map4Properties.slantPoints[i][0][1] - Map4Properties.slantPoints[i][3][1];
                    float edgeX = Map4Properties.slantPoints[i][0][0] - Map4Properties.slantPoints[i][3][0];
                    float scaledY = mainCharNextY * edgeY;
                    actualY = (scaledY * edgeY + mainCharNextEndX * edgeY * edgeX - lineConstant * edgeX)
                            / (edgeY * edgeY + edgeX * edgeX);
                    actualX = (scaledY + mainCharNextEndX * edgeX - edgeY * actualY) / edgeX;
                    mainCharNextEndX = actualX - 1;
                    mainCharNextY = actualY + 1;
                    mainCharNextX = mainCharNextEndX - mainCharWidth;
                    mainCharNextEndY = mainCharNextY + mainCharHeight;

                }

            }
        }
        // Motion actually made after every clamp. It can be shorter than the requested move, or in
        // the other direction.
        mainCharRC.motionDirectionX = mainCharNextX - startingMainCharX;
        mainCharRC.motionDirectionY = mainCharNextY - mainCharActualY;
        // Positions are stored truncated to int, so a slant snap to 59.7 is stored as 59.
        mainCharRC.setPositionX((int) mainCharNextX);
        mainCharRC.setPositionY((int) mainCharNextY);
        // True only if a landing case ran in this call. The next call reads it to allow jumps and
        // to decide whether the airborne clock runs.
        mainCharRC.isOnSurface = onGround;
    }

    /**
     * Camera origin from the last drawBackLayer, in scaled pixel units; the visibility checks
     * below compare against it.
     */
    @Override
    public float getStartingX() {
        return actualSTX;
    }

    /**
     * Vertical counterpart of getStartingX.
     */
    @Override
    public float getStartingY() {
        return actualSTY;
    }

    /**
     * Clears both visibility arrays; drawBackLayer calls it first each frame, before flagging what
     * it draws.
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
     * Ends the current arc. Restarting the clock and zeroing speed and displacement makes the next
     * fall start from rest at t = 0.
     */
    private void gravityJumpTimeReset() {
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0;
        directionY = 0;
    }

    /**
     * Checks the box a standing player would fill. It spans the current x range, and in y runs
     * from a third of the real height above the current top to that point plus the real height.
     * With real height 300 and top at 1000, that is y 900 to 1200. Returns true when no flagged
     * element overlaps, since isPointRestricted returns false on a hit.
     */
    @Override
    public synchronized boolean canUndoCrouch(MainCharacter mainCharRC) {
        float mainCharActualDrawnX = mainCharRC.getPositionX();
        float mainCharEndDrawnX = mainCharActualDrawnX + mainCharRC.getCharacterWidth();
        float mainCharActualY = mainCharRC.getPositionY() - mainCharRC.getRealCharacterHeight() / 3.0F;
        return isPointRestricted(mainCharActualDrawnX, mainCharActualY, mainCharEndDrawnX, mainCharActualY,
                mainCharEndDrawnX, mainCharActualY + mainCharRC.getRealCharacterHeight(), mainCharActualDrawnX,
                mainCharActualY);
    }

    /**
     * Checks the box a lying player would fill on the side given by isLeft. The box is
     * getCharacterWidth tall and starts height minus width below the top, or a further third of
     * the real height higher when crouched. Returns true when nothing flagged overlaps it.
     */
    @Override
    public synchronized boolean canProne(MainCharacter mainCharRC, boolean isLeft) {
        // With real height 300 and real width 100, heightMinusWidth is 200. Facing left the box
        // covers x - 200 to x + 100; facing right it covers x to x + 300.
        float heightMinusWidth = mainCharRC.getRealCharacterHeight() - mainCharRC.getRealCharacterWidth();
        float mainCharActualY;
        if (mainCharRC.isCrouch) {
            mainCharActualY = mainCharRC.getPositionY() + heightMinusWidth
                    - mainCharRC.getRealCharacterHeight() / 3.0F;
        } else {
            mainCharActualY = mainCharRC.getPositionY() + heightMinusWidth;
        }
        float mainCharEndY = mainCharActualY + mainCharRC.getCharacterWidth();
        float actualX;
        float xRange;
        float endX;
        // Aiming left, the box extends to the left by height minus width; otherwise it reaches
        // from x to x plus the real height.
        if (isLeft) {
            actualX = mainCharRC.getPositionX() - heightMinusWidth;
            xRange = actualX;
            endX = mainCharRC.getPositionX() + mainCharRC.getRealCharacterWidth();
        } else {
            actualX = mainCharRC.getPositionX() + mainCharRC.getRealCharacterHeight();
            xRange = mainCharRC.getPositionX();
            endX = mainCharRC.getPositionX() + mainCharRC.getRealCharacterHeight();
        }
        return isPointRestricted(actualX, mainCharActualY, actualX, mainCharEndY, endX, mainCharEndY, xRange,
                mainCharActualY);
    }

    /**
     * Reverse of canProne: checks the standing box that would result. Its top is height minus
     * width above the current top, or a third of the real height lower when crouched, and its
     * bottom is the current top plus the real width. Facing left it spans x + heightMinusWidth to
     * x + real height; facing right, x to x + real width.
     */
    @Override
    public synchronized boolean canUndoProne(MainCharacter mainCharRC, boolean isLeft) {
        float heightMinusWidth = mainCharRC.getRealCharacterHeight() - mainCharRC.getRealCharacterWidth();
        float mainCharActualY, actualX, xRange, endX;
        if (mainCharRC.isCrouch) {
            mainCharActualY = mainCharRC.getPositionY() - heightMinusWidth
                    + mainCharRC.getRealCharacterHeight() / 3.0F;
        } else {
            mainCharActualY = mainCharRC.getPositionY() - heightMinusWidth;
        }
        if (isLeft) {
            actualX = mainCharRC.getPositionX() + heightMinusWidth;
            xRange = actualX + mainCharRC.getRealCharacterWidth();
            endX = mainCharRC.getPositionX() + mainCharRC.getRealCharacterHeight();
        } else {
            actualX = mainCharRC.getPositionX();
            xRange = actualX + mainCharRC.getRealCharacterWidth();
            endX = mainCharRC.getPositionX() + mainCharRC.getRealCharacterWidth();
        }
        return isPointRestricted(actualX, mainCharActualY, xRange, mainCharActualY, endX,
                mainCharRC.getPositionY() + mainCharRC.getRealCharacterWidth(), actualX, mainCharActualY);
    }

	// Returns false when the move from (posX, posY) to (newX, newY) runs into an on-screen obstacle
	private boolean isPointRestricted(float posX, float posY, float newX, float newY, float xMax, float yMax, float xMin,
	                                  float yMin) {
		// A flagged rectangle overlaps the box unless it lies entirely right of, left of, below or
		// above it. Edges that merely touch count as overlap, so the first such rectangle ends the
		// search with false.
		for (int i = 0; i < rectLength; i++) {
			if (isRectOnScreen[i]) {
				boolean isRectRightOfArea = Map4Properties.rectStartingPoints[i][0] > xMax;
				boolean isRectLeftOfArea = xMin > Map4Properties.rectEndingPoints[i][0];
				boolean isRectBelowArea = Map4Properties.rectStartingPoints[i][1] > yMax;
				boolean isRectAboveArea = yMin > Map4Properties.rectEndingPoints[i][1];
				if (isRectRightOfArea || isRectLeftOfArea || isRectBelowArea || isRectAboveArea) {
					continue;
				}
				return false;
			}
		}
		// A flagged slant is tested only when the pos point or the new point lies in its bounding
		// box. The straight lines through the corners and the four sloped edges are then tested in
		// turn, and any hit returns false.
		for (int i = 0; i < slantLength; i++) {
			if (isSlantOnScreen[i]) {
				boolean isP1InRectX = posX >= Map4Properties.slantRectStartingPoints[i][0] && posX <= Map4Properties.slantRectEndingPoints[i][0];
				boolean isP2InRectX = newX >= Map4Properties.slantRectStartingPoints[i][0] && newX <= Map4Properties.slantRectEndingPoints[i][0];
				boolean isP1InRectY = posY >= Map4Properties.slantRectStartingPoints[i][1] && posY <= Map4Properties.slantRectEndingPoints[i][1];
				boolean isP2InRectY = newY >= Map4Properties.slantRectStartingPoints[i][1] && newY <= Map4Properties.slantRectEndingPoints[i][1];
				if (!(((isP1InRectX && isP1InRectY) || (isP2InRectX && isP2InRectY)))) {
					continue;
				}

				//Horizontal Line
				if (posY <= Map4Properties.slantPoints[i][0][1] && newY >= Map4Properties.slantPoints[i][0][1] && newX < Map4Properties.slantPoints[i][1][0]) {
					return false;
				} else if (posY <= Map4Properties.slantPoints[i][2][1] && newY >= Map4Properties.slantPoints[i][2][1] && posX > Map4Properties.slantPoints[i][1][0]) {
					return false;
				}

				//Vertical Line
				if (posX <= Map4Properties.slantPoints[i][1][0] && newX >= Map4Properties.slantPoints[i][1][0] && newY < Map4Properties.slantPoints[i][2][1]) {
					return false;
				} else if (posX <= Map4Properties.slantPoints[i][3][0] && newX >= Map4Properties.slantPoints[i][3][0] && posY > Map4Properties.slantPoints[i][2][1]) {
					return false;
				}

				//All 4 Lines
				if (newX >= Map4Properties.slantPoints[i][0][0] && newX <= Map4Properties.slantPoints[i][1][0]) {
					if (newY <= Map4Properties.slantPoints[i][0][1] && newY >= Map4Properties.slantPoints[i][1][1]) {
						// With corner 1 right of corner 0, the test holds when the new point lies
						// on or below the line through them, where y grows downward.
						if ((newY - Map4Properties.slantPoints[i][0][1]) * (Map4Properties.slantPoints[i][1][0] - Map4Properties.slantPoints[i][0][0]) >= (Map4Properties.slantPoints[i][1][1] - Map4Properties.slantPoints[i][0][1]) * (newX - Map4Properties.slantPoints[i][0][0])) {
							return false;
						}
					}
				}
				// The second edge, from corner 1 to corner 2, is tested with posX and newY.
				if (posX >= Map4Properties.slantPoints[i][1][0] && posX <= Map4Properties.slantPoints[i][2][0]) {
					if (newY <= Map4Properties.slantPoints[i][2][1] && newY >= Map4Properties.slantPoints[i][1][1]) {
						if ((newY - Map4Properties.slantPoints[i][1][1]) * (Map4Properties.slantPoints[i][2][0] - Map4Properties.slantPoints[i][1][0]) >= (Map4Properties.slantPoints[i][2][1] - Map4Properties.slantPoints[i][1][1]) * (posX - Map4Properties.slantPoints[i][1][0])) {
							return false;
						}
					}
				}
				// The third and fourth edges are tested with the pos point and with newX and posY,
				// so the four tests together check both points against all four sides.
				if (posX >= Map4Properties.slantPoints[i][3][0] && posX <= Map4Properties.slantPoints[i][2][0]) {
					if (posY <= Map4Properties.slantPoints[i][3][1] && posY >= Map4Properties.slantPoints[i][2][1]) {
						if ((posY - Map4Properties.slantPoints[i][2][1]) * (Map4Properties.slantPoints[i][3][0] - Map4Properties.slantPoints[i][2][0]) >= (Map4Properties.slantPoints[i][3][1] - Map4Properties.slantPoints[i][2][1]) * (posX - Map4Properties.slantPoints[i][2][0])) {
							return false;
						}
					}
				}
				if (newX >= Map4Properties.slantPoints[i][0][0] && newX <= Map4Properties.slantPoints[i][3][0]) {
					if (posY <= Map4Properties.slantPoints[i][3][1] && posY >= Map4Properties.slantPoints[i][0][1]) {
						if ((posY - Map4Properties.slantPoints[i][3][1]) * (Map4Properties.slantPoints[i][0][0] - Map4Properties.slantPoints[i][3][0]) >= (Map4Properties.slantPoints[i][0][1] - Map4Properties.slantPoints[i][3][1]) * (newX - Map4Properties.slantPoints[i][3][0])) {
							return false;
						}
					}
				}
			}
		}
		// No flagged element overlaps, so the caller may change posture.
		return true;
	}

	// Shortens the bullet path so that it ends where it first hits an obstacle
	@Override
	public void bulletCorrection(Bullet bullet) {
		// Reads every rectangle and slant, flagged or not, in unscaled map units. The path's
		// bounding box shrinks each time the end is pulled in, so elements beyond the new end fail
		// the overlap test that follows.
		float posX = bullet.startingX;
		float posY = bullet.startingY;
		float newX = bullet.endingX;
		float newY = bullet.endingY;
		float xMin = Math.min(posX, newX);
		float yMin = Math.min(posY, newY);
		float xMax = Math.max(posX, newX);
		float yMax = Math.max(posY, newY);
		for (int i = 0; i < rectLength; i++) {
			// Interval overlap on each axis: either the rectangle covers the path's low end, or
			// its start lies within the path's range. Together these detect every overlap of the
			// two ranges.
			boolean rectCoversXMin = Map4Properties.rectStartingPoints[i][0] <= xMin && Map4Properties.rectEndingPoints[i][0] >= xMin;
			boolean rectStartsInXRange = Map4Properties.rectStartingPoints[i][0] <= xMax && Map4Properties.rectStartingPoints[i][0] >= xMin;
			boolean rectCoversYMin = Map4Properties.rectStartingPoints[i][1] <= yMin && Map4Properties.rectEndingPoints[i][1] >= yMin;
			boolean rectStartsInYRange = Map4Properties.rectStartingPoints[i][1] <= yMax && Map4Properties.rectStartingPoints[i][1] >= yMin;
			if ((rectCoversXMin || rectStartsInXRange) && (rectCoversYMin || rectStartsInYRange)) {
				float xDifference = newX - posX;
				float yDifference = newY - posY;
				// A horizontal path stops at the near side if the start y lies within the
				// rectangle's span: the left edge when moving right, the right edge when moving
				// left. A vertical path is handled the same way with the top and bottom.
				if (yDifference == 0) {
					if (xDifference > 0) {
						if (posY >= Map4Properties.rectStartingPoints[i][1] && posY <= Map4Properties.rectEndingPoints[i][1]) {
							newX = (int)Map4Properties.rectStartingPoints[i][0];
							xMin = Math.min(posX, newX);
							xMax = Math.max(posX, newX);
						}
					} else {
						if (posY >= Map4Properties.rectStartingPoints[i][1] && posY <= Map4Properties.rectEndingPoints[i][1]) {
							newX = (int)Map4Properties.rectEndingPoints[i][0];
							xMin = Math.min(posX, newX);
							xMax = Math.max(posX, newX);
						}
					}
				} else if (xDifference == 0) {
					if (yDifference > 0) {
						if (posX >= Map4Properties.rectStartingPoints[i][0] && posX <= Map4Properties.rectEndingPoints[i][0]) {
							newY = (int)Map4Properties.rectStartingPoints[i][1];
							yMin = Math.min(posY, newY);
							yMax = Math.max(posY, newY);
						}
					} else {
						if (posX >= Map4Properties.rectStartingPoints[i][0] && posX <= Map4Properties.rectEndingPoints[i][0]) {
							newY = (int)Map4Properties.rectEndingPoints[i][1];
							yMin = Math.min(posY, newY);
							yMax = Math.max(posY, newY);
						}
					}
				} else {
					// For a sloped path, the sign of (cornerY - posY) * dx - (cornerX - posX) * dy
					// tells on which side of the path's line a corner lies. A product of two
					// corners at or below zero means the line passes between them and so crosses
					// that edge. The near vertical edge is tried first, then the near horizontal
					// one.
					if (xDifference > 0) {
						if (yDifference < 0) {
							if ((
									((Map4Properties.rectStartingPoints[i][1] - posY) * ((double) xDifference) - (Map4Properties.rectStartingPoints[i][0] - posX) * ((double) yDifference)) * //Is the top left is above or below the line
											((Map4Properties.rectEndingPoints[i][1] - posY) * ((double) xDifference) - (Map4Properties.rectStartingPoints[i][0] - posX) * ((double) yDifference))  //Is the bottom left is above or below the line
							) <= 0) {
								// From (0, 0) toward (100, -50), with a rectangle spanning x 40 to
								// 60 and y -30 to -10, the left-edge corners give -1000 and 1000.
								// The end moves to x 40 and y = (int)(-50 * 40 / 100) = -20.
								newX = (int)Map4Properties.rectStartingPoints[i][0];
								newY = posY + (int)((double) yDifference * (newX - posX) / xDifference);
								xMin = Math.min(posX, newX);
								yMin = Math.min(posY, newY);
								xMax = Math.max(posX, newX);
								yMax = Math.max(posY, newY);
							} else if ((
									((Map4Properties.rectEndingPoints[i][1] - posY) * ((double) xDifference) - (Map4Properties.rectStartingPoints[i][0] - posX) * ((double) yDifference)) * //Is the bottom left is above or below the line
											((Map4Properties.rectEndingPoints[i][1] - posY) * ((double) xDifference) - (Map4Properties.rectEndingPoints[i][0] - posX) * ((double) yDifference))  //Is the bottom right is above or below the line
							) <= 0) {
								// Otherwise the line crosses the near horizontal edge, here the
								// bottom because the path rises. The end's x follows from the
								// slope, truncated to int.
								newY = (int)Map4Properties.rectEndingPoints[i][1];
								newX = posX + (int)((double) xDifference * (newY - posY) / yDifference);
								xMin = Math.min(posX, newX);
								yMin = Math.min(posY, newY);
								xMax = Math.max(posX, newX);
								yMax = Math.max(posY, newY);
							}
						} else {
							if ((
									((Map4Properties.rectStartingPoints[i][1] - posY) * ((double) xDifference) - (Map4Properties.rectStartingPoints[i][0] - posX) * ((double) yDifference)) * //Is the top left is above or below the line
											((Map4Properties.rectEndingPoints[i][1] - posY) * ((double) xDifference) - (Map4Properties.rectStartingPoints[i][0] - posX) * ((double) yDifference))  //Is the bottom left is above or below the line
							) <= 0) {
								newX = (int)Map4Properties.rectStartingPoints[i][0];
								newY = posY + (int)((double) yDifference * (newX - posX) / xDifference);
								xMin = Math.min(posX, newX);
								yMin = Math.min(posY, newY);
								xMax = Math.max(posX, newX);
								yMax = Math.max(posY, newY);
							} else if ((
									((Map4Properties.rectStartingPoints[i][1] - posY) * ((double) xDifference) - (Map4Properties.rectStartingPoints[i][0] - posX) * ((double) yDifference)) * //Is the top left is above or below the line
											((Map4Properties.rectStartingPoints[i][1] - posY) * ((double) xDifference) - (Map4Properties.rectEndingPoints[i][0] - posX) * ((double) yDifference))  //Is the top right is above or below the line
							) <= 0) {
								newY = (int)Map4Properties.rectStartingPoints[i][1];
								newX = posX + (int)((double) xDifference * (newY - posY) / yDifference);
								xMin = Math.min(posX, newX);
								yMin = Math.min(posY, newY);
								xMax = Math.max(posX, newX);
								yMax = Math.max(posY, newY);
							}
						}
					} else {
						// Leftward paths use the rectangle's right edge as the near vertical side.
						// The horizontal fallback is again the bottom when rising and the top when
						// falling.
						if (yDifference < 0) {
							if ((
									((Map4Properties.rectStartingPoints[i][1] - posY) * ((double) xDifference) - (Map4Properties.rectEndingPoints[i][0] - posX) * ((double) yDifference)) * //Is the top right is above or below the line
											((Map4Properties.rectEndingPoints[i][1] - posY) * ((double) xDifference) - (Map4Properties.rectEndingPoints[i][0] - posX) * ((double) yDifference))  //Is the bottom right is above or below the line
							) <= 0) {
								newX = (int)Map4Properties.rectEndingPoints[i][0];
								newY = posY + (int)((double) yDifference * (newX - posX) / xDifference);
								xMin = Math.min(posX, newX);
								yMin = Math.min(posY, newY);
								xMax = Math.max(posX, newX);
								yMax = Math.max(posY, newY);
							} else if ((
									((Map4Properties.rectEndingPoints[i][1] - posY) * ((double) xDifference) - (Map4Properties.rectStartingPoints[i][0] - posX) * ((double) yDifference)) * //Is the bottom left is above or below the line
											((Map4Properties.rectEndingPoints[i][1] - posY) * ((double) xDifference) - (Map4Properties.rectEndingPoints[i][0] - posX) * ((double) yDifference))  //Is the bottom right is above or below the line
							) <= 0) {
								newY = (int)Map4Properties.rectEndingPoints[i][1];
								newX = posX + (int)((double) xDifference * (newY - posY) / yDifference);
								xMin = Math.min(posX, newX);
								yMin = Math.min(posY, newY);
								xMax = Math.max(posX, newX);
								yMax = Math.max(posY, newY);
							}
						} else {
							if ((
									((Map4Properties.rectStartingPoints[i][1] - posY) * ((double) xDifference) - (Map4Properties.rectEndingPoints[i][0] - posX) * ((double) yDifference)) * //Is the top right is above or below the line
											((Map4Properties.rectEndingPoints[i][1] - posY) * ((double) xDifference) - (Map4Properties.rectEndingPoints[i][0] - posX) * ((double) yDifference))  //Is the bottom right is above or below the line
							) <= 0) {
								newX = (int)Map4Properties.rectEndingPoints[i][0];
								newY = posY + (int)((double) yDifference * (newX - posX) / xDifference);
								xMin = Math.min(posX, newX);
								yMin = Math.min(posY, newY);
								xMax = Math.max(posX, newX);
								yMax = Math.max(posY, newY);
							} else if ((
									((Map4Properties.rectStartingPoints[i][1] - posY) * ((double) xDifference) - (Map4Properties.rectStartingPoints[i][0] - posX) * ((double) yDifference)) * //Is the top left is above or below the line
											((Map4Properties.rectStartingPoints[i][1] - posY) * ((double) xDifference) - (Map4Properties.rectEndingPoints[i][0] - posX) * ((double) yDifference))  //Is the top right is above or below the line
							) <= 0) {
								newY = (int)Map4Properties.rectStartingPoints[i][1];
								newX = posX + (int)((double) xDifference * (newY - posY) / yDifference);
								xMin = Math.min(posX, newX);
								yMin = Math.min(posY, newY);
								xMax = Math.max(posX, newX);
								yMax = Math.max(posY, newY);
							}
						}
					}
				}
			}
		}
		// Slant edges: each edge whose ends lie on opposite sides of the path's line is
		// intersected with it. The hit is kept only if it lies ahead of the start and nearer than
		// the current end, so the nearest edge wins.
		for (int i = 0; i < slantLength; i++) {
			boolean rectCoversXMin = Map4Properties.slantRectStartingPoints[i][0] <= xMin && Map4Properties.slantRectEndingPoints[i][0] >= xMin;
			boolean rectStartsInXRange = Map4Properties.slantRectStartingPoints[i][0] <= xMax && Map4Properties.slantRectStartingPoints[i][0] >= xMin;
			boolean rectCoversYMin = Map4Properties.slantRectStartingPoints[i][1] <= yMin && Map4Properties.slantRectEndingPoints[i][1] >= yMin;
			boolean rectStartsInYRange = Map4Properties.slantRectStartingPoints[i][1] <= yMax && Map4Properties.slantRectStartingPoints[i][1] >= yMin;
			if ((rectCoversXMin || rectStartsInXRange) && (rectCoversYMin || rectStartsInYRange)) {
				for (int j = 0; j < 4; j++) {
					// Recomputed for each edge because an earlier edge may already have shortened
					// the path.
					float xDifference = newX - posX;
					float yDifference = newY - posY;
					// Corners j and j + 1 lie on opposite sides of the bullet line
					if ((
							((Map4Properties.slantPoints[i][j][1] - posY) * ((double) xDifference) - (Map4Properties.slantPoints[i][j][0] - posX) * ((double) yDifference)) *
									((Map4Properties.slantPoints[i][(j + 1) % 4][1] - posY) * ((double) xDifference) - (Map4Properties.slantPoints[i][(j + 1) % 4][0] - posX) * ((double) yDifference))
					) <= 0) {
						// The intersection is computed on integer Points, so slant hits land on
						// whole map units.
						Point intersection = Calculation.lineLineIntersection(new Point((int)posX, (int)posY), new Point((int)newX, (int)newY), new Point((int)Map4Properties.slantPoints[i][j][0], (int)Map4Properties.slantPoints[i][j][1]), new Point((int)Map4Properties.slantPoints[i][(j + 1) % 4][0], (int)Map4Properties.slantPoints[i][(j + 1) % 4][1]));
						if (   !(intersection.x == Integer.MAX_VALUE && intersection.y == Integer.MAX_VALUE)      //There is actually an intersection
								&& (intersection.x - posX) * (xDifference) >= 0 && (intersection.y - posY) * (yDifference) >= 0 //Intersection is in the correct direction
								&& ((intersection.x - posX) * (intersection.x - posX) + (intersection.y - posY) * (intersection.y - posY) < (xDifference) * (xDifference) + (yDifference) * (yDifference))) {
							newX = intersection.x;
							newY = intersection.y;
							xMin = Math.min(posX, newX);
							yMin = Math.min(posY, newY);
							xMax = Math.max(posX, newX);
							yMax = Math.max(posY, newY);
						}
					}
				}
			}
		}
		// Only the end point is written back; the start stays where the shot began.
		bullet.endingX = newX;
		bullet.endingY = newY;
	}

    /**
     * Bounces a thrown object off the walls and slanted surfaces of the map. A molotov whose
     * speed changed is also moved onto the first surface below it.
     */
    @Override
    public void throwableCorrection(Base throwable) {
        // Grenade, smoke, poison gas and missile only bounce. The molotov branch below repeats the
        // same bounce and may then drop the molotov onto a surface. Throwables of any other type
        // pass through unchanged.
        if (throwable.getType() == Base.GRANADE || throwable.getType() == Base.SMOKE
                || throwable.getType() == Base.POISON_GAS || throwable.getType() == Base.MISSILE) {

            float speedX = throwable.getXSpeed();
            float speedY = throwable.getYSpeed();
            float x = throwable.getX();
            float y = throwable.getY();
            // xSpeed and ySpeed hold the next position, x + speedX and y + speedY, and are tested
            // against rectangle edges.
            float xSpeed = x + speedX;
            float ySpeed = y + speedY;

            boolean xy;
            // Moving right: a rectangle reverses the x speed at a quarter when its vertical span
            // contains y, or its top or bottom equals y exactly, and its left edge lies between x
            // and the next x. A speed of 40 becomes -10, and the next position is recomputed from
            // it.
            if (speedX > 0) {
                for (int i = 0; i < rectLength; i++) {
                    xy = Map4Properties.rectStartingPoints[i][1] <= y && Map4Properties.rectEndingPoints[i][1] >= y ||
                            Map4Properties.rectStartingPoints[i][1] <= y && Map4Properties.rectEndingPoints[i][1] >= y;

                    boolean v = y <= Map4Properties.rectStartingPoints[i][1] && y >= Map4Properties.rectStartingPoints[i][1] ||
                            y <= Map4Properties.rectEndingPoints[i][1] && y >= Map4Properties.rectEndingPoints[i][1];

                    float xS = Map4Properties.rectStartingPoints[i][0], xF = xSpeed, xPoint = x;

                    if ((xy || v) && xS >= xPoint && xS <= xF) {
                        // After a reversal the next x lies on the other side of x, so later
                        // rectangles in the loop no longer match the rightward test.
                        speedX = -speedX * .25f;
                        xSpeed = xPoint + speedX;
                    }
                }
            } else if (speedX < 0) {
                // Moving left mirrors this with each rectangle's right edge.
                for (int i = 0; i < rectLength; i++) {
                    xy = Map4Properties.rectEndingPoints[i][1] >= y && Map4Properties.rectStartingPoints[i][1] <= y ||
                            Map4Properties.rectEndingPoints[i][1] >= y && Map4Properties.rectStartingPoints[i][1] <= y;

                    boolean v = y >= Map4Properties.rectEndingPoints[i][1] && y <= Map4Properties.rectEndingPoints[i][1] ||
                            y >= Map4Properties.rectStartingPoints[i][1] && y <= Map4Properties.rectStartingPoints[i][1];

                    float xS = Map4Properties.rectEndingPoints[i][0], xF = xSpeed, xPoint = x;

                    if ((xy || v) && xS <= xPoint && xS >= xF) {
                        speedX = -speedX * .25f;
                        xSpeed = xPoint + speedX;
                    }
                }
            }

            // Vertical bounces work the same way with the rectangle's x span: its top edge when
            // falling, its bottom edge when rising.
            if (speedY > 0) {
                for (int i = 0; i < rectLength; i++) {
                    xy = Map4Properties.rectStartingPoints[i][0] <= x && Map4Properties.rectEndingPoints[i][0] >= x ||
                            Map4Properties.rectStartingPoints[i][0] <= x && Map4Properties.rectEndingPoints[i][0] >= x;

                    boolean v = x <= Map4Properties.rectStartingPoints[i][0] && x >= Map4Properties.rectStartingPoints[i][0] ||
                            x <= Map4Properties.rectEndingPoints[i][0] && x >= Map4Properties.rectEndingPoints[i][0];

                    float xS = Map4Properties.rectStartingPoints[i][1], xF = ySpeed, xPoint = y;

                    if ((xy || v) && xS >= xPoint && xS <= xF) {
                        speedY = -speedY * .25f;
                        ySpeed = xPoint + speedY;
                    }
                }
            } else if (speedY < 0) {
                for (int i = 0; i < rectLength; i++) {
                    xy = Map4Properties.rectEndingPoints[i][0] >= x && Map4Properties.rectStartingPoints[i][0] <= x ||
                            Map4Properties.rectEndingPoints[i][0] >= x && Map4Properties.rectStartingPoints[i][0] <= x;

                    boolean v = x <= Map4Properties.rectEndingPoints[i][0] && x >= Map4Properties.rectEndingPoints[i][0] ||
                            x >= Map4Properties.rectStartingPoints[i][0] && x <= Map4Properties.rectStartingPoints[i][0];

                    float xS = Map4Properties.rectEndingPoints[i][1], xF = ySpeed, xPoint = y;

                    if ((xy || v) && xS <= xPoint && xS >= xF) {
                        speedY = -speedY * .25f;
                        ySpeed = xPoint + speedY;
                    }
                }
            }

            boolean s1, s2, s3, s4;
            float[] m1, m2;
            float startX, finalX, startY, finalY;

            // Slant bounces consider only shapes flagged on screen, and require the next position
            // to lie in the shape's bounding box.
            for (int i = 0; i < slantLength; i++) {
                if (!isSlantOnScreen[i]) {
                    continue;
                }
                // s1 to s4 test the next position; each axis check is written twice, so the
                // combined test reduces to one x and one y check.
                s1 = xSpeed >= Map4Properties.slantRectStartingPoints[i][0] && xSpeed <= Map4Properties.slantRectEndingPoints[i][0];
                s2 = xSpeed >= Map4Properties.slantRectStartingPoints[i][0] && xSpeed <= Map4Properties.slantRectEndingPoints[i][0];
                s3 = ySpeed >= Map4Properties.slantRectStartingPoints[i][1] && ySpeed <= Map4Properties.slantRectEndingPoints[i][1];
                s4 = ySpeed >= Map4Properties.slantRectStartingPoints[i][1] && ySpeed <= Map4Properties.slantRectEndingPoints[i][1];

                if ((s1 || s2) && (s3 || s4)) {
                    // A next position exactly at corner 0's y left of corner 1, or at corner 2's y
                    // right of corner 1, counts as a side wall: the x speed reverses at a quarter.
                    if (ySpeed <= Map4Properties.slantPoints[i][0][1] && ySpeed >= Map4Properties.slantPoints[i][0][1] && xSpeed < Map4Properties.slantPoints[i][1][0] ||
                            ySpeed <= Map4Properties.slantPoints[i][2][1] && ySpeed >= Map4Properties.slantPoints[i][2][1] && xSpeed > Map4Properties.slantPoints[i][1][0]) {
                        speedX = -speedX * .25f;
                        xSpeed = x + speedX;
                    } else if (xSpeed <= Map4Properties.slantPoints[i][1][0] && xSpeed >= Map4Properties.slantPoints[i][1][0] && ySpeed < Map4Properties.slantPoints[i][2][1] ||
                            xSpeed <= Map4Properties.slantPoints[i][3][0] && xSpeed >= Map4Properties.slantPoints[i][3][0] && ySpeed > Map4Properties.slantPoints[i][2][1]) {
                        speedY = -speedY * .25f;
                        ySpeed = y + speedY;
                    } else {
                        // Otherwise the next position is checked against the sloped edges from
                        // corner 0 to 1, 1 to 2, 2 to 3 and 3 to 0. The first edge it lies past
                        // supplies m1 and m2; if none matches, the shape is skipped.
                        if (xSpeed >= Map4Properties.slantPoints[i][0][0] && xSpeed <= Map4Properties.slantPoints[i][1][0] &&
                                ySpeed <= Map4Properties.slantPoints[i][0][1] && ySpeed >= Map4Properties.slantPoints[i][1][1] &&
                                (ySpeed - Map4Properties.slantPoints[i][0][1]) * (Map4Properties.slantPoints[i][1][0] - Map4Properties.slantPoints[i][0][0]) >=
                                        (Map4Properties.slantPoints[i][1][1] - Map4Properties.slantPoints[i][0][1]) * (xSpeed - Map4Properties.slantPoints[i][0][0])) {

                            m1 = Map4Properties.slantPoints[i][0];
                            m2 = Map4Properties.slantPoints[i][1];

                        } else if (xSpeed >= Map4Properties.slantPoints[i][1][0] && xSpeed <= Map4Properties.slantPoints[i][2][0] &&
                                ySpeed <= Map4Properties.slantPoints[i][2][1] && ySpeed >= Map4Properties.slantPoints[i][1][1] &&
                                (ySpeed - Map4Properties.slantPoints[i][1][1]) * (Map4Properties.slantPoints[i][2][0] - Map4Properties.slantPoints[i][1][0]) >=
                                        (Map4Properties.slantPoints[i][2][1] - Map4Properties.slantPoints[i][1][1]) * (xSpeed - Map4Properties.slantPoints[i][1][0])) {

                            m1 = Map4Properties.slantPoints[i][1];
                            m2 = Map4Properties.slantPoints[i][2];

                        } else if (xSpeed >= Map4Properties.slantPoints[i][3][0] && xSpeed <= Map4Properties.slantPoints[i][2][0] &&
                                ySpeed <= Map4Properties.slantPoints[i][3][1] && ySpeed >= Map4Properties.slantPoints[i][2][1] &&
                                (ySpeed - Map4Properties.slantPoints[i][2][1]) * (Map4Properties.slantPoints[i][3][0] - Map4Properties.slantPoints[i][2][0]) >=
                                        (Map4Properties.slantPoints[i][3][1] - Map4Properties.slantPoints[i][2][1]) * (xSpeed - Map4Properties.slantPoints[i][2][0])) {

                            m1 = Map4Properties.slantPoints[i][2];
                            m2 = Map4Properties.slantPoints[i][3];

                        } else if (xSpeed >= Map4Properties.slantPoints[i][0][0] && xSpeed <= Map4Properties.slantPoints[i][3][0] &&
                                ySpeed <= Map4Properties.slantPoints[i][3][1] && ySpeed >= Map4Properties.slantPoints[i][0][1] &&
                                (ySpeed - Map4Properties.slantPoints[i][3][1]) * (Map4Properties.slantPoints[i][0][0] - Map4Properties.slantPoints[i][3][0]) >=
                                        (Map4Properties.slantPoints[i][0][1] - Map4Properties.slantPoints[i][3][1]) * (xSpeed - Map4Properties.slantPoints[i][3][0])) {

                            m1 = Map4Properties.slantPoints[i][3];
                            m2 = Map4Properties.slantPoints[i][0];
                        } else {
                            continue;
                        }

                        startX = m1[0];
                        startY = m1[1];
                        finalX = m2[0];
                        finalY = m2[1];

                        // New speed after hitting the edge from m1 to m2, halved
                        float dx = startX - finalX;
                        // With edge dx 100 and dy -50 and speed (10, 20): vPerpen = 2000 + 500 =
                        // 2500 and vParallel = (1000 - 1000 + 1250) / 125 = 10. The new speed is
                        // (5, -15).
                        float dy = startY - finalY;
                        float vPerpen = speedY * dx - speedX * dy;
                        float vParallel = (dx * speedX + dy * speedY - vPerpen * dy / dx) / (dy * dy / dx + dx);
                        speedX = vParallel * .5f;
                        speedY = (dy * vParallel - vPerpen) / dx * .5f;

                        // Next position recomputed so later slants in the loop test where the
                        // bounced throwable will be.
                        ySpeed = y + speedY;
                        xSpeed = x + speedX;
                    }
                }
            }

            // The speed is handed back once, after every rectangle and slant bounce has been
            // applied.
            throwable.setSpeed(speedX, speedY, mainActivity);
        } else if (throwable.getType() == Base.MOLOTOV) {
            float speedX = throwable.getXSpeed();
            float speedY = throwable.getYSpeed();
            float x = throwable.getX();
            float y = throwable.getY();
            float xSpeed = x + speedX;
            float ySpeed = y + speedY;

            boolean xy;
            if (speedX > 0) {
                for (int i = 0; i < rectLength; i++) {
                    xy = Map4Properties.rectStartingPoints[i][1] <= y && Map4Properties.rectEndingPoints[i][1] >= y ||
                            Map4Properties.rectStartingPoints[i][1] <= y && Map4Properties.rectEndingPoints[i][1] >= y;

                    boolean v = y <= Map4Properties.rectStartingPoints[i][1] && y >= Map4Properties.rectStartingPoints[i][1] ||
                            y <= Map4Properties.rectEndingPoints[i][1] && y >= Map4Properties.rectEndingPoints[i][1];

                    float xS = Map4Properties.rectStartingPoints[i][0], xF = xSpeed, xPoint = x;

                    if ((xy || v) && xS >= xPoint && xS <= xF) {
                        speedX = -speedX * .25f;
                        xSpeed = xPoint + speedX;
                    }
                }
            } else if (speedX < 0) {
                for (int i = 0; i < rectLength; i++) {
                    xy = Map4Properties.rectEndingPoints[i][1] >= y && Map4Properties.rectStartingPoints[i][1] <= y ||
                            Map4Properties.rectEndingPoints[i][1] >= y && Map4Properties.rectStartingPoints[i][1] <= y;

                    boolean v = y >= Map4Properties.rectEndingPoints[i][1] && y <= Map4Properties.rectEndingPoints[i][1] ||
                            y >= Map4Properties.rectStartingPoints[i][1] && y <= Map4Properties.rectStartingPoints[i][1];

                    float xS = Map4Properties.rectEndingPoints[i][0], xF = xSpeed, xPoint = x;

                    if ((xy || v) && xS <= xPoint && xS >= xF) {
                        speedX = -speedX * .25f;
                        xSpeed = xPoint + speedX;
                    }
                }
            }

            if (speedY > 0) {
                for (int i = 0; i < rectLength; i++) {
                    xy = Map4Properties.rectStartingPoints[i][0] <= x && Map4Properties.rectEndingPoints[i][0] >= x ||
                            Map4Properties.rectStartingPoints[i][0] <= x && Map4Properties.rectEndingPoints[i][0] >= x;

                    boolean v = x <= Map4Properties.rectStartingPoints[i][0] && x >= Map4Properties.rectStartingPoints[i][0] ||
                            x <= Map4Properties.rectEndingPoints[i][0] && x >= Map4Properties.rectEndingPoints[i][0];

                    float xS = Map4Properties.rectStartingPoints[i][1], xF = ySpeed, xPoint = y;

                    if ((xy || v) && xS >= xPoint && xS <= xF) {
                        speedY = -speedY * .25f;
                        ySpeed = xPoint + speedY;
                    }
                }
            } else if (speedY < 0) {
                for (int i = 0; i < rectLength; i++) {
                    xy = Map4Properties.rectEndingPoints[i][0] >= x && Map4Properties.rectStartingPoints[i][0] <= x ||
                            Map4Properties.rectEndingPoints[i][0] >= x && Map4Properties.rectStartingPoints[i][0] <= x;

                    boolean v = x <= Map4Properties.rectEndingPoints[i][0] && x >= Map4Properties.rectEndingPoints[i][0] ||
                            x >= Map4Properties.rectStartingPoints[i][0] && x <= Map4Properties.rectStartingPoints[i][0];

                    float xS = Map4Properties.rectEndingPoints[i][1], xF = ySpeed, xPoint = y;

                    if ((xy || v) && xS <= xPoint && xS >= xF) {
                        speedY = -speedY * .25f;
                        ySpeed = xPoint + speedY;
                    }
                }
            }

            boolean s1, s2, s3, s4;
            float[] m1, m2;
            float startX, finalX, startY, finalY;

            for (int i = 0; i < slantLength; i++) {
                if (!isSlantOnScreen[i]) {
                    continue;
                }
                s1 = xSpeed >= Map4Properties.slantRectStartingPoints[i][0] && xSpeed <= Map4Properties.slantRectEndingPoints[i][0];
                s2 = xSpeed >= Map4Properties.slantRectStartingPoints[i][0] && xSpeed <= Map4Properties.slantRectEndingPoints[i][0];
                s3 = ySpeed >= Map4Properties.slantRectStartingPoints[i][1] && ySpeed <= Map4Properties.slantRectEndingPoints[i][1];
                s4 = ySpeed >= Map4Properties.slantRectStartingPoints[i][1] && ySpeed <= Map4Properties.slantRectEndingPoints[i][1];

                if ((s1 || s2) && (s3 || s4)) {
                    if (ySpeed <= Map4Properties.slantPoints[i][0][1] && ySpeed >= Map4Properties.slantPoints[i][0][1] && xSpeed < Map4Properties.slantPoints[i][1][0] ||
                            ySpeed <= Map4Properties.slantPoints[i][2][1] && ySpeed >= Map4Properties.slantPoints[i][2][1] && xSpeed > Map4Properties.slantPoints[i][1][0]) {
                        speedX = -speedX * .25f;
                        xSpeed = x + speedX;
                    } else if (xSpeed <= Map4Properties.slantPoints[i][1][0] && xSpeed >= Map4Properties.slantPoints[i][1][0] && ySpeed < Map4Properties.slantPoints[i][2][1] ||
                            xSpeed <= Map4Properties.slantPoints[i][3][0] && xSpeed >= Map4Properties.slantPoints[i][3][0] && ySpeed > Map4Properties.slantPoints[i][2][1]) {
                        speedY = -speedY * .25f;
                        ySpeed = y + speedY;
                    } else {
                        if (xSpeed >= Map4Properties.slantPoints[i][0][0] && xSpeed <= Map4Properties.slantPoints[i][1][0] &&
                                ySpeed <= Map4Properties.slantPoints[i][0][1] && ySpeed >= Map4Properties.slantPoints[i][1][1] &&
                                (ySpeed - Map4Properties.slantPoints[i][0][1]) * (Map4Properties.slantPoints[i][1][0] - Map4Properties.slantPoints[i][0][0]) >=
                                        (Map4Properties.slantPoints[i][1][1] - Map4Properties.slantPoints[i][0][1]) * (xSpeed - Map4Properties.slantPoints[i][0][0])) {

                            m1 = Map4Properties.slantPoints[i][0];
                            m2 = Map4Properties.slantPoints[i][1];

                        } else if (xSpeed >= Map4Properties.slantPoints[i][1][0] && xSpeed <= Map4Properties.slantPoints[i][2][0] &&
                                ySpeed <= Map4Properties.slantPoints[i][2][1] && ySpeed >= Map4Properties.slantPoints[i][1][1] &&
                                (ySpeed - Map4Properties.slantPoints[i][1][1]) * (Map4Properties.slantPoints[i][2][0] - Map4Properties.slantPoints[i][1][0]) >=
                                        (Map4Properties.slantPoints[i][2][1] - Map4Properties.slantPoints[i][1][1]) * (xSpeed - Map4Properties.slantPoints[i][1][0])) {

                            m1 = Map4Properties.slantPoints[i][1];
                            m2 = Map4Properties.slantPoints[i][2];

                        } else if (xSpeed >= Map4Properties.slantPoints[i][3][0] && xSpeed <= Map4Properties.slantPoints[i][2][0] &&
                                ySpeed <= Map4Properties.slantPoints[i][3][1] && ySpeed >= Map4Properties.slantPoints[i][2][1] &&
                                (ySpeed - Map4Properties.slantPoints[i][2][1]) * (Map4Properties.slantPoints[i][3][0] - Map4Properties.slantPoints[i][2][0]) >=
                                        (Map4Properties.slantPoints[i][3][1] - Map4Properties.slantPoints[i][2][1]) * (xSpeed - Map4Properties.slantPoints[i][2][0])) {

                            m1 = Map4Properties.slantPoints[i][2];
                            m2 = Map4Properties.slantPoints[i][3];

                        } else if (xSpeed >= Map4Properties.slantPoints[i][0][0] && xSpeed <= Map4Properties.slantPoints[i][3][0] &&
                                ySpeed <= Map4Properties.slantPoints[i][3][1] && ySpeed >= Map4Properties.slantPoints[i][0][1] &&
                                (ySpeed - Map4Properties.slantPoints[i][3][1]) * (Map4Properties.slantPoints[i][0][0] - Map4Properties.slantPoints[i][3][0]) >=
                                        (Map4Properties.slantPoints[i][0][1] - Map4Properties.slantPoints[i][3][1]) * (xSpeed - Map4Properties.slantPoints[i][3][0])) {

                            m1 = Map4Properties.slantPoints[i][3];
                            m2 = Map4Properties.slantPoints[i][0];
                        } else {
                            continue;
                        }

                        startX = m1[0];
                        startY = m1[1];
                        finalX = m2[0];
                        finalY = m2[1];

                        // New speed after hitting the edge from m1 to m2, halved
                        float dx = startX - finalX;
                        float dy = startY - finalY;
                        float vPerpen = speedY * dx - speedX * dy;
                        float vParallel = (dx * speedX + dy * speedY - vPerpen * dy / dx) / (dy * dy / dx + dx);
                        speedX = vParallel * .5f;
                        speedY = (dy * vParallel - vPerpen) / dx * .5f;

                        ySpeed = y + speedY;
                        xSpeed = x + speedX;
                    }
                }
            }

            // The drop below runs only when getXSpeed or getYSpeed afterwards differ from the
            // values just passed to setSpeed.
            throwable.setSpeed(speedX, speedY, mainActivity);
            if (speedX != throwable.getXSpeed() || speedY != throwable.getYSpeed()) {

                // Casts a line straight down from just above the throwable and drops it onto the first surface hit
                float x1, x2, y1, y2, x1Coloc, x2Coloc, y1Coloc, y2Coloc;

                // Ray from 20 units above the molotov to 5000 below it. The bounds x1Coloc to
                // y2Coloc shrink as y2 is pulled up to each nearer surface.
                x1 = throwable.getX();
                y1 = throwable.getY() - 20;
                x2 = throwable.getX();
                y2 = throwable.getY() + (5000);
                x1Coloc = Math.min(x1, x2);
                y1Coloc = Math.min(y1, y2);
                x2Coloc = Math.max(x1, x2);
                y2Coloc = Math.max(y1, y2);

                // x1 equals x2, so differenceX stays 0 and a rectangle whose x span holds x1 pulls
                // y2 up to its top while y2 is below y1. The sloped branches are the same line
                // clipping used in bulletCorrection.
                for (int i = 0; i < rectLength; i++) {
                    s1 = Map4Properties.rectStartingPoints[i][0] <= x1Coloc && Map4Properties.rectEndingPoints[i][0] >= x1Coloc;
                    s2 = Map4Properties.rectStartingPoints[i][0] <= x2Coloc && Map4Properties.rectStartingPoints[i][0] >= x1Coloc;
                    s3 = Map4Properties.rectStartingPoints[i][1] <= y1Coloc && Map4Properties.rectEndingPoints[i][1] >= y1Coloc;
                    s4 = Map4Properties.rectStartingPoints[i][1] <= y2Coloc && Map4Properties.rectStartingPoints[i][1] >= y1Coloc;
                    if (!(s1 || s2) || !(s3 || s4))
                        continue;

                    float differenceY = y2 - y1;
                    float differenceX = x2 - x1;
                    if (differenceY == 0) {
                        if (differenceX > 0) {
                            if (y1 >= Map4Properties.rectStartingPoints[i][1] && y1 <= Map4Properties.rectEndingPoints[i][1]) {
                                x2 = (int) Map4Properties.rectStartingPoints[i][0];
                                x1Coloc = Math.min(x1, x2);
                                x2Coloc = Math.max(x1, x2);
                            }
                        } else {
                            if (y1 >= Map4Properties.rectStartingPoints[i][1] && y1 <= Map4Properties.rectEndingPoints[i][1]) {
                                x2 = (int) Map4Properties.rectEndingPoints[i][0];
                                x1Coloc = Math.min(x1, x2);
                                x2Coloc = Math.max(x1, x2);
                            }
                        }
                    } else if (differenceX == 0) {
                        if (differenceY > 0) {
                            if (x1 >= Map4Properties.rectStartingPoints[i][0] && x1 <= Map4Properties.rectEndingPoints[i][0]) {
                                y2 = (int) Map4Properties.rectStartingPoints[i][1];
                                y1Coloc = Math.min(y1, y2);
                                y2Coloc = Math.max(y1, y2);
                            }
                        } else {
                            if (x1 >= Map4Properties.rectStartingPoints[i][0] && x1 <= Map4Properties.rectEndingPoints[i][0]) {
                                y2 = (int) Map4Properties.rectEndingPoints[i][1];
                                y1Coloc = Math.min(y1, y2);
                                y2Coloc = Math.max(y1, y2);
                            }
                        }
                    } else if (differenceX > 0) {
                        if (differenceY < 0) {
                            if (((double) differenceX * (Map4Properties.rectStartingPoints[i][1] - y1) - (double) differenceY * (Map4Properties.rectStartingPoints[i][0] - x1)) *
                                    ((double) differenceX * (Map4Properties.rectEndingPoints[i][1] - y1) - (double) differenceY * (Map4Properties.rectStartingPoints[i][0] - x1)) <= 0) {
                                x2 = (int) Map4Properties.rectStartingPoints[i][0];
                                y2 = (int) ((double) differenceY * (x2 - x1) / differenceX) + y1;
                                x1Coloc = Math.min(x1, x2);
                                y1Coloc = Math.min(y1, y2);
                                x2Coloc = Math.max(x1, x2);
                                y2Coloc = Math.max(y1, y2);
                            } else if (((double) differenceX * (Map4Properties.rectEndingPoints[i][1] - y1) - (double) differenceY * (Map4Properties.rectStartingPoints[i][0] - x1)) *
                                    ((double) differenceX * (Map4Properties.rectEndingPoints[i][1] - y1) - (double) differenceY * (Map4Properties.rectEndingPoints[i][0] - x1)) <= 0) {
                                y2 = (int) Map4Properties.rectEndingPoints[i][1];
                                x2 = (int) ((double) differenceX * (y2 - y1) / differenceY) + x1;
                                x1Coloc = Math.min(x1, x2);
                                y1Coloc = Math.min(y1, y2);
                                x2Coloc = Math.max(x1, x2);
                                y2Coloc = Math.max(y1, y2);
                            }
                        } else {
                            if (((double) differenceX * (Map4Properties.rectStartingPoints[i][1] - y1) - (double) differenceY * (Map4Properties.rectStartingPoints[i][0] - x1)) *
                                    ((double) differenceX * (Map4Properties.rectEndingPoints[i][1] - y1) - (double) differenceY * (Map4Properties.rectStartingPoints[i][0] - x1)) <= 0) {
                                x2 = (int) Map4Properties.rectStartingPoints[i][0];
                                y2 = y1 + (int) ((double) differenceY * (x2 - x1) / differenceX);
                                x1Coloc = Math.min(x1, x2);
                                y1Coloc = Math.min(y1, y2);
                                x2Coloc = Math.max(x1, x2);
                                y2Coloc = Math.max(y1, y2);
                            } else if (((double) differenceX * (Map4Properties.rectStartingPoints[i][1] - y1) - (double) differenceY * (Map4Properties.rectStartingPoints[i][0] - x1)) *
                                    ((double) differenceX * (Map4Properties.rectStartingPoints[i][1] - y1) - (double) differenceY * (Map4Properties.rectEndingPoints[i][0] - x1)) <= 0) {
                                y2 = (int) Map4Properties.rectStartingPoints[i][1];
                                x2 = (int) ((double) differenceX * (y2 - y1) / differenceY) + x1;
                                x1Coloc = Math.min(x1, x2);
                                y1Coloc = Math.min(y1, y2);
                                x2Coloc = Math.max(x1, x2);
                                y2Coloc = Math.max(y1, y2);
                            }
                        }
                    } else {
                        if (differenceY < 0) {
                            if (((double) differenceX * (Map4Properties.rectStartingPoints[i][1] - y1) - (double) differenceY * (Map4Properties.rectEndingPoints[i][0] - x1)) *
                                    ((double) differenceX * (Map4Properties.rectEndingPoints[i][1] - y1) - (double) differenceY * (Map4Properties.rectEndingPoints[i][0] - x1)) <= 0) {
                                x2 = (int) Map4Properties.rectEndingPoints[i][0];
                                y2 = y1 + (int) ((double) differenceY * (x2 - x1) / differenceX);
                                x1Coloc = Math.min(x1, x2);
                                y1Coloc = Math.min(y1, y2);
                                x2Coloc = Math.max(x1, x2);
                                y2Coloc = Math.max(y1, y2);
                            } else if (((double) differenceX * (Map4Properties.rectEndingPoints[i][1] - y1) - (double) differenceY * (Map4Properties.rectStartingPoints[i][0] - x1)) *
                                    ((double) differenceX * (Map4Properties.rectEndingPoints[i][1] - y1) - (double) differenceY * (Map4Properties.rectEndingPoints[i][0] - x1)) <= 0) {
                                y2 = (int) Map4Properties.rectEndingPoints[i][1];
                                x2 = (int) ((double) differenceX * (y2 - y1) / differenceY) + x1;
                                x1Coloc = Math.min(x1, x2);
                                y1Coloc = Math.min(y1, y2);
                                x2Coloc = Math.max(x1, x2);
                                y2Coloc = Math.max(y1, y2);
                            }
                        } else {
                            if (((double) differenceX * (Map4Properties.rectStartingPoints[i][1] - y1) - (double) differenceY * (Map4Properties.rectEndingPoints[i][0] - x1)) *
                                    ((double) differenceX * (Map4Properties.rectEndingPoints[i][1] - y1) - (double) differenceY * (Map4Properties.rectEndingPoints[i][0] - x1)) <= 0) {
                                x2 = (int) Map4Properties.rectEndingPoints[i][0];
                                y2 = (int) ((double) differenceY * (x2 - x1) / differenceX) + y1;
                                x1Coloc = Math.min(x1, x2);
                                y1Coloc = Math.min(y1, y2);
                                x2Coloc = Math.max(x1, x2);
                                y2Coloc = Math.max(y1, y2);
                            } else if (((double) differenceX * (Map4Properties.rectStartingPoints[i][1] - y1) - (double) differenceY * (Map4Properties.rectStartingPoints[i][0] - x1)) *
                                    ((double) differenceX * (Map4Properties.rectStartingPoints[i][1] - y1) - (double) differenceY * (Map4Properties.rectEndingPoints[i][0] - x1)) <= 0) {
                                y2 = (int) Map4Properties.rectStartingPoints[i][1];
                                x2 = (int) ((double) differenceX * (y2 - y1) / differenceY) + x1;
                                x1Coloc = Math.min(x1, x2);
                                y1Coloc = Math.min(y1, y2);
                                x2Coloc = Math.max(x1, x2);
                                y2Coloc = Math.max(y1, y2);
                            }
                        }
                    }
                }
                // Slant edges then clip y2 as bullets are clipped, keeping the nearest hit ahead
                // of y1.
                for (int i = 0; i < slantLength; i++) {
                    s1 = Map4Properties.slantRectStartingPoints[i][0] <= x1Coloc && Map4Properties.slantRectEndingPoints[i][0] >= x1Coloc;
                    s2 = Map4Properties.slantRectStartingPoints[i][0] <= x2Coloc && Map4Properties.slantRectStartingPoints[i][0] >= x1Coloc;
                    s3 = Map4Properties.slantRectStartingPoints[i][1] <= y1Coloc && Map4Properties.slantRectEndingPoints[i][1] >= y1Coloc;
                    s4 = Map4Properties.slantRectStartingPoints[i][1] <= y2Coloc && Map4Properties.slantRectStartingPoints[i][1] >= y1Coloc;
                    if (!(s1 || s2) || !(s3 || s4))
                        continue;

                    float differenceY;
                    float differenceX;
                    for (int u = 0; u < 4; u++) {
                        differenceY = y2 - y1;
                        differenceX = x2 - x1;
                        //Check if line segment 1 is not cutting line segment 2
                        if (!(((double) differenceX * (Map4Properties.slantPoints[i][u][1] - y1) - (double) differenceY * (Map4Properties.slantPoints[i][u][0] - x1))
                                * ((double) differenceX * (Map4Properties.slantPoints[i][(u + 1) % 4][1] - y1) - (double) differenceY * (Map4Properties.slantPoints[i][(u + 1) % 4][0] - x1)) <= 0))
                            continue;

                        Point p = Calculation.lineLineIntersection(
                                new Point((int) x1, (int) y1),
                                new Point((int) x2, (int) y2),
                                new Point((int) (Map4Properties.slantPoints[i][u][0]), (int) (Map4Properties.slantPoints[i][u][1])),
                                new Point((int) (Map4Properties.slantPoints[i][(u + 1) % 4][0]), (int) (Map4Properties.slantPoints[i][(u + 1) % 4][1])));
                        //Check if lines are parallel
                        if (p.x == Integer.MAX_VALUE && p.y == Integer.MAX_VALUE)
                            continue;

                        // Keeps the hit only if it lies ahead of the start and nearer than the
                        // current end.
                        if ((p.x - x1) * differenceX >= 0 && (p.y - y1) * differenceY >= 0) {
                            //The intersection point lies in the direction of line segment 1; keep it if it is nearer than the current end
                            if ((p.x - x1) * (p.x - x1) + (p.y - y1) * (p.y - y1) < differenceX * differenceX + differenceY * differenceY) {
                                x2 = (p.x);
                                y2 = (p.y);
                                x1Coloc = Math.min(x1, x2);
                                y1Coloc = Math.min(y1, y2);
                                x2Coloc = Math.max(x1, x2);
                                y2Coloc = Math.max(y1, y2);
                            }
                        }
                    }
                }

                // Only y changes: the molotov moves to the nearest surface found, or to 5000 units
                // lower if no surface lies on the ray.
                throwable.setY(y2);
            }
        }
    }

    /**
     * Box overlap between the pickup's scaled bounds and the camera window. isSNHVisible,
     * isGunVisible and isVehicleVisible use the same test for their pickup kinds.
     */
    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase throwablesScreenBase, int zoomLevel, float fac) {
        // The throwable is centred on getX/getY and spans half its width and height each way. The
        // world-to-screen scale is (value * fac) / (1 + zoomLevel/3). For example,
        // progress 3 halves the scale.
        return getStartingX() < ((throwablesScreenBase.getX() + throwablesScreenBase.getWidth()/2f) * fac)/(1 + zoomLevel/3f) &&
                getStartingX() + screenWidth > ((throwablesScreenBase.getX() - throwablesScreenBase.getWidth()/2f) * fac)/(1 + zoomLevel/3f) &&
                getStartingY() < ((throwablesScreenBase.getY() + throwablesScreenBase.getHeight()/2f) * fac)/(1 + zoomLevel/3f) &&
                getStartingY() + screenHeight > ((throwablesScreenBase.getY() - throwablesScreenBase.getHeight()/2f) * fac)/(1 + zoomLevel/3f);
    }

    /**
     * Draws throwables, scopes and health, guns, vehicles and then enemies on the same canvas, so
     * anything drawn later covers what came before. f is recomputed from screenHeight and equals
     * factor.
     */
    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int zoomLevel, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns guns) {
        float f = (float) screenHeight/1080f;
        throwablesScreenManage.draw(canvas, this, zoomLevel, f, gamePad, mainCharacter, gameView);
        scopeNHealthScreenManage.draw(canvas, this, zoomLevel, f, gamePad, mainCharacter, gameView);
        gunsScreenManage.draw(canvas, this, zoomLevel, f, gamePad, mainCharacter, guns);
        vehicleScreenManage.draw(canvas, this, zoomLevel, f, mainCharacter, enemies, gamePad);
        enemyScreenManage.draw(canvas, this, zoomLevel, f, guns, mainCharacter, gamePad, gameView);
    }

    /**
     * Darkens what the character cannot see. For each flagged rectangle, and each edge of each
     * flagged slant, it builds the region behind the element as seen from an anchor near the
     * character. Rays run from the anchor through the element's corners out to the screen edge,
     * and the region is first cleared and then filled with the shadow paint.
     */
    @Override
    public void drawFrontLayer(Canvas canvas, int zoomStep, float aimX, float aimY, MainCharacter mainCharacter) {
        // Character top-left in screen pixels: scaled position minus the camera origin.
        float characterLeftX = (mainCharacter.getPositionX() * factor)/(1 + zoomStep/3f) - getStartingX();
        float characterTopY = (mainCharacter.getPositionY() * factor)/(1 + zoomStep/3f) - getStartingY();
        float characterRightX, characterBottomY;

        // The anchor is offset from the character's top-left corner. When prone, width and height
        // swap roles. A prone character with height 200 at factor 1 and zoomStep 0 is offset by 50
        // when aimX < 0 and by 150 otherwise.
        if(mainCharacter.isProne) {
            // Facing left, the prone anchor sits a quarter of the real height in from the left;
            // facing right, three quarters.
            if(aimX < 0) {
                characterRightX = characterLeftX + (0.25f * mainCharacter.getRealCharacterHeight() * factor)/(1 + zoomStep/3f);
                characterBottomY = (float) (characterTopY + (mainCharacter.getRealCharacterWidth() * 0.5 * factor)/(1 + zoomStep/3f));
            } else {
                characterRightX = (float) (characterLeftX + (0.75 * mainCharacter.getRealCharacterHeight() * factor)/(1 + zoomStep/3f));
                characterBottomY = (float) (characterTopY + (0.5 * mainCharacter.getRealCharacterWidth() * factor)/(1 + zoomStep/3f));
            }
        } else {
            characterRightX = (float) (characterLeftX + (mainCharacter.getRealCharacterWidth() * 0.5 * factor)/(1 + zoomStep/3f));
            characterBottomY = (float) (characterTopY + (0.25 * mainCharacter.getRealCharacterHeight() * factor)/(1 + zoomStep/3f));
        }

        // Line slopes reused for each rectangle, then for each slant edge.
        float slant1, slant2, slant3, slant4;
        for (int i = 0; i < rectLength; i++) {
            if(isRectOnScreen[i]) {
                // Screen-space left and right (x) and top and bottom (y) of the rectangle at the
                // current zoom.
                float[] x = {rectStartingPoints[zoomStep][i][0] - actualSTX, rectEndingPoints[zoomStep][i][0] - actualSTX};
                float[] y = {rectStartingPoints[zoomStep][i][1] - actualSTY, rectEndingPoints[zoomStep][i][1] - actualSTY};
                // Slopes from the anchor to the rectangle's top-left, bottom-left, top-right and
                // bottom-right corners.
                slant1 = (characterBottomY - y[0])/(characterRightX - x[0]);
                slant2 = (characterBottomY - y[1])/(characterRightX - x[0]);
                slant3 = (characterBottomY - y[0])/(characterRightX - x[1]);
                slant4 = (characterBottomY - y[1])/(characterRightX - x[1]);
                // A rectangle entirely left of the anchor casts its shadow to the left screen
                // edge, or to the top or bottom edge where a ray leaves the screen there first.
                if(x[1] < characterRightX) { // x2 < characterRightX
                    // Above-left, the outline corners are bottom-left and top-right, and the
                    // polygon closes through the screen's top-left corner.
                    if(y[1] < characterBottomY) { // x2 < characterRightX, y2 < characterBottomY
                        Path path = new Path();
                        // A ray meets x = 0 at slope * (0 - anchorX) + anchorY; above the screen,
                        // it meets y = 0 at anchorX - anchorY / slope instead. With anchor (960,
                        // 540) and corner (400, 200), the slope 0.607 gives -43 at x 0, so the top
                        // edge is met near x 71.
                        if(slant2 * (0 - characterRightX) + characterBottomY < 0) path.moveTo(-characterBottomY/slant2 + characterRightX, 0);
                        else path.moveTo(0, slant2 * (0 - characterRightX) + characterBottomY);
                        path.lineTo(x[0], y[1]);
                        path.lineTo(x[1], y[1]);
                        path.lineTo(x[1], y[0]);
                        if(slant3 * (0 - characterRightX) + characterBottomY < 0) path.lineTo(-characterBottomY/slant3 + characterRightX, 0);
                        else path.lineTo(0, slant3 * (0 - characterRightX) + characterBottomY);
                        path.lineTo(0, 0);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (y[0] > characterBottomY) { // x2 < characterRightX, y1 > characterBottomY
                        Path path = new Path();
                        if(slant1 * (0 - characterRightX) + characterBottomY > screenHeight) path.moveTo(characterRightX + (screenHeight - characterBottomY)/slant1, screenHeight);
                        else path.moveTo(0, slant1 * (0 - characterRightX) + characterBottomY);
                        path.lineTo(x[0], y[0]);
                        path.lineTo(x[1], y[0]);
                        path.lineTo(x[1], y[1]);
                        if(slant4 * (0 - characterRightX) + characterBottomY > screenHeight) path.lineTo(characterRightX + (screenHeight - characterBottomY)/slant4, screenHeight);
                        else path.lineTo(0, slant4 * (0 - characterRightX) + characterBottomY);
                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else { // x2 < characterRightX, y1 <= characterBottomY, y2 >= characterBottomY
                        // Level with the anchor, the shadow fills the left part from the top-left
                        // to the bottom-left screen corner, bounded by rays through the two
                        // right-side corners.
                        Path path = new Path();
                        path.moveTo(0, 0);
                        if(slant3 * (0 - characterRightX) + characterBottomY < 0) path.lineTo(characterRightX - characterBottomY/slant3, 0);
                        else path.lineTo(0, slant3 * (0 - characterRightX) + characterBottomY);
                        path.lineTo(x[1], y[0]);
                        path.lineTo(x[1], y[1]);
                        if(slant4 * (0 - characterRightX) + characterBottomY > screenHeight) path.lineTo(characterRightX + (screenHeight - characterBottomY)/slant4, screenHeight);
                        else path.lineTo(0, slant4 * (0 - characterRightX) + characterBottomY);
                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else if (x[0] > characterRightX) { // x1 > characterRightX
                    // Above-right: rays through the top-left and bottom-right corners, closing
                    // through the screen's top-right corner.
                    if(y[1] < characterBottomY) { // x1 > characterRightX, y2 < characterBottomY
                        Path path = new Path();
                        if(slant1 * (screenWidth - characterRightX) + characterBottomY < 0) path.moveTo(-characterBottomY/slant1 + characterRightX, 0);
                        else path.moveTo(screenWidth, slant1 * (screenWidth - characterRightX) + characterBottomY);
                        path.lineTo(x[0], y[0]);
                        path.lineTo(x[0], y[1]);
                        path.lineTo(x[1], y[1]);
                        if(slant4 * (screenWidth - characterRightX) + characterBottomY < 0) path.lineTo(-characterBottomY/slant4 + characterRightX, 0);
                        else path.lineTo(screenWidth, slant4 * (screenWidth - characterRightX) + characterBottomY);
                        path.lineTo(screenWidth, 0);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (y[0] > characterBottomY) { // x1 > characterRightX, y1 > characterBottomY
                        Path path = new Path();
                        if(slant3 * (screenWidth - characterRightX) + characterBottomY > screenHeight) path.moveTo(characterRightX + (screenHeight - characterBottomY)/slant3, screenHeight);
                        else path.moveTo(screenWidth, slant3 * (screenWidth - characterRightX) + characterBottomY);
                        path.lineTo(x[1], y[0]);
                        path.lineTo(x[0], y[0]);
                        path.lineTo(x[0], y[1]);
                        if(slant2 * (screenWidth - characterRightX) + characterBottomY > screenHeight) path.lineTo(characterRightX + (screenHeight - characterBottomY)/slant2, screenHeight);
                        else path.lineTo(screenWidth, slant2 * (screenWidth - characterRightX) + characterBottomY);
                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else { // x1 > characterRightX, y1 <= characterBottomY, y2 >= characterBottomY
                        Path path = new Path();
                        path.moveTo(screenWidth, 0);
                        if(slant1 * (screenWidth - characterRightX) + characterBottomY < 0) path.lineTo(characterRightX - characterBottomY/slant1, 0);
                        else path.lineTo(screenWidth, slant1 * (screenWidth - characterRightX) + characterBottomY);
                        path.lineTo(x[0], y[0]);
                        path.lineTo(x[0], y[1]);
                        if(slant2 * (screenWidth - characterRightX) + characterBottomY > screenHeight) path.lineTo(characterRightX + (screenHeight - characterBottomY)/slant2, screenHeight);
                        else path.lineTo(screenWidth, slant2 * (screenWidth - characterRightX) + characterBottomY);
                        path.lineTo(screenWidth, screenHeight);

                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else { // x1 <= characterRightX, x2 >= characterRightX
                    // Horizontally overlapping the anchor, the shadow fans up to the top or down
                    // to the bottom of the screen. A rectangle whose x and y ranges both contain
                    // the anchor gets no shadow.
                    if(y[1] < characterBottomY) { // x1 <= characterRightX, x2 >= characterRightX, y2 < characterBottomY
                        Path path = new Path();
                        path.moveTo(0, 0);
                        if(slant2 * (0 - characterRightX) + characterBottomY < 0) path.lineTo(-characterBottomY/slant2 + characterRightX, 0);
                        else path.lineTo(0, slant2 * (0 - characterRightX) + characterBottomY);
                        path.lineTo(x[0], y[1]);
                        path.lineTo(x[1], y[1]);
                        if(slant4 * (screenWidth - characterRightX) + characterBottomY < 0) {
                            path.lineTo(-characterBottomY/slant4 + characterRightX, 0);
                            path.lineTo(0, 0);
                        }
                        else {
                            path.lineTo(screenWidth, slant4 * (screenWidth - characterRightX) + characterBottomY);
                            path.lineTo(screenWidth, 0);
                        }
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (y[0] > characterBottomY) { // x1 <= characterRightX, x2 >= characterRightX, y1 > characterBottomY
                        Path path = new Path();
                        path.moveTo(0, screenHeight);
                        if(slant1 * (0 - characterRightX) + characterBottomY > screenHeight) path.lineTo(characterRightX + (screenHeight - characterBottomY)/slant1, screenHeight);
                        else path.lineTo(0, slant1 * (0 - characterRightX) + characterBottomY);
                        path.lineTo(x[0], y[0]);
                        path.lineTo(x[1], y[0]);
                        if(slant3 * (screenWidth - characterRightX) + characterBottomY < 0) {
                            path.lineTo(characterRightX + (screenHeight - characterBottomY)/slant3, screenHeight);
                            path.lineTo(0, screenHeight);
                        }
                        else {
                            path.lineTo(screenWidth, slant3 * (screenWidth - characterRightX) + characterBottomY);
                            path.lineTo(screenWidth, screenHeight);
                        }
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                }
            }
        }

        // Each slant edge casts its own shadow: from a screen corner on the first point's side,
        // along the ray to the edge's first point, along the edge, out along the ray from its
        // second point, then around the screen corners needed to close it.
        for (int i = 0; i < slantLength; i++) {
            if(isSlantOnScreen[i]) {
                for(int j = 0; j<4; j++) {
                    Path path = new Path();
                    float[] x = {slantPoints[zoomStep][i][j][0] - actualSTX, slantPoints[zoomStep][i][(j+1)%4][0] - actualSTX};
                    float[] y = {slantPoints[zoomStep][i][j][1] - actualSTY, slantPoints[zoomStep][i][(j+1)%4][1] - actualSTY};
                    slant1 = (y[0] - characterBottomY)/(x[0] - characterRightX);
                    // Which side of the anchor each end point lies on picks the screen corner
                    // where the polygon starts and ends.
                    boolean x0GTCharacterRightX = x[0] >= characterRightX;
                    boolean y0GTCharacterBottomY = y[0] >= characterBottomY;
                    boolean x1GTCharacterRightX, y1GTCharacterBottomY;
                    if(x0GTCharacterRightX) {
                        if(y0GTCharacterBottomY) {
                            path.moveTo(screenWidth, screenHeight);
                            if(slant1 * (screenWidth - characterRightX) + characterBottomY > screenHeight) path.lineTo(characterRightX + (screenHeight - characterBottomY)/slant1, screenHeight);
                            else path.lineTo(screenWidth, slant1 * (screenWidth - characterRightX) + characterBottomY);
                        } else {
                            path.moveTo(screenWidth, 0);
                            if(slant1 * (screenWidth - characterRightX) + characterBottomY < 0) path.lineTo(characterRightX - characterBottomY/slant1, 0);
                            else path.lineTo(screenWidth, slant1 * (screenWidth - characterRightX) + characterBottomY);
                        }
                    } else {
                        if(y0GTCharacterBottomY) {
                            path.moveTo(0, screenHeight);
                            if(slant1 * (0 - characterRightX) + characterBottomY > screenHeight) path.lineTo(characterRightX + (screenHeight - characterBottomY)/slant1, screenHeight);
                            else path.lineTo(0, slant1 * (0 - characterRightX) + characterBottomY);
                        } else {
                            path.moveTo(0, 0);
                            if(slant1 * (0 - characterRightX) + characterBottomY < 0) path.lineTo(characterRightX - characterBottomY/slant1, 0);
                            else path.lineTo(0, slant1 * (0 - characterRightX) + characterBottomY);
                        }
                    }
                    // The edge itself forms the near side of the shadow.
                    path.lineTo(x[0], y[0]);
                    path.lineTo(x[1], y[1]);
                    slant3 = (y[1] - characterBottomY)/(x[1] - characterRightX);
                    x1GTCharacterRightX = x[1] >= characterRightX;
                    y1GTCharacterBottomY = y[1] >= characterBottomY;
                    if(x1GTCharacterRightX) {
                        if(y1GTCharacterBottomY) {
                            if(slant3 * (screenWidth - characterRightX) + characterBottomY > screenHeight) path.lineTo(characterRightX + (screenHeight - characterBottomY)/slant3, screenHeight);
                            else path.lineTo(screenWidth, slant3 * (screenWidth - characterRightX) + characterBottomY);
                            path.lineTo(screenWidth, screenHeight);
                            // When the two ends fall in different quadrants, an extra screen
                            // corner is added so the polygon wraps along the screen border instead
                            // of cutting across.
                            if(!x0GTCharacterRightX && !y0GTCharacterBottomY) path.lineTo(0, screenHeight);
                        } else {
                            if(slant3 * (screenWidth - characterRightX) + characterBottomY > 0) path.lineTo(characterRightX - characterBottomY/slant3, 0);
                            else path.lineTo(screenWidth, slant3 * (screenWidth - characterRightX) + characterBottomY);
                            path.lineTo(screenWidth, 0);
                            if(!x0GTCharacterRightX && y0GTCharacterBottomY) path.lineTo(screenWidth, screenHeight);
                        }
                    } else {
                        if(y1GTCharacterBottomY) {
                            if(slant3 * (0 - characterRightX) + characterBottomY > screenHeight) path.lineTo(characterRightX + (screenHeight - characterBottomY)/slant3, screenHeight);
                            else path.lineTo(0, slant3 * (0 - characterRightX) + characterBottomY);
                            path.lineTo(0, screenHeight);
                            if(x0GTCharacterRightX && !y0GTCharacterBottomY) path.lineTo(0, 0);
                        } else {
                            if(slant3 * (0 - characterRightX) + characterBottomY > 0) path.lineTo(characterRightX - characterBottomY/slant3, 0);
                            else path.lineTo(0, slant3 * (0 - characterRightX) + characterBottomY);
                            path.lineTo(0, 0);
                            if (x0GTCharacterRightX && y0GTCharacterBottomY) path.lineTo(screenWidth, 0);
                        }
                    }
                    // Same clear-then-fill pair as for rectangles, leaving every shadow pixel at
                    // alpha 150.
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                }
            }
        }
    }

    /**
     * Like isThrowableVisible, but the box starts at POSITION_X and POSITION_Y as its top-left and
     * is widened by 500 units on every side. At factor 1 and zoom 0, an enemy at x 3000 stays
     * visible while the window's left edge is below 3000 plus its width plus 500.
     */
    @Override
    public boolean isEnemyVisible(Enemy enemy, int zoomStep, float factor) {
        return getStartingX() < ((enemy.POSITION_X + enemy.getWidth() + 500f) * factor)/(1 + zoomStep/3f) &&
                getStartingX() + screenWidth > ((enemy.POSITION_X - 500f) * factor)/(1 + zoomStep/3f) &&
                getStartingY() < ((enemy.POSITION_Y + enemy.getHeight() + 500f) * factor)/(1 + zoomStep/3f) &&
                getStartingY() + screenHeight > ((enemy.POSITION_Y - 500f) * factor)/(1 + zoomStep/3f);
    }

    /**
     * Same centred-box test as isThrowableVisible, for scope and health pickups.
     */
    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase scopeNHealthScreenBase, int zoomLevel, float factor) {
        return getStartingX() < ((scopeNHealthScreenBase.getX() + scopeNHealthScreenBase.getWidth()/2f) * factor)/(1 + zoomLevel/3f) &&
                getStartingX() + screenWidth > ((scopeNHealthScreenBase.getX() - scopeNHealthScreenBase.getWidth()/2f) * factor)/(1 + zoomLevel/3f) &&
                getStartingY() < ((scopeNHealthScreenBase.getY() + scopeNHealthScreenBase.getHeight()/2f) * factor)/(1 + zoomLevel/3f) &&
                getStartingY() + screenHeight > ((scopeNHealthScreenBase.getY() - scopeNHealthScreenBase.getHeight()/2f) * factor)/(1 + zoomLevel/3f);
    }

    /**
     * Same centred-box test, for gun pickups.
     */
    @Override
    public boolean isGunVisible(GunsScreenBase gunsScreenBase, int zoomLevel, float factor) {
        return getStartingX() < ((gunsScreenBase.getX() + gunsScreenBase.getWidth()/2f) * factor)/(1 + zoomLevel/3f) &&
                getStartingX() + screenWidth > ((gunsScreenBase.getX() - gunsScreenBase.getWidth()/2f) * factor)/(1 + zoomLevel/3f) &&
                getStartingY() < ((gunsScreenBase.getY() + gunsScreenBase.getHeight()/2f) * factor)/(1 + zoomLevel/3f) &&
                getStartingY() + screenHeight > ((gunsScreenBase.getY() - gunsScreenBase.getHeight()/2f) * factor)/(1 + zoomLevel/3f);
    }

    /**
     * Same centred-box test, for vehicles.
     */
    @Override
    public boolean isVehicleVisible(VehicleScreenBase vehicleScreenBase, int zoomLevel, float factor) {
        return getStartingX() < ((vehicleScreenBase.getX() + vehicleScreenBase.getWidth()/2f) * factor)/(1 + zoomLevel/3f) &&
                getStartingX() + screenWidth > ((vehicleScreenBase.getX() - vehicleScreenBase.getWidth()/2f) * factor)/(1 + zoomLevel/3f) &&
                getStartingY() < ((vehicleScreenBase.getY() + vehicleScreenBase.getHeight()/2f) * factor)/(1 + zoomLevel/3f) &&
                getStartingY() + screenHeight > ((vehicleScreenBase.getY() - vehicleScreenBase.getHeight()/2f) * factor)/(1 + zoomLevel/3f);
    }

    /**
     * Tests one map point against every rectangle, edges included, and every slant, ignoring the
     * on-screen flags. Returns true when the point lies inside any of them.
     */
    @Override
    public boolean isPointRestricted(float x, float y) {
        // Inclusive bounds, so a point exactly on an edge is inside.
        for (int i = 0;i<rectLength;i++){
            if (Map4Properties.rectStartingPoints[i][0] <= x
                    && x <=  Map4Properties.rectEndingPoints[i][0]
                    && Map4Properties.rectStartingPoints[i][1] <= y
                    && y <=  Map4Properties.rectEndingPoints[i][1])
            {
                  return true;
            }
        }
        for(int i = 0; i< slantLength; i++) {

            boolean inSlantBoxX = x >= Map4Properties.slantRectStartingPoints[i][0] && x<= Map4Properties.slantRectEndingPoints[i][0];
            boolean inSlantBoxY = y >=  Map4Properties.slantRectStartingPoints[i][1] && y<= Map4Properties.slantRectEndingPoints[i][1];

            if(inSlantBoxX && inSlantBoxY){
                // Each slant is covered by four triangles, each made of one sloped edge and the
                // point where the x of one end meets the y of the other. For a diamond with
                // corners (0, 100), (100, 0), (200, 100) and (100, 200), all four triangles share
                // (100, 100) and together fill it.
                if(isInside((int) Map4Properties.slantPoints[i][0][0], (int) Map4Properties.slantPoints[i][0][1], (int) Map4Properties.slantPoints[i][1][0], (int) Map4Properties.slantPoints[i][1][1], (int) Map4Properties.slantPoints[i][1][0],(int) Map4Properties.slantPoints[i][0][1], (int) x, (int) y))return true;
                else if(isInside((int) Map4Properties.slantPoints[i][1][0], (int) Map4Properties.slantPoints[i][1][1], (int) Map4Properties.slantPoints[i][2][0], (int) Map4Properties.slantPoints[i][2][1], (int) Map4Properties.slantPoints[i][1][0],(int) Map4Properties.slantPoints[i][2][1], (int) x, (int) y))return true;
                else if(isInside((int) Map4Properties.slantPoints[i][2][0], (int) Map4Properties.slantPoints[i][2][1], (int) Map4Properties.slantPoints[i][3][0], (int) Map4Properties.slantPoints[i][3][1], (int) Map4Properties.slantPoints[i][3][0],(int) Map4Properties.slantPoints[i][2][1], (int) x, (int) y))return true;
                else if(isInside((int) Map4Properties.slantPoints[i][3][0], (int) Map4Properties.slantPoints[i][3][1], (int) Map4Properties.slantPoints[i][0][0], (int) Map4Properties.slantPoints[i][0][1], (int) Map4Properties.slantPoints[i][3][0],(int) Map4Properties.slantPoints[i][0][1], (int) x, (int) y))return true;

            }
        }

        return  false;
    }

    /**
     * Triangle area by the shoelace formula: (0, 0), (4, 0), (0, 3) gives |0 + 12 + 0| / 2 = 6.
     * Integer inputs make every result a multiple of 0.5, which isInside compares with ==; points
     * on an edge count as inside.
     */
    double area (int x1, int y1, int x2, int y2,
                 int x3, int y3)
    {
        return Math.abs((x1 * (y2 - y3) + x2 * (y3 - y1)
                + x3 * (y1 - y2)) / 2.0);
    }

    /* A function to check whether point P(x, y) lies inside the triangle formed
       by A(x1, y1), B(x2, y2) and C(x3, y3) */
    boolean isInside( int x1, int y1, int x2, int y2, int x3, int y3, int x, int y)
    {
        /* Calculate area of triangle ABC */
        double A = area (x1, y1, x2, y2, x3, y3);

    /* Calculate area of triangle PBC */
        double A1 = area (x, y, x2, y2, x3, y3);

    /* Calculate area of triangle PAC */
        double A2 = area (x1, y1, x, y, x3, y3);

    /* Calculate area of triangle PAB */
        double A3 = area (x1, y1, x2, y2, x, y);

    /* Check if sum of A1, A2 and A3 is same as A */
        return (A == A1 + A2 + A3);
    }

    /**
     * Starts a vertical push for the player. The speed is truncated to int, so -12.7 becomes -12,
     * and isNadeJump makes the next correctCharacterPosition apply it from t = 1.
     */
    @Override
    public void setVelocityY(float y) {
        VELOCITY_Y_G = (int) y;
        isNadeJump = true;
    }
    /**
     * Returns true when something blocks the segment from (x1, y1) to (x2Original, y2Original). It
     * clips the end against every rectangle and slant, ignoring the on-screen flags, in the same
     * way as bulletCorrection, and reports whether the end moved.
     */
    @Override
    public boolean isLineRestricted(float x1, float y1, float x2Original, float y2Original) {
        float smallPointX = Math.min(x1, x2Original), smallPointY = Math.min(y1, y2Original), bigPointX = Math.max(x1, x2Original), bigPointY = Math.max(y1, y2Original);
        float x2 = x2Original, y2 = y2Original;
        for (int i = 0; i < rectLength; i++) {
            boolean x1exist = Map4Properties.rectStartingPoints[i][0] <= smallPointX
                    && Map4Properties.rectEndingPoints[i][0] >= smallPointX;
            boolean x2exist = Map4Properties.rectStartingPoints[i][0] <= bigPointX
                    && Map4Properties.rectStartingPoints[i][0] >= smallPointX;
            boolean y1exist = Map4Properties.rectStartingPoints[i][1] <= smallPointY
                    && Map4Properties.rectEndingPoints[i][1] >= smallPointY;
            boolean y2exist = Map4Properties.rectStartingPoints[i][1] <= bigPointY
                    && Map4Properties.rectStartingPoints[i][1] >= smallPointY;
            if ((x1exist || x2exist) && (y1exist || y2exist)) {
                // Recomputed for each rectangle from the current clipped end.
                float changeX = x2 - x1, changeY = y2 - y1;
                // Axis-aligned segments stop at the near side when their fixed coordinate lies
                // within the rectangle's span; continue then skips the sloped tests.
                if (changeY == 0) {
                    if (changeX > 0) {
                        if (y1 >= Map4Properties.rectStartingPoints[i][1] && y1 <= Map4Properties.rectEndingPoints[i][1]) {
                            x2 = (int) Map4Properties.rectStartingPoints[i][0];
                            smallPointX = Math.min(x1, x2);
                            bigPointX = Math.max(x1, x2);
                        }
                        continue;
                    }
                    if (y1 >= Map4Properties.rectStartingPoints[i][1] && y1 <= Map4Properties.rectEndingPoints[i][1]) {
                        x2 = (int) Map4Properties.rectEndingPoints[i][0];
                        smallPointX = Math.min(x1, x2);
                        bigPointX = Math.max(x1, x2);
                    }
                    continue;
                }
                if (changeX == 0) {
                    if (changeY > 0) {
                        if (x1 >= Map4Properties.rectStartingPoints[i][0] && x1 <= Map4Properties.rectEndingPoints[i][0]) {
                            y2 = (int) Map4Properties.rectStartingPoints[i][1];
                            smallPointY = Math.min(y1, y2);
                            bigPointY = Math.max(y1, y2);
                        }
                        continue;
                    }
                    if (x1 >= Map4Properties.rectStartingPoints[i][0] && x1 <= Map4Properties.rectEndingPoints[i][0]) {
                        y2 = (int) Map4Properties.rectEndingPoints[i][1];
                        smallPointY = Math.min(y1, y2);
                        bigPointY = Math.max(y1, y2);
                    }
                    continue;
                }
                // the cut point lies on a rectangle edge when its two corners are on opposite sides of the line
                if (changeX > 0) {
                    // Moving right and rising, the left edge is tried first, then the bottom.
                    // Moving right and falling, the left edge is tried first, then the top.
                    if (changeY < 0) {
                        if (((double) (Map4Properties.rectStartingPoints[i][1] - y1) * changeX - (double) (Map4Properties.rectStartingPoints[i][0] - x1) * changeY) *
                                ((double) (Map4Properties.rectEndingPoints[i][1] - y1) * changeX - (double) (Map4Properties.rectStartingPoints[i][0] - x1) * changeY) <= 0) {
                            x2 = (int) Map4Properties.rectStartingPoints[i][0];
                            y2 = y1 + (int) ((double) changeY * (x2 - x1) / changeX);
                            smallPointX = Math.min(x1, x2);
                            smallPointY = Math.min(y1, y2);
                            bigPointX = Math.max(x1, x2);
                            bigPointY = Math.max(y1, y2);
                        } else if (((double) (Map4Properties.rectEndingPoints[i][1] - y1) * changeX - (double) (Map4Properties.rectStartingPoints[i][0] - x1) * changeY) *
                                ((double) (Map4Properties.rectEndingPoints[i][1] - y1) * changeX - (double) (Map4Properties.rectEndingPoints[i][0] - x1) * changeY) <= 0) {
                            y2 = (int) Map4Properties.rectEndingPoints[i][1];
                            x2 = x1 + (int) ((double) changeX * (y2 - y1) / changeY);
                            smallPointX = Math.min(x1, x2);
                            smallPointY = Math.min(y1, y2);
                            bigPointX = Math.max(x1, x2);
                            bigPointY = Math.max(y1, y2);
                        }
                    } else if (((double) (Map4Properties.rectStartingPoints[i][1] - y1) * changeX - (double) (Map4Properties.rectStartingPoints[i][0] - x1) * changeY) *
                            ((double) (Map4Properties.rectEndingPoints[i][1] - y1) * changeX - (double) (Map4Properties.rectStartingPoints[i][0] - x1) * changeY) <= 0) {
                        x2 = (int) Map4Properties.rectStartingPoints[i][0];
                        y2 = y1 + (int) ((double) changeY * (x2 - x1) / changeX);
                        smallPointX = Math.min(x1, x2);
                        smallPointY = Math.min(y1, y2);
                        bigPointX = Math.max(x1, x2);
                        bigPointY = Math.max(y1, y2);
                    } else if (((double) (Map4Properties.rectStartingPoints[i][1] - y1) * changeX - (double) (Map4Properties.rectStartingPoints[i][0] - x1) * changeY) *
                            ((double) (Map4Properties.rectStartingPoints[i][1] - y1) * changeX - (double) (Map4Properties.rectEndingPoints[i][0] - x1) * changeY) <= 0) {
                        y2 = (int) Map4Properties.rectStartingPoints[i][1];
                        x2 = x1 + (int) ((double) changeX * (y2 - y1) / changeY);
                        smallPointX = Math.min(x1, x2);
                        smallPointY = Math.min(y1, y2);
                        bigPointX = Math.max(x1, x2);
                        bigPointY = Math.max(y1, y2);
                    }
                } else if (changeY < 0) {
                    if (((double) (Map4Properties.rectStartingPoints[i][1] - y1) * changeX - (double) (Map4Properties.rectEndingPoints[i][0] - x1) * changeY) *
                            ((double) (Map4Properties.rectEndingPoints[i][1] - y1) * changeX - (double) (Map4Properties.rectEndingPoints[i][0] - x1) * changeY) <= 0) {
                        x2 = (int) Map4Properties.rectEndingPoints[i][0];
                        y2 = y1 + (int) ((double) changeY * (x2 - x1) / changeX);
                        smallPointX = Math.min(x1, x2);
                        smallPointY = Math.min(y1, y2);
                        bigPointX = Math.max(x1, x2);
                        bigPointY = Math.max(y1, y2);
                    } else if (((double) (Map4Properties.rectEndingPoints[i][1] - y1) * changeX - (double) (Map4Properties.rectStartingPoints[i][0] - x1) * changeY) *
                            ((double) (Map4Properties.rectEndingPoints[i][1] - y1) * changeX - (double) (Map4Properties.rectEndingPoints[i][0] - x1) * changeY) <= 0) {
                        y2 = (int) Map4Properties.rectEndingPoints[i][1];
                        x2 = x1 + (int) ((double) changeX * (y2 - y1) / changeY);
                        smallPointX = Math.min(x1, x2);
                        smallPointY = Math.min(y1, y2);
                        bigPointX = Math.max(x1, x2);
                        bigPointY = Math.max(y1, y2);
                    }
                } else if (((double) (Map4Properties.rectStartingPoints[i][1] - y1) * changeX - (double) (Map4Properties.rectEndingPoints[i][0] - x1) * changeY) *
                        ((double) (Map4Properties.rectEndingPoints[i][1] - y1) * changeX - (double) (Map4Properties.rectEndingPoints[i][0] - x1) * changeY) <= 0) {
                    x2 = (int) Map4Properties.rectEndingPoints[i][0];
                    y2 = y1 + (int) ((double) changeY * (x2 - x1) / changeX);
                    smallPointX = Math.min(x1, x2);
                    smallPointY = Math.min(y1, y2);
                    bigPointX = Math.max(x1, x2);
                    bigPointY = Math.max(y1, y2);
                } else if (((double) (Map4Properties.rectStartingPoints[i][1] - y1) * changeX - (double) (Map4Properties.rectStartingPoints[i][0] - x1) * changeY) *
                        ((double) (Map4Properties.rectStartingPoints[i][1] - y1) * changeX - (double) (Map4Properties.rectEndingPoints[i][0] - x1) * changeY) <= 0) {
                    y2 = (int) Map4Properties.rectStartingPoints[i][1];
                    x2 = x1 + (int) ((double) changeX * (y2 - y1) / changeY);
                    smallPointX = Math.min(x1, x2);
                    smallPointY = Math.min(y1, y2);
                    bigPointX = Math.max(x1, x2);
                    bigPointY = Math.max(y1, y2);
                }
            }
        }
        // Slants clip as in bulletCorrection, testing each edge against the original start and the
        // current end.
        for (int i = 0; i < slantLength; i++) {
            boolean x1exist = Map4Properties.slantRectStartingPoints[i][0] <= smallPointX
                    && Map4Properties.slantRectEndingPoints[i][0] >= smallPointX;
            boolean x2exist = Map4Properties.slantRectStartingPoints[i][0] <= bigPointX
                    && Map4Properties.slantRectStartingPoints[i][0] >= smallPointX;
            boolean y1exist = Map4Properties.slantRectStartingPoints[i][1] <= smallPointY
                    && Map4Properties.slantRectEndingPoints[i][1] >= smallPointY;
            boolean y2exist = Map4Properties.slantRectStartingPoints[i][1] <= bigPointY
                    && Map4Properties.slantRectStartingPoints[i][1] >= smallPointY;
            if ((x1exist || x2exist) && (y1exist || y2exist)) {
                for (int j = 0; j < 4; j++) {
                    float changeX = x2 - x1, changeY = y2 - y1;
                    if (((double) (Map4Properties.slantPoints[i][j][1] - y1) * changeX - (double) (Map4Properties.slantPoints[i][j][0] - x1) * changeY) *
                            ((double) (Map4Properties.slantPoints[i][(j+1) % 4][1] - y1) * changeX - (double) (Map4Properties.slantPoints[i][(j+1) % 4][0] - x1) * changeY) <= 0) {

                        Point point = Calculation.lineLineIntersection(new Point((int) x1, (int) y1), new Point((int) x2, (int) y2),new Point((int) Map4Properties.slantPoints[i][j][0], (int) Map4Properties.slantPoints[i][j][1]),new Point((int) Map4Properties.slantPoints[i][(j+1) % 4][0], (int) Map4Properties.slantPoints[i][(j+1) % 4][1]) );

                        // Keeps only hits ahead of the start and nearer than the current end; the
                        // comparison here uses square roots of the two lengths.
                        if ((point.x != Integer.MAX_VALUE || point.y != Integer.MAX_VALUE) && (changeX * (point.x - x1) >= 0 && changeY * (point.y - y1) >= 0) && (Math.sqrt((point.x - x1) * (point.x - x1) + (point.y - y1) * (point.y - y1)) < Math.sqrt(changeX * changeX + changeY * changeY))) {
                            x2 = point.x;
                            y2 = point.y;
                            smallPointX = Math.min(x1, x2);
                            smallPointY = Math.min(y1, y2);
                            bigPointX = Math.max(x1, x2);
                            bigPointY = Math.max(y1, y2);
                        }
                    }
                }

            }
        }

        // A segment with nothing in the way keeps its original end, so the result is false.
        return (x2 != x2Original || y2 != y2Original);
    }

    /**
     * Returns the field itself, so callers see, and can change, the same enemies this map aims,
     * moves and counts.
     */
    @Override
    public List<Enemy> getEnemyList() {
        return enemies;
    }

    /**
     * Moves one enemy for a frame with the same gravity arc and clamping rules as the player. It
     * tests every rectangle and slant regardless of the on-screen flags, and uses the enemy's own
     * speed, direction, clock and reset method.
     */
    @Override
    public void correctEnemyPosition(Enemy enemy){

        long millis;
        // On a surface the enemy's clock restarts; in the air millis grows with real time.
        if (enemy.isOnSurface){
            millis = 0;
            enemy.lastTime = System.currentTimeMillis();
        }else{
            millis=System.currentTimeMillis()-enemy.lastTime;
        }

        // Airborne time in 33 ms steps: 99 ms gives 3.
        double t = (double)millis / 33;

        float NEW_POSITION_X, NEW_POSITION_Y;
        boolean isOnSurface=false;

        float enemyWidth = enemy.getWidth();
        float enemyHeight = enemy.getHeight();

        // An enemy jumping from the ground would otherwise have t = 0 and not move on this frame;
        // forcing t to 1 starts the arc at once.
        if(t==0 && enemy.VELOCITY_Y!=0){
            t=1;
        }

        float temp1 = enemyHeight + enemy.POSITION_Y;
        float temp2 = enemyWidth + enemy.POSITION_X;
        float tempYdirection = enemy.DIRECTION_Y;
        // Arc displacement truncated to int. The step is the change from last frame, with 0 turned
        // into a 2-unit ground probe and falls capped at MAX_VELOCITY.
        enemy.DIRECTION_Y = (int) (enemy.VELOCITY_Y * t + GRAVITY_Y * 0.5 * t * t);
        tempYdirection = enemy.DIRECTION_Y - tempYdirection;
        if (tempYdirection == 0){
            tempYdirection = 2*GRAVITY_Y;
        } else if (tempYdirection > MAX_VELOCITY) {
            tempYdirection = MAX_VELOCITY;
        }

        // Horizontal motion is DIRECTION_X truncated to int per call, not scaled by frame time.
        NEW_POSITION_X = enemy.POSITION_X + (int) enemy.DIRECTION_X;
        NEW_POSITION_Y = enemy.POSITION_Y + tempYdirection;
        float tempX = NEW_POSITION_X+enemyWidth;
        float tempY = NEW_POSITION_Y+enemyHeight;

        // Moving right, the enemy stops one unit short of the first left edge crossed, with
        // overlap judged on its current vertical span.
        if(enemy.DIRECTION_X>0){
            for (int i = 0; i<rectLength ; i++){
                boolean a = (Map4Properties.rectStartingPoints[i][1] <= enemy.POSITION_Y && Map4Properties.rectEndingPoints[i][1] >= enemy.POSITION_Y) ||
                        (Map4Properties.rectStartingPoints[i][1] <= temp1 && Map4Properties.rectEndingPoints[i][1] >= temp1);
                boolean b = (enemy.POSITION_Y <= Map4Properties.rectStartingPoints[i][1] && temp1 >= Map4Properties.rectStartingPoints[i][1]) || (enemy.POSITION_Y <= Map4Properties.rectEndingPoints[i][1] && temp1 >= Map4Properties.rectEndingPoints[i][1]);
                if (a || b){
                    if (Map4Properties.rectStartingPoints[i][0] >= temp2 && Map4Properties.rectStartingPoints[i][0] <= tempX){
                        tempX = Map4Properties.rectStartingPoints[i][0] - 1;
                        NEW_POSITION_X = tempX - enemyWidth;
                    }
                }
            }

        }else if(enemy.DIRECTION_X<0){
            // Moving left mirrors this, stopping one unit right of a rectangle's right edge.
            for (int i = 0; i<rectLength ; i++){
                boolean a = (Map4Properties.rectEndingPoints[i][1] >= enemy.POSITION_Y && Map4Properties.rectStartingPoints[i][1] <= enemy.POSITION_Y) || (Map4Properties.rectEndingPoints[i][1] >= temp1 && Map4Properties.rectStartingPoints[i][1] <= temp1);
                boolean b = (temp1 >= Map4Properties.rectEndingPoints[i][1] && enemy.POSITION_Y <= Map4Properties.rectEndingPoints[i][1]) || (temp1 >= Map4Properties.rectStartingPoints[i][1] && enemy.POSITION_Y <= Map4Properties.rectStartingPoints[i][1]);
                if (a || b){
                    if (Map4Properties.rectEndingPoints[i][0] <= enemy.POSITION_X && Map4Properties.rectEndingPoints[i][0] >= NEW_POSITION_X){
                        NEW_POSITION_X = Map4Properties.rectEndingPoints[i][0] + 1;
                        tempX = NEW_POSITION_X + enemyWidth;
                    }
                }
            }
        }

        // Right edge after the horizontal move, used for the vertical checks
        float rightX = NEW_POSITION_X + enemyWidth;

        // Vertical collision with rectangles
        if (tempYdirection>0){
            // Falling, the enemy lands one unit above the first top crossed, is grounded and has
            // its arc reset through its own gravityJumpTimeReset.
            for (int i = 0; i<rectLength ; i++){
                boolean a = (Map4Properties.rectStartingPoints[i][0] <= NEW_POSITION_X && Map4Properties.rectEndingPoints[i][0] >= NEW_POSITION_X) ||
                        (Map4Properties.rectStartingPoints[i][0] <= rightX && Map4Properties.rectEndingPoints[i][0] >= rightX);
                boolean b = (NEW_POSITION_X <= Map4Properties.rectStartingPoints[i][0] && rightX >= Map4Properties.rectStartingPoints[i][0]) ||
                        (NEW_POSITION_X <= Map4Properties.rectEndingPoints[i][0] && rightX >= Map4Properties.rectEndingPoints[i][0]);
                if (a || b){
                    if (Map4Properties.rectStartingPoints[i][1] >= temp1 && Map4Properties.rectStartingPoints[i][1] <= tempY){
                        tempY = Map4Properties.rectStartingPoints[i][1] - 1;
                        NEW_POSITION_Y = tempY - enemyHeight;
                        isOnSurface = true;
                        enemy.gravityJumpTimeReset();
                    }
                }
            }

        } else if (tempYdirection<0) {
            // Rising, the enemy stops one unit below a rectangle's bottom and its arc resets.
            for (int i = 0; i<rectLength ; i++){
                boolean a = (Map4Properties.rectEndingPoints[i][0] >= NEW_POSITION_X && Map4Properties.rectStartingPoints[i][0] <= NEW_POSITION_X) ||
                        (Map4Properties.rectEndingPoints[i][0] >= rightX && Map4Properties.rectStartingPoints[i][0] <= rightX);
                boolean b = (NEW_POSITION_X <= Map4Properties.rectEndingPoints[i][0] && rightX >= Map4Properties.rectEndingPoints[i][0]) ||
                        (rightX >= Map4Properties.rectStartingPoints[i][0] && NEW_POSITION_X <= Map4Properties.rectStartingPoints[i][0]);
                if (a || b){
                    if (Map4Properties.rectEndingPoints[i][1] <= enemy.POSITION_Y && Map4Properties.rectEndingPoints[i][1] >= NEW_POSITION_Y){
                        NEW_POSITION_Y = Map4Properties.rectEndingPoints[i][1] + 1;
                        enemy.gravityJumpTimeReset();
                        tempY = NEW_POSITION_Y + enemyHeight;
                    }
                }
            }
        }

        // slant Rectangles
        for (int i = 0; i < slantLength; i++){
            // Slant cases follow the player's order, but each match ends with continue, so only
            // one correction applies per shape.
            boolean a =  NEW_POSITION_X>=Map4Properties.slantRectStartingPoints[i][0] && NEW_POSITION_X <= Map4Properties.slantRectEndingPoints[i][0];
            boolean b =  tempX >= Map4Properties.slantRectStartingPoints[i][0] && tempX<= Map4Properties.slantRectEndingPoints[i][0];
            boolean c =  NEW_POSITION_Y >= Map4Properties.slantRectStartingPoints[i][1] && NEW_POSITION_Y <= Map4Properties.slantRectEndingPoints[i][1];
            boolean d =  tempY >= Map4Properties.slantRectStartingPoints[i][1] && tempY <= Map4Properties.slantRectEndingPoints[i][1];
            if ((a || b) && (c || d)){
                //Left line
                if (NEW_POSITION_Y <= Map4Properties.slantPoints[i][0][1] && tempY >= Map4Properties.slantPoints[i][0][1] && tempX < Map4Properties.slantPoints[i][1][0]){
                    tempX = Map4Properties.slantPoints[i][0][0] - 1;
                    NEW_POSITION_X = tempX - enemyWidth;
                    continue;
                }

                //right line
                if (NEW_POSITION_Y <= Map4Properties.slantPoints[i][2][1] && tempY >= Map4Properties.slantPoints[i][2][1] && NEW_POSITION_X >Map4Properties.slantPoints[i][1][0]){
                    NEW_POSITION_X = Map4Properties.slantPoints[i][2][0] + 1;
                    tempX = NEW_POSITION_X + enemyWidth;
                    continue;
                }

                //upper line
                if (NEW_POSITION_X <= Map4Properties.slantPoints[i][1][0] && tempX >= Map4Properties.slantPoints[i][1][0] && tempY < Map4Properties.slantPoints[i][2][1]){
                    tempY = Map4Properties.slantPoints[i][1][1] - 1;
                    NEW_POSITION_Y = tempY - enemyHeight;
                    isOnSurface = true;
                    enemy.gravityJumpTimeReset();
                    continue;
                }

                //down line
                if (NEW_POSITION_X <= Map4Properties.slantPoints[i][3][0] && tempX >= Map4Properties.slantPoints[i][3][0] && NEW_POSITION_Y >Map4Properties.slantPoints[i][2][1]){
                    NEW_POSITION_Y = Map4Properties.slantPoints[i][3][1] + 1;
                    enemy.gravityJumpTimeReset();
                    tempY = NEW_POSITION_Y + enemyHeight;
                    continue;
                }

                //slant line
                if (tempX >= Map4Properties.slantPoints[i][0][0] && tempX <= Map4Properties.slantPoints[i][1][0] && tempY <= Map4Properties.slantPoints[i][0][1]
                        && tempY >= Map4Properties.slantPoints[i][1][1] && ((tempY - Map4Properties.slantPoints[i][0][1]) * (Map4Properties.slantPoints[i][1][0] - Map4Properties.slantPoints[i][0][0])) >= ((Map4Properties.slantPoints[i][1][1] -Map4Properties.slantPoints[i][0][1]) * (tempX - Map4Properties.slantPoints[i][0][0]))){
                    // Snaps the bottom onto the line from corner 0 to corner 1 at the right edge
                    // x, as in the player's case.
                    tempY = Map4Properties.slantPoints[i][0][1] + ((Map4Properties.slantPoints[i][1][1] - Map4Properties.slantPoints[i][0][1]) * (tempX - Map4Properties.slantPoints[i][0][0]) / (Map4Properties.slantPoints[i][1][0] - Map4Properties.slantPoints[i][0][0]));
                    NEW_POSITION_Y = tempY - enemyHeight;
                    enemy.gravityJumpTimeReset();
                    NEW_POSITION_X = tempX - enemyWidth;
                    isOnSurface =true;
                    continue;
                }

                //slant line reverse
                if (NEW_POSITION_X >= Map4Properties.slantPoints[i][1][0] && NEW_POSITION_X <= Map4Properties.slantPoints[i][2][0] && tempY <= Map4Properties.slantPoints[i][2][1]
                        && tempY >= Map4Properties.slantPoints[i][1][1] && ((tempY - Map4Properties.slantPoints[i][1][1]) * (Map4Properties.slantPoints[i][2][0] - Map4Properties.slantPoints[i][1][0])) >= ((Map4Properties.slantPoints[i][2][1] -Map4Properties.slantPoints[i][1][1]) * (NEW_POSITION_X - Map4Properties.slantPoints[i][1][0]))){
                    // Snaps the bottom onto the line from corner 1 to corner 2 at the left edge x
                    // and grounds the enemy.
                    tempY = Map4Properties.slantPoints[i][1][1] + ((Map4Properties.slantPoints[i][2][1] - Map4Properties.slantPoints[i][1][1]) * (NEW_POSITION_X - Map4Properties.slantPoints[i][1][0]) / (Map4Properties.slantPoints[i][2][0] - Map4Properties.slantPoints[i][1][0]));
                    enemy.gravityJumpTimeReset();
                    NEW_POSITION_Y = tempY - enemyHeight;
                    tempX = NEW_POSITION_X + enemyWidth;
                    isOnSurface = true;
                    continue;
                }

                //slant down right line
                if (NEW_POSITION_X >= Map4Properties.slantPoints[i][3][0] && NEW_POSITION_X <= Map4Properties.slantPoints[i][2][0] && NEW_POSITION_Y <= Map4Properties.slantPoints[i][3][1]
                        && NEW_POSITION_Y >= Map4Properties.slantPoints[i][2][1] && ((NEW_POSITION_Y - Map4Properties.slantPoints[i][2][1]) * (Map4Properties.slantPoints[i][3][0] -Map4Properties.slantPoints[i][2][0] )) >= ((Map4Properties.slantPoints[i][3][1] - Map4Properties.slantPoints[i][2][1]) * (NEW_POSITION_X - Map4Properties.slantPoints[i][2][0]))){
                    // Projects the top-left corner onto the line through corners 2 and 3 and steps
                    // one unit off it, using the same formula as the player's case.
                    float lineC = (Map4Properties.slantPoints[i][2][0]*Map4Properties.slantPoints[i][3][1]) - (Map4Properties.slantPoints[i][3][0]*Map4Properties.slantPoints[i][2][1]);
                    float lineA = Map4Properties.slantPoints[i][3][1] - Map4Properties.slantPoints[i][2][1];
                    float lineB = Map4Properties.slantPoints[i][3][0] - Map4Properties.slantPoints[i][2][0];
                    float scaledY = NEW_POSITION_Y*lineA;
                    tempY = (scaledY*lineA + NEW_POSITION_X*lineA*lineB - lineC*lineB)/((lineA*lineA) + (lineB*lineB));
                    NEW_POSITION_X = (scaledY + NEW_POSITION_X*lineB - lineA*tempY)/(lineB) + 1;
                    NEW_POSITION_Y = tempY + 1;
                    tempX = NEW_POSITION_X + enemyWidth;
                    tempY = NEW_POSITION_Y + enemyHeight;
                    continue;
                }

                //slant down left line
                if (tempX >= Map4Properties.slantPoints[i][0][0] && tempX <= Map4Properties.slantPoints[i][3][0] && NEW_POSITION_Y <= Map4Properties.slantPoints[i][3][1]
                        && NEW_POSITION_Y >= Map4Properties.slantPoints[i][0][1] && ((NEW_POSITION_Y - Map4Properties.slantPoints[i][3][1]) * (Map4Properties.slantPoints[i][0][0] -Map4Properties.slantPoints[i][3][0] )) >= ((Map4Properties.slantPoints[i][0][1] - Map4Properties.slantPoints[i][3][1]) * (tempX - Map4Properties.slantPoints[i][3][0]))){
                    // Same projection onto the line through corners 3 and 0 for the top-right
                    // corner, stepping one unit left.
                    float lineC = (Map4Properties.slantPoints[i][3][0]*Map4Properties.slantPoints[i][0][1]) - (Map4Properties.slantPoints[i][0][0]*Map4Properties.slantPoints[i][3][1]);
                    float lineA = Map4Properties.slantPoints[i][0][1] - Map4Properties.slantPoints[i][3][1];
                    float lineB = Map4Properties.slantPoints[i][0][0] - Map4Properties.slantPoints[i][3][0];
                    float scaledY = NEW_POSITION_Y*lineA;
                    tempY = (scaledY*lineA + tempX*lineA*lineB - lineC*lineB)/((lineA*lineA) + (lineB*lineB));
                    tempX = (scaledY + tempX*lineB - lineA*tempY)/(lineB) - 1;
                    NEW_POSITION_Y = tempY + 1;
                    NEW_POSITION_X = tempX - enemyWidth;

                    tempY = NEW_POSITION_Y + enemyHeight;

                }
            }

        }
        // Enemy positions keep their fractions, unlike the player's, which are truncated to int.
        enemy.POSITION_X = NEW_POSITION_X;
        enemy.POSITION_Y = NEW_POSITION_Y;
        enemy.isOnSurface = isOnSurface;
    }

    /**
     * Returns mapType. drawBackLayer compares it with 99 and with the ten enemy-set codes.
     */
    @Override
    public int getType() {
        return mapType;
    }

    /**
     * The activity given to the constructor, also used for the finish dialog and throwable speed
     * updates.
     */
    @Override
    public MainActivity getActivity() {
        return mainActivity;
    }

    /**
     * Fixed map height reported to callers; no code in this class reads it.
     */
    @Override
    public int getMapHeight() {
        return 3900;
    }

    /**
     * Fixed map width reported to callers; no code in this class reads it.
     */
    @Override
    public int getMapWidth() {
        return 7000;
    }
}
