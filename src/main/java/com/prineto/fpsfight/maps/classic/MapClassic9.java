/*
 * Builds and runs one level on a fixed wall layout read from Map9Properties. The constructor picks
 * one of ten random loot layouts, adds enemies according to mapType, and precomputes every wall
 * corner scaled for four zoom layers. In each frame drawBackLayer has to run first: it clears and
 * refills the per-wall on-screen flags, sets the view origin, and updates enemy aim and firing.
 * drawFrontLayer then casts shadows from the flagged walls. The character, enemy, bullet, line and
 * throwable checks clip movement against walls in unscaled world units, and several of them look
 * only at flagged walls.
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
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map9Properties;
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
 * Two coordinate spaces meet in this class. World units are the raw Map9Properties values and the
 * units of character, enemy and item positions, and all collision code works in them. Layer pixels
 * are world * factor / (1 + layer / 3), and drawing, culling and the view origin
 * actualSTX/actualSTY use them. On a 1080-pixel-high screen, layer 0 maps one world unit to one
 * pixel and layer 3 shows the map at half that size.
 */
public class MapClassic9 extends Maps {
    /**
     * One stroke paint per zoom layer, indexed like the first dimension of the scaled arrays. The
     * constructor shrinks each stroke width by the same divisor as that layer's geometry.
     */
    private final Paint[] whiteOutlinePaint;
    /**
     * Top-left wall corners in layer pixels, indexed [layer 0..3][rect][0 = x, 1 = y]. They are
     * filled once in the constructor and used only for drawing, culling and shadows; collision
     * code reads the unscaled Map9Properties values instead.
     */
    private final float[][][] rectStartingPoints;
    /**
     * Bottom-right wall corners in the same layout as rectStartingPoints. The code treats index 0
     * as the smaller x and y and index 1 as the larger, so every table entry needs start below end
     * on both axes.
     */
    private final float[][][] rectEndingPoints;
    /**
     * Added each tick in the jump parabola displacement = v * t + GRAVITY_Y * t * t / 2, with t
     * counted in 33 ms ticks. A step whose displacement does not change also moves down by twice
     * this value, which is 2 units.
     */
    public float GRAVITY_Y = 1f;
    /**
     * Starting vertical velocity of the current airborne stretch, in world units per tick;
     * negative means upward. A jump sets it to -30 or -20, setVelocityY sets it from outside, and
     * landing, vehicles and ceiling hits reset it to 0.
     */
    public float VELOCITY_Y_G = 0;
    /**
     * Upper bound on the downward move in one correctCharacterPosition or correctEnemyPosition
     * step. Upward moves are not capped.
     */
    public float MAX_VELOCITY = 50f;
    /**
     * Used only in drawFrontLayer. Every shadow path is drawn first with transparentPaint and then
     * with shadowPaint.
     */
    Paint shadowPaint,transparentPaint;
    // Flag to check if level completion dialog was shown
    private boolean isCompleteDialogShown = false;
    /**
     * Screen height in pixels. It sets factor, scales the gamepad aim offset, and is the bottom
     * edge at which shadow rays stop.
     */
    private final int screenHeight;
    // Reference to main activity for showing dialogs
    MainActivity mainActivity;
    /**
     * Solid fill for the body of every drawn rect wall. It is painted before the white outline
     * pattern so the outlines stay visible on top.
     */
    private final Paint blackPaint;
    /**
     * Fill for the slant outline, set to #aa4400 in the constructor. It is drawn before the white
     * stroke of the same path.
     */
    private final Paint yellowPaint;
    // Type of map/level
    int mapType;
    /**
     * Screen width in pixels. The view spans actualSTX to actualSTX + screenWidth, and shadow rays
     * heading right end on this edge.
     */
    private final int screenWidth;
    /**
     * Number of rect walls. It is the loop bound for every rect loop in drawing, collisions,
     * bullets, lines and throwables.
     */
    private final int rectLength;
    /**
     * Number of slant walls, taken from Map9Properties.slantRectStartingPoints. The slant corner
     * arrays are sized from slantPoints.length, so this count must not exceed that length or the
     * loops index past the end.
     */
    private final int slantLength;
    /**
     * Per-frame flags, one per rect. setBooleans clears them at the start of drawBackLayer, and
     * the rect pass sets them for rects inside the view. Character collisions, the crouch and
     * prone tests, and the shadows look only at flagged rects.
     */
    private final boolean[] isRectOnScreen;
    /**
     * Per-frame slant flags, cleared and set like isRectOnScreen. They also limit the slant part
     * of throwableCorrection to slants in the current view.
     */
    private final boolean[] isSlantOnScreen;
    /**
     * Enemy roster chosen by mapType in the constructor. It is empty for any type the enemy switch
     * does not list, and it is the list getEnemyList returns.
     */
    List<Enemy> enemies;
    /**
     * Pixels per world unit at layer 0: screenHeight / 1080. A 1080-pixel screen gives 1.0, 720
     * gives about 0.667 and 1440 about 1.333, so the same map fills the same share of screen
     * height on every device.
     */
    private final float factor;
    /**
     * Wall-clock time in ms of the character's last contact with ground or a vehicle, or of the
     * last gravityJumpTimeReset. correctCharacterPosition counts all of the current air time from
     * this moment.
     */
    long lastTime;
    /**
     * Thrown-item pickups for this level. The list is passed to throwablesScreenManage before the
     * layout switch fills it.
     */
    List<ThrowablesScreenBase> throwables;
    /**
     * Draws the throwable list in drawResourcesAndEnemy, using this map for visibility checks.
     */
    private final ThrowablesScreenManage throwablesScreenManage;
    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList;
    /**
     * Draws the scope and health pickups in drawResourcesAndEnemy.
     */
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    List<GunsScreenBase> gunsScreenBaseList;
    /**
     * Draws the gun pickups in drawResourcesAndEnemy. The current Guns object is passed in on
     * every call.
     */
    private final GunsScreenManage gunsScreenManage;
    List<VehicleScreenBase> vehicleScreenBaseList;
    /**
     * Draws the vehicle list in drawResourcesAndEnemy. It also receives the enemy list.
     */
    private final VehicleScreenManage vehicleScreenManage;
    /**
     * Draws and drives the enemies. It is built after the roster switch so it receives the filled
     * list.
     */
    private final EnemyScreenManage enemyScreenManage;
    /**
     * Slant corners in layer pixels, indexed [layer][slant][corner 0..3][x, y]. The collision code
     * reads corner 0 as the left point, 1 as the top, 2 as the right and 3 as the bottom.
     */
    private final float[][][][] slantPoints;
    /**
     * Top-left of each slant's bounding box per layer. Culling uses it, and so does the offset
     * that places the shared outline path.
     */
    private final float[][][] slantRectStartingPoints;
    /**
     * Bottom-right of each slant's bounding box per layer. Only culling in drawBackLayer reads it.
     */
    private final float[][][] slantRectEndingPoints;
    /**
     * One Path per zoom layer, built in coordinates relative to a slant's bounding-box top-left.
     * drawBackLayer moves it to a screen position for each drawn slant and then moves it back.
     */
    private final Path[] mapDesignPath1;

    /**
     * Decoration rectangles for design element 5, scaled per layer. They are taken relative to the
     * host rect's top-left, so drawBackLayer adds the host's screen position to each one.
     */
    private final float[][][] rectStartingPointsForD2;
    /**
     * Bottom-right corners matching rectStartingPointsForD2, in the same relative coordinates.
     */
    private final float[][][] rectEndingPointsForD2;
    // Flag to check if character position is set
    private boolean isCharacterPositionSet = false;
    /**
     * Top-left of the visible area in layer pixels for the zoom passed to the most recent
     * drawBackLayer. Culling, shadows, getStartingX/Y and every is...Visible test read it, so
     * before the first frame they see 0, 0.
     */
    float actualSTX = 0,actualSTY = 0;
    // End X coordinate of the current view
    // End Y coordinate of the current view
    float actualEndX,actualEndY;
    /**
     * Vertical displacement since takeoff on the current jump parabola, truncated to whole units.
     * Each step moves the character by the difference between the new value and this one.
     */
    private float directionY = 0;
    // Smoothed X offset of the view towards the aim
    float aimCorrectionX = 0;
    // Smoothed Y offset of the view towards the aim
    float aimCorrectionY = 0;
    /**
     * Set by setVelocityY. The next correctCharacterPosition clears it and forces the jump clock
     * to 1 tick, so the pushed velocity moves the character in that same step.
     */
    private boolean isNadeJump = false;

