package com.prineto.fpsfight.maps.MultiPlayerMaps;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.CountDownTimer;
import android.widget.Toast;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.MainActivityProperties;
import com.prineto.fpsfight.MultiPlayer.MultiPlayerHomeActivity;
import com.prineto.fpsfight.dialogs.HostLeftDIalog;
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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * This map covers 9600 by 4000 world units. The constructor places pickups from a mapID layout,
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
    private final int slantLength;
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
    float actualSTX = 0;
    float actualSTY = 0;

    private final Paint redPaint;
    List<Enemy> enemies;
    private final EnemyScreenManage enemyScreenManage;
    List<ThrowablesScreenBase> throwables = new ArrayList<>();
    private final ThrowablesScreenManage throwablesScreenManage;

    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList = new ArrayList<>();
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    List<GunsScreenBase> gunsScreenBaseList = new ArrayList<>();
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


    public Map6(int screenWidth, int screenHeight, MainActivity activity, boolean isDeathMatch, boolean isDark, int mapID) {
        // BotThread is started before any field of this map is assigned. It runs alongside the
        // rest of the constructor.
        new BotThread().start();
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
        gunsScreenManage = new GunsScreenManage((ArrayList<GunsScreenBase>) gunsScreenBaseList, factor);
        vehicleScreenManage = new VehicleScreenManage((ArrayList<VehicleScreenBase>) vehicleScreenBaseList, factor);
        // mapID selects one of ten pickup layouts, 0 to 9. Any other value adds no pickups at all
        // and leaves all four lists empty.
        switch (mapID) {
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
                // every layout. Only indexes 0 to 70 change between mapID values.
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
        // This runs last, after every scaled array and path above has been filled.
        setBooleans();
    }
}
