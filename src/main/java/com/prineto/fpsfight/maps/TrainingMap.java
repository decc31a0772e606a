package com.prineto.fpsfight.maps;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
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

/**
 * Every shape and path is precomputed for exactly four zoom levels (index 0 to 3), so any
 * zoomLevel passed in from outside must stay in that range or the per-level array reads throw.
 */
public class TrainingMap extends Maps {
    /**
     * False until the first drawBackLayer call, which moves the character to the spawn point once
     * and then sets this flag, so later frames leave the position to the physics.
     */
    private boolean isCharacterPositionSet = false;
    /**
     * Vertical physics values. VELOCITY_Y_G is the launch speed of the current jump in units per
     * 33 ms step, negative meaning upward because y grows downward. GRAVITY_Y is the per-step
     * acceleration and MAX_VELOCITY the largest downward move allowed in one call.
     * correctEnemyPosition reuses GRAVITY_Y and MAX_VELOCITY, and setVelocityY and
     * gravityJumpTimeReset both write VELOCITY_Y_G.
     */
    public int GRAVITY_Y = 1, VELOCITY_Y_G = 0, MAX_VELOCITY = 50;
    /**
     * Total vertical displacement since lastTime as given by the jump formula.
     * correctCharacterPosition moves the character by the change in this value between calls, not
     * by the value itself, and gravityJumpTimeReset sets it back to zero.
     */
    private float directionY = 0;
    /**
     * Camera origin in screen pixels for the current zoom, set in drawBackLayer. getStartingX and
     * getStartingY return it, and every visibility test compares against it.
     */
    float actualSTX = 0, actualSTY = 0;
    /**
     * Smoothed aim offset that drawBackLayer moves toward the gamepad aim on each unscoped frame,
     * so the view pans gradually instead of jumping to the new aim.
     */
    float aimCorrectionX = 0, aimCorrectionY = 0;
    /**
     * Rectangle corners pre-scaled for drawing: the first index is the zoom level, the second the
     * rectangle, the third 0 for x and 1 for y. Collision code never reads these; it uses the
     * unscaled TrainingMapProperties arrays directly.
     */
    private final float[][][] rectStartingPoints = new float[4][TrainingMapProperties.rectStartingPoints.length][2];//level, rect number, x & y
    private final float[][][] rectEndingPoints = new float[4][TrainingMapProperties.rectEndingPoints.length][2];
    /**
     * Same layout for the bounding boxes of the slant shapes, sized by the number of entries in
     * slantPoints. These only feed the on-screen test at the end of drawBackLayer.
     */
    private final float[][][] slantRectStartingPoints = new float[4][TrainingMapProperties.slantPoints.length][2];
    private final float[][][] slantRectEndingPoints = new float[4][TrainingMapProperties.slantPoints.length][2];
    /**
     * Decoration set 1: ten Paths per zoom level, drawn with the two paints of mapDesignPaint1
     * alternating by index, even paths with paint 0 and odd with paint 1. The Paths are built
     * relative to a rectangle corner and shifted onto each rectangle only while it is drawn.
     */
    private final Path[][] mapDesignPath1 = new Path[4][10];
    private final Paint[] mapDesignPaint1 = new Paint[2];
    /**
     * Decoration set 2, one paint per path; drawn for rectangles whose designElementNo is 4.
     */
    private final Path[][] mapDesignPath2 = new Path[4][6];
    private final Paint[] mapDesignPaint2 = new Paint[6];
    /**
     * Decoration set 3, one paint per path. It is not chosen by designElementNo: drawBackLayer
     * draws it three times per frame at fixed rectangles near the end of the rectangle list.
     */
    private final Path[][] mapDesignPath3 = new Path[4][9];
    private final Paint[] mapDesignPaint3 = new Paint[9];
    /**
     * Decoration set 4; paths 0 and 1 are filled and the rest are drawn as outlines. Drawn for
     * rectangles whose designElementNo is 5.
     */
    private final Path[][] mapDesignPath4 = new Path[4][7];
    private final Paint[] mapDesignPaint4 = new Paint[7];
    /**
     * Decoration set 5. The arrays have seven slots, but the constructor builds and drawBackLayer
     * draws only indices 0 to 4, so slots 5 and 6 stay null. Drawn for designElementNo 6.
     */
    private final Path[][] mapDesignPath5 = new Path[4][7];
    private final Paint[] mapDesignPaint5 = new Paint[7];
    /**
     * Set by setVelocityY and consumed on the next correctCharacterPosition call, which restarts
     * the jump formula at t = 1 so that the new launch speed takes effect at once.
     */
    private boolean isNadeJump = false;
    /**
     * Right and bottom edges of the view: after drawBackLayer they are always actualSTX +
     * screenWidth and actualSTY + screenHeight.
     */
    float actualEndX, actualEndY;
    /**
     * System.currentTimeMillis value at which the current airborne phase began. It is refreshed on
     * every call while the character stands or rides, and by gravityJumpTimeReset on any landing
     * or ceiling hit.
     */
    long lastTime;
    MainActivity c;
    /**
     * Drawing surface size in pixels; the view covers exactly this size starting from the camera
     * origin.
     */
    private final int screenHeight, screenWidth;
    /**
     * Rectangle count taken from rectEndingPoints; rectStartingPoints and designElementNo are
     * indexed with it too, so all three need at least this many rows.
     */
    private final int rectLength;
    private final int slantLength;
    /**
     * One flag per rectangle and per slant. setBooleans clears them and drawBackLayer sets those
     * overlapping the view; correctCharacterPosition, the eight-argument isPointRestricted and the
     * throwable slant checks skip any shape whose flag is false.
     */
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    /**
     * screenHeight / 1080, the ratio from the 1080-unit reference height to the device; a
     * 720-pixel-high screen gives about 0.667 and a 1080-pixel screen gives exactly 1.
     */
    private final float factor;
    /**
     * Pickup, enemy and vehicle lists; each is handed to its ScreenManage object in the
     * constructor and drawn through drawResourcesAndEnemy.
     */
    List<ThrowablesScreenBase> throwables;
    private final ThrowablesScreenManage throwablesScreenManage;
    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    List<GunsScreenBase> gunsScreenBaseList;
    private final GunsScreenManage gunsScreenManage;
    List<Enemy> enemies;
    private final EnemyScreenManage enemyScreenManage;
    List<VehicleScreenBase> vehicleScreenBaseList;
    private final VehicleScreenManage vehicleScreenManage;

    /**
     * Builds every world object and precomputes drawing data for all four zoom levels, then clears
     * the visibility flags. screenWidth and screenHeight are the drawing surface size in pixels;
     * activity is stored and also handed to each Enemy.
     */
    public TrainingMap(int screenWidth, int screenHeight, MainActivity activity) {
        this.c = activity;
        this.screenHeight = screenHeight;
        Paint blue = new Paint();
        blue.setColor(Color.RED);
        blue.setStyle(Paint.Style.FILL);
        this.screenWidth = screenWidth;
        // The rectangle count comes from the ending-point array and the slant count from
        // slantRectStartingPoints; these two sizes fix the flag arrays below and bound every
        // collision loop.
        rectLength = TrainingMapProperties.rectEndingPoints.length;
        slantLength = TrainingMapProperties.slantRectStartingPoints.length;

    Paint rectPaint = new Paint();
    rectPaint.setColor(Color.parseColor("#555555"));

    isRectOnScreen = new boolean[rectLength];
    isSlantOnScreen = new boolean[slantLength];
    // Example: screenHeight 1440 gives factor 1.333, so every reference coordinate is drawn a
    // third larger before the zoom divisor is applied.
    factor = screenHeight / 1080f;
    // Initialize your weapons

        throwables = new ArrayList<>();

        // Two pickups each of five throwable kinds; ThrowablesScreenManage receives this same list
        // together with factor.
        throwables.add(new GranadeMap(1500, 3479));
        throwables.add(new GranadeMap(1400, 3479));

        throwables.add(new SmokeMap(1300, 3479));
        throwables.add(new SmokeMap(1200, 3479));

        throwables.add(new GasBombMap(1100, 3479));
        throwables.add(new GasBombMap(1000, 3479));

        throwables.add(new MolotovMap(900, 3479));
        throwables.add(new MolotovMap(800, 3479));

        throwables.add(new MissileMap(700, 3479));
        throwables.add(new MissileMap(600, 3479));

    throwablesScreenManage = new ThrowablesScreenManage(throwables, factor);

        scopeNHealthScreenBaseList = new ArrayList<>();

        // Three scope pickups and one health pickup, all drawn through scopeNHealthScreenManage.
        scopeNHealthScreenBaseList.add(new Scope2XMap(450, 3479));
        scopeNHealthScreenBaseList.add(new Scope4XMap(300, 3479));
        scopeNHealthScreenBaseList.add(new Scope8XMap(150, 3479));

        scopeNHealthScreenBaseList.add(new HealthMap(200, 3079));

    scopeNHealthScreenManage = new ScopeNHealthScreenManage(scopeNHealthScreenBaseList, factor);

        gunsScreenBaseList = new ArrayList<>();

        // Thirteen gun pickups, all drawn through gunsScreenManage.
        gunsScreenBaseList.add(new TSMGMap(160, 2346, 30, 200));
        gunsScreenBaseList.add(new VSSMap(400, 2346, 20, 100));

        gunsScreenBaseList.add(new SniperMap(300, 2747, 5, 20));
        gunsScreenBaseList.add(new SlrMap(800, 2747, 20, 100));

        gunsScreenBaseList.add(new S12kMap(1050, 2747, 8, 50));
        gunsScreenBaseList.add(new S686Map(250, 3881, 5, 50));

        gunsScreenBaseList.add(new AugMap(500, 3881, 30, 200));
        gunsScreenBaseList.add(new M4Map(750, 3881, 30, 200));
        gunsScreenBaseList.add(new GrozaMap(1000, 3881, 30, 200));
        gunsScreenBaseList.add(new AkmMap(1250, 3881, 30, 200));
        gunsScreenBaseList.add(new UziMap(1500, 3881, 30, 200));

        gunsScreenBaseList.add(new RevolverMap(1700, 3881, 6, 50));
        gunsScreenBaseList.add(new PistolMap(1900, 3881, 10, 100));

    gunsScreenManage = new GunsScreenManage(gunsScreenBaseList, factor);

        enemies = new ArrayList<>();

    // Two enemies. getEnemyList returns this list, and vehicleScreenManage also receives it when
    // drawing.
    enemies.add(new Enemy(3400, 3035, 1, 0x00010101, screenHeight, activity, -1));
    enemies.add(new Enemy(7615, 3035, 5, 0x00020202, screenHeight, activity, -1));

    enemyScreenManage = new EnemyScreenManage(enemies);

        vehicleScreenBaseList = new ArrayList<>();

        // Three carpet vehicles handed to vehicleScreenManage.
        vehicleScreenBaseList.add(new Carpet(500, 3129));
        vehicleScreenBaseList.add(new Carpet(800, 3129));
        vehicleScreenBaseList.add(new Carpet(1100, 3129));

    vehicleScreenManage = new VehicleScreenManage(vehicleScreenBaseList, factor);

    // Multiply each starting and ending point by down factor
    for (int i = 0; i < 4; i++) // i is level 0-3
        for (int j = 0; j < TrainingMapProperties.rectStartingPoints.length; j++) {
            // Scales each corner by factor and shrinks it by 1 + level/3, so deeper zoom levels
            // draw the world smaller. With factor 0.5, a corner x of 3000 becomes 1500 at level 0,
            // 1125 at level 1, 900 at level 2 and 750 at level 3.
            rectStartingPoints[i][j][0] = factor * TrainingMapProperties.rectStartingPoints[j][0] / (1 + i / 3f);
            rectStartingPoints[i][j][1] = factor * TrainingMapProperties.rectStartingPoints[j][1] / (1 + i / 3f);
            rectEndingPoints[i][j][0] = factor * TrainingMapProperties.rectEndingPoints[j][0] / (1 + i / 3f);
            rectEndingPoints[i][j][1] = factor * TrainingMapProperties.rectEndingPoints[j][1] / (1 + i / 3f);
        }
    for (int i = 0; i < 4; i++)
        for (int j = 0; j < TrainingMapProperties.slantPoints.length; j++) {
            // This loop runs over slantPoints.length entries but reads slantRectStartingPoints and
            // slantRectEndingPoints, so both of those arrays need at least that many rows.
            slantRectStartingPoints[i][j][0] = factor * TrainingMapProperties.slantRectStartingPoints[j][0] / (1 + i / 3f);
            slantRectStartingPoints[i][j][1] = factor * TrainingMapProperties.slantRectStartingPoints[j][1] / (1 + i / 3f);
            slantRectEndingPoints[i][j][0] = factor * TrainingMapProperties.slantRectEndingPoints[j][0] / (1 + i / 3f);
            slantRectEndingPoints[i][j][1] = factor * TrainingMapProperties.slantRectEndingPoints[j][1] / (1 + i / 3f);
        }
    // Set 1 has only two paints; drawBackLayer chooses between them with the path index modulo 2.
    mapDesignPaint1[0] = new Paint();
    mapDesignPaint1[0].setColor(TrainingMapProperties.mapDesignPaint1[0]);
    mapDesignPaint1[1] = new Paint();
    mapDesignPaint1[1].setColor(TrainingMapProperties.mapDesignPaint1[1]);
    // Each design path is stored flat as x0, y0 followed by groups of six numbers: two control
    // points and an end point for one cubic Bezier segment. The length must be 2 + 6n; for example
    // 14 numbers give one moveTo and cubics at k = 2 and k = 8.
    for (int i = 0; i < 10; i++) {
        int length = TrainingMapProperties.mapDesignPath1[i].length;
        float[] path = new float[length];
        // Copies the points two at a time and scales each by factor; j advances twice per pass, so
        // the array length must be even or the second read runs past the end.
        for (int j = 0; j < length; j++) {
            path[j] = TrainingMapProperties.mapDesignPath1[i][j] * factor;
            j++;
            path[j] = TrainingMapProperties.mapDesignPath1[i][j] * factor;
        }
        // Builds a separate Path for each zoom level by dividing every scaled coordinate by 1 +
        // level/3, the same divisor used for the rectangle corners, so a decoration drawn at a
        // rectangle corner stays aligned with it at every zoom.
        for (int j = 0; j < 4; j++) {
            mapDesignPath1[j][i] = new Path();
            mapDesignPath1[j][i].moveTo(path[0] / (1 + j / 3f), path[1] / (1 + j / 3f));
            for (int k = 2; k < length; k = k + 6)
                mapDesignPath1[j][i].cubicTo(path[k] / (1 + j / 3f), path[k + 1] / (1 + j / 3f),
                        path[k + 2] / (1 + j / 3f), path[k + 3] / (1 + j / 3f),
                        path[k + 4] / (1 + j / 3f), path[k + 5] / (1 + j / 3f));
        }
    }
    // Same flat-array layout as set 1, but each path gets its own colour from
    // TrainingMapProperties.mapDesignPaint2.
    for (int i = 0; i < 6; i++) {
        int length = TrainingMapProperties.mapDesignPath2[i].length;
        mapDesignPaint2[i] = new Paint();
        mapDesignPaint2[i].setColor(TrainingMapProperties.mapDesignPaint2[i]);
        float[] path = new float[length];
        for (int j = 0; j < length; j++) {
            path[j] = TrainingMapProperties.mapDesignPath2[i][j] * factor;
            j++;
            path[j] = TrainingMapProperties.mapDesignPath2[i][j] * factor;
        }
        for (int j = 0; j < 4; j++) {
            mapDesignPath2[j][i] = new Path();
            mapDesignPath2[j][i].moveTo(path[0] / (1 + j / 3f), path[1] / (1 + j / 3f));
            for (int k = 2; k < length; k = k + 6)
                mapDesignPath2[j][i].cubicTo(path[k] / (1 + j / 3f), path[k + 1] / (1 + j / 3f),
                        path[k + 2] / (1 + j / 3f), path[k + 3] / (1 + j / 3f),
                        path[k + 4] / (1 + j / 3f), path[k + 5] / (1 + j / 3f));
        }
    }
    // Set 3 uses the same layout and one colour per path from mapDesignPaint3.
    for (int i = 0; i < 9; i++) {
        int length = TrainingMapProperties.mapDesignPath3[i].length;
        mapDesignPaint3[i] = new Paint();
        mapDesignPaint3[i].setColor(TrainingMapProperties.mapDesignPaint3[i]);
        float[] path = new float[length];
        for (int j = 0; j < length; j++) {
            path[j] = TrainingMapProperties.mapDesignPath3[i][j] * factor;
            j++;
            path[j] = TrainingMapProperties.mapDesignPath3[i][j] * factor;
        }
        for (int j = 0; j < 4; j++) {
            mapDesignPath3[j][i] = new Path();
            mapDesignPath3[j][i].moveTo(path[0] / (1 + j / 3f), path[1] / (1 + j / 3f));
            for (int k = 2; k < length; k = k + 6)
                mapDesignPath3[j][i].cubicTo(path[k] / (1 + j / 3f), path[k + 1] / (1 + j / 3f),
                        path[k + 2] / (1 + j / 3f), path[k + 3] / (1 + j / 3f),
                        path[k + 4] / (1 + j / 3f), path[k + 5] / (1 + j / 3f));
        }
    }
    for (int i = 0; i < 7; i++) {
        int length = TrainingMapProperties.mapDesignPath4[i].length;
        mapDesignPaint4[i] = new Paint();
        mapDesignPaint4[i].setColor(TrainingMapProperties.mapDesignPaint4[i]);
        // Paths 0 and 1 keep Paint's default fill style; every later path becomes an outline two
        // reference units wide, scaled with the screen through factor.
        if (i != 0 && i != 1) {
            mapDesignPaint4[i].setStyle(Paint.Style.STROKE);
            mapDesignPaint4[i].setStrokeWidth(factor * 2);
        }
        float[] path = new float[length];
        for (int j = 0; j < length; j++) {
            path[j] = TrainingMapProperties.mapDesignPath4[i][j] * factor;
            j++;
            path[j] = TrainingMapProperties.mapDesignPath4[i][j] * factor;
        }
        for (int j = 0; j < 4; j++) {
            mapDesignPath4[j][i] = new Path();
            mapDesignPath4[j][i].moveTo(path[0] / (1 + j / 3f), path[1] / (1 + j / 3f));
            for (int k = 2; k < length; k = k + 6)
                mapDesignPath4[j][i].cubicTo(path[k] / (1 + j / 3f), path[k + 1] / (1 + j / 3f),
                        path[k + 2] / (1 + j / 3f), path[k + 3] / (1 + j / 3f),
                        path[k + 4] / (1 + j / 3f), path[k + 5] / (1 + j / 3f));
        }
    }
    // Builds only the first five set-5 paths and paints, matching the five that drawBackLayer
    // draws.
    for (int i = 0; i < 5; i++) {
        int length = TrainingMapProperties.mapDesignPath5[i].length;
        mapDesignPaint5[i] = new Paint();
        mapDesignPaint5[i].setColor(TrainingMapProperties.mapDesignPaint5[i]);
        float[] path = new float[length];
        for (int j = 0; j < length; j++) {
            path[j] = TrainingMapProperties.mapDesignPath5[i][j] * factor;
            j++;
            path[j] = TrainingMapProperties.mapDesignPath5[i][j] * factor;
        }
        for (int j = 0; j < 4; j++) {
            mapDesignPath5[j][i] = new Path();
            mapDesignPath5[j][i].moveTo(path[0] / (1 + j / 3f), path[1] / (1 + j / 3f));
            for (int k = 2; k < length; k = k + 6)
                mapDesignPath5[j][i].cubicTo(path[k] / (1 + j / 3f), path[k + 1] / (1 + j / 3f),
                        path[k + 2] / (1 + j / 3f), path[k + 3] / (1 + j / 3f),
                        path[k + 4] / (1 + j / 3f), path[k + 5] / (1 + j / 3f));
        }
    }

    // Starts with every shape flagged off-screen; drawBackLayer recomputes the flags before any
    // collision method reads them.
    setBooleans();
}