    /**
     * Builds the level. It sizes every scaled array for four zoom layers, makes the paints and
     * item lists, fills the lists from one random layout and the roster from mapType, scales the
     * wall data into layer pixels, and builds one slant outline per layer. screenHeight drives
     * factor, so a value of 0 would scale every coordinate to 0. Only mapType values 109, 119, and
     * so on up to 199 add enemies.
     */
    public MapClassic9(int screenWidth, int screenHeight, MainActivity mainActivity, int mapType) {
        // The rect count comes from rectStartingPoints here but from rectEndingPoints in
        // rectLength. The two tables therefore need the same length, or the scaling and drawing
        // loops disagree.
        rectStartingPoints = new float[4][Map9Properties.rectStartingPoints.length][2];
        rectEndingPoints = new float[4][Map9Properties.rectEndingPoints.length][2];
        // Four corners per slant, each an x,y pair. The scaling loop below fills exactly four
        // corners, so every slantPoints entry needs at least four.
        slantPoints = new float[4][Map9Properties.slantPoints.length][4][2];
        slantRectStartingPoints = new float[4][Map9Properties.slantPoints.length][2];
        slantRectEndingPoints = new float[4][Map9Properties.slantPoints.length][2];
        mapDesignPath1 = new Path[4];
        // The design-5 decorations come from Map1Properties, not Map9Properties. drawBackLayer
        // reads indexes 0 to 4 of them, so that table needs at least five entries.
        rectStartingPointsForD2 = new float[4][Map1Properties.rectStartingPointsForD2.length][2];
        rectEndingPointsForD2 = new float[4][Map1Properties.rectEndingPointsForD2.length][2];
        // One paint per zoom layer. The loop below sets each one's colour, style and width.
        whiteOutlinePaint = new Paint[4];
        this.screenHeight = screenHeight;
        Paint p = new Paint();
        this.mainActivity = mainActivity;
        p.setColor(Color.RED);
        p.setStyle(Paint.Style.FILL);
        // Shadow fill: black at alpha 150 of 255, so a shadow leaves roughly 41 percent of the
        // brightness beneath it.
        shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        shadowPaint.setAlpha(150);
        // The CLEAR transfer mode erases whatever a path covers. Because each shadow is cleared
        // and then filled, overlapping shadows end at a single alpha-150 layer instead of getting
        // darker. Anything this canvas already held beneath a shadow is wiped as well.
        transparentPaint = new Paint();
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // Opaque fill for the rect bodies, so the grid outlines have a black ground.
        blackPaint = new Paint();
        blackPaint.setColor(Color.BLACK);
        blackPaint.setStyle(Paint.Style.FILL);

        yellowPaint = new Paint();
        // Same colour for every layer. Only the outline widths change with zoom.
        yellowPaint.setColor(Color.parseColor("#aa4400"));
        yellowPaint.setStyle(Paint.Style.FILL);
        this.mapType = mapType;
        this.screenWidth = screenWidth;
        // Fixed for the life of the map. It sizes isRectOnScreen and bounds every rect loop.
        rectLength = Map9Properties.rectEndingPoints.length;
        // Fixed slant count. It sizes isSlantOnScreen and bounds every slant loop.
        slantLength = Map9Properties.slantRectStartingPoints.length;
        isRectOnScreen = new boolean[rectLength];
        isSlantOnScreen = new boolean[slantLength];
        // Computed once here. drawResourcesAndEnemy recomputes the same value locally, so both
        // must keep using screenHeight / 1080.
        factor = screenHeight / 1080f;
        // The stroke width shrinks by the same 1 + i / 3 divisor as the geometry. At factor 1 the
        // four layers get 5, 3.75, 3 and 2.5 pixels.
        for (int i = 0;i < 4;i++){
            whiteOutlinePaint[i] = new Paint();
            whiteOutlinePaint[i].setColor(Color.WHITE);
            whiteOutlinePaint[i].setStyle(Paint.Style.STROKE);
            whiteOutlinePaint[i].setStrokeWidth(factor*5/((i/3f)+1));
        }
        // Each list is created and handed to its manager's constructor before the layout switch
        // runs. The switch then fills the lists through these fields, not through the managers.
        throwables = new ArrayList<>();
        // The manager receives the factor computed above, so it is built after factor is set.
        this.throwablesScreenManage = new ThrowablesScreenManage(throwables,factor);

        // Scopes and health packs share one list and one manager.
        scopeNHealthScreenBaseList = new ArrayList<>();
        this.scopeNHealthScreenManage = new ScopeNHealthScreenManage(scopeNHealthScreenBaseList,factor);

        // Gun pickups. The extra numbers in each gun entry stay fixed per gun kind in every
        // layout.
        gunsScreenBaseList = new ArrayList<>();
        this.gunsScreenManage = new GunsScreenManage(gunsScreenBaseList,factor);

        // Vehicle pickups. Only Carpet entries are ever added, and only in the shared block at the
        // end of a layout.
        vehicleScreenBaseList = new ArrayList<>();
        this.vehicleScreenManage = new VehicleScreenManage(vehicleScreenBaseList,factor);

        // A new Random is made for each map, so every level load picks one of the ten layouts 0 to
        // 9 with equal chance. No seed is stored, so the chosen layout cannot be rebuilt later.
        Random random = new Random();
        // The layouts share one pool of fixed positions and differ mainly in which item kind sits
        // at each position.
        switch (random.nextInt(10)){
            case 0:{
                // Layout 0. Position (514, 1375) opens every layout, with a different kind each
                // time. The last constructor argument counts up by one per entry, from 0 to 93 in
                // this case. Gun entries keep fixed extra pairs per kind, for example 30 and 200
                // for AkmMap, 8 and 50 for S12kMap, and 6 and 50 for RevolverMap.
                scopeNHealthScreenBaseList.add(new Scope2XMap(514, 1375, 0));
                // The shotgun entries carry 8 and 50 here and in every other layout.
                gunsScreenBaseList.add(new S12kMap(257, 1841, 8, 50, 1));
                scopeNHealthScreenBaseList.add(new Scope8XMap(703, 1819, 2));
                gunsScreenBaseList.add(new RevolverMap(331, 2563, 6, 50, 3));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1014, 2460, 4));
                throwables.add(new MissileMap(815, 3260, 5));
                gunsScreenBaseList.add(new AkmMap(602, 3840, 30, 200, 6));
                throwables.add(new MolotovMap(2016, 3830, 7));
                throwables.add(new MissileMap(1846, 3580, 8));
                gunsScreenBaseList.add(new SlrMap(2630, 3845, 20, 100, 9));
                gunsScreenBaseList.add(new VSSMap(3215, 3817, 20, 100, 10));
                gunsScreenBaseList.add(new M4Map(3831, 3828, 30, 200, 11));
                gunsScreenBaseList.add(new AugMap(3263, 3462, 30, 200, 12));
                gunsScreenBaseList.add(new SlrMap(2918, 3103, 20, 100, 13));
                gunsScreenBaseList.add(new M4Map(2491, 3199, 30, 200, 14));
                gunsScreenBaseList.add(new SlrMap(2240, 2559, 20, 100, 15));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1845, 2230, 16));
                gunsScreenBaseList.add(new UziMap(2132, 1978, 30, 200, 17));
                gunsScreenBaseList.add(new AugMap(997, 684, 30, 200, 18));
                gunsScreenBaseList.add(new M4Map(1848, 472, 30, 200, 19));
                gunsScreenBaseList.add(new AkmMap(2190, 743, 30, 200, 20));
                throwables.add(new MolotovMap(2960, 643, 21));
                gunsScreenBaseList.add(new AkmMap(3277, 552, 30, 200, 22));
                gunsScreenBaseList.add(new M4Map(3820, 706, 30, 200, 23));
                gunsScreenBaseList.add(new VSSMap(3413, 1066, 20, 100, 24));
                gunsScreenBaseList.add(new M4Map(2822, 1573, 30, 200, 25));
                gunsScreenBaseList.add(new S12kMap(3550, 1718, 8, 50, 26));
                throwables.add(new GasBombMap(4080, 1576, 27));
                throwables.add(new GranadeMap(4515, 1655, 28));
                // S686Map always carries 5 and 50, the smallest pair next to SniperMap's.
                gunsScreenBaseList.add(new S686Map(4132, 2305, 5, 50, 29));
                gunsScreenBaseList.add(new M4Map(3557, 2400, 30, 200, 30));
                gunsScreenBaseList.add(new AkmMap(3095, 2372, 30, 200, 31));
                throwables.add(new GasBombMap(3672, 2915, 32));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4614, 3183, 33));
                gunsScreenBaseList.add(new RevolverMap(4375, 2400, 6, 50, 34));
                gunsScreenBaseList.add(new S12kMap(5047, 2422, 8, 50, 35));
                throwables.add(new GranadeMap(5513, 2322, 36));
                gunsScreenBaseList.add(new AugMap(5518, 1555, 30, 200, 37));
                gunsScreenBaseList.add(new TSMGMap(4818, 403, 30, 200, 38));
                // PistolMap entries carry 10 and 100 in every layout.
                gunsScreenBaseList.add(new PistolMap(5309, 389, 10, 100, 39));
                gunsScreenBaseList.add(new GrozaMap(6095, 882, 30, 200, 40));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6866, 887, 41));
                gunsScreenBaseList.add(new AugMap(6609, 1428, 30, 200, 42));
                throwables.add(new MissileMap(7377, 1386, 43));
                gunsScreenBaseList.add(new UziMap(7549, 2062, 30, 200, 44));
                throwables.add(new GranadeMap(6488, 2376, 45));
                gunsScreenBaseList.add(new AkmMap(6077, 2389, 30, 200, 46));
                gunsScreenBaseList.add(new AugMap(6220, 2930, 30, 200, 47));
                throwables.add(new MissileMap(5506, 3049, 48));
                gunsScreenBaseList.add(new S12kMap(5863, 3842, 8, 50, 49));
                gunsScreenBaseList.add(new GrozaMap(6374, 3840, 30, 200, 50));
                gunsScreenBaseList.add(new VSSMap(6785, 3818, 20, 100, 51));
                gunsScreenBaseList.add(new TSMGMap(6657, 3500, 30, 200, 52));
                throwables.add(new SmokeMap(6665, 3101, 53));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7064, 3200, 54));
                gunsScreenBaseList.add(new M4Map(7393, 3797, 30, 200, 55));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8554, 3795, 56));
                gunsScreenBaseList.add(new GrozaMap(9300, 3840, 30, 200, 57));
                throwables.add(new MolotovMap(9434, 3502, 58));
                throwables.add(new GasBombMap(9239,3200, 59));
                gunsScreenBaseList.add(new GrozaMap(7422,3145, 30, 200, 60));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7418, 2539, 61));
                gunsScreenBaseList.add(new PistolMap(8566,2196, 10, 100, 62));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9070, 2498, 63));
                gunsScreenBaseList.add(new TSMGMap(9430, 2493, 30, 200, 64));
                throwables.add(new GasBombMap(9304, 1845, 65));
                gunsScreenBaseList.add(new M4Map(8796, 816, 30, 200, 66));
                gunsScreenBaseList.add(new UziMap(8526,416, 30, 200, 67));
                gunsScreenBaseList.add(new TSMGMap(7757,441, 30, 200, 68));
                throwables.add(new SmokeMap(6220,460, 69));
                gunsScreenBaseList.add(new AkmMap(515,2964, 30, 200, 70));
                gunsScreenBaseList.add(new RevolverMap(4187,3194, 6, 50, 71));
                throwables.add(new SmokeMap(3408,1413, 72));
                throwables.add(new GranadeMap(5688,575, 73));
                throwables.add(new MolotovMap(6654,558, 74));
                throwables.add(new SmokeMap(7228,1830, 75));
                throwables.add(new MissileMap(7662,2268, 76));
                throwables.add(new SmokeMap(9082,1396, 77));
                // Indexes 78 to 93 are the same sixteen entries at the end of every layout except
                // case 7: six HealthMap, six Carpet and four SniperMap entries at fixed positions.
                scopeNHealthScreenBaseList.add(new HealthMap(156, 1433, 78));
                scopeNHealthScreenBaseList.add(new HealthMap( 138,2987, 79));

                // Carpets are the only vehicles on this map. Each shares its position across all
                // layouts that include this block.
                vehicleScreenBaseList.add(new Carpet(508,3577, 80));
                vehicleScreenBaseList.add(new Carpet(1320,3847, 81));
                vehicleScreenBaseList.add(new Carpet(1042,1853, 82));
                scopeNHealthScreenBaseList.add(new HealthMap( 1554,2025, 83));
                // SniperMap entries carry 5 and 20 and sit at fixed positions, so snipers are
                // found in the same places whichever layout is picked.
                gunsScreenBaseList.add(new SniperMap(1579,288, 5,20,84));
                gunsScreenBaseList.add(new SniperMap( 4793,1244,5,20, 85));

                gunsScreenBaseList.add(new SniperMap( 4814,2040,5,20, 86));
                vehicleScreenBaseList.add(new Carpet(7975,3843, 87));
                vehicleScreenBaseList.add(new Carpet(8766,3220, 88));
                scopeNHealthScreenBaseList.add(new HealthMap( 9481,2932, 89));

                vehicleScreenBaseList.add(new Carpet(8597,1866, 90));
                scopeNHealthScreenBaseList.add(new HealthMap( 9459,1440, 91));
                gunsScreenBaseList.add(new SniperMap(8099,214, 5,20, 92));
                scopeNHealthScreenBaseList.add(new HealthMap( 8076,1983, 93));}break;
            // Layout 1. It fills slot (339, 3255), which layout 0 leaves empty, so many positions
            // carry a different index here than in layout 0.
            case 1:{
                // Missiles take the first and third slots in this layout, where layout 0 has
                // scopes.
                throwables.add(new MissileMap(514, 1375, 0));
                scopeNHealthScreenBaseList.add(new Scope4XMap(257, 1841, 1));
                throwables.add(new MissileMap(703, 1819, 2));
                gunsScreenBaseList.add(new M4Map(331, 2563, 30, 200, 3));
                gunsScreenBaseList.add(new TSMGMap(1014, 2460, 30, 200, 4));
                throwables.add(new MissileMap(339, 3255, 5));
                throwables.add(new MolotovMap(815, 3260, 6));
                gunsScreenBaseList.add(new AkmMap(602, 3840, 30, 200, 7));
                throwables.add(new GranadeMap(2016, 3830, 8));
                throwables.add(new GasBombMap(1846, 3580, 9));
                gunsScreenBaseList.add(new M4Map(2630, 3845, 30, 200, 10));
                gunsScreenBaseList.add(new UziMap(3215, 3817, 30, 200, 11));
                gunsScreenBaseList.add(new VSSMap(3831, 3828, 20, 100, 12));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3263, 3462, 13));
                gunsScreenBaseList.add(new M4Map(2918, 3103, 30, 200, 14));
                throwables.add(new SmokeMap(2491, 3199, 15));
                gunsScreenBaseList.add(new GrozaMap(2240, 2559, 30, 200, 16));
                throwables.add(new GasBombMap(1845, 2230, 17));
                gunsScreenBaseList.add(new S12kMap(2132, 1978, 8, 50, 18));
                gunsScreenBaseList.add(new TSMGMap(997, 684, 30, 200, 19));
                throwables.add(new GasBombMap(1848, 472, 20));
                gunsScreenBaseList.add(new S686Map(2190, 743, 5, 50, 21));
                gunsScreenBaseList.add(new VSSMap(2691, 881, 20, 100, 22));
                gunsScreenBaseList.add(new AkmMap(2960, 643, 30, 200, 23));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3277, 552, 24));
                gunsScreenBaseList.add(new SlrMap(3820, 706, 20, 100, 25));
                gunsScreenBaseList.add(new AugMap(3413, 1066, 30, 200, 26));
                gunsScreenBaseList.add(new AugMap(2822, 1573, 30, 200, 27));
                gunsScreenBaseList.add(new AkmMap(3550, 1718, 30, 200, 28));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4080, 1576, 29));
                throwables.add(new MolotovMap(4515, 1655, 30));
                gunsScreenBaseList.add(new M4Map(4132, 2305, 30, 200, 31));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3557, 2400, 32));
                throwables.add(new MolotovMap(3095, 2372, 33));
                gunsScreenBaseList.add(new S12kMap(3672, 2915, 8, 50, 34));
                gunsScreenBaseList.add(new RevolverMap(4822, 3583, 6, 50, 35));
                gunsScreenBaseList.add(new GrozaMap(4614, 3183, 30, 200, 36));
                gunsScreenBaseList.add(new GrozaMap( 4582,2842, 30, 200, 37));
                throwables.add(new SmokeMap( 5020,2822, 38));
                throwables.add(new GranadeMap( 4375,2400, 39));
                gunsScreenBaseList.add(new RevolverMap( 5047,2422, 6, 50, 40));
                scopeNHealthScreenBaseList.add(new Scope8XMap( 5513,2322, 41));
                gunsScreenBaseList.add(new AugMap( 5058,1660, 30, 200, 42));
                gunsScreenBaseList.add(new M4Map( 5518,1555, 30, 200, 43));
                gunsScreenBaseList.add(new VSSMap(  6080,1703, 20, 100, 44));
                gunsScreenBaseList.add(new SlrMap( 4818,403, 20, 100, 45));
                throwables.add(new SmokeMap(5309,389, 46));
                gunsScreenBaseList.add(new AugMap(6095,882, 30, 200, 47));
                gunsScreenBaseList.add(new AkmMap(6866,887, 30, 200, 48));
                gunsScreenBaseList.add(new SlrMap(6609,1428, 20, 100, 49));
                gunsScreenBaseList.add(new AugMap(7020,1551, 30, 200, 50));
                gunsScreenBaseList.add(new GrozaMap(7377,1386, 30, 200, 51));
                gunsScreenBaseList.add(new S12kMap(7549,2062, 8, 50, 52));
                gunsScreenBaseList.add(new AkmMap(6488,2376, 30, 200, 53));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6077,2389, 54));
                gunsScreenBaseList.add(new S12kMap(6220,2930, 8, 50, 55));
                gunsScreenBaseList.add(new PistolMap(5506,3049, 10, 100, 56));
                gunsScreenBaseList.add(new M4Map(5863,3842, 30, 200, 57));
                throwables.add(new GranadeMap(6374,3840, 58));
                gunsScreenBaseList.add(new UziMap(6785,3818, 30, 200, 59));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6657,3500, 60));
                gunsScreenBaseList.add(new M4Map(6665,3101, 30, 200, 61));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7064,3200, 62));
                gunsScreenBaseList.add(new PistolMap(7393,3797, 10, 100, 63));
                gunsScreenBaseList.add(new RevolverMap(8554,3795, 6, 50, 64));
                gunsScreenBaseList.add(new AkmMap(9300,3840, 30, 200, 65));
                throwables.add(new MissileMap(9434,3502, 66));
                throwables.add(new MolotovMap(9239,3200, 67));
                throwables.add(new SmokeMap(7422,3145, 68));
                throwables.add(new GasBombMap(7418,2539, 69));
                gunsScreenBaseList.add(new TSMGMap(8566,2196, 30, 200, 70));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9070,2498, 71));
                throwables.add(new MissileMap(9430,2493, 72));
                gunsScreenBaseList.add(new M4Map(9304,1845, 30, 200, 73));
                gunsScreenBaseList.add(new UziMap(8796,816, 30, 200, 74));
                gunsScreenBaseList.add(new TSMGMap(8526,416, 30, 200, 75));
                throwables.add(new SmokeMap(7757,441, 76));
                throwables.add(new GranadeMap(6220,460, 77));

                // The shared block of health packs, carpets and snipers starts at index 78, as in
                // layout 0.
                scopeNHealthScreenBaseList.add(new HealthMap(156, 1433, 78));
                scopeNHealthScreenBaseList.add(new HealthMap( 138,2987, 79));

                vehicleScreenBaseList.add(new Carpet(508,3577, 80));
                vehicleScreenBaseList.add(new Carpet(1320,3847, 81));
                vehicleScreenBaseList.add(new Carpet(1042,1853, 82));
                scopeNHealthScreenBaseList.add(new HealthMap( 1554,2025, 83));
                gunsScreenBaseList.add(new SniperMap(1579,288, 5,20,84));
                gunsScreenBaseList.add(new SniperMap( 4793,1244,5,20, 85));

                gunsScreenBaseList.add(new SniperMap( 4814,2040,5,20, 86));
                vehicleScreenBaseList.add(new Carpet(7975,3843, 87));
                vehicleScreenBaseList.add(new Carpet(8766,3220, 88));
                scopeNHealthScreenBaseList.add(new HealthMap( 9481,2932, 89));

                vehicleScreenBaseList.add(new Carpet(8597,1866, 90));
                scopeNHealthScreenBaseList.add(new HealthMap( 9459,1440, 91));
                gunsScreenBaseList.add(new SniperMap(8099,214, 5,20, 92));
                scopeNHealthScreenBaseList.add(new HealthMap( 8076,1983, 93));}break;
            // Layout 2. It opens with three guns in a row at the first three slots of the position
            // pool.
            case 2:{
                // AugMap carries the 30 and 200 pair like the other automatic rifles.
                gunsScreenBaseList.add(new AugMap(514, 1375, 30, 200, 0));
                gunsScreenBaseList.add(new GrozaMap(257, 1841, 30, 200, 1));
                gunsScreenBaseList.add(new M4Map(703, 1819, 30, 200, 2));
                throwables.add(new SmokeMap(331, 2563, 3));
                gunsScreenBaseList.add(new M4Map(1014, 2460, 30, 200, 4));
                gunsScreenBaseList.add(new AugMap(339, 3255, 30, 200, 5));
                gunsScreenBaseList.add(new VSSMap(815, 3260, 20, 100, 6));
                throwables.add(new GasBombMap(602, 3840, 7));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2016, 3830, 8));
                gunsScreenBaseList.add(new GrozaMap(1846, 3580, 30, 200, 9));
                gunsScreenBaseList.add(new GrozaMap(2630, 3845, 30, 200, 10));
                throwables.add(new SmokeMap(3215, 3817, 11));
                throwables.add(new SmokeMap(3831, 3828, 12));
                gunsScreenBaseList.add(new M4Map(2918, 3103, 30, 200, 13));
                throwables.add(new MolotovMap(2240, 2559, 14));
                gunsScreenBaseList.add(new RevolverMap(1845, 2230, 6, 50, 15));
                throwables.add(new SmokeMap(2132, 1978, 16));
                gunsScreenBaseList.add(new SlrMap(997, 684, 20, 100, 17));
                gunsScreenBaseList.add(new M4Map(1848, 472, 30, 200, 18));
                gunsScreenBaseList.add(new AkmMap(2190, 743, 30, 200, 19));
                throwables.add(new SmokeMap(2691, 881, 20));
                gunsScreenBaseList.add(new AugMap(2960, 643, 30, 200, 21));
                gunsScreenBaseList.add(new UziMap(3277, 552, 30, 200, 22));
                throwables.add(new MolotovMap(3820, 706, 23));
                gunsScreenBaseList.add(new PistolMap(3413, 1066, 10, 100, 24));
                gunsScreenBaseList.add(new AkmMap(2822, 1573, 30, 200, 25));
                throwables.add(new GasBombMap(3550, 1718, 26));
                gunsScreenBaseList.add(new S12kMap(4515, 1655, 8, 50, 27));
                gunsScreenBaseList.add(new AkmMap(4132, 2305, 30, 200, 28));
                gunsScreenBaseList.add(new RevolverMap(3557, 2400, 6, 50, 29));
                gunsScreenBaseList.add(new SlrMap(3095, 2372, 20, 100, 30));
                gunsScreenBaseList.add(new GrozaMap(3672, 2915, 30, 200, 31));
                gunsScreenBaseList.add(new TSMGMap(4614, 3183, 30, 200, 32));
                gunsScreenBaseList.add(new TSMGMap( 4582,2842, 30, 200, 33));
                throwables.add(new MissileMap( 5020,2822, 34));
                gunsScreenBaseList.add(new UziMap( 4375,2400, 30, 200, 35));
                gunsScreenBaseList.add(new TSMGMap( 5047,2422, 30, 200, 36));
                gunsScreenBaseList.add(new VSSMap( 5513,2322, 20, 100, 37));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 5058,1660, 38));
                gunsScreenBaseList.add(new UziMap( 5518,1555, 30, 200, 39));
                gunsScreenBaseList.add(new PistolMap(  6080,1703, 10, 100, 40));
                gunsScreenBaseList.add(new TSMGMap( 5309,389, 30, 200, 41));
                throwables.add(new MolotovMap(6095,882, 42));
                gunsScreenBaseList.add(new M4Map(6866,887, 30, 200, 43));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7020,1551, 44));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7377,1386, 45));
                gunsScreenBaseList.add(new S12kMap(6488,2376, 8, 50, 46));
                gunsScreenBaseList.add(new M4Map(6077,2389, 30, 200, 47));
                gunsScreenBaseList.add(new S12kMap(6220,2930, 8, 50, 48));
                gunsScreenBaseList.add(new S12kMap(5506,3049, 8, 50, 49));
                gunsScreenBaseList.add(new AkmMap(5863,3842, 30, 200, 50));
                throwables.add(new GranadeMap(6374,3840, 51));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6785,3818, 52));
                throwables.add(new GasBombMap(6657,3500, 53));
                throwables.add(new MissileMap(6665,3101, 54));
                gunsScreenBaseList.add(new M4Map(7064,3200, 30, 200, 55));
                throwables.add(new GranadeMap(8554,3795, 56));
                gunsScreenBaseList.add(new S686Map(9300,3840, 5, 50, 57));
                gunsScreenBaseList.add(new RevolverMap(9434,3502, 6, 50, 58));
                throwables.add(new MissileMap(9239,3200, 59));
                gunsScreenBaseList.add(new VSSMap(7422,3145, 20, 100, 60));
                gunsScreenBaseList.add(new AkmMap(7418,2539, 30, 200, 61));
                throwables.add(new GranadeMap(8566,2196, 62));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9070,2498, 63));
                gunsScreenBaseList.add(new M4Map(9430,2493, 30, 200, 64));
                gunsScreenBaseList.add(new SlrMap(9304,1845, 20, 100, 65));
                throwables.add(new MissileMap(8796,816, 66));
                gunsScreenBaseList.add(new AkmMap(8526,416, 30, 200, 67));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7757,441, 68));
                throwables.add(new GranadeMap(6220,460, 69));
                throwables.add(new MolotovMap(515,2964, 70));
                gunsScreenBaseList.add(new AugMap(4187,3194, 30, 200, 71));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3408,1413, 72));
                throwables.add(new GasBombMap(5688,575, 73));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6654,558, 74));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7228,1830, 75));
                gunsScreenBaseList.add(new AugMap(7662,2268, 30, 200, 76));
                throwables.add(new MissileMap(9082,1396, 77));
                // The shared block at index 78 follows layout 2's last own entry at index 77.
                scopeNHealthScreenBaseList.add(new HealthMap(156, 1433, 78));
                scopeNHealthScreenBaseList.add(new HealthMap( 138,2987, 79));

                vehicleScreenBaseList.add(new Carpet(508,3577, 80));
                vehicleScreenBaseList.add(new Carpet(1320,3847, 81));
                vehicleScreenBaseList.add(new Carpet(1042,1853, 82));
                scopeNHealthScreenBaseList.add(new HealthMap( 1554,2025, 83));
                gunsScreenBaseList.add(new SniperMap(1579,288, 5,20,84));
                gunsScreenBaseList.add(new SniperMap( 4793,1244,5,20, 85));

                gunsScreenBaseList.add(new SniperMap( 4814,2040,5,20, 86));
                vehicleScreenBaseList.add(new Carpet(7975,3843, 87));
                vehicleScreenBaseList.add(new Carpet(8766,3220, 88));
                scopeNHealthScreenBaseList.add(new HealthMap( 9481,2932, 89));

                vehicleScreenBaseList.add(new Carpet(8597,1866, 90));
                scopeNHealthScreenBaseList.add(new HealthMap( 9459,1440, 91));
                gunsScreenBaseList.add(new SniperMap(8099,214, 5,20, 92));
                scopeNHealthScreenBaseList.add(new HealthMap( 8076,1983, 93));}break;
            // Layout 3. It starts with a pistol at (514, 1375).
            case 3:{
                gunsScreenBaseList.add(new PistolMap(514, 1375, 10, 100, 0));
                throwables.add(new MissileMap(257, 1841, 1));
                gunsScreenBaseList.add(new AkmMap(703, 1819, 30, 200, 2));
                gunsScreenBaseList.add(new AugMap(331, 2563, 30, 200, 3));
                throwables.add(new GranadeMap(1014, 2460, 4));
                gunsScreenBaseList.add(new AkmMap(339, 3255, 30, 200, 5));
                throwables.add(new MolotovMap(815, 3260, 6));
                gunsScreenBaseList.add(new M4Map(602, 3840, 30, 200, 7));
                throwables.add(new SmokeMap(2016, 3830, 8));
                gunsScreenBaseList.add(new SlrMap(1846, 3580, 20, 100, 9));
                gunsScreenBaseList.add(new SlrMap(2630, 3845, 20, 100, 10));
                throwables.add(new GranadeMap(3215, 3817, 11));
                gunsScreenBaseList.add(new M4Map(3831, 3828, 30, 200, 12));
                gunsScreenBaseList.add(new S12kMap(3263, 3462, 8, 50, 13));
                throwables.add(new MolotovMap(2491, 3199, 14));
                gunsScreenBaseList.add(new TSMGMap(1845, 2230, 30, 200, 15));
                gunsScreenBaseList.add(new TSMGMap(2132, 1978, 30, 200, 16));
                throwables.add(new SmokeMap(997, 684, 17));
                gunsScreenBaseList.add(new UziMap(1848, 472, 30, 200, 18));
                throwables.add(new MissileMap(2190, 743, 19));
                throwables.add(new MissileMap(2691, 881, 20));
                throwables.add(new GasBombMap(2960, 643, 21));
                gunsScreenBaseList.add(new SlrMap(3277, 552, 20, 100, 22));
                gunsScreenBaseList.add(new S686Map(3820, 706, 5, 50, 23));
                gunsScreenBaseList.add(new M4Map(3413, 1066, 30, 200, 24));
                gunsScreenBaseList.add(new AkmMap(2822, 1573, 30, 200, 25));
                gunsScreenBaseList.add(new GrozaMap(3550, 1718, 30, 200, 26));
                gunsScreenBaseList.add(new S12kMap(4080, 1576, 8, 50, 27));
                throwables.add(new MolotovMap(4515, 1655, 28));
                gunsScreenBaseList.add(new VSSMap(4132, 2305, 20, 100, 29));
                throwables.add(new GranadeMap(3557, 2400, 30));
                gunsScreenBaseList.add(new M4Map(3672, 2915, 30, 200, 31));
                throwables.add(new SmokeMap(4822, 3583, 32));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4614, 3183, 33));
                gunsScreenBaseList.add(new AugMap(4582, 2842, 30, 200, 34));
                throwables.add(new GranadeMap(4375, 2400, 35));
                gunsScreenBaseList.add(new UziMap(5047, 2422, 30, 200, 36));
                gunsScreenBaseList.add(new M4Map(5513, 2322, 30, 200, 37));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5058, 1660, 38));
                gunsScreenBaseList.add(new AkmMap(5518, 1555, 30, 200, 39));
                gunsScreenBaseList.add(new GrozaMap(6080, 1703, 30, 200, 40));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5309, 389, 41));
                gunsScreenBaseList.add(new M4Map(6095, 882, 30, 200, 42));
                gunsScreenBaseList.add(new S12kMap(6609, 1428, 8, 50, 43));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7020, 1551, 44));
                gunsScreenBaseList.add(new UziMap(7377, 1386, 30, 200, 45));
                gunsScreenBaseList.add(new TSMGMap(7549, 2062, 30, 200, 46));
                throwables.add(new MissileMap(6077, 2389, 47));
                gunsScreenBaseList.add(new VSSMap(6220, 2930, 20, 100, 48));
                throwables.add(new MissileMap(5506, 3049, 49));
                gunsScreenBaseList.add(new AkmMap(5863, 3842, 30, 200, 50));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6374, 3840, 51));
                gunsScreenBaseList.add(new PistolMap(6785, 3818, 10, 100, 52));
                gunsScreenBaseList.add(new M4Map(6657, 3500, 30, 200, 53));
                throwables.add(new MolotovMap(7064, 3200, 54));
                gunsScreenBaseList.add(new TSMGMap(7393, 3797, 30, 200, 55));
                throwables.add(new SmokeMap(8554, 3795, 56));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9300, 3840, 57));
                gunsScreenBaseList.add(new VSSMap(9434, 3502, 20, 100, 58));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9239, 3200, 59));
                gunsScreenBaseList.add(new AkmMap(7422, 3145, 30, 200, 60));
                throwables.add(new GasBombMap(7418, 2539, 61));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8566, 2196, 62));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9070, 2498, 63));
                gunsScreenBaseList.add(new AugMap(9430, 2493, 30, 200, 64));
                gunsScreenBaseList.add(new AugMap(9304, 1845, 30, 200, 65));
                gunsScreenBaseList.add(new M4Map(8796, 816, 30, 200, 66));
                throwables.add(new GasBombMap(8526, 416, 67));
                gunsScreenBaseList.add(new S12kMap(7757, 441, 8, 50, 68));
                throwables.add(new SmokeMap(6220, 460, 69));
                scopeNHealthScreenBaseList.add(new Scope4XMap(515, 2964, 70));
                gunsScreenBaseList.add(new GrozaMap(4187, 3194, 30, 200, 71));
                gunsScreenBaseList.add(new RevolverMap(3408, 1413, 6, 50, 72));
                gunsScreenBaseList.add(new RevolverMap(5688, 575, 6, 50, 73));
                gunsScreenBaseList.add(new GrozaMap(6654, 558, 30, 200, 74));
                gunsScreenBaseList.add(new RevolverMap(7228, 1830, 6, 50, 75));
                gunsScreenBaseList.add(new AugMap(7662, 2268, 30, 200, 76));
                throwables.add(new GasBombMap(9082, 1396, 77));
                // The shared block is added unchanged at indexes 78 to 93.
                scopeNHealthScreenBaseList.add(new HealthMap(156, 1433, 78));
                scopeNHealthScreenBaseList.add(new HealthMap( 138,2987, 79));

                vehicleScreenBaseList.add(new Carpet(508,3577, 80));
                vehicleScreenBaseList.add(new Carpet(1320,3847, 81));
                vehicleScreenBaseList.add(new Carpet(1042,1853, 82));
                scopeNHealthScreenBaseList.add(new HealthMap( 1554,2025, 83));
                gunsScreenBaseList.add(new SniperMap(1579,288, 5,20,84));
                gunsScreenBaseList.add(new SniperMap( 4793,1244,5,20, 85));

                gunsScreenBaseList.add(new SniperMap( 4814,2040,5,20, 86));
                vehicleScreenBaseList.add(new Carpet(7975,3843, 87));
                vehicleScreenBaseList.add(new Carpet(8766,3220, 88));
                scopeNHealthScreenBaseList.add(new HealthMap( 9481,2932, 89));

                vehicleScreenBaseList.add(new Carpet(8597,1866, 90));
                scopeNHealthScreenBaseList.add(new HealthMap( 9459,1440, 91));
                gunsScreenBaseList.add(new SniperMap(8099,214, 5,20, 92));
                scopeNHealthScreenBaseList.add(new HealthMap( 8076,1983, 93));}break;
            // Layout 4. It skips slots (2016, 3830) and (1846, 3580), which layouts 0 to 3 use, so
            // index 7 lands on (2630, 3845).
            case 4:{
                scopeNHealthScreenBaseList.add(new Scope8XMap(514, 1375, 0));
                gunsScreenBaseList.add(new M4Map(257, 1841, 30, 200, 1));
                throwables.add(new MissileMap(703, 1819, 2));
                gunsScreenBaseList.add(new VSSMap(331, 2563, 20, 100, 3));
                throwables.add(new MissileMap(1014, 2460, 4));
                gunsScreenBaseList.add(new AkmMap(815, 3260, 30, 200, 5));
                gunsScreenBaseList.add(new UziMap(602, 3840, 30, 200, 6));
                gunsScreenBaseList.add(new VSSMap(2630, 3845, 20, 100, 7));
                gunsScreenBaseList.add(new M4Map(3215, 3817, 30, 200, 8));
                gunsScreenBaseList.add(new SlrMap(3831, 3828, 20, 100, 9));
                throwables.add(new GranadeMap(3263, 3462, 10));
                gunsScreenBaseList.add(new AkmMap(2918, 3103, 30, 200, 11));
                throwables.add(new GasBombMap(2491, 3199, 12));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2240, 2559, 13));
                gunsScreenBaseList.add(new RevolverMap(2132, 1978, 6, 50, 14));
                gunsScreenBaseList.add(new AugMap(997, 684, 30, 200, 15));
                gunsScreenBaseList.add(new AugMap(1848, 472, 30, 200, 16));
                throwables.add(new MolotovMap(2190, 743, 17));
                throwables.add(new GranadeMap(2691, 881, 18));
                gunsScreenBaseList.add(new M4Map(2960, 643, 30, 200, 19));
                gunsScreenBaseList.add(new PistolMap(3277, 552, 10, 100, 20));
                gunsScreenBaseList.add(new VSSMap(3820, 706, 20, 100, 21));
                throwables.add(new MolotovMap(3413, 1066, 22));
                gunsScreenBaseList.add(new GrozaMap(2822, 1573, 30, 200, 23));
                gunsScreenBaseList.add(new AkmMap(3550, 1718, 30, 200, 24));
                gunsScreenBaseList.add(new AkmMap(4080, 1576, 30, 200, 25));
                gunsScreenBaseList.add(new AkmMap(4515, 1655, 30, 200, 26));
                gunsScreenBaseList.add(new SlrMap(4132, 2305, 20, 100, 27));
                throwables.add(new MissileMap(3557, 2400, 28));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3095, 2372, 29));
                throwables.add(new GasBombMap(3672, 2915, 30));
                gunsScreenBaseList.add(new UziMap(4822, 3583, 30, 200, 31));
                throwables.add(new GranadeMap(4614, 3183, 32));
                throwables.add(new GasBombMap( 4582,2842, 33));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 5020,2822, 34));
                gunsScreenBaseList.add(new S12kMap(4375,2400, 8, 50, 35));
                scopeNHealthScreenBaseList.add(new Scope4XMap(  5047,2422, 36));
                gunsScreenBaseList.add(new RevolverMap( 5513,2322, 6, 50, 37));
                gunsScreenBaseList.add(new GrozaMap( 5518,1555, 30, 200, 38));
                gunsScreenBaseList.add(new PistolMap(   6080,1703, 10, 100, 39));
                throwables.add(new GasBombMap( 5309,389, 40));
                throwables.add(new MissileMap( 6095,882, 41));
                throwables.add(new SmokeMap( 6866,887, 42));
                gunsScreenBaseList.add(new UziMap( 6609,1428, 30, 200, 43));
                scopeNHealthScreenBaseList.add(new Scope8XMap( 7020,1551, 44));
                gunsScreenBaseList.add(new SlrMap( 7377,1386, 20, 100, 45));
                throwables.add(new MissileMap( 7549,2062, 46));
                throwables.add(new SmokeMap( 6077,2389, 47));
                throwables.add(new MolotovMap( 6220,2930, 48));
                gunsScreenBaseList.add(new M4Map( 5506,3049, 30, 200, 49));
                gunsScreenBaseList.add(new RevolverMap( 5863,3842, 6, 50, 50));
                scopeNHealthScreenBaseList.add(new Scope2XMap( 6374,3840, 51));
                gunsScreenBaseList.add(new AugMap( 6785,3818, 30, 200, 52));
                gunsScreenBaseList.add(new GrozaMap( 6657,3500, 30, 200, 53));
                gunsScreenBaseList.add(new S12kMap( 7064,3200, 8, 50, 54));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 7393,3797, 55));
                throwables.add(new SmokeMap(8554,3795, 56));
                gunsScreenBaseList.add(new M4Map( 9300,3840, 30, 200, 57));
                gunsScreenBaseList.add(new S12kMap( 9434,3502, 8, 50, 58));
                gunsScreenBaseList.add(new AugMap( 9239,3200, 30, 200, 59));
                gunsScreenBaseList.add(new TSMGMap( 7422,3145, 30, 200, 60));
                gunsScreenBaseList.add(new M4Map( 7418,2539, 30, 200, 61));
                throwables.add(new GranadeMap(8566,2196, 62));
                gunsScreenBaseList.add(new AugMap( 9070,2498, 30, 200, 63));
                throwables.add(new MolotovMap( 9430,2493, 64));
                gunsScreenBaseList.add(new S686Map( 9304,1845, 5, 50, 65));
                gunsScreenBaseList.add(new AkmMap( 8796,816, 30, 200, 66));
                throwables.add(new SmokeMap(8526,416, 67));
                gunsScreenBaseList.add(new M4Map( 7757,441, 30, 200, 68));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 6220,460, 69));

                scopeNHealthScreenBaseList.add(new Scope8XMap( 515,2964, 70));
                throwables.add(new SmokeMap( 4187,3194, 71));
                gunsScreenBaseList.add(new M4Map( 3408,1413, 30, 200, 72));
                gunsScreenBaseList.add(new S12kMap( 5688,575, 8, 50, 73));
                gunsScreenBaseList.add(new TSMGMap( 6654,558, 30, 200, 74));
                gunsScreenBaseList.add(new TSMGMap( 7228,1830, 30, 200, 75));
                gunsScreenBaseList.add(new TSMGMap( 7662,2268, 30, 200, 76));
                gunsScreenBaseList.add(new GrozaMap( 9082,1396, 30, 200, 77));
                // The shared tail starts here, after layout 4's own entries end at index 77.
                scopeNHealthScreenBaseList.add(new HealthMap(156, 1433, 78));
                scopeNHealthScreenBaseList.add(new HealthMap( 138,2987, 79));

                vehicleScreenBaseList.add(new Carpet(508,3577, 80));
                vehicleScreenBaseList.add(new Carpet(1320,3847, 81));
                vehicleScreenBaseList.add(new Carpet(1042,1853, 82));
                scopeNHealthScreenBaseList.add(new HealthMap( 1554,2025, 83));
                gunsScreenBaseList.add(new SniperMap(1579,288, 5,20,84));
                gunsScreenBaseList.add(new SniperMap( 4793,1244,5,20, 85));

                gunsScreenBaseList.add(new SniperMap( 4814,2040,5,20, 86));
                vehicleScreenBaseList.add(new Carpet(7975,3843, 87));
                vehicleScreenBaseList.add(new Carpet(8766,3220, 88));
                scopeNHealthScreenBaseList.add(new HealthMap( 9481,2932, 89));

                vehicleScreenBaseList.add(new Carpet(8597,1866, 90));
                scopeNHealthScreenBaseList.add(new HealthMap( 9459,1440, 91));
                gunsScreenBaseList.add(new SniperMap(8099,214, 5,20, 92));
                scopeNHealthScreenBaseList.add(new HealthMap( 8076,1983, 93));

            }break;
            // Layout 5. Scopes take the first two slots.
            case 5:{
                scopeNHealthScreenBaseList.add(new Scope8XMap(514, 1375, 0));
                scopeNHealthScreenBaseList.add(new Scope4XMap(257, 1841, 1));
                gunsScreenBaseList.add(new RevolverMap(703, 1819, 6, 50, 2));
                scopeNHealthScreenBaseList.add(new Scope4XMap(331, 2563, 3));
                gunsScreenBaseList.add(new VSSMap(1014, 2460, 20, 100, 4));
                gunsScreenBaseList.add(new S12kMap(339, 3255, 8, 50, 5));
                gunsScreenBaseList.add(new PistolMap( 815, 3260, 10, 100, 6));
                gunsScreenBaseList.add(new SlrMap(602, 3840, 20, 100, 7));
                gunsScreenBaseList.add(new TSMGMap(1846, 3580, 30, 200, 8));
                gunsScreenBaseList.add(new GrozaMap( 2630, 3845, 30, 200, 9));
                gunsScreenBaseList.add(new AugMap( 3215, 3817, 30, 200, 10));
                gunsScreenBaseList.add(new TSMGMap( 3831, 3828, 30, 200, 11));
                gunsScreenBaseList.add(new AkmMap( 3263, 3462, 30, 200, 12));

                gunsScreenBaseList.add(new M4Map( 2918, 3103, 30, 200, 13));
                gunsScreenBaseList.add(new M4Map( 2491, 3199, 30, 200, 14));
                scopeNHealthScreenBaseList.add(new Scope8XMap( 2240, 2559, 15));
                throwables.add(new GasBombMap( 2132, 1978, 16));
                throwables.add(new GasBombMap( 997, 684, 17));
                throwables.add(new MissileMap( 1848, 472, 18));
                throwables.add(new MolotovMap( 2190, 743, 19));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 2691, 881, 20));
                scopeNHealthScreenBaseList.add(new Scope8XMap( 2960, 643, 21));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 3277, 552, 22));
                gunsScreenBaseList.add(new S686Map(3413, 1066, 5, 50, 23));
                throwables.add(new GasBombMap( 2822, 1573, 24));
                gunsScreenBaseList.add(new UziMap(   3550, 1718, 30, 200, 25));
                gunsScreenBaseList.add(new AkmMap(4080, 1576, 30, 200, 26));
                gunsScreenBaseList.add(new SlrMap( 4515, 1655, 20, 100, 27));
                gunsScreenBaseList.add(new GrozaMap( 4132, 2305, 30, 200, 28));
                gunsScreenBaseList.add(new S12kMap( 3557, 2400, 8, 50, 29));
                throwables.add(new SmokeMap( 3095, 2372, 30));
                gunsScreenBaseList.add(new M4Map( 3672, 2915, 30, 200, 31));
                scopeNHealthScreenBaseList.add(new Scope2XMap( 4822, 3583, 32));
                gunsScreenBaseList.add(new GrozaMap( 4614, 3183, 30, 200, 33));
                gunsScreenBaseList.add(new M4Map( 4582, 2842, 30, 200, 34));
                gunsScreenBaseList.add(new S12kMap( 5020, 2822, 8, 50, 35));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 4375, 2400, 36));
                throwables.add(new MissileMap( 5047, 2422, 37));
                gunsScreenBaseList.add(new UziMap( 5513, 2322, 30, 200, 38));
                gunsScreenBaseList.add(new VSSMap( 5058, 1660, 20, 100, 39));
                gunsScreenBaseList.add(new AugMap( 6080, 1703, 30, 200, 40));
                throwables.add(new MolotovMap( 4818, 403, 41));
                gunsScreenBaseList.add(new M4Map( 5309, 389, 30, 200, 42));
                gunsScreenBaseList.add(new AugMap( 6095, 882, 30, 200, 43));
                throwables.add(new GasBombMap( 6866, 887, 44));
                gunsScreenBaseList.add(new UziMap( 6609, 1428, 30, 200, 45));
                gunsScreenBaseList.add(new AugMap( 7020, 1551, 30, 200, 46));
                gunsScreenBaseList.add(new M4Map( 7377, 1386, 30, 200, 47));
                gunsScreenBaseList.add(new RevolverMap( 7549, 2062, 6, 50, 48));
                gunsScreenBaseList.add(new M4Map( 6488, 2376, 30, 200, 49));
                gunsScreenBaseList.add(new GrozaMap( 6077, 2389, 30, 200, 50));
                throwables.add(new GranadeMap( 6220, 2930, 51));
                gunsScreenBaseList.add(new RevolverMap( 5506, 3049, 6, 50, 52));
                gunsScreenBaseList.add(new S12kMap( 5863, 3842, 8, 50, 53));
                throwables.add(new SmokeMap( 6374, 3840, 54));
                gunsScreenBaseList.add(new AkmMap( 6785, 3818, 30, 200, 55));
                throwables.add(new GranadeMap( 6665, 3101, 56));
                throwables.add(new SmokeMap( 7064, 3200, 57));
                throwables.add(new GranadeMap( 7393, 3797, 58));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 9300, 3840, 59));
                gunsScreenBaseList.add(new PistolMap( 9434, 3502, 10, 100, 60));
                gunsScreenBaseList.add(new AkmMap( 9239, 3200, 30, 200, 61));
                gunsScreenBaseList.add(new AkmMap( 7422, 3145, 30, 200, 62));
                gunsScreenBaseList.add(new AugMap( 7418, 2539, 30, 200, 63));
                throwables.add(new MissileMap( 8566, 2196, 64));
                gunsScreenBaseList.add(new TSMGMap( 9070, 2498, 30, 200, 65));
                throwables.add(new MolotovMap( 9430, 2493, 66));
                throwables.add(new SmokeMap( 9304, 1845, 67));
                throwables.add(new SmokeMap( 8796, 816, 68));
                throwables.add(new MolotovMap( 7757, 441, 69));
                gunsScreenBaseList.add(new TSMGMap( 6220, 460, 30, 200, 70));

                gunsScreenBaseList.add(new VSSMap( 515, 2964, 20, 100, 71));
                throwables.add(new GranadeMap( 4187, 3194, 72));
                throwables.add(new MissileMap( 5688, 575, 73));
                gunsScreenBaseList.add(new M4Map( 6654, 558, 30, 200, 74));
                gunsScreenBaseList.add(new AkmMap( 7228, 1830, 30, 200, 75));
                gunsScreenBaseList.add(new SlrMap( 7662, 2268, 20, 100, 76));
                throwables.add(new MissileMap( 9082, 1396, 77));
                // Same sixteen shared entries from index 78.
                scopeNHealthScreenBaseList.add(new HealthMap(156, 1433, 78));
                scopeNHealthScreenBaseList.add(new HealthMap( 138,2987, 79));

                vehicleScreenBaseList.add(new Carpet(508,3577, 80));
                vehicleScreenBaseList.add(new Carpet(1320,3847, 81));
                vehicleScreenBaseList.add(new Carpet(1042,1853, 82));
                scopeNHealthScreenBaseList.add(new HealthMap( 1554,2025, 83));
                gunsScreenBaseList.add(new SniperMap(1579,288, 5,20,84));
                gunsScreenBaseList.add(new SniperMap( 4793,1244,5,20, 85));

                gunsScreenBaseList.add(new SniperMap( 4814,2040,5,20, 86));
                vehicleScreenBaseList.add(new Carpet(7975,3843, 87));
                vehicleScreenBaseList.add(new Carpet(8766,3220, 88));
                scopeNHealthScreenBaseList.add(new HealthMap( 9481,2932, 89));

                vehicleScreenBaseList.add(new Carpet(8597,1866, 90));
                scopeNHealthScreenBaseList.add(new HealthMap( 9459,1440, 91));
                gunsScreenBaseList.add(new SniperMap(8099,214, 5,20, 92));
                scopeNHealthScreenBaseList.add(new HealthMap( 8076,1983, 93));}break;
            // Layout 6. It starts with two guns, then a run of throwables from index 2 to 5.
            case 6:{
                gunsScreenBaseList.add(new AugMap(514, 1375, 30, 200, 0));
                gunsScreenBaseList.add(new S686Map(257, 1841, 5, 50, 1));
                throwables.add(new GranadeMap( 331, 2563, 2));
                throwables.add(new GasBombMap(1014, 2460, 3));
                throwables.add(new GasBombMap( 815, 3260, 4));
                throwables.add(new MolotovMap( 2016, 3830, 5));
                gunsScreenBaseList.add(new M4Map(2630, 3845, 30, 200, 6));
                throwables.add(new SmokeMap(3215, 3817, 7));
                gunsScreenBaseList.add(new UziMap( 3831, 3828, 30, 200, 8));
                gunsScreenBaseList.add(new SlrMap( 3263, 3462, 20, 100, 9));
                throwables.add(new MolotovMap( 2918, 3103, 10));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 2491, 3199, 11));
                gunsScreenBaseList.add(new RevolverMap( 2240, 2559, 6, 50, 12));
                gunsScreenBaseList.add(new VSSMap( 1845, 2230, 20, 100, 13));
                throwables.add(new MissileMap( 2132, 1978, 14));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 997, 684, 15));
                throwables.add(new SmokeMap( 1848, 472, 16));
                gunsScreenBaseList.add(new PistolMap( 2190, 743, 10, 100, 17));
                gunsScreenBaseList.add(new TSMGMap( 2691, 881, 30, 200, 18));
                scopeNHealthScreenBaseList.add(new Scope8XMap( 2960, 643, 19));
                throwables.add(new MissileMap( 3277, 552, 20));
                gunsScreenBaseList.add(new M4Map( 3820, 706, 30, 200, 21));
                gunsScreenBaseList.add(new TSMGMap( 3413, 1066, 30, 200, 22));
                throwables.add(new SmokeMap( 2822, 1573, 23));
                throwables.add(new MissileMap( 3550, 1718, 24));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 4080, 1576, 25));
                throwables.add(new MolotovMap( 4515, 1655, 26));
                gunsScreenBaseList.add(new GrozaMap( 4132, 2305, 30, 200, 27));
                throwables.add(new GasBombMap( 3557, 2400, 28));
                gunsScreenBaseList.add(new M4Map( 3095, 2372, 30, 200, 29));
                gunsScreenBaseList.add(new AkmMap( 3672, 2915, 30, 200, 30));
                gunsScreenBaseList.add(new AugMap( 4822, 3583, 30, 200, 31));
                throwables.add(new GranadeMap( 4614, 3183, 32));
                gunsScreenBaseList.add(new TSMGMap( 4582, 2842, 30, 200, 33));
                gunsScreenBaseList.add(new GrozaMap( 5020, 2822, 30, 200, 34));
                gunsScreenBaseList.add(new GrozaMap( 5047, 2422, 30, 200, 35));
                gunsScreenBaseList.add(new VSSMap( 5513, 2322, 20, 100, 36));
                gunsScreenBaseList.add(new SlrMap( 5058, 1660, 20, 100, 37));
                gunsScreenBaseList.add(new AugMap( 5518, 1555, 30, 200, 38));
                gunsScreenBaseList.add(new TSMGMap( 6080, 1703, 30, 200, 39));
                gunsScreenBaseList.add(new PistolMap( 4818, 403, 10, 100, 40));
                gunsScreenBaseList.add(new AugMap( 5309, 389, 30, 200, 41));
                throwables.add(new SmokeMap( 6095, 882, 42));
                gunsScreenBaseList.add(new RevolverMap( 6866, 887, 6, 50, 43));
                gunsScreenBaseList.add(new S12kMap( 6609, 1428, 8, 50, 44));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 7020, 1551, 45));
                gunsScreenBaseList.add(new M4Map( 7549, 2062, 30, 200, 46));
                throwables.add(new MissileMap( 6488, 2376, 47));
                gunsScreenBaseList.add(new S12kMap( 6077, 2389, 8, 50, 48));
                gunsScreenBaseList.add(new AkmMap( 5506, 3049, 30, 200, 49));
                scopeNHealthScreenBaseList.add(new Scope8XMap( 6374, 3840, 50));
                scopeNHealthScreenBaseList.add(new Scope2XMap( 6785, 3818, 51));
                gunsScreenBaseList.add(new AkmMap( 6657, 3500, 30, 200, 52));
                gunsScreenBaseList.add(new RevolverMap( 6665, 3101, 6, 50, 53));
                gunsScreenBaseList.add(new SlrMap( 7064, 3200, 20, 100, 54));
                throwables.add(new MissileMap( 7393, 3797, 55));
                gunsScreenBaseList.add(new VSSMap( 8554, 3795, 20, 100, 56));
                gunsScreenBaseList.add(new M4Map( 9300, 3840, 30, 200, 57));
                throwables.add(new GasBombMap( 9434, 3502, 58));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 9239, 3200, 59));
                throwables.add(new GranadeMap( 7422, 3145, 60));
                throwables.add(new MolotovMap( 7418, 2539, 61));
                gunsScreenBaseList.add(new UziMap( 8566, 2196, 30, 200, 62));
                gunsScreenBaseList.add(new UziMap( 9070, 2498, 30, 200, 63));
                gunsScreenBaseList.add(new S12kMap( 9430, 2493, 8, 50, 64));
                throwables.add(new GranadeMap( 9304, 1845, 65));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 8796, 816, 66));
                gunsScreenBaseList.add(new M4Map( 8526, 416, 30, 200, 67));
                gunsScreenBaseList.add(new AkmMap( 7757, 441, 30, 200, 68));
                gunsScreenBaseList.add(new GrozaMap( 6220, 460, 30, 200, 69));

                gunsScreenBaseList.add(new AkmMap( 515, 2964, 30, 200, 70));
                gunsScreenBaseList.add(new AugMap( 4187, 3194, 30, 200, 71));
                throwables.add(new SmokeMap( 3408, 1413, 72));
                gunsScreenBaseList.add(new M4Map( 5688, 575, 30, 200, 73));
                gunsScreenBaseList.add(new M4Map( 6654, 558, 30, 200, 74));
                gunsScreenBaseList.add(new AkmMap( 7228, 1830, 30, 200, 75));
                scopeNHealthScreenBaseList.add(new Scope8XMap( 7662, 2268, 76));
                gunsScreenBaseList.add(new S12kMap( 9082, 1396, 8, 50, 77));
                // The shared block from index 78 again.
                scopeNHealthScreenBaseList.add(new HealthMap(156, 1433, 78));
                scopeNHealthScreenBaseList.add(new HealthMap( 138,2987, 79));

                vehicleScreenBaseList.add(new Carpet(508,3577, 80));
                vehicleScreenBaseList.add(new Carpet(1320,3847, 81));
                vehicleScreenBaseList.add(new Carpet(1042,1853, 82));
                scopeNHealthScreenBaseList.add(new HealthMap( 1554,2025, 83));
                gunsScreenBaseList.add(new SniperMap(1579,288, 5,20,84));
                gunsScreenBaseList.add(new SniperMap( 4793,1244,5,20, 85));

                gunsScreenBaseList.add(new SniperMap( 4814,2040,5,20, 86));
                vehicleScreenBaseList.add(new Carpet(7975,3843, 87));
                vehicleScreenBaseList.add(new Carpet(8766,3220, 88));
                scopeNHealthScreenBaseList.add(new HealthMap( 9481,2932, 89));

                vehicleScreenBaseList.add(new Carpet(8597,1866, 90));
                scopeNHealthScreenBaseList.add(new HealthMap( 9459,1440, 91));
                gunsScreenBaseList.add(new SniperMap(8099,214, 5,20, 92));
                scopeNHealthScreenBaseList.add(new HealthMap( 8076,1983, 93));}break;
            // Layout 7. It ends at index 77 without the shared block, so with this layout the map
            // has no health packs, carpets or sniper pickups, and the vehicle list stays empty.
            case 7:{
                // The S12kMap pair stays 8 and 50 in this layout too.
                gunsScreenBaseList.add(new S12kMap(514, 1375, 8, 50, 0));
                throwables.add(new MissileMap(257, 1841, 1));
                throwables.add(new MolotovMap(703, 1819, 2));
                scopeNHealthScreenBaseList.add(new Scope4XMap(331, 2563, 3));
                gunsScreenBaseList.add(new TSMGMap(1014, 2460, 30, 200, 4));
                gunsScreenBaseList.add(new M4Map(339, 3255, 30, 200, 5));
                scopeNHealthScreenBaseList.add(new Scope8XMap(602, 3840, 6));
                gunsScreenBaseList.add(new UziMap(2016, 3830, 30, 200, 7));
                throwables.add(new SmokeMap(1846, 3580, 8));
                gunsScreenBaseList.add(new GrozaMap(2630, 3845, 30, 200, 9));
                throwables.add(new GasBombMap( 3831, 3828, 10));
                gunsScreenBaseList.add(new AugMap( 3263, 3462, 30, 200, 11));
                throwables.add(new GasBombMap( 2918, 3103, 12));
                gunsScreenBaseList.add(new AkmMap( 2491, 3199, 30, 200, 13));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 2240, 2559, 14));
                gunsScreenBaseList.add(new M4Map( 2132, 1978, 30, 200, 15));
                throwables.add(new MolotovMap(997, 684, 16));
                scopeNHealthScreenBaseList.add(new Scope8XMap( 1848, 472, 17));
                gunsScreenBaseList.add(new VSSMap( 2691, 881, 20, 100, 18));
                throwables.add(new GranadeMap(2960, 643, 19));
                gunsScreenBaseList.add(new S12kMap(3277, 552, 8, 50, 20));
                gunsScreenBaseList.add(new AkmMap( 3413, 1066, 30, 200, 21));
                throwables.add(new GranadeMap(2822, 1573, 22));
                gunsScreenBaseList.add(new PistolMap(3550, 1718, 10, 100, 23));
                gunsScreenBaseList.add(new M4Map(4080, 1576, 30, 200, 24));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4515, 1655, 25));
                gunsScreenBaseList.add(new TSMGMap(4132, 2305, 30, 200, 26));
                gunsScreenBaseList.add(new SlrMap(3095, 2372, 20, 100, 27));
                gunsScreenBaseList.add(new UziMap(3672, 2915, 30, 200, 28));
                gunsScreenBaseList.add(new AkmMap(4822, 3583, 30, 200, 29));
                throwables.add(new SmokeMap(4614, 3183, 30));
                gunsScreenBaseList.add(new TSMGMap(4582, 2842, 30, 200, 31));
                throwables.add(new MolotovMap( 5020,2822, 32));
                gunsScreenBaseList.add(new S12kMap( 4375,2400, 8, 50, 33));
                throwables.add(new MissileMap(5047,2422, 34));
                scopeNHealthScreenBaseList.add(new Scope4XMap(  5513,2322, 35));
                gunsScreenBaseList.add(new SlrMap( 5058,1660, 20, 100, 36));
                gunsScreenBaseList.add(new S686Map( 5518,1555, 5, 50, 37));
                gunsScreenBaseList.add(new GrozaMap(   6080,1703, 30, 200, 38));
                scopeNHealthScreenBaseList.add(new Scope8XMap( 4818,403, 39));
                gunsScreenBaseList.add(new TSMGMap( 5309,389, 30, 200, 40));
                gunsScreenBaseList.add(new M4Map( 6095,882, 30, 200, 41));
                gunsScreenBaseList.add(new M4Map( 6866,887, 30, 200, 42));
                gunsScreenBaseList.add(new AugMap( 6609,1428, 30, 200, 43));
                gunsScreenBaseList.add(new VSSMap( 7020,1551, 20, 100, 44));
                throwables.add(new MissileMap( 7377,1386, 45));
                gunsScreenBaseList.add(new S12kMap( 7549,2062, 8, 50, 46));
                throwables.add(new MissileMap( 6488,2376, 47));
                gunsScreenBaseList.add(new GrozaMap( 6077,2389, 30, 200, 48));
                gunsScreenBaseList.add(new AkmMap( 6220,2930, 30, 200, 49));
                gunsScreenBaseList.add(new UziMap( 5506,3049, 30, 200, 50));
                throwables.add(new GranadeMap( 5863,3842, 51));
                gunsScreenBaseList.add(new AugMap( 6374,3840, 30, 200, 52));
                gunsScreenBaseList.add(new AugMap( 6785,3818, 30, 200, 53));
                gunsScreenBaseList.add(new PistolMap( 6657,3500, 10, 100, 54));
                gunsScreenBaseList.add(new M4Map( 6665,3101, 30, 200, 55));
                gunsScreenBaseList.add(new VSSMap( 7064,3200, 20, 100, 56));
                throwables.add(new SmokeMap( 7393,3797, 57));
                throwables.add(new GasBombMap( 8554,3795, 58));
                throwables.add(new SmokeMap( 9300,3840, 59));
                gunsScreenBaseList.add(new RevolverMap( 9434,3502, 6, 50, 60));
                gunsScreenBaseList.add(new RevolverMap( 9239,3200, 6, 50, 61));
                throwables.add(new MolotovMap( 7422,3145, 62));
                gunsScreenBaseList.add(new SlrMap( 8566,2196, 20, 100, 63));
                gunsScreenBaseList.add(new M4Map( 9430,2493, 30, 200, 64));
                gunsScreenBaseList.add(new AkmMap( 9304,1845, 30, 200, 65));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 8796,816, 66));
                gunsScreenBaseList.add(new AugMap( 8526,416, 30, 200, 67));
                throwables.add(new GranadeMap( 7757,441, 68));
                gunsScreenBaseList.add(new GrozaMap( 6220,460, 30, 200, 69));
                throwables.add(new MissileMap( 515,2964, 70));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 4187,3194, 71));
                throwables.add(new SmokeMap( 3408,1413, 72));
                throwables.add(new GasBombMap( 5688,575, 73));
                gunsScreenBaseList.add(new AkmMap( 6654,558, 30, 200, 74));
                gunsScreenBaseList.add(new RevolverMap( 7228,1830, 6, 50, 75));
                scopeNHealthScreenBaseList.add(new Scope2XMap( 7662,2268, 76));
                gunsScreenBaseList.add(new M4Map( 9082,1396, 30, 200, 77));}break;
            // Layout 8. A 4x scope takes the first slot.
            case 8:{
                scopeNHealthScreenBaseList.add(new Scope4XMap(514, 1375, 0));
                gunsScreenBaseList.add(new RevolverMap( 257, 1841, 6, 50, 1));
                throwables.add(new MolotovMap(703, 1819, 2));
                gunsScreenBaseList.add(new AugMap( 331, 2563, 30, 200, 3));
                scopeNHealthScreenBaseList.add(new Scope8XMap( 1014, 2460, 4));
                throwables.add(new MolotovMap( 339, 3255, 5));
                throwables.add(new GranadeMap( 815, 3260, 6));
                throwables.add(new SmokeMap( 602, 3840, 7));
                gunsScreenBaseList.add(new AugMap( 2016, 3830, 30, 200, 8));
                gunsScreenBaseList.add(new TSMGMap( 1846, 3580, 30, 200, 9));
                gunsScreenBaseList.add(new PistolMap( 2630, 3845, 10, 100, 10));
                gunsScreenBaseList.add(new TSMGMap( 3215, 3817, 30, 200, 11));
                throwables.add(new MissileMap( 3831, 3828, 12));
                gunsScreenBaseList.add(new AkmMap( 3263, 3462, 30, 200, 13));
                gunsScreenBaseList.add(new GrozaMap( 2918, 3103, 30, 200, 14));
                gunsScreenBaseList.add(new UziMap( 2491, 3199, 30, 200, 15));
                gunsScreenBaseList.add(new UziMap( 2240, 2559, 30, 200, 16));
                gunsScreenBaseList.add(new M4Map( 1845, 2230, 30, 200, 17));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 2132, 1978, 18));
                gunsScreenBaseList.add(new M4Map( 997, 684, 30, 200, 19));
                gunsScreenBaseList.add(new S12kMap( 1848, 472, 8, 50, 20));
                gunsScreenBaseList.add(new M4Map( 2190, 743, 30, 200, 21));
                scopeNHealthScreenBaseList.add(new Scope8XMap( 2691, 881, 22));
                gunsScreenBaseList.add(new M4Map( 2960, 643, 30, 200, 23));
                throwables.add(new GranadeMap( 3277, 552, 24));
                gunsScreenBaseList.add(new PistolMap( 3820, 706, 10, 100, 25));
                gunsScreenBaseList.add(new RevolverMap( 3413, 1066, 6, 50, 26));
                scopeNHealthScreenBaseList.add(new Scope2XMap( 2822, 1573, 27));
                gunsScreenBaseList.add(new VSSMap( 3550, 1718, 20, 100, 28));
                gunsScreenBaseList.add(new AkmMap( 4080, 1576, 30, 200, 29));
                gunsScreenBaseList.add(new AkmMap( 4515, 1655, 30, 200, 30));
                throwables.add(new GasBombMap( 4132, 2305, 31));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 3557, 2400, 32));
                gunsScreenBaseList.add(new TSMGMap( 3095, 2372, 30, 200, 33));
                gunsScreenBaseList.add(new TSMGMap( 3672, 2915, 30, 200, 34));
                gunsScreenBaseList.add(new M4Map( 4822, 3583, 30, 200, 35));
                gunsScreenBaseList.add(new AkmMap( 5020, 2822, 30, 200, 36));
                gunsScreenBaseList.add(new AkmMap( 5047, 2422, 30, 200, 37));
                gunsScreenBaseList.add(new VSSMap( 5513, 2322, 20, 100, 38));
                gunsScreenBaseList.add(new S12kMap( 5058, 1660, 8, 50, 39));
                throwables.add(new MolotovMap( 5518, 1555, 40));
                scopeNHealthScreenBaseList.add(new Scope8XMap( 6080, 1703, 41));
                throwables.add(new GasBombMap( 4818, 403, 42));
                gunsScreenBaseList.add(new SlrMap( 5309, 389, 20, 100, 43));
                throwables.add(new GasBombMap( 6095, 882, 44));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 6866, 887, 45));
                gunsScreenBaseList.add(new GrozaMap( 6609, 1428, 30, 200, 46));
                gunsScreenBaseList.add(new AugMap( 7020, 1551, 30, 200, 47));
                throwables.add(new SmokeMap( 7549, 2062, 48));
                throwables.add(new SmokeMap( 6488, 2376, 49));
                gunsScreenBaseList.add(new VSSMap( 6077, 2389, 20, 100, 50));
                gunsScreenBaseList.add(new UziMap( 6220, 2930, 30, 200, 51));
                gunsScreenBaseList.add(new M4Map( 5506, 3049, 30, 200, 52));
                gunsScreenBaseList.add(new SlrMap( 5863, 3842, 20, 100, 53));
                throwables.add(new MissileMap( 6374, 3840, 54));
                gunsScreenBaseList.add(new S12kMap( 6785, 3818, 8, 50, 55));
                throwables.add(new SmokeMap( 6657, 3500, 56));
                gunsScreenBaseList.add(new S12kMap( 6665, 3101, 8, 50, 57));
                gunsScreenBaseList.add(new S686Map( 7064, 3200, 5, 50, 58));
                gunsScreenBaseList.add(new M4Map( 7393, 3797, 30, 200, 59));
                throwables.add(new GranadeMap( 9300, 3840, 60));
                throwables.add(new MissileMap( 9434, 3502, 61));
                gunsScreenBaseList.add(new GrozaMap( 9239, 3200, 30, 200, 62));
                throwables.add(new MolotovMap( 7418, 2539, 63));
                gunsScreenBaseList.add(new AkmMap( 8566, 2196, 30, 200, 64));
                throwables.add(new GasBombMap( 9070, 2498, 65));
                throwables.add(new MissileMap( 9430, 2493, 66));
                gunsScreenBaseList.add(new M4Map( 9304, 1845, 30, 200, 67));
                throwables.add(new GranadeMap( 8526, 416, 68));
                gunsScreenBaseList.add(new AugMap( 7757, 441, 30, 200, 69));
                gunsScreenBaseList.add(new GrozaMap( 6220, 460, 30, 200, 70));
                gunsScreenBaseList.add(new AugMap( 4187, 3194, 30, 200, 71));
                throwables.add(new SmokeMap( 3408, 1413, 72));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 5688, 575, 73));
                gunsScreenBaseList.add(new SlrMap( 6654, 558, 20, 100, 74));
                throwables.add(new MissileMap( 7228, 1830, 75));
                gunsScreenBaseList.add(new RevolverMap( 7662, 2268, 6, 50, 76));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 9082, 1396, 77));
                // The shared block follows at index 78.
                scopeNHealthScreenBaseList.add(new HealthMap(156, 1433, 78));
                scopeNHealthScreenBaseList.add(new HealthMap( 138,2987, 79));

                vehicleScreenBaseList.add(new Carpet(508,3577, 80));
                vehicleScreenBaseList.add(new Carpet(1320,3847, 81));
                vehicleScreenBaseList.add(new Carpet(1042,1853, 82));
                scopeNHealthScreenBaseList.add(new HealthMap( 1554,2025, 83));
                gunsScreenBaseList.add(new SniperMap(1579,288, 5,20,84));
                gunsScreenBaseList.add(new SniperMap( 4793,1244,5,20, 85));

                gunsScreenBaseList.add(new SniperMap( 4814,2040,5,20, 86));
                vehicleScreenBaseList.add(new Carpet(7975,3843, 87));
                vehicleScreenBaseList.add(new Carpet(8766,3220, 88));
                scopeNHealthScreenBaseList.add(new HealthMap( 9481,2932, 89));

                vehicleScreenBaseList.add(new Carpet(8597,1866, 90));
                scopeNHealthScreenBaseList.add(new HealthMap( 9459,1440, 91));
                gunsScreenBaseList.add(new SniperMap(8099,214, 5,20, 92));
                scopeNHealthScreenBaseList.add(new HealthMap( 8076,1983, 93));}break;
            // Layout 9. It opens with three scopes among its first four entries.
            case 9:{
                scopeNHealthScreenBaseList.add(new Scope2XMap(514, 1375, 0));
                gunsScreenBaseList.add(new UziMap(257, 1841, 30, 200, 1));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 331, 2563, 2));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1014, 2460, 3));
                gunsScreenBaseList.add(new TSMGMap(339, 3255, 30, 200, 4));
                gunsScreenBaseList.add(new UziMap(602, 3840, 30, 200, 5));
                throwables.add(new MissileMap(1846, 3580, 6));
                throwables.add(new SmokeMap( 2630, 3845, 7));
                throwables.add(new MolotovMap( 3215, 3817, 8));
                throwables.add(new SmokeMap( 3831, 3828, 9));
                gunsScreenBaseList.add(new AugMap( 3263, 3462, 30, 200, 10));
                gunsScreenBaseList.add(new AkmMap( 2918, 3103, 30, 200, 11));
                gunsScreenBaseList.add(new M4Map( 2491, 3199, 30, 200, 12));
                gunsScreenBaseList.add(new GrozaMap(1845, 2230, 30, 200, 13));
                gunsScreenBaseList.add(new S12kMap(2132, 1978, 8, 50, 14));
                gunsScreenBaseList.add(new GrozaMap(997, 684, 30, 200, 15));
                gunsScreenBaseList.add(new M4Map(1848, 472, 30, 200, 16));
                gunsScreenBaseList.add(new AugMap(2190, 743, 30, 200, 17));
                gunsScreenBaseList.add(new SlrMap(2691, 881, 20, 100, 18));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2960, 643, 19));
                throwables.add(new SmokeMap( 3277, 552, 20));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3820, 706, 21));
                gunsScreenBaseList.add(new S12kMap(3413, 1066, 8, 50, 22));
                gunsScreenBaseList.add(new AkmMap(2822, 1573, 30, 200, 23));
                gunsScreenBaseList.add(new RevolverMap(3550, 1718, 6, 50, 24));
                gunsScreenBaseList.add(new SlrMap(4080, 1576, 20, 100, 25));
                throwables.add(new GasBombMap( 4515, 1655, 26));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4132, 2305, 27));
                gunsScreenBaseList.add(new AkmMap(3557, 2400, 30, 200, 28));
                gunsScreenBaseList.add(new RevolverMap(3095, 2372, 6, 50, 29));
                gunsScreenBaseList.add(new S12kMap(3672, 2915, 8, 50, 30));
                gunsScreenBaseList.add(new AugMap(4822, 3583, 30, 200, 31));
                gunsScreenBaseList.add(new PistolMap(4614, 3183, 10, 100, 32));
                gunsScreenBaseList.add(new M4Map(4582, 2842, 30, 200, 33));
                gunsScreenBaseList.add(new AkmMap(5020, 2822, 30, 200, 34));
                gunsScreenBaseList.add(new RevolverMap(4375, 2400, 6, 50, 35));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5047, 2422, 36));
                gunsScreenBaseList.add(new GrozaMap(5513, 2322, 30, 200, 37));
                gunsScreenBaseList.add(new M4Map(5058, 1660, 30, 200, 38));
                throwables.add(new MissileMap(5518, 1555, 39));
                gunsScreenBaseList.add(new S12kMap(6080, 1703, 8, 50, 40));
                throwables.add(new MissileMap(4818, 403, 41));
                throwables.add(new GasBombMap(5309, 389, 42));
                gunsScreenBaseList.add(new VSSMap(6095, 882, 20, 100, 43));
                throwables.add(new GasBombMap(6866, 887, 44));
                throwables.add(new GranadeMap( 6609, 1428, 45));
                gunsScreenBaseList.add(new PistolMap(7020, 1551, 10, 100, 46));
                scopeNHealthScreenBaseList.add(new Scope8XMap( 7377, 1386, 47));
                gunsScreenBaseList.add(new TSMGMap(7549, 2062, 30, 200, 48));
                gunsScreenBaseList.add(new GrozaMap(6488, 2376, 30, 200, 49));
                gunsScreenBaseList.add(new TSMGMap(6077, 2389, 30, 200, 50));
                gunsScreenBaseList.add(new VSSMap(6220, 2930, 20, 100, 51));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5506, 3049, 52));
                gunsScreenBaseList.add(new AkmMap(5863, 3842, 30, 200, 53));
                gunsScreenBaseList.add(new TSMGMap(6374, 3840, 30, 200, 54));
                throwables.add(new GranadeMap( 6785, 3818, 55));
                gunsScreenBaseList.add(new M4Map(6665, 3101, 30, 200, 56));
                throwables.add(new GranadeMap(7064, 3200, 57));
                throwables.add(new MissileMap( 7393, 3797, 58));
                gunsScreenBaseList.add(new AugMap(8554, 3795, 30, 200, 59));
                throwables.add(new MissileMap( 9300, 3840, 60));
                gunsScreenBaseList.add(new M4Map(9434, 3502, 30, 200, 61));
                gunsScreenBaseList.add(new VSSMap(9239, 3200, 20, 100, 62));
                throwables.add(new GasBombMap(7422,3145, 63));
                throwables.add(new SmokeMap(7418,2539, 64));
                throwables.add(new GranadeMap(8566,2196, 65));
                gunsScreenBaseList.add(new M4Map( 9070,2498, 30, 200, 66));
                gunsScreenBaseList.add(new M4Map( 9430,2493, 30, 200, 67));
                gunsScreenBaseList.add(new SlrMap( 9304,1845, 20, 100, 68));
                throwables.add(new SmokeMap( 8796,816, 69));
                throwables.add(new MolotovMap( 6220,460, 70));
                throwables.add(new MolotovMap( 515,2964, 71));
                throwables.add(new MolotovMap( 4187,3194, 72));
                gunsScreenBaseList.add(new AugMap( 3408,1413, 30, 200, 73));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 5688,575, 74));
                gunsScreenBaseList.add(new S686Map( 6654,558, 5, 50, 75));
                gunsScreenBaseList.add(new UziMap( 7228,1830, 30, 200, 76));

                gunsScreenBaseList.add(new AkmMap( 9082,1396, 30, 200, 77));
                // The shared block closes the last layout as well.
                scopeNHealthScreenBaseList.add(new HealthMap(156, 1433, 78));
                scopeNHealthScreenBaseList.add(new HealthMap( 138,2987, 79));

                vehicleScreenBaseList.add(new Carpet(508,3577, 80));
                vehicleScreenBaseList.add(new Carpet(1320,3847, 81));
                vehicleScreenBaseList.add(new Carpet(1042,1853, 82));
                scopeNHealthScreenBaseList.add(new HealthMap( 1554,2025, 83));
                gunsScreenBaseList.add(new SniperMap(1579,288, 5,20,84));
                gunsScreenBaseList.add(new SniperMap( 4793,1244,5,20, 85));

                gunsScreenBaseList.add(new SniperMap( 4814,2040,5,20, 86));
                vehicleScreenBaseList.add(new Carpet(7975,3843, 87));
                vehicleScreenBaseList.add(new Carpet(8766,3220, 88));
                scopeNHealthScreenBaseList.add(new HealthMap( 9481,2932, 89));

                vehicleScreenBaseList.add(new Carpet(8597,1866, 90));
                scopeNHealthScreenBaseList.add(new HealthMap( 9459,1440, 91));
                gunsScreenBaseList.add(new SniperMap(8099,214, 5,20, 92));
                scopeNHealthScreenBaseList.add(new HealthMap( 8076,1983, 93));
            }break;
        }
        // Filled by the switch below. For map types the switch does not list it stays empty, and
        // the all-dead check in drawBackLayer then passes on the first frame.
        enemies = new ArrayList<>();
        // mapType picks the roster, and drawBackLayer uses the same value for the firing cooldown
        // and passes it to showLevelFinishDialog. The rosters hold 2, 4, 5, 7, 9, 11, 12, 13, 14
        // and 14 enemies for types 109 through 199.
        switch (mapType) {
            // Two entries share x argument 4797 at different heights. In every entry of this
            // switch the last argument is -1 and the fifth and sixth are screenHeight and
            // mainActivity.
            case 109:
                enemies.add(new Enemy(4797, 2748, 1, 2039557, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(4797, 1953, 2, 1575692, screenHeight,
                        mainActivity, -1));
                break;
            // It keeps the first two argument pairs from 109 and adds (3265, 2293) and (3501,
            // 1614). Each entry gets its own third and fourth values.
            case 119:
                enemies.add(new Enemy(4797, 2748, 3, 723981, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(4797, 1953, 4, 2692106, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3265, 2293, 5, 992769, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3501, 1614, 6, 1187844, screenHeight,
                        mainActivity, -1));
                break;
            // (6958, 1612) and (4807, 275) appear here for the first time and stay in every larger
            // roster.
            case 129:
                enemies.add(new Enemy(6958, 1612, 7, 1051663, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(4807, 275, 8, 1254146, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3265, 2293, 9, 656641, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3501, 1614, 10, 2752771, screenHeight,
                        mainActivity,-1 ));
                enemies.add(new Enemy(6113, 1612,11, 72197, screenHeight,
                        mainActivity,-1));
                break;
            // The third argument restarts at 1 after 13 in the third entry. In this switch it only
            // takes values from 1 to 13.
            case 139:
                enemies.add(new Enemy(6958, 1612, 12, 1710860, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(4807, 275, 13, 2038787, screenHeight,
                        mainActivity, -1));
                // The pairs (3010, 555), (2042, 670), (2116, 2545), (1162, 2259) and (7472, 660)
                // enter here. They appear in every roster from 139 on.
                enemies.add(new Enemy(3010, 555, 1, 1315592, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(2042, 670, 2, 1575689, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(2116, 2545, 3, 1052680, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(1162, 2259, 4, 1647626, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(7472, 660, 5, 1581059, screenHeight,
                        mainActivity,-1));
                break;
            // Nine entries. (7740, 2147) and (8849, 1750) lead every roster from 149 to 199.
            case 149:
                enemies.add(new Enemy(7740, 2147, 12, 1710860, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(8849, 1750, 13, 2038787, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3010, 555, 1, 1315592, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(2042, 670, 2, 1575689, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(2116, 2545, 3, 1052680, screenHeight,
                        mainActivity,-1 ));
                enemies.add(new Enemy(1162, 2259, 4, 1647626, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(7472, 660, 5, 1581059, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(6958, 1612, 6, 1710860, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(4807, 275, 7, 2038787, screenHeight,
                        mainActivity, -1));
                break;
            // Eleven entries: the 149 roster plus both x-4797 entries from the first roster, with
            // the third arguments reshuffled.
            case 159:
                enemies.add(new Enemy(7740, 2147, 8, 1710860, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(8849, 1750, 9, 2038787, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3010, 555, 10, 1315592, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(2042, 670, 12, 1575689, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(2116, 2545, 13, 1052680, screenHeight,
                        mainActivity,-1 ));
                enemies.add(new Enemy(1162, 2259, 11, 1647626, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(7472, 660, 1, 1581059, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(6958, 1612, 2, 1710860, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(4807, 275, 3, 2038787, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(4797, 2748, 4, 1710860, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(4797, 1953, 5, 2038787, screenHeight,
                        mainActivity, -1));
                break;
            // Twelve entries. (3265, 2293) is added last with fourth argument 2038788.
            case 169:
                enemies.add(new Enemy(7740, 2147, 6, 1710860, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(8849, 1750, 7, 2038787, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3010, 555, 8, 1315592, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(2042, 670, 9, 1575689, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(2116, 2545, 10, 1052680, screenHeight,
                        mainActivity,-1 ));
                enemies.add(new Enemy(1162, 2259, 11, 1647626, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(7472, 660, 12, 1581059, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(6958, 1612, 13, 1710860, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(4807, 275, 1, 2038787, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(4797, 2748, 2, 1710860, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(4797, 1953, 3, 2038787, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3265, 2293, 4, 2038788, screenHeight,
                        mainActivity, -1));
                break;
            // Thirteen entries. (3501, 1614) is appended.
            case 179:
                enemies.add(new Enemy(7740, 2147, 6, 1710860, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(8849, 1750, 7, 2038787, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3010, 555, 8, 1315592, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(2042, 670, 9, 1575689, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(2116, 2545, 10, 1052680, screenHeight,
                        mainActivity,-1 ));
                enemies.add(new Enemy(1162, 2259, 11, 1647626, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(7472, 660, 12, 1581059, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(6958, 1612, 13, 1710860, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(4807, 275, 1, 2038787, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(4797, 2748, 2, 1710860, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(4797, 1953, 3, 2038787, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3265, 2293, 4, 2038788, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3501, 1614, 5, 2038788, screenHeight,
                        mainActivity, -1));
                break;
            // Fourteen entries. It repeats the 179 roster and adds (6113, 1612).
            case 189:
                enemies.add(new Enemy(7740, 2147, 6, 1710860, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(8849, 1750, 7, 2038787, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3010, 555, 8, 1315592, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(2042, 670, 9, 1575689, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(2116, 2545, 10, 1052680, screenHeight,
                        mainActivity,-1 ));
                enemies.add(new Enemy(1162, 2259, 11, 1647626, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(7472, 660, 12, 1581059, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(6958, 1612, 13, 1710860, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(4807, 275, 1, 2038787, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(4797, 2748, 2, 1710860, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(4797, 1953, 3, 2038787, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3265, 2293, 4, 2038788, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3501, 1614, 5, 2038788, screenHeight,
                        mainActivity, -1));
                // The only entry in this switch written on one line.
                enemies.add(new Enemy(6113, 1612, 6, 2038788, screenHeight, mainActivity, -1));
                break;
            // The same fourteen positions as 189, except that the ninth and tenth entries carry
            // third arguments 8 and 9 instead of 1 and 2.
            case 199:
                enemies.add(new Enemy(7740, 2147, 6, 1710860, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(8849, 1750, 7, 2038787, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3010, 555, 8, 1315592, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(2042, 670, 9, 1575689, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(2116, 2545, 10, 1052680, screenHeight,
                        mainActivity,-1 ));
                enemies.add(new Enemy(1162, 2259, 11, 1647626, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(7472, 660, 12, 1581059, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(6958, 1612, 13, 1710860, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(4807, 275, 8, 2038787, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(4797, 2748, 9, 1710860, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(4797, 1953, 3, 2038787, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3265, 2293, 4, 2038788, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3501, 1614, 5, 2038788, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(6113, 1612, 6, 2038788, screenHeight, mainActivity, -1));
                break;
        }

        // Built after the roster switch so it gets the finished list. It is the same enemies field
        // that getEnemyList returns.
        enemyScreenManage = new EnemyScreenManage(enemies);

        // Numbering starts at 1 in list order, so the first enemy added in the switch gets 1.
        // Every enemy also gets the same "Bot1" string, 0 and false.
        int i = 1;
        for (Enemy enemy: enemies
        ) {
            // Runs once per enemy at construction and is not repeated later in this class.
            enemy.setInitials(i,0,"Bot1",false);
            i++;
        }

        // Scales every rect corner into layer pixels for all four zoom layers up front. Drawing
        // then only subtracts the view origin and never multiplies.
        for(int j = 0;j < 4;j++) {
            for (int k = 0; k < Map9Properties.rectStartingPoints.length; k++) {
                // The divisor 1 + j / 3 is 1, 1.333, 1.667 and 2 for layers 0 to 3. A corner at
                // world x 3000 on a 1080-pixel screen lands at 3000, 2250, 1800 and 1500 pixels.
                rectStartingPoints[j][k][0] = (Map9Properties.rectStartingPoints[k][0]*factor)/(1+(j/3f));
                rectStartingPoints[j][k][1] = (Map9Properties.rectStartingPoints[k][1]*factor)/(1+(j/3f));
                rectEndingPoints[j][k][0] = (Map9Properties.rectEndingPoints[k][0]*factor)/(1+(j/3f));
                rectEndingPoints[j][k][1] = (Map9Properties.rectEndingPoints[k][1]*factor)/(1+(j/3f));
                }
            }

        // Scales the slant corners and bounding boxes with the same per-layer divisor as the
        // rects, so slants and rects line up at every zoom.
        for(int j = 0;j < 4;j++) {
            for (int k = 0; k < Map9Properties.slantPoints.length; k++) {
                for(int i1 = 0;i1<4;i1++) {
                    // All four corners are scaled in the order Map9Properties lists them. The
                    // drawn outline and the shadows join them in that order, 0 to 3.
                    slantPoints[j][k][i1][0] = (Map9Properties.slantPoints[k][i1][0]*factor)/(1+(j/3f));
                    slantPoints[j][k][i1][1] = (Map9Properties.slantPoints[k][i1][1]*factor)/(1+(j/3f));
                }

                // The bounding box is stored separately because culling tests only these two
                // corners, not the four slant points.
                slantRectStartingPoints[j][k][0] = (Map9Properties.slantRectStartingPoints[k][0]*factor)/(1+(j/3f));
                slantRectStartingPoints[j][k][1] = (Map9Properties.slantRectStartingPoints[k][1]*factor)/(1+(j/3f));
                slantRectEndingPoints[j][k][0] = (Map9Properties.slantRectEndingPoints[k][0]*factor)/(1+(j/3f));
                slantRectEndingPoints[j][k][1] = (Map9Properties.slantRectEndingPoints[k][1]*factor)/(1+(j/3f));
            }
        }

        // The decoration offsets use the same factor and divisor, so a design-5 rect and its
        // decorations shrink together.
        for(int j = 0;j < 4;j++) {
            for (int k = 0; k < Map1Properties.rectStartingPointsForD2.length; k++) {
                rectStartingPointsForD2[j][k][0] = (Map1Properties.rectStartingPointsForD2[k][0]*factor)/(1+(j/3f));
                rectStartingPointsForD2[j][k][1] = (Map1Properties.rectStartingPointsForD2[k][1]*factor)/(1+(j/3f));
                rectEndingPointsForD2[j][k][0] = (Map1Properties.rectEndingPointsForD2[k][0]*factor)/(1+(j/3f));
                rectEndingPointsForD2[j][k][1] = (Map1Properties.rectEndingPointsForD2[k][1]*factor)/(1+(j/3f));
            }
        }

        // Closed outline of the first slant, relative to its bounding rectangle, at each scale
        for (int j = 0;j < 1;j++){
            // Coordinates are taken relative to the bounding-box top-left, so drawBackLayer only
            // has to offset the path to a view position. The final lineTo back to corner 0 closes
            // the outline for the white stroke.
            for(int k = 0;k < 4;k++) {
                mapDesignPath1[k] = new Path();
                mapDesignPath1[k].moveTo(slantPoints[k][j][0][0] - slantRectStartingPoints[k][j][0], slantPoints[k][j][0][1] - slantRectStartingPoints[k][j][1]);
                mapDesignPath1[k].lineTo(slantPoints[k][j][1][0] - slantRectStartingPoints[k][j][0], slantPoints[k][j][1][1] - slantRectStartingPoints[k][j][1]);
                mapDesignPath1[k].lineTo(slantPoints[k][j][2][0] - slantRectStartingPoints[k][j][0], slantPoints[k][j][2][1] - slantRectStartingPoints[k][j][1]);
                mapDesignPath1[k].lineTo(slantPoints[k][j][3][0] - slantRectStartingPoints[k][j][0], slantPoints[k][j][3][1] - slantRectStartingPoints[k][j][1]);
                mapDesignPath1[k].lineTo(slantPoints[k][j][0][0] - slantRectStartingPoints[k][j][0], slantPoints[k][j][0][1] - slantRectStartingPoints[k][j][1]);
            }
        }
        // Starts the map with every visibility flag clear, the same state drawBackLayer resets to
        // at the start of each frame.
        setBooleans();
    }

    /**
     * Entry point of each frame, and it must run before drawFrontLayer and the collision calls
     * that read the visibility flags. zoom indexes the four layer arrays, so it must be 0 to 3. It
     * updates enemy aim and firing, posts the completion dialog once, places the character on the
     * first call, moves the view, draws every rect and slant that overlaps it, and flags those
     * walls.
     */
    @Override
    public void drawBackLayer(Canvas canvas, int zoom, GamePad gamePad, MainCharacter mainCharacter) {
        // Clears the previous frame's flags first, so only walls drawn in this frame count for
        // collisions and shadows.
        setBooleans();

        // Keep the character alive on map types below 99
        if (getType() < 99)
            mainCharacter.isDead = false;

        // Reused by both passes as 0/1 flags: does the wall's start or end coordinate on each axis
        // fall inside the view.
        int loopIndex;
        int drawStartingPointX;
        int drawEndingPointX;
        int drawStartingPointY;
        int drawEndingPointY;
        // Counts dead enemies across the whole roster, on screen or not.
        int enemyIsDead = 0;

        // Update all enemies - calculate aiming direction and handle firing based on map type
        for (Enemy enemy : enemies) {
            // Counted before the on-screen check, so off-screen deaths still count toward level
            // completion.
            if (enemy.isDead) enemyIsDead += 1;

            // isOnScreen is read as it stands; nothing in this class sets it. Off-screen enemies
            // skip aiming and drop to the else branch that stops their fire.
            if (enemy.isOnScreen) {
                // Calculate direction towards player
                float dirtyDistanceX = mainCharacter.positionX - enemy.POSITION_X;
                float dirtyDistanceY = mainCharacter.positionY - enemy.POSITION_Y;

                // Normalize direction vector
                float length = (float) Math.sqrt(dirtyDistanceX * dirtyDistanceX + dirtyDistanceY * dirtyDistanceY);
                // Dividing by the length gives a unit vector. An enemy 300 right and 400 above the
                // character gets AIMING 0.6 and -0.8. If both positions coincide, the length is 0
                // and both components become NaN (0/0 in float).
                enemy.AIMING_X = dirtyDistanceX / length;
                enemy.AIMING_Y = dirtyDistanceY / length;

                // Set shooting cooldown based on map type
                if (getType() == 109) {
                    // Within the window isFiring is false; outside it, isFiring is true for this
                    // one frame and the timer restarts. For type 109 with the last shot at 10000
                    // ms, a frame at 10800 stays quiet and a frame at 11001 fires.
                    if (((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 1000)
                            && ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) >= -1000)) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        // Restarting the timer here keeps isFiring true for a single frame per
                        // cooldown, whatever the frame rate.
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 119) {
                    // Same pattern as 109 with a 900 ms window.
                    if (((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 900)
                            && ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) >= -900)) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 129) {
                    // 800 ms window for type 129.
                    if (((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 800)
                            && ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) >= -800)) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 139) {
                    // 700 ms window for type 139.
                    if (((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 700)
                            && ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) >= -700)) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 149) {
                    // 600 ms window for type 149.
                    if (((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 600)
                            && ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) >= -600)) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 159) {
                    // 500 ms window for type 159.
                    if (((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 500)
                            && ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) >= -500)) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 169) {
                    // 400 ms window for type 169.
                    if (((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 400)
                            && ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) >= -400)) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 179) {
                    // 300 ms window for type 179.
                    if (((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 300)
                            && ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) >= -300)) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 189) {
                    // 200 ms window for type 189.
                    if (((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 200)
                            && ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) >= -200)) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if (getType() == 199) {
                    // 199 has the shortest gap, so an on-screen enemy can fire at most about ten
                    // times a second. For an on-screen enemy on a type outside this chain,
                    // isFiring keeps whatever value it already held.
                    if (((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) <= 100)
                            && ((System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring) >= -100)) {
                        enemy.isFiring = false;
                    } else {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                }
            } else {
                // Off-screen enemies are forced quiet on every frame, whatever their cooldown.
                enemy.isFiring = false;
            }
        }

        // Check if all enemies are defeated to show level completion dialog
        if (enemyIsDead == enemies.size() && !isCompleteDialogShown) {
            // The flag is set before posting, so frames drawn while the dialog is still pending do
            // not post a second one.
            isCompleteDialogShown = true;
            // Posted to the UI thread because Android requires dialogs to be shown from the main
            // thread.
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Passes mapType so the dialog knows which level was finished.
                    mainActivity.showLevelFinishDialog(mapType);
                }
            });
        }

        // Set initial character position if not already set
        if (!isCharacterPositionSet) {
            // Fixed start point in world units, applied only on the first frame of this map
            // instance.
            mainCharacter.positionX = 3569.001f;
            mainCharacter.positionY = 3731f;
            // Later frames leave the position to correctCharacterPosition.
            isCharacterPositionSet = true;
        }

        // Get aiming offset from gamepad, scaled by screen height
        float aimingX = ((float) screenHeight * gamePad.aimingPassingX / 4f);
        float aimingY = ((float) screenHeight * gamePad.aimingPassingY / 4f);

        // Guard against NaN aiming input
        if(Float.isNaN(aimingX))
            aimingX=0f;

        if(Float.isNaN(aimingY))
            aimingY=0f;

        // Calculate character's position and sizes adjusted for zoom level
        float posX = mainCharacter.getPositionX() * factor / (1 + (float) zoom / 3f);
        float posY = mainCharacter.getPositionY() * factor / (1 + (float) zoom / 3f);
        // Character size is scaled the same way so the centering below uses matching units.
        float characterSizeX = mainCharacter.getCharacterWidth() * factor / (1 + (float) zoom / 3f);
        float characterSizeY = mainCharacter.getCharacterHeight() * factor / (1 + (float) zoom / 3f);

        // View start that centers the character on screen
        float targetSTX = posX + ((characterSizeX - screenWidth) / 2f);
        float targetSTY = posY + ((characterSizeY - screenHeight) / 2f);

        // Aim offset is smoothed unless scoped
        if (!mainCharacter.isScoped) {
            // Smooth interpolation for aim correction with speed limit
            if (aimCorrectionX > aimingX + 115f) {
                aimCorrectionX -= 30f;  // Fixed speed decrease
            } else if (aimCorrectionX < aimingX - 115f) {
                aimCorrectionX += 30f;  // Fixed speed increase
            } else {
                // If close enough, smoothly lerp to target
                aimCorrectionX += (aimingX - aimCorrectionX) / 4f;  // Smooth follow
            }

            // The vertical offset follows the same two-speed rule on its own axis.
            if (aimCorrectionY > aimingY + 115f) {
                aimCorrectionY -= 30f;  // Fixed speed decrease
            } else if (aimCorrectionY < aimingY - 115f) {
                aimCorrectionY += 30f;  // Fixed speed increase
            } else {
                // If close enough, smoothly lerp to target
                aimCorrectionY += (aimingY - aimCorrectionY) / 4f;  // Smooth follow
            }

            // The view origin is the centered position shifted by the smoothed aim offset.
            actualSTX = targetSTX + aimCorrectionX;
            actualSTY = targetSTY + aimCorrectionY;

        } else {
            // Reset scoped flag
            mainCharacter.isScoped = false;
            // When scoped the raw aim offset is used at once. aimCorrectionX/Y are not updated, so
            // after unscoping the smoothing resumes from their old values. The scoped flag is
            // cleared here, so the caller has to set it again every frame.
            actualSTX = targetSTX + aimingX;
            actualSTY = targetSTY + aimingY;
        }

        // Calculate view boundaries for culling off-screen objects
        actualEndX = actualSTX + screenWidth;
        // Exclusive right and bottom edges of the view for the culling tests below.
        actualEndY = actualSTY + screenHeight;

        // First pass - loop through all rectangles to check visibility and draw
        for (loopIndex = 0; loopIndex < rectLength; loopIndex++) {
            // Check if each corner of the rectangle is on screen
            if (rectStartingPoints[zoom][loopIndex][0] >= actualSTX && rectStartingPoints[zoom][loopIndex][0] < actualEndX)
                drawStartingPointX = 1;
            else
                drawStartingPointX = 0;

            // drawEndingPointX and the other flags say whether that corner coordinate falls inside
            // the view's half-open range on one axis.
            if (rectEndingPoints[zoom][loopIndex][0] >= actualSTX && rectEndingPoints[zoom][loopIndex][0] < actualEndX)
                drawEndingPointX = 1;
            else
                drawEndingPointX = 0;

            if (rectStartingPoints[zoom][loopIndex][1] >= actualSTY && rectStartingPoints[zoom][loopIndex][1] < actualEndY)
                drawStartingPointY = 1;
            else
                drawStartingPointY = 0;

            // A rect counts as visible on an axis when either edge lies inside the view or the
            // rect spans the whole view. A rect from 100 to 3000 against a view from 500 to 2420
            // passes through that third case.
            if (rectEndingPoints[zoom][loopIndex][1] >= actualSTY && rectEndingPoints[zoom][loopIndex][1] < actualEndY)
                drawEndingPointY = 1;
            else
                drawEndingPointY = 0;

            // If any part of the rectangle is on screen, draw it
            if ((drawStartingPointX == 1 || drawEndingPointX == 1 || (rectStartingPoints[zoom][loopIndex][0] < actualSTX && rectEndingPoints[zoom][loopIndex][0] >= actualEndX))
                    && (drawStartingPointY == 1 || drawEndingPointY == 1 || (rectStartingPoints[zoom][loopIndex][1] < actualSTY && rectEndingPoints[zoom][loopIndex][1] >= actualEndY))) {
                // designElementNo chooses the pattern: 1 is a grid of thirds, 2 is a grid of
                // quarters, 5 adds Map1Properties decorations. Any other number draws nothing, but
                // the rect is still flagged below and keeps blocking movement.
                if (Map9Properties.designElementNo[loopIndex] == 1) {
                    // Draw type D1 design element
                    canvas.drawRect(rectStartingPoints[zoom][loopIndex][0] - actualSTX, rectStartingPoints[zoom][loopIndex][1] - actualSTY, rectEndingPoints[zoom][loopIndex][0] - actualSTX, rectEndingPoints[zoom][loopIndex][1] - actualSTY, blackPaint);

                    // Calculate grid positions for D1 design
                    float dividedFirstPointX = rectStartingPoints[zoom][loopIndex][0] - actualSTX;
                    // Screen-space corners of the rect, reused for every grid line of the pattern.
                    float dividedFirstPointY = rectStartingPoints[zoom][loopIndex][1] - actualSTY;
                    float dividedLastPointX = rectEndingPoints[zoom][loopIndex][0] - actualSTX;
                    float dividedLastPointY = rectEndingPoints[zoom][loopIndex][1] - actualSTY;

                    //////Divide///////
                    float divideX12 = dividedFirstPointX + ((dividedLastPointX - dividedFirstPointX) / 3f);
                    // The top and bottom rows split at thirds; the middle row splits at sixths.
                    // For a 300-pixel-wide rect the cuts fall at 100 and 200, and in the middle
                    // row at 50, 150 and 250.
                    float divideX23 = dividedFirstPointX + ((dividedLastPointX - dividedFirstPointX) * 2f / 3f);
                    float divideX14 = dividedFirstPointX + ((dividedLastPointX - dividedFirstPointX) / 6f);
                    float divideX34 = dividedFirstPointX + ((dividedLastPointX - dividedFirstPointX) / 2f);
                    float divideX45 = dividedFirstPointX + ((dividedLastPointX - dividedFirstPointX) * 5f / 6f);

                    // The rows break at one and two thirds of the height.
                    float divideY12 = dividedFirstPointY + ((dividedLastPointY - dividedFirstPointY) / 3f);
                    float divideY23 = dividedFirstPointY + ((dividedLastPointY - dividedFirstPointY) * 2f / 3f);

                    ///////1st Line of Rectangles//////////
                    canvas.drawRect(dividedFirstPointX, dividedFirstPointY, divideX12, divideY12, whiteOutlinePaint[zoom]);
                    // Top row: three equal cells.
                    canvas.drawRect(divideX12, dividedFirstPointY, divideX23, divideY12, whiteOutlinePaint[zoom]);
                    canvas.drawRect(divideX23, dividedFirstPointY, dividedLastPointX, divideY12, whiteOutlinePaint[zoom]);

                    ///////2nd Line of Rectangles//////////
                    canvas.drawRect(dividedFirstPointX, divideY12, divideX14, divideY23, whiteOutlinePaint[zoom]);
                    // Middle row: four cells with the outer two half as wide, offset from the rows
                    // above and below.
                    canvas.drawRect(divideX14, divideY12, divideX34, divideY23, whiteOutlinePaint[zoom]);
                    canvas.drawRect(divideX34, divideY12, divideX45, divideY23, whiteOutlinePaint[zoom]);
                    canvas.drawRect(divideX45, divideY12, dividedLastPointX, divideY23, whiteOutlinePaint[zoom]);

                    ///////3rd Line of Rectangles//////////
                    canvas.drawRect(dividedFirstPointX, divideY23, divideX12, dividedLastPointY, whiteOutlinePaint[zoom]);
                    // Bottom row: three equal cells like the top row.
                    canvas.drawRect(divideX12, divideY23, divideX23, dividedLastPointY, whiteOutlinePaint[zoom]);
                    canvas.drawRect(divideX23, divideY23, dividedLastPointX, dividedLastPointY, whiteOutlinePaint[zoom]);
                } else if (Map9Properties.designElementNo[loopIndex] == 2) {
                    // Draw type D2 design element
                    canvas.drawRect(rectStartingPoints[zoom][loopIndex][0] - actualSTX, rectStartingPoints[zoom][loopIndex][1] - actualSTY, rectEndingPoints[zoom][loopIndex][0] - actualSTX, rectEndingPoints[zoom][loopIndex][1] - actualSTY, blackPaint);

                    // Calculate grid positions for D2 design
                    float dividedFirstPointX = rectStartingPoints[zoom][loopIndex][0] - actualSTX;
                    // Same screen-space corners as the design-1 branch.
                    float dividedFirstPointY = rectStartingPoints[zoom][loopIndex][1] - actualSTY;
                    float dividedLastPointX = rectEndingPoints[zoom][loopIndex][0] - actualSTX;
                    float dividedLastPointY = rectEndingPoints[zoom][loopIndex][1] - actualSTY;

                    //////Divide///////
                    float divideX12 = dividedFirstPointX + ((dividedLastPointX - dividedFirstPointX));
                    // divideX12 equals the right edge, so cells bounded by it span the full width.
                    // divideX14 is the horizontal midpoint.
                    float divideX14 = dividedFirstPointX + ((dividedLastPointX - dividedFirstPointX) / 2f);

                    // Rows break at quarters. A 400-pixel-tall rect gets lines at 100, 200 and 300
                    // pixels below its top.
                    float divideY12 = dividedFirstPointY + ((dividedLastPointY - dividedFirstPointY) / 4f);
                    float divideY23 = dividedFirstPointY + ((dividedLastPointY - dividedFirstPointY) / 2f);
                    float divideY34 = dividedFirstPointY + ((dividedLastPointY - dividedFirstPointY) * 3f / 4f);

                    ///////Draw//////////
                    canvas.drawRect(dividedFirstPointX, dividedFirstPointY, divideX12, divideY12, whiteOutlinePaint[zoom]);
                    // Rows 1 and 3 are one full-width cell each; rows 2 and 4 are split at the
                    // midpoint.
                    canvas.drawRect(dividedFirstPointX, divideY12, divideX14, divideY23, whiteOutlinePaint[zoom]);
                    canvas.drawRect(divideX14, divideY12, divideX12, divideY23, whiteOutlinePaint[zoom]);
                    canvas.drawRect(dividedFirstPointX, divideY23, divideX12, divideY34, whiteOutlinePaint[zoom]);
                    canvas.drawRect(dividedFirstPointX, divideY34, divideX14, dividedLastPointY, whiteOutlinePaint[zoom]);
                    canvas.drawRect(divideX14, divideY34, divideX12, dividedLastPointY, whiteOutlinePaint[zoom]);
                } else if (Map9Properties.designElementNo[loopIndex] == 5) {
                    // Draw type D5 design element
                    canvas.drawRect(rectStartingPoints[zoom][loopIndex][0] - actualSTX, rectStartingPoints[zoom][loopIndex][1] - actualSTY, rectEndingPoints[zoom][loopIndex][0] - actualSTX, rectEndingPoints[zoom][loopIndex][1] - actualSTY, blackPaint);   // the actual rectangle
                    // The count of five is hard-coded, so the D2 tables need at least five
                    // entries. Each decoration is shifted by the host rect's screen position.
                    for (int i = 0; i < 5; i++) {
                        canvas.drawRect(rectStartingPointsForD2[zoom][i][0] + (rectStartingPoints[zoom][loopIndex][0] - actualSTX), rectStartingPointsForD2[zoom][i][1] + (rectStartingPoints[zoom][loopIndex][1] - actualSTY), rectEndingPointsForD2[zoom][i][0] + (rectStartingPoints[zoom][loopIndex][0] - actualSTX), rectEndingPointsForD2[zoom][i][1] + (rectStartingPoints[zoom][loopIndex][1] - actualSTY), whiteOutlinePaint[zoom]);
                    }
                }
                // Flagged for any design number, so collision code sees every wall inside the
                // view, drawn or not.
                isRectOnScreen[loopIndex] = true;
            }
        }

        // Second pass - loop through all slanted rectangles to check visibility and draw
        for (loopIndex = 0; loopIndex < slantLength; loopIndex++) {
            // Check if each corner of the slant is on screen
            if (slantRectStartingPoints[zoom][loopIndex][0] >= actualSTX && slantRectStartingPoints[zoom][loopIndex][0] < actualEndX)
                drawStartingPointX = 1;
            else
                drawStartingPointX = 0;

            // Same per-axis flags as the rect pass, read from the slant's bounding box.
            if (slantRectEndingPoints[zoom][loopIndex][0] >= actualSTX && slantRectEndingPoints[zoom][loopIndex][0] < actualEndX)
                drawEndingPointX = 1;
            else
                drawEndingPointX = 0;

            if (slantRectStartingPoints[zoom][loopIndex][1] >= actualSTY && slantRectStartingPoints[zoom][loopIndex][1] < actualEndY)
                drawStartingPointY = 1;
            else
                drawStartingPointY = 0;

            // Unlike the rect pass, the test below has no case for a slant that spans the whole
            // view. A slant counts as visible only when a bounding-box edge falls inside the view
            // on each axis.
            if (slantRectEndingPoints[zoom][loopIndex][1] >= actualSTY && slantRectEndingPoints[zoom][loopIndex][1] < actualEndY)
                drawEndingPointY = 1;
            else
                drawEndingPointY = 0;

            // If any part of the slant is on screen, draw it
            if ((drawStartingPointX == 1 || drawEndingPointX == 1) && (drawStartingPointY == 1 || drawEndingPointY == 1)) {
                // Move the pre-defined slant path to correct position and draw it
                mapDesignPath1[zoom].offset(slantRectStartingPoints[zoom][loopIndex][0] - actualSTX, slantRectStartingPoints[zoom][loopIndex][1] - actualSTY);
                // Path.offset changes the path in place. The fill and the stroke are drawn while
                // it sits at this slant's screen position, and the next line moves it back by the
                // same amount.
                canvas.drawPath(mapDesignPath1[zoom], yellowPaint);
                canvas.drawPath(mapDesignPath1[zoom], whiteOutlinePaint[zoom]);
                // Undoing the offset keeps the stored path relative to its bounding box. Without
                // it the path would drift further on every draw.
                mapDesignPath1[zoom].offset(-slantRectStartingPoints[zoom][loopIndex][0] + actualSTX, -slantRectStartingPoints[zoom][loopIndex][1] + actualSTY);
                // The flag is what later collision and shadow code reads for this slant.
                isSlantOnScreen[loopIndex] = true;
            }
        }
    }

    /**
     * Moves the character one step and resolves collisions in world units. The horizontal move
     * comes from the stick scaled by timeElapsed, the vertical move from a jump parabola measured
     * in 33 ms ticks of air time. It then clips against flagged rects (horizontal first, then
     * vertical) and flagged slants, and writes back position, motion and isOnSurface. Walls are
     * flagged by drawBackLayer, so without a draw first the character falls through everything.
     */
    @Override
    public void correctCharacterPosition(MainCharacter character, int timeElapsed, GamePad gamePad) {
        // Horizontal scale: timeElapsed / 330, so a 33 ms step gives 0.1 of the per-330 ms stick
        // speed.
        double DIFFERENCE = ((double)timeElapsed)/((double)330);
        long ttt = 0;
        // While grounded, lastTime follows the clock, so the air time starts at 0 the moment the
        // character leaves a surface.
        if(character.isOnSurface){
            lastTime = System.currentTimeMillis();
        }else {
            ttt = System.currentTimeMillis() - lastTime;
        }
        // Air time in 33 ms ticks. 330 ms airborne gives 10.
        double timeDifference = ((double) ttt) / ((double) 33);
        float characterWidth, characterHeight, stickX, newY;
        double newX;
        characterWidth = character.getCharacterWidth();
        characterHeight = character.getCharacterHeight();
        // Old bounding box of the character in world units. x2 and y2 are exclusive of nothing;
        // collision edges are compared inclusively.
        float x1 = character.getPositionX(),
                y1 = character.getPositionY(),
                x2 = x1 + characterWidth,
                y2 = y1 + characterHeight;
        // A jump is taken only from a surface. With the stick pushed up (directionY below 0) the
        // starting velocity is -30, otherwise -20. The clock is forced to 1 tick so the lift shows
        // in this step: -30 * 1 + 0.5 = -29.5, truncated to -29.
        if (character.isJumped && character.isOnSurface){
            if(character.getDirectionY() < 0){
                VELOCITY_Y_G = -30;
            }else{
                VELOCITY_Y_G = -20;
            }
            // The jump request is consumed here, so holding the button does not repeat it until
            // the next landing.
            character.isJumped = false;
            timeDifference = 1;
        }

        // An external push from setVelocityY starts its parabola in the same way, at 1 tick.
        if(isNadeJump){
            isNadeJump = false;
            timeDifference = 1;
        }
        // Prone moves at a third and crouch at half of the walking speed. With directionX 1, that
        // is 72, 108 or 216 units per 330 ms, and 7.2, 10.8 or 21.6 in a 33 ms step.
        if(character.isProne){
            stickX = (1080 * character.getDirectionX()) / 15;
        }else if(character.isCrouch){
            stickX = (1080 * character.getDirectionX()) / 10;
        }else {
            stickX = (1080 * character.getDirectionX()) / 5;
        }
        // Horizontal displacement of this step before collisions. It is truncated to whole units
        // when applied.
        newX = stickX * DIFFERENCE;
        float ty = directionY;
        // Position on the jump parabola. With velocity -30 the value at t = 1, 2, 10, 30 and 40 is
        // -29, -58, -250, -450 and -400, so the peak is reached at 30 ticks.
        directionY = (int) ((VELOCITY_Y_G * timeDifference) + GRAVITY_Y * 0.5 * timeDifference * timeDifference);
        // The step move is the change in parabola position since the last step.
        float diffY = directionY - ty;
        // An unchanged value still moves down 2 units. This keeps a standing character pressing
        // into the floor, so the landing test below finds it again and isOnSurface stays true.
        if (diffY == 0){
            diffY = GRAVITY_Y*2;
        }else {
            // Only downward steps are capped. Falling from rest, the step passes 50 units once air
            // time reaches about 50 ticks or the frame gap is long.
            if (diffY > MAX_VELOCITY) {
                diffY = MAX_VELOCITY;
            }
        }
        // On a vehicle, gravity is off: the clock is held, the velocity is cleared, and the stick
        // moves vertically at the walking rate.
        if(character.isOnVehicle){
            lastTime = System.currentTimeMillis();
            VELOCITY_Y_G = 0;
            newY = (int) (((1080 * character.getDirectionY()) * DIFFERENCE) / 5);
        }else {
            newY = diffY;
        }
        // Bounds before this step's movement
        float oldX1 = x1, oldY1 = y1, oldX2 = x2, oldY2 = y2;
        // Truncating newX means stick moves under one unit per step are dropped entirely.
        x1 += (int) newX;
        y1 += newY;
        x2 = x1 + characterWidth;
        y2 = y1 + characterHeight;

        // Moving right: a flagged rect stops the character when its left face lies between the old
        // and new right edges and the rect's vertical range overlaps the old box. The character
        // ends 1 unit short. With old right 995, new right 1015 and a wall at 1000, the right edge
        // becomes 999.
        if (stickX > 0){
            for (int rec = 0; rec < rectLength; rec++){
                if (!isRectOnScreen[rec]){
                    continue;
                }
                // The two tests together hold when the character's old top or bottom lies within
                // the rect's y range, or the rect's top or bottom lies within the character's old
                // span.
                boolean btwnX = ( (Map9Properties.rectStartingPoints[rec][1] <= oldY1 && Map9Properties.rectEndingPoints[rec][1] >= oldY1) || (Map9Properties.rectStartingPoints[rec][1] <= oldY2 && Map9Properties.rectEndingPoints[rec][1] >= oldY2) );
                boolean btwnY = ( (oldY1 <= Map9Properties.rectStartingPoints[rec][1] && oldY2 >= Map9Properties.rectStartingPoints[rec][1]) || (oldY1 <= Map9Properties.rectEndingPoints[rec][1] && oldY2 >= Map9Properties.rectEndingPoints[rec][1]) );
                if (!(btwnX || btwnY)){
                    continue;
                }
                // Only a face crossed during this step counts, so a wall the character already
                // overlaps does not push it out.
                if(Map9Properties.rectStartingPoints[rec][0] >= oldX2 && Map9Properties.rectStartingPoints[rec][0] <= x2){
                    x2 = (Map9Properties.rectStartingPoints[rec][0] - 1);
                    x1 = x2 - characterWidth;
                }
            }
        }else if(stickX < 0){
            // Moving left mirrors the right case using the rect's right face, and the character
            // ends 1 unit to its right.
            for (int rec = 0; rec < rectLength; rec++){
                if (!isRectOnScreen[rec]){
                    continue;
                }
                boolean btwnX = ( (Map9Properties.rectEndingPoints[rec][1] >= oldY1 && Map9Properties.rectStartingPoints[rec][1] <= oldY1) || (Map9Properties.rectEndingPoints[rec][1] >= oldY2 && Map9Properties.rectStartingPoints[rec][1] <= oldY2) );
                boolean btwnY = ( (oldY2 >= Map9Properties.rectEndingPoints[rec][1] && oldY1 <= Map9Properties.rectEndingPoints[rec][1]) || (oldY2 >= Map9Properties.rectStartingPoints[rec][1] && oldY1 <= Map9Properties.rectStartingPoints[rec][1]) );
                if (!(btwnX || btwnY)){
                    continue;
                }
                // The face must lie between the old and new left edges.
                if(Map9Properties.rectEndingPoints[rec][0] <= oldX1 && Map9Properties.rectEndingPoints[rec][0] >= x1){
                    x1 = Map9Properties.rectEndingPoints[rec][0] + 1;
                    x2 = x1 + characterWidth;
                }
            }
        }
        // Set only by a landing on a rect top or a slant's upper edges. Stays false after ceiling
        // or side hits.
        boolean isOnGround = false;
        // Falling uses the x range after the horizontal correction, so a character stopped by a
        // wall does not land on a floor beyond it.
        if (newY > 0){
            for (int rec = 0; rec < rectLength; rec++){
                if (!isRectOnScreen[rec]){
                    continue;
                }
                boolean btwnX = ( (Map9Properties.rectStartingPoints[rec][0] <= x1 && Map9Properties.rectEndingPoints[rec][0] >= x1) || (Map9Properties.rectStartingPoints[rec][0] <= x2 && Map9Properties.rectEndingPoints[rec][0] >= x2) );
                boolean btwnY = ( (x1 <= Map9Properties.rectStartingPoints[rec][0] && x2 >= Map9Properties.rectStartingPoints[rec][0]) || (x1 <= Map9Properties.rectEndingPoints[rec][0] && x2 >= Map9Properties.rectEndingPoints[rec][0]) );
                if (!(btwnX || btwnY)){
                    continue;
                }
                // The rect top must lie between the old and new bottoms. The character then ends 1
                // unit above it, and the gravity clock restarts from rest.
                if(Map9Properties.rectStartingPoints[rec][1] >= oldY2 && Map9Properties.rectStartingPoints[rec][1] <= y2){
                    y2 = Map9Properties.rectStartingPoints[rec][1] - 1;
                    y1 = y2 - characterHeight;
                    gravityJumpTimeReset();
                    isOnGround = true;
                }
            }
        }else if (newY < 0){ //Rect
            // Rising is checked only when this step moves up; falling is handled by the branch
            // above.
            for (int rec = 0; rec < rectLength; rec++){
                if (!isRectOnScreen[rec]){
                    continue;
                }
                boolean btwnX = ( (Map9Properties.rectEndingPoints[rec][0] >= x1 && Map9Properties.rectStartingPoints[rec][0] <= x1) || (Map9Properties.rectEndingPoints[rec][0] >= x2 && Map9Properties.rectStartingPoints[rec][0] <= x2) );
                boolean btwnY = ( (x1 <= Map9Properties.rectEndingPoints[rec][0] && x2 >= Map9Properties.rectEndingPoints[rec][0]) || (x2 >= Map9Properties.rectStartingPoints[rec][0] && x1 <= Map9Properties.rectStartingPoints[rec][0]) );
                if (!(btwnX || btwnY)){
                    continue;
                }
                // A ceiling stops the rise 1 unit below the rect. The clock resets so the fall
                // starts from rest, and the character is not grounded.
                if(Map9Properties.rectEndingPoints[rec][1] <= oldY1 && Map9Properties.rectEndingPoints[rec][1] >= y1){
                    y1 = Map9Properties.rectEndingPoints[rec][1] + 1;
                    y2 = y1 + characterHeight;
                    gravityJumpTimeReset();
                }
            }
        }
        // Slants are handled after rects, using the corrected box. Only slants whose bounding box
        // holds a corner of the box on both axes are tested, and for each slant only the first
        // matching branch applies.
        for (int rec = 0; rec < slantLength; rec++) {
            if (!isSlantOnScreen[rec]){
                continue;
            }
            boolean btwnX1, btwnX2, btwnY1, btwnY2;
            btwnX1 = x1 >= Map9Properties.slantRectStartingPoints[rec][0] && x1 <= Map9Properties.slantRectEndingPoints[rec][0];
            btwnX2 = x2 >= Map9Properties.slantRectStartingPoints[rec][0] && x2 <= Map9Properties.slantRectEndingPoints[rec][0];
            btwnY1 = y1 >= Map9Properties.slantRectStartingPoints[rec][1] && y1 <= Map9Properties.slantRectEndingPoints[rec][1];
            btwnY2 = y2 >= Map9Properties.slantRectStartingPoints[rec][1] && y2 <= Map9Properties.slantRectEndingPoints[rec][1];
            // Needs one x edge and one y edge of the character inside the slant's bounding box.
            if ((!btwnX1 && !btwnX2) || (!btwnY1 && !btwnY2)){
                continue;
            }
            // The box straddles the left corner's height and lies left of the top corner, so it is
            // pushed to 1 unit left of corner 0.
            if (y1 <= Map9Properties.slantPoints[rec][0][1] && y2 >= Map9Properties.slantPoints[rec][0][1] && x2 < Map9Properties.slantPoints[rec][1][0]) {
                x2 = Map9Properties.slantPoints[rec][0][0] - 1;
                x1 = x2 - characterWidth;
            } else if (y1 <= Map9Properties.slantPoints[rec][2][1] && y2 >= Map9Properties.slantPoints[rec][2][1] && x1 > Map9Properties.slantPoints[rec][1][0]) {
                x1 = Map9Properties.slantPoints[rec][2][0] + 1;
                x2 = x1 + characterWidth;
            } else if (x1 <= Map9Properties.slantPoints[rec][1][0] && x2 >= Map9Properties.slantPoints[rec][1][0] && y2 < Map9Properties.slantPoints[rec][2][1]) {
                y2 = Map9Properties.slantPoints[rec][1][1] - 1;
                y1 = y2 - characterHeight;
                gravityJumpTimeReset();
                isOnGround = true;
            } else if (x1 <= Map9Properties.slantPoints[rec][3][0] && x2 >= Map9Properties.slantPoints[rec][3][0] && y1 > Map9Properties.slantPoints[rec][2][1]) {
                y1 = Map9Properties.slantPoints[rec][3][1] + 1;
                y2 = y1 + characterHeight;
                gravityJumpTimeReset();
            } else if (x2 >= Map9Properties.slantPoints[rec][0][0] && x2 <= Map9Properties.slantPoints[rec][1][0] && y2 <= Map9Properties.slantPoints[rec][0][1] && y2 >= Map9Properties.slantPoints[rec][1][1] && ((y2 - Map9Properties.slantPoints[rec][0][1]) * (Map9Properties.slantPoints[rec][1][0] - Map9Properties.slantPoints[rec][0][0])) >= ((Map9Properties.slantPoints[rec][1][1] - Map9Properties.slantPoints[rec][0][1]) * (x2 - Map9Properties.slantPoints[rec][0][0]))) {
                y2 = Map9Properties.slantPoints[rec][0][1] + ((((Map9Properties.slantPoints[rec][1][1] - Map9Properties.slantPoints[rec][0][1]) * (x2 - Map9Properties.slantPoints[rec][0][0])) / (Map9Properties.slantPoints[rec][1][0] - Map9Properties.slantPoints[rec][0][0])));
                y1 = y2 - characterHeight;
                gravityJumpTimeReset();
                x1 = x2 - characterWidth;
                isOnGround = true;
            } else if (x1 >= Map9Properties.slantPoints[rec][1][0] && x1 <= Map9Properties.slantPoints[rec][2][0] && y2 <= Map9Properties.slantPoints[rec][2][1] && y2 >= Map9Properties.slantPoints[rec][1][1] && ((y2 - Map9Properties.slantPoints[rec][1][1]) * (Map9Properties.slantPoints[rec][2][0] - Map9Properties.slantPoints[rec][1][0])) >= ((Map9Properties.slantPoints[rec][2][1] - Map9Properties.slantPoints[rec][1][1]) * (x1 - Map9Properties.slantPoints[rec][1][0]))) {
                y2 = Map9Properties.slantPoints[rec][1][1] + ((((Map9Properties.slantPoints[rec][2][1] - Map9Properties.slantPoints[rec][1][1]) * (x1 - Map9Properties.slantPoints[rec][1][0])) / (Map9Properties.slantPoints[rec][2][0] - Map9Properties.slantPoints[rec][1][0])));
                x2 = x1 + characterWidth;
                gravityJumpTimeReset();
                y1 = y2 - characterHeight;
                isOnGround = true;
            } else if (x1 >= Map9Properties.slantPoints[rec][3][0] && x1 <= Map9Properties.slantPoints[rec][2][0] && y1 <= Map9Properties.slantPoints[rec][3][1] && y1 >= Map9Properties.slantPoints[rec][2][1] && ((y1 - Map9Properties.slantPoints[rec][2][1]) * (Map9Properties.slantPoints[rec][3][0] - Map9Properties.slantPoints[rec][2][0])) >= ((Map9Properties.slantPoints[rec][3][1] - Map9Properties.slantPoints[rec][2][1]) * (x1 - Map9Properties.slantPoints[rec][2][0]))) {
                // Project the top-left corner onto the lower slanted edge
                float C = Map9Properties.slantPoints[rec][2][0] * Map9Properties.slantPoints[rec][3][1] - Map9Properties.slantPoints[rec][3][0] * Map9Properties.slantPoints[rec][2][1];
                float M1 = Map9Properties.slantPoints[rec][3][1] - Map9Properties.slantPoints[rec][2][1];
                float M2 = Map9Properties.slantPoints[rec][3][0] - Map9Properties.slantPoints[rec][2][0];
                float yM1 = y1 * M1;
                // Foot-of-perpendicular y for the line M1 * x - M2 * y - C = 0 through corners 2
                // and 3.
                float projectedY = (yM1 * M1 + x1 * M1 * M2 - C * M2) / (M1 * M1 + M2 * M2);
                // x of that foot, taken from the perpendicular through the old corner. Gravity is
                // not reset here and the character is not grounded.
                x1 = ((yM1 + x1 * M2 - M1 * projectedY) / M2) + 1;
                y1 = projectedY + 1;
                x2 = x1 + characterWidth;
                y2 = y1 + characterHeight;
            } else if (x2 >= Map9Properties.slantPoints[rec][0][0] && x2 <= Map9Properties.slantPoints[rec][3][0] && y1 <= Map9Properties.slantPoints[rec][3][1] && y1 >= Map9Properties.slantPoints[rec][0][1] && ((y1 - Map9Properties.slantPoints[rec][3][1]) * (Map9Properties.slantPoints[rec][0][0] - Map9Properties.slantPoints[rec][3][0])) >= ((Map9Properties.slantPoints[rec][0][1] - Map9Properties.slantPoints[rec][3][1]) * (x2 - Map9Properties.slantPoints[rec][3][0]))) {
                // Project the top-right corner onto the other lower slanted edge
                float C = Map9Properties.slantPoints[rec][3][0] * Map9Properties.slantPoints[rec][0][1] - Map9Properties.slantPoints[rec][0][0] * Map9Properties.slantPoints[rec][3][1];
                float M1 = Map9Properties.slantPoints[rec][0][1] - Map9Properties.slantPoints[rec][3][1];
                float M2 = Map9Properties.slantPoints[rec][0][0] - Map9Properties.slantPoints[rec][3][0];
                float yM1 = y1 * M1;
                float projectedY = (yM1 * M1 + x2 * M1 * M2 - C * M2) / (M1 * M1 + M2 * M2);
                x2 = ((yM1 + x2 * M2 - M1 * projectedY) / M2) - 1;
                y1 = projectedY + 1;
                x1 = x2 - characterWidth;
                y2 = y1 + characterHeight;
            }
        }
        // Motion is measured from the stored position to the corrected float position, before
        // truncation.
        character.motionDirectionX = x1 - character.getPositionX();
        character.motionDirectionY = y1 - character.getPositionY();
        // Positions are stored truncated to whole units.
        character.setPositionX((int) x1);
        character.setPositionY((int) y1);
        // Only a landing in this step counts. On the next call a grounded character keeps lastTime
        // at the current time.
        character.isOnSurface = isOnGround;
    }

    /**
     * View origin x in layer pixels from the last drawBackLayer, used by the visibility checks.
     */
    @Override
    public float getStartingX() {
        return actualSTX;
    }

    /**
     * View origin y, matching getStartingX.
     */
    @Override
    public float getStartingY() {
        return actualSTY;
    }

    /**
     * Resets every on-screen flag. drawBackLayer calls it first so flags only reflect the current
     * frame.
     */
    private void setBooleans(){
        for (int i = 0; i < rectLength; i++){
            isRectOnScreen[i] = false;
        }
        for (int i = 0; i < slantLength; i++){
            isSlantOnScreen[i] = false;
        }
    }

    /**
     * Restarts the jump parabola from rest. The clock starts now, the velocity is 0, and
     * directionY is 0 so the next step difference is measured from 0.
     */
    private void gravityJumpTimeReset(){
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0;
        directionY = 0;
    }

    /**
     * Returns true when the space needed to stand up is clear of flagged walls. The tested box
     * spans the character's width and a full real height, starting a third of that height above
     * the current top. With top 1000 and real height 150 it covers y 950 to 1100. It is
     * synchronized with the other synchronized methods of this map, but drawBackLayer is not.
     */
    @Override
    public synchronized boolean canUndoCrouch(MainCharacter character) {
        float x1, x2, y, Y;
        x1 = character.getPositionX();
        x2 = x1 + character.getCharacterWidth();
        y = character.getPositionY() - (character.getRealCharacterHeight() / 3);
        Y = y + character.getRealCharacterHeight();
        // The rect part of isPointRestricted uses its 5th to 8th arguments as right, bottom, left
        // and top bounds. Here that is the box x1..x2 by y..Y, and both slant points lie on the
        // box's top edge.
        return isPointRestricted(x1, y, x2, y, x2, Y, x1, y);
    }

    /**
     * Returns true when the body can lie down without overlapping a flagged wall. The lying body
     * is realHeight long and starts ty = realHeight - realWidth lower than the standing top. With
     * realHeight 150, realWidth 50 and the character at (1000, 2000), ty is 100 and lying left
     * covers x 900 to 1050 from y 2100.
     */
    @Override
    public synchronized boolean canProne(MainCharacter character, boolean isLeft) {
        float x1, x2, x3, ty, y, Y;
        // ty is how much longer the body is than it is wide, and so how far the head moves when
        // lying down.
        ty = character.getRealCharacterHeight() - character.getRealCharacterWidth();
        if(character.isCrouch){
            // A crouched character's top is a third of the real height lower, so the box moves up
            // by that third to match.
            y = character.getPositionY() + ty - (character.getRealCharacterHeight() / 3);
        }else{
            y = character.getPositionY() + ty;
        }
        Y = y + character.getCharacterWidth();
        // Lying left extends the body ty units left of the current x; lying right extends it to x
        // + realHeight.
        if(isLeft){
            x1 = character.getPositionX() - ty;
            x3 = character.getPositionX() + character.getRealCharacterWidth();
            x2 = x1;
        }else{
            x1 = character.getPositionX() + character.getRealCharacterHeight();
            x2 = character.getPositionX();
            x3 = character.getPositionX() + character.getRealCharacterHeight();
        }
        // The rect box is x2..x3 by y..Y. The two slant points are the leading edge of the lying
        // body, at x1 from top to bottom.
        return isPointRestricted(x1, y, x1, Y, x3, Y, x2, y);
    }

    /**
     * Returns true when a prone character has room to stand. The tested box is one body width wide
     * at the end where the standing body will be, and spans from ty above the current top down to
     * current top + realWidth. When not crouched that is a full real height.
     */
    @Override
    public synchronized boolean canUndoProne(MainCharacter character, boolean isLeft) {
        float x1, x2, x3, ty, y;
        // Same body-length difference as in canProne, measured in the other direction.
        ty = character.getRealCharacterHeight() - character.getRealCharacterWidth();
        if(character.isCrouch){
            // For a crouched result, the box top is a third of the real height lower.
            y = character.getPositionY() - ty + (character.getRealCharacterHeight() / 3);
        }else{
            y = character.getPositionY() - ty;
        }
        // Lying left, the standing body is at the right end, from x + ty to x + realHeight.
        if (isLeft){
            x1 = character.getPositionX() + ty;
            x2 = x1 + character.getRealCharacterWidth();
            x3 = character.getPositionX();
            // ty is reused here as the horizontal extent measured from x3, no longer as the length
            // difference.
            ty = character.getRealCharacterHeight();
        }else{
            x1 = character.getPositionX();
            x2 = x1 + character.getRealCharacterWidth();
            x3 = character.getPositionX();
            // Lying right, the standing body keeps the left end, so the extent is one body width
            // from x.
            ty = character.getRealCharacterWidth();
        }
        // The rect box runs from x1 to x3 + ty and from y down to the current top plus realWidth.
        // The slant test uses the box's two top corners.
        return isPointRestricted(x1, y, x2, y, x3 + ty, character.getPositionY() + character.getRealCharacterWidth(), x1, y);
    }

	/**
	 * Rects are tested as a box: left at minRight, right at minLeft, top at minBottom, bottom at
	 * minTop. Slants are tested with the two points (x1, y1) and (x2, y2). Only flagged walls
	 * count, so it returns true whenever no wall is flagged, including before the first
	 * drawBackLayer.
	 */
	private boolean isPointRestricted(float x1, float y1, float x2, float y2, float minLeft, float minTop,
									  float minRight, float minBottom) {
		//false = the area overlaps a wall that is on screen
		for (int i = 0; i < rectLength; i++) {
			if (isRectOnScreen[i]) {
				// This is true when the wall lies completely to one side of the box horizontally.
				boolean left =
						Map9Properties.rectStartingPoints[i][0] > minLeft ||
								minRight > Map9Properties.rectEndingPoints[i][0];
				// This is true when the wall lies completely above or below the box.
				boolean leftRight =
						Map9Properties.rectStartingPoints[i][1] > minTop ||
								minBottom > Map9Properties.rectEndingPoints[i][1];
				// If neither separation holds, the box and the wall overlap on both axes.
				if (!(left || leftRight))
					return false;
			}
		}
		for (int i = 0; i < slantLength; i++) {
			if (isSlantOnScreen[i]) {
				// A slant is examined only when one of the two points lies inside its bounding
				// box.
				boolean isInXOfFirst = x1 >= Map9Properties.slantRectStartingPoints[i][0] &&
						x1 <= Map9Properties.slantRectEndingPoints[i][0];
				boolean isInXOfSecond =
						x2 >= Map9Properties.slantRectStartingPoints[i][0] &&
								x2 <= Map9Properties.slantRectEndingPoints[i][0];
				boolean isInYOfFirst =
						y1 >= Map9Properties.slantRectStartingPoints[i][1] &&
								y1 <= Map9Properties.slantRectEndingPoints[i][1];
				boolean isInYofSecond =
						y2 >= Map9Properties.slantRectStartingPoints[i][1] &&
								y2 <= Map9Properties.slantRectEndingPoints[i][1];
				if (!((isInXOfFirst && isInYOfFirst) || (isInXOfSecond && isInYofSecond)))
					continue;
				// Same corner rules as correctCharacterPosition: straddling the left corner's
				// height while left of the top corner means contact.
				if (y1 <= Map9Properties.slantPoints[i][0][1] &&
						y2 >= Map9Properties.slantPoints[i][0][1] &&
						x2 < Map9Properties.slantPoints[i][1][0]) {
					return false;
				}
				// Straddling the right corner's height while right of the top corner.
				if (y1 <= Map9Properties.slantPoints[i][2][1] &&
						y2 >= Map9Properties.slantPoints[i][2][1] &&
						x1 > Map9Properties.slantPoints[i][1][0]) {
					return false;
				}
				// Spanning the top corner's x while above the right corner's height.
				if (x1 <= Map9Properties.slantPoints[i][1][0] &&
						x2 >= Map9Properties.slantPoints[i][1][0] &&
						y2 < Map9Properties.slantPoints[i][2][1]) {
					return false;
				}
				// Spanning the bottom corner's x while below the right corner's height.
				if (x1 <= Map9Properties.slantPoints[i][3][0] &&
						x2 >= Map9Properties.slantPoints[i][3][0] &&
						y1 > Map9Properties.slantPoints[i][2][1]) {
					return false;
				}
				// Second point within the upper-left edge's range. The cross-multiplied comparison
				// below holds when it is on or below that edge.
				if (x2 >= Map9Properties.slantPoints[i][0][0] &&
						x2 <= Map9Properties.slantPoints[i][1][0] &&
						y2 <= Map9Properties.slantPoints[i][0][1] &&
						y2 >= Map9Properties.slantPoints[i][1][1]
				) {
					//is below line
					double calc = (y2-Map9Properties.slantPoints[i][0][1])*
							(Map9Properties.slantPoints[i][1][0]-Map9Properties.slantPoints[i][0][0]);
					double calc2 = (Map9Properties.slantPoints[i][1][1]-Map9Properties.slantPoints[i][0][1])*
							(x2-Map9Properties.slantPoints[i][0][0]);
					if (calc>=calc2)
						return false;
				}
				// First point against the upper-right edge, from corner 1 to corner 2.
				if (x1 >= Map9Properties.slantPoints[i][1][0] &&
						x1 <= Map9Properties.slantPoints[i][2][0] &&
						y2 <= Map9Properties.slantPoints[i][2][1] &&
						y2 >= Map9Properties.slantPoints[i][1][1]) {
					//below line 2
					double calc = (y2-Map9Properties.slantPoints[i][1][1])*
							(Map9Properties.slantPoints[i][2][0]-Map9Properties.slantPoints[i][1][0]);
					double calc2 = (Map9Properties.slantPoints[i][2][1]-Map9Properties.slantPoints[i][1][1])*
							(x1-Map9Properties.slantPoints[i][1][0]);
					if (calc>=calc2) {
						return false;
					}
				}
				// First point against the lower-right edge, from corner 2 to corner 3.
				if (x1 >= Map9Properties.slantPoints[i][3][0] &&
						x1 <= Map9Properties.slantPoints[i][2][0] &&
						y1 <= Map9Properties.slantPoints[i][3][1] &&
						y1 >= Map9Properties.slantPoints[i][2][1]
				) {
					//below line 3
					double calc = (y1-Map9Properties.slantPoints[i][2][1])*
							(Map9Properties.slantPoints[i][3][0]-Map9Properties.slantPoints[i][2][0]);
					double calc2 = (Map9Properties.slantPoints[i][3][1]-Map9Properties.slantPoints[i][2][1])*
							(x1-Map9Properties.slantPoints[i][2][0]);
					if (calc>=calc2) {
						return false;
					}
				}
				// Second point against the lower-left edge, from corner 3 to corner 0.
				if (x2 >= Map9Properties.slantPoints[i][0][0] &&
						x2 <= Map9Properties.slantPoints[i][3][0] &&
						y1 <= Map9Properties.slantPoints[i][3][1] &&
						y1 >= Map9Properties.slantPoints[i][0][1])
				{
					//below line 4
					double calc = (y1-Map9Properties.slantPoints[i][3][1])*
							(Map9Properties.slantPoints[i][0][0]-Map9Properties.slantPoints[i][3][0]);
					double calc2 = (Map9Properties.slantPoints[i][0][1]-Map9Properties.slantPoints[i][3][1])*
							(x2-Map9Properties.slantPoints[i][3][0]);
					if (calc>=calc2) {
						return false;
					}
				}
			}
		}
		// No overlap with any flagged wall, so the space is free.
		return true;
	}
	/**
	 * Shortens a bullet to the first wall it reaches, over every rect and slant whether flagged or
	 * not. Walls are checked in array order. Each hit moves the end point and shrinks the bounding
	 * box, so later walls are tested against the shorter segment and the final end is the nearest
	 * hit found. Only endingX and endingY change.
	 */
	@Override
	public void bulletCorrection(Bullet bullet) {
		//cut the bullet short at the first wall it hits
		float startingX, startingY, endingX, endingY, minimumX, minimumY, maximumX, maximumY;
		startingX = bullet.startingX;
		startingY = bullet.startingY;
		endingX = bullet.endingX;
		endingY = bullet.endingY;
		// The segment's bounding box is the quick filter for which walls can be hit.
		minimumX = Math.min(startingX, endingX);
		minimumY = Math.min(startingY, endingY);
		maximumX = Math.max(startingX, endingX);
		maximumY = Math.max(startingY, endingY);
		for (int i = 0; i < rectLength; i++) {
			// The first pair holds when the box's left edge is inside the rect's x range or the
			// rect's left edge is inside the box; together they hold when the x ranges overlap.
			// The y pair works the same way.
			boolean isLeftInX = Map9Properties.rectStartingPoints[i][0] <= minimumX &&
					Map9Properties.rectEndingPoints[i][0] >= minimumX;
			boolean isRightInX = Map9Properties.rectStartingPoints[i][0] <= maximumX &&
					Map9Properties.rectStartingPoints[i][0] >= minimumX;
			boolean isLeftInY = Map9Properties.rectStartingPoints[i][1] <= minimumY &&
					Map9Properties.rectEndingPoints[i][1] >= minimumY;
			boolean isRightInY = Map9Properties.rectStartingPoints[i][1] <= maximumY &&
					Map9Properties.rectStartingPoints[i][1] >= minimumY;
			// Direction is recomputed from the current, possibly shortened end, so later walls see
			// the clipped segment.
			if ((isLeftInX || isRightInX) && (isLeftInY || isRightInY)) {
				//direction of the bullet before it is shortened by this wall
				double deltaX = endingX - startingX;
				double deltaY = endingY - startingY;
				if (deltaY == 0F) {
					//going left and right
					if (deltaX > 0F) {
						//going right
						//check if y is in range
						if (startingY >= Map9Properties.rectStartingPoints[i][1] &&
								startingY <= Map9Properties.rectEndingPoints[i][1]) {
							// A rightward bullet at a height inside the rect stops at its left
							// face. The value is cast to int.
							endingX = (int) Map9Properties.rectStartingPoints[i][0];
							minimumX = Math.min(startingX, endingX);
							maximumX = Math.max(startingX, endingX);
						}
					} else {
						//going left
						if (startingY >= Map9Properties.rectStartingPoints[i][1] &&
								startingY <= Map9Properties.rectEndingPoints[i][1]) {
							// Leftward, including a zero-length segment, it stops at the rect's
							// right face.
							endingX = (int) Map9Properties.rectEndingPoints[i][0];
							minimumX = Math.min(startingX, endingX);
							maximumX = Math.max(startingX, endingX);
						}
					}
				} else if (deltaX == 0F) {
					//perfectly vertical (infinite slope)
					if (deltaY > 0F) {
						//going down
						//check if x is in the range
						if (startingX >= Map9Properties.rectStartingPoints[i][0] &&
								startingX <= Map9Properties.rectEndingPoints[i][0]) {
							// A bullet going straight down stops at the rect's top when its x lies
							// inside the rect.
							endingY = (int) Map9Properties.rectStartingPoints[i][1];
							minimumY = Math.min(startingY, endingY);
							maximumY = Math.max(startingY, endingY);
						}
					} else if (deltaY < 0F) {
						//going up
						//check if x is in the range
						if (startingX >= Map9Properties.rectStartingPoints[i][0] &&
								startingX <= Map9Properties.rectEndingPoints[i][0]) {
							// Going straight up, it stops at the rect's bottom.
							endingY = (int) Map9Properties.rectEndingPoints[i][1];
							minimumY = Math.min(startingY, endingY);
							maximumY = Math.max(startingY, endingY);
						}
					}
				} else if (deltaX > 0F) {
					// The diagonal cases test the face the bullet reaches first on its x side with
					// a cross-product sign test. If the two ends of that face lie on opposite
					// sides of the bullet line (product 0 or less), the bullet crosses it.
					// Otherwise the facing horizontal face is tried.
					if (deltaY < 0F) {
						//going up
						double calc1 = (Map9Properties.rectStartingPoints[i][1] - startingY)
								* deltaX
								- (Map9Properties.rectStartingPoints[i][0] - startingX)
								* deltaY;
						// Each value is (P.y - start.y) * dx - (P.x - start.x) * dy for a corner
						// P. The sign tells which side of the bullet line P lies on.
						double calc2 = (Map9Properties.rectEndingPoints[i][1] - startingY)
								* deltaX
								- (Map9Properties.rectStartingPoints[i][0] - startingX)
								* deltaY;
						// With start (0, 100), end (200, 0) and a left face at x 150 from y 0 to
						// 60, the values are -5000 and 7000. They straddle the line, so the end
						// becomes (150, 100 + (int)(-100 * 150 / 200)) = (150, 25).
						if (calc1 * calc2 <= 0) {
							//left
							endingX = (int) Map9Properties.rectStartingPoints[i][0];
							// y on the bullet line at the face's x. The offset is truncated to
							// whole units.
							endingY =
									startingY +
											(int)
													((deltaY
															* (endingX - startingX))
															/ deltaX);
							minimumX = Math.min(startingX, endingX);
							minimumY = Math.min(startingY, endingY);
							maximumX = Math.max(startingX, endingX);
							maximumY = Math.max(startingY, endingY);
						} else {
							// Miss on the left face: try the bottom face, which an upward bullet
							// reaches from below.
							calc1 =
									(Map9Properties.rectEndingPoints[i][1] -
											startingY)
											* deltaX
											- (Map9Properties.rectStartingPoints[i][0] -
											startingX)
											* deltaY;
							calc2 =
									(Map9Properties.rectEndingPoints[i][1] -
											startingY)
											* deltaX
											- (Map9Properties.rectEndingPoints[i][0] -
											startingX)
											* deltaY;
							// Straddling the bottom face: the end moves to that face's height,
							// with x from the line equation.
							if (calc1 * calc2 <= 0) {
								endingY = (int) Map9Properties.rectEndingPoints[i][1];
								endingX =
										startingX +
												(int)
														((deltaX
																* (endingY - startingY))
																/ deltaY);
								minimumX = Math.min(startingX, endingX);
								minimumY = Math.min(startingY, endingY);
								maximumX = Math.max(startingX, endingX);
								maximumY = Math.max(startingY, endingY);
							}
						}
					} else {
						//going down
						double calc1 = (Map9Properties.rectStartingPoints[i][1] - startingY)
								* deltaX
								- (Map9Properties.rectStartingPoints[i][0] - startingX)
								* deltaY;
						double calc2 = (Map9Properties.rectEndingPoints[i][1] - startingY)
								* deltaX
								- (Map9Properties.rectStartingPoints[i][0] - startingX)
								* deltaY;
						// Going right and down: left face first, then the top face.
						if (calc1 * calc2 <= 0) {
							//LEFT
							endingX = (int) Map9Properties.rectStartingPoints[i][0];
							endingY =
									startingY +
											(int)
													((deltaY
															* (endingX - startingX))
															/ deltaX);
							minimumX = Math.min(startingX, endingX);
							minimumY = Math.min(startingY, endingY);
							maximumX = Math.max(startingX, endingX);
							maximumY = Math.max(startingY, endingY);
						} else {
							// The top face runs from the rect's start x to its end x at the start
							// y.
							calc1 =
									(Map9Properties.rectStartingPoints[i][1] -
											startingY)
											* deltaX
											- (Map9Properties.rectStartingPoints[i][0] -
											startingX)
											* deltaY;
							calc2 =
									(Map9Properties.rectStartingPoints[i][1] -
											startingY)
											* deltaX
											- (Map9Properties.rectEndingPoints[i][0] -
											startingX)
											* deltaY;
							// Hit on the top face: y is fixed to the rect top and x is solved from
							// the line.
							if (calc1 * calc2 <= 0) {
								endingY = (int) Map9Properties.rectStartingPoints[i][1];
								endingX =
										startingX +
												(int)
														((deltaX
																* (endingY - startingY))
																/ deltaY);
								minimumX = Math.min(startingX, endingX);
								minimumY = Math.min(startingY, endingY);
								maximumX = Math.max(startingX, endingX);
								maximumY = Math.max(startingY, endingY);
							}
						}
					}
				} else {
					// Going left and up: right face first, then the bottom face.
					if (deltaY < 0F) {
						//going up
						double calc1 =
								(Map9Properties.rectStartingPoints[i][1] -
										startingY)
										* deltaX
										- (Map9Properties.rectEndingPoints[i][0] -
										startingX)
										* deltaY;
						double calc2 =
								(Map9Properties.rectEndingPoints[i][1] -
										startingY)
										* deltaX
										- (Map9Properties.rectEndingPoints[i][0] -
										startingX)
										* deltaY;
						// Straddling the right face: the end moves to x = rect end.
						if (calc1 * calc2 <= 0) {
							//right
							endingX = (int) Map9Properties.rectEndingPoints[i][0];
							endingY =
									startingY +
											(int)
													((deltaY
															* (endingX - startingX))
															/ deltaX);
							minimumX = Math.min(startingX, endingX);
							minimumY = Math.min(startingY, endingY);
							maximumX = Math.max(startingX, endingX);
							maximumY = Math.max(startingY, endingY);
						} else {
							//going left
							calc1 =
									(Map9Properties.rectEndingPoints[i][1] -
											startingY)
											* deltaX
											- (Map9Properties.rectStartingPoints[i][0] -
											startingX)
											* deltaY;
							calc2 =
									(Map9Properties.rectEndingPoints[i][1] -
											startingY)
											* deltaX
											- (Map9Properties.rectEndingPoints[i][0] -
											startingX)
											* deltaY;
							// Hit on the bottom face, reached from below.
							if (calc1 * calc2 <= 0) {
								endingY = (int) Map9Properties.rectEndingPoints[i][1];
								endingX =
										startingX +
												(int)
														((deltaX
																* (endingY - startingY))
																/ deltaY);
								minimumX = Math.min(startingX, endingX);
								minimumY = Math.min(startingY, endingY);
								maximumX = Math.max(startingX, endingX);
								maximumY = Math.max(startingY, endingY);
							}
						}
					} else {
						//going down
						double calc1 =
								(Map9Properties.rectStartingPoints[i][1] -
										startingY)
										* deltaX
										- (Map9Properties.rectEndingPoints[i][0] -
										startingX)
										* deltaY;
						double calc2 =
								(Map9Properties.rectEndingPoints[i][1] -
										startingY)
										* deltaX
										- (Map9Properties.rectEndingPoints[i][0] -
										startingX)
										* deltaY;
						// Going left and down: right face first, then the top face.
						if (calc1 * calc2 <= 0) {
							//right
							endingX = (int) Map9Properties.rectEndingPoints[i][0];
							endingY =
									startingY +
											(int)
													((deltaY
															* (endingX - startingX))
															/ deltaX);
							minimumX = Math.min(startingX, endingX);
							minimumY = Math.min(startingY, endingY);
							maximumX = Math.max(startingX, endingX);
							maximumY = Math.max(startingY, endingY);
						} else {
							//going left
							calc1 =
									(Map9Properties.rectStartingPoints[i][1] -
											startingY)
											* deltaX
											- (Map9Properties.rectStartingPoints[i][0] -
											startingX)
											* deltaY;
							calc2 =
									(Map9Properties.rectStartingPoints[i][1] -
											startingY)
											* deltaX
											- (Map9Properties.rectEndingPoints[i][0] -
											startingX)
											* deltaY;
							// Hit on the top face while going left and down.
							if (calc1 * calc2 <= 0) {
								endingY = (int) Map9Properties.rectStartingPoints[i][1];
								endingX =
										startingX +
												(int)
														((deltaX
																* (endingY - startingY))
																/ deltaY);
								minimumX = Math.min(startingX, endingX);
								minimumY = Math.min(startingY, endingY);
								maximumX = Math.max(startingX, endingX);
								maximumY = Math.max(startingY, endingY);
							}
						}
					}
				}
			}
		}
		// Slants use the box after rect clipping, so a slant behind a rect hit is only tested
		// against the shortened segment.
		for (int i = 0; i < slantLength; i++) {
			boolean isLeftInX = Map9Properties.slantRectStartingPoints[i][0] <= minimumX &&
					Map9Properties.slantRectEndingPoints[i][0] >= minimumX;
			boolean isRightInX = Map9Properties.slantRectStartingPoints[i][0] <= maximumX &&
					Map9Properties.slantRectStartingPoints[i][0] >= minimumX;
			boolean isLeftInY = Map9Properties.slantRectStartingPoints[i][1] <= minimumY &&
					Map9Properties.slantRectEndingPoints[i][1] >= minimumY;
			boolean isRightInY = Map9Properties.slantRectStartingPoints[i][1] <= maximumY &&
					Map9Properties.slantRectStartingPoints[i][1] >= minimumY;
			if ((isLeftInX || isRightInX) && (isLeftInY || isRightInY)) {
				//check every edge of the slanted wall
				for (int j = 0 ; j < 4; j++) {
					// Sign test of each edge's two corners against the bullet line. Edge j runs
					// from corner j to corner (j + 1) % 4, so edge 3 closes the shape back to
					// corner 0.
					double calc1 =
							((Map9Properties.slantPoints[i][j][1] - startingY)
									* (double) (endingX - startingX)
									- (Map9Properties.slantPoints[i][j][0] - startingX)
									* (double) (endingY - startingY));
					double calc2 =
							((Map9Properties.slantPoints[i][(j+1)%4][1] - startingY)
									* (double) (endingX - startingX)
									- (Map9Properties.slantPoints[i][(j+1)%4][0] - startingX)
									* (double) (endingY - startingY));
					if (calc1 * calc2 <= 0) {
						// The intersection is computed on int-truncated points. A result of
						// Integer.MAX_VALUE in both coordinates is treated as no single crossing
						// point and skipped.
						Point point = Calculation
								.lineLineIntersection(
										new Point((int) startingX,(int) startingY),
										new Point((int) endingX,(int) endingY),
										new Point((int) Map9Properties.slantPoints[i][j][0],(int) Map9Properties.slantPoints[i][j][1]),
										new Point((int) Map9Properties.slantPoints[i][(j+1)%4][0],(int) Map9Properties.slantPoints[i][(j+1)%4][1])
								);
						if (point.x == Integer.MAX_VALUE && point.y == Integer.MAX_VALUE)
							continue;
						// The hit must lie ahead of the start on both axes, not behind the muzzle.
						if ((point.x - startingX) * (endingX - startingX) >= 0
								&& (point.y - startingY) * (endingY - startingY) >= 0
						) {
							// It is kept only if closer than the current end, compared by squared
							// length so no square root is needed.
							if ((point.x - startingX) * (point.x - startingX) +
									(point.y - startingY) * (point.y - startingY) <
									(endingX - startingX) * (endingX - startingX) +
											(endingY - startingY) * (endingY - startingY)) {
								endingX = point.x;
								endingY = point.y;
								minimumX = Math.min(startingX, endingX);
								minimumY = Math.min(startingY, endingY);
								maximumX = Math.max(startingX, endingX);
								maximumY = Math.max(startingY, endingY);
							}
						}
					}
				}
			}
		}
		// Writes back only the clipped end; the start is left unchanged.
		bullet.endingX = endingX;
		bullet.endingY = endingY;
	}

    /**
     * Adjusts a thrown object's speed for the next step. It checks whether position + speed
     * crosses a wall face, reverses and damps that axis on a hit, and for a Molotov whose speed
     * ends up different then drops it onto the surface below. Grenade, smoke, poison gas and
     * missile take the else branch, which bounces without the drop. Any other type is left
     * untouched.
     */
    @Override
    public void throwableCorrection(Base base) {
        if (base.getType() != Base.GRANADE
                && base.getType() != Base.SMOKE
                && base.getType() != Base.POISON_GAS
                && base.getType() != Base.MISSILE) {
            // Only the Molotov gets the bounce and the surface drop in this branch.
            if (base.getType() == Base.MOLOTOV) {
                float xSpeed = base.getXSpeed();
                float ySpeed = base.getYSpeed();
                float originalObjectX = base.getX();
                float originalObjectY = base.getY();
                // One-step look-ahead end point. The bounce tests check whether the move to it
                // crosses a wall face.
                float objectEndX = originalObjectX + xSpeed;
                float objectEndY = originalObjectY + ySpeed;
                // Rightward motion is tested against every rect's left face; visibility flags are
                // not used here.
                if (xSpeed > 0) {
                    for (int i = 0; i < rectLength; i++) {
                        // Taken together, these two tests hold when the object's y lies within the
                        // rect's vertical range.
                        boolean isYForObjectInRectangle =
                                (Map9Properties.rectStartingPoints[i][1] <= originalObjectY
                                        && Map9Properties.rectEndingPoints[i][1] >= originalObjectY) ||
                                        (Map9Properties.rectStartingPoints[i][1] <= originalObjectY
                                                && Map9Properties.rectEndingPoints[i][1] >= originalObjectY);
                        boolean isYForRectInObject =
                                (originalObjectY <= Map9Properties.rectStartingPoints[i][1]
                                        && originalObjectY >= Map9Properties.rectStartingPoints[i][1]) ||
                                        (originalObjectY <= Map9Properties.rectEndingPoints[i][1]
                                                && originalObjectY >= Map9Properties.rectEndingPoints[i][1]);
                        if (isYForObjectInRectangle || isYForRectInObject) {
                            // A hit when the rect's left face lies between the current x and the
                            // look-ahead x.
                            if (Map9Properties.rectStartingPoints[i][0] >= originalObjectX
                                    && Map9Properties.rectStartingPoints[i][0] <= objectEndX) {
                                // The speed reverses at a quarter of its size, so 40 becomes -10.
                                // The look-ahead is updated so later rects see the new course, and
                                // a second wall can flip it again.
                                xSpeed = -xSpeed * 0.25F;
                                objectEndX = originalObjectX + xSpeed;
                            }
                        }
                    }
                } else if (xSpeed < 0) {
                    // Leftward motion is checked against each rect's right face.
                    for (int i = 0; i < rectLength; i++) {
                        boolean isYForObjectInRectangle =
                                (Map9Properties.rectEndingPoints[i][1] >= originalObjectY
                                        && Map9Properties.rectStartingPoints[i][1] <= originalObjectY) ||
                                        (Map9Properties.rectEndingPoints[i][1] >= originalObjectY
                                                && Map9Properties.rectStartingPoints[i][1] <= originalObjectY);
                        boolean isYForRectInObject =
                                (originalObjectY >= Map9Properties.rectEndingPoints[i][1]
                                        && originalObjectY <= Map9Properties.rectEndingPoints[i][1]) ||
                                        (originalObjectY >= Map9Properties.rectStartingPoints[i][1]
                                                && originalObjectY <= Map9Properties.rectStartingPoints[i][1]);
                        if (isYForObjectInRectangle || isYForRectInObject) {
                            // The right face must lie between the look-ahead x and the current x.
                            if (Map9Properties.rectEndingPoints[i][0] <= originalObjectX
                                    && Map9Properties.rectEndingPoints[i][0] >= objectEndX) {
                                xSpeed = -xSpeed * 0.25F;
                                objectEndX = originalObjectX + xSpeed;
                            }
                        }
                    }
                }
                // Downward motion is checked against rect tops for objects whose x lies within the
                // rect.
                if (ySpeed > 0) {
                    for (int i = 0; i < rectLength; i++) {
                        boolean isXForObjectInRectangle =
                                (Map9Properties.rectStartingPoints[i][0] <= originalObjectX
                                        && Map9Properties.rectEndingPoints[i][0] >= originalObjectX) ||
                                        (Map9Properties.rectStartingPoints[i][0] <= originalObjectX
                                                && Map9Properties.rectEndingPoints[i][0] >= originalObjectX);
                        boolean isXForRectInObject =
                                (originalObjectX <= Map9Properties.rectStartingPoints[i][0]
                                        && originalObjectX >= Map9Properties.rectStartingPoints[i][0]) ||
                                        (originalObjectX <= Map9Properties.rectEndingPoints[i][0]
                                                && originalObjectX >= Map9Properties.rectEndingPoints[i][0]);
                        if (isXForObjectInRectangle || isXForRectInObject) {
                            // A hit when the top lies between the current y and the look-ahead y.
                            // The vertical speed reverses at a quarter.
                            if (Map9Properties.rectStartingPoints[i][1] >= originalObjectY
                                    && Map9Properties.rectStartingPoints[i][1] <= objectEndY) {
                                ySpeed = -ySpeed * 0.25F;
                                objectEndY = originalObjectY + ySpeed;
                            }
                        }
                    }
                } else if (ySpeed < 0) {
                    // Upward motion is checked against rect bottoms.
                    for (int i = 0; i < rectLength; i++) {
                        boolean isXForObjectInRectangle =
                                (Map9Properties.rectEndingPoints[i][0] >= originalObjectX
                                        && Map9Properties.rectStartingPoints[i][0] <= originalObjectX) ||
                                        (Map9Properties.rectEndingPoints[i][0] >= originalObjectX
                                                && Map9Properties.rectStartingPoints[i][0] <= originalObjectX);
                        boolean isXForRectInObject =
                                (originalObjectX <= Map9Properties.rectEndingPoints[i][0]
                                        && originalObjectX >= Map9Properties.rectEndingPoints[i][0]) ||
                                        (originalObjectX >= Map9Properties.rectStartingPoints[i][0]
                                                && originalObjectX <= Map9Properties.rectStartingPoints[i][0]);
                        if (isXForObjectInRectangle || isXForRectInObject) {
                            // The bottom must lie between the look-ahead y and the current y.
                            if (Map9Properties.rectEndingPoints[i][1] <= originalObjectY
                                    && Map9Properties.rectEndingPoints[i][1] >= objectEndY) {
                                ySpeed = -ySpeed * 0.25F;
                                objectEndY = originalObjectY + ySpeed;
                            }
                        }
                    }
                }
                //collision with slant
                for (int i = 0; i < slantLength; i++) {
                    // Slants count only while flagged, unlike the rect tests above.
                    if (!isSlantOnScreen[i]) {
                        continue;
                    }
                    // Each pair repeats the same range test, so together they hold when the
                    // look-ahead point lies inside the slant's bounding box.
                    boolean isXForEndInSlant =
                            (objectEndX >= Map9Properties.slantRectStartingPoints[i][0]
                                    && objectEndX <= Map9Properties.slantRectEndingPoints[i][0]);
                    boolean isXForSlantInEnd =
                            (objectEndX >= Map9Properties.slantRectStartingPoints[i][0]
                                    && objectEndX <= Map9Properties.slantRectEndingPoints[i][0]);
                    boolean isYForEndInSlant =
                            (objectEndY >= Map9Properties.slantRectStartingPoints[i][1]
                                    && objectEndY <= Map9Properties.slantRectEndingPoints[i][1]);
                    boolean isYForSlantInEnd =
                            (objectEndY >= Map9Properties.slantRectStartingPoints[i][1]
                                    && objectEndY <= Map9Properties.slantRectEndingPoints[i][1]);
                    if ((isXForEndInSlant || isXForSlantInEnd)
                            && (isYForEndInSlant || isYForSlantInEnd)) {
                        // The first pair of conditions holds only when the look-ahead y equals a
                        // side corner's height exactly. The horizontal speed then reverses at a
                        // quarter.
                        if ((objectEndY <= Map9Properties.slantPoints[i][0][1]
                                && objectEndY >= Map9Properties.slantPoints[i][0][1]
                                && objectEndX < Map9Properties.slantPoints[i][1][0]) ||
                                (objectEndY <= Map9Properties.slantPoints[i][2][1]
                                        && objectEndY >= Map9Properties.slantPoints[i][2][1]
                                        && objectEndX > Map9Properties.slantPoints[i][1][0])) {
                            xSpeed = -xSpeed * 0.25F;
                            objectEndX = originalObjectX + xSpeed;
                        } else if ((objectEndX <= Map9Properties.slantPoints[i][1][0]
                                && objectEndX >= Map9Properties.slantPoints[i][1][0]
                                && objectEndY < Map9Properties.slantPoints[i][2][1]) ||
                                (objectEndX <= Map9Properties.slantPoints[i][3][0]
                                        && objectEndX >= Map9Properties.slantPoints[i][3][0]
                                        && objectEndY > Map9Properties.slantPoints[i][2][1])) {
                            ySpeed = -ySpeed * 0.25F;
                            objectEndY = originalObjectY + ySpeed;
                        } else {
                            // Otherwise the edge whose region holds the look-ahead point supplies
                            // the vector (nx, ny), taken as the difference of its two corners.
                            float nx;
                            float ny;
                            //upside slant
                            if (objectEndX >= Map9Properties.slantPoints[i][0][0]
                                    && objectEndX <= Map9Properties.slantPoints[i][1][0]
                                    && objectEndY <= Map9Properties.slantPoints[i][0][1]
                                    && objectEndY >= Map9Properties.slantPoints[i][1][1]
                                    && (objectEndY - Map9Properties.slantPoints[i][0][1])
                                    * (Map9Properties.slantPoints[i][1][0] - Map9Properties.slantPoints[i][0][0])
                                    >= (Map9Properties.slantPoints[i][1][1] - Map9Properties.slantPoints[i][0][1])
                                    * (objectEndX - Map9Properties.slantPoints[i][0][0])) {
                                // Upper-left edge, from corner 1 back to corner 0.
                                nx = Map9Properties.slantPoints[i][0][0] - Map9Properties.slantPoints[i][1][0];
                                ny = Map9Properties.slantPoints[i][0][1] - Map9Properties.slantPoints[i][1][1];
                            }
                            //right side of slant
                            else if (objectEndX >= Map9Properties.slantPoints[i][1][0]
                                    && objectEndX <= Map9Properties.slantPoints[i][2][0]
                                    && objectEndY <= Map9Properties.slantPoints[i][2][1]
                                    && objectEndY >= Map9Properties.slantPoints[i][1][1]
                                    && (objectEndY - Map9Properties.slantPoints[i][1][1])
                                    * (Map9Properties.slantPoints[i][2][0] - Map9Properties.slantPoints[i][1][0])
                                    >= (Map9Properties.slantPoints[i][2][1] - Map9Properties.slantPoints[i][1][1])
                                    * (objectEndX - Map9Properties.slantPoints[i][1][0])) {
                                // Upper-right edge, from corner 2 back to corner 1.
                                nx = Map9Properties.slantPoints[i][1][0] - Map9Properties.slantPoints[i][2][0];
                                ny = Map9Properties.slantPoints[i][1][1] - Map9Properties.slantPoints[i][2][1];
                            }
                            //down side of slant
                            else if (objectEndX >= Map9Properties.slantPoints[i][3][0]
                                    && objectEndX <= Map9Properties.slantPoints[i][2][0]
                                    && objectEndY <= Map9Properties.slantPoints[i][3][1]
                                    && objectEndY >= Map9Properties.slantPoints[i][2][1]
                                    && (objectEndY - Map9Properties.slantPoints[i][2][1])
                                    * (Map9Properties.slantPoints[i][3][0] - Map9Properties.slantPoints[i][2][0])
                                    >= (Map9Properties.slantPoints[i][3][1] - Map9Properties.slantPoints[i][2][1])
                                    * (objectEndX - Map9Properties.slantPoints[i][2][0])) {
                                // Lower-right edge, from corner 3 back to corner 2.
                                nx = Map9Properties.slantPoints[i][2][0] - Map9Properties.slantPoints[i][3][0];
                                ny = Map9Properties.slantPoints[i][2][1] - Map9Properties.slantPoints[i][3][1];
                            }
                            //left side of slant
                            else if (objectEndX >= Map9Properties.slantPoints[i][0][0]
                                    && objectEndX <= Map9Properties.slantPoints[i][3][0]
                                    && objectEndY <= Map9Properties.slantPoints[i][3][1]
                                    && objectEndY >= Map9Properties.slantPoints[i][0][1]
                                    && (objectEndY - Map9Properties.slantPoints[i][3][1])
                                    * (Map9Properties.slantPoints[i][0][0] - Map9Properties.slantPoints[i][3][0])
                                    >= (Map9Properties.slantPoints[i][0][1] - Map9Properties.slantPoints[i][3][1])
                                    * (objectEndX - Map9Properties.slantPoints[i][3][0])) {
                                // Lower-left edge, from corner 0 back to corner 3.
                                nx = Map9Properties.slantPoints[i][3][0] - Map9Properties.slantPoints[i][0][0];
                                ny = Map9Properties.slantPoints[i][3][1] - Map9Properties.slantPoints[i][0][1];
                            }
                            else {
                                // The point is not beyond any edge, so this slant is ignored.
                                continue;
                            }
                            // reflect the speed on the slant edge and damp it
                            float crossSpeed = ySpeed * nx - xSpeed * ny;
                            // Both speeds are recomputed from the edge vector and halved. The
                            // expression divides by nx, so an edge with equal x at both corners
                            // gives a non-finite result in float.
                            float reflectedXSpeed = (nx * xSpeed + ny * ySpeed - crossSpeed * ny / nx)
                                    / (ny * ny / nx + nx);
                            // Slant hits keep half the speed, against a quarter for straight rect
                            // faces.
                            xSpeed = reflectedXSpeed * 0.5F;
                            // The look-ahead is updated right after, so later slants test the new
                            // course.
                            ySpeed = (ny * reflectedXSpeed - crossSpeed) / nx * 0.5F;
                            objectEndX = originalObjectX + xSpeed;
                            objectEndY = originalObjectY + ySpeed;
                        }
                    }
                }
                // The speed is always written back, changed or not.
                base.setSpeed(xSpeed, ySpeed, mainActivity);
                // The drop runs only when the speeds read back from base differ from the values
                // just passed in.
                if (xSpeed != base.getXSpeed() || ySpeed != base.getYSpeed()) {
                    // cast a vertical line downwards and place the object on the first surface it meets
                    float objectLeftLimit = base.getX();
                    // The ray starts 20 units above the object, so a surface just above its
                    // current y can still be found.
                    float objectTopLimit = base.getY() - 20.0F;
                    float objectRightLimit = base.getX();
                    // It reaches 5000 units down. If nothing is hit, the object's y moves to that
                    // far end.
                    float objectBottomLimit = base.getY() + 5000.0F;
                    float objectRectStartX = Math.min(objectLeftLimit, objectRightLimit);
                    float objectRectStartY = Math.min(objectTopLimit, objectBottomLimit);
                    float objectRectEndX = Math.max(objectLeftLimit, objectRightLimit);
                    float objectRectEndY = Math.max(objectTopLimit, objectBottomLimit);
                    // The ray is vertical and points down, so for rects only the vertical,
                    // going-down branch can change it. It stops at the top of a rect whose x range
                    // holds the object's x.
                    for (int j = 0; j < rectLength; j++) {
                        //wall
                        boolean isXForRectStartInRect =
                                Map9Properties.rectStartingPoints[j][0] <= objectRectStartX
                                        && Map9Properties.rectEndingPoints[j][0] >= objectRectStartX;
                        boolean isXForRectEndInRect =
                                Map9Properties.rectStartingPoints[j][0] <= objectRectEndX
                                        && Map9Properties.rectStartingPoints[j][0] >= objectRectStartX;
                        boolean isYForRectStartInRect =
                                Map9Properties.rectStartingPoints[j][1] <= objectRectStartY
                                        && Map9Properties.rectEndingPoints[j][1] >= objectRectStartY;
                        boolean isYForRectEndInRect =
                                Map9Properties.rectStartingPoints[j][1] <= objectRectEndY
                                        && Map9Properties.rectStartingPoints[j][1] >= objectRectStartY;
                        if (isXForRectStartInRect || isXForRectEndInRect) {
                            if (isYForRectStartInRect || isYForRectEndInRect) {
                                float deltaX = objectRightLimit - objectLeftLimit;
                                float deltaY = objectBottomLimit - objectTopLimit;
                                // deltaY is 5020 here, so this branch does not run for this
                                // vertical ray.
                                if (deltaY == 0) {//horizontal line
                                    if (deltaX > 0) {
                                        if (objectTopLimit >= Map9Properties.rectStartingPoints[j][1]
                                                && objectTopLimit <= Map9Properties.rectEndingPoints[j][1]) {
                                            objectRightLimit = (int) Map9Properties.rectStartingPoints[j][0];
                                            objectRectStartX = Math.min(objectLeftLimit, objectRightLimit);
                                            objectRectEndX = Math.max(objectLeftLimit, objectRightLimit);
                                        }
                                    }
                                    else if (objectTopLimit >= Map9Properties.rectStartingPoints[j][1]
                                            && objectTopLimit <= Map9Properties.rectEndingPoints[j][1]) {
                                        objectRightLimit = (int) Map9Properties.rectEndingPoints[j][0];
                                        objectRectStartX = Math.min(objectLeftLimit, objectRightLimit);
                                        objectRectEndX = Math.max(objectLeftLimit, objectRightLimit);
                                    }
                                } else if (deltaX == 0) {//vertical line
                                    // Going down: the end moves up to the rect's top, and the
                                    // shrinking box stops rects lower down from matching. With
                                    // rect tops at 2300 and 2800 under an object at y 2000, the
                                    // result is 2300 whatever the order.
                                    if (deltaY > 0) {
                                        if (objectLeftLimit >= Map9Properties.rectStartingPoints[j][0]
                                                && objectLeftLimit <= Map9Properties.rectEndingPoints[j][0]) {
                                            // Cast to int, so the object lands on the whole-unit
                                            // top of the rect.
                                            objectBottomLimit = (int) Map9Properties.rectStartingPoints[j][1];
                                            objectRectStartY = Math.min(objectTopLimit, objectBottomLimit);
                                            objectRectEndY = Math.max(objectTopLimit, objectBottomLimit);
                                        }
                                    }
                                    else if (objectLeftLimit >= Map9Properties.rectStartingPoints[j][0]
                                            && objectLeftLimit <= Map9Properties.rectEndingPoints[j][0]) {
                                        objectBottomLimit = (int) Map9Properties.rectEndingPoints[j][1];
                                        objectRectStartY = Math.min(objectTopLimit, objectBottomLimit);
                                        objectRectEndY = Math.max(objectTopLimit, objectBottomLimit);
                                    }
                                } else if (deltaX > 0) {
                                    if (deltaY < 0) {
                                        double q = (double) (Map9Properties.rectStartingPoints[j][1] - objectTopLimit) * deltaX
                                                - (double) (Map9Properties.rectStartingPoints[j][0] - objectLeftLimit) * deltaY;
                                        double q2 = (double) (Map9Properties.rectEndingPoints[j][1] - objectTopLimit) * deltaX
                                                - (double) (Map9Properties.rectStartingPoints[j][0] - objectLeftLimit) * deltaY;
                                        if (q * q2 <= 0) {
                                            objectRightLimit = (int) Map9Properties.rectStartingPoints[j][0];
                                            objectBottomLimit = (int) ((double) deltaY * (objectRightLimit - objectLeftLimit) / deltaX)
                                                    + objectTopLimit;
                                            objectRectStartX = Math.min(objectLeftLimit, objectRightLimit);
                                            objectRectStartY = Math.min(objectTopLimit, objectBottomLimit);
                                            objectRectEndX = Math.max(objectLeftLimit, objectRightLimit);
                                            objectRectEndY = Math.max(objectTopLimit, objectBottomLimit);
                                        } else {
                                            q = (double) (Map9Properties.rectEndingPoints[j][1] - objectTopLimit) * deltaX
                                                    - (double) (Map9Properties.rectStartingPoints[j][0] - objectLeftLimit) * deltaY;
                                            q2 = (double) (Map9Properties.rectEndingPoints[j][1] - objectTopLimit) * deltaX
                                                    - (double) (Map9Properties.rectEndingPoints[j][0] - objectLeftLimit) * deltaY;
                                            if (q * q2 <= 0) {
                                                objectBottomLimit = (int) Map9Properties.rectEndingPoints[j][1];
                                                objectRightLimit = (int) ((double) deltaX * (objectBottomLimit - objectTopLimit) / deltaY)
                                                        + objectLeftLimit;
                                                objectRectStartX = Math.min(objectLeftLimit, objectRightLimit);
                                                objectRectStartY = Math.min(objectTopLimit, objectBottomLimit);
                                                objectRectEndX = Math.max(objectLeftLimit, objectRightLimit);
                                                objectRectEndY = Math.max(objectTopLimit, objectBottomLimit);
                                            }
                                        }
                                    } else {
                                        double q = (double) (Map9Properties.rectStartingPoints[j][1] - objectTopLimit) * deltaX
                                                - (double) (Map9Properties.rectStartingPoints[j][0] - objectLeftLimit) * deltaY;
                                        double q2 = (double) (Map9Properties.rectEndingPoints[j][1] - objectTopLimit) * deltaX
                                                - (double) (Map9Properties.rectStartingPoints[j][0] - objectLeftLimit) * deltaY;
                                        if (q * q2 <= 0) {
                                            objectRightLimit = (int) Map9Properties.rectStartingPoints[j][0];
                                            objectBottomLimit = objectTopLimit
                                                    + (int) ((double) deltaY * (objectRightLimit - objectLeftLimit) / deltaX);
                                            objectRectStartX = Math.min(objectLeftLimit, objectRightLimit);
                                            objectRectStartY = Math.min(objectTopLimit, objectBottomLimit);
                                            objectRectEndX = Math.max(objectLeftLimit, objectRightLimit);
                                            objectRectEndY = Math.max(objectTopLimit, objectBottomLimit);
                                        } else {
                                            q = (double) (Map9Properties.rectStartingPoints[j][1] - objectTopLimit) * deltaX
                                                    - (double) (Map9Properties.rectStartingPoints[j][0] - objectLeftLimit) * deltaY;
                                            q2 = (double) (Map9Properties.rectStartingPoints[j][1] - objectTopLimit) * deltaX
                                                    - (double) (Map9Properties.rectEndingPoints[j][0] - objectLeftLimit) * deltaY;
                                            if (q * q2 <= 0) {
                                                objectBottomLimit = (int) Map9Properties.rectStartingPoints[j][1];
                                                objectRightLimit = (int) ((double) deltaX * (objectBottomLimit - objectTopLimit) / deltaY)
                                                        + objectLeftLimit;
                                                objectRectStartX = Math.min(objectLeftLimit, objectRightLimit);
                                                objectRectStartY = Math.min(objectTopLimit, objectBottomLimit);
                                                objectRectEndX = Math.max(objectLeftLimit, objectRightLimit);
                                                objectRectEndY = Math.max(objectTopLimit, objectBottomLimit);
                                            }
                                        }
                                    }
                                } else if (deltaY < 0) {
                                    double q = (double) (Map9Properties.rectStartingPoints[j][1] - objectTopLimit) * deltaX
                                            - (double) (Map9Properties.rectEndingPoints[j][0] - objectLeftLimit) * deltaY;
                                    double q2 = (double) (Map9Properties.rectEndingPoints[j][1] - objectTopLimit) * deltaX
                                            - (double) (Map9Properties.rectEndingPoints[j][0] - objectLeftLimit) * deltaY;
                                    if (q * q2 <= 0) {
                                        objectRightLimit = (int) Map9Properties.rectEndingPoints[j][0];
                                        objectBottomLimit = objectTopLimit
                                                + (int) ((double) deltaY * (objectRightLimit - objectLeftLimit) / deltaX);
                                        objectRectStartX = Math.min(objectLeftLimit, objectRightLimit);
                                        objectRectStartY = Math.min(objectTopLimit, objectBottomLimit);
                                        objectRectEndX = Math.max(objectLeftLimit, objectRightLimit);
                                        objectRectEndY = Math.max(objectTopLimit, objectBottomLimit);
                                    } else {
                                        q = (double) (Map9Properties.rectEndingPoints[j][1] - objectTopLimit) * deltaX
                                                - (double) (Map9Properties.rectStartingPoints[j][0] - objectLeftLimit) * deltaY;
                                        q2 = (double) (Map9Properties.rectEndingPoints[j][1] - objectTopLimit) * deltaX
                                                - (double) (Map9Properties.rectEndingPoints[j][0] - objectLeftLimit) * deltaY;
                                        if (q * q2 <= 0) {
                                            objectBottomLimit = (int) Map9Properties.rectEndingPoints[j][1];
                                            objectRightLimit = (int) ((double) deltaX * (objectBottomLimit - objectTopLimit) / deltaY)
                                                    + objectLeftLimit;
                                            objectRectStartX = Math.min(objectLeftLimit, objectRightLimit);
                                            objectRectStartY = Math.min(objectTopLimit, objectBottomLimit);
                                            objectRectEndX = Math.max(objectLeftLimit, objectRightLimit);
                                            objectRectEndY = Math.max(objectTopLimit, objectBottomLimit);
                                        }
                                    }
                                } else {
                                    double q = (double) (Map9Properties.rectStartingPoints[j][1] - objectTopLimit) * deltaX
                                            - (double) (Map9Properties.rectEndingPoints[j][0] - objectLeftLimit) * deltaY;
                                    double q2 = (double) (Map9Properties.rectEndingPoints[j][1] - objectTopLimit) * deltaX
                                            - (double) (Map9Properties.rectEndingPoints[j][0] - objectLeftLimit) * deltaY;
                                    if (q * q2 <= 0) {
                                        objectRightLimit = (int) Map9Properties.rectEndingPoints[j][0];
                                        objectBottomLimit = (int) ((double) deltaY * (objectRightLimit - objectLeftLimit) / deltaX)
                                                + objectTopLimit;
                                        objectRectStartX = Math.min(objectLeftLimit, objectRightLimit);
                                        objectRectStartY = Math.min(objectTopLimit, objectBottomLimit);
                                        objectRectEndX = Math.max(objectLeftLimit, objectRightLimit);
                                        objectRectEndY = Math.max(objectTopLimit, objectBottomLimit);
                                    } else {
                                        q = (double) (Map9Properties.rectStartingPoints[j][1] - objectTopLimit) * deltaX
                                                - (double) (Map9Properties.rectStartingPoints[j][0] - objectLeftLimit) * deltaY;
                                        q2 = (double) (Map9Properties.rectStartingPoints[j][1] - objectTopLimit) * deltaX
                                                - (double) (Map9Properties.rectEndingPoints[j][0] - objectLeftLimit) * deltaY;
                                        if (q * q2 <= 0) {
                                            objectBottomLimit = (int) Map9Properties.rectStartingPoints[j][1];
                                            objectRightLimit = (int) ((double) deltaX * (objectBottomLimit - objectTopLimit) / deltaY)
                                                    + objectLeftLimit;
                                            objectRectStartX = Math.min(objectLeftLimit, objectRightLimit);
                                            objectRectStartY = Math.min(objectTopLimit, objectBottomLimit);
                                            objectRectEndX = Math.max(objectLeftLimit, objectRightLimit);
                                            objectRectEndY = Math.max(objectTopLimit, objectBottomLimit);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    //check for slants
                    for (int j = 0; j < slantLength; j++) {
                        // Slants use the box already shortened by the rect pass, so a slant below
                        // the first floor is ignored.
                        boolean isXForRectStartInRect =
                                Map9Properties.slantRectStartingPoints[j][0] <= objectRectStartX
                                        && Map9Properties.slantRectEndingPoints[j][0] >= objectRectStartX;
                        boolean isXForRectEndInRect =
                                Map9Properties.slantRectStartingPoints[j][0] <= objectRectEndX
                                        && Map9Properties.slantRectStartingPoints[j][0] >= objectRectStartX;
                        boolean isYForRectStartInRect =
                                Map9Properties.slantRectStartingPoints[j][1] <= objectRectStartY
                                        && Map9Properties.slantRectEndingPoints[j][1] >= objectRectStartY;
                        boolean isYForRectEndInRect =
                                Map9Properties.slantRectStartingPoints[j][1] <= objectRectEndY
                                        && Map9Properties.slantRectStartingPoints[j][1] >= objectRectStartY;
                        if (isXForRectStartInRect || isXForRectEndInRect) {
                            if (isYForRectStartInRect || isYForRectEndInRect) {
                                // Each edge from corner k to corner (k + 1) % 4 is tested in turn.
                                for (int k = 0; k < 4; k++) {
                                    float deltaX = objectRightLimit - objectLeftLimit;
                                    float deltaY = objectBottomLimit - objectTopLimit;
                                    int next = (k + 1) % 4;
                                    double p2 = (double) (Map9Properties.slantPoints[j][k][1] - objectTopLimit) * deltaX
                                            - (double) (Map9Properties.slantPoints[j][k][0] - objectLeftLimit) * deltaY;
                                    double q2 = (double) (Map9Properties.slantPoints[j][next][1] - objectTopLimit) * deltaX
                                            - (double) (Map9Properties.slantPoints[j][next][0] - objectLeftLimit) * deltaY;
                                    // The same sign test as in bulletCorrection, with the ray
                                    // start at the top limit.
                                    if (p2 * q2 <= 0) {
                                        // Intersection on int-truncated points. The both-MAX_VALUE
                                        // result is filtered by the check below.
                                        Point collisionPoint = Calculation.lineLineIntersection(new Point(
                                                        (int) objectLeftLimit, (int) objectTopLimit),
                                                new Point((int) objectRightLimit, (int) objectBottomLimit),
                                                new Point((int) Map9Properties.slantPoints[j][k][0],
                                                        (int) Map9Properties.slantPoints[j][k][1])
                                                , new Point((int) Map9Properties.slantPoints[j][next][0],
                                                        (int) Map9Properties.slantPoints[j][next][1]));
                                        //if not parallel
                                        if (!(collisionPoint.x == Integer.MAX_VALUE && collisionPoint.y == Integer.MAX_VALUE)) {
                                            // The hit must lie ahead of the ray start on both
                                            // axes.
                                            if ((collisionPoint.x - objectLeftLimit) * deltaX >= 0
                                                    && (collisionPoint.y - objectTopLimit) * deltaY >= 0) {
                                                // Only a hit nearer than the current end replaces
                                                // it.
                                                if ((collisionPoint.x - objectLeftLimit) * (collisionPoint.x - objectLeftLimit)
                                                        + (collisionPoint.y - objectTopLimit) * (collisionPoint.y - objectTopLimit)
                                                        < deltaX * deltaX + deltaY * deltaY) {
                                                    objectRightLimit = collisionPoint.x;
                                                    objectBottomLimit = collisionPoint.y;
                                                    objectRectStartX = Math.min(objectLeftLimit, objectRightLimit);
                                                    objectRectStartY = Math.min(objectTopLimit, objectBottomLimit);
                                                    objectRectEndX = Math.max(objectLeftLimit, objectRightLimit);
                                                    objectRectEndY = Math.max(objectTopLimit, objectBottomLimit);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Puts the object on the found surface. With y 2000 and a floor top at 2300 it
                    // becomes 2300; with no surface it becomes 7000.
                    base.setY(objectBottomLimit);
                }
            }
        } else {
            // Bounce-only path for the other four types. The face tests and damping are the same
            // as in the Molotov branch, and nothing is dropped to a surface.
            float xSpeed = base.getXSpeed();
            float ySpeed = base.getYSpeed();
            float originalObjectX = base.getX();
            float originalObjectY = base.getY();
            float objectEndX = originalObjectX + xSpeed;
            float objectEndY = originalObjectY + ySpeed;
            // The rect tests ignore visibility flags, as in the Molotov branch.
            if (xSpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isYForObjectInRectangle =
                            (Map9Properties.rectStartingPoints[i][1] <= originalObjectY
                                    && Map9Properties.rectEndingPoints[i][1] >= originalObjectY) ||
                                    (Map9Properties.rectStartingPoints[i][1] <= originalObjectY
                                            && Map9Properties.rectEndingPoints[i][1] >= originalObjectY);
                    boolean isYForRectInObject =
                            (originalObjectY <= Map9Properties.rectStartingPoints[i][1]
                                    && originalObjectY >= Map9Properties.rectStartingPoints[i][1]) ||
                                    (originalObjectY <= Map9Properties.rectEndingPoints[i][1]
                                            && originalObjectY >= Map9Properties.rectEndingPoints[i][1]);
                    if (isYForObjectInRectangle || isYForRectInObject) {
                        if (Map9Properties.rectStartingPoints[i][0] >= originalObjectX
                                && Map9Properties.rectStartingPoints[i][0] <= objectEndX) {
                            xSpeed = -xSpeed * 0.25F;
                            objectEndX = originalObjectX + xSpeed;
                        }
                    }
                }
            } else if (xSpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isYForObjectInRectangle =
                            (Map9Properties.rectEndingPoints[i][1] >= originalObjectY
                                    && Map9Properties.rectStartingPoints[i][1] <= originalObjectY) ||
                                    (Map9Properties.rectEndingPoints[i][1] >= originalObjectY
                                            && Map9Properties.rectStartingPoints[i][1] <= originalObjectY);
                    boolean isYForRectInObject =
                            (originalObjectY >= Map9Properties.rectEndingPoints[i][1]
                                    && originalObjectY <= Map9Properties.rectEndingPoints[i][1]) ||
                                    (originalObjectY >= Map9Properties.rectStartingPoints[i][1]
                                            && originalObjectY <= Map9Properties.rectStartingPoints[i][1]);
                    if (isYForObjectInRectangle || isYForRectInObject) {
                        if (Map9Properties.rectEndingPoints[i][0] <= originalObjectX
                                && Map9Properties.rectEndingPoints[i][0] >= objectEndX) {
                            xSpeed = -xSpeed * 0.25F;
                            objectEndX = originalObjectX + xSpeed;
                        }
                    }
                }
            }
            // Vertical bounce against rect tops, at a quarter of the speed.
            if (ySpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isXForObjectInRectangle =
                            (Map9Properties.rectStartingPoints[i][0] <= originalObjectX
                                    && Map9Properties.rectEndingPoints[i][0] >= originalObjectX) ||
                                    (Map9Properties.rectStartingPoints[i][0] <= originalObjectX
                                            && Map9Properties.rectEndingPoints[i][0] >= originalObjectX);
                    boolean isXForRectInObject =
                            (originalObjectX <= Map9Properties.rectStartingPoints[i][0]
                                    && originalObjectX >= Map9Properties.rectStartingPoints[i][0]) ||
                                    (originalObjectX <= Map9Properties.rectEndingPoints[i][0]
                                            && originalObjectX >= Map9Properties.rectEndingPoints[i][0]);
                    if (isXForObjectInRectangle || isXForRectInObject) {
                        if (Map9Properties.rectStartingPoints[i][1] >= originalObjectY
                                && Map9Properties.rectStartingPoints[i][1] <= objectEndY) {
                            ySpeed = -ySpeed * 0.25F;
                            objectEndY = originalObjectY + ySpeed;
                        }
                    }
                }
            } else if (ySpeed < 0) {
                // Upward motion against rect bottoms.
                for (int i = 0; i < rectLength; i++) {
                    boolean isXForObjectInRectangle =
                            (Map9Properties.rectEndingPoints[i][0] >= originalObjectX
                                    && Map9Properties.rectStartingPoints[i][0] <= originalObjectX) ||
                                    (Map9Properties.rectEndingPoints[i][0] >= originalObjectX
                                            && Map9Properties.rectStartingPoints[i][0] <= originalObjectX);
                    boolean isXForRectInObject =
                            (originalObjectX <= Map9Properties.rectEndingPoints[i][0]
                                    && originalObjectX >= Map9Properties.rectEndingPoints[i][0]) ||
                                    (originalObjectX >= Map9Properties.rectStartingPoints[i][0]
                                            && originalObjectX <= Map9Properties.rectStartingPoints[i][0]);
                    if (isXForObjectInRectangle || isXForRectInObject) {
                        if (Map9Properties.rectEndingPoints[i][1] <= originalObjectY
                                && Map9Properties.rectEndingPoints[i][1] >= objectEndY) {
                            ySpeed = -ySpeed * 0.25F;
                            objectEndY = originalObjectY + ySpeed;
                        }
                    }
                }
            }
            //collision with slant
            for (int i = 0; i < slantLength; i++) {
                // Only flagged slants are considered.
                if (!isSlantOnScreen[i]) {
                    continue;
                }
                boolean isXForEndInSlant =
                        (objectEndX >= Map9Properties.slantRectStartingPoints[i][0]
                                && objectEndX <= Map9Properties.slantRectEndingPoints[i][0]);
                boolean isXForSlantInEnd =
                        (objectEndX >= Map9Properties.slantRectStartingPoints[i][0]
                                && objectEndX <= Map9Properties.slantRectEndingPoints[i][0]);
                boolean isYForEndInSlant =
                        (objectEndY >= Map9Properties.slantRectStartingPoints[i][1]
                                && objectEndY <= Map9Properties.slantRectEndingPoints[i][1]);
                boolean isYForSlantInEnd =
                        (objectEndY >= Map9Properties.slantRectStartingPoints[i][1]
                                && objectEndY <= Map9Properties.slantRectEndingPoints[i][1]);
                if ((isXForEndInSlant || isXForSlantInEnd)
                        && (isYForEndInSlant || isYForSlantInEnd)) {
                    if ((objectEndY <= Map9Properties.slantPoints[i][0][1]
                            && objectEndY >= Map9Properties.slantPoints[i][0][1]
                            && objectEndX < Map9Properties.slantPoints[i][1][0]) ||
                            (objectEndY <= Map9Properties.slantPoints[i][2][1]
                                    && objectEndY >= Map9Properties.slantPoints[i][2][1]
                                    && objectEndX > Map9Properties.slantPoints[i][1][0])) {
                        // Exact-height hit on a side corner: the horizontal speed reverses at a
                        // quarter.
                        xSpeed = -xSpeed * 0.25F;
                        objectEndX = originalObjectX + xSpeed;
                    } else if ((objectEndX <= Map9Properties.slantPoints[i][1][0]
                            && objectEndX >= Map9Properties.slantPoints[i][1][0]
                            && objectEndY < Map9Properties.slantPoints[i][2][1]) ||
                            (objectEndX <= Map9Properties.slantPoints[i][3][0]
                                    && objectEndX >= Map9Properties.slantPoints[i][3][0]
                                    && objectEndY > Map9Properties.slantPoints[i][2][1])) {
                        // Exact-x hit on the top or bottom corner: the vertical speed reverses.
                        ySpeed = -ySpeed * 0.25F;
                        objectEndY = originalObjectY + ySpeed;
                    } else {
                        float nx;
                        float ny;
                        //upside slant
                        if (objectEndX >= Map9Properties.slantPoints[i][0][0]
                                && objectEndX <= Map9Properties.slantPoints[i][1][0]
                                && objectEndY <= Map9Properties.slantPoints[i][0][1]
                                && objectEndY >= Map9Properties.slantPoints[i][1][1]
                                && (objectEndY - Map9Properties.slantPoints[i][0][1])
                                * (Map9Properties.slantPoints[i][1][0] - Map9Properties.slantPoints[i][0][0])
                                >= (Map9Properties.slantPoints[i][1][1] - Map9Properties.slantPoints[i][0][1])
                                * (objectEndX - Map9Properties.slantPoints[i][0][0])) {
                            nx = Map9Properties.slantPoints[i][0][0] - Map9Properties.slantPoints[i][1][0];
                            ny = Map9Properties.slantPoints[i][0][1] - Map9Properties.slantPoints[i][1][1];
                        }
                        //right side of slant
                        else if (objectEndX >= Map9Properties.slantPoints[i][1][0]
                                && objectEndX <= Map9Properties.slantPoints[i][2][0]
                                && objectEndY <= Map9Properties.slantPoints[i][2][1]
                                && objectEndY >= Map9Properties.slantPoints[i][1][1]
                                && (objectEndY - Map9Properties.slantPoints[i][1][1])
                                * (Map9Properties.slantPoints[i][2][0] - Map9Properties.slantPoints[i][1][0])
                                >= (Map9Properties.slantPoints[i][2][1] - Map9Properties.slantPoints[i][1][1])
                                * (objectEndX - Map9Properties.slantPoints[i][1][0])) {
                            nx = Map9Properties.slantPoints[i][1][0] - Map9Properties.slantPoints[i][2][0];
                            ny = Map9Properties.slantPoints[i][1][1] - Map9Properties.slantPoints[i][2][1];
                        }
                        //down side of slant
                        else if (objectEndX >= Map9Properties.slantPoints[i][3][0]
                                && objectEndX <= Map9Properties.slantPoints[i][2][0]
                                && objectEndY <= Map9Properties.slantPoints[i][3][1]
                                && objectEndY >= Map9Properties.slantPoints[i][2][1]
                                && (objectEndY - Map9Properties.slantPoints[i][2][1])
                                * (Map9Properties.slantPoints[i][3][0] - Map9Properties.slantPoints[i][2][0])
                                >= (Map9Properties.slantPoints[i][3][1] - Map9Properties.slantPoints[i][2][1])
                                * (objectEndX - Map9Properties.slantPoints[i][2][0])) {
                            nx = Map9Properties.slantPoints[i][2][0] - Map9Properties.slantPoints[i][3][0];
                            ny = Map9Properties.slantPoints[i][2][1] - Map9Properties.slantPoints[i][3][1];
                        }
                        //left side of slant
                        else if (objectEndX >= Map9Properties.slantPoints[i][0][0]
                                && objectEndX <= Map9Properties.slantPoints[i][3][0]
                                && objectEndY <= Map9Properties.slantPoints[i][3][1]
                                && objectEndY >= Map9Properties.slantPoints[i][0][1]
                                && (objectEndY - Map9Properties.slantPoints[i][3][1])
                                * (Map9Properties.slantPoints[i][0][0] - Map9Properties.slantPoints[i][3][0])
                                >= (Map9Properties.slantPoints[i][0][1] - Map9Properties.slantPoints[i][3][1])
                                * (objectEndX - Map9Properties.slantPoints[i][3][0])) {
                            nx = Map9Properties.slantPoints[i][3][0] - Map9Properties.slantPoints[i][0][0];
                            ny = Map9Properties.slantPoints[i][3][1] - Map9Properties.slantPoints[i][0][1];
                        }
                        else {
                            continue;
                        }
                        // reflect the speed on the slant edge and damp it
                        float crossSpeed = ySpeed * nx - xSpeed * ny;
                        // Same edge-based recomputation as the Molotov branch, with a division by
                        // nx.
                        float reflectedXSpeed = (nx * xSpeed + ny * ySpeed - crossSpeed * ny / nx)
                                / (ny * ny / nx + nx);
                        // Halved after recomputation, as in the Molotov branch.
                        xSpeed = reflectedXSpeed * 0.5F;
                        ySpeed = (ny * reflectedXSpeed - crossSpeed) / nx * 0.5F;
                        objectEndY = originalObjectY + ySpeed;
                        objectEndX = originalObjectX + xSpeed;
                    }
                }
            }
            // No surface drop for these types; only the new speed is stored.
            base.setSpeed(xSpeed, ySpeed, mainActivity);
        }
    }

    /**
     * True when the item's box, centred on getX/getY with half its width and height on each side,
     * overlaps the view at this layer. An item at x 2000, 100 wide, at factor 1 and layer 0 spans
     * 1950 to 2050 and shows for a view from 1000 to 2920.
     */
    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase thr, int layerIndex, float factor) {
        // The comparisons are strict, so a box that only touches the view edge does not count as
        // visible.
        return
                getStartingX() < (thr.getX()+thr.getWidth()/2f)*factor/(1f+(float)layerIndex/3f) &&
                        getStartingX()+screenWidth > (thr.getX()-thr.getWidth()/2f)*factor/(1f+(float)layerIndex/3f) &&  //Horizontal Checking for parallax
                        getStartingY() < (thr.getY()+thr.getHeight()/2f)*factor/(1f+(float)layerIndex/3f) &&
                        getStartingY()+screenHeight > (thr.getY()-thr.getHeight()/2f)*factor/(1f+(float)layerIndex/3f);
    }

    /**
     * Draws every pickup kind and then the enemies, in that order, so enemies end up on top of
     * items.
     */
    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int layerIndex, GamePad gamePad,
                                      MainCharacter mainCharacter, GameView gameView, Guns guns) {
        // Recomputed from screenHeight; it equals the factor field.
        final float factor = screenHeight /1080f;

        // Throwables are drawn first, so any later kind covers them.
        throwablesScreenManage.draw(canvas, this, layerIndex, factor, gamePad, mainCharacter, gameView);
        scopeNHealthScreenManage.draw(canvas, this, layerIndex, factor, gamePad, mainCharacter, gameView);
        gunsScreenManage.draw(canvas, this, layerIndex, factor, gamePad, mainCharacter, guns);
        // The vehicle manager also gets the enemy list.
        vehicleScreenManage.draw(canvas, this, layerIndex, factor, mainCharacter, enemies, gamePad);
        // Enemies come last and so are drawn over every pickup.
        enemyScreenManage.draw(canvas,
                this, layerIndex, factor, guns, mainCharacter, gamePad, gameView);
    }

    /**
     * Casts a shadow from a light point on the character away from each flagged wall to the screen
     * edge. Each shadow is a polygon from a screen edge along the ray through one silhouette
     * corner, around the wall's far corners, and back out along the ray through the other. It
     * relies on the flags and view origin set by drawBackLayer earlier in the same frame.
     */
    @Override
    public void drawFrontLayer(Canvas canvas, int layerIndex, float aimX, float aimY,
                               MainCharacter mainCharacter) {

        //aimX < 0 => Flipped (light on left)
        float characterTopSide_Original_centerX, characterTopSide_Original_centerY;
        // This is the light point in screen pixels. When prone, the roles of width and height
        // swap. An aimX below 0 puts the point at 25% of the length instead of 75%.
        if (mainCharacter.isProne)
        {
            // Prone with aim to the left: the light is a quarter of the lying length from the
            // left.
            if(aimX < 0) {
                characterTopSide_Original_centerX = (mainCharacter.getPositionX() * factor / (1f + (float) layerIndex / 3f) -
                        getStartingX())
                        + mainCharacter.getRealCharacterHeight() * factor * 0.25f
                        / (1f + (float) layerIndex / 3f);
            }
            else {
                // Prone otherwise: three quarters along, so the light sits toward the head on the
                // aim side.
                characterTopSide_Original_centerX = (float) ((mainCharacter.getPositionX() * factor / (1f + (float) layerIndex / 3f) -
                        getStartingX())
                        + mainCharacter.getRealCharacterHeight() * 0.75 * factor
                        / (1f + (float) layerIndex / 3f));
            }

            // Prone height: halfway down the lying body's real width.
            characterTopSide_Original_centerY = (float) ((mainCharacter.getPositionY() * factor / (1f + (float) layerIndex / 3f) -
                    getStartingY())
                    + mainCharacter.getRealCharacterWidth() * 0.5 * factor
                    / (1f + (float) layerIndex / 3f));
        }
        else {
            // Standing: centred horizontally on the real width.
            characterTopSide_Original_centerX = (float) ((mainCharacter.getPositionX() * factor / (1f + (float) layerIndex / 3f) -
                    getStartingX()) + mainCharacter.getRealCharacterWidth() * 0.5 * factor
                    / (1f + (float) layerIndex / 3f));
            // Standing: a quarter of the real height below the top.
            characterTopSide_Original_centerY = (float) ((mainCharacter.getPositionY() * factor / (1f + (float) layerIndex / 3f) -
                    getStartingY())
                    + mainCharacter.getRealCharacterHeight() * 0.25 * factor
                    / (1f + (float) layerIndex / 3f));
        }

        /*  RECTANGLES: the shadow runs from the light point through the rectangle corners to the screen border */
        for(int rectCount=0; rectCount<rectLength; rectCount++)
            if(isRectOnScreen[rectCount]) {
                // Wall corners in screen pixels for this layer. Index 0 is the left or top edge,
                // index 1 the right or bottom.
                final float[] recta_X = new float[2];
                recta_X[0]=rectStartingPoints[layerIndex][rectCount][0]-actualSTX;
                recta_X[1]=rectEndingPoints[layerIndex][rectCount][0]-actualSTX;
                final float[] recta_Y = new float[2];
                recta_Y[0]=rectStartingPoints[layerIndex][rectCount][1]-actualSTY;
                recta_Y[1]=rectEndingPoints[layerIndex][rectCount][1]-actualSTY;

                // Slopes of the lines from the light point to each rectangle corner
                float lineA =  (characterTopSide_Original_centerY-recta_Y[0])/
                        (characterTopSide_Original_centerX-recta_X[0]);
                // Slopes from the light to each corner. A uses the top-left, B the bottom-left, C
                // the top-right and D the bottom-right. In the branches for walls fully left or
                // right of the light no denominator is 0. In the above or below branches a corner
                // at the light's x gives an infinite slope, not an exception.
                float lineB =  (characterTopSide_Original_centerY-recta_Y[1])/
                        (characterTopSide_Original_centerX-recta_X[0]);
                float lineC =  (characterTopSide_Original_centerY-recta_Y[0])/
                        (characterTopSide_Original_centerX-recta_X[1]);
                float lineD =  (characterTopSide_Original_centerY-recta_Y[1])/
                        (characterTopSide_Original_centerX-recta_X[1]);

                // The branches below cover walls left, right, straight above and straight below
                // the light. A wall that covers the light point matches none of them and casts no
                // shadow.
                Path path;
                // The wall is fully left of the light.
                if(recta_X[1] < characterTopSide_Original_centerX) // rectangle left of the light
                {
                    // Up and left: the silhouette corners are bottom-left and top-right, so rays B
                    // and C bound the shadow.
                    if (recta_Y[1] < characterTopSide_Original_centerY) // and above it
                    {
                        // Height where ray B meets the left edge x = 0. With the light at (500,
                        // 500) and a corner at (400, 300) the slope is 2 and the height is -500,
                        // so the ray leaves through the top at x = 500 - 500 / 2 = 250.
                        float statYOnLine = (lineB)*(0-characterTopSide_Original_centerX)+characterTopSide_Original_centerY;
                        path = new Path();
                        // Above the screen, the path starts where the ray crosses the top edge
                        // instead of the left edge.
                        if(statYOnLine < 0)
                            path.moveTo(characterTopSide_Original_centerX - characterTopSide_Original_centerY/(lineB), 0);
                        else
                            path.moveTo(0, statYOnLine);

                        // Traced around the near corners: bottom-left, bottom-right, top-right.
                        path.lineTo(recta_X[0], recta_Y[1]);
                        path.lineTo(recta_X[1], recta_Y[1]);

                        path.lineTo(recta_X[1], recta_Y[0]);

                        // Ray C closes the other side of the shadow.
                        float statYOnLine1 = (lineC)*(0-characterTopSide_Original_centerX)+characterTopSide_Original_centerY;
                        if(statYOnLine1 < 0)
                            path.lineTo(characterTopSide_Original_centerX - characterTopSide_Original_centerY/(lineC), 0);
                        else
                            path.lineTo(0, statYOnLine1);

                        // The top-left screen corner closes the polygon behind the wall.
                        path.lineTo(0, 0);
                        // Clear first, then shade, so overlapping shadows do not stack darker.
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                    else if (recta_Y[0] > characterTopSide_Original_centerY)   // and below it
                    {
                        // Down and left: the silhouette corners are top-left (A) and bottom-right
                        // (D).
                        float statYOnLine = (lineA)*(0-characterTopSide_Original_centerX)+characterTopSide_Original_centerY;
                        path = new Path();
                        // Below the screen, the path starts on the bottom edge, solving x from the
                        // slope.
                        if(statYOnLine > screenHeight)
                            path.moveTo(characterTopSide_Original_centerX +
                                    (screenHeight-characterTopSide_Original_centerY)/(lineA), screenHeight);
                        else
                            path.moveTo(0, statYOnLine);

                        // Traced around the top-left, top-right and bottom-right corners.
                        path.lineTo(recta_X[0], recta_Y[0]);

                        path.lineTo(recta_X[1], recta_Y[0]);

                        path.lineTo(recta_X[1], recta_Y[1]);

                        // Ray D meets either the left edge or the bottom edge.
                        float statYOnLine1 = (lineD)*(0-characterTopSide_Original_centerX)+characterTopSide_Original_centerY;
                        if(statYOnLine1 > screenHeight)
                            path.lineTo(characterTopSide_Original_centerX +
                                    (screenHeight-characterTopSide_Original_centerY)/(lineD), screenHeight);
                        else
                            path.lineTo(0, statYOnLine1);

                        // The bottom-left screen corner closes the polygon.
                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                    else    // and level with it
                    {
                        // Level with the light on its left: rays C and D from the right-hand
                        // corners bound a shadow over the whole left side.
                        float statYOnLine = (lineC)*(0-characterTopSide_Original_centerX)+characterTopSide_Original_centerY;
                        path = new Path();
                        // Starts at the top-left screen corner so the polygon covers the area
                        // behind the wall.
                        path.moveTo(0,0);
                        if(statYOnLine < 0)
                            path.lineTo(characterTopSide_Original_centerX - characterTopSide_Original_centerY/(lineC), 0);
                        else
                            path.lineTo(0, statYOnLine);

                        // Only the wall's right face faces the light, so only its two corners are
                        // traced.
                        path.lineTo(recta_X[1], recta_Y[0]);

                        path.lineTo(recta_X[1], recta_Y[1]);

                        float statYOnLine1 = (lineD)*(0-characterTopSide_Original_centerX)+characterTopSide_Original_centerY;
                        if(statYOnLine1 > screenHeight)
                            path.lineTo(characterTopSide_Original_centerX +
                                    (screenHeight-characterTopSide_Original_centerY)/(lineD), screenHeight);
                        else
                            path.lineTo(0, statYOnLine1);

                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                }
                else if (recta_X[0] > characterTopSide_Original_centerX)   // rectangle right of the light
                {
                    // The wall is fully right of the light. The cases mirror the left side, with
                    // rays meeting x = screenWidth.
                    if (recta_Y[1] < characterTopSide_Original_centerY) // and above it
                    {
                        // Up and right: the silhouette corners are top-left (A) and bottom-right
                        // (D).
                        float statYOnLine = (lineA)*(screenWidth-characterTopSide_Original_centerX)+characterTopSide_Original_centerY;
                        path = new Path();
                        if(statYOnLine < 0)
                            path.moveTo(characterTopSide_Original_centerX - characterTopSide_Original_centerY/(lineA), 0);
                        else
                            path.moveTo(screenWidth, statYOnLine);

                        // Traced around the top-left, bottom-left and bottom-right corners.
                        path.lineTo(recta_X[0], recta_Y[0]);

                        path.lineTo(recta_X[0], recta_Y[1]);

                        path.lineTo(recta_X[1], recta_Y[1]);

                        float statYOnLine1 = (lineD)*(screenWidth-characterTopSide_Original_centerX)+characterTopSide_Original_centerY;
                        if(statYOnLine1 < 0)
                            path.lineTo(characterTopSide_Original_centerX - characterTopSide_Original_centerY/(lineD), 0);
                        else
                            path.lineTo(screenWidth, statYOnLine1);

                        // The top-right screen corner closes the polygon.
                        path.lineTo(screenWidth, 0);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                    else if (recta_Y[0] > characterTopSide_Original_centerY)   // and below it
                    {
                        // Down and right: the silhouette corners are top-right (C) and bottom-left
                        // (B).
                        float statYOnLine = (lineC)*(screenWidth-characterTopSide_Original_centerX)+characterTopSide_Original_centerY;
                        path = new Path();
                        if(statYOnLine > screenHeight)
                            path.moveTo(characterTopSide_Original_centerX +
                                    (screenHeight-characterTopSide_Original_centerY)/(lineC), screenHeight);
                        else
                            path.moveTo(screenWidth, statYOnLine);

                        // Traced around the top-right, top-left and bottom-left corners.
                        path.lineTo(recta_X[1], recta_Y[0]);

                        path.lineTo(recta_X[0], recta_Y[0]);

                        path.lineTo(recta_X[0], recta_Y[1]);

                        float statYOnLine1 = (lineB)*(screenWidth-characterTopSide_Original_centerX)+characterTopSide_Original_centerY;
                        if(statYOnLine1 > screenHeight)
                            path.lineTo(characterTopSide_Original_centerX +
                                    (screenHeight-characterTopSide_Original_centerY)/(lineB), screenHeight);
                        else
                            path.lineTo(screenWidth, statYOnLine1);

                        // The bottom-right screen corner closes the polygon.
                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                    else    // and level with it
                    {
                        // Level on the right: rays A and B from the left face bound the shadow.
                        float statYOnLine = (lineA)*(screenWidth-characterTopSide_Original_centerX)+characterTopSide_Original_centerY;
                        path = new Path();
                        // Starts at the top-right screen corner.
                        path.moveTo(screenWidth, 0);
                        if(statYOnLine < 0)
                            path.lineTo(characterTopSide_Original_centerX - characterTopSide_Original_centerY/(lineA), 0);
                        else
                            path.lineTo(screenWidth, statYOnLine);

                        path.lineTo(recta_X[0], recta_Y[0]);

                        path.lineTo(recta_X[0], recta_Y[1]);

                        float statYOnLine1 = (lineB)*(screenWidth-characterTopSide_Original_centerX)+characterTopSide_Original_centerY;
                        if(statYOnLine1 > screenHeight)
                            path.lineTo(characterTopSide_Original_centerX +
                                    (screenHeight-characterTopSide_Original_centerY)/(lineB), screenHeight);
                        else
                            path.lineTo(screenWidth, statYOnLine1);

                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                }
                else if (recta_Y[1] < characterTopSide_Original_centerY) // rectangle straight above the light
                {
                    // Straight above: rays through the bottom-left (B) and bottom-right (D)
                    // corners fan upward.
                    float statYOnLine = (lineB)*(0-characterTopSide_Original_centerX)+characterTopSide_Original_centerY;
                    path = new Path();
                    // Starts at the top-left screen corner so the shadow covers everything above
                    // the wall between the two rays.
                    path.moveTo(0,0);
                    if(statYOnLine < 0)
                        path.lineTo(characterTopSide_Original_centerX - characterTopSide_Original_centerY/(lineB), 0);
                    else
                        path.lineTo(0, statYOnLine);

                    path.lineTo(recta_X[0], recta_Y[1]);

                    path.lineTo(recta_X[1], recta_Y[1]);

                    // Ray D meets the right edge or the top edge, and the closing corner is chosen
                    // to match.
                    float statYOnLine1 = (lineD)*(screenWidth-characterTopSide_Original_centerX)+characterTopSide_Original_centerY;
                    if(statYOnLine1 < 0)
                    {
                        path.lineTo(characterTopSide_Original_centerX - characterTopSide_Original_centerY/(lineD), 0);
                        path.lineTo(0,0);
                    }
                    else
                    {
                        path.lineTo(screenWidth, statYOnLine1);
                        path.lineTo(screenWidth, 0);
                    }
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                }
                else if (recta_Y[0] > characterTopSide_Original_centerY)   // rectangle straight below the light
                {
                    // Straight below: rays through the top-left (A) and top-right (C) corners fan
                    // downward.
                    float statYOnLine = (lineA)*(0-characterTopSide_Original_centerX)+characterTopSide_Original_centerY;
                    path = new Path();
                    // Starts at the bottom-left screen corner.
                    path.moveTo(0,screenHeight);
                    if(statYOnLine > screenHeight)
                    {
                        path.lineTo(characterTopSide_Original_centerX +
                                (screenHeight-characterTopSide_Original_centerY)/(lineA), screenHeight);
                    }
                    else
                    {
                        path.lineTo(0, statYOnLine);
                    }

                    path.lineTo(recta_X[0], recta_Y[0]);

                    path.lineTo(recta_X[1], recta_Y[0]);

                    // Ray C is evaluated at the right edge x = screenWidth.
                    float statYOnLine1 = (lineC)*(screenWidth-characterTopSide_Original_centerX)+characterTopSide_Original_centerY;
                    if(statYOnLine1 < 0)
                    {
                        path.lineTo(characterTopSide_Original_centerX +
                                (screenHeight-characterTopSide_Original_centerY)/(lineC), screenHeight);

                        path.lineTo(0, screenHeight);
                    }
                    else
                    {
                        path.lineTo(screenWidth, statYOnLine1);
                        path.lineTo(screenWidth, screenHeight);
                    }

                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                }
            }

        /*  SLANTS: every edge of the four-cornered shape casts its own shadow */
        for(int slantCount=0; slantCount<slantLength; slantCount++)
            if(isSlantOnScreen[slantCount])
                for (int cur = 0, next; cur <4; cur++)
                {
                    // Each of the four slant edges casts its own quadrilateral shadow, between the
                    // rays through its two end corners.
                    Path path = new Path();
                    final float[] recta_X = new float[2];
                    recta_X[0]=slantPoints[layerIndex][slantCount][cur][0]-actualSTX;
                    // next is also assigned here and then reused for the second point's y.
                    recta_X[1]=slantPoints[layerIndex][slantCount][(next = (cur+1)%4)][0]-actualSTX;
                    final float[] recta_Y = new float[2];
                    recta_Y[0]=slantPoints[layerIndex][slantCount][cur][1]-actualSTY;
                    recta_Y[1]=slantPoints[layerIndex][slantCount][next][1]-actualSTY;

                    // Slope from the light to the first corner of the edge. It is infinite if they
                    // share an x.
                    final float lineA = (recta_Y[0] - characterTopSide_Original_centerY) /
                            (recta_X[0] - characterTopSide_Original_centerX);
                    float y1, y2;
                    // These record which side of the light the first corner is on, horizontally
                    // and vertically. They choose the screen corner where the path begins.
                    final boolean p1x = recta_X[0] >= characterTopSide_Original_centerX;
                    final boolean p1y = recta_Y[0] >= characterTopSide_Original_centerY;

                    // Start in the screen corner on the far side of the first point
                    if (p1x) {
                        // y where the ray through the first corner meets the right edge.
                        y1 = lineA *
                                (screenWidth - characterTopSide_Original_centerX)
                                + characterTopSide_Original_centerY;
                        if (p1y) {
                            // Down and right of the light: start in the bottom-right screen
                            // corner, then follow the ray out to the bottom edge or the right
                            // edge.
                            path.moveTo(screenWidth, screenHeight);
                            if (y1 > screenHeight) {
                                path.lineTo((screenHeight - characterTopSide_Original_centerY) / lineA +
                                        characterTopSide_Original_centerX, screenHeight);
                            } else {
                                path.lineTo(screenWidth, y1);
                            }
                        } else {
                            // Up and right: start in the top-right corner and meet the top edge or
                            // the right edge.
                            path.moveTo(screenWidth, 0);
                            if (y1 < 0) {
                                path.lineTo(characterTopSide_Original_centerX -
                                        characterTopSide_Original_centerY / lineA, 0);
                            } else {
                                path.lineTo(screenWidth, y1);
                            }
                        }
                    } else {
                        // y where the ray meets the left edge x = 0.
                        y1 = -characterTopSide_Original_centerX * lineA
                                + characterTopSide_Original_centerY;
                        if (p1y) {
                            path.moveTo(0, screenHeight);
                            if (y1 > screenHeight) {
                                path.lineTo((screenHeight - characterTopSide_Original_centerY) / lineA +
                                        characterTopSide_Original_centerX, screenHeight);
                            } else {
                                path.lineTo(0, y1);
                            }
                        } else {
                            path.moveTo(0, 0);
                            if (y1 < 0) {
                                path.lineTo(characterTopSide_Original_centerX -
                                        characterTopSide_Original_centerY / lineA, 0);
                            } else {
                                path.lineTo(0, y1);
                            }
                        }
                    }
                    // The edge itself forms the near side of the shadow.
                    path.lineTo(recta_X[0], recta_Y[0]);

                    // Second corner of the edge, the start of the closing ray.
                    path.lineTo(recta_X[1], recta_Y[1]);

                    // Slope from the light to the second corner.
                    final float lineB = (recta_Y[1] - characterTopSide_Original_centerY) /
                            (recta_X[1] - characterTopSide_Original_centerX);
                    // Which side of the light the second corner is on. Together with p1x and p1y
                    // it decides how many screen corners are needed to close the shape.
                    final boolean p2x = recta_X[1] >= characterTopSide_Original_centerX;
                    final boolean p2y = recta_Y[1] >= characterTopSide_Original_centerY;
                    // Continue along the ray through the second point and close at the screen corners
                    if (p2x) {
                        // The ray through the second corner meets the right edge here. The path
                        // then runs to the screen corner on that side.
                        y2 = lineB *
                                (screenWidth - characterTopSide_Original_centerX)
                                + characterTopSide_Original_centerY;
                        if (p2y) {
                            if (y2 > screenHeight) {
                                path.lineTo((screenHeight - characterTopSide_Original_centerY) / lineB +
                                        characterTopSide_Original_centerX, screenHeight);
                            } else {
                                path.lineTo(screenWidth, y2);
                            }
                            path.lineTo(screenWidth, screenHeight);

                            // When the first corner was up and left and the second down and right,
                            // the path also passes the bottom-left screen corner to wrap around.
                            if (!p1x && !p1y) {
                                path.lineTo(0, screenHeight);
                            }
                        } else {
                            if (y2 > 0) {
                                path.lineTo(characterTopSide_Original_centerX -
                                        characterTopSide_Original_centerY / lineB, 0);
                            } else {
                                path.lineTo(screenWidth, y2);
                            }
                            path.lineTo(screenWidth, 0);

                            // Wraps through the bottom-right screen corner when the first corner
                            // was down and left.
                            if (!p1x && p1y) {
                                path.lineTo(screenWidth, screenHeight);
                            }
                        }
                    } else {
                        // y where the second ray meets the left edge.
                        y2 = (0 - characterTopSide_Original_centerX) * lineB
                                + characterTopSide_Original_centerY;
                        if (p2y) {
                            if (y2 > screenHeight) {
                                path.lineTo((screenHeight - characterTopSide_Original_centerY) / lineB +
                                        characterTopSide_Original_centerX, screenHeight);
                            } else {
                                path.lineTo(0, y2);
                            }
                            path.lineTo(0, screenHeight);

                            // Wraps through the top-left screen corner when the first corner was
                            // up and right.
                            if (p1x && !p1y) {
                                path.lineTo(0, 0);
                            }
                        } else {
                            if (y2 > 0) {
                                path.lineTo(characterTopSide_Original_centerX -
                                        characterTopSide_Original_centerY / lineB, 0);
                            } else {
                                path.lineTo(0, y2);
                            }
                            path.lineTo(0, 0);

                            // Wraps through the top-right screen corner when the first corner was
                            // down and right.
                            if (p1x && p1y) {
                                path.lineTo(screenWidth, 0);
                            }

                        }
                    }
                    // Clear, then shade, as for rects, so the four edge shadows of one slant do
                    // not stack darker.
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);

                }
    }

    /**
     * True when the enemy's world box, widened by 500 units on every side, overlaps the view at
     * this layer. The margin lets enemies count as visible just before they enter the screen.
     */
    @Override
    public boolean isEnemyVisible(Enemy enemy, int layerIndex, float factor) {
        // POSITION_X and POSITION_Y are used as the left and top edges: the box runs from
        // POSITION_X - 500 to POSITION_X + width + 500.
        return getStartingX() < (enemy.POSITION_X+enemy.getWidth()+500)*factor/(1f+(float)layerIndex/3f) &&  //x
                getStartingX()+screenWidth > (enemy.POSITION_X-500)*factor/(1f+(float)layerIndex/3f) &&  //Parallax
                getStartingY() < (enemy.POSITION_Y+enemy.getHeight()+500)*factor/(1f+(float)layerIndex/3f) &&  //y
                getStartingY()+screenHeight > (enemy.POSITION_Y-500)*factor/(1f+(float)layerIndex/3f);   //Parallax
    }

    /**
     * Same centred-box overlap test as isThrowableVisible, for scope and health pickups.
     */
    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase snh, int layerIndex, float factor) {
        return getStartingX() < (snh.getX()+snh.getWidth()/2f)*factor/(1f+(float)layerIndex/3f) &&
                getStartingX()+screenWidth > (snh.getX()-snh.getWidth()/2f)*factor/(1f+(float)layerIndex/3f) &&  //Horizontal Checking for parallax
                getStartingY() < (snh.getY()+snh.getHeight()/2f)*factor/(1f+(float)layerIndex/3f) &&
                getStartingY()+screenHeight > (snh.getY()-snh.getHeight()/2f)*factor/(1f+(float)layerIndex/3f);
    }

    /**
     * The same centred-box test for gun pickups.
     */
    @Override
    public boolean isGunVisible(GunsScreenBase gun, int layerIndex, float factor) {
        return getStartingX() < (gun.getX()+gun.getWidth()/2f)*factor/(1f+(float)layerIndex/3f) &&
                getStartingX()+screenWidth > (gun.getX()-gun.getWidth()/2f)*factor/(1f+(float)layerIndex/3f) &&  //Horizontal Checking for parallax
                getStartingY() < (gun.getY()+gun.getHeight()/2f)*factor/(1f+(float)layerIndex/3f) &&
                getStartingY()+screenHeight > (gun.getY()-gun.getHeight()/2f)*factor/(1f+(float)layerIndex/3f);
    }

    /**
     * The same centred-box test for vehicles.
     */
    @Override
    public boolean isVehicleVisible(VehicleScreenBase vehicle, int layerIndex, float factor) {
        return getStartingX() < (vehicle.getX()+vehicle.getWidth()/2f)*factor/(1f+(float)layerIndex/3f) &&
                getStartingX()+screenWidth > (vehicle.getX()-vehicle.getWidth()/2f)*factor/(1f+(float)layerIndex/3f) &&  //Horizontal Checking for parallax
                getStartingY() < (vehicle.getY()+vehicle.getHeight()/2f)*factor/(1f+(float)layerIndex/3f) &&
                getStartingY()+screenHeight > (vehicle.getY()-vehicle.getHeight()/2f)*factor/(1f+(float)layerIndex/3f);
    }

    /**
     * True when a world point lies inside any rect (edges included) or any slant. All walls count
     * here, flagged or not.
     */
    @Override
    public boolean isPointRestricted(float fx,float fy){
        int rect;
        for(rect=0;rect<rectLength;rect++){
            // A rect hit returns at once; no slant is tested after that.
            if(Map9Properties.rectStartingPoints[rect][0]<=fx&&fx<=Map9Properties.rectEndingPoints[rect][0]&&
                    Map9Properties.rectStartingPoints[rect][1]<=fy&&fy<=Map9Properties.rectEndingPoints[rect][1]){
                return true;
            }
        }
        // The bounding box filters which slants get the triangle tests.
        for(rect=0;rect<slantLength;rect++){
            final boolean flagX = fx >= Map9Properties.slantRectStartingPoints[rect][0] && fx <= Map9Properties.slantRectEndingPoints[rect][0];
            final boolean flagY = fy >= Map9Properties.slantRectStartingPoints[rect][1] && fy <= Map9Properties.slantRectEndingPoints[rect][1];
            if (flagX&&flagY) {
                // Checks the right triangle between the upper-left edge and the lines through
                // corner 0's y and corner 1's x. The four such triangles fill the slant when
                // corners 0 and 2 share a y and corners 1 and 3 share an x.
                if (isInside((int) Map9Properties.slantPoints[rect][0][0], (int) Map9Properties.slantPoints[rect][0][1], (int) Map9Properties.slantPoints[rect][1][0], (int) Map9Properties.slantPoints[rect][1][1], (int) Map9Properties.slantPoints[rect][1][0], (int) Map9Properties.slantPoints[rect][0][1], (int) fx, (int) fy))
                    return true;
                else if (isInside((int) Map9Properties.slantPoints[rect][1][0], (int) Map9Properties.slantPoints[rect][1][1], (int) Map9Properties.slantPoints[rect][2][0], (int) Map9Properties.slantPoints[rect][2][1], (int) Map9Properties.slantPoints[rect][1][0], (int) Map9Properties.slantPoints[rect][2][1], (int) fx, (int) fy)){
                    return true;
                }
                else if(isInside((int) Map9Properties.slantPoints[rect][2][0],(int)  Map9Properties.slantPoints[rect][2][1],(int)  Map9Properties.slantPoints[rect][3][0],(int)  Map9Properties.slantPoints[rect][3][1], (int) Map9Properties.slantPoints[rect][3][0],(int)  Map9Properties.slantPoints[rect][2][1], (int) fx, (int) fy) ) {
                    return true;
                }else if (isInside((int)  Map9Properties.slantPoints[rect][3][0], (int) Map9Properties.slantPoints[rect][3][1], (int) Map9Properties.slantPoints[rect][0][0], (int) Map9Properties.slantPoints[rect][0][1], (int) Map9Properties.slantPoints[rect][3][0],(int) Map9Properties.slantPoints[rect][0][1], (int) fx, (int) fy) ) {
                    return true;
                }

            }
        }
        // The point lies in open space.
        return false;
    }

    // area of the triangle (x1,y1), (x2,y2), (x3,y3)
    double area(int x1, int y1, int x2, int y2, int x3, int y3)
    {
        // Shoelace formula halved. With int corners every area is a whole or half number, which
        // double holds exactly.
        return Math.abs((x1 * (y2 - y3) + x2 * (y3 - y1)
                + x3 * (y1 - y2)) / 2.0);
    }
    // true if (x, y) lies in the triangle: the three sub-triangles add up to the whole
    boolean isInside(int x1, int y1, int x2, int y2, int x3, int y3, int x, int y)
    {

        // Area of the whole triangle.
        double A =  area (x1, y1, x2, y2, x3, y3);

        // The three sub-triangles each replace one corner with the tested point.
        double A1 =  area (x, y, x2, y2, x3, y3);

        double  A2 = area (x1, y1, x, y, x3, y3);

        double A3 =  area (x1, y1, x2, y2, x, y);

        // Exact equality works because the areas are exact halves. For the triangle (0, 0), (10,
        // 0), (0, 10) and the point (2, 2), the areas are 50 = 30 + 10 + 10, so the point is
        // inside. A point outside makes the sum larger.
        return (A == A1 + A2 + A3);
    }

    /**
     * Lets outside code push the character vertically, for example from a blast. The velocity is
     * truncated to whole units per tick.
     */
    @Override
    public void setVelocityY(float vy) {
        VELOCITY_Y_G= (int) vy;
        // Makes the next correctCharacterPosition start the parabola at 1 tick, so the push shows
        // at once.
        isNadeJump = true;
    }

    /**
     * Clips the segment from (lx1, ly1) to (lx2, ly2) against every wall, flagged or not, with the
     * same face and edge tests as bulletCorrection. It returns true when any wall shortened it. A
     * clip that lands exactly on the original end counts as free.
     */
    @Override
    public boolean isLineRestricted(float lx1, float ly1, float lx2, float ly2) {
        int i;

        // Bounding box of the segment, shrunk after each clip so later walls only test the
        // shortened part.
        float lineLeftX = Math.min(lx1, lx2),lineTopY= Math.min(ly1, ly2),lineRightX=Math.max(lx1, lx2),lineBottomY =Math.max(ly1, ly2);

        boolean isXLeft,isXRight,isYTop,isYBottom;
        // The working end point. The start never moves.
        float tx = lx2,ty = ly2;

        // Rects come first, in array order, each one able to pull the end closer.
        for(i=0;i<rectLength;i++){
            isXLeft = Map9Properties.rectStartingPoints[i][0] <= lineLeftX && Map9Properties.rectEndingPoints[i][0] >= lineLeftX;
            isXRight = Map9Properties.rectStartingPoints[i][0] <= lineRightX && Map9Properties.rectStartingPoints[i][0] >= lineLeftX;
            isYTop = Map9Properties.rectStartingPoints[i][1] <= lineTopY && Map9Properties.rectEndingPoints[i][1] >= lineTopY;
            isYBottom = Map9Properties.rectStartingPoints[i][1] <= lineBottomY && Map9Properties.rectStartingPoints[i][1] >= lineTopY;

            // the line's bounding box overlaps the rect
            if((isXLeft||isXRight) && (isYTop||isYBottom)) {
                // Direction from the start to the current end, recomputed for every rect.
                final double changeX = tx - lx1,changeY = ty-ly1;

                // Horizontal segment: it stops at the left face going right, or at the right face
                // otherwise, when the start's y is within the rect.
                if(changeY == 0) {
                    if(changeX > 0) {
                        if (ly1 >= Map9Properties.rectStartingPoints[i][1] && ly1 <= Map9Properties.rectEndingPoints[i][1]) {
                            // Cast to int, like every clipped coordinate in this method.
                            tx = (int) Map9Properties.rectStartingPoints[i][0];
                            lineLeftX = Math.min(lx1, tx);
                            lineRightX = Math.max(lx1, tx);
                        }
                    } else {
                        if (ly1 >= Map9Properties.rectStartingPoints[i][1] && ly1 <= Map9Properties.rectEndingPoints[i][1]) {
                            tx = (int) Map9Properties.rectEndingPoints[i][0];
                            lineLeftX = Math.min(lx1, tx);
                            lineRightX = Math.max(lx1, tx);
                        }
                    }
                } else if(changeX == 0) {
                    if(changeY > 0) {
                        if (lx1 >= Map9Properties.rectStartingPoints[i][0] && lx1 <= Map9Properties.rectEndingPoints[i][0]) {
                            // Vertical going down: stops at the rect top when the start's x is
                            // within the rect.
                            ty = (int) Map9Properties.rectStartingPoints[i][1];
                            lineTopY = Math.min(ly1, ty);
                            lineBottomY = Math.max(ly1, ty);
                        }
                    } else {
                        if (lx1 >= Map9Properties.rectStartingPoints[i][0] && lx1 <= Map9Properties.rectEndingPoints[i][0]) {
                            ty = (int) Map9Properties.rectEndingPoints[i][1];
                            lineTopY = Math.min(ly1, ty);
                            lineBottomY = Math.max(ly1, ty);
                        }
                    }
                } else if(changeX > 0){
                    // Right and up: left face first, else bottom face, with the same sign test as
                    // bulletCorrection.
                    if(changeY < 0) {
                        // The product of the two side values is 0 or less when the face's ends lie
                        // on opposite sides of the line or on it.
                        if((((Map9Properties.rectStartingPoints[i][1] - ly1) * changeX) - (Map9Properties.rectStartingPoints[i][0] - lx1) * changeY) * (((Map9Properties.rectEndingPoints[i][1] - ly1) * changeX) - (Map9Properties.rectStartingPoints[i][0] - lx1) * changeY) <=0){
                            tx = (int) Map9Properties.rectStartingPoints[i][0];
                            ty = (int) (( (tx-lx1)*changeY)/changeX) + ly1;

                        } else if((((Map9Properties.rectEndingPoints[i][1] - ly1) * changeX) - (Map9Properties.rectStartingPoints[i][0] - lx1) * changeY) * (((Map9Properties.rectEndingPoints[i][1] - ly1) * changeX) - (Map9Properties.rectEndingPoints[i][0] - lx1) * changeY) <=0) {
                            // The bottom face is the alternative when the line misses the left
                            // face.
                            ty = (int) Map9Properties.rectEndingPoints[i][1];
                            tx = (int)(((ty-ly1)*changeX)/changeY) + lx1;
                        }
                        // The bounds are refreshed even when neither face was hit, which leaves
                        // them unchanged.
                        lineLeftX = Math.min(lx1, tx);
                        lineTopY = Math.min(ly1, ty);
                        lineRightX = Math.max(lx1, tx);
                        lineBottomY = Math.max(ly1, ty);
                    } else {
                        // Right and down: left face first, else top face.
                        if((((Map9Properties.rectStartingPoints[i][1] - ly1) * changeX) - (Map9Properties.rectStartingPoints[i][0] - lx1) * changeY) * (((Map9Properties.rectEndingPoints[i][1] - ly1) * changeX) - (Map9Properties.rectStartingPoints[i][0] - lx1) * changeY) <=0){
                            tx = (int) Map9Properties.rectStartingPoints[i][0];
                            ty = (int) (( (tx-lx1)*changeY)/changeX) + ly1;
                            lineLeftX = Math.min(lx1, tx);
                            lineTopY = Math.min(ly1, ty);
                            lineRightX = Math.max(lx1, tx);
                            lineBottomY = Math.max(ly1, ty);
                        } else if((((Map9Properties.rectStartingPoints[i][1] - ly1) * changeX) - (Map9Properties.rectStartingPoints[i][0] - lx1) * changeY) * (((Map9Properties.rectStartingPoints[i][1] - ly1) * changeX) - (Map9Properties.rectEndingPoints[i][0] - lx1) * changeY) <=0) {
                            ty = (int) Map9Properties.rectStartingPoints[i][1];
                            tx = (int)(((ty-ly1)*changeX)/changeY) + lx1;
                            lineLeftX = Math.min(lx1, tx);
                            lineTopY = Math.min(ly1, ty);
                            lineRightX = Math.max(lx1, tx);
                            lineBottomY = Math.max(ly1, ty);
                        }
                    }
                } else if(changeY < 0){
                    // Left and up: right face first, else bottom face.
                    if((((Map9Properties.rectStartingPoints[i][1] - ly1) * changeX) - (Map9Properties.rectEndingPoints[i][0] - lx1) * changeY) * (((Map9Properties.rectEndingPoints[i][1] - ly1) * changeX) - (Map9Properties.rectEndingPoints[i][0] - lx1) * changeY) <=0){
                        tx = (int) Map9Properties.rectEndingPoints[i][0];
                        ty = (int) (( (tx-lx1)*changeY)/changeX) + ly1;
                        lineLeftX = Math.min(lx1, tx);
                        lineTopY = Math.min(ly1, ty);
                        lineRightX = Math.max(lx1, tx);
                        lineBottomY = Math.max(ly1, ty);

                    } else if((((Map9Properties.rectEndingPoints[i][1] - ly1) * changeX) - (Map9Properties.rectStartingPoints[i][0] - lx1) * changeY) * (((Map9Properties.rectEndingPoints[i][1] - ly1) * changeX) - (Map9Properties.rectEndingPoints[i][0] - lx1) * changeY) <=0) {
                        ty = (int) Map9Properties.rectEndingPoints[i][1];
                        tx = (int)(((ty-ly1)*changeX)/changeY) + lx1;
                        lineLeftX = Math.min(lx1, tx);
                        lineTopY = Math.min(ly1, ty);
                        lineRightX = Math.max(lx1, tx);
                        lineBottomY = Math.max(ly1, ty);
                    }
                } else {
                    // Left and down: right face first, else top face.
                    if((((Map9Properties.rectStartingPoints[i][1] - ly1) * changeX) - (Map9Properties.rectEndingPoints[i][0] - lx1) * changeY) * (((Map9Properties.rectEndingPoints[i][1] - ly1) * changeX) - (Map9Properties.rectEndingPoints[i][0] - lx1) * changeY) <=0){
                        tx = (int) Map9Properties.rectEndingPoints[i][0];
                        ty = (int) (( (tx-lx1)*changeY)/changeX) + ly1;
                        lineLeftX = Math.min(lx1, tx);
                        lineTopY = Math.min(ly1, ty);
                        lineRightX = Math.max(lx1, tx);
                        lineBottomY = Math.max(ly1, ty);
                    } else if((((Map9Properties.rectStartingPoints[i][1] - ly1) * changeX) - (Map9Properties.rectStartingPoints[i][0] - lx1) * changeY) * (((Map9Properties.rectStartingPoints[i][1] - ly1) * changeX) - (Map9Properties.rectEndingPoints[i][0] - lx1) * changeY) <=0) {
                        ty = (int) Map9Properties.rectStartingPoints[i][1];
                        tx = (int)(((ty-ly1)*changeX)/changeY) + lx1;
                        lineLeftX = Math.min(lx1, tx);
                        lineTopY = Math.min(ly1, ty);
                        lineRightX = Math.max(lx1, tx);
                        lineBottomY = Math.max(ly1, ty);
                    }
                }
            }
        }
        // Slants are tested against the line after rect clipping.
        for (i = 0; i < slantLength ; i++) {
            isXLeft = Map9Properties.slantRectStartingPoints[i][0] <= lineLeftX && Map9Properties.slantRectEndingPoints[i][0] >= lineLeftX;
            isXRight = Map9Properties.slantRectStartingPoints[i][0] <= lineRightX && Map9Properties.slantRectStartingPoints[i][0] >= lineLeftX;
            isYTop = Map9Properties.slantRectStartingPoints[i][1] <= lineTopY && Map9Properties.slantRectEndingPoints[i][1] >= lineTopY;
            isYBottom = Map9Properties.slantRectStartingPoints[i][1] <= lineBottomY && Map9Properties.slantRectStartingPoints[i][1] >= lineTopY;
            // the line's bounding box overlaps the slant rect
            if ((isXLeft || isXRight) && (isYTop || isYBottom)) {
                for (int j = 0; j < 4; j++) {
                    final float changeX = tx - lx1,changeY = ty-ly1;
                    // Sign test of the edge's two corners against the current line.
                    if((((Map9Properties.slantPoints[i][j][1] - ly1) * (double) changeX) - (Map9Properties.slantPoints[i][j][0] - lx1) * (double) changeY) * (((Map9Properties.slantPoints[i][(j+1)%4][1] - ly1) * (double) changeX) - (Map9Properties.slantPoints[i][(j+1)%4][0] - lx1) * (double) changeY) <=0){
                        // Int-truncated intersection point of the two lines.
                        final Point intersectionPoint = Calculation.lineLineIntersection(new Point((int) lx1, (int) ly1), new Point((int) tx, (int) ty), new Point((int) Map9Properties.slantPoints[i][j][0], (int) Map9Properties.slantPoints[i][j][1]), new Point((int) Map9Properties.slantPoints[i][(j + 1) % 4][0], (int) Map9Properties.slantPoints[i][(j + 1) % 4][1]));
                        // Accepted only if it is a real point, ahead of the start on both axes,
                        // and nearer than the current end.
                        if((intersectionPoint.x != Integer.MAX_VALUE || intersectionPoint.y != Integer.MAX_VALUE) && (changeX * (intersectionPoint.x - lx1)) >= 0 && (changeY * (intersectionPoint.y - ly1)) >= 0 && ((intersectionPoint.x - lx1) * (intersectionPoint.x - lx1) + (intersectionPoint.y - ly1) * (intersectionPoint.y - ly1)) < ((changeX * changeX) + (changeY * changeY))){
                            tx=intersectionPoint.x;
                            ty=intersectionPoint.y;
                            lineLeftX = Math.min(lx1, tx);
                            lineTopY = Math.min(ly1, ty);
                            lineRightX = Math.max(lx1, tx);
                            lineBottomY = Math.max(ly1, ty);
                        }
                    }

                }
            }
        }
        // Any change from the requested end means a wall is in the way.
        return tx != lx2 || ty != ly2;
    }

    /**
     * Returns the live roster, not a copy, so callers see deaths and changes made through it.
     */
    @Override
    public List<Enemy> getEnemyList() {
        return enemies;
    }

    /**
     * Enemy counterpart of correctCharacterPosition, using the enemy's own velocity, direction and
     * clock fields. Unlike the character version it tests every wall, whatever the flags, and
     * stores the position without truncating to whole units. Horizontal movement is DIRECTION_X
     * units per call, not scaled by elapsed time.
     */
    @Override
    public void correctEnemyPosition(Enemy enemy) {
        long timeSpan;
        // Grounded enemies keep their clock at the current time, so air time starts from 0 when
        // they leave the ground.
        if (enemy.isOnSurface) {
            enemy.lastTime = System.currentTimeMillis();
            timeSpan = 0;
        } else {
            timeSpan = System.currentTimeMillis() - enemy.lastTime;
        }

        double t = timeSpan;
        // Air time in 33 ms ticks, as for the character.
        t /= 33;

        float height = enemy.getHeight();
        float width = enemy.getWidth();

        // Zero air time with a non-zero velocity means the enemy has just jumped. One tick is used
        // so it lifts in this step.
        if (t == 0 && enemy.VELOCITY_Y != 0) {
            t = 1;
        }

        float top = enemy.POSITION_Y;
        float left = enemy.POSITION_X;
        float bottom = top + height;
        float right = left + width;

        float prevDirectionY = enemy.DIRECTION_Y;

        // Parabola position truncated to whole units, stored on the enemy for the next difference.
        enemy.DIRECTION_Y = (int) (enemy.VELOCITY_Y * t + GRAVITY_Y * 0.5 * t * t);

        // The step move is the change since the last call.
        float directionY = enemy.DIRECTION_Y - prevDirectionY;

        // An unchanged value moves down 2, which keeps a standing enemy touching its floor.
        // Downward steps are capped at 50.
        if (directionY == 0) {
            directionY = GRAVITY_Y * 2;
        } else if (directionY > MAX_VELOCITY)
            directionY = MAX_VELOCITY;

        // The horizontal step is truncated to whole units before it is applied.
        float newLeft = left + (int) enemy.DIRECTION_X;
        float newRight = newLeft + width;

        float newTop = top + directionY;
        float newBottom = newTop + height;

        // Moving right: the first rect face crossed between the old and new right edges stops the
        // enemy 1 unit short.
        if (enemy.DIRECTION_X > 0) {
            for (int x = 0; x < rectLength; x++) {
                // The old vertical span and the rect's y range overlap.
                boolean mayBeOnSurface = (((Map9Properties.rectStartingPoints[x][1] <= top && Map9Properties.rectEndingPoints[x][1] >= top) || (Map9Properties.rectStartingPoints[x][1] <= bottom && Map9Properties.rectEndingPoints[x][1] >= bottom)) || ((top <= Map9Properties.rectStartingPoints[x][1] && bottom >= Map9Properties.rectStartingPoints[x][1]) || (top <= Map9Properties.rectEndingPoints[x][1] && bottom >= Map9Properties.rectEndingPoints[x][1])));
                if (mayBeOnSurface &&
                        (Map9Properties.rectStartingPoints[x][0] >= right && Map9Properties.rectStartingPoints[x][0] <= newRight)) {

                    // The right edge is placed 1 unit left of the rect's left face, and the left
                    // edge follows.
                    newRight = (float) Map9Properties.rectStartingPoints[x][0] - 1;
                    newLeft = newRight - width;
                }
            }
        } else if (enemy.DIRECTION_X < 0) {
            // Moving left: the rect's right face stops the enemy 1 unit to its right.
            for (int x = 0; x < rectLength; x++) {
                boolean mayBeOnSurface = (((Map9Properties.rectEndingPoints[x][1] >= top && Map9Properties.rectStartingPoints[x][1] <= top) || (Map9Properties.rectEndingPoints[x][1] >= bottom && Map9Properties.rectStartingPoints[x][1] <= bottom)) || ((bottom >= Map9Properties.rectEndingPoints[x][1] && top <= Map9Properties.rectEndingPoints[x][1]) || (bottom >= Map9Properties.rectStartingPoints[x][1] && top <= Map9Properties.rectStartingPoints[x][1])));
                if (mayBeOnSurface &&
                        (Map9Properties.rectEndingPoints[x][0] <= left && Map9Properties.rectEndingPoints[x][0] >= newLeft)) {
                    // The left edge is placed 1 unit right of the face.
                    newLeft = (float) Map9Properties.rectEndingPoints[x][0] + 1;
                    newRight = newLeft + width;
                }
            }
        }

        // right edge recomputed from the horizontally corrected left edge
        float adjustedRight = newLeft + width;
        // Set only by landings on rect tops or slant upper edges.
        boolean onSurface = false;
        // Falling: the rect top must lie between the old and new bottoms, tested over the
        // horizontally corrected x range.
        if (directionY > 0) {
            for (int x = 0; x < rectLength; x++) {
                // The corrected x range and the rect's x range overlap.
                boolean mayBeOnSurface = (((Map9Properties.rectStartingPoints[x][0] <= newLeft && Map9Properties.rectEndingPoints[x][0] >= newLeft) || (Map9Properties.rectStartingPoints[x][0] <= adjustedRight && Map9Properties.rectEndingPoints[x][0] >= adjustedRight)) || ((newLeft <= Map9Properties.rectStartingPoints[x][0] && adjustedRight >= Map9Properties.rectStartingPoints[x][0]) || (newLeft <= Map9Properties.rectEndingPoints[x][0] && adjustedRight >= Map9Properties.rectEndingPoints[x][0])));
                if (mayBeOnSurface &&
                        (Map9Properties.rectStartingPoints[x][1] >= bottom && Map9Properties.rectStartingPoints[x][1] <= newBottom)) {

                    // The enemy ends 1 unit above the rect top.
                    newBottom = Map9Properties.rectStartingPoints[x][1] - 1;
                    newTop = newBottom - height;

                    // The enemy's own gravityJumpTimeReset is called, and the enemy counts as
                    // grounded.
                    enemy.gravityJumpTimeReset();
                    onSurface = true;
                }
            }

        } else if (directionY < 0) {
            // Rising: a rect bottom crossed between the old and new tops acts as a ceiling.
            for (int x = 0; x < rectLength; x++) {
                boolean mayBeOnSurface = (((Map9Properties.rectEndingPoints[x][0] >= newLeft && Map9Properties.rectStartingPoints[x][0] <= newLeft) || (Map9Properties.rectEndingPoints[x][0] >= adjustedRight && Map9Properties.rectStartingPoints[x][0] <= adjustedRight)) || ((newLeft <= Map9Properties.rectEndingPoints[x][0] && adjustedRight >= Map9Properties.rectEndingPoints[x][0]) || (adjustedRight >= Map9Properties.rectStartingPoints[x][0] && newLeft <= Map9Properties.rectStartingPoints[x][0])));
                if (mayBeOnSurface &&
                        (Map9Properties.rectEndingPoints[x][1] <= top && Map9Properties.rectEndingPoints[x][1] >= newTop)) {
                    // The top is placed 1 unit below the rect. The enemy is not grounded.
                    newTop = (float) Map9Properties.rectEndingPoints[x][1] + 1;

                    enemy.gravityJumpTimeReset();
                    newBottom = newTop + height;
                }
            }

        }
        // Slant rules follow correctCharacterPosition, with corner 0 left, 1 top, 2 right and 3
        // bottom. After the first matching case the next slant is taken.
        for (int x = 0; x < slantLength; x++) {
            boolean collidingLeft = (newLeft >= Map9Properties.slantRectStartingPoints[x][0] && newLeft <= Map9Properties.slantRectEndingPoints[x][0]);
            boolean collidingRight = (newRight >= Map9Properties.slantRectStartingPoints[x][0] && newRight <= Map9Properties.slantRectEndingPoints[x][0]);
            boolean collidingTop = (newTop >= Map9Properties.slantRectStartingPoints[x][1] && newTop <= Map9Properties.slantRectEndingPoints[x][1]);
            boolean collidingBottom = (newBottom >= Map9Properties.slantRectStartingPoints[x][1] && newBottom <= Map9Properties.slantRectEndingPoints[x][1]);
            if ((collidingLeft || collidingRight) && (collidingTop || collidingBottom)) {
                // The enemy straddles the left corner's height while left of the top corner, so it
                // is pushed left of corner 0.
                if (newTop <= Map9Properties.slantPoints[x][0][1] && newBottom >= Map9Properties.slantPoints[x][0][1] && newRight < Map9Properties.slantPoints[x][1][0]) {
                    newRight = Map9Properties.slantPoints[x][0][0] - 1;
                    newLeft = newRight - width;
                    continue;
                }

                // Mirror case on the right corner.
                if (newTop <= Map9Properties.slantPoints[x][2][1] && newBottom >= Map9Properties.slantPoints[x][2][1] && newLeft > Map9Properties.slantPoints[x][1][0]) {
                    newLeft = Map9Properties.slantPoints[x][2][0] + 1;
                    newRight = newLeft + width;
                    continue;
                }
                // The enemy stands on the top corner and is grounded.
                if (newLeft <= Map9Properties.slantPoints[x][1][0] && newRight >= Map9Properties.slantPoints[x][1][0] && newBottom < Map9Properties.slantPoints[x][2][1]) {
                    newBottom = Map9Properties.slantPoints[x][1][1] - 1;
                    newTop = newBottom - height;
                    onSurface = true;
                    enemy.gravityJumpTimeReset();
                    continue;
                }
                // The bottom corner pushes the enemy's top down below it.
                if (newLeft <= Map9Properties.slantPoints[x][3][0] && newRight >= Map9Properties.slantPoints[x][3][0] && newTop > Map9Properties.slantPoints[x][2][1]) {
                    newTop = (float) Map9Properties.slantPoints[x][3][1] + 1;
                    enemy.gravityJumpTimeReset();
                    newBottom = newTop + height;
                    continue;
                }
                // Upper-left edge, tested with the bottom-right corner.
                if (newRight >= Map9Properties.slantPoints[x][0][0] && newRight <= Map9Properties.slantPoints[x][1][0] && newBottom <= Map9Properties.slantPoints[x][0][1] && newBottom >= Map9Properties.slantPoints[x][1][1]) {
                    // Holds when that corner is on or below the edge.
                    if ((newBottom - Map9Properties.slantPoints[x][0][1]) * (Map9Properties.slantPoints[x][1][0] - Map9Properties.slantPoints[x][0][0]) >= (Map9Properties.slantPoints[x][1][1] - Map9Properties.slantPoints[x][0][1]) * (newRight - Map9Properties.slantPoints[x][0][0])) {
                        // The bottom is moved onto the edge's height at the right edge's x.
                        newBottom = Map9Properties.slantPoints[x][0][1] + ((Map9Properties.slantPoints[x][1][1] - Map9Properties.slantPoints[x][0][1]) * (newRight - Map9Properties.slantPoints[x][0][0])) / (Map9Properties.slantPoints[x][1][0] - Map9Properties.slantPoints[x][0][0]);
                        newTop = newBottom - height;

                        onSurface = true;

                        enemy.gravityJumpTimeReset();
                        newLeft = newRight - width;
                        continue;
                    }
                }
                // Upper-right edge, tested with the bottom-left corner. The enemy stands on it and
                // is grounded.
                if (newLeft >= Map9Properties.slantPoints[x][1][0] && newLeft <= Map9Properties.slantPoints[x][2][0] && newBottom <= Map9Properties.slantPoints[x][2][1] && newBottom >= Map9Properties.slantPoints[x][1][1]) {
                    if ((newBottom - Map9Properties.slantPoints[x][1][1]) * (Map9Properties.slantPoints[x][2][0] - Map9Properties.slantPoints[x][1][0]) >= (Map9Properties.slantPoints[x][2][1] - Map9Properties.slantPoints[x][1][1]) * (newLeft - Map9Properties.slantPoints[x][1][0])) {
                        newBottom = Map9Properties.slantPoints[x][1][1] + ((Map9Properties.slantPoints[x][2][1] - Map9Properties.slantPoints[x][1][1]) * (newLeft - Map9Properties.slantPoints[x][1][0])) / (Map9Properties.slantPoints[x][2][0] - Map9Properties.slantPoints[x][1][0]);

                        onSurface = true;
                        enemy.gravityJumpTimeReset();
                        newTop = newBottom - height;
                        newRight = newLeft + width;
                        continue;
                    }
                }
                // Lower-right edge: the top-left corner is projected onto it.
                if (newLeft >= Map9Properties.slantPoints[x][3][0] && newLeft <= Map9Properties.slantPoints[x][2][0] && newTop <= Map9Properties.slantPoints[x][3][1] && newTop >= Map9Properties.slantPoints[x][2][1]) {
                    if ((newTop - Map9Properties.slantPoints[x][2][1]) * (Map9Properties.slantPoints[x][3][0] - Map9Properties.slantPoints[x][2][0]) >= (Map9Properties.slantPoints[x][3][1] - Map9Properties.slantPoints[x][2][1]) * (newLeft - Map9Properties.slantPoints[x][2][0])) {
                        // Same line constants as in correctCharacterPosition: C, then the y
                        // difference, then the x difference of corners 2 and 3.
                        float rectLine1 = Map9Properties.slantPoints[x][2][0] * Map9Properties.slantPoints[x][3][1] - Map9Properties.slantPoints[x][3][0] * Map9Properties.slantPoints[x][2][1];
                        float rectLine2 = Map9Properties.slantPoints[x][3][1] - Map9Properties.slantPoints[x][2][1];
                        float rectLine3 = Map9Properties.slantPoints[x][3][0] - Map9Properties.slantPoints[x][2][0];

                        // The first value is the projected y and the second the projected x, as
                        // the assignments below show. The second divides by the corners' x
                        // difference.
                        float intersectX2 = (rectLine2 * newTop * rectLine2 + rectLine2 * newLeft * rectLine3 - rectLine1 * rectLine3) / (rectLine2 * rectLine2 + rectLine3 * rectLine3);
                        float intersectY2 = (rectLine2 * newTop + rectLine3 * newLeft - rectLine2 * intersectX2) / rectLine3;

                        // Both are offset by 1 to clear the edge.
                        newLeft = intersectY2 + 1;
                        newTop = intersectX2 + 1;
                        newRight = newLeft + width;
                        newBottom = newTop + height;
                        continue;
                    }
                }
                // Lower-left edge: the top-right corner is projected, ending 1 unit to the left.
                if (newRight >= Map9Properties.slantPoints[x][0][0] && newRight <= Map9Properties.slantPoints[x][3][0] && newTop <= Map9Properties.slantPoints[x][3][1] && newTop >= Map9Properties.slantPoints[x][0][1]) {
                    if ((newTop - Map9Properties.slantPoints[x][3][1]) * (Map9Properties.slantPoints[x][0][0] - Map9Properties.slantPoints[x][3][0]) >= (Map9Properties.slantPoints[x][0][1] - Map9Properties.slantPoints[x][3][1]) * (newRight - Map9Properties.slantPoints[x][3][0])) {
                        float rectLine1 = Map9Properties.slantPoints[x][3][0] * Map9Properties.slantPoints[x][0][1] - Map9Properties.slantPoints[x][0][0] * Map9Properties.slantPoints[x][3][1];
                        float rectLine2 = Map9Properties.slantPoints[x][0][1] - Map9Properties.slantPoints[x][3][1];
                        float rectLine3 = Map9Properties.slantPoints[x][0][0] - Map9Properties.slantPoints[x][3][0];

                        float intersectX2 = (rectLine2 * newTop * rectLine2 + rectLine2 * newRight * rectLine3 - rectLine1 * rectLine3) / (rectLine2 * rectLine2 + rectLine3 * rectLine3);
                        float intersectY2 = (rectLine2 * newTop + rectLine3 * newRight - rectLine2 * intersectX2) / rectLine3;

                        // Projected x minus 1 becomes the right edge; projected y plus 1 becomes
                        // the top.
                        newRight = intersectY2 - 1;
                        newTop = intersectX2 + 1;
                        newLeft = newRight - width;
                        newBottom = newTop + height;
                        continue;
                    }
                }
            }
        }

        // The enemy's stored position is the corrected float value.
        enemy.POSITION_X = newLeft;
        enemy.POSITION_Y = newTop;
        // Grounded only if this step ended in a landing.
        enemy.isOnSurface = onSurface;
    }

    /**
     * The mapType passed to the constructor. The firing cooldown, the below-99 survival rule and
     * the roster all key off it.
     */
    @Override
    public int getType() {
        return mapType;
    }

    /**
     * The activity passed to the constructor, also used to post the completion dialog.
     */
    @Override
    public MainActivity getActivity() {
        return mainActivity;
    }

    /**
     * Fixed value reported to callers, not derived from the wall data.
     */
    @Override
    public int getMapHeight() {
        return 3900;
    }

    /**
     * Fixed width reported to callers, not derived from the wall data.
     */
    @Override
    public int getMapWidth() {
        return 7000;
    }
}
