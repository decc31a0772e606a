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
 * Map 7 collision and bot state. Enemies collide with the axis-aligned rectangles and the
 * four-point slants in Map7Properties. The map reports itself as 9600 wide and 4000 high.
 */
public class Map7 extends Maps {

    float actualEndX;
    float actualEndY;
    long deathTime;
    long lastTime;
    private final int MAPHEIGHT = 4000;
    private final int MAPWIDTH = 9600;
    public float GRAVITY_Y = 0.5f;
    public float VELOCITY_Y_G = 0f;
    public float MAX_VELOCITY = 50f;
    /**
     * Displacement accumulated since the last ground contact, kept between frames.
     */
    private float directionY = 0f;
    /**
     * Offset subtracted from every stored shape corner before it is compared with the light point.
     */
    float actualSTX = 0, actualSTY = 0;
    float aimCorrectionX = 0, aimCorrectionY = 0;

    /**
     * Shape tables are indexed by zoom level first, then by shape, then by x/y (slants add a corner index
     * 0..3), so each zoom level keeps its own copy of the coordinates.
     */
    private final float[][][] rectStartingPoints = new float[4][Map7Properties.rectStartingPoints.length][2];
    private final float[][][] rectEndingPoints = new float[4][Map7Properties.rectEndingPoints.length][2];
    private final float[][][][] slantPoints = new float[4][Map7Properties.slantPoints.length][4][2];
    private final float[][][] slantRectStartingPoints = new float[4][Map7Properties.slantPoints.length][2];
    private final float[][][] slantRectEndingPoints = new float[4][Map7Properties.slantPoints.length][2];

    private boolean isNadeJump = false;

    private final Path[][] mapDesignPath1 = new Path[4][6];
    private final Path[][] mapDesignPath2 = new Path[4][2];
    private final Path[][] mapDesignPath3 = new Path[4][3];
    private final Path[][] mapDesignPath4 = new Path[4][2];
    private final Path[][] mapDesignPath5 = new Path[4][7];

    Paint shadowPaint = new Paint(), transparentPaint = new Paint();

    private boolean isFirstTimeSpawn = true;
    boolean isShown = false;

    private final int screenHeight;

    public boolean isDeathMatch;

    public MainActivity c;

    /**
     * When false, drawFrontLayer returns at once and no shadows are drawn.
     */
    public boolean isDark;
    private final Paint moonPaint1, moonPaint2;

    private final int screenWidth;

    /**
     * Number of rects checked; indices 0 to rectLength-1 must exist in rectStartingPoints and
     * rectEndingPoints.
     */
    private final int rectLength;
    /**
     * Number of slants checked; slantPoints, slantRectStartingPoints, slantRectEndingPoints and
     * isSlantOnScreen need at least this many entries.
     */
    private final int slantLength;

    private final boolean[] isRectOnScreen, isSlantOnScreen;
    private final float factor;

    List<ThrowablesScreenBase> throwables;
    private final ThrowablesScreenManage throwablesScreenManage;

    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;

    List<GunsScreenBase> gunsScreenBaseList;
    private final GunsScreenManage gunsScreenManage;

    List<VehicleScreenBase> vehicleScreenBaseList;
    private final VehicleScreenManage vehicleScreenManage;

    /**
     * Returned as is by getEnemyList, so callers share this list.
     */
    List<Enemy> enemies;
    private final EnemyScreenManage enemyScreenManage;

