package com.prineto.fpsfight.maps;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.enemy.EnemyScreenManage;
import com.prineto.fpsfight.guns.AkmMap;
import com.prineto.fpsfight.guns.AugMap;
import com.prineto.fpsfight.guns.GrozaMap;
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
 * Training map. The constructor places every pickup, enemy and vehicle, and builds all map
 * geometry at four scale levels up front.
 */
public class TrainingMap extends Maps {
    private boolean isCharacterPositionSet = false;
    public int GRAVITY_Y = 1, VELOCITY_Y_G = 0, MAX_VELOCITY = 50;
    private float directionY = 0;
    float actualSTX = 0, actualSTY = 0;
    float aimCorrectionX = 0, aimCorrectionY = 0;
    /**
     * Level l holds each point multiplied by factor and divided by (1 + l/3), so the divisors are
     * 1, 4/3, 5/3 and 2.
     */
    private final float[][][] rectStartingPoints = new float[4][TrainingMapProperties.rectStartingPoints.length][2];//level, rect number, x & y
    private final float[][][] rectEndingPoints = new float[4][TrainingMapProperties.rectEndingPoints.length][2];
    private final float[][][] slantRectStartingPoints = new float[4][TrainingMapProperties.slantPoints.length][2];
    private final float[][][] slantRectEndingPoints = new float[4][TrainingMapProperties.slantPoints.length][2];
    /**
     * Paths are indexed [level][shape]. Each paint array is indexed by shape only and is shared by
     * all four levels. mapDesignPaint1 has two entries for ten shapes.
     */
    private final Path[][] mapDesignPath1 = new Path[4][10];
    private final Paint[] mapDesignPaint1 = new Paint[2];
    private final Path[][] mapDesignPath2 = new Path[4][6];
    private final Paint[] mapDesignPaint2 = new Paint[6];
    private final Path[][] mapDesignPath3 = new Path[4][9];
    private final Paint[] mapDesignPaint3 = new Paint[9];
    private final Path[][] mapDesignPath4 = new Path[4][7];
    private final Paint[] mapDesignPaint4 = new Paint[7];
    private final Path[][] mapDesignPath5 = new Path[4][7];
    private final Paint[] mapDesignPaint5 = new Paint[7];
    private boolean isNadeJump = false;
    float actualEndX, actualEndY;
    long lastTime;
    MainActivity c;
    private final int screenHeight, screenWidth;
    private final int rectLength;
    private final int slantLength;
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    private final float factor;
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
     * Only screenHeight sets the scale, so two screens of the same height but different widths get
     * the same geometry.
     */
    public TrainingMap(int screenWidth, int screenHeight, MainActivity activity) {
        this.c = activity;
        this.screenHeight = screenHeight;
        Paint blue = new Paint();
        blue.setColor(Color.RED);
        blue.setStyle(Paint.Style.FILL);
        this.screenWidth = screenWidth;
        rectLength = TrainingMapProperties.rectEndingPoints.length;
        slantLength = TrainingMapProperties.slantRectStartingPoints.length;

    Paint rectPaint = new Paint();
    rectPaint.setColor(Color.parseColor("#555555"));

    isRectOnScreen = new boolean[rectLength];
    isSlantOnScreen = new boolean[slantLength];
    // Map coordinates are laid out for a 1080-pixel-tall screen. On a 720-pixel screen factor is
    // 0.667, so x = 1500 lands at 1000 pixels. factor must be set before the managers and scaling
    // loops below read it.
    factor = screenHeight / 1080f;
    // Initialize your weapons

        throwables = new ArrayList<>();

        // Positions are in unscaled map units, and each manager is given factor to convert them.
        // These ten throwables sit in one row at y 3479, with x stepping down by 100 from 1500 to
        // 600.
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

        scopeNHealthScreenBaseList.add(new Scope2XMap(450, 3479));
        scopeNHealthScreenBaseList.add(new Scope4XMap(300, 3479));
        scopeNHealthScreenBaseList.add(new Scope8XMap(150, 3479));

        scopeNHealthScreenBaseList.add(new HealthMap(200, 3079));

    scopeNHealthScreenManage = new ScopeNHealthScreenManage(scopeNHealthScreenBaseList, factor);

        gunsScreenBaseList = new ArrayList<>();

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

    // Unlike the other managers, EnemyScreenManage gets no factor; each Enemy receives
    // screenHeight instead.
    enemies.add(new Enemy(3400, 3035, 1, 0x00010101, screenHeight, activity, -1));
    enemies.add(new Enemy(7615, 3035, 5, 0x00020202, screenHeight, activity, -1));

    enemyScreenManage = new EnemyScreenManage(enemies);

        vehicleScreenBaseList = new ArrayList<>();

        vehicleScreenBaseList.add(new Carpet(500, 3129));
        vehicleScreenBaseList.add(new Carpet(800, 3129));
        vehicleScreenBaseList.add(new Carpet(1100, 3129));

    vehicleScreenManage = new VehicleScreenManage(vehicleScreenBaseList, factor);

    // Multiply each starting and ending point by down factor
    for (int i = 0; i < 4; i++) // i is level 0-3
        for (int j = 0; j < TrainingMapProperties.rectStartingPoints.length; j++) {
            // The divisor uses 3f so that i / 3 is float division; integer division would give 0
            // for levels 0-2 and 1 for level 3. A stored x of 900 with factor 0.5 becomes 450,
            // 337.5, 270 and 225 for levels 0 to 3.
            rectStartingPoints[i][j][0] = factor * TrainingMapProperties.rectStartingPoints[j][0] / (1 + i / 3f);
            rectStartingPoints[i][j][1] = factor * TrainingMapProperties.rectStartingPoints[j][1] / (1 + i / 3f);
            rectEndingPoints[i][j][0] = factor * TrainingMapProperties.rectEndingPoints[j][0] / (1 + i / 3f);
            rectEndingPoints[i][j][1] = factor * TrainingMapProperties.rectEndingPoints[j][1] / (1 + i / 3f);
        }
    for (int i = 0; i < 4; i++)
        for (int j = 0; j < TrainingMapProperties.slantPoints.length; j++) {
            slantRectStartingPoints[i][j][0] = factor * TrainingMapProperties.slantRectStartingPoints[j][0] / (1 + i / 3f);
            slantRectStartingPoints[i][j][1] = factor * TrainingMapProperties.slantRectStartingPoints[j][1] / (1 + i / 3f);
            slantRectEndingPoints[i][j][0] = factor * TrainingMapProperties.slantRectEndingPoints[j][0] / (1 + i / 3f);
            slantRectEndingPoints[i][j][1] = factor * TrainingMapProperties.slantRectEndingPoints[j][1] / (1 + i / 3f);
        }
    mapDesignPaint1[0] = new Paint();
    mapDesignPaint1[0].setColor(TrainingMapProperties.mapDesignPaint1[0]);
    mapDesignPaint1[1] = new Paint();
    mapDesignPaint1[1].setColor(TrainingMapProperties.mapDesignPaint1[1]);
    // Each flat array is a list of x,y numbers: one start point, then groups of six (two control
    // points and an end point for cubicTo). Its length must therefore be 2 + 6n; any other length
    // reads past the end and throws ArrayIndexOutOfBoundsException.
    for (int i = 0; i < 10; i++) {
        int length = TrainingMapProperties.mapDesignPath1[i].length;
        float[] path = new float[length];
        // j advances twice per pass, copying one x and one y, and both get the same factor. An odd
        // length fails on the second read.
        for (int j = 0; j < length; j++) {
            path[j] = TrainingMapProperties.mapDesignPath1[i][j] * factor;
            j++;
            path[j] = TrainingMapProperties.mapDesignPath1[i][j] * factor;
        }
        // The factor-scaled array is built once and then divided per level, so level 0 matches the
        // factor-only coordinates.
        for (int j = 0; j < 4; j++) {
            mapDesignPath1[j][i] = new Path();
            mapDesignPath1[j][i].moveTo(path[0] / (1 + j / 3f), path[1] / (1 + j / 3f));
            // Each pass consumes six numbers; k runs 2, 8, 14 and so on.
            for (int k = 2; k < length; k = k + 6)
                mapDesignPath1[j][i].cubicTo(path[k] / (1 + j / 3f), path[k + 1] / (1 + j / 3f),
                        path[k + 2] / (1 + j / 3f), path[k + 3] / (1 + j / 3f),
                        path[k + 4] / (1 + j / 3f), path[k + 5] / (1 + j / 3f));
        }
    }
    // Same construction as mapDesignPath1, but here each shape has its own paint.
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
        // Shapes 0 and 1 keep the default fill style. The rest are outlines whose stroke width
        // scales with the screen: 2 pixels at 1080 and about 1.33 at 720.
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

    // Called only after all geometry and the on-screen flag arrays exist.
    setBooleans();
}

}
