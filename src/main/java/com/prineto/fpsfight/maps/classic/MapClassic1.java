/*
 * Builds and runs one two-dimensional battle map with gravity. The constructor picks one of ten
 * random item layouts and creates the bot roster for the level id. It also scales the static
 * blocks and slants from Map1Properties into four depth layers, each drawn at 1 / (1 + layer/3) of
 * layer-0 size. On each call, drawBackLayer moves the camera, drives bot aiming and firing, paints
 * the blocks and slants inside the window and flags them as on screen. correctCharacterPosition,
 * the eight-argument isPointRestricted and the slant bounces in throwableCorrection collide only
 * with flagged shapes, in unscaled world units, so drawBackLayer must run for a layer before them
 * and before drawResourcesAndEnemy and drawFrontLayer. Bullets, sight lines, bots and dropped
 * molotovs are clipped against every shape, flagged or not.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Coordinates live in two systems. World units are used by Map1Properties and by character, bot
 * and item positions. Layer pixels are world units times factor, divided by (1 + layer/3).
 * Collision and hit tests work in world units. Drawing and the visibility tests work in layer
 * pixels measured from actualSTX and actualSTY, the camera origin.
 */
public class MapClassic1 extends Maps {

    /** acceleration due to gravity */
    public float GRAVITY_Y = 1f;
    /**
     * Starting vertical speed of the character's current jump arc, in world units per 33 ms tick.
     * Negative means upward because y grows downward. A jump or setVelocityY sets it,
     * gravityJumpTimeReset sets it to 0, and riding a vehicle holds it at 0.
     */
    public float VELOCITY_Y_G = 0f;
    /** Upper limit of the vertical movement of an enemy per update */
    public float MAX_VELOCITY = 50;

    /**
     * Top-left corner of the camera, in pixels of the layer that drawBackLayer drew last.
     * getStartingX and getStartingY return these values, and every on-screen position is a
     * layer-pixel value minus them. Both stay 0 until the first drawBackLayer call.
     */
    float actualSTX, actualSTY;
    /**
     * Bottom-right corner of the same window, always the start plus the screen size. Only the
     * visibility tests in drawBackLayer use it.
     */
    float actualEndX,actualEndY;


    /**
     * Wall-clock time in milliseconds at which the character's current airborne arc began.
     * correctCharacterPosition refreshes it on every call while the character stands on a surface
     * or rides a vehicle, and gravityJumpTimeReset refreshes it on every landing or head bump, so
     * air time always counts from the last contact.
     */
    long lastTime;
    /**
     * Per-layer copies of the block corners from Map1Properties, indexed [layer 0..3][block][0 =
     * x, 1 = y]. The constructor has already scaled them to layer pixels, so drawing only needs to
     * subtract the camera origin.
     */
    private final float[][][] rectStartingPoints=new float[4][Map1Properties.rectStartingPoints.length][2];
    private final float[][][] rectEndingPoints=new float[4][Map1Properties.rectEndingPoints.length][2];
    /**
     * The four corners of every slant for each layer, indexed [layer][slant][corner 0..3][x, y]
     * and scaled like the block corners. drawFrontLayer builds the slant shadows from these.
     */
    private final float[][][][] slantPoints=new float[4][Map1Properties.slantPoints.length][4][2];
    /**
     * Scaled bounding-box corners of each slant. They drive the on-screen test and serve as the
     * origin that the slant outline paths are drawn relative to.
     */
    private final float[][][] slantRectStartingPoints=new float[4][Map1Properties.slantPoints.length][2];
    private final float[][][] slantRectEndingPoints=new float[4][Map1Properties.slantPoints.length][2];

    /**
     * Scaled offsets of the small inlay rectangles, measured from the parent shape's top-left
     * corner: D1 for design 1 blocks, D2 for design 5 blocks, D3 and D4 for the two slant designs.
     * Each draw loop reads indices 0 to 4, so each table needs at least five entries.
     */
    private final float[][][] rectStartingPointsForD1=new float[4][Map1Properties.rectStartingPointsForD1.length][2];
    private final float[][][] rectEndingPointsForD1=new float[4][Map1Properties.rectEndingPointsForD1.length][2];
    private final float[][][] rectStartingPointsForD2=new float[4][Map1Properties.rectStartingPointsForD2.length][2];
    private final float[][][] rectEndingPointsForD2=new float[4][Map1Properties.rectEndingPointsForD2.length][2];
    private final float[][][] rectStartingPointsForD3=new float[4][Map1Properties.rectStartingPointsForD3.length][2];
    private final float[][][] rectEndingPointsForD3=new float[4][Map1Properties.rectEndingPointsForD3.length][2];
    private final float[][][] rectStartingPointsForD4=new float[4][Map1Properties.rectStartingPointsForD3.length][2];
    private final float[][][] rectEndingPointsForD4=new float[4][Map1Properties.rectEndingPointsForD3.length][2];
    /**
     * Closed outlines of slants 0 and 1 for each layer, indexed [layer][design]. Each is built
     * with the slant box's top-left at the origin, so one path can be shifted to wherever a slant
     * of that design sits on screen.
     */
    private final Path[][] mapDesignPath1=new Path[4][2];
    /**
     * One outline paint per layer; its stroke is thinned by the same layer divisor as the
     * geometry.
     */
    private final Paint[] blackOutlinePaint=new Paint[4];
    /**
     * Set by setVelocityY and consumed by the next correctCharacterPosition call. That call
     * restarts the arc at tick 1 so the stored vertical speed takes effect even in mid-air.
     */
    private boolean isNadeJump=false;
    /**
     * shadowPaint fills with translucent black. transparentPaint uses the CLEAR transfer mode,
     * which erases the pixels it covers; drawFrontLayer paints every shadow polygon with it first.
     */
    Paint shadowPaint=new Paint(),transparentPaint=new Paint();
    /**
     * Makes sure the level-complete request is posted only once, even though drawBackLayer keeps
     * finding every bot dead on later calls.
     */
    private boolean isCompleteDialogShown=false;

    /**
     * Level id. The constructor picks the bot roster from it and drawBackLayer picks the bot fire
     * interval from it. Values below 99 make drawBackLayer clear the character's dead flag on
     * every call.
     */
    int mapType;
    private final int screenWidth,screenHeight;
    /**
     * Counts of blocks and slants. Every per-element loop and both on-screen flag arrays use these
     * as bounds.
     */
    private final int rectLength;
    private final int slantLength;
    /**
     * Visibility flags. setBooleans clears them at the start of drawBackLayer, which then sets one
     * for each block or slant it draws. Character collision, the posture checks and slant bounces
     * consider only flagged shapes, that is, geometry inside the current window.
     */
    private final boolean []isRectOnScreen;
    private final boolean []isSlantOnScreen;

    /**
     * Bots for this level, fixed at construction. A bot counts toward completion once its isDead
     * flag is set, and getEnemyList hands out this same list.
     */
    List<Enemy> enemies;
    /**
     * Screen height over 1080, the scale from world units to layer-0 pixels: 1.0 on a
     * 1080-pixel-tall screen, about 0.6667 on a 720-pixel one.
     */
    private float factor;
    MainActivity mainActivity;
    /**
     * Each screen manager receives one of the item lists below. drawResourcesAndEnemy draws
     * through them in a fixed order.
     */
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    private final ThrowablesScreenManage throwablesScreenManage;
    private final EnemyScreenManage enemyScreenManage;
    List<GunsScreenBase> gunsScreenBaseList;
    private final GunsScreenManage gunsScreenManage;
    List<ThrowablesScreenBase> throwables;
    private final Paint mapPaint1,mapPaint11,mapPaint2,mapPaint21;
    List<VehicleScreenBase>vehicleScreenBaseList;
    private final VehicleScreenManage vehicleScreenManage;
    List<ScopeNHealthScreenBase>scopeNHealthScreenBaseList;
    /**
     * Smoothed camera offset, in pixels, that trails the aim offset. It carries over between
     * calls, so the view glides toward where the player aims rather than jumping there.
     */
    float aimCorrectionX=0, aimCorrectionY=0;
    /**
     * Vertical displacement along the current jump arc at the previous call, truncated to an int.
     * correctCharacterPosition subtracts it from the new displacement to get this call's vertical
     * step.
     */
    private float directionY=0;

    /**
     * Becomes true once drawBackLayer has placed the character at the spawn point.
     */
    private boolean isCharacterPositionSet =false;

