/*
 * Runs one playable map of a side-view shooter: it scatters pickups from one of ten random
 * layouts, spawns bots according to a mode code and keeps the wall tables of Map10Properties
 * pre-scaled for four zoom layers. Each frame, drawBackLayer must run first, because it clears and
 * refills the per-wall on-screen flags, moves the camera, paces bot fire and draws the walls.
 * Character collision, the posture checks, slant bounces and shadows then consider only the walls
 * flagged in that pass. Bullet and sight tests, enemy motion and point tests instead scan every
 * wall in world units. Pickups, vehicles and bots are drawn by manager objects that receive this
 * map, and drawFrontLayer paints the shadows cast away from the character.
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
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map10Properties;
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

public class MapClassic10 extends Maps {
    /**
     * Right and bottom edges of the camera window, in scaled pixels for the current layer. They
     * are set each frame in drawBackLayer as the starting corner plus the screen size. The wall
     * visibility tests treat the window as half-open: they include the starting edge and exclude
     * this end.
     */
    float actualEndX;
    float actualEndY;
    /**
     * Stamped with the current time whenever gravityJumpTimeReset runs, that is, each time the
     * character meets a floor, ceiling or slant during correctCharacterPosition.
     */
    long lastTime;
    /**
     * Gravity used by correctEnemyPosition and returned by getGravity. At zero, the quadratic term
     * of an enemy's fall adds nothing, and a stalled vertical step is replaced by twice this
     * value, which is also zero.
     */
    public float GRAVITY_Y = 0.0F;
    /**
     * Vertical velocity stored by setVelocityY after truncation to a whole number, and cleared by
     * gravityJumpTimeReset on every wall contact.
     */
    public float VELOCITY_Y_G = 0.0F;
    /**
     * Ceiling on a single downward step of an enemy in correctEnemyPosition. Upward steps are not
     * limited by it.
     */
    public float MAX_VELOCITY = 50.0F;
    /**
     * Character's vertical step for the current correctCharacterPosition call, in world units
     * before the time factor. It is a field rather than a local so that gravityJumpTimeReset can
     * zero it when a floor, ceiling or slant is hit.
     */
    private float directionY = 0.0F;
    /**
     * Top-left corner of the camera, in scaled pixels for the layer last drawn. getStartingX and
     * getStartingY return these, so every visibility test and every front-layer draw uses the
     * window from the latest drawBackLayer.
     */
    float actualSTX = 0.0F;
    float actualSTY = 0.0F;
    /**
     * Smoothed aim offset in pixels that follows the gamepad offset at a limited rate while the
     * character is not scoped. It persists between frames, and that carry-over is what produces
     * the easing.
     */
    float aimCorrectionX = 0.0F;
    float aimCorrectionY = 0.0F;
    /**
     * Rectangle corners per zoom layer, as [layer 0–3][rect][x, y]. Each value is copied from
     * Map10Properties, multiplied by factor and divided by 1 + layer/3, so these are already in
     * that layer's pixel space and are only used for drawing and visibility.
     */
    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    /**
     * Slant corners per layer, as [layer][slant][corner 0–3][x, y], scaled the same way. The two
     * arrays after it hold each slant's bounding-box corners in the same form.
     */
    private final float[][][][] slantPoints;
    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;
    /**
     * One stroke paint per layer, made thinner on the more zoomed-out layers so the slant outline
     * shrinks together with the geometry.
     */
    private final Paint[] blackOutlinePaint;
    /**
     * One Path per layer holding the outline of slant 0, relative to its own bounding-box corner.
     * drawBackLayer shifts it onto each visible slant and back again, so every slant is drawn with
     * this one outline.
     */
    private final Path[] mapDesignPath1;
    /**
     * Black at alpha 150 out of 255, for shadows. The paint after it clears pixels, and
     * drawFrontLayer draws each shadow path with the clearing paint first, so the translucent
     * black lands on erased pixels instead of stacking on earlier shadows.
     */
    Paint shadowPaint = new Paint();
    Paint transparentPaint = new Paint();
    /**
     * Set on the first drawBackLayer so the spawn position is written only once. Later frames
     * leave the character wherever movement put it.
     */
    private boolean isCharacterPositionSet = false;
    /**
     * Keeps the level-finish dialog from being posted again on every frame after all bots are
     * dead.
     */
    private boolean isCompleteDialogShown = false;
    private final int screenHeight;
    MainActivity mainActivity;
    private final Paint yellowPaint;
    private final Paint greenPaint;
    private final Paint purplePaint;
    /**
     * Game mode code passed in by the caller. It selects the bot lineup in the constructor and the
     * firing interval in drawBackLayer. Codes below 99 keep the character alive on every frame.
     */
    int mapType;
    private final int screenWidth;
    /**
     * Wall counts taken from Map10Properties. The on-screen flag arrays and every wall loop in
     * this class are bounded by these two values.
     */
    private final int rectLength;
    private final int slantLength;
    /**
     * Per-frame visibility flags for walls. setBooleans clears them and drawBackLayer sets the
     * ones inside the camera window. Character collision, the posture checks, the slant part of
     * throwableCorrection and the shadows skip any wall whose flag is false.
     */
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    /**
     * Pixels per world unit, equal to screenHeight / 1080. A 720-pixel-high screen gives about
     * 0.667, so a wall at world x 1500 lands at pixel 1000 on layer 0 before the camera offset is
     * applied.
     */
    private final float factor;
    /**
     * Each of the four lists below is created in the constructor, stored here and handed to its
     * manager together with factor, before the random layout adds any items.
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
     * Bots for this mode, filled in the constructor. drawBackLayer counts the dead ones to detect
     * the end of the level, and getEnemyList hands out this same list.
     */
    List<Enemy> enemies;
    private final EnemyScreenManage enemyScreenManage;

    /**
     * Builds the paints, fills the pickup lists from one of ten random layouts, adds the bots for
     * mapType, scales the wall tables for each layer, builds the slant paths and clears the flags.
     * screenHeight fixes the scale for the lifetime of the object, so a different screen size
     * needs a new instance.
     */
    public MapClassic10(int screenWidth, int screenHeight, MainActivity mainActivity, int mapType) {
        this.screenHeight = screenHeight;
        this.mainActivity = mainActivity;

        // Fill colors. The first fills slants; the other two fill rectangles whose design number
        // in Map10Properties is 1 and 5 respectively.
        yellowPaint = new Paint();
        yellowPaint.setColor(Color.parseColor("#aa4400"));
        yellowPaint.setStyle(Paint.Style.FILL);

        greenPaint = new Paint();
        greenPaint.setColor(Color.parseColor("#839e27"));
        greenPaint.setStyle(Paint.Style.FILL);

        purplePaint = new Paint();
        purplePaint.setColor(Color.parseColor("#8a00b7"));
        purplePaint.setStyle(Paint.Style.FILL);

        // Shadow setup. The CLEAR transfer mode on transparentPaint erases whatever lies under the
        // path it draws.
        shadowPaint.setColor(Color.BLACK);
        shadowPaint.setAlpha(150);
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        this.mapType = mapType;
        this.screenWidth = screenWidth;
        // Both lengths are read from the tables' sizes. The loops assume that the starting and
        // ending tables of each kind hold the same number of entries.
        rectLength = Map10Properties.rectEndingPoints.length;
        slantLength = Map10Properties.slantRectStartingPoints.length;
        // The leading dimension of 4 gives one slot per zoom layer. A zoomLevel or layer outside
        // 0–3 would index past these arrays.
        rectStartingPoints = new float[4][Map10Properties.rectStartingPoints.length][2];
        rectEndingPoints = new float[4][Map10Properties.rectEndingPoints.length][2];
        isRectOnScreen = new boolean[rectLength];
        isSlantOnScreen = new boolean[slantLength];

        slantPoints = new float[4][Map10Properties.slantPoints.length][4][2];
        slantRectStartingPoints = new float[4][Map10Properties.slantPoints.length][2];
        slantRectEndingPoints = new float[4][Map10Properties.slantPoints.length][2];
        // All sizes are relative to a 1080-pixel reference screen height.
        factor = screenHeight / 1080f;
        blackOutlinePaint = new Paint[4];
        mapDesignPath1 = new Path[4];

        for (int i = 0; i < 4; i++) {
            blackOutlinePaint[i] = new Paint();
            blackOutlinePaint[i].setColor(Color.BLACK);
            blackOutlinePaint[i].setStyle(Paint.Style.STROKE);
            // Stroke width is 5 × factor / (1 + i/3). With factor 1, the four layers get 5, 3.75,
            // 3 and 2.5 pixels, matching the shrink applied to the geometry.
            blackOutlinePaint[i].setStrokeWidth(5 * factor / (i / 3f + 1));
        }

        // The same pattern repeats four times: a fresh list goes to the field and the same list
        // object goes to the matching manager.
        ArrayList<ThrowablesScreenBase> throwablesList = new ArrayList<>();
        throwables = throwablesList;
        throwablesScreenManage = new ThrowablesScreenManage(throwablesList, factor);
        ArrayList<ScopeNHealthScreenBase> scopeNHealthList = new ArrayList<>();
        scopeNHealthScreenBaseList = scopeNHealthList;
        scopeNHealthScreenManage = new ScopeNHealthScreenManage(scopeNHealthList, factor);
        ArrayList<GunsScreenBase> gunsList = new ArrayList<>();
        gunsScreenBaseList = gunsList;
        gunsScreenManage = new GunsScreenManage(gunsList, factor);
        ArrayList<VehicleScreenBase> vehicleList = new ArrayList<>();
        vehicleScreenBaseList = vehicleList;
        vehicleScreenManage = new VehicleScreenManage(vehicleList, factor);

        // nextInt(10) yields 0–9, so each of the ten layouts below is equally likely. A fresh
        // Random per instance means a rebuilt map may pick a different layout.
        Random r = new Random();
        int i1 = r.nextInt(10);
        switch (i1) {
            // Layout 0. Each pickup takes world x, world y and, as its last argument, a running
            // index counted across all three lists from 0 to 63 before the shared items. Gun
            // entries carry two extra integers that stay the same for each gun type, such as 30
            // and 200 for every AkmMap.
            case 0:
                scopeNHealthScreenBaseList.add(new HealthMap(331, 1592, 0));
                scopeNHealthScreenBaseList.add(new Scope2XMap(775, 3817, 1));
                gunsScreenBaseList.add(new TSMGMap(1605, 3849, 30, 200, 2));
                throwables.add(new GasBombMap(2344, 3831, 3));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3154, 3834, 4));
                scopeNHealthScreenBaseList.add(new Scope2XMap(408, 2783, 5));
                gunsScreenBaseList.add(new S12kMap(2595, 1947, 8, 50, 6));
                throwables.add(new MolotovMap(2818, 2190, 7));
                throwables.add(new MolotovMap(3628, 1971, 8));
                gunsScreenBaseList.add(new AkmMap(2922, 1165, 30, 200, 9));
                gunsScreenBaseList.add(new RevolverMap(1038, 401, 6, 50, 10));
                throwables.add(new MissileMap(1325, 791, 11));
                gunsScreenBaseList.add(new TSMGMap(2243, 444, 30, 200, 12));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3842, 3798, 13));
                gunsScreenBaseList.add(new AugMap(4877, 3840, 30, 200, 14));
                throwables.add(new SmokeMap(5459, 3822, 15));
                gunsScreenBaseList.add(new VSSMap(5921, 3819, 20, 100, 16));
                gunsScreenBaseList.add(new M4Map(6402, 3807, 30, 200, 17));
                throwables.add(new GranadeMap(6845, 3807, 18));
                gunsScreenBaseList.add(new GrozaMap(7408, 3804, 30, 200, 19));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8116, 3829, 20));
                throwables.add(new GasBombMap(8851, 3846, 21));
                throwables.add(new GasBombMap(7540, 3321, 22));
                gunsScreenBaseList.add(new M4Map(7321, 2889, 30, 200, 23));
                scopeNHealthScreenBaseList.add(new HealthMap(7781, 2929, 24));
                gunsScreenBaseList.add(new PistolMap(6809, 2914, 10, 100, 25));
                throwables.add(new GranadeMap(5566, 2930, 26));
                gunsScreenBaseList.add(new SlrMap(7486, 2444, 20, 100, 27));
                gunsScreenBaseList.add(new AkmMap(6685, 2441, 30, 200, 28));
                gunsScreenBaseList.add(new SlrMap(6128, 2411, 20, 100, 29));
                gunsScreenBaseList.add(new SlrMap(4692, 2770, 20, 100, 30));
                gunsScreenBaseList.add(new M4Map(4307, 1991, 30, 200, 31));
                throwables.add(new MissileMap(6313, 2004, 32));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6960, 1995, 33));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7203, 1614, 34));
                gunsScreenBaseList.add(new TSMGMap(6636, 1206, 30, 200, 35));
                gunsScreenBaseList.add(new AkmMap(6176, 1609, 30, 200, 36));
                gunsScreenBaseList.add(new SlrMap(5377, 1624, 20, 100, 37));
                gunsScreenBaseList.add(new UziMap(4714, 1619, 30, 200, 38));
                gunsScreenBaseList.add(new GrozaMap(5618, 1166, 30, 200, 39));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5917, 729, 40));
                throwables.add(new SmokeMap(5230, 781, 41));
                throwables.add(new GranadeMap(4510, 793, 42));
                gunsScreenBaseList.add(new PistolMap(3904, 770, 10, 100, 43));
                gunsScreenBaseList.add(new GrozaMap(7841, 461, 30, 200, 44));
                gunsScreenBaseList.add(new VSSMap(7061, 414, 20, 100, 45));
                gunsScreenBaseList.add(new S12kMap(5550, 456, 8, 50, 46));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4958, 460, 47));
                gunsScreenBaseList.add(new M4Map(8800, 886, 30, 200, 48));
                gunsScreenBaseList.add(new UziMap(9283, 2012, 30, 200, 49));
                throwables.add(new SmokeMap(7566, 851, 50));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6133, 2922, 51));
                throwables.add(new GasBombMap(4178, 1577, 52));
                throwables.add(new SmokeMap(3521, 1131, 53));
                gunsScreenBaseList.add(new AkmMap(4056, 1136, 30, 200, 54));
                gunsScreenBaseList.add(new SlrMap(2217, 3367, 20, 100, 55));
                throwables.add(new GranadeMap(1042, 3383, 56));
                gunsScreenBaseList.add(new M4Map(2207, 1056, 30, 200, 57));
                gunsScreenBaseList.add(new AkmMap(7831, 1577, 30, 200, 58));
                gunsScreenBaseList.add(new VSSMap(7960, 873, 20, 100, 59));
                gunsScreenBaseList.add(new RevolverMap(8421, 900, 6, 50, 60));
                scopeNHealthScreenBaseList.add(new HealthMap(9056, 2892, 61));
                gunsScreenBaseList.add(new AugMap(8391, 3300, 30, 200, 62));
                gunsScreenBaseList.add(new S686Map(7408, 3783, 5, 50, 63));

                // Shared tail, identical in all ten layouts: eight health packs and four sniper
                // rifles at fixed spots, indexed 64 to 75. These pickups therefore do not depend
                // on the random roll.
                scopeNHealthScreenBaseList.add(new HealthMap(225, 3857, 64));
                scopeNHealthScreenBaseList.add(new HealthMap(735, 2546, 65));
                gunsScreenBaseList.add(new SniperMap(722, 226, 5, 20, 66));
                gunsScreenBaseList.add(new SniperMap(1890, 211, 5, 20, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(1892, 1386, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(3083, 2567, 69));
                gunsScreenBaseList.add(new SniperMap(3406, 814, 5, 20, 70));
                gunsScreenBaseList.add(new SniperMap(9086, 432, 5, 20, 71));
                scopeNHealthScreenBaseList.add(new HealthMap(9465, 928, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(8403, 1249, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(8985, 1834, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(9417, 3852, 75));
                break;
            // Layout 1. It mostly reuses the pool of spots from layout 0 with a different mix of
            // item types, again indexed 0 to 63 before the shared tail.
            case 1:
                gunsScreenBaseList.add(new VSSMap(331, 1592, 20, 100, 0));
                scopeNHealthScreenBaseList.add(new Scope4XMap(775, 3817, 1));
                gunsScreenBaseList.add(new M4Map(1605, 3849, 30, 200, 2));
                scopeNHealthScreenBaseList.add(new HealthMap(2344, 3831, 3));
                gunsScreenBaseList.add(new SlrMap(3154, 3834, 20, 100, 4));
                throwables.add(new GasBombMap(408, 2783, 5));
                throwables.add(new SmokeMap(2209, 1592, 6));
                gunsScreenBaseList.add(new VSSMap(2595, 1947, 20, 100, 7));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2818, 2190, 8));
                throwables.add(new MolotovMap(3327, 2157, 9));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3628, 1971, 10));
                gunsScreenBaseList.add(new SlrMap(2922, 1165, 20, 100, 11));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1038, 401, 12));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1325, 791, 13));
                throwables.add(new GasBombMap(374, 482, 14));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2243, 444, 15));
                throwables.add(new SmokeMap(3842, 3798, 16));
                gunsScreenBaseList.add(new M4Map(4877, 3840, 30, 200, 17));
                scopeNHealthScreenBaseList.add(new HealthMap(5459, 3822, 18));
                throwables.add(new SmokeMap(5921, 3819, 19));
                throwables.add(new GranadeMap(6402, 3807, 20));
                gunsScreenBaseList.add(new RevolverMap(6845, 3807, 6, 50, 21));
                throwables.add(new GranadeMap(7408, 3804, 22));
                gunsScreenBaseList.add(new SlrMap(8116, 3829, 20, 100, 23));
                scopeNHealthScreenBaseList.add(new HealthMap(8851, 3846, 24));
                gunsScreenBaseList.add(new M4Map(7540, 3321, 30, 200, 25));
                throwables.add(new MissileMap(8290, 2921, 26));
                throwables.add(new GranadeMap(7321, 2889, 27));
                gunsScreenBaseList.add(new S686Map(7781, 2929, 5, 50, 28));
                gunsScreenBaseList.add(new AkmMap(6809, 2914, 30, 200, 29));
                gunsScreenBaseList.add(new TSMGMap(5566, 2930, 30, 200, 30));
                gunsScreenBaseList.add(new S12kMap(7486, 2444, 8, 50, 31));
                throwables.add(new MissileMap(6685, 2441, 32));
                throwables.add(new GasBombMap(6128, 2411, 33));
                gunsScreenBaseList.add(new UziMap(5481, 2449, 30, 200, 34));
                gunsScreenBaseList.add(new S12kMap(4931, 2444, 8, 50, 35));
                gunsScreenBaseList.add(new VSSMap(4692, 2770, 20, 100, 36));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3923, 2136, 37));
                throwables.add(new SmokeMap(4307, 1991, 38));
                gunsScreenBaseList.add(new AkmMap(5497, 2020, 30, 200, 39));
                gunsScreenBaseList.add(new AugMap(6313, 2004, 30, 200, 40));
                gunsScreenBaseList.add(new RevolverMap(6960, 1995, 6, 50, 41));
                gunsScreenBaseList.add(new SlrMap(7203, 1614, 20, 100, 42));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6636, 1206, 43));
                gunsScreenBaseList.add(new TSMGMap(6176, 1609, 30, 200, 44));
                gunsScreenBaseList.add(new GrozaMap(5377, 1624, 30, 200, 45));
                gunsScreenBaseList.add(new AkmMap(4714, 1619, 30, 200, 46));
                gunsScreenBaseList.add(new TSMGMap(3799, 1609, 30, 200, 47));
                gunsScreenBaseList.add(new AkmMap(4551, 1162, 30, 200, 48));
                gunsScreenBaseList.add(new M4Map(5618, 1166, 30, 200, 49));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5917, 729, 50));
                gunsScreenBaseList.add(new PistolMap(5230, 781, 10, 100, 51));
                gunsScreenBaseList.add(new AugMap(4510, 793, 30, 200, 52));
                throwables.add(new GasBombMap(3904, 770, 53));
                throwables.add(new GranadeMap(8496, 425, 54));
                gunsScreenBaseList.add(new GrozaMap(7841, 461, 30, 200, 55));
                gunsScreenBaseList.add(new PistolMap(7061, 414, 10, 100, 56));
                gunsScreenBaseList.add(new GrozaMap(6451, 448, 30, 200, 57));
                gunsScreenBaseList.add(new AkmMap(5550, 456, 30, 200, 58));
                gunsScreenBaseList.add(new M4Map(4958, 460, 30, 200, 59));
                gunsScreenBaseList.add(new SlrMap(4341, 445, 20, 100, 60));
                gunsScreenBaseList.add(new UziMap(8800, 886, 30, 200, 61));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9283, 2012, 62));
                throwables.add(new MolotovMap(7566, 851, 63));

                // The same twelve fixed health and sniper pickups as in every other layout.
                scopeNHealthScreenBaseList.add(new HealthMap(225, 3857, 64));
                scopeNHealthScreenBaseList.add(new HealthMap(735, 2546, 65));
                gunsScreenBaseList.add(new SniperMap(722, 226, 5, 20, 66));
                gunsScreenBaseList.add(new SniperMap(1890, 211, 5, 20, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(1892, 1386, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(3083, 2567, 69));
                gunsScreenBaseList.add(new SniperMap(3406, 814, 5, 20, 70));
                gunsScreenBaseList.add(new SniperMap(9086, 432, 5, 20, 71));
                scopeNHealthScreenBaseList.add(new HealthMap(9465, 928, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(8403, 1249, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(8985, 1834, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(9417, 3852, 75));
                break;
            // Layout 2. Same indexing scheme, with a different spread of guns, scopes and
            // throwables over largely the same spots.
            case 2:
                throwables.add(new SmokeMap(331, 1592, 0));
                throwables.add(new GasBombMap(775, 3817, 1));
                throwables.add(new GranadeMap(1605, 3849, 2));
                gunsScreenBaseList.add(new M4Map(2344, 3831, 30, 200, 3));
                gunsScreenBaseList.add(new VSSMap(3154, 3834, 20, 100, 4));
                gunsScreenBaseList.add(new S686Map(408, 2783, 5, 50, 5));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2595, 1947, 6));
                throwables.add(new SmokeMap(2818, 2190, 7));
                gunsScreenBaseList.add(new UziMap(3327, 2157, 30, 200, 8));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3628, 1971, 9));
                gunsScreenBaseList.add(new PistolMap(2922, 1165, 10, 100, 10));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1038, 401, 11));
                scopeNHealthScreenBaseList.add(new HealthMap(374, 482, 12));
                throwables.add(new GasBombMap(3842, 3798, 13));
                gunsScreenBaseList.add(new M4Map(5459, 3822, 30, 200, 14));
                gunsScreenBaseList.add(new AugMap(5921, 3819, 30, 200, 15));
                gunsScreenBaseList.add(new S12kMap(6402, 3807, 8, 50, 16));
                gunsScreenBaseList.add(new VSSMap(6845, 3807, 20, 100, 17));
                gunsScreenBaseList.add(new AkmMap(7408, 3804, 30, 200, 18));
                gunsScreenBaseList.add(new AkmMap(8116, 3829, 30, 200, 19));
                gunsScreenBaseList.add(new RevolverMap(8851, 3846, 6, 50, 20));
                gunsScreenBaseList.add(new SlrMap(7540, 3321, 20, 100, 21));
                throwables.add(new GranadeMap(8290, 2921, 22));
                gunsScreenBaseList.add(new GrozaMap(7321, 2889, 30, 200, 23));
                throwables.add(new SmokeMap(5566, 2930, 24));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7486, 2444, 25));
                gunsScreenBaseList.add(new RevolverMap(6685, 2441, 6, 50, 26));
                gunsScreenBaseList.add(new PistolMap(5481, 2449, 10, 100, 27));
                gunsScreenBaseList.add(new TSMGMap(4931, 2444, 30, 200, 28));
                gunsScreenBaseList.add(new M4Map(4692, 2770, 30, 200, 29));
                gunsScreenBaseList.add(new TSMGMap(3923, 2136, 30, 200, 30));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4307, 1991, 31));
                gunsScreenBaseList.add(new GrozaMap(5497, 2020, 30, 200, 32));
                gunsScreenBaseList.add(new AkmMap(6313, 2004, 30, 200, 33));
                gunsScreenBaseList.add(new M4Map(6960, 1995, 30, 200, 34));
                scopeNHealthScreenBaseList.add(new HealthMap(7203, 1614, 35));
                throwables.add(new MolotovMap(6636, 1206, 36));
                throwables.add(new MolotovMap(6176, 1609, 37));
                gunsScreenBaseList.add(new SlrMap(4714, 1619, 20, 100, 38));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3799, 1609, 39));
                gunsScreenBaseList.add(new AkmMap(4551, 1162, 30, 200, 40));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5618, 1166, 41));
                throwables.add(new MissileMap(5917, 729, 42));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3904, 770, 43));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8496, 425, 44));
                gunsScreenBaseList.add(new SlrMap(7841, 461, 20, 100, 45));
                gunsScreenBaseList.add(new TSMGMap(7061, 414, 30, 200, 46));
                throwables.add(new GasBombMap(6451, 448, 47));
                gunsScreenBaseList.add(new VSSMap(5550, 456, 20, 100, 48));
                throwables.add(new GranadeMap(4341, 445, 49));
                gunsScreenBaseList.add(new UziMap(8800, 886, 30, 200, 50));
                throwables.add(new GasBombMap(9283, 2012, 51));
                throwables.add(new MissileMap(4178, 1577, 52));
                scopeNHealthScreenBaseList.add(new HealthMap(3521, 1131, 53));
                gunsScreenBaseList.add(new SlrMap(2217, 3367, 20, 100, 54));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3406, 3343, 55));
                gunsScreenBaseList.add(new AugMap(4557, 3376, 30, 200, 56));
                gunsScreenBaseList.add(new SlrMap(2207, 1056, 20, 100, 57));
                gunsScreenBaseList.add(new S12kMap(7831, 1577, 8, 50, 58));
                gunsScreenBaseList.add(new GrozaMap(7960, 873, 30, 200, 59));
                gunsScreenBaseList.add(new M4Map(8421, 900, 30, 200, 60));
                gunsScreenBaseList.add(new AkmMap(9056, 2892, 30, 200, 61));
                throwables.add(new SmokeMap(8391, 3300, 62));
                throwables.add(new GranadeMap(7408, 3783, 63));

                // Shared tail of fixed health packs and sniper rifles, indices 64 to 75.
                scopeNHealthScreenBaseList.add(new HealthMap(225, 3857, 64));
                scopeNHealthScreenBaseList.add(new HealthMap(735, 2546, 65));
                gunsScreenBaseList.add(new SniperMap(722, 226, 5, 20, 66));
                gunsScreenBaseList.add(new SniperMap(1890, 211, 5, 20, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(1892, 1386, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(3083, 2567, 69));
                gunsScreenBaseList.add(new SniperMap(3406, 814, 5, 20, 70));
                gunsScreenBaseList.add(new SniperMap(9086, 432, 5, 20, 71));
                scopeNHealthScreenBaseList.add(new HealthMap(9465, 928, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(8403, 1249, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(8985, 1834, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(9417, 3852, 75));
                break;
            // Layout 3. It follows the same pattern; only the item type placed at each spot
            // changes.
            case 3:
                scopeNHealthScreenBaseList.add(new HealthMap(331, 1592, 0));
                throwables.add(new MolotovMap(775, 3817, 1));
                gunsScreenBaseList.add(new S12kMap(1605, 3849, 8, 50, 2));
                gunsScreenBaseList.add(new PistolMap(2344, 3831, 10, 100, 3));
                gunsScreenBaseList.add(new M4Map(3154, 3834, 30, 200, 4));
                gunsScreenBaseList.add(new PistolMap(408, 2783, 10, 100, 5));
                throwables.add(new GranadeMap(2209, 1592, 6));
                gunsScreenBaseList.add(new AkmMap(2595, 1947, 30, 200, 7));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3327, 2157, 8));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3628, 1971, 9));
                gunsScreenBaseList.add(new AugMap(2922, 1165, 30, 200, 10));
                throwables.add(new SmokeMap(1038, 401, 11));
                gunsScreenBaseList.add(new SlrMap(1325, 791, 20, 100, 12));
                gunsScreenBaseList.add(new SlrMap(374, 482, 20, 100, 13));
                throwables.add(new GasBombMap(2243, 444, 14));
                scopeNHealthScreenBaseList.add(new HealthMap(3842, 3798, 15));
                throwables.add(new GranadeMap(4877, 3840, 16));
                throwables.add(new MissileMap(5459, 3822, 17));
                gunsScreenBaseList.add(new VSSMap(5921, 3819, 20, 100, 18));
                throwables.add(new SmokeMap(6402, 3807, 19));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6845, 3807, 20));
                throwables.add(new GasBombMap(7408, 3804, 21));
                gunsScreenBaseList.add(new M4Map(8116, 3829, 30, 200, 22));
                gunsScreenBaseList.add(new AkmMap(8851, 3846, 30, 200, 23));
                throwables.add(new GranadeMap(7540, 3321, 24));
                throwables.add(new GasBombMap(8290, 2921, 25));
                throwables.add(new GasBombMap(6809, 2914, 26));
                gunsScreenBaseList.add(new TSMGMap(5566, 2930, 30, 200, 27));
                gunsScreenBaseList.add(new UziMap(6685, 2441, 30, 200, 28));
                gunsScreenBaseList.add(new VSSMap(6128, 2411, 20, 100, 29));
                gunsScreenBaseList.add(new AkmMap(4931, 2444, 30, 200, 30));
                throwables.add(new MissileMap(4692, 2770, 31));
                gunsScreenBaseList.add(new S686Map(5497, 2020, 5, 50, 32));
                gunsScreenBaseList.add(new VSSMap(6960, 1995, 20, 100, 33));
                gunsScreenBaseList.add(new GrozaMap(7203, 1614, 30, 200, 34));
                gunsScreenBaseList.add(new UziMap(6176, 1609, 30, 200, 35));
                throwables.add(new SmokeMap(5377, 1624, 36));
                gunsScreenBaseList.add(new AugMap(4551, 1162, 30, 200, 37));
                gunsScreenBaseList.add(new TSMGMap(5618, 1166, 30, 200, 38));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5917, 729, 39));
                gunsScreenBaseList.add(new M4Map(5230, 781, 30, 200, 40));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8496, 425, 41));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7841, 461, 42));
                gunsScreenBaseList.add(new AkmMap(7061, 414, 30, 200, 43));
                gunsScreenBaseList.add(new M4Map(6451, 448, 30, 200, 44));
                throwables.add(new SmokeMap(5550, 456, 45));
                gunsScreenBaseList.add(new GrozaMap(4958, 460, 30, 200, 46));
                scopeNHealthScreenBaseList.add(new HealthMap(4341, 445, 47));
                gunsScreenBaseList.add(new AkmMap(8800, 886, 30, 200, 48));
                gunsScreenBaseList.add(new SlrMap(9283, 2012, 20, 100, 49));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6133, 2922, 50));
                gunsScreenBaseList.add(new RevolverMap(4178, 1577, 6, 50, 51));
                gunsScreenBaseList.add(new S12kMap(3521, 1131, 8, 50, 52));
                gunsScreenBaseList.add(new GrozaMap(4056, 1136, 30, 200, 53));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3406, 3343, 54));
                gunsScreenBaseList.add(new M4Map(4557, 3376, 30, 200, 55));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1042, 3383, 56));
                gunsScreenBaseList.add(new SlrMap(2207, 1056, 20, 100, 57));
                gunsScreenBaseList.add(new SlrMap(7831, 1577, 20, 100, 58));
                throwables.add(new GranadeMap(7960, 873, 59));
                throwables.add(new MolotovMap(8421, 900, 60));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9056, 2892, 61));
                gunsScreenBaseList.add(new TSMGMap(8391, 3300, 30, 200, 62));
                gunsScreenBaseList.add(new RevolverMap(7408, 3783, 6, 50, 63));

                // Shared tail again, unchanged from the other layouts.
                scopeNHealthScreenBaseList.add(new HealthMap(225, 3857, 64));
                scopeNHealthScreenBaseList.add(new HealthMap(735, 2546, 65));
                gunsScreenBaseList.add(new SniperMap(722, 226, 5, 20, 66));
                gunsScreenBaseList.add(new SniperMap(1890, 211, 5, 20, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(1892, 1386, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(3083, 2567, 69));
                gunsScreenBaseList.add(new SniperMap(3406, 814, 5, 20, 70));
                gunsScreenBaseList.add(new SniperMap(9086, 432, 5, 20, 71));
                scopeNHealthScreenBaseList.add(new HealthMap(9465, 928, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(8403, 1249, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(8985, 1834, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(9417, 3852, 75));
                break;
            // Layout 4. This one skips a few spots used elsewhere, but the running index still
            // goes from 0 to 63 before the shared tail.
            case 4:
                gunsScreenBaseList.add(new AkmMap(331, 1592, 30, 200, 0));
                gunsScreenBaseList.add(new S12kMap(775, 3817, 8, 50, 1));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1605, 3849, 2));
                scopeNHealthScreenBaseList.add(new Scope4XMap(408, 2783, 3));
                throwables.add(new SmokeMap(2818, 2190, 4));
                gunsScreenBaseList.add(new VSSMap(3327, 2157, 20, 100, 5));
                gunsScreenBaseList.add(new GrozaMap(3628, 1971, 30, 200, 6));
                gunsScreenBaseList.add(new M4Map(2922, 1165, 30, 200, 7));
                gunsScreenBaseList.add(new AugMap(1038, 401, 30, 200, 8));
                scopeNHealthScreenBaseList.add(new HealthMap(1325, 791, 9));
                throwables.add(new GasBombMap(374, 482, 10));
                gunsScreenBaseList.add(new UziMap(2243, 444, 30, 200, 11));
                gunsScreenBaseList.add(new GrozaMap(3842, 3798, 30, 200, 12));
                throwables.add(new SmokeMap(4877, 3840, 13));
                throwables.add(new MissileMap(5459, 3822, 14));
                gunsScreenBaseList.add(new M4Map(5921, 3819, 30, 200, 15));
                gunsScreenBaseList.add(new AkmMap(6845, 3807, 30, 200, 16));
                throwables.add(new GranadeMap(7408, 3804, 17));
                throwables.add(new MissileMap(8851, 3846, 18));
                throwables.add(new GasBombMap(7540, 3321, 19));
                gunsScreenBaseList.add(new VSSMap(8290, 2921, 20, 100, 20));
                gunsScreenBaseList.add(new UziMap(7321, 2889, 30, 200, 21));
                throwables.add(new SmokeMap(7781, 2929, 22));
                gunsScreenBaseList.add(new SlrMap(6809, 2914, 20, 100, 23));
                gunsScreenBaseList.add(new RevolverMap(7486, 2444, 6, 50, 24));
                throwables.add(new GasBombMap(6685, 2441, 25));
                throwables.add(new MolotovMap(6128, 2411, 26));
                gunsScreenBaseList.add(new M4Map(5481, 2449, 30, 200, 27));
                gunsScreenBaseList.add(new SlrMap(4931, 2444, 20, 100, 28));
                throwables.add(new GasBombMap(4692, 2770, 29));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3923, 2136, 30));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4307, 1991, 31));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5497, 2020, 32));
                gunsScreenBaseList.add(new AkmMap(6313, 2004, 30, 200, 33));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6960, 1995, 34));
                gunsScreenBaseList.add(new SlrMap(7203, 1614, 20, 100, 35));
                gunsScreenBaseList.add(new TSMGMap(6176, 1609, 30, 200, 36));
                gunsScreenBaseList.add(new S12kMap(5377, 1624, 8, 50, 37));
                scopeNHealthScreenBaseList.add(new HealthMap(4714, 1619, 38));
                gunsScreenBaseList.add(new GrozaMap(3799, 1609, 30, 200, 39));
                gunsScreenBaseList.add(new M4Map(5917, 729, 30, 200, 40));
                throwables.add(new MolotovMap(5230, 781, 41));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3904, 770, 42));
                throwables.add(new GranadeMap(8496, 425, 43));
                gunsScreenBaseList.add(new SlrMap(7061, 414, 20, 100, 44));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4958, 460, 45));
                scopeNHealthScreenBaseList.add(new HealthMap(4341, 445, 46));
                gunsScreenBaseList.add(new TSMGMap(8800, 886, 30, 200, 47));
                gunsScreenBaseList.add(new AkmMap(9283, 2012, 30, 200, 48));
                throwables.add(new SmokeMap(7566, 851, 49));
                gunsScreenBaseList.add(new M4Map(6133, 2922, 30, 200, 50));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4178, 1577, 51));
                throwables.add(new GranadeMap(3521, 1131, 52));
                gunsScreenBaseList.add(new SlrMap(4056, 1136, 20, 100, 53));
                gunsScreenBaseList.add(new RevolverMap(2217, 3367, 6, 50, 54));
                gunsScreenBaseList.add(new S686Map(3406, 3343, 5, 50, 55));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1042, 3383, 56));
                gunsScreenBaseList.add(new PistolMap(2207, 1056, 10, 100, 57));
                gunsScreenBaseList.add(new VSSMap(7831, 1577, 20, 100, 58));
                gunsScreenBaseList.add(new PistolMap(7960, 873, 10, 100, 59));
                gunsScreenBaseList.add(new AkmMap(8421, 900, 30, 200, 60));
                throwables.add(new GranadeMap(9056, 2892, 61));
                gunsScreenBaseList.add(new AugMap(8391, 3300, 30, 200, 62));
                gunsScreenBaseList.add(new TSMGMap(7408, 3783, 30, 200, 63));

                // Fixed twelve-item tail, identical for every roll.
                scopeNHealthScreenBaseList.add(new HealthMap(225, 3857, 64));
                scopeNHealthScreenBaseList.add(new HealthMap(735, 2546, 65));
                gunsScreenBaseList.add(new SniperMap(722, 226, 5, 20, 66));
                gunsScreenBaseList.add(new SniperMap(1890, 211, 5, 20, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(1892, 1386, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(3083, 2567, 69));
                gunsScreenBaseList.add(new SniperMap(3406, 814, 5, 20, 70));
                gunsScreenBaseList.add(new SniperMap(9086, 432, 5, 20, 71));
                scopeNHealthScreenBaseList.add(new HealthMap(9465, 928, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(8403, 1249, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(8985, 1834, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(9417, 3852, 75));
                break;
            // Layout 5. Another mix over the common spots, indexed 0 to 63.
            case 5:
                gunsScreenBaseList.add(new GrozaMap(331, 1592, 30, 200, 0));
                throwables.add(new GasBombMap(775, 3817, 1));
                gunsScreenBaseList.add(new AkmMap(1605, 3849, 30, 200, 2));
                throwables.add(new SmokeMap(2344, 3831, 3));
                scopeNHealthScreenBaseList.add(new Scope2XMap(408, 2783, 4));
                throwables.add(new GranadeMap(2595, 1947, 5));
                gunsScreenBaseList.add(new PistolMap(2818, 2190, 10, 100, 6));
                throwables.add(new GasBombMap(3327, 2157, 7));
                gunsScreenBaseList.add(new M4Map(3628, 1971, 30, 200, 8));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1038, 401, 9));
                gunsScreenBaseList.add(new RevolverMap(1325, 791, 6, 50, 10));
                throwables.add(new MolotovMap(374, 482, 11));
                scopeNHealthScreenBaseList.add(new HealthMap(2243, 444, 12));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3842, 3798, 13));
                throwables.add(new GasBombMap(4877, 3840, 14));
                gunsScreenBaseList.add(new GrozaMap(5921, 3819, 30, 200, 15));
                gunsScreenBaseList.add(new SlrMap(6402, 3807, 20, 100, 16));
                gunsScreenBaseList.add(new PistolMap(7408, 3804, 10, 100, 17));
                gunsScreenBaseList.add(new M4Map(8116, 3829, 30, 200, 18));
                scopeNHealthScreenBaseList.add(new HealthMap(8851, 3846, 19));
                gunsScreenBaseList.add(new TSMGMap(7540, 3321, 30, 200, 20));
                throwables.add(new GranadeMap(8290, 2921, 21));
                throwables.add(new SmokeMap(5566, 2930, 22));
                gunsScreenBaseList.add(new M4Map(7486, 2444, 30, 200, 23));
                gunsScreenBaseList.add(new AugMap(6685, 2441, 30, 200, 24));
                gunsScreenBaseList.add(new S12kMap(6128, 2411, 8, 50, 25));
                scopeNHealthScreenBaseList.add(new HealthMap(5481, 2449, 26));
                gunsScreenBaseList.add(new TSMGMap(4931, 2444, 30, 200, 27));
                gunsScreenBaseList.add(new TSMGMap(4692, 2770, 30, 200, 28));
                throwables.add(new MissileMap(4307, 1991, 29));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5497, 2020, 30));
                gunsScreenBaseList.add(new AkmMap(6313, 2004, 30, 200, 31));
                gunsScreenBaseList.add(new S12kMap(6960, 1995, 8, 50, 32));
                gunsScreenBaseList.add(new SlrMap(7203, 1614, 20, 100, 33));
                gunsScreenBaseList.add(new VSSMap(6636, 1206, 20, 100, 34));
                gunsScreenBaseList.add(new VSSMap(5377, 1624, 20, 100, 35));
                throwables.add(new MissileMap(4714, 1619, 36));
                gunsScreenBaseList.add(new AkmMap(4551, 1162, 30, 200, 37));
                gunsScreenBaseList.add(new RevolverMap(5917, 729, 6, 50, 38));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5230, 781, 39));
                gunsScreenBaseList.add(new UziMap(4510, 793, 30, 200, 40));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3904, 770, 41));
                gunsScreenBaseList.add(new SlrMap(8496, 425, 20, 100, 42));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7841, 461, 43));
                throwables.add(new GranadeMap(7061, 414, 44));
                gunsScreenBaseList.add(new AkmMap(6451, 448, 30, 200, 45));
                gunsScreenBaseList.add(new VSSMap(5550, 456, 20, 100, 46));
                throwables.add(new SmokeMap(4958, 460, 47));
                gunsScreenBaseList.add(new SlrMap(8800, 886, 20, 100, 48));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9283, 2012, 49));
                throwables.add(new GasBombMap(7566, 851, 50));
                throwables.add(new GranadeMap(6133, 2922, 51));
                gunsScreenBaseList.add(new AugMap(4178, 1577, 30, 200, 52));
                gunsScreenBaseList.add(new GrozaMap(3521, 1131, 30, 200, 53));
                gunsScreenBaseList.add(new M4Map(4056, 1136, 30, 200, 54));
                gunsScreenBaseList.add(new SlrMap(3406, 3343, 20, 100, 55));
                gunsScreenBaseList.add(new M4Map(4557, 3376, 30, 200, 56));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1042, 3383, 57));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2207, 1056, 58));
                throwables.add(new SmokeMap(7831, 1577, 59));
                gunsScreenBaseList.add(new AkmMap(7960, 873, 30, 200, 60));
                gunsScreenBaseList.add(new S686Map(8421, 900, 5, 50, 61));
                throwables.add(new MolotovMap(9056, 2892, 62));
                gunsScreenBaseList.add(new UziMap(7408, 3783, 30, 200, 63));

                // Same fixed health and sniper tail.
                scopeNHealthScreenBaseList.add(new HealthMap(225, 3857, 64));
                scopeNHealthScreenBaseList.add(new HealthMap(735, 2546, 65));
                gunsScreenBaseList.add(new SniperMap(722, 226, 5, 20, 66));
                gunsScreenBaseList.add(new SniperMap(1890, 211, 5, 20, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(1892, 1386, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(3083, 2567, 69));
                gunsScreenBaseList.add(new SniperMap(3406, 814, 5, 20, 70));
                gunsScreenBaseList.add(new SniperMap(9086, 432, 5, 20, 71));
                scopeNHealthScreenBaseList.add(new HealthMap(9465, 928, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(8403, 1249, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(8985, 1834, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(9417, 3852, 75));
                break;
            // Layout 6. It starts with three throwables in a row; the indexing is unchanged.
            case 6:
                throwables.add(new MissileMap(331, 1592, 0));
                throwables.add(new MolotovMap(1605, 3849, 1));
                throwables.add(new SmokeMap(2344, 3831, 2));
                gunsScreenBaseList.add(new TSMGMap(3154, 3834, 30, 200, 3));
                gunsScreenBaseList.add(new SlrMap(408, 2783, 20, 100, 4));
                gunsScreenBaseList.add(new RevolverMap(2818, 2190, 6, 50, 5));
                throwables.add(new MolotovMap(3327, 2157, 6));
                scopeNHealthScreenBaseList.add(new HealthMap(3628, 1971, 7));
                throwables.add(new GranadeMap(2922, 1165, 8));
                gunsScreenBaseList.add(new M4Map(1038, 401, 30, 200, 9));
                throwables.add(new GranadeMap(1325, 791, 10));
                throwables.add(new GranadeMap(374, 482, 11));
                gunsScreenBaseList.add(new M4Map(3842, 3798, 30, 200, 12));
                gunsScreenBaseList.add(new VSSMap(6402, 3807, 20, 100, 13));
                gunsScreenBaseList.add(new M4Map(7408, 3804, 30, 200, 14));
                gunsScreenBaseList.add(new UziMap(8116, 3829, 30, 200, 15));
                gunsScreenBaseList.add(new AkmMap(8851, 3846, 30, 200, 16));
                gunsScreenBaseList.add(new SlrMap(7540, 3321, 20, 100, 17));
                gunsScreenBaseList.add(new VSSMap(8290, 2921, 20, 100, 18));
                gunsScreenBaseList.add(new AkmMap(7321, 2889, 30, 200, 19));
                gunsScreenBaseList.add(new M4Map(7781, 2929, 30, 200, 20));
                scopeNHealthScreenBaseList.add(new HealthMap(5566, 2930, 21));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7486, 2444, 22));
                gunsScreenBaseList.add(new AugMap(6685, 2441, 30, 200, 23));
                gunsScreenBaseList.add(new S12kMap(6128, 2411, 8, 50, 24));
                throwables.add(new SmokeMap(5481, 2449, 25));
                gunsScreenBaseList.add(new SlrMap(4931, 2444, 20, 100, 26));
                throwables.add(new GasBombMap(4692, 2770, 27));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3923, 2136, 28));
                throwables.add(new GasBombMap(4307, 1991, 29));
                throwables.add(new GasBombMap(5497, 2020, 30));
                gunsScreenBaseList.add(new AugMap(6313, 2004, 30, 200, 31));
                gunsScreenBaseList.add(new AkmMap(6960, 1995, 30, 200, 32));
                gunsScreenBaseList.add(new TSMGMap(7203, 1614, 30, 200, 33));
                gunsScreenBaseList.add(new PistolMap(6636, 1206, 10, 100, 34));
                gunsScreenBaseList.add(new AkmMap(5377, 1624, 30, 200, 35));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3799, 1609, 36));
                gunsScreenBaseList.add(new GrozaMap(4551, 1162, 30, 200, 37));
                scopeNHealthScreenBaseList.add(new HealthMap(5618, 1166, 38));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5917, 729, 39));
                gunsScreenBaseList.add(new TSMGMap(5230, 781, 30, 200, 40));
                gunsScreenBaseList.add(new AkmMap(4510, 793, 30, 200, 41));
                gunsScreenBaseList.add(new VSSMap(8496, 425, 20, 100, 42));
                gunsScreenBaseList.add(new S12kMap(7841, 461, 8, 50, 43));
                throwables.add(new MissileMap(7061, 414, 44));
                gunsScreenBaseList.add(new GrozaMap(6451, 448, 30, 200, 45));
                throwables.add(new SmokeMap(5550, 456, 46));
                gunsScreenBaseList.add(new SlrMap(4958, 460, 20, 100, 47));
                gunsScreenBaseList.add(new RevolverMap(4341, 445, 6, 50, 48));
                throwables.add(new SmokeMap(8800, 886, 49));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9283, 2012, 50));
                gunsScreenBaseList.add(new GrozaMap(7566, 851, 30, 200, 51));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6133, 2922, 52));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4178, 1577, 53));
                gunsScreenBaseList.add(new S686Map(3521, 1131, 5, 50, 54));
                gunsScreenBaseList.add(new M4Map(4056, 1136, 30, 200, 55));
                throwables.add(new GasBombMap(2217, 3367, 56));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3406, 3343, 57));
                gunsScreenBaseList.add(new UziMap(1042, 3383, 30, 200, 58));
                gunsScreenBaseList.add(new SlrMap(2207, 1056, 20, 100, 59));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7831, 1577, 60));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7960, 873, 61));
                throwables.add(new GranadeMap(9056, 2892, 62));
                gunsScreenBaseList.add(new PistolMap(8391, 3300, 10, 100, 63));

                // Shared fixed tail, indices 64 to 75.
                scopeNHealthScreenBaseList.add(new HealthMap(225, 3857, 64));
                scopeNHealthScreenBaseList.add(new HealthMap(735, 2546, 65));
                gunsScreenBaseList.add(new SniperMap(722, 226, 5, 20, 66));
                gunsScreenBaseList.add(new SniperMap(1890, 211, 5, 20, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(1892, 1386, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(3083, 2567, 69));
                gunsScreenBaseList.add(new SniperMap(3406, 814, 5, 20, 70));
                gunsScreenBaseList.add(new SniperMap(9086, 432, 5, 20, 71));
                scopeNHealthScreenBaseList.add(new HealthMap(9465, 928, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(8403, 1249, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(8985, 1834, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(9417, 3852, 75));
                break;
            // Layout 7. Same spot pool and indexing, with a different item mix.
            case 7:
                gunsScreenBaseList.add(new AkmMap(331, 1592, 30, 200, 0));
                throwables.add(new GranadeMap(775, 3817, 1));
                gunsScreenBaseList.add(new AugMap(1605, 3849, 30, 200, 2));
                gunsScreenBaseList.add(new VSSMap(2344, 3831, 20, 100, 3));
                gunsScreenBaseList.add(new M4Map(3154, 3834, 30, 200, 4));
                gunsScreenBaseList.add(new S12kMap(408, 2783, 8, 50, 5));
                throwables.add(new MolotovMap(2209, 1592, 6));
                gunsScreenBaseList.add(new UziMap(2595, 1947, 30, 200, 7));
                gunsScreenBaseList.add(new S686Map(3327, 2157, 5, 50, 8));
                gunsScreenBaseList.add(new UziMap(3628, 1971, 30, 200, 9));
                gunsScreenBaseList.add(new VSSMap(2922, 1165, 20, 100, 10));
                gunsScreenBaseList.add(new GrozaMap(1325, 791, 30, 200, 11));
                gunsScreenBaseList.add(new PistolMap(374, 482, 10, 100, 12));
                gunsScreenBaseList.add(new M4Map(2243, 444, 30, 200, 13));
                throwables.add(new GasBombMap(3842, 3798, 14));
                throwables.add(new SmokeMap(4877, 3840, 15));
                gunsScreenBaseList.add(new AkmMap(5459, 3822, 30, 200, 16));
                gunsScreenBaseList.add(new S12kMap(5921, 3819, 8, 50, 17));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6402, 3807, 18));
                scopeNHealthScreenBaseList.add(new HealthMap(6845, 3807, 19));
                gunsScreenBaseList.add(new PistolMap(7408, 3804, 10, 100, 20));
                gunsScreenBaseList.add(new AkmMap(8116, 3829, 30, 200, 21));
                throwables.add(new GasBombMap(8851, 3846, 22));
                gunsScreenBaseList.add(new TSMGMap(8290, 2921, 30, 200, 23));
                gunsScreenBaseList.add(new SlrMap(7321, 2889, 20, 100, 24));
                gunsScreenBaseList.add(new AugMap(7781, 2929, 30, 200, 25));
                throwables.add(new SmokeMap(6809, 2914, 26));
                scopeNHealthScreenBaseList.add(new HealthMap(5566, 2930, 27));
                gunsScreenBaseList.add(new AkmMap(7486, 2444, 30, 200, 28));
                gunsScreenBaseList.add(new M4Map(6685, 2441, 30, 200, 29));
                throwables.add(new GranadeMap(6128, 2411, 30));
                gunsScreenBaseList.add(new VSSMap(5481, 2449, 20, 100, 31));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3923, 2136, 32));
                throwables.add(new SmokeMap(4307, 1991, 33));
                gunsScreenBaseList.add(new GrozaMap(6313, 2004, 30, 200, 34));
                throwables.add(new GranadeMap(6960, 1995, 35));
                gunsScreenBaseList.add(new AkmMap(7203, 1614, 30, 200, 36));
                gunsScreenBaseList.add(new M4Map(6176, 1609, 30, 200, 37));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5377, 1624, 38));
                scopeNHealthScreenBaseList.add(new HealthMap(4551, 1162, 39));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5618, 1166, 40));
                throwables.add(new GasBombMap(5917, 729, 41));
                throwables.add(new MissileMap(5230, 781, 42));
                gunsScreenBaseList.add(new TSMGMap(4510, 793, 30, 200, 43));
                gunsScreenBaseList.add(new RevolverMap(7841, 461, 6, 50, 44));
                throwables.add(new SmokeMap(7061, 414, 45));
                gunsScreenBaseList.add(new SlrMap(6451, 448, 20, 100, 46));
                gunsScreenBaseList.add(new SlrMap(5550, 456, 20, 100, 47));
                throwables.add(new MissileMap(4958, 460, 48));
                gunsScreenBaseList.add(new M4Map(9283, 2012, 30, 200, 49));
                gunsScreenBaseList.add(new SlrMap(7566, 851, 20, 100, 50));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6133, 2922, 51));
                throwables.add(new MolotovMap(4178, 1577, 52));
                gunsScreenBaseList.add(new TSMGMap(3521, 1131, 30, 200, 53));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4056, 1136, 54));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2217, 3367, 55));
                throwables.add(new GranadeMap(4557, 3376, 56));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1042, 3383, 57));
                gunsScreenBaseList.add(new SlrMap(2207, 1056, 20, 100, 58));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7831, 1577, 59));
                gunsScreenBaseList.add(new RevolverMap(7960, 873, 6, 50, 60));
                gunsScreenBaseList.add(new GrozaMap(8421, 900, 30, 200, 61));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8391, 3300, 62));
                throwables.add(new GasBombMap(7408, 3783, 63));

                // Same twelve fixed pickups as in every layout.
                scopeNHealthScreenBaseList.add(new HealthMap(225, 3857, 64));
                scopeNHealthScreenBaseList.add(new HealthMap(735, 2546, 65));
                gunsScreenBaseList.add(new SniperMap(722, 226, 5, 20, 66));
                gunsScreenBaseList.add(new SniperMap(1890, 211, 5, 20, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(1892, 1386, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(3083, 2567, 69));
                gunsScreenBaseList.add(new SniperMap(3406, 814, 5, 20, 70));
                gunsScreenBaseList.add(new SniperMap(9086, 432, 5, 20, 71));
                scopeNHealthScreenBaseList.add(new HealthMap(9465, 928, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(8403, 1249, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(8985, 1834, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(9417, 3852, 75));
                break;
            // Layout 8. Again 64 randomised pickups indexed from 0, followed by the shared tail.
            case 8:
                throwables.add(new GasBombMap(331, 1592, 0));
                gunsScreenBaseList.add(new AkmMap(775, 3817, 30, 200, 1));
                gunsScreenBaseList.add(new AugMap(1605, 3849, 30, 200, 2));
                gunsScreenBaseList.add(new RevolverMap(3154, 3834, 6, 50, 3));
                gunsScreenBaseList.add(new GrozaMap(408, 2783, 30, 200, 4));
                gunsScreenBaseList.add(new VSSMap(2209, 1592, 20, 100, 5));
                gunsScreenBaseList.add(new SlrMap(2595, 1947, 20, 100, 6));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2818, 2190, 7));
                gunsScreenBaseList.add(new VSSMap(3327, 2157, 20, 100, 8));
                gunsScreenBaseList.add(new PistolMap(2922, 1165, 10, 100, 9));
                gunsScreenBaseList.add(new M4Map(1038, 401, 30, 200, 10));
                gunsScreenBaseList.add(new AkmMap(1325, 791, 30, 200, 11));
                gunsScreenBaseList.add(new SlrMap(374, 482, 20, 100, 12));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2243, 444, 13));
                throwables.add(new SmokeMap(3842, 3798, 14));
                throwables.add(new MolotovMap(4877, 3840, 15));
                gunsScreenBaseList.add(new SlrMap(5459, 3822, 20, 100, 16));
                scopeNHealthScreenBaseList.add(new HealthMap(6402, 3807, 17));
                gunsScreenBaseList.add(new TSMGMap(6845, 3807, 30, 200, 18));
                throwables.add(new GranadeMap(7408, 3804, 19));
                scopeNHealthScreenBaseList.add(new HealthMap(8116, 3829, 20));
                gunsScreenBaseList.add(new RevolverMap(8851, 3846, 6, 50, 21));
                gunsScreenBaseList.add(new SlrMap(7540, 3321, 20, 100, 22));
                gunsScreenBaseList.add(new M4Map(8290, 2921, 30, 200, 23));
                gunsScreenBaseList.add(new S686Map(7321, 2889, 5, 50, 24));
                throwables.add(new GranadeMap(7781, 2929, 25));
                scopeNHealthScreenBaseList.add(new HealthMap(7486, 2444, 26));
                throwables.add(new MissileMap(6128, 2411, 27));
                gunsScreenBaseList.add(new S12kMap(5481, 2449, 8, 50, 28));
                throwables.add(new SmokeMap(4931, 2444, 29));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3923, 2136, 30));
                gunsScreenBaseList.add(new UziMap(4307, 1991, 30, 200, 31));
                gunsScreenBaseList.add(new AkmMap(5497, 2020, 30, 200, 32));
                gunsScreenBaseList.add(new M4Map(6313, 2004, 30, 200, 33));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6636, 1206, 34));
                gunsScreenBaseList.add(new TSMGMap(6176, 1609, 30, 200, 35));
                gunsScreenBaseList.add(new AugMap(5377, 1624, 30, 200, 36));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4714, 1619, 37));
                gunsScreenBaseList.add(new VSSMap(3799, 1609, 20, 100, 38));
                gunsScreenBaseList.add(new UziMap(4551, 1162, 30, 200, 39));
                throwables.add(new GasBombMap(5618, 1166, 40));
                throwables.add(new GranadeMap(5917, 729, 41));
                throwables.add(new SmokeMap(5230, 781, 42));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4510, 793, 43));
                gunsScreenBaseList.add(new AkmMap(8496, 425, 30, 200, 44));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7841, 461, 45));
                throwables.add(new GranadeMap(7061, 414, 46));
                gunsScreenBaseList.add(new GrozaMap(6451, 448, 30, 200, 47));
                throwables.add(new GasBombMap(5550, 456, 48));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4341, 445, 49));
                throwables.add(new MolotovMap(8800, 886, 50));
                throwables.add(new SmokeMap(9283, 2012, 51));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7566, 851, 52));
                throwables.add(new MissileMap(6133, 2922, 53));
                gunsScreenBaseList.add(new PistolMap(4178, 1577, 10, 100, 54));
                gunsScreenBaseList.add(new SlrMap(3521, 1131, 20, 100, 55));
                gunsScreenBaseList.add(new M4Map(2217, 3367, 30, 200, 56));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3406, 3343, 57));
                gunsScreenBaseList.add(new S12kMap(4557, 3376, 8, 50, 58));
                gunsScreenBaseList.add(new AkmMap(1042, 3383, 30, 200, 59));
                throwables.add(new GasBombMap(7960, 873, 60));
                gunsScreenBaseList.add(new M4Map(8421, 900, 30, 200, 61));
                gunsScreenBaseList.add(new GrozaMap(8391, 3300, 30, 200, 62));
                gunsScreenBaseList.add(new TSMGMap(7408, 3783, 30, 200, 63));

                // Shared fixed tail.
                scopeNHealthScreenBaseList.add(new HealthMap(225, 3857, 64));
                scopeNHealthScreenBaseList.add(new HealthMap(735, 2546, 65));
                gunsScreenBaseList.add(new SniperMap(722, 226, 5, 20, 66));
                gunsScreenBaseList.add(new SniperMap(1890, 211, 5, 20, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(1892, 1386, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(3083, 2567, 69));
                gunsScreenBaseList.add(new SniperMap(3406, 814, 5, 20, 70));
                gunsScreenBaseList.add(new SniperMap(9086, 432, 5, 20, 71));
                scopeNHealthScreenBaseList.add(new HealthMap(9465, 928, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(8403, 1249, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(8985, 1834, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(9417, 3852, 75));
                break;
            // Layout 9, the last value nextInt(10) can return. Same scheme as the others.
            case 9:
                gunsScreenBaseList.add(new AkmMap(331, 1592, 30, 200, 0));
                gunsScreenBaseList.add(new M4Map(775, 3817, 30, 200, 1));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1605, 3849, 2));
                gunsScreenBaseList.add(new S686Map(2344, 3831, 5, 50, 3));
                gunsScreenBaseList.add(new M4Map(3154, 3834, 30, 200, 4));
                gunsScreenBaseList.add(new TSMGMap(408, 2783, 30, 200, 5));
                gunsScreenBaseList.add(new S12kMap(2209, 1592, 8, 50, 6));
                throwables.add(new GranadeMap(3327, 2157, 7));
                gunsScreenBaseList.add(new S12kMap(2922, 1165, 8, 50, 8));
                gunsScreenBaseList.add(new SlrMap(1038, 401, 20, 100, 9));
                scopeNHealthScreenBaseList.add(new HealthMap(1325, 791, 10));
                gunsScreenBaseList.add(new GrozaMap(374, 482, 30, 200, 11));
                gunsScreenBaseList.add(new M4Map(2243, 444, 30, 200, 12));
                gunsScreenBaseList.add(new SlrMap(3842, 3798, 20, 100, 13));
                throwables.add(new SmokeMap(4877, 3840, 14));
                throwables.add(new GranadeMap(5459, 3822, 15));
                gunsScreenBaseList.add(new UziMap(5921, 3819, 30, 200, 16));
                gunsScreenBaseList.add(new TSMGMap(6402, 3807, 30, 200, 17));
                gunsScreenBaseList.add(new VSSMap(6845, 3807, 20, 100, 18));
                gunsScreenBaseList.add(new PistolMap(7408, 3804, 10, 100, 19));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8116, 3829, 20));
                throwables.add(new GasBombMap(8851, 3846, 21));
                throwables.add(new GasBombMap(7540, 3321, 22));
                throwables.add(new MolotovMap(8290, 2921, 23));
                throwables.add(new GranadeMap(7781, 2929, 24));
                gunsScreenBaseList.add(new SlrMap(6809, 2914, 20, 100, 25));
                gunsScreenBaseList.add(new AkmMap(5566, 2930, 30, 200, 26));
                gunsScreenBaseList.add(new AkmMap(7486, 2444, 30, 200, 27));
                throwables.add(new MolotovMap(6685, 2441, 28));
                gunsScreenBaseList.add(new SlrMap(6128, 2411, 20, 100, 29));
                throwables.add(new MissileMap(5481, 2449, 30));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4931, 2444, 31));
                gunsScreenBaseList.add(new GrozaMap(4692, 2770, 30, 200, 32));
                scopeNHealthScreenBaseList.add(new HealthMap(3923, 2136, 33));
                gunsScreenBaseList.add(new AkmMap(4307, 1991, 30, 200, 34));
                gunsScreenBaseList.add(new M4Map(6313, 2004, 30, 200, 35));
                gunsScreenBaseList.add(new VSSMap(6960, 1995, 20, 100, 36));
                gunsScreenBaseList.add(new RevolverMap(7203, 1614, 6, 50, 37));
                gunsScreenBaseList.add(new RevolverMap(6636, 1206, 6, 50, 38));
                throwables.add(new SmokeMap(5377, 1624, 39));
                gunsScreenBaseList.add(new M4Map(4714, 1619, 30, 200, 40));
                gunsScreenBaseList.add(new AugMap(4551, 1162, 30, 200, 41));
                gunsScreenBaseList.add(new UziMap(5618, 1166, 30, 200, 42));
                throwables.add(new MissileMap(5917, 729, 43));
                gunsScreenBaseList.add(new SlrMap(4510, 793, 20, 100, 44));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3904, 770, 45));
                gunsScreenBaseList.add(new VSSMap(7841, 461, 20, 100, 46));
                throwables.add(new GasBombMap(6451, 448, 47));
                throwables.add(new SmokeMap(5550, 456, 48));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4958, 460, 49));
                throwables.add(new SmokeMap(4341, 445, 50));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8800, 886, 51));
                throwables.add(new GranadeMap(9283, 2012, 52));
                gunsScreenBaseList.add(new PistolMap(7566, 851, 10, 100, 53));
                gunsScreenBaseList.add(new GrozaMap(6133, 2922, 30, 200, 54));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4056, 1136, 55));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2217, 3367, 56));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3406, 3343, 57));
                scopeNHealthScreenBaseList.add(new HealthMap(4557, 3376, 58));
                gunsScreenBaseList.add(new TSMGMap(2207, 1056, 30, 200, 59));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7831, 1577, 60));
                throwables.add(new GasBombMap(7960, 873, 61));
                gunsScreenBaseList.add(new AkmMap(8421, 900, 30, 200, 62));
                gunsScreenBaseList.add(new AugMap(9056, 2892, 30, 200, 63));

                // Same twelve fixed pickups, closing the last layout.
                scopeNHealthScreenBaseList.add(new HealthMap(225, 3857, 64));
                scopeNHealthScreenBaseList.add(new HealthMap(735, 2546, 65));
                gunsScreenBaseList.add(new SniperMap(722, 226, 5, 20, 66));
                gunsScreenBaseList.add(new SniperMap(1890, 211, 5, 20, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(1892, 1386, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(3083, 2567, 69));
                gunsScreenBaseList.add(new SniperMap(3406, 814, 5, 20, 70));
                gunsScreenBaseList.add(new SniperMap(9086, 432, 5, 20, 71));
                scopeNHealthScreenBaseList.add(new HealthMap(9465, 928, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(8403, 1249, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(8985, 1834, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(9417, 3852, 75));
                break;
        }


        // An unknown mode code falls through to the default and leaves this list empty. In that
        // case drawBackLayer sees zero dead bots out of zero on its first frame and posts the
        // finish dialog straight away.
        enemies = new ArrayList<>();
        // The bot lineup depends on the game mode code; unknown codes get no bots
        switch (this.mapType) {
            // Mode 110 spawns two bots. Each later code spawns more: 4, 5, 7, 9, 11, 12 and 13,
            // then 14 for both 190 and 200. Every bot gets world x, world y, two further numbers,
            // the screen height, the activity and -1.
            case 110:
                enemies.add(new Enemy(6260, 2756, 1, 2039557, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5058, 2332, 2, 1575692, screenHeight, mainActivity, -1));
                break;
            // Mode 120: four bots. The first two share their positions with mode 110.
            case 120:
                enemies.add(new Enemy(6260, 2756, 3, 723981, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5058, 2332, 4, 2692106, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3315, 2063, 5, 992769, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3941, 1502, 6, 1187844, screenHeight, mainActivity, -1));
                break;
            // Mode 130: five bots, with two new spots at the start of the list.
            case 130:
                enemies.add(new Enemy(6938, 1881, 7, 1051663, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8028, 2742, 8, 1254146, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3315, 2063, 9, 656641, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3941, 1502, 10, 2752771, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6258, 1496, 11, 72197, screenHeight, mainActivity, -1));
                break;
            // Mode 140: seven bots. The third argument starts again from 1 partway through the
            // list.
            case 140:
                enemies.add(new Enemy(6938, 1881, 12, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8028, 2742, 13, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1866, 2436, 1, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(501, 2592, 2, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1287, 676, 3, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2212, 397, 4, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7730, 1127, 5, 1581059, screenHeight, mainActivity, -1));
                break;
            // Mode 150: nine bots, adding the spots at (7926, 740) and (8957, 1697).
            case 150:
                enemies.add(new Enemy(7926, 740, 12, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8957, 1697, 13, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1866, 2436, 1, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(501, 2592, 2, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1287, 676, 3, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2212, 397, 4, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7730, 1127, 5, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6938, 1881, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8028, 2742, 7, 2038787, screenHeight, mainActivity, -1));
                break;
            // Mode 160: eleven bots, namely the positions of mode 150 plus the two spots used by
            // mode 110.
            case 160:
                enemies.add(new Enemy(7926, 740, 8, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8957, 1697, 9, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1866, 2436, 10, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(501, 2592, 12, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1287, 676, 13, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2212, 397, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7730, 1127, 1, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6938, 1881, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8028, 2742, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6260, 2756, 4, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5058, 2332, 5, 2038787, screenHeight, mainActivity, -1));
                break;
            // Mode 170: twelve bots, adding the spot at (3315, 2063).
            case 170:
                enemies.add(new Enemy(7926, 740, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8957, 1697, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1866, 2436, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(501, 2592, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1287, 676, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2212, 397, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7730, 1127, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6938, 1881, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8028, 2742, 1, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6260, 2756, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5058, 2332, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3315, 2063, 4, 2038788, screenHeight, mainActivity, -1));
                break;
            // Mode 180: thirteen bots, adding (3941, 1502).
            case 180:
                enemies.add(new Enemy(7926, 740, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8957, 1697, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1866, 2436, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(501, 2592, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1287, 676, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2212, 397, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7730, 1127, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6938, 1881, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8028, 2742, 1, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6260, 2756, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5058, 2332, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3315, 2063, 4, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3941, 1502, 5, 2038788, screenHeight, mainActivity, -1));
                break;
            // Mode 190: fourteen bots, adding (6258, 1496).
            case 190:
                enemies.add(new Enemy(7926, 740, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8957, 1697, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1866, 2436, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(501, 2592, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1287, 676, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2212, 397, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7730, 1127, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6938, 1881, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8028, 2742, 1, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6260, 2756, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5058, 2332, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3315, 2063, 4, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3941, 1502, 5, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6258, 1496, 6, 2038788, screenHeight, mainActivity, -1));
                break;
            // Mode 200 uses the same fourteen positions and fourth arguments as mode 190; only two
            // third arguments differ. It differs from mode 190 mainly through the shortest firing
            // interval in drawBackLayer.
            case 200:
                enemies.add(new Enemy(7926, 740, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8957, 1697, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1866, 2436, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(501, 2592, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1287, 676, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2212, 397, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7730, 1127, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6938, 1881, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8028, 2742, 8, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6260, 2756, 9, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5058, 2332, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3315, 2063, 4, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3941, 1502, 5, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6258, 1496, 6, 2038788, screenHeight, mainActivity, -1));
                break;
            default:
                break;
        }
        // The manager receives the list only after it has been filled.
        enemyScreenManage = new EnemyScreenManage(enemies);
        // Bots are numbered 1, 2, 3 and so on in list order. Each one also gets 0, the text "Bot1"
        // and false.
        int iterator = 1;
        for (Enemy enemy : enemies) {
            enemy.setInitials(iterator++, 0, "Bot1", false);
        }

        // scaled = factor × raw / (1 + i/3). With factor 1, a raw x of 3000 becomes 3000, 2250,
        // 1800 and 1500 on layers 0–3, so higher layers fit more of the map on screen.
        for (int i = 0; i < 4; i++) {
            for (int i2 = 0; i2 < Map10Properties.rectStartingPoints.length; i2++) {
                rectStartingPoints[i][i2][0] = factor * Map10Properties.rectStartingPoints[i2][0] / (i / 3f + 1);
                rectStartingPoints[i][i2][1] = factor * Map10Properties.rectStartingPoints[i2][1] / (i / 3f + 1);
                rectEndingPoints[i][i2][0] = factor * Map10Properties.rectEndingPoints[i2][0] / (i / 3f + 1);
                rectEndingPoints[i][i2][1] = factor * Map10Properties.rectEndingPoints[i2][1] / (i / 3f + 1);
            }
        }

        // The same scaling is applied to the four corners of every slant and to the two corners of
        // its bounding box.
        for (int i = 0; i < 4; i++) {
            for (int i2 = 0; i2 < Map10Properties.slantPoints.length; i2++) {
                for (int i3 = 0; i3 < 4; i3++) {
                    slantPoints[i][i2][i3][0] = factor * Map10Properties.slantPoints[i2][i3][0] / (i / 3f + 1);
                    slantPoints[i][i2][i3][1] = factor * Map10Properties.slantPoints[i2][i3][1] / (i / 3f + 1);
                }
                slantRectStartingPoints[i][i2][0] = factor * Map10Properties.slantRectStartingPoints[i2][0] / (i / 3f + 1);
                slantRectStartingPoints[i][i2][1] = factor * Map10Properties.slantRectStartingPoints[i2][1] / (i / 3f + 1);
                slantRectEndingPoints[i][i2][0] = factor * Map10Properties.slantRectEndingPoints[i2][0] / (i / 3f + 1);
                slantRectEndingPoints[i][i2][1] = factor * Map10Properties.slantRectEndingPoints[i2][1] / (i / 3f + 1);
            }
        }

        // The outer loop runs once, so only slant 0 becomes a path on each layer. Its corners are
        // stored relative to the slant's box corner, so the path can later be shifted to any
        // slant's screen position.
        for (int i = 0; i < 1; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                mapDesignPath1[i2] = new Path();
                // Corners are visited in order 0, 1, 2, 3, so the path traces the quad's edges in
                // the order that the collision code reads them.
                mapDesignPath1[i2].moveTo(slantPoints[i2][i][0][0] - slantRectStartingPoints[i2][i][0], slantPoints[i2][i][0][1] - slantRectStartingPoints[i2][i][1]);
                mapDesignPath1[i2].lineTo(slantPoints[i2][i][1][0] - slantRectStartingPoints[i2][i][0], slantPoints[i2][i][1][1] - slantRectStartingPoints[i2][i][1]);
                mapDesignPath1[i2].lineTo(slantPoints[i2][i][2][0] - slantRectStartingPoints[i2][i][0], slantPoints[i2][i][2][1] - slantRectStartingPoints[i2][i][1]);
                mapDesignPath1[i2].lineTo(slantPoints[i2][i][3][0] - slantRectStartingPoints[i2][i][0], slantPoints[i2][i][3][1] - slantRectStartingPoints[i2][i][1]);
                // Returning to corner 0 closes the outline, so the stroke also covers the last
                // side.
                mapDesignPath1[i2].lineTo(slantPoints[i2][i][0][0] - slantRectStartingPoints[i2][i][0], slantPoints[i2][i][0][1] - slantRectStartingPoints[i2][i][1]);
            }
        }

        // Start with all flags false. Nothing counts as on screen until a frame has been drawn.
        setBooleans();
    }

    /**
     * Runs once per frame before the other per-frame methods. It clears and refills the visibility
     * flags, places the character on the first call, aims bots and paces their firing, posts the
     * finish dialog, moves the camera and draws the visible walls for zoomLevel, which must be
     * 0–3.
     */
    @Override
    public void drawBackLayer(Canvas c, int zoomLevel, GamePad gamePad, MainCharacter mainCharacter) {
        // Clearing first keeps flags from an earlier camera position from leaking into this
        // frame's collision checks.
        setBooleans();
        // Spawn point in world units, written only on the first frame.
        if(!isCharacterPositionSet){
            mainCharacter.positionX = 5069.001f;
            mainCharacter.positionY = 3731f;
            isCharacterPositionSet = true;
        }

        // Modes below 99 get no bot lineup in the constructor and revive the character every
        // frame. All the bot modes are 110 or above, so this never applies to them.
        if(getType() < 99){
            mainCharacter.isDead = false;
        }

        // Recounted from scratch every frame. When it equals the bot count, every bot is dead.
        int dropCount = 0;
        for(Enemy e : enemies) {
            if (e.isDead) {
                dropCount++;
            }
            // Aim is the unit vector from the bot to the player. For a player 300 units right of
            // and 400 below a bot, h is 500 and the aim is (0.6, 0.8).
            if (e.isOnScreen) {
                float rcX = mainCharacter.positionX - e.POSITION_X;
                float rcY = mainCharacter.positionY - e.POSITION_Y;
                float h = (float) Math.sqrt((rcX * rcX) + (rcY * rcY));
                e.AIMING_X = rcX / h;
                e.AIMING_Y = rcY / h;
                // Higher map types fire more often
                if (getType() == 110) {
                    // Fire gate: if the last shot was less than the interval ago (or, after the
                    // clock steps back, less than the interval ahead), the bot holds. Otherwise
                    // isFiring is true for this one frame and the timestamp is reset. The interval
                    // is 1000 ms for mode 110 and drops by 100 for each step of ten, so at mode
                    // 150 a bot fires about every 600 ms.
                    if ((System.currentTimeMillis() - e.lastRecordedTimeForEFiring <= 1000) && (System.currentTimeMillis() - e.lastRecordedTimeForEFiring >= -1000)) {
                        e.isFiring = false;
                    } else {
                        e.isFiring = true;
                        e.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                } else if(getType() == 120){
                    if ((System.currentTimeMillis() - e.lastRecordedTimeForEFiring <= 900) && (System.currentTimeMillis() - e.lastRecordedTimeForEFiring >= -900)) {
                        e.isFiring = false;
                    } else {
                        e.isFiring = true;
                        e.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                }else if(getType() == 130){
                    if ((System.currentTimeMillis() - e.lastRecordedTimeForEFiring <= 800) && (System.currentTimeMillis() - e.lastRecordedTimeForEFiring >= -800)) {
                        e.isFiring = false;
                    } else {
                        e.isFiring = true;
                        e.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                }else if(getType() == 140){
                    if ((System.currentTimeMillis() - e.lastRecordedTimeForEFiring <= 700) && (System.currentTimeMillis() - e.lastRecordedTimeForEFiring >= -700)) {
                        e.isFiring = false;
                    } else {
                        e.isFiring = true;
                        e.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                }else if(getType() == 150){
                    if ((System.currentTimeMillis() - e.lastRecordedTimeForEFiring <= 600) && (System.currentTimeMillis() - e.lastRecordedTimeForEFiring >= -600)) {
                        e.isFiring = false;
                    } else {
                        e.isFiring = true;
                        e.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                }else if(getType() == 160){
                    if ((System.currentTimeMillis() - e.lastRecordedTimeForEFiring <= 500) && (System.currentTimeMillis() - e.lastRecordedTimeForEFiring >= -500)) {
                        e.isFiring = false;
                    } else {
                        e.isFiring = true;
                        e.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                }else if(getType() == 170){
                    if ((System.currentTimeMillis() - e.lastRecordedTimeForEFiring <= 400) && (System.currentTimeMillis() - e.lastRecordedTimeForEFiring >= -400)) {
                        e.isFiring = false;
                    } else {
                        e.isFiring = true;
                        e.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                }else if(getType() == 180){
                    if ((System.currentTimeMillis() - e.lastRecordedTimeForEFiring <= 300) && (System.currentTimeMillis() - e.lastRecordedTimeForEFiring >= -300)) {
                        e.isFiring = false;
                    } else {
                        e.isFiring = true;
                        e.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                }else if(getType() == 190){
                    if ((System.currentTimeMillis() - e.lastRecordedTimeForEFiring <= 200) && (System.currentTimeMillis() - e.lastRecordedTimeForEFiring >= -200)) {
                        e.isFiring = false;
                    } else {
                        e.isFiring = true;
                        e.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                }else if(getType() == 200){
                    // Mode 200 waits only 100 ms. For any mode code that matches none of these
                    // branches, an on-screen bot's isFiring is left as it was.
                    if ((System.currentTimeMillis() - e.lastRecordedTimeForEFiring <= 100) && (System.currentTimeMillis() - e.lastRecordedTimeForEFiring >= -100)) {
                        e.isFiring = false;
                    } else {
                        e.isFiring = true;
                        e.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    }
                }
            } else {
                // Bots outside the window never fire.
                e.isFiring = false;
            }
        }

        // The flag is set before posting, so the following frames skip this block even if the
        // dialog has not appeared yet.
        if(dropCount == enemies.size() && !isCompleteDialogShown){
            isCompleteDialogShown = true;
            // runOnUiThread hands showLevelFinishDialog to the activity's UI thread.
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mainActivity.showLevelFinishDialog(mapType);
                }
            });
        }

        /* Shooting Forces */
        float passX = gamePad.aimingPassingX, passY = gamePad.aimingPassingY;
        // The gamepad offset is scaled to a quarter of the screen height, so an input of 0.5 on a
        // 1080-pixel screen becomes 135 pixels.
        passX = screenHeight * passX / 4;
        passY = screenHeight * passY / 4;

        // A NaN offset would make the camera corner NaN and every visibility comparison false, so
        // it is replaced by zero.
        if (Float.isNaN(passX)) {
            passX = 0;
        }
        if (Float.isNaN(passY)) {
            passY = 0;
        }
        // Camera origin: the scaled character position minus half the screen plus half the scaled
        // character, which keeps the character centred. With zoomLevel = 3 the divisor is 2.
        float cPXr = (mainCharacter.getPositionX() * factor / (1 + zoomLevel / 3f)) + ((mainCharacter.getCharacterWidth() * factor / (1 + zoomLevel / 3f) - screenWidth) / 2);
        // The vertical origin follows the same rule as the horizontal one, using the character's
        // height.
        float cPYr = (mainCharacter.getPositionY() * factor / (1 + zoomLevel / 3f)) + ((mainCharacter.getCharacterHeight() * factor / (1 + zoomLevel / 3f) - screenHeight) / 2);
        // When not scoped, the offset eases toward the target. More than 115 pixels away, it moves
        // 30 per frame; within that range, it closes a quarter of the gap. For a target of 270
        // starting from 0, it goes 30, 60, 90, 120, 150, then 150 + 120/4 = 180, and so on.
        if (!mainCharacter.isScoped) {
            if (aimCorrectionX > passX + 115) {
                aimCorrectionX -= 30;
            } else if (aimCorrectionX < passX - 115) {
                aimCorrectionX += 30;
            } else {
                aimCorrectionX += (passX - aimCorrectionX) / 4;
            }

            if (aimCorrectionY > passY + 115) {
                aimCorrectionY -= 30;
            } else if (aimCorrectionY < passY - 115) {
                aimCorrectionY += 30;
            } else {
                aimCorrectionY += (passY - aimCorrectionY) / 4;
            }

            actualSTX = cPXr + aimCorrectionX;
            actualSTY = cPYr + aimCorrectionY;
        } else {
            // When scoped, the raw offset applies at once and the flag is cleared. The caller has
            // to set isScoped again every frame to stay in this branch.
            mainCharacter.isScoped = false;

            actualSTX = cPXr + passX;
            actualSTY = cPYr + passY;
        }
        // End edges of the window. The visibility tests below include the start edges and exclude
        // these.
        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;
        // Rectangles that pass the test are drawn relative to the camera and flagged for this
        // frame.
        for (int i = 0; i < rectLength; i++) {
            boolean x1Exists = false, x2Exists = false, y1Exists = false, y2Exists = false;
            // The half-open window treats a shape as visible when either of its x edges lies inside
            // or it spans the whole width, and either of its y edges lies inside or it spans the
            // whole height. The zoomLevel and i indexes must be within the point tables.
            if (rectStartingPoints[zoomLevel][i][0] >= actualSTX && rectStartingPoints[zoomLevel][i][0] < actualEndX) {
                x1Exists = true;
            }
            if (rectEndingPoints[zoomLevel][i][0] >= actualSTX && rectEndingPoints[zoomLevel][i][0] < actualEndX) {
                x2Exists = true;
            }
            if (rectStartingPoints[zoomLevel][i][1] >= actualSTY && rectStartingPoints[zoomLevel][i][1] < actualEndY) {
                y1Exists = true;
            }
            if (rectEndingPoints[zoomLevel][i][1] >= actualSTY && rectEndingPoints[zoomLevel][i][1] < actualEndY) {
                y2Exists = true;
            }
            boolean x = (x1Exists || x2Exists || (rectStartingPoints[zoomLevel][i][0] < actualSTX && rectEndingPoints[zoomLevel][i][0] >= actualEndX));
            boolean y = (y1Exists || y2Exists || (rectStartingPoints[zoomLevel][i][1] < actualSTY && rectEndingPoints[zoomLevel][i][1] >= actualEndY));
            if (x && y) {
                // Only design numbers 1 and 5 are painted. Any other rectangle is still flagged,
                // so it collides even though nothing is drawn for it.
                if(Map10Properties.designElementNo[i] == 1) {
                    c.drawRect(rectStartingPoints[zoomLevel][i][0] - actualSTX,
                            rectStartingPoints[zoomLevel][i][1] - actualSTY,
                            rectEndingPoints[zoomLevel][i][0] - actualSTX,
                            rectEndingPoints[zoomLevel][i][1] - actualSTY, greenPaint);
                } else if(Map10Properties.designElementNo[i] == 5) {
                    c.drawRect(rectStartingPoints[zoomLevel][i][0] - actualSTX,
                            rectStartingPoints[zoomLevel][i][1] - actualSTY,
                            rectEndingPoints[zoomLevel][i][0] - actualSTX,
                            rectEndingPoints[zoomLevel][i][1] - actualSTY, purplePaint);
                }
                // This flag is read by correctCharacterPosition, the posture checks and the
                // rectangle shadows in drawFrontLayer.
                isRectOnScreen[i] = true;
            }
        }

        // Slants use the same edge tests but have no spanning case. A slant whose box reaches past
        // both sides of the window in x, or past both edges in y, is therefore not flagged, even
        // when it covers the screen.
        for (int i = 0; i < slantLength; i++) {
            boolean x1Exists = false, x2Exists = false, y1Exists = false, y2Exists = false;
            if (slantRectStartingPoints[zoomLevel][i][0] >= actualSTX && slantRectStartingPoints[zoomLevel][i][0] < actualEndX) {
                x1Exists = true;
            }
            if (slantRectEndingPoints[zoomLevel][i][0] >= actualSTX && slantRectEndingPoints[zoomLevel][i][0] < actualEndX) {
                x2Exists = true;
            }
            if (slantRectStartingPoints[zoomLevel][i][1] >= actualSTY && slantRectStartingPoints[zoomLevel][i][1] < actualEndY) {
                y1Exists = true;
            }
            if (slantRectEndingPoints[zoomLevel][i][1] >= actualSTY && slantRectEndingPoints[zoomLevel][i][1] < actualEndY) {
                y2Exists = true;
            }
            boolean x = (x1Exists || x2Exists);
            boolean y = (y1Exists || y2Exists);
            if (x && y) {
                // Move the shared path to the slant's screen position, draw it, then move it back
                float dx = slantRectStartingPoints[zoomLevel][i][0] - actualSTX, dy = slantRectStartingPoints[zoomLevel][i][1] - actualSTY;
                // zoomLevel indexes the path array, which must have an entry for it. The fill is drawn
                // before the outline so the outline stays on top. Undoing the offset keeps the
                // next slant from stacking onto this shift.
                mapDesignPath1[zoomLevel].offset(dx, dy);
                c.drawPath(mapDesignPath1[zoomLevel], yellowPaint);
                c.drawPath(mapDesignPath1[zoomLevel], blackOutlinePaint[zoomLevel]);
                mapDesignPath1[zoomLevel].offset(-dx, -dy);
                // This flag is read by character collision, throwable bounces and the slant
                // shadows.
                isSlantOnScreen[i] = true;
            }
        }
    }

    /**
     * Moves the character by its direction over ms milliseconds and clamps the move against walls
     * flagged by the last drawBackLayer, working in world units. Rectangles are resolved
     * horizontally, then vertically, then slants are checked, each stage building on the stage
     * before.
     */
    @Override
    public void correctCharacterPosition(MainCharacter mainCharacter, int ms, GamePad gamePad) {
        // 330 ms makes one full step, so 33 ms gives a factor of 0.1.
        double timeFactor = ms / 330D;
        float w = mainCharacter.getCharacterWidth();
        float h = mainCharacter.getCharacterHeight();
        float left = mainCharacter.getPositionX();
        float top = mainCharacter.getPositionY();
        float right = left + w;
        float bottom = top + h;
        // Prone characters move three times slower
        float stepDivisor = mainCharacter.isProne ? 15f : 5f;
        // A full step is direction × 1080 / 5 = 216 units per unit of direction when standing, or
        // 72 when prone. At 33 ms and direction 1 that gives 21.6, which is truncated to 21.
        float stepX = mainCharacter.getDirectionX() * 1080f / stepDivisor;
        directionY = mainCharacter.getDirectionY() * 1080f / stepDivisor;
        // The int cast drops fractions toward zero, so a move smaller than one unit does nothing.
        float newLeft = left + (int) (stepX * timeFactor);
        float newTop = top + (int) (directionY * timeFactor);
        float newRight = newLeft + w;
        float newBottom = newTop + h;

        // Horizontal collisions with rectangles
        if (stepX > 0) {
            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {
                    // overlapsY1 catches the character's top or bottom lying inside the wall's
                    // span, and overlapsY2 catches the wall's edges lying inside the character's
                    // span. Together they detect any vertical overlap, touching included.
                    boolean overlapsY1 = (Map10Properties.rectStartingPoints[i][1] <= top && Map10Properties.rectEndingPoints[i][1] >= top) || (Map10Properties.rectStartingPoints[i][1] <= bottom && Map10Properties.rectEndingPoints[i][1] >= bottom);
                    boolean overlapsY2 = (top <= Map10Properties.rectStartingPoints[i][1] && bottom >= Map10Properties.rectStartingPoints[i][1]) || (top <= Map10Properties.rectEndingPoints[i][1] && bottom >= Map10Properties.rectEndingPoints[i][1]);
                    boolean verticalOverlap = overlapsY1 || overlapsY2;
                    if (verticalOverlap && (Map10Properties.rectStartingPoints[i][0] >= right && Map10Properties.rectStartingPoints[i][0] <= newRight)) {
                        newRight = Map10Properties.rectStartingPoints[i][0] - 1;
                        newLeft = newRight - w;
                    }
                }
            }
        } else if (stepX < 0) {
            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {
                    boolean overlapsY1 = (Map10Properties.rectEndingPoints[i][1] >= top && Map10Properties.rectStartingPoints[i][1] <= top) || (Map10Properties.rectEndingPoints[i][1] >= bottom && Map10Properties.rectStartingPoints[i][1] <= bottom);
                    boolean overlapsY2 = (bottom >= Map10Properties.rectEndingPoints[i][1] && top <= Map10Properties.rectEndingPoints[i][1]) || (bottom >= Map10Properties.rectStartingPoints[i][1] && top <= Map10Properties.rectStartingPoints[i][1]);
                    boolean verticalOverlap = overlapsY1 || overlapsY2;
                    {
                        if (verticalOverlap && (Map10Properties.rectEndingPoints[i][0] <= left && Map10Properties.rectEndingPoints[i][0] >= newLeft)) {
                            newLeft = Map10Properties.rectEndingPoints[i][0] + 1;
                            newRight = newLeft + w;
                        }
                    }
                }
            }
        }

        // Vertical collisions with rectangles
        if (directionY > 0) {
            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {
                    boolean overlapsX1 = (Map10Properties.rectStartingPoints[i][0] <= newLeft && Map10Properties.rectEndingPoints[i][0] >= newLeft) || (Map10Properties.rectStartingPoints[i][0] <= newRight && Map10Properties.rectEndingPoints[i][0] >= newRight);
                    boolean overlapsX2 = (newLeft <= Map10Properties.rectStartingPoints[i][0] && newRight >= Map10Properties.rectStartingPoints[i][0]) || (newLeft <= Map10Properties.rectEndingPoints[i][0] && newRight >= Map10Properties.rectEndingPoints[i][0]);
                    boolean horizontalOverlap = overlapsX1 || overlapsX2;
                    if (horizontalOverlap && (Map10Properties.rectStartingPoints[i][1] >= bottom && Map10Properties.rectStartingPoints[i][1] <= newBottom)) {
                        newBottom = Map10Properties.rectStartingPoints[i][1] - 1;
                        // gravityJumpTimeReset zeroes directionY, but the branch has already been
                        // chosen, so the rest of this loop still runs.
                        gravityJumpTimeReset();
                        newTop = newBottom - h;
                    }
                }
            }
        } else if (directionY < 0) {
            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {
                    boolean overlapsX1 = (Map10Properties.rectEndingPoints[i][0] >= newLeft && Map10Properties.rectStartingPoints[i][0] <= newLeft) || (Map10Properties.rectEndingPoints[i][0] >= newRight && Map10Properties.rectStartingPoints[i][0] <= newRight);
                    boolean overlapsX2 = (newLeft <= Map10Properties.rectEndingPoints[i][0] && newRight >= Map10Properties.rectEndingPoints[i][0]) || (newRight >= Map10Properties.rectStartingPoints[i][0] && newLeft <= Map10Properties.rectStartingPoints[i][0]);
                    boolean horizontalOverlap = overlapsX1 || overlapsX2;
                    {
                        if (horizontalOverlap && (Map10Properties.rectEndingPoints[i][1] <= top && Map10Properties.rectEndingPoints[i][1] >= newTop)) {
                            newTop = Map10Properties.rectEndingPoints[i][1] + 1;
                            gravityJumpTimeReset();
                            newBottom = newTop + h;
                        }
                    }
                }
            }
        }

        // Collisions with slanted shapes
        float startingPositionX = mainCharacter.getPositionX();
        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {
                // First filter: one corner of the new box lies within the slant's bounding box.
                boolean horizontalContain1 = newLeft >= Map10Properties.slantRectStartingPoints[i][0] && newLeft <= Map10Properties.slantRectEndingPoints[i][0];
                boolean horizontalContain2 = newRight >= Map10Properties.slantRectStartingPoints[i][0] && newRight <= Map10Properties.slantRectEndingPoints[i][0];
                boolean verticalContain1 = newTop >= Map10Properties.slantRectStartingPoints[i][1] && newTop <= Map10Properties.slantRectEndingPoints[i][1];
                boolean verticalContain2 = newBottom >= Map10Properties.slantRectStartingPoints[i][1] && newBottom <= Map10Properties.slantRectEndingPoints[i][1];
                if ((horizontalContain1 || horizontalContain2) && (verticalContain1 || verticalContain2)) {
                    // The branches read corner 0 as the left point, 1 as the top, 2 as the right
                    // and 3 as the bottom of the quad. Here the box spans the left point's height
                    // and its right edge is left of the top point, so it is pushed out to the
                    // left.
                    if (newTop <= Map10Properties.slantPoints[i][0][1] && newBottom >= Map10Properties.slantPoints[i][0][1] && newRight < Map10Properties.slantPoints[i][1][0]) {
                        newRight = Map10Properties.slantPoints[i][0][0] - 1;
                        newLeft = newRight - w;
                    } else if (newTop <= Map10Properties.slantPoints[i][2][1] && newBottom >= Map10Properties.slantPoints[i][2][1] && newLeft > Map10Properties.slantPoints[i][1][0]) {
                        newLeft = Map10Properties.slantPoints[i][2][0] + 1;
                        newRight = newLeft + w;
                    } else if (newLeft <= Map10Properties.slantPoints[i][1][0] && newRight >= Map10Properties.slantPoints[i][1][0] && newBottom < Map10Properties.slantPoints[i][2][1]) {
                        newBottom = Map10Properties.slantPoints[i][1][1] - 1;
                        newTop = newBottom - h;
                        gravityJumpTimeReset();
                    } else if (newLeft <= Map10Properties.slantPoints[i][3][0] && newRight >= Map10Properties.slantPoints[i][3][0] && newTop > Map10Properties.slantPoints[i][2][1]) {
                        newTop = Map10Properties.slantPoints[i][3][1] + 1;
                        gravityJumpTimeReset();
                        newBottom = newTop + h;
                    } else if (newRight >= Map10Properties.slantPoints[i][0][0] && newRight <= Map10Properties.slantPoints[i][1][0] && newBottom <= Map10Properties.slantPoints[i][0][1] && newBottom >= Map10Properties.slantPoints[i][1][1] && (newBottom - Map10Properties.slantPoints[i][0][1]) * (Map10Properties.slantPoints[i][1][0] - Map10Properties.slantPoints[i][0][0]) >= (Map10Properties.slantPoints[i][1][1] - Map10Properties.slantPoints[i][0][1]) * (newRight - Map10Properties.slantPoints[i][0][0])) {
                        newBottom = Map10Properties.slantPoints[i][0][1] + (Map10Properties.slantPoints[i][1][1] - Map10Properties.slantPoints[i][0][1]) * (newRight - Map10Properties.slantPoints[i][0][0]) / (Map10Properties.slantPoints[i][1][0] - Map10Properties.slantPoints[i][0][0]);
                        newTop = newBottom - h;
                        gravityJumpTimeReset();
                        newLeft = newRight - w;
                    } else if (newLeft >= Map10Properties.slantPoints[i][1][0] && newLeft <= Map10Properties.slantPoints[i][2][0] && newBottom <= Map10Properties.slantPoints[i][2][1] && newBottom >= Map10Properties.slantPoints[i][1][1] && (newBottom - Map10Properties.slantPoints[i][1][1]) * (Map10Properties.slantPoints[i][2][0] - Map10Properties.slantPoints[i][1][0]) >= (Map10Properties.slantPoints[i][2][1] - Map10Properties.slantPoints[i][1][1]) * (newLeft - Map10Properties.slantPoints[i][1][0])) {
                        newBottom = Map10Properties.slantPoints[i][1][1] + (Map10Properties.slantPoints[i][2][1] - Map10Properties.slantPoints[i][1][1]) * (newLeft - Map10Properties.slantPoints[i][1][0]) / (Map10Properties.slantPoints[i][2][0] - Map10Properties.slantPoints[i][1][0]);
                        newRight = newLeft + w;
                        gravityJumpTimeReset();
                        newTop = newBottom - h;
                    } else if (newLeft >= Map10Properties.slantPoints[i][3][0] && newLeft <= Map10Properties.slantPoints[i][2][0] && newTop <= Map10Properties.slantPoints[i][3][1] && newTop >= Map10Properties.slantPoints[i][2][1] && (newTop - Map10Properties.slantPoints[i][2][1]) * (Map10Properties.slantPoints[i][3][0] - Map10Properties.slantPoints[i][2][0]) >= (Map10Properties.slantPoints[i][3][1] - Map10Properties.slantPoints[i][2][1]) * (newLeft - Map10Properties.slantPoints[i][2][0])) {
                        // Project the top-left corner onto the slanted edge
                        float c = Map10Properties.slantPoints[i][2][0] * Map10Properties.slantPoints[i][3][1] - Map10Properties.slantPoints[i][3][0] * Map10Properties.slantPoints[i][2][1];
                        // With a as the edge's change in y and b as its change in x, the line
                        // through corners 2 and 3 is a·x − b·y = c.
                        float ya = Map10Properties.slantPoints[i][3][1] - Map10Properties.slantPoints[i][2][1];
                        float xb = Map10Properties.slantPoints[i][3][0] - Map10Properties.slantPoints[i][2][0];
                        float yac = newTop * ya;
                        float yac2 = newLeft * ya * xb;
                        float cxb = c * xb;
                        // newYb is the y of the foot of the perpendicular from (newLeft, newTop)
                        // to that line. newLeft then becomes the foot's x, and both move one unit,
                        // so the corner sits just off the edge.
                        float newYb = (yac * ya + yac2 - cxb) / (ya * ya + xb * xb);
                        newLeft = (yac + newLeft * xb - ya * newYb) / xb + 1;
                        newTop = newYb + 1;
                        newRight = newLeft + w;
                        newBottom = newTop + h;
                    } else if (newRight >= Map10Properties.slantPoints[i][0][0] && newRight <= Map10Properties.slantPoints[i][3][0] && newTop <= Map10Properties.slantPoints[i][3][1] && newTop >= Map10Properties.slantPoints[i][0][1] && (newTop - Map10Properties.slantPoints[i][3][1]) * (Map10Properties.slantPoints[i][0][0] - Map10Properties.slantPoints[i][3][0]) >= (Map10Properties.slantPoints[i][0][1] - Map10Properties.slantPoints[i][3][1]) * (newRight - Map10Properties.slantPoints[i][3][0])) {
                        // Project the top-right corner onto the slanted edge
                        float c = Map10Properties.slantPoints[i][3][0] * Map10Properties.slantPoints[i][0][1] - Map10Properties.slantPoints[i][0][0] * Map10Properties.slantPoints[i][3][1];
                        float ya = Map10Properties.slantPoints[i][0][1] - Map10Properties.slantPoints[i][3][1];
                        float xb = Map10Properties.slantPoints[i][0][0] - Map10Properties.slantPoints[i][3][0];
                        float yac = newTop * ya;
                        float yac2 = newRight * ya * xb;
                        float cxb = c * xb;
                        // The same projection for the top-right corner against the lower-left edge
                        // from corner 3 to corner 0. Here x moves one unit left and y one unit
                        // down.
                        float newYb = (yac * ya + yac2 - cxb) / (ya * ya + xb * xb);
                        newRight = (yac + newRight * xb - ya * newYb) / xb - 1;
                        newTop = newYb + 1;
                        newLeft = newRight - w;
                        newBottom = newTop + h;
                    }
                }
            }
        }

        // Displacement produced by this call after all corrections.
        mainCharacter.motionDirectionX = newLeft - startingPositionX;
        mainCharacter.motionDirectionY = newTop - top;

        // Stored truncated to whole units.
        mainCharacter.setPositionX((int) newLeft);
        mainCharacter.setPositionY((int) newTop);

        // Set to true at the end of every call, whatever collisions were found.
        mainCharacter.isOnSurface = true;
    }

    @Override
    public float getStartingX() {
        // Camera left edge from the last drawBackLayer, or zero before the first one.
        return actualSTX;
    }

    @Override
    public float getStartingY() {
        return actualSTY;
    }

    /**
     * Called from the constructor and at the start of every drawBackLayer.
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
     * Called on every floor, ceiling or slant contact in correctCharacterPosition.
     */
    private void gravityJumpTimeReset() {
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0;
        directionY = 0;
    }

    /**
     * Checks whether there is room to stand. The box runs from the current top, raised by a third
     * of the real height, down through a full real height; a real height of 180 raises the top by
     * 60. A true result means free.
     */
    @Override
    public synchronized boolean canUndoCrouch(MainCharacter mainCharacter) {
        float left = mainCharacter.getPositionX();
        float right = left + mainCharacter.getCharacterWidth();
        float top = mainCharacter.getPositionY() - mainCharacter.getRealCharacterHeight() / 3;
        float bottom = top + mainCharacter.getRealCharacterHeight();
        // Argument order for the helper: two probe points for slants, then the right and bottom of
        // the box, then its left and top, for rectangles.
        return isPointRestricted(left, top, right, top, right, bottom, left, top);
    }

    /**
     * Checks whether there is room to lie down. The lying box is as tall as the character is wide,
     * is shifted down by the difference between height and width, and extends to one side of x
     * chosen by isLeft. A true result means free.
     */
    @Override
    public synchronized boolean canProne(MainCharacter mainCharacter, boolean isLeft) {
        // With a real height of 180 and a width of 60, dt is 120, so the lying box starts 120
        // below a standing top.
        float dt = mainCharacter.getRealCharacterHeight() - mainCharacter.getRealCharacterWidth();
        // When crouched, the lying box starts a third of the real height higher, offsetting the
        // crouch.
        float y1 = mainCharacter.isCrouch ? mainCharacter.getPositionY() + dt - mainCharacter.getRealCharacterHeight() / 3 : mainCharacter.getPositionY() + dt;
        float y2 = y1 + mainCharacter.getCharacterWidth();
        float x1, x2, x3;
        // isLeft chooses which side of the current x the lying box extends toward.
        if (isLeft) {
            x1 = mainCharacter.getPositionX() - dt;
            x2 = x1;
            x3 = mainCharacter.getPositionX() + mainCharacter.getRealCharacterWidth();
        } else {
            x1 = mainCharacter.getPositionX() + mainCharacter.getRealCharacterHeight();
            x2 = mainCharacter.getPositionX();
            x3 = mainCharacter.getPositionX() + mainCharacter.getRealCharacterHeight();
        }
        return isPointRestricted(x1, y1, x1, y2, x3, y2, x2, y1);
    }

    /**
     * Checks whether there is room to rise from prone. The box starts dt above the current top
     * (adjusted for crouch) and spans the standing width. A true result means free.
     */
    @Override
    public synchronized boolean canUndoProne(MainCharacter mainCharacter, boolean isLeft) {
        float dt = mainCharacter.getRealCharacterHeight() - mainCharacter.getRealCharacterWidth();
        float y1 = mainCharacter.isCrouch ? mainCharacter.getPositionY() - dt + mainCharacter.getRealCharacterHeight() / 3 : mainCharacter.getPositionY() - dt;
        float y2 = y1;
        float x1, x2, x3;
        if (isLeft) {
            x1 = mainCharacter.getPositionX() + dt;
            x2 = mainCharacter.getRealCharacterWidth() + x1;
            x3 = mainCharacter.getPositionX() + mainCharacter.getRealCharacterHeight();
        } else {
            x1 = mainCharacter.getPositionX();
            x2 = mainCharacter.getRealCharacterWidth() + x1;
            x3 = mainCharacter.getPositionX() + mainCharacter.getRealCharacterWidth();
        }
        // The rectangle box spans x1 to x3 across and y1 down to the current y plus the real
        // width. Both slant probes lie on its top edge.
        return isPointRestricted(x1, y1, x2, y2, x3, mainCharacter.getPositionY() + mainCharacter.getRealCharacterWidth(), x1, y1);
    }

    /*
     * Returns false when the given bounds touch one of the rectangular or slanted walls
     * that are currently on screen.
     */
    private boolean isPointRestricted(float cx, float cy, float px, float py, float npx, float npy, float xs, float xe) {
        // Rectangle pass: a flagged wall blocks unless it lies wholly right of npx, left of xs,
        // below npy or above xe. Touching edges count as blocking.
        for (int i = 0; i < rectLength; i++) {
            if (isRectOnScreen[i]) {
                boolean isInX = Map10Properties.rectStartingPoints[i][0] > npx || xs > Map10Properties.rectEndingPoints[i][0];
                boolean isInY = Map10Properties.rectStartingPoints[i][1] > npy || xe > Map10Properties.rectEndingPoints[i][1];
                if (isInX || isInY) continue;
                return false;
            }
        }

        // Slant pass: only the two probe points (cx, cy) and (px, py) are tested, against the same
        // corner and edge cases used in correctCharacterPosition.
        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {
                boolean isLeft = cx >= Map10Properties.slantRectStartingPoints[i][0] && cx <= Map10Properties.slantRectEndingPoints[i][0];
                boolean isLeft1 = px >= Map10Properties.slantRectStartingPoints[i][0] && px <= Map10Properties.slantRectEndingPoints[i][0];
                boolean isUp = cy >= Map10Properties.slantRectStartingPoints[i][1] && cy <= Map10Properties.slantRectEndingPoints[i][1];
                boolean isUp2 = py >= Map10Properties.slantRectStartingPoints[i][1] && py <= Map10Properties.slantRectEndingPoints[i][1];
                if ((isLeft && isUp) || (isLeft1 && isUp2)) {
                    if (cy <= Map10Properties.slantPoints[i][0][1] && py >= Map10Properties.slantPoints[i][0][1] && px < Map10Properties.slantPoints[i][1][0])
                        return false;
                    if (cy <= Map10Properties.slantPoints[i][2][1] && py >= Map10Properties.slantPoints[i][2][1] && cx > Map10Properties.slantPoints[i][1][0])
                        return false;
                    if (cx <= Map10Properties.slantPoints[i][1][0] && px >= Map10Properties.slantPoints[i][1][0] && py < Map10Properties.slantPoints[i][2][1])
                        return false;
                    if (cx <= Map10Properties.slantPoints[i][3][0] && px >= Map10Properties.slantPoints[i][3][0] && cy > Map10Properties.slantPoints[i][2][1])
                        return false;

                    // The edge cases reuse the cross-multiplied side test, so no division by an
                    // edge's width takes place.
                    if (px >= Map10Properties.slantPoints[i][0][0] && px <= Map10Properties.slantPoints[i][1][0]
                            && py <= Map10Properties.slantPoints[i][0][1] && py >= Map10Properties.slantPoints[i][1][1]
                            && (py - Map10Properties.slantPoints[i][0][1]) * (Map10Properties.slantPoints[i][1][0] - Map10Properties.slantPoints[i][0][0])
                            >= (Map10Properties.slantPoints[i][1][1] - Map10Properties.slantPoints[i][0][1]) * (px - Map10Properties.slantPoints[i][0][0]))
                        return false;
                    if (cx >= Map10Properties.slantPoints[i][1][0] && cx <= Map10Properties.slantPoints[i][2][0]
                            && py <= Map10Properties.slantPoints[i][2][1] && py >= Map10Properties.slantPoints[i][1][1]
                            && (py - Map10Properties.slantPoints[i][1][1]) * (Map10Properties.slantPoints[i][2][0] - Map10Properties.slantPoints[i][1][0])
                            >= (Map10Properties.slantPoints[i][2][1] - Map10Properties.slantPoints[i][1][1]) * (cx - Map10Properties.slantPoints[i][1][0]))
                        return false;
                    if (cx >= Map10Properties.slantPoints[i][3][0] && cx <= Map10Properties.slantPoints[i][2][0]
                            && cy <= Map10Properties.slantPoints[i][3][1] && cy >= Map10Properties.slantPoints[i][2][1]
                            && (cy - Map10Properties.slantPoints[i][2][1]) * (Map10Properties.slantPoints[i][3][0] - Map10Properties.slantPoints[i][2][0])
                            >= (Map10Properties.slantPoints[i][3][1] - Map10Properties.slantPoints[i][2][1]) * (cx - Map10Properties.slantPoints[i][2][0]))
                        return false;
                    if (px >= Map10Properties.slantPoints[i][0][0] && px <= Map10Properties.slantPoints[i][3][0]
                            && cy <= Map10Properties.slantPoints[i][3][1] && cy >= Map10Properties.slantPoints[i][0][1]
                            && (cy - Map10Properties.slantPoints[i][3][1]) * (Map10Properties.slantPoints[i][0][0] - Map10Properties.slantPoints[i][3][0])
                            >= (Map10Properties.slantPoints[i][0][1] - Map10Properties.slantPoints[i][3][1]) * (px - Map10Properties.slantPoints[i][3][0]))
                        return false;
                }
            }
        }
        // No flagged wall was touched.
        return true;
    }

    /*
     * Shortens the bullet's path so that it ends at the first rectangular or slanted wall it hits.
     */
    @Override
    public void bulletCorrection(Bullet bullet) {
        // All walls are checked in world units, with no on-screen filter. Each hit pulls (ex, ey)
        // closer, and the shortened shot's bounding box is recomputed, so later walls are only
        // tested against what remains.
        float sx = bullet.startingX, sy = bullet.startingY;
        float ex = bullet.endingX, ey = bullet.endingY;
        float minSX = Math.min(sx, ex);
        float minSY = Math.min(sy, ey);
        float maxEX = Math.max(sx, ex);
        float maxEY = Math.max(sy, ey);
        for (int i = 0; i < rectLength; i++) {
            // a and b test whether the wall's x span overlaps the shot's; c and d do the same for
            // y.
            boolean a = Map10Properties.rectStartingPoints[i][0] <= minSX && Map10Properties.rectEndingPoints[i][0] >= minSX;
            boolean b = Map10Properties.rectStartingPoints[i][0] <= maxEX && Map10Properties.rectStartingPoints[i][0] >= minSX;
            boolean c = Map10Properties.rectStartingPoints[i][1] <= minSY && Map10Properties.rectEndingPoints[i][1] >= minSY;
            boolean d = Map10Properties.rectStartingPoints[i][1] <= maxEY && Map10Properties.rectStartingPoints[i][1] >= minSY;
            if (((a || b) && (c || d))) {
                float dx = ex - sx, dy = ey - sy;
                // Horizontal shot: it stops at the face toward the shooter when the start row lies
                // within the wall.
                if (dy == 0) {
                    if (dx > 0) {
                        if (sy >= Map10Properties.rectStartingPoints[i][1] && sy <= Map10Properties.rectEndingPoints[i][1]) {
                            ex = (int) (Map10Properties.rectStartingPoints[i][0]);
                            minSX = Math.min(sx, ex);
                            maxEX = Math.max(sx, ex);
                        }
                    } else {
                        if (sy >= Map10Properties.rectStartingPoints[i][1] && sy <= Map10Properties.rectEndingPoints[i][1]) {
                            ex = (int) (Map10Properties.rectEndingPoints[i][0]);
                            minSX = Math.min(sx, ex);
                            maxEX = Math.max(sx, ex);
                        }
                    }
                } else if (dx == 0) {
                    // Vertical shot: the same rule for columns.
                    if (dy > 0) {
                        if (sx >= Map10Properties.rectStartingPoints[i][0] && sx <= Map10Properties.rectEndingPoints[i][0]) {
                            ey = (int) (Map10Properties.rectStartingPoints[i][1]);
                            minSY = Math.min(sy, ey);
                            maxEY = Math.max(sy, ey);
                        }
                    } else {
                        if (sx >= Map10Properties.rectStartingPoints[i][0] && sx <= Map10Properties.rectEndingPoints[i][0]) {
                            ey = (int) (Map10Properties.rectEndingPoints[i][1]);
                            minSY = Math.min(sy, ey);
                            maxEY = Math.max(sy, ey);
                        }
                    }
                } else {
                    // dx·(Y − sy) − dy·(X − sx) tells which side of the shot a corner lies on, and
                    // a product ≤ 0 for two corners means the shot crosses that face. Moving right
                    // and up, it tries the left face, then the bottom face. From (0, 0) with dx
                    // 100 and dy −100, a left face at x 50 spanning y −80 to −20 gives −3000 ×
                    // 3000 < 0, so the end becomes (50, −50).
                    if (dx > 0) {
                        if (dy < 0) {
                            if (((double) dx * (Map10Properties.rectStartingPoints[i][1] - sy) - (double) dy * (Map10Properties.rectStartingPoints[i][0] - sx)) * ((double) dx * (Map10Properties.rectEndingPoints[i][1] - sy) - (double) dy * (Map10Properties.rectStartingPoints[i][0] - sx)) <= 0) {
                                // The int casts truncate the hit point to whole units.
                                ex = (int) (Map10Properties.rectStartingPoints[i][0]);
                                ey = sy + (int) ((double) dy * (ex - sx) / dx);
                                minSX = Math.min(sx, ex);
                                minSY = Math.min(sy, ey);
                                maxEX = Math.max(sx, ex);
                                maxEY = Math.max(sy, ey);
                            } else if (((double) dx * (Map10Properties.rectEndingPoints[i][1] - sy) - (double) dy * (Map10Properties.rectStartingPoints[i][0] - sx)) * ((double) dx * (Map10Properties.rectEndingPoints[i][1] - sy) - (double) dy * (Map10Properties.rectEndingPoints[i][0] - sx)) <= 0) {
                                ey = (int) (Map10Properties.rectEndingPoints[i][1]);
                                ex = sx + (int) ((double) dx * (ey - sy) / dy);
                                minSX = Math.min(sx, ex);
                                minSY = Math.min(sy, ey);
                                maxEX = Math.max(sx, ex);
                                maxEY = Math.max(sy, ey);
                            }
                        } else {
                            if (((double) dx * (Map10Properties.rectStartingPoints[i][1] - sy) - (double) dy * (Map10Properties.rectStartingPoints[i][0] - sx)) * ((double) dx * (Map10Properties.rectEndingPoints[i][1] - sy) - (double) dy * (Map10Properties.rectStartingPoints[i][0] - sx)) <= 0) {
                                ex = (int) (Map10Properties.rectStartingPoints[i][0]);
                                ey = sy + (int) ((double) dy * (ex - sx) / dx);
                                minSX = Math.min(sx, ex);
                                minSY = Math.min(sy, ey);
                                maxEX = Math.max(sx, ex);
                                maxEY = Math.max(sy, ey);
                            } else if (((double) dx * (Map10Properties.rectStartingPoints[i][1] - sy) - (double) dy * (Map10Properties.rectStartingPoints[i][0] - sx)) * ((double) dx * (Map10Properties.rectStartingPoints[i][1] - sy) - (double) dy * (Map10Properties.rectEndingPoints[i][0] - sx)) <= 0) {
                                ey = (int) (Map10Properties.rectStartingPoints[i][1]);
                                ex = sx + (int) ((double) dx * (ey - sy) / dy);
                                minSX = Math.min(sx, ex);
                                minSY = Math.min(sy, ey);
                                maxEX = Math.max(sx, ex);
                                maxEY = Math.max(sy, ey);
                            }
                        }
                    } else {
                        if (dy < 0) {
                            if (((double) dx * (Map10Properties.rectStartingPoints[i][1] - sy) - (double) dy * (Map10Properties.rectEndingPoints[i][0] - sx)) * ((double) dx * (Map10Properties.rectEndingPoints[i][1] - sy) - (double) dy * (Map10Properties.rectEndingPoints[i][0] - sx)) <= 0) {
                                ex = (int) (Map10Properties.rectEndingPoints[i][0]);
                                ey = sy + (int) ((double) dy * (ex - sx) / dx);
                                minSX = Math.min(sx, ex);
                                minSY = Math.min(sy, ey);
                                maxEX = Math.max(sx, ex);
                                maxEY = Math.max(sy, ey);
                            } else if (((double) dx * (Map10Properties.rectEndingPoints[i][1] - sy) - (double) dy * (Map10Properties.rectStartingPoints[i][0] - sx)) * ((double) dx * (Map10Properties.rectEndingPoints[i][1] - sy) - (double) dy * (Map10Properties.rectEndingPoints[i][0] - sx)) <= 0) {
                                ey = (int) (Map10Properties.rectEndingPoints[i][1]);
                                ex = sx + (int) ((double) dx * (ey - sy) / dy);
                                minSX = Math.min(sx, ex);
                                minSY = Math.min(sy, ey);
                                maxEX = Math.max(sx, ex);
                                maxEY = Math.max(sy, ey);
                            }
                        } else {
                            if (((double) dx * (Map10Properties.rectStartingPoints[i][1] - sy) - (double) dy * (Map10Properties.rectEndingPoints[i][0] - sx)) * ((double) dx * (Map10Properties.rectEndingPoints[i][1] - sy) - (double) dy * (Map10Properties.rectEndingPoints[i][0] - sx)) <= 0) {
                                ex = (int) (Map10Properties.rectEndingPoints[i][0]);
                                ey = sy + (int) ((double) dy * (ex - sx) / dx);
                                minSX = Math.min(sx, ex);
                                minSY = Math.min(sy, ey);
                                maxEX = Math.max(sx, ex);
                                maxEY = Math.max(sy, ey);
                            } else if (((double) dx * (Map10Properties.rectStartingPoints[i][1] - sy) - (double) dy * (Map10Properties.rectStartingPoints[i][0] - sx)) * ((double) dx * (Map10Properties.rectStartingPoints[i][1] - sy) - (double) dy * (Map10Properties.rectEndingPoints[i][0] - sx)) <= 0) {
                                ey = (int) (Map10Properties.rectStartingPoints[i][1]);
                                ex = sx + (int) ((double) dx * (ey - sy) / dy);
                                minSX = Math.min(sx, ex);
                                minSY = Math.min(sy, ey);
                                maxEX = Math.max(sx, ex);
                                maxEY = Math.max(sy, ey);
                            }
                        }
                    }
                }
            }
        }

        // Slants: each edge from corner j to corner j + 1, wrapping at 4, is screened with the
        // same sign test. Calculation.lineLineIntersection then finds the point, and both
        // coordinates at Integer.MAX_VALUE mean no intersection.
        for (int i = 0; i < slantLength; i++) {
            boolean a = Map10Properties.slantRectStartingPoints[i][0] <= minSX && Map10Properties.slantRectEndingPoints[i][0] >= minSX;
            boolean b = Map10Properties.slantRectStartingPoints[i][0] <= maxEX && Map10Properties.slantRectStartingPoints[i][0] >= minSX;
            boolean c = Map10Properties.slantRectStartingPoints[i][1] <= minSY && Map10Properties.slantRectEndingPoints[i][1] >= minSY;
            boolean d = Map10Properties.slantRectStartingPoints[i][1] <= maxEY && Map10Properties.slantRectStartingPoints[i][1] >= minSY;
            if (((a || b) && (c || d))) {
                for (int j = 0; j < 4; j++) {
                    float dx = ex - sx, dy = ey - sy;

                    if (((double) dx * (Map10Properties.slantPoints[i][j][1] - sy) - (double) dy * (Map10Properties.slantPoints[i][j][0] - sx)) * ((double) dx * (Map10Properties.slantPoints[i][(j + 1) % 4][1] - sy) - (double) dy * (Map10Properties.slantPoints[i][(j + 1) % 4][0] - sx)) <= 0) {
                        Point intersection = Calculation.lineLineIntersection(new Point((int) sx, (int) sy), new Point((int) ex, (int) ey), new Point((int) (Map10Properties.slantPoints[i][j][0]), (int) (Map10Properties.slantPoints[i][j][1])), new Point((int) (Map10Properties.slantPoints[i][(j + 1) % 4][0]), (int) (Map10Properties.slantPoints[i][(j + 1) % 4][1])));
                        // A point is accepted only if it lies ahead of the start in the shot's
                        // direction and closer than the current end.
                        if ((intersection.x != Integer.MAX_VALUE || intersection.y != Integer.MAX_VALUE) && (intersection.x - sx) * dx >= 0 && (intersection.y - sy) * dy >= 0 && (intersection.x - sx) * (intersection.x - sx) + (intersection.y - sy) * (intersection.y - sy) < dx * dx + dy * dy) {
                            ex = intersection.x;
                            ey = intersection.y;
                            minSX = Math.min(sx, ex);
                            minSY = Math.min(sy, ey);
                            maxEX = Math.max(sx, ex);
                            maxEY = Math.max(sy, ey);
                        }
                    }
                }
            }
        }

        // The bullet's end is updated in place; its start is not changed.
        bullet.endingX = ex;
        bullet.endingY = ey;
    }

    @Override
    public void throwableCorrection(Base base){
        if(base.getType()==Base.GRANADE||base.getType()==Base.SMOKE||base.getType()==Base.POISON_GAS||base.getType()==Base.MISSILE){
            float xSpeed=base.getXSpeed();
            float ySpeed=base.getYSpeed();
            float startX=base.getX();
            float startY=base.getY();
            // End of the next step, used to see whether a face is crossed.
            float endX=startX+xSpeed;
            float endY=startY+ySpeed;
            if(xSpeed>0){
                //moving right
                for (int i=0;i<rectLength;i++){
                    // These four tests reduce to the start row lying inside the wall's vertical
                    // span, edges included.
                    boolean conditionOne=(Map10Properties.rectStartingPoints[i][1]<=startY)&&(Map10Properties.rectEndingPoints[i][1]>=startY);
                    boolean conditionTwo=(Map10Properties.rectStartingPoints[i][1]<=startY)&&(Map10Properties.rectEndingPoints[i][1]>=startY);
                    boolean OnScreen=conditionOne||conditionTwo;
                    conditionOne=(startY<=Map10Properties.rectStartingPoints[i][1])&&(startY>=Map10Properties.rectStartingPoints[i][1]);
                    conditionTwo=(startY<=Map10Properties.rectEndingPoints[i][1])&&(startY>=Map10Properties.rectEndingPoints[i][1]);
                    OnScreen=OnScreen||conditionOne||conditionTwo;
                    // If the wall's left face lies between the start and the step end, the x speed
                    // reverses and drops to a quarter, for example 40 to −10. Later walls are
                    // checked against the new end.
                    if(OnScreen&&Map10Properties.rectStartingPoints[i][0]>=startX&&Map10Properties.rectStartingPoints[i][0]<=endX){
                        xSpeed=-xSpeed/4f;
                        endX=startX+xSpeed;
                    }
                }
            }
            else if(xSpeed<0){
                //moving left
                for (int i=0;i<rectLength;i++){
                    // The same for moving left against right faces.
                    boolean conditionOne=(Map10Properties.rectEndingPoints[i][1]>=startY)&&(Map10Properties.rectStartingPoints[i][1]<=startY);
                    boolean conditionTwo=(Map10Properties.rectEndingPoints[i][1]>=startY)&&(Map10Properties.rectStartingPoints[i][1]<=startY);
                    boolean OnScreen=conditionOne||conditionTwo;
                    conditionOne=(startY>=Map10Properties.rectEndingPoints[i][1])&&(startY<=Map10Properties.rectEndingPoints[i][1]);
                    conditionTwo=(startY>=Map10Properties.rectStartingPoints[i][1])&&(startY<=Map10Properties.rectStartingPoints[i][1]);
                    OnScreen=OnScreen||conditionOne||conditionTwo;
                    if(OnScreen&&Map10Properties.rectEndingPoints[i][0]<=startX&&Map10Properties.rectEndingPoints[i][0]>=endX){
                        xSpeed=-xSpeed/4f;
                        endX=startX+xSpeed;
                    }
                }
            }
            // Vertical bounces lose speed at the same rate, for example 20 to −5.
            if(ySpeed>0){
                //moving down
                for (int i=0;i<rectLength;i++){
                    boolean conditionOne=(Map10Properties.rectStartingPoints[i][0]<=startX)&&(Map10Properties.rectEndingPoints[i][0]>=startX);
                    boolean conditionTwo=(Map10Properties.rectStartingPoints[i][0]<=startX)&&(Map10Properties.rectEndingPoints[i][0]>=startX);
                    boolean OnScreen=conditionOne||conditionTwo;
                    conditionOne=(startX<=Map10Properties.rectStartingPoints[i][0])&&(startX>=Map10Properties.rectStartingPoints[i][0]);
                    conditionTwo=(startX<=Map10Properties.rectEndingPoints[i][0])&&(startX>=Map10Properties.rectEndingPoints[i][0]);
                    OnScreen=OnScreen||conditionOne||conditionTwo;
                    if(OnScreen&&Map10Properties.rectStartingPoints[i][1]>=startY&&Map10Properties.rectStartingPoints[i][1]<=endY){
                        ySpeed=-ySpeed/4f;
                        endY=startY+ySpeed;
                    }
                }
            }
            else if(ySpeed<0){
                //moving up
                for (int i=0;i<rectLength;i++){
                    boolean conditionOne=(Map10Properties.rectEndingPoints[i][0]>=startX)&&(Map10Properties.rectStartingPoints[i][0]<=startX);
                    boolean conditionTwo=(Map10Properties.rectEndingPoints[i][0]>=startX)&&(Map10Properties.rectStartingPoints[i][0]<=startX);
                    boolean OnScreen=conditionOne||conditionTwo;
                    conditionOne=(startX<=Map10Properties.rectEndingPoints[i][0])&&(startX>=Map10Properties.rectEndingPoints[i][0]);
                    conditionTwo=(startX>=Map10Properties.rectStartingPoints[i][0])&&(startX<=Map10Properties.rectStartingPoints[i][0]);
                    OnScreen=OnScreen||conditionOne||conditionTwo;
                    if(OnScreen&&Map10Properties.rectEndingPoints[i][1]<=startY&&Map10Properties.rectEndingPoints[i][1]>=endY){
                        ySpeed=-ySpeed/4f;
                        endY=startY+ySpeed;
                    }
                }
            }
            // Slant tests use the step's end point and skip slants not flagged this frame.
            for (int i=0;i<slantLength;i++){
                if(isSlantOnScreen[i]) {
                    // These hold only when endY equals the left or right corner's y exactly, since
                    // the test is both ≤ and ≥.
                    boolean slantUp=endY<=Map10Properties.slantPoints[i][0][1]&&endY>=Map10Properties.slantPoints[i][0][1]&&endX<Map10Properties.slantPoints[i][1][0];
                    boolean slantDown=endY<=Map10Properties.slantPoints[i][2][1]&&endY>=Map10Properties.slantPoints[i][2][1]&&endX>Map10Properties.slantPoints[i][1][0];
                    // check if the end point lies inside the slant's bounding rect
                    boolean conditionOne=endX>=Map10Properties.slantRectStartingPoints[i][0]&&endX<=Map10Properties.slantRectEndingPoints[i][0];
                    boolean conditionTwo=endX>=Map10Properties.slantRectStartingPoints[i][0]&&endX<=Map10Properties.slantRectEndingPoints[i][0];
                    boolean OnScreen=conditionOne||conditionTwo;
                    conditionOne=endY>=Map10Properties.slantRectStartingPoints[i][1]&&endY<=Map10Properties.slantRectEndingPoints[i][1];
                    conditionTwo=endY>=Map10Properties.slantRectStartingPoints[i][1]&&endY<=Map10Properties.slantRectEndingPoints[i][1];
                    OnScreen=OnScreen&&(conditionOne||conditionTwo);
                    if(OnScreen){
                        // A hit on the left or right corner reverses x. An end x exactly at the
                        // top or bottom corner reverses y.
                        if(slantUp||slantDown){
                            xSpeed=-xSpeed/4f;
                            endX=startX+xSpeed;
                        }else if(endX<=Map10Properties.slantPoints[i][1][0]&&endX>=Map10Properties.slantPoints[i][1][0]&&endY<Map10Properties.slantPoints[i][2][1]||
                                endX<=Map10Properties.slantPoints[i][3][0]&&endX>=Map10Properties.slantPoints[i][3][0]&&endY>Map10Properties.slantPoints[i][2][1]){
                            ySpeed=-ySpeed/4f;
                            endY=startY+ySpeed;
                        }else{
                            float vX=0f,vY=0f,tempStartX,tempEndX,tempStartY,tempEndY;//vX=velocity x
                            if(endX>=Map10Properties.slantPoints[i][0][0]&&endX<=Map10Properties.slantPoints[i][1][0]&&endY<=Map10Properties.slantPoints[i][0][1]&&endY>=Map10Properties.slantPoints[i][1][1]
                                    &&(endY-Map10Properties.slantPoints[i][0][1]) * (Map10Properties.slantPoints[i][1][0]-Map10Properties.slantPoints[i][0][0]) >= (Map10Properties.slantPoints[i][1][1]-Map10Properties.slantPoints[i][0][1]) * (endX-Map10Properties.slantPoints[i][0][0])) {
                                //slantup and right
                                tempStartX=Map10Properties.slantPoints[i][0][0];
                                tempEndX=Map10Properties.slantPoints[i][1][0];
                                tempStartY=Map10Properties.slantPoints[i][0][1];
                                tempEndY=Map10Properties.slantPoints[i][1][1];

                                // xDiff and yDiff span the edge. vY works out algebraically to the
                                // incoming x speed, so the result is half of it in x, and
                                // yDiff/xDiff × xSpeed − ySpeed/2 in y. With corners (0, 100) and
                                // (100, 0) and speed (10, 20): vX is −3000, vY is 10, and the new
                                // speed is (5, −20).
                                float xDiff=tempStartX-tempEndX;
                                float yDiff=tempStartY-tempEndY;
                                vX=xDiff*ySpeed-yDiff*xSpeed;
                                vY=(xDiff*xSpeed+yDiff*ySpeed-vX*yDiff/xDiff)/(yDiff*yDiff/xDiff+xDiff);
                                xSpeed=vY*.5f;
                                ySpeed=(yDiff*vY-vX)/xDiff*.5f;
                                endX=startX+xSpeed;
                                endY=startY+ySpeed;
                            }else if(endX>=Map10Properties.slantPoints[i][1][0]&&endX<=Map10Properties.slantPoints[i][2][0]&&endY<=Map10Properties.slantPoints[i][2][1]&&endY>=Map10Properties.slantPoints[i][1][1]
                                    &&(endY-Map10Properties.slantPoints[i][1][1]) * (Map10Properties.slantPoints[i][2][0]-Map10Properties.slantPoints[i][1][0]) >= (Map10Properties.slantPoints[i][2][1]-Map10Properties.slantPoints[i][1][1]) * (endX-Map10Properties.slantPoints[i][1][0])){
                                //up and left
                                tempStartX=Map10Properties.slantPoints[i][1][0];
                                tempEndX=Map10Properties.slantPoints[i][2][0];
                                tempStartY=Map10Properties.slantPoints[i][1][1];
                                tempEndY=Map10Properties.slantPoints[i][2][1];

                                // The same formula applies on the upper-right edge from corner 1
                                // to corner 2.
                                float xDiff=tempStartX-tempEndX;
                                float yDiff=tempStartY-tempEndY;
                                vX=xDiff*ySpeed-yDiff*xSpeed;
                                vY=(xDiff*xSpeed+yDiff*ySpeed-vX*yDiff/xDiff)/(yDiff*yDiff/xDiff+xDiff);
                                xSpeed=vY*.5f;
                                ySpeed=(yDiff*vY-vX)/xDiff*.5f;
                                endX=startX+xSpeed;
                                endY=startY+ySpeed;
                            }else if(endX>=Map10Properties.slantPoints[i][3][0]&&endX<=Map10Properties.slantPoints[i][2][0]&&endY<=Map10Properties.slantPoints[i][3][1]&&endY>=Map10Properties.slantPoints[i][2][1]
                                    &&(endY-Map10Properties.slantPoints[i][2][1]) * (Map10Properties.slantPoints[i][3][0]-Map10Properties.slantPoints[i][2][0]) >= (Map10Properties.slantPoints[i][3][1]-Map10Properties.slantPoints[i][2][1]) * (endX-Map10Properties.slantPoints[i][2][0])){
                                //down and left
                                tempStartX=Map10Properties.slantPoints[i][2][0];
                                tempEndX=Map10Properties.slantPoints[i][3][0];
                                tempStartY=Map10Properties.slantPoints[i][2][1];
                                tempEndY=Map10Properties.slantPoints[i][3][1];

                                // And on the lower-right edge from corner 2 to corner 3.
                                float xDiff=tempStartX-tempEndX;
                                float yDiff=tempStartY-tempEndY;
                                vX=xDiff*ySpeed-yDiff*xSpeed;
                                vY=(xDiff*xSpeed+yDiff*ySpeed-vX*yDiff/xDiff)/(yDiff*yDiff/xDiff+xDiff);
                                xSpeed=vY*.5f;
                                ySpeed=(yDiff*vY-vX)/xDiff*.5f;
                                endX=startX+xSpeed;
                                endY=startY+ySpeed;
                            }else if(endX>=Map10Properties.slantPoints[i][0][0]&&endX<=Map10Properties.slantPoints[i][3][0]&&endY<=Map10Properties.slantPoints[i][3][1]&&endY>=Map10Properties.slantPoints[i][0][1]
                                    &&(endY-Map10Properties.slantPoints[i][3][1]) * (Map10Properties.slantPoints[i][0][0]-Map10Properties.slantPoints[i][3][0]) >= (Map10Properties.slantPoints[i][0][1]-Map10Properties.slantPoints[i][3][1]) * (endX-Map10Properties.slantPoints[i][3][0])){
                                //down and right
                                tempStartX=Map10Properties.slantPoints[i][3][0];
                                tempEndX=Map10Properties.slantPoints[i][0][0];
                                tempStartY=Map10Properties.slantPoints[i][3][1];
                                tempEndY=Map10Properties.slantPoints[i][0][1];

                                // And on the lower-left edge from corner 3 back to corner 0.
                                float xDiff=tempStartX-tempEndX;
                                float yDiff=tempStartY-tempEndY;
                                vX=xDiff*ySpeed-yDiff*xSpeed;
                                vY=(xDiff*xSpeed+yDiff*ySpeed-vX*yDiff/xDiff)/(yDiff*yDiff/xDiff+xDiff);
                                xSpeed=vY*.5f;
                                ySpeed=(yDiff*vY-vX)/xDiff*.5f;
                                endX=startX+xSpeed;
                                endY=startY+ySpeed;
                            }
                        }
                    }
                }
            }
            // setSpeed receives the speed even when no wall was hit.
            base.setSpeed(xSpeed, ySpeed, mainActivity);
        }
        else if(base.getType()==Base.MOLOTOV){
            // Molotovs go through the same bounce steps as the types above before the extra ray.
            float xSpeed=base.getXSpeed();
            float ySpeed=base.getYSpeed();
            float startX=base.getX();
            float startY=base.getY();
            float endX=startX+xSpeed;
            float endY=startY+ySpeed;
            if(xSpeed>0){
                //moving right
                for (int i=0;i<rectLength;i++){
                    boolean conditionOne=(Map10Properties.rectStartingPoints[i][1]<=startY)&&(Map10Properties.rectEndingPoints[i][1]>=startY);
                    boolean conditionTwo=(Map10Properties.rectStartingPoints[i][1]<=startY)&&(Map10Properties.rectEndingPoints[i][1]>=startY);
                    boolean OnScreen=conditionOne||conditionTwo;
                    conditionOne=(startY<=Map10Properties.rectStartingPoints[i][1])&&(startY>=Map10Properties.rectStartingPoints[i][1]);
                    conditionTwo=(startY<=Map10Properties.rectEndingPoints[i][1])&&(startY>=Map10Properties.rectEndingPoints[i][1]);
                    OnScreen=OnScreen||conditionOne||conditionTwo;
                    if(OnScreen&&Map10Properties.rectStartingPoints[i][0]>=startX&&Map10Properties.rectStartingPoints[i][0]<=endX){
                        xSpeed=-xSpeed/4f;
                        endX=startX+xSpeed;
                    }
                }
            }
            else if(xSpeed<0){
                //moving left
                for (int i=0;i<rectLength;i++){
                    boolean conditionOne=(Map10Properties.rectEndingPoints[i][1]>=startY)&&(Map10Properties.rectStartingPoints[i][1]<=startY);
                    boolean conditionTwo=(Map10Properties.rectEndingPoints[i][1]>=startY)&&(Map10Properties.rectStartingPoints[i][1]<=startY);
                    boolean OnScreen=conditionOne||conditionTwo;
                    conditionOne=(startY>=Map10Properties.rectEndingPoints[i][1])&&(startY<=Map10Properties.rectEndingPoints[i][1]);
                    conditionTwo=(startY>=Map10Properties.rectStartingPoints[i][1])&&(startY<=Map10Properties.rectStartingPoints[i][1]);
                    OnScreen=OnScreen||conditionOne||conditionTwo;
                    if(OnScreen&&Map10Properties.rectEndingPoints[i][0]<=startX&&Map10Properties.rectEndingPoints[i][0]>=endX){
                        xSpeed=-xSpeed/4f;
                        endX=startX+xSpeed;
                    }
                }
            }
            if(ySpeed>0){
                //moving down
                for (int i=0;i<rectLength;i++){
                    boolean conditionOne=(Map10Properties.rectStartingPoints[i][0]<=startX)&&(Map10Properties.rectEndingPoints[i][0]>=startX);
                    boolean conditionTwo=(Map10Properties.rectStartingPoints[i][0]<=startX)&&(Map10Properties.rectEndingPoints[i][0]>=startX);
                    boolean OnScreen=conditionOne||conditionTwo;
                    conditionOne=(startX<=Map10Properties.rectStartingPoints[i][0])&&(startX>=Map10Properties.rectStartingPoints[i][0]);
                    conditionTwo=(startX<=Map10Properties.rectEndingPoints[i][0])&&(startX>=Map10Properties.rectEndingPoints[i][0]);
                    OnScreen=OnScreen||conditionOne||conditionTwo;
                    if(OnScreen&&Map10Properties.rectStartingPoints[i][1]>=startY&&Map10Properties.rectStartingPoints[i][1]<=endY){
                        ySpeed=-ySpeed/4f;
                        endY=startY+ySpeed;
                    }
                }
            }
            else if(ySpeed<0){
                //moving up
                for (int i=0;i<rectLength;i++){
                    boolean conditionOne=(Map10Properties.rectEndingPoints[i][0]>=startX)&&(Map10Properties.rectStartingPoints[i][0]<=startX);
                    boolean conditionTwo=(Map10Properties.rectEndingPoints[i][0]>=startX)&&(Map10Properties.rectStartingPoints[i][0]<=startX);
                    boolean OnScreen=conditionOne||conditionTwo;
                    conditionOne=(startX<=Map10Properties.rectEndingPoints[i][0])&&(startX>=Map10Properties.rectEndingPoints[i][0]);
                    conditionTwo=(startX>=Map10Properties.rectStartingPoints[i][0])&&(startX<=Map10Properties.rectStartingPoints[i][0]);
                    OnScreen=OnScreen||conditionOne||conditionTwo;
                    if(OnScreen&&Map10Properties.rectEndingPoints[i][1]<=startY&&Map10Properties.rectEndingPoints[i][1]>=endY){
                        ySpeed=-ySpeed/4f;
                        endY=startY+ySpeed;
                    }
                }
            }
            for (int i=0;i<slantLength;i++){
                if(isSlantOnScreen[i]) {
                    boolean slantUp=endY<=Map10Properties.slantPoints[i][0][1]&&endY>=Map10Properties.slantPoints[i][0][1]&&endX<Map10Properties.slantPoints[i][1][0];
                    boolean slantDown=endY<=Map10Properties.slantPoints[i][2][1]&&endY>=Map10Properties.slantPoints[i][2][1]&&endX>Map10Properties.slantPoints[i][1][0];
                    // check if the end point lies inside the slant's bounding rect
                    boolean conditionOne=endX>=Map10Properties.slantRectStartingPoints[i][0]&&endX<=Map10Properties.slantRectEndingPoints[i][0];
                    boolean conditionTwo=endX>=Map10Properties.slantRectStartingPoints[i][0]&&endX<=Map10Properties.slantRectEndingPoints[i][0];
                    boolean OnScreen=conditionOne||conditionTwo;
                    conditionOne=endY>=Map10Properties.slantRectStartingPoints[i][1]&&endY<=Map10Properties.slantRectEndingPoints[i][1];
                    conditionTwo=endY>=Map10Properties.slantRectStartingPoints[i][1]&&endY<=Map10Properties.slantRectEndingPoints[i][1];
                    OnScreen=OnScreen&&(conditionOne||conditionTwo);
                    if(OnScreen){
                        if(slantUp||slantDown){
                            xSpeed=-xSpeed/4f;
                            endX=startX+xSpeed;
                        }else if(endX<=Map10Properties.slantPoints[i][1][0]&&endX>=Map10Properties.slantPoints[i][1][0]&&endY<Map10Properties.slantPoints[i][2][1]||
                                endX<=Map10Properties.slantPoints[i][3][0]&&endX>=Map10Properties.slantPoints[i][3][0]&&endY>Map10Properties.slantPoints[i][2][1]){
                            ySpeed=-ySpeed/4f;
                            endY=startY+ySpeed;
                        }else{
                            float vX=0f,vY=0f,tempStartX,tempEndX,tempStartY,tempEndY;//vX=velocity x
                            if(endX>=Map10Properties.slantPoints[i][0][0]&&endX<=Map10Properties.slantPoints[i][1][0]&&endY<=Map10Properties.slantPoints[i][0][1]&&endY>=Map10Properties.slantPoints[i][1][1]
                                    &&(endY-Map10Properties.slantPoints[i][0][1]) * (Map10Properties.slantPoints[i][1][0]-Map10Properties.slantPoints[i][0][0]) >= (Map10Properties.slantPoints[i][1][1]-Map10Properties.slantPoints[i][0][1]) * (endX-Map10Properties.slantPoints[i][0][0])) {
                                //slantup and right
                                tempStartX=Map10Properties.slantPoints[i][0][0];
                                tempEndX=Map10Properties.slantPoints[i][1][0];
                                tempStartY=Map10Properties.slantPoints[i][0][1];
                                tempEndY=Map10Properties.slantPoints[i][1][1];

                                float xDiff=tempStartX-tempEndX;
                                float yDiff=tempStartY-tempEndY;
                                vX=xDiff*ySpeed-yDiff*xSpeed;
                                vY=(xDiff*xSpeed+yDiff*ySpeed-vX*yDiff/xDiff)/(yDiff*yDiff/xDiff+xDiff);
                                xSpeed=vY*.5f;
                                ySpeed=(yDiff*vY-vX)/xDiff*.5f;
                                endX=startX+xSpeed;
                                endY=startY+ySpeed;
                            }else if(endX>=Map10Properties.slantPoints[i][1][0]&&endX<=Map10Properties.slantPoints[i][2][0]&&endY<=Map10Properties.slantPoints[i][2][1]&&endY>=Map10Properties.slantPoints[i][1][1]
                                    &&(endY-Map10Properties.slantPoints[i][1][1]) * (Map10Properties.slantPoints[i][2][0]-Map10Properties.slantPoints[i][1][0]) >= (Map10Properties.slantPoints[i][2][1]-Map10Properties.slantPoints[i][1][1]) * (endX-Map10Properties.slantPoints[i][1][0])){
                                //up and left
                                tempStartX=Map10Properties.slantPoints[i][1][0];
                                tempEndX=Map10Properties.slantPoints[i][2][0];
                                tempStartY=Map10Properties.slantPoints[i][1][1];
                                tempEndY=Map10Properties.slantPoints[i][2][1];

                                float xDiff=tempStartX-tempEndX;
                                float yDiff=tempStartY-tempEndY;
                                vX=xDiff*ySpeed-yDiff*xSpeed;
                                vY=(xDiff*xSpeed+yDiff*ySpeed-vX*yDiff/xDiff)/(yDiff*yDiff/xDiff+xDiff);
                                xSpeed=vY*.5f;
                                ySpeed=(yDiff*vY-vX)/xDiff*.5f;
                                endX=startX+xSpeed;
                                endY=startY+ySpeed;
                            }else if(endX>=Map10Properties.slantPoints[i][3][0]&&endX<=Map10Properties.slantPoints[i][2][0]&&endY<=Map10Properties.slantPoints[i][3][1]&&endY>=Map10Properties.slantPoints[i][2][1]
                                    &&(endY-Map10Properties.slantPoints[i][2][1]) * (Map10Properties.slantPoints[i][3][0]-Map10Properties.slantPoints[i][2][0]) >= (Map10Properties.slantPoints[i][3][1]-Map10Properties.slantPoints[i][2][1]) * (endX-Map10Properties.slantPoints[i][2][0])){
                                //down and left
                                tempStartX=Map10Properties.slantPoints[i][2][0];
                                tempEndX=Map10Properties.slantPoints[i][3][0];
                                tempStartY=Map10Properties.slantPoints[i][2][1];
                                tempEndY=Map10Properties.slantPoints[i][3][1];

                                float xDiff=tempStartX-tempEndX;
                                float yDiff=tempStartY-tempEndY;
                                vX=xDiff*ySpeed-yDiff*xSpeed;
                                vY=(xDiff*xSpeed+yDiff*ySpeed-vX*yDiff/xDiff)/(yDiff*yDiff/xDiff+xDiff);
                                xSpeed=vY*.5f;
                                ySpeed=(yDiff*vY-vX)/xDiff*.5f;
                                endX=startX+xSpeed;
                                endY=startY+ySpeed;
                            }else if(endX>=Map10Properties.slantPoints[i][0][0]&&endX<=Map10Properties.slantPoints[i][3][0]&&endY<=Map10Properties.slantPoints[i][3][1]&&endY>=Map10Properties.slantPoints[i][0][1]
                                    &&(endY-Map10Properties.slantPoints[i][3][1]) * (Map10Properties.slantPoints[i][0][0]-Map10Properties.slantPoints[i][3][0]) >= (Map10Properties.slantPoints[i][0][1]-Map10Properties.slantPoints[i][3][1]) * (endX-Map10Properties.slantPoints[i][3][0])){
                                //down and right
                                tempStartX=Map10Properties.slantPoints[i][3][0];
                                tempEndX=Map10Properties.slantPoints[i][0][0];
                                tempStartY=Map10Properties.slantPoints[i][3][1];
                                tempEndY=Map10Properties.slantPoints[i][0][1];

                                float xDiff=tempStartX-tempEndX;
                                float yDiff=tempStartY-tempEndY;
                                vX=xDiff*ySpeed-yDiff*xSpeed;
                                vY=(xDiff*xSpeed+yDiff*ySpeed-vX*yDiff/xDiff)/(yDiff*yDiff/xDiff+xDiff);
                                xSpeed=vY*.5f;
                                ySpeed=(yDiff*vY-vX)/xDiff*.5f;
                                endX=startX+xSpeed;
                                endY=startY+ySpeed;
                            }
                        }
                    }
                }
            }
            base.setSpeed(xSpeed,ySpeed,mainActivity);
            // The ray is cast only when the base reports a speed different from the values just
            // passed to setSpeed.
            if(xSpeed!=base.getXSpeed()||ySpeed!=base.getYSpeed()){
                // The ray starts 20 units above the molotov and runs straight down for 5000 units.
                // Walls that cross it pull its end up toward the first rectangle face or slant
                // edge below.
                float rayX= base.getX();
                float rayY= base.getY()-20f;
                float rayXEnd= base.getX();
                float rayYEnd= base.getY()+5000;
                float xMin=Math.min(rayX,rayXEnd);
                float yMin=Math.min(rayY,rayYEnd);
                float xMax=Math.max(rayX,rayXEnd);
                float yMax=Math.max(rayY,rayYEnd);

                for (int i=0;i<rectLength;i++) {
                    // check if any part is in a screen
                    boolean conditionOne = Map10Properties.rectStartingPoints[i][0] <= xMin && Map10Properties.rectEndingPoints[i][0] >= xMin;
                    boolean conditionTwo = Map10Properties.rectStartingPoints[i][0] <= xMax && Map10Properties.rectStartingPoints[i][0] >= xMin;
                    boolean OnScreen = conditionOne || conditionTwo;
                    conditionOne = Map10Properties.rectStartingPoints[i][1] <= yMin && Map10Properties.rectEndingPoints[i][1] >= yMin;
                    conditionTwo = Map10Properties.rectStartingPoints[i][1] <= yMax && Map10Properties.rectStartingPoints[i][1] >= yMin;
                    OnScreen = OnScreen && (conditionOne || conditionTwo);
                    if (OnScreen) {
                        //to get the point of intersection
                        float baseDX = rayXEnd - rayX;
                        float baseDY = rayYEnd - rayY;
                        // The ray is vertical, so baseDX is zero and the vertical branch applies.
                        // Going down, it stops at a rectangle's top face when the ray's x lies
                        // within the wall.
                        if (baseDY == 0) {
                            if (baseDX > 0) {
                                if (rayY >= Map10Properties.rectStartingPoints[i][1] && rayY <= Map10Properties.rectEndingPoints[i][1]) {
                                    rayXEnd = (int) Map10Properties.rectStartingPoints[i][0];
                                    xMin = Math.min(rayX, rayXEnd);
                                    xMax = Math.max(rayX, rayXEnd);
                                }
                            } else if (rayY >= Map10Properties.rectStartingPoints[i][1] && rayY <= Map10Properties.rectEndingPoints[i][1]) {
                                rayXEnd = (int) Map10Properties.rectEndingPoints[i][0];
                                xMin = Math.min(rayX, rayXEnd);
                                xMax = Math.max(rayX, rayXEnd);
                            }
                        } else if (baseDX == 0) {
                            if (baseDY > 0) {
                                if (rayX >= Map10Properties.rectStartingPoints[i][0] && rayX <= Map10Properties.rectEndingPoints[i][0]) {
                                    rayYEnd = (int) Map10Properties.rectStartingPoints[i][1];
                                    yMin = Math.min(rayY, rayYEnd);
                                    yMax = Math.max(rayY, rayYEnd);
                                }
                            } else if (rayX >= Map10Properties.rectStartingPoints[i][0] && rayX <= Map10Properties.rectEndingPoints[i][0]) {
                                rayYEnd = (int) Map10Properties.rectEndingPoints[i][1];
                                yMin = Math.min(rayY, rayYEnd);
                                yMax = Math.max(rayY, rayYEnd);
                            }
                        } else if (baseDX > 0) {
                            //moving right
                            if (baseDY < 0) {
                                //top right quad
                                // a sign change of the line equation between two corners means that edge is crossed
                                double sign = ((double) (Map10Properties.rectStartingPoints[i][1] - rayY) * baseDX - (double) (Map10Properties.rectStartingPoints[i][0] - rayX) * baseDY)
                                        * ((double) (Map10Properties.rectEndingPoints[i][1] - rayY) * baseDX - (double) (Map10Properties.rectStartingPoints[i][0] - rayX) * baseDY);
                                // The same corner sign test as in bulletCorrection picks the face
                                // that is crossed.
                                if (sign <= 0) {
                                    rayXEnd = (int) Map10Properties.rectStartingPoints[i][0];
                                    rayYEnd = (int) ((double) baseDY * (rayXEnd - rayX) / baseDX) + rayY;
                                    xMin = Math.min(rayX, rayXEnd);
                                    yMin = Math.min(rayY, rayYEnd);
                                    xMax = Math.max(rayX, rayXEnd);
                                    yMax = Math.max(rayY, rayYEnd);
                                } else {
                                    sign = ((double) (Map10Properties.rectEndingPoints[i][1] - rayY) * baseDX - (double) (Map10Properties.rectStartingPoints[i][0] - rayX) * baseDY)
                                            * ((double) (Map10Properties.rectEndingPoints[i][1] - rayY) * baseDX - (double) (Map10Properties.rectEndingPoints[i][0] - rayX) * baseDY);
                                    if (sign <= 0) {
                                        rayYEnd = (int) Map10Properties.rectEndingPoints[i][1];
                                        rayXEnd = (int) ((double) baseDX * (rayYEnd - rayY) / baseDY) + rayX;
                                        xMin = Math.min(rayX, rayXEnd);
                                        yMin = Math.min(rayY, rayYEnd);
                                        xMax = Math.max(rayX, rayXEnd);
                                        yMax = Math.max(rayY, rayYEnd);
                                    }
                                }
                            } else {
                                //bottom right quad
                                double sign = ((double) (Map10Properties.rectStartingPoints[i][1] - rayY) * baseDX - (double) (Map10Properties.rectStartingPoints[i][0] - rayX) * baseDY)
                                        * ((double) (Map10Properties.rectEndingPoints[i][1] - rayY) * baseDX - (double) (Map10Properties.rectStartingPoints[i][0] - rayX) * baseDY);
                                if (sign <= 0) {
                                    rayXEnd = (int) Map10Properties.rectStartingPoints[i][0];
                                    rayYEnd = (int) ((double) baseDY * (rayXEnd - rayX) / baseDX) + rayY;
                                    xMin = Math.min(rayX, rayXEnd);
                                    yMin = Math.min(rayY, rayYEnd);
                                    xMax = Math.max(rayX, rayXEnd);
                                    yMax = Math.max(rayY, rayYEnd);
                                } else {
                                    sign = ((double) (Map10Properties.rectStartingPoints[i][1] - rayY) * baseDX - (double) (Map10Properties.rectStartingPoints[i][0] - rayX) * baseDY)
                                            * ((double) (Map10Properties.rectStartingPoints[i][1] - rayY) * baseDX - (double) (Map10Properties.rectEndingPoints[i][0] - rayX) * baseDY);
                                    if (sign <= 0) {
                                        rayYEnd = (int) Map10Properties.rectStartingPoints[i][1];
                                        rayXEnd = (int) ((double) baseDX * (rayYEnd - rayY) / baseDY) + rayX;
                                        xMin = Math.min(rayX, rayXEnd);
                                        yMin = Math.min(rayY, rayYEnd);
                                        xMax = Math.max(rayX, rayXEnd);
                                        yMax = Math.max(rayY, rayYEnd);
                                    }
                                }
                            }
                        } else if (baseDY < 0) {
                            //top left quad
                            double sign = ((double) (Map10Properties.rectStartingPoints[i][1] - rayY) * baseDX - (double) (Map10Properties.rectEndingPoints[i][0] - rayX) * baseDY)
                                    * ((double) (Map10Properties.rectEndingPoints[i][1] - rayY) * baseDX - (double) (Map10Properties.rectEndingPoints[i][0] - rayX) * baseDY);
                            if (sign <= 0) {
                                rayXEnd = (int) Map10Properties.rectEndingPoints[i][0];
                                rayYEnd = (int) ((double) baseDY * (rayXEnd - rayX) / baseDX) + rayY;
                                xMin = Math.min(rayX, rayXEnd);
                                yMin = Math.min(rayY, rayYEnd);
                                xMax = Math.max(rayX, rayXEnd);
                                yMax = Math.max(rayY, rayYEnd);
                            } else {
                                sign = ((double) (Map10Properties.rectEndingPoints[i][1] - rayY) * baseDX - (double) (Map10Properties.rectStartingPoints[i][0] - rayX) * baseDY)
                                        * ((double) (Map10Properties.rectEndingPoints[i][1] - rayY) * baseDX - (double) (Map10Properties.rectEndingPoints[i][0] - rayX) * baseDY);
                                if (sign <= 0) {
                                    rayYEnd = (int) Map10Properties.rectEndingPoints[i][1];
                                    rayXEnd = (int) ((double) baseDX * (rayYEnd - rayY) / baseDY) + rayX;
                                    xMin = Math.min(rayX, rayXEnd);
                                    yMin = Math.min(rayY, rayYEnd);
                                    xMax = Math.max(rayX, rayXEnd);
                                    yMax = Math.max(rayY, rayYEnd);
                                }
                            }
                        } else {
                            //bottom left quad
                            double sign = ((double) (Map10Properties.rectStartingPoints[i][1] - rayY) * baseDX - (double) (Map10Properties.rectEndingPoints[i][0] - rayX) * baseDY)
                                    * ((double) (Map10Properties.rectEndingPoints[i][1] - rayY) * baseDX - (double) (Map10Properties.rectEndingPoints[i][0] - rayX) * baseDY);
                            if (sign <= 0) {
                                rayXEnd = (int) Map10Properties.rectEndingPoints[i][0];
                                rayYEnd = (int) ((double) baseDY * (rayXEnd - rayX) / baseDX) + rayY;
                                xMin = Math.min(rayX, rayXEnd);
                                yMin = Math.min(rayY, rayYEnd);
                                xMax = Math.max(rayX, rayXEnd);
                                yMax = Math.max(rayY, rayYEnd);
                            } else {
                                sign = ((double) (Map10Properties.rectStartingPoints[i][1] - rayY) * baseDX - (double) (Map10Properties.rectStartingPoints[i][0] - rayX) * baseDY)
                                        * ((double) (Map10Properties.rectStartingPoints[i][1] - rayY) * baseDX - (double) (Map10Properties.rectEndingPoints[i][0] - rayX) * baseDY);
                                if (sign <= 0) {
                                    rayYEnd = (int) Map10Properties.rectStartingPoints[i][1];
                                    rayXEnd = (int) ((double) baseDX * (rayYEnd - rayY) / baseDY) + rayX;
                                    xMin = Math.min(rayX, rayXEnd);
                                    yMin = Math.min(rayY, rayYEnd);
                                    xMax = Math.max(rayX, rayXEnd);
                                    yMax = Math.max(rayY, rayYEnd);
                                }
                            }
                        }
                    }
                }
                // Slant edges then shorten the ray further, using the same intersection and
                // nearest-hit rules as bulletCorrection.
                for (int i=0;i<slantLength;i++) {
                    boolean conditionOne = Map10Properties.slantRectStartingPoints[i][0] <= xMin && Map10Properties.slantRectEndingPoints[i][0] >= xMin;
                    boolean conditionTwo = Map10Properties.slantRectStartingPoints[i][0] <= xMax && Map10Properties.slantRectStartingPoints[i][0] >= xMin;
                    boolean OnScreen = conditionOne || conditionTwo;
                    conditionOne = Map10Properties.slantRectStartingPoints[i][1] <= yMin && Map10Properties.slantRectEndingPoints[i][1] >= yMin;
                    conditionTwo = Map10Properties.slantRectStartingPoints[i][1] <= yMax && Map10Properties.slantRectStartingPoints[i][1] >= yMin;
                    OnScreen = OnScreen && (conditionOne || conditionTwo);
                    if (OnScreen) {
                        // check every edge of the slant, the edge j goes to the next corner
                        for (int j = 0; j < 4; j++) {
                            float baseDX = rayXEnd - rayX;
                            float baseDY = rayYEnd - rayY;
                            int next = (j + 1) % 4;
                            double sign = ((double) (Map10Properties.slantPoints[i][j][1] - rayY) * baseDX - (double) (Map10Properties.slantPoints[i][j][0] - rayX) * baseDY)
                                    * ((double) (Map10Properties.slantPoints[i][next][1] - rayY) * baseDX - (double) (Map10Properties.slantPoints[i][next][0] - rayX) * baseDY);
                            if (sign <= 0) {
                                Point point = Calculation.lineLineIntersection(new Point((int) rayX, (int) rayY),
                                        new Point((int) rayXEnd, (int) rayYEnd),
                                        new Point((int) Map10Properties.slantPoints[i][j][0], (int) Map10Properties.slantPoints[i][j][1]),
                                        new Point((int) Map10Properties.slantPoints[i][next][0], (int) Map10Properties.slantPoints[i][next][1]));
                                if ((point.x != Integer.MAX_VALUE || point.y != Integer.MAX_VALUE)
                                        && baseDX * (point.x - rayX) >= 0 && baseDY * (point.y - rayY) >= 0) {
                                    float distX = point.x - rayX;
                                    float distY = point.y - rayY;
                                    // keep the nearer collision point
                                    if (distX * distX + distY * distY < baseDX * baseDX + baseDY * baseDY) {
                                        rayXEnd = point.x;
                                        rayYEnd = point.y;
                                        xMin = Math.min(rayX, rayXEnd);
                                        yMin = Math.min(rayY, rayYEnd);
                                        xMax = Math.max(rayX, rayXEnd);
                                        yMax = Math.max(rayY, rayYEnd);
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
    public boolean isThrowableVisible(ThrowablesScreenBase throwablesScreenBase, int layer, float scale){
        float sx = getStartingX(), sy = getStartingY();
        float halfW = throwablesScreenBase.getWidth() / 2.0F;
        // Check if object lies within the visible screen area
        return !((sx >= (((throwablesScreenBase.getX() + halfW) * scale) / (1 + (float) layer / 3)))
                || (sx + screenWidth <= (((throwablesScreenBase.getX() - halfW) * scale) / (1 + (float) layer / 3)))) &&
                !((sy >= (throwablesScreenBase.getY() + throwablesScreenBase.getHeight() / 2.0F) * scale / (1 + (float) layer / 3)) ||
                        (sy + screenHeight <= (((throwablesScreenBase.getY() - throwablesScreenBase.getHeight() / 2.0F) * scale) / (1 + (float) layer / 3))));
    }

    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int layer, GamePad gamePad, MainCharacter player, GameView gameView, Guns guns) {
        // Same value as factor.
        float scale = (float) screenHeight / 1080;
        throwablesScreenManage.draw(canvas, this, layer, scale, gamePad, player, gameView);
        scopeNHealthScreenManage.draw(canvas, this, layer, scale, gamePad, player, gameView);
        gunsScreenManage.draw(canvas, this, layer, scale, gamePad, player, guns);
        vehicleScreenManage.draw(canvas, this, layer, scale, player, enemies, gamePad);
        enemyScreenManage.draw(canvas, this, layer, scale, guns, player, gamePad, gameView);
    }

    @Override
    public void drawFrontLayer(Canvas canvas, int layer, float aimX, float aimY, MainCharacter player) {
        // y value of character
        float yOfCharacter;
        // x value of character
        float xOfCharacter = (((player.getPositionX() * factor) / (1 + (float) layer / 3)) - getStartingX());
        // Prone anchor: half the real width below the top, and a quarter or three quarters of the
        // real height along. Standing anchor: the centre x, a quarter of the height down.
        if (player.isProne) {
            // In prone, the character's width and height swap roles
            yOfCharacter = (float) (((player.getPositionY() * factor) / (1 + (float) layer / 3)) - getStartingY() + (player.getRealCharacterWidth() * 0.5 * factor / (1 + (float) layer / 3)));
            // A negative aimX puts the origin a quarter of the body length in, otherwise three
            // quarters, so the two cases mirror each other.
            if (aimX < 0) {
                xOfCharacter += (player.getRealCharacterHeight() * factor * 0.25F / (1 + (float) layer / 3));
            } else {
                xOfCharacter += (player.getRealCharacterHeight() * 0.75 * factor / (1 + (float) layer / 3));
            }
        } else {
            yOfCharacter = (float) (((player.getPositionY() * factor) / (1 + (float) layer / 3)) - getStartingY() + (player.getRealCharacterHeight() * 0.25 * factor / (1 + (float) layer / 3)));
            xOfCharacter += (player.getRealCharacterWidth() * 0.5 * factor / (1 + (float) layer / 3));
        }
        // The rectangle shadows
        for (int i = 0; i < rectLength; i++) {
            // if rectangle is visible
            if (isRectOnScreen[i]) {
                // Wall corners in screen pixels for this layer.
                float[] startingSX = new float[]{rectStartingPoints[layer][i][0] - actualSTX,
                        rectEndingPoints[layer][i][0] - actualSTX};
                float[] startingSY = new float[]{rectStartingPoints[layer][i][1] - actualSTY,
                        rectEndingPoints[layer][i][1] - actualSTY};
                // Slopes from the character to the corners: m1 to left-top, m2 to left-bottom, m3
                // to right-top and m4 to right-bottom.
                float m1 = (yOfCharacter - startingSY[0]) / (xOfCharacter - startingSX[0]);
                float m2 = (yOfCharacter - startingSY[1]) / (xOfCharacter - startingSX[0]);
                float m3 = (yOfCharacter - startingSY[0]) / (xOfCharacter - startingSX[1]);
                float m4 = (yOfCharacter - startingSY[1]) / (xOfCharacter - startingSX[1]);
                // Wall entirely left of the character; the three cases cover it being above, below
                // or level with the character.
                if (startingSX[1] < xOfCharacter) {
                    if (startingSY[1] < yOfCharacter) {
                        Path path = new Path();
                        // The ray through the corner is extended to x = 0. If it leaves through
                        // the top edge first (value below 0), it ends on y = 0 at x = xOfCharacter
                        // − yOfCharacter / m instead.
                        float leftValue = (m2 * (-xOfCharacter)) + yOfCharacter;
                        if (leftValue < 0) {
                            path.moveTo(-yOfCharacter / m2 + xOfCharacter, 0);
                        } else {
                            path.moveTo(0, leftValue);
                        }
                        path.lineTo(startingSX[0], startingSY[1]);
                        path.lineTo(startingSX[1], startingSY[1]);
                        path.lineTo(startingSX[1], startingSY[0]);
                        leftValue = (m3 * (-xOfCharacter)) + yOfCharacter;
                        if (leftValue < 0) {
                            path.lineTo(-yOfCharacter / m3 + xOfCharacter, 0);
                        } else {
                            path.lineTo(0, leftValue);
                        }
                        // The shadow closes through the top-left screen corner.
                        path.lineTo(0, 0);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (startingSY[0] > yOfCharacter) {
                        Path path = new Path();
                        float leftValue = (m1 * (-xOfCharacter)) + yOfCharacter;
                        if (leftValue > screenHeight) {
                            path.moveTo(((float) screenHeight - yOfCharacter) / m1 + xOfCharacter, screenHeight);
                        } else {
                            path.moveTo(0, leftValue);
                        }
                        path.lineTo(startingSX[0], startingSY[0]);
                        path.lineTo(startingSX[1], startingSY[0]);
                        path.lineTo(startingSX[1], startingSY[1]);
                        leftValue = (m4 * (-xOfCharacter)) + yOfCharacter;
                        if (leftValue > screenHeight) {
                            path.lineTo(((float) screenHeight - yOfCharacter) / m4 + xOfCharacter, screenHeight);
                        } else {
                            path.lineTo(0, leftValue);
                        }
                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else {
                        Path path = new Path();
                        float rightValue = (m3 * (-xOfCharacter)) + yOfCharacter;
                        path.moveTo(0, 0);
                        if (rightValue < 0) {
                            path.lineTo(xOfCharacter - (yOfCharacter / m3), 0);
                        } else {
                            path.lineTo(0, rightValue);
                        }
                        path.lineTo(startingSX[1], startingSY[0]);
                        path.lineTo(startingSX[1], startingSY[1]);
                        rightValue = (m4 * (-xOfCharacter)) + yOfCharacter;
                        if (rightValue > screenHeight) {
                            path.lineTo(((float) screenHeight - yOfCharacter) / m4 + xOfCharacter, screenHeight);
                        } else {
                            path.lineTo(0, rightValue);
                        }
                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else if (startingSX[0] > xOfCharacter) {
                    Path path = new Path();
                    if (startingSY[1] < yOfCharacter) {
                        // Same clipping rule on the right: a ray that reaches y = 0 before x =
                        // screenWidth ends on the top edge.
                        float rightValue = (m1 * (screenWidth - xOfCharacter)) + yOfCharacter;
                        if (rightValue < 0) {
                            path.moveTo(-yOfCharacter / m1 + xOfCharacter, 0);
                        } else {
                            path.moveTo(screenWidth, rightValue);
                        }
                        path.lineTo(startingSX[0], startingSY[0]);
                        path.lineTo(startingSX[0], startingSY[1]);
                        path.lineTo(startingSX[1], startingSY[1]);
                        rightValue = (m4 * (screenWidth - xOfCharacter)) + yOfCharacter;
                        if (rightValue < 0) {
                            path.lineTo(-yOfCharacter / m4 + xOfCharacter, 0);
                        } else {
                            path.lineTo(screenWidth, rightValue);
                        }
                        path.lineTo(screenWidth, 0);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (startingSY[0] > yOfCharacter) {
                        float rightValue = (m3 * (screenWidth - xOfCharacter)) + yOfCharacter;
                        if (rightValue > screenHeight) {
                            path.moveTo(((float) screenHeight - yOfCharacter) / m3 + xOfCharacter, screenHeight);
                        } else {
                            path.moveTo(screenWidth, rightValue);
                        }
                        path.lineTo(startingSX[1], startingSY[0]);
                        path.lineTo(startingSX[0], startingSY[0]);
                        path.lineTo(startingSX[0], startingSY[1]);
                        rightValue = (m2 * (screenWidth - xOfCharacter)) + yOfCharacter;
                        if (rightValue > screenHeight) {
                            path.lineTo(((float) screenHeight - yOfCharacter) / m2 + xOfCharacter, screenHeight);
                        } else {
                            path.lineTo(screenWidth, rightValue);
                        }
                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else {
                        float rightValue = (m1 * (screenWidth - xOfCharacter)) + yOfCharacter;
                        path.moveTo(screenWidth, 0);
                        if (rightValue < 0) {
                            path.lineTo(xOfCharacter - (yOfCharacter / m1), 0);
                        } else {
                            path.lineTo(screenWidth, rightValue);
                        }
                        path.lineTo(startingSX[0], startingSY[0]);
                        path.lineTo(startingSX[0], startingSY[1]);
                        rightValue = (m2 * (screenWidth - xOfCharacter)) + yOfCharacter;
                        if (rightValue > screenHeight) {
                            path.lineTo(((float) screenHeight - yOfCharacter) / m2 + xOfCharacter, screenHeight);
                        } else {
                            path.lineTo(screenWidth, rightValue);
                        }
                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else {
                    Path newPath = new Path();
                    if (startingSY[1] < yOfCharacter) {
                        float leftValue = -xOfCharacter * m2 + yOfCharacter;
                        newPath.moveTo(0, 0);
                        if (leftValue < 0) {
                            newPath.lineTo(-yOfCharacter / m2 + xOfCharacter, 0);
                        } else {
                            newPath.lineTo(0, leftValue);
                        }
                        newPath.lineTo(startingSX[0], startingSY[1]);
                        newPath.lineTo(startingSX[1], startingSY[1]);
                        // Depending on where the right ray exits, the path closes through the
                        // top-right corner or back to the top-left one.
                        float rightValue = (m4 * (screenWidth - xOfCharacter)) + yOfCharacter;
                        if (rightValue < 0) {
                            newPath.lineTo(-yOfCharacter / m4 + xOfCharacter, 0);
                            newPath.lineTo(0, 0);
                        } else {
                            newPath.lineTo(screenWidth, rightValue);
                            newPath.lineTo(screenWidth, 0);
                        }
                        canvas.drawPath(newPath, transparentPaint);
                        canvas.drawPath(newPath, shadowPaint);
                    } else if (startingSY[0] > yOfCharacter) {
                        float leftValue = -xOfCharacter * m1 + yOfCharacter;
                        newPath.moveTo(0, screenHeight);
                        if (leftValue > screenHeight) {
                            newPath.lineTo(((float) screenHeight - yOfCharacter) / m1 + xOfCharacter, screenHeight);
                        } else {
                            newPath.lineTo(0, leftValue);
                        }
                        newPath.lineTo(startingSX[0], startingSY[0]);
                        newPath.lineTo(startingSX[1], startingSY[0]);
                        float rightPart = (m3 * (screenWidth - xOfCharacter)) + yOfCharacter;
                        if (rightPart < 0) {
                            newPath.lineTo(((float) screenHeight - yOfCharacter) / m3 + xOfCharacter, screenHeight);
                            newPath.lineTo(0, screenHeight);
                        } else {
                            newPath.lineTo(screenWidth, rightPart);
                            newPath.lineTo(screenWidth, screenHeight);
                        }
                        canvas.drawPath(newPath, transparentPaint);
                        canvas.drawPath(newPath, shadowPaint);
                    }
                }
            }
        }
        // Slant shadows are processed here
        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {
                for (int j = 0; j < 4; j++) {
                    Path newPath = new Path();
                    float[] hx = new float[]{slantPoints[layer][i][j][0] - actualSTX, slantPoints[layer][i][(j + 1) % 4][0] - actualSTX};
                    float[] hy = new float[]{slantPoints[layer][i][j][1] - actualSTY, slantPoints[layer][i][(j + 1) % 4][1] - actualSTY};
                    // Slope from the character to the edge's first corner. isRight and isBelow
                    // choose which border the ray is projected onto.
                    float m = (hy[0] - yOfCharacter) / (hx[0] - xOfCharacter);
                    // Position of the first point relative to the character
                    boolean isRight = hx[0] >= xOfCharacter;
                    boolean isBelow = hy[0] >= yOfCharacter;
                    if (isRight) {
                        float rightValue = (m * (screenWidth - xOfCharacter)) + yOfCharacter;
                        if (isBelow) {
                            newPath.moveTo(screenWidth, screenHeight);
                            if (rightValue > screenHeight) {
                                newPath.lineTo((screenHeight - yOfCharacter) / m + xOfCharacter, screenHeight);
                            } else {
                                newPath.lineTo(screenWidth, rightValue);
                            }
                        } else {
                            newPath.moveTo(screenWidth, 0);
                            if (rightValue < 0) {
                                newPath.lineTo(xOfCharacter - (yOfCharacter / m), 0);
                            } else {
                                newPath.lineTo(screenWidth, rightValue);
                            }
                        }
                    } else {
                        float leftValue = -xOfCharacter * m + yOfCharacter;
                        if (isBelow) {
                            newPath.moveTo(0, screenHeight);
                            if (leftValue > screenHeight) {
                                newPath.lineTo(((float) screenHeight - yOfCharacter) / m + xOfCharacter, screenHeight);
                            } else {
                                newPath.lineTo(0, leftValue);
                            }
                        } else {
                            newPath.moveTo(0, 0);
                            if (leftValue < 0) {
                                newPath.lineTo(xOfCharacter - yOfCharacter / m, 0);
                            } else {
                                newPath.lineTo(0, leftValue);
                            }
                        }
                    }
                    // The path runs along the edge to its second corner, then back out to a border
                    // along that corner's ray.
                    newPath.lineTo(hx[0], hy[0]);
                    newPath.lineTo(hx[1], hy[1]);
                    m = (hy[1] - yOfCharacter) / (hx[1] - xOfCharacter);
                    if (hx[1] >= xOfCharacter) {
                        if (hy[1] >= yOfCharacter) {
                            float rightValue = (m * (screenWidth - xOfCharacter)) + yOfCharacter;
                            if (rightValue > screenHeight) {
                                newPath.lineTo((screenHeight - yOfCharacter) / m + xOfCharacter, screenHeight);
                            } else {
                                newPath.lineTo(screenWidth, rightValue);
                            }
                            newPath.lineTo(screenWidth, screenHeight);
                            // If the first ray ended on the opposite side, an extra screen corner
                            // is added to close the region.
                            if (!isRight && !isBelow) {
                                newPath.lineTo(0, screenHeight);
                            }
                        } else {
                            float rightValue = (m * (screenWidth - xOfCharacter)) + yOfCharacter;
                            if (rightValue > 0) {
                                newPath.lineTo(xOfCharacter - (yOfCharacter / m), 0);
                            } else {
                                newPath.lineTo(screenWidth, rightValue);
                            }
                            newPath.lineTo(screenWidth, 0);
                            if (!isRight && isBelow) {
                                newPath.lineTo(screenWidth, screenHeight);
                            }
                        }
                    } else {
                        if (hy[1] >= yOfCharacter) {
                            float leftValue = (m * (-xOfCharacter)) + yOfCharacter;
                            if (leftValue > screenHeight) {
                                newPath.lineTo((screenHeight - yOfCharacter) / m + xOfCharacter, screenHeight);
                            } else {
                                newPath.lineTo(0, leftValue);
                            }
                            newPath.lineTo(0, screenHeight);
                            if (isRight && !isBelow) {
                                newPath.lineTo(0, 0);
                            }
                        } else {
                            float leftValue = (m * (-xOfCharacter)) + yOfCharacter;
                            if (leftValue > 0) {
                                newPath.lineTo(xOfCharacter - (yOfCharacter / m), 0);
                            } else {
                                newPath.lineTo(0, leftValue);
                            }
                            newPath.lineTo(0, 0);
                            if (isRight && isBelow) {
                                newPath.lineTo(screenWidth, 0);
                            }
                        }
                    }
                    canvas.drawPath(newPath, transparentPaint);
                    canvas.drawPath(newPath, shadowPaint);
                }
            }
        }
    }
    @Override
    public boolean isEnemyVisible(Enemy enemy, int layer, float scale){
        float sx = getStartingX(), sy = getStartingY();
        return !((sx >= (((enemy.POSITION_X + enemy.getWidth() + 500.0F) * scale) / (1 + (float) layer / 3)))
                || (sx + screenWidth <= (((enemy.POSITION_X - 500.0F) * scale) / (1 + (float) layer / 3)))) &&
                !((sy >= (enemy.POSITION_Y + enemy.getHeight() + 500.0F) * scale / (1 + (float) layer / 3)) ||
                        (sy + screenHeight <= (((enemy.POSITION_Y - 500.0F) * scale) / (1 + (float) layer / 3))));
    }
    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase scopeNHealthScreenBase, int layer, float scale){
        float sx = getStartingX(), sy = getStartingY();
        float halfW = scopeNHealthScreenBase.getWidth() / 2.0F;
        // Check if object lies within the visible screen area
        return !((sx >= (((scopeNHealthScreenBase.getX() + halfW) * scale) / (1 + (float) layer / 3)))
                || (sx + screenWidth <= (((scopeNHealthScreenBase.getX() - halfW) * scale) / (1 + (float) layer / 3)))) &&
                !((sy >= (scopeNHealthScreenBase.getY() + scopeNHealthScreenBase.getHeight() / 2.0F) * scale / (1 + (float) layer / 3)) ||
                        (sy + screenHeight <= (((scopeNHealthScreenBase.getY() - scopeNHealthScreenBase.getHeight() / 2.0F) * scale) / (1 + (float) layer / 3))));
    }
    @Override
    public boolean isGunVisible(GunsScreenBase gunsScreenBase, int layer, float scale){
        float sx = getStartingX(), sy = getStartingY();
        float halfW = gunsScreenBase.getWidth() / 2.0F;
        // Check if object lies within the visible screen area
        return !((sx >= (((gunsScreenBase.getX() + halfW) * scale) / (1 + (float) layer / 3)))
                || (sx + screenWidth <= (((gunsScreenBase.getX() - halfW) * scale) / (1 + (float) layer / 3)))) &&
                !((sy >= (gunsScreenBase.getY() + gunsScreenBase.getHeight() / 2.0F) * scale / (1 + (float) layer / 3)) ||
                        (sy + screenHeight <= (((gunsScreenBase.getY() - gunsScreenBase.getHeight() / 2.0F) * scale) / (1 + (float) layer / 3))));
    }
    @Override
    public boolean isVehicleVisible(VehicleScreenBase vehicleScreenBase, int layer, float scale){
        float sx = getStartingX(), sy = getStartingY();
        float halfW = vehicleScreenBase.getWidth() / 2.0F;
        // Check if object lies within the visible screen area
        return !((sx >= (((vehicleScreenBase.getX() + halfW) * scale) / (1 + (float) layer / 3)))
                || (sx + screenWidth <= (((vehicleScreenBase.getX() - halfW) * scale) / (1 + (float) layer / 3)))) &&
                !((sy >= (vehicleScreenBase.getY() + vehicleScreenBase.getHeight() / 2.0F) * scale / (1 + (float) layer / 3)) ||
                        (sy + screenHeight <= (((vehicleScreenBase.getY() - vehicleScreenBase.getHeight() / 2.0F) * scale) / (1 + (float) layer / 3))));
    }

    @Override
    public boolean isPointRestricted(float x, float y) {
        for (int i = 0; i < rectLength; i++) {
            boolean isX = Map10Properties.rectStartingPoints[i][0] <= x && x <= Map10Properties.rectEndingPoints[i][0];
            boolean isY = Map10Properties.rectStartingPoints[i][1] <= y && y <= Map10Properties.rectEndingPoints[i][1];
            if (isX && isY) {
                return true;
            }
        }
        for (int i = 0; i < slantLength; i++) {
            boolean isSlantX = x >= Map10Properties.slantRectStartingPoints[i][0] && x <= Map10Properties.slantRectEndingPoints[i][0];
            boolean isSlantY = y >= Map10Properties.slantRectStartingPoints[i][1] && y <= Map10Properties.slantRectEndingPoints[i][1];

            if (isSlantX && isSlantY) {
                int ax = (int) Map10Properties.slantPoints[i][0][0], ay = (int) Map10Properties.slantPoints[i][0][1];
                int bx = (int) Map10Properties.slantPoints[i][1][0], by = (int) Map10Properties.slantPoints[i][1][1];
                int cx = (int) Map10Properties.slantPoints[i][1][0], cy = (int) Map10Properties.slantPoints[i][0][1];
                int px = (int) x, py = (int) y;
                boolean isInside = isInside (ax, ay, bx, by, cx, cy, px, py);
                if (isInside) {
                    return true;
                }
                ax = (int) Map10Properties.slantPoints[i][1][0];
                ay = (int) Map10Properties.slantPoints[i][1][1];
                bx = (int) Map10Properties.slantPoints[i][2][0];
                by = (int) Map10Properties.slantPoints[i][2][1];
                cx = (int) Map10Properties.slantPoints[i][1][0];
                cy = (int) Map10Properties.slantPoints[i][2][1];
                isInside = isInside (ax, ay, bx, by, cx, cy, px, py);
                if (isInside) {
                    return true;
                }

                ax = (int) Map10Properties.slantPoints[i][2][0];
                ay = (int) Map10Properties.slantPoints[i][2][1];
                bx = (int) Map10Properties.slantPoints[i][3][0];
                by = (int) Map10Properties.slantPoints[i][3][1];
                cx = (int) Map10Properties.slantPoints[i][3][0];
                cy = (int) Map10Properties.slantPoints[i][2][1];
                isInside = isInside (ax, ay, bx, by, cx, cy, px, py);
                if (isInside) {
                    return true;
                }

                ax = (int) Map10Properties.slantPoints[i][3][0];
                ay = (int) Map10Properties.slantPoints[i][3][1];
                bx = (int) Map10Properties.slantPoints[i][0][0];
                by = (int) Map10Properties.slantPoints[i][0][1];
                cx = (int) Map10Properties.slantPoints[i][3][0];
                cy = (int) Map10Properties.slantPoints[i][0][1];
                isInside = isInside (ax, ay, bx, by, cx, cy, px, py);
                if (isInside) {
                    return true;
                }
            }
        }
        return false;
    }

    /* A utility function to calculate area of triangle formed by (x1, y1),
    (x2, y2) and (x3, y3) */
    double area (int x1, int y1, int x2, int y2, int x3, int y3) {
        // Shoelace formula: for (0, 0), (4, 0) and (0, 3), the sum is 12 and the area is 6.
        // Integer inputs give whole or half values, so isInside can compare sums exactly; for the
        // point (1, 1), the sub-areas 2.5, 1.5 and 2 add up to 6, so it counts as inside, and so
        // does a point on an edge.
        double ans = x1 * (y2 - y3) + x2 * (y3 - y1) + x3 * (y1 - y2);
        return Math.abs (ans / 2.0);
    }

    /* A function to check whether point P(x, y) lies inside the triangle formed
       by A(x1, y1), B(x2, y2) and C(x3, y3) */
    boolean isInside (int x1, int y1, int x2, int y2, int x3, int y3, int x, int y) {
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

    @Override
    public void setVelocityY (float velocityY) {
        // Fractions are dropped, so 7.9 is stored as 7.0.
        this.VELOCITY_Y_G = (int) velocityY;
    }

    @Override
    public boolean isLineRestricted (float startX, float startY, float endX, float endY) {
        // Both loops begin at the first wall.
        int start = 0;
        float minX = Math.min (startX, endX);
        float minY = Math.min (startY, endY);
        float maxX = Math.max (startX, endX);
        float maxY = Math.max (startY, endY);
        // The original end is kept for the final comparison.
        float defaultEndX = endX;
        float defaultEndY = endY;
        for (int i = start; i < rectLength; i++) {
            boolean inXMin = Map10Properties.rectStartingPoints[i][0] <= minX && Map10Properties.rectEndingPoints[i][0] >= minX;
            boolean inXMax = Map10Properties.rectStartingPoints[i][0] <= maxX && Map10Properties.rectStartingPoints[i][0] >= minX;
            boolean inX = inXMin || inXMax;
            boolean inYMin = Map10Properties.rectStartingPoints[i][1] <= minY && Map10Properties.rectEndingPoints[i][1] >= minY;
            boolean inYMax = Map10Properties.rectStartingPoints[i][1] <= maxY && Map10Properties.rectStartingPoints[i][1] >= minY;
            boolean inY = inYMin || inYMax;
            if (inX && inY) {
                float lineXLength = endX - startX;
                float lineYLength = endY - startY;
                if (lineYLength == 0) {
//                    horizontal line
                    if (lineXLength > 0) {
                        if (startY >= Map10Properties.rectStartingPoints[i][1] && startY <= Map10Properties.rectEndingPoints[i][1]) {
                            endX = (int) (Map10Properties.rectStartingPoints[i][0]);
                            minX = Math.min (startX, endX);
                            maxX = Math.max (startX, endX);
                        }
                    } else {
                        if (startY >= Map10Properties.rectStartingPoints[i][1] && startY <= Map10Properties.rectEndingPoints[i][1]) {
                            endX = (int) (Map10Properties.rectEndingPoints[i][0]);
                            minX = Math.min (startX, endX);
                            maxX = Math.max (startX, endX);
                        }
                    }
                } else if (lineXLength == 0) {
//                    vertical line
                    if (lineYLength > 0) {
                        if (startX >= Map10Properties.rectStartingPoints[i][0] && startX <= Map10Properties.rectEndingPoints[i][0]) {
                            endY = (int) (Map10Properties.rectStartingPoints[i][1]);
                            minY = Math.min (startY, endY);
                            maxY = Math.max (startY, endY);
                        }
                    } else {
                        if (startX >= Map10Properties.rectStartingPoints[i][0] && startX <= Map10Properties.rectEndingPoints[i][0]) {
                            endY = (int) (Map10Properties.rectEndingPoints[i][1]);
                            minY = Math.min (startY, endY);
                            maxY = Math.max (startY, endY);
                        }
                    }
                } else if (lineXLength > 0) {
                    if (lineYLength < 0) {
                        // Same sign test as in bulletCorrection: moving right and up, it tries the
                        // left face, then the bottom face.
                        double v = (double) (Map10Properties.rectStartingPoints[i][1] - startY) * lineXLength - (double) (Map10Properties.rectStartingPoints[i][0] - startX) * lineYLength;
                        double v1 = (double) (Map10Properties.rectEndingPoints[i][1] - startY) * lineXLength - (double) (Map10Properties.rectStartingPoints[i][0] - startX) * lineYLength;
                        boolean doIntersect = v * v1 <= 0;
                        if (doIntersect) {
                            endX = (int) (Map10Properties.rectStartingPoints[i][0]);
                            endY = startY + (int) ((double) lineYLength * (endX - startX) / lineXLength);
                            minX = Math.min (startX, endX);
                            minY = Math.min (startY, endY);
                            maxX = Math.max (startX, endX);
                            maxY = Math.max (startY, endY);
                        } else {
                            v = (double) (Map10Properties.rectEndingPoints[i][1] - startY) * lineXLength - (double) (Map10Properties.rectStartingPoints[i][0] - startX) * lineYLength;
                            v1 = (double) (Map10Properties.rectEndingPoints[i][1] - startY) * lineXLength - (double) (Map10Properties.rectEndingPoints[i][0] - startX) * lineYLength;
                            doIntersect = v * v1 <= 0;
                            if (doIntersect) {
                                endY = (int) (Map10Properties.rectEndingPoints[i][1]);
                                endX = startX + (int) ((double) lineXLength * (endY - startY) / lineYLength);
                                minX = Math.min (startX, endX);
                                minY = Math.min (startY, endY);
                                maxX = Math.max (startX, endX);
                                maxY = Math.max (startY, endY);
                            }
                        }
                    } else {
//                        line is toward 1st quad
                        double v = (double) (Map10Properties.rectStartingPoints[i][1] - startY) * lineXLength - (double) (Map10Properties.rectStartingPoints[i][0] - startX) * lineYLength;
                        double v1 = (double) (Map10Properties.rectEndingPoints[i][1] - startY) * lineXLength - (double) (Map10Properties.rectStartingPoints[i][0] - startX) * lineYLength;
                        boolean doIntersect = v * v1 <= 0;
                        if (doIntersect) {
                            endX = (int) (Map10Properties.rectStartingPoints[i][0]);
                            endY = startY + (int) ((double) lineYLength * (endX - startX) / lineXLength);
                            minX = Math.min (startX, endX);
                            minY = Math.min (startY, endY);
                            maxX = Math.max (startX, endX);
                            maxY = Math.max (startY, endY);
                        } else {
                            v = (double) (Map10Properties.rectStartingPoints[i][1] - startY) * lineXLength - (double) (Map10Properties.rectEndingPoints[i][0] - startX) * lineYLength;
                            v1 = (double) (Map10Properties.rectStartingPoints[i][1] - startY) * lineXLength - (double) (Map10Properties.rectStartingPoints[i][0] - startX) * lineYLength;
                            doIntersect = v * v1 <= 0;
                            if (doIntersect) {
                                endY = (int) (Map10Properties.rectStartingPoints[i][1]);
                                endX = startX + (int) ((double) lineXLength * (endY - startY) / lineYLength);
                                minX = Math.min (startX, endX);
                                minY = Math.min (startY, endY);
                                maxX = Math.max (startX, endX);
                                maxY = Math.max (startY, endY);
                            }
                        }
                    }
                } else {
                    if (lineYLength < 0) {
//                        line is toward third quadrant
                        double v = (double) (Map10Properties.rectStartingPoints[i][1] - startY) * lineXLength - (double) (Map10Properties.rectEndingPoints[i][0] - startX) * lineYLength;
                        double v1 = (double) (Map10Properties.rectEndingPoints[i][1] - startY) * lineXLength - (double) (Map10Properties.rectEndingPoints[i][0] - startX) * lineYLength;
                        boolean doIntersect = v * v1 <= 0;
                        if (doIntersect) {
                            endX = (int) (Map10Properties.rectEndingPoints[i][0]);
                            endY = startY + (int) ((double) lineYLength * (endX - startX) / lineXLength);
                            minX = Math.min (startX, endX);
                            minY = Math.min (startY, endY);
                            maxX = Math.max (startX, endX);
                            maxY = Math.max (startY, endY);
                        } else {
                            v = (double) (Map10Properties.rectEndingPoints[i][1] - startY) * lineXLength - (double) (Map10Properties.rectStartingPoints[i][0] - startX) * lineYLength;
                            v1 = (double) (Map10Properties.rectEndingPoints[i][1] - startY) * lineXLength - (double) (Map10Properties.rectEndingPoints[i][0] - startX) * lineYLength;
                            doIntersect = v * v1 <= 0;
                            if (doIntersect) {
                                endY = (int) (Map10Properties.rectEndingPoints[i][1]);
                                endX = startX + (int) ((double) lineXLength * (endY - startY) / lineYLength);
                                minX = Math.min (startX, endX);
                                minY = Math.min (startY, endY);
                                maxX = Math.max (startX, endX);
                                maxY = Math.max (startY, endY);
                            }
                        }
                    } else {
//                        line is toward 2nd quadrant
                        double v = (double) (Map10Properties.rectStartingPoints[i][1] - startY) * lineXLength - (double) (Map10Properties.rectEndingPoints[i][0] - startX) * lineYLength;
                        double v1 = (double) (Map10Properties.rectEndingPoints[i][1] - startY) * lineXLength - (double) (Map10Properties.rectEndingPoints[i][0] - startX) * lineYLength;
                        boolean doIntersect = v * v1 <= 0;
                        if (doIntersect) {
                            endX = (int) (Map10Properties.rectEndingPoints[i][0]);
                            endY = startY + (int) ((double) lineYLength * (endX - startX) / lineXLength);
                            minX = Math.min (startX, endX);
                            minY = Math.min (startY, endY);
                            maxX = Math.max (startX, endX);
                            maxY = Math.max (startY, endY);
                        } else {
                            v = (double) (Map10Properties.rectStartingPoints[i][1] - startY) * lineXLength - (double) (Map10Properties.rectStartingPoints[i][0] - startX) * lineYLength;
                            v1 = (double) (Map10Properties.rectStartingPoints[i][1] - startY) * lineXLength - (double) (Map10Properties.rectEndingPoints[i][0] - startX) * lineYLength;
                            doIntersect = v * v1 <= 0;
                            if (doIntersect) {
                                endY = (int) (Map10Properties.rectStartingPoints[i][1]);
                                endX = startX + (int) ((double) lineXLength * (endY - startY) / lineYLength);
                                minX = Math.min (startX, endX);
                                minY = Math.min (startY, endY);
                                maxX = Math.max (startX, endX);
                                maxY = Math.max (startY, endY);
                            }
                        }
                    }
                }
            }
        }

        // Slant edges are handled as in bulletCorrection, against the already-shortened segment.
        for (int i = start; i < slantLength; i++) {
            boolean inXMin = Map10Properties.slantRectStartingPoints[i][0] <= minX && Map10Properties.slantRectEndingPoints[i][0] >= minX;
            boolean inXMax = Map10Properties.slantRectStartingPoints[i][0] <= maxX && Map10Properties.slantRectStartingPoints[i][0] >= minX;
            boolean inX = inXMin || inXMax;
            boolean inYMin = Map10Properties.slantRectStartingPoints[i][1] <= minY && Map10Properties.slantRectEndingPoints[i][1] >= minY;
            boolean inYMax = Map10Properties.slantRectStartingPoints[i][1] <= maxY && Map10Properties.slantRectStartingPoints[i][1] >= minY;
            boolean inY = inYMin || inYMax;
            if (inX && inY) {
                for (int j = 0; j < 4; j++) {
                    float lineXLength = endX - startX;
                    float lineYLength = endY - startY;
                    // next corner of the slanted rectangle, wrapping around
                    int next = (j + 1) % 4;
                    double v = (double) (Map10Properties.slantPoints[i][j][1] - startY) * lineXLength - (double) (Map10Properties.slantPoints[i][j][0] - startX) * lineYLength;
                    double v1 = (double) (Map10Properties.slantPoints[i][next][1] - startY) * lineXLength - (double) (Map10Properties.slantPoints[i][next][0] - startX) * lineYLength;
                    boolean doIntersect = v * v1 <= 0;
                    if (doIntersect) {
                        Point intersectionPoint = Calculation.lineLineIntersection (
                                new Point ((int) startX, (int) startY),
                                new Point ((int) endX, (int) endY),
                                new Point ((int) Map10Properties.slantPoints[i][j][0], (int) Map10Properties.slantPoints[i][j][1]),
                                new Point ((int) Map10Properties.slantPoints[i][next][0], (int) Map10Properties.slantPoints[i][next][1])
                        );
                        float intersectionX = intersectionPoint.x;
                        float intersectionY = intersectionPoint.y;
                        // Both coordinates at Integer.MAX_VALUE mean the two lines do not meet.
                        boolean doExist = !(intersectionPoint.x == Integer.MAX_VALUE && intersectionPoint.y == Integer.MAX_VALUE);
                        float dx = intersectionPoint.x - startX;
                        float dy = intersectionPoint.y - startY;
                        // Points behind the start in either axis are rejected.
                        doExist = doExist && (lineXLength * dx >= 0 && lineYLength * dy >= 0);

                        if (!doExist) {
                            continue;
                        }
                        // Only a nearer crossing moves the end.
                        if (dx * dx + dy * dy < lineXLength * lineXLength + lineYLength * lineYLength) {
                            endX = intersectionX;
                            endY = intersectionY;
                            minX = Math.min (startX, endX);
                            minY = Math.min (startY, endY);
                            maxX = Math.max (startX, endX);
                            maxY = Math.max (startY, endY);
                        }
                    }
                }
            }
        }
        // A cut that lands exactly on the original end reports false.
        return endX != defaultEndX || endY != defaultEndY;
    }

    @Override
    public List<Enemy> getEnemyList () {
        // Returns the live list rather than a copy, so callers see bots as this map updates them.
        return enemies;
    }

    @Override
    public void correctEnemyPosition(Enemy enemy) {
        // Airborne, the factor is the elapsed ms since lastTime divided by 33, so 66 ms gives 2.
        // On a surface the factor is 0 and the clock restarts.
        double timeFactor = (enemy.isOnSurface ? 0 : System.currentTimeMillis() - enemy.lastTime) / 33.0;
        if(enemy.isOnSurface)
        {
            enemy.lastTime = System.currentTimeMillis();
        }
        final float widthEnemy = enemy.getWidth();
        final float heightEnemy = enemy.getHeight();
        // A grounded enemy with vertical velocity gets one time unit, so a jump can begin.
        if(timeFactor == 0 && enemy.VELOCITY_Y != 0)
            timeFactor = 1;
        boolean onSurface = false;
        float yDirection;
        float xDirection;
        float newX = enemy.POSITION_X;
        float newY = enemy.POSITION_Y;
        final float oldY = enemy.POSITION_Y;
        final float oldX = enemy.POSITION_X;
        final float oldMaxY = oldY + heightEnemy;
        final float previousDirectionY = enemy.DIRECTION_Y;
        // DIRECTION_Y holds the total displacement since lastTime, v·t + g·t²/2, truncated; the
        // step is its change since the last call. With v = −10 and GRAVITY_Y = 0, it is −10 at t =
        // 1 and −20 at t = 2, a step of −10.
        enemy.DIRECTION_Y = (int)(enemy.VELOCITY_Y * timeFactor + GRAVITY_Y * 0.5 * timeFactor * timeFactor);
        yDirection = enemy.DIRECTION_Y - previousDirectionY;
        // A zero step becomes 2 × GRAVITY_Y, which is zero here. A downward step above
        // MAX_VELOCITY is cut to 50.
        if(yDirection == 0)
            yDirection = 2 * GRAVITY_Y;
        else if((yDirection > MAX_VELOCITY))
            yDirection = MAX_VELOCITY;
        xDirection = enemy.DIRECTION_X;
        // The x step is truncated to whole units.
        newX += (int) xDirection;
        newY += yDirection;
        float max = newY + heightEnemy;
        float maxX = newX + widthEnemy;
        // Horizontal checks use the old rows and the old edge, and stop the enemy one unit before
        // the wall's face.
        if(xDirection > 0) {

            for (int i = 0; i < rectLength; i++) {
                boolean condY1 = (Map10Properties.rectStartingPoints[i][1] <= oldY && oldY <= Map10Properties.rectEndingPoints[i][1]) || (Map10Properties.rectStartingPoints[i][1] <= oldMaxY && oldMaxY <= Map10Properties.rectEndingPoints[i][1]);
                boolean condY2 = (oldY <= Map10Properties.rectStartingPoints[i][1] && oldMaxY >= Map10Properties.rectStartingPoints[i][1]) || (oldY <= Map10Properties.rectEndingPoints[i][1] && oldMaxY >= Map10Properties.rectEndingPoints[i][1]);

                if ((condY1 || condY2) && oldX + widthEnemy <= Map10Properties.rectStartingPoints[i][0] && Map10Properties.rectStartingPoints[i][0] <= maxX) {
                    maxX = Map10Properties.rectStartingPoints[i][0] - 1;
                    newX = maxX - widthEnemy;
                }
            }
        }
        else if(xDirection < 0)
        {
            for(int i = 0; i < rectLength; i++)
            {
                boolean condY1 = (Map10Properties.rectEndingPoints[i][1] >= oldY && oldY >= Map10Properties.rectStartingPoints[i][1]) || (Map10Properties.rectEndingPoints[i][1] >= oldMaxY && oldMaxY >= Map10Properties.rectStartingPoints[i][1]);
                boolean condY2 = (oldMaxY >= Map10Properties.rectEndingPoints[i][1] && oldY <= Map10Properties.rectEndingPoints[i][1]) || (oldMaxY >= Map10Properties.rectStartingPoints[i][1] && oldY <= Map10Properties.rectStartingPoints[i][1]);

                if((condY1 || condY2) && oldX >= Map10Properties.rectEndingPoints[i][0] && Map10Properties.rectEndingPoints[i][0] >= newX)
                {
                    newX = Map10Properties.rectEndingPoints[i][0] + 1;
                    maxX = newX + widthEnemy;
                }
            }
        }

        // Right edge after the horizontal correction, used by the vertical checks.
        final float rightX = newX + widthEnemy;
        // Falling onto a top face puts the feet one unit above it, resets the enemy's jump state
        // and marks it as landed.
        if(yDirection > 0)
        {
            for(int i = 0; i < rectLength; i++)
            {
                boolean condX1 = (Map10Properties.rectStartingPoints[i][0] <= newX && newX <= Map10Properties.rectEndingPoints[i][0]) || (Map10Properties.rectStartingPoints[i][0] <= rightX && rightX <= Map10Properties.rectEndingPoints[i][0]);
                boolean condX2 = (newX <= Map10Properties.rectStartingPoints[i][0] && rightX >= Map10Properties.rectStartingPoints[i][0])|| (newX <= Map10Properties.rectEndingPoints[i][0] && rightX >= Map10Properties.rectEndingPoints[i][0]);

                if((condX1 || condX2) && oldMaxY <= Map10Properties.rectStartingPoints[i][1] && Map10Properties.rectStartingPoints[i][1] <= max)
                {

                    max = Map10Properties.rectStartingPoints[i][1]-1;
                    newY = max - heightEnemy;
                    enemy.gravityJumpTimeReset();
                    onSurface = true;
                }
            }
        }
        else if(yDirection < 0)
        {
            // Rising into a bottom face puts the head one unit below it without marking a landing.
            for(int i = 0; i < rectLength; i++)
            {
                boolean condX1 = (Map10Properties.rectEndingPoints[i][0] >= newX && newX >= Map10Properties.rectStartingPoints[i][0]) || (Map10Properties.rectEndingPoints[i][0] >= rightX && rightX >= Map10Properties.rectStartingPoints[i][0]);
                boolean condX2 = (newX <= Map10Properties.rectEndingPoints[i][0] && rightX >= Map10Properties.rectEndingPoints[i][0]) || (rightX >= Map10Properties.rectStartingPoints[i][0] && newX <= Map10Properties.rectStartingPoints[i][0]);

                if((condX1 || condX2) && Map10Properties.rectEndingPoints[i][1] <= oldY && Map10Properties.rectEndingPoints[i][1] >= newY)
                {
                    newY = Map10Properties.rectEndingPoints[i][1] + 1;
                    enemy.gravityJumpTimeReset();
                    max = newY + heightEnemy;
                }
            }
        }

        // Slants use the same corner reading as correctCharacterPosition. Only resting on the top
        // point or on an upper edge counts as landing.
        for(int i = 0; i < slantLength; i++)
        {
            boolean condX1 = newX >= Map10Properties.slantRectStartingPoints[i][0] && newX <= Map10Properties.slantRectEndingPoints[i][0];
            boolean condX2 = maxX >= Map10Properties.slantRectStartingPoints[i][0] && maxX <= Map10Properties.slantRectEndingPoints[i][0];

            boolean condY1 = newY >= Map10Properties.slantRectStartingPoints[i][1] && newY <= Map10Properties.slantRectEndingPoints[i][1];
            boolean condY2 = max >= Map10Properties.slantRectStartingPoints[i][1] && max <= Map10Properties.slantRectEndingPoints[i][1];

            if((condX1 || condX2) && (condY1 || condY2))
            {
                if(newY <= Map10Properties.slantPoints[i][0][1] && max >= Map10Properties.slantPoints[i][0][1]&& maxX < Map10Properties.slantPoints[i][1][0])
                {
                    //hitting left side
                    maxX = Map10Properties.slantPoints[i][0][0]-1;
                    newX = maxX - widthEnemy;
                }
                else if(newY <= Map10Properties.slantPoints[i][2][1] && max >= Map10Properties.slantPoints[i][2][1] && newX > Map10Properties.slantPoints[i][1][0])
                {
                    //hitting right side
                    newX = Map10Properties.slantPoints[i][2][0] + 1;
                    maxX = newX + widthEnemy;
                }
                else if(newX <= Map10Properties.slantPoints[i][1][0] && maxX >= Map10Properties.slantPoints[i][1][0] && max < Map10Properties.slantPoints[i][2][1])
                {
                    //hitting top side
                    max = Map10Properties.slantPoints[i][1][1] - 1;
                    newY = max - heightEnemy;
                    enemy.gravityJumpTimeReset();
                    onSurface = true;
                }
                else if(newX <= Map10Properties.slantPoints[i][3][0] && maxX >= Map10Properties.slantPoints[i][3][0] && newY > Map10Properties.slantPoints[i][2][1])
                {
                    //hitting bottom
                    newY = Map10Properties.slantPoints[i][3][1] + 1;
                    enemy.gravityJumpTimeReset();
                    max = newY + heightEnemy;
                }

                //Checking intersection points for inner points
                else if(maxX >= Map10Properties.slantPoints[i][0][0] && maxX <= Map10Properties.slantPoints[i][1][0] && max <= Map10Properties.slantPoints[i][0][1] && max >= Map10Properties.slantPoints[i][1][1]
                        && (max - Map10Properties.slantPoints[i][0][1]) * (Map10Properties.slantPoints[i][1][0] - Map10Properties.slantPoints[i][0][0]) >= (Map10Properties.slantPoints[i][1][1] - Map10Properties.slantPoints[i][0][1]) * (maxX - Map10Properties.slantPoints[i][0][0])) {
                    //upper left edge
                    max = Map10Properties.slantPoints[i][0][1] + ((Map10Properties.slantPoints[i][1][1] - Map10Properties.slantPoints[i][0][1]) * (maxX - Map10Properties.slantPoints[i][0][0])) / (Map10Properties.slantPoints[i][1][0] - Map10Properties.slantPoints[i][0][0]);
                    newY = max - heightEnemy;
                    enemy.gravityJumpTimeReset();
                    onSurface = true;
                    newX = maxX - widthEnemy;
                }
                else if(newX >= Map10Properties.slantPoints[i][1][0] && newX <= Map10Properties.slantPoints[i][2][0] && max <= Map10Properties.slantPoints[i][2][1] && max >= Map10Properties.slantPoints[i][1][1]
                        && (max - Map10Properties.slantPoints[i][1][1]) * (Map10Properties.slantPoints[i][2][0] - Map10Properties.slantPoints[i][1][0]) >= (Map10Properties.slantPoints[i][2][1] - Map10Properties.slantPoints[i][1][1]) * (newX - Map10Properties.slantPoints[i][1][0])) {
                    //upper right edge
                    max = Map10Properties.slantPoints[i][1][1] + ((Map10Properties.slantPoints[i][2][1] - Map10Properties.slantPoints[i][1][1])*(newX - Map10Properties.slantPoints[i][1][0])) / (Map10Properties.slantPoints[i][2][0] - Map10Properties.slantPoints[i][1][0]);
                    enemy.gravityJumpTimeReset();
                    onSurface = true;
                    newY = max - heightEnemy;
                    maxX = newX + widthEnemy;
                }
                else if(newX >= Map10Properties.slantPoints[i][3][0] && newX <= Map10Properties.slantPoints[i][2][0] && newY <= Map10Properties.slantPoints[i][3][1] && newY >= Map10Properties.slantPoints[i][2][1]
                        && (newY - Map10Properties.slantPoints[i][2][1]) * (Map10Properties.slantPoints[i][3][0] - Map10Properties.slantPoints[i][2][0]) >= (Map10Properties.slantPoints[i][3][1] - Map10Properties.slantPoints[i][2][1]) * (newX - Map10Properties.slantPoints[i][2][0])) {
                    //lower right edge: push the top left corner out onto the edge
                    float c = (Map10Properties.slantPoints[i][2][0] * Map10Properties.slantPoints[i][3][1]) - (Map10Properties.slantPoints[i][3][0] * Map10Properties.slantPoints[i][2][1]);
                    float a = (Map10Properties.slantPoints[i][3][1] - Map10Properties.slantPoints[i][2][1]);
                    float b = (Map10Properties.slantPoints[i][3][0] - Map10Properties.slantPoints[i][2][0]);

                    float ya = newY * a;
                    // Foot of the perpendicular onto the lower-right edge, as in
                    // correctCharacterPosition, then nudged one unit out.
                    float y1 = (ya * a + newX * a * b - c * b) / (a * a + b * b);
                    newX = (ya + newX * b - a * y1) / b + 1;
                    newY = y1 + 1;
                    maxX = newX + widthEnemy;
                    max = newY + heightEnemy;
                }
                else if(maxX >= Map10Properties.slantPoints[i][0][0] && maxX <= Map10Properties.slantPoints[i][3][0] && newY <= Map10Properties.slantPoints[i][3][1] && newY >= Map10Properties.slantPoints[i][0][1]
                        && (newY - Map10Properties.slantPoints[i][3][1]) * (Map10Properties.slantPoints[i][0][0] - Map10Properties.slantPoints[i][3][0]) >= (Map10Properties.slantPoints[i][0][1] - Map10Properties.slantPoints[i][3][1]) * (maxX - Map10Properties.slantPoints[i][3][0])) {
                    //lower left edge: push the top right corner out onto the edge
                    float c = (Map10Properties.slantPoints[i][3][0] * Map10Properties.slantPoints[i][0][1]) - (Map10Properties.slantPoints[i][0][0] * Map10Properties.slantPoints[i][3][1]);
                    float a = (Map10Properties.slantPoints[i][0][1] - Map10Properties.slantPoints[i][3][1]);
                    float b = (Map10Properties.slantPoints[i][0][0] - Map10Properties.slantPoints[i][3][0]);

                    float ya = newY * a;
                    // The same projection for the top-right corner against the lower-left edge.
                    float y1 = (ya * a + maxX * a * b - c * b) / (a * a + b * b);
                    maxX = (ya + maxX * b - a * y1) / b - 1;
                    newY = y1 + 1;
                    newX = maxX - widthEnemy;
                    max = newY + heightEnemy;
                }
            }

        }
        enemy.POSITION_X = newX;
        enemy.POSITION_Y = newY;
        // True only when the enemy landed on a floor, the top point or an upper edge in this call.
        enemy.isOnSurface = onSurface;
    }

    @Override
    public int getType() {
        // Mode code from the constructor; drawBackLayer compares it against the firing tiers.
        return mapType;
    }

    @Override
    public MainActivity getActivity() {
        return mainActivity;
    }

    @Override
    public float getGravity() {
        return GRAVITY_Y;
    }

    @Override
    public int getMapHeight() {
        // 65 × 30 × 2 = 3900 world units.
        return 65 * 30 * 2;
    }

    @Override
    public int getMapWidth() {
        // 70 × 50 × 2 = 7000 world units.
        return 70 * 50 * 2;
    }
}
