/*
 * Builds and runs one playable map. The constructor picks one of ten random loot layouts, creates
 * enemies for the mapType difficulty code, and precomputes block geometry and decorative paths for
 * four zoom layers. Each frame, drawBackLayer must run first: it clears and sets the per-block
 * on-screen flags, moves the camera and gates enemy fire. Character movement, the stance checks,
 * slant bounces of throwables and the shadows in drawFrontLayer then consider only flagged blocks.
 * Collision uses unscaled map units from Map3Properties, while drawing uses the scaled per-layer
 * copies minus the camera origin. Blocks are axis-aligned rectangles or four-corner slanted
 * quadrilaterals.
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
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map3Properties;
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
 * Implements the Maps callbacks for this map: layered drawing, visibility tests for items and
 * enemies, and correction of character, enemy, bullet and throwable motion against blocks. State
 * written while drawing (the camera origin and the on-screen flags) is read by the correction
 * methods later in the same frame. Called before the first drawBackLayer, those methods find every
 * flag false, because the constructor clears them, and find the camera at zero.
 */
public class MapClassic3 extends Maps {

    /**
     * Downward acceleration per 33 ms time unit in both fall formulas; y grows downward, so a
     * positive value pulls toward larger y. It is also the fallback step: a frame with no computed
     * vertical change still moves 2 × GRAVITY_Y = 2 units down. That probe re-finds the floor
     * under a grounded character, which keeps isOnSurface true from frame to frame.
     */
    public float GRAVITY_Y = 1.0f;
    /**
     * Initial vertical velocity of the current character jump or launch, in units per 33 ms,
     * negative being upward. A jump sets it to -30 or -20 and setVelocityY to the launch value;
     * gravityJumpTimeReset and riding a vehicle zero it.
     */
    public float VELOCITY_Y_G = 0.0f;
    /**
     * Cap on the downward step per frame, for the character and for enemies. Only positive steps
     * are clamped, so upward steps, such as the -29 first step of a -30 jump, are never limited by
     * it.
     */
    public float MAX_VELOCITY = 50;
    /**
     * Camera top-left in the scaled coordinates of the layer last drawn by drawBackLayer. It is
     * returned by getStartingX and getStartingY and subtracted from every block coordinate before
     * drawing.
     */
    float actualSTX = 0.0f, actualSTY = 0.0f;
    /**
     * Smoothed camera lead that trails the aim-pad lead (adjX, adjY) instead of jumping to it. It
     * persists between frames and is left unchanged on scoped frames.
     */
    float aimCorrectionX = 0.0f, aimCorrectionY = 0.0f;
    /**
     * Bottom-right corner of the view, always the camera origin plus the screen size; it bounds
     * the block visibility tests in drawBackLayer.
     */
    float actualEndX, actualEndY;
    /**
     * Displacement that the jump formula gave on the previous frame. correctCharacterPosition
     * moves by the difference between this frame's value and this one, so it has to be zeroed
     * together with lastTime whenever a fall restarts, or the first step of the new fall would be
     * measured from a stale value.
     */
    private float directionY = 0.0f;
    /**
     * Start time of the character's current airborne phase. It is refreshed every frame while on a
     * surface or a vehicle, and by gravityJumpTimeReset on landing or when the head hits a block.
     */
    long lastTime;
    /**
     * Per-layer copies of the rectangle corners, indexed [layer][block][x or y], already
     * multiplied by factor and divided by 1 + layer / 3. They serve drawing and the visibility and
     * shadow tests; collision reads the unscaled values in Map3Properties directly.
     */
    private final float[][][] rectStartingPoints = new float[4][Map3Properties.rectStartingPoints.length][2], rectEndingPoints = new float[4][Map3Properties.rectEndingPoints.length][2];
    /**
     * Per-layer slanted block corners, four points each: [layer][block][corner][x or y]. The
     * collision code treats corner 0 as the left point, 1 as the top, 2 as the right and 3 as the
     * bottom, and joins corner k to corner (k + 1) % 4 to form the edges.
     */
    private final float[][][][] slantPoints = new float[4][Map3Properties.slantPoints.length][4][2];
    /**
     * Per-layer bounding boxes of the slanted blocks, scaled like the other geometry;
     * drawBackLayer uses them to decide whether a slant is drawn and flagged.
     */
    private final float[][][] slantRectStartingPoints = new float[4][Map3Properties.slantPoints.length][2], slantRectEndingPoints = new float[4][Map3Properties.slantPoints.length][2];
    /**
     * isCharacterPositionSet makes drawBackLayer place the character at the spawn point on its
     * first call only. isNadeJump is raised by setVelocityY so that the next
     * correctCharacterPosition starts the launch at time 1 instead of waiting for elapsed time.
     */
    private boolean isCharacterPositionSet = false, isNadeJump = false;
    /**
     * Shadow paints: solid black at alpha 150, and a paint with PorterDuff CLEAR that erases the
     * pixels under whatever it draws.
     */
    Paint shadowPaint = new Paint(), transparentPaint = new Paint();
    /**
     * Decorative curved paths, one per layer, laid over rectangles whose design element is 1
     * (desertPath1) or 3 (desertPath2). One path is shared by every such block and shifted with
     * Path.offset around each draw, so any change to that drawing must keep the shift and the
     * shift back paired.
     */
    private final Path[] desertPath1 = new Path[4], desertPath2 = new Path[4];
    /**
     * Five-part decoration per layer, indexed [layer][part], drawn on blocks whose design element
     * is 2; each part has its own paint in mapDesignPaint5.
     */
    private final Path[][] mapDesignPath5 = new Path[4][5];
    /**
     * One paint per decoration part, with its colour taken from TrainingMapProperties.
     */
    private final Paint[] mapDesignPaint5 = new Paint[5];
    /**
     * Latch for the level-finished dialog, so it is requested once even though every later frame
     * still finds all enemies dead.
     */
    private boolean isCompleteDialogShown = false;
    private final int screenHeight;
    MainActivity mainActivity;
    /**
     * desertPaint1 fills rectangle blocks and outlines slants; desertPaint2 fills the desert
     * curves drawn over the rectangles. Both colours are parsed from fixed hex strings.
     */
    private final Paint desertPaint1,desertPaint2;
    /**
     * Level code from the caller, returned by getType. It selects the enemy roster in the
     * constructor and the fire interval in drawBackLayer; codes below 99 keep the character alive
     * every frame.
     */
    int mapType;
    /**
     * screenWidth is the view width in pixels. rectLength and slantLength are the block counts
     * taken from Map3Properties; they bound every block loop and size the flag arrays.
     */
    private final int screenWidth,rectLength,slantLength;
    /**
     * Per-frame visibility flags, one per block. drawBackLayer clears them and sets the ones it
     * draws; character collision, the crouch and prone checks, throwable slant bounces and shadow
     * casting look only at flagged blocks.
     */
    private final boolean[] isRectOnScreen,isSlantOnScreen;
    /**
     * Screen height divided by 1080, turning map units into pixels. On a 720-pixel-high screen it
     * is 0.667, so a block edge at map x 3000 sits at x 2000 on layer 0.
     */
    private final float factor;
    /**
     * Throwable pickups placed by the chosen loot layout; the list is handed to
     * throwablesScreenManage when it is built.
     */
    List<ThrowablesScreenBase> throwables;
    private final ThrowablesScreenManage throwablesScreenManage;
    /**
     * Scope and health pickups, handed to scopeNHealthScreenManage.
     */
    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    /**
     * Weapon pickups, handed to gunsScreenManage.
     */
    List<GunsScreenBase> gunsScreenBaseList;
    private final GunsScreenManage gunsScreenManage;
    /**
     * Carpet vehicles, handed to vehicleScreenManage, which also receives the enemy list at draw
     * time.
     */
    List<VehicleScreenBase> vehicleScreenBaseList;
    private final VehicleScreenManage vehicleScreenManage;
    /**
     * Enemies for this level. It stays empty when mapType matches none of the ten roster codes,
     * and getEnemyList returns this same list.
     */
    List<Enemy> enemies;
    /**
     * Draws the enemies; drawResourcesAndEnemy calls it last, so enemies sit above every pickup.
     */
    private final EnemyScreenManage enemyScreenManage;