    /**
     * Called each frame ahead of the character's physics. It places the character on the first
     * call, recomputes the camera from the character's position and aim, draws the decoration of
     * every rectangle in view and the three set-3 decorations, and refills the on-screen flags
     * that correctCharacterPosition and the posture checks depend on.
     */
    @Override
    public void drawBackLayer(Canvas canvas, int zoomLevel, GamePad gamePad, MainCharacter mainCharacter) {
        // Spawn position in unscaled map units, applied only once; later calls keep whatever
        // position the physics produced.
        if (!isCharacterPositionSet) {
            mainCharacter.positionX = 2200;
            mainCharacter.positionY = 3700;
            isCharacterPositionSet = true;
        }

        // Clears the death flag on every frame, so the character never stays dead on this map.
        mainCharacter.isDead = false;

        //------------------------BOOLEANS_INSTANTIATION-----------------------
        setBooleans();

        // Converts the gamepad aim into a pixel offset of a quarter screen height per aim unit;
        // for example aimingPassingX 0.5 on a 1080-pixel screen gives 135 pixels.
        float aimPassingX = gamePad.aimingPassingX * screenHeight / (4);
        float aimPassingY = gamePad.aimingPassingY * screenHeight / (4);

        // A NaN aim is replaced by no offset, since a NaN camera origin would make every
        // visibility comparison false and hide the whole map.
        if (Float.isNaN(aimPassingX)) aimPassingX = 0;

        if (Float.isNaN(aimPassingY)) aimPassingY = 0;

        // Character x in screen pixels, before the zoom divisor is applied on the next lines.
        float STX = mainCharacter.getPositionX() * factor;
        // deeper layers move slower, giving a parallax effect
        float threeDimFactor =(zoomLevel / 3.0f) + 1;

        // Centres the character in the viewport. With position 2200, factor 1, zoomLevel 0, width 100 and
        // screenWidth 1000, STX is 2200 + (100 - 1000) / 2 = 1750.
        STX = ((STX) / threeDimFactor) + ((mainCharacter.getCharacterWidth() * factor / threeDimFactor) - screenWidth) / 2;
        // Same centring for y: with positionY 3700, factor 1, zoomLevel 0, character height 200
        // and screenHeight 1080, STY is 3700 + (200 - 1080) / 2 = 3260.
        float STY = mainCharacter.getPositionY() * factor / threeDimFactor + (((mainCharacter.getCharacterHeight() * factor) / threeDimFactor) - screenHeight) / 2;

        // Unscoped, the aim offset eases toward its target. When it is more than 115 pixels away
        // it moves a fixed 30 pixels per frame, otherwise it closes a quarter of the remaining
        // gap. From 0 toward 200 it steps 30, 60, 90, then 117.5; toward 100 it goes straight to
        // 25, then 43.75.
        if (!mainCharacter.isScoped) {
            if (aimCorrectionX > aimPassingX + 115)
                aimCorrectionX -= 30;
            else if (aimCorrectionX < aimPassingX - 115)
                aimCorrectionX += 30;
            else aimCorrectionX += (aimPassingX - aimCorrectionX) / 4;

            if (aimCorrectionY > aimPassingY + 115)
                aimCorrectionY -= 30;
            else if (aimCorrectionY < aimPassingY - 115)
                aimCorrectionY += 30;
            else aimCorrectionY += (aimPassingY - aimCorrectionY) / 4;

            actualSTX = STX + aimCorrectionX;
            actualSTY = STY + aimCorrectionY;
        } else {
            // Scoped, the raw aim offset is used with no smoothing and isScoped is cleared, so the
            // caller has to set it again every frame to stay in this mode. aimCorrectionX and
            // aimCorrectionY keep their last values, and smoothing resumes from them when scoping
            // stops.
            mainCharacter.isScoped = false;
            actualSTX = STX + aimPassingX;
            actualSTY = STY + aimPassingY;
        }

        // The view is exactly one screen in size, so the end values always lie one screen width
        // and height past the origin.
        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;

        // ------------------------ RectDrawing and Boolean Assigning ---------------------------------
        int i;
        // i is declared outside the loop because its final value, rectLength, anchors the set-3
        // decorations drawn after the loop.
        for (i = 0; i < rectLength; i++) {
            // A rect counts as visible when its start or end x falls in [actualSTX, actualEndX)
            // and its start or end y falls in the vertical range; spanning a range counts too.
            boolean isStartXOnScreen = rectStartingPoints[zoomLevel][i][0] >= actualSTX && rectStartingPoints[zoomLevel][i][0] < actualEndX;
            boolean isEndXOnScreen = rectEndingPoints[zoomLevel][i][0] >= actualSTX && rectEndingPoints[zoomLevel][i][0] < actualEndX;
            boolean isStartYOnScreen = rectStartingPoints[zoomLevel][i][1] >= actualSTY && rectStartingPoints[zoomLevel][i][1] < actualEndY;
            boolean isEndYOnScreen = rectEndingPoints[zoomLevel][i][1] >= actualSTY && rectEndingPoints[zoomLevel][i][1] < actualEndY;

            // The third alternative on each axis covers a rectangle wider or taller than the view,
            // whose two ends both lie outside it.
            if ((isStartXOnScreen || isEndXOnScreen || (rectStartingPoints[zoomLevel][i][0] < actualSTX && rectEndingPoints[zoomLevel][i][0] >= actualEndX))
                    && (isStartYOnScreen || isEndYOnScreen || (rectStartingPoints[zoomLevel][i][1] < actualSTY && rectEndingPoints[zoomLevel][i][1] >= actualEndY))) {

                // designElementNo chooses the decoration drawn at this rectangle: 1 uses set 1, 4
                // set 2, 5 set 4 and 6 set 5. Any other value draws nothing here, but the
                // rectangle is still flagged below and still collides.
                if (TrainingMapProperties.designElementNo[i] == 1)
                    for (int j = 0; j < 10; j++) {

                        // Path.offset moves the shared Path in place, so it is shifted to the
                        // rectangle's corner relative to the camera, drawn, and shifted back by
                        // the opposite amount. Without the reverse offset, every later rectangle
                        // with the same design, and every later frame, would draw from an
                        // accumulated position.
                        mapDesignPath1[zoomLevel][j].offset(rectStartingPoints[zoomLevel][i][0] - actualSTX, rectStartingPoints[zoomLevel][i][1] - actualSTY);
                        canvas.drawPath(mapDesignPath1[zoomLevel][j], mapDesignPaint1[j % 2]);
                        mapDesignPath1[zoomLevel][j].offset(actualSTX - rectStartingPoints[zoomLevel][i][0], actualSTY - rectStartingPoints[zoomLevel][i][1]);
                    }

                else if (TrainingMapProperties.designElementNo[i] == 4)
                    for (int j = 0; j < 6; j++) {

                        mapDesignPath2[zoomLevel][j].offset(rectStartingPoints[zoomLevel][i][0] - actualSTX, rectStartingPoints[zoomLevel][i][1] - actualSTY);
                        canvas.drawPath(mapDesignPath2[zoomLevel][j], mapDesignPaint2[j]);
                        mapDesignPath2[zoomLevel][j].offset(actualSTX - rectStartingPoints[zoomLevel][i][0], actualSTY - rectStartingPoints[zoomLevel][i][1]);
                    }

                else if (TrainingMapProperties.designElementNo[i] == 5)
                    for (int j = 0; j < 7; j++) {

                        mapDesignPath4[zoomLevel][j].offset(rectStartingPoints[zoomLevel][i][0] - actualSTX, rectStartingPoints[zoomLevel][i][1] - actualSTY);
                        canvas.drawPath(mapDesignPath4[zoomLevel][j], mapDesignPaint4[j]);
                        mapDesignPath4[zoomLevel][j].offset(actualSTX - rectStartingPoints[zoomLevel][i][0], actualSTY - rectStartingPoints[zoomLevel][i][1]);
                    }

                else if (TrainingMapProperties.designElementNo[i] == 6)
                    for (int j = 0; j < 5; j++) {

                        mapDesignPath5[zoomLevel][j].offset(rectStartingPoints[zoomLevel][i][0] - actualSTX, rectStartingPoints[zoomLevel][i][1] - actualSTY);
                        canvas.drawPath(mapDesignPath5[zoomLevel][j], mapDesignPaint5[j]);
                        mapDesignPath5[zoomLevel][j].offset(actualSTX - rectStartingPoints[zoomLevel][i][0], actualSTY - rectStartingPoints[zoomLevel][i][1]);
                    }

                // Marks the rectangle for this frame's collision tests; a rectangle outside the
                // view stays false and is ignored by the character's collision.
                isRectOnScreen[i] = true;
            }
        }

        // After the loop i equals rectLength, so the three set-3 copies are anchored at the sixth,
        // fourth and second rectangles from the end of the list. They are drawn every frame
        // without an on-screen test, and the list must hold at least six rectangles or the index
        // goes negative.
        for (int j = 0; j < 9; j++) {
            mapDesignPath3[zoomLevel][j].offset(rectStartingPoints[zoomLevel][i - 6][0] - actualSTX, rectStartingPoints[zoomLevel][i - 6][1] - actualSTY);
            canvas.drawPath(mapDesignPath3[zoomLevel][j], mapDesignPaint3[j]);
            mapDesignPath3[zoomLevel][j].offset(actualSTX - rectStartingPoints[zoomLevel][i - 6][0], actualSTY - rectStartingPoints[zoomLevel][i - 6][1]);
        }

        for (int j = 0; j < 9; j++) {
            mapDesignPath3[zoomLevel][j].offset(rectStartingPoints[zoomLevel][i - 4][0] - actualSTX, rectStartingPoints[zoomLevel][i - 4][1] - actualSTY);
            canvas.drawPath(mapDesignPath3[zoomLevel][j], mapDesignPaint3[j]);
            mapDesignPath3[zoomLevel][j].offset(actualSTX - rectStartingPoints[zoomLevel][i - 4][0], actualSTY - rectStartingPoints[zoomLevel][i - 4][1]);
        }

        for (int j = 0; j < 9; j++) {
            mapDesignPath3[zoomLevel][j].offset(rectStartingPoints[zoomLevel][i - 2][0] - actualSTX, rectStartingPoints[zoomLevel][i - 2][1] - actualSTY);
            canvas.drawPath(mapDesignPath3[zoomLevel][j], mapDesignPaint3[j]);
            mapDesignPath3[zoomLevel][j].offset(actualSTX - rectStartingPoints[zoomLevel][i - 2][0], actualSTY - rectStartingPoints[zoomLevel][i - 2][1]);
        }

        // -----------------Slant Rect boolean Assign ----------------------------------------------------------
        for (i = 0; i < slantLength; i++) {
            {
                // Slants use a narrower test than rectangles: a slant counts as on screen only
                // when one of its box's x ends and one of its y ends fall inside the view. A slant
                // box larger than the view on both ends of an axis is not flagged.
                boolean isStartXOnScreen = slantRectStartingPoints[zoomLevel][i][0] >= actualSTX && slantRectStartingPoints[zoomLevel][i][0] < actualEndX;
                boolean isEndXOnScreen = slantRectEndingPoints[zoomLevel][i][0] >= actualSTX && slantRectEndingPoints[zoomLevel][i][0] < actualEndX;
                boolean isStartYOnScreen = slantRectStartingPoints[zoomLevel][i][1] >= actualSTY && slantRectStartingPoints[zoomLevel][i][1] < actualEndY;
                boolean isEndYOnScreen = slantRectEndingPoints[zoomLevel][i][1] >= actualSTY && slantRectEndingPoints[zoomLevel][i][1] < actualEndY;

                if ((isStartXOnScreen || isEndXOnScreen) && (isStartYOnScreen || isEndYOnScreen)) {

                    // Only setting is needed here, never clearing, because setBooleans cleared
                    // every flag at the start of the frame.
                    isSlantOnScreen[i] = true;
                }
            }
        }
    }

