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
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map3Properties;
import com.prineto.fpsfight.maps.TrainingMapProperties;
import com.prineto.fpsfight.scopes_health.HealthMap;
import com.prineto.fpsfight.scopes_health.Scope2XMap;
import com.prineto.fpsfight.scopes_health.Scope4XMap;
import com.prineto.fpsfight.scopes_health.Scope8XMap;
import com.prineto.fpsfight.scopes_health.ScopeNHealthScreenBase;
import com.prineto.fpsfight.scopes_health.ScopeNHealthScreenManage;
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

public class MapClassic3 extends Maps {

    public float GRAVITY_Y = 1.0f;
    public float VELOCITY_Y_G = 0.0f;
    public float MAX_VELOCITY = 50;
    /**
     * Starts at zero. Nothing in the constructor changes it.
     */
    float actualSTX = 0.0f, actualSTY = 0.0f;
    float aimCorrectionX = 0.0f, aimCorrectionY = 0.0f;
    float actualEndX, actualEndY;
    private float directionY = 0.0f;
    long lastTime;
    /**
     * The first index is the zoom level, 0 to 3. The second is the entry in the matching
     * Map3Properties table. The last holds x and y already multiplied by factor and divided by the
     * level's divisor.
     */
    private final float[][][] rectStartingPoints = new float[4][Map3Properties.rectStartingPoints.length][2], rectEndingPoints = new float[4][Map3Properties.rectEndingPoints.length][2];
    /**
     * Per zoom level, each slant entry holds four points of two coordinates. The second dimension
     * follows Map3Properties.slantPoints.
     */
    private final float[][][][] slantPoints = new float[4][Map3Properties.slantPoints.length][4][2];
    /**
     * These two arrays are sized from Map3Properties.slantPoints, while slantLength and
     * isSlantOnScreen come from Map3Properties.slantRectStartingPoints. Indexing one with the
     * other's length needs the two tables to be the same length.
     */
    private final float[][][] slantRectStartingPoints = new float[4][Map3Properties.slantPoints.length][2], slantRectEndingPoints = new float[4][Map3Properties.slantPoints.length][2];
    private boolean isCharacterPositionSet = false, isNadeJump = false;
    Paint shadowPaint = new Paint(), transparentPaint = new Paint();
    /**
     * One desert Path per zoom level. Entry j is scaled by 1 / (j / 3 + 1), like the rectangle
     * points.
     */
    private final Path[] desertPath1 = new Path[4], desertPath2 = new Path[4];
    /**
     * Four zoom levels by five design layers, filled in the constructor's last path loop.
     */
    private final Path[][] mapDesignPath5 = new Path[4][5];
    /**
     * One paint per design layer, shared by all four zoom levels of that layer.
     */
    private final Paint[] mapDesignPaint5 = new Paint[5];
    private boolean isCompleteDialogShown = false;
    private final int screenHeight;
    MainActivity mainActivity;
    private final Paint desertPaint1,desertPaint2;
    int mapType;
    private final int screenWidth,rectLength,slantLength;
    /**
     * One flag per rectangle or slant. Java starts them all as false, so nothing counts as on
     * screen until something sets it.
     */
    private final boolean[] isRectOnScreen,isSlantOnScreen;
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
     * Builds map 3: it picks one of ten random loot layouts, adds the enemy set chosen by mapType,
     * and precomputes rectangle and path geometry for four zoom levels. screenHeight sets the
     * scale for everything, while screenWidth is only stored.
     */
    public MapClassic3(int screenWidth, int screenHeight, MainActivity mainActivity, int mapType) {
        super();

        this.screenHeight = screenHeight;
        Paint bulletPaint = new Paint();
        this.mainActivity = mainActivity;
        bulletPaint.setColor(Color.RED);
        bulletPaint.setStyle(Paint.Style.FILL);

        shadowPaint.setColor(Color.BLACK);
        // An alpha of 150 out of 255 makes the black shadow about 59 % opaque.
        shadowPaint.setAlpha(150);
        // With CLEAR as the transfer mode, any shape drawn with this paint sets the covered
        // destination pixels to fully transparent, whatever the paint's colour.
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        desertPaint1 = new Paint();
        // parseColor throws IllegalArgumentException for a malformed string. The fixed literals
        // here are six-digit RGB, so the colours are fully opaque.
        desertPaint1.setColor(Color.parseColor("#f4a460"));
        desertPaint1.setStyle(Paint.Style.FILL);
        desertPaint2 = new Paint();
        desertPaint2.setColor(Color.parseColor("#f46d02"));
        desertPaint2.setStyle(Paint.Style.FILL);

        this.mapType = mapType;
        this.screenWidth = screenWidth;
        // rectLength follows the ending-points table, while the arrays above and the loop below
        // follow the starting-points table. The two tables are expected to match in length.
        rectLength = Map3Properties.rectEndingPoints.length;
        // slantLength is taken from slantRectStartingPoints, not from slantPoints, which sizes the
        // slant arrays.
        slantLength = Map3Properties.slantRectStartingPoints.length;
        isRectOnScreen = new boolean[rectLength];
        isSlantOnScreen = new boolean[slantLength];
        // Map3Properties coordinates are in units of a 1080-pixel-high screen, and factor converts
        // them to this screen. A 720-pixel-high screen gives 0.667, and 1440 gives 1.333. The
        // 1080.0f literal forces float division; integer division would make every height below
        // 1080 collapse to 0.
        factor = screenHeight / 1080.0f;
        // Each pickup list starts empty, and only the layout switch below adds to it.
        throwables = new ArrayList<>();
        // The list passed here is the same object that the layout switch below fills, so the
        // manager is created while the list is still empty.
        throwablesScreenManage = new ThrowablesScreenManage(throwables, factor);
        scopeNHealthScreenBaseList = new ArrayList<>();
        scopeNHealthScreenManage = new ScopeNHealthScreenManage(scopeNHealthScreenBaseList, factor);
        gunsScreenBaseList = new ArrayList<>();
        gunsScreenManage = new GunsScreenManage(gunsScreenBaseList, factor);
        vehicleScreenBaseList = new ArrayList<>();
        vehicleScreenManage = new VehicleScreenManage(vehicleScreenBaseList, factor);
        // nextInt(10) returns 0 to 9, and every value has a case, so exactly one loot layout is
        // loaded on each construction. A fresh unseeded Random is used each time, so two maps
        // built one after another can get different layouts.
        switch (new Random().nextInt(10)) {
            // Every layout places 92 items with last arguments 0 to 91. These numbers are unique
            // across all four lists within one layout. Numbers 0 to 77 vary from layout to layout,
            // and 78 to 91 are the same fixed tail in all ten.
            case 0 -> {
                // Positions are unscaled map coordinates, and each manager above is given factor
                // separately. The same spots recur across layouts with different items. For
                // example, (666, 847) holds a HealthMap in this layout, an AugMap in layout 1 and
                // a GasBombMap in layout 2.
                gunsScreenBaseList.add(new M4Map(280, 852, 30, 200, 0));
                scopeNHealthScreenBaseList.add(new HealthMap(666, 847, 1));
                gunsScreenBaseList.add(new SlrMap(1229, 1506, 20, 100, 2));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1645, 1576, 3));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2285, 1565, 4));
                gunsScreenBaseList.add(new SlrMap(2536, 1114, 20, 100, 5));
                scopeNHealthScreenBaseList.add(new HealthMap(2828, 847, 6));
                gunsScreenBaseList.add(new AkmMap(4396, 653, 30, 200, 7));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5550, 780, 8));
                gunsScreenBaseList.add(new M4Map(5871, 978, 30, 200, 9));
                gunsScreenBaseList.add(new M4Map(3740, 980, 30, 200, 10));
                throwables.add(new SmokeMap(3498, 1167, 11));
                gunsScreenBaseList.add(new VSSMap(3235, 1376, 20, 100, 12));
                gunsScreenBaseList.add(new M4Map(2442, 1978, 30, 200, 13));
                gunsScreenBaseList.add(new SlrMap(1980, 2308, 20, 100, 14));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1487, 2774, 15));
                gunsScreenBaseList.add(new TSMGMap(989, 2731, 30, 200, 16));
                // Each weapon type always gets the same two middle values in every layout. M4,
                // Akm, Aug, Groza, TSMG and Uzi get 30, 200. Slr and VSS get 20, 100. Pistol gets
                // 10, 100. S12k gets 8, 50. Revolver gets 6, 50. S686 gets 5, 50.
                gunsScreenBaseList.add(new S12kMap(576, 2860, 8, 50, 17));
                gunsScreenBaseList.add(new SlrMap(1223, 3047, 20, 100, 18));
                gunsScreenBaseList.add(new VSSMap(733, 3261, 20, 100, 19));
                gunsScreenBaseList.add(new S686Map(469, 3510, 5, 50, 20));
                gunsScreenBaseList.add(new PistolMap(392, 3789, 10, 100, 21));
                gunsScreenBaseList.add(new GrozaMap(1055, 3849, 30, 200, 22));
                gunsScreenBaseList.add(new UziMap(2216, 3835, 30, 200, 23));
                throwables.add(new GranadeMap(1830, 3573, 24));
                throwables.add(new GranadeMap(2591, 3768, 25));
                scopeNHealthScreenBaseList.add(new HealthMap(3012, 3642, 26));
                scopeNHealthScreenBaseList.add(new HealthMap(2529, 2723, 27));
                throwables.add(new SmokeMap(1952, 3169, 28));
                gunsScreenBaseList.add(new AugMap(3248, 2435, 30, 200, 29));
                gunsScreenBaseList.add(new UziMap(4376, 2665, 30, 200, 30));
                throwables.add(new SmokeMap(4070, 2590, 31));
                gunsScreenBaseList.add(new RevolverMap(3244, 3366, 6, 50, 32));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3275, 3787, 33));
                gunsScreenBaseList.add(new S686Map(3926, 3763, 5, 50, 34));
                gunsScreenBaseList.add(new GrozaMap(4379, 3360, 30, 200, 35));
                gunsScreenBaseList.add(new GrozaMap(5241, 3375, 30, 200, 36));
                throwables.add(new MolotovMap(4798, 3747, 37));
                gunsScreenBaseList.add(new TSMGMap(5507, 3770, 30, 200, 38));
                throwables.add(new GasBombMap(6119, 3752, 39));
                gunsScreenBaseList.add(new UziMap(6864, 3752, 30, 200, 40));
                gunsScreenBaseList.add(new PistolMap(5378, 3022, 10, 100, 41));
                gunsScreenBaseList.add(new PistolMap(4168, 3032, 10, 100, 42));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4310, 1922, 43));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5220, 1897, 44));
                throwables.add(new GranadeMap(3573, 1925, 45));
                scopeNHealthScreenBaseList.add(new HealthMap(4064, 1770, 46));
                gunsScreenBaseList.add(new AkmMap(5630, 1795, 30, 200, 47));
                throwables.add(new GasBombMap(5083, 2677, 48));
                gunsScreenBaseList.add(new RevolverMap(5531, 2591, 6, 50, 49));
                scopeNHealthScreenBaseList.add(new HealthMap(6078, 2727, 50));
                gunsScreenBaseList.add(new AugMap(6397, 2440, 30, 200, 51));
                scopeNHealthScreenBaseList.add(new HealthMap(7209, 2861, 52));
                throwables.add(new SmokeMap(7626, 3180, 53));
                throwables.add(new GranadeMap(7591, 3543, 54));
                throwables.add(new GranadeMap(8149, 3693, 55));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8434, 3843, 56));
                throwables.add(new GranadeMap(8740, 3822, 57));
                gunsScreenBaseList.add(new RevolverMap(9096, 3789, 6, 50, 58));
                gunsScreenBaseList.add(new VSSMap(9130, 3446, 20, 100, 59));
                gunsScreenBaseList.add(new SlrMap(8856, 3199, 20, 100, 60));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8310, 2903, 61));
                gunsScreenBaseList.add(new SlrMap(7783, 2396, 20, 100, 62));
                gunsScreenBaseList.add(new M4Map(7426, 2149, 30, 200, 63));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7042, 1899, 64));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7113, 1579, 65));
                gunsScreenBaseList.add(new SlrMap(7758, 1517, 20, 100, 66));
                gunsScreenBaseList.add(new SlrMap(6967, 1061, 20, 100, 67));
                gunsScreenBaseList.add(new UziMap(6188, 1243, 30, 200, 68));
                throwables.add(new SmokeMap(6384, 1386, 69));
                scopeNHealthScreenBaseList.add(new HealthMap(8769, 2765, 70));
                gunsScreenBaseList.add(new S12kMap(9120, 2851, 8, 50, 71));
                gunsScreenBaseList.add(new GrozaMap(8605, 1576, 30, 200, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(6201, 735, 73));
                throwables.add(new MolotovMap(6640, 794, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(8548, 856, 75));
                throwables.add(new GasBombMap(8848, 841, 76));
                gunsScreenBaseList.add(new M4Map(9341, 845, 30, 200, 77));
                // From here to the end of the case, the items are identical in all ten layouts:
                // six Carpets (78 to 83), four HealthMaps (84 to 87), three SniperMaps (88 to 90)
                // and a last Carpet (91). A change to one copy has to be repeated in every case to
                // keep layouts consistent.
                vehicleScreenBaseList.add(new Carpet(553, 1568, 78));
                vehicleScreenBaseList.add(new Carpet(3256, 1661, 79));
                vehicleScreenBaseList.add(new Carpet(6430, 1655, 80));
                vehicleScreenBaseList.add(new Carpet(7751, 2707, 81));
                vehicleScreenBaseList.add(new Carpet(8982, 1583, 82));
                vehicleScreenBaseList.add(new Carpet(3558, 2713, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(1575, 3591, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(3678, 3375, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(5968, 3379, 86));
                scopeNHealthScreenBaseList.add(new HealthMap(7886, 3600, 87));
                // SniperMap always gets the pair 5, 20, which appears only on this weapon type.
                gunsScreenBaseList.add(new SniperMap(4797, 2272, 5, 20, 88));
                gunsScreenBaseList.add(new SniperMap(4791, 1479, 5, 20, 89));
                gunsScreenBaseList.add(new SniperMap(4835, 627, 5, 20, 90));
                vehicleScreenBaseList.add(new Carpet(1874, 2716, 91));
            }
            // This layout places nothing at (280, 852), so its numbering starts at the spot (666,
            // 847). Numbers still run without gaps to 77 before the shared tail.
            case 1 -> {
                gunsScreenBaseList.add(new AugMap(666, 847, 30, 200, 0));
                scopeNHealthScreenBaseList.add(new HealthMap(1229, 1506, 1));
                scopeNHealthScreenBaseList.add(new HealthMap(1645, 1576, 2));
                scopeNHealthScreenBaseList.add(new HealthMap(2285, 1565, 3));
                throwables.add(new GranadeMap(2536, 1114, 4));
                throwables.add(new GranadeMap(2828, 847, 5));
                gunsScreenBaseList.add(new VSSMap(4396, 653, 20, 100, 6));
                gunsScreenBaseList.add(new SlrMap(5550, 780, 20, 100, 7));
                gunsScreenBaseList.add(new M4Map(5871, 978, 30, 200, 8));
                gunsScreenBaseList.add(new TSMGMap(3740, 980, 30, 200, 9));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3498, 1167, 10));
                gunsScreenBaseList.add(new GrozaMap(3235, 1376, 30, 200, 11));
                scopeNHealthScreenBaseList.add(new HealthMap(2442, 1978, 12));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1487, 2774, 13));
                gunsScreenBaseList.add(new S686Map(989, 2731, 5, 50, 14));
                gunsScreenBaseList.add(new VSSMap(576, 2860, 20, 100, 15));
                gunsScreenBaseList.add(new SlrMap(1223, 3047, 20, 100, 16));
                scopeNHealthScreenBaseList.add(new Scope4XMap(733, 3261, 17));
                gunsScreenBaseList.add(new AkmMap(469, 3510, 30, 200, 18));
                scopeNHealthScreenBaseList.add(new Scope2XMap(392, 3789, 19));
                throwables.add(new SmokeMap(1055, 3849, 20));
                throwables.add(new SmokeMap(2216, 3835, 21));
                gunsScreenBaseList.add(new VSSMap(1830, 3573, 20, 100, 22));
                gunsScreenBaseList.add(new GrozaMap(2591, 3768, 30, 200, 23));
                gunsScreenBaseList.add(new AugMap(3012, 3642, 30, 200, 24));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1952, 3169, 25));
                gunsScreenBaseList.add(new M4Map(4376, 2665, 30, 200, 26));
                gunsScreenBaseList.add(new GrozaMap(4070, 2590, 30, 200, 27));
                gunsScreenBaseList.add(new AkmMap(3244, 3366, 30, 200, 28));
                gunsScreenBaseList.add(new UziMap(3275, 3787, 30, 200, 29));
                gunsScreenBaseList.add(new SlrMap(4379, 3360, 20, 100, 30));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5241, 3375, 31));
                gunsScreenBaseList.add(new PistolMap(4798, 3747, 10, 100, 32));
                gunsScreenBaseList.add(new S12kMap(5507, 3770, 8, 50, 33));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6119, 3752, 34));
                throwables.add(new GranadeMap(6864, 3752, 35));
                gunsScreenBaseList.add(new SlrMap(5378, 3022, 20, 100, 36));
                gunsScreenBaseList.add(new SlrMap(4168, 3032, 20, 100, 37));
                gunsScreenBaseList.add(new TSMGMap(4310, 1922, 30, 200, 38));
                throwables.add(new SmokeMap(5220, 1897, 39));
                gunsScreenBaseList.add(new GrozaMap(3573, 1925, 30, 200, 40));
                throwables.add(new GranadeMap(4064, 1770, 41));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5630, 1795, 42));
                gunsScreenBaseList.add(new SlrMap(5083, 2677, 20, 100, 43));
                gunsScreenBaseList.add(new UziMap(5531, 2591, 30, 200, 44));
                throwables.add(new GasBombMap(7209, 2861, 45));
                throwables.add(new SmokeMap(7626, 3180, 46));
                gunsScreenBaseList.add(new SlrMap(7591, 3543, 20, 100, 47));
                gunsScreenBaseList.add(new S12kMap(8149, 3693, 8, 50, 48));
                gunsScreenBaseList.add(new M4Map(8434, 3843, 30, 200, 49));
                scopeNHealthScreenBaseList.add(new HealthMap(9096, 3789, 50));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9130, 3446, 51));
                gunsScreenBaseList.add(new RevolverMap(8856, 3199, 6, 50, 52));
                gunsScreenBaseList.add(new M4Map(8310, 2903, 30, 200, 53));
                gunsScreenBaseList.add(new RevolverMap(7783, 2396, 6, 50, 54));
                gunsScreenBaseList.add(new PistolMap(7426, 2149, 10, 100, 55));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7042, 1899, 56));
                gunsScreenBaseList.add(new UziMap(7113, 1579, 30, 200, 57));
                gunsScreenBaseList.add(new M4Map(7758, 1517, 30, 200, 58));
                gunsScreenBaseList.add(new UziMap(6967, 1061, 30, 200, 59));
                scopeNHealthScreenBaseList.add(new HealthMap(6188, 1243, 60));
                scopeNHealthScreenBaseList.add(new HealthMap(6384, 1386, 61));
                throwables.add(new GasBombMap(8769, 2765, 62));
                throwables.add(new GasBombMap(9120, 2851, 63));
                throwables.add(new MolotovMap(8605, 1576, 64));
                scopeNHealthScreenBaseList.add(new HealthMap(6201, 735, 65));
                throwables.add(new SmokeMap(6640, 794, 66));
                throwables.add(new MolotovMap(8548, 856, 67));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8848, 841, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(1899, 1465, 69));
                gunsScreenBaseList.add(new S686Map(703, 3758, 5, 50, 70));
                throwables.add(new GranadeMap(3561, 2707, 71));
                gunsScreenBaseList.add(new SlrMap(2296, 2909, 20, 100, 72));
                gunsScreenBaseList.add(new PistolMap(6060, 1905, 10, 100, 73));
                throwables.add(new GranadeMap(6499, 3648, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(7324, 3810, 75));
                gunsScreenBaseList.add(new M4Map(7925, 1575, 30, 200, 76));
                gunsScreenBaseList.add(new RevolverMap(9403, 3740, 6, 50, 77));
                vehicleScreenBaseList.add(new Carpet(553, 1568, 78));
                vehicleScreenBaseList.add(new Carpet(3256, 1661, 79));
                vehicleScreenBaseList.add(new Carpet(6430, 1655, 80));
                vehicleScreenBaseList.add(new Carpet(7751, 2707, 81));
                vehicleScreenBaseList.add(new Carpet(8982, 1583, 82));
                vehicleScreenBaseList.add(new Carpet(3558, 2713, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(1575, 3591, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(3678, 3375, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(5968, 3379, 86));
                scopeNHealthScreenBaseList.add(new HealthMap(7886, 3600, 87));
                gunsScreenBaseList.add(new SniperMap(4797, 2272, 5, 20, 88));
                gunsScreenBaseList.add(new SniperMap(4791, 1479, 5, 20, 89));
                gunsScreenBaseList.add(new SniperMap(4835, 627, 5, 20, 90));
                vehicleScreenBaseList.add(new Carpet(1874, 2716, 91));
            }
            // The spot set differs slightly from layout 0 here as well, but the numbering again
            // runs 0 to 77 before the shared tail.
            case 2 -> {
                scopeNHealthScreenBaseList.add(new HealthMap(280, 852, 0));
                throwables.add(new GasBombMap(666, 847, 1));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1229, 1506, 2));
                gunsScreenBaseList.add(new PistolMap(1645, 1576, 10, 100, 3));
                gunsScreenBaseList.add(new S12kMap(2285, 1565, 8, 50, 4));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2536, 1114, 5));
                scopeNHealthScreenBaseList.add(new HealthMap(4396, 653, 6));
                gunsScreenBaseList.add(new S686Map(5550, 780, 5, 50, 7));
                gunsScreenBaseList.add(new TSMGMap(5871, 978, 30, 200, 8));
                scopeNHealthScreenBaseList.add(new HealthMap(3740, 980, 9));
                scopeNHealthScreenBaseList.add(new HealthMap(3498, 1167, 10));
                gunsScreenBaseList.add(new GrozaMap(3235, 1376, 30, 200, 11));
                gunsScreenBaseList.add(new SlrMap(2442, 1978, 20, 100, 12));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1980, 2308, 13));
                throwables.add(new SmokeMap(1487, 2774, 14));
                gunsScreenBaseList.add(new PistolMap(576, 2860, 10, 100, 15));
                gunsScreenBaseList.add(new SlrMap(1223, 3047, 20, 100, 16));
                throwables.add(new GasBombMap(733, 3261, 17));
                scopeNHealthScreenBaseList.add(new Scope4XMap(469, 3510, 18));
                gunsScreenBaseList.add(new PistolMap(392, 3789, 10, 100, 19));
                scopeNHealthScreenBaseList.add(new HealthMap(1055, 3849, 20));
                gunsScreenBaseList.add(new VSSMap(1830, 3573, 20, 100, 21));
                gunsScreenBaseList.add(new TSMGMap(2591, 3768, 30, 200, 22));
                gunsScreenBaseList.add(new M4Map(3012, 3642, 30, 200, 23));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2529, 2723, 24));
                gunsScreenBaseList.add(new M4Map(1952, 3169, 30, 200, 25));
                gunsScreenBaseList.add(new S686Map(3248, 2435, 5, 50, 26));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4376, 2665, 27));
                gunsScreenBaseList.add(new AkmMap(4070, 2590, 30, 200, 28));
                gunsScreenBaseList.add(new M4Map(3244, 3366, 30, 200, 29));
                gunsScreenBaseList.add(new S12kMap(3275, 3787, 8, 50, 30));
                throwables.add(new GranadeMap(3926, 3763, 31));
                gunsScreenBaseList.add(new GrozaMap(5241, 3375, 30, 200, 32));
                scopeNHealthScreenBaseList.add(new HealthMap(4798, 3747, 33));
                gunsScreenBaseList.add(new AkmMap(5507, 3770, 30, 200, 34));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6864, 3752, 35));
                gunsScreenBaseList.add(new RevolverMap(5378, 3022, 6, 50, 36));
                scopeNHealthScreenBaseList.add(new HealthMap(4168, 3032, 37));
                gunsScreenBaseList.add(new SlrMap(4310, 1922, 20, 100, 38));
                throwables.add(new SmokeMap(3573, 1925, 39));
                gunsScreenBaseList.add(new M4Map(4064, 1770, 30, 200, 40));
                gunsScreenBaseList.add(new VSSMap(5630, 1795, 20, 100, 41));
                gunsScreenBaseList.add(new AugMap(5083, 2677, 30, 200, 42));
                gunsScreenBaseList.add(new GrozaMap(5531, 2591, 30, 200, 43));
                throwables.add(new SmokeMap(6078, 2727, 44));
                gunsScreenBaseList.add(new SlrMap(6397, 2440, 20, 100, 45));
                gunsScreenBaseList.add(new RevolverMap(7209, 2861, 6, 50, 46));
                gunsScreenBaseList.add(new SlrMap(7591, 3543, 20, 100, 47));
                throwables.add(new MolotovMap(8740, 3822, 48));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9096, 3789, 49));
                scopeNHealthScreenBaseList.add(new HealthMap(9130, 3446, 50));
                throwables.add(new GranadeMap(8856, 3199, 51));
                gunsScreenBaseList.add(new RevolverMap(7783, 2396, 6, 50, 52));
                gunsScreenBaseList.add(new AugMap(7426, 2149, 30, 200, 53));
                gunsScreenBaseList.add(new UziMap(7042, 1899, 30, 200, 54));
                throwables.add(new GranadeMap(7113, 1579, 55));
                throwables.add(new GranadeMap(7758, 1517, 56));
                gunsScreenBaseList.add(new UziMap(6967, 1061, 30, 200, 57));
                gunsScreenBaseList.add(new SlrMap(6188, 1243, 20, 100, 58));
                throwables.add(new GranadeMap(6384, 1386, 59));
                gunsScreenBaseList.add(new GrozaMap(8769, 2765, 30, 200, 60));
                gunsScreenBaseList.add(new VSSMap(9120, 2851, 20, 100, 61));
                scopeNHealthScreenBaseList.add(new HealthMap(6201, 735, 62));
                gunsScreenBaseList.add(new SlrMap(6640, 794, 20, 100, 63));
                gunsScreenBaseList.add(new UziMap(8548, 856, 30, 200, 64));
                throwables.add(new GasBombMap(8848, 841, 65));
                throwables.add(new SmokeMap(9341, 845, 66));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1899, 1465, 67));
                gunsScreenBaseList.add(new M4Map(703, 3758, 30, 200, 68));
                gunsScreenBaseList.add(new UziMap(3561, 2707, 30, 200, 69));
                throwables.add(new SmokeMap(2296, 2909, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(6060, 1905, 71));
                throwables.add(new MolotovMap(6845, 2554, 72));
                gunsScreenBaseList.add(new SlrMap(6499, 3648, 20, 100, 73));
                throwables.add(new GranadeMap(7324, 3810, 74));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8145, 2736, 75));
                gunsScreenBaseList.add(new M4Map(7925, 1575, 30, 200, 76));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9403, 3740, 77));
                vehicleScreenBaseList.add(new Carpet(553, 1568, 78));
                vehicleScreenBaseList.add(new Carpet(3256, 1661, 79));
                vehicleScreenBaseList.add(new Carpet(6430, 1655, 80));
                vehicleScreenBaseList.add(new Carpet(7751, 2707, 81));
                vehicleScreenBaseList.add(new Carpet(8982, 1583, 82));
                vehicleScreenBaseList.add(new Carpet(3558, 2713, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(1575, 3591, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(3678, 3375, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(5968, 3379, 86));
                scopeNHealthScreenBaseList.add(new HealthMap(7886, 3600, 87));
                gunsScreenBaseList.add(new SniperMap(4797, 2272, 5, 20, 88));
                gunsScreenBaseList.add(new SniperMap(4791, 1479, 5, 20, 89));
                gunsScreenBaseList.add(new SniperMap(4835, 627, 5, 20, 90));
                vehicleScreenBaseList.add(new Carpet(1874, 2716, 91));
            }
            case 3 -> {
                gunsScreenBaseList.add(new GrozaMap(280, 852, 30, 200, 0));
                gunsScreenBaseList.add(new S12kMap(666, 847, 8, 50, 1));
                gunsScreenBaseList.add(new GrozaMap(1229, 1506, 30, 200, 2));
                gunsScreenBaseList.add(new SlrMap(1645, 1576, 20, 100, 3));
                scopeNHealthScreenBaseList.add(new HealthMap(2285, 1565, 4));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2536, 1114, 5));
                gunsScreenBaseList.add(new RevolverMap(2828, 847, 6, 50, 6));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4396, 653, 7));
                throwables.add(new MolotovMap(5550, 780, 8));
                gunsScreenBaseList.add(new SlrMap(5871, 978, 20, 100, 9));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3740, 980, 10));
                gunsScreenBaseList.add(new VSSMap(3498, 1167, 20, 100, 11));
                gunsScreenBaseList.add(new AkmMap(3235, 1376, 30, 200, 12));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2442, 1978, 13));
                throwables.add(new GranadeMap(1980, 2308, 14));
                gunsScreenBaseList.add(new PistolMap(1487, 2774, 10, 100, 15));
                scopeNHealthScreenBaseList.add(new HealthMap(989, 2731, 16));
                gunsScreenBaseList.add(new AugMap(1223, 3047, 30, 200, 17));
                gunsScreenBaseList.add(new RevolverMap(733, 3261, 6, 50, 18));
                gunsScreenBaseList.add(new SlrMap(469, 3510, 20, 100, 19));
                throwables.add(new GranadeMap(392, 3789, 20));
                gunsScreenBaseList.add(new UziMap(1055, 3849, 30, 200, 21));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2216, 3835, 22));
                gunsScreenBaseList.add(new SlrMap(1830, 3573, 20, 100, 23));
                gunsScreenBaseList.add(new TSMGMap(2591, 3768, 30, 200, 24));
                throwables.add(new SmokeMap(3012, 3642, 25));
                throwables.add(new GranadeMap(2529, 2723, 26));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1952, 3169, 27));
                throwables.add(new GasBombMap(3248, 2435, 28));
                gunsScreenBaseList.add(new UziMap(4376, 2665, 30, 200, 29));
                throwables.add(new GasBombMap(4070, 2590, 30));
                throwables.add(new SmokeMap(3244, 3366, 31));
                scopeNHealthScreenBaseList.add(new HealthMap(3275, 3787, 32));
                scopeNHealthScreenBaseList.add(new HealthMap(3926, 3763, 33));
                gunsScreenBaseList.add(new AugMap(5507, 3770, 30, 200, 34));
                gunsScreenBaseList.add(new GrozaMap(6119, 3752, 30, 200, 35));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5378, 3022, 36));
                scopeNHealthScreenBaseList.add(new HealthMap(4168, 3032, 37));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4310, 1922, 38));
                gunsScreenBaseList.add(new VSSMap(5220, 1897, 20, 100, 39));
                gunsScreenBaseList.add(new AkmMap(3573, 1925, 30, 200, 40));
                throwables.add(new GranadeMap(4064, 1770, 41));
                scopeNHealthScreenBaseList.add(new HealthMap(5630, 1795, 42));
                throwables.add(new SmokeMap(5531, 2591, 43));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6078, 2727, 44));
                gunsScreenBaseList.add(new M4Map(6397, 2440, 30, 200, 45));
                throwables.add(new GranadeMap(7209, 2861, 46));
                gunsScreenBaseList.add(new M4Map(7626, 3180, 30, 200, 47));
                gunsScreenBaseList.add(new S12kMap(7591, 3543, 8, 50, 48));
                gunsScreenBaseList.add(new VSSMap(8149, 3693, 20, 100, 49));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8434, 3843, 50));
                gunsScreenBaseList.add(new GrozaMap(8740, 3822, 30, 200, 51));
                gunsScreenBaseList.add(new TSMGMap(9130, 3446, 30, 200, 52));
                throwables.add(new GranadeMap(8856, 3199, 53));
                gunsScreenBaseList.add(new S686Map(8310, 2903, 5, 50, 54));
                gunsScreenBaseList.add(new S686Map(7783, 2396, 5, 50, 55));
                scopeNHealthScreenBaseList.add(new HealthMap(7113, 1579, 56));
                scopeNHealthScreenBaseList.add(new HealthMap(7758, 1517, 57));
                gunsScreenBaseList.add(new M4Map(6967, 1061, 30, 200, 58));
                gunsScreenBaseList.add(new SlrMap(6188, 1243, 20, 100, 59));
                gunsScreenBaseList.add(new SlrMap(6384, 1386, 20, 100, 60));
                gunsScreenBaseList.add(new RevolverMap(8769, 2765, 6, 50, 61));
                gunsScreenBaseList.add(new M4Map(8605, 1576, 30, 200, 62));
                gunsScreenBaseList.add(new SlrMap(6640, 794, 20, 100, 63));
                throwables.add(new MolotovMap(8548, 856, 64));
                gunsScreenBaseList.add(new UziMap(8848, 841, 30, 200, 65));
                gunsScreenBaseList.add(new SlrMap(9341, 845, 20, 100, 66));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1899, 1465, 67));
                gunsScreenBaseList.add(new M4Map(703, 3758, 30, 200, 68));
                gunsScreenBaseList.add(new PistolMap(3561, 2707, 10, 100, 69));
                throwables.add(new GasBombMap(2296, 2909, 70));
                gunsScreenBaseList.add(new UziMap(6060, 1905, 30, 200, 71));
                gunsScreenBaseList.add(new M4Map(6845, 2554, 30, 200, 72));
                throwables.add(new SmokeMap(6499, 3648, 73));
                throwables.add(new SmokeMap(7324, 3810, 74));
                gunsScreenBaseList.add(new PistolMap(8145, 2736, 10, 100, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(7925, 1575, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(9403, 3740, 77));
                vehicleScreenBaseList.add(new Carpet(553, 1568, 78));
                vehicleScreenBaseList.add(new Carpet(3256, 1661, 79));
                vehicleScreenBaseList.add(new Carpet(6430, 1655, 80));
                vehicleScreenBaseList.add(new Carpet(7751, 2707, 81));
                vehicleScreenBaseList.add(new Carpet(8982, 1583, 82));
                vehicleScreenBaseList.add(new Carpet(3558, 2713, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(1575, 3591, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(3678, 3375, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(5968, 3379, 86));
                scopeNHealthScreenBaseList.add(new HealthMap(7886, 3600, 87));
                gunsScreenBaseList.add(new SniperMap(4797, 2272, 5, 20, 88));
                gunsScreenBaseList.add(new SniperMap(4791, 1479, 5, 20, 89));
                gunsScreenBaseList.add(new SniperMap(4835, 627, 5, 20, 90));
                vehicleScreenBaseList.add(new Carpet(1874, 2716, 91));
            }
            case 4 -> {
                scopeNHealthScreenBaseList.add(new Scope8XMap(280, 852, 0));
                throwables.add(new GranadeMap(666, 847, 1));
                gunsScreenBaseList.add(new PistolMap(1229, 1506, 10, 100, 2));
                scopeNHealthScreenBaseList.add(new HealthMap(1645, 1576, 3));
                gunsScreenBaseList.add(new UziMap(2285, 1565, 30, 200, 4));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2536, 1114, 5));
                gunsScreenBaseList.add(new GrozaMap(2828, 847, 30, 200, 6));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4396, 653, 7));
                throwables.add(new GranadeMap(5550, 780, 8));
                gunsScreenBaseList.add(new AugMap(5871, 978, 30, 200, 9));
                gunsScreenBaseList.add(new PistolMap(3740, 980, 10, 100, 10));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3498, 1167, 11));
                gunsScreenBaseList.add(new S12kMap(3235, 1376, 8, 50, 12));
                gunsScreenBaseList.add(new AkmMap(1980, 2308, 30, 200, 13));
                throwables.add(new GasBombMap(1487, 2774, 14));
                throwables.add(new GranadeMap(989, 2731, 15));
                scopeNHealthScreenBaseList.add(new Scope4XMap(576, 2860, 16));
                throwables.add(new SmokeMap(1223, 3047, 17));
                gunsScreenBaseList.add(new S686Map(733, 3261, 5, 50, 18));
                gunsScreenBaseList.add(new VSSMap(392, 3789, 20, 100, 19));
                scopeNHealthScreenBaseList.add(new HealthMap(1055, 3849, 20));
                throwables.add(new GasBombMap(1830, 3573, 21));
                gunsScreenBaseList.add(new SlrMap(2591, 3768, 20, 100, 22));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3012, 3642, 23));
                gunsScreenBaseList.add(new M4Map(2529, 2723, 30, 200, 24));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1952, 3169, 25));
                gunsScreenBaseList.add(new GrozaMap(3248, 2435, 30, 200, 26));
                throwables.add(new GranadeMap(4376, 2665, 27));
                gunsScreenBaseList.add(new UziMap(4070, 2590, 30, 200, 28));
                gunsScreenBaseList.add(new RevolverMap(3244, 3366, 6, 50, 29));
                gunsScreenBaseList.add(new SlrMap(3275, 3787, 20, 100, 30));
                gunsScreenBaseList.add(new AugMap(3926, 3763, 30, 200, 31));
                gunsScreenBaseList.add(new GrozaMap(4379, 3360, 30, 200, 32));
                gunsScreenBaseList.add(new VSSMap(5241, 3375, 20, 100, 33));
                gunsScreenBaseList.add(new RevolverMap(4798, 3747, 6, 50, 34));
                gunsScreenBaseList.add(new PistolMap(5507, 3770, 10, 100, 35));
                gunsScreenBaseList.add(new VSSMap(6119, 3752, 20, 100, 36));
                gunsScreenBaseList.add(new SlrMap(6864, 3752, 20, 100, 37));
                gunsScreenBaseList.add(new AkmMap(5378, 3022, 30, 200, 38));
                throwables.add(new GranadeMap(4168, 3032, 39));
                gunsScreenBaseList.add(new SlrMap(4310, 1922, 20, 100, 40));
                gunsScreenBaseList.add(new SlrMap(5220, 1897, 20, 100, 41));
                gunsScreenBaseList.add(new M4Map(3573, 1925, 30, 200, 42));
                gunsScreenBaseList.add(new S12kMap(4064, 1770, 8, 50, 43));
                throwables.add(new SmokeMap(5630, 1795, 44));
                gunsScreenBaseList.add(new SlrMap(5083, 2677, 20, 100, 45));
                gunsScreenBaseList.add(new M4Map(5531, 2591, 30, 200, 46));
                gunsScreenBaseList.add(new SlrMap(6078, 2727, 20, 100, 47));
                gunsScreenBaseList.add(new GrozaMap(6397, 2440, 30, 200, 48));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7209, 2861, 49));
                scopeNHealthScreenBaseList.add(new HealthMap(7626, 3180, 50));
                gunsScreenBaseList.add(new M4Map(8149, 3693, 30, 200, 51));
                throwables.add(new MolotovMap(8434, 3843, 52));
                gunsScreenBaseList.add(new TSMGMap(9096, 3789, 30, 200, 53));
                gunsScreenBaseList.add(new UziMap(9130, 3446, 30, 200, 54));
                gunsScreenBaseList.add(new TSMGMap(8856, 3199, 30, 200, 55));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7426, 2149, 56));
                scopeNHealthScreenBaseList.add(new HealthMap(7042, 1899, 57));
                gunsScreenBaseList.add(new UziMap(7113, 1579, 30, 200, 58));
                scopeNHealthScreenBaseList.add(new HealthMap(7758, 1517, 59));
                gunsScreenBaseList.add(new M4Map(6967, 1061, 30, 200, 60));
                scopeNHealthScreenBaseList.add(new HealthMap(6188, 1243, 61));
                scopeNHealthScreenBaseList.add(new HealthMap(6384, 1386, 62));
                gunsScreenBaseList.add(new SlrMap(8769, 2765, 20, 100, 63));
                throwables.add(new GasBombMap(9120, 2851, 64));
                throwables.add(new SmokeMap(8605, 1576, 65));
                throwables.add(new SmokeMap(6201, 735, 66));
                gunsScreenBaseList.add(new M4Map(8548, 856, 30, 200, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(9341, 845, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(1899, 1465, 69));
                scopeNHealthScreenBaseList.add(new Scope2XMap(703, 3758, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(3561, 2707, 71));
                throwables.add(new SmokeMap(6060, 1905, 72));
                throwables.add(new GranadeMap(6845, 2554, 73));
                gunsScreenBaseList.add(new RevolverMap(6499, 3648, 6, 50, 74));
                throwables.add(new MolotovMap(7324, 3810, 75));
                gunsScreenBaseList.add(new S686Map(8145, 2736, 5, 50, 76));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9403, 3740, 77));
                vehicleScreenBaseList.add(new Carpet(553, 1568, 78));
                vehicleScreenBaseList.add(new Carpet(3256, 1661, 79));
                vehicleScreenBaseList.add(new Carpet(6430, 1655, 80));
                vehicleScreenBaseList.add(new Carpet(7751, 2707, 81));
                vehicleScreenBaseList.add(new Carpet(8982, 1583, 82));
                vehicleScreenBaseList.add(new Carpet(3558, 2713, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(1575, 3591, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(3678, 3375, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(5968, 3379, 86));
                scopeNHealthScreenBaseList.add(new HealthMap(7886, 3600, 87));
                gunsScreenBaseList.add(new SniperMap(4797, 2272, 5, 20, 88));
                gunsScreenBaseList.add(new SniperMap(4791, 1479, 5, 20, 89));
                gunsScreenBaseList.add(new SniperMap(4835, 627, 5, 20, 90));
                vehicleScreenBaseList.add(new Carpet(1874, 2716, 91));
            }
            case 5 -> {
                scopeNHealthScreenBaseList.add(new Scope4XMap(280, 852, 0));
                gunsScreenBaseList.add(new M4Map(666, 847, 30, 200, 1));
                scopeNHealthScreenBaseList.add(new HealthMap(1229, 1506, 2));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1645, 1576, 3));
                gunsScreenBaseList.add(new SlrMap(2828, 847, 20, 100, 4));
                gunsScreenBaseList.add(new M4Map(4396, 653, 30, 200, 5));
                gunsScreenBaseList.add(new M4Map(5550, 780, 30, 200, 6));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5871, 978, 7));
                throwables.add(new GranadeMap(3740, 980, 8));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3235, 1376, 9));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1980, 2308, 10));
                gunsScreenBaseList.add(new RevolverMap(1487, 2774, 6, 50, 11));
                gunsScreenBaseList.add(new RevolverMap(989, 2731, 6, 50, 12));
                gunsScreenBaseList.add(new UziMap(576, 2860, 30, 200, 13));
                throwables.add(new SmokeMap(733, 3261, 14));
                scopeNHealthScreenBaseList.add(new Scope4XMap(469, 3510, 15));
                gunsScreenBaseList.add(new GrozaMap(392, 3789, 30, 200, 16));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1055, 3849, 17));
                gunsScreenBaseList.add(new SlrMap(2216, 3835, 20, 100, 18));
                scopeNHealthScreenBaseList.add(new HealthMap(1830, 3573, 19));
                scopeNHealthScreenBaseList.add(new HealthMap(2591, 3768, 20));
                gunsScreenBaseList.add(new GrozaMap(3012, 3642, 30, 200, 21));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2529, 2723, 22));
                throwables.add(new SmokeMap(1952, 3169, 23));
                gunsScreenBaseList.add(new S12kMap(3248, 2435, 8, 50, 24));
                throwables.add(new GasBombMap(4376, 2665, 25));
                gunsScreenBaseList.add(new RevolverMap(4070, 2590, 6, 50, 26));
                gunsScreenBaseList.add(new AugMap(3244, 3366, 30, 200, 27));
                throwables.add(new GasBombMap(3275, 3787, 28));
                scopeNHealthScreenBaseList.add(new HealthMap(3926, 3763, 29));
                gunsScreenBaseList.add(new PistolMap(4379, 3360, 10, 100, 30));
                throwables.add(new SmokeMap(5241, 3375, 31));
                gunsScreenBaseList.add(new TSMGMap(4798, 3747, 30, 200, 32));
                gunsScreenBaseList.add(new M4Map(5507, 3770, 30, 200, 33));
                gunsScreenBaseList.add(new M4Map(6119, 3752, 30, 200, 34));
                scopeNHealthScreenBaseList.add(new HealthMap(4168, 3032, 35));
                gunsScreenBaseList.add(new SlrMap(4310, 1922, 20, 100, 36));
                gunsScreenBaseList.add(new SlrMap(5220, 1897, 20, 100, 37));
                gunsScreenBaseList.add(new M4Map(3573, 1925, 30, 200, 38));
                gunsScreenBaseList.add(new GrozaMap(4064, 1770, 30, 200, 39));
                scopeNHealthScreenBaseList.add(new HealthMap(5630, 1795, 40));
                throwables.add(new MolotovMap(5531, 2591, 41));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6397, 2440, 42));
                throwables.add(new GranadeMap(7209, 2861, 43));
                gunsScreenBaseList.add(new GrozaMap(7626, 3180, 30, 200, 44));
                scopeNHealthScreenBaseList.add(new HealthMap(7591, 3543, 45));
                throwables.add(new MolotovMap(8149, 3693, 46));
                scopeNHealthScreenBaseList.add(new HealthMap(8434, 3843, 47));
                throwables.add(new GranadeMap(8740, 3822, 48));
                gunsScreenBaseList.add(new SlrMap(9096, 3789, 20, 100, 49));
                throwables.add(new GranadeMap(9130, 3446, 50));
                gunsScreenBaseList.add(new SlrMap(8856, 3199, 20, 100, 51));
                gunsScreenBaseList.add(new UziMap(8310, 2903, 30, 200, 52));
                gunsScreenBaseList.add(new PistolMap(7783, 2396, 10, 100, 53));
                throwables.add(new SmokeMap(7426, 2149, 54));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7042, 1899, 55));
                gunsScreenBaseList.add(new AkmMap(7113, 1579, 30, 200, 56));
                throwables.add(new GranadeMap(6967, 1061, 57));
                gunsScreenBaseList.add(new VSSMap(6188, 1243, 20, 100, 58));
                gunsScreenBaseList.add(new VSSMap(6384, 1386, 20, 100, 59));
                gunsScreenBaseList.add(new UziMap(8769, 2765, 30, 200, 60));
                gunsScreenBaseList.add(new SlrMap(9120, 2851, 20, 100, 61));
                gunsScreenBaseList.add(new SlrMap(8605, 1576, 20, 100, 62));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6201, 735, 63));
                throwables.add(new GranadeMap(6640, 794, 64));
                scopeNHealthScreenBaseList.add(new HealthMap(8548, 856, 65));
                gunsScreenBaseList.add(new VSSMap(8848, 841, 20, 100, 66));
                scopeNHealthScreenBaseList.add(new HealthMap(9341, 845, 67));
                gunsScreenBaseList.add(new S12kMap(1899, 1465, 8, 50, 68));
                gunsScreenBaseList.add(new UziMap(703, 3758, 30, 200, 69));
                gunsScreenBaseList.add(new PistolMap(2296, 2909, 10, 100, 70));
                throwables.add(new SmokeMap(6060, 1905, 71));
                gunsScreenBaseList.add(new S686Map(6845, 2554, 5, 50, 72));
                throwables.add(new GasBombMap(6499, 3648, 73));
                gunsScreenBaseList.add(new TSMGMap(7324, 3810, 30, 200, 74));
                gunsScreenBaseList.add(new AkmMap(8145, 2736, 30, 200, 75));
                gunsScreenBaseList.add(new S686Map(7925, 1575, 5, 50, 76));
                gunsScreenBaseList.add(new AugMap(9403, 3740, 30, 200, 77));
                vehicleScreenBaseList.add(new Carpet(553, 1568, 78));
                vehicleScreenBaseList.add(new Carpet(3256, 1661, 79));
                vehicleScreenBaseList.add(new Carpet(6430, 1655, 80));
                vehicleScreenBaseList.add(new Carpet(7751, 2707, 81));
                vehicleScreenBaseList.add(new Carpet(8982, 1583, 82));
                vehicleScreenBaseList.add(new Carpet(3558, 2713, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(1575, 3591, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(3678, 3375, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(5968, 3379, 86));
                scopeNHealthScreenBaseList.add(new HealthMap(7886, 3600, 87));
                gunsScreenBaseList.add(new SniperMap(4797, 2272, 5, 20, 88));
                gunsScreenBaseList.add(new SniperMap(4791, 1479, 5, 20, 89));
                gunsScreenBaseList.add(new SniperMap(4835, 627, 5, 20, 90));
                vehicleScreenBaseList.add(new Carpet(1874, 2716, 91));
            }
            case 6 -> {
                throwables.add(new GranadeMap(280, 852, 0));
                gunsScreenBaseList.add(new AugMap(666, 847, 30, 200, 1));
                gunsScreenBaseList.add(new UziMap(1229, 1506, 30, 200, 2));
                gunsScreenBaseList.add(new PistolMap(1645, 1576, 10, 100, 3));
                gunsScreenBaseList.add(new AkmMap(2285, 1565, 30, 200, 4));
                gunsScreenBaseList.add(new SlrMap(2536, 1114, 20, 100, 5));
                gunsScreenBaseList.add(new VSSMap(2828, 847, 20, 100, 6));
                throwables.add(new GasBombMap(5550, 780, 7));
                gunsScreenBaseList.add(new SlrMap(5871, 978, 20, 100, 8));
                gunsScreenBaseList.add(new M4Map(3740, 980, 30, 200, 9));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3498, 1167, 10));
                throwables.add(new GasBombMap(3235, 1376, 11));
                gunsScreenBaseList.add(new SlrMap(2442, 1978, 20, 100, 12));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1980, 2308, 13));
                gunsScreenBaseList.add(new M4Map(1487, 2774, 30, 200, 14));
                gunsScreenBaseList.add(new SlrMap(576, 2860, 20, 100, 15));
                gunsScreenBaseList.add(new UziMap(1223, 3047, 30, 200, 16));
                gunsScreenBaseList.add(new SlrMap(733, 3261, 20, 100, 17));
                throwables.add(new SmokeMap(469, 3510, 18));
                throwables.add(new GasBombMap(392, 3789, 19));
                scopeNHealthScreenBaseList.add(new HealthMap(1055, 3849, 20));
                gunsScreenBaseList.add(new AugMap(2216, 3835, 30, 200, 21));
                throwables.add(new GranadeMap(1830, 3573, 22));
                scopeNHealthScreenBaseList.add(new HealthMap(2591, 3768, 23));
                gunsScreenBaseList.add(new AkmMap(3012, 3642, 30, 200, 24));
                gunsScreenBaseList.add(new VSSMap(2529, 2723, 20, 100, 25));
                gunsScreenBaseList.add(new RevolverMap(1952, 3169, 6, 50, 26));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3248, 2435, 27));
                scopeNHealthScreenBaseList.add(new HealthMap(4376, 2665, 28));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3244, 3366, 29));
                throwables.add(new MolotovMap(3275, 3787, 30));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3926, 3763, 31));
                gunsScreenBaseList.add(new TSMGMap(4379, 3360, 30, 200, 32));
                scopeNHealthScreenBaseList.add(new HealthMap(5241, 3375, 33));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4798, 3747, 34));
                gunsScreenBaseList.add(new RevolverMap(5507, 3770, 6, 50, 35));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6119, 3752, 36));
                gunsScreenBaseList.add(new S686Map(6864, 3752, 5, 50, 37));
                gunsScreenBaseList.add(new GrozaMap(5378, 3022, 30, 200, 38));
                gunsScreenBaseList.add(new SlrMap(4310, 1922, 20, 100, 39));
                gunsScreenBaseList.add(new M4Map(5220, 1897, 30, 200, 40));
                throwables.add(new SmokeMap(5630, 1795, 41));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5083, 2677, 42));
                gunsScreenBaseList.add(new PistolMap(5531, 2591, 10, 100, 43));
                scopeNHealthScreenBaseList.add(new HealthMap(6078, 2727, 44));
                scopeNHealthScreenBaseList.add(new HealthMap(6397, 2440, 45));
                gunsScreenBaseList.add(new M4Map(7626, 3180, 30, 200, 46));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8149, 3693, 47));
                throwables.add(new GranadeMap(8434, 3843, 48));
                throwables.add(new SmokeMap(8740, 3822, 49));
                gunsScreenBaseList.add(new SlrMap(9096, 3789, 20, 100, 50));
                gunsScreenBaseList.add(new S12kMap(9130, 3446, 8, 50, 51));
                gunsScreenBaseList.add(new S12kMap(8856, 3199, 8, 50, 52));
                gunsScreenBaseList.add(new M4Map(8310, 2903, 30, 200, 53));
                throwables.add(new GranadeMap(7426, 2149, 54));
                gunsScreenBaseList.add(new GrozaMap(7042, 1899, 30, 200, 55));
                gunsScreenBaseList.add(new UziMap(7113, 1579, 30, 200, 56));
                throwables.add(new SmokeMap(7758, 1517, 57));
                throwables.add(new GranadeMap(6188, 1243, 58));
                scopeNHealthScreenBaseList.add(new HealthMap(8769, 2765, 59));
                gunsScreenBaseList.add(new UziMap(9120, 2851, 30, 200, 60));
                throwables.add(new MolotovMap(8605, 1576, 61));
                scopeNHealthScreenBaseList.add(new HealthMap(6201, 735, 62));
                gunsScreenBaseList.add(new S686Map(6640, 794, 5, 50, 63));
                gunsScreenBaseList.add(new GrozaMap(8548, 856, 30, 200, 64));
                gunsScreenBaseList.add(new TSMGMap(8848, 841, 30, 200, 65));
                gunsScreenBaseList.add(new VSSMap(9341, 845, 20, 100, 66));
                gunsScreenBaseList.add(new GrozaMap(1899, 1465, 30, 200, 67));
                throwables.add(new GranadeMap(703, 3758, 68));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3561, 2707, 69));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2296, 2909, 70));
                gunsScreenBaseList.add(new RevolverMap(6060, 1905, 6, 50, 71));
                throwables.add(new SmokeMap(6845, 2554, 72));
                gunsScreenBaseList.add(new M4Map(6499, 3648, 30, 200, 73));
                gunsScreenBaseList.add(new PistolMap(7324, 3810, 10, 100, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(8145, 2736, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(7925, 1575, 76));
                gunsScreenBaseList.add(new SlrMap(9403, 3740, 20, 100, 77));
                vehicleScreenBaseList.add(new Carpet(553, 1568, 78));
                vehicleScreenBaseList.add(new Carpet(3256, 1661, 79));
                vehicleScreenBaseList.add(new Carpet(6430, 1655, 80));
                vehicleScreenBaseList.add(new Carpet(7751, 2707, 81));
                vehicleScreenBaseList.add(new Carpet(8982, 1583, 82));
                vehicleScreenBaseList.add(new Carpet(3558, 2713, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(1575, 3591, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(3678, 3375, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(5968, 3379, 86));
                scopeNHealthScreenBaseList.add(new HealthMap(7886, 3600, 87));
                gunsScreenBaseList.add(new SniperMap(4797, 2272, 5, 20, 88));
                gunsScreenBaseList.add(new SniperMap(4791, 1479, 5, 20, 89));
                gunsScreenBaseList.add(new SniperMap(4835, 627, 5, 20, 90));
                vehicleScreenBaseList.add(new Carpet(1874, 2716, 91));
            }
            // This layout also skips some spots that layout 0 uses, for example (1229, 1506).
            // Numbering is still gapless from 0 to 77.
            case 7 -> {
                scopeNHealthScreenBaseList.add(new HealthMap(280, 852, 0));
                gunsScreenBaseList.add(new VSSMap(666, 847, 20, 100, 1));
                gunsScreenBaseList.add(new GrozaMap(1645, 1576, 30, 200, 2));
                gunsScreenBaseList.add(new M4Map(2285, 1565, 30, 200, 3));
                gunsScreenBaseList.add(new AugMap(2536, 1114, 30, 200, 4));
                gunsScreenBaseList.add(new S686Map(2828, 847, 5, 50, 5));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5550, 780, 6));
                gunsScreenBaseList.add(new PistolMap(5871, 978, 10, 100, 7));
                scopeNHealthScreenBaseList.add(new HealthMap(3498, 1167, 8));
                scopeNHealthScreenBaseList.add(new HealthMap(3235, 1376, 9));
                scopeNHealthScreenBaseList.add(new HealthMap(2442, 1978, 10));
                throwables.add(new SmokeMap(1980, 2308, 11));
                gunsScreenBaseList.add(new GrozaMap(1487, 2774, 30, 200, 12));
                throwables.add(new GranadeMap(989, 2731, 13));
                throwables.add(new MolotovMap(576, 2860, 14));
                gunsScreenBaseList.add(new TSMGMap(1223, 3047, 30, 200, 15));
                gunsScreenBaseList.add(new VSSMap(733, 3261, 20, 100, 16));
                gunsScreenBaseList.add(new SlrMap(469, 3510, 20, 100, 17));
                gunsScreenBaseList.add(new PistolMap(392, 3789, 10, 100, 18));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1055, 3849, 19));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2216, 3835, 20));
                gunsScreenBaseList.add(new TSMGMap(1830, 3573, 30, 200, 21));
                gunsScreenBaseList.add(new SlrMap(2591, 3768, 20, 100, 22));
                scopeNHealthScreenBaseList.add(new HealthMap(3012, 3642, 23));
                throwables.add(new SmokeMap(2529, 2723, 24));
                gunsScreenBaseList.add(new UziMap(3248, 2435, 30, 200, 25));
                gunsScreenBaseList.add(new M4Map(4376, 2665, 30, 200, 26));
                throwables.add(new SmokeMap(4070, 2590, 27));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3244, 3366, 28));
                throwables.add(new GranadeMap(3926, 3763, 29));
                gunsScreenBaseList.add(new SlrMap(4379, 3360, 20, 100, 30));
                gunsScreenBaseList.add(new AkmMap(5241, 3375, 30, 200, 31));
                throwables.add(new SmokeMap(4798, 3747, 32));
                gunsScreenBaseList.add(new SlrMap(5507, 3770, 20, 100, 33));
                gunsScreenBaseList.add(new AkmMap(6119, 3752, 30, 200, 34));
                throwables.add(new GasBombMap(6864, 3752, 35));
                gunsScreenBaseList.add(new S12kMap(5378, 3022, 8, 50, 36));
                gunsScreenBaseList.add(new SlrMap(4168, 3032, 20, 100, 37));
                gunsScreenBaseList.add(new UziMap(4310, 1922, 30, 200, 38));
                gunsScreenBaseList.add(new S686Map(5220, 1897, 5, 50, 39));
                throwables.add(new GasBombMap(3573, 1925, 40));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4064, 1770, 41));
                scopeNHealthScreenBaseList.add(new HealthMap(5630, 1795, 42));
                gunsScreenBaseList.add(new SlrMap(5531, 2591, 20, 100, 43));
                throwables.add(new GranadeMap(6078, 2727, 44));
                gunsScreenBaseList.add(new RevolverMap(6397, 2440, 6, 50, 45));
                gunsScreenBaseList.add(new SlrMap(7209, 2861, 20, 100, 46));
                throwables.add(new MolotovMap(7626, 3180, 47));
                gunsScreenBaseList.add(new M4Map(7591, 3543, 30, 200, 48));
                throwables.add(new GranadeMap(8434, 3843, 49));
                throwables.add(new GasBombMap(8740, 3822, 50));
                throwables.add(new SmokeMap(9096, 3789, 51));
                gunsScreenBaseList.add(new UziMap(9130, 3446, 30, 200, 52));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8310, 2903, 53));
                gunsScreenBaseList.add(new GrozaMap(7783, 2396, 30, 200, 54));
                gunsScreenBaseList.add(new UziMap(7426, 2149, 30, 200, 55));
                gunsScreenBaseList.add(new M4Map(7042, 1899, 30, 200, 56));
                gunsScreenBaseList.add(new AugMap(7113, 1579, 30, 200, 57));
                scopeNHealthScreenBaseList.add(new HealthMap(7758, 1517, 58));
                gunsScreenBaseList.add(new S12kMap(6967, 1061, 8, 50, 59));
                gunsScreenBaseList.add(new SlrMap(6188, 1243, 20, 100, 60));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6384, 1386, 61));
                scopeNHealthScreenBaseList.add(new HealthMap(8769, 2765, 62));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8605, 1576, 63));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6201, 735, 64));
                gunsScreenBaseList.add(new VSSMap(6640, 794, 20, 100, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(8548, 856, 66));
                gunsScreenBaseList.add(new M4Map(8848, 841, 30, 200, 67));
                throwables.add(new GranadeMap(9341, 845, 68));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1899, 1465, 69));
                gunsScreenBaseList.add(new RevolverMap(703, 3758, 6, 50, 70));
                gunsScreenBaseList.add(new PistolMap(2296, 2909, 10, 100, 71));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6060, 1905, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(6845, 2554, 73));
                throwables.add(new GranadeMap(6499, 3648, 74));
                gunsScreenBaseList.add(new RevolverMap(8145, 2736, 6, 50, 75));
                gunsScreenBaseList.add(new M4Map(7925, 1575, 30, 200, 76));
                gunsScreenBaseList.add(new GrozaMap(9403, 3740, 30, 200, 77));
                vehicleScreenBaseList.add(new Carpet(553, 1568, 78));
                vehicleScreenBaseList.add(new Carpet(3256, 1661, 79));
                vehicleScreenBaseList.add(new Carpet(6430, 1655, 80));
                vehicleScreenBaseList.add(new Carpet(7751, 2707, 81));
                vehicleScreenBaseList.add(new Carpet(8982, 1583, 82));
                vehicleScreenBaseList.add(new Carpet(3558, 2713, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(1575, 3591, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(3678, 3375, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(5968, 3379, 86));
                scopeNHealthScreenBaseList.add(new HealthMap(7886, 3600, 87));
                gunsScreenBaseList.add(new SniperMap(4797, 2272, 5, 20, 88));
                gunsScreenBaseList.add(new SniperMap(4791, 1479, 5, 20, 89));
                gunsScreenBaseList.add(new SniperMap(4835, 627, 5, 20, 90));
                vehicleScreenBaseList.add(new Carpet(1874, 2716, 91));
            }
            case 8 -> {
                gunsScreenBaseList.add(new S686Map(280, 852, 5, 50, 0));
                gunsScreenBaseList.add(new VSSMap(666, 847, 20, 100, 1));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1229, 1506, 2));
                gunsScreenBaseList.add(new AugMap(1645, 1576, 30, 200, 3));
                throwables.add(new MolotovMap(2285, 1565, 4));
                gunsScreenBaseList.add(new M4Map(2536, 1114, 30, 200, 5));
                scopeNHealthScreenBaseList.add(new HealthMap(2828, 847, 6));
                gunsScreenBaseList.add(new SlrMap(4396, 653, 20, 100, 7));
                scopeNHealthScreenBaseList.add(new HealthMap(5550, 780, 8));
                gunsScreenBaseList.add(new UziMap(3740, 980, 30, 200, 9));
                throwables.add(new GranadeMap(2442, 1978, 10));
                gunsScreenBaseList.add(new SlrMap(1980, 2308, 20, 100, 11));
                gunsScreenBaseList.add(new M4Map(1487, 2774, 30, 200, 12));
                scopeNHealthScreenBaseList.add(new Scope8XMap(989, 2731, 13));
                throwables.add(new GasBombMap(576, 2860, 14));
                gunsScreenBaseList.add(new SlrMap(1223, 3047, 20, 100, 15));
                gunsScreenBaseList.add(new M4Map(733, 3261, 30, 200, 16));
                gunsScreenBaseList.add(new UziMap(469, 3510, 30, 200, 17));
                gunsScreenBaseList.add(new GrozaMap(392, 3789, 30, 200, 18));
                gunsScreenBaseList.add(new PistolMap(1055, 3849, 10, 100, 19));
                throwables.add(new GranadeMap(2216, 3835, 20));
                scopeNHealthScreenBaseList.add(new HealthMap(1830, 3573, 21));
                gunsScreenBaseList.add(new S686Map(2591, 3768, 5, 50, 22));
                gunsScreenBaseList.add(new UziMap(3012, 3642, 30, 200, 23));
                gunsScreenBaseList.add(new S12kMap(2529, 2723, 8, 50, 24));
                throwables.add(new SmokeMap(1952, 3169, 25));
                gunsScreenBaseList.add(new M4Map(4376, 2665, 30, 200, 26));
                gunsScreenBaseList.add(new TSMGMap(4070, 2590, 30, 200, 27));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3244, 3366, 28));
                throwables.add(new GasBombMap(3275, 3787, 29));
                throwables.add(new SmokeMap(4379, 3360, 30));
                gunsScreenBaseList.add(new VSSMap(5241, 3375, 20, 100, 31));
                throwables.add(new SmokeMap(4798, 3747, 32));
                gunsScreenBaseList.add(new M4Map(5507, 3770, 30, 200, 33));
                throwables.add(new GranadeMap(6119, 3752, 34));
                scopeNHealthScreenBaseList.add(new HealthMap(6864, 3752, 35));
                throwables.add(new GranadeMap(5378, 3022, 36));
                scopeNHealthScreenBaseList.add(new HealthMap(4310, 1922, 37));
                gunsScreenBaseList.add(new RevolverMap(5220, 1897, 6, 50, 38));
                scopeNHealthScreenBaseList.add(new HealthMap(3573, 1925, 39));
                throwables.add(new GranadeMap(4064, 1770, 40));
                gunsScreenBaseList.add(new PistolMap(5630, 1795, 10, 100, 41));
                gunsScreenBaseList.add(new SlrMap(5083, 2677, 20, 100, 42));
                gunsScreenBaseList.add(new SlrMap(5531, 2591, 20, 100, 43));
                gunsScreenBaseList.add(new AkmMap(6078, 2727, 30, 200, 44));
                throwables.add(new GasBombMap(6397, 2440, 45));
                gunsScreenBaseList.add(new GrozaMap(7209, 2861, 30, 200, 46));
                gunsScreenBaseList.add(new SlrMap(7591, 3543, 20, 100, 47));
                scopeNHealthScreenBaseList.add(new HealthMap(8149, 3693, 48));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8434, 3843, 49));
                scopeNHealthScreenBaseList.add(new HealthMap(8740, 3822, 50));
                gunsScreenBaseList.add(new GrozaMap(9096, 3789, 30, 200, 51));
                gunsScreenBaseList.add(new AugMap(9130, 3446, 30, 200, 52));
                gunsScreenBaseList.add(new M4Map(8856, 3199, 30, 200, 53));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8310, 2903, 54));
                scopeNHealthScreenBaseList.add(new HealthMap(7783, 2396, 55));
                gunsScreenBaseList.add(new TSMGMap(7042, 1899, 30, 200, 56));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7758, 1517, 57));
                scopeNHealthScreenBaseList.add(new HealthMap(6967, 1061, 58));
                throwables.add(new MolotovMap(6188, 1243, 59));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6384, 1386, 60));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8769, 2765, 61));
                gunsScreenBaseList.add(new SlrMap(8605, 1576, 20, 100, 62));
                gunsScreenBaseList.add(new AkmMap(6201, 735, 30, 200, 63));
                throwables.add(new SmokeMap(6640, 794, 64));
                throwables.add(new SmokeMap(8548, 856, 65));
                throwables.add(new GranadeMap(8848, 841, 66));
                gunsScreenBaseList.add(new SlrMap(9341, 845, 20, 100, 67));
                gunsScreenBaseList.add(new UziMap(1899, 1465, 30, 200, 68));
                gunsScreenBaseList.add(new PistolMap(703, 3758, 10, 100, 69));
                gunsScreenBaseList.add(new VSSMap(3561, 2707, 20, 100, 70));
                gunsScreenBaseList.add(new RevolverMap(2296, 2909, 6, 50, 71));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6845, 2554, 72));
                gunsScreenBaseList.add(new RevolverMap(6499, 3648, 6, 50, 73));
                gunsScreenBaseList.add(new GrozaMap(7324, 3810, 30, 200, 74));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8145, 2736, 75));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7925, 1575, 76));
                gunsScreenBaseList.add(new S12kMap(9403, 3740, 8, 50, 77));
                vehicleScreenBaseList.add(new Carpet(553, 1568, 78));
                vehicleScreenBaseList.add(new Carpet(3256, 1661, 79));
                vehicleScreenBaseList.add(new Carpet(6430, 1655, 80));
                vehicleScreenBaseList.add(new Carpet(7751, 2707, 81));
                vehicleScreenBaseList.add(new Carpet(8982, 1583, 82));
                vehicleScreenBaseList.add(new Carpet(3558, 2713, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(1575, 3591, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(3678, 3375, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(5968, 3379, 86));
                scopeNHealthScreenBaseList.add(new HealthMap(7886, 3600, 87));
                gunsScreenBaseList.add(new SniperMap(4797, 2272, 5, 20, 88));
                gunsScreenBaseList.add(new SniperMap(4791, 1479, 5, 20, 89));
                gunsScreenBaseList.add(new SniperMap(4835, 627, 5, 20, 90));
                vehicleScreenBaseList.add(new Carpet(1874, 2716, 91));
            }
            case 9 -> {
                throwables.add(new GranadeMap(280, 852, 0));
                gunsScreenBaseList.add(new M4Map(666, 847, 30, 200, 1));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1229, 1506, 2));
                gunsScreenBaseList.add(new M4Map(1645, 1576, 30, 200, 3));
                gunsScreenBaseList.add(new SlrMap(2285, 1565, 20, 100, 4));
                gunsScreenBaseList.add(new UziMap(2536, 1114, 30, 200, 5));
                gunsScreenBaseList.add(new UziMap(2828, 847, 30, 200, 6));
                gunsScreenBaseList.add(new TSMGMap(5550, 780, 30, 200, 7));
                gunsScreenBaseList.add(new SlrMap(5871, 978, 20, 100, 8));
                throwables.add(new SmokeMap(3740, 980, 9));
                scopeNHealthScreenBaseList.add(new HealthMap(3498, 1167, 10));
                gunsScreenBaseList.add(new S12kMap(3235, 1376, 8, 50, 11));
                gunsScreenBaseList.add(new VSSMap(2442, 1978, 20, 100, 12));
                scopeNHealthScreenBaseList.add(new HealthMap(1980, 2308, 13));
                gunsScreenBaseList.add(new S686Map(1487, 2774, 5, 50, 14));
                scopeNHealthScreenBaseList.add(new Scope8XMap(576, 2860, 15));
                gunsScreenBaseList.add(new AugMap(733, 3261, 30, 200, 16));
                scopeNHealthScreenBaseList.add(new HealthMap(469, 3510, 17));
                gunsScreenBaseList.add(new SlrMap(1055, 3849, 20, 100, 18));
                scopeNHealthScreenBaseList.add(new HealthMap(2216, 3835, 19));
                scopeNHealthScreenBaseList.add(new HealthMap(1830, 3573, 20));
                throwables.add(new GranadeMap(2591, 3768, 21));
                scopeNHealthScreenBaseList.add(new HealthMap(2529, 2723, 22));
                gunsScreenBaseList.add(new GrozaMap(1952, 3169, 30, 200, 23));
                throwables.add(new GranadeMap(3248, 2435, 24));
                gunsScreenBaseList.add(new UziMap(4070, 2590, 30, 200, 25));
                throwables.add(new MolotovMap(3275, 3787, 26));
                gunsScreenBaseList.add(new AkmMap(3926, 3763, 30, 200, 27));
                gunsScreenBaseList.add(new PistolMap(4379, 3360, 10, 100, 28));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5241, 3375, 29));
                gunsScreenBaseList.add(new RevolverMap(5507, 3770, 6, 50, 30));
                gunsScreenBaseList.add(new PistolMap(6119, 3752, 10, 100, 31));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6864, 3752, 32));
                gunsScreenBaseList.add(new M4Map(5378, 3022, 30, 200, 33));
                gunsScreenBaseList.add(new RevolverMap(4168, 3032, 6, 50, 34));
                gunsScreenBaseList.add(new SlrMap(4310, 1922, 20, 100, 35));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5220, 1897, 36));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3573, 1925, 37));
                throwables.add(new GasBombMap(4064, 1770, 38));
                throwables.add(new GranadeMap(5630, 1795, 39));
                gunsScreenBaseList.add(new GrozaMap(5083, 2677, 30, 200, 40));
                scopeNHealthScreenBaseList.add(new HealthMap(5531, 2591, 41));
                gunsScreenBaseList.add(new SlrMap(6078, 2727, 20, 100, 42));
                throwables.add(new SmokeMap(6397, 2440, 43));
                gunsScreenBaseList.add(new S12kMap(7209, 2861, 8, 50, 44));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7626, 3180, 45));
                throwables.add(new GranadeMap(7591, 3543, 46));
                gunsScreenBaseList.add(new VSSMap(8149, 3693, 20, 100, 47));
                throwables.add(new GasBombMap(8740, 3822, 48));
                gunsScreenBaseList.add(new S686Map(9096, 3789, 5, 50, 49));
                throwables.add(new GasBombMap(9130, 3446, 50));
                scopeNHealthScreenBaseList.add(new HealthMap(8856, 3199, 51));
                gunsScreenBaseList.add(new M4Map(8310, 2903, 30, 200, 52));
                gunsScreenBaseList.add(new TSMGMap(7783, 2396, 30, 200, 53));
                scopeNHealthScreenBaseList.add(new HealthMap(7426, 2149, 54));
                gunsScreenBaseList.add(new SlrMap(7042, 1899, 20, 100, 55));
                gunsScreenBaseList.add(new SlrMap(7113, 1579, 20, 100, 56));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6967, 1061, 57));
                throwables.add(new MolotovMap(6188, 1243, 58));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6384, 1386, 59));
                throwables.add(new GranadeMap(8769, 2765, 60));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9120, 2851, 61));
                gunsScreenBaseList.add(new AugMap(8605, 1576, 30, 200, 62));
                throwables.add(new SmokeMap(6201, 735, 63));
                gunsScreenBaseList.add(new UziMap(6640, 794, 30, 200, 64));
                throwables.add(new SmokeMap(8548, 856, 65));
                gunsScreenBaseList.add(new VSSMap(8848, 841, 20, 100, 66));
                gunsScreenBaseList.add(new SlrMap(9341, 845, 20, 100, 67));
                gunsScreenBaseList.add(new PistolMap(1899, 1465, 10, 100, 68));
                gunsScreenBaseList.add(new GrozaMap(703, 3758, 30, 200, 69));
                gunsScreenBaseList.add(new RevolverMap(3561, 2707, 6, 50, 70));
                throwables.add(new SmokeMap(2296, 2909, 71));
                gunsScreenBaseList.add(new M4Map(6060, 1905, 30, 200, 72));
                gunsScreenBaseList.add(new M4Map(6845, 2554, 30, 200, 73));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6499, 3648, 74));
                gunsScreenBaseList.add(new AkmMap(8145, 2736, 30, 200, 75));
                gunsScreenBaseList.add(new GrozaMap(7925, 1575, 30, 200, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(9403, 3740, 77));
                vehicleScreenBaseList.add(new Carpet(553, 1568, 78));
                vehicleScreenBaseList.add(new Carpet(3256, 1661, 79));
                vehicleScreenBaseList.add(new Carpet(6430, 1655, 80));
                vehicleScreenBaseList.add(new Carpet(7751, 2707, 81));
                vehicleScreenBaseList.add(new Carpet(8982, 1583, 82));
                vehicleScreenBaseList.add(new Carpet(3558, 2713, 83));
                scopeNHealthScreenBaseList.add(new HealthMap(1575, 3591, 84));
                scopeNHealthScreenBaseList.add(new HealthMap(3678, 3375, 85));
                scopeNHealthScreenBaseList.add(new HealthMap(5968, 3379, 86));
                scopeNHealthScreenBaseList.add(new HealthMap(7886, 3600, 87));
                gunsScreenBaseList.add(new SniperMap(4797, 2272, 5, 20, 88));
                gunsScreenBaseList.add(new SniperMap(4791, 1479, 5, 20, 89));
                gunsScreenBaseList.add(new SniperMap(4835, 627, 5, 20, 90));
                vehicleScreenBaseList.add(new Carpet(1874, 2716, 91));
            }
        }
        // Created fresh here, so a mapType with no case leaves enemies as an empty list rather
        // than null.
        enemies = new ArrayList<>();
        // Only the ten values 103, 113, ... 193 add enemies. The tens digit picks a set of 2, 4,
        // 5, 7, 9, 11, 12, 13, 14 and 14 enemies. Any other mapType leaves the list empty, and an
        // empty list is still handed to EnemyScreenManage.
        switch (mapType) {
            case 103 -> {
                // The fifth argument is the raw screen height, not factor. The last argument is -1
                // for every enemy on this map.
                enemies.add(new Enemy(3336, 3279, 1, 2039557, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5225, 2587, 2, 1575692, screenHeight, mainActivity, -1));
            }
            case 113 -> {
                enemies.add(new Enemy(3336, 3279, 3, 723981, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5225, 2587, 4, 2692106, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6382, 2357, 5, 992769, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3157, 2358, 6, 1187844, screenHeight, mainActivity, -1));
            }
            case 123 -> {
                enemies.add(new Enemy(7772, 3483, 7, 1051663, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(9073, 3695, 8, 1254146, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6382, 2357, 9, 656641, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3157, 2358, 10, 2752771, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7702, 2600, 11, 72197, screenHeight, mainActivity, -1));
            }
            case 133 -> {
                enemies.add(new Enemy(7772, 3483, 12, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(9073, 3695, 13, 2038787, screenHeight, mainActivity, -1));
                // Within one set the third argument can repeat: here 1 to 5 follow 12 and 13.
                enemies.add(new Enemy(3140, 1562, 1, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1758, 2623, 2, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(701, 3365, 3, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(573, 2760, 4, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1264, 1460, 5, 1581059, screenHeight, mainActivity, -1));
            }
            case 143 -> {
                // Compared with 133, this set moves the two opening positions (7772, 3483) and
                // (9073, 3695) to the end and opens with (7860, 1492) and (8957, 2756) instead.
                // The first two third and fourth arguments stay the same.
                enemies.add(new Enemy(7860, 1492, 12, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8957, 2756, 13, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3140, 1562, 1, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1758, 2623, 2, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(701, 3365, 3, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(573, 2760, 4, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1264, 1460, 5, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7772, 3483, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(9073, 3695, 7, 2038787, screenHeight, mainActivity, -1));
            }
            case 153 -> {
                enemies.add(new Enemy(7860, 1492, 8, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8957, 2756, 9, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3140, 1562, 10, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1758, 2623, 12, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(701, 3365, 13, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(573, 2760, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1264, 1460, 1, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7772, 3483, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(9073, 3695, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3336, 3279, 4, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5225, 2587, 5, 2038787, screenHeight, mainActivity, -1));
            }
            case 163 -> {
                enemies.add(new Enemy(7860, 1492, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8957, 2756, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3140, 1562, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1758, 2623, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(701, 3365, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(573, 2760, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1264, 1460, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7772, 3483, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(9073, 3695, 1, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3336, 3279, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5225, 2587, 3, 2038787, screenHeight, mainActivity, -1));
                // The entries at (6382, 2357), (3157, 2358) and (7702, 2600) in the larger sets
                // all use 2038788 as the fourth argument.
                enemies.add(new Enemy(6382, 2357, 4, 2038788, screenHeight, mainActivity, -1));
            }
            case 173 -> {
                enemies.add(new Enemy(7860, 1492, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8957, 2756, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3140, 1562, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1758, 2623, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(701, 3365, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(573, 2760, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1264, 1460, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7772, 3483, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(9073, 3695, 1, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3336, 3279, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5225, 2587, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6382, 2357, 4, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3157, 2358, 5, 2038788, screenHeight, mainActivity, -1));
            }
            case 183 -> {
                enemies.add(new Enemy(7860, 1492, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8957, 2756, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3140, 1562, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1758, 2623, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(701, 3365, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(573, 2760, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1264, 1460, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7772, 3483, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(9073, 3695, 1, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3336, 3279, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5225, 2587, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6382, 2357, 4, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3157, 2358, 5, 2038788, screenHeight, mainActivity, -1));
                // Sets 183 and 193 put 14 enemies at the same positions with the same fourth
                // arguments.
                enemies.add(new Enemy(7702, 2600, 6, 2038788, screenHeight, mainActivity, -1));
            }
            case 193 -> {
                enemies.add(new Enemy(7860, 1492, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8957, 2756, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3140, 1562, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1758, 2623, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(701, 3365, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(573, 2760, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1264, 1460, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7772, 3483, 13, 1710860, screenHeight, mainActivity, -1));
                // This entry and the next differ from set 183, which uses third arguments 1 and 2
                // at these two positions. In set 193 the values 6, 8 and 9 each appear twice.
                enemies.add(new Enemy(9073, 3695, 8, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3336, 3279, 9, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5225, 2587, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6382, 2357, 4, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3157, 2358, 5, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7702, 2600, 6, 2038788, screenHeight, mainActivity, -1));
            }
        }
        // This final field is assigned only after the mapType switch, so the manager is built
        // around the list once it is filled, or left empty.
        enemyScreenManage = new EnemyScreenManage(enemies);
        // Numbering starts at 1 and follows list order, so the first enemy added in the switch
        // gets 1 and the last gets enemies.size(). Every enemy gets the same 0, "Bot1" and false.
        int i = 1;
        // Enemies are numbered in the order the mapType switch added them, not by their third
        // constructor argument.
        for (Enemy enemy : enemies) {
            // The "Bot1" literal is identical for all enemies; only the first argument tells them
            // apart.
            enemy.setInitials(i, 0, "Bot1", false);
            i++;
        }
        // Geometry is precomputed for four zoom levels, level j being scaled down by (1 + j / 3)
        for (i = 0; i < 4; i++) {
            // The loop bound comes from rectStartingPoints but also indexes
            // Map3Properties.rectEndingPoints and this.rectEndingPoints. The ending table must
            // therefore be at least as long as the starting table, and every entry must hold at
            // least two values.
            for (int j = 0; j < Map3Properties.rectStartingPoints.length; j++) {
                // Worked example: a stored x of 2160 on a 540-pixel-high screen (factor 0.5) gives
                // 1080 at level 0, 810 at level 1, 648 at level 2 and 540 at level 3. The divisor
                // uses 3.0f, so i / 3 is computed in float; with integer division levels 1 and 2
                // would both get the divisor 1.
                rectStartingPoints[i][j][0] = factor * Map3Properties.rectStartingPoints[j][0] / (i / 3.0f + 1.0f);
                rectStartingPoints[i][j][1] = factor * Map3Properties.rectStartingPoints[j][1] / (i / 3.0f + 1.0f);

                // Ending points use the same factor and the same per-level divisor as starting
                // points, so a rectangle keeps its shape at every zoom level.
                rectEndingPoints[i][j][0] = factor * Map3Properties.rectEndingPoints[j][0] / (i / 3.0f + 1.0f);
                rectEndingPoints[i][j][1] = factor * Map3Properties.rectEndingPoints[j][1] / (i / 3.0f + 1.0f);
            }
        }
        // The loop body runs once. Its purpose is to scope the temporary float array f.
        for (i = 0; i < 1; i++) {
            float[] f = new float[Map3Properties.desertPath1.length];
            // Copies one x,y pair per pass, because l is stepped once inside the body and again by
            // the loop header. The source table therefore needs an even length: with an odd length
            // the second write lands on f[f.length] and throws. Both axes are scaled by the same
            // height-based factor, so shapes keep their proportions on screens of any width.
            for (int l = 0; l < f.length; l++) {
                // The x value of the pair is scaled by the height-based factor, not by a width
                // ratio.
                f[l] = factor * Map3Properties.desertPath1[l];
                l++;
                f[l] = factor * Map3Properties.desertPath1[l];
            }
            // Builds one Path for each of the four zoom levels from the same scaled floats. Only
            // the divisor changes, so level 3 is exactly half the size of level 0.
            for (int j = 0; j < 4; j++) {
                int k = 0;
                desertPath1[j] = new Path();
                // The first pair is always a moveTo, so an empty table throws here before any
                // curve is added. Dividing by (j / 3 + 1) gives divisors 1, 4/3, 5/3 and 2 for
                // levels 0 to 3. A scaled x of 900 becomes 900, 675, 540 and 450.
                desertPath1[j].moveTo(f[k] / (j / 3.0f + 1.0f), f[k + 1] / (j / 3.0f + 1.0f));
                k += 2;
                // Each cubicTo uses six floats: two control points and an end point. After the
                // leading moveTo pair, the table length must be 2 + 6n. With 14 floats there is
                // one moveTo and two curves. With 12 floats the second pass starts at k = 8 and
                // reads f[13], which is past the end and throws ArrayIndexOutOfBoundsException.
                while (k < f.length) {
                    // The two control points and the end point are all divided by the same level
                    // divisor, so curves scale uniformly toward the origin.
                    desertPath1[j].cubicTo(f[k] / (j / 3.0f + 1.0f), f[k + 1] / (j / 3.0f + 1.0f), f[k + 2] / (j / 3.0f + 1.0f), f[k + 3] / (j / 3.0f + 1.0f), f[k + 4] / (j / 3.0f + 1.0f), f[k + 5] / (j / 3.0f + 1.0f));
                    k += 6;
                }
            }
        }

        // The body runs once, scoping this path's temporary float array.
        for (i = 0; i < 1; i++) {
            float[] f = new float[Map3Properties.desertPath2.length];
            // Same pairwise copy as for desertPath1. Map3Properties.desertPath2 must also have an
            // even length, and in fact 2 + 6n floats, for the path loop below.
            for (int l = 0; l < f.length; l++) {
                f[l] = factor * Map3Properties.desertPath2[l];
                l++;
                f[l] = factor * Map3Properties.desertPath2[l];
            }
            // The path length k restarts at 0 for each zoom level, because every level rebuilds
            // from the start of f.
            for (int j = 0; j < 4; j++) {
                int k = 0;
                desertPath2[j] = new Path();
                // Same build as desertPath1: one path per zoom level, each scaled by that level's
                // divisor.
                desertPath2[j].moveTo(f[k] / (j / 3.0f + 1.0f), f[k + 1] / (j / 3.0f + 1.0f));
                k += 2;
                while (k < f.length) {
                    desertPath2[j].cubicTo(f[k] / (j / 3.0f + 1.0f), f[k + 1] / (j / 3.0f + 1.0f), f[k + 2] / (j / 3.0f + 1.0f), f[k + 3] / (j / 3.0f + 1.0f), f[k + 4] / (j / 3.0f + 1.0f), f[k + 5] / (j / 3.0f + 1.0f));
                    k += 6;
                }
            }
        }

        // Five design layers are read from TrainingMapProperties, not Map3Properties. Both
        // mapDesignPath5 and mapDesignPaint5 there must have at least five entries. Layer i's
        // paint is shared by that layer's path at all four zoom levels.
        for (i = 0; i < 5; i++) {
            float[] f = new float[TrainingMapProperties.mapDesignPath5[i].length];
            mapDesignPaint5[i] = new Paint();
            // setColor takes a packed ARGB int, so the property table stores colours in that form,
            // including alpha.
            mapDesignPaint5[i].setColor(TrainingMapProperties.mapDesignPaint5[i]);
            // Same pairwise copy, once for each of the five design layers. Every
            // TrainingMapProperties.mapDesignPath5[i] must have an even length of the form 2 + 6n.
            for (int l = 0; l < f.length; l++) {
                f[l] = factor * TrainingMapProperties.mapDesignPath5[i][l];
                l++;
                f[l] = factor * TrainingMapProperties.mapDesignPath5[i][l];
            }
            for (int j = 0; j < 4; j++) {
                int k = 0;
                // The path array is indexed [zoom][layer], while the paint array is indexed by
                // layer only.
                mapDesignPath5[j][i] = new Path();
                // The first pair of each layer is a moveTo, so an empty layer table throws here.
                mapDesignPath5[j][i].moveTo(f[k] / (j / 3.0f + 1.0f), f[k + 1] / (j / 3.0f + 1.0f));
                k += 2;
                while (k < f.length) {
                    // The per-level scaling matches the desert paths, so all layers line up at
                    // every zoom level.
                    mapDesignPath5[j][i].cubicTo(f[k] / (j / 3.0f + 1.0f), f[k + 1] / (j / 3.0f + 1.0f), f[k + 2] / (j / 3.0f + 1.0f), f[k + 3] / (j / 3.0f + 1.0f), f[k + 4] / (j / 3.0f + 1.0f), f[k + 5] / (j / 3.0f + 1.0f));
                    k += 6;
                }
            }
        }

        // Runs last, after every array, path and list above has been filled.
        setBooleans();
    }
}
