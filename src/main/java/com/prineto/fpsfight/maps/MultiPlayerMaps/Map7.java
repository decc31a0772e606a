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
    private float directionY = 0f;
    float actualSTX = 0, actualSTY = 0;
    float aimCorrectionX = 0, aimCorrectionY = 0;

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

    public boolean isDark;
    private final Paint moonPaint1, moonPaint2;

    private final int screenWidth;

    private final int rectLength;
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

    List<Enemy> enemies;
    private final EnemyScreenManage enemyScreenManage;

    public Map7(int screenWidth, int screenHeight, MainActivity mainActivity, boolean isDeathMatch, boolean isDark, int mapNumber) {
        new BotThread().start();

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

        gunsScreenBaseList = new ArrayList<>();
        gunsScreenManage = new GunsScreenManage(gunsScreenBaseList, factor);

        vehicleScreenBaseList = new ArrayList<>();
        vehicleScreenManage = new VehicleScreenManage(vehicleScreenBaseList, factor);

        switch (mapNumber) {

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

        // Scale the map rectangles for each of the 4 zoom levels.
        for (int j = 0; j < 4; j++) {
            for (int l = 0; l < Map7Properties.rectStartingPoints.length; l++) {

                rectStartingPoints[j][l][0] = factor * Map7Properties.rectStartingPoints[l][0] / (j / 3f + 1f);
                rectStartingPoints[j][l][1] = factor * Map7Properties.rectStartingPoints[l][1] / (j / 3f + 1f);

                rectEndingPoints[j][l][0] = factor * Map7Properties.rectEndingPoints[l][0] / (j / 3f + 1f);
                rectEndingPoints[j][l][1] = factor * Map7Properties.rectEndingPoints[l][1] / (j / 3f + 1f);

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

}