    /**
     * Moves the character one step in unscaled map units. Vertical motion comes from the jump
     * formula evaluated on wall-clock time since lastTime, horizontal motion from the stick
     * direction and stance speed scaled by elapsed. The tentative move is clipped against
     * on-screen rectangles horizontally, then vertically using the clipped x, then against
     * on-screen slants, and the result is written back with the motion vector and isOnSurface.
     */
    @Override
    public void correctCharacterPosition(MainCharacter mainCharacter, int elapsed, GamePad controller) {
        long t = 0;

        // Scales the stick speed by frame time: elapsed 33 gives dt 0.1 and elapsed 330 gives 1.
        double dt = (double) elapsed / 330;

        // currentTime is the time variable of the jump formula, counted in 33 ms steps; it stays 0
        // while standing, so the formula yields no displacement.
        Double currentTime = (double) t;

        // While standing, lastTime is refreshed on every call, so when the character walks off an
        // edge the airborne clock counts from the last grounded frame.
        if (mainCharacter.isOnSurface) {
            lastTime = System.currentTimeMillis();
        } else {
            t = System.currentTimeMillis() - lastTime;
            // Airborne example: 330 ms since lastTime gives currentTime 10.
            currentTime = (double) t / 33;
        }

        /* Get the Player Model on the screen */
        float characterWidth = mainCharacter.getCharacterWidth();
        float characterHeight = mainCharacter.getCharacterHeight();

        /* Far Left-Top of the Player */
        float stX = mainCharacter.getPositionX();
        float stY = mainCharacter.getPositionY();

        /* Far Right-Bottom of the Player */
        float enX = stX + characterWidth;
        float enY = stY + characterHeight;

        /* New coordinates after move */
        float stXN, stYN, enXN, enYN;

        // A jump starts only from the ground. The launch speed is -30 when the stick also points
        // up (negative y) and -20 otherwise, and the clock starts at 1 so the first step already
        // rises; with -20 at t = 1 the formula gives (int)(-20 + 0.5) = -19.
        if (mainCharacter.isJumped && mainCharacter.isOnSurface) {
            if (mainCharacter.getDirectionY() < 0)
                VELOCITY_Y_G = -30;
            else
                VELOCITY_Y_G = -20;
            mainCharacter.isJumped = false;
            t = 1;
            currentTime = (double) t;
        }

        // A launch from setVelocityY also restarts the formula at t = 1, using whatever
        // VELOCITY_Y_G that method stored, whether or not the character is on a surface.
        if (isNadeJump) {
            isNadeJump = false;
            t = 1;
            currentTime = (double) t;
        }

        float x = 0;

        // Horizontal speed falls with stance: 1080 * directionX divided by 15 when prone, 10 when
        // crouched and 5 when standing. A full stick while standing gives 216, which dt then
        // scales.
        if (mainCharacter.isProne) {
            x = 1080 * mainCharacter.getDirectionX();
            x /= 15;
        } else if (mainCharacter.isCrouch) {
            x = 1080 * mainCharacter.getDirectionX();
            x /= 10;
        } else {
            x = 1080 * mainCharacter.getDirectionX();
            x /= 5;
        }

        // y briefly holds the previous displacement so that the next two lines can turn the new
        // total into a per-step change.
        float y = directionY;

        // Total displacement v*t + g*t*t/2, truncated to int. With v = -20 and g = 1: t = 1 gives
        // -19, t = 2 gives -38, t = 20 gives -200 and t = 40 gives 0, back at launch height.
        directionY = (int) (VELOCITY_Y_G * currentTime + 0.5 * GRAVITY_Y * currentTime * currentTime ); // Acceleration = GRAVITY_Y
        // Per-step move: going from t = 1 to t = 2 in that example raises the character by 19
        // units.
        y = directionY - y;

        // A zero step becomes a small downward push of 2 * GRAVITY_Y, so a standing character
        // probes the floor on every call and the landing branch below keeps isOnSurface true.
        // Downward steps are capped at MAX_VELOCITY; upward steps are not capped.
        if (y == 0) {
            y = 2 * GRAVITY_Y;
        } else if (y > MAX_VELOCITY) {
            y = MAX_VELOCITY;
        }

        // On a vehicle gravity is switched off: the clock and launch speed are reset and y follows
        // the vertical stick at standing speed. directionY -1 with dt 0.1 gives (int)(-21.6) =
        // -21.
        if (mainCharacter.isOnVehicle) {
            lastTime = System.currentTimeMillis();
            VELOCITY_Y_G = 0;
            y = (int) (mainCharacter.getDirectionY() * 1080 * dt / 5);
        }

        // Tentative box after the move. Only the x step is truncated before it is added, so 216 *
        // 0.1 = 21.6 moves 21 units.
        stXN = (int) (x * dt) + stX;
        stYN = stY + y;
        enXN = stXN + characterWidth;
        enYN = stYN + characterHeight;

        // Moving right, a rectangle blocks when it overlaps the character's current vertical span
        // and its left face lies between the current right edge enX and the tentative right edge
        // enXN. The character then stops one unit short of the face: with enX 100, enXN 121 and a
        // face at 110, enXN becomes 109.
        if (x > 0) {

            for (int i = 0; i < rectLength; i++) {
                // Shapes not flagged by the last drawBackLayer are skipped, so rectangles outside
                // the view never block the character.
                if (!isRectOnScreen[i])
                    continue;
                boolean x0;
                boolean x1;
                boolean x2;
                boolean x3;
                boolean a, b;
                x0 = TrainingMapProperties.rectStartingPoints[i][1] <= stY && TrainingMapProperties.rectEndingPoints[i][1] >= stY;
                x1 = TrainingMapProperties.rectStartingPoints[i][1] <= enY && TrainingMapProperties.rectEndingPoints[i][1] >= enY;

                // a catches a character edge inside the rectangle's vertical span and b a
                // rectangle edge inside the character's span; together they detect any vertical
                // overlap, including either one containing the other.
                a = (x0 || x1);

                x2 = stY <= TrainingMapProperties.rectStartingPoints[i][1] && enY >= TrainingMapProperties.rectStartingPoints[i][1];
                x3 = stY <= TrainingMapProperties.rectEndingPoints[i][1] && enY >= TrainingMapProperties.rectEndingPoints[i][1];

                b = x2 || x3;

                if ((a || b) && TrainingMapProperties.rectStartingPoints[i][0] >= enX && TrainingMapProperties.rectStartingPoints[i][0] <= enXN) {
                    float d = TrainingMapProperties.rectStartingPoints[i][0];
                    d -= 1.0f;
                    enXN = d;
                    stXN = enXN - characterWidth;
                }

            }
        } else if (x < 0) {

            // Moving left mirrors the test: the blocking face is the rectangle's right edge, and
            // the character stops one unit to its right.
            for (int i = 0; i < rectLength; i++) {
                if (!isRectOnScreen[i])
                    continue;
                boolean x0;
                boolean x1;
                boolean x2;
                boolean x3;

                boolean a, b;

                x0 = TrainingMapProperties.rectEndingPoints[i][1] >= stY && TrainingMapProperties.rectStartingPoints[i][1] <= stY;
                x1 = TrainingMapProperties.rectEndingPoints[i][1] >= enY && TrainingMapProperties.rectStartingPoints[i][1] <= enY;

                a = x0 || x1;

                x2 = enY >= TrainingMapProperties.rectEndingPoints[i][1] && stY <= TrainingMapProperties.rectEndingPoints[i][1];
                x3 = enY >= TrainingMapProperties.rectStartingPoints[i][1] && stY <= TrainingMapProperties.rectStartingPoints[i][1];

                b = x2 || x3;

                if ((a || b) && TrainingMapProperties.rectEndingPoints[i][0] <= stX && TrainingMapProperties.rectEndingPoints[i][0] >= stXN) {
                    float d = TrainingMapProperties.rectEndingPoints[i][0];
                    d += 1.0f;
                    stXN = d;
                    enXN = stXN + characterWidth;
                }
            }
        }

        /* Right edge used by the vertical tests */
        float enXNV = stXN + characterWidth;
        // Set only by a landing on a rectangle top or on the upper part of a slant; because it is
        // written to isOnSurface at the end, any call that lands on nothing leaves the character
        // airborne.
        boolean onSurface = false;

        // Falling: a rectangle overlapping the new x span whose top lies between the old bottom
        // enY and the new bottom enYN stops the fall one unit above it, resets the jump and marks
        // the character as standing. With enY 500, enYN 520 and a top at 510, enYN becomes 509.
        if (y > 0)
        {
            for (int i = 0; i < rectLength; i++) {
                if (!isRectOnScreen[i])
                    continue;
                boolean x0;
                boolean x1;
                boolean x2;
                boolean x3;

                boolean a, b;

                x0 = TrainingMapProperties.rectStartingPoints[i][0] <= stXN && TrainingMapProperties.rectEndingPoints[i][0] >= stXN;
                x1 = TrainingMapProperties.rectStartingPoints[i][0] <= enXNV && TrainingMapProperties.rectEndingPoints[i][0] >= enXNV;

                a = x0 || x1;

                x2 = stXN <= TrainingMapProperties.rectStartingPoints[i][0] && enXNV >= TrainingMapProperties.rectStartingPoints[i][0];
                x3 = stXN <= TrainingMapProperties.rectEndingPoints[i][0] && enXNV >= TrainingMapProperties.rectEndingPoints[i][0];

                b = x2 || x3;

                if ((a || b) && TrainingMapProperties.rectStartingPoints[i][1] >= enY && TrainingMapProperties.rectStartingPoints[i][1] <= enYN) {
                    float d = TrainingMapProperties.rectStartingPoints[i][1];
                    d -= 1.0f;
                    enYN = d;
                    stYN = enYN - characterHeight;
                    gravityJumpTimeReset();
                    onSurface = true;
                }
            }
        } else if (y < 0) {
            // Rising: a rectangle whose bottom lies between the old top and the new top stops the
            // character one unit below it and resets the jump, so the rest of the rise is
            // cancelled; a ceiling hit does not set onSurface.
            for (int i = 0; i < rectLength; i++) {
                if (!isRectOnScreen[i])
                    continue;
                boolean x0;
                boolean x1;
                boolean x2;
                boolean x3;

                boolean a, b;
                x0 = TrainingMapProperties.rectEndingPoints[i][0] >= stXN && TrainingMapProperties.rectStartingPoints[i][0] <= stXN;
                x1 = TrainingMapProperties.rectEndingPoints[i][0] >= enXNV && TrainingMapProperties.rectStartingPoints[i][0] <= enXNV;

                a = x0 || x1;

                x2 = stXN <= TrainingMapProperties.rectEndingPoints[i][0] && enXNV >= TrainingMapProperties.rectEndingPoints[i][0];
                x3 = enXNV >= TrainingMapProperties.rectStartingPoints[i][0] && stXN <= TrainingMapProperties.rectStartingPoints[i][0];

                b = x2 || x3;

                if ((a || b) && TrainingMapProperties.rectEndingPoints[i][1] <= stY && TrainingMapProperties.rectEndingPoints[i][1] >= stYN) {
                    float d = TrainingMapProperties.rectEndingPoints[i][1];
                    d += 1.0f;
                    stYN = d;
                    enYN = stYN + characterHeight;
                    gravityJumpTimeReset();
                }
            }
        }

        // Old x kept so that motionDirectionX reports the whole resolved horizontal move.
        float stXNCOPY = mainCharacter.getPositionX();

        // Slant shapes have four points indexed 0 to 3; the tests below treat point 0 as the left
        // corner, 1 as the top, 2 as the right and 3 as the bottom, with y growing downward. For
        // each on-screen slant near the tentative box, only the first matching case in the chain
        // adjusts the position.
        for (int i = 0; i < slantLength; i++) {
            if (!isSlantOnScreen[i])
                continue;
            // Skips the slant unless a vertical side of the tentative box lies within its bounding
            // box in x and a horizontal side lies within it in y.
            boolean s1 = stXN >= TrainingMapProperties.slantRectStartingPoints[i][0] && stXN <= TrainingMapProperties.slantRectEndingPoints[i][0];
            boolean s2 = enXN >= TrainingMapProperties.slantRectStartingPoints[i][0] && enXN <= TrainingMapProperties.slantRectEndingPoints[i][0];

            boolean h1 = stYN >= TrainingMapProperties.slantRectStartingPoints[i][1] && stYN <= TrainingMapProperties.slantRectEndingPoints[i][1];
            boolean h2 = enYN >= TrainingMapProperties.slantRectStartingPoints[i][1] && enYN <= TrainingMapProperties.slantRectEndingPoints[i][1];

            if (!((s1 || s2) && (h1 || h2)))
                continue;

            // The first four cases handle the corners, where the box straddles the height of the
            // left or right corner or the x of the top or bottom corner. They push the character
            // left of point 0, right of point 2, onto point 1 as a landing, or below point 3 as a
            // ceiling hit.
            if (stYN <= TrainingMapProperties.slantPoints[i][0][1] && enYN >= TrainingMapProperties.slantPoints[i][0][1] && enXN < TrainingMapProperties.slantPoints[i][1][0]) { // A left test
                enXN = TrainingMapProperties.slantPoints[i][0][0] - 1.0f;
                stXN = enXN - characterWidth;
            } else if (stYN <= TrainingMapProperties.slantPoints[i][2][1] && enYN >= TrainingMapProperties.slantPoints[i][2][1] && stXN > TrainingMapProperties.slantPoints[i][1][0]) { // C right test
                stXN = TrainingMapProperties.slantPoints[i][2][0] + 1.0f;
                enXN = stXN + characterWidth;
            } else if (stXN <= TrainingMapProperties.slantPoints[i][1][0] && enXN >= TrainingMapProperties.slantPoints[i][1][0] && enYN < TrainingMapProperties.slantPoints[i][2][1]) { // B bottom test

                enYN = TrainingMapProperties.slantPoints[i][1][1] - 1.0f;
                stYN = enYN - characterHeight;
                gravityJumpTimeReset();
                onSurface = true;
            } else if (stXN <= TrainingMapProperties.slantPoints[i][3][0] && enXN >= TrainingMapProperties.slantPoints[i][3][0] && stYN > TrainingMapProperties.slantPoints[i][2][1]) { // D top test

                stYN = TrainingMapProperties.slantPoints[i][3][1] + 1.0f;
                enYN = stYN + characterHeight;
                gravityJumpTimeReset();
            } else if (enXN >= TrainingMapProperties.slantPoints[i][0][0] && enXN <= TrainingMapProperties.slantPoints[i][1][0] && enYN <= TrainingMapProperties.slantPoints[i][0][1] && enYN >= TrainingMapProperties.slantPoints[i][1][1]
                    && (enYN - TrainingMapProperties.slantPoints[i][0][1]) * (TrainingMapProperties.slantPoints[i][1][0] - TrainingMapProperties.slantPoints[i][0][0]) >= (TrainingMapProperties.slantPoints[i][1][1] - TrainingMapProperties.slantPoints[i][0][1]) * (enXN - TrainingMapProperties.slantPoints[i][0][0])) {  // A-B bottom-left test

                // Reached when the bottom-right corner lies below the 0-1 edge, tested by
                // cross-multiplying so nothing is divided. The corner is then placed on the edge
                // at its x: with point 0 (100, 300), point 1 (200, 200) and enXN 150, a = -100, b
                // = 100, c = 50 and enYN = 300 - 50 = 250. Since b divides, points 0 and 1 need
                // different x values.
                float a = TrainingMapProperties.slantPoints[i][1][1] - TrainingMapProperties.slantPoints[i][0][1];
                float b = TrainingMapProperties.slantPoints[i][1][0] - TrainingMapProperties.slantPoints[i][0][0];
                float c = enXN - TrainingMapProperties.slantPoints[i][0][0];

                enYN = TrainingMapProperties.slantPoints[i][0][1] + a * c / b;
                stYN = enYN - characterHeight;
                gravityJumpTimeReset();
                stXN = enXN - characterWidth;
                onSurface = true;

            } else if (stXN >= TrainingMapProperties.slantPoints[i][1][0] && stXN <= TrainingMapProperties.slantPoints[i][2][0] && enYN <= TrainingMapProperties.slantPoints[i][2][1] && enYN >= TrainingMapProperties.slantPoints[i][1][1]
                    && (enYN - TrainingMapProperties.slantPoints[i][1][1]) * (TrainingMapProperties.slantPoints[i][2][0] - TrainingMapProperties.slantPoints[i][1][0]) >= (TrainingMapProperties.slantPoints[i][2][1] - TrainingMapProperties.slantPoints[i][1][1]) * (stXN - TrainingMapProperties.slantPoints[i][1][0])) {  // B-C bottom-right test

                // Same placement on the 1-2 edge, using the bottom-left corner: with point 1 (200,
                // 200), point 2 (300, 300) and stXN 250, enYN = 200 + 100 * 50 / 100 = 250.
                float a = TrainingMapProperties.slantPoints[i][2][1] - TrainingMapProperties.slantPoints[i][1][1];
                float b = TrainingMapProperties.slantPoints[i][2][0] - TrainingMapProperties.slantPoints[i][1][0];
                float c = stXN - TrainingMapProperties.slantPoints[i][1][0];

                enYN = TrainingMapProperties.slantPoints[i][1][1] + a * c / b;

                gravityJumpTimeReset();
                stYN = enYN - characterHeight;
                enXN = stXN + characterWidth;
                onSurface = true;

            } else if (stXN >= TrainingMapProperties.slantPoints[i][3][0] && stXN <= TrainingMapProperties.slantPoints[i][2][0] && stYN <= TrainingMapProperties.slantPoints[i][3][1] && stYN >= TrainingMapProperties.slantPoints[i][2][1]
                    && (stYN - TrainingMapProperties.slantPoints[i][2][1]) * (TrainingMapProperties.slantPoints[i][3][0] - TrainingMapProperties.slantPoints[i][2][0]) >= (TrainingMapProperties.slantPoints[i][3][1] - TrainingMapProperties.slantPoints[i][2][1]) * (stXN - TrainingMapProperties.slantPoints[i][2][0])) {  // D-C top-right test

                // Top-left corner above the 2-3 edge: the corner moves to the foot of its
                // perpendicular on that edge, then one unit down and right. The edge is written as
                // b*x - c*y = a, yProj is the foot's y, and x follows along the perpendicular.
                // Example: point 2 (300, 300), point 3 (200, 400), corner (250, 360) give b = 100,
                // c = -100, a = 60000, yProj 355 and x 245, so the corner ends at (246, 356). c
                // divides, so the edge needs distinct x ends.
                float a = TrainingMapProperties.slantPoints[i][2][0] * TrainingMapProperties.slantPoints[i][3][1] - TrainingMapProperties.slantPoints[i][3][0] * TrainingMapProperties.slantPoints[i][2][1];
                float b = TrainingMapProperties.slantPoints[i][3][1] - TrainingMapProperties.slantPoints[i][2][1];
                float c = TrainingMapProperties.slantPoints[i][3][0] - TrainingMapProperties.slantPoints[i][2][0];
                float by = stYN * b;
                float rhs = by * b + (stXN * b * c) - (a * c);
                float lhs = (b * b) + (c * c);
                float yProj = rhs / lhs;

                a = by + (stXN * c) - (b * yProj);

                stXN = (a / c) + 1;
                stYN = yProj + 1;

                enYN = stYN + characterHeight;
                enXN = stXN + characterWidth;
            } else if (enXN >= TrainingMapProperties.slantPoints[i][0][0] && enXN <= TrainingMapProperties.slantPoints[i][3][0] && stYN <= TrainingMapProperties.slantPoints[i][3][1] && stYN >= TrainingMapProperties.slantPoints[i][0][1]
                    && (stYN - TrainingMapProperties.slantPoints[i][3][1]) * (TrainingMapProperties.slantPoints[i][0][0] - TrainingMapProperties.slantPoints[i][3][0]) >= (TrainingMapProperties.slantPoints[i][0][1] - TrainingMapProperties.slantPoints[i][3][1]) * (enXN - TrainingMapProperties.slantPoints[i][3][0])) {  // D-A top-left test

                // Same projection for the top-right corner against the 3-0 edge, moved one unit
                // left instead of right. Neither projection case resets the jump or marks the
                // character as standing.
                float a = TrainingMapProperties.slantPoints[i][3][0] * TrainingMapProperties.slantPoints[i][0][1] - TrainingMapProperties.slantPoints[i][0][0] * TrainingMapProperties.slantPoints[i][3][1];
                float b = TrainingMapProperties.slantPoints[i][0][1] - TrainingMapProperties.slantPoints[i][3][1];
                float c = TrainingMapProperties.slantPoints[i][0][0] - TrainingMapProperties.slantPoints[i][3][0];
                float by = stYN * b;
                float rhs = by * b + (enXN * b * c) - (a * c);
                float lhs = (b * b) + (c * c);
                float yProj = rhs / lhs;

                a = by + (enXN * c) - (b * yProj);

                enXN = (a / c) - 1;
                stYN = yProj + 1;

                stXN = enXN - characterWidth;
                enYN = stYN + characterHeight;
            }
        }

        // Motion is measured before the int truncation below, so it can carry fractional parts
        // from slant placement.
        mainCharacter.motionDirectionX = stXN - stXNCOPY;
        mainCharacter.motionDirectionY = stYN - stY;

        // Positions are stored as whole units; the next call reads them back through getPositionX
        // and getPositionY.
        mainCharacter.setPositionX((int) stXN);
        mainCharacter.setPositionY((int) stYN);
        mainCharacter.isOnSurface = onSurface;
    }

    /**
     * Returns the camera x from the last drawBackLayer call, or 0 before the first one.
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
     * Resets every on-screen flag; called by the constructor and at the start of drawBackLayer
     * before the flags are recomputed.
     */
    private void setBooleans(){
        for (int i = 0; i < rectLength; i++) {
            isRectOnScreen[i] = false;
        }

        for (int i = 0; i < slantLength; i++) {
            isSlantOnScreen[i] = false;
        }
    }

    /**
     * Ends the current jump: the airborne clock restarts now, and both the launch speed and the
     * accumulated displacement go to zero, so the next airborne step starts from rest.
     */
    private void gravityJumpTimeReset() {
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0;
        directionY = 0;
    }

    /**
     * Checks whether standing up from a crouch has room. The test box is the character's width
     * wide, starts a third of the full height above the current top and is the full height tall;
     * positionY 1000 with a real height of 150 tests y from 950 to 1100.
     */
    @Override
    public synchronized boolean canUndoCrouch(MainCharacter mainCharacter) {
        float stMX = mainCharacter.getPositionX();
        float enMX = stMX + mainCharacter.getCharacterWidth();
        float sM = mainCharacter.getPositionY() - mainCharacter.getRealCharacterHeight() / 3.0f;
        float eM = sM + mainCharacter.getRealCharacterHeight();

        return isPointRestricted(stMX, sM, enMX, sM, enMX, eM, stMX, sM);
    }

    /**
     * Checks whether lying down has room. The prone box is h wide and getCharacterWidth tall,
     * starting dif = h - w below the current top, and a third of h higher when crouched.
     * Unmirrored it spans positionX to positionX + h; mirrored it extends left, from positionX -
     * dif to positionX + w. With h 150, w 50 and positionX 400 that is 400 to 550, or 300 to 450.
     */
    @Override
    public synchronized boolean canProne(MainCharacter character, boolean isMirrored) {

        float xLeft, xRight, xBottom;
        float yTop, yBottom;

        float h = character.getRealCharacterHeight();
        float w = character.getRealCharacterWidth();

        float dif = h - w;

        if (character.isCrouch) {
            yTop = character.getPositionY() + dif - h / 3.0f;
        } else {
            yTop = character.getPositionY() + dif;
        }
        yBottom = yTop + character.getCharacterWidth();

        if (isMirrored) {
            xLeft = character.getPositionX() - dif;
            xRight = character.getPositionX() + w;
            xBottom = xLeft;
        } else {
            xLeft = character.getPositionX() + h;
            xBottom = character.getPositionX();
            xRight = character.getPositionX() + h;
        }

        // The first two points are the box's leading vertical side at x = xLeft, which is the
        // right end unmirrored and the left end mirrored; the slant tests use them, while the last
        // four values bound the box for the rectangle test.
        return isPointRestricted(xLeft, yTop, xLeft, yBottom, xRight, yBottom, xBottom, yTop);
    }

    /**
     * Checks whether getting up from prone has room. The standing box runs in y from positionY -
     * dif, a third of h lower when crouched, to positionY + w. Unmirrored it spans x from
     * positionX to positionX + w; mirrored it spans positionX + dif to positionX + h. With h 150,
     * w 50 and positionY 1000, uncrouched, y runs from 900 to 1050.
     */
    @Override
    public synchronized boolean canUndoProne(MainCharacter mainCharacter, boolean isMirrored) {

        float stMX, enMX, sM, eM;

        float h = mainCharacter.getRealCharacterHeight();
        float w = mainCharacter.getRealCharacterWidth();

        float dif = h - w;

        if (mainCharacter.isCrouch) {
            sM = mainCharacter.getPositionY() - dif + h / 3.0f;
        } else {
            sM = mainCharacter.getPositionY() - dif;
        }

        if (!isMirrored) {
            stMX = mainCharacter.getPositionX();
            enMX = stMX + w;
            eM = mainCharacter.getPositionX() + w;
        } else {
            stMX = mainCharacter.getPositionX() + dif;
            enMX = stMX + w;
            eM = mainCharacter.getPositionX() + h;
        }
        return isPointRestricted(stMX, sM, enMX, sM, eM, mainCharacter.getPositionY() + w, stMX, sM);
    }

    /**
     * Checks the given area against the covers that are on screen.
     * @return true if the point is NOT restricted
     */
    private boolean isPointRestricted(float x1, float y1, float x2, float y2, float maxX,
                                      float maxY, float minX, float minY) {

        // Any on-screen rectangle whose box touches or overlaps minX..maxX by minY..maxY returns
        // false at once; rectangles not flagged by the last drawBackLayer are never tested.
        for (int i = 0; i<rectLength; i++) {
            if (!isRectOnScreen[i])
                continue;
            //  no overlap with this rectangle
            if (TrainingMapProperties.rectStartingPoints[i][0] > maxX ||
                    TrainingMapProperties.rectEndingPoints[i][0] < minX ||
                    TrainingMapProperties.rectStartingPoints[i][1] > maxY ||
                    TrainingMapProperties.rectEndingPoints[i][1] < minY)
                continue;
            else
                return false;
        }

        // A slant is tested only when it is on screen and one of the two given points lies inside
        // its bounding box; the checks after that are the same corner and edge cases as the
        // character's slant collision, and any hit returns false at once.
        for (int i = 0; i<slantLength; i++) {
            if (!isSlantOnScreen[i])
                continue;
            //  one of the two points lies inside the bounding box of the slanted cover
            boolean inside = (x1 >= TrainingMapProperties.slantRectStartingPoints[i][0] && x1 <=
                    TrainingMapProperties.slantRectEndingPoints[i][0] &&
                    y1 >= TrainingMapProperties.slantRectStartingPoints[i][1] && y1 <=
                    TrainingMapProperties.slantRectEndingPoints[i][1]) ||
                    (x2 >= TrainingMapProperties.slantRectStartingPoints[i][0] && x2 <=
                            TrainingMapProperties.slantRectEndingPoints[i][0] &&
                    y2 >= TrainingMapProperties.slantRectStartingPoints[i][1] && y2 <=
                            TrainingMapProperties.slantRectEndingPoints[i][1]);

            if (!inside)
                continue;

            // Corner cases: the span y1..y2 crossing the left corner's height with x2 left of the
            // top corner, or crossing the right corner's height with x1 right of it, blocks; the
            // next two do the same with x1..x2 against the top and bottom corners.
            if (y1 <= TrainingMapProperties.slantPoints[i][0][1] && y2 >= TrainingMapProperties.slantPoints[i][0][1] &&
                   x2 < TrainingMapProperties.slantPoints[i][1][0])
                return false;
            if (y1 <= TrainingMapProperties.slantPoints[i][2][1] && y2 >= TrainingMapProperties.slantPoints[i][2][1] &&
                    x1 > TrainingMapProperties.slantPoints[i][1][0])
                return false;

            if (x1 <= TrainingMapProperties.slantPoints[i][1][0] && x2 >= TrainingMapProperties.slantPoints[i][1][0] &&
                    y2 < TrainingMapProperties.slantPoints[i][2][1])
                return false;

            if (x1 <= TrainingMapProperties.slantPoints[i][3][0] && x2 >= TrainingMapProperties.slantPoints[i][3][0] &&
                    y1 > TrainingMapProperties.slantPoints[i][2][1])
                return false;

            //  checks against the four slanted edges
            if (x2 >= TrainingMapProperties.slantPoints[i][0][0] && x2 <= TrainingMapProperties.slantPoints[i][1][0] &&
                    y2 <= TrainingMapProperties.slantPoints[i][0][1] && y2 >= TrainingMapProperties.slantPoints[i][1][1] &&
                    (y2 - TrainingMapProperties.slantPoints[i][0][1])*(TrainingMapProperties.slantPoints[i][1][0] -
                        TrainingMapProperties.slantPoints[i][0][0]) >= (TrainingMapProperties.slantPoints[i][1][1] -
                            TrainingMapProperties.slantPoints[i][0][1])*(x2 - TrainingMapProperties.slantPoints[i][0][0]))
                return false;
            // The edge tests pair each edge with one test point: x2 with y2 against the 0-1 edge,
            // x1 with y2 against 1-2, x1 with y1 against 2-3 and x2 with y1 against 3-0, each
            // using the same cross-multiplied comparison as the character's slant collision.
            if (x1 >= TrainingMapProperties.slantPoints[i][1][0] && x1 <= TrainingMapProperties.slantPoints[i][2][0] &&
                    y2 <= TrainingMapProperties.slantPoints[i][2][1] && y2 >= TrainingMapProperties.slantPoints[i][1][1] &&
                    (y2 - TrainingMapProperties.slantPoints[i][1][1])*(TrainingMapProperties.slantPoints[i][2][0] -
                            TrainingMapProperties.slantPoints[i][1][0]) >= (TrainingMapProperties.slantPoints[i][2][1] -
                            TrainingMapProperties.slantPoints[i][1][1])*(x1 - TrainingMapProperties.slantPoints[i][1][0]))
                return false;
            if (x1 >= TrainingMapProperties.slantPoints[i][3][0] && x1 <= TrainingMapProperties.slantPoints[i][2][0] &&
                    y1 <= TrainingMapProperties.slantPoints[i][3][1] && y1 >= TrainingMapProperties.slantPoints[i][2][1] &&
                    (y1 - TrainingMapProperties.slantPoints[i][2][1])*(TrainingMapProperties.slantPoints[i][3][0] -
                            TrainingMapProperties.slantPoints[i][2][0]) >= (TrainingMapProperties.slantPoints[i][3][1] -
                            TrainingMapProperties.slantPoints[i][2][1])*(x1 - TrainingMapProperties.slantPoints[i][2][0]))
                return false;
            if (x2 >= TrainingMapProperties.slantPoints[i][0][0] && x2 <= TrainingMapProperties.slantPoints[i][3][0] &&
                    y1 <= TrainingMapProperties.slantPoints[i][3][1] && y1 >= TrainingMapProperties.slantPoints[i][0][1] &&
                    (y1 - TrainingMapProperties.slantPoints[i][3][1])*(TrainingMapProperties.slantPoints[i][0][0] -
                            TrainingMapProperties.slantPoints[i][3][0]) >= (TrainingMapProperties.slantPoints[i][0][1] -
                            TrainingMapProperties.slantPoints[i][3][1])*(x2 - TrainingMapProperties.slantPoints[i][3][0]))
                return false;
        }

        // Reached only when no on-screen rectangle overlaps the box and no on-screen slant test
        // matched.
        return true;
    }

