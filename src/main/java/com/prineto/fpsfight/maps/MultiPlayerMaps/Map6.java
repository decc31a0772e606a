package com.prineto.fpsfight.maps.MultiPlayerMaps;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.CountDownTimer;
import android.widget.Toast;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.MainActivityProperties;
import com.prineto.fpsfight.MultiPlayer.MultiPlayerHomeActivity;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.dialogs.HostLeftDIalog;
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
import com.prineto.fpsfight.maps.TrainingMapProperties;
import com.prineto.fpsfight.scopes_health.HealthMap;
import com.prineto.fpsfight.scopes_health.Scope2XMap;
import com.prineto.fpsfight.scopes_health.Scope4XMap;
import com.prineto.fpsfight.scopes_health.Scope8XMap;
import com.prineto.fpsfight.scopes_health.ScopeNHealthScreenBase;
import com.prineto.fpsfight.scopes_health.ScopeNHealthScreenManage;
import com.prineto.fpsfight.sockets.Sockets;
import com.prineto.fpsfight.throwables.Base;
import com.prineto.fpsfight.throwables.GasBomb;
import com.prineto.fpsfight.throwables.GasBombMap;
import com.prineto.fpsfight.throwables.Granade;
import com.prineto.fpsfight.throwables.GranadeMap;
import com.prineto.fpsfight.throwables.Missile;
import com.prineto.fpsfight.throwables.MissileMap;
import com.prineto.fpsfight.throwables.Molotov;
import com.prineto.fpsfight.throwables.MolotovMap;
import com.prineto.fpsfight.throwables.Smoke;
import com.prineto.fpsfight.throwables.SmokeMap;
import com.prineto.fpsfight.throwables.ThrowablesScreenBase;
import com.prineto.fpsfight.throwables.ThrowablesScreenManage;
import com.prineto.fpsfight.vehicle.Carpet;
import com.prineto.fpsfight.vehicle.VehicleScreenBase;
import com.prineto.fpsfight.vehicle.VehicleScreenManage;
import com.github.nkzawa.emitter.Emitter;
import com.github.nkzawa.socketio.client.Socket;
import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.GameView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * This map covers 9600 by 4000 world units. The constructor places pickups from a layout,
 * rebuilds the per-enemy state in Sockets, registers the multiplayer socket handlers and
 * precomputes the geometry for four zoom levels.
 */
public class Map6 extends Maps {
    public boolean isDark;
    public MainActivity c;
    private final float factor;
    public boolean isDeathMatch;
    private final int screenHeight;
    /**
     * Every layout coordinate above stays inside these bounds, with X up to 9338 and Y up to 3854.
     */
    private final int MAPHEIGHT = 4000;
    private final int MAPWIDTH = 9600;
    public float GRAVITY_Y = 1;
    private float directionY;
    public float VELOCITY_Y_G = 0;
    /**
     * The first dimension is the zoom level, 0 to 3. Rectangle sizes come from
     * Map6Properties.rectStartingPoints and rectEndingPoints.
     */
    private final float[][][] rectStartingPoints = new float[4][
            Map6Properties.rectStartingPoints.length][2];//For Normal Rectangles
    /**
     * Indexed [zoom][obstacle][0 = x, 1 = y]. slantPoints adds a corner index 0–3 before the x/y
     * index.
     */
    private final float[][][] rectEndingPoints = new float[4][
            Map6Properties.rectEndingPoints.length][2];//For Normal Rectangles
    /**
     * Each slant holds four corners of x and y. Its size comes from Map6Properties.slantPoints.
     */
    private final float[][][][] slantPoints = new float[4][
            Map6Properties.slantPoints.length][4][2];
    private final float[][][] slantRectStartingPoints = new float[4][
            Map6Properties.slantPoints.length][2];
    private final float[][][] slantRectEndingPoints = new float[4][
            Map6Properties.slantPoints.length][2];
    public float MAX_VELOCITY = 50;
    /**
     * rectLength comes from rectEndingPoints and slantLength from slantRectStartingPoints. The
     * on-screen flag arrays are sized from these two values.
     */
    private final int rectLength;
    /**
     * Number of slanted shapes the loops visit. It must not exceed the length of slantPoints, the
     * slant bounding-box arrays or isSlantOnScreen.
     */
    private final int slantLength;
    /**
     * This is indexed like the rectangle arrays in Map6Properties, so rectLength must not exceed
     * either.
     */
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    private final int screenWidth;
    private boolean isNadeJump = false;

    /**
     * The array is indexed by zoom level and then path number. All four zoom levels share one
     * Paint per path.
     */
    private final Path[][] mapDesignPath4 = new Path[4][7];
    private final Paint[] mapDesignPaint4 = new Paint[7];
    /**
     * Black at alpha 150 of 255, about 59 percent opaque.
     */
    Paint shadowPaint = new Paint();
    /**
     * The CLEAR transfer mode erases the destination pixels wherever this paint draws, instead of
     * drawing over them.
     */
    Paint transparentPaint = new Paint();
    float actualEndX;
    float actualEndY;
    /**
     * Subtracted from the precomputed obstacle points to turn them into screen coordinates.
     */
    float actualSTX = 0;
    float actualSTY = 0;

    private final Paint redPaint;
    List<Enemy> enemies;
    private final EnemyScreenManage enemyScreenManage;
    List<ThrowablesScreenBase> throwables = new ArrayList<>();
    private final ThrowablesScreenManage throwablesScreenManage;

    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList = new ArrayList<>();
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    List<GunsScreenBase> gunsScreenBaseList = new CopyOnWriteArrayList<>();
    private final GunsScreenManage gunsScreenManage;
    List<VehicleScreenBase> vehicleScreenBaseList = new ArrayList<>();
    private final VehicleScreenManage vehicleScreenManage;
    float aimCorrectionX = 0;
    float aimCorrectionY = 0;
    long deathTime;
    long lastTime;
    private boolean isFirstTimeSpawn = true;
    boolean isShown = false;


    Emitter.Listener onPlayerLeft;
    Emitter.Listener onChat;
    Emitter.Listener onThrowable;
    Emitter.Listener onReceiveData;
    Emitter.Listener onMissileExploded;
    Emitter.Listener onThrown;
    Emitter.Listener onDamage;
    Emitter.Listener onDead;
    Emitter.Listener pickedUp;
    /**
     * Spectator movement per unit of gamepad input.
     */
    private static final float factorX = 20f;