    /**
     * Sets up the paints, picks a random item layout, creates the bots for the level id and
     * pre-scales all static geometry for the four layers. Everything scaled here depends on
     * screenHeight through factor, so a different screen height needs a new map object.
     */
    public MapClassic1(int screenWidth, int screenHeight, MainActivity mainActivity, int mapType) {
        this.screenHeight = screenHeight;
        Paint paint = new Paint();
        this.mainActivity =mainActivity;
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(Color.BLACK);
        // Alpha 150 of 255 makes the shadow black roughly 59 percent opaque.
        shadowPaint.setAlpha(150);
        // CLEAR ignores the paint colour and makes the covered pixels fully transparent.
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Four fill paints. mapPaint1 and mapPaint11 are the grey base and the lighter grey inlays
        // of design 1 blocks and of slants. mapPaint2 and mapPaint21 are the dark red and
        // orange-red fills of designs 2 to 6.
        mapPaint1 =new Paint();
        mapPaint1.setColor(Color.parseColor("#808080"));
        mapPaint1.setStyle(Paint.Style.FILL);
        mapPaint11 =new Paint();
        mapPaint11.setColor(Color.parseColor("#999999"));
        mapPaint11.setStyle(Paint.Style.FILL);
        mapPaint2 =new Paint();
        mapPaint2.setColor(Color.parseColor("#BB0000"));
        mapPaint2.setStyle(Paint.Style.FILL);
        mapPaint21 =new Paint();
        mapPaint21.setColor(Color.parseColor("#DC5539"));
        mapPaint21.setStyle(Paint.Style.FILL);
        for(int i=0;i<4;i++) {
            blackOutlinePaint[i]=new Paint();
            blackOutlinePaint[i].setColor(Color.BLACK);
            blackOutlinePaint[i].setStyle(Paint.Style.STROKE);
            // Stroke width is 5 pixels times factor, divided by the layer divisor. On a 1080-pixel
            // screen that gives 5, 3.75, 3 and 2.5 for layers 0 to 3.
            blackOutlinePaint[i].setStrokeWidth(((5 * ((float) screenHeight / 1080)) / (((float)i/3)+1)));
        }
        this.mapType=mapType;
        this.screenWidth=screenWidth;
        // rectLength comes from the ending-point table and slantLength from the slant-box table.
        // The scaling loops below size and fill the arrays from the starting-point and slantPoints
        // tables, so those tables must have matching lengths.
        rectLength=Map1Properties.rectEndingPoints.length;
        slantLength=Map1Properties.slantRectStartingPoints.length;
        isRectOnScreen=new boolean[rectLength];
        isSlantOnScreen=new boolean[slantLength];
        // Example: a 720-pixel screen gives 720 / 1080 = 0.6667, so a block 300 world units wide
        // is 200 pixels wide on layer 0.
        factor = (float) screenHeight /1080;
        // The random layout below fills these four lists; they are then handed to their screen
        // managers.
        throwables =new ArrayList<>();
        vehicleScreenBaseList= new ArrayList<>();
        scopeNHealthScreenBaseList = new ArrayList<>();
        gunsScreenBaseList = new ArrayList<>();
        // Picks one of ten layouts, 0 to 9, on every construction, so rebuilding the map
        // reshuffles the items. Each entry starts with world x and y, and gun entries carry two
        // more numbers before the last argument. Within each layout the last arguments run from 0
        // to 69, 70 items in all.
        switch (new Random().nextInt(10))
        {
            // Layout 0. Many of its coordinates reappear in later layouts holding a different kind
            // of item, so the same spots stay busy whichever case is drawn.
            case 0:
                throwables.add(new GasBombMap(883, 793, 0));
                throwables.add(new MolotovMap(1603, 795, 1));
                gunsScreenBaseList.add(new GrozaMap(2344, 779, 30, 200, 2));
                gunsScreenBaseList.add(new M4Map(1899, 1018, 30, 200, 3));
                gunsScreenBaseList.add(new VSSMap(317, 1215, 20,100, 4));
                gunsScreenBaseList.add(new M4Map(328, 1977, 30, 200, 5));
                vehicleScreenBaseList.add(new Carpet(1160, 1768, 6));
                throwables.add(new SmokeMap(1525, 1630, 7));
                throwables.add(new MissileMap(2187, 1666, 8));
                throwables.add(new GranadeMap(168, 2415, 9));
                vehicleScreenBaseList.add(new Carpet(477, 2404, 10));
                gunsScreenBaseList.add(new S12kMap(787, 2785, 8, 50, 11));
                throwables.add(new GasBombMap(1351, 2400, 12));
                throwables.add(new MolotovMap(1793, 2206, 13));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1772, 2620, 14));
                scopeNHealthScreenBaseList.add(new HealthMap(1798, 3000, 15));
                scopeNHealthScreenBaseList.add(new Scope4XMap(450, 3218, 16));
                vehicleScreenBaseList.add(new Carpet(685, 3502, 17));
                vehicleScreenBaseList.add(new Carpet(1188, 3667, 18));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2301, 3666, 19));
                gunsScreenBaseList.add(new TSMGMap(2277, 2792, 30, 200, 20));
                throwables.add(new SmokeMap(2357, 2404, 21));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2921, 2393, 22));
                gunsScreenBaseList.add(new AkmMap(3314, 1994, 30, 200, 23));
                gunsScreenBaseList.add(new RevolverMap(3184, 3497, 6, 50, 24));
                throwables.add(new GasBombMap(3778, 2789, 25));
                scopeNHealthScreenBaseList.add(new HealthMap(4291, 3680, 26));
                gunsScreenBaseList.add(new PistolMap(4801, 3401, 10, 100, 27));
                gunsScreenBaseList.add(new M4Map(4321, 3194, 30, 200, 28));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5248, 2822, 29));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5075, 3671, 30));
                gunsScreenBaseList.add(new AkmMap(4806, 2172, 30, 200, 31));
                vehicleScreenBaseList.add(new Carpet(4337, 1703, 32));
                gunsScreenBaseList.add(new S686Map(4776, 1507, 5, 50, 33));
                throwables.add(new MissileMap(5369, 1768, 34));
                throwables.add(new SmokeMap(4363, 1112, 35));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5133, 1110, 36));
                throwables.add(new GranadeMap(5319, 1099, 37));
                gunsScreenBaseList.add(new SniperMap(5304, 676, 5, 20, 38));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4500, 682, 39));
                gunsScreenBaseList.add(new M4Map(5904, 3186, 30, 200, 40));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6211, 3508, 41));
                throwables.add(new GranadeMap(6314, 3901, 42));
                vehicleScreenBaseList.add(new Carpet(7116, 3672, 43));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7324, 3208, 44));
                throwables.add(new SmokeMap(6744, 2797, 45));
                scopeNHealthScreenBaseList.add(new HealthMap(7804, 2606, 46));
                vehicleScreenBaseList.add(new Carpet(7110, 1824, 47));
                gunsScreenBaseList.add(new UziMap(6779, 1496, 30, 200, 48));
                scopeNHealthScreenBaseList.add(new HealthMap(7295, 792, 49));
                gunsScreenBaseList.add(new M4Map(8208, 781, 30, 200, 50));
                gunsScreenBaseList.add(new S12kMap(9353, 998, 8, 50, 51));
                gunsScreenBaseList.add(new SlrMap(9162, 1593, 20, 100, 52));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8415, 1796, 53));
                gunsScreenBaseList.add(new M4Map(9179, 1994, 30, 200, 54));
                gunsScreenBaseList.add(new GrozaMap(8294, 2379, 30, 200, 55));
                throwables.add(new SmokeMap(9121, 2413, 56));
                throwables.add(new GranadeMap(9354, 2424, 57));
                throwables.add(new GasBombMap(8783, 2790, 58));
                gunsScreenBaseList.add(new AugMap(9303, 3192, 30, 200, 59));
                vehicleScreenBaseList.add(new Carpet(8936, 3499, 60));
                vehicleScreenBaseList.add(new Carpet(9252, 3835, 61));
                scopeNHealthScreenBaseList.add(new HealthMap(8478, 3679, 62));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8316, 3218, 63));
                // The six entries numbered 64 to 69 are repeated unchanged at the end of every
                // layout, so those spots always hold the same items.
                gunsScreenBaseList.add(new AkmMap(676, 3780, 30, 200, 64));
                vehicleScreenBaseList.add(new Carpet(2040, 3645, 65));
                throwables.add(new GasBombMap(160, 3194, 66));
                throwables.add(new GranadeMap(8102, 3195, 67));
                gunsScreenBaseList.add(new PistolMap(5794, 3700, 10, 100, 68));
                throwables.add(new GasBombMap(9278, 756, 69));
                break;
            // Layout 1 reuses spots from layout 0, such as (883, 793) and (2344, 779), with
            // different items; a few spots appear only here.
            case 1:
                gunsScreenBaseList.add(new AkmMap(883, 793, 30, 200,0));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1603, 795,1));
                gunsScreenBaseList.add(new GrozaMap(2344, 779, 30, 200, 2));
                gunsScreenBaseList.add(new S12kMap(1899, 1018, 8, 50, 3));
                scopeNHealthScreenBaseList.add(new Scope2XMap(328, 1977, 4));
                gunsScreenBaseList.add(new M4Map(1525, 1630, 30, 200, 5));
                throwables.add(new MissileMap(2187, 1666, 6));
                vehicleScreenBaseList.add(new Carpet(787, 2785, 7));
                gunsScreenBaseList.add(new S12kMap(1351, 2400, 8, 50, 8));
                throwables.add(new GranadeMap(1793, 2206, 9));
                gunsScreenBaseList.add(new SlrMap(1772, 2620, 20,100, 10));
                vehicleScreenBaseList.add(new Carpet(1798, 3000, 11));
                scopeNHealthScreenBaseList.add(new Scope2XMap(450, 3218, 12));
                gunsScreenBaseList.add(new S686Map(685, 3502, 5, 50, 13));
                throwables.add(new MolotovMap(1188, 3667, 14));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2301, 3666, 15));
                gunsScreenBaseList.add(new VSSMap(2921, 2393, 20, 100, 16));
                gunsScreenBaseList.add(new UziMap(3314, 1994, 30, 200, 17));
                gunsScreenBaseList.add(new M4Map(3184, 3497, 30, 200, 18));
                scopeNHealthScreenBaseList.add(new HealthMap(3778, 2789, 19));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4291, 3680, 20));
                throwables.add(new GasBombMap(4801, 3401, 21));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4321, 3194, 22));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5075, 3671, 23));
                throwables.add(new MolotovMap(4806, 2172, 24));
                vehicleScreenBaseList.add(new Carpet(4337, 1703, 25));
                throwables.add(new SmokeMap(4776, 1507, 26));
                scopeNHealthScreenBaseList.add(new HealthMap(4363, 1112, 27));
                gunsScreenBaseList.add(new TSMGMap(5133, 1110, 30, 200, 28));
                throwables.add(new SmokeMap(5319, 1099, 29));
                vehicleScreenBaseList.add(new Carpet(5304, 676, 30));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5904, 3186, 31));
                gunsScreenBaseList.add(new PistolMap(6211, 3508, 10, 100, 32));
                vehicleScreenBaseList.add(new Carpet(6314, 3901, 33));
                throwables.add(new GranadeMap(7116, 3672, 34));
                throwables.add(new SmokeMap(7324, 3208, 35));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7804, 2606, 36));
                throwables.add(new GranadeMap(7110, 1824, 37));
                gunsScreenBaseList.add(new M4Map(6779, 1496, 30, 200, 38));
                gunsScreenBaseList.add(new AkmMap(7295, 792, 30, 200, 39));
                throwables.add(new GasBombMap(9353, 998, 40));
                vehicleScreenBaseList.add(new Carpet(9162, 1593, 41));
                throwables.add(new GasBombMap(8415, 1796, 42));
                vehicleScreenBaseList.add(new Carpet(8294, 2379, 43));
                scopeNHealthScreenBaseList.add(new HealthMap(9121, 2413, 44));
                gunsScreenBaseList.add(new SniperMap(9354, 2424, 5, 20, 45));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8783, 2790,46));
                vehicleScreenBaseList.add(new Carpet(9303, 3192,47));
                gunsScreenBaseList.add(new M4Map(8936, 3499, 30, 200,48));
                scopeNHealthScreenBaseList.add(new HealthMap(9252, 3835, 49));
                gunsScreenBaseList.add(new AugMap(8478, 3679, 30, 200, 50));
                gunsScreenBaseList.add(new M4Map(8316, 3218, 30, 200, 51));
                scopeNHealthScreenBaseList.add(new Scope2XMap(310, 760, 52));
                vehicleScreenBaseList.add(new Carpet(1432, 760, 53));
                throwables.add(new SmokeMap(786, 1053, 54));
                scopeNHealthScreenBaseList.add(new HealthMap(1302, 2780, 55));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1303, 3182, 56));
                throwables.add(new GasBombMap(2747, 3179, 57));
                gunsScreenBaseList.add(new M4Map(4302, 2380, 30, 200, 58));
                gunsScreenBaseList.add(new GrozaMap(7275, 1215, 30, 200, 59));
                throwables.add(new MissileMap(8102, 1573, 60));
                throwables.add(new SmokeMap(7308, 2374, 61));
                gunsScreenBaseList.add(new RevolverMap(7307, 2783, 6, 50, 62));
                throwables.add(new GranadeMap(8259, 2784, 63));
                gunsScreenBaseList.add(new AkmMap(676, 3780, 30, 200, 64));
                vehicleScreenBaseList.add(new Carpet(2040, 3645, 65));
                throwables.add(new GasBombMap(160, 3194, 66));
                throwables.add(new GranadeMap(8102, 3195, 67));
                gunsScreenBaseList.add(new PistolMap(5794, 3700, 10, 100, 68));
                throwables.add(new GasBombMap(9278, 756, 69));
                break;
            case 2:
                scopeNHealthScreenBaseList.add(new HealthMap(1603, 795, 0));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2344, 779, 1));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1899, 1018, 2));
                vehicleScreenBaseList.add(new Carpet(317, 1215, 3));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1160, 1768, 4));
                gunsScreenBaseList.add(new M4Map(1525, 1630, 30, 200, 5));
                gunsScreenBaseList.add(new M4Map(2187, 1666, 30, 200, 6));
                scopeNHealthScreenBaseList.add(new Scope4XMap(477, 2404, 7));
                throwables.add(new GasBombMap(787, 2785, 8));
                throwables.add(new SmokeMap(1351, 2400, 9));
                gunsScreenBaseList.add(new S686Map(1793, 2206, 5, 50,10));
                throwables.add(new SmokeMap(1772, 2620,11));
                scopeNHealthScreenBaseList.add(new HealthMap(1798, 3000, 12));
                throwables.add(new SmokeMap(1188, 3667, 13));
                gunsScreenBaseList.add(new SlrMap(2277, 2792, 20,100, 14));
                gunsScreenBaseList.add(new S12kMap(2357, 2404, 8,50, 15));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2921, 2393, 16));
                throwables.add(new GranadeMap(3314, 1994, 17));
                gunsScreenBaseList.add(new M4Map(3184, 3497, 30, 200, 18));
                gunsScreenBaseList.add(new GrozaMap(3778, 2789, 30, 200, 19));
                vehicleScreenBaseList.add(new Carpet(4801, 3401, 20));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4321, 3194, 21));
                vehicleScreenBaseList.add(new Carpet(5248, 2822, 22));
                throwables.add(new GasBombMap(4806, 2172, 23));
                gunsScreenBaseList.add(new TSMGMap(5369, 1768, 30, 200,24));
                vehicleScreenBaseList.add(new Carpet(4363, 1112, 25));
                throwables.add(new MolotovMap(5133, 1110, 26));
                vehicleScreenBaseList.add(new Carpet(5319, 1099, 27));
                gunsScreenBaseList.add(new S12kMap(5304, 676, 8, 50,28));
                gunsScreenBaseList.add(new RevolverMap(4500, 682, 6, 50,29));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6211, 3508, 30));
                throwables.add(new SmokeMap(6314, 3901, 31));
                throwables.add(new SmokeMap(7116, 3672, 32));
                scopeNHealthScreenBaseList.add(new HealthMap(7324, 3208, 33));
                gunsScreenBaseList.add(new UziMap(6744, 2797, 30, 200,34));
                scopeNHealthScreenBaseList.add(new HealthMap(7804, 2606, 35));
                throwables.add(new GranadeMap(7110, 1824, 36));
                throwables.add(new GranadeMap(6779, 1496, 37));
                gunsScreenBaseList.add(new VSSMap(7295, 792, 20,100, 38));
                gunsScreenBaseList.add(new M4Map(8208, 781, 30, 200, 39));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9353, 998, 40));
                gunsScreenBaseList.add(new M4Map(9162, 1593, 30, 200, 41));
                vehicleScreenBaseList.add(new Carpet(8415, 1796, 42));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9179, 1994, 43));
                vehicleScreenBaseList.add(new Carpet(8294, 2379, 44));
                throwables.add(new MissileMap(9121, 2413, 45));
                gunsScreenBaseList.add(new M4Map(9354, 2424, 30, 200, 46));
                gunsScreenBaseList.add(new PistolMap(8783, 2790, 10, 100, 47));
                throwables.add(new MissileMap(8936, 3499, 48));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9252, 3835, 49));
                gunsScreenBaseList.add(new GrozaMap(8478, 3679, 30, 200, 50));
                scopeNHealthScreenBaseList.add(new HealthMap(786, 1053, 51));
                gunsScreenBaseList.add(new AkmMap(1302, 2780, 30, 200, 52));
                throwables.add(new GasBombMap(1303, 3182, 53));
                gunsScreenBaseList.add(new AkmMap(2747, 3179, 30, 200, 54));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4302, 2380, 55));
                vehicleScreenBaseList.add(new Carpet(5243, 2380, 56));
                gunsScreenBaseList.add(new SniperMap(5739, 2380, 5, 20, 57));
                gunsScreenBaseList.add(new AugMap(7275, 1215, 30, 200, 58));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8102, 1573, 59));
                vehicleScreenBaseList.add(new Carpet(7308, 2374, 60));
                throwables.add(new GranadeMap(7307, 2783, 61));
                throwables.add(new GasBombMap(7755, 2988, 62));
                throwables.add(new MolotovMap(8259, 2784, 63));
                gunsScreenBaseList.add(new AkmMap(676, 3780, 30, 200, 64));
                vehicleScreenBaseList.add(new Carpet(2040, 3645, 65));
                throwables.add(new GasBombMap(160, 3194, 66));
                throwables.add(new GranadeMap(8102, 3195, 67));
                gunsScreenBaseList.add(new PistolMap(5794, 3700, 10, 100, 68));
                throwables.add(new GasBombMap(9278, 756, 69));
                break;
            case 3:
                gunsScreenBaseList.add(new VSSMap(1603, 795, 20, 100,0));
                gunsScreenBaseList.add(new AugMap(1899, 1018, 30, 200, 1));
                gunsScreenBaseList.add(new S12kMap(1160, 1768,  8, 50,2));
                vehicleScreenBaseList.add(new Carpet(1525, 1630, 3));
                throwables.add(new GasBombMap(2187, 1666,4));
                vehicleScreenBaseList.add(new Carpet(168, 2415,5));
                throwables.add(new GasBombMap(477, 2404,6));
                gunsScreenBaseList.add(new TSMGMap(787, 2785,30, 200,7));
                throwables.add(new GranadeMap(1351, 2400, 8));
                gunsScreenBaseList.add(new S12kMap(1793, 2206, 8, 50,9));
                throwables.add(new SmokeMap(1772, 2620,10));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1798, 3000, 11));
                scopeNHealthScreenBaseList.add(new HealthMap(685, 3502,12));
                gunsScreenBaseList.add(new M4Map(2301, 3666,30, 200,13));
                gunsScreenBaseList.add(new AkmMap(2277, 2792, 30, 200,14));
                gunsScreenBaseList.add(new S686Map(2357, 2404, 5, 50,15));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2921, 2393,16));
                scopeNHealthScreenBaseList.add(new HealthMap(3314, 1994,17));
                vehicleScreenBaseList.add(new Carpet(3184, 3497,18));
                throwables.add(new GasBombMap(4291, 3680,19));
                gunsScreenBaseList.add(new M4Map(4801, 3401, 30, 200, 20));
                gunsScreenBaseList.add(new M4Map(4321, 3194,30, 200,21));
                throwables.add(new GranadeMap(5248, 2822, 22));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5075, 3671,23));
                vehicleScreenBaseList.add(new Carpet(4776, 1507,24));
                throwables.add(new GranadeMap(4363, 1112, 25));
                throwables.add(new MolotovMap(5133, 1110,26));
                throwables.add(new SmokeMap(5304, 676,27));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4500, 682,28));
                throwables.add(new MolotovMap(5904, 3186, 29));
                scopeNHealthScreenBaseList.add(new HealthMap(6314, 3901, 30));
                gunsScreenBaseList.add(new M4Map(7116, 3672,30, 200,31));
                throwables.add(new SmokeMap(7324, 3208,32));
                gunsScreenBaseList.add(new GrozaMap(7804, 2606,30, 200,33));
                vehicleScreenBaseList.add(new Carpet( 7110, 1824,34));
                gunsScreenBaseList.add(new PistolMap(6779, 1496, 10, 100, 35));
                vehicleScreenBaseList.add(new Carpet(7295, 792,36));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8208, 781, 37));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9353, 998,38));
                scopeNHealthScreenBaseList.add(new HealthMap(9162, 1593,39));
                gunsScreenBaseList.add(new SlrMap(9179, 1994,20, 100,40));
                throwables.add(new MissileMap(9121, 2413,41));
                throwables.add(new GranadeMap(9354, 2424,42));
                gunsScreenBaseList.add(new M4Map(8783, 2790, 30, 200,43));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9303, 3192, 44));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8936, 3499,45));
                gunsScreenBaseList.add(new M4Map(9252, 3835, 30, 200,46));
                vehicleScreenBaseList.add(new Carpet(8478, 3679,47));
                gunsScreenBaseList.add(new RevolverMap(8316, 3218,6, 50, 48));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1432, 760,49));
                gunsScreenBaseList.add(new GrozaMap(786, 1053,30, 200,50));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1302, 2780,51));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1807, 3378,52));
                gunsScreenBaseList.add(new UziMap(2747, 3179,30, 200,53));
                throwables.add(new MissileMap(4303, 2780,54));
                throwables.add(new SmokeMap(4302, 2380,55));
                vehicleScreenBaseList.add(new Carpet(5243, 2380,56));
                vehicleScreenBaseList.add(new Carpet(5739, 2380,57));
                throwables.add(new GasBombMap(7275, 1215,58));
                throwables.add(new SmokeMap(8222, 1000,59));
                gunsScreenBaseList.add(new AkmMap(8102, 1573,30, 200,60));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7308, 2374,61));
                gunsScreenBaseList.add(new SniperMap(7307, 2783,5, 20,62));
                scopeNHealthScreenBaseList.add(new HealthMap(7755, 2988,63));
                gunsScreenBaseList.add(new AkmMap(676, 3780,30, 200,64));
                vehicleScreenBaseList.add(new Carpet(2040, 3645,65));
                throwables.add(new GasBombMap(160, 3194,66));
                throwables.add(new GranadeMap(8102, 3195,67));
                gunsScreenBaseList.add(new PistolMap(5794, 3700, 10, 100,68));
                throwables.add(new GasBombMap(9278, 756,69));
                break;
            case 4:
                gunsScreenBaseList.add(new S12kMap(883, 793, 8, 50,0));
                gunsScreenBaseList.add(new SlrMap(1603, 795, 20, 100,1));
                vehicleScreenBaseList.add(new Carpet(2344, 779, 2));
                throwables.add(new GranadeMap(1899, 1018,3));
                scopeNHealthScreenBaseList.add(new Scope4XMap(328, 1977, 4));
                throwables.add(new SmokeMap(1525, 1630, 5));
                gunsScreenBaseList.add(new SniperMap(2187, 1666,5, 20,6));
                scopeNHealthScreenBaseList.add(new Scope4XMap(168, 2415,7));
                gunsScreenBaseList.add(new M4Map(477, 2404,30, 200, 8));
                vehicleScreenBaseList.add(new Carpet(787, 2785, 9));
                gunsScreenBaseList.add(new M4Map(1351, 2400, 30, 200, 10));
                throwables.add(new SmokeMap(1793, 2206, 11));
                throwables.add(new GasBombMap(685, 3502,12));
                throwables.add(new MissileMap(2301, 3666,13));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2277, 2792,14));
                scopeNHealthScreenBaseList.add(new HealthMap(2357, 2404,15));
                throwables.add(new SmokeMap(3314, 1994,16));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3184, 3497,17));
                gunsScreenBaseList.add(new M4Map(3778, 2789,30, 200,18));
                scopeNHealthScreenBaseList.add(new HealthMap(4291, 3680,19));
                gunsScreenBaseList.add(new TSMGMap(4321, 3194,30, 200,20));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5248, 2822,21));
                scopeNHealthScreenBaseList.add(new HealthMap( 5075, 3671,22));
                vehicleScreenBaseList.add(new Carpet(4806, 2172,23));
                gunsScreenBaseList.add(new GrozaMap(4337, 1703,30, 200,24));
                vehicleScreenBaseList.add(new Carpet(4776, 1507,25));
                throwables.add(new GranadeMap(5369, 1768,26));
                throwables.add(new GranadeMap(4363, 1112,27));
                vehicleScreenBaseList.add(new Carpet(5133, 1110,28));
                throwables.add(new GasBombMap(5319, 1099,29));
                vehicleScreenBaseList.add(new Carpet(5304, 676,30));
                throwables.add(new SmokeMap(4500, 682,31));
                scopeNHealthScreenBaseList.add(new HealthMap(5904, 3186, 32));
                throwables.add(new MolotovMap(6314, 3901, 33));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7324, 3208,34));
                gunsScreenBaseList.add(new PistolMap(6744, 2797, 10, 100,35));
                throwables.add(new MolotovMap(7295, 792,36));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8208, 781, 37));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9353, 998,38));
                vehicleScreenBaseList.add(new Carpet(8415, 1796,39));
                gunsScreenBaseList.add(new M4Map(8294, 2379,30, 200,40));
                throwables.add(new GasBombMap(9121, 2413,41));
                gunsScreenBaseList.add(new AugMap(9354, 2424, 30, 200,42));
                vehicleScreenBaseList.add(new Carpet(8783, 2790,43));
                vehicleScreenBaseList.add(new Carpet(9303, 3192,44));
                gunsScreenBaseList.add(new GrozaMap(8936, 3499, 30, 200,45));
                scopeNHealthScreenBaseList.add(new HealthMap(9252, 3835,46));
                gunsScreenBaseList.add(new AkmMap(8478, 3679,30, 200, 47));
                throwables.add(new GranadeMap(8316, 3218,48));
                gunsScreenBaseList.add(new M4Map(310, 760,30, 200,49));
                throwables.add(new SmokeMap(1432, 760,50));
                scopeNHealthScreenBaseList.add(new Scope2XMap(786, 1053,51));
                gunsScreenBaseList.add(new VSSMap(1302, 2780,20, 100,52));
                gunsScreenBaseList.add(new M4Map(4303, 2780, 30, 200,53));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4302, 2380,54));
                throwables.add(new MissileMap(5739, 2380,55));
                gunsScreenBaseList.add(new S12kMap(7275, 1215,8, 50, 56));
                gunsScreenBaseList.add(new S686Map(8222, 1000,5, 50, 57));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8102, 1573,58));
                throwables.add(new GasBombMap(7308, 2374,59));
                gunsScreenBaseList.add(new RevolverMap(7307, 2783, 6, 50, 60));
                gunsScreenBaseList.add(new AkmMap(7755, 2988,30, 200,61));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8259, 2784, 62));
                gunsScreenBaseList.add(new UziMap(7768, 3652,30, 200,63));
                gunsScreenBaseList.add(new AkmMap(676, 3780,30, 200,64));
                vehicleScreenBaseList.add(new Carpet(2040, 3645,65));
                throwables.add(new GasBombMap(160, 3194,66));
                throwables.add(new GranadeMap(8102, 3195,67));
                gunsScreenBaseList.add(new PistolMap(5794, 3700,10, 100, 68));
                throwables.add(new GasBombMap(9278, 756, 69));
                break;
            case 5:
                throwables.add(new SmokeMap(883, 793, 0));
                gunsScreenBaseList.add(new M4Map(2344, 779,30, 200,1));
                gunsScreenBaseList.add(new AugMap(1899, 1018, 30, 200,2));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 317, 1215,3));
                scopeNHealthScreenBaseList.add(new HealthMap(328, 1977,4));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1160, 1768, 5));
                gunsScreenBaseList.add(new VSSMap(1525, 1630,20, 100, 6));
                gunsScreenBaseList.add(new SlrMap(2187, 1666, 20,100, 7));
                scopeNHealthScreenBaseList.add(new HealthMap( 168, 2415,8));
                scopeNHealthScreenBaseList.add(new HealthMap(477, 2404,9));
                gunsScreenBaseList.add(new M4Map(787, 2785,30, 200,10));
                vehicleScreenBaseList.add(new Carpet(1351, 2400,11));
                gunsScreenBaseList.add(new TSMGMap(1772, 2620, 30, 200,12));
                throwables.add(new GasBombMap(1798, 3000,13));
                throwables.add(new GranadeMap(450, 3218,14));
                vehicleScreenBaseList.add(new Carpet(685, 3502,15));
                throwables.add(new GasBombMap(1188, 3667,16));
                throwables.add(new MolotovMap(2357, 2404,17));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2921, 2393,18));
                scopeNHealthScreenBaseList.add(new HealthMap(3314, 1994,19));
                vehicleScreenBaseList.add(new Carpet(3184, 3497,20));
                throwables.add(new GranadeMap(3778, 2789,21));
                throwables.add(new GranadeMap(4291, 3680,22));
                gunsScreenBaseList.add(new M4Map(5248, 2822,30, 200,23));
                gunsScreenBaseList.add(new GrozaMap(5075, 3671,30, 200,24));
                gunsScreenBaseList.add(new M4Map(4337, 1703, 30, 200,25));
                gunsScreenBaseList.add(new S12kMap(4776, 1507, 8, 50,26));
                vehicleScreenBaseList.add(new Carpet( 5369, 1768,27));
                gunsScreenBaseList.add(new S12kMap(5133, 1110, 8, 50,28));
                throwables.add(new GasBombMap(5319, 1099,29));
                gunsScreenBaseList.add(new GrozaMap(5904, 3186,30, 200,30));
                gunsScreenBaseList.add(new M4Map(6211, 3508, 30, 200,31));
                gunsScreenBaseList.add(new S686Map(7324, 3208, 5, 50,32));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6744, 2797,33));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7804, 2606,34));
                throwables.add(new SmokeMap(7110, 1824,35));
                scopeNHealthScreenBaseList.add(new HealthMap(6779, 1496,36));
                throwables.add(new MissileMap(7295, 792,37));
                gunsScreenBaseList.add(new SniperMap(8208, 781,5, 20,38));
                vehicleScreenBaseList.add(new Carpet(9353, 998,39));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9179, 1994,40));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8294, 2379,41));
                throwables.add(new GranadeMap(9121, 2413,42));
                throwables.add(new SmokeMap(9354, 2424,43));
                vehicleScreenBaseList.add(new Carpet(8783, 2790,44));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9303, 3192,45));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8936, 3499,46));
                gunsScreenBaseList.add(new AkmMap(9252, 3835,30, 200,47));
                gunsScreenBaseList.add(new UziMap(8478, 3679, 30, 200,48));
                gunsScreenBaseList.add(new M4Map(310, 760, 30, 200,49));
                throwables.add(new GasBombMap(1432, 760,50));
                gunsScreenBaseList.add(new AkmMap(786, 1053, 30, 200,51));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1303, 3182,52));
                throwables.add(new MissileMap(1807, 3378,53));
                vehicleScreenBaseList.add(new Carpet(2747, 3179,54));
                scopeNHealthScreenBaseList.add(new Scope2XMap( 4303, 2780,55));
                throwables.add(new SmokeMap(4302, 2380,56));
                throwables.add(new SmokeMap(5739, 2380,57));
                throwables.add(new MolotovMap(7275, 1215,58));
                gunsScreenBaseList.add(new RevolverMap(8222, 1000,6, 50,59));
                gunsScreenBaseList.add(new PistolMap(7308, 2374,10, 100,60));
                vehicleScreenBaseList.add(new Carpet(7307, 2783,61));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7755, 2988, 62));
                vehicleScreenBaseList.add(new Carpet(8259, 2784,63));
                gunsScreenBaseList.add(new AkmMap(676, 3780,30, 200,64));
                vehicleScreenBaseList.add(new Carpet(2040, 3645,65));
                throwables.add(new GasBombMap(160, 3194,66));
                throwables.add(new GranadeMap(8102, 3195,67));
                gunsScreenBaseList.add(new PistolMap(5794, 3700, 10, 100,68));
                throwables.add(new GasBombMap(9278, 756,69));
                break;
            case 6:
                throwables.add(new MolotovMap(883, 793, 0));
                throwables.add(new SmokeMap(1603, 795, 1));
                gunsScreenBaseList.add(new AkmMap(2344, 779,30, 200,2));
                vehicleScreenBaseList.add(new Carpet(1899, 1018,3));
                throwables.add(new GranadeMap(317, 1215,4));
                gunsScreenBaseList.add(new VSSMap( 1160, 1768,20, 100, 5));
                throwables.add(new GasBombMap(2187, 1666,6));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 168, 2415,7));
                throwables.add(new SmokeMap(1793, 2206,8));
                gunsScreenBaseList.add(new M4Map(685, 3502,30, 200,9));
                scopeNHealthScreenBaseList.add(new HealthMap(2301, 3666, 10));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2357, 2404,11));
                vehicleScreenBaseList.add(new Carpet(2921, 2393,12));
                gunsScreenBaseList.add(new M4Map(3314, 1994,30, 200,13));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3184, 3497,14));
                gunsScreenBaseList.add(new GrozaMap(3778, 2789,30, 200,15));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4801, 3401,16));
                gunsScreenBaseList.add(new M4Map(4321, 3194,30, 200,17));
                scopeNHealthScreenBaseList.add(new Scope2XMap( 5075, 3671,18));
                throwables.add(new SmokeMap(4806, 2172,19));
                throwables.add(new GasBombMap(4337, 1703,20));
                vehicleScreenBaseList.add(new Carpet(5369, 1768,21));
                gunsScreenBaseList.add(new UziMap(4363, 1112,30, 200,22));
                vehicleScreenBaseList.add(new Carpet(5133, 1110,23));
                scopeNHealthScreenBaseList.add(new HealthMap(5319, 1099,24));
                vehicleScreenBaseList.add(new Carpet(5304, 676,25));
                gunsScreenBaseList.add(new AugMap(4500, 682,30, 200,26));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5904, 3186,27));
                gunsScreenBaseList.add(new TSMGMap(6211, 3508,30, 200,28));
                gunsScreenBaseList.add(new M4Map(6314, 3901,30, 200,29));
                gunsScreenBaseList.add(new SniperMap(7116, 3672,5, 20,30));
                scopeNHealthScreenBaseList.add(new HealthMap(7324, 3208,31));
                gunsScreenBaseList.add(new S686Map(6744, 2797,5, 50,32));
                vehicleScreenBaseList.add(new Carpet(7804, 2606,33));
                throwables.add(new SmokeMap(7110, 1824,34));
                scopeNHealthScreenBaseList.add(new HealthMap(6779, 1496,35));
                vehicleScreenBaseList.add(new Carpet(7295, 792,36));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8208, 781, 37));
                scopeNHealthScreenBaseList.add(new HealthMap(8415, 1796,38));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9179, 1994,39));
                throwables.add(new GranadeMap(8294, 2379,40));
                throwables.add(new GranadeMap(9354, 2424,41));
                gunsScreenBaseList.add(new PistolMap(8783, 2790, 10, 100,42));
                gunsScreenBaseList.add(new M4Map(9303, 3192, 30, 200,43));
                gunsScreenBaseList.add(new AkmMap(8936, 3499, 30, 200,44));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9252, 3835,45));
                throwables.add(new GasBombMap(8478, 3679,46));
                vehicleScreenBaseList.add(new Carpet(8316, 3218,47));
                scopeNHealthScreenBaseList.add(new Scope8XMap(310, 760,48));
                throwables.add(new MissileMap(1302, 2780,49));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1303, 3182,50));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2747, 3179,51));
                throwables.add(new MolotovMap( 4303, 2780,52));
                throwables.add(new MissileMap(4302, 2380,53));
                gunsScreenBaseList.add(new M4Map(5243, 2380,30, 200,54));
                throwables.add(new SmokeMap(5739, 2380,55));
                gunsScreenBaseList.add(new GrozaMap(7275, 1215,30, 200, 56));
                gunsScreenBaseList.add(new S12kMap(8222, 1000,8, 50,57));
                throwables.add(new GasBombMap(8102, 1573,58));
                gunsScreenBaseList.add(new RevolverMap(7308, 2374,6, 50,59));
                vehicleScreenBaseList.add(new Carpet(7307, 2783,60));
                gunsScreenBaseList.add(new S12kMap( 7755, 2988,8, 50,61));
                gunsScreenBaseList.add(new SlrMap(8259, 2784,20,100,62));
                throwables.add(new GranadeMap(7768, 3652,63));
                gunsScreenBaseList.add(new AkmMap(676, 3780,30, 200,64));
                vehicleScreenBaseList.add(new Carpet(2040, 3645,65));
                throwables.add(new GasBombMap(160, 3194,66));
                throwables.add(new GranadeMap(8102, 3195, 67));
                gunsScreenBaseList.add(new PistolMap(5794, 3700,10, 100,68));
                throwables.add(new GasBombMap(9278, 756,69));
                break;
            case 7:
                throwables.add(new MissileMap(1603, 795,0));
                vehicleScreenBaseList.add(new Carpet(2344, 779,1));
                gunsScreenBaseList.add(new S12kMap(1899, 1018,8, 50,2));
                scopeNHealthScreenBaseList.add(new HealthMap(317, 1215,3));
                gunsScreenBaseList.add(new M4Map(1160, 1768,30, 200,4));
                vehicleScreenBaseList.add(new Carpet(1525, 1630,5));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2187, 1666,6));
                gunsScreenBaseList.add(new SniperMap(168, 2415,5, 20,7));
                gunsScreenBaseList.add(new PistolMap(1772, 2620, 10, 100,8));
                scopeNHealthScreenBaseList.add(new HealthMap(1798, 3000,9));
                gunsScreenBaseList.add(new RevolverMap(450, 3218,6, 50,10));
                throwables.add(new GasBombMap(685, 3502,11));
                vehicleScreenBaseList.add(new Carpet(1188, 3667,12));
                gunsScreenBaseList.add(new M4Map(2301, 3666, 30, 200,13));
                throwables.add(new MissileMap(2277, 2792,14));
                vehicleScreenBaseList.add(new Carpet(2357, 2404,15));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2921, 2393,16));
                scopeNHealthScreenBaseList.add(new HealthMap(4291, 3680,17));
                throwables.add(new GranadeMap(4801, 3401,18));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4321, 3194,19));
                gunsScreenBaseList.add(new VSSMap(5248, 2822,20, 100,20));
                scopeNHealthScreenBaseList.add(new HealthMap(5075, 3671,21));
                vehicleScreenBaseList.add(new Carpet(4806, 2172,22));
                throwables.add(new GranadeMap(4337, 1703, 23));
                throwables.add(new MolotovMap(4776, 1507,24));
                gunsScreenBaseList.add(new S12kMap(5369, 1768,8, 50, 25));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4363, 1112,26));
                gunsScreenBaseList.add(new M4Map(5133, 1110,30, 200,27));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5319, 1099,28));
                throwables.add(new GasBombMap(5304, 676,29));
                gunsScreenBaseList.add(new AkmMap(4500, 682,30, 200,30));
                throwables.add(new MolotovMap(5904, 3186,31));
                vehicleScreenBaseList.add(new Carpet(6211, 3508,32));
                gunsScreenBaseList.add(new GrozaMap(7116, 3672,30, 200,33));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7324, 3208,34));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6744, 2797,35));
                throwables.add(new SmokeMap(7804, 2606,36));
                throwables.add(new SmokeMap(7110, 1824,37));
                gunsScreenBaseList.add(new GrozaMap(7295, 792,30, 200, 38));
                gunsScreenBaseList.add(new M4Map(8208, 781,30, 200, 39));
                vehicleScreenBaseList.add(new Carpet(9353, 998,40));
                gunsScreenBaseList.add(new UziMap(9162, 1593, 30, 200,41));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8415, 1796,42));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9179, 1994,43));
                gunsScreenBaseList.add(new AkmMap(8294, 2379, 30, 200,44));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9354, 2424,45));
                gunsScreenBaseList.add(new M4Map(8783, 2790,30, 200, 46));
                throwables.add(new SmokeMap(8936, 3499,47));
                throwables.add(new GasBombMap(9252, 3835,48));
                vehicleScreenBaseList.add(new Carpet(8478, 3679,49));
                gunsScreenBaseList.add(new AugMap(8316, 3218, 30, 200,50));
                throwables.add(new GranadeMap(310, 760, 51));
                scopeNHealthScreenBaseList.add(new Scope2XMap(786, 1053,52));
                vehicleScreenBaseList.add(new Carpet(1302, 2780,53));
                throwables.add(new GasBombMap(1303, 3182,54));
                scopeNHealthScreenBaseList.add(new HealthMap(2747, 3179,55));
                gunsScreenBaseList.add(new TSMGMap(4303, 2780,30, 200,56));
                gunsScreenBaseList.add(new S686Map(4302, 2380,5, 50,57));
                throwables.add(new SmokeMap(5243, 2380,58));
                throwables.add(new GranadeMap(5739, 2380,59));
                gunsScreenBaseList.add(new M4Map(8222, 1000,30, 200,60));
                gunsScreenBaseList.add(new SlrMap(7308, 2374,20, 100,61));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7307, 2783,62));
                throwables.add(new SmokeMap(8259, 2784, 63));
                gunsScreenBaseList.add(new AkmMap(676, 3780,30, 200,64));
                vehicleScreenBaseList.add(new Carpet(2040, 3645,65));
                throwables.add(new GasBombMap(160, 3194,66));
                throwables.add(new GranadeMap(8102, 3195,67));
                gunsScreenBaseList.add(new PistolMap(5794, 3700,10, 100,68));
                throwables.add(new GasBombMap(9278, 756,69));
                break;
            case 8:
                gunsScreenBaseList.add(new S12kMap(883, 793,8, 50,0));
                throwables.add(new SmokeMap(1603, 795,1));
                gunsScreenBaseList.add(new M4Map(2344, 779,30, 200,2));
                throwables.add(new MissileMap(1899, 1018,3));
                gunsScreenBaseList.add(new AkmMap(317, 1215,30, 200,4));
                gunsScreenBaseList.add(new VSSMap(328, 1977,20, 100,5));
                scopeNHealthScreenBaseList.add(new HealthMap(1160, 1768,6));
                vehicleScreenBaseList.add(new Carpet(1525, 1630,7));
                gunsScreenBaseList.add(new AkmMap(2187, 1666,30, 200,8));
                vehicleScreenBaseList.add(new Carpet( 477, 2404,9));
                scopeNHealthScreenBaseList.add(new HealthMap(787, 2785,10));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1351, 2400,11));
                vehicleScreenBaseList.add(new Carpet(1772, 2620,12));
                vehicleScreenBaseList.add(new Carpet(1798, 3000,13));
                scopeNHealthScreenBaseList.add(new Scope4XMap(450, 3218,14));
                throwables.add(new GranadeMap(685, 3502,15));
                throwables.add(new SmokeMap(1188, 3667, 16));
                gunsScreenBaseList.add(new SlrMap(2277, 2792, 20, 100,17));
                gunsScreenBaseList.add(new PistolMap(2357, 2404, 10, 100,18));
                throwables.add(new GranadeMap(3314, 1994, 19));
                scopeNHealthScreenBaseList.add(new HealthMap(3184, 3497, 20));
                throwables.add(new MissileMap(3778, 2789, 21));
                throwables.add(new GasBombMap(4291, 3680, 22));
                gunsScreenBaseList.add(new M4Map(4801, 3401, 30, 200,23));
                throwables.add(new GranadeMap(4321, 3194, 24));
                gunsScreenBaseList.add(new UziMap(5248, 2822, 30, 200,25));
                throwables.add(new GasBombMap(4806, 2172,26));
                vehicleScreenBaseList.add(new Carpet(5369, 1768,27));
                gunsScreenBaseList.add(new S12kMap(4363,  1112, 8, 50,28));
                throwables.add(new GasBombMap(5133,  1110, 29));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5319,  1099, 30));
                scopeNHealthScreenBaseList.add(new HealthMap(5304,  676, 31));
                throwables.add(new GasBombMap(4500,  682, 32));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5904,  3186, 33));
                gunsScreenBaseList.add(new AugMap(6211,  3508, 30, 200,34));
                gunsScreenBaseList.add(new SniperMap(7324,  3208, 5, 20,35));
                throwables.add(new SmokeMap(6744,  2797, 36));
                vehicleScreenBaseList.add(new Carpet(7804,  2606, 37));
                throwables.add(new MolotovMap(7110,  1824,38));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 6779, 1496, 39));
                gunsScreenBaseList.add(new M4Map(8208, 781, 30, 200,40));
                throwables.add(new GranadeMap(9353, 998,41));
                throwables.add(new SmokeMap(8415, 1796, 42));
                gunsScreenBaseList.add(new TSMGMap(9179, 1994, 30, 200,43));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8294, 2379, 44));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9121, 2413, 45));
                throwables.add(new MolotovMap(9354, 2424, 46));
                vehicleScreenBaseList.add(new Carpet(8783, 2790, 47));
                scopeNHealthScreenBaseList.add(new HealthMap(9303, 3192, 48));
                gunsScreenBaseList.add(new GrozaMap(8316, 3218,30, 200,49));
                vehicleScreenBaseList.add(new Carpet(310, 760,50));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1432, 760,51));
                gunsScreenBaseList.add(new RevolverMap(1303, 3182,6, 50,52));
                gunsScreenBaseList.add(new M4Map(1807, 3378,30, 200,53));
                gunsScreenBaseList.add(new M4Map(2747, 3179, 30, 200,54));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4303, 2780, 55));
                vehicleScreenBaseList.add(new Carpet(5243, 2380,56));
                throwables.add(new SmokeMap(7275, 1215,57));
                gunsScreenBaseList.add(new M4Map(8222, 1000, 30, 200,58));
                gunsScreenBaseList.add(new S686Map(8102, 1573, 5, 50,59));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7308, 2374,60));
                gunsScreenBaseList.add(new GrozaMap(7307, 2783,30, 200,61));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7755, 2988, 62));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7768, 3652, 63));
                gunsScreenBaseList.add(new AkmMap(676, 3780,30, 200,64));
                vehicleScreenBaseList.add(new Carpet(2040, 3645,65));
                throwables.add(new GasBombMap(160, 3194,66));
                throwables.add(new GranadeMap(8102, 3195,67));
                gunsScreenBaseList.add(new PistolMap(5794, 3700, 10, 100,68));
                throwables.add(new GasBombMap(9278, 756,69));
                break;
            case 9:
                scopeNHealthScreenBaseList.add(new Scope2XMap(883, 793, 0));
                throwables.add(new GasBombMap(2344, 779,1));
                vehicleScreenBaseList.add(new Carpet(317, 1215, 2));
                vehicleScreenBaseList.add(new Carpet(328, 1977, 3));
                throwables.add(new SmokeMap(1160, 1768,4));
                vehicleScreenBaseList.add(new Carpet(1525, 1630, 5));
                vehicleScreenBaseList.add(new Carpet( 2187, 1666,6));
                throwables.add(new MissileMap(168, 2415,7));
                scopeNHealthScreenBaseList.add(new Scope2XMap( 787, 2785,8));
                gunsScreenBaseList.add(new GrozaMap(1351, 2400,30, 200,9));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 1793, 2206,10));
                throwables.add(new SmokeMap(1772, 2620,11));
                gunsScreenBaseList.add(new S12kMap(450, 3218,8, 50, 12));
                scopeNHealthScreenBaseList.add(new Scope2XMap(685, 3502,13));
                gunsScreenBaseList.add(new M4Map(2301, 3666,30, 200,14));
                gunsScreenBaseList.add(new M4Map(2357, 2404,30, 200,15));
                throwables.add(new GranadeMap(2921, 2393,16));
                vehicleScreenBaseList.add(new Carpet(3314, 1994, 17));
                throwables.add(new MolotovMap(3184, 3497,18));
                gunsScreenBaseList.add(new SniperMap(3778, 2789, 5, 20,19));
                scopeNHealthScreenBaseList.add(new HealthMap(4291, 3680,20));
                gunsScreenBaseList.add(new M4Map(4801, 3401,30, 200,21));
                vehicleScreenBaseList.add(new Carpet( 4321, 3194,22));
                gunsScreenBaseList.add(new SlrMap( 4776, 1507, 20, 100,23));
                throwables.add( new GranadeMap( 4363, 1112,24));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5133, 1110,25));
                gunsScreenBaseList.add(new S686Map(5319, 1099, 5, 50,26));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5304, 676,27));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4500, 682,28));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5904, 3186,29));
                gunsScreenBaseList.add(new UziMap(6211, 3508,30, 200,30));
                throwables.add(new GranadeMap(6314, 3901,31));
                vehicleScreenBaseList.add(new Carpet(7116, 3672,32));
                throwables.add(new SmokeMap(7324, 3208,33));
                throwables.add( new GasBombMap(6744, 2797,34));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6779, 1496,35));
                gunsScreenBaseList.add(new RevolverMap(7295, 792,6, 50,36));
                scopeNHealthScreenBaseList.add(new HealthMap(8208, 781,37));
                throwables.add(new GasBombMap(9353, 998,38));
                vehicleScreenBaseList.add(new Carpet(8415, 1796,39));
                scopeNHealthScreenBaseList.add(new HealthMap(9179, 1994,40));
                throwables.add(new MolotovMap(8294, 2379,41));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9121, 2413,42));
                scopeNHealthScreenBaseList.add(new HealthMap(9354, 2424,43));
                gunsScreenBaseList.add(new M4Map(8783, 2790,30, 200,44));
                throwables.add(new MissileMap(9303, 3192,45));
                gunsScreenBaseList.add(new M4Map(9252, 3835,30, 200,46));
                throwables.add(new GranadeMap(8478, 3679,47));
                gunsScreenBaseList.add(new PistolMap(8316, 3218, 10, 100,48));
                gunsScreenBaseList.add(new AkmMap(310, 760,30, 200,49));
                gunsScreenBaseList.add(new AkmMap(1432, 760,30, 200, 50));
                scopeNHealthScreenBaseList.add(new Scope2XMap(786, 1053,51));
                throwables.add(new GasBombMap(1303, 3182,52));
                gunsScreenBaseList.add(new GrozaMap(1807, 3378,30, 200,53));
                gunsScreenBaseList.add(new S12kMap(2747, 3179, 8, 50,54));
                scopeNHealthScreenBaseList.add(new HealthMap(4303, 2780, 55));
                gunsScreenBaseList.add(new AugMap(5243, 2380,30, 200,56));
                throwables.add(new SmokeMap(7275, 1215,57));
                gunsScreenBaseList.add(new VSSMap(8222, 1000,20, 100,58));
                throwables.add(new SmokeMap(8102, 1573, 59));
                gunsScreenBaseList.add(new M4Map(7307, 2783,30, 200,60));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7755, 2988,61));
                vehicleScreenBaseList.add(new Carpet(8259, 2784,62));
                gunsScreenBaseList.add(new TSMGMap(7768, 3652,30, 200, 63));
                gunsScreenBaseList.add(new AkmMap(676, 3780,30, 200,64));
                vehicleScreenBaseList.add(new Carpet(2040, 3645,65));
                throwables.add(new GasBombMap(160, 3194,66));
                throwables.add(new GranadeMap(8102, 3195,67));
                gunsScreenBaseList.add(new PistolMap(5794, 3700, 10, 100,68));
                throwables.add(new GasBombMap(9278, 756,69));
                break;
        }
        // Each manager gets its list and the scale factor. The lists remain the same objects the
        // fields point to.
        scopeNHealthScreenManage=new ScopeNHealthScreenManage(scopeNHealthScreenBaseList,factor);
        throwablesScreenManage =new ThrowablesScreenManage(throwables,factor);
        gunsScreenManage=new GunsScreenManage(gunsScreenBaseList,factor);
        vehicleScreenManage=new VehicleScreenManage(vehicleScreenBaseList,factor);
        // Starts empty, and a level id not listed below leaves it empty.
        enemies=new ArrayList<>();
        // Bots depend on the level; unknown map types get none
        switch (this.mapType){
            // Rosters grow with the level id: 2 bots for 101, then 4, 5, 7, 9, 11, 12, 13 and 14
            // for 111 to 181, and 14 again for 191. Each entry starts with world x and y, and
            // later levels reuse the same spawn points.
            case 101:
                enemies.add(new Enemy(3156, 3373, 1,2039557, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(4760, 2872, 2,1575692, this.screenHeight, mainActivity,-1));
                break;
            case 111:
                enemies.add(new Enemy(3156, 3373, 3, 723981, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(4760, 2872, 4, 2692106, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(3243, 1875, 5, 992769, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(5748, 2265, 6, 1187844, this.screenHeight, mainActivity,-1));
                break;
            case 121:
                enemies.add(new Enemy(7345, 1568, 7, 1051663, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(7761, 3236, 8, 1254146, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(3243, 1875, 9, 656641, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(5748, 2265, 10, 2752771, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(6781, 2656, 11, 72197, this.screenHeight, mainActivity,-1));
                break;
            case 131:
                enemies.add(new Enemy(7345, 1568, 12, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(7761, 3236, 13, 2038787, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(8766, 2675, 1, 1315592, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(9268, 2271, 2, 1575689, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(271, 3083, 3, 1052680, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(765, 2684, 4, 1647626, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(285, 2277, 5, 1581059, this.screenHeight, mainActivity,-1));
                break;
            case 141:
                enemies.add(new Enemy(1265, 1607, 12, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(2236, 1594, 13, 2038787, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(8766, 2675, 1, 1315592, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(9268, 2271, 2, 1575689, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(271, 3083, 3, 1052680, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(765, 2684, 4, 1647626, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(285, 2277, 5, 1581059, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(7345, 1568, 6, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(7761, 3236, 7, 2038787, this.screenHeight, mainActivity,-1));
                break;
            case 151:
                enemies.add(new Enemy(1265, 1607, 8, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(2236, 1594, 9, 2038787, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(8766, 2675, 10, 1315592, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(9268, 2271, 12, 1575689, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(271, 3083, 13, 1052680, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(765, 2684, 11, 1647626, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(285, 2277, 1, 1581059, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(7345, 1568, 2, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(7761, 3236, 3, 2038787, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(3156, 3373, 4, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(4760, 2872, 5, 2038787, this.screenHeight, mainActivity,-1));
                break;
            case 161:
                enemies.add(new Enemy(1265, 1607, 6, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(2236, 1594, 7, 2038787, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(8766, 2675, 8, 1315592, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(9268, 2271, 9, 1575689, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(271, 3083, 10, 1052680, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(765, 2684, 11, 1647626, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(285, 2277, 12, 1581059, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(7345, 1568, 13, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(7761, 3236, 1, 2038787, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(3156, 3373, 2, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(4760, 2872, 3, 2038787, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(3243, 1875, 4, 2038788, this.screenHeight, mainActivity,-1));
                break;
            case 171:
                enemies.add(new Enemy(1265, 1607, 6, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(2236, 1594, 7, 2038787, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(8766, 2675, 8, 1315592, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(9268, 2271, 9, 1575689, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(271, 3083, 10, 1052680, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(765, 2684, 11, 1647626, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(285, 2277, 12, 1581059, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(7345, 1568, 13, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(7761, 3236, 1, 2038787, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(3156, 3373, 2, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(4760, 2872, 3, 2038787, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(3243, 1875, 4, 2038788, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(5748, 2265, 5, 2038788, this.screenHeight, mainActivity,-1));
                break;
            case 181:
                enemies.add(new Enemy(1265, 1607, 6, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(2236, 1594, 7, 2038787, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(8766, 2675, 8, 1315592, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(9268, 2271, 9, 1575689, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(271, 3083, 10, 1052680, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(765, 2684, 11, 1647626, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(285, 2277, 12, 1581059, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(7345, 1568, 13, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(7761, 3236, 1, 2038787, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(3156, 3373, 2, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(4760, 2872, 3, 2038787, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(3243, 1875, 4, 2038788, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(5748, 2265, 5, 2038788, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(6781, 2656, 6, 2038788, this.screenHeight, mainActivity,-1));
                break;
            case 191:
                enemies.add(new Enemy(1265, 1607, 6, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(2236, 1594, 7, 2038787, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(8766, 2675, 8, 1315592, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(9268, 2271, 9, 1575689, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(271, 3083, 10, 1052680, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(765, 2684, 11, 1647626, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(285, 2277, 12, 1581059, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(7345, 1568, 13, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(7761, 3236, 8, 2038787, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(3156, 3373, 9, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(4760, 2872, 3, 2038787, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(3243, 1875, 4, 2038788, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(5748, 2265, 5, 2038788, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(6781, 2656, 6, 2038788, this.screenHeight, mainActivity,-1));
                break;
        }
        // Created after the roster switch, so it receives the complete list.
        enemyScreenManage=new EnemyScreenManage(enemies);
        // Numbers the bots 1, 2, 3 and so on in list order. Every bot gets the name Bot1 and the
        // same remaining arguments.
        int counter = 1;
        for (Enemy enemy : enemies) {
            enemy.setInitials(counter, 0,"Bot1"  ,false);
            counter++;
        }
        // Pre-scales the block corners for each layer j: the world value times factor, divided by
        // (1 + j/3). With factor 1, a corner at x = 3000 becomes 3000, 2250, 1800 and 1500 on
        // layers 0 to 3.
        for(int j=0;j<4;j++) {
            for (int i = 0; i < Map1Properties.rectStartingPoints.length; i++) {
                rectStartingPoints[j][i][0] = (factor * Map1Properties.rectStartingPoints[i][0]) / (((float)j/3)+1);
                rectStartingPoints[j][i][1] = (factor * Map1Properties.rectStartingPoints[i][1]) / (((float)j/3)+1);
                rectEndingPoints[j][i][0] = (factor * Map1Properties.rectEndingPoints[i][0]) / (((float)j/3)+1);
                rectEndingPoints[j][i][1] = (factor * Map1Properties.rectEndingPoints[i][1]) / (((float)j/3)+1);
            }
        }
        // Applies the same scaling to every slant corner and every slant-box corner, so slants
        // line up with the blocks on each layer.
        for(int j=0;j<4;j++) {
            for (int i = 0; i < Map1Properties.slantPoints.length; i++) {
                for(int k=0;k<4;k++) {
                    slantPoints[j][i][k][0] = (factor * Map1Properties.slantPoints[i][k][0]) / (((float)j/3)+1);
                    slantPoints[j][i][k][1] = (factor * Map1Properties.slantPoints[i][k][1]) / (((float)j/3)+1);
                }
                slantRectStartingPoints[j][i][0] = (factor * Map1Properties.slantRectStartingPoints[i][0]) / (((float)j/3)+1);
                slantRectStartingPoints[j][i][1] = (factor * Map1Properties.slantRectStartingPoints[i][1]) / (((float)j/3)+1);
                slantRectEndingPoints[j][i][0] = (factor * Map1Properties.slantRectEndingPoints[i][0]) / (((float)j/3)+1);
                slantRectEndingPoints[j][i][1] = (factor * Map1Properties.slantRectEndingPoints[i][1]) / (((float)j/3)+1);
            }
        }
        // Design 1 inlay offsets get the same scaling so they keep their place inside the parent
        // block on every layer.
        for(int j=0;j<4;j++) {
            for (int i = 0; i < Map1Properties.rectStartingPointsForD1.length; i++) {
                rectStartingPointsForD1[j][i][0] = (factor * Map1Properties.rectStartingPointsForD1[i][0]) / (((float)j/3)+1);
                rectStartingPointsForD1[j][i][1] = (factor * Map1Properties.rectStartingPointsForD1[i][1]) / (((float)j/3)+1);
                rectEndingPointsForD1[j][i][0] = (factor * Map1Properties.rectEndingPointsForD1[i][0]) / (((float)j/3)+1);
                rectEndingPointsForD1[j][i][1] = (factor * Map1Properties.rectEndingPointsForD1[i][1]) / (((float)j/3)+1);

            }
        }
        // Inlay offsets for design 5 blocks.
        for(int j=0;j<4;j++) {
            for (int i = 0; i < Map1Properties.rectStartingPointsForD2.length; i++) {
                rectStartingPointsForD2[j][i][0] = (factor * Map1Properties.rectStartingPointsForD2[i][0]) / (((float)j/3)+1);
                rectStartingPointsForD2[j][i][1] = (factor * Map1Properties.rectStartingPointsForD2[i][1]) / (((float)j/3)+1);
                rectEndingPointsForD2[j][i][0] = (factor * Map1Properties.rectEndingPointsForD2[i][0]) / (((float)j/3)+1);
                rectEndingPointsForD2[j][i][1] = (factor * Map1Properties.rectEndingPointsForD2[i][1]) / (((float)j/3)+1);
            }
        }
        // Inlay offsets for slant design 0.
        for(int j=0;j<4;j++) {
            for (int i = 0; i < Map1Properties.rectStartingPointsForD3.length; i++) {
                rectStartingPointsForD3[j][i][0] = (factor * Map1Properties.rectStartingPointsForD3[i][0]) / (((float)j/3)+1);
                rectStartingPointsForD3[j][i][1] = (factor * Map1Properties.rectStartingPointsForD3[i][1]) / (((float)j/3)+1);
                rectEndingPointsForD3[j][i][0] = (factor * Map1Properties.rectEndingPointsForD3[i][0]) / (((float)j/3)+1);
                rectEndingPointsForD3[j][i][1] = (factor * Map1Properties.rectEndingPointsForD3[i][1]) / (((float)j/3)+1);
            }
        }
        // Inlay offsets for slant design 1.
        for(int j=0;j<4;j++) {
            for (int i = 0; i < Map1Properties.rectStartingPointsForD4.length; i++) {
                rectStartingPointsForD4[j][i][0] = (factor * Map1Properties.rectStartingPointsForD4[i][0]) / (((float)j/3)+1);
                rectStartingPointsForD4[j][i][1] = (factor * Map1Properties.rectStartingPointsForD4[i][1]) / (((float)j/3)+1);
                rectEndingPointsForD4[j][i][0] = (factor * Map1Properties.rectEndingPointsForD4[i][0]) / (((float)j/3)+1);
                rectEndingPointsForD4[j][i][1] = (factor * Map1Properties.rectEndingPointsForD4[i][1]) / (((float)j/3)+1);
            }
        }
        // Builds the outlines of slants 0 and 1 once per layer. The four corners are joined in
        // order and back to corner 0, each shifted so the slant box's top-left is (0, 0).
        // drawBackLayer later offsets these shared paths to a slant's screen position, draws them
        // and shifts them back.
        for(int i=0;i<2;i++) {
            for (int j = 0; j < 4; j++) {
                mapDesignPath1[j][i] = new Path();
                mapDesignPath1[j][i].moveTo(slantPoints[j][i][0][0] - slantRectStartingPoints[j][i][0]
                        , slantPoints[j][i][0][1] - slantRectStartingPoints[j][i][1]);
                mapDesignPath1[j][i].lineTo(slantPoints[j][i][1][0] - slantRectStartingPoints[j][i][0]
                        , slantPoints[j][i][1][1] - slantRectStartingPoints[j][i][1]);
                mapDesignPath1[j][i].lineTo(slantPoints[j][i][2][0] - slantRectStartingPoints[j][i][0]
                        , slantPoints[j][i][2][1] - slantRectStartingPoints[j][i][1]);
                mapDesignPath1[j][i].lineTo(slantPoints[j][i][3][0] - slantRectStartingPoints[j][i][0]
                        , slantPoints[j][i][3][1] - slantRectStartingPoints[j][i][1]);
                mapDesignPath1[j][i].lineTo(slantPoints[j][i][0][0] - slantRectStartingPoints[j][i][0]
                        , slantPoints[j][i][0][1] - slantRectStartingPoints[j][i][1]);

            }
        }
        // Starts with nothing flagged on screen, so collision sees no shapes until the first
        // drawBackLayer call.
        setBooleans();
    }

    /**
     * Entry point for drawing one layer. It refreshes the on-screen flags, updates bot aim and
     * fire, raises the level-complete dialog once every bot is dead, centres the camera on the
     * character and paints every block and slant inside the window. The flags and camera origin it
     * leaves behind feed collision, shadows and visibility, so it must run for a layer before
     * those.
     */
    @Override
    public void drawBackLayer(Canvas canvas, int backLayerNo, GamePad gamePadTouch, MainCharacter mainCharacter) {
        // Cleared first, so a shape drawn earlier but now outside the window stops blocking
        // movement.
        setBooleans();
        // For level ids below 99 the character's dead flag is cleared on every call.
        if (getType() < 99) {
            mainCharacter.isDead = false;
        }
        // Counts dead bots in the same pass that updates aim and fire state.
        int enemyKillCount = 0;
        for (Enemy enemy : enemies) {
            if (enemy.isDead) {
                enemyKillCount++;
            }
            if (enemy.isOnScreen) {
                // Aim is the unit vector from the bot to the character. With the character 300 to
                // the right of and 400 below the bot, the distance is 500 and the aim becomes
                // (0.6, 0.8).
                float distance_for_enemy_to_mc_x = (mainCharacter.positionX - enemy.POSITION_X);
                float distance_for_enemy_to_mc_y = (mainCharacter.positionY - enemy.POSITION_Y);
                float dis_enemy = (float) Math.sqrt(distance_for_enemy_to_mc_x * distance_for_enemy_to_mc_x + distance_for_enemy_to_mc_y * distance_for_enemy_to_mc_y);
                enemy.AIMING_X = distance_for_enemy_to_mc_x / dis_enemy;
                enemy.AIMING_Y = distance_for_enemy_to_mc_y / dis_enemy;

                //each map type has a different enemy firing interval
                //if diff is less than 1000 millis, enemy doesn't fire. i.e. enemy fires every 1 sec
                if (getType() == 101) {
                    // Interval rule shared by every branch. The bot holds fire while the time
                    // since its last shot lies within plus or minus the level's limit, here 1000
                    // ms. Once outside it, the bot fires on this call and its shot time resets.
                    // After a shot at t = 0, calls up to t = 1000 hold fire and the first one
                    // after fires. A clock that jumps back by more than the limit also triggers a
                    // shot.
                    if ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 1000 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -1000)
                        enemy.isFiring = false;
                    else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 111) {
                    // Limit 900 ms; each higher level id takes 100 ms off, down to 100 ms for 191.
                    if ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 900 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -900)
                        enemy.isFiring = false;
                    else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 121) {
                    if ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 800 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -800)
                        enemy.isFiring = false;
                    else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 131) {
                    if ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 700 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -700)
                        enemy.isFiring = false;
                    else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 141) {
                    if ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 600 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -600)
                        enemy.isFiring = false;
                    else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 151) {
                    if ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 500 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -500)
                        enemy.isFiring = false;
                    else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 161) {
                    if ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 400 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -400)
                        enemy.isFiring = false;
                    else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 171) {
                    if ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 300 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -300)
                        enemy.isFiring = false;
                    else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 181) {
                    if ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 200 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -200)
                        enemy.isFiring = false;
                    else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 191) {
                    // At a 100 ms limit a visible bot can fire up to about ten times a second, if
                    // calls come that often.
                    if ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 100 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -100)
                        enemy.isFiring = false;
                    else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                }

            } else {
                // Off-screen bots never fire and keep their last shot time. A bot that comes into
                // view fires on its first visible call if its interval has already passed.
                enemy.isFiring = false;
            }
        }
        // When every bot is dead the finish dialog is requested once. A level id with no roster
        // has 0 of 0 dead, so the request goes out on the first call.
        if (enemyKillCount == enemies.size() && !isCompleteDialogShown) {
            isCompleteDialogShown = true;
            // runOnUiThread runs the dialog call on the main thread, where Android requires view
            // work; if the caller is already on that thread it runs at once.
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // code on the main (UI) thread
                    mainActivity.showLevelFinishDialog(mapType);
                }
            });
        }

        // The spawn point is set on the first call here because the constructor never receives the
        // character.
        if (!isCharacterPositionSet) {
            mainCharacter.positionX = 5059;
            mainCharacter.positionY = 3524;
            isCharacterPositionSet = true;
        }

        // Aim offset in pixels is the gamepad value times a quarter of the screen height; on a
        // 1080-pixel screen a value of 1 shifts the view 270 pixels. A NaN from the gamepad is
        // treated as no offset.
        float aimX = screenHeight * gamePadTouch.aimingPassingX / 4f;
        float aimY = screenHeight * gamePadTouch.aimingPassingY / 4f;
        if (Float.isNaN(aimX)) {
            aimX = 0;
        }
        if (Float.isNaN(aimY)) {
            aimY = 0;
        }

        // Camera origin that centres the character: its scaled left edge plus half its scaled
        // size, minus half the screen. With factor 1, layer 0, x = 5059, width 100 and a
        // 1920-pixel screen, this gives 5059 + (100 - 1920) / 2 = 4149. The character's centre
        // then lands at 5109 - 4149 = 960, mid-screen.
        float defaultActualSTX = (float) ((factor * mainCharacter.getPositionX()) / (1f + (float) backLayerNo / 3f) + ((((factor * mainCharacter.getCharacterWidth()) / (1f + (float) backLayerNo / 3f)) - (float) screenWidth) / 2f));
        float defaultActualSTY = (float) (((factor * mainCharacter.getPositionY()) / (1f + (float) backLayerNo / 3f)) + ((((factor * mainCharacter.getCharacterHeight()) / (1f + (float) backLayerNo / 3f)) - (float) screenHeight) / 2f));

        // Unscoped, aimCorrection chases the aim offset. More than 115 pixels away it moves a
        // fixed 30 per call; closer, it closes a quarter of the gap. From 0 with aimX 270 it goes
        // 30, 60, up to 180, then adds 22.5, then about 16.9, and so on.
        if (!mainCharacter.isScoped) {
            if (aimCorrectionX > aimX + 115) {
                aimCorrectionX -= 30;
            } else if (aimCorrectionX < aimX - 115) {
                aimCorrectionX += 30;
            } else {
                aimCorrectionX += (aimX - aimCorrectionX) / 4f;
            }

            if (aimCorrectionY > aimY + 115) {
                aimCorrectionY -= 30;
            } else if (aimCorrectionY < aimY - 115) {
                aimCorrectionY += 30;
            } else {
                aimCorrectionY += (aimY - aimCorrectionY) / 4f;
            }
            actualSTX = defaultActualSTX + aimCorrectionX;
            actualSTY = defaultActualSTY + aimCorrectionY;
        } else {
            // Scoped, the camera jumps straight to the aim offset and aimCorrection keeps its old
            // value. isScoped is cleared here, so the caller must set it again before every call
            // that should stay scoped.
            mainCharacter.isScoped = false;
            actualSTX = defaultActualSTX + aimX;
            actualSTY = defaultActualSTY + aimY;
        }

        // Far corner of the window, used by the visibility tests below.
        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;

        //rectangles
        for (int i = 0; i < rectLength; i++) {
            // An element counts as visible when, on each axis, at least one of its ends lies
            // inside the window or it spans the whole window.
            boolean isFirstStartInRange = rectStartingPoints[backLayerNo][i][0] >= actualSTX && rectStartingPoints[backLayerNo][i][0] < actualEndX;
            boolean isFirstEndingInRange = rectEndingPoints[backLayerNo][i][0] >= actualSTX && rectEndingPoints[backLayerNo][i][0] < actualEndX;
            boolean isSecondStartInRange = rectStartingPoints[backLayerNo][i][1] >= actualSTY && rectStartingPoints[backLayerNo][i][1] < actualEndY;
            boolean isSecondEndingInRange = rectEndingPoints[backLayerNo][i][1] >= actualSTY && rectEndingPoints[backLayerNo][i][1] < actualEndY;

            // Example on x with the window from 1000 to 2920. A block from 900 to 1100 passes
            // through its end, and one from 500 to 3000 passes as spanning the window. One from
            // 3000 to 3200 fails and is neither drawn nor flagged.
            if ((isFirstStartInRange || isFirstEndingInRange || (rectStartingPoints[backLayerNo][i][0] < actualSTX && rectEndingPoints[backLayerNo][i][0] >= actualEndX))
                    && (isSecondStartInRange || isSecondEndingInRange || (rectStartingPoints[backLayerNo][i][1] < actualSTY && rectEndingPoints[backLayerNo][i][1] >= actualEndY))) {

                // designElementNo selects the look. 1 is grey with five lighter inlays. 2 to 4 are
                // orange-red with outlined grids of 6, 7 or 10 cells. 5 is dark red with five
                // orange-red inlays, and 6 is plain orange-red. Any other value draws nothing, but
                // the block is still flagged on screen below.
                if (Map1Properties.designElementNo[i] == 1) {
                    canvas.drawRect(rectStartingPoints[backLayerNo][i][0] - actualSTX,
                            rectStartingPoints[backLayerNo][i][1] - actualSTY,
                            rectEndingPoints[backLayerNo][i][0] - actualSTX,
                            rectEndingPoints[backLayerNo][i][1] - actualSTY, mapPaint1);
                    //drawing design div elements
                    for (int j = 0; j < 5; j++) {
                        // Inlay corners are the block's on-screen top-left plus the D1 offsets, so
                        // the inlays move with the block and keep the layer's scale.
                        canvas.drawRect(rectStartingPoints[backLayerNo][i][0] - actualSTX + rectStartingPointsForD1[backLayerNo][j][0],
                                rectStartingPoints[backLayerNo][i][1] - actualSTY + rectStartingPointsForD1[backLayerNo][j][1],
                                rectStartingPoints[backLayerNo][i][0] - actualSTX + rectEndingPointsForD1[backLayerNo][j][0],
                                rectStartingPoints[backLayerNo][i][1] - actualSTY + rectEndingPointsForD1[backLayerNo][j][1], mapPaint11);
                    }
                } else if (Map1Properties.designElementNo[i] == 2) {
                    canvas.drawRect(rectStartingPoints[backLayerNo][i][0] - actualSTX,
                            rectStartingPoints[backLayerNo][i][1] - actualSTY,
                            rectEndingPoints[backLayerNo][i][0] - actualSTX,
                            rectEndingPoints[backLayerNo][i][1] - actualSTY, mapPaint21);
                    //drawing outline for design
                    float left = rectStartingPoints[backLayerNo][i][0] - actualSTX;
                    // left, top, right and bottom are the block's on-screen edges. The grid cells
                    // below are outlined, not filled, with the layer's black stroke.
                    float top = rectStartingPoints[backLayerNo][i][1] - actualSTY;
                    float right = rectEndingPoints[backLayerNo][i][0] - actualSTX;
                    float bottom = rectEndingPoints[backLayerNo][i][1] - actualSTY;
                    float width = right - left;
                    // Six-cell grid in rows a quarter of the height each: full width, two halves,
                    // full width, two halves. For a block 100 pixels tall the row lines fall 25,
                    // 50 and 75 pixels below the top.
                    float height = bottom - top;

                    //draw 6 divisions tile
                    canvas.drawRect(left, top, left + width, top + height / 4f, blackOutlinePaint[backLayerNo]); //top 1st row
                    canvas.drawRect(left, top + height / 4f, left + width / 2f, top + height / 2f, blackOutlinePaint[backLayerNo]); //left 2nd row
                    canvas.drawRect(left + width / 2f, top + height / 4f, left + width, top + height / 2f, blackOutlinePaint[backLayerNo]); //right 2nd row
                    canvas.drawRect(left, top + height / 2f, left + width, top + (3f * height) / 4f, blackOutlinePaint[backLayerNo]); //middle 3rd row
                    canvas.drawRect(left, top + (3f * height) / 4f, left + width / 2f, top + height, blackOutlinePaint[backLayerNo]); //left 4th row
                    canvas.drawRect(left + width / 2f, top + (3f * height) / 4f, left + width, top + height, blackOutlinePaint[backLayerNo]); //right 4th row

                } else if (Map1Properties.designElementNo[i] == 3) {
                    canvas.drawRect(rectStartingPoints[backLayerNo][i][0] - actualSTX,
                            rectStartingPoints[backLayerNo][i][1] - actualSTY,
                            rectEndingPoints[backLayerNo][i][0] - actualSTX,
                            rectEndingPoints[backLayerNo][i][1] - actualSTY, mapPaint21);

                    //drawing outline for design
                    float left = rectStartingPoints[backLayerNo][i][0] - actualSTX;
                    float top = rectStartingPoints[backLayerNo][i][1] - actualSTY;
                    float right = rectEndingPoints[backLayerNo][i][0] - actualSTX;
                    float bottom = rectEndingPoints[backLayerNo][i][1] - actualSTY;
                    float width = right - left;
                    // Seven-cell grid in rows a third of the height: two halves, then quarter,
                    // half and quarter, then two halves. For a block 400 pixels wide the middle
                    // row splits at 100 and 300.
                    float height = bottom - top;

                    //drawing 7 divisions tile
                    canvas.drawRect(left, top, left + width / 2f, top + height / 3f, blackOutlinePaint[backLayerNo]); //top left 1st row
                    canvas.drawRect(left + width / 2f, top, left + width, top + height / 3f, blackOutlinePaint[backLayerNo]); //top right 1st row
                    canvas.drawRect(left, top + height / 3f, left + width / 4f, top + (2f * height) / 3f, blackOutlinePaint[backLayerNo]); //left 2nd row
                    canvas.drawRect(left + width / 4f, top + height / 3f, left + (3f * width) / 4f, top + (2f * height) / 3f, blackOutlinePaint[backLayerNo]); //middle 2nd row
                    canvas.drawRect(left + (3f * width) / 4f, top + height / 3f, left + width, top + (2f * height) / 3f, blackOutlinePaint[backLayerNo]); //right 2nd row
                    canvas.drawRect(left, top + (2f * height) / 3f, left + width / 2f, top + height, blackOutlinePaint[backLayerNo]); //bottom left 3rd row
                    canvas.drawRect(left + width / 2f, top + (2f * height) / 3f, left + width, top + height, blackOutlinePaint[backLayerNo]); //bottom right 3rd row

                } else if (Map1Properties.designElementNo[i] == 4) {
                    canvas.drawRect(rectStartingPoints[backLayerNo][i][0] - actualSTX,
                            rectStartingPoints[backLayerNo][i][1] - actualSTY,
                            rectEndingPoints[backLayerNo][i][0] - actualSTX,
                            rectEndingPoints[backLayerNo][i][1] - actualSTY, mapPaint21);

                    float left = rectStartingPoints[backLayerNo][i][0] - actualSTX;
                    float top = rectStartingPoints[backLayerNo][i][1] - actualSTY;
                    float right = rectEndingPoints[backLayerNo][i][0] - actualSTX;
                    float bottom = rectEndingPoints[backLayerNo][i][1] - actualSTY;
                    float width = right - left;
                    // Ten-cell grid in thirds of the height: three thirds, then a sixth, two
                    // thirds and a sixth, then three thirds. For a block 300 pixels wide the
                    // middle row splits at 50, 150 and 250.
                    float height = bottom - top;

                    //drawing 10 divisions tile
                    canvas.drawRect(left, top, left + width / 3f, top + height / 3f, blackOutlinePaint[backLayerNo]); //top left 1st row
                    canvas.drawRect(left + width / 3f, top, left + (2f * width) / 3f, top + height / 3f, blackOutlinePaint[backLayerNo]); //top middle 1st row
                    canvas.drawRect(left + (2f * width) / 3f, top, left + width, top + height / 3f, blackOutlinePaint[backLayerNo]); //top right 1st row

                    canvas.drawRect(left, top + height / 3f, left + width / 6f, top + (2f * height) / 3f, blackOutlinePaint[backLayerNo]); //left 2nd row
                    canvas.drawRect(left + width / 6f, top + height / 3f, left + width / 2f, top + (2f * height) / 3f, blackOutlinePaint[backLayerNo]); //middle 2nd row
                    canvas.drawRect(left + width / 2f, top + height / 3f, left + (5f * width) / 6f, top + (2f * height) / 3f, blackOutlinePaint[backLayerNo]); //middle 2nd row
                    canvas.drawRect(left + (5f * width) / 6f, top + height / 3f, left + width, top + (2f * height) / 3f, blackOutlinePaint[backLayerNo]); //right 2nd row

                    canvas.drawRect(left, top + (2f * height) / 3f, left + width / 3f, top + height, blackOutlinePaint[backLayerNo]); //bottom left 3rd row
                    canvas.drawRect(left + width / 3f, top + (2f * height) / 3f, left + (2f * width) / 3f, top + height, blackOutlinePaint[backLayerNo]); //bottom middle 3rd row
                    canvas.drawRect(left + (2f * width) / 3f, top + (2f * height) / 3f, left + width, top + height, blackOutlinePaint[backLayerNo]); //bottom right 3rd row

                } else if (Map1Properties.designElementNo[i] == 5) {
                    canvas.drawRect(rectStartingPoints[backLayerNo][i][0] - actualSTX,
                            rectStartingPoints[backLayerNo][i][1] - actualSTY,
                            rectEndingPoints[backLayerNo][i][0] - actualSTX,
                            rectEndingPoints[backLayerNo][i][1] - actualSTY, mapPaint2);
                    // Five inlays placed from the D2 offsets, painted orange-red over the dark red
                    // base.
                    for (int j = 0; j < 5; j++) {
                        canvas.drawRect(rectStartingPoints[backLayerNo][i][0] - actualSTX + rectStartingPointsForD2[backLayerNo][j][0],
                                rectStartingPoints[backLayerNo][i][1] - actualSTY + rectStartingPointsForD2[backLayerNo][j][1],
                                rectStartingPoints[backLayerNo][i][0] - actualSTX + rectEndingPointsForD2[backLayerNo][j][0],
                                rectStartingPoints[backLayerNo][i][1] - actualSTY + rectEndingPointsForD2[backLayerNo][j][1], mapPaint21);
                    }
                } else if (Map1Properties.designElementNo[i] == 6) {
                    // Design 6 is a plain orange-red fill with no detail.
                    canvas.drawRect(rectStartingPoints[backLayerNo][i][0] - actualSTX,
                            rectStartingPoints[backLayerNo][i][1] - actualSTY,
                            rectEndingPoints[backLayerNo][i][0] - actualSTX,
                            rectEndingPoints[backLayerNo][i][1] - actualSTY, mapPaint21);
                }
                // Set only for blocks drawn on this call, so collision skips blocks outside this
                // layer's window.
                isRectOnScreen[i] = true;
            }
        }

        //slants
        for (int k = 0; k < slantLength; k++) {
            // A slant passes only if one end of its box lies inside the window on both axes. There
            // is no spanning case as for blocks, so a slant whose box covers the window on an axis
            // with both ends outside is neither drawn nor flagged.
            boolean isFirstStartInRange = slantRectStartingPoints[backLayerNo][k][0] >= actualSTX && slantRectStartingPoints[backLayerNo][k][0] < actualEndX;
            boolean isFirstEndingInRange = slantRectEndingPoints[backLayerNo][k][0] >= actualSTX && slantRectEndingPoints[backLayerNo][k][0] < actualEndX;
            boolean isSecondStartInRange = slantRectStartingPoints[backLayerNo][k][1] >= actualSTY && slantRectStartingPoints[backLayerNo][k][1] < actualEndY;
            boolean isSecondEndingInRange = slantRectEndingPoints[backLayerNo][k][1] >= actualSTY && slantRectEndingPoints[backLayerNo][k][1] < actualEndY;

            if ((isFirstStartInRange || isFirstEndingInRange) && (isSecondStartInRange || isSecondEndingInRange)) {
                // slantDesign picks the shared outline and inlay set. 0 uses the path built from
                // slant 0 with the D3 inlays; 1 uses the path from slant 1 with the D4 inlays.
                // Other values draw nothing but still flag the slant.
                if (Map1Properties.slantDesign[k] == 0) {
                    // On-screen position of the slant box's top-left, which is where the
                    // origin-based outline and the inlays are placed.
                    float actualSlantX = slantRectStartingPoints[backLayerNo][k][0] - actualSTX;
                    float actualSlantY = slantRectStartingPoints[backLayerNo][k][1] - actualSTY;
                    // The shared path is shifted to this slant's position, drawn and shifted back
                    // at the end of the branch. Without the shift back, each offset would add to
                    // the next one and the outline would drift further on every call.
                    mapDesignPath1[backLayerNo][0].offset(actualSlantX, actualSlantY);
                    //actual design of the floor
                    canvas.drawPath(mapDesignPath1[backLayerNo][0], mapPaint1);
                    //drawing design div elements
                    for (int j = 0; j < 5; j++) {
                        // Inlays are placed from the slant box's top-left with the D3 offsets, on
                        // top of the filled outline.
                        canvas.drawRect(actualSlantX + rectStartingPointsForD3[backLayerNo][j][0],
                                actualSlantY + rectStartingPointsForD3[backLayerNo][j][1],
                                actualSlantX + rectEndingPointsForD3[backLayerNo][j][0],
                                actualSlantY + rectEndingPointsForD3[backLayerNo][j][1], mapPaint11);
                    }
                    // Restores the path to its origin-based position for the next slant or the
                    // next call.
                    mapDesignPath1[backLayerNo][0].offset(-actualSlantX, -actualSlantY);
                } else if (Map1Properties.slantDesign[k] == 1) {
                    float actualSlantX = slantRectStartingPoints[backLayerNo][k][0] - actualSTX;
                    float actualSlantY = slantRectStartingPoints[backLayerNo][k][1] - actualSTY;
                    mapDesignPath1[backLayerNo][1].offset(actualSlantX, actualSlantY);
                    //actual design of the floor
                    canvas.drawPath(mapDesignPath1[backLayerNo][1], mapPaint1);
                    //drawing design div elements
                    for (int j = 0; j < 5; j++) {
                        // Design 1 slants use the D4 inlay offsets in the same way.
                        canvas.drawRect(actualSlantX + rectStartingPointsForD4[backLayerNo][j][0],
                                actualSlantY + rectStartingPointsForD4[backLayerNo][j][1],
                                actualSlantX + rectEndingPointsForD4[backLayerNo][j][0],
                                actualSlantY + rectEndingPointsForD4[backLayerNo][j][1], mapPaint11);
                    }
                    mapDesignPath1[backLayerNo][1].offset(-actualSlantX, -actualSlantY);

                }
                // Flagged so character collision and throwable bounces take this slant into
                // account.
                isSlantOnScreen[k] = true;
            }
        }
    }

    /**
     * Advances the character one step. The horizontal step comes from stick input and posture, the
     * vertical step from the jump arc or vehicle input. The step is clipped against on-screen
     * blocks, then on-screen slants, in world units, and position, motion and the on-surface flag
     * are written back. It relies on drawBackLayer having flagged the shapes near the character.
     */
    @Override
    public void correctCharacterPosition(MainCharacter cd, int elapsed, GamePad joystick) {
        // The elapsed time is scaled so 330 becomes one unit. For example, elapsed 33 gives 0.1, so
        // directionX 1 while standing moves 1080/5*0.1 = 21 px after truncation.
        double deltaSeconds = (double) elapsed / 330f;
        long currentTime;
        double gravityJumpTime;

        // While grounded the arc clock is pinned to now, so walking off an edge starts the fall
        // from zero air time. In the air, the clock counts milliseconds since the last contact.
        if (cd.isOnSurface) {
            lastTime = System.currentTimeMillis();
            currentTime = 0L;
        } else {
            currentTime = System.currentTimeMillis() - lastTime;
        }
        // Arc time in 33 ms ticks: 330 ms in the air gives 10 ticks.
        gravityJumpTime = (double) currentTime / 33;
        final float CHAR_WIDTH = cd.getCharacterWidth();
        final float CHAR_HEIGHT = cd.getCharacterHeight();
        // Position and far edges before this frame's movement
        final float startX = cd.getPositionX(), startY = cd.getPositionY();
        // Right and bottom edges before moving. The block tests compare the old edges with the new
        // ones, so a block crossed during this step is still caught.
        final float startRight = startX + CHAR_WIDTH, startBottom = startY + CHAR_HEIGHT;
        float currentXDirection = startX, currentYDirection = startY,
                newXDirection, newYDirection, xPosition;

        // isOnSurface starts false and turns true only if a landing is found. That value is what
        // gets written back to the character at the end.
        boolean isOnVehicle = cd.isOnVehicle, isOnSurface = false;

        // A jump from the ground sets the upward speed to 30 if the stick also points up, 20
        // otherwise. It clears the request and starts the arc at tick 1, so the first step already
        // moves up.
        if (cd.isJumped && cd.isOnSurface) {
            if (cd.getDirectionY() < 0) {
                VELOCITY_Y_G = -30f;
            } else {
                VELOCITY_Y_G = -20f;
            }
            cd.isJumped = false;
            gravityJumpTime = 1;
        }

        // An isNadeJump request uses the speed stored by setVelocityY and likewise starts the arc
        // at tick 1, whether the character is airborne or not.
        if (isNadeJump) {
            isNadeJump = false;
            gravityJumpTime = 1;
        }

        // Horizontal speed in world units per deltaSeconds unit: the stick value times 1080,
        // divided by 15 when prone, 10 when crouched or 5 when standing. A full stick of 1 gives
        // 72, 108 or 216.
        float horizontalMovement = (cd.getDirectionX() * 1080f),
                temp, verticalMovement;

        if (cd.isProne) {
            horizontalMovement /= 15;
        } else if (cd.isCrouch) {
            horizontalMovement /= 10;
        } else {
            horizontalMovement /= 5;
        }
        temp = directionY;
        // Displacement along the arc at the current tick is v*t + g*t*t/2, truncated toward zero;
        // the step is its change since the last call. With v = -20 and g = 1, tick 1 gives -19
        // (from -19.5) and tick 2 gives -38, so the character rises 19 and then 19 more. The arc
        // peaks at tick 20 (-200) and returns to 0 at tick 40.
        directionY = (int) (VELOCITY_Y_G * gravityJumpTime + 0.5 * GRAVITY_Y * gravityJumpTime * gravityJumpTime);
        verticalMovement = directionY - temp;
        // A zero step becomes a 2-unit push down, so a grounded character keeps pressing into the
        // floor and the landing test runs on every call. Downward steps above MAX_VELOCITY are
        // capped at 50 units, which limits the player's fall speed as well as a bot's.
        if (verticalMovement == 0) {
            verticalMovement = 2 * GRAVITY_Y;
        } else if (verticalMovement > MAX_VELOCITY) {
            verticalMovement = MAX_VELOCITY;
        }

        // On a vehicle gravity is dropped. The arc clock and speed reset on every call, and the
        // vertical step follows the stick the same way the horizontal one does: stick times 1080
        // times deltaSeconds over 5, truncated.
        if (isOnVehicle) {
            lastTime = System.currentTimeMillis();
            VELOCITY_Y_G = 0f;
            verticalMovement = (int) (cd.getDirectionY() * 1080f * deltaSeconds / 5d);
        }

        // Tentative new top-left. The horizontal step is cut to whole units before it is added,
        // and the collision passes below may pull the position back.
        currentXDirection = (currentXDirection + (int) (horizontalMovement * deltaSeconds));
        currentYDirection = (currentYDirection + verticalMovement);

        // Tentative right and bottom edges. Every correction below keeps them in step with the
        // top-left.
        newXDirection = (currentXDirection + CHAR_WIDTH);
        newYDirection = (currentYDirection + CHAR_HEIGHT);

        /** Collision Detection **/

        if (horizontalMovement > 0) {
            // Moving right: for each flagged block that overlaps the character's old vertical
            // span, a left face lying between the old right edge and the new one stops the
            // character one unit short of it. newXDirection shrinks with every stop, so a later
            // block only wins if its face is nearer and the closest wall decides.
            for (int rect = 0; rect < rectLength; rect++) {
                if (isRectOnScreen[rect]) {
                    boolean CBA, DCB, CDA, BAD;
                    // Together the four tests say the old span from startY to startBottom overlaps
                    // the block's y range. Either one of the character's edges lies inside the
                    // block's range, or one of the block's edges lies inside the character's span.
                    CBA = (Map1Properties.rectStartingPoints[rect][1] <= startY
                            && Map1Properties.rectEndingPoints[rect][1] >= startY);

                    DCB = (Map1Properties.rectStartingPoints[rect][1] <= startBottom
                            && Map1Properties.rectEndingPoints[rect][1] >= startBottom);

                    CDA = (startY <= Map1Properties.rectStartingPoints[rect][1]
                            && startBottom >= Map1Properties.rectStartingPoints[rect][1]);
                    BAD = (startY <= Map1Properties.rectEndingPoints[rect][1]
                            && startBottom >= Map1Properties.rectEndingPoints[rect][1]);

                    boolean triangleCheck = (CBA || DCB || CDA || BAD);
                    if (triangleCheck) {
                        // Example: the old right edge is at 990, the new one at 1010 and a block
                        // face at 1000. The face is crossed, so the right edge becomes 999 and the
                        // left edge 999 minus the width.
                        if (!(Map1Properties.rectStartingPoints[rect][0] >= startRight
                                && Map1Properties.rectStartingPoints[rect][0] <= newXDirection)) {
                            continue;
                        }
                        newXDirection = Map1Properties.rectStartingPoints[rect][0] - 1;
                        currentXDirection = newXDirection - CHAR_WIDTH;
                    }
                }
            }
        } else if (horizontalMovement < 0) {

            // Moving left mirrors the rightward case with the block's right face, checked between
            // the new left edge and the old one. The nearest face again wins because
            // currentXDirection moves with every stop.
            for (int rect = 0; rect < rectLength; rect++) {
                if (isRectOnScreen[rect]) {
                    boolean ABC, BCD, DAB;
                    ABC = (Map1Properties.rectEndingPoints[rect][1] >= startY
                            && Map1Properties.rectStartingPoints[rect][1] <= startY);

                    BCD = (Map1Properties.rectEndingPoints[rect][1] >= startBottom
                            && Map1Properties.rectStartingPoints[rect][1] <= startBottom);

                    DAB = (startBottom >= Map1Properties.rectEndingPoints[rect][1]
                            && startY <= Map1Properties.rectEndingPoints[rect][1]);

                    boolean ADC = (startBottom >= Map1Properties.rectStartingPoints[rect][1]
                            && startY <= Map1Properties.rectStartingPoints[rect][1]);

                    boolean triangleCheck = (ABC || BCD || DAB || ADC);

                    if (triangleCheck) {
                        // Example: a face at 500 with the left edge moving from 510 to 490 puts
                        // the left edge at 501.
                        if (Map1Properties.rectEndingPoints[rect][0] <= startX
                                && Map1Properties.rectEndingPoints[rect][0] >= currentXDirection) {
                            currentXDirection = Map1Properties.rectEndingPoints[rect][0] + 1;
                            newXDirection = currentXDirection + CHAR_WIDTH;
                        }
                    }
                }
            }
        }
        // Right edge after the horizontal correction. The vertical tests use the corrected span,
        // so a character stopped at a wall does not land on the block beyond it.
        xPosition = currentXDirection + CHAR_WIDTH;
        // Falling: among flagged blocks overlapping the corrected horizontal span, a top face
        // between the old bottom and the new bottom is a floor. The bottom lands one unit above
        // it, the arc resets and the character is marked as on a surface. The highest crossed
        // floor wins.
        if (verticalMovement > 0) {
            for (int rect = 0; rect < rectLength; rect++) {
                if (isRectOnScreen[rect]) {
                    // Four overlap tests on x, in the same pattern as the y tests of the
                    // horizontal pass; a block that fails all four is skipped.
                    if (!((Map1Properties.rectStartingPoints[rect][0] <= currentXDirection
                            && Map1Properties.rectEndingPoints[rect][0] >= currentXDirection)
                            || (Map1Properties.rectStartingPoints[rect][0] <= xPosition
                            && Map1Properties.rectEndingPoints[rect][0] >= xPosition)
                            || (currentXDirection <= Map1Properties.rectStartingPoints[rect][0]
                            && xPosition >= Map1Properties.rectStartingPoints[rect][0])
                            || (currentXDirection <= Map1Properties.rectEndingPoints[rect][0]
                            && xPosition >= Map1Properties.rectEndingPoints[rect][0]))) {
                        continue;
                    } else {
                        // Example: old bottom at 1998, a step of 10 and a block top at 2000. The
                        // top lies within 1998 to 2008, so the bottom becomes 1999.
                        if (!(Map1Properties.rectStartingPoints[rect][1] >= startBottom
                                && Map1Properties.rectStartingPoints[rect][1] <= newYDirection)) {
                            continue;
                        }
                        newYDirection = Map1Properties.rectStartingPoints[rect][1] - 1;
                        currentYDirection = newYDirection - CHAR_HEIGHT;
                        gravityJumpTimeReset();
                        isOnSurface = true;
                    }
                }
            }

        } else if (verticalMovement < 0) {
            // Rising: a block's bottom face crossed between the new top and the old top stops the
            // head one unit below it and resets the arc, so the next call starts a fall from rest.
            // This does not mark a surface.
            for (int rect = 0; rect < rectLength; rect++) {
                if (isRectOnScreen[rect]) {
                    if (!((Map1Properties.rectEndingPoints[rect][0] >= currentXDirection
                            && Map1Properties.rectStartingPoints[rect][0] <= currentXDirection)
                            || (Map1Properties.rectEndingPoints[rect][0] >= xPosition
                            && Map1Properties.rectStartingPoints[rect][0] <= xPosition)
                            || (currentXDirection <= Map1Properties.rectEndingPoints[rect][0]
                            && xPosition >= Map1Properties.rectEndingPoints[rect][0])
                            || (xPosition >= Map1Properties.rectStartingPoints[rect][0]
                            && currentXDirection <= Map1Properties.rectStartingPoints[rect][0]))) {
                        continue;
                    } else {
                        // Example: top moving from 1510 to 1495 under a bottom face at 1500 ends
                        // with the top at 1501.
                        if (Map1Properties.rectEndingPoints[rect][1] <= startY
                                && Map1Properties.rectEndingPoints[rect][1] >= currentYDirection) {
                            currentYDirection = Map1Properties.rectEndingPoints[rect][1] + 1;
                            newYDirection = currentYDirection + CHAR_HEIGHT;
                            gravityJumpTimeReset();
                        }
                    }
                }
            }
        }
        // Position before this call's move; the motion written at the end is measured from it.
        final float preX = cd.getPositionX();
        /********* Slants Detection *********/

        for (int i = 0; i < slantLength; i++) {
            // Slant pass over flagged slants, using the results of the block pass. The comparisons
            // treat corner 0 as the slant's leftmost point, corner 1 as its top, corner 2 as its
            // rightmost and corner 3 as its bottom, with y growing downward. Edges 0-1 and 1-2 are
            // the walkable top faces; 2-3 and 3-0 form the underside.
            if (isSlantOnScreen[i]) {
                // A slant is examined only if a left or right edge of the character falls within
                // its box on x and a top or bottom edge falls within it on y.
                if (((currentXDirection >= Map1Properties.slantRectStartingPoints[i][0]
                        && currentXDirection <= Map1Properties.slantRectEndingPoints[i][0])
                        || (newXDirection >= Map1Properties.slantRectStartingPoints[i][0]
                        && newXDirection <= Map1Properties.slantRectEndingPoints[i][0]))
                        && ((currentYDirection >= Map1Properties.slantRectStartingPoints[i][1]
                        && currentYDirection <= Map1Properties.slantRectEndingPoints[i][1])
                        || (newYDirection >= Map1Properties.slantRectStartingPoints[i][1]
                        && newYDirection <= Map1Properties.slantRectEndingPoints[i][1]))) {

                    // Branches are tried in order and only the first match applies. Here the
                    // character's height spans the left corner while its right edge is short of
                    // the top corner's x. It has walked into the left point, so its right edge is
                    // held one unit left of corner 0.
                    if (currentYDirection <= Map1Properties.slantPoints[i][0][1]
                            && newYDirection >= Map1Properties.slantPoints[i][0][1]
                            && newXDirection < Map1Properties.slantPoints[i][1][0]) {

                        newXDirection = Map1Properties.slantPoints[i][0][0] - 1;
                        currentXDirection = newXDirection - CHAR_WIDTH;

                    } else if (currentYDirection <= Map1Properties.slantPoints[i][2][1]
                            && newYDirection >= Map1Properties.slantPoints[i][2][1]
                            && currentXDirection > Map1Properties.slantPoints[i][1][0]) {

                        // Right corner met from the right: the left edge is held one unit past
                        // corner 2.
                        currentXDirection = Map1Properties.slantPoints[i][2][0] + 1;
                        newXDirection = currentXDirection + CHAR_WIDTH;

                    } else if (currentXDirection <= Map1Properties.slantPoints[i][1][0]
                            && newXDirection >= Map1Properties.slantPoints[i][1][0]
                            && newYDirection < Map1Properties.slantPoints[i][2][1]) {

                        // The character straddles the top corner's x with its bottom above the
                        // right corner's height, so it rests on the peak. Its bottom sits one unit
                        // above corner 1 and it counts as grounded.
                        newYDirection = Map1Properties.slantPoints[i][1][1] - 1;
                        currentYDirection = newYDirection - CHAR_HEIGHT;
                        gravityJumpTimeReset();
                        isOnSurface = true;

                    } else if (currentXDirection <= Map1Properties.slantPoints[i][3][0]
                            && newXDirection >= Map1Properties.slantPoints[i][3][0] && currentYDirection > Map1Properties.slantPoints[i][2][1]) {

                        // The character straddles the bottom corner's x with its top below the
                        // right corner's height, so it hit the lowest point from beneath. Its top
                        // goes one unit below corner 3 and the arc resets, but it does not count
                        // as grounded.
                        currentYDirection = Map1Properties.slantPoints[i][3][1] + 1;
                        newYDirection = currentYDirection + CHAR_HEIGHT;
                        gravityJumpTimeReset();

                    } else if (newXDirection >= Map1Properties.slantPoints[i][0][0]
                            && newXDirection <= Map1Properties.slantPoints[i][1][0]
                            && newYDirection <= Map1Properties.slantPoints[i][0][1]
                            && newYDirection >= Map1Properties.slantPoints[i][1][1] &&
                            ((newYDirection - Map1Properties.slantPoints[i][0][1])
                                    * (Map1Properties.slantPoints[i][1][0] - Map1Properties.slantPoints[i][0][0])
                                    >= (Map1Properties.slantPoints[i][1][1] - Map1Properties.slantPoints[i][0][1])
                                    * (newXDirection - Map1Properties.slantPoints[i][0][0]))) {
                        // The bottom-right corner is on or under face 0-1; the cross-multiplied
                        // test avoids dividing by the face's run. The bottom is lifted onto the
                        // face at that x by linear interpolation. Example: corners (0, 100) and
                        // (100, 0) with the bottom-right at (50, 60): -40 * 100 >= -100 * 50
                        // holds, and the bottom becomes 100 - 100 * 50 / 100 = 50.
                        newYDirection = Map1Properties.slantPoints[i][0][1] + (
                                (Map1Properties.slantPoints[i][1][1] - Map1Properties.slantPoints[i][0][1])
                                        * (newXDirection - Map1Properties.slantPoints[i][0][0]))
                                / (Map1Properties.slantPoints[i][1][0] - Map1Properties.slantPoints[i][0][0]);

                        currentYDirection = newYDirection - CHAR_HEIGHT;
                        gravityJumpTimeReset();
                        currentXDirection = newXDirection - CHAR_WIDTH;
                        isOnSurface = true;

                    } else if (currentXDirection >= Map1Properties.slantPoints[i][1][0]
                            && currentXDirection <= Map1Properties.slantPoints[i][2][0]
                            && newYDirection <= Map1Properties.slantPoints[i][2][1]
                            && newYDirection >= Map1Properties.slantPoints[i][1][1] &&
                            ((newYDirection - Map1Properties.slantPoints[i][1][1])
                                    * (Map1Properties.slantPoints[i][2][0] - Map1Properties.slantPoints[i][1][0])
                                    >= (Map1Properties.slantPoints[i][2][1] - Map1Properties.slantPoints[i][1][1])
                                    * (currentXDirection - Map1Properties.slantPoints[i][1][0]))) {
                        // Same lift for face 1-2, using the bottom-left corner because on a face
                        // descending to the right that corner touches first. The bottom is placed
                        // on the face at the left edge's x.
                        newYDirection = Map1Properties.slantPoints[i][1][1] + (
                                (Map1Properties.slantPoints[i][2][1] - Map1Properties.slantPoints[i][1][1])
                                        * (currentXDirection - Map1Properties.slantPoints[i][1][0]))
                                / (Map1Properties.slantPoints[i][2][0] - Map1Properties.slantPoints[i][1][0]);

                        newXDirection = currentXDirection + CHAR_WIDTH;
                        gravityJumpTimeReset();
                        currentYDirection = newYDirection - CHAR_HEIGHT;
                        isOnSurface = true;

                    } else if (currentXDirection >= Map1Properties.slantPoints[i][3][0]
                            && currentXDirection <= Map1Properties.slantPoints[i][2][0]
                            && currentYDirection <= Map1Properties.slantPoints[i][3][1]
                            && currentYDirection >= Map1Properties.slantPoints[i][2][1] &&
                            ((currentYDirection - Map1Properties.slantPoints[i][2][1])
                                    * (Map1Properties.slantPoints[i][3][0] - Map1Properties.slantPoints[i][2][0])
                                    >= (Map1Properties.slantPoints[i][3][1] - Map1Properties.slantPoints[i][2][1])
                                    * (currentXDirection - Map1Properties.slantPoints[i][2][0]))) {

                        // The top-left corner is inside the underside near face 2-3. It is moved
                        // to the nearest point on that edge's line, then one more unit on each
                        // axis.
                        final float X1 = Map1Properties.slantPoints[i][2][0];
                        final float Y1 = Map1Properties.slantPoints[i][2][1];
                        final float X2 = Map1Properties.slantPoints[i][3][0];
                        final float Y2 = Map1Properties.slantPoints[i][3][1];

                        // Project the top-left corner onto the slant edge
                        final float cross = X1 * Y2 - X2 * Y1;
                        // dy and dx are the edge's rise and run. cross is the constant in dy*x -
                        // dx*y = cross, which every point on the edge's line satisfies.
                        final float dy = Y2 - Y1;
                        final float dx = X2 - X1;
                        final float scaledY = currentYDirection * dy;
                        // newY, and the x below, give the foot of the perpendicular from the
                        // top-left corner. Example with corners (200, 100) and (100, 200) and the
                        // corner at (120, 120): dx = -100, dy = 100, cross = 30000. Then newY =
                        // (1200000 - 1200000 + 3000000) / 20000 = 150 and x = 150, so the corner
                        // ends at (151, 151).
                        final float newY = (scaledY * dy + currentXDirection * dy * dx - cross * dx)
                                / (dy * dy + dx * dx);

                        // x follows from the foot being perpendicular to the edge: (x - px) * dx +
                        // (y - py) * dy = 0, solved for x. The edge needs a non-zero run for this
                        // division.
                        currentXDirection = (scaledY + currentXDirection * dx - dy * newY) / dx + 1;
                        currentYDirection = newY + 1;
                        newXDirection = currentXDirection + CHAR_WIDTH;
                        newYDirection = currentYDirection + CHAR_HEIGHT;

                    } else if (newXDirection >= Map1Properties.slantPoints[i][0][0]
                            && newXDirection <= Map1Properties.slantPoints[i][3][0]
                            && currentYDirection <= Map1Properties.slantPoints[i][3][1]
                            && currentYDirection >= Map1Properties.slantPoints[i][0][1] &&
                            ((currentYDirection - Map1Properties.slantPoints[i][3][1])
                                    * (Map1Properties.slantPoints[i][0][0] - Map1Properties.slantPoints[i][3][0])
                                    >= (Map1Properties.slantPoints[i][0][1] - Map1Properties.slantPoints[i][3][1])
                                    * (newXDirection - Map1Properties.slantPoints[i][3][0]))) {

                        // Mirror case for face 3-0 with the top-right corner. The corner is
                        // projected onto that edge's line, then pulled one unit back in x and
                        // pushed one unit down in y.
                        final float X1 = Map1Properties.slantPoints[i][3][0];
                        final float Y1 = Map1Properties.slantPoints[i][3][1];
                        final float X2 = Map1Properties.slantPoints[i][0][0];
                        final float Y2 = Map1Properties.slantPoints[i][0][1];

                        // Project the top-right corner onto the slant edge
                        final float cross = X1 * Y2 - X2 * Y1;
                        final float dy = Y2 - Y1;
                        final float dx = X2 - X1;
                        final float scaledY = currentYDirection * dy;
                        // Same perpendicular-foot formula as above, applied to the right edge and
                        // the edge from corner 3 to corner 0.
                        final float newY = (scaledY * dy + newXDirection * dy * dx - cross * dx)
                                / (dy * dy + dx * dx);

                        // The projected x of the top-right corner minus one, so the corner sits
                        // just left of the face; the left edge then follows from the width.
                        newXDirection = (scaledY + newXDirection * dx - dy * newY) / dx - 1;
                        currentYDirection = newY + 1;
                        currentXDirection = newXDirection - CHAR_WIDTH;
                        newYDirection = currentYDirection + CHAR_HEIGHT;
                    }
                }
            }
        }

        // Motion is the distance actually moved after all corrections. It can differ in sign from
        // the stick input when a wall or slope pushed back.
        cd.motionDirectionX = (currentXDirection - preX);
        cd.motionDirectionY = (currentYDirection - cd.getPositionY());

        // Positions are stored truncated to ints, so fractions of a unit, such as the half unit
        // from a slope interpolation, are dropped on every call.
        cd.setPositionX((int) currentXDirection);
        cd.setPositionY((int) currentYDirection);

        // Only a landing on a block top, a slant face or the slant peak sets the flag. A side stop
        // or head bump leaves it false, so the next call counts air time.
        cd.isOnSurface = (isOnSurface);
    }

    /**
     * Camera x origin left by the latest drawBackLayer call, in that layer's pixels; 0 before the
     * first call.
     */
    @Override
    public float getStartingX() {
        return actualSTX;
    }

    /**
     * Camera y origin, same rules as getStartingX.
     */
    @Override
    public float getStartingY() {
        return actualSTY;
    }

    /**
     * Clears every on-screen flag. It runs at construction and at the start of each drawBackLayer,
     * so collision only uses what the current call drew.
     */
    private void setBooleans() {
        for (int rect = 0; rect < rectLength; rect++) {
            isRectOnScreen[rect] = (false);
        }
        for (int slant = 0; slant < slantLength; slant++) {
            isSlantOnScreen[slant] = (false);
        }
    }

    /**
     * Ends the current arc. The previous displacement and the start speed go to 0 and the clock
     * restarts, so the next step is the 2-unit gravity push and any fall starts from rest.
     */
    private void gravityJumpTimeReset() {
        directionY = VELOCITY_Y_G = 0f;
        lastTime = System.currentTimeMillis();
    }

    /* Map Specific Methods */

    @Override
    public synchronized boolean canUndoCrouch(MainCharacter cd) {
        // Synchronized on the map, so posture checks run one at a time. Standing up is allowed
        // when a full-height box is clear of every flagged block and slant. The box runs from x to
        // x plus the width, and from a third of the real height above the current top down by the
        // real height. With top 1000 and real height 300 it spans y 900 to 1200. The helper's
        // result is returned as is, so true means free.
        float A1 = cd.getPositionX();
        float B1 = cd.getPositionX() + cd.getCharacterWidth();
        float A2 = cd.getPositionY() - cd.getRealCharacterHeight() / 3;
        float B2 = cd.getPositionY() - cd.getRealCharacterHeight() / 3;
        float C2 = cd.getPositionY() - cd.getRealCharacterHeight() / 3 + cd.getRealCharacterHeight();
        float D1 = A1;
        float D2 = cd.getPositionY() - cd.getRealCharacterHeight() / 3;
        return isPointRestricted(A1, A2, B1, B2, B1, C2, D1, D2);
    }

    /**
     * Checks the box the character would fill lying down. proneDistance is the real height minus
     * the real width. The box top is the current top plus proneDistance, raised by a third of the
     * real height when crouched, and the box is the character's width tall. Facing left it starts
     * proneDistance left of x and ends at the real right edge; facing right it starts at x and is
     * the real height long. With a real size of 100 by 300 and top 1000, the top is 1200.
     */
    @Override
    public synchronized boolean canProne(MainCharacter cd, boolean isLeft) {
        float proneDistance = cd.getRealCharacterHeight() - cd.getRealCharacterWidth();
        float X1 = (cd.isCrouch) ?
                (cd.getPositionY() + proneDistance) - cd.getRealCharacterHeight() / 3 :
                (cd.getPositionY() + proneDistance);
        float Y1 = X1 + cd.getCharacterWidth();
        // Aiming left, the prone box extends leftward by proneDistance from the current x.
        float X2 = (isLeft) ? cd.getPositionX() - proneDistance : cd.getPositionX() + cd.getRealCharacterHeight();
        float X3 = (isLeft) ?
                cd.getPositionX() + cd.getRealCharacterWidth() :
                cd.getPositionX() + cd.getRealCharacterHeight();
        float X4 = (isLeft) ? cd.getPositionX() - proneDistance : cd.getPositionX();
        // Argument order: the third pair is the box's bottom-right corner and the fourth its
        // top-left, which the block test reads. The first two pairs feed the slant tests.
        return isPointRestricted(X2, X1, X2, Y1, X3, Y1, X4, X1);
    }

    /**
     * Reverse of canProne: the standing box is the real width wide. It runs from proneDistance
     * above the current top (a third of the real height lower when crouched) down to the current
     * top plus the real width, the bottom of the lying body. Facing left it starts proneDistance
     * right of x. With proneDistance 200, real width 100 and top 1200, the box spans y 1000 to
     * 1300.
     */
    @Override
    public synchronized boolean canUndoProne(MainCharacter cd, boolean isLeft) {
        float proneDistance = cd.getRealCharacterHeight() - cd.getRealCharacterWidth();
        float X1 = (cd.isCrouch) ?
                (cd.getPositionY() - proneDistance) + cd.getRealCharacterHeight() / 3 :
                (cd.getPositionY() - proneDistance);
        float Y1 = (isLeft) ? cd.getPositionX() + proneDistance : cd.getPositionX();
        float X3 = (isLeft) ? cd.getPositionX() + cd.getRealCharacterHeight() :
                cd.getPositionX() + cd.getRealCharacterWidth();
        float X2 = Y1 + cd.getRealCharacterWidth();
        float X4 = Y1;
        float Y2 = cd.getPositionY() + cd.getRealCharacterWidth();
        // Same argument layout as canProne: the box runs from (Y1, X1) to (X3, Y2).
        return isPointRestricted(Y1, X1, X2, X1, X3, Y2, X4, X1);
    }

    /**
     * Returns false as soon as the probe box hits flagged geometry, and true when nothing is hit.
     * The block test treats (playerX, playerY) as the bottom-right and (coordinatePlayerX,
     * coordinatePlayerY) as the top-left. The slant tests treat (playerPreviousX, playerPreviousY)
     * as the top-left and (x, y) as the bottom-right, following the slant pass of
     * correctCharacterPosition. Unflagged shapes are ignored.
     */
    private boolean isPointRestricted(float playerPreviousX, float playerPreviousY, float x, float y, float playerX, float playerY, float coordinatePlayerX, float coordinatePlayerY) {
        // A block is skipped only when it lies wholly right of, left of, below or above the box.
        // Any other position, including edges that only touch, counts as a hit.
        for (int i = 0; i < rectLength; i++) {
            //only checking loaded rectangles
            if (!isRectOnScreen[i])
                continue;
            //check if player is approaching a rect
            if (Map1Properties.rectStartingPoints[i][0] > playerX ||
                    coordinatePlayerX > Map1Properties.rectEndingPoints[i][0] ||
                    Map1Properties.rectStartingPoints[i][1] > playerY ||
                    coordinatePlayerY > Map1Properties.rectEndingPoints[i][1])
                continue;
            return false;
        }
        // A slant is examined only if one of the two probe points lies inside its box on both
        // axes.
        for (int i = 0; i < slantLength; i++) {
            //only checking loaded Slants
            if (!isSlantOnScreen[i])
                continue;
            //check if player is approaching a slant
            int oneX = playerPreviousX >= Map1Properties.slantRectStartingPoints[i][0] && playerPreviousX <= Map1Properties.slantRectEndingPoints[i][0] ? 1 : 0;
            int twoX = x >= Map1Properties.slantRectStartingPoints[i][0] && x <= Map1Properties.slantRectEndingPoints[i][0] ? 1 : 0;
            int oneY = playerPreviousY >= Map1Properties.slantRectStartingPoints[i][1] && playerPreviousY <= Map1Properties.slantRectEndingPoints[i][1] ? 1 : 0;
            int twoY = y >= Map1Properties.slantRectStartingPoints[i][1] && y <= Map1Properties.slantRectEndingPoints[i][1] ? 1 : 0;
            if ((oneX == 0 || oneY == 0) && (twoX == 0 || twoY == 0))
                continue;
            //check clock wise and anti-clockwise movement for two dots on cut line
            if (playerPreviousY <= Map1Properties.slantPoints[i][0][1] && y >= Map1Properties.slantPoints[i][0][1] && x < Map1Properties.slantPoints[i][1][0])
                return false;
            // Right-corner test. With the left-corner test above and the peak and bottom tests
            // below, it follows the corner branches of correctCharacterPosition, except that a
            // match here blocks instead of moving anything.
            if (playerPreviousY <= Map1Properties.slantPoints[i][2][1] && y >= Map1Properties.slantPoints[i][2][1] && playerPreviousX > Map1Properties.slantPoints[i][1][0])
                return false;
            if (playerPreviousX <= Map1Properties.slantPoints[i][1][0] && x >= Map1Properties.slantPoints[i][1][0] && y < Map1Properties.slantPoints[i][2][1])
                return false;
            if (playerPreviousX <= Map1Properties.slantPoints[i][3][0] && x >= Map1Properties.slantPoints[i][3][0] && playerPreviousY > Map1Properties.slantPoints[i][2][1])
                return false;
            //check clock wise and anti-clockwise movement for one dot on the cut line
            if (x >= Map1Properties.slantPoints[i][0][0] && x <= Map1Properties.slantPoints[i][1][0] &&
                    y <= Map1Properties.slantPoints[i][0][1] && y >= Map1Properties.slantPoints[i][1][1] &&
                    (y - Map1Properties.slantPoints[i][0][1]) * (Map1Properties.slantPoints[i][1][0] - Map1Properties.slantPoints[i][0][0]) >= (Map1Properties.slantPoints[i][1][1] - Map1Properties.slantPoints[i][0][1]) * (x - Map1Properties.slantPoints[i][0][0]))
                return false;
            // Face tests in the same order as the character's slant pass: face 0-1 with the
            // bottom-right point (x, y) just above, face 1-2 here with the bottom-left point, face
            // 2-3 with the top-left and face 3-0 with the top-right point (x, playerPreviousY).
            if (playerPreviousX >= Map1Properties.slantPoints[i][1][0] && playerPreviousX <= Map1Properties.slantPoints[i][2][0] &&
                    y <= Map1Properties.slantPoints[i][2][1] && y >= Map1Properties.slantPoints[i][1][1] &&
                    (y - Map1Properties.slantPoints[i][1][1]) * (Map1Properties.slantPoints[i][2][0] - Map1Properties.slantPoints[i][1][0]) >= (Map1Properties.slantPoints[i][2][1] - Map1Properties.slantPoints[i][1][1]) * (playerPreviousX - Map1Properties.slantPoints[i][1][0]))
                return false;
            if (playerPreviousX >= Map1Properties.slantPoints[i][3][0] && playerPreviousX <= Map1Properties.slantPoints[i][2][0] &&
                    playerPreviousY <= Map1Properties.slantPoints[i][3][1] && playerPreviousY >= Map1Properties.slantPoints[i][2][1] &&
                    (playerPreviousY - Map1Properties.slantPoints[i][2][1]) * (Map1Properties.slantPoints[i][3][0] - Map1Properties.slantPoints[i][2][0]) >= (Map1Properties.slantPoints[i][3][1] - Map1Properties.slantPoints[i][2][1]) * (playerPreviousX - Map1Properties.slantPoints[i][2][0]))
                return false;
            if (x >= Map1Properties.slantPoints[i][0][0] && x <= Map1Properties.slantPoints[i][3][0] &&
                    playerPreviousY <= Map1Properties.slantPoints[i][3][1] && playerPreviousY >= Map1Properties.slantPoints[i][0][1] &&
                    (playerPreviousY - Map1Properties.slantPoints[i][3][1]) * (Map1Properties.slantPoints[i][0][0] - Map1Properties.slantPoints[i][3][0]) >= (Map1Properties.slantPoints[i][0][1] - Map1Properties.slantPoints[i][3][1]) * (x - Map1Properties.slantPoints[i][3][0]))
                return false;
        }
        // Reaching here means no flagged shape touched the box.
        return true;
    }

    /**
     * Cuts a bullet's segment back to the first wall it meets. Each block, then each slant edge,
     * that touches the segment's current bounding box and crosses the segment pulls the end point
     * back. All shapes are checked, flagged or not, and only b.endingX and b.endingY change.
     */
    @Override
    public void bulletCorrection(Bullet b) {
        //only checking for rectangles that are colliding with the bullet
        float coordinateBulletStartingX = b.startingX, coordinateBulletStartingY = b.startingY, coordinateBulletEndingX = b.endingX, coordinateBulletEndingY = b.endingY;
        // Bounding box of the segment, refreshed after every cut so later shapes are tested
        // against the shorter segment.
        float minX = Math.min(coordinateBulletStartingX, coordinateBulletEndingX), minY = Math.min(coordinateBulletStartingY, coordinateBulletEndingY), maxX = Math.max(coordinateBulletStartingX, coordinateBulletEndingX), maxY = Math.max(coordinateBulletStartingY, coordinateBulletEndingY);
        for (int i = 0; i < rectLength; i++) {
            //rectangle collision detection for bullet
            int xOne = Map1Properties.rectStartingPoints[i][0] <= minX && Map1Properties.rectEndingPoints[i][0] >= minX ? 1 : 0;
            int xTwo = Map1Properties.rectStartingPoints[i][0] <= maxX && Map1Properties.rectStartingPoints[i][0] >= minX ? 1 : 0;
            int yOne = Map1Properties.rectStartingPoints[i][1] <= minY && Map1Properties.rectEndingPoints[i][1] >= minY ? 1 : 0;
            int yTwo = Map1Properties.rectStartingPoints[i][1] <= maxY && Map1Properties.rectStartingPoints[i][1] >= minY ? 1 : 0;
            // A block is considered when the x ranges overlap, meaning the box's left end is
            // inside the block or the block's left face is inside the box, and the y ranges
            // overlap in the same way.
            if ((xOne == 0 && xTwo == 0) || (yOne == 0 && yTwo == 0))
                continue;

            //bullet direction before this rectangle changes the ending point
            double deltaX = coordinateBulletEndingX - coordinateBulletStartingX, deltaY = coordinateBulletEndingY - coordinateBulletStartingY;

            //Intersection point
            if (coordinateBulletEndingY - coordinateBulletStartingY == 0) {
                //intersection point when horizontal line
                if (coordinateBulletEndingX - coordinateBulletStartingX > 0) {
                    // A horizontal shot moving right, at a height inside the block, ends on the
                    // block's left face; the leftward case below ends on the right face. Faces are
                    // truncated to whole units.
                    if (coordinateBulletStartingY >= Map1Properties.rectStartingPoints[i][1] && coordinateBulletStartingY <= Map1Properties.rectEndingPoints[i][1]) {
                        //left edge collision
                        coordinateBulletEndingX = (int) Map1Properties.rectStartingPoints[i][0];
                        minX = Math.min(coordinateBulletStartingX, coordinateBulletEndingX);
                        maxX = Math.max(coordinateBulletStartingX, coordinateBulletEndingX);
                    }
                } else {
                    if (coordinateBulletStartingY >= Map1Properties.rectStartingPoints[i][1] && coordinateBulletStartingY <= Map1Properties.rectEndingPoints[i][1]) {
                        //right edge collision;
                        coordinateBulletEndingX = (int) Map1Properties.rectEndingPoints[i][0];
                        minX = Math.min(coordinateBulletStartingX, coordinateBulletEndingX);
                        maxX = Math.max(coordinateBulletStartingX, coordinateBulletEndingX);
                    }
                }

            } else if (coordinateBulletEndingX - coordinateBulletStartingX == 0) {
                //intersection point when vertical line
                if (coordinateBulletEndingY - coordinateBulletStartingY > 0) {
                    // A vertical shot with y growing ends on the block's top face; one with y
                    // shrinking ends on its bottom face.
                    if (coordinateBulletStartingX >= Map1Properties.rectStartingPoints[i][0] && coordinateBulletStartingX <= Map1Properties.rectEndingPoints[i][0]) {
                        //up edge collision
                        coordinateBulletEndingY = (int) Map1Properties.rectStartingPoints[i][1];
                        minY = Math.min(coordinateBulletStartingY, coordinateBulletEndingY);
                        maxY = Math.max(coordinateBulletStartingY, coordinateBulletEndingY);
                    }
                } else {
                    if (coordinateBulletStartingX >= Map1Properties.rectStartingPoints[i][0] && coordinateBulletStartingX <= Map1Properties.rectEndingPoints[i][0]) {
                        //down edge collision;
                        coordinateBulletEndingY = (int) Map1Properties.rectEndingPoints[i][1];
                        minY = Math.min(coordinateBulletStartingY, coordinateBulletEndingY);
                        maxY = Math.max(coordinateBulletStartingY, coordinateBulletEndingY);
                    }
                }
            } else {
                // A diagonal shot is tested against the two faces it can enter. Moving right, that
                // is the left face, then the bottom face when y shrinks or the top face when y
                // grows. A face is crossed when (Py - Sy) * dx - (Px - Sx) * dy has opposite
                // signs, or a zero, at its two corners, meaning they lie on different sides of the
                // bullet's line.
                if (coordinateBulletEndingX - coordinateBulletStartingX > 0) {
                    //right direction bullet
                    if (coordinateBulletEndingY - coordinateBulletStartingY < 0) {
                        //moving up
                        //checking for left edge if line hits the topRightPoint
                        if (((Map1Properties.rectStartingPoints[i][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.rectStartingPoints[i][0] - coordinateBulletStartingX) * deltaY) * ((Map1Properties.rectEndingPoints[i][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.rectStartingPoints[i][0] - coordinateBulletStartingX) * deltaY) <= 0) {
                            //left edge
                            coordinateBulletEndingX = (int) Map1Properties.rectStartingPoints[i][0];
                            // Example: a shot from (0, 0) toward (100, -100) and a left face at x
                            // = 50 from y = -80 to -20. The corners give -3000 and 3000, so the
                            // face is hit and the end becomes (50, (int) (-100 * 50 / 100)) = (50,
                            // -50).
                            coordinateBulletEndingY = (int) (deltaY * (coordinateBulletEndingX - coordinateBulletStartingX) / deltaX) + coordinateBulletStartingY;
                            minX = Math.min(coordinateBulletStartingX, coordinateBulletEndingX);
                            minY = Math.min(coordinateBulletStartingY, coordinateBulletEndingY);
                            maxX = Math.max(coordinateBulletStartingX, coordinateBulletEndingX);
                            maxY = Math.max(coordinateBulletStartingY, coordinateBulletEndingY);
                        }
                        //checking for bottom edge if line hits the topRightPoint
                        else if (((Map1Properties.rectEndingPoints[i][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.rectStartingPoints[i][0] - coordinateBulletStartingX) * deltaY) * ((Map1Properties.rectEndingPoints[i][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.rectEndingPoints[i][0] - coordinateBulletStartingX) * deltaY) <= 0) {
                            //bottom edge
                            coordinateBulletEndingY = (int) Map1Properties.rectEndingPoints[i][1];
                            // Otherwise, if the bottom face is crossed, y is set to that face and
                            // x follows from the bullet's line.
                            coordinateBulletEndingX = (int) (deltaX * (coordinateBulletEndingY - coordinateBulletStartingY) / deltaY) + coordinateBulletStartingX;
                            minX = Math.min(coordinateBulletStartingX, coordinateBulletEndingX);
                            minY = Math.min(coordinateBulletStartingY, coordinateBulletEndingY);
                            maxX = Math.max(coordinateBulletStartingX, coordinateBulletEndingX);
                            maxY = Math.max(coordinateBulletStartingY, coordinateBulletEndingY);
                        }
                    } else {
                        //moving down
                        //checking for left edge if line hits the bottomRightPoint
                        if (((Map1Properties.rectStartingPoints[i][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.rectStartingPoints[i][0] - coordinateBulletStartingX) * deltaY) * ((Map1Properties.rectEndingPoints[i][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.rectStartingPoints[i][0] - coordinateBulletStartingX) * deltaY) <= 0) {
                            //left edge
                            coordinateBulletEndingX = (int) Map1Properties.rectStartingPoints[i][0];
                            // With y growing the left face is again tried first, then the top
                            // face.
                            coordinateBulletEndingY = coordinateBulletStartingY + (int) (deltaY * (coordinateBulletEndingX - coordinateBulletStartingX) / deltaX);
                            minX = Math.min(coordinateBulletStartingX, coordinateBulletEndingX);
                            minY = Math.min(coordinateBulletStartingY, coordinateBulletEndingY);
                            maxX = Math.max(coordinateBulletStartingX, coordinateBulletEndingX);
                            maxY = Math.max(coordinateBulletStartingY, coordinateBulletEndingY);
                        }
                        //checking for top edge if line hits the bottomRightPoint
                        else if (((Map1Properties.rectStartingPoints[i][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.rectStartingPoints[i][0] - coordinateBulletStartingX) * deltaY) * ((Map1Properties.rectStartingPoints[i][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.rectEndingPoints[i][0] - coordinateBulletStartingX) * deltaY) <= 0) {
                            //top edge
                            coordinateBulletEndingY = (int) Map1Properties.rectStartingPoints[i][1];
                            // Top face hit: y snaps to the top and x follows from the line.
                            coordinateBulletEndingX = (int) (deltaX * (coordinateBulletEndingY - coordinateBulletStartingY) / deltaY) + coordinateBulletStartingX;
                            minX = Math.min(coordinateBulletStartingX, coordinateBulletEndingX);
                            minY = Math.min(coordinateBulletStartingY, coordinateBulletEndingY);
                            maxX = Math.max(coordinateBulletStartingX, coordinateBulletEndingX);
                            maxY = Math.max(coordinateBulletStartingY, coordinateBulletEndingY);
                        }
                    }
                } else {
                    //left direction bullet
                    if (coordinateBulletEndingY - coordinateBulletStartingY < 0) {
                        //moving up
                        //checking for right edge if line hits the topLeftPoint
                        if (((Map1Properties.rectStartingPoints[i][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.rectEndingPoints[i][0] - coordinateBulletStartingX) * deltaY) * ((Map1Properties.rectEndingPoints[i][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.rectEndingPoints[i][0] - coordinateBulletStartingX) * deltaY) <= 0) {
                            //right edge
                            coordinateBulletEndingX = (int) Map1Properties.rectEndingPoints[i][0];
                            // Moving left, the right face replaces the left face in the same
                            // tests.
                            coordinateBulletEndingY = coordinateBulletStartingY + (int) (deltaY * (coordinateBulletEndingX - coordinateBulletStartingX) / deltaX);
                            minX = Math.min(coordinateBulletStartingX, coordinateBulletEndingX);
                            minY = Math.min(coordinateBulletStartingY, coordinateBulletEndingY);
                            maxX = Math.max(coordinateBulletStartingX, coordinateBulletEndingX);
                            maxY = Math.max(coordinateBulletStartingY, coordinateBulletEndingY);
                        }
                        //checking for bottom edge if line hits the topLeftPoint
                        else if (((Map1Properties.rectEndingPoints[i][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.rectStartingPoints[i][0] - coordinateBulletStartingX) * deltaY) * ((Map1Properties.rectEndingPoints[i][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.rectEndingPoints[i][0] - coordinateBulletStartingX) * deltaY) <= 0) {
                            //bottom edge
                            coordinateBulletEndingY = (int) Map1Properties.rectEndingPoints[i][1];
                            // Bottom face for a leftward shot with y shrinking.
                            coordinateBulletEndingX = (int) (deltaX * (coordinateBulletEndingY - coordinateBulletStartingY) / deltaY) + coordinateBulletStartingX;
                            minX = Math.min(coordinateBulletStartingX, coordinateBulletEndingX);
                            minY = Math.min(coordinateBulletStartingY, coordinateBulletEndingY);
                            maxX = Math.max(coordinateBulletStartingX, coordinateBulletEndingX);
                            maxY = Math.max(coordinateBulletStartingY, coordinateBulletEndingY);
                        }
                    } else {
                        //moving down
                        //checking for right edge if line hits the bottomLeftPoint
                        if (((Map1Properties.rectStartingPoints[i][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.rectEndingPoints[i][0] - coordinateBulletStartingX) * deltaY) * ((Map1Properties.rectEndingPoints[i][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.rectEndingPoints[i][0] - coordinateBulletStartingX) * deltaY) <= 0) {
                            //right edge
                            coordinateBulletEndingX = (int) Map1Properties.rectEndingPoints[i][0];
                            // Right face for a leftward shot with y growing.
                            coordinateBulletEndingY = (int) (deltaY * (coordinateBulletEndingX - coordinateBulletStartingX) / deltaX) + coordinateBulletStartingY;
                            minX = Math.min(coordinateBulletStartingX, coordinateBulletEndingX);
                            minY = Math.min(coordinateBulletStartingY, coordinateBulletEndingY);
                            maxX = Math.max(coordinateBulletStartingX, coordinateBulletEndingX);
                            maxY = Math.max(coordinateBulletStartingY, coordinateBulletEndingY);
                        }
                        //checking for top edge if line hits the bottomLeftPoint
                        else if (((Map1Properties.rectStartingPoints[i][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.rectStartingPoints[i][0] - coordinateBulletStartingX) * deltaY) * ((Map1Properties.rectStartingPoints[i][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.rectEndingPoints[i][0] - coordinateBulletStartingX) * deltaY) <= 0) {
                            //top edge
                            coordinateBulletEndingY = (int) Map1Properties.rectStartingPoints[i][1];
                            // Top face for a leftward shot with y growing.
                            coordinateBulletEndingX = (int) (deltaX * (coordinateBulletEndingY - coordinateBulletStartingY) / deltaY) + coordinateBulletStartingX;
                            minX = Math.min(coordinateBulletStartingX, coordinateBulletEndingX);
                            minY = Math.min(coordinateBulletStartingY, coordinateBulletEndingY);
                            maxX = Math.max(coordinateBulletStartingX, coordinateBulletEndingX);
                            maxY = Math.max(coordinateBulletStartingY, coordinateBulletEndingY);
                        }
                    }
                }
            }
        }
        // Slant pass. The slant's box must touch the segment's current bounding box, then each of
        // its four edges is tried.
        for (int i = 0; i < slantLength; i++) {
            //rectangle collision detection with lines only
            int xOne = Map1Properties.slantRectStartingPoints[i][0] <= minX && Map1Properties.slantRectEndingPoints[i][0] >= minX ? 1 : 0;
            int xTwo = Map1Properties.slantRectStartingPoints[i][0] <= maxX && Map1Properties.slantRectStartingPoints[i][0] >= minX ? 1 : 0;
            int yOne = Map1Properties.slantRectStartingPoints[i][1] <= minY && Map1Properties.slantRectEndingPoints[i][1] >= minY ? 1 : 0;
            int yTwo = Map1Properties.slantRectStartingPoints[i][1] <= maxY && Map1Properties.slantRectStartingPoints[i][1] >= minY ? 1 : 0;
            if ((xOne == 0 && xTwo == 0) || (yOne == 0 && yTwo == 0))
                continue;

            //line to line to intersection
            for (int j = 0; j < 4; j++) {
                // Direction is recomputed for each edge because an earlier edge may already have
                // shortened the segment.
                double deltaX = coordinateBulletEndingX - coordinateBulletStartingX, deltaY = coordinateBulletEndingY - coordinateBulletStartingY;
                //skip edges whose end points lie on the same side of the bullet line
                if (((Map1Properties.slantPoints[i][j][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.slantPoints[i][j][0] - coordinateBulletStartingX) * deltaY) * ((Map1Properties.slantPoints[i][(j + 1) % 4][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.slantPoints[i][(j + 1) % 4][0] - coordinateBulletStartingX) * deltaY) > 0)
                    continue;
                // The bullet and the edge go to Calculation.lineLineIntersection as integer
                // points, so the cut point has whole-unit coordinates.
                Point collision = Calculation.lineLineIntersection(new Point((int) coordinateBulletStartingX, (int) coordinateBulletStartingY), new Point((int) coordinateBulletEndingX, (int) coordinateBulletEndingY), new Point((int) Map1Properties.slantPoints[i][j][0], (int) Map1Properties.slantPoints[i][j][1]), new Point((int) Map1Properties.slantPoints[i][(j + 1) % 4][0], (int) Map1Properties.slantPoints[i][(j + 1) % 4][1]));
                // A result with both coordinates at Integer.MAX_VALUE is taken as no intersection.
                if (collision.x == Integer.MAX_VALUE && collision.y == Integer.MAX_VALUE)
                    continue;
                // Intersections behind the start on either axis are dropped, so a cut only happens
                // ahead of the bullet.
                if ((collision.x - coordinateBulletStartingX) * (coordinateBulletEndingX - coordinateBulletStartingX) < 0 || (collision.y - coordinateBulletStartingY) * (coordinateBulletEndingY - coordinateBulletStartingY) < 0)
                    continue;
                // The cut is kept only if the hit is strictly closer than the current end. Squared
                // distances are compared, which avoids a square root.
                if (((collision.x - coordinateBulletStartingX) * (collision.x - coordinateBulletStartingX) + (collision.y - coordinateBulletStartingY) * (collision.y - coordinateBulletStartingY)) < ((coordinateBulletEndingX - coordinateBulletStartingX) * (coordinateBulletEndingX - coordinateBulletStartingX) + (coordinateBulletEndingY - coordinateBulletStartingY) * (coordinateBulletEndingY - coordinateBulletStartingY))) {
                    coordinateBulletEndingX = collision.x;
                    coordinateBulletEndingY = collision.y;
                    minX = Math.min(coordinateBulletStartingX, coordinateBulletEndingX);
                    minY = Math.min(coordinateBulletStartingY, coordinateBulletEndingY);
                    maxX = Math.max(coordinateBulletStartingX, coordinateBulletEndingX);
                    maxY = Math.max(coordinateBulletStartingY, coordinateBulletEndingY);
                }
            }
        }
        // Only the end point is written back; the start never moves.
        b.endingX = coordinateBulletEndingX;
        b.endingY = coordinateBulletEndingY;
    }

    /**
     * Bounces a thrown object off the map for one step. For a molotov whose speed changed, it also
     * drops the object onto the surface below. Grenades, smoke, poison gas and missiles take the
     * first branch; other types apart from molotov are left untouched. Block bounces check every
     * block, while slant bounces check only flagged slants.
     */
    @Override
    public void throwableCorrection(Base base) {
        if (base.getType() == Base.GRANADE ||
                base.getType() == Base.SMOKE ||
                base.getType() == Base.POISON_GAS ||
                base.getType() == Base.MISSILE) {

            // The next position is one step of the current speed ahead. A bounce replaces the
            // speed and recomputes it.
            float xSpeed = base.getXSpeed();
            float ySpeed = base.getYSpeed();
            float x = base.getX();
            float y = base.getY();

            float nextX = x + xSpeed;
            float nextY = y + ySpeed;

            // Moving right: a block whose y range contains the object's height, with its left face
            // between x and nextX, reverses the x speed at a quarter of its size. Later blocks are
            // tested against the updated nextX.
            if (xSpeed > 0) {
                for (int j = 0; j < rectLength; j++) {
                    boolean z1 = (Map1Properties.rectStartingPoints[j][1] <= y && Map1Properties.rectEndingPoints[j][1] >= y)
                            || (Map1Properties.rectStartingPoints[j][1] <= y && Map1Properties.rectEndingPoints[j][1] >= y);
                    boolean z2 = (y <= Map1Properties.rectStartingPoints[j][1] && y >= Map1Properties.rectStartingPoints[j][1])
                            || (y <= Map1Properties.rectEndingPoints[j][1] && y >= Map1Properties.rectEndingPoints[j][1]);
                    if (z1 || z2) {
                        // Example: x = 990 with xSpeed 20 reaches 1010, past a face at 1000. The
                        // speed becomes -5 and nextX becomes 985.
                        if (Map1Properties.rectStartingPoints[j][0] >= x && Map1Properties.rectStartingPoints[j][0] <= nextX) {
                            xSpeed = -0.25f * xSpeed;
                            nextX = x + xSpeed;
                        }
                    }
                }
            } else if (xSpeed < 0) {
                for (int j = 0; j < rectLength; j++) {
                    boolean z1 = (Map1Properties.rectEndingPoints[j][1] >= y && Map1Properties.rectStartingPoints[j][1] <= y)
                            || (Map1Properties.rectEndingPoints[j][1] >= y && Map1Properties.rectStartingPoints[j][1] <= y);
                    boolean z2 = (y >= Map1Properties.rectEndingPoints[j][1] && y <= Map1Properties.rectEndingPoints[j][1])
                            || (y >= Map1Properties.rectStartingPoints[j][1] && y <= Map1Properties.rectStartingPoints[j][1]);
                    if (z1 || z2) {
                        // Moving left, the block's right face between nextX and x reverses the
                        // speed the same way: -20 becomes 5.
                        if (Map1Properties.rectEndingPoints[j][0] <= x && Map1Properties.rectEndingPoints[j][0] >= nextX) {
                            xSpeed = -0.25f * xSpeed;
                            nextX = x + xSpeed;
                        }
                    }
                }
            }
            // Same rule vertically, using the object's x against the block's x range. A top face
            // crossed while falling, or a bottom face while rising, flips the y speed at a
            // quarter, so falling at 12 turns into rising at 3.
            if (ySpeed > 0) {
                for (int j = 0; j < rectLength; j++) {
                    boolean z1 = (Map1Properties.rectStartingPoints[j][0] <= x && Map1Properties.rectEndingPoints[j][0] >= x)
                            || (Map1Properties.rectStartingPoints[j][0] <= x && Map1Properties.rectEndingPoints[j][0] >= x);
                    boolean z2 = (x <= Map1Properties.rectStartingPoints[j][0] && x >= Map1Properties.rectStartingPoints[j][0])
                            || (x <= Map1Properties.rectEndingPoints[j][0] && x >= Map1Properties.rectEndingPoints[j][0]);
                    if (z1 || z2) {
                        if (Map1Properties.rectStartingPoints[j][1] >= y && Map1Properties.rectStartingPoints[j][1] <= nextY) {
                            ySpeed = -0.25f * ySpeed;
                            nextY = y + ySpeed;
                        }
                    }
                }
            } else if (ySpeed < 0) {
                // Rising: a bottom face between nextY and y flips the y speed the same way.
                for (int j = 0; j < rectLength; j++) {
                    boolean z1 = (Map1Properties.rectEndingPoints[j][0] >= x && Map1Properties.rectStartingPoints[j][0] <= x)
                            || (Map1Properties.rectEndingPoints[j][0] >= x && Map1Properties.rectStartingPoints[j][0] <= x);
                    boolean z2 = (x >= Map1Properties.rectEndingPoints[j][0] && x <= Map1Properties.rectEndingPoints[j][0])
                            || (x >= Map1Properties.rectStartingPoints[j][0] && x <= Map1Properties.rectStartingPoints[j][0]);
                    if (z1 || z2) {
                        if (Map1Properties.rectEndingPoints[j][1] <= y && Map1Properties.rectEndingPoints[j][1] >= nextY) {
                            ySpeed = -0.25f * ySpeed;
                            nextY = y + ySpeed;
                        }
                    }
                }
            }
            // Slant bounce, using the next position and only flagged slants whose box contains it.
            // A corner contact flips one axis at a quarter of its speed. A face contact replaces
            // both components with a slide value at half scale. Once one branch matches, the rest
            // are skipped for that slant.
            for (int j = 0; j < slantLength; j++) {
                if (isSlantOnScreen[j]) {
                    boolean z1 = nextX >= Map1Properties.slantRectStartingPoints[j][0] && nextX <= Map1Properties.slantRectEndingPoints[j][0];
                    boolean z2 = nextX >= Map1Properties.slantRectStartingPoints[j][0] && nextX <= Map1Properties.slantRectEndingPoints[j][0];
                    boolean z3 = nextY >= Map1Properties.slantRectStartingPoints[j][1] && nextY <= Map1Properties.slantRectEndingPoints[j][1];
                    boolean z4 = nextY >= Map1Properties.slantRectStartingPoints[j][1] && nextY <= Map1Properties.slantRectEndingPoints[j][1];
                    if ((z1 || z2) && (z3 || z4)) {
                        // A next y exactly at the left or right corner's height, on the matching
                        // side of the peak, counts as hitting that corner side-on and flips the x
                        // speed.
                        if ((nextY <= Map1Properties.slantPoints[j][0][1] && nextY >= Map1Properties.slantPoints[j][0][1]
                                && nextX < Map1Properties.slantPoints[j][1][0]) ||
                                (nextY <= Map1Properties.slantPoints[j][2][1] && nextY >= Map1Properties.slantPoints[j][2][1]
                                        && nextX > Map1Properties.slantPoints[j][1][0])) {
                            xSpeed = -0.25f * xSpeed;
                            nextX = x + xSpeed;
                        } else if ((nextX <= Map1Properties.slantPoints[j][1][0] && nextX >= Map1Properties.slantPoints[j][1][0]
                                && nextY < Map1Properties.slantPoints[j][2][1]) ||
                                (nextX <= Map1Properties.slantPoints[j][3][0] && nextX >= Map1Properties.slantPoints[j][3][0]
                                        && nextY > Map1Properties.slantPoints[j][2][1])) {
                            // A next x exactly at the peak's or the bottom corner's x flips the y
                            // speed.
                            ySpeed = -0.25f * ySpeed;
                            nextY = y + ySpeed;
                        } else if (nextX >= Map1Properties.slantPoints[j][0][0] && nextX <= Map1Properties.slantPoints[j][1][0]
                                && nextY <= Map1Properties.slantPoints[j][0][1] && nextY >= Map1Properties.slantPoints[j][1][1]
                                && (nextY - Map1Properties.slantPoints[j][0][1]) * (Map1Properties.slantPoints[j][1][0] - Map1Properties.slantPoints[j][0][0]) >= (Map1Properties.slantPoints[j][1][1] - Map1Properties.slantPoints[j][0][1]) * (nextX - Map1Properties.slantPoints[j][0][0])) {
                            // Face 0-1, with (h, k) the edge vector from corner 1 to corner 0.
                            // Example with corners (0, 100) and (100, 0), so h = -100 and k = 100,
                            // and speed (10, 20): cross = -3000, dot = 1000, projectedLength =
                            // (1000 - 3000) / (-100 - 100) = 10. The new speed is (5, -20).
                            float h = Map1Properties.slantPoints[j][0][0] - Map1Properties.slantPoints[j][1][0];
                            float k = Map1Properties.slantPoints[j][0][1] - Map1Properties.slantPoints[j][1][1];
                            float crossproduct = ySpeed * h - xSpeed * k;
                            float dotproduct = xSpeed * h + ySpeed * k;
                            float projectedLength = (dotproduct - crossproduct * k / h) / (h + k * k / h);
                            xSpeed = 0.5f * projectedLength;
                            ySpeed = 0.5f * (projectedLength * k - crossproduct) / h;
                            nextX = x + xSpeed;
                            nextY = y + ySpeed;
                        } else if (nextX >= Map1Properties.slantPoints[j][1][0] && nextX <= Map1Properties.slantPoints[j][2][0]
                                && nextY <= Map1Properties.slantPoints[j][2][1] && nextY >= Map1Properties.slantPoints[j][1][1]
                                && (nextY - Map1Properties.slantPoints[j][1][1]) * (Map1Properties.slantPoints[j][2][0] - Map1Properties.slantPoints[j][1][0]) >= (Map1Properties.slantPoints[j][2][1] - Map1Properties.slantPoints[j][1][1]) * (nextX - Map1Properties.slantPoints[j][1][0])) {
                            // Face 1-2: the same computation with the vector from corner 2 to
                            // corner 1.
                            float h = Map1Properties.slantPoints[j][1][0] - Map1Properties.slantPoints[j][2][0];
                            float k = Map1Properties.slantPoints[j][1][1] - Map1Properties.slantPoints[j][2][1];
                            float crossproduct = ySpeed * h - xSpeed * k;
                            float dotproduct = xSpeed * h + ySpeed * k;
                            float projectedLength = (dotproduct - crossproduct * k / h) / (h + k * k / h);
                            xSpeed = 0.5f * projectedLength;
                            ySpeed = 0.5f * (projectedLength * k - crossproduct) / h;
                            nextX = x + xSpeed;
                            nextY = y + ySpeed;
                        } else if (nextX >= Map1Properties.slantPoints[j][3][0] && nextX <= Map1Properties.slantPoints[j][2][0]
                                && nextY <= Map1Properties.slantPoints[j][3][1] && nextY >= Map1Properties.slantPoints[j][2][1]
                                && (nextY - Map1Properties.slantPoints[j][2][1]) * (Map1Properties.slantPoints[j][3][0] - Map1Properties.slantPoints[j][2][0]) >= (Map1Properties.slantPoints[j][3][1] - Map1Properties.slantPoints[j][2][1]) * (nextX - Map1Properties.slantPoints[j][2][0])) {
                            // Face 2-3: the vector from corner 3 to corner 2.
                            float h = Map1Properties.slantPoints[j][2][0] - Map1Properties.slantPoints[j][3][0];
                            float k = Map1Properties.slantPoints[j][2][1] - Map1Properties.slantPoints[j][3][1];
                            float crossproduct = ySpeed * h - xSpeed * k;
                            float dotproduct = xSpeed * h + ySpeed * k;
                            float projectedLength = (dotproduct - crossproduct * k / h) / (h + k * k / h);
                            xSpeed = 0.5f * projectedLength;
                            ySpeed = 0.5f * (projectedLength * k - crossproduct) / h;
                            nextX = x + xSpeed;
                            nextY = y + ySpeed;
                        } else if (nextX >= Map1Properties.slantPoints[j][0][0] && nextX <= Map1Properties.slantPoints[j][3][0]
                                && nextY <= Map1Properties.slantPoints[j][3][1] && nextY >= Map1Properties.slantPoints[j][0][1]
                                && (nextY - Map1Properties.slantPoints[j][3][1]) * (Map1Properties.slantPoints[j][0][0] - Map1Properties.slantPoints[j][3][0]) >= (Map1Properties.slantPoints[j][0][1] - Map1Properties.slantPoints[j][3][1]) * (nextX - Map1Properties.slantPoints[j][3][0])) {
                            // Face 3-0: the vector from corner 0 to corner 3.
                            float h = Map1Properties.slantPoints[j][3][0] - Map1Properties.slantPoints[j][0][0];
                            float k = Map1Properties.slantPoints[j][3][1] - Map1Properties.slantPoints[j][0][1];
                            float crossproduct = ySpeed * h - xSpeed * k;
                            float dotproduct = xSpeed * h + ySpeed * k;
                            float projectedLength = (dotproduct - crossproduct * k / h) / (h + k * k / h);
                            xSpeed = 0.5f * projectedLength;
                            ySpeed = 0.5f * (projectedLength * k - crossproduct) / h;
                            nextY = y + ySpeed;
                            nextX = x + xSpeed;
                        }
                    }
                }
            }
            // Hands back the possibly changed speed, passing mainActivity along to setSpeed.
            base.setSpeed(xSpeed, ySpeed, mainActivity);
        } else if (base.getType() == Base.MOLOTOV) {
            // Molotovs use the same block and slant bounce code, then settle onto the ground below
            // if their speed changed.
            float xSpeed = base.getXSpeed();
            float ySpeed = base.getYSpeed();
            float x = base.getX();
            float y = base.getY();
            float nextX = x + xSpeed;
            float nextY = y + ySpeed;

            if (xSpeed > 0) {
                for (int j = 0; j < rectLength; j++) {
                    boolean z1 = (Map1Properties.rectStartingPoints[j][1] <= y && Map1Properties.rectEndingPoints[j][1] >= y)
                            || (Map1Properties.rectStartingPoints[j][1] <= y && Map1Properties.rectEndingPoints[j][1] >= y);
                    boolean z2 = (y <= Map1Properties.rectStartingPoints[j][1] && y >= Map1Properties.rectStartingPoints[j][1])
                            || (y <= Map1Properties.rectEndingPoints[j][1] && y >= Map1Properties.rectEndingPoints[j][1]);
                    if (z1 || z2) {
                        if (Map1Properties.rectStartingPoints[j][0] >= x && Map1Properties.rectStartingPoints[j][0] <= nextX) {
                            xSpeed = -0.25f * xSpeed;
                            nextX = x + xSpeed;
                        }
                    }
                }
            } else if (xSpeed < 0) {
                for (int j = 0; j < rectLength; j++) {
                    boolean z1 = (Map1Properties.rectEndingPoints[j][1] >= y && Map1Properties.rectStartingPoints[j][1] <= y)
                            || (Map1Properties.rectEndingPoints[j][1] >= y && Map1Properties.rectStartingPoints[j][1] <= y);
                    boolean z2 = (y >= Map1Properties.rectEndingPoints[j][1] && y <= Map1Properties.rectEndingPoints[j][1])
                            || (y >= Map1Properties.rectStartingPoints[j][1] && y <= Map1Properties.rectStartingPoints[j][1]);
                    if (z1 || z2) {
                        if (Map1Properties.rectEndingPoints[j][0] <= x && Map1Properties.rectEndingPoints[j][0] >= nextX) {
                            xSpeed = -0.25f * xSpeed;
                            nextX = x + xSpeed;
                        }
                    }
                }
            }
            if (ySpeed > 0) {
                for (int j = 0; j < rectLength; j++) {
                    boolean z1 = (Map1Properties.rectStartingPoints[j][0] <= x && Map1Properties.rectEndingPoints[j][0] >= x)
                            || (Map1Properties.rectStartingPoints[j][0] <= x && Map1Properties.rectEndingPoints[j][0] >= x);
                    boolean z2 = (x <= Map1Properties.rectStartingPoints[j][0] && x >= Map1Properties.rectStartingPoints[j][0])
                            || (x <= Map1Properties.rectEndingPoints[j][0] && x >= Map1Properties.rectEndingPoints[j][0]);
                    if (z1 || z2) {
                        if (Map1Properties.rectStartingPoints[j][1] >= y && Map1Properties.rectStartingPoints[j][1] <= nextY) {
                            ySpeed = -0.25f * ySpeed;
                            nextY = y + ySpeed;
                        }
                    }
                }
            } else if (ySpeed < 0) {
                for (int j = 0; j < rectLength; j++) {
                    boolean z1 = (Map1Properties.rectEndingPoints[j][0] >= x && Map1Properties.rectStartingPoints[j][0] <= x)
                            || (Map1Properties.rectEndingPoints[j][0] >= x && Map1Properties.rectStartingPoints[j][0] <= x);
                    boolean z2 = (x >= Map1Properties.rectEndingPoints[j][0] && x <= Map1Properties.rectEndingPoints[j][0])
                            || (x >= Map1Properties.rectStartingPoints[j][0] && x <= Map1Properties.rectStartingPoints[j][0]);
                    if (z1 || z2) {
                        if (Map1Properties.rectEndingPoints[j][1] <= y && Map1Properties.rectEndingPoints[j][1] >= nextY) {
                            ySpeed = -0.25f * ySpeed;
                            nextY = y + ySpeed;
                        }
                    }
                }
            }
            for (int j = 0; j < slantLength; j++) {
                if (isSlantOnScreen[j]) {
                    boolean z1 = nextX >= Map1Properties.slantRectStartingPoints[j][0] && nextX <= Map1Properties.slantRectEndingPoints[j][0];
                    boolean z2 = nextX >= Map1Properties.slantRectStartingPoints[j][0] && nextX <= Map1Properties.slantRectEndingPoints[j][0];
                    boolean z3 = nextY >= Map1Properties.slantRectStartingPoints[j][1] && nextY <= Map1Properties.slantRectEndingPoints[j][1];
                    boolean z4 = nextY >= Map1Properties.slantRectStartingPoints[j][1] && nextY <= Map1Properties.slantRectEndingPoints[j][1];
                    if ((z1 || z2) && (z3 || z4)) {
                        if ((nextY <= Map1Properties.slantPoints[j][0][1] && nextY >= Map1Properties.slantPoints[j][0][1]
                                && nextX < Map1Properties.slantPoints[j][1][0]) ||
                                (nextY <= Map1Properties.slantPoints[j][2][1] && nextY >= Map1Properties.slantPoints[j][2][1]
                                        && nextX > Map1Properties.slantPoints[j][1][0])) {
                            xSpeed = -0.25f * xSpeed;
                            nextX = x + xSpeed;
                        } else if ((nextX <= Map1Properties.slantPoints[j][1][0] && nextX >= Map1Properties.slantPoints[j][1][0]
                                && nextY < Map1Properties.slantPoints[j][2][1]) ||
                                (nextX <= Map1Properties.slantPoints[j][3][0] && nextX >= Map1Properties.slantPoints[j][3][0]
                                        && nextY > Map1Properties.slantPoints[j][2][1])) {
                            ySpeed = -0.25f * ySpeed;
                            nextY = y + ySpeed;
                        } else if (nextX >= Map1Properties.slantPoints[j][0][0] && nextX <= Map1Properties.slantPoints[j][1][0]
                                && nextY <= Map1Properties.slantPoints[j][0][1] && nextY >= Map1Properties.slantPoints[j][1][1]
                                && (nextY - Map1Properties.slantPoints[j][0][1]) * (Map1Properties.slantPoints[j][1][0] - Map1Properties.slantPoints[j][0][0]) >= (Map1Properties.slantPoints[j][1][1] - Map1Properties.slantPoints[j][0][1]) * (nextX - Map1Properties.slantPoints[j][0][0])) {
                            float h = Map1Properties.slantPoints[j][0][0] - Map1Properties.slantPoints[j][1][0];
                            float k = Map1Properties.slantPoints[j][0][1] - Map1Properties.slantPoints[j][1][1];
                            float crossproduct = ySpeed * h - xSpeed * k;
                            float dotproduct = xSpeed * h + ySpeed * k;
                            float projectedLength = (dotproduct - crossproduct * k / h) / (h + k * k / h);
                            xSpeed = 0.5f * projectedLength;
                            ySpeed = 0.5f * (projectedLength * k - crossproduct) / h;
                            nextX = x + xSpeed;
                            nextY = y + ySpeed;
                        } else if (nextX >= Map1Properties.slantPoints[j][1][0] && nextX <= Map1Properties.slantPoints[j][2][0]
                                && nextY <= Map1Properties.slantPoints[j][2][1] && nextY >= Map1Properties.slantPoints[j][1][1]
                                && (nextY - Map1Properties.slantPoints[j][1][1]) * (Map1Properties.slantPoints[j][2][0] - Map1Properties.slantPoints[j][1][0]) >= (Map1Properties.slantPoints[j][2][1] - Map1Properties.slantPoints[j][1][1]) * (nextX - Map1Properties.slantPoints[j][1][0])) {
                            float h = Map1Properties.slantPoints[j][1][0] - Map1Properties.slantPoints[j][2][0];
                            float k = Map1Properties.slantPoints[j][1][1] - Map1Properties.slantPoints[j][2][1];
                            float crossproduct = ySpeed * h - xSpeed * k;
                            float dotproduct = xSpeed * h + ySpeed * k;
                            float projectedLength = (dotproduct - crossproduct * k / h) / (h + k * k / h);
                            xSpeed = 0.5f * projectedLength;
                            ySpeed = 0.5f * (projectedLength * k - crossproduct) / h;
                            nextX = x + xSpeed;
                            nextY = y + ySpeed;
                        } else if (nextX >= Map1Properties.slantPoints[j][3][0] && nextX <= Map1Properties.slantPoints[j][2][0]
                                && nextY <= Map1Properties.slantPoints[j][3][1] && nextY >= Map1Properties.slantPoints[j][2][1]
                                && (nextY - Map1Properties.slantPoints[j][2][1]) * (Map1Properties.slantPoints[j][3][0] - Map1Properties.slantPoints[j][2][0]) >= (Map1Properties.slantPoints[j][3][1] - Map1Properties.slantPoints[j][2][1]) * (nextX - Map1Properties.slantPoints[j][2][0])) {
                            float h = Map1Properties.slantPoints[j][2][0] - Map1Properties.slantPoints[j][3][0];
                            float k = Map1Properties.slantPoints[j][2][1] - Map1Properties.slantPoints[j][3][1];
                            float crossproduct = ySpeed * h - xSpeed * k;
                            float dotproduct = xSpeed * h + ySpeed * k;
                            float projectedLength = (dotproduct - crossproduct * k / h) / (h + k * k / h);
                            xSpeed = 0.5f * projectedLength;
                            ySpeed = 0.5f * (projectedLength * k - crossproduct) / h;
                            nextX = x + xSpeed;
                            nextY = y + ySpeed;
                        } else if (nextX >= Map1Properties.slantPoints[j][0][0] && nextX <= Map1Properties.slantPoints[j][3][0]
                                && nextY <= Map1Properties.slantPoints[j][3][1] && nextY >= Map1Properties.slantPoints[j][0][1]
                                && (nextY - Map1Properties.slantPoints[j][3][1]) * (Map1Properties.slantPoints[j][0][0] - Map1Properties.slantPoints[j][3][0]) >= (Map1Properties.slantPoints[j][0][1] - Map1Properties.slantPoints[j][3][1]) * (nextX - Map1Properties.slantPoints[j][3][0])) {
                            float h = Map1Properties.slantPoints[j][3][0] - Map1Properties.slantPoints[j][0][0];
                            float k = Map1Properties.slantPoints[j][3][1] - Map1Properties.slantPoints[j][0][1];
                            float crossproduct = ySpeed * h - xSpeed * k;
                            float dotproduct = xSpeed * h + ySpeed * k;
                            float projectedLength = (dotproduct - crossproduct * k / h) / (h + k * k / h);
                            xSpeed = 0.5f * projectedLength;
                            ySpeed = 0.5f * (projectedLength * k - crossproduct) / h;
                            nextY = y + ySpeed;
                            nextX = x + xSpeed;
                        }
                    }
                }
            }
            base.setSpeed(xSpeed, ySpeed, mainActivity);
            // The drop runs only when the speeds the base now reports differ from the values just
            // passed to setSpeed.
            if (xSpeed != base.getXSpeed() || ySpeed != base.getYSpeed()) {
                // A vertical probe from 20 units above the molotov to 5000 units below it. It is
                // clipped by the same block and slant tests as bulletCorrection, and its end
                // becomes the molotov's new y.
                float checkLenght = 5000f;
                float startPointX = base.getX();
                float startPointY = base.getY() - 20;
                float endPointX = base.getX();
                float endPointY = base.getY() + checkLenght;
                // Bounding box of the probe, refreshed after every cut so later shapes are tested
                // against the shorter probe.
                float temp_startPointX = Math.min(startPointX, endPointX);//the X coordinate of the left
                float temp_startPointY = Math.min(startPointY, endPointY);//the Y coordinate of the up
                float temp_endPointX = Math.max(startPointX, endPointX);//the X coordinate of the right
                float temp_endPointY = Math.max(startPointY, endPointY);//the Y coordinate of the down

                // Block pass over every block whose box meets the probe's current box.
                for (int i = 0; i < rectLength; ++i) {//rectangles
                    boolean z1 = Map1Properties.rectStartingPoints[i][0] <= temp_startPointX && Map1Properties.rectEndingPoints[i][0] >= temp_startPointX;
                    boolean z2 = Map1Properties.rectStartingPoints[i][0] <= temp_endPointX && Map1Properties.rectStartingPoints[i][0] >= temp_startPointX;
                    boolean z3 = Map1Properties.rectStartingPoints[i][1] <= temp_startPointY && Map1Properties.rectEndingPoints[i][1] >= temp_startPointY;
                    boolean z4 = Map1Properties.rectStartingPoints[i][1] <= temp_endPointY && Map1Properties.rectStartingPoints[i][1] >= temp_startPointY;
                    if ((z1 || z2) && (z3 || z4)) {
                        // For the straight-down probe, k is 0 and h is 5020, which takes the k ==
                        // 0, h > 0 branch: a block whose x range contains the probe stops it at
                        // the block's top face. Example: a molotov at y 1000 above a block whose
                        // top is at 1500 gets its probe cut at 1500.
                        double k = endPointX - startPointX;
                        double h = endPointY - startPointY;
                        if (h == 0) {
                            if (k > 0) {
                                if ((startPointY >= Map1Properties.rectStartingPoints[i][1] && startPointY <= Map1Properties.rectEndingPoints[i][1])) {//collision with the starting x edge when moving right
                                    endPointX = (int) (Map1Properties.rectStartingPoints[i][0]);
                                    temp_startPointX = Math.min(startPointX, endPointX);//the X coordinate of the left
                                    temp_endPointX = Math.max(startPointX, endPointX);//the X coordinate of the right
                                }
                            } else {
                                if (startPointY >= Map1Properties.rectStartingPoints[i][1] && startPointY <= Map1Properties.rectEndingPoints[i][1]) {//collision with the ending x edge when moving left
                                    endPointX = (int) (Map1Properties.rectEndingPoints[i][0]);
                                    temp_startPointX = Math.min(startPointX, endPointX);//the X coordinate of the left
                                    temp_endPointX = Math.max(startPointX, endPointX);//the X coordinate of the right
                                }
                            }
                        } else if (k == 0) {
                            if (h > 0) {
                                if (startPointX >= Map1Properties.rectStartingPoints[i][0] && startPointX <= Map1Properties.rectEndingPoints[i][0]) {//collision with the starting y edge when moving towards larger y
                                    endPointY = (int) (Map1Properties.rectStartingPoints[i][1]);
                                    temp_startPointY = Math.min(startPointY, endPointY);//the Y coordinate of the up
                                    temp_endPointY = Math.max(startPointY, endPointY);//the Y coordinate of the down
                                }
                            } else {
                                if (startPointX >= Map1Properties.rectStartingPoints[i][0] && startPointX <= Map1Properties.rectEndingPoints[i][0]) {//collision with the ending y edge when moving towards smaller y
                                    endPointY = (int) (Map1Properties.rectEndingPoints[i][1]);
                                    temp_startPointY = Math.min(startPointY, endPointY);//the Y coordinate of the up
                                    temp_endPointY = Math.max(startPointY, endPointY);//the Y coordinate of the down
                                }
                            }
                        } else {
                            // Diagonal cases follow the same crossing-sign face tests as
                            // bulletCorrection, with h and k as the probe's rise and run.
                            if (k > 0) {//because x can be only either (+)ve or (-)ve so there is no need of (x==0) check
                                if (h < 0) {
                                    if ((h * (Map1Properties.rectStartingPoints[i][0] - startPointX) - k * (Map1Properties.rectStartingPoints[i][1] - startPointY)) * (h * (Map1Properties.rectStartingPoints[i][0] - startPointX) - k * (Map1Properties.rectEndingPoints[i][1] - startPointY)) <= 0) {//collision with the starting x edge
                                        endPointX = (int) (Map1Properties.rectStartingPoints[i][0]);
                                        endPointY = (int) ((double) (endPointX - startPointX) * h / k) + startPointY;
                                        temp_startPointX = Math.min(startPointX, endPointX);//the X coordinate of the left
                                        temp_startPointY = Math.min(startPointY, endPointY);//the Y coordinate of the up
                                        temp_endPointX = Math.max(startPointX, endPointX);//the X coordinate of the right
                                        temp_endPointY = Math.max(startPointY, endPointY);//the Y coordinate of the down
                                    } else if ((h * (Map1Properties.rectStartingPoints[i][0] - startPointX) - k * (Map1Properties.rectEndingPoints[i][1] - startPointY)) * (h * (Map1Properties.rectEndingPoints[i][0] - startPointX) - k * (Map1Properties.rectEndingPoints[i][1] - startPointY)) <= 0) {//collision with the ending y edge
                                        endPointY = (int) (Map1Properties.rectEndingPoints[i][1]);
                                        endPointX = (int) ((double) (endPointY - startPointY) * k / h) + startPointX;
                                        temp_startPointX = Math.min(startPointX, endPointX);//the X coordinate of the left
                                        temp_startPointY = Math.min(startPointY, endPointY);//the Y coordinate of the up
                                        temp_endPointX = Math.max(startPointX, endPointX);//the X coordinate of the right
                                        temp_endPointY = Math.max(startPointY, endPointY);//the Y coordinate of the down
                                    }
                                } else {
                                    if ((h * (Map1Properties.rectStartingPoints[i][0] - startPointX) - k * (Map1Properties.rectStartingPoints[i][1] - startPointY)) * (h * (Map1Properties.rectStartingPoints[i][0] - startPointX) - k * (Map1Properties.rectEndingPoints[i][1] - startPointY)) <= 0) {//collision with the starting x edge
                                        endPointX = (int) (Map1Properties.rectStartingPoints[i][0]);
                                        endPointY = startPointY + (int) ((double) (endPointX - startPointX) * h / k);
                                        temp_startPointX = Math.min(startPointX, endPointX);//the X coordinate of the left
                                        temp_startPointY = Math.min(startPointY, endPointY);//the Y coordinate of the up
                                        temp_endPointX = Math.max(startPointX, endPointX);//the X coordinate of the right
                                        temp_endPointY = Math.max(startPointY, endPointY);//the Y coordinate of the down
                                    } else if ((h * (Map1Properties.rectStartingPoints[i][0] - startPointX) - k * (Map1Properties.rectStartingPoints[i][1] - startPointY)) * (h * (Map1Properties.rectEndingPoints[i][0] - startPointX) - k * (Map1Properties.rectStartingPoints[i][1] - startPointY)) <= 0) {//collision with the starting y edge
                                        endPointY = (int) (Map1Properties.rectStartingPoints[i][1]);
                                        endPointX = (int) ((double) (endPointY - startPointY) * k / h) + startPointX;
                                        temp_startPointX = Math.min(startPointX, endPointX);//the X coordinate of the left
                                        temp_startPointY = Math.min(startPointY, endPointY);//the Y coordinate of the up
                                        temp_endPointX = Math.max(startPointX, endPointX);//the X coordinate of the right
                                        temp_endPointY = Math.max(startPointY, endPointY);//the Y coordinate of the down
                                    }
                                }
                            } else {
                                if (h < 0) {
                                    if ((h * (Map1Properties.rectEndingPoints[i][0] - startPointX) - k * (Map1Properties.rectStartingPoints[i][1] - startPointY)) * (h * (Map1Properties.rectEndingPoints[i][0] - startPointX) - k * (Map1Properties.rectEndingPoints[i][1] - startPointY)) <= 0) {//collision with the ending x edge
                                        endPointX = (int) (Map1Properties.rectEndingPoints[i][0]);
                                        endPointY = startPointY + (int) ((double) (endPointX - startPointX) * h / k);
                                        temp_startPointX = Math.min(startPointX, endPointX);//the X coordinate of the left
                                        temp_startPointY = Math.min(startPointY, endPointY);//the Y coordinate of the up
                                        temp_endPointX = Math.max(startPointX, endPointX);//the X coordinate of the right
                                        temp_endPointY = Math.max(startPointY, endPointY);//the Y coordinate of the down
                                    } else if ((h * (Map1Properties.rectStartingPoints[i][0] - startPointX) - k * (Map1Properties.rectEndingPoints[i][1] - startPointY)) * (h * (Map1Properties.rectEndingPoints[i][0] - startPointX) - k * (Map1Properties.rectEndingPoints[i][1] - startPointY)) <= 0) {//collision with the ending y edge
                                        endPointY = (int) (Map1Properties.rectEndingPoints[i][1]);
                                        endPointX = (int) ((double) (endPointY - startPointY) * k / h) + startPointX;
                                        temp_startPointX = Math.min(startPointX, endPointX);//the X coordinate of the left
                                        temp_startPointY = Math.min(startPointY, endPointY);//the Y coordinate of the up
                                        temp_endPointX = Math.max(startPointX, endPointX);//the X coordinate of the right
                                        temp_endPointY = Math.max(startPointY, endPointY);//the Y coordinate of the down
                                    }
                                } else {
                                    if ((h * (Map1Properties.rectEndingPoints[i][0] - startPointX) - k * (Map1Properties.rectStartingPoints[i][1] - startPointY)) * (h * (Map1Properties.rectEndingPoints[i][0] - startPointX) - k * (Map1Properties.rectEndingPoints[i][1] - startPointY)) <= 0) {//collision with the ending x edge
                                        endPointX = (int) (Map1Properties.rectEndingPoints[i][0]);
                                        endPointY = (int) ((double) (endPointX - startPointX) * h / k) + startPointY;
                                        temp_startPointX = Math.min(startPointX, endPointX);//the X coordinate of the left
                                        temp_startPointY = Math.min(startPointY, endPointY);//the Y coordinate of the up
                                        temp_endPointX = Math.max(startPointX, endPointX);//the X coordinate of the right
                                        temp_endPointY = Math.max(startPointY, endPointY);//the Y coordinate of the down
                                    } else if ((h * (Map1Properties.rectStartingPoints[i][0] - startPointX) - k * (Map1Properties.rectStartingPoints[i][1] - startPointY)) * (h * (Map1Properties.rectEndingPoints[i][0] - startPointX) - k * (Map1Properties.rectStartingPoints[i][1] - startPointY)) <= 0) {//collision with the starting y edge
                                        endPointY = (int) (Map1Properties.rectStartingPoints[i][1]);
                                        endPointX = (int) ((double) (endPointY - startPointY) * k / h) + startPointX;
                                        temp_startPointX = Math.min(startPointX, endPointX);//the X coordinate of the left
                                        temp_startPointY = Math.min(startPointY, endPointY);//the Y coordinate of the up
                                        temp_endPointX = Math.max(startPointX, endPointX);//the X coordinate of the right
                                        temp_endPointY = Math.max(startPointY, endPointY);//the Y coordinate of the down
                                    }
                                }
                            }
                        }
                    }
                }
                // Slant pass: each edge crossing the probe's line shortens the probe to the
                // intersection, if that point lies ahead of the start and nearer than the current
                // end.
                for (int i = 0; i < slantLength; ++i) {//slanted rectangles
                    boolean z1 = Map1Properties.slantRectStartingPoints[i][0] <= temp_startPointX && Map1Properties.slantRectEndingPoints[i][0] >= temp_startPointX;
                    boolean z2 = Map1Properties.slantRectStartingPoints[i][0] <= temp_endPointX && Map1Properties.slantRectStartingPoints[i][0] >= temp_startPointX;
                    boolean z3 = Map1Properties.slantRectStartingPoints[i][1] <= temp_startPointY && Map1Properties.slantRectEndingPoints[i][1] >= temp_startPointY;
                    boolean z4 = Map1Properties.slantRectStartingPoints[i][1] <= temp_endPointY && Map1Properties.slantRectStartingPoints[i][1] >= temp_startPointY;
                    if ((z1 || z2) && (z3 || z4)) {
                        for (int j = 0; j < 4; ++j) {
                            float k = endPointX - startPointX;
                            float h = endPointY - startPointY;
                            // The edge's two corners lie on different sides of the probe's line,
                            // or one lies on it.
                            if (((double) h * (Map1Properties.slantPoints[i][j][0] - startPointX) - (double) k * (Map1Properties.slantPoints[i][j][1] - startPointY)) * ((double) h * (Map1Properties.slantPoints[i][(j + 1) % 4][0] - startPointX) - (double) k * (Map1Properties.slantPoints[i][(j + 1) % 4][1] - startPointY)) <= 0) {//the edge's end points lie on different sides of the line
                                Point collisionEdgeIntersection = Calculation.lineLineIntersection(
                                        new Point((int) startPointX, (int) startPointY),
                                        new Point((int) endPointX, (int) endPointY),
                                        new Point((int) Map1Properties.slantPoints[i][j][0], (int) Map1Properties.slantPoints[i][j][1]),
                                        new Point((int) Map1Properties.slantPoints[i][(j + 1) % 4][0], (int) Map1Properties.slantPoints[i][(j + 1) % 4][1]));
                                // Both coordinates at Integer.MAX_VALUE mean no intersection; any
                                // other point is tested.
                                if (collisionEdgeIntersection.x != Integer.MAX_VALUE || collisionEdgeIntersection.y != Integer.MAX_VALUE) {
                                    // Rejects intersections behind the start on either axis.
                                    if ((collisionEdgeIntersection.x - startPointX) * k >= 0 &&
                                            (collisionEdgeIntersection.y - startPointY) * h >= 0) {
                                        // Accepts only points strictly closer than the current
                                        // end, by squared distance.
                                        if ((collisionEdgeIntersection.x - startPointX) * (collisionEdgeIntersection.x - startPointX) + (collisionEdgeIntersection.y - startPointY) * (collisionEdgeIntersection.y - startPointY) < k * k + h * h) {
                                            endPointY = collisionEdgeIntersection.y;
                                            endPointX = collisionEdgeIntersection.x;
                                            temp_startPointX = Math.min(startPointX, endPointX);//the X coordinate of the left
                                            temp_startPointY = Math.min(startPointY, endPointY);//the Y coordinate of the up
                                            temp_endPointX = Math.max(startPointX, endPointX);//the X coordinate of the right
                                            temp_endPointY = Math.max(startPointY, endPointY);//the Y coordinate of the down
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Only y moves; the molotov keeps its x.
                base.setY(endPointY);
            }
        }
    }

    /**
     * True when the bot's box, widened by 500 world units on every side and scaled to the layer,
     * overlaps the current window. Example with factor 1 on layer 0 and a 1920-pixel screen: a bot
     * at x 5000 that is 100 wide counts for window origins strictly between 2580 and 5600.
     */
    @Override
    public boolean isEnemyVisible(Enemy enemy,int layer,float factor) {
        return (getStartingX() < (enemy.POSITION_X + enemy.getWidth() + 500) * factor / ((float) layer/3+1)
        && getStartingX() + screenWidth > (enemy.POSITION_X - 500) * factor / ((float)layer/3+1)
                && getStartingY() < (enemy.POSITION_Y + enemy.getHeight() + 500) * factor / ((float) layer/3+1)
                && getStartingY() + screenHeight > (enemy.POSITION_Y - 500) * factor / ((float)layer/3+1));
    }

    /**
     * Items store their centre, so the test box is the centre plus or minus half the size, scaled
     * to the layer, with no margin. It is true when that box overlaps the current window.
     */
    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase base, int layer, float factor) {
        return (getStartingX() < (base.getX() + base.getWidth()/2) * factor / ((float) layer/3+1)
                && getStartingX() + screenWidth > (base.getX() - base.getWidth()/2) * factor / ((float)layer/3+1)
                && getStartingY() < (base.getY() + base.getHeight()/2) * factor / ((float) layer/3+1)
                && getStartingY() + screenHeight > (base.getY() - base.getHeight()/2) * factor / ((float)layer/3+1));
    }

    /**
     * Same centre-based test for throwables. An item centred at x 1000 and 60 wide, on layer 3
     * with factor 1, spans 485 to 515 pixels.
     */
    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase base, int layer, float factor) {
        return (getStartingX() < (base.getX() + base.getWidth()/2) * factor / ((float) layer/3+1)
                && getStartingX() + screenWidth > (base.getX() - base.getWidth()/2) * factor / ((float)layer/3+1)
                && getStartingY() < (base.getY() + base.getHeight()/2) * factor / ((float) layer/3+1)
                && getStartingY() + screenHeight > (base.getY() - base.getHeight()/2) * factor / ((float)layer/3+1));
    }

    /**
     * Same test for guns. A gun centred at y 2000 and 40 tall spans 1980 to 2020 pixels on layer 0
     * with factor 1, and 1188 to 1212 with factor 0.6.
     */
    @Override
    public boolean isGunVisible(GunsScreenBase base, int layer, float factor) {
        return (getStartingX() < (base.getX() + base.getWidth()/2) * factor / ((float) layer/3+1)
                && getStartingX() + screenWidth > (base.getX() - base.getWidth()/2) * factor / ((float)layer/3+1)
                && getStartingY() < (base.getY() + base.getHeight()/2) * factor / ((float) layer/3+1)
                && getStartingY() + screenHeight > (base.getY() - base.getHeight()/2) * factor / ((float)layer/3+1));
    }

    /**
     * Same test for vehicles. Like the others, it uses the factor argument rather than the field.
     */
    @Override
    public boolean isVehicleVisible(VehicleScreenBase base, int layer, float factor) {
        return (getStartingX() < (base.getX() + base.getWidth()/2) * factor / ((float) layer/3+1)
                && getStartingX() + screenWidth > (base.getX() - base.getWidth()/2) * factor / ((float)layer/3+1)
                && getStartingY() < (base.getY() + base.getHeight()/2) * factor / ((float) layer/3+1)
                && getStartingY() + screenHeight > (base.getY() - base.getHeight()/2) * factor / ((float)layer/3+1));
    }

    /**
     * Draws the items and bots for one layer over the map: throwables, then scopes and health,
     * guns, vehicles and finally bots, so later groups paint over earlier ones. Each manager
     * receives this map, whose camera origin comes from the latest drawBackLayer call.
     */
    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int layer, GamePad gamePad, MainCharacter character, GameView gameView, Guns gun) {
        // Recomputed locally; it always equals the factor field because screenHeight is final.
        float factor = (float) screenHeight /1080;
        throwablesScreenManage.draw(canvas,this,layer,factor,gamePad,character,gameView);
        scopeNHealthScreenManage.draw(canvas,this,layer,factor,gamePad,character,gameView);
        gunsScreenManage.draw(canvas,this,layer,factor,gamePad,character,gun);
        vehicleScreenManage.draw(canvas,this,layer,factor,character,enemies,gamePad);
        enemyScreenManage.draw(canvas,this,layer,factor,gun,character,gamePad,gameView);
    }

    /**
     * Casts shadows away from the character's eye point. For every flagged block, and each edge of
     * every flagged slant, it builds a polygon from the shape's outline out to the screen border
     * along rays from the eye. It clears that area, then fills it with translucent black. It
     * relies on the flags and camera origin left by drawBackLayer.
     */
    @Override
    public void drawFrontLayer(Canvas canvas, int layer, float aimX, float aimY, MainCharacter mainCharacter) {

        // Per block, smallest and largest hold the top-left and bottom-right screen corners;
        // slope1 to slope4 hold the rays through the four corners.
        float smallestX, smallestY, largestX, largestY, slope1, slope2,slope3, slope4;
        // Character position converted to this layer's window pixels: scaled, divided by the layer
        // divisor, minus the camera origin.
        float x = mainCharacter.getPositionX()* factor,y = mainCharacter.getPositionY()* factor;
        x/=((float) layer/3+1);
        x-=getStartingX();
        y/=((float) layer/3+1);
        y-=getStartingY();
        // (x, y) becomes the point of view the shadows are cast from
        if (mainCharacter.isProne){
            // Lying down, the eye sits a quarter of the real height in when aiming left and three
            // quarters in otherwise, and half the real width down.
            if (aimX<0)
                x = x + mainCharacter.getRealCharacterHeight() * factor * .25f / ((float)layer/3+1);
            else
                x=(float) (x + mainCharacter.getRealCharacterHeight() * .75 * factor / ((float)layer/3+1));
            y=(float) (y + mainCharacter.getRealCharacterWidth() * .5 * factor / ((float)layer/3+1));
        }else {
            // Standing, the eye sits half the real width across and a quarter of the real height
            // down from the top.
            y=(float) (y + mainCharacter.getRealCharacterHeight() * .25 * factor / ((float)layer/3+1));
            x=(float) (x + mainCharacter.getRealCharacterWidth() * .5 * factor / ((float)layer/3+1));
        }
        // Shadow polygons run from each obstacle's visible corners out to the screen border
        for (int i=0;i<rectLength ;i++) {
            // Only blocks drawn by drawBackLayer on this layer cast shadows.
            if (isRectOnScreen[i]){
                smallestX = rectStartingPoints[layer][i][0]-actualSTX;
                smallestY = rectStartingPoints[layer][i][1]-actualSTY;
                largestX = rectEndingPoints[layer][i][0]-actualSTX;
                largestY = rectEndingPoints[layer][i][1]-actualSTY;

                // Slopes of the rays from the eye through the corners: 1 top-left, 2 bottom-left,
                // 3 top-right, 4 bottom-right. rand below is where a ray meets the left or right
                // border. If that point is above the top or below the bottom, the ray's crossing
                // with that edge is used instead.
                slope1 = (y - smallestY) / (x - smallestX);
                slope2 = (y - largestY) / (x - smallestX);
                slope3 = (y - smallestY) / (x - largestX);
                slope4 = (y - largestY) / (x - largestX);
                Path path;
                // Block wholly left of the eye. Above-left, its outline runs from the bottom-left
                // to the top-right corner and the shadow fills toward the screen's top-left
                // corner. Below-left, it runs from top-left to bottom-right toward the bottom-left
                // corner. Level with the eye, the right face bounds a band out to the left border.
                if (largestX < x) {
                    if (largestY < y) {
                        // Example: eye at (960, 540), bottom-left corner at (400, 400). slope2 =
                        // 140 / 560 = 0.25, and the ray meets x = 0 at y = -960 * 0.25 + 540 =
                        // 300, inside the screen, so the polygon starts at (0, 300).
                        float rand = (-x) * slope2 + y;
                        path = new Path();
                        if (rand < 0)
                            path.moveTo(-y / slope2 + x, 0);
                        else
                            path.moveTo(0, rand);
                        path.lineTo(smallestX, largestY);
                        path.lineTo(largestX, largestY);
                        path.lineTo(largestX, smallestY);
                        rand = (-x) * slope3 + y;
                        if (rand < 0)
                            path.lineTo(-y / slope3 + x, 0);
                        else
                            path.lineTo(0, rand);
                        path.lineTo(0, 0);
                        // Clearing first means the area ends up as black at alpha 150, whatever
                        // was painted there before.
                        canvas.drawPath(path,transparentPaint);
                        canvas.drawPath(path, shadowPaint);

                    } else if (smallestY > y) {
                        // Below-left: starts where the top-left corner's ray leaves the screen and
                        // closes at the bottom-left screen corner.
                        float rand = (-x) * slope1 + y;
                        path = new Path();
                        if (rand > screenHeight)
                            path.moveTo((screenHeight - y) / slope1 + x, screenHeight);
                        else
                            path.moveTo(0, rand);
                        path.lineTo(smallestX, smallestY);
                        path.lineTo(largestX, smallestY);
                        path.lineTo(largestX, largestY);
                        rand = (-x) * slope4 + y;
                        if (rand > screenHeight)
                            path.lineTo((screenHeight - y) / slope4 + x, screenHeight);
                        else
                            path.lineTo(0, rand);
                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path,transparentPaint);
                        canvas.drawPath(path, shadowPaint);

                    } else {
                        // Level with the eye: a band from the top-left screen corner through the
                        // right face's two corners to the bottom-left screen corner.
                        float rand = (-x) * slope3 + y;
                        path = new Path();
                        path.moveTo(0, 0);
                        if (rand < 0)
                            path.lineTo(x - y / slope3, 0);
                        else
                            path.lineTo(0, rand);
                        path.lineTo(largestX, smallestY);
                        path.lineTo(largestX, largestY);
                        rand = (-x) * slope4 + y;
                        if (rand > screenHeight)
                            path.lineTo((screenHeight - y) / slope4 + x, screenHeight);
                        else
                            path.lineTo(0, rand);
                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path,transparentPaint);
                        canvas.drawPath(path, shadowPaint);

                    }
                } else if (smallestX > x) {
                    // Block wholly right of the eye: the same three cases mirrored, closing toward
                    // the right border and the top-right or bottom-right screen corner.
                    if (largestY < y) {
                        // Example: eye at (960, 540), top-left corner at (1200, 300). slope1 = 240
                        // / -240 = -1, so the ray reaches x = 1920 at y = -420, above the screen.
                        // It therefore starts on the top edge at x = -540 / -1 + 960 = 1500.
                        float rand = (screenWidth - x) * slope1 + y;
                        path = new Path();
                        if (rand<0)
                            path.moveTo(-y/slope1+x,0);
                        else
                            path.moveTo(screenWidth,rand);
                        path.lineTo(smallestX,smallestY);
                        path.lineTo(smallestX,largestY);
                        path.lineTo(largestX,largestY);
                        rand = (screenWidth - x) * slope4 + y;
                        if (rand<0)
                            path.lineTo(-y/slope4+x,0);
                        else
                            path.lineTo(screenWidth,rand);
                        path.lineTo(screenWidth,0);
                        canvas.drawPath(path,transparentPaint);
                        canvas.drawPath(path, shadowPaint);

                    } else if (smallestY > y) {
                        float rand = (screenWidth - x) * slope3 + y;
                        path = new Path();
                        if (rand>screenHeight)
                            path.moveTo((screenHeight-y)/slope3+x,screenHeight);
                        else
                            path.moveTo(screenWidth,rand);
                        path.lineTo(largestX,smallestY);
                        path.lineTo(smallestX,smallestY);
                        path.lineTo(smallestX,largestY);
                        rand = (screenWidth - x) * slope2 + y;
                        if (rand>screenHeight)
                            path.lineTo((screenHeight-y)/slope2+x,screenHeight);
                        else
                            path.lineTo(screenWidth,rand);
                        path.lineTo(screenWidth,screenHeight);
                        canvas.drawPath(path,transparentPaint);
                        canvas.drawPath(path, shadowPaint);

                    } else {
                        float rand = (screenWidth - x) * slope1 + y;
                        path = new Path();
                        path.moveTo(screenWidth,0);
                        if (rand<0)
                            path.lineTo(x-y/slope1,0);
                        else
                            path.lineTo(screenWidth,rand);
                        path.lineTo(smallestX,smallestY);
                        path.lineTo(smallestX,largestY);
                        rand = (screenWidth - x) * slope2 + y;
                        if (rand>screenHeight)
                            path.lineTo((screenHeight-y)/slope2+x,screenHeight);
                        else
                            path.lineTo(screenWidth,rand);
                        path.lineTo(screenWidth,screenHeight);
                        canvas.drawPath(path,transparentPaint);
                        canvas.drawPath(path, shadowPaint);

                    }
                } else {
                    // Block straddling the eye's x. Above the eye, the bottom face casts toward
                    // the top border; below, the top face casts toward the bottom border. With the
                    // eye inside the block's box on both axes, neither case runs and nothing is
                    // drawn.
                    if (largestY < y) {
                        float rand = (-x) * slope2 + y;
                        path = new Path();
                        path.moveTo(0,0);
                        if (rand<0)
                            path.lineTo(-y/slope2+x,0);
                        else
                            path.lineTo(0,rand);
                        path.lineTo(smallestX,largestY);
                        path.lineTo(largestX,largestY);
                        rand = (screenWidth - x) * slope4 + y;
                        if (rand<0) {
                            path.lineTo(-y / slope4 + x, 0);
                            path.lineTo(0,0);
                        }else {
                            path.lineTo(screenWidth, rand);
                            path.lineTo(screenWidth,0);
                        }
                        canvas.drawPath(path,transparentPaint);
                        canvas.drawPath(path, shadowPaint);

                    }else if (smallestY > y) {
                        float rand = (-x) * slope1 + y;
                        path = new Path();
                        path.moveTo(0,screenHeight);
                        if (rand>screenHeight)
                            path.lineTo((screenHeight-y)/slope1+x,screenHeight);
                        else
                            path.lineTo(0,rand);
                        path.lineTo(smallestX,smallestY);
                        path.lineTo(largestX,smallestY);
                         rand = (screenWidth - x) * slope3 + y;
                        if (rand<0) {
                            path.lineTo((screenHeight - y) / slope3 + x, screenHeight);
                            path.lineTo(0,screenHeight);
                        }else {
                            path.lineTo(screenWidth, rand);
                            path.lineTo(screenWidth, screenHeight);
                        }
                        canvas.drawPath(path,transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                }
            }
        }
        // Each slant edge, from corner j to corner j+1, casts its own shadow polygon: from the
        // border to the first corner, along the edge, then out again along the second corner's
        // ray. Extra screen corners are added when the two rays leave through different borders.
        for (int i=0;i<slantLength ;i++){
            if (isSlantOnScreen[i]){
                for (int j=0;j<4;j++){
                    Path path= new Path();
                    // Edge end points on screen; smallest holds corner j and largest holds corner
                    // j+1, whichever is further left or up.
                    smallestX = slantPoints[layer][i][j][0]-actualSTX;
                    smallestY = slantPoints[layer][i][j][1]-actualSTY;
                    largestX = slantPoints[layer][i][(j+1)%4][0]-actualSTX;
                    largestY = slantPoints[layer][i][(j+1)%4][1]-actualSTY;
                    // Ray from the eye through the edge's first corner. b1 and b2 record whether
                    // that corner is right of and below the eye, which picks the border the ray
                    // leaves through.
                    slope1 = (smallestY-y)/(smallestX-x);
                    boolean b1,b2;
                    b1=(smallestX >= x);
                    b2=(smallestY >= y);
                    if (b1) {
                        float rand=(screenWidth-x)*slope1+y;
                        if (b2){
                            path.moveTo(screenWidth, screenHeight);
                            if (rand>screenHeight)
                                path.lineTo((screenHeight-y)/slope1+x,screenHeight);
                            else
                                path.lineTo(screenWidth,rand);
                        }
                        else {
                            path.moveTo(screenWidth, 0);
                            if (rand<0)
                                path.lineTo(x-y/slope1,0);
                            else
                                path.lineTo(screenWidth,rand);
                        }
                    }else {
                        float rand=-x*slope1+y;
                        if (b2){
                            path.moveTo(0, screenHeight);
                            if (rand>screenHeight)
                                path.lineTo((screenHeight-y)/slope1+x,screenHeight);
                            else
                                path.lineTo(0,rand);
                        }
                        else {
                            path.moveTo(0, 0);
                            if (rand<0)
                                path.lineTo(x-y/slope1,0);
                            else
                                path.lineTo(0,rand);
                        }
                    }
                    // The path continues along the edge to its second corner, whose ray then leads
                    // out to close the polygon.
                    path.lineTo(smallestX,smallestY);
                    path.lineTo(largestX,largestY);
                    slope1 = (largestY-y)/(largestX-x);
                    // b1 and b2 still describe the first corner of the edge
                    if (largestX >= x){
                        // Second corner right of and below the eye: close through the bottom-right
                        // screen corner, adding the bottom-left one when the first corner was up
                        // and to the left.
                        if (largestY >= y){
                            float rand=(screenWidth-x)*slope1+y;
                            if (rand>screenHeight)
                                path.lineTo((screenHeight-y)/slope1+x,screenHeight);
                            else
                                path.lineTo(screenWidth,rand);
                            path.lineTo(screenWidth,screenHeight);
                            if (!b1&&!b2)
                                path.lineTo(0,screenHeight);
                        }else {
                            float rand=(screenWidth-x)*slope1+y;
                            if (rand>0)
                                path.lineTo(x-y/slope1,0);
                            else
                                path.lineTo(screenWidth,rand);
                            path.lineTo(screenWidth,0);
                            if (!b1&&b2)
                                path.lineTo(screenWidth,screenHeight);
                        }
                    }else {
                        if (largestY >= y){
                            float rand=(0-x)*slope1+y;
                            if (rand>screenHeight)
                                path.lineTo((screenHeight-y)/slope1+x,screenHeight);
                            else
                                path.lineTo(0,rand);
                            path.lineTo(0,screenHeight);
                            if (b1&&!b2)
                                path.lineTo(0,0);
                        }else {
                            float rand=(0-x)*slope1+y;
                            if (rand>0)
                                path.lineTo(+x-y/slope1,0);
                            else
                                path.lineTo(0,rand);
                            path.lineTo(0,0);
                            if (b1&&b2)
                                path.lineTo(screenWidth,0);
                        }
                    }
                    // Cleared and darkened like the block shadows.
                    canvas.drawPath(path,transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                }
            }
        }
    }

	/**
	 * Unlike the eight-argument helper, this returns true when the world point lies inside any
	 * block or slant, checking all of them whether flagged or not. Block ranges include their
	 * edges.
	 */
	@Override
	public boolean isPointRestricted(float xG, float yG) {
		for (int a = 0; a < rectLength; a++) {
			boolean isAOfxG = Map1Properties.rectStartingPoints[a][0] <= xG
					&& xG <= Map1Properties.rectEndingPoints[a][0];
			boolean isAOfyG = Map1Properties.rectStartingPoints[a][1] <= yG
					&& yG <= Map1Properties.rectEndingPoints[a][1];
			if (isAOfxG && isAOfyG)
				return true;
		}
		// Slants are tested only when the point lies inside their box, then more exactly below.
		for (int a = 0; a < slantLength; a++) {
			boolean isAOfxG = xG >= Map1Properties.slantRectStartingPoints[a][0]
					&& xG <= Map1Properties.slantRectEndingPoints[a][0];
			boolean isAOfyG = yG >= Map1Properties.slantRectStartingPoints[a][1]
					&& yG <= Map1Properties.slantRectEndingPoints[a][1];

			// Inside a slant's box, the slant is treated as four right triangles, one under each
			// face. Each right angle sits at a point built from the top or bottom corner's x and
			// the left or right corner's y, and a hit in any triangle counts as inside. For
			// corners (0, 100), (100, 0), (200, 100) and (100, 200), all four meet at (100, 100)
			// and together fill the diamond.
			if (isAOfxG && isAOfyG) {
				// Corner and point coordinates are truncated to whole units for the triangle test.
				int x1, y1, x2, y2, x3, y3, x, y;

				// Triangle 1
				x1 = (int) Map1Properties.slantPoints[a][0][0];
				y1 = (int) Map1Properties.slantPoints[a][0][1];
				x2 = (int) Map1Properties.slantPoints[a][1][0];
				y2 = (int) Map1Properties.slantPoints[a][1][1];
				x3 = (int) Map1Properties.slantPoints[a][1][0];
				y3 = (int) Map1Properties.slantPoints[a][0][1];
				x = (int) xG;
				y = (int) yG;

				if (isInside(x1, y1, x2, y2, x3, y3, x, y))
					return true;

				// Triangle 2
				x1 = (int) Map1Properties.slantPoints[a][1][0];
				y1 = (int) Map1Properties.slantPoints[a][1][1];
				x2 = (int) Map1Properties.slantPoints[a][2][0];
				y2 = (int) Map1Properties.slantPoints[a][2][1];
				x3 = (int) Map1Properties.slantPoints[a][1][0];
				y3 = (int) Map1Properties.slantPoints[a][2][1];

				if (isInside(x1, y1, x2, y2, x3, y3, x, y))
					return true;

				// Triangle 3
				x1 = (int) Map1Properties.slantPoints[a][2][0];
				y1 = (int) Map1Properties.slantPoints[a][2][1];
				x2 = (int) Map1Properties.slantPoints[a][3][0];
				y2 = (int) Map1Properties.slantPoints[a][3][1];
				x3 = (int) Map1Properties.slantPoints[a][3][0];
				y3 = (int) Map1Properties.slantPoints[a][2][1];

				if (isInside(x1, y1, x2, y2, x3, y3, x, y))
					return true;
				// Triangle 4
				x1 = (int) Map1Properties.slantPoints[a][3][0];
				y1 = (int) Map1Properties.slantPoints[a][3][1];
				x2 = (int) Map1Properties.slantPoints[a][0][0];
				y2 = (int) Map1Properties.slantPoints[a][0][1];
				x3 = (int) Map1Properties.slantPoints[a][3][0];
				y3 = (int) Map1Properties.slantPoints[a][0][1];

				if (isInside(x1, y1, x2, y2, x3, y3, x, y))
					return true;
			}
		}

		// Not inside any block, and not inside any slant triangle.
		return false;
	}

	/* A utility function to calculate area of triangle formed by (x1, y1), 
	(x2, y2) and (x3, y3) */
	double area(int x1, int y1, int x2, int y2, int x3, int y3) {
		// Half the absolute shoelace sum; (0, 0), (4, 0), (0, 3) gives |12| / 2 = 6. Integer
		// corners make every area a whole or half number, so isInside's exact equality of sums
		// compares without rounding trouble. A point on an edge counts as inside.
		return Math.abs((x1 * (y2 - y3) + x2 * (y3 - y1) + x3 * (y1 - y2)) / 2.0);
	}

	/* A function to check whether point P(x, y) lies inside
	the triangle formed by A(x1, y1),
	B(x2, y2) and C(x3, y3) */
	boolean isInside(int x1, int y1, int x2, int y2, int x3, int y3, int x, int y) {
		/* Calculate area of triangle ABC */
		double A = area(x1, y1, x2, y2, x3, y3);

		/* Calculate area of triangle PBC */
		double A1 = area(x, y, x2, y2, x3, y3);

		/* Calculate area of triangle PAC */
		double A2 = area(x1, y1, x, y, x3, y3);

		/* Calculate area of triangle PAB */
		double A3 = area(x1, y1, x2, y2, x, y);

		/* Check if sum of A1, A2 and A3 is same as A */
		return (A == A1 + A2 + A3);
	}

	/**
	 * Stores a new vertical start speed, truncated toward zero, and sets isNadeJump. The next
	 * correctCharacterPosition call then restarts the arc at tick 1 with this speed; for example,
	 * -25.7 becomes -25.
	 */
	@Override
	public void setVelocityY(float vY) {
		VELOCITY_Y_G = (int) vY;
		isNadeJump = true;
	}

	/**
	 * Reports whether anything on the map lies across the segment. The end is cut back by blocks
	 * and slant edges exactly as in bulletCorrection, and the result is true when the end moved.
	 * All shapes count, flagged or not. Example: a segment from (0, 100) to (500, 100) past a
	 * block spanning x 200 to 300 and y 50 to 150 is cut at x 200, so the call returns true.
	 */
	@Override
	public boolean isLineRestricted(float lcrStartingPointX_G1, float lcrStartingPointY_G1, float lcrEndingPointXG2, float lcrEndingPointY_G2) {
		float lcrStartingPointX_G = lcrStartingPointX_G1;
		float lcrStartingPointY_G = lcrStartingPointY_G1;
		float lcrEndingPointX_G = lcrEndingPointXG2;
		float lcrEndingPointY_G = lcrEndingPointY_G2;

		// Bounding box of the segment, refreshed after every cut.
		float leftMostXG = Math.min(lcrStartingPointX_G, lcrEndingPointX_G);
		float leftMostYG = Math.min(lcrStartingPointY_G, lcrEndingPointY_G);
		float rightMostXG = Math.max(lcrStartingPointX_G, lcrEndingPointX_G);
		float rightMostYG = Math.max(lcrStartingPointY_G, lcrEndingPointY_G);

		// Original end, kept to detect whether any cut happened.
		float oxEp = lcrEndingPointX_G;
		float oyEp = lcrEndingPointY_G;

		for (int a = 0; a < rectLength; a++) {
			boolean isAOfXG = Map1Properties.rectStartingPoints[a][0] <= leftMostXG
					&& Map1Properties.rectEndingPoints[a][0] >= leftMostXG;
			boolean isAOfXG2 = Map1Properties.rectStartingPoints[a][0] <= rightMostXG
					&& Map1Properties.rectStartingPoints[a][0] >= leftMostXG;
			boolean isAOfYG = Map1Properties.rectStartingPoints[a][1] <= leftMostYG
					&& Map1Properties.rectEndingPoints[a][1] >= leftMostYG;
			boolean isAOfYG2 = Map1Properties.rectStartingPoints[a][1] <= rightMostYG
					&& Map1Properties.rectStartingPoints[a][1] >= leftMostYG;
			// Same bounding-box overlap rule as bulletCorrection before a block is tested.
			if ((isAOfXG || isAOfXG2) && (isAOfYG || isAOfYG2)) {
				float vl = lcrEndingPointX_G - lcrStartingPointX_G;
				float vh = lcrEndingPointY_G - lcrStartingPointY_G;

				// A horizontal line ends on the block's near face, left when moving right and
				// right when moving left; a vertical line ends on the top or bottom face.
				if (vh == 0) {
					if (vl > 0) {
						if (lcrStartingPointY_G >= Map1Properties.rectStartingPoints[a][1]
								&& lcrStartingPointY_G <= Map1Properties.rectEndingPoints[a][1]) {
							// The end moves to the block's left face, and the x range is refreshed
							// so later blocks see the shorter segment.
							lcrEndingPointX_G = (int) Map1Properties.rectStartingPoints[a][0];

							leftMostXG = Math.min(lcrStartingPointX_G,
									lcrEndingPointX_G);
							rightMostXG = Math.max(lcrStartingPointX_G,
									lcrEndingPointX_G);
						}
					} else {
						if (lcrStartingPointY_G >= Map1Properties.rectStartingPoints[a][1]
								&& lcrStartingPointY_G <= Map1Properties.rectEndingPoints[a][1]) {
							lcrEndingPointX_G = (int) Map1Properties.rectEndingPoints[a][0];

							leftMostXG = Math.min(lcrStartingPointX_G,
									lcrEndingPointX_G);
							rightMostXG = Math.max(lcrStartingPointX_G,
									lcrEndingPointX_G);
						}
					}
				} else if (vl == 0) {
					if (vh > 0) {
						if (lcrStartingPointX_G >= Map1Properties.rectStartingPoints[a][0]
								&& lcrStartingPointX_G <= Map1Properties.rectEndingPoints[a][0]) {
							// Moving down, the end moves to the block's top face.
							lcrEndingPointY_G = (int) Map1Properties.rectStartingPoints[a][1];

							leftMostYG = Math.min(lcrStartingPointY_G,
									lcrEndingPointY_G);
							rightMostYG = Math.max(lcrStartingPointY_G,
									lcrEndingPointY_G);
						}
					} else {
						if (lcrStartingPointX_G >= Map1Properties.rectStartingPoints[a][0]
								&& lcrStartingPointX_G <= Map1Properties.rectEndingPoints[a][0]) {
							lcrEndingPointY_G = (int) Map1Properties.rectEndingPoints[a][1];

							leftMostYG = Math.min(lcrStartingPointY_G,
									lcrEndingPointY_G);
							rightMostYG = Math.max(lcrStartingPointY_G,
									lcrEndingPointY_G);
						}
					}
				} else if (vl > 0) {

					// Moving right: the left face first, then the bottom face when y shrinks or
					// the top face when y grows, chosen by the crossing-sign test.
					if (vh < 0) {

						if (((Map1Properties.rectStartingPoints[a][1] - lcrStartingPointY_G) * (double) vl - (Map1Properties.rectStartingPoints[a][0] - lcrStartingPointX_G) * (double) vh)
								* ((Map1Properties.rectEndingPoints[a][1] - lcrStartingPointY_G) * (double) vl - (Map1Properties.rectStartingPoints[a][0] - lcrStartingPointX_G) * (double) vh) <= 0) {
							// The end sits on the left face, with y from the line: start y plus
							// rise times run-to-face over total run.
							lcrEndingPointX_G = (int) Map1Properties.rectStartingPoints[a][0];
							lcrEndingPointY_G = (int) ((double) vh * (lcrEndingPointX_G - lcrStartingPointX_G) / vl)
									+ lcrStartingPointY_G;

							leftMostXG = Math.min(lcrStartingPointX_G,
									lcrEndingPointX_G);
							leftMostYG = Math.min(lcrStartingPointY_G,
									lcrEndingPointY_G);
							rightMostXG = Math.max(lcrStartingPointX_G,
									lcrEndingPointX_G);
							rightMostYG = Math.max(lcrStartingPointY_G,
									lcrEndingPointY_G);
						} else if (((Map1Properties.rectEndingPoints[a][1] - lcrStartingPointY_G)
								* (double) vl
								- (Map1Properties.rectStartingPoints[a][0] - lcrStartingPointX_G)
								* (double) vh)
								* ((Map1Properties.rectEndingPoints[a][1] - lcrStartingPointY_G)
								* (double) vl - (Map1Properties.rectEndingPoints[a][0] - lcrStartingPointX_G)
								* (double) vh) <= 0) {
							// Bottom face hit: y snaps to it and x follows from the line.
							lcrEndingPointY_G = (int) Map1Properties.rectEndingPoints[a][1];
							lcrEndingPointX_G = (int) ((double) vl * (lcrEndingPointY_G - lcrStartingPointY_G) / vh)
									+ lcrStartingPointX_G;

							leftMostXG = Math.min(lcrStartingPointX_G,
									lcrEndingPointX_G);
							leftMostYG = Math.min(lcrStartingPointY_G,
									lcrEndingPointY_G);
							rightMostXG = Math.max(lcrStartingPointX_G,
									lcrEndingPointX_G);
							rightMostYG = Math.max(lcrStartingPointY_G,
									lcrEndingPointY_G);
						}
					} else {

						if (((Map1Properties.rectStartingPoints[a][1] - lcrStartingPointY_G) * (double) vl - (Map1Properties.rectStartingPoints[a][0] - lcrStartingPointX_G) * (double) vh)
								* ((Map1Properties.rectEndingPoints[a][1] - lcrStartingPointY_G) * (double) vl - (Map1Properties.rectStartingPoints[a][0] - lcrStartingPointX_G) * (double) vh) <= 0) {
							lcrEndingPointX_G = (int) Map1Properties.rectStartingPoints[a][0];
							lcrEndingPointY_G = lcrStartingPointY_G
									+ (int) ((double) vh * (lcrEndingPointX_G - lcrStartingPointX_G) / vl);

							leftMostXG = Math.min(lcrStartingPointX_G,
									lcrEndingPointX_G);
							leftMostYG = Math.min(lcrStartingPointY_G,
									lcrEndingPointY_G);
							rightMostXG = Math.max(lcrStartingPointX_G,
									lcrEndingPointX_G);
							rightMostYG = Math.max(lcrStartingPointY_G,
									lcrEndingPointY_G);
						} else if (((Map1Properties.rectStartingPoints[a][1] - lcrStartingPointY_G)
								* (double) vl
								- (Map1Properties.rectStartingPoints[a][0] - lcrStartingPointX_G)
								* (double) vh)
								* ((Map1Properties.rectStartingPoints[a][1] - lcrStartingPointY_G)
								* (double) vl - (Map1Properties.rectEndingPoints[a][0] - lcrStartingPointX_G)
								* (double) vh) <= 0) {
							lcrEndingPointY_G = (int) Map1Properties.rectStartingPoints[a][1];
							lcrEndingPointX_G = lcrStartingPointX_G
									+ (int) ((double) vl * (lcrEndingPointY_G - lcrStartingPointY_G) / vh);

							leftMostXG = Math.min(lcrStartingPointX_G,
									lcrEndingPointX_G);
							leftMostYG = Math.min(lcrStartingPointY_G,
									lcrEndingPointY_G);
							rightMostXG = Math.max(lcrStartingPointX_G,
									lcrEndingPointX_G);
							rightMostYG = Math.max(lcrStartingPointY_G,
									lcrEndingPointY_G);
						}
					}
				} else {
					// Moving left: the right face first, then the bottom or top face, mirroring
					// the rightward tests.
					if (vh < 0) {

						if (((Map1Properties.rectStartingPoints[a][1] - lcrStartingPointY_G) * (double) vl - (Map1Properties.rectEndingPoints[a][0] - lcrStartingPointX_G) * (double) vh)
								* ((Map1Properties.rectEndingPoints[a][1] - lcrStartingPointY_G) * (double) vl - (Map1Properties.rectEndingPoints[a][0] - lcrStartingPointX_G) * (double) vh) <= 0) {
							lcrEndingPointX_G = (int) Map1Properties.rectEndingPoints[a][0];
							lcrEndingPointY_G = lcrStartingPointY_G
									+ (int) ((double) vh * (lcrEndingPointX_G - lcrStartingPointX_G) / vl);

							leftMostXG = Math.min(lcrStartingPointX_G,
									lcrEndingPointX_G);
							leftMostYG = Math.min(lcrStartingPointY_G,
									lcrEndingPointY_G);
							rightMostXG = Math.max(lcrStartingPointX_G,
									lcrEndingPointX_G);
							rightMostYG = Math.max(lcrStartingPointY_G,
									lcrEndingPointY_G);
						} else if (((Map1Properties.rectEndingPoints[a][1] - lcrStartingPointY_G)
								* (double) vl
								- (Map1Properties.rectStartingPoints[a][0] - lcrStartingPointX_G)
								* (double) vh)
								* ((Map1Properties.rectEndingPoints[a][1] - lcrStartingPointY_G)
								* (double) vl - (Map1Properties.rectEndingPoints[a][0] - lcrStartingPointX_G)
								* (double) vh) <= 0) {
							lcrEndingPointY_G = (int) Map1Properties.rectEndingPoints[a][1];
							lcrEndingPointX_G = lcrStartingPointX_G
									+ (int) ((double) vl * (lcrEndingPointY_G - lcrStartingPointY_G) / vh);

							leftMostXG = Math.min(lcrStartingPointX_G,
									lcrEndingPointX_G);
							leftMostYG = Math.min(lcrStartingPointY_G,
									lcrEndingPointY_G);
							rightMostXG = Math.max(lcrStartingPointX_G,
									lcrEndingPointX_G);
							rightMostYG = Math.max(lcrStartingPointY_G,
									lcrEndingPointY_G);
						}
					} else {

						if (((Map1Properties.rectStartingPoints[a][1] - lcrStartingPointY_G) * (double) vl - (Map1Properties.rectEndingPoints[a][0] - lcrStartingPointX_G) * (double) vh)
								* ((Map1Properties.rectEndingPoints[a][1] - lcrStartingPointY_G) * (double) vl - (Map1Properties.rectEndingPoints[a][0] - lcrStartingPointX_G) * (double) vh) <= 0) {
							lcrEndingPointX_G = (int) Map1Properties.rectEndingPoints[a][0];
							lcrEndingPointY_G = lcrStartingPointY_G
									+ (int) ((double) vh * (lcrEndingPointX_G - lcrStartingPointX_G) / vl);

							leftMostXG = Math.min(lcrStartingPointX_G,
									lcrEndingPointX_G);
							leftMostYG = Math.min(lcrStartingPointY_G,
									lcrEndingPointY_G);
							rightMostXG = Math.max(lcrStartingPointX_G,
									lcrEndingPointX_G);
							rightMostYG = Math.max(lcrStartingPointY_G,
									lcrEndingPointY_G);
						} else if (((Map1Properties.rectStartingPoints[a][1] - lcrStartingPointY_G)
								* (double) vl
								- (Map1Properties.rectStartingPoints[a][0] - lcrStartingPointX_G)
								* (double) vh)
								* ((Map1Properties.rectStartingPoints[a][1] - lcrStartingPointY_G)
								* (double) vl - (Map1Properties.rectEndingPoints[a][0] - lcrStartingPointX_G)
								* (double) vh) <= 0) {
							lcrEndingPointY_G = (int) Map1Properties.rectStartingPoints[a][1];
							lcrEndingPointX_G = lcrStartingPointX_G
									+ (int) ((double) vl * (lcrEndingPointY_G - lcrStartingPointY_G) / vh);

							leftMostXG = Math.min(lcrStartingPointX_G,
									lcrEndingPointX_G);
							leftMostYG = Math.min(lcrStartingPointY_G,
									lcrEndingPointY_G);
							rightMostXG = Math.max(lcrStartingPointX_G,
									lcrEndingPointX_G);
							rightMostYG = Math.max(lcrStartingPointY_G,
									lcrEndingPointY_G);
						}
					}

				}
			}

		}

		// Slant pass over every slant whose box meets the segment's current bounding box.
		for (int a = 0; a < slantLength; a++) {
			boolean isAOfXG = Map1Properties.slantRectStartingPoints[a][0] <= leftMostXG
					&& Map1Properties.slantRectEndingPoints[a][0] >= leftMostXG;
			boolean isAOfXG2 = Map1Properties.slantRectStartingPoints[a][0] <= rightMostXG
					&& Map1Properties.slantRectStartingPoints[a][0] >= leftMostXG;
			boolean isAOfYG = Map1Properties.slantRectStartingPoints[a][1] <= leftMostYG
					&& Map1Properties.slantRectEndingPoints[a][1] >= leftMostYG;
			boolean isAOfYG2 = Map1Properties.slantRectStartingPoints[a][1] <= rightMostYG
					&& Map1Properties.slantRectStartingPoints[a][1] >= leftMostYG;

			if ((isAOfXG || isAOfXG2) && (isAOfYG || isAOfYG2)) {

				// Rise and run are recomputed per edge because an earlier edge may have shortened
				// the segment.
				for (int b = 0; b < 4; b++) {
					float vl = lcrEndingPointX_G - lcrStartingPointX_G;
					float vh = lcrEndingPointY_G - lcrStartingPointY_G;

					// The edge endpoints lie on opposite sides of (or on) the line
					if (((Map1Properties.slantPoints[a][b][1] - lcrStartingPointY_G) * (double) vl - (Map1Properties.slantPoints[a][b][0] - lcrStartingPointX_G) * (double) vh)
							* ((Map1Properties.slantPoints[a][(b + 1) % 4][1] - lcrStartingPointY_G) * (double) vl - (Map1Properties.slantPoints[a][(b + 1) % 4][0] - lcrStartingPointX_G) * (double) vh) <= 0) {
						// Intersection of the segment's line with the edge's line, both given as
						// integer points.
						Point p = Calculation
								.lineLineIntersection(
										new Point((int) lcrStartingPointX_G,
												(int) lcrStartingPointY_G),
										new Point((int) lcrEndingPointX_G,
												(int) lcrEndingPointY_G),
										new Point(
												(int) Map1Properties.slantPoints[a][b][0],
												(int) Map1Properties.slantPoints[a][b][1]),
										new Point(
												(int) Map1Properties.slantPoints[a][(b + 1) % 4][0],
												(int) Map1Properties.slantPoints[a][(b + 1) % 4][1]));
						// No intersection
						if (p.x == Integer.MAX_VALUE
								&& p.y == Integer.MAX_VALUE)
							continue;
						// Hits behind the start on either axis are ignored.
						if (vl * (p.x - lcrStartingPointX_G) < 0
								|| vh * (p.y - lcrStartingPointY_G) < 0)
							continue;
						// A hit cuts the segment only if it is strictly closer than the current
						// end, by squared distance.
						if ((p.x - lcrStartingPointX_G)
								* (p.x - lcrStartingPointX_G)
								+ (p.y - lcrStartingPointY_G)
								* (p.y - lcrStartingPointY_G) < vl * vl + vh
								* vh) {
							lcrEndingPointX_G = p.x;
							lcrEndingPointY_G = p.y;
							leftMostXG = Math.min(lcrStartingPointX_G,
									lcrEndingPointX_G);
							leftMostYG = Math.min(lcrStartingPointY_G,
									lcrEndingPointY_G);
							rightMostXG = Math.max(lcrStartingPointX_G,
									lcrEndingPointX_G);
							rightMostYG = Math.max(lcrStartingPointY_G,
									lcrEndingPointY_G);
						}
					}
				}
			}

		}
		// Any change of the end point, however small, means something lies across the line.
		if (lcrEndingPointX_G != oxEp || lcrEndingPointY_G != oyEp) {
			return true;
		}
		return false;
	}

	/**
	 * Hands out the live roster list itself, the same list drawBackLayer checks for completion.
	 */
	@Override
	public List<Enemy> getEnemyList() {
		return enemies;
	}

    /**
     * Moves a bot one step with the same arc gravity as the character, using the bot's own
     * VELOCITY_Y, DIRECTION_Y and clock. It then clips the move against every block and slant in
     * world units, flagged or not. Unlike the character's, the horizontal step is DIRECTION_X per
     * call, not scaled by elapsed time.
     */
    @Override
    public void correctEnemyPosition(Enemy enemy) {
        long diff;
        // A grounded bot pins its clock to now, so a fall starts from zero air time.
        if (enemy.isOnSurface) {
            enemy.lastTime = System.currentTimeMillis();
            diff = 0L;
        } else {
            diff = System.currentTimeMillis() - enemy.lastTime;
        }

        // Air time in 33 ms ticks.
        double timeStep = diff / 33.0;

        float characterWidth = enemy.getWidth();
        float characterHeight = enemy.getHeight();

        // A grounded bot with a non-zero vertical speed gets tick 1, so a jump moves it on this
        // very call instead of computing zero displacement.
        if (timeStep == 0 && enemy.VELOCITY_Y != 0) {
            timeStep = 1;
        }

        float positionX = enemy.POSITION_X;
        float positionY = enemy.POSITION_Y;

        float enemyBottom = positionY + characterHeight;
        float enemyRight = positionX + characterWidth;
        float lastDirectionY = enemy.DIRECTION_Y;

        // Displacement along the arc. The step is its change since the previous call: 0 becomes a
        // 2-unit push down and falls are capped at MAX_VELOCITY, as for the character.
        enemy.DIRECTION_Y = (int) (enemy.VELOCITY_Y * timeStep + 0.5 * GRAVITY_Y * timeStep
                * timeStep);

        float deltaDirectionY = enemy.DIRECTION_Y - lastDirectionY;

        if (deltaDirectionY == 0)
            deltaDirectionY = 2 * GRAVITY_Y;
        else if (deltaDirectionY > MAX_VELOCITY)
            deltaDirectionY = MAX_VELOCITY;

        boolean isOnSurface = false;
        int i;

        // Horizontal step truncated to whole units; a DIRECTION_X of 3.7 moves the bot 3.
        float newPositionX = ((int) (enemy.DIRECTION_X) + positionX);
        float newPositionY = (deltaDirectionY + positionY);

        float newX = newPositionX + characterWidth;
        float newY = newPositionY + characterHeight;

        if (enemy.DIRECTION_X > 0) {
            boolean collide;

            // Moving right: a block overlapping the bot's old vertical span, whose left face lies
            // between the old right edge and the new one, stops the bot one unit short of that
            // face.
            for (i = 0; i < rectLength; i++) {
                collide = ((Map1Properties.rectStartingPoints[i][1] <= positionY
                        && Map1Properties.rectEndingPoints[i][1] >= positionY)
                        || (Map1Properties.rectStartingPoints[i][1] <= enemyBottom
                        && Map1Properties.rectEndingPoints[i][1] >= enemyBottom));

                collide |= ((positionY <= Map1Properties.rectStartingPoints[i][1]
                        && enemyBottom >= Map1Properties.rectStartingPoints[i][1])
                        || (positionY <= Map1Properties.rectEndingPoints[i][1]
                        && enemyBottom >= Map1Properties.rectEndingPoints[i][1]));

                // newX shrinks with each stop, so the nearest face decides.
                if (collide && (Map1Properties.rectStartingPoints[i][0] >= enemyRight)
                        && (Map1Properties.rectStartingPoints[i][0] <= newX)) {
                    newX = Map1Properties.rectStartingPoints[i][0] - 1;
                    newPositionX = newX - characterWidth;
                }
            }
        } else if (enemy.DIRECTION_X < 0) {
            boolean collide;
            for (i = 0; i < rectLength; i++) {
                collide = ((Map1Properties.rectEndingPoints[i][1] >= positionY
                        && Map1Properties.rectStartingPoints[i][1] <= positionY)
                        || (Map1Properties.rectEndingPoints[i][1] >= enemyBottom
                        && Map1Properties.rectStartingPoints[i][1] <= enemyBottom));

                collide |= ((enemyBottom >= Map1Properties.rectEndingPoints[i][1]
                        && positionY <= Map1Properties.rectEndingPoints[i][1])
                        || ((enemyBottom >= Map1Properties.rectStartingPoints[i][1])
                        && positionY <= Map1Properties.rectStartingPoints[i][1]));

                // Moving left: a right face between the new left edge and the old one stops the
                // bot one unit to its right.
                if (collide && (positionX >= Map1Properties.rectEndingPoints[i][0])
                        && (newPositionX <= Map1Properties.rectEndingPoints[i][0])) {
                    newPositionX = Map1Properties.rectEndingPoints[i][0] + 1;
                    newX = newPositionX + characterWidth;
                }
            }
        }

        // Right edge after the horizontal correction, used by the vertical tests.
        float newRight = newPositionX + characterWidth;

        // Falling: a block top crossed by the bottom edge within the corrected x span becomes the
        // floor. The bot is placed one unit above it, its arc resets and it is marked as on a
        // surface.
        if (deltaDirectionY > 0) {
            for (i = 0; i < rectLength; i++) {
                boolean collide = ((Map1Properties.rectStartingPoints[i][0] <= newPositionX
                        && Map1Properties.rectEndingPoints[i][0] >= newPositionX)
                        || (Map1Properties.rectStartingPoints[i][0] <= newRight
                        && Map1Properties.rectEndingPoints[i][0] >= newRight));

                collide |= ((newPositionX <= Map1Properties.rectStartingPoints[i][0]
                        && newRight >= Map1Properties.rectStartingPoints[i][0])
                        || (newPositionX <= Map1Properties.rectEndingPoints[i][0]
                        && newRight >= Map1Properties.rectEndingPoints[i][0]));

                // Example: old bottom 1998, step 10, block top 2000, so the bottom becomes 1999.
                if (collide && (Map1Properties.rectStartingPoints[i][1] >= enemyBottom)
                        && (Map1Properties.rectStartingPoints[i][1] <= newY)) {
                    newY = Map1Properties.rectStartingPoints[i][1] - 1;
                    newPositionY = newY - characterHeight;
                    enemy.gravityJumpTimeReset();
                    isOnSurface = true;
                }
            }
        } else if (deltaDirectionY < 0) {
            for (i = 0; i < rectLength; i++) {
                boolean collide = ((Map1Properties.rectEndingPoints[i][0] >= newPositionX
                        && Map1Properties.rectStartingPoints[i][0] <= newPositionX)
                        || (Map1Properties.rectEndingPoints[i][0] >= newRight
                        && Map1Properties.rectStartingPoints[i][0] <= newRight));

                collide |= ((newPositionX <= Map1Properties.rectEndingPoints[i][0]
                        && newRight >= Map1Properties.rectEndingPoints[i][0])
                        || (newRight >= Map1Properties.rectStartingPoints[i][0]
                        && newPositionX <= Map1Properties.rectStartingPoints[i][0]));

                // Rising: a bottom face crossed by the top edge stops the head one unit below it
                // and resets the arc.
                if (collide && (positionY >= Map1Properties.rectEndingPoints[i][1])
                        && (newPositionY <= Map1Properties.rectEndingPoints[i][1])) {
                    newPositionY = Map1Properties.rectEndingPoints[i][1] + 1;
                    enemy.gravityJumpTimeReset();
                    newY = newPositionY + characterHeight;
                }
            }
        }

        // Slant pass using the same corner order and branch order as the character: left, right,
        // peak and bottom corners first, then the two top faces to stand on and the two underside
        // faces to be pushed out of.
        for (i = 0; i < slantLength; i++) {
            boolean collide1, collide2, collide3, collide4;
            collide1 = ((newPositionX >= Map1Properties.slantRectStartingPoints[i][0]
                    && newPositionX <= Map1Properties.slantRectEndingPoints[i][0]));
            collide2 = ((newX >= Map1Properties.slantRectStartingPoints[i][0]
                    && newX <= Map1Properties.slantRectEndingPoints[i][0]));
            collide3 = ((newPositionY >= Map1Properties.slantRectStartingPoints[i][1]
                    && newPositionY <= Map1Properties.slantRectEndingPoints[i][1]));
            collide4 = ((newY >= Map1Properties.slantRectStartingPoints[i][1]
                    && newY <= Map1Properties.slantRectEndingPoints[i][1]));
            // Examined only when a left or right edge lies within the slant's box on x and a top
            // or bottom edge within it on y.
            if ((collide1 || collide2) && (collide3 || collide4)) {

                if ((newPositionY <= Map1Properties.slantPoints[i][0][1])
                        && (newY >= Map1Properties.slantPoints[i][0][1])
                        && (newX < Map1Properties.slantPoints[i][1][0])) {

                    // Walked into the left corner: the right edge stays one unit left of corner 0.
                    newX = Map1Properties.slantPoints[i][0][0] - 1;
                    newPositionX = newX - characterWidth;
                } else if ((newPositionY <= Map1Properties.slantPoints[i][2][1])
                        && (newY >= Map1Properties.slantPoints[i][2][1])
                        && (newPositionX > Map1Properties.slantPoints[i][1][0])) {

                    // Walked into the right corner from the right: the left edge stays one unit
                    // past corner 2.
                    newPositionX = Map1Properties.slantPoints[i][2][0] + 1;
                    newX = newPositionX + characterWidth;
                } else if ((newPositionX <= Map1Properties.slantPoints[i][1][0])
                        && (newX >= Map1Properties.slantPoints[i][1][0])
                        && (newY < Map1Properties.slantPoints[i][2][1])) {

                    // Standing on the peak: the bottom sits one unit above corner 1 and the bot
                    // counts as grounded.
                    newY = Map1Properties.slantPoints[i][1][1] - 1;
                    newPositionY = newY - characterHeight;
                    enemy.gravityJumpTimeReset();
                    isOnSurface = true;
                } else if ((newPositionX <= Map1Properties.slantPoints[i][3][0])
                        && (newX >= Map1Properties.slantPoints[i][3][0])
                        && (newPositionY > Map1Properties.slantPoints[i][2][1])) {

                    // Hit the bottom corner from beneath: the top goes one unit below corner 3 and
                    // the arc resets.
                    newPositionY = Map1Properties.slantPoints[i][3][1] + 1;
                    enemy.gravityJumpTimeReset();
                    newY = newPositionY + characterHeight;
                } else if ((newX >= Map1Properties.slantPoints[i][0][0])
                        && (newX <= Map1Properties.slantPoints[i][1][0])
                        && (newY <= Map1Properties.slantPoints[i][0][1])
                        && (newY >= Map1Properties.slantPoints[i][1][1])
                        && ((newY - Map1Properties.slantPoints[i][0][1])
                        * (Map1Properties.slantPoints[i][1][0] - Map1Properties.slantPoints[i][0][0])
                        >= (Map1Properties.slantPoints[i][1][1] - Map1Properties.slantPoints[i][0][1])
                        * (newX - Map1Properties.slantPoints[i][0][0]))) {

                    // stand on the slope between points 0 and 1
                    newY = Map1Properties.slantPoints[i][0][1] +
                            (Map1Properties.slantPoints[i][1][1] - Map1Properties.slantPoints[i][0][1])
                                    * (newX - Map1Properties.slantPoints[i][0][0])
                                    / (Map1Properties.slantPoints[i][1][0] - Map1Properties.slantPoints[i][0][0]);
                    // Example: with face 0-1 from (0, 100) to (100, 0) and the right edge at 50,
                    // the bottom lands at 50, so a bot 120 tall has its top at -70.
                    newPositionY = newY - characterHeight;
                    enemy.gravityJumpTimeReset();
                    newPositionX = newX - characterWidth;
                    isOnSurface = true;
                } else if ((newPositionX >= Map1Properties.slantPoints[i][1][0])
                        && (newPositionX <= Map1Properties.slantPoints[i][2][0])
                        && (newY <= Map1Properties.slantPoints[i][2][1])
                        && (newY >= Map1Properties.slantPoints[i][1][1])
                        && ((newY - Map1Properties.slantPoints[i][1][1])
                        * (Map1Properties.slantPoints[i][2][0] - Map1Properties.slantPoints[i][1][0])
                        >= (Map1Properties.slantPoints[i][2][1] - Map1Properties.slantPoints[i][1][1])
                        * (newPositionX - Map1Properties.slantPoints[i][1][0]))) {

                    // stand on the slope between points 1 and 2
                    newY = Map1Properties.slantPoints[i][1][1] +
                            (Map1Properties.slantPoints[i][2][1] - Map1Properties.slantPoints[i][1][1])
                                    * (newPositionX - Map1Properties.slantPoints[i][1][0])
                                    / (Map1Properties.slantPoints[i][2][0] - Map1Properties.slantPoints[i][1][0]);

                    // Grounded on face 1-2 at the left edge's height on that face.
                    enemy.gravityJumpTimeReset();
                    newPositionY = newY - characterHeight;
                    newX = newPositionX + characterWidth;
                    isOnSurface = true;
                } else if ((newPositionX >= Map1Properties.slantPoints[i][3][0])
                        && (newPositionX <= Map1Properties.slantPoints[i][2][0])
                        && (newPositionY <= Map1Properties.slantPoints[i][3][1])
                        && (newPositionY >= Map1Properties.slantPoints[i][2][1])
                        && ((newPositionY - Map1Properties.slantPoints[i][2][1])
                        * (Map1Properties.slantPoints[i][3][0] - Map1Properties.slantPoints[i][2][0])
                        >= (Map1Properties.slantPoints[i][3][1] - Map1Properties.slantPoints[i][2][1])
                        * (newPositionX - Map1Properties.slantPoints[i][2][0]))) {

                    // push the top-left corner out along the lower edge between points 2 and 3
                    float intercept = Map1Properties.slantPoints[i][2][0] * Map1Properties.slantPoints[i][3][1]
                            - Map1Properties.slantPoints[i][3][0] * Map1Properties.slantPoints[i][2][1];

                    // intercept is the constant in deltaY*x - deltaX*y = intercept. projectedY and
                    // the new x below give the foot of the perpendicular from the top-left corner,
                    // then one unit on each axis, as in correctCharacterPosition.
                    float deltaY = Map1Properties.slantPoints[i][3][1] - Map1Properties.slantPoints[i][2][1];

                    float deltaX = Map1Properties.slantPoints[i][3][0] - Map1Properties.slantPoints[i][2][0];

                    float scaledY = newPositionY * deltaY;

                    float projectedY = (scaledY * deltaY + newPositionX * deltaY * deltaX - intercept * deltaX)
                            / (deltaY * deltaY + deltaX * deltaX);

                    // x of the foot, from the perpendicular condition; the edge needs a non-zero
                    // run.
                    newPositionX = (scaledY + newPositionX * deltaX - deltaY * projectedY) / deltaX + 1;
                    newPositionY = projectedY + 1;

                    newX = newPositionX + characterWidth;
                    newY = newPositionY + characterHeight;

                } else if ((newX >= Map1Properties.slantPoints[i][0][0])
                        && (newX <= Map1Properties.slantPoints[i][3][0])
                        && (newPositionY <= Map1Properties.slantPoints[i][3][1])
                        && (newPositionY >= Map1Properties.slantPoints[i][0][1])
                        && ((newPositionY - Map1Properties.slantPoints[i][3][1])
                        * (Map1Properties.slantPoints[i][0][0] - Map1Properties.slantPoints[i][3][0])
                        >= (Map1Properties.slantPoints[i][0][1] - Map1Properties.slantPoints[i][3][1])
                        * (newX - Map1Properties.slantPoints[i][3][0]))) {

                    // push the top-right corner out along the lower edge between points 3 and 0
                    float intercept = Map1Properties.slantPoints[i][3][0] * Map1Properties.slantPoints[i][0][1]
                            - Map1Properties.slantPoints[i][0][0] * Map1Properties.slantPoints[i][3][1];

                    // Same projection for face 3-0, applied to the top-right corner.
                    float deltaY = Map1Properties.slantPoints[i][0][1] - Map1Properties.slantPoints[i][3][1];

                    float deltaX = Map1Properties.slantPoints[i][0][0] - Map1Properties.slantPoints[i][3][0];

                    float scaledY = newPositionY * deltaY;

                    float projectedY = (scaledY * deltaY + newX * deltaY * deltaX - intercept * deltaX)
                            / (deltaY * deltaY + deltaX * deltaX);

                    // The right edge lands one unit left of the projected point.
                    newX = (scaledY + newX * deltaX - deltaY * projectedY) / deltaX - 1;
                    newPositionY = projectedY + 1;

                    newPositionX = newX - characterWidth;
                    newY = newPositionY + characterHeight;

                }
            }
        }

        // Positions are written without truncation here, unlike the character's. The surface flag
        // is set only by a landing.
        enemy.POSITION_X = newPositionX;
        enemy.POSITION_Y = newPositionY;
        enemy.isOnSurface = isOnSurface;
    }

    @Override
    public int getType() {
        // The level id passed to the constructor.
        return mapType;
    }

    @Override
    public MainActivity getActivity() {
        // The activity passed to the constructor; throwableCorrection also hands it to setSpeed.
        return mainActivity;
    }

    @Override
    public int getMapHeight() {
        // Fixed height value reported to callers; nothing here derives it from the geometry.
        return 3900;
    }

    @Override
    public int getMapWidth() {
        // Fixed width value reported to callers, likewise constant.
        return 7000;
    }
}