    /**
     * Shortens a bullet so that it ends where its path first meets a solid shape. All rectangles
     * and slants are tested, not just on-screen ones. Every hit moves the end point (x2, y2)
     * toward the start and rebuilds the bounding box, so later shapes are tested against the
     * shortened segment; the start is never changed.
     */
    @Override
    public void bulletCorrection(Bullet bullet) {
        float x1 = bullet.startingX, y1 = bullet.startingY, x2 = bullet.endingX, y2 = bullet.endingY;
        // Bounding box of the bullet segment, used as a cheap prefilter before any line math.
        float minX = Math.min(x1, x2), minY = Math.min(y1, y2), maxX = Math.max(x1, x2), maxY = Math.max(y1, y2);
        for (int i = 0; i<rectLength; i++) {
            boolean first = false, second = false;
            // Prefilter in x: the rectangle's x range contains the segment's left end, or the
            // rectangle's left edge lies inside the segment's x range. Together these catch any
            // overlap of the two ranges, and the same test follows for y.
            if (TrainingMapProperties.rectStartingPoints[i][0] <= minX && TrainingMapProperties.rectEndingPoints[i][0] >= minX)
                first = true;
            if (TrainingMapProperties.rectStartingPoints[i][0] <= maxX && TrainingMapProperties.rectStartingPoints[i][0] >= minX)
                second = true;
            if (!(first || second))
                continue;
            first = false;
            second = false;
            if (TrainingMapProperties.rectStartingPoints[i][1] <= minY && TrainingMapProperties.rectEndingPoints[i][1] >= minY)
                first = true;
            if (TrainingMapProperties.rectStartingPoints[i][1] <= maxY && TrainingMapProperties.rectStartingPoints[i][1] >= minY)
                second = true;
            if (!(first || second))
                continue;

            // A horizontal shot stops at the near face, the left face when moving right and the
            // right face when moving left, provided the bullet's y lies within the rectangle's
            // height; a vertical shot likewise stops at the top or bottom face.
            double deltaX = (x2 - x1), deltaY = (y2 - y1);
            if (deltaY == 0) {
                if (deltaX > 0) {
                    if (y1 >= TrainingMapProperties.rectStartingPoints[i][1] && y1 <= TrainingMapProperties.rectEndingPoints[i][1]) {
                        x2 = (int) TrainingMapProperties.rectStartingPoints[i][0];
                        minX = Math.min(x1, x2);
                        maxX = Math.max(x1, x2);
                    }
                }
                else {
                    if (y1 >= TrainingMapProperties.rectStartingPoints[i][1] && y1 <= TrainingMapProperties.rectEndingPoints[i][1]) {
                        x2 = (int) TrainingMapProperties.rectEndingPoints[i][0];
                        minX = Math.min(x1, x2);
                        maxX = Math.max(x1, x2);
                    }
                }
            } else if (deltaX == 0) {
                if (deltaY > 0) {
                    if (x1 >= TrainingMapProperties.rectStartingPoints[i][0] && x1 <= TrainingMapProperties.rectEndingPoints[i][0]) {
                        y2 = (int) TrainingMapProperties.rectStartingPoints[i][1];
                        minY = Math.min(y1, y2);
                        maxY = Math.max(y1, y2);
                    }
                }
                else {
                    if (x1 >= TrainingMapProperties.rectStartingPoints[i][0] && x1 <= TrainingMapProperties.rectEndingPoints[i][0]) {
                        y2 = (int) TrainingMapProperties.rectEndingPoints[i][1];
                        minY = Math.min(y1, y2);
                        maxY = Math.max(y1, y2);
                    }
                }
            } else if (deltaX > 0) {
                if (deltaY < 0) {

                    // Diagonal shots use a side-of-line test. The cross product of (corner -
                    // start) with the direction is taken for both corners of one face, and a
                    // product of at most zero means the corners lie on opposite sides of the
                    // bullet's line or one lies on it, so the line crosses that face. Moving right
                    // and up, the left face is tried first, then the bottom face.
                    if (((TrainingMapProperties.rectStartingPoints[i][1] - y1)*deltaX - (TrainingMapProperties.rectStartingPoints[i][0] - x1)*deltaY)
                    *((TrainingMapProperties.rectEndingPoints[i][1] - y1)*deltaX - (TrainingMapProperties.rectStartingPoints[i][0] - x1)*deltaY) <= 0) {
                        // The end moves to where the line meets the left face, truncated to int:
                        // from (0, 0) with direction (200, -100) and a face at x 100, y2 = (100 *
                        // -100 / 200) + 0 = -50.
                        x2 = (int) TrainingMapProperties.rectStartingPoints[i][0];
                        y2 = (int) ((x2 - x1)*deltaY/deltaX) + y1;
                        minX = Math.min(x1, x2);
                        maxX = Math.max(x1, x2);
                        minY = Math.min(y1, y2);
                        maxY = Math.max(y1, y2);
                    }
                    else if (((TrainingMapProperties.rectEndingPoints[i][1] - y1)*deltaX - (TrainingMapProperties.rectStartingPoints[i][0] - x1)*deltaY)
                            *((TrainingMapProperties.rectEndingPoints[i][1] - y1)*deltaX - (TrainingMapProperties.rectEndingPoints[i][0] - x1)*deltaY) <= 0) {
                        // Otherwise the bottom face: the end moves to the rectangle's bottom y and
                        // x follows from the slope. With the same line and a bottom at y -40, x2 =
                        // (int)(-40 * 200 / -100) = 80.
                        y2 = (int) TrainingMapProperties.rectEndingPoints[i][1];
                        x2 = (int) ((y2 - y1)*deltaX/deltaY) + x1;
                        minX = Math.min(x1, x2);
                        maxX = Math.max(x1, x2);
                        minY = Math.min(y1, y2);
                        maxY = Math.max(y1, y2);
                    }

                }
                else {

                    // Moving right and down: the left face first, then the top face.
                    if (((TrainingMapProperties.rectStartingPoints[i][1] - y1)*deltaX - (TrainingMapProperties.rectStartingPoints[i][0] - x1)*deltaY)
                            *((TrainingMapProperties.rectEndingPoints[i][1] - y1)*deltaX - (TrainingMapProperties.rectStartingPoints[i][0] - x1)*deltaY) <= 0) {
                        x2 = (int) TrainingMapProperties.rectStartingPoints[i][0];
                        y2 = (int) ((x2 - x1)*deltaY/deltaX) + y1;
                        minX = Math.min(x1, x2);
                        maxX = Math.max(x1, x2);
                        minY = Math.min(y1, y2);
                        maxY = Math.max(y1, y2);
                    }
                    else if (((TrainingMapProperties.rectStartingPoints[i][1] - y1)*deltaX - (TrainingMapProperties.rectStartingPoints[i][0] - x1)*deltaY)
                            *((TrainingMapProperties.rectStartingPoints[i][1] - y1)*deltaX - (TrainingMapProperties.rectEndingPoints[i][0] - x1)*deltaY) <= 0) {
                        y2 = (int) TrainingMapProperties.rectStartingPoints[i][1];
                        x2 = (int) ((y2 - y1)*deltaX/deltaY) + x1;
                        minX = Math.min(x1, x2);
                        maxX = Math.max(x1, x2);
                        minY = Math.min(y1, y2);
                        maxY = Math.max(y1, y2);
                    }

                }
            }
            else if (deltaY < 0) {

                // Moving left and up: the right face first, then the bottom face.
                if (((TrainingMapProperties.rectStartingPoints[i][1] - y1)*deltaX - (TrainingMapProperties.rectEndingPoints[i][0] - x1)*deltaY)
                        *((TrainingMapProperties.rectEndingPoints[i][1] - y1)*deltaX - (TrainingMapProperties.rectEndingPoints[i][0] - x1)*deltaY) <= 0) {
                    x2 = (int) TrainingMapProperties.rectEndingPoints[i][0];
                    y2 = (int) ((x2 - x1)*deltaY/deltaX) + y1;
                    minX = Math.min(x1, x2);
                    maxX = Math.max(x1, x2);
                    minY = Math.min(y1, y2);
                    maxY = Math.max(y1, y2);
                }
                else if (((TrainingMapProperties.rectEndingPoints[i][1] - y1)*deltaX - (TrainingMapProperties.rectStartingPoints[i][0] - x1)*deltaY)
                        *((TrainingMapProperties.rectEndingPoints[i][1] - y1)*deltaX - (TrainingMapProperties.rectEndingPoints[i][0] - x1)*deltaY) <= 0) {
                    y2 = (int) TrainingMapProperties.rectEndingPoints[i][1];
                    x2 = (int) ((y2 - y1)*deltaX/deltaY) + x1;
                    minX = Math.min(x1, x2);
                    maxX = Math.max(x1, x2);
                    minY = Math.min(y1, y2);
                    maxY = Math.max(y1, y2);
                }

            }
            else {

                // Moving left and down: the right face first, then the top face.
                if (((TrainingMapProperties.rectStartingPoints[i][1] - y1)*deltaX - (TrainingMapProperties.rectEndingPoints[i][0] - x1)*deltaY)
                        *((TrainingMapProperties.rectEndingPoints[i][1] - y1)*deltaX - (TrainingMapProperties.rectEndingPoints[i][0] - x1)*deltaY) <= 0) {
                    x2 = (int) TrainingMapProperties.rectEndingPoints[i][0];
                    y2 = (int) ((x2 - x1)*deltaY/deltaX) + y1;
                    minX = Math.min(x1, x2);
                    maxX = Math.max(x1, x2);
                    minY = Math.min(y1, y2);
                    maxY = Math.max(y1, y2);
                }
                else if (((TrainingMapProperties.rectStartingPoints[i][1] - y1)*deltaX - (TrainingMapProperties.rectStartingPoints[i][0] - x1)*deltaY)
                        *((TrainingMapProperties.rectStartingPoints[i][1] - y1)*deltaX - (TrainingMapProperties.rectEndingPoints[i][0] - x1)*deltaY) <= 0) {
                    y2 = (int) TrainingMapProperties.rectStartingPoints[i][1];
                    x2 = (int) ((y2 - y1)*deltaX/deltaY) + x1;
                    minX = Math.min(x1, x2);
                    maxX = Math.max(x1, x2);
                    minY = Math.min(y1, y2);
                    maxY = Math.max(y1, y2);
                }

            }

        }
        //  cover slant
        for (int i = 0; i<slantLength; i++) {
            // Slants use the same bounding-box prefilter, then test every edge from point j to
            // point (j + 1) % 4, so the fourth edge closes the shape from point 3 back to point 0.
            boolean first = false, second = false;
            if (TrainingMapProperties.slantRectStartingPoints[i][0] <= minX && TrainingMapProperties.slantRectEndingPoints[i][0] >= minX)
                first = true;
            if (TrainingMapProperties.slantRectStartingPoints[i][0] <= maxX && TrainingMapProperties.slantRectStartingPoints[i][0] >= minX)
                second = true;
            if (!(first || second))
                continue;
            first = false;
            second = false;
            if (TrainingMapProperties.slantRectStartingPoints[i][1] <= minY && TrainingMapProperties.slantRectEndingPoints[i][1] >= minY)
                first = true;
            if (TrainingMapProperties.slantRectStartingPoints[i][1] <= maxY && TrainingMapProperties.slantRectStartingPoints[i][1] >= minY)
                second = true;
            if (!(first || second))
                continue;

            for (int j = 0; j<4; j++) {
                // Recomputed for each edge, so every test uses the segment as already shortened by
                // earlier hits.
                float deltaX = (x2 - x1), deltaY = (y2 - y1);
                if (((TrainingMapProperties.slantPoints[i][j][1] - y1) * (double) deltaX - (TrainingMapProperties.slantPoints[i][j][0] - x1) * (double) deltaY)
                        * ((TrainingMapProperties.slantPoints[i][(j + 1) % 4][1] - y1) * (double) deltaX - (TrainingMapProperties.slantPoints[i][(j + 1) % 4][0] - x1) * (double) deltaY) <= 0) {
                    // Intersection point from Calculation.lineLineIntersection, computed on
                    // int-truncated points; both coordinates equal to Integer.MAX_VALUE is treated
                    // as no intersection.
                    Point point = Calculation.lineLineIntersection(new Point((int) x1, (int) y1), new Point((int) x2,
                            (int) y2), new Point((int) TrainingMapProperties.slantPoints[i][j][0],
                            (int) TrainingMapProperties.slantPoints[i][j][1]),
                            new Point((int) TrainingMapProperties.slantPoints[i][(j + 1) % 4][0],
                                    (int) TrainingMapProperties.slantPoints[i][(j + 1) % 4][1]));
                    if (point.x == Integer.MAX_VALUE && point.y == Integer.MAX_VALUE)   //  no intersection point
                        continue;

                    //  intersection must lie in the direction of the shot
                    if (!((point.x - x1)*deltaX >= 0 && (point.y - y1)*deltaY >= 0))
                        continue;

                    // The point is kept only if it is strictly nearer to the start than the
                    // current end, compared by squared distance, so the nearest edge crossing ends
                    // up as the end point.
                    if ((point.x - x1)*(point.x - x1) + (point.y - y1)*(point.y - y1) < (deltaX*deltaX + deltaY*deltaY)) {
                        x2 = point.x;
                        y2 = point.y;
                        minX = Math.min(x1, x2);
                        maxX = Math.max(x1, x2);
                        minY = Math.min(y1, y2);
                        maxY = Math.max(y1, y2);
                    }
                }
            }
        }

        // Only the end point is written back: it sits at the first obstacle, or is unchanged if
        // nothing was hit.
        bullet.endingX = x2;
        bullet.endingY = y2;
    }