    public Map6(int screenWidth, int screenHeight, MainActivity activity, boolean isDeathMatch, boolean isDark, int layout) {
        this.screenHeight = screenHeight;
        this.isDeathMatch = isDeathMatch;
        this.c = activity;
        if (isDeathMatch) {
            // 300000 ms is a five-minute match with ticks every 1000 ms. The timer is stored on
            // the activity, not on this map. CountDownTimer posts its callbacks through a Handler
            // on the Looper of the thread that created it, so this constructor must run on such a
            // thread.
            activity.deathMatchTimer = new CountDownTimer(300000, 1000) {
                @Override
                public void onTick(long l) {
                    // Integer division truncates, so 1999 ms left shows as 1 second.
                    c.secondsRemaining = l / 1000;
                }

                @Override
                public void onFinish() {
                    // The finished flag is set before the end dialog is posted, so code that
                    // checks it sees the match as over before the dialog appears.
                    c.isDeathMatchTimerFinished = true;
                   activity.runOnUiThread(new Runnable() {
                       @Override
                       public void run() {
                           // isCompleted is set before showGameEndDialog runs inside the same
                           // runnable.
                           activity.gameView.isCompleted=true;
                           activity.gameView.mainCharacter.mainActivity.showGameEndDialog(true);
                       }
                   });
                }
            }.start();
        }
        this.isDark = isDark;
        redPaint = new Paint();
        redPaint.setColor(Color.RED);
        redPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(Color.BLACK);
        shadowPaint.setAlpha(150);
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.screenWidth = screenWidth;
        rectLength = Map6Properties.rectEndingPoints.length;
        slantLength = Map6Properties.slantRectStartingPoints.length;
        isRectOnScreen = new boolean[rectLength];
        isSlantOnScreen = new boolean[slantLength];
        // Every design coordinate is scaled by factor, which treats 1080 px of screen height as 1.
        // Example: a 720 px tall screen gives factor 0.6667, so a design X of 900 becomes 600 px.
        factor = screenHeight / 1080f;
        // The managers receive the same list objects this map later edits in pickedUp, so pickups
        // and drops show up on screen without copying. The casts succeed only because these fields
        // are created as ArrayList.
        throwablesScreenManage = new ThrowablesScreenManage((ArrayList<ThrowablesScreenBase>) throwables, factor);
        scopeNHealthScreenManage = new ScopeNHealthScreenManage((ArrayList<ScopeNHealthScreenBase>) scopeNHealthScreenBaseList, factor);
        gunsScreenManage = new GunsScreenManage(gunsScreenBaseList, factor);
        vehicleScreenManage = new VehicleScreenManage((ArrayList<VehicleScreenBase>) vehicleScreenBaseList, factor);
        // layout selects one of ten pickup layouts, 0 to 9. Any other value adds no pickups at all
        // and leaves all four lists empty.
        switch (layout) {
            case 0:
                // The last constructor argument is the pickup index that pickedUp matches through
                // getIndex. Within each layout the indexes run 0 to 88 with no repeats. The two
                // numbers before it on guns are the values that later arrive as "lb" and "rb".
                gunsScreenBaseList.add(new AkmMap(450, 854, 30, 200, 0));
                scopeNHealthScreenBaseList.add(new Scope8XMap(510, 1266, 1));
                gunsScreenBaseList.add(new UziMap(1095, 1382, 30, 200, 2));
                throwables.add(new SmokeMap(833, 1508, 3));
                gunsScreenBaseList.add(new M4Map(508, 1800, 30, 200, 4));
                throwables.add(new SmokeMap(276, 2189, 5));
                gunsScreenBaseList.add(new AkmMap(1089, 2357, 30, 200, 6));
                vehicleScreenBaseList.add(new Carpet(1643, 1953, 7));
                throwables.add(new MolotovMap(2059, 2011, 8));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1569, 966, 9));
                gunsScreenBaseList.add(new M4Map(2089, 1039, 30, 200, 10));
                gunsScreenBaseList.add(new S686Map(2816, 1578, 5, 50, 11));
                vehicleScreenBaseList.add(new Carpet(3300, 1848, 12));
                gunsScreenBaseList.add(new TSMGMap(3439, 1251, 30, 200, 13));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2832, 2098, 14));
                gunsScreenBaseList.add(new M4Map(648, 2794, 30, 200, 15));
                scopeNHealthScreenBaseList.add(new Scope4XMap(300, 3142, 16));
                throwables.add(new MolotovMap(282, 3841, 17));
                gunsScreenBaseList.add(new UziMap(851, 3797, 30, 200, 18));
                gunsScreenBaseList.add(new TSMGMap(1387, 3816, 30, 200, 19));
                gunsScreenBaseList.add(new GrozaMap(2210, 3827, 30, 200, 20));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3277, 3854, 21));
                gunsScreenBaseList.add(new AkmMap(2723, 3336, 30, 200, 22));
                throwables.add(new SmokeMap(2838, 3073, 23));
                gunsScreenBaseList.add(new RevolverMap(2497, 3068, 6, 50, 24));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2099, 3007, 25));
                gunsScreenBaseList.add(new GrozaMap(2686, 2566, 30, 200, 26));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3118, 2854, 27));
                throwables.add(new GasBombMap(3561, 2731, 28));
                throwables.add(new GasBombMap(3411, 2210, 29));
                throwables.add(new MolotovMap(3787, 3832, 30));
                vehicleScreenBaseList.add(new Carpet(3819, 3118, 31));
                gunsScreenBaseList.add(new TSMGMap(4117, 3257, 30, 200, 32));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4621, 3347, 33));
                gunsScreenBaseList.add(new GrozaMap(4571, 3852, 30, 200, 34));
                gunsScreenBaseList.add(new S686Map(5319, 3852, 5, 50, 35));
                throwables.add(new GasBombMap(5978, 3850, 36));
                gunsScreenBaseList.add(new TSMGMap(6122, 3565, 30, 200, 37));
                vehicleScreenBaseList.add(new Carpet(5595, 3489, 38));
                gunsScreenBaseList.add(new AkmMap(5195, 3049, 30, 200, 39));
                gunsScreenBaseList.add(new M4Map(5772, 2974, 30, 200, 40));
                throwables.add(new MissileMap(6330, 2899, 41));
                throwables.add(new MissileMap(6735, 3796, 42));
                throwables.add(new GasBombMap(6711, 3317, 43));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7042, 3421, 44));
                gunsScreenBaseList.add(new GrozaMap(7812, 3833, 30, 200, 45));
                gunsScreenBaseList.add(new GrozaMap(7454, 3104, 30, 200, 46));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7036, 2856, 47));
                gunsScreenBaseList.add(new PistolMap(6180, 2584, 10, 100, 48));
                throwables.add(new MissileMap(5611, 2496, 49));
                gunsScreenBaseList.add(new M4Map(5107, 2435, 30, 200, 50));
                gunsScreenBaseList.add(new UziMap(4538, 2339, 30, 200, 51));
                gunsScreenBaseList.add(new RevolverMap(4054, 1325, 6, 50, 52));
                gunsScreenBaseList.add(new M4Map(4616, 1385, 30, 200, 53));
                gunsScreenBaseList.add(new AkmMap(5079, 1465, 30, 200, 54));
                throwables.add(new GasBombMap(5582, 1882, 55));
                gunsScreenBaseList.add(new AkmMap(6221, 1930, 30, 200, 56));
                throwables.add(new MolotovMap(5773, 1521, 57));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6298, 1619, 58));
                vehicleScreenBaseList.add(new Carpet(7015, 1860, 59));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7256, 1461, 60));
                throwables.add(new SmokeMap(7597, 2677, 61));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7654, 2136, 62));
                gunsScreenBaseList.add(new PistolMap(8316, 2615, 10, 100, 63));
                gunsScreenBaseList.add(new M4Map(9032, 2551, 30, 200, 64));
                gunsScreenBaseList.add(new PistolMap(8565, 3809, 10, 100, 65));
                throwables.add(new MissileMap(9286, 3809, 66));
                throwables.add(new MissileMap(9329, 2828, 67));
                gunsScreenBaseList.add(new M4Map(8760, 1576, 30, 200, 68));
                throwables.add(new SmokeMap(9338, 1894, 69));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9287,915,70 ));
                // Entries 71 to 88, the health packs, snipers and fixed carpets, are identical in
                // every layout. Only indexes 0 to 70 change between layout values.
                scopeNHealthScreenBaseList.add(new HealthMap(811, 754, 71));
                gunsScreenBaseList.add(new SniperMap(2665, 1104, 5, 20, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(1304, 1779, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(2317, 1940, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1318, 2775, 75));
                vehicleScreenBaseList.add(new Carpet(594, 3447, 76));
                vehicleScreenBaseList.add(new Carpet(1598, 2930, 77));
                vehicleScreenBaseList.add(new Carpet(3533, 3497, 78));
                vehicleScreenBaseList.add(new Carpet(5826, 2408, 79));
                gunsScreenBaseList.add(new SniperMap(4165, 2242, 5, 20, 80));
                gunsScreenBaseList.add(new SniperMap(5230, 1071, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(6935, 2391, 5, 20, 82));
                vehicleScreenBaseList.add(new Carpet(8428, 3070, 83));
                vehicleScreenBaseList.add(new Carpet(9019, 3463, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(8418, 2136, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8440, 1162, 86));
                scopeNHealthScreenBaseList.add(new HealthMap(8097, 593, 87));
                scopeNHealthScreenBaseList.add(new HealthMap(6593, 800, 88));
                break;
            case 1:
                gunsScreenBaseList.add(new M4Map(450, 854, 30, 200, 0));
                vehicleScreenBaseList.add(new Carpet(1095,1382,1));
                throwables.add(new SmokeMap(833,1508,2 ));
                scopeNHealthScreenBaseList.add(new Scope4XMap(508,1800,3 ));
                vehicleScreenBaseList.add(new Carpet(1643,1953,4 ));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2059,2011,5 ));
                throwables.add(new MolotovMap(1569,966,6 ));
                gunsScreenBaseList.add(new TSMGMap(2089,1039,30 ,200,7 ));
                gunsScreenBaseList.add(new AkmMap(2816,1578,30 ,200,8 ));
                gunsScreenBaseList.add(new RevolverMap(3300,1848,6 ,50,9 ));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2832,2098,10 ));
                scopeNHealthScreenBaseList.add(new Scope8XMap(300,3142,11 ));
                throwables.add(new MolotovMap(282,3841,12 ));
                throwables.add(new MolotovMap(1387,3816,13 ));
                gunsScreenBaseList.add(new UziMap(2210,3827,30 ,200,14 ));
                gunsScreenBaseList.add(new S686Map(3277,3854,5 ,50,15 ));
                throwables.add(new GasBombMap(2723,3336,16 ));
                throwables.add(new MissileMap(2838,3073,17 ));
                gunsScreenBaseList.add(new PistolMap(2497,3068,10 ,100,18 ));
                gunsScreenBaseList.add(new GrozaMap(2099,3007,30 ,200,19 ));
                gunsScreenBaseList.add(new PistolMap(2686,2566,10 ,100,20 ));
                throwables.add(new MissileMap(3118,2854,21 ));
                gunsScreenBaseList.add(new M4Map(3561,2731,30 ,200,22 ));
                throwables.add(new GasBombMap(3411,2210,23 ));
                gunsScreenBaseList.add(new UziMap(3787,3832,30 ,200,24 ));
                gunsScreenBaseList.add(new GrozaMap(3819,3118,30 ,200,25 ));
                gunsScreenBaseList.add(new AkmMap(4117,3257,30 ,200,26 ));
                gunsScreenBaseList.add(new M4Map(4621,3347,30 ,200,27 ));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4571,3852,28 ));
                gunsScreenBaseList.add(new TSMGMap(5319,3852,30 ,200,29 ));
                throwables.add(new MissileMap(5978,3850,30 ));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5595,3489,31 ));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5195,3049,32 ));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5772,2974,33 ));
                throwables.add(new SmokeMap(6330,2899,34 ));
                gunsScreenBaseList.add(new S686Map(6735,3796,5 ,50,35 ));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7042,3421,36 ));
                throwables.add(new GasBombMap(7812,3833,37 ));
                gunsScreenBaseList.add(new TSMGMap(7036,2856,30 ,200,38 ));
                vehicleScreenBaseList.add(new Carpet(6180,2584,39 ));
                throwables.add(new SmokeMap(5611,2496,40 ));
                gunsScreenBaseList.add(new GrozaMap(5107,2435,30 ,200,41 ));
                throwables.add(new MissileMap(4538,2339,42 ));
                throwables.add(new SmokeMap(4054,1325,43 ));
                gunsScreenBaseList.add(new GrozaMap(4616,1385,30 ,200,44 ));
                gunsScreenBaseList.add(new AkmMap(5079,1465,30 ,200,45 ));
                gunsScreenBaseList.add(new AkmMap(6221,1930,30 ,200,46 ));
                gunsScreenBaseList.add(new UziMap(5773,1521,30 ,200,47 ));
                gunsScreenBaseList.add(new M4Map(7015,1860,30 ,200,48 ));
                vehicleScreenBaseList.add(new Carpet(7256,1461,49 ));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7597,2677,50 ));
                gunsScreenBaseList.add(new M4Map(7654,2136,30 ,200,51 ));
                throwables.add(new MissileMap(8316,2615,52 ));
                throwables.add(new MolotovMap(9032,2551,53 ));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8565,3809,54 ));
                gunsScreenBaseList.add(new RevolverMap(9329,2828,6 ,50,55 ));
                gunsScreenBaseList.add(new TSMGMap(8760,1576,30 ,200,56 ));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9338,1894,57 ));
                throwables.add(new GasBombMap(1098,886,58 ));
                gunsScreenBaseList.add(new PistolMap(1061,2867,10 ,100,59 ));
                vehicleScreenBaseList.add(new Carpet(3358,3214,60 ));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5118,2051,61 ));
                gunsScreenBaseList.add(new M4Map(5067,3399,30 ,200,62 ));
                throwables.add(new GasBombMap(7278,3781,63 ));
                gunsScreenBaseList.add(new M4Map(8848,3172,30 ,200,64 ));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8322,1630,65 ));
                gunsScreenBaseList.add(new GrozaMap(8879,1237,30 ,200,66 ));
                gunsScreenBaseList.add(new AkmMap(7008,868,30 ,200,67 ));
                gunsScreenBaseList.add(new AkmMap(7611,730,30 ,200,68 ));
                gunsScreenBaseList.add(new M4Map(8339,693,30 ,200,69 ));
                throwables.add(new SmokeMap(5086,2024, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(811, 754, 71));
                gunsScreenBaseList.add(new SniperMap(2665, 1104, 5, 20, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(1304, 1779, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(2317, 1940, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1318, 2775, 75));
                vehicleScreenBaseList.add(new Carpet(594, 3447, 76));
                vehicleScreenBaseList.add(new Carpet(1598, 2930, 77));
                vehicleScreenBaseList.add(new Carpet(3533, 3497, 78));
                vehicleScreenBaseList.add(new Carpet(5826, 2408, 79));
                gunsScreenBaseList.add(new SniperMap(4165, 2242, 5, 20, 80));
                gunsScreenBaseList.add(new SniperMap(5230, 1071, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(6935, 2391, 5, 20, 82));
                vehicleScreenBaseList.add(new Carpet(8428, 3070, 83));
                vehicleScreenBaseList.add(new Carpet(9019, 3463, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(8418, 2136, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8440, 1162, 86));
                scopeNHealthScreenBaseList.add(new HealthMap(8097, 593, 87));
                scopeNHealthScreenBaseList.add(new HealthMap(6593, 800, 88));
                break;
            case 2:
                scopeNHealthScreenBaseList.add(new Scope2XMap(510,1266, 0 ));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1095,1382, 1 ));
                scopeNHealthScreenBaseList.add(new Scope4XMap(833,1508, 2 ));
                gunsScreenBaseList.add(new TSMGMap(508,1800,30 ,200, 3));
                gunsScreenBaseList.add(new GrozaMap(276,2189,30 ,200, 4));
                gunsScreenBaseList.add(new TSMGMap(1089,2357,30 ,200, 5));
                gunsScreenBaseList.add(new AkmMap(2059,2011,30 ,200, 6));
                gunsScreenBaseList.add(new M4Map(1569,966,30 ,200, 7));
                gunsScreenBaseList.add(new AkmMap(2816,1578,30 ,200, 8));
                gunsScreenBaseList.add(new TSMGMap(3300,1848,30 ,200, 9));
                throwables.add(new MolotovMap(3439,1251, 10));
                throwables.add(new MissileMap(2832,2098, 11));
                gunsScreenBaseList.add(new AkmMap(648,2794,30 ,200, 12));
                scopeNHealthScreenBaseList.add(new Scope2XMap(300,3142, 13));
                gunsScreenBaseList.add(new GrozaMap(282,3841,30 ,200, 14));
                gunsScreenBaseList.add(new M4Map(3277,3854,30 ,200, 15));
                throwables.add(new SmokeMap(2723,3336, 16));
                gunsScreenBaseList.add(new PistolMap(2838,3073,10 ,100, 17));
                gunsScreenBaseList.add(new AkmMap(2497,3068,30 ,200, 18));
                gunsScreenBaseList.add(new M4Map(2099,3007,30 ,200, 19));
                throwables.add(new SmokeMap(2686,2566, 20));
                gunsScreenBaseList.add(new GrozaMap(3118,2854,30 ,200, 21));
                gunsScreenBaseList.add(new M4Map(3561,2731,30 ,200,22 ));
                vehicleScreenBaseList.add(new Carpet(3411,2210,23 ));
                throwables.add(new SmokeMap(3787,3832, 24));
                gunsScreenBaseList.add(new AkmMap(3819,3118,30 ,200, 25));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4117,3257, 26));
                gunsScreenBaseList.add(new UziMap(4621,3347,30 ,200, 27));
                gunsScreenBaseList.add(new M4Map(4571,3852,30 ,200, 28));
                throwables.add(new MissileMap(5319,3852, 29));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6122,3565,30 ));
                gunsScreenBaseList.add(new TSMGMap(5595,3489,30 ,200, 31));
                gunsScreenBaseList.add(new AkmMap(5195,3049,30 ,200, 32));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5772,2974, 33));
                vehicleScreenBaseList.add(new Carpet(6330,2899, 34));
                throwables.add(new MolotovMap(6711,3317, 35));
                gunsScreenBaseList.add(new RevolverMap(7812,3833, 6,50,36 ));
                throwables.add(new MolotovMap(7036,2856,37 ));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5611,2496,38 ));
                vehicleScreenBaseList.add(new Carpet(5107,2435,39 ));
                gunsScreenBaseList.add(new PistolMap(4538,2339,10 ,100, 40));
                gunsScreenBaseList.add(new M4Map(5079,1465,30 ,200, 41));
                throwables.add(new GasBombMap(5582,1882, 42));
                gunsScreenBaseList.add(new GrozaMap(6221,1930,30 ,200, 43));
                vehicleScreenBaseList.add(new Carpet(5773,1521, 44));
                throwables.add(new GasBombMap(6298,1619,45 ));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7015,1860, 46));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7597,2677, 47));
                gunsScreenBaseList.add(new S686Map(7654,2136,5 ,50, 48));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8316,2615, 49));
                gunsScreenBaseList.add(new UziMap(8565,3809,30 ,200, 50));
                throwables.add(new MissileMap(9286,3809,51 ));
                throwables.add(new MissileMap(8760,1576,52 ));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9338,1894,53 ));
                gunsScreenBaseList.add(new RevolverMap(9287,915,6 ,50,54));
                gunsScreenBaseList.add(new M4Map(1098,886,30 ,200,55 ));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1061,2867,56 ));
                gunsScreenBaseList.add(new UziMap(619,2454,30 ,200,57 ));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3358,3214, 58));
                gunsScreenBaseList.add(new GrozaMap(5118,2051,30 ,200, 59));
                throwables.add(new SmokeMap(5067,3399,60 ));
                throwables.add(new GasBombMap(7278,3781, 61));
                vehicleScreenBaseList.add(new Carpet(8848,3172, 62));
                throwables.add(new GasBombMap(7736,1685, 63));
                throwables.add(new MolotovMap(8322,1630,64 ));
                throwables.add(new SmokeMap(8879,1237,65 ));
                gunsScreenBaseList.add(new M4Map(7589,1151,30 ,200,66 ));
                throwables.add(new MissileMap(7008,868, 67));
                throwables.add(new GasBombMap(7611,730, 68));
                gunsScreenBaseList.add(new PistolMap(9023,606,10 ,100,69 ));
                gunsScreenBaseList.add(new S686Map(5086,2024,5 ,50, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(811, 754, 71));
                gunsScreenBaseList.add(new SniperMap(2665, 1104, 5, 20, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(1304, 1779, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(2317, 1940, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1318, 2775, 75));
                vehicleScreenBaseList.add(new Carpet(594, 3447, 76));
                vehicleScreenBaseList.add(new Carpet(1598, 2930, 77));
                vehicleScreenBaseList.add(new Carpet(3533, 3497, 78));
                vehicleScreenBaseList.add(new Carpet(5826, 2408, 79));
                gunsScreenBaseList.add(new SniperMap(4165, 2242, 5, 20, 80));
                gunsScreenBaseList.add(new SniperMap(5230, 1071, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(6935, 2391, 5, 20, 82));
                vehicleScreenBaseList.add(new Carpet(8428, 3070, 83));
                vehicleScreenBaseList.add(new Carpet(9019, 3463, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(8418, 2136, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8440, 1162, 86));
                scopeNHealthScreenBaseList.add(new HealthMap(8097, 593, 87));
                scopeNHealthScreenBaseList.add(new HealthMap(6593, 800, 88));
                break;
            case 3:
                throwables.add(new GasBombMap(510,1266, 0));
                throwables.add(new GasBombMap(1095,1382, 1));
                throwables.add(new MissileMap(833,1508, 2));
                throwables.add(new SmokeMap(508,1800, 3));
                gunsScreenBaseList.add(new TSMGMap(276,2189,30 ,200, 4));
                gunsScreenBaseList.add(new AkmMap(1089,2357,30 ,200, 5));
                gunsScreenBaseList.add(new M4Map(1643,1953,30 ,200, 6));
                gunsScreenBaseList.add(new M4Map(1569,966,30 ,200, 7));
                vehicleScreenBaseList.add(new Carpet(2089,1039, 8));
                gunsScreenBaseList.add(new M4Map(3300,1848,30 ,200, 9));
                vehicleScreenBaseList.add(new Carpet(3439,1251, 10));
                gunsScreenBaseList.add(new RevolverMap(2832,2098,6 ,50, 11));
                gunsScreenBaseList.add(new UziMap(648,2794,30 ,200, 12));
                throwables.add(new GasBombMap(300,3142, 13));
                throwables.add(new SmokeMap(282,3841, 14));
                gunsScreenBaseList.add(new GrozaMap(1387,3816,30 ,200, 15));
                gunsScreenBaseList.add(new TSMGMap(3277,3854,30 ,200, 16));
                gunsScreenBaseList.add(new TSMGMap(2723,3336,30 ,200, 17));
                throwables.add(new MissileMap(2838,3073, 18));
                gunsScreenBaseList.add(new GrozaMap(2497,3068,30 ,200, 19));
                gunsScreenBaseList.add(new S686Map(2099,3007,5 ,50, 20));
                vehicleScreenBaseList.add(new Carpet(2686,2566, 21));
                gunsScreenBaseList.add(new M4Map(3561,2731,30 ,200,22 ));
                gunsScreenBaseList.add(new GrozaMap(3787,3832,30 ,200, 23));
                gunsScreenBaseList.add(new AkmMap(3819,3118,30 ,200, 24));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4117,3257, 25));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4571,3852,26 ));
                gunsScreenBaseList.add(new M4Map(5319,3852,30 ,200, 27));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5978,3850, 28));
                throwables.add(new GasBombMap(6122,3565, 29));
                throwables.add(new MolotovMap(5195,3049,30 ));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5772,2974, 31));
                throwables.add(new MissileMap(6330,2899, 32));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6735,3796, 33));
                gunsScreenBaseList.add(new M4Map(6711,3317,30 ,200,34 ));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7042,3421, 35));
                gunsScreenBaseList.add(new AkmMap(7454,3104,30 ,200, 36));
                throwables.add(new SmokeMap(7036,2856,37 ));
                throwables.add(new SmokeMap(6180,2584,38 ));
                gunsScreenBaseList.add(new PistolMap(5107,2435,10 ,100, 39));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4538,2339,40 ));
                gunsScreenBaseList.add(new GrozaMap(4054,1325,30 ,200, 41));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4616,1385, 42));
                gunsScreenBaseList.add(new TSMGMap(5079,1465,30 ,200, 43));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5582,1882, 44));
                gunsScreenBaseList.add(new AkmMap(6221,1930,30 ,200, 45));
                throwables.add(new MolotovMap(5773,1521,46 ));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6298,1619, 47));
                throwables.add(new GasBombMap(7015,1860, 48));
                throwables.add(new MolotovMap(7256,1461, 49));
                throwables.add(new SmokeMap(7597,2677, 50));
                throwables.add(new MissileMap(9032,2551, 51));
                gunsScreenBaseList.add(new M4Map(8565,3809,30 ,200, 52));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9286,3809, 53));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9329,2828, 54));
                gunsScreenBaseList.add(new UziMap(8760,1576,30 ,200, 55));
                gunsScreenBaseList.add(new AkmMap(9287,915,30 ,200, 56));
                gunsScreenBaseList.add(new PistolMap(1061,2867,10 ,100, 57));
                vehicleScreenBaseList.add(new Carpet(1978,3800, 58));
                scopeNHealthScreenBaseList.add(new Scope4XMap(619,2454, 59));
                gunsScreenBaseList.add(new RevolverMap(3080,3586, 6,50,60 ));
                gunsScreenBaseList.add(new S686Map(3358,3214,5 ,50, 61));
                gunsScreenBaseList.add(new PistolMap(5118,2051,10 ,100, 62));
                throwables.add(new MissileMap(5067,3399, 63));
                gunsScreenBaseList.add(new GrozaMap(8848,3172,30 ,200, 64));
                gunsScreenBaseList.add(new UziMap(7736,1685,30 ,200, 65));
                vehicleScreenBaseList.add(new Carpet(8879,1237, 66));
                gunsScreenBaseList.add(new AkmMap(7611,730,30 ,200, 67));
                throwables.add(new MolotovMap(9023,606,68 ));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8339,693,69 ));
                gunsScreenBaseList.add(new M4Map(5086,2024,30 ,200,70 ));
                scopeNHealthScreenBaseList.add(new HealthMap(811, 754, 71));
                gunsScreenBaseList.add(new SniperMap(2665, 1104, 5, 20, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(1304, 1779, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(2317, 1940, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1318, 2775, 75));
                vehicleScreenBaseList.add(new Carpet(594, 3447, 76));
                vehicleScreenBaseList.add(new Carpet(1598, 2930, 77));
                vehicleScreenBaseList.add(new Carpet(3533, 3497, 78));
                vehicleScreenBaseList.add(new Carpet(5826, 2408, 79));
                gunsScreenBaseList.add(new SniperMap(4165, 2242, 5, 20, 80));
                gunsScreenBaseList.add(new SniperMap(5230, 1071, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(6935, 2391, 5, 20, 82));
                vehicleScreenBaseList.add(new Carpet(8428, 3070, 83));
                vehicleScreenBaseList.add(new Carpet(9019, 3463, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(8418, 2136, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8440, 1162, 86));
                scopeNHealthScreenBaseList.add(new HealthMap(8097, 593, 87));
                scopeNHealthScreenBaseList.add(new HealthMap(6593, 800, 88));
                break;
            case 4:
                throwables.add(new MissileMap(450,854,0 ));
                scopeNHealthScreenBaseList.add(new Scope4XMap(510,1266, 1));
                gunsScreenBaseList.add(new AkmMap(1095,1382,30 ,200, 2));
                throwables.add(new MissileMap(833,1508,3 ));
                vehicleScreenBaseList.add(new Carpet(508,1800, 4));
                gunsScreenBaseList.add(new RevolverMap(1089,2357,6 ,50, 5));
                vehicleScreenBaseList.add(new Carpet(1643,1953,6 ));
                throwables.add(new MissileMap(2059,2011,7 ));
                gunsScreenBaseList.add(new M4Map(1569,966,30 ,200, 8));
                gunsScreenBaseList.add(new GrozaMap(2089,1039,30 ,200, 9));
                gunsScreenBaseList.add(new AkmMap(2816,1578,30 ,200, 10));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3300,1848, 11));
                throwables.add(new GasBombMap(3439,1251, 12));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2832,2098,13 ));
                throwables.add(new MolotovMap(648,2794, 14));
                scopeNHealthScreenBaseList.add(new Scope2XMap(300,3142, 15));
                gunsScreenBaseList.add(new GrozaMap(282,3841,30 ,200, 16));
                gunsScreenBaseList.add(new AkmMap(851,3797,30 ,200, 17));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1387,3816, 18));
                gunsScreenBaseList.add(new AkmMap(2210,3827,30 ,200, 19));
                gunsScreenBaseList.add(new UziMap(3277,3854,30 ,200, 20));
                throwables.add(new SmokeMap(2838,3073, 21));
                gunsScreenBaseList.add(new GrozaMap(2497,3068,30 ,200, 22));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2099,3007,23 ));
                gunsScreenBaseList.add(new M4Map(2686,2566,30 ,200,24 ));
                throwables.add(new MolotovMap(3118,2854,25 ));
                throwables.add(new MissileMap(3561,2731, 26));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3411,2210, 27));
                throwables.add(new GasBombMap(3787,3832, 28));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4621,3347, 29));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4571,3852,30 ));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5319,3852, 31));
                gunsScreenBaseList.add(new TSMGMap(5978,3850,30 ,200, 32));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6122,3565, 33));
                gunsScreenBaseList.add(new UziMap(5195,3049,30 ,200, 34));
                gunsScreenBaseList.add(new GrozaMap(6330,2899,30 ,200, 35));
                gunsScreenBaseList.add(new RevolverMap(6735,3796,6 ,50, 36));
                gunsScreenBaseList.add(new M4Map(6711,3317,30 ,200,37 ));
                throwables.add(new MissileMap(7042,3421, 38));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7454,3104,39 ));
                gunsScreenBaseList.add(new GrozaMap(7036,2856,30 ,200, 40));
                gunsScreenBaseList.add(new S686Map(6180,2584,5 ,50, 41));
                gunsScreenBaseList.add(new M4Map(5611,2496,30 ,200,42 ));
                gunsScreenBaseList.add(new UziMap(5107,2435,30 ,200,43 ));
                gunsScreenBaseList.add(new AkmMap(4538,2339,30 ,200,44 ));
                throwables.add(new SmokeMap(4054,1325,45 ));
                gunsScreenBaseList.add(new TSMGMap(5079,1465,30 ,200, 46));
                throwables.add(new GasBombMap(5582,1882, 47));
                vehicleScreenBaseList.add(new Carpet(6221,1930, 48));
                throwables.add(new SmokeMap(6298,1619,49 ));
                gunsScreenBaseList.add(new TSMGMap(7015,1860,30 ,200, 50));
                gunsScreenBaseList.add(new AkmMap(7256,1461,30 ,200, 51));
                gunsScreenBaseList.add(new PistolMap(7654,2136,10 ,100, 52));
                vehicleScreenBaseList.add(new Carpet(8316,2615, 53));
                gunsScreenBaseList.add(new M4Map(8565,3809,30 ,200, 54));
                gunsScreenBaseList.add(new S686Map(9329,2828,5 ,50, 55));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8760,1576,56 ));
                gunsScreenBaseList.add(new TSMGMap(9287,915,30 ,200, 57));
                vehicleScreenBaseList.add(new Carpet(1098,886, 58));
                throwables.add(new MolotovMap(1061,2867, 59));
                gunsScreenBaseList.add(new M4Map(3080,3586,30 ,200, 60));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3358,3214, 61));
                throwables.add(new GasBombMap(5118,2051, 62));
                gunsScreenBaseList.add(new PistolMap(5067,3399,10 ,100, 63));
                gunsScreenBaseList.add(new PistolMap(7278,3781,10 ,100, 64));
                gunsScreenBaseList.add(new M4Map(8848,3172,30 ,200, 65));
                throwables.add(new MolotovMap(8322,1630, 66));
                throwables.add(new GasBombMap(7008,868, 67));
                throwables.add(new SmokeMap(7611,730,68 ));
                gunsScreenBaseList.add(new M4Map(9023,606,30 ,200,69));
                throwables.add(new SmokeMap(5086,2024, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(811, 754, 71));
                gunsScreenBaseList.add(new SniperMap(2665, 1104, 5, 20, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(1304, 1779, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(2317, 1940, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1318, 2775, 75));
                vehicleScreenBaseList.add(new Carpet(594, 3447, 76));
                vehicleScreenBaseList.add(new Carpet(1598, 2930, 77));
                vehicleScreenBaseList.add(new Carpet(3533, 3497, 78));
                vehicleScreenBaseList.add(new Carpet(5826, 2408, 79));
                gunsScreenBaseList.add(new SniperMap(4165, 2242, 5, 20, 80));
                gunsScreenBaseList.add(new SniperMap(5230, 1071, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(6935, 2391, 5, 20, 82));
                vehicleScreenBaseList.add(new Carpet(8428, 3070, 83));
                vehicleScreenBaseList.add(new Carpet(9019, 3463, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(8418, 2136, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8440, 1162, 86));
                scopeNHealthScreenBaseList.add(new HealthMap(8097, 593, 87));
                scopeNHealthScreenBaseList.add(new HealthMap(6593, 800, 88));
                break;
            case 5:
                vehicleScreenBaseList.add(new Carpet(450,854, 0));
                scopeNHealthScreenBaseList.add(new Scope4XMap(510,1266, 1));
                throwables.add(new SmokeMap(833,1508, 2));
                gunsScreenBaseList.add(new AkmMap(508,1800,30 ,200, 3));
                gunsScreenBaseList.add(new TSMGMap(276,2189,30 ,200, 4));
                gunsScreenBaseList.add(new TSMGMap(1089,2357,30 ,200, 5));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1643,1953, 6));
                gunsScreenBaseList.add(new TSMGMap(1569,966,30 ,200, 7));
                gunsScreenBaseList.add(new PistolMap(2089,1039,10 ,100, 8));
                throwables.add(new MolotovMap(2816,1578, 9));
                throwables.add(new SmokeMap(3300,1848, 10));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2832,2098, 11));
                vehicleScreenBaseList.add(new Carpet(648,2794, 12));
                gunsScreenBaseList.add(new AkmMap(300,3142,30 ,200, 13));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1387,3816, 14));
                throwables.add(new GasBombMap(2210,3827, 15));
                gunsScreenBaseList.add(new M4Map(3277,3854,30 ,200, 16));
                gunsScreenBaseList.add(new M4Map(2723,3336,30 ,200, 17));
                throwables.add(new MolotovMap(2838,3073,18 ));
                throwables.add(new GasBombMap(2099,3007, 19));
                gunsScreenBaseList.add(new M4Map(3118,2854,30 ,200,20 ));
                throwables.add(new GasBombMap(3411,2210, 21));
                gunsScreenBaseList.add(new M4Map(3787,3832,30 ,200,22 ));
                gunsScreenBaseList.add(new M4Map(3819,3118,30 ,200,23 ));
                gunsScreenBaseList.add(new GrozaMap(4117,3257,30 ,200, 24));
                gunsScreenBaseList.add(new GrozaMap(4621,3347,30 ,200, 25));
                vehicleScreenBaseList.add(new Carpet(4571,3852, 26));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5319,3852, 27));
                throwables.add(new MissileMap(5978,3850, 28));
                throwables.add(new GasBombMap(6122,3565, 29));
                gunsScreenBaseList.add(new PistolMap(5195,3049,10 ,100, 30));
                throwables.add(new GasBombMap(6330,2899, 31));
                gunsScreenBaseList.add(new UziMap(6735,3796,30 ,200, 32));
                gunsScreenBaseList.add(new AkmMap(6711,3317,30 ,200,33 ));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7042,3421,34 ));
                gunsScreenBaseList.add(new AkmMap(7812,3833,30 ,200, 35));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7454,3104, 36));
                vehicleScreenBaseList.add(new Carpet(7036,2856, 37));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5611,2496,38 ));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5107,2435,39 ));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4054,1325,40 ));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4616,1385,41 ));
                throwables.add(new MolotovMap(5079,1465,42 ));
                throwables.add(new MissileMap(5582,1882,43 ));
                throwables.add(new MissileMap(6221,1930,44 ));
                throwables.add(new MolotovMap(5773,1521,45 ));
                vehicleScreenBaseList.add(new Carpet(6298,1619, 46));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7015,1860, 47));
                gunsScreenBaseList.add(new AkmMap(7597,2677,30 ,200, 48));
                gunsScreenBaseList.add(new GrozaMap(7654,2136,30 ,200, 49));
                throwables.add(new SmokeMap(8316,2615, 50));
                gunsScreenBaseList.add(new TSMGMap(9032,2551,30 ,200, 51));
                gunsScreenBaseList.add(new M4Map(8565,3809,30 ,200, 52));
                gunsScreenBaseList.add(new GrozaMap(9329,2828,30 ,200, 53));
                gunsScreenBaseList.add(new UziMap(9338,1894,30 ,200, 54));
                gunsScreenBaseList.add(new GrozaMap(9287,915,30 ,200, 55));
                gunsScreenBaseList.add(new PistolMap(1098,886,10 ,100,56 ));
                throwables.add(new MissileMap(1061,2867, 57));
                gunsScreenBaseList.add(new M4Map(1978,3800,30 ,200,58 ));
                gunsScreenBaseList.add(new AkmMap(619,2454,30 ,200, 59));
                gunsScreenBaseList.add(new RevolverMap(3080,3586,6 ,50, 60));
                throwables.add(new SmokeMap(5118,2051, 61));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7278,3781, 62));
                gunsScreenBaseList.add(new M4Map(8848,3172,30 ,200, 63));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7736,1685, 64));
                gunsScreenBaseList.add(new RevolverMap(8322,1630,6 ,50,65));
                gunsScreenBaseList.add(new S686Map(8879,1237,5 ,50, 66));
                throwables.add(new SmokeMap(7589,1151,67 ));
                gunsScreenBaseList.add(new S686Map(7008,868,5 ,50, 68));
                gunsScreenBaseList.add(new UziMap(8339,693,30 ,200,69 ));
                throwables.add(new MissileMap(5086,2024, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(811, 754, 71));
                gunsScreenBaseList.add(new SniperMap(2665, 1104, 5, 20, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(1304, 1779, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(2317, 1940, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1318, 2775, 75));
                vehicleScreenBaseList.add(new Carpet(594, 3447, 76));
                vehicleScreenBaseList.add(new Carpet(1598, 2930, 77));
                vehicleScreenBaseList.add(new Carpet(3533, 3497, 78));
                vehicleScreenBaseList.add(new Carpet(5826, 2408, 79));
                gunsScreenBaseList.add(new SniperMap(4165, 2242, 5, 20, 80));
                gunsScreenBaseList.add(new SniperMap(5230, 1071, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(6935, 2391, 5, 20, 82));
                vehicleScreenBaseList.add(new Carpet(8428, 3070, 83));
                vehicleScreenBaseList.add(new Carpet(9019, 3463, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(8418, 2136, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8440, 1162, 86));
                scopeNHealthScreenBaseList.add(new HealthMap(8097, 593, 87));
                scopeNHealthScreenBaseList.add(new HealthMap(6593, 800, 88));
                break;
            case 6:
                gunsScreenBaseList.add(new AkmMap(450,854,30 ,200, 0));
                scopeNHealthScreenBaseList.add(new Scope4XMap(510,1266, 1));
                gunsScreenBaseList.add(new PistolMap(1095,1382,10 ,100,2 ));
                gunsScreenBaseList.add(new GrozaMap(833,1508,30 ,200, 3));
                scopeNHealthScreenBaseList.add(new Scope2XMap(508,1800, 4));
                throwables.add(new GasBombMap(1089,2357, 5));
                gunsScreenBaseList.add(new AkmMap(1643,1953,30 ,200,6 ));
                gunsScreenBaseList.add(new PistolMap(2059,2011,10 ,100,7 ));
                throwables.add(new SmokeMap(1569,966, 8));
                throwables.add(new SmokeMap(2089,1039, 9));
                gunsScreenBaseList.add(new TSMGMap(2816,1578,30 ,200, 10));
                throwables.add(new MolotovMap(3300,1848, 11));
                vehicleScreenBaseList.add(new Carpet(648,2794, 12));
                gunsScreenBaseList.add(new TSMGMap(300,3142,30 ,200, 13));
                throwables.add(new MolotovMap(282,3841, 14));
                gunsScreenBaseList.add(new AkmMap(851,3797,30 ,200, 15));
                throwables.add(new SmokeMap(1387,3816, 16));
                gunsScreenBaseList.add(new M4Map(3277,3854,30 ,200,17 ));
                gunsScreenBaseList.add(new UziMap(2723,3336,30 ,200,18 ));
                throwables.add(new MolotovMap(2838,3073, 19));
                gunsScreenBaseList.add(new S686Map(2497,3068,5 ,50, 20));
                throwables.add(new GasBombMap(2099,3007, 21));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2686,2566, 22));
                gunsScreenBaseList.add(new S686Map(3118,2854,5 ,50, 23));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3561,2731, 24));
                throwables.add(new SmokeMap(3411,2210, 25));
                gunsScreenBaseList.add(new AkmMap(3787,3832,30 ,200, 26));
                throwables.add(new MissileMap(3819,3118,27 ));
                vehicleScreenBaseList.add(new Carpet(4117,3257, 28));
                throwables.add(new GasBombMap(5978,3850, 29));
                throwables.add(new GasBombMap(6122,3565, 30));
                gunsScreenBaseList.add(new M4Map(5595,3489,30 ,200, 31));
                gunsScreenBaseList.add(new AkmMap(5772,2974,30 ,200, 32));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6330,2899, 33));
                vehicleScreenBaseList.add(new Carpet(6735,3796, 34));
                gunsScreenBaseList.add(new M4Map(7042,3421,30 ,200, 35));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7812,3833, 36));
                gunsScreenBaseList.add(new M4Map(7454,3104,30 ,200,37 ));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7036,2856, 38));
                gunsScreenBaseList.add(new TSMGMap(6180,2584,30 ,200, 39));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5611,2496, 40));
                gunsScreenBaseList.add(new GrozaMap(5107,2435,30 ,200, 41));
                gunsScreenBaseList.add(new GrozaMap(4538,2339,30 ,200, 42));
                throwables.add(new MolotovMap(4054,1325, 43));
                throwables.add(new GasBombMap(5079,1465, 44));
                gunsScreenBaseList.add(new GrozaMap(5582,1882,30 ,200, 45));
                throwables.add(new MissileMap(6221,1930,46 ));
                throwables.add(new MissileMap(6298,1619,47 ));
                gunsScreenBaseList.add(new M4Map(7015,1860,30 ,200, 48));
                vehicleScreenBaseList.add(new Carpet(7597,2677, 49));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8316,2615, 50));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8565,3809, 51));
                throwables.add(new MissileMap(9286,3809, 52));
                gunsScreenBaseList.add(new M4Map(9329,2828,30 ,200, 53));
                gunsScreenBaseList.add(new RevolverMap(8760,1576,6 ,50, 54));
                throwables.add(new MissileMap(9338,1894, 55));
                gunsScreenBaseList.add(new AkmMap(9287,915,30 ,200, 56));
                gunsScreenBaseList.add(new UziMap(1061,2867,30 ,200,57 ));
                gunsScreenBaseList.add(new RevolverMap(619,2454,6 ,50, 58));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3080,3586, 59));
                gunsScreenBaseList.add(new UziMap(5118,2051,30 ,200, 60));
                gunsScreenBaseList.add(new GrozaMap(5067,3399,30 ,200, 61));
                gunsScreenBaseList.add(new PistolMap(8848,3172,10 ,100, 62));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7736,1685, 63));
                gunsScreenBaseList.add(new M4Map(8879,1237,30 ,200, 64));
                vehicleScreenBaseList.add(new Carpet(7589,1151, 65));
                throwables.add(new SmokeMap(7008,868,66 ));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7611,730, 67));
                gunsScreenBaseList.add(new M4Map(9023,606,30 ,200, 68));
                gunsScreenBaseList.add(new TSMGMap(8339,693,30 ,200,69 ));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5086,2024, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(811, 754, 71));
                gunsScreenBaseList.add(new SniperMap(2665, 1104, 5, 20, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(1304, 1779, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(2317, 1940, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1318, 2775, 75));
                vehicleScreenBaseList.add(new Carpet(594, 3447, 76));
                vehicleScreenBaseList.add(new Carpet(1598, 2930, 77));
                vehicleScreenBaseList.add(new Carpet(3533, 3497, 78));
                vehicleScreenBaseList.add(new Carpet(5826, 2408, 79));
                gunsScreenBaseList.add(new SniperMap(4165, 2242, 5, 20, 80));
                gunsScreenBaseList.add(new SniperMap(5230, 1071, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(6935, 2391, 5, 20, 82));
                vehicleScreenBaseList.add(new Carpet(8428, 3070, 83));
                vehicleScreenBaseList.add(new Carpet(9019, 3463, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(8418, 2136, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8440, 1162, 86));
                scopeNHealthScreenBaseList.add(new HealthMap(8097, 593, 87));
                scopeNHealthScreenBaseList.add(new HealthMap(6593, 800, 88));
                break;
            case 7:
                scopeNHealthScreenBaseList.add(new Scope4XMap(450,854, 0));
                throwables.add(new GasBombMap(1095,1382, 1));
                throwables.add(new GasBombMap(508,1800,2 ));
                gunsScreenBaseList.add(new S686Map(276,2189,5 ,50, 3));
                gunsScreenBaseList.add(new M4Map(2059,2011,30 ,200, 4));
                throwables.add(new SmokeMap(1569,966, 5));
                vehicleScreenBaseList.add(new Carpet(2089,1039, 6));
                vehicleScreenBaseList.add(new Carpet(2816,1578, 7));
                throwables.add(new SmokeMap(3439,1251,8 ));
                throwables.add(new MolotovMap(2832,2098, 9));
                throwables.add(new MissileMap(282,3841, 10));
                gunsScreenBaseList.add(new AkmMap(851,3797,30 ,200, 11));
                gunsScreenBaseList.add(new GrozaMap(1387,3816,30 ,200, 12));
                gunsScreenBaseList.add(new UziMap(2210,3827,30 ,200, 13));
                gunsScreenBaseList.add(new UziMap(3277,3854,30 ,200, 14));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2838,3073,15 ));
                gunsScreenBaseList.add(new UziMap(2497,3068,30 ,200, 16));
                gunsScreenBaseList.add(new M4Map(2099,3007,30 ,200,17 ));
                throwables.add(new GasBombMap(2686,2566, 18));
                gunsScreenBaseList.add(new M4Map(3118,2854,30 ,200,19 ));
                gunsScreenBaseList.add(new TSMGMap(3561,2731,30 ,200, 20));
                gunsScreenBaseList.add(new RevolverMap(3411,2210,6 ,50, 21));
                throwables.add(new MolotovMap(3787,3832, 22));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4117,3257, 23));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4621,3347, 24));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4571,3852, 25));
                gunsScreenBaseList.add(new S686Map(5319,3852,5 ,50, 26));
                throwables.add(new MolotovMap(6122,3565, 27));
                gunsScreenBaseList.add(new AkmMap(5595,3489,30 ,200, 28));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5195,3049, 29));
                throwables.add(new SmokeMap(5772,2974, 30));
                gunsScreenBaseList.add(new GrozaMap(6330,2899,30 ,200, 31));
                gunsScreenBaseList.add(new M4Map(6735,3796,30 ,200, 32));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6711,3317, 33));
                gunsScreenBaseList.add(new PistolMap(7812,3833,10 ,100, 34));
                gunsScreenBaseList.add(new PistolMap(7036,2856,10 ,100, 35));
                vehicleScreenBaseList.add(new Carpet(6180,2584, 36));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5107,2435, 37));
                gunsScreenBaseList.add(new GrozaMap(4054,1325,30 ,200, 38));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4616,1385, 39));
                vehicleScreenBaseList.add(new Carpet(5079,1465, 40));
                throwables.add(new GasBombMap(5582,1882, 41));
                throwables.add(new GasBombMap(5773,1521, 42));
                gunsScreenBaseList.add(new M4Map(6298,1619,30 ,200, 43));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7256,1461, 44));
                gunsScreenBaseList.add(new PistolMap(7597,2677,10 ,100, 45));
                throwables.add(new MissileMap(7654,2136, 46));
                gunsScreenBaseList.add(new M4Map(8316,2615,30 ,200, 47));
                throwables.add(new SmokeMap(9032,2551, 48));
                gunsScreenBaseList.add(new M4Map(8565,3809,30 ,200, 49));
                gunsScreenBaseList.add(new GrozaMap(9286,3809,30 ,200, 50));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9329,2828, 51));
                gunsScreenBaseList.add(new AkmMap(8760,1576,30 ,200, 52));
                vehicleScreenBaseList.add(new Carpet(9338,1894, 53));
                throwables.add(new SmokeMap(9287,915, 54));
                gunsScreenBaseList.add(new AkmMap(1098,886,30 ,200, 55));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1978,3800, 56));
                gunsScreenBaseList.add(new AkmMap(619,2454,30 ,200, 57));
                throwables.add(new MissileMap(3080,3586, 58));
                throwables.add(new MissileMap(3358,3214,59 ));
                throwables.add(new MolotovMap(5118,2051, 60));
                gunsScreenBaseList.add(new TSMGMap(5067,3399,30 ,200, 61));
                gunsScreenBaseList.add(new GrozaMap(7278,3781,30 ,200, 62));
                throwables.add(new MissileMap(8848,3172, 63));
                gunsScreenBaseList.add(new M4Map(7736,1685,30 ,200, 64));
                gunsScreenBaseList.add(new RevolverMap(8879,1237,6 ,50, 65));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7589,1151, 66));
                gunsScreenBaseList.add(new TSMGMap(7008,868,30 ,200, 67));
                gunsScreenBaseList.add(new AkmMap(7611,730,30 ,200, 68));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9023,606, 69));
                gunsScreenBaseList.add(new TSMGMap(5086,2024,30 ,200,70 ));
                scopeNHealthScreenBaseList.add(new HealthMap(811, 754, 71));
                gunsScreenBaseList.add(new SniperMap(2665, 1104, 5, 20, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(1304, 1779, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(2317, 1940, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1318, 2775, 75));
                vehicleScreenBaseList.add(new Carpet(594, 3447, 76));
                vehicleScreenBaseList.add(new Carpet(1598, 2930, 77));
                vehicleScreenBaseList.add(new Carpet(3533, 3497, 78));
                vehicleScreenBaseList.add(new Carpet(5826, 2408, 79));
                gunsScreenBaseList.add(new SniperMap(4165, 2242, 5, 20, 80));
                gunsScreenBaseList.add(new SniperMap(5230, 1071, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(6935, 2391, 5, 20, 82));
                vehicleScreenBaseList.add(new Carpet(8428, 3070, 83));
                vehicleScreenBaseList.add(new Carpet(9019, 3463, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(8418, 2136, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8440, 1162, 86));
                scopeNHealthScreenBaseList.add(new HealthMap(8097, 593, 87));
                scopeNHealthScreenBaseList.add(new HealthMap(6593, 800, 88));
                break;
            case 8:
                gunsScreenBaseList.add(new S686Map(450,854,5 ,50, 0));
                gunsScreenBaseList.add(new TSMGMap(510,1266,30 ,200, 1));
                vehicleScreenBaseList.add(new Carpet(1095,1382, 2));
                gunsScreenBaseList.add(new GrozaMap(833,1508,30 ,200, 3));
                gunsScreenBaseList.add(new GrozaMap(508,1800,30 ,200, 4));
                gunsScreenBaseList.add(new M4Map(276,2189,30 ,200, 5));
                throwables.add(new MissileMap(1089,2357, 6));
                throwables.add(new GasBombMap(1643,1953, 7));
                gunsScreenBaseList.add(new GrozaMap(2059,2011,30 ,200, 8));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2089,1039, 9));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3300,1848, 10));
                throwables.add(new SmokeMap(3439,1251,11 ));
                gunsScreenBaseList.add(new PistolMap(2832,2098,10 ,100, 12));
                scopeNHealthScreenBaseList.add(new Scope4XMap(648,2794, 13));
                gunsScreenBaseList.add(new AkmMap(300,3142,30 ,200, 14));
                throwables.add(new MolotovMap(282,3841, 15));
                gunsScreenBaseList.add(new AkmMap(851,3797,30 ,200, 16));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1387,3816, 17));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2723,3336, 18));
                throwables.add(new MissileMap(2497,3068, 19));
                gunsScreenBaseList.add(new GrozaMap(2099,3007,30 ,200, 20));
                vehicleScreenBaseList.add(new Carpet(2686,2566, 21));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3411,2210, 22));
                gunsScreenBaseList.add(new PistolMap(3787,3832,10 ,100, 23));
                throwables.add(new GasBombMap(3819,3118, 24));
                gunsScreenBaseList.add(new RevolverMap(4117,3257,6 ,50, 25));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4621,3347, 26));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4571,3852, 27));
                throwables.add(new SmokeMap(5319,3852, 28));
                gunsScreenBaseList.add(new M4Map(5978,3850,30 ,200, 29));
                throwables.add(new GasBombMap(6122,3565, 30));
                throwables.add(new SmokeMap(5595,3489, 31));
                gunsScreenBaseList.add(new TSMGMap(5195,3049,30 ,200, 32));
                gunsScreenBaseList.add(new M4Map(5772,2974,30 ,200, 33));
                gunsScreenBaseList.add(new RevolverMap(6330,2899,6 ,50, 34));
                gunsScreenBaseList.add(new TSMGMap(6711,3317,30 ,200, 35));
                gunsScreenBaseList.add(new PistolMap(7042,3421,10 ,100, 36));
                throwables.add(new MolotovMap(7812,3833, 37));
                gunsScreenBaseList.add(new S686Map(7036,2856,5 ,50, 38));
                gunsScreenBaseList.add(new M4Map(5107,2435,30 ,200, 39));
                gunsScreenBaseList.add(new UziMap(4054,1325,30 ,200, 40));
                gunsScreenBaseList.add(new GrozaMap(4616,1385,30 ,200, 41));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5079,1465, 42));
                gunsScreenBaseList.add(new M4Map(5773,1521,30 ,200, 43));
                throwables.add(new SmokeMap(6298,1619, 44));
                throwables.add(new SmokeMap(7256,1461, 45));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7597,2677, 46));
                vehicleScreenBaseList.add(new Carpet(8316,2615, 47));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9032,2551, 48));
                throwables.add(new MissileMap(8565,3809, 49));
                throwables.add(new MolotovMap(9286,3809, 50));
                vehicleScreenBaseList.add(new Carpet(9329,2828, 51));
                throwables.add(new MolotovMap(8760,1576, 52));
                throwables.add(new MissileMap(9338,1894, 53));
                gunsScreenBaseList.add(new M4Map(9287,915,30 ,200, 54));
                throwables.add(new GasBombMap(1098,886, 55));
                vehicleScreenBaseList.add(new Carpet(1061,2867, 56));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1978,3800, 57));
                gunsScreenBaseList.add(new M4Map(619,2454,30 ,200, 58));
                throwables.add(new MissileMap(3080,3586, 59));
                gunsScreenBaseList.add(new UziMap(3358,3214,30 ,200, 60));
                throwables.add(new GasBombMap(5118,2051, 61));
                gunsScreenBaseList.add(new UziMap(7278,3781,30 ,200, 62));
                gunsScreenBaseList.add(new M4Map(8848,3172,30 ,200, 63));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8322,1630, 64));
                gunsScreenBaseList.add(new AkmMap(8879,1237,30 ,200, 65));
                gunsScreenBaseList.add(new TSMGMap(7008,868,30 ,200, 66));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7611,730, 67));
                gunsScreenBaseList.add(new AkmMap(9023,606,30 ,200, 68));
                gunsScreenBaseList.add(new AkmMap(8339,693,30 ,200, 69));
                gunsScreenBaseList.add(new AkmMap(5086,2024,30 ,200, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(811, 754, 71));
                gunsScreenBaseList.add(new SniperMap(2665, 1104, 5, 20, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(1304, 1779, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(2317, 1940, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1318, 2775, 75));
                vehicleScreenBaseList.add(new Carpet(594, 3447, 76));
                vehicleScreenBaseList.add(new Carpet(1598, 2930, 77));
                vehicleScreenBaseList.add(new Carpet(3533, 3497, 78));
                vehicleScreenBaseList.add(new Carpet(5826, 2408, 79));
                gunsScreenBaseList.add(new SniperMap(4165, 2242, 5, 20, 80));
                gunsScreenBaseList.add(new SniperMap(5230, 1071, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(6935, 2391, 5, 20, 82));
                vehicleScreenBaseList.add(new Carpet(8428, 3070, 83));
                vehicleScreenBaseList.add(new Carpet(9019, 3463, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(8418, 2136, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8440, 1162, 86));
                scopeNHealthScreenBaseList.add(new HealthMap(8097, 593, 87));
                scopeNHealthScreenBaseList.add(new HealthMap(6593, 800, 88));
                break;
            case 9:
                gunsScreenBaseList.add(new AkmMap(450,854,30 ,200, 0));
                gunsScreenBaseList.add(new RevolverMap(510,1266,6 ,50, 1));
                gunsScreenBaseList.add(new PistolMap(1095,1382,10 ,100, 2));
                throwables.add(new GasBombMap(833,1508, 3));
                gunsScreenBaseList.add(new TSMGMap(1089,2357,30 ,200, 4));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1643,1953, 5));
                gunsScreenBaseList.add(new M4Map(2059,2011,30 ,200, 6));
                throwables.add(new MolotovMap(1569,966, 7));
                gunsScreenBaseList.add(new M4Map(2089,1039,30 ,200, 8));
                vehicleScreenBaseList.add(new Carpet(3300,1848, 9));
                scopeNHealthScreenBaseList.add(new Scope4XMap(648,2794, 10));
                gunsScreenBaseList.add(new UziMap(300,3142,30 ,200, 11));
                throwables.add(new SmokeMap(282,3841, 12));
                throwables.add(new MissileMap(851,3797, 13));
                gunsScreenBaseList.add(new GrozaMap(1387,3816,30 ,200, 14));
                gunsScreenBaseList.add(new UziMap(2210,3827,30 ,200, 15));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3277,3854, 16));
                gunsScreenBaseList.add(new GrozaMap(2723,3336,30 ,200, 17));
                throwables.add(new MissileMap(2838,3073, 18));
                gunsScreenBaseList.add(new GrozaMap(2497,3068,30 ,200, 19));
                gunsScreenBaseList.add(new TSMGMap(2099,3007,30 ,200, 20));
                throwables.add(new MissileMap(3561,2731, 21));
                throwables.add(new GasBombMap(3787,3832, 22));
                throwables.add(new MolotovMap(4117,3257, 23));
                gunsScreenBaseList.add(new GrozaMap(4621,3347,30 ,200, 24));
                gunsScreenBaseList.add(new M4Map(4571,3852,30 ,200, 25));
                gunsScreenBaseList.add(new S686Map(5319,3852,5 ,50, 26));
                vehicleScreenBaseList.add(new Carpet(5978,3850, 27));
                throwables.add(new MissileMap(6122,3565, 28));
                gunsScreenBaseList.add(new AkmMap(5195,3049,30 ,200, 29));
                gunsScreenBaseList.add(new AkmMap(5772,2974,30 ,200, 30));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6330,2899, 31));
                gunsScreenBaseList.add(new GrozaMap(6735,3796,30 ,200, 32));
                throwables.add(new MolotovMap(6711,3317, 33));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7042,3421, 34));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7454,3104, 35));
                gunsScreenBaseList.add(new PistolMap(7036,2856, 10, 100,36 ));
                vehicleScreenBaseList.add(new Carpet(6180,2584,37 ));
                gunsScreenBaseList.add(new M4Map(5611,2496,30 ,200, 38));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4538,2339, 39));
                throwables.add(new SmokeMap(4054,1325, 40));
                gunsScreenBaseList.add(new AkmMap(4616,1385,30 ,200, 41));
                gunsScreenBaseList.add(new AkmMap(5582,1882,30 ,200, 42));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6221,1930,43 ));
                throwables.add(new MolotovMap(5773,1521, 44));
                gunsScreenBaseList.add(new S686Map(7015,1860,5 ,50, 45));
                vehicleScreenBaseList.add(new Carpet(7597,2677, 46));
                throwables.add(new MissileMap(7654,2136, 47));
                gunsScreenBaseList.add(new TSMGMap(8316,2615,30 ,200, 48));
                throwables.add(new GasBombMap(9032,2551, 49));
                throwables.add(new GasBombMap(8565,3809, 50));
                gunsScreenBaseList.add(new UziMap(9286,3809,30 ,200, 51));
                throwables.add(new GasBombMap(9338,1894, 52));
                gunsScreenBaseList.add(new M4Map(9287,915,30 ,200, 53));
                throwables.add(new SmokeMap(1098,886, 54));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1061,2867, 55));
                gunsScreenBaseList.add(new M4Map(3080,3586,30 ,200, 56));
                throwables.add(new SmokeMap(3358,3214, 57));
                gunsScreenBaseList.add(new PistolMap(5118,2051,10 ,100, 58));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5067,3399, 59));
                vehicleScreenBaseList.add(new Carpet(7278,3781, 60));
                gunsScreenBaseList.add(new TSMGMap(8848,3172,30 ,200, 61));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7736,1685, 62));
                gunsScreenBaseList.add(new AkmMap(8322,1630,30 ,200, 63));
                throwables.add(new SmokeMap(8879,1237, 64));
                gunsScreenBaseList.add(new RevolverMap(7589,1151,6 ,50, 65));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7008,868, 66));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7611,730, 67));
                gunsScreenBaseList.add(new M4Map(9023,606,30 ,200, 68));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8339,693, 69));
                gunsScreenBaseList.add(new M4Map(5086,2024,30 ,200, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(811, 754, 71));
                gunsScreenBaseList.add(new SniperMap(2665, 1104, 5, 20, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(1304, 1779, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(2317, 1940, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1318, 2775, 75));
                vehicleScreenBaseList.add(new Carpet(594, 3447, 76));
                vehicleScreenBaseList.add(new Carpet(1598, 2930, 77));
                vehicleScreenBaseList.add(new Carpet(3533, 3497, 78));
                vehicleScreenBaseList.add(new Carpet(5826, 2408, 79));
                gunsScreenBaseList.add(new SniperMap(4165, 2242, 5, 20, 80));
                gunsScreenBaseList.add(new SniperMap(5230, 1071, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(6935, 2391, 5, 20, 82));
                vehicleScreenBaseList.add(new Carpet(8428, 3070, 83));
                vehicleScreenBaseList.add(new Carpet(9019, 3463, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(8418, 2136, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8440, 1162, 86));
                scopeNHealthScreenBaseList.add(new HealthMap(8097, 593, 87));
                scopeNHealthScreenBaseList.add(new HealthMap(6593, 800, 88));
                break;
        }
        // The per-enemy lists in Sockets are rebuilt here and kept in step with the enemies list.
        // Entry n in each of them belongs to the n-th socket in enemySocketID that is not
        // mySocket. Sockets.enemyColor, enemyName and enemyDesignCode use a different index: the
        // position in enemySocketID itself, with this player's own socket counted. Every handler
        // below switches between these two index spaces, so adding a list here means deciding
        // which of the two it follows.
        Sockets.enemyPositionX = new ArrayList<>();
        Sockets.enemyPositionY = new ArrayList<>();
        Sockets.enemyDirectionX = new ArrayList<>();
        Sockets.enemyMotionX = new ArrayList<>();
        Sockets.enemyDirectionY = new ArrayList<>();
        Sockets.enemyCrouch = new ArrayList<>();
        Sockets.enemyProne = new ArrayList<>();
        Sockets.isEnemyFiring = new ArrayList<>();
        Sockets.isSlapped = new ArrayList<>();
        Sockets.enemyOnVehicle = new ArrayList<>();
        Sockets.enemyDead = new ArrayList<>();
        Sockets.enemyScore = new ArrayList<>();
        enemies = new ArrayList<>();
        int socketNumber = 0;
        int n = 0;
        // A worked example of the two indexes: with enemySocketID [5, 9, 7] and mySocket 9, socket
        // 5 becomes enemy n 0 at socketNumber 0, and socket 7 becomes enemy n 1 at socketNumber 2.
        // The own socket moves socketNumber forward but never n, and it gets no Enemy and no entry
        // in the position, state or score lists.
        for (int socket : Sockets.enemySocketID) {
            if (socket != Sockets.mySocket) {
                // Enemies start at -2000, -2000, outside the 9600 by 4000 map, until their first
                // data packet arrives. The position lists start with the same values.
                enemies.add(new Enemy(-2000, -2000, 0, Sockets.enemyDesignCode.get(socketNumber), screenHeight,
                        activity, n));
                // Color and name are read at socketNumber, the full-list position. The design code
                // above is read from the same position.
                enemies.get(n).setInitials(socket, Sockets.enemyColor.get(socketNumber), Sockets.enemyName.get(socketNumber), false);
                Sockets.enemyPositionX.add(-2000);
                Sockets.enemyPositionY.add(-2000);
                Sockets.enemyDirectionX.add(0f);
                Sockets.enemyDirectionY.add(0f);
                Sockets.enemyCrouch.add(false);
                Sockets.enemyProne.add(false);
                Sockets.enemyMotionX.add(false);
                Sockets.isEnemyFiring.add(false);
                Sockets.enemyDead.add(false);
                Sockets.isSlapped.add(false);
                // Each enemy score starts at 0 for every new map, because the lists are recreated
                // here.
                Sockets.enemyScore.add(0);
                Sockets.enemyOnVehicle.add(false);
                n++;
            }
            socketNumber++;
        }
        // Called with no arguments, off() removes every listener for every event on the shared
        // socket, so handlers left behind by an earlier map stop firing. This call must stay ahead
        // of the on() registrations near the end of the constructor, or it would remove this map's
        // own handlers as well.
        Sockets.mSocket.off();
        onPlayerLeft = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                // Socket callbacks arrive on the socket's own thread. Each handler posts its work
                // to the UI thread, so list changes and UI calls happen on the same thread as
                // drawing.
                c.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            // The payload is either an int socket id or the string "room deleted".
                            // Casting the string to int throws ClassCastException, and the catch
                            // below then tries it as a string. Any other payload is dropped
                            // silently.
                            int s=(int )args[0];
                            if(s!=Sockets.mySocket) {
                                for (Enemy enemy:getEnemyList()){
                                    // Matching is by socketID, not by position, so this loop does
                                    // not depend on the index alignment. It stops at the first
                                    // match.
                                    if(enemy.socketID==s){
                                        enemy.isPlayerLeft=true;
                                        // The enemy stays in the list and is only flagged.
                                        // Removing it would shift every n-indexed Sockets list
                                        // against the enemies list.
                                        enemy.isDead=true;
                                        c.gameView.gamePad.addMsg(enemy.name+" left the game");
                                        break;
                                    }
                                }
                            }
                            else{
                                // When the id is this player's own, the player has been removed
                                // from the lobby. The socket is disconnected before the home
                                // screen starts and this activity finishes.
                                Sockets.mSocket.disconnect();
                                Toast.makeText(c,"You have been kicked from lobby.",Toast.LENGTH_LONG).show();
                                c.startActivity(new Intent(c, MultiPlayerHomeActivity.class));
                                c.finish();
                            }
                        }
                        catch (Exception ignore){
                            try{
                                // Only the exact text "room deleted" shows the host-left dialog
                                // and disconnects. Other strings do nothing.
                                if(((String)args[0]).equals("room deleted")) {
                                    new HostLeftDIalog(c).show();
                                    Sockets.mSocket.disconnect();
                                }
                            }
                            catch (Exception ignore2){

                            }
                        }
                    }
                });
            }
        };

        onChat = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                c.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            // Each key is a sender's socket id as a decimal string, and its value
                            // is either a sound cue or chat text. A key that does not parse as an
                            // int throws, and the catch then skips every key after it.
                            JSONObject jsonObject =(JSONObject) args[0];
                            Iterator iterator = jsonObject.keys();
                            while(iterator.hasNext()){
                                String key = (String)iterator.next();
                                // i counts every socket and indexes enemyName and enemyColor. n
                                // counts only non-own sockets and indexes enemyPositionX and
                                // enemyPositionY.
                                int n = 0;
                                int i=0;
                                for (int socketID : Sockets.enemySocketID) {
                                    if (socketID == Integer.parseInt(key)) {
                                        boolean isAlly=false;
                                        // A sender is an ally only when this player has a non-zero
                                        // color and the sender has the same color. The flag passed
                                        // to playSound is the inverse of isAlly.
                                        if(Sockets.myColor!=0 && Sockets.enemyColor.get(i)==Sockets.myColor ){
                                            isAlly=true;
                                        }
                                        // The value is compared against "thrown" and "cs1" through
                                        // "cs10" before it is treated as text. A chat line exactly
                                        // equal to one of these codes plays a sound and is never
                                        // shown.
                                        if (jsonObject.getString(key).equals("thrown")){
                                            if(socketID!=Sockets.mySocket) {
                                                c.playSound(Sockets.enemyPositionX.get(n), Sockets.enemyPositionY.get(n), MainActivityProperties.ON_THROWN, !isAlly,0);
                                            }
                                            else {
                                                // Cues from this player's own socket use the local
                                                // position data instead of an enemy position,
                                                // because the own socket has no entry in the enemy
                                                // lists.
                                                c.playSound(Sockets.myPositionData1,Sockets.myPositionData2,MainActivityProperties.ON_THROWN,false,-27);
                                            }
                                            break;
                                        }
                                        if (jsonObject.getString(key).equals("cs1")){
                                            if(socketID!=Sockets.mySocket) {
                                                c.playSound(Sockets.enemyPositionX.get(n), Sockets.enemyPositionY.get(n), MainActivityProperties.CS1, !isAlly,0);
                                            }
                                            else {
                                                c.playSound(Sockets.myPositionData1,Sockets.myPositionData2,MainActivityProperties.CS1,false,-27);
                                            }
                                            break;
                                        }
                                        if (jsonObject.getString(key).equals("cs2")){
                                            if(socketID!=Sockets.mySocket) {
                                                c.playSound(Sockets.enemyPositionX.get(n), Sockets.enemyPositionY.get(n), MainActivityProperties.CS2, !isAlly,0);
                                            }
                                            else {
                                                c.playSound(Sockets.myPositionData1,Sockets.myPositionData2,MainActivityProperties.CS2,false,-27);
                                            }
                                            break;
                                        }
                                        if (jsonObject.getString(key).equals("cs3")){
                                            if(socketID!=Sockets.mySocket) {
                                                c.playSound(Sockets.enemyPositionX.get(n), Sockets.enemyPositionY.get(n), MainActivityProperties.CS3, !isAlly,0);
                                            }
                                            else {
                                                c.playSound(Sockets.myPositionData1,Sockets.myPositionData2,MainActivityProperties.CS3,false,-27);
                                            }
                                            break;
                                        }
                                        if (jsonObject.getString(key).equals("cs4")){
                                            if(socketID!=Sockets.mySocket) {
                                                c.playSound(Sockets.enemyPositionX.get(n), Sockets.enemyPositionY.get(n), MainActivityProperties.CS4, !isAlly,0);
                                            }
                                            else {
                                                c.playSound(Sockets.myPositionData1,Sockets.myPositionData2,MainActivityProperties.CS4,false,-27);
                                            }
                                            break;
                                        }
                                        if (jsonObject.getString(key).equals("cs5")){
                                            if(socketID!=Sockets.mySocket) {
                                                c.playSound(Sockets.enemyPositionX.get(n), Sockets.enemyPositionY.get(n), MainActivityProperties.CS5, !isAlly,0);
                                            }
                                            else {
                                                c.playSound(Sockets.myPositionData1,Sockets.myPositionData2,MainActivityProperties.CS5,false,-27);
                                            }
                                            break;
                                        }
                                        if (jsonObject.getString(key).equals("cs6")){
                                            if(socketID!=Sockets.mySocket) {
                                                c.playSound(Sockets.enemyPositionX.get(n), Sockets.enemyPositionY.get(n), MainActivityProperties.CS6, !isAlly,0);
                                            }
                                            else {
                                                c.playSound(Sockets.myPositionData1,Sockets.myPositionData2,MainActivityProperties.CS6,false,-27);
                                            }
                                            break;
                                        }
                                        if (jsonObject.getString(key).equals("cs7")){
                                            if(socketID!=Sockets.mySocket) {
                                                c.playSound(Sockets.enemyPositionX.get(n), Sockets.enemyPositionY.get(n), MainActivityProperties.CS7, !isAlly,0);
                                            }
                                            else {
                                                c.playSound(Sockets.myPositionData1,Sockets.myPositionData2,MainActivityProperties.CS7,false,-27);
                                            }
                                            break;
                                        }
                                        if (jsonObject.getString(key).equals("cs8")){
                                            if(socketID!=Sockets.mySocket) {
                                                c.playSound(Sockets.enemyPositionX.get(n), Sockets.enemyPositionY.get(n), MainActivityProperties.CS8, !isAlly,0);
                                            }
                                            else {
                                                c.playSound(Sockets.myPositionData1,Sockets.myPositionData2,MainActivityProperties.CS8,false,-27);
                                            }
                                            break;
                                        }
                                        if (jsonObject.getString(key).equals("cs9")){
                                            if(socketID!=Sockets.mySocket) {
                                                c.playSound(Sockets.enemyPositionX.get(n), Sockets.enemyPositionY.get(n), MainActivityProperties.CS9, !isAlly,0);
                                            }
                                            else {
                                                c.playSound(Sockets.myPositionData1,Sockets.myPositionData2,MainActivityProperties.CS9,false,-27);
                                            }
                                            break;
                                        }
                                        if (jsonObject.getString(key).equals("cs10")){
                                            if(socketID!=Sockets.mySocket) {
                                                c.playSound(Sockets.enemyPositionX.get(n), Sockets.enemyPositionY.get(n), MainActivityProperties.CS10, !isAlly,0);
                                            }
                                            else {
                                                c.playSound(Sockets.myPositionData1,Sockets.myPositionData2,MainActivityProperties.CS10,false,-27);
                                            }
                                            break;
                                        }
                                        // Any value that is not a cue is shown as "name: text".
                                        // The name is looked up by i, the full-list index.
                                        String msg=Sockets.enemyName.get(i)+": "+jsonObject.getString(key);
                                        c.gameView.gamePad.addMsg(msg);
                                        break;
                                    }
                                    // n moves forward only past non-own sockets, so it stays
                                    // aligned with the enemy-position lists.
                                    if(socketID!=Sockets.mySocket){
                                        n++;
                                    }
                                    i++;
                                }
                            }
                        }
                        catch (Exception ignore){
                            Toast.makeText(c,"Unexpected Error" ,Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        };

        onThrowable = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                c.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            JSONObject jsonObject = (JSONObject) args[0];
                            float x = (float)jsonObject.getDouble("x");
                            float y = (float)jsonObject.getDouble("y");
                            float dirX = (float)jsonObject.getDouble("sx");
                            float dirY = (float)jsonObject.getDouble("sy");
                            // "si" is the thrower's socket. Smoke is the only type whose
                            // constructor does not receive it.
                            int sid = jsonObject.getInt("si");
                            // Type codes: 1 grenade, 2 smoke, 3 gas bomb, 4 molotov, 5 missile.
                            // Any other code adds nothing and raises no error.
                            int type = jsonObject.getInt("t");
                            if(type == 1){
                                // "ti" is read as an int and widened to long. A value outside the
                                // int range makes getInt throw.
                                long ti = jsonObject.getInt("ti");
                                c.gameView.throwable.dataList.add(new Granade(x,y,dirX,dirY,factor,ti,sid));
                            }
                            else if(type == 2){
                                long ti = jsonObject.getInt("ti");
                                c.gameView.throwable.dataList.add(new Smoke(x,y,dirX,dirY,factor,ti));
                            }
                            else if(type == 3){
                                long ti = jsonObject.getInt("ti");
                                c.gameView.throwable.dataList.add(new GasBomb(x,y,dirX,dirY,factor,ti,sid));
                            }
                            else if(type == 4){
                                c.gameView.throwable.dataList.add(new Molotov(x,y,dirX,dirY,factor,sid));
                            }
                            else if(type == 5){
                                // Only missiles carry "MN", the missile number. onMissileExploded
                                // uses it, together with the socket, to find this missile again.
                                int MN = jsonObject.getInt("MN");
                                c.gameView.throwable.dataList.add(new Missile(x,y,dirX,dirY,factor,sid,MN,c));
                            }
                        }
                        catch (Exception ignore){
                            Toast.makeText(c,"Unexpected Error" ,Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        };

        onReceiveData = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                c.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            JSONObject jsonObject =(JSONObject) args[0];
                            Iterator iterator = jsonObject.keys();
                            while (iterator.hasNext()){
                                String key = (String)iterator.next();
                                // Keys arrive in groups of five per player. The bare numeric
                                // socket id holds X, and the same id with the suffix a, b, c or d
                                // holds Y, direction X, direction Y and the packed info. Only bare
                                // keys pass this test, and they are read together with their four
                                // suffixed partners. The test works only because socket ids are
                                // digits, so a bare id never contains those letters.
                                if(!(key.contains("a") || key.contains("b") || key.contains("c") || key.contains("d"))){
                                    int n = 0;
                                    // n counts positions in enemies, so it indexes the Sockets
                                    // position and state lists directly. A key that matches no
                                    // enemy, such as this player's own id, updates nothing. If any
                                    // get in this group throws, for example because the "a" key is
                                    // missing, the catch skips every key that would have followed.
                                    for(Enemy enemy : enemies){
                                        if(enemy.socketID == Integer.parseInt(key)){
                                            Sockets.enemyPositionX.set(n,jsonObject.getInt(key));
                                            Sockets.enemyPositionY.set(n,jsonObject.getInt(key+"a"));
                                            Sockets.enemyDirectionX.set(n,(float)jsonObject.getDouble(key+"b"));
                                            Sockets.enemyDirectionY.set(n,(float)jsonObject.getDouble(key+"c"));
                                            // info packs the player state as decimal digits.
                                            // Example: 107111 gives units 1 (crouch), tens 1
                                            // (moving), hundreds 1 (firing), thousands and
                                            // ten-thousands 07 (gun type 7), and hundred-thousands
                                            // 1 (slapped). A units digit of 1, 2, 3 or 4 means
                                            // crouch, prone, on vehicle or dead, and any other
                                            // digit means standing with all four flags false.
                                            int info = jsonObject.getInt(key+"d");
                                            //Right Digit
                                            if(info%10 == 1){
                                                Sockets.enemyDead.set(n,false);
                                                Sockets.enemyCrouch.set(n,true);
                                                Sockets.enemyProne.set(n,false);
                                                Sockets.enemyOnVehicle.set(n,false);
                                            }
                                            else if(info%10 == 2){
                                                Sockets.enemyDead.set(n,false);
                                                Sockets.enemyCrouch.set(n,false);
                                                Sockets.enemyProne.set(n,true);
                                                Sockets.enemyOnVehicle.set(n,false);
                                            }
                                            else if(info%10 == 3){
                                                Sockets.enemyDead.set(n,false);
                                                Sockets.enemyOnVehicle.set(n,true);
                                                Sockets.enemyCrouch.set(n,false);
                                                Sockets.enemyProne.set(n,false);
                                            }
                                            else if(info%10 == 4){
                                                Sockets.enemyDead.set(n,true);
                                                Sockets.enemyOnVehicle.set(n,false);
                                                Sockets.enemyCrouch.set(n,false);
                                                Sockets.enemyProne.set(n,false);
                                            }
                                            else {
                                                Sockets.enemyDead.set(n,false);
                                                Sockets.enemyOnVehicle.set(n,false);
                                                Sockets.enemyCrouch.set(n,false);
                                                Sockets.enemyProne.set(n,false);
                                            }
                                            //Motion X digit
                                            Sockets.enemyMotionX.set(n,info%100/10 == 1);
                                            //Is Firing digit
                                            Sockets.isEnemyFiring.set(n,(info%1000)/100 == 1);
                                            //Gun type digits
                                            enemy.HAND_GUN_TYPE = (info%100000)/1000 %14;
                                            //Pow Digit
                                            Sockets.isSlapped.set(n,(info%1000000)/100000 == 1);
                                            break;
                                        }
                                        n++;
                                    }
                                }
                            }
                        }
                        catch (Exception ignore){
                            Toast.makeText(c,"Unexpected Error" ,Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        };

        onMissileExploded = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                c.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            JSONObject jsonObject =(JSONObject) args[0];
                            int sid = jsonObject.getInt("sid");
                            int no = jsonObject.getInt("MN");
                            // A missile is found by type, owning socket and missile number
                            // together. Only the first match starts its explosion animation, and a
                            // missile with no match is ignored.
                            for(Base base : c.gameView.throwable.dataList){
                                if(base.getType() == Base.MISSILE){
                                    if(base.getSocketID() == sid){
                                        if(base.getMissileNo() == no){
                                            base.setExplosionAnim(true);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        catch (Exception ignore){
                            Toast.makeText(c,"Unexpected Error" ,Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        };

        onThrown = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                c.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            // The flag is set before the "thrown" message goes out. onChat treats
                            // a "thrown" value as a sound cue, not as chat text.
                            Sockets.isThrown = true;
                            c.sendMsg("thrown");
                        }
                        catch (Exception ignore){
                            Toast.makeText(c,"Unexpected Error" ,Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        };

        onDamage = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                c.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try{
                                    JSONObject jsonObject =(JSONObject) args[0];
                                    int damage = jsonObject.getInt("damage");
                                    int weapon;
                                    // The damage field can carry the weapon code in its thousands.
                                    // Example: 30045 gives weapon 30 and damage 45. A value of
                                    // 1000 or less is used as both weapon code and damage, so 50
                                    // means fist code 50 and 50 damage. Exactly 1000 gives weapon
                                    // 1000, which matches no case below.
                                    if(damage>1000) {
                                        weapon = damage / 1000;
                                        damage = damage % 1000;

                                    }
                                    else{
                                        weapon = damage;
                                    }

                                    int socket=jsonObject.getInt("socket");
                                    int damager=jsonObject.getInt("socketD");
                                    // n is the position of "socket" in the full enemySocketID
                                    // list, own socket included. It indexes enemyName and
                                    // enemyColor, not the enemy-position lists. If the socket is
                                    // absent, n ends equal to the list size, the later get throws,
                                    // and the catch shows the error toast.
                                    int n=0;
                                    for(int socket1:Sockets.enemySocketID){
                                        if(socket1==socket){
                                            break;
                                        }
                                        n++;
                                    }
                                    // The punch sound and the vibration run for every damage
                                    // event, before the check below. Only health, the kill message
                                    // and the death bookkeeping depend on "socketD" being this
                                    // player's own socket.
                                    c.playSound(-1f,-1f,MainActivityProperties.PUNCH,false,-27);
                                    c.vibrate(30L);

                                    // Health is lowered only while the main character is not yet
                                    // dead. Once health reaches zero or below, every further hit
                                    // inside this check sets lastHitSocket and the kill message
                                    // again.
                                    if(damager==Sockets.mySocket ) {
                                        if (!c.gameView.mainCharacter.isDead) {
                                            c.gameView.mainCharacter.health -= damage;
                                            if (c.gameView.mainCharacter.health <= 0) {
                                                // lastHitSocket records the "socket" field of the
                                                // hit that took health to zero or below.
                                                Sockets.lastHitSocket = socket;
                                                // Unknown weapon codes leave no message
                                                String killedBy = null;

                                                switch (weapon) {
                                                    case 30: {
                                                        Sockets.deadBy = 30;
                                                        killedBy = "killed you by AK47.";
                                                        break;
                                                    }
                                                    case 29: {
                                                        Sockets.deadBy = 29;
                                                        killedBy = "killed you by AUG.";
                                                        break;
                                                    }
                                                    case 28: {
                                                        Sockets.deadBy = 28;
                                                        killedBy = "killed you by M4.";
                                                        break;
                                                    }
                                                    case 22: {
                                                        Sockets.deadBy = 22;
                                                        killedBy = "killed you by UZI.";
                                                        break;
                                                    }
                                                    // Code 60 is reported as the same shotgun as code
                                                    // 52, so deadBy stores 52 for both. Anything that
                                                    // reads Sockets.deadBy never sees 60.
                                                    case 60: {
                                                        Sockets.deadBy = 52;
                                                        killedBy = "killed you by SHOTGUN.";
                                                        break;
                                                    }
                                                    case 52: {
                                                        Sockets.deadBy = 52;
                                                        killedBy = "killed you by SHOTGUN.";
                                                        break;
                                                    }
                                                    case 35: {
                                                        Sockets.deadBy = 35;
                                                        killedBy = "killed you by SLR.";
                                                        break;
                                                    }
                                                    case 75: {
                                                        Sockets.deadBy = 75;
                                                        killedBy = "killed you by SNIPER.";
                                                        break;
                                                    }
                                                    case 39: {
                                                        Sockets.deadBy = 39;
                                                        killedBy = "killed you by VSS SNIPER.";
                                                        break;
                                                    }
                                                    case 33: {
                                                        Sockets.deadBy = 33;
                                                        killedBy = "killed you by GROZA.";
                                                        break;
                                                    }
                                                    case 25: {
                                                        Sockets.deadBy = 25;
                                                        killedBy = "killed you by TSMG.";
                                                        break;
                                                    }
                                                    case 21: {
                                                        Sockets.deadBy = 21;
                                                        killedBy = "killed you by REVOLVER.";
                                                        break;
                                                    }
                                                    case 20: {
                                                        Sockets.deadBy = 20;
                                                        killedBy = "killed you by PISTOL.";
                                                        break;
                                                    }
                                                    case 50: {
                                                        Sockets.deadBy = 50;
                                                        // A fist or slap kill counts as betrayal only when
                                                        // this player has a team color, meaning myColor is
                                                        // not 0, and the attacker's color matches it. A
                                                        // color of 0 means no team, so players without a
                                                        // color never betray each other.
                                                        if(Sockets.myColor!=0 && Sockets.myColor==Sockets.enemyColor.get(n))
                                                            killedBy = "betrayed you by fist.";
                                                        else
                                                            killedBy = "killed you by fist.";
                                                        break;
                                                    }
                                                    case 51: {
                                                        Sockets.deadBy = 51;
                                                        // showPow is set only for the slap case, and only on
                                                        // the hit that takes health to zero or below.
                                                        c.gameView.mainCharacter.showPow=true;
                                                        if(Sockets.myColor!=0 && Sockets.myColor==Sockets.enemyColor.get(n))
                                                            killedBy = "betrayed you by slapping.";
                                                        else
                                                            killedBy = "killed you by slapping.";
                                                        break;
                                                    }
                                                }
                                                if (killedBy != null)
                                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(n)+" " +killedBy);
                                                // When the game is paused the message queue is
                                                // cleared right after the kill line is added, so
                                                // that line is never displayed.
                                                if (c.isPause)
                                                    c.gameView.gamePad.clearMsg();
                                            }
                                        }
                                    }

                                }
                                catch (Exception e){
                                    Toast.makeText(c,"Unexpected Error" ,Toast.LENGTH_SHORT).show();
                                }
                            }

                        });
            }
        };

        onDead = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                c.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            JSONObject jsonObject =(JSONObject) args[0];
                            int shotSocket = jsonObject.getInt("socket");
                            int killerSocket = jsonObject.getInt("socketD");
                            // Negative "by" codes are throwables: -1 poison gas, -2 frag grenade,
                            // -3 missile, -4 molotov. Positive codes are weapons. An unknown code
                            // leaves the suffix empty, so the message ends right after the names.
                            int by = jsonObject.getInt("by");
                            String deadBy = "";
                            switch (by){
                                case -2:{
                                    deadBy = " by Frag Grenade.";
                                    break;
                                }
                                case -4:{
                                    deadBy = " by Molotov.";
                                    break;
                                }
                                case 30: {
                                    deadBy = " by AK47.";
                                    break;
                                }
                                case 29: {
                                    deadBy = " by AUG.";
                                    break;
                                }
                                case 28: {
                                    deadBy = " by M4.";
                                    break;
                                }
                                case 22: {
                                    deadBy = " by UZI.";
                                    break;
                                }
                                case 60: {
                                    deadBy =" by SHOTGUN.";
                                    break;
                                }
                                case 52: {
                                    deadBy = " by SHOTGUN.";
                                    break;
                                }
                                case 35: {
                                    deadBy = " by SLR.";
                                    break;
                                }
                                case 75: {
                                    deadBy = " by SNIPER.";
                                    break;
                                }
                                case 39: {
                                    deadBy = " by VSS SNIPER.";
                                    break;
                                }
                                case 33: {
                                    deadBy = " by Groza.";
                                    break;
                                }
                                case 25: {
                                    deadBy = " by TSMG.";
                                    break;
                                }
                                case -1:{
                                    deadBy = " by Poison Gas.";
                                    break;
                                }
                                case -3:{
                                    deadBy = " by Missile.";
                                    break;
                                }
                                case 21: {
                                    deadBy = " by REVOLVER.";
                                    break;
                                }
                                case 20: {
                                    deadBy = " by PISTOL.";
                                    break;
                                }
                                case 50: {
                                    deadBy = " by fist.";
                                    break;
                                }
                                case 51: {
                                    deadBy = " by slapping.";
                                    break;
                                }
                            }
                            // nShot counts only the non-own sockets before the shot player, so it
                            // indexes enemyPositionX and the other per-enemy lists. i counts every
                            // socket, so it indexes enemyName and enemyColor. Example: with [5, 9,
                            // 7], mySocket 9 and shot socket 7, nShot is 1 and i is 2.
                            int nShot=0,i=0;
                            for(int socket1:Sockets.enemySocketID){
                                if(socket1==shotSocket){
                                    break;
                                }
                                if(socket1!=Sockets.mySocket) nShot++;
                                i++;
                            }
                            // nKiller counts every socket, own socket included, so it indexes the
                            // name and color lists. It must never index enemyScore or the
                            // enemy-position lists.
                            int nKiller=0;
                            for(int socket1:Sockets.enemySocketID){
                                if(socket1==killerSocket){
                                    break;
                                }
                                nKiller++;
                            }
                            // The death sound is placed at the shot enemy's last received
                            // position, found through nShot in the enemy-position space.
                            c.playSound(Sockets.enemyPositionX.get(nShot),Sockets.enemyPositionY.get(nShot),MainActivityProperties.ENEMY_DEAD,false,-27);
                            // The death-match branch returns from every path. Because of that, the
                            // survivor bonus at the end of this handler applies only outside death
                            // match.
                            if(isDeathMatch()) {
                                int n = 0;
                                for (int socket2 : Sockets.enemySocketID) {
                                    // This test does not depend on socket2, so a suicide is caught
                                    // on the first pass of the loop. It still needs enemySocketID
                                    // to be non-empty, or the loop never runs and no message
                                    // appears.
                                    if (shotSocket == killerSocket) {
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " committed suicide" + deadBy);
                                        return;
                                    }
                                    if (socket2 == Sockets.mySocket) {

                                        // Team kills give no score. Kills of players with a
                                        // different color or with no color (0) add one to myScore.
                                        if (killerSocket == Sockets.mySocket) {
                                            if(Sockets.myColor!=0 && Sockets.myColor==Sockets.enemyColor.get(i)){
                                                c.gameView.gamePad.addMsg("You betrayed " + Sockets.enemyName.get(i) + deadBy);
                                                return;
                                            }
                                            c.gameView.gamePad.addMsg("You killed " + Sockets.enemyName.get(i) + deadBy);
                                            Sockets.myScore++;
                                            return;
                                        }
                                    } else {
                                        if (killerSocket == socket2) {
                                            // The victim's color comes from position i and the
                                            // killer's from nKiller, both in the full-list index
                                            // space. Color 0 never counts as a team, so uncolored
                                            // players always score.
                                            if(Sockets.enemyColor.get(i)!=0 && Sockets.enemyColor.get(i).equals(Sockets.enemyColor.get(nKiller))){
                                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(nKiller) + " betrayed " + Sockets.enemyName.get(i) + deadBy);
                                                return;
                                            }
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(nKiller) + " killed " + Sockets.enemyName.get(i) + deadBy);
                                            // n counts only non-own sockets seen before the
                                            // killer, so it points at the killer's entry in
                                            // enemyScore.
                                            int X = Sockets.enemyScore.get(n);
                                            Sockets.enemyScore.set(n, X + 1);
                                            return;
                                        }
                                        // n moves forward only in the non-own branch. The own
                                        // socket never shifts the enemyScore index.
                                        n++;
                                    }
                                }
                                // Reached when the killer matches no socket in the list. In that
                                // case the kill gives no message and no score.
                                return;
                            }
                            // Outside death match the kill message and kill score are handled
                            // first. Afterwards the loop below still runs, and the killer can gain
                            // a second point there as a survivor.
                            int n = 0;
                            if(shotSocket == killerSocket) {
                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(i)+" committed suicide" + deadBy);
                            }
                            else {
                                for (int socket : Sockets.enemySocketID) {
                                    if (socket == Sockets.mySocket) {
                                        if (killerSocket == Sockets.mySocket) {
                                            // This mirrors the death-match branch but uses break
                                            // instead of return, so the survivor loop below still
                                            // runs after a betrayal.
                                            if(Sockets.myColor!=0 && Sockets.myColor==Sockets.enemyColor.get(i)){
                                                c.gameView.gamePad.addMsg("You betrayed " + Sockets.enemyName.get(i) + deadBy);
                                            }
                                            else {
                                                c.gameView.gamePad.addMsg("You killed " + Sockets.enemyName.get(i) + deadBy);
                                                Sockets.myScore++;
                                            }
                                            break;
                                        }
                                    } else {
                                        if (killerSocket == socket) {
                                            if(Sockets.enemyColor.get(i)!=0 && Sockets.enemyColor.get(i).equals(Sockets.enemyColor.get(nKiller))){
                                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(nKiller)+" betrayed "+Sockets.enemyName.get(i)+deadBy );
                                            }
                                            else {
                                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(nKiller) + " killed " + Sockets.enemyName.get(i) + deadBy);
                                                int X = Sockets.enemyScore.get(n);
                                                Sockets.enemyScore.set(n, X + 1);
                                            }
                                            break;
                                        }
                                        n++;
                                    }
                                }
                            }
                            // Every survivor other than the one shot gains a point
                            int alive = 0;
                            for (int socket : Sockets.enemySocketID) {
                                if (socket == Sockets.mySocket) {
                                    // The own player gets the survivor point whenever the main
                                    // character is alive, even when that same player was the
                                    // killer and already scored above.
                                    if (!c.gameView.mainCharacter.isDead) {
                                        Sockets.myScore++;
                                    }
                                    continue;
                                }
                                // alive only moves forward for non-own sockets, so it indexes
                                // enemyDead and enemyScore in the per-enemy space. The shot player
                                // gets no survivor point even if its dead flag has not been
                                // updated yet.
                                if (!Sockets.enemyDead.get(alive) && socket != shotSocket) {
                                    int X = Sockets.enemyScore.get(alive);
                                    Sockets.enemyScore.set(alive, X + 1);
                                }
                                alive++;
                            }
                        }
                        catch (Exception e){
                            Toast.makeText(c,"Unexpected Error" ,Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        };

        pickedUp = new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                c.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = (JSONObject) args[0];
                            int index = jsonObject.getInt("i");
                            int type = jsonObject.getInt("t");
                            if (type == 1) {
                                int i=0;
                                for (ThrowablesScreenBase base : throwables) {
                                    if (base.getIndex() == index) {
                                        // Removing from the list being iterated is safe only
                                        // because the loop breaks right after the removal. Without
                                        // the break, the next step of the for-each loop would
                                        // throw ConcurrentModificationException.
                                        throwables.remove(i);
                                        break;
                                    }
                                    i++;
                                }
                            }
                            else if(type ==2){
                                if (jsonObject.getInt("ud") == 1) {
                                    // Here the received value is passed to remove(int), so it is
                                    // used as a list position, not matched against getIndex. This
                                    // depends on both sides holding the vehicle list in the same
                                    // order. A position past the end throws and ends in the error
                                    // toast.
                                    vehicleScreenBaseList.remove(index);
                                }
                                else{
                                    float x = (float) jsonObject.getDouble("x");
                                    float y = (float) jsonObject.getDouble("y");
                                    // A dropped carpet is added back without an index, unlike the
                                    // layout carpets, and it always goes to the end of the list.
                                    vehicleScreenBaseList.add(new Carpet(x, y));
                                }
                            }
                            else if (type == 3) { //SCOPE TYPE
                                if (jsonObject.getInt("ud") == 1) {
                                    int i = 0;
                                    for (ScopeNHealthScreenBase base : scopeNHealthScreenBaseList) {
                                        if (base.getIndex() == index) {
                                            scopeNHealthScreenBaseList.remove(i);
                                            break;
                                        }
                                        i++;
                                    }
                                }
                                else {

                                    // A drop first removes any entry that still has the same
                                    // index, then adds the scope at the new x and y with that
                                    // index. This keeps at most one entry per index. If "in" is
                                    // not 2, 4 or 8, the old entry is removed and nothing is
                                    // added.
                                    int i = 0;
                                    for (ScopeNHealthScreenBase base : scopeNHealthScreenBaseList) {
                                        if (base.getIndex() == index) {
                                            scopeNHealthScreenBaseList.remove(i);
                                            break;
                                        }
                                        i++;
                                    }

                                    int in = jsonObject.getInt("in");
                                    float x = (float) jsonObject.getDouble("x");
                                    float y = (float) jsonObject.getDouble("y");
                                    if (in == 2) {
                                        scopeNHealthScreenBaseList.add(new Scope2XMap(x, y, index));
                                    } else if (in == 4) {
                                        scopeNHealthScreenBaseList.add(new Scope4XMap(x, y, index));
                                    } else if (in == 8) {
                                        scopeNHealthScreenBaseList.add(new Scope8XMap(x, y, index));
                                    }
                                }
                            } else if (type == 4) { //GUN TYPE
                                if (jsonObject.getInt("ud") == 1) {
                                    int i = 0;
                                    for (GunsScreenBase base : gunsScreenBaseList) {
                                        if (base.getIndex() == index) {
                                            gunsScreenBaseList.remove(i);
                                            break;
                                        }
                                        i++;
                                    }
                                } else {
                                    // As with scopes, any gun with the old index is removed first.
                                    // The new gun, however, takes "nIndex", so its index can
                                    // differ from the one that was removed.
                                    int i = 0;
                                    for (GunsScreenBase base : gunsScreenBaseList) {
                                        if (base.getIndex() == index) {
                                            gunsScreenBaseList.remove(i);
                                            break;
                                        }
                                        i++;
                                    }

                                    int in = jsonObject.getInt("in");
                                    int nIndex = jsonObject.getInt("nIndex");
                                    float x = (float) jsonObject.getDouble("x");
                                    float y = (float) jsonObject.getDouble("y");
                                    // "lb" and "rb" fill the same two constructor positions as the
                                    // paired numbers in the layouts above, such as 30, 200 for
                                    // rifles.
                                    int lb = jsonObject.getInt("lb");
                                    int rb = jsonObject.getInt("rb");
                                    // Codes in "in": 1 pistol, 2 revolver, 3 uzi, 4 akm, 5 groza,
                                    // 6 m4, 7 aug, 8 s686, 9 s12k, 10 slr, 11 sniper, 12 vss, 13
                                    // tsmg. An unknown code leaves the old gun removed and adds no
                                    // new one.
                                    switch (in) {
                                        case 4: {
                                            gunsScreenBaseList.add(new AkmMap(x, y, lb, rb, nIndex));
                                            break;
                                        }
                                        case 7: {
                                            gunsScreenBaseList.add(new AugMap(x, y, lb, rb, nIndex));
                                            break;
                                        }
                                        case 6: {
                                            gunsScreenBaseList.add(new M4Map(x, y, lb, rb, nIndex));
                                            break;
                                        }
                                        case 3: {
                                            gunsScreenBaseList.add(new UziMap(x, y, lb, rb, nIndex));
                                            break;
                                        }
                                        case 9: {
                                            gunsScreenBaseList.add(new S12kMap(x, y, lb, rb, nIndex));
                                            break;
                                        }
                                        case 8: {
                                            gunsScreenBaseList.add(new S686Map(x, y, lb, rb, nIndex));
                                            break;
                                        }
                                        case 10: {
                                            gunsScreenBaseList.add(new SlrMap(x, y, lb, rb, nIndex));
                                            break;
                                        }
                                        case 11: {
                                            gunsScreenBaseList.add(new SniperMap(x, y, lb, rb, nIndex));
                                            break;
                                        }
                                        case 12: {
                                            gunsScreenBaseList.add(new VSSMap(x, y, lb, rb, nIndex));
                                            break;
                                        }
                                        case 5: {
                                            gunsScreenBaseList.add(new GrozaMap(x, y, lb, rb, nIndex));
                                            break;
                                        }
                                        case 13: {
                                            gunsScreenBaseList.add(new TSMGMap(x, y, lb, rb, nIndex));
                                            break;
                                        }
                                        case 2: {
                                            gunsScreenBaseList.add(new RevolverMap(x, y, lb, rb, nIndex));
                                            break;
                                        }
                                        case 1: {
                                            gunsScreenBaseList.add(new PistolMap(x, y, lb, rb, nIndex));
                                            break;
                                        }
                                    }
                                }
                            } else if (type == 5) { //THROWABLE TYPE
                                    // Type 5 only adds an item and removes nothing. Pickup of a
                                    // throwable is type 1, which only removes. A code in "in" that
                                    // matches none of the Base constants adds nothing.
                                    int in = jsonObject.getInt("in");
                                    float x = (float) jsonObject.getDouble("x");
                                    float y = (float) jsonObject.getDouble("y");
                                if (in == Base.GRANADE) {
                                    throwables.add(new GranadeMap(x, y, index));
                                } else if (in == Base.MOLOTOV) {
                                    throwables.add(new MolotovMap(x, y, index));
                                } else if (in == Base.MISSILE) {
                                    throwables.add(new MissileMap(x, y, index));
                                } else if (in == Base.SMOKE) {
                                    throwables.add(new SmokeMap(x, y, index));
                                } else if (in == Base.POISON_GAS) {
                                    throwables.add(new GasBombMap(x, y, index));
                                }
                            }
                        }
                        catch (Exception ex){
                            Toast.makeText(c,"Unexpected Error" ,Toast.LENGTH_SHORT).show();
                        }

                    }
                });
            }
        };

        // These event names are the protocol with the server. Each registration must come after
        // the off() call above.
        Sockets.mSocket.on("playerLeft", onPlayerLeft);
        Sockets.mSocket.on("chat", onChat);
        Sockets.mSocket.on("throwableData", onThrowable);
        Sockets.mSocket.on("onReceiveData", onReceiveData);
        Sockets.mSocket.on("onMissileExploded", onMissileExploded);
        Sockets.mSocket.on("pickedUp", pickedUp);
        Sockets.mSocket.on("onThrown", onThrown);
        Sockets.mSocket.on("onDamage", onDamage);
        Sockets.mSocket.on("onDead", onDead);

        // This requests the current state from the server by sending the five local position
        // values. A failure while building the object only skips the request, and the constructor
        // carries on.
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("md1",Sockets.myPositionData1);
            jsonObject.put("md2",Sockets.myPositionData2);
            jsonObject.put("md3",Sockets.myPositionData3);
            jsonObject.put("md4",Sockets.myPositionData4);
            jsonObject.put("md5",Sockets.myPositionData5);
            Sockets.mSocket.emit("getData",jsonObject);
        }
        catch (Exception ignore){

        }
        // The enemy manager gets the same enemies list, so the isDead and isPlayerLeft flags set
        // by the handlers are visible to it.
        enemyScreenManage = new EnemyScreenManage(enemies);
        // Four zoom levels are precomputed, each dividing the scaled value by (i / 3 + 1). The
        // divisors are 1, 4/3, 5/3 and 2. Example: with factor 1, a point at 900 is stored as 900,
        // 675, 540 and 450.
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < Map6Properties.rectStartingPoints.length; j++) {
                rectStartingPoints[i][j][0] = factor * Map6Properties.rectStartingPoints[j][0] / (i / 3f + 1);
                rectStartingPoints[i][j][1] = factor * Map6Properties.rectStartingPoints[j][1] / (i / 3f + 1);

                rectEndingPoints[i][j][0] = factor * Map6Properties.rectEndingPoints[j][0] / (i / 3f + 1);
                rectEndingPoints[i][j][1] = factor * Map6Properties.rectEndingPoints[j][1] / (i / 3f + 1);
            }
            for (int j = 0; j < slantLength; j++) {
                for (int k = 0; k < 4; k++) {
                    slantPoints[i][j][k][0] = factor * Map6Properties.slantPoints[j][k][0] / (i / 3f + 1);
                    slantPoints[i][j][k][1] = factor * Map6Properties.slantPoints[j][k][1] / (i / 3f + 1);
                }
                slantRectStartingPoints[i][j][0] = factor * Map6Properties.slantRectStartingPoints[j][0] / (i / 3f + 1);
                slantRectStartingPoints[i][j][1] = factor * Map6Properties.slantRectStartingPoints[j][1] / (i / 3f + 1);

                slantRectEndingPoints[i][j][0] = factor * Map6Properties.slantRectEndingPoints[j][0] / (i / 3f + 1);
                slantRectEndingPoints[i][j][1] = factor * Map6Properties.slantRectEndingPoints[j][1] / (i / 3f + 1);
            }
        }
        // The seven design paths take their coordinates from Map6Properties but their colors from
        // TrainingMapProperties.mapDesignPaint4. Paths 0 and 1 keep the default fill style.
        for (int i = 0; i < 7; i++) {//path4 numbers
            int numberLength = Map6Properties.mapDesignPath4[i].length;
            mapDesignPaint4[i] = new Paint();
            mapDesignPaint4[i].setColor(TrainingMapProperties.mapDesignPaint4[i]);
            if (!(i == 0 || i == 1)) {
                mapDesignPaint4[i].setStyle(Paint.Style.STROKE);
                // Outlines scale with the screen. Example: factor 1.5 gives strokes 3 px wide.
                mapDesignPaint4[i].setStrokeWidth(factor * 2f);
            }

            float path4Points[] = new float[numberLength];
            // The index advances by two per pass (the loop step plus j++), copying one x,y pair
            // each time. The array length must therefore be even, or reading j + 1 runs past the
            // end.
            for (int j = 0; j < numberLength; j++) {
                path4Points[j] = Map6Properties.mapDesignPath4[i][j] * factor;
                path4Points[j + 1] = Map6Properties.mapDesignPath4[i][j + 1] * factor;
                j++;
            }

            for (int j = 0; j < 4; j++) {
                mapDesignPath4[j][i] = new Path();
                // Each zoom level gets its own Path, scaled by the same (j / 3 + 1) divisor used
                // for the rectangles.
                mapDesignPath4[j][i].moveTo(path4Points[0] / (j / 3f + 1), path4Points[1] / (j / 3f + 1));
                // The array must hold one starting pair followed by groups of six values, each
                // group being two control points and an end point for one cubic. The length is 2 +
                // 6k. Example: 14 values give one moveTo and two cubics. Any other length makes k
                // + 5 exceed the array.
                for (int k = 2; k < numberLength; k += 6) {
                    mapDesignPath4[j][i].cubicTo(path4Points[k] / (j / 3f + 1), path4Points[k + 1] / (j / 3f + 1),
                            path4Points[k + 2] / (j / 3f + 1), path4Points[k + 3] / (j / 3f + 1),
                            path4Points[k + 4] / (j / 3f + 1), path4Points[k + 5] / (j / 3f + 1));
                }
            }
        }
        // This runs after every scaled array and path above has been filled.
        setBooleans();
        // BotThread is started once every field of this map is assigned.
        new BotThread().start();
    }

    /*
     * Sends the position data, moves the aim correction, and draws the rectangles and
     * slanted walls that fall on screen.
     */
    @Override
    public void drawBackLayer(Canvas backLayerCanvas, int backLayer, GamePad gamePad, MainCharacter player) {
        // This runs before the loops below, which only ever set on-screen flags to true.
        setBooleans();

        // A failure while building or sending the position message is ignored, and drawing goes
        // on.
        try {
            JSONObject positions = new JSONObject();
            positions.put("md1", Sockets.myPositionData1);
            positions.put("md2", Sockets.myPositionData2);
            positions.put("md3", Sockets.myPositionData3);
            positions.put("md4", Sockets.myPositionData4);
            positions.put("md5", Sockets.myPositionData5);
            Sockets.mSocket.emit("getData", positions);
        } catch (Exception e) {

        }

        float intendedSTX, intendedSTY;

        // The aim input becomes an offset of up to a quarter of the screen height per unit. A NaN
        // input is replaced by 0 so it cannot spread into every drawn position.
        intendedSTX = ((float) screenHeight) * gamePad.aimingPassingX / 4.0f;
        intendedSTY = ((float) screenHeight) * gamePad.aimingPassingY / 4.0f;
        if (Float.isNaN(intendedSTX)) {
            intendedSTX = 0;
        }
        if (Float.isNaN(intendedSTY)) {
            intendedSTY = 0;
        }

        float characterVirtualX = player.getPositionX() * factor;
        float characterVirtualY = player.getPositionY() * factor;

        // moving to the character position, scaled by the layer depth
        float layerScale = (float) backLayer / 3f + 1f;
        // This subtracts half the screen and adds half the scaled character size, which puts the
        // character at the screen centre. For a screen width of 1000 and a scaled width of 100, x
        // shifts by -450.
        characterVirtualX = characterVirtualX / layerScale
                + (player.getCharacterWidth() * factor / layerScale - ((float) screenWidth)) / 2;
        characterVirtualY = characterVirtualY / layerScale
                + (player.getCharacterHeight() * factor / layerScale - ((float) screenHeight)) / 2;

        if (!player.isScoped) {
            // More than 115 from the target, the correction moves a fixed 30 per frame. Closer
            // than that, it closes a quarter of the gap. For a gap of 200 it moves 30; for a gap
            // of 100 it moves 25.
            if (aimCorrectionX > (intendedSTX + 115)) {
                aimCorrectionX -= 30;
            } else if (aimCorrectionX < (intendedSTX - 115)) {
                aimCorrectionX += 30;
            } else {
                aimCorrectionX += (intendedSTX - aimCorrectionX) / 4;
            }
            if (aimCorrectionY > (intendedSTY + 115)) {
                aimCorrectionY -= 30;
            } else if (aimCorrectionY < (intendedSTY - 115)) {
                aimCorrectionY += 30;
            } else {
                aimCorrectionY += (intendedSTY - aimCorrectionY) / 4;
            }
            actualSTX = characterVirtualX + aimCorrectionX;
            actualSTY = characterVirtualY + aimCorrectionY;
        }
        else {
            // When scoped, the view jumps straight to the target offset and aimCorrection is left
            // unchanged. Clearing the flag means the jump holds only while a caller keeps setting
            // it.
            actualSTX = characterVirtualX + intendedSTX;
            actualSTY = characterVirtualY + intendedSTY;
            player.isScoped = false;
        }

        // The visible window is one screen in size, measured in this layer's coordinates. The
        // right and bottom edges are excluded.
        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;

        for (int i = 0; i < rectLength; i++) {
            // Checking whether the drawn element is occurring on screen
            boolean isStartingXIn = rectStartingPoints[backLayer][i][0] >= actualSTX && rectStartingPoints[backLayer][i][0] < actualEndX;
            boolean isEndingXIn = rectEndingPoints[backLayer][i][0] >= actualSTX && rectEndingPoints[backLayer][i][0] < actualEndX;

            boolean isStartingYIn = rectStartingPoints[backLayer][i][1] >= actualSTY && rectStartingPoints[backLayer][i][1] < actualEndY;
            boolean isEndingYIn = rectEndingPoints[backLayer][i][1] >= actualSTY && rectEndingPoints[backLayer][i][1] < actualEndY;

            // An element counts as on screen when its start or end x lies in the window and its
            // start or end y does too, or when it spans the whole window on that axis.
            if ((isStartingXIn || isEndingXIn || (rectStartingPoints[backLayer][i][0] < actualSTX && rectEndingPoints[backLayer][i][0] >= actualEndX))
                    && (isStartingYIn || isEndingYIn || (rectStartingPoints[backLayer][i][1] < actualSTY && rectEndingPoints[backLayer][i][1] >= actualEndY))) {
                // designElementNo is indexed by element only and is shared by all layers. A value
                // with no branch draws nothing but is still flagged as on screen.
                if (Map6Properties.designElementNo[i] == 1) {
                    // Seven parts make up this element, so mapDesignPath4[backLayer] and
                    // mapDesignPaint4 must each hold at least seven entries.
                    for (int k = 0; k < 7; k++) {
                        // The shared path is shifted to this element's screen position, drawn,
                        // then shifted back by the same amount, so it starts from its base
                        // position for the next element and frame. Dropping the second offset
                        // would make shifts pile up.
                        mapDesignPath4[backLayer][k].offset(rectStartingPoints[backLayer][i][0] - actualSTX, rectStartingPoints[backLayer][i][1] - actualSTY);
                        backLayerCanvas.drawPath(mapDesignPath4[backLayer][k], mapDesignPaint4[k]);
                        mapDesignPath4[backLayer][k].offset(actualSTX - rectStartingPoints[backLayer][i][0], actualSTY - rectStartingPoints[backLayer][i][1]);
                    }
                } else if (Map6Properties.designElementNo[i] == 2) {
                    float startX = rectStartingPoints[backLayer][i][0] - actualSTX;
                    float startY = rectStartingPoints[backLayer][i][1] - actualSTY;
                    float endX = rectEndingPoints[backLayer][i][0] - actualSTX;
                    float endY = rectEndingPoints[backLayer][i][1] - actualSTY;
                    float length = endX - startX;
                    float height = endY - startY;

                    // This draws two vertical bars at 20–40% and 60–80% of the width and two
                    // horizontal bars at the same fractions of the height. For a width of 100, the
                    // bars cover 20–40 and 60–80.
                    backLayerCanvas.drawRect(startX + 0.2f * length, startY, startX + 0.4f * length, endY, mapDesignPaint4[1]);
                    backLayerCanvas.drawRect(startX + 0.6f * length, startY, startX + 0.8f * length, endY, mapDesignPaint4[1]);
                    backLayerCanvas.drawRect(startX, startY + 0.2f * height, endX, startY + 0.4f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.6f * height, endX, startY + 0.8f * height, mapDesignPaint4[0]);
                } else if (Map6Properties.designElementNo[i] == 3) {
                    float startX = rectStartingPoints[backLayer][i][0] - actualSTX;
                    float startY = rectStartingPoints[backLayer][i][1] - actualSTY;
                    float endX = rectEndingPoints[backLayer][i][0] - actualSTX;
                    float endY = rectEndingPoints[backLayer][i][1] - actualSTY;
                    float length = endX - startX;
                    float height = endY - startY;

                    backLayerCanvas.drawRect(startX + 0.2f * length, startY, startX + 0.4f * length, endY, mapDesignPaint4[1]);
                    backLayerCanvas.drawRect(startX + 0.6f * length, startY, startX + 0.8f * length, endY, mapDesignPaint4[1]);

                    // This gives nine horizontal strips, each 5% of the height, starting every 10%
                    // from 5% to 85%.
                    backLayerCanvas.drawRect(startX, startY + 0.05f * height, endX, startY + 0.1f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.15f * height, endX, startY + 0.2f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.25f * height, endX, startY + 0.3f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.35f * height, endX, startY + 0.4f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.45f * height, endX, startY + 0.5f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.55f * height, endX, startY + 0.6f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.65f * height, endX, startY + 0.7f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.75f * height, endX, startY + 0.8f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.85f * height, endX, startY + 0.9f * height, mapDesignPaint4[0]);

                } else if (Map6Properties.designElementNo[i] == 5) {
                    float startX = rectStartingPoints[backLayer][i][0] - actualSTX;
                    float startY = rectStartingPoints[backLayer][i][1] - actualSTY;
                    float endX = rectEndingPoints[backLayer][i][0] - actualSTX;
                    float endY = rectEndingPoints[backLayer][i][1] - actualSTY;
                    float length = endX - startX;
                    float height = endY - startY;

                    backLayerCanvas.drawRect(startX + 0.2f * length, startY, startX + 0.4f * length, endY, mapDesignPaint4[1]);
                    backLayerCanvas.drawRect(startX + 0.6f * length, startY, startX + 0.8f * length, endY, mapDesignPaint4[1]);

                    // This gives twelve horizontal strips, each 4% of the height, starting every
                    // 8% from 4% to 92%.
                    backLayerCanvas.drawRect(startX, startY + 0.04f * height, endX, startY + 0.08f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.12f * height, endX, startY + 0.16f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.2f * height, endX, startY + 0.24f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.28f * height, endX, startY + 0.32f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.36f * height, endX, startY + 0.4f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.44f * height, endX, startY + 0.48f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.52f * height, endX, startY + 0.56f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.6f * height, endX, startY + 0.64f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.68f * height, endX, startY + 0.72f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.76f * height, endX, startY + 0.8f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.84f * height, endX, startY + 0.88f * height, mapDesignPaint4[0]);
                    backLayerCanvas.drawRect(startX, startY + 0.92f * height, endX, startY + 0.96f * height, mapDesignPaint4[0]);

                }
                isRectOnScreen[i] = true;
            }
        }

        for (int i = 0; i < slantLength; i++) {
            // Checking whether the drawn element is occurring on screen
            boolean isStartingXIn = slantRectStartingPoints[backLayer][i][0] >= actualSTX && slantRectStartingPoints[backLayer][i][0] < actualEndX;
            boolean isEndingXIn = slantRectEndingPoints[backLayer][i][0] >= actualSTX && slantRectEndingPoints[backLayer][i][0] < actualEndX;

            boolean isStartingYIn = slantRectStartingPoints[backLayer][i][1] >= actualSTY && slantRectStartingPoints[backLayer][i][1] < actualEndY;
            boolean isEndingYIn = slantRectEndingPoints[backLayer][i][1] >= actualSTY && slantRectEndingPoints[backLayer][i][1] < actualEndY;

            if ((isStartingXIn || isEndingXIn) && (isStartingYIn || isEndingYIn)) {
                // Each slanted wall has four corners joined in order. The (j + 1) % 4 index links
                // the last corner back to the first to close the outline.
                for (int j = 0; j < 4; j++) {
                    backLayerCanvas.drawLine(slantPoints[backLayer][i][j][0] - actualSTX,
                            slantPoints[backLayer][i][j][1] - actualSTY,
                            slantPoints[backLayer][i][(j + 1) % 4][0] - actualSTX,
                            slantPoints[backLayer][i][(j + 1) % 4][1] - actualSTY, redPaint);
                }
                isSlantOnScreen[i] = true;
            }

        }

    }

    @Override
    public float getStartingX() {
        return actualSTX;
    }

    @Override
    public float getStartingY() {
        return actualSTY;
    }

    @Override
    public void correctCharacterPosition(MainCharacter mainCharacter, int elapsed, GamePad gamePad) {
        // Death is handled once per life: deathTime is set only on the transition to dead.
        if (mainCharacter.health <= 0 && !mainCharacter.isDead) {
            mainCharacter.isDead = true;
            deathTime = System.currentTimeMillis();
            isShown = false;
        }
        // The dialog waits until the dead character is on a surface and 2 s have passed.
        mainCharacter.shouldShowSpawnDialog = mainCharacter.isDead && mainCharacter.isOnSurface &&
                System.currentTimeMillis() - deathTime > 2000;
        // isShown stops the dialog being posted again each frame. Which dialog it is gets decided
        // on the UI thread when the Runnable runs.
        if (mainCharacter.isDead && mainCharacter.shouldShowSpawnDialog && !isShown) {
            c.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(isDeathMatch || isFirstTimeSpawn)
                    {
                        c.showSpawnDialog();
                        isFirstTimeSpawn = false;
                    }
                    else {
                        c.showDeadDialogSpectate();
                    }
                }
            });
            isShown = true;
            mainCharacter.shouldShowSpawnDialog = false;
        }
        // elapsed/330 scales per-frame movement; elapsed=330 gives 1 and elapsed=165 gives half.
        double multiplier = (double) elapsed / 330;
        long timeDiff;
        // While grounded, lastTime tracks now, so the fall time counts only from leaving the
        // surface.
        if (mainCharacter.isOnSurface) {
            lastTime = System.currentTimeMillis();
            timeDiff = 0;
        } else {
            timeDiff = System.currentTimeMillis() - lastTime;
        }
        // 33 ms per tick, so a 66 ms airborne time gives t=2.
        double timeMultiplier = (double) timeDiff / 33;
        float characterWidth = mainCharacter.getCharacterWidth();
        float characterHeight = mainCharacter.getCharacterHeight();
        float tempCharacterPositionX = mainCharacter.getPositionX();
        float tempCharacterPositionY = mainCharacter.getPositionY();
        float tempEndingPositionX = tempCharacterPositionX + characterWidth;
        float tempEndingPositionY = tempCharacterPositionY + characterHeight;
        // This is a static one-shot flag, cleared on read. t is forced to 1 so the -50 impulse
        // moves the character on this very frame.
        if (Sockets.isThrown) {
            Sockets.isThrown = false;
            VELOCITY_Y_G = -50f;
            timeMultiplier = 1;
        }
        // This is only reached when grounded, where t would be 0. Forcing t=1 makes the jump start
        // at once, stronger when the stick points up.
        if (mainCharacter.isJumped && mainCharacter.isOnSurface) {
            if (mainCharacter.getDirectionY() < 0)
                VELOCITY_Y_G = -30f;
            else {
                VELOCITY_Y_G = -20f;
            }
            mainCharacter.isJumped = false;
            timeMultiplier = 1;
        }
        if (isNadeJump) {
            isNadeJump = false;
            timeMultiplier = 1;
        }
        float speed;

        // Prone, crouch and standing move 1/15, 1/10 and 1/5 of 1080 per unit of stick, scaled by
        // multiplier.
        if (mainCharacter.isProne)
            speed = mainCharacter.getDirectionX() * 1080 / 15;
        else if (mainCharacter.isCrouch)
            speed = mainCharacter.getDirectionX() * 1080 / 10;
        else
            speed = mainCharacter.getDirectionX() * 1080 / 5;
        float oldSpeedY = directionY;
        // directionY is the total displacement since lastTime, v*t + g*t*t/2 with t in 33 ms
        // ticks, and speedY is this frame's share of it. For example, with VELOCITY_Y_G -20 and
        // GRAVITY_Y 2, t=1 gives -19 and t=2 gives -36, so the second frame moves -17.
        directionY = (int) (VELOCITY_Y_G * timeMultiplier + 0.5f * GRAVITY_Y * timeMultiplier * timeMultiplier);
        float speedY = directionY - oldSpeedY;
        // On a surface timeDiff is 0, so the delta is 0. For a positive GRAVITY_Y it becomes a
        // small downward push, so the floor test below runs every frame and keeps isGrounded true.
        if(speedY == 0) {
            speedY = GRAVITY_Y * 2;
        } else if (speedY > MAX_VELOCITY) {
            speedY = MAX_VELOCITY;
        }
        // On a vehicle the stick drives Y directly. Gravity is cleared and lastTime is refreshed,
        // so leaving the vehicle starts a fresh fall.
        if (mainCharacter.isOnVehicle) {
            VELOCITY_Y_G = 0;
            lastTime = System.currentTimeMillis();
            speedY = (int) (mainCharacter.getDirectionY() * 1080 * multiplier / 5);
        }

        float newPositionX = tempCharacterPositionX + (int) (speed * multiplier);
        float newPositionY = tempCharacterPositionY + speedY;
        float endingPositionX = newPositionX + characterWidth;
        // The horizontal pass uses the old vertical span. The four-part test is an overlap of the
        // character's Y interval with the rect's. A rect whose left edge lies between the old and
        // new right edges stops the character 1 unit short of it.
        if (speed > 0) {
            for (int j = 0; j < rectLength; j++) {
                if (!isRectOnScreen[j])
                    continue;
                if ((Map6Properties.rectStartingPoints[j][1] <= tempCharacterPositionY && Map6Properties.rectEndingPoints[j][1] >= tempCharacterPositionY) || (Map6Properties.rectStartingPoints[j][1] <= tempEndingPositionY && Map6Properties.rectEndingPoints[j][1] >= tempEndingPositionY) || (tempCharacterPositionY <= Map6Properties.rectStartingPoints[j][1] && tempEndingPositionY >= Map6Properties.rectStartingPoints[j][1]) || (tempCharacterPositionY <= Map6Properties.rectEndingPoints[j][1] && tempEndingPositionY >= Map6Properties.rectEndingPoints[j][1])) {
                    if (
                            (Map6Properties.rectStartingPoints[j][0] >= tempEndingPositionX && Map6Properties.rectStartingPoints[j][0] <= endingPositionX)
                    ) {
                        endingPositionX = Map6Properties.rectStartingPoints[j][0] - 1;
                        newPositionX = endingPositionX - characterWidth;
                    }
                }
            }
        } else if (speed < 0) {
            // This mirrors the rightward case using the rect's right edge.
            for (int j = 0; j < rectLength; j++) {
                if (!isRectOnScreen[j])
                    continue;
                if ((Map6Properties.rectEndingPoints[j][1] >= tempCharacterPositionY && Map6Properties.rectStartingPoints[j][1] <= tempCharacterPositionY) || (Map6Properties.rectEndingPoints[j][1] >= tempEndingPositionY && Map6Properties.rectStartingPoints[j][1] <= tempEndingPositionY) || (tempEndingPositionY >= Map6Properties.rectEndingPoints[j][1] && tempCharacterPositionY <= Map6Properties.rectEndingPoints[j][1]) || (tempEndingPositionY >= Map6Properties.rectStartingPoints[j][1] && tempCharacterPositionY <= Map6Properties.rectStartingPoints[j][1])) {
                    if ((Map6Properties.rectEndingPoints[j][0] <= tempCharacterPositionX && Map6Properties.rectEndingPoints[j][0] >= newPositionX)) {
                        newPositionX = Map6Properties.rectEndingPoints[j][0] + 1;
                        endingPositionX = newPositionX + characterWidth;
                    }
                }
            }
        }

        // The vertical pass uses the X already resolved above, so corners are settled horizontally
        // first.
        boolean isGrounded = false;
        float endingPositionXX = newPositionX + characterWidth;
        float endingPositionYY = newPositionY + characterHeight;

        // Falling: a rect top between the old and new bottom edge lands the character 1 unit above
        // it and clears the jump state.
        if (speedY > 0) {
            for (int j = 0; j < rectLength; j++) {
                if (!isRectOnScreen[j])
                    continue;
                if ((Map6Properties.rectStartingPoints[j][0] <= newPositionX && Map6Properties.rectEndingPoints[j][0] >= newPositionX) || (Map6Properties.rectStartingPoints[j][0] <= endingPositionXX && Map6Properties.rectEndingPoints[j][0] >= endingPositionXX) || (newPositionX <= Map6Properties.rectStartingPoints[j][0] && endingPositionXX >= Map6Properties.rectStartingPoints[j][0]) || (newPositionX <= Map6Properties.rectEndingPoints[j][0] && endingPositionXX >= Map6Properties.rectEndingPoints[j][0])) {
                    if ((Map6Properties.rectStartingPoints[j][1] >= tempEndingPositionY) && (Map6Properties.rectStartingPoints[j][1] <= endingPositionYY)) {
                        endingPositionYY = Map6Properties.rectStartingPoints[j][1] - 1;
                        newPositionY = endingPositionYY - characterHeight;
                        isGrounded = true;
                        gravityJumpTimeReset();
                    }
                }
            }
        } else if (speedY < 0) {
            // Rising: a ceiling hit resets the jump so upward motion stops, but it does not ground
            // the character.
            for (int j = 0; j < rectLength; j++) {
                if (!isRectOnScreen[j])
                    continue;
                if ((Map6Properties.rectEndingPoints[j][0] >= newPositionX && Map6Properties.rectStartingPoints[j][0] <= newPositionX) || (Map6Properties.rectEndingPoints[j][0] >= endingPositionXX && Map6Properties.rectStartingPoints[j][0] <= endingPositionXX) || (endingPositionXX >= Map6Properties.rectEndingPoints[j][0] && newPositionX <= Map6Properties.rectEndingPoints[j][0]) || (endingPositionXX >= Map6Properties.rectStartingPoints[j][0] && newPositionX <= Map6Properties.rectStartingPoints[j][0])) {
                    if (Map6Properties.rectEndingPoints[j][1] <= tempCharacterPositionY && Map6Properties.rectEndingPoints[j][1] >= newPositionY) {
                        newPositionY = Map6Properties.rectEndingPoints[j][1] + 1;
                        endingPositionYY = newPositionY + characterHeight;
                        gravityJumpTimeReset();
                    }
                }
            }
        }

        tempCharacterPositionX = mainCharacter.getPositionX();
        for (int j = 0; j < slantLength; j++) {
            if (!isSlantOnScreen[j])
                continue;
            boolean temp1 = newPositionX >= Map6Properties.slantRectStartingPoints[j][0] && newPositionX <= Map6Properties.slantRectEndingPoints[j][0];
            boolean temp2 = endingPositionX >= Map6Properties.slantRectStartingPoints[j][0] && endingPositionX <= Map6Properties.slantRectEndingPoints[j][0];
            boolean temp3 = newPositionY >= Map6Properties.slantRectStartingPoints[j][1] && newPositionY <= Map6Properties.slantRectEndingPoints[j][1];
            boolean temp4 = endingPositionYY >= Map6Properties.slantRectStartingPoints[j][1] && endingPositionYY <= Map6Properties.slantRectEndingPoints[j][1];
            // Skip this shape unless a corner of the character lies inside its bounding box on
            // both axes.
            if ((!temp1 && !temp2) || (!temp3 && !temp4))
                continue;

            // The exact corner heights are checked before the sloped lines, so a character level
            // with a corner is stopped sideways instead of snapped onto a slope.
            if (newPositionY <= Map6Properties.slantPoints[j][0][1] && endingPositionYY >= Map6Properties.slantPoints[j][0][1] && endingPositionX < Map6Properties.slantPoints[j][1][0]) {
                // touching with slant surface 0
                endingPositionX = Map6Properties.slantPoints[j][0][0] - 1;
                newPositionX = endingPositionX - characterWidth;
            } else if (newPositionY <= Map6Properties.slantPoints[j][2][1] && endingPositionYY >= Map6Properties.slantPoints[j][2][1] && newPositionX > Map6Properties.slantPoints[j][1][0]) {
                // touching with slant surface 2
                newPositionX = Map6Properties.slantPoints[j][2][0] + 1;
                endingPositionX = newPositionX + characterWidth;
            } else if (newPositionX <= Map6Properties.slantPoints[j][1][0] && endingPositionX >= Map6Properties.slantPoints[j][1][0] && endingPositionYY < Map6Properties.slantPoints[j][2][1]) {
                // touching with slant surface 1
                endingPositionYY = Map6Properties.slantPoints[j][1][1] - 1;
                newPositionY = endingPositionYY - characterHeight;
                gravityJumpTimeReset();
                isGrounded = true;
            } else if (newPositionX <= Map6Properties.slantPoints[j][3][0] && endingPositionX >= Map6Properties.slantPoints[j][3][0] && newPositionY > Map6Properties.slantPoints[j][2][1]) { // touching slant surface 3
                newPositionY = Map6Properties.slantPoints[j][3][1] + 1;
                endingPositionYY = newPositionY + characterHeight;
                gravityJumpTimeReset();
            } else if (endingPositionX >= Map6Properties.slantPoints[j][0][0] && endingPositionX <= Map6Properties.slantPoints[j][1][0] && endingPositionYY <= Map6Properties.slantPoints[j][0][1] && endingPositionYY >= Map6Properties.slantPoints[j][1][1] && ((endingPositionYY - Map6Properties.slantPoints[j][0][1]) * (Map6Properties.slantPoints[j][1][0] - Map6Properties.slantPoints[j][0][0])) >= ((Map6Properties.slantPoints[j][1][1] - Map6Properties.slantPoints[j][0][1]) * (endingPositionX - Map6Properties.slantPoints[j][0][0]))) {
                // touching line 0
                endingPositionYY = Map6Properties.slantPoints[j][0][1] + ((Map6Properties.slantPoints[j][1][1] - Map6Properties.slantPoints[j][0][1]) * (endingPositionX - Map6Properties.slantPoints[j][0][0])) / (Map6Properties.slantPoints[j][1][0] - Map6Properties.slantPoints[j][0][0]);
                newPositionX = endingPositionX - characterWidth;
                newPositionY = endingPositionYY - characterHeight;
                isGrounded = true;
                gravityJumpTimeReset();
            } else if ((newPositionX >= Map6Properties.slantPoints[j][1][0] && newPositionX <= Map6Properties.slantPoints[j][2][0]) && endingPositionYY <= Map6Properties.slantPoints[j][2][1] && endingPositionYY >= Map6Properties.slantPoints[j][1][1] && ((endingPositionYY - Map6Properties.slantPoints[j][1][1]) * (Map6Properties.slantPoints[j][2][0] - Map6Properties.slantPoints[j][1][0])) >= ((Map6Properties.slantPoints[j][2][1] - Map6Properties.slantPoints[j][1][1]) * (newPositionX - Map6Properties.slantPoints[j][1][0]))) {
                // touching line 1
                endingPositionYY = Map6Properties.slantPoints[j][1][1] + ((Map6Properties.slantPoints[j][2][1] - Map6Properties.slantPoints[j][1][1]) * (newPositionX - Map6Properties.slantPoints[j][1][0])) / (Map6Properties.slantPoints[j][2][0] - Map6Properties.slantPoints[j][1][0]);
                isGrounded = true;
                gravityJumpTimeReset();
                endingPositionX = newPositionX + characterWidth;
                newPositionY = endingPositionYY - characterHeight;
            } else if ((newPositionX >= Map6Properties.slantPoints[j][3][0] && newPositionX <= Map6Properties.slantPoints[j][2][0]) && newPositionY <= Map6Properties.slantPoints[j][3][1] && newPositionY >= Map6Properties.slantPoints[j][2][1] && ((newPositionY - Map6Properties.slantPoints[j][2][1]) * (Map6Properties.slantPoints[j][3][0] - Map6Properties.slantPoints[j][2][0])) >= ((Map6Properties.slantPoints[j][3][1] - Map6Properties.slantPoints[j][2][1]) * (newPositionX - Map6Properties.slantPoints[j][2][0]))) {
                // touching line 2: project the top-left corner onto the line
                float cross = Map6Properties.slantPoints[j][2][0] * Map6Properties.slantPoints[j][3][1] - Map6Properties.slantPoints[j][3][0] * Map6Properties.slantPoints[j][2][1];
                float deltaY = Map6Properties.slantPoints[j][3][1] - Map6Properties.slantPoints[j][2][1];
                float deltaX = Map6Properties.slantPoints[j][3][0] - Map6Properties.slantPoints[j][2][0];
                float scaledY = newPositionY * deltaY;
                float projectedY = (scaledY * deltaY + newPositionX * deltaY * deltaX - cross * deltaX) / (deltaY * deltaY + deltaX * deltaX);
                newPositionX = (scaledY + newPositionX * deltaX - deltaY * projectedY) / deltaX + 1;
                newPositionY = projectedY + 1;
                endingPositionYY = newPositionY + characterHeight;
                endingPositionX = newPositionX + characterWidth;
            } else if ((endingPositionX >= Map6Properties.slantPoints[j][0][0] && endingPositionX <= Map6Properties.slantPoints[j][3][0]) && newPositionY <= Map6Properties.slantPoints[j][3][1] && newPositionY >= Map6Properties.slantPoints[j][0][1] && ((newPositionY - Map6Properties.slantPoints[j][3][1]) * (Map6Properties.slantPoints[j][0][0] - Map6Properties.slantPoints[j][3][0])) >= ((Map6Properties.slantPoints[j][0][1] - Map6Properties.slantPoints[j][3][1]) * (endingPositionX - Map6Properties.slantPoints[j][3][0]))) {
                // touching line 3: project the top-right corner onto the line
                float cross = Map6Properties.slantPoints[j][3][0] * Map6Properties.slantPoints[j][0][1] - Map6Properties.slantPoints[j][0][0] * Map6Properties.slantPoints[j][3][1];
                float deltaY = Map6Properties.slantPoints[j][0][1] - Map6Properties.slantPoints[j][3][1];
                float deltaX = Map6Properties.slantPoints[j][0][0] - Map6Properties.slantPoints[j][3][0];
                float scaledY = newPositionY * deltaY;
                float projectedY = (scaledY * deltaY + endingPositionX * deltaY * deltaX - cross * deltaX) / (deltaY * deltaY + deltaX * deltaX);
                endingPositionX = (scaledY + endingPositionX * deltaX - deltaY * projectedY) / deltaX - 1;
                newPositionY = projectedY + 1;
                newPositionX = endingPositionX - characterWidth;
                endingPositionYY = newPositionY + characterHeight;
            }
        }
        // Spectating ignores collisions and moves freely by factorX per stick unit. Each axis is
        // clamped to 0..9600 and 0..4000 separately, so one axis can still move at the edge.
        if (c.isSpectating) {
            if (!Float.isNaN(gamePad.movementPassingY) && !Float.isNaN(gamePad.movementPassingX)) {
                float tempXX = mainCharacter.positionX + factorX * gamePad.movementPassingX;
                float tempYY = mainCharacter.positionY + factorX * gamePad.movementPassingY;
                if(tempXX >= 0 && tempXX <= 9600) {
                    mainCharacter.setPositionX(tempXX);
                }
                if(tempYY >= 0 && tempYY <= 4000) {
                    mainCharacter.setPositionY(tempYY);
                }
                isDark = false;
            }
            mainCharacter.isOnSurface = false;
        } else {
            // Motion is measured from the unrounded result, but the stored position is truncated
            // to int.
            mainCharacter.motionDirectionX = newPositionX - tempCharacterPositionX;
            mainCharacter.motionDirectionY = newPositionY - tempCharacterPositionY;
            mainCharacter.setPositionX((int) newPositionX);
            mainCharacter.setPositionY((int) newPositionY);
            mainCharacter.isOnSurface = isGrounded;
        }

    }
    /**
     * This marks every rect and slant off-screen. The collision loops skip these entries.
     */
    private void setBooleans() {
        for(int i = 0; i<rectLength; i++) {
            isRectOnScreen[i] = false;
        }
        for(int i = 0; i<slantLength; i++) {
            isSlantOnScreen[i] = false;
        }
    }
    /**
     * directionY is zeroed along with the velocity, so the next frame's delta is not measured
     * against an old displacement.
     */
    private void gravityJumpTimeReset() {
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0;
        directionY = 0;
    }

    /**
     * This tests the box the character would fill when standing, lifted a third of its real height
     * above its current top. The fourth point repeats the first.
     */
    @Override
    synchronized public boolean canUndoCrouch(MainCharacter mainCharacter) {
        float startingX = mainCharacter.getPositionX();
        float width = startingX + mainCharacter.getCharacterWidth();
        float height = mainCharacter.getPositionY() - mainCharacter.getRealCharacterHeight() / 3;
        float endHeight = height + mainCharacter.getRealCharacterHeight();
        return isPointRestricted(startingX, height, width, height, width, endHeight, startingX, height);
    }

    /**
     * This tests the lying box, extended by height minus width on the side given by isLeft.
     * Crouching first lowers it by a third of the real height.
     */
    @Override
    synchronized public boolean canProne(MainCharacter mainCharacter, boolean isLeft) {
        float get = mainCharacter.getRealCharacterHeight() - mainCharacter.getRealCharacterWidth();
        float height = mainCharacter.isCrouch?mainCharacter.getPositionY() + get - mainCharacter.getRealCharacterHeight() / 3:mainCharacter.getPositionY() + get;
        float get2 = height + mainCharacter.getCharacterWidth();
        float startingX;
        float width;
        float startingX2;
        if (isLeft) {
            startingX = mainCharacter.getPositionX() - get;
            startingX2 = mainCharacter.getPositionX() + mainCharacter.getRealCharacterWidth();
            width = startingX;
        } else {
            startingX = mainCharacter.getPositionX() + mainCharacter.getRealCharacterHeight();
            width = mainCharacter.getPositionX();
            startingX2 = mainCharacter.getPositionX() + mainCharacter.getRealCharacterHeight();
        }
        return isPointRestricted(startingX, height, startingX, get2, startingX2, get2, width, height);
    }

    /**
     * This tests the upright box from the prone position. Its top is raised by height minus width,
     * and by a third of the height less when crouching.
     */
    @Override
    synchronized public boolean canUndoProne(MainCharacter mainCharacter, boolean isLeft) {
        float get = mainCharacter.getRealCharacterHeight() - mainCharacter.getRealCharacterWidth();
        float height = mainCharacter.isCrouch?mainCharacter.getPositionY() - get + mainCharacter.getRealCharacterHeight() / 3:mainCharacter.getPositionY() - get;
        float startingX;
        float width;
        float startingX2;
        float width2;
        if (isLeft) {
            startingX = mainCharacter.getPositionX() + get;
            width = mainCharacter.getRealCharacterWidth() + startingX;
            startingX2 = mainCharacter.getPositionX();
            width2 = mainCharacter.getRealCharacterHeight() + startingX2;
        } else {
            startingX = mainCharacter.getPositionX();
            width = mainCharacter.getRealCharacterWidth() + startingX;
            startingX2 = mainCharacter.getPositionX();
            width2 = mainCharacter.getRealCharacterWidth() + startingX2;
        }
        return isPointRestricted(startingX, height, width, height, width2,
                mainCharacter.getPositionY() + mainCharacter.getRealCharacterWidth(), startingX, height);
    }

    // Returns false when the given line or bounds run into an on-screen obstacle.
    private boolean isPointRestricted(float x1, float y1, float x2, float y2, float LEFT, float TOP, float RIGHT, float BOTTOM) {
        for (int i = 0; i < rectLength; i++) {
            if (isRectOnScreen[i]) {
                // This is true when the bounds stick out of the rect on any side. The method
                // returns false only when the bounds lie wholly inside an on-screen rect.
                boolean isSpriteRestricted = (Map6Properties.rectStartingPoints[i][0] > LEFT || RIGHT > Map6Properties.rectEndingPoints[i][0] || Map6Properties.rectStartingPoints[i][1] > TOP || BOTTOM > Map6Properties.rectEndingPoints[i][1]);
                if (!isSpriteRestricted) return false;
            }
        }
        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {
                // The corner geometry is checked only when one end of the line lies inside the
                // slant's bounding box, bounds inclusive.
                boolean restricted1 = (x1 >= Map6Properties.slantRectStartingPoints[i][0] && x1 <= Map6Properties.slantRectEndingPoints[i][0]) && (y1 >= Map6Properties.slantRectStartingPoints[i][1] && y1 <= Map6Properties.slantRectEndingPoints[i][1]);
                boolean restricted2 = (x2 >= Map6Properties.slantRectStartingPoints[i][0] && x2 <= Map6Properties.slantRectEndingPoints[i][0]) && (y2 >= Map6Properties.slantRectStartingPoints[i][1] && y2 <= Map6Properties.slantRectEndingPoints[i][1]);
                if (restricted1 || restricted2) {
                    if (y1 <= Map6Properties.slantPoints[i][0][1] && y2 >= Map6Properties.slantPoints[i][0][1] && x2 < Map6Properties.slantPoints[i][1][0]) {
                        return false;
                    }
                    if (y1 <= Map6Properties.slantPoints[i][2][1] && y2 >= Map6Properties.slantPoints[i][2][1] && x1 > Map6Properties.slantPoints[i][1][0]) {
                        return false;
                    }

                    if (x1 <= Map6Properties.slantPoints[i][1][0] && x2 >= Map6Properties.slantPoints[i][1][0] && y2 < Map6Properties.slantPoints[i][2][1]) {
                        return false;
                    }
                    if (x1 <= Map6Properties.slantPoints[i][3][0] && x2 >= Map6Properties.slantPoints[i][3][0] && y1 > Map6Properties.slantPoints[i][2][1]) {
                        return false;
                    }
                    // Point-against-edge tests cross-multiply instead of comparing slopes, so a
                    // vertical edge never divides by zero.
                    if (x2 >= Map6Properties.slantPoints[i][0][0] && x2 <= Map6Properties.slantPoints[i][1][0] && y2 <= Map6Properties.slantPoints[i][0][1] && y2 >= Map6Properties.slantPoints[i][1][1] && (y2 - Map6Properties.slantPoints[i][0][1]) * (Map6Properties.slantPoints[i][1][0] - Map6Properties.slantPoints[i][0][0]) >= (Map6Properties.slantPoints[i][1][1] - Map6Properties.slantPoints[i][0][1]) * (x2 - Map6Properties.slantPoints[i][0][0])) {
                        return false;
                    }
                    if (x1 >= Map6Properties.slantPoints[i][1][0] && x1 <= Map6Properties.slantPoints[i][2][0] && y2 <= Map6Properties.slantPoints[i][2][1] && y2 >= Map6Properties.slantPoints[i][1][1] && (y2 - Map6Properties.slantPoints[i][1][1]) * (Map6Properties.slantPoints[i][2][0] - Map6Properties.slantPoints[i][1][0]) >= (Map6Properties.slantPoints[i][2][1] - Map6Properties.slantPoints[i][1][1]) * (x1 - Map6Properties.slantPoints[i][1][0])) {
                        return false;
                    }
                    if (x1 >= Map6Properties.slantPoints[i][3][0] && x1 <= Map6Properties.slantPoints[i][2][0] && y1 <= Map6Properties.slantPoints[i][3][1] && y1 >= Map6Properties.slantPoints[i][2][1] && (y1 - Map6Properties.slantPoints[i][2][1]) * (Map6Properties.slantPoints[i][3][0] - Map6Properties.slantPoints[i][2][0]) >= (Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][2][1]) * (x1 - Map6Properties.slantPoints[i][2][0])) {
                        return false;
                    }
                    if (x2 >= Map6Properties.slantPoints[i][0][0] && x2 <= Map6Properties.slantPoints[i][3][0] && y1 <= Map6Properties.slantPoints[i][3][1] && y1 >= Map6Properties.slantPoints[i][0][1] && (y1 - Map6Properties.slantPoints[i][3][1]) * (Map6Properties.slantPoints[i][0][0] - Map6Properties.slantPoints[i][3][0]) >= (Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][3][1]) * (x2 - Map6Properties.slantPoints[i][3][0])) {
                        return false;
                    }
                }
            }
        }

        // This is also reached when there are no obstacles or none is on screen.
        return true;
    }

    // Shortens the bullet so that it ends where it first hits a wall.
    @Override
    public void bulletCorrection(Bullet bullet) {
        float x1 = bullet.startingX;
        float y1 = bullet.startingY;
        float x2 = bullet.endingX;
        float y2 = bullet.endingY;

        float LEFT = Math.min(x1, x2);
        float TOP = Math.min(y1, y2);
        float RIGHT = Math.max(x1, x2);
        float BOTTOM = Math.max(y1, y2);
        for (int i = 0; i < rectLength; i++) {
            // This is an interval overlap test on each axis: the rect's x-range holds LEFT, or its
            // start lies within [LEFT, RIGHT], and likewise for y. Rects outside the bullet's
            // bounding box are skipped.
            boolean possibleRestrict = ((Map6Properties.rectStartingPoints[i][0] <= LEFT && Map6Properties.rectEndingPoints[i][0] >= LEFT) || (Map6Properties.rectStartingPoints[i][0] <= RIGHT && Map6Properties.rectStartingPoints[i][0] >= LEFT)) &&
                    ((Map6Properties.rectStartingPoints[i][1] <= TOP && Map6Properties.rectEndingPoints[i][1] >= TOP) || (Map6Properties.rectStartingPoints[i][1] <= BOTTOM && Map6Properties.rectStartingPoints[i][1] >= TOP));

            if (possibleRestrict) {
                int temp;
                float midX = x2 - x1;
                float midY = y2 - y1;
                // The cross products below are taken in double to limit float rounding.
                double midX2 = midX;
                double midY2 = midY;
                // A horizontal bullet is clamped to the edge it meets first: the starting x when
                // moving right, the ending x otherwise. This happens only if its y lies within the
                // rect.
                if (midY == 0) {
                    if (midX > 0) {
                        if (y1 >= Map6Properties.rectStartingPoints[i][1] && y1 <= Map6Properties.rectEndingPoints[i][1]) {
                            temp = (int) Map6Properties.rectStartingPoints[i][0];
                            x2 = temp;
                            // The bounds are refreshed so later rects and slants are tested
                            // against the shortened bullet.
                            LEFT = Math.min(x1, x2);
                            RIGHT = Math.max(x1, x2);
                        }
                    } else {
                        if (y1 >= Map6Properties.rectStartingPoints[i][1] && y1 <= Map6Properties.rectEndingPoints[i][1]) {
                            temp = (int) Map6Properties.rectEndingPoints[i][0];
                            x2 = temp;
                            LEFT = Math.min(x1, x2);
                            RIGHT = Math.max(x1, x2);
                        }
                    }
                } else if (midX == 0) {
                    if (midY > 0) {
                        if (x1 >= Map6Properties.rectStartingPoints[i][0] && x1 <= Map6Properties.rectEndingPoints[i][0]) {
                            temp = (int) Map6Properties.rectStartingPoints[i][1];
                            y2 = temp;
                            TOP = Math.min(y1, y2);
                            BOTTOM = Math.max(y1, y2);
                        }
                    } else {
                        if (x1 >= Map6Properties.rectStartingPoints[i][0] && x1 <= Map6Properties.rectEndingPoints[i][0]) {
                            temp = (int) Map6Properties.rectEndingPoints[i][1];
                            y2 = temp;
                            TOP = Math.min(y1, y2);
                            BOTTOM = Math.max(y1, y2);
                        }
                    }
                } else if (midX > 0) {
                    if (midY < 0) {
                        // The side of a corner P relative to the bullet's line is (Py - y1) * dx -
                        // (Px - x1) * dy. When the product of two corners' values is at most zero,
                        // the line passes between them or touches one. Moving right and up, the
                        // left edge is tested first, then the edge at the rect's ending y.
                        if ((((Map6Properties.rectStartingPoints[i][1] - y1) * midX2 - (Map6Properties.rectStartingPoints[i][0] - x1) * midY2) * ((Map6Properties.rectEndingPoints[i][1] - y1) * midX2 - (Map6Properties.rectStartingPoints[i][0] - x1) * midY2) <= 0)) {
                            temp = (int) Map6Properties.rectStartingPoints[i][0];
                            x2 = temp;
                            // The end is moved along the same line to the clamped x. For example,
                            // a bullet from (0, 100) to (200, 0) meeting a rect that starts at x =
                            // 100 gets y2 = 100 + 100 * -100 / 200 = 50. The int cast truncates
                            // the offset.
                            y2 = y1 + (int) ((x2 - x1) * midY2 / midX2);
                            LEFT = Math.min(x1, x2);
                            TOP = Math.min(y1, y2);
                            RIGHT = Math.max(x1, x2);
                            BOTTOM = Math.max(y1, y2);

                        } else if (((Map6Properties.rectEndingPoints[i][1] - y1) * midX2 - (Map6Properties.rectStartingPoints[i][0] - x1) * midY2) * ((Map6Properties.rectEndingPoints[i][1] - y1) * midX2 - (Map6Properties.rectEndingPoints[i][0] - x1) * midY2) <= 0) {
                            temp = (int) Map6Properties.rectEndingPoints[i][1];
                            y2 = temp;
                            x2 = x1 + (int) ((y2 - y1) * midX2 / midY2);
                            LEFT = Math.min(x1, x2);
                            TOP = Math.min(y1, y2);
                            RIGHT = Math.max(x1, x2);
                            BOTTOM = Math.max(y1, y2);

                        }
                    } else {
                        // Moving right and down, the left edge is tested first, then the edge at
                        // the rect's starting y.
                        if ((((Map6Properties.rectStartingPoints[i][1] - y1) * midX2 - (Map6Properties.rectStartingPoints[i][0] - x1) * midY2) * ((Map6Properties.rectEndingPoints[i][1] - y1) * midX2 - (Map6Properties.rectStartingPoints[i][0] - x1) * midY2) <= 0)) {
                            temp = (int) Map6Properties.rectStartingPoints[i][0];
                            x2 = temp;
                            y2 = y1 + (int) ((x2 - x1) * midY2 / midX2);
                            LEFT = Math.min(x1, x2);
                            TOP = Math.min(y1, y2);
                            RIGHT = Math.max(x1, x2);
                            BOTTOM = Math.max(y1, y2);

                        } else if (((Map6Properties.rectStartingPoints[i][1] - y1) * midX2 - (Map6Properties.rectStartingPoints[i][0] - x1) * midY2) * ((Map6Properties.rectStartingPoints[i][1] - y1) * midX2 - (Map6Properties.rectEndingPoints[i][0] - x1) * midY2) <= 0) {
                            temp = (int) Map6Properties.rectStartingPoints[i][1];
                            y2 = temp;
                            x2 = x1 + (int) ((y2 - y1) * midX2 / midY2);
                            LEFT = Math.min(x1, x2);
                            TOP = Math.min(y1, y2);
                            RIGHT = Math.max(x1, x2);
                            BOTTOM = Math.max(y1, y2);

                        }
                    }
                } else {
                    // Moving left and up, the edge at the rect's ending x is tested first, then
                    // the edge at its ending y.
                    if (midY < 0) {
                        if (((Map6Properties.rectStartingPoints[i][1] - y1) * midX2 - (Map6Properties.rectEndingPoints[i][0] - x1) * midY2) * ((Map6Properties.rectEndingPoints[i][1] - y1) * midX2 - (Map6Properties.rectEndingPoints[i][0] - x1) * midY2) <= 0) {
                            temp = (int) Map6Properties.rectEndingPoints[i][0];
                            x2 = temp;
                            y2 = y1 + (int) ((x2 - x1) * midY2 / midX2);
                            LEFT = Math.min(x1, x2);
                            TOP = Math.min(y1, y2);
                            RIGHT = Math.max(x1, x2);
                            BOTTOM = Math.max(y1, y2);

                        } else if (((Map6Properties.rectEndingPoints[i][1] - y1) * midX2 - (Map6Properties.rectStartingPoints[i][0] - x1) * midY2) * ((Map6Properties.rectEndingPoints[i][1] - y1) * midX2 - (Map6Properties.rectEndingPoints[i][0] - x1) * midY2) <= 0) {
                            temp = (int) Map6Properties.rectEndingPoints[i][1];
                            y2 = temp;
                            x2 = x1 + (int) ((y2 - y1) * midX2 / midY2);
                            LEFT = Math.min(x1, x2);
                            TOP = Math.min(y1, y2);
                            RIGHT = Math.max(x1, x2);
                            BOTTOM = Math.max(y1, y2);

                        }
                    } else {
                        // Moving left and down, the edge at the rect's ending x is tested first,
                        // then the edge at its starting y.
                        if (((Map6Properties.rectStartingPoints[i][1] - y1) * midX2 - (Map6Properties.rectEndingPoints[i][0] - x1) * midY2) * ((Map6Properties.rectEndingPoints[i][1] - y1) * midX2 - (Map6Properties.rectEndingPoints[i][0] - x1) * midY2) <= 0) {
                            temp = (int) Map6Properties.rectEndingPoints[i][0];
                            x2 = temp;
                            y2 = y1 + (int) ((x2 - x1) * midY2 / midX2);
                            LEFT = Math.min(x1, x2);
                            TOP = Math.min(y1, y2);
                            RIGHT = Math.max(x1, x2);
                            BOTTOM = Math.max(y1, y2);

                        } else if (((Map6Properties.rectStartingPoints[i][1] - y1) * midX2 - (Map6Properties.rectStartingPoints[i][0] - x1) * midY2) * ((Map6Properties.rectStartingPoints[i][1] - y1) * midX2 - (Map6Properties.rectEndingPoints[i][0] - x1) * midY2) <= 0) {
                            temp = (int) Map6Properties.rectStartingPoints[i][1];
                            y2 = temp;
                            x2 = x1 + (int) ((y2 - y1) * midX2 / midY2);
                            LEFT = Math.min(x1, x2);
                            TOP = Math.min(y1, y2);
                            RIGHT = Math.max(x1, x2);
                            BOTTOM = Math.max(y1, y2);

                        }
                    }
                }
            }
        }
        for (int i = 0; i < slantLength; i++) {
            // This is the same bounding-box overlap test, applied to each slant's enclosing rect.
            boolean leftWithin = Map6Properties.slantRectStartingPoints[i][0] <= LEFT && Map6Properties.slantRectEndingPoints[i][0] >= LEFT,
                    startXWithin = Map6Properties.slantRectStartingPoints[i][0] <= RIGHT && Map6Properties.slantRectStartingPoints[i][0] >= LEFT,
                    topWithin = Map6Properties.slantRectStartingPoints[i][1] <= TOP && Map6Properties.slantRectEndingPoints[i][1] >= TOP,
                    startYWithin = Map6Properties.slantRectStartingPoints[i][1] <= BOTTOM && Map6Properties.slantRectStartingPoints[i][1] >= TOP,
                    possibleRestrict = (leftWithin || startXWithin) && (topWithin || startYWithin);

            if (possibleRestrict) {
                // The four corners form a closed outline. Edge p runs to corner (p + 1) % 4, so
                // the last edge wraps back to corner 0.
                for (int p = 0; p < 4; p++) {
                    // The direction is recomputed for every edge because an earlier edge may
                    // already have shortened the bullet.
                    float midX = x2 - x1;
                    double midX2 = midX;
                    float midY = y2 - y1;
                    double midY2 = midY;
                    // The same side-of-line product is used, now over a slant edge's two corners.
                    // Only the infinite bullet line is tested here; the reach and distance checks
                    // below keep the hit on the segment.
                    double val1 = (((Map6Properties.slantPoints[i][p][1] - y1) * midX2 - (Map6Properties.slantPoints[i][p][0] - x1) * midY2) * ((Map6Properties.slantPoints[i][(p + 1) % 4][1] - y1) * midX2 - (Map6Properties.slantPoints[i][(p + 1) % 4][0] - x1) * midY2));
                    boolean intersects = val1 <= 0;
                    if (intersects) {
                        // Point holds ints, so every coordinate is truncated before the
                        // intersection is computed.
                        Point intersectionPoint = Calculation.lineLineIntersection(new Point((int) x1, (int) y1), new Point((int) x2, (int) y2), new Point((int) Map6Properties.slantPoints[i][p][0], (int) Map6Properties.slantPoints[i][p][1]), new Point((int) Map6Properties.slantPoints[i][(p + 1) % 4][0], (int) Map6Properties.slantPoints[i][(p + 1) % 4][1]));
                        // A result of (Integer.MAX_VALUE, Integer.MAX_VALUE) counts as no
                        // intersection. A hit must also lie ahead of the start on both axes, so
                        // hits behind the shooter are ignored.
                        boolean isLineReachable = !(intersectionPoint.x == Integer.MAX_VALUE && intersectionPoint.y == Integer.MAX_VALUE) && (intersectionPoint.x - x1) * midX >= 0 && (intersectionPoint.y - y1) * midY >= 0;
                        if (isLineReachable) {
                            float dist1 = intersectionPoint.x - x1;
                            dist1 *= dist1;
                            float dist2 = intersectionPoint.y - y1;
                            dist2 *= dist2;
                            float bulDist = midX * midX + midY * midY;
                            // Squared distances avoid a square root. Because x2 and y2 shrink
                            // after each accepted hit, later edges only win if they are strictly
                            // nearer, so the nearest hit is kept.
                            if (dist1 + dist2 < bulDist) {
                                x2 = intersectionPoint.x;
                                y2 = intersectionPoint.y;
                                LEFT = Math.min(x1, x2);
                                TOP = Math.min(y1, y2);
                                RIGHT = Math.max(x1, x2);
                                BOTTOM = Math.max(y1, y2);
                            }
                        }
                    }
                }
            }
        }

        // Only the end is written back; the start of the bullet never changes.
        bullet.endingX = x2;
        bullet.endingY = y2;
    }

    /**
     * Bounces a throwable off the rectangular and slanted walls of this map. A molotov whose
     * speed changed is also dropped onto the first surface below it.
     */
    @Override
    public void throwableCorrection(Base base){

        // These four types only bounce. MOLOTOV also gets the drop below, and any other type is
        // left untouched, with no setSpeed call.
        if (base.getType() == Base.GRANADE ||
                base.getType() == Base.SMOKE ||
                base.getType() == Base.POISON_GAS ||
                base.getType() == Base.MISSILE
                ){

            float speedX = base.getXSpeed();
            float speedY = base.getYSpeed();
            float xT = base.getX();
            float yT = base.getY();
            float xF = xT + speedX;
            float yF = yT + speedY;

            if (speedX > 0){
                // A wall's left face (start x) is hit when it lies between the current and next x
                // and the current y is within the wall's vertical span. The speed reverses at a
                // quarter, so 8 becomes -2. Once reversed, xF is below xT, so no later wall in
                // this loop can match, which gives at most one bounce per axis per call.
                for (int i = 0; i < rectLength; i++){

                            boolean b1 = Map6Properties.rectStartingPoints[i][1] <= yT && Map6Properties.rectEndingPoints[i][1] >= yT;
                            boolean b2 = Map6Properties.rectStartingPoints[i][1] <= yT && Map6Properties.rectEndingPoints[i][1] >= yT;
                            boolean b3 = yT <= Map6Properties.rectStartingPoints[i][1] && yT >= Map6Properties.rectStartingPoints[i][1];
                            boolean b4 = yT <= Map6Properties.rectEndingPoints[i][1] && yT >= Map6Properties.rectEndingPoints[i][1];

                            if ((b1 || b2 || b3 || b4) && Map6Properties.rectStartingPoints[i][0] >= xT && Map6Properties.rectStartingPoints[i][0] <= xF){
                                speedX = -speedX*0.25f;
                                xF = xT + speedX;
                            }

                        }
            }else if (speedX < 0){
                // This mirrors the rightward case and tests the right face (ending x). Both cases
                // rely on start being no greater than end on each axis in Map6Properties.
                for (int i = 0; i < rectLength; i++){

                    boolean b1 = Map6Properties.rectEndingPoints[i][1] >= yT && Map6Properties.rectStartingPoints[i][1] <= yT;
                    boolean b2 = Map6Properties.rectEndingPoints[i][1] >= yT && Map6Properties.rectStartingPoints[i][1] <= yT;
                    boolean b3 = yT >= Map6Properties.rectEndingPoints[i][1] && yT <= Map6Properties.rectEndingPoints[i][1];
                    boolean b4 = yT >= Map6Properties.rectStartingPoints[i][1] && yT <= Map6Properties.rectStartingPoints[i][1];

                    if ((b1 || b2 || b3 || b4) && Map6Properties.rectEndingPoints[i][0] <= xT && Map6Properties.rectEndingPoints[i][0] >= xF){
                        speedX = -speedX*.25f;
                        xF = xT + speedX;
                    }

                }
            }

            // The vertical test uses xT, the x before any horizontal bounce, so approaching a
            // corner can reverse both axes in one call. Downward motion meets the top face (start
            // y).
            if (speedY > 0){

                for (int i = 0; i < rectLength; i++){

                    boolean b1 = Map6Properties.rectStartingPoints[i][0] <= xT && Map6Properties.rectEndingPoints[i][0] >= xT;
                    boolean b2 = Map6Properties.rectStartingPoints[i][0] <= xT && Map6Properties.rectEndingPoints[i][0] >= xT;
                    boolean b3 = xT <= Map6Properties.rectStartingPoints[i][0] && xT >= Map6Properties.rectStartingPoints[i][0];
                    boolean b4 = xT <= Map6Properties.rectEndingPoints[i][0] && xT >= Map6Properties.rectEndingPoints[i][0];

                    if ((b1 || b2 || b3 || b4) && Map6Properties.rectStartingPoints[i][1] >= yT && Map6Properties.rectStartingPoints[i][1] <= yF){
                        speedY = -speedY*.25f;
                        yF = yT + speedY;
                    }

                }
            }else if (speedY < 0){
                // Upward motion meets the bottom face (ending y).
                for (int i = 0; i < rectLength; i++){

                    boolean b1 = Map6Properties.rectEndingPoints[i][0] >= xT && Map6Properties.rectStartingPoints[i][0] <= xT;
                    boolean b2 = Map6Properties.rectEndingPoints[i][0] >= xT && Map6Properties.rectStartingPoints[i][0] <= xT;
                    boolean b3 = xT <= Map6Properties.rectEndingPoints[i][0] && xT >= Map6Properties.rectEndingPoints[i][0];
                    boolean b4 = xT >= Map6Properties.rectStartingPoints[i][0] && xT <= Map6Properties.rectStartingPoints[i][0];

                    if ((b1 || b2 || b3 || b4) && Map6Properties.rectEndingPoints[i][1] <= yT && Map6Properties.rectEndingPoints[i][1] >= yF){
                        speedY = -speedY*.25f;
                        yF = yT + speedY;
                    }

                }
            }

            // Only slants flagged in isSlantOnScreen are tested. Each bounce updates xF and yF, so
            // later slants are checked against the already redirected path.
            for (int i = 0; i < slantLength; i++){
                if (isSlantOnScreen[i]) {

                    boolean isFXInSRectX = xF >= Map6Properties.slantRectStartingPoints[i][0] && xF <= Map6Properties.slantRectEndingPoints[i][0];
                    boolean isTXInSRectX = xF >= Map6Properties.slantRectStartingPoints[i][0] && xF <= Map6Properties.slantRectEndingPoints[i][0];

                    boolean isFYInSRectY = yF >= Map6Properties.slantRectStartingPoints[i][1] && yF <= Map6Properties.slantRectEndingPoints[i][1];
                    boolean isTYInSRectY = yF >= Map6Properties.slantRectStartingPoints[i][1] && yF <= Map6Properties.slantRectEndingPoints[i][1];

                    if ((isFXInSRectX || isTXInSRectX) && (isFYInSRectY || isTYInSRectY)) {

                        // A next position exactly level with the left or right corner counts as
                        // striking a vertical face. Only x is reversed, and it is cut to a
                        // quarter.
                        if (
                                (yF <= Map6Properties.slantPoints[i][0][1] && yF >= Map6Properties.slantPoints[i][0][1] && xF < Map6Properties.slantPoints[i][1][0]) ||
                                        (yF <= Map6Properties.slantPoints[i][2][1] && yF >= Map6Properties.slantPoints[i][2][1] && xF > Map6Properties.slantPoints[i][1][0])
                        ) {
                            speedX = -speedX * 0.25f;
                            xF = xT + speedX;
                        } else if (
                                (xF <= Map6Properties.slantPoints[i][1][0] && xF >= Map6Properties.slantPoints[i][1][0] && yF < Map6Properties.slantPoints[i][2][1]) ||
                                        (xF <= Map6Properties.slantPoints[i][3][0] && xF >= Map6Properties.slantPoints[i][3][0] && yF > Map6Properties.slantPoints[i][2][1])
                        ) {
                            // This is reached when the next position lies exactly in the column of
                            // the top or bottom corner. Only y is reversed.
                            speedY = -speedY * 0.25f;
                            yF = yT + speedY;
                        } else {

                            // These hold the endpoints of the edge that was crossed. If none of
                            // the four edge tests passes, this slant is skipped and the speed is
                            // left as it is.
                            float x1;
                            float x2;
                            float y1;
                            float y2;

                            // This tests edge 0-1. The corners are ordered 0 left, 1 top, 2 right,
                            // 3 bottom, with y growing downward. Each branch requires the next
                            // position to lie inside that edge's x and y span and on the shape's
                            // inner side of the edge line, or on the line itself. Writing the test
                            // cross-multiplied avoids dividing by the edge width.
                            if (xF >= Map6Properties.slantPoints[i][0][0] && xF <= Map6Properties.slantPoints[i][1][0] &&
                                    yF <= Map6Properties.slantPoints[i][0][1] && yF >= Map6Properties.slantPoints[i][1][1]
                                            && ((yF - Map6Properties.slantPoints[i][0][1])*(Map6Properties.slantPoints[i][1][0] - Map6Properties.slantPoints[i][0][0]) >= ((Map6Properties.slantPoints[i][1][1] - Map6Properties.slantPoints[i][0][1])*(xF-Map6Properties.slantPoints[i][0][0]))))
                            {

                                x1 = Map6Properties.slantPoints[i][0][0];
                                x2 = Map6Properties.slantPoints[i][1][0];

                                y1 = Map6Properties.slantPoints[i][0][1];
                                y2 = Map6Properties.slantPoints[i][1][1];

                            }else if (xF >= Map6Properties.slantPoints[i][1][0] && xF <= Map6Properties.slantPoints[i][2][0] &&
                                    yF <= Map6Properties.slantPoints[i][2][1] && yF >= Map6Properties.slantPoints[i][1][1] &&
                                    ((yF - Map6Properties.slantPoints[i][1][1])*(Map6Properties.slantPoints[i][2][0] - Map6Properties.slantPoints[i][1][0]) >= ((Map6Properties.slantPoints[i][2][1] - Map6Properties.slantPoints[i][1][1])*(xF-Map6Properties.slantPoints[i][1][0]))))
                            {
                                x1 = Map6Properties.slantPoints[i][1][0];
                                x2 = Map6Properties.slantPoints[i][2][0];

                                y1 = Map6Properties.slantPoints[i][1][1];
                                y2 = Map6Properties.slantPoints[i][2][1];
                            }else if (xF >= Map6Properties.slantPoints[i][3][0] && xF <= Map6Properties.slantPoints[i][2][0] &&
                                    yF <= Map6Properties.slantPoints[i][3][1] && yF >= Map6Properties.slantPoints[i][2][1] &&
                                    ((yF - Map6Properties.slantPoints[i][2][1])*(Map6Properties.slantPoints[i][3][0] - Map6Properties.slantPoints[i][2][0]) >= ((Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][2][1])*(xF-Map6Properties.slantPoints[i][2][0]))))
                            {

                                x1 = Map6Properties.slantPoints[i][2][0];
                                x2 = Map6Properties.slantPoints[i][3][0];

                                y1 = Map6Properties.slantPoints[i][2][1];
                                y2 = Map6Properties.slantPoints[i][3][1];

                            }else if (xF >= Map6Properties.slantPoints[i][0][0] && xF <= Map6Properties.slantPoints[i][3][0] &&
                                    yF <= Map6Properties.slantPoints[i][3][1] && yF >= Map6Properties.slantPoints[i][0][1] &&
                                    ((yF - Map6Properties.slantPoints[i][3][1])*(Map6Properties.slantPoints[i][0][0] - Map6Properties.slantPoints[i][3][0]) >= ((Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][3][1])*(xF-Map6Properties.slantPoints[i][3][0]))))
                            {
                                x1 = Map6Properties.slantPoints[i][3][0];
                                x2 = Map6Properties.slantPoints[i][0][0];

                                y1 = Map6Properties.slantPoints[i][3][1];
                                y2 = Map6Properties.slantPoints[i][0][1];

                            }else {continue;}

                            // Redirect the speed along the slanted edge that was hit and halve it.
                            float aX = (x1 - x2);
                            float aY = (y1 - y2);
                            float b = (aY * speedX - aX * speedY );
                            float a = (aX * speedX + aY * speedY);

                            // modifier1 works out algebraically to the incoming speedX whenever aX
                            // is non-zero, so the new x speed is half the old one up to float
                            // rounding, and only y depends on the edge. Example: edge (0,0)-(10,0)
                            // and speed (4,6) give aX=-10, aY=0, a=-40, b=60, modifier1=4, so the
                            // result is (2,-3).
                            float modifier1 = (a + b * aY / aX) / (aY * aY / aX + aX);
                            speedX = 0.5f*modifier1;
                            speedY = (aY * modifier1 + b) / aX * 0.5f;

                            // The next position is recomputed from the new speed so later slants
                            // test the redirected path.
                            yF = yT + speedY;
                            xF = xT + speedX;

                        }
                    }
                }

            }

            // Called on every pass through this branch, whether or not a wall was hit.
            base.setSpeed(speedX, speedY, c);

        }else if (base.getType() == Base.MOLOTOV){

            // These are the same bounce rules as the branch above, applied line for line before
            // the drop step.
            float speedX = base.getXSpeed();
            float speedY = base.getYSpeed();
            float xT = base.getX();
            float yT = base.getY();
            float xF = xT + speedX;
            float yF = yT + speedY;

            if (speedX > 0){
                for (int i = 0; i < rectLength; i++){

                    boolean b1 = Map6Properties.rectStartingPoints[i][1] <= yT && Map6Properties.rectEndingPoints[i][1] >= yT;
                    boolean b2 = Map6Properties.rectStartingPoints[i][1] <= yT && Map6Properties.rectEndingPoints[i][1] >= yT;
                    boolean b3 = yT <= Map6Properties.rectStartingPoints[i][1] && yT >= Map6Properties.rectStartingPoints[i][1];
                    boolean b4 = yT <= Map6Properties.rectEndingPoints[i][1] && yT >= Map6Properties.rectEndingPoints[i][1];

                    if ((b1 || b2 || b3 || b4) && Map6Properties.rectStartingPoints[i][0] >= xT && Map6Properties.rectStartingPoints[i][0] <= xF){
                        speedX = -speedX*0.25f;
                        xF = xT + speedX;
                    }

                }
            }else if (speedX < 0){
                for (int i = 0; i < rectLength; i++){

                    boolean b1 = Map6Properties.rectEndingPoints[i][1] >= yT && Map6Properties.rectStartingPoints[i][1] <= yT;
                    boolean b2 = Map6Properties.rectEndingPoints[i][1] >= yT && Map6Properties.rectStartingPoints[i][1] <= yT;
                    boolean b3 = yT >= Map6Properties.rectEndingPoints[i][1] && yT <= Map6Properties.rectEndingPoints[i][1];
                    boolean b4 = yT >= Map6Properties.rectStartingPoints[i][1] && yT <= Map6Properties.rectStartingPoints[i][1];

                    if ((b1 || b2 || b3 || b4) && Map6Properties.rectEndingPoints[i][0] <= xT && Map6Properties.rectEndingPoints[i][0] >= xF){
                        speedX = -speedX*.25f;
                        xF = xT + speedX;
                    }

                }
            }

            if (speedY > 0){

                for (int i = 0; i < rectLength; i++){

                    boolean b1 = Map6Properties.rectStartingPoints[i][0] <= xT && Map6Properties.rectEndingPoints[i][0] >= xT;
                    boolean b2 = Map6Properties.rectStartingPoints[i][0] <= xT && Map6Properties.rectEndingPoints[i][0] >= xT;
                    boolean b3 = xT <= Map6Properties.rectStartingPoints[i][0] && xT >= Map6Properties.rectStartingPoints[i][0];
                    boolean b4 = xT <= Map6Properties.rectEndingPoints[i][0] && xT >= Map6Properties.rectEndingPoints[i][0];

                    if ((b1 || b2 || b3 || b4) && Map6Properties.rectStartingPoints[i][1] >= yT && Map6Properties.rectStartingPoints[i][1] <= yF){
                        speedY = -speedY*.25f;
                        yF = yT + speedY;
                    }

                }
            }else if (speedY < 0){
                for (int i = 0; i < rectLength; i++){

                    boolean b1 = Map6Properties.rectEndingPoints[i][0] >= xT && Map6Properties.rectStartingPoints[i][0] <= xT;
                    boolean b2 = Map6Properties.rectEndingPoints[i][0] >= xT && Map6Properties.rectStartingPoints[i][0] <= xT;
                    boolean b3 = xT <= Map6Properties.rectEndingPoints[i][0] && xT >= Map6Properties.rectEndingPoints[i][0];
                    boolean b4 = xT >= Map6Properties.rectStartingPoints[i][0] && xT <= Map6Properties.rectStartingPoints[i][0];

                    if ((b1 || b2 || b3 || b4) && Map6Properties.rectEndingPoints[i][1] <= yT && Map6Properties.rectEndingPoints[i][1] >= yF){
                        speedY = -speedY*.25f;
                        yF = yT + speedY;
                    }

                }
            }

            for (int i = 0; i < slantLength; i++){
                if (isSlantOnScreen[i]) {

                    boolean isFXInSRectX = xF >= Map6Properties.slantRectStartingPoints[i][0] && xF <= Map6Properties.slantRectEndingPoints[i][0];
                    boolean isTXInSRectX = xF >= Map6Properties.slantRectStartingPoints[i][0] && xF <= Map6Properties.slantRectEndingPoints[i][0];

                    boolean isFYInSRectY = yF >= Map6Properties.slantRectStartingPoints[i][1] && yF <= Map6Properties.slantRectEndingPoints[i][1];
                    boolean isTYInSRectY = yF >= Map6Properties.slantRectStartingPoints[i][1] && yF <= Map6Properties.slantRectEndingPoints[i][1];

                    if ((isFXInSRectX || isTXInSRectX) && (isFYInSRectY || isTYInSRectY)) {

                        if (
                                (yF <= Map6Properties.slantPoints[i][0][1] && yF >= Map6Properties.slantPoints[i][0][1] && xF < Map6Properties.slantPoints[i][1][0]) ||
                                        (yF <= Map6Properties.slantPoints[i][2][1] && yF >= Map6Properties.slantPoints[i][2][1] && xF > Map6Properties.slantPoints[i][1][0])
                        ) {
                            speedX = -speedX * 0.25f;
                            xF = xT + speedX;
                        } else if (
                                (xF <= Map6Properties.slantPoints[i][1][0] && xF >= Map6Properties.slantPoints[i][1][0] && yF < Map6Properties.slantPoints[i][2][1]) ||
                                        (xF <= Map6Properties.slantPoints[i][3][0] && xF >= Map6Properties.slantPoints[i][3][0] && yF > Map6Properties.slantPoints[i][2][1])
                        ) {
                            speedY = -speedY * 0.25f;
                            yF = yT + speedY;
                        } else {

                            float x1;
                            float x2;
                            float y1;
                            float y2;

                            if (xF >= Map6Properties.slantPoints[i][0][0] && xF <= Map6Properties.slantPoints[i][1][0] &&
                                    yF <= Map6Properties.slantPoints[i][0][1] && yF >= Map6Properties.slantPoints[i][1][1]
                                            && ((yF - Map6Properties.slantPoints[i][0][1])*(Map6Properties.slantPoints[i][1][0] - Map6Properties.slantPoints[i][0][0]) >= ((Map6Properties.slantPoints[i][1][1] - Map6Properties.slantPoints[i][0][1])*(xF-Map6Properties.slantPoints[i][0][0]))))
                            {

                                x1 = Map6Properties.slantPoints[i][0][0];
                                x2 = Map6Properties.slantPoints[i][1][0];

                                y1 = Map6Properties.slantPoints[i][0][1];
                                y2 = Map6Properties.slantPoints[i][1][1];

                            }else if (xF >= Map6Properties.slantPoints[i][1][0] && xF <= Map6Properties.slantPoints[i][2][0] &&
                                    yF <= Map6Properties.slantPoints[i][2][1] && yF >= Map6Properties.slantPoints[i][1][1] &&
                                    ((yF - Map6Properties.slantPoints[i][1][1])*(Map6Properties.slantPoints[i][2][0] - Map6Properties.slantPoints[i][1][0]) >= ((Map6Properties.slantPoints[i][2][1] - Map6Properties.slantPoints[i][1][1])*(xF-Map6Properties.slantPoints[i][1][0]))))
                            {
                                x1 = Map6Properties.slantPoints[i][1][0];
                                x2 = Map6Properties.slantPoints[i][2][0];

                                y1 = Map6Properties.slantPoints[i][1][1];
                                y2 = Map6Properties.slantPoints[i][2][1];
                            }else if (xF >= Map6Properties.slantPoints[i][3][0] && xF <= Map6Properties.slantPoints[i][2][0] &&
                                    yF <= Map6Properties.slantPoints[i][3][1] && yF >= Map6Properties.slantPoints[i][2][1] &&
                                    ((yF - Map6Properties.slantPoints[i][2][1])*(Map6Properties.slantPoints[i][3][0] - Map6Properties.slantPoints[i][2][0]) >= ((Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][2][1])*(xF-Map6Properties.slantPoints[i][2][0]))))
                            {

                                x1 = Map6Properties.slantPoints[i][2][0];
                                x2 = Map6Properties.slantPoints[i][3][0];

                                y1 = Map6Properties.slantPoints[i][2][1];
                                y2 = Map6Properties.slantPoints[i][3][1];

                            }else if (xF >= Map6Properties.slantPoints[i][0][0] && xF <= Map6Properties.slantPoints[i][3][0] &&
                                    yF <= Map6Properties.slantPoints[i][3][1] && yF >= Map6Properties.slantPoints[i][0][1] &&
                                    ((yF - Map6Properties.slantPoints[i][3][1])*(Map6Properties.slantPoints[i][0][0] - Map6Properties.slantPoints[i][3][0]) >= ((Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][3][1])*(xF-Map6Properties.slantPoints[i][3][0]))))
                            {
                                x1 = Map6Properties.slantPoints[i][3][0];
                                x2 = Map6Properties.slantPoints[i][0][0];

                                y1 = Map6Properties.slantPoints[i][3][1];
                                y2 = Map6Properties.slantPoints[i][0][1];

                            }else {continue;}

                            // Redirect the speed along the slanted edge that was hit and halve it.
                            float aX = (x1 - x2);
                            float aY = (y1 - y2);
                            float b = (aY * speedX - aX * speedY );
                            float a = (aX * speedX + aY * speedY);

                            // This is the same arithmetic as the branch above, so modifier1 equals
                            // the incoming speedX here too and a molotov leaves a slanted edge at
                            // half its x speed.
                            float modifier1 = (a + b * aY / aX) / (aY * aY / aX + aX);
                            speedX = 0.5f*modifier1;
                            speedY = (aY * modifier1 + b) / aX * 0.5f;

                            yF = yT + speedY;
                            xF = xT + speedX;

                        }
                    }
                }

            }

            base.setSpeed(speedX, speedY, c);

            // Drop the molotov onto the first wall below it.
            if (speedX != base.getXSpeed() || speedY != base.getYSpeed()){
                float startX = base.getX();
                // The ray starts 20 above the molotov, so a wall top up to 20 above its current y
                // still counts. It reaches 5000 below, and nothing farther is searched.
                float startY = base.getY() - 20;
                float endX = base.getX();
                float endY = base.getY() + 5000;

                // high* hold the minimums and low* the maximums, forming the segment's bounding
                // box. Every change to endX or endY below recomputes the box, so later walls are
                // tested only against the shortened segment.
                float highX = Math.min(startX, endX);
                float highY = Math.min(startY, endY);
                float lowX = Math.max(startX, endX);
                float lowY = Math.max(startY, endY);

                for (int i = 0; i < rectLength; i++){

                    boolean b1 = Map6Properties.rectStartingPoints[i][0] <= highX && Map6Properties.rectEndingPoints[i][0] >= highX;
                    boolean b2 = Map6Properties.rectStartingPoints[i][0] <= lowX && Map6Properties.rectStartingPoints[i][0] >= highX;
                    boolean b3 = Map6Properties.rectStartingPoints[i][1] <= highY && Map6Properties.rectEndingPoints[i][1] >= highY;
                    boolean b4 = Map6Properties.rectStartingPoints[i][1] <= lowY && Map6Properties.rectStartingPoints[i][1] >= highY;

                    if ((b1 || b2) && (b3 || b4)){
                        float dx = endX - startX;
                        float dy = endY - startY;

                        // startX equals endX, so dx starts at 0 and the first match goes through
                        // the dx == 0 branch. The sloped branches handle general segments.
                        if (dy == 0){

                            if (dx > 0) {
                                if (startY >= Map6Properties.rectStartingPoints[i][1] && startY <= Map6Properties.rectEndingPoints[i][1]) {

                                    int xI = (int) Map6Properties.rectStartingPoints[i][0];
                                    endX = xI;

                                    highX = Math.min(startX, endX);
                                    lowX = Math.max(startX, endX);
                                }
                            }else{
                                if (startY >= Map6Properties.rectStartingPoints[i][1] && startY <= Map6Properties.rectEndingPoints[i][1]) {

                                    int xI = (int) Map6Properties.rectEndingPoints[i][0];
                                    endX = xI;

                                    highX = Math.min(startX, endX);
                                    lowX = Math.max(startX, endX);
                                }
                            }

                        }else if (dx == 0){
                            // Moving down, the end snaps to the wall's top (start y), truncated to
                            // int, but only when the ray's x lies within the wall's horizontal
                            // span.
                            if (dy > 0){
                                if (startX >= Map6Properties.rectStartingPoints[i][0] && startX <= Map6Properties.rectEndingPoints[i][0]) {

                                    int yI = (int) Map6Properties.rectStartingPoints[i][1];
                                    endY = yI;

                                    highY = Math.min(startY, endY);
                                    lowY = Math.max(startY, endY);
                                }
                            }else{
                                if (startX >= Map6Properties.rectStartingPoints[i][0] && startX <= Map6Properties.rectEndingPoints[i][0]) {

                                    int yI = (int) Map6Properties.rectEndingPoints[i][1];
                                    endY = yI;

                                    highY = Math.min(startY, endY);
                                    lowY = Math.max(startY, endY);
                                }
                            }
                        }
                        else if (dx > 0){
                            if (dy < 0){
                                // Each cross product gives the side of the ray's line on which one
                                // corner of a wall edge lies. A product <= 0 means the two corners
                                // lie on opposite sides or on the line, so the line crosses that
                                // edge. Doubles are used because each term multiplies coordinate
                                // differences and the test multiplies two such terms.
                                boolean b11 =  ((Map6Properties.rectStartingPoints[i][1] - startY) * (double) dx - (Map6Properties.rectStartingPoints[i][0] - startX) * (double) dy) * ((Map6Properties.rectEndingPoints[i][1]-startY) * (double) dx - (Map6Properties.rectStartingPoints[i][0] - startX) * (double) dy) <= 0;

                                if (b11) {

                                    int xI = (int) Map6Properties.rectStartingPoints[i][0];
                                    endX = xI;
                                    // Worked example: start (0,0), end (100,-50) and a left face
                                    // at x 40 give yI = -50*40/100 = -20, so the end becomes
                                    // (40,-20). The int casts drop fractional parts.
                                    double yI = dy * (double) (xI - startX) / dx;
                                    endY = startY + (int)yI;

                                    highX = Math.min(startX, endX);
                                    highY = Math.min(startY, endY);
                                    lowX = Math.max(startX, endX);
                                    lowY = Math.max(startY, endY);
                                }else{

                                    b11 =  ((Map6Properties.rectEndingPoints[i][1] - startY) * (double) dx - (Map6Properties.rectStartingPoints[i][0] - startX) * (double) dy) * ((Map6Properties.rectEndingPoints[i][1]-startY) * (double) dx - (Map6Properties.rectEndingPoints[i][0] - startX) * (double) dy) <= 0;

                                    if (b11){
                                        int yI = (int) Map6Properties.rectEndingPoints[i][1];
                                        endY = yI;
                                        double xI = dx * (double) (yI - startY) / dy;
                                        endX = startX + (int)xI;

                                        highX = Math.min(startX, endX);
                                        highY = Math.min(startY, endY);
                                        lowX = Math.max(startX, endX);
                                        lowY = Math.max(startY, endY);
                                    }

                                }

                            }else{
                                boolean b11 =  ((Map6Properties.rectStartingPoints[i][1] - startY) * (double) dx - (Map6Properties.rectStartingPoints[i][0] - startX) * (double) dy) * ((Map6Properties.rectEndingPoints[i][1]-startY) * (double) dx - (Map6Properties.rectStartingPoints[i][0] - startX) * (double) dy) <= 0;

                                if (b11) {

                                    int xI = (int) Map6Properties.rectStartingPoints[i][0];
                                    endX = xI;

                                    double yI = dy * (double) (xI - startX) / dx;
                                    endY = startY + (int)yI;

                                    highX = Math.min(startX, endX);
                                    highY = Math.min(startY, endY);
                                    lowX = Math.max(startX, endX);
                                    lowY = Math.max(startY, endY);

                                }else{

                                    b11 =  ((Map6Properties.rectStartingPoints[i][1] - startY) * (double) dx - (Map6Properties.rectStartingPoints[i][0] - startX) * (double) dy) * ((Map6Properties.rectStartingPoints[i][1]-startY) * (double) dx - (Map6Properties.rectEndingPoints[i][0] - startX) * (double) dy) <= 0;

                                    if (b11){
                                        int yI = (int) Map6Properties.rectStartingPoints[i][1];
                                        endY = yI;
                                        double xI = dx * (double) (yI - startY) / dy;
                                        endX = startX + (int)xI;

                                        highX = Math.min(startX, endX);
                                        highY = Math.min(startY, endY);
                                        lowX = Math.max(startX, endX);
                                        lowY = Math.max(startY, endY);
                                    }

                                }
                            }
                        }else if (dy < 0){

                            boolean b11 =  ((Map6Properties.rectStartingPoints[i][1] - startY) * (double) dx - (Map6Properties.rectEndingPoints[i][0] - startX) * (double) dy) * ((Map6Properties.rectEndingPoints[i][1]-startY) * (double) dx - (Map6Properties.rectEndingPoints[i][0] - startX) * (double) dy) <= 0;

                            if (b11) {

                                int xI = (int) Map6Properties.rectEndingPoints[i][0];
                                endX = xI;

                                double yI = dy * (double) (xI - startX) / dx;
                                endY = startY + (int) yI;

                                highX = Math.min(startX, endX);
                                highY = Math.min(startY, endY);
                                lowX = Math.max(startX, endX);
                                lowY = Math.max(startY, endY);
                            } else {

                                boolean b12 = ((Map6Properties.rectEndingPoints[i][1] - startY) * (double) dx - (Map6Properties.rectStartingPoints[i][0] - startX) * (double) dy) * ((Map6Properties.rectEndingPoints[i][1] - startY) * (double) dx - (Map6Properties.rectEndingPoints[i][0] - startX) * (double) dy) <= 0;

                                if (b12) {

                                    int yI = (int) Map6Properties.rectEndingPoints[i][1];
                                    endY = yI;
                                    double xI = dx * (double) (yI - startY) / dy;
                                    endX = startX + (int) xI;

                                    highX = Math.min(startX, endX);
                                    highY = Math.min(startY, endY);
                                    lowX = Math.max(startX, endX);
                                    lowY = Math.max(startY, endY);

                                }

                            }

                        }else{

                            boolean b11 =  ((Map6Properties.rectStartingPoints[i][1] - startY) * (double) dx - (Map6Properties.rectEndingPoints[i][0] - startX) * (double) dy) * ((Map6Properties.rectEndingPoints[i][1]-startY) * (double) dx - (Map6Properties.rectEndingPoints[i][0] - startX) * (double) dy) <= 0;

                            if (b11) {

                                int xI = (int) Map6Properties.rectEndingPoints[i][0];
                                endX = xI;

                                double yI = dy * (double) (xI - startX) / dx;
                                endY = (int)yI + startY;

                                highX = Math.min(startX, endX);
                                highY = Math.min(startY, endY);
                                lowX = Math.max(startX, endX);
                                lowY = Math.max(startY, endY);
                            }else{

                                boolean b12 =  ((Map6Properties.rectStartingPoints[i][1] - startY) * (double) dx - (Map6Properties.rectStartingPoints[i][0] - startX) * (double) dy) * ((Map6Properties.rectStartingPoints[i][1]-startY) * (double) dx - (Map6Properties.rectEndingPoints[i][0] - startX) * (double) dy) <= 0;

                                if (b12){

                                    int yI = (int) Map6Properties.rectStartingPoints[i][1];
                                    endY = yI;
                                    double xI = dx * (double) (yI - startY) / dy;
                                    endX = (int)xI + startX;

                                    highX = Math.min(startX, endX);
                                    highY = Math.min(startY, endY);
                                    lowX = Math.max(startX, endX);
                                    lowY = Math.max(startY, endY);
                                }
                            }
                        }
                    }
                }

                // Unlike the bounce tests, this loop checks every slant regardless of
                // isSlantOnScreen. Bounding-box overlap filters the slants before any edge test.
                for (int i = 0; i < slantLength; i++){

                    boolean bb1 = Map6Properties.slantRectStartingPoints[i][0] <= highX && Map6Properties.slantRectEndingPoints[i][0] >= highX;
                    boolean bb2 = Map6Properties.slantRectStartingPoints[i][0] <= lowX && Map6Properties.slantRectStartingPoints[i][0] >= highX;
                    boolean bb3 = Map6Properties.slantRectStartingPoints[i][1] <= highY && Map6Properties.slantRectEndingPoints[i][1] >= highY;
                    boolean bb4 = Map6Properties.slantRectStartingPoints[i][1] <= lowY && Map6Properties.slantRectStartingPoints[i][1] >= highY;

                    if ((bb1 || bb2) && (bb3 || bb4)){

                        // Edges run 0-1, 1-2, 2-3 and 3-0, with (j+1)%4 wrapping the last one back
                        // to corner 0. dx and dy are recomputed on each pass because a hit on an
                        // earlier edge moves the end.
                        for (int j = 0; j < 4; j++){

                            float dx = endX - startX;
                            float dy = endY - startY;

                            boolean c1 = ((Map6Properties.slantPoints[i][j][1] - startY) * (double) dx - (Map6Properties.slantPoints[i][j][0] - startX) * (double) dy) * ((Map6Properties.slantPoints[i][(j+1)%4][1] - startY) * (double) dx - (Map6Properties.slantPoints[i][(j+1)%4][0] - startX) * (double) dy) <= 0;

                            if (c1){
                                // All points are truncated to int before the intersection call.
                                Point newEnd = Calculation.lineLineIntersection(new Point((int)startX, (int)startY), new Point((int)endX, (int)endY), new Point((int)Map6Properties.slantPoints[i][j][0], (int)Map6Properties.slantPoints[i][j][1]), new Point((int)Map6Properties.slantPoints[i][(j+1)%4][0], (int)Map6Properties.slantPoints[i][(j+1)%4][1]));

                                // A result with both coordinates equal to Integer.MAX_VALUE is
                                // treated as no intersection and ignored.
                                if (!(newEnd.x == Integer.MAX_VALUE && newEnd.y == Integer.MAX_VALUE)){

                                    // A hit is kept only if it lies in the direction of travel and
                                    // strictly closer than the current end. The end therefore only
                                    // moves toward the start, and a hit at the same distance does
                                    // not replace it.
                                    if ((newEnd.x - startX)*dx >= 0 && (newEnd.y - startY)*dy >= 0 && (newEnd.x - startX)*(newEnd.x - startX) + (newEnd.y - startY)*(newEnd.y - startY) < dx*dx + dy*dy){

                                        endX = newEnd.x;
                                        endY = newEnd.y;

                                        highX = Math.min(startX, endX);
                                        highY = Math.min(startY, endY);
                                        lowX = Math.max(startX, endX);
                                        lowY = Math.max(startY, endY);

                                    }
                                }

                            }

                        }

                    }

                }

                // Only y changes, and x stays as it was. The new y is the end of the shortened
                // ray, or base y + 5000 when nothing was hit.
                base.setY(endY);

            }
        }
    }

    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase throwable, int zoom, float factor){
        // Each item's box is centred on getX/getY, half its width and height to each side. It is
        // scaled into screen units by factor / (1 + zoom / 3f), so zoom 3 halves
        // it, and counts as visible when it overlaps the screen-sized window at getStartingX/Y.
        return (getStartingX() < (throwable.getX() + throwable.getWidth()/2f) * factor / (1 + zoom / 3f) &&
                (getStartingX() + screenWidth) > (throwable.getX() - throwable.getWidth()/2f) * factor / (1 + zoom / 3f) &&
                getStartingY() < (throwable.getY() + throwable.getHeight()/2f) * factor / (1 + zoom / 3f) &&
                getStartingY() + screenHeight > (throwable.getY() - throwable.getHeight()/2f) * factor / (1 + zoom / 3f));
    }

    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int zoom, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns guns) {
        // Vertical scale against a 1080-pixel-high layout; a 720-pixel screen gives about 0.667.
        float factorY = screenHeight / 1080f;
        // Draw order is paint order: throwables, then scopes and health, guns, vehicles, and
        // enemies last, on top.
        throwablesScreenManage.draw(canvas, this, zoom, factorY, gamePad, mainCharacter, gameView);
        scopeNHealthScreenManage.draw(canvas, this, zoom, factorY, gamePad, mainCharacter, gameView);
        gunsScreenManage.draw(canvas, this, zoom, factorY, gamePad, mainCharacter, guns);
        vehicleScreenManage.draw(canvas, this, zoom, factorY, mainCharacter, enemies, gamePad);
        enemyScreenManage.draw(canvas, this, zoom, factorY, guns, mainCharacter, gamePad, gameView);
    }

    @Override
    public void drawEnemySlapHand (Canvas canvas, int zoom, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns guns) {
        // Every enemy's hand is drawn, with no visibility check.
        for (Enemy enemy: enemies) enemy.drawSlapHand(canvas, this, zoom, mainCharacter);
    }

    // In the dark, shades the screen area hidden behind each obstacle as seen from the character's torch.
    @Override
    public void drawFrontLayer(Canvas canvas, int zoom, float aimX, float aimY, MainCharacter mainCharacter){
        // Shadows are drawn only when the map is dark.
        if (!isDark) return;
        // Converts the character to screen coordinates in the same zoom scale as the obstacle
        // points, using the factor field.
        float px = mainCharacter.getPositionX() * factor / (1 + zoom / 3f) - getStartingX();
        float py = mainCharacter.getPositionY() * factor / (1 + zoom / 3f) - getStartingY();
        float torchX;
        float torchY;

        // A prone character lies sideways, so the torch is offset along x by a fraction of the
        // character height. A negative aimX places it at a quarter of the
        // height instead of three quarters.
        if (mainCharacter.isProne) {
            if (aimX < 0) {
                torchX = px + mainCharacter.getRealCharacterHeight() * factor * 0.25f / (1 + zoom / 3f);
                torchY = py + (float) (0.5 * mainCharacter.getRealCharacterWidth() * factor / (1 + zoom / 3f));
            } else {
                torchX = px + (float) (0.75 * mainCharacter.getRealCharacterHeight() * factor / (1 + zoom / 3f));
                torchY = py + (float) (0.5 * mainCharacter.getRealCharacterWidth() * factor / (1 + zoom / 3f));
            }
        } else {
            // Standing, the torch sits at the horizontal centre, a quarter of the height down from
            // the top.
            torchX = px + (float) (0.5 * mainCharacter.getRealCharacterWidth() * factor / (1 + zoom / 3f));
            torchY = py + (float) (0.25 * mainCharacter.getRealCharacterHeight() * factor / (1 + zoom / 3f));
        }

        for (int i=0; i<rectLength; ++i) {
            if (isRectOnScreen[i]) {
                // Point arrays hold one copy per zoom level, so zoom must be a valid first index.
                // The starting point must be the corner with the smaller x and y, because the
                // branches below compare X1/Y1 as the low side and X2/Y2 as the high side.
                float rectX1 = rectStartingPoints[zoom][i][0] - actualSTX;
                float rectX2 = rectEndingPoints[zoom][i][0] - actualSTX;
                float rectY1 = rectStartingPoints[zoom][i][1] - actualSTY;
                float rectY2 = rectEndingPoints[zoom][i][1] - actualSTY;

                // Slopes of the rays from the torch through the rectangle's corners
                float m1 = (torchY - rectY1) / (torchX - rectX1);
                float m2 = (torchY - rectY2) / (torchX - rectX1);
                float m3 = (torchY - rectY1) / (torchX - rectX2);
                float m4 = (torchY - rectY2) / (torchX - rectX2);

                // The rectangle lies wholly left of the torch, so its shadow runs out to the left
                // screen edge.
                if (rectX2 < torchX){
                    if (rectY2 < torchY){
                        // The ray through a corner meets x = 0 at y = torchY - m * torchX. If that
                        // is above the screen, it meets the top edge at x = torchX - torchY / m
                        // instead. With the torch at (500, 400) and the corner at (300, 200), m =
                        // 1 and y = -100, so the ray hits the top at x = 100.
                        float newY2 = torchY + m2 * (-torchX);
                        Path path = new Path();
                        if (newY2 < 0) path.moveTo(torchX - torchY/m2, 0);
                        else path.moveTo(0, newY2);
                        // For a rectangle up-left of the torch, the outline runs between the
                        // lower-left and upper-right corners. These two corners bound the shadow
                        // as seen from the torch.
                        path.lineTo(rectX1, rectY2);
                        path.lineTo(rectX2, rectY2);
                        path.lineTo(rectX2, rectY1);

                        float newY1 = torchY + m3 * (-torchX);
                        if (newY1 < 0) path.lineTo(torchX - torchY/m3, 0);
                        else path.lineTo(0, newY1);
                        // Closing through the screen corner keeps the polygon covering the whole
                        // area behind the rectangle, up to the screen edges.
                        path.lineTo(0, 0);
                        canvas.drawPath(path, transparentPaint);
                        // shadowPaint is applied last, so it ends on top of the transparentPaint
                        // pass.
                        canvas.drawPath(path, shadowPaint);
                    }
                    else if (rectY1 > torchY){
                        float newY1 = torchY + m1 * (-torchX);
                        Path path = new Path();
                        // The ray leaves through the bottom edge when it would reach x = 0 below
                        // the screen. It crosses y = screenHeight at x = torchX + (screenHeight -
                        // torchY) / m.
                        if (newY1 > screenHeight) path.moveTo(torchX + (screenHeight - torchY)/m1, screenHeight);
                        else path.moveTo(0, newY1);
                        path.lineTo(rectX1, rectY1);
                        path.lineTo(rectX2, rectY1);
                        path.lineTo(rectX2, rectY2);

                        float newY2 = torchY + m4 * (-torchX);
                        if (newY2 > screenHeight) path.lineTo(torchX + (screenHeight - torchY)/m4, screenHeight);
                        else path.lineTo(0, newY2);
                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                    else {
                        float newY0 = torchY + m3 * (-torchX);
                        Path path = new Path();
                        path.moveTo(0, 0);
                        if (newY0 < 0) path.lineTo(torchX - torchY/m3, 0);
                        else path.lineTo(0, newY0);
                        path.lineTo(rectX2, rectY1);
                        path.lineTo(rectX2, rectY2);

                        float newY2 = torchY + m4 * (-torchX);
                        if (newY2 > screenHeight) path.lineTo(torchX + (screenHeight - torchY)/m4, screenHeight);
                        else path.lineTo(0, newY2);
                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else if (rectX1 > torchX){
                    if (rectY2 < torchY){
                        float newY2 = torchY + m1 * (screenWidth - torchX);
                        Path path = new Path();
                        if (newY2 < 0) path.moveTo(torchX - torchY/m1, 0);
                        else path.moveTo(screenWidth, newY2);
                        path.lineTo(rectX1, rectY1);
                        path.lineTo(rectX1, rectY2);
                        path.lineTo(rectX2, rectY2);

                        float newY1 = torchY + m4 * (screenWidth - torchX);
                        if (newY1 < 0) path.lineTo(torchX - torchY/m4, 0);
                        else path.lineTo(screenWidth, newY1);
                        path.lineTo(screenWidth, 0);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                    else if (rectY1 > torchY){
                        float newY2 = torchY + m3 * (screenWidth - torchX);
                        Path path = new Path();
                        if (newY2 > screenHeight) path.moveTo(torchX + (screenHeight - torchY)/m3, screenHeight);
                        else path.moveTo(screenWidth, newY2);
                        path.lineTo(rectX2, rectY1);
                        path.lineTo(rectX1, rectY1);
                        path.lineTo(rectX1, rectY2);

                        float newY1 = torchY + m2 * (screenWidth - torchX);
                        if (newY1 > screenHeight) path.lineTo(torchX + (screenHeight - torchY)/m2, screenHeight);
                        else path.lineTo(screenWidth, newY1);
                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                    else {
                        float newY1 = torchY + m1 * (screenWidth - torchX);
                        Path path = new Path();
                        path.moveTo(screenWidth, 0);
                        if (newY1 < 0) path.lineTo(torchX - torchY/m1, 0);
                        else path.lineTo(screenWidth, newY1);
                        path.lineTo(rectX1, rectY1);
                        path.lineTo(rectX1, rectY2);

                        float newY2 = torchY + m2 * (screenWidth - torchX);
                        if (newY2 > screenHeight) path.lineTo(torchX + (screenHeight - torchY)/m2, screenHeight);
                        else path.lineTo(screenWidth, newY2);
                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else {
                    // The rays through the two bottom corners go up-left and up-right, and the
                    // path wraps round the top of the screen between them.
                    if (rectY2 < torchY) {
                        float newY2 = torchY + m2 * (-torchX);
                        Path path = new Path();
                        path.moveTo(0, 0);
                        if (newY2 < 0) path.lineTo(torchX - torchY / m2, 0);
                        else path.lineTo(0, newY2);
                        path.lineTo(rectX1, rectY2);
                        path.lineTo(rectX2, rectY2);

                        // If the right-hand ray leaves through the top edge, the polygon closes at
                        // (0, 0). Otherwise it runs down the right edge and across the top.
                        float newY1 = torchY + m4 * (screenWidth - torchX);
                        if (newY1 < 0) {
                            path.lineTo(torchX - torchY / m4, 0);
                            path.lineTo(0, 0);
                        }
                        else {
                            path.lineTo(screenWidth, newY1);
                            path.lineTo(screenWidth, 0);
                        }
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (rectY1 > torchY) {
                        float newY1 = torchY + m1 * (-torchX);
                        Path path = new Path();
                        path.moveTo(0, screenHeight);
                        if (newY1 > screenHeight) path.lineTo(torchX + (screenHeight - torchY) / m1, screenHeight);
                        else path.lineTo(0, newY1);
                        path.lineTo(rectX1, rectY1);
                        path.lineTo(rectX2, rectY1);

                        float newY2 = torchY + m3 * (screenWidth - torchX);
                        if (newY2 < 0) {
                            path.lineTo(torchX + (screenHeight - torchY) / m3, screenHeight);
                            path.lineTo(0, screenHeight);
                        }
                        else {
                            path.lineTo(screenWidth, newY2);
                            path.lineTo(screenWidth, screenHeight);
                        }
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                }
            }
        }

        // Each slanted obstacle has four corners; one shadow is cast behind each of its edges
        for (int i=0; i<slantLength; ++i) {
            if (isSlantOnScreen[i]) {
                for (int j=0; j<4; ++j) {
                    Path path = new Path();
                    float slantX1 = slantPoints[zoom][i][j][0] - actualSTX;
                    float slantX2 = slantPoints[zoom][i][(j+1)%4][0] - actualSTX;
                    float slantY1 = slantPoints[zoom][i][j][1] - actualSTY;
                    float slantY2 = slantPoints[zoom][i][(j+1)%4][1] - actualSTY;

                    // Slope of the ray from the torch through the edge's first corner.
                    float m1 = (slantY1 - torchY) / (slantX1 - torchX);
                    // Whether the corner is at or right of, and at or below, the torch decides
                    // which screen corner the path starts from. It also decides whether the ray is
                    // extended to the left or right edge.
                    boolean isSlantX1ATG = slantX1 >= torchX;
                    boolean isSlantY1ATG = slantY1 >= torchY;

                    if (isSlantX1ATG) {
                        float newY1 = torchY + m1 * (screenWidth - torchX);
                        if (isSlantY1ATG) {
                            path.moveTo(screenWidth, screenHeight);
                            if (newY1 > screenHeight) path.lineTo(torchX + (screenHeight - torchY)/m1, screenHeight);
                            else path.lineTo(screenWidth, newY1);
                        }
                        else {
                            path.moveTo(screenWidth, 0);
                            if (newY1 < 0) path.lineTo(torchX - torchY/m1, 0);
                            else path.lineTo(screenWidth, newY1);
                        }
                    }
                    else {
                        float newY1 = torchY + m1 * (-torchX);
                        if (isSlantY1ATG) {
                            path.moveTo(0, screenHeight);
                            if (newY1 > screenHeight) path.lineTo(torchX + (screenHeight - torchY)/m1, screenHeight);
                            else path.lineTo(0, newY1);
                        }
                        else {
                            path.moveTo(0, 0);
                            if (newY1 < 0) path.lineTo(torchX - torchY/m1, 0);
                            else path.lineTo(0, newY1);
                        }
                    }
                    // The path runs along the obstacle edge itself, from the first corner to the
                    // second.
                    path.lineTo(slantX1, slantY1);
                    path.lineTo(slantX2, slantY2);

                    float m2 = (slantY2 - torchY) / (slantX2 - torchX);
                    boolean isSlantX2ATG = slantX2 >= torchX;
                    boolean isSlantY2ATG = slantY2 >= torchY;

                    if (isSlantX2ATG) {
                        if (isSlantY2ATG) {
                            float newY1 = torchY + m2 * (screenWidth - torchX);
                            if (newY1 > screenHeight) path.lineTo(torchX + (screenHeight - torchY)/m2, screenHeight);
                            else path.lineTo(screenWidth, newY1);
                            path.lineTo(screenWidth, screenHeight);
                            // When the first ray went up-left, the path also passes the lower-left
                            // screen corner. This closes round the screen's corners instead of
                            // cutting across the lit area.
                            if (!isSlantX1ATG && !isSlantY1ATG) path.lineTo(0, screenHeight);
                        }
                        else {
                            float newY1 = torchY + m2 * (screenWidth - torchX);
                            if (newY1 > 0) path.lineTo(torchX - torchY/m2, 0);
                            else path.lineTo(screenWidth, newY1);
                            path.lineTo(screenWidth, 0);
                            if (!isSlantX1ATG && isSlantY1ATG) path.lineTo(screenWidth, screenHeight);
                        }
                    }
                    else {
                        if (isSlantY2ATG) {
                            float newY1 = torchY + m2 * (-torchX);
                            if (newY1 > screenHeight) path.lineTo(torchX + (screenHeight - torchY)/m2, screenHeight);
                            else path.lineTo(0, newY1);
                            path.lineTo(0, screenHeight);
                            if (isSlantX1ATG && !isSlantY1ATG) path.lineTo(0, 0);
                        }
                        else {
                            float newY1 = torchY + m2 * (-torchX);
                            if (newY1 > 0) path.lineTo(torchX - torchY/m2, 0);
                            else path.lineTo(0, newY1);
                            path.lineTo(0, 0);
                            if (isSlantX1ATG && isSlantY1ATG) path.lineTo(screenWidth, 0);
                        }
                    }
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                }
            }
        }
    }

    @Override
    public boolean isEnemyVisible(Enemy enemy, int zoom, float factor){
        // Unlike the other checks, POSITION_X/Y is the enemy's left/top edge, and 500 world units
        // of margin on every side let an enemy just off screen still count as visible.
        return (getStartingX() < (enemy.POSITION_X + enemy.getWidth() + 500) * factor / (1 + zoom / 3f) &&
                (getStartingX() + screenWidth) > (enemy.POSITION_X - 500) * factor / (1 + zoom / 3f) &&
                getStartingY() < (enemy.POSITION_Y + enemy.getHeight() + 500) * factor / (1 + zoom / 3f) &&
                getStartingY() + screenHeight > (enemy.POSITION_Y - 500) * factor / (1 + zoom / 3f));
    }

    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase scopeNHealth, int zoom, float factor){
        return (getStartingX() < (scopeNHealth.getX() + scopeNHealth.getWidth()/2f) * factor / (1 + zoom / 3f) &&
                (getStartingX() + screenWidth) > (scopeNHealth.getX() - scopeNHealth.getWidth()/2f) * factor / (1 + zoom / 3f) &&
                getStartingY() < (scopeNHealth.getY() + scopeNHealth.getHeight()/2f) * factor / (1 + zoom / 3f) &&
                getStartingY() + screenHeight > (scopeNHealth.getY() - scopeNHealth.getHeight()/2f) * factor / (1 + zoom / 3f));
    }

    @Override
    public boolean isGunVisible(GunsScreenBase gunsScreenBase, int zoom, float factor){
        return (getStartingX() < (gunsScreenBase.getX() + gunsScreenBase.getWidth()/2f) * factor / (1 + zoom / 3f) &&
                (getStartingX() + screenWidth) > (gunsScreenBase.getX() - gunsScreenBase.getWidth()/2f) * factor / (1 + zoom / 3f) &&
                getStartingY() < (gunsScreenBase.getY() + gunsScreenBase.getHeight()/2f) * factor / (1 + zoom / 3f) &&
                getStartingY() + screenHeight > (gunsScreenBase.getY() - gunsScreenBase.getHeight()/2f) * factor / (1 + zoom / 3f));
    }

        @Override
    public boolean isVehicleVisible(VehicleScreenBase vehicle, int zoomLevel, float factor) {
        // The vehicle box is scaled by factor / (zoomLevel / 3 + 1) before it is compared with
        // the visible window. The cast makes the division float, so zoomLevel 3 divides by 2 and
        // zoomLevel 1 divides by about 1.33. The test passes when any part of the box overlaps the
        // window.
        return (getStartingX() < (vehicle.getX() + vehicle.getWidth() / 2.0f) * factor / ((float) zoomLevel / 3 + 1))
                && (getStartingX() + screenWidth > (vehicle.getX() - vehicle.getWidth() / 2.0f) * factor / ((float) zoomLevel / 3 + 1))
                && (getStartingY() < (vehicle.getY() + vehicle.getHeight() / 2.0f) * factor / ((float) zoomLevel / 3 + 1))
                && (getStartingY() + screenHeight > (vehicle.getY() - vehicle.getHeight() / 2.0f) * factor / ((float) zoomLevel / 3 + 1));
    }

    //Check if a point is restricted or not
    @Override
    public boolean isPointRestricted(float x, float y) {
        boolean isInRect;
        // Bounds are inclusive on both ends, and the first rectangle that contains the point ends
        // the search.
        for (int i = 0; i < rectLength; i++) {
            isInRect = (Map6Properties.rectStartingPoints[i][0] <= x && x <= Map6Properties.rectEndingPoints[i][0]) && (Map6Properties.rectStartingPoints[i][1] <= y && y <= Map6Properties.rectEndingPoints[i][1]);
            if (isInRect) {
                return true;
            }
        }
        // Slanted shapes are checked only when the point lies inside their bounding box, and all
        // bounds are inclusive.
        for (int i = 0; i < slantLength; i++) {
            boolean isInSlantedRectX = (x >= Map6Properties.slantRectStartingPoints[i][0] && x <= Map6Properties.slantRectEndingPoints[i][0]);
            boolean isInSlantedRectY = (y >= Map6Properties.slantRectStartingPoints[i][1] && y <= Map6Properties.slantRectEndingPoints[i][1]);
            if (isInSlantedRectX && isInSlantedRectY) {
                // Each slanted quad is tested as four right triangles. Each triangle has one quad
                // edge as its hypotenuse and its right angle at the x of one end and the y of the
                // other. The points and corners are truncated to int first.
                int x1 = (int) Map6Properties.slantPoints[i][0][0];
                int y1 = (int) Map6Properties.slantPoints[i][0][1];
                int x2 = (int) Map6Properties.slantPoints[i][1][0];
                int y2 = (int) Map6Properties.slantPoints[i][1][1];
                int x3 = (int) Map6Properties.slantPoints[i][1][0];
                int y3 = (int) Map6Properties.slantPoints[i][0][1];
                int endX = (int) x;
                int endY = (int) y;
                if (isInside(x1, y1, x2, y2, x3, y3, endX, endY))
                    return true;
                x1 = (int) Map6Properties.slantPoints[i][1][0];
                y1 = (int) Map6Properties.slantPoints[i][1][1];
                x2 = (int) Map6Properties.slantPoints[i][2][0];
                y2 = (int) Map6Properties.slantPoints[i][2][1];
                x3 = (int) Map6Properties.slantPoints[i][1][0];
                y3 = (int) Map6Properties.slantPoints[i][2][1];
                endX = (int) x;
                endY = (int) y;
               if (isInside(x1, y1, x2, y2, x3, y3, endX, endY))
                    return true;
                x1 = (int) Map6Properties.slantPoints[i][2][0];
                y1 = (int) Map6Properties.slantPoints[i][2][1];
                x2 = (int) Map6Properties.slantPoints[i][3][0];
                y2 = (int) Map6Properties.slantPoints[i][3][1];
                x3 = (int) Map6Properties.slantPoints[i][3][0];
                y3 = (int) Map6Properties.slantPoints[i][2][1];
                endX = (int) x;
                endY = (int) y;
               if (isInside(x1, y1, x2, y2, x3, y3, endX, endY))
                    return true;
                x1 = (int) Map6Properties.slantPoints[i][3][0];
                y1 = (int) Map6Properties.slantPoints[i][3][1];
                x2 = (int) Map6Properties.slantPoints[i][0][0];
                y2 = (int) Map6Properties.slantPoints[i][0][1];
                x3 = (int) Map6Properties.slantPoints[i][3][0];
                y3 = (int) Map6Properties.slantPoints[i][0][1];
                endX = (int) x;
                endY = (int) y;
                if (isInside(x1, y1, x2, y2, x3, y3, endX, endY))
                    return true;
            }
        }
        return false;
    }

    /**
     * This is the triangle area from the cross-product formula, zero for collinear points. With
     * int corners every area is a whole or half number, so the exact == sum test in isInside is
     * not thrown off by rounding. A point on an edge gives a zero sub-area and counts as inside.
     */
    double area(int x1, int y1, int x2, int y2,
                int x3, int y3) {
        return Math.abs(((x1 * (y2 - y3) + x2 * (y3 - y1) + x3 * (y1 - y2)) / 2.0));
    }

    // Returns true if (x, y) is inside triangle
    // (x1, y1), (x2, y2), (x3, y3) or not
    boolean isInside(int x1, int y1, int x2, int y2, int x3, int y3, int x, int y) {
        /* Calculate area of triangle ABC  */
        double A = area(x1, y1, x2, y2, x3, y3);

        /* Calculate area of triangle PBC */
        double A1 = area(x, y, x2, y2, x3, y3);

        /* Calculate area of triangle PAC */
        double A2 = area(x1, y1, x, y, x3, y3);

        /* Calculate area of triangle PAB */
        double A3 = area(x1, y1, x2, y2, x, y);

        /* Check if sum of A1, A2 and A3  is same as A */
        return (A == A1 + A2 + A3);
    }

    @Override
    public void setVelocityY(float y) {
        // The velocity is truncated to a whole number before it is stored, and isNadeJump is set
        // on every call.
        VELOCITY_Y_G = (int) y;
        isNadeJump = true;
    }

    /**
     * Clips the segment from start to end against every blocking shape and returns true only when
     * the end point had to move. Rectangles are processed first, then slanted shapes, each against
     * the already shortened segment.
     */
    @Override
    public boolean isLineRestricted(float startX, float startY, float endX, float endY) {
        float minX = Math.min(startX, endX);
        float minY = Math.min(startY, endY);
        float maxX = Math.max(startX, endX);
        float maxY = Math.max(startY, endY);
        float newEndX = endX;
        float newEndY = endY;

        for (int i = 0; i < rectLength; i++) {
            // Java binds && tighter than ||, so each axis test is (line's lower bound inside the
            // rectangle) or (rectangle's start inside the line's span).
            boolean isInRectX = (Map6Properties.rectStartingPoints[i][0] <= minX &&
                    Map6Properties.rectEndingPoints[i][0] >= minX) || Map6Properties.rectStartingPoints[i][0] <= maxX &&
                    Map6Properties.rectStartingPoints[i][0] >= minX;
            boolean isInRectY = (Map6Properties.rectStartingPoints[i][1] <= minY &&
                    Map6Properties.rectEndingPoints[i][1] >= minY)
                    || Map6Properties.rectStartingPoints[i][1] <= maxY &&
                    Map6Properties.rectStartingPoints[i][1] >= minY;

            if ((isInRectX) && (isInRectY)) {
                double difX = newEndX - startX;
                double difY = newEndY - startY;

                // For a horizontal line, only a rectangle whose y span contains the start moves
                // the end, to the near x edge for the direction of travel. The bounds are
                // recomputed either way.
                if (difY == 0) {
                    if (difX > 0) {
                        if (startY >= Map6Properties.rectStartingPoints[i][1] && startY <= Map6Properties.rectEndingPoints[i][1])
                            newEndX = (int) Map6Properties.rectStartingPoints[i][0];
                        minX = Math.min(startX, newEndX);
                        maxX = Math.max(startX, newEndX);
                    } else {
                        if (startY >= Map6Properties.rectStartingPoints[i][1] && startY <= Map6Properties.rectEndingPoints[i][1])
                            newEndX = (int) Map6Properties.rectEndingPoints[i][0];
                        minX = Math.min(startX, newEndX);
                        maxX = Math.max(startX, newEndX);
                    }
                } else if (difX == 0) {
                    if (difY > 0) {
                        if (startX >= Map6Properties.rectStartingPoints[i][0] && startX <= Map6Properties.rectEndingPoints[i][0])
                            newEndY = (int) Map6Properties.rectStartingPoints[i][1];
                        minY = Math.min(startY, newEndY);
                        maxY = Math.max(startY, newEndY);
                    } else {
                        if (startX >= Map6Properties.rectStartingPoints[i][0] && startX <= Map6Properties.rectEndingPoints[i][0])
                            newEndY = (int) Map6Properties.rectEndingPoints[i][1];
                        minY = Math.min(startY, newEndY);
                        maxY = Math.max(startY, newEndY);
                    }
                } else if (difX > 0) {
                    if (difY < 0) {
                        // Each factor is the cross product of the line direction with a vector
                        // from start to a rectangle corner, which gives the corner's side of the
                        // line. A product of zero or less means the two corners lie on opposite
                        // sides or on the line, so the line crosses that edge. Example: start
                        // (0,0), end (100,-50), corners (40,-100) and (40,-10) give -8000 and
                        // 1000, so the edge at x 40 is crossed.
                        if (((Map6Properties.rectStartingPoints[i][1] - startY) * difX - (Map6Properties.rectStartingPoints[i][0] - startX) * difY)
                                *
                                ((Map6Properties.rectEndingPoints[i][1] - startY) * difX - (Map6Properties.rectStartingPoints[i][0] - startX) * difY)
                                <= 0) {
                            newEndX = (int) Map6Properties.rectStartingPoints[i][0];
                            // The end slides along the original direction to the crossed edge.
                            // Continuing the example, x 40 gives y = 40 * -50 / 100 = -20, and the
                            // cast truncates any fraction toward zero.
                            newEndY = (int) (((newEndX - startX) * difY) / difX) + startY;
                            // The bounding values are refreshed so later rectangles and slanted
                            // shapes test against the shortened segment.
                            minX = Math.min(startX, newEndX);
                            minY = Math.min(startY, newEndY);
                            maxX = Math.max(startX, newEndX);
                            maxY = Math.max(startY, newEndY);
                        } else if (((Map6Properties.rectEndingPoints[i][1] - startY) * difX - (Map6Properties.rectStartingPoints[i][0] - startX) * difY)
                                *
                                ((Map6Properties.rectEndingPoints[i][1] - startY) * difX - (Map6Properties.rectEndingPoints[i][0] - startX) * difY)
                                <= 0) {
                            newEndY = (int) Map6Properties.rectEndingPoints[i][1];
                            newEndX = (int) (((newEndY - startY) * difX) / difY) + startX;
                            minX = Math.min(startX, newEndX);
                            minY = Math.min(startY, newEndY);
                            maxX = Math.max(startX, newEndX);
                            maxY = Math.max(startY, newEndY);
                        }
                    } else {
                        if (((Map6Properties.rectStartingPoints[i][1] - startY) * difX - (Map6Properties.rectStartingPoints[i][0] - startX) * difY)
                                *
                                ((Map6Properties.rectEndingPoints[i][1] - startY) * difX - (Map6Properties.rectStartingPoints[i][0] - startX) * difY)
                                <= 0) {
                            newEndX = (int) Map6Properties.rectStartingPoints[i][0];
                            newEndY = (int) (((newEndX - startX) * difY) / difX) + startY;
                            minX = Math.min(startX, newEndX);
                            minY = Math.min(startY, newEndY);
                            maxX = Math.max(startX, newEndX);
                            maxY = Math.max(startY, newEndY);
                        } else if (((Map6Properties.rectStartingPoints[i][1] - startY) * difX - (Map6Properties.rectStartingPoints[i][0] - startX) * difY)
                                *
                                ((Map6Properties.rectStartingPoints[i][1] - startY) * difX - (Map6Properties.rectEndingPoints[i][0] - startX) * difY)
                                <= 0) {
                            newEndY = (int) Map6Properties.rectStartingPoints[i][1];
                            newEndX = (int) (((newEndY - startY) * difX) / difY) + startX;
                            minX = Math.min(startX, newEndX);
                            minY = Math.min(startY, newEndY);
                            maxX = Math.max(startX, newEndX);
                            maxY = Math.max(startY, newEndY);
                        }
                    }
                } else {
                    if (difY < 0) {
                        if (((Map6Properties.rectEndingPoints[i][1] - startY) * difX - (Map6Properties.rectEndingPoints[i][0] - startX) * difY)
                                *
                                ((Map6Properties.rectStartingPoints[i][1] - startY) * difX - (Map6Properties.rectEndingPoints[i][0] - startX) * difY)
                                <= 0) {
                            newEndX = (int) Map6Properties.rectEndingPoints[i][0];
                            newEndY = (int) (((newEndX - startX) * difY) / difX) + startY;
                            minX = Math.min(startX, newEndX);
                            minY = Math.min(startY, newEndY);
                            maxX = Math.max(startX, newEndX);
                            maxY = Math.max(startY, newEndY);
                        } else if (((Map6Properties.rectEndingPoints[i][1] - startY) * difX - (Map6Properties.rectStartingPoints[i][0] - startX) * difY)
                                *
                                ((Map6Properties.rectEndingPoints[i][1] - startY) * difX - (Map6Properties.rectEndingPoints[i][0] - startX) * difY)
                                <= 0) {
                            newEndY = (int) Map6Properties.rectEndingPoints[i][1];
                            newEndX = (int) (((newEndY - startY) * difX) / difY) + startX;
                            minX = Math.min(startX, newEndX);
                            minY = Math.min(startY, newEndY);
                            maxX = Math.max(startX, newEndX);
                            maxY = Math.max(startY, newEndY);
                        }
                    } else {
                        if (((Map6Properties.rectEndingPoints[i][1] - startY) * difX - (Map6Properties.rectEndingPoints[i][0] - startX) * difY)
                                *
                                ((Map6Properties.rectStartingPoints[i][1] - startY) * difX - (Map6Properties.rectEndingPoints[i][0] - startX) * difY)
                                <= 0) {
                            newEndX = (int) Map6Properties.rectEndingPoints[i][0];
                            newEndY = (int) (((newEndX - startX) * difY) / difX) + startY;
                            minX = Math.min(startX, newEndX);
                            minY = Math.min(startY, newEndY);
                            maxX = Math.max(startX, newEndX);
                            maxY = Math.max(startY, newEndY);
                        } else if (((Map6Properties.rectStartingPoints[i][1] - startY) * difX - (Map6Properties.rectStartingPoints[i][0] - startX) * difY)
                                *
                                ((Map6Properties.rectStartingPoints[i][1] - startY) * difX - (Map6Properties.rectEndingPoints[i][0] - startX) * difY)
                                <= 0) {
                            newEndY = (int) Map6Properties.rectStartingPoints[i][1];
                            newEndX = (int) (((newEndY - startY) * difX) / difY) + startX;
                            minX = Math.min(startX, newEndX);
                            minY = Math.min(startY, newEndY);
                            maxX = Math.max(startX, newEndX);
                            maxY = Math.max(startY, newEndY);
                        }
                    }
                }
            }
        }

        // A slanted shape is entered only when its bounding box overlaps the current, possibly
        // shortened, segment bounds.
        for (int i = 0; i < slantLength; i++) {
            boolean isInRectX = (Map6Properties.slantRectStartingPoints[i][0] <= minX &&
                    Map6Properties.slantRectEndingPoints[i][0] >= minX) || Map6Properties.slantRectStartingPoints[i][0] <= maxX &&
                    Map6Properties.slantRectStartingPoints[i][0] >= minX;
            boolean isInRectY = (Map6Properties.slantRectStartingPoints[i][1] <= minY &&
                    Map6Properties.slantRectEndingPoints[i][1] >= minY) ||
                    Map6Properties.slantRectStartingPoints[i][1] <= maxY &&
                            Map6Properties.slantRectStartingPoints[i][1] >= minY;
            if ((isInRectX) && (isInRectY)) {
                for (int j = 0; j < 4; j++) {
                    // The direction is recomputed for each edge because an earlier edge may
                    // already have moved the end.
                    float difX = newEndX - startX;
                    float difY = newEndY - startY;
                    // This is the same opposite-sides test as for rectangles, applied to quad edge
                    // j to (j+1) % 4, so the last edge closes back to corner 0. The products are
                    // taken in double.
                    if (((Map6Properties.slantPoints[i][j][1] - startY) * (double) difX -
                            (Map6Properties.slantPoints[i][j][0] - startX) * (double) difY)
                            *
                            ((Map6Properties.slantPoints[i][(j + 1) % 4][1] - startY) * (double) difX -
                                    (Map6Properties.slantPoints[i][(j + 1) % 4][0] - startX) * (double) difY)
                            <= 0) {
                        Point p = Calculation.lineLineIntersection(new Point((int) startX, (int) startY), new Point((int) newEndX, (int) newEndY),
                                new Point((int) Map6Properties.slantPoints[i][j][0], (int) Map6Properties.slantPoints[i][j][1]),
                                new Point((int) Map6Properties.slantPoints[i][(j + 1) % 4][0],
                                        (int) Map6Properties.slantPoints[i][(j + 1) % 4][1]));

                        int x = p.x;
                        // An intersection with both coordinates at Integer.MAX_VALUE counts as no
                        // intersection and is skipped.
                        if (!((x == Integer.MAX_VALUE && p.y == Integer.MAX_VALUE))) {
                            // Keeps only crossings that are not behind the start on either axis.
                            if (difX * (x - startX) >= 0 && difY * (p.y - startY) >= 0) {
                                // Squared distances are compared, so the end moves only to a
                                // crossing nearer than the current end. Over the four edges the
                                // nearest crossing wins.
                                if (((x - startX) * (x - startX) + (p.y - startY) * (p.y - startY)) < (difX * difX + difY * difY)) {
                                    newEndX = p.x;
                                    newEndY = p.y;

                                    minX = Math.min(startX, newEndX);
                                    minY = Math.min(startY, newEndY);
                                    maxX = Math.max(startX, newEndX);
                                    maxY = Math.max(startY, newEndY);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The end is unchanged when clipping landed exactly on it, and then false is returned even
        // if a shape was touched.
        return (newEndX != endX || newEndY != endY);
    }

    /**
     * The field itself is returned, not a copy.
     */
    @Override
    public List<Enemy> getEnemyList() {
        return enemies;
    }

    /**
     * Moves the enemy one physics step and resolves collisions. The horizontal move is checked
     * first against the old vertical span, then the vertical move against the corrected horizontal
     * span, then sloped shapes. Swapping this order changes which surface wins at corners.
     */
    @Override
    public void correctEnemyPosition(Enemy enemy) {
        long deltaTime = 0L;
        if(enemy.isOnSurface) {
            enemy.lastTime = System.currentTimeMillis();
        }
        else {
            deltaTime = System.currentTimeMillis() - enemy.lastTime;
        }

        // Elapsed time in 33 ms frame units, e.g. 66 ms gives 2.0. While on a surface the clock
        // restarts each call, so this stays 0.
        double frameFactor = deltaTime / 33.0;

        float width  = enemy.getWidth();
        float height = enemy.getHeight();

        // A jump that starts on a surface has 0 elapsed time, so one frame is assumed to let the
        // velocity act.
        if(frameFactor == 0 && enemy.VELOCITY_Y!=0)
            frameFactor = 1;

        final float ENEMY_POS_X = enemy.POSITION_X - 0;
        final float oldPOS_DX = ENEMY_POS_X + width;

        final float ENEMY_POS_Y = enemy.POSITION_Y;
        final float oldPOS_DY = ENEMY_POS_Y + height;

        final float OLD_DIRECTION_Y = enemy.DIRECTION_Y;
        // Total fall since the clock started, truncated to int. For example, velocity -20, gravity
        // 2 and 2 frames give -40 + 4 = -36.
        enemy.DIRECTION_Y = (int)(enemy.VELOCITY_Y * frameFactor + 0.5 * GRAVITY_Y * frameFactor * frameFactor);

        // Only the change since the previous call moves the body this step.
        float deltaY = enemy.DIRECTION_Y - OLD_DIRECTION_Y;

        // A zero step still probes downward by two gravity units, so a body resting on a floor
        // keeps landing and stays on the surface. Only downward steps are capped; upward ones are
        // not.
        if(deltaY==0)
            deltaY = GRAVITY_Y*2;
        else if(deltaY>MAX_VELOCITY)
            deltaY = MAX_VELOCITY;

        // Horizontal direction is truncated to whole pixels before it is applied.
        float POS_X = ENEMY_POS_X + (int)(enemy.DIRECTION_X - 0);
        float POS_Y = ENEMY_POS_Y + deltaY;

        float POS_DX = POS_X + width;
        float POS_DY = POS_Y + height;
        if(enemy.DIRECTION_X>0) {
            //touching the right wall
            for (int i = 0; i < rectLength; i++) {
                // isInside means one of the body's edges lies within the rectangle's span on this
                // axis. isSurrounded means one of the rectangle's edges lies within the body's
                // span. Together they cover every overlap.
                boolean isInside = (Map6Properties.rectStartingPoints[i][1] <= ENEMY_POS_Y && Map6Properties.rectEndingPoints[i][1] >= ENEMY_POS_Y)||(Map6Properties.rectStartingPoints[i][1] <= oldPOS_DY && Map6Properties.rectEndingPoints[i][1] >= oldPOS_DY);
                boolean isSurrounded = (ENEMY_POS_Y <= Map6Properties.rectStartingPoints[i][1] && oldPOS_DY >= Map6Properties.rectStartingPoints[i][1])||(ENEMY_POS_Y <= Map6Properties.rectEndingPoints[i][1] && oldPOS_DY >= Map6Properties.rectEndingPoints[i][1]);

                // A hit requires the wall edge to lie between the old and new leading side, so a
                // body already past the edge is not pulled back.
                if((isInside||isSurrounded) && Map6Properties.rectStartingPoints[i][0] >=oldPOS_DX && Map6Properties.rectStartingPoints[i][0] <=POS_DX){
                    // The body stops one pixel short of the edge, so the next step does not start
                    // touching it.
                    POS_DX = Map6Properties.rectStartingPoints[i][0]-1;
                    POS_X = POS_DX - width;
                }
            }
        }
        else if(enemy.DIRECTION_X<0) {
            //touching the left wall
            for (int i = 0; i < rectLength; i++) {
                boolean isInside = (Map6Properties.rectEndingPoints[i][1] >= ENEMY_POS_Y && Map6Properties.rectStartingPoints[i][1] <= ENEMY_POS_Y)||(Map6Properties.rectEndingPoints[i][1] >= oldPOS_DY && Map6Properties.rectStartingPoints[i][1] <= oldPOS_DY);
                boolean isSurrounded = (oldPOS_DY >= Map6Properties.rectEndingPoints[i][1] && ENEMY_POS_Y <= Map6Properties.rectEndingPoints[i][1])||(oldPOS_DY >= Map6Properties.rectStartingPoints[i][1] && ENEMY_POS_Y <= Map6Properties.rectStartingPoints[i][1]);

                if((isInside||isSurrounded) && Map6Properties.rectEndingPoints[i][0] <=ENEMY_POS_X && Map6Properties.rectEndingPoints[i][0] >=POS_X){
                    POS_X = Map6Properties.rectEndingPoints[i][0]+1;
                    POS_DX = POS_X + width;
                }

            }
        }
        // The right side is rebuilt from POS_X, so the vertical checks use the corrected
        // horizontal position.
        POS_DX = POS_X + width;
        boolean onSurface = false;
        if(deltaY>0){
            //touching the bottom surface
            for (int i = 0; i < rectLength; i++) {
                boolean isInside = (Map6Properties.rectStartingPoints[i][0] <= POS_X && Map6Properties.rectEndingPoints[i][0] >= POS_X)||(Map6Properties.rectStartingPoints[i][0] <= POS_DX && Map6Properties.rectEndingPoints[i][0] >= POS_DX);
                boolean isSurrounded = (POS_X <= Map6Properties.rectStartingPoints[i][0] && POS_DX >= Map6Properties.rectStartingPoints[i][0])||(POS_X <= Map6Properties.rectEndingPoints[i][0] && POS_DX >= Map6Properties.rectEndingPoints[i][0]);

                // Landing requires the rectangle's top to lie between the old and new bottom
                // edges. Landing resets the jump clock and marks the body as on a surface.
                if((isInside||isSurrounded) && Map6Properties.rectStartingPoints[i][1] >=oldPOS_DY && Map6Properties.rectStartingPoints[i][1] <=POS_DY){
                    POS_DY = Map6Properties.rectStartingPoints[i][1]-1;
                    POS_Y = POS_DY - height;
                    enemy.gravityJumpTimeReset();
                    onSurface = true;
                }
            }
        }
        else if(deltaY<0){
            //touching the top surface
            for (int i = 0; i < rectLength; i++) {
                boolean isInside = (Map6Properties.rectEndingPoints[i][0] >= POS_X && Map6Properties.rectStartingPoints[i][0] <= POS_X)||(Map6Properties.rectEndingPoints[i][0] >= POS_DX && Map6Properties.rectStartingPoints[i][0] <= POS_DX);
                boolean isSurrounded = (POS_X <= Map6Properties.rectEndingPoints[i][0] && POS_DX >= Map6Properties.rectEndingPoints[i][0])||(POS_DX >= Map6Properties.rectStartingPoints[i][0] && POS_X <= Map6Properties.rectStartingPoints[i][0]);
                // A head hit resets the jump clock so the upward motion ends, but it does not
                // count as standing.
                if((isInside||isSurrounded) && Map6Properties.rectEndingPoints[i][1] <=ENEMY_POS_Y && Map6Properties.rectEndingPoints[i][1] >=POS_Y){
                    POS_Y = Map6Properties.rectEndingPoints[i][1] + 1;
                    enemy.gravityJumpTimeReset();
                    POS_DY = POS_Y + height;
                }
            }
        }

        // Each slanted shape is given by four corners in slantPoints[i][0..3] and a bounding box.
        // At most one branch applies per shape. Only the branches that land on the sloped edges or
        // on the flat bottom edge set onSurface.
        for (int i = 0; i < slantLength; i++) {

            boolean isInside = false;
            if (POS_X >= Map6Properties.slantRectStartingPoints[i][0]&& POS_X <= Map6Properties.slantRectEndingPoints[i][0]) {
                isInside = true;
            }
            boolean isInside1 = false;
            if (POS_DX >= Map6Properties.slantRectStartingPoints[i][0]&& POS_DX <= Map6Properties.slantRectEndingPoints[i][0]) {
                isInside1 = true;
            }
            boolean isInside2 = false;
            if (POS_Y >= Map6Properties.slantRectStartingPoints[i][1] && POS_Y <= Map6Properties.slantRectEndingPoints[i][1]) {
                isInside2 = true;
            }
            boolean isInside3 = false;
            if (POS_DY >= Map6Properties.slantRectStartingPoints[i][1] && POS_DY <= Map6Properties.slantRectEndingPoints[i][1]) {
                isInside3 = true;
            }

            // Skip shapes whose bounding box does not overlap the body on both axes.
            if((!(isInside||isInside1))||(!(isInside2||isInside3)))
                continue;
            //touching the right surfaceBoundary of slant surface
            if (POS_Y <= Map6Properties.slantPoints[i][0][1] && POS_DY >= Map6Properties.slantPoints[i][0][1]&& POS_DX < Map6Properties.slantPoints[i][1][0]) {
                POS_DX = Map6Properties.slantPoints[i][0][0] - 1;
                POS_X = POS_DX - width;
            }
            //touching the left surfaceBoundary of slant surface
            else if (POS_Y <= Map6Properties.slantPoints[i][2][1] && POS_DY >= Map6Properties.slantPoints[i][2][1]&& POS_X > Map6Properties.slantPoints[i][1][0]) {
                POS_X = Map6Properties.slantPoints[i][2][0] + 1;
                POS_DX = POS_X + width;
            }
            //touching the bottom surfaceBoundary of slant surface
            else if (POS_X <= Map6Properties.slantPoints[i][1][0] && POS_DX >= Map6Properties.slantPoints[i][1][0]&& POS_DY < Map6Properties.slantPoints[i][2][1]) {
                POS_DY = Map6Properties.slantPoints[i][1][1] - 1;
                POS_Y = POS_DY - height;
                enemy.gravityJumpTimeReset();
                onSurface = true;
            }
            //touching the top surfaceBoundary of slant surface
            else if (POS_X <= Map6Properties.slantPoints[i][3][0] && POS_DX >= Map6Properties.slantPoints[i][3][0] && POS_Y > Map6Properties.slantPoints[i][2][1]) {
                POS_Y = Map6Properties.slantPoints[i][3][1] + 1;
                enemy.gravityJumpTimeReset();
                POS_DY = POS_Y + height;
            }
            //touching slant surfaceBoundary of slant surface
            else if (POS_DX >= Map6Properties.slantPoints[i][0][0] && POS_DX <= Map6Properties.slantPoints[i][1][0] && POS_DY <= Map6Properties.slantPoints[i][0][1] && POS_DY >= Map6Properties.slantPoints[i][1][1] && (POS_DY - Map6Properties.slantPoints[i][0][1]) * (Map6Properties.slantPoints[i][1][0] - Map6Properties.slantPoints[i][0][0]) >= (Map6Properties.slantPoints[i][1][1] - Map6Properties.slantPoints[i][0][1]) * (POS_DX - Map6Properties.slantPoints[i][0][0])) {
                // The line through corners 0 and 1 gives the height at the right edge of the body.
                // Corner x values must differ. The cross-multiplied test above means "at or below
                // the line" only while corner 1 lies to the right of corner 0.
                POS_DY = Map6Properties.slantPoints[i][0][1] + (Map6Properties.slantPoints[i][1][1] - Map6Properties.slantPoints[i][0][1]) * (POS_DX - Map6Properties.slantPoints[i][0][0]) / (Map6Properties.slantPoints[i][1][0] - Map6Properties.slantPoints[i][0][0]);

                POS_Y = POS_DY - height;
                enemy.gravityJumpTimeReset();
                POS_X = POS_DX - width;
                onSurface = true;
            }
            //touching slant surfaceBoundary of slant surface
            else if (POS_X >= Map6Properties.slantPoints[i][1][0] && POS_X <= Map6Properties.slantPoints[i][2][0] && POS_DY <= Map6Properties.slantPoints[i][2][1] && POS_DY >= Map6Properties.slantPoints[i][1][1] && (POS_DY - Map6Properties.slantPoints[i][1][1]) * (Map6Properties.slantPoints[i][2][0] - Map6Properties.slantPoints[i][1][0]) >= (Map6Properties.slantPoints[i][2][1] - Map6Properties.slantPoints[i][1][1]) * (POS_X - Map6Properties.slantPoints[i][1][0])) {
                // Same as above for the edge from corner 1 to corner 2, sampled at the body's left
                // edge.
                POS_DY = Map6Properties.slantPoints[i][1][1] + (Map6Properties.slantPoints[i][2][1] - Map6Properties.slantPoints[i][1][1]) * (POS_X - Map6Properties.slantPoints[i][1][0]) / (Map6Properties.slantPoints[i][2][0] - Map6Properties.slantPoints[i][1][0]);
                enemy.gravityJumpTimeReset();
                POS_Y = POS_DY - height;
                POS_DX = POS_X + width;
                onSurface = true;
            }
            //touching slant surfaceBoundary of slant surface, projected onto the edge line
            else if (POS_X >= Map6Properties.slantPoints[i][3][0] && POS_X <= Map6Properties.slantPoints[i][2][0] && POS_Y <= Map6Properties.slantPoints[i][3][1] && POS_Y >= Map6Properties.slantPoints[i][2][1] && (POS_Y - Map6Properties.slantPoints[i][2][1]) * (Map6Properties.slantPoints[i][3][0] - Map6Properties.slantPoints[i][2][0]) >= (Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][2][1]) * (POS_X - Map6Properties.slantPoints[i][2][0])) {
                // The edge through corners 2 and 3 as the line b*x - c*y = a. The top-left corner
                // is moved to the nearest point on that line, then offset one pixel. This needs c
                // != 0, meaning the edge is not vertical.
                float a = Map6Properties.slantPoints[i][2][0] * Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][3][0] * Map6Properties.slantPoints[i][2][1];
                float b = Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][2][1];
                float c = Map6Properties.slantPoints[i][3][0] - Map6Properties.slantPoints[i][2][0];
                float yTimesB = POS_Y * b;
                float projectedY = (yTimesB * b + POS_X * b * c - a * c) / (b * b + c * c);
                POS_X = (yTimesB + POS_X * c - b * projectedY) / c + 1;
                POS_Y = projectedY + 1;
                POS_DX = POS_X + width;
                POS_DY = POS_Y + height;
            }
            //touching slant surfaceBoundary of slant surface, projected onto the edge line
            else if (POS_DX >= Map6Properties.slantPoints[i][0][0] && POS_DX <= Map6Properties.slantPoints[i][3][0] && POS_Y <= Map6Properties.slantPoints[i][3][1] && POS_Y >= Map6Properties.slantPoints[i][0][1] && (POS_Y - Map6Properties.slantPoints[i][3][1]) * (Map6Properties.slantPoints[i][0][0] - Map6Properties.slantPoints[i][3][0]) >= (Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][3][1]) * (POS_DX - Map6Properties.slantPoints[i][3][0])) {
                // Mirror of the above for the edge from corner 3 to corner 0, using the top-right
                // corner and offsetting one pixel to the left.
                float a = Map6Properties.slantPoints[i][3][0] * Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][0][0] * Map6Properties.slantPoints[i][3][1];
                float b = Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][3][1];
                float c = Map6Properties.slantPoints[i][0][0] - Map6Properties.slantPoints[i][3][0];
                float yTimesB = POS_Y * b;
                float projectedY = (yTimesB * b + POS_DX * b * c - a * c) / (b * b + c * c);
                POS_DX = (yTimesB + POS_DX * c - b * projectedY) / c - 1;
                POS_Y = projectedY + 1;
                POS_X = POS_DX - width;
                POS_DY = POS_Y + height;
            }

        }

        // Only the final position and the surface flag are stored. The next call's timing depends
        // on isOnSurface.
        enemy.POSITION_X = POS_X;
        enemy.POSITION_Y = POS_Y;
        enemy.isOnSurface = onSurface;
    }

    /**
     * The stored list itself is returned, so callers share it with this map.
     */
    @Override
    public List<VehicleScreenBase> getVehicleList() {
        return vehicleScreenBaseList;
    }

    @Override
    public List<GunsScreenBase> getGunList() {
        return gunsScreenBaseList;
    }

    @Override
    public List<ScopeNHealthScreenBase> getScreenScopeList() {
        return scopeNHealthScreenBaseList;
    }

    @Override
    public List<ThrowablesScreenBase> getThrowableList() {
        return throwables;
    }

    @Override
    public boolean isDeathMatch() {
        return isDeathMatch;
    }

    /**
     * World size in the same units as the positions and collision data.
     */
    @Override
    public int getMapHeight() {
        return 4000;
    }

    @Override
    public int getMapWidth() {
        return 9600;
    }

    @Override
    public int getType() {
        return 6;
    }

    /**
     * Each list holds one entry per bot socket, in the same order as Sockets.botSockets, and is
     * indexed by that position.
     */
    private class BotThread extends Thread {
        private final List<Float> botHealth = new ArrayList<>();
        private final List<Integer> positionX = new ArrayList<>();
        private final List<Integer> positionY = new ArrayList<>();
        private final List<Byte> botGunType = new ArrayList<>();
        private final List<Boolean> botDead = new ArrayList<>();
        private final List<Boolean> botOnSurface = new ArrayList<>();
        private final List<Boolean> botSurfaceFixed = new ArrayList<>();
        private final List<Integer> botOrientation = new ArrayList<>();
        private final List<Integer> botPositionIndex = new ArrayList<>();
        private final List<Integer> verticalVelocity = new ArrayList<>();
        private final List<Long> botDeathTime = new ArrayList<>();
        private final List<Long> botReloadTime = new ArrayList<>();
        /**
         * This is indexed by gun type, so every type a bot can hold must be in 0..13.
         */
        public long[] reloadTime  = {999999999,5000,3000,3000,3000,3000,3000,3000,2500,4000,10000,5000,2000,3000};
        BotThread() {
            int botIndex = 0;
            for (Socket socket : Sockets.botSockets) {
                botHealth.add(100f);
                botOrientation.add(0);
                botDeathTime.add(System.currentTimeMillis());
                botDead.add(false);
                botOnSurface.add(false);
                botSurfaceFixed.add(false);
                // Picks one of 16 spawn slots, 0 to 15, so Map6BotProperties.spawnIndex needs at
                // least 16 entries. Two bots can pick the same slot.
                int spawnIndex = (int)(Math.random()*16.0);
                positionX.add(Map6BotProperties.positionX[Map6BotProperties.spawnIndex[spawnIndex]]);
                positionY.add(Map6BotProperties.positionY[Map6BotProperties.spawnIndex[spawnIndex]]);
                botPositionIndex.add(Map6BotProperties.spawnIndex[spawnIndex]);
                botGunType.add((byte) 0);
                verticalVelocity.add(0);
                botReloadTime.add(System.currentTimeMillis());
                // The listener needs a fixed copy, because botIndex keeps changing in the loop.
                final int finalBotIndex = botIndex;
                socket.on("onDamage", new Emitter.Listener() {
                    @Override
                    public void call(final Object... args) {
                        // The update runs on the UI thread, so the Toast can be shown. It holds
                        // the botHealth lock while it changes the bot lists.
                        c.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                synchronized (botHealth) {
                                int sourceSocket;
                                try {
                                    JSONObject data = (JSONObject) args[0];
                                    int damage = data.getInt("damage");
                                    int by = damage;
                                    // values above 1000 carry the attacker in the thousands and the damage in the rest
                                    if (damage > 1000) {
                                        by = damage / 1000;
                                        // Example: 3045 gives by = 3 and damage = 45. A value of
                                        // exactly 1000 is not split.
                                        damage = damage % 1000;
                                    }
                                    sourceSocket = data.getInt("socket");
                                    // Health is not clamped and can go below zero.
                                    botHealth.set(finalBotIndex, botHealth.get(finalBotIndex) - damage);

                                    // The dead flag makes sure onDead is sent once per death, even
                                    // if more damage arrives afterwards.
                                    if ((botHealth.get(finalBotIndex) <= 0) && (!botDead.get(finalBotIndex))) {
                                        botDead.set(finalBotIndex, true);
                                        if (isDeathMatch) {
                                            botDeathTime.set(finalBotIndex, System.currentTimeMillis());
                                        }

                                        JSONObject data1 = new JSONObject();
                                        data1.put("socket", sourceSocket);
                                        data1.put("by", by);
                                        socket.emit("onDead", data1);

                                    }
                                }
                                catch (Exception e){
                                    // A missing key or a bad payload drops the whole event. If the
                                    // failure happens before the health update, health stays
                                    // unchanged.
                                    Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                                }
                                }

                            }
                        });

                    }
                });
                botIndex++;

            }

        }

        /**
         * This thread drives every bot socket. Each pass applies throwable damage, chooses an aim,
         * moves, drops or respawns the bot, and emits its state.
         */
        @Override
        public void run() {
            // Each pass handles every bot socket in list order and then sleeps. botIndex ties a
            // socket to position botIndex in every per-bot list and in Sockets.botSocketIds, so
            // those must all hold an entry for each socket in the same order.
            while (Sockets.botSockets.size() != 0){
                int botIndex = 0;

                for (Socket socket: Sockets.botSockets) {
                    if (c.gameView != null && c.gameView.throwable != null && c.gameView.throwable.dataList != null) {
                        synchronized (botHealth) {
                        for (Base b: c.gameView.throwable.dataList) {
                            // A dead bot takes no throwable damage. The break leaves only this
                            // bot's throwable loop.
                            if (botDead.get(botIndex)) break;

                            float centerX = 0, centerY = 0;

                            // Orientation picks the box whose center is measured. Case 2 swaps
                            // width and height, case 1 uses two-thirds of the height, and all
                            // other values use the full size.
                            switch (botOrientation.get(botIndex))
                            {
                                default:
                                    centerX = c.gameView.mainCharacter.getRealCharacterWidth();
                                    centerY = c.gameView.mainCharacter.getRealCharacterHeight();
                                    break;
                                case 1:
                                    centerX = c.gameView.mainCharacter.getRealCharacterWidth();
                                    centerY = c.gameView.mainCharacter.getRealCharacterHeight() * 2f / 3;
                                    break;
                                case 2:
                                    centerX = c.gameView.mainCharacter.getRealCharacterHeight();
                                    centerY = c.gameView.mainCharacter.getRealCharacterWidth();
                                    break;
                            }

                            // This is the Euclidean distance from the box center to the throwable.
                            // An offset of (300, 400) gives 500.
                            float distance = (float) Math.sqrt((positionX.get(botIndex) + centerX/2 - b.getX()) * (positionX.get(botIndex) + centerX/2 - b.getX()) + (positionY.get(botIndex) + centerY/2 - b.getY()) * (positionY.get(botIndex) + centerY/2 - b.getY()));

                            if (b.getType() == Base.POISON_GAS)
                            {
                                if (distance < 300 && botHealth.get(botIndex) > 0)
                                {
                                    // The damage falls off linearly: 6 at distance 0, 3 at 150 and
                                    // 0 at 300. It applies per throwable on every 60 ms pass, so
                                    // standing at the center costs about 100 health per second.
                                    botHealth.set(botIndex, botHealth.get(botIndex) - (300 - distance) * 6 / 300);

                                    if (botHealth.get(botIndex) <= 0) {
                                        try {
                                            JSONObject data = new JSONObject();
                                            data.put("socket", b.getSocketID());
                                            // The negative "by" values tell the throwable kinds
                                            // apart: -1 poison, -2 grenade, -3 missile, -4
                                            // molotov. "socket" carries the thrower's id.
                                            data.put("by", -1);
                                            socket.emit("onDead", data);
                                            botDead.set(botIndex, true);

                                            // The death time is recorded only in deathmatch,
                                            // because only the respawn check reads it.
                                            if (isDeathMatch)
                                                botDeathTime.set(botIndex, System.currentTimeMillis());
                                        }
                                        catch (Exception e){

                                        }
                                    }
                                }
                            }
                            else if (b.getType() == Base.GRANADE)
                            {
                                // Grenade damage applies only when isLineRestricted returns false
                                // for the segment from the bot's center to the throwable.
                                if (!isLineRestricted(positionX.get(botIndex) + centerX/2, positionY.get(botIndex) + centerY/2, b.getX(), b.getY()) && distance < 500)
                                {
                                    if (botHealth.get(botIndex) > 0) {
                                        // The maximum damage depends on orientation. At distance
                                        // 250, that is 90 by default, 70 in case 1 and 50 in case
                                        // 2. Health may go below zero.
                                        switch (botOrientation.get(botIndex)) {
                                            case 1:
                                                botHealth.set(botIndex, botHealth.get(botIndex) - (500 - distance) * 140 / 500);
                                                break;
                                            case 2:
                                                botHealth.set(botIndex, botHealth.get(botIndex) - (500 - distance) * 100 / 500);
                                                break;
                                            default:
                                                botHealth.set(botIndex, botHealth.get(botIndex) - (500 - distance) * 180 / 500);
                                        }
                                        if (botHealth.get(botIndex) <= 0)
                                        {
                                            try {
                                                JSONObject data = new JSONObject();
                                                data.put("socket", b.getSocketID());
                                                data.put("by", -2);
                                                socket.emit("onDead", data);
                                                botDead.set(botIndex, true);

                                                if (isDeathMatch)
                                                    botDeathTime.set(botIndex, System.currentTimeMillis());
                                            }
                                            catch (Exception e){

                                            }
                                        }
                                    }
                                }
                            }
                            else if (b.getType() == Base.MISSILE)
                            {
                                // This uses the same rules and numbers as the grenade, with "by"
                                // -3.
                                if (!isLineRestricted(positionX.get(botIndex) + centerX/2, positionY.get(botIndex) + centerY/2, b.getX(), b.getY()) && distance < 500)
                                {
                                    if (botHealth.get(botIndex) > 0) {
                                        switch (botOrientation.get(botIndex))
                                        {
                                            case 1:
                                                botHealth.set(botIndex, botHealth.get(botIndex) - (500 - distance) * 140 / 500);
                                                break;
                                            case 2:
                                                botHealth.set(botIndex, botHealth.get(botIndex) - (500 - distance) * 100 / 500);
                                                break;
                                            default:
                                                botHealth.set(botIndex, botHealth.get(botIndex) - (500 - distance) * 180 / 500);
                                        }
                                        if (botHealth.get(botIndex) <= 0)
                                        {
                                            try {
                                                JSONObject data = new JSONObject();
                                                data.put("socket", b.getSocketID());
                                                data.put("by", -3);
                                                socket.emit("onDead", data);
                                                botDead.set(botIndex, true);

                                                if (isDeathMatch)
                                                    botDeathTime.set(botIndex, System.currentTimeMillis());
                                            }
                                            catch (Exception e){

                                            }
                                        }
                                    }
                                }
                            }
                            else if (b.getType() == Base.MOLOTOV)
                            {
                                // The molotov has no line check and a 200 px radius. It does 6 at
                                // the center and 3 at 100.
                                if (distance < 200)
                                {
                                    if (botHealth.get(botIndex) > 0) {
                                        botHealth.set(botIndex, botHealth.get(botIndex) - (200 - distance) * 6 / 200);

                                        if (botHealth.get(botIndex) <= 0) {
                                            try {
                                                JSONObject data = new JSONObject();
                                                data.put("socket", b.getSocketID());
                                                data.put("by", -4);
                                                socket.emit("onDead", data);

                                                if (isDeathMatch)
                                                    botDeathTime.set(botIndex, System.currentTimeMillis());

                                                botDead.set(botIndex, true);
                                            }
                                            catch (Exception e){

                                            }
                                        }
                                    }
                                }
                            }
                        }
                        }
                    }

                    JSONObject obj = new JSONObject();

                    // An exception anywhere in here skips the rest of this bot's pass, but
                    // botIndex still advances after the catch.
                    try {
                        // squared distance to the closest living target
                        float closestDistance = java.lang.Float.MAX_VALUE;
                        // The bot aims along +x when no living target exists.
                        float dirX = 1, dirY = 0;

                        for (Enemy enemy: enemies){
                            if (enemy.socketID != Sockets.botSocketIds.get(botIndex) && !enemy.isDead){
                                // The random term is 0..199, so with the +100 each axis is
                                // jittered by -99..100. An enemy 500 px to the right is aimed at
                                // somewhere in 401..600.
                                float x = enemy.POSITION_X - positionX.get(botIndex) - (int)(Math.random()*200) + 100;
                                float y = enemy.POSITION_Y - positionY.get(botIndex) - (int)(Math.random()*200) + 100;
                                float dis = x * x + y * y;
                                // Squared distances are compared so that a square root is taken
                                // only when a new closest target is found.
                                if (dis < closestDistance){
                                    float length = (float)Math.sqrt(dis);
                                    dirX = x / length;
                                    dirY = y / length;
                                    closestDistance = dis;
                                }
                            }
                        }

                        float playerX = c.gameView.mainCharacter.positionX - positionX.get(botIndex) + 100 - (int)(Math.random()*200);
                        float playerY = c.gameView.mainCharacter.positionY - positionY.get(botIndex) + 100 - (int)(Math.random()*200);
                        float playerDistance = playerX * playerX + playerY * playerY;
                        // The local player becomes the target only if alive and closer than every
                        // enemy. closestDistance is not needed afterwards.
                        if (playerDistance < closestDistance && !c.gameView.mainCharacter.isDead){
                            float length = (float) Math.sqrt(playerDistance);
                            dirX = playerX / length;
                            dirY = playerY / length;
                        }

                        // A dead bot first falls. Once it is on a surface, it emits a single drop,
                        // guarded by botSurfaceFixed, and only if it held a gun.
                        if (botDead.get(botIndex)) {
                            if (botOnSurface.get(botIndex)) {
                                if (!botSurfaceFixed.get(botIndex)) {
                                    botSurfaceFixed.set(botIndex, true);
                                    if (botGunType.get(botIndex) != 0) {
                                        // nIndex falls in 100..1000000098.
                                        int nIndex = new Random().nextInt(999999999) + 100, lowBound = 0, rightBound = 0;

                                        // A Java default matches only when no case does, whatever
                                        // its position, so types 3 to 7 and 13 get 30/200. Types
                                        // 10 and 12 share a range.
                                        switch (botGunType.get(botIndex)) {
                                            case 1: lowBound = 10; rightBound = 100; break;
                                            case 2: lowBound = 6; rightBound = 50; break;
                                            default: lowBound = 30; rightBound = 200; break;
                                            case 8: lowBound = 5; rightBound = 50; break;
                                            case 9: lowBound = 8; rightBound = 50; break;
                                            case 10:
                                            case 12: lowBound = 20; rightBound = 100; break;
                                            case 11: lowBound = 5; rightBound = 20; break;
                                        }

                                        JSONObject jsonObject = new JSONObject();
                                        try {
                                            // The values here differ from the pickup message
                                            // below, which sends the real index and ud 1.
                                            jsonObject.put("i", -1);
                                            jsonObject.put("t", 4);
                                            jsonObject.put("ud", 2);
                                            jsonObject.put("in", botGunType.get(botIndex));
                                            jsonObject.put("x", positionX.get(botIndex));
                                            jsonObject.put("y", positionY.get(botIndex));
                                            jsonObject.put("nIndex", nIndex);
                                            jsonObject.put("lb", lowBound);
                                            jsonObject.put("rb", rightBound);
                                            socket.emit("pickedUp", jsonObject);
                                        } catch (Exception e) {
                                            //do Nothing
                                        }
                                    }
                                }
                            }
                            else {
                                // the dead bot falls until it lands on a rectangle or a slant
                                for (int k = 0; k < 2; k++) {
                                    // The hitbox is 69 wide and 150 tall. loc and loc2 are the
                                    // proposed top and bottom after moving by half the velocity,
                                    // and they use the velocity from before it is updated below.
                                    float startingPointX = positionX.get(botIndex), startingPointY = positionY.get(botIndex), startingPointX2 = startingPointX + 69, startingPointY2 = startingPointY + 150, loc = startingPointY + verticalVelocity.get(botIndex) / 2.0F, loc2 = loc + 150;

                                    // A velocity within -1..1, including the 0 set on landing,
                                    // restarts at 2. Otherwise it grows by 2 per pass up to 54, so
                                    // the bot moves at most 27 px per pass and 54 px per 60 ms
                                    // tick.
                                    if (verticalVelocity.get(botIndex) > 1 || verticalVelocity.get(botIndex) < -1) {
                                        verticalVelocity.set(botIndex, verticalVelocity.get(botIndex) + 2);
                                    }
                                    else
                                        verticalVelocity.set(botIndex, 2);

                                    if (verticalVelocity.get(botIndex) > 54)
                                        verticalVelocity.set(botIndex, 54);

                                    // A positive velocity means falling, so only rectangle tops
                                    // can stop it. Otherwise only rectangle bottoms can.
                                    if (verticalVelocity.get(botIndex) > 0) {
                                        for (int i = 0; i < rectLength; i++) {
                                                // Together the two conditions cover any horizontal
                                                // overlap: either a bot edge lies inside the
                                                // rectangle, or a rectangle edge lies inside the
                                                // bot.
                                                boolean condition1 = ((startingPointX >= Map6Properties.rectStartingPoints[i][0] && startingPointX <= Map6Properties.rectEndingPoints[i][0]) || (startingPointX2 >= Map6Properties.rectStartingPoints[i][0] && startingPointX2 <= Map6Properties.rectEndingPoints[i][0]));
                                                boolean condition2 = ((Map6Properties.rectStartingPoints[i][0] >= startingPointX && Map6Properties.rectStartingPoints[i][0] <= startingPointX2) || (Map6Properties.rectEndingPoints[i][0] >= startingPointX && Map6Properties.rectEndingPoints[i][0] <= startingPointX2));

                                                if (condition1 || condition2) {
                                                    // A landing happens when the top lies between the
                                                    // old bottom and the new bottom. The bot then ends
                                                    // one pixel above it.
                                                    if (Map6Properties.rectStartingPoints[i][1] >= startingPointY2 && Map6Properties.rectStartingPoints[i][1] <= loc2) {
                                                        loc2 = Map6Properties.rectStartingPoints[i][1] - 1;
                                                        loc = loc2 - 150;
                                                        botOnSurface.set(botIndex, true);
                                                        verticalVelocity.set(botIndex, 0);
                                                    }
                                                }
                                        }
                                    }
                                    else {
                                        for (int i = 0; i < rectLength; i++) {
                                                boolean condition1 = ((Map6Properties.rectEndingPoints[i][0] >= startingPointX && Map6Properties.rectStartingPoints[i][0] <= startingPointX) || (Map6Properties.rectEndingPoints[i][0] >= startingPointX2 && Map6Properties.rectStartingPoints[i][0] <= startingPointX2));
                                                boolean condition2 = ((startingPointX <= Map6Properties.rectEndingPoints[i][0] && startingPointX2 >= Map6Properties.rectEndingPoints[i][0]) || (startingPointX2 >= Map6Properties.rectStartingPoints[i][0] && startingPointX <= Map6Properties.rectStartingPoints[i][0]));

                                                if (condition1 || condition2) {
                                                    // A ceiling stops the bot when its underside lies
                                                    // between the old top and the new top. The bot ends
                                                    // one pixel below it and does not count as on a
                                                    // surface.
                                                    if (Map6Properties.rectEndingPoints[i][1] <= startingPointY && Map6Properties.rectEndingPoints[i][1] >= loc) {
                                                        loc = Map6Properties.rectEndingPoints[i][1] + 1;
                                                        loc2 = loc + 150;
                                                        verticalVelocity.set(botIndex, 0);
                                                    }
                                                }
                                        }
                                    }

                                    // Slant Rectangles Code
                                    for (int i = 0; i < slantLength; i++) {
                                            boolean condition1 = startingPointX >= Map6Properties.slantRectStartingPoints[i][0] && startingPointX <= Map6Properties.slantRectEndingPoints[i][0];
                                            boolean condition2 = startingPointX2 >= Map6Properties.slantRectStartingPoints[i][0] && startingPointX2 <= Map6Properties.slantRectEndingPoints[i][0];
                                            boolean condition3 = loc >= Map6Properties.slantRectStartingPoints[i][1] && loc <= Map6Properties.slantRectEndingPoints[i][1];
                                            boolean condition4 = loc2 >= Map6Properties.slantRectStartingPoints[i][1] && loc2 <= Map6Properties.slantRectEndingPoints[i][1];

                                            // The checks treat the four slant points as left, top,
                                            // right and bottom corners, with y growing downward.
                                            // After the bounding-box test, only the first matching
                                            // branch runs, so the corner and vertex cases must
                                            // stay ahead of the edge cases.
                                            if ((condition1 || condition2) && (condition3 || condition4))
                                                if (loc <= Map6Properties.slantPoints[i][0][1] && loc2 >= Map6Properties.slantPoints[i][0][1] && startingPointX2 < Map6Properties.slantPoints[i][1][0]) {
                                                    startingPointX2 = Map6Properties.slantPoints[i][0][0] - 1;
                                                    startingPointX = startingPointX2 - 69;
                                                }
                                                else if (loc <= Map6Properties.slantPoints[i][2][1] && loc2 >= Map6Properties.slantPoints[i][2][1] && startingPointX > Map6Properties.slantPoints[i][1][0]) {
                                                    startingPointX = Map6Properties.slantPoints[i][2][0] + 1;
                                                    startingPointX2 = startingPointX + 69;
                                                }
                                                else if (startingPointX <= Map6Properties.slantPoints[i][1][0] && startingPointX2 >= Map6Properties.slantPoints[i][1][0] && loc2 < Map6Properties.slantPoints[i][2][1]) {
                                                    loc2 = Map6Properties.slantPoints[i][1][1] - 1;
                                                    loc = loc2 - 150;
                                                    botOnSurface.set(botIndex, true);
                                                    verticalVelocity.set(botIndex, 0);
                                                }
                                                else if (startingPointX <= Map6Properties.slantPoints[i][3][0] && startingPointX2 >= Map6Properties.slantPoints[i][3][0] && loc > Map6Properties.slantPoints[i][2][1]) {
                                                    loc = Map6Properties.slantPoints[i][3][1] + 1;
                                                    loc2 = loc + 150;
                                                    verticalVelocity.set(botIndex, 0);
                                                }
                                                else if (startingPointX2 >= Map6Properties.slantPoints[i][0][0] && startingPointX2 <= Map6Properties.slantPoints[i][1][0] && loc2 <= Map6Properties.slantPoints[i][0][1] && loc2 >= Map6Properties.slantPoints[i][1][1]
                                                        && (loc2 - Map6Properties.slantPoints[i][0][1]) * (Map6Properties.slantPoints[i][1][0] - Map6Properties.slantPoints[i][0][0]) >= (Map6Properties.slantPoints[i][1][1] - Map6Properties.slantPoints[i][0][1]) * (startingPointX2 - Map6Properties.slantPoints[i][0][0])){
                                                    // Puts the bottom exactly on the edge: 100 +
                                                    // (0-100)*(50-0)/(100-0) = 50 in the example above.
                                                    loc2 = Map6Properties.slantPoints[i][0][1] + (Map6Properties.slantPoints[i][1][1] - Map6Properties.slantPoints[i][0][1]) * (startingPointX2 - Map6Properties.slantPoints[i][0][0]) / (Map6Properties.slantPoints[i][1][0] - Map6Properties.slantPoints[i][0][0]);
                                                    botOnSurface.set(botIndex, true);
                                                    loc = loc2 - 150;
                                                    verticalVelocity.set(botIndex, 0);
                                                    startingPointX = startingPointX2 - 69;
                                                }
                                                else if (startingPointX >= Map6Properties.slantPoints[i][1][0] && startingPointX <= Map6Properties.slantPoints[i][2][0] && loc2 <= Map6Properties.slantPoints[i][2][1] && loc2 >= Map6Properties.slantPoints[i][1][1]
                                                        && (loc2 - Map6Properties.slantPoints[i][1][1]) * (Map6Properties.slantPoints[i][2][0] - Map6Properties.slantPoints[i][1][0]) >= (Map6Properties.slantPoints[i][2][1] - Map6Properties.slantPoints[i][1][1]) * (startingPointX - Map6Properties.slantPoints[i][1][0])){
                                                    loc2 = Map6Properties.slantPoints[i][1][1] + (Map6Properties.slantPoints[i][2][1] - Map6Properties.slantPoints[i][1][1]) * (startingPointX - Map6Properties.slantPoints[i][1][0]) / (Map6Properties.slantPoints[i][2][0] - Map6Properties.slantPoints[i][1][0]);
                                                    loc = loc2 - 150;
                                                    botOnSurface.set(botIndex, true);
                                                    verticalVelocity.set(botIndex, 0);
                                                    startingPointX2 = startingPointX + 69;
                                                }
                                                else if (startingPointX >= Map6Properties.slantPoints[i][3][0] && startingPointX <= Map6Properties.slantPoints[i][2][0] && loc <= Map6Properties.slantPoints[i][3][1] && loc >= Map6Properties.slantPoints[i][2][1]
                                                        && (loc - Map6Properties.slantPoints[i][2][1]) * (Map6Properties.slantPoints[i][3][0] - Map6Properties.slantPoints[i][2][0]) >= (Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][2][1]) * (startingPointX - Map6Properties.slantPoints[i][2][0])) {
                                                    float c = Map6Properties.slantPoints[i][2][0] * Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][3][0] * Map6Properties.slantPoints[i][2][1];
                                                    float a = Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][2][1];
                                                    float b = Map6Properties.slantPoints[i][3][0] - Map6Properties.slantPoints[i][2][0];

                                                    // foot of the perpendicular from the bot onto the edge a*x - b*y = c
                                                    float y = (loc * a * a + startingPointX * a * b - c * b) / (a * a + b * b);
                                                    // Dividing by b needs the two corners of this edge
                                                    // to differ in x. A vertical edge would make x
                                                    // infinite or NaN.
                                                    float x = (loc * a + startingPointX * b - a * y) / b;

                                                    // The extra pixel on each axis pushes the bot just
                                                    // off the edge so the next pass does not collide
                                                    // again. Hitting an underside never sets
                                                    // botOnSurface.
                                                    startingPointX = x + 1;
                                                    loc = y + 1;

                                                    loc2 = loc + 150;
                                                    startingPointX2 = startingPointX + 69;
                                                }
                                                else if (startingPointX2 >= Map6Properties.slantPoints[i][0][0] && startingPointX2 <= Map6Properties.slantPoints[i][3][0] && loc <= Map6Properties.slantPoints[i][3][1] && loc >= Map6Properties.slantPoints[i][0][1]
                                                        && (loc - Map6Properties.slantPoints[i][3][1]) * (Map6Properties.slantPoints[i][0][0] - Map6Properties.slantPoints[i][3][0]) >= (Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][3][1]) * (startingPointX2 - Map6Properties.slantPoints[i][3][0])) {
                                                    float c = Map6Properties.slantPoints[i][3][0] * Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][0][0] * Map6Properties.slantPoints[i][3][1];
                                                    float a = Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][3][1];
                                                    float b = Map6Properties.slantPoints[i][0][0] - Map6Properties.slantPoints[i][3][0];

                                                    // foot of the perpendicular from the bot onto the edge a*x - b*y = c
                                                    float y = (loc * a * a + startingPointX2 * a * b - c * b) / (a * a + b * b);
                                                    float x = (loc * a + startingPointX2 * b - a * y) / b;

                                                    startingPointX2 = x - 1;
                                                    loc = y + 1;

                                                    startingPointX = startingPointX2 - 69;
                                                    loc2 = loc + 150;
                                                }
                                    }
                                    // Only the vertical result is stored. The x pushes from slant
                                    // sides only affect the later slant checks within this pass.
                                    positionY.set(botIndex, (int) loc);
                                }
                            }
                        }
                        else {
                            // An unarmed living bot takes the first gun within 150 px of its
                            // center (+35, +75), comparing squared distances against 22500.
                            if (botGunType.get(botIndex) == 0) {
                                for (GunsScreenBase gunsScreenBase : gunsScreenBaseList) {
                                    float x = positionX.get(botIndex) + 35;
                                    float y = positionY.get(botIndex) + 75;
                                    if ((x - gunsScreenBase.getX()) * (x - gunsScreenBase.getX()) + (y - gunsScreenBase.getY()) * (y - gunsScreenBase.getY()) < 150 * 150) {
                                        botGunType.set(botIndex, (byte) gunsScreenBase.getType());
                                        JSONObject jsonObject = new JSONObject();
                                        try{
                                            jsonObject.put("i", gunsScreenBase.getIndex());
                                            jsonObject.put("t", 4);
                                            jsonObject.put("ud", 1);
                                            socket.emit("pickedUp", jsonObject);
                                        }
                                        catch (Exception e){
                                            //do Nothing
                                        }
                                        // Only one gun is taken per pass.
                                        break;
                                    }
                                }
                            }

                            boolean isCoordinateX = false, isCoordinateY = false;

                            // A waypoint counts as reached within 13 px horizontally and 28 px
                            // vertically, both strict.
                            if (positionX.get(botIndex) + 13 > Map6BotProperties.positionX[botPositionIndex.get(botIndex)] && positionX.get(botIndex) - 13 < Map6BotProperties.positionX[botPositionIndex.get(botIndex)])
                                isCoordinateX = true;

                            if (positionY.get(botIndex) + 28 > Map6BotProperties.positionY[botPositionIndex.get(botIndex)] && positionY.get(botIndex) - 28 < Map6BotProperties.positionY[botPositionIndex.get(botIndex)])
                                isCoordinateY = true;

                            if (isCoordinateX && isCoordinateY) {
                                int indexValueLength;

                                // up to four next waypoint indices, one per byte
                                int[] indexValueArrays = new int[]{-1, -1, -1, -1};

                                // Bytes are read low to high. For example, 0x00000C05 gives [5,
                                // 12], so the length is 2. A zero byte in slots 1 to 3 ends the
                                // list, so waypoint 0 can only appear as the first entry.
                                indexValueArrays[0] = Map6BotProperties.indexValues[botPositionIndex.get(botIndex)] & 0xff;
                                indexValueArrays[1] = Map6BotProperties.indexValues[botPositionIndex.get(botIndex)] >> 8 & 0xff;
                                indexValueArrays[2] = Map6BotProperties.indexValues[botPositionIndex.get(botIndex)] >> 16 & 0xff;
                                indexValueArrays[3] = Map6BotProperties.indexValues[botPositionIndex.get(botIndex)] >> 24 & 0xff;

                                if (indexValueArrays[1] == 0x00)
                                    indexValueLength = 1;
                                else if (indexValueArrays[2] == 0x00)
                                    indexValueLength = 2;
                                else if (indexValueArrays[3] == 0x00)
                                    indexValueLength = 3;
                                else
                                    indexValueLength = 4;

                                // Each listed waypoint is equally likely, because Math.random() *
                                // length truncates to 0..length-1.
                                botPositionIndex.set(botIndex, indexValueArrays[(int)(Math.random() * indexValueLength)]);
                            }
                            else {
                                float coordinateX = Map6BotProperties.positionX[botPositionIndex.get(botIndex)] - positionX.get(botIndex);
                                float coordinateY = Map6BotProperties.positionY[botPositionIndex.get(botIndex)] - positionY.get(botIndex);

                                // r is never zero here, because a zero offset would have passed
                                // both tolerance checks. An offset of (30, 40) gives r=50 and a
                                // step of (14.4, 19.2), which the int casts truncate to (14, 19).
                                float r = (float) Math.sqrt(coordinateX * coordinateX + coordinateY * coordinateY);
                                coordinateX = coordinateX * 24 / r;
                                coordinateY = coordinateY * 24 / r;

                                positionX.set(botIndex, positionX.get(botIndex) + (int) coordinateX);
                                positionY.set(botIndex, positionY.get(botIndex) + (int) coordinateY);

                                if (verticalVelocity.get(botIndex) > 54)
                                    verticalVelocity.set(botIndex, 54);

                                // snap the axis that has already reached the waypoint
                                if (isCoordinateX)
                                    positionX.set(botIndex, Map6BotProperties.positionX[botPositionIndex.get(botIndex)]);
                                if (isCoordinateY)
                                    positionY.set(botIndex, Map6BotProperties.positionY[botPositionIndex.get(botIndex)]);
                            }
                        }

                        // This uses the orientation from the previous pass, because the new
                        // orientation is only read from the waypoint further down.
                        switch (botOrientation.get(botIndex)) {
                            case 2:
                                obj.put("md2", positionY.get(botIndex) + 81);
                                break;
                            case 1:
                                obj.put("md2", positionY.get(botIndex) + 50);
                                break;
                            default:
                                obj.put("md2", positionY.get(botIndex));
                                break;
                        }

                        obj.put("md1", positionX.get(botIndex));
                        obj.put("md3", dirX);
                        obj.put("md4", dirY);

                        // A bot with no health is forced to orientation 4, whatever its waypoint
                        // says.
                        botOrientation.set(botIndex, (int) Map6BotProperties.orientation[botPositionIndex.get(botIndex)]);

                        if (botHealth.get(botIndex) <= 0)
                            botOrientation.set(botIndex, 4);

                        int uniqueData;

                        // For each gun the cycle is reloadTime[gun] ms at 100, then 3000 ms at 0,
                        // then the timestamp resets. Gun type 0 waits 999999999 ms, about 11.6
                        // days, so in practice it never reaches the 0 window.
                        if (System.currentTimeMillis() - botReloadTime.get(botIndex) > reloadTime[botGunType.get(botIndex)] + 3000){
                            uniqueData = 100;
                            botReloadTime.set(botIndex, System.currentTimeMillis());
                        }
                        else if (System.currentTimeMillis() - botReloadTime.get(botIndex) > reloadTime[botGunType.get(botIndex)]){
                            uniqueData = 0;
                        }
                        else{
                            uniqueData = 100;
                        }

                        // The encoded value is orientation + 10 + uniqueData + gunType*1000.
                        // Orientation 1 with gun 3 gives 3011 inside the 0 window and 3111
                        // otherwise.
                        obj.put("md5", botOrientation.get(botIndex) + 10 + uniqueData + botGunType.get(botIndex)*1000);

                        if (isDeathMatch)
                            if (botHealth.get(botIndex) <= 0) {
                                // Outside deathmatch a dead bot never respawns here. In deathmatch
                                // it respawns 10 s after the recorded death time, with full state
                                // reset.
                                if (System.currentTimeMillis() - botDeathTime.get(botIndex) > 10000) {
                                    botOrientation.set(botIndex, 0);
                                    botHealth.set(botIndex, Float.valueOf(100));
                                    botDead.set(botIndex, false);
                                    botOnSurface.set(botIndex, false);
                                    botSurfaceFixed.set(botIndex, false);
                                    botGunType.set(botIndex, (byte) 0);

                                    // This yields 0..15, so spawnIndex must hold at least 16
                                    // entries.
                                    int ran = (int) (Math.random() * 16);
                                    botPositionIndex.set(botIndex, (int) Map6BotProperties.spawnIndex[ran]);
                                    positionX.set(botIndex, Map6BotProperties.positionX[botPositionIndex.get(botIndex)]);
                                    positionY.set(botIndex, Map6BotProperties.positionY[botPositionIndex.get(botIndex)]);
                                }
                            }

                        // obj was filled before the respawn step, so a respawned bot's new
                        // position goes out on the next pass.
                        socket.emit("getData", obj);
                    } catch (Exception e) {
                        //do nothing
                    }

                    botIndex++;
                }
                // A 60 ms pause gives about 16 passes per second, and every per-pass amount above
                // scales with it.
                try {
                    sleep(60);
                }
                catch (Exception e){

                }
            }
        }
    }
}
