/*
 * Defines one side-scrolling arena: its solid rectangles and slanted four-cornered blocks, one
 * randomly chosen loot layout, the enemy roster for the requested mapType, and the physics that
 * keep the player, enemies, bullets and throwables out of that geometry. The constructor scales
 * the Map7Properties shape tables into four zoom-layer copies and builds the decoration paths
 * once. drawBackLayer clears and resets the on-screen flag of every shape and fixes the window
 * origin, and the other per-frame methods read the state that call left. Player movement and
 * posture checks test only flagged shapes and throwables only flagged slants, while
 * bulletCorrection, isLineRestricted, isPointRestricted(x, y) and correctEnemyPosition scan every
 * shape in unscaled world units.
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
import com.prineto.fpsfight.guns.Bullet;
import com.prineto.fpsfight.guns.Guns;
import com.prineto.fpsfight.guns.GunsScreenBase;
import com.prineto.fpsfight.guns.GunsScreenManage;
import com.prineto.fpsfight.guns.PistolMap;
import com.prineto.fpsfight.guns.RevolverMap;
import com.prineto.fpsfight.guns.S12kMap;
import com.prineto.fpsfight.guns.S686Map;
import com.prineto.fpsfight.guns.SniperMap;
import com.prineto.fpsfight.guns.TSMGMap;
import com.prineto.fpsfight.guns.UziMap;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map7Properties;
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
 * Overrides the drawing, collision and visibility hooks of Maps. Every coordinate table comes from
 * Map7Properties and is read two ways: raw, in world units, by all the physics, and scaled per
 * layer by factor and the layer divisor for drawing and culling. Mixing the two spaces in one
 * comparison would misplace shapes by the scale factor.
 */
public class MapClassic7 extends Maps {
    /**
     * Right and bottom edges of the visible window, in scaled coordinates of the current layer;
     * drawBackLayer sets them as the origin plus the screen size and the culling tests compare
     * against them.
     */
    float actualEndX, actualEndY;
    /**
     * Clock time in milliseconds from which the player's time in the air is measured. It restarts
     * on every frame spent on a surface, on every floor or ceiling contact through
     * gravityJumpTimeReset, and on every vehicle frame, so timeGone in correctCharacterPosition
     * counts from the last contact.
     */
    long lastTime;
    /**
     * Acceleration in the fall formula d = v*t + GRAVITY_Y*t*t/2, with t in 33 ms ticks. It also
     * sets the 1-unit downward probe, 2 * 0.5, used when a frame would move nothing vertically.
     * Enemies use the same value.
     */
    public float GRAVITY_Y = 0.5f;
    /**
     * Start velocity of the player's current arc in units per 33 ms tick, negative meaning upward.
     * A jump sets -30 or -20, setVelocityY sets a truncated value, and any floor or ceiling
     * contact or vehicle frame resets it to 0.
     */
    public float VELOCITY_Y_G = 0f;
    /**
     * Cap on the downward step of a single frame for both the player and enemies. Rising steps are
     * not capped, so a large negative start velocity moves its full amount.
     */
    public float MAX_VELOCITY = 50f;
    /**
     * Total vertical displacement of the current arc as of the previous frame. The frame's step is
     * the new total minus this value, so the arc is integrated from a closed formula rather than
     * step by step.
     */
    private float directionY = 0;
    /**
     * Top-left of the visible window in scaled coordinates of the current layer. It is subtracted
     * from every shape position before drawing and is what getStartingX and getStartingY return to
     * the visibility tests and managers.
     */
    float actualSTX = 0, actualSTY = 0;
    /**
     * Eased screen offset that trails the aim stick. It persists across frames, which is what
     * makes the view glide toward the aim point instead of jumping to it.
     */
    float aimCorrectionX = 0, aimCorrectionY = 0;
    /**
     * Top-left corner of each rectangle, one copy per zoom layer, already multiplied by factor and
     * divided by the layer divisor. Only drawing and culling read these; collision reads the
     * unscaled Map7Properties tables.
     */
    private final float[][][] rectStartingPoints = new float[4][Map7Properties.rectStartingPoints.length][2];
    /**
     * Bottom-right corner of each rectangle per layer, paired by index with rectStartingPoints.
     */
    private final float[][][] rectEndingPoints = new float[4][Map7Properties.rectEndingPoints.length][2];
    /**
     * Indexed as [layer][slant][point][x or y], with four points per slant. The constructor fills
     * these three slant arrays with scaled copies per layer, as for the rectangles.
     */
    private final float[][][][] slantPoints = new float[4][Map7Properties.slantPoints.length][4][2];
    /**
     * Top-left of each slant's bounding box per layer; with slantRectEndingPoints it gives the
     * cheap box test that culls slants before their outlines are drawn.
     */
    private final float[][][] slantRectStartingPoints = new float[4][Map7Properties.slantPoints.length][2];
    /**
     * Bottom-right of each slant's bounding box per layer, paired by index with the array above.
     */
    private final float[][][] slantRectEndingPoints = new float[4][Map7Properties.slantPoints.length][2];
    /**
     * Limits the spawn position in drawBackLayer to the first frame; without it the character
     * would be pulled back to the spawn point every frame.
     */
    private boolean isCharacterPositionSet = false;
    /**
     * Decoration curves drawn on rectangles whose designElementNo is 1, indexed [layer][piece]
     * with six pieces. They are stored relative to the origin and moved onto a rectangle only
     * while it is drawn.
     */
    private final Path[][] mapDesignPath1 = new Path[4][6];
    /**
     * Decoration for designElementNo 3, two pieces per layer, stored at the origin like
     * mapDesignPath1.
     */
    private final Path[][] mapDesignPath2 = new Path[4][2];
    /**
     * Decoration for designElementNo 4, three pieces per layer.
     */
    private final Path[][] mapDesignPath3 = new Path[4][3];
    /**
     * Decoration for designElementNo 2, two pieces per layer, drawn with the paints swapped
     * relative to elements 1, 3 and 4.
     */
    private final Path[][] mapDesignPath4 = new Path[4][2];
    /**
     * Decoration for designElementNo 5, seven pieces per layer, also drawn with the swapped
     * paints.
     */
    private final Path[][] mapDesignPath5 = new Path[4][7];
    /**
     * Set by setVelocityY and consumed by the next correctCharacterPosition, which then evaluates
     * the arc at one tick so the new velocity shows in that frame instead of waiting for the air
     * clock to advance.
     */
    private boolean isNadeJump = false;
    /**
     * Black at alpha 150; fills every shadow polygon in drawFrontLayer after transparentPaint has
     * cleared it.
     */
    Paint shadowPaint = new Paint();
    /**
     * CLEAR transfer mode makes any draw with this paint erase the covered pixels to transparent,
     * which drawFrontLayer uses to reset a shadow's area before filling it.
     */
    Paint transparentPaint = new Paint();
    /**
     * Makes the level finish dialog get queued once; every later frame still finds all enemies
     * dead and would otherwise post it again.
     */
    private boolean isCompleteDialogShown = false;
    private final int screenHeight;
    MainActivity mainActivity;
    /**
     * Chooses the enemy roster in the constructor and the fire interval in drawBackLayer. Values
     * other than 107 to 197 in steps of ten leave the roster empty and the fire interval chain
     * untouched.
     */
    int mapType;
    private final int screenWidth;
    private final int rectLength;
    private final int slantLength;
    /**
     * One flag per rectangle. drawBackLayer clears them all and sets those that pass its culling
     * test; the player's collision loops and the posture checks skip rectangles left false.
     */
    private final boolean[] isRectOnScreen;
    /**
     * One flag per slant, cleared and set the same way; the player's slant loop, the posture
     * checks and the throwable slant bounces skip slants left false.
     */
    private final boolean[] isSlantOnScreen;
    /**
     * Screen height divided by 1080, converting world units to pixels. On a 720-pixel-high screen
     * a 1080-unit distance draws as 720 pixels; the width plays no part, so a wider screen simply
     * shows more of the world.
     */
    private final float factor;
    /**
     * Fills the base of design elements 1, 3 and 4, the pattern of elements 2 and 5, and the slant
     * outlines.
     */
    private final Paint moonPaint1;
    /**
     * Fills the pattern of design elements 1, 3 and 4 and the base of elements 2 and 5.
     */
    private final Paint moonPaint2;
    /**
     * Throwable pickups placed by the chosen loot layout; the list is passed to
     * throwablesScreenManage when it is built, which then draws it each frame.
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
     * Enemies for the chosen mapType. The same list reaches enemyScreenManage, the vehicle manager
     * during drawing, and callers of getEnemyList.
     */
    List<Enemy> enemies;
    private final EnemyScreenManage enemyScreenManage;