    /**
     * Adjusts a throwable's speed for the next step when it would strike a shape. Grenade, smoke,
     * poison gas and missile bounce; a molotov bounces the same way and then, if its speed
     * changed, is dropped onto the first surface straight below it. Any other type is left
     * untouched.
     */
    @Override
    public void throwableCorrection(Base throwable) {
        float correctedSpeedX;
        float correctedSpeedY;
        float nextX;
        float nextY;

        float prevX;
        float prevY;
        float startMinX;
        float startMinY;
        float startMaxX;
        float startMaxY;
        float endX;
        float endY;
        float minX;
        float minY;
        float maxX;
        float maxY;
        double dx;
        double dy;
        double left;
        double right;
        int i;
        int j;

        if (throwable.getType() == Base.GRANADE ||
                throwable.getType() == Base.SMOKE ||
                throwable.getType() == Base.POISON_GAS||
                throwable.getType()==Base.MISSILE) {

            // Speed is per step: the tentative next position is the current position plus one step
            // of speed.
            correctedSpeedX = throwable.getXSpeed();
            correctedSpeedY = throwable.getYSpeed();
            prevX = throwable.getX();
            prevY = throwable.getY();
            nextX = prevX + correctedSpeedX;
            nextY = prevY + correctedSpeedY;

            // A rectangle face reverses the speed component that hits it and keeps a quarter of
            // it, so a speed of 40 into a face becomes -10. Every rectangle is tested, on screen
            // or not, and each axis is tested separately, so a corner hit can reverse both
            // components.
            if (correctedSpeedX > 0){
                for (i = 0; i < rectLength; i++) {
                    //Checking if the place the granade is moving to between the starting and ending points of the object is valid
                    if (((TrainingMapProperties.rectStartingPoints[i][1] <= prevY && TrainingMapProperties.rectEndingPoints[i][1] >= prevY) ||
                            (TrainingMapProperties.rectStartingPoints[i][1] <= prevY && TrainingMapProperties.rectEndingPoints[i][1] >= prevY)) ||
                            ((prevY<=TrainingMapProperties.rectStartingPoints[i][1] && prevY>=TrainingMapProperties.rectStartingPoints[i][1]) ||
                                    (prevY<=TrainingMapProperties.rectEndingPoints[i][1] && prevY>=TrainingMapProperties.rectEndingPoints[i][1]))){
                        // Moving right, a rectangle whose height contains prevY blocks when its
                        // left face lies between prevX and nextX; nextX is then recomputed from
                        // the reversed speed, so later rectangles test the corrected move.
                        if(TrainingMapProperties.rectStartingPoints[i][0] >= prevX && TrainingMapProperties.rectStartingPoints[i][0] <= nextX){    //Bumping granade back if the face at the rectangle's starting x was hit by it
                            correctedSpeedX = -correctedSpeedX * 0.25f;
                            nextX=prevX+correctedSpeedX;
                        }
                    }
                }
            } else if (correctedSpeedX < 0){
                // Moving left follows the same rule with the rectangle's right face.
                for (i = 0; i < rectLength; i++) {
                    if (((TrainingMapProperties.rectEndingPoints[i][1] >= prevY && TrainingMapProperties.rectStartingPoints[i][1] <= prevY)||
                            (TrainingMapProperties.rectEndingPoints[i][1] >= prevY && TrainingMapProperties.rectStartingPoints[i][1] <= prevY))||
                            ((prevY>=TrainingMapProperties.rectEndingPoints[i][1] && prevY<=TrainingMapProperties.rectEndingPoints[i][1]) ||
                                    (prevY>=TrainingMapProperties.rectStartingPoints[i][1] && prevY<=TrainingMapProperties.rectStartingPoints[i][1]))){
                        if(TrainingMapProperties.rectEndingPoints[i][0] <= prevX && TrainingMapProperties.rectEndingPoints[i][0] >= nextX){//Bumping granade back if the face at the rectangle's ending x was hit by it
                            correctedSpeedX = -correctedSpeedX * 0.25f;
                            nextX=prevX+correctedSpeedX;
                        }
                    }
                }
            }

            // Vertical moves use the rectangle's x span at prevX, with the top face when falling
            // and the bottom face when rising.
            if (correctedSpeedY > 0){
                for (i = 0; i < rectLength; i++) {
                    //Checking if the place the granade is moving to between the starting and ending points of the object is valid
                    if (((TrainingMapProperties.rectStartingPoints[i][0] <= prevX && TrainingMapProperties.rectEndingPoints[i][0] >= prevX) ||
                            (TrainingMapProperties.rectStartingPoints[i][0] <= prevX && TrainingMapProperties.rectEndingPoints[i][0] >= prevX)) ||
                            ((prevX<=TrainingMapProperties.rectStartingPoints[i][0] && prevX>=TrainingMapProperties.rectStartingPoints[i][0]) ||
                                    (prevX<=TrainingMapProperties.rectEndingPoints[i][0] && prevX>=TrainingMapProperties.rectEndingPoints[i][0]))){
                        if(TrainingMapProperties.rectStartingPoints[i][1] >= prevY && TrainingMapProperties.rectStartingPoints[i][1] <= nextY){//Bumping granade back if the face at the rectangle's starting y was hit by it
                            correctedSpeedY = -correctedSpeedY * 0.25f;
                            nextY=prevY+correctedSpeedY;
                        }
                    }
                }
            } else if (correctedSpeedY < 0){
                for (i = 0; i < rectLength; i++) {
                    if (((TrainingMapProperties.rectEndingPoints[i][0] >= prevX && TrainingMapProperties.rectStartingPoints[i][0] <= prevX)||
                            (TrainingMapProperties.rectEndingPoints[i][0] >= prevX && TrainingMapProperties.rectStartingPoints[i][0] <= prevX))||
                            ((prevX<=TrainingMapProperties.rectEndingPoints[i][0] && prevX>=TrainingMapProperties.rectEndingPoints[i][0]) ||
                                    (prevX>=TrainingMapProperties.rectStartingPoints[i][0] && prevX<=TrainingMapProperties.rectStartingPoints[i][0]))){
                        if(TrainingMapProperties.rectEndingPoints[i][1] <= prevY && TrainingMapProperties.rectEndingPoints[i][1] >= nextY){//Bumping granade back if the face at the rectangle's ending y was hit by it
                            correctedSpeedY = -correctedSpeedY * 0.25f;
                            nextY=prevY+correctedSpeedY;
                        }
                    }
                }
            }

            //Checking slant collision
            for (i = 0; i < slantLength; i++) {
                // Slants are tested only when flagged on screen by the last drawBackLayer and only
                // when the tentative point lies inside their bounding box.
                if (isSlantOnScreen[i]) {
                    //Checking if the place the granade is moving to between the starting and ending points of the object is valid
                    if ((nextX >= TrainingMapProperties.slantRectStartingPoints[i][0] && nextX <= TrainingMapProperties.slantRectEndingPoints[i][0]) ||
                            (nextX >= TrainingMapProperties.slantRectStartingPoints[i][0] && nextX <= TrainingMapProperties.slantRectEndingPoints[i][0])) {
                        if ((nextY >= TrainingMapProperties.slantRectStartingPoints[i][1] && nextY <= TrainingMapProperties.slantRectEndingPoints[i][1]) ||
                                (nextY >= TrainingMapProperties.slantRectStartingPoints[i][1] && nextY <= TrainingMapProperties.slantRectEndingPoints[i][1])) {
                            // Both corner branches compare with equality, so they fire only when
                            // the point lands exactly on a corner's height or x: the left or right
                            // corner's height bounces x, the top or bottom corner's x bounces y.
                            if ((nextY <= TrainingMapProperties.slantPoints[i][0][1] && nextY >= TrainingMapProperties.slantPoints[i][0][1] && nextX <TrainingMapProperties.slantPoints[i][1][0]) ||(nextY <= TrainingMapProperties.slantPoints[i][2][1] && nextY >= TrainingMapProperties.slantPoints[i][2][1] && nextX >TrainingMapProperties.slantPoints[i][1][0])){//top collision bound
                                correctedSpeedX = -correctedSpeedX * 0.25f;
                                nextX=prevX+correctedSpeedX;
                                continue;
                            }else if ((nextX <= TrainingMapProperties.slantPoints[i][1][0] && nextX >= TrainingMapProperties.slantPoints[i][1][0] && nextY <TrainingMapProperties.slantPoints[i][2][1]) ||(nextX <= TrainingMapProperties.slantPoints[i][3][0] && nextX >= TrainingMapProperties.slantPoints[i][3][0] && nextY >TrainingMapProperties.slantPoints[i][2][1])){//side collision bound
                                correctedSpeedY= -correctedSpeedY * 0.25f;
                                nextY=prevY+correctedSpeedY;
                                continue;
                            }
                            //If top edge was hit
                            if (nextX >= TrainingMapProperties.slantPoints[i][0][0] && nextX <= TrainingMapProperties.slantPoints[i][1][0] && nextY <= TrainingMapProperties.slantPoints[i][0][1] && nextY >= TrainingMapProperties.slantPoints[i][1][1]
                                    && (nextY-TrainingMapProperties.slantPoints[i][0][1])*(TrainingMapProperties.slantPoints[i][1][0]-TrainingMapProperties.slantPoints[i][0][0])>=(TrainingMapProperties.slantPoints[i][1][1]-TrainingMapProperties.slantPoints[i][0][1])*(nextX-TrainingMapProperties.slantPoints[i][0][0])) {
                                //Calculating vector of the hit edge
                                startMinX = TrainingMapProperties.slantPoints[i][0][0] - TrainingMapProperties.slantPoints[i][1][0];
                                // For the edge from point j to point j + 1, startMinX holds the x
                                // difference (point j minus point j + 1) and startMaxY the y
                                // difference; startMinY and startMaxX only hold the two y values
                                // used to form it.
                                startMinY = TrainingMapProperties.slantPoints[i][0][1];
                                startMaxX = TrainingMapProperties.slantPoints[i][1][1];
                                startMaxY = startMinY - startMaxX;
                            }
                            //If right edge was hit
                            else if (nextX >= TrainingMapProperties.slantPoints[i][1][0] && nextX <= TrainingMapProperties.slantPoints[i][2][0] && nextY <= TrainingMapProperties.slantPoints[i][2][1] && nextY >= TrainingMapProperties.slantPoints[i][1][1]
                                    && (nextY-TrainingMapProperties.slantPoints[i][1][1])*(TrainingMapProperties.slantPoints[i][2][0]-TrainingMapProperties.slantPoints[i][1][0])>=(TrainingMapProperties.slantPoints[i][2][1]-TrainingMapProperties.slantPoints[i][1][1])*(nextX-TrainingMapProperties.slantPoints[i][1][0])) {
                                //Calculating vector of the hit edge
                                startMinX = TrainingMapProperties.slantPoints[i][1][0] - TrainingMapProperties.slantPoints[i][2][0];
                                startMinY = TrainingMapProperties.slantPoints[i][1][1];
                                startMaxX = TrainingMapProperties.slantPoints[i][2][1];
                                startMaxY = startMinY - startMaxX;
                            }
                            //If bottom edge was hit
                            else if (nextX >= TrainingMapProperties.slantPoints[i][3][0] && nextX <= TrainingMapProperties.slantPoints[i][2][0] && nextY <= TrainingMapProperties.slantPoints[i][3][1] && nextY >= TrainingMapProperties.slantPoints[i][2][1]
                                    && (nextY-TrainingMapProperties.slantPoints[i][2][1])*(TrainingMapProperties.slantPoints[i][3][0]-TrainingMapProperties.slantPoints[i][2][0])>=(TrainingMapProperties.slantPoints[i][3][1]-TrainingMapProperties.slantPoints[i][2][1])*(nextX-TrainingMapProperties.slantPoints[i][2][0])) {
                                //Calculating vector of the hit edge
                                startMinX = TrainingMapProperties.slantPoints[i][2][0] - TrainingMapProperties.slantPoints[i][3][0];
                                startMinY = TrainingMapProperties.slantPoints[i][2][1];
                                startMaxX = TrainingMapProperties.slantPoints[i][3][1];
                                startMaxY = startMinY - startMaxX;
                            }
                            //If left edge was hit
                            else if (nextX >= TrainingMapProperties.slantPoints[i][0][0] && nextX <= TrainingMapProperties.slantPoints[i][3][0] && nextY <= TrainingMapProperties.slantPoints[i][3][1] && nextY >= TrainingMapProperties.slantPoints[i][0][1]
                                    && (nextY-TrainingMapProperties.slantPoints[i][3][1])*(TrainingMapProperties.slantPoints[i][0][0]-TrainingMapProperties.slantPoints[i][3][0])>=(TrainingMapProperties.slantPoints[i][0][1]-TrainingMapProperties.slantPoints[i][3][1])*(nextX-TrainingMapProperties.slantPoints[i][3][0])) {
                                //Calculating vector of the hit edge
                                startMinX = TrainingMapProperties.slantPoints[i][3][0] - TrainingMapProperties.slantPoints[i][0][0];
                                startMinY = TrainingMapProperties.slantPoints[i][3][1];
                                startMaxX = TrainingMapProperties.slantPoints[i][0][1];
                                startMaxY = startMinY - startMaxX;
                            }else {
                                continue;
                            }

                            //Cross product of the edge and the velocity
                            endX = correctedSpeedY * startMinX - correctedSpeedX * startMaxY;
                            // endY works out equal to the incoming x speed, so the new x speed is
                            // half the old one and the new y speed is half of 2 * (ey / ex) * vx -
                            // vy. Example: an edge from (100, 300) to (200, 200) with speed (10,
                            // 20) gives endX -3000, endY 10 and a new speed of (5, -20). Both
                            // lines divide by the edge's x difference, so its ends need distinct
                            // x.
                            endY = (startMinX * correctedSpeedX + startMaxY * correctedSpeedY - endX * startMaxY / startMinX) / (startMaxY * startMaxY / startMinX + startMinX);

                            //Deflecting the velocity off the edge and halving it
                            correctedSpeedX = endY * 0.5f;
                            // The next position is recomputed so that later slants test the
                            // deflected move.
                            correctedSpeedY = (startMaxY * endY - endX) / startMinX * 0.5f;
                            nextY=prevY+correctedSpeedY;
                            nextX=prevX+correctedSpeedX;
                        }
                    }
                }
            }

            // Writes the adjusted speed back; when nothing was hit, it is the same speed that was
            // read.
            throwable.setSpeed(correctedSpeedX,correctedSpeedY,c);

        } else if (throwable.getType() == Base.MOLOTOV) {
            // Molotov: the same rectangle and slant bounce rules as the branch above.
            correctedSpeedX = throwable.getXSpeed();
            correctedSpeedY = throwable.getYSpeed();
            prevX = throwable.getX();
            prevY = throwable.getY();
            nextX = prevX + correctedSpeedX;
            nextY = prevY + correctedSpeedY;

            if (correctedSpeedX > 0){

                for (i = 0; i < rectLength; i++) {
                    //Checking if the place the granade is moving to between the starting and ending points of the object is valid
                    if (((TrainingMapProperties.rectStartingPoints[i][1] <= prevY && TrainingMapProperties.rectEndingPoints[i][1] >= prevY) ||
                            (TrainingMapProperties.rectStartingPoints[i][1] <= prevY && TrainingMapProperties.rectEndingPoints[i][1] >= prevY)) ||
                            ((prevY<=TrainingMapProperties.rectStartingPoints[i][1] && prevY>=TrainingMapProperties.rectStartingPoints[i][1]) ||
                                    (prevY<=TrainingMapProperties.rectEndingPoints[i][1] && prevY>=TrainingMapProperties.rectEndingPoints[i][1]))){
                        if(TrainingMapProperties.rectStartingPoints[i][0] >= prevX && TrainingMapProperties.rectStartingPoints[i][0] <= nextX){    //Bumping granade back if the face at the rectangle's starting x was hit by it
                            correctedSpeedX = -correctedSpeedX * 0.25f;
                            nextX=prevX+correctedSpeedX;
                        }
                    }
                }
            } else if (correctedSpeedX < 0){
                for (i = 0; i < rectLength; i++) {
                    if (((TrainingMapProperties.rectEndingPoints[i][1] >= prevY && TrainingMapProperties.rectStartingPoints[i][1] <= prevY)||
                            (TrainingMapProperties.rectEndingPoints[i][1] >= prevY && TrainingMapProperties.rectStartingPoints[i][1] <= prevY))||
                            ((prevY>=TrainingMapProperties.rectEndingPoints[i][1] && prevY<=TrainingMapProperties.rectEndingPoints[i][1]) ||
                                    (prevY>=TrainingMapProperties.rectStartingPoints[i][1] && prevY<=TrainingMapProperties.rectStartingPoints[i][1]))){
                        if(TrainingMapProperties.rectEndingPoints[i][0] <= prevX && TrainingMapProperties.rectEndingPoints[i][0] >= nextX){//Bumping granade back if the face at the rectangle's ending x was hit by it
                            correctedSpeedX = -correctedSpeedX * 0.25f;
                            nextX=prevX+correctedSpeedX;
                        }
                    }
                }
            }

            if (correctedSpeedY > 0){

                for (i = 0; i < rectLength; i++) {

                    //Checking if the place the granade is moving to between the starting and ending points of the object is valid
                    if (((TrainingMapProperties.rectStartingPoints[i][0] <= prevX && TrainingMapProperties.rectEndingPoints[i][0] >= prevX) ||
                            (TrainingMapProperties.rectStartingPoints[i][0] <= prevX && TrainingMapProperties.rectEndingPoints[i][0] >= prevX)) ||
                            ((prevX<=TrainingMapProperties.rectStartingPoints[i][0] && prevX>=TrainingMapProperties.rectStartingPoints[i][0]) ||
                                    (prevX<=TrainingMapProperties.rectEndingPoints[i][0] && prevX>=TrainingMapProperties.rectEndingPoints[i][0]))){
                        if(TrainingMapProperties.rectStartingPoints[i][1] >= prevY && TrainingMapProperties.rectStartingPoints[i][1] <= nextY){//Bumping granade back if the face at the rectangle's starting y was hit by it
                            correctedSpeedY = -correctedSpeedY * 0.25f;
                            nextY=prevY+correctedSpeedY;
                        }
                    }
                }
            } else if (correctedSpeedY < 0){
                for (i = 0; i < rectLength; i++) {
                    if (((TrainingMapProperties.rectEndingPoints[i][0] >= prevX && TrainingMapProperties.rectStartingPoints[i][0] <= prevX)||
                            (TrainingMapProperties.rectEndingPoints[i][0] >= prevX && TrainingMapProperties.rectStartingPoints[i][0] <= prevX))||
                            ((prevX<=TrainingMapProperties.rectEndingPoints[i][0] && prevX>=TrainingMapProperties.rectEndingPoints[i][0]) ||
                                    (prevX>=TrainingMapProperties.rectStartingPoints[i][0] && prevX<=TrainingMapProperties.rectStartingPoints[i][0]))){
                        if(TrainingMapProperties.rectEndingPoints[i][1] <= prevY && TrainingMapProperties.rectEndingPoints[i][1] >= nextY){//Bumping granade back if the face at the rectangle's ending y was hit by it
                            correctedSpeedY = -correctedSpeedY * 0.25f;
                            nextY=prevY+correctedSpeedY;
                        }
                    }
                }
            }

            //Checking slant collision
            for (i = 0; i < slantLength; i++) {
                if (isSlantOnScreen[i]) {
                    //Checking if the place the granade is moving to between the starting and ending points of the object is valid
                    if ((nextX >= TrainingMapProperties.slantRectStartingPoints[i][0] && nextX <= TrainingMapProperties.slantRectEndingPoints[i][0]) ||
                            (nextX >= TrainingMapProperties.slantRectStartingPoints[i][0] && nextX <= TrainingMapProperties.slantRectEndingPoints[i][0])) {
                        if ((nextY >= TrainingMapProperties.slantRectStartingPoints[i][1] && nextY <= TrainingMapProperties.slantRectEndingPoints[i][1]) ||
                                (nextY >= TrainingMapProperties.slantRectStartingPoints[i][1] && nextY <= TrainingMapProperties.slantRectEndingPoints[i][1])) {
                            if ((nextY <= TrainingMapProperties.slantPoints[i][0][1] && nextY >= TrainingMapProperties.slantPoints[i][0][1] && nextX <TrainingMapProperties.slantPoints[i][1][0]) ||(nextY <= TrainingMapProperties.slantPoints[i][2][1] && nextY >= TrainingMapProperties.slantPoints[i][2][1] && nextX >TrainingMapProperties.slantPoints[i][1][0])){//top collision bound
                                correctedSpeedX = -correctedSpeedX * 0.25f;
                                nextX=prevX+correctedSpeedX;
                                continue;
                            }else if ((nextX <= TrainingMapProperties.slantPoints[i][1][0] && nextX >= TrainingMapProperties.slantPoints[i][1][0] && nextY <TrainingMapProperties.slantPoints[i][2][1]) ||(nextX <= TrainingMapProperties.slantPoints[i][3][0] && nextX >= TrainingMapProperties.slantPoints[i][3][0] && nextY >TrainingMapProperties.slantPoints[i][2][1])){//side collision bound
                                correctedSpeedY= -correctedSpeedY * 0.25f;
                                nextY=prevY+correctedSpeedY;
                                continue;
                            }
                            //If top edge was hit
                            if (nextX >= TrainingMapProperties.slantPoints[i][0][0] && nextX <= TrainingMapProperties.slantPoints[i][1][0] && nextY <= TrainingMapProperties.slantPoints[i][0][1] && nextY >= TrainingMapProperties.slantPoints[i][1][1]
                                    && (nextY-TrainingMapProperties.slantPoints[i][0][1])*(TrainingMapProperties.slantPoints[i][1][0]-TrainingMapProperties.slantPoints[i][0][0])>=(TrainingMapProperties.slantPoints[i][1][1]-TrainingMapProperties.slantPoints[i][0][1])*(nextX-TrainingMapProperties.slantPoints[i][0][0])) {
                                //Calculating vector of the hit edge
                                startMinX = TrainingMapProperties.slantPoints[i][0][0] - TrainingMapProperties.slantPoints[i][1][0];
                                startMinY = TrainingMapProperties.slantPoints[i][0][1];
                                startMaxX = TrainingMapProperties.slantPoints[i][1][1];
                                startMaxY = startMinY - startMaxX;
                            }
                            //If right edge was hit
                            else if (nextX >= TrainingMapProperties.slantPoints[i][1][0] && nextX <= TrainingMapProperties.slantPoints[i][2][0] && nextY <= TrainingMapProperties.slantPoints[i][2][1] && nextY >= TrainingMapProperties.slantPoints[i][1][1]
                                    && (nextY-TrainingMapProperties.slantPoints[i][1][1])*(TrainingMapProperties.slantPoints[i][2][0]-TrainingMapProperties.slantPoints[i][1][0])>=(TrainingMapProperties.slantPoints[i][2][1]-TrainingMapProperties.slantPoints[i][1][1])*(nextX-TrainingMapProperties.slantPoints[i][1][0])) {
                                //Calculating vector of the hit edge
                                startMinX = TrainingMapProperties.slantPoints[i][1][0] - TrainingMapProperties.slantPoints[i][2][0];
                                startMinY = TrainingMapProperties.slantPoints[i][1][1];
                                startMaxX = TrainingMapProperties.slantPoints[i][2][1];
                                startMaxY = startMinY - startMaxX;
                            }
                            //If bottom edge was hit
                            else if (nextX >= TrainingMapProperties.slantPoints[i][3][0] && nextX <= TrainingMapProperties.slantPoints[i][2][0] && nextY <= TrainingMapProperties.slantPoints[i][3][1] && nextY >= TrainingMapProperties.slantPoints[i][2][1]
                                    && (nextY-TrainingMapProperties.slantPoints[i][2][1])*(TrainingMapProperties.slantPoints[i][3][0]-TrainingMapProperties.slantPoints[i][2][0])>=(TrainingMapProperties.slantPoints[i][3][1]-TrainingMapProperties.slantPoints[i][2][1])*(nextX-TrainingMapProperties.slantPoints[i][2][0])) {
                                //Calculating vector of the hit edge
                                startMinX = TrainingMapProperties.slantPoints[i][2][0] - TrainingMapProperties.slantPoints[i][3][0];
                                startMinY = TrainingMapProperties.slantPoints[i][2][1];
                                startMaxX = TrainingMapProperties.slantPoints[i][3][1];
                                startMaxY = startMinY - startMaxX;
                            }
                            //If left edge was hit
                            else if (nextX >= TrainingMapProperties.slantPoints[i][0][0] && nextX <= TrainingMapProperties.slantPoints[i][3][0] && nextY <= TrainingMapProperties.slantPoints[i][3][1] && nextY >= TrainingMapProperties.slantPoints[i][0][1]
                                    && (nextY-TrainingMapProperties.slantPoints[i][3][1])*(TrainingMapProperties.slantPoints[i][0][0]-TrainingMapProperties.slantPoints[i][3][0])>=(TrainingMapProperties.slantPoints[i][0][1]-TrainingMapProperties.slantPoints[i][3][1])*(nextX-TrainingMapProperties.slantPoints[i][3][0])) {
                                //Calculating vector of the hit edge
                                startMinX = TrainingMapProperties.slantPoints[i][3][0] - TrainingMapProperties.slantPoints[i][0][0];
                                startMinY = TrainingMapProperties.slantPoints[i][3][1];
                                startMaxX = TrainingMapProperties.slantPoints[i][0][1];
                                startMaxY = startMinY - startMaxX;
                            }else {
                                continue;
                            }

                            //Cross product of the edge and the velocity
                            endX = correctedSpeedY * startMinX - correctedSpeedX * startMaxY;
                            endY = (startMinX * correctedSpeedX + startMaxY * correctedSpeedY - endX * startMaxY / startMinX) / (startMaxY * startMaxY / startMinX + startMinX);

                            //Deflecting the velocity off the edge and halving it
                            correctedSpeedX = endY * 0.5f;
                            correctedSpeedY = (startMaxY * endY - endX) / startMinX * 0.5f;
                            nextX=prevX+correctedSpeedX;
                            nextY=prevY+correctedSpeedY;
                        }
                    }
                }
            }

            throwable.setSpeed(correctedSpeedX,correctedSpeedY,c);

            //Casting a vertical line from the throwable and placing it where the line first hits an object
            if(correctedSpeedX!=throwable.getXSpeed()||correctedSpeedY!=throwable.getYSpeed()){
                // The ray starts 20 units above the throwable and reaches 5000 below it, so with
                // the throwable at y 1000 it spans 980 to 6000. It is clipped with the same face
                // and edge logic as bulletCorrection, and the clipped end becomes the new y.
                startMinX = throwable.getX();
                startMinY = throwable.getY()-20;
                startMaxX = throwable.getX();
                startMaxY = throwable.getY()+5000;
                minX=Math.min(startMinX,startMaxX);
                minY=Math.min(startMinY,startMaxY);
                maxX=Math.max(startMinX,startMaxX);
                maxY=Math.max(startMinY,startMaxY);

                // Both ray ends share x, so endX is 0 and every rectangle that passes the
                // prefilter goes through the endX == 0 branch, where a falling ray ends at the
                // rectangle's top face. Example: tops at 1200 and then 1100 leave the end at 1100,
                // and a later top at 1300 fails the prefilter because it lies below the current
                // end.
                for (i = 0; i < rectLength; i++) {

                    if (((TrainingMapProperties.rectStartingPoints[i][0] <= minX && TrainingMapProperties.rectEndingPoints[i][0] >= minX) ||
                            (TrainingMapProperties.rectStartingPoints[i][0] <= maxX && TrainingMapProperties.rectStartingPoints[i][0] >= minX)) &&
                            ((TrainingMapProperties.rectStartingPoints[i][1] <= minY && TrainingMapProperties.rectEndingPoints[i][1] >= minY) ||
                                    (TrainingMapProperties.rectStartingPoints[i][1] <= maxY && TrainingMapProperties.rectStartingPoints[i][1] >= minY))) {

                        endX=startMaxX-startMinX;
                        endY=startMaxY-startMinY;
                        dx=endX;
                        dy=endY;

                        if(endY==0){
                            if(endX>0){
                                if(startMinY>=TrainingMapProperties.rectStartingPoints[i][1] && startMinY<=TrainingMapProperties.rectEndingPoints[i][1]){
                                    startMaxX=(int)TrainingMapProperties.rectStartingPoints[i][0];
                                    minX=Math.min(startMinX,startMaxX);
                                    maxX=Math.max(startMinX,startMaxX);
                                }
                            }else {
                                if(startMinY>=TrainingMapProperties.rectStartingPoints[i][1] && startMinY<=TrainingMapProperties.rectEndingPoints[i][1]){
                                    startMaxX=(int)TrainingMapProperties.rectEndingPoints[i][0];
                                    minX=Math.min(startMinX,startMaxX);
                                    maxX=Math.max(startMinX,startMaxX);
                                }
                            }
                        }else if(endX==0){
                            if(endY>0){
                                if(startMinX>=TrainingMapProperties.rectStartingPoints[i][0] && startMinX<=TrainingMapProperties.rectEndingPoints[i][0]){
                                    startMaxY=(int)TrainingMapProperties.rectStartingPoints[i][1];
                                    minY=Math.min(startMinY,startMaxY);
                                    maxY=Math.max(startMinY,startMaxY);
                                }
                            }else {
                                if(startMinX>=TrainingMapProperties.rectStartingPoints[i][0] && startMinX<=TrainingMapProperties.rectEndingPoints[i][0]){
                                    startMaxY=(int)TrainingMapProperties.rectEndingPoints[i][1];
                                    minY=Math.min(startMinY,startMaxY);
                                    maxY=Math.max(startMinY,startMaxY);
                                }
                            }
                        }else if(endX>0){
                            if(endY<0){
                                left=(TrainingMapProperties.rectStartingPoints[i][1]-startMinY)*dx-(TrainingMapProperties.rectStartingPoints[i][0]-startMinX)*dy;
                                right=(TrainingMapProperties.rectEndingPoints[i][1]-startMinY)*dx-(TrainingMapProperties.rectStartingPoints[i][0]-startMinX)*dy;
                                if(left*right<=0){
                                    startMaxX=(int)TrainingMapProperties.rectStartingPoints[i][0];
                                    startMaxY=(int)(dy*(startMaxX-startMinX)/dx)+startMinY;
                                    minX=Math.min(startMinX,startMaxX);
                                    minY=Math.min(startMinY,startMaxY);
                                    maxX=Math.max(startMinX,startMaxX);
                                    maxY=Math.max(startMinY,startMaxY);
                                }else {
                                    left=(TrainingMapProperties.rectEndingPoints[i][1]-startMinY)*dx-(TrainingMapProperties.rectStartingPoints[i][0]-startMinX)*dy;
                                    right=(TrainingMapProperties.rectEndingPoints[i][1]-startMinY)*dx-(TrainingMapProperties.rectEndingPoints[i][0]-startMinX)*dy;
                                    if(left*right<=0){
                                        startMaxY=(int)TrainingMapProperties.rectEndingPoints[i][1];
                                        startMaxX=(int)(dx*(startMaxY-startMinY)/dy)+startMinX;
                                        minX=Math.min(startMinX,startMaxX);
                                        minY=Math.min(startMinY,startMaxY);
                                        maxX=Math.max(startMinX,startMaxX);
                                        maxY=Math.max(startMinY,startMaxY);
                                    }
                                }
                            }else {
                                left=(TrainingMapProperties.rectStartingPoints[i][1]-startMinY)*dx-(TrainingMapProperties.rectStartingPoints[i][0]-startMinX)*dy;
                                right=(TrainingMapProperties.rectEndingPoints[i][1]-startMinY)*dx-(TrainingMapProperties.rectStartingPoints[i][0]-startMinX)*dy;
                                if(left*right<=0){
                                    startMaxX=(int)TrainingMapProperties.rectStartingPoints[i][0];
                                    startMaxY=startMinY+(int)(dy*(startMaxX-startMinX)/dx);
                                    minX=Math.min(startMinX,startMaxX);
                                    minY=Math.min(startMinY,startMaxY);
                                    maxX=Math.max(startMinX,startMaxX);
                                    maxY=Math.max(startMinY,startMaxY);
                                }else {
                                    left=(TrainingMapProperties.rectStartingPoints[i][1]-startMinY)*dx-(TrainingMapProperties.rectStartingPoints[i][0]-startMinX)*dy;
                                    right=(TrainingMapProperties.rectStartingPoints[i][1]-startMinY)*dx-(TrainingMapProperties.rectEndingPoints[i][0]-startMinX)*dy;
                                    if(left*right<=0){
                                        startMaxY=(int)TrainingMapProperties.rectStartingPoints[i][1];
                                        startMaxX=(int)(dx*(startMaxY-startMinY)/dy)+startMinX;
                                        minX=Math.min(startMinX,startMaxX);
                                        minY=Math.min(startMinY,startMaxY);
                                        maxX=Math.max(startMinX,startMaxX);
                                        maxY=Math.max(startMinY,startMaxY);
                                    }
                                }
                            }
                        }else if(endY<0){    //endX<0
                            left=(TrainingMapProperties.rectStartingPoints[i][1]-startMinY)*dx-(TrainingMapProperties.rectEndingPoints[i][0]-startMinX)*dy;
                            right=(TrainingMapProperties.rectEndingPoints[i][1]-startMinY)*dx-(TrainingMapProperties.rectEndingPoints[i][0]-startMinX)*dy;
                            if(left*right<=0){
                                startMaxX=(int)TrainingMapProperties.rectEndingPoints[i][0];
                                startMaxY=startMinY+(int)(dy*(startMaxX-startMinX)/dx);
                                minX=Math.min(startMinX,startMaxX);
                                minY=Math.min(startMinY,startMaxY);
                                maxX=Math.max(startMinX,startMaxX);
                                maxY=Math.max(startMinY,startMaxY);
                            }else {
                                left=(TrainingMapProperties.rectEndingPoints[i][1]-startMinY)*dx-(TrainingMapProperties.rectStartingPoints[i][0]-startMinX)*dy;
                                right=(TrainingMapProperties.rectEndingPoints[i][1]-startMinY)*dx-(TrainingMapProperties.rectEndingPoints[i][0]-startMinX)*dy;
                                if(left*right<=0){
                                    startMaxY=(int)TrainingMapProperties.rectEndingPoints[i][1];
                                    startMaxX=(int)(dx*(startMaxY-startMinY)/dy)+startMinX;
                                    minX=Math.min(startMinX,startMaxX);
                                    minY=Math.min(startMinY,startMaxY);
                                    maxX=Math.max(startMinX,startMaxX);
                                    maxY=Math.max(startMinY,startMaxY);
                                }
                            }
                        }else {
                            left=(TrainingMapProperties.rectStartingPoints[i][1]-startMinY)*dx-(TrainingMapProperties.rectEndingPoints[i][0]-startMinX)*dy;
                            right=(TrainingMapProperties.rectEndingPoints[i][1]-startMinY)*dx-(TrainingMapProperties.rectEndingPoints[i][0]-startMinX)*dy;
                            if(left*right<=0){
                                startMaxX=(int)TrainingMapProperties.rectEndingPoints[i][0];
                                startMaxY=(int)(dy*(startMaxX-startMinX)/dx)+startMinY;
                                minX=Math.min(startMinX,startMaxX);
                                minY=Math.min(startMinY,startMaxY);
                                maxX=Math.max(startMinX,startMaxX);
                                maxY=Math.max(startMinY,startMaxY);
                            }else {
                                left=(TrainingMapProperties.rectStartingPoints[i][1]-startMinY)*dx-(TrainingMapProperties.rectStartingPoints[i][0]-startMinX)*dy;
                                right=(TrainingMapProperties.rectStartingPoints[i][1]-startMinY)*dx-(TrainingMapProperties.rectEndingPoints[i][0]-startMinX)*dy;
                                if(left*right<=0){
                                    startMaxY=(int)TrainingMapProperties.rectStartingPoints[i][1];
                                    startMaxX=(int)(dx*(startMaxY-startMinY)/dy)+startMinX;
                                    minX=Math.min(startMinX,startMaxX);
                                    minY=Math.min(startMinY,startMaxY);
                                    maxX=Math.max(startMinX,startMaxX);
                                    maxY=Math.max(startMinY,startMaxY);
                                }
                            }
                        }
                    }
                }

                // Slant edges are clipped as in bulletCorrection, with the direction and
                // squared-distance checks folded into one condition; endX and endY are recomputed
                // for each edge from the current ray.
                for (i = 0; i < slantLength; i++) {
                    if (((TrainingMapProperties.slantRectStartingPoints[i][0] <= minX && TrainingMapProperties.slantRectEndingPoints[i][0] >= minX) ||
                            (TrainingMapProperties.slantRectStartingPoints[i][0] <= maxX && TrainingMapProperties.slantRectStartingPoints[i][0] >= minX)) &&
                            ((TrainingMapProperties.slantRectStartingPoints[i][1] <= minY && TrainingMapProperties.slantRectEndingPoints[i][1] >= minY) ||
                                    (TrainingMapProperties.slantRectStartingPoints[i][1] <= maxY && TrainingMapProperties.slantRectStartingPoints[i][1] >= minY))) {
                        for(j=0;j<4;j++){
                            endX=startMaxX-startMinX;
                            endY=startMaxY-startMinY;
                            dx=endX;
                            dy=endY;
                            left=(TrainingMapProperties.slantPoints[i][j][1]-startMinY)*dx-(TrainingMapProperties.slantPoints[i][j][0]-startMinX)*dy;
                            right=(TrainingMapProperties.slantPoints[i][(j+1)%4][1]-startMinY)*dx-(TrainingMapProperties.slantPoints[i][(j+1)%4][0]-startMinX)*dy;
                            //Checking if the edge's end points lie on opposite sides of the line
                            if(left*right<=0){
                                Point intersection = Calculation.lineLineIntersection(
                                        new Point((int)startMinX,(int)startMinY), // Start of line 1
                                        new Point((int)startMaxX,(int)startMaxY), // End of line 1
                                        new Point((int)TrainingMapProperties.slantPoints[i][j][0],(int)TrainingMapProperties.slantPoints[i][j][1]), // Start of line 2
                                        new Point((int)TrainingMapProperties.slantPoints[i][(j+1)%4][0],(int)TrainingMapProperties.slantPoints[i][(j+1)%4][1]) // End of line 2
                                );
                                if(intersection.x==Integer.MAX_VALUE&&intersection.y==Integer.MAX_VALUE) {
                                    continue;
                                }
                                //If line intersection is on line segment
                                else if((intersection.x-startMinX)*endX >=0 && (intersection.y-startMinY)*endY>=0 && ((intersection.x-startMinX)*(intersection.x-startMinX)+(intersection.y-startMinY)*(intersection.y-startMinY)<endX*endX+endY*endY)){
                                    startMaxX=intersection.x;
                                    startMaxY=intersection.y;
                                    minX=Math.min(startMinX,startMaxX);
                                    minY=Math.min(startMinY,startMaxY);
                                    maxX=Math.max(startMinX,startMaxX);
                                    maxY=Math.max(startMinY,startMaxY);
                                }
                            }
                        }
                    }
                }
                // Only y changes: the molotov is placed at the clipped end of the ray, on a
                // rectangle top or a slant edge, or 5000 units below its old position if nothing
                // was hit.
                throwable.setY(startMaxY);
            }
        }
    }