    /**
     * Sets up paints, item lists, enemies and the scaled geometry in a required order: each list
     * exists before its manager and before the random layout fills it, factor is set before any
     * geometry is scaled, and setBooleans runs last so every flag starts false. The loot layout is
     * drawn once per instance, so a new layout needs a new MapClassic3.
     */
    public MapClassic3(int screenWidth, int screenHeight, MainActivity mainActivity, int mapType) {
        super();

        this.screenHeight = screenHeight;
        Paint bulletPaint = new Paint();
        this.mainActivity = mainActivity;
        bulletPaint.setColor(Color.RED);
        bulletPaint.setStyle(Paint.Style.FILL);

        shadowPaint.setColor(Color.BLACK);
        shadowPaint.setAlpha(150);
        // Erasing paint: CLEAR replaces the pixels under a drawn shape with transparent ones
        // whatever the paint colour, which drawFrontLayer relies on before shading.
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        desertPaint1 = new Paint();
        desertPaint1.setColor(Color.parseColor("#f4a460"));
        desertPaint1.setStyle(Paint.Style.FILL);
        desertPaint2 = new Paint();
        desertPaint2.setColor(Color.parseColor("#f46d02"));
        desertPaint2.setStyle(Paint.Style.FILL);

        this.mapType = mapType;
        this.screenWidth = screenWidth;
        rectLength = Map3Properties.rectEndingPoints.length;
        slantLength = Map3Properties.slantRectStartingPoints.length;
        isRectOnScreen = new boolean[rectLength];
        isSlantOnScreen = new boolean[slantLength];
        factor = screenHeight / 1080.0f;
        throwables = new ArrayList<>();
        // Each manager is built right after its list and receives the list and factor before the
        // layout below adds any item.
        throwablesScreenManage = new ThrowablesScreenManage(throwables, factor);
        scopeNHealthScreenBaseList = new ArrayList<>();
        scopeNHealthScreenManage = new ScopeNHealthScreenManage(scopeNHealthScreenBaseList, factor);
        gunsScreenBaseList = new ArrayList<>();
        gunsScreenManage = new GunsScreenManage(gunsScreenBaseList, factor);
        vehicleScreenBaseList = new ArrayList<>();
        vehicleScreenManage = new VehicleScreenManage(vehicleScreenBaseList, factor);
        // Picks one of ten fixed loot layouts with equal chance. Every layout numbers its items 0
        // to 91 in the last constructor argument, and items 78 to 91 are the same in all ten: six
        // carpets, four health packs, three sniper rifles and one more carpet. Only items 0 to 77
        // vary between layouts.
        switch (new Random().nextInt(10)) {
            // Item coordinates are unscaled map units, the same space as the Map3Properties
            // blocks. Each weapon entry carries two more counts that are fixed per weapon class in
            // every layout, for example 30 and 200 for each M4Map and 5 and 20 for each SniperMap.
            case 0 -> {
                gunsScreenBaseList.add(new M4Map(280, 852, 30, 200, 0));
                scopeNHealthScreenBaseList.add(new HealthMap(666, 847, 1));
                gunsScreenBaseList.add(new SlrMap(1229, 1506, 20, 100, 2));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1645, 1576, 3));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2285, 1565, 4));
                gunsScreenBaseList.add(new SlrMap(2536, 1114, 20, 100, 5));
                scopeNHealthScreenBaseList.add(new HealthMap(2828, 847, 6));
                gunsScreenBaseList.add(new AkmMap(4396, 653, 30, 200, 7));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5550, 780, 8));
                gunsScreenBaseList.add(new M4Map(5871, 978, 30, 200, 9));
                gunsScreenBaseList.add(new M4Map(3740, 980, 30, 200, 10));
                throwables.add(new SmokeMap(3498, 1167, 11));
                gunsScreenBaseList.add(new VSSMap(3235, 1376, 20, 100, 12));
                gunsScreenBaseList.add(new M4Map(2442, 1978, 30, 200, 13));
                gunsScreenBaseList.add(new SlrMap(1980, 2308, 20, 100, 14));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1487, 2774, 15));
                gunsScreenBaseList.add(new TSMGMap(989, 2731, 30, 200, 16));
                gunsScreenBaseList.add(new S12kMap(576, 2860, 8, 50, 17));
                gunsScreenBaseList.add(new SlrMap(1223, 3047, 20, 100, 18));
                gunsScreenBaseList.add(new VSSMap(733, 3261, 20, 100, 19));
                gunsScreenBaseList.add(new S686Map(469, 3510, 5, 50, 20));
                gunsScreenBaseList.add(new PistolMap(392, 3789, 10, 100, 21));
                gunsScreenBaseList.add(new GrozaMap(1055, 3849, 30, 200, 22));
                gunsScreenBaseList.add(new UziMap(2216, 3835, 30, 200, 23));
                throwables.add(new GranadeMap(1830, 3573, 24));
                throwables.add(new GranadeMap(2591, 3768, 25));
                scopeNHealthScreenBaseList.add(new HealthMap(3012, 3642, 26));
                scopeNHealthScreenBaseList.add(new HealthMap(2529, 2723, 27));
                throwables.add(new SmokeMap(1952, 3169, 28));
                gunsScreenBaseList.add(new AugMap(3248, 2435, 30, 200, 29));
                gunsScreenBaseList.add(new UziMap(4376, 2665, 30, 200, 30));
                throwables.add(new SmokeMap(4070, 2590, 31));
                gunsScreenBaseList.add(new RevolverMap(3244, 3366, 6, 50, 32));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3275, 3787, 33));
                gunsScreenBaseList.add(new S686Map(3926, 3763, 5, 50, 34));
                gunsScreenBaseList.add(new GrozaMap(4379, 3360, 30, 200, 35));
                gunsScreenBaseList.add(new GrozaMap(5241, 3375, 30, 200, 36));
                throwables.add(new MolotovMap(4798, 3747, 37));
                gunsScreenBaseList.add(new TSMGMap(5507, 3770, 30, 200, 38));
                throwables.add(new GasBombMap(6119, 3752, 39));
                gunsScreenBaseList.add(new UziMap(6864, 3752, 30, 200, 40));
                gunsScreenBaseList.add(new PistolMap(5378, 3022, 10, 100, 41));
                gunsScreenBaseList.add(new PistolMap(4168, 3032, 10, 100, 42));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4310, 1922, 43));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5220, 1897, 44));
                throwables.add(new GranadeMap(3573, 1925, 45));
                scopeNHealthScreenBaseList.add(new HealthMap(4064, 1770, 46));
                gunsScreenBaseList.add(new AkmMap(5630, 1795, 30, 200, 47));
                throwables.add(new GasBombMap(5083, 2677, 48));
                gunsScreenBaseList.add(new RevolverMap(5531, 2591, 6, 50, 49));
                scopeNHealthScreenBaseList.add(new HealthMap(6078, 2727, 50));
                gunsScreenBaseList.add(new AugMap(6397, 2440, 30, 200, 51));
                scopeNHealthScreenBaseList.add(new HealthMap(7209, 2861, 52));
                throwables.add(new SmokeMap(7626, 3180, 53));
                throwables.add(new GranadeMap(7591, 3543, 54));
                throwables.add(new GranadeMap(8149, 3693, 55));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8434, 3843, 56));
                throwables.add(new GranadeMap(8740, 3822, 57));
                gunsScreenBaseList.add(new RevolverMap(9096, 3789, 6, 50, 58));
                gunsScreenBaseList.add(new VSSMap(9130, 3446, 20, 100, 59));
                gunsScreenBaseList.add(new SlrMap(8856, 3199, 20, 100, 60));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8310, 2903, 61));
                gunsScreenBaseList.add(new SlrMap(7783, 2396, 20, 100, 62));
                gunsScreenBaseList.add(new M4Map(7426, 2149, 30, 200, 63));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7042, 1899, 64));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7113, 1579, 65));
                gunsScreenBaseList.add(new SlrMap(7758, 1517, 20, 100, 66));
                gunsScreenBaseList.add(new SlrMap(6967, 1061, 20, 100, 67));
                gunsScreenBaseList.add(new UziMap(6188, 1243, 30, 200, 68));
                throwables.add(new SmokeMap(6384, 1386, 69));
                scopeNHealthScreenBaseList.add(new HealthMap(8769, 2765, 70));
                gunsScreenBaseList.add(new S12kMap(9120, 2851, 8, 50, 71));
                gunsScreenBaseList.add(new GrozaMap(8605, 1576, 30, 200, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(6201, 735, 73));
                throwables.add(new MolotovMap(6640, 794, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(8548, 856, 75));
                throwables.add(new GasBombMap(8848, 841, 76));
                gunsScreenBaseList.add(new M4Map(9341, 845, 30, 200, 77));
                // Shared tail: from here to the end of each case the entries are identical in all
                // ten layouts, so a change meant for every layout has to be repeated in each case.
                vehicleScreenBaseList.add(new Carpet(553, 1568, 78));
                vehicleScreenBaseList.add(new Carpet(3256, 1661, 79));
                vehicleScreenBaseList.add(new Carpet(6430, 1655, 80));
                vehicleScreenBaseList.add(new Carpet(7751, 2707, 81));
                vehicleScreenBaseList.add(new Carpet(8982, 1583, 82));
                vehicleScreenBaseList.add(new Carpet(3558, 2713, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(1575, 3591, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(3678, 3375, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(5968, 3379, 86));
                scopeNHealthScreenBaseList.add(new HealthMap(7886, 3600, 87));
                gunsScreenBaseList.add(new SniperMap(4797, 2272, 5, 20, 88));
                gunsScreenBaseList.add(new SniperMap(4791, 1479, 5, 20, 89));
                gunsScreenBaseList.add(new SniperMap(4835, 627, 5, 20, 90));
                vehicleScreenBaseList.add(new Carpet(1874, 2716, 91));
            }
            case 1 -> {
                gunsScreenBaseList.add(new AugMap(666, 847, 30, 200, 0));
                scopeNHealthScreenBaseList.add(new HealthMap(1229, 1506, 1));
                scopeNHealthScreenBaseList.add(new HealthMap(1645, 1576, 2));
                scopeNHealthScreenBaseList.add(new HealthMap(2285, 1565, 3));
                throwables.add(new GranadeMap(2536, 1114, 4));
                throwables.add(new GranadeMap(2828, 847, 5));
                gunsScreenBaseList.add(new VSSMap(4396, 653, 20, 100, 6));
                gunsScreenBaseList.add(new SlrMap(5550, 780, 20, 100, 7));
                gunsScreenBaseList.add(new M4Map(5871, 978, 30, 200, 8));
                gunsScreenBaseList.add(new TSMGMap(3740, 980, 30, 200, 9));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3498, 1167, 10));
                gunsScreenBaseList.add(new GrozaMap(3235, 1376, 30, 200, 11));
                scopeNHealthScreenBaseList.add(new HealthMap(2442, 1978, 12));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1487, 2774, 13));
                gunsScreenBaseList.add(new S686Map(989, 2731, 5, 50, 14));
                gunsScreenBaseList.add(new VSSMap(576, 2860, 20, 100, 15));
                gunsScreenBaseList.add(new SlrMap(1223, 3047, 20, 100, 16));
                scopeNHealthScreenBaseList.add(new Scope4XMap(733, 3261, 17));
                gunsScreenBaseList.add(new AkmMap(469, 3510, 30, 200, 18));
                scopeNHealthScreenBaseList.add(new Scope2XMap(392, 3789, 19));
                throwables.add(new SmokeMap(1055, 3849, 20));
                throwables.add(new SmokeMap(2216, 3835, 21));
                gunsScreenBaseList.add(new VSSMap(1830, 3573, 20, 100, 22));
                gunsScreenBaseList.add(new GrozaMap(2591, 3768, 30, 200, 23));
                gunsScreenBaseList.add(new AugMap(3012, 3642, 30, 200, 24));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1952, 3169, 25));
                gunsScreenBaseList.add(new M4Map(4376, 2665, 30, 200, 26));
                gunsScreenBaseList.add(new GrozaMap(4070, 2590, 30, 200, 27));
                gunsScreenBaseList.add(new AkmMap(3244, 3366, 30, 200, 28));
                gunsScreenBaseList.add(new UziMap(3275, 3787, 30, 200, 29));
                gunsScreenBaseList.add(new SlrMap(4379, 3360, 20, 100, 30));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5241, 3375, 31));
                gunsScreenBaseList.add(new PistolMap(4798, 3747, 10, 100, 32));
                gunsScreenBaseList.add(new S12kMap(5507, 3770, 8, 50, 33));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6119, 3752, 34));
                throwables.add(new GranadeMap(6864, 3752, 35));
                gunsScreenBaseList.add(new SlrMap(5378, 3022, 20, 100, 36));
                gunsScreenBaseList.add(new SlrMap(4168, 3032, 20, 100, 37));
                gunsScreenBaseList.add(new TSMGMap(4310, 1922, 30, 200, 38));
                throwables.add(new SmokeMap(5220, 1897, 39));
                gunsScreenBaseList.add(new GrozaMap(3573, 1925, 30, 200, 40));
                throwables.add(new GranadeMap(4064, 1770, 41));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5630, 1795, 42));
                gunsScreenBaseList.add(new SlrMap(5083, 2677, 20, 100, 43));
                gunsScreenBaseList.add(new UziMap(5531, 2591, 30, 200, 44));
                throwables.add(new GasBombMap(7209, 2861, 45));
                throwables.add(new SmokeMap(7626, 3180, 46));
                gunsScreenBaseList.add(new SlrMap(7591, 3543, 20, 100, 47));
                gunsScreenBaseList.add(new S12kMap(8149, 3693, 8, 50, 48));
                gunsScreenBaseList.add(new M4Map(8434, 3843, 30, 200, 49));
                scopeNHealthScreenBaseList.add(new HealthMap(9096, 3789, 50));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9130, 3446, 51));
                gunsScreenBaseList.add(new RevolverMap(8856, 3199, 6, 50, 52));
                gunsScreenBaseList.add(new M4Map(8310, 2903, 30, 200, 53));
                gunsScreenBaseList.add(new RevolverMap(7783, 2396, 6, 50, 54));
                gunsScreenBaseList.add(new PistolMap(7426, 2149, 10, 100, 55));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7042, 1899, 56));
                gunsScreenBaseList.add(new UziMap(7113, 1579, 30, 200, 57));
                gunsScreenBaseList.add(new M4Map(7758, 1517, 30, 200, 58));
                gunsScreenBaseList.add(new UziMap(6967, 1061, 30, 200, 59));
                scopeNHealthScreenBaseList.add(new HealthMap(6188, 1243, 60));
                scopeNHealthScreenBaseList.add(new HealthMap(6384, 1386, 61));
                throwables.add(new GasBombMap(8769, 2765, 62));
                throwables.add(new GasBombMap(9120, 2851, 63));
                throwables.add(new MolotovMap(8605, 1576, 64));
                scopeNHealthScreenBaseList.add(new HealthMap(6201, 735, 65));
                throwables.add(new SmokeMap(6640, 794, 66));
                throwables.add(new MolotovMap(8548, 856, 67));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8848, 841, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(1899, 1465, 69));
                gunsScreenBaseList.add(new S686Map(703, 3758, 5, 50, 70));
                throwables.add(new GranadeMap(3561, 2707, 71));
                gunsScreenBaseList.add(new SlrMap(2296, 2909, 20, 100, 72));
                gunsScreenBaseList.add(new PistolMap(6060, 1905, 10, 100, 73));
                throwables.add(new GranadeMap(6499, 3648, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(7324, 3810, 75));
                gunsScreenBaseList.add(new M4Map(7925, 1575, 30, 200, 76));
                gunsScreenBaseList.add(new RevolverMap(9403, 3740, 6, 50, 77));
                vehicleScreenBaseList.add(new Carpet(553, 1568, 78));
                vehicleScreenBaseList.add(new Carpet(3256, 1661, 79));
                vehicleScreenBaseList.add(new Carpet(6430, 1655, 80));
                vehicleScreenBaseList.add(new Carpet(7751, 2707, 81));
                vehicleScreenBaseList.add(new Carpet(8982, 1583, 82));
                vehicleScreenBaseList.add(new Carpet(3558, 2713, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(1575, 3591, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(3678, 3375, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(5968, 3379, 86));
                scopeNHealthScreenBaseList.add(new HealthMap(7886, 3600, 87));
                gunsScreenBaseList.add(new SniperMap(4797, 2272, 5, 20, 88));
                gunsScreenBaseList.add(new SniperMap(4791, 1479, 5, 20, 89));
                gunsScreenBaseList.add(new SniperMap(4835, 627, 5, 20, 90));
                vehicleScreenBaseList.add(new Carpet(1874, 2716, 91));
            }
            case 2 -> {
                scopeNHealthScreenBaseList.add(new HealthMap(280, 852, 0));
                throwables.add(new GasBombMap(666, 847, 1));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1229, 1506, 2));
                gunsScreenBaseList.add(new PistolMap(1645, 1576, 10, 100, 3));
                gunsScreenBaseList.add(new S12kMap(2285, 1565, 8, 50, 4));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2536, 1114, 5));
                scopeNHealthScreenBaseList.add(new HealthMap(4396, 653, 6));
                gunsScreenBaseList.add(new S686Map(5550, 780, 5, 50, 7));
                gunsScreenBaseList.add(new TSMGMap(5871, 978, 30, 200, 8));
                scopeNHealthScreenBaseList.add(new HealthMap(3740, 980, 9));
                scopeNHealthScreenBaseList.add(new HealthMap(3498, 1167, 10));
                gunsScreenBaseList.add(new GrozaMap(3235, 1376, 30, 200, 11));
                gunsScreenBaseList.add(new SlrMap(2442, 1978, 20, 100, 12));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1980, 2308, 13));
                throwables.add(new SmokeMap(1487, 2774, 14));
                gunsScreenBaseList.add(new PistolMap(576, 2860, 10, 100, 15));
                gunsScreenBaseList.add(new SlrMap(1223, 3047, 20, 100, 16));
                throwables.add(new GasBombMap(733, 3261, 17));
                scopeNHealthScreenBaseList.add(new Scope4XMap(469, 3510, 18));
                gunsScreenBaseList.add(new PistolMap(392, 3789, 10, 100, 19));
                scopeNHealthScreenBaseList.add(new HealthMap(1055, 3849, 20));
                gunsScreenBaseList.add(new VSSMap(1830, 3573, 20, 100, 21));
                gunsScreenBaseList.add(new TSMGMap(2591, 3768, 30, 200, 22));
                gunsScreenBaseList.add(new M4Map(3012, 3642, 30, 200, 23));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2529, 2723, 24));
                gunsScreenBaseList.add(new M4Map(1952, 3169, 30, 200, 25));
                gunsScreenBaseList.add(new S686Map(3248, 2435, 5, 50, 26));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4376, 2665, 27));
                gunsScreenBaseList.add(new AkmMap(4070, 2590, 30, 200, 28));
                gunsScreenBaseList.add(new M4Map(3244, 3366, 30, 200, 29));
                gunsScreenBaseList.add(new S12kMap(3275, 3787, 8, 50, 30));
                throwables.add(new GranadeMap(3926, 3763, 31));
                gunsScreenBaseList.add(new GrozaMap(5241, 3375, 30, 200, 32));
                scopeNHealthScreenBaseList.add(new HealthMap(4798, 3747, 33));
                gunsScreenBaseList.add(new AkmMap(5507, 3770, 30, 200, 34));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6864, 3752, 35));
                gunsScreenBaseList.add(new RevolverMap(5378, 3022, 6, 50, 36));
                scopeNHealthScreenBaseList.add(new HealthMap(4168, 3032, 37));
                gunsScreenBaseList.add(new SlrMap(4310, 1922, 20, 100, 38));
                throwables.add(new SmokeMap(3573, 1925, 39));
                gunsScreenBaseList.add(new M4Map(4064, 1770, 30, 200, 40));
                gunsScreenBaseList.add(new VSSMap(5630, 1795, 20, 100, 41));
                gunsScreenBaseList.add(new AugMap(5083, 2677, 30, 200, 42));
                gunsScreenBaseList.add(new GrozaMap(5531, 2591, 30, 200, 43));
                throwables.add(new SmokeMap(6078, 2727, 44));
                gunsScreenBaseList.add(new SlrMap(6397, 2440, 20, 100, 45));
                gunsScreenBaseList.add(new RevolverMap(7209, 2861, 6, 50, 46));
                gunsScreenBaseList.add(new SlrMap(7591, 3543, 20, 100, 47));
                throwables.add(new MolotovMap(8740, 3822, 48));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9096, 3789, 49));
                scopeNHealthScreenBaseList.add(new HealthMap(9130, 3446, 50));
                throwables.add(new GranadeMap(8856, 3199, 51));
                gunsScreenBaseList.add(new RevolverMap(7783, 2396, 6, 50, 52));
                gunsScreenBaseList.add(new AugMap(7426, 2149, 30, 200, 53));
                gunsScreenBaseList.add(new UziMap(7042, 1899, 30, 200, 54));
                throwables.add(new GranadeMap(7113, 1579, 55));
                throwables.add(new GranadeMap(7758, 1517, 56));
                gunsScreenBaseList.add(new UziMap(6967, 1061, 30, 200, 57));
                gunsScreenBaseList.add(new SlrMap(6188, 1243, 20, 100, 58));
                throwables.add(new GranadeMap(6384, 1386, 59));
                gunsScreenBaseList.add(new GrozaMap(8769, 2765, 30, 200, 60));
                gunsScreenBaseList.add(new VSSMap(9120, 2851, 20, 100, 61));
                scopeNHealthScreenBaseList.add(new HealthMap(6201, 735, 62));
                gunsScreenBaseList.add(new SlrMap(6640, 794, 20, 100, 63));
                gunsScreenBaseList.add(new UziMap(8548, 856, 30, 200, 64));
                throwables.add(new GasBombMap(8848, 841, 65));
                throwables.add(new SmokeMap(9341, 845, 66));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1899, 1465, 67));
                gunsScreenBaseList.add(new M4Map(703, 3758, 30, 200, 68));
                gunsScreenBaseList.add(new UziMap(3561, 2707, 30, 200, 69));
                throwables.add(new SmokeMap(2296, 2909, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(6060, 1905, 71));
                throwables.add(new MolotovMap(6845, 2554, 72));
                gunsScreenBaseList.add(new SlrMap(6499, 3648, 20, 100, 73));
                throwables.add(new GranadeMap(7324, 3810, 74));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8145, 2736, 75));
                gunsScreenBaseList.add(new M4Map(7925, 1575, 30, 200, 76));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9403, 3740, 77));
                vehicleScreenBaseList.add(new Carpet(553, 1568, 78));
                vehicleScreenBaseList.add(new Carpet(3256, 1661, 79));
                vehicleScreenBaseList.add(new Carpet(6430, 1655, 80));
                vehicleScreenBaseList.add(new Carpet(7751, 2707, 81));
                vehicleScreenBaseList.add(new Carpet(8982, 1583, 82));
                vehicleScreenBaseList.add(new Carpet(3558, 2713, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(1575, 3591, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(3678, 3375, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(5968, 3379, 86));
                scopeNHealthScreenBaseList.add(new HealthMap(7886, 3600, 87));
                gunsScreenBaseList.add(new SniperMap(4797, 2272, 5, 20, 88));
                gunsScreenBaseList.add(new SniperMap(4791, 1479, 5, 20, 89));
                gunsScreenBaseList.add(new SniperMap(4835, 627, 5, 20, 90));
                vehicleScreenBaseList.add(new Carpet(1874, 2716, 91));
            }
            case 3 -> {
                gunsScreenBaseList.add(new GrozaMap(280, 852, 30, 200, 0));
                gunsScreenBaseList.add(new S12kMap(666, 847, 8, 50, 1));
                gunsScreenBaseList.add(new GrozaMap(1229, 1506, 30, 200, 2));
                gunsScreenBaseList.add(new SlrMap(1645, 1576, 20, 100, 3));
                scopeNHealthScreenBaseList.add(new HealthMap(2285, 1565, 4));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2536, 1114, 5));
                gunsScreenBaseList.add(new RevolverMap(2828, 847, 6, 50, 6));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4396, 653, 7));
                throwables.add(new MolotovMap(5550, 780, 8));
                gunsScreenBaseList.add(new SlrMap(5871, 978, 20, 100, 9));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3740, 980, 10));
                gunsScreenBaseList.add(new VSSMap(3498, 1167, 20, 100, 11));
                gunsScreenBaseList.add(new AkmMap(3235, 1376, 30, 200, 12));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2442, 1978, 13));
                throwables.add(new GranadeMap(1980, 2308, 14));
                gunsScreenBaseList.add(new PistolMap(1487, 2774, 10, 100, 15));
                scopeNHealthScreenBaseList.add(new HealthMap(989, 2731, 16));
                gunsScreenBaseList.add(new AugMap(1223, 3047, 30, 200, 17));
                gunsScreenBaseList.add(new RevolverMap(733, 3261, 6, 50, 18));
                gunsScreenBaseList.add(new SlrMap(469, 3510, 20, 100, 19));
                throwables.add(new GranadeMap(392, 3789, 20));
                gunsScreenBaseList.add(new UziMap(1055, 3849, 30, 200, 21));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2216, 3835, 22));
                gunsScreenBaseList.add(new SlrMap(1830, 3573, 20, 100, 23));
                gunsScreenBaseList.add(new TSMGMap(2591, 3768, 30, 200, 24));
                throwables.add(new SmokeMap(3012, 3642, 25));
                throwables.add(new GranadeMap(2529, 2723, 26));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1952, 3169, 27));
                throwables.add(new GasBombMap(3248, 2435, 28));
                gunsScreenBaseList.add(new UziMap(4376, 2665, 30, 200, 29));
                throwables.add(new GasBombMap(4070, 2590, 30));
                throwables.add(new SmokeMap(3244, 3366, 31));
                scopeNHealthScreenBaseList.add(new HealthMap(3275, 3787, 32));
                scopeNHealthScreenBaseList.add(new HealthMap(3926, 3763, 33));
                gunsScreenBaseList.add(new AugMap(5507, 3770, 30, 200, 34));
                gunsScreenBaseList.add(new GrozaMap(6119, 3752, 30, 200, 35));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5378, 3022, 36));
                scopeNHealthScreenBaseList.add(new HealthMap(4168, 3032, 37));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4310, 1922, 38));
                gunsScreenBaseList.add(new VSSMap(5220, 1897, 20, 100, 39));
                gunsScreenBaseList.add(new AkmMap(3573, 1925, 30, 200, 40));
                throwables.add(new GranadeMap(4064, 1770, 41));
                scopeNHealthScreenBaseList.add(new HealthMap(5630, 1795, 42));
                throwables.add(new SmokeMap(5531, 2591, 43));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6078, 2727, 44));
                gunsScreenBaseList.add(new M4Map(6397, 2440, 30, 200, 45));
                throwables.add(new GranadeMap(7209, 2861, 46));
                gunsScreenBaseList.add(new M4Map(7626, 3180, 30, 200, 47));
                gunsScreenBaseList.add(new S12kMap(7591, 3543, 8, 50, 48));
                gunsScreenBaseList.add(new VSSMap(8149, 3693, 20, 100, 49));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8434, 3843, 50));
                gunsScreenBaseList.add(new GrozaMap(8740, 3822, 30, 200, 51));
                gunsScreenBaseList.add(new TSMGMap(9130, 3446, 30, 200, 52));
                throwables.add(new GranadeMap(8856, 3199, 53));
                gunsScreenBaseList.add(new S686Map(8310, 2903, 5, 50, 54));
                gunsScreenBaseList.add(new S686Map(7783, 2396, 5, 50, 55));
                scopeNHealthScreenBaseList.add(new HealthMap(7113, 1579, 56));
                scopeNHealthScreenBaseList.add(new HealthMap(7758, 1517, 57));
                gunsScreenBaseList.add(new M4Map(6967, 1061, 30, 200, 58));
                gunsScreenBaseList.add(new SlrMap(6188, 1243, 20, 100, 59));
                gunsScreenBaseList.add(new SlrMap(6384, 1386, 20, 100, 60));
                gunsScreenBaseList.add(new RevolverMap(8769, 2765, 6, 50, 61));
                gunsScreenBaseList.add(new M4Map(8605, 1576, 30, 200, 62));
                gunsScreenBaseList.add(new SlrMap(6640, 794, 20, 100, 63));
                throwables.add(new MolotovMap(8548, 856, 64));
                gunsScreenBaseList.add(new UziMap(8848, 841, 30, 200, 65));
                gunsScreenBaseList.add(new SlrMap(9341, 845, 20, 100, 66));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1899, 1465, 67));
                gunsScreenBaseList.add(new M4Map(703, 3758, 30, 200, 68));
                gunsScreenBaseList.add(new PistolMap(3561, 2707, 10, 100, 69));
                throwables.add(new GasBombMap(2296, 2909, 70));
                gunsScreenBaseList.add(new UziMap(6060, 1905, 30, 200, 71));
                gunsScreenBaseList.add(new M4Map(6845, 2554, 30, 200, 72));
                throwables.add(new SmokeMap(6499, 3648, 73));
                throwables.add(new SmokeMap(7324, 3810, 74));
                gunsScreenBaseList.add(new PistolMap(8145, 2736, 10, 100, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(7925, 1575, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(9403, 3740, 77));
                vehicleScreenBaseList.add(new Carpet(553, 1568, 78));
                vehicleScreenBaseList.add(new Carpet(3256, 1661, 79));
                vehicleScreenBaseList.add(new Carpet(6430, 1655, 80));
                vehicleScreenBaseList.add(new Carpet(7751, 2707, 81));
                vehicleScreenBaseList.add(new Carpet(8982, 1583, 82));
                vehicleScreenBaseList.add(new Carpet(3558, 2713, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(1575, 3591, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(3678, 3375, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(5968, 3379, 86));
                scopeNHealthScreenBaseList.add(new HealthMap(7886, 3600, 87));
                gunsScreenBaseList.add(new SniperMap(4797, 2272, 5, 20, 88));
                gunsScreenBaseList.add(new SniperMap(4791, 1479, 5, 20, 89));
                gunsScreenBaseList.add(new SniperMap(4835, 627, 5, 20, 90));
                vehicleScreenBaseList.add(new Carpet(1874, 2716, 91));
            }
            case 4 -> {
                scopeNHealthScreenBaseList.add(new Scope8XMap(280, 852, 0));
                throwables.add(new GranadeMap(666, 847, 1));
                gunsScreenBaseList.add(new PistolMap(1229, 1506, 10, 100, 2));
                scopeNHealthScreenBaseList.add(new HealthMap(1645, 1576, 3));
                gunsScreenBaseList.add(new UziMap(2285, 1565, 30, 200, 4));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2536, 1114, 5));
                gunsScreenBaseList.add(new GrozaMap(2828, 847, 30, 200, 6));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4396, 653, 7));
                throwables.add(new GranadeMap(5550, 780, 8));
                gunsScreenBaseList.add(new AugMap(5871, 978, 30, 200, 9));
                gunsScreenBaseList.add(new PistolMap(3740, 980, 10, 100, 10));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3498, 1167, 11));
                gunsScreenBaseList.add(new S12kMap(3235, 1376, 8, 50, 12));
                gunsScreenBaseList.add(new AkmMap(1980, 2308, 30, 200, 13));
                throwables.add(new GasBombMap(1487, 2774, 14));
                throwables.add(new GranadeMap(989, 2731, 15));
                scopeNHealthScreenBaseList.add(new Scope4XMap(576, 2860, 16));
                throwables.add(new SmokeMap(1223, 3047, 17));
                gunsScreenBaseList.add(new S686Map(733, 3261, 5, 50, 18));
                gunsScreenBaseList.add(new VSSMap(392, 3789, 20, 100, 19));
                scopeNHealthScreenBaseList.add(new HealthMap(1055, 3849, 20));
                throwables.add(new GasBombMap(1830, 3573, 21));
                gunsScreenBaseList.add(new SlrMap(2591, 3768, 20, 100, 22));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3012, 3642, 23));
                gunsScreenBaseList.add(new M4Map(2529, 2723, 30, 200, 24));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1952, 3169, 25));
                gunsScreenBaseList.add(new GrozaMap(3248, 2435, 30, 200, 26));
                throwables.add(new GranadeMap(4376, 2665, 27));
                gunsScreenBaseList.add(new UziMap(4070, 2590, 30, 200, 28));
                gunsScreenBaseList.add(new RevolverMap(3244, 3366, 6, 50, 29));
                gunsScreenBaseList.add(new SlrMap(3275, 3787, 20, 100, 30));
                gunsScreenBaseList.add(new AugMap(3926, 3763, 30, 200, 31));
                gunsScreenBaseList.add(new GrozaMap(4379, 3360, 30, 200, 32));
                gunsScreenBaseList.add(new VSSMap(5241, 3375, 20, 100, 33));
                gunsScreenBaseList.add(new RevolverMap(4798, 3747, 6, 50, 34));
                gunsScreenBaseList.add(new PistolMap(5507, 3770, 10, 100, 35));
                gunsScreenBaseList.add(new VSSMap(6119, 3752, 20, 100, 36));
                gunsScreenBaseList.add(new SlrMap(6864, 3752, 20, 100, 37));
                gunsScreenBaseList.add(new AkmMap(5378, 3022, 30, 200, 38));
                throwables.add(new GranadeMap(4168, 3032, 39));
                gunsScreenBaseList.add(new SlrMap(4310, 1922, 20, 100, 40));
                gunsScreenBaseList.add(new SlrMap(5220, 1897, 20, 100, 41));
                gunsScreenBaseList.add(new M4Map(3573, 1925, 30, 200, 42));
                gunsScreenBaseList.add(new S12kMap(4064, 1770, 8, 50, 43));
                throwables.add(new SmokeMap(5630, 1795, 44));
                gunsScreenBaseList.add(new SlrMap(5083, 2677, 20, 100, 45));
                gunsScreenBaseList.add(new M4Map(5531, 2591, 30, 200, 46));
                gunsScreenBaseList.add(new SlrMap(6078, 2727, 20, 100, 47));
                gunsScreenBaseList.add(new GrozaMap(6397, 2440, 30, 200, 48));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7209, 2861, 49));
                scopeNHealthScreenBaseList.add(new HealthMap(7626, 3180, 50));
                gunsScreenBaseList.add(new M4Map(8149, 3693, 30, 200, 51));
                throwables.add(new MolotovMap(8434, 3843, 52));
                gunsScreenBaseList.add(new TSMGMap(9096, 3789, 30, 200, 53));
                gunsScreenBaseList.add(new UziMap(9130, 3446, 30, 200, 54));
                gunsScreenBaseList.add(new TSMGMap(8856, 3199, 30, 200, 55));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7426, 2149, 56));
                scopeNHealthScreenBaseList.add(new HealthMap(7042, 1899, 57));
                gunsScreenBaseList.add(new UziMap(7113, 1579, 30, 200, 58));
                scopeNHealthScreenBaseList.add(new HealthMap(7758, 1517, 59));
                gunsScreenBaseList.add(new M4Map(6967, 1061, 30, 200, 60));
                scopeNHealthScreenBaseList.add(new HealthMap(6188, 1243, 61));
                scopeNHealthScreenBaseList.add(new HealthMap(6384, 1386, 62));
                gunsScreenBaseList.add(new SlrMap(8769, 2765, 20, 100, 63));
                throwables.add(new GasBombMap(9120, 2851, 64));
                throwables.add(new SmokeMap(8605, 1576, 65));
                throwables.add(new SmokeMap(6201, 735, 66));
                gunsScreenBaseList.add(new M4Map(8548, 856, 30, 200, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(9341, 845, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(1899, 1465, 69));
                scopeNHealthScreenBaseList.add(new Scope2XMap(703, 3758, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(3561, 2707, 71));
                throwables.add(new SmokeMap(6060, 1905, 72));
                throwables.add(new GranadeMap(6845, 2554, 73));
                gunsScreenBaseList.add(new RevolverMap(6499, 3648, 6, 50, 74));
                throwables.add(new MolotovMap(7324, 3810, 75));
                gunsScreenBaseList.add(new S686Map(8145, 2736, 5, 50, 76));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9403, 3740, 77));
                vehicleScreenBaseList.add(new Carpet(553, 1568, 78));
                vehicleScreenBaseList.add(new Carpet(3256, 1661, 79));
                vehicleScreenBaseList.add(new Carpet(6430, 1655, 80));
                vehicleScreenBaseList.add(new Carpet(7751, 2707, 81));
                vehicleScreenBaseList.add(new Carpet(8982, 1583, 82));
                vehicleScreenBaseList.add(new Carpet(3558, 2713, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(1575, 3591, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(3678, 3375, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(5968, 3379, 86));
                scopeNHealthScreenBaseList.add(new HealthMap(7886, 3600, 87));
                gunsScreenBaseList.add(new SniperMap(4797, 2272, 5, 20, 88));
                gunsScreenBaseList.add(new SniperMap(4791, 1479, 5, 20, 89));
                gunsScreenBaseList.add(new SniperMap(4835, 627, 5, 20, 90));
                vehicleScreenBaseList.add(new Carpet(1874, 2716, 91));
            }
            case 5 -> {
                scopeNHealthScreenBaseList.add(new Scope4XMap(280, 852, 0));
                gunsScreenBaseList.add(new M4Map(666, 847, 30, 200, 1));
                scopeNHealthScreenBaseList.add(new HealthMap(1229, 1506, 2));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1645, 1576, 3));
                gunsScreenBaseList.add(new SlrMap(2828, 847, 20, 100, 4));
                gunsScreenBaseList.add(new M4Map(4396, 653, 30, 200, 5));
                gunsScreenBaseList.add(new M4Map(5550, 780, 30, 200, 6));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5871, 978, 7));
                throwables.add(new GranadeMap(3740, 980, 8));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3235, 1376, 9));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1980, 2308, 10));
                gunsScreenBaseList.add(new RevolverMap(1487, 2774, 6, 50, 11));
                gunsScreenBaseList.add(new RevolverMap(989, 2731, 6, 50, 12));
                gunsScreenBaseList.add(new UziMap(576, 2860, 30, 200, 13));
                throwables.add(new SmokeMap(733, 3261, 14));
                scopeNHealthScreenBaseList.add(new Scope4XMap(469, 3510, 15));
                gunsScreenBaseList.add(new GrozaMap(392, 3789, 30, 200, 16));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1055, 3849, 17));
                gunsScreenBaseList.add(new SlrMap(2216, 3835, 20, 100, 18));
                scopeNHealthScreenBaseList.add(new HealthMap(1830, 3573, 19));
                scopeNHealthScreenBaseList.add(new HealthMap(2591, 3768, 20));
                gunsScreenBaseList.add(new GrozaMap(3012, 3642, 30, 200, 21));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2529, 2723, 22));
                throwables.add(new SmokeMap(1952, 3169, 23));
                gunsScreenBaseList.add(new S12kMap(3248, 2435, 8, 50, 24));
                throwables.add(new GasBombMap(4376, 2665, 25));
                gunsScreenBaseList.add(new RevolverMap(4070, 2590, 6, 50, 26));
                gunsScreenBaseList.add(new AugMap(3244, 3366, 30, 200, 27));
                throwables.add(new GasBombMap(3275, 3787, 28));
                scopeNHealthScreenBaseList.add(new HealthMap(3926, 3763, 29));
                gunsScreenBaseList.add(new PistolMap(4379, 3360, 10, 100, 30));
                throwables.add(new SmokeMap(5241, 3375, 31));
                gunsScreenBaseList.add(new TSMGMap(4798, 3747, 30, 200, 32));
                gunsScreenBaseList.add(new M4Map(5507, 3770, 30, 200, 33));
                gunsScreenBaseList.add(new M4Map(6119, 3752, 30, 200, 34));
                scopeNHealthScreenBaseList.add(new HealthMap(4168, 3032, 35));
                gunsScreenBaseList.add(new SlrMap(4310, 1922, 20, 100, 36));
                gunsScreenBaseList.add(new SlrMap(5220, 1897, 20, 100, 37));
                gunsScreenBaseList.add(new M4Map(3573, 1925, 30, 200, 38));
                gunsScreenBaseList.add(new GrozaMap(4064, 1770, 30, 200, 39));
                scopeNHealthScreenBaseList.add(new HealthMap(5630, 1795, 40));
                throwables.add(new MolotovMap(5531, 2591, 41));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6397, 2440, 42));
                throwables.add(new GranadeMap(7209, 2861, 43));
                gunsScreenBaseList.add(new GrozaMap(7626, 3180, 30, 200, 44));
                scopeNHealthScreenBaseList.add(new HealthMap(7591, 3543, 45));
                throwables.add(new MolotovMap(8149, 3693, 46));
                scopeNHealthScreenBaseList.add(new HealthMap(8434, 3843, 47));
                throwables.add(new GranadeMap(8740, 3822, 48));
                gunsScreenBaseList.add(new SlrMap(9096, 3789, 20, 100, 49));
                throwables.add(new GranadeMap(9130, 3446, 50));
                gunsScreenBaseList.add(new SlrMap(8856, 3199, 20, 100, 51));
                gunsScreenBaseList.add(new UziMap(8310, 2903, 30, 200, 52));
                gunsScreenBaseList.add(new PistolMap(7783, 2396, 10, 100, 53));
                throwables.add(new SmokeMap(7426, 2149, 54));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7042, 1899, 55));
                gunsScreenBaseList.add(new AkmMap(7113, 1579, 30, 200, 56));
                throwables.add(new GranadeMap(6967, 1061, 57));
                gunsScreenBaseList.add(new VSSMap(6188, 1243, 20, 100, 58));
                gunsScreenBaseList.add(new VSSMap(6384, 1386, 20, 100, 59));
                gunsScreenBaseList.add(new UziMap(8769, 2765, 30, 200, 60));
                gunsScreenBaseList.add(new SlrMap(9120, 2851, 20, 100, 61));
                gunsScreenBaseList.add(new SlrMap(8605, 1576, 20, 100, 62));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6201, 735, 63));
                throwables.add(new GranadeMap(6640, 794, 64));
                scopeNHealthScreenBaseList.add(new HealthMap(8548, 856, 65));
                gunsScreenBaseList.add(new VSSMap(8848, 841, 20, 100, 66));
                scopeNHealthScreenBaseList.add(new HealthMap(9341, 845, 67));
                gunsScreenBaseList.add(new S12kMap(1899, 1465, 8, 50, 68));
                gunsScreenBaseList.add(new UziMap(703, 3758, 30, 200, 69));
                gunsScreenBaseList.add(new PistolMap(2296, 2909, 10, 100, 70));
                throwables.add(new SmokeMap(6060, 1905, 71));
                gunsScreenBaseList.add(new S686Map(6845, 2554, 5, 50, 72));
                throwables.add(new GasBombMap(6499, 3648, 73));
                gunsScreenBaseList.add(new TSMGMap(7324, 3810, 30, 200, 74));
                gunsScreenBaseList.add(new AkmMap(8145, 2736, 30, 200, 75));
                gunsScreenBaseList.add(new S686Map(7925, 1575, 5, 50, 76));
                gunsScreenBaseList.add(new AugMap(9403, 3740, 30, 200, 77));
                vehicleScreenBaseList.add(new Carpet(553, 1568, 78));
                vehicleScreenBaseList.add(new Carpet(3256, 1661, 79));
                vehicleScreenBaseList.add(new Carpet(6430, 1655, 80));
                vehicleScreenBaseList.add(new Carpet(7751, 2707, 81));
                vehicleScreenBaseList.add(new Carpet(8982, 1583, 82));
                vehicleScreenBaseList.add(new Carpet(3558, 2713, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(1575, 3591, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(3678, 3375, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(5968, 3379, 86));
                scopeNHealthScreenBaseList.add(new HealthMap(7886, 3600, 87));
                gunsScreenBaseList.add(new SniperMap(4797, 2272, 5, 20, 88));
                gunsScreenBaseList.add(new SniperMap(4791, 1479, 5, 20, 89));
                gunsScreenBaseList.add(new SniperMap(4835, 627, 5, 20, 90));
                vehicleScreenBaseList.add(new Carpet(1874, 2716, 91));
            }
            case 6 -> {
                throwables.add(new GranadeMap(280, 852, 0));
                gunsScreenBaseList.add(new AugMap(666, 847, 30, 200, 1));
                gunsScreenBaseList.add(new UziMap(1229, 1506, 30, 200, 2));
                gunsScreenBaseList.add(new PistolMap(1645, 1576, 10, 100, 3));
                gunsScreenBaseList.add(new AkmMap(2285, 1565, 30, 200, 4));
                gunsScreenBaseList.add(new SlrMap(2536, 1114, 20, 100, 5));
                gunsScreenBaseList.add(new VSSMap(2828, 847, 20, 100, 6));
                throwables.add(new GasBombMap(5550, 780, 7));
                gunsScreenBaseList.add(new SlrMap(5871, 978, 20, 100, 8));
                gunsScreenBaseList.add(new M4Map(3740, 980, 30, 200, 9));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3498, 1167, 10));
                throwables.add(new GasBombMap(3235, 1376, 11));
                gunsScreenBaseList.add(new SlrMap(2442, 1978, 20, 100, 12));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1980, 2308, 13));
                gunsScreenBaseList.add(new M4Map(1487, 2774, 30, 200, 14));
                gunsScreenBaseList.add(new SlrMap(576, 2860, 20, 100, 15));
                gunsScreenBaseList.add(new UziMap(1223, 3047, 30, 200, 16));
                gunsScreenBaseList.add(new SlrMap(733, 3261, 20, 100, 17));
                throwables.add(new SmokeMap(469, 3510, 18));
                throwables.add(new GasBombMap(392, 3789, 19));
                scopeNHealthScreenBaseList.add(new HealthMap(1055, 3849, 20));
                gunsScreenBaseList.add(new AugMap(2216, 3835, 30, 200, 21));
                throwables.add(new GranadeMap(1830, 3573, 22));
                scopeNHealthScreenBaseList.add(new HealthMap(2591, 3768, 23));
                gunsScreenBaseList.add(new AkmMap(3012, 3642, 30, 200, 24));
                gunsScreenBaseList.add(new VSSMap(2529, 2723, 20, 100, 25));
                gunsScreenBaseList.add(new RevolverMap(1952, 3169, 6, 50, 26));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3248, 2435, 27));
                scopeNHealthScreenBaseList.add(new HealthMap(4376, 2665, 28));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3244, 3366, 29));
                throwables.add(new MolotovMap(3275, 3787, 30));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3926, 3763, 31));
                gunsScreenBaseList.add(new TSMGMap(4379, 3360, 30, 200, 32));
                scopeNHealthScreenBaseList.add(new HealthMap(5241, 3375, 33));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4798, 3747, 34));
                gunsScreenBaseList.add(new RevolverMap(5507, 3770, 6, 50, 35));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6119, 3752, 36));
                gunsScreenBaseList.add(new S686Map(6864, 3752, 5, 50, 37));
                gunsScreenBaseList.add(new GrozaMap(5378, 3022, 30, 200, 38));
                gunsScreenBaseList.add(new SlrMap(4310, 1922, 20, 100, 39));
                gunsScreenBaseList.add(new M4Map(5220, 1897, 30, 200, 40));
                throwables.add(new SmokeMap(5630, 1795, 41));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5083, 2677, 42));
                gunsScreenBaseList.add(new PistolMap(5531, 2591, 10, 100, 43));
                scopeNHealthScreenBaseList.add(new HealthMap(6078, 2727, 44));
                scopeNHealthScreenBaseList.add(new HealthMap(6397, 2440, 45));
                gunsScreenBaseList.add(new M4Map(7626, 3180, 30, 200, 46));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8149, 3693, 47));
                throwables.add(new GranadeMap(8434, 3843, 48));
                throwables.add(new SmokeMap(8740, 3822, 49));
                gunsScreenBaseList.add(new SlrMap(9096, 3789, 20, 100, 50));
                gunsScreenBaseList.add(new S12kMap(9130, 3446, 8, 50, 51));
                gunsScreenBaseList.add(new S12kMap(8856, 3199, 8, 50, 52));
                gunsScreenBaseList.add(new M4Map(8310, 2903, 30, 200, 53));
                throwables.add(new GranadeMap(7426, 2149, 54));
                gunsScreenBaseList.add(new GrozaMap(7042, 1899, 30, 200, 55));
                gunsScreenBaseList.add(new UziMap(7113, 1579, 30, 200, 56));
                throwables.add(new SmokeMap(7758, 1517, 57));
                throwables.add(new GranadeMap(6188, 1243, 58));
                scopeNHealthScreenBaseList.add(new HealthMap(8769, 2765, 59));
                gunsScreenBaseList.add(new UziMap(9120, 2851, 30, 200, 60));
                throwables.add(new MolotovMap(8605, 1576, 61));
                scopeNHealthScreenBaseList.add(new HealthMap(6201, 735, 62));
                gunsScreenBaseList.add(new S686Map(6640, 794, 5, 50, 63));
                gunsScreenBaseList.add(new GrozaMap(8548, 856, 30, 200, 64));
                gunsScreenBaseList.add(new TSMGMap(8848, 841, 30, 200, 65));
                gunsScreenBaseList.add(new VSSMap(9341, 845, 20, 100, 66));
                gunsScreenBaseList.add(new GrozaMap(1899, 1465, 30, 200, 67));
                throwables.add(new GranadeMap(703, 3758, 68));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3561, 2707, 69));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2296, 2909, 70));
                gunsScreenBaseList.add(new RevolverMap(6060, 1905, 6, 50, 71));
                throwables.add(new SmokeMap(6845, 2554, 72));
                gunsScreenBaseList.add(new M4Map(6499, 3648, 30, 200, 73));
                gunsScreenBaseList.add(new PistolMap(7324, 3810, 10, 100, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(8145, 2736, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(7925, 1575, 76));
                gunsScreenBaseList.add(new SlrMap(9403, 3740, 20, 100, 77));
                vehicleScreenBaseList.add(new Carpet(553, 1568, 78));
                vehicleScreenBaseList.add(new Carpet(3256, 1661, 79));
                vehicleScreenBaseList.add(new Carpet(6430, 1655, 80));
                vehicleScreenBaseList.add(new Carpet(7751, 2707, 81));
                vehicleScreenBaseList.add(new Carpet(8982, 1583, 82));
                vehicleScreenBaseList.add(new Carpet(3558, 2713, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(1575, 3591, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(3678, 3375, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(5968, 3379, 86));
                scopeNHealthScreenBaseList.add(new HealthMap(7886, 3600, 87));
                gunsScreenBaseList.add(new SniperMap(4797, 2272, 5, 20, 88));
                gunsScreenBaseList.add(new SniperMap(4791, 1479, 5, 20, 89));
                gunsScreenBaseList.add(new SniperMap(4835, 627, 5, 20, 90));
                vehicleScreenBaseList.add(new Carpet(1874, 2716, 91));
            }
            case 7 -> {
                scopeNHealthScreenBaseList.add(new HealthMap(280, 852, 0));
                gunsScreenBaseList.add(new VSSMap(666, 847, 20, 100, 1));
                gunsScreenBaseList.add(new GrozaMap(1645, 1576, 30, 200, 2));
                gunsScreenBaseList.add(new M4Map(2285, 1565, 30, 200, 3));
                gunsScreenBaseList.add(new AugMap(2536, 1114, 30, 200, 4));
                gunsScreenBaseList.add(new S686Map(2828, 847, 5, 50, 5));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5550, 780, 6));
                gunsScreenBaseList.add(new PistolMap(5871, 978, 10, 100, 7));
                scopeNHealthScreenBaseList.add(new HealthMap(3498, 1167, 8));
                scopeNHealthScreenBaseList.add(new HealthMap(3235, 1376, 9));
                scopeNHealthScreenBaseList.add(new HealthMap(2442, 1978, 10));
                throwables.add(new SmokeMap(1980, 2308, 11));
                gunsScreenBaseList.add(new GrozaMap(1487, 2774, 30, 200, 12));
                throwables.add(new GranadeMap(989, 2731, 13));
                throwables.add(new MolotovMap(576, 2860, 14));
                gunsScreenBaseList.add(new TSMGMap(1223, 3047, 30, 200, 15));
                gunsScreenBaseList.add(new VSSMap(733, 3261, 20, 100, 16));
                gunsScreenBaseList.add(new SlrMap(469, 3510, 20, 100, 17));
                gunsScreenBaseList.add(new PistolMap(392, 3789, 10, 100, 18));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1055, 3849, 19));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2216, 3835, 20));
                gunsScreenBaseList.add(new TSMGMap(1830, 3573, 30, 200, 21));
                gunsScreenBaseList.add(new SlrMap(2591, 3768, 20, 100, 22));
                scopeNHealthScreenBaseList.add(new HealthMap(3012, 3642, 23));
                throwables.add(new SmokeMap(2529, 2723, 24));
                gunsScreenBaseList.add(new UziMap(3248, 2435, 30, 200, 25));
                gunsScreenBaseList.add(new M4Map(4376, 2665, 30, 200, 26));
                throwables.add(new SmokeMap(4070, 2590, 27));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3244, 3366, 28));
                throwables.add(new GranadeMap(3926, 3763, 29));
                gunsScreenBaseList.add(new SlrMap(4379, 3360, 20, 100, 30));
                gunsScreenBaseList.add(new AkmMap(5241, 3375, 30, 200, 31));
                throwables.add(new SmokeMap(4798, 3747, 32));
                gunsScreenBaseList.add(new SlrMap(5507, 3770, 20, 100, 33));
                gunsScreenBaseList.add(new AkmMap(6119, 3752, 30, 200, 34));
                throwables.add(new GasBombMap(6864, 3752, 35));
                gunsScreenBaseList.add(new S12kMap(5378, 3022, 8, 50, 36));
                gunsScreenBaseList.add(new SlrMap(4168, 3032, 20, 100, 37));
                gunsScreenBaseList.add(new UziMap(4310, 1922, 30, 200, 38));
                gunsScreenBaseList.add(new S686Map(5220, 1897, 5, 50, 39));
                throwables.add(new GasBombMap(3573, 1925, 40));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4064, 1770, 41));
                scopeNHealthScreenBaseList.add(new HealthMap(5630, 1795, 42));
                gunsScreenBaseList.add(new SlrMap(5531, 2591, 20, 100, 43));
                throwables.add(new GranadeMap(6078, 2727, 44));
                gunsScreenBaseList.add(new RevolverMap(6397, 2440, 6, 50, 45));
                gunsScreenBaseList.add(new SlrMap(7209, 2861, 20, 100, 46));
                throwables.add(new MolotovMap(7626, 3180, 47));
                gunsScreenBaseList.add(new M4Map(7591, 3543, 30, 200, 48));
                throwables.add(new GranadeMap(8434, 3843, 49));
                throwables.add(new GasBombMap(8740, 3822, 50));
                throwables.add(new SmokeMap(9096, 3789, 51));
                gunsScreenBaseList.add(new UziMap(9130, 3446, 30, 200, 52));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8310, 2903, 53));
                gunsScreenBaseList.add(new GrozaMap(7783, 2396, 30, 200, 54));
                gunsScreenBaseList.add(new UziMap(7426, 2149, 30, 200, 55));
                gunsScreenBaseList.add(new M4Map(7042, 1899, 30, 200, 56));
                gunsScreenBaseList.add(new AugMap(7113, 1579, 30, 200, 57));
                scopeNHealthScreenBaseList.add(new HealthMap(7758, 1517, 58));
                gunsScreenBaseList.add(new S12kMap(6967, 1061, 8, 50, 59));
                gunsScreenBaseList.add(new SlrMap(6188, 1243, 20, 100, 60));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6384, 1386, 61));
                scopeNHealthScreenBaseList.add(new HealthMap(8769, 2765, 62));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8605, 1576, 63));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6201, 735, 64));
                gunsScreenBaseList.add(new VSSMap(6640, 794, 20, 100, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(8548, 856, 66));
                gunsScreenBaseList.add(new M4Map(8848, 841, 30, 200, 67));
                throwables.add(new GranadeMap(9341, 845, 68));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1899, 1465, 69));
                gunsScreenBaseList.add(new RevolverMap(703, 3758, 6, 50, 70));
                gunsScreenBaseList.add(new PistolMap(2296, 2909, 10, 100, 71));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6060, 1905, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(6845, 2554, 73));
                throwables.add(new GranadeMap(6499, 3648, 74));
                gunsScreenBaseList.add(new RevolverMap(8145, 2736, 6, 50, 75));
                gunsScreenBaseList.add(new M4Map(7925, 1575, 30, 200, 76));
                gunsScreenBaseList.add(new GrozaMap(9403, 3740, 30, 200, 77));
                vehicleScreenBaseList.add(new Carpet(553, 1568, 78));
                vehicleScreenBaseList.add(new Carpet(3256, 1661, 79));
                vehicleScreenBaseList.add(new Carpet(6430, 1655, 80));
                vehicleScreenBaseList.add(new Carpet(7751, 2707, 81));
                vehicleScreenBaseList.add(new Carpet(8982, 1583, 82));
                vehicleScreenBaseList.add(new Carpet(3558, 2713, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(1575, 3591, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(3678, 3375, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(5968, 3379, 86));
                scopeNHealthScreenBaseList.add(new HealthMap(7886, 3600, 87));
                gunsScreenBaseList.add(new SniperMap(4797, 2272, 5, 20, 88));
                gunsScreenBaseList.add(new SniperMap(4791, 1479, 5, 20, 89));
                gunsScreenBaseList.add(new SniperMap(4835, 627, 5, 20, 90));
                vehicleScreenBaseList.add(new Carpet(1874, 2716, 91));
            }
            case 8 -> {
                gunsScreenBaseList.add(new S686Map(280, 852, 5, 50, 0));
                gunsScreenBaseList.add(new VSSMap(666, 847, 20, 100, 1));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1229, 1506, 2));
                gunsScreenBaseList.add(new AugMap(1645, 1576, 30, 200, 3));
                throwables.add(new MolotovMap(2285, 1565, 4));
                gunsScreenBaseList.add(new M4Map(2536, 1114, 30, 200, 5));
                scopeNHealthScreenBaseList.add(new HealthMap(2828, 847, 6));
                gunsScreenBaseList.add(new SlrMap(4396, 653, 20, 100, 7));
                scopeNHealthScreenBaseList.add(new HealthMap(5550, 780, 8));
                gunsScreenBaseList.add(new UziMap(3740, 980, 30, 200, 9));
                throwables.add(new GranadeMap(2442, 1978, 10));
                gunsScreenBaseList.add(new SlrMap(1980, 2308, 20, 100, 11));
                gunsScreenBaseList.add(new M4Map(1487, 2774, 30, 200, 12));
                scopeNHealthScreenBaseList.add(new Scope8XMap(989, 2731, 13));
                throwables.add(new GasBombMap(576, 2860, 14));
                gunsScreenBaseList.add(new SlrMap(1223, 3047, 20, 100, 15));
                gunsScreenBaseList.add(new M4Map(733, 3261, 30, 200, 16));
                gunsScreenBaseList.add(new UziMap(469, 3510, 30, 200, 17));
                gunsScreenBaseList.add(new GrozaMap(392, 3789, 30, 200, 18));
                gunsScreenBaseList.add(new PistolMap(1055, 3849, 10, 100, 19));
                throwables.add(new GranadeMap(2216, 3835, 20));
                scopeNHealthScreenBaseList.add(new HealthMap(1830, 3573, 21));
                gunsScreenBaseList.add(new S686Map(2591, 3768, 5, 50, 22));
                gunsScreenBaseList.add(new UziMap(3012, 3642, 30, 200, 23));
                gunsScreenBaseList.add(new S12kMap(2529, 2723, 8, 50, 24));
                throwables.add(new SmokeMap(1952, 3169, 25));
                gunsScreenBaseList.add(new M4Map(4376, 2665, 30, 200, 26));
                gunsScreenBaseList.add(new TSMGMap(4070, 2590, 30, 200, 27));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3244, 3366, 28));
                throwables.add(new GasBombMap(3275, 3787, 29));
                throwables.add(new SmokeMap(4379, 3360, 30));
                gunsScreenBaseList.add(new VSSMap(5241, 3375, 20, 100, 31));
                throwables.add(new SmokeMap(4798, 3747, 32));
                gunsScreenBaseList.add(new M4Map(5507, 3770, 30, 200, 33));
                throwables.add(new GranadeMap(6119, 3752, 34));
                scopeNHealthScreenBaseList.add(new HealthMap(6864, 3752, 35));
                throwables.add(new GranadeMap(5378, 3022, 36));
                scopeNHealthScreenBaseList.add(new HealthMap(4310, 1922, 37));
                gunsScreenBaseList.add(new RevolverMap(5220, 1897, 6, 50, 38));
                scopeNHealthScreenBaseList.add(new HealthMap(3573, 1925, 39));
                throwables.add(new GranadeMap(4064, 1770, 40));
                gunsScreenBaseList.add(new PistolMap(5630, 1795, 10, 100, 41));
                gunsScreenBaseList.add(new SlrMap(5083, 2677, 20, 100, 42));
                gunsScreenBaseList.add(new SlrMap(5531, 2591, 20, 100, 43));
                gunsScreenBaseList.add(new AkmMap(6078, 2727, 30, 200, 44));
                throwables.add(new GasBombMap(6397, 2440, 45));
                gunsScreenBaseList.add(new GrozaMap(7209, 2861, 30, 200, 46));
                gunsScreenBaseList.add(new SlrMap(7591, 3543, 20, 100, 47));
                scopeNHealthScreenBaseList.add(new HealthMap(8149, 3693, 48));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8434, 3843, 49));
                scopeNHealthScreenBaseList.add(new HealthMap(8740, 3822, 50));
                gunsScreenBaseList.add(new GrozaMap(9096, 3789, 30, 200, 51));
                gunsScreenBaseList.add(new AugMap(9130, 3446, 30, 200, 52));
                gunsScreenBaseList.add(new M4Map(8856, 3199, 30, 200, 53));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8310, 2903, 54));
                scopeNHealthScreenBaseList.add(new HealthMap(7783, 2396, 55));
                gunsScreenBaseList.add(new TSMGMap(7042, 1899, 30, 200, 56));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7758, 1517, 57));
                scopeNHealthScreenBaseList.add(new HealthMap(6967, 1061, 58));
                throwables.add(new MolotovMap(6188, 1243, 59));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6384, 1386, 60));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8769, 2765, 61));
                gunsScreenBaseList.add(new SlrMap(8605, 1576, 20, 100, 62));
                gunsScreenBaseList.add(new AkmMap(6201, 735, 30, 200, 63));
                throwables.add(new SmokeMap(6640, 794, 64));
                throwables.add(new SmokeMap(8548, 856, 65));
                throwables.add(new GranadeMap(8848, 841, 66));
                gunsScreenBaseList.add(new SlrMap(9341, 845, 20, 100, 67));
                gunsScreenBaseList.add(new UziMap(1899, 1465, 30, 200, 68));
                gunsScreenBaseList.add(new PistolMap(703, 3758, 10, 100, 69));
                gunsScreenBaseList.add(new VSSMap(3561, 2707, 20, 100, 70));
                gunsScreenBaseList.add(new RevolverMap(2296, 2909, 6, 50, 71));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6845, 2554, 72));
                gunsScreenBaseList.add(new RevolverMap(6499, 3648, 6, 50, 73));
                gunsScreenBaseList.add(new GrozaMap(7324, 3810, 30, 200, 74));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8145, 2736, 75));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7925, 1575, 76));
                gunsScreenBaseList.add(new S12kMap(9403, 3740, 8, 50, 77));
                vehicleScreenBaseList.add(new Carpet(553, 1568, 78));
                vehicleScreenBaseList.add(new Carpet(3256, 1661, 79));
                vehicleScreenBaseList.add(new Carpet(6430, 1655, 80));
                vehicleScreenBaseList.add(new Carpet(7751, 2707, 81));
                vehicleScreenBaseList.add(new Carpet(8982, 1583, 82));
                vehicleScreenBaseList.add(new Carpet(3558, 2713, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(1575, 3591, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(3678, 3375, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(5968, 3379, 86));
                scopeNHealthScreenBaseList.add(new HealthMap(7886, 3600, 87));
                gunsScreenBaseList.add(new SniperMap(4797, 2272, 5, 20, 88));
                gunsScreenBaseList.add(new SniperMap(4791, 1479, 5, 20, 89));
                gunsScreenBaseList.add(new SniperMap(4835, 627, 5, 20, 90));
                vehicleScreenBaseList.add(new Carpet(1874, 2716, 91));
            }
            case 9 -> {
                throwables.add(new GranadeMap(280, 852, 0));
                gunsScreenBaseList.add(new M4Map(666, 847, 30, 200, 1));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1229, 1506, 2));
                gunsScreenBaseList.add(new M4Map(1645, 1576, 30, 200, 3));
                gunsScreenBaseList.add(new SlrMap(2285, 1565, 20, 100, 4));
                gunsScreenBaseList.add(new UziMap(2536, 1114, 30, 200, 5));
                gunsScreenBaseList.add(new UziMap(2828, 847, 30, 200, 6));
                gunsScreenBaseList.add(new TSMGMap(5550, 780, 30, 200, 7));
                gunsScreenBaseList.add(new SlrMap(5871, 978, 20, 100, 8));
                throwables.add(new SmokeMap(3740, 980, 9));
                scopeNHealthScreenBaseList.add(new HealthMap(3498, 1167, 10));
                gunsScreenBaseList.add(new S12kMap(3235, 1376, 8, 50, 11));
                gunsScreenBaseList.add(new VSSMap(2442, 1978, 20, 100, 12));
                scopeNHealthScreenBaseList.add(new HealthMap(1980, 2308, 13));
                gunsScreenBaseList.add(new S686Map(1487, 2774, 5, 50, 14));
                scopeNHealthScreenBaseList.add(new Scope8XMap(576, 2860, 15));
                gunsScreenBaseList.add(new AugMap(733, 3261, 30, 200, 16));
                scopeNHealthScreenBaseList.add(new HealthMap(469, 3510, 17));
                gunsScreenBaseList.add(new SlrMap(1055, 3849, 20, 100, 18));
                scopeNHealthScreenBaseList.add(new HealthMap(2216, 3835, 19));
                scopeNHealthScreenBaseList.add(new HealthMap(1830, 3573, 20));
                throwables.add(new GranadeMap(2591, 3768, 21));
                scopeNHealthScreenBaseList.add(new HealthMap(2529, 2723, 22));
                gunsScreenBaseList.add(new GrozaMap(1952, 3169, 30, 200, 23));
                throwables.add(new GranadeMap(3248, 2435, 24));
                gunsScreenBaseList.add(new UziMap(4070, 2590, 30, 200, 25));
                throwables.add(new MolotovMap(3275, 3787, 26));
                gunsScreenBaseList.add(new AkmMap(3926, 3763, 30, 200, 27));
                gunsScreenBaseList.add(new PistolMap(4379, 3360, 10, 100, 28));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5241, 3375, 29));
                gunsScreenBaseList.add(new RevolverMap(5507, 3770, 6, 50, 30));
                gunsScreenBaseList.add(new PistolMap(6119, 3752, 10, 100, 31));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6864, 3752, 32));
                gunsScreenBaseList.add(new M4Map(5378, 3022, 30, 200, 33));
                gunsScreenBaseList.add(new RevolverMap(4168, 3032, 6, 50, 34));
                gunsScreenBaseList.add(new SlrMap(4310, 1922, 20, 100, 35));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5220, 1897, 36));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3573, 1925, 37));
                throwables.add(new GasBombMap(4064, 1770, 38));
                throwables.add(new GranadeMap(5630, 1795, 39));
                gunsScreenBaseList.add(new GrozaMap(5083, 2677, 30, 200, 40));
                scopeNHealthScreenBaseList.add(new HealthMap(5531, 2591, 41));
                gunsScreenBaseList.add(new SlrMap(6078, 2727, 20, 100, 42));
                throwables.add(new SmokeMap(6397, 2440, 43));
                gunsScreenBaseList.add(new S12kMap(7209, 2861, 8, 50, 44));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7626, 3180, 45));
                throwables.add(new GranadeMap(7591, 3543, 46));
                gunsScreenBaseList.add(new VSSMap(8149, 3693, 20, 100, 47));
                throwables.add(new GasBombMap(8740, 3822, 48));
                gunsScreenBaseList.add(new S686Map(9096, 3789, 5, 50, 49));
                throwables.add(new GasBombMap(9130, 3446, 50));
                scopeNHealthScreenBaseList.add(new HealthMap(8856, 3199, 51));
                gunsScreenBaseList.add(new M4Map(8310, 2903, 30, 200, 52));
                gunsScreenBaseList.add(new TSMGMap(7783, 2396, 30, 200, 53));
                scopeNHealthScreenBaseList.add(new HealthMap(7426, 2149, 54));
                gunsScreenBaseList.add(new SlrMap(7042, 1899, 20, 100, 55));
                gunsScreenBaseList.add(new SlrMap(7113, 1579, 20, 100, 56));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6967, 1061, 57));
                throwables.add(new MolotovMap(6188, 1243, 58));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6384, 1386, 59));
                throwables.add(new GranadeMap(8769, 2765, 60));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9120, 2851, 61));
                gunsScreenBaseList.add(new AugMap(8605, 1576, 30, 200, 62));
                throwables.add(new SmokeMap(6201, 735, 63));
                gunsScreenBaseList.add(new UziMap(6640, 794, 30, 200, 64));
                throwables.add(new SmokeMap(8548, 856, 65));
                gunsScreenBaseList.add(new VSSMap(8848, 841, 20, 100, 66));
                gunsScreenBaseList.add(new SlrMap(9341, 845, 20, 100, 67));
                gunsScreenBaseList.add(new PistolMap(1899, 1465, 10, 100, 68));
                gunsScreenBaseList.add(new GrozaMap(703, 3758, 30, 200, 69));
                gunsScreenBaseList.add(new RevolverMap(3561, 2707, 6, 50, 70));
                throwables.add(new SmokeMap(2296, 2909, 71));
                gunsScreenBaseList.add(new M4Map(6060, 1905, 30, 200, 72));
                gunsScreenBaseList.add(new M4Map(6845, 2554, 30, 200, 73));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6499, 3648, 74));
                gunsScreenBaseList.add(new AkmMap(8145, 2736, 30, 200, 75));
                gunsScreenBaseList.add(new GrozaMap(7925, 1575, 30, 200, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(9403, 3740, 77));
                vehicleScreenBaseList.add(new Carpet(553, 1568, 78));
                vehicleScreenBaseList.add(new Carpet(3256, 1661, 79));
                vehicleScreenBaseList.add(new Carpet(6430, 1655, 80));
                vehicleScreenBaseList.add(new Carpet(7751, 2707, 81));
                vehicleScreenBaseList.add(new Carpet(8982, 1583, 82));
                vehicleScreenBaseList.add(new Carpet(3558, 2713, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(1575, 3591, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(3678, 3375, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(5968, 3379, 86));
                scopeNHealthScreenBaseList.add(new HealthMap(7886, 3600, 87));
                gunsScreenBaseList.add(new SniperMap(4797, 2272, 5, 20, 88));
                gunsScreenBaseList.add(new SniperMap(4791, 1479, 5, 20, 89));
                gunsScreenBaseList.add(new SniperMap(4835, 627, 5, 20, 90));
                vehicleScreenBaseList.add(new Carpet(1874, 2716, 91));
            }
        }
        // Built after the loot layout and before EnemyScreenManage, which is given this list.
        enemies = new ArrayList<>();
        // Roster by difficulty code: 103 gives 2 enemies, 113 gives 4, 123 gives 5, 133 gives 7,
        // 143 gives 9, 153 gives 11, 163 gives 12, 173 gives 13, and 183 and 193 give 14 each. Any
        // other code leaves the list empty; drawBackLayer then finds 0 dead out of 0 and requests
        // the finish dialog on its first frame. The last constructor argument is -1 for every
        // enemy.
        switch (mapType) {
            case 103 -> {
                enemies.add(new Enemy(3336, 3279, 1, 2039557, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5225, 2587, 2, 1575692, screenHeight, mainActivity, -1));
            }
            case 113 -> {
                enemies.add(new Enemy(3336, 3279, 3, 723981, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5225, 2587, 4, 2692106, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6382, 2357, 5, 992769, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3157, 2358, 6, 1187844, screenHeight, mainActivity, -1));
            }
            case 123 -> {
                enemies.add(new Enemy(7772, 3483, 7, 1051663, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(9073, 3695, 8, 1254146, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6382, 2357, 9, 656641, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3157, 2358, 10, 2752771, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7702, 2600, 11, 72197, screenHeight, mainActivity, -1));
            }
            case 133 -> {
                enemies.add(new Enemy(7772, 3483, 12, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(9073, 3695, 13, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3140, 1562, 1, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1758, 2623, 2, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(701, 3365, 3, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(573, 2760, 4, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1264, 1460, 5, 1581059, screenHeight, mainActivity, -1));
            }
            case 143 -> {
                enemies.add(new Enemy(7860, 1492, 12, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8957, 2756, 13, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3140, 1562, 1, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1758, 2623, 2, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(701, 3365, 3, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(573, 2760, 4, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1264, 1460, 5, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7772, 3483, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(9073, 3695, 7, 2038787, screenHeight, mainActivity, -1));
            }
            case 153 -> {
                enemies.add(new Enemy(7860, 1492, 8, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8957, 2756, 9, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3140, 1562, 10, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1758, 2623, 12, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(701, 3365, 13, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(573, 2760, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1264, 1460, 1, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7772, 3483, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(9073, 3695, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3336, 3279, 4, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5225, 2587, 5, 2038787, screenHeight, mainActivity, -1));
            }
            case 163 -> {
                enemies.add(new Enemy(7860, 1492, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8957, 2756, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3140, 1562, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1758, 2623, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(701, 3365, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(573, 2760, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1264, 1460, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7772, 3483, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(9073, 3695, 1, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3336, 3279, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5225, 2587, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6382, 2357, 4, 2038788, screenHeight, mainActivity, -1));
            }
            case 173 -> {
                enemies.add(new Enemy(7860, 1492, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8957, 2756, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3140, 1562, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1758, 2623, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(701, 3365, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(573, 2760, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1264, 1460, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7772, 3483, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(9073, 3695, 1, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3336, 3279, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5225, 2587, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6382, 2357, 4, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3157, 2358, 5, 2038788, screenHeight, mainActivity, -1));
            }
            case 183 -> {
                enemies.add(new Enemy(7860, 1492, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8957, 2756, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3140, 1562, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1758, 2623, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(701, 3365, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(573, 2760, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1264, 1460, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7772, 3483, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(9073, 3695, 1, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3336, 3279, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5225, 2587, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6382, 2357, 4, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3157, 2358, 5, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7702, 2600, 6, 2038788, screenHeight, mainActivity, -1));
            }
            case 193 -> {
                enemies.add(new Enemy(7860, 1492, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8957, 2756, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3140, 1562, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1758, 2623, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(701, 3365, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(573, 2760, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1264, 1460, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7772, 3483, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(9073, 3695, 8, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3336, 3279, 9, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5225, 2587, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6382, 2357, 4, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3157, 2358, 5, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7702, 2600, 6, 2038788, screenHeight, mainActivity, -1));
            }
        }
        enemyScreenManage = new EnemyScreenManage(enemies);
        // Numbers the enemies from 1 in insertion order and makes the same initials call for each;
        // reordering the roster above changes which enemy gets which number.
        int i = 1;
        for (Enemy enemy : enemies) {
            enemy.setInitials(i, 0, "Bot1", false);
            i++;
        }
        // Geometry is precomputed for four zoom levels, level j being scaled down by (1 + j / 3)
        for (i = 0; i < 4; i++) {
            for (int j = 0; j < Map3Properties.rectStartingPoints.length; j++) {
                // Layer divisors 1 + i / 3 are 1, 1.333, 1.667 and 2. At factor 1, a block edge at
                // map x 1200 lands at 1200, 900, 720 and 600 on layers 0 to 3.
                rectStartingPoints[i][j][0] = factor * Map3Properties.rectStartingPoints[j][0] / (i / 3.0f + 1.0f);
                rectStartingPoints[i][j][1] = factor * Map3Properties.rectStartingPoints[j][1] / (i / 3.0f + 1.0f);

                rectEndingPoints[i][j][0] = factor * Map3Properties.rectEndingPoints[j][0] / (i / 3.0f + 1.0f);
                rectEndingPoints[i][j][1] = factor * Map3Properties.rectEndingPoints[j][1] / (i / 3.0f + 1.0f);
            }
            for (int j = 0; j < Map3Properties.slantPoints.length; j++) {
                for (int k = 0; k < 4; k++) {
                    // The four corners keep the Map3Properties order, which the edge loops in
                    // drawing, shadows and collision depend on when pairing corner k with corner
                    // (k + 1) % 4.
                    slantPoints[i][j][k][0] = factor * Map3Properties.slantPoints[j][k][0] / (i / 3.0f + 1.0f);
                    slantPoints[i][j][k][1] = factor * Map3Properties.slantPoints[j][k][1] / (i / 3.0f + 1.0f);
                }
                // Slant bounding boxes get the same per-layer scaling, so the visibility test in
                // drawBackLayer compares like with like.
                slantRectStartingPoints[i][j][0] = factor * Map3Properties.slantRectStartingPoints[j][0] / (i / 3.0f + 1.0f);
                slantRectStartingPoints[i][j][1] = factor * Map3Properties.slantRectStartingPoints[j][1] / (i / 3.0f + 1.0f);
                slantRectEndingPoints[i][j][0] = factor * Map3Properties.slantRectEndingPoints[j][0] / (i / 3.0f + 1.0f);
                slantRectEndingPoints[i][j][1] = factor * Map3Properties.slantRectEndingPoints[j][1] / (i / 3.0f + 1.0f);
            }
        }
        for (i = 0; i < 1; i++) {
            // Scales the flattened x,y list of the first desert curve by factor. The body advances
            // l a second time, so each pass copies one x,y pair and the list length has to be
            // even.
            float[] f = new float[Map3Properties.desertPath1.length];
            for (int l = 0; l < f.length; l++) {
                f[l] = factor * Map3Properties.desertPath1[l];
                l++;
                f[l] = factor * Map3Properties.desertPath1[l];
            }
            // Builds one Path per layer from the scaled list. The first pair is the start point,
            // then every six values form one cubic segment: two control points and an end point.
            // The list length must be 2 + 6n, or the reads up to k + 5 run past the end of the
            // array.
            for (int j = 0; j < 4; j++) {
                int k = 0;
                desertPath1[j] = new Path();
                // Each coordinate is divided by the layer divisor, so layer 3 draws the curve at
                // half the size of layer 0, matching the block geometry.
                desertPath1[j].moveTo(f[k] / (j / 3.0f + 1.0f), f[k + 1] / (j / 3.0f + 1.0f));
                k += 2;
                while (k < f.length) {
                    desertPath1[j].cubicTo(f[k] / (j / 3.0f + 1.0f), f[k + 1] / (j / 3.0f + 1.0f), f[k + 2] / (j / 3.0f + 1.0f), f[k + 3] / (j / 3.0f + 1.0f), f[k + 4] / (j / 3.0f + 1.0f), f[k + 5] / (j / 3.0f + 1.0f));
                    k += 6;
                }
            }
        }

        for (i = 0; i < 1; i++) {
            // Second desert curve, built the same way for blocks whose design element is 3.
            float[] f = new float[Map3Properties.desertPath2.length];
            for (int l = 0; l < f.length; l++) {
                f[l] = factor * Map3Properties.desertPath2[l];
                l++;
                f[l] = factor * Map3Properties.desertPath2[l];
            }
            for (int j = 0; j < 4; j++) {
                int k = 0;
                desertPath2[j] = new Path();
                desertPath2[j].moveTo(f[k] / (j / 3.0f + 1.0f), f[k + 1] / (j / 3.0f + 1.0f));
                k += 2;
                while (k < f.length) {
                    desertPath2[j].cubicTo(f[k] / (j / 3.0f + 1.0f), f[k + 1] / (j / 3.0f + 1.0f), f[k + 2] / (j / 3.0f + 1.0f), f[k + 3] / (j / 3.0f + 1.0f), f[k + 4] / (j / 3.0f + 1.0f), f[k + 5] / (j / 3.0f + 1.0f));
                    k += 6;
                }
            }
        }

        // Five decoration parts built like the desert curves, but from TrainingMapProperties, each
        // paired with its own paint.
        for (i = 0; i < 5; i++) {
            float[] f = new float[TrainingMapProperties.mapDesignPath5[i].length];
            mapDesignPaint5[i] = new Paint();
            mapDesignPaint5[i].setColor(TrainingMapProperties.mapDesignPaint5[i]);
            for (int l = 0; l < f.length; l++) {
                f[l] = factor * TrainingMapProperties.mapDesignPath5[i][l];
                l++;
                f[l] = factor * TrainingMapProperties.mapDesignPath5[i][l];
            }
            for (int j = 0; j < 4; j++) {
                int k = 0;
                // Stored as [layer][part], the reverse of the loop nesting, matching how
                // drawBackLayer reads mapDesignPath5[layerNo][i].
                mapDesignPath5[j][i] = new Path();
                mapDesignPath5[j][i].moveTo(f[k] / (j / 3.0f + 1.0f), f[k + 1] / (j / 3.0f + 1.0f));
                k += 2;
                while (k < f.length) {
                    mapDesignPath5[j][i].cubicTo(f[k] / (j / 3.0f + 1.0f), f[k + 1] / (j / 3.0f + 1.0f), f[k + 2] / (j / 3.0f + 1.0f), f[k + 3] / (j / 3.0f + 1.0f), f[k + 4] / (j / 3.0f + 1.0f), f[k + 5] / (j / 3.0f + 1.0f));
                    k += 6;
                }
            }
        }

        // Clears every flag so that collision code sees no blocks until the first drawBackLayer
        // has run.
        setBooleans();
    }

    /**
     * Per-frame background pass: clears and recomputes block visibility for layerNo, updates enemy
     * aim and firing, raises the finish dialog once, positions the camera and draws the visible
     * blocks. It must precede correctCharacterPosition and drawFrontLayer in a frame, since both
     * read the flags and camera it leaves. layerNo indexes the four precomputed layers and so must
     * be 0 to 3.
     */
    @Override
    public void drawBackLayer(Canvas canvas, int layerNo, GamePad gamePad, MainCharacter mainCharacter) {
        // Flags are cleared on every call, so when several layers are drawn in one frame they
        // describe the last layer drawn.
        setBooleans();

        // Codes below 99 clear isDead every frame, so the character cannot stay dead there; every
        // roster code above is over 99.
        if (getType() < 99) {
            mainCharacter.isDead = false;
        }

        // Dead enemies are counted while the live ones are updated; the total is compared with the
        // list size after the loop.
        int countEnemy = 0;
        for (Enemy enemy : enemies) {
            if (enemy.isDead) {
                countEnemy++;
            }
            if (enemy.isOnScreen) {
                // Aim runs from the enemy toward the character. An enemy at (1000, 500) and a
                // character at (1300, 900) give (300, 400), length 500, and unit aim (0.6, 0.8).
                float aimX = mainCharacter.positionX - enemy.POSITION_X;
                float aimY = mainCharacter.positionY - enemy.POSITION_Y;

                float length = (float) Math.sqrt((aimX * aimX) + (aimY * aimY));

                enemy.AIMING_X = aimX / length;
                enemy.AIMING_Y = aimY / length;

                //fire delay
                if (getType() == 103) {
                    // Fire gating: each code has a wait, 1000 ms for 103, falling 100 ms per step
                    // to 100 ms for 193. While the time since the last shot is within ±wait the
                    // enemy holds fire; otherwise it fires for this one frame and the timestamp
                    // restarts. With code 143 (600 ms) and a shot at 10 000, a frame at 10 500
                    // holds and one at 10 601 fires. A timestamp up to the wait in the future also
                    // holds.
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 1000 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -1000) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 113) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 900 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -900) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 123) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 800 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -800) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 133) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 700 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -700) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 143) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 600 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -600) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 153) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 500 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -500) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 163) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 400 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -400) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 173) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 300 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -300) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 183) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 200 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -200) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 193) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring <= 100 && System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring >= -100) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                }
            } else {
                // Off-screen enemies never fire, and their timestamp is left alone, so one that
                // comes on screen after its wait has passed fires on that first frame.
                enemy.isFiring = false;
            }

        }

        // All enemies dead: the latch is set before posting, so later frames skip this block even
        // before the dialog appears.
        if (countEnemy == enemies.size() && !isCompleteDialogShown) {
            isCompleteDialogShown = true;

            // Activity.runOnUiThread queues the dialog on the UI thread, passing the level code.
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mainActivity.showLevelFinishDialog(mapType);
                }
            });
        }

        // One-time spawn at a fixed map position; from then on only correctCharacterPosition moves
        // the character.
        if (!isCharacterPositionSet) {
            mainCharacter.positionX = 4769.001f;
            mainCharacter.positionY = 3662f;

            isCharacterPositionSet = true;
        }

        //camera offset derived from the aim pad position
        float adjX = (screenHeight * gamePad.aimingPassingX) / 4;
        // Camera lead from the aim pad: a quarter of the screen height times the pad value on each
        // axis, so on a 1080-pixel screen a pad value of 0.5 leads by 135 pixels. NaN leads become
        // 0 below, so they cannot spread into the camera origin and every block test.
        float adjY = (screenHeight * gamePad.aimingPassingY) / 4;

        if (Float.isNaN(adjX)) {
            adjX = 0f;
        }

        if (Float.isNaN(adjY)) {
            adjY = 0f;
        }

        // Camera origin that centres the character: its scaled centre minus half the screen. At
        // factor 1, layer 0, x 4769, width 80 and a 1920-pixel screen, stX = 4769 + (80 − 1920) /
        // 2 = 3849, which puts the character's centre, 4809, at screen x 960.
        float stX = factor * mainCharacter.getPositionX() / (1f + layerNo / 3f) + ((((factor * mainCharacter.getCharacterWidth()) / (1f + layerNo / 3f)) - screenWidth) / 2);
        float stY = factor * mainCharacter.getPositionY() / (1f + layerNo / 3f) + ((((factor * mainCharacter.getCharacterHeight()) / (1f + layerNo / 3f)) - screenHeight) / 2);

        //this condition check if scope is pressed or not on press scope center aim view where touched
        if (!mainCharacter.isScoped) {
            //delay in change according to touch point

            if (aimCorrectionX > (adjX + 115)) {
                // Smoothing: while more than 115 pixels from the target lead, the offset moves a
                // fixed 30 pixels per frame; inside that band it closes a quarter of the remaining
                // gap. Heading from 0 toward 270 it steps 30, 60 and so on to 180, then the gap of
                // 90 gives 202.5, then 219.4.
                aimCorrectionX -= 30f;
            } else if (aimCorrectionX < (adjX - 115)) {
                aimCorrectionX += 30f;
            } else {
                aimCorrectionX += (adjX - aimCorrectionX) / 4f;
            }

            // Vertical lead uses the same band and steps as the horizontal one.
            if (aimCorrectionY > (adjY + 115)) {
                aimCorrectionY -= 30f;
            } else if (aimCorrectionY < (adjY - 115)) {
                aimCorrectionY += 30f;
            } else {
                aimCorrectionY += (adjY - aimCorrectionY) / 4f;
            }

            // Unscoped camera: centred origin plus the smoothed lead.
            actualSTX = stX + aimCorrectionX;
            actualSTY = stY + aimCorrectionY;
        } else {
            // Scoped camera uses the raw lead with no smoothing and clears isScoped, so it snaps
            // only on frames where isScoped has been set again since the previous draw; the
            // smoothed lead keeps its old value and resumes from there.
            mainCharacter.isScoped = false;
            actualSTX = stX + adjX;
            actualSTY = stY + adjY;
        }

        // View end, used with the origin as a half-open range [start, end) in the block tests.
        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;

        boolean isStartXInScreen;
        boolean isEndXInScreen;
        boolean isStartYInScreen;
        boolean isEndYInScreen;

        //rectangle rendering, design element chosen by Map3Properties
        for (int rectNo = 0; rectNo < rectLength; rectNo++) {

            // A rectangle is drawn only when, on each axis, its start or end coordinate lies
            // inside the view or the rectangle spans the whole view.
            isStartXInScreen = rectStartingPoints[layerNo][rectNo][0] >= actualSTX && rectStartingPoints[layerNo][rectNo][0] < actualEndX;
            isEndXInScreen = rectEndingPoints[layerNo][rectNo][0] >= actualSTX && rectEndingPoints[layerNo][rectNo][0] < actualEndX;

            isStartYInScreen = rectStartingPoints[layerNo][rectNo][1] >= actualSTY && rectStartingPoints[layerNo][rectNo][1] < actualEndY;
            isEndYInScreen = rectEndingPoints[layerNo][rectNo][1] >= actualSTY && rectEndingPoints[layerNo][rectNo][1] < actualEndY;

            //if this statement is false that mean rectangle is not in view so no need of rending
            if ((isStartXInScreen || isEndXInScreen || (rectStartingPoints[layerNo][rectNo][0] < actualSTX && rectEndingPoints[layerNo][rectNo][0] >= actualEndX))
                    && (isStartYInScreen || isEndYInScreen || (rectStartingPoints[layerNo][rectNo][1] < actualSTY && rectEndingPoints[layerNo][rectNo][1] >= actualEndY))) {

                // Design elements 1 and 3 fill the block with desertPaint1 and overlay a desert
                // curve moved to the block's top-left corner; 2 draws only the five decoration
                // parts; any other value draws nothing, but the block is still flagged below.
                if (Map3Properties.designElementNo[rectNo] == 1) {
                    canvas.drawRect(rectStartingPoints[layerNo][rectNo][0] - actualSTX,
                            rectStartingPoints[layerNo][rectNo][1] - actualSTY,
                            rectEndingPoints[layerNo][rectNo][0] - actualSTX, rectEndingPoints[layerNo][rectNo][1] - actualSTY, desertPaint1);

                    // Path.offset moves the shared path in place, so it is shifted to the block,
                    // drawn, then shifted back by the exact negative amount. Without the shift
                    // back, the offset would carry into the next block and the next frame.
                    desertPath1[layerNo].offset(rectStartingPoints[layerNo][rectNo][0] - actualSTX, rectStartingPoints[layerNo][rectNo][1] - actualSTY);

                    canvas.drawPath(desertPath1[layerNo], desertPaint2);

                    desertPath1[layerNo].offset(-(rectStartingPoints[layerNo][rectNo][0] - actualSTX), -(rectStartingPoints[layerNo][rectNo][1] - actualSTY));
                } else if (Map3Properties.designElementNo[rectNo] == 3) {

                    canvas.drawRect(rectStartingPoints[layerNo][rectNo][0] - actualSTX,
                            rectStartingPoints[layerNo][rectNo][1] - actualSTY,
                            rectEndingPoints[layerNo][rectNo][0] - actualSTX, rectEndingPoints[layerNo][rectNo][1] - actualSTY, desertPaint1);

                    desertPath2[layerNo].offset(rectStartingPoints[layerNo][rectNo][0] - actualSTX, rectStartingPoints[layerNo][rectNo][1] - actualSTY);

                    canvas.drawPath(desertPath2[layerNo], desertPaint2);

                    desertPath2[layerNo].offset(-(rectStartingPoints[layerNo][rectNo][0] - actualSTX), -(rectStartingPoints[layerNo][rectNo][1] - actualSTY));
                } else if (Map3Properties.designElementNo[rectNo] == 2) {
                    // Each of the five decoration parts is shifted to the block, drawn with its
                    // own paint and shifted back, like the desert curves.
                    for (int i = 0; i < 5; i++) {

                        mapDesignPath5[layerNo][i].offset((rectStartingPoints[layerNo][rectNo][0] - actualSTX), (rectStartingPoints[layerNo][rectNo][1] - actualSTY));
                        canvas.drawPath(mapDesignPath5[layerNo][i], mapDesignPaint5[i]);
                        mapDesignPath5[layerNo][i].offset(actualSTX - rectStartingPoints[layerNo][rectNo][0], actualSTY - rectStartingPoints[layerNo][rectNo][1]);
                    }
                }

                // Only blocks that pass the view test are flagged, so blocks off screen are
                // ignored by character collision, stance checks and shadows.
                isRectOnScreen[rectNo] = true;

            }

        }

        // Slants use a stricter test than rectangles: a corner of the bounding box must lie inside
        // the view on each axis, with no case for a box spanning the whole view.
        for (int slantNo = 0; slantNo < slantLength; slantNo++) {

            isStartXInScreen = slantRectStartingPoints[layerNo][slantNo][0] >= actualSTX && slantRectStartingPoints[layerNo][slantNo][0] < actualEndX;
            isEndXInScreen = slantRectEndingPoints[layerNo][slantNo][0] >= actualSTX && slantRectEndingPoints[layerNo][slantNo][0] < actualEndX;

            isStartYInScreen = slantRectStartingPoints[layerNo][slantNo][1] >= actualSTY && slantRectStartingPoints[layerNo][slantNo][1] < actualEndY;
            isEndYInScreen = slantRectEndingPoints[layerNo][slantNo][1] >= actualSTY && slantRectEndingPoints[layerNo][slantNo][1] < actualEndY;

            // Visible slants are outlined rather than filled.
            if ((isStartXInScreen || isEndXInScreen) && (isStartYInScreen || isEndYInScreen)) {

                for (int pointNo = 0; pointNo < 4; pointNo++) {
                    // Joins corner k to corner (k + 1) % 4, so the fourth line closes corner 3
                    // back to corner 0.
                    canvas.drawLine(slantPoints[layerNo][slantNo][pointNo][0] - actualSTX, slantPoints[layerNo][slantNo][pointNo][1] - actualSTY, slantPoints[layerNo][slantNo][(pointNo + 1) % 4][0] - actualSTX, slantPoints[layerNo][slantNo][(pointNo + 1) % 4][1] - actualSTY, desertPaint1);
                }

                isSlantOnScreen[slantNo] = true;
            }

        }

    }

    /**
     * Camera origin as left by the last drawBackLayer; the visibility tests compare scaled
     * positions against it.
     */
    @Override
    public float getStartingX() {
        return actualSTX;
    }

    /**
     * Vertical counterpart of getStartingX, read by the visibility tests and shadow code.
     */
    @Override
    public float getStartingY() {
        return actualSTY;
    }

    /**
     * Clears both flag arrays; called by the constructor and at the start of every drawBackLayer.
     */
    private void setBooleans() {
        for(int i = 0 ; i < rectLength ; i++) {
            isRectOnScreen[i] = false;
        }
        for(int i = 0 ; i < slantLength ; i++) {
            isSlantOnScreen[i] = false;
        }
    }

    /**
     * Restarts the fall formula: time is measured from now, with zero initial velocity and zero
     * previous displacement, so the next frames fall from rest. Called when the character lands or
     * hits a block from below.
     */
    private void gravityJumpTimeReset() {
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0;
        directionY = 0;
    }

    /**
     * Moves the character one frame: a horizontal step from the stick and stance, a vertical step
     * from the jump formula, then clipping against flagged rectangles (horizontally first, then
     * vertically at the new x) and flagged slants, before writing position, motion deltas and
     * isOnSurface. Works in unscaled map units, with the position truncated to whole units.
     * isOnSurface ends true only if some landing was found in this call.
     */
    @Override
    public void correctCharacterPosition(MainCharacter characters, int timeDiff, GamePad gp) {
        // timeDiff is in milliseconds, scaled so that 330 ms is one unit for horizontal and
        // vehicle motion; a 33 ms frame gives 0.1.
        double timeSkip = (double) timeDiff / 330;
        long skipTime;
        float oldYPosition;
        float oldXPosition;
        // On a surface the fall clock restarts every frame, so the formula gives zero and only the
        // 2-unit probe moves the character down, unless a jump or launch sets time to 1. In the
        // air, time counts 33 ms units since lastTime.
        if (characters.isOnSurface) {
            lastTime = System.currentTimeMillis();
            skipTime = 0;
        } else {
            skipTime = System.currentTimeMillis() - lastTime;
        }
        // 33 ms per time unit: 66 ms of fall gives time 2.
        double time = (double) skipTime / 33;
        float playerWidth = characters.getCharacterWidth();
        float playerHeight = characters.getCharacterHeight();
        float startingX = characters.getPositionX();
        float startingY = characters.getPositionY();
        float maxX = startingX + playerWidth;
        float maxY = startingY + playerHeight;
        boolean newOnSurface = false;

        // A jump starts only from a surface: stick held up (negative y) gives initial velocity
        // -30, otherwise -20. Time is forced to 1 so the first rise happens this frame instead of
        // reading zero elapsed time.
        if (characters.isJumped && characters.isOnSurface) {
            if (characters.getDirectionY() < 0)
                VELOCITY_Y_G = -30;
            else
                VELOCITY_Y_G = -20;
            characters.isJumped = false;
            time = 1;
        }

        // A launch from setVelocityY likewise starts at time 1 on the next frame; isNadeJump is
        // cleared so only that one frame is forced.
        if (isNadeJump) {
            isNadeJump = false;
            time = 1;
        }

        float speedX;
        float c;
        // Stance sets the divisor of the horizontal speed: 5 standing, 10 crouching, 15 prone,
        // giving 216, 108 and 72 units per 330 ms at full stick. Standing at full stick with a 33
        // ms frame, the step is 1080 / 5 × 0.1 = 21.6, truncated to 21 below.
        if (characters.isProne) {
            c = 15f;
            speedX = characters.getDirectionX() * 1080f;
        } else if (characters.isCrouch) {
            c = 10f;
            speedX = characters.getDirectionX() * 1080f;
        } else {
            c = 5f;
            speedX = characters.getDirectionX() * 1080f;
        }
        oldYPosition = directionY;
        // Jump displacement v·t + ½·g·t², truncated to int; the frame's step is its change since
        // the previous frame. For v = -30, t = 1 gives -29 and t = 2 gives -58, so both steps are
        // -29; around t = 30 the steps pass zero and turn downward.
        directionY = (int) (VELOCITY_Y_G * time + 0.5 * GRAVITY_Y * time * time);
        float moveAlongY = directionY - oldYPosition;
        // A zero step becomes the 2-unit downward probe, and downward steps are capped at
        // MAX_VELOCITY.
        if (moveAlongY == 0)
            moveAlongY = 2 * GRAVITY_Y;
        else if (moveAlongY > MAX_VELOCITY)
            moveAlongY = MAX_VELOCITY;

        // On a vehicle gravity is replaced: the stick's y drives vertical motion at 1080 / 5 units
        // per 330 ms, -21 units for a 33 ms frame at full stick up, and lastTime and velocity are
        // reset so leaving the vehicle starts a fresh fall.
        if (characters.isOnVehicle) {
            moveAlongY = (int) (characters.getDirectionY() * 1080f * timeSkip / 5);
            lastTime = System.currentTimeMillis();
            VELOCITY_Y_G = 0;
        }

        // Horizontal step: stance speed times timeSkip, truncated to int before it is added to x.
        float moveAlongX = speedX / c;
        float xAdd = startingX + (int) (moveAlongX * timeSkip);
        float yAdd = startingY + moveAlongY;
        maxX = xAdd + playerWidth;

        // Moving right: a flagged block whose vertical extent overlaps the character's current
        // span stops it one unit before the block's left edge when that edge lies between the old
        // and new right side. The four overlap clauses cover the top or bottom inside the block
        // and the block's top or bottom inside the span.
        if (moveAlongX > 0) {
            for (int j = 0; j < rectLength; j++)
                if (isRectOnScreen[j])
                    if ((Map3Properties.rectStartingPoints[j][1] <= startingY && Map3Properties.rectEndingPoints[j][1] >= startingY) || (Map3Properties.rectStartingPoints[j][1] <= maxY && Map3Properties.rectEndingPoints[j][1] >= maxY) || (startingY <= Map3Properties.rectStartingPoints[j][1] && maxY >= Map3Properties.rectStartingPoints[j][1]) || (startingY <= Map3Properties.rectEndingPoints[j][1] && maxY >= Map3Properties.rectEndingPoints[j][1]))
                        if (Map3Properties.rectStartingPoints[j][0] >= startingX + playerWidth && Map3Properties.rectStartingPoints[j][0] <= xAdd + playerWidth) {
                            // Example: right side at 1000 heading to 1021 with a block edge at
                            // 1010 gives a right side of 1009 and x = 1009 − width.
                            maxX = Map3Properties.rectStartingPoints[j][0] - 1;
                            xAdd = maxX - playerWidth;
                        }
        } else if (moveAlongX < 0) {
            // Moving left mirrors this against block right edges, putting x one unit past the
            // edge.
            for (int j = 0; j < rectLength; j++)
                if (isRectOnScreen[j])
                    if ((Map3Properties.rectEndingPoints[j][1] >= startingY && Map3Properties.rectStartingPoints[j][1] <= startingY) || (Map3Properties.rectEndingPoints[j][1] >= maxY && Map3Properties.rectStartingPoints[j][1] <= maxY) || (maxY >= Map3Properties.rectEndingPoints[j][1] && startingY <= Map3Properties.rectEndingPoints[j][1]) || (maxY >= Map3Properties.rectStartingPoints[j][1] && startingY <= Map3Properties.rectStartingPoints[j][1]))
                        if (Map3Properties.rectEndingPoints[j][0] <= startingX && Map3Properties.rectEndingPoints[j][0] >= xAdd) {
                            xAdd = Map3Properties.rectEndingPoints[j][0] + 1;
                            maxX = xAdd + playerWidth;
                        }
        }

        // maxX is recomputed from the possibly clipped x, so the vertical pass tests overlap at
        // the new horizontal position.
        maxX = xAdd + playerWidth;

        // Falling: a flagged block overlapping the new horizontal span whose top lies between the
        // old and new feet stops the character one unit above that top, resets the fall and marks
        // it grounded.
        if (moveAlongY > 0) {
            for (int j = 0; j < rectLength; j++) {
                if (isRectOnScreen[j]) {
                    if ((Map3Properties.rectStartingPoints[j][0] <= xAdd && Map3Properties.rectEndingPoints[j][0] >= xAdd) || (Map3Properties.rectStartingPoints[j][0] <= maxX && Map3Properties.rectEndingPoints[j][0] >= maxX) || (xAdd <= Map3Properties.rectStartingPoints[j][0] && maxX >= Map3Properties.rectStartingPoints[j][0]) || (xAdd <= Map3Properties.rectEndingPoints[j][0] && maxX >= Map3Properties.rectEndingPoints[j][0]))
                        if (Map3Properties.rectStartingPoints[j][1] >= startingY + playerHeight && Map3Properties.rectStartingPoints[j][1] <= yAdd + playerHeight) {
                            maxY = Map3Properties.rectStartingPoints[j][1] - 1;
                            yAdd = maxY - playerHeight;
                            gravityJumpTimeReset();
                            newOnSurface = true;
                        }
                }
            }
        } else if (moveAlongY < 0) {
            // Rising: a block bottom between the old and new head places the head one unit below
            // it and resets the fall, so the character then drops from rest without being
            // grounded.
            for (int j = 0; j < rectLength; j++) {
                if (isRectOnScreen[j]) {
                    if ((Map3Properties.rectEndingPoints[j][0] >= xAdd && Map3Properties.rectStartingPoints[j][0] <= xAdd) || (Map3Properties.rectEndingPoints[j][0] >= maxX && Map3Properties.rectStartingPoints[j][0] <= maxX) || (maxX >= Map3Properties.rectEndingPoints[j][0] && xAdd <= Map3Properties.rectEndingPoints[j][0]) || (maxX >= Map3Properties.rectStartingPoints[j][0] && xAdd <= Map3Properties.rectStartingPoints[j][0]))
                        if (Map3Properties.rectEndingPoints[j][1] <= startingY && Map3Properties.rectEndingPoints[j][1] >= yAdd) {
                            yAdd = Map3Properties.rectEndingPoints[j][1] + 1;
                            maxY = yAdd + playerHeight;
                            gravityJumpTimeReset();
                        }
                }
            }
        }

        // The slant pass starts from the box after rectangle clipping; oldXPosition is read before
        // any change, so motionDirectionX reports the whole horizontal change of this frame.
        maxY = yAdd + playerHeight;
        oldXPosition = characters.getPositionX();
        // For each flagged slant whose bounding box holds a corner of the moved box, the first
        // matching case applies: the first four treat the block's corners as walls, peak and
        // ceiling, the next two slide the feet along an upper edge, and the last two push the head
        // out of a lower edge.
        for (int j = 0; j < slantLength; j++) {
            if (isSlantOnScreen[j]) {
                boolean isXInRange = false;
                boolean isMaxXInRange = false;
                boolean isYInRange = false;
                boolean isMaxYInRange = false;
                if (xAdd >= Map3Properties.slantRectStartingPoints[j][0] && xAdd <= Map3Properties.slantRectEndingPoints[j][0])
                    isXInRange = true;
                if (maxX >= Map3Properties.slantRectStartingPoints[j][0] && maxX <= Map3Properties.slantRectEndingPoints[j][0])
                    isMaxXInRange = true;
                if (yAdd >= Map3Properties.slantRectStartingPoints[j][1] && yAdd <= Map3Properties.slantRectEndingPoints[j][1])
                    isYInRange = true;
                if (maxY >= Map3Properties.slantRectStartingPoints[j][1] && maxY <= Map3Properties.slantRectEndingPoints[j][1])
                    isMaxYInRange = true;
                if ((isXInRange || isMaxXInRange) && (isYInRange || isMaxYInRange)) {
                    // The box spans corner 0's height while its right side is left of corner 1:
                    // corner 0 acts as a wall, and the right side stops one unit before it.
                    if (yAdd <= Map3Properties.slantPoints[j][0][1] && maxY >= Map3Properties.slantPoints[j][0][1] && maxX < Map3Properties.slantPoints[j][1][0]) {
                        maxX = Map3Properties.slantPoints[j][0][0] - 1;
                        xAdd = maxX - playerWidth;
                    } else if (yAdd <= Map3Properties.slantPoints[j][2][1] && maxY >= Map3Properties.slantPoints[j][2][1] && xAdd > Map3Properties.slantPoints[j][1][0]) {
                        // The box spans corner 2's height while its left side is right of corner
                        // 1: corner 2 acts as a wall, and the left side stops one unit past it.
                        xAdd = Map3Properties.slantPoints[j][2][0] + 1;
                        maxX = xAdd + playerWidth;
                    } else if (xAdd <= Map3Properties.slantPoints[j][1][0] && maxX >= Map3Properties.slantPoints[j][1][0] && maxY < Map3Properties.slantPoints[j][2][1]) {
                        // The box straddles corner 1's x with its feet above corner 2's height:
                        // the character stands one unit above the peak.
                        maxY = Map3Properties.slantPoints[j][1][1] - 1;
                        yAdd = maxY - playerHeight;
                        gravityJumpTimeReset();
                        newOnSurface = true;
                    } else if (xAdd <= Map3Properties.slantPoints[j][3][0] && maxX >= Map3Properties.slantPoints[j][3][0] && yAdd > Map3Properties.slantPoints[j][2][1]) {
                        // The box straddles corner 3's x with its head below corner 2's height:
                        // the head stops one unit below the bottom corner and the fall resets.
                        yAdd = Map3Properties.slantPoints[j][3][1] + 1;
                        maxY = yAdd + playerHeight;
                        gravityJumpTimeReset();
                    } else if (maxX >= Map3Properties.slantPoints[j][0][0] && maxX <= Map3Properties.slantPoints[j][1][0] && maxY <= Map3Properties.slantPoints[j][0][1] && maxY >= Map3Properties.slantPoints[j][1][1] &&
                            (maxY - Map3Properties.slantPoints[j][0][1]) * (Map3Properties.slantPoints[j][1][0] - Map3Properties.slantPoints[j][0][0]) >= (Map3Properties.slantPoints[j][1][1] - Map3Properties.slantPoints[j][0][1]) * (maxX - Map3Properties.slantPoints[j][0][0])) {
                        // Bottom-right corner on the block's side of edge 0–1, tested by
                        // cross-multiplying to avoid a division: the feet are set on the edge by
                        // linear interpolation at maxX. With corner 0 at (1000, 2000), corner 1 at
                        // (1400, 1600) and maxX 1100, maxY = 2000 − 400 × 100 / 400 = 1900.
                        newOnSurface = true;
                        maxY = Map3Properties.slantPoints[j][0][1] + (Map3Properties.slantPoints[j][1][1] - Map3Properties.slantPoints[j][0][1]) * (maxX - Map3Properties.slantPoints[j][0][0]) / (Map3Properties.slantPoints[j][1][0] - Map3Properties.slantPoints[j][0][0]);
                        yAdd = maxY - playerHeight;
                        gravityJumpTimeReset();
                        xAdd = maxX - playerWidth;
                    } else if (xAdd >= Map3Properties.slantPoints[j][1][0] && xAdd <= Map3Properties.slantPoints[j][2][0] && maxY <= Map3Properties.slantPoints[j][2][1] && maxY >= Map3Properties.slantPoints[j][1][1] &&
                            (maxY - Map3Properties.slantPoints[j][1][1]) * (Map3Properties.slantPoints[j][2][0] - Map3Properties.slantPoints[j][1][0]) >= (Map3Properties.slantPoints[j][2][1] - Map3Properties.slantPoints[j][1][1]) * (xAdd - Map3Properties.slantPoints[j][1][0])) {
                        // Bottom-left corner on edge 1–2: the same interpolation at xAdd, keeping
                        // x and grounding the character.
                        maxY = Map3Properties.slantPoints[j][1][1] + (Map3Properties.slantPoints[j][2][1] - Map3Properties.slantPoints[j][1][1]) * (xAdd - Map3Properties.slantPoints[j][1][0]) / (Map3Properties.slantPoints[j][2][0] - Map3Properties.slantPoints[j][1][0]);
                        maxX = xAdd + playerWidth;
                        gravityJumpTimeReset();
                        yAdd = maxY - playerHeight;
                        newOnSurface = true;
                    } else if (xAdd >= Map3Properties.slantPoints[j][3][0] && xAdd <= Map3Properties.slantPoints[j][2][0] && yAdd <= Map3Properties.slantPoints[j][3][1] && yAdd >= Map3Properties.slantPoints[j][2][1] &&
                            (yAdd - Map3Properties.slantPoints[j][2][1]) * (Map3Properties.slantPoints[j][3][0] - Map3Properties.slantPoints[j][2][0]) >= (Map3Properties.slantPoints[j][3][1] - Map3Properties.slantPoints[j][2][1]) * (xAdd - Map3Properties.slantPoints[j][2][0])) {
                        // push the top-left corner out across the edge between slant points 2 and 3
                        float a, b, c1, ya, py;
                        // Edge 2–3 lies on the line a·x − b·y = c1. py and the x below are the
                        // foot of the perpendicular from the top-left corner onto that line, then
                        // each moves one unit. The division by b requires the edge not to be
                        // vertical.
                        c1 = Map3Properties.slantPoints[j][2][0] * Map3Properties.slantPoints[j][3][1] - Map3Properties.slantPoints[j][3][0] * Map3Properties.slantPoints[j][2][1];
                        a = Map3Properties.slantPoints[j][3][1] - Map3Properties.slantPoints[j][2][1];
                        b = Map3Properties.slantPoints[j][3][0] - Map3Properties.slantPoints[j][2][0];
                        ya = yAdd * a;
                        py = (ya * a + xAdd * a * b - c1 * b) / (a * a + b * b);
                        xAdd = (ya + xAdd * b - a * py) / b + 1;
                        yAdd = py + 1;
                        maxX = xAdd + playerWidth;
                        maxY = yAdd + playerHeight;
                    } else if (maxX >= Map3Properties.slantPoints[j][0][0] && maxX <= Map3Properties.slantPoints[j][3][0] && yAdd <= Map3Properties.slantPoints[j][3][1] && yAdd >= Map3Properties.slantPoints[j][0][1] &&
                            (yAdd - Map3Properties.slantPoints[j][3][1]) * (Map3Properties.slantPoints[j][0][0] - Map3Properties.slantPoints[j][3][0]) >= (Map3Properties.slantPoints[j][0][1] - Map3Properties.slantPoints[j][3][1]) * (maxX - Map3Properties.slantPoints[j][3][0])) {
                        // push the top-right corner out across the edge between slant points 3 and 0
                        float a, b, c1, ya, py;
                        // Same perpendicular projection for the top-right corner onto edge 3–0,
                        // with x then moved one unit left; b must be nonzero here too.
                        c1 = Map3Properties.slantPoints[j][3][0] * Map3Properties.slantPoints[j][0][1] - Map3Properties.slantPoints[j][0][0] * Map3Properties.slantPoints[j][3][1];
                        a = Map3Properties.slantPoints[j][0][1] - Map3Properties.slantPoints[j][3][1];
                        b = Map3Properties.slantPoints[j][0][0] - Map3Properties.slantPoints[j][3][0];
                        ya = yAdd * a;
                        py = (ya * a + maxX * a * b - c1 * b) / (a * a + b * b);
                        maxX = (ya + maxX * b - a * py) / b - 1;
                        yAdd = py + 1;
                        xAdd = maxX - playerWidth;
                        maxY = yAdd + playerHeight;
                    }

                }
            }
        }
        // Motion deltas come from the float results, before the position is truncated to whole
        // units.
        characters.motionDirectionX = xAdd - oldXPosition;
        characters.motionDirectionY = yAdd - startingY;
        // Position is stored as whole units; isOnSurface is overwritten on every call.
        characters.setPositionX((int) xAdd);
        characters.setPositionY((int) yAdd);
        characters.isOnSurface = newOnSurface;
    }

    /**
     * Checks whether standing up from a crouch fits. The box from x to x + width, starting a third
     * of the real height above y and one real height tall, must overlap no flagged rectangle;
     * slants are tested with the box's top edge. Returns true when nothing blocks.
     */
    @Override
    public synchronized boolean canUndoCrouch(MainCharacter characters) {
        float x1, x2;
        float y1;
        x1 = characters.getPositionX();
        x2 = x1 + characters.getCharacterWidth();
        y1 = characters.getPositionY() - characters.getRealCharacterHeight() / 3;
        // The last four arguments go in as right, bottom, left, top. The rectangle test in
        // isPointRestricted then reduces to block.left ≤ right, left ≤ block.right, block.top ≤
        // bottom and top ≤ block.bottom, which is a box-overlap test.
        return isPointRestricted(x1, y1, x2, y1, x2, y1 + characters.getRealCharacterHeight(), x1, y1);
    }

    /**
     * Checks whether lying down fits in the direction isLeft gives. The test box is one character
     * width tall, starting (real height − real width) below y, or a third of the real height less
     * when crouched. Horizontally it runs from (height − width) left of x to x + width when
     * isLeft, otherwise from x to x + real height. Returns true when free.
     */
    @Override
    public synchronized boolean canProne(MainCharacter character, boolean isLeft) {
        float x1, x2, x3;
        float y1, y2;
        y1 = character.getRealCharacterHeight() - character.getRealCharacterWidth();
        if (character.isCrouch) y1 = character.getPositionY() + y1 - character.getRealCharacterHeight() / 3;
        else y1 += character.getPositionY();
        y2 = y1 + character.getCharacterWidth();
        if (isLeft) {
            x1 = character.getPositionX() - (character.getRealCharacterHeight() - character.getRealCharacterWidth());
            x2 = x1;
            x3 = character.getPositionX() + character.getRealCharacterWidth();
        } else {
            x1 = character.getPositionX() + character.getRealCharacterHeight();
            x2 = character.getPositionX();
            x3 = character.getPositionX() + character.getRealCharacterHeight();
        }
        // Same right, bottom, left, top order for the rectangle test; slants are tested against a
        // vertical segment at x1 from y1 to y2.
        return (isPointRestricted(x1, y1, x1, y2, x3, y2, x2, y1));
    }

    /**
     * Checks whether getting up from prone fits: a box one real width wide at the far end of the
     * prone body (x + height − width when isLeft, otherwise x), from (real height − real width)
     * above y, a third of the height lower when crouched, down to y + real width. Returns true
     * when free.
     */
    @Override
    public synchronized boolean canUndoProne(MainCharacter character, boolean isLeft) {
        float x1, x2, x3;
        float y1;
        y1 = character.getRealCharacterHeight() - character.getRealCharacterWidth();
        if (character.isCrouch) y1 = character.getPositionY() - y1 + character.getRealCharacterHeight() / 3;
        else y1 = character.getPositionY() - y1;
        if (isLeft) {
            x1 = character.getPositionX() + (character.getRealCharacterHeight() - character.getRealCharacterWidth());
            x2 = x1 + character.getRealCharacterWidth();
            x3 = character.getPositionX() + character.getRealCharacterHeight();
        } else {
            x1 = character.getPositionX();
            x2 = x1 + character.getRealCharacterWidth();
            x3 = character.getPositionX() + character.getRealCharacterWidth();
        }
        // Last four arguments are right, bottom, left, top; the slant test uses the box's top
        // edge.
        return (isPointRestricted(x1, y1, x2, y1, x3, character.getPositionY() + character.getRealCharacterWidth(), x1, y1));
    }

    /**
     * Blocking test for the stance checks: returns false as soon as a flagged block intersects,
     * true otherwise. Callers pass the box in the last four slots as right, bottom, left, top, and
     * two points in the first four that the slant test uses, (startingX, startingY) as top-left
     * and (endingX, endingY) as bottom-right.
     */
    private boolean isPointRestricted(
            float startingX, float startingY,
            float endingX, float endingY,
            float bulletXMin, float bulletYMin, float bulletXMax, float bulletYMax) {
        for (int i = 0; i < rectLength; i++) {
            if (isRectOnScreen[i]) {
                // With the argument order above, this is false exactly when the box and the block
                // overlap, touching included.
                boolean isOnScreen = (Map3Properties.rectStartingPoints[i][0] > bulletXMin || bulletXMax > Map3Properties.rectEndingPoints[i][0] || Map3Properties.rectStartingPoints[i][1] > bulletYMin || bulletYMax > Map3Properties.rectEndingPoints[i][1]);
                if (!isOnScreen)
                    return false;
            }
        }
        // Slants are checked with the same cases as character movement, reporting blocked instead
        // of moving.
        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {
                boolean firstPointIsIn = startingX >= Map3Properties.slantRectStartingPoints[i][0] && startingX <= Map3Properties.slantRectEndingPoints[i][0] && startingY >= Map3Properties.slantRectStartingPoints[i][1] && startingY <= Map3Properties.slantRectEndingPoints[i][1];
                boolean secondPointIsIn = endingX >= Map3Properties.slantRectStartingPoints[i][0] && endingX <= Map3Properties.slantRectEndingPoints[i][0] && endingY >= Map3Properties.slantRectStartingPoints[i][1] && endingY <= Map3Properties.slantRectEndingPoints[i][1];
                // A slant is considered only when one of the two points lies inside its bounding
                // box.
                if (firstPointIsIn || secondPointIsIn) {
                    // Corner-wall, peak and bottom-corner cases, as in correctCharacterPosition.
                    if (
                            (startingY <= Map3Properties.slantPoints[i][0][1] && endingY >= Map3Properties.slantPoints[i][0][1] && endingX < Map3Properties.slantPoints[i][1][0]) ||
                                    (startingY <= Map3Properties.slantPoints[i][2][1] && endingY >= Map3Properties.slantPoints[i][2][1] && startingX > Map3Properties.slantPoints[i][1][0]) ||
                                    (startingX <= Map3Properties.slantPoints[i][1][0] && endingX >= Map3Properties.slantPoints[i][1][0] && endingY < Map3Properties.slantPoints[i][2][1]) ||
                                    (startingX <= Map3Properties.slantPoints[i][3][0] && endingX >= Map3Properties.slantPoints[i][3][0] && startingY > Map3Properties.slantPoints[i][2][1])
                    )
                        return false;

                    // Bottom-right point on the block's side of edge 0–1.
                    if (endingX >= Map3Properties.slantPoints[i][0][0] && endingX <= Map3Properties.slantPoints[i][1][0] && endingY <= Map3Properties.slantPoints[i][0][1] && endingY >= Map3Properties.slantPoints[i][1][1])
                        if ((endingY - Map3Properties.slantPoints[i][0][1]) * (Map3Properties.slantPoints[i][1][0] - Map3Properties.slantPoints[i][0][0]) >= (Map3Properties.slantPoints[i][1][1] - Map3Properties.slantPoints[i][0][1]) * (endingX - Map3Properties.slantPoints[i][0][0]))
                            return false;

                    // Bottom point at startingX on the block's side of edge 1–2.
                    if (startingX >= Map3Properties.slantPoints[i][1][0] && startingX <= Map3Properties.slantPoints[i][2][0] && endingY <= Map3Properties.slantPoints[i][2][1] && endingY >= Map3Properties.slantPoints[i][1][1])
                        if ((endingY - Map3Properties.slantPoints[i][1][1]) * (Map3Properties.slantPoints[i][2][0] - Map3Properties.slantPoints[i][1][0]) >= (Map3Properties.slantPoints[i][2][1] - Map3Properties.slantPoints[i][1][1]) * (startingX - Map3Properties.slantPoints[i][1][0]))
                            return false;

                    // Top-left point on the block's side of edge 2–3.
                    if (startingX >= Map3Properties.slantPoints[i][3][0] && startingX <= Map3Properties.slantPoints[i][2][0] && startingY <= Map3Properties.slantPoints[i][3][1] && startingY >= Map3Properties.slantPoints[i][2][1])
                        if ((startingY - Map3Properties.slantPoints[i][2][1]) * (Map3Properties.slantPoints[i][3][0] - Map3Properties.slantPoints[i][2][0]) >= (Map3Properties.slantPoints[i][3][1] - Map3Properties.slantPoints[i][2][1]) * (startingX - Map3Properties.slantPoints[i][2][0]))
                            return false;

                    // Top-right point on the block's side of edge 3–0.
                    if (endingX >= Map3Properties.slantPoints[i][0][0] && endingX <= Map3Properties.slantPoints[i][3][0] && startingY <= Map3Properties.slantPoints[i][3][1] && startingY >= Map3Properties.slantPoints[i][0][1])
                        if ((startingY - Map3Properties.slantPoints[i][3][1]) * (Map3Properties.slantPoints[i][0][0] - Map3Properties.slantPoints[i][3][0]) >= (Map3Properties.slantPoints[i][0][1] - Map3Properties.slantPoints[i][3][1]) * (endingX - Map3Properties.slantPoints[i][3][0]))
                            return false;
                }
            }
        }
        // No flagged block meets the box.
        return true;
    }

    /**
     * Shortens a bullet so it ends where it meets a block. Every rectangle and slant is tested,
     * not only flagged ones, so hits are found off screen too. Each clip shrinks the segment and
     * its bounding box, and later blocks are tested against the shortened bullet. Only endingX and
     * endingY are written back.
     */
    @Override
    public void bulletCorrection(Bullet bullet) {
        float startingX = bullet.startingX;
        float startingY = bullet.startingY;
        float endingX = bullet.endingX;
        float endingY = bullet.endingY;
        // Bounding box of the segment, used as a cheap overlap filter before any edge arithmetic.
        float bulletXMin = Math.min(startingX, endingX);
        float bulletYMin = Math.min(startingY, endingY);
        float bulletXMax = Math.max(startingX, endingX);
        float bulletYMax = Math.max(startingY, endingY);

        for(int i = 0; i < rectLength; i++) {
            // Interval overlap on one axis: either the box's low end lies inside the block, or the
            // block's low edge lies inside the box. Together the two clauses cover every
            // overlapping case.
            boolean bulletCanBeInRectX = (Map3Properties.rectStartingPoints[i][0] <= bulletXMin && Map3Properties.rectEndingPoints[i][0] >= bulletXMin) || (Map3Properties.rectStartingPoints[i][0] <= bulletXMax && Map3Properties.rectStartingPoints[i][0] >= bulletXMin);
            boolean bulletCanBeInRectY = (Map3Properties.rectStartingPoints[i][1] <= bulletYMin && Map3Properties.rectEndingPoints[i][1] >= bulletYMin) || (Map3Properties.rectStartingPoints[i][1] <= bulletYMax && Map3Properties.rectStartingPoints[i][1] >= bulletYMin);
            if(bulletCanBeInRectX && bulletCanBeInRectY) {
                float dx = endingX-startingX;
                float dy = endingY-startingY;
                // edge-crossing tests are done in double precision
                double ddx = dx;
                // Products such as 4000 × 9000 = 36 000 000 exceed 2^24, past which float no
                // longer holds every whole number exactly.
                double ddy = dy;
                // Horizontal bullet: if its row lies within the block's height, it stops at the
                // left edge when moving right and at the right edge when moving left. Vertical
                // bullets below do the same with the top and bottom edges.
                if(dy==0) {
                    if(dx>0) {
                        if(startingY>=Map3Properties.rectStartingPoints[i][1] && startingY<=Map3Properties.rectEndingPoints[i][1]) {
                            endingX = (int) Map3Properties.rectStartingPoints[i][0];
                            bulletXMin = Math.min(startingX, endingX);
                            bulletXMax = Math.max(startingX, endingX);
                        }
                    } else {
                        if(startingY>=Map3Properties.rectStartingPoints[i][1] && startingY<=Map3Properties.rectEndingPoints[i][1]) {
                            endingX = (int) Map3Properties.rectEndingPoints[i][0];
                            bulletXMin = Math.min(startingX, endingX);
                            bulletXMax = Math.max(startingX, endingX);
                        }
                    }
                } else if(dx==0) {
                    // Vertical bullet: stops at the top edge moving down, the bottom edge moving
                    // up, when its column lies within the block's width.
                    if(dy>0) {
                        if(startingX>=Map3Properties.rectStartingPoints[i][0] && startingX<=Map3Properties.rectEndingPoints[i][0]) {
                            endingY = (int) Map3Properties.rectStartingPoints[i][1];
                            bulletYMin = Math.min(startingY, endingY);
                            bulletYMax = Math.max(startingY, endingY);
                        }
                    } else {
                        if(startingX>=Map3Properties.rectStartingPoints[i][0] && startingX<=Map3Properties.rectEndingPoints[i][0]) {
                            endingY = (int) Map3Properties.rectEndingPoints[i][1];
                            bulletYMin = Math.min(startingY, endingY);
                            bulletYMax = Math.max(startingY, endingY);
                        }
                    }
                } else if(dx>0) {
                    // Diagonal bullets test only the two edges facing the start, chosen by
                    // direction. An edge is crossed when the bullet's line separates or touches
                    // its two ends: the cross terms (P − S) × d for the ends have opposite signs
                    // or one is zero.
                    if(dy<0) {
                        // left edge first, otherwise bottom edge
                        if(((Map3Properties.rectStartingPoints[i][1] - startingY) * ddx - (Map3Properties.rectStartingPoints[i][0] - startingX) * ddy) * ((Map3Properties.rectEndingPoints[i][1] - startingY) * ddx - (Map3Properties.rectStartingPoints[i][0] - startingX) * ddy) <= 0.0) {
                            // Example: start (0, 0), end (1000, -500), block x 400 to 600, y -400
                            // to -100. The left edge's ends give -200 000 and 100 000, a negative
                            // product, so the bullet ends at x 400, y 0 + (-500 × 400 / 1000) =
                            // -200.
                            endingX = (int) Map3Properties.rectStartingPoints[i][0];
                            endingY = startingY+(int) (ddy*(endingX-startingX)/ddx);
                            bulletXMin = Math.min(startingX, endingX);
                            bulletYMin = Math.min(startingY, endingY);
                            bulletXMax = Math.max(startingX, endingX);
                            bulletYMax = Math.max(startingY, endingY);
                        } else if(((Map3Properties.rectEndingPoints[i][1] - startingY) * ddx - (Map3Properties.rectStartingPoints[i][0] - startingX) * ddy) * ((Map3Properties.rectEndingPoints[i][1] - startingY) * ddx - (Map3Properties.rectEndingPoints[i][0] - startingX) * ddy) <= 0.0) {
                            // Otherwise the bottom edge: the end takes its y and x follows the
                            // slope, truncated to a whole unit.
                            endingY = (int) Map3Properties.rectEndingPoints[i][1];
                            endingX = startingX+(int) (ddx*(endingY-startingY)/ddy);
                            bulletXMin = Math.min(startingX, endingX);
                            bulletYMin = Math.min(startingY, endingY);
                            bulletXMax = Math.max(startingX, endingX);
                            bulletYMax = Math.max(startingY, endingY);
                        }
                    } else {
                        // left edge first, otherwise top edge
                        if(((Map3Properties.rectStartingPoints[i][1] - startingY) * ddx - (Map3Properties.rectStartingPoints[i][0] - startingX) * ddy) * ((Map3Properties.rectEndingPoints[i][1] - startingY) * ddx - (Map3Properties.rectStartingPoints[i][0] - startingX) * ddy) <= 0.0) {
                            endingX = (int) Map3Properties.rectStartingPoints[i][0];
                            endingY = startingY+(int) (ddy*(endingX-startingX)/ddx);
                            bulletXMin = Math.min(startingX, endingX);
                            bulletYMin = Math.min(startingY, endingY);
                            bulletXMax = Math.max(startingX, endingX);
                            bulletYMax = Math.max(startingY, endingY);
                        } else if(((Map3Properties.rectStartingPoints[i][1] - startingY) * ddx - (Map3Properties.rectStartingPoints[i][0] - startingX) * ddy) * ((Map3Properties.rectStartingPoints[i][1] - startingY) * ddx - (Map3Properties.rectEndingPoints[i][0] - startingX) * ddy) <= 0.0) {
                            endingY = (int) Map3Properties.rectStartingPoints[i][1];
                            endingX = startingX+(int) (ddx*(endingY-startingY)/ddy);
                            bulletXMin = Math.min(startingX, endingX);
                            bulletYMin = Math.min(startingY, endingY);
                            bulletXMax = Math.max(startingX, endingX);
                            bulletYMax = Math.max(startingY, endingY);
                        }
                    }
                } else {
                    // Moving left: the right edge is tried before the horizontal edge, mirroring
                    // the rightward cases.
                    if(dy<0) {
                        // right edge first, otherwise bottom edge
                        if(((Map3Properties.rectStartingPoints[i][1] - startingY) * ddx - (Map3Properties.rectEndingPoints[i][0] - startingX) * ddy) * ((Map3Properties.rectEndingPoints[i][1] - startingY) * ddx - (Map3Properties.rectEndingPoints[i][0] - startingX) * ddy) <= 0.0) {
                            endingX = (int) Map3Properties.rectEndingPoints[i][0];
                            endingY = startingY+(int) (ddy*(endingX-startingX)/ddx);
                            bulletXMin = Math.min(startingX, endingX);
                            bulletYMin = Math.min(startingY, endingY);
                            bulletXMax = Math.max(startingX, endingX);
                            bulletYMax = Math.max(startingY, endingY);
                        } else if(((Map3Properties.rectEndingPoints[i][1] - startingY) * ddx - (Map3Properties.rectStartingPoints[i][0] - startingX) * ddy) * ((Map3Properties.rectEndingPoints[i][1] - startingY) * ddx - (Map3Properties.rectEndingPoints[i][0] - startingX) * ddy) <= 0.0) {
                            endingY = (int) Map3Properties.rectEndingPoints[i][1];
                            endingX = startingX+(int) (ddx*(endingY-startingY)/ddy);
                            bulletXMin = Math.min(startingX, endingX);
                            bulletYMin = Math.min(startingY, endingY);
                            bulletXMax = Math.max(startingX, endingX);
                            bulletYMax = Math.max(startingY, endingY);
                        }
                    } else {
                        // right edge first, otherwise top edge
                        if(((Map3Properties.rectStartingPoints[i][1] - startingY) * ddx - (Map3Properties.rectEndingPoints[i][0] - startingX) * ddy) * ((Map3Properties.rectEndingPoints[i][1] - startingY) * ddx - (Map3Properties.rectEndingPoints[i][0] - startingX) * ddy) <= 0.0) {
                            endingX = (int) Map3Properties.rectEndingPoints[i][0];
                            endingY = startingY+(int) (ddy*(endingX-startingX)/ddx);
                            bulletXMin = Math.min(startingX, endingX);
                            bulletYMin = Math.min(startingY, endingY);
                            bulletXMax = Math.max(startingX, endingX);
                            bulletYMax = Math.max(startingY, endingY);
                        } else if(((Map3Properties.rectStartingPoints[i][1] - startingY) * ddx - (Map3Properties.rectStartingPoints[i][0] - startingX) * ddy) * ((Map3Properties.rectStartingPoints[i][1] - startingY) * ddx - (Map3Properties.rectEndingPoints[i][0] - startingX) * ddy) <= 0.0) {
                            endingY = (int) Map3Properties.rectStartingPoints[i][1];
                            endingX = startingX+(int) (ddx*(endingY-startingY)/ddy);
                            bulletXMin = Math.min(startingX, endingX);
                            bulletYMin = Math.min(startingY, endingY);
                            bulletXMax = Math.max(startingX, endingX);
                            bulletYMax = Math.max(startingY, endingY);
                        }
                    }
                }
            }
        }

        // Slanted blocks: after the same box filter, each edge the bullet's line separates is
        // intersected, and the end moves to the hit when that hit is ahead of the start and nearer
        // than the current end.
        for(int i = 0; i < slantLength; i++) {
            boolean bulletCanBeInRectX = (Map3Properties.slantRectStartingPoints[i][0] <= bulletXMin && Map3Properties.slantRectEndingPoints[i][0] >= bulletXMin) || (Map3Properties.slantRectStartingPoints[i][0] <= bulletXMax && Map3Properties.slantRectStartingPoints[i][0] >= bulletXMin);
            boolean bulletCanBeInRectY = (Map3Properties.slantRectStartingPoints[i][1] <= bulletYMin && Map3Properties.slantRectEndingPoints[i][1] >= bulletYMin) || (Map3Properties.slantRectStartingPoints[i][1] <= bulletYMax && Map3Properties.slantRectStartingPoints[i][1] >= bulletYMin);
            if(bulletCanBeInRectX && bulletCanBeInRectY) {
                for(int j=0; j<4; j++) {
                    float dx = endingX-startingX;
                    float dy = endingY-startingY;
                    double ddx = dx;
                    double ddy = dy;
                    // the bullet's line separates the two corners of this edge
                    if(((Map3Properties.slantPoints[i][j][1]-startingY)*ddx-(Map3Properties.slantPoints[i][j][0]-startingX)*ddy)*((Map3Properties.slantPoints[i][(j+1)%4][1]-startingY)*ddx-(Map3Properties.slantPoints[i][(j+1)%4][0]-startingX)*ddy)<=0.0) {
                        // The intersection takes int Points, so all four points are truncated; a
                        // result with both coordinates equal to Integer.MAX_VALUE is treated as no
                        // intersection.
                        Point intersection = Calculation.lineLineIntersection(
                                new Point((int) startingX, (int) startingY),
                                new Point((int) endingX, (int) endingY),
                                new Point((int) Map3Properties.slantPoints[i][j][0], (int) Map3Properties.slantPoints[i][j][1]),
                                new Point((int) Map3Properties.slantPoints[i][(j+1)%4][0], (int) Map3Properties.slantPoints[i][(j+1)%4][1]));
                        if((intersection.x != Integer.MAX_VALUE || intersection.y != Integer.MAX_VALUE)) {
                            // Ahead of the start means the offset to the hit has the same sign as
                            // the direction on each axis, zero allowed.
                            boolean isOnBullet = (intersection.x-startingX)*dx>=0 && (intersection.y-startingY)*dy>=0;
                            if(isOnBullet) {
                                // Squared lengths avoid a square root; only a strictly nearer hit
                                // replaces the end.
                                float oldDist = dx*dx+dy*dy;
                                float newDist = (intersection.x-startingX)*(intersection.x-startingX) + (intersection.y-startingY)*(intersection.y-startingY);
                                if(newDist<oldDist) {
                                    endingX = intersection.x;
                                    endingY = intersection.y;
                                    bulletXMin = Math.min(startingX, endingX);
                                    bulletYMin = Math.min(startingY, endingY);
                                    bulletXMax = Math.max(startingX, endingX);
                                    bulletYMax = Math.max(startingY, endingY);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The start is never changed; a bullet that meets nothing keeps its original end.
        bullet.endingX = endingX;
        bullet.endingY = endingY;
    }

    /**
     * Bounces a thrown object off blocks by changing its speed for the next step. Grenade, smoke,
     * poison gas and missile share the first branch; molotov runs the same bounce and may then be
     * dropped onto the surface below it. Other types are left untouched. Rectangles are all
     * tested; slants only when flagged on screen.
     */
    @Override
    public void throwableCorrection(Base base) {
        // Four projectile types share identical bounce handling.
        if (base.getType() == Base.GRANADE || base.getType() == Base.SMOKE || base.getType() == Base.POISON_GAS || base.getType() == Base.MISSILE) {
            float xSpeed = base.getXSpeed();
            float ySpeed = base.getYSpeed();
            float x = base.getX();
            float y = base.getY();
            // Next position, one speed step ahead, against which block edges are tested.
            float nextX = x + xSpeed;
            float nextY = y + ySpeed;
            // Moving right: a block whose height range holds the current y bounces the object when
            // its left edge lies between x and the next x. The speed reverses at a quarter, so 20
            // becomes -5; the range then runs backward, so no later block in this loop can bounce
            // it again.
            if (xSpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isMissilesY = (Map3Properties.rectStartingPoints[i][1] <= y && Map3Properties.rectEndingPoints[i][1] >= y) || (Map3Properties.rectStartingPoints[i][1] <= y && Map3Properties.rectEndingPoints[i][1] >= y);
                    boolean isMissilesY2 = (y <= Map3Properties.rectStartingPoints[i][1] && y >= Map3Properties.rectStartingPoints[i][1]) || (y <= Map3Properties.rectEndingPoints[i][1] && y >= Map3Properties.rectEndingPoints[i][1]);
                    if ((isMissilesY || isMissilesY2)) {
                        if (Map3Properties.rectStartingPoints[i][0] >= x && Map3Properties.rectStartingPoints[i][0] <= nextX) {
                            xSpeed = -xSpeed * 0.25F;
                            nextX = x + xSpeed;
                        }
                    }
                }
            } else if (xSpeed < 0) {
                // Moving left mirrors this with block right edges.
                for (int i = 0; i < rectLength; i++) {
                    boolean isMissilesY = (Map3Properties.rectEndingPoints[i][1] >= y && Map3Properties.rectStartingPoints[i][1] <= y) || (Map3Properties.rectEndingPoints[i][1] >= y && Map3Properties.rectStartingPoints[i][1] <= y);
                    boolean isMissilesY2 = (y >= Map3Properties.rectEndingPoints[i][1] && y <= Map3Properties.rectEndingPoints[i][1]) || (y >= Map3Properties.rectStartingPoints[i][1] && y <= Map3Properties.rectStartingPoints[i][1]);
                    if ((isMissilesY || isMissilesY2)) {
                        if (Map3Properties.rectEndingPoints[i][0] <= x && Map3Properties.rectEndingPoints[i][0] >= nextX) {
                            xSpeed = -xSpeed * 0.25F;
                            nextX = x + xSpeed;
                        }
                    }
                }
            }

            // Vertical bounce uses the current x, not the next one, and block tops or bottoms
            // between y and the next y, with the same reversal to a quarter.
            if (ySpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isMissilesX = (Map3Properties.rectStartingPoints[i][0] <= x && Map3Properties.rectEndingPoints[i][0] >= x) || (Map3Properties.rectStartingPoints[i][0] <= x && Map3Properties.rectEndingPoints[i][0] >= x);
                    boolean isMissilesX2 = (x <= Map3Properties.rectStartingPoints[i][0] && x >= Map3Properties.rectStartingPoints[i][0]) || (x <= Map3Properties.rectEndingPoints[i][0] && x >= Map3Properties.rectEndingPoints[i][0]);
                    if ((isMissilesX || isMissilesX2)) {
                        if (Map3Properties.rectStartingPoints[i][1] >= y && Map3Properties.rectStartingPoints[i][1] <= nextY) {
                            ySpeed = -ySpeed * 0.25F;
                            nextY = y + ySpeed;
                        }
                    }
                }
            } else if (ySpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isMissilesX = (Map3Properties.rectEndingPoints[i][0] >= x && Map3Properties.rectStartingPoints[i][0] <= x) || (Map3Properties.rectEndingPoints[i][0] >= x && Map3Properties.rectStartingPoints[i][0] <= x);
                    boolean isMissilesX2 = (x <= Map3Properties.rectEndingPoints[i][0] && x >= Map3Properties.rectEndingPoints[i][0]) || (x >= Map3Properties.rectStartingPoints[i][0] && x <= Map3Properties.rectStartingPoints[i][0]);
                    if ((isMissilesX || isMissilesX2)) {
                        if (Map3Properties.rectEndingPoints[i][1] <= y && Map3Properties.rectEndingPoints[i][1] >= nextY) {
                            ySpeed = -ySpeed * 0.25F;
                            nextY = y + ySpeed;
                        }
                    }
                }
            }

            // Slant bounce applies only to flagged slants whose bounding box holds the next
            // position.
            for (int i = 0; i < slantLength; i++) {
                if (isSlantOnScreen[i]) {

                    boolean isMissiles1 = (nextX >= Map3Properties.slantRectStartingPoints[i][0] && nextX <= Map3Properties.slantRectEndingPoints[i][0]);
                    boolean isMissiles2 = (nextX >= Map3Properties.slantRectStartingPoints[i][0] && nextX <= Map3Properties.slantRectEndingPoints[i][0]);
                    boolean isMissiles3 = (nextY >= Map3Properties.slantRectStartingPoints[i][1] && nextY <= Map3Properties.slantRectEndingPoints[i][1]);
                    boolean isMissiles4 = (nextY >= Map3Properties.slantRectStartingPoints[i][1] && nextY <= Map3Properties.slantRectEndingPoints[i][1]);
                    if ((isMissiles1 || isMissiles2) && (isMissiles3 || isMissiles4)) {

                        if ((nextY <= Map3Properties.slantPoints[i][0][1] && nextY >= Map3Properties.slantPoints[i][0][1] && nextX < Map3Properties.slantPoints[i][1][0])
                                || (nextY <= Map3Properties.slantPoints[i][2][1] && nextY >= Map3Properties.slantPoints[i][2][1] && nextX > Map3Properties.slantPoints[i][1][0])) {
                            xSpeed = -xSpeed * 0.25F;
                            nextX = x + xSpeed;
                        }

                        else if ((nextX <= Map3Properties.slantPoints[i][1][0] && nextX >= Map3Properties.slantPoints[i][1][0] && nextY < Map3Properties.slantPoints[i][2][1])
                                || (nextX <= Map3Properties.slantPoints[i][3][0] && nextX >= Map3Properties.slantPoints[i][3][0] && nextY > Map3Properties.slantPoints[i][2][1])) {
                            ySpeed = -ySpeed * 0.25F;
                            nextY = y + ySpeed;
                        }

                        // Bounce off the slanted edge that was crossed
                        else {
                            // Finds the edge region holding the next position with the same
                            // cross-multiplied tests as character collision and takes that edge's
                            // direction (dx, dy); if none matches, the slant is skipped.
                            float dx, dy;
                            if (nextX >= Map3Properties.slantPoints[i][0][0] && nextX <= Map3Properties.slantPoints[i][1][0]
                                    && nextY <= Map3Properties.slantPoints[i][0][1] && nextY >= Map3Properties.slantPoints[i][1][1]
                                    && (nextY - Map3Properties.slantPoints[i][0][1]) * (Map3Properties.slantPoints[i][1][0] - Map3Properties.slantPoints[i][0][0])
                                    >= (Map3Properties.slantPoints[i][1][1] - Map3Properties.slantPoints[i][0][1]) * (nextX - Map3Properties.slantPoints[i][0][0])) {
                                dx = Map3Properties.slantPoints[i][0][0] - Map3Properties.slantPoints[i][1][0];
                                dy = Map3Properties.slantPoints[i][0][1] - Map3Properties.slantPoints[i][1][1];
                            } else if (nextX >= Map3Properties.slantPoints[i][1][0] && nextX <= Map3Properties.slantPoints[i][2][0]
                                    && nextY <= Map3Properties.slantPoints[i][2][1] && nextY >= Map3Properties.slantPoints[i][1][1]
                                    && (nextY - Map3Properties.slantPoints[i][1][1]) * (Map3Properties.slantPoints[i][2][0] - Map3Properties.slantPoints[i][1][0])
                                    >= (Map3Properties.slantPoints[i][2][1] - Map3Properties.slantPoints[i][1][1]) * (nextX - Map3Properties.slantPoints[i][1][0])) {
                                dx = Map3Properties.slantPoints[i][1][0] - Map3Properties.slantPoints[i][2][0];
                                dy = Map3Properties.slantPoints[i][1][1] - Map3Properties.slantPoints[i][2][1];
                            } else if (nextX >= Map3Properties.slantPoints[i][3][0] && nextX <= Map3Properties.slantPoints[i][2][0]
                                    && nextY <= Map3Properties.slantPoints[i][3][1] && nextY >= Map3Properties.slantPoints[i][2][1]
                                    && (nextY - Map3Properties.slantPoints[i][2][1]) * (Map3Properties.slantPoints[i][3][0] - Map3Properties.slantPoints[i][2][0])
                                    >= (Map3Properties.slantPoints[i][3][1] - Map3Properties.slantPoints[i][2][1]) * (nextX - Map3Properties.slantPoints[i][2][0])) {
                                dx = Map3Properties.slantPoints[i][2][0] - Map3Properties.slantPoints[i][3][0];
                                dy = Map3Properties.slantPoints[i][2][1] - Map3Properties.slantPoints[i][3][1];
                            } else if (nextX >= Map3Properties.slantPoints[i][0][0] && nextX <= Map3Properties.slantPoints[i][3][0]
                                    && nextY <= Map3Properties.slantPoints[i][3][1] && nextY >= Map3Properties.slantPoints[i][0][1]
                                    && (nextY - Map3Properties.slantPoints[i][3][1]) * (Map3Properties.slantPoints[i][0][0] - Map3Properties.slantPoints[i][3][0])
                                    >= (Map3Properties.slantPoints[i][0][1] - Map3Properties.slantPoints[i][3][1]) * (nextX - Map3Properties.slantPoints[i][3][0])) {
                                dx = Map3Properties.slantPoints[i][3][0] - Map3Properties.slantPoints[i][0][0];
                                dy = Map3Properties.slantPoints[i][3][1] - Map3Properties.slantPoints[i][0][1];
                            } else {
                                continue;
                            }

                            // Algebraically, along equals xSpeed, so the new speed keeps the
                            // horizontal part and mirrors the vertical part about the edge's
                            // slope, ySpeed' = 2·xSpeed·dy/dx − ySpeed, both halved. With edge
                            // (−400, 400) and speed (10, 10): cross −8000, along 10, new speed (5,
                            // −15). dx must not be zero.
                            float cross = ySpeed * dx - xSpeed * dy;
                            float along = (dx * xSpeed + dy * ySpeed - cross * dy / dx) / (dy * dy / dx + dx);
                            xSpeed = along * 0.5F;
                            ySpeed = (dy * along - cross) / dx * 0.5F;

                            nextY = y + ySpeed;
                            nextX = x + xSpeed;
                        }
                    }
                }
            }
            // Stores the new speeds; mainActivity is passed along with them.
            base.setSpeed(xSpeed, ySpeed, mainActivity);
        } else if (base.getType() == Base.MOLOTOV) {
            // Molotov: the same rectangle and slant bounce as the branch above, followed by a drop
            // onto the surface below.
            float xSpeed = base.getXSpeed();
            float ySpeed = base.getYSpeed();
            float x = base.getX();
            float y = base.getY();
            float nextX = x + xSpeed;
            float nextY = y + ySpeed;
            if (xSpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isMissilesY = (Map3Properties.rectStartingPoints[i][1] <= y && Map3Properties.rectEndingPoints[i][1] >= y) || (Map3Properties.rectStartingPoints[i][1] <= y && Map3Properties.rectEndingPoints[i][1] >= y);
                    boolean isMissilesY2 = (y <= Map3Properties.rectStartingPoints[i][1] && y >= Map3Properties.rectStartingPoints[i][1]) || (y <= Map3Properties.rectEndingPoints[i][1] && y >= Map3Properties.rectEndingPoints[i][1]);
                    if ((isMissilesY || isMissilesY2)) {
                        if (Map3Properties.rectStartingPoints[i][0] >= x && Map3Properties.rectStartingPoints[i][0] <= nextX) {
                            xSpeed = -xSpeed * 0.25F;
                            nextX = x + xSpeed;
                        }
                    }
                }
            } else if (xSpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isMissilesY = (Map3Properties.rectEndingPoints[i][1] >= y && Map3Properties.rectStartingPoints[i][1] <= y) || (Map3Properties.rectEndingPoints[i][1] >= y && Map3Properties.rectStartingPoints[i][1] <= y);
                    boolean isMissilesY2 = (y >= Map3Properties.rectEndingPoints[i][1] && y <= Map3Properties.rectEndingPoints[i][1]) || (y >= Map3Properties.rectStartingPoints[i][1] && y <= Map3Properties.rectStartingPoints[i][1]);
                    if ((isMissilesY || isMissilesY2)) {
                        if (Map3Properties.rectEndingPoints[i][0] <= x && Map3Properties.rectEndingPoints[i][0] >= nextX) {
                            xSpeed = -xSpeed * 0.25F;
                            nextX = x + xSpeed;
                        }
                    }
                }
            }

            if (ySpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isMissilesX = (Map3Properties.rectStartingPoints[i][0] <= x && Map3Properties.rectEndingPoints[i][0] >= x) || (Map3Properties.rectStartingPoints[i][0] <= x && Map3Properties.rectEndingPoints[i][0] >= x);
                    boolean isMissilesX2 = (x <= Map3Properties.rectStartingPoints[i][0] && x >= Map3Properties.rectStartingPoints[i][0]) || (x <= Map3Properties.rectEndingPoints[i][0] && x >= Map3Properties.rectEndingPoints[i][0]);
                    if ((isMissilesX || isMissilesX2)) {
                        if (Map3Properties.rectStartingPoints[i][1] >= y && Map3Properties.rectStartingPoints[i][1] <= nextY) {
                            ySpeed = -ySpeed * 0.25F;
                            nextY = y + ySpeed;
                        }
                    }
                }
            } else if (ySpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isMissilesX = (Map3Properties.rectEndingPoints[i][0] >= x && Map3Properties.rectStartingPoints[i][0] <= x) || (Map3Properties.rectEndingPoints[i][0] >= x && Map3Properties.rectStartingPoints[i][0] <= x);
                    boolean isMissilesX2 = (x <= Map3Properties.rectEndingPoints[i][0] && x >= Map3Properties.rectEndingPoints[i][0]) || (x >= Map3Properties.rectStartingPoints[i][0] && x <= Map3Properties.rectStartingPoints[i][0]);
                    if ((isMissilesX || isMissilesX2)) {
                        if (Map3Properties.rectEndingPoints[i][1] <= y && Map3Properties.rectEndingPoints[i][1] >= nextY) {
                            ySpeed = -ySpeed * 0.25F;
                            nextY = y + ySpeed;
                        }
                    }
                }
            }

            for (int i = 0; i < slantLength; i++) {
                if (isSlantOnScreen[i]) {
                    boolean isMissiles1 = (nextX >= Map3Properties.slantRectStartingPoints[i][0] && nextX <= Map3Properties.slantRectEndingPoints[i][0]);
                    boolean isMissiles2 = (nextX >= Map3Properties.slantRectStartingPoints[i][0] && nextX <= Map3Properties.slantRectEndingPoints[i][0]);
                    boolean isMissiles3 = (nextY >= Map3Properties.slantRectStartingPoints[i][1] && nextY <= Map3Properties.slantRectEndingPoints[i][1]);
                    boolean isMissiles4 = (nextY >= Map3Properties.slantRectStartingPoints[i][1] && nextY <= Map3Properties.slantRectEndingPoints[i][1]);
                    if ((isMissiles1 || isMissiles2) && (isMissiles3 || isMissiles4)) {

                        if ((nextY <= Map3Properties.slantPoints[i][0][1] && nextY >= Map3Properties.slantPoints[i][0][1] && nextX < Map3Properties.slantPoints[i][1][0])
                                || (nextY <= Map3Properties.slantPoints[i][2][1] && nextY >= Map3Properties.slantPoints[i][2][1] && nextX > Map3Properties.slantPoints[i][1][0])) {
                            xSpeed = -xSpeed * 0.25F;
                            nextX = x + xSpeed;
                        }

                        else if ((nextX <= Map3Properties.slantPoints[i][1][0] && nextX >= Map3Properties.slantPoints[i][1][0] && nextY < Map3Properties.slantPoints[i][2][1])
                                || (nextX <= Map3Properties.slantPoints[i][3][0] && nextX >= Map3Properties.slantPoints[i][3][0] && nextY > Map3Properties.slantPoints[i][2][1])) {
                            ySpeed = -ySpeed * 0.25F;
                            nextY = y + ySpeed;
                        }

                        // Bounce off the slanted edge that was crossed
                        else {
                            float dx, dy;
                            if (nextX >= Map3Properties.slantPoints[i][0][0] && nextX <= Map3Properties.slantPoints[i][1][0]
                                    && nextY <= Map3Properties.slantPoints[i][0][1] && nextY >= Map3Properties.slantPoints[i][1][1]
                                    && (nextY - Map3Properties.slantPoints[i][0][1]) * (Map3Properties.slantPoints[i][1][0] - Map3Properties.slantPoints[i][0][0])
                                    >= (Map3Properties.slantPoints[i][1][1] - Map3Properties.slantPoints[i][0][1]) * (nextX - Map3Properties.slantPoints[i][0][0])) {
                                dx = Map3Properties.slantPoints[i][0][0] - Map3Properties.slantPoints[i][1][0];
                                dy = Map3Properties.slantPoints[i][0][1] - Map3Properties.slantPoints[i][1][1];
                            } else if (nextX >= Map3Properties.slantPoints[i][1][0] && nextX <= Map3Properties.slantPoints[i][2][0]
                                    && nextY <= Map3Properties.slantPoints[i][2][1] && nextY >= Map3Properties.slantPoints[i][1][1]
                                    && (nextY - Map3Properties.slantPoints[i][1][1]) * (Map3Properties.slantPoints[i][2][0] - Map3Properties.slantPoints[i][1][0])
                                    >= (Map3Properties.slantPoints[i][2][1] - Map3Properties.slantPoints[i][1][1]) * (nextX - Map3Properties.slantPoints[i][1][0])) {
                                dx = Map3Properties.slantPoints[i][1][0] - Map3Properties.slantPoints[i][2][0];
                                dy = Map3Properties.slantPoints[i][1][1] - Map3Properties.slantPoints[i][2][1];
                            } else if (nextX >= Map3Properties.slantPoints[i][3][0] && nextX <= Map3Properties.slantPoints[i][2][0]
                                    && nextY <= Map3Properties.slantPoints[i][3][1] && nextY >= Map3Properties.slantPoints[i][2][1]
                                    && (nextY - Map3Properties.slantPoints[i][2][1]) * (Map3Properties.slantPoints[i][3][0] - Map3Properties.slantPoints[i][2][0])
                                    >= (Map3Properties.slantPoints[i][3][1] - Map3Properties.slantPoints[i][2][1]) * (nextX - Map3Properties.slantPoints[i][2][0])) {
                                dx = Map3Properties.slantPoints[i][2][0] - Map3Properties.slantPoints[i][3][0];
                                dy = Map3Properties.slantPoints[i][2][1] - Map3Properties.slantPoints[i][3][1];
                            } else if (nextX >= Map3Properties.slantPoints[i][0][0] && nextX <= Map3Properties.slantPoints[i][3][0]
                                    && nextY <= Map3Properties.slantPoints[i][3][1] && nextY >= Map3Properties.slantPoints[i][0][1]
                                    && (nextY - Map3Properties.slantPoints[i][3][1]) * (Map3Properties.slantPoints[i][0][0] - Map3Properties.slantPoints[i][3][0])
                                    >= (Map3Properties.slantPoints[i][0][1] - Map3Properties.slantPoints[i][3][1]) * (nextX - Map3Properties.slantPoints[i][3][0])) {
                                dx = Map3Properties.slantPoints[i][3][0] - Map3Properties.slantPoints[i][0][0];
                                dy = Map3Properties.slantPoints[i][3][1] - Map3Properties.slantPoints[i][0][1];
                            } else {
                                continue;
                            }

                            float cross = ySpeed * dx - xSpeed * dy;
                            float along = (dx * xSpeed + dy * ySpeed - cross * dy / dx) / (dy * dy / dx + dx);
                            xSpeed = along * 0.5F;
                            ySpeed = (dy * along - cross) / dx * 0.5F;

                            nextX = x + xSpeed;
                            nextY = y + ySpeed;
                        }
                    }
                }
            }

            // After writing the speeds, the method returns if the speeds read back equal the
            // computed ones; otherwise the molotov is placed on the first surface found by a
            // vertical ray.
            base.setSpeed(xSpeed, ySpeed, mainActivity);
            if (xSpeed == base.getXSpeed() && ySpeed == base.getYSpeed()) {
                return;
            }
            // Cast a ray straight down to place the molotov on the nearest surface below it
            float startX, startY, endX, endY,minX,maxX,minY,maxY;
            // The ray starts 20 units above the molotov, so a surface just at or slightly above
            // its y is still found.
            startX = base.getX();
            startY = base.getY() - 20.0F;
            endX = base.getX();
            // The ray reaches 5000 units down; with no surface inside that range, endY stays at y
            // + 5000.
            endY = base.getY() + 5000.0F;

            minX = Math.min(startX,endX);
            minY = Math.min(startY,endY);

            maxX = Math.max(startX,endX);
            maxY = Math.max(startY,endY);

            // Rectangle clipping uses the same scheme as bulletCorrection. Each clip shrinks the
            // ray box, so any block whose top lies below the current end is skipped by the box
            // filter. Example: a molotov at y 3000 above a block topping at 3400 gets endY 3400.
            for (int i = 0;i < rectLength; i++) {
                boolean isX = (Map3Properties.rectStartingPoints[i][0] <= minX && Map3Properties.rectEndingPoints[i][0] >= minX)
                        || (Map3Properties.rectStartingPoints[i][0] <= maxX && Map3Properties.rectStartingPoints[i][0] >= minX);
                boolean isY = (Map3Properties.rectStartingPoints[i][1] <= minY && Map3Properties.rectEndingPoints[i][1] >= minY)
                        || (Map3Properties.rectStartingPoints[i][1] <= maxY && Map3Properties.rectStartingPoints[i][1] >= minY);
                if(!isX || !isY) {
                    continue;
                }
                float lineX = endX - startX;
                float lineY = endY - startY;
                double lineXD = lineX;
                double lineYD = lineY;
                if (lineY == 0) {
                    if (lineX > 0) {
                        if (
                                startY >= Map3Properties.rectStartingPoints[i][1]
                                        &&
                                        startY <= Map3Properties.rectEndingPoints[i][1]
                        ) {
                            endX = (int)Map3Properties.rectStartingPoints[i][0];
                            minX = Math.min(startX,endX);
                            maxX = Math.max(startX,endX);
                        }
                    } else {
                        if (
                                startY >= Map3Properties.rectStartingPoints[i][1]
                                        &&
                                        startY <= Map3Properties.rectEndingPoints[i][1]
                        ) {
                            endX = (int)Map3Properties.rectEndingPoints[i][0];
                            minX = Math.min(startX,endX);
                            maxX = Math.max(startX,endX);
                        }
                    }
                } else if (lineX == 0) {
                    // The ray is vertical and points down, so a block whose x range holds it cuts
                    // the end at the block's top.
                    if (lineY > 0) {
                        if (
                                startX >= Map3Properties.rectStartingPoints[i][0]
                                        &&
                                        startX <= Map3Properties.rectEndingPoints[i][0]
                        ) {
                            endY = (int)Map3Properties.rectStartingPoints[i][1];
                            minY = Math.min(startY,endY);
                            maxY = Math.max(startY,endY);
                        }
                    } else {
                        if (
                                startX >= Map3Properties.rectStartingPoints[i][0]
                                        &&
                                        startX <= Map3Properties.rectEndingPoints[i][0]
                        ) {
                            endY = (int)Map3Properties.rectEndingPoints[i][1];
                            minY = Math.min(startY,endY);
                            maxY = Math.max(startY,endY);
                        }
                    }
                } else if (lineX > 0) {
                    if (lineY < 0) {
                        if (
                                ((Map3Properties.rectStartingPoints[i][1] - startY)*lineXD - (Map3Properties.rectStartingPoints[i][0] - startX)*lineYD)
                                        *
                                        ((Map3Properties.rectEndingPoints[i][1] - startY)*lineXD - (Map3Properties.rectStartingPoints[i][0] - startX)*lineYD)
                                        <= 0
                        ) {
                            endX = (int)Map3Properties.rectStartingPoints[i][0];
                            endY = (int)(lineYD*(endX - startX)/lineXD) + startY;
                            minX = Math.min(startX,endX);
                            minY = Math.min(startY,endY);
                            maxX = Math.max(startX,endX);
                            maxY = Math.max(startY,endY);
                        } else if (
                                ((Map3Properties.rectEndingPoints[i][1] - startY)*lineXD - (Map3Properties.rectStartingPoints[i][0] - startX)*lineYD)
                                        *
                                        ((Map3Properties.rectEndingPoints[i][1] - startY)*lineXD - (Map3Properties.rectEndingPoints[i][0] - startX)*lineYD)
                                        <= 0
                        ) {
                            endY = (int)Map3Properties.rectEndingPoints[i][1];
                            endX = (int)(lineXD*(endY - startY)/lineYD) + startX;
                            minX = Math.min(startX,endX);
                            minY = Math.min(startY,endY);
                            maxX = Math.max(startX,endX);
                            maxY = Math.max(startY,endY);
                        }
                    } else {
                        if (
                                ((Map3Properties.rectStartingPoints[i][1] - startY)*lineXD - (Map3Properties.rectStartingPoints[i][0] - startX)*lineYD)
                                        *
                                        ((Map3Properties.rectEndingPoints[i][1] - startY)*lineXD - (Map3Properties.rectStartingPoints[i][0] - startX)*lineYD)
                                        <= 0
                        ) {
                            endX = (int)Map3Properties.rectStartingPoints[i][0];
                            endY = startY + (int)(lineYD*(endX - startX)/lineXD);
                            minX = Math.min(startX,endX);
                            minY = Math.min(startY,endY);
                            maxX = Math.max(startX,endX);
                            maxY = Math.max(startY,endY);
                        } else if (
                                ((Map3Properties.rectStartingPoints[i][1] - startY)*lineXD - (Map3Properties.rectStartingPoints[i][0] - startX)*lineYD)
                                        *
                                        ((Map3Properties.rectStartingPoints[i][1] - startY)*lineXD - (Map3Properties.rectEndingPoints[i][0] - startX)*lineYD)
                                        <= 0
                        ) {
                            endY = (int)Map3Properties.rectStartingPoints[i][1];
                            endX = (int)(lineXD*(endY - startY)/lineYD) + startX;
                            minX = Math.min(startX,endX);
                            minY = Math.min(startY,endY);
                            maxX = Math.max(startX,endX);
                            maxY = Math.max(startY,endY);
                        }
                    }
                } else if (lineY < 0) {
                    if (
                            ((Map3Properties.rectStartingPoints[i][1] - startY)*lineXD - (Map3Properties.rectEndingPoints[i][0] - startX)*lineYD)
                                    *
                                    ((Map3Properties.rectEndingPoints[i][1] - startY)*lineXD - (Map3Properties.rectEndingPoints[i][0] - startX)*lineYD)
                                    <= 0
                    ) {
                        endX = (int)Map3Properties.rectEndingPoints[i][0];
                        endY = startY + (int)(lineYD*(endX - startX)/lineXD);
                        minX = Math.min(startX,endX);
                        minY = Math.min(startY,endY);
                        maxX = Math.max(startX,endX);
                        maxY = Math.max(startY,endY);
                    } else if (
                            ((Map3Properties.rectEndingPoints[i][1] - startY)*lineXD - (Map3Properties.rectStartingPoints[i][0] - startX)*lineYD)
                                    *
                                    ((Map3Properties.rectEndingPoints[i][1] - startY)*lineXD - (Map3Properties.rectEndingPoints[i][0] - startX)*lineYD)
                                    <= 0
                    ) {
                        endY = (int)Map3Properties.rectEndingPoints[i][1];
                        endX = (int)(lineXD*(endY - startY)/lineYD) + startX;
                        minX = Math.min(startX,endX);
                        minY = Math.min(startY,endY);
                        maxX = Math.max(startX,endX);
                        maxY = Math.max(startY,endY);
                    }
                } else {
                    if (
                            ((Map3Properties.rectStartingPoints[i][1] - startY)*lineXD - (Map3Properties.rectEndingPoints[i][0] - startX)*lineYD)
                                    *
                                    ((Map3Properties.rectEndingPoints[i][1] - startY)*lineXD - (Map3Properties.rectEndingPoints[i][0] - startX)*lineYD)
                                    <= 0
                    ) {
                        endX = (int)Map3Properties.rectEndingPoints[i][0];
                        endY = (int)(lineYD*(endX - startX)/lineXD) + startY;
                        minX = Math.min(startX,endX);
                        minY = Math.min(startY,endY);
                        maxX = Math.max(startX,endX);
                        maxY = Math.max(startY,endY);
                    } else if (
                            ((Map3Properties.rectStartingPoints[i][1] - startY)*lineXD - (Map3Properties.rectStartingPoints[i][0] - startX)*lineYD)
                                    *
                                    ((Map3Properties.rectStartingPoints[i][1] - startY)*lineXD - (Map3Properties.rectEndingPoints[i][0] - startX)*lineYD)
                                    <= 0
                    ) {
                        endY = (int)Map3Properties.rectStartingPoints[i][1];
                        endX = (int)(lineXD*(endY - startY)/lineYD) + startX;
                        minX = Math.min(startX,endX);
                        minY = Math.min(startY,endY);
                        maxX = Math.max(startX,endX);
                        maxY = Math.max(startY,endY);
                    }
                }
            }

            // Slants: each edge the ray's line separates is intersected, and the hit is kept only
            // when it lies ahead of the start and strictly nearer than the current end.
            for (int i = 0;i < slantLength; i++) {
                boolean isX = (Map3Properties.slantRectStartingPoints[i][0] <= minX && Map3Properties.slantRectEndingPoints[i][0] >= minX)
                        || (Map3Properties.slantRectStartingPoints[i][0] <= maxX && Map3Properties.slantRectStartingPoints[i][0] >= minX);
                boolean isY = (Map3Properties.slantRectStartingPoints[i][1] <= minY && Map3Properties.slantRectEndingPoints[i][1] >= minY)
                        || (Map3Properties.slantRectStartingPoints[i][1] <= maxY && Map3Properties.slantRectStartingPoints[i][1] >= minY);
                if(!isX || !isY) {
                    continue;
                }
                for (int j = 0;j < 4; j++) {
                    float lineX = endX - startX;
                    float lineY = endY - startY;
                    double lineXD = lineX;
                    double lineYD = lineY;
                    if (
                            ((Map3Properties.slantPoints[i][j][1] - startY)*lineXD - (Map3Properties.slantPoints[i][j][0] - startX)*lineYD)
                                    *
                                    ((Map3Properties.slantPoints[i][(j + 1)%4][1] - startY)*lineXD - (Map3Properties.slantPoints[i][(j + 1)%4][0] - startX)*lineYD)
                                    <= 0
                                    ) {
                        Point p = Calculation.lineLineIntersection(new Point((int)startX,(int)startY),new Point((int)endX,(int)endY),new Point((int)Map3Properties.slantPoints[i][j][0],(int)Map3Properties.slantPoints[i][j][1])
                                ,new Point((int)Map3Properties.slantPoints[i][(j + 1)%4][0],(int)Map3Properties.slantPoints[i][(j + 1)%4][1]));
                        // Rejects no-intersection results, hits behind the start on either axis,
                        // and hits not nearer than the current end.
                        if((p.x == Integer.MAX_VALUE && p.y == Integer.MAX_VALUE) || ((p.x - startX)*lineX) < 0 || ((p.y - startY)*lineY) < 0
                                || ((p.x - startX)*(p.x - startX) + (p.y - startY)*(p.y - startY)) >= (lineX*lineX + lineY*lineY)) {
                            continue;
                        }
                        endX = p.x;
                        endY = p.y;
                        minX = Math.min(startX,endX);
                        minY = Math.min(startY,endY);
                        maxX = Math.max(startX,endX);
                        maxY = Math.max(startY,endY);
                    }
                }
            }
            // Only y changes here; x and the speeds keep the values set above.
            base.setY(endY);

        }
    }

    /**
     * True when the item's box, centred on its map position and scaled by camScale and the layer
     * divisor, overlaps the view. All four comparisons are strict, so a box that only touches the
     * view edge counts as not visible.
     */
    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase t, int layer, float camScale) {
        return getStartingX() < (t.getX() + t.getWidth() / 2f) * camScale / (1 + layer / 3f) &&
                getStartingX() + screenWidth > (t.getX() - t.getWidth() / 2f) * camScale / (1 + layer / 3f) &&
                getStartingY() < (t.getY() + t.getHeight() / 2f) * camScale / (1 + layer / 3f) &&
                getStartingY() + screenHeight > (t.getY() - t.getHeight() / 2f) * camScale / (1 + layer / 3f);
    }

    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int layer, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns gun) {
        // Same value as factor, computed again; every manager gets this one scale.
        final float camScale = screenHeight / 1080f;
        // Draw order sets stacking: throwables, then scopes and health packs, guns, vehicles, and
        // enemies last on top. Each manager is given this map along with the layer and scale.
        throwablesScreenManage.draw(canvas, this, layer, camScale, gamePad, mainCharacter, gameView);
        scopeNHealthScreenManage.draw(canvas, this, layer, camScale, gamePad, mainCharacter, gameView);
        gunsScreenManage.draw(canvas, this, layer, camScale, gamePad, mainCharacter, gun);
        vehicleScreenManage.draw(canvas, this, layer, camScale, mainCharacter, enemies, gamePad);

        // Enemies are drawn last, above all pickups and vehicles.
        enemyScreenManage.draw(canvas, this, layer, camScale, gun, mainCharacter, gamePad, gameView);

    }

    /**
     * Draws shadows cast from a point near the character away from every flagged block, using the
     * camera left by the last drawBackLayer. Each rectangle gets one polygon made of the two rays
     * grazing its outer corners, run out to the screen border, plus whatever screen corners close
     * it; each slant edge gets its own polygon. All points are screen coordinates.
     */
    @Override
    public void drawFrontLayer(Canvas canvas, int layer, float aimX, float aimY, MainCharacter mainCharacter) {
        // Character's top-left on screen: scaled map position minus the camera origin.
        float leftX = mainCharacter.getPositionX() * factor / (1 + layer / 3f) - getStartingX(),
                topY = mainCharacter.getPositionY() * factor / (1 + layer / 3f) - getStartingY();
        float rightX, bottomY;
        // (rightX, bottomY) is the point the shadows are cast from. When prone, height and width
        // swap roles, and the sign of aimX chooses a quarter or three quarters of the height
        // across. Standing example with height 200, width 80, factor 1 and layer 0: the point sits
        // 40 px right of and 50 px below (leftX, topY).
        if (mainCharacter.isProne) {
            if (aimX < 0)
                rightX = leftX + mainCharacter.getRealCharacterHeight() * factor * 0.25f / (1 + layer / 3f);
            else
                rightX = (float) (leftX + (double) mainCharacter.getRealCharacterHeight() * 0.75 * factor / (1 + layer / 3f));

            bottomY = (float) (topY + (double) mainCharacter.getRealCharacterWidth() * 0.5 * factor / (1 + layer / 3f));
        } else {
            bottomY = (float) (topY + (double) mainCharacter.getRealCharacterHeight() * 0.25 * factor / (1 + layer / 3f));
            rightX = (float) (leftX + (double) mainCharacter.getRealCharacterWidth() * 0.5 * factor / (1 + layer / 3f));
        }

        // Only flagged rectangles cast shadows, so blocks off screen cost nothing here.
        for (int i = 0; i < rectLength; i++) {
            if (isRectOnScreen[i]) {
                float[] rectStartX = {rectStartingPoints[layer][i][0] - actualSTX, rectEndingPoints[layer][i][0] - actualSTX};
                float[] rectStartY = {rectStartingPoints[layer][i][1] - actualSTY, rectEndingPoints[layer][i][1] - actualSTY};

                // Slopes from the light point to the block's top-left (ml1), bottom-left (ml2),
                // top-right (mr1) and bottom-right (mr2) corners.
                float ml1 = (bottomY - rectStartY[0]) / (rightX - rectStartX[0]),
                        ml2 = (bottomY - rectStartY[1]) / (rightX - rectStartX[0]),
                        mr1 = (bottomY - rectStartY[0]) / (rightX - rectStartX[1]),
                        mr2 = (bottomY - rectStartY[1]) / (rightX - rectStartX[1]);
                // Block entirely left of the light, split by vertical position: fully above, fully
                // below, or spanning the light's row. A block that holds the light point on both
                // axes matches no branch and casts no shadow.
                if (rectStartX[1] < rightX) {

                    if (rectStartY[1] < bottomY) {
                        // Where the ray through the bottom-left corner meets x = 0: y = bottomY −
                        // rightX·m. Above the screen, it leaves through the top instead, at x =
                        // rightX − bottomY / m. Example: light (960, 540), corner (400, 200): m ≈
                        // 0.607, y ≈ −43 at the left edge, so the ray exits the top at x ≈ 71.
                        float edgeAtLeft = -rightX * ml2 + bottomY;
                        Path path = new Path();
                        if (edgeAtLeft < 0) {
                            path.moveTo(rightX - bottomY / ml2, 0);
                        } else {
                            path.moveTo(0, edgeAtLeft);
                        }
                        // Outline follows the block's far corners: bottom-left, bottom-right,
                        // top-right.
                        path.lineTo(rectStartX[0], rectStartY[1]);
                        path.lineTo(rectStartX[1], rectStartY[1]);
                        path.lineTo(rectStartX[1], rectStartY[0]);

                        edgeAtLeft = -rightX * mr1 + bottomY;
                        if (edgeAtLeft < 0) {
                            path.lineTo(rightX - bottomY / mr1, 0);
                        } else {
                            path.lineTo(0, edgeAtLeft);
                        }

                        // Closes through the screen's top-left corner, which lies inside the
                        // shadow of a block above and left of the light.
                        path.lineTo(0, 0);
                        // The erase pass wipes what lies under the path before the
                        // half-transparent black is drawn, so every shaded pixel ends equally dark
                        // even where shadows overlap.
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (rectStartY[0] > bottomY) {
                        // Block below and left of the light: rays through the top-left and
                        // bottom-right corners, clamped at the bottom screen edge, closing through
                        // the bottom-left screen corner.
                        float edgeAtLeft = -rightX * ml1 + bottomY;
                        Path path = new Path();
                        if (edgeAtLeft > screenHeight) {
                            path.moveTo((screenHeight - bottomY) / ml1 + rightX, screenHeight);
                        } else {
                            path.moveTo(0, edgeAtLeft);
                        }
                        path.lineTo(rectStartX[0], rectStartY[0]);
                        path.lineTo(rectStartX[1], rectStartY[0]);
                        path.lineTo(rectStartX[1], rectStartY[1]);

                        edgeAtLeft = -rightX * mr2 + bottomY;
                        if (edgeAtLeft > screenHeight) {
                            path.lineTo((screenHeight - bottomY) / mr2 + rightX, screenHeight);
                        } else {
                            path.lineTo(0, edgeAtLeft);
                        }

                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else {
                        // Block left of the light and spanning its row: rays through the two right
                        // corners; the shadow runs down the whole left screen edge.
                        float edgeAtLeft = -rightX * mr1 + bottomY;
                        Path path = new Path();
                        path.moveTo(0, 0);
                        if (edgeAtLeft < 0) {
                            path.lineTo(rightX - bottomY / mr1, 0);
                        } else {
                            path.lineTo(0, edgeAtLeft);
                        }
                        path.lineTo(rectStartX[1], rectStartY[0]);
                        path.lineTo(rectStartX[1], rectStartY[1]);

                        edgeAtLeft = -rightX * mr2 + bottomY;
                        if (edgeAtLeft > screenHeight) {
                            path.lineTo((screenHeight - bottomY) / mr2 + rightX, screenHeight);
                        } else {
                            path.lineTo(0, edgeAtLeft);
                        }

                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else if (rectStartX[0] > rightX) {
                    // Block entirely right of the light: mirror cases, measuring where rays meet x
                    // = screenWidth as y = bottomY + (screenWidth − rightX)·m.
                    if (rectStartY[1] < bottomY) {
                        // Ray through the top-left corner of a block above and right of the light.
                        float edgeAtRight = (screenWidth - rightX) * ml1 + bottomY;
                        Path path = new Path();
                        if (edgeAtRight < 0) {
                            path.moveTo(rightX - bottomY / ml1, 0);
                        } else {
                            path.moveTo(screenWidth, edgeAtRight);
                        }
                        path.lineTo(rectStartX[0], rectStartY[0]);
                        path.lineTo(rectStartX[0], rectStartY[1]);
                        path.lineTo(rectStartX[1], rectStartY[1]);

                        edgeAtRight = (screenWidth - rightX) * mr2 + bottomY;
                        if (edgeAtRight < 0) {
                            path.lineTo(rightX - bottomY / mr2, 0);
                        } else {
                            path.lineTo(screenWidth, edgeAtRight);
                        }

                        // Closes through the screen's top-right corner.
                        path.lineTo(screenWidth, 0);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (rectStartY[0] > bottomY) {
                        float edgeAtRight = (screenWidth - rightX) * mr1 + bottomY;
                        Path path = new Path();
                        if (edgeAtRight > screenHeight) {
                            path.moveTo((screenHeight - bottomY) / mr1 + rightX, screenHeight);
                        } else {
                            path.moveTo(screenWidth, edgeAtRight);
                        }
                        path.lineTo(rectStartX[1], rectStartY[0]);
                        path.lineTo(rectStartX[0], rectStartY[0]);
                        path.lineTo(rectStartX[0], rectStartY[1]);

                        edgeAtRight = (screenWidth - rightX) * ml2 + bottomY;
                        if (edgeAtRight > screenHeight) {
                            path.lineTo((screenHeight - bottomY) / ml2 + rightX, screenHeight);
                        } else {
                            path.lineTo(screenWidth, edgeAtRight);
                        }

                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else {
                        float edgeAtRight = (screenWidth - rightX) * ml1 + bottomY;
                        Path path = new Path();
                        path.moveTo(screenWidth, 0);
                        if (edgeAtRight < 0) {
                            path.lineTo(rightX - bottomY / ml1, 0);
                        } else {
                            path.lineTo(screenWidth, edgeAtRight);
                        }
                        path.lineTo(rectStartX[0], rectStartY[0]);
                        path.lineTo(rectStartX[0], rectStartY[1]);

                        edgeAtRight = (screenWidth - rightX) * ml2 + bottomY;
                        if (edgeAtRight > screenHeight) {
                            path.lineTo((screenHeight - bottomY) / ml2 + rightX, screenHeight);
                        } else {
                            path.lineTo(screenWidth, edgeAtRight);
                        }

                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else if (rectStartY[1] < bottomY) {
                    // Block spanning the light's column and above it: rays through the two bottom
                    // corners, closed through the top screen corner on whichever side the right
                    // ray needs.
                    float edgeAtLeft = -rightX * ml2 + bottomY;
                    Path path = new Path();
                    path.moveTo(0, 0);
                    if (edgeAtLeft < 0) {
                        path.lineTo(rightX - bottomY / ml2, 0);
                    } else {
                        path.lineTo(0, edgeAtLeft);
                    }
                    path.lineTo(rectStartX[0], rectStartY[1]);
                    path.lineTo(rectStartX[1], rectStartY[1]);

                    // Right ray, through the bottom-right corner, measured at the right screen
                    // edge.
                    float edgeAtRight = (screenWidth - rightX) * mr2 + bottomY;
                    if (edgeAtRight < 0) {
                        path.lineTo(rightX - bottomY / mr2, 0);
                        path.lineTo(0, 0);
                    } else {
                        path.lineTo(screenWidth, edgeAtRight);
                        path.lineTo(screenWidth, 0);
                    }

                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                } else if (rectStartY[0] > bottomY) {
                    // Block spanning the light's column and below it: rays through the two top
                    // corners toward the bottom screen edge.
                    float edgeAtLeft = -rightX * ml1 + bottomY;
                    Path path = new Path();
                    path.moveTo(0, screenHeight);
                    if (edgeAtLeft > screenHeight) {
                        path.lineTo((screenHeight - bottomY) / ml1 + rightX, screenHeight);
                    } else {
                        path.lineTo(0, edgeAtLeft);
                    }
                    path.lineTo(rectStartX[0], rectStartY[0]);
                    path.lineTo(rectStartX[1], rectStartY[0]);

                    float edgeAtRight = (screenWidth - rightX) * mr1 + bottomY;
                    if (edgeAtRight < 0) {
                        path.lineTo((screenHeight - bottomY) / mr1 + rightX, screenHeight);
                        path.lineTo(0, screenHeight);
                    } else {
                        path.lineTo(screenWidth, edgeAtRight);
                        path.lineTo(screenWidth, screenHeight);
                    }

                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                }
            }
        }

        //slants
        for (int i = 0; i < slantLength; i++) {
            // Slants cast one polygon per edge, from corner j to corner (j + 1) % 4.
            if (isSlantOnScreen[i]) {
                for (int j = 0; j < 4; j++) {
                    Path path = new Path();
                    float[] slantStartX = {slantPoints[layer][i][j][0] - actualSTX, slantPoints[layer][i][(j + 1) % 4][0] - actualSTX};
                    float[] slantStartY = {slantPoints[layer][i][j][1] - actualSTY, slantPoints[layer][i][(j + 1) % 4][1] - actualSTY};

                    // Slope from the light to the edge's first corner; that corner's quadrant
                    // relative to the light picks the screen border the ray reaches and the screen
                    // corner the path starts from.
                    float m = (slantStartY[0] - bottomY) / (slantStartX[0] - rightX);
                    // isOnRight holds when the corner's screen x is at least rightX, isOnTop when
                    // its screen y is at least bottomY.
                    boolean isOnRight = slantStartX[0] >= rightX, isOnTop = slantStartY[0] >= bottomY;
                    if (isOnRight) {
                        // Ray end at the right screen edge, y = bottomY + (screenWidth −
                        // rightX)·m, replaced by the point on the bottom or top edge when it falls
                        // off screen.
                        float at = (screenWidth - rightX) * m + bottomY;
                        if (isOnTop) {
                            path.moveTo(screenWidth, screenHeight);
                            if (at > screenHeight) {
                                path.lineTo((screenHeight - bottomY) / m + rightX, screenHeight);
                            } else {
                                path.lineTo(screenWidth, at);
                            }
                        } else {
                            path.moveTo(screenWidth, 0);
                            if(at < 0){
                                path.lineTo( rightX - bottomY / m,0);
                            } else {
                                path.lineTo( screenWidth, at);
                            }
                        }
                    } else {
                        float at = -rightX * m + bottomY;
                        if (isOnTop) {
                            path.moveTo(0, screenHeight);
                            if (at > screenHeight) {
                                path.lineTo((screenHeight - bottomY) / m + rightX, screenHeight);
                            } else {
                                path.lineTo(0, at);
                            }
                        } else {
                            path.moveTo(0, 0);
                            if(at < 0){
                                path.lineTo( rightX - bottomY / m,0);
                            } else {
                                path.lineTo( 0, at);
                            }
                        }
                    }

                    // The slant edge itself forms the near side of the polygon.
                    path.lineTo(slantStartX[0], slantStartY[0]);
                    path.lineTo(slantStartX[1], slantStartY[1]);

                    // isOnRight and isOnTop still describe the first corner here
                    m = (slantStartY[1] - bottomY) / (slantStartX[1] - rightX);
                    // Second ray, through the edge's second corner, runs to the border of its own
                    // quadrant; when the two corners lie in different quadrants an extra screen
                    // corner is added so the polygon stays closed around the screen's far side.
                    if (slantStartX[1] >= rightX) {
                        if (slantStartY[1] >= bottomY) {
                            float at = (screenWidth - rightX) * m + bottomY;
                            if (at > screenHeight) {
                                path.lineTo((screenHeight - bottomY) / m + rightX, screenHeight);
                            } else {
                                path.lineTo(screenWidth, at);
                            }
                            path.lineTo(screenWidth, screenHeight);

                            if(!isOnRight && !isOnTop)
                                path.lineTo(0, screenHeight);
                        } else {
                            float at = (screenWidth - rightX) * m + bottomY;
                            if (at > 0) {
                                path.lineTo(rightX - bottomY / m, 0);
                            } else {
                                path.lineTo(screenWidth, at);
                            }
                            path.lineTo(screenWidth, 0);
                            if(!isOnRight && isOnTop)
                                path.lineTo(screenWidth, screenHeight);
                        }
                    } else {
                        if (slantStartY[1] >= bottomY) {
                            float at = (0 - rightX) * m + bottomY;
                            if (at > screenHeight) {
                                path.lineTo((screenHeight - bottomY) / m + rightX, screenHeight);
                            } else {
                                path.lineTo(0, at);
                            }
                            path.lineTo(0, screenHeight);
                            if(isOnRight && !isOnTop)
                                path.lineTo(0, 0);
                        } else {
                            float at = (0 - rightX) * m + bottomY;
                            if(at > 0){
                                path.lineTo(rightX - bottomY / m,0);
                            } else {
                                path.lineTo(0,at);
                            }
                            path.lineTo(0, 0);
                            if(isOnRight && isOnTop)
                                path.lineTo(screenWidth, 0);
                        }
                    }

                    // Same erase-then-shade pair as for rectangles.
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                }
            }
        }
    }

    /**
     * Like the item tests, but with a 500 map-unit margin on every side of the enemy's box, so an
     * enemy counts as visible before it enters the view.
     */
    @Override
    public boolean isEnemyVisible(Enemy enemy, int layer, float camScale) {
        return getStartingX() < (enemy.POSITION_X + enemy.getWidth() + 500f) * camScale / (1 + layer / 3f) &&
                getStartingX() + screenWidth > (enemy.POSITION_X - 500f) * camScale / (1 + layer / 3f) &&
                getStartingY() < (enemy.POSITION_Y + enemy.getHeight() + 500f) * camScale / (1 + layer / 3f) &&
                getStartingY() + screenHeight > (enemy.POSITION_Y - 500f) * camScale / (1 + layer / 3f);
    }

    /**
     * Same centred-box overlap test as isThrowableVisible, for scope and health pickups.
     */
    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase s, int layer, float camScale) {
        return getStartingX() < (s.getX() + s.getWidth() / 2f) * camScale / (1 + layer / 3f) &&
                getStartingX() + screenWidth > (s.getX() - s.getWidth() / 2f) * camScale / (1 + layer / 3f) &&
                getStartingY() < (s.getY() + s.getHeight() / 2f) * camScale / (1 + layer / 3f) &&
                getStartingY() + screenHeight > (s.getY() - s.getHeight() / 2f) * camScale / (1 + layer / 3f);
    }

    /**
     * Same centred-box overlap test, for weapon pickups.
     */
    @Override
    public boolean isGunVisible(GunsScreenBase gun, int layer, float camScale) {
        return getStartingX() < (gun.getX() + gun.getWidth() / 2f) * camScale / (1 + layer / 3f) &&
                getStartingX() + screenWidth > (gun.getX() - gun.getWidth() / 2f) * camScale / (1 + layer / 3f) &&
                getStartingY() < (gun.getY() + gun.getHeight() / 2f) * camScale / (1 + layer / 3f) &&
                getStartingY() + screenHeight > (gun.getY() - gun.getHeight() / 2f) * camScale / (1 + layer / 3f);
    }

    /**
     * Same centred-box overlap test, for vehicles.
     */
    @Override
    public boolean isVehicleVisible(VehicleScreenBase v, int layer, float camScale) {

        return getStartingX() < (v.getX() + v.getWidth() / 2f) * camScale / (1 + layer / 3f) &&
                getStartingX() + screenWidth > (v.getX() - v.getWidth() / 2f) * camScale / (1 + layer / 3f) &&
                getStartingY() < (v.getY() + v.getHeight() / 2f) * camScale / (1 + layer / 3f) &&
                getStartingY() + screenHeight > (v.getY() - v.getHeight() / 2f) * camScale / (1 + layer / 3f);
    }

    /**
     * True when the map point lies inside or on any rectangle, or inside a slanted block. Every
     * block is tested, regardless of the visibility flags.
     */
    @Override
    public boolean isPointRestricted(float x, float y) {

        // Inclusive bounds: a point exactly on a block edge is restricted.
        for (int i = 0; i < rectLength; i++) {
            boolean betweenBlockX_R_1 = (Map3Properties.rectStartingPoints[i][0]) <= (x) &&
                    (x) <= (Map3Properties.rectEndingPoints[i][0]);
            boolean betweenBlockY_R_1 = (Map3Properties.rectStartingPoints[i][1]) <= (y) &&
                    (y) <= (Map3Properties.rectEndingPoints[i][1]);
            if (betweenBlockX_R_1 && betweenBlockY_R_1) {
                return true;
            }
        }
        for (int i = 0; i < slantLength; i++) {
            boolean insideX = x>=Map3Properties.slantRectStartingPoints[i][0] && x<=Map3Properties.slantRectEndingPoints[i][0];
            boolean insideY = y>=Map3Properties.slantRectStartingPoints[i][1] && y<=Map3Properties.slantRectEndingPoints[i][1];
            // A slant is tested as four right triangles, each with one edge as hypotenuse and its
            // right angle at (x of corner 1 or 3, y of corner 0 or 2). When corners 0 and 2 share
            // a y and corners 1 and 3 share an x, the triangles meet at that centre and tile the
            // block exactly. Coordinates are truncated to int first.
            if (insideX && insideY){
                /**
                 * test the right triangles built on each side of the slanted block
                 */
                if (isInside((int)Map3Properties.slantPoints[i][0][0], (int)Map3Properties.slantPoints[i][0][1], (int)Map3Properties.slantPoints[i][1][0], (int)Map3Properties.slantPoints[i][1][1], (int)Map3Properties.slantPoints[i][1][0], (int)(Map3Properties.slantPoints[i][0][1]), (int)x, (int)y)){
                    return true;
                }
                else if(isInside((int)Map3Properties.slantPoints[i][1][0], (int)Map3Properties.slantPoints[i][1][1], (int)Map3Properties.slantPoints[i][2][0], (int)Map3Properties.slantPoints[i][2][1], (int)Map3Properties.slantPoints[i][1][0], (int)(Map3Properties.slantPoints[i][2][1]), (int)x, (int)y)){
                    return true;
                }
                else if (isInside((int)Map3Properties.slantPoints[i][2][0], (int)Map3Properties.slantPoints[i][2][1], (int)Map3Properties.slantPoints[i][3][0], (int)Map3Properties.slantPoints[i][3][1],(int) (Map3Properties.slantPoints[i][3][0]), (int)(Map3Properties.slantPoints[i][2][1]), (int)x, (int)y)){
                    return true;
                }
                else if (isInside((int)Map3Properties.slantPoints[i][3][0], (int)Map3Properties.slantPoints[i][3][1], (int)Map3Properties.slantPoints[i][0][0], (int)Map3Properties.slantPoints[i][0][1], (int)(Map3Properties.slantPoints[i][3][0]), (int)(Map3Properties.slantPoints[i][0][1]), (int)x, (int)y)){
                    return true;
                }
            }
        }
        // Outside every block.
        return false;
    }

    /**
     * A utility function to calculate area of triangle formed by (x1, y1), (x2, y2) and (x3, y3)
     *
     * @param x1
     * @param y1
     * @param x2
     * @param y2
     * @param x3
     * @param y3
     */
    double area(int x1, int y1, int x2, int y2,
                int x3, int y3) {
        // Shoelace formula: half the absolute cross product; (0, 0), (4, 0), (0, 3) give |0 + 12 +
        // 0| / 2 = 6. isInside compares a triangle's area with the sum of the three areas the
        // point forms with its sides. With int inputs each area is a multiple of 0.5, held exactly
        // in a double, so that equality is exact and points on an edge count as inside.
        return Math.abs((x1 * (y2 - y3) +
                x2 * (y3 - y1) +
                x3 * (y1 - y2)) / 2.0);
    }

    /**
     * A function to check whether point P(x, y) lies inside the triangle formed
     * by A(x1, y1), B(x2, y2) and C(x3, y3)
     *
     * @param x1
     * @param y1
     * @param x2
     * @param y2
     * @param x3
     * @param y3
     * @param x
     * @param y
     * @return
     */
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
     * Starts a launch: stores the velocity and raises isNadeJump so that the next
     * correctCharacterPosition applies it from time 1. Negative values move the character up.
     */
    @Override
    public void setVelocityY(float velocity_y) {
        // Truncated toward zero, so -25.9 becomes -25.
        this.VELOCITY_Y_G = (int)velocity_y;
        this.isNadeJump = true;
    }
    /**
     * Reports whether the segment from (x1, y1) to (x2, y2) is cut short by any block, using the
     * bulletCorrection clipping on a local copy of the end. Returns true when the clipped end
     * differs from (x2, y2) in either coordinate, so a clip landing exactly on the original end
     * reports false. Every block is tested, not only flagged ones.
     */
    @Override
    public boolean isLineRestricted(float x1, float y1, float x2, float y2) {
        // Segment box, kept up to date after each clip so later blocks are filtered against the
        // shortened segment.
        float l_x=Math.min(x1,x2);
        float l_y=Math.min(y1,y2);
        float h_x=Math.max(x1,x2);
        float h_y=Math.max(y1,y2);
        // Working end point; the arguments stay unchanged for the final comparison.
        float newx2 = x2;
        float newy2 = y2;
        for (int i = 0; i < rectLength; i++) {
            boolean betweenBlockX_R_1 = (Map3Properties.rectStartingPoints[i][0]) <= (l_x) &&
                    Map3Properties.rectEndingPoints[i][0]>=l_x;
            boolean betweenBlockX_R_2 = ((Map3Properties.rectStartingPoints[i][0])) <= (h_x) &&
                    Map3Properties.rectStartingPoints[i][0]>=l_x;
            boolean betweenBlockY_R_1 = (Map3Properties.rectStartingPoints[i][1]) <= (l_y) &&
                    (Map3Properties.rectEndingPoints[i][1]>=l_y);
            boolean betweenBlockY_R_2 = ((Map3Properties.rectStartingPoints[i][1])) <= (h_y) &&
                    Map3Properties.rectStartingPoints[i][1]>=l_y;
            // Box overlap filter as in bulletCorrection: the block's low edge inside the segment
            // box, or the box's low end inside the block.
            if ((betweenBlockX_R_1 || betweenBlockX_R_2)&&(betweenBlockY_R_1 || betweenBlockY_R_2)){
                /**
                 * first check line linearity
                 */
                float delta_x = newx2-x1;
                float delta_y = newy2-y1;
                // Axis-aligned segments stop at the facing block edge when their row or column
                // lies within the block.
                if(delta_y==0){
                    if(delta_x>0){
                        if((y1 >= Map3Properties.rectStartingPoints[i][1]) && (y1 <= Map3Properties.rectEndingPoints[i][1])){
                            newx2 = (int) (Map3Properties.rectStartingPoints[i][0]);
                            l_x=Math.min(x1,newx2);
                            h_x=Math.max(x1,newx2);
                        }
                    }
                    else{
                        if((y1 >= Map3Properties.rectStartingPoints[i][1]) && (y1 <= Map3Properties.rectEndingPoints[i][1])){
                            newx2 = (int) (Map3Properties.rectEndingPoints[i][0]);
                            l_x=Math.min(x1,newx2);
                            h_x=Math.max(x1,newx2);
                        }
                    }
                }
                else if(delta_x==0){
                    if(delta_y>0){
                        if((x1 >= Map3Properties.rectStartingPoints[i][0]) && (x1 <= Map3Properties.rectEndingPoints[i][0])){
                            newy2 = (int) (Map3Properties.rectStartingPoints[i][1]);
                            l_y=Math.min(y1,newy2);
                            h_y=Math.max(y1,newy2);
                        }
                    }
                    else{
                        if((x1 >= Map3Properties.rectStartingPoints[i][0]) && (x1 <= Map3Properties.rectEndingPoints[i][0])){
                            newy2 = (int) (Map3Properties.rectEndingPoints[i][1]);
                            l_y=Math.min(y1,newy2);
                            h_y=Math.max(y1,newy2);
                        }
                    }
                }
                else{
                    if(delta_x>0){
                        if(delta_y<0){
                            /**
                             * x increasing, y decreasing: clip at the starting x or the ending y
                             */
                            if(((double)(Map3Properties.rectStartingPoints[i][1]-y1)*delta_x-(double)(Map3Properties.rectStartingPoints[i][0]-x1)*delta_y)*((double)(Map3Properties.rectEndingPoints[i][1]-y1)*delta_x-(double)(Map3Properties.rectStartingPoints[i][0]-x1)*delta_y)<=0){
                                // Crossing the left edge: the end takes that x and y follows the
                                // slope, truncated toward zero before y1 is added.
                                newx2 = (int)(Map3Properties.rectStartingPoints[i][0]);
                                newy2 = ((int)((double)delta_y*(newx2-x1)/delta_x))+y1;
                                l_y=Math.min(y1,newy2);
                                h_y=Math.max(y1,newy2);
                                l_x=Math.min(x1,newx2);
                                h_x=Math.max(x1,newx2);
                            }
                            else if(((double)(Map3Properties.rectEndingPoints[i][1]-y1)*delta_x-(double)(Map3Properties.rectStartingPoints[i][0]-x1)*delta_y)*((double)(Map3Properties.rectEndingPoints[i][1]-y1)*delta_x-(double)(Map3Properties.rectEndingPoints[i][0]-x1)*delta_y)<=0) {
                                // Otherwise the bottom edge, with x following the slope.
                                newy2 = (int) Map3Properties.rectEndingPoints[i][1];
                                newx2 = ((int) ((double) delta_x * (newy2 - y1) / delta_y)) + x1;
                                l_y = Math.min(y1, newy2);
                                h_y = Math.max(y1, newy2);
                                l_x = Math.min(x1, newx2);
                                h_x = Math.max(x1, newx2);
                            }
                        }
                        else{
                            /**
                             * x increasing, y increasing: clip at the starting x or the starting y
                             */
                            if(((double)(Map3Properties.rectStartingPoints[i][1]-y1)*delta_x-(double)(Map3Properties.rectStartingPoints[i][0]-x1)*delta_y)*((double)(Map3Properties.rectEndingPoints[i][1]-y1)*delta_x-(double)(Map3Properties.rectStartingPoints[i][0]-x1)*delta_y)<=0){
                                newx2 = (int)(Map3Properties.rectStartingPoints[i][0]);
                                newy2 = y1+(int)((double)delta_y*(newx2-x1)/delta_x);
                                l_y=Math.min(y1,newy2);
                                h_y=Math.max(y1,newy2);
                                l_x=Math.min(x1,newx2);
                                h_x=Math.max(x1,newx2);
                            }
                            else if(((double)(Map3Properties.rectStartingPoints[i][1]-y1)*delta_x-(double)(Map3Properties.rectStartingPoints[i][0]-x1)*delta_y)*((double)(Map3Properties.rectStartingPoints[i][1]-y1)*delta_x-(double)(Map3Properties.rectEndingPoints[i][0]-x1)*delta_y)<=0) {
                                newy2 = (int) Map3Properties.rectStartingPoints[i][1];
                                newx2 = x1 + (int) ((double) delta_x * (newy2 - y1) / delta_y);
                                l_y = Math.min(y1, newy2);
                                h_y = Math.max(y1, newy2);
                                l_x = Math.min(x1, newx2);
                                h_x = Math.max(x1, newx2);
                            }
                        }
                    }
                    else {
                        if (delta_y < 0) {
                            /**
                             * x decreasing, y decreasing: clip at the ending x or the ending y
                             */
                            if (((double) (Map3Properties.rectStartingPoints[i][1] - y1) * delta_x - (double) (Map3Properties.rectEndingPoints[i][0] - x1) * delta_y) * ((double) (Map3Properties.rectEndingPoints[i][1] - y1) * delta_x - (double) (Map3Properties.rectEndingPoints[i][0] - x1) * delta_y) <= 0) {
                                newx2 = (int) (Map3Properties.rectEndingPoints[i][0]);
                                newy2 = y1 + (int) ((double) delta_y * (newx2 - x1) / delta_x);
                                l_y = Math.min(y1, newy2);
                                h_y = Math.max(y1, newy2);
                                l_x = Math.min(x1, newx2);
                                h_x = Math.max(x1, newx2);
                            } else if (((double) (Map3Properties.rectEndingPoints[i][1] - y1) * delta_x - (double) (Map3Properties.rectStartingPoints[i][0] - x1) * delta_y) * ((double) (Map3Properties.rectEndingPoints[i][1] - y1) * delta_x - (double) (Map3Properties.rectEndingPoints[i][0] - x1) * delta_y) <= 0) {
                                newy2 = (int) Map3Properties.rectEndingPoints[i][1];
                                newx2 = x1 + (int) ((double) delta_x * (newy2 - y1) / delta_y);
                                l_y = Math.min(y1, newy2);
                                h_y = Math.max(y1, newy2);
                                l_x = Math.min(x1, newx2);
                                h_x = Math.max(x1, newx2);
                            }
                        } else {
                            /**
                             * x decreasing, y increasing: clip at the ending x or the starting y
                             */
                            if (((double) (Map3Properties.rectStartingPoints[i][1] - y1) * delta_x - (double) (Map3Properties.rectEndingPoints[i][0] - x1) * delta_y) * ((double) (Map3Properties.rectEndingPoints[i][1] - y1) * delta_x - (double) (Map3Properties.rectEndingPoints[i][0] - x1) * delta_y) <= 0) {
                                newx2 = (int) (Map3Properties.rectEndingPoints[i][0]);
                                newy2 = y1+(int) ((double) delta_y * (newx2 - x1) / delta_x);
                                l_y = Math.min(y1, newy2);
                                h_y = Math.max(y1, newy2);
                                l_x = Math.min(x1, newx2);
                                h_x = Math.max(x1, newx2);
                            } else if (((double) (Map3Properties.rectStartingPoints[i][1] - y1) * delta_x - (double) (Map3Properties.rectStartingPoints[i][0] - x1) * delta_y) * ((double) (Map3Properties.rectStartingPoints[i][1] - y1) * delta_x - (double) (Map3Properties.rectEndingPoints[i][0] - x1) * delta_y) <= 0) {
                                newy2 = (int) Map3Properties.rectStartingPoints[i][1];
                                newx2 = x1+(int) ((double) delta_x * (newy2 - y1) / delta_y);
                                l_y = Math.min(y1, newy2);
                                h_y = Math.max(y1, newy2);
                                l_x = Math.min(x1, newx2);
                                h_x = Math.max(x1, newx2);
                            }
                        }
                    }
                }
            }
        }
        // Slanted blocks, filtered against the segment box as shortened by the rectangles.
        for(int i = 0 ; i < slantLength; i++){
            boolean betweenBlockX_R_1 = (Map3Properties.slantRectStartingPoints[i][0]) <= (l_x) &&
                    Map3Properties.slantRectEndingPoints[i][0]>=l_x;
            boolean betweenBlockX_R_2 = ((Map3Properties.slantRectStartingPoints[i][0])) <= (h_x) &&
                    Map3Properties.slantRectStartingPoints[i][0]>=l_x;
            boolean betweenBlockY_R_1 = (Map3Properties.slantRectStartingPoints[i][1]) <= (l_y) &&
                    (Map3Properties.slantRectEndingPoints[i][1]>=l_y);
            boolean betweenBlockY_R_2 = ((Map3Properties.slantRectStartingPoints[i][1])) <= (h_y) &&
                    Map3Properties.slantRectStartingPoints[i][1]>=l_y;
            if ((betweenBlockX_R_1||betweenBlockX_R_2) && (betweenBlockY_R_1||betweenBlockY_R_2)){
                /**
                 * clip the line against each side of the slanted block
                 */
                for(int v = 0 ; v < 4 ; v++){
                    // Direction recomputed for each edge, so every test uses the segment as
                    // clipped so far.
                    float dx = newx2-x1;
                    float dy= newy2-y1;
                    /**
                     * the side's end points lie on opposite sides of the line (or on it)
                     */
                    if(((double)(Map3Properties.slantPoints[i][v][1]-y1)*dx-(double)(Map3Properties.slantPoints[i][v][0]-x1)*dy)*((double)(Map3Properties.slantPoints[i][(v + 1) % 4][1]-y1)*dx-(double)(Map3Properties.slantPoints[i][(v + 1) % 4][0]-x1)*dy)<=0){
                        // Intersection in int Points; both coordinates equal to Integer.MAX_VALUE
                        // is treated as no intersection.
                        Point p = Calculation.lineLineIntersection(new Point((int) x1,(int) y1), new Point((int) newx2,(int) newy2), new Point((int) (Map3Properties.slantPoints[i][v][0]), (int) (Map3Properties.slantPoints[i][v][1])), new Point((int)(Map3Properties.slantPoints[i][(v + 1) % 4][0]),(int) (Map3Properties.slantPoints[i][(v + 1) % 4][1])));
                        if(!(p.x==Integer.MAX_VALUE&&p.y==Integer.MAX_VALUE)){
                            // Keeps the hit only when it lies ahead of (x1, y1) on both axes and
                            // strictly nearer than the current end.
                            if ( (!(dx*(p.x-x1)<0||dy*(p.y-y1)<0))&&((p.x-x1)*(p.x-x1)+(p.y-y1)*(p.y-y1))<(dx*dx+dy*dy)){
                                newx2 = p.x;
                                newy2 = p.y;
                                l_x=Math.min(x1,newx2);
                                l_y=Math.min(y1,newy2);
                                h_x=Math.max(x1,newx2);
                                h_y=Math.max(y1,newy2);
                            }
                        }
                    }
                }
            }
        }
        // Any change to the end means a block was met.
        if (newx2 == x2 && newy2 == y2)
            return false;
        return true;
    }
    /**
     * Returns the same list object used for drawing and the finish count.
     */
    @Override
    public List<Enemy> getEnemyList(){
        return enemies;
    }

    /**
     * Moves an enemy one step much as correctCharacterPosition moves the character, but tests
     * every block rather than flagged ones, adds DIRECTION_X directly without time scaling, and
     * keeps the fall clock and velocity on the enemy. Rectangles are handled horizontally, then
     * vertically at the new x, then slants; the position stays a float.
     */
    @Override
    public void correctEnemyPosition(Enemy enemy) {
        long time_elapsed;
        // Grounded enemies restart their fall clock on each call; airborne ones count 33 ms units
        // since enemy.lastTime.
        if(enemy.isOnSurface)
        {
            enemy.lastTime = System.currentTimeMillis();
            time_elapsed = 0;
        }
        else
            time_elapsed = System.currentTimeMillis() - enemy.lastTime;
        double time_elapsedD = time_elapsed;
        double time = (time_elapsedD / 33.0);
        float playerWidth = enemy.getWidth();
        float playerHeight = enemy.getHeight();
        boolean onSurface = false;

        // A nonzero velocity with zero elapsed time, as when a jump starts from the ground, runs
        // at time 1 so the first step is not lost.
        if( time == 0 && enemy.VELOCITY_Y != 0.0f )
            time = 1.0;
        //corners before the move
        float oldAx = enemy.POSITION_X;
        float oldAy = enemy.POSITION_Y;
        float oldBx = oldAx+playerWidth;
        float oldCy = oldAy+playerHeight;

        // Previous displacement of the fall formula, stored on the enemy so each enemy falls
        // independently.
        float oldDelta_y = enemy.DIRECTION_Y;

        /*x = 0.5*a*t^2 + v0*t;*/
        enemy.DIRECTION_Y = (int) (enemy.VELOCITY_Y * time + GRAVITY_Y * 0.5 * time * time);
        // Step is the change of the formula since the previous call; a zero step becomes the
        // 2-unit probe and downward steps are capped, as for the character.
        float delta_y = enemy.DIRECTION_Y - oldDelta_y;

        //change of y, capped at MAX_VELOCITY
        if(delta_y == 0)
            delta_y = 2*GRAVITY_Y;
        else if(delta_y > MAX_VELOCITY)
            delta_y = MAX_VELOCITY;

        //corners after the move; DIRECTION_Y is for jumping and DIRECTION_X is enemy movement
        float ax = (int) enemy.DIRECTION_X + oldAx;
        // Vertical step added to the old top.
        float ay = oldAy + delta_y;
        float bx = ax + playerWidth;
        float cy = ay + playerHeight;

        // Moving right: a block overlapping the enemy's old vertical span whose left edge lies
        // between the old and new right side stops it one unit before that edge.
        if (enemy.DIRECTION_X > 0)
        {
            int wallOfRight;
            boolean isMoveAround;
            for (int i = 0; i < rectLength; i++)
            {
                if ((Map3Properties.rectStartingPoints[i][1] <= oldAy && Map3Properties.rectEndingPoints[i][1] >= oldAy) ||
                        (Map3Properties.rectStartingPoints[i][1] <= oldCy && Map3Properties.rectEndingPoints[i][1] >= oldCy))
                    wallOfRight = 1;
                else
                    wallOfRight = 0;
                if ((oldAy <= Map3Properties.rectStartingPoints[i][1] && oldCy >= Map3Properties.rectStartingPoints[i][1]) ||
                        (oldAy <= Map3Properties.rectEndingPoints[i][1] &&	oldCy >= Map3Properties.rectEndingPoints[i][1]))
                    isMoveAround = true;
                else
                    isMoveAround = false;
                if ((wallOfRight == 1 || isMoveAround))
                    if(Map3Properties.rectStartingPoints[i][0] >= oldBx  && Map3Properties.rectStartingPoints[i][0] <= bx)
                    {
                        bx = Map3Properties.rectStartingPoints[i][0]- 1.0f;
                        ax = bx - playerWidth;
                    }
            }
        }
        else if (enemy.DIRECTION_X < 0)
        {
            // Moving left mirrors this with block right edges.
            int wallOfleft;
            boolean isMoveAround;
            for (int i = 0; i < rectLength; i++)
            {
                if ((Map3Properties.rectEndingPoints[i][1] >= oldAy && Map3Properties.rectStartingPoints[i][1] <= oldAy) ||
                        (Map3Properties.rectEndingPoints[i][1] >= oldCy && Map3Properties.rectStartingPoints[i][1] <= oldCy))
                    wallOfleft = 1;
                else
                    wallOfleft = 0;
                if ((oldCy >= Map3Properties.rectEndingPoints[i][1] && oldAy <= Map3Properties.rectEndingPoints[i][1]) ||
                        (oldCy >= Map3Properties.rectStartingPoints[i][1] && oldAy <= Map3Properties.rectStartingPoints[i][1]))
                    isMoveAround = true;
                else
                    isMoveAround = false;
                if ((wallOfleft == 1 || isMoveAround))
                    if ((Map3Properties.rectEndingPoints[i][0] <= oldAx && Map3Properties.rectEndingPoints[i][0] >= ax))
                    {
                        ax = Map3Properties.rectEndingPoints[i][0] + 1.0f;
                        bx = ax + playerWidth;
                    }
            }
        }
        // rightX is the right side after horizontal clipping; the vertical pass tests overlap at
        // the new x.
        float rightX = ax + playerWidth;
        int wallOfBottom;
        boolean moveAround;
        // Falling onto a block top between the old and new feet: the enemy stands one unit above
        // it, its fall resets and it is grounded.
        if (delta_y > 0)
        {
            for (int i = 0; i < rectLength; i++)
            {
                if ((Map3Properties.rectStartingPoints[i][0] <= ax && Map3Properties.rectEndingPoints[i][0] >= ax) ||
                        (Map3Properties.rectStartingPoints[i][0] <= rightX && Map3Properties.rectEndingPoints[i][0] >= rightX))
                    wallOfBottom = 1;
                else
                    wallOfBottom = 0;
                if ((ax <= Map3Properties.rectStartingPoints[i][0] && rightX >= Map3Properties.rectStartingPoints[i][0]) ||
                        (ax <= Map3Properties.rectEndingPoints[i][0] &&	rightX >= Map3Properties.rectEndingPoints[i][0]))
                    moveAround = true;
                else
                    moveAround = false;

                if ((wallOfBottom == 1 || moveAround)) {
                    if(Map3Properties.rectStartingPoints[i][1] >= oldCy && Map3Properties.rectStartingPoints[i][1] <= cy)
                    {
                        cy = Map3Properties.rectStartingPoints[i][1] - 1.0f;
                        ay = cy - playerHeight;
                        enemy.gravityJumpTimeReset();
                        onSurface = true;
                    }
                }
            }
        }
        else if (delta_y < 0)
        {
            // Rising into a block bottom: the head goes one unit below it and the fall resets,
            // without grounding.
            for (int i = 0; i < rectLength; i++)
            {
                if ((Map3Properties.rectEndingPoints[i][0] >= ax && Map3Properties.rectStartingPoints[i][0] <= ax) ||
                        (Map3Properties.rectEndingPoints[i][0] >= rightX && Map3Properties.rectStartingPoints[i][0] <= rightX))
                    wallOfBottom = 1;
                else
                    wallOfBottom = 0;

                if ((ax <= Map3Properties.rectEndingPoints[i][0] && rightX >= Map3Properties.rectEndingPoints[i][0]) ||
                        (rightX >= Map3Properties.rectStartingPoints[i][0] && ax <= Map3Properties.rectStartingPoints[i][0]))
                    moveAround = true;
                else
                    moveAround = false;

                if ((wallOfBottom == 1 || moveAround)) {
                    if (Map3Properties.rectEndingPoints[i][1] <= oldAy && Map3Properties.rectEndingPoints[i][1] >= ay)
                    {

                        ay = Map3Properties.rectEndingPoints[i][1] + 1.0f;
                        enemy.gravityJumpTimeReset();
                        cy = ay + playerHeight;

                    }
                }
            }
        }
        // Slant cases in the same order and with the same rules as for the character: corner
        // walls, peak, bottom corner, feet on the upper edges, and head pushed out of the lower
        // edges.
        for (int i = 0; i < slantLength; i++)
        {
            boolean x1 = false;
            boolean x2 = false;
            boolean y1 = false;
            boolean y2 = false;
            //get the information that is the point is in the rectangle or not
            if (ax >= Map3Properties.slantRectStartingPoints[i][0] && ax <= Map3Properties.slantRectEndingPoints[i][0])
                x1 = true;
            if (bx >= Map3Properties.slantRectStartingPoints[i][0] && bx <= Map3Properties.slantRectEndingPoints[i][0])
                x2 = true;
            if (ay >= Map3Properties.slantRectStartingPoints[i][1] && ay <= Map3Properties.slantRectEndingPoints[i][1])
                y1 = true;
            if (cy >= Map3Properties.slantRectStartingPoints[i][1] && cy <= Map3Properties.slantRectEndingPoints[i][1])
                y2 = true;

            // Skips slants whose bounding box holds no corner of the moved enemy on one of the
            // axes.
            if ((!x1 && !x2) || (!y1 && !y2))
                continue;

            // The box spans corner 0's height with its right side left of corner 1: corner 0 acts
            // as a wall.
            if (ay <= Map3Properties.slantPoints[i][0][1] && cy >= Map3Properties.slantPoints[i][0][1] && bx < Map3Properties.slantPoints[i][1][0])
            {
                bx = Map3Properties.slantPoints[i][0][0]  - 1.0f;
                ax = bx - playerWidth;
            }
            else
            if (ay <= Map3Properties.slantPoints[i][2][1] && cy >= Map3Properties.slantPoints[i][2][1] && ax > Map3Properties.slantPoints[i][1][0])
            {
                ax = Map3Properties.slantPoints[i][2][0]  + 1.0f;
                bx = ax + playerWidth;
            }
            else
            if (ax <= Map3Properties.slantPoints[i][1][0] && bx >= Map3Properties.slantPoints[i][1][0] && cy < Map3Properties.slantPoints[i][2][1])
            {
                // Standing on the peak, corner 1, one unit above it.
                cy = Map3Properties.slantPoints[i][1][1]  - 1.0f;
                ay = cy - playerHeight;
                enemy.gravityJumpTimeReset();
                onSurface = true;
            }
            else
            if (ax <= Map3Properties.slantPoints[i][3][0] && bx >= Map3Properties.slantPoints[i][3][0] && ay > Map3Properties.slantPoints[i][2][1])
            {
                // Head stops one unit below the bottom corner, corner 3.
                ay = Map3Properties.slantPoints[i][3][1]  + 1.0f;
                enemy.gravityJumpTimeReset();
                cy = ay + playerHeight;
            }
            else
            if (bx >= Map3Properties.slantPoints[i][0][0] && bx <= Map3Properties.slantPoints[i][1][0] && cy <= Map3Properties.slantPoints[i][0][1] && cy >= Map3Properties.slantPoints[i][1][1] && (cy - Map3Properties.slantPoints[i][0][1]) * (Map3Properties.slantPoints[i][1][0] - Map3Properties.slantPoints[i][0][0]) >= (Map3Properties.slantPoints[i][1][1] - Map3Properties.slantPoints[i][0][1]) * (bx - Map3Properties.slantPoints[i][0][0]))
            {
                // Feet on edge 0–1 by linear interpolation at the right side, as in
                // correctCharacterPosition.
                cy = (Map3Properties.slantPoints[i][0][1]) + ((Map3Properties.slantPoints[i][1][1] - Map3Properties.slantPoints[i][0][1]) * (bx - Map3Properties.slantPoints[i][0][0]) / (Map3Properties.slantPoints[i][1][0] - Map3Properties.slantPoints[i][0][0]));
                ay = cy - playerHeight;
                enemy.gravityJumpTimeReset();
                ax = bx - playerWidth;
                onSurface = true;
            }
            else
            if (ax >= Map3Properties.slantPoints[i][1][0] && ax <= Map3Properties.slantPoints[i][2][0] && cy <= Map3Properties.slantPoints[i][2][1] && cy >= Map3Properties.slantPoints[i][1][1] && (cy - Map3Properties.slantPoints[i][1][1]) * (Map3Properties.slantPoints[i][2][0] - Map3Properties.slantPoints[i][1][0]) >= (Map3Properties.slantPoints[i][2][1] - Map3Properties.slantPoints[i][1][1]) * (ax - Map3Properties.slantPoints[i][1][0]))
            {
                // Feet on edge 1–2 by interpolation at the left side.
                cy = (Map3Properties.slantPoints[i][1][1]) + ((Map3Properties.slantPoints[i][2][1] - Map3Properties.slantPoints[i][1][1]) * (ax - Map3Properties.slantPoints[i][1][0]) / (Map3Properties.slantPoints[i][2][0] - Map3Properties.slantPoints[i][1][0]));
                enemy.gravityJumpTimeReset();
                ay = cy - playerHeight;
                bx = ax + playerWidth;
                onSurface = true;
            }
            else
            if (ax >= Map3Properties.slantPoints[i][3][0] && ax <= Map3Properties.slantPoints[i][2][0] && ay <= Map3Properties.slantPoints[i][3][1] && ay >= Map3Properties.slantPoints[i][2][1] && (ay - Map3Properties.slantPoints[i][2][1]) * (Map3Properties.slantPoints[i][3][0] - Map3Properties.slantPoints[i][2][0]) >= (Map3Properties.slantPoints[i][3][1] - Map3Properties.slantPoints[i][2][1]) * (ax - Map3Properties.slantPoints[i][2][0]))
            {
                // project the corner back onto the slanted edge
                float A = ((Map3Properties.slantPoints[i][2][0] * Map3Properties.slantPoints[i][3][1]) - (Map3Properties.slantPoints[i][3][0] * Map3Properties.slantPoints[i][2][1]));
                // Edge 2–3 lies on B·x − C·y = A; tanBeta is the y and the next line the x of the
                // perpendicular foot of the top-left corner, each then moved one unit. C must not
                // be zero.
                float B = ((Map3Properties.slantPoints[i][3][1] - Map3Properties.slantPoints[i][2][1]));
                float C = ((Map3Properties.slantPoints[i][3][0] - Map3Properties.slantPoints[i][2][0]));
                float yB = ay * B;
                float tanBeta =((yB * B) + (ax * B * C)- (A * C))/((B * B) + (C * C));
                ax =   (yB + (ax * C) - (B * tanBeta)) /C;
                ay = tanBeta;
                ay += 1.0f;
                ax += 1.0f;
                bx = ax + playerWidth;
                cy = ay + playerHeight;
            }
            else
            if (bx >= Map3Properties.slantPoints[i][0][0] && bx <= Map3Properties.slantPoints[i][3][0] && ay <= Map3Properties.slantPoints[i][3][1] && ay >= Map3Properties.slantPoints[i][0][1] && (ay - Map3Properties.slantPoints[i][3][1]) * (Map3Properties.slantPoints[i][0][0] - Map3Properties.slantPoints[i][3][0]) >= (Map3Properties.slantPoints[i][0][1] - Map3Properties.slantPoints[i][3][1]) * (bx - Map3Properties.slantPoints[i][3][0]))
            {
                // project the corner back onto the slanted edge
                float A =((Map3Properties.slantPoints[i][3][0] * Map3Properties.slantPoints[i][0][1]) - (Map3Properties.slantPoints[i][0][0] * Map3Properties.slantPoints[i][3][1]));
                // Same projection for the top-right corner onto edge 3–0, with x moved one unit
                // left afterward.
                float B =(Map3Properties.slantPoints[i][0][1] - Map3Properties.slantPoints[i][3][1]);
                float C =(Map3Properties.slantPoints[i][0][0] - Map3Properties.slantPoints[i][3][0]);
                float yB = ay * B;
                float tanBeta = ((yB * B) + (bx * B * C)- (A * C))/((B * B) + (C * C));
                bx =   (yB + (bx * C) - (B * tanBeta)) /C;
                ay = tanBeta;
                ay += 1.0f;
                bx += -1.0f;
                ax = bx - playerWidth;

                cy = ay + playerHeight;
            }
        }

        // Position is stored as a float, unlike the character's whole units; isOnSurface is
        // rewritten on every call.
        enemy.POSITION_X = ax;
        enemy.POSITION_Y = ay;

        enemy.isOnSurface = onSurface;

    }

    /**
     * Level code given to the constructor; drawBackLayer reads it for fire gating and the dialog.
     */
    @Override
    public int getType() {
        return mapType;
    }

    /**
     * Activity passed in at construction, also handed to enemies and to setSpeed.
     */
    @Override
    public MainActivity getActivity() {
        return mainActivity;
    }

    /**
     * Fixed map height in map units reported to callers; no method here clamps positions to it.
     */
    @Override
    public int getMapHeight() {
        return 3900;
    }

    /**
     * Fixed map width in map units reported to callers; no method here clamps positions to it.
     */
    @Override
    public int getMapWidth() {
        return 7000;
    }
}