    /**
     * Builds every per-map table once: paints, one random loot layout, the enemy roster for
     * mapType, the layer-scaled copies of the shape tables and the decoration paths, and finally
     * clears the on-screen flags. width and height are the screen size in pixels. Nothing here
     * depends on the character, so the map can be built before any frame runs.
     */
    public MapClassic7(int width, int height, MainActivity ma, int mapType) {

        // Kept for the window size, the camera centring and the aim scaling in drawBackLayer, and
        // passed to each Enemy.
        screenHeight = height;

        Paint paint = new Paint();
        mainActivity = ma;
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(Color.BLACK);
        shadowPaint.setAlpha(150);
        // PorterDuff CLEAR erases whatever lies under the drawn shape; paired with shadowPaint it
        // gives shadows a fixed darkness regardless of overlap.
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        this.mapType = mapType;
        screenWidth = width;
        // Shape counts used by every loop. rectLength comes from rectEndingPoints while the layer
        // arrays are sized from rectStartingPoints, and slantLength comes from
        // slantRectStartingPoints while the slant layer arrays are sized from slantPoints, so each
        // pair of property tables must have equal length or the loops run past an array.
        rectLength = Map7Properties.rectEndingPoints.length;
        slantLength = Map7Properties.slantRectStartingPoints.length;
        isRectOnScreen = new boolean[rectLength];
        isSlantOnScreen = new boolean[slantLength];
        // Example: a 1440-pixel-high screen gives 1.333, so a rectangle corner at world x 3000
        // sits at pixel 4000 on layer 0.
        factor = height / 1080f;
        moonPaint1 = new Paint();
        // Color.parseColor reads a hex color string and throws IllegalArgumentException if the
        // string is malformed, which would abort construction.
        moonPaint1.setColor(Color.parseColor("#5c4e4d"));
        moonPaint1.setStyle(Paint.Style.FILL);
        moonPaint2 = new Paint();
        moonPaint2.setColor(Color.parseColor("#a59385"));
        moonPaint2.setStyle(Paint.Style.FILL);
        throwables = new ArrayList<>();
        // The cast to ArrayList holds because each list was created as an ArrayList on the line
        // above; items added by the layout switch below go into these same list objects.
        throwablesScreenManage = new ThrowablesScreenManage((ArrayList<ThrowablesScreenBase>) throwables, factor);
        scopeNHealthScreenBaseList = new ArrayList<>();
        scopeNHealthScreenManage = new ScopeNHealthScreenManage((ArrayList<ScopeNHealthScreenBase>) scopeNHealthScreenBaseList, factor);
        gunsScreenBaseList = new ArrayList<>();
        gunsScreenManage = new GunsScreenManage((ArrayList<GunsScreenBase>) gunsScreenBaseList, factor);
        vehicleScreenBaseList = new ArrayList<>();
        vehicleScreenManage = new VehicleScreenManage((ArrayList<VehicleScreenBase>) vehicleScreenBaseList, factor);

        // one of ten loot layouts is picked at random
        Random ran = new Random();
        // Cases 0 to 9 below match the ten values nextInt(10) can return, so no default is needed.
        // Each layout numbers its items 0 to 64 and then appends the same sixteen items numbered
        // 65 to 80, giving 81 items per layout with the last sixteen identical everywhere.
        int num = ran.nextInt(10);

        switch (num) {
            // Items are split into four lists by kind, but the last argument runs across all of
            // them: here index 2 is a gun in gunsScreenBaseList and index 3 a throwable in
            // throwables. Positions are world units, the same space as Map7Properties.
            case 0:
                scopeNHealthScreenBaseList.add(new Scope4XMap(280, 3768, 0));
                gunsScreenBaseList.add(new TSMGMap(529, 2986, 30, 200, 1));
                gunsScreenBaseList.add(new S12kMap(1266, 3609, 8, 50, 2));
                throwables.add(new GranadeMap(1277, 2711, 3));
                gunsScreenBaseList.add(new PistolMap(1605, 2965, 10, 100, 4));
                scopeNHealthScreenBaseList.add(new HealthMap(2158, 2988, 5));
                gunsScreenBaseList.add(new TSMGMap(1418, 2292, 30, 200, 6));
                gunsScreenBaseList.add(new SniperMap(1965, 2466, 5, 20, 7));
                throwables.add(new GranadeMap(2602, 2468, 8));
                throwables.add(new GasBombMap(2169, 1654, 9));
                scopeNHealthScreenBaseList.add(new HealthMap(2767, 1666, 10));
                vehicleScreenBaseList.add(new Carpet(1995, 1243, 11));
                gunsScreenBaseList.add(new TSMGMap(2459, 1348, 30, 200, 12));
                gunsScreenBaseList.add(new TSMGMap(1276, 1157, 30, 200, 13));
                gunsScreenBaseList.add(new S12kMap(384, 1666, 8, 50, 14));
                scopeNHealthScreenBaseList.add(new Scope2XMap(968, 1687, 15));
                scopeNHealthScreenBaseList.add(new HealthMap(421, 556, 16));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1004, 561, 17));
                vehicleScreenBaseList.add(new Carpet(1635, 551, 18));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3026, 761, 19));
                gunsScreenBaseList.add(new UziMap(3060, 1123, 30, 200, 20));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3047, 2270, 21));
                gunsScreenBaseList.add(new UziMap(3060, 2698, 30, 200, 22));
                throwables.add(new GranadeMap(2390, 3778, 23));
                gunsScreenBaseList.add(new S686Map(2845, 3857, 5, 50, 24));
                gunsScreenBaseList.add(new TSMGMap(3067, 3522, 30, 200, 25));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3344, 3836, 26));
                throwables.add(new MolotovMap(3886, 3755, 27));
                gunsScreenBaseList.add(new RevolverMap(3926, 2978, 6, 50, 28));
                gunsScreenBaseList.add(new UziMap(4822, 3552, 30, 200, 29));
                throwables.add(new SmokeMap(5081, 2954, 30));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5643, 2988, 31));
                throwables.add(new MolotovMap(5826, 3752, 32));
                gunsScreenBaseList.add(new S12kMap(6338, 3842, 8, 50, 33));
                gunsScreenBaseList.add(new S686Map(7221, 3789, 5, 50, 34));
                scopeNHealthScreenBaseList.add(new HealthMap(6583, 3532, 35));
                gunsScreenBaseList.add(new PistolMap(6557, 2717, 10, 100, 36));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4205, 2487, 37));
                gunsScreenBaseList.add(new PistolMap(4787, 2110, 10, 100, 38));
                throwables.add(new GasBombMap(5450, 2449, 39));
                gunsScreenBaseList.add(new S12kMap(3895, 1667, 8, 50, 40));
                throwables.add(new GasBombMap(3677, 1355, 41));
                gunsScreenBaseList.add(new UziMap(3921, 525, 30, 200, 42));
                throwables.add(new SmokeMap(4522, 539, 43));
                gunsScreenBaseList.add(new RevolverMap(5105, 557, 6, 50, 44));
                gunsScreenBaseList.add(new UziMap(5673, 530, 30, 200, 45));
                gunsScreenBaseList.add(new S686Map(5986, 1360, 5, 50, 46));
                gunsScreenBaseList.add(new S12kMap(5727, 1670, 8, 50, 47));
                scopeNHealthScreenBaseList.add(new HealthMap(6321, 1671, 48));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6571, 1132, 49));
                throwables.add(new SmokeMap(7409, 553, 50));
                vehicleScreenBaseList.add(new Carpet(7923, 546, 51));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7425, 1671, 52));
                gunsScreenBaseList.add(new SniperMap(7303, 2366, 5, 20, 53));
                gunsScreenBaseList.add(new S686Map(7766, 2461, 5, 50, 54));
                gunsScreenBaseList.add(new RevolverMap(7423, 2977, 6, 50, 55));
                throwables.add(new SmokeMap(225, 2443, 56));
                gunsScreenBaseList.add(new UziMap(8621, 2937, 30, 200, 57));
                throwables.add(new MolotovMap(9126, 2973, 58));
                throwables.add(new MolotovMap(8736, 2459, 59));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8279, 2281, 60));
                throwables.add(new GranadeMap(8299, 1137, 61));
                vehicleScreenBaseList.add(new Carpet(9304, 1342, 62));
                throwables.add(new GasBombMap(8634, 539, 63));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9155, 569, 64));

                // Fixed tail from index 65: HealthMap, Carpet and two SniperMap entries at the
                // same points and indices in every layout, so these pickups do not depend on the
                // random draw.
                scopeNHealthScreenBaseList.add(new HealthMap(606, 1265, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(610, 2377, 66));
                scopeNHealthScreenBaseList.add(new HealthMap(599, 3698, 67));
                vehicleScreenBaseList.add(new Carpet(2024, 3687, 68));
                vehicleScreenBaseList.add(new Carpet(3765, 2366, 69));
                vehicleScreenBaseList.add(new Carpet(4090, 3694, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(4094, 1273, 71));
                gunsScreenBaseList.add(new SniperMap(4792, 1133, 5, 20, 72));
                gunsScreenBaseList.add(new SniperMap(4768, 2727, 5, 20, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5882, 2387, 74));
                vehicleScreenBaseList.add(new Carpet(5535, 1267, 75));
                vehicleScreenBaseList.add(new Carpet(5513, 3692, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7595, 3695, 77));
                vehicleScreenBaseList.add(new Carpet(9020, 3689, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(9024, 2386, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(7596, 1273, 80));
                break;
            // Spawn point (280, 3768) is used by eight of the ten layouts with a different item
            // each time: Scope4XMap in layout 0, SmokeMap here, then S12kMap, Scope8XMap, UziMap,
            // HealthMap, TSMGMap and Scope2XMap.
            case 1:
                throwables.add(new SmokeMap(280, 3768, 0));
                gunsScreenBaseList.add(new PistolMap(1266, 3609, 10, 100, 1));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1605, 2965, 2));
                throwables.add(new SmokeMap(1965, 2466, 3));
                vehicleScreenBaseList.add(new Carpet(2602, 2468, 4));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2169, 1654, 5));
                throwables.add(new SmokeMap(2767, 1666, 6));
                gunsScreenBaseList.add(new TSMGMap(1276, 1157, 30, 200, 7));
                gunsScreenBaseList.add(new S12kMap(384, 1666, 8, 50, 8));
                gunsScreenBaseList.add(new RevolverMap(968, 1687, 6, 50, 9));

                gunsScreenBaseList.add(new S12kMap(421, 556, 8, 50, 10));
                gunsScreenBaseList.add(new S686Map(1004, 561, 5, 50, 11));

                throwables.add(new GranadeMap(1635, 551, 12));

                scopeNHealthScreenBaseList.add(new HealthMap(3026, 761, 13));

                throwables.add(new MolotovMap(3047, 2270, 14));

                scopeNHealthScreenBaseList.add(new Scope2XMap(3060, 2698, 15));

                gunsScreenBaseList.add(new TSMGMap(4822, 3552, 30, 200, 16));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5643, 2988, 17));
                gunsScreenBaseList.add(new UziMap(5826, 3752, 30, 200, 18));
                gunsScreenBaseList.add(new RevolverMap(6338, 3842, 6, 50, 19));
                gunsScreenBaseList.add(new TSMGMap(7221, 3789, 30, 200, 20));
                gunsScreenBaseList.add(new UziMap(6557, 2717, 30, 200, 21));
                gunsScreenBaseList.add(new SniperMap(4205, 2487, 5, 20, 22));
                gunsScreenBaseList.add(new S12kMap(4787, 2110, 8, 50, 23));
                gunsScreenBaseList.add(new TSMGMap(5450, 2449, 30, 200, 24));
                vehicleScreenBaseList.add(new Carpet(3895, 1667, 25));
                gunsScreenBaseList.add(new S686Map(3921, 525, 5, 50, 26));
                gunsScreenBaseList.add(new S686Map(4522, 539, 5, 50, 27));
                throwables.add(new GasBombMap(5105, 557, 28));
                scopeNHealthScreenBaseList.add(new HealthMap(6321, 1671, 29));
                gunsScreenBaseList.add(new S12kMap(6571, 1132, 8, 50, 30));
                throwables.add(new MolotovMap(7409, 553, 31));
                scopeNHealthScreenBaseList.add(new HealthMap(7425, 1671, 32));
                gunsScreenBaseList.add(new UziMap(7303, 2366, 30, 200, 33));
                vehicleScreenBaseList.add(new Carpet(7766, 2461, 34));
                gunsScreenBaseList.add(new PistolMap(7423, 2977, 10, 100, 35));
                throwables.add(new MolotovMap(225, 2443, 36));
                throwables.add(new GasBombMap(8621, 2937, 37));
                gunsScreenBaseList.add(new UziMap(8736, 2459, 30, 200, 38));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8279, 2281, 39));

                throwables.add(new GranadeMap(8634, 539, 40));

                scopeNHealthScreenBaseList.add(new HealthMap(9155, 569, 41));
                throwables.add(new GasBombMap(951, 2460, 42));
                gunsScreenBaseList.add(new S12kMap(1584, 1347, 8, 50, 43));
                gunsScreenBaseList.add(new SniperMap(2175, 558, 5, 20, 44));
                gunsScreenBaseList.add(new UziMap(1299, 3840, 30, 200, 45));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1009, 3758, 46));
                throwables.add(new GranadeMap(3329, 2457, 47));
                throwables.add(new GranadeMap(3341, 1669, 48));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4784, 3831, 49));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5089, 3754, 50));
                gunsScreenBaseList.add(new S686Map(6588, 2251, 5, 50, 51));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6850, 1661, 52));
                throwables.add(new GasBombMap(7269, 1345, 53));
                vehicleScreenBaseList.add(new Carpet(7854, 1344, 54));
                gunsScreenBaseList.add(new TSMGMap(7990, 2972, 30, 200, 55));
                gunsScreenBaseList.add(new UziMap(8286, 2719, 30, 200, 56));
                throwables.add(new SmokeMap(8307, 3574, 57));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7975, 3760, 58));
                throwables.add(new MolotovMap(9313, 3743, 59));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9301, 2452, 60));
                gunsScreenBaseList.add(new RevolverMap(9178, 1659, 6, 50, 61));
                gunsScreenBaseList.add(new PistolMap(8574, 1671, 10, 100, 62));
                scopeNHealthScreenBaseList.add(new HealthMap(8574, 1344, 63));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8994, 1236, 64));

                scopeNHealthScreenBaseList.add(new HealthMap(606, 1265, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(610, 2377, 66));
                scopeNHealthScreenBaseList.add(new HealthMap(599, 3698, 67));
                vehicleScreenBaseList.add(new Carpet(2024, 3687, 68));
                vehicleScreenBaseList.add(new Carpet(3765, 2366, 69));
                vehicleScreenBaseList.add(new Carpet(4090, 3694, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(4094, 1273, 71));
                gunsScreenBaseList.add(new SniperMap(4792, 1133, 5, 20, 72));
                gunsScreenBaseList.add(new SniperMap(4768, 2727, 5, 20, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5882, 2387, 74));
                vehicleScreenBaseList.add(new Carpet(5535, 1267, 75));
                vehicleScreenBaseList.add(new Carpet(5513, 3692, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7595, 3695, 77));
                vehicleScreenBaseList.add(new Carpet(9020, 3689, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(9024, 2386, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(7596, 1273, 80));
                break;
            // Gun entries carry two extra numbers that stay fixed per gun class across every
            // layout: 8 and 50 for S12kMap, 30 and 200 for TSMGMap and UziMap, 10 and 100 for
            // PistolMap, 6 and 50 for RevolverMap, 5 and 50 for S686Map, 5 and 20 for SniperMap.
            case 2:
                gunsScreenBaseList.add(new S12kMap(280, 3768, 8, 50, 0));
                scopeNHealthScreenBaseList.add(new Scope4XMap(529, 2986, 1));
                throwables.add(new GranadeMap(1266, 3609, 2));
                throwables.add(new GasBombMap(1605, 2965, 3));
                scopeNHealthScreenBaseList.add(new HealthMap(2158, 2988, 4));
                throwables.add(new SmokeMap(1965, 2466, 5));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1276, 1157, 6));
                scopeNHealthScreenBaseList.add(new Scope2XMap(384, 1666, 7));
                throwables.add(new GasBombMap(968, 1687, 8));
                gunsScreenBaseList.add(new S686Map(421, 556, 5, 50, 9));
                throwables.add(new MolotovMap(1004, 561, 10));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1635, 551, 11));

                gunsScreenBaseList.add(new PistolMap(3026, 761, 10, 100, 12));

                gunsScreenBaseList.add(new PistolMap(3047, 2270, 10, 100, 13));

                gunsScreenBaseList.add(new UziMap(2390, 3778, 30, 200, 14));
                gunsScreenBaseList.add(new UziMap(2845, 3857, 30, 200, 15));
                throwables.add(new MolotovMap(3067, 3522, 16));
                gunsScreenBaseList.add(new TSMGMap(3344, 3836, 30, 200, 17));
                gunsScreenBaseList.add(new S686Map(3886, 3755, 5, 50, 18));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3926, 2978, 19));
                gunsScreenBaseList.add(new S686Map(4822, 3552, 5, 50, 20));
                scopeNHealthScreenBaseList.add(new HealthMap(5643, 2988, 21));
                gunsScreenBaseList.add(new TSMGMap(5826, 3752, 30, 200, 22));
                throwables.add(new GranadeMap(6338, 3842, 23));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7221, 3789, 24));
                vehicleScreenBaseList.add(new Carpet(6583, 3532, 25));
                vehicleScreenBaseList.add(new Carpet(4205, 2487, 26));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5450, 2449, 27));
                gunsScreenBaseList.add(new RevolverMap(3895, 1667, 6, 50, 28));
                vehicleScreenBaseList.add(new Carpet(3921, 525, 29));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4522, 539, 30));
                throwables.add(new GasBombMap(5105, 557, 31));
                throwables.add(new GranadeMap(5673, 530, 32));
                gunsScreenBaseList.add(new RevolverMap(5986, 1360, 6, 50, 33));
                gunsScreenBaseList.add(new S12kMap(6571, 1132, 8, 50, 34));
                gunsScreenBaseList.add(new UziMap(7409, 553, 30, 200, 35));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7923, 546, 36));
                gunsScreenBaseList.add(new PistolMap(7425, 1671, 10, 100, 37));
                throwables.add(new MolotovMap(7303, 2366, 38));
                gunsScreenBaseList.add(new SniperMap(9126, 2973, 5, 20, 39));
                gunsScreenBaseList.add(new S12kMap(8736, 2459, 8, 50, 40));
                gunsScreenBaseList.add(new UziMap(8279, 2281, 30, 200, 41));
                scopeNHealthScreenBaseList.add(new HealthMap(9304, 1342, 42));
                throwables.add(new SmokeMap(8634, 539, 43));
                scopeNHealthScreenBaseList.add(new Scope8XMap(307, 1325, 44));
                gunsScreenBaseList.add(new S12kMap(951, 2460, 8, 50, 45));
                scopeNHealthScreenBaseList.add(new HealthMap(1584, 1347, 46));
                throwables.add(new MolotovMap(2175, 558, 47));
                gunsScreenBaseList.add(new S12kMap(1299, 3840, 8, 50, 48));
                gunsScreenBaseList.add(new TSMGMap(1014, 2965, 30, 200, 49));
                gunsScreenBaseList.add(new TSMGMap(3329, 2457, 30, 200, 50));
                throwables.add(new GasBombMap(5089, 3754, 51));
                gunsScreenBaseList.add(new UziMap(6588, 2251, 30, 200, 52));
                throwables.add(new SmokeMap(6850, 1661, 53));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7269, 1345, 54));
                scopeNHealthScreenBaseList.add(new HealthMap(7990, 2972, 55));
                gunsScreenBaseList.add(new TSMGMap(8286, 2719, 30, 200, 56));
                gunsScreenBaseList.add(new SniperMap(8307, 3574, 5, 20, 57));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7975, 3760, 58));
                gunsScreenBaseList.add(new RevolverMap(8597, 3758, 6, 50, 59));
                gunsScreenBaseList.add(new UziMap(9313, 3743, 30, 200, 60));
                vehicleScreenBaseList.add(new Carpet(9178, 1659, 61));
                throwables.add(new SmokeMap(8574, 1671, 62));
                gunsScreenBaseList.add(new S686Map(8574, 1344, 5, 50, 63));
                throwables.add(new GranadeMap(8994, 1236, 64));

                scopeNHealthScreenBaseList.add(new HealthMap(606, 1265, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(610, 2377, 66));
                scopeNHealthScreenBaseList.add(new HealthMap(599, 3698, 67));
                vehicleScreenBaseList.add(new Carpet(2024, 3687, 68));
                vehicleScreenBaseList.add(new Carpet(3765, 2366, 69));
                vehicleScreenBaseList.add(new Carpet(4090, 3694, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(4094, 1273, 71));
                gunsScreenBaseList.add(new SniperMap(4792, 1133, 5, 20, 72));
                gunsScreenBaseList.add(new SniperMap(4768, 2727, 5, 20, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5882, 2387, 74));
                vehicleScreenBaseList.add(new Carpet(5535, 1267, 75));
                vehicleScreenBaseList.add(new Carpet(5513, 3692, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7595, 3695, 77));
                vehicleScreenBaseList.add(new Carpet(9020, 3689, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(9024, 2386, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(7596, 1273, 80));
                break;
            // Scope, health, throwable and Carpet entries take only a position and the running
            // index; only gun entries have the extra pair of numbers.
            case 3:
                scopeNHealthScreenBaseList.add(new Scope8XMap(280, 3768, 0));
                throwables.add(new MolotovMap(529, 2986, 1));
                gunsScreenBaseList.add(new PistolMap(1266, 3609, 10, 100, 2));
                gunsScreenBaseList.add(new TSMGMap(1277, 2711, 30, 200, 3));
                scopeNHealthScreenBaseList.add(new HealthMap(2158, 2988, 4));
                throwables.add(new GasBombMap(1418, 2292, 5));
                gunsScreenBaseList.add(new UziMap(1965, 2466, 30, 200, 6));
                gunsScreenBaseList.add(new UziMap(2602, 2468, 30, 200, 7));
                gunsScreenBaseList.add(new RevolverMap(1995, 1243, 6, 50, 8));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2459, 1348, 9));
                throwables.add(new SmokeMap(1276, 1157, 10));
                throwables.add(new SmokeMap(384, 1666, 11));
                scopeNHealthScreenBaseList.add(new HealthMap(968, 1687, 12));
                throwables.add(new MolotovMap(1004, 561, 13));
                throwables.add(new GranadeMap(3026, 761, 14));
                gunsScreenBaseList.add(new S12kMap(3047, 2270, 8, 50, 15));
                scopeNHealthScreenBaseList.add(new HealthMap(3060, 2698, 16));
                gunsScreenBaseList.add(new PistolMap(3067, 3522, 10, 100, 17));
                scopeNHealthScreenBaseList.add(new HealthMap(3886, 3755, 18));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3926, 2978, 19));
                gunsScreenBaseList.add(new TSMGMap(4822, 3552, 30, 200, 20));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5081, 2954, 21));
                gunsScreenBaseList.add(new TSMGMap(5826, 3752, 30, 200, 22));

                gunsScreenBaseList.add(new S12kMap(6338, 3842, 8, 50, 23));
                gunsScreenBaseList.add(new RevolverMap(7221, 3789, 6, 50, 24));
                vehicleScreenBaseList.add(new Carpet(6583, 3532, 25));
                gunsScreenBaseList.add(new S686Map(6557, 2717, 5, 50, 26));
                gunsScreenBaseList.add(new UziMap(4205, 2487, 30, 200, 27));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4787, 2110, 28));
                gunsScreenBaseList.add(new UziMap(3677, 1355, 30, 200, 29));
                throwables.add(new GranadeMap(4522, 539, 30));
                throwables.add(new SmokeMap(5105, 557, 31));
                throwables.add(new GasBombMap(5673, 530, 32));
                vehicleScreenBaseList.add(new Carpet(5986, 1360, 33));
                throwables.add(new MolotovMap(6321, 1671, 34));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6571, 1132, 35));
                gunsScreenBaseList.add(new S686Map(7409, 553, 5, 50, 36));
                throwables.add(new MolotovMap(7923, 546, 37));
                throwables.add(new GasBombMap(7425, 1671, 38));
                gunsScreenBaseList.add(new S686Map(7766, 2461, 5, 50, 39));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7423, 2977, 40));
                vehicleScreenBaseList.add(new Carpet(225, 2443, 41));
                throwables.add(new SmokeMap(9126, 2973, 42));
                gunsScreenBaseList.add(new UziMap(8736, 2459, 30, 200, 43));
                gunsScreenBaseList.add(new S686Map(8299, 1137, 5, 50, 44));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8634, 539, 45));
                gunsScreenBaseList.add(new SniperMap(9155, 569, 5, 20, 46));
                gunsScreenBaseList.add(new TSMGMap(307, 1325, 30, 200, 47));
                gunsScreenBaseList.add(new PistolMap(1584, 1347, 10, 100, 48));
                gunsScreenBaseList.add(new SniperMap(2175, 558, 5, 20, 49));
                gunsScreenBaseList.add(new TSMGMap(1299, 3840, 30, 200, 50));
                gunsScreenBaseList.add(new RevolverMap(3341, 1669, 6, 50, 51));
                vehicleScreenBaseList.add(new Carpet(4784, 3831, 52));
                gunsScreenBaseList.add(new UziMap(5089, 3754, 30, 200, 53));
                gunsScreenBaseList.add(new S12kMap(6588, 2251, 8, 50, 54));

                scopeNHealthScreenBaseList.add(new Scope2XMap(6850, 1661, 55));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7269, 1345, 56));
                scopeNHealthScreenBaseList.add(new HealthMap(7854, 1344, 57));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7990, 2972, 58));
                throwables.add(new GranadeMap(7975, 3760, 59));
                gunsScreenBaseList.add(new S12kMap(8597, 3758, 8, 50, 60));
                gunsScreenBaseList.add(new S12kMap(9313, 3743, 8, 50, 61));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9301, 2452, 62));
                throwables.add(new GranadeMap(9178, 1659, 63));
                throwables.add(new GasBombMap(8994, 1236, 64));

                scopeNHealthScreenBaseList.add(new HealthMap(606, 1265, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(610, 2377, 66));
                scopeNHealthScreenBaseList.add(new HealthMap(599, 3698, 67));
                vehicleScreenBaseList.add(new Carpet(2024, 3687, 68));
                vehicleScreenBaseList.add(new Carpet(3765, 2366, 69));
                vehicleScreenBaseList.add(new Carpet(4090, 3694, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(4094, 1273, 71));
                gunsScreenBaseList.add(new SniperMap(4792, 1133, 5, 20, 72));
                gunsScreenBaseList.add(new SniperMap(4768, 2727, 5, 20, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5882, 2387, 74));
                vehicleScreenBaseList.add(new Carpet(5535, 1267, 75));
                vehicleScreenBaseList.add(new Carpet(5513, 3692, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7595, 3695, 77));
                vehicleScreenBaseList.add(new Carpet(9020, 3689, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(9024, 2386, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(7596, 1273, 80));
                break;
            // Layout 4 opens with five gun entries in a row (indices 0 to 4); layouts differ in
            // which kind fills each point, not in how many items they place.
            case 4:
                gunsScreenBaseList.add(new UziMap(280, 3768, 30, 200, 0));
                gunsScreenBaseList.add(new S12kMap(529, 2986, 8, 50, 1));
                gunsScreenBaseList.add(new S12kMap(1266, 3609, 8, 50, 2));
                gunsScreenBaseList.add(new TSMGMap(1605, 2965, 30, 200, 3));
                gunsScreenBaseList.add(new S12kMap(2158, 2988, 8, 50, 4));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1418, 2292, 5));
                vehicleScreenBaseList.add(new Carpet(2602, 2468, 6));
                throwables.add(new GasBombMap(2459, 1348, 7));
                gunsScreenBaseList.add(new S686Map(1276, 1157, 5, 50, 8));
                gunsScreenBaseList.add(new UziMap(384, 1666, 30, 200, 9));
                vehicleScreenBaseList.add(new Carpet(968, 1687, 10));
                throwables.add(new GranadeMap(421, 556, 11));
                throwables.add(new GranadeMap(1004, 561, 12));
                throwables.add(new MolotovMap(1635, 551, 13));
                throwables.add(new MolotovMap(3060, 1123, 14));
                scopeNHealthScreenBaseList.add(new HealthMap(3047, 2270, 15));

                gunsScreenBaseList.add(new TSMGMap(2390, 3778, 30, 200, 16));
                throwables.add(new GasBombMap(3067, 3522, 17));
                gunsScreenBaseList.add(new S686Map(3344, 3836, 5, 50, 18));
                gunsScreenBaseList.add(new RevolverMap(3926, 2978, 6, 50, 19));

                gunsScreenBaseList.add(new SniperMap(4822, 3552, 5, 20, 20));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5081, 2954, 21));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5643, 2988, 22));
                gunsScreenBaseList.add(new TSMGMap(5826, 3752, 30, 200, 23));
                gunsScreenBaseList.add(new PistolMap(6338, 3842, 10, 100, 24));
                throwables.add(new SmokeMap(7221, 3789, 25));
                gunsScreenBaseList.add(new UziMap(6557, 2717, 30, 200, 26));
                scopeNHealthScreenBaseList.add(new HealthMap(4205, 2487, 27));
                gunsScreenBaseList.add(new S12kMap(4787, 2110, 8, 50, 28));
                scopeNHealthScreenBaseList.add(new HealthMap(3895, 1667, 29));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3677, 1355, 30));
                throwables.add(new SmokeMap(3921, 525, 31));
                gunsScreenBaseList.add(new PistolMap(4522, 539, 10, 100, 32));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5105, 557, 33));
                gunsScreenBaseList.add(new S12kMap(5673, 530, 8, 50, 34));
                scopeNHealthScreenBaseList.add(new HealthMap(5727, 1670, 35));
                throwables.add(new SmokeMap(6321, 1671, 36));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6571, 1132, 37));
                gunsScreenBaseList.add(new SniperMap(7425, 1671, 5, 20, 38));
                gunsScreenBaseList.add(new TSMGMap(7766, 2461, 30, 200, 39));
                throwables.add(new SmokeMap(7423, 2977, 40));
                scopeNHealthScreenBaseList.add(new Scope4XMap(225, 2443, 41));
                gunsScreenBaseList.add(new RevolverMap(8736, 2459, 6, 50, 42));
                gunsScreenBaseList.add(new S686Map(8279, 2281, 5, 50, 43));
                vehicleScreenBaseList.add(new Carpet(8299, 1137, 44));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8634, 539, 45));
                throwables.add(new GasBombMap(307, 1325, 46));
                throwables.add(new GranadeMap(951, 2460, 47));
                throwables.add(new GasBombMap(1584, 1347, 48));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1299, 3840, 49));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1009, 3758, 50));
                gunsScreenBaseList.add(new UziMap(1014, 2965, 30, 200, 51));
                gunsScreenBaseList.add(new TSMGMap(3329, 2457, 30, 200, 52));
                gunsScreenBaseList.add(new S686Map(4473, 2965, 5, 50, 53));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4784, 3831, 54));
                throwables.add(new MolotovMap(5089, 3754, 55));
                scopeNHealthScreenBaseList.add(new HealthMap(7269, 1345, 56));
                gunsScreenBaseList.add(new PistolMap(7990, 2972, 10, 100, 57));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8286, 2719, 58));
                gunsScreenBaseList.add(new UziMap(7975, 3760, 30, 200, 59));
                gunsScreenBaseList.add(new RevolverMap(8597, 3758, 6, 50, 60));
                vehicleScreenBaseList.add(new Carpet(9178, 1659, 61));
                throwables.add(new MolotovMap(8574, 1671, 62));
                gunsScreenBaseList.add(new UziMap(8574, 1344, 30, 200, 63));
                throwables.add(new GranadeMap(8994, 1236, 64));

                scopeNHealthScreenBaseList.add(new HealthMap(606, 1265, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(610, 2377, 66));
                scopeNHealthScreenBaseList.add(new HealthMap(599, 3698, 67));
                vehicleScreenBaseList.add(new Carpet(2024, 3687, 68));
                vehicleScreenBaseList.add(new Carpet(3765, 2366, 69));
                vehicleScreenBaseList.add(new Carpet(4090, 3694, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(4094, 1273, 71));
                gunsScreenBaseList.add(new SniperMap(4792, 1133, 5, 20, 72));
                gunsScreenBaseList.add(new SniperMap(4768, 2727, 5, 20, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5882, 2387, 74));
                vehicleScreenBaseList.add(new Carpet(5535, 1267, 75));
                vehicleScreenBaseList.add(new Carpet(5513, 3692, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7595, 3695, 77));
                vehicleScreenBaseList.add(new Carpet(9020, 3689, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(9024, 2386, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(7596, 1273, 80));
                break;
            // Layout 5 leaves (280, 3768) empty and starts its numbering at (529, 2986), yet still
            // reaches index 64 before the shared tail.
            case 5:
                gunsScreenBaseList.add(new TSMGMap(529, 2986, 30, 200, 0));
                gunsScreenBaseList.add(new TSMGMap(1266, 3609, 30, 200, 1));
                gunsScreenBaseList.add(new PistolMap(1277, 2711, 10, 100, 2));
                scopeNHealthScreenBaseList.add(new HealthMap(1418, 2292, 3));
                gunsScreenBaseList.add(new UziMap(1965, 2466, 30, 200, 4));
                gunsScreenBaseList.add(new SniperMap(2602, 2468, 5, 20, 5));
                throwables.add(new GranadeMap(2169, 1654, 6));
                gunsScreenBaseList.add(new PistolMap(2767, 1666, 10, 100, 7));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1995, 1243, 8));
                gunsScreenBaseList.add(new UziMap(2459, 1348, 30, 200, 9));
                gunsScreenBaseList.add(new S12kMap(384, 1666, 8, 50, 10));
                gunsScreenBaseList.add(new RevolverMap(1004, 561, 6, 50, 11));
                gunsScreenBaseList.add(new S686Map(1635, 551, 5, 50, 12));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3026, 761, 13));
                gunsScreenBaseList.add(new S12kMap(3060, 1123, 8, 50, 14));
                gunsScreenBaseList.add(new UziMap(3047, 2270, 30, 200, 15));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3060, 2698, 16));

                throwables.add(new MolotovMap(2390, 3778, 17));
                gunsScreenBaseList.add(new S686Map(2845, 3857, 5, 50, 18));
                gunsScreenBaseList.add(new UziMap(3067, 3522, 30, 200, 19));
                vehicleScreenBaseList.add(new Carpet(3886, 3755, 20));
                vehicleScreenBaseList.add(new Carpet(3926, 2978, 21));

                gunsScreenBaseList.add(new PistolMap(4822, 3552, 10, 100, 22));
                throwables.add(new GranadeMap(5081, 2954, 23));
                gunsScreenBaseList.add(new RevolverMap(6338, 3842, 6, 50, 24));
                throwables.add(new GranadeMap(6557, 2717, 25));

                scopeNHealthScreenBaseList.add(new Scope8XMap(5450, 2449, 26));
                throwables.add(new MolotovMap(3895, 1667, 27));
                gunsScreenBaseList.add(new RevolverMap(3677, 1355, 6, 50, 28));
                throwables.add(new SmokeMap(4522, 539, 29));
                throwables.add(new GasBombMap(5105, 557, 30));
                throwables.add(new SmokeMap(5673, 530, 31));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5986, 1360, 32));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5727, 1670, 33));
                gunsScreenBaseList.add(new UziMap(7409, 553, 30, 200, 34));
                throwables.add(new GasBombMap(7425, 1671, 35));
                gunsScreenBaseList.add(new S686Map(7303, 2366, 5, 50, 36));
                throwables.add(new GasBombMap(7423, 2977, 37));
                throwables.add(new SmokeMap(8621, 2937, 38));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8279, 2281, 39));
                throwables.add(new GasBombMap(8299, 1137, 40));
                scopeNHealthScreenBaseList.add(new HealthMap(8634, 539, 41));
                gunsScreenBaseList.add(new TSMGMap(9155, 569, 30, 200, 42));
                throwables.add(new SmokeMap(307, 1325, 43));
                throwables.add(new MolotovMap(951, 2460, 44));
                throwables.add(new GranadeMap(1584, 1347, 45));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2175, 558, 46));
                vehicleScreenBaseList.add(new Carpet(1299, 3840, 47));
                throwables.add(new MolotovMap(1009, 3758, 48));
                gunsScreenBaseList.add(new UziMap(3329, 2457, 30, 200, 49));
                gunsScreenBaseList.add(new S12kMap(3341, 1669, 8, 50, 50));
                gunsScreenBaseList.add(new TSMGMap(4473, 2965, 30, 200, 51));
                scopeNHealthScreenBaseList.add(new HealthMap(4784, 3831, 52));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5089, 3754, 53));
                gunsScreenBaseList.add(new SniperMap(7269, 1345, 5, 20, 54));
                scopeNHealthScreenBaseList.add(new HealthMap(7854, 1344, 55));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7990, 2972, 56));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8286, 2719, 57));
                vehicleScreenBaseList.add(new Carpet(8597, 3758, 58));
                gunsScreenBaseList.add(new S12kMap(9313, 3743, 8, 50, 59));
                scopeNHealthScreenBaseList.add(new HealthMap(9301, 2452, 60));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9178, 1659, 61));
                gunsScreenBaseList.add(new TSMGMap(8574, 1671, 30, 200, 62));
                gunsScreenBaseList.add(new S12kMap(8574, 1344, 8, 50, 63));
                gunsScreenBaseList.add(new S686Map(8994, 1236, 5, 50, 64));

                scopeNHealthScreenBaseList.add(new HealthMap(606, 1265, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(610, 2377, 66));
                scopeNHealthScreenBaseList.add(new HealthMap(599, 3698, 67));
                vehicleScreenBaseList.add(new Carpet(2024, 3687, 68));
                vehicleScreenBaseList.add(new Carpet(3765, 2366, 69));
                vehicleScreenBaseList.add(new Carpet(4090, 3694, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(4094, 1273, 71));
                gunsScreenBaseList.add(new SniperMap(4792, 1133, 5, 20, 72));
                gunsScreenBaseList.add(new SniperMap(4768, 2727, 5, 20, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5882, 2387, 74));
                vehicleScreenBaseList.add(new Carpet(5535, 1267, 75));
                vehicleScreenBaseList.add(new Carpet(5513, 3692, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7595, 3695, 77));
                vehicleScreenBaseList.add(new Carpet(9020, 3689, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(9024, 2386, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(7596, 1273, 80));
                break;
            // Layout 6 opens with two HealthMap entries, at (280, 3768) and (529, 2986).
            case 6:
                scopeNHealthScreenBaseList.add(new HealthMap(280, 3768, 0));
                scopeNHealthScreenBaseList.add(new HealthMap(529, 2986, 1));
                gunsScreenBaseList.add(new RevolverMap(1266, 3609, 6, 50, 2));
                gunsScreenBaseList.add(new UziMap(1277, 2711, 30, 200, 3));
                gunsScreenBaseList.add(new TSMGMap(1605, 2965, 30, 200, 4));
                gunsScreenBaseList.add(new RevolverMap(2158, 2988, 6, 50, 5));
                gunsScreenBaseList.add(new SniperMap(1418, 2292, 5, 20, 6));
                throwables.add(new GranadeMap(1965, 2466, 7));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2602, 2468, 8));

                scopeNHealthScreenBaseList.add(new Scope8XMap(2169, 1654, 9));
                gunsScreenBaseList.add(new S686Map(2767, 1666, 5, 50, 10));

                scopeNHealthScreenBaseList.add(new Scope2XMap(1995, 1243, 11));
                vehicleScreenBaseList.add(new Carpet(1276, 1157, 12));
                scopeNHealthScreenBaseList.add(new Scope8XMap(968, 1687, 13));
                throwables.add(new MolotovMap(421, 556, 14));
                gunsScreenBaseList.add(new S12kMap(1004, 561, 8, 50, 15));
                gunsScreenBaseList.add(new S686Map(1635, 551, 5, 50, 16));

                throwables.add(new GranadeMap(3060, 1123, 17));
                gunsScreenBaseList.add(new S686Map(3060, 2698, 5, 50, 18));

                gunsScreenBaseList.add(new TSMGMap(2390, 3778, 30, 200, 19));
                throwables.add(new MolotovMap(2845, 3857, 20));
                gunsScreenBaseList.add(new PistolMap(3067, 3522, 10, 100, 21));
                throwables.add(new GranadeMap(3344, 3836, 22));

                gunsScreenBaseList.add(new S12kMap(4822, 3552, 8, 50, 23));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5081, 2954, 24));
                vehicleScreenBaseList.add(new Carpet(5643, 2988, 25));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5826, 3752, 26));
                gunsScreenBaseList.add(new UziMap(6338, 3842, 30, 200, 27));
                gunsScreenBaseList.add(new RevolverMap(6583, 3532, 6, 50, 28));
                scopeNHealthScreenBaseList.add(new HealthMap(6557, 2717, 29));
                vehicleScreenBaseList.add(new Carpet(5450, 2449, 30));
                vehicleScreenBaseList.add(new Carpet(3677, 1355, 31));
                throwables.add(new GasBombMap(3921, 525, 32));
                gunsScreenBaseList.add(new UziMap(4522, 539, 30, 200, 33));
                scopeNHealthScreenBaseList.add(new HealthMap(5673, 530, 34));
                gunsScreenBaseList.add(new SniperMap(5986, 1360, 5, 20, 35));
                throwables.add(new MolotovMap(5727, 1670, 36));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6321, 1671, 37));
                gunsScreenBaseList.add(new UziMap(6571, 1132, 30, 200, 38));
                gunsScreenBaseList.add(new UziMap(7923, 546, 30, 200, 39));
                throwables.add(new SmokeMap(7766, 2461, 40));
                scopeNHealthScreenBaseList.add(new HealthMap(7423, 2977, 41));
                throwables.add(new MolotovMap(8621, 2937, 42));
                gunsScreenBaseList.add(new TSMGMap(8736, 2459, 30, 200, 43));
                gunsScreenBaseList.add(new PistolMap(8279, 2281, 10, 100, 44));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8299, 1137, 45));
                gunsScreenBaseList.add(new S12kMap(9304, 1342, 8, 50, 46));
                gunsScreenBaseList.add(new TSMGMap(9155, 569, 30, 200, 47));
                gunsScreenBaseList.add(new S686Map(307, 1325, 5, 50, 48));
                throwables.add(new SmokeMap(951, 2460, 49));
                throwables.add(new SmokeMap(2175, 558, 50));
                throwables.add(new GasBombMap(1299, 3840, 51));
                throwables.add(new GasBombMap(1014, 2965, 52));
                gunsScreenBaseList.add(new TSMGMap(3341, 1669, 30, 200, 53));
                throwables.add(new SmokeMap(5089, 3754, 54));
                throwables.add(new GasBombMap(6588, 2251, 55));
                throwables.add(new GranadeMap(6850, 1661, 56));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7269, 1345, 57));
                gunsScreenBaseList.add(new S12kMap(8286, 2719, 8, 50, 58));
                gunsScreenBaseList.add(new UziMap(8307, 3574, 30, 200, 59));
                gunsScreenBaseList.add(new PistolMap(7975, 3760, 10, 100, 60));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8597, 3758, 61));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9313, 3743, 62));
                gunsScreenBaseList.add(new S12kMap(8574, 1344, 8, 50, 63));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8994, 1236, 64));

                scopeNHealthScreenBaseList.add(new HealthMap(606, 1265, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(610, 2377, 66));
                scopeNHealthScreenBaseList.add(new HealthMap(599, 3698, 67));
                vehicleScreenBaseList.add(new Carpet(2024, 3687, 68));
                vehicleScreenBaseList.add(new Carpet(3765, 2366, 69));
                vehicleScreenBaseList.add(new Carpet(4090, 3694, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(4094, 1273, 71));
                gunsScreenBaseList.add(new SniperMap(4792, 1133, 5, 20, 72));
                gunsScreenBaseList.add(new SniperMap(4768, 2727, 5, 20, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5882, 2387, 74));
                vehicleScreenBaseList.add(new Carpet(5535, 1267, 75));
                vehicleScreenBaseList.add(new Carpet(5513, 3692, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7595, 3695, 77));
                vehicleScreenBaseList.add(new Carpet(9020, 3689, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(9024, 2386, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(7596, 1273, 80));
                break;
            // Layout 7 reuses points such as (1605, 2965) and (2158, 2988) that other layouts fill
            // with different kinds.
            case 7:
                gunsScreenBaseList.add(new TSMGMap(280, 3768, 30, 200, 0));
                scopeNHealthScreenBaseList.add(new Scope2XMap(529, 2986, 1));
                throwables.add(new MolotovMap(1605, 2965, 2));
                gunsScreenBaseList.add(new RevolverMap(2158, 2988, 6, 50, 3));
                scopeNHealthScreenBaseList.add(new HealthMap(1965, 2466, 4));

                gunsScreenBaseList.add(new PistolMap(2169, 1654, 10, 100, 5));
                scopeNHealthScreenBaseList.add(new HealthMap(2767, 1666, 6));
                throwables.add(new GasBombMap(1995, 1243, 7));
                gunsScreenBaseList.add(new S686Map(2459, 1348, 5, 50, 8));
                gunsScreenBaseList.add(new S12kMap(1276, 1157, 8, 50, 9));
                throwables.add(new GranadeMap(384, 1666, 10));

                throwables.add(new SmokeMap(1004, 561, 11));
                throwables.add(new GranadeMap(1635, 551, 12));

                gunsScreenBaseList.add(new UziMap(3060, 1123, 30, 200, 13));
                gunsScreenBaseList.add(new S12kMap(3047, 2270, 8, 50, 14));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3060, 2698, 15));

                gunsScreenBaseList.add(new TSMGMap(2390, 3778, 30, 200, 16));
                gunsScreenBaseList.add(new UziMap(2845, 3857, 30, 200, 17));
                gunsScreenBaseList.add(new SniperMap(3067, 3522, 5, 20, 18));
                throwables.add(new SmokeMap(3344, 3836, 19));

                throwables.add(new GranadeMap(4822, 3552, 20));
                throwables.add(new MolotovMap(5081, 2954, 21));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5643, 2988, 22));

                scopeNHealthScreenBaseList.add(new Scope4XMap(6338, 3842, 23));
                gunsScreenBaseList.add(new TSMGMap(7221, 3789, 30, 200, 24));
                throwables.add(new MolotovMap(6583, 3532, 25));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6557, 2717, 26));
                vehicleScreenBaseList.add(new Carpet(4205, 2487, 27));
                gunsScreenBaseList.add(new RevolverMap(4787, 2110, 6, 50, 28));
                gunsScreenBaseList.add(new UziMap(5450, 2449, 30, 200, 29));
                scopeNHealthScreenBaseList.add(new HealthMap(3895, 1667, 30));
                gunsScreenBaseList.add(new TSMGMap(3921, 525, 30, 200, 31));
                throwables.add(new MolotovMap(4522, 539, 32));
                gunsScreenBaseList.add(new S686Map(5105, 557, 5, 50, 33));
                gunsScreenBaseList.add(new S12kMap(5673, 530, 8, 50, 34));
                throwables.add(new GasBombMap(5986, 1360, 35));
                gunsScreenBaseList.add(new PistolMap(6321, 1671, 10, 100, 36));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6571, 1132, 37));
                throwables.add(new GasBombMap(7409, 553, 38));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7425, 1671, 39));
                vehicleScreenBaseList.add(new Carpet(7766, 2461, 40));
                gunsScreenBaseList.add(new S686Map(7423, 2977, 5, 50, 41));
                scopeNHealthScreenBaseList.add(new Scope4XMap(225, 2443, 42));
                gunsScreenBaseList.add(new S686Map(8736, 2459, 5, 50, 43));
                gunsScreenBaseList.add(new SniperMap(8279, 2281, 5, 20, 44));
                throwables.add(new SmokeMap(8299, 1137, 45));
                gunsScreenBaseList.add(new UziMap(8634, 539, 30, 200, 46));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9155, 569, 47));
                scopeNHealthScreenBaseList.add(new Scope4XMap(951, 2460, 48));
                vehicleScreenBaseList.add(new Carpet(2175, 558, 49));
                gunsScreenBaseList.add(new RevolverMap(1299, 3840, 6, 50, 50));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4473, 2965, 51));
                scopeNHealthScreenBaseList.add(new HealthMap(5089, 3754, 52));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6850, 1661, 53));
                throwables.add(new GasBombMap(7269, 1345, 54));
                throwables.add(new SmokeMap(7990, 2972, 55));
                gunsScreenBaseList.add(new PistolMap(8286, 2719, 10, 100, 56));
                gunsScreenBaseList.add(new UziMap(8307, 3574, 30, 200, 57));
                gunsScreenBaseList.add(new S12kMap(7975, 3760, 8, 50, 58));
                throwables.add(new GranadeMap(8597, 3758, 59));
                vehicleScreenBaseList.add(new Carpet(9313, 3743, 60));
                gunsScreenBaseList.add(new TSMGMap(9301, 2452, 30, 200, 61));
                gunsScreenBaseList.add(new S12kMap(8574, 1671, 8, 50, 62));
                scopeNHealthScreenBaseList.add(new HealthMap(8574, 1344, 63));
                gunsScreenBaseList.add(new UziMap(8994, 1236, 30, 200, 64));

                scopeNHealthScreenBaseList.add(new HealthMap(606, 1265, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(610, 2377, 66));
                scopeNHealthScreenBaseList.add(new HealthMap(599, 3698, 67));
                vehicleScreenBaseList.add(new Carpet(2024, 3687, 68));
                vehicleScreenBaseList.add(new Carpet(3765, 2366, 69));
                vehicleScreenBaseList.add(new Carpet(4090, 3694, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(4094, 1273, 71));
                gunsScreenBaseList.add(new SniperMap(4792, 1133, 5, 20, 72));
                gunsScreenBaseList.add(new SniperMap(4768, 2727, 5, 20, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5882, 2387, 74));
                vehicleScreenBaseList.add(new Carpet(5535, 1267, 75));
                vehicleScreenBaseList.add(new Carpet(5513, 3692, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7595, 3695, 77));
                vehicleScreenBaseList.add(new Carpet(9020, 3689, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(9024, 2386, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(7596, 1273, 80));
                break;
            // Layout 8, like layout 5, leaves (280, 3768) empty and starts at (529, 2986).
            case 8:
                throwables.add(new SmokeMap(529, 2986, 0));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1605, 2965, 1));
                gunsScreenBaseList.add(new S12kMap(1965, 2466, 8, 50, 2));
                gunsScreenBaseList.add(new UziMap(2169, 1654, 30, 200, 3));
                throwables.add(new GasBombMap(2767, 1666, 4));
                throwables.add(new GranadeMap(1995, 1243, 5));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2459, 1348, 6));
                scopeNHealthScreenBaseList.add(new HealthMap(421, 556, 7));
                gunsScreenBaseList.add(new TSMGMap(1004, 561, 30, 200, 8));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1635, 551, 9));
                throwables.add(new SmokeMap(3060, 1123, 10));
                gunsScreenBaseList.add(new SniperMap(3060, 2698, 5, 20, 11));
                gunsScreenBaseList.add(new TSMGMap(2390, 3778, 30, 200, 12));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2845, 3857, 13));
                gunsScreenBaseList.add(new TSMGMap(3344, 3836, 30, 200, 14));
                gunsScreenBaseList.add(new PistolMap(3886, 3755, 10, 100, 15));
                vehicleScreenBaseList.add(new Carpet(4822, 3552, 16));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5081, 2954, 17));
                gunsScreenBaseList.add(new RevolverMap(5643, 2988, 6, 50, 18));
                throwables.add(new GranadeMap(6338, 3842, 19));
                gunsScreenBaseList.add(new S12kMap(7221, 3789, 8, 50, 20));
                gunsScreenBaseList.add(new S12kMap(6583, 3532, 8, 50, 21));
                gunsScreenBaseList.add(new S686Map(4787, 2110, 5, 50, 22));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5450, 2449, 23));
                scopeNHealthScreenBaseList.add(new HealthMap(3895, 1667, 24));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3677, 1355, 25));
                gunsScreenBaseList.add(new S12kMap(4522, 539, 8, 50, 26));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5105, 557, 27));
                throwables.add(new SmokeMap(5673, 530, 28));
                vehicleScreenBaseList.add(new Carpet(5986, 1360, 29));
                gunsScreenBaseList.add(new S12kMap(5727, 1670, 8, 50, 30));
                gunsScreenBaseList.add(new RevolverMap(6321, 1671, 6, 50, 31));
                gunsScreenBaseList.add(new PistolMap(6571, 1132, 10, 100, 32));
                gunsScreenBaseList.add(new UziMap(7409, 553, 30, 200, 33));
                gunsScreenBaseList.add(new UziMap(7923, 546, 30, 200, 34));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7425, 1671, 35));
                throwables.add(new GranadeMap(7303, 2366, 36));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7766, 2461, 37));
                gunsScreenBaseList.add(new S686Map(7423, 2977, 5, 50, 38));
                scopeNHealthScreenBaseList.add(new HealthMap(225, 2443, 39));
                throwables.add(new MolotovMap(8621, 2937, 40));
                throwables.add(new GasBombMap(8736, 2459, 41));
                gunsScreenBaseList.add(new UziMap(8299, 1137, 30, 200, 42));
                scopeNHealthScreenBaseList.add(new HealthMap(9304, 1342, 43));
                gunsScreenBaseList.add(new S686Map(8634, 539, 5, 50, 44));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9155, 569, 45));
                gunsScreenBaseList.add(new UziMap(307, 1325, 30, 200, 46));
                throwables.add(new MolotovMap(1584, 1347, 47));
                throwables.add(new SmokeMap(2175, 558, 48));
                throwables.add(new GasBombMap(1299, 3840, 49));
                gunsScreenBaseList.add(new UziMap(1009, 3758, 30, 200, 50));
                scopeNHealthScreenBaseList.add(new HealthMap(1014, 2965, 51));
                gunsScreenBaseList.add(new S686Map(3329, 2457, 5, 50, 52));
                vehicleScreenBaseList.add(new Carpet(3341, 1669, 53));
                throwables.add(new MolotovMap(4473, 2965, 54));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7269, 1345, 55));
                throwables.add(new GasBombMap(7854, 1344, 56));
                gunsScreenBaseList.add(new RevolverMap(7990, 2972, 6, 50, 57));
                gunsScreenBaseList.add(new TSMGMap(8286, 2719, 30, 200, 58));
                throwables.add(new GranadeMap(8307, 3574, 59));
                gunsScreenBaseList.add(new PistolMap(9313, 3743, 10, 100, 60));
                vehicleScreenBaseList.add(new Carpet(9178, 1659, 61));
                gunsScreenBaseList.add(new SniperMap(8574, 1671, 5, 20, 62));
                throwables.add(new MolotovMap(8574, 1344, 63));
                gunsScreenBaseList.add(new TSMGMap(8994, 1236, 30, 200, 64));

                scopeNHealthScreenBaseList.add(new HealthMap(606, 1265, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(610, 2377, 66));
                scopeNHealthScreenBaseList.add(new HealthMap(599, 3698, 67));
                vehicleScreenBaseList.add(new Carpet(2024, 3687, 68));
                vehicleScreenBaseList.add(new Carpet(3765, 2366, 69));
                vehicleScreenBaseList.add(new Carpet(4090, 3694, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(4094, 1273, 71));
                gunsScreenBaseList.add(new SniperMap(4792, 1133, 5, 20, 72));
                gunsScreenBaseList.add(new SniperMap(4768, 2727, 5, 20, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5882, 2387, 74));
                vehicleScreenBaseList.add(new Carpet(5535, 1267, 75));
                vehicleScreenBaseList.add(new Carpet(5513, 3692, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7595, 3695, 77));
                vehicleScreenBaseList.add(new Carpet(9020, 3689, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(9024, 2386, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(7596, 1273, 80));
                break;
            // Layout 9 is the last value nextInt(10) can return; it follows the same 0 to 64
            // numbering and shared tail as the others.
            case 9:
                scopeNHealthScreenBaseList.add(new Scope2XMap(280, 3768, 0));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1266, 3609, 1));
                gunsScreenBaseList.add(new S686Map(1605, 2965, 5, 50, 2));
                vehicleScreenBaseList.add(new Carpet(1418, 2292, 3));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1965, 2466, 4));
                gunsScreenBaseList.add(new UziMap(2169, 1654, 30, 200, 5));
                gunsScreenBaseList.add(new UziMap(2767, 1666, 30, 200, 6));
                throwables.add(new GasBombMap(1995, 1243, 7));
                gunsScreenBaseList.add(new PistolMap(2459, 1348, 10, 100, 8));
                gunsScreenBaseList.add(new S12kMap(384, 1666, 8, 50, 9));
                vehicleScreenBaseList.add(new Carpet(968, 1687, 10));
                gunsScreenBaseList.add(new RevolverMap(421, 556, 6, 50, 11));
                throwables.add(new SmokeMap(1635, 551, 12));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3026, 761, 13));
                gunsScreenBaseList.add(new TSMGMap(3047, 2270, 30, 200, 14));
                gunsScreenBaseList.add(new SniperMap(2390, 3778, 5, 20, 15));
                gunsScreenBaseList.add(new PistolMap(3344, 3836, 10, 100, 16));
                gunsScreenBaseList.add(new SniperMap(3886, 3755, 5, 20, 17));
                throwables.add(new SmokeMap(3926, 2978, 18));
                gunsScreenBaseList.add(new UziMap(4822, 3552, 30, 200, 19));
                gunsScreenBaseList.add(new S12kMap(5081, 2954, 8, 50, 20));
                throwables.add(new SmokeMap(5643, 2988, 21));
                gunsScreenBaseList.add(new S12kMap(5826, 3752, 8, 50, 22));
                scopeNHealthScreenBaseList.add(new HealthMap(7221, 3789, 23));
                gunsScreenBaseList.add(new TSMGMap(6583, 3532, 30, 200, 24));
                scopeNHealthScreenBaseList.add(new HealthMap(6557, 2717, 25));
                scopeNHealthScreenBaseList.add(new HealthMap(4205, 2487, 26));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4787, 2110, 27));
                throwables.add(new MolotovMap(5450, 2449, 28));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3677, 1355, 29));
                gunsScreenBaseList.add(new S686Map(5105, 557, 5, 50, 30));
                throwables.add(new GranadeMap(5673, 530, 31));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5986, 1360, 32));
                gunsScreenBaseList.add(new PistolMap(6321, 1671, 10, 100, 33));
                throwables.add(new MolotovMap(6571, 1132, 34));
                vehicleScreenBaseList.add(new Carpet(7409, 553, 35));
                throwables.add(new GranadeMap(7923, 546, 36));
                scopeNHealthScreenBaseList.add(new HealthMap(7425, 1671, 37));
                throwables.add(new MolotovMap(7303, 2366, 38));
                gunsScreenBaseList.add(new S686Map(7423, 2977, 5, 50, 39));
                scopeNHealthScreenBaseList.add(new Scope8XMap(225, 2443, 40));
                vehicleScreenBaseList.add(new Carpet(8736, 2459, 41));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8279, 2281, 42));
                gunsScreenBaseList.add(new UziMap(8299, 1137, 30, 200, 43));
                gunsScreenBaseList.add(new S12kMap(9304, 1342, 8, 50, 44));
                gunsScreenBaseList.add(new S12kMap(8634, 539, 8, 50, 45));
                gunsScreenBaseList.add(new TSMGMap(9155, 569, 30, 200, 46));
                scopeNHealthScreenBaseList.add(new Scope4XMap(307, 1325, 47));
                throwables.add(new GasBombMap(2175, 558, 48));
                throwables.add(new GasBombMap(1299, 3840, 49));
                throwables.add(new GasBombMap(1014, 2965, 50));
                throwables.add(new GranadeMap(3329, 2457, 51));
                gunsScreenBaseList.add(new UziMap(4473, 2965, 30, 200, 52));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4784, 3831, 53));
                throwables.add(new MolotovMap(5089, 3754, 54));
                throwables.add(new SmokeMap(6588, 2251, 55));
                scopeNHealthScreenBaseList.add(new HealthMap(6850, 1661, 56));
                gunsScreenBaseList.add(new TSMGMap(7854, 1344, 30, 200, 57));
                gunsScreenBaseList.add(new RevolverMap(7990, 2972, 6, 50, 58));
                gunsScreenBaseList.add(new TSMGMap(8286, 2719, 30, 200, 59));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7975, 3760, 60));
                gunsScreenBaseList.add(new S686Map(8597, 3758, 5, 50, 61));
                throwables.add(new GranadeMap(9301, 2452, 62));
                gunsScreenBaseList.add(new RevolverMap(8574, 1671, 6, 50, 63));
                gunsScreenBaseList.add(new UziMap(8574, 1344, 30, 200, 64));

                scopeNHealthScreenBaseList.add(new HealthMap(606, 1265, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(610, 2377, 66));
                scopeNHealthScreenBaseList.add(new HealthMap(599, 3698, 67));
                vehicleScreenBaseList.add(new Carpet(2024, 3687, 68));
                vehicleScreenBaseList.add(new Carpet(3765, 2366, 69));
                vehicleScreenBaseList.add(new Carpet(4090, 3694, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(4094, 1273, 71));
                gunsScreenBaseList.add(new SniperMap(4792, 1133, 5, 20, 72));
                gunsScreenBaseList.add(new SniperMap(4768, 2727, 5, 20, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5882, 2387, 74));
                vehicleScreenBaseList.add(new Carpet(5535, 1267, 75));
                vehicleScreenBaseList.add(new Carpet(5513, 3692, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7595, 3695, 77));
                vehicleScreenBaseList.add(new Carpet(9020, 3689, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(9024, 2386, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(7596, 1273, 80));
                break;
        }

        enemies = new ArrayList<>();
        // Enemy counts grow with the value: 2, 4, 5, 7, 9, 11, 12, 13, 14 and 14 for 107 through
        // 197. Each Enemy gets a world position, two further numbers passed through as they are,
        // screenHeight, the activity and -1. Any other mapType leaves the list empty.
        switch (mapType) {
            case 107:
                enemies.add(new Enemy(5517, 2353, 1, 2039557, screenHeight, ma, -1));
                enemies.add(new Enemy(4784, 2020, 2, 1575692, screenHeight, ma, -1));
                break;
            case 117:
                enemies.add(new Enemy(5517, 2353, 3, 723981, screenHeight, ma, -1));
                enemies.add(new Enemy(4784, 2020, 4, 2692106, screenHeight, ma, -1));
                enemies.add(new Enemy(3015, 2166, 5, 992769, screenHeight, ma, -1));
                enemies.add(new Enemy(2012, 2366, 6, 1187844, screenHeight, ma, -1));
                break;
            case 127:
                enemies.add(new Enemy(9256, 2366, 7, 1051663, screenHeight, ma, -1));
                enemies.add(new Enemy(816, 2373, 8, 1254146, screenHeight, ma, -1));
                enemies.add(new Enemy(3015, 2166, 9, 656641, screenHeight, ma, -1));
                enemies.add(new Enemy(2012, 2366, 10, 2752771, screenHeight, ma, -1));
                enemies.add(new Enemy(7555, 2366, 11, 72197, screenHeight, ma, -1));
                break;
            // From 137 on, rosters add enemies at y near 1230 and 443, smaller y than the earlier
            // ones at about 2000 to 2370; since falling increases y, these stand higher in the
            // world.
            case 137:
                enemies.add(new Enemy(9256, 2366, 12, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(816, 2373, 13, 2038787, screenHeight, ma, -1));
                enemies.add(new Enemy(2288, 1232, 1, 1315592, screenHeight, ma, -1));
                enemies.add(new Enemy(3735, 1229, 2, 1575689, screenHeight, ma, -1));
                enemies.add(new Enemy(5762, 1250, 3, 1052680, screenHeight, ma, -1));
                enemies.add(new Enemy(7800, 1227, 4, 1647626, screenHeight, ma, -1));
                enemies.add(new Enemy(5283, 443, 5, 1581059, screenHeight, ma, -1));
                break;
            // 147 replaces the enemies at x 9256 and 816 that led the 137 roster with ones at
            // (7760, 410) and (1807, 454), then adds the 9256 and 816 positions again at the end.
            case 147:
                enemies.add(new Enemy(7760, 410, 12, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(1807, 454, 13, 2038787, screenHeight, ma, -1));
                enemies.add(new Enemy(2288, 1232, 1, 1315592, screenHeight, ma, -1));
                enemies.add(new Enemy(3735, 1229, 2, 1575689, screenHeight, ma, -1));
                enemies.add(new Enemy(5762, 1250, 3, 1052680, screenHeight, ma, -1));
                enemies.add(new Enemy(7800, 1227, 4, 1647626, screenHeight, ma, -1));
                enemies.add(new Enemy(5283, 443, 5, 1581059, screenHeight, ma, -1));
                enemies.add(new Enemy(9256, 2366, 6, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(816, 2373, 7, 2038787, screenHeight, ma, -1));
                break;
            case 157:
                enemies.add(new Enemy(7760, 410, 8, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(1807, 454, 9, 2038787, screenHeight, ma, -1));
                enemies.add(new Enemy(2288, 1232, 10, 1315592, screenHeight, ma, -1));
                enemies.add(new Enemy(3735, 1229, 12, 1575689, screenHeight, ma, -1));
                enemies.add(new Enemy(5762, 1250, 13, 1052680, screenHeight, ma, -1));
                enemies.add(new Enemy(7800, 1227, 11, 1647626, screenHeight, ma, -1));
                enemies.add(new Enemy(5283, 443, 1, 1581059, screenHeight, ma, -1));
                enemies.add(new Enemy(9256, 2366, 2, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(816, 2373, 3, 2038787, screenHeight, ma, -1));
                enemies.add(new Enemy(5517, 2353, 4, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(4784, 2020, 5, 2038787, screenHeight, ma, -1));
                break;
            case 167:
                enemies.add(new Enemy(7760, 410, 6, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(1807, 454, 7, 2038787, screenHeight, ma, -1));
                enemies.add(new Enemy(2288, 1232, 8, 1315592, screenHeight, ma, -1));
                enemies.add(new Enemy(3735, 1229, 9, 1575689, screenHeight, ma, -1));
                enemies.add(new Enemy(5762, 1250, 10, 1052680, screenHeight, ma, -1));
                enemies.add(new Enemy(7800, 1227, 11, 1647626, screenHeight, ma, -1));
                enemies.add(new Enemy(5283, 443, 12, 1581059, screenHeight, ma, -1));
                enemies.add(new Enemy(9256, 2366, 13, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(816, 2373, 1, 2038787, screenHeight, ma, -1));
                enemies.add(new Enemy(5517, 2353, 2, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(4784, 2020, 3, 2038787, screenHeight, ma, -1));
                enemies.add(new Enemy(3015, 2166, 4, 2038788, screenHeight, ma, -1));
                break;
            // 177 repeats the 167 roster with the same arguments and adds one enemy at (2012,
            // 2366).
            case 177:
                enemies.add(new Enemy(7760, 410, 6, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(1807, 454, 7, 2038787, screenHeight, ma, -1));
                enemies.add(new Enemy(2288, 1232, 8, 1315592, screenHeight, ma, -1));
                enemies.add(new Enemy(3735, 1229, 9, 1575689, screenHeight, ma, -1));
                enemies.add(new Enemy(5762, 1250, 10, 1052680, screenHeight, ma, -1));
                enemies.add(new Enemy(7800, 1227, 11, 1647626, screenHeight, ma, -1));
                enemies.add(new Enemy(5283, 443, 12, 1581059, screenHeight, ma, -1));
                enemies.add(new Enemy(9256, 2366, 13, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(816, 2373, 1, 2038787, screenHeight, ma, -1));
                enemies.add(new Enemy(5517, 2353, 2, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(4784, 2020, 3, 2038787, screenHeight, ma, -1));
                enemies.add(new Enemy(3015, 2166, 4, 2038788, screenHeight, ma, -1));
                enemies.add(new Enemy(2012, 2366, 5, 2038788, screenHeight, ma, -1));
                break;
            // 187 is the 177 roster plus an enemy at (7555, 2366).
            case 187:
                enemies.add(new Enemy(7760, 410, 6, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(1807, 454, 7, 2038787, screenHeight, ma, -1));
                enemies.add(new Enemy(2288, 1232, 8, 1315592, screenHeight, ma, -1));
                enemies.add(new Enemy(3735, 1229, 9, 1575689, screenHeight, ma, -1));
                enemies.add(new Enemy(5762, 1250, 10, 1052680, screenHeight, ma, -1));
                enemies.add(new Enemy(7800, 1227, 11, 1647626, screenHeight, ma, -1));
                enemies.add(new Enemy(5283, 443, 12, 1581059, screenHeight, ma, -1));
                enemies.add(new Enemy(9256, 2366, 13, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(816, 2373, 1, 2038787, screenHeight, ma, -1));
                enemies.add(new Enemy(5517, 2353, 2, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(4784, 2020, 3, 2038787, screenHeight, ma, -1));
                enemies.add(new Enemy(3015, 2166, 4, 2038788, screenHeight, ma, -1));
                enemies.add(new Enemy(2012, 2366, 5, 2038788, screenHeight, ma, -1));
                enemies.add(new Enemy(7555, 2366, 6, 2038788, screenHeight, ma, -1));
                break;
            // 197 has the same positions as 187; two entries differ only in their third argument,
            // and drawBackLayer gives this type the shortest fire interval.
            case 197:
                enemies.add(new Enemy(7760, 410, 6, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(1807, 454, 7, 2038787, screenHeight, ma, -1));
                enemies.add(new Enemy(2288, 1232, 8, 1315592, screenHeight, ma, -1));
                enemies.add(new Enemy(3735, 1229, 9, 1575689, screenHeight, ma, -1));
                enemies.add(new Enemy(5762, 1250, 10, 1052680, screenHeight, ma, -1));
                enemies.add(new Enemy(7800, 1227, 11, 1647626, screenHeight, ma, -1));
                enemies.add(new Enemy(5283, 443, 12, 1581059, screenHeight, ma, -1));
                enemies.add(new Enemy(9256, 2366, 13, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(816, 2373, 8, 2038787, screenHeight, ma, -1));
                enemies.add(new Enemy(5517, 2353, 9, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(4784, 2020, 3, 2038787, screenHeight, ma, -1));
                enemies.add(new Enemy(3015, 2166, 4, 2038788, screenHeight, ma, -1));
                enemies.add(new Enemy(2012, 2366, 5, 2038788, screenHeight, ma, -1));
                enemies.add(new Enemy(7555, 2366, 6, 2038788, screenHeight, ma, -1));
                break;
        }

        // Built after the switch so the manager receives the filled roster.
        enemyScreenManage = new EnemyScreenManage(enemies);

        // Numbers the enemies from 1 in list order through setInitials; the other three arguments
        // are the same for every enemy.
        int i = 1;
        for (Enemy en : enemies) {
            en.setInitials(i, 0, "Bot1", false);
            i++;
        }


        // layer j is drawn scaled down by (1 + j / 3)
        for (int j = 0; j < 4; j++) {
            // Layer j divides by 1, 1.333, 1.667 and 2 for j = 0 to 3. With factor 1, a corner at
            // x = 3000 sits at 3000, 2250, 1800 and 1500. The float literal 3f matters: integer j
            // / 3 would give 0 for layers 1 and 2 and draw them unscaled.
            for (int k = 0; k < rectStartingPoints[j].length; k++) {
                rectStartingPoints[j][k][0] = Map7Properties.rectStartingPoints[k][0] * factor / (1 + j / 3f);
                rectStartingPoints[j][k][1] = Map7Properties.rectStartingPoints[k][1] * factor / (1 + j / 3f);

                rectEndingPoints[j][k][0] = Map7Properties.rectEndingPoints[k][0] * factor / (1 + j / 3f);
                rectEndingPoints[j][k][1] = Map7Properties.rectEndingPoints[k][1] * factor / (1 + j / 3f);
            }
            // Each slant's four corners and its bounding box get the same per-layer scaling as the
            // rectangles, so outlines and the culling box stay aligned on every layer.
            for (int k = 0; k < slantPoints[j].length; k++) {
                for (int p = 0; p < 4; p++) {
                    slantPoints[j][k][p][0] = Map7Properties.slantPoints[k][p][0] * factor / (1 + j / 3f);
                    slantPoints[j][k][p][1] = Map7Properties.slantPoints[k][p][1] * factor / (1 + j / 3f);
                }
                slantRectStartingPoints[j][k][0] = Map7Properties.slantRectStartingPoints[k][0] * factor / (1 + j / 3f);
                slantRectStartingPoints[j][k][1] = Map7Properties.slantRectStartingPoints[k][1] * factor / (1 + j / 3f);
                slantRectEndingPoints[j][k][0] = Map7Properties.slantRectEndingPoints[k][0] * factor / (1 + j / 3f);
                slantRectEndingPoints[j][k][1] = Map7Properties.slantRectEndingPoints[k][1] * factor / (1 + j / 3f);
            }
        }

        // Scales each design piece once by factor, then builds one Path per layer. The scaling
        // loop advances j twice per pass, reading an x and then a y, so each table row must have
        // even length.
        for (int i1 = 0; i1 < 6; i1++) {

            int size = Map7Properties.mapDesignPath1[i1].length;
            float[] pointsScaled = new float[size];
            for (int j = 0; j < size; j++) {
                pointsScaled[j] = Map7Properties.mapDesignPath1[i1][j] * factor;
                j++;
                pointsScaled[j] = Map7Properties.mapDesignPath1[i1][j] * factor;

            }

            // For each layer the first pair becomes the moveTo start, and each following run of
            // six values feeds one cubicTo as two control points and an end point. A row therefore
            // needs 2 + 6n values, or k + 5 reads past its end; a 14-value row gives a start and
            // two curves.
            for (int j = 0; j < 4; j++) {
                mapDesignPath1[j][i1] = new Path();
                mapDesignPath1[j][i1].moveTo(pointsScaled[0] / (1 + j / 3f), pointsScaled[1] / (1 + j / 3f));
                for (int k = 2; k < size; k += 6) {

                    mapDesignPath1[j][i1].cubicTo(pointsScaled[k] / (1 + j / 3f), pointsScaled[k + 1] / (1 + j / 3f),
                            pointsScaled[k + 2] / (1 + j / 3f), pointsScaled[k + 3] / (1 + j / 3f),
                            pointsScaled[k + 4] / (1 + j / 3f), pointsScaled[k + 5] / (1 + j / 3f));

                }
            }
        }


        // Same construction for the two pieces of design element 3.
        for (int i1 = 0; i1 < 2; i1++) {

            int size = Map7Properties.mapDesignPath2[i1].length;
            float[] pointsScaled = new float[size];
            for (int j = 0; j < size; j++) {
                pointsScaled[j] = Map7Properties.mapDesignPath2[i1][j] * factor;
                j++;
                pointsScaled[j] = Map7Properties.mapDesignPath2[i1][j] * factor;

            }

            for (int j = 0; j < 4; j++) {
                mapDesignPath2[j][i1] = new Path();
                mapDesignPath2[j][i1].moveTo(pointsScaled[0] / (1 + j / 3f), pointsScaled[1] / (1 + j / 3f));
                for (int k = 2; k < size; k += 6) {

                    mapDesignPath2[j][i1].cubicTo(pointsScaled[k] / (1 + j / 3f), pointsScaled[k + 1] / (1 + j / 3f),
                            pointsScaled[k + 2] / (1 + j / 3f), pointsScaled[k + 3] / (1 + j / 3f),
                            pointsScaled[k + 4] / (1 + j / 3f), pointsScaled[k + 5] / (1 + j / 3f));

                }
            }
        }


        // Same construction for the three pieces of design element 4.
        for (int i1 = 0; i1 < 3; i1++) {

            int size = Map7Properties.mapDesignPath3[i1].length;
            float[] pointsScaled = new float[size];
            for (int j = 0; j < size; j++) {
                pointsScaled[j] = Map7Properties.mapDesignPath3[i1][j] * factor;
                j++;
                pointsScaled[j] = Map7Properties.mapDesignPath3[i1][j] * factor;

            }

            for (int j = 0; j < 4; j++) {
                mapDesignPath3[j][i1] = new Path();
                mapDesignPath3[j][i1].moveTo(pointsScaled[0] / (1 + j / 3f), pointsScaled[1] / (1 + j / 3f));
                for (int k = 2; k < size; k += 6) {

                    mapDesignPath3[j][i1].cubicTo(pointsScaled[k] / (1 + j / 3f), pointsScaled[k + 1] / (1 + j / 3f),
                            pointsScaled[k + 2] / (1 + j / 3f), pointsScaled[k + 3] / (1 + j / 3f),
                            pointsScaled[k + 4] / (1 + j / 3f), pointsScaled[k + 5] / (1 + j / 3f));

                }
            }
        }


        // Same construction for the two pieces of design element 2.
        for (int i1 = 0; i1 < 2; i1++) {

            int size = Map7Properties.mapDesignPath4[i1].length;
            float[] pointsScaled = new float[size];
            for (int j = 0; j < size; j++) {
                pointsScaled[j] = Map7Properties.mapDesignPath4[i1][j] * factor;
                j++;
                pointsScaled[j] = Map7Properties.mapDesignPath4[i1][j] * factor;

            }

            for (int j = 0; j < 4; j++) {
                mapDesignPath4[j][i1] = new Path();
                mapDesignPath4[j][i1].moveTo(pointsScaled[0] / (1 + j / 3f), pointsScaled[1] / (1 + j / 3f));
                for (int k = 2; k < size; k += 6) {

                    mapDesignPath4[j][i1].cubicTo(pointsScaled[k] / (1 + j / 3f), pointsScaled[k + 1] / (1 + j / 3f),
                            pointsScaled[k + 2] / (1 + j / 3f), pointsScaled[k + 3] / (1 + j / 3f),
                            pointsScaled[k + 4] / (1 + j / 3f), pointsScaled[k + 5] / (1 + j / 3f));

                }
            }
        }


        // Same construction for the seven pieces of design element 5.
        for (int i1 = 0; i1 < 7; i1++) {

            int size = Map7Properties.mapDesignPath5[i1].length;
            float[] pointsScaled = new float[size];
            for (int j = 0; j < size; j++) {
                pointsScaled[j] = Map7Properties.mapDesignPath5[i1][j] * factor;
                j++;
                pointsScaled[j] = Map7Properties.mapDesignPath5[i1][j] * factor;

            }

            for (int j = 0; j < 4; j++) {
                mapDesignPath5[j][i1] = new Path();
                mapDesignPath5[j][i1].moveTo(pointsScaled[0] / (1 + j / 3f), pointsScaled[1] / (1 + j / 3f));
                for (int k = 2; k < size; k += 6) {

                    mapDesignPath5[j][i1].cubicTo(pointsScaled[k] / (1 + j / 3f), pointsScaled[k + 1] / (1 + j / 3f),
                            pointsScaled[k + 2] / (1 + j / 3f), pointsScaled[k + 3] / (1 + j / 3f),
                            pointsScaled[k + 4] / (1 + j / 3f), pointsScaled[k + 5] / (1 + j / 3f));

                }
            }
        }


        // Starts with every flag false, so player and throwable checks made before the first
        // drawBackLayer find no flagged shapes.
        setBooleans();
    }

    /**
     * Per-frame first pass: resets the on-screen flags, updates enemy aim and firing, queues the
     * finish dialog once all enemies are dead, places the character on the first frame, computes
     * the window origin from the character and the aim, then draws the base of each visible
     * rectangle and the outline of each visible slant. zoomLevel indexes the layer arrays and must
     * be 0 to 3.
     */
    @Override
    public void drawBackLayer(Canvas canvas, int zoomLevel, GamePad gamePad, MainCharacter mainCharacter) {

        // Flags from the previous frame are cleared before the culling loops set them afresh;
        // without this a shape that scrolled off screen would stay collidable for the player.
        setBooleans();

        // For map types below 99 the character's dead flag is cleared every frame, so on those
        // types it cannot stay dead.
        if(getType()<99) mainCharacter.isDead= false;
        int enemyDeadCount = 0;
        for (Enemy enemy : enemies) {
            if (enemy.isDead) enemyDeadCount++;
            // Only on-screen enemies aim and may fire. For a map type outside the chain below, an
            // on-screen enemy's isFiring is left as it was.
            if (enemy.isOnScreen) {
                float x = (mainCharacter.positionX - enemy.POSITION_X);
                float y = (mainCharacter.positionY - enemy.POSITION_Y);

                // x and y point from the enemy to the character; dividing by their length gives a
                // unit aim vector. Offsets 300 and -400 give length 500 and aim 0.6, -0.8. If both
                // positions coincide the length is 0 and both components become NaN.
                float hypotenuse = (float) Math.sqrt(x * x + y * y);
                enemy.AIMING_X = x / hypotenuse;
                enemy.AIMING_Y = y / hypotenuse;

                // higher level types fire at shorter intervals
                if (getType() == 107) {
                    // Fires when more than 1000 ms have passed since the last shot, or when the
                    // stored time lies more than 1000 ms in the future, so an enemy with a future
                    // timestamp does not wait for the clock to catch up. isFiring is true for just
                    // the frame that fires and false until the interval passes again.
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 1000
                            || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -1000) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else enemy.isFiring = false;
                }
                else if (getType()==117) {
                    // Same gate at 900 ms: while on screen, an enemy fires at most once per 900
                    // ms, rounded up to the next frame.
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 900
                            || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -900) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else enemy.isFiring = false;
                }
                else if (getType()==127) {
                    // 800 ms gate for type 127.
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 800
                            || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -800) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else enemy.isFiring = false;
                }
                else if (getType()==137) {
                    // 700 ms gate for type 137.
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 700
                            || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -700) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else enemy.isFiring = false;
                }
                else if (getType()==147) {
                    // 600 ms gate for type 147.
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 600
                            || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -600) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else enemy.isFiring = false;
                }
                else if (getType()==157) {
                    // 500 ms gate for type 157.
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 500
                            || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -500) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else enemy.isFiring = false;
                }
                else if (getType()==167) {
                    // 400 ms gate for type 167.
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 400
                            || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -400) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else enemy.isFiring = false;
                }
                else if (getType()==177) {
                    // 300 ms gate for type 177.
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 300
                            || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -300) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else enemy.isFiring = false;
                }
                else if (getType()==187) {
                    // 200 ms gate for type 187; with 16 ms frames an enemy fires on every
                    // thirteenth frame, since 12 frames make only 192 ms.
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 200
                            || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -200) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else enemy.isFiring = false;
                }
                else if (getType()==197) {
                    // 100 ms gate for type 197; with 16 ms frames an enemy fires on every seventh
                    // frame, since six frames make only 96 ms.
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 100
                            || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -100) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else enemy.isFiring = false;
                }
            } else {
                // An off-screen enemy has isFiring cleared this frame whatever the map type.
                enemy.isFiring = false;
            }
        }

        // Runs once all enemies are dead; the flag blocks later posts, and the dialog call goes to
        // the activity's UI thread through runOnUiThread. An empty roster, as for a mapType with
        // no case, satisfies the count on the first frame.
        if (enemyDeadCount == enemies.size() && !isCompleteDialogShown) {
            isCompleteDialogShown = true;
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mainActivity.showLevelFinishDialog(mapType);
                }
            });
        }

        if (!isCharacterPositionSet) {
            // Spawn point in world units, applied on the first frame only.
            mainCharacter.positionX = 2669.001f;
            mainCharacter.positionY = 3731f;
            isCharacterPositionSet = true;
        }

        // Stick values are scaled to a quarter of the screen height in pixels, so full deflection
        // on a 1080-pixel-high screen offsets the view by 270 pixels.
        float aimingPassingX = gamePad.aimingPassingX * screenHeight / 4;
        float aimingPassingY = gamePad.aimingPassingY * screenHeight / 4;
        // A NaN from the game pad would otherwise flow into the window origin and every draw
        // offset, so it is replaced by no offset.
        if (Float.isNaN(aimingPassingX))
            aimingPassingX = 0;
        if (Float.isNaN(aimingPassingY))
            aimingPassingY = 0;

        // The camera origin is the character position scaled by factor and shrunk by zoomLevel/3+1,
        // then shifted to centre the character on screen. With zoomLevel 3 the world is drawn at
        // half size. With zoomLevel 0 the divisor is 1.
        float positionX = (mainCharacter.getPositionX() * factor) / (zoomLevel / 3f + 1) + (mainCharacter.getCharacterWidth() * factor / (zoomLevel / 3f + 1) - screenWidth) / 2;
        // Vertical counterpart of the line above. Worked horizontally: factor 1, zoomLevel 0,
        // character at x 2669, width 100 and a 1920-pixel screen give 2669 + (100 - 1920) / 2 =
        // 1759, which puts the character's centre, 2719, at screen x 960.
        float positionY = (mainCharacter.getPositionY() * factor) / (zoomLevel / 3f + 1) + (mainCharacter.getCharacterHeight() * factor / (zoomLevel / 3f + 1) - screenHeight) / 2;

        // the view eases towards the aim direction unless scoped
        if (!mainCharacter.isScoped) {
            // Outside a 115-pixel band the offset moves 30 pixels per frame toward the target;
            // inside the band it closes a quarter of the gap. From 0 toward 270: 30, 60, 90, 120,
            // 150, 180 (150 is still below 155), then 180 + 90 / 4 = 202.5, then about 219.4, and
            // so on.
            if (aimCorrectionX > aimingPassingX + 115) {
                aimCorrectionX -= 30;
            } else if (aimCorrectionX < aimingPassingX - 115) {
                aimCorrectionX += 30;
            } else {
                aimCorrectionX += (aimingPassingX - aimCorrectionX) / 4;
            }
            // Same easing on the vertical axis, with its own target and state.
            if (aimCorrectionY > aimingPassingY + 115) {
                aimCorrectionY -= 30;
            } else if (aimCorrectionY < aimingPassingY - 115) {
                aimCorrectionY += 30;
            } else {
                aimCorrectionY += (aimingPassingY - aimCorrectionY) / 4;
            }
            // Window origin is the camera position plus the eased aim offset; drawing, culling and
            // the visibility tests all read it.
            actualSTX = positionX + aimCorrectionX;
            actualSTY = positionY + aimCorrectionY;
        } else {
            // The scoped flag is cleared here every frame, so the scoped view holds only while
            // something sets it again before the next draw. While scoped the full aim offset
            // applies at once and aimCorrection keeps its last value for when scoping ends.
            mainCharacter.isScoped = false;
            actualSTX = positionX + aimingPassingX;
            actualSTY = positionY + aimingPassingY;
        }

        // Window end is the origin plus the screen size in pixels.
        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;

        for (int i = 0; i < rectLength; i++) {
            // A shape is drawn only when, on each axis, one of its two edges falls inside the
            // window or the shape spans the whole window.
            boolean isStartingX = rectStartingPoints[zoomLevel][i][0] >= actualSTX && rectStartingPoints[zoomLevel][i][0] < actualEndX;
            boolean isEndningX = rectEndingPoints[zoomLevel][i][0] >= actualSTX && rectEndingPoints[zoomLevel][i][0] < actualEndX;
            boolean isStartingY = rectStartingPoints[zoomLevel][i][1] >= actualSTY && rectStartingPoints[zoomLevel][i][1] < actualEndY;
            boolean isEndningY = rectEndingPoints[zoomLevel][i][1] >= actualSTY && rectEndingPoints[zoomLevel][i][1] < actualEndY;

            // The third clause on each axis accepts a rectangle that starts before the window and
            // ends at or past its far edge. Window x 1759 to 3679: a rectangle from 1000 to 2000
            // passes on its ending edge, one from 1000 to 5000 on the spanning clause, one from
            // 4000 to 4500 fails.
            if ((isStartingX || isEndningX || (rectStartingPoints[zoomLevel][i][0] < actualSTX && rectEndingPoints[zoomLevel][i][0] >= actualEndX))
                    && (isStartingY || isEndningY || (rectStartingPoints[zoomLevel][i][1] < actualSTY && rectEndingPoints[zoomLevel][i][1] >= actualEndY))) {
                // designElementNo picks the decoration. Elements 1, 3 and 4 fill the base with
                // moonPaint1 and the pattern with moonPaint2, while 2 and 5 swap the paints. Any
                // other value draws nothing here, but the rectangle is still flagged below.
                if (Map7Properties.designElementNo[i] == 1) {
                    canvas.drawRect(rectStartingPoints[zoomLevel][i][0] - actualSTX, rectStartingPoints[zoomLevel][i][1] - actualSTY, rectEndingPoints[zoomLevel][i][0] - actualSTX, rectEndingPoints[zoomLevel][i][1] - actualSTY, moonPaint1);

                    // Paths are stored at the origin. Offsetting them to the rectangle's screen
                    // corner, drawing, then offsetting back leaves them unchanged for the next
                    // rectangle and the next frame; dropping the reverse offset would make the
                    // offsets pile up.
                    final float offX = rectStartingPoints[zoomLevel][i][0] - actualSTX;
                    final float offY = rectStartingPoints[zoomLevel][i][1] - actualSTY;
                    for (int j = 0; j < 6; j++) {
                        mapDesignPath1[zoomLevel][j].offset(offX, offY);
                        canvas.drawPath(mapDesignPath1[zoomLevel][j], moonPaint2);
                        mapDesignPath1[zoomLevel][j].offset(-offX, -offY);
                    }
                } else if (Map7Properties.designElementNo[i] == 3) {
                    // Element 3 uses the two pieces of mapDesignPath2, drawn the same way.
                    canvas.drawRect(rectStartingPoints[zoomLevel][i][0] - actualSTX, rectStartingPoints[zoomLevel][i][1] - actualSTY, rectEndingPoints[zoomLevel][i][0] - actualSTX, rectEndingPoints[zoomLevel][i][1] - actualSTY, moonPaint1);

                    final float offX = rectStartingPoints[zoomLevel][i][0] - actualSTX;
                    final float offY = rectStartingPoints[zoomLevel][i][1] - actualSTY;
                    for (int j = 0; j < 2; j++) {
                        mapDesignPath2[zoomLevel][j].offset(offX, offY);
                        canvas.drawPath(mapDesignPath2[zoomLevel][j], moonPaint2);
                        mapDesignPath2[zoomLevel][j].offset(-offX, -offY);
                    }
                } else if (Map7Properties.designElementNo[i] == 4) {
                    // Element 4 uses the three pieces of mapDesignPath3.
                    canvas.drawRect(rectStartingPoints[zoomLevel][i][0] - actualSTX, rectStartingPoints[zoomLevel][i][1] - actualSTY, rectEndingPoints[zoomLevel][i][0] - actualSTX, rectEndingPoints[zoomLevel][i][1] - actualSTY, moonPaint1);

                    final float offX = rectStartingPoints[zoomLevel][i][0] - actualSTX;
                    final float offY = rectStartingPoints[zoomLevel][i][1] - actualSTY;
                    for (int j = 0; j < 3; j++) {
                        mapDesignPath3[zoomLevel][j].offset(offX, offY);
                        canvas.drawPath(mapDesignPath3[zoomLevel][j], moonPaint2);
                        mapDesignPath3[zoomLevel][j].offset(-offX, -offY);
                    }
                } else if (Map7Properties.designElementNo[i] == 2) {
                    // Element 2 draws its base with moonPaint2 and its two pattern pieces with
                    // moonPaint1.
                    canvas.drawRect(rectStartingPoints[zoomLevel][i][0] - actualSTX, rectStartingPoints[zoomLevel][i][1] - actualSTY, rectEndingPoints[zoomLevel][i][0] - actualSTX, rectEndingPoints[zoomLevel][i][1] - actualSTY, moonPaint2);

                    final float offX = rectStartingPoints[zoomLevel][i][0] - actualSTX;
                    final float offY = rectStartingPoints[zoomLevel][i][1] - actualSTY;
                    for (int j = 0; j < 2; j++) {
                        mapDesignPath4[zoomLevel][j].offset(offX, offY);
                        canvas.drawPath(mapDesignPath4[zoomLevel][j], moonPaint1);
                        mapDesignPath4[zoomLevel][j].offset(-offX, -offY);
                    }
                } else if (Map7Properties.designElementNo[i] == 5) {
                    // Element 5 draws its base with moonPaint2 and its seven pattern pieces with
                    // moonPaint1.
                    canvas.drawRect(rectStartingPoints[zoomLevel][i][0] - actualSTX, rectStartingPoints[zoomLevel][i][1] - actualSTY, rectEndingPoints[zoomLevel][i][0] - actualSTX, rectEndingPoints[zoomLevel][i][1] - actualSTY, moonPaint2);

                    final float offX = rectStartingPoints[zoomLevel][i][0] - actualSTX;
                    final float offY = rectStartingPoints[zoomLevel][i][1] - actualSTY;
                    for (int j = 0; j < 7; j++) {
                        mapDesignPath5[zoomLevel][j].offset(offX, offY);
                        canvas.drawPath(mapDesignPath5[zoomLevel][j], moonPaint1);
                        mapDesignPath5[zoomLevel][j].offset(-offX, -offY);
                    }
                }
                // Set whether or not a decoration was drawn; the player's collision loops and the
                // posture checks read this flag.
                isRectOnScreen[i] = true;
            }
        }

        for (int i = 0; i < slantLength; i++) {
            boolean isStartingX = slantRectStartingPoints[zoomLevel][i][0] >= actualSTX && slantRectStartingPoints[zoomLevel][i][0] < actualEndX;
            boolean isEndningX = slantRectEndingPoints[zoomLevel][i][0] >= actualSTX && slantRectEndingPoints[zoomLevel][i][0] < actualEndX;
            boolean isStartingY = slantRectStartingPoints[zoomLevel][i][1] >= actualSTY && slantRectStartingPoints[zoomLevel][i][1] < actualEndY;
            boolean isEndningY = slantRectEndingPoints[zoomLevel][i][1] >= actualSTY && slantRectEndingPoints[zoomLevel][i][1] < actualEndY;

            // Unlike the rectangle test there is no spanning clause: a slant whose bounding box
            // covers the window on an axis but has neither edge inside it on that axis is neither
            // drawn nor flagged.
            if ((isStartingX || isEndningX) && (isStartingY || isEndningY)) {
                for (int j = 0; j < 4; j++) {
                    // Draws only the outline, from corner j to corner (j + 1) % 4, which closes
                    // the loop from corner 3 back to corner 0.
                    canvas.drawLine(slantPoints[zoomLevel][i][j][0] - actualSTX, slantPoints[zoomLevel][i][j][1] - actualSTY, slantPoints[zoomLevel][i][(j + 1) % 4][0] - actualSTX, slantPoints[zoomLevel][i][(j + 1) % 4][1] - actualSTY, moonPaint1);
                }
                isSlantOnScreen[i] = true;
            }
        }
    }

    /**
     * Moves the player one frame: a horizontal step from the stick and posture, a vertical step
     * from the jump arc or the vehicle, then clamps against flagged rectangles (sideways first,
     * then up or down) and flagged slants, and writes back position, motion and isOnSurface. All
     * coordinates here are unscaled world units, matching Map7Properties directly.
     */
    @Override
    public void correctCharacterPosition(MainCharacter character, int _deltaTime, GamePad gamePad) {
        // _deltaTime is divided by 330, so a 33 ms frame gives 0.1 and the step is a tenth of
        // stepX.
        double deltaTime = ((double) _deltaTime) / 330.0d;
        long timeGone;
        // While on a surface the air clock restarts every frame, so time in the air counts from
        // the last frame spent standing.
        if (character.isOnSurface)
        {lastTime = System.currentTimeMillis(); timeGone = 0l;}
        else timeGone = System.currentTimeMillis() - lastTime;

        // Time in the air in 33 ms ticks; 66 ms gives 2.
        double timeMultiplier = ((double) timeGone) / 33.0d;

        final float width = character.getCharacterWidth(), height = character.getCharacterHeight();
        float STX = character.getPositionX(), STY = character.getPositionY();
        final float prevENDX = STX+width, prevENDY = STY+height;

        // A jump starts only from a surface. An upward stick (negative Y) gives start velocity
        // -30, otherwise -20. timeMultiplier is forced to 1 because timeGone is 0 on a surface,
        // which would leave this frame's step at zero.
        if (character.isJumped && character.isOnSurface){
            if (character.getDirectionY() < 0){
                VELOCITY_Y_G = -30;
            } else {
                VELOCITY_Y_G = -20;
            }
            character.isJumped = false;
            timeMultiplier = 1d;
        }
        // After setVelocityY the next frame is also evaluated at one tick, so the new velocity
        // shows at once.
        if (isNadeJump){
            isNadeJump = false;
            timeMultiplier = 1d;
        }

        float stepX; float newX;
        // Full-stick speeds are 216 units standing, 108 crouched and 72 prone per unit of
        // deltaTime. At a 33 ms frame these become steps of 21, 10 and 7 after truncation.
        if (character.isProne){
            stepX = (character.getDirectionX()*1080)/15;
        } else if (character.isCrouch){
            stepX = (character.getDirectionX()*1080)/10;
        } else {
            stepX = (character.getDirectionX()*1080)/5;
        }
        float newY;
        float tempDirectionY = directionY;
        // vertical offset since the jump started, from its start velocity and gravity
        directionY = (int)(VELOCITY_Y_G*timeMultiplier+(GRAVITY_Y*0.5*timeMultiplier*timeMultiplier));
        // Jump at -30: tick 1 gives (int)(-30 + 0.25) = -29 and tick 2 gives (int)(-60 + 1) = -59,
        // so the frame steps are -29 and -30; the arc peaks near tick 60, where -30 + 0.5t reaches
        // zero.
        newY = directionY-tempDirectionY;
        // A zero step becomes a 1-unit downward probe. A standing character computes 0 every
        // frame; without the probe the floor loop, which runs only for positive newY, would be
        // skipped and isOnSurface would fall to false.
        if (newY == 0){
            newY = 2*GRAVITY_Y;
        }
        else if (newY > MAX_VELOCITY){
            newY = MAX_VELOCITY;
        }
        // On a vehicle gravity is off: the air clock and velocity reset every frame, and the
        // stick's Y drives vertical motion like X; -1 at a 33 ms frame gives (int)(-21.6) = -21.
        if (character.isOnVehicle)
        {
            lastTime = System.currentTimeMillis(); VELOCITY_Y_G = 0;
            newY = (int)((character.getDirectionY()*1080*deltaTime)/5);
        }
        // Steps are truncated to whole units before the current position is added.
        newX = (int)(stepX*deltaTime);
        newX+=STX; newY+=STY;
        float ENDX = newX+width, ENDY = newY+height;

        // Moving right: a rectangle blocks when it overlaps the character vertically and its left
        // edge lies between the old and new right edges. Old right edge 1000, new 1021 and a left
        // edge at 1010 clamp the right edge to 1009.
        if (stepX>0)
            for (int i = 0; i < rectLength; i++){
                if (!isRectOnScreen[i]) continue;
                // The first two tests catch the character's top or bottom inside the rectangle's
                // height; the next two catch the rectangle's top or bottom inside the character's
                // height, which covers a rectangle shorter than the character.
                boolean isInTouch = (Map7Properties.rectStartingPoints[i][1] <= STY &&
                        Map7Properties.rectEndingPoints[i][1] >= STY) ||
                        (Map7Properties.rectStartingPoints[i][1] <= prevENDY &&
                                Map7Properties.rectEndingPoints[i][1] >= prevENDY);
                isInTouch = isInTouch ||
                        (STY<=Map7Properties.rectStartingPoints[i][1]&&
                                prevENDY>=Map7Properties.rectStartingPoints[i][1]) ||
                        (STY<=Map7Properties.rectEndingPoints[i][1]&&
                                prevENDY>=Map7Properties.rectEndingPoints[i][1]);

                if (isInTouch && Map7Properties.rectStartingPoints[i][0]>=prevENDX
                        && Map7Properties.rectStartingPoints[i][0] <= ENDX)
                {
                    ENDX = Map7Properties.rectStartingPoints[i][0]-1;
                    newX = ENDX-width;
                }
            } else if (stepX<0){
            for (int i = 0; i < rectLength; i++){
                if (!isRectOnScreen[i]) continue;
                boolean isInTouch = (Map7Properties.rectEndingPoints[i][1] >= STY &&
                        Map7Properties.rectStartingPoints[i][1] <= STY) ||
                        (Map7Properties.rectEndingPoints[i][1] >= prevENDY &&
                                Map7Properties.rectStartingPoints[i][1] <= prevENDY);

                isInTouch = isInTouch ||
                        (prevENDY>=Map7Properties.rectEndingPoints[i][1]&&
                                STY<=Map7Properties.rectEndingPoints[i][1]) ||
                        (prevENDY>=Map7Properties.rectStartingPoints[i][1]&&
                                STY<=Map7Properties.rectStartingPoints[i][1]);

                // Right edge between the new and old left edges: the character stops one unit to
                // its right, e.g. a wall at 800 stops it at 801.
                if (isInTouch && Map7Properties.rectEndingPoints[i][0]<=STX
                        && Map7Properties.rectEndingPoints[i][0] >= newX)
                {
                    newX = Map7Properties.rectEndingPoints[i][0]+1;
                    ENDX = newX+width;
                }
            }
        }
        // The vertical pass uses the corrected X, so a character stopped by a wall is tested for
        // floors at its clamped position.
        final float newENDX = newX+width;
        boolean isOnSurface = false;
        // Falling: lands on a rectangle whose top lies between the old and new bottom edges,
        // placing the bottom one unit above the top, marking isOnSurface and ending the arc.
        if (newY>0)
            for (int i = 0; i < rectLength; i++) {
                if (!isRectOnScreen[i]) continue;
                boolean isInTouch = (Map7Properties.rectStartingPoints[i][0] <= newX &&
                        Map7Properties.rectEndingPoints[i][0] >= newX) ||
                        (Map7Properties.rectStartingPoints[i][0] <= newENDX &&
                                Map7Properties.rectEndingPoints[i][0] >= newENDX);

                isInTouch = isInTouch ||
                        (newX <= Map7Properties.rectStartingPoints[i][0] &&
                                newENDX >= Map7Properties.rectStartingPoints[i][0]) ||
                        (newX <= Map7Properties.rectEndingPoints[i][0] &&
                                newENDX >= Map7Properties.rectEndingPoints[i][0]);
                if (isInTouch) {
                    if (Map7Properties.rectStartingPoints[i][1] >= prevENDY && Map7Properties.rectStartingPoints[i][1] <= ENDY)
                    {
                        ENDY = Map7Properties.rectStartingPoints[i][1]-1;
                        newY = ENDY-height;
                        isOnSurface = true;
                        gravityJumpTimeReset();
                    }
                }
            }
        else if (newY<0)
            for (int i = 0; i < rectLength; i++) {
                if (!isRectOnScreen[i]) continue;
                boolean isInTouch = (Map7Properties.rectEndingPoints[i][0] >= newX &&
                        Map7Properties.rectStartingPoints[i][0] <= newX) ||
                        (Map7Properties.rectEndingPoints[i][0] >= newENDX &&
                                Map7Properties.rectStartingPoints[i][0] <= newENDX);

                isInTouch = isInTouch ||
                        (newX <= Map7Properties.rectEndingPoints[i][0] &&
                                newENDX >= Map7Properties.rectEndingPoints[i][0]) ||
                        (newENDX >= Map7Properties.rectStartingPoints[i][0] &&
                                newX <= Map7Properties.rectStartingPoints[i][0]);
                if (isInTouch) {
                    // Rising: a ceiling whose bottom lies between the new and old top edges stops
                    // the character one unit below it and ends the arc, so the fall starts at
                    // once; isOnSurface stays false.
                    if (Map7Properties.rectEndingPoints[i][1] <= STY && Map7Properties.rectEndingPoints[i][1] >= (newY))
                    {
                        newY = Map7Properties.rectEndingPoints[i][1]+1;
                        ENDY = newY+height;
                        gravityJumpTimeReset();
                    }
                }
            }
        final float oldX = character.getPositionX();
        // Slants are tested after the rectangles and can override their result. The cases below
        // treat corner 0 as the leftmost, 1 as the top, 2 as the rightmost and 3 as the bottom,
        // and each slant takes only the first case that matches.
        for (int i = 0; i < slantLength; i++){
            if (!isSlantOnScreen[i]) continue;
            boolean isInTouch = Map7Properties.slantRectEndingPoints[i][0]>=newX &&
                    Map7Properties.slantRectStartingPoints[i][0]<=newX;//left
            boolean isInTouch2 = Map7Properties.slantRectEndingPoints[i][0]>=ENDX &&
                    Map7Properties.slantRectStartingPoints[i][0]<=ENDX; //right
            boolean isInTouch3 = Map7Properties.slantRectEndingPoints[i][1]>=newY &&
                    Map7Properties.slantRectStartingPoints[i][1]<=newY; //up
            boolean isInTouch4 = Map7Properties.slantRectEndingPoints[i][1]>=ENDY &&
                    Map7Properties.slantRectStartingPoints[i][1]<=ENDY; //down
            // Skips slants whose bounding box holds neither a left nor a right edge of the
            // character together with its top or bottom edge.
            if (!((isInTouch || isInTouch2) && (isInTouch3 || isInTouch4))) continue;

            // The first four cases push the character out flat, one unit past a corner: spanning
            // the left or right corner's height while beside it, or the top or bottom corner's x
            // while above or below it.
            if (newY <= Map7Properties.slantPoints[i][0][1] && ENDY >= Map7Properties.slantPoints[i][0][1] && ENDX < Map7Properties.slantPoints[i][1][0])
            {
                ENDX = Map7Properties.slantPoints[i][0][0] - 1;
                newX = ENDX - width;
            } else if (newY <= Map7Properties.slantPoints[i][2][1] && ENDY >= Map7Properties.slantPoints[i][2][1] && newX > Map7Properties.slantPoints[i][1][0])
            {
                newX = Map7Properties.slantPoints[i][2][0] + 1;
                ENDX = newX + width;
            }
            else if (newX <= Map7Properties.slantPoints[i][1][0] && ENDX >= Map7Properties.slantPoints[i][1][0] && ENDY < Map7Properties.slantPoints[i][2][1])
            {
                // Standing on the top corner counts as a surface and ends the arc.
                ENDY = Map7Properties.slantPoints[i][1][1] - 1;
                newY = ENDY - height;
                gravityJumpTimeReset();
                isOnSurface = true;
            } else if (newX <= Map7Properties.slantPoints[i][3][0] && ENDX >= Map7Properties.slantPoints[i][3][0] && newY > Map7Properties.slantPoints[i][2][1])
            {
                // Hitting the bottom corner from below ends the arc without a landing.
                newY = Map7Properties.slantPoints[i][3][1] + 1;
                ENDY = newY + height;
                gravityJumpTimeReset();
            } else if (ENDX >= Map7Properties.slantPoints[i][0][0] && ENDX <= Map7Properties.slantPoints[i][1][0]
                    && ENDY <= Map7Properties.slantPoints[i][0][1] && ENDY >= Map7Properties.slantPoints[i][1][1]
                    && (ENDY - Map7Properties.slantPoints[i][0][1]) * (Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][0][0]) >=
                    (Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][0][1]) * (ENDX - Map7Properties.slantPoints[i][0][0]))
            {
                // put the bottom right corner onto the rising edge
                ENDY = Map7Properties.slantPoints[i][0][1] + (Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][0][1])
                        * (ENDX - Map7Properties.slantPoints[i][0][0]) / (Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][0][0]);
                // Corners 0 at (100, 500) and 1 at (300, 300) give slope -1; at ENDX 200 the edge
                // is at y 400, so a bottom at 420 is lifted to 400 and the character walks up the
                // slope.
                newY = ENDY - height;
                gravityJumpTimeReset();
                newX = ENDX - width;
                isOnSurface = true;
            } else if (newX >= Map7Properties.slantPoints[i][1][0] && newX <= Map7Properties.slantPoints[i][2][0]
                    && ENDY <= Map7Properties.slantPoints[i][2][1] && ENDY >= Map7Properties.slantPoints[i][1][1]
                    && (ENDY - Map7Properties.slantPoints[i][1][1]) * (Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][1][0]) >=
                    (Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][1][1]) * (newX - Map7Properties.slantPoints[i][1][0]))
            {
                // put the bottom left corner onto the falling edge
                ENDY = Map7Properties.slantPoints[i][1][1] + (Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][1][1])
                        * (newX - Map7Properties.slantPoints[i][1][0]) / (Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][1][0]);
                // X is kept and only Y moves, so the character follows the edge while walking down
                // it.
                ENDX = newX + width;
                gravityJumpTimeReset();
                newY = ENDY - height;
                isOnSurface = true;
            } else if (newX >= Map7Properties.slantPoints[i][3][0] && newX <= Map7Properties.slantPoints[i][2][0]
                    && newY <= Map7Properties.slantPoints[i][3][1] && newY >= Map7Properties.slantPoints[i][2][1]
                    && (newY - Map7Properties.slantPoints[i][2][1]) * (Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][2][0]) >=
                    (Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][2][1]) * (newX - Map7Properties.slantPoints[i][2][0]))
            {
                // push the top left corner out of the lower edge
                float C = Map7Properties.slantPoints[i][2][0] * Map7Properties.slantPoints[i][3][1]
                        - Map7Properties.slantPoints[i][3][0] * Map7Properties.slantPoints[i][2][1];
                float dy = Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][2][1];
                float dx = Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][2][0];
                float YRES = newY*dy;
                // projY is the y of the foot of the perpendicular from (newX, newY) to the edge
                // line dy*x - dx*y = C, and the next line gets x from the perpendicular condition;
                // +1 moves off the edge. Edge (400, 500) to (300, 600) with point (360, 560) gives
                // projY 550 and x 350, so the result is (351, 551).
                float projY = (YRES*dy+newX*dy*dx-C*dx) / (dy*dy + dx*dx);
                newX = (YRES+newX*dx-dy*projY)/dx+1;
                newY = projY+1;
                ENDX = newX + width;
                ENDY = newY + height;
            } else if (ENDX >= Map7Properties.slantPoints[i][0][0] && ENDX <= Map7Properties.slantPoints[i][3][0]
                    && newY <= Map7Properties.slantPoints[i][3][1] && newY >= Map7Properties.slantPoints[i][0][1]
                    && (newY - Map7Properties.slantPoints[i][3][1]) * (Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][3][0]) >=
                    (Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][3][1]) * (ENDX - Map7Properties.slantPoints[i][3][0]))
            {
                // push the top right corner out of the lower edge
                float C = Map7Properties.slantPoints[i][3][0] * Map7Properties.slantPoints[i][0][1]
                        - Map7Properties.slantPoints[i][0][0] * Map7Properties.slantPoints[i][3][1];
                float dy = Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][3][1];
                float dx = Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][3][0];
                float YRES = newY*dy;
                // Same projection for the top-right corner against the edge from corner 3 to
                // corner 0; here x steps back by 1 instead of forward, moving away from that edge
                // on the other side.
                float projY = (YRES*dy+ENDX*dy*dx-C*dx) / (dy*dy + dx*dx);
                ENDX = (YRES+ENDX*dx-dy*projY)/dx-1;
                newY = projY+1;
                newX = ENDX - width;
                ENDY = newY + height;
            }
        }
        // Motion is the move before truncation; setPositionX and setPositionY below truncate the
        // stored position to whole units.
        character.motionDirectionX = newX - oldX;
        character.motionDirectionY = newY - STY;
        (character).setPositionX((int)newX); (character).setPositionY((int)newY);
        // True only after a landing on a rectangle top, the top corner or an upper slant edge; a
        // frame without one leaves the character airborne and lastTime counting.
        character.isOnSurface = isOnSurface;
    }

    @Override
    public float getStartingX() {
        // Window origin from the last drawBackLayer, in scaled coordinates of that frame's layer.
        return actualSTX;
    }

    @Override
    public float getStartingY() {
        return actualSTY;
    }

    /**
     * Clears every on-screen flag; called at construction and at the start of each drawBackLayer.
     */
    private void setBooleans(){
        for (int i = 0; i < rectLength; i++) isRectOnScreen[i] = false;
        for (int i = 0; i < slantLength; i++) isSlantOnScreen[i] = false;
    }

    /**
     * Ends the current arc: restarts the air clock and zeroes the start velocity and the
     * accumulated displacement, so the next airborne frame falls from rest.
     */
    private void gravityJumpTimeReset(){
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0;
        directionY = 0;
    }

    /**
     * Decides whether a crouched character can stand. The box spans the character's width and runs
     * from a third of its real height above its top to two thirds below; passing the corners
     * swapped turns the rectangle containment test into an overlap test. Top 1000 and real height
     * 150 give y 950 to 1100. synchronized on the map, so the three posture checks do not run at
     * once.
     */
    @Override
    public synchronized boolean canUndoCrouch(MainCharacter mainCharacter) {
        final float STX = mainCharacter.getPositionX();
        final float ENDX = STX+mainCharacter.getCharacterWidth();
        final float STY = mainCharacter.getPositionY()-mainCharacter.getRealCharacterHeight()/3f;
        final float ENDY = STY;
        return this.isPointRestricted(STX,ENDY,ENDX,ENDY,
                ENDX, ENDY+mainCharacter.getRealCharacterHeight(), STX, ENDY);
    }

    @Override
    public synchronized boolean canProne(MainCharacter mainCharacter, boolean isLeft) {
        // Difference between real height and real width; lying down moves that much of the body
        // sideways and downward. With height 150 and width 50 it is 100.
        final float proneDirection = mainCharacter.getRealCharacterHeight()-mainCharacter.getRealCharacterWidth();
        final float STY = mainCharacter.isCrouch?
                mainCharacter.getPositionY()+proneDirection-mainCharacter.getRealCharacterHeight()/3f:
                mainCharacter.getPositionY()+proneDirection;
        // Lying box: height 150 and width 50 standing at (1000, 2000) facing right give a box x
        // 1000 to 1150 starting at y 2100. Crouching raises its top by a third of the real height.
        final float ENDY = STY+mainCharacter.getCharacterWidth();
        final float STX = isLeft?
                mainCharacter.getPositionX()-proneDirection:
                mainCharacter.getPositionX()+mainCharacter.getRealCharacterHeight();
        final float ENDX = isLeft?
                mainCharacter.getPositionX()+mainCharacter.getRealCharacterWidth():
                mainCharacter.getPositionX()+mainCharacter.getRealCharacterHeight();
        // Rectangles are tested for overlap with the box between x endingPX and ENDX; slants only
        // against the vertical segment at STX, the far end of the lying body.
        return this.isPointRestricted(STX,STY,STX,ENDY,
                ENDX, ENDY, isLeft?STX:mainCharacter.getPositionX(), STY);
    }

    @Override
    public synchronized boolean canUndoProne(MainCharacter mainCharacter, boolean isLeft) {
        // Reverses the canProne geometry: the standing body rises by the height-minus-width
        // difference and, when lying toward the left, shifts right by it.
        final float proneDirection = mainCharacter.getRealCharacterHeight()-mainCharacter.getRealCharacterWidth();
        final float STY = mainCharacter.isCrouch?
                mainCharacter.getPositionY()-proneDirection+mainCharacter.getRealCharacterHeight()/3f:
                mainCharacter.getPositionY()-proneDirection;
        final float ENDY = STY;
        final float STX = isLeft?
                mainCharacter.getPositionX()+proneDirection:
                mainCharacter.getPositionX();
        final float ENDX = mainCharacter.getRealCharacterWidth()+STX;
        // Overlap box runs from STX across one real width and from STY down to the bottom of the
        // lying body; with height 150, width 50 and top 2100, y spans 2000 to 2150. Slants are
        // tested against the horizontal segment at STY.
        return this.isPointRestricted(STX,ENDY,ENDX,ENDY,
                isLeft?mainCharacter.getPositionX()+mainCharacter.getRealCharacterHeight():mainCharacter.getPositionX()+mainCharacter.getRealCharacterWidth(),
                mainCharacter.getPositionY()+mainCharacter.getRealCharacterWidth(),
                STX, STY);
    }

    /**
     * Rectangles block when the box from (startingPX, startingPY) to (endingPX, endingPY) lies
     * inside them, or overlaps them when callers pass the corners swapped as the posture checks
     * do. Slants use the segment from (startingX, startingY) to (endingX, endingY) with the corner
     * and edge tests of correctCharacterPosition. Only shapes flagged by the last drawBackLayer
     * are tested.
     */
    private boolean isPointRestricted(float startingX, float startingY, float endingX, float endingY, float startingPX, float startingPY, float endingPX, float endingPY) { //returns whether the player can travel to the nearby point specified
        for (int i = 0; i < rectLength; i++) { //loop through the obstacles
            if (isRectOnScreen[i]) { //the rect is on the screen, check
                if ((Map7Properties.rectStartingPoints[i][0] <= startingPX && endingPX <= Map7Properties.rectEndingPoints[i][0]) && (Map7Properties.rectStartingPoints[i][1] <= startingPY && endingPY <= Map7Properties.rectEndingPoints[i][1])) { //the area lies inside the rect
                    return false;
                }
            }
        }
        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {
                boolean startingXBool = (startingX >= Map7Properties.slantRectStartingPoints[i][0] && startingX <= Map7Properties.slantRectEndingPoints[i][0]);
                boolean endingXBool = (endingX >= Map7Properties.slantRectStartingPoints[i][0] && endingX <= Map7Properties.slantRectEndingPoints[i][0]);
                boolean startingYBool = (startingY >= Map7Properties.slantRectStartingPoints[i][1] && startingY <= Map7Properties.slantRectEndingPoints[i][1]);
                boolean endingYBool = (endingY >= Map7Properties.slantRectStartingPoints[i][1] && endingY <= Map7Properties.slantRectEndingPoints[i][1]);
                // An end of the segment must lie inside the slant's bounding box before the finer
                // tests run.
                if ((startingXBool && startingYBool) || (endingXBool && endingYBool)) {
                    if (startingY <= Map7Properties.slantPoints[i][0][1] && endingY >= Map7Properties.slantPoints[i][0][1]) { //left line case
                        if (endingX < Map7Properties.slantPoints[i][1][0]) { //left side case
                            return false; //not good
                        }
                    }
                    if (startingY <= Map7Properties.slantPoints[i][2][1] && endingY >= Map7Properties.slantPoints[i][2][1]) {
                        if (startingX > Map7Properties.slantPoints[i][1][0]) { //right side case
                            return false; //not good
                        }
                    }
                    if (startingX <= Map7Properties.slantPoints[i][1][0] && endingX >= Map7Properties.slantPoints[i][1][0]) {
                        if (endingY < Map7Properties.slantPoints[i][2][1]) { //top side case
                            return false; //not good
                        }
                    }
                    if (startingX <= Map7Properties.slantPoints[i][3][0] && endingX >= Map7Properties.slantPoints[i][3][0]) {
                        if (startingY > Map7Properties.slantPoints[i][2][1]) { //bottom side case
                            return false; //not good
                        }
                    }
                    //the finicky parts: start checking for interception
                    if (endingX >= Map7Properties.slantPoints[i][0][0] && endingX <= Map7Properties.slantPoints[i][1][0]) { //left top
                        if (endingY <= Map7Properties.slantPoints[i][0][1] && endingY >= Map7Properties.slantPoints[i][1][1]) { //top left
                            if ((endingY - Map7Properties.slantPoints[i][0][1]) * (Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][0][0]) >= (Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][0][1]) * (endingX - Map7Properties.slantPoints[i][0][0])) { //below line
                                return false;
                            }
                        }
                    }
                    // Second edge, from the top corner down to the right corner, tested with the
                    // segment's start x.
                    if (startingX >= Map7Properties.slantPoints[i][1][0] && startingX <= Map7Properties.slantPoints[i][2][0]) { //top right
                        if (endingY <= Map7Properties.slantPoints[i][2][1] && endingY >= Map7Properties.slantPoints[i][1][1]) { //right top
                            if ((endingY - Map7Properties.slantPoints[i][1][1]) * (Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][1][0]) >= (Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][1][1]) * (startingX - Map7Properties.slantPoints[i][1][0])) {
                                return false;
                            }
                        }
                    }
                    // Lower-right edge, from the right corner to the bottom corner, tested with
                    // the segment's start point.
                    if (startingX >= Map7Properties.slantPoints[i][3][0] && startingX <= Map7Properties.slantPoints[i][2][0]) { //right bottom
                        if (startingY <= Map7Properties.slantPoints[i][3][1] && startingY >= Map7Properties.slantPoints[i][2][1]) { //bottom top
                            if ((startingY - Map7Properties.slantPoints[i][2][1]) * (Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][2][0]) >= (Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][2][1]) * (startingX - Map7Properties.slantPoints[i][2][0])) {
                                return false;
                            }
                        }
                    }
                    // Lower-left edge, from the bottom corner back to the left corner, tested with
                    // the segment's end x and start y.
                    if (endingX >= Map7Properties.slantPoints[i][0][0] && endingX <= Map7Properties.slantPoints[i][3][0]) { //bottom left
                        if (startingY <= Map7Properties.slantPoints[i][3][1] && startingY >= Map7Properties.slantPoints[i][0][1]) { //left bottom
                            if ((startingY - Map7Properties.slantPoints[i][3][1]) * (Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][3][0]) >= (Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][3][1]) * (endingX - Map7Properties.slantPoints[i][3][0])) {
                                return false;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when no flagged shape blocked the segment or box.
        return true;
    }

    @Override
    public void bulletCorrection(Bullet b) { //shortens the bullet so it stops at the first wall it hits
        float startingX = b.startingX; //TODO test for bugs
        float startingY = b.startingY;
        float endingX = b.endingX;
        float endingY = b.endingY;
        // Bounding box of the shot. A shape is tested only if it reaches into this box, and the
        // box shrinks with each clamp, so shapes beyond a clamp point drop out of later tests.
        float startingPX = Math.min(startingX, endingX);
        float startingPY = Math.min(startingY, endingY);
        float endingPX = Math.max(startingX, endingX);
        float endingPY = Math.max(startingY, endingY);
        int i;
        double cross1; //some calculation variables, include them here so i don't need to use them again
        double cross2;
        double cross3;
        double cross4;
        // All rectangles are tested here in world units, whether flagged on screen or not.
        for (i = 0; i < rectLength; i++) {
            boolean startingPXBool = (Map7Properties.rectStartingPoints[i][0] <= startingPX && Map7Properties.rectEndingPoints[i][0] >= startingPX);
            boolean endingPXBool = Map7Properties.rectStartingPoints[i][0] <= endingPX && Map7Properties.rectStartingPoints[i][0] >= startingPX; //my logic is broken irl, but for known numbers this works
            boolean startingPYBool = (Map7Properties.rectStartingPoints[i][1] <= startingPY && Map7Properties.rectEndingPoints[i][1] >= startingPY);
            boolean endingPYBool = (Map7Properties.rectStartingPoints[i][1] <= endingPY && Map7Properties.rectStartingPoints[i][1] >= startingPY);
            if ((startingPXBool || endingPXBool) && (startingPYBool || endingPYBool)) {
                float deltaX = (endingX - startingX);
                float deltaY = (endingY - startingY);
                // Level shot: only the facing wall can stop it. From (100, 500) toward (900, 500)
                // against a rectangle x 400 to 600, y 450 to 550, the end becomes x 400.
                if (deltaY == 0) {
                    if (deltaX > 0) { //divide by 0? no, because deltaY is 0
                        if (startingY >= Map7Properties.rectStartingPoints[i][1] && startingY <= Map7Properties.rectEndingPoints[i][1]) {
                            endingX = (int) Map7Properties.rectStartingPoints[i][0]; //left collision
                            startingPX = Math.min(startingX, endingX);
                            endingPX = Math.max(startingX, endingX);
                        }
                    }
                    else if (startingY >= Map7Properties.rectStartingPoints[i][1] && startingY <= Map7Properties.rectEndingPoints[i][1])  {
                        endingX = (int) Map7Properties.rectEndingPoints[i][0];
                        startingPX = Math.min(startingX, endingX);
                        endingPX = Math.max(startingX, endingX);
                    }
                }
                else if (deltaX == 0) {
                    if (deltaY > 0) { //DIVIDE BY 0? NO! read above
                        if (startingX >= Map7Properties.rectStartingPoints[i][0] && startingX <= Map7Properties.rectEndingPoints[i][0]) {
                            endingY = (int) Map7Properties.rectStartingPoints[i][1]; //top collision
                            startingPY = Math.min(startingY, endingY);
                            endingPY = Math.max(startingY, endingY);
                        }
                    }
                    else if (startingX >= Map7Properties.rectStartingPoints[i][0] && startingX <= Map7Properties.rectEndingPoints[i][0]) {
                        endingY = (int) Map7Properties.rectEndingPoints[i][1];
                        startingPY = Math.min(startingY, endingY);
                        endingPY = Math.max(startingY, endingY);
                    }
                }
                else if (deltaX > 0) {
                    if (deltaY < 0) { //top right
                        cross1 = (double) deltaX * (Map7Properties.rectStartingPoints[i][1] - startingY) - (double) deltaY * (Map7Properties.rectStartingPoints[i][0] - startingX);
                        cross2 = (double) deltaX * (Map7Properties.rectEndingPoints[i][1] - startingY) - (double) deltaY * (Map7Properties.rectStartingPoints[i][0] - startingX);
                        if (cross1 * cross2 <= 0) { //collides with left edge
                            endingX = (int) Map7Properties.rectStartingPoints[i][0];
                            // Shot from (0, 0) to (1000, -500) against a left edge at x 400 from y
                            // -300 to -100: cross values -100000 and 100000, product negative, so
                            // the end becomes (400, 0 + 400 * -500 / 1000) = (400, -200).
                            endingY = startingY + (int) ((double) (endingX - startingX) * deltaY / deltaX);
                            startingPX = Math.min(startingX, endingX);
                            startingPY = Math.min(startingY, endingY);
                            endingPX = Math.max(startingX, endingX);
                            endingPY = Math.max(startingY, endingY);
                        }
                        else {
                            cross3 = (double) deltaX * (Map7Properties.rectEndingPoints[i][1] - startingY) - (double) deltaY * (Map7Properties.rectStartingPoints[i][0] - startingX);
                            cross4 = (double) deltaX * (Map7Properties.rectEndingPoints[i][1] - startingY) - (double) deltaY * (Map7Properties.rectEndingPoints[i][0] - startingX);
                            if (cross3 * cross4 <= 0) { //bottom edge
                                endingY = (int) Map7Properties.rectEndingPoints[i][1];
                                // x where the shot reaches the bottom edge's y, from the same
                                // slope; the ints keep the end on whole units.
                                endingX = startingX + (int) ((double) (endingY - startingY) * deltaX / deltaY);
                                startingPX = Math.min(startingX, endingX);
                                startingPY = Math.min(startingY, endingY);
                                endingPX = Math.max(startingX, endingX);
                                endingPY = Math.max(startingY, endingY);
                            }
                        }
                    }
                    else { //bottom right
                        // Moving right and down: left edge first, then the top edge.
                        cross1 = (double) deltaX * (Map7Properties.rectStartingPoints[i][1] - startingY) - (double) deltaY * (Map7Properties.rectStartingPoints[i][0] - startingX);
                        cross2 = (double) deltaX * (Map7Properties.rectEndingPoints[i][1] - startingY) - (double) deltaY * (Map7Properties.rectStartingPoints[i][0] - startingX);
                        if (cross1 * cross2 <= 0) { //left collision
                            endingX = (int) Map7Properties.rectStartingPoints[i][0];
                            endingY = startingY + (int) ((double) (endingX - startingX) * deltaY / deltaX);
                            startingPX = Math.min(startingX, endingX);
                            startingPY = Math.min(startingY, endingY);
                            endingPX = Math.max(startingX, endingX);
                            endingPY = Math.max(startingY, endingY);
                        }
                        else {
                            cross3 = (double) deltaX * (Map7Properties.rectStartingPoints[i][1] - startingY) - (double) deltaY * (Map7Properties.rectStartingPoints[i][0] - startingX);
                            cross4 = (double) deltaX * (Map7Properties.rectStartingPoints[i][1] - startingY) - (double) deltaY * (Map7Properties.rectEndingPoints[i][0] - startingX);
                            if (cross3 * cross4 <= 0) { //top collision
                                endingY = (int) Map7Properties.rectStartingPoints[i][1];
                                endingX = startingX + (int) ((double) (endingY - startingY) * deltaX / deltaY);
                                startingPX = Math.min(startingX, endingX);
                                startingPY = Math.min(startingY, endingY);
                                endingPX = Math.max(startingX, endingX);
                                endingPY = Math.max(startingY, endingY);
                            }
                        }
                    }
                }
                else { //left
                    if (deltaY < 0) { //top left
                        // Moving left: the right edge is the face that can be met first, then the
                        // bottom edge when rising or the top when falling.
                        cross1 = (double) deltaX * (Map7Properties.rectStartingPoints[i][1] - startingY) - (double) deltaY * (Map7Properties.rectEndingPoints[i][0] - startingX);
                        cross2 = (double) deltaX * (Map7Properties.rectEndingPoints[i][1] - startingY) - (double) deltaY * (Map7Properties.rectEndingPoints[i][0] - startingX);
                        if (cross1 * cross2 <= 0) { //right edge
                            endingX = (int) Map7Properties.rectEndingPoints[i][0];
                            endingY = startingY + (int) ((double) (endingX - startingX) * deltaY / deltaX);
                            startingPX = Math.min(startingX, endingX);
                            startingPY = Math.min(startingY, endingY);
                            endingPX = Math.max(startingX, endingX);
                            endingPY = Math.max(startingY, endingY);
                        }
                        else {
                            cross3 = (double) deltaX * (Map7Properties.rectEndingPoints[i][1] - startingY) - (double) deltaY * (Map7Properties.rectStartingPoints[i][0] - startingX);
                            cross4 = (double) deltaX * (Map7Properties.rectEndingPoints[i][1] - startingY) - (double) deltaY * (Map7Properties.rectEndingPoints[i][0] - startingX);
                            if (cross3 * cross4 <= 0) { //bottom edge
                                endingY = (int) Map7Properties.rectEndingPoints[i][1];
                                endingX = startingX + (int) ((double) (endingY - startingY) * deltaX / deltaY);
                                startingPX = Math.min(startingX, endingX);
                                startingPY = Math.min(startingY, endingY);
                                endingPX = Math.max(startingX, endingX);
                                endingPY = Math.max(startingY, endingY);
                            }
                        }
                    }
                    else { //bottom left
                        cross1 = (double) deltaX * (Map7Properties.rectStartingPoints[i][1] - startingY) - (double) deltaY * (Map7Properties.rectEndingPoints[i][0] - startingX);
                        cross2 = (double) deltaX * (Map7Properties.rectEndingPoints[i][1] - startingY) - (double) deltaY * (Map7Properties.rectEndingPoints[i][0] - startingX);
                        if (cross1 * cross2 <= 0) { //collides with right edge
                            endingX = (int) Map7Properties.rectEndingPoints[i][0];
                            endingY = startingY + (int) ((double) (endingX - startingX) * deltaY / deltaX);
                            startingPX = Math.min(startingX, endingX);
                            startingPY = Math.min(startingY, endingY);
                            endingPX = Math.max(startingX, endingX);
                            endingPY = Math.max(startingY, endingY);
                        }
                        else {
                            cross3 = (double) deltaX * (Map7Properties.rectStartingPoints[i][1] - startingY) - (double) deltaY * (Map7Properties.rectEndingPoints[i][0] - startingX);
                            cross4 = (double) deltaX * (Map7Properties.rectStartingPoints[i][1] - startingY) - (double) deltaY * (Map7Properties.rectStartingPoints[i][0] - startingX);
                            if (cross3 * cross4 <= 0) { //top collision
                                endingY = (int) Map7Properties.rectStartingPoints[i][1];
                                endingX = startingX + (int) ((double) (endingY - startingY) * deltaX / deltaY);
                                startingPX = Math.min(startingX, endingX);
                                startingPY = Math.min(startingY, endingY);
                                endingPX = Math.max(startingX, endingX);
                                endingPY = Math.max(startingY, endingY);
                            }
                        }
                    }
                }
            }
        }
        // Slant edges are tested one by one with the same straddle test;
        // Calculation.lineLineIntersection then gives the crossing point, and a result with both
        // coordinates Integer.MAX_VALUE is read as no crossing.
        for (i = 0; i < slantLength; i++) {
            boolean startingPXBool = Map7Properties.slantRectStartingPoints[i][0] <= startingPX && Map7Properties.slantRectEndingPoints[i][0] >= startingPX;
            boolean endingPXBool = Map7Properties.slantRectStartingPoints[i][0] <= endingPX && Map7Properties.slantRectStartingPoints[i][0] >= startingPX; //same shortcut as above, works with the known numbers
            boolean startingPYBool = Map7Properties.slantRectStartingPoints[i][1] <= startingPY && Map7Properties.slantRectEndingPoints[i][1] >= startingPY;
            boolean endingPYBool = Map7Properties.slantRectStartingPoints[i][1] <= endingPY && Map7Properties.slantRectStartingPoints[i][1] >= startingPY;
            if ((startingPXBool || endingPXBool) && (startingPYBool || endingPYBool)) {
                for (int j = 0; j < 4; j++) { //loop through the sides
                    float deltaX = (endingX - startingX);
                    float deltaY = (endingY - startingY);
                    cross1 = (double) deltaX * (Map7Properties.slantPoints[i][j][1] - startingY) - (double) deltaY * (Map7Properties.slantPoints[i][j][0] - startingX);
                    cross2 = (double) deltaX * (Map7Properties.slantPoints[i][(j + 1) % 4][1] - startingY) - (double) deltaY * (Map7Properties.slantPoints[i][(j + 1) % 4][0] - startingX);
                    if (cross1 * cross2 <= 0) { //collides with line
                        // Points are built from truncated ints, so the new end lands on whole
                        // units.
                        Point point = Calculation.lineLineIntersection(new Point((int) startingX, (int) startingY), new Point((int) endingX, (int) endingY), new Point((int) Map7Properties.slantPoints[i][j][0], (int) Map7Properties.slantPoints[i][j][1]), new Point((int) Map7Properties.slantPoints[i][(j + 1) % 4][0], (int) Map7Properties.slantPoints[i][(j + 1) % 4][1])); //get the intersection point
                        if (point.x != Integer.MAX_VALUE || point.y != Integer.MAX_VALUE) {
                            // Keeps the crossing only if it lies ahead of the start on both axes
                            // and nearer than the current end, so the end can only move closer.
                            if ((point.x - startingX) * deltaX >= 0 && (point.y - startingY) * deltaY >= 0) {
                                if ((point.x - startingX) * (point.x - startingX) + (point.y - startingY) * (point.y - startingY) < (deltaX * deltaX + deltaY * deltaY)) { //if it's closer to the starting point, do the correction
                                    endingX = point.x;
                                    endingY = point.y;
                                    startingPX = Math.min(startingX, endingX);
                                    startingPY = Math.min(startingY, endingY);
                                    endingPX = Math.max(startingX, endingX);
                                    endingPY = Math.max(startingY, endingY);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the end is written back; the start stays as fired.
        b.endingX = endingX;
        b.endingY = endingY; //TODO: - perhaps use a Point instead of separate float values?
    }

    /**
     * Bounces a throwable for one step: predicts the next position as position plus speed,
     * reverses and quarters the speed at any rectangle face in the way, tests flagged slants at
     * the predicted point, and writes the speed back with setSpeed. GRANADE, SMOKE, POISON_GAS and
     * MISSILE share the first branch; MOLOTOV runs the same bounce and then a downward line cast.
     * Other types are left untouched.
     */
    @Override
    public void throwableCorrection(Base object) {
        float objectXSpeed = object.getXSpeed();
        float objectYSpeed = object.getYSpeed();

        float objectNtXPosition = object.getX();
        float objectNtYPosition = object.getY();

        // Predicted position after one more step at the current speed.
        float objectXLastPosition = objectNtXPosition + objectXSpeed;
        float objectYLastPosition = objectNtYPosition + objectYSpeed;

        if (object.getType() == Base.GRANADE || object.getType() == Base.SMOKE || object.getType() == Base.POISON_GAS || object.getType() == Base.MISSILE) {
            // corrections for classic maps
            // for horizontal movement
            if (objectXSpeed > 0) {
                // Rectangle faces are tested here whether flagged on screen or not.
                for (int i = 0; i < rectLength; i++) {
                    boolean xIsInRange1 = (Map7Properties.rectStartingPoints[i][1] <= objectNtYPosition && Map7Properties.rectEndingPoints[i][1] >= objectNtYPosition);
                    boolean xIsInRange2 = (Map7Properties.rectStartingPoints[i][1] <= objectNtYPosition && Map7Properties.rectEndingPoints[i][1] >= objectNtYPosition);
                    boolean xIsInRange3 = (objectNtYPosition <= Map7Properties.rectStartingPoints[i][1] && objectNtYPosition >= Map7Properties.rectStartingPoints[i][1]);
                    boolean xIsInRange4 = (objectNtYPosition <= Map7Properties.rectEndingPoints[i][1] && objectNtYPosition >= Map7Properties.rectEndingPoints[i][1]);
                    // Together these hold when the object's current Y lies within the rectangle's
                    // vertical span, ends included.
                    boolean xIsInRange = xIsInRange1 || xIsInRange2 || xIsInRange3 || xIsInRange4;

                    if (xIsInRange) {
                        // A left face between the current and predicted X reverses the X speed at
                        // a quarter, e.g. 40 becomes -10, and the prediction is redone so later
                        // rectangles test the rebound.
                        if (Map7Properties.rectStartingPoints[i][0] >= objectNtXPosition && Map7Properties.rectStartingPoints[i][0] <= objectXLastPosition) {
                            objectXSpeed = -objectXSpeed * .25f;
                            objectXLastPosition = objectNtXPosition + objectXSpeed;
                        }
                    }
                }
            } else if (objectXSpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean xIsInRange1 = (Map7Properties.rectEndingPoints[i][1] >= objectNtYPosition && Map7Properties.rectStartingPoints[i][1] <= objectNtYPosition);
                    boolean xIsInRange2 = (Map7Properties.rectEndingPoints[i][1] >= objectNtYPosition && Map7Properties.rectStartingPoints[i][1] <= objectNtYPosition);
                    boolean xIsInRange3 = (objectNtYPosition >= Map7Properties.rectEndingPoints[i][1] && objectNtYPosition <= Map7Properties.rectEndingPoints[i][1]);
                    boolean xIsInRange4 = (objectNtYPosition >= Map7Properties.rectStartingPoints[i][1] && objectNtYPosition <= Map7Properties.rectStartingPoints[i][1]);
                    // Same span test for the leftward case, with the bound order written the other
                    // way round.
                    boolean xIsInRange = xIsInRange1 || xIsInRange2 || xIsInRange3 || xIsInRange4;

                    if (xIsInRange) {
                        // A right face between the predicted and current X reverses leftward
                        // motion at a quarter, e.g. -40 becomes 10.
                        if (Map7Properties.rectEndingPoints[i][0] <= objectNtXPosition && Map7Properties.rectEndingPoints[i][0] >= objectXLastPosition) {
                            objectXSpeed = -objectXSpeed * .25f;
                            objectXLastPosition = objectNtXPosition + objectXSpeed;
                        }
                    }
                }
            }
            // for vertical movement
            if (objectYSpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean yIsInRange1 = (Map7Properties.rectStartingPoints[i][0] <= objectNtXPosition && Map7Properties.rectEndingPoints[i][0] >= objectNtXPosition);
                    boolean yIsInRange2 = (Map7Properties.rectStartingPoints[i][0] <= objectNtXPosition && Map7Properties.rectEndingPoints[i][0] >= objectNtXPosition);
                    boolean yIsInRange3 = (objectNtXPosition <= Map7Properties.rectStartingPoints[i][0] && objectNtXPosition >= Map7Properties.rectStartingPoints[i][0]);
                    boolean yIsInRange4 = (objectNtXPosition <= Map7Properties.rectEndingPoints[i][0] && objectNtXPosition >= Map7Properties.rectEndingPoints[i][0]);
                    // Holds when the object's current X lies within the rectangle's horizontal
                    // span, ends included.
                    boolean yIsInRange = yIsInRange1 || yIsInRange2 || yIsInRange3 || yIsInRange4;

                    if (yIsInRange) {
                        // A top face crossed while moving down bounces the object up at a quarter
                        // of its speed: 20 down becomes 5 up.
                        if (Map7Properties.rectStartingPoints[i][1] >= objectNtYPosition && Map7Properties.rectStartingPoints[i][1] <= objectYLastPosition) {
                            objectYSpeed = -objectYSpeed * .25f;
                            objectYLastPosition = objectNtYPosition + objectYSpeed;
                        }
                    }
                }
            } else if (objectYSpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean yIsInRange1 = (Map7Properties.rectEndingPoints[i][0] >= objectNtXPosition && Map7Properties.rectStartingPoints[i][0] <= objectNtXPosition);
                    boolean yIsInRange2 = (Map7Properties.rectEndingPoints[i][0] >= objectNtXPosition && Map7Properties.rectStartingPoints[i][0] <= objectNtXPosition);
                    boolean yIsInRange3 = (objectNtXPosition <= Map7Properties.rectEndingPoints[i][0] && objectNtXPosition >= Map7Properties.rectEndingPoints[i][0]);
                    boolean yIsInRange4 = (objectNtXPosition >= Map7Properties.rectStartingPoints[i][0] && objectNtXPosition <= Map7Properties.rectStartingPoints[i][0]);
                    boolean yIsInRange = yIsInRange1 || yIsInRange2 || yIsInRange3 || yIsInRange4;

                    if (yIsInRange) {
                        // A bottom face crossed while moving up sends it back down at a quarter,
                        // e.g. -20 becomes 5.
                        if (Map7Properties.rectEndingPoints[i][1] <= objectNtYPosition && Map7Properties.rectEndingPoints[i][1] >= objectYLastPosition) {
                            objectYSpeed = -objectYSpeed * .25f;
                            objectYLastPosition = objectNtYPosition + objectYSpeed;
                        }
                    }
                }
            }

            // for slant movement
            for (int i = 0; i < slantLength; i++) {
                // Slant bounces test the predicted point, not the path, and only slants flagged on
                // screen.
                if (isSlantOnScreen[i]) {

                    boolean xIsInRange1 = (objectXLastPosition >= Map7Properties.slantRectStartingPoints[i][0] && objectXLastPosition <= Map7Properties.slantRectEndingPoints[i][0]);
                    boolean xIsInRange2 = (objectXLastPosition >= Map7Properties.slantRectStartingPoints[i][0] && objectXLastPosition <= Map7Properties.slantRectEndingPoints[i][0]);
                    boolean yIsInRange1 = (objectYLastPosition >= Map7Properties.slantRectStartingPoints[i][1] && objectYLastPosition <= Map7Properties.slantRectEndingPoints[i][1]);
                    boolean yIsInRange2 = (objectYLastPosition >= Map7Properties.slantRectStartingPoints[i][1] && objectYLastPosition <= Map7Properties.slantRectEndingPoints[i][1]);

                    if ((xIsInRange1 || xIsInRange2) && (yIsInRange1 || yIsInRange2)) {
                        boolean condition1 = objectYLastPosition <= Map7Properties.slantPoints[i][0][1] && objectYLastPosition >= Map7Properties.slantPoints[i][0][1] && objectXLastPosition < Map7Properties.slantPoints[i][1][0];
                        boolean condition2 = objectYLastPosition <= Map7Properties.slantPoints[i][2][1] && objectYLastPosition >= Map7Properties.slantPoints[i][2][1] && objectXLastPosition > Map7Properties.slantPoints[i][1][0];
                        // A match on condition1 or condition2 reverses and quarters the X speed;
                        // on condition3 or condition4, the Y speed.
                        if (condition1 || condition2) {
                            objectXSpeed = -objectXSpeed * 0.25f;
                            objectXLastPosition = objectNtXPosition + objectXSpeed;
                        } else {
                            boolean condition3 = objectXLastPosition <= Map7Properties.slantPoints[i][1][0] && objectXLastPosition >= Map7Properties.slantPoints[i][1][0] && objectYLastPosition < Map7Properties.slantPoints[i][2][1];
                            boolean condition4 = objectXLastPosition <= Map7Properties.slantPoints[i][3][0] && objectXLastPosition >= Map7Properties.slantPoints[i][3][0] && objectYLastPosition > Map7Properties.slantPoints[i][2][1];
                            if (condition3 || condition4) {
                                objectYSpeed = -objectYSpeed * 0.25f;
                                objectYLastPosition = objectNtYPosition + objectYSpeed;
                            } else {
                                // project the velocity onto the hit slant edge at half speed
                                boolean condition5 = objectXLastPosition >= Map7Properties.slantPoints[i][0][0] && objectXLastPosition <= Map7Properties.slantPoints[i][1][0] && objectYLastPosition <= Map7Properties.slantPoints[i][0][1]
                                        && objectYLastPosition >= Map7Properties.slantPoints[i][1][1] && (objectYLastPosition - Map7Properties.slantPoints[i][0][1]) * (Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][0][0]) >= (Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][0][1]) * (objectXLastPosition - Map7Properties.slantPoints[i][0][0]);
                                // Each edge case uses the edge vector corner k minus corner k + 1
                                // (corner 0 minus corner 1 here); the new speed comes from the dot
                                // and cross products of that vector with the old speed and is
                                // halved.
                                if (condition5) {
                                    float slant1XVector = (Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][1][0]);
                                    float slant1YVector = (Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][1][1]);

                                    float dotResult = objectXSpeed * slant1XVector + objectYSpeed * slant1YVector;
                                    float slantYSquare = slant1YVector * slant1YVector;
                                    float crossResult = objectYSpeed * slant1XVector - objectXSpeed * slant1YVector;

                                    // Dividing by slant1XVector requires an edge that is not
                                    // vertical.
                                    float projectedX = (dotResult - ((crossResult * slant1YVector) / slant1XVector)) / (slantYSquare / slant1XVector + slant1XVector);
                                    float projectedY = (slant1YVector * projectedX - crossResult) / slant1XVector;

                                    objectXSpeed = projectedX * .5f;
                                    objectYSpeed = projectedY * .5f;

                                    objectXLastPosition = objectNtXPosition + objectXSpeed;
                                    objectYLastPosition = objectNtYPosition + objectYSpeed;
                                } else {
                                    boolean condition6 = objectXLastPosition >= Map7Properties.slantPoints[i][1][0] && objectXLastPosition <= Map7Properties.slantPoints[i][2][0] && objectYLastPosition <= Map7Properties.slantPoints[i][2][1]
                                            && objectYLastPosition >= Map7Properties.slantPoints[i][1][1] && (objectYLastPosition - Map7Properties.slantPoints[i][1][1]) * (Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][1][0]) >= (Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][1][1]) * (objectXLastPosition - Map7Properties.slantPoints[i][1][0]);
                                    // Upper-right edge, corner 1 to corner 2, same calculation.
                                    if (condition6) {
                                        float slant1XVector = (Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][2][0]);
                                        float slant1YVector = (Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][2][1]);

                                        float dotResult = objectXSpeed * slant1XVector + objectYSpeed * slant1YVector;
                                        float slantYSquare = slant1YVector * slant1YVector;
                                        float crossResult = objectYSpeed * slant1XVector - objectXSpeed * slant1YVector;

                                        float projectedX = (dotResult - ((crossResult * slant1YVector) / slant1XVector)) / (slantYSquare / slant1XVector + slant1XVector);
                                        float projectedY = (slant1YVector * projectedX - crossResult) / slant1XVector;

                                        objectXSpeed = projectedX * .5f;
                                        objectYSpeed = projectedY * .5f;

                                        objectXLastPosition = objectNtXPosition + objectXSpeed;
                                        objectYLastPosition = objectNtYPosition + objectYSpeed;
                                    } else {
                                        boolean condition7 = objectXLastPosition >= Map7Properties.slantPoints[i][3][0] && objectXLastPosition <= Map7Properties.slantPoints[i][2][0] && objectYLastPosition <= Map7Properties.slantPoints[i][3][1]
                                                && objectYLastPosition >= Map7Properties.slantPoints[i][2][1] && (objectYLastPosition - Map7Properties.slantPoints[i][2][1]) * (Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][2][0]) >= (Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][2][1]) * (objectXLastPosition - Map7Properties.slantPoints[i][2][0]);
                                        // Lower-right edge, corner 2 to corner 3.
                                        if (condition7) {
                                            float slant1XVector = (Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][3][0]);
                                            float slant1YVector = (Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][3][1]);

                                            float dotResult = objectXSpeed * slant1XVector + objectYSpeed * slant1YVector;
                                            float slantYSquare = slant1YVector * slant1YVector;
                                            float crossResult = objectYSpeed * slant1XVector - objectXSpeed * slant1YVector;

                                            float projectedX = (dotResult - ((crossResult * slant1YVector) / slant1XVector)) / (slantYSquare / slant1XVector + slant1XVector);
                                            float projectedY = (slant1YVector * projectedX - crossResult) / slant1XVector;

                                            objectXSpeed = projectedX * .5f;
                                            objectYSpeed = projectedY * .5f;

                                            objectXLastPosition = objectNtXPosition + objectXSpeed;
                                            objectYLastPosition = objectNtYPosition + objectYSpeed;
                                        } else {
                                            boolean condition8 = objectXLastPosition >= Map7Properties.slantPoints[i][0][0] && objectXLastPosition <= Map7Properties.slantPoints[i][3][0] && objectYLastPosition <= Map7Properties.slantPoints[i][3][1]
                                                    && objectYLastPosition >= Map7Properties.slantPoints[i][0][1] && (objectYLastPosition - Map7Properties.slantPoints[i][3][1]) * (Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][3][0]) >= (Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][3][1]) * (objectXLastPosition - Map7Properties.slantPoints[i][3][0]);
                                            // Lower-left edge, corner 3 back to corner 0.
                                            if (condition8) {
                                                float slant1XVector = (Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][0][0]);
                                                float slant1YVector = (Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][0][1]);

                                                float dotResult = objectXSpeed * slant1XVector + objectYSpeed * slant1YVector;
                                                float slantYSquare = slant1YVector * slant1YVector;
                                                float crossResult = objectYSpeed * slant1XVector - objectXSpeed * slant1YVector;

                                                float projectedX = (dotResult - ((crossResult * slant1YVector) / slant1XVector)) / (slantYSquare / slant1XVector + slant1XVector);
                                                float projectedY = (slant1YVector * projectedX - crossResult) / slant1XVector;

                                                objectXSpeed = projectedX * .5f;
                                                objectYSpeed = projectedY * .5f;

                                                objectYLastPosition = objectNtYPosition + objectYSpeed;
                                                objectXLastPosition = objectNtXPosition + objectXSpeed;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Speed is written back even when nothing was hit.
            object.setSpeed(objectXSpeed, objectYSpeed, mainActivity);
        } else if (object.getType() == Base.MOLOTOV) {
            // for horizontal movement
            if (objectXSpeed > 0) {
                // The MOLOTOV branch repeats the face bounces of the first branch.
                for (int i = 0; i < rectLength; i++) {
                    boolean xIsInRange1 = (Map7Properties.rectStartingPoints[i][1] <= objectNtYPosition && Map7Properties.rectEndingPoints[i][1] >= objectNtYPosition);
                    boolean xIsInRange2 = (Map7Properties.rectStartingPoints[i][1] <= objectNtYPosition && Map7Properties.rectEndingPoints[i][1] >= objectNtYPosition);
                    boolean xIsInRange3 = (objectNtYPosition <= Map7Properties.rectStartingPoints[i][1] && objectNtYPosition >= Map7Properties.rectStartingPoints[i][1]);
                    boolean xIsInRange4 = (objectNtYPosition <= Map7Properties.rectEndingPoints[i][1] && objectNtYPosition >= Map7Properties.rectEndingPoints[i][1]);
                    boolean xIsInRange = xIsInRange1 || xIsInRange2 || xIsInRange3 || xIsInRange4;

                    if (xIsInRange) {
                        if (Map7Properties.rectStartingPoints[i][0] >= objectNtXPosition && Map7Properties.rectStartingPoints[i][0] <= objectXLastPosition) {
                            objectXSpeed = -objectXSpeed * .25f;
                            objectXLastPosition = objectNtXPosition + objectXSpeed;
                        }
                    }
                }
            } else if (objectXSpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean xIsInRange1 = (Map7Properties.rectEndingPoints[i][1] >= objectNtYPosition && Map7Properties.rectStartingPoints[i][1] <= objectNtYPosition);
                    boolean xIsInRange2 = (Map7Properties.rectEndingPoints[i][1] >= objectNtYPosition && Map7Properties.rectStartingPoints[i][1] <= objectNtYPosition);
                    boolean xIsInRange3 = (objectNtYPosition >= Map7Properties.rectEndingPoints[i][1] && objectNtYPosition <= Map7Properties.rectEndingPoints[i][1]);
                    boolean xIsInRange4 = (objectNtYPosition >= Map7Properties.rectStartingPoints[i][1] && objectNtYPosition <= Map7Properties.rectStartingPoints[i][1]);
                    boolean xIsInRange = xIsInRange1 || xIsInRange2 || xIsInRange3 || xIsInRange4;

                    if (xIsInRange) {
                        if (Map7Properties.rectEndingPoints[i][0] <= objectNtXPosition && Map7Properties.rectEndingPoints[i][0] >= objectXLastPosition) {
                            objectXSpeed = -objectXSpeed * .25f;
                            objectXLastPosition = objectNtXPosition + objectXSpeed;
                        }
                    }
                }
            }
            // for vertical movement
            if (objectYSpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean yIsInRange1 = (Map7Properties.rectStartingPoints[i][0] <= objectNtXPosition && Map7Properties.rectEndingPoints[i][0] >= objectNtXPosition);
                    boolean yIsInRange2 = (Map7Properties.rectStartingPoints[i][0] <= objectNtXPosition && Map7Properties.rectEndingPoints[i][0] >= objectNtXPosition);
                    boolean yIsInRange3 = (objectNtXPosition <= Map7Properties.rectStartingPoints[i][0] && objectNtXPosition >= Map7Properties.rectStartingPoints[i][0]);
                    boolean yIsInRange4 = (objectNtXPosition <= Map7Properties.rectEndingPoints[i][0] && objectNtXPosition >= Map7Properties.rectEndingPoints[i][0]);
                    boolean yIsInRange = yIsInRange1 || yIsInRange2 || yIsInRange3 || yIsInRange4;

                    if (yIsInRange) {
                        if (Map7Properties.rectStartingPoints[i][1] >= objectNtYPosition && Map7Properties.rectStartingPoints[i][1] <= objectYLastPosition) {
                            objectYSpeed = -objectYSpeed * .25f;
                            objectYLastPosition = objectNtYPosition + objectYSpeed;
                        }
                    }
                }
            } else if (objectYSpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean yIsInRange1 = (Map7Properties.rectEndingPoints[i][0] >= objectNtXPosition && Map7Properties.rectStartingPoints[i][0] <= objectNtXPosition);
                    boolean yIsInRange2 = (Map7Properties.rectEndingPoints[i][0] >= objectNtXPosition && Map7Properties.rectStartingPoints[i][0] <= objectNtXPosition);
                    boolean yIsInRange3 = (objectNtXPosition <= Map7Properties.rectEndingPoints[i][0] && objectNtXPosition >= Map7Properties.rectEndingPoints[i][0]);
                    boolean yIsInRange4 = (objectNtXPosition >= Map7Properties.rectStartingPoints[i][0] && objectNtXPosition <= Map7Properties.rectStartingPoints[i][0]);
                    boolean yIsInRange = yIsInRange1 || yIsInRange2 || yIsInRange3 || yIsInRange4;

                    if (yIsInRange) {
                        if (Map7Properties.rectEndingPoints[i][1] <= objectNtYPosition && Map7Properties.rectEndingPoints[i][1] >= objectYLastPosition) {
                            objectYSpeed = -objectYSpeed * .25f;
                            objectYLastPosition = objectNtYPosition + objectYSpeed;
                        }
                    }
                }
            }

            // for slant movement
            for (int i = 0; i < slantLength; i++) {
                // Same slant bounces as the first branch.
                if (isSlantOnScreen[i]) {

                    boolean xIsInRange1 = (objectXLastPosition >= Map7Properties.slantRectStartingPoints[i][0] && objectXLastPosition <= Map7Properties.slantRectEndingPoints[i][0]);
                    boolean xIsInRange2 = (objectXLastPosition >= Map7Properties.slantRectStartingPoints[i][0] && objectXLastPosition <= Map7Properties.slantRectEndingPoints[i][0]);
                    boolean yIsInRange1 = (objectYLastPosition >= Map7Properties.slantRectStartingPoints[i][1] && objectYLastPosition <= Map7Properties.slantRectEndingPoints[i][1]);
                    boolean yIsInRange2 = (objectYLastPosition >= Map7Properties.slantRectStartingPoints[i][1] && objectYLastPosition <= Map7Properties.slantRectEndingPoints[i][1]);

                    if ((xIsInRange1 || xIsInRange2) && (yIsInRange1 || yIsInRange2)) {
                        boolean condition1 = objectYLastPosition <= Map7Properties.slantPoints[i][0][1] && objectYLastPosition >= Map7Properties.slantPoints[i][0][1] && objectXLastPosition < Map7Properties.slantPoints[i][1][0];
                        boolean condition2 = objectYLastPosition <= Map7Properties.slantPoints[i][2][1] && objectYLastPosition >= Map7Properties.slantPoints[i][2][1] && objectXLastPosition > Map7Properties.slantPoints[i][1][0];
                        if (condition1 || condition2) {
                            objectXSpeed = -objectXSpeed * 0.25f;
                            objectXLastPosition = objectNtXPosition + objectXSpeed;
                        } else {
                            boolean condition3 = objectXLastPosition <= Map7Properties.slantPoints[i][1][0] && objectXLastPosition >= Map7Properties.slantPoints[i][1][0] && objectYLastPosition < Map7Properties.slantPoints[i][2][1];
                            boolean condition4 = objectXLastPosition <= Map7Properties.slantPoints[i][3][0] && objectXLastPosition >= Map7Properties.slantPoints[i][3][0] && objectYLastPosition > Map7Properties.slantPoints[i][2][1];
                            if (condition3 || condition4) {
                                objectYSpeed = -objectYSpeed * 0.25f;
                                objectYLastPosition = objectNtYPosition + objectYSpeed;
                            } else {
                                // project the velocity onto the hit slant edge at half speed
                                boolean condition5 = objectXLastPosition >= Map7Properties.slantPoints[i][0][0] && objectXLastPosition <= Map7Properties.slantPoints[i][1][0] && objectYLastPosition <= Map7Properties.slantPoints[i][0][1]
                                        && objectYLastPosition >= Map7Properties.slantPoints[i][1][1] && (objectYLastPosition - Map7Properties.slantPoints[i][0][1]) * (Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][0][0]) >= (Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][0][1]) * (objectXLastPosition - Map7Properties.slantPoints[i][0][0]);
                                if (condition5) {
                                    float slant1XVector = (Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][1][0]);
                                    float slant1YVector = (Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][1][1]);

                                    float dotResult = objectXSpeed * slant1XVector + objectYSpeed * slant1YVector;
                                    float slantYSquare = slant1YVector * slant1YVector;
                                    float crossResult = objectYSpeed * slant1XVector - objectXSpeed * slant1YVector;

                                    float projectedX = (dotResult - ((crossResult * slant1YVector) / slant1XVector)) / (slantYSquare / slant1XVector + slant1XVector);
                                    float projectedY = (slant1YVector * projectedX - crossResult) / slant1XVector;

                                    objectXSpeed = projectedX * .5f;
                                    objectYSpeed = projectedY * .5f;

                                    objectXLastPosition = objectNtXPosition + objectXSpeed;
                                    objectYLastPosition = objectNtYPosition + objectYSpeed;
                                } else {
                                    boolean condition6 = objectXLastPosition >= Map7Properties.slantPoints[i][1][0] && objectXLastPosition <= Map7Properties.slantPoints[i][2][0] && objectYLastPosition <= Map7Properties.slantPoints[i][2][1]
                                            && objectYLastPosition >= Map7Properties.slantPoints[i][1][1] && (objectYLastPosition - Map7Properties.slantPoints[i][1][1]) * (Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][1][0]) >= (Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][1][1]) * (objectXLastPosition - Map7Properties.slantPoints[i][1][0]);
                                    if (condition6) {
                                        float slant1XVector = (Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][2][0]);
                                        float slant1YVector = (Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][2][1]);

                                        float dotResult = objectXSpeed * slant1XVector + objectYSpeed * slant1YVector;
                                        float slantYSquare = slant1YVector * slant1YVector;
                                        float crossResult = objectYSpeed * slant1XVector - objectXSpeed * slant1YVector;

                                        float projectedX = (dotResult - ((crossResult * slant1YVector) / slant1XVector)) / (slantYSquare / slant1XVector + slant1XVector);
                                        float projectedY = (slant1YVector * projectedX - crossResult) / slant1XVector;

                                        objectXSpeed = projectedX * .5f;
                                        objectYSpeed = projectedY * .5f;

                                        objectXLastPosition = objectNtXPosition + objectXSpeed;
                                        objectYLastPosition = objectNtYPosition + objectYSpeed;
                                    } else {
                                        boolean condition7 = objectXLastPosition >= Map7Properties.slantPoints[i][3][0] && objectXLastPosition <= Map7Properties.slantPoints[i][2][0] && objectYLastPosition <= Map7Properties.slantPoints[i][3][1]
                                                && objectYLastPosition >= Map7Properties.slantPoints[i][2][1] && (objectYLastPosition - Map7Properties.slantPoints[i][2][1]) * (Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][2][0]) >= (Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][2][1]) * (objectXLastPosition - Map7Properties.slantPoints[i][2][0]);
                                        if (condition7) {
                                            float slant1XVector = (Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][3][0]);
                                            float slant1YVector = (Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][3][1]);

                                            float dotResult = objectXSpeed * slant1XVector + objectYSpeed * slant1YVector;
                                            float slantYSquare = slant1YVector * slant1YVector;
                                            float crossResult = objectYSpeed * slant1XVector - objectXSpeed * slant1YVector;

                                            float projectedX = (dotResult - ((crossResult * slant1YVector) / slant1XVector)) / (slantYSquare / slant1XVector + slant1XVector);
                                            float projectedY = (slant1YVector * projectedX - crossResult) / slant1XVector;

                                            objectXSpeed = projectedX * .5f;
                                            objectYSpeed = projectedY * .5f;

                                            objectXLastPosition = objectNtXPosition + objectXSpeed;
                                            objectYLastPosition = objectNtYPosition + objectYSpeed;
                                        } else {
                                            boolean condition8 = objectXLastPosition >= Map7Properties.slantPoints[i][0][0] && objectXLastPosition <= Map7Properties.slantPoints[i][3][0] && objectYLastPosition <= Map7Properties.slantPoints[i][3][1]
                                                    && objectYLastPosition >= Map7Properties.slantPoints[i][0][1] && (objectYLastPosition - Map7Properties.slantPoints[i][3][1]) * (Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][3][0]) >= (Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][3][1]) * (objectXLastPosition - Map7Properties.slantPoints[i][3][0]);
                                            if (condition8) {
                                                float slant1XVector = (Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][0][0]);
                                                float slant1YVector = (Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][0][1]);

                                                float dotResult = objectXSpeed * slant1XVector + objectYSpeed * slant1YVector;
                                                float slantYSquare = slant1YVector * slant1YVector;
                                                float crossResult = objectYSpeed * slant1XVector - objectXSpeed * slant1YVector;

                                                float projectedX = (dotResult - ((crossResult * slant1YVector) / slant1XVector)) / (slantYSquare / slant1XVector + slant1XVector);
                                                float projectedY = (slant1YVector * projectedX - crossResult) / slant1XVector;

                                                objectXSpeed = projectedX * .5f;
                                                objectYSpeed = projectedY * .5f;

                                                objectXLastPosition = objectNtXPosition + objectXSpeed;
                                                objectYLastPosition = objectNtYPosition + objectYSpeed;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Speed is written first; the line cast below runs only when the stored speed reads
            // back different from the corrected values.
            object.setSpeed(objectXSpeed, objectYSpeed, mainActivity);

            // collision for object as line
            if (objectXSpeed != object.getXSpeed() || objectYSpeed != object.getYSpeed()) {
                // cast a vertical line from just above the object downwards and clip it at the first obstacle
                float x1 = object.getX(), y1 = object.getY() - 20;
                // The ray runs from 20 units above the object to 5000 below, so a floor within
                // that drop is found. Object at (1000, 2000) over a rectangle x 900 to 1100 with
                // top 2100: the downward branch sets y2 to 2100.
                float x2 = object.getX(), y2 = object.getY() + 5000;

                float minX = Math.min(x1, x2);
                float minY = Math.min(y1, y2);
                float maxX = Math.max(x1, x2);
                float maxY = Math.max(y1, y2);

                // All rectangles are scanned, and each clip shrinks the box so farther rectangles
                // drop out.
                for (int i = 0; i < rectLength; i++) {
                    boolean objectInRangeX = Map7Properties.rectStartingPoints[i][0] <= minX && Map7Properties.rectEndingPoints[i][0] >= minX;
                    objectInRangeX = objectInRangeX || (Map7Properties.rectStartingPoints[i][0] <= maxX && Map7Properties.rectStartingPoints[i][0] >= minX);
                    boolean objectInRangeY = Map7Properties.rectStartingPoints[i][1] <= minY && Map7Properties.rectEndingPoints[i][1] >= minY;
                    objectInRangeY = objectInRangeY || (Map7Properties.rectStartingPoints[i][1] <= maxY && Map7Properties.rectStartingPoints[i][1] >= minY);

                    if (objectInRangeX && objectInRangeY) {
                        double dx = x2 - x1;
                        double dy = y2 - y1;

                        if (dy == 0) {
                            if (dx > 0) {
                                boolean yStart1 = y1 >= Map7Properties.rectStartingPoints[i][1] && y1 <= Map7Properties.rectEndingPoints[i][1];

                                if (yStart1) {
                                    x2 = (int) Map7Properties.rectStartingPoints[i][0];
                                    minX = Math.min(x1, x2);
                                    maxX = Math.max(x1, x2);
                                }
                            } else {
                                boolean yStart1 = y1 >= Map7Properties.rectStartingPoints[i][1] && y1 <= Map7Properties.rectEndingPoints[i][1];

                                if (yStart1) {
                                    x2 = (int) Map7Properties.rectEndingPoints[i][0];
                                    minX = Math.min(x1, x2);
                                    maxX = Math.max(x1, x2);
                                }
                            }
                        } else if (dx == 0) {
                            if (dy > 0) {
                                boolean yStart1 = x1 >= Map7Properties.rectStartingPoints[i][0] && x1 <= Map7Properties.rectEndingPoints[i][0];

                                if (yStart1) {
                                    y2 = (int) Map7Properties.rectStartingPoints[i][1];
                                    minY = Math.min(y1, y2);
                                    maxY = Math.max(y1, y2);
                                }
                            } else {
                                boolean yStart1 = x1 >= Map7Properties.rectStartingPoints[i][0] && x1 <= Map7Properties.rectEndingPoints[i][0];

                                if (yStart1) {
                                    y2 = (int) Map7Properties.rectEndingPoints[i][1];
                                    minY = Math.min(y1, y2);
                                    maxY = Math.max(y1, y2);
                                }
                            }
                        } else if (dx > 0) {
                            if (dy < 0) {
                                // Straddle test: the rectangle's left edge corners lie on opposite
                                // sides of the ray, or one lies on it.
                                boolean condition1 = ((Map7Properties.rectStartingPoints[i][1] - y1) * dx - (Map7Properties.rectStartingPoints[i][0] - x1) * dy) *
                                        ((Map7Properties.rectEndingPoints[i][1] - y1) * dx - (Map7Properties.rectStartingPoints[i][0] - x1) * dy) <= 0;

                                if (condition1) {
                                    x2 = (int) Map7Properties.rectStartingPoints[i][0];
                                    y2 = y1 + (int) (dy * (x2 - x1) / dx);
                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                } else {
                                    boolean condition2 = ((Map7Properties.rectEndingPoints[i][1] - y1) * dx - (Map7Properties.rectStartingPoints[i][0] - x1) * dy) *
                                            ((Map7Properties.rectEndingPoints[i][1] - y1) * dx - (Map7Properties.rectEndingPoints[i][0] - x1) * dy) <= 0;

                                    if (condition2) {
                                        y2 = (int) Map7Properties.rectEndingPoints[i][1];
                                        x2 = x1 + (int) (dx * (y2 - y1) / dy);
                                        minX = Math.min(x1, x2);
                                        minY = Math.min(y1, y2);
                                        maxX = Math.max(x1, x2);
                                        maxY = Math.max(y1, y2);
                                    }
                                }
                            } else {
                                boolean condition1 = ((Map7Properties.rectStartingPoints[i][1] - y1) * dx - (Map7Properties.rectStartingPoints[i][0] - x1) * dy) *
                                        ((Map7Properties.rectEndingPoints[i][1] - y1) * dx - (Map7Properties.rectStartingPoints[i][0] - x1) * dy) <= 0;

                                if (condition1) {
                                    x2 = (int) Map7Properties.rectStartingPoints[i][0];
                                    y2 = y1 + (int) (dy * (x2 - x1) / dx);
                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                } else {
                                    boolean condition2 = ((Map7Properties.rectStartingPoints[i][1] - y1) * dx - (Map7Properties.rectStartingPoints[i][0] - x1) * dy) *
                                            ((Map7Properties.rectStartingPoints[i][1] - y1) * dx - (Map7Properties.rectEndingPoints[i][0] - x1) * dy) <= 0;

                                    if (condition2) {
                                        y2 = (int) Map7Properties.rectStartingPoints[i][1];
                                        x2 = x1 + (int) (dx * (y2 - y1) / dy);
                                        minX = Math.min(x1, x2);
                                        minY = Math.min(y1, y2);
                                        maxX = Math.max(x1, x2);
                                        maxY = Math.max(y1, y2);
                                    }
                                }
                            }
                        } else if (dy < 0) // dx and dy both negative
                        {
                            boolean condition1 = ((Map7Properties.rectStartingPoints[i][1] - y1) * dx - (Map7Properties.rectEndingPoints[i][0] - x1) * dy) *
                                    ((Map7Properties.rectEndingPoints[i][1] - y1) * dx - (Map7Properties.rectEndingPoints[i][0] - x1) * dy) <= 0;

                            if (condition1) {
                                x2 = (int) Map7Properties.rectEndingPoints[i][0];
                                y2 = y1 + (int) (dy * (x2 - x1) / dx);
                                minX = Math.min(x1, x2);
                                minY = Math.min(y1, y2);
                                maxX = Math.max(x1, x2);
                                maxY = Math.max(y1, y2);
                            } else {
                                boolean condition2 = ((Map7Properties.rectEndingPoints[i][1] - y1) * dx - (Map7Properties.rectStartingPoints[i][0] - x1) * dy) *
                                        ((Map7Properties.rectEndingPoints[i][1] - y1) * dx - (Map7Properties.rectEndingPoints[i][0] - x1) * dy) <= 0;

                                if (condition2) {
                                    y2 = (int) Map7Properties.rectEndingPoints[i][1];
                                    x2 = x1 + (int) (dx * (y2 - y1) / dy);
                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                }
                            }
                        } else // dx negative, dy positive
                        {
                            boolean condition1 = ((Map7Properties.rectStartingPoints[i][1] - y1) * dx - (Map7Properties.rectEndingPoints[i][0] - x1) * dy) *
                                    ((Map7Properties.rectEndingPoints[i][1] - y1) * dx - (Map7Properties.rectEndingPoints[i][0] - x1) * dy) <= 0;

                            if (condition1) {
                                x2 = (int) Map7Properties.rectEndingPoints[i][0];
                                y2 = y1 + (int) (dy * (x2 - x1) / dx);
                                minX = Math.min(x1, x2);
                                minY = Math.min(y1, y2);
                                maxX = Math.max(x1, x2);
                                maxY = Math.max(y1, y2);
                            } else {
                                boolean condition2 = ((Map7Properties.rectStartingPoints[i][1] - y1) * dx - (Map7Properties.rectStartingPoints[i][0] - x1) * dy) *
                                        ((Map7Properties.rectStartingPoints[i][1] - y1) * dx - (Map7Properties.rectEndingPoints[i][0] - x1) * dy) <= 0;

                                if (condition2) {
                                    y2 = (int) Map7Properties.rectStartingPoints[i][1];
                                    x2 = x1 + (int) (dx * (y2 - y1) / dy);
                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                }
                            }
                        }
                    }
                }

                // Slant edges are clipped with the same straddle and intersection steps as
                // bulletCorrection.
                for (int i = 0; i < slantLength; i++) {
                    boolean objectInRangeX = Map7Properties.slantRectStartingPoints[i][0] <= minX && Map7Properties.slantRectEndingPoints[i][0] >= minX;
                    objectInRangeX = objectInRangeX || (Map7Properties.slantRectStartingPoints[i][0] <= maxX && Map7Properties.slantRectStartingPoints[i][0] >= minX);
                    boolean objectInRangeY = Map7Properties.slantRectStartingPoints[i][1] <= minY && Map7Properties.slantRectEndingPoints[i][1] >= minY;
                    objectInRangeY = objectInRangeY || (Map7Properties.slantRectStartingPoints[i][1] <= maxY && Map7Properties.slantRectStartingPoints[i][1] >= minY);

                    if (objectInRangeX && objectInRangeY) {
                        for (int j = 0; j < 4; j++) {
                            float dx = x2 - x1, dy = y2 - y1;

                            // the slant edge's endpoints lie on different sides of the line
                            boolean condition = ((Map7Properties.slantPoints[i][j][1] - y1) * (double) dx - (Map7Properties.slantPoints[i][j][0] - x1) * (double) dy) *
                                    ((Map7Properties.slantPoints[i][(j + 1) % 4][1] - y1) * (double) dx - (Map7Properties.slantPoints[i][(j + 1) % 4][0] - x1) * (double) dy) <= 0;

                            if (condition) {
                                Point point = Calculation.lineLineIntersection(new Point((int) x1, (int) y1),
                                        new Point((int) x2, (int) y2), new Point((int) Map7Properties.slantPoints[i][j][0]
                                        , (int) Map7Properties.slantPoints[i][j][1]), new Point((int) Map7Properties.slantPoints[i][(j + 1) % 4][0]
                                                , (int) Map7Properties.slantPoints[i][(j + 1) % 4][1]));

                                if (!(point.x == Integer.MAX_VALUE && point.y == Integer.MAX_VALUE)) {
                                    boolean xValid = (point.x - x1) * dx >= 0;
                                    boolean yValid = (point.y - y1) * dy >= 0;

                                    if (xValid && yValid) {
                                        // ensure the intersection is within the segment length
                                        float segmentLengthSq = dx * dx + dy * dy;
                                        float intersectionDistSq = (point.x - x1) * (point.x - x1) + (point.y - y1) * (point.y - y1);

                                        if (intersectionDistSq < segmentLengthSq) {
                                            x2 = point.x;
                                            y2 = point.y;
                                            minX = Math.min(x1, x2);
                                            minY = Math.min(y1, y2);
                                            maxX = Math.max(x1, x2);
                                            maxY = Math.max(y1, y2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Places the object at the ray's clipped end.
                object.setY(y2);
            }
        }
    }

    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase object, int depth, float scale) {
        // Centre-anchored overlap of the object's box with the window, converting world units to
        // layer pixels by scale and the layer divisor. x 3000 and width 100 at scale 1, depth 0
        // span 2950 to 3050, visible if the window starts before 3050 and ends after 2950.
        return getStartingX() < (object.getX() + object.getWidth() / 2f)*scale/(1f+depth/3f) && getStartingX() + screenWidth > (object.getX() - object.getWidth() / 2f)*scale/(1+depth/3f) && getStartingY() < (object.getY() + object.getHeight() / 2f)*scale/(1+depth/3f) && getStartingY() + screenHeight > (object.getY() - object.getHeight() / 2f)*scale/(1f+depth/3f);
    }

    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int depth, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns gun) {
        // Equal to factor; passed to the managers for their own world-to-pixel conversion.
        float scale = (float) screenHeight / (float) 1080;
        // Managers draw in this order, and later ones paint over earlier ones, so enemies end up
        // on top of pickups and vehicles.
        throwablesScreenManage.draw(canvas, this, depth, scale, gamePad, mainCharacter, gameView);

        scopeNHealthScreenManage.draw(canvas, this, depth, scale,gamePad, mainCharacter, gameView);

        gunsScreenManage.draw(canvas, this, depth, scale, gamePad, mainCharacter, gun);

        vehicleScreenManage.draw(canvas, this, depth, scale, mainCharacter, enemies, gamePad);

        enemyScreenManage.draw(canvas, this, depth, scale, gun, mainCharacter, gamePad, gameView);
    }

    /**
     * Draws a shadow for each flagged rectangle and each edge of each flagged slant as seen from
     * an eye point on the character, running from the shape away from the eye to the screen
     * border. It reads the window origin and flags left by drawBackLayer.
     */
    @Override
    public void drawFrontLayer(Canvas canvas, int depth, float aimX, float aimY, MainCharacter mainCharacter) {
        // Character position in screen pixels for this layer, before the eye offset is added.
        float characterPositionX = mainCharacter.getPositionX()*factor/(1f+depth/3f) - getStartingX();
        float characterPositionY = mainCharacter.getPositionY()*factor/(1f+depth/3f) - getStartingY();

        // Eye point of the character from which the shadows are cast
        if (mainCharacter.isProne) {
            // When prone, the height offset goes on X and the width offset on Y. A negative aimX puts
            // the eye point a quarter of the height along, otherwise three quarters.
            if (aimX < 0)
                characterPositionX = characterPositionX + mainCharacter.getRealCharacterHeight() * factor * 0.25f / (1f+depth/3f);
            else
                characterPositionX = (float) (characterPositionX + mainCharacter.getRealCharacterHeight() * 0.75 * factor / (1f+depth/3f));
            characterPositionY = (float) (characterPositionY + mainCharacter.getRealCharacterWidth() * 0.5 * factor / (1f+depth/3f));

        } else {
            // Standing or crouched: the eye sits at half the width and a quarter of the real
            // height down from the top. Real height 160, width 60, factor 1 and depth 0 put it 30
            // right and 40 down.
            characterPositionY = (float) (characterPositionY + mainCharacter.getRealCharacterHeight() * 0.25 * factor / (1f+depth/3f));
            characterPositionX = (float) (characterPositionX + mainCharacter.getRealCharacterWidth() * 0.5 * factor / (1f+depth/3f));
        }

        // Shadow behind each rectangular obstacle, bounded by the rays through its corners
        for (int j = 0; j < rectLength; j++) {
            if (isRectOnScreen[j]) {
                // Rectangle corners in screen pixels of this layer.
                float[] rectX = new float[2];
                rectX[0] = rectStartingPoints[depth][j][0] - actualSTX;
                rectX[1] = rectEndingPoints[depth][j][0] - actualSTX;
                float[] rectY = new float[2];
                rectY[0] = rectStartingPoints[depth][j][1] - actualSTY;
                rectY[1] = rectEndingPoints[depth][j][1] - actualSTY;
                // Slopes of the rays from the eye point through each corner
                float slopeX0Y0 = (characterPositionY - rectY[0]) / (characterPositionX - rectX[0]);
                float slopeX0Y1 = (characterPositionY - rectY[1]) / (characterPositionX - rectX[0]);
                float slopeX1Y0 = (characterPositionY - rectY[0]) / (characterPositionX - rectX[1]);
                float slopeX1Y1 = (characterPositionY - rectY[1]) / (characterPositionX - rectX[1]);
                // Eight cases by where the rectangle lies relative to the eye: left or right of
                // it, each split into above, below or level, plus above or below when it overlaps
                // the eye in x. The polygon starts where the ray through one far corner meets the
                // border, follows the facing corners, leaves along the other ray and closes
                // through a screen corner. A rectangle containing the eye casts none.
                if (rectX[1] < characterPositionX) {
                    if (rectY[1] < characterPositionY) {
                        // y where the ray through corner (x0, y1) meets x = 0; below zero the ray
                        // leaves through the top edge instead, at x = eyeX - eyeY / slope. Eye
                        // (960, 540) and corner (400, 200) give slope 0.607 and y -42.9, so the
                        // polygon starts at (70.6, 0).
                        float lowerLimitYCoordinate = -characterPositionX * slopeX0Y1 + characterPositionY;
                        Path path = new Path();
                        if (lowerLimitYCoordinate < 0) {
                            path.moveTo(characterPositionX - characterPositionY / slopeX0Y1, 0);
                        } else {
                            path.moveTo(0, lowerLimitYCoordinate);
                        }
                        path.lineTo(rectX[0], rectY[1]);
                        path.lineTo(rectX[1], rectY[1]);
                        path.lineTo(rectX[1], rectY[0]);
                        float upLimit = -characterPositionX * slopeX1Y0 + characterPositionY;
                        if (upLimit < 0) {
                            path.lineTo(characterPositionX - characterPositionY / slopeX1Y0, 0);
                        } else {
                            path.lineTo(0, upLimit);
                        }
                        path.lineTo(0,  0);
                        // CLEAR erases the polygon's pixels on this canvas, so the shadow pass
                        // then sets them to black at alpha 150 and overlapping shadows do not
                        // darken further.
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (rectY[0] > characterPositionY) {
                        // Rectangle below-left of the eye: the rays through (x0, y0) and (x1, y1)
                        // meet the left edge or, past screenHeight, the bottom edge.
                        float lowerRectLimit = -characterPositionX * slopeX0Y0 + characterPositionY;
                        Path path = new Path();
                        if (lowerRectLimit > screenHeight) {
                            path.moveTo((screenHeight - characterPositionY) / slopeX0Y0 + characterPositionX ,screenHeight);
                        } else {
                            path.moveTo(0 ,lowerRectLimit);
                        }
                        path.lineTo(rectX[0], rectY[0]);
                        path.lineTo(rectX[1], rectY[0]);
                        path.lineTo(rectX[1], rectY[1]);
                        float upRectLimit = -characterPositionX * slopeX1Y1 + characterPositionY;
                        if (upRectLimit > screenHeight) {
                            path.lineTo((screenHeight - characterPositionY) / slopeX1Y1 + characterPositionX ,screenHeight);
                        } else {
                            path.lineTo(0 ,upRectLimit);
                        }
                        path.lineTo(0,  screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else {
                        // Rectangle level with the eye on its left: the shadow fills the area left
                        // of the rectangle between the rays through its two right-hand corners,
                        // closed through both left screen corners.
                        float screenTouchUpperRectLimit = -characterPositionX * slopeX1Y0 + characterPositionY;
                        Path path = new Path();
                        path.moveTo(0,0);
                        if (screenTouchUpperRectLimit < 0) {
                            path.lineTo(characterPositionX - characterPositionY/slopeX1Y0,0);
                        } else {
                            path.lineTo(0, screenTouchUpperRectLimit);
                        }
                        path.lineTo(rectX[1],rectY[0]);
                        path.lineTo(rectX[1],rectY[1]);
                        screenTouchUpperRectLimit = -characterPositionX * slopeX1Y1 + characterPositionY;
                        if (screenTouchUpperRectLimit > screenHeight) {
                            path.lineTo((screenHeight - characterPositionY) / slopeX1Y1 + characterPositionX,screenHeight);
                        } else {
                            path.lineTo(0, screenTouchUpperRectLimit);
                        }
                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else if (rectX[0] > characterPositionX) {
                    if (rectY[1] < characterPositionY) {
                        // (screenWidth - eyeX) * slope + eyeY is where the ray meets the right
                        // edge; below zero it leaves through the top edge instead.
                        float screenTouchUpperRectLimit = (screenWidth - characterPositionX) * slopeX0Y0 + characterPositionY;
                        Path path = new Path();
                        if (screenTouchUpperRectLimit < 0) {
                            path.moveTo(characterPositionX - characterPositionY / slopeX0Y0 ,0);
                        } else {
                            path.moveTo(screenWidth, screenTouchUpperRectLimit);
                        }
                        path.lineTo(rectX[0],rectY[0]);
                        path.lineTo(rectX[0], rectY[1]);
                        path.lineTo(rectX[1], rectY[1]);
                        screenTouchUpperRectLimit = (screenWidth - characterPositionX) * slopeX1Y1 + characterPositionY;
                        if (screenTouchUpperRectLimit < 0) {
                            path.lineTo(characterPositionX - characterPositionY / slopeX1Y1 ,0);
                        } else {
                            path.lineTo(screenWidth, screenTouchUpperRectLimit);
                        }
                        path.lineTo(screenWidth, 0);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (rectY[0] > characterPositionY) {
                        // Rectangle below-right of the eye: rays through (x1, y0) and (x0, y1)
                        // meet the right edge or the bottom edge, closed through the bottom-right
                        // screen corner.
                        float screenTouchRightRectLimit = (screenWidth - characterPositionX) * slopeX1Y0 + characterPositionY;
                        Path path = new Path();
                        if (screenTouchRightRectLimit > screenHeight) {
                            path.moveTo((screenHeight - characterPositionY) / slopeX1Y0 + characterPositionX,screenHeight);
                        } else {
                            path.moveTo(screenWidth, screenTouchRightRectLimit);
                        }
                        path.lineTo(rectX[1], rectY[0]);
                        path.lineTo(rectX[0], rectY[0]);
                        path.lineTo(rectX[0], rectY[1]);
                        float screenTouchUpperRectLimit = (screenWidth - characterPositionX) * slopeX0Y1 + characterPositionY;
                        if (screenTouchUpperRectLimit > screenHeight) {
                            path.lineTo((screenHeight - characterPositionY) / slopeX0Y1 + characterPositionX,screenHeight);
                        } else {
                            path.lineTo(screenWidth, screenTouchUpperRectLimit);
                        }
                        path.lineTo(screenWidth,screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else {
                        // Rectangle level with the eye on its right: the shadow fills the area
                        // right of it between the rays through its two left-hand corners.
                        float screenTouchRightRectLimit = (screenWidth - characterPositionX) * slopeX0Y0 + characterPositionY;
                        Path path = new Path();
                        path.moveTo(screenWidth, 0);
                        if (screenTouchRightRectLimit < 0) {
                            path.lineTo(characterPositionX - characterPositionY / slopeX0Y0, 0);
                        } else {
                            path.lineTo(screenWidth, screenTouchRightRectLimit);
                        }
                        path.lineTo(rectX[0], rectY[0]);
                        path.lineTo(rectX[0], rectY[1]);
                        float screenTouchUpperRectLimit = (screenWidth - characterPositionX) * slopeX0Y1 + characterPositionY;
                        if (screenTouchUpperRectLimit > screenHeight) {
                            path.lineTo((screenHeight - characterPositionY) / slopeX0Y1 + characterPositionX ,screenHeight);
                        } else {
                            path.lineTo(screenWidth, screenTouchUpperRectLimit);
                        }
                        path.lineTo(screenWidth,screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else {
                    if (rectY[1] < characterPositionY) {
                        // Rectangle above the eye and overlapping it in x: the shadow reaches the
                        // top between the rays through the two lower corners.
                        float screenHeadLeftLimit = -characterPositionX * slopeX0Y1 + characterPositionY;
                        Path path = new Path();
                        path.moveTo(0, 0);
                        if (screenHeadLeftLimit < 0) {
                            path.lineTo(characterPositionX - characterPositionY / slopeX0Y1, 0);
                        } else {
                            path.lineTo(0, screenHeadLeftLimit);
                        }
                        path.lineTo(rectX[0], rectY[1]);
                        path.lineTo(rectX[1], rectY[1]);
                        float screenHeadRightLimit = (screenWidth - characterPositionX) * slopeX1Y1 + characterPositionY;
                        if (screenHeadRightLimit < 0) {
                            path.lineTo(characterPositionX - characterPositionY / slopeX1Y1, 0);
                            path.lineTo(0, 0);
                        } else {
                            path.lineTo(screenWidth, screenHeadRightLimit);
                            path.lineTo(screenWidth, 0);
                        }
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (rectY[0] > characterPositionY) {
                        // Rectangle below the eye and overlapping it in x: the shadow reaches the
                        // bottom between the rays through the two upper corners.
                        float screenHeadLeftLimit = -characterPositionX * slopeX0Y0 + characterPositionY;
                        Path path = new Path();
                        path.moveTo(0, screenHeight);
                        if (screenHeadLeftLimit > screenHeight) {
                            path.lineTo((screenHeight - characterPositionY) / slopeX0Y0 + characterPositionX, screenHeight);
                        } else {
                            path.lineTo(0, screenHeadLeftLimit);
                        }
                        path.lineTo(rectX[0],rectY[0]);
                        path.lineTo(rectX[1],rectY[0]);
                        float screenHeadRightLimit = (screenWidth - characterPositionX) * slopeX1Y0 + characterPositionY;
                        if (screenHeadRightLimit < 0) {
                            path.lineTo((screenHeight - characterPositionY) / slopeX1Y0 + characterPositionX, screenHeight);
                            path.lineTo(0, screenHeight);
                        } else {
                            path.lineTo(screenWidth, screenHeadRightLimit);
                            path.lineTo(screenWidth, screenHeight);
                        }
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                }
            }
        }

        // Shadow behind each edge of the slanted four-cornered obstacles
        for (int j = 0; j < slantLength; j++) {
            // Each edge from corner k to corner k + 1 gets its own polygon: from the border point
            // on the ray through its first corner, along the edge, out along the ray through its
            // second corner, then round whatever screen corners close it.
            if (isSlantOnScreen[j]) {
                for (int k = 0; k < 4; k++) {
                    Path path = new Path();
                    float[] slantTopX = new float[2];
                    slantTopX[0] = slantPoints[depth][j][k][0] - actualSTX;
                    slantTopX[1] = slantPoints[depth][j][(k + 1) % 4][0] - actualSTX;
                    float[] slantTopY = new float[2];
                    slantTopY[0] = slantPoints[depth][j][k][1] - actualSTY;
                    slantTopY[1] = slantPoints[depth][j][(k + 1) % 4][1] - actualSTY;
                    // Slope of the ray from the eye through the edge's first corner; which border
                    // it meets depends on the quadrant around the eye that the corner lies in.
                    float firstSlope = (slantTopY[0] - characterPositionY) / (slantTopX[0] - characterPositionX);
                    boolean slantTop1LarInX = false;
                    boolean slantTop1LarInY = false;
                    if (slantTopX[0] >= characterPositionX) slantTop1LarInX = true;
                    if (slantTopY[0] >= characterPositionY) slantTop1LarInY = true;
                    if (slantTop1LarInX) {
                        float slantRightRectLimit = (screenWidth - characterPositionX) * firstSlope + characterPositionY;
                        if (slantTop1LarInY) {
                            path.moveTo(screenWidth, screenHeight);
                            if (slantRightRectLimit > screenHeight) {
                                path.lineTo((screenHeight - characterPositionY) / firstSlope + characterPositionX ,screenHeight);
                            } else {
                                path.lineTo(screenWidth, slantRightRectLimit);
                            }
                        } else {
                            path.moveTo(screenWidth, 0);
                            if (slantRightRectLimit < 0) {
                                path.lineTo(characterPositionX - characterPositionY / firstSlope, 0);
                            } else {
                                path.lineTo(screenWidth, slantRightRectLimit);
                            }
                        }
                    } else {
                        float slantLeftRectLimit = -characterPositionX * firstSlope + characterPositionY;
                        if (slantTop1LarInY) {
                            path.moveTo(0 ,screenHeight);
                            if (slantLeftRectLimit > screenHeight) {
                                path.lineTo((screenHeight - characterPositionY) / firstSlope + characterPositionX ,screenHeight);
                            } else {
                                path.lineTo(0 ,slantLeftRectLimit);
                            }
                        } else {
                            path.moveTo(0,0);
                            if (slantLeftRectLimit < 0) {
                                path.lineTo(characterPositionX - characterPositionY/firstSlope,0);
                            } else {
                                path.lineTo(0, slantLeftRectLimit);
                            }
                        }
                    }
                    path.lineTo(slantTopX[0], slantTopY[0]);
                    path.lineTo(slantTopX[1], slantTopY[1]);
                    // Slope of the ray through the edge's second corner, continuing the polygon to
                    // the border on that side.
                    float secondSlope = (slantTopY[1] - characterPositionY) / (slantTopX[1] - characterPositionX);
                    float topSlantLowerLimit;
                    if (slantTopX[1] >= characterPositionX) {
                        if (slantTopY[1] >= characterPositionY) {
                            topSlantLowerLimit = (screenWidth - characterPositionX) * secondSlope + characterPositionY;
                            if (topSlantLowerLimit > screenHeight) {
                                path.lineTo((screenHeight - characterPositionY) / secondSlope + characterPositionX ,screenHeight);
                            } else {
                                path.lineTo(screenWidth,topSlantLowerLimit);
                            }
                            path.lineTo(screenWidth,screenHeight);
                            // Extra corners close the polygon when the two rays reach different
                            // screen borders.
                            if (!(slantTop1LarInX || slantTop1LarInY)) {
                                path.lineTo(0,screenHeight);
                            }
                        } else {
                            topSlantLowerLimit = (screenWidth - characterPositionX) * secondSlope + characterPositionY;
                            if (topSlantLowerLimit > 0) {
                                path.lineTo(characterPositionX - characterPositionY/secondSlope,0);
                            } else {
                                path.lineTo(screenWidth,topSlantLowerLimit);
                            }
                            path.lineTo(screenWidth,0);
                            if (!slantTop1LarInX) {
                                if (slantTop1LarInY) {
                                    path.lineTo(screenWidth,screenHeight);
                                }
                            }
                        }
                    } else {
                        if (slantTopY[1] >= characterPositionY) {
                            topSlantLowerLimit = (0 - characterPositionX ) * secondSlope + characterPositionY;
                            if (topSlantLowerLimit > screenHeight) {
                                path.lineTo((screenHeight - characterPositionY) / secondSlope + characterPositionX ,screenHeight);
                            } else {
                                path.lineTo(0,topSlantLowerLimit);
                            }
                            path.lineTo(0,screenHeight);
                            if (slantTop1LarInX && !slantTop1LarInY) {
                                path.lineTo(0,0);
                            }
                        } else {
                            topSlantLowerLimit = (0 - characterPositionX ) * secondSlope + characterPositionY;
                            if (topSlantLowerLimit > 0) {
                                path.lineTo(characterPositionX - characterPositionY/secondSlope,0);
                            } else {
                                path.lineTo(0,topSlantLowerLimit);
                            }
                            path.lineTo(0,0);
                            if (slantTop1LarInX && slantTop1LarInY) {
                                path.lineTo(screenWidth,0);
                            }
                        }
                    }
                    // Cleared and filled like the rectangle shadows.
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                }
            }
        }
    }

    //screen positioning

    @Override
    public boolean isEnemyVisible(Enemy enemy, int depth, float scale) {
        // Enemies are anchored at their top-left corner and get a 500-unit world margin on every
        // side, so they count as visible a little before entering the window. x 4000 and width 80
        // span 3500 to 4580 at scale 1, depth 0.
        return getStartingX() < (enemy.POSITION_X + enemy.getWidth() + 500f)*scale/(1f+depth/3f) && getStartingX() + screenWidth > (enemy.POSITION_X - 500f)*scale/(1f+depth/3f) && getStartingY() < (enemy.POSITION_Y + enemy.getHeight() + 500f)*scale/(1f+depth/3f) && getStartingY() + screenHeight > (enemy.POSITION_Y - 500f)*scale/(1f+depth/3f);
    }

    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase object, int depth, float scale) {
        // Same centre-anchored test as isThrowableVisible, for scope and health pickups.
        return getStartingX() < (object.getX() + object.getWidth() / 2f)*scale/(1f+depth/3f) && getStartingX() + screenWidth > (object.getX() - object.getWidth() / 2f)*scale/(1f+depth/3f) && getStartingY() < (object.getY() + object.getHeight() / 2f)*scale/(1+depth/3f) && getStartingY() + screenHeight > (object.getY() - object.getHeight() / 2f)*scale/(1f+depth/3f);
    }

    @Override
    public boolean isGunVisible(GunsScreenBase object, int depth, float scale) {
        // Same centre-anchored test for gun pickups.
        return getStartingX() < (object.getX() + object.getWidth() / 2f)*scale/(1f+depth/3f) && getStartingX() + screenWidth > (object.getX() - object.getWidth() / 2f)*scale/(1f+depth/3f) && getStartingY() < (object.getY() + object.getHeight() / 2f)*scale/(1+depth/3f) && getStartingY() + screenHeight > (object.getY() - object.getHeight() / 2f)*scale/(1f+depth/3f);
    }

    @Override
    public boolean isVehicleVisible(VehicleScreenBase object, int depth, float scale) {
        // Same centre-anchored test for vehicles.
        return getStartingX() < (object.getX() + object.getWidth() / 2f)*scale/(1f+depth/3f) && getStartingX() + screenWidth > (object.getX() - object.getWidth() / 2f)*scale/(1f+depth/3f) && getStartingY() < (object.getY() + object.getHeight() / 2f)*scale/(1+depth/3f) && getStartingY() + screenHeight > (object.getY() - object.getHeight() / 2f)*scale/(1f+depth/3f);
    }

    @Override
    public boolean isPointRestricted(float x, float y) {

        // True when the world point lies inside any rectangle, edges included, or inside a slant's
        // corner triangles; unlike the private overload it ignores the on-screen flags.
        for(int i = 0; i< rectLength; i++) {
            if (Map7Properties.rectStartingPoints[i][0] <= x && x <= Map7Properties.rectEndingPoints[i][0] &&
                    Map7Properties.rectStartingPoints[i][1] <= y && y <= Map7Properties.rectEndingPoints[i][1]) {
                return true;
            }
        }

        for(int i = 0; i< slantLength; i++) {
            boolean inX = x >= Map7Properties.slantRectStartingPoints[i][0] && x <= Map7Properties.slantRectEndingPoints[i][0];
            boolean inY = y >= Map7Properties.slantRectStartingPoints[i][1] && y <= Map7Properties.slantRectEndingPoints[i][1];

            if (inX && inY) {
                // The slanted shape is tested as four corner triangles, one per edge
                if (isInside((int)Map7Properties.slantPoints[i][0][0], (int)Map7Properties.slantPoints[i][0][1]
                        , (int)Map7Properties.slantPoints[i][1][0], (int)Map7Properties.slantPoints[i][1][1]
                        , (int)Map7Properties.slantPoints[i][1][0], (int)Map7Properties.slantPoints[i][0][1], (int) x, (int) y)) {
                    return true;
                }
                if (isInside((int)Map7Properties.slantPoints[i][1][0], (int)Map7Properties.slantPoints[i][1][1]
                        , (int)Map7Properties.slantPoints[i][2][0], (int)Map7Properties.slantPoints[i][2][1]
                        , (int)Map7Properties.slantPoints[i][1][0], (int)Map7Properties.slantPoints[i][2][1], (int) x, (int) y)) {
                    return true;
                }
                if (isInside((int)Map7Properties.slantPoints[i][2][0], (int)Map7Properties.slantPoints[i][2][1]
                        , (int)Map7Properties.slantPoints[i][3][0], (int)Map7Properties.slantPoints[i][3][1]
                        , (int)Map7Properties.slantPoints[i][3][0], (int)Map7Properties.slantPoints[i][2][1], (int) x, (int) y)) {
                    return true;
                }
                if (isInside((int)Map7Properties.slantPoints[i][3][0], (int)Map7Properties.slantPoints[i][3][1]
                        , (int)Map7Properties.slantPoints[i][0][0], (int)Map7Properties.slantPoints[i][0][1]
                        , (int)Map7Properties.slantPoints[i][3][0], (int)Map7Properties.slantPoints[i][0][1], (int) x, (int) y)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Triangle area from its three corners
    double area(int x1, int y1,
                int x2, int y2,
                int x3, int y3) {
        // Shoelace formula; integer corners make the result a multiple of 0.5, e.g. (0, 0), (4,
        // 0), (0, 4) gives 8.
        return Math.abs((x1 * (y2 - y3) + x2 * (y3 - y1) + x3 * (y1 - y2)) / 2.0);
    }

    // A point is inside the triangle when the three sub-triangles it forms add up to the whole
    boolean isInside(int x1, int y1,
                     int x2, int y2,
                     int x3, int y3,
                     int x, int y) {

        // Areas of integer triangles are multiples of 0.5, which doubles hold exactly at these
        // sizes, so the equality is exact; a point on an edge gives one zero sub-area and counts
        // as inside. For (0, 0), (4, 0), (0, 4), point (1, 1) gives 4 + 2 + 2 = 8, inside, and (3,
        // 3) gives 4 + 6 + 6 = 16, outside.
        double A = area (x1, y1, x2, y2, x3, y3);

        double A1 = area (x, y, x2, y2, x3, y3);

        double A2 = area (x1, y1, x, y, x3, y3);

        double A3 = area (x1, y1, x2, y2, x, y);

        return(A == A1 + A2 + A3);
    }

    @Override
    public void setVelocityY(float vel) {
        // Starts a new arc from vel truncated toward zero, e.g. -25.7 becomes -25; isNadeJump
        // makes the next correctCharacterPosition apply it at once.
        VELOCITY_Y_G = (int) vel;
        isNadeJump = true;
    }

    // Clips the line at the nearest obstacle; it is restricted if the end point had to move
    @Override
    public boolean isLineRestricted(float x1, float y1, float x2, float y2) {

        // Clips the segment like bulletCorrection, against every rectangle and slant in world
        // units, while keeping the original end for the final comparison.
        float minX = Math.min(x1, x2), minY = Math.min(y1, y2), maxX = Math.max(x1, x2), maxY = Math.max(y1, y2);

        // Working end point; each clip moves it toward (x1, y1).
        float lastX2 = x2, lastY2 = y2;

        for (int i = 0; i< rectLength; i++) {

            boolean xMinIn = Map7Properties.rectStartingPoints[i][0] <= minX && Map7Properties.rectEndingPoints[i][0] >= minX;

            boolean xMaxIn = Map7Properties.rectStartingPoints[i][0] <= maxX && Map7Properties.rectStartingPoints[i][0] >= minX;

            boolean yMinIn = Map7Properties.rectStartingPoints[i][1] <= minY && Map7Properties.rectEndingPoints[i][1] >= minY;

            boolean yMaxIn = Map7Properties.rectStartingPoints[i][1] <= maxY && Map7Properties.rectStartingPoints[i][1] >= minY;

            // Skips rectangles that reach into neither the segment box's x range nor its y range.
            if (!(xMinIn||xMaxIn) || !(yMinIn||yMaxIn)) {
                continue;
            }

            double aX, aY, bX, bY, cX, cY;

            float dX = lastX2 - x1, dY = lastY2 - y1;

            // Level segment: only the facing wall can clip it.
            if (dY == 0) {
                if (dX > 0) {
                    if (y1 >= Map7Properties.rectStartingPoints[i][1]  && y1 <= Map7Properties.rectEndingPoints[i][1]) {
                        lastX2 = (int) Map7Properties.rectStartingPoints[i][0];
                        minX = Math.min(x1, lastX2);
                        maxX = Math.max(x1, lastX2);
                    }
                } else {
                    if (y1 >= Map7Properties.rectStartingPoints[i][1]  && y1 <= Map7Properties.rectEndingPoints[i][1]) {
                        lastX2 = (int) Map7Properties.rectEndingPoints[i][0];
                        minX = Math.min(x1, lastX2);
                        maxX = Math.max(x1, lastX2);
                    }
                }
            } else if (dX == 0) {
                if (dY > 0) {
                    if (x1 >= Map7Properties.rectStartingPoints[i][0]  && x1 <= Map7Properties.rectEndingPoints[i][0]) {
                        lastY2 = (int) Map7Properties.rectStartingPoints[i][1];
                        minY = Math.min(y1, lastY2);
                        maxY = Math.max(y1, lastY2);
                    }
                } else {
                    if (x1 >= Map7Properties.rectStartingPoints[i][0]  && x1 <= Map7Properties.rectEndingPoints[i][0]) {
                        lastY2 = (int) Map7Properties.rectEndingPoints[i][1];
                        minY = Math.min(y1, lastY2);
                        maxY = Math.max(y1, lastY2);
                    }
                }
            } else if (dX > 0) {
                if (dY < 0) {
                    aY = Map7Properties.rectStartingPoints[i][1] - y1;
                    aX = Map7Properties.rectStartingPoints[i][0] - x1;
                    bY = Map7Properties.rectEndingPoints[i][1] - y1;
                    bX = Map7Properties.rectStartingPoints[i][0] - x1;

                    // From (0, 0) to (1000, -500) against a left edge at x 400 between y -300 and
                    // -100, the end clips to (400, -200) and the method returns true.
                    if (((aY * dX) - (aX * dY)) * ((bY * dX) - (bX * dY)) <= 0) {
                        lastX2 = (int) Map7Properties.rectStartingPoints[i][0];
                        cX = lastX2 - x1;
                        lastY2 = y1 + (int) (dY * cX / dX);

                        minX = Math.min(x1, lastX2);
                        minY = Math.min(y1, lastY2);
                        maxX = Math.max(x1, lastX2);
                        maxY = Math.max(y1, lastY2);

                    } else {
                        cY = Map7Properties.rectEndingPoints[i][1] - y1;
                        cX = Map7Properties.rectStartingPoints[i][0] - x1;
                        bY = Map7Properties.rectEndingPoints[i][1] - y1;
                        bX = Map7Properties.rectEndingPoints[i][0] - x1;

                        // Otherwise the bottom edge is tried with the same straddle test.
                        if (((cY * dX) - (cX * dY)) * ((bY * dX) - (bX * dY)) <= 0) {
                            lastY2 = (int) Map7Properties.rectEndingPoints[i][1];
                            cY = lastY2 - y1;
                            lastX2 = x1 + (int) (dX * cY / dY);

                            minX = Math.min(x1, lastX2);
                            minY = Math.min(y1, lastY2);
                            maxX = Math.max(x1, lastX2);
                            maxY = Math.max(y1, lastY2);
                        }
                    }
                } else {
                    aY = Map7Properties.rectStartingPoints[i][1] - y1;
                    aX = Map7Properties.rectStartingPoints[i][0] - x1;
                    bY = Map7Properties.rectEndingPoints[i][1] - y1;
                    bX = Map7Properties.rectStartingPoints[i][0] - x1;

                    if (((aY * dX) - (aX * dY)) * ((bY * dX) - (bX * dY)) <= 0) {
                        lastX2 = (int) Map7Properties.rectStartingPoints[i][0];
                        cX = lastX2 - x1;
                        lastY2 = y1 + (int) (dY * cX / dX);

                        minX = Math.min(x1, lastX2);
                        minY = Math.min(y1, lastY2);
                        maxX = Math.max(x1, lastX2);
                        maxY = Math.max(y1, lastY2);

                    } else {
                        cY = Map7Properties.rectStartingPoints[i][1] - y1;
                        cX = Map7Properties.rectStartingPoints[i][0] - x1;
                        bY = Map7Properties.rectStartingPoints[i][1] - y1;
                        bX = Map7Properties.rectEndingPoints[i][0] - x1;

                        if (((cY * dX) - (cX * dY)) * ((bY * dX) - (bX * dY)) <= 0) {
                            lastY2 = (int) Map7Properties.rectStartingPoints[i][1];
                            cY = lastY2 - y1;
                            lastX2 = x1 + (int) (dX * cY / dY);

                            minX = Math.min(x1, lastX2);
                            minY = Math.min(y1, lastY2);
                            maxX = Math.max(x1, lastX2);
                            maxY = Math.max(y1, lastY2);
                        }
                    }
                }
            } else {
                if (dY < 0) {
                    aY = Map7Properties.rectStartingPoints[i][1] - y1;
                    aX = Map7Properties.rectEndingPoints[i][0] - x1;
                    bY = Map7Properties.rectEndingPoints[i][1] - y1;
                    bX = Map7Properties.rectEndingPoints[i][0] - x1;

                    // Moving left: the right edge is tried first, then the bottom or top.
                    if (((aY * dX) - (aX * dY)) * ((bY * dX) - (bX * dY)) <= 0) {
                        lastX2 = (int) Map7Properties.rectEndingPoints[i][0];
                        cX = lastX2 - x1;
                        lastY2 = y1 + (int) (dY * cX / dX);

                        minX = Math.min(x1, lastX2);
                        minY = Math.min(y1, lastY2);
                        maxX = Math.max(x1, lastX2);
                        maxY = Math.max(y1, lastY2);
                    } else {
                        cY = Map7Properties.rectEndingPoints[i][1] - y1;
                        cX = Map7Properties.rectStartingPoints[i][0] - x1;
                        bY = Map7Properties.rectEndingPoints[i][1] - y1;
                        bX = Map7Properties.rectEndingPoints[i][0] - x1;

                        if (((cY * dX) - (cX * dY)) * ((bY * dX) - (bX * dY)) <= 0) {
                            lastY2 = (int) Map7Properties.rectEndingPoints[i][1];
                            cY = lastY2 - y1;
                            lastX2 = x1 + (int) (dX * cY / dY);

                            minX = Math.min(x1, lastX2);
                            minY = Math.min(y1, lastY2);
                            maxX = Math.max(x1, lastX2);
                            maxY = Math.max(y1, lastY2);
                        }
                    }
                } else {
                    aY = Map7Properties.rectStartingPoints[i][1] - y1;
                    aX = Map7Properties.rectEndingPoints[i][0] - x1;
                    bY = Map7Properties.rectEndingPoints[i][1] - y1;
                    bX = Map7Properties.rectEndingPoints[i][0] - x1;

                    if (((aY * dX) - (aX * dY)) * ((bY * dX) - (bX * dY)) <= 0) {
                        lastX2 = (int) Map7Properties.rectEndingPoints[i][0];
                        cX = lastX2 - x1;
                        lastY2 = y1 + (int) (dY * cX / dX);

                        minX = Math.min(x1, lastX2);
                        minY = Math.min(y1, lastY2);
                        maxX = Math.max(x1, lastX2);
                        maxY = Math.max(y1, lastY2);

                    } else {
                        cY = Map7Properties.rectStartingPoints[i][1] - y1;
                        cX = Map7Properties.rectStartingPoints[i][0] - x1;
                        bY = Map7Properties.rectStartingPoints[i][1] - y1;
                        bX = Map7Properties.rectEndingPoints[i][0] - x1;

                        if (((cY * dX) - (cX * dY)) * ((bY * dX) - (bX * dY)) <= 0) {
                            lastY2 = (int) Map7Properties.rectStartingPoints[i][1];
                            cY = lastY2 - y1;
                            lastX2 = x1 + (int) (dX * cY / dY);

                            minX = Math.min(x1, lastX2);
                            minY = Math.min(y1, lastY2);
                            maxX = Math.max(x1, lastX2);
                            maxY = Math.max(y1, lastY2);
                        }
                    }
                }
            }
        }

        for (int i = 0; i< slantLength; i++) {
            boolean xMinIn = Map7Properties.slantRectStartingPoints[i][0] <= minX && Map7Properties.slantRectEndingPoints[i][0] >= minX;
            boolean xMaxIn = Map7Properties.slantRectStartingPoints[i][0] <= maxX && Map7Properties.slantRectStartingPoints[i][0] >= minX;

            boolean yMinIn = Map7Properties.slantRectStartingPoints[i][1] <= minY && Map7Properties.slantRectEndingPoints[i][1] >= minY;
            boolean yMaxIn = Map7Properties.slantRectStartingPoints[i][1] <= maxY && Map7Properties.slantRectStartingPoints[i][1] >= minY;
            if (!(xMinIn||xMaxIn) || !(yMinIn||yMaxIn)) {
                continue;
            }

            double aX, aY, bX, bY;

            // dX and dY are recomputed per edge from the working end, so each edge tests the
            // already shortened segment.
            for (int j = 0; j < 4; j++) {

                float dX = lastX2 - x1, dY = lastY2 - y1;

                aY = Map7Properties.slantPoints[i][j][1] - y1;
                aX = Map7Properties.slantPoints[i][j][0] - x1;
                bY = Map7Properties.slantPoints[i][(j+1)%4][1] - y1;
                bX = Map7Properties.slantPoints[i][(j+1)%4][0] - x1;

                // The edge's corners lie on different sides of the line
                if (((aY * dX) - (aX * dY)) * ((bY * dX) - (bX * dY)) <= 0) {
                    Point pt1 = Calculation.lineLineIntersection(new Point((int)x1, (int)y1), new Point((int)lastX2, (int)lastY2)
                            , new Point((int) Map7Properties.slantPoints[i][(j)][0], (int) Map7Properties.slantPoints[i][(j)][1])
                            , new Point((int) Map7Properties.slantPoints[i][(j+1)%4][0], (int) Map7Properties.slantPoints[i][(j+1)%4][1]));

                    if (!((pt1.x == Integer.MAX_VALUE) && (pt1.y == Integer.MAX_VALUE))) {
                        // Keeps the crossing only if it lies ahead of the start on both axes and
                        // nearer than the working end.
                        if (dX*(pt1.x-x1)>=0 && dY*(pt1.y-y1)>=0) {
                            float dist1 = (pt1.x-x1)*(pt1.x - x1) + (pt1.y-y1)*(pt1.y - y1);
                            float dist2 = (lastX2-x1)*(lastX2 - x1) + (lastY2-y1)*(lastY2 - y1);
                            if (dist1 < dist2) {
                                lastX2 = pt1.x;
                                lastY2 = pt1.y;

                                minX = Math.min(x1, lastX2);
                                minY = Math.min(y1, lastY2);
                                maxX = Math.max(x1, lastX2);
                                maxY = Math.max(y1, lastY2);
                            }
                        }
                    }
                }
            }
        }

        // True when any shape shortened the segment.
        return lastX2 != x2 || lastY2 != y2;
    }

    @Override
    public List<Enemy> getEnemyList() {
        // Returns the roster list itself, so callers see and change the live list.
        return this.enemies;
    }

    @Override
    public int getMapWidth() {
        // Fixed world size reported to callers, in the same units as Map7Properties.
        return 7000;
    }

    @Override
    public int getMapHeight() {
        return 3900;
    }

    @Override
    public void correctEnemyPosition(Enemy enemy) {

        // Enemy counterpart of correctCharacterPosition without posture, vehicles or frame-time
        // scaling: DIRECTION_X is added as a whole-unit step, the arc uses the enemy's own
        // VELOCITY_Y, DIRECTION_Y and lastTime with the shared GRAVITY_Y and MAX_VELOCITY, and
        // every shape is tested regardless of on-screen flags.
        long time;
        if (enemy.isOnSurface) {
            enemy.lastTime = System.currentTimeMillis();
            time = 0;
        } else {
            time = System.currentTimeMillis() - enemy.lastTime;
        }

        double timeGone = (double) time / (double) 33;
        float width = enemy.getWidth();
        float height = enemy.getHeight();
        // On a surface timeGone is 0, which would zero the arc; a pending jump velocity forces one
        // tick so the jump starts this frame.
        if (timeGone == 0 && enemy.VELOCITY_Y != 0)
            timeGone = 1;

        float positionX = enemy.POSITION_X;
        float positionY = enemy.POSITION_Y;
        float positionXR = positionX + width;
        float positionYD = positionY + height;
        float velocityY = enemy.DIRECTION_Y;

        // VELOCITY_Y -20 at one tick gives (int)(-20 + 0.25) = -19.
        enemy.DIRECTION_Y = (int) (enemy.VELOCITY_Y * timeGone + GRAVITY_Y * 0.5f * timeGone * timeGone);

        float newVelocityY = enemy.DIRECTION_Y - velocityY;

        // Zero becomes the 1-unit probe that keeps the floor test running, and falls are capped at
        // MAX_VELOCITY as for the player.
        if (newVelocityY == 0f)
            newVelocityY = 2 * GRAVITY_Y;
        else if (newVelocityY > MAX_VELOCITY)
            newVelocityY = MAX_VELOCITY;

        // DIRECTION_X is truncated to an int step before use.
        int directionX = (int) enemy.DIRECTION_X;

        float nX = positionX + directionX;
        float nY = positionY + newVelocityY;
        float nXR = nX + width;
        float nYD = nY + height;

        // Sideways walls, tested as for the player but against every rectangle.
        if (enemy.DIRECTION_X > 0) {
            for (int i = 0; i < rectLength; i++) {
                boolean a = (Map7Properties.rectStartingPoints[i][1] <= positionY && Map7Properties.rectEndingPoints[i][1] >= positionY) || (Map7Properties.rectStartingPoints[i][1] <= positionYD && Map7Properties.rectEndingPoints[i][1] >= positionYD);
                boolean b = (positionY <= Map7Properties.rectStartingPoints[i][1] && positionYD >= Map7Properties.rectStartingPoints[i][1]) || (positionY <= Map7Properties.rectEndingPoints[i][1] && positionYD >= Map7Properties.rectEndingPoints[i][1]);
                if (a || b) {
                    if (Map7Properties.rectStartingPoints[i][0] >= positionXR && Map7Properties.rectStartingPoints[i][0] <= nXR) {
                        nXR = Map7Properties.rectStartingPoints[i][0] - 1;
                        nX = nXR - width;
                    }
                }
            }
        } else if (enemy.DIRECTION_X < 0) {
            for (int i = 0; i < rectLength; i++) {
                boolean a = (Map7Properties.rectEndingPoints[i][1] >= positionY && Map7Properties.rectStartingPoints[i][1] <= positionY) || (Map7Properties.rectEndingPoints[i][1] >= positionYD && Map7Properties.rectStartingPoints[i][1] <= positionYD);
                boolean b = (positionYD >= Map7Properties.rectEndingPoints[i][1] && positionY <= Map7Properties.rectEndingPoints[i][1]) || (positionYD >= Map7Properties.rectStartingPoints[i][1] && positionY <= Map7Properties.rectStartingPoints[i][1]);
                if (a || b) {
                    if (Map7Properties.rectEndingPoints[i][0] <= positionX && Map7Properties.rectEndingPoints[i][0] >= nX) {
                        nX = Map7Properties.rectEndingPoints[i][0] + 1;
                        nXR = nX + width;
                    }
                }
            }
        }

        boolean onSurface = false;

        // Landing on a rectangle top sets onSurface and calls the enemy's own arc reset.
        if (newVelocityY > 0) {

            for (int i = 0; i < rectLength; i++) {
                boolean a = (Map7Properties.rectStartingPoints[i][0] <= nX && Map7Properties.rectEndingPoints[i][0] >= nX) || (Map7Properties.rectStartingPoints[i][0] <= nXR && Map7Properties.rectEndingPoints[i][0] >= nXR);
                boolean b = (nX <= Map7Properties.rectStartingPoints[i][0] && nXR >= Map7Properties.rectStartingPoints[i][0]) || (nX <= Map7Properties.rectEndingPoints[i][0] && nXR >= Map7Properties.rectEndingPoints[i][0]);
                if (a || b) {
                    if (Map7Properties.rectStartingPoints[i][1] >= positionYD && Map7Properties.rectStartingPoints[i][1] <= nYD) {
                        nYD = Map7Properties.rectStartingPoints[i][1] - 1;
                        nY = nYD - height;
                        enemy.gravityJumpTimeReset();
                        onSurface = true;
                    }
                }
            }
        } else if (newVelocityY < 0) {

            // Rising into a ceiling stops the enemy one unit below it and resets its arc.
            for (int i = 0; i < rectLength; i++) {
                boolean a = (Map7Properties.rectEndingPoints[i][0] >= nX && Map7Properties.rectStartingPoints[i][0] <= nX) || (Map7Properties.rectEndingPoints[i][0] >= nXR && Map7Properties.rectStartingPoints[i][0] <= nXR);
                boolean b = (nX <= Map7Properties.rectEndingPoints[i][0] && nXR >= Map7Properties.rectEndingPoints[i][0]) || (nXR >= Map7Properties.rectStartingPoints[i][0] && nX <= Map7Properties.rectStartingPoints[i][0]);
                if (a || b) {
                    if (Map7Properties.rectEndingPoints[i][1] <= positionY && Map7Properties.rectEndingPoints[i][1] >= nY) {
                        nY = Map7Properties.rectEndingPoints[i][1] + 1;
                        nYD = nY + height;
                        enemy.gravityJumpTimeReset();
                    }
                }
            }
        }

        // Slant cases in the same order and with the same corner roles as the player's loop.
        for (int i = 0; i < slantLength; i++) {

            boolean a = nX >= Map7Properties.slantRectStartingPoints[i][0] && nX <= Map7Properties.slantRectEndingPoints[i][0];
            boolean b = nXR >= Map7Properties.slantRectStartingPoints[i][0] && nXR <= Map7Properties.slantRectEndingPoints[i][0];
            boolean c = nY >= Map7Properties.slantRectStartingPoints[i][1] && nY <= Map7Properties.slantRectEndingPoints[i][1];
            boolean d = nYD >= Map7Properties.slantRectStartingPoints[i][1] && nYD <= Map7Properties.slantRectEndingPoints[i][1];

            if ((a || b) && (c || d)) {

                if (nY <= Map7Properties.slantPoints[i][0][1] && nYD >= Map7Properties.slantPoints[i][0][1] && nXR < Map7Properties.slantPoints[i][1][0]) {
                    nXR = Map7Properties.slantPoints[i][0][0] - 1;
                    nX = nXR - width;
                } else if (nY <= Map7Properties.slantPoints[i][2][1] && nYD >= Map7Properties.slantPoints[i][2][1] && nX > Map7Properties.slantPoints[i][1][0]) {
                    nX = Map7Properties.slantPoints[i][2][0] + 1;
                    nXR = nX + width;
                } else if (nX <= Map7Properties.slantPoints[i][1][0] && nXR >= Map7Properties.slantPoints[i][1][0] && nYD < Map7Properties.slantPoints[i][2][1]) {
                    nYD = Map7Properties.slantPoints[i][1][1] - 1;
                    nY = nYD - height;
                    enemy.gravityJumpTimeReset();
                    onSurface = true;
                } else if (nX <= Map7Properties.slantPoints[i][3][0] && nXR >= Map7Properties.slantPoints[i][3][0] && nY > Map7Properties.slantPoints[i][2][1]) {
                    nY = Map7Properties.slantPoints[i][3][1] + 1;
                    nYD = nY + height;
                    enemy.gravityJumpTimeReset();
                } else if (nXR >= Map7Properties.slantPoints[i][0][0] && nXR <= Map7Properties.slantPoints[i][1][0] && nYD <= Map7Properties.slantPoints[i][0][1] && nYD >= Map7Properties.slantPoints[i][1][1]
                        && (nYD - Map7Properties.slantPoints[i][0][1]) * (Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][0][0]) >= (Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][0][1]) * (nXR - Map7Properties.slantPoints[i][0][0])) {
                    nYD = Map7Properties.slantPoints[i][0][1] + (Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][0][1]) * (nXR - Map7Properties.slantPoints[i][0][0]) / (Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][0][0]);
                    nY = nYD - height;
                    enemy.gravityJumpTimeReset();
                    onSurface = true;
                    nX = nXR - width;
                } else if (nX >= Map7Properties.slantPoints[i][1][0] && nX <= Map7Properties.slantPoints[i][2][0] && nYD <= Map7Properties.slantPoints[i][2][1] && nYD >= Map7Properties.slantPoints[i][1][1]
                        && (nYD - Map7Properties.slantPoints[i][1][1]) * (Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][1][0]) >= (Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][1][1]) * (nX - Map7Properties.slantPoints[i][1][0])) {
                    nYD = Map7Properties.slantPoints[i][1][1] + (Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][1][1]) * (nX - Map7Properties.slantPoints[i][1][0]) / (Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][1][0]);
                    enemy.gravityJumpTimeReset();
                    nY = nYD - height;
                    nXR = nX + width;
                    onSurface = true;
                } else if (nX >= Map7Properties.slantPoints[i][3][0] && nX <= Map7Properties.slantPoints[i][2][0] && nY <= Map7Properties.slantPoints[i][3][1] && nY >= Map7Properties.slantPoints[i][2][1]
                        && (nY - Map7Properties.slantPoints[i][2][1]) * (Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][2][0]) >= (Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][2][1]) * (nX - Map7Properties.slantPoints[i][2][0])) {
                    // push the top-left corner out onto the lower-right edge (foot of the perpendicular)
                    float b1 = Map7Properties.slantPoints[i][2][0] * Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][3][0] * Map7Properties.slantPoints[i][2][1];
                    float a1 = Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][2][1];
                    float b2 = Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][2][0];
                    // Same foot-of-perpendicular formula as the player's: edge (400, 500) to (300,
                    // 600) and corner (360, 560) give (351, 551).
                    float Y = (nY * a1 * a1 + nX * a1 * b2 - b1 * b2) / (a1 * a1 + b2 * b2);
                    nX = (nY * a1 + nX * b2 - a1 * Y) / b2 + 1;
                    nY = Y + 1;
                    nXR = nX + width;
                    nYD = nY + height;
                } else if (nXR >= Map7Properties.slantPoints[i][0][0] && nXR <= Map7Properties.slantPoints[i][3][0] && nY <= Map7Properties.slantPoints[i][3][1] && nY >= Map7Properties.slantPoints[i][0][1]
                        && (nY - Map7Properties.slantPoints[i][3][1]) * (Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][3][0]) >= (Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][3][1]) * (nXR - Map7Properties.slantPoints[i][3][0])) {
                    // push the top-right corner out onto the lower-left edge (foot of the perpendicular)
                    float b1 = Map7Properties.slantPoints[i][3][0] * Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][0][0] * Map7Properties.slantPoints[i][3][1];
                    float a1 = Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][3][1];
                    float b2 = Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][3][0];
                    float Y = (nY * a1 * a1 + nXR * a1 * b2 - b1 * b2) / (a1 * a1 + b2 * b2);
                    // Mirror case for the top-right corner against the lower-left edge, stepping
                    // one unit back in x.
                    nXR = (nY * a1 + nXR * b2 - a1 * Y) / b2 - 1;
                    nY = Y + 1;
                    nX = nXR - width;
                    nYD = nY + height;
                }
            }
        }

        // Stored without truncation, unlike the player's position.
        enemy.POSITION_X = nX;
        enemy.POSITION_Y = nY;
        enemy.isOnSurface = onSurface;
    }

    @Override
    public int getType() {
        // The mapType given at construction; drawBackLayer compares it for the revive rule and the
        // fire interval.
        return mapType;
    }

    @Override
    public MainActivity getActivity() {
        return mainActivity;
    }
}