    public Map7(int screenWidth, int screenHeight, MainActivity mainActivity, boolean isDeathMatch, boolean isDark, int layout) {

        this.screenHeight = screenHeight;
        this.isDeathMatch = isDeathMatch;
        this.c = mainActivity;

        if (isDeathMatch) {

            mainActivity.deathMatchTimer = new CountDownTimer(300000, 1000) {

                public void onTick(long millisUntilFinished) {
                    mainActivity.secondsRemaining = millisUntilFinished / 1000;
                }

                public void onFinish() {

                    mainActivity.isDeathMatchTimerFinished = true;

                    mainActivity.runOnUiThread(new Runnable() {
                        public void run() {
                            mainActivity.gameView.isCompleted = true;

                            mainActivity.gameView.mainCharacter.mainActivity.showGameEndDialog(true);
                        }
                    });

                }
            }.start();

        }

        this.isDark = isDark;
        moonPaint1 = new Paint();
        moonPaint1.setColor(Color.parseColor("#5c4e4d"));
        moonPaint1.setStyle(Paint.Style.FILL);

        moonPaint2 = new Paint();
        moonPaint2.setColor(Color.parseColor("#a59385"));
        moonPaint2.setStyle(Paint.Style.FILL);

        shadowPaint.setColor(Color.BLACK);
        shadowPaint.setAlpha(150);
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        this.screenWidth = screenWidth;

        rectLength = Map7Properties.rectEndingPoints.length;
        slantLength = Map7Properties.slantRectStartingPoints.length;

        isRectOnScreen = new boolean[rectLength];
        isSlantOnScreen = new boolean[slantLength];

        factor = screenHeight / 1080f;

        throwables = new ArrayList<>();
        throwablesScreenManage = new ThrowablesScreenManage(throwables, factor);

        scopeNHealthScreenBaseList = new ArrayList<>();
        scopeNHealthScreenManage = new ScopeNHealthScreenManage(scopeNHealthScreenBaseList, factor);

        gunsScreenBaseList = new CopyOnWriteArrayList<>();
        gunsScreenManage = new GunsScreenManage(gunsScreenBaseList, factor);

        vehicleScreenBaseList = new ArrayList<>();
        vehicleScreenManage = new VehicleScreenManage(vehicleScreenBaseList, factor);

        switch (layout) {

            case 0:
                scopeNHealthScreenBaseList.add(new Scope4XMap(280.0F, 3768.0F, 0));
                gunsScreenBaseList.add(new TSMGMap(529.0F, 2986.0F, 30, 200, 1));
                gunsScreenBaseList.add(new S12kMap(1266.0F, 3609.0F, 8, 50, 2));
                throwables.add(new GranadeMap(1277.0F, 2711.0F, 3));
                gunsScreenBaseList.add(new PistolMap(1605.0F, 2965.0F, 10, 100, 4));
                scopeNHealthScreenBaseList.add(new HealthMap(2158.0F, 2988.0F, 5));
                gunsScreenBaseList.add(new TSMGMap(1418.0F, 2292.0F, 30, 200, 6));
                gunsScreenBaseList.add(new SniperMap(1965.0F, 2466.0F, 5, 20, 7));
                throwables.add(new GranadeMap(2602.0F, 2468.0F, 8));
                throwables.add(new GasBombMap(2169.0F, 1654.0F, 9));
                scopeNHealthScreenBaseList.add(new HealthMap(2767.0F, 1666.0F, 10));
                vehicleScreenBaseList.add(new Carpet(1995.0F, 1243.0F, 11));
                gunsScreenBaseList.add(new TSMGMap(2459.0F, 1348.0F, 30, 200, 12));
                gunsScreenBaseList.add(new TSMGMap(1276.0F, 1157.0F, 30, 200, 13));
                gunsScreenBaseList.add(new S12kMap(384.0F, 1666.0F, 8, 50, 14));
                scopeNHealthScreenBaseList.add(new Scope2XMap(968.0F, 1687.0F, 15));
                scopeNHealthScreenBaseList.add(new HealthMap(421.0F, 556.0F, 16));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1004.0F, 561.0F, 17));
                vehicleScreenBaseList.add(new Carpet(1635.0F, 551.0F, 18));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3026.0F, 761.0F, 19));
                gunsScreenBaseList.add(new UziMap(3060.0F, 1123.0F, 30, 200, 20));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3047.0F, 2270.0F, 21));
                gunsScreenBaseList.add(new UziMap(3060.0F, 2698.0F, 30, 200, 22));
                throwables.add(new GranadeMap(2390.0F, 3778.0F, 23));
                gunsScreenBaseList.add(new S686Map(2845.0F, 3857.0F, 5, 50, 24));
                gunsScreenBaseList.add(new TSMGMap(3067.0F, 3522.0F, 30, 200, 25));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3344.0F, 3836.0F, 26));
                throwables.add(new MolotovMap(3886.0F, 3755.0F, 27));
                gunsScreenBaseList.add(new RevolverMap(3926.0F, 2978.0F, 6, 50, 28));
                gunsScreenBaseList.add(new UziMap(4822.0F, 3552.0F, 30, 200, 29));
                throwables.add(new SmokeMap(5081.0F, 2954.0F, 30));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5643.0F, 2988.0F, 31));
                throwables.add(new MolotovMap(5826.0F, 3752.0F, 32));
                gunsScreenBaseList.add(new S12kMap(6338.0F, 3842.0F, 8, 50, 33));
                gunsScreenBaseList.add(new S686Map(7221.0F, 3789.0F, 5, 50, 34));
                scopeNHealthScreenBaseList.add(new HealthMap(6583.0F, 3532.0F, 35));
                gunsScreenBaseList.add(new PistolMap(6557.0F, 2717.0F, 10, 100, 36));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4205.0F, 2487.0F, 37));
                gunsScreenBaseList.add(new PistolMap(4787.0F, 2110.0F, 10, 100, 38));
                throwables.add(new GasBombMap(5450.0F, 2449.0F, 39));
                gunsScreenBaseList.add(new S12kMap(3895.0F, 1667.0F, 8, 50, 40));
                throwables.add(new GasBombMap(3677.0F, 1355.0F, 41));
                gunsScreenBaseList.add(new UziMap(3921.0F, 525.0F, 30, 200, 42));
                throwables.add(new SmokeMap(4522.0F, 539.0F, 43));
                gunsScreenBaseList.add(new RevolverMap(5105.0F, 557.0F, 6, 50, 44));
                gunsScreenBaseList.add(new UziMap(5673.0F, 530.0F, 30, 200, 45));
                gunsScreenBaseList.add(new S686Map(5986.0F, 1360.0F, 5, 50, 46));
                gunsScreenBaseList.add(new S12kMap(5727.0F, 1670.0F, 8, 50, 47));
                scopeNHealthScreenBaseList.add(new HealthMap(6321.0F, 1671.0F, 48));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6571.0F, 1132.0F, 49));
                throwables.add(new SmokeMap(7409.0F, 553.0F, 50));
                vehicleScreenBaseList.add(new Carpet(7923.0F, 546.0F, 51));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7425.0F, 1671.0F, 52));
                gunsScreenBaseList.add(new SniperMap(7303.0F, 2366.0F, 5, 20, 53));
                gunsScreenBaseList.add(new S686Map(7766.0F, 2461.0F, 5, 50, 54));
                gunsScreenBaseList.add(new RevolverMap(7423.0F, 2977.0F, 6, 50, 55));
                throwables.add(new SmokeMap(225.0F, 2443.0F, 56));
                gunsScreenBaseList.add(new UziMap(8621.0F, 2937.0F, 30, 200, 57));
                throwables.add(new MolotovMap(9126.0F, 2973.0F, 58));
                throwables.add(new MolotovMap(8736.0F, 2459.0F, 59));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8279.0F, 2281.0F, 60));
                throwables.add(new GranadeMap(8299.0F, 1137.0F, 61));
                vehicleScreenBaseList.add(new Carpet(9304.0F, 1342.0F, 62));
                throwables.add(new GasBombMap(8634.0F, 539.0F, 63));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9155.0F, 569.0F, 64));

                //Health packs
                scopeNHealthScreenBaseList.add(new HealthMap(606.0F, 1265.0F, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(610.0F, 2377.0F, 66));
                scopeNHealthScreenBaseList.add(new HealthMap(599.0F, 3698.0F, 67));
                vehicleScreenBaseList.add(new Carpet(2024.0F, 3687.0F, 68));
                vehicleScreenBaseList.add(new Carpet(3765.0F, 2366.0F, 69));
                vehicleScreenBaseList.add(new Carpet(4090.0F, 3694.0F, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(4094.0F, 1273.0F, 71));
                gunsScreenBaseList.add(new SniperMap(4792.0F, 1133.0F, 5, 20, 72));
                gunsScreenBaseList.add(new SniperMap(4768.0F, 2727.0F, 5, 20, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5882.0F, 2387.0F, 74));
                vehicleScreenBaseList.add(new Carpet(5535.0F, 1267.0F, 75));
                vehicleScreenBaseList.add(new Carpet(5513.0F, 3692.0F, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7595.0F, 3695.0F, 77));
                vehicleScreenBaseList.add(new Carpet(9020.0F, 3689.0F, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(9024.0F, 2386.0F, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(7596.0F, 1273.0F, 80));

                break;
            case 1:
                throwables.add(new SmokeMap(280.0F, 3768.0F, 0));
                gunsScreenBaseList.add(new PistolMap(1266.0F, 3609.0F, 10, 100, 1));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1605.0F, 2965.0F, 2));
                throwables.add(new SmokeMap(1965.0F, 2466.0F, 3));
                vehicleScreenBaseList.add(new Carpet(2602.0F, 2468.0F, 4));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2169.0F, 1654.0F, 5));
                throwables.add(new SmokeMap(2767.0F, 1666.0F, 6));
                gunsScreenBaseList.add(new TSMGMap(1276.0F, 1157.0F, 30, 200, 7));
                gunsScreenBaseList.add(new S12kMap(384.0F, 1666.0F, 8, 50, 8));
                gunsScreenBaseList.add(new RevolverMap(968.0F, 1687.0F, 6, 50, 9));
                gunsScreenBaseList.add(new S12kMap(421.0F, 556.0F, 8, 50, 10));
                gunsScreenBaseList.add(new S686Map(1004.0F, 561.0F, 5, 50, 11));
                throwables.add(new GranadeMap(1635.0F, 551.0F, 12));
                scopeNHealthScreenBaseList.add(new HealthMap(3026.0F, 761.0F, 13));
                throwables.add(new MolotovMap(3047.0F, 2270.0F, 14));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3060.0F, 2698.0F, 15));
                gunsScreenBaseList.add(new TSMGMap(4822.0F, 3552.0F, 30, 200, 16));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5643.0F, 2988.0F, 17));
                gunsScreenBaseList.add(new UziMap(5826.0F, 3752.0F, 30, 200, 18));
                gunsScreenBaseList.add(new RevolverMap(6338.0F, 3842.0F, 6, 50, 19));
                gunsScreenBaseList.add(new TSMGMap(7221.0F, 3789.0F, 30, 200, 20));
                gunsScreenBaseList.add(new UziMap(6557.0F, 2717.0F, 30, 200, 21));
                gunsScreenBaseList.add(new SniperMap(4205.0F, 2487.0F, 5, 20, 22));
                gunsScreenBaseList.add(new S12kMap(4787.0F, 2110.0F, 8, 50, 23));
                gunsScreenBaseList.add(new TSMGMap(5450.0F, 2449.0F, 30, 200, 24));
                vehicleScreenBaseList.add(new Carpet(3895.0F, 1667.0F, 25));
                gunsScreenBaseList.add(new S686Map(3921.0F, 525.0F, 5, 50, 26));
                gunsScreenBaseList.add(new S686Map(4522.0F, 539.0F, 5, 50, 27));
                throwables.add(new GasBombMap(5105.0F, 557.0F, 28));
                scopeNHealthScreenBaseList.add(new HealthMap(6321.0F, 1671.0F, 29));
                gunsScreenBaseList.add(new S12kMap(6571.0F, 1132.0F, 8, 50, 30));
                throwables.add(new MolotovMap(7409.0F, 553.0F, 31));
                scopeNHealthScreenBaseList.add(new HealthMap(7425.0F, 1671.0F, 32));
                gunsScreenBaseList.add(new UziMap(7303.0F, 2366.0F, 30, 200, 33));
                vehicleScreenBaseList.add(new Carpet(7766.0F, 2461.0F, 34));
                gunsScreenBaseList.add(new PistolMap(7423.0F, 2977.0F, 10, 100, 35));
                throwables.add(new MolotovMap(225.0F, 2443.0F, 36));
                throwables.add(new GasBombMap(8621.0F, 2937.0F, 37));
                gunsScreenBaseList.add(new UziMap(8736.0F, 2459.0F, 30, 200, 38));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8279.0F, 2281.0F, 39));
                throwables.add(new GranadeMap(8634.0F, 539.0F, 40));
                scopeNHealthScreenBaseList.add(new HealthMap(9155.0F, 569.0F, 41));
                throwables.add(new GasBombMap(951.0F, 2460.0F, 42));
                gunsScreenBaseList.add(new S12kMap(1584.0F, 1347.0F, 8, 50, 43));
                gunsScreenBaseList.add(new SniperMap(2175.0F, 558.0F, 5, 20, 44));
                gunsScreenBaseList.add(new UziMap(1299.0F, 3840.0F, 30, 200, 45));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1009.0F, 3758.0F, 46));
                throwables.add(new GranadeMap(3329.0F, 2457.0F, 47));
                throwables.add(new GranadeMap(3341.0F, 1669.0F, 48));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4784.0F, 3831.0F, 49));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5089.0F, 3754.0F, 50));
                gunsScreenBaseList.add(new S686Map(6588.0F, 2251.0F, 5, 50, 51));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6850.0F, 1661.0F, 52));
                throwables.add(new GasBombMap(7269.0F, 1345.0F, 53));
                vehicleScreenBaseList.add(new Carpet(7854.0F, 1344.0F, 54));
                gunsScreenBaseList.add(new TSMGMap(7990.0F, 2972.0F, 30, 200, 55));
                gunsScreenBaseList.add(new UziMap(8286.0F, 2719.0F, 30, 200, 56));
                throwables.add(new SmokeMap(8307.0F, 3574.0F, 57));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7975.0F, 3760.0F, 58));
                throwables.add(new MolotovMap(9313.0F, 3743.0F, 59));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9301.0F, 2452.0F, 60));
                gunsScreenBaseList.add(new RevolverMap(9178.0F, 1659.0F, 6, 50, 61));
                gunsScreenBaseList.add(new PistolMap(8574.0F, 1671.0F, 10, 100, 62));
                scopeNHealthScreenBaseList.add(new HealthMap(8574.0F, 1344.0F, 63));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8994.0F, 1236.0F, 64));

                //Health packs
                scopeNHealthScreenBaseList.add(new HealthMap(606.0F, 1265.0F, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(610.0F, 2377.0F, 66));
                scopeNHealthScreenBaseList.add(new HealthMap(599.0F, 3698.0F, 67));
                vehicleScreenBaseList.add(new Carpet(2024.0F, 3687.0F, 68));
                vehicleScreenBaseList.add(new Carpet(3765.0F, 2366.0F, 69));
                vehicleScreenBaseList.add(new Carpet(4090.0F, 3694.0F, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(4094.0F, 1273.0F, 71));
                gunsScreenBaseList.add(new SniperMap(4792.0F, 1133.0F, 5, 20, 72));
                gunsScreenBaseList.add(new SniperMap(4768.0F, 2727.0F, 5, 20, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5882.0F, 2387.0F, 74));
                vehicleScreenBaseList.add(new Carpet(5535.0F, 1267.0F, 75));
                vehicleScreenBaseList.add(new Carpet(5513.0F, 3692.0F, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7595.0F, 3695.0F, 77));
                vehicleScreenBaseList.add(new Carpet(9020.0F, 3689.0F, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(9024.0F, 2386.0F, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(7596.0F, 1273.0F, 80));

                break;
            case 2:
                gunsScreenBaseList.add(new S12kMap(280.0F, 3768.0F, 8, 50, 0));
                scopeNHealthScreenBaseList.add(new Scope4XMap(529.0F, 2986.0F, 1));
                throwables.add(new GranadeMap(1266.0F, 3609.0F, 2));
                throwables.add(new GasBombMap(1605.0F, 2965.0F, 3));
                scopeNHealthScreenBaseList.add(new HealthMap(2158.0F, 2988.0F, 4));
                throwables.add(new SmokeMap(1965.0F, 2466.0F, 5));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1276.0F, 1157.0F, 6));
                scopeNHealthScreenBaseList.add(new Scope2XMap(384.0F, 1666.0F, 7));
                throwables.add(new GasBombMap(968.0F, 1687.0F, 8));
                gunsScreenBaseList.add(new S686Map(421.0F, 556.0F, 5, 50, 9));
                throwables.add(new MolotovMap(1004.0F, 561.0F, 10));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1635.0F, 551.0F, 11));
                gunsScreenBaseList.add(new PistolMap(3026.0F, 761.0F, 10, 100, 12));
                gunsScreenBaseList.add(new PistolMap(3047.0F, 2270.0F, 10, 100, 13));
                gunsScreenBaseList.add(new UziMap(2390.0F, 3778.0F, 30, 200, 14));
                gunsScreenBaseList.add(new UziMap(2845.0F, 3857.0F, 30, 200, 15));
                throwables.add(new MolotovMap(3067.0F, 3522.0F, 16));
                gunsScreenBaseList.add(new TSMGMap(3344.0F, 3836.0F, 30, 200, 17));
                gunsScreenBaseList.add(new S686Map(3886.0F, 3755.0F, 5, 50, 18));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3926.0F, 2978.0F, 19));
                gunsScreenBaseList.add(new S686Map(4822.0F, 3552.0F, 5, 50, 20));
                scopeNHealthScreenBaseList.add(new HealthMap(5643.0F, 2988.0F, 21));
                gunsScreenBaseList.add(new TSMGMap(5826.0F, 3752.0F, 30, 200, 22));
                throwables.add(new GranadeMap(6338.0F, 3842.0F, 23));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7221.0F, 3789.0F, 24));
                vehicleScreenBaseList.add(new Carpet(6583.0F, 3532.0F, 25));
                vehicleScreenBaseList.add(new Carpet(4205.0F, 2487.0F, 26));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5450.0F, 2449.0F, 27));
                gunsScreenBaseList.add(new RevolverMap(3895.0F, 1667.0F, 6, 50, 28));
                vehicleScreenBaseList.add(new Carpet(3921.0F, 525.0F, 29));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4522.0F, 539.0F, 30));
                throwables.add(new GasBombMap(5105.0F, 557.0F, 31));
                throwables.add(new GranadeMap(5673.0F, 530.0F, 32));
                gunsScreenBaseList.add(new RevolverMap(5986.0F, 1360.0F, 6, 50, 33));
                gunsScreenBaseList.add(new S12kMap(6571.0F, 1132.0F, 8, 50, 34));
                gunsScreenBaseList.add(new UziMap(7409.0F, 553.0F, 30, 200, 35));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7923.0F, 546.0F, 36));
                gunsScreenBaseList.add(new PistolMap(7425.0F, 1671.0F, 10, 100, 37));
                throwables.add(new MolotovMap(7303.0F, 2366.0F, 38));
                gunsScreenBaseList.add(new SniperMap(9126.0F, 2973.0F, 5, 20, 39));
                gunsScreenBaseList.add(new S12kMap(8736.0F, 2459.0F, 8, 50, 40));
                gunsScreenBaseList.add(new UziMap(8279.0F, 2281.0F, 30, 200, 41));
                scopeNHealthScreenBaseList.add(new HealthMap(9304.0F, 1342.0F, 42));
                throwables.add(new SmokeMap(8634.0F, 539.0F, 43));
                scopeNHealthScreenBaseList.add(new Scope8XMap(307.0F, 1325.0F, 44));
                gunsScreenBaseList.add(new S12kMap(951.0F, 2460.0F, 8, 50, 45));
                scopeNHealthScreenBaseList.add(new HealthMap(1584.0F, 1347.0F, 46));
                throwables.add(new MolotovMap(2175.0F, 558.0F, 47));
                gunsScreenBaseList.add(new S12kMap(1299.0F, 3840.0F, 8, 50, 48));
                gunsScreenBaseList.add(new TSMGMap(1014.0F, 2965.0F, 30, 200, 49));
                gunsScreenBaseList.add(new TSMGMap(3329.0F, 2457.0F, 30, 200, 50));
                throwables.add(new GasBombMap(5089.0F, 3754.0F, 51));
                gunsScreenBaseList.add(new UziMap(6588.0F, 2251.0F, 30, 200, 52));
                throwables.add(new SmokeMap(6850.0F, 1661.0F, 53));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7269.0F, 1345.0F, 54));
                scopeNHealthScreenBaseList.add(new HealthMap(7990.0F, 2972.0F, 55));
                gunsScreenBaseList.add(new TSMGMap(8286.0F, 2719.0F, 30, 200, 56));
                gunsScreenBaseList.add(new SniperMap(8307.0F, 3574.0F, 5, 20, 57));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7975.0F, 3760.0F, 58));
                gunsScreenBaseList.add(new RevolverMap(8597.0F, 3758.0F, 6, 50, 59));
                gunsScreenBaseList.add(new UziMap(9313.0F, 3743.0F, 30, 200, 60));
                vehicleScreenBaseList.add(new Carpet(9178.0F, 1659.0F, 61));
                throwables.add(new SmokeMap(8574.0F, 1671.0F, 62));
                gunsScreenBaseList.add(new S686Map(8574.0F, 1344.0F, 5, 50, 63));
                throwables.add(new GranadeMap(8994.0F, 1236.0F, 64));

                //Health packs.
                scopeNHealthScreenBaseList.add(new HealthMap(606.0F, 1265.0F, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(610.0F, 2377.0F, 66));
                scopeNHealthScreenBaseList.add(new HealthMap(599.0F, 3698.0F, 67));
                vehicleScreenBaseList.add(new Carpet(2024.0F, 3687.0F, 68));
                vehicleScreenBaseList.add(new Carpet(3765.0F, 2366.0F, 69));
                vehicleScreenBaseList.add(new Carpet(4090.0F, 3694.0F, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(4094.0F, 1273.0F, 71));
                gunsScreenBaseList.add(new SniperMap(4792.0F, 1133.0F, 5, 20, 72));
                gunsScreenBaseList.add(new SniperMap(4768.0F, 2727.0F, 5, 20, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5882.0F, 2387.0F, 74));
                vehicleScreenBaseList.add(new Carpet(5535.0F, 1267.0F, 75));
                vehicleScreenBaseList.add(new Carpet(5513.0F, 3692.0F, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7595.0F, 3695.0F, 77));
                vehicleScreenBaseList.add(new Carpet(9020.0F, 3689.0F, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(9024.0F, 2386.0F, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(7596.0F, 1273.0F, 80));

                break;
            case 3:
                scopeNHealthScreenBaseList.add(new Scope8XMap(280.0F, 3768.0F, 0));
                throwables.add(new MolotovMap(529.0F, 2986.0F, 1));
                gunsScreenBaseList.add(new PistolMap(1266.0F, 3609.0F, 10, 100, 2));
                gunsScreenBaseList.add(new TSMGMap(1277.0F, 2711.0F, 30, 200, 3));
                scopeNHealthScreenBaseList.add(new HealthMap(2158.0F, 2988.0F, 4));
                throwables.add(new GasBombMap(1418.0F, 2292.0F, 5));
                gunsScreenBaseList.add(new UziMap(1965.0F, 2466.0F, 30, 200, 6));
                gunsScreenBaseList.add(new UziMap(2602.0F, 2468.0F, 30, 200, 7));
                gunsScreenBaseList.add(new RevolverMap(1995.0F, 1243.0F, 6, 50, 8));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2459.0F, 1348.0F, 9));
                throwables.add(new SmokeMap(1276.0F, 1157.0F, 10));
                throwables.add(new SmokeMap(384.0F, 1666.0F, 11));
                scopeNHealthScreenBaseList.add(new HealthMap(968.0F, 1687.0F, 12));
                throwables.add(new MolotovMap(1004.0F, 561.0F, 13));
                throwables.add(new GranadeMap(3026.0F, 761.0F, 14));
                gunsScreenBaseList.add(new S12kMap(3047.0F, 2270.0F, 8, 50, 15));
                scopeNHealthScreenBaseList.add(new HealthMap(3060.0F, 2698.0F, 16));
                gunsScreenBaseList.add(new PistolMap(3067.0F, 3522.0F, 10, 100, 17));
                scopeNHealthScreenBaseList.add(new HealthMap(3886.0F, 3755.0F, 18));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3926.0F, 2978.0F, 19));
                gunsScreenBaseList.add(new TSMGMap(4822.0F, 3552.0F, 30, 200, 20));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5081.0F, 2954.0F, 21));
                gunsScreenBaseList.add(new TSMGMap(5826.0F, 3752.0F, 30, 200, 22));
                gunsScreenBaseList.add(new S12kMap(6338.0F, 3842.0F, 8, 50, 23));
                gunsScreenBaseList.add(new RevolverMap(7221.0F, 3789.0F, 6, 50, 24));
                vehicleScreenBaseList.add(new Carpet(6583.0F, 3532.0F, 25));
                gunsScreenBaseList.add(new S686Map(6557.0F, 2717.0F, 5, 50, 26));
                gunsScreenBaseList.add(new UziMap(4205.0F, 2487.0F, 30, 200, 27));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4787.0F, 2110.0F, 28));
                gunsScreenBaseList.add(new UziMap(3677.0F, 1355.0F, 30, 200, 29));
                throwables.add(new GranadeMap(4522.0F, 539.0F, 30));
                throwables.add(new SmokeMap(5105.0F, 557.0F, 31));
                throwables.add(new GasBombMap(5673.0F, 530.0F, 32));
                vehicleScreenBaseList.add(new Carpet(5986.0F, 1360.0F, 33));
                throwables.add(new MolotovMap(6321.0F, 1671.0F, 34));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6571.0F, 1132.0F, 35));
                gunsScreenBaseList.add(new S686Map(7409.0F, 553.0F, 5, 50, 36));
                throwables.add(new MolotovMap(7923.0F, 546.0F, 37));
                throwables.add(new GasBombMap(7425.0F, 1671.0F, 38));
                gunsScreenBaseList.add(new S686Map(7766.0F, 2461.0F, 5, 50, 39));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7423.0F, 2977.0F, 40));
                vehicleScreenBaseList.add(new Carpet(225.0F, 2443.0F, 41));
                throwables.add(new SmokeMap(9126.0F, 2973.0F, 42));
                gunsScreenBaseList.add(new UziMap(8736.0F, 2459.0F, 30, 200, 43));
                gunsScreenBaseList.add(new S686Map(8299.0F, 1137.0F, 5, 50, 44));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8634.0F, 539.0F, 45));
                gunsScreenBaseList.add(new SniperMap(9155.0F, 569.0F, 5, 20, 46));
                gunsScreenBaseList.add(new TSMGMap(307.0F, 1325.0F, 30, 200, 47));
                gunsScreenBaseList.add(new PistolMap(1584.0F, 1347.0F, 10, 100, 48));
                gunsScreenBaseList.add(new SniperMap(2175.0F, 558.0F, 5, 20, 49));
                gunsScreenBaseList.add(new TSMGMap(1299.0F, 3840.0F, 30, 200, 50));
                gunsScreenBaseList.add(new RevolverMap(3341.0F, 1669.0F, 6, 50, 51));
                vehicleScreenBaseList.add(new Carpet(4784.0F, 3831.0F, 52));
                gunsScreenBaseList.add(new UziMap(5089.0F, 3754.0F, 30, 200, 53));
                gunsScreenBaseList.add(new S12kMap(6588.0F, 2251.0F, 8, 50, 54));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6850.0F, 1661.0F, 55));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7269.0F, 1345.0F, 56));
                scopeNHealthScreenBaseList.add(new HealthMap(7854.0F, 1344.0F, 57));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7990.0F, 2972.0F, 58));
                throwables.add(new GranadeMap(7975.0F, 3760.0F, 59));
                gunsScreenBaseList.add(new S12kMap(8597.0F, 3758.0F, 8, 50, 60));
                gunsScreenBaseList.add(new S12kMap(9313.0F, 3743.0F, 8, 50, 61));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9301.0F, 2452.0F, 62));
                throwables.add(new GranadeMap(9178.0F, 1659.0F, 63));
                throwables.add(new GasBombMap(8994.0F, 1236.0F, 64));

                //Health packs
                scopeNHealthScreenBaseList.add(new HealthMap(606.0F, 1265.0F, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(610.0F, 2377.0F, 66));
                scopeNHealthScreenBaseList.add(new HealthMap(599.0F, 3698.0F, 67));
                vehicleScreenBaseList.add(new Carpet(2024.0F, 3687.0F, 68));
                vehicleScreenBaseList.add(new Carpet(3765.0F, 2366.0F, 69));
                vehicleScreenBaseList.add(new Carpet(4090.0F, 3694.0F, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(4094.0F, 1273.0F, 71));
                gunsScreenBaseList.add(new SniperMap(4792.0F, 1133.0F, 5, 20, 72));
                gunsScreenBaseList.add(new SniperMap(4768.0F, 2727.0F, 5, 20, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5882.0F, 2387.0F, 74));
                vehicleScreenBaseList.add(new Carpet(5535.0F, 1267.0F, 75));
                vehicleScreenBaseList.add(new Carpet(5513.0F, 3692.0F, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7595.0F, 3695.0F, 77));
                vehicleScreenBaseList.add(new Carpet(9020.0F, 3689.0F, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(9024.0F, 2386.0F, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(7596.0F, 1273.0F, 80));

                break;
            case 4:
                gunsScreenBaseList.add(new UziMap(280.0F, 3768.0F, 30, 200, 0));
                gunsScreenBaseList.add(new S12kMap(529.0F, 2986.0F, 8, 50, 1));
                gunsScreenBaseList.add(new S12kMap(1266.0F, 3609.0F, 8, 50, 2));
                gunsScreenBaseList.add(new TSMGMap(1605.0F, 2965.0F, 30, 200, 3));
                gunsScreenBaseList.add(new S12kMap(2158.0F, 2988.0F, 8, 50, 4));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1418.0F, 2292.0F, 5));
                vehicleScreenBaseList.add(new Carpet(2602.0F, 2468.0F, 6));
                throwables.add(new GasBombMap(2459.0F, 1348.0F, 7));
                gunsScreenBaseList.add(new S686Map(1276.0F, 1157.0F, 5, 50, 8));
                gunsScreenBaseList.add(new UziMap(384.0F, 1666.0F, 30, 200, 9));
                vehicleScreenBaseList.add(new Carpet(968.0F, 1687.0F, 10));
                throwables.add(new GranadeMap(421.0F, 556.0F, 11));
                throwables.add(new GranadeMap(1004.0F, 561.0F, 12));
                throwables.add(new MolotovMap(1635.0F, 551.0F, 13));
                throwables.add(new MolotovMap(3060.0F, 1123.0F, 14));
                scopeNHealthScreenBaseList.add(new HealthMap(3047.0F, 2270.0F, 15));
                gunsScreenBaseList.add(new TSMGMap(2390.0F, 3778.0F, 30, 200, 16));
                throwables.add(new GasBombMap(3067.0F, 3522.0F, 17));
                gunsScreenBaseList.add(new S686Map(3344.0F, 3836.0F, 5, 50, 18));
                gunsScreenBaseList.add(new RevolverMap(3926.0F, 2978.0F, 6, 50, 19));
                gunsScreenBaseList.add(new SniperMap(4822.0F, 3552.0F, 5, 20, 20));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5081.0F, 2954.0F, 21));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5643.0F, 2988.0F, 22));
                gunsScreenBaseList.add(new TSMGMap(5826.0F, 3752.0F, 30, 200, 23));
                gunsScreenBaseList.add(new PistolMap(6338.0F, 3842.0F, 10, 100, 24));
                throwables.add(new SmokeMap(7221.0F, 3789.0F, 25));
                gunsScreenBaseList.add(new UziMap(6557.0F, 2717.0F, 30, 200, 26));
                scopeNHealthScreenBaseList.add(new HealthMap(4205.0F, 2487.0F, 27));
                gunsScreenBaseList.add(new S12kMap(4787.0F, 2110.0F, 8, 50, 28));
                scopeNHealthScreenBaseList.add(new HealthMap(3895.0F, 1667.0F, 29));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3677.0F, 1355.0F, 30));
                throwables.add(new SmokeMap(3921.0F, 525.0F, 31));
                gunsScreenBaseList.add(new PistolMap(4522.0F, 539.0F, 10, 100, 32));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5105.0F, 557.0F, 33));
                gunsScreenBaseList.add(new S12kMap(5673.0F, 530.0F, 8, 50, 34));
                scopeNHealthScreenBaseList.add(new HealthMap(5727.0F, 1670.0F, 35));
                throwables.add(new SmokeMap(6321.0F, 1671.0F, 36));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6571.0F, 1132.0F, 37));
                gunsScreenBaseList.add(new SniperMap(7425.0F, 1671.0F, 5, 20, 38));
                gunsScreenBaseList.add(new TSMGMap(7766.0F, 2461.0F, 30, 200, 39));
                throwables.add(new SmokeMap(7423.0F, 2977.0F, 40));
                scopeNHealthScreenBaseList.add(new Scope4XMap(225.0F, 2443.0F, 41));
                gunsScreenBaseList.add(new RevolverMap(8736.0F, 2459.0F, 6, 50, 42));
                gunsScreenBaseList.add(new S686Map(8279.0F, 2281.0F, 5, 50, 43));
                vehicleScreenBaseList.add(new Carpet(8299.0F, 1137.0F, 44));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8634.0F, 539.0F, 45));
                throwables.add(new GasBombMap(307.0F, 1325.0F, 46));
                throwables.add(new GranadeMap(951.0F, 2460.0F, 47));
                throwables.add(new GasBombMap(1584.0F, 1347.0F, 48));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1299.0F, 3840.0F, 49));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1009.0F, 3758.0F, 50));
                gunsScreenBaseList.add(new UziMap(1014.0F, 2965.0F, 30, 200, 51));
                gunsScreenBaseList.add(new TSMGMap(3329.0F, 2457.0F, 30, 200, 52));
                gunsScreenBaseList.add(new S686Map(4473.0F, 2965.0F, 5, 50, 53));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4784.0F, 3831.0F, 54));
                throwables.add(new MolotovMap(5089.0F, 3754.0F, 55));
                scopeNHealthScreenBaseList.add(new HealthMap(7269.0F, 1345.0F, 56));
                gunsScreenBaseList.add(new PistolMap(7990.0F, 2972.0F, 10, 100, 57));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8286.0F, 2719.0F, 58));
                gunsScreenBaseList.add(new UziMap(7975.0F, 3760.0F, 30, 200, 59));
                gunsScreenBaseList.add(new RevolverMap(8597.0F, 3758.0F, 6, 50, 60));
                vehicleScreenBaseList.add(new Carpet(9178.0F, 1659.0F, 61));
                throwables.add(new MolotovMap(8574.0F, 1671.0F, 62));
                gunsScreenBaseList.add(new UziMap(8574.0F, 1344.0F, 30, 200, 63));
                throwables.add(new GranadeMap(8994.0F, 1236.0F, 64));

                //Health packs
                scopeNHealthScreenBaseList.add(new HealthMap(606.0F, 1265.0F, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(610.0F, 2377.0F, 66));
                scopeNHealthScreenBaseList.add(new HealthMap(599.0F, 3698.0F, 67));
                vehicleScreenBaseList.add(new Carpet(2024.0F, 3687.0F, 68));
                vehicleScreenBaseList.add(new Carpet(3765.0F, 2366.0F, 69));
                vehicleScreenBaseList.add(new Carpet(4090.0F, 3694.0F, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(4094.0F, 1273.0F, 71));
                gunsScreenBaseList.add(new SniperMap(4792.0F, 1133.0F, 5, 20, 72));
                gunsScreenBaseList.add(new SniperMap(4768.0F, 2727.0F, 5, 20, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5882.0F, 2387.0F, 74));
                vehicleScreenBaseList.add(new Carpet(5535.0F, 1267.0F, 75));
                vehicleScreenBaseList.add(new Carpet(5513.0F, 3692.0F, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7595.0F, 3695.0F, 77));
                vehicleScreenBaseList.add(new Carpet(9020.0F, 3689.0F, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(9024.0F, 2386.0F, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(7596.0F, 1273.0F, 80));

                break;
            case 5:
                gunsScreenBaseList.add(new TSMGMap(529.0F, 2986.0F, 30, 200, 0));
                gunsScreenBaseList.add(new TSMGMap(1266.0F, 3609.0F, 30, 200, 1));
                gunsScreenBaseList.add(new PistolMap(1277.0F, 2711.0F, 10, 100, 2));
                scopeNHealthScreenBaseList.add(new HealthMap(1418.0F, 2292.0F, 3));
                gunsScreenBaseList.add(new UziMap(1965.0F, 2466.0F, 30, 200, 4));
                gunsScreenBaseList.add(new SniperMap(2602.0F, 2468.0F, 5, 20, 5));
                throwables.add(new GranadeMap(2169.0F, 1654.0F, 6));
                gunsScreenBaseList.add(new PistolMap(2767.0F, 1666.0F, 10, 100, 7));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1995.0F, 1243.0F, 8));
                gunsScreenBaseList.add(new UziMap(2459.0F, 1348.0F, 30, 200, 9));
                gunsScreenBaseList.add(new S12kMap(384.0F, 1666.0F, 8, 50, 10));
                gunsScreenBaseList.add(new RevolverMap(1004.0F, 561.0F, 6, 50, 11));
                gunsScreenBaseList.add(new S686Map(1635.0F, 551.0F, 5, 50, 12));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3026.0F, 761.0F, 13));
                gunsScreenBaseList.add(new S12kMap(3060.0F, 1123.0F, 8, 50, 14));
                gunsScreenBaseList.add(new UziMap(3047.0F, 2270.0F, 30, 200, 15));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3060.0F, 2698.0F, 16));
                throwables.add(new MolotovMap(2390.0F, 3778.0F, 17));
                gunsScreenBaseList.add(new S686Map(2845.0F, 3857.0F, 5, 50, 18));
                gunsScreenBaseList.add(new UziMap(3067.0F, 3522.0F, 30, 200, 19));
                vehicleScreenBaseList.add(new Carpet(3886.0F, 3755.0F, 20));
                vehicleScreenBaseList.add(new Carpet(3926.0F, 2978.0F, 21));
                gunsScreenBaseList.add(new PistolMap(4822.0F, 3552.0F, 10, 100, 22));
                throwables.add(new GranadeMap(5081.0F, 2954.0F, 23));
                gunsScreenBaseList.add(new RevolverMap(6338.0F, 3842.0F, 6, 50, 24));
                throwables.add(new GranadeMap(6557.0F, 2717.0F, 25));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5450.0F, 2449.0F, 26));
                throwables.add(new MolotovMap(3895.0F, 1667.0F, 27));
                gunsScreenBaseList.add(new RevolverMap(3677.0F, 1355.0F, 6, 50, 28));
                throwables.add(new SmokeMap(4522.0F, 539.0F, 29));
                throwables.add(new GasBombMap(5105.0F, 557.0F, 30));
                throwables.add(new SmokeMap(5673.0F, 530.0F, 31));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5986.0F, 1360.0F, 32));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5727.0F, 1670.0F, 33));
                gunsScreenBaseList.add(new UziMap(7409.0F, 553.0F, 30, 200, 34));
                throwables.add(new GasBombMap(7425.0F, 1671.0F, 35));
                gunsScreenBaseList.add(new S686Map(7303.0F, 2366.0F, 5, 50, 36));
                throwables.add(new GasBombMap(7423.0F, 2977.0F, 37));
                throwables.add(new SmokeMap(8621.0F, 2937.0F, 38));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8279.0F, 2281.0F, 39));
                throwables.add(new GasBombMap(8299.0F, 1137.0F, 40));
                scopeNHealthScreenBaseList.add(new HealthMap(8634.0F, 539.0F, 41));
                gunsScreenBaseList.add(new TSMGMap(9155.0F, 569.0F, 30, 200, 42));
                throwables.add(new SmokeMap(307.0F, 1325.0F, 43));
                throwables.add(new MolotovMap(951.0F, 2460.0F, 44));
                throwables.add(new GranadeMap(1584.0F, 1347.0F, 45));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2175.0F, 558.0F, 46));
                vehicleScreenBaseList.add(new Carpet(1299.0F, 3840.0F, 47));
                throwables.add(new MolotovMap(1009.0F, 3758.0F, 48));
                gunsScreenBaseList.add(new UziMap(3329.0F, 2457.0F, 30, 200, 49));
                gunsScreenBaseList.add(new S12kMap(3341.0F, 1669.0F, 8, 50, 50));
                gunsScreenBaseList.add(new TSMGMap(4473.0F, 2965.0F, 30, 200, 51));
                scopeNHealthScreenBaseList.add(new HealthMap(4784.0F, 3831.0F, 52));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5089.0F, 3754.0F, 53));
                gunsScreenBaseList.add(new SniperMap(7269.0F, 1345.0F, 5, 20, 54));
                scopeNHealthScreenBaseList.add(new HealthMap(7854.0F, 1344.0F, 55));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7990.0F, 2972.0F, 56));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8286.0F, 2719.0F, 57));
                vehicleScreenBaseList.add(new Carpet(8597.0F, 3758.0F, 58));
                gunsScreenBaseList.add(new S12kMap(9313.0F, 3743.0F, 8, 50, 59));
                scopeNHealthScreenBaseList.add(new HealthMap(9301.0F, 2452.0F, 60));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9178.0F, 1659.0F, 61));
                gunsScreenBaseList.add(new TSMGMap(8574.0F, 1671.0F, 30, 200, 62));
                gunsScreenBaseList.add(new S12kMap(8574.0F, 1344.0F, 8, 50, 63));
                gunsScreenBaseList.add(new S686Map(8994.0F, 1236.0F, 5, 50, 64));

                //Health packs
                scopeNHealthScreenBaseList.add(new HealthMap(606.0F, 1265.0F, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(610.0F, 2377.0F, 66));
                scopeNHealthScreenBaseList.add(new HealthMap(599.0F, 3698.0F, 67));
                vehicleScreenBaseList.add(new Carpet(2024.0F, 3687.0F, 68));
                vehicleScreenBaseList.add(new Carpet(3765.0F, 2366.0F, 69));
                vehicleScreenBaseList.add(new Carpet(4090.0F, 3694.0F, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(4094.0F, 1273.0F, 71));
                gunsScreenBaseList.add(new SniperMap(4792.0F, 1133.0F, 5, 20, 72));
                gunsScreenBaseList.add(new SniperMap(4768.0F, 2727.0F, 5, 20, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5882.0F, 2387.0F, 74));
                vehicleScreenBaseList.add(new Carpet(5535.0F, 1267.0F, 75));
                vehicleScreenBaseList.add(new Carpet(5513.0F, 3692.0F, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7595.0F, 3695.0F, 77));
                vehicleScreenBaseList.add(new Carpet(9020.0F, 3689.0F, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(9024.0F, 2386.0F, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(7596.0F, 1273.0F, 80));

                break;
            case 6:
                scopeNHealthScreenBaseList.add(new HealthMap(280.0F, 3768.0F, 0));
                scopeNHealthScreenBaseList.add(new HealthMap(529.0F, 2986.0F, 1));
                gunsScreenBaseList.add(new RevolverMap(1266.0F, 3609.0F, 6, 50, 2));
                gunsScreenBaseList.add(new UziMap(1277.0F, 2711.0F, 30, 200, 3));
                gunsScreenBaseList.add(new TSMGMap(1605.0F, 2965.0F, 30, 200, 4));
                gunsScreenBaseList.add(new RevolverMap(2158.0F, 2988.0F, 6, 50, 5));
                gunsScreenBaseList.add(new SniperMap(1418.0F, 2292.0F, 5, 20, 6));
                throwables.add(new GranadeMap(1965.0F, 2466.0F, 7));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2602.0F, 2468.0F, 8));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2169.0F, 1654.0F, 9));
                gunsScreenBaseList.add(new S686Map(2767.0F, 1666.0F, 5, 50, 10));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1995.0F, 1243.0F, 11));
                vehicleScreenBaseList.add(new Carpet(1276.0F, 1157.0F, 12));
                scopeNHealthScreenBaseList.add(new Scope8XMap(968.0F, 1687.0F, 13));
                throwables.add(new MolotovMap(421.0F, 556.0F, 14));
                gunsScreenBaseList.add(new S12kMap(1004.0F, 561.0F, 8, 50, 15));
                gunsScreenBaseList.add(new S686Map(1635.0F, 551.0F, 5, 50, 16));
                throwables.add(new GranadeMap(3060.0F, 1123.0F, 17));
                gunsScreenBaseList.add(new S686Map(3060.0F, 2698.0F, 5, 50, 18));
                gunsScreenBaseList.add(new TSMGMap(2390.0F, 3778.0F, 30, 200, 19));
                throwables.add(new MolotovMap(2845.0F, 3857.0F, 20));
                gunsScreenBaseList.add(new PistolMap(3067.0F, 3522.0F, 10, 100, 21));
                throwables.add(new GranadeMap(3344.0F, 3836.0F, 22));
                gunsScreenBaseList.add(new S12kMap(4822.0F, 3552.0F, 8, 50, 23));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5081.0F, 2954.0F, 24));
                vehicleScreenBaseList.add(new Carpet(5643.0F, 2988.0F, 25));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5826.0F, 3752.0F, 26));
                gunsScreenBaseList.add(new UziMap(6338.0F, 3842.0F, 30, 200, 27));
                gunsScreenBaseList.add(new RevolverMap(6583.0F, 3532.0F, 6, 50, 28));
                scopeNHealthScreenBaseList.add(new HealthMap(6557.0F, 2717.0F, 29));
                vehicleScreenBaseList.add(new Carpet(5450.0F, 2449.0F, 30));
                vehicleScreenBaseList.add(new Carpet(3677.0F, 1355.0F, 31));
                throwables.add(new GasBombMap(3921.0F, 525.0F, 32));
                gunsScreenBaseList.add(new UziMap(4522.0F, 539.0F, 30, 200, 33));
                scopeNHealthScreenBaseList.add(new HealthMap(5673.0F, 530.0F, 34));
                gunsScreenBaseList.add(new SniperMap(5986.0F, 1360.0F, 5, 20, 35));
                throwables.add(new MolotovMap(5727.0F, 1670.0F, 36));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6321.0F, 1671.0F, 37));
                gunsScreenBaseList.add(new UziMap(6571.0F, 1132.0F, 30, 200, 38));
                gunsScreenBaseList.add(new UziMap(7923.0F, 546.0F, 30, 200, 39));
                throwables.add(new SmokeMap(7766.0F, 2461.0F, 40));
                scopeNHealthScreenBaseList.add(new HealthMap(7423.0F, 2977.0F, 41));
                throwables.add(new MolotovMap(8621.0F, 2937.0F, 42));
                gunsScreenBaseList.add(new TSMGMap(8736.0F, 2459.0F, 30, 200, 43));
                gunsScreenBaseList.add(new PistolMap(8279.0F, 2281.0F, 10, 100, 44));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8299.0F, 1137.0F, 45));
                gunsScreenBaseList.add(new S12kMap(9304.0F, 1342.0F, 8, 50, 46));
                gunsScreenBaseList.add(new TSMGMap(9155.0F, 569.0F, 30, 200, 47));
                gunsScreenBaseList.add(new S686Map(307.0F, 1325.0F, 5, 50, 48));
                throwables.add(new SmokeMap(951.0F, 2460.0F, 49));
                throwables.add(new SmokeMap(2175.0F, 558.0F, 50));
                throwables.add(new GasBombMap(1299.0F, 3840.0F, 51));
                throwables.add(new GasBombMap(1014.0F, 2965.0F, 52));
                gunsScreenBaseList.add(new TSMGMap(3341.0F, 1669.0F, 30, 200, 53));
                throwables.add(new SmokeMap(5089.0F, 3754.0F, 54));
                throwables.add(new GasBombMap(6588.0F, 2251.0F, 55));
                throwables.add(new GranadeMap(6850.0F, 1661.0F, 56));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7269.0F, 1345.0F, 57));
                gunsScreenBaseList.add(new S12kMap(8286.0F, 2719.0F, 8, 50, 58));
                gunsScreenBaseList.add(new UziMap(8307.0F, 3574.0F, 30, 200, 59));
                gunsScreenBaseList.add(new PistolMap(7975.0F, 3760.0F, 10, 100, 60));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8597.0F, 3758.0F, 61));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9313.0F, 3743.0F, 62));
                gunsScreenBaseList.add(new S12kMap(8574.0F, 1344.0F, 8, 50, 63));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8994.0F, 1236.0F, 64));

                //Health packs
                scopeNHealthScreenBaseList.add(new HealthMap(606.0F, 1265.0F, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(610.0F, 2377.0F, 66));
                scopeNHealthScreenBaseList.add(new HealthMap(599.0F, 3698.0F, 67));
                vehicleScreenBaseList.add(new Carpet(2024.0F, 3687.0F, 68));
                vehicleScreenBaseList.add(new Carpet(3765.0F, 2366.0F, 69));
                vehicleScreenBaseList.add(new Carpet(4090.0F, 3694.0F, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(4094.0F, 1273.0F, 71));
                gunsScreenBaseList.add(new SniperMap(4792.0F, 1133.0F, 5, 20, 72));
                gunsScreenBaseList.add(new SniperMap(4768.0F, 2727.0F, 5, 20, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5882.0F, 2387.0F, 74));
                vehicleScreenBaseList.add(new Carpet(5535.0F, 1267.0F, 75));
                vehicleScreenBaseList.add(new Carpet(5513.0F, 3692.0F, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7595.0F, 3695.0F, 77));
                vehicleScreenBaseList.add(new Carpet(9020.0F, 3689.0F, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(9024.0F, 2386.0F, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(7596.0F, 1273.0F, 80));

                break;
            case 7:
                gunsScreenBaseList.add(new TSMGMap(280.0F, 3768.0F, 30, 200, 0));
                scopeNHealthScreenBaseList.add(new Scope2XMap(529.0F, 2986.0F, 1));
                throwables.add(new MolotovMap(1605.0F, 2965.0F, 2));
                gunsScreenBaseList.add(new RevolverMap(2158.0F, 2988.0F, 6, 50, 3));
                scopeNHealthScreenBaseList.add(new HealthMap(1965.0F, 2466.0F, 4));
                gunsScreenBaseList.add(new PistolMap(2169.0F, 1654.0F, 10, 100, 5));
                scopeNHealthScreenBaseList.add(new HealthMap(2767.0F, 1666.0F, 6));
                throwables.add(new GasBombMap(1995.0F, 1243.0F, 7));
                gunsScreenBaseList.add(new S686Map(2459.0F, 1348.0F, 5, 50, 8));
                gunsScreenBaseList.add(new S12kMap(1276.0F, 1157.0F, 8, 50, 9));
                throwables.add(new GranadeMap(384.0F, 1666.0F, 10));
                throwables.add(new SmokeMap(1004.0F, 561.0F, 11));
                throwables.add(new GranadeMap(1635.0F, 551.0F, 12));
                gunsScreenBaseList.add(new UziMap(3060.0F, 1123.0F, 30, 200, 13));
                gunsScreenBaseList.add(new S12kMap(3047.0F, 2270.0F, 8, 50, 14));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3060.0F, 2698.0F, 15));
                gunsScreenBaseList.add(new TSMGMap(2390.0F, 3778.0F, 30, 200, 16));
                gunsScreenBaseList.add(new UziMap(2845.0F, 3857.0F, 30, 200, 17));
                gunsScreenBaseList.add(new SniperMap(3067.0F, 3522.0F, 5, 20, 18));
                throwables.add(new SmokeMap(3344.0F, 3836.0F, 19));
                throwables.add(new GranadeMap(4822.0F, 3552.0F, 20));
                throwables.add(new MolotovMap(5081.0F, 2954.0F, 21));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5643.0F, 2988.0F, 22));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6338.0F, 3842.0F, 23));
                gunsScreenBaseList.add(new TSMGMap(7221.0F, 3789.0F, 30, 200, 24));
                throwables.add(new MolotovMap(6583.0F, 3532.0F, 25));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6557.0F, 2717.0F, 26));
                vehicleScreenBaseList.add(new Carpet(4205.0F, 2487.0F, 27));
                gunsScreenBaseList.add(new RevolverMap(4787.0F, 2110.0F, 6, 50, 28));
                gunsScreenBaseList.add(new UziMap(5450.0F, 2449.0F, 30, 200, 29));
                scopeNHealthScreenBaseList.add(new HealthMap(3895.0F, 1667.0F, 30));
                gunsScreenBaseList.add(new TSMGMap(3921.0F, 525.0F, 30, 200, 31));
                throwables.add(new MolotovMap(4522.0F, 539.0F, 32));
                gunsScreenBaseList.add(new S686Map(5105.0F, 557.0F, 5, 50, 33));
                gunsScreenBaseList.add(new S12kMap(5673.0F, 530.0F, 8, 50, 34));
                throwables.add(new GasBombMap(5986.0F, 1360.0F, 35));
                gunsScreenBaseList.add(new PistolMap(6321.0F, 1671.0F, 10, 100, 36));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6571.0F, 1132.0F, 37));
                throwables.add(new GasBombMap(7409.0F, 553.0F, 38));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7425.0F, 1671.0F, 39));
                vehicleScreenBaseList.add(new Carpet(7766.0F, 2461.0F, 40));
                gunsScreenBaseList.add(new S686Map(7423.0F, 2977.0F, 5, 50, 41));
                scopeNHealthScreenBaseList.add(new Scope4XMap(225.0F, 2443.0F, 42));
                gunsScreenBaseList.add(new S686Map(8736.0F, 2459.0F, 5, 50, 43));
                gunsScreenBaseList.add(new SniperMap(8279.0F, 2281.0F, 5, 20, 44));
                throwables.add(new SmokeMap(8299.0F, 1137.0F, 45));
                gunsScreenBaseList.add(new UziMap(8634.0F, 539.0F, 30, 200, 46));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9155.0F, 569.0F, 47));
                scopeNHealthScreenBaseList.add(new Scope4XMap(951.0F, 2460.0F, 48));
                vehicleScreenBaseList.add(new Carpet(2175.0F, 558.0F, 49));
                gunsScreenBaseList.add(new RevolverMap(1299.0F, 3840.0F, 6, 50, 50));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4473.0F, 2965.0F, 51));
                scopeNHealthScreenBaseList.add(new HealthMap(5089.0F, 3754.0F, 52));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6850.0F, 1661.0F, 53));
                throwables.add(new GasBombMap(7269.0F, 1345.0F, 54));
                throwables.add(new SmokeMap(7990.0F, 2972.0F, 55));
                gunsScreenBaseList.add(new PistolMap(8286.0F, 2719.0F, 10, 100, 56));
                gunsScreenBaseList.add(new UziMap(8307.0F, 3574.0F, 30, 200, 57));
                gunsScreenBaseList.add(new S12kMap(7975.0F, 3760.0F, 8, 50, 58));
                throwables.add(new GranadeMap(8597.0F, 3758.0F, 59));
                vehicleScreenBaseList.add(new Carpet(9313.0F, 3743.0F, 60));
                gunsScreenBaseList.add(new TSMGMap(9301.0F, 2452.0F, 30, 200, 61));
                gunsScreenBaseList.add(new S12kMap(8574.0F, 1671.0F, 8, 50, 62));
                scopeNHealthScreenBaseList.add(new HealthMap(8574.0F, 1344.0F, 63));
                gunsScreenBaseList.add(new UziMap(8994.0F, 1236.0F, 30, 200, 64));

                //Health packs.
                scopeNHealthScreenBaseList.add(new HealthMap(606.0F, 1265.0F, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(610.0F, 2377.0F, 66));
                scopeNHealthScreenBaseList.add(new HealthMap(599.0F, 3698.0F, 67));
                vehicleScreenBaseList.add(new Carpet(2024.0F, 3687.0F, 68));
                vehicleScreenBaseList.add(new Carpet(3765.0F, 2366.0F, 69));
                vehicleScreenBaseList.add(new Carpet(4090.0F, 3694.0F, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(4094.0F, 1273.0F, 71));
                gunsScreenBaseList.add(new SniperMap(4792.0F, 1133.0F, 5, 20, 72));
                gunsScreenBaseList.add(new SniperMap(4768.0F, 2727.0F, 5, 20, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5882.0F, 2387.0F, 74));
                vehicleScreenBaseList.add(new Carpet(5535.0F, 1267.0F, 75));
                vehicleScreenBaseList.add(new Carpet(5513.0F, 3692.0F, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7595.0F, 3695.0F, 77));
                vehicleScreenBaseList.add(new Carpet(9020.0F, 3689.0F, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(9024.0F, 2386.0F, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(7596.0F, 1273.0F, 80));

                break;
            case 8:
                throwables.add(new SmokeMap(529.0F, 2986.0F, 0));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1605.0F, 2965.0F, 1));
                gunsScreenBaseList.add(new S12kMap(1965.0F, 2466.0F, 8, 50, 2));
                gunsScreenBaseList.add(new UziMap(2169.0F, 1654.0F, 30, 200, 3));
                throwables.add(new GasBombMap(2767.0F, 1666.0F, 4));
                throwables.add(new GranadeMap(1995.0F, 1243.0F, 5));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2459.0F, 1348.0F, 6));
                scopeNHealthScreenBaseList.add(new HealthMap(421.0F, 556.0F, 7));
                gunsScreenBaseList.add(new TSMGMap(1004.0F, 561.0F, 30, 200, 8));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1635.0F, 551.0F, 9));
                throwables.add(new SmokeMap(3060.0F, 1123.0F, 10));
                gunsScreenBaseList.add(new SniperMap(3060.0F, 2698.0F, 5, 20, 11));
                gunsScreenBaseList.add(new TSMGMap(2390.0F, 3778.0F, 30, 200, 12));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2845.0F, 3857.0F, 13));
                gunsScreenBaseList.add(new TSMGMap(3344.0F, 3836.0F, 30, 200, 14));
                gunsScreenBaseList.add(new PistolMap(3886.0F, 3755.0F, 10, 100, 15));
                vehicleScreenBaseList.add(new Carpet(4822.0F, 3552.0F, 16));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5081.0F, 2954.0F, 17));
                gunsScreenBaseList.add(new RevolverMap(5643.0F, 2988.0F, 6, 50, 18));
                throwables.add(new GranadeMap(6338.0F, 3842.0F, 19));
                gunsScreenBaseList.add(new S12kMap(7221.0F, 3789.0F, 8, 50, 20));
                gunsScreenBaseList.add(new S12kMap(6583.0F, 3532.0F, 8, 50, 21));
                gunsScreenBaseList.add(new S686Map(4787.0F, 2110.0F, 5, 50, 22));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5450.0F, 2449.0F, 23));
                scopeNHealthScreenBaseList.add(new HealthMap(3895.0F, 1667.0F, 24));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3677.0F, 1355.0F, 25));
                gunsScreenBaseList.add(new S12kMap(4522.0F, 539.0F, 8, 50, 26));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5105.0F, 557.0F, 27));
                throwables.add(new SmokeMap(5673.0F, 530.0F, 28));
                vehicleScreenBaseList.add(new Carpet(5986.0F, 1360.0F, 29));
                gunsScreenBaseList.add(new S12kMap(5727.0F, 1670.0F, 8, 50, 30));
                gunsScreenBaseList.add(new RevolverMap(6321.0F, 1671.0F, 6, 50, 31));
                gunsScreenBaseList.add(new PistolMap(6571.0F, 1132.0F, 10, 100, 32));
                gunsScreenBaseList.add(new UziMap(7409.0F, 553.0F, 30, 200, 33));
                gunsScreenBaseList.add(new UziMap(7923.0F, 546.0F, 30, 200, 34));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7425.0F, 1671.0F, 35));
                throwables.add(new GranadeMap(7303.0F, 2366.0F, 36));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7766.0F, 2461.0F, 37));
                gunsScreenBaseList.add(new S686Map(7423.0F, 2977.0F, 5, 50, 38));
                scopeNHealthScreenBaseList.add(new HealthMap(225.0F, 2443.0F, 39));
                throwables.add(new MolotovMap(8621.0F, 2937.0F, 40));
                throwables.add(new GasBombMap(8736.0F, 2459.0F, 41));
                gunsScreenBaseList.add(new UziMap(8299.0F, 1137.0F, 30, 200, 42));
                scopeNHealthScreenBaseList.add(new HealthMap(9304.0F, 1342.0F, 43));
                gunsScreenBaseList.add(new S686Map(8634.0F, 539.0F, 5, 50, 44));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9155.0F, 569.0F, 45));
                gunsScreenBaseList.add(new UziMap(307.0F, 1325.0F, 30, 200, 46));
                throwables.add(new MolotovMap(1584.0F, 1347.0F, 47));
                throwables.add(new SmokeMap(2175.0F, 558.0F, 48));
                throwables.add(new GasBombMap(1299.0F, 3840.0F, 49));
                gunsScreenBaseList.add(new UziMap(1009.0F, 3758.0F, 30, 200, 50));
                scopeNHealthScreenBaseList.add(new HealthMap(1014.0F, 2965.0F, 51));
                gunsScreenBaseList.add(new S686Map(3329.0F, 2457.0F, 5, 50, 52));
                vehicleScreenBaseList.add(new Carpet(3341.0F, 1669.0F, 53));
                throwables.add(new MolotovMap(4473.0F, 2965.0F, 54));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7269.0F, 1345.0F, 55));
                throwables.add(new GasBombMap(7854.0F, 1344.0F, 56));
                gunsScreenBaseList.add(new RevolverMap(7990.0F, 2972.0F, 6, 50, 57));
                gunsScreenBaseList.add(new TSMGMap(8286.0F, 2719.0F, 30, 200, 58));
                throwables.add(new GranadeMap(8307.0F, 3574.0F, 59));
                gunsScreenBaseList.add(new PistolMap(9313.0F, 3743.0F, 10, 100, 60));
                vehicleScreenBaseList.add(new Carpet(9178.0F, 1659.0F, 61));
                gunsScreenBaseList.add(new SniperMap(8574.0F, 1671.0F, 5, 20, 62));
                throwables.add(new MolotovMap(8574.0F, 1344.0F, 63));
                gunsScreenBaseList.add(new TSMGMap(8994.0F, 1236.0F, 30, 200, 64));

                //Health packs.
                scopeNHealthScreenBaseList.add(new HealthMap(606.0F, 1265.0F, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(610.0F, 2377.0F, 66));
                scopeNHealthScreenBaseList.add(new HealthMap(599.0F, 3698.0F, 67));
                vehicleScreenBaseList.add(new Carpet(2024.0F, 3687.0F, 68));
                vehicleScreenBaseList.add(new Carpet(3765.0F, 2366.0F, 69));
                vehicleScreenBaseList.add(new Carpet(4090.0F, 3694.0F, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(4094.0F, 1273.0F, 71));
                gunsScreenBaseList.add(new SniperMap(4792.0F, 1133.0F, 5, 20, 72));
                gunsScreenBaseList.add(new SniperMap(4768.0F, 2727.0F, 5, 20, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5882.0F, 2387.0F, 74));
                vehicleScreenBaseList.add(new Carpet(5535.0F, 1267.0F, 75));
                vehicleScreenBaseList.add(new Carpet(5513.0F, 3692.0F, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7595.0F, 3695.0F, 77));
                vehicleScreenBaseList.add(new Carpet(9020.0F, 3689.0F, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(9024.0F, 2386.0F, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(7596.0F, 1273.0F, 80));

                break;
            case 9:
                scopeNHealthScreenBaseList.add(new Scope2XMap(280.0F, 3768.0F, 0));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1266.0F, 3609.0F, 1));
                gunsScreenBaseList.add(new S686Map(1605.0F, 2965.0F, 5, 50, 2));
                vehicleScreenBaseList.add(new Carpet(1418.0F, 2292.0F, 3));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1965.0F, 2466.0F, 4));
                gunsScreenBaseList.add(new UziMap(2169.0F, 1654.0F, 30, 200, 5));
                gunsScreenBaseList.add(new UziMap(2767.0F, 1666.0F, 30, 200, 6));
                throwables.add(new GasBombMap(1995.0F, 1243.0F, 7));
                gunsScreenBaseList.add(new PistolMap(2459.0F, 1348.0F, 10, 100, 8));
                gunsScreenBaseList.add(new S12kMap(384.0F, 1666.0F, 8, 50, 9));
                vehicleScreenBaseList.add(new Carpet(968.0F, 1687.0F, 10));
                gunsScreenBaseList.add(new RevolverMap(421.0F, 556.0F, 6, 50, 11));
                throwables.add(new SmokeMap(1635.0F, 551.0F, 12));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3026.0F, 761.0F, 13));
                gunsScreenBaseList.add(new TSMGMap(3047.0F, 2270.0F, 30, 200, 14));
                gunsScreenBaseList.add(new SniperMap(2390.0F, 3778.0F, 5, 20, 15));
                gunsScreenBaseList.add(new PistolMap(3344.0F, 3836.0F, 10, 100, 16));
                gunsScreenBaseList.add(new SniperMap(3886.0F, 3755.0F, 5, 20, 17));
                throwables.add(new SmokeMap(3926.0F, 2978.0F, 18));
                gunsScreenBaseList.add(new UziMap(4822.0F, 3552.0F, 30, 200, 19));
                gunsScreenBaseList.add(new S12kMap(5081.0F, 2954.0F, 8, 50, 20));
                throwables.add(new SmokeMap(5643.0F, 2988.0F, 21));
                gunsScreenBaseList.add(new S12kMap(5826.0F, 3752.0F, 8, 50, 22));
                scopeNHealthScreenBaseList.add(new HealthMap(7221.0F, 3789.0F, 23));
                gunsScreenBaseList.add(new TSMGMap(6583.0F, 3532.0F, 30, 200, 24));
                scopeNHealthScreenBaseList.add(new HealthMap(6557.0F, 2717.0F, 25));
                scopeNHealthScreenBaseList.add(new HealthMap(4205.0F, 2487.0F, 26));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4787.0F, 2110.0F, 27));
                throwables.add(new MolotovMap(5450.0F, 2449.0F, 28));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3677.0F, 1355.0F, 29));
                gunsScreenBaseList.add(new S686Map(5105.0F, 557.0F, 5, 50, 30));
                throwables.add(new GranadeMap(5673.0F, 530.0F, 31));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5986.0F, 1360.0F, 32));
                gunsScreenBaseList.add(new PistolMap(6321.0F, 1671.0F, 10, 100, 33));
                throwables.add(new MolotovMap(6571.0F, 1132.0F, 34));
                vehicleScreenBaseList.add(new Carpet(7409.0F, 553.0F, 35));
                throwables.add(new GranadeMap(7923.0F, 546.0F, 36));
                scopeNHealthScreenBaseList.add(new HealthMap(7425.0F, 1671.0F, 37));
                throwables.add(new MolotovMap(7303.0F, 2366.0F, 38));
                gunsScreenBaseList.add(new S686Map(7423.0F, 2977.0F, 5, 50, 39));
                scopeNHealthScreenBaseList.add(new Scope8XMap(225.0F, 2443.0F, 40));
                vehicleScreenBaseList.add(new Carpet(8736.0F, 2459.0F, 41));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8279.0F, 2281.0F, 42));
                gunsScreenBaseList.add(new UziMap(8299.0F, 1137.0F, 30, 200, 43));
                gunsScreenBaseList.add(new S12kMap(9304.0F, 1342.0F, 8, 50, 44));
                gunsScreenBaseList.add(new S12kMap(8634.0F, 539.0F, 8, 50, 45));
                gunsScreenBaseList.add(new TSMGMap(9155.0F, 569.0F, 30, 200, 46));
                scopeNHealthScreenBaseList.add(new Scope4XMap(307.0F, 1325.0F, 47));
                throwables.add(new GasBombMap(2175.0F, 558.0F, 48));
                throwables.add(new GasBombMap(1299.0F, 3840.0F, 49));
                throwables.add(new GasBombMap(1014.0F, 2965.0F, 50));
                throwables.add(new GranadeMap(3329.0F, 2457.0F, 51));
                gunsScreenBaseList.add(new UziMap(4473.0F, 2965.0F, 30, 200, 52));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4784.0F, 3831.0F, 53));
                throwables.add(new MolotovMap(5089.0F, 3754.0F, 54));
                throwables.add(new SmokeMap(6588.0F, 2251.0F, 55));
                scopeNHealthScreenBaseList.add(new HealthMap(6850.0F, 1661.0F, 56));
                gunsScreenBaseList.add(new TSMGMap(7854.0F, 1344.0F, 30, 200, 57));
                gunsScreenBaseList.add(new RevolverMap(7990.0F, 2972.0F, 6, 50, 58));
                gunsScreenBaseList.add(new TSMGMap(8286.0F, 2719.0F, 30, 200, 59));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7975.0F, 3760.0F, 60));
                gunsScreenBaseList.add(new S686Map(8597.0F, 3758.0F, 5, 50, 61));
                throwables.add(new GranadeMap(9301.0F, 2452.0F, 62));
                gunsScreenBaseList.add(new RevolverMap(8574.0F, 1671.0F, 6, 50, 63));
                gunsScreenBaseList.add(new UziMap(8574.0F, 1344.0F, 30, 200, 64));

                //Health packs
                scopeNHealthScreenBaseList.add(new HealthMap(606.0F, 1265.0F, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(610.0F, 2377.0F, 66));
                scopeNHealthScreenBaseList.add(new HealthMap(599.0F, 3698.0F, 67));
                vehicleScreenBaseList.add(new Carpet(2024.0F, 3687.0F, 68));
                vehicleScreenBaseList.add(new Carpet(3765.0F, 2366.0F, 69));
                vehicleScreenBaseList.add(new Carpet(4090.0F, 3694.0F, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(4094.0F, 1273.0F, 71));
                gunsScreenBaseList.add(new SniperMap(4792.0F, 1133.0F, 5, 20, 72));
                gunsScreenBaseList.add(new SniperMap(4768.0F, 2727.0F, 5, 20, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5882.0F, 2387.0F, 74));
                vehicleScreenBaseList.add(new Carpet(5535.0F, 1267.0F, 75));
                vehicleScreenBaseList.add(new Carpet(5513.0F, 3692.0F, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7595.0F, 3695.0F, 77));
                vehicleScreenBaseList.add(new Carpet(9020.0F, 3689.0F, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(9024.0F, 2386.0F, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(7596.0F, 1273.0F, 80));

                break;
        }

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

        int deadEnemyPositionX = -2000;
        int deadEnemyPositionY = -2000;

        int socketIndex = 0;
        int enemyIndex = 0;
        for (int socket : Sockets.enemySocketID) {

            if (socket == Sockets.mySocket) {
                socketIndex++;
                continue;
            }

            enemies.add(new Enemy(deadEnemyPositionX, deadEnemyPositionY, 0, Sockets.enemyDesignCode.get(socketIndex), this.screenHeight, mainActivity, enemyIndex));

            enemies.get(enemyIndex).setInitials(socket, Sockets.enemyColor.get(socketIndex), Sockets.enemyName.get(socketIndex), false);

            Sockets.enemyPositionX.add(deadEnemyPositionX);

            Sockets.enemyPositionY.add(deadEnemyPositionY);

            Sockets.enemyDirectionX.add(0f);

            Sockets.enemyDirectionY.add(0f);

            Sockets.enemyCrouch.add(false);

            Sockets.enemyProne.add(false);

            Sockets.enemyMotionX.add(false);

            Sockets.isEnemyFiring.add(false);

            Sockets.enemyDead.add(false);

            Sockets.isSlapped.add(false);

            Sockets.enemyScore.add(0);

            Sockets.enemyOnVehicle.add(false);

            socketIndex++;
            enemyIndex++;

        }

        Sockets.mSocket.off();

        Sockets.mSocket.on("playerLeft", onPlayerLeft);

        Sockets.mSocket.on("chat", onChat);

        Sockets.mSocket.on("throwableData", onThrowable);

        Sockets.mSocket.on("onReceiveData", onReceiveData);

        Sockets.mSocket.on("onMissileExploded", onMissileExploded);

        Sockets.mSocket.on("pickedUp", pickedUp);

        Sockets.mSocket.on("onThrown", onThrown);

        Sockets.mSocket.on("onDamage", onDamage);

        Sockets.mSocket.on("onDead", onDead);

        JSONObject emitMyPositionData = new JSONObject();

        try {

            emitMyPositionData.put("md1", Sockets.myPositionData1);

            emitMyPositionData.put("md2", Sockets.myPositionData2);

            emitMyPositionData.put("md3", Sockets.myPositionData3);

            emitMyPositionData.put("md4", Sockets.myPositionData4);

            emitMyPositionData.put("md5", Sockets.myPositionData5);

            Sockets.mSocket.emit("getData", emitMyPositionData);

        } catch (Exception e) {
        }

        enemyScreenManage = new EnemyScreenManage(enemies);

        // Scale the map rectangles and slants for each of the 4 zoom levels.
        for (int j = 0; j < 4; j++) {
            for (int l = 0; l < Map7Properties.rectStartingPoints.length; l++) {

                rectStartingPoints[j][l][0] = factor * Map7Properties.rectStartingPoints[l][0] / (j / 3f + 1f);
                rectStartingPoints[j][l][1] = factor * Map7Properties.rectStartingPoints[l][1] / (j / 3f + 1f);

                rectEndingPoints[j][l][0] = factor * Map7Properties.rectEndingPoints[l][0] / (j / 3f + 1f);
                rectEndingPoints[j][l][1] = factor * Map7Properties.rectEndingPoints[l][1] / (j / 3f + 1f);

            }
            for (int l = 0; l < Map7Properties.slantPoints.length; l++) {
                for (int q = 0; q < 4; q++) {
                    slantPoints[j][l][q][0] = factor * Map7Properties.slantPoints[l][q][0] / (j / 3f + 1f);
                    slantPoints[j][l][q][1] = factor * Map7Properties.slantPoints[l][q][1] / (j / 3f + 1f);
                }

                slantRectStartingPoints[j][l][0] = factor * Map7Properties.slantRectStartingPoints[l][0] / (j / 3f + 1f);
                slantRectStartingPoints[j][l][1] = factor * Map7Properties.slantRectStartingPoints[l][1] / (j / 3f + 1f);

                slantRectEndingPoints[j][l][0] = factor * Map7Properties.slantRectEndingPoints[l][0] / (j / 3f + 1f);
                slantRectEndingPoints[j][l][1] = factor * Map7Properties.slantRectEndingPoints[l][1] / (j / 3f + 1f);
            }
        }


        for (int j = 0; j < 6; j++) {

            float[] input = new float[Map7Properties.mapDesignPath1[j].length];
            for (int i = 0; i < input.length; i++) {
                input[i] = Map7Properties.mapDesignPath1[j][i] * factor;
                i++;
                input[i] = Map7Properties.mapDesignPath1[j][i] * factor;
            }

            for (int i = 0; i < 4; i++) {

                mapDesignPath1[i][j] = new Path();
                mapDesignPath1[i][j].moveTo(input[0] / (i / 3f + 1f), input[1] / (i / 3f + 1f));

                for (int k = 2; k < input.length; k += 6)
                    mapDesignPath1[i][j].cubicTo(input[k] / (i / 3f + 1f), input[k + 1] / (i / 3f + 1f), input[k + 2] / (i / 3f + 1f), input[k + 3] / (i / 3f + 1f), input[k + 4] / (i / 3f + 1f), input[k + 5] / (i / 3f + 1f));
            }
        }

        for (int j = 0; j < 2; j++) {

            float[] input = new float[Map7Properties.mapDesignPath2[j].length];
            for (int i = 0; i < input.length; i++) {
                input[i] = Map7Properties.mapDesignPath2[j][i] * factor;
                i++;
                input[i] = Map7Properties.mapDesignPath2[j][i] * factor;
            }

            for (int i = 0; i < 4; i++) {

                mapDesignPath2[i][j] = new Path();
                mapDesignPath2[i][j].moveTo(input[0] / (i / 3f + 1f), input[1] / (i / 3f + 1f));

                for (int k = 2; k < input.length; k += 6)
                    mapDesignPath2[i][j].cubicTo(input[k] / (i / 3f + 1f), input[k + 1] / (i / 3f + 1f), input[k + 2] / (i / 3f + 1f), input[k + 3] / (i / 3f + 1f), input[k + 4] / (i / 3f + 1f), input[k + 5] / (i / 3f + 1f));
            }
        }


        for (int j = 0; j < 3; j++) {

            float[] input = new float[Map7Properties.mapDesignPath3[j].length];
            for (int i = 0; i < input.length; i++) {
                input[i] = Map7Properties.mapDesignPath3[j][i] * factor;
                i++;
                input[i] = Map7Properties.mapDesignPath3[j][i] * factor;
            }

            for (int i = 0; i < 4; i++) {

                mapDesignPath3[i][j] = new Path();
                mapDesignPath3[i][j].moveTo(input[0] / (i / 3f + 1f), input[1] / (i / 3f + 1f));

                for (int k = 2; k < input.length; k += 6)
                    mapDesignPath3[i][j].cubicTo(input[k] / (i / 3f + 1f), input[k + 1] / (i / 3f + 1f), input[k + 2] / (i / 3f + 1f), input[k + 3] / (i / 3f + 1f), input[k + 4] / (i / 3f + 1f), input[k + 5] / (i / 3f + 1f));
            }
        }

        for (int j = 0; j < 2; j++) {

            float[] input = new float[Map7Properties.mapDesignPath4[j].length];
            for (int i = 0; i < input.length; i++) {
                input[i] = Map7Properties.mapDesignPath4[j][i] * factor;
                i++;
                input[i] = Map7Properties.mapDesignPath4[j][i] * factor;
            }

            for (int i = 0; i < 4; i++) {

                mapDesignPath4[i][j] = new Path();
                mapDesignPath4[i][j].moveTo(input[0] / (i / 3f + 1f), input[1] / (i / 3f + 1f));

                for (int k = 2; k < input.length; k += 6)
                    mapDesignPath4[i][j].cubicTo(input[k] / (i / 3f + 1f), input[k + 1] / (i / 3f + 1f), input[k + 2] / (i / 3f + 1f), input[k + 3] / (i / 3f + 1f), input[k + 4] / (i / 3f + 1f), input[k + 5] / (i / 3f + 1f));
            }
        }

        for (int j = 0; j < 7; j++) {

            float[] input = new float[Map7Properties.mapDesignPath5[j].length];
            for (int i = 0; i < input.length; i++) {
                input[i] = Map7Properties.mapDesignPath5[j][i] * factor;
                i++;
                input[i] = Map7Properties.mapDesignPath5[j][i] * factor;
            }

            for (int i = 0; i < 4; i++) {

                mapDesignPath5[i][j] = new Path();
                mapDesignPath5[i][j].moveTo(input[0] / (i / 3f + 1f), input[1] / (i / 3f + 1f));

                for (int k = 2; k < input.length; k += 6)
                    mapDesignPath5[i][j].cubicTo(input[k] / (i / 3f + 1f), input[k + 1] / (i / 3f + 1f), input[k + 2] / (i / 3f + 1f), input[k + 3] / (i / 3f + 1f), input[k + 4] / (i / 3f + 1f), input[k + 5] / (i / 3f + 1f));
            }
        }

        setBooleans();

        new BotThread().start();

    }

    Emitter.Listener onPlayerLeft = new Emitter.Listener() {

        @Override
        public void call(final Object... args) {

            c.runOnUiThread(new Runnable() {
                public void run() {

                    try {

                        int socketID = (int) args[0];

                        if (socketID == Sockets.mySocket) {

                            Sockets.mSocket.disconnect();

                            Toast.makeText(c, "You have been kicked from lobby.", Toast.LENGTH_LONG).show();

                            c.startActivity(new Intent(c, MultiPlayerHomeActivity.class));

                            c.finish();

                            return;
                        }

                        for (Enemy enemy : getEnemyList()) {

                            if (enemy.socketID != socketID)
                                continue;

                            enemy.isPlayerLeft = true;
                            enemy.isDead = true;

                            c.gameView.gamePad.addMsg(enemy.name + " left the game");

                            break;

                        }

                    } catch (Exception e) {

                        try {
                            if (((String) args[0]).equals("room deleted")) {
                                new HostLeftDIalog(c).show();
                                Sockets.mSocket.disconnect();
                            }
                        } catch (Exception e1) {
                        }
                    }

                }
            });
        }
    };

    Emitter.Listener onChat = new Emitter.Listener() {

        @Override
        public void call(final Object... args) {

            c.runOnUiThread(new Runnable() {
                public void run() {

                    try {

                        JSONObject data = (JSONObject) args[0];

                        Iterator<?> temp = data.keys();

                        while (temp.hasNext()) {

                            String key = (String) temp.next();

                            int i = 0;
                            int j = 0;

                            for (int k : Sockets.enemySocketID) {

                                if (k == Integer.parseInt(key)) {

                                    boolean isFriendly;

                                    isFriendly = Sockets.myColor != 0 && Sockets.enemyColor.get(j) == Sockets.myColor;

                                    if (data.getString(key).equals("thrown")) {

                                        if (k == Sockets.mySocket)
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.ON_THROWN, false, -27);
                                        else
                                            c.playSound(Sockets.enemyPositionX.get(i), Sockets.enemyPositionY.get(i), MainActivityProperties.ON_THROWN, !isFriendly, 0);

                                        break;
                                    }

                                    if (data.getString(key).equals("cs1")) {

                                        if (k == Sockets.mySocket)
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS1, false, -27);
                                        else
                                            c.playSound(Sockets.enemyPositionX.get(i), Sockets.enemyPositionY.get(i), MainActivityProperties.CS1, !isFriendly, 0);

                                        break;
                                    }

                                    if (data.getString(key).equals("cs2")) {

                                        if (k == Sockets.mySocket)
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS2, false, -27);
                                        else
                                            c.playSound(Sockets.enemyPositionX.get(i), Sockets.enemyPositionY.get(i), MainActivityProperties.CS2, !isFriendly, 0);

                                        break;
                                    }

                                    if (data.getString(key).equals("cs3")) {

                                        if (k == Sockets.mySocket)
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS3, false, -27);
                                        else
                                            c.playSound(Sockets.enemyPositionX.get(i), Sockets.enemyPositionY.get(i), MainActivityProperties.CS3, !isFriendly, 0);

                                        break;
                                    }

                                    if (data.getString(key).equals("cs4")) {

                                        if (k == Sockets.mySocket)
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS4, false, -27);
                                        else
                                            c.playSound(Sockets.enemyPositionX.get(i), Sockets.enemyPositionY.get(i), MainActivityProperties.CS4, !isFriendly, 0);

                                        break;
                                    }

                                    if (data.getString(key).equals("cs5")) {

                                        if (k == Sockets.mySocket)
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS5, false, -27);
                                        else
                                            c.playSound(Sockets.enemyPositionX.get(i), Sockets.enemyPositionY.get(i), MainActivityProperties.CS5, !isFriendly, 0);

                                        break;
                                    }

                                    if (data.getString(key).equals("cs6")) {

                                        if (k == Sockets.mySocket)
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS6, false, -27);
                                        else
                                            c.playSound(Sockets.enemyPositionX.get(i), Sockets.enemyPositionY.get(i), MainActivityProperties.CS6, !isFriendly, 0);

                                        break;
                                    }

                                    if (data.getString(key).equals("cs7")) {

                                        if (k == Sockets.mySocket)
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS7, false, -27);
                                        else
                                            c.playSound(Sockets.enemyPositionX.get(i), Sockets.enemyPositionY.get(i), MainActivityProperties.CS7, !isFriendly, 0);

                                        break;
                                    }

                                    if (data.getString(key).equals("cs8")) {

                                        if (k == Sockets.mySocket)
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS8, false, -27);
                                        else
                                            c.playSound(Sockets.enemyPositionX.get(i), Sockets.enemyPositionY.get(i), MainActivityProperties.CS8, !isFriendly, 0);

                                        break;
                                    }

                                    if (data.getString(key).equals("cs9")) {

                                        if (k == Sockets.mySocket)
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS9, false, -27);
                                        else
                                            c.playSound(Sockets.enemyPositionX.get(i), Sockets.enemyPositionY.get(i), MainActivityProperties.CS9, !isFriendly, 0);

                                        break;
                                    }

                                    if (data.getString(key).equals("cs10")) {

                                        if (k == Sockets.mySocket)
                                            c.playSound(Sockets.myPositionData1, Sockets.myPositionData2, MainActivityProperties.CS10, false, -27);
                                        else
                                            c.playSound(Sockets.enemyPositionX.get(i), Sockets.enemyPositionY.get(i), MainActivityProperties.CS10, !isFriendly, 0);

                                        break;
                                    }

                                    String msg = Sockets.enemyName.get(j) + ": " + data.getString(key);
                                    c.gameView.gamePad.addMsg(msg);
                                    break;
                                }

                                if (k != Sockets.mySocket)
                                    i++;

                                j++;
                            }
                        }
                    } catch (Exception e) {

                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();

                    }

                }
            });
        }
    };

    Emitter.Listener onThrowable = new Emitter.Listener() {

        @Override
        public void call(final Object... args) {

            c.runOnUiThread(new Runnable() {
                public void run() {

                    try {

                        JSONObject throwable = (JSONObject) args[0];

                        float x = (float) throwable.getDouble("x");
                        float y = (float) throwable.getDouble("y");

                        float sx = (float) throwable.getDouble("sx");
                        float sy = (float) throwable.getDouble("sy");

                        int si = throwable.getInt("si");

                        int id = throwable.getInt("t");

                        if (id == 1) {

                            long duration = throwable.getInt("ti");

                            c.gameView.throwable.dataList.add(new Granade(x, y, sx, sy, factor, duration, si));

                        } else if (id == 2) {

                            long duration = throwable.getInt("ti");

                            c.gameView.throwable.dataList.add(new Smoke(x, y, sx, sy, factor, duration));

                        } else if (id == 3) {

                            long duration = throwable.getInt("ti");

                            c.gameView.throwable.dataList.add(new GasBomb(x, y, sx, sy, factor, duration, si));


                        } else if (id == 4) {

                            c.gameView.throwable.dataList.add(new Molotov(x, y, sx, sy, factor, si));

                        } else if (id == 5) {

                            int missileNo = throwable.getInt("MN");

                            c.gameView.throwable.dataList.add(new Missile(x, y, sx, sy, factor, si, missileNo, c));

                        }
                    } catch (Exception e) {
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };

    Emitter.Listener onReceiveData = new Emitter.Listener() {

        @Override
        public void call(final Object... args) {

            c.runOnUiThread(new Runnable() {

                public void run() {

                    try {

                        JSONObject data = (JSONObject) args[0];

                        Iterator<?> temp = data.keys();

                        while (temp.hasNext()) {

                            String key = (String) temp.next();

                            if (key.contains("a") || key.contains("b") || key.contains("c") || key.contains("d")) {
                                continue;
                            }

                            int i = 0;
                            for (Enemy enemy : enemies) {

                                if (enemy.socketID == Integer.parseInt(key)) {

                                    Sockets.enemyPositionX.set(i, data.getInt(key));

                                    Sockets.enemyPositionY.set(i, data.getInt(key + "a"));

                                    Sockets.enemyDirectionX.set(i, (float) data.getDouble(key + "b"));

                                    Sockets.enemyDirectionY.set(i, (float) data.getDouble(key + "c"));

                                    int temp1 = data.getInt(key + "d");

                                    if (temp1 % 10 == 1) {

                                        Sockets.enemyDead.set(i, false);
                                        Sockets.enemyCrouch.set(i, true);
                                        Sockets.enemyProne.set(i, false);
                                        Sockets.enemyOnVehicle.set(i, false);

                                    } else if (temp1 % 10 == 2) {

                                        Sockets.enemyDead.set(i, false);
                                        Sockets.enemyCrouch.set(i, false);
                                        Sockets.enemyProne.set(i, true);
                                        Sockets.enemyOnVehicle.set(i, false);

                                    } else if (temp1 % 10 == 3) {

                                        Sockets.enemyDead.set(i, false);
                                        Sockets.enemyOnVehicle.set(i, true);
                                        Sockets.enemyCrouch.set(i, false);
                                        Sockets.enemyProne.set(i, false);

                                    } else if (temp1 % 10 == 4) {

                                        Sockets.enemyDead.set(i, true);
                                        Sockets.enemyOnVehicle.set(i, false);
                                        Sockets.enemyCrouch.set(i, false);
                                        Sockets.enemyProne.set(i, false);

                                    } else {

                                        Sockets.enemyDead.set(i, false);
                                        Sockets.enemyOnVehicle.set(i, false);
                                        Sockets.enemyCrouch.set(i, false);
                                        Sockets.enemyProne.set(i, false);

                                    }

                                    Sockets.enemyMotionX.set(i, (temp1 % 100 / 10 == 1));

                                    Sockets.isEnemyFiring.set(i, (temp1 % 1000 / 100 == 1));

                                    enemy.HAND_GUN_TYPE = temp1 % 100000 / 1000 % 14;

                                    Sockets.isSlapped.set(i, (temp1 % 1000000 / 100000 == 1));

                                    break;
                                }

                                i++;

                            }

                        }

                    } catch (Exception e) {
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                    }
                }

            });

        }

    };

    Emitter.Listener onMissileExploded = new Emitter.Listener() {

        @Override
        public void call(final Object... args) {

            c.runOnUiThread(new Runnable() {

                public void run() {

                    try {

                        JSONObject temp = (JSONObject) args[0];

                        int sid = temp.getInt("sid");

                        int MN = temp.getInt("MN");

                        for (Base base : c.gameView.throwable.dataList) {

                            int tid = base.getType();

                            if (tid == Base.MISSILE)
                                if (base.getSocketID() == sid)
                                    if (base.getMissileNo() == MN) {
                                        base.setExplosionAnim(true);
                                        return;
                                    }
                        }

                    } catch (Exception e) {
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                    }

                }

            });

        }

    };

    Emitter.Listener onThrown = new Emitter.Listener() {

        @Override
        public void call(final Object... args) {

            c.runOnUiThread(new Runnable() {

                public void run() {

                    try {

                        Sockets.isThrown = true;

                        c.sendMsg("thrown");

                    } catch (Exception e) {
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                    }
                }

            });

        }

    };

    Emitter.Listener onDamage = new Emitter.Listener() {

        @Override
        public void call(final Object... args) {

            c.runOnUiThread(new Runnable() {

                public void run() {

                    try {

                        JSONObject temp = (JSONObject) args[0];

                        int damage = temp.getInt("damage");

                        int deadBy;

                        // Values above 1000 carry the weapon code in the thousands.
                        if (damage > 1000) {
                            deadBy = damage / 1000;
                            damage = damage % 1000;
                        } else
                            deadBy = damage;

                        int i = 0;

                        int socketD = temp.getInt("socket");

                        int socketH = temp.getInt("socketD");

                        for (int k : Sockets.enemySocketID) {
                            if (k == socketD)
                                break;
                            else
                                i++;
                        }

                        c.playSound(-1, -1, MainActivityProperties.PUNCH, false, -27);

                        c.vibrate(30);

                        if (socketH == Sockets.mySocket && !c.gameView.mainCharacter.isDead) {

                            c.gameView.mainCharacter.health -= damage;
                            if (c.gameView.mainCharacter.health <= 0) {
                                Sockets.lastHitSocket = socketD;

                                switch (deadBy) {

                                    case 50:
                                        Sockets.deadBy = 50;
                                        if (Sockets.myColor != 0 && (Sockets.myColor == Sockets.enemyColor.get(i)))
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " betrayed you by fist.");
                                        else
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " killed you by fist.");
                                        break;

                                    case 51:
                                        Sockets.deadBy = 51;
                                        c.gameView.mainCharacter.showPow = true;
                                        if (Sockets.myColor != 0 && (Sockets.myColor == Sockets.enemyColor.get(i)))
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " betrayed you by slapping.");
                                        else
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " killed you by slapping.");
                                        break;

                                    case 33:
                                        Sockets.deadBy = 33;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " killed you by GROZA.");
                                        break;
                                    case 25:
                                        Sockets.deadBy = 25;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " killed you by TSMG.");
                                        break;
                                    case 20:
                                        Sockets.deadBy = 20;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " killed you by PISTOL.");
                                        break;
                                    case 22:
                                        Sockets.deadBy = 22;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " killed you by UZI.");
                                        break;
                                    case 21:
                                        Sockets.deadBy = 21;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " killed you by REVOLVER.");
                                        break;
                                    case 30:
                                        Sockets.deadBy = 30;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " killed you by AK47.");
                                        break;
                                    case 35:
                                        Sockets.deadBy = 35;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " killed you by SLR.");
                                        break;
                                    case 75:
                                        Sockets.deadBy = 75;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " killed you by SNIPER.");
                                        break;
                                    case 39:
                                        Sockets.deadBy = 39;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " killed you by VSS SNIPER.");
                                        break;
                                    case 28:
                                        Sockets.deadBy = 28;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " killed you by M4.");
                                        break;
                                    case 29:
                                        Sockets.deadBy = 29;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " killed you by AUG.");
                                        break;
                                    case 52:
                                    case 60:
                                        Sockets.deadBy = 52;
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " killed you by SHOTGUN.");
                                        break;

                                }

                                if (c.isPause)
                                    c.gameView.gamePad.clearMsg();
                            }
                        }

                    } catch (Exception e) {
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                    }
                }

            });

        }

    };

    Emitter.Listener onDead = new Emitter.Listener() {

        @Override
        public void call(final Object... args) {

            c.runOnUiThread(new Runnable() {

                public void run() {

                    try {

                        JSONObject data = (JSONObject) args[0];

                        int socketD = data.getInt("socket");

                        int socketH = data.getInt("socketD");

                        int deadBy = data.getInt("by");

                        String temp2;

                        switch (deadBy) {

                            case 28:
                                temp2 = " by M4.";
                                break;
                            case 39:
                                temp2 = " by VSS SNIPER.";
                                break;
                            case 25:
                                temp2 = " by TSMG.";
                                break;
                            case 20:
                                temp2 = " by PISTOL.";
                                break;
                            case 22:
                                temp2 = " by UZI.";
                                break;
                            case 33:
                                temp2 = " by Groza.";
                                break;
                            case 35:
                                temp2 = " by SLR.";
                                break;
                            case 29:
                                temp2 = " by AUG.";
                                break;
                            case 30:
                                temp2 = " by AK47.";
                                break;
                            case 51:
                                temp2 = " by slapping.";
                                break;
                            case 60:
                                temp2 = " by SHOTGUN.";
                                break;
                            case 21:
                                temp2 = " by REVOLVER.";
                                break;
                            case 52:
                                temp2 = " by SHOTGUN.";
                                break;
                            case 50:
                                temp2 = " by fist.";
                                break;
                            case -2:
                                temp2 = " by Frag Grenade.";
                                break;
                            case 75:
                                temp2 = " by SNIPER.";
                                break;
                            case -3:
                                temp2 = " by Missile.";
                                break;
                            case -4:
                                temp2 = " by Molotov.";
                                break;
                            case -1:
                                temp2 = " by Poison Gas.";
                                break;
                            default:
                                temp2 = "";
                                break;
                        }

                        int i = 0, j = 0;

                        for (int k : Sockets.enemySocketID) {

                            if (k == socketD)
                                break;

                            if (k != Sockets.mySocket)
                                i++;
                            j++;
                        }

                        int m = 0;

                        for (int l : Sockets.enemySocketID) {

                            if (l == socketH)
                                break;

                            m++;
                        }

                        c.playSound(Sockets.enemyPositionX.get(i), Sockets.enemyPositionY.get(i), MainActivityProperties.ENEMY_DEAD, false, -27);

                        if (isDeathMatch()) {

                            int n = 0;

                            for (int k : Sockets.enemySocketID) {

                                if (socketD == socketH) {
                                    c.gameView.gamePad.addMsg(Sockets.enemyName.get(j) + " committed suicide" + temp2);
                                    return;
                                }

                                if (k == Sockets.mySocket) {

                                    if (socketH == Sockets.mySocket) {

                                        if (Sockets.myColor != 0 && (Sockets.myColor == Sockets.enemyColor.get(j))) {
                                            c.gameView.gamePad.addMsg("You betrayed " + Sockets.enemyName.get(j) + temp2);
                                        } else {
                                            c.gameView.gamePad.addMsg("You killed " + Sockets.enemyName.get(j) + temp2);
                                            Sockets.myScore++;
                                        }

                                        return;
                                    }

                                } else {

                                    if (socketH == k) {

                                        if (Sockets.enemyColor.get(j) != 0 && (Sockets.enemyColor.get(j).equals(Sockets.enemyColor.get(m)))) {
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(m) + " betrayed " + Sockets.enemyName.get(j) + temp2);
                                        } else {
                                            c.gameView.gamePad.addMsg(Sockets.enemyName.get(m) + " killed " + Sockets.enemyName.get(j) + temp2);
                                            Sockets.enemyScore.set(n, Sockets.enemyScore.get(n) + 1);
                                        }

                                        return;
                                    }
                                    n++;
                                }
                            }

                            return;
                        }

                        int n = 0;

                        for (int k : Sockets.enemySocketID) {

                            if (socketD == socketH) {
                                c.gameView.gamePad.addMsg(Sockets.enemyName.get(j) + " committed suicide" + temp2);
                                break;
                            }

                            if (k == Sockets.mySocket) {

                                if (socketH == Sockets.mySocket) {

                                    if (Sockets.myColor != 0 && (Sockets.myColor == Sockets.enemyColor.get(j))) {
                                        c.gameView.gamePad.addMsg("You betrayed " + Sockets.enemyName.get(j) + temp2);
                                    } else {
                                        c.gameView.gamePad.addMsg("You killed " + Sockets.enemyName.get(j) + temp2);
                                        Sockets.myScore++;
                                    }

                                    break;
                                }

                            } else {

                                if (socketH == k) {

                                    if (Sockets.enemyColor.get(j) != 0 && (Sockets.enemyColor.get(j).equals(Sockets.enemyColor.get(m)))) {
                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(m) + " betrayed " + Sockets.enemyName.get(j) + temp2);
                                    } else {

                                        c.gameView.gamePad.addMsg(Sockets.enemyName.get(m) + " killed " + Sockets.enemyName.get(j) + temp2);
                                        Sockets.enemyScore.set(n, Sockets.enemyScore.get(n) + 1);
                                    }

                                    break;
                                }

                                n++;
                            }

                        }

                        int i1 = 0;

                        for (int k : Sockets.enemySocketID) {

                            if (k == Sockets.mySocket) {

                                if (!c.gameView.mainCharacter.isDead)
                                    Sockets.myScore++;
                                continue;
                            }

                            if (!Sockets.enemyDead.get(i1) && k != socketD)
                                Sockets.enemyScore.set(i1, Sockets.enemyScore.get(i1) + 1);
                            i1++;
                        }

                    } catch (Exception e) {
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                    }
                }

            });

        }

    };

    Emitter.Listener pickedUp = new Emitter.Listener() {

        @Override
        public void call(final Object... args) {

            c.runOnUiThread(new Runnable() {

                public void run() {

                    try {

                        JSONObject data = (JSONObject) args[0];

                        int index = data.getInt("i"), type = data.getInt("t");

                        if (type == 1) {

                            int i = 0;
                            for (ThrowablesScreenBase base : throwables) {

                                if (base.getIndex() == index) {
                                    throwables.remove(i);
                                    return;
                                }
                                i++;
                            }

                        } else if (type == 2) {

                            if (data.getInt("ud") == 1)
                                vehicleScreenBaseList.remove(index);
                            else {
                                float x = (float) data.getDouble("x"), y = (float) data.getDouble("y");
                                vehicleScreenBaseList.add(new Carpet(x, y));
                            }

                        } else if (type == 3) {

                            if (data.getInt("ud") == 1) {
                                int i = 0;
                                for (ScopeNHealthScreenBase base : scopeNHealthScreenBaseList) {
                                    if (base.getIndex() == index) {
                                        scopeNHealthScreenBaseList.remove(i);
                                        return;
                                    }
                                    i++;
                                }
                            } else {

                                int i = 0;
                                for (ScopeNHealthScreenBase base : scopeNHealthScreenBaseList) {
                                    if (base.getIndex() == index) {
                                        scopeNHealthScreenBaseList.remove(i);
                                        break;
                                    }
                                    i++;
                                }

                                int templ = data.getInt("in");
                                float x = (float) data.getDouble("x"), y = (float) data.getDouble("y");
                                if (templ == 2) {
                                    scopeNHealthScreenBaseList.add(new Scope2XMap(x, y, index));
                                } else if (templ == 4) {
                                    scopeNHealthScreenBaseList.add(new Scope4XMap(x, y, index));
                                } else if (templ == 8) {
                                    scopeNHealthScreenBaseList.add(new Scope8XMap(x, y, index));
                                }
                            }

                        } else if (type == 4) {

                            if (data.getInt("ud") == 1) {
                                int i = 0;
                                for (GunsScreenBase base : gunsScreenBaseList) {
                                    if (base.getIndex() == index) {
                                        gunsScreenBaseList.remove(i);
                                        return;
                                    }
                                    i++;
                                }
                            } else {

                                int i = 0;
                                for (GunsScreenBase base : gunsScreenBaseList) {
                                    if (base.getIndex() == index) {
                                        gunsScreenBaseList.remove(i);
                                        break;
                                    }
                                    i++;
                                }

                                int templ = data.getInt("in");

                                int nIndex = data.getInt("nIndex");

                                float x = (float) data.getDouble("x"), y = (float) data.getDouble("y");

                                int lb = data.getInt("lb"), mb = data.getInt("rb");

                                if (templ == 1) {
                                    gunsScreenBaseList.add(new PistolMap(x, y, lb, mb, nIndex));
                                } else if (templ == 2) {
                                    gunsScreenBaseList.add(new RevolverMap(x, y, lb, mb, nIndex));
                                } else if (templ == 3) {
                                    gunsScreenBaseList.add(new UziMap(x, y, lb, mb, nIndex));
                                } else if (templ == 4) {
                                    gunsScreenBaseList.add(new AkmMap(x, y, lb, mb, nIndex));
                                } else if (templ == 5) {
                                    gunsScreenBaseList.add(new GrozaMap(x, y, lb, mb, nIndex));
                                } else if (templ == 6) {
                                    gunsScreenBaseList.add(new M4Map(x, y, lb, mb, nIndex));
                                } else if (templ == 7) {
                                    gunsScreenBaseList.add(new AugMap(x, y, lb, mb, nIndex));
                                } else if (templ == 8) {
                                    gunsScreenBaseList.add(new S686Map(x, y, lb, mb, nIndex));
                                } else if (templ == 9) {
                                    gunsScreenBaseList.add(new S12kMap(x, y, lb, mb, nIndex));
                                } else if (templ == 10) {
                                    gunsScreenBaseList.add(new SlrMap(x, y, lb, mb, nIndex));
                                } else if (templ == 11) {
                                    gunsScreenBaseList.add(new SniperMap(x, y, lb, mb, nIndex));
                                } else if (templ == 12) {
                                    gunsScreenBaseList.add(new VSSMap(x, y, lb, mb, nIndex));
                                } else if (templ == 13) {
                                    gunsScreenBaseList.add(new TSMGMap(x, y, lb, mb, nIndex));
                                }

                            }

                        } else if (type == 5) {

                            int templ = data.getInt("in");
                            float x = (float) data.getDouble("x"), y = (float) data.getDouble("y");

                            if (templ == Base.GRANADE) {
                                throwables.add(new GranadeMap(x, y, index));
                            } else if (templ == Base.MOLOTOV) {
                                throwables.add(new MolotovMap(x, y, index));
                            } else if (templ == Base.MISSILE) {
                                throwables.add(new MissileMap(x, y, index));
                            } else if (templ == Base.SMOKE) {
                                throwables.add(new SmokeMap(x, y, index));
                            } else if (templ == Base.POISON_GAS) {
                                throwables.add(new GasBombMap(x, y, index));
                            }

                        }

                    } catch (Exception e) {
                        Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                    }
                }

            });

        }

    };

    @Override
    public void drawBackLayer(Canvas canvas, int zoomLevel, GamePad pad, MainCharacter mainCharacter) {
        setBooleans();
        JSONObject object = new JSONObject();
        try {
            object.put("md1", Sockets.myPositionData1);
            object.put("md2", Sockets.myPositionData2);
            object.put("md3", Sockets.myPositionData3);
            object.put("md4", Sockets.myPositionData4);
            object.put("md5", Sockets.myPositionData5);
            Sockets.mSocket.emit("getData", object);
        } catch (Exception e) {
        }
        // The pad aim is scaled by a quarter of the screen height; with height 1080 and aim 1 this
        // is 270 px.
        float mainPassX = ((float) screenHeight * pad.aimingPassingX) / 4;
        float mainPassY = ((float) screenHeight * pad.aimingPassingY) / 4;
        // A NaN aim would carry into every draw coordinate, so it is treated as no aim.
        if (Float.isNaN(mainPassX)) {
            mainPassX = 0;
        }
        if (Float.isNaN(mainPassY)) {
            mainPassY = 0;
        }

        // The int division happens after the cast to float, so zoomLevel = 0 gives 1, zoomLevel = 1 gives 1.333
        // and zoomLevel = 3 gives 2; positions below are divided by this value.
        float m2 = (float) zoomLevel / 3 + 1;
        // Scaled position plus half of (character size minus screen size) puts the character's
        // centre at the screen centre. With width 100, factor 1, m2 1 and screenWidth 1000, the
        // character at x = 500 gives 500 + (100 - 1000) / 2 = 50.
        float centralCharacterX = (mainCharacter.getPositionX() * factor / m2) + ((mainCharacter.getCharacterWidth() * factor / m2) - screenWidth) / 2;
        float centralCharacterY = (mainCharacter.getPositionY() * factor / m2) + ((mainCharacter.getCharacterHeight() * factor / m2) - screenHeight) / 2;

        if (!mainCharacter.isScoped) {
            // Easing: when more than 115 px from the target the correction moves a fixed 30 px per
            // frame, otherwise it closes a quarter of the gap. From 0 toward 200 it steps to 30;
            // from 100 toward 200 it steps to 125.
            if (aimCorrectionX > mainPassX + 115) {
                aimCorrectionX = aimCorrectionX - 30;
            } else {
                if (aimCorrectionX < mainPassX - 115) {
                    aimCorrectionX = aimCorrectionX + 30;
                } else {
                    aimCorrectionX = aimCorrectionX + (mainPassX - aimCorrectionX) / 4;
                }
            }

            if (aimCorrectionY > mainPassY + 115) {
                aimCorrectionY = aimCorrectionY - 30;
            } else {
                if (aimCorrectionY < mainPassY - 115) {
                    aimCorrectionY = aimCorrectionY + 30;
                } else {
                    aimCorrectionY = aimCorrectionY + (mainPassY - aimCorrectionY) / 4;
                }
            }
            actualSTX = centralCharacterX + aimCorrectionX;
            actualSTY = centralCharacterY + aimCorrectionY;
        } else {
            // While scoped, the view snaps straight to the aim with no easing. The flag is cleared
            // here, so it lasts one frame unless it is set again.
            mainCharacter.isScoped = false;
            actualSTX = centralCharacterX + mainPassX;
            actualSTY = centralCharacterY + mainPassY;
        }
        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;

        // Draw Horizontal Rectangles on Screen
        for (int i = 0; i < rectLength; i++) {
            // Each corner is tested against [start, end), and a span covering the whole window
            // also counts. An element is drawn when its x span and its y span both reach the window.
            boolean isi1OnScreen = rectStartingPoints[zoomLevel][i][0] >= actualSTX && rectStartingPoints[zoomLevel][i][0] < actualEndX;
            boolean isi2OnScreen = rectEndingPoints[zoomLevel][i][0] >= actualSTX && rectEndingPoints[zoomLevel][i][0] < actualEndX;
            boolean isi3OnScreen = rectStartingPoints[zoomLevel][i][1] >= actualSTY && rectStartingPoints[zoomLevel][i][1] < actualEndY;
            boolean isi4OnScreen = rectEndingPoints[zoomLevel][i][1] >= actualSTY && rectEndingPoints[zoomLevel][i][1] < actualEndY;
            if (isi1OnScreen || isi2OnScreen || (rectStartingPoints[zoomLevel][i][0] < actualSTX && rectEndingPoints[zoomLevel][i][0] >= actualEndX)) {
                if (isi3OnScreen || isi4OnScreen || (rectStartingPoints[zoomLevel][i][1] < actualSTY && rectEndingPoints[zoomLevel][i][1] >= actualEndY)) {

                    // Designs 1, 3 and 4 fill with moonPaint1 and outline with moonPaint2; 2 and 5
                    // swap the paints. Any other number draws nothing but is still flagged on
                    // screen.
                    if (Map7Properties.designElementNo[i] == 1) {
                        float x1 = rectStartingPoints[zoomLevel][i][0] - actualSTX;
                        float y1 = rectStartingPoints[zoomLevel][i][1] - actualSTY;
                        float x2 = rectEndingPoints[zoomLevel][i][0] - actualSTX;
                        float y2 = rectEndingPoints[zoomLevel][i][1] - actualSTY;
                        canvas.drawRect(x1, y1, x2, y2, moonPaint1);

                        // These loop counts must not exceed the number of paths stored per zoomLevel in
                        // each design array.
                        for (int p = 0; p < 6; p++) {
                            // The path is shifted to the element's screen corner, drawn, then
                            // shifted back, so the stored path stays relative to its element;
                            // without the reverse offset the shift would build up every frame.
                            mapDesignPath1[zoomLevel][p].offset(x1, y1);
                            canvas.drawPath(mapDesignPath1[zoomLevel][p], moonPaint2);
                            mapDesignPath1[zoomLevel][p].offset(-x1, -y1);
                        }
                    } else if (Map7Properties.designElementNo[i] == 3) {
                        float x1 = rectStartingPoints[zoomLevel][i][0] - actualSTX;
                        float y1 = rectStartingPoints[zoomLevel][i][1] - actualSTY;
                        float x2 = rectEndingPoints[zoomLevel][i][0] - actualSTX;
                        float y2 = rectEndingPoints[zoomLevel][i][1] - actualSTY;
                        canvas.drawRect(x1, y1, x2, y2, moonPaint1);

                        for (int p = 0; p < 2; p++) {
                            mapDesignPath2[zoomLevel][p].offset(x1, y1);
                            canvas.drawPath(mapDesignPath2[zoomLevel][p], moonPaint2);
                            mapDesignPath2[zoomLevel][p].offset(-x1, -y1);
                        }
                    } else if (Map7Properties.designElementNo[i] == 4) {
                        float x1 = rectStartingPoints[zoomLevel][i][0] - actualSTX;
                        float y1 = rectStartingPoints[zoomLevel][i][1] - actualSTY;
                        float x2 = rectEndingPoints[zoomLevel][i][0] - actualSTX;
                        float y2 = rectEndingPoints[zoomLevel][i][1] - actualSTY;
                        canvas.drawRect(x1, y1, x2, y2, moonPaint1);

                        for (int p = 0; p < 3; p++) {
                            mapDesignPath3[zoomLevel][p].offset(x1, y1);
                            canvas.drawPath(mapDesignPath3[zoomLevel][p], moonPaint2);
                            mapDesignPath3[zoomLevel][p].offset(-x1, -y1);
                        }
                    } else if (Map7Properties.designElementNo[i] == 2) {
                        float x1 = rectStartingPoints[zoomLevel][i][0] - actualSTX;
                        float y1 = rectStartingPoints[zoomLevel][i][1] - actualSTY;
                        float x2 = rectEndingPoints[zoomLevel][i][0] - actualSTX;
                        float y2 = rectEndingPoints[zoomLevel][i][1] - actualSTY;
                        canvas.drawRect(x1, y1, x2, y2, moonPaint2);

                        for (int p = 0; p < 2; p++) {
                            mapDesignPath4[zoomLevel][p].offset(x1, y1);
                            canvas.drawPath(mapDesignPath4[zoomLevel][p], moonPaint1);
                            mapDesignPath4[zoomLevel][p].offset(-x1, -y1);
                        }
                    } else if (Map7Properties.designElementNo[i] == 5) {
                        float x1 = rectStartingPoints[zoomLevel][i][0] - actualSTX;
                        float y1 = rectStartingPoints[zoomLevel][i][1] - actualSTY;
                        float x2 = rectEndingPoints[zoomLevel][i][0] - actualSTX;
                        float y2 = rectEndingPoints[zoomLevel][i][1] - actualSTY;
                        canvas.drawRect(x1, y1, x2, y2, moonPaint2);

                        for (int p = 0; p < 7; p++) {
                            mapDesignPath5[zoomLevel][p].offset(x1, y1);
                            canvas.drawPath(mapDesignPath5[zoomLevel][p], moonPaint1);
                            mapDesignPath5[zoomLevel][p].offset(-x1, -y1);
                        }
                    }
                    isRectOnScreen[i] = true;
                }
            }
        }

        // Draw Slanted Rectangles on Screen
        for (int u = 0; u < slantLength; u++) {
            boolean is1x1OnScreen = slantRectStartingPoints[zoomLevel][u][0] >= actualSTX && slantRectStartingPoints[zoomLevel][u][0] < actualEndX;
            boolean is2x1OnScreen = slantRectEndingPoints[zoomLevel][u][0] >= actualSTX && slantRectEndingPoints[zoomLevel][u][0] < actualEndX;
            boolean is1y1OnScreen = slantRectStartingPoints[zoomLevel][u][1] >= actualSTY && slantRectStartingPoints[zoomLevel][u][1] < actualEndY;
            boolean is2y1OnScreen = slantRectEndingPoints[zoomLevel][u][1] >= actualSTY && slantRectEndingPoints[zoomLevel][u][1] < actualEndY;
            if (is1x1OnScreen || is2x1OnScreen) {
                if (is1y1OnScreen || is2y1OnScreen) {
                    for (int q = 0; q < 4; q++) {
                        float x3 = slantPoints[zoomLevel][u][q][0] - actualSTX;
                        float y3 = slantPoints[zoomLevel][u][q][1] - actualSTY;
                        // With q = 3, (q + 1) % 4 is 0, so the last edge closes the quadrilateral
                        // back to its first corner.
                        float x4 = slantPoints[zoomLevel][u][(q + 1) % 4][0] - actualSTX;
                        float y4 = slantPoints[zoomLevel][u][(q + 1) % 4][1] - actualSTY;
                        canvas.drawLine(x3, y3, x4, y4, moonPaint1);
                    }
                    isSlantOnScreen[u] = true;
                }
            }
        }
    }

    @Override
    public void correctCharacterPosition(MainCharacter character, int timeMS, GamePad g) {
        // deathTime is set only on the first frame of a death. This makes the 2000 ms delay count
        // from the moment of death.
        if (character.health <= 0 && !character.isDead){
            character.isDead = true;
            deathTime = System.currentTimeMillis();
            isShown = false;
        }
        character.shouldShowSpawnDialog = character.isDead && character.isOnSurface && (System.currentTimeMillis() - deathTime > 2000);
        // isShown limits the dialog to one post per death. Dialogs must be shown on the Android UI
        // thread, so the choice runs there. The first spawn always offers the spawn dialog.
        // Outside deathmatch, later deaths offer spectating.
        if (character.isDead && character.shouldShowSpawnDialog && !isShown) {
            c.runOnUiThread(new Runnable(){
                public void run() {
                    if (isDeathMatch || isFirstTimeSpawn) {
                        c.showSpawnDialog();
                        isFirstTimeSpawn = false;
                    }
                    else
                        c.showDeadDialogSpectate();
                }
            });
            isShown = true;
            character.shouldShowSpawnDialog = false;
        }
        // Horizontal steps scale with the frame time over 330 ms. A 33 ms frame gives 0.1.
        double timePassed = (timeMS / 330d);//time passed since last update (dt)
        double timePassedJ;// for the single jump time(dt)
        long currentTime = 0;
        if (character.isOnSurface){
            lastTime = System.currentTimeMillis();
        }
        else {
            currentTime = System.currentTimeMillis() - lastTime;
        }

        // Air time is counted in units of 33 ms, so 330 ms in the air gives t = 10. While on a
        // surface currentTime stays 0.
        timePassedJ = currentTime/33d;//33 ms count as one time unit
        float characterWidth = character.getCharacterWidth();
        float characterHeight = character.getCharacterHeight();

        float currentX = character.getPositionX();
        float currentY = character.getPositionY();

        float directionX;
        float directionChangeY;
        boolean isForceApplied = false;
        // This static flag is consumed here, so the -50 upward push is applied once per throw.
        if (Sockets.isThrown){
            Sockets.isThrown = false;
            VELOCITY_Y_G = -50f;
            isForceApplied = true;
        }
        // A jump needs ground contact. Holding the stick up (getDirectionY < 0) gives the stronger
        // launch.
        if (character.isJumped && character.isOnSurface){
            if (character.getDirectionY() < 0){
                VELOCITY_Y_G = -30f;
            }
            else{
                VELOCITY_Y_G = -20f;
            }
            isForceApplied = true;
            character.isJumped = false;
        }
        // This only forces a one-unit time step. The velocity is whatever VELOCITY_Y_G already
        // holds.
        if (isNadeJump){
            isForceApplied = true;
            isNadeJump = false;
        }
        // The stick value is scaled by 1080 and then divided by 5 standing, 10 crouched or 15
        // prone. At full stick that is 216, 108 or 72 per unit, or 21, 10 and 7 px in a 33 ms
        // frame.
        if(character.isProne) {
            directionX = character.getDirectionX() * 1080;
            directionX /= 15f;
        }
        else if (character.isCrouch) {
            directionX = character.getDirectionX() * 1080;
            directionX /= 10f;
        }
        else {
            directionX = character.getDirectionX() * 1080;
            directionX /= 5f;
        }
        // While grounded, lastTime was just reset, so the real elapsed time would be about 0 and
        // the new velocity would give no lift. Forcing one time unit moves the character on the
        // first frame.
        if (isForceApplied){
            timePassedJ = 1;
        }
        // vertical offset is the change of the accumulated jump displacement since the last update
        float previousDirection = directionY;
        // directionY is the whole displacement since the last ground contact, s = v*t +
        // GRAVITY_Y*t*t/2, cut to an int. Only its change since the previous frame moves the
        // character. For example, with VELOCITY_Y_G = -30, t = 1 and GRAVITY_Y = 4, s = -30 + 2 =
        // -28.
        directionY = (int) (VELOCITY_Y_G * timePassedJ + GRAVITY_Y * 0.5 * timePassedJ * timePassedJ);
        directionChangeY = directionY - previousDirection;
        // On the ground t stays 0, so s never changes. The push of 2*GRAVITY_Y makes the downward
        // check below run every frame. It finds the floor 1 px under the feet again and keeps
        // isOnSurface true.
        if (directionChangeY == 0.0f){
            directionChangeY = GRAVITY_Y*2;
        }
        else if(directionChangeY > MAX_VELOCITY){
            directionChangeY = MAX_VELOCITY;
        }
        int moveY;
        // On a vehicle, gravity is cancelled and vertical motion follows the stick just like
        // horizontal motion. lastTime is reset every frame, so no air time builds up.
        if (character.isOnVehicle){
            lastTime = System.currentTimeMillis();
            VELOCITY_Y_G = 0;
            moveY = (int)(character.getDirectionY() * 1080 * timePassed/5.d);
            directionChangeY = moveY;
        }
        float nextX = (int)(directionX * timePassed) + currentX;
        float nextY = currentY + directionChangeY;

        boolean isOnSurface = false;
        // Horizontal collisions are tested at the old height currentY. The vertical checks below
        // then use the already clamped nextX. Reversing this order would let diagonal moves cut
        // corners.
        if (directionX > 0){//right
            for (int i = 0; i < rectLength; i++){
                if (isRectOnScreen[i]) {
                    // The vertical spans overlap if either end of the character lies inside the
                    // rectangle, or either end of the rectangle lies inside the character. The
                    // second test covers rectangles thinner than the character.
                    boolean isPermissibleX = ((Map7Properties.rectStartingPoints[i][1] <= currentY && Map7Properties.rectEndingPoints[i][1] >= currentY) || (Map7Properties.rectStartingPoints[i][1] <= currentY + characterHeight && Map7Properties.rectEndingPoints[i][1] >= currentY + characterHeight));
                    boolean isPermissibleX1 = false;
                    if (currentY <= Map7Properties.rectStartingPoints[i][1] && currentY + characterHeight >= Map7Properties.rectStartingPoints[i][1]) {
                        isPermissibleX1 = true;
                    } else if (currentY <= Map7Properties.rectEndingPoints[i][1] && currentY + characterHeight >= Map7Properties.rectEndingPoints[i][1]) {
                        isPermissibleX1 = true;
                    }
                    isPermissibleX = isPermissibleX || isPermissibleX1;

                    // This blocks only when the rectangle's left edge lies between the current and
                    // the next right side, so the edge is crossed during this frame. A character
                    // already overlapping a rectangle is not pushed out. It stops 1 px short of
                    // the edge.
                    if (isPermissibleX && (Map7Properties.rectStartingPoints[i][0] >= currentX + characterWidth && Map7Properties.rectStartingPoints[i][0] <= nextX + characterWidth)){
                        nextX = Map7Properties.rectStartingPoints[i][0] - 1f - characterWidth;
                    }

                }
            }
        }
        else if (directionX < 0){//left

            for (int i = 0; i < rectLength; i++){
                if (isRectOnScreen[i]) {
                    boolean isPermissibleX = ((Map7Properties.rectEndingPoints[i][1] >= currentY && Map7Properties.rectStartingPoints[i][1] <= currentY) || (Map7Properties.rectEndingPoints[i][1] >= currentY + characterHeight && Map7Properties.rectStartingPoints[i][1] <= currentY + characterHeight));
                    boolean isPermissibleX1 = false;
                    if (currentY + characterHeight >= Map7Properties.rectEndingPoints[i][1] && currentY <= Map7Properties.rectEndingPoints[i][1]) {
                        isPermissibleX1 = true;
                    } else if (currentY + characterHeight >= Map7Properties.rectStartingPoints[i][1] && currentY <= Map7Properties.rectStartingPoints[i][1]) {
                        isPermissibleX1 = true;
                    }
                    isPermissibleX = isPermissibleX || isPermissibleX1;
                    if (isPermissibleX && (Map7Properties.rectEndingPoints[i][0] <= currentX && Map7Properties.rectEndingPoints[i][0] >= nextX)) {
                        nextX = Map7Properties.rectEndingPoints[i][0] + 1f;
                    }
                }
            }
        }
        if (directionChangeY > 0) {//down
            for (int i = 0; i < rectLength; i++){

                if (isRectOnScreen[i]) {
                    boolean isPermissibleY = ((Map7Properties.rectStartingPoints[i][0] <= nextX && Map7Properties.rectEndingPoints[i][0] >= nextX) || (Map7Properties.rectStartingPoints[i][0] <= nextX + characterWidth && Map7Properties.rectEndingPoints[i][0] >= nextX + characterWidth));
                    boolean isPermissibleY1 = false;
                    if (nextX <= Map7Properties.rectStartingPoints[i][0] && nextX + characterWidth >= Map7Properties.rectStartingPoints[i][0]) {
                        isPermissibleY1 = true;
                    } else if (nextX <= Map7Properties.rectEndingPoints[i][0] && nextX + characterWidth >= Map7Properties.rectEndingPoints[i][0]) {
                        isPermissibleY1 = true;
                    }
                    isPermissibleY = isPermissibleY || isPermissibleY1;

                    // This is landing. The rectangle's top lies between the old and the new bottom
                    // of the character. It snaps 1 px above the top, and the jump clock is reset
                    // so the fall speed starts from zero again.
                    if (isPermissibleY && (Map7Properties.rectStartingPoints[i][1] >= currentY + characterHeight && Map7Properties.rectStartingPoints[i][1] <= nextY + characterHeight)) {
                        nextY = Map7Properties.rectStartingPoints[i][1] - 1f - characterHeight;
                        gravityJumpTimeReset();
                        isOnSurface = true;
                    }
                }
            }
        }
        else if (directionChangeY < 0){//up
            for (int i = 0; i < rectLength; i++){
                if (isRectOnScreen[i]) {
                    boolean isPermissibleY = ((Map7Properties.rectEndingPoints[i][0] >= nextX && Map7Properties.rectStartingPoints[i][0] <= nextX) || (Map7Properties.rectEndingPoints[i][0] >= nextX + characterWidth && Map7Properties.rectStartingPoints[i][0] <= nextX + characterWidth));
                    boolean isPermissibleY1 = false;
                    if ((nextX <= Map7Properties.rectEndingPoints[i][0] && nextX + characterWidth >= Map7Properties.rectEndingPoints[i][0]))
                        isPermissibleY1 = true;
                    else if (nextX + characterWidth >= Map7Properties.rectStartingPoints[i][0] && nextX <= Map7Properties.rectStartingPoints[i][0]){
                        isPermissibleY1 = true;
                    }
                    isPermissibleY = isPermissibleY || isPermissibleY1;
                    // A ceiling hit also resets the jump clock, so the fall starts at rest.
                    // isOnSurface stays false, so the character cannot jump again from there.
                    if (isPermissibleY && (Map7Properties.rectEndingPoints[i][1] <= currentY && Map7Properties.rectEndingPoints[i][1] >= nextY)) {
                        nextY = Map7Properties.rectEndingPoints[i][1] + 1f;
                        gravityJumpTimeReset();
                    }
                }
            }
        }
        currentX = character.getPositionX();
            // In the slanted shapes, point 0 gives the left stop, 1 the peak, 2 the right stop and
            // 3 the bottom. Only the first matching branch applies. The side and corner checks
            // come before the edge checks.
            for (int i = 0; i < slantLength; i++){
                if (isSlantOnScreen[i]) {
                    boolean isPermissibleX1 = nextX >= Map7Properties.slantRectStartingPoints[i][0] && nextX <= Map7Properties.slantRectEndingPoints[i][0];
                    boolean isPermissibleX2 = nextX + characterWidth >= Map7Properties.slantRectStartingPoints[i][0] && nextX + characterWidth <= Map7Properties.slantRectEndingPoints[i][0];
                    boolean isPermissibleY1 = nextY >= Map7Properties.slantRectStartingPoints[i][1] && nextY <= Map7Properties.slantRectEndingPoints[i][1];
                    boolean isPermissibleY2 = nextY + characterHeight >= Map7Properties.slantRectStartingPoints[i][1] && nextY + characterHeight <= Map7Properties.slantRectEndingPoints[i][1];
                    boolean isPermissibleX = isPermissibleX1 || isPermissibleX2;
                    boolean isPermissibleY = isPermissibleY1 || isPermissibleY2;
                    if (isPermissibleX && isPermissibleY) {

                            if (nextY <= Map7Properties.slantPoints[i][0][1] && nextY + characterHeight >= Map7Properties.slantPoints[i][0][1] && nextX + characterWidth < Map7Properties.slantPoints[i][1][0]) {
                                nextX = Map7Properties.slantPoints[i][0][0] - 1f - characterWidth;
                            }
                            else if (nextY <= Map7Properties.slantPoints[i][2][1] && nextY + characterHeight >= Map7Properties.slantPoints[i][2][1] && nextX > Map7Properties.slantPoints[i][1][0]) {
                                nextX = Map7Properties.slantPoints[i][2][0] + 1f;

                            } else if (nextX <= Map7Properties.slantPoints[i][1][0] &&  nextX + characterWidth >= Map7Properties.slantPoints[i][1][0] && nextY + characterHeight < Map7Properties.slantPoints[i][2][1] ){
                                nextY = Map7Properties.slantPoints[i][1][1] - 1f - characterHeight;
                                gravityJumpTimeReset();
                                isOnSurface = true;

                            }
                            else if (nextX <= Map7Properties.slantPoints[i][3][0] &&  nextX + characterWidth >= Map7Properties.slantPoints[i][3][0] && nextY > Map7Properties.slantPoints[i][2][1]){
                                nextY = Map7Properties.slantPoints[i][3][1] + 1f;
                                gravityJumpTimeReset();

                            }
                            else if (nextX + characterWidth >= Map7Properties.slantPoints[i][0][0] && nextX + characterWidth <= Map7Properties.slantPoints[i][1][0] && nextY + characterHeight <= Map7Properties.slantPoints[i][0][1] && nextY + characterHeight >= Map7Properties.slantPoints[i][1][1] && (nextY + characterHeight - Map7Properties.slantPoints[i][0][1]) * (Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][0][0]) >= (Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][0][1]) * (nextX + characterWidth - Map7Properties.slantPoints[i][0][0])){
                                // stand on the rising edge below the right side of the character
                                nextY = Map7Properties.slantPoints[i][0][1] + ((Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][0][1]) * (nextX + characterWidth - Map7Properties.slantPoints[i][0][0])) / (Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][0][0]);
                                nextX = nextX + characterWidth - characterWidth;
                                nextY = nextY - characterHeight;
                                gravityJumpTimeReset();
                                isOnSurface = true;
                            }
                            else if ((nextX >= Map7Properties.slantPoints[i][1][0] && nextX <= Map7Properties.slantPoints[i][2][0]) && (nextY + characterHeight <= Map7Properties.slantPoints[i][2][1]) && (nextY + characterHeight >= Map7Properties.slantPoints[i][1][1]) && (nextY + characterHeight - Map7Properties.slantPoints[i][1][1]) * (Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][1][0]) >= (Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][1][1]) * (nextX - Map7Properties.slantPoints[i][1][0])) {
                                // stand on the edge below the left side of the character
                                nextY = Map7Properties.slantPoints[i][1][1] + (Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][1][1]) * (nextX - Map7Properties.slantPoints[i][1][0]) / (Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][1][0]);
                                nextY = nextY - characterHeight;
                                isOnSurface = true;
                                gravityJumpTimeReset();
                            }
                            else if (nextX >= Map7Properties.slantPoints[i][3][0] && nextX <= Map7Properties.slantPoints[i][2][0] && nextY <= Map7Properties.slantPoints[i][3][1] && nextY >= Map7Properties.slantPoints[i][2][1] && (nextY - Map7Properties.slantPoints[i][2][1])*(Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][2][0]) >= (Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][2][1]) * (nextX - Map7Properties.slantPoints[i][2][0])){
                                // project the top-left corner onto the edge from point 2 to point 3
                                float slantC = Map7Properties.slantPoints[i][2][0] * Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][3][0] * Map7Properties.slantPoints[i][2][1];
                                float slantC1 = Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][2][1];

                                float slantC2 = Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][2][0];
                                float yy = nextY * slantC1;
                                float exactY;
                                float exactX;
                                exactY = (yy*slantC1 + nextX*slantC1*slantC2 - slantC*slantC2)/(slantC1*slantC1 + slantC2*slantC2);
                                exactX = (yy + nextX * slantC2 - slantC1 * exactY)/slantC2;
                                nextX = exactX + 1;
                                nextY = exactY + 1;
                            }
                            else if ((nextX + characterWidth >= Map7Properties.slantPoints[i][0][0] && nextX + characterWidth <= Map7Properties.slantPoints[i][3][0]) && (nextY <= Map7Properties.slantPoints[i][3][1] && nextY >= Map7Properties.slantPoints[i][0][1]) && ((nextY - Map7Properties.slantPoints[i][3][1]) * (Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][3][0]) >= (Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][3][1]) * (nextX + characterWidth - Map7Properties.slantPoints[i][3][0]))){
                                // project the top-right corner onto the edge from point 3 to point 0
                                float slantC = Map7Properties.slantPoints[i][3][0] * Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][0][0] * Map7Properties.slantPoints[i][3][1];
                                float slantC1 = Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][3][1];
                                float slantC2 = Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][3][0];
                                float yy = nextY * slantC1;
                                float exactY;
                                float exactX;

                                exactY = (yy*slantC1 + (nextX + characterWidth)*slantC1*slantC2 - slantC*slantC2)/(slantC1*slantC1 + slantC2*slantC2);
                                exactX = ((yy + (nextX + characterWidth) * slantC2 - slantC1 * exactY)/slantC2) - 1;
                                nextY = exactY + 1;
                                nextX = exactX - characterWidth;
                            }

                    }
                }
            }
        // A spectator moves freely without collisions. Each axis is kept within 0..9600 and
        // 0..4000 on its own, and a NaN input skips the move.
        if (c.isSpectating){
            if (!Float.isNaN(g.movementPassingY) && !Float.isNaN(g.movementPassingX)) {
                nextX = character.positionX + g.movementPassingX * 20;
                nextY = character.positionY + g.movementPassingY * 20;
                if (nextX >= 0 && nextX <= 9600)
                    character.setPositionX(nextX);
                if (nextY >= 0 && nextY <= 4000){
                    character.setPositionY(nextY);
                }

                isDark = false;
            }
            character.isOnSurface = false;
        }
        else {
            // The motion is taken from the float position, before it is cut to an int.
            character.motionDirectionX = nextX - currentX;
            character.motionDirectionY = nextY - currentY;
            character.setPositionX((int) nextX);
            character.setPositionY((int) nextY);
            character.isOnSurface = isOnSurface;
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

    /**
     * The collision loops skip entries not flagged here. After this call, every rectangle and
     * slant is ignored until its flag is set again.
     */
    private void setBooleans(){
        for (int i = 0; i < rectLength; i++)
            isRectOnScreen[i] = false;
        for (int i = 0; i < slantLength; i++)
            isSlantOnScreen[i] = false;
    }

    /**
     * This restarts the air clock and zeroes the velocity and the accumulated displacement. The
     * next frame's vertical change is then measured from 0.
     */
    private void gravityJumpTimeReset(){
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0f;
        directionY = 0;
    }

    @Override
    public synchronized boolean canUndoCrouch(MainCharacter character) {
        float myStartingX = character.getPositionX();
        float myEndingX = myStartingX + character.getCharacterWidth();
        // The probe starts a third of the real height above the current top. That is the room
        // needed when standing up from a crouch.
        float myPositionY = character.getPositionY() - character.getRealCharacterHeight()/3;

        return isPointRestricted(myStartingX, myPositionY, myEndingX, myPositionY, myEndingX, myPositionY + character.getRealCharacterHeight(), myStartingX, myPositionY);
    }

    @Override
    public synchronized boolean canProne(MainCharacter character, boolean isLeft) {
        // The prone body starts (real height - real width) below the standing top. For example,
        // with height 150, width 50 and y = 500 the probe spans y 600 to 650. A crouched character
        // is raised by a further height/3.
        float myStartingY = ((character.getRealCharacterHeight() - character.getRealCharacterWidth()));
        if (character.isCrouch)
            myStartingY = character.getPositionY() + myStartingY - character.getRealCharacterHeight()/3;
        else
            myStartingY += character.getPositionY();
        float myEndingY = myStartingY + character.getCharacterWidth();
        float myStartingX = 0;
        if (isLeft) {
            // Facing left, the prone box reaches left by (height - width) from the current x.
            myStartingX = character.getPositionX() - (character.getRealCharacterHeight() - character.getRealCharacterWidth());
        }
        else {
            myStartingX = character.getPositionX() + character.getRealCharacterHeight();
        }
        float myEndingX = myStartingX;
        float myEndingX2= 0;
        if (isLeft)
            myEndingX2 = character.getPositionX() + character.getRealCharacterWidth();
        else
            myEndingX2 = character.getPositionX() + character.getRealCharacterHeight();
        float myStartingX2;
        if (isLeft)
            myStartingX2 = myStartingX;
        else
            myStartingX2 = character.getPositionX();
        return isPointRestricted(myStartingX, myStartingY, myEndingX, myEndingY, myEndingX2, myEndingY, myStartingX2, myStartingY);

    }

    @Override
    public synchronized boolean canUndoProne(MainCharacter character, boolean isLeft) {
        // This mirrors canProne. The box is moved up by (real height - real width) so the standing
        // body fits.
        float myStartingY = ((character.getRealCharacterHeight() - character.getRealCharacterWidth()));
        if (character.isCrouch)
            myStartingY = character.getPositionY() - myStartingY + character.getRealCharacterHeight()/3;
        else
            myStartingY = character.getPositionY() - myStartingY;
        float myEndingY = myStartingY;
        float myStartingX = 0;
        if (isLeft) {
            myStartingX = character.getPositionX() + (character.getRealCharacterHeight() - character.getRealCharacterWidth());
        }
        else {
            myStartingX = character.getPositionX();
        }
        float myEndingX = myStartingX + character.getRealCharacterWidth();
        float myStartingY2 = character.getPositionY() + character.getRealCharacterWidth();
        float myEndingX2 = 0;
        if (isLeft){
            myEndingX2 = character.getPositionX() + character.getRealCharacterHeight();
        }
        else{
            myEndingX2 = character.getPositionX() + character.getRealCharacterWidth();
        }
        return isPointRestricted(myStartingX, myStartingY, myEndingX, myEndingY, myEndingX2, myStartingY2, myStartingX, myEndingY);
    }

    // Check if there's any restricted object between two points
    private boolean isPointRestricted(float startX, float startY, float endX, float endY, float leftX, float topY, float rightX, float bottomY){

        //-------------------------------------- Checking Restricted Rectangles -------------------------------------

        for (int j = 0; j < rectLength; j++) {
            if (isRectOnScreen[j]) {

                // check for full screen black
                boolean check1 = Map7Properties.rectStartingPoints[j][0] > leftX || rightX > Map7Properties.rectEndingPoints[j][0] || Map7Properties.rectStartingPoints[j][1] > topY || bottomY > Map7Properties.rectEndingPoints[j][1];

                // check1 is false only when the segment's whole bounding box lies inside this
                // rectangle, edges inclusive. Such a segment is reported blocked by returning
                // false.
                if (!check1){
                    return false;
                }
            }
        }

        // --------------------------------- Checking Restricted Slant Rectangles--------------------------------------

        for (int i = 0; i < slantLength; i++)
        if (isSlantOnScreen[i]) {
            // All four range tests are inclusive, so an endpoint lying exactly on the slant's
            // bounding box still triggers the side and corner tests.
            boolean x1InRange = startX >= Map7Properties.slantRectStartingPoints[i][0] && startX <= Map7Properties.slantRectEndingPoints[i][0];
            boolean x2InRange = endX >= Map7Properties.slantRectStartingPoints[i][0] && endX <= Map7Properties.slantRectEndingPoints[i][0];
            boolean y1InRange = startY >= Map7Properties.slantRectStartingPoints[i][1] && startY <= Map7Properties.slantRectEndingPoints[i][1];
            boolean y2InRange = endY >= Map7Properties.slantRectStartingPoints[i][1] && endY <= Map7Properties.slantRectEndingPoints[i][1];

            // checks if (startX, startY) or (endX, endY) is inside the bounds of the slant rectangle
            if ((x1InRange && y1InRange) || (x2InRange && y2InRange)) {

                //check side AB
                if (startY <= Map7Properties.slantPoints[i][0][1] && endY >= Map7Properties.slantPoints[i][0][1] && endX < Map7Properties.slantPoints[i][1][0]){
                    return false;
                }
                //check side CD
                if (startY <= Map7Properties.slantPoints[i][2][1] && endY >= Map7Properties.slantPoints[i][2][1] && startX > Map7Properties.slantPoints[i][1][0]){
                    return false;
                }
                //check side BC
                if (startX <= Map7Properties.slantPoints[i][1][0]  && endX >= Map7Properties.slantPoints[i][1][0] && endY < Map7Properties.slantPoints[i][2][1]){
                    return false;
                }
                //check side AD
                if (startX <= Map7Properties.slantPoints[i][3][0]  && endX >= Map7Properties.slantPoints[i][3][0] && startY > Map7Properties.slantPoints[i][2][1]){
                    return false;
                }

                // Each of these four tests compares a point built from the segment's start or end
                // coordinates against one slant edge. It multiplies both sides of the slope
                // comparison instead of dividing, so a vertical or horizontal edge causes no
                // division by zero.
                if ((endX >= Map7Properties.slantPoints[i][0][0] && endX <= Map7Properties.slantPoints[i][1][0]) && (endY <= Map7Properties.slantPoints[i][0][1] && endY >= Map7Properties.slantPoints[i][1][1]) && ((endY - Map7Properties.slantPoints[i][0][1]) * (Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][0][0]) >= (Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][0][1]) * (endX - Map7Properties.slantPoints[i][0][0]))){
                    return false;
                }
                if ((startX >= Map7Properties.slantPoints[i][1][0] && startX <= Map7Properties.slantPoints[i][2][0]) && (endY <= Map7Properties.slantPoints[i][2][1] && endY >= Map7Properties.slantPoints[i][1][1]) && ((endY - Map7Properties.slantPoints[i][1][1]) * (Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][1][0]) >= (Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][1][1]) * (startX - Map7Properties.slantPoints[i][1][0]))){
                    return false;
                }
                if ((startX >= Map7Properties.slantPoints[i][3][0] && startX <= Map7Properties.slantPoints[i][2][0]) && (startY <= Map7Properties.slantPoints[i][3][1] && startY >= Map7Properties.slantPoints[i][2][1]) && ((startY - Map7Properties.slantPoints[i][2][1]) * (Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][2][0]) >= (Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][2][1]) * (startX - Map7Properties.slantPoints[i][2][0]))){
                    return false;
                }
                if ((endX >= Map7Properties.slantPoints[i][0][0] && endX <= Map7Properties.slantPoints[i][3][0]) && (startY <= Map7Properties.slantPoints[i][3][1] && startY >= Map7Properties.slantPoints[i][0][1]) && ((startY - Map7Properties.slantPoints[i][3][1]) * (Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][3][0]) >= (Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][3][1]) * (endX - Map7Properties.slantPoints[i][3][0]))){
                    return false;
                }
            }
        }
        // Reached only when no on-screen rectangle or slant matched; false at any earlier point
        // means the path is blocked.
        return true;
    }

    @Override
    public void bulletCorrection(Bullet bullet){
        // Works on local copies and writes only the end back at the bottom, so the start never
        // moves and each obstacle sees the already shortened segment.
        float endingX = bullet.endingX, endingY = bullet.endingY, startingX = bullet.startingX, startingY = bullet.startingY;

        // This box must be refreshed after every shortening, because later obstacles are gated on
        // overlap with it rather than with the original path.
        float leftX = Math.min(startingX, endingX);
        float topY = Math.min(startingY, endingY);
        float rightX = Math.max(startingX, endingX);
        float bottomY = Math.max(startingY, endingY);
        for (int i = 0; i < rectLength; i++){
            // Together these form an interval-overlap test: the box's low edge falls inside the
            // rectangle, or the rectangle's low edge falls inside the box.
            boolean xInside1 = Map7Properties.rectStartingPoints[i][0] <= leftX && Map7Properties.rectEndingPoints[i][0] >= leftX;
            boolean xInside2 = Map7Properties.rectStartingPoints[i][0] <= rightX && Map7Properties.rectStartingPoints[i][0] >= leftX;
            boolean yInside1 = Map7Properties.rectStartingPoints[i][1] <= topY && Map7Properties.rectEndingPoints[i][1] >= topY;
            boolean yInside2 = Map7Properties.rectStartingPoints[i][1] <= bottomY && Map7Properties.rectStartingPoints[i][1] >= topY;
            if ((xInside1 || xInside2) && (yInside1 || yInside2)) {
                // direction of the bullet before this rectangle shortens it
                float deltaX = endingX - startingX;
                float deltaY = endingY - startingY;
                // A horizontal path is clipped only when its y lies within the rectangle's y
                // range, edges inclusive. The bounding-box overlap alone would also accept a row
                // just touching the box.
                if (deltaY == 0) {
                    if (deltaX > 0) {
                        if (startingY >= Map7Properties.rectStartingPoints[i][1] && startingY <= Map7Properties.rectEndingPoints[i][1]) {
                            // Moving toward larger x, the bullet stops at the rectangle's
                            // smaller-x edge. The cast drops any fraction of that edge.
                            endingX = (int) Map7Properties.rectStartingPoints[i][0];
                            leftX = Math.min(startingX, endingX);
                            rightX = Math.max(startingX, endingX);
                        }
                    } else {
                        if (startingY >= Map7Properties.rectStartingPoints[i][1] && startingY <= Map7Properties.rectEndingPoints[i][1]) {
                            endingX = (int) Map7Properties.rectEndingPoints[i][0];
                            leftX = Math.min(startingX, endingX);
                            rightX = Math.max(startingX, endingX);
                        }
                    }
                } else if (deltaX == 0) {
                    // Same rule on the y axis: moving toward larger y, the bullet stops at the
                    // smaller-y edge.
                    if (deltaY > 0) {
                        if (startingX >= Map7Properties.rectStartingPoints[i][0] && startingX <= Map7Properties.rectEndingPoints[i][0]) {
                            endingY = (int) Map7Properties.rectStartingPoints[i][1];
                            topY = Math.min(startingY, endingY);
                            bottomY = Math.max(startingY, endingY);
                        }
                    } else {
                        if (startingX >= Map7Properties.rectStartingPoints[i][0] && startingX <= Map7Properties.rectEndingPoints[i][0]) {
                            endingY = (int) Map7Properties.rectEndingPoints[i][1];
                            topY = Math.min(startingY, endingY);
                            bottomY = Math.max(startingY, endingY);
                        }
                    }
                } else {
                    // a side is hit when its two corners lie on opposite sides of the bullet line
                    if (deltaX > 0) {
                        if (deltaY < 0) {
                            // Moving toward larger x and smaller y, the bullet can enter only
                            // through the smaller-x side or the larger-y side. The smaller-x side
                            // is tried first, and the else-if keeps it to one clip per rectangle.
                            if (((Map7Properties.rectStartingPoints[i][1] - startingY) * (double) deltaX - (Map7Properties.rectStartingPoints[i][0] - startingX) * (double) deltaY) * ((Map7Properties.rectEndingPoints[i][1] - startingY) * (double) deltaX - (Map7Properties.rectStartingPoints[i][0] - startingX) * (double) deltaY) <= 0) {
                                endingX = (int) Map7Properties.rectStartingPoints[i][0];
                                // New y from the line equation. Example: start (0, 100), end (100,
                                // 0), and the side at x = 40 gives -100 * 40 / 100 + 100 = 60.
                                endingY = (int) ((double) deltaY * (endingX - startingX) / deltaX) + startingY;
                                leftX = Math.min(startingX, endingX);
                                topY = Math.min(startingY, endingY);
                                rightX = Math.max(startingX, endingX);
                                bottomY = Math.max(startingY, endingY);
                            } else if (((Map7Properties.rectEndingPoints[i][1] - startingY) * (double) deltaX - (Map7Properties.rectStartingPoints[i][0] - startingX) * (double) deltaY) * ((Map7Properties.rectEndingPoints[i][1] - startingY) * (double) deltaX - (Map7Properties.rectEndingPoints[i][0] - startingX) * (double) deltaY) <= 0) {
                                endingY = (int) Map7Properties.rectEndingPoints[i][1];
                                endingX = (int) ((double) deltaX * (endingY - startingY) / deltaY) + startingX;
                                leftX = Math.min(startingX, endingX);
                                topY = Math.min(startingY, endingY);
                                rightX = Math.max(startingX, endingX);
                                bottomY = Math.max(startingY, endingY);
                            }
                        } else {
                            // Moving toward larger x and larger y, the candidate sides are the
                            // smaller-x side and the smaller-y side.
                            if (((Map7Properties.rectStartingPoints[i][1] - startingY) * (double) deltaX - (Map7Properties.rectStartingPoints[i][0] - startingX) * (double) deltaY) * ((Map7Properties.rectEndingPoints[i][1] - startingY) * (double) deltaX - (Map7Properties.rectStartingPoints[i][0] - startingX) * (double) deltaY) <= 0) {
                                endingX = (int) Map7Properties.rectStartingPoints[i][0];
                                endingY = startingY + (int) ((double) deltaY * (endingX - startingX) / deltaX);
                                leftX = Math.min(startingX, endingX);
                                topY = Math.min(startingY, endingY);
                                rightX = Math.max(startingX, endingX);
                                bottomY = Math.max(startingY, endingY);
                            } else if (((Map7Properties.rectStartingPoints[i][1] - startingY) * (double) deltaX - (Map7Properties.rectStartingPoints[i][0] - startingX) * (double) deltaY) * ((Map7Properties.rectStartingPoints[i][1] - startingY) * (double) deltaX - (Map7Properties.rectEndingPoints[i][0] - startingX) * (double) deltaY) <= 0) {
                                endingY = (int) Map7Properties.rectStartingPoints[i][1];
                                endingX = (int) ((double) deltaX * (endingY - startingY) / deltaY) + startingX;
                                leftX = Math.min(startingX, endingX);
                                topY = Math.min(startingY, endingY);
                                rightX = Math.max(startingX, endingX);
                                bottomY = Math.max(startingY, endingY);
                            }
                        }
                    } else {
                        if (deltaY < 0) {
                            if (((Map7Properties.rectStartingPoints[i][1] - startingY) * (double) deltaX - (Map7Properties.rectEndingPoints[i][0] - startingX) * (double) deltaY) * ((Map7Properties.rectEndingPoints[i][1] - startingY) * (double) deltaX - (Map7Properties.rectEndingPoints[i][0] - startingX) * (double) deltaY) <= 0) {
                                endingX = (int) Map7Properties.rectEndingPoints[i][0];
                                endingY = startingY + (int) ((double) deltaY * (endingX - startingX) / deltaX);
                                leftX = Math.min(startingX, endingX);
                                topY = Math.min(startingY, endingY);
                                rightX = Math.max(startingX, endingX);
                                bottomY = Math.max(startingY, endingY);
                            } else if (((Map7Properties.rectEndingPoints[i][1] - startingY) * (double) deltaX - (Map7Properties.rectStartingPoints[i][0] - startingX) * (double) deltaY) * ((Map7Properties.rectEndingPoints[i][1] - startingY) * (double) deltaX - (Map7Properties.rectEndingPoints[i][0] - startingX) * (double) deltaY) <= 0) {
                                endingY = (int) Map7Properties.rectEndingPoints[i][1];
                                // The cast truncates toward zero, so the clipped x lands on the
                                // start side of the exact crossing.
                                double ratio = (double) deltaX * (endingY - startingY) / deltaY;
                                int intRatio = (int) (ratio);
                                endingX = startingX + intRatio;
                                leftX = Math.min(startingX, endingX);
                                topY = Math.min(startingY, endingY);
                                rightX = Math.max(startingX, endingX);
                                bottomY = Math.max(startingY, endingY);
                            }
                        } else {
                            if (((Map7Properties.rectStartingPoints[i][1] - startingY) * (double) deltaX - (Map7Properties.rectEndingPoints[i][0] - startingX) * (double) deltaY) * ((Map7Properties.rectEndingPoints[i][1] - startingY) * (double) deltaX - (Map7Properties.rectEndingPoints[i][0] - startingX) * (double) deltaY) <= 0) {
                                endingX = (int) Map7Properties.rectEndingPoints[i][0];
                                endingY = (int) ((double) deltaY * (endingX - startingX) / deltaX) + startingY;
                                leftX = Math.min(startingX, endingX);
                                topY = Math.min(startingY, endingY);
                                rightX = Math.max(startingX, endingX);
                                bottomY = Math.max(startingY, endingY);
                            } else if (((Map7Properties.rectStartingPoints[i][1] - startingY) * (double) deltaX - (Map7Properties.rectStartingPoints[i][0] - startingX) * (double) deltaY) * ((Map7Properties.rectStartingPoints[i][1] - startingY) * (double) deltaX - (Map7Properties.rectEndingPoints[i][0] - startingX) * (double) deltaY) <= 0) {
                                endingY = (int) Map7Properties.rectStartingPoints[i][1];
                                double ratio = (double) deltaX * (endingY - startingY) / deltaY;
                                int intRatio = (int) (ratio);
                                endingX = startingX + intRatio;
                                leftX = Math.min(startingX, endingX);
                                topY = Math.min(startingY, endingY);
                                rightX = Math.max(startingX, endingX);
                                bottomY = Math.max(startingY, endingY);
                            }
                        }
                    }
                }
            }
        }
        // Slants are tested after all rectangles, against the box already shortened by them.
        for (int i = 0; i < slantLength; i++){
            boolean xInside1 = Map7Properties.slantRectStartingPoints[i][0] <= leftX && Map7Properties.slantRectEndingPoints[i][0] >= leftX;
            boolean xInside2 = Map7Properties.slantRectStartingPoints[i][0] <= rightX && Map7Properties.slantRectStartingPoints[i][0] >= leftX;
            boolean yInside1 = Map7Properties.slantRectStartingPoints[i][1] <= topY && Map7Properties.slantRectEndingPoints[i][1] >= topY;
            boolean yInside2 = Map7Properties.slantRectStartingPoints[i][1] <= bottomY && Map7Properties.slantRectStartingPoints[i][1] >= topY;
            if ((xInside1 || xInside2) && (yInside1 || yInside2)) {
                // Edges run corner j to corner (j + 1) % 4, so the last edge closes the shape from
                // corner 3 back to corner 0.
                for (int j = 0; j < 4; j++) {
                    // Recomputed per edge, because a hit on an earlier edge may already have moved
                    // the end.
                    float deltaX = endingX - startingX;
                    float deltaY = endingY - startingY;
                    // the side's two corners lie on opposite sides of the bullet line
                    if (((Map7Properties.slantPoints[i][j][1] - startingY) * (double) deltaX - (Map7Properties.slantPoints[i][j][0] - startingX) * (double) deltaY) * ((Map7Properties.slantPoints[i][(j + 1) % 4][1] - startingY) * (double) deltaX - (Map7Properties.slantPoints[i][(j + 1) % 4][0] - startingX) * (double) deltaY) <= 0) {
                        // Coordinates are truncated to int for the shared intersection routine, so
                        // the hit point is integral.
                        int x1, y1, x2, y2, x3, y3, x4, y4;
                        x1 = (int) startingX;
                        y1 = (int) startingY;
                        x2 = (int) endingX;
                        y2 = (int) endingY;
                        x3 = (int) Map7Properties.slantPoints[i][j][0];
                        y3 = (int) Map7Properties.slantPoints[i][j][1];
                        x4 = (int) Map7Properties.slantPoints[i][(j + 1) % 4][0];
                        y4 = (int) Map7Properties.slantPoints[i][(j + 1) % 4][1];
                        Point collisionPoint = Calculation.lineLineIntersection(new Point(x1, y1), new Point(x2, y2), new Point(x3, y3), new Point(x4, y4));
                        // A point with both coordinates Integer.MAX_VALUE counts as no
                        // intersection. A hit must lie ahead of the start on both axes and
                        // strictly nearer than the current end, so the bullet only ever shortens.
                        // Example: start (0, 0), end (30, 40) gives 2500; a hit at (9, 12) gives
                        // 225 and is taken. A hit exactly at the current end is ignored.
                        if ((collisionPoint.x != Integer.MAX_VALUE || collisionPoint.y != Integer.MAX_VALUE) && (collisionPoint.x - startingX) * (endingX - startingX) >= 0 && (collisionPoint.y - startingY) * (endingY - startingY) >= 0 && (collisionPoint.x - startingX) * (collisionPoint.x - startingX) + (collisionPoint.y - startingY) * (collisionPoint.y - startingY) < (endingX - startingX) * (endingX - startingX) + (endingY - startingY) * (endingY - startingY)) {
                            endingX = collisionPoint.x;
                            endingY = collisionPoint.y;
                            leftX = Math.min(startingX, endingX);
                            topY = Math.min(startingY, endingY);
                            rightX = Math.max(startingX, endingX);
                            bottomY = Math.max(startingY, endingY);
                        }
                    }
                }
            }
        }
        // Only the end is written; the bullet's start is left as it was.
        bullet.endingX = endingX;
        bullet.endingY = endingY;
    }

    @Override
    public void throwableCorrection(Base throwableBase) {
        // These four types share the step correction below, and MOLOTOV repeats it before dropping
        // to the map. Any other type is left without a setSpeed call.
        if (throwableBase.getType() == Base.GRANADE || throwableBase.getType() == Base.SMOKE || throwableBase.getType() == Base.POISON_GAS || throwableBase.getType() == Base.MISSILE) {
            float xSpeed = throwableBase.getXSpeed();
            float ySpeed = throwableBase.getYSpeed();
            float x = throwableBase.getX();
            float y = throwableBase.getY();
            float xFinal = x + xSpeed;
            float yFinal = y + ySpeed;
            // A zero speed on an axis skips that axis's rect checks. Each axis is tested from the
            // current position, so the x result does not change which rects the y pass considers.
            if (xSpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    // True when the current y lies within the rect's vertical span, ends included.
                    // The current position is used, not the predicted one, so only rects level
                    // with the throwable now can stop its x motion.
                    boolean canCollideX = Map7Properties.rectStartingPoints[i][1] <= y && Map7Properties.rectEndingPoints[i][1] >= y || Map7Properties.rectStartingPoints[i][1] <= y && Map7Properties.rectEndingPoints[i][1] >= y || (y <= Map7Properties.rectStartingPoints[i][1] && y >= Map7Properties.rectStartingPoints[i][1]) || (y <= Map7Properties.rectEndingPoints[i][1] && y >= Map7Properties.rectEndingPoints[i][1]);
                    // Moving right, a hit means the rect's starting x lies between x and xFinal
                    // inclusive.
                    if (
                            (canCollideX)
                                    &&
                                    (Map7Properties.rectStartingPoints[i][0] >= x
                                            &&
                                            Map7Properties.rectStartingPoints[i][0] <= xFinal)) {
                        // This reverses the speed and keeps a quarter: xSpeed 8 becomes -2. xFinal
                        // is recomputed so later rects and the slant pass use the bounced step.
                        // Once xFinal is below x, no further rect in this loop can match, so x
                        // bounces at most once here.
                        xSpeed = -xSpeed * 0.25f;
                        xFinal = x + xSpeed;
                    }
                }
            } else if (xSpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean canCollideX = Map7Properties.rectEndingPoints[i][1] >= y && Map7Properties.rectStartingPoints[i][1] <= y || Map7Properties.rectEndingPoints[i][1] >= y && Map7Properties.rectStartingPoints[i][1] <= y || (y >= Map7Properties.rectEndingPoints[i][1] && y <= Map7Properties.rectEndingPoints[i][1]) || (y >= Map7Properties.rectStartingPoints[i][1] && y <= Map7Properties.rectStartingPoints[i][1]);
                    // Moving left, the rect's ending x must lie between xFinal and x inclusive.
                    if (
                            (canCollideX)
                                    &&
                                    Map7Properties.rectEndingPoints[i][0] <= x
                                    &&
                                    Map7Properties.rectEndingPoints[i][0] >= xFinal) {
                        xSpeed = -xSpeed * 0.25f;
                        xFinal = x + xSpeed;
                    }
                }
            }
            if (ySpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    // True when the current x lies within the rect's horizontal span, ends
                    // included.
                    boolean canCollideY = Map7Properties.rectStartingPoints[i][0] <= x && Map7Properties.rectEndingPoints[i][0] >= x || Map7Properties.rectStartingPoints[i][0] <= x && Map7Properties.rectEndingPoints[i][0] >= x || (x <= Map7Properties.rectStartingPoints[i][0] && x >= Map7Properties.rectStartingPoints[i][0]) || (x <= Map7Properties.rectEndingPoints[i][0] && x >= Map7Properties.rectEndingPoints[i][0]);
                    // Moving toward larger y, the rect's starting y must lie between y and yFinal.
                    if (
                            (canCollideY)
                                    &&
                                    (Map7Properties.rectStartingPoints[i][1] >= y
                                            &&
                                            Map7Properties.rectStartingPoints[i][1] <= yFinal)) {
                        ySpeed = -ySpeed * 0.25f;
                        yFinal = y + ySpeed;
                    }
                }
            } else if (ySpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean canCollideY = Map7Properties.rectEndingPoints[i][0] >= x && Map7Properties.rectStartingPoints[i][0] <= x || Map7Properties.rectEndingPoints[i][0] >= x && Map7Properties.rectStartingPoints[i][0] <= x || (x <= Map7Properties.rectEndingPoints[i][0] && x >= Map7Properties.rectEndingPoints[i][0]) || (x >= Map7Properties.rectStartingPoints[i][0] && x <= Map7Properties.rectStartingPoints[i][0]);
                    // Moving toward smaller y, the rect's ending y must lie between yFinal and y.
                    if (
                            (canCollideY)
                                    &&
                                    (Map7Properties.rectEndingPoints[i][1] <= y
                                            &&
                                            Map7Properties.rectEndingPoints[i][1] >= yFinal)) {
                        ySpeed = -ySpeed * 0.25f;
                        yFinal = y + ySpeed;
                    }
                }
            }
            // This runs after both axis passes, so it sees the already bounced xFinal and yFinal.
            // Slants are handled in index order, and each redirection updates xFinal and yFinal
            // for the next slant, so several slants can adjust one step. Only slants flagged in
            // isSlantOnScreen are checked.
            for (int i = 0; i < slantLength; i++) {
                if (isSlantOnScreen[i]) {
                    // A bounding-box test on the predicted position comes before the per-edge
                    // tests.
                    boolean canCollideX = (xFinal >= Map7Properties.slantRectStartingPoints[i][0] && xFinal <= Map7Properties.slantRectEndingPoints[i][0]) || (xFinal >= Map7Properties.slantRectStartingPoints[i][0] && xFinal <= Map7Properties.slantRectEndingPoints[i][0]);
                    boolean canCollideY = (yFinal >= Map7Properties.slantRectStartingPoints[i][1] && yFinal <= Map7Properties.slantRectEndingPoints[i][1]) || (yFinal >= Map7Properties.slantRectStartingPoints[i][1] && yFinal <= Map7Properties.slantRectEndingPoints[i][1]);
                    if (!canCollideX || !canCollideY) continue;
                    // Each pair of <= and >= is an exact float equality. These cases catch a step
                    // ending exactly level with point 0 or point 2, on the far side of point 1,
                    // and reverse only the x speed; continue skips the edge redirection for this
                    // slant.
                    if ((yFinal <= Map7Properties.slantPoints[i][0][1] && yFinal >= Map7Properties.slantPoints[i][0][1] && xFinal < Map7Properties.slantPoints[i][1][0]) || (yFinal <= Map7Properties.slantPoints[i][2][1] && yFinal >= Map7Properties.slantPoints[i][2][1] && xFinal > Map7Properties.slantPoints[i][1][0])) {
                        xSpeed = -xSpeed * 0.25f;
                        xFinal = x + xSpeed;
                        continue;
                    }
                    // This is the same for a step ending exactly on the x of point 1 or point 3,
                    // and it reverses only the y speed.
                    if ((xFinal <= Map7Properties.slantPoints[i][1][0] && xFinal >= Map7Properties.slantPoints[i][1][0] && yFinal < Map7Properties.slantPoints[i][2][1]) || (xFinal <= Map7Properties.slantPoints[i][3][0] && xFinal >= Map7Properties.slantPoints[i][3][0] && yFinal > Map7Properties.slantPoints[i][2][1])) {
                        ySpeed = -ySpeed * 0.25f;
                        yFinal = y + ySpeed;
                        continue;
                    }
                    float dx;
                    float dy;
                    // Each edge test needs the four points in this order: point 0 has the smallest
                    // x, point 1 the smallest y, point 2 the largest x and point 3 the largest y.
                    // A shape listed in another order never matches these ranges. The first two
                    // edges keep positions on the larger-y side of the edge line, and the last two
                    // (3-2 and 0-3, where the x difference is negative) keep the smaller-y side,
                    // so a match means the step ends inside the shape. Example: with point 0 at
                    // (0, 10) and point 1 at (10, 0), xFinal 5 puts the edge at y 5, so yFinal 7
                    // passes and yFinal 3 does not. The first matching edge wins.
                    if (xFinal >= Map7Properties.slantPoints[i][0][0] && xFinal <= Map7Properties.slantPoints[i][1][0] && yFinal <= Map7Properties.slantPoints[i][0][1] && yFinal >= Map7Properties.slantPoints[i][1][1] && (yFinal - Map7Properties.slantPoints[i][0][1]) * (Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][0][0]) >= (Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][0][1]) * (xFinal - Map7Properties.slantPoints[i][0][0])) {
                        dx = Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][1][0];
                        dy = Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][1][1];
                    } else if (xFinal >= Map7Properties.slantPoints[i][1][0] && xFinal <= Map7Properties.slantPoints[i][2][0] && yFinal <= Map7Properties.slantPoints[i][2][1] && yFinal >= Map7Properties.slantPoints[i][1][1] && (yFinal - Map7Properties.slantPoints[i][1][1]) * (Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][1][0]) >= (Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][1][1]) * (xFinal - Map7Properties.slantPoints[i][1][0])) {
                        dx = Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][2][0];
                        dy = Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][2][1];
                    } else if (xFinal >= Map7Properties.slantPoints[i][3][0] && xFinal <= Map7Properties.slantPoints[i][2][0] && yFinal <= Map7Properties.slantPoints[i][3][1] && yFinal >= Map7Properties.slantPoints[i][2][1] && (yFinal - Map7Properties.slantPoints[i][2][1]) * (Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][2][0]) >= (Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][2][1]) * (xFinal - Map7Properties.slantPoints[i][2][0])) {
                        dx = Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][3][0];
                        dy = Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][3][1];
                    } else if (xFinal >= Map7Properties.slantPoints[i][0][0] && xFinal <= Map7Properties.slantPoints[i][3][0] && yFinal <= Map7Properties.slantPoints[i][3][1] && yFinal >= Map7Properties.slantPoints[i][0][1] && (yFinal - Map7Properties.slantPoints[i][3][1]) * (Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][3][0]) >= (Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][3][1]) * (xFinal - Map7Properties.slantPoints[i][3][0])) {
                        dx = Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][0][0];
                        dy = Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][0][1];
                    } else continue;
                    // redirect the speed along the hit edge of the slant
                    float speedx = xSpeed;
                    float speedy = ySpeed;
                    // The divisions by dx here need a hit edge whose two points differ in x; an
                    // edge with dx of 0 gives a non-finite speed.
                    float normal = speedy * dx - speedx * dy;
                    // In exact arithmetic this expression reduces to speedx, so xSpeed ends up as
                    // half the incoming x speed and ySpeed as speedx*dy/dx - speedy/2. Example
                    // with dx -4, dy 4 and speed (2, 6): normal is -32, projection is 2, and the
                    // new speed is (1, -5).
                    float projection = (dx * speedx + dy * speedy - normal * dy / dx) / (dy * dy / dx + dx);
                    xSpeed = projection * 0.5f;
                    ySpeed = (dy * projection - normal) / dx * 0.5f;
                    xFinal = x + xSpeed;
                    yFinal = y + ySpeed;
                }
            }
            throwableBase.setSpeed(xSpeed, ySpeed, c);
        } else if (throwableBase.getType() == Base.MOLOTOV) {
            float xSpeed = throwableBase.getXSpeed();
            float ySpeed = throwableBase.getYSpeed();
            float x = throwableBase.getX();
            float y = throwableBase.getY();
            float xFinal = x + xSpeed;
            float yFinal = y + ySpeed;
            if (xSpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean canCollideX = Map7Properties.rectStartingPoints[i][1] <= y && Map7Properties.rectEndingPoints[i][1] >= y || Map7Properties.rectStartingPoints[i][1] <= y && Map7Properties.rectEndingPoints[i][1] >= y || (y <= Map7Properties.rectStartingPoints[i][1] && y >= Map7Properties.rectStartingPoints[i][1]) || (y <= Map7Properties.rectEndingPoints[i][1] && y >= Map7Properties.rectEndingPoints[i][1]);
                    if (
                            (canCollideX)
                                    &&
                                    (Map7Properties.rectStartingPoints[i][0] >= x
                                            &&
                                            Map7Properties.rectStartingPoints[i][0] <= xFinal)) {
                        xSpeed = -xSpeed * 0.25f;
                        xFinal = x + xSpeed;
                    }
                }
            } else if (xSpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean canCollideX = Map7Properties.rectEndingPoints[i][1] >= y && Map7Properties.rectStartingPoints[i][1] <= y || Map7Properties.rectEndingPoints[i][1] >= y && Map7Properties.rectStartingPoints[i][1] <= y || (y >= Map7Properties.rectEndingPoints[i][1] && y <= Map7Properties.rectEndingPoints[i][1]) || (y >= Map7Properties.rectStartingPoints[i][1] && y <= Map7Properties.rectStartingPoints[i][1]);
                    if (
                            (canCollideX)
                                    &&
                                    Map7Properties.rectEndingPoints[i][0] <= x
                                    &&
                                    Map7Properties.rectEndingPoints[i][0] >= xFinal) {
                        xSpeed = -xSpeed * 0.25f;
                        xFinal = x + xSpeed;
                    }
                }
            }
            if (ySpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean canCollideY = Map7Properties.rectStartingPoints[i][0] <= x && Map7Properties.rectEndingPoints[i][0] >= x || Map7Properties.rectStartingPoints[i][0] <= x && Map7Properties.rectEndingPoints[i][0] >= x || (x <= Map7Properties.rectStartingPoints[i][0] && x >= Map7Properties.rectStartingPoints[i][0]) || (x <= Map7Properties.rectEndingPoints[i][0] && x >= Map7Properties.rectEndingPoints[i][0]);
                    if (
                            (canCollideY)
                                    &&
                                    (Map7Properties.rectStartingPoints[i][1] >= y
                                            &&
                                            Map7Properties.rectStartingPoints[i][1] <= yFinal)) {
                        ySpeed = -ySpeed * 0.25f;
                        yFinal = y + ySpeed;
                    }
                }
            } else if (ySpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean canCollideY = Map7Properties.rectEndingPoints[i][0] >= x && Map7Properties.rectStartingPoints[i][0] <= x || Map7Properties.rectEndingPoints[i][0] >= x && Map7Properties.rectStartingPoints[i][0] <= x || (x <= Map7Properties.rectEndingPoints[i][0] && x >= Map7Properties.rectEndingPoints[i][0]) || (x >= Map7Properties.rectStartingPoints[i][0] && x <= Map7Properties.rectStartingPoints[i][0]);
                    if (
                            (canCollideY)
                                    &&
                                    (Map7Properties.rectEndingPoints[i][1] <= y
                                            &&
                                            Map7Properties.rectEndingPoints[i][1] >= yFinal)) {
                        ySpeed = -ySpeed * 0.25f;
                        yFinal = y + ySpeed;
                    }
                }
            }
            for (int i = 0; i < slantLength; i++) {
                if (isSlantOnScreen[i]) {
                    boolean canCollideX = (xFinal >= Map7Properties.slantRectStartingPoints[i][0] && xFinal <= Map7Properties.slantRectEndingPoints[i][0]) || (xFinal >= Map7Properties.slantRectStartingPoints[i][0] && xFinal <= Map7Properties.slantRectEndingPoints[i][0]);
                    boolean canCollideY = (yFinal >= Map7Properties.slantRectStartingPoints[i][1] && yFinal <= Map7Properties.slantRectEndingPoints[i][1]) || (yFinal >= Map7Properties.slantRectStartingPoints[i][1] && yFinal <= Map7Properties.slantRectEndingPoints[i][1]);
                    if (!canCollideX || !canCollideY) continue;
                    if ((yFinal <= Map7Properties.slantPoints[i][0][1] && yFinal >= Map7Properties.slantPoints[i][0][1] && xFinal < Map7Properties.slantPoints[i][1][0]) || (yFinal <= Map7Properties.slantPoints[i][2][1] && yFinal >= Map7Properties.slantPoints[i][2][1] && xFinal > Map7Properties.slantPoints[i][1][0])) {
                        xSpeed = -xSpeed * 0.25f;
                        xFinal = x + xSpeed;
                        continue;
                    }
                    if ((xFinal <= Map7Properties.slantPoints[i][1][0] && xFinal >= Map7Properties.slantPoints[i][1][0] && yFinal < Map7Properties.slantPoints[i][2][1]) || (xFinal <= Map7Properties.slantPoints[i][3][0] && xFinal >= Map7Properties.slantPoints[i][3][0] && yFinal > Map7Properties.slantPoints[i][2][1])) {
                        ySpeed = -ySpeed * 0.25f;
                        yFinal = y + ySpeed;
                        continue;
                    }
                    float dx;
                    float dy;
                    if (xFinal >= Map7Properties.slantPoints[i][0][0] && xFinal <= Map7Properties.slantPoints[i][1][0] && yFinal <= Map7Properties.slantPoints[i][0][1] && yFinal >= Map7Properties.slantPoints[i][1][1] && (yFinal - Map7Properties.slantPoints[i][0][1]) * (Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][0][0]) >= (Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][0][1]) * (xFinal - Map7Properties.slantPoints[i][0][0])) {
                        dx = Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][1][0];
                        dy = Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][1][1];
                    } else if (xFinal >= Map7Properties.slantPoints[i][1][0] && xFinal <= Map7Properties.slantPoints[i][2][0] && yFinal <= Map7Properties.slantPoints[i][2][1] && yFinal >= Map7Properties.slantPoints[i][1][1] && (yFinal - Map7Properties.slantPoints[i][1][1]) * (Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][1][0]) >= (Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][1][1]) * (xFinal - Map7Properties.slantPoints[i][1][0])) {
                        dx = Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][2][0];
                        dy = Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][2][1];
                    } else if (xFinal >= Map7Properties.slantPoints[i][3][0] && xFinal <= Map7Properties.slantPoints[i][2][0] && yFinal <= Map7Properties.slantPoints[i][3][1] && yFinal >= Map7Properties.slantPoints[i][2][1] && (yFinal - Map7Properties.slantPoints[i][2][1]) * (Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][2][0]) >= (Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][2][1]) * (xFinal - Map7Properties.slantPoints[i][2][0])) {
                        dx = Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][3][0];
                        dy = Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][3][1];
                    } else if (xFinal >= Map7Properties.slantPoints[i][0][0] && xFinal <= Map7Properties.slantPoints[i][3][0] && yFinal <= Map7Properties.slantPoints[i][3][1] && yFinal >= Map7Properties.slantPoints[i][0][1] && (yFinal - Map7Properties.slantPoints[i][3][1]) * (Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][3][0]) >= (Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][3][1]) * (xFinal - Map7Properties.slantPoints[i][3][0])) {
                        dx = Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][0][0];
                        dy = Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][0][1];
                    } else continue;
                    // redirect the speed along the hit edge of the slant
                    float speedx = xSpeed;
                    float speedy = ySpeed;
                    float normal = speedy * dx - speedx * dy;
                    float projection = (dx * speedx + dy * speedy - normal * dy / dx) / (dy * dy / dx + dx);
                    xSpeed = projection * 0.5f;
                    ySpeed = (dy * projection - normal) / dx * 0.5f;
                    xFinal = x + xSpeed;
                    yFinal = y + ySpeed;
                }
            }

            throwableBase.setSpeed(xSpeed, ySpeed, c);

            // This comparison runs after setSpeed, so it depends on what getXSpeed and getYSpeed
            // return once setSpeed has run.
            if (xSpeed != throwableBase.getXSpeed() || ySpeed != throwableBase.getYSpeed()) {
                // cast a vertical line downwards and move the throwable to where it first meets the map
                float xStartingTarget = throwableBase.getX();
                // Starting 20 above the current y lets a surface up to 20 above the throwable be
                // found, and the ray reaches 5000 below. If nothing is hit, the target stays at y
                // + 5000 and the throwable is moved there.
                float yStartingTarget = throwableBase.getY() - 20;
                float xFinalTarget = throwableBase.getX();
                float yFinalTarget = throwableBase.getY() + 5000;

                // The bounds are kept in step with the target; narrowing them after each hit is
                // what lets later shapes count only when they are closer.
                float xMin = Math.min(xStartingTarget, xFinalTarget);
                float yMin = Math.min(yStartingTarget, yFinalTarget);
                float xMax = Math.max(xStartingTarget, xFinalTarget);
                float yMax = Math.max(yStartingTarget, yFinalTarget);

                for (int i = 0; i < rectLength; i++) {
                    // For this vertical ray xMin equals xMax, so the test reduces to x lying
                    // within the rect's horizontal span. canCollideY accepts a rect that contains
                    // yMin or starts within yMin..yMax. Since yMax shrinks to each hit, a rect
                    // starting beyond the current target is skipped.
                    boolean canCollideX = Map7Properties.rectStartingPoints[i][0] <= xMin && Map7Properties.rectEndingPoints[i][0] >= xMin || Map7Properties.rectStartingPoints[i][0] <= xMax && Map7Properties.rectStartingPoints[i][0] >= xMin;
                    boolean canCollideY = Map7Properties.rectStartingPoints[i][1] <= yMin && Map7Properties.rectEndingPoints[i][1] >= yMin || Map7Properties.rectStartingPoints[i][1] <= yMax && Map7Properties.rectStartingPoints[i][1] >= yMin;
                    if ((canCollideX)
                            &&
                            (canCollideY)
                    ) {
                        float dx = xFinalTarget - xStartingTarget;
                        float dy = yFinalTarget - yStartingTarget;
                        if (dy == 0) {
                            if (dx > 0) {

                                if (yStartingTarget >= Map7Properties.rectStartingPoints[i][1] && yStartingTarget <= Map7Properties.rectEndingPoints[i][1]) {
                                    xFinalTarget = (int) Map7Properties.rectStartingPoints[i][0];
                                    xMin = Math.min(xStartingTarget, xFinalTarget);
                                    xMax = Math.max(xStartingTarget, xFinalTarget);
                                }
                            } else {
                                if (yStartingTarget >= Map7Properties.rectStartingPoints[i][1] && yStartingTarget <= Map7Properties.rectEndingPoints[i][1]) {
                                    xFinalTarget = (int) Map7Properties.rectEndingPoints[i][0];
                                    xMin = Math.min(xStartingTarget, xFinalTarget);
                                    xMax = Math.max(xStartingTarget, xFinalTarget);
                                }
                            }

                        } else if (dx == 0) {
                            if (dy > 0) {

                                if (xStartingTarget >= Map7Properties.rectStartingPoints[i][0] && xStartingTarget <= Map7Properties.rectEndingPoints[i][0]) {
                                    // The target becomes the rect's starting y, truncated to int.
                                    // If the ray start is already inside the rect, this value is
                                    // not greater than the start, so the throwable is moved back
                                    // to it.
                                    yFinalTarget = (int) Map7Properties.rectStartingPoints[i][1];
                                    yMin = Math.min(yStartingTarget, yFinalTarget);
                                    yMax = Math.max(yStartingTarget, yFinalTarget);
                                }
                            } else {
                                if (xStartingTarget >= Map7Properties.rectStartingPoints[i][0] && xStartingTarget <= Map7Properties.rectEndingPoints[i][0]) {
                                    yFinalTarget = (int) Map7Properties.rectEndingPoints[i][1];
                                    yMin = Math.min(yStartingTarget, yFinalTarget);
                                    yMax = Math.max(yStartingTarget, yFinalTarget);
                                }
                            }

                        } else if (dx > 0) {
                            if (dy < 0) {

                                // The cross products are taken in double. Their product is at most
                                // zero when the two ends of the rect's starting-x edge lie on
                                // opposite sides of the ray's line, or on it.
                                if (((Map7Properties.rectStartingPoints[i][1] - yStartingTarget) * (double) dx - (Map7Properties.rectStartingPoints[i][0] - xStartingTarget) * (double) dy) * ((Map7Properties.rectEndingPoints[i][1] - yStartingTarget) * (double) dx - (Map7Properties.rectStartingPoints[i][0] - xStartingTarget) * (double) dy) <= 0) {
                                    xFinalTarget = (int) Map7Properties.rectStartingPoints[i][0];
                                    yFinalTarget = yStartingTarget + (int) (((double) (xFinalTarget - xStartingTarget)) * (double) dy / (double) dx);
                                    xMin = Math.min(xStartingTarget, xFinalTarget);
                                    yMin = Math.min(yStartingTarget, yFinalTarget);
                                    xMax = Math.max(xStartingTarget, xFinalTarget);
                                    yMax = Math.max(yStartingTarget, yFinalTarget);
                                } else if (((Map7Properties.rectEndingPoints[i][1] - yStartingTarget) * (double) dx - (Map7Properties.rectStartingPoints[i][0] - xStartingTarget) * (double) dy) * ((Map7Properties.rectEndingPoints[i][1] - yStartingTarget) * (double) dx - (Map7Properties.rectEndingPoints[i][0] - xStartingTarget) * (double) dy) <= 0) {
                                    yFinalTarget = (int) Map7Properties.rectEndingPoints[i][1];
                                    xFinalTarget = xStartingTarget + (int) (((double) (yFinalTarget - yStartingTarget)) * (double) dx / (double) dy);
                                    xMin = Math.min(xStartingTarget, xFinalTarget);
                                    yMin = Math.min(yStartingTarget, yFinalTarget);
                                    xMax = Math.max(xStartingTarget, xFinalTarget);
                                    yMax = Math.max(yStartingTarget, yFinalTarget);
                                }
                            } else {

                                if (((Map7Properties.rectStartingPoints[i][1] - yStartingTarget) * (double) dx - (Map7Properties.rectStartingPoints[i][0] - xStartingTarget) * (double) dy) * ((Map7Properties.rectEndingPoints[i][1] - yStartingTarget) * (double) dx - (Map7Properties.rectStartingPoints[i][0] - xStartingTarget) * (double) dy) <= 0) {
                                    xFinalTarget = (int) Map7Properties.rectStartingPoints[i][0];
                                    yFinalTarget = yStartingTarget + (int) (((double) (xFinalTarget - xStartingTarget)) * (double) dy / (double) dx);
                                    xMin = Math.min(xStartingTarget, xFinalTarget);
                                    yMin = Math.min(yStartingTarget, yFinalTarget);
                                    xMax = Math.max(xStartingTarget, xFinalTarget);
                                    yMax = Math.max(yStartingTarget, yFinalTarget);
                                } else if (((Map7Properties.rectStartingPoints[i][1] - yStartingTarget) * (double) dx - (Map7Properties.rectStartingPoints[i][0] - xStartingTarget) * (double) dy) * ((Map7Properties.rectStartingPoints[i][1] - yStartingTarget) * (double) dx - (Map7Properties.rectEndingPoints[i][0] - xStartingTarget) * (double) dy) <= 0) {
                                    yFinalTarget = (int) Map7Properties.rectStartingPoints[i][1];
                                    xFinalTarget = xStartingTarget + (int) (((double) (yFinalTarget - yStartingTarget)) * (double) dx / (double) dy);
                                    xMin = Math.min(xStartingTarget, xFinalTarget);
                                    yMin = Math.min(yStartingTarget, yFinalTarget);
                                    xMax = Math.max(xStartingTarget, xFinalTarget);
                                    yMax = Math.max(yStartingTarget, yFinalTarget);
                                }

                            }
                        } else {
                            if (dy < 0) {

                                if (((Map7Properties.rectStartingPoints[i][1] - yStartingTarget) * (double) dx - (Map7Properties.rectEndingPoints[i][0] - xStartingTarget) * (double) dy) * ((Map7Properties.rectEndingPoints[i][1] - yStartingTarget) * (double) dx - (Map7Properties.rectEndingPoints[i][0] - xStartingTarget) * (double) dy) <= 0) {
                                    xFinalTarget = (int) Map7Properties.rectEndingPoints[i][0];
                                    yFinalTarget = yStartingTarget + (int) (((double) (xFinalTarget - xStartingTarget)) * (double) dy / (double) dx);
                                    xMin = Math.min(xStartingTarget, xFinalTarget);
                                    yMin = Math.min(yStartingTarget, yFinalTarget);
                                    xMax = Math.max(xStartingTarget, xFinalTarget);
                                    yMax = Math.max(yStartingTarget, yFinalTarget);
                                } else if (((Map7Properties.rectEndingPoints[i][1] - yStartingTarget) * (double) dx - (Map7Properties.rectStartingPoints[i][0] - xStartingTarget) * (double) dy) * ((Map7Properties.rectEndingPoints[i][1] - yStartingTarget) * (double) dx - (Map7Properties.rectEndingPoints[i][0] - xStartingTarget) * (double) dy) <= 0) {
                                    yFinalTarget = (int) Map7Properties.rectEndingPoints[i][1];
                                    xFinalTarget = xStartingTarget + (int) (((double) (yFinalTarget - yStartingTarget)) * (double) dx / (double) dy);
                                    xMin = Math.min(xStartingTarget, xFinalTarget);
                                    yMin = Math.min(yStartingTarget, yFinalTarget);
                                    xMax = Math.max(xStartingTarget, xFinalTarget);
                                    yMax = Math.max(yStartingTarget, yFinalTarget);
                                }
                            } else {

                                if (((Map7Properties.rectStartingPoints[i][1] - yStartingTarget) * (double) dx - (Map7Properties.rectEndingPoints[i][0] - xStartingTarget) * (double) dy) * ((Map7Properties.rectEndingPoints[i][1] - yStartingTarget) * (double) dx - (Map7Properties.rectEndingPoints[i][0] - xStartingTarget) * (double) dy) <= 0) {
                                    xFinalTarget = (int) Map7Properties.rectEndingPoints[i][0];
                                    yFinalTarget = yStartingTarget + (int) (((double) (xFinalTarget - xStartingTarget)) * dy / (double) dx);
                                    xMin = Math.min(xStartingTarget, xFinalTarget);
                                    yMin = Math.min(yStartingTarget, yFinalTarget);
                                    xMax = Math.max(xStartingTarget, xFinalTarget);
                                    yMax = Math.max(yStartingTarget, yFinalTarget);
                                } else if (((Map7Properties.rectStartingPoints[i][1] - yStartingTarget) * (double) dx - (Map7Properties.rectStartingPoints[i][0] - xStartingTarget) * (double) dy) * ((Map7Properties.rectStartingPoints[i][1] - yStartingTarget) * (double) dx - (Map7Properties.rectEndingPoints[i][0] - xStartingTarget) * (double) dy) <= 0) {
                                    yFinalTarget = (int) Map7Properties.rectStartingPoints[i][1];
                                    xFinalTarget = xStartingTarget + (int) (((double) (yFinalTarget - yStartingTarget)) * (double) dx / (double) dy);
                                    xMin = Math.min(xStartingTarget, xFinalTarget);
                                    yMin = Math.min(yStartingTarget, yFinalTarget);
                                    xMax = Math.max(xStartingTarget, xFinalTarget);
                                    yMax = Math.max(yStartingTarget, yFinalTarget);
                                }
                            }
                        }
                    }
                }
                // Unlike the step correction, this pass ignores isSlantOnScreen. It runs with the
                // bounds already narrowed by the rect pass, so a slant whose box starts beyond the
                // best rect hit is skipped.
                for (int i = 0; i < slantLength; i++) {

                    boolean canCollideX = Map7Properties.slantRectStartingPoints[i][0] <= xMin && Map7Properties.slantRectEndingPoints[i][0] >= xMin || Map7Properties.slantRectStartingPoints[i][0] <= xMax && Map7Properties.slantRectStartingPoints[i][0] >= xMin;
                    boolean canCollideY = Map7Properties.slantRectStartingPoints[i][1] <= yMin && Map7Properties.slantRectEndingPoints[i][1] >= yMin || Map7Properties.slantRectStartingPoints[i][1] <= yMax && Map7Properties.slantRectStartingPoints[i][1] >= yMin;
                    if ((canCollideX)
                            &&
                            (canCollideY)
                    ) {

                        // Edges run 0-1, 1-2, 2-3 and 3-0, with (i2 + 1) % 4 wrapping the last
                        // edge back to point 0. dx and dy are recomputed per edge because the
                        // previous edge may have moved the target.
                        for (int i2 = 0; i2 < 4; i2++) {
                            float dx = xFinalTarget - xStartingTarget;
                            float dy = yFinalTarget - yStartingTarget;
                            // This sign test is against the ray's infinite line; the checks after
                            // the intersection limit hits to the ray segment.
                            if (
                                    ((Map7Properties.slantPoints[i][i2][1] - yStartingTarget) * (double) dx - (Map7Properties.slantPoints[i][i2][0] - xStartingTarget) * (double) dy)
                                            *
                                            ((Map7Properties.slantPoints[i][(i2 + 1) % 4][1] - yStartingTarget) * (double) dx - (Map7Properties.slantPoints[i][(i2 + 1) % 4][0] - xStartingTarget) * (double) dy)
                                            <= 0
                            ) {
                                // Coordinates are truncated to int for the Point arguments, so the
                                // hit is found on truncated geometry.
                                Point inter = Calculation.lineLineIntersection(new Point((int) xStartingTarget, (int) yStartingTarget), new Point((int) xFinalTarget, (int) yFinalTarget), new Point((int) Map7Properties.slantPoints[i][i2][0], (int) Map7Properties.slantPoints[i][i2][1]), new Point((int) Map7Properties.slantPoints[i][(i2 + 1) % 4][0], (int) Map7Properties.slantPoints[i][(i2 + 1) % 4][1]));
                                // A result with both coordinates at Integer.MAX_VALUE is taken as
                                // no intersection. A hit is kept only if it lies in the ray's
                                // direction and strictly closer than the current target. Example:
                                // start (100, 80) and target (100, 5100) give dy 5020; a hit at
                                // (100, 300) is 220 along, 220*220 < 5020*5020, so the target
                                // becomes (100, 300).
                                if (
                                        (inter.x != Integer.MAX_VALUE || inter.y != Integer.MAX_VALUE)
                                                &&
                                                (inter.x - xStartingTarget) * dx >= 0
                                                &&
                                                (inter.y - yStartingTarget) * dy >= 0
                                                &&
                                                (inter.x - xStartingTarget) * (inter.x - xStartingTarget) + (inter.y - yStartingTarget) * (inter.y - yStartingTarget) < dx * dx + dy * dy
                                ) {
                                    xFinalTarget = inter.x;
                                    yFinalTarget = inter.y;
                                    xMin = Math.min(xStartingTarget, xFinalTarget);
                                    yMin = Math.min(yStartingTarget, yFinalTarget);
                                    xMax = Math.max(xStartingTarget, xFinalTarget);
                                    yMax = Math.max(yStartingTarget, yFinalTarget);
                                }
                            }
                        }
                    }
                }
                // Only y changes, because the ray is vertical and x is already on it.
                throwableBase.setY(yFinalTarget);
            }
        }
    }

    /**
     * Treats getX/getY as the item's centre: it counts as visible when its box, scaled by factor /
     * (zoomLevel / 3 + 1), overlaps the viewport. With zoomLevel 3 and factor 0.5, an item at x 1000 and width
     * 100 spans 237.5..262.5. The comparisons are strict, so an edge that only touches the
     * viewport is not visible.
     */
    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase t, int zoomLevel, float factor) {
        return getStartingX() < ((t.getX() + t.getWidth() / 2.0f) * factor) / ((zoomLevel / 3.0f) + 1)
                && getStartingX() + screenWidth >
                ((t.getX() - t.getWidth() / 2.0f) * factor) / ((zoomLevel / 3.0f) + 1)
                && getStartingY() < ((t.getY() + t.getHeight() / 2.0f) * factor) / ((zoomLevel / 3.0f) + 1)
                && getStartingY() + screenHeight >
                ((t.getY() - t.getHeight() / 2.0f) * factor) / ((zoomLevel / 3.0f) + 1);
    }

    /**
     * Managers draw in this order, so each later group paints over the earlier ones and enemies
     * end up on top of items and vehicles.
     */
    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int zoomLevel, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns guns) {
        // This local hides the field of the same name. With a 720 px tall screen it is 720 / 1080
        // ≈ 0.667.
        float factor = screenHeight / 1080.0f;
        throwablesScreenManage.draw(canvas, this, zoomLevel, factor, gamePad, mainCharacter, gameView);
        scopeNHealthScreenManage.draw(canvas, this, zoomLevel, factor, gamePad, mainCharacter, gameView);
        gunsScreenManage.draw(canvas, this, zoomLevel, factor, gamePad, mainCharacter, guns);
        vehicleScreenManage.draw(canvas, this, zoomLevel, factor, mainCharacter, enemies, gamePad);
        enemyScreenManage.draw(canvas, this, zoomLevel, factor, guns, mainCharacter, gamePad, gameView);
    }

    /**
     * Draws nothing when the enemy list is empty.
     */
    @Override
    public void drawEnemySlapHand(Canvas canvas, int zoomLevel, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns guns) {
        for (Enemy enemy : enemies) {
            enemy.drawSlapHand(canvas, this, zoomLevel, mainCharacter);
        }
    }

    /**
     * For each visible shape, fills the screen area on the far side of it, as seen from a point on
     * the main character, using straight-line projection from that point.
     */
    @Override
    public void drawFrontLayer(Canvas canvas, int zoomLevel, float aimX, float aimY, MainCharacter mainCharacter) {

        if (!isDark) return;

        // shadows are cast away from this point on the character
        float topX = mainCharacter.getPositionX() * factor;
        float topY = mainCharacter.getPositionY() * factor;

        // World to screen: zoomLevel 0 divides by 1, zoomLevel 3 by 2 and zoomLevel 6 by 3, the same scale the
        // visibility checks use.
        topX /= (zoomLevel / 3.0f) + 1;
        topY /= (zoomLevel / 3.0f) + 1;
        topX -= getStartingX();
        topY -= getStartingY();

        // When prone, the body's height runs along x, so the light point moves along x by a
        // quarter or three quarters of the height, depending on the sign of aimX, and down by
        // half the width.
        if (mainCharacter.isProne) {
            if (aimX < 0) {
                topX += mainCharacter.getRealCharacterHeight() * factor * 0.25f / ((zoomLevel / 3.0f) + 1);
            } else {
                topX += mainCharacter.getRealCharacterHeight() * 0.75 * factor / ((zoomLevel / 3.0f) + 1);
            }
            topY += mainCharacter.getRealCharacterWidth() * 0.5 * factor / ((zoomLevel / 3.0f) + 1);
        } else {
            // Standing: horizontal centre, a quarter of the height down from the top.
            topY += mainCharacter.getRealCharacterHeight() * 0.25 * factor / ((zoomLevel / 3.0f) + 1);
            topX += mainCharacter.getRealCharacterWidth() * 0.5 * factor / ((zoomLevel / 3.0f) + 1);
        }
        for (int i = 0; i < rectLength; i++) {
            if (isRectOnScreen[i]) {
                float[] x = new float[2];
                x[0] = rectStartingPoints[zoomLevel][i][0] - actualSTX;
                x[1] = rectEndingPoints[zoomLevel][i][0] - actualSTX;
                float[] y = new float[2];
                y[0] = rectStartingPoints[zoomLevel][i][1] - actualSTY;
                y[1] = rectEndingPoints[zoomLevel][i][1] - actualSTY;
                // Slopes from the light point to the four corners: m1 to (x0,y0), m2 to (x0,y1),
                // m3 to (x1,y0) and m4 to (x1,y1). A line through the light with slope m meets
                // screen edge x = X at y = (X - topX) * m + topY, and meets y = 0 at x = topX -
                // topY / m.
                float m1 = (topY - y[0]) / (topX - x[0]);
                float m2 = (topY - y[1]) / (topX - x[0]);
                float m3 = (topY - y[0]) / (topX - x[1]);
                float m4 = (topY - y[1]) / (topX - x[1]);
                // Rectangle wholly left of the light: the shadow runs to the left edge, x = 0.
                // Here topX - x is positive for both corners, so these slopes are finite.
                if (x[1] < topX) {
                    // Rectangle also above the light: the silhouette corners are (x0,y1) and
                    // (x1,y0), and the area closes through the top-left screen corner.
                    if (y[1] < topY) {
                        float temp3 = -topX;
                        // The ray through (x0,y1) reaches y < 0 at x = 0, so it leaves through the
                        // top edge and the polygon starts there instead of on the left edge.
                        if (temp3 * m2 + topY < 0) {
                            Path rect = new Path();
                            float temp = -topY / m2 + topX;
                            rect.moveTo(temp, 0);
                            rect.lineTo(x[0], y[1]);
                            rect.lineTo(x[1], y[1]);
                            rect.lineTo(x[1], y[0]);
                            temp = temp3 * m3 + topY;
                            if (temp < 0) {
                                rect.lineTo(-topY / m3 + topX, 0);
                            } else {
                                rect.lineTo(0, temp);
                            }
                            rect.lineTo(0, 0);
                            // Both paints fill the same path. shadowPaint is drawn second, so it
                            // lands on top of transparentPaint.
                            canvas.drawPath(rect, transparentPaint);
                            canvas.drawPath(rect, shadowPaint);
                        } else {
                            Path rect = new Path();
                            rect.moveTo(0, temp3 * m2 + topY);
                            rect.lineTo(x[0], y[1]);
                            rect.lineTo(x[1], y[1]);
                            rect.lineTo(x[1], y[0]);
                            temp3 *= m3;
                            if ((temp3 + topY) < 0) {
                                rect.lineTo(-topY / m3 + topX, 0);
                            } else {
                                rect.lineTo(0, temp3 + topY);
                            }
                            rect.lineTo(0, 0);
                            canvas.drawPath(rect, transparentPaint);
                            canvas.drawPath(rect, shadowPaint);
                        }
                    } else if (y[0] > topY) {
                        float temp1 = -topX;
                        if (temp1 * m1 + topY > screenHeight) {
                            Path rect = new Path();
                            rect.moveTo((screenHeight - topY) / m1 + topX, screenHeight);
                            rect.lineTo(x[0], y[0]);
                            rect.lineTo(x[1], y[0]);
                            rect.lineTo(x[1], y[1]);
                            float temp = temp1 * m4 + topY;

                            if (temp > screenHeight) {
                                rect.lineTo((screenHeight - topY) / m4 + topX, screenHeight);
                            } else {
                                rect.lineTo(0, temp);
                            }
                            rect.lineTo(0, screenHeight);
                            canvas.drawPath(rect, transparentPaint);
                            canvas.drawPath(rect, shadowPaint);
                        } else {
                            Path rect = new Path();
                            rect.moveTo(0, temp1 * m1 + topY);
                            rect.lineTo(x[0], y[0]);
                            rect.lineTo(x[1], y[0]);
                            rect.lineTo(x[1], y[1]);
                            temp1 *= m4;
                            if (temp1 + topY > screenHeight) {
                                rect.lineTo((screenHeight - topY) / m4 + topX, screenHeight);
                            } else {
                                rect.lineTo(0, temp1 + topY);
                            }
                            rect.lineTo(0, screenHeight);
                            canvas.drawPath(rect, transparentPaint);
                            canvas.drawPath(rect, shadowPaint);
                        }
                    } else {
                        // Rectangle level with the light: only the near face (x1,y0)-(x1,y1) is
                        // used, and the area covers the whole left strip from (0,0) to
                        // (0,screenHeight).
                        float temp1 = -topX;
                        if (temp1 * m3 + topY < 0) {
                            Path rect = new Path();
                            rect.moveTo(0, 0);
                            rect.lineTo(topX - topY / m3, 0);
                            rect.lineTo(x[1], y[0]);
                            rect.lineTo(x[1], y[1]);
                            temp1 *= m4;
                            if (temp1 + topY > screenHeight) {
                                rect.lineTo((screenHeight - topY) / m4 + topX, screenHeight);
                            } else {
                                rect.lineTo(0, temp1 + topY);
                            }
                            rect.lineTo(0, screenHeight);
                            canvas.drawPath(rect, transparentPaint);
                            canvas.drawPath(rect, shadowPaint);
                        } else {
                            Path rect = new Path();
                            rect.moveTo(0, 0);
                            rect.lineTo(0, temp1 * m3 + topY);
                            rect.lineTo(x[1], y[0]);
                            rect.lineTo(x[1], y[1]);
                            temp1 *= m4;
                            if (temp1 + topY > screenHeight) {
                                rect.lineTo((screenHeight - topY) / m4 + topX, screenHeight);
                            } else {
                                rect.lineTo(0, temp1 + topY);
                            }
                            rect.lineTo(0, screenHeight);
                            canvas.drawPath(rect, transparentPaint);
                            canvas.drawPath(rect, shadowPaint);
                        }
                    }
                } else if (x[0] > topX) {
                    // Mirror of the cases above for a rectangle wholly right of the light, closing
                    // through corners on x = screenWidth.
                    if (y[1] < topY) {
                        float temp1 = (screenWidth - topX) * m1 + topY;
                        if (temp1 < 0) {
                            Path rect = new Path();
                            rect.moveTo(-topY / m1 + topX, 0);
                            rect.lineTo(x[0], y[0]);
                            rect.lineTo(x[0], y[1]);
                            rect.lineTo(x[1], y[1]);
                            temp1 = (screenWidth - topX) * m4 + topY;
                            if (temp1 < 0) {
                                rect.lineTo(-topY / m4 + topX, 0);
                            } else {
                                rect.lineTo(screenWidth, temp1);
                            }
                            rect.lineTo(screenWidth, 0);
                            canvas.drawPath(rect, transparentPaint);
                            canvas.drawPath(rect, shadowPaint);
                        } else {
                            Path rect = new Path();
                            rect.moveTo(screenWidth, temp1);
                            rect.lineTo(x[0], y[0]);
                            rect.lineTo(x[0], y[1]);
                            rect.lineTo(x[1], y[1]);
                            temp1 = (screenWidth - topX) * m4 + topY;
                            if (temp1 < 0) {
                                rect.lineTo(-topY / m4 + topX, 0);
                            } else {
                                rect.lineTo(screenWidth, temp1);
                            }
                            rect.lineTo(screenWidth, 0);
                            canvas.drawPath(rect, transparentPaint);
                            canvas.drawPath(rect, shadowPaint);
                        }
                    } else if (y[0] > topY) {
                        float temp1 = (screenWidth - topX) * m3 + topY;
                        if (temp1 > screenHeight) {
                            Path rect = new Path();
                            rect.moveTo((screenHeight - topY) / m3 + topX, screenHeight);
                            rect.lineTo(x[1], y[0]);
                            rect.lineTo(x[0], y[0]);
                            rect.lineTo(x[0], y[1]);
                            temp1 = (screenWidth - topX) * m2 + topY;
                            if (temp1 > screenHeight) {
                                rect.lineTo((screenHeight - topY) / m2 + topX, screenHeight);
                            } else {
                                rect.lineTo(screenWidth, temp1);
                            }
                            rect.lineTo(screenWidth, screenHeight);
                            canvas.drawPath(rect, transparentPaint);
                            canvas.drawPath(rect, shadowPaint);
                        } else {
                            Path rect = new Path();
                            rect.moveTo(screenWidth, temp1);
                            rect.lineTo(x[1], y[0]);
                            rect.lineTo(x[0], y[0]);
                            rect.lineTo(x[0], y[1]);
                            temp1 = (screenWidth - topX) * m2 + topY;
                            if (temp1 > screenHeight) {
                                rect.lineTo((screenHeight - topY) / m2 + topX, screenHeight);
                            } else {
                                rect.lineTo(screenWidth, temp1);
                            }
                            rect.lineTo(screenWidth, screenHeight);
                            canvas.drawPath(rect, transparentPaint);
                            canvas.drawPath(rect, shadowPaint);
                        }
                    } else {
                        float temp1 = (screenWidth - topX) * m1 + topY;
                        Path rect = new Path();
                        rect.moveTo(screenWidth, 0);
                        if (temp1 < 0) {
                            rect.lineTo(topX - topY / m1, 0);
                        } else {
                            rect.lineTo(screenWidth, temp1);
                        }
                        rect.lineTo(x[0], y[0]);
                        rect.lineTo(x[0], y[1]);
                        temp1 = (screenWidth - topX) * m2 + topY;
                        if (temp1 > screenHeight) {
                            rect.lineTo((screenHeight - topY) / m2 + topX, screenHeight);
                        } else {
                            rect.lineTo(screenWidth, temp1);
                        }
                        rect.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(rect, transparentPaint);
                        canvas.drawPath(rect, shadowPaint);
                    }
                } else {
                    // The light's x falls within the rectangle. A corner straight above or below
                    // it gives an infinite slope, because float division by zero does not throw.
                    // If the light's y also falls within the rectangle, no shadow is drawn for it.
                    if (y[1] < topY) {
                        float temp3 = -topX;
                        float temp = temp3 * m2 + topY;
                        Path rect = new Path();
                        rect.moveTo(0, 0);
                        if (temp < 0) {
                            rect.lineTo(-topY / m2 + topX, 0);
                        } else {
                            rect.lineTo(0, temp);
                        }
                        rect.lineTo(x[0], y[1]);
                        rect.lineTo(x[1], y[1]);
                        temp = (screenWidth - topX) * m4 + topY;
                        if (temp < 0) {
                            rect.lineTo(-topY / m4 + topX, 0);
                            rect.lineTo(0, 0);
                        } else {
                            rect.lineTo(screenWidth, temp);
                            rect.lineTo(screenWidth, 0);
                        }
                        canvas.drawPath(rect, transparentPaint);
                        canvas.drawPath(rect, shadowPaint);
                    } else if (y[0] > topY) {
                        float temp3 = -topX;
                        float temp = temp3 * m1 + topY;
                        Path rect = new Path();
                        rect.moveTo(0, screenHeight);
                        if (temp > screenHeight) {
                            rect.lineTo((screenHeight - topY) / m1 + topX, screenHeight);
                        } else {
                            rect.lineTo(0, temp);
                        }
                        rect.lineTo(x[0], y[0]);
                        rect.lineTo(x[1], y[0]);
                        temp = (screenWidth - topX) * m3 + topY;
                        if (temp < 0) {
                            rect.lineTo((screenHeight - topY) / m3 + topX, screenHeight);
                            rect.lineTo(0, screenHeight);
                        } else {
                            rect.lineTo(screenWidth, temp);
                            rect.lineTo(screenWidth, screenHeight);
                        }
                        canvas.drawPath(rect, transparentPaint);
                        canvas.drawPath(rect, shadowPaint);
                    }
                }
            }
        }
        // Slant shapes are handled edge by edge, and each edge casts its own polygon.
        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {
                // The (j + 1) % 4 wrap pairs corner 3 with corner 0, so all four sides of the
                // shape are covered.
                for (int j = 0; j < 4; j++) {
                    Path shadow = new Path();

                    float[] x = new float[2];
                    x[0] = slantPoints[zoomLevel][i][j][0] - actualSTX;
                    x[1] = slantPoints[zoomLevel][i][(j + 1) % 4][0] - actualSTX;
                    float[] y = new float[2];
                    y[0] = slantPoints[zoomLevel][i][j][1] - actualSTY;
                    y[1] = slantPoints[zoomLevel][i][(j + 1) % 4][1] - actualSTY;
                    float m1 = (y[0] - topY) / (x[0] - topX);
                    // >= puts a corner that is exactly level with the light on the right or lower
                    // side. These two flags choose which screen corner the polygon starts from
                    // and, later, whether an extra corner is needed to close it.
                    boolean xStartGTTopX = x[0] >= topX;
                    boolean yStartGTTopY = y[0] >= topY;

                    // First leg: start at the screen corner in the start point's quadrant, then go
                    // to where the ray from the light through the start point leaves the screen.
                    if (xStartGTTopX) {
                        float temp = (screenWidth - topX) * m1 + topY;
                        if (yStartGTTopY) {
                            shadow.moveTo(screenWidth, screenHeight);
                            if (temp > screenHeight) {
                                shadow.lineTo((screenHeight - topY) / m1 + topX, screenHeight);
                            } else {
                                shadow.lineTo(screenWidth, temp);
                            }
                        } else {
                            shadow.moveTo(screenWidth, 0);
                            if (temp < 0) {
                                shadow.lineTo(topX - topY / m1, 0);
                            } else {
                                shadow.lineTo(screenWidth, temp);
                            }
                        }
                    } else {
                        float temp = -topX * m1 + topY;
                        if (yStartGTTopY) {
                            shadow.moveTo(0, screenHeight);
                            if (temp > screenHeight) {
                                shadow.lineTo((screenHeight - topY) / m1 + topX, screenHeight);
                            } else {
                                shadow.lineTo(0, temp);
                            }
                        } else {
                            shadow.moveTo(0, 0);
                            if (temp < 0) {
                                shadow.lineTo(topX - topY / m1, 0);
                            } else {
                                shadow.lineTo(0, temp);
                            }
                        }
                    }
                    // The edge itself, from the start corner to the end corner.
                    shadow.lineTo(x[0], y[0]);
                    shadow.lineTo(x[1], y[1]);
                    float m2 = (y[1] - topY) / (x[1] - topX);
                    // Second leg: the ray through the end point, then the screen corner in the end
                    // point's quadrant.
                    if (x[1] >= topX) {
                        if (y[1] >= topY) {
                            float temp = (screenWidth - topX) * m2 + topY;
                            if (temp > screenHeight) {
                                shadow.lineTo((screenHeight - topY) / m2 + topX, screenHeight);
                            } else {
                                shadow.lineTo(screenWidth, temp);
                            }
                            shadow.lineTo(screenWidth, screenHeight);
                            // Start and end are in opposite quadrants, so one more screen corner
                            // is added to join the end's corner back to the start's.
                            if (!xStartGTTopX && !yStartGTTopY) {
                                shadow.lineTo(0, screenHeight);
                            }
                        } else {
                            float temp = (screenWidth - topX) * m2 + topY;
                            if (temp > 0) {
                                shadow.lineTo(topX - topY / m2, 0);
                            } else {
                                shadow.lineTo(screenWidth, temp);
                            }
                            shadow.lineTo(screenWidth, 0);
                            if (!xStartGTTopX && yStartGTTopY) {
                                shadow.lineTo(screenWidth, screenHeight);
                            }
                        }
                    } else {
                        if (y[1] >= topY) {
                            float temp = (0 - topX) * m2 + topY;
                            if (temp > screenHeight) {
                                shadow.lineTo((screenHeight - topY) / m2 + topX, screenHeight);
                            } else {
                                shadow.lineTo(0, temp);
                            }
                            shadow.lineTo(0, screenHeight);
                            if (xStartGTTopX && !yStartGTTopY) {
                                shadow.lineTo(0, 0);
                            }
                        } else {
                            float temp = (0 - topX) * m2 + topY;
                            if (temp > 0) {
                                shadow.lineTo(topX - topY / m2, 0);
                            } else {
                                shadow.lineTo(0, temp);
                            }
                            shadow.lineTo(0, 0);
                            if (xStartGTTopX && yStartGTTopY) {
                                shadow.lineTo(screenWidth, 0);
                            }
                        }
                    }
                    canvas.drawPath(shadow, transparentPaint);
                    canvas.drawPath(shadow, shadowPaint);
                }
            }
        }
    }

    @Override
    public boolean isEnemyVisible(Enemy enemy, int zoomLevel, float factor) {
        return getStartingX() < ((enemy.POSITION_X + enemy.getWidth() + 500.0f) * factor) / ((zoomLevel / 3.0f) + 1)
                && getStartingX() + screenWidth >
                ((enemy.POSITION_X - 500.0f) * factor) / ((zoomLevel / 3.0f) + 1)
                && getStartingY() < ((enemy.POSITION_Y + enemy.getHeight() + 500.0f) * factor) / ((zoomLevel / 3.0f) + 1)
                && getStartingY() + screenHeight >
                ((enemy.POSITION_Y - 500.0f) * factor) / ((zoomLevel / 3.0f) + 1);
    }

    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase t, int zoomLevel, float factor) {
        return getStartingX() < ((t.getX() + t.getWidth() / 2.0f) * factor) / ((zoomLevel / 3.0f) + 1)
                && getStartingX() + screenWidth >
                ((t.getX() - t.getWidth() / 2.0f) * factor) / ((zoomLevel / 3.0f) + 1)
                && getStartingY() < ((t.getY() + t.getHeight() / 2.0f) * factor) / ((zoomLevel / 3.0f) + 1)
                && getStartingY() + screenHeight >
                ((t.getY() - t.getHeight() / 2.0f) * factor) / ((zoomLevel / 3.0f) + 1);
    }

    @Override
    public boolean isGunVisible(GunsScreenBase gun, int zoomLevel, float factor) {
        return getStartingX() < ((gun.getX() + gun.getWidth() / 2.0f) * factor) / ((zoomLevel / 3.0f) + 1)
                && getStartingX() + screenWidth >
                ((gun.getX() - gun.getWidth() / 2.0f) * factor) / ((zoomLevel / 3.0f) + 1)
                && getStartingY() < ((gun.getY() + gun.getHeight() / 2.0f) * factor) / ((zoomLevel / 3.0f) + 1)
                && getStartingY() + screenHeight >
                ((gun.getY() - gun.getHeight() / 2.0f) * factor) / ((zoomLevel / 3.0f) + 1);
    }

    @Override
    public boolean isVehicleVisible(VehicleScreenBase vehicleScreenBase, int playerZoomLevel, float SCALE) {
        // Converts the vehicle's world bounds to screen space by scaling with SCALE and dividing
        // by zoom/3 + 1, then tests for overlap with the visible window. E.g. zoom 3 gives a
        // divisor of 2, so with SCALE 1 a vehicle at x=1000 of width 200 spans 450 to 550.
        return (getStartingX() < ((vehicleScreenBase.getX() + vehicleScreenBase.getWidth() / 2.0f) * SCALE )/(playerZoomLevel/3.0f+1.0f) && getStartingX() + screenWidth > ((vehicleScreenBase.getX() - vehicleScreenBase.getWidth()/2.0f) * SCALE ) /(playerZoomLevel/3.0f+1.0f)) && (getStartingY() < ((vehicleScreenBase.getY() + vehicleScreenBase.getHeight()/2.0f) * SCALE) /(playerZoomLevel/3.0f+1.0f) && getStartingY() + screenHeight > ((vehicleScreenBase.getY() - vehicleScreenBase.getHeight()/2.0f) * SCALE) /(playerZoomLevel/3.0f+1.0f));
    }

    @Override
    public boolean isPointRestricted(float lx, float ly) {
        boolean PointRestrictedX = false;
        for(int i = 0; i < rectLength; i++) {
            //rectStartingPoints top left
            //rectEndingPoints bottom right
            boolean startx = Map7Properties.rectStartingPoints[i][0] <= lx;
            boolean endx = Map7Properties.rectEndingPoints[i][0] >= lx;
            boolean starty = Map7Properties.rectStartingPoints[i][1] <= ly;
            boolean endy = Map7Properties.rectEndingPoints[i][1] >= ly;
            // Bounds are inclusive, so a point on any edge counts as restricted.
            if (startx && endx) {
                if (starty && endy) {
                    PointRestrictedX = true;
                    break;
                }
            }
        }
        // Slanted shapes are checked only when no rectangle already matched.
        if(!PointRestrictedX) for (int i = 0; i < slantLength; i++) {
            boolean startx = lx >= Map7Properties.slantRectStartingPoints[i][0];
            boolean endx = lx <= Map7Properties.slantRectEndingPoints[i][0];
            boolean starty = ly >= Map7Properties.slantRectStartingPoints[i][1];
            boolean endy = ly <= Map7Properties.slantRectEndingPoints[i][1];
            if (startx && endx) {
                // The point is inside the bounding box; it counts as restricted only if it also
                // lies in one of the four corner triangles, each made from two consecutive slant
                // points and the box corner between them.
                if (starty && endy) {
                    // test the point against the corner triangle of each slanted edge
                    int x1,x2,x3,x4;
                    int y1,y2,y3,y4;
                    // Coordinates are truncated to int before the triangle test, so fractional
                    // positions are rounded toward zero.
                    x1 = (int)Map7Properties.slantPoints[i][0][0]; y1 = (int)Map7Properties.slantPoints[i][0][1];
                    x2 = (int)Map7Properties.slantPoints[i][1][0]; y2 = (int)Map7Properties.slantPoints[i][1][1];
                    x3 = (int)Map7Properties.slantPoints[i][1][0]; y3 = (int)Map7Properties.slantPoints[i][0][1];
                    x4 = (int)lx; y4 = (int)ly;
                    if(isInside(x1,y1,x2,y2,x3,y3,x4,y4)) {
                        PointRestrictedX = true;
                        break;
                    }
                    x1 = (int)Map7Properties.slantPoints[i][1][0]; y1 = (int)Map7Properties.slantPoints[i][1][1];
                    x2 = (int)Map7Properties.slantPoints[i][2][0]; y2 = (int)Map7Properties.slantPoints[i][2][1];
                    x3 = (int)Map7Properties.slantPoints[i][1][0]; y3 = (int)Map7Properties.slantPoints[i][2][1];
                    x4 = (int)lx; y4 = (int)ly;
                    if(isInside(x1,y1,x2,y2,x3,y3,x4,y4)) {
                        PointRestrictedX = true;
                        break;
                    }
                    x1 = (int)Map7Properties.slantPoints[i][2][0]; y1 = (int)Map7Properties.slantPoints[i][2][1];
                    x2 = (int)Map7Properties.slantPoints[i][3][0]; y2 = (int)Map7Properties.slantPoints[i][3][1];
                    x3 = (int)Map7Properties.slantPoints[i][3][0]; y3 = (int)Map7Properties.slantPoints[i][2][1];
                    x4 = (int)lx; y4 = (int)ly;
                    if(isInside(x1,y1,x2,y2,x3,y3,x4,y4)) {
                        PointRestrictedX = true;
                        break;
                    }
                    x1 = (int)Map7Properties.slantPoints[i][3][0]; y1 = (int)Map7Properties.slantPoints[i][3][1];
                    x2 = (int)Map7Properties.slantPoints[i][0][0]; y2 = (int)Map7Properties.slantPoints[i][0][1];
                    x3 = (int)Map7Properties.slantPoints[i][3][0]; y3 = (int)Map7Properties.slantPoints[i][0][1];
                    x4 = (int)lx; y4 = (int)ly;
                    if(isInside(x1,y1,x2,y2,x3,y3,x4,y4)) {
                        PointRestrictedX = true;
                        break;
                    }
                }
            }

        }
        return PointRestrictedX;
    }

    double area(int x1, int y1, int x2, int y2, int x3, int y3)
    {
        // Shoelace formula; the products are formed in int before the division, so coordinates
        // must stay small enough that they fit.
        return Math.abs((x1*(y2-y3) + x2*(y3-y1)+ x3*(y1-y2))/2.0);
    }

    boolean isInside(int x1, int y1,
                     int x2, int y2,
                     int x3, int y3,
                     int x4, int y4)
    {
 /* Calculate area of triangle ABC */
        double A = area (x1, y1, x2, y2, x3, y3);

 /* Calculate area of triangle PBC */
        double A1 = area (x4, y4, x2, y2, x3, y3);

 /* Calculate area of triangle PAC */
        double A2 = area (x1, y1, x4, y4, x3, y3);

 /* Calculate area of triangle PAB */
        double A3 = area (x1, y1, x2, y2, x4, y4);

 /* Check if sum of A1, A2 and A3
    is same as A */
        return (A == A1 + A2 + A3);
    }
    @Override
    public void setVelocityY(float velocity) {
        // The velocity is truncated to a whole number before it is stored.
        VELOCITY_Y_G = (int)velocity;
        // Any call marks the jump as a nade jump, whatever velocity is given.
        isNadeJump = true;
    }
    @Override
    public boolean isLineRestricted(float x1, float y1, float endX, float endY) {
        // the end point is moved back to the first obstacle the line hits
        float x2 = endX;
        float y2 = endY;

        float minX = Math.min(x1, x2);
        float minY = Math.min(y1, y2);

        float maxX = Math.max(x1, x2);
        float maxY = Math.max(y1, y2);

        for (int i = 0; i < rectLength; i++) {
            boolean startx = (Map7Properties.rectStartingPoints[i][0] <= minX && Map7Properties.rectEndingPoints[i][0] >= minX);
            // Together with startx this is true exactly when the segment's x range overlaps the
            // rectangle's, with edges counting as overlap; endy does the same for y.
            boolean endx = (Map7Properties.rectStartingPoints[i][0] <= maxX && Map7Properties.rectStartingPoints[i][0] >= minX);
            boolean starty = (Map7Properties.rectStartingPoints[i][1] <= minY && Map7Properties.rectEndingPoints[i][1] >= minY);
            boolean endy = (Map7Properties.rectStartingPoints[i][1] <= maxY && Map7Properties.rectStartingPoints[i][1] >= minY);
            if (startx || endx) {
                if (starty || endy) {
                    //There is collision between line and rectangular ojbect
                    float vecx = (x2 - x1);
                    float vecy = (y2 - y1);

                    // A zero-length line also lands here, with vecx 0, and is handled by the else
                    // branch as moving left.
                    if (vecy == 0) { // if horizantal lines
                        if (vecx > 0) { //from left side
                            if (y1 >= Map7Properties.rectStartingPoints[i][1] && y1 <= Map7Properties.rectEndingPoints[i][1]) {
                                // Moving right, the line stops at the left edge; otherwise it
                                // stops at the right edge, but only when the start's y lies within
                                // the rectangle.
                                x2 = (int) Map7Properties.rectStartingPoints[i][0];
                                // The bounds shrink with every clip, so later rectangles and the
                                // slanted shapes are tested only against the already shortened
                                // segment.
                                minX = Math.min(x1, x2);
                                maxX = Math.max(x1, x2);
                            }
                        } else { //from right side of rectangles
                            if (y1 >= Map7Properties.rectStartingPoints[i][1] && y1 <= Map7Properties.rectEndingPoints[i][1]) {
                                x2 = (int) Map7Properties.rectEndingPoints[i][0];
                                minX = Math.min(x1, x2);
                                maxX = Math.max(x1, x2);
                            }
                        }
                    } else if (vecx == 0) { // if vertical lines
                        if (vecy > 0) { //from up side
                            if (x1 >= Map7Properties.rectStartingPoints[i][0] && x1 <= Map7Properties.rectEndingPoints[i][0]) {
                                // Moving down, the line stops at the rectangle's top edge; moving
                                // up, it stops at the bottom edge.
                                y2 = (int) Map7Properties.rectStartingPoints[i][1];
                                minY = Math.min(y1, y2);
                                maxY = Math.max(y1, y2);
                            }
                        } else { //from down side
                            if (x1 >= Map7Properties.rectStartingPoints[i][0] && x1 <= Map7Properties.rectEndingPoints[i][0]) {
                                y2 = (int) Map7Properties.rectEndingPoints[i][1];
                                minY = Math.min(y1, y2);
                                maxY = Math.max(y1, y2);
                            }
                        }
                    }

                    else if (vecx > 0) { // +x axis
                        if (vecy < 0) { // -y axis
                            {
                                double d1 =
                                        (double) (Map7Properties.rectStartingPoints[i][1] - y1) * vecx - (double) (Map7Properties.rectStartingPoints[i][0] - x1) * vecy;
                                double d2 =
                                        (double) (Map7Properties.rectEndingPoints[i][1] - y1) * vecx - (double) (Map7Properties.rectStartingPoints[i][0] - x1) * vecy;
                                // The straddle test treats the line as infinite; when it passes,
                                // the end point is moved onto this side and continue skips the
                                // remaining sides of this rectangle.
                                if (d1 * d2 <= 0) { //look at left side
                                    x2 = (int) Map7Properties.rectStartingPoints[i][0];
                                    // Solves the line equation at the new x and truncates to int,
                                    // e.g. start (0,0), end (100,-50), side at x=40 gives y2 =
                                    // (int)(40 * -50 / 100) = -20.
                                    y2 = (y1 + (int) ((double) (x2 - x1) * vecy / vecx));
                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                    continue;
                                }
                            }
                            {
                                double d1 =
                                        (double) (Map7Properties.rectEndingPoints[i][1] - y1) * vecx - (double) (Map7Properties.rectStartingPoints[i][0] - x1) * vecy;
                                double d2 =
                                        (double) (Map7Properties.rectEndingPoints[i][1] - y1) * vecx - (double) (Map7Properties.rectEndingPoints[i][0] - x1) * vecy;
                                if (d1 * d2 <= 0) { //look at bottom side
                                    y2 = (int) Map7Properties.rectEndingPoints[i][1];
                                    x2 = (x1 + (int) ((double) (y2 - y1) * vecx / vecy));

                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                    continue;
                                }
                            }
                        } else { // +y axis
                            {
                                double d1 =
                                        (double) (Map7Properties.rectStartingPoints[i][1] - y1) * vecx - (double) (Map7Properties.rectStartingPoints[i][0] - x1) * vecy;
                                double d2 =
                                        (double) (Map7Properties.rectEndingPoints[i][1] - y1)* vecx - (double) (Map7Properties.rectStartingPoints[i][0] - x1) * vecy;
                                if (d1 * d2 <= 0) { //look at left side
                                    x2 = (int) Map7Properties.rectStartingPoints[i][0];
                                    y2 = (y1 + (int) ((double) (x2 - x1) * vecy / vecx));
                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                    continue;
                                }
                            }
                            {
                                double d1 =
                                        (double) (Map7Properties.rectStartingPoints[i][1] - y1) * vecx - (double) (Map7Properties.rectStartingPoints[i][0] - x1) * vecy;
                                double d2 =
                                        (double) (Map7Properties.rectStartingPoints[i][1] - y1) * vecx - (double) (Map7Properties.rectEndingPoints[i][0] - x1) * vecy;
                                if (d1 * d2 <= 0) { //look at top side
                                    y2 = (int) Map7Properties.rectStartingPoints[i][1];
                                    x2 = (x1 + (int) ((double) (y2 - y1) * vecx / vecy));

                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                    continue;
                                }
                            }
                        }
                    } else { // -x axis
                        if (vecy < 0) { // -y axis
                            {
                                double d1 =
                                        (double) (Map7Properties.rectStartingPoints[i][1] - y1) * vecx - (double) (Map7Properties.rectEndingPoints[i][0] - x1)
                                                * vecy;
                                double d2 =
                                        (double) (Map7Properties.rectEndingPoints[i][1] - y1) * vecx - (double) (Map7Properties.rectEndingPoints[i][0] - x1)
                                                * vecy;
                                if (d1 * d2 <= 0) { // look at right side
                                    x2 = (int) Map7Properties.rectEndingPoints[i][0];
                                    y2 = (y1 + (int) ((double) (x2 - x1) * vecy / vecx));

                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                    continue;
                                }
                            }
                            {
                                double d1 =
                                        (double) (Map7Properties.rectEndingPoints[i][1] - y1) * vecx - (double) (Map7Properties.rectStartingPoints[i][0] - x1) * vecy;
                                double d2 =
                                        (double) (Map7Properties.rectEndingPoints[i][1] - y1) * vecx - (double) (Map7Properties.rectEndingPoints[i][0] - x1) * vecy;
                                if (d1 * d2 <= 0) { // look at bottom side
                                    y2 = (int) Map7Properties.rectEndingPoints[i][1];
                                    x2 = (x1 + (int) ((double) (y2 - y1) * vecx / vecy));

                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                    continue;
                                }
                            }
                        } else { // +y axis
                            {
                                double d1 =
                                        (double) (Map7Properties.rectStartingPoints[i][1] - y1) * vecx - (double) (Map7Properties.rectEndingPoints[i][0] - x1)
                                                * vecy;
                                double d2 =
                                        (double) (Map7Properties.rectEndingPoints[i][1] - y1) * vecx - (double) (Map7Properties.rectEndingPoints[i][0] - x1)
                                                * vecy;
                                if (d1 * d2 <= 0) { // look at right side
                                    x2 = (int) Map7Properties.rectEndingPoints[i][0];
                                    y2 = (y1 + (int) ((double) (x2 - x1) * vecy / vecx));

                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                    continue;
                                }
                            }
                            {
                                double d1 =
                                        (double) (Map7Properties.rectStartingPoints[i][1] - y1) * vecx - (double) (Map7Properties.rectStartingPoints[i][0] - x1) * vecy;
                                double d2 =
                                        (double) (Map7Properties.rectStartingPoints[i][1] - y1) * vecx - (double) (Map7Properties.rectEndingPoints[i][0] - x1) * vecy;
                                if (d1 * d2 <= 0) { // look at top side
                                    y2 = (int) Map7Properties.rectStartingPoints[i][1];
                                    x2 = (x1 + (int) ((double) (y2 - y1) * vecx / vecy));

                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                    continue;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Slanted shapes are checked after all rectangles, on whatever segment the rectangles
        // left.
        for (int i = 0; i < slantLength; i++) {
            //slantRectStartingPoints top left
            //slantRectEndingPoints lower right
            boolean startx = Map7Properties.slantRectStartingPoints[i][0] <= minX && Map7Properties.slantRectEndingPoints[i][0] >= minX;
            boolean endx = Map7Properties.slantRectStartingPoints[i][0] <= maxX && Map7Properties.slantRectStartingPoints[i][0] >= minX;
            boolean starty = Map7Properties.slantRectStartingPoints[i][1] <= minY && Map7Properties.slantRectEndingPoints[i][1] >= minY;
            boolean endy = Map7Properties.slantRectStartingPoints[i][1] <= maxY && Map7Properties.slantRectStartingPoints[i][1] >= minY;
            if (startx || endx) {
                if (starty || endy) {
                    //There is collision between line and rectangular ojbect
                    for(int j = 0; j < 4; j++){
                        // Recomputed for each edge because an earlier edge may already have moved
                        // x2 and y2.
                        float vecx = (x2 - x1);
                        float vecy = (y2 - y1);
                        // Cross products of the line direction with each end of edge j; a product
                        // of d1 and d2 that is zero or negative means the infinite line touches or
                        // passes between the two corners.
                        double d1 =
                                (double) (Map7Properties.slantPoints[i][j][1] - y1) * vecx - (double) (Map7Properties.slantPoints[i][j][0] - x1) * vecy;
                        double d2 =
                                (double) (Map7Properties.slantPoints[i][(j+1)%4][1] - y1) * vecx - (double) (Map7Properties.slantPoints[i][(j+1)%4][0] - x1) * vecy;
                        if (d1 * d2 <= 0) {

                            Point intersection =
                                    Calculation.lineLineIntersection(new Point((int) x1, (int) y1),
                                            new Point((int) x2, (int) y2), new Point((int) Map7Properties.slantPoints[i][j][0],
                                                    (int) Map7Properties.slantPoints[i][j][1]),
                                            new Point((int) Map7Properties.slantPoints[i][(j+1)%4][0], (int) Map7Properties.slantPoints[i][(j+1)%4][1]));

                            // A point with both coordinates at Integer.MAX_VALUE is taken to mean
                            // the lines do not intersect.
                            if (intersection.x != Integer.MAX_VALUE || intersection.y != Integer.MAX_VALUE) {
                                // Skips intersections behind the start point, on either axis,
                                // since the straddle test above looks at the infinite line.
                                if(vecx*(intersection.x - x1) < 0) continue;
                                if(vecy*(intersection.y - y1) < 0) continue;

                                float distanceX = intersection.x - x1, distanceY = intersection.y - y1;
                                // Only a hit closer than the current end point shortens the
                                // segment, so the nearest edge wins whatever the order of j.
                                if((distanceX * distanceX + distanceY * distanceY) < (vecx*vecx + vecy*vecy)) {
                                    x2 = intersection.x;
                                    y2 = intersection.y;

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
        // Returns true only when some obstacle moved the end point; a clip that lands exactly on
        // the original end reports no hit.
        return ((x2 != endX) || (y2 != endY));
    }

    @Override
    public List<Enemy> getEnemyList() {
        return enemies;
    }

    @Override
    public void correctEnemyPosition(Enemy enemy) {
        final float width = enemy.getWidth();
        final float height = enemy.getHeight();
        final long end;
        if (enemy.isOnSurface) {
            // While standing, the fall clock keeps restarting, so a fall starts from zero velocity
            // once the enemy leaves the surface.
            enemy.lastTime = System.currentTimeMillis();
            end = 0L;
        } else {
            end = System.currentTimeMillis() - enemy.lastTime;
        }
        // Elapsed milliseconds are counted in 33 ms ticks, so 66 ms gives time 2.
        final double time = end / (16.5 * 2);
        // DIRECTION_X is truncated to whole units before moving.
        float POSITION_X, POSITION_Y, ENDING_POSITION_Y, DIRECTION_X = (int) enemy.DIRECTION_X, DIRECTION_Y;
        boolean isOnSurface = false;
        POSITION_X = enemy.POSITION_X;
        POSITION_Y = enemy.POSITION_Y;
        ENDING_POSITION_Y = enemy.POSITION_Y + height;
        float ENDING_POSITION_X = enemy.POSITION_X + width;
        // position before this step, used to find what the move crossed
        final float previousPositionX = POSITION_X, previousPositionY = POSITION_Y;
        final float previousEndingPositionX = ENDING_POSITION_X, previousEndingPositionY = ENDING_POSITION_Y;

        // On a jump from the ground, time is still 0, so 1 is used to make the first step move.
        final double TIME_CALCULATOR = (time) == 0 && enemy.VELOCITY_Y != 0 ? 1 : time;
        float previousEnemyDirectionY = enemy.DIRECTION_Y; //is needed to apply gravity
        DIRECTION_Y = enemy.DIRECTION_Y = (int) (enemy.VELOCITY_Y * TIME_CALCULATOR + (GRAVITY_Y * .5 * TIME_CALCULATOR * TIME_CALCULATOR));
        // enemy.DIRECTION_Y holds the total fall since lastTime, so subtracting the old total
        // leaves this step's move. With VELOCITY_Y -20 and GRAVITY_Y 2, the total is -19 at time 1
        // and -36 at time 2, so the step is -17. Only downward steps are capped below.
        DIRECTION_Y -= previousEnemyDirectionY;
        // a zero step still applies gravity; the step is capped at MAX_VELOCITY
        DIRECTION_Y = DIRECTION_Y == 0 ? GRAVITY_Y * 2 : (DIRECTION_Y > MAX_VELOCITY ? MAX_VELOCITY : DIRECTION_Y);

        POSITION_X += DIRECTION_X;
        POSITION_Y += DIRECTION_Y;
        ENDING_POSITION_Y = POSITION_Y + height;
        ENDING_POSITION_X = POSITION_X + width;
        if (enemy.DIRECTION_X > 0) {
            for (int i = 0; i < rectLength; i++) {
                // Vertical overlap is taken from the span before the move, and touching edges
                // count as overlapping.
                int check = (Map7Properties.rectStartingPoints[i][1] <= previousPositionY && Map7Properties.rectEndingPoints[i][1] >= previousPositionY ||
                        Map7Properties.rectStartingPoints[i][1] <= previousEndingPositionY && Map7Properties.rectEndingPoints[i][1] >= previousEndingPositionY) ||
                        (previousPositionY <= Map7Properties.rectStartingPoints[i][1] && previousEndingPositionY >= Map7Properties.rectStartingPoints[i][1]) ||
                        (previousPositionY <= Map7Properties.rectEndingPoints[i][1] && previousEndingPositionY >= Map7Properties.rectEndingPoints[i][1]) ? 1 : 0;

                // A wall hits only if its left face lies between the old and new right edges, so
                // it was crossed during this step. The enemy stops one unit short so it is not
                // touching on the next step.
                if (check != 0 && Map7Properties.rectStartingPoints[i][0] >= previousEndingPositionX && Map7Properties.rectStartingPoints[i][0] <= ENDING_POSITION_X) {
                    ENDING_POSITION_X = Map7Properties.rectStartingPoints[i][0] - 1;
                    POSITION_X = ENDING_POSITION_X - width;
                }
            }
        } else if (enemy.DIRECTION_X < 0) {
            for (int i = 0; i < rectLength; i++) {
                int check = (Map7Properties.rectEndingPoints[i][1] >= previousPositionY && Map7Properties.rectStartingPoints[i][1] <= previousPositionY) ||
                        (Map7Properties.rectEndingPoints[i][1] >= previousEndingPositionY && Map7Properties.rectStartingPoints[i][1] <= previousEndingPositionY) ||
                        (previousEndingPositionY >= Map7Properties.rectEndingPoints[i][1] && previousPositionY <= Map7Properties.rectEndingPoints[i][1]) ||
                        (previousEndingPositionY >= Map7Properties.rectStartingPoints[i][1] && previousPositionY <= Map7Properties.rectStartingPoints[i][1]) ? 1 : 0;

                // Mirror of the rightward case, using the wall's right face and the enemy's left
                // edge.
                if (check != 0 && Map7Properties.rectEndingPoints[i][0] <= previousPositionX && Map7Properties.rectEndingPoints[i][0] >= POSITION_X) {
                    POSITION_X = Map7Properties.rectEndingPoints[i][0] + 1f;
                    ENDING_POSITION_X = POSITION_X + width;
                }
            }
        }
        if (DIRECTION_Y > 0) {
            for (int i = 0; i < rectLength; i++) {
                // Horizontal correction has already run, so landing checks use the corrected X
                // span.
                int check = (Map7Properties.rectStartingPoints[i][0] <= POSITION_X && Map7Properties.rectEndingPoints[i][0] >= POSITION_X) ||
                        (Map7Properties.rectStartingPoints[i][0] <= ENDING_POSITION_X && Map7Properties.rectEndingPoints[i][0] >= ENDING_POSITION_X) ||
                        (POSITION_X <= Map7Properties.rectStartingPoints[i][0] && ENDING_POSITION_X >= Map7Properties.rectStartingPoints[i][0]) ||
                        (POSITION_X <= Map7Properties.rectEndingPoints[i][0] && ENDING_POSITION_X >= Map7Properties.rectEndingPoints[i][0]) ? 1 : 0;

                // The floor's top must lie between the old and new bottom edges. The enemy lands
                // one unit above it and counts as standing.
                if (check != 0 && Map7Properties.rectStartingPoints[i][1] >= previousEndingPositionY && Map7Properties.rectStartingPoints[i][1] <= ENDING_POSITION_Y) {
                    ENDING_POSITION_Y = Map7Properties.rectStartingPoints[i][1] - 1;
                    POSITION_Y = ENDING_POSITION_Y - height;
                    enemy.gravityJumpTimeReset();
                    isOnSurface = true;
                }
            }
        } else if (DIRECTION_Y < 0) {
            for (int i = 0; i < rectLength; i++) {
                int check = (Map7Properties.rectEndingPoints[i][0] >= POSITION_X && Map7Properties.rectStartingPoints[i][0] <= POSITION_X) ||
                        (Map7Properties.rectEndingPoints[i][0] >= ENDING_POSITION_X && Map7Properties.rectStartingPoints[i][0] <= ENDING_POSITION_X) ||
                        (ENDING_POSITION_X >= Map7Properties.rectEndingPoints[i][0] && POSITION_X <= Map7Properties.rectEndingPoints[i][0]) ||
                        (ENDING_POSITION_X >= Map7Properties.rectStartingPoints[i][0] && POSITION_X <= Map7Properties.rectStartingPoints[i][0]) ? 1 : 0;

                // Hitting a ceiling resets the jump time so the rise stops, but the enemy does not
                // count as standing.
                if (check != 0 && Map7Properties.rectEndingPoints[i][1] <= previousPositionY && Map7Properties.rectEndingPoints[i][1] >= POSITION_Y) {
                    POSITION_Y = Map7Properties.rectEndingPoints[i][1] + 1f;
                    enemy.gravityJumpTimeReset();
                    ENDING_POSITION_Y = POSITION_Y + height;
                }
            }
        }

        for (int i = 0; i < slantLength; i++) {
            int condition1 = POSITION_X >= Map7Properties.slantRectStartingPoints[i][0] && POSITION_X <= Map7Properties.slantRectEndingPoints[i][0] ? 1 : 0;
            int condition2 = ENDING_POSITION_X >= Map7Properties.slantRectStartingPoints[i][0] && ENDING_POSITION_X <= Map7Properties.slantRectEndingPoints[i][0] ? 1 : 0;
            int condition3 = POSITION_Y >= Map7Properties.slantRectStartingPoints[i][1] && POSITION_Y <= Map7Properties.slantRectEndingPoints[i][1] ? 1 : 0;
            int condition4 = ENDING_POSITION_Y >= Map7Properties.slantRectStartingPoints[i][1] && ENDING_POSITION_Y <= Map7Properties.slantRectEndingPoints[i][1] ? 1 : 0;

            // Slants whose bounding box does not overlap the enemy on both axes are skipped.
            if (!(condition1 != 0 || condition2 != 0) || !(condition3 != 0 || condition4 != 0)) continue;

            //is above slant
            if ((POSITION_Y <= Map7Properties.slantPoints[i][0][1] && ENDING_POSITION_Y >= Map7Properties.slantPoints[i][0][1])
                    && ENDING_POSITION_X < Map7Properties.slantPoints[i][1][0]) {
                // Each of these edge cases ends with continue, so only one correction is applied
                // per slant per step.
                ENDING_POSITION_X = Map7Properties.slantPoints[i][0][0] - 1;
                POSITION_X = ENDING_POSITION_X - width;
                continue;
            }
            //is below slant
            if ((POSITION_Y <= Map7Properties.slantPoints[i][2][1] && ENDING_POSITION_Y >= Map7Properties.slantPoints[i][2][1])
                    && POSITION_X > Map7Properties.slantPoints[i][1][0]) {
                POSITION_X = Map7Properties.slantPoints[i][2][0] + 1;
                ENDING_POSITION_X = POSITION_X + width;
                continue;
            }
            //is left of slant
            if ((POSITION_X <= Map7Properties.slantPoints[i][1][0] && ENDING_POSITION_X >= Map7Properties.slantPoints[i][1][0])
                    && ENDING_POSITION_Y < Map7Properties.slantPoints[i][2][1]) {
                ENDING_POSITION_Y = Map7Properties.slantPoints[i][1][1] - 1;
                POSITION_Y = ENDING_POSITION_Y - height;
                enemy.gravityJumpTimeReset();
                isOnSurface = true;
                continue;
            }
            //is right slant
            if ((POSITION_X <= Map7Properties.slantPoints[i][3][0] && ENDING_POSITION_X >= Map7Properties.slantPoints[i][3][0])
                    && POSITION_Y > Map7Properties.slantPoints[i][2][1]) {
                POSITION_Y = Map7Properties.slantPoints[i][3][1] + 1;
                enemy.gravityJumpTimeReset();
                ENDING_POSITION_Y = POSITION_Y + height;
                continue;
            }
            //character is in rightplane slant

            if (((ENDING_POSITION_X >= Map7Properties.slantPoints[i][0][0] && ENDING_POSITION_X <= Map7Properties.slantPoints[i][1][0]) &&
                    ENDING_POSITION_Y <= Map7Properties.slantPoints[i][0][1] && ENDING_POSITION_Y >= Map7Properties.slantPoints[i][1][1]) &&
                    (ENDING_POSITION_Y - Map7Properties.slantPoints[i][0][1]) * (Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][0][0]) >=
                            (Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][0][1]) * (ENDING_POSITION_X - Map7Properties.slantPoints[i][0][0])) {
                // The test above compares cross-multiplied terms to avoid dividing. It is true
                // when the bottom-right corner is on or past the edge from point 0 to point 1. The
                // corner is then put on that edge by linear interpolation, which needs points 0
                // and 1 to differ in x.
                ENDING_POSITION_Y = Map7Properties.slantPoints[i][0][1] + (((Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][0][1]) *
                        (ENDING_POSITION_X - Map7Properties.slantPoints[i][0][0])) / (Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][0][0]));
                POSITION_Y = ENDING_POSITION_Y - height;
                enemy.gravityJumpTimeReset();
                POSITION_X = ENDING_POSITION_X - width;
                isOnSurface = true;
            }
            //character is in leftplane slant
            else if ((POSITION_X >= Map7Properties.slantPoints[i][1][0] && POSITION_X <= Map7Properties.slantPoints[i][2][0]) &&
                    (ENDING_POSITION_Y <= Map7Properties.slantPoints[i][2][1] && ENDING_POSITION_Y >= Map7Properties.slantPoints[i][1][1]) &&
                    ((ENDING_POSITION_Y - Map7Properties.slantPoints[i][1][1]) * (Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][1][0]) >=
                            (Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][1][1]) * (POSITION_X - Map7Properties.slantPoints[i][1][0]))) {

                // This is the same snap for the bottom-left corner on the edge from point 1 to
                // point 2. Landing on either upper edge counts as standing on a surface.
                ENDING_POSITION_Y = Map7Properties.slantPoints[i][1][1] + (((Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][1][1]) *
                        (POSITION_X - Map7Properties.slantPoints[i][1][0])) / (Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][1][0]));
                enemy.gravityJumpTimeReset();
                POSITION_Y = ENDING_POSITION_Y - height;
                ENDING_POSITION_X = POSITION_X + width;
                isOnSurface = true;
            }
            //character is in bottomside
            else if ((POSITION_X >= Map7Properties.slantPoints[i][3][0] && POSITION_X <= Map7Properties.slantPoints[i][2][0]) &&
                    (POSITION_Y <= Map7Properties.slantPoints[i][3][1] && POSITION_Y >= Map7Properties.slantPoints[i][2][1]) &&
                    ((POSITION_Y - Map7Properties.slantPoints[i][2][1]) * (Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][2][0]) >=
                            (Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][2][1]) * (POSITION_X - Map7Properties.slantPoints[i][2][0]))) {

                // Moves the top-left corner to the foot of the perpendicular from it onto the edge
                // from point 2 to point 3, then nudges it one unit off the edge. The line is m*x -
                // n*y = C, and dividing by n needs points 2 and 3 to differ in x.
                float C = Map7Properties.slantPoints[i][2][0] * Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][3][0] * Map7Properties.slantPoints[i][2][1];
                float m = Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][2][1];
                float n = Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][2][0];
                float p = POSITION_Y * m;
                float t = (p * m + POSITION_X * m * n - C * n) / (m * m + n * n);
                float v = ((p + POSITION_X * n - m * t) / n) + 1;
                t += 1;
                POSITION_X = v;
                POSITION_Y = t;
                ENDING_POSITION_X = v + width;
                ENDING_POSITION_Y = t + height;
            } else if ((ENDING_POSITION_X >= Map7Properties.slantPoints[i][0][0] && ENDING_POSITION_X <= Map7Properties.slantPoints[i][3][0]) &&
                    (POSITION_Y <= Map7Properties.slantPoints[i][3][1] && POSITION_Y >= Map7Properties.slantPoints[i][0][1]) &&
                    ((POSITION_Y - Map7Properties.slantPoints[i][3][1]) * (Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][3][0]) >=
                            (Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][3][1]) * (ENDING_POSITION_X - Map7Properties.slantPoints[i][3][0]))) {

                // This is the same perpendicular projection onto the edge from point 3 to point 0,
                // using the top-right corner. v is the new right edge, so X is set to v minus
                // width.
                float C = Map7Properties.slantPoints[i][3][0] * Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][0][0] * Map7Properties.slantPoints[i][3][1];
                float m = Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][3][1];
                float n = Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][3][0];
                float p = POSITION_Y * m;
                float t = (p * m + ENDING_POSITION_X * m * n - C * n) / (m * m + n * n);
                float v = ((p + ENDING_POSITION_X * n - m * t) / n) - 1;
                t += 1;
                POSITION_X = v - width;
                POSITION_Y = t;
                ENDING_POSITION_X = v;
                ENDING_POSITION_Y = t + height;
            }
        }

        // Only the position and the surface flag are written back. enemy.DIRECTION_Y was already
        // updated above.
        enemy.POSITION_X = POSITION_X;
        enemy.POSITION_Y = POSITION_Y;
        enemy.isOnSurface = isOnSurface;
    }

    @Override
    public int getType() {
        return 7;
    }

    @Override
    public int getMapHeight() {
        return 4000;
    }

    @Override
    public int getMapWidth() {
        return 9600;
    }

    @Override
    public float getGravity() {
        return GRAVITY_Y;
    }

    @Override
    public boolean isDeathMatch() {
        return isDeathMatch;
    }

    @Override
    public List<ThrowablesScreenBase> getThrowableList() {
        return throwables;
    }

    @Override
    public List<ScopeNHealthScreenBase> getScreenScopeList() {
        return scopeNHealthScreenBaseList;
    }

    @Override
    public List<GunsScreenBase> getGunList() {
        return gunsScreenBaseList;
    }

    @Override
    public List<VehicleScreenBase> getVehicleList() {
        return vehicleScreenBaseList;
    }

    /**
     * Per-bot state is kept in parallel lists. Index i in every list belongs to the i-th socket in
     * Sockets.botSockets.
     */
    private class BotThread extends Thread {
        private final List<Float> botHealth = new ArrayList<>();
        private final List<Integer> positionX = new ArrayList<>(), positionY = new ArrayList<>(), botOrientation = new ArrayList<>(), botPositionIndex = new ArrayList<>();
        private final List<Byte> botGunType = new ArrayList<>();
        private final List<Boolean> botDead = new ArrayList<>(), botOnSurface = new ArrayList<>(), botSurfaceFixed = new ArrayList<>();
        private final List<Integer> verticalVelocity = new ArrayList<>();
        private final List<Long> botDeathTime = new ArrayList<>();
        private final List<Long> botReloadTime = new ArrayList<>();

        public long[] reloadTime = {999999999, 5000, 3000, 3000, 3000, 3000, 3000, 3000, 2500, 4000, 10000, 5000, 2000, 3000};

        /**
         * Every list gets exactly one entry per bot socket, in the same order, which keeps the
         * indexes aligned.
         */
        BotThread() {
            int index = 0;
            for (final Socket socket : Sockets.botSockets) {
                botHealth.add(100F);
                botOrientation.add(0);
                botDeathTime.add(System.currentTimeMillis());
                botDead.add(false);
                botOnSurface.add(false);
                botSurfaceFixed.add(false);
                // x ranges from 0 to 15, so spawnIndex needs at least 16 entries.
                int x = (int) (Math.random() * 16);
                positionX.add(Map7BotProperties.positionX[Map7BotProperties.spawnIndex[x]]);
                positionY.add(Map7BotProperties.positionY[Map7BotProperties.spawnIndex[x]]);
                botPositionIndex.add(Map7BotProperties.spawnIndex[x]);
                botGunType.add((byte) 0);
                verticalVelocity.add(0);
                botReloadTime.add(System.currentTimeMillis());
                // The index is copied to a final local so each listener updates its own bot.
                final int botIndex = index;
                socket.on("onDamage", new Emitter.Listener() {
                    @Override
                    public void call(final Object... args) {
                        // Updates are posted to the UI thread; health changes hold the botHealth
                        // lock shared with the bot thread.
                        c.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject data = (JSONObject) args[0];
                                    int damage = data.getInt("damage");
                                    // Values above 1000 carry the gun type in the thousands: 3025
                                    // gives gun 3 and damage 25. For values of 1000 or less, the
                                    // gun type equals the damage.
                                    int gunType = damage > 1000 ? damage / 1000 : damage;
                                    if (damage > 1000) damage %= 1000;
                                    int socketId = data.getInt("socket");
                                    // Both fields are read before health changes, so a malformed
                                    // message leaves health untouched.
                                    synchronized (botHealth) {
                                    botHealth.set(botIndex, botHealth.get(botIndex) - damage);
                                    // The dead flag makes onDead go out once per death, even if
                                    // more hits arrive.
                                    if (botHealth.get(botIndex) <= 0 && !botDead.get(botIndex)) {
                                        botDead.set(botIndex, true);
                                        // The death time is recorded only in death match.
                                        if (isDeathMatch)
                                            botDeathTime.set(botIndex, System.currentTimeMillis());
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put("socket", socketId);
                                        jsonObject.put("by", gunType);
                                        socket.emit("onDead", jsonObject);
                                    }
                                    }
                                } catch (Exception e) {
                                    Toast.makeText(c, "Unexpected Error", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
                index++;
            }
        }

        @Override
        public void run() {

            // Bots update about every 60 ms until no bot sockets remain. The size is checked once
            // per pass.
            while (Sockets.botSockets.size() != 0) {

                int i = 0;
                for (Socket tempSocket : Sockets.botSockets) {
                    /*
                    Bot Throwable damage calculation
                     */
                    synchronized (botHealth) {
                    if (c.gameView != null && c.gameView.throwable != null && c.gameView.throwable.dataList != null) {
                        for (Base base : c.gameView.throwable.dataList) {
                            // A dead bot takes no more throwable damage, so onDead is sent only
                            // once per death.
                            if (botDead.get(i)) break;//so that he doesnt die two times
                            // Hit-box size depends on orientation. Orientation 1 uses two thirds
                            // of the height, and 2 swaps width and height. Damage distance is
                            // measured from the box centre.
                            float boy = 0, sX = 0;
                            if(botOrientation.get(i)!=1){
                                if(botOrientation.get(i)==2){
                                    boy = c.gameView.mainCharacter.getRealCharacterWidth();
                                    sX =  c.gameView.mainCharacter.getRealCharacterHeight();
                                }else{
                                    boy =  c.gameView.mainCharacter.getRealCharacterHeight();
                                    sX = c.gameView.mainCharacter.getRealCharacterWidth();
                                }
                            }else{
                                boy =  c.gameView.mainCharacter.getRealCharacterHeight()*2f/3f;
                                sX = c.gameView.mainCharacter.getRealCharacterWidth();
                            }
                            float distance = (float) Math.sqrt(
                                    (positionX.get(i) + (sX/2) - base.getX()) * (positionX.get(i) + (sX/2) - base.getX())
                                            + (positionY.get(i)  + (boy/2) - base.getY()) * (positionY.get(i)  + (boy/2) - base.getY()));

                            if (base.getType() == Base.POISON_GAS) {
                                    if (distance < 300 && botHealth.get(i) > 0) {
                                        // Poison gas damage falls linearly from 6 at the centre to
                                        // 0 at 300 px, per throwable per 60 ms tick. At 150 px
                                        // that is 3.
                                        botHealth.set(i, botHealth.get(i) - (300 - distance) * 6 / 300);
                                        if (botHealth.get(i) <= 0) {
                                            try {
                                                JSONObject obj = new JSONObject();
                                                obj.put("socket", base.getSocketID());
                                                // The "by" code marks the weapon: -1 gas, -2
                                                // grenade, -3 missile, -4 molotov. "socket" is the
                                                // thrower's socket ID.
                                                obj.put("by", -1);
                                                tempSocket.emit("onDead", obj);
                                                botDead.set(i, true);
                                                if (isDeathMatch) {
                                                    // Death time is recorded only in deathmatch, the
                                                    // only mode with a respawn.
                                                    botDeathTime.set(i, System.currentTimeMillis());
                                                }
                                            } catch (Exception e) {

                                            }

                                        }
                                    }
                                }
                                else if (base.getType() == Base.GRANADE) {
                                // Grenade damage needs a clear line from the bot centre to the
                                // blast, within 500 px. The peak is 140 for orientation 1, 100 for
                                // 2 and 180 otherwise. At 250 px with orientation 1 that is 70.
                                if (!isLineRestricted(positionX.get(i) + (sX/2),
                                        positionY.get(i) + (boy/2), base.getX(), base.getY())) {
                                    if (distance < 500 && botHealth.get(i) > 0) {
                                        switch (botOrientation.get(i)) {
                                            case 1://top
                                                botHealth.set(i, botHealth.get(i) - (500 - distance) * 140 / 500);
                                                break;

                                            case 2://right
                                                botHealth.set(i, botHealth.get(i) - (500 - distance) * 100f / 500f);
                                                break;

                                            default:
                                                botHealth.set(i, botHealth.get(i) - (500 - distance) * 180 / 500);
                                                break;
                                        }

                                        if (botHealth.get(i) <= 0) {
                                            try {
                                                JSONObject obj = new JSONObject();
                                                obj.put("socket", base.getSocketID());
                                                obj.put("by", -2);
                                                tempSocket.emit("onDead", obj);
                                                botDead.set(i, true);
                                                if (isDeathMatch) {
                                                    botDeathTime.set(i, System.currentTimeMillis());
                                                }
                                            } catch (Exception e) {

                                            }

                                        }
                                    }
                                }
                            } else if (base.getType() == Base.MISSILE) {
                                // Missile damage follows the same line-of-sight and falloff rules
                                // as the grenade.
                                if (!isLineRestricted(positionX.get(i) + (sX/2),
                                        positionY.get(i) + (boy/2), base.getX(), base.getY())) {
                                    if (distance < 500 && botHealth.get(i) > 0){
                                        switch (botOrientation.get(i)) {
                                            case 1://top
                                                botHealth.set(i, botHealth.get(i) - (500 - distance) * 140 / 500);
                                                break;

                                            case 2://right
                                                botHealth.set(i, botHealth.get(i) - (500 - distance) * 100f / 500f);
                                                break;

                                            default:
                                                botHealth.set(i, botHealth.get(i) - (500 - distance) * 180 / 500);
                                                break;
                                        }

                                        if (botHealth.get(i) <= 0) {
                                            try {
                                                JSONObject obj = new JSONObject();
                                                obj.put("socket", base.getSocketID());
                                                obj.put("by", -3);
                                                tempSocket.emit("onDead", obj);
                                                botDead.set(i, true);
                                                if (isDeathMatch) {
                                                    botDeathTime.set(i, System.currentTimeMillis());
                                                }
                                            } catch (Exception e) {

                                            }

                                        }
                                    }
                                }

                            } else if (base.getType() == Base.MOLOTOV) {

                                // Molotov damage falls from 6 at the centre to 0 at 200 px.
                                if (distance < 200 && botHealth.get(i)>0) {
                                    botHealth.set(i, botHealth.get(i) - (200 - distance) * 6 / 200);
                                    if (botHealth.get(i) <= 0) {
                                        try {
                                            JSONObject obj = new JSONObject();
                                            obj.put("socket", base.getSocketID());
                                            obj.put("by", -4);
                                            tempSocket.emit("onDead", obj);
                                            if (isDeathMatch) {
                                                botDeathTime.set(i, System.currentTimeMillis());
                                            }
                                            botDead.set(i, true);
                                        } catch (Exception e) {

                                        }
                                    }
                                }
                            }
                        }
                    }
                    }

                    boolean isXCalculated = false, isYCalculated = false;
                    // Aim defaults to (1,0) when no living target exists. Otherwise it is the unit
                    // vector to the nearest target, with the bot's point jittered by up to ±100 px
                    // on each axis.
                    float randX = 1, randY = 0;
                    JSONObject obj = new JSONObject();
                    try {
                        // MoveX
                        double leastDistance = Double.MAX_VALUE;
                        for (Enemy enemy : enemies) {
                            // A bot skips itself and dead enemies when choosing a target.
                            if (enemy.socketID == Sockets.botSocketIds.get(i) || enemy.isDead) continue;
                            float xxxx = enemy.POSITION_X - (positionX.get(i) +(int) (Math.random() * 200)) + 100;
                            float yyyy = enemy.POSITION_Y - (positionY.get(i)+(int) (Math.random() * 200)) + 100;
                            double sum = ((xxxx) * (xxxx) + (yyyy) * (yyyy));
                            if ((sum<leastDistance)) {
                                leastDistance = sum;
                                float distance = (float) Math.sqrt(sum);
                                randX = xxxx / distance;
                                randY = yyyy / distance;
                            }
                        }
                        float mainX = c.gameView.mainCharacter.positionX - positionX.get(i) + 100 - (int) (Math.random() * 200);
                        float mainY = c.gameView.mainCharacter.positionY - positionY.get(i) + 100 - (int) (Math.random() * 200);
                        double mainSum = mainX * mainX + mainY * mainY;
                        // The main character is compared against the nearest enemy's squared
                        // distance, and is chosen only if closer and alive.
                        if (mainSum < leastDistance && !c.gameView.mainCharacter.isDead) {
                            float distance = (float) Math.sqrt(mainSum);
                            randX = mainX / distance;
                            randY = mainY / distance;
                        }
                        // Dead bots fall until grounded. The gun drop is sent once, guarded by
                        // botSurfaceFixed.
                        if (botDead.get(i)) {
                            if (botOnSurface.get(i)) {
                                if (!botSurfaceFixed.get(i)) {
                                    botSurfaceFixed.set(i, true);
                                    if (botGunType.get(i) != 0) {

                                        // Random drop index in [100, 1000000098]. lb and rb
                                        // default to 30 and 200 for gun types not listed.
                                        int index = new Random().nextInt(999999999) + 100;
                                        int lb = 30, rb = 200;
                                        switch (botGunType.get(i)) {
                                            case 1:
                                                lb = 10;
                                                rb = 100;
                                                break;
                                            case 2:
                                                lb = 6;
                                                rb = 50;
                                                break;
                                            case 8:
                                                lb = 5;
                                                rb = 50;
                                                break;
                                            case 9:
                                                lb = 8;
                                                rb = 50;
                                                break;
                                            case 10:
                                            case 12:
                                                lb = 20;
                                                rb = 100;
                                                break;
                                            case 11:
                                                lb = 5;
                                                rb= 20;
                                                break;

                                        }
                                        JSONObject drop = new JSONObject();
                                        try {
                                            drop.put("i", -1);
                                            drop.put("t", 4);
                                            drop.put("ud", 2);
                                            drop.put("in", botGunType.get(i));
                                            drop.put("x", positionX.get(i));
                                            drop.put("y", positionY.get(i));
                                            drop.put("nIndex", index);
                                            drop.put("lb", lb);
                                            drop.put("rb", rb);
                                            tempSocket.emit("pickedUp", drop);
                                        } catch (Exception ex) {

                                        }
                                    }
                                }
                            } else {
                                // Two physics substeps per tick. Each moves by half the velocity,
                                // so a fast fall cannot pass through a thin platform in one step.
                                for (int l = 0; l < 2; l++) {
                                    // the bot's box is 69 wide and 150 high
                                    float newX = positionX.get(i), oldY = positionY.get(i);
                                    float newX2 = newX + 69;
                                    float oldY2 = oldY + 150;
                                    // newY uses the velocity from before this substep's gravity
                                    // update, so the update below first takes effect in the next
                                    // substep.
                                    float newY = oldY + verticalVelocity.get(i) / 2f;
                                    float newY2 = newY + 150;

                                    // Velocity near zero restarts at 2. Otherwise it grows by 2
                                    // per substep and is capped at 54: 2, 4, 6 … 54. The capped
                                    // fall is 27 px per substep.
                                    if (verticalVelocity.get(i) > 1 || verticalVelocity.get(i) < -1)
                                        verticalVelocity.set(i, verticalVelocity.get(i) + 2);
                                    else verticalVelocity.set(i, 2);
                                    if (verticalVelocity.get(i) > 54) verticalVelocity.set(i, 54);

                                    //give gravity
                                    if (verticalVelocity.get(i) > 0) {

                                        // Every rect collides, on screen or not. The
                                        // Map7Properties arrays must have at least rectLength
                                        // entries.
                                        for (int j = 0; j < rectLength; j++) {

                                            // Horizontal overlap: either bot edge lies inside the
                                            // rect, or either rect edge lies inside the bot.
                                            boolean a = (Map7Properties.rectStartingPoints[j][0] <= newX
                                                    && Map7Properties.rectEndingPoints[j][0] >= newX)
                                                    ||
                                                    (Map7Properties.rectStartingPoints[j][0] <= newX2
                                                            && Map7Properties.rectEndingPoints[j][0] >= newX2)
                                                    || (newX <= Map7Properties.rectStartingPoints[j][0] &&
                                                    newX2 >= Map7Properties.rectStartingPoints[j][0])
                                                    || (newX <= Map7Properties.rectEndingPoints[j][0] &&
                                                    newX2 >= Map7Properties.rectEndingPoints[j][0]);

                                            if (a) {
                                                // A landing counts only if the rect's top was
                                                // crossed during this substep, between the old and
                                                // new bottom. The bot then rests 1 px above the rect
                                                // and is grounded.
                                                if (Map7Properties.rectStartingPoints[j][1] >= oldY2
                                                        && Map7Properties.rectStartingPoints[j][1] <= newY2) {
                                                    newY2 = Map7Properties.rectStartingPoints[j][1] - 1;
                                                    botOnSurface.set(i, true);
                                                    verticalVelocity.set(i, 0);
                                                    newY = newY2 - 150;
                                                }
                                            }
                                        }
                                    } else {
                                        for (int j = 0; j < rectLength; j++) {
                                            boolean a = (Map7Properties.rectEndingPoints[j][0] >= newX
                                                    && Map7Properties.rectStartingPoints[j][0] <= newX)
                                                    ||
                                                    (Map7Properties.rectEndingPoints[j][0] >= newX2
                                                            && Map7Properties.rectStartingPoints[j][0] <= newX2)
                                                    || (newX <= Map7Properties.rectEndingPoints[j][0] &&
                                                    newX2 >= Map7Properties.rectEndingPoints[j][0])
                                                    || (newX2 >= Map7Properties.rectStartingPoints[j][0] &&
                                                    newX <= Map7Properties.rectStartingPoints[j][0]);
                                            if (a) {
                                                // Ceiling hit while rising, if the rect's bottom was
                                                // crossed between the old and new top. The top is
                                                // held 1 px below it and velocity drops to 0.
                                                if (Map7Properties.rectEndingPoints[j][1] <= oldY
                                                        && Map7Properties.rectEndingPoints[j][1] >= newY) {
                                                    newY = Map7Properties.rectEndingPoints[j][1] + 1;
                                                    verticalVelocity.set(i, 0);
                                                    newY2 = 150 + newY;
                                                }
                                            }
                                        }
                                    }

                                    for (int j = 0; j < slantLength; j++) {

                                        boolean isLeftInRange = newX >= Map7Properties.slantRectStartingPoints[j][0]
                                                && newX <= Map7Properties.slantRectEndingPoints[j][0];
                                        boolean isRightInRange = newX2 >= Map7Properties.slantRectStartingPoints[j][0]
                                                && newX2 <= Map7Properties.slantRectEndingPoints[j][0];
                                        boolean isTopInRange = newY >= Map7Properties.slantRectStartingPoints[j][1]
                                                && newY <= Map7Properties.slantRectEndingPoints[j][1];
                                        boolean isBottomInRange = newY2 >= Map7Properties.slantRectStartingPoints[j][1]
                                                && newY2 <= Map7Properties.slantRectEndingPoints[j][1];

                                        // Slant shapes are tested only when a box corner lies
                                        // inside the shape's bounding rectangle. The shape's four
                                        // points are then checked in order, and only the first
                                        // matching branch applies.
                                        if (!((isLeftInRange || isRightInRange) && (isTopInRange || isBottomInRange)))
                                            continue;
                                        // Vertical span covers point 0's height while the right
                                        // edge is still left of point 1, so the box is pushed to
                                        // end 1 px left of point 0.
                                        if (newY <= Map7Properties.slantPoints[j][0][1] && newY2 >= Map7Properties.slantPoints[j][0][1]
                                                && newX2 < Map7Properties.slantPoints[j][1][0]) {
                                            newX2 = Map7Properties.slantPoints[j][0][0] - 1;
                                            newX = newX2 - 69;
                                        } else if (newY <= Map7Properties.slantPoints[j][2][1] && newY2 >= Map7Properties.slantPoints[j][2][1]
                                                && newX > Map7Properties.slantPoints[j][1][0]) {
                                            newX = Map7Properties.slantPoints[j][2][0] + 1;
                                            newX2 = 69 + newX;
                                        } else if (newX <= Map7Properties.slantPoints[j][1][0]
                                                && newX2 >= Map7Properties.slantPoints[j][1][0] &&
                                                newY2 < Map7Properties.slantPoints[j][2][1]) {
                                            newY2 = Map7Properties.slantPoints[j][1][1] - 1;
                                            botOnSurface.set(i, true);
                                            verticalVelocity.set(i, 0);
                                            newY = newY2 - 150;
                                        } else if (newX <= Map7Properties.slantPoints[j][3][0]
                                                && newX2 >= Map7Properties.slantPoints[j][3][0] &&
                                                newY > Map7Properties.slantPoints[j][2][1]) {
                                            newY = Map7Properties.slantPoints[j][3][1] + 1;
                                            verticalVelocity.set(i, 0);
                                            newY2 = 150 + newY;
                                        } else if (newX2 >= Map7Properties.slantPoints[j][0][0] && newX2 <= Map7Properties.slantPoints[j][1][0]
                                                && newY2 <= Map7Properties.slantPoints[j][0][1] && newY2 >= Map7Properties.slantPoints[j][1][1]
                                                && (newY2 - Map7Properties.slantPoints[j][0][1]) * (Map7Properties.slantPoints[j][1][0] - Map7Properties.slantPoints[j][0][0])
                                                >= (Map7Properties.slantPoints[j][1][1] - Map7Properties.slantPoints[j][0][1]) * (newX2 - Map7Properties.slantPoints[j][0][0])) {
                                            newY2 = Map7Properties.slantPoints[j][0][1]
                                                    + (Map7Properties.slantPoints[j][1][1] - Map7Properties.slantPoints[j][0][1]) * (newX2 - Map7Properties.slantPoints[j][0][0])
                                                    / (Map7Properties.slantPoints[j][1][0] - Map7Properties.slantPoints[j][0][0]);
                                            botOnSurface.set(i, true);
                                            verticalVelocity.set(i, 0);
                                            newX = newX2 - 69;
                                            newY = newY2 - 150;
                                        } else if (newX >= Map7Properties.slantPoints[j][1][0] && newX <= Map7Properties.slantPoints[j][2][0]
                                                && newY2 <= Map7Properties.slantPoints[j][2][1] && newY2 >= Map7Properties.slantPoints[j][1][1]
                                                && (newY2 - Map7Properties.slantPoints[j][1][1]) * (Map7Properties.slantPoints[j][2][0] - Map7Properties.slantPoints[j][1][0]) >=
                                                (Map7Properties.slantPoints[j][2][1] - Map7Properties.slantPoints[j][1][1]) * (newX - Map7Properties.slantPoints[j][1][0])) {
                                            newY2 = Map7Properties.slantPoints[j][1][1]
                                                    + (Map7Properties.slantPoints[j][2][1] - Map7Properties.slantPoints[j][1][1]) * (newX - Map7Properties.slantPoints[j][1][0])
                                                    / (Map7Properties.slantPoints[j][2][0] - Map7Properties.slantPoints[j][1][0]);
                                            botOnSurface.set(i, true);
                                            verticalVelocity.set(i, 0);
                                            newY = newY2 - 150;
                                            newX2 = 69 + newX;
                                        } else if (newX >= Map7Properties.slantPoints[j][3][0] && newX <= Map7Properties.slantPoints[j][2][0]
                                                && newY <= Map7Properties.slantPoints[j][3][1] && newY >= Map7Properties.slantPoints[j][2][1]
                                                && (newY - Map7Properties.slantPoints[j][2][1]) * (Map7Properties.slantPoints[j][3][0] - Map7Properties.slantPoints[j][2][0]) >=
                                                (Map7Properties.slantPoints[j][3][1] - Map7Properties.slantPoints[j][2][1]) * (newX - Map7Properties.slantPoints[j][2][0])) {
                                            // project the top left corner onto the slanted edge
                                            float cross = Map7Properties.slantPoints[j][2][0] * Map7Properties.slantPoints[j][3][1]
                                                    - Map7Properties.slantPoints[j][3][0] * Map7Properties.slantPoints[j][2][1];
                                            float edgeY = Map7Properties.slantPoints[j][3][1] - Map7Properties.slantPoints[j][2][1];
                                            float edgeX = Map7Properties.slantPoints[j][3][0] - Map7Properties.slantPoints[j][2][0];
                                            float scaledY = newY * edgeY;
                                            // Foot of the perpendicular from the top-left corner
                                            // onto the line through points 2 and 3; the divisor is
                                            // the squared edge length. With point 2 at (100,0),
                                            // point 3 at (0,100) and a corner at (30,30): cross =
                                            // 10000, edgeY = 100, edgeX = -100, projectedY = 50,
                                            // and the corner moves to (51,51).
                                            float projectedY = (scaledY * edgeY + newX * edgeY * edgeX - cross * edgeX)
                                                    / (edgeY * edgeY + edgeX * edgeX);
                                            newX = (scaledY + newX * edgeX - edgeY * projectedY) / edgeX + 1;
                                            newY = projectedY + 1;
                                            newY2 = 150 + newY;
                                            newX2 = 69 + newX;
                                        } else if (newX2 >= Map7Properties.slantPoints[j][0][0] && newX2 <= Map7Properties.slantPoints[j][3][0]
                                                && newY <= Map7Properties.slantPoints[j][3][1] && newY >= Map7Properties.slantPoints[j][0][1]
                                                && (newY - Map7Properties.slantPoints[j][3][1]) * (Map7Properties.slantPoints[j][0][0] - Map7Properties.slantPoints[j][3][0]) >=
                                                (Map7Properties.slantPoints[j][0][1] - Map7Properties.slantPoints[j][3][1]) * (newX2 - Map7Properties.slantPoints[j][3][0])) {
                                            // project the top right corner onto the slanted edge
                                            float cross = Map7Properties.slantPoints[j][3][0] * Map7Properties.slantPoints[j][0][1]
                                                    - Map7Properties.slantPoints[j][0][0] * Map7Properties.slantPoints[j][3][1];
                                            float edgeY = Map7Properties.slantPoints[j][0][1] - Map7Properties.slantPoints[j][3][1];
                                            float edgeX = Map7Properties.slantPoints[j][0][0] - Map7Properties.slantPoints[j][3][0];
                                            float scaledY = newY * edgeY;
                                            // Same projection for edge 3→0, using the top-right
                                            // corner. The 1 px offset is subtracted from x, so the
                                            // box stays left of that edge.
                                            float projectedY = (scaledY * edgeY + newX2 * edgeY * edgeX - cross * edgeX)
                                                    / (edgeY * edgeY + edgeX * edgeX);
                                            newX2 = (scaledY + newX2 * edgeX - edgeY * projectedY) / edgeX - 1;
                                            newY = projectedY + 1;
                                            newX = newX2 - 69;
                                            newY2 = newY + 150;
                                        }

                                    }
                                    // Only the vertical result is stored each substep. positionX
                                    // keeps its value, and every substep restarts from it.
                                    positionY.set(i, (int) newY);
                                }
                            }
                        } else {
                            if (botGunType.get(i) == 0) {
                                for (GunsScreenBase base : gunsScreenBaseList) {
                                    float gunDistanceX = base.getX() - (float) (positionX.get(i) + 35);
                                    float gunDistanceY = base.getY() - (float) (positionY.get(i) + 75);
                                    // 22500 is 150 squared. A gunless bot picks up the first gun
                                    // within 150 px of its centre (35, 75), and only one per tick.
                                    if (gunDistanceX * gunDistanceX + gunDistanceY * gunDistanceY < 22500) {
                                        botGunType.set(i, (byte) base.getType());
                                        JSONObject game = new JSONObject();
                                        try {
                                            game.put("i", base.getIndex());
                                            game.put("t", 4);
                                            game.put("ud", 1);
                                            tempSocket.emit("pickedUp", game);
                                        }catch (Exception e){

                                        }
                                        break;
                                    }
                                }
                            }

                            // A waypoint counts as reached within 13 px horizontally and 28 px
                            // vertically, with both bounds strict.
                            if ((positionX.get(i) + 13 > Map7BotProperties.positionX[botPositionIndex.get(i)] &&
                                    positionX.get(i) - 13 < Map7BotProperties.positionX[botPositionIndex.get(i)])) {
                                isXCalculated = true;
                            }
                            if ((positionY.get(i) + 28 > Map7BotProperties.positionY[botPositionIndex.get(i)] &&
                                    (positionY.get(i) - 28) < Map7BotProperties.positionY[botPositionIndex.get(i)])) {
                                isYCalculated = true;
                            }
                            if (!isXCalculated || !isYCalculated) {
                                float cccc, dddd, eee;
                                cccc = Map7BotProperties.positionX[botPositionIndex.get(i)] - positionX.get(i);
                                dddd = Map7BotProperties.positionY[botPositionIndex.get(i)] - positionY.get(i);
                                eee = (float) Math.sqrt(cccc * cccc + dddd * dddd);
                                // Otherwise the bot steps 24 px toward the waypoint, truncated per
                                // axis. A gap of (30,40) has length 50 and gives a step of
                                // (14,19).
                                positionX.set(i, positionX.get(i) + (int) (cccc * 24 / eee));
                                positionY.set(i, positionY.get(i) + (int) (dddd * 24 / eee));
                                if (verticalVelocity.get(i) > 54) verticalVelocity.set(i, 54);

                            } else {
                                // indexValues packs up to four next-waypoint indices into one int,
                                // one per byte, lowest byte first. A zero in byte 1, 2 or 3 ends
                                // the list, so waypoint 0 can only be reached as the first entry,
                                // and no index can exceed 255. For example, 0x00000A05 gives {5,
                                // 10} and INDEX_COUNT 2.
                                int[] indexes = {-1, -1, -1, -1};
                                indexes[0] = (Map7BotProperties.indexValues[botPositionIndex.get(i)] & 0xff);
                                indexes[1] = (Map7BotProperties.indexValues[botPositionIndex.get(i)] >> 8) & 0xff;
                                indexes[2] = (Map7BotProperties.indexValues[botPositionIndex.get(i)] >> 16) & 0xff;
                                indexes[3] = (Map7BotProperties.indexValues[botPositionIndex.get(i)] >> 24) & 0xff;
                                int INDEX_COUNT = 4;
                                if (indexes[1] == 0)
                                    INDEX_COUNT = 1;
                                else if (indexes[2] == 0)
                                    INDEX_COUNT = 2;
                                else if (indexes[3] == 0)
                                    INDEX_COUNT = 3;

                                int index = indexes[(int) (Math.random() * INDEX_COUNT)];
                                botPositionIndex.set(i, index);
                                // Clearing the flags stops the snap below from jumping straight to
                                // the new waypoint, which is approached next tick.
                                isXCalculated = isYCalculated = false;
                            }

                            // Once within tolerance, the axis is snapped exactly onto the
                            // waypoint.
                            if (isXCalculated) {
                                positionX.set(i, Map7BotProperties.positionX[botPositionIndex.get(i)]);
                            }

                            if (isYCalculated) {
                                positionY.set(i, Map7BotProperties.positionY[botPositionIndex.get(i)]);
                            }
                        }

                        //Map 7
                        if(botOrientation.get(i)==2){
                            obj.put("md2", positionY.get(i)+81);
                        }else if(botOrientation.get(i)==1){
                            obj.put("md2", positionY.get(i)+50);
                        }else
                            obj.put("md2", positionY.get(i));
                        obj.put("md1", positionX.get(i));
                        obj.put("md3", randX);
                        obj.put("md4", randY);
                        botOrientation.set(i, (int) Map7BotProperties.orientation[botPositionIndex.get(i)]);
                        // Orientation 4 marks a bot with no health left.
                        if (botHealth.get(i) <= 0) {
                            botOrientation.set(i, 4);
                        }

                        //Set actionCode
                        int action = 100;
                        // Fire cycle per gun: action is 0 only in the 3000 ms after reloadTime has
                        // elapsed. After that the timer restarts and action returns to 100. For
                        // gun 2 (3000 ms), action is 0 from 3 s to 6 s, then the cycle repeats.
                        if (System.currentTimeMillis() - botReloadTime.get(i) > reloadTime[botGunType.get(i)] + 3000) {
                            botReloadTime.set(i, System.currentTimeMillis());
                            action = 100;
                        } else if (System.currentTimeMillis() - botReloadTime.get(i)
                                > reloadTime[botGunType.get(i)]) {
                            action = 0;
                        }
                        // md5 packs state into one number: 10 + orientation + action + 1000 *
                        // gunType. Gun 2, orientation 1 and action 0 give 2011.
                        obj.put("md5", 10 + botOrientation.get(i) + action
                                + ((int) (1000 * (int) (botGunType.get(i)))));
                        // In deathmatch a bot respawns 10 s after death with full health, no gun
                        // and fresh surface flags, at a random entry among the first 16 of
                        // spawnIndex.
                        if (isDeathMatch && botHealth.get(i) <= 0
                                && System.currentTimeMillis() - botDeathTime.get(i)>10000) {

                            //When a bot is killed in map 7 then after 10 seconds respawn him
                            botOrientation.set(i, 0);
                            botHealth.set(i, 100f);
                            botDead.set(i, false);
                            botOnSurface.set(i, false);
                            botSurfaceFixed.set(i, false);
                            botGunType.set(i, (byte) 0);
                            int indexSpawn = (int) (Math.random() * 16);
                            botPositionIndex.set(i, (int) Map7BotProperties.spawnIndex[indexSpawn]);
                            positionX.set(i, Map7BotProperties.positionX[botPositionIndex.get(i)]);
                            positionY.set(i, Map7BotProperties.positionY[botPositionIndex.get(i)]);
                        }

                        tempSocket.emit("getData", obj);
                    } catch (Exception e) {

                    }
                    // i advances outside the try, so a failure while handling one bot still keeps
                    // the next socket aligned with its own list entries.
                    i++;
                }
                try {
                    sleep(60);
                } catch (Exception e) {

                }

            }

        }
    }
}
