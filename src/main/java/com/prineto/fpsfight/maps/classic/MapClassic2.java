package com.prineto.fpsfight.maps.classic;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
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

    float actualEndX;

    float actualEndY;

    long lastTime;

    public float GRAVITY_Y = 1.0F;

    public float VELOCITY_Y_G = 0.0F;

    public float MAX_VELOCITY = 50.0F;

    private float directionY = 0.0F;

    float actualSTX = 0.0F;

    float actualSTY = 0.0F;

    float aimCorrectionX = 0.0F;

    float aimCorrectionY = 0.0F;

    /**
     * Indexed as [scale 0..3][entry][0 for x, 1 for y], holding values already multiplied by
     * factor and divided by the level's divisor.
     */
    private final float[][][] rectStartingPoints;

    private final float[][][] rectEndingPoints;

    /**
     * Indexed as [scale][entry][corner 0..3][0 for x, 1 for y].
     */
    private final float[][][][] slantPoints;

    private final float[][][] slantRectStartingPoints;

    private final float[][][] slantRectEndingPoints;

    private boolean isCharacterPositionSet = false;

    private boolean isNadeJump = false;

    Paint shadowPaint = new Paint();

    Paint transparentPaint = new Paint();

    /**
     * One diamond path per scale level, using the same 0 to 3 index as the point tables.
     */
    Path[] slantPath = new Path[4];

    private final Paint snowWhitePaint = new Paint();

    /**
     * Indexed as [scale 0..3][union 0..1].
     */
    Path[][] rectSnowPath = new Path[4][2];

    Path[][] slantSnowPath = new Path[4][2];

    Path[] brownSnowPath = new Path[4];

    Path[] otherSnowPath = new Path[4];

    private boolean isCompleteDialogShown = false;

    private final int screenHeight;

    MainActivity mainActivity;

    private final Paint cyanPaint;

    int mapType;

    private final int screenWidth;

    private final int rectLength;

    private final int slantLength;

    private final boolean[] isRectOnScreen;

    private final boolean[] isSlantOnScreen;

    private final float factor;

    List<ThrowablesScreenBase> throwables;

    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList;

    List<GunsScreenBase> gunsScreenBaseList;

    List<VehicleScreenBase> vehicleScreenBaseList;

    private final GunsScreenManage gunsScreenManage;

    private final VehicleScreenManage vehicleScreenManage;

    private final ScopeNHealthScreenManage scopeNHealthScreenManage;

    private final ThrowablesScreenManage throwablesScreenManage;

    List<Enemy> enemies;

    private final EnemyScreenManage enemyScreenManage;

    
    /**
     * screenHeight sets every scale used by this map, mapType selects the enemy set, and the item
     * layout is chosen at random.
     */
    public MapClassic2(int screenWidth, int screenHeight, MainActivity mainActivity, int mapType) {
        super();
        // The first dimension, 4, is the scale level, matching the 1 + i/3 divisor used below. The
        // other sizes come from Map2Properties so each table lines up with its stored geometry.
        rectStartingPoints = new float[4][Map2Properties.rectStartingPoints.length][2];
        rectEndingPoints = new float[4][Map2Properties.rectEndingPoints.length][2];
        slantPoints = new float[4][Map2Properties.slantPoints.length][4][2];
        // This array and the ending one below take their middle size from the length of
        // slantPoints, not from the length of their own source tables.
        slantRectStartingPoints = new float[4][Map2Properties.slantPoints.length][2];
        slantRectEndingPoints = new float[4][Map2Properties.slantPoints.length][2];
        this.screenHeight = screenHeight;
        Paint redPaint = new Paint();
        this.mainActivity = mainActivity;
        redPaint.setColor(Color.RED);
        redPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(Color.BLACK);
        // An alpha of 150 out of 255 makes this black about 59% opaque.
        shadowPaint.setAlpha(150);
        // With CLEAR mode, anything drawn with this paint sets the destination pixels to fully
        // transparent, so it erases instead of painting.
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        cyanPaint = new Paint();
        cyanPaint.setColor(Color.parseColor("#00b7ff"));
        this.mapType = mapType;
        this.screenWidth = screenWidth;
        // rectLength comes from the ending table, while the rectangle point arrays are sized by
        // the starting table. isRectOnScreen gets one flag per entry of the ending table.
        rectLength = Map2Properties.rectEndingPoints.length;
        // slantLength comes from slantRectStartingPoints, while the slant arrays above are sized
        // by slantPoints. isSlantOnScreen gets one flag per slantRectStartingPoints entry.
        slantLength = Map2Properties.slantRectStartingPoints.length;
        isRectOnScreen = new boolean[rectLength];
        isSlantOnScreen = new boolean[slantLength];
        // All stored map coordinates are treated as lying in a 1080-pixel-tall space and are
        // multiplied by this ratio. A 720-tall screen gives about 0.667, 1080 gives 1.0 and 1440
        // gives about 1.333. Dividing the int by a float literal keeps the fraction instead of
        // truncating to 0 or 1.
        factor = screenHeight/1080F;

        throwables = new ArrayList<>();
        scopeNHealthScreenBaseList = new ArrayList<>();
        gunsScreenBaseList = new ArrayList<>();
        vehicleScreenBaseList = new ArrayList<>();

        // This picks one of ten fixed item layouts every time the map is constructed. The choice
        // does not depend on mapType, so the same level can offer different items from one play to
        // the next.
        switch (new Random().nextInt(10)) {
            case 0:
                // In every layout the last int argument numbers the items from 0 to 63, with no
                // gaps or repeats, across all four lists combined. Each gun type also takes the
                // same two numbers before it in every layout: for example 30 and 200 for AkmMap,
                // 20 and 100 for VSSMap, and 8 and 50 for S12kMap.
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
                // The items numbered 56 to 63 are identical in all ten layouts, in type, position
                // and arguments. These eight are present whichever layout is drawn.
                gunsScreenBaseList.add(new PistolMap(1345, 3040, 10, 100,56));
                vehicleScreenBaseList.add(new Carpet(304, 4000, 57));
                vehicleScreenBaseList.add(new Carpet(2800, 3430, 58));
                vehicleScreenBaseList.add(new Carpet(8740, 3430, 59));
                vehicleScreenBaseList.add(new Carpet(7255, 1928, 60));
                gunsScreenBaseList.add(new PistolMap(8296, 3119, 10, 100, 61));
                gunsScreenBaseList.add(new M4Map(6837, 1908, 30, 200, 62));
                gunsScreenBaseList.add(new SniperMap(4637, 1331, 5, 20, 63));
                break;


            // The layouts reuse one shared pool of coordinates and change what stands on each
            // spot. For example, (779, 394) holds a VSSMap in layout 0, a MissileMap here and an
            // UziMap in layout 2.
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

        // The managers are built only after the switch, so each one receives its list already
        // filled. All four get the same factor that scales the geometry below.
        gunsScreenManage = new GunsScreenManage(gunsScreenBaseList,factor);
        vehicleScreenManage = new VehicleScreenManage(vehicleScreenBaseList,factor);
        scopeNHealthScreenManage = new ScopeNHealthScreenManage(scopeNHealthScreenBaseList,factor);
        throwablesScreenManage = new ThrowablesScreenManage(throwables,factor);

        enemies = new ArrayList<>();
        // The enemy set depends only on mapType, and only 102 to 192 in steps of 10 add enemies.
        // Those cases add 2, 4, 5, 7, 9, 11, 12, 13, 14 and 14 enemies. Any other value leaves the
        // list empty, and EnemyScreenManage is still built with that empty list.
        switch (mapType) {
            case 102:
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

        // This receives the enemies list before the loop below calls setInitials on its entries.
        enemyScreenManage = new EnemyScreenManage(enemies);

        // Enemies are numbered from 1 in list order, so within a mapType case the first enemy gets
        // 1 and the last gets that case's count. Every enemy receives the same name, "Bot1", and
        // false.
        int n1 = 1;
        for (Enemy e : enemies) {
            e.setInitials(n1, 0, "Bot1", false);
            n1++;
        }

        for (int i = 0;i<4;i++) {
            // The loop bound comes from the length of rectStartingPoints, but the same j also
            // indexes rectEndingPoints. The ending table must therefore be at least as long as the
            // starting table.
            for (int j = 0;j<Map2Properties.rectStartingPoints.length;j++) {
                // Scale level i divides by 1 + i/3, giving divisors 1, 4/3, 5/3 and 2, which are
                // scales of 1, 0.75, 0.6 and 0.5. With factor 1, a stored x of 600 becomes 600,
                // 450, 360 and 300 across the four levels.
                rectStartingPoints[i][j][0] =  factor * Map2Properties.rectStartingPoints[j][0] / (1 + i/3f);
                rectStartingPoints[i][j][1] =  factor * Map2Properties.rectStartingPoints[j][1] / (1 + i/3f);
                rectEndingPoints[i][j][0] =  factor * Map2Properties.rectEndingPoints[j][0] / (1 + i/3f);
                rectEndingPoints[i][j][1] =  factor * Map2Properties.rectEndingPoints[j][1] / (1 + i/3f);
            }
        }

        for (int i = 0;i<4;i++) {
            // The loop bound comes from the length of slantPoints, yet slantRectStartingPoints and
            // slantRectEndingPoints are read at the same j. Both tables need at least that many
            // entries. Every slant entry must also hold exactly four corner points, since k runs 0
            // to 3.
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

        // Builds one diamond per scale level, all from the same four corners divided by that
        // level's divisor.
        for (int i = 0;i<4;i++) {
            slantPath[i] = new Path();
            // This draws a diamond with corners at left (0,136), top (335,0), right (670,136) and
            // bottom (335,272) before scaling. The last lineTo returns to the start and closes it.
            // At factor 1 and level 0 the diamond is 670 wide and 272 tall; at level 3 it is 335
            // by 136.
            slantPath[i].moveTo(0, factor * 136 / (1 + i/3f));
            slantPath[i].lineTo(factor * 335 / (1 + i/3f),0);
            slantPath[i].lineTo(factor * 670 / (1 + i/3f), factor * 136 / (1 + i/3f));
            slantPath[i].lineTo(factor * 335 / (1 + i/3f), factor * 272 / (1 + i/3f));
            slantPath[i].lineTo(0, factor * 136 / (1 + i/3f));
        }

        // The rectangle snow has two separate outlines, union 0 and union 1, and each is built at
        // all four scale levels. They are stored as rectSnowPath[scale][union].
        for (int union = 0; union < 2; union++) {
            int length = Map2Properties.rectangleSnowPath[union].length;
            float[] points = new float[length];
            // Each pass copies one x,y pair, because the extra i++ in the body plus the loop's own
            // i++ move two places per pass. The source array must have an even length. With an odd
            // length the second write lands one past the end and throws
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < length; i++) {  //Converting points to factor * points
                points[i] = factor * Map2Properties.rectangleSnowPath[union][i];
                i++;
                points[i] = factor * Map2Properties.rectangleSnowPath[union][i];
            }

            for (int i = 0; i < 4; i++) {
                rectSnowPath[i][union] = new Path();
                // Each point is first multiplied by factor when copied, then divided by the
                // level's divisor here. With factor 0.5 and a stored value of 120, points holds
                // 60, and the four levels give 60, 45, 36 and 30.
                rectSnowPath[i][union].moveTo(points[0] / (1 + i/3f), points[1] / (1 + i/3f));
                // After the first pair, which is the moveTo point, every six floats form one cubic
                // segment: two control points, then the end point. The length must be 2 + 6k. For
                // 14 floats that gives one moveTo and two cubicTo calls. A length of 12 would read
                // past the end on its last segment.
                for (int j = 2; j < length; j+=6) {//Cubic Points
                    rectSnowPath[i][union].cubicTo(points[j] / (1 + i/3f), points[j + 1] / (1 + i/3f),
                            points[j + 2] / (1 + i/3f), points[j + 3] / (1 + i/3f),
                            points[j + 4] / (1 + i/3f), points[j + 5] / (1 + i/3f));
                }
            }
        }

        // The slant snow has two outlines built the same way as the rectangle snow, stored as
        // slantSnowPath[scale][union].
        for (int union = 0; union < 2; union++) {
            int length = Map2Properties.slantSnowPath[union].length;
            float[] points = new float[length];
            // This is the same pairwise copy as the rectangle snow loop, so slantSnowPath[union]
            // needs an even length.
            for (int i = 0; i < length; i++) { //Converting points to factor * points
                points[i] = factor * Map2Properties.slantSnowPath[union][i];
                i++;
                points[i] = factor * Map2Properties.slantSnowPath[union][i];
            }

            for (int i = 0; i < 4; i++) {
                slantSnowPath[i][union] = new Path();
                slantSnowPath[i][union].moveTo(points[0] / (1 + i/3f), points[1] / (1 + i/3f));
                // This uses the same layout of one moveTo pair followed by six floats per cubic,
                // so each slantSnowPath[union] length must be 2 + 6k.
                for (int j = 2; j < length; j+=6) {//Cubic Points
                    slantSnowPath[i][union].cubicTo(points[j] / (1 + i/3f), points[j + 1] / (1 + i/3f),
                            points[j + 2] / (1 + i/3f), points[j + 3] / (1 + i/3f),
                            points[j + 4] / (1 + i/3f), points[j + 5] / (1 + i/3f));
                }
            }
        }

        // This loop runs exactly once, and union is not used inside it. The brown snow has a
        // single outline per scale level, unlike the two-outline rectangle and slant snow.
        for (int union = 0; union < 1; union++) {
            int length = Map2Properties.brownSnowPath.length;
            float[] points = new float[length];
            // Same pairwise copy, so brownSnowPath needs an even length.
            for (int i = 0; i < length; i++) { //Converting points to factor * points
                points[i] = factor * Map2Properties.brownSnowPath[i];
                i++;
                points[i] = factor * Map2Properties.brownSnowPath[i];
            }

            for (int i = 0; i < 4; i++) {
                brownSnowPath[i] = new Path();
                brownSnowPath[i].moveTo(points[0] / (1 + i/3f), points[1] / (1 + i/3f));
                // Same segment layout, so the brownSnowPath length must be 2 + 6k.
                for (int j = 2; j < length; j+=6) {//Cubic Points
                    brownSnowPath[i].cubicTo(points[j] / (1 + i/3f), points[j + 1] / (1 + i/3f),
                            points[j + 2] / (1 + i/3f), points[j + 3] / (1 + i/3f),
                            points[j + 4] / (1 + i/3f), points[j + 5] / (1 + i/3f));
                }
            }
        }

        // Also a single pass, giving one otherSnowPath outline per scale level.
        for (int union = 0; union < 1; union++) {
            int length = Map2Properties.otherSnowPath.length;
            float[] points = new float[length];
            // Same pairwise copy, so otherSnowPath needs an even length.
            for (int i = 0; i < length; i++) {//Converting points to factor * points
                points[i] = factor * Map2Properties.otherSnowPath[i];
                i++;
                points[i] = factor * Map2Properties.otherSnowPath[i];
            }

            for (int i = 0; i < 4; i++) {
                otherSnowPath[i] = new Path();
                otherSnowPath[i].moveTo(points[0] / (1 + i/3f), points[1] / (1 + i/3f));
                // Same segment layout, so the otherSnowPath length must be 2 + 6k.
                for (int j = 2; j < length; j+=6) {//Cubic Points
                    otherSnowPath[i].cubicTo(points[j] / (1 + i/3f), points[j + 1] / (1 + i/3f),
                            points[j + 2] / (1 + i/3f), points[j + 3] / (1 + i/3f),
                            points[j + 4] / (1 + i/3f), points[j+5] / (1 + i/3f));
                }
            }
        }
        // This is called last, after every table, flag array and path above has been built.
        setBooleans();
    }

}