    /**
     * True when the throwable's box, centred on getX and getY, scaled to screen units and reduced
     * by the zoom divisor, overlaps the current view from getStartingX and getStartingY.
     */
    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase component, int zoomLevel, float scaleFactor) {
        // componentLeft holds x plus half the width, the right edge. For x 1000, width 100 and
        // scaleFactor 0.5 it is 525, which at zoom level 3 becomes 262.5, so the component stays
        // visible only while the camera x is below that.
        float componentLeft = (component.getX() + component.getWidth() / 2f) * scaleFactor;
        // Zoom divisor: a zoomLevel of 0 gives 1, 3 gives 2 and 6 gives 3. Component x and y
        // are its centre, so half the width and height give its edges. The comparisons are strict,
        // so a component that only touches the view edge counts as hidden.
        float divisor = (zoomLevel / 3f) + 1;
        return (getStartingX() < (componentLeft) / divisor &&
                getStartingX() + screenWidth > ((component.getX() - component.getWidth() / 2f) * scaleFactor) / divisor &&
                getStartingY() < (component.getY() + component.getHeight() / 2f) * scaleFactor / divisor && getStartingY() + screenHeight > ((component.getY() - component.getHeight() / 2f) * scaleFactor) / divisor);
    }

    /**
     * Draws the managers in a fixed order, so on the canvas throwables lie under scopes and
     * health, then guns, then vehicles, with enemies on top. Each manager receives this map and
     * the same scaleFactor.
     */
    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int zoomLevel, GamePad gamePad, MainCharacter player, GameView gameView, Guns gun) {

        // Equal to factor, recomputed here rather than read from the field.
        float scaleFactor = (float) screenHeight / 1080;
        throwablesScreenManage.draw(canvas, this, zoomLevel, scaleFactor, gamePad, player, gameView);
        scopeNHealthScreenManage.draw(canvas, this, zoomLevel, scaleFactor, gamePad, player, gameView);
        gunsScreenManage.draw(canvas, this, zoomLevel, scaleFactor, gamePad, player, gun);
        vehicleScreenManage.draw(canvas, this, zoomLevel, scaleFactor, player, enemies, gamePad);
        enemyScreenManage.draw(canvas, this, zoomLevel, scaleFactor, gun, player, gamePad, gameView);

    }

    /**
     * Enemy positions are the top-left corner rather than the centre, and a 500-unit margin is
     * added on every side before scaling, so an enemy counts as visible a little before it enters
     * the view. Example: x 3400, width 100, scale 1, zoom 0 covers 2900 to 4000.
     */
    @Override
    public boolean isEnemyVisible(Enemy enemy, int zoomLevel, float scaleFactor) {
        float divisor = (zoomLevel / 3f) + 1;
        return (getStartingX() < ((enemy.POSITION_X + enemy.getWidth() + 500) * scaleFactor) / divisor &&
                getStartingX() + screenWidth > ((enemy.POSITION_X - 500) * scaleFactor) / divisor &&
                getStartingY() < ((enemy.POSITION_Y + enemy.getHeight() + 500) * scaleFactor) / divisor &&
                (getStartingY() + screenHeight) > (((enemy.POSITION_Y) - 500) * scaleFactor) / divisor);
    }

    /**
     * Same overlap test as isThrowableVisible, applied to a scope or health pickup.
     */
    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase healthScreenBase, int zoomLevel, float scaleFactor) {
        float componentLeft = (healthScreenBase.getX() + healthScreenBase.getWidth() / 2f) * scaleFactor;
        float divisor = (zoomLevel / 3f) + 1;
        return (getStartingX() < (componentLeft) / divisor &&
                getStartingX() + screenWidth > ((healthScreenBase.getX() - healthScreenBase.getWidth() / 2f) * scaleFactor) / divisor
                && getStartingY() < (healthScreenBase.getY() + healthScreenBase.getHeight() / 2f) * scaleFactor / divisor &&
                getStartingY() + screenHeight > ((healthScreenBase.getY() - healthScreenBase.getHeight() / 2f) * scaleFactor) / divisor);
    }

    /**
     * Same overlap test as isThrowableVisible, applied to a gun pickup.
     */
    @Override
    public boolean isGunVisible(GunsScreenBase gunsScreenBase, int zoomLevel, float scaleFactor) {
        float componentLeft = (gunsScreenBase.getX() + gunsScreenBase.getWidth() / 2f) * scaleFactor;
        float divisor = (zoomLevel / 3f) + 1;
        return (getStartingX() < (componentLeft) / divisor &&
                getStartingX() + screenWidth > ((gunsScreenBase.getX() - gunsScreenBase.getWidth() / 2f) * scaleFactor) / divisor
                && getStartingY() < (gunsScreenBase.getY() + gunsScreenBase.getHeight() / 2f) * scaleFactor / divisor &&
                getStartingY() + screenHeight > ((gunsScreenBase.getY() - gunsScreenBase.getHeight() / 2f) * scaleFactor) / divisor);
    }

    /**
     * Same overlap test as isThrowableVisible, applied to a vehicle.
     */
    @Override
    public boolean isVehicleVisible(VehicleScreenBase vehicleScreenBase, int zoomLevel, float scaleFactor) {
        float componentLeft = (vehicleScreenBase.getX() + vehicleScreenBase.getWidth() / 2f) * scaleFactor;
        float divisor = (zoomLevel / 3f) + 1;
        return (getStartingX() < (componentLeft) / divisor &&
                getStartingX() + screenWidth > ((vehicleScreenBase.getX() - vehicleScreenBase.getWidth() / 2f) * scaleFactor) / divisor
                && getStartingY() < (vehicleScreenBase.getY() + vehicleScreenBase.getHeight() / 2f) * scaleFactor / divisor &&
                getStartingY() + screenHeight > ((vehicleScreenBase.getY() - vehicleScreenBase.getHeight() / 2f) * scaleFactor) / divisor);
    }

    /**
     * Unlike the eight-argument overload, true here means the point is blocked, and every
     * rectangle and slant is tested whether on screen or not. Points on a rectangle's edge count
     * as inside.
     */
    @Override
    public boolean isPointRestricted(float x, float y) {
        for (int i = 0; i < rectLength; i++) {
            if (TrainingMapProperties.rectStartingPoints[i][0] <= x && x <= TrainingMapProperties.rectEndingPoints[i][0] && TrainingMapProperties.rectStartingPoints[i][1] <= y && y <= TrainingMapProperties.rectEndingPoints[i][1]) {
                return true;
            }
        }
        // Inside a slant's bounding box the shape is split into four triangles, each joining two
        // neighbouring points with the point that shares x with the top or bottom corner and y
        // with the left or right corner. These fill the shape when the left and right corners
        // share a y and the top and bottom corners share an x.
        for (int i = 0; i < slantLength; i++) {
            boolean takeA = false, takeB = false;
            if (x >= TrainingMapProperties.slantRectStartingPoints[i][0] && x <= TrainingMapProperties.slantRectEndingPoints[i][0]) {
                takeA = true;
            }
            if (y >= TrainingMapProperties.slantRectStartingPoints[i][1] && y <= TrainingMapProperties.slantRectEndingPoints[i][1]) {
                takeB = true;
            }
            if (takeA && takeB) {
                // isInside compares areas: the point is inside when the three sub-triangles it
                // forms add up to the whole. For the triangle (0, 0), (4, 0), (0, 3) of area 6,
                // point (1, 1) gives 2.5 + 1.5 + 2 = 6 and is inside, while (4, 3) gives 18 and is
                // outside; a point on an edge gives a zero sub-area and counts as inside.
                // Coordinates are truncated to int first.
                if (isInside((int) TrainingMapProperties.slantPoints[i][0][0], (int) TrainingMapProperties.slantPoints[i][0][1], (int) TrainingMapProperties.slantPoints[i][1][0], (int) TrainingMapProperties.slantPoints[i][1][1], (int) TrainingMapProperties.slantPoints[i][1][0], (int) TrainingMapProperties.slantPoints[i][0][1], (int) x, (int) y))
                    return true;
                if (isInside((int) TrainingMapProperties.slantPoints[i][1][0], (int) TrainingMapProperties.slantPoints[i][1][1], (int) TrainingMapProperties.slantPoints[i][2][0], (int) TrainingMapProperties.slantPoints[i][2][1], (int) TrainingMapProperties.slantPoints[i][1][0], (int) TrainingMapProperties.slantPoints[i][2][1], (int) x, (int) y))
                    return true;
                if (isInside((int) TrainingMapProperties.slantPoints[i][2][0], (int) TrainingMapProperties.slantPoints[i][2][1], (int) TrainingMapProperties.slantPoints[i][3][0], (int) TrainingMapProperties.slantPoints[i][3][1], (int) TrainingMapProperties.slantPoints[i][3][0], (int) TrainingMapProperties.slantPoints[i][2][1], (int) x, (int) y))
                    return true;
                if (isInside((int) TrainingMapProperties.slantPoints[i][3][0], (int) TrainingMapProperties.slantPoints[i][3][1], (int) TrainingMapProperties.slantPoints[i][0][0], (int) TrainingMapProperties.slantPoints[i][0][1], (int) TrainingMapProperties.slantPoints[i][3][0], (int) TrainingMapProperties.slantPoints[i][0][1], (int) x, (int) y))
                    return true;
            }

        }
        return false;
    }

    /* A utility function to calculate area of triangle formed by (x1, y1), (x2, y2) and (x3, y3) */
    double area(int x1, int y1, int x2, int y2, int x3, int y3) {
        // Shoelace formula, halved and made positive. With int inputs the result is a multiple of
        // 0.5, which a double holds exactly for map-sized coordinates, so isInside can compare the
        // sums with ==.
        return Math.abs((x1 * (y2 - y3) + x2 * (y3 - y1) + x3 * (y1 - y2)) / 2.0);
    }

    /* A function to check whether point P(x, y) lies inside the triangle formed by A(x1, y1), B(x2, y2) and C(x3, y3) */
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

    @Override
    public void setVelocityY(float y) {
        // Truncated toward zero, so -45.7 becomes -45. isNadeJump makes the next
        // correctCharacterPosition call start the jump formula from t = 1 with this speed.
        this.VELOCITY_Y_G = (int) y;
        isNadeJump = true;
    }

    /**
     * Reports whether anything solid lies on the segment from (_x1, _y1) to (_x2, _y2), using the
     * same clipping as bulletCorrection on local copies, so nothing outside this method changes.
     * It returns true when clipping moved the end, so a hit whose clipped point equals the
     * original end after int truncation reports false.
     */
    @Override
    public boolean isLineRestricted(float _x1, float _y1, float _x2, float _y2) {
        float min_x = Math.min(_x1, _x2);
        float min_y = Math.min(_y1, _y2);
        float max_x = Math.max(_x1, _x2);
        float max_y = Math.max(_y1, _y2);

        float x1 = _x1;
        float y1 = _y1;
        float x2 = _x2;
        float y2 = _y2;

        // All rectangles are tested, not just on-screen ones, with the same prefilter and the same
        // face order by direction as bulletCorrection.
        for (int i = 0; i < rectLength; ++i) {

            boolean check_x_1 = (TrainingMapProperties.rectStartingPoints[i][0] <= min_x && TrainingMapProperties.rectEndingPoints[i][0] >= min_x);
            boolean check_x_2 = (TrainingMapProperties.rectStartingPoints[i][0] <= max_x && TrainingMapProperties.rectStartingPoints[i][0] >= min_x);
            boolean check_y_1 = (TrainingMapProperties.rectStartingPoints[i][1] <= min_y && TrainingMapProperties.rectEndingPoints[i][1] >= min_y);
            boolean check_y_2 = (TrainingMapProperties.rectStartingPoints[i][1] <= max_y && TrainingMapProperties.rectStartingPoints[i][1] >= min_y);

            if ((check_x_1 || check_x_2) && (check_y_1 || check_y_2)) {
                float dx = x2 - x1;
                float dy = y2 - y1;
                if (dy == 0) { // parallel to x axis
                    if (dx > 0) {
                        if (y1 >= TrainingMapProperties.rectStartingPoints[i][1]
                                && y1 <= TrainingMapProperties.rectEndingPoints[i][1]) {
                            x2 = (int) TrainingMapProperties.rectStartingPoints[i][0];

                            min_x = Math.min(x1, x2);
                            max_x = Math.max(x1, x2);
                        }
                    } else {
                        if (y1 >= TrainingMapProperties.rectStartingPoints[i][1]
                                && y1 <= TrainingMapProperties.rectEndingPoints[i][1]) {
                            x2 = (int) TrainingMapProperties.rectEndingPoints[i][0];

                            min_x = Math.min(x1, x2);
                            max_x = Math.max(x1, x2);
                        }
                    }
                } else if (dx == 0) { // parallel y axis
                    if (dy > 0) {
                        if (x1 >= TrainingMapProperties.rectStartingPoints[i][0]
                                && x1 <= TrainingMapProperties.rectEndingPoints[i][0]) {
                            y2 = (int) TrainingMapProperties.rectStartingPoints[i][1];
                            min_y = Math.min(y1, y2);
                            max_y = Math.max(y1, y2);
                        }
                    } else if (x1 >= TrainingMapProperties.rectStartingPoints[i][0]
                            && x1 <= TrainingMapProperties.rectEndingPoints[i][0]) {
                        y2 = (int) TrainingMapProperties.rectEndingPoints[i][1];
                        min_y = Math.min(y1, y2);
                        max_y = Math.max(y1, y2);
                    }
                } else {
                    // an edge is hit when its two corners lie on opposite sides of the line
                    if (dx > 0) {
                        if (dy < 0) {
                            if (((TrainingMapProperties.rectStartingPoints[i][1] - y1)
                                    * (double) dx - (TrainingMapProperties.rectStartingPoints[i][0] - x1)
                                    * (double) dy)
                                    * ((TrainingMapProperties.rectEndingPoints[i][1] - y1) * (double) dx
                                    - (TrainingMapProperties.rectStartingPoints[i][0] - x1) * (double) dy)
                                    <= 0) {
                                x2 = (int) TrainingMapProperties.rectStartingPoints[i][0];
                                // The side-of-line products and the slope are computed in double
                                // here rather than in float.
                                y2 = y1 + (int) ((x2 - x1) * (double) dy / dx);
                                min_x = Math.min(x1, x2);
                                min_y = Math.min(y1, y2);
                                max_x = Math.max(x1, x2);
                                max_y = Math.max(y1, y2);
                            } else if (((TrainingMapProperties.rectEndingPoints[i][1] - y1)
                                    * (double) dx - (TrainingMapProperties.rectStartingPoints[i][0] - x1)
                                    * (double) dy)
                                    * ((TrainingMapProperties.rectEndingPoints[i][1] - y1) * (double) dx
                                    - (TrainingMapProperties.rectEndingPoints[i][0] - x1) * (double) dy)
                                    <= 0) {
                                y2 = (int) TrainingMapProperties.rectEndingPoints[i][1];
                                x2 = x1 + (int) ((y2 - y1) * (double) dx / dy);
                                min_x = Math.min(x1, x2);
                                min_y = Math.min(y1, y2);
                                max_x = Math.max(x1, x2);
                                max_y = Math.max(y1, y2);
                            }
                        } else {

                            if (((TrainingMapProperties.rectStartingPoints[i][1] - y1)
                                    * (double) dx - (TrainingMapProperties.rectStartingPoints[i][0] - x1)
                                    * (double) dy)
                                    * ((TrainingMapProperties.rectEndingPoints[i][1] - y1) * (double) dx
                                    - (TrainingMapProperties.rectStartingPoints[i][0] - x1) * (double) dy)
                                    <= 0) {
                                x2 = (int) TrainingMapProperties.rectStartingPoints[i][0];
                                y2 = y1 + (int) ((x2 - x1) * (double) dy / dx);
                                min_x = Math.min(x1, x2);
                                min_y = Math.min(y1, y2);
                                max_x = Math.max(x1, x2);
                                max_y = Math.max(y1, y2);
                            } else if (((TrainingMapProperties.rectStartingPoints[i][1] - y1)
                                    * (double) dx - (TrainingMapProperties.rectStartingPoints[i][0] - x1)
                                    * (double) dy)
                                    * ((TrainingMapProperties.rectStartingPoints[i][1] - y1) * (double) dx
                                    - (TrainingMapProperties.rectEndingPoints[i][0] - x1) * (double) dy)
                                    <= 0) {
                                y2 = (int) TrainingMapProperties.rectStartingPoints[i][1];
                                x2 = x1 + (int) ((y2 - y1) * (double) dx / dy);
                                min_x = Math.min(x1, x2);
                                min_y = Math.min(y1, y2);
                                max_x = Math.max(x1, x2);
                                max_y = Math.max(y1, y2);
                            }
                        }
                    } else {
                        if (dy < 0) {
                            if (((TrainingMapProperties.rectStartingPoints[i][1] - y1)
                                    * (double) dx - (TrainingMapProperties.rectEndingPoints[i][0] - x1)
                                    * (double) dy)
                                    * ((TrainingMapProperties.rectEndingPoints[i][1] - y1) * (double) dx
                                    - (TrainingMapProperties.rectEndingPoints[i][0] - x1) * (double) dy)
                                    <= 0) {
                                x2 = (int) TrainingMapProperties.rectEndingPoints[i][0];
                                y2 = y1 + (int) ((x2 - x1) * (double) dy / dx);
                                min_x = Math.min(x1, x2);
                                min_y = Math.min(y1, y2);
                                max_x = Math.max(x1, x2);
                                max_y = Math.max(y1, y2);
                            } else if (((TrainingMapProperties.rectEndingPoints[i][1] - y1)
                                    * (double) dx - (TrainingMapProperties.rectStartingPoints[i][0] - x1)
                                    * (double) dy)
                                    * ((TrainingMapProperties.rectEndingPoints[i][1] - y1) * (double) dx
                                    - (TrainingMapProperties.rectEndingPoints[i][0] - x1) * (double) dy)
                                    <= 0) {
                                y2 = (int) TrainingMapProperties.rectEndingPoints[i][1];
                                x2 = x1 + (int) ((y2 - y1) * (double) dx / dy);
                                min_x = Math.min(x1, x2);
                                min_y = Math.min(y1, y2);
                                max_x = Math.max(x1, x2);
                                max_y = Math.max(y1, y2);
                            }
                        } else {
                            if (((TrainingMapProperties.rectStartingPoints[i][1] - y1)
                                    * (double) dx - (TrainingMapProperties.rectEndingPoints[i][0] - x1)
                                    * (double) dy)
                                    * ((TrainingMapProperties.rectEndingPoints[i][1] - y1) * (double) dx
                                    - (TrainingMapProperties.rectEndingPoints[i][0] - x1) * (double) dy)
                                    <= 0) {
                                x2 = (int) TrainingMapProperties.rectEndingPoints[i][0];
                                y2 = y1 + (int) ((x2 - x1) * (double) dy / dx);
                                min_x = Math.min(x1, x2);
                                min_y = Math.min(y1, y2);
                                max_x = Math.max(x1, x2);
                                max_y = Math.max(y1, y2);
                            } else if (((TrainingMapProperties.rectStartingPoints[i][1] - y1)
                                    * (double) dx - (TrainingMapProperties.rectStartingPoints[i][0] - x1)
                                    * (double) dy)
                                    * ((TrainingMapProperties.rectStartingPoints[i][1] - y1) * (double) dx
                                    - (TrainingMapProperties.rectEndingPoints[i][0] - x1) * (double) dy)
                                    <= 0) {
                                y2 = (int) TrainingMapProperties.rectStartingPoints[i][1];
                                x2 = x1 + (int) ((y2 - y1) * (double) dx / dy);
                                min_x = Math.min(x1, x2);
                                min_y = Math.min(y1, y2);
                                max_x = Math.max(x1, x2);
                                max_y = Math.max(y1, y2);
                            }
                        }
                    }
                }
            }

        }

        for (int i = 0; i < slantLength; ++i) {
            boolean check_x_1 = (TrainingMapProperties.slantRectStartingPoints[i][0] <= min_x
                    && TrainingMapProperties.slantRectEndingPoints[i][0] >= min_x);
            boolean check_x_2 = (TrainingMapProperties.slantRectStartingPoints[i][0] <= max_x
                    && TrainingMapProperties.slantRectStartingPoints[i][0] >= min_x);
            boolean check_y_1 = (TrainingMapProperties.slantRectStartingPoints[i][1] <= min_y
                    && TrainingMapProperties.slantRectEndingPoints[i][1] >= min_y);
            boolean check_y_2 = (TrainingMapProperties.slantRectStartingPoints[i][1] <= max_y
                    && TrainingMapProperties.slantRectStartingPoints[i][1] >= min_y);

            if ((check_x_1 || check_x_2) && (check_y_1 || check_y_2)) {
                // An edge crossing is accepted only if it lies ahead of the start and strictly
                // nearer than the current end, as in bulletCorrection.
                for (int k = 0; k < 4; ++k) {
                    float dx = x2 - x1;
                    float dy = y2 - y1;
                    if (((TrainingMapProperties.slantPoints[i][k][1] - y1) * (double) dx
                            - (TrainingMapProperties.slantPoints[i][k][0] - x1) * (double) dy)
                            * ((TrainingMapProperties.slantPoints[i][(k + 1) % 4][1] - y1) * (double) dx
                            - (TrainingMapProperties.slantPoints[i][(k + 1) % 4][0] - x1) * (double) dy)
                            <= 0) {
                        Point newPoint = Calculation.lineLineIntersection(
                                new Point((int) x1, (int) y1),
                                new Point((int) x2, (int) y2),
                                new Point((int) TrainingMapProperties.slantPoints[i][k][0], (int) TrainingMapProperties.slantPoints[i][k][1]),
                                new Point((int) TrainingMapProperties.slantPoints[i][(k + 1) % 4][0], (int) TrainingMapProperties.slantPoints[i][(k + 1) % 4][1]));

                        if (!(newPoint.x == Integer.MAX_VALUE && newPoint.y == Integer.MAX_VALUE)) {
                            if (dx * (newPoint.x - x1) >= 0 && dy * (newPoint.y - y1) >= 0
                                    && ((newPoint.x - x1) * (newPoint.x - x1)
                                    + (newPoint.y - y1) * (newPoint.y - y1)
                                    < (dx * dx + dy * dy))) {

                                x2 = newPoint.x;
                                y2 = newPoint.y;
                                min_x = Math.min(x1, x2);
                                min_y = Math.min(y1, y2);
                                max_x = Math.max(x1, x2);
                                max_y = Math.max(y1, y2);
                            }
                        }
                    }
                }
            }
        }

        // True when either end coordinate was clipped, meaning some shape lies between the two
        // points.
        return (x2 != _x2 || y2 != _y2);
    }

    @Override
    public List<Enemy> getEnemyList() {
        // Returns the list field itself, the same object built in the constructor.
        return enemies;
    }

    /**
     * Nothing is drawn in front of the character on this map.
     */
    @Override
    public void drawFrontLayer(final Canvas canvas, int zoomLevel, float aimX, float aimY, MainCharacter mainCharacter) {
    }

    /**
     * Moves one enemy a step with the same kind of physics as the character, but against every
     * rectangle and slant whatever their on-screen flags. The horizontal step is DIRECTION_X
     * truncated to int with no frame-time scaling; vertical motion uses the enemy's own
     * VELOCITY_Y, DIRECTION_Y and lastTime together with this map's GRAVITY_Y and MAX_VELOCITY.
     */
    @Override
    public void correctEnemyPosition(final Enemy enemy) {
        // On a surface the assignment is evaluated first and yields the current time, from which
        // the just-stored lastTime is subtracted, so time is 0 and the enemy's clock restarts; in
        // the air it is the milliseconds since lastTime.
        final double time = (enemy.isOnSurface) ? ((enemy.lastTime = System.currentTimeMillis()) - enemy.lastTime) : (System.currentTimeMillis() - enemy.lastTime);
        float characterWidth = enemy.getWidth();
        float characterHeight = enemy.getHeight();

        //take at least one step while the enemy still has vertical velocity
        final double timePassed = (2.0 * time / 66.0 == 0 && enemy.VELOCITY_Y != 0) ? 1.0 : (2.0 * time / 66.0);

        float PlayerPosX = enemy.POSITION_X;
        float PlayerPosY = enemy.POSITION_Y;
        float PlayerPosYEndPosition = PlayerPosY + characterHeight;
        float oldYDirection = enemy.DIRECTION_Y;

        // timePassed is time / 33 (2 * time / 66), so 330 ms airborne gives 10; the displacement
        // formula then matches correctCharacterPosition.
        enemy.DIRECTION_Y = (int) ((double) (enemy.VELOCITY_Y) * timePassed + 0.5 * (double) GRAVITY_Y * timePassed * timePassed);
        float DELTA_Y = enemy.DIRECTION_Y - oldYDirection;
        // A zero step becomes a downward push of 2 * GRAVITY_Y so a resting enemy keeps touching
        // the floor; downward steps are capped at MAX_VELOCITY and upward steps are not capped.
        DELTA_Y = (DELTA_Y == 0) ? (2 * GRAVITY_Y) : ((DELTA_Y > MAX_VELOCITY) ? MAX_VELOCITY : DELTA_Y);

        float PlayerPosXEndPosition = PlayerPosX + characterWidth;
        // The x step is DIRECTION_X truncated toward zero, so 3.9 moves 3 units and -3.9 moves -3.
        float TEMP_PlayerPosX = (int) enemy.DIRECTION_X + PlayerPosX;
        float TEMP_PlayerPosXEndPosition = TEMP_PlayerPosX + characterWidth;

        float TEMP_PlayerPosY = PlayerPosY + DELTA_Y;
        float TEMP_PlayerPosYEndPosition = TEMP_PlayerPosY + characterHeight;

        // Stays false unless a landing below sets it, and is written to enemy.isOnSurface at the
        // end, so an airborne step leaves the enemy not standing.
        boolean isOnSurface = false;

        //left and right collisions
        if (enemy.DIRECTION_X > 0) {//right hit

            // Moving right uses the same face test as the character, but against every rectangle:
            // the enemy stops one unit short of a left face lying between its current and
            // tentative right edges.
            for (int i = 0; i < rectLength; i++) {
                boolean VerticalHit = ((TrainingMapProperties.rectStartingPoints[i][1] <= PlayerPosY && TrainingMapProperties.rectEndingPoints[i][1] >= PlayerPosY) ||
                        //check for values in between those on the left side edge
                        (TrainingMapProperties.rectStartingPoints[i][1] <= PlayerPosYEndPosition && TrainingMapProperties.rectEndingPoints[i][1] >= PlayerPosYEndPosition) ||
                        //check for values in between those on the right side edge
                        (PlayerPosY <= TrainingMapProperties.rectStartingPoints[i][1] && PlayerPosYEndPosition >= TrainingMapProperties.rectStartingPoints[i][1]) ||
                        //check for values that contain the object entirely
                        (PlayerPosY <= TrainingMapProperties.rectEndingPoints[i][1] && PlayerPosYEndPosition >= TrainingMapProperties.rectEndingPoints[i][1]));

                if (VerticalHit && (TrainingMapProperties.rectStartingPoints[i][0] >= PlayerPosXEndPosition && TrainingMapProperties.rectStartingPoints[i][0] <= TEMP_PlayerPosXEndPosition)) {
                    //make the character slightly away from the wall.
                    TEMP_PlayerPosXEndPosition = TrainingMapProperties.rectStartingPoints[i][0] - 1;
                    TEMP_PlayerPosX = TEMP_PlayerPosXEndPosition - characterWidth;
                }
            }

        } else if (enemy.DIRECTION_X < 0) {
            // Moving left: the enemy stops one unit right of a rectangle's right face crossed by
            // the move.
            for (int i = 0; i < rectLength; i++) {
                boolean VerticalHit = (( TrainingMapProperties.rectEndingPoints[i][1] >= PlayerPosY && TrainingMapProperties.rectStartingPoints[i][1] <= PlayerPosY) ||
                        //check for values in between those on the left side edge
                        (TrainingMapProperties.rectEndingPoints[i][1] >= PlayerPosYEndPosition && TrainingMapProperties.rectStartingPoints[i][1] <= PlayerPosYEndPosition) ||
                        //check for values in between those on the right side edge
                        (PlayerPosYEndPosition >= TrainingMapProperties.rectEndingPoints[i][1] && PlayerPosY <= TrainingMapProperties.rectEndingPoints[i][1]) ||
                        //check for values that contain the object entirely
                        (PlayerPosYEndPosition >= TrainingMapProperties.rectStartingPoints[i][1] && PlayerPosY <= TrainingMapProperties.rectStartingPoints[i][1]));

                if (VerticalHit && (TrainingMapProperties.rectEndingPoints[i][0] <= PlayerPosX && TrainingMapProperties.rectEndingPoints[i][0] >= TEMP_PlayerPosX)) {
                    TEMP_PlayerPosX = TrainingMapProperties.rectEndingPoints[i][0] + 1;
                    TEMP_PlayerPosXEndPosition = TEMP_PlayerPosX + characterWidth;
                }
            }

        }

        //right edge used by the top and bottom collision checks
        float TEMP_PlayerPosXEndForVertical = TEMP_PlayerPosX + characterWidth;

        //top and bottom collisions
        //if the object is going down
        if (DELTA_Y > 0 ) {

            // Falling onto a rectangle top between the old and new bottom edges lands the enemy
            // one unit above it and calls the enemy's own gravityJumpTimeReset; rising into a
            // rectangle bottom stops it one unit below without marking it as standing.
            for (int i = 0; i < rectLength; i++) {
                boolean HorizontalHit = ((TrainingMapProperties.rectStartingPoints[i][0] <= TEMP_PlayerPosX && TrainingMapProperties.rectEndingPoints[i][0] >= TEMP_PlayerPosX) ||
                        //check for values in between those on the left side edge
                        (TrainingMapProperties.rectStartingPoints[i][0] <= TEMP_PlayerPosXEndForVertical && TrainingMapProperties.rectEndingPoints[i][0] >= TEMP_PlayerPosXEndForVertical) ||
                        //check for values in between those on the right side edge
                        (TEMP_PlayerPosX <= TrainingMapProperties.rectStartingPoints[i][0] && TEMP_PlayerPosXEndForVertical >= TrainingMapProperties.rectStartingPoints[i][0]) ||
                        //check for values that contain the object entirely
                        (TEMP_PlayerPosX <= TrainingMapProperties.rectEndingPoints[i][0] && TEMP_PlayerPosXEndForVertical >= TrainingMapProperties.rectEndingPoints[i][0]));

                if (HorizontalHit && (TrainingMapProperties.rectStartingPoints[i][1] >= PlayerPosYEndPosition && TrainingMapProperties.rectStartingPoints[i][1] <= TEMP_PlayerPosYEndPosition)) {
                    TEMP_PlayerPosYEndPosition = TrainingMapProperties.rectStartingPoints[i][1] - 1;
                    isOnSurface = true;
                    enemy.gravityJumpTimeReset();
                    TEMP_PlayerPosY = TEMP_PlayerPosYEndPosition - characterHeight;

                }
            }
        } else if (DELTA_Y < 0) {

            for (int i = 0; i < rectLength; i++) {
                boolean HorizontalHit = ((TrainingMapProperties.rectEndingPoints[i][0] >= TEMP_PlayerPosX && TrainingMapProperties.rectStartingPoints[i][0] <= TEMP_PlayerPosX) ||
                        //check for values in between those on the left side edge
                        (TrainingMapProperties.rectEndingPoints[i][0] >= TEMP_PlayerPosXEndForVertical && TrainingMapProperties.rectStartingPoints[i][0] <= TEMP_PlayerPosXEndForVertical) ||
                        //check for values in between those on the right side edge
                        (TEMP_PlayerPosXEndForVertical >= TrainingMapProperties.rectEndingPoints[i][0] && TEMP_PlayerPosX <= TrainingMapProperties.rectEndingPoints[i][0]) ||
                        //check for values that contain the object entirely
                        (TEMP_PlayerPosXEndForVertical >= TrainingMapProperties.rectStartingPoints[i][0] && TEMP_PlayerPosX <= TrainingMapProperties.rectStartingPoints[i][0]));

                if (HorizontalHit && (TrainingMapProperties.rectEndingPoints[i][1] <= PlayerPosY && TrainingMapProperties.rectEndingPoints[i][1] >= TEMP_PlayerPosY)) {
                    TEMP_PlayerPosY = TrainingMapProperties.rectEndingPoints[i][1] + 1;
                    TEMP_PlayerPosYEndPosition = TEMP_PlayerPosY + characterHeight;
                    enemy.gravityJumpTimeReset();
                }
            }
        }

        //slant Rect collision
        for (int i = 0; i < slantLength; i++) {

            // Slant handling follows the character's chain of corner and edge cases, and only the
            // first matching case applies to each slant.
            boolean horizontalHitStart = (TEMP_PlayerPosX >= TrainingMapProperties.slantRectStartingPoints[i][0] && TEMP_PlayerPosX <= TrainingMapProperties.slantRectEndingPoints[i][0]);
            boolean horizontalHitEnd = (TEMP_PlayerPosXEndPosition >= TrainingMapProperties.slantRectStartingPoints[i][0] && TEMP_PlayerPosXEndPosition <= TrainingMapProperties.slantRectEndingPoints[i][0]);

            boolean verticalHitFull = (TEMP_PlayerPosY >= TrainingMapProperties.slantRectStartingPoints[i][1] && TEMP_PlayerPosY <= TrainingMapProperties.slantRectEndingPoints[i][1]);
            boolean verticalHitBottom = (TEMP_PlayerPosYEndPosition >= TrainingMapProperties.slantRectStartingPoints[i][1] && TEMP_PlayerPosYEndPosition <= TrainingMapProperties.slantRectEndingPoints[i][1]);
            
            if ((horizontalHitStart || horizontalHitEnd) && (verticalHitFull || verticalHitBottom)) {
                if (TEMP_PlayerPosY <= TrainingMapProperties.slantPoints[i][0][1] && TEMP_PlayerPosYEndPosition >= TrainingMapProperties.slantPoints[i][0][1] &&
                        TEMP_PlayerPosXEndPosition < TrainingMapProperties.slantPoints[i][1][0]) {
                    //left corner hit (slanting upwards)
                    TEMP_PlayerPosXEndPosition = TrainingMapProperties.slantPoints[i][0][0] - 1;
                    TEMP_PlayerPosX = TEMP_PlayerPosXEndPosition - characterWidth;
                } else if (TEMP_PlayerPosY <= TrainingMapProperties.slantPoints[i][2][1] && TEMP_PlayerPosYEndPosition >= TrainingMapProperties.slantPoints[i][2][1] &&
                        TEMP_PlayerPosX > TrainingMapProperties.slantPoints[i][1][0]) {
                    //right corner hit (slanting downwards)
                    TEMP_PlayerPosX = TrainingMapProperties.slantPoints[i][2][0] + 1;
                    TEMP_PlayerPosXEndPosition = TEMP_PlayerPosX + characterWidth;
                } else if (TEMP_PlayerPosX <= TrainingMapProperties.slantPoints[i][1][0] && TEMP_PlayerPosXEndPosition >= TrainingMapProperties.slantPoints[i][1][0] &&
                        TEMP_PlayerPosYEndPosition < TrainingMapProperties.slantPoints[i][2][1]) {
                    //bottom corner hit(upwards slanting surface)
                    TEMP_PlayerPosYEndPosition = TrainingMapProperties.slantPoints[i][1][1] - 1;
                    isOnSurface = true;
                    enemy.gravityJumpTimeReset();
                    TEMP_PlayerPosY = TEMP_PlayerPosYEndPosition - characterHeight;
                } else if (TEMP_PlayerPosX <= TrainingMapProperties.slantPoints[i][3][0] && TEMP_PlayerPosXEndPosition >= TrainingMapProperties.slantPoints[i][3][0] && //x-position check
                        TEMP_PlayerPosY > TrainingMapProperties.slantPoints[i][2][1]) {
                    //top corner hit (upward slanting)
                    TEMP_PlayerPosY = TrainingMapProperties.slantPoints[i][3][1] + 1;
                    TEMP_PlayerPosYEndPosition = TEMP_PlayerPosY + characterHeight;
                    enemy.gravityJumpTimeReset();
                } else if ((TEMP_PlayerPosXEndPosition >= TrainingMapProperties.slantPoints[i][0][0] && TEMP_PlayerPosXEndPosition <= TrainingMapProperties.slantPoints[i][1][0]) && //x-position check of upper line
                        (TEMP_PlayerPosYEndPosition <= TrainingMapProperties.slantPoints[i][0][1] && TEMP_PlayerPosYEndPosition >= TrainingMapProperties.slantPoints[i][1][1]) && //y-position check of upper line
                        (TEMP_PlayerPosYEndPosition - TrainingMapProperties.slantPoints[i][0][1]) * (TrainingMapProperties.slantPoints[i][1][0] - TrainingMapProperties.slantPoints[i][0][0])
                                >= (TrainingMapProperties.slantPoints[i][1][1] - TrainingMapProperties.slantPoints[i][0][1]) * (TEMP_PlayerPosXEndPosition - TrainingMapProperties.slantPoints[i][0][0])) {
                    //bottom-right corner is below the edge between points 0 and 1: put it on the edge
                    TEMP_PlayerPosYEndPosition = TrainingMapProperties.slantPoints[i][0][1] + (TrainingMapProperties.slantPoints[i][1][1] - TrainingMapProperties.slantPoints[i][0][1]) * (TEMP_PlayerPosXEndPosition - TrainingMapProperties.slantPoints[i][0][0])
                            / (TrainingMapProperties.slantPoints[i][1][0] - TrainingMapProperties.slantPoints[i][0][0]);
                    // Same edge placement as the character: with point 0 (100, 300), point 1 (200,
                    // 200) and a right edge at 150, the bottom is set to 250.
                    TEMP_PlayerPosY = TEMP_PlayerPosYEndPosition - characterHeight;
                    enemy.gravityJumpTimeReset();
                    TEMP_PlayerPosX = TEMP_PlayerPosXEndPosition - characterWidth;

                    isOnSurface = true;
                } else if ((TEMP_PlayerPosX >= TrainingMapProperties.slantPoints[i][1][0] && TEMP_PlayerPosX <= TrainingMapProperties.slantPoints[i][2][0]) && //x-position check of upper right line
                        (TEMP_PlayerPosYEndPosition <= TrainingMapProperties.slantPoints[i][2][1] && TEMP_PlayerPosYEndPosition >= TrainingMapProperties.slantPoints[i][1][1]) && //y-position check of upper right line
                        (TEMP_PlayerPosYEndPosition - TrainingMapProperties.slantPoints[i][1][1]) * (TrainingMapProperties.slantPoints[i][2][0] - TrainingMapProperties.slantPoints[i][1][0])
                                >= (TrainingMapProperties.slantPoints[i][2][1] - TrainingMapProperties.slantPoints[i][1][1]) * (TEMP_PlayerPosX - TrainingMapProperties.slantPoints[i][1][0])) {
                    //bottom-left corner is below the edge between points 1 and 2: put it on the edge
                    TEMP_PlayerPosYEndPosition = TrainingMapProperties.slantPoints[i][1][1] + (TrainingMapProperties.slantPoints[i][2][1] - TrainingMapProperties.slantPoints[i][1][1]) * (TEMP_PlayerPosX - TrainingMapProperties.slantPoints[i][1][0])
                            / (TrainingMapProperties.slantPoints[i][2][0] - TrainingMapProperties.slantPoints[i][1][0]);
                    enemy.gravityJumpTimeReset();
                    TEMP_PlayerPosY = TEMP_PlayerPosYEndPosition - characterHeight;
                    TEMP_PlayerPosXEndPosition = TEMP_PlayerPosX + characterWidth;

                    isOnSurface = true;
                } else if ((TEMP_PlayerPosX >= TrainingMapProperties.slantPoints[i][3][0] && TEMP_PlayerPosX <= TrainingMapProperties.slantPoints[i][2][0]) && //x-position check of lower right line
                        (TEMP_PlayerPosY <= TrainingMapProperties.slantPoints[i][3][1] && TEMP_PlayerPosY >= TrainingMapProperties.slantPoints[i][2][1]) && //y-position check of lower right line
                        (TEMP_PlayerPosY - TrainingMapProperties.slantPoints[i][2][1]) * (TrainingMapProperties.slantPoints[i][3][0] - TrainingMapProperties.slantPoints[i][2][0])
                                >= (TrainingMapProperties.slantPoints[i][3][1] - TrainingMapProperties.slantPoints[i][2][1]) * (TEMP_PlayerPosX - TrainingMapProperties.slantPoints[i][2][0])) {
                    //project the top-left corner onto the edge between points 2 and 3
                    float lineConstant = TrainingMapProperties.slantPoints[i][2][0] * TrainingMapProperties.slantPoints[i][3][1] - TrainingMapProperties.slantPoints[i][3][0] * TrainingMapProperties.slantPoints[i][2][1];
                    float lineDeltaY = TrainingMapProperties.slantPoints[i][3][1] - TrainingMapProperties.slantPoints[i][2][1];
                    float lineDeltaX = TrainingMapProperties.slantPoints[i][3][0] - TrainingMapProperties.slantPoints[i][2][0];
                    float scaledY = TEMP_PlayerPosY * lineDeltaY;

                    // Foot of the perpendicular from the top-left corner to the 2-3 edge, as in
                    // correctCharacterPosition: corner (250, 360) against points (300, 300) and
                    // (200, 400) ends at (246, 356) after the one-unit move.
                    float solutionY = (scaledY * lineDeltaY + TEMP_PlayerPosX * lineDeltaY * lineDeltaX - lineConstant * lineDeltaX) / (lineDeltaY * lineDeltaY + lineDeltaX * lineDeltaX);

                    TEMP_PlayerPosX = (scaledY + TEMP_PlayerPosX * lineDeltaX - lineDeltaY * solutionY) / lineDeltaX + 1;
                    TEMP_PlayerPosY = solutionY + 1;
                    TEMP_PlayerPosYEndPosition = TEMP_PlayerPosY + characterHeight;
                    TEMP_PlayerPosXEndPosition = TEMP_PlayerPosX + characterWidth;
                } else if ((TEMP_PlayerPosXEndPosition >= TrainingMapProperties.slantPoints[i][0][0] && TEMP_PlayerPosXEndPosition <= TrainingMapProperties.slantPoints[i][3][0]) && //x-position check of left line
                        (TEMP_PlayerPosY <= TrainingMapProperties.slantPoints[i][3][1] && TEMP_PlayerPosY >= TrainingMapProperties.slantPoints[i][0][1]) && //y-position check of left line
                        (TEMP_PlayerPosY - TrainingMapProperties.slantPoints[i][3][1]) * (TrainingMapProperties.slantPoints[i][0][0] - TrainingMapProperties.slantPoints[i][3][0])
                                >= (TrainingMapProperties.slantPoints[i][0][1] - TrainingMapProperties.slantPoints[i][3][1]) * (TEMP_PlayerPosXEndPosition - TrainingMapProperties.slantPoints[i][3][0])) {
                    //project the top-right corner onto the edge between points 3 and 0
                    float lineConstant = TrainingMapProperties.slantPoints[i][3][0] * TrainingMapProperties.slantPoints[i][0][1] - TrainingMapProperties.slantPoints[i][0][0] * TrainingMapProperties.slantPoints[i][3][1];
                    float lineDeltaY = TrainingMapProperties.slantPoints[i][0][1] - TrainingMapProperties.slantPoints[i][3][1];
                    float lineDeltaX = TrainingMapProperties.slantPoints[i][0][0] - TrainingMapProperties.slantPoints[i][3][0];
                    float scaledY = TEMP_PlayerPosY * lineDeltaY;

                    float solutionY = (scaledY * lineDeltaY + TEMP_PlayerPosXEndPosition * lineDeltaY * lineDeltaX - lineConstant * lineDeltaX) / (lineDeltaY * lineDeltaY + lineDeltaX * lineDeltaX);

                    // Mirror of the case above for the top-right corner, moved one unit left
                    // instead of right.
                    TEMP_PlayerPosXEndPosition = (scaledY + TEMP_PlayerPosXEndPosition * lineDeltaX - lineDeltaY * solutionY) / lineDeltaX - 1;
                    TEMP_PlayerPosY = solutionY + 1;
                    TEMP_PlayerPosYEndPosition = TEMP_PlayerPosY + characterHeight;
                    TEMP_PlayerPosX = TEMP_PlayerPosXEndPosition - characterWidth;
                }
            }
        }

        //assign the player the new end positions
        enemy.POSITION_X = TEMP_PlayerPosX;
        enemy.POSITION_Y = TEMP_PlayerPosY;
        // False after any step that lands on nothing, so the next call starts counting airborne
        // time from the enemy's lastTime.
        enemy.isOnSurface = isOnSurface;
    }

    /**
     * Fixed value, independent of screen size and zoom.
     */
    @Override
    public int getMapWidth() {
        return 7000;
    }

    @Override
    public int getMapHeight() {
        return 3900;
    }

    @Override
    public int getType() {
        return 0;
    }
}
