/*
 * Runs one level of a side-view map: the constructor draws one of ten random loot layouts, builds
 * an enemy roster from mapType, and scales the Map2Properties geometry for four zoom layers. Each
 * frame must start with drawBackLayer, which resets and sets the per-element on-screen flags,
 * places the camera, drives enemy firing and posts the finish dialog once. The character's
 * collision, the stance checks, the throwables' slant bounces and drawFrontLayer's shadows only
 * consider elements flagged there. All collision and ray work uses the unscaled Map2Properties
 * values in map units, while drawing uses the scaled copies. Character and enemy vertical motion
 * follow a per-step parabola that restarts on every contact.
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
import com.prineto.fpsfight.guns.S12kMap;
import com.prineto.fpsfight.guns.S686Map;
import com.prineto.fpsfight.guns.SlrMap;
import com.prineto.fpsfight.guns.SniperMap;
import com.prineto.fpsfight.guns.TSMGMap;
import com.prineto.fpsfight.guns.UziMap;
import com.prineto.fpsfight.guns.VSSMap;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map2Properties;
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
import com.prineto.fpsfight.throwables.SmokeMap;
import com.prineto.fpsfight.throwables.ThrowablesScreenBase;
import com.prineto.fpsfight.throwables.ThrowablesScreenManage;
import com.prineto.fpsfight.vehicle.Carpet;
import com.prineto.fpsfight.vehicle.VehicleScreenBase;
import com.prineto.fpsfight.vehicle.VehicleScreenManage;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

// Classic map: the constructor fills the item and enemy lists and precomputes the scaled map geometry.
public class MapClassic2 extends Maps {

    /**
     * Right edge of the visible window in scaled pixels of the current layer, written by
     * drawBackLayer as actualSTX plus screenWidth. The culling tests use a strict less-than
     * against it, so an element that starts exactly at this x counts as off screen for that axis.
     */
    float actualEndX;

    /**
     * Bottom edge of the visible window in scaled pixels, actualSTY plus screenHeight. Like
     * actualEndX it is exclusive in the culling tests, so the two together describe a half-open
     * window the size of the screen.
     */
    float actualEndY;

    /**
     * Wall-clock time in milliseconds from which the character's airborne parabola is measured.
     * correctCharacterPosition renews it on every call where the character stands or rides a
     * vehicle, and gravityJumpTimeReset renews it on landing or a ceiling hit, so time in the air
     * always counts from the last contact.
     */
    long lastTime;

    // Variable for local caclulation of Gravitational Constant
    public float GRAVITY_Y = 1.0F;

    // Variable for local caclulation of gravitational Velocity
    public float VELOCITY_Y_G = 0.0F;

    /**
     * Cap on the downward step per call, shared by the character and enemy updates. Only positive
     * steps are clamped: a jump step of -29 passes unchanged, while a long fall never moves more
     * than 50 map units in one call, which keeps the landing checks from skipping over a thin
     * floor.
     */
    public float MAX_VELOCITY = 50.0F;

    // Variable for local caclulation of direction
    private float directionY = 0.0F;

    /**
     * Left edge of the camera window in scaled pixels of the layer chosen by zoomLevel.
     * Subtracting it from a scaled world x gives a screen x. Only drawBackLayer writes it; the
     * visibility checks read it back through getStartingX.
     */
    float actualSTX = 0.0F;

    /**
     * Top edge of the camera window in scaled pixels, written only by drawBackLayer and read
     * through getStartingY; subtracting it from a scaled world y gives a screen y.
     */
    float actualSTY = 0.0F;

    /**
     * Smoothed horizontal camera offset that trails the aim input while the character is not
     * scoped. It keeps its value between frames and is not touched while scoped, so after leaving
     * the scope the camera eases back from wherever this value last stood.
     */
    float aimCorrectionX = 0.0F;

    /**
     * Smoothed vertical camera offset, eased toward the aim input by the same rule as
     * aimCorrectionX.
     */
    float aimCorrectionY = 0.0F;

    /**
     * Starting corners of the rectangles, the smaller x and y as the collision code treats them,
     * precomputed for each of the four zoom layers as map value times factor divided by 1 +
     * layer/3. Drawing and culling index them by zoomLevel so no scaling happens per frame.
     */
    private final float[][][] rectStartingPoints;

    // Rect corners per layer: [layer][rect][x, y]
    private final float[][][] rectEndingPoints;

    /**
     * The four corners of each slant for each layer, [layer][slant][corner][x, y]. Only
     * drawFrontLayer reads them, to cast one shadow per edge; collision and ray tests use the
     * unscaled Map2Properties copy instead.
     */
    private final float[][][][] slantPoints;

    /**
     * Scaled bounding-box start of each slant per layer. drawBackLayer culls with it and anchors
     * the diamond fill and both snow overlays at this point on screen.
     */
    private final float[][][] slantRectStartingPoints;

    /**
     * Scaled bounding-box end of each slant per layer; it is read only by the culling test in
     * drawBackLayer.
     */
    private final float[][][] slantRectEndingPoints;

    /**
     * Set by the first drawBackLayer after it has moved the character to the spawn point, so later
     * frames leave the character's position alone.
     */
    private boolean isCharacterPositionSet = false;

    /**
     * Raised by setVelocityY and consumed by the next correctCharacterPosition, which clears it
     * and restarts the parabola at time 1, so the new velocity acts on that very call even when
     * the character is already airborne.
     */
    private boolean isNadeJump = false;

    /**
     * Black at alpha 150. It is painted over each shadow polygon immediately after
     * transparentPaint has cleared the same polygon.
     */
    Paint shadowPaint = new Paint();

    /**
     * Paint with PorterDuff CLEAR: anything it draws becomes fully transparent regardless of
     * color. drawFrontLayer draws each shadow path with it first and then with shadowPaint, so the
     * shaded result does not depend on what was already drawn there, and overlapping shadows from
     * several walls do not stack darker.
     */
    Paint transparentPaint = new Paint();

    /**
     * Diamond outline used to fill slants, one per layer, built at the origin in the constructor.
     * drawBackLayer shifts it to a slant's screen position, fills it and shifts it back, so the
     * stored path must always be left at the origin after use.
     */
    Path[] slantPath = new Path[4];

    /**
     * White fill shared by every snow overlay, on rectangles and slants alike.
     */
    private final Paint snowWhitePaint = new Paint();

    /**
     * Two snow overlay paths per layer for rectangles whose design number is 1. They stay at the
     * origin and are offset only while being drawn.
     */
    Path[][] rectSnowPath = new Path[4][2];

    /**
     * Two snow overlay paths per layer drawn on every visible slant, anchored and restored the
     * same way as slantPath.
     */
    Path[][] slantSnowPath = new Path[4][2];

    /**
     * One snow overlay per layer, drawn on rectangles whose design number is 5.
     */
    Path[] brownSnowPath = new Path[4];

    /**
     * One snow overlay per layer, drawn on rectangles whose design number is above 1 and not 5.
     */
    Path[] otherSnowPath = new Path[4];

    /**
     * Guards the level-finish dialog so it is posted to the UI thread only once, on the first
     * frame in which every enemy is dead.
     */
    private boolean isCompleteDialogShown = false;

    /**
     * Screen height in pixels. It sets factor (height / 1080), the bottom of the camera window and
     * the lower border of the shadow polygons.
     */
    private final int screenHeight;

    /**
     * Activity used to post the finish dialog on the UI thread; it is also passed to each Enemy
     * and to throwable speed updates.
     */
    MainActivity mainActivity;

    /**
     * Fill color for rectangles and slant diamonds, set from a hex color string in the
     * constructor.
     */
    private final Paint cyanPaint;

    /**
     * Level number. Values 102 to 192 in steps of ten choose an enemy roster in the constructor
     * and a firing interval in drawBackLayer; values below 99 make drawBackLayer clear the
     * character's dead flag on every frame.
     */
    int mapType;

    /**
     * Screen width in pixels, used as the width of the camera window and as the right border of
     * the shadow polygons.
     */
    private final int screenWidth;

    /**
     * Number of rectangles, taken from Map2Properties.rectEndingPoints while the scaled arrays are
     * sized from rectStartingPoints. The two tables, and designElementNo, must have the same
     * length or the loops here read past one of them.
     */
    private final int rectLength;

    /**
     * Number of slants, taken from slantRectStartingPoints while the scaled slant arrays are sized
     * from slantPoints. These Map2Properties tables must match in length for the loops to stay in
     * bounds.
     */
    private final int slantLength;

    /**
     * One flag per rectangle, set by drawBackLayer when the rectangle overlaps the camera window.
     * The character's wall and floor checks and the stance checks skip unflagged rectangles;
     * setBooleans clears every flag at the start of each frame.
     */
    private final boolean[] isRectOnScreen;

    /**
     * One flag per slant, set by drawBackLayer. It gates the character's slant checks, the stance
     * checks, the throwables' slant bounces and the slant shadows, but not bullets, sight lines,
     * the Molotov trace or enemies.
     */
    private final boolean[] isSlantOnScreen;

    /**
     * screenHeight / 1080, turning map units into pixels. On a 720-pixel screen it is 0.667, so a
     * wall at map x 3000 sits at scaled x 2000 on layer 0 and 1000 on layer 3.
     */
    private final float factor;

    /**
     * Throwable pickups of the chosen layout, handed to throwablesScreenManage once the random
     * switch has filled the list.
     */
    List<ThrowablesScreenBase> throwables;

    /**
     * Scope and health pickups of the chosen layout, handed to scopeNHealthScreenManage.
     */
    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList;

    /**
     * Gun pickups of the chosen layout, handed to gunsScreenManage.
     */
    List<GunsScreenBase> gunsScreenBaseList;

    /**
     * Carpet vehicles of the chosen layout, handed to vehicleScreenManage.
     */
    List<VehicleScreenBase> vehicleScreenBaseList;

    /**
     * Draws the gun pickups each frame; it is built after gunsScreenBaseList is filled, so it sees
     * the chosen layout.
     */
    private final GunsScreenManage gunsScreenManage;

    private final VehicleScreenManage vehicleScreenManage;

    private final ScopeNHealthScreenManage scopeNHealthScreenManage;

    private final ThrowablesScreenManage throwablesScreenManage;

    /**
     * Enemies of the roster chosen by mapType, empty for any other mapType. getEnemyList returns
     * this same list, and drawBackLayer counts its dead members each frame for the finish check.
     */
    List<Enemy> enemies;

    /**
     * Draws the enemies; built from the filled roster so it holds the same list that drawBackLayer
     * updates.
     */
    private final EnemyScreenManage enemyScreenManage;

    
    /**
     * Builds the level in a fixed order: item lists, their draw managers, the enemy roster and its
     * manager, then every scaled table and path for the four zoom layers, and finally the cleared
     * visibility flags. The managers must be built after their lists are filled, and every layer
     * table must exist before the first drawBackLayer indexes it by zoomLevel, which must be 0 to
     * 3.
     */
    public MapClassic2(int screenWidth, int screenHeight, MainActivity mainActivity, int mapType) {
        super();
        // Outer size 4 gives one copy per zoom layer, indexed 0 to 3; the inner sizes come from
        // the matching Map2Properties tables that the loops below scale.
        rectStartingPoints = new float[4][Map2Properties.rectStartingPoints.length][2];
        rectEndingPoints = new float[4][Map2Properties.rectEndingPoints.length][2];
        slantPoints = new float[4][Map2Properties.slantPoints.length][4][2];
        slantRectStartingPoints = new float[4][Map2Properties.slantPoints.length][2];
        slantRectEndingPoints = new float[4][Map2Properties.slantPoints.length][2];
        this.screenHeight = screenHeight;
        Paint redPaint = new Paint();
        this.mainActivity = mainActivity;
        redPaint.setColor(Color.RED);
        redPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(Color.BLACK);
        shadowPaint.setAlpha(150);
        // With CLEAR, color and alpha of this paint are ignored; whatever it draws becomes
        // transparent.
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        cyanPaint = new Paint();
        cyanPaint.setColor(Color.parseColor("#00b7ff"));
        snowWhitePaint.setColor(Color.WHITE);
        this.mapType = mapType;
        this.screenWidth = screenWidth;
        rectLength = Map2Properties.rectEndingPoints.length;
        slantLength = Map2Properties.slantRectStartingPoints.length;
        isRectOnScreen = new boolean[rectLength];
        isSlantOnScreen = new boolean[slantLength];
        // Map units are laid out for a 1080-pixel-high screen. On a 1440-pixel screen factor is
        // 1.333 and every drawn coordinate grows by a third; on 1080 it is exactly 1.
        factor = screenHeight/1080F;

        // Exactly one case of the random switch below fills these four lists.
        throwables = new ArrayList<>();
        scopeNHealthScreenBaseList = new ArrayList<>();
        gunsScreenBaseList = new ArrayList<>();
        vehicleScreenBaseList = new ArrayList<>();

        // Picks one of ten loot layouts at random, 0 to 9, so each new map can differ. Many spawn
        // points recur across layouts with different item types at them. Every case numbers its
        // entries with the last constructor argument, 0 to 55 in order, and ends with the same
        // eight entries, 56 to 63, at fixed points.
        switch (new Random().nextInt(10)) {
            // Layout 0. Guns take two extra integers before their id, passed through to their
            // constructors as given; scopes, health, throwables and carpets take only a position
            // and an id.
            case 0:
                gunsScreenBaseList.add(new VSSMap(779, 394, 20, 100,0));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1309, 623, 1));
                throwables.add(new GranadeMap(2300, 692, 2));
                gunsScreenBaseList.add(new AkmMap(2798, 837, 30, 200,3));
                vehicleScreenBaseList.add(new Carpet(825, 1189, 4));
                gunsScreenBaseList.add(new AugMap(1238, 1196, 30, 200,5));
                throwables.add(new MissileMap(2314, 1109, 6));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3278, 1114, 7));
                scopeNHealthScreenBaseList.add(new HealthMap(4017, 1140, 8));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2713, 1396, 9));
                gunsScreenBaseList.add(new UziMap(3919, 1431, 30, 200,10));
                gunsScreenBaseList.add(new TSMGMap(1447, 2351, 30, 200,11));
                gunsScreenBaseList.add(new AkmMap(1259, 2755, 30, 200,12));
                scopeNHealthScreenBaseList.add(new Scope2XMap(258, 2776, 13));
                scopeNHealthScreenBaseList.add(new HealthMap(1875, 3043, 14));
                gunsScreenBaseList.add(new UziMap(1818, 3832, 30, 200,15));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3382, 3792, 16));
                throwables.add(new SmokeMap(2378, 3539, 17));
                gunsScreenBaseList.add(new S12kMap(3325, 3522, 8, 50,18));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3404, 3122, 19));
                throwables.add(new GasBombMap(3396, 2360, 20));
                vehicleScreenBaseList.add(new Carpet(3906, 2284, 21));
                gunsScreenBaseList.add(new S686Map(4392, 2343, 5, 50,22));
                gunsScreenBaseList.add(new GrozaMap(4376, 2762, 30, 200,23));
                scopeNHealthScreenBaseList.add(new HealthMap(4865, 2680, 24));
                gunsScreenBaseList.add(new S686Map(5352, 2753, 5, 50,25));
                scopeNHealthScreenBaseList.add(new HealthMap(4865, 3870, 26));
                gunsScreenBaseList.add(new GrozaMap(5379, 2355, 30, 200,27));
                vehicleScreenBaseList.add(new Carpet(5856, 2263, 28));
                throwables.add(new GasBombMap(6377, 2330, 29));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6361, 3126, 30));
                gunsScreenBaseList.add(new S12kMap(6393, 3526, 8, 50,31));
                vehicleScreenBaseList.add(new Carpet(6855, 3430, 32));
                throwables.add(new SmokeMap(7372, 3521, 33));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6327, 3856, 34));
                gunsScreenBaseList.add(new UziMap(7799, 3850, 30, 200,35));
                scopeNHealthScreenBaseList.add(new HealthMap(7846, 3020, 36));
                gunsScreenBaseList.add(new AkmMap(8362, 2758, 30, 200,37));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9321, 2780, 38));
                gunsScreenBaseList.add(new TSMGMap(8300, 2352, 30, 200,39));
                vehicleScreenBaseList.add(new Carpet(7838, 2263, 40));
                throwables.add(new GranadeMap(7512, 1933, 41));
                vehicleScreenBaseList.add(new Carpet(5280, 1576, 42));
                gunsScreenBaseList.add(new UziMap(5844, 1437, 30, 200,43));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6973, 1362, 44));
                throwables.add(new MissileMap(7458, 1136, 45));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6261, 1172, 46));
                scopeNHealthScreenBaseList.add(new HealthMap(5501, 1165, 47));
                throwables.add(new MissileMap(5280, 597, 48));
                gunsScreenBaseList.add(new SlrMap(6922, 404, 20, 100,49));
                gunsScreenBaseList.add(new VSSMap(8859, 390, 20, 100,50));
                gunsScreenBaseList.add(new AkmMap(6887, 847, 30, 200,51));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7971, 617, 52));
                throwables.add(new GranadeMap(7488, 669, 53));
                vehicleScreenBaseList.add(new Carpet(9038, 1211, 54));
                gunsScreenBaseList.add(new AugMap(8477, 1206, 30, 200,55));
                // These eight entries, ids 56 to 63, close every layout identically: two PistolMap
                // guns, four Carpet vehicles, an M4Map and a SniperMap always appear at the same
                // points, whatever the random draw.
                gunsScreenBaseList.add(new PistolMap(1345, 3040, 10, 100,56));
                vehicleScreenBaseList.add(new Carpet(304, 4000, 57));
                vehicleScreenBaseList.add(new Carpet(2800, 3430, 58));
                vehicleScreenBaseList.add(new Carpet(8740, 3430, 59));
                vehicleScreenBaseList.add(new Carpet(7255, 1928, 60));
                gunsScreenBaseList.add(new PistolMap(8296, 3119, 10, 100, 61));
                gunsScreenBaseList.add(new M4Map(6837, 1908, 30, 200, 62));
                gunsScreenBaseList.add(new SniperMap(4637, 1331, 5, 20, 63));
                break;


            // Layout 1 begins with two MissileMap throwables and uses spawn points absent from
            // layout 0, such as (2231, 379), (1400, 379) and (4544, 1112).
            case 1:
                throwables.add(new MissileMap(779, 394, 0));
                throwables.add(new MissileMap(1309, 623, 1));
                vehicleScreenBaseList.add(new Carpet(2798, 837, 2));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2314, 1109, 3));
                gunsScreenBaseList.add(new UziMap(4017, 1140, 30, 200,4));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1447, 2351, 5));
                gunsScreenBaseList.add(new SlrMap(1259, 2755, 20, 100,6));
                gunsScreenBaseList.add(new VSSMap(258, 2776, 20, 100,7));
                vehicleScreenBaseList.add(new Carpet(1875, 3043, 8));
                gunsScreenBaseList.add(new UziMap(3382, 3792, 30, 200,9));
                scopeNHealthScreenBaseList.add(new HealthMap(2378, 3539, 10));
                gunsScreenBaseList.add(new TSMGMap(3396, 2360, 30, 200,11));
                gunsScreenBaseList.add(new GrozaMap(4392, 2343, 30, 200,12));
                gunsScreenBaseList.add(new GrozaMap(5352, 2753, 30, 200,13));
                gunsScreenBaseList.add(new S686Map(5379, 2355, 5, 50,14));
                scopeNHealthScreenBaseList.add(new HealthMap(5856, 2263, 15));
                gunsScreenBaseList.add(new S12kMap(6377, 2330, 8, 50,16));
                gunsScreenBaseList.add(new AkmMap(6393, 3526, 30, 200,17));
                throwables.add(new GranadeMap(6855, 3430, 18));
                scopeNHealthScreenBaseList.add(new HealthMap(7372, 3521, 19));
                gunsScreenBaseList.add(new AkmMap(7799, 3850, 30, 200,20));
                throwables.add(new SmokeMap(7846, 3020, 21));
                throwables.add(new MissileMap(8362, 2758, 22));
                vehicleScreenBaseList.add(new Carpet(9321, 2780, 23));
                scopeNHealthScreenBaseList.add(new HealthMap(8300, 2352, 24));
                gunsScreenBaseList.add(new AkmMap(7838, 2263, 30, 200,25));
                throwables.add(new GasBombMap(7512, 1933, 26));
                throwables.add(new GranadeMap(5280, 1576, 27));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5844, 1437, 28));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6973, 1362, 29));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6261, 1172, 30));
                gunsScreenBaseList.add(new UziMap(5501, 1165, 30, 200,31));
                vehicleScreenBaseList.add(new Carpet(5280, 597, 32));
                scopeNHealthScreenBaseList.add(new HealthMap(8859, 390, 33));
                gunsScreenBaseList.add(new UziMap(7971, 617, 30, 200,34));
                gunsScreenBaseList.add(new TSMGMap(9038, 1211, 30, 200,35));
                gunsScreenBaseList.add(new AugMap(8477, 1206, 30, 200,36));
                gunsScreenBaseList.add(new S12kMap(2231, 379, 8, 50,37));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1400, 379, 38));
                gunsScreenBaseList.add(new AkmMap(4544, 1112, 30, 200,39));
                gunsScreenBaseList.add(new S686Map(808, 2652, 5, 50,40));
                vehicleScreenBaseList.add(new Carpet(2345, 3111, 41));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4223, 3822, 42));
                vehicleScreenBaseList.add(new Carpet(4389, 3107, 43));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3892, 2994, 44));
                gunsScreenBaseList.add(new VSSMap(2824, 2994, 20, 100,45));
                throwables.add(new SmokeMap(7100, 2992, 46));
                vehicleScreenBaseList.add(new Carpet(7096, 2217, 47));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8863, 2652, 48));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8550, 3830, 49));
                scopeNHealthScreenBaseList.add(new HealthMap(8329, 3490, 50));
                gunsScreenBaseList.add(new AugMap(7363, 3097, 30, 200,51));
                throwables.add(new GranadeMap(7343, 2338, 52));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8799, 594, 53));
                throwables.add(new GasBombMap(8244, 371, 54));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7599, 367, 55));
                gunsScreenBaseList.add(new PistolMap(1345, 3040, 10, 100,56));
                vehicleScreenBaseList.add(new Carpet(304, 4000, 57));
                vehicleScreenBaseList.add(new Carpet(2800, 3430, 58));
                vehicleScreenBaseList.add(new Carpet(8740, 3430, 59));
                vehicleScreenBaseList.add(new Carpet(7255, 1928, 60));
                gunsScreenBaseList.add(new PistolMap(8296, 3119, 10, 100, 61));
                gunsScreenBaseList.add(new M4Map(6837, 1908, 30, 200, 62));
                gunsScreenBaseList.add(new SniperMap(4637, 1331, 5, 20, 63));
                break;


            // Layout 2 reuses the shared spawn points with other item types; its ids again run 0
            // to 55 before the fixed tail.
            case 2:
                gunsScreenBaseList.add(new UziMap(779, 394, 30, 200,0));
                vehicleScreenBaseList.add(new Carpet(1309, 623, 1));
                throwables.add(new MissileMap(2300, 692, 2));
                throwables.add(new GranadeMap(2798, 837, 3));
                vehicleScreenBaseList.add(new Carpet(1238, 1196, 4));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2314, 1109, 5));
                gunsScreenBaseList.add(new TSMGMap(4017, 1140, 30, 200,6));
                gunsScreenBaseList.add(new SlrMap(3919, 1431, 20, 100,7));
                gunsScreenBaseList.add(new AkmMap(1447, 2351, 30, 200,8));
                gunsScreenBaseList.add(new AugMap(1259, 2755, 30, 200,9));
                vehicleScreenBaseList.add(new Carpet(258, 2776, 10));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1875, 3043, 11));
                throwables.add(new MissileMap(1818, 3832, 12));
                scopeNHealthScreenBaseList.add(new HealthMap(3382, 3792, 13));
                throwables.add(new GasBombMap(2378, 3539, 14));
                throwables.add(new GranadeMap(3325, 3522, 15));
                scopeNHealthScreenBaseList.add(new HealthMap(3404, 3122, 16));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3396, 2360, 17));
                gunsScreenBaseList.add(new UziMap(3906, 2284, 30, 200,18));
                gunsScreenBaseList.add(new TSMGMap(4376, 2762, 30, 200,19));
                scopeNHealthScreenBaseList.add(new HealthMap(4865, 2680, 20));
                gunsScreenBaseList.add(new AkmMap(4865, 3870, 30, 200,21));
                gunsScreenBaseList.add(new AkmMap(6377, 2330, 30, 200,22));
                gunsScreenBaseList.add(new AkmMap(6361, 3126, 30, 200,23));
                vehicleScreenBaseList.add(new Carpet(6393, 3526, 24));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6855, 3430, 25));
                gunsScreenBaseList.add(new UziMap(7372, 3521, 30, 200,26));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7799, 3850, 27));
                gunsScreenBaseList.add(new VSSMap(7846, 3020, 20, 100,28));
                vehicleScreenBaseList.add(new Carpet(8362, 2758, 29));
                throwables.add(new GasBombMap(8300, 2352, 30));
                vehicleScreenBaseList.add(new Carpet(7838, 2263, 31));
                scopeNHealthScreenBaseList.add(new HealthMap(7512, 1933, 32));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5280, 1576, 33));
                gunsScreenBaseList.add(new VSSMap(5844, 1437, 20, 100,34));
                gunsScreenBaseList.add(new AugMap(6973, 1362, 30, 200,35));
                gunsScreenBaseList.add(new S12kMap(5280, 597, 8, 50,36));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6922, 404, 37));
                gunsScreenBaseList.add(new UziMap(7971, 617, 30, 200,38));
                gunsScreenBaseList.add(new S12kMap(7488, 669, 8, 50,39));
                gunsScreenBaseList.add(new GrozaMap(9038, 1211, 30, 200,40));
                scopeNHealthScreenBaseList.add(new HealthMap(2231, 379, 41));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1400, 379, 42));
                scopeNHealthScreenBaseList.add(new HealthMap(4544, 1112, 43));
                gunsScreenBaseList.add(new GrozaMap(808, 2652, 30, 200,44));
                throwables.add(new GranadeMap(4223, 3822, 45));
                gunsScreenBaseList.add(new S686Map(4389, 3107, 5, 50,46));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3892, 2994, 47));
                gunsScreenBaseList.add(new S686Map(2824, 2994, 5, 50,48));
                throwables.add(new SmokeMap(7100, 2992, 49));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7096, 2217, 50));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8329, 3490, 51));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7363, 3097, 52));
                throwables.add(new SmokeMap(7343, 2338, 53));
                vehicleScreenBaseList.add(new Carpet(8841, 2638, 54));
                throwables.add(new MissileMap(8799, 594, 55));
                gunsScreenBaseList.add(new PistolMap(1345, 3040, 10, 100,56));
                vehicleScreenBaseList.add(new Carpet(304, 4000, 57));
                vehicleScreenBaseList.add(new Carpet(2800, 3430, 58));
                vehicleScreenBaseList.add(new Carpet(8740, 3430, 59));
                vehicleScreenBaseList.add(new Carpet(7255, 1928, 60));
                gunsScreenBaseList.add(new PistolMap(8296, 3119, 10, 100, 61));
                gunsScreenBaseList.add(new M4Map(6837, 1908, 30, 200, 62));
                gunsScreenBaseList.add(new SniperMap(4637, 1331, 5, 20, 63));
                break;


            // Layout 3, same structure: ids 0 to 55 at shared spawn points, then the fixed eight
            // entries.
            case 3:
                gunsScreenBaseList.add(new GrozaMap(779, 394, 30, 200,0));
                vehicleScreenBaseList.add(new Carpet(1309, 623, 1));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2798, 837, 2));
                throwables.add(new GasBombMap(825, 1189, 3));
                vehicleScreenBaseList.add(new Carpet(1238, 1196, 4));
                throwables.add(new GasBombMap(2314, 1109, 5));
                gunsScreenBaseList.add(new GrozaMap(4017, 1140, 30, 200,6));
                throwables.add(new GranadeMap(3919, 1431, 7));
                gunsScreenBaseList.add(new UziMap(1447, 2351, 30, 200,8));
                gunsScreenBaseList.add(new AugMap(1259, 2755, 30, 200,9));
                throwables.add(new MissileMap(258, 2776, 10));
                throwables.add(new MissileMap(1875, 3043, 11));
                gunsScreenBaseList.add(new AkmMap(3382, 3792, 30, 200,12));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2378, 3539, 13));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3404, 3122, 14));
                throwables.add(new GranadeMap(3396, 2360, 15));
                throwables.add(new MissileMap(3906, 2284, 16));
                throwables.add(new SmokeMap(4392, 2343, 17));
                scopeNHealthScreenBaseList.add(new HealthMap(4865, 3870, 18));
                gunsScreenBaseList.add(new VSSMap(5379, 2355, 20, 100,19));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5856, 2263, 20));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6377, 2330, 21));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6361, 3126, 22));
                gunsScreenBaseList.add(new S12kMap(6393, 3526, 8, 50,23));
                scopeNHealthScreenBaseList.add(new HealthMap(6855, 3430, 24));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7372, 3521, 25));
                scopeNHealthScreenBaseList.add(new HealthMap(6327, 3856, 26));
                gunsScreenBaseList.add(new S686Map(8362, 2758, 5, 50,27));
                throwables.add(new SmokeMap(9321, 2780, 28));
                gunsScreenBaseList.add(new S686Map(8300, 2352, 5, 50,29));
                gunsScreenBaseList.add(new UziMap(7838, 2263, 30, 200,30));
                gunsScreenBaseList.add(new TSMGMap(5280, 1576, 30, 200,31));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5844, 1437, 32));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6973, 1362, 33));
                gunsScreenBaseList.add(new AkmMap(7458, 1136, 30, 200,34));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6261, 1172, 35));
                gunsScreenBaseList.add(new AkmMap(5501, 1165, 30, 200,36));
                vehicleScreenBaseList.add(new Carpet(5280, 597, 37));
                gunsScreenBaseList.add(new AkmMap(8859, 390, 30, 200,38));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6887, 847, 39));
                scopeNHealthScreenBaseList.add(new HealthMap(7488, 669, 40));
                vehicleScreenBaseList.add(new Carpet(8477, 1206, 41));
                gunsScreenBaseList.add(new AugMap(2231, 379, 30, 200,42));
                scopeNHealthScreenBaseList.add(new HealthMap(1400, 379, 43));
                gunsScreenBaseList.add(new TSMGMap(808, 2652, 30, 200,44));
                gunsScreenBaseList.add(new UziMap(2345, 3111, 30, 200,45));
                vehicleScreenBaseList.add(new Carpet(4223, 3822, 46));
                vehicleScreenBaseList.add(new Carpet(3892, 2994, 47));
                gunsScreenBaseList.add(new S12kMap(7100, 2992, 8, 50,48));
                throwables.add(new GranadeMap(8550, 3830, 49));
                vehicleScreenBaseList.add(new Carpet(9280, 3495, 50));
                gunsScreenBaseList.add(new VSSMap(8329, 3490, 20, 100,51));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7363, 3097, 52));
                gunsScreenBaseList.add(new UziMap(7343, 2338, 30, 200,53));
                gunsScreenBaseList.add(new SlrMap(8841, 2638, 20, 100,54));
                scopeNHealthScreenBaseList.add(new HealthMap(8244, 371, 55));
                gunsScreenBaseList.add(new PistolMap(1345, 3040, 10, 100,56));
                vehicleScreenBaseList.add(new Carpet(304, 4000, 57));
                vehicleScreenBaseList.add(new Carpet(2800, 3430, 58));
                vehicleScreenBaseList.add(new Carpet(8740, 3430, 59));
                vehicleScreenBaseList.add(new Carpet(7255, 1928, 60));
                gunsScreenBaseList.add(new PistolMap(8296, 3119, 10, 100, 61));
                gunsScreenBaseList.add(new M4Map(6837, 1908, 30, 200, 62));
                gunsScreenBaseList.add(new SniperMap(4637, 1331, 5, 20, 63));
                break;


            // Layout 4, same structure with a different mix of items at the shared points.
            case 4:
                scopeNHealthScreenBaseList.add(new HealthMap(779, 394, 0));
                throwables.add(new SmokeMap(1309, 623, 1));
                gunsScreenBaseList.add(new UziMap(825, 1189, 30, 200,2));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2314, 1109, 3));
                gunsScreenBaseList.add(new S12kMap(4017, 1140, 8, 50,4));
                throwables.add(new MissileMap(2713, 1396, 5));
                gunsScreenBaseList.add(new VSSMap(3919, 1431, 20, 100,6));
                gunsScreenBaseList.add(new UziMap(1447, 2351, 30, 200,7));
                throwables.add(new GranadeMap(1259, 2755, 8));
                scopeNHealthScreenBaseList.add(new Scope8XMap(258, 2776, 9));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1875, 3043, 10));
                vehicleScreenBaseList.add(new Carpet(1818, 3832, 11));
                gunsScreenBaseList.add(new AkmMap(3382, 3792, 30, 200,12));
                gunsScreenBaseList.add(new TSMGMap(2378, 3539, 30, 200,13));
                vehicleScreenBaseList.add(new Carpet(3325, 3522, 14));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3404, 3122, 15));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3396, 2360, 16));
                throwables.add(new GasBombMap(3906, 2284, 17));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4392, 2343, 18));
                scopeNHealthScreenBaseList.add(new HealthMap(4376, 2762, 19));
                scopeNHealthScreenBaseList.add(new HealthMap(4865, 2680, 20));
                throwables.add(new MissileMap(5856, 2263, 21));
                throwables.add(new GranadeMap(6377, 2330, 22));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6361, 3126, 23));
                scopeNHealthScreenBaseList.add(new HealthMap(6393, 3526, 24));
                throwables.add(new MissileMap(7372, 3521, 25));
                throwables.add(new SmokeMap(6327, 3856, 26));
                gunsScreenBaseList.add(new S686Map(7846, 3020, 5, 50,27));
                vehicleScreenBaseList.add(new Carpet(9321, 2780, 28));
                gunsScreenBaseList.add(new AkmMap(7838, 2263, 30, 200,29));
                scopeNHealthScreenBaseList.add(new HealthMap(7512, 1933, 30));
                gunsScreenBaseList.add(new AugMap(6973, 1362, 30, 200,31));
                gunsScreenBaseList.add(new AkmMap(7458, 1136, 30, 200,32));
                vehicleScreenBaseList.add(new Carpet(5501, 1165, 33));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5280, 597, 34));
                throwables.add(new GranadeMap(6922, 404, 35));
                gunsScreenBaseList.add(new S686Map(6887, 847, 5, 50,36));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7971, 617, 37));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7488, 669, 38));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8477, 1206, 39));
                vehicleScreenBaseList.add(new Carpet(2231, 379, 40));
                gunsScreenBaseList.add(new GrozaMap(808, 2652, 30, 200,41));
                gunsScreenBaseList.add(new TSMGMap(2345, 3111, 30, 200,42));
                vehicleScreenBaseList.add(new Carpet(4389, 3107, 43));
                gunsScreenBaseList.add(new GrozaMap(3892, 2994, 30, 200,44));
                gunsScreenBaseList.add(new AugMap(7100, 2992, 30, 200,45));
                gunsScreenBaseList.add(new UziMap(7096, 2217, 30, 200,46));
                gunsScreenBaseList.add(new S12kMap(8863, 2652, 8, 50, 47));
                throwables.add(new GasBombMap(8550, 3830, 48));
                gunsScreenBaseList.add(new VSSMap(9280, 3495, 20, 100,49));
                gunsScreenBaseList.add(new AkmMap(8329, 3490, 30, 200,50));
                gunsScreenBaseList.add(new SlrMap(7343, 2338, 20, 100,51));
                vehicleScreenBaseList.add(new Carpet(8841, 2638, 52));
                scopeNHealthScreenBaseList.add(new HealthMap(8799, 594, 53));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8244, 371, 54));
                gunsScreenBaseList.add(new UziMap(7599, 367, 30, 200,55));
                gunsScreenBaseList.add(new PistolMap(1345, 3040, 10, 100,56));
                vehicleScreenBaseList.add(new Carpet(304, 4000, 57));
                vehicleScreenBaseList.add(new Carpet(2800, 3430, 58));
                vehicleScreenBaseList.add(new Carpet(8740, 3430, 59));
                vehicleScreenBaseList.add(new Carpet(7255, 1928, 60));
                gunsScreenBaseList.add(new PistolMap(8296, 3119, 10, 100, 61));
                gunsScreenBaseList.add(new M4Map(6837, 1908, 30, 200, 62));
                gunsScreenBaseList.add(new SniperMap(4637, 1331, 5, 20, 63));
                break;


            // Layout 5, same structure with a different mix of items at the shared points.
            case 5:
                gunsScreenBaseList.add(new UziMap(779, 394, 30, 200,0));
                scopeNHealthScreenBaseList.add(new HealthMap(1309, 623, 1));
                vehicleScreenBaseList.add(new Carpet(825, 1189, 2));
                scopeNHealthScreenBaseList.add(new HealthMap(1238, 1196, 3));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2314, 1109, 4));
                gunsScreenBaseList.add(new SlrMap(3278, 1114, 20, 100,5));
                gunsScreenBaseList.add(new GrozaMap(4017, 1140, 30, 200,6));
                throwables.add(new GasBombMap(2713, 1396, 7));
                gunsScreenBaseList.add(new VSSMap(3919, 1431, 20, 100,8));
                vehicleScreenBaseList.add(new Carpet(258, 2776, 9));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1875, 3043, 10));
                gunsScreenBaseList.add(new S12kMap(1818, 3832, 8, 50,11));
                gunsScreenBaseList.add(new S686Map(3382, 3792, 5, 50,12));
                scopeNHealthScreenBaseList.add(new HealthMap(2378, 3539, 13));
                throwables.add(new GasBombMap(3325, 3522, 14));
                gunsScreenBaseList.add(new S686Map(3404, 3122, 5, 50,15));
                gunsScreenBaseList.add(new TSMGMap(3396, 2360, 30, 200,16));
                vehicleScreenBaseList.add(new Carpet(3906, 2284, 17));
                throwables.add(new GranadeMap(4392, 2343, 18));
                gunsScreenBaseList.add(new S12kMap(4376, 2762, 8, 50,19));
                gunsScreenBaseList.add(new TSMGMap(4865, 3870, 30, 200,20));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5379, 2355, 21));
                gunsScreenBaseList.add(new AugMap(6377, 2330, 30, 200,22));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6361, 3126, 23));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6393, 3526, 24));
                gunsScreenBaseList.add(new AkmMap(6855, 3430, 30, 200,25));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6327, 3856, 26));
                gunsScreenBaseList.add(new UziMap(7799, 3850, 30, 200,27));
                gunsScreenBaseList.add(new AkmMap(7846, 3020, 30, 200,28));
                throwables.add(new GranadeMap(8362, 2758, 29));
                throwables.add(new SmokeMap(9321, 2780, 30));
                scopeNHealthScreenBaseList.add(new HealthMap(8300, 2352, 31));
                gunsScreenBaseList.add(new UziMap(7838, 2263, 30, 200,32));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7512, 1933, 33));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5844, 1437, 34));
                throwables.add(new SmokeMap(7458, 1136, 35));
                gunsScreenBaseList.add(new AugMap(5501, 1165, 30, 200,36));
                vehicleScreenBaseList.add(new Carpet(5280, 597, 37));
                gunsScreenBaseList.add(new UziMap(6922, 404, 30, 200,38));
                throwables.add(new GranadeMap(8859, 390, 39));
                throwables.add(new MissileMap(7971, 617, 40));
                throwables.add(new MissileMap(8477, 1206, 41));
                vehicleScreenBaseList.add(new Carpet(2231, 379, 42));
                vehicleScreenBaseList.add(new Carpet(1400, 379, 43));
                gunsScreenBaseList.add(new AkmMap(2345, 3111, 30, 200,44));
                vehicleScreenBaseList.add(new Carpet(4389, 3107, 45));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3892, 2994, 46));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2824, 2994, 47));
                gunsScreenBaseList.add(new VSSMap(7096, 2217, 20, 100,48));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8329, 3490, 49));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7363, 3097, 50));
                gunsScreenBaseList.add(new AkmMap(7343, 2338, 30, 200,51));
                throwables.add(new MissileMap(8841, 2638, 52));
                gunsScreenBaseList.add(new GrozaMap(8799, 594, 30, 200,53));
                scopeNHealthScreenBaseList.add(new HealthMap(8244, 371, 54));
                scopeNHealthScreenBaseList.add(new HealthMap(7599, 367, 55));
                gunsScreenBaseList.add(new PistolMap(1345, 3040, 10, 100,56));
                vehicleScreenBaseList.add(new Carpet(304, 4000, 57));
                vehicleScreenBaseList.add(new Carpet(2800, 3430, 58));
                vehicleScreenBaseList.add(new Carpet(8740, 3430, 59));
                vehicleScreenBaseList.add(new Carpet(7255, 1928, 60));
                gunsScreenBaseList.add(new PistolMap(8296, 3119, 10, 100, 61));
                gunsScreenBaseList.add(new M4Map(6837, 1908, 30, 200, 62));
                gunsScreenBaseList.add(new SniperMap(4637, 1331, 5, 20, 63));
                break;


            // Layout 6, same structure; it starts with a Carpet at the first shared point.
            case 6:
                vehicleScreenBaseList.add(new Carpet(779, 394, 0));
                gunsScreenBaseList.add(new SlrMap(2300, 692, 20, 100,1));
                gunsScreenBaseList.add(new S12kMap(2798, 837, 8, 50,2));
                vehicleScreenBaseList.add(new Carpet(825, 1189, 3));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1238, 1196, 4));
                gunsScreenBaseList.add(new GrozaMap(2314, 1109, 30, 200,5));
                gunsScreenBaseList.add(new AkmMap(3278, 1114, 30, 200,6));
                gunsScreenBaseList.add(new AkmMap(3919, 1431, 30, 200,7));
                scopeNHealthScreenBaseList.add(new HealthMap(1259, 2755, 8));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1818, 3832, 9));
                gunsScreenBaseList.add(new TSMGMap(3382, 3792, 30, 200,10));
                gunsScreenBaseList.add(new VSSMap(2378, 3539, 20, 100,11));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3325, 3522, 12));
                throwables.add(new MissileMap(3404, 3122, 13));
                throwables.add(new MissileMap(3396, 2360, 14));
                vehicleScreenBaseList.add(new Carpet(3906, 2284, 15));
                gunsScreenBaseList.add(new AugMap(4392, 2343, 30, 200,16));
                gunsScreenBaseList.add(new AkmMap(4376, 2762, 30, 200,17));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4865, 2680, 18));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4865, 3870, 19));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5856, 2263, 20));
                scopeNHealthScreenBaseList.add(new HealthMap(6377, 2330, 21));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6361, 3126, 22));
                vehicleScreenBaseList.add(new Carpet(6393, 3526, 23));
                scopeNHealthScreenBaseList.add(new HealthMap(6855, 3430, 24));
                throwables.add(new GranadeMap(7372, 3521, 25));
                gunsScreenBaseList.add(new S686Map(6327, 3856, 5, 50,26));
                gunsScreenBaseList.add(new AugMap(7799, 3850, 30, 200,27));
                vehicleScreenBaseList.add(new Carpet(7846, 3020, 28));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8362, 2758, 29));
                throwables.add(new GasBombMap(9321, 2780, 30));
                gunsScreenBaseList.add(new UziMap(7838, 2263, 30, 200,31));
                scopeNHealthScreenBaseList.add(new HealthMap(5844, 1437, 32));
                throwables.add(new MissileMap(7458, 1136, 33));
                vehicleScreenBaseList.add(new Carpet(6261, 1172, 34));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5501, 1165, 35));
                throwables.add(new GranadeMap(5280, 597, 36));
                gunsScreenBaseList.add(new AkmMap(8859, 390, 30, 200,37));
                scopeNHealthScreenBaseList.add(new HealthMap(6887, 847, 38));
                throwables.add(new SmokeMap(7488, 669, 39));
                vehicleScreenBaseList.add(new Carpet(9038, 1211, 40));
                gunsScreenBaseList.add(new GrozaMap(2231, 379, 30, 200,41));
                throwables.add(new GranadeMap(1400, 379, 42));
                throwables.add(new GasBombMap(808, 2652, 43));
                gunsScreenBaseList.add(new UziMap(4389, 3107, 30, 200,44));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3892, 2994, 45));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2824, 2994, 46));
                gunsScreenBaseList.add(new S686Map(7100, 2992, 5, 50,47));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7096, 2217, 48));
                gunsScreenBaseList.add(new UziMap(8329, 3490, 30, 200,49));
                scopeNHealthScreenBaseList.add(new HealthMap(7363, 3097, 50));
                throwables.add(new SmokeMap(7343, 2338, 51));
                gunsScreenBaseList.add(new VSSMap(8841, 2638, 20, 100,52));
                gunsScreenBaseList.add(new S12kMap(8799, 594, 8, 50,53));
                gunsScreenBaseList.add(new UziMap(8244, 371, 30, 200,54));
                gunsScreenBaseList.add(new TSMGMap(7599, 367, 30, 200,55));
                gunsScreenBaseList.add(new PistolMap(1345, 3040, 10, 100,56));
                vehicleScreenBaseList.add(new Carpet(304, 4000, 57));
                vehicleScreenBaseList.add(new Carpet(2800, 3430, 58));
                vehicleScreenBaseList.add(new Carpet(8740, 3430, 59));
                vehicleScreenBaseList.add(new Carpet(7255, 1928, 60));
                gunsScreenBaseList.add(new PistolMap(8296, 3119, 10, 100, 61));
                gunsScreenBaseList.add(new M4Map(6837, 1908, 30, 200, 62));
                gunsScreenBaseList.add(new SniperMap(4637, 1331, 5, 20, 63));
                break;


            // Layout 7, same structure with a different mix of items at the shared points.
            case 7:
                gunsScreenBaseList.add(new UziMap(779, 394, 30, 200,0));
                throwables.add(new GranadeMap(1309, 623, 1));
                throwables.add(new GasBombMap(2300, 692, 2));
                scopeNHealthScreenBaseList.add(new HealthMap(2798, 837, 3));
                gunsScreenBaseList.add(new SlrMap(825, 1189, 20, 100,4));
                gunsScreenBaseList.add(new AkmMap(1238, 1196, 30, 200,5));
                gunsScreenBaseList.add(new UziMap(2314, 1109, 30, 200,6));
                vehicleScreenBaseList.add(new Carpet(4017, 1140, 7));
                gunsScreenBaseList.add(new AkmMap(3919, 1431, 30, 200,8));
                gunsScreenBaseList.add(new AugMap(1447, 2351, 30, 200,9));
                vehicleScreenBaseList.add(new Carpet(1259, 2755, 10));
                gunsScreenBaseList.add(new VSSMap(258, 2776, 20, 100,11));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1875, 3043, 12));
                gunsScreenBaseList.add(new GrozaMap(3382, 3792, 30, 200,13));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2378, 3539, 14));
                scopeNHealthScreenBaseList.add(new HealthMap(3325, 3522, 15));
                throwables.add(new GranadeMap(3404, 3122, 16));
                throwables.add(new SmokeMap(4392, 2343, 17));
                gunsScreenBaseList.add(new TSMGMap(4376, 2762, 30, 200,18));
                throwables.add(new MissileMap(4865, 2680, 19));
                gunsScreenBaseList.add(new AkmMap(5352, 2753, 30, 200,20));
                scopeNHealthScreenBaseList.add(new HealthMap(5856, 2263, 21));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6377, 2330, 22));
                gunsScreenBaseList.add(new GrozaMap(6327, 3856, 30, 200,23));
                scopeNHealthScreenBaseList.add(new HealthMap(7799, 3850, 24));
                gunsScreenBaseList.add(new S12kMap(7846, 3020, 8, 50,25));
                throwables.add(new GranadeMap(8362, 2758, 26));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8300, 2352, 27));
                scopeNHealthScreenBaseList.add(new HealthMap(7512, 1933, 28));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5280, 1576, 29));
                scopeNHealthScreenBaseList.add(new HealthMap(6973, 1362, 30));
                gunsScreenBaseList.add(new TSMGMap(7458, 1136, 30, 200,31));
                gunsScreenBaseList.add(new UziMap(5501, 1165, 30, 200,32));
                vehicleScreenBaseList.add(new Carpet(5280, 597, 33));
                throwables.add(new GasBombMap(8859, 390, 34));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7971, 617, 35));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7488, 669, 36));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9038, 1211, 37));
                vehicleScreenBaseList.add(new Carpet(8477, 1206, 38));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2231, 379, 39));
                gunsScreenBaseList.add(new AkmMap(1400, 379, 30, 200,40));
                gunsScreenBaseList.add(new S686Map(4544, 1112, 5, 50,41));
                throwables.add(new MissileMap(808, 2652, 42));
                gunsScreenBaseList.add(new UziMap(4389, 3107, 30, 200,43));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3892, 2994, 44));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2824, 2994, 45));
                gunsScreenBaseList.add(new S686Map(7100, 2992, 5, 50,46));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7096, 2217, 47));
                throwables.add(new MissileMap(8863, 2652, 48));
                vehicleScreenBaseList.add(new Carpet(8550, 3830, 49));
                gunsScreenBaseList.add(new VSSMap(9280, 3495, 20, 100,50));
                gunsScreenBaseList.add(new S12kMap(8329, 3490, 8, 50,51));
                vehicleScreenBaseList.add(new Carpet(7363, 3097, 52));
                throwables.add(new SmokeMap(7343, 2338, 53));
                gunsScreenBaseList.add(new AugMap(8841, 2638, 30, 200,54));
                vehicleScreenBaseList.add(new Carpet(8244, 371, 55));
                gunsScreenBaseList.add(new PistolMap(1345, 3040, 10, 100,56));
                vehicleScreenBaseList.add(new Carpet(304, 4000, 57));
                vehicleScreenBaseList.add(new Carpet(2800, 3430, 58));
                vehicleScreenBaseList.add(new Carpet(8740, 3430, 59));
                vehicleScreenBaseList.add(new Carpet(7255, 1928, 60));
                gunsScreenBaseList.add(new PistolMap(8296, 3119, 10, 100, 61));
                gunsScreenBaseList.add(new M4Map(6837, 1908, 30, 200, 62));
                gunsScreenBaseList.add(new SniperMap(4637, 1331, 5, 20, 63));
                break;


            // Layout 8, same structure; it starts with a GasBombMap at the first shared point.
            case 8:
                throwables.add(new GasBombMap(779, 394, 0));
                gunsScreenBaseList.add(new VSSMap(2300, 692, 20, 100,1));
                scopeNHealthScreenBaseList.add(new Scope2XMap(825, 1189, 2));
                scopeNHealthScreenBaseList.add(new HealthMap(1238, 1196, 3));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3278, 1114, 4));
                gunsScreenBaseList.add(new S686Map(4017, 1140, 5, 50,5));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2713, 1396, 6));
                scopeNHealthScreenBaseList.add(new HealthMap(1447, 2351, 7));
                gunsScreenBaseList.add(new GrozaMap(1259, 2755, 30, 200,8));
                vehicleScreenBaseList.add(new Carpet(258, 2776, 9));
                gunsScreenBaseList.add(new AkmMap(1875, 3043, 30, 200,10));
                scopeNHealthScreenBaseList.add(new HealthMap(1818, 3832, 11));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2378, 3539, 12));
                gunsScreenBaseList.add(new UziMap(3325, 3522, 30, 200,13));
                gunsScreenBaseList.add(new UziMap(3404, 3122, 30, 200,14));
                throwables.add(new SmokeMap(3396, 2360, 15));
                vehicleScreenBaseList.add(new Carpet(3906, 2284, 16));
                throwables.add(new SmokeMap(4392, 2343, 17));
                gunsScreenBaseList.add(new UziMap(4865, 2680, 30, 200,18));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5352, 2753, 19));
                throwables.add(new MissileMap(4865, 3870, 20));
                scopeNHealthScreenBaseList.add(new HealthMap(5379, 2355, 21));
                gunsScreenBaseList.add(new S686Map(5856, 2263, 5, 50,22));
                gunsScreenBaseList.add(new TSMGMap(6361, 3126, 30, 200,23));
                throwables.add(new GasBombMap(6393, 3526, 24));
                throwables.add(new GranadeMap(6855, 3430, 25));
                gunsScreenBaseList.add(new TSMGMap(7372, 3521, 30, 200,26));
                throwables.add(new GranadeMap(6327, 3856, 27));
                gunsScreenBaseList.add(new AkmMap(7799, 3850, 30, 200,28));
                gunsScreenBaseList.add(new AkmMap(7846, 3020, 30, 200,29));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8362, 2758, 30));
                gunsScreenBaseList.add(new S12kMap(7838, 2263, 8, 50,31));
                vehicleScreenBaseList.add(new Carpet(7512, 1933, 32));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5280, 1576, 33));
                vehicleScreenBaseList.add(new Carpet(5844, 1437, 34));
                gunsScreenBaseList.add(new VSSMap(6973, 1362, 20, 100,35));
                vehicleScreenBaseList.add(new Carpet(5501, 1165, 36));
                throwables.add(new GranadeMap(5280, 597, 37));
                gunsScreenBaseList.add(new AugMap(8859, 390, 30, 200,38));
                gunsScreenBaseList.add(new S12kMap(6887, 847, 8, 50,39));
                gunsScreenBaseList.add(new UziMap(7971, 617, 30, 200,40));
                scopeNHealthScreenBaseList.add(new HealthMap(9038, 1211, 41));
                gunsScreenBaseList.add(new AkmMap(2231, 379, 30, 200,42));
                throwables.add(new MissileMap(1400, 379, 43));
                vehicleScreenBaseList.add(new Carpet(4544, 1112, 44));
                gunsScreenBaseList.add(new AugMap(2345, 3111, 30, 200,45));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3892, 2994, 46));
                scopeNHealthScreenBaseList.add(new HealthMap(2824, 2994, 47));
                throwables.add(new MissileMap(7100, 2992, 48));
                gunsScreenBaseList.add(new SlrMap(7096, 2217, 20, 100,49));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8863, 2652, 50));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8550, 3830, 51));
                gunsScreenBaseList.add(new GrozaMap(7343, 2338, 30, 200,52));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8841, 2638, 53));
                vehicleScreenBaseList.add(new Carpet(8799, 594, 54));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8244, 371, 55));
                gunsScreenBaseList.add(new PistolMap(1345, 3040, 10, 100,56));
                vehicleScreenBaseList.add(new Carpet(304, 4000, 57));
                vehicleScreenBaseList.add(new Carpet(2800, 3430, 58));
                vehicleScreenBaseList.add(new Carpet(8740, 3430, 59));
                vehicleScreenBaseList.add(new Carpet(7255, 1928, 60));
                gunsScreenBaseList.add(new PistolMap(8296, 3119, 10, 100, 61));
                gunsScreenBaseList.add(new M4Map(6837, 1908, 30, 200, 62));
                gunsScreenBaseList.add(new SniperMap(4637, 1331, 5, 20, 63));
                break;


            // Layout 9, same structure with a different mix of items at the shared points.
            case 9:
                gunsScreenBaseList.add(new UziMap(779, 394, 30, 200,0));
                gunsScreenBaseList.add(new SlrMap(1309, 623, 20, 100,1));
                gunsScreenBaseList.add(new UziMap(2300, 692, 30, 200,2));
                vehicleScreenBaseList.add(new Carpet(2314, 1109, 3));
                scopeNHealthScreenBaseList.add(new HealthMap(3278, 1114, 4));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4017, 1140, 5));
                vehicleScreenBaseList.add(new Carpet(2713, 1396, 6));
                throwables.add(new MissileMap(3919, 1431, 7));
                vehicleScreenBaseList.add(new Carpet(1447, 2351, 8));
                gunsScreenBaseList.add(new UziMap(1259, 2755, 30, 200,9));
                throwables.add(new MissileMap(1818, 3832, 10));
                vehicleScreenBaseList.add(new Carpet(3382, 3792, 11));
                scopeNHealthScreenBaseList.add(new HealthMap(2378, 3539, 12));
                gunsScreenBaseList.add(new AkmMap(3404, 3122, 30, 200,13));
                throwables.add(new SmokeMap(3396, 2360, 14));
                throwables.add(new GasBombMap(3906, 2284, 15));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4392, 2343, 16));
                throwables.add(new MissileMap(4865, 2680, 17));
                scopeNHealthScreenBaseList.add(new HealthMap(5352, 2753, 18));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4865, 3870, 19));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5856, 2263, 20));
                gunsScreenBaseList.add(new AkmMap(6361, 3126, 30, 200,21));
                gunsScreenBaseList.add(new AugMap(6393, 3526, 30, 200,22));
                throwables.add(new GranadeMap(6855, 3430, 23));
                throwables.add(new GasBombMap(6327, 3856, 24));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7799, 3850, 25));
                gunsScreenBaseList.add(new AkmMap(7846, 3020, 30, 200,26));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9321, 2780, 27));
                vehicleScreenBaseList.add(new Carpet(8300, 2352, 28));
                gunsScreenBaseList.add(new AugMap(7512, 1933, 30, 200,29));
                throwables.add(new GranadeMap(5280, 1576, 30));
                gunsScreenBaseList.add(new AkmMap(5844, 1437, 30, 200,31));
                vehicleScreenBaseList.add(new Carpet(6973, 1362, 32));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6261, 1172, 33));
                gunsScreenBaseList.add(new UziMap(5280, 597, 30, 200,34));
                vehicleScreenBaseList.add(new Carpet(6922, 404, 35));
                gunsScreenBaseList.add(new S12kMap(8859, 390, 8, 50,36));
                throwables.add(new SmokeMap(6887, 847, 37));
                gunsScreenBaseList.add(new TSMGMap(9038, 1211, 30, 200,38));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8477, 1206, 39));
                scopeNHealthScreenBaseList.add(new HealthMap(2231, 379, 40));
                gunsScreenBaseList.add(new S686Map(1400, 379, 5, 50,41));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4544, 1112, 42));
                gunsScreenBaseList.add(new GrozaMap(2345, 3111, 30, 200,43));
                gunsScreenBaseList.add(new TSMGMap(4223, 3822, 30, 200,44));
                scopeNHealthScreenBaseList.add(new HealthMap(4389, 3107, 45));
                gunsScreenBaseList.add(new GrozaMap(3892, 2994, 30, 200,46));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7100, 2992, 47));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8863, 2652, 48));
                gunsScreenBaseList.add(new S686Map(8550, 3830, 5, 50,49));
                gunsScreenBaseList.add(new VSSMap(9280, 3495, 20, 100,50));
                gunsScreenBaseList.add(new S12kMap(7343, 2338, 8, 50,51));
                throwables.add(new GranadeMap(8841, 2638, 52));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8799, 594, 53));
                gunsScreenBaseList.add(new VSSMap(8244, 371, 20, 100,54));
                scopeNHealthScreenBaseList.add(new HealthMap(7599, 367, 55));
                gunsScreenBaseList.add(new PistolMap(1345, 3040, 10, 100,56));
                vehicleScreenBaseList.add(new Carpet(304, 4000, 57));
                vehicleScreenBaseList.add(new Carpet(2800, 3430, 58));
                vehicleScreenBaseList.add(new Carpet(8740, 3430, 59));
                vehicleScreenBaseList.add(new Carpet(7255, 1928, 60));
                gunsScreenBaseList.add(new PistolMap(8296, 3119, 10, 100, 61));
                gunsScreenBaseList.add(new M4Map(6837, 1908, 30, 200, 62));
                gunsScreenBaseList.add(new SniperMap(4637, 1331, 5, 20, 63));
                break;
        }

        // Each manager receives its list and factor. They are created after the switch so they see
        // the chosen layout; building them earlier would hand them empty lists.
        gunsScreenManage = new GunsScreenManage(gunsScreenBaseList,factor);
        vehicleScreenManage = new VehicleScreenManage(vehicleScreenBaseList,factor);
        scopeNHealthScreenManage = new ScopeNHealthScreenManage(scopeNHealthScreenBaseList,factor);
        throwablesScreenManage = new ThrowablesScreenManage(throwables,factor);

        enemies = new ArrayList<>();
        // Roster by level: 102 has 2 enemies, 112 has 4, 122 has 5, 132 has 7, 142 has 9, 152 has
        // 11, 162 has 12, 172 has 13, and 182 and 192 have 14. Any other mapType leaves the list
        // empty; drawBackLayer then finds all zero enemies dead and posts the finish dialog on its
        // first frame.
        switch (mapType) {
            case 102:
                // Each Enemy receives a spawn point in map units, two further integers passed
                // through as written, the screen height, the activity and -1.
                enemies.add(new Enemy(2869, 3300, 1, 2039557, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6800, 3305, 2, 1575692, screenHeight, mainActivity, -1));
                break;
            case 112:
                enemies.add(new Enemy(2869, 3300, 3, 723981, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6800, 3305, 4, 2692106, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8779, 3313, 5, 992769, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1321, 3425, 6, 1187844, screenHeight, mainActivity, -1));
                break;
            case 122:
                enemies.add(new Enemy(263, 2619, 7, 1051663, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4850, 2540, 8, 1254146, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8779, 3313, 9, 656641, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1321, 3425, 10, 2752771, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5816, 2908, 11, 72197, screenHeight, mainActivity, -1));
                break;
            case 132:
                enemies.add(new Enemy(263, 2619, 12, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4850, 2540, 13, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8788, 2539, 1, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7366, 2246, 2, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3871, 2140, 3, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1346, 2251, 4, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5341, 1459, 5, 1581059, screenHeight, mainActivity, -1));
                break;
            case 142:
                // From 142 on, the rosters reuse spawn points of the lower levels and add (3609,
                // 1026) and (6427, 1006).
                enemies.add(new Enemy(3609, 1026, 12, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6427, 1006, 13, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8788, 2539, 1, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7366, 2246, 2, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3871, 2140, 3, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1346, 2251, 4, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5341, 1459, 5, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(263, 2619, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4850, 2540, 7, 2038787, screenHeight, mainActivity, -1));
                break;
            case 152:
                enemies.add(new Enemy(3609, 1026, 8, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6427, 1006, 9, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8788, 2539, 10, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7366, 2246, 12, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3871, 2140, 13, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1346, 2251, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5341, 1459, 1, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(263, 2619, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4850, 2540, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2869, 3300, 4, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6800, 3305, 5, 2038787, screenHeight, mainActivity, -1));
                break;
            case 162:
                enemies.add(new Enemy(3609, 1026, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6427, 1006, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8788, 2539, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7366, 2246, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3871, 2140, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1346, 2251, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5341, 1459, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(263, 2619, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4850, 2540, 1, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2869, 3300, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6800, 3305, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8779, 3313, 4, 2038788, screenHeight, mainActivity, -1));
                break;
            case 172:
                enemies.add(new Enemy(3609, 1026, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6427, 1006, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8788, 2539, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7366, 2246, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3871, 2140, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1346, 2251, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5341, 1459, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(263, 2619, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4850, 2540, 1, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2869, 3300, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6800, 3305, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8779, 3313, 4, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1321, 3425, 5, 2038788, screenHeight, mainActivity, -1));
                break;
            case 182:
                enemies.add(new Enemy(3609, 1026, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6427, 1006, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8788, 2539, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7366, 2246, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3871, 2140, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1346, 2251, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5341, 1459, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(263, 2619, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4850, 2540, 1, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2869, 3300, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6800, 3305, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8779, 3313, 4, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1321, 3425, 5, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5816, 2908, 6, 2038788, screenHeight, mainActivity, -1));
                break;
            case 192:
                enemies.add(new Enemy(3609, 1026, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6427, 1006, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8788, 2539, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7366, 2246, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3871, 2140, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1346, 2251, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5341, 1459, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(263, 2619, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4850, 2540, 8, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2869, 3300, 9, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6800, 3305, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8779, 3313, 4, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1321, 3425, 5, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5816, 2908, 6, 2038788, screenHeight, mainActivity, -1));
                break;
        }

        // Built after the switch so it holds the filled roster, the same list object that
        // drawBackLayer walks each frame.
        enemyScreenManage = new EnemyScreenManage(enemies);

        // Numbers the enemies 1, 2, 3 and so on in list order; the label string and the other
        // arguments are the same for every enemy, so only the number differs.
        int n1 = 1;
        for (Enemy e : enemies) {
            e.setInitials(n1, 0, "Bot1", false);
            n1++;
        }

        // Scales rectangle corners for layer i with divisor 1 + i/3, that is 1, 1.333, 1.667 and
        // 2. With factor 1, a corner at map x 1200 lands at 1200, 900, 720 and 600 on layers 0 to
        // 3, so higher layers fit more of the map on the same screen.
        for (int i = 0;i<4;i++) {
            for (int j = 0;j<Map2Properties.rectStartingPoints.length;j++) {
                rectStartingPoints[i][j][0] =  factor * Map2Properties.rectStartingPoints[j][0] / (1 + i/3f);
                rectStartingPoints[i][j][1] =  factor * Map2Properties.rectStartingPoints[j][1] / (1 + i/3f);
                rectEndingPoints[i][j][0] =  factor * Map2Properties.rectEndingPoints[j][0] / (1 + i/3f);
                rectEndingPoints[i][j][1] =  factor * Map2Properties.rectEndingPoints[j][1] / (1 + i/3f);
            }
        }

        // The same scaling for each slant's four corners and for its bounding box, per layer.
        for (int i = 0;i<4;i++) {
            for (int j = 0;j<Map2Properties.slantPoints.length;j++) {
                for (int k = 0;k<4;k++) {
                    slantPoints[i][j][k][0] =  factor * Map2Properties.slantPoints[j][k][0] / (1 + i/3f);
                    slantPoints[i][j][k][1] =  factor * Map2Properties.slantPoints[j][k][1] / (1 + i/3f);
                }
                slantRectStartingPoints[i][j][0] =  factor * Map2Properties.slantRectStartingPoints[j][0] / (1 + i/3f);
                slantRectStartingPoints[i][j][1] =  factor * Map2Properties.slantRectStartingPoints[j][1] / (1 + i/3f);
                slantRectEndingPoints[i][j][0] =  factor * Map2Properties.slantRectEndingPoints[j][0] / (1 + i/3f);
                slantRectEndingPoints[i][j][1] =  factor * Map2Properties.slantRectEndingPoints[j][1] / (1 + i/3f);
            }
        }

        // Builds a fixed diamond 670 by 272 map units with corners at left-middle, top-middle,
        // right-middle and bottom-middle, scaled per layer. Every visible slant is filled with
        // this one shape, placed at its bounding-box start, rather than with its own corner table.
        for (int i = 0;i<4;i++) {
            slantPath[i] = new Path();
            slantPath[i].moveTo(0, factor * 136 / (1 + i/3f));
            slantPath[i].lineTo(factor * 335 / (1 + i/3f),0);
            slantPath[i].lineTo(factor * 670 / (1 + i/3f), factor * 136 / (1 + i/3f));
            slantPath[i].lineTo(factor * 335 / (1 + i/3f), factor * 272 / (1 + i/3f));
            slantPath[i].lineTo(0, factor * 136 / (1 + i/3f));
        }

        // Snow data is a flat list of coordinates: the first pair starts the path and each
        // following group of six is one cubic curve, two control points then an end point. A table
        // of 2 + 6k values gives k curves; another length makes the curve loop read past the end.
        for (int union = 0; union < 2; union++) {
            int length = Map2Properties.rectangleSnowPath[union].length;
            float[] points = new float[length];
            // Both members of one x, y pair are scaled per pass because the index moves by two, so
            // the table length must be even.
            for (int i = 0; i < length; i++) {  //Converting points to factor * points
                points[i] = factor * Map2Properties.rectangleSnowPath[union][i];
                i++;
                points[i] = factor * Map2Properties.rectangleSnowPath[union][i];
            }

            // One path per layer, with each coordinate also divided by 1 + i/3 so the overlay
            // matches the rectangles drawn on that layer.
            for (int i = 0; i < 4; i++) {
                rectSnowPath[i][union] = new Path();
                rectSnowPath[i][union].moveTo(points[0] / (1 + i/3f), points[1] / (1 + i/3f));
                // j starts after the two moveTo values and moves one six-value curve at a time.
                for (int j = 2; j < length; j+=6) {//Cubic Points
                    rectSnowPath[i][union].cubicTo(points[j] / (1 + i/3f), points[j + 1] / (1 + i/3f),
                            points[j + 2] / (1 + i/3f), points[j + 3] / (1 + i/3f),
                            points[j + 4] / (1 + i/3f), points[j + 5] / (1 + i/3f));
                }
            }
        }

        // Slant snow uses the same flat format and per-layer scaling as the rectangle snow, also
        // with two overlays.
        for (int union = 0; union < 2; union++) {
            int length = Map2Properties.slantSnowPath[union].length;
            float[] points = new float[length];
            for (int i = 0; i < length; i++) { //Converting points to factor * points
                points[i] = factor * Map2Properties.slantSnowPath[union][i];
                i++;
                points[i] = factor * Map2Properties.slantSnowPath[union][i];
            }

            for (int i = 0; i < 4; i++) {
                slantSnowPath[i][union] = new Path();
                slantSnowPath[i][union].moveTo(points[0] / (1 + i/3f), points[1] / (1 + i/3f));
                for (int j = 2; j < length; j+=6) {//Cubic Points
                    slantSnowPath[i][union].cubicTo(points[j] / (1 + i/3f), points[j + 1] / (1 + i/3f),
                            points[j + 2] / (1 + i/3f), points[j + 3] / (1 + i/3f),
                            points[j + 4] / (1 + i/3f), points[j + 5] / (1 + i/3f));
                }
            }
        }

        // This loop runs once; brownSnowPath is a single flat table rather than a pair of tables.
        for (int union = 0; union < 1; union++) {
            int length = Map2Properties.brownSnowPath.length;
            float[] points = new float[length];
            for (int i = 0; i < length; i++) { //Converting points to factor * points
                points[i] = factor * Map2Properties.brownSnowPath[i];
                i++;
                points[i] = factor * Map2Properties.brownSnowPath[i];
            }

            for (int i = 0; i < 4; i++) {
                brownSnowPath[i] = new Path();
                brownSnowPath[i].moveTo(points[0] / (1 + i/3f), points[1] / (1 + i/3f));
                for (int j = 2; j < length; j+=6) {//Cubic Points
                    brownSnowPath[i].cubicTo(points[j] / (1 + i/3f), points[j + 1] / (1 + i/3f),
                            points[j + 2] / (1 + i/3f), points[j + 3] / (1 + i/3f),
                            points[j + 4] / (1 + i/3f), points[j + 5] / (1 + i/3f));
                }
            }
        }

        // Runs once as well; otherSnowPath is built exactly like brownSnowPath from its own table.
        for (int union = 0; union < 1; union++) {
            int length = Map2Properties.otherSnowPath.length;
            float[] points = new float[length];
            for (int i = 0; i < length; i++) {//Converting points to factor * points
                points[i] = factor * Map2Properties.otherSnowPath[i];
                i++;
                points[i] = factor * Map2Properties.otherSnowPath[i];
            }

            for (int i = 0; i < 4; i++) {
                otherSnowPath[i] = new Path();
                otherSnowPath[i].moveTo(points[0] / (1 + i/3f), points[1] / (1 + i/3f));
                for (int j = 2; j < length; j+=6) {//Cubic Points
                    otherSnowPath[i].cubicTo(points[j] / (1 + i/3f), points[j + 1] / (1 + i/3f),
                            points[j + 2] / (1 + i/3f), points[j + 3] / (1 + i/3f),
                            points[j + 4] / (1 + i/3f), points[j+5] / (1 + i/3f));
                }
            }
        }
        // Starts with every element marked off screen, so collision calls made before the first
        // drawBackLayer find no flagged walls.
        setBooleans();
    }

    /**
     * Runs first in each frame: it resets and sets the visibility flags, updates enemy aim and
     * firing, checks for level completion, places the camera and draws every visible rectangle and
     * slant with its snow. zoomLevel indexes the four precomputed layers and must be 0 to 3. The
     * camera corner and flags it leaves behind are what the later calls in the frame read.
     */
    @Override
    public void drawBackLayer(Canvas canvas, int zoomLevel, GamePad gamePad, MainCharacter mainCharacter) {
        // Last frame's flags are cleared before this frame's culling, so the collision checks that
        // follow only see walls visible now.
        setBooleans();
        // Levels below 99 clear the character's dead flag on every frame.
        if (getType()<99)
            mainCharacter.isDead=false;
        float cY, cX;     //cyan
        int deadCount=0;
        // One pass counts dead enemies and updates aim and firing for the enemies marked on
        // screen.
        for (Enemy enemy: enemies){
            if (enemy.isDead){
                deadCount++;
            }
            if (enemy.isOnScreen){
                // Aim is the unit vector from the enemy toward the character: a character 300
                // units right and 400 units below gives AIMING (0.6, 0.8). If both positions
                // coincide the length is 0 and both components become NaN.
                float difX=mainCharacter.positionX-enemy.POSITION_X;
                float difY=mainCharacter.positionY-enemy.POSITION_Y;
                float difOverall=(float) Math.sqrt(difX*difX+difY*difY);
                enemy.AIMING_X=difX/difOverall;
                enemy.AIMING_Y=difY/difOverall;
                // Higher levels fire faster: the quiet interval is 1000 ms at 102 and drops by 100
                // ms per level down to 100 ms at 192. isFiring is true for a single frame each
                // time the interval has passed, and that frame restarts the timer. At 152, a shot
                // at 10000 ms keeps the enemy quiet until the clock passes 10500. Other map types
                // leave isFiring as it was.
                if (getType()==102){
                    // The window is symmetric: a stored timestamp up to the interval in the future
                    // also counts as recent, so the enemy stays quiet rather than firing.
                    if (((System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)<=1000 && (System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)>=-1000) ){
                        enemy.isFiring=false;
                    }
                    else {
                        enemy.isFiring=true;
                        enemy.lastRecordedTimeForEFiring=System.currentTimeMillis();
                    }
                }
                else if (getType()==112){
                    if (((System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)<=900 && (System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)>=-900) ){
                        enemy.isFiring=false;
                    }
                    else {
                        enemy.isFiring=true;
                        enemy.lastRecordedTimeForEFiring=System.currentTimeMillis();
                    }
                }
                else if (getType()==122){
                    if (((System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)<=800 && (System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)>=-800) ){
                        enemy.isFiring=false;
                    }
                    else {
                        enemy.isFiring=true;
                        enemy.lastRecordedTimeForEFiring=System.currentTimeMillis();
                    }
                }
                else if (getType()==132){
                    if (((System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)<=700 && (System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)>=-700) ){
                        enemy.isFiring=false;
                    }
                    else {
                        enemy.isFiring=true;
                        enemy.lastRecordedTimeForEFiring=System.currentTimeMillis();
                    }
                }
                else if (getType()==142){
                    if (((System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)<=600 && (System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)>=-600) ){
                        enemy.isFiring=false;
                    }
                    else {
                        enemy.isFiring=true;
                        enemy.lastRecordedTimeForEFiring=System.currentTimeMillis();
                    }

                }
                else if (getType()==152){
                    if (((System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)<=500 && (System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)>=-500) ){
                        enemy.isFiring=false;
                    }
                    else {
                        enemy.isFiring=true;
                        enemy.lastRecordedTimeForEFiring=System.currentTimeMillis();
                    }

                }
                else if (getType()==162){
                    if (((System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)<=400 && (System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)>=-400) ){
                        enemy.isFiring=false;
                    }
                    else {
                        enemy.isFiring=true;
                        enemy.lastRecordedTimeForEFiring=System.currentTimeMillis();
                    }
                }
                else if (getType()==172){
                    if (((System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)<=300 && (System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)>=-300) ){
                        enemy.isFiring=false;
                    }
                    else {
                        enemy.isFiring=true;
                        enemy.lastRecordedTimeForEFiring=System.currentTimeMillis();
                    }
                }
                else if (getType()==182){
                    if (((System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)<=200 && (System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)>=-200) ){
                        enemy.isFiring=false;
                    }
                    else {
                        enemy.isFiring=true;
                        enemy.lastRecordedTimeForEFiring=System.currentTimeMillis();
                    }
                }
                else if (getType()==192){
                    if (((System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)<=100 && (System.currentTimeMillis()-enemy.lastRecordedTimeForEFiring)>=-100) ){
                        enemy.isFiring=false;
                    }
                    else {
                        enemy.isFiring=true;
                        enemy.lastRecordedTimeForEFiring=System.currentTimeMillis();
                    }
                }
            }
            else {
                // Enemies not marked on screen never fire.
                enemy.isFiring=false;
            }
        }
        // Runs once: when every enemy is dead the guard is set before posting, so later frames do
        // not queue the dialog again. The dialog is shown through runOnUiThread because Android
        // views may only be touched on the UI thread.
        if (deadCount==enemies.size()&&!isCompleteDialogShown){
            isCompleteDialogShown=true;
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mainActivity.showLevelFinishDialog(mapType);
                }
            });
        }
        // First frame only: places the character at its spawn point in map units.
        if (!isCharacterPositionSet) {
            mainCharacter.positionX = 4569.001f;
            mainCharacter.positionY = 3731;
            isCharacterPositionSet = true;
        }
        // Aim input becomes a camera offset of a quarter screen height per unit: 0.5 on a
        // 1080-pixel screen shifts the view by 135 pixels.
        float aimingX = (gamePad.aimingPassingX * (float) screenHeight / 4f);
        float aimingY = (gamePad.aimingPassingY * (float) screenHeight / 4f);
        // NaN input is replaced by 0; a NaN offset would make every culling comparison false and
        // hide the whole map.
        if (Float.isNaN(aimingX))
            aimingX = 0f;
        if (Float.isNaN(aimingY))
            aimingY = 0f;
        // Layer divisor 1 + zoomLevel/3, the same one used to build the scaled tables, so camera
        // and geometry share units.
        float eL = zoomLevel / 3f + 1f;
        // Camera left edge that centers the character: its scaled x plus half of its scaled width
        // minus the screen width. With factor 1, divisor 1, x 4569, width 100 and a 1920-pixel
        // screen, xST is 4569 - 910 = 3659.
        float xST = mainCharacter.getPositionX() * factor / eL;
        xST = xST + (mainCharacter.getCharacterWidth() * factor / eL - screenWidth) / 2f;
        // Same centering vertically, using the character's height and the screen height.
        float yST = mainCharacter.getPositionY() * factor / eL;
        yST = yST + (mainCharacter.getCharacterHeight() * factor / eL - screenHeight) / 2f;
        // Unscoped aim eases in: while the offset is more than 115 pixels from the target it moves
        // 30 pixels per frame, and within that it covers a quarter of the remaining gap. Moving
        // from 0 toward 300 it steps 30, 60 and so on up to 210, then 232.5, 249.4 and onward.
        if (!mainCharacter.isScoped) {
            if (aimCorrectionX > aimingX + 115)
                aimCorrectionX = aimCorrectionX - 30f;
            else if (aimCorrectionX < aimingX - 115)
                aimCorrectionX = aimCorrectionX + 30f;
            else aimCorrectionX = aimCorrectionX + (aimingX - aimCorrectionX) / 4f;
            if (aimCorrectionY > aimingY + 115)
                aimCorrectionY = aimCorrectionY - 30f;
            else if (aimCorrectionY < aimingY - 115)
                aimCorrectionY = aimCorrectionY + 30f;
            else aimCorrectionY = aimCorrectionY + (aimingY - aimCorrectionY) / 4f;
            actualSTX = (xST + aimCorrectionX);
            actualSTY = (yST + aimCorrectionY);
        } else {
            // Scoped aim applies the target directly. isScoped is cleared here, so the caller must
            // set it again every frame to keep the direct aim; aimCorrection keeps its old value
            // meanwhile.
            mainCharacter.isScoped = false;
            actualSTX = (xST + aimingX);
            actualSTY = (yST + aimingY);
        }
        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;
        // An element is drawn when its start or end x lies in [actualSTX, actualEndX) and its
        // start or end y lies in [actualSTY, actualEndY). On each axis, an element that spans
        // the whole range also counts.
        for (int i = 0; i < rectLength; i++) {
            boolean rectSTXRange = (rectStartingPoints[zoomLevel][i][0] >= actualSTX && rectStartingPoints[zoomLevel][i][0] < actualEndX);
            boolean rectEndXRange = (rectEndingPoints[zoomLevel][i][0] >= actualSTX && rectEndingPoints[zoomLevel][i][0] < actualEndX);
            boolean rectSTYRange = (rectStartingPoints[zoomLevel][i][1] >= actualSTY && rectStartingPoints[zoomLevel][i][1] < actualEndY);
            boolean rectEndYRange = (rectEndingPoints[zoomLevel][i][1] >= actualSTY && rectEndingPoints[zoomLevel][i][1] < actualEndY);
            // The third term catches a rectangle wider than the window, whose start lies before it
            // and whose end lies at or beyond its far edge.
            if (rectSTXRange || rectEndXRange || (rectStartingPoints[zoomLevel][i][0] < actualSTX && rectEndingPoints[zoomLevel][i][0] >= actualEndX)) {
                if (rectSTYRange || rectEndYRange || (rectStartingPoints[zoomLevel][i][1] < actualSTY && rectEndingPoints[zoomLevel][i][1] >= actualEndY)) {
                    // designElementNo picks the snow overlay: 1 gets both rectangle snow paths, 5
                    // the brown one, any other value above 1 the generic one. A value of 0 or
                    // below draws nothing, yet the rectangle is still flagged below and still
                    // collides.
                    if (Map2Properties.designElementNo[i] == 1) {
                        canvas.drawRect(rectStartingPoints[zoomLevel][i][0] - actualSTX, rectStartingPoints[zoomLevel][i][1] - actualSTY, rectEndingPoints[zoomLevel][i][0] - actualSTX, rectEndingPoints[zoomLevel][i][1] - actualSTY, cyanPaint);
                        for (int j=0;j<2;j++){
                            // The shared path is shifted to the rectangle's top-left on screen,
                            // drawn, and shifted back by the same amount; without the undo the
                            // offsets would pile up across rectangles and frames.
                            rectSnowPath[zoomLevel][j].offset(rectStartingPoints[zoomLevel][i][0] - actualSTX,rectStartingPoints[zoomLevel][i][1] - actualSTY);
                            canvas.drawPath(rectSnowPath[zoomLevel][j],snowWhitePaint);
                            rectSnowPath[zoomLevel][j].offset(-(rectStartingPoints[zoomLevel][i][0] - actualSTX),-(rectStartingPoints[zoomLevel][i][1] - actualSTY));
                        }
                    }
                    else if (Map2Properties.designElementNo[i] == 5) {
                        canvas.drawRect(rectStartingPoints[zoomLevel][i][0] - actualSTX, rectStartingPoints[zoomLevel][i][1] - actualSTY, rectEndingPoints[zoomLevel][i][0] - actualSTX, rectEndingPoints[zoomLevel][i][1] - actualSTY, cyanPaint);
                        brownSnowPath[zoomLevel].offset(rectStartingPoints[zoomLevel][i][0] - actualSTX,rectStartingPoints[zoomLevel][i][1] - actualSTY);
                        canvas.drawPath(brownSnowPath[zoomLevel],snowWhitePaint);
                        brownSnowPath[zoomLevel].offset(-(rectStartingPoints[zoomLevel][i][0] - actualSTX),-(rectStartingPoints[zoomLevel][i][1] - actualSTY));
                    }
                    else if (Map2Properties.designElementNo[i]>1) {
                        canvas.drawRect(rectStartingPoints[zoomLevel][i][0] - actualSTX, rectStartingPoints[zoomLevel][i][1] - actualSTY, rectEndingPoints[zoomLevel][i][0] - actualSTX, rectEndingPoints[zoomLevel][i][1] - actualSTY, cyanPaint);
                        otherSnowPath[zoomLevel].offset(rectStartingPoints[zoomLevel][i][0] - actualSTX,rectStartingPoints[zoomLevel][i][1] - actualSTY);
                        canvas.drawPath(otherSnowPath[zoomLevel],snowWhitePaint);
                        otherSnowPath[zoomLevel].offset(-(rectStartingPoints[zoomLevel][i][0] - actualSTX),-(rectStartingPoints[zoomLevel][i][1] - actualSTY));
                    }
                    // Flagged whether or not anything was drawn; collision and shadows rely on
                    // this flag alone.
                    isRectOnScreen[i] = true;
                }
            }
        }
        // Slants are culled only by whether a bounding-box end falls inside the window on each
        // axis. Unlike the rectangle test there is no spanning term, so a slant whose box ends
        // both lie outside the window on one axis is neither drawn nor flagged.
        for (int i = 0; i < slantLength; i++) {
            if ((slantRectStartingPoints[zoomLevel][i][0] >= actualSTX && slantRectStartingPoints[zoomLevel][i][0] < actualEndX) || (slantRectEndingPoints[zoomLevel][i][0] >= actualSTX && slantRectEndingPoints[zoomLevel][i][0] < actualEndX)) {
                if ((slantRectStartingPoints[zoomLevel][i][1] >= actualSTY && slantRectStartingPoints[zoomLevel][i][1] < actualEndY) || (slantRectEndingPoints[zoomLevel][i][1] >= actualSTY && slantRectEndingPoints[zoomLevel][i][1] < actualEndY)) {
                    // Screen position of the slant's bounding-box start; the diamond and both snow
                    // overlays are anchored here and shifted back after drawing.
                    cX = slantRectStartingPoints[zoomLevel][i][0]-actualSTX;
                    cY = slantRectStartingPoints[zoomLevel][i][1]-actualSTY;
                    slantPath[zoomLevel].offset(cX,cY);
                    canvas.drawPath(slantPath[zoomLevel], cyanPaint);
                    slantPath[zoomLevel].offset(-cX,-cY);
                    for (int j=0;j<2;j++){
                        slantSnowPath[zoomLevel][j].offset(cX,cY);
                        canvas.drawPath(slantSnowPath[zoomLevel][j],snowWhitePaint);
                        slantSnowPath[zoomLevel][j].offset(-cX,-cY);
                    }
                    isSlantOnScreen[i] = true;
                }
            }
        }
    }

    /**
     * Camera left edge from the last drawBackLayer, in scaled pixels of that frame's layer; the
     * visibility checks compare scaled item positions against it.
     */
    @Override
    public float getStartingX(){return actualSTX;}
    /**
     * Camera top edge from the last drawBackLayer, in the same scaled units.
     */
    @Override
    public float getStartingY(){return actualSTY;}

    /**
     * Moves the character by its input and gravity, stopping it at the rectangles and slants of the map.
     * @param mainCharacter the character working
     */
    @Override
    public void correctCharacterPosition(MainCharacter mainCharacter, int elapsed, GamePad gamePad)
    {
        // Horizontal scale for this call: elapsed milliseconds divided by 330. A 33 ms frame gives
        // 0.1, so a standing character pushing fully moves (int)(216 × 0.1) = 21 map units.
        double elapsedFrames = elapsed / 330.0;
        long timeElapsedAfterJump;
        // While standing, the parabola clock is pinned to now; once airborne, timeElapsedAfterJump
        // grows from the moment of last contact.
        if(mainCharacter.isOnSurface) {
            timeElapsedAfterJump = 0;
            lastTime = System.currentTimeMillis();
        }//Variable containing time elapsed since jumped, used in character movement calculations
        else timeElapsedAfterJump = System.currentTimeMillis() - lastTime;
        // This counts 33 ms steps rather than seconds: 330 ms in the air gives 10.
        double timeInSeconds = (double) timeElapsedAfterJump / (double) 33.0;
        float characterWidth = mainCharacter.getCharacterWidth();
        float characterHeight = mainCharacter.getCharacterHeight();
        float leftOfCharacter = mainCharacter.getPositionX();
        float bottomOfCharacter = mainCharacter.getPositionY();
        // In map units y grows downward, since gravity adds to it. bottomOfCharacter therefore
        // holds the smaller y at the head and topOfCharacter the larger y at the feet, and every
        // check below uses them in that sense.
        float rightOfCharacter = leftOfCharacter + characterWidth;
        float topOfCharacter = bottomOfCharacter + characterHeight;

        // A jump starts only from a surface: -30 when the input points up, otherwise -20, negative
        // being upward. timeInSeconds is forced to 1 so this very call moves: with v = -30 and
        // gravity 1, directionY becomes (int)(-30 + 0.5) = -29.
        if(mainCharacter.isJumped && mainCharacter.isOnSurface)
        {
            if(mainCharacter.getDirectionY() < 0) VELOCITY_Y_G = -30;
            else VELOCITY_Y_G = -20;
            mainCharacter.isJumped = false;
            timeInSeconds = 1;//Resetting Time while jumping for accuracy
        }
        // A velocity from setVelocityY restarts the parabola the same way, whether or not the
        // character is on a surface.
        if(isNadeJump)
        {
            isNadeJump = false;
            timeInSeconds = 1;//Resetting Time while jumping for accuracy
        }

        float motionDirectionX;
        // Horizontal speed per unit of input: 72 map units prone, 108 crouched and 216 standing,
        // later multiplied by elapsedFrames.
        if(mainCharacter.isProne)
        {
            motionDirectionX = mainCharacter.getDirectionX() * 1080f / 15;

        }
        else if(mainCharacter.isCrouch)
        {
            motionDirectionX = mainCharacter.getDirectionX() * 1080f / 10;

        }
        else motionDirectionX = mainCharacter.getDirectionX() * 1080f / 5;

        float motionDirectionY;
        float previousDirectionY = directionY;
        // directionY is the total displacement since the clock started, v·t + g·t²/2 truncated to
        // int; the step is its change since the previous call. With v 0 and g 1, t 10 gives 50 and
        // t 11 gives 60, a step of 10.
        directionY = (int) ((VELOCITY_Y_G * timeInSeconds) + (0.5 * GRAVITY_Y * timeInSeconds * timeInSeconds));
        motionDirectionY = directionY - previousDirectionY;
        // A zero step becomes 2 × gravity, so a standing character is pushed 2 units into its
        // floor each call; the landing check then snaps it back and keeps isOnSurface true. Only
        // falling steps are capped at MAX_VELOCITY.
        if(motionDirectionY == 0) motionDirectionY = 2 * GRAVITY_Y;
        else if(motionDirectionY > MAX_VELOCITY) motionDirectionY = MAX_VELOCITY;

        // On a vehicle gravity is off: clock and velocity are held at rest, and vertical input
        // moves like horizontal input, 216 units per unit of directionY scaled by elapsedFrames.
        if(mainCharacter.isOnVehicle)
        {
            lastTime = System.currentTimeMillis();
            VELOCITY_Y_G = 0;
            motionDirectionY = (int)( (1080f * mainCharacter.getDirectionY() * elapsedFrames)/ 5f );

        }

        // Proposed box after this step, named with the same head and feet convention; the
        // horizontal step is truncated to whole units.
        float motionToLeft = leftOfCharacter + (int)( motionDirectionX * elapsedFrames);
        float motionToBottom = bottomOfCharacter + motionDirectionY;
        float motionToRight = motionToLeft + characterWidth;
        float motionToTop = motionToBottom + characterHeight;

        // Moving right: a flagged rectangle blocks when it overlaps the character's current height
        // and its left edge lies between the current and the proposed right edge; the character
        // then stops one unit short. Each hit lowers motionToRight, so a farther wall no longer
        // qualifies and the nearest wall wins whatever the list order.
        if(motionDirectionX > 0)
            for(int rectangleIndex = 0; rectangleIndex < rectLength; rectangleIndex++)
            {
                if(isRectOnScreen[rectangleIndex])
                {
                    // Vertical overlap is tested both ways: a character edge inside the
                    // rectangle's y span, or a rectangle edge inside the character's span, which
                    // also catches a ledge thinner than the character.
                    boolean isNotOnLeftButClose = ((Map2Properties.rectStartingPoints[rectangleIndex][1] <= bottomOfCharacter
                            && Map2Properties.rectEndingPoints[rectangleIndex][1] >= bottomOfCharacter)
                            || (Map2Properties.rectStartingPoints[rectangleIndex][1] <= topOfCharacter
                            && Map2Properties.rectEndingPoints[rectangleIndex][1] >= topOfCharacter));
                    boolean isNotOnLeftNorClose = ((bottomOfCharacter <= Map2Properties.rectStartingPoints[rectangleIndex][1]
                            && topOfCharacter >= Map2Properties.rectStartingPoints[rectangleIndex][1])
                            || (bottomOfCharacter <= Map2Properties.rectEndingPoints[rectangleIndex][1]
                            && topOfCharacter >= Map2Properties.rectEndingPoints[rectangleIndex][1]));
                    if(isNotOnLeftButClose || isNotOnLeftNorClose)
                    {
                        if(Map2Properties.rectStartingPoints[rectangleIndex][0] >= rightOfCharacter && Map2Properties.rectStartingPoints[rectangleIndex][0] <= motionToRight)
                        {
                            motionToRight = (float) Map2Properties.rectStartingPoints[rectangleIndex][0] - 1;
                            motionToLeft = motionToRight - characterWidth;
                        }
                    }
                }
            }
        else if(motionDirectionX < 0)
            for(int rectangleIndex = 0; rectangleIndex < rectLength; rectangleIndex++)
            {
                if(isRectOnScreen[rectangleIndex])
                {
                    boolean isNotOnLeftButClose = ((Map2Properties.rectEndingPoints[rectangleIndex][1] >= bottomOfCharacter
                            && Map2Properties.rectStartingPoints[rectangleIndex][1] <= bottomOfCharacter)
                            || (Map2Properties.rectEndingPoints[rectangleIndex][1] >= topOfCharacter
                            && Map2Properties.rectStartingPoints[rectangleIndex][1] <= topOfCharacter));
                    boolean isNotOnLeftNorClose = ((topOfCharacter >= Map2Properties.rectEndingPoints[rectangleIndex][1]
                            && bottomOfCharacter <= Map2Properties.rectEndingPoints[rectangleIndex][1])
                            || (topOfCharacter >= Map2Properties.rectStartingPoints[rectangleIndex][1]
                            && bottomOfCharacter <= Map2Properties.rectStartingPoints[rectangleIndex][1]));
                    if(isNotOnLeftButClose || isNotOnLeftNorClose)
                    {
                        // Moving left mirrors the right case: the rectangle's right edge must lie
                        // between the current and proposed left edge, and the character stops one
                        // unit to its right.
                        if(Map2Properties.rectEndingPoints[rectangleIndex][0] <= leftOfCharacter && Map2Properties.rectEndingPoints[rectangleIndex][0] >= motionToLeft)
                        {
                            motionToLeft = (float) Map2Properties.rectEndingPoints[rectangleIndex][0] + 1;
                            motionToRight = motionToLeft + characterWidth;
                        }
                    }
                }
            }

        // Becomes true only when this call lands on a rectangle top or on a slant's top corner or
        // upper edges; it is stored as isOnSurface at the end.
        boolean update = false;
        // Falling, a positive step: horizontal overlap uses the proposed x after the wall clamp,
        // so the character can land while pressed against a wall.
        if(motionDirectionY > 0)
        {
            for(int rectangleIndex = 0; rectangleIndex < rectLength; rectangleIndex++)
            {
                if(isRectOnScreen[rectangleIndex])
                {
                    boolean isNotOnLeftButClose = ((Map2Properties.rectStartingPoints[rectangleIndex][0] <= motionToLeft && Map2Properties.rectEndingPoints[rectangleIndex][0] >= motionToLeft)
                            || (Map2Properties.rectStartingPoints[rectangleIndex][0] <= motionToRight && Map2Properties.rectEndingPoints[rectangleIndex][0] >= motionToRight));
                    boolean isNotOnLeftNorClose = ((motionToLeft <= Map2Properties.rectStartingPoints[rectangleIndex][0] && motionToRight >= Map2Properties.rectStartingPoints[rectangleIndex][0])
                            || (motionToLeft <= Map2Properties.rectEndingPoints[rectangleIndex][0] && motionToRight >= Map2Properties.rectEndingPoints[rectangleIndex][0]));

                    if(isNotOnLeftButClose || isNotOnLeftNorClose )
                    {
                        // Landing: the rectangle's top lies between the current and proposed feet.
                        // The feet stop one unit above it and the parabola restarts from rest.
                        if(Map2Properties.rectStartingPoints[rectangleIndex][1] >= topOfCharacter && Map2Properties.rectStartingPoints[rectangleIndex][1] <= motionToTop)
                        {
                            motionToTop = (float)Map2Properties.rectStartingPoints[rectangleIndex][1] - 1;
                            motionToBottom = motionToTop - characterHeight;
                            gravityJumpTimeReset();
                            update = true;
                        }
                    }
                }
            }
        }
        else if(motionDirectionY < 0) {
            // Rising: a rectangle bottom between the head and its proposed position stops the head
            // one unit below and resets the parabola, so the next call begins a fall from rest;
            // this is not a landing, so update stays false.
            for(int i = 0; i < rectLength; i++) {
                if(isRectOnScreen[i]) {
                    boolean isNotOnLeftButClose = ((Map2Properties.rectEndingPoints[i][0] >= motionToLeft && Map2Properties.rectStartingPoints[i][0] <= motionToLeft)
                            || (Map2Properties.rectEndingPoints[i][0] >= motionToRight && Map2Properties.rectStartingPoints[i][0] <= motionToRight));
                    boolean isNotOnLeftNorClose = ((motionToLeft <= Map2Properties.rectEndingPoints[i][0] && motionToRight >= Map2Properties.rectEndingPoints[i][0])
                            || (motionToRight >= Map2Properties.rectStartingPoints[i][0] && motionToLeft <= Map2Properties.rectStartingPoints[i][0]));

                    if(isNotOnLeftButClose || isNotOnLeftNorClose )
                    {
                        if(Map2Properties.rectEndingPoints[i][1] <= bottomOfCharacter && Map2Properties.rectEndingPoints[i][1] >= motionToBottom)
                        {
                            motionToBottom = (float) Map2Properties.rectEndingPoints[i][1] + 1;
                            motionToTop = motionToBottom + characterHeight;
                            gravityJumpTimeReset();
                        }
                    }
                }
            }
        }
        // x before the move, used to report the displacement actually applied; it equals
        // leftOfCharacter.
        float slantFrictionX = mainCharacter.getPositionX();

        // The code treats each slant as a diamond with corner 0 leftmost, 1 topmost (smallest y),
        // 2 rightmost and 3 bottommost. For a flagged slant whose bounding box holds a corner of
        // the proposed box, only the first matching case of the chain below runs.
        for(int sloppingIndex = 0; sloppingIndex < slantLength; sloppingIndex++)
        {
            if(isSlantOnScreen[sloppingIndex])
            {
                boolean insideXAxis = ((motionToLeft >= Map2Properties.slantRectStartingPoints[sloppingIndex][0] && motionToLeft <= Map2Properties.slantRectEndingPoints[sloppingIndex][0])
                        || (motionToRight >= Map2Properties.slantRectStartingPoints[sloppingIndex][0] && motionToRight <= Map2Properties.slantRectEndingPoints[sloppingIndex][0]));
                boolean insideYAxis = ((motionToBottom >= Map2Properties.slantRectStartingPoints[sloppingIndex][1] && motionToBottom <= Map2Properties.slantRectEndingPoints[sloppingIndex][1])
                        || (motionToTop >= Map2Properties.slantRectStartingPoints[sloppingIndex][1] && motionToTop <= Map2Properties.slantRectEndingPoints[sloppingIndex][1]));

                if(insideXAxis && insideYAxis)
                {

                        // The box spans the left corner's height while its right edge is still
                        // left of the top corner: a side wall, so the box stops one unit left of
                        // corner 0.
                        if(motionToBottom <= Map2Properties.slantPoints[sloppingIndex][0][1] && motionToTop >= Map2Properties.slantPoints[sloppingIndex][0][1] && motionToRight < Map2Properties.slantPoints[sloppingIndex][1][0])
                        {
                            motionToRight = (float) Map2Properties.slantPoints[sloppingIndex][0][0] - 1;
                            motionToLeft = motionToRight - characterWidth;
                        }
                        else if(motionToBottom <= Map2Properties.slantPoints[sloppingIndex][2][1] && motionToTop >= Map2Properties.slantPoints[sloppingIndex][2][1] && motionToLeft > Map2Properties.slantPoints[sloppingIndex][1][0])
                        {
                            // Right-corner counterpart: the box stops one unit right of corner 2.
                            motionToLeft = (float) Map2Properties.slantPoints[sloppingIndex][2][0] + 1;
                            motionToRight = motionToLeft + characterWidth;
                        }
                        else if(motionToLeft <= Map2Properties.slantPoints[sloppingIndex][1][0] && motionToRight >= Map2Properties.slantPoints[sloppingIndex][1][0] && motionToTop < Map2Properties.slantPoints[sloppingIndex][2][1])
                        {
                            // The feet pass over the top corner while above the right corner's
                            // level: stand one unit above corner 1, grounded.
                            motionToTop = (float) Map2Properties.slantPoints[sloppingIndex][1][1] - 1;
                            motionToBottom = motionToTop - characterHeight;
                            gravityJumpTimeReset();
                            update = true;
                        }
                        else if(motionToLeft <= Map2Properties.slantPoints[sloppingIndex][3][0] && motionToRight >= Map2Properties.slantPoints[sloppingIndex][3][0] && motionToBottom > Map2Properties.slantPoints[sloppingIndex][2][1])
                        {
                            // The head reaches the bottom corner from below: push it to one unit
                            // under corner 3 and reset the parabola as for a ceiling.
                            motionToBottom = (float) Map2Properties.slantPoints[sloppingIndex][3][1] + 1;
                            motionToTop = motionToBottom + characterHeight;
                            gravityJumpTimeReset();
                        }
                        else if(motionToRight >= Map2Properties.slantPoints[sloppingIndex][0][0] && motionToRight <= Map2Properties.slantPoints[sloppingIndex][1][0] && motionToTop <= Map2Properties.slantPoints[sloppingIndex][0][1] && motionToTop >= Map2Properties.slantPoints[sloppingIndex][1][1]
                                && (motionToTop - Map2Properties.slantPoints[sloppingIndex][0][1]) * (Map2Properties.slantPoints[sloppingIndex][1][0] - Map2Properties.slantPoints[sloppingIndex][0][0])
                                    >= (Map2Properties.slantPoints[sloppingIndex][1][1] - Map2Properties.slantPoints[sloppingIndex][0][1]) * (motionToRight - Map2Properties.slantPoints[sloppingIndex][0][0]))
                        {
                                // Upper-left edge: the inequality holds when the feet-right point
                                // is on or below the line from corner 0 to corner 1. The feet are
                                // set onto that line at the right edge's x. With corner 0 at (0,
                                // 136), corner 1 at (335, 0) and the right edge at x 100, the feet
                                // land at 136 - 136 × 100 / 335 ≈ 95.4.
                                motionToTop = (float)Map2Properties.slantPoints[sloppingIndex][0][1] + (Map2Properties.slantPoints[sloppingIndex][1][1] - Map2Properties.slantPoints[sloppingIndex][0][1])
                                        * (motionToRight - Map2Properties.slantPoints[sloppingIndex][0][0])
                                        / (Map2Properties.slantPoints[sloppingIndex][1][0] - Map2Properties.slantPoints[sloppingIndex][0][0]);
                                motionToBottom = motionToTop - characterHeight;
                                gravityJumpTimeReset();
                                update = true;
                                motionToLeft = motionToRight - characterWidth;
                        }
                        else if(motionToLeft >= Map2Properties.slantPoints[sloppingIndex][1][0] && motionToLeft <= Map2Properties.slantPoints[sloppingIndex][2][0] && motionToTop <= Map2Properties.slantPoints[sloppingIndex][2][1] && motionToTop >= Map2Properties.slantPoints[sloppingIndex][1][1]
                                && (motionToTop - Map2Properties.slantPoints[sloppingIndex][1][1]) * (Map2Properties.slantPoints[sloppingIndex][2][0] - Map2Properties.slantPoints[sloppingIndex][1][0])
                                    >= (Map2Properties.slantPoints[sloppingIndex][2][1] - Map2Properties.slantPoints[sloppingIndex][1][1]) * (motionToLeft - Map2Properties.slantPoints[sloppingIndex][1][0]))
                        {
                                // Upper-right edge: the same snap for the feet-left point on the
                                // line from corner 1 to corner 2, keeping the width.
                                motionToTop = (float) Map2Properties.slantPoints[sloppingIndex][1][1] + (Map2Properties.slantPoints[sloppingIndex][2][1] - (float) Map2Properties.slantPoints[sloppingIndex][1][1])
                                        * (motionToLeft - (float) Map2Properties.slantPoints[sloppingIndex][1][0])
                                        / (Map2Properties.slantPoints[sloppingIndex][2][0] - Map2Properties.slantPoints[sloppingIndex][1][0]);
                                motionToBottom = motionToTop - characterHeight;
                                gravityJumpTimeReset();
                                update = true;
                                motionToRight = motionToLeft + characterWidth;
                        }
                        else if(motionToLeft >= Map2Properties.slantPoints[sloppingIndex][3][0] && motionToLeft <= Map2Properties.slantPoints[sloppingIndex][2][0] && motionToBottom <= Map2Properties.slantPoints[sloppingIndex][3][1] && motionToBottom >= Map2Properties.slantPoints[sloppingIndex][2][1]
                                && (motionToBottom - Map2Properties.slantPoints[sloppingIndex][2][1]) * ((float) Map2Properties.slantPoints[sloppingIndex][3][0] - Map2Properties.slantPoints[sloppingIndex][2][0])
                                    >= ((float) Map2Properties.slantPoints[sloppingIndex][3][1] - Map2Properties.slantPoints[sloppingIndex][2][1]) * (motionToLeft - Map2Properties.slantPoints[sloppingIndex][2][0]))
                        {
                                // Push the character out along the slant edge
                                float c10 = Map2Properties.slantPoints[sloppingIndex][2][0] * (float)Map2Properties.slantPoints[sloppingIndex][3][1] - Map2Properties.slantPoints[sloppingIndex][3][0] * (float) Map2Properties.slantPoints[sloppingIndex][2][1];
                                float dy = (float) Map2Properties.slantPoints[sloppingIndex][3][1] - (float) Map2Properties.slantPoints[sloppingIndex][2][1];
                                float dx = (float) Map2Properties.slantPoints[sloppingIndex][3][0] - (float) Map2Properties.slantPoints[sloppingIndex][2][0];
                                // c10, dy and dx describe the line through corners 2 and 3 as dy·x
                                // − dx·y = c10. y and x are the foot of the perpendicular from the
                                // head-left point onto that line, then nudged one unit right and
                                // down. dx must not be 0, since x divides by it.
                                float y = ((motionToBottom * dy * dy + motionToLeft * dy * dx - c10 * dx) / (dy * dy + dx * dx));
                                float x = ((motionToBottom * dy + motionToLeft * dx - dy * y) / dx);
                                motionToLeft = x + 1;
                                motionToBottom = y + 1;
                                motionToTop = motionToBottom + characterHeight;
                                motionToRight = motionToLeft + characterWidth;
                        }
                        else if(motionToRight >= Map2Properties.slantPoints[sloppingIndex][0][0] && motionToRight <= Map2Properties.slantPoints[sloppingIndex][3][0] && motionToBottom <= Map2Properties.slantPoints[sloppingIndex][3][1] && motionToBottom >= Map2Properties.slantPoints[sloppingIndex][0][1]
                                && (motionToBottom - Map2Properties.slantPoints[sloppingIndex][3][1]) * ((float) Map2Properties.slantPoints[sloppingIndex][0][0] - Map2Properties.slantPoints[sloppingIndex][3][0])
                                    >= ((float) Map2Properties.slantPoints[sloppingIndex][0][1] - Map2Properties.slantPoints[sloppingIndex][3][1]) * (motionToRight - Map2Properties.slantPoints[sloppingIndex][3][0]))
                        {
                                // Push the character out along the slant edge
                                float c10 = Map2Properties.slantPoints[sloppingIndex][3][0] * (float)Map2Properties.slantPoints[sloppingIndex][0][1] - Map2Properties.slantPoints[sloppingIndex][0][0] * (float)Map2Properties.slantPoints[sloppingIndex][3][1];
                                float dy = (float)Map2Properties.slantPoints[sloppingIndex][0][1] - (float)Map2Properties.slantPoints[sloppingIndex][3][1];
                                float dx = (float)Map2Properties.slantPoints[sloppingIndex][0][0] - (float)Map2Properties.slantPoints[sloppingIndex][3][0];
                                // Lower-left edge: the same projection for the head-right point on
                                // the line through corners 3 and 0, nudged one unit left and down.
                                float y = ((motionToBottom * dy * dy + motionToRight * dy * dx - c10 * dx) / (dy * dy + dx * dx));
                                float x = ((motionToBottom * dy + motionToRight * dx - dy * y) / dx);
                                motionToRight = x - 1;
                                motionToBottom = y + 1;
                                motionToLeft = motionToRight - characterWidth;
                                motionToTop = motionToBottom + characterHeight;
                        }
                }
            }
        }
        // Reports the displacement actually applied after every clamp, then stores the new
        // position truncated to whole units.
        mainCharacter.motionDirectionX = motionToLeft - slantFrictionX;
        mainCharacter.motionDirectionY = motionToBottom - bottomOfCharacter;
        mainCharacter.setPositionX((int) motionToLeft);
        mainCharacter.setPositionY((int) motionToBottom);
        // Standing still keeps this true through the 2-unit push described above, since each call
        // lands again.
        mainCharacter.isOnSurface = update;
    }

    /**
     * Marks every rectangle and slant as off screen; called once by the constructor and at the
     * start of each drawBackLayer.
     */
    private void setBooleans()
    {
        for(int rectangleIndex = 0; rectangleIndex < rectLength; rectangleIndex++)
            isRectOnScreen[rectangleIndex] = false;
        for(int index = 0; index < slantLength; index++)
            isSlantOnScreen[index] = false;
    }

    /**
     * Restarts the character's parabola from rest at the current time: zero velocity and zero
     * stored displacement, so the next airborne call begins a fresh fall. Called on landing,
     * ceiling hits and the matching slant cases.
     */
    private void gravityJumpTimeReset()
    {
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0;
        directionY = 0;
    }

    /**
     * Checks whether the standing box fits: it reaches a third of the real height above the
     * crouched position, so for a real height of 300 it spans positionY - 100 to positionY + 200.
     * It returns the eight-argument isPointRestricted result, true when nothing blocks. The three
     * stance checks are this class's only synchronized methods, so on one map they never run at
     * the same time.
     */
    @Override
    public synchronized boolean canUndoCrouch(MainCharacter mainCharacter)
    {
        float left = mainCharacter.getPositionX();
        float right = left + mainCharacter.getCharacterWidth();
        float bottom = mainCharacter.getPositionY() - (float)mainCharacter.getRealCharacterHeight() / 3;
        float top = bottom + mainCharacter.getRealCharacterHeight();
        return isPointRestricted(left, bottom, right, bottom, right, top, left, bottom);
    }

    /**
     * Checks whether the lying box fits. widthAdjustment is real height minus real width; the box
     * is getCharacterWidth tall starting widthAdjustment below positionY, a third of the height
     * less when crouched. Facing left it reaches widthAdjustment to the left; facing right it
     * spans positionX to positionX plus the real height. With height 300 and width 100, facing
     * right covers x to x + 300. True means nothing blocks.
     */
    @Override
    public synchronized boolean canProne(MainCharacter mainCharacter, boolean isLookingLeft)
    {
        float widthAdjustment = mainCharacter.getRealCharacterHeight() - mainCharacter.getRealCharacterWidth();

        float top = mainCharacter.isCrouch ? mainCharacter.getPositionY() + widthAdjustment -((float)mainCharacter.getRealCharacterHeight()/ 3) : mainCharacter.getPositionY() + widthAdjustment;
        float bottom = top + mainCharacter.getCharacterWidth();

        float left;
        float right;
        float closingX;
        if(isLookingLeft){
            left = mainCharacter.getPositionX() - widthAdjustment;
            right = mainCharacter.getPositionX() + mainCharacter.getRealCharacterWidth();
            closingX = left;
        }else{
            left = mainCharacter.getPositionX() + mainCharacter.getRealCharacterHeight();
            closingX = mainCharacter.getPositionX();
            right = mainCharacter.getPositionX() + mainCharacter.getRealCharacterHeight();
        }

        return isPointRestricted(left, top, left, bottom, right, bottom, closingX, top);
    }

    /**
     * Checks the upright box when rising from prone. The top is widthAdjustment above positionY, a
     * third of the height lower when crouched, and the bottom is positionY plus the real width.
     * Facing left, the box runs from widthAdjustment right of positionX to positionX plus the real
     * height; facing right, from positionX to positionX plus the real width. True means nothing
     * blocks.
     */
    @Override
    public synchronized boolean canUndoProne(MainCharacter mainCharacter, boolean isLookingLeft)
    {
        float widthAdjustment = mainCharacter.getRealCharacterHeight() - mainCharacter.getRealCharacterWidth();
        float left;
        float right;
        float top = mainCharacter.isCrouch ? mainCharacter.getPositionY() - widthAdjustment + ((float)mainCharacter.getRealCharacterHeight()/ 3) : mainCharacter.getPositionY() - widthAdjustment;
        float standingRight;
        if(isLookingLeft)
        {
            left = mainCharacter.getPositionX() + widthAdjustment; right = mainCharacter.getRealCharacterWidth() + left;
            standingRight = mainCharacter.getPositionX() + mainCharacter.getRealCharacterHeight();
        }
        else {left = mainCharacter.getPositionX(); right = mainCharacter.getRealCharacterWidth() + left;
            standingRight = mainCharacter.getPositionX() + mainCharacter.getRealCharacterWidth();}
        return isPointRestricted(left, top, right, top, standingRight, mainCharacter.getPositionY() + mainCharacter.getRealCharacterWidth(), left, top);
    }

    /** Determines if a point gets restricted by any of the rectangles or slant lines on screen
     * @param startingX first x coordinate
     * @param startingY first y coordinate
     * @param x second x coordinate
     * @param y second y coordinate
     * @param largestX largest X of the area
     * @param largestY largest Y of the area
     * @param smallestX smallest X of the area
     * @param smallestY smallest Y of the area
     * @return true if it's all fine (nothing in the way) and false if something's in the way
     */
    private boolean isPointRestricted(float startingX, float startingY, float x, float y, float largestX, float largestY, float smallestX, float smallestY) {
        // Rectangles: an inclusive overlap test between the box from (smallestX, smallestY) to
        // (largestX, largestY) and each flagged rectangle; touching edges count as blocked.
        for(int i = 0; i < rectLength; i++) {
            if(isRectOnScreen[i]) {
                boolean XValid = ! (largestX < Map2Properties.rectStartingPoints[i][0] || smallestX > Map2Properties.rectEndingPoints[i][0]);
                boolean YValid = ! (largestY < Map2Properties.rectStartingPoints[i][1] || smallestY > Map2Properties.rectEndingPoints[i][1]);
                if(XValid && YValid)
                    return false;
            }
        }

        // Slants: (startingX, startingY) and (x, y) act as two probe corners, and a flagged slant
        // is examined when either lies in its bounding box. The eight tests mirror
        // correctCharacterPosition's cases, with startingY and y as the smaller and larger y,
        // startingX and x as left and right.
        for (int i = 0; i < slantLength; i++){
            if(isSlantOnScreen[i]) {
                boolean topXValid = startingX >= Map2Properties.slantRectStartingPoints[i][0] && startingX <= Map2Properties.slantRectEndingPoints[i][0];
                boolean bottomXValid = x >= Map2Properties.slantRectStartingPoints[i][0] && x <= Map2Properties.slantRectEndingPoints[i][0];
                boolean leftYValid = startingY >= Map2Properties.slantRectStartingPoints[i][1] && startingY <= Map2Properties.slantRectEndingPoints[i][1];
                boolean rightYValid = y >= Map2Properties.slantRectStartingPoints[i][1] && y <= Map2Properties.slantRectEndingPoints[i][1];
                if((topXValid && leftYValid) || (bottomXValid && rightYValid)){

                    // Spans the left corner's height while left of the top corner: blocked by the
                    // left side.
                    if (startingY <= Map2Properties.slantPoints[i][0][1] && y >= Map2Properties.slantPoints[i][0][1] && x < Map2Properties.slantPoints[i][1][0]) {
                        return false;
                    }

                    // Spans the right corner's height while right of the top corner: blocked by
                    // the right side.
                    if (startingY <= Map2Properties.slantPoints[i][2][1] && y >= Map2Properties.slantPoints[i][2][1] && startingX > Map2Properties.slantPoints[i][1][0]) {
                        return false;
                    }
                    // Straddles the top corner's x while above the right corner's level: blocked
                    // from below by the top corner.
                    if (startingX <= Map2Properties.slantPoints[i][1][0]  && x >= Map2Properties.slantPoints[i][1][0] && y < Map2Properties.slantPoints[i][2][1]) {
                        return false;
                    }
                    // Straddles the bottom corner's x while below the right corner's level:
                    // blocked from above by the bottom corner.
                    if (startingX <= Map2Properties.slantPoints[i][3][0] && x >= Map2Properties.slantPoints[i][3][0]  && startingY > Map2Properties.slantPoints[i][2][1]) {
                        return false;
                    }

                    // (x, y) on or below the upper-left edge from corner 0 to corner 1, the same
                    // inside test used for landing.
                    if ((x >= Map2Properties.slantPoints[i][0][0] && x <= Map2Properties.slantPoints[i][1][0]) && (y <= Map2Properties.slantPoints[i][0][1] && y >= Map2Properties.slantPoints[i][1][1]) && ((y - Map2Properties.slantPoints[i][0][1]) * (Map2Properties.slantPoints[i][1][0] - Map2Properties.slantPoints[i][0][0]) >= (Map2Properties.slantPoints[i][1][1] - Map2Properties.slantPoints[i][0][1]) * (x - Map2Properties.slantPoints[i][0][0]))) {
                        return false;
                    }
                    // (startingX, y) on the inner side of the upper-right edge from corner 1 to
                    // corner 2.
                    if ((startingX >= Map2Properties.slantPoints[i][1][0] && startingX <= Map2Properties.slantPoints[i][2][0]) && (y <= Map2Properties.slantPoints[i][2][1] && y >= Map2Properties.slantPoints[i][1][1]) && ((y - Map2Properties.slantPoints[i][1][1]) * (Map2Properties.slantPoints[i][2][0] - Map2Properties.slantPoints[i][1][0]) >= (Map2Properties.slantPoints[i][2][1] - Map2Properties.slantPoints[i][1][1]) * (startingX - Map2Properties.slantPoints[i][1][0]))) {
                        return false;
                    }
                    // (startingX, startingY) on the inner side of the lower-right edge from corner
                    // 2 to corner 3.
                    if ((startingX >= Map2Properties.slantPoints[i][3][0] && startingX <= Map2Properties.slantPoints[i][2][0]) && (startingY <= Map2Properties.slantPoints[i][3][1] && startingY >= Map2Properties.slantPoints[i][2][1]) && ((startingY - Map2Properties.slantPoints[i][2][1]) * (Map2Properties.slantPoints[i][3][0] - Map2Properties.slantPoints[i][2][0]) >= (Map2Properties.slantPoints[i][3][1] - Map2Properties.slantPoints[i][2][1]) * (startingX - Map2Properties.slantPoints[i][2][0]))) {
                        return false;
                    }
                    // (x, startingY) on the inner side of the lower-left edge from corner 3 to
                    // corner 0.
                    if ((x >= Map2Properties.slantPoints[i][0][0] && x <= Map2Properties.slantPoints[i][3][0]) && (startingY <= Map2Properties.slantPoints[i][3][1] && startingY >= Map2Properties.slantPoints[i][0][1]) && ((startingY - Map2Properties.slantPoints[i][3][1]) * (Map2Properties.slantPoints[i][0][0] - Map2Properties.slantPoints[i][3][0]) >= (Map2Properties.slantPoints[i][0][1] - Map2Properties.slantPoints[i][3][1]) * (x -
                            Map2Properties.slantPoints[i][3][0]))) {
                        return false;
                    }

                }
            }
        }
        // Nothing in the way.
        return true;
    }

    // Shortens the bullet's path so that it ends at the rectangles or slant shapes it runs into.
    @Override
    public void bulletCorrection(Bullet bullet) {
        // Works in map units against every rectangle and slant, visible or not. The end point is
        // pulled in at each wall the segment crosses; later walls are tested against the shortened
        // segment.
        float startingX = bullet.startingX;
        float startingY = bullet.startingY;
        float dx;
        float dy;
        float x = bullet.endingX;
        float y = bullet.endingY;
        // Bounding box of the current segment, refreshed after each clip so later broad checks use
        // the shorter path.
        float maxX = Math.max(startingX, x), maxY = Math.max(startingY, y);
        float minX = Math.min(startingX, x), minY = Math.min(startingY, y);

        for (int i = 0; i < rectLength; i++) {
            // Broad check: on each axis either the segment's low end lies inside the rectangle's
            // span or the rectangle's start lies inside the segment's span. A rectangle failing
            // either axis is skipped before any arithmetic.
            boolean leftXValid = (Map2Properties.rectStartingPoints[i][0] <= minX && Map2Properties.rectEndingPoints[i][0] >= minX);
            boolean rightXValid = (Map2Properties.rectStartingPoints[i][0] <= maxX && Map2Properties.rectStartingPoints[i][0] >= minX);
            boolean topYValid = (Map2Properties.rectStartingPoints[i][1] <= minY && Map2Properties.rectEndingPoints[i][1] >= minY);
            boolean bottomYValid = (Map2Properties.rectStartingPoints[i][1] <= maxY && Map2Properties.rectStartingPoints[i][1] >= minY);

            if (!((leftXValid || rightXValid) && ((topYValid || bottomYValid)))) {
                continue;
            }

            double A, D1, D2, D3, D4;

            // Direction from start to the current end; as the end is clipped its signs stay the
            // same and only its length shrinks.
            dx = x - startingX;
            dy = y - startingY;

            // Horizontal shots end at the rectangle's left face when travelling right and at its
            // right face when travelling left, provided the start height lies inside the
            // rectangle's y span.
            if (dy == 0) {
                if (dx > 0) {
                    if (startingY >= Map2Properties.rectStartingPoints[i][1] && startingY <= Map2Properties.rectEndingPoints[i][1]) {
                        x = (int)Map2Properties.rectStartingPoints[i][0];
                        minX = Math.min(startingX, x);
                        maxX = Math.max(startingX, x);
                    }
                } else {
                    if (startingY >= Map2Properties.rectStartingPoints[i][1] && startingY <= Map2Properties.rectEndingPoints[i][1]) {
                        x = (int)Map2Properties.rectEndingPoints[i][0];
                        minX = Math.min(startingX, x);
                        maxX = Math.max(startingX, x);
                    }
                }
            } else if (dx == 0) {
                // Vertical shots end at the smaller-y face when travelling down and at the
                // larger-y face when travelling up, provided the start x lies inside the
                // rectangle's x span.
                if (dy > 0) {
                    if (startingX >= Map2Properties.rectStartingPoints[i][0] && startingX <= Map2Properties.rectEndingPoints[i][0]) {
                        y = (int)Map2Properties.rectStartingPoints[i][1];
                        minY = Math.min(startingY, y);
                        maxY = Math.max(startingY, y);
                    }
                } else {
                    if (startingX >= Map2Properties.rectStartingPoints[i][0] && startingX <= Map2Properties.rectEndingPoints[i][0]) {
                        y = (int)Map2Properties.rectEndingPoints[i][1];
                        minY = Math.min(startingY, y);
                        maxY = Math.max(startingY, y);
                    }
                }
            } else if (dx > 0) {
                // Each D value is the cross product of the shot direction with the vector from the
                // start to a rectangle corner, so its sign tells which side of the shot's line
                // that corner lies on. Two corners of one face with a product of 0 or less
                // straddle the line, so the line crosses that face. Right-and-up shots test the
                // left face first, then the larger-y face.
                if (dy < 0) {
                    D1 = (double) (Map2Properties.rectStartingPoints[i][1] - startingY) * dx - (double) (Map2Properties.rectStartingPoints[i][0] - startingX) * dy;
                    D3 = (double) (Map2Properties.rectEndingPoints[i][1] - startingY) * dx - (double) (Map2Properties.rectStartingPoints[i][0] - startingX) * dy;
                    if (D1 * D3 <= 0) {
                        // Hit on the left face: x becomes that face and y follows the line,
                        // truncated. From (0, 0) toward (100, -50), a face at x 40 spanning y -30
                        // to 10 gives D1 = -1000 and D3 = 3000, so the end becomes (40, -20).
                        x = (int)Map2Properties.rectStartingPoints[i][0];
                        A = x - startingX;
                        y = (int)(dy * A / dx) + startingY;
                        minX = Math.min(startingX, x);
                        minY = Math.min(startingY, y);
                        maxX = Math.max(startingX, x);
                        maxY = Math.max(startingY, y);
                    } else {
                        // Otherwise the larger-y face, from corner (x0, y1) to (x1, y1); the end
                        // takes that y and the matching x on the line.
                        D2 = (double) (Map2Properties.rectEndingPoints[i][1] - startingY) * dx - (double) (Map2Properties.rectStartingPoints[i][0] - startingX) * dy;
                        D4 = (double) (Map2Properties.rectEndingPoints[i][1] - startingY) * dx - (double) (Map2Properties.rectEndingPoints[i][0] - startingX) * dy;
                        if (D2 * D4 <= 0) {
                            y = (int)Map2Properties.rectEndingPoints[i][1];
                            A = y - startingY;
                            x = (int)(A * dx / dy) + startingX;
                            minX = Math.min(startingX, x);
                            minY = Math.min(startingY, y);
                            maxX = Math.max(startingX, x);
                            maxY = Math.max(startingY, y);
                        }
                    }
                } else {
                    // Right-and-down shots: the left face first, then the smaller-y face.
                    D1 = (double) (Map2Properties.rectStartingPoints[i][1] - startingY) * dx - (double) (Map2Properties.rectStartingPoints[i][0] - startingX) * dy;
                    D3 = (double) (Map2Properties.rectEndingPoints[i][1] - startingY) * dx - (double) (Map2Properties.rectStartingPoints[i][0] - startingX) * dy;
                    if (D1 * D3 <= 0) {
                        x = (int)Map2Properties.rectStartingPoints[i][0];
                        A = x - startingX;
                        y = startingY + (int)(dy * A / dx);
                        minX = Math.min(startingX, x);
                        minY = Math.min(startingY, y);
                        maxX = Math.max(startingX, x);
                        maxY = Math.max(startingY, y);
                    } else {
                        D2 = (double) (Map2Properties.rectStartingPoints[i][1] - startingY) * dx - (double) (Map2Properties.rectStartingPoints[i][0] - startingX) * dy;
                        D4 = (double) (Map2Properties.rectStartingPoints[i][1] - startingY) * dx - (double) (Map2Properties.rectEndingPoints[i][0] - startingX) * dy;
                        if (D2 * D4 <= 0) {
                            y = (int)Map2Properties.rectStartingPoints[i][1];
                            A = y - startingY;
                            x = (int)(A * dx / dy) + startingX;
                            minX = Math.min(startingX, x);
                            minY = Math.min(startingY, y);
                            maxX = Math.max(startingX, x);
                            maxY = Math.max(startingY, y);
                        }
                    }
                }
            } else if (dy < 0) {
                // Left-and-up shots: the right face first, then the larger-y face.
                D1 = (double) (Map2Properties.rectStartingPoints[i][1] - startingY) * dx - (double) (Map2Properties.rectEndingPoints[i][0] - startingX) * dy;
                D3 = (double) (Map2Properties.rectEndingPoints[i][1] - startingY) * dx - (double) (Map2Properties.rectEndingPoints[i][0] - startingX) * dy;
                if (D1 * D3 <= 0) {
                    x = (int)Map2Properties.rectEndingPoints[i][0];
                    A = x - startingX;
                    y = startingY + (int)(dy * A / dx);
                    minX = Math.min(startingX, x);
                    minY = Math.min(startingY, y);
                    maxX = Math.max(startingX, x);
                    maxY = Math.max(startingY, y);
                } else {
                    D2 = (double) (Map2Properties.rectEndingPoints[i][1] - startingY) * dx - (double) (Map2Properties.rectStartingPoints[i][0] - startingX) * dy;
                    D4 = (double) (Map2Properties.rectEndingPoints[i][1] - startingY) * dx - (double) (Map2Properties.rectEndingPoints[i][0] - startingX) * dy;
                    if (D2 * D4 <= 0) {
                        y = (int)Map2Properties.rectEndingPoints[i][1];
                        A = y - startingY;
                        x = (int)(A * dx / dy) + startingX;
                        minX = Math.min(startingX, x);
                        minY = Math.min(startingY, y);
                        maxX = Math.max(startingX, x);
                        maxY = Math.max(startingY, y);
                    }
                }

            } else {
                // Left-and-down shots: the right face first, then the smaller-y face.
                D1 = (double) (Map2Properties.rectStartingPoints[i][1] - startingY) * dx - (double) (Map2Properties.rectEndingPoints[i][0] - startingX) * dy;
                D3 = (double) (Map2Properties.rectEndingPoints[i][1] - startingY) * dx - (double) (Map2Properties.rectEndingPoints[i][0] - startingX) * dy;
                if (D1 * D3 <= 0) {
                    x = (int)Map2Properties.rectEndingPoints[i][0];
                    A = x - startingX;
                    y = (int)(dy * A / dx) + startingY;
                    minX = Math.min(startingX, x);
                    minY = Math.min(startingY, y);
                    maxX = Math.max(startingX, x);
                    maxY = Math.max(startingY, y);
                } else {
                    D2 = (double) (Map2Properties.rectStartingPoints[i][1] - startingY) * dx - (double) (Map2Properties.rectStartingPoints[i][0] - startingX) * dy;
                    D4 = (double) (Map2Properties.rectStartingPoints[i][1] - startingY) * dx - (double) (Map2Properties.rectEndingPoints[i][0] - startingX) * dy;
                    if (D2 * D4 <= 0) {
                        y = (int)Map2Properties.rectStartingPoints[i][1];
                        A = y - startingY;
                        x = (int) (A * dx / dy) + startingX;
                        minX = Math.min(startingX, x);
                        minY = Math.min(startingY, y);
                        maxX = Math.max(startingX, x);
                        maxY = Math.max(startingY, y);
                    }
                }
            }
        }

        // Slants use the same broad check on their bounding box, then each edge from corner j to
        // corner (j + 1) % 4.
        for (int i = 0; i < slantLength; i++) {
            boolean leftXValid = (Map2Properties.slantRectStartingPoints[i][0] <= minX && Map2Properties.slantRectEndingPoints[i][0] >= minX);
            boolean rightXValid = (Map2Properties.slantRectStartingPoints[i][0] <= maxX && Map2Properties.slantRectStartingPoints[i][0] >= minX);
            boolean topYValid = (Map2Properties.slantRectStartingPoints[i][1] <= minY && Map2Properties.slantRectEndingPoints[i][1] >= minY);
            boolean bottomYValid = (Map2Properties.slantRectStartingPoints[i][1] <= maxY && Map2Properties.slantRectStartingPoints[i][1] >= minY);

            if (!((leftXValid || rightXValid) && ((topYValid || bottomYValid)))) {
                continue;
            }

            for (int j = 0; j < 4; j++) {
                int w = j + 1;

                dx = x - startingX;
                dy = y - startingY;

                // t and q are cross products placing the edge's two ends relative to the shot's
                // line; t × q of 0 or less means they straddle it, so the line meets this edge.
                double t = (double) (y - startingY) * (Map2Properties.slantPoints[i][j][0] - startingX) - (double) (x - startingX) * (Map2Properties.slantPoints[i][j][1] - startingY);
                double q = (double) (y - startingY) * (Map2Properties.slantPoints[i][w % 4][0] - startingX) - (double) (x - startingX) * (Map2Properties.slantPoints[i][w % 4][1] - startingY);

                if (t * q <= 0) {
                    // The intersection helper takes int points, so the shot and edge ends are
                    // truncated and the hit lands on whole units.
                    Point point = Calculation.lineLineIntersection(new Point((int)startingX, (int)startingY),
                            new Point((int)x, (int)y),
                            new Point((int)Map2Properties.slantPoints[i][j][0], (int)Map2Properties.slantPoints[i][j][1]),
                            new Point((int)Map2Properties.slantPoints[i][w%4][0], (int)Map2Properties.slantPoints[i][w%4][1]));

                    // Both coordinates at Integer.MAX_VALUE are treated as no intersection, and
                    // the edge is skipped.
                    if (point.x == Integer.MAX_VALUE && point.y == Integer.MAX_VALUE) {
                        continue;

                    }

                    // Keeps only hits ahead of the start on both axes; an edge behind the shooter,
                    // met only by the line's extension, is ignored.
                    if (!((point.x - startingX) * dx >= 0 && (point.y - startingY) * dy >= 0)) {
                        continue;
                    }

                    // Accepts the hit only when it is closer than the current end, by squared
                    // distance, so the nearest slant edge found wins.
                    if (((point.x - startingX) * (point.x - startingX) + (point.y - startingY) * (point.y - startingY)) < (dx * dx + dy * dy)) {
                        x = point.x;
                        y = point.y;
                        minX = Math.min(startingX, x);
                        minY = Math.min(startingY, y);
                        maxX = Math.max(startingX, x);
                        maxY = Math.max(startingY, y);

                    }
                }
            }
        }

        // The start is left as it was; only the end is written back.
        bullet.endingX = x;
        bullet.endingY = y;
    }

    /**
     * Adjusts a throwable's speed for the walls it would reach in this step. Grenades, smoke, gas
     * and missiles bounce; a Molotov gets the same bounces and is then placed on the first surface
     * below it. Other types are left untouched. Rectangles are tested against every rectangle,
     * slants only against those flagged on screen.
     */
    @Override
    public void throwableCorrection(Base throwable) {
        float throwableX;
        float throwableY;
        float throwableXSpeed;
        float throwableYSpeed;
        float nextThrowableX,nextThrowableY;
        boolean throwableCollisionFound, throwablePxSlantOverlap0,throwablePxSlantOverlap1,throwablePySlantOverlap0,throwablePySlantOverlap1;

        if (throwable.getType() == Base.GRANADE || throwable.getType()==Base.SMOKE
                || throwable.getType() == Base.POISON_GAS || throwable.getType()==Base.MISSILE) {
            throwableXSpeed = throwable.getXSpeed();
            throwableYSpeed = throwable.getYSpeed();
            throwableX = throwable.getX();
            throwableY = throwable.getY();
            nextThrowableX = throwableX + throwableXSpeed; //position after this step
            nextThrowableY = throwableY + throwableYSpeed; //position after this step

            // Moving right: the two overlap flags together hold exactly when throwableY lies
            // within the rectangle's y range, ends included. If the rectangle's left edge lies
            // between the current and next x, the x speed reverses at a quarter, 20 becoming -5.
            // The next x is recomputed, so later rectangles test the bounced step.
            if (throwableXSpeed > 0) {
                //for rectangular wall first
                for (int i = 0; i < rectLength; i++) {
                    throwablePxSlantOverlap0 = ((Map2Properties.rectStartingPoints[i][1] <= throwableY) && (Map2Properties.rectEndingPoints[i][1] >= throwableY))
                            || ((Map2Properties.rectStartingPoints[i][1] <= throwableY) && (Map2Properties.rectEndingPoints[i][1] >= throwableY));
                    throwablePxSlantOverlap1 = (throwableY <= Map2Properties.rectStartingPoints[i][1]) && (throwableY >= Map2Properties.rectStartingPoints[i][1])
                            || (throwableY <= Map2Properties.rectEndingPoints[i][1]) && (throwableY >= Map2Properties.rectEndingPoints[i][1]);
                    throwableCollisionFound = throwablePxSlantOverlap0 || throwablePxSlantOverlap1; //to find that y ranges overlap
                    if (throwableCollisionFound) {
                        //check if the destination lies within this plate
                        if (Map2Properties.rectStartingPoints[i][0] >= throwableX) {
                            if ((Map2Properties.rectStartingPoints[i][0] <= nextThrowableX)) {
                                throwableXSpeed = -throwableXSpeed * 0.25F;
                                nextThrowableX = throwableX + throwableXSpeed;
                            }
                        }
                    }
                }
            } else if (throwableXSpeed < 0) {
                //for rectangular wall first
                for (int i = 0; i < rectLength; i++) {
                    // Moving left: the same test against the rectangle's right edge, with the same
                    // quarter-speed reversal.
                    throwablePxSlantOverlap0 = (Map2Properties.rectEndingPoints[i][1] >= throwableY) && (Map2Properties.rectStartingPoints[i][1] <= throwableY)
                            || (Map2Properties.rectEndingPoints[i][1] >= throwableY) && (Map2Properties.rectStartingPoints[i][1] <= throwableY);
                    throwablePxSlantOverlap1 = (throwableY >= Map2Properties.rectEndingPoints[i][1]) && (throwableY <= Map2Properties.rectEndingPoints[i][1])
                            || (throwableY >= Map2Properties.rectStartingPoints[i][1]) && (throwableY <= Map2Properties.rectStartingPoints[i][1]);
                    throwableCollisionFound = throwablePxSlantOverlap0 || throwablePxSlantOverlap1; //to find that y ranges overlap
                    if (throwableCollisionFound) {

                        //check if the destination lies within this plate
                        if ((Map2Properties.rectEndingPoints[i][0] <= throwableX)) {
                            if ((Map2Properties.rectEndingPoints[i][0] >= nextThrowableX)) {
                                throwableXSpeed = -throwableXSpeed * 0.25F;
                                nextThrowableX = throwableX + throwableXSpeed;
                            }
                        }
                    }
                }
            }

            // Vertical bounces follow, using the x range and the rectangle's top face when falling
            // or its bottom face when rising; they test the position before this step, and the x
            // flags combine the same way as above.
            if (throwableYSpeed > 0) {
                //for rectangular wall first
                for (int i = 0; i < rectLength; i++) {

                    throwablePySlantOverlap0 = ((Map2Properties.rectStartingPoints[i][0] <= throwableX) && (Map2Properties.rectEndingPoints[i][0] >= throwableX))
                            || ((Map2Properties.rectStartingPoints[i][0] <= throwableX) && (Map2Properties.rectEndingPoints[i][0] >= throwableX));
                    throwablePySlantOverlap1 = (throwableX <= Map2Properties.rectStartingPoints[i][0]) && (throwableX >= Map2Properties.rectStartingPoints[i][0])
                            || (throwableX <= Map2Properties.rectEndingPoints[i][0]) && (throwableX >= Map2Properties.rectEndingPoints[i][0]);
                    throwableCollisionFound = throwablePySlantOverlap0 || throwablePySlantOverlap1; //to find that x ranges overlap
                    if (throwableCollisionFound) {

                        //check if the destination lies within this plate
                        if ((Map2Properties.rectStartingPoints[i][1] >= throwableY)) {
                            if ((Map2Properties.rectStartingPoints[i][1] <= nextThrowableY)) {
                                throwableYSpeed = -throwableYSpeed * 0.25F;
                                nextThrowableY = throwableY + throwableYSpeed;
                            }
                        }
                    }
                }
            } else if (throwableYSpeed < 0) {
                //for rectangular wall first
                for (int i = 0; i < rectLength; i++) {

                    throwablePySlantOverlap0 = (Map2Properties.rectEndingPoints[i][0] >= throwableX) && (Map2Properties.rectStartingPoints[i][0] <= throwableX)
                            || (Map2Properties.rectEndingPoints[i][0] >= throwableX) && (Map2Properties.rectStartingPoints[i][0] <= throwableX);
                    throwablePySlantOverlap1 = (throwableX <= Map2Properties.rectEndingPoints[i][0]) && (throwableX >= Map2Properties.rectEndingPoints[i][0])
                            || (throwableX >= Map2Properties.rectStartingPoints[i][0]) && (throwableX <= Map2Properties.rectStartingPoints[i][0]);
                    throwableCollisionFound = throwablePySlantOverlap0 || throwablePySlantOverlap1; //to find that x ranges overlap
                    if (throwableCollisionFound) {

                        //check if the destination lies within this plate
                        if ((Map2Properties.rectEndingPoints[i][1] <= throwableY)) {
                            if ((Map2Properties.rectEndingPoints[i][1] >= nextThrowableY)) {
                                throwableYSpeed = -throwableYSpeed * 0.25F;
                                nextThrowableY = throwableY + throwableYSpeed;
                            }
                        }
                    }
                }
            }

            //for slanted wall next
            for (int i = 0; i < slantLength; i++) {

                // Both x flags are the same test, as are both y flags: the next position must lie
                // inside the slant's bounding box.
                if (isSlantOnScreen[i]) {
                    throwablePxSlantOverlap0 = (nextThrowableX >= Map2Properties.slantRectStartingPoints[i][0]) && (nextThrowableX <= Map2Properties.slantRectEndingPoints[i][0]);
                    throwablePxSlantOverlap1 = (nextThrowableX >= Map2Properties.slantRectStartingPoints[i][0]) && (nextThrowableX <= Map2Properties.slantRectEndingPoints[i][0]);
                    throwablePySlantOverlap0 = (nextThrowableY >= Map2Properties.slantRectStartingPoints[i][1]) && (nextThrowableY <= Map2Properties.slantRectEndingPoints[i][1]);
                    throwablePySlantOverlap1 = (nextThrowableY >= Map2Properties.slantRectStartingPoints[i][1]) && (nextThrowableY <= Map2Properties.slantRectEndingPoints[i][1]);
                    if ((throwablePxSlantOverlap0 || throwablePxSlantOverlap1) && (throwablePySlantOverlap0 || throwablePySlantOverlap1)) //to check that x and y ranges overlap
                    {
                        //check if the destination lies within the slanted plate

                        //on the level of point 0 or point 2: bounce horizontally
                        if (((nextThrowableY <= Map2Properties.slantPoints[i][0][1]) && (nextThrowableY >= Map2Properties.slantPoints[i][0][1]) && (nextThrowableX < Map2Properties.slantPoints[i][1][0]))
                                || ((nextThrowableY <= Map2Properties.slantPoints[i][2][1]) && (nextThrowableY >= Map2Properties.slantPoints[i][2][1]) && (nextThrowableX > Map2Properties.slantPoints[i][1][0]))) {
                            // Only a next y exactly equal to the corner's y matches this test.
                            throwableXSpeed = -throwableXSpeed * 0.25F;
                            nextThrowableX = throwableX + throwableXSpeed;
                        } else if (((nextThrowableX <= Map2Properties.slantPoints[i][1][0]) && (nextThrowableX >= Map2Properties.slantPoints[i][1][0]) && (nextThrowableY < Map2Properties.slantPoints[i][2][1]))
                                || ((nextThrowableX <= Map2Properties.slantPoints[i][3][0]) && (nextThrowableX >= Map2Properties.slantPoints[i][3][0]) && (nextThrowableY > Map2Properties.slantPoints[i][2][1]))) {
                            //on the vertical line of point 1 or point 3: bounce vertically
                            throwableYSpeed = -throwableYSpeed * 0.25F;
                            // Likewise only an x exactly equal to the top or bottom corner's x
                            // matches.
                            nextThrowableY = throwableY + throwableYSpeed;

                            //for the slant edges
                        } else {
                            // Otherwise the next position is tested against each edge with the
                            // same inside-the-line inequalities as correctCharacterPosition; the
                            // first edge that holds sets the new speed.
                            float dx = 0, dy = 0;
                            //slant edge from point 0 to point 1
                            if ((nextThrowableX >= Map2Properties.slantPoints[i][0][0]) && (nextThrowableX <= Map2Properties.slantPoints[i][1][0]) && (nextThrowableY <= Map2Properties.slantPoints[i][0][1]) && (nextThrowableY >= Map2Properties.slantPoints[i][1][1])
                                    && ((nextThrowableY - Map2Properties.slantPoints[i][0][1]) * (Map2Properties.slantPoints[i][1][0] - Map2Properties.slantPoints[i][0][0])) >= ((Map2Properties.slantPoints[i][1][1] - Map2Properties.slantPoints[i][0][1]) * (nextThrowableX - Map2Properties.slantPoints[i][0][0]))) {
                                // dx and dy run along the edge from its second corner to its
                                // first. dot is the speed's dot product with that vector, det its
                                // cross product, the speed's part across the edge scaled by the
                                // edge length.
                                dx = Map2Properties.slantPoints[i][0][0] - Map2Properties.slantPoints[i][1][0];
                                dy = Map2Properties.slantPoints[i][0][1] - Map2Properties.slantPoints[i][1][1];

                                //reflect the speed off the edge and halve it
                                float dot = dx * throwableXSpeed + dy * throwableYSpeed;
                                float det = throwableYSpeed * dx - throwableXSpeed * dy;
                                // The new x speed is (dot·dx − det·dy) / (dx² + dy²) and the y
                                // speed is built from it and det; both are then halved. dx must
                                // not be 0, as both formulas divide by it.
                                float reflectedX = (dot - det * dy / dx) / (dy * dy / dx + dx);
                                throwableXSpeed = reflectedX * 0.5F;
                                throwableYSpeed = (dy * reflectedX - det) / dx * 0.5F;
                                nextThrowableX = throwableX + throwableXSpeed;
                                nextThrowableY = throwableY  + throwableYSpeed;
                            }
                            //slant edge from point 1 to point 2
                            else if ((nextThrowableX >= Map2Properties.slantPoints[i][1][0]) && (nextThrowableX <= Map2Properties.slantPoints[i][2][0]) && (nextThrowableY <= Map2Properties.slantPoints[i][2][1]) && (nextThrowableY >= Map2Properties.slantPoints[i][1][1])
                                    && ((nextThrowableY - Map2Properties.slantPoints[i][1][1]) * (Map2Properties.slantPoints[i][2][0] - Map2Properties.slantPoints[i][1][0])) >= ((Map2Properties.slantPoints[i][2][1] - Map2Properties.slantPoints[i][1][1]) * (nextThrowableX - Map2Properties.slantPoints[i][1][0]))) {
                                //the above inequality checks on which side of the slant line the throwable is
                                dx = Map2Properties.slantPoints[i][1][0] - Map2Properties.slantPoints[i][2][0];
                                // Same computation for the edge from corner 1 to corner 2.
                                dy = Map2Properties.slantPoints[i][1][1] - Map2Properties.slantPoints[i][2][1];

                                float dot = dx * throwableXSpeed + dy * throwableYSpeed;
                                float det = throwableYSpeed * dx - throwableXSpeed * dy;
                                float reflectedX = (dot - det * dy / dx) / (dy * dy / dx + dx);
                                throwableXSpeed = reflectedX * 0.5F;
                                throwableYSpeed = (dy * reflectedX - det) / dx * 0.5F;
                                nextThrowableX = throwableX + throwableXSpeed;
                                nextThrowableY = throwableY  + throwableYSpeed;
                            }
                            //slant edge from point 2 to point 3
                            else if ((nextThrowableX >= Map2Properties.slantPoints[i][3][0]) && (nextThrowableX <= Map2Properties.slantPoints[i][2][0]) && (nextThrowableY <= Map2Properties.slantPoints[i][3][1]) && (nextThrowableY >= Map2Properties.slantPoints[i][2][1])
                                    && ((nextThrowableY - Map2Properties.slantPoints[i][2][1]) * (Map2Properties.slantPoints[i][3][0] - Map2Properties.slantPoints[i][2][0])) >= ((Map2Properties.slantPoints[i][3][1] - Map2Properties.slantPoints[i][2][1]) * (nextThrowableX - Map2Properties.slantPoints[i][2][0]))) {
                                // Same computation for the edge from corner 2 to corner 3.
                                dx = Map2Properties.slantPoints[i][2][0] - Map2Properties.slantPoints[i][3][0];
                                dy = Map2Properties.slantPoints[i][2][1] - Map2Properties.slantPoints[i][3][1];

                                float dot = dx * throwableXSpeed + dy * throwableYSpeed;
                                float det = throwableYSpeed * dx - throwableXSpeed * dy;
                                float reflectedX = (dot - det * dy / dx) / (dy * dy / dx + dx);
                                throwableXSpeed = reflectedX * 0.5F;
                                throwableYSpeed = (dy * reflectedX - det) / dx * 0.5F;
                                nextThrowableX = throwableX + throwableXSpeed;
                                nextThrowableY = throwableY  + throwableYSpeed;
                            }
                            //slant edge from point 3 to point 0
                            else if ((nextThrowableX >= Map2Properties.slantPoints[i][0][0]) && (nextThrowableX <= Map2Properties.slantPoints[i][3][0]) && (nextThrowableY <= Map2Properties.slantPoints[i][3][1]) && (nextThrowableY >= Map2Properties.slantPoints[i][0][1])
                                    && ((nextThrowableY - Map2Properties.slantPoints[i][3][1]) * (Map2Properties.slantPoints[i][0][0] - Map2Properties.slantPoints[i][3][0])) >= ((Map2Properties.slantPoints[i][0][1] - Map2Properties.slantPoints[i][3][1]) * (nextThrowableX - Map2Properties.slantPoints[i][3][0]))) {
                                // Same computation for the edge from corner 3 to corner 0.
                                dx = Map2Properties.slantPoints[i][3][0] - Map2Properties.slantPoints[i][0][0];
                                dy = Map2Properties.slantPoints[i][3][1] - Map2Properties.slantPoints[i][0][1];

                                float dot = dx * throwableXSpeed + dy * throwableYSpeed;
                                float det = throwableYSpeed * dx - throwableXSpeed * dy;
                                float reflectedX = (dot - det * dy / dx) / (dy * dy / dx + dx);
                                throwableXSpeed = reflectedX * 0.5F;
                                throwableYSpeed = (dy * reflectedX - det) / dx * 0.5F;
                                nextThrowableX = throwableX + throwableXSpeed;
                                nextThrowableY = throwableY  + throwableYSpeed;
                            }
                        }
                    }
                }
            }

            // Writes back the adjusted speed; setSpeed also takes the activity.
            throwable.setSpeed(throwableXSpeed, throwableYSpeed, mainActivity);
        }
        else if(throwable.getType() == Base.MOLOTOV) {
            // x1, y1, x2 and y2 hold the bounding box of the downward trace below, shrunk as it is
            // clipped.
            float x1,y1,x2,y2;
            //checking for both rectangular and slant walls
            throwableXSpeed = throwable.getXSpeed();
            throwableYSpeed = throwable.getYSpeed();
            throwableX = throwable.getX();
            throwableY = throwable.getY();
            nextThrowableX = throwableX + throwableXSpeed; //position after this step
            nextThrowableY = throwableY + throwableYSpeed; //position after this step

            // The bounce checks repeat those of the first branch unchanged, for the same fields
            // and factors.
            if (throwableXSpeed > 0) {
                //for rectangular wall first
                for (int i = 0; i < rectLength; i++) {
                    throwablePxSlantOverlap0 = ((Map2Properties.rectStartingPoints[i][1] <= throwableY) && (Map2Properties.rectEndingPoints[i][1] >= throwableY))
                            || ((Map2Properties.rectStartingPoints[i][1] <= throwableY) && (Map2Properties.rectEndingPoints[i][1] >= throwableY));
                    throwablePxSlantOverlap1 = (throwableY <= Map2Properties.rectStartingPoints[i][1]) && (throwableY >= Map2Properties.rectStartingPoints[i][1])
                            || (throwableY <= Map2Properties.rectEndingPoints[i][1]) && (throwableY >= Map2Properties.rectEndingPoints[i][1]);
                    throwableCollisionFound = throwablePxSlantOverlap0 || throwablePxSlantOverlap1; //to find that y ranges overlap
                    if (throwableCollisionFound) {

                        //check if the destination lies within this plate
                        if (Map2Properties.rectStartingPoints[i][0] >= throwableX) {
                            if ((Map2Properties.rectStartingPoints[i][0] <= nextThrowableX)) {
                                throwableXSpeed = -throwableXSpeed * 0.25F;
                                nextThrowableX = throwableX + throwableXSpeed;
                            }
                        }
                    }
                }
            } else if (throwableXSpeed < 0) {
                //for rectangular wall first
                for (int i = 0; i < rectLength; i++) {
                    throwablePxSlantOverlap0 = (Map2Properties.rectEndingPoints[i][1] >= throwableY) && (Map2Properties.rectStartingPoints[i][1] <= throwableY)
                            || (Map2Properties.rectEndingPoints[i][1] >= throwableY) && (Map2Properties.rectStartingPoints[i][1] <= throwableY);
                    throwablePxSlantOverlap1 = (throwableY >= Map2Properties.rectEndingPoints[i][1]) && (throwableY <= Map2Properties.rectEndingPoints[i][1])
                            || (throwableY >= Map2Properties.rectStartingPoints[i][1]) && (throwableY <= Map2Properties.rectStartingPoints[i][1]);
                    throwableCollisionFound = throwablePxSlantOverlap0 || throwablePxSlantOverlap1; //to find that y ranges overlap
                    if (throwableCollisionFound) {

                        //check if the destination lies within this plate
                        if ((Map2Properties.rectEndingPoints[i][0] <= throwableX)) {
                            if ((Map2Properties.rectEndingPoints[i][0] >= nextThrowableX)) {
                                throwableXSpeed = -throwableXSpeed * 0.25F;
                                nextThrowableX = throwableX + throwableXSpeed;
                            }
                        }
                    }
                }
            }

            if (throwableYSpeed > 0) {
                //for rectangular wall first
                for (int i = 0; i < rectLength; i++) {

                    throwablePySlantOverlap0 = ((Map2Properties.rectStartingPoints[i][0] <= throwableX) && (Map2Properties.rectEndingPoints[i][0] >= throwableX))
                            || ((Map2Properties.rectStartingPoints[i][0] <= throwableX) && (Map2Properties.rectEndingPoints[i][0] >= throwableX));
                    throwablePySlantOverlap1 = (throwableX <= Map2Properties.rectStartingPoints[i][0]) && (throwableX >= Map2Properties.rectStartingPoints[i][0])
                            || (throwableX <= Map2Properties.rectEndingPoints[i][0]) && (throwableX >= Map2Properties.rectEndingPoints[i][0]);
                    throwableCollisionFound = throwablePySlantOverlap0 || throwablePySlantOverlap1; //to find that x ranges overlap
                    if (throwableCollisionFound) {

                        //check if the destination lies within this plate
                        if ((Map2Properties.rectStartingPoints[i][1] >= throwableY)) {
                            if ((Map2Properties.rectStartingPoints[i][1] <= nextThrowableY)) {
                                throwableYSpeed = -throwableYSpeed * 0.25F;
                                nextThrowableY = throwableY + throwableYSpeed;
                            }
                        }
                    }
                }
            } else if (throwableYSpeed < 0) {
                //for rectangular wall first
                for (int i = 0; i < rectLength; i++) {

                    throwablePySlantOverlap0 = (Map2Properties.rectEndingPoints[i][0] >= throwableX) && (Map2Properties.rectStartingPoints[i][0] <= throwableX)
                            || (Map2Properties.rectEndingPoints[i][0] >= throwableX) && (Map2Properties.rectStartingPoints[i][0] <= throwableX);
                    throwablePySlantOverlap1 = (throwableX <= Map2Properties.rectEndingPoints[i][0]) && (throwableX >= Map2Properties.rectEndingPoints[i][0])
                            || (throwableX >= Map2Properties.rectStartingPoints[i][0]) && (throwableX <= Map2Properties.rectStartingPoints[i][0]);
                    throwableCollisionFound = throwablePySlantOverlap0 || throwablePySlantOverlap1; //to find that x ranges overlap
                    if (throwableCollisionFound) {

                        //check if the destination lies within this plate
                        if ((Map2Properties.rectEndingPoints[i][1] <= throwableY)) {
                            if ((Map2Properties.rectEndingPoints[i][1] >= nextThrowableY)) {
                                throwableYSpeed = -throwableYSpeed * 0.25F;
                                nextThrowableY = throwableY + throwableYSpeed;
                            }
                        }
                    }
                }
            }

            //for slanted wall next
            for (int i = 0; i < slantLength; i++) {

                if (isSlantOnScreen[i]) {
                    throwablePxSlantOverlap0 = (nextThrowableX >= Map2Properties.slantRectStartingPoints[i][0]) && (nextThrowableX <= Map2Properties.slantRectEndingPoints[i][0]);
                    throwablePxSlantOverlap1 = (nextThrowableX >= Map2Properties.slantRectStartingPoints[i][0]) && (nextThrowableX <= Map2Properties.slantRectEndingPoints[i][0]);
                    throwablePySlantOverlap0 = (nextThrowableY >= Map2Properties.slantRectStartingPoints[i][1]) && (nextThrowableY <= Map2Properties.slantRectEndingPoints[i][1]);
                    throwablePySlantOverlap1 = (nextThrowableY >= Map2Properties.slantRectStartingPoints[i][1]) && (nextThrowableY <= Map2Properties.slantRectEndingPoints[i][1]);
                    if ((throwablePxSlantOverlap0 || throwablePxSlantOverlap1) && (throwablePySlantOverlap0 || throwablePySlantOverlap1)) //to check that x and y ranges overlap
                    {
                        //check if the destination lies within the slanted plate

                        //on the level of point 0 or point 2: bounce horizontally
                        if (((nextThrowableY <= Map2Properties.slantPoints[i][0][1]) && (nextThrowableY >= Map2Properties.slantPoints[i][0][1]) && (nextThrowableX < Map2Properties.slantPoints[i][1][0]))
                                || ((nextThrowableY <= Map2Properties.slantPoints[i][2][1]) && (nextThrowableY >= Map2Properties.slantPoints[i][2][1]) && (nextThrowableX > Map2Properties.slantPoints[i][1][0]))) {
                            throwableXSpeed = -throwableXSpeed * 0.25F;
                            nextThrowableX = throwableX + throwableXSpeed;
                        } else if (((nextThrowableX <= Map2Properties.slantPoints[i][1][0]) && (nextThrowableX >= Map2Properties.slantPoints[i][1][0]) && (nextThrowableY < Map2Properties.slantPoints[i][2][1]))
                                || ((nextThrowableX <= Map2Properties.slantPoints[i][3][0]) && (nextThrowableX >= Map2Properties.slantPoints[i][3][0]) && (nextThrowableY > Map2Properties.slantPoints[i][2][1]))) {
                            //on the vertical line of point 1 or point 3: bounce vertically
                            throwableYSpeed = -throwableYSpeed * 0.25F;
                            nextThrowableY = throwableY + throwableYSpeed;

                            //for the slant edges
                        } else {
                            float dx = 0, dy = 0;
                            //slant edge from point 0 to point 1
                            if ((nextThrowableX >= Map2Properties.slantPoints[i][0][0]) && (nextThrowableX <= Map2Properties.slantPoints[i][1][0]) && (nextThrowableY <= Map2Properties.slantPoints[i][0][1]) && (nextThrowableY >= Map2Properties.slantPoints[i][1][1])
                                    && ((nextThrowableY - Map2Properties.slantPoints[i][0][1]) * (Map2Properties.slantPoints[i][1][0] - Map2Properties.slantPoints[i][0][0])) >= ((Map2Properties.slantPoints[i][1][1] - Map2Properties.slantPoints[i][0][1]) * (nextThrowableX - Map2Properties.slantPoints[i][0][0]))) {
                                dx = Map2Properties.slantPoints[i][0][0] - Map2Properties.slantPoints[i][1][0];
                                dy = Map2Properties.slantPoints[i][0][1] - Map2Properties.slantPoints[i][1][1];

                                //reflect the speed off the edge and halve it
                                float dot = dx * throwableXSpeed + dy * throwableYSpeed;
                                float det = throwableYSpeed * dx - throwableXSpeed * dy;
                                float reflectedX = (dot - det * dy / dx) / (dy * dy / dx + dx);
                                throwableXSpeed = reflectedX * 0.5F;
                                throwableYSpeed = (dy * reflectedX - det) / dx * 0.5F;
                                nextThrowableX = throwableX + throwableXSpeed;
                                nextThrowableY = throwableY  + throwableYSpeed;
                            }
                            //slant edge from point 1 to point 2
                            else if ((nextThrowableX >= Map2Properties.slantPoints[i][1][0]) && (nextThrowableX <= Map2Properties.slantPoints[i][2][0]) && (nextThrowableY <= Map2Properties.slantPoints[i][2][1]) && (nextThrowableY >= Map2Properties.slantPoints[i][1][1])
                                    && ((nextThrowableY - Map2Properties.slantPoints[i][1][1]) * (Map2Properties.slantPoints[i][2][0] - Map2Properties.slantPoints[i][1][0])) >= ((Map2Properties.slantPoints[i][2][1] - Map2Properties.slantPoints[i][1][1]) * (nextThrowableX - Map2Properties.slantPoints[i][1][0]))) {
                                //the above inequality checks on which side of the slant line the throwable is
                                dx = Map2Properties.slantPoints[i][1][0] - Map2Properties.slantPoints[i][2][0];
                                dy = Map2Properties.slantPoints[i][1][1] - Map2Properties.slantPoints[i][2][1];

                                float dot = dx * throwableXSpeed + dy * throwableYSpeed;
                                float det = throwableYSpeed * dx - throwableXSpeed * dy;
                                float reflectedX = (dot - det * dy / dx) / (dy * dy / dx + dx);
                                throwableXSpeed = reflectedX * 0.5F;
                                throwableYSpeed = (dy * reflectedX - det) / dx * 0.5F;
                                nextThrowableX = throwableX + throwableXSpeed;
                                nextThrowableY = throwableY  + throwableYSpeed;
                            }
                            //slant edge from point 2 to point 3
                            else if ((nextThrowableX >= Map2Properties.slantPoints[i][3][0]) && (nextThrowableX <= Map2Properties.slantPoints[i][2][0]) && (nextThrowableY <= Map2Properties.slantPoints[i][3][1]) && (nextThrowableY >= Map2Properties.slantPoints[i][2][1])
                                    && ((nextThrowableY - Map2Properties.slantPoints[i][2][1]) * (Map2Properties.slantPoints[i][3][0] - Map2Properties.slantPoints[i][2][0])) >= ((Map2Properties.slantPoints[i][3][1] - Map2Properties.slantPoints[i][2][1]) * (nextThrowableX - Map2Properties.slantPoints[i][2][0]))) {
                                dx = Map2Properties.slantPoints[i][2][0] - Map2Properties.slantPoints[i][3][0];
                                dy = Map2Properties.slantPoints[i][2][1] - Map2Properties.slantPoints[i][3][1];

                                float dot = dx * throwableXSpeed + dy * throwableYSpeed;
                                float det = throwableYSpeed * dx - throwableXSpeed * dy;
                                float reflectedX = (dot - det * dy / dx) / (dy * dy / dx + dx);
                                throwableXSpeed = reflectedX * 0.5F;
                                throwableYSpeed = (dy * reflectedX - det) / dx * 0.5F;
                                nextThrowableX = throwableX + throwableXSpeed;
                                nextThrowableY = throwableY  + throwableYSpeed;
                            }
                            //slant edge from point 3 to point 0
                            else if ((nextThrowableX >= Map2Properties.slantPoints[i][0][0]) && (nextThrowableX <= Map2Properties.slantPoints[i][3][0]) && (nextThrowableY <= Map2Properties.slantPoints[i][3][1]) && (nextThrowableY >= Map2Properties.slantPoints[i][0][1])
                                    && ((nextThrowableY - Map2Properties.slantPoints[i][3][1]) * (Map2Properties.slantPoints[i][0][0] - Map2Properties.slantPoints[i][3][0])) >= ((Map2Properties.slantPoints[i][0][1] - Map2Properties.slantPoints[i][3][1]) * (nextThrowableX - Map2Properties.slantPoints[i][3][0]))) {
                                dx = Map2Properties.slantPoints[i][3][0] - Map2Properties.slantPoints[i][0][0];
                                dy = Map2Properties.slantPoints[i][3][1] - Map2Properties.slantPoints[i][0][1];

                                float dot = dx * throwableXSpeed + dy * throwableYSpeed;
                                float det = throwableYSpeed * dx - throwableXSpeed * dy;
                                float reflectedX = (dot - det * dy / dx) / (dy * dy / dx + dx);
                                throwableXSpeed = reflectedX * 0.5F;
                                throwableYSpeed = (dy * reflectedX - det) / dx * 0.5F;
                                nextThrowableX = throwableX + throwableXSpeed;
                                nextThrowableY = throwableY  + throwableYSpeed;
                            }
                        }
                    }
                }
            }

            //apply the corrected speed
            throwable.setSpeed(throwableXSpeed, throwableYSpeed, mainActivity);

            //if the stored speed differs from the corrected one, trace a vertical line from just above the throwable downwards and move it onto the first wall hit
            if((throwableXSpeed != throwable.getXSpeed()) || (throwableYSpeed != throwable.getYSpeed()))
            {
                // The trace runs from 20 units above the throwable to 5000 units below it, at a
                // fixed x.
                float prevThrowableX = throwable.getX();
                float prevThrowableY = throwable.getY() - 20;
                nextThrowableX = throwable.getX();
                nextThrowableY = throwable.getY() + 5000;

                //bounding box of the traced line
                x1 = Math.min(prevThrowableX, nextThrowableX);
                y1 = Math.min(prevThrowableY, nextThrowableY);
                x2 = Math.max(prevThrowableX, nextThrowableX);
                y2 = Math.max(prevThrowableY, nextThrowableY);

                //for rectangular
                for (int i = 0; i < rectLength; i++) {

                    // Broad check as in bulletCorrection, against every rectangle.
                    throwablePySlantOverlap0 = (Map2Properties.rectStartingPoints[i][0] <= x1) && (Map2Properties.rectEndingPoints[i][0] >= x1);
                    //the x ranges also overlap when the wall starts inside the box
                    throwablePySlantOverlap1 = (Map2Properties.rectStartingPoints[i][0] <= x2) && (Map2Properties.rectStartingPoints[i][0] >= x1);
                    throwablePxSlantOverlap0 = (Map2Properties.rectStartingPoints[i][1] <= y1) && (Map2Properties.rectEndingPoints[i][1] >= y1);
                    //same case for y overlap
                    throwablePxSlantOverlap1 = (Map2Properties.rectStartingPoints[i][1] <= y2) && (Map2Properties.rectStartingPoints[i][1] >= y1);
                    if ((throwablePySlantOverlap0 || throwablePySlantOverlap1) && (throwablePxSlantOverlap0 || throwablePxSlantOverlap1)) //to check that x and y ranges overlap
                    {
                        //find the destination point by line
                        float dx = nextThrowableX - prevThrowableX;
                        float dy = nextThrowableY - prevThrowableY;
                        // Both ends share x, so dx is 0 and the vertical branch normally runs. A
                        // downward trace ends at the nearest rectangle top below the start whose x
                        // span holds the throwable: at y 1000 over a floor whose top is at 1200,
                        // the end becomes 1200.
                        if (dy == 0) {
                            //horizontal line: it can only hit the left or right side of the rectangle
                            if (dx > 0) {
                                if((prevThrowableY >= Map2Properties.rectStartingPoints[i][1]) && (prevThrowableY <= Map2Properties.rectEndingPoints[i][1])) //check if it actually hits
                                {
                                    nextThrowableX = (int) Map2Properties.rectStartingPoints[i][0];
                                    x1 = Math.min(prevThrowableX, nextThrowableX);
                                    x2 = Math.max(prevThrowableX, nextThrowableX);
                                }
                            } else {
                                if((prevThrowableY >= Map2Properties.rectStartingPoints[i][1]) && (prevThrowableY <= Map2Properties.rectEndingPoints[i][1])) //check if it actually hits
                                {
                                    nextThrowableX = (int) Map2Properties.rectEndingPoints[i][0];
                                    x1 = Math.min(prevThrowableX, nextThrowableX);
                                    x2 = Math.max(prevThrowableX, nextThrowableX);
                                }
                            }
                        } else if (dx == 0) {
                            //vertical line: it can only hit the top or bottom side of the rectangle
                            if (dy > 0) {
                                if((prevThrowableX >= Map2Properties.rectStartingPoints[i][0]) && (prevThrowableX <= Map2Properties.rectEndingPoints[i][0])) //check if it actually hits
                                {
                                    nextThrowableY = (int) Map2Properties.rectStartingPoints[i][1];
                                    y1 = Math.min(prevThrowableY, nextThrowableY);
                                    y2 = Math.max(prevThrowableY, nextThrowableY);
                                }
                            } else {
                                if((prevThrowableX >= Map2Properties.rectStartingPoints[i][0]) && (prevThrowableX <= Map2Properties.rectEndingPoints[i][0])) //check if it actually hits
                                {
                                    nextThrowableY = (int) Map2Properties.rectEndingPoints[i][1];
                                    y1 = Math.min(prevThrowableY, nextThrowableY);
                                    y2 = Math.max(prevThrowableY, nextThrowableY);
                                }
                            }

                        }
                        else if (dx > 0) {
                            if (dy < 0) {
                                //check if the line crosses the left side of the rectangle
                                if ((((double) (Map2Properties.rectStartingPoints[i][1] - prevThrowableY) * dx - (double) (Map2Properties.rectStartingPoints[i][0] - prevThrowableX) * dy) * ((double) (Map2Properties.rectEndingPoints[i][1] - prevThrowableY) * dx - (double) (Map2Properties.rectStartingPoints[i][0] - prevThrowableX) * dy)) <= 0) {
                                    nextThrowableX = (int) Map2Properties.rectStartingPoints[i][0];
                                    nextThrowableY = (int) (dy * (double) (nextThrowableX - prevThrowableX) / dx) + prevThrowableY;
                                    x1 = Math.min(prevThrowableX, nextThrowableX);
                                    y1 = Math.min(prevThrowableY, nextThrowableY);
                                    x2 = Math.max(prevThrowableX, nextThrowableX);
                                    y2 = Math.max(prevThrowableY, nextThrowableY);
                                }
                                //otherwise check the bottom side
                                else if ((((double) (Map2Properties.rectEndingPoints[i][1] - prevThrowableY) * dx - (double) (Map2Properties.rectEndingPoints[i][0] - prevThrowableX) * dy) * ((double) (Map2Properties.rectEndingPoints[i][1] - prevThrowableY) * dx - (double) (Map2Properties.rectStartingPoints[i][0] - prevThrowableX) * dy)) <= 0) {
                                    nextThrowableY = (int) Map2Properties.rectEndingPoints[i][1];
                                    nextThrowableX = (int) (dx * (double) (nextThrowableY - prevThrowableY) / dy) + prevThrowableX;
                                    x1 = Math.min(prevThrowableX, nextThrowableX);
                                    y1 = Math.min(prevThrowableY, nextThrowableY);
                                    x2 = Math.max(prevThrowableX, nextThrowableX);
                                    y2 = Math.max(prevThrowableY, nextThrowableY);
                                }
                            } else {
                                //check if the line crosses the left side of the rectangle
                                if ((((double) (Map2Properties.rectStartingPoints[i][1] - prevThrowableY) * dx - (double) (Map2Properties.rectStartingPoints[i][0] - prevThrowableX) * dy) * ((double) (Map2Properties.rectEndingPoints[i][1] - prevThrowableY) * dx - (double) (Map2Properties.rectStartingPoints[i][0] - prevThrowableX) * dy)) <= 0) {
                                    nextThrowableX = (int) Map2Properties.rectStartingPoints[i][0];
                                    nextThrowableY = (int) (dy * (double) (nextThrowableX - prevThrowableX) / dx) + prevThrowableY;
                                    x1 = Math.min(prevThrowableX, nextThrowableX);
                                    y1 = Math.min(prevThrowableY, nextThrowableY);
                                    x2 = Math.max(prevThrowableX, nextThrowableX);
                                    y2 = Math.max(prevThrowableY, nextThrowableY);
                                }
                                //otherwise check the top side
                                else if ((((double) (Map2Properties.rectStartingPoints[i][1] - prevThrowableY) * dx - (double) (Map2Properties.rectEndingPoints[i][0] - prevThrowableX) * dy) * ((double) (Map2Properties.rectStartingPoints[i][1] - prevThrowableY) * dx - (double) (Map2Properties.rectStartingPoints[i][0] - prevThrowableX) * dy)) <= 0) {
                                    nextThrowableY = (int) Map2Properties.rectStartingPoints[i][1];
                                    nextThrowableX = (int) (dx * (double) (nextThrowableY - prevThrowableY) / dy) + prevThrowableX;
                                    x1 = Math.min(prevThrowableX, nextThrowableX);
                                    y1 = Math.min(prevThrowableY, nextThrowableY);
                                    x2 = Math.max(prevThrowableX, nextThrowableX);
                                    y2 = Math.max(prevThrowableY, nextThrowableY);
                                }
                            }
                        }
                        else if (dy < 0) {
                            //check if the line crosses the right side of the rectangle
                            if ((((double) (Map2Properties.rectStartingPoints[i][1] - prevThrowableY) * dx - (double) (Map2Properties.rectEndingPoints[i][0] - prevThrowableX) * dy) * ((double) (Map2Properties.rectEndingPoints[i][1] - prevThrowableY) * dx - (double) (Map2Properties.rectEndingPoints[i][0] - prevThrowableX) * dy)) <= 0)
                            {
                                nextThrowableX = (int) Map2Properties.rectEndingPoints[i][0];
                                nextThrowableY = (int) (dy * (double) (nextThrowableX - prevThrowableX) / dx) + prevThrowableY;
                                x1 = Math.min(prevThrowableX, nextThrowableX);
                                y1 = Math.min(prevThrowableY, nextThrowableY);
                                x2 = Math.max(prevThrowableX, nextThrowableX);
                                y2 = Math.max(prevThrowableY, nextThrowableY);
                            }
                            //otherwise check the bottom side
                            else if ((((double) (Map2Properties.rectEndingPoints[i][1] - prevThrowableY) * dx - (double) (Map2Properties.rectEndingPoints[i][0] - prevThrowableX) * dy) * ((double) (Map2Properties.rectEndingPoints[i][1] - prevThrowableY) * dx - (double) (Map2Properties.rectStartingPoints[i][0] - prevThrowableX) * dy)) <= 0) {
                                nextThrowableY = (int) Map2Properties.rectEndingPoints[i][1];
                                nextThrowableX = (int) (dx * (double) (nextThrowableY - prevThrowableY) / dy) + prevThrowableX;
                                x1 = Math.min(prevThrowableX, nextThrowableX);
                                y1 = Math.min(prevThrowableY, nextThrowableY);
                                x2 = Math.max(prevThrowableX, nextThrowableX);
                                y2 = Math.max(prevThrowableY, nextThrowableY);
                            }
                        } else {
                            //check if the line crosses the right side of the rectangle
                            if ((((double) (Map2Properties.rectStartingPoints[i][1] - prevThrowableY) * dx - (double) (Map2Properties.rectEndingPoints[i][0] - prevThrowableX) * dy) * ((double) (Map2Properties.rectEndingPoints[i][1] - prevThrowableY) * dx - (double) (Map2Properties.rectEndingPoints[i][0] - prevThrowableX) * dy)) <= 0) {
                                nextThrowableX = (int) Map2Properties.rectEndingPoints[i][0];
                                nextThrowableY = (int) (dy * (double) (nextThrowableX - prevThrowableX) / dx) + prevThrowableY;
                                x1 = Math.min(prevThrowableX, nextThrowableX);
                                y1 = Math.min(prevThrowableY, nextThrowableY);
                                x2 = Math.max(prevThrowableX, nextThrowableX);
                                y2 = Math.max(prevThrowableY, nextThrowableY);
                            }
                            //otherwise check the top side
                            else if ((((double) (Map2Properties.rectStartingPoints[i][1] - prevThrowableY) * dx - (double) (Map2Properties.rectEndingPoints[i][0] - prevThrowableX) * dy) * ((double) (Map2Properties.rectStartingPoints[i][1] - prevThrowableY) * dx - (double) (Map2Properties.rectStartingPoints[i][0] - prevThrowableX) * dy)) <= 0) {
                                nextThrowableY = (int) Map2Properties.rectStartingPoints[i][1];
                                nextThrowableX = (int) (dx * (double) (nextThrowableY - prevThrowableY) / dy) + prevThrowableX;
                                x1 = Math.min(prevThrowableX, nextThrowableX);
                                y1 = Math.min(prevThrowableY, nextThrowableY);
                                x2 = Math.max(prevThrowableX, nextThrowableX);
                                y2 = Math.max(prevThrowableY, nextThrowableY);
                            }
                        }
                    }
                }

                //for slanted line
                for (int i = 0; i < slantLength; i++) {
                    // Then every slant, visible or not, clips the trace at the nearest crossed
                    // edge ahead of its start, as in bulletCorrection.
                    throwablePySlantOverlap0 = (Map2Properties.slantRectStartingPoints[i][0] <= x1) && (Map2Properties.slantRectEndingPoints[i][0] >= x1);
                    //the x ranges also overlap when the wall starts inside the box
                    throwablePySlantOverlap1 = (Map2Properties.slantRectStartingPoints[i][0] <= x2) && (Map2Properties.slantRectStartingPoints[i][0] >= x1);
                    throwablePxSlantOverlap0 = (Map2Properties.slantRectStartingPoints[i][1] <= y1) && (Map2Properties.slantRectEndingPoints[i][1] >= y1);
                    //same case for y overlap
                    throwablePxSlantOverlap1 = (Map2Properties.slantRectStartingPoints[i][1] <= y2) && (Map2Properties.slantRectStartingPoints[i][1] >= y1);
                    if ((throwablePySlantOverlap0 || throwablePySlantOverlap1) && (throwablePxSlantOverlap0 || throwablePxSlantOverlap1)) //to check that x and y ranges overlap
                    {
                        //find the destination point by line equation
                        for (int j = 0; j < 4; j++) {
                            float dx = nextThrowableX - prevThrowableX;
                            float dy = nextThrowableY - prevThrowableY;

                            if ((((double) (Map2Properties.slantPoints[i][j][1] - prevThrowableY) * dx - (double) (Map2Properties.slantPoints[i][j][0] - prevThrowableX) * dy) * ((double) (Map2Properties.slantPoints[i][(j + 1) % (4)][1] - prevThrowableY) * dx - (double) (Map2Properties.slantPoints[i][(j + 1) % (4)][0] - prevThrowableX) * dy)) <= 0) //the edge ends lie on different sides of the line
                            {
                                //find the intersection point
                                Point intsectionPoint = Calculation.lineLineIntersection(new Point((int) prevThrowableX, (int) prevThrowableY), new Point((int) nextThrowableX, (int) nextThrowableY), new Point((int) Map2Properties.slantPoints[i][j][0], (int) Map2Properties.slantPoints[i][j][1]), new Point((int) Map2Properties.slantPoints[i][(j + 1) % 4][0], (int) Map2Properties.slantPoints[i][(j + 1) % 4][1]));
                                if (!(intsectionPoint.x == Integer.MAX_VALUE && intsectionPoint.y == Integer.MAX_VALUE))
                                    if (((intsectionPoint.x - prevThrowableX) * dx >= 0) && ((intsectionPoint.y - prevThrowableY) * dy >= 0)) {
                                        if (((intsectionPoint.x - prevThrowableX) * (intsectionPoint.x - prevThrowableX) + (intsectionPoint.y - prevThrowableY) * (intsectionPoint.y - prevThrowableY)) < (dx * dx + dy * dy)) //discard points beyond the current end of the line
                                        {
                                            nextThrowableX = intsectionPoint.x;
                                            nextThrowableY = intsectionPoint.y;
                                            x1 = Math.min(prevThrowableX, nextThrowableX);
                                            y1 = Math.min(prevThrowableY, nextThrowableY);
                                            x2 = Math.max(prevThrowableX, nextThrowableX);
                                            y2 = Math.max(prevThrowableY, nextThrowableY);
                                        }
                                    }
                            }
                        }
                    }
                }

                // Only y changes: the Molotov is placed on the surface found, or 5000 units lower
                // if nothing lies below.
                throwable.setY(nextThrowableY);
            }
        }
    }

    /**
     * Overlap test between the camera window and the throwable's box, centered on its position
     * with its width and height, scaled by factor and the layer divisor. The comparisons are
     * strict, so a box only touching the window's edge is not visible.
     */
    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase throwable, int zoomLevel, float factor) {
        return
                getStartingX() < ((throwable.getX() + throwable.getWidth() / 2f) * factor) / (zoomLevel / 3f + 1)
                && getStartingX() + screenWidth > ((throwable.getX() - throwable.getWidth() / 2f) * factor) / (zoomLevel / 3f + 1)
                && getStartingY() < ((throwable.getY() + throwable.getHeight() / 2f) * factor) / (zoomLevel / 3f + 1)
                && getStartingY() + screenHeight > ((throwable.getY() - throwable.getHeight() / 2f) * factor) / (zoomLevel / 3f + 1);
    }

    /**
     * The call order sets stacking: throwables first, then scopes and health, guns, vehicles, and
     * enemies drawn on top. factor is recomputed from screenHeight and equals the field.
     */
    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int layer, GamePad gamePad, MainCharacter character, GameView gameView, Guns guns) {
        final float factor = screenHeight / 1080f;
        throwablesScreenManage.draw(canvas, this , layer, factor, gamePad, character, gameView);
        scopeNHealthScreenManage.draw(canvas, this , layer, factor, gamePad, character, gameView);
        gunsScreenManage.draw(canvas, this , layer, factor, gamePad, character, guns);
        vehicleScreenManage.draw(canvas, this, layer, factor, character, enemies, gamePad);
        enemyScreenManage.draw(canvas, this, layer, factor, guns, character, gamePad, gameView);
    }

    /**
     * Casts shadows from the character's eye: for each flagged rectangle, and each edge of each
     * flagged slant, it builds a polygon from the outline's far side out to the screen border
     * along rays from the eye, clears it and paints it half-black. It must follow drawBackLayer in
     * the same frame, which sets the flags and the camera corner.
     */
    @Override
    public void drawFrontLayer(Canvas canvas, int zoomLevel, float aimX, float aimY, MainCharacter character) {

        // Per-layer world-to-screen divisor, with zoomLevel divided by 3f so steps are
        // fractional: 0 gives 1, 1 gives 1.333, 3 gives 2. The visibility checks use the same
        // divisor, so drawing and culling agree.
        final float layerScale = zoomLevel / 3f + 1;
        float playerX, playerY;
        // Eye point in screen pixels: the character's scaled position minus the camera corner,
        // before the stance offset below.
        playerX = (character.getPositionX() * factor) / layerScale - getStartingX();
        playerY = (character.getPositionY() * factor) / layerScale - getStartingY();

        // eye point of the player, from which the shadows are cast
        if (character.isProne) {
            // Prone, the eye sits a quarter of the real height from the left when aiming left and
            // three quarters when aiming right, half the real width down. Standing, it is half the
            // width across and a quarter of the height down.
            if (aimX < 0) {
                playerX = playerX + character.getRealCharacterHeight() * factor * 0.25f / layerScale;
            } else {
                playerX = (float) (playerX + character.getRealCharacterHeight() * 0.75 * factor / layerScale);
            }
            playerY = (float) (playerY + character.getRealCharacterWidth() * 0.5 * factor / layerScale);
        } else {
            playerY = (float) (playerY + character.getRealCharacterHeight() * 0.25 * factor / layerScale);
            playerX = (float) (playerX + character.getRealCharacterWidth() * 0.5 * factor / layerScale);
        }

        float rectX[], rectY[], slopes[];
        for (int i = 0; i < rectLength; i++) {
            if (isRectOnScreen[i]) {
                rectX = new float[2];
                // Corners are indexed by zoomLevel, so it must be a valid layer index. They are
                // shifted by actualSTX/actualSTY, while the eye point is shifted by
                // getStartingX()/getStartingY().
                rectX[0] = rectStartingPoints[zoomLevel][i][0] - actualSTX;
                rectX[1] = rectEndingPoints[zoomLevel][i][0] - actualSTX;
                rectY = new float[2];
                rectY[0] = rectStartingPoints[zoomLevel][i][1] - actualSTY;
                rectY[1] = rectEndingPoints[zoomLevel][i][1] - actualSTY;
                // Slopes of the rays from the eye through the four corners: 0 through (x0, y0), 1
                // through (x0, y1), 2 through (x1, y0), 3 through (x1, y1). A corner straight
                // above or below the eye gives an infinite slope.
                slopes = new float[4];
                slopes[0] = (playerY - rectY[0]) / (playerX - rectX[0]);
                slopes[1] = (playerY - rectY[1]) / (playerX - rectX[0]);
                slopes[2] = (playerY - rectY[0]) / (playerX - rectX[1]);
                slopes[3] = (playerY - rectY[1]) / (playerX - rectX[1]);
                if (rectX[1] < playerX) { // rect lies left of the player
                    // Above-left: the silhouette is bounded by the rays through (x0, y1) and (x1,
                    // y0). Each ray is extended to the left border x = 0; if it would meet it
                    // above the screen, the point where it crosses y = 0 is used instead. With the
                    // eye at (960, 540) and (x0, y1) at (200, 300), the slope is 0.316 and the ray
                    // meets x = 0 at y ≈ 237.
                    if (rectY[1] < playerY) {
                        float pointT[] = {0, slopes[1] * -playerX + playerY};
                        Path pS = new Path();
                        if (pointT[1] < 0) {
                            pS.moveTo(playerX + -playerY / slopes[1], 0);
                        } else
                            pS.moveTo(pointT[0], pointT[1]);
                        pS.lineTo(rectX[0], rectY[1]);
                        pS.lineTo(rectX[1], rectY[1]);
                        pS.lineTo(rectX[1], rectY[0]);
                        pointT[1] = slopes[2] * -playerX + playerY;
                        if (pointT[1] < 0) {
                            pS.lineTo(playerX + -playerY / slopes[2], 0);
                        } else
                            pS.lineTo(pointT[0], pointT[1]);
                        pS.lineTo(0, 0);
                        // CLEAR wipes the polygon first and shadowPaint then covers it at alpha
                        // 150, so the shaded result does not depend on what was drawn there
                        // before.
                        canvas.drawPath(pS, transparentPaint);
                        canvas.drawPath(pS, shadowPaint);
                    } else if (rectY[0] > playerY) {

                        // Below-left: rays through (x0, y0) and (x1, y1), clipped at the bottom
                        // border, closing at the bottom-left screen corner.
                        float pointT[] = {0, slopes[0] * -playerX + playerY};
                        Path pS = new Path();
                        if (pointT[1] > screenHeight) {
                            pS.moveTo(playerX + (screenHeight - playerY) / slopes[0],
                                    screenHeight);
                        } else
                            pS.moveTo(pointT[0], pointT[1]);
                        pS.lineTo(rectX[0], rectY[0]);
                        pS.lineTo(rectX[1], rectY[0]);
                        pS.lineTo(rectX[1], rectY[1]);
                        pointT[1] = slopes[3] * -playerX + playerY;
                        if (pointT[1] > screenHeight) {
                            pS.lineTo(playerX + (screenHeight - playerY) / slopes[3],
                                    screenHeight);
                        } else
                            pS.lineTo(pointT[0], pointT[1]);
                        pS.lineTo(0, screenHeight);
                        canvas.drawPath(pS, transparentPaint);
                        canvas.drawPath(pS, shadowPaint);
                    } else { //middle line case

                        // Left of the eye at eye height: from the top-left corner along the ray
                        // through (x1, y0), down the rectangle's right face, then along the ray
                        // through (x1, y1) to the bottom-left corner.
                        float pointT[] = {0, slopes[2] * -playerX + playerY};
                        Path pS = new Path();
                        pS.moveTo(0, 0);
                        if (pointT[1] < 0) {
                            pS.lineTo(playerX + -playerY / slopes[2], 0);
                        } else
                            pS.lineTo(pointT[0], pointT[1]);
                        pS.lineTo(rectX[1], rectY[0]);
                        pS.lineTo(rectX[1], rectY[1]);
                        pointT[1] = slopes[3] * -playerX + playerY;
                        if (pointT[1] > screenHeight) {
                            pS.lineTo(playerX + (screenHeight - playerY) / slopes[3],
                                    screenHeight);
                        } else
                            pS.lineTo(pointT[0], pointT[1]);
                        pS.lineTo(0, screenHeight);
                        canvas.drawPath(pS, transparentPaint);
                        canvas.drawPath(pS, shadowPaint);
                    }
                } else if (rectX[0] > playerX) { // rect lies right of the player
                    // Above-right: rays through (x0, y0) and (x1, y1) out to the right border,
                    // clipped at the top, closing at the top-right corner.
                    if (rectY[1] < playerY) {
                        float pointT[] = {screenWidth, slopes[0] * (screenWidth - playerX) + playerY};
                        Path pS = new Path();
                        if (pointT[1] < 0) {
                            pS.moveTo(playerX + +(0 - playerY) / slopes[0], 0);
                        } else
                            pS.moveTo(pointT[0], pointT[1]);
                        pS.lineTo(rectX[0], rectY[0]);
                        pS.lineTo(rectX[0], rectY[1]);
                        pS.lineTo(rectX[1], rectY[1]);
                        pointT[1] = slopes[3] * (screenWidth - playerX) + playerY;

                        if (pointT[1] < 0) {
                            pS.lineTo(playerX + (0 - playerY) / slopes[3], 0);
                        } else
                            pS.lineTo(pointT[0], pointT[1]);
                        pS.lineTo(screenWidth, 0);
                        canvas.drawPath(pS, transparentPaint);
                        canvas.drawPath(pS, shadowPaint);
                    } else if (rectY[0] > playerY) { // rect lies below the player
                        // Below-right: rays through (x1, y0) and (x0, y1), clipped at the bottom,
                        // closing at the bottom-right corner.
                        float pointT[] = {screenWidth, slopes[2] * (screenWidth - playerX) + playerY};
                        Path pS = new Path();
                        if (pointT[1] > screenHeight) {
                            pS.moveTo(playerX + (screenHeight - playerY) / slopes[2],
                                    screenHeight);
                        } else
                            pS.moveTo(pointT[0], pointT[1]);
                        pS.lineTo(rectX[1], rectY[0]);
                        pS.lineTo(rectX[0], rectY[0]);
                        pS.lineTo(rectX[0], rectY[1]);
                        pointT[1] = slopes[1] * (screenWidth - playerX) + playerY;
                        if (pointT[1] > screenHeight) {
                            pS.lineTo(playerX + (screenHeight - playerY) / slopes[1],
                                    screenHeight);
                        } else
                            pS.lineTo(pointT[0], pointT[1]);
                        pS.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(pS, transparentPaint);
                        canvas.drawPath(pS, shadowPaint);
                    } else { //middle line case
                        // Right of the eye at eye height: the mirror of the left middle case,
                        // running along the rectangle's left face.
                        float pointT[] = {screenWidth, slopes[0] * (screenWidth - playerX) + playerY};
                        Path pS = new Path();
                        pS.moveTo(screenWidth, 0);
                        if (pointT[1] < 0) {
                            pS.lineTo(playerX + -playerY / slopes[0], 0);
                        } else
                            pS.lineTo(pointT[0], pointT[1]);
                        pS.lineTo(rectX[0], rectY[0]);
                        pS.lineTo(rectX[0], rectY[1]);
                        pointT[1] = slopes[1] * (screenWidth - playerX) + playerY;
                        if (pointT[1] > screenHeight) {
                            pS.lineTo(playerX + (screenHeight - playerY) / slopes[1], screenHeight);
                        } else
                            pS.lineTo(pointT[0], pointT[1]);
                        pS.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(pS, transparentPaint);
                        canvas.drawPath(pS, shadowPaint);
                    }
                } else { // rect spans the player's x
                    // Above the eye and spanning its x: from the top-left corner along the ray
                    // through (x0, y1), across the larger-y face, then along the ray through (x1,
                    // y1); the polygon closes either at the top-left corner or up the right
                    // border, depending on where that ray lands.
                    if (rectY[1] < playerY) {
                        float pointT[] = {0, slopes[1] * -playerX + playerY};
                        Path pS = new Path();
                        pS.moveTo(0, 0);
                        if (pointT[1] < 0) {
                            pS.lineTo(playerX + (0 - playerY) / slopes[1], 0);
                        } else
                            pS.lineTo(pointT[0], pointT[1]);
                        pS.lineTo(rectX[0], rectY[1]);
                        pS.lineTo(rectX[1], rectY[1]);
                        pointT[1] = slopes[3] * (screenWidth - playerX) + playerY;
                        if (pointT[1] < 0) {
                            pS.lineTo(playerX + (0 - playerY) / slopes[3], 0);
                            pS.lineTo(0, 0);
                        } else {
                            pS.lineTo(screenWidth, pointT[1]);
                            pS.lineTo(screenWidth, 0);
                        }
                        canvas.drawPath(pS, transparentPaint);
                        canvas.drawPath(pS, shadowPaint);
                    } else if (rectY[0] > playerY) {
                        // Below the eye and spanning its x: the mirror, built along the smaller-y
                        // face from the bottom-left corner. A rectangle that covers the eye on
                        // both axes casts no shadow.
                        float pointT[] = {0, slopes[0] * -playerX + playerY};
                        Path pS = new Path();
                        pS.moveTo(0, screenHeight);
                        if (pointT[1] > screenHeight) {
                            pS.lineTo(playerX + (screenHeight - playerY) / slopes[0],
                                    screenHeight);
                        } else
                            pS.lineTo(pointT[0], pointT[1]);
                        pS.lineTo(rectX[0], rectY[0]);
                        pS.lineTo(rectX[1], rectY[0]);
                        pointT[1] = slopes[2] * (screenWidth - playerX) + playerY;
                        if (pointT[1] < 0) {
                            pS.lineTo(playerX + (screenHeight - playerY) / slopes[2],
                                    screenHeight);
                            pS.lineTo(0, screenHeight);

                        } else {
                            pS.lineTo(screenWidth, pointT[1]);
                            pS.lineTo(screenWidth, screenHeight);
                        }

                        canvas.drawPath(pS, transparentPaint);
                        canvas.drawPath(pS, shadowPaint);
                    }
                }
            }
        }

        // Slant shadows: one polygon per edge, from the border along the ray through the edge's
        // first corner, along the edge, then along the ray through its second corner back to the
        // border. right and below place the first corner relative to the eye and pick the border
        // corner to start from; for some combinations an extra screen corner is added so the
        // polygon follows the border.
        float[] pointT, slantX, slantY;
        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {
                // one shadow for each of the four edges of the slant
                for (int j = 0; j < 4; j++) {
                    Path pS = new Path();
                    slopes = new float[2];
                    int nextIndex = (j + 1) % 4;
                    slantX = new float[2];
                    slantX[0] = slantPoints[zoomLevel][i][j][0] - actualSTX;
                    slantX[1] = slantPoints[zoomLevel][i][nextIndex][0] - actualSTX;
                    slantY = new float[2];
                    slantY[0] = slantPoints[zoomLevel][i][j][1] - actualSTY;
                    slantY[1] = slantPoints[zoomLevel][i][nextIndex][1] - actualSTY;
                    // Slope of the ray from the eye through the edge's first corner.
                    slopes[0] = (slantY[0] - (playerY)) / (slantX[0] - (playerX));
                    boolean right = slantX[0] >= playerX,
                            below = slantY[0] >= playerY;
                    if (right) {
                        pointT = new float[]{screenWidth, slopes[0] * (screenWidth - playerX) + playerY};
                        if (below) {
                            pS.moveTo(screenWidth, screenHeight);
                            if (pointT[1] > screenHeight) {
                                pS.lineTo(playerX + (screenHeight - playerY) / slopes[0], screenHeight);
                            } else
                                pS.lineTo(pointT[0], pointT[1]);
                        } else {
                            pS.moveTo(screenWidth, 0);
                            if (pointT[1] < 0) {
                                pS.lineTo(playerX + -playerY / slopes[0], 0);
                            } else
                                pS.lineTo(pointT[0], pointT[1]);
                        }
                    } else {
                        pointT = new float[]{0, slopes[0] * -playerX + playerY};
                        if (below) {
                            pS.moveTo(0, screenHeight);
                            if (pointT[1] > screenHeight) {
                                pS.lineTo(playerX + (screenHeight - playerY) / slopes[0], screenHeight);
                            } else
                                pS.lineTo(pointT[0], pointT[1]);
                        } else {
                            pS.moveTo(0, 0);
                            if (pointT[1] < 0) {
                                pS.lineTo(playerX + -playerY / slopes[0], 0);
                            } else
                                pS.lineTo(pointT[0], pointT[1]);
                        }
                    }

                    pS.lineTo(slantX[0], slantY[0]);
                    pS.lineTo(slantX[1], slantY[1]);

                    // Slope of the ray through the edge's second corner, which sets the closing
                    // side of the polygon.
                    slopes[1] = (slantY[1] - (playerY)) / (slantX[1] - (playerX));
                    if (slantX[1] >= playerX) {
                        if (slantY[1] >= playerY) {
                            pointT = new float[]{screenWidth, slopes[1] * (screenWidth -
                                    playerX) + playerY};
                            if (pointT[1] > screenHeight) {
                                pS.lineTo(playerX + (screenHeight - playerY) / slopes[1], screenHeight);
                            } else
                                pS.lineTo(pointT[0], pointT[1]);
                            pS.lineTo(screenWidth, screenHeight);
                            if (!right && !below) {
                                pS.lineTo(0, screenHeight);
                            }
                        } else {
                            pointT = new float[]{screenWidth, slopes[1] * (screenWidth -
                                    playerX) + playerY};
                            if (pointT[1] > 0) {
                                pS.lineTo(playerX + 0 - playerY / slopes[1], 0);
                            } else
                                pS.lineTo(pointT[0], pointT[1]);
                            pS.lineTo(screenWidth, 0);
                            if (!right && below) {
                                pS.lineTo(screenWidth, screenHeight);
                            }
                        }
                    } else {
                        if (slantY[1] >= playerY) {
                            pointT = new float[]{0, slopes[1] * -playerX + playerY};
                            if (pointT[1] > screenHeight) {
                                pS.lineTo(playerX + (screenHeight - playerY) / slopes[1], screenHeight);
                            } else
                                pS.lineTo(pointT[0], pointT[1]);
                            pS.lineTo(0, screenHeight);
                            if (right && !below) {
                                pS.lineTo(0, 0);
                            }
                        } else {
                            pointT = new float[]{0, slopes[1] * -playerX + playerY};
                            if (pointT[1] > 0) {
                                pS.lineTo(playerX + 0 - playerY / slopes[1], 0);
                            } else
                                pS.lineTo(pointT[0], pointT[1]);
                            pS.lineTo(0, 0);
                            if (right && below) {
                                pS.lineTo(screenWidth, 0);
                            }
                        }
                    }
                    canvas.drawPath(pS, transparentPaint);
                    canvas.drawPath(pS, shadowPaint);

                }
            }
        }

    }

    /**
     * Unlike the item checks, the enemy box runs from its position to position plus width and
     * height, widened by 500 map units on every side, so enemies just outside the view still count
     * as visible.
     */
    @Override
    public boolean isEnemyVisible(Enemy enemy, int zoomLevel, float factor) {
        return
                getStartingX() < ((enemy.POSITION_X + enemy.getWidth() + 500f) * factor) / (zoomLevel / 3f + 1)
                        && getStartingX() + screenWidth > ((enemy.POSITION_X - 500f) * factor) / (zoomLevel / 3f + 1)
                        && getStartingY() < ((enemy.POSITION_Y + enemy.getHeight() + 500f) * factor) / (zoomLevel / 3f + 1)
                        && getStartingY() + screenHeight > ((enemy.POSITION_Y - 500f) * factor) / (zoomLevel / 3f + 1);
    }

    /**
     * The same centered-box overlap test as isThrowableVisible, applied to scope and health
     * pickups.
     */
    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase scopeNHealthScreenBase, int zoomLevel, float factor) {
        return
                getStartingX() < ((scopeNHealthScreenBase.getX() + scopeNHealthScreenBase.getWidth() / 2f) * factor) / (zoomLevel / 3f + 1)
                        && getStartingX() + screenWidth > ((scopeNHealthScreenBase.getX() - scopeNHealthScreenBase.getWidth() / 2f) * factor) / (zoomLevel / 3f + 1)
                        && getStartingY() < ((scopeNHealthScreenBase.getY() + scopeNHealthScreenBase.getHeight() / 2f) * factor) / (zoomLevel / 3f + 1)
                        && getStartingY() + screenHeight > ((scopeNHealthScreenBase.getY() - scopeNHealthScreenBase.getHeight() / 2f) * factor) / (zoomLevel / 3f + 1);
    }

    /**
     * The same centered-box overlap test, applied to gun pickups.
     */
    @Override
    public boolean isGunVisible(GunsScreenBase gunsScreenBase, int zoomLevel, float factor) {
        return
                getStartingX() < ((gunsScreenBase.getX() + gunsScreenBase.getWidth() / 2f) * factor) / (zoomLevel / 3f + 1)
                        && getStartingX() + screenWidth > ((gunsScreenBase.getX() - gunsScreenBase.getWidth() / 2f) * factor) / (zoomLevel / 3f + 1)
                        && getStartingY() < ((gunsScreenBase.getY() + gunsScreenBase.getHeight() / 2f) * factor) / (zoomLevel / 3f + 1)
                        && getStartingY() + screenHeight > ((gunsScreenBase.getY() - gunsScreenBase.getHeight() / 2f) * factor) / (zoomLevel / 3f + 1);
    }

    /**
     * The same centered-box overlap test, applied to vehicles.
     */
    @Override
    public boolean isVehicleVisible(VehicleScreenBase vehicleScreenBase, int zoomLevel, float factor) {
        return
                getStartingX() < ((vehicleScreenBase.getX() + vehicleScreenBase.getWidth() / 2f) * factor) / (zoomLevel / 3f + 1)
                        && getStartingX() + screenWidth > ((vehicleScreenBase.getX() - vehicleScreenBase.getWidth() / 2f) * factor) / (zoomLevel / 3f + 1)
                        && getStartingY() < ((vehicleScreenBase.getY() + vehicleScreenBase.getHeight() / 2f) * factor) / (zoomLevel / 3f + 1)
                        && getStartingY() + screenHeight > ((vehicleScreenBase.getY() - vehicleScreenBase.getHeight() / 2f) * factor) / (zoomLevel / 3f + 1);
    }

    /**
     * Returns true when the map point lies inside a wall. Every rectangle and slant is checked
     * regardless of visibility, and rectangle edges count as inside.
     */
    @Override
    public boolean isPointRestricted(float x, float y) {

        for (int i = 0; i < rectLength; i++) {
            boolean xInRange = Map2Properties.rectStartingPoints[i][0] <= x && x <= Map2Properties.rectEndingPoints[i][0];
            boolean yInRange = Map2Properties.rectStartingPoints[i][1] <= y && y <= Map2Properties.rectEndingPoints[i][1];
            if (xInRange && yInRange) {
                return true;
            }
        }

        for (int i = 0; i < slantLength; i++) {
            boolean xInRange = x >= Map2Properties.slantRectStartingPoints[i][0] && x <= Map2Properties.slantRectEndingPoints[i][0];
            boolean yInRange = y >= Map2Properties.slantRectStartingPoints[i][1] && y <= Map2Properties.slantRectEndingPoints[i][1];
            if (!xInRange || !yInRange) {
                continue;
            }
            // Each diamond is split into four right triangles, each formed by two adjacent corners
            // and the point where their x and y lines meet, here corners 0 and 1 with (x1, y0).
            // Together they cover the diamond when corners 0 and 2 share a height and corners 1
            // and 3 share an x. Coordinates are truncated to int first.
            if (isInside((int) Map2Properties.slantPoints[i][0][0], (int) Map2Properties.slantPoints[i][0][1], (int) Map2Properties.slantPoints[i][1][0], (int) Map2Properties.slantPoints[i][1][1], (int) Map2Properties.slantPoints[i][1][0], (int) Map2Properties.slantPoints[i][0][1], (int) x, (int) y)) {
                return true;
            }
            if (isInside((int) Map2Properties.slantPoints[i][1][0], (int) Map2Properties.slantPoints[i][1][1], (int) Map2Properties.slantPoints[i][2][0], (int) Map2Properties.slantPoints[i][2][1], (int) Map2Properties.slantPoints[i][1][0], (int) Map2Properties.slantPoints[i][2][1], (int) x, (int) y)) {
                return true;
            }
            if (isInside((int) Map2Properties.slantPoints[i][2][0], (int) Map2Properties.slantPoints[i][2][1], (int) Map2Properties.slantPoints[i][3][0], (int) Map2Properties.slantPoints[i][3][1], (int) Map2Properties.slantPoints[i][3][0], (int) Map2Properties.slantPoints[i][2][1], (int) x, (int) y)) {
                return true;
            }
            if (isInside((int) Map2Properties.slantPoints[i][3][0], (int) Map2Properties.slantPoints[i][3][1], (int) Map2Properties.slantPoints[i][0][0], (int) Map2Properties.slantPoints[i][0][1], (int) Map2Properties.slantPoints[i][3][0], (int) Map2Properties.slantPoints[i][0][1], (int) x, (int) y)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Absolute shoelace area of a triangle. The products are formed in int arithmetic before the
     * conversion to double, so the inputs must keep each product within int range.
     */
    double area(int x1, int y1, int x2, int y2, int x3, int y3) {
        double v = x1 * (y2 - y3) + x2 * (y3 - y1) + x3 * (y1 - y2);
        return Math.abs(v / 2.0);
    }

    /**
     * A point lies in the triangle, edges included, when the three sub-triangles it forms add up
     * to the full area. Integer inputs make every area a multiple of 0.5, held exactly in double,
     * so the equality is exact. For (0,0), (4,0), (0,4) the area is 8; point (1,1) gives 4 + 2 + 2
     * = 8, inside.
     */
    boolean isInside(int x1, int y1, int x2, int y2, int x3, int y3, int x, int y) {

        double A = area(x1, y1, x2, y2, x3, y3);
        double A1 = area(x, y, x2, y2, x3, y3);

        double A2 = area(x1, y1, x, y, x3, y3);

        double A3 = area(x1, y1, x2, y2, x, y);

        return (A == A1 + A2 + A3);
    }

    /**
     * Sets the character's vertical velocity, truncated toward zero so -25.7 becomes -25, and
     * raises isNadeJump so the next correctCharacterPosition restarts the parabola with it at time
     * 1.
     */
    @Override
    public void setVelocityY(float velocity) {
        VELOCITY_Y_G = (int) velocity;
        isNadeJump = true;
    }

    /**
     * Reports whether anything blocks the segment from (x1, y1) to (x2, y2). It clips the end at
     * every rectangle and slant crossed, visible or not, with the same tests as bulletCorrection,
     * and returns true when the end has moved; when no wall is crossed the end stays put and the
     * result is false.
     */
    @Override
    public boolean isLineRestricted(float x1, float y1, float x2, float y2) {
        float lineStartX = x1;
        float lineStartY = y1;
        float minX = Math.min(x1, x2);
        float minY = Math.min(y1, y2);
        float maxX = Math.max(x1, x2);
        float maxY = Math.max(y1, y2);
        // end point of the line, clipped against every obstacle it hits
        float lineEndX = x2;
        float lineEndY = y2;
        // Rectangles first; min and max follow the clipped end so later broad checks use the
        // shorter segment.
        for (int i = 0; i < rectLength; i++) {
            boolean xCheck = (Map2Properties.rectStartingPoints[i][0] <= minX && Map2Properties.rectEndingPoints[i][0] >= minX)
                    || (Map2Properties.rectStartingPoints[i][0] <= maxX && Map2Properties.rectStartingPoints[i][0] >= minX);
            boolean yCheck = (Map2Properties.rectStartingPoints[i][1] <= minY && Map2Properties.rectEndingPoints[i][1] >= minY)
                    || (Map2Properties.rectStartingPoints[i][1] <= maxY && Map2Properties.rectStartingPoints[i][1] >= minY);
            if (!xCheck || !yCheck) {
                continue;
            }

            float deltaX = lineEndX - lineStartX;
            float deltaY = lineEndY - lineStartY;
            if (deltaY == 0) {  //horizontal line
                if (deltaX > 0) {

                    if (lineStartY >= Map2Properties.rectStartingPoints[i][1] && lineStartY <= Map2Properties.rectEndingPoints[i][1]) {
                        lineEndX = (int) Map2Properties.rectStartingPoints[i][0];
                        minX = Math.min(lineStartX, lineEndX);
                        maxX = Math.max(lineStartX, lineEndX);
                    }
                } else {
                    if (lineStartY >= Map2Properties.rectStartingPoints[i][1] && lineStartY <= Map2Properties.rectEndingPoints[i][1]) {
                        lineEndX = (int) Map2Properties.rectEndingPoints[i][0];
                        minX = Math.min(lineStartX, lineEndX);
                        maxX = Math.max(lineStartX, lineEndX);
                    }
                }

            } else if (deltaX == 0) //vertical line
            {
                if (deltaY > 0) {
                    if (lineStartX >= Map2Properties.rectStartingPoints[i][0] && lineStartX <= Map2Properties.rectEndingPoints[i][0]) {
                        lineEndY = (int) (Map2Properties.rectStartingPoints[i][1]);
                        minY = Math.min(lineStartY, lineEndY);
                        maxY = Math.max(lineStartY, lineEndY);
                    }
                } else {
                    if (lineStartX >= Map2Properties.rectStartingPoints[i][0] && lineStartX <= Map2Properties.rectEndingPoints[i][0]) {
                        lineEndY = (int) (Map2Properties.rectEndingPoints[i][1]);
                        minY = Math.min(lineStartY, lineEndY);
                        maxY = Math.max(lineStartY, lineEndY);
                    }
                }
            } else {
                // Diagonal lines: the same corner-side cross products as bulletCorrection decide
                // which face is crossed. The face that faces the start horizontally is tried
                // first, then the one facing it vertically.
                double dx = deltaX;
                double dy = deltaY;
                if (deltaX > 0) {
                    if (deltaY < 0) {
                        if (((Map2Properties.rectStartingPoints[i][1] - lineStartY) * dx - (Map2Properties.rectStartingPoints[i][0] - lineStartX) * dy)
                                * ((Map2Properties.rectEndingPoints[i][1] - lineStartY) * dx - (Map2Properties.rectStartingPoints[i][0] - lineStartX) * dy) <= 0.0) {
                            //line segment crosses the starting x edge of the rectangle
                            lineEndX = (int) (Map2Properties.rectStartingPoints[i][0]);
                            lineEndY = (int) (dy * (lineEndX - lineStartX) / dx) + lineStartY;
                            minX = Math.min(lineStartX, lineEndX);
                            minY = Math.min(lineStartY, lineEndY);
                            maxX = Math.max(lineStartX, lineEndX);
                            maxY = Math.max(lineStartY, lineEndY);
                        } else if (((Map2Properties.rectEndingPoints[i][1] - lineStartY) * dx - (Map2Properties.rectStartingPoints[i][0] - lineStartX) * dy)
                                * ((Map2Properties.rectEndingPoints[i][1] - lineStartY) * dx - (Map2Properties.rectEndingPoints[i][0] - lineStartX) * dy) <= 0.0) {
                            //line segment crosses the ending y edge of the rectangle
                            lineEndY = (int) (Map2Properties.rectEndingPoints[i][1]);
                            lineEndX = (int) (dx * (lineEndY - lineStartY) / dy) + lineStartX;
                            minX = Math.min(lineStartX, lineEndX);
                            minY = Math.min(lineStartY, lineEndY);
                            maxX = Math.max(lineStartX, lineEndX);
                            maxY = Math.max(lineStartY, lineEndY);
                        }
                    } else {
                        if (((Map2Properties.rectStartingPoints[i][1] - lineStartY) * dx - (Map2Properties.rectStartingPoints[i][0] - lineStartX) * dy)
                                * ((Map2Properties.rectEndingPoints[i][1] - lineStartY) * dx - (Map2Properties.rectStartingPoints[i][0] - lineStartX) * dy) <= 0.0) {
                            //line segment crosses the starting x edge of the rectangle
                            lineEndX = (int) (Map2Properties.rectStartingPoints[i][0]);

                            lineEndY = lineStartY + (int) (dy * (lineEndX - lineStartX) / dx);
                            minX = Math.min(lineStartX, lineEndX);
                            minY = Math.min(lineStartY, lineEndY);
                            maxX = Math.max(lineStartX, lineEndX);
                            maxY = Math.max(lineStartY, lineEndY);
                        } else if (((Map2Properties.rectStartingPoints[i][1] - lineStartY) * dx - (Map2Properties.rectStartingPoints[i][0] - lineStartX) * dy)
                                * ((Map2Properties.rectStartingPoints[i][1] - lineStartY) * dx - (Map2Properties.rectEndingPoints[i][0] - lineStartX) * dy) <= 0.0) {
                            //line segment crosses the starting y edge of the rectangle

                            lineEndY = (int) (Map2Properties.rectStartingPoints[i][1]);
                            lineEndX = lineStartX + (int) (dx * (lineEndY - lineStartY) / dy);
                            minX = Math.min(lineStartX, lineEndX);
                            minY = Math.min(lineStartY, lineEndY);
                            maxX = Math.max(lineStartX, lineEndX);
                            maxY = Math.max(lineStartY, lineEndY);
                        }
                    }
                } else {

                    if (deltaY < 0) {
                        if (((Map2Properties.rectStartingPoints[i][1] - lineStartY) * dx - (Map2Properties.rectEndingPoints[i][0] - lineStartX) * dy)
                                * ((Map2Properties.rectEndingPoints[i][1] - lineStartY) * dx - (Map2Properties.rectEndingPoints[i][0] - lineStartX) * dy) <= 0.0) {
                            //line segment crosses the ending x edge of the rectangle
                            lineEndX = (int) (Map2Properties.rectEndingPoints[i][0]);
                            lineEndY = lineStartY + (int) (dy * (lineEndX - lineStartX) / dx);
                            minX = Math.min(lineStartX, lineEndX);
                            minY = Math.min(lineStartY, lineEndY);
                            maxX = Math.max(lineStartX, lineEndX);
                            maxY = Math.max(lineStartY, lineEndY);
                        } else if (((Map2Properties.rectEndingPoints[i][1] - lineStartY) * dx - (Map2Properties.rectStartingPoints[i][0] - lineStartX) * dy)
                                * ((Map2Properties.rectEndingPoints[i][1] - lineStartY) * dx - (Map2Properties.rectEndingPoints[i][0] - lineStartX) * dy) <= 0.0) {
                            //line segment crosses the ending y edge of the rectangle

                            lineEndY = (int) (Map2Properties.rectEndingPoints[i][1]);

                            lineEndX = lineStartX + (int) (dx * (lineEndY - lineStartY) / dy);
                            minX = Math.min(lineStartX, lineEndX);
                            minY = Math.min(lineStartY, lineEndY);
                            maxX = Math.max(lineStartX, lineEndX);
                            maxY = Math.max(lineStartY, lineEndY);
                        }
                    } else {
                        if (((Map2Properties.rectStartingPoints[i][1] - lineStartY) * dx - (Map2Properties.rectEndingPoints[i][0] - lineStartX) * dy)
                                * ((Map2Properties.rectEndingPoints[i][1] - lineStartY) * dx - (Map2Properties.rectEndingPoints[i][0] - lineStartX) * dy) <= 0.0) {
                            //line segment crosses the ending x edge of the rectangle
                            lineEndX = (int) (Map2Properties.rectEndingPoints[i][0]);
                            lineEndY = lineStartY + (int) (dy * (lineEndX - lineStartX) / dx);
                            minX = Math.min(lineStartX, lineEndX);
                            minY = Math.min(lineStartY, lineEndY);
                            maxX = Math.max(lineStartX, lineEndX);
                            maxY = Math.max(lineStartY, lineEndY);
                        } else if (((Map2Properties.rectStartingPoints[i][1] - lineStartY) * dx - (Map2Properties.rectStartingPoints[i][0] - lineStartX) * dy)
                                * ((Map2Properties.rectStartingPoints[i][1] - lineStartY) * dx - (Map2Properties.rectEndingPoints[i][0] - lineStartX) * dy) <= 0.0) {
                            //line segment crosses the starting y edge of the rectangle
                            lineEndY = (int) (Map2Properties.rectStartingPoints[i][1]);
                            lineEndX = lineStartX + (int) (dx * (lineEndY - lineStartY) / dy);
                            minX = Math.min(lineStartX, lineEndX);
                            minY = Math.min(lineStartY, lineEndY);
                            maxX = Math.max(lineStartX, lineEndX);
                            maxY = Math.max(lineStartY, lineEndY);
                        }
                    }
                }
            }
        }

        // Slants: the same broad check on the bounding box, then each of the four edges.
        for (int i = 0; i < slantLength; i++) {
            boolean xCheck = ((Map2Properties.slantRectStartingPoints[i][0] <= minX) && Map2Properties.slantRectEndingPoints[i][0] >= minX)
                    || ((Map2Properties.slantRectStartingPoints[i][0] <= maxX) && Map2Properties.slantRectStartingPoints[i][0] >= minX);
            boolean yChecK = ((Map2Properties.slantRectStartingPoints[i][1] <= minY) && Map2Properties.slantRectEndingPoints[i][1] >= minY)
                    || ((Map2Properties.slantRectStartingPoints[i][1] <= maxY) && Map2Properties.slantRectStartingPoints[i][1] >= minY);

            if (!xCheck || !yChecK) {
                continue;
            }

            // clip the line against each of the four edges of the slanted shape
            int nextEdge;
            // edge advances through nextEdge, set in the body, so the loop visits edges 0 to 3
            // once each; the % 4 wraps the last edge back to corner 0.
            for (int edge = 0; edge < 4; edge = nextEdge) {
                float deltaX = lineEndX - lineStartX;
                double dx = deltaX;
                float deltaY = lineEndY - lineStartY;
                double dy = deltaY;
                float[][] corners = Map2Properties.slantPoints[i];
                nextEdge = edge + 1;
                int next = nextEdge % 4;
                double sideA = (corners[edge][1] - lineStartY) * dx - (corners[edge][0] - lineStartX) * dy;
                double sideB = (corners[next][1] - lineStartY) * dx - (corners[next][0] - lineStartX) * dy;
                if (sideA * sideB <= 0.0) {
                    Point point = Calculation.lineLineIntersection(new Point((int) lineStartX, (int) lineStartY),
                            new Point((int) lineEndX, (int) lineEndY),
                            new Point((int) corners[edge][0], (int) corners[edge][1]),
                            new Point((int) corners[next][0], (int) corners[next][1]));
                    // Accepts an intersection only if it exists and lies ahead of the start on
                    // both axes; the check below then requires it to be closer than the current
                    // end.
                    if ((point.x != Integer.MAX_VALUE || point.y != Integer.MAX_VALUE) && deltaX * (point.x - lineStartX) >= 0
                            && deltaY * (point.y - lineStartY) >= 0) {
                        float hitX = point.x - lineStartX;
                        float hitY = point.y - lineStartY;
                        if (hitX * hitX + hitY * hitY < deltaX * deltaX + deltaY * deltaY) {
                            lineEndX = point.x;
                            lineEndY = point.y;
                            minX = Math.min(lineStartX, lineEndX);
                            minY = Math.min(lineStartY, lineEndY);
                            maxX = Math.max(lineStartX, lineEndX);
                            maxY = Math.max(lineStartY, lineEndY);
                        }
                    }
                }
            }
        }
        // True when any wall moved the end away from (x2, y2).
        return lineEndX != x2 || lineEndY != y2;
    }

    /**
     * Returns the roster field itself, so callers see and can change the same list that
     * drawBackLayer counts.
     */
    @Override
    public List<Enemy> getEnemyList() {
        return enemies;
    }

    /**
     * Moves one enemy by its own direction and a gravity parabola and keeps it out of walls,
     * mirroring correctCharacterPosition with the enemy's fields. It checks every rectangle and
     * slant regardless of visibility, does not scale horizontal motion by frame time, and shares
     * GRAVITY_Y and MAX_VELOCITY with the character.
     */
    @Override
    public void correctEnemyPosition(Enemy enemy) {
        long timePeriod;
        // On a surface the enemy's clock is pinned to now; in the air timePeriod is milliseconds
        // since its last contact.
        if (enemy.isOnSurface){
            enemy.lastTime=System.currentTimeMillis();
            timePeriod=0;
        }else {
            timePeriod=System.currentTimeMillis()- enemy.lastTime;
        }
        // Counts 33 ms steps, as the character update does.
        double timeFactor=(double) timePeriod/33;
        // Whole units per call, not scaled by elapsed time.
        float moveX=(int)enemy.DIRECTION_X;
        float width= enemy.getWidth();
        float height= enemy.getHeight();
        // A jump from the ground would otherwise have timeFactor 0 and not move; forcing 1 lets a
        // nonzero VELOCITY_Y act on this call.
        if (timeFactor==0 && enemy.VELOCITY_Y!=0){
            timeFactor=1.0;
        }
        float formerX= enemy.POSITION_X;
        float formerY= enemy.POSITION_Y;
        float formerX2=formerX+width;
        float formerY2=formerY+height;
        float former_direction_y= enemy.DIRECTION_Y;
        // The same per-step parabola: total displacement v·t + g·t²/2, truncated, minus the
        // previous total. A zero step becomes 2 × gravity and falls are capped at MAX_VELOCITY.
        enemy.DIRECTION_Y=(int)(enemy.VELOCITY_Y*timeFactor+ GRAVITY_Y *0.5*timeFactor*timeFactor);
        float moveY= enemy.DIRECTION_Y-former_direction_y;
        if (moveY==0){
            moveY=2*GRAVITY_Y;
        }else if (moveY>MAX_VELOCITY){
            moveY=MAX_VELOCITY;
        }
        float clearX=formerX+moveX;
        float clearY=formerY+moveY;
        float clearX2=clearX+width;
        float clearY2=clearY+height;
        boolean overlapsY;
        boolean overlapsX;
        boolean isOnSurface=false;
        // Walls: moving right, a rectangle overlapping the enemy's current height whose left edge
        // lies between the current and proposed right edge stops it one unit short; moving left
        // mirrors this with the right edge.
        if (enemy.DIRECTION_X > 0) {
            for (int i = 0; i < rectLength; i++) {
                overlapsY = (Map2Properties.rectStartingPoints[i][1] <= formerY && Map2Properties.rectEndingPoints[i][1] >= formerY) || (Map2Properties.rectStartingPoints[i][1] <= formerY2 && Map2Properties.rectEndingPoints[i][1] >= formerY2);
                overlapsY |= (formerY <= Map2Properties.rectStartingPoints[i][1] && formerY2 >= Map2Properties.rectStartingPoints[i][1]) || formerY <= Map2Properties.rectEndingPoints[i][1] && formerY2 >= Map2Properties.rectEndingPoints[i][1];
                if (overlapsY && Map2Properties.rectStartingPoints[i][0] >= formerX2 && Map2Properties.rectStartingPoints[i][0] <= clearX2) {
                    clearX2 = Map2Properties.rectStartingPoints[i][0] - 1;
                    clearX=clearX2-width;
                }
            }
        } else if (enemy.DIRECTION_X < 0) {
            for (int i = 0; i < rectLength; i++) {
                overlapsY = (Map2Properties.rectEndingPoints[i][1] >= formerY && Map2Properties.rectStartingPoints[i][1] <= formerY) || (Map2Properties.rectEndingPoints[i][1] >= formerY2 && Map2Properties.rectStartingPoints[i][1] <= formerY2);
                overlapsY |= formerY2 >= Map2Properties.rectEndingPoints[i][1] && formerY <= Map2Properties.rectEndingPoints[i][1] || formerY2 >= Map2Properties.rectStartingPoints[i][1] && formerY <= Map2Properties.rectStartingPoints[i][1];
                if (overlapsY && Map2Properties.rectEndingPoints[i][0] <= formerX && Map2Properties.rectEndingPoints[i][0] >= clearX) {
                    clearX = Map2Properties.rectEndingPoints[i][0] + 1;
                    clearX2=clearX+width;
                }
            }
        }
        // Recomputes the right edge from the clamped x before the vertical checks, which use the
        // new horizontal position.
        clearX2=clearX+width;
        // Falling onto a rectangle top sets the feet one unit above it and marks the enemy
        // grounded; rising into a rectangle bottom stops the head one unit below it. Both reset
        // the enemy's own parabola.
        if (moveY>0){
            for (int i = 0; i < rectLength; i++) {
                overlapsX = (Map2Properties.rectStartingPoints[i][0]<=clearX && Map2Properties.rectEndingPoints[i][0]>=clearX) ||(Map2Properties.rectStartingPoints[i][0]<=clearX2 && Map2Properties.rectEndingPoints[i][0]>=clearX2);

                overlapsX|=(clearX<=Map2Properties.rectStartingPoints[i][0] && clearX2>=Map2Properties.rectStartingPoints[i][0])||(clearX<=Map2Properties.rectEndingPoints[i][0] && clearX2>=Map2Properties.rectEndingPoints[i][0]);
                if (overlapsX && Map2Properties.rectStartingPoints[i][1] >= formerY2 && Map2Properties.rectStartingPoints[i][1] <= clearY2) {
                    clearY2 = Map2Properties.rectStartingPoints[i][1] - 1;
                    clearY=clearY2-height;
                    enemy.gravityJumpTimeReset();
                    isOnSurface=true;
                }
            }
        }else if (moveY<0){
            for (int i = 0; i < rectLength; i++) {
                overlapsX = (Map2Properties.rectEndingPoints[i][0]>=clearX && Map2Properties.rectStartingPoints[i][0]<=clearX) ||(Map2Properties.rectEndingPoints[i][0]>=clearX2 && Map2Properties.rectStartingPoints[i][0]<=clearX2);
                overlapsX|=(clearX<=Map2Properties.rectEndingPoints[i][0] && clearX2 >= Map2Properties.rectEndingPoints[i][0])||(clearX2 >= Map2Properties.rectStartingPoints[i][0] && clearX <= Map2Properties.rectStartingPoints[i][0]);
                if (overlapsX && Map2Properties.rectEndingPoints[i][1] <= formerY && Map2Properties.rectEndingPoints[i][1] >= clearY) {
                    clearY = Map2Properties.rectEndingPoints[i][1] + 1;
                    enemy.gravityJumpTimeReset();
                    clearY2 = clearY + height;
                }
            }
        }
        // Phases 1 to 8 are the same eight cases as in correctCharacterPosition, with clearX and
        // clearX2 as left and right and clearY and clearY2 as the smaller and larger y.
        for (int i = 0; i < slantLength; i++) {
            boolean overlapsLeftXedges = clearX >= Map2Properties.slantRectStartingPoints[i][0] && clearX <= Map2Properties.slantRectEndingPoints[i][0];
            boolean overlapsRightXedges = clearX2 >= Map2Properties.slantRectStartingPoints[i][0] && clearX2 <= Map2Properties.slantRectEndingPoints[i][0];
            boolean overlapsTopYedges = clearY >= Map2Properties.slantRectStartingPoints[i][1] && clearY <= Map2Properties.slantRectEndingPoints[i][1];
            boolean overlapsIncBottomYedges = clearY2 >= Map2Properties.slantRectStartingPoints[i][1] && clearY2 <= Map2Properties.slantRectEndingPoints[i][1];

            if ((overlapsLeftXedges || overlapsRightXedges) && (overlapsTopYedges || overlapsIncBottomYedges)) {
                if (clearY <= Map2Properties.slantPoints[i][0][1] && clearY2 >= Map2Properties.slantPoints[i][0][1]
                        && clearX2 < Map2Properties.slantPoints[i][1][0]) {
                    // block in phase 1
                    clearX2 = Map2Properties.slantPoints[i][0][0] - 1;
                    clearX = clearX2 - width;
                } else if (clearY <= Map2Properties.slantPoints[i][2][1] && clearY2 >= Map2Properties.slantPoints[i][2][1]
                        && clearX > Map2Properties.slantPoints[i][1][0]) {
                    // block in phase 2
                    clearX = Map2Properties.slantPoints[i][2][0] + 1;
                    clearX2 = clearX + width;
                } else if (clearX <= Map2Properties.slantPoints[i][1][0] && clearX2 >= Map2Properties.slantPoints[i][1][0]
                        && clearY2 < Map2Properties.slantPoints[i][2][1]) {
                    // block in phase 3
                    clearY2 = Map2Properties.slantPoints[i][1][1] - 1;
                    clearY = clearY2 - height;
                    enemy.gravityJumpTimeReset();
                    isOnSurface=true;
                }else if (clearX <= Map2Properties.slantPoints[i][3][0] && clearX2 >= Map2Properties.slantPoints[i][3][0]
                        && clearY > Map2Properties.slantPoints[i][2][1]) {
                    // block in phase 4
                    clearY = Map2Properties.slantPoints[i][3][1] + 1;
                    enemy.gravityJumpTimeReset();
                    clearY2 = clearY + height;
                } else if (clearX2 >= Map2Properties.slantPoints[i][0][0] && clearX2 <= Map2Properties.slantPoints[i][1][0]
                        && clearY2 <= Map2Properties.slantPoints[i][0][1] && clearY2 >= Map2Properties.slantPoints[i][1][1]&&
                        (clearY2-Map2Properties.slantPoints[i][0][1])* (Map2Properties.slantPoints[i][1][0]-Map2Properties.slantPoints[i][0][0])>=(Map2Properties.slantPoints[i][1][1]-Map2Properties.slantPoints[i][0][1])*(clearX2-Map2Properties.slantPoints[i][0][0])) {
                    // block in phase 5
                    clearY2 = Map2Properties.slantPoints[i][0][1] + (Map2Properties.slantPoints[i][1][1] - Map2Properties.slantPoints[i][0][1]) * (clearX2 - Map2Properties.slantPoints[i][0][0]) / (Map2Properties.slantPoints[i][1][0] - Map2Properties.slantPoints[i][0][0]);
                    clearY = clearY2 - height;
                    enemy.gravityJumpTimeReset();
                    clearX = clearX2 - width;
                    isOnSurface=true;

                } else if (clearX >= Map2Properties.slantPoints[i][1][0] && clearX <= Map2Properties.slantPoints[i][2][0]
                        && clearY2 <= Map2Properties.slantPoints[i][2][1] && clearY2 >= Map2Properties.slantPoints[i][1][1] &&
                        (clearY2-Map2Properties.slantPoints[i][1][1])* (Map2Properties.slantPoints[i][2][0]-Map2Properties.slantPoints[i][1][0])
                                >=(Map2Properties.slantPoints[i][2][1]-Map2Properties.slantPoints[i][1][1])*(clearX-Map2Properties.slantPoints[i][1][0])) {
                    // block in phase 6
                    clearY2 = Map2Properties.slantPoints[i][1][1] + (Map2Properties.slantPoints[i][2][1] - Map2Properties.slantPoints[i][1][1]) * (clearX - Map2Properties.slantPoints[i][1][0]) / (Map2Properties.slantPoints[i][2][0] - Map2Properties.slantPoints[i][1][0]);
                    enemy.gravityJumpTimeReset();
                    clearY = clearY2 - height;
                    clearX2 = clearX + width;
                    isOnSurface=true;
                } else if (clearX >= Map2Properties.slantPoints[i][3][0] && clearX <= Map2Properties.slantPoints[i][2][0]
                        && clearY <= Map2Properties.slantPoints[i][3][1] && clearY >= Map2Properties.slantPoints[i][2][1] &&
                        (clearY-Map2Properties.slantPoints[i][2][1])* (Map2Properties.slantPoints[i][3][0]-Map2Properties.slantPoints[i][2][0])
                                >=(Map2Properties.slantPoints[i][3][1]-Map2Properties.slantPoints[i][2][1])*(clearX-Map2Properties.slantPoints[i][2][0])) {
                    // block in phase 7: project the top-left corner onto the edge between corners 2 and 3

                    float mDistance = Map2Properties.slantPoints[i][2][0] * Map2Properties.slantPoints[i][3][1] - Map2Properties.slantPoints[i][3][0] * Map2Properties.slantPoints[i][2][1];
                    float yDe = Map2Properties.slantPoints[i][3][1] - Map2Properties.slantPoints[i][2][1];
                    float xDe = Map2Properties.slantPoints[i][3][0] - Map2Properties.slantPoints[i][2][0];
                    float scaledY = clearY * yDe;
                    float y = (scaledY * yDe + clearX * yDe * xDe - mDistance * xDe) / (yDe * yDe + xDe * xDe);
                    clearX = (scaledY + clearX * xDe - yDe * y) / xDe + 1;
                    clearY = y + 1;
                    clearX2=clearX+width;
                    clearY2=clearY+height;

                } else if (clearX2 >= Map2Properties.slantPoints[i][0][0] && clearX2 <= Map2Properties.slantPoints[i][3][0]
                        && clearY <= Map2Properties.slantPoints[i][3][1] && clearY >= Map2Properties.slantPoints[i][0][1] &&
                        (clearY-Map2Properties.slantPoints[i][3][1])* (Map2Properties.slantPoints[i][0][0]-Map2Properties.slantPoints[i][3][0])
                                >=(Map2Properties.slantPoints[i][0][1]-Map2Properties.slantPoints[i][3][1])*(clearX2-Map2Properties.slantPoints[i][3][0])){
                    // block in phase 8: project the top-right corner onto the edge between corners 3 and 0

                    float mDistance = Map2Properties.slantPoints[i][3][0] * Map2Properties.slantPoints[i][0][1] - Map2Properties.slantPoints[i][0][0] * Map2Properties.slantPoints[i][3][1];
                    float yDe = Map2Properties.slantPoints[i][0][1] - Map2Properties.slantPoints[i][3][1];
                    float xDe = Map2Properties.slantPoints[i][0][0] - Map2Properties.slantPoints[i][3][0];
                    float scaledY = clearY * yDe;
                    float y = (scaledY * yDe + clearX2 * yDe * xDe - mDistance * xDe) / (yDe * yDe + xDe * xDe);
                    clearX2 = (scaledY + clearX2 * xDe - yDe * y) / xDe - 1;
                    clearY = y + 1;
                    clearX=clearX2-width;
                    clearY2=clearY+height;
                }

            }
        }
        // Stored as floats, unlike the character's position, which is truncated to int.
        enemy.POSITION_X = clearX;
        enemy.POSITION_Y = clearY;
        enemy.isOnSurface = isOnSurface;

    }

    /**
     * Level number from the constructor; drawBackLayer compares it with the 99 cutoff and with the
     * firing table.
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
     * A fixed value, not derived from the geometry tables or from any spawn coordinate.
     */
    @Override
    public int getMapHeight() {
        return 3900;
    }

    /**
     * A fixed value, not derived from the geometry tables or from any spawn coordinate.
     */
    @Override
    public int getMapWidth() {
        return  7000 ;
    }
}
