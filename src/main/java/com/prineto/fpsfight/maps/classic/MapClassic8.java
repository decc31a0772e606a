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
import com.prineto.fpsfight.guns.RevolverMap;
import com.prineto.fpsfight.guns.S12kMap;
import com.prineto.fpsfight.guns.S686Map;
import com.prineto.fpsfight.guns.SlrMap;
import com.prineto.fpsfight.guns.SniperMap;
import com.prineto.fpsfight.guns.TSMGMap;
import com.prineto.fpsfight.guns.UziMap;
import com.prineto.fpsfight.guns.VSSMap;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map1Properties;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map8Properties;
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
import com.prineto.fpsfight.vehicle.VehicleScreenBase;
import com.prineto.fpsfight.vehicle.VehicleScreenManage;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * One classic map. Its constructor picks one of ten random loot layouts and an enemy roster chosen
 * by mapType. It then precomputes all wall and slant geometry at four screen-scaled sizes.
 */
public class MapClassic8 extends Maps {

    public float GRAVITY_Y = 0;
    public float VELOCITY_Y_G = 0;
    public float MAX_VELOCITY = 50f;
    private float directionY = 0;
    long lastTime = 0;
    float actualSTX = 0, actualSTY = 0;
    float aimCorrectionX = 0;
    float aimCorrectionY = 0;
    private boolean isCharacterPositionSet = false;
    /**
     * Indexed as [scale set 0–3][entry in Map8Properties][0 = x, 1 = y]. They are filled in the
     * constructor with screen-scaled values.
     */
    private final float[][][] rectStartingPoints = new float[4][Map8Properties.rectStartingPoints.length][2],
            rectEndingPoints = new float[4][Map8Properties.rectEndingPoints.length][2];
    /**
     * Indexed as [scale set][slant][corner 0–3][x or y].
     */
    private final float[][][][] slantPoints = new float[4][Map8Properties.slantPoints.length][4][2];
    private final float[][][] slantRectStartingPoints = new float[4][Map8Properties.slantPoints.length][2], slantRectEndingPoints = new float[4][Map8Properties.slantPoints.length][2];
    /**
     * One outline path per scale set, for the first two slants only.
     */
    private final Path[][] mapDesignPath1 = new Path[4][2];
    /**
     * These tables are sized and filled from Map1Properties, not Map8Properties.
     */
    private final float[][][] rectStartingPointsForD3 = new float[4][Map1Properties.rectStartingPointsForD3.length][2], rectEndingPointsForD3 = new float[4][Map1Properties.rectEndingPointsForD3.length][2];
    private final float[][][] rectStartingPointsForD4 = new float[4][Map1Properties.rectStartingPointsForD3.length][2], rectEndingPointsForD4 = new float[4][Map1Properties.rectEndingPointsForD3.length][2];
    Paint shadowPaint = new Paint(), transparentPaint = new Paint();
    private boolean isCompleteDialogShown = false;
    private final int screenHeight;
    private final Paint redPaint;
    MainActivity mainActivity;
    private final Paint whitePaint, grayPaint, darkGrayPaint;
    int mapType;
    private final int screenWidth;
    private final int rectLength;
    private final int slantLength;
    /**
     * One flag per rectangle and per slant, false until set.
     */
    private final boolean[] isRectOnScreen, isSlantOnScreen;
    float actualEndX, actualEndY;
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
    /**
     * screenHeight drives the scale factor, and each Enemy also receives it. screenWidth is only
     * stored here. mainActivity is passed to each Enemy it creates.
     */
    public MapClassic8(int screenWidth, int screenHeight, MainActivity mainActivity, int mapType) {
        // An alpha of 150 out of 255 draws black at about 59% opacity.
        shadowPaint.setColor(Color.BLACK);
        shadowPaint.setAlpha(150);
        // CLEAR mode makes anything drawn with this paint erase the destination pixels to full
        // transparency instead of laying down colour.
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.screenHeight = screenHeight;
        this.mapType = mapType;
        this.screenWidth = screenWidth;
        // isRectOnScreen is sized from rectEndingPoints. The scaling loop below runs over
        // rectStartingPoints and reads rectEndingPoints at the same index, so start and end are
        // paired by index and both tables must be the same length.
        rectLength = Map8Properties.rectEndingPoints.length;
        // isSlantOnScreen is sized from slantRectStartingPoints, while the scaled slant arrays use
        // slantPoints.length. The two tables hold one entry per slant and are expected to match in
        // length.
        slantLength = Map8Properties.slantRectStartingPoints.length;
        isRectOnScreen = new boolean[rectLength];
        isSlantOnScreen = new boolean[slantLength];
        redPaint = new Paint();
        this.mainActivity = mainActivity;
        redPaint.setColor(Color.RED);
        redPaint.setStyle(Paint.Style.FILL);
        whitePaint = new Paint();
        whitePaint.setColor(Color.parseColor("#c3c3c3"));
        whitePaint.setStyle(Paint.Style.FILL);
        grayPaint = new Paint();
        grayPaint.setColor(Color.parseColor("#767676"));
        grayPaint.setStyle(Paint.Style.FILL);
        darkGrayPaint = new Paint();
        darkGrayPaint.setColor(Color.parseColor("#1d1d1d"));
        darkGrayPaint.setStyle(Paint.Style.FILL);
        // factor converts a 1080-unit reference height to this screen's pixels. A 720-pixel-high
        // screen gives about 0.667 and a 1440-pixel one about 1.333. Width plays no part, so the
        // same scale applies horizontally at any aspect ratio. A height of 0 gives a factor of 0,
        // and every scaled coordinate below collapses to 0.
        factor = screenHeight / 1080f;
        // Each manager receives its list and factor before any item exists. The random switch
        // below then adds items to these same list objects.
        throwables = new ArrayList<>();
        throwablesScreenManage = new ThrowablesScreenManage(throwables, factor);
        scopeNHealthScreenBaseList = new ArrayList<>();
        scopeNHealthScreenManage = new ScopeNHealthScreenManage(scopeNHealthScreenBaseList, factor);
        gunsScreenBaseList = new ArrayList<>();
        gunsScreenManage = new GunsScreenManage(gunsScreenBaseList, factor);
        vehicleScreenBaseList = new ArrayList<>();
        vehicleScreenManage = new VehicleScreenManage(vehicleScreenBaseList, factor);
        // nextInt(10) returns 0 to 9, and each value has a case below. Every construction
        // therefore picks one of ten loot layouts with equal chance. The Random is unseeded, so a
        // layout cannot be reproduced from one run to the next. The order of the cases in the
        // switch has no effect.
        switch (new Random().nextInt(10)) {
            // Each gun type takes the same pair of middle numbers in every layout. Akm, M4, Aug,
            // Groza, Uzi and TSMG take 30, 200. VSS and Slr take 20, 100, and Pistol takes 10,
            // 100. S12k takes 8, 50, Revolver 6, 50, S686 5, 50 and Sniper 5, 20. Throwables,
            // scopes and health take only x, y and id.
            case 1:
                // Items are placed as (x, y, …, id) in raw map units, without factor, which the
                // managers were given separately. In each layout the trailing id runs from 0 to 87
                // with no gaps or repeats. Adding or removing an item means renumbering the rest
                // of that case.
                gunsScreenBaseList.add(new UziMap(288, 3827, 30, 200, 0));
                throwables.add(new GranadeMap(641, 3741, 1));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1162, 3638, 2));
                gunsScreenBaseList.add(new GrozaMap(795, 3074, 30, 200, 3));
                gunsScreenBaseList.add(new M4Map(1227, 2794, 30, 200, 4));
                throwables.add(new MolotovMap(1227, 2400, 5));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1060, 1909, 6));
                gunsScreenBaseList.add(new SlrMap(1365, 1616, 20, 100, 7));
                gunsScreenBaseList.add(new S12kMap(1379, 1189, 8, 50, 8));
                throwables.add(new MissileMap(2191, 1208, 9));
                gunsScreenBaseList.add(new VSSMap(1795, 1417, 20, 100, 10));
                gunsScreenBaseList.add(new M4Map(2214, 1615, 30, 200, 11));
                throwables.add(new MolotovMap(2515, 1112, 12));
                gunsScreenBaseList.add(new GrozaMap(2295, 405, 30, 200, 13));
                throwables.add(new MissileMap(1319, 458, 14));
                throwables.add(new GasBombMap(2590, 1905, 15));
                gunsScreenBaseList.add(new AkmMap(2150, 2021, 30, 200, 16));
                throwables.add(new SmokeMap(1808, 2597, 17));
                gunsScreenBaseList.add(new UziMap(1833, 2991, 30, 200, 18));
                throwables.add(new GasBombMap(1794, 3386, 19));
                gunsScreenBaseList.add(new PistolMap(1753, 3639, 10, 100, 20));
                gunsScreenBaseList.add(new AkmMap(2336, 3626, 30, 200, 21));
                gunsScreenBaseList.add(new M4Map(2402, 2799, 30, 200, 22));
                gunsScreenBaseList.add(new M4Map(2976, 3749, 30, 200, 23));
                gunsScreenBaseList.add(new AkmMap(3332, 3813, 30, 200, 24));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3901, 3688, 25));
                throwables.add(new SmokeMap(4269, 3605, 26));
                throwables.add(new GasBombMap(5164, 3632, 27));
                gunsScreenBaseList.add(new S686Map(3816, 3093, 5, 50, 28));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4190, 2784, 29));
                gunsScreenBaseList.add(new S12kMap(4124, 2400, 8, 50, 30));
                gunsScreenBaseList.add(new TSMGMap(4812, 2602, 30, 200, 31));
                gunsScreenBaseList.add(new M4Map(5387, 2789, 30, 200, 32));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5765, 2674, 33));
                gunsScreenBaseList.add(new AugMap(5473, 2420, 30, 200, 34));
                gunsScreenBaseList.add(new VSSMap(5822, 2325, 20, 100, 35));
                throwables.add(new MissileMap(4782, 2185, 36));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5234, 1620, 37));
                gunsScreenBaseList.add(new VSSMap(4082, 1512, 20, 100, 38));
                gunsScreenBaseList.add(new TSMGMap(4328, 1198, 30, 200, 39));
                throwables.add(new SmokeMap(5517, 1112, 40));
                throwables.add(new GasBombMap(4332, 454, 41));
                gunsScreenBaseList.add(new AugMap(5749, 3655, 30, 200, 42));
                throwables.add(new GranadeMap(6297, 3803, 43));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7084, 3617, 44));
                gunsScreenBaseList.add(new GrozaMap(8165, 3632, 30, 200, 45));
                throwables.add(new MolotovMap(7209, 3188, 46));
                gunsScreenBaseList.add(new AugMap(7781, 2996, 30, 200, 47));
                throwables.add(new GranadeMap(8441, 2794, 48));
                gunsScreenBaseList.add(new AugMap(7787, 2606, 30, 200, 49));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7132, 2412, 50));
                gunsScreenBaseList.add(new M4Map(7770, 2192, 30, 200, 51));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7064, 1896, 52));
                gunsScreenBaseList.add(new TSMGMap(7408, 1616, 30, 200, 53));
                throwables.add(new SmokeMap(7365, 1215, 54));
                gunsScreenBaseList.add(new TSMGMap(7776, 1417, 30, 200, 55));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7776, 1024, 56));
                throwables.add(new GranadeMap(8517, 1115, 57));
                gunsScreenBaseList.add(new S686Map(8292, 426, 5, 50, 58));
                gunsScreenBaseList.add(new VSSMap(8949, 3726, 20, 100, 59));
                gunsScreenBaseList.add(new SlrMap(2509, 2405, 20, 100, 60));
                gunsScreenBaseList.add(new SlrMap(1786, 990, 20, 100, 61));
                gunsScreenBaseList.add(new PistolMap(1775, 2213, 10, 100, 62));
                gunsScreenBaseList.add(new AkmMap(2706, 3677, 30, 200, 63));
                gunsScreenBaseList.add(new AkmMap(4801, 3002, 30, 200, 64));
                gunsScreenBaseList.add(new RevolverMap(4373, 1983, 6, 50, 65));
                gunsScreenBaseList.add(new AkmMap(5148, 2004, 30, 200, 66));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4386, 1610, 67));
                gunsScreenBaseList.add(new RevolverMap(4783, 1002, 6, 50, 68));
                gunsScreenBaseList.add(new M4Map(8528, 3182, 30, 200, 69));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8121, 1588, 70));
                throwables.add(new MolotovMap(8171, 1199, 71));
                gunsScreenBaseList.add(new S12kMap(7286, 477, 8, 50, 72));
                gunsScreenBaseList.add(new AkmMap(9344, 3819, 30, 200, 73));
                gunsScreenBaseList.add(new SniperMap(1876, 168, 5, 20, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1065, 1503, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(2525, 1525, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(2770, 2716, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(827, 2720, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(4233, 1938, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(5655, 1933, 80));
                gunsScreenBaseList.add(new SniperMap(4746, 1422, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(4830, 173, 5, 20, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(6853, 2711, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(8787, 2712, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(7082, 1530, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8672, 1542, 86));
                gunsScreenBaseList.add(new SniperMap(7777, 168, 5, 20, 87));
                break;
            // The layouts reuse one shared set of spots with different item types at each. Not
            // every layout fills every spot; cases 8 and 9, for example, put nothing at (288,
            // 3827).
            case 0:
                throwables.add(new MolotovMap(288, 3827, 0));
                gunsScreenBaseList.add(new PistolMap(641, 3741, 10, 100, 1));
                gunsScreenBaseList.add(new TSMGMap(1162, 3638, 30, 200, 2));
                throwables.add(new GasBombMap(795, 3074, 3));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1227, 2794, 4));
                gunsScreenBaseList.add(new UziMap(1227, 2400, 30, 200, 5));
                gunsScreenBaseList.add(new M4Map(827, 2285, 30, 200, 6));
                gunsScreenBaseList.add(new TSMGMap(1060, 1909, 30, 200, 7));
                gunsScreenBaseList.add(new AugMap(1365, 1616, 30, 200, 8));
                gunsScreenBaseList.add(new M4Map(1099, 1107, 30, 200, 9));
                throwables.add(new MissileMap(1379, 1189, 10));
                gunsScreenBaseList.add(new GrozaMap(2191, 1208, 30, 200, 11));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1795, 1417, 12));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1781, 1797, 13));
                gunsScreenBaseList.add(new AkmMap(2214, 1615, 30, 200, 14));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2515, 1112, 15));
                gunsScreenBaseList.add(new S686Map(2295, 405, 5, 50, 16));
                throwables.add(new GasBombMap(1319, 458, 17));
                gunsScreenBaseList.add(new VSSMap(2590, 1905, 20, 100, 18));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2150, 2021, 19));
                gunsScreenBaseList.add(new S12kMap(1808, 2597, 8, 50, 20));
                gunsScreenBaseList.add(new M4Map(1833, 2991, 30, 200, 21));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1794, 3386, 22));
                throwables.add(new SmokeMap(1753, 3639, 23));
                gunsScreenBaseList.add(new SlrMap(2336, 3626, 20, 100, 24));
                gunsScreenBaseList.add(new AkmMap(2500, 3188, 30, 200, 25));
                throwables.add(new GranadeMap(2402, 2799, 26));
                throwables.add(new SmokeMap(2976, 3749, 27));
                gunsScreenBaseList.add(new PistolMap(3332, 3813, 10, 100, 28));
                throwables.add(new MolotovMap(3901, 3688, 29));
                gunsScreenBaseList.add(new UziMap(4269, 3605, 30, 200, 30));
                gunsScreenBaseList.add(new AkmMap(5164, 3632, 30, 200, 31));
                gunsScreenBaseList.add(new M4Map(4794, 3379, 30, 200, 32));
                throwables.add(new MolotovMap(4220, 3173, 33));
                gunsScreenBaseList.add(new TSMGMap(3816, 3093, 30, 200, 34));
                throwables.add(new GasBombMap(4190, 2784, 35));
                gunsScreenBaseList.add(new AugMap(4124, 2400, 30, 200, 36));
                gunsScreenBaseList.add(new M4Map(4812, 2602, 30, 200, 37));
                throwables.add(new SmokeMap(5387, 2789, 38));
                gunsScreenBaseList.add(new VSSMap(5798, 3099, 20, 100, 39));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5765, 2674, 40));
                gunsScreenBaseList.add(new AugMap(5473, 2420, 30, 200, 41));
                gunsScreenBaseList.add(new SlrMap(5822, 2325, 20, 100, 42));
                throwables.add(new MissileMap(4782, 2185, 43));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4773, 1807, 44));
                gunsScreenBaseList.add(new AkmMap(5234, 1620, 30, 200, 45));
                throwables.add(new GranadeMap(4082, 1512, 46));
                gunsScreenBaseList.add(new GrozaMap(4328, 1198, 30, 200, 47));
                gunsScreenBaseList.add(new VSSMap(5517, 1112, 20, 100, 48));
                throwables.add(new MolotovMap(4332, 454, 49));
                throwables.add(new GranadeMap(5288, 432, 50));
                gunsScreenBaseList.add(new RevolverMap(5749, 3655, 6, 50, 51));
                gunsScreenBaseList.add(new AkmMap(6297, 3803, 30, 200, 52));
                gunsScreenBaseList.add(new TSMGMap(7084, 3617, 30, 200, 53));
                gunsScreenBaseList.add(new RevolverMap(8165, 3632, 6, 50, 54));
                gunsScreenBaseList.add(new AkmMap(7796, 3391, 30, 200, 55));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7209, 3188, 56));
                gunsScreenBaseList.add(new S686Map(7124, 2805, 5, 50, 57));
                gunsScreenBaseList.add(new S12kMap(7781, 2996, 8, 50, 58));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8441, 2794, 59));
                gunsScreenBaseList.add(new M4Map(7787, 2606, 30, 200, 60));
                gunsScreenBaseList.add(new S12kMap(7132, 2412, 8, 50, 61));
                throwables.add(new MissileMap(7770, 2192, 62));
                gunsScreenBaseList.add(new GrozaMap(7325, 2009, 30, 200, 63));
                throwables.add(new GranadeMap(7064, 1896, 64));
                gunsScreenBaseList.add(new VSSMap(8510, 1905, 20, 100, 65));
                gunsScreenBaseList.add(new M4Map(7823, 1823, 30, 200, 66));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7408, 1616, 67));
                gunsScreenBaseList.add(new AugMap(7365, 1215, 30, 200, 68));
                gunsScreenBaseList.add(new AkmMap(7776, 1417, 30, 200, 69));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7776, 1024, 70));
                gunsScreenBaseList.add(new SlrMap(8517, 1115, 20, 100, 71));
                throwables.add(new GasBombMap(8292, 426, 72));
                throwables.add(new SmokeMap(8949, 3726, 73));
                // Ids 74 to 87 are three snipers at fixed spots and eight health packs, identical
                // in all ten layouts. Changing one means changing it in every case to keep layouts
                // consistent.
                gunsScreenBaseList.add(new SniperMap(1876, 168, 5, 20, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1065, 1503, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(2525, 1525, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(2770, 2716, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(827, 2720, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(4233, 1938, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(5655, 1933, 80));
                gunsScreenBaseList.add(new SniperMap(4746, 1422, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(4830, 173, 5, 20, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(6853, 2711, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(8787, 2712, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(7082, 1530, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8672, 1542, 86));
                gunsScreenBaseList.add(new SniperMap(7777, 168, 5, 20, 87));
                break;
            case 2:
                scopeNHealthScreenBaseList.add(new Scope4XMap(288, 3827, 0));
                gunsScreenBaseList.add(new UziMap(795, 3074, 30, 200, 1));
                gunsScreenBaseList.add(new M4Map(1227, 2794, 30, 200, 2));
                gunsScreenBaseList.add(new AkmMap(1060, 1909, 30, 200, 3));
                gunsScreenBaseList.add(new PistolMap(1365, 1616, 10, 100, 4));
                throwables.add(new MissileMap(1099, 1107, 5));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1379, 1189, 6));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2191, 1208, 7));
                gunsScreenBaseList.add(new VSSMap(1795, 1417, 20, 100, 8));
                throwables.add(new SmokeMap(1781, 1797, 9));
                gunsScreenBaseList.add(new S12kMap(2214, 1615, 8, 50, 10));
                gunsScreenBaseList.add(new RevolverMap(2515, 1112, 6, 50, 11));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2295, 405, 12));
                gunsScreenBaseList.add(new SlrMap(2590, 1905, 20, 100, 13));
                gunsScreenBaseList.add(new SlrMap(2150, 2021, 20, 100, 14));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1808, 2597, 15));
                gunsScreenBaseList.add(new AkmMap(1833, 2991, 30, 200, 16));
                throwables.add(new GasBombMap(1794, 3386, 17));
                gunsScreenBaseList.add(new AugMap(1753, 3639, 30, 200, 18));
                throwables.add(new GranadeMap(2336, 3626, 19));
                gunsScreenBaseList.add(new UziMap(2500, 3188, 30, 200, 20));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2402, 2799, 21));
                gunsScreenBaseList.add(new S686Map(2976, 3749, 5, 50, 22));
                gunsScreenBaseList.add(new PistolMap(3901, 3688, 10, 100, 23));
                throwables.add(new MissileMap(4269, 3605, 24));
                throwables.add(new MolotovMap(5164, 3632, 25));
                gunsScreenBaseList.add(new TSMGMap(4794, 3379, 30, 200, 26));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4220, 3173, 27));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4190, 2784, 28));
                throwables.add(new GranadeMap(5387, 2789, 29));
                throwables.add(new MissileMap(5765, 2674, 30));
                gunsScreenBaseList.add(new AugMap(5473, 2420, 30, 200, 31));
                gunsScreenBaseList.add(new TSMGMap(5822, 2325, 30, 200, 32));
                gunsScreenBaseList.add(new M4Map(4782, 2185, 30, 200, 33));
                gunsScreenBaseList.add(new GrozaMap(4773, 1807, 30, 200, 34));
                gunsScreenBaseList.add(new AkmMap(5234, 1620, 30, 200, 35));
                gunsScreenBaseList.add(new VSSMap(4082, 1512, 20, 100, 36));
                throwables.add(new GasBombMap(4328, 1198, 37));
                gunsScreenBaseList.add(new TSMGMap(5517, 1112, 30, 200, 38));
                throwables.add(new SmokeMap(4332, 454, 39));
                throwables.add(new GasBombMap(5288, 432, 40));
                gunsScreenBaseList.add(new S12kMap(5749, 3655, 8, 50, 41));
                throwables.add(new GasBombMap(6297, 3803, 42));
                throwables.add(new MolotovMap(7084, 3617, 43));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8165, 3632, 44));
                gunsScreenBaseList.add(new M4Map(7209, 3188, 30, 200, 45));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8441, 2794, 46));
                gunsScreenBaseList.add(new VSSMap(7787, 2606, 20, 100, 47));
                throwables.add(new GranadeMap(7132, 2412, 48));
                gunsScreenBaseList.add(new RevolverMap(7770, 2192, 6, 50, 49));
                gunsScreenBaseList.add(new M4Map(7325, 2009, 30, 200, 50));
                throwables.add(new GranadeMap(7064, 1896, 51));
                gunsScreenBaseList.add(new AkmMap(8510, 1905, 30, 200, 52));
                gunsScreenBaseList.add(new GrozaMap(7408, 1616, 30, 200, 53));
                gunsScreenBaseList.add(new VSSMap(7365, 1215, 20, 100, 54));
                throwables.add(new SmokeMap(7776, 1417, 55));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7776, 1024, 56));
                gunsScreenBaseList.add(new M4Map(8517, 1115, 30, 200, 57));
                gunsScreenBaseList.add(new S686Map(8292, 426, 5, 50, 58));
                gunsScreenBaseList.add(new M4Map(8949, 3726, 30, 200, 59));
                gunsScreenBaseList.add(new M4Map(2509, 2405, 30, 200, 60));
                gunsScreenBaseList.add(new AkmMap(1337, 2005, 30, 200, 61));
                gunsScreenBaseList.add(new AugMap(1775, 2213, 30,200, 62));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2706, 3677, 63));
                gunsScreenBaseList.add(new AkmMap(4801, 3002, 30, 200, 64));
                gunsScreenBaseList.add(new TSMGMap(4373, 1983, 30,200, 65));
                gunsScreenBaseList.add(new GrozaMap(5148, 2004, 30, 200, 66));
                throwables.add(new SmokeMap(4386, 1610, 67));
                gunsScreenBaseList.add(new S12kMap(4783, 1002, 8, 50, 68));
                gunsScreenBaseList.add(new SlrMap(8500, 2383, 20, 100, 69));
                gunsScreenBaseList.add(new AkmMap(8528, 3182, 30, 200, 70));
                throwables.add(new MolotovMap(8155, 1978, 71));
                throwables.add(new MolotovMap(8171, 1199, 72));
                gunsScreenBaseList.add(new AugMap(9344, 3819, 30, 200, 73));
                gunsScreenBaseList.add(new SniperMap(1876, 168, 5, 20, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1065, 1503, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(2525, 1525, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(2770, 2716, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(827, 2720, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(4233, 1938, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(5655, 1933, 80));
                gunsScreenBaseList.add(new SniperMap(4746, 1422, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(4830, 173, 5, 20, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(6853, 2711, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(8787, 2712, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(7082, 1530, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8672, 1542, 86));
                gunsScreenBaseList.add(new SniperMap(7777, 168, 5, 20, 87));
                break;
            case 3:
                throwables.add(new GranadeMap(288, 3827, 0));
                throwables.add(new SmokeMap(641, 3741, 1));
                gunsScreenBaseList.add(new S686Map(1162, 3638, 5, 50, 2));
                scopeNHealthScreenBaseList.add(new Scope8XMap(795, 3074, 3));
                gunsScreenBaseList.add(new AkmMap(1227, 2794, 30, 200, 4));
                throwables.add(new MolotovMap(1227, 2400, 5));
                throwables.add(new SmokeMap(1060, 1909, 6));
                gunsScreenBaseList.add(new UziMap(1365, 1616, 30, 200, 7));
                gunsScreenBaseList.add(new AkmMap(1379, 1189, 30, 200, 8));
                throwables.add(new MissileMap(2191, 1208, 9));
                gunsScreenBaseList.add(new AkmMap(1795, 1417, 30, 200, 10));
                throwables.add(new MissileMap(1781, 1797, 11));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2214, 1615, 12));
                throwables.add(new GasBombMap(2515, 1112, 13));
                gunsScreenBaseList.add(new VSSMap(2295, 405, 20, 100, 14));
                gunsScreenBaseList.add(new AkmMap(1319, 458, 30, 200, 15));
                gunsScreenBaseList.add(new PistolMap(2590, 1905, 10, 100, 16));
                throwables.add(new MolotovMap(2150, 2021, 17));
                throwables.add(new GranadeMap(1808, 2597, 18));
                throwables.add(new GranadeMap(1794, 3386, 19));
                gunsScreenBaseList.add(new AugMap(1753, 3639, 30, 200, 20));
                gunsScreenBaseList.add(new SlrMap(2336, 3626, 20, 100, 21));
                gunsScreenBaseList.add(new SlrMap(2500, 3188, 20, 100, 22));
                gunsScreenBaseList.add(new TSMGMap(2402, 2799, 30, 200, 23));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2976, 3749, 24));
                gunsScreenBaseList.add(new M4Map(3332, 3813, 30, 200, 25));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3901, 3688, 26));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5164, 3632, 27));
                gunsScreenBaseList.add(new S12kMap(4794, 3379, 8, 50, 28));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4124, 2400, 29));
                throwables.add(new MissileMap(4812, 2602, 30));
                gunsScreenBaseList.add(new TSMGMap(5387, 2789, 30, 200, 31));
                gunsScreenBaseList.add(new VSSMap(5798, 3099, 20, 100, 32));
                gunsScreenBaseList.add(new AkmMap(5473, 2420, 30, 200, 33));
                gunsScreenBaseList.add(new S12kMap(4782, 2185, 8, 50, 34));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4773, 1807, 35));
                throwables.add(new GasBombMap(5234, 1620, 36));
                gunsScreenBaseList.add(new AugMap(4082, 1512, 30, 200, 37));
                gunsScreenBaseList.add(new M4Map(4328, 1198, 30, 200, 38));
                gunsScreenBaseList.add(new GrozaMap(5517, 1112, 30, 200, 39));
                gunsScreenBaseList.add(new S686Map(5749, 3655, 5, 50, 40));
                throwables.add(new SmokeMap(6297, 3803, 41));
                gunsScreenBaseList.add(new S12kMap(7084, 3617, 8, 50, 42));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7796, 3391, 43));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7124, 2805, 44));
                gunsScreenBaseList.add(new M4Map(7781, 2996, 30, 200, 45));
                gunsScreenBaseList.add(new TSMGMap(8441, 2794, 30, 200, 46));
                throwables.add(new GasBombMap(7132, 2412, 47));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7770, 2192, 48));
                gunsScreenBaseList.add(new AugMap(7064, 1896, 30, 200, 49));
                throwables.add(new GranadeMap(8510, 1905, 50));
                gunsScreenBaseList.add(new GrozaMap(7823, 1823, 30, 200, 51));
                gunsScreenBaseList.add(new M4Map(7408, 1616, 30, 200, 52));
                gunsScreenBaseList.add(new M4Map(7365, 1215, 30, 200, 53));
                gunsScreenBaseList.add(new PistolMap(7776, 1417, 10, 100, 54));
                gunsScreenBaseList.add(new M4Map(8517, 1115, 30, 200, 55));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8292, 426, 56));
                throwables.add(new MolotovMap(8949, 3726, 57));
                gunsScreenBaseList.add(new AugMap(2509, 2405, 30, 200, 58));
                gunsScreenBaseList.add(new AkmMap(1337, 2005, 30, 200, 59));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1786, 990, 60));
                gunsScreenBaseList.add(new VSSMap(1775, 2213, 20, 100, 61));
                gunsScreenBaseList.add(new GrozaMap(2706, 3677, 30, 200, 62));
                gunsScreenBaseList.add(new RevolverMap(4801, 3002, 6, 50, 63));
                gunsScreenBaseList.add(new SlrMap(4373, 1983, 20, 100, 64));
                throwables.add(new MolotovMap(5148, 2004, 65));
                gunsScreenBaseList.add(new AkmMap(4386, 1610, 30, 200, 66));
                gunsScreenBaseList.add(new TSMGMap(4783, 1002, 30, 200, 67));
                gunsScreenBaseList.add(new VSSMap(8500, 2383, 20, 100, 68));
                throwables.add(new SmokeMap(8528, 3182, 69));
                gunsScreenBaseList.add(new M4Map(8155, 1978, 30, 200, 70));
                throwables.add(new GasBombMap(8121, 1588, 71));
                gunsScreenBaseList.add(new RevolverMap(8171, 1199, 6, 50, 72));
                gunsScreenBaseList.add(new UziMap(9344, 3819, 30, 200, 73));
                gunsScreenBaseList.add(new SniperMap(1876, 168, 5, 20, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1065, 1503, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(2525, 1525, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(2770, 2716, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(827, 2720, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(4233, 1938, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(5655, 1933, 80));
                gunsScreenBaseList.add(new SniperMap(4746, 1422, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(4830, 173, 5, 20, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(6853, 2711, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(8787, 2712, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(7082, 1530, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8672, 1542, 86));
                gunsScreenBaseList.add(new SniperMap(7777, 168, 5, 20, 87));
                break;
            case 4:
                gunsScreenBaseList.add(new AugMap(288, 3827, 30, 200, 0));
                gunsScreenBaseList.add(new VSSMap(641, 3741, 20, 100, 1));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1162, 3638, 2));
                throwables.add(new GasBombMap(1227, 2794, 3));
                gunsScreenBaseList.add(new M4Map(1227, 2400, 30, 200, 4));
                gunsScreenBaseList.add(new M4Map(1365, 1616, 30, 200, 5));
                throwables.add(new MissileMap(1099, 1107, 6));
                gunsScreenBaseList.add(new M4Map(1379, 1189, 30, 200, 7));
                gunsScreenBaseList.add(new M4Map(2191, 1208, 30, 200, 8));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1781, 1797, 9));
                gunsScreenBaseList.add(new SlrMap(2214, 1615, 20, 100, 10));
                gunsScreenBaseList.add(new RevolverMap(2515, 1112, 6, 50, 11));
                throwables.add(new MolotovMap(2295, 405, 12));
                gunsScreenBaseList.add(new AkmMap(1319, 458, 30, 200, 13));
                gunsScreenBaseList.add(new GrozaMap(1808, 2597, 30, 200, 14));
                gunsScreenBaseList.add(new UziMap(1833, 2991, 30, 200, 15));
                gunsScreenBaseList.add(new UziMap(1794, 3386, 30, 200, 16));
                throwables.add(new GasBombMap(2336, 3626, 17));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2500, 3188, 18));
                gunsScreenBaseList.add(new VSSMap(2402, 2799, 20, 100, 19));
                gunsScreenBaseList.add(new PistolMap(2976, 3749, 10, 100, 20));
                gunsScreenBaseList.add(new AkmMap(3332, 3813, 30, 200, 21));
                throwables.add(new SmokeMap(3901, 3688, 22));
                gunsScreenBaseList.add(new SlrMap(4269, 3605, 20, 100, 23));
                gunsScreenBaseList.add(new PistolMap(4794, 3379, 10, 100, 24));
                gunsScreenBaseList.add(new M4Map(4220, 3173, 30, 200, 25));
                throwables.add(new MolotovMap(3816, 3093, 26));
                throwables.add(new GranadeMap(4190, 2784, 27));
                throwables.add(new MissileMap(4124, 2400, 28));
                throwables.add(new GranadeMap(4812, 2602, 29));
                gunsScreenBaseList.add(new GrozaMap(5387, 2789, 30, 200, 30));
                gunsScreenBaseList.add(new TSMGMap(5765, 2674, 30, 200, 31));
                gunsScreenBaseList.add(new GrozaMap(5822, 2325, 30, 200, 32));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4782, 2185, 33));
                gunsScreenBaseList.add(new AugMap(4773, 1807, 30, 200, 34));
                throwables.add(new GranadeMap(5234, 1620, 35));
                throwables.add(new GasBombMap(4328, 1198, 36));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5517, 1112, 37));
                gunsScreenBaseList.add(new AkmMap(4332, 454, 30, 200, 38));
                throwables.add(new GranadeMap(5749, 3655, 39));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6297, 3803, 40));
                gunsScreenBaseList.add(new TSMGMap(7796, 3391, 30, 200, 41));
                gunsScreenBaseList.add(new VSSMap(7209, 3188, 20, 100, 42));
                gunsScreenBaseList.add(new AkmMap(7124, 2805, 30, 200, 43));
                throwables.add(new SmokeMap(7781, 2996, 44));
                throwables.add(new SmokeMap(8441, 2794, 45));
                throwables.add(new MissileMap(7787, 2606, 46));
                throwables.add(new SmokeMap(7132, 2412, 47));
                gunsScreenBaseList.add(new M4Map(7770, 2192, 30, 200, 48));
                gunsScreenBaseList.add(new AkmMap(7325, 2009, 30, 200, 49));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7064, 1896, 50));
                gunsScreenBaseList.add(new TSMGMap(8510, 1905, 30, 200, 51));
                gunsScreenBaseList.add(new S686Map(7823, 1823, 5, 50, 52));
                gunsScreenBaseList.add(new M4Map(7408, 1616, 30, 200, 53));
                gunsScreenBaseList.add(new S686Map(7365, 1215, 5, 50, 54));
                gunsScreenBaseList.add(new AkmMap(7776, 1417, 30, 200, 55));
                throwables.add(new MolotovMap(7776, 1024, 56));
                gunsScreenBaseList.add(new S12kMap(8292, 426, 8, 50, 57));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8949, 3726, 58));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1337, 2005, 59));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1775, 2213, 60));
                throwables.add(new GasBombMap(2706, 3677, 61));
                throwables.add(new MolotovMap(4801, 3002, 62));
                gunsScreenBaseList.add(new TSMGMap(4373, 1983, 30, 200, 63));
                gunsScreenBaseList.add(new S12kMap(5148, 2004, 8, 50, 64));
                gunsScreenBaseList.add(new AkmMap(4386, 1610, 30, 200, 65));
                gunsScreenBaseList.add(new VSSMap(4783, 1002, 20, 100, 66));
                gunsScreenBaseList.add(new RevolverMap(8500, 2383, 6, 50, 67));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8528, 3182, 68));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8155, 1978, 69));
                gunsScreenBaseList.add(new S12kMap(8121, 1588, 8, 50, 70));
                gunsScreenBaseList.add(new AugMap(8171, 1199, 30, 200, 71));
                gunsScreenBaseList.add(new SlrMap(7286, 477, 20, 100, 72));
                gunsScreenBaseList.add(new AugMap(9344, 3819, 30, 200, 73));
                gunsScreenBaseList.add(new SniperMap(1876, 168, 5, 20, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1065, 1503, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(2525, 1525, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(2770, 2716, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(827, 2720, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(4233, 1938, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(5655, 1933, 80));
                gunsScreenBaseList.add(new SniperMap(4746, 1422, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(4830, 173, 5, 20, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(6853, 2711, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(8787, 2712, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(7082, 1530, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8672, 1542, 86));
                gunsScreenBaseList.add(new SniperMap(7777, 168, 5, 20, 87));
                break;
            case 5:
                scopeNHealthScreenBaseList.add(new Scope8XMap(288, 3827, 0));
                scopeNHealthScreenBaseList.add(new Scope8XMap(641, 3741, 1));
                throwables.add(new GasBombMap(1162, 3638, 2));
                gunsScreenBaseList.add(new UziMap(1227, 2794, 30, 200, 3));
                gunsScreenBaseList.add(new S12kMap(1227, 2400, 8, 50, 4));
                gunsScreenBaseList.add(new AkmMap(827, 2285, 30, 200, 5));
                gunsScreenBaseList.add(new GrozaMap(1060, 1909, 30, 200, 6));
                gunsScreenBaseList.add(new AugMap(1365, 1616, 30, 200, 7));
                throwables.add(new GranadeMap(1099, 1107, 8));
                gunsScreenBaseList.add(new VSSMap(1379, 1189, 20, 100, 9));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2191, 1208, 10));
                gunsScreenBaseList.add(new S12kMap(1795, 1417, 8, 50, 11));
                throwables.add(new MissileMap(1781, 1797, 12));
                gunsScreenBaseList.add(new M4Map(2214, 1615, 30, 200, 13));
                gunsScreenBaseList.add(new S12kMap(2515, 1112, 8, 50, 14));
                gunsScreenBaseList.add(new M4Map(2295, 405, 30, 200, 15));
                gunsScreenBaseList.add(new AkmMap(1319, 458, 30, 200, 16));
                throwables.add(new GranadeMap(2590, 1905, 17));
                gunsScreenBaseList.add(new AugMap(2150, 2021, 30, 200, 18));
                gunsScreenBaseList.add(new S686Map(1833, 2991, 5, 50, 19));
                gunsScreenBaseList.add(new VSSMap(1753, 3639, 20, 100, 20));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2336, 3626, 21));
                gunsScreenBaseList.add(new M4Map(2500, 3188, 30, 200, 22));
                gunsScreenBaseList.add(new RevolverMap(2402, 2799, 6, 50, 23));
                gunsScreenBaseList.add(new S686Map(2976, 3749, 5, 50, 24));
                throwables.add(new SmokeMap(3901, 3688, 25));
                throwables.add(new SmokeMap(4269, 3605, 26));
                gunsScreenBaseList.add(new M4Map(5164, 3632, 30, 200, 27));
                gunsScreenBaseList.add(new AkmMap(4794, 3379, 30, 200, 28));
                gunsScreenBaseList.add(new UziMap(4220, 3173, 30, 200, 29));
                throwables.add(new GasBombMap(3816, 3093, 30));
                gunsScreenBaseList.add(new AkmMap(4190, 2784, 30, 200, 31));
                throwables.add(new SmokeMap(4812, 2602, 32));
                throwables.add(new GranadeMap(5387, 2789, 33));
                gunsScreenBaseList.add(new AkmMap(5798, 3099, 30, 200, 34));
                gunsScreenBaseList.add(new SlrMap(5765, 2674, 20, 100, 35));
                gunsScreenBaseList.add(new GrozaMap(5473, 2420, 30, 200, 36));
                throwables.add(new GasBombMap(5822, 2325, 37));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4782, 2185, 38));
                gunsScreenBaseList.add(new SlrMap(5234, 1620, 20, 100, 39));
                gunsScreenBaseList.add(new PistolMap(4082, 1512, 10, 100, 40));
                gunsScreenBaseList.add(new AugMap(4328, 1198, 30, 200, 41));
                throwables.add(new MissileMap(5517, 1112, 42));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4332, 454, 43));
                gunsScreenBaseList.add(new TSMGMap(5749, 3655, 30, 200, 44));
                throwables.add(new MolotovMap(7084, 3617, 45));
                gunsScreenBaseList.add(new M4Map(7796, 3391, 30, 200, 46));
                gunsScreenBaseList.add(new AkmMap(7209, 3188, 30, 200, 47));
                gunsScreenBaseList.add(new VSSMap(7781, 2996, 20, 100, 48));
                gunsScreenBaseList.add(new GrozaMap(8441, 2794, 30, 200, 49));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7787, 2606, 50));
                gunsScreenBaseList.add(new TSMGMap(7132, 2412, 30, 200, 51));
                gunsScreenBaseList.add(new TSMGMap(7770, 2192, 30, 200, 52));
                throwables.add(new MolotovMap(7064, 1896, 53));
                gunsScreenBaseList.add(new VSSMap(7823, 1823, 20, 100, 54));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7408, 1616, 55));
                gunsScreenBaseList.add(new M4Map(7365, 1215, 30, 200, 56));
                throwables.add(new GasBombMap(7776, 1417, 57));
                gunsScreenBaseList.add(new AkmMap(8517, 1115, 30, 200, 58));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8292, 426, 59));
                gunsScreenBaseList.add(new TSMGMap(8949, 3726, 30, 200, 60));
                gunsScreenBaseList.add(new M4Map(2509, 2405, 30, 200, 61));
                throwables.add(new MissileMap(1337, 2005, 62));
                throwables.add(new MolotovMap(1775, 2213, 63));
                gunsScreenBaseList.add(new SlrMap(2706, 3677, 20, 100, 64));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4373, 1983, 65));
                gunsScreenBaseList.add(new PistolMap(5148, 2004, 10, 100, 66));
                gunsScreenBaseList.add(new RevolverMap(4386, 1610, 6, 50, 67));
                throwables.add(new SmokeMap(8500, 2383, 68));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8528, 3182, 69));
                gunsScreenBaseList.add(new AugMap(8155, 1978, 30, 200, 70));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8171, 1199, 71));
                throwables.add(new MolotovMap(7286, 477, 72));
                throwables.add(new GranadeMap(9344, 3819, 73));
                gunsScreenBaseList.add(new SniperMap(1876, 168, 5, 20, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1065, 1503, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(2525, 1525, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(2770, 2716, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(827, 2720, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(4233, 1938, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(5655, 1933, 80));
                gunsScreenBaseList.add(new SniperMap(4746, 1422, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(4830, 173, 5, 20, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(6853, 2711, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(8787, 2712, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(7082, 1530, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8672, 1542, 86));
                gunsScreenBaseList.add(new SniperMap(7777, 168, 5, 20, 87));
                break;
            case 6:
                gunsScreenBaseList.add(new M4Map(288, 3827, 30, 200, 0));
                throwables.add(new GasBombMap(1162, 3638, 1));
                scopeNHealthScreenBaseList.add(new Scope2XMap(795, 3074, 2));
                gunsScreenBaseList.add(new M4Map(1227, 2400, 30, 200, 3));
                gunsScreenBaseList.add(new AugMap(827, 2285, 30, 200, 4));
                throwables.add(new GasBombMap(1365, 1616, 5));
                throwables.add(new MolotovMap(1099, 1107, 6));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1379, 1189, 7));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1795, 1417, 8));
                gunsScreenBaseList.add(new VSSMap(1781, 1797, 20, 100, 9));
                gunsScreenBaseList.add(new AugMap(2295, 405, 30, 200, 10));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2590, 1905, 11));
                gunsScreenBaseList.add(new RevolverMap(2150, 2021, 6, 50, 12));
                gunsScreenBaseList.add(new UziMap(1808, 2597, 30, 200, 13));
                gunsScreenBaseList.add(new M4Map(1833, 2991, 30, 200, 14));
                throwables.add(new GranadeMap(1794, 3386, 15));
                gunsScreenBaseList.add(new RevolverMap(2336, 3626, 6, 50, 16));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2500, 3188, 17));
                gunsScreenBaseList.add(new UziMap(2402, 2799, 30, 200, 18));
                throwables.add(new SmokeMap(3332, 3813, 19));
                gunsScreenBaseList.add(new M4Map(3901, 3688, 30, 200, 20));
                throwables.add(new MolotovMap(4269, 3605, 21));
                gunsScreenBaseList.add(new AkmMap(5164, 3632, 30, 200, 22));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4794, 3379, 23));
                throwables.add(new MolotovMap(4220, 3173, 24));
                gunsScreenBaseList.add(new VSSMap(3816, 3093, 20, 100, 25));
                gunsScreenBaseList.add(new SlrMap(4190, 2784, 20, 100, 26));
                throwables.add(new GranadeMap(4124, 2400, 27));
                gunsScreenBaseList.add(new AugMap(4812, 2602, 30, 200, 28));
                gunsScreenBaseList.add(new S12kMap(5387, 2789, 8, 50, 29));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5798, 3099, 30));
                gunsScreenBaseList.add(new S12kMap(5765, 2674, 8, 50, 31));
                throwables.add(new GasBombMap(5822, 2325, 32));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4782, 2185, 33));
                throwables.add(new SmokeMap(4773, 1807, 34));
                throwables.add(new MissileMap(5234, 1620, 35));
                gunsScreenBaseList.add(new VSSMap(4082, 1512, 20, 100, 36));
                gunsScreenBaseList.add(new TSMGMap(4328, 1198, 30, 200, 37));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5517, 1112, 38));
                throwables.add(new SmokeMap(4332, 454, 39));
                gunsScreenBaseList.add(new S686Map(5288, 432, 5, 50, 40));
                gunsScreenBaseList.add(new M4Map(5749, 3655, 30, 200, 41));
                gunsScreenBaseList.add(new AkmMap(7084, 3617, 30, 200, 42));
                gunsScreenBaseList.add(new AkmMap(8165, 3632, 30, 200, 43));
                throwables.add(new MissileMap(7796, 3391, 44));
                throwables.add(new MissileMap(7124, 2805, 45));
                gunsScreenBaseList.add(new VSSMap(7781, 2996, 20, 100, 46));
                gunsScreenBaseList.add(new TSMGMap(8441, 2794, 30, 200, 47));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7787, 2606, 48));
                gunsScreenBaseList.add(new SlrMap(7132, 2412, 20, 100, 49));
                gunsScreenBaseList.add(new S686Map(7770, 2192, 5, 50, 50));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7325, 2009, 51));
                gunsScreenBaseList.add(new M4Map(7064, 1896, 30, 200, 52));
                throwables.add(new MolotovMap(7823, 1823, 53));
                gunsScreenBaseList.add(new PistolMap(7408, 1616, 10, 100, 54));
                gunsScreenBaseList.add(new AugMap(7365, 1215, 30, 200, 55));
                throwables.add(new GranadeMap(7776, 1417, 56));
                gunsScreenBaseList.add(new TSMGMap(7776, 1024, 30, 200, 57));
                gunsScreenBaseList.add(new M4Map(8517, 1115, 30, 200, 58));
                gunsScreenBaseList.add(new GrozaMap(8949, 3726, 30, 200, 59));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2509, 2405, 60));
                gunsScreenBaseList.add(new S12kMap(1337, 2005, 8, 50, 61));
                gunsScreenBaseList.add(new GrozaMap(1786, 990, 30, 200, 62));
                gunsScreenBaseList.add(new GrozaMap(1775, 2213, 30, 200, 63));
                gunsScreenBaseList.add(new SlrMap(2706, 3677, 20, 100, 64));
                gunsScreenBaseList.add(new AkmMap(4801, 3002, 30, 200, 65));
                throwables.add(new SmokeMap(4373, 1983, 66));
                gunsScreenBaseList.add(new AkmMap(5148, 2004, 30, 200, 67));
                gunsScreenBaseList.add(new AkmMap(4783, 1002, 30, 200, 68));
                throwables.add(new GasBombMap(8500, 2383, 69));
                gunsScreenBaseList.add(new PistolMap(8528, 3182, 10, 100, 70));
                throwables.add(new GranadeMap(8155, 1978, 71));
                gunsScreenBaseList.add(new AkmMap(8121, 1588, 30, 200, 72));
                gunsScreenBaseList.add(new TSMGMap(8171, 1199, 30, 200, 73));
                gunsScreenBaseList.add(new SniperMap(1876, 168, 5, 20, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1065, 1503, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(2525, 1525, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(2770, 2716, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(827, 2720, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(4233, 1938, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(5655, 1933, 80));
                gunsScreenBaseList.add(new SniperMap(4746, 1422, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(4830, 173, 5, 20, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(6853, 2711, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(8787, 2712, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(7082, 1530, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8672, 1542, 86));
                gunsScreenBaseList.add(new SniperMap(7777, 168, 5, 20, 87));
                break;
            case 7:
                throwables.add(new MolotovMap(288, 3827, 0));
                gunsScreenBaseList.add(new RevolverMap(1162, 3638, 6, 50, 1));
                scopeNHealthScreenBaseList.add(new Scope2XMap(795, 3074, 2));
                throwables.add(new MolotovMap(827, 2285, 3));
                gunsScreenBaseList.add(new PistolMap(1099, 1107, 10, 100, 4));
                gunsScreenBaseList.add(new TSMGMap(1379, 1189, 30, 200, 5));
                gunsScreenBaseList.add(new S686Map(2191, 1208, 5, 50, 6));
                gunsScreenBaseList.add(new M4Map(1795, 1417, 30, 200, 7));
                gunsScreenBaseList.add(new VSSMap(2214, 1615, 20, 100, 8));
                gunsScreenBaseList.add(new VSSMap(2515, 1112, 20, 100, 9));
                gunsScreenBaseList.add(new UziMap(2295, 405, 30, 200, 10));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1319, 458, 11));
                gunsScreenBaseList.add(new M4Map(2150, 2021, 30, 200, 12));
                gunsScreenBaseList.add(new VSSMap(1808, 2597, 20, 100, 13));
                gunsScreenBaseList.add(new AkmMap(1833, 2991, 30, 200, 14));
                gunsScreenBaseList.add(new AkmMap(1753, 3639, 30, 200, 15));
                throwables.add(new SmokeMap(2336, 3626, 16));
                gunsScreenBaseList.add(new S12kMap(2500, 3188, 8, 50, 17));
                gunsScreenBaseList.add(new TSMGMap(2402, 2799, 30, 200, 18));
                gunsScreenBaseList.add(new AkmMap(2976, 3749, 30, 200, 19));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3332, 3813, 20));
                throwables.add(new MissileMap(3901, 3688, 21));
                gunsScreenBaseList.add(new AkmMap(4269, 3605, 30, 200, 22));
                throwables.add(new GranadeMap(5164, 3632, 23));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4794, 3379, 24));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4220, 3173, 25));
                throwables.add(new GranadeMap(4190, 2784, 26));
                gunsScreenBaseList.add(new GrozaMap(4812, 2602, 30, 200, 27));
                gunsScreenBaseList.add(new M4Map(5798, 3099, 30, 200, 28));
                throwables.add(new GranadeMap(5473, 2420, 29));
                throwables.add(new SmokeMap(5822, 2325, 30));
                gunsScreenBaseList.add(new S12kMap(4782, 2185, 8, 50, 31));
                gunsScreenBaseList.add(new VSSMap(4773, 1807, 20, 100, 32));
                throwables.add(new MissileMap(5234, 1620, 33));
                gunsScreenBaseList.add(new TSMGMap(4082, 1512, 30, 200, 34));
                gunsScreenBaseList.add(new M4Map(4328, 1198, 30, 200, 35));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5517, 1112, 36));
                throwables.add(new MolotovMap(4332, 454, 37));
                gunsScreenBaseList.add(new M4Map(5749, 3655, 30, 200, 38));
                gunsScreenBaseList.add(new S686Map(6297, 3803, 5, 50, 39));
                throwables.add(new GasBombMap(7084, 3617, 40));
                gunsScreenBaseList.add(new AugMap(8165, 3632, 30, 200, 41));
                gunsScreenBaseList.add(new UziMap(7796, 3391, 30, 200, 42));
                throwables.add(new GasBombMap(7209, 3188, 43));
                throwables.add(new SmokeMap(7124, 2805, 44));
                gunsScreenBaseList.add(new AkmMap(7781, 2996, 30, 200, 45));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8441, 2794, 46));
                gunsScreenBaseList.add(new AkmMap(7787, 2606, 30, 200, 47));
                throwables.add(new SmokeMap(7132, 2412, 48));
                throwables.add(new GasBombMap(7770, 2192, 49));
                gunsScreenBaseList.add(new PistolMap(7325, 2009, 10, 100, 50));
                gunsScreenBaseList.add(new AugMap(7064, 1896, 30, 200, 51));
                gunsScreenBaseList.add(new AkmMap(8510, 1905, 30, 200, 52));
                gunsScreenBaseList.add(new AugMap(7823, 1823, 30, 200, 53));
                throwables.add(new MissileMap(7408, 1616, 54));
                gunsScreenBaseList.add(new SlrMap(7365, 1215, 20, 100, 55));
                gunsScreenBaseList.add(new GrozaMap(7776, 1417, 30, 200, 56));
                throwables.add(new GasBombMap(7776, 1024, 57));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8517, 1115, 58));
                gunsScreenBaseList.add(new TSMGMap(2509, 2405, 30, 200, 59));
                gunsScreenBaseList.add(new GrozaMap(1337, 2005, 30, 200, 60));
                gunsScreenBaseList.add(new S12kMap(1775, 2213, 8, 50, 61));
                throwables.add(new MolotovMap(2706, 3677, 62));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4373, 1983, 63));
                gunsScreenBaseList.add(new SlrMap(5148, 2004, 20, 100, 64));
                gunsScreenBaseList.add(new AugMap(4386, 1610, 30, 200, 65));
                gunsScreenBaseList.add(new SlrMap(4783, 1002, 20, 100, 66));
                gunsScreenBaseList.add(new RevolverMap(8500, 2383, 6, 50, 67));
                throwables.add(new GranadeMap(8528, 3182, 68));
                gunsScreenBaseList.add(new M4Map(8155, 1978, 30, 200, 69));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8121, 1588, 70));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8171, 1199, 71));
                gunsScreenBaseList.add(new M4Map(7286, 477, 30, 200, 72));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9344, 3819, 73));
                gunsScreenBaseList.add(new SniperMap(1876, 168, 5, 20, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1065, 1503, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(2525, 1525, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(2770, 2716, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(827, 2720, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(4233, 1938, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(5655, 1933, 80));
                gunsScreenBaseList.add(new SniperMap(4746, 1422, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(4830, 173, 5, 20, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(6853, 2711, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(8787, 2712, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(7082, 1530, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8672, 1542, 86));
                gunsScreenBaseList.add(new SniperMap(7777, 168, 5, 20, 87));
                break;
            case 8:
                gunsScreenBaseList.add(new PistolMap(1162, 3638, 10, 100, 0));
                gunsScreenBaseList.add(new AkmMap(795, 3074, 30, 200, 1));
                throwables.add(new SmokeMap(1227, 2794, 2));
                gunsScreenBaseList.add(new VSSMap(827, 2285, 20, 100, 3));
                throwables.add(new MolotovMap(1060, 1909, 4));
                gunsScreenBaseList.add(new GrozaMap(1365, 1616, 30, 200, 5));
                gunsScreenBaseList.add(new M4Map(1099, 1107, 30, 200, 6));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1379, 1189, 7));
                gunsScreenBaseList.add(new RevolverMap(2191, 1208, 6, 50, 8));
                gunsScreenBaseList.add(new S686Map(1795, 1417, 5, 50, 9));
                gunsScreenBaseList.add(new VSSMap(2214, 1615, 20, 100, 10));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2515, 1112, 11));
                gunsScreenBaseList.add(new UziMap(2295, 405, 30, 200, 12));
                throwables.add(new SmokeMap(1319, 458, 13));
                gunsScreenBaseList.add(new M4Map(2590, 1905, 30, 200, 14));
                gunsScreenBaseList.add(new M4Map(2150, 2021, 30, 200, 15));
                throwables.add(new GasBombMap(1808, 2597, 16));
                throwables.add(new MissileMap(1833, 2991, 17));
                throwables.add(new SmokeMap(1794, 3386, 18));
                gunsScreenBaseList.add(new PistolMap(1753, 3639, 10, 100, 19));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2976, 3749, 20));
                gunsScreenBaseList.add(new AkmMap(3901, 3688, 30, 200, 21));
                throwables.add(new GasBombMap(4269, 3605, 22));
                throwables.add(new MissileMap(5164, 3632, 23));
                throwables.add(new GranadeMap(4794, 3379, 24));
                throwables.add(new GranadeMap(4220, 3173, 25));
                gunsScreenBaseList.add(new AkmMap(3816, 3093, 30, 200, 26));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4190, 2784, 27));
                gunsScreenBaseList.add(new TSMGMap(4124, 2400, 30, 200, 28));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4812, 2602, 29));
                gunsScreenBaseList.add(new S12kMap(5387, 2789, 8, 50, 30));
                gunsScreenBaseList.add(new VSSMap(5765, 2674, 20, 100, 31));
                gunsScreenBaseList.add(new TSMGMap(5473, 2420, 30, 200, 32));
                gunsScreenBaseList.add(new M4Map(5822, 2325, 30, 200, 33));
                gunsScreenBaseList.add(new SlrMap(4782, 2185, 20, 100, 34));
                gunsScreenBaseList.add(new AugMap(4773, 1807, 30, 200, 35));
                gunsScreenBaseList.add(new M4Map(5234, 1620, 30, 200, 36));
                throwables.add(new MolotovMap(4082, 1512, 37));
                throwables.add(new MissileMap(4328, 1198, 38));
                gunsScreenBaseList.add(new SlrMap(4332, 454, 20, 100, 39));
                gunsScreenBaseList.add(new AkmMap(5288, 432, 30, 200, 40));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5749, 3655, 41));
                gunsScreenBaseList.add(new S12kMap(6297, 3803, 8, 50, 42));
                gunsScreenBaseList.add(new AkmMap(7084, 3617, 30, 200, 43));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8165, 3632, 44));
                gunsScreenBaseList.add(new M4Map(7796, 3391, 30, 200, 45));
                throwables.add(new GasBombMap(7209, 3188, 46));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7781, 2996, 47));
                gunsScreenBaseList.add(new RevolverMap(8441, 2794, 6, 50, 48));
                gunsScreenBaseList.add(new GrozaMap(7132, 2412, 30, 200, 49));
                gunsScreenBaseList.add(new AugMap(7770, 2192, 30, 200, 50));
                gunsScreenBaseList.add(new TSMGMap(7325, 2009, 30, 200, 51));
                gunsScreenBaseList.add(new AkmMap(7064, 1896, 30, 200, 52));
                gunsScreenBaseList.add(new TSMGMap(8510, 1905, 30, 200, 53));
                gunsScreenBaseList.add(new AugMap(7823, 1823, 30, 200, 54));
                gunsScreenBaseList.add(new AugMap(7365, 1215, 30, 200, 55));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7776, 1417, 56));
                throwables.add(new GranadeMap(7776, 1024, 57));
                throwables.add(new GranadeMap(8517, 1115, 58));
                throwables.add(new MolotovMap(8292, 426, 59));
                gunsScreenBaseList.add(new S12kMap(8949, 3726, 8, 50, 60));
                gunsScreenBaseList.add(new S686Map(1337, 2005, 5, 50, 61));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1786, 990, 62));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1775, 2213, 63));
                throwables.add(new SmokeMap(2706, 3677, 64));
                throwables.add(new MolotovMap(4801, 3002, 65));
                gunsScreenBaseList.add(new GrozaMap(4373, 1983, 30, 200, 66));
                gunsScreenBaseList.add(new SlrMap(5148, 2004, 20, 100, 67));
                gunsScreenBaseList.add(new UziMap(4386, 1610, 30, 200, 68));
                gunsScreenBaseList.add(new VSSMap(4783, 1002, 20, 100, 69));
                throwables.add(new GasBombMap(8500, 2383, 70));
                gunsScreenBaseList.add(new AkmMap(8155, 1978, 30, 200, 71));
                gunsScreenBaseList.add(new M4Map(8171, 1199, 30, 200, 72));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9344, 3819, 73));
                gunsScreenBaseList.add(new SniperMap(1876, 168, 5, 20, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1065, 1503, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(2525, 1525, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(2770, 2716, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(827, 2720, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(4233, 1938, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(5655, 1933, 80));
                gunsScreenBaseList.add(new SniperMap(4746, 1422, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(4830, 173, 5, 20, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(6853, 2711, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(8787, 2712, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(7082, 1530, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8672, 1542, 86));
                gunsScreenBaseList.add(new SniperMap(7777, 168, 5, 20, 87));
                break;
            case 9:
                gunsScreenBaseList.add(new VSSMap(641, 3741, 20, 100, 0));
                gunsScreenBaseList.add(new M4Map(795, 3074, 30, 200, 1));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1227, 2794, 2));
                gunsScreenBaseList.add(new SlrMap(1227, 2400, 20, 100, 3));
                throwables.add(new GasBombMap(827, 2285, 4));
                throwables.add(new SmokeMap(1060, 1909, 5));
                gunsScreenBaseList.add(new M4Map(1365, 1616, 30, 200, 6));
                throwables.add(new MolotovMap(1099, 1107, 7));
                gunsScreenBaseList.add(new VSSMap(1379, 1189, 20, 100, 8));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2191, 1208, 9));
                throwables.add(new MissileMap(1795, 1417, 10));
                gunsScreenBaseList.add(new AkmMap(2214, 1615, 30, 200, 11));
                gunsScreenBaseList.add(new PistolMap(2515, 1112, 10, 100, 12));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2295, 405, 13));
                gunsScreenBaseList.add(new M4Map(1319, 458, 30, 200, 14));
                throwables.add(new GasBombMap(2590, 1905, 15));
                throwables.add(new MolotovMap(1833, 2991, 16));
                gunsScreenBaseList.add(new RevolverMap(1794, 3386, 6, 50, 17));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1753, 3639, 18));
                gunsScreenBaseList.add(new S686Map(2336, 3626, 5, 50, 19));
                gunsScreenBaseList.add(new GrozaMap(2500, 3188, 30, 200, 20));
                gunsScreenBaseList.add(new SlrMap(2402, 2799, 20, 100, 21));
                gunsScreenBaseList.add(new AugMap(2976, 3749, 30, 200, 22));
                gunsScreenBaseList.add(new M4Map(3332, 3813, 30, 200, 23));
                gunsScreenBaseList.add(new AugMap(3901, 3688, 30, 200, 24));
                throwables.add(new GasBombMap(4269, 3605, 25));
                gunsScreenBaseList.add(new AugMap(5164, 3632, 30, 200, 26));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4794, 3379, 27));
                gunsScreenBaseList.add(new M4Map(4220, 3173, 30, 200, 28));
                throwables.add(new MolotovMap(4190, 2784, 29));
                gunsScreenBaseList.add(new S12kMap(4124, 2400, 8, 50, 30));
                gunsScreenBaseList.add(new VSSMap(5387, 2789, 20, 100, 31));
                gunsScreenBaseList.add(new AkmMap(5798, 3099, 30, 200, 32));
                gunsScreenBaseList.add(new SlrMap(5765, 2674, 20, 100, 33));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5822, 2325, 34));
                throwables.add(new SmokeMap(4782, 2185, 35));
                gunsScreenBaseList.add(new AkmMap(4773, 1807, 30, 200, 36));
                gunsScreenBaseList.add(new TSMGMap(5234, 1620, 30, 200, 37));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4082, 1512, 38));
                throwables.add(new GranadeMap(4328, 1198, 39));
                throwables.add(new MissileMap(5517, 1112, 40));

                gunsScreenBaseList.add(new RevolverMap(4332, 454, 6, 50, 41));
                gunsScreenBaseList.add(new TSMGMap(5288, 432, 30, 200, 42));
                gunsScreenBaseList.add(new VSSMap(5749, 3655, 20, 100, 43));

                throwables.add(new GranadeMap(6297, 3803, 44));
                gunsScreenBaseList.add(new AkmMap(7084, 3617, 30, 200, 45));
                gunsScreenBaseList.add(new GrozaMap(8165, 3632, 30, 200, 46));
                gunsScreenBaseList.add(new TSMGMap(7796, 3391, 30, 200, 47));
                gunsScreenBaseList.add(new UziMap(7209, 3188, 30, 200, 48));
                gunsScreenBaseList.add(new AkmMap(7124, 2805, 30, 200, 49));
                gunsScreenBaseList.add(new S686Map(7781, 2996, 5, 50, 50));
                gunsScreenBaseList.add(new UziMap(8441, 2794, 30, 200, 51));
                throwables.add(new SmokeMap(7787, 2606, 52));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7132, 2412, 53));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7770, 2192, 54));
                gunsScreenBaseList.add(new PistolMap(7325, 2009, 10, 100, 55));
                gunsScreenBaseList.add(new AugMap(8510, 1905, 30, 200, 56));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7823, 1823, 57));
                gunsScreenBaseList.add(new S12kMap(7408, 1616, 8, 50, 58));
                gunsScreenBaseList.add(new AkmMap(7776, 1417, 30, 200, 59));
                gunsScreenBaseList.add(new M4Map(8517, 1115, 30, 200, 60));
                gunsScreenBaseList.add(new GrozaMap(8292, 426, 30, 200, 61));
                throwables.add(new GranadeMap(2509, 2405, 62));
                gunsScreenBaseList.add(new S12kMap(1337, 2005, 8, 50, 63));
                throwables.add(new MissileMap(2706, 3677, 64));
                throwables.add(new GasBombMap(4801, 3002, 65));
                throwables.add(new MolotovMap(4373, 1983, 66));
                throwables.add(new GranadeMap(5148, 2004, 67));
                gunsScreenBaseList.add(new TSMGMap(4386, 1610, 30, 200, 68));
                throwables.add(new SmokeMap(8500, 2383, 69));
                gunsScreenBaseList.add(new M4Map(8155, 1978, 30, 200, 70));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8121, 1588, 71));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8171, 1199, 72));
                gunsScreenBaseList.add(new AkmMap(7286, 477, 30, 200, 73));
                gunsScreenBaseList.add(new SniperMap(1876, 168, 5, 20, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(1065, 1503, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(2525, 1525, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(2770, 2716, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(827, 2720, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(4233, 1938, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(5655, 1933, 80));
                gunsScreenBaseList.add(new SniperMap(4746, 1422, 5, 20, 81));
                gunsScreenBaseList.add(new SniperMap(4830, 173, 5, 20, 82));
                scopeNHealthScreenBaseList.add(new HealthMap(6853, 2711, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(8787, 2712, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(7082, 1530, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(8672, 1542, 86));
                gunsScreenBaseList.add(new SniperMap(7777, 168, 5, 20, 87));
                break;
        }

        enemies = new ArrayList<>();

        // mapType selects the enemy roster. Only 108 to 198 in steps of 10 have a case, and there
        // is no default. Any other value leaves enemies empty, and the manager below is then built
        // over an empty list. Roster sizes are 2 for 108, 4 for 118, 5 for 128, 7 for 138, 9 for
        // 148, 11 for 158, 12 for 168, 13 for 178, and 14 each for 188 and 198.
        switch (mapType) {
            case 118:
                enemies.add(new Enemy(4758, 2855, 3, 723981, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4274, 1914, 4, 2692106, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5227, 1093, 5, 992769, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8512, 3092, 6, 1187844, screenHeight, mainActivity, -1));

                break;
            case 128:
                enemies.add(new Enemy(459, 2978, 7, 1051663, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1755, 2076, 8, 1254146, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5227, 1093, 9, 656641, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8512, 3092, 10, 2752771, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1761, 2838, 11, 72197, screenHeight, mainActivity, -1));
                break;
            case 168:
                enemies.add(new Enemy(2579, 498, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(781, 593, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7754, 2089, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7313, 1486, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2768, 1434, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6840, 1008, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7188, 441, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(459, 2978, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1755, 2076, 1, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4758, 2855, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4274, 1914, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5227, 1093, 4, 2038788, screenHeight, mainActivity, -1));
                break;
            // This roster is 168's list plus one enemy at (8512, 3092). Roster 188 then adds one
            // more at (1761, 2838).
            case 178:
                enemies.add(new Enemy(2579, 498, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(781, 593, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7754, 2089, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7313, 1486, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2768, 1434, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6840, 1008, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7188, 441, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(459, 2978, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1755, 2076, 1, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4758, 2855, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4274, 1914, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5227, 1093, 4, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8512, 3092, 5, 2038788, screenHeight, mainActivity, -1));
                break;
            case 188:
                enemies.add(new Enemy(2579, 498, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(781, 593, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7754, 2089, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7313, 1486, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2768, 1434, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6840, 1008, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7188, 441, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(459, 2978, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1755, 2076, 1, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4758, 2855, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4274, 1914, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5227, 1093, 4, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8512, 3092, 5, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1761, 2838, 6, 2038788, screenHeight, mainActivity, -1));
                break;
            case 148:
                enemies.add(new Enemy(2579, 498, 12, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(781, 593, 13, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7754, 2089, 1, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7313, 1486, 2, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2768, 1434, 3, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6840, 1008, 4, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7188, 441, 5, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(459, 2978, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1755, 2076, 7, 2038787, screenHeight, mainActivity, -1));
                break;
            case 138:
                enemies.add(new Enemy(459, 2978, 12, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1755, 2076, 13, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7754, 2089, 1, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7313, 1486, 2, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2768, 1434, 3, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6840, 1008, 4, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7188, 441, 5, 1581059, screenHeight, mainActivity, -1));
                break;
            case 108:
                enemies.add(new Enemy(4758, 2855, 1, 2039557, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4274, 1914, 2, 1575692, screenHeight, mainActivity, -1));
                break;
            // This roster uses the same positions as 188, but the third argument differs on two
            // entries: (1755, 2076) and (4758, 2855).
            case 198:
                enemies.add(new Enemy(2579, 498, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(781, 593, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7754, 2089, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7313, 1486, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2768, 1434, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6840, 1008, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7188, 441, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(459, 2978, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1755, 2076, 8, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4758, 2855, 9, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4274, 1914, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5227, 1093, 4, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8512, 3092, 5, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1761, 2838, 6, 2038788, screenHeight, mainActivity, -1));
                break;
            case 158:
                enemies.add(new Enemy(2579, 498, 8, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(781, 593, 9, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7754, 2089, 10, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7313, 1486, 12, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2768, 1434, 13, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6840, 1008, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7188, 441, 1, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(459, 2978, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1755, 2076, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4758, 2855, 4, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4274, 1914, 5, 2038787, screenHeight, mainActivity, -1));
        }
        // This manager is created only after the roster switch has added every enemy.
        enemyScreenManage = new EnemyScreenManage(enemies);
        // Enemies are numbered from 1 in the order they were added above, so reordering the add
        // calls renumbers them. Every enemy receives the same "Bot1" string and the same 0 and
        // false.
        int enemyNumber = 1;
        for (Enemy enemy : enemies) {
            // The number is taken before it is incremented, so the first enemy gets 1, not 2.
            enemy.setInitials(enemyNumber++, 0, "Bot1", false);
        }

        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < Map8Properties.rectStartingPoints.length; j++) {
                // The divisor i / 3f + 1f is 1, 4/3, 5/3 and 2 for i = 0 to 3. Set i therefore
                // holds the table at 100%, 75%, 60% and 50% of screen scale. For example, a raw x
                // of 2160 on a 1080-pixel-high screen (factor 1) becomes 2160, 1620, 1296 and
                // 1080. The 3f must stay a float literal. With an int 3, the division i / 3 gives
                // 0, 0, 0, 1, which makes sets 0, 1 and 2 identical and set 3 half size.
                rectStartingPoints[i][j][0] = (factor * Map8Properties.rectStartingPoints[j][0]) / (i / 3f + 1f);
                rectStartingPoints[i][j][1] = (factor * Map8Properties.rectStartingPoints[j][1]) / (i / 3f + 1f);
                rectEndingPoints[i][j][0] = (factor * Map8Properties.rectEndingPoints[j][0]) / (i / 3f + 1f);
                rectEndingPoints[i][j][1] = (factor * Map8Properties.rectEndingPoints[j][1]) / (i / 3f + 1f);
            }
        }

        // Both the slant and slant-rect tables are indexed up to slantPoints.length.
        // Map8Properties.slantRectStartingPoints and slantRectEndingPoints must therefore be at
        // least that long. Each slant always has exactly four corners, m = 0 to 3, each scaled
        // with the same divisor as the rectangles.
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < Map8Properties.slantPoints.length; j++) {
                for (int m = 0; m < 4; m++) {
                    slantPoints[i][j][m][0] = (factor * Map8Properties.slantPoints[j][m][0]) / (i / 3f + 1f);
                    slantPoints[i][j][m][1] = (factor * Map8Properties.slantPoints[j][m][1]) / (i / 3f + 1f);
                }

                slantRectStartingPoints[i][j][0] = (factor * Map8Properties.slantRectStartingPoints[j][0]) / (i / 3f + 1f);
                slantRectStartingPoints[i][j][1] = (factor * Map8Properties.slantRectStartingPoints[j][1]) / (i / 3f + 1f);
                slantRectEndingPoints[i][j][0] = (factor * Map8Properties.slantRectEndingPoints[j][0]) / (i / 3f + 1f);
                slantRectEndingPoints[i][j][1] = (factor * Map8Properties.slantRectEndingPoints[j][1]) / (i / 3f + 1f);
            }
        }

        // Only slants 0 and 1 get an outline path, for each of the four scale sets, so
        // Map8Properties.slantPoints must have at least two entries. Each corner is made relative
        // to that slant's starting point. For example, a corner at (500, 300) with a start of
        // (450, 250) becomes (50, 50), so the path's origin is the slant start rather than the map
        // origin.
        for (int j = 0; j < 2; j++)
            for (int i = 0; i < 4; i++) {
                // A fresh Path is created for each slant and scale set, so no path is shared
                // between sets.
                mapDesignPath1[i][j] = new Path();
                mapDesignPath1[i][j].moveTo(slantPoints[i][j][0][0] - slantRectStartingPoints[i][j][0], slantPoints[i][j][0][1] - slantRectStartingPoints[i][j][1]);
                mapDesignPath1[i][j].lineTo(slantPoints[i][j][1][0] - slantRectStartingPoints[i][j][0], slantPoints[i][j][1][1] - slantRectStartingPoints[i][j][1]);
                mapDesignPath1[i][j].lineTo(slantPoints[i][j][2][0] - slantRectStartingPoints[i][j][0], slantPoints[i][j][2][1] - slantRectStartingPoints[i][j][1]);
                mapDesignPath1[i][j].lineTo(slantPoints[i][j][3][0] - slantRectStartingPoints[i][j][0], slantPoints[i][j][3][1] - slantRectStartingPoints[i][j][1]);
                // The final lineTo returns to the first corner, closing the outline by hand rather
                // than through close().
                mapDesignPath1[i][j].lineTo(slantPoints[i][j][0][0] - slantRectStartingPoints[i][j][0], slantPoints[i][j][0][1] - slantRectStartingPoints[i][j][1]);
            }

        // The D3 and D4 tables are scaled exactly like this map's own rectangles: factor first,
        // then the per-set divisor.
        for (int i = 0; i < 4; i++)
            for (int j = 0; j < Map1Properties.rectStartingPointsForD3.length; j++) {
                rectStartingPointsForD3[i][j][0] = (factor * Map1Properties.rectStartingPointsForD3[j][0]) / (i / 3f + 1f);
                rectStartingPointsForD3[i][j][1] = (factor * Map1Properties.rectStartingPointsForD3[j][1]) / (i / 3f + 1f);
                rectEndingPointsForD3[i][j][0] = (factor * Map1Properties.rectEndingPointsForD3[j][0]) / (i / 3f + 1f);
                rectEndingPointsForD3[i][j][1] = (factor * Map1Properties.rectEndingPointsForD3[j][1]) / (i / 3f + 1f);
            }
        for (int i = 0; i < 4; i++)
            for (int j = 0; j < Map1Properties.rectStartingPointsForD4.length; j++) {
                rectStartingPointsForD4[i][j][0] = (factor * Map1Properties.rectStartingPointsForD4[j][0]) / (i / 3f + 1f);
                rectStartingPointsForD4[i][j][1] = (factor * Map1Properties.rectStartingPointsForD4[j][1]) / (i / 3f + 1f);
                rectEndingPointsForD4[i][j][0] = (factor * Map1Properties.rectEndingPointsForD4[j][0]) / (i / 3f + 1f);
                rectEndingPointsForD4[i][j][1] = (factor * Map1Properties.rectEndingPointsForD4[j][1]) / (i / 3f + 1f);
            }

        // Runs last, only after every scaled table and path above has been filled.
        setBooleans();
    }

}
