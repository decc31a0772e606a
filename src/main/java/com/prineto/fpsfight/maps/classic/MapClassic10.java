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
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map10Properties;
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
 * One classic-mode map. The constructor scales the geometry from Map10Properties for four zoom
 * levels, loads one of ten loot layouts at random, and adds bots according to mapType.
 */
public class MapClassic10 extends Maps {
    float actualEndX;
    float actualEndY;
    long lastTime;
    public float GRAVITY_Y = 0.0F;
    public float VELOCITY_Y_G = 0.0F;
    public float MAX_VELOCITY = 50.0F;
    private float directionY = 0.0F;
    float actualSTX = 0.0F;
    float actualSTY = 0.0F;
    float aimCorrectionX = 0.0F;
    float aimCorrectionY = 0.0F;
    /**
     * Indexed by zoom level, then rectangle, then x or y, in screen pixels after scaling.
     */
    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final float[][][][] slantPoints;
    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;
    private final Paint[] blackOutlinePaint;
    /**
     * One outline path per zoom level, built from slant 0 only.
     */
    private final Path[] mapDesignPath1;
    Paint shadowPaint = new Paint();
    Paint transparentPaint = new Paint();
    private boolean isCharacterPositionSet = false;
    private boolean isCompleteDialogShown = false;
    private final int screenHeight;
    MainActivity mainActivity;
    private final Paint yellowPaint;
    private final Paint greenPaint;
    private final Paint purplePaint;
    int mapType;
    private final int screenWidth;
    private final int rectLength;
    private final int slantLength;
    /**
     * One entry per rectangle, sized from rectLength; isSlantOnScreen has one entry per slant,
     * sized from slantLength.
     */
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    /**
     * Screen height divided by 1080; fixed for the life of the map.
     */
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
     * screenHeight sets the scale and mapType selects the bot lineup. Codes other than 110, 120
     * and so on up to 200 give no bots. Every geometry array is sized from the Map10Properties
     * tables, so editing those tables changes the sizes here.
     */
    public MapClassic10(int screenWidth, int screenHeight, MainActivity mainActivity, int mapType) {
        this.screenHeight = screenHeight;
        this.mainActivity = mainActivity;

        yellowPaint = new Paint();
        yellowPaint.setColor(Color.parseColor("#aa4400"));
        yellowPaint.setStyle(Paint.Style.FILL);

        greenPaint = new Paint();
        greenPaint.setColor(Color.parseColor("#839e27"));
        greenPaint.setStyle(Paint.Style.FILL);

        purplePaint = new Paint();
        purplePaint.setColor(Color.parseColor("#8a00b7"));
        purplePaint.setStyle(Paint.Style.FILL);

        shadowPaint.setColor(Color.BLACK);
        // An alpha of 150 out of 255 makes the shadow about 59% opaque.
        shadowPaint.setAlpha(150);
        // CLEAR mode sets the pixels under anything drawn with this paint to fully transparent, so
        // the paint erases rather than colours.
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        this.mapType = mapType;
        this.screenWidth = screenWidth;
        // rectLength is taken from rectEndingPoints, but the scaled start arrays are sized from
        // rectStartingPoints. Both property tables must have the same length, or the per-index
        // loops and the on-screen flags fall out of step.
        rectLength = Map10Properties.rectEndingPoints.length;
        // slantLength is taken from slantRectStartingPoints, but the scaled slant arrays and their
        // copy loop are sized from slantPoints. slantRectStartingPoints and slantRectEndingPoints
        // need at least as many entries as slantPoints, or the copy throws
        // ArrayIndexOutOfBoundsException.
        slantLength = Map10Properties.slantRectStartingPoints.length;
        // The first index is the zoom level (0 to 3), the second the rectangle, and the third
        // picks x or y.
        rectStartingPoints = new float[4][Map10Properties.rectStartingPoints.length][2];
        rectEndingPoints = new float[4][Map10Properties.rectEndingPoints.length][2];
        isRectOnScreen = new boolean[rectLength];
        isSlantOnScreen = new boolean[slantLength];

        // Per zoom level and slant, four corners, each holding x then y.
        slantPoints = new float[4][Map10Properties.slantPoints.length][4][2];
        slantRectStartingPoints = new float[4][Map10Properties.slantPoints.length][2];
        slantRectEndingPoints = new float[4][Map10Properties.slantPoints.length][2];
        // Source coordinates assume a 1080-pixel-tall screen. On a 720-pixel screen factor is
        // 0.6667, so a source value of 1080 becomes 720. Width plays no part here, so the map
        // scales by height only. A screenHeight of 0 makes every scaled point and stroke width 0.
        factor = screenHeight / 1080f;
        blackOutlinePaint = new Paint[4];
        mapDesignPath1 = new Path[4];

        // One outline paint per zoom level; its index matches the first index of the geometry
        // arrays.
        for (int i = 0; i < 4; i++) {
            blackOutlinePaint[i] = new Paint();
            blackOutlinePaint[i].setColor(Color.BLACK);
            blackOutlinePaint[i].setStyle(Paint.Style.STROKE);
            // Outline width follows the same level divisor as the geometry. With factor 1 it is 5,
            // 3.75, 3 and 2.5 pixels for levels 0 to 3.
            blackOutlinePaint[i].setStrokeWidth(5 * factor / (i / 3f + 1));
        }

        // The same list object is stored in the field and handed to the manager. All loot below is
        // added after the manager is created, through the field, into that same object.
        ArrayList<ThrowablesScreenBase> throwablesList = new ArrayList<>();
        throwables = throwablesList;
        throwablesScreenManage = new ThrowablesScreenManage(throwablesList, factor);
        ArrayList<ScopeNHealthScreenBase> scopeNHealthList = new ArrayList<>();
        scopeNHealthScreenBaseList = scopeNHealthList;
        scopeNHealthScreenManage = new ScopeNHealthScreenManage(scopeNHealthList, factor);
        ArrayList<GunsScreenBase> gunsList = new ArrayList<>();
        gunsScreenBaseList = gunsList;
        gunsScreenManage = new GunsScreenManage(gunsList, factor);
        ArrayList<VehicleScreenBase> vehicleList = new ArrayList<>();
        vehicleScreenBaseList = vehicleList;
        vehicleScreenManage = new VehicleScreenManage(vehicleList, factor);

        // Random is unseeded, so a new loot layout is drawn each time the map is built.
        // nextInt(10) returns 0 to 9 and every value has a case, so exactly one layout is always
        // loaded.
        Random r = new Random();
        int i1 = r.nextInt(10);
        switch (i1) {
            case 0:
                // In every layout the last constructor argument counts from 0 to 75 across all
                // three lists, and each value appears once. Most positions recur between layouts;
                // what changes is the item placed there.
                scopeNHealthScreenBaseList.add(new HealthMap(331, 1592, 0));
                scopeNHealthScreenBaseList.add(new Scope2XMap(775, 3817, 1));
                gunsScreenBaseList.add(new TSMGMap(1605, 3849, 30, 200, 2));
                throwables.add(new GasBombMap(2344, 3831, 3));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3154, 3834, 4));
                scopeNHealthScreenBaseList.add(new Scope2XMap(408, 2783, 5));
                gunsScreenBaseList.add(new S12kMap(2595, 1947, 8, 50, 6));
                throwables.add(new MolotovMap(2818, 2190, 7));
                throwables.add(new MolotovMap(3628, 1971, 8));
                gunsScreenBaseList.add(new AkmMap(2922, 1165, 30, 200, 9));
                gunsScreenBaseList.add(new RevolverMap(1038, 401, 6, 50, 10));
                throwables.add(new MissileMap(1325, 791, 11));
                gunsScreenBaseList.add(new TSMGMap(2243, 444, 30, 200, 12));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3842, 3798, 13));
                gunsScreenBaseList.add(new AugMap(4877, 3840, 30, 200, 14));
                throwables.add(new SmokeMap(5459, 3822, 15));
                gunsScreenBaseList.add(new VSSMap(5921, 3819, 20, 100, 16));
                gunsScreenBaseList.add(new M4Map(6402, 3807, 30, 200, 17));
                throwables.add(new GranadeMap(6845, 3807, 18));
                gunsScreenBaseList.add(new GrozaMap(7408, 3804, 30, 200, 19));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8116, 3829, 20));
                throwables.add(new GasBombMap(8851, 3846, 21));
                throwables.add(new GasBombMap(7540, 3321, 22));
                gunsScreenBaseList.add(new M4Map(7321, 2889, 30, 200, 23));
                scopeNHealthScreenBaseList.add(new HealthMap(7781, 2929, 24));
                gunsScreenBaseList.add(new PistolMap(6809, 2914, 10, 100, 25));
                throwables.add(new GranadeMap(5566, 2930, 26));
                gunsScreenBaseList.add(new SlrMap(7486, 2444, 20, 100, 27));
                gunsScreenBaseList.add(new AkmMap(6685, 2441, 30, 200, 28));
                gunsScreenBaseList.add(new SlrMap(6128, 2411, 20, 100, 29));
                gunsScreenBaseList.add(new SlrMap(4692, 2770, 20, 100, 30));
                gunsScreenBaseList.add(new M4Map(4307, 1991, 30, 200, 31));
                throwables.add(new MissileMap(6313, 2004, 32));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6960, 1995, 33));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7203, 1614, 34));
                gunsScreenBaseList.add(new TSMGMap(6636, 1206, 30, 200, 35));
                gunsScreenBaseList.add(new AkmMap(6176, 1609, 30, 200, 36));
                gunsScreenBaseList.add(new SlrMap(5377, 1624, 20, 100, 37));
                gunsScreenBaseList.add(new UziMap(4714, 1619, 30, 200, 38));
                gunsScreenBaseList.add(new GrozaMap(5618, 1166, 30, 200, 39));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5917, 729, 40));
                throwables.add(new SmokeMap(5230, 781, 41));
                throwables.add(new GranadeMap(4510, 793, 42));
                gunsScreenBaseList.add(new PistolMap(3904, 770, 10, 100, 43));
                gunsScreenBaseList.add(new GrozaMap(7841, 461, 30, 200, 44));
                gunsScreenBaseList.add(new VSSMap(7061, 414, 20, 100, 45));
                gunsScreenBaseList.add(new S12kMap(5550, 456, 8, 50, 46));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4958, 460, 47));
                gunsScreenBaseList.add(new M4Map(8800, 886, 30, 200, 48));
                gunsScreenBaseList.add(new UziMap(9283, 2012, 30, 200, 49));
                throwables.add(new SmokeMap(7566, 851, 50));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6133, 2922, 51));
                throwables.add(new GasBombMap(4178, 1577, 52));
                throwables.add(new SmokeMap(3521, 1131, 53));
                gunsScreenBaseList.add(new AkmMap(4056, 1136, 30, 200, 54));
                gunsScreenBaseList.add(new SlrMap(2217, 3367, 20, 100, 55));
                throwables.add(new GranadeMap(1042, 3383, 56));
                gunsScreenBaseList.add(new M4Map(2207, 1056, 30, 200, 57));
                gunsScreenBaseList.add(new AkmMap(7831, 1577, 30, 200, 58));
                gunsScreenBaseList.add(new VSSMap(7960, 873, 20, 100, 59));
                gunsScreenBaseList.add(new RevolverMap(8421, 900, 6, 50, 60));
                scopeNHealthScreenBaseList.add(new HealthMap(9056, 2892, 61));
                gunsScreenBaseList.add(new AugMap(8391, 3300, 30, 200, 62));
                gunsScreenBaseList.add(new S686Map(7408, 3783, 5, 50, 63));

                // Items 64 to 75 are identical in all ten layouts: eight HealthMap and four
                // SniperMap spots. A layout that gains items before this block has to renumber
                // them so the sequence stays unbroken.
                scopeNHealthScreenBaseList.add(new HealthMap(225, 3857, 64));
                scopeNHealthScreenBaseList.add(new HealthMap(735, 2546, 65));
                gunsScreenBaseList.add(new SniperMap(722, 226, 5, 20, 66));
                gunsScreenBaseList.add(new SniperMap(1890, 211, 5, 20, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(1892, 1386, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(3083, 2567, 69));
                gunsScreenBaseList.add(new SniperMap(3406, 814, 5, 20, 70));
                gunsScreenBaseList.add(new SniperMap(9086, 432, 5, 20, 71));
                scopeNHealthScreenBaseList.add(new HealthMap(9465, 928, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(8403, 1249, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(8985, 1834, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(9417, 3852, 75));
                break;
            case 1:
                gunsScreenBaseList.add(new VSSMap(331, 1592, 20, 100, 0));
                scopeNHealthScreenBaseList.add(new Scope4XMap(775, 3817, 1));
                gunsScreenBaseList.add(new M4Map(1605, 3849, 30, 200, 2));
                scopeNHealthScreenBaseList.add(new HealthMap(2344, 3831, 3));
                gunsScreenBaseList.add(new SlrMap(3154, 3834, 20, 100, 4));
                throwables.add(new GasBombMap(408, 2783, 5));
                throwables.add(new SmokeMap(2209, 1592, 6));
                gunsScreenBaseList.add(new VSSMap(2595, 1947, 20, 100, 7));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2818, 2190, 8));
                throwables.add(new MolotovMap(3327, 2157, 9));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3628, 1971, 10));
                gunsScreenBaseList.add(new SlrMap(2922, 1165, 20, 100, 11));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1038, 401, 12));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1325, 791, 13));
                throwables.add(new GasBombMap(374, 482, 14));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2243, 444, 15));
                throwables.add(new SmokeMap(3842, 3798, 16));
                gunsScreenBaseList.add(new M4Map(4877, 3840, 30, 200, 17));
                scopeNHealthScreenBaseList.add(new HealthMap(5459, 3822, 18));
                throwables.add(new SmokeMap(5921, 3819, 19));
                throwables.add(new GranadeMap(6402, 3807, 20));
                gunsScreenBaseList.add(new RevolverMap(6845, 3807, 6, 50, 21));
                throwables.add(new GranadeMap(7408, 3804, 22));
                gunsScreenBaseList.add(new SlrMap(8116, 3829, 20, 100, 23));
                scopeNHealthScreenBaseList.add(new HealthMap(8851, 3846, 24));
                gunsScreenBaseList.add(new M4Map(7540, 3321, 30, 200, 25));
                throwables.add(new MissileMap(8290, 2921, 26));
                throwables.add(new GranadeMap(7321, 2889, 27));
                gunsScreenBaseList.add(new S686Map(7781, 2929, 5, 50, 28));
                gunsScreenBaseList.add(new AkmMap(6809, 2914, 30, 200, 29));
                gunsScreenBaseList.add(new TSMGMap(5566, 2930, 30, 200, 30));
                gunsScreenBaseList.add(new S12kMap(7486, 2444, 8, 50, 31));
                throwables.add(new MissileMap(6685, 2441, 32));
                throwables.add(new GasBombMap(6128, 2411, 33));
                gunsScreenBaseList.add(new UziMap(5481, 2449, 30, 200, 34));
                gunsScreenBaseList.add(new S12kMap(4931, 2444, 8, 50, 35));
                gunsScreenBaseList.add(new VSSMap(4692, 2770, 20, 100, 36));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3923, 2136, 37));
                throwables.add(new SmokeMap(4307, 1991, 38));
                gunsScreenBaseList.add(new AkmMap(5497, 2020, 30, 200, 39));
                gunsScreenBaseList.add(new AugMap(6313, 2004, 30, 200, 40));
                gunsScreenBaseList.add(new RevolverMap(6960, 1995, 6, 50, 41));
                gunsScreenBaseList.add(new SlrMap(7203, 1614, 20, 100, 42));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6636, 1206, 43));
                gunsScreenBaseList.add(new TSMGMap(6176, 1609, 30, 200, 44));
                gunsScreenBaseList.add(new GrozaMap(5377, 1624, 30, 200, 45));
                gunsScreenBaseList.add(new AkmMap(4714, 1619, 30, 200, 46));
                gunsScreenBaseList.add(new TSMGMap(3799, 1609, 30, 200, 47));
                gunsScreenBaseList.add(new AkmMap(4551, 1162, 30, 200, 48));
                gunsScreenBaseList.add(new M4Map(5618, 1166, 30, 200, 49));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5917, 729, 50));
                gunsScreenBaseList.add(new PistolMap(5230, 781, 10, 100, 51));
                gunsScreenBaseList.add(new AugMap(4510, 793, 30, 200, 52));
                throwables.add(new GasBombMap(3904, 770, 53));
                throwables.add(new GranadeMap(8496, 425, 54));
                gunsScreenBaseList.add(new GrozaMap(7841, 461, 30, 200, 55));
                gunsScreenBaseList.add(new PistolMap(7061, 414, 10, 100, 56));
                gunsScreenBaseList.add(new GrozaMap(6451, 448, 30, 200, 57));
                gunsScreenBaseList.add(new AkmMap(5550, 456, 30, 200, 58));
                gunsScreenBaseList.add(new M4Map(4958, 460, 30, 200, 59));
                gunsScreenBaseList.add(new SlrMap(4341, 445, 20, 100, 60));
                gunsScreenBaseList.add(new UziMap(8800, 886, 30, 200, 61));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9283, 2012, 62));
                throwables.add(new MolotovMap(7566, 851, 63));

                scopeNHealthScreenBaseList.add(new HealthMap(225, 3857, 64));
                scopeNHealthScreenBaseList.add(new HealthMap(735, 2546, 65));
                gunsScreenBaseList.add(new SniperMap(722, 226, 5, 20, 66));
                gunsScreenBaseList.add(new SniperMap(1890, 211, 5, 20, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(1892, 1386, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(3083, 2567, 69));
                gunsScreenBaseList.add(new SniperMap(3406, 814, 5, 20, 70));
                gunsScreenBaseList.add(new SniperMap(9086, 432, 5, 20, 71));
                scopeNHealthScreenBaseList.add(new HealthMap(9465, 928, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(8403, 1249, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(8985, 1834, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(9417, 3852, 75));
                break;
            case 2:
                throwables.add(new SmokeMap(331, 1592, 0));
                throwables.add(new GasBombMap(775, 3817, 1));
                throwables.add(new GranadeMap(1605, 3849, 2));
                gunsScreenBaseList.add(new M4Map(2344, 3831, 30, 200, 3));
                gunsScreenBaseList.add(new VSSMap(3154, 3834, 20, 100, 4));
                gunsScreenBaseList.add(new S686Map(408, 2783, 5, 50, 5));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2595, 1947, 6));
                throwables.add(new SmokeMap(2818, 2190, 7));
                gunsScreenBaseList.add(new UziMap(3327, 2157, 30, 200, 8));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3628, 1971, 9));
                gunsScreenBaseList.add(new PistolMap(2922, 1165, 10, 100, 10));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1038, 401, 11));
                scopeNHealthScreenBaseList.add(new HealthMap(374, 482, 12));
                throwables.add(new GasBombMap(3842, 3798, 13));
                gunsScreenBaseList.add(new M4Map(5459, 3822, 30, 200, 14));
                gunsScreenBaseList.add(new AugMap(5921, 3819, 30, 200, 15));
                gunsScreenBaseList.add(new S12kMap(6402, 3807, 8, 50, 16));
                gunsScreenBaseList.add(new VSSMap(6845, 3807, 20, 100, 17));
                gunsScreenBaseList.add(new AkmMap(7408, 3804, 30, 200, 18));
                gunsScreenBaseList.add(new AkmMap(8116, 3829, 30, 200, 19));
                gunsScreenBaseList.add(new RevolverMap(8851, 3846, 6, 50, 20));
                gunsScreenBaseList.add(new SlrMap(7540, 3321, 20, 100, 21));
                throwables.add(new GranadeMap(8290, 2921, 22));
                gunsScreenBaseList.add(new GrozaMap(7321, 2889, 30, 200, 23));
                throwables.add(new SmokeMap(5566, 2930, 24));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7486, 2444, 25));
                gunsScreenBaseList.add(new RevolverMap(6685, 2441, 6, 50, 26));
                gunsScreenBaseList.add(new PistolMap(5481, 2449, 10, 100, 27));
                gunsScreenBaseList.add(new TSMGMap(4931, 2444, 30, 200, 28));
                gunsScreenBaseList.add(new M4Map(4692, 2770, 30, 200, 29));
                gunsScreenBaseList.add(new TSMGMap(3923, 2136, 30, 200, 30));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4307, 1991, 31));
                gunsScreenBaseList.add(new GrozaMap(5497, 2020, 30, 200, 32));
                gunsScreenBaseList.add(new AkmMap(6313, 2004, 30, 200, 33));
                gunsScreenBaseList.add(new M4Map(6960, 1995, 30, 200, 34));
                scopeNHealthScreenBaseList.add(new HealthMap(7203, 1614, 35));
                throwables.add(new MolotovMap(6636, 1206, 36));
                throwables.add(new MolotovMap(6176, 1609, 37));
                gunsScreenBaseList.add(new SlrMap(4714, 1619, 20, 100, 38));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3799, 1609, 39));
                gunsScreenBaseList.add(new AkmMap(4551, 1162, 30, 200, 40));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5618, 1166, 41));
                throwables.add(new MissileMap(5917, 729, 42));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3904, 770, 43));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8496, 425, 44));
                gunsScreenBaseList.add(new SlrMap(7841, 461, 20, 100, 45));
                gunsScreenBaseList.add(new TSMGMap(7061, 414, 30, 200, 46));
                throwables.add(new GasBombMap(6451, 448, 47));
                gunsScreenBaseList.add(new VSSMap(5550, 456, 20, 100, 48));
                throwables.add(new GranadeMap(4341, 445, 49));
                gunsScreenBaseList.add(new UziMap(8800, 886, 30, 200, 50));
                throwables.add(new GasBombMap(9283, 2012, 51));
                throwables.add(new MissileMap(4178, 1577, 52));
                scopeNHealthScreenBaseList.add(new HealthMap(3521, 1131, 53));
                gunsScreenBaseList.add(new SlrMap(2217, 3367, 20, 100, 54));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3406, 3343, 55));
                gunsScreenBaseList.add(new AugMap(4557, 3376, 30, 200, 56));
                gunsScreenBaseList.add(new SlrMap(2207, 1056, 20, 100, 57));
                gunsScreenBaseList.add(new S12kMap(7831, 1577, 8, 50, 58));
                gunsScreenBaseList.add(new GrozaMap(7960, 873, 30, 200, 59));
                gunsScreenBaseList.add(new M4Map(8421, 900, 30, 200, 60));
                gunsScreenBaseList.add(new AkmMap(9056, 2892, 30, 200, 61));
                throwables.add(new SmokeMap(8391, 3300, 62));
                throwables.add(new GranadeMap(7408, 3783, 63));

                scopeNHealthScreenBaseList.add(new HealthMap(225, 3857, 64));
                scopeNHealthScreenBaseList.add(new HealthMap(735, 2546, 65));
                gunsScreenBaseList.add(new SniperMap(722, 226, 5, 20, 66));
                gunsScreenBaseList.add(new SniperMap(1890, 211, 5, 20, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(1892, 1386, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(3083, 2567, 69));
                gunsScreenBaseList.add(new SniperMap(3406, 814, 5, 20, 70));
                gunsScreenBaseList.add(new SniperMap(9086, 432, 5, 20, 71));
                scopeNHealthScreenBaseList.add(new HealthMap(9465, 928, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(8403, 1249, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(8985, 1834, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(9417, 3852, 75));
                break;
            case 3:
                scopeNHealthScreenBaseList.add(new HealthMap(331, 1592, 0));
                throwables.add(new MolotovMap(775, 3817, 1));
                gunsScreenBaseList.add(new S12kMap(1605, 3849, 8, 50, 2));
                gunsScreenBaseList.add(new PistolMap(2344, 3831, 10, 100, 3));
                gunsScreenBaseList.add(new M4Map(3154, 3834, 30, 200, 4));
                gunsScreenBaseList.add(new PistolMap(408, 2783, 10, 100, 5));
                throwables.add(new GranadeMap(2209, 1592, 6));
                gunsScreenBaseList.add(new AkmMap(2595, 1947, 30, 200, 7));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3327, 2157, 8));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3628, 1971, 9));
                gunsScreenBaseList.add(new AugMap(2922, 1165, 30, 200, 10));
                throwables.add(new SmokeMap(1038, 401, 11));
                gunsScreenBaseList.add(new SlrMap(1325, 791, 20, 100, 12));
                gunsScreenBaseList.add(new SlrMap(374, 482, 20, 100, 13));
                throwables.add(new GasBombMap(2243, 444, 14));
                scopeNHealthScreenBaseList.add(new HealthMap(3842, 3798, 15));
                throwables.add(new GranadeMap(4877, 3840, 16));
                throwables.add(new MissileMap(5459, 3822, 17));
                gunsScreenBaseList.add(new VSSMap(5921, 3819, 20, 100, 18));
                throwables.add(new SmokeMap(6402, 3807, 19));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6845, 3807, 20));
                throwables.add(new GasBombMap(7408, 3804, 21));
                gunsScreenBaseList.add(new M4Map(8116, 3829, 30, 200, 22));
                gunsScreenBaseList.add(new AkmMap(8851, 3846, 30, 200, 23));
                throwables.add(new GranadeMap(7540, 3321, 24));
                throwables.add(new GasBombMap(8290, 2921, 25));
                throwables.add(new GasBombMap(6809, 2914, 26));
                gunsScreenBaseList.add(new TSMGMap(5566, 2930, 30, 200, 27));
                gunsScreenBaseList.add(new UziMap(6685, 2441, 30, 200, 28));
                gunsScreenBaseList.add(new VSSMap(6128, 2411, 20, 100, 29));
                gunsScreenBaseList.add(new AkmMap(4931, 2444, 30, 200, 30));
                throwables.add(new MissileMap(4692, 2770, 31));
                gunsScreenBaseList.add(new S686Map(5497, 2020, 5, 50, 32));
                gunsScreenBaseList.add(new VSSMap(6960, 1995, 20, 100, 33));
                gunsScreenBaseList.add(new GrozaMap(7203, 1614, 30, 200, 34));
                gunsScreenBaseList.add(new UziMap(6176, 1609, 30, 200, 35));
                throwables.add(new SmokeMap(5377, 1624, 36));
                gunsScreenBaseList.add(new AugMap(4551, 1162, 30, 200, 37));
                gunsScreenBaseList.add(new TSMGMap(5618, 1166, 30, 200, 38));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5917, 729, 39));
                gunsScreenBaseList.add(new M4Map(5230, 781, 30, 200, 40));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8496, 425, 41));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7841, 461, 42));
                gunsScreenBaseList.add(new AkmMap(7061, 414, 30, 200, 43));
                gunsScreenBaseList.add(new M4Map(6451, 448, 30, 200, 44));
                throwables.add(new SmokeMap(5550, 456, 45));
                gunsScreenBaseList.add(new GrozaMap(4958, 460, 30, 200, 46));
                scopeNHealthScreenBaseList.add(new HealthMap(4341, 445, 47));
                gunsScreenBaseList.add(new AkmMap(8800, 886, 30, 200, 48));
                gunsScreenBaseList.add(new SlrMap(9283, 2012, 20, 100, 49));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6133, 2922, 50));
                gunsScreenBaseList.add(new RevolverMap(4178, 1577, 6, 50, 51));
                gunsScreenBaseList.add(new S12kMap(3521, 1131, 8, 50, 52));
                gunsScreenBaseList.add(new GrozaMap(4056, 1136, 30, 200, 53));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3406, 3343, 54));
                gunsScreenBaseList.add(new M4Map(4557, 3376, 30, 200, 55));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1042, 3383, 56));
                gunsScreenBaseList.add(new SlrMap(2207, 1056, 20, 100, 57));
                gunsScreenBaseList.add(new SlrMap(7831, 1577, 20, 100, 58));
                throwables.add(new GranadeMap(7960, 873, 59));
                throwables.add(new MolotovMap(8421, 900, 60));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9056, 2892, 61));
                gunsScreenBaseList.add(new TSMGMap(8391, 3300, 30, 200, 62));
                gunsScreenBaseList.add(new RevolverMap(7408, 3783, 6, 50, 63));

                scopeNHealthScreenBaseList.add(new HealthMap(225, 3857, 64));
                scopeNHealthScreenBaseList.add(new HealthMap(735, 2546, 65));
                gunsScreenBaseList.add(new SniperMap(722, 226, 5, 20, 66));
                gunsScreenBaseList.add(new SniperMap(1890, 211, 5, 20, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(1892, 1386, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(3083, 2567, 69));
                gunsScreenBaseList.add(new SniperMap(3406, 814, 5, 20, 70));
                gunsScreenBaseList.add(new SniperMap(9086, 432, 5, 20, 71));
                scopeNHealthScreenBaseList.add(new HealthMap(9465, 928, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(8403, 1249, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(8985, 1834, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(9417, 3852, 75));
                break;
            case 4:
                gunsScreenBaseList.add(new AkmMap(331, 1592, 30, 200, 0));
                gunsScreenBaseList.add(new S12kMap(775, 3817, 8, 50, 1));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1605, 3849, 2));
                scopeNHealthScreenBaseList.add(new Scope4XMap(408, 2783, 3));
                throwables.add(new SmokeMap(2818, 2190, 4));
                gunsScreenBaseList.add(new VSSMap(3327, 2157, 20, 100, 5));
                gunsScreenBaseList.add(new GrozaMap(3628, 1971, 30, 200, 6));
                gunsScreenBaseList.add(new M4Map(2922, 1165, 30, 200, 7));
                gunsScreenBaseList.add(new AugMap(1038, 401, 30, 200, 8));
                scopeNHealthScreenBaseList.add(new HealthMap(1325, 791, 9));
                throwables.add(new GasBombMap(374, 482, 10));
                gunsScreenBaseList.add(new UziMap(2243, 444, 30, 200, 11));
                gunsScreenBaseList.add(new GrozaMap(3842, 3798, 30, 200, 12));
                throwables.add(new SmokeMap(4877, 3840, 13));
                throwables.add(new MissileMap(5459, 3822, 14));
                gunsScreenBaseList.add(new M4Map(5921, 3819, 30, 200, 15));
                gunsScreenBaseList.add(new AkmMap(6845, 3807, 30, 200, 16));
                throwables.add(new GranadeMap(7408, 3804, 17));
                throwables.add(new MissileMap(8851, 3846, 18));
                throwables.add(new GasBombMap(7540, 3321, 19));
                gunsScreenBaseList.add(new VSSMap(8290, 2921, 20, 100, 20));
                gunsScreenBaseList.add(new UziMap(7321, 2889, 30, 200, 21));
                throwables.add(new SmokeMap(7781, 2929, 22));
                gunsScreenBaseList.add(new SlrMap(6809, 2914, 20, 100, 23));
                gunsScreenBaseList.add(new RevolverMap(7486, 2444, 6, 50, 24));
                throwables.add(new GasBombMap(6685, 2441, 25));
                throwables.add(new MolotovMap(6128, 2411, 26));
                gunsScreenBaseList.add(new M4Map(5481, 2449, 30, 200, 27));
                gunsScreenBaseList.add(new SlrMap(4931, 2444, 20, 100, 28));
                throwables.add(new GasBombMap(4692, 2770, 29));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3923, 2136, 30));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4307, 1991, 31));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5497, 2020, 32));
                gunsScreenBaseList.add(new AkmMap(6313, 2004, 30, 200, 33));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6960, 1995, 34));
                gunsScreenBaseList.add(new SlrMap(7203, 1614, 20, 100, 35));
                gunsScreenBaseList.add(new TSMGMap(6176, 1609, 30, 200, 36));
                gunsScreenBaseList.add(new S12kMap(5377, 1624, 8, 50, 37));
                scopeNHealthScreenBaseList.add(new HealthMap(4714, 1619, 38));
                gunsScreenBaseList.add(new GrozaMap(3799, 1609, 30, 200, 39));
                gunsScreenBaseList.add(new M4Map(5917, 729, 30, 200, 40));
                throwables.add(new MolotovMap(5230, 781, 41));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3904, 770, 42));
                throwables.add(new GranadeMap(8496, 425, 43));
                gunsScreenBaseList.add(new SlrMap(7061, 414, 20, 100, 44));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4958, 460, 45));
                scopeNHealthScreenBaseList.add(new HealthMap(4341, 445, 46));
                gunsScreenBaseList.add(new TSMGMap(8800, 886, 30, 200, 47));
                gunsScreenBaseList.add(new AkmMap(9283, 2012, 30, 200, 48));
                throwables.add(new SmokeMap(7566, 851, 49));
                gunsScreenBaseList.add(new M4Map(6133, 2922, 30, 200, 50));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4178, 1577, 51));
                throwables.add(new GranadeMap(3521, 1131, 52));
                gunsScreenBaseList.add(new SlrMap(4056, 1136, 20, 100, 53));
                gunsScreenBaseList.add(new RevolverMap(2217, 3367, 6, 50, 54));
                gunsScreenBaseList.add(new S686Map(3406, 3343, 5, 50, 55));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1042, 3383, 56));
                gunsScreenBaseList.add(new PistolMap(2207, 1056, 10, 100, 57));
                gunsScreenBaseList.add(new VSSMap(7831, 1577, 20, 100, 58));
                gunsScreenBaseList.add(new PistolMap(7960, 873, 10, 100, 59));
                gunsScreenBaseList.add(new AkmMap(8421, 900, 30, 200, 60));
                throwables.add(new GranadeMap(9056, 2892, 61));
                gunsScreenBaseList.add(new AugMap(8391, 3300, 30, 200, 62));
                gunsScreenBaseList.add(new TSMGMap(7408, 3783, 30, 200, 63));

                scopeNHealthScreenBaseList.add(new HealthMap(225, 3857, 64));
                scopeNHealthScreenBaseList.add(new HealthMap(735, 2546, 65));
                gunsScreenBaseList.add(new SniperMap(722, 226, 5, 20, 66));
                gunsScreenBaseList.add(new SniperMap(1890, 211, 5, 20, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(1892, 1386, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(3083, 2567, 69));
                gunsScreenBaseList.add(new SniperMap(3406, 814, 5, 20, 70));
                gunsScreenBaseList.add(new SniperMap(9086, 432, 5, 20, 71));
                scopeNHealthScreenBaseList.add(new HealthMap(9465, 928, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(8403, 1249, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(8985, 1834, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(9417, 3852, 75));
                break;
            case 5:
                gunsScreenBaseList.add(new GrozaMap(331, 1592, 30, 200, 0));
                throwables.add(new GasBombMap(775, 3817, 1));
                gunsScreenBaseList.add(new AkmMap(1605, 3849, 30, 200, 2));
                throwables.add(new SmokeMap(2344, 3831, 3));
                scopeNHealthScreenBaseList.add(new Scope2XMap(408, 2783, 4));
                throwables.add(new GranadeMap(2595, 1947, 5));
                gunsScreenBaseList.add(new PistolMap(2818, 2190, 10, 100, 6));
                throwables.add(new GasBombMap(3327, 2157, 7));
                gunsScreenBaseList.add(new M4Map(3628, 1971, 30, 200, 8));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1038, 401, 9));
                gunsScreenBaseList.add(new RevolverMap(1325, 791, 6, 50, 10));
                throwables.add(new MolotovMap(374, 482, 11));
                scopeNHealthScreenBaseList.add(new HealthMap(2243, 444, 12));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3842, 3798, 13));
                throwables.add(new GasBombMap(4877, 3840, 14));
                gunsScreenBaseList.add(new GrozaMap(5921, 3819, 30, 200, 15));
                gunsScreenBaseList.add(new SlrMap(6402, 3807, 20, 100, 16));
                gunsScreenBaseList.add(new PistolMap(7408, 3804, 10, 100, 17));
                gunsScreenBaseList.add(new M4Map(8116, 3829, 30, 200, 18));
                scopeNHealthScreenBaseList.add(new HealthMap(8851, 3846, 19));
                gunsScreenBaseList.add(new TSMGMap(7540, 3321, 30, 200, 20));
                throwables.add(new GranadeMap(8290, 2921, 21));
                throwables.add(new SmokeMap(5566, 2930, 22));
                gunsScreenBaseList.add(new M4Map(7486, 2444, 30, 200, 23));
                gunsScreenBaseList.add(new AugMap(6685, 2441, 30, 200, 24));
                gunsScreenBaseList.add(new S12kMap(6128, 2411, 8, 50, 25));
                scopeNHealthScreenBaseList.add(new HealthMap(5481, 2449, 26));
                gunsScreenBaseList.add(new TSMGMap(4931, 2444, 30, 200, 27));
                gunsScreenBaseList.add(new TSMGMap(4692, 2770, 30, 200, 28));
                throwables.add(new MissileMap(4307, 1991, 29));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5497, 2020, 30));
                gunsScreenBaseList.add(new AkmMap(6313, 2004, 30, 200, 31));
                gunsScreenBaseList.add(new S12kMap(6960, 1995, 8, 50, 32));
                gunsScreenBaseList.add(new SlrMap(7203, 1614, 20, 100, 33));
                gunsScreenBaseList.add(new VSSMap(6636, 1206, 20, 100, 34));
                gunsScreenBaseList.add(new VSSMap(5377, 1624, 20, 100, 35));
                throwables.add(new MissileMap(4714, 1619, 36));
                gunsScreenBaseList.add(new AkmMap(4551, 1162, 30, 200, 37));
                gunsScreenBaseList.add(new RevolverMap(5917, 729, 6, 50, 38));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5230, 781, 39));
                gunsScreenBaseList.add(new UziMap(4510, 793, 30, 200, 40));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3904, 770, 41));
                gunsScreenBaseList.add(new SlrMap(8496, 425, 20, 100, 42));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7841, 461, 43));
                throwables.add(new GranadeMap(7061, 414, 44));
                gunsScreenBaseList.add(new AkmMap(6451, 448, 30, 200, 45));
                gunsScreenBaseList.add(new VSSMap(5550, 456, 20, 100, 46));
                throwables.add(new SmokeMap(4958, 460, 47));
                gunsScreenBaseList.add(new SlrMap(8800, 886, 20, 100, 48));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9283, 2012, 49));
                throwables.add(new GasBombMap(7566, 851, 50));
                throwables.add(new GranadeMap(6133, 2922, 51));
                gunsScreenBaseList.add(new AugMap(4178, 1577, 30, 200, 52));
                gunsScreenBaseList.add(new GrozaMap(3521, 1131, 30, 200, 53));
                gunsScreenBaseList.add(new M4Map(4056, 1136, 30, 200, 54));
                gunsScreenBaseList.add(new SlrMap(3406, 3343, 20, 100, 55));
                gunsScreenBaseList.add(new M4Map(4557, 3376, 30, 200, 56));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1042, 3383, 57));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2207, 1056, 58));
                throwables.add(new SmokeMap(7831, 1577, 59));
                gunsScreenBaseList.add(new AkmMap(7960, 873, 30, 200, 60));
                gunsScreenBaseList.add(new S686Map(8421, 900, 5, 50, 61));
                throwables.add(new MolotovMap(9056, 2892, 62));
                gunsScreenBaseList.add(new UziMap(7408, 3783, 30, 200, 63));

                scopeNHealthScreenBaseList.add(new HealthMap(225, 3857, 64));
                scopeNHealthScreenBaseList.add(new HealthMap(735, 2546, 65));
                gunsScreenBaseList.add(new SniperMap(722, 226, 5, 20, 66));
                gunsScreenBaseList.add(new SniperMap(1890, 211, 5, 20, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(1892, 1386, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(3083, 2567, 69));
                gunsScreenBaseList.add(new SniperMap(3406, 814, 5, 20, 70));
                gunsScreenBaseList.add(new SniperMap(9086, 432, 5, 20, 71));
                scopeNHealthScreenBaseList.add(new HealthMap(9465, 928, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(8403, 1249, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(8985, 1834, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(9417, 3852, 75));
                break;
            case 6:
                throwables.add(new MissileMap(331, 1592, 0));
                throwables.add(new MolotovMap(1605, 3849, 1));
                throwables.add(new SmokeMap(2344, 3831, 2));
                gunsScreenBaseList.add(new TSMGMap(3154, 3834, 30, 200, 3));
                gunsScreenBaseList.add(new SlrMap(408, 2783, 20, 100, 4));
                gunsScreenBaseList.add(new RevolverMap(2818, 2190, 6, 50, 5));
                throwables.add(new MolotovMap(3327, 2157, 6));
                scopeNHealthScreenBaseList.add(new HealthMap(3628, 1971, 7));
                throwables.add(new GranadeMap(2922, 1165, 8));
                gunsScreenBaseList.add(new M4Map(1038, 401, 30, 200, 9));
                throwables.add(new GranadeMap(1325, 791, 10));
                throwables.add(new GranadeMap(374, 482, 11));
                gunsScreenBaseList.add(new M4Map(3842, 3798, 30, 200, 12));
                gunsScreenBaseList.add(new VSSMap(6402, 3807, 20, 100, 13));
                gunsScreenBaseList.add(new M4Map(7408, 3804, 30, 200, 14));
                gunsScreenBaseList.add(new UziMap(8116, 3829, 30, 200, 15));
                gunsScreenBaseList.add(new AkmMap(8851, 3846, 30, 200, 16));
                gunsScreenBaseList.add(new SlrMap(7540, 3321, 20, 100, 17));
                gunsScreenBaseList.add(new VSSMap(8290, 2921, 20, 100, 18));
                gunsScreenBaseList.add(new AkmMap(7321, 2889, 30, 200, 19));
                gunsScreenBaseList.add(new M4Map(7781, 2929, 30, 200, 20));
                scopeNHealthScreenBaseList.add(new HealthMap(5566, 2930, 21));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7486, 2444, 22));
                gunsScreenBaseList.add(new AugMap(6685, 2441, 30, 200, 23));
                gunsScreenBaseList.add(new S12kMap(6128, 2411, 8, 50, 24));
                throwables.add(new SmokeMap(5481, 2449, 25));
                gunsScreenBaseList.add(new SlrMap(4931, 2444, 20, 100, 26));
                throwables.add(new GasBombMap(4692, 2770, 27));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3923, 2136, 28));
                throwables.add(new GasBombMap(4307, 1991, 29));
                throwables.add(new GasBombMap(5497, 2020, 30));
                gunsScreenBaseList.add(new AugMap(6313, 2004, 30, 200, 31));
                gunsScreenBaseList.add(new AkmMap(6960, 1995, 30, 200, 32));
                gunsScreenBaseList.add(new TSMGMap(7203, 1614, 30, 200, 33));
                gunsScreenBaseList.add(new PistolMap(6636, 1206, 10, 100, 34));
                gunsScreenBaseList.add(new AkmMap(5377, 1624, 30, 200, 35));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3799, 1609, 36));
                gunsScreenBaseList.add(new GrozaMap(4551, 1162, 30, 200, 37));
                scopeNHealthScreenBaseList.add(new HealthMap(5618, 1166, 38));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5917, 729, 39));
                gunsScreenBaseList.add(new TSMGMap(5230, 781, 30, 200, 40));
                gunsScreenBaseList.add(new AkmMap(4510, 793, 30, 200, 41));
                gunsScreenBaseList.add(new VSSMap(8496, 425, 20, 100, 42));
                gunsScreenBaseList.add(new S12kMap(7841, 461, 8, 50, 43));
                throwables.add(new MissileMap(7061, 414, 44));
                gunsScreenBaseList.add(new GrozaMap(6451, 448, 30, 200, 45));
                throwables.add(new SmokeMap(5550, 456, 46));
                gunsScreenBaseList.add(new SlrMap(4958, 460, 20, 100, 47));
                gunsScreenBaseList.add(new RevolverMap(4341, 445, 6, 50, 48));
                throwables.add(new SmokeMap(8800, 886, 49));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9283, 2012, 50));
                gunsScreenBaseList.add(new GrozaMap(7566, 851, 30, 200, 51));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6133, 2922, 52));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4178, 1577, 53));
                gunsScreenBaseList.add(new S686Map(3521, 1131, 5, 50, 54));
                gunsScreenBaseList.add(new M4Map(4056, 1136, 30, 200, 55));
                throwables.add(new GasBombMap(2217, 3367, 56));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3406, 3343, 57));
                gunsScreenBaseList.add(new UziMap(1042, 3383, 30, 200, 58));
                gunsScreenBaseList.add(new SlrMap(2207, 1056, 20, 100, 59));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7831, 1577, 60));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7960, 873, 61));
                throwables.add(new GranadeMap(9056, 2892, 62));
                gunsScreenBaseList.add(new PistolMap(8391, 3300, 10, 100, 63));

                scopeNHealthScreenBaseList.add(new HealthMap(225, 3857, 64));
                scopeNHealthScreenBaseList.add(new HealthMap(735, 2546, 65));
                gunsScreenBaseList.add(new SniperMap(722, 226, 5, 20, 66));
                gunsScreenBaseList.add(new SniperMap(1890, 211, 5, 20, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(1892, 1386, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(3083, 2567, 69));
                gunsScreenBaseList.add(new SniperMap(3406, 814, 5, 20, 70));
                gunsScreenBaseList.add(new SniperMap(9086, 432, 5, 20, 71));
                scopeNHealthScreenBaseList.add(new HealthMap(9465, 928, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(8403, 1249, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(8985, 1834, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(9417, 3852, 75));
                break;
            case 7:
                gunsScreenBaseList.add(new AkmMap(331, 1592, 30, 200, 0));
                throwables.add(new GranadeMap(775, 3817, 1));
                gunsScreenBaseList.add(new AugMap(1605, 3849, 30, 200, 2));
                gunsScreenBaseList.add(new VSSMap(2344, 3831, 20, 100, 3));
                gunsScreenBaseList.add(new M4Map(3154, 3834, 30, 200, 4));
                gunsScreenBaseList.add(new S12kMap(408, 2783, 8, 50, 5));
                throwables.add(new MolotovMap(2209, 1592, 6));
                gunsScreenBaseList.add(new UziMap(2595, 1947, 30, 200, 7));
                gunsScreenBaseList.add(new S686Map(3327, 2157, 5, 50, 8));
                gunsScreenBaseList.add(new UziMap(3628, 1971, 30, 200, 9));
                gunsScreenBaseList.add(new VSSMap(2922, 1165, 20, 100, 10));
                gunsScreenBaseList.add(new GrozaMap(1325, 791, 30, 200, 11));
                gunsScreenBaseList.add(new PistolMap(374, 482, 10, 100, 12));
                gunsScreenBaseList.add(new M4Map(2243, 444, 30, 200, 13));
                throwables.add(new GasBombMap(3842, 3798, 14));
                throwables.add(new SmokeMap(4877, 3840, 15));
                gunsScreenBaseList.add(new AkmMap(5459, 3822, 30, 200, 16));
                gunsScreenBaseList.add(new S12kMap(5921, 3819, 8, 50, 17));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6402, 3807, 18));
                scopeNHealthScreenBaseList.add(new HealthMap(6845, 3807, 19));
                gunsScreenBaseList.add(new PistolMap(7408, 3804, 10, 100, 20));
                gunsScreenBaseList.add(new AkmMap(8116, 3829, 30, 200, 21));
                throwables.add(new GasBombMap(8851, 3846, 22));
                gunsScreenBaseList.add(new TSMGMap(8290, 2921, 30, 200, 23));
                gunsScreenBaseList.add(new SlrMap(7321, 2889, 20, 100, 24));
                gunsScreenBaseList.add(new AugMap(7781, 2929, 30, 200, 25));
                throwables.add(new SmokeMap(6809, 2914, 26));
                scopeNHealthScreenBaseList.add(new HealthMap(5566, 2930, 27));
                gunsScreenBaseList.add(new AkmMap(7486, 2444, 30, 200, 28));
                gunsScreenBaseList.add(new M4Map(6685, 2441, 30, 200, 29));
                throwables.add(new GranadeMap(6128, 2411, 30));
                gunsScreenBaseList.add(new VSSMap(5481, 2449, 20, 100, 31));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3923, 2136, 32));
                throwables.add(new SmokeMap(4307, 1991, 33));
                gunsScreenBaseList.add(new GrozaMap(6313, 2004, 30, 200, 34));
                throwables.add(new GranadeMap(6960, 1995, 35));
                gunsScreenBaseList.add(new AkmMap(7203, 1614, 30, 200, 36));
                gunsScreenBaseList.add(new M4Map(6176, 1609, 30, 200, 37));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5377, 1624, 38));
                scopeNHealthScreenBaseList.add(new HealthMap(4551, 1162, 39));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5618, 1166, 40));
                throwables.add(new GasBombMap(5917, 729, 41));
                throwables.add(new MissileMap(5230, 781, 42));
                gunsScreenBaseList.add(new TSMGMap(4510, 793, 30, 200, 43));
                gunsScreenBaseList.add(new RevolverMap(7841, 461, 6, 50, 44));
                throwables.add(new SmokeMap(7061, 414, 45));
                gunsScreenBaseList.add(new SlrMap(6451, 448, 20, 100, 46));
                gunsScreenBaseList.add(new SlrMap(5550, 456, 20, 100, 47));
                throwables.add(new MissileMap(4958, 460, 48));
                gunsScreenBaseList.add(new M4Map(9283, 2012, 30, 200, 49));
                gunsScreenBaseList.add(new SlrMap(7566, 851, 20, 100, 50));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6133, 2922, 51));
                throwables.add(new MolotovMap(4178, 1577, 52));
                gunsScreenBaseList.add(new TSMGMap(3521, 1131, 30, 200, 53));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4056, 1136, 54));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2217, 3367, 55));
                throwables.add(new GranadeMap(4557, 3376, 56));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1042, 3383, 57));
                gunsScreenBaseList.add(new SlrMap(2207, 1056, 20, 100, 58));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7831, 1577, 59));
                gunsScreenBaseList.add(new RevolverMap(7960, 873, 6, 50, 60));
                gunsScreenBaseList.add(new GrozaMap(8421, 900, 30, 200, 61));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8391, 3300, 62));
                throwables.add(new GasBombMap(7408, 3783, 63));

                scopeNHealthScreenBaseList.add(new HealthMap(225, 3857, 64));
                scopeNHealthScreenBaseList.add(new HealthMap(735, 2546, 65));
                gunsScreenBaseList.add(new SniperMap(722, 226, 5, 20, 66));
                gunsScreenBaseList.add(new SniperMap(1890, 211, 5, 20, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(1892, 1386, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(3083, 2567, 69));
                gunsScreenBaseList.add(new SniperMap(3406, 814, 5, 20, 70));
                gunsScreenBaseList.add(new SniperMap(9086, 432, 5, 20, 71));
                scopeNHealthScreenBaseList.add(new HealthMap(9465, 928, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(8403, 1249, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(8985, 1834, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(9417, 3852, 75));
                break;
            case 8:
                throwables.add(new GasBombMap(331, 1592, 0));
                gunsScreenBaseList.add(new AkmMap(775, 3817, 30, 200, 1));
                gunsScreenBaseList.add(new AugMap(1605, 3849, 30, 200, 2));
                gunsScreenBaseList.add(new RevolverMap(3154, 3834, 6, 50, 3));
                gunsScreenBaseList.add(new GrozaMap(408, 2783, 30, 200, 4));
                gunsScreenBaseList.add(new VSSMap(2209, 1592, 20, 100, 5));
                gunsScreenBaseList.add(new SlrMap(2595, 1947, 20, 100, 6));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2818, 2190, 7));
                gunsScreenBaseList.add(new VSSMap(3327, 2157, 20, 100, 8));
                gunsScreenBaseList.add(new PistolMap(2922, 1165, 10, 100, 9));
                gunsScreenBaseList.add(new M4Map(1038, 401, 30, 200, 10));
                gunsScreenBaseList.add(new AkmMap(1325, 791, 30, 200, 11));
                gunsScreenBaseList.add(new SlrMap(374, 482, 20, 100, 12));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2243, 444, 13));
                throwables.add(new SmokeMap(3842, 3798, 14));
                throwables.add(new MolotovMap(4877, 3840, 15));
                gunsScreenBaseList.add(new SlrMap(5459, 3822, 20, 100, 16));
                scopeNHealthScreenBaseList.add(new HealthMap(6402, 3807, 17));
                gunsScreenBaseList.add(new TSMGMap(6845, 3807, 30, 200, 18));
                throwables.add(new GranadeMap(7408, 3804, 19));
                scopeNHealthScreenBaseList.add(new HealthMap(8116, 3829, 20));
                gunsScreenBaseList.add(new RevolverMap(8851, 3846, 6, 50, 21));
                gunsScreenBaseList.add(new SlrMap(7540, 3321, 20, 100, 22));
                gunsScreenBaseList.add(new M4Map(8290, 2921, 30, 200, 23));
                gunsScreenBaseList.add(new S686Map(7321, 2889, 5, 50, 24));
                throwables.add(new GranadeMap(7781, 2929, 25));
                scopeNHealthScreenBaseList.add(new HealthMap(7486, 2444, 26));
                throwables.add(new MissileMap(6128, 2411, 27));
                gunsScreenBaseList.add(new S12kMap(5481, 2449, 8, 50, 28));
                throwables.add(new SmokeMap(4931, 2444, 29));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3923, 2136, 30));
                gunsScreenBaseList.add(new UziMap(4307, 1991, 30, 200, 31));
                gunsScreenBaseList.add(new AkmMap(5497, 2020, 30, 200, 32));
                gunsScreenBaseList.add(new M4Map(6313, 2004, 30, 200, 33));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6636, 1206, 34));
                gunsScreenBaseList.add(new TSMGMap(6176, 1609, 30, 200, 35));
                gunsScreenBaseList.add(new AugMap(5377, 1624, 30, 200, 36));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4714, 1619, 37));
                gunsScreenBaseList.add(new VSSMap(3799, 1609, 20, 100, 38));
                gunsScreenBaseList.add(new UziMap(4551, 1162, 30, 200, 39));
                throwables.add(new GasBombMap(5618, 1166, 40));
                throwables.add(new GranadeMap(5917, 729, 41));
                throwables.add(new SmokeMap(5230, 781, 42));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4510, 793, 43));
                gunsScreenBaseList.add(new AkmMap(8496, 425, 30, 200, 44));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7841, 461, 45));
                throwables.add(new GranadeMap(7061, 414, 46));
                gunsScreenBaseList.add(new GrozaMap(6451, 448, 30, 200, 47));
                throwables.add(new GasBombMap(5550, 456, 48));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4341, 445, 49));
                throwables.add(new MolotovMap(8800, 886, 50));
                throwables.add(new SmokeMap(9283, 2012, 51));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7566, 851, 52));
                throwables.add(new MissileMap(6133, 2922, 53));
                gunsScreenBaseList.add(new PistolMap(4178, 1577, 10, 100, 54));
                gunsScreenBaseList.add(new SlrMap(3521, 1131, 20, 100, 55));
                gunsScreenBaseList.add(new M4Map(2217, 3367, 30, 200, 56));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3406, 3343, 57));
                gunsScreenBaseList.add(new S12kMap(4557, 3376, 8, 50, 58));
                gunsScreenBaseList.add(new AkmMap(1042, 3383, 30, 200, 59));
                throwables.add(new GasBombMap(7960, 873, 60));
                gunsScreenBaseList.add(new M4Map(8421, 900, 30, 200, 61));
                gunsScreenBaseList.add(new GrozaMap(8391, 3300, 30, 200, 62));
                gunsScreenBaseList.add(new TSMGMap(7408, 3783, 30, 200, 63));

                scopeNHealthScreenBaseList.add(new HealthMap(225, 3857, 64));
                scopeNHealthScreenBaseList.add(new HealthMap(735, 2546, 65));
                gunsScreenBaseList.add(new SniperMap(722, 226, 5, 20, 66));
                gunsScreenBaseList.add(new SniperMap(1890, 211, 5, 20, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(1892, 1386, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(3083, 2567, 69));
                gunsScreenBaseList.add(new SniperMap(3406, 814, 5, 20, 70));
                gunsScreenBaseList.add(new SniperMap(9086, 432, 5, 20, 71));
                scopeNHealthScreenBaseList.add(new HealthMap(9465, 928, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(8403, 1249, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(8985, 1834, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(9417, 3852, 75));
                break;
            case 9:
                gunsScreenBaseList.add(new AkmMap(331, 1592, 30, 200, 0));
                gunsScreenBaseList.add(new M4Map(775, 3817, 30, 200, 1));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1605, 3849, 2));
                gunsScreenBaseList.add(new S686Map(2344, 3831, 5, 50, 3));
                gunsScreenBaseList.add(new M4Map(3154, 3834, 30, 200, 4));
                gunsScreenBaseList.add(new TSMGMap(408, 2783, 30, 200, 5));
                gunsScreenBaseList.add(new S12kMap(2209, 1592, 8, 50, 6));
                throwables.add(new GranadeMap(3327, 2157, 7));
                gunsScreenBaseList.add(new S12kMap(2922, 1165, 8, 50, 8));
                gunsScreenBaseList.add(new SlrMap(1038, 401, 20, 100, 9));
                scopeNHealthScreenBaseList.add(new HealthMap(1325, 791, 10));
                gunsScreenBaseList.add(new GrozaMap(374, 482, 30, 200, 11));
                gunsScreenBaseList.add(new M4Map(2243, 444, 30, 200, 12));
                gunsScreenBaseList.add(new SlrMap(3842, 3798, 20, 100, 13));
                throwables.add(new SmokeMap(4877, 3840, 14));
                throwables.add(new GranadeMap(5459, 3822, 15));
                gunsScreenBaseList.add(new UziMap(5921, 3819, 30, 200, 16));
                gunsScreenBaseList.add(new TSMGMap(6402, 3807, 30, 200, 17));
                gunsScreenBaseList.add(new VSSMap(6845, 3807, 20, 100, 18));
                gunsScreenBaseList.add(new PistolMap(7408, 3804, 10, 100, 19));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8116, 3829, 20));
                throwables.add(new GasBombMap(8851, 3846, 21));
                throwables.add(new GasBombMap(7540, 3321, 22));
                throwables.add(new MolotovMap(8290, 2921, 23));
                throwables.add(new GranadeMap(7781, 2929, 24));
                gunsScreenBaseList.add(new SlrMap(6809, 2914, 20, 100, 25));
                gunsScreenBaseList.add(new AkmMap(5566, 2930, 30, 200, 26));
                gunsScreenBaseList.add(new AkmMap(7486, 2444, 30, 200, 27));
                throwables.add(new MolotovMap(6685, 2441, 28));
                gunsScreenBaseList.add(new SlrMap(6128, 2411, 20, 100, 29));
                throwables.add(new MissileMap(5481, 2449, 30));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4931, 2444, 31));
                gunsScreenBaseList.add(new GrozaMap(4692, 2770, 30, 200, 32));
                scopeNHealthScreenBaseList.add(new HealthMap(3923, 2136, 33));
                gunsScreenBaseList.add(new AkmMap(4307, 1991, 30, 200, 34));
                gunsScreenBaseList.add(new M4Map(6313, 2004, 30, 200, 35));
                gunsScreenBaseList.add(new VSSMap(6960, 1995, 20, 100, 36));
                gunsScreenBaseList.add(new RevolverMap(7203, 1614, 6, 50, 37));
                gunsScreenBaseList.add(new RevolverMap(6636, 1206, 6, 50, 38));
                throwables.add(new SmokeMap(5377, 1624, 39));
                gunsScreenBaseList.add(new M4Map(4714, 1619, 30, 200, 40));
                gunsScreenBaseList.add(new AugMap(4551, 1162, 30, 200, 41));
                gunsScreenBaseList.add(new UziMap(5618, 1166, 30, 200, 42));
                throwables.add(new MissileMap(5917, 729, 43));
                gunsScreenBaseList.add(new SlrMap(4510, 793, 20, 100, 44));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3904, 770, 45));
                gunsScreenBaseList.add(new VSSMap(7841, 461, 20, 100, 46));
                throwables.add(new GasBombMap(6451, 448, 47));
                throwables.add(new SmokeMap(5550, 456, 48));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4958, 460, 49));
                throwables.add(new SmokeMap(4341, 445, 50));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8800, 886, 51));
                throwables.add(new GranadeMap(9283, 2012, 52));
                gunsScreenBaseList.add(new PistolMap(7566, 851, 10, 100, 53));
                gunsScreenBaseList.add(new GrozaMap(6133, 2922, 30, 200, 54));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4056, 1136, 55));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2217, 3367, 56));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3406, 3343, 57));
                scopeNHealthScreenBaseList.add(new HealthMap(4557, 3376, 58));
                gunsScreenBaseList.add(new TSMGMap(2207, 1056, 30, 200, 59));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7831, 1577, 60));
                throwables.add(new GasBombMap(7960, 873, 61));
                gunsScreenBaseList.add(new AkmMap(8421, 900, 30, 200, 62));
                gunsScreenBaseList.add(new AugMap(9056, 2892, 30, 200, 63));

                scopeNHealthScreenBaseList.add(new HealthMap(225, 3857, 64));
                scopeNHealthScreenBaseList.add(new HealthMap(735, 2546, 65));
                gunsScreenBaseList.add(new SniperMap(722, 226, 5, 20, 66));
                gunsScreenBaseList.add(new SniperMap(1890, 211, 5, 20, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(1892, 1386, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(3083, 2567, 69));
                gunsScreenBaseList.add(new SniperMap(3406, 814, 5, 20, 70));
                gunsScreenBaseList.add(new SniperMap(9086, 432, 5, 20, 71));
                scopeNHealthScreenBaseList.add(new HealthMap(9465, 928, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(8403, 1249, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(8985, 1834, 74));
                scopeNHealthScreenBaseList.add(new HealthMap(9417, 3852, 75));
                break;
        }


        // Bots are created after the loot and before the EnemyScreenManage that receives this
        // list.
        enemies = new ArrayList<>();
        // The bot lineup depends on the game mode code; unknown codes get no bots
        switch (this.mapType) {
            // Bot counts per code are 2 for 110, 4 for 120, 5 for 130, 7 for 140, 9 for 150, 11
            // for 160, 12 for 170, 13 for 180, and 14 for both 190 and 200. Spawn positions are
            // drawn from one shared set of points, so the larger lineups repeat coordinates used
            // by the smaller ones.
            case 110:
                enemies.add(new Enemy(6260, 2756, 1, 2039557, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5058, 2332, 2, 1575692, screenHeight, mainActivity, -1));
                break;
            case 120:
                enemies.add(new Enemy(6260, 2756, 3, 723981, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5058, 2332, 4, 2692106, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3315, 2063, 5, 992769, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3941, 1502, 6, 1187844, screenHeight, mainActivity, -1));
                break;
            case 130:
                enemies.add(new Enemy(6938, 1881, 7, 1051663, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8028, 2742, 8, 1254146, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3315, 2063, 9, 656641, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3941, 1502, 10, 2752771, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6258, 1496, 11, 72197, screenHeight, mainActivity, -1));
                break;
            case 140:
                enemies.add(new Enemy(6938, 1881, 12, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8028, 2742, 13, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1866, 2436, 1, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(501, 2592, 2, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1287, 676, 3, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2212, 397, 4, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7730, 1127, 5, 1581059, screenHeight, mainActivity, -1));
                break;
            case 150:
                enemies.add(new Enemy(7926, 740, 12, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8957, 1697, 13, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1866, 2436, 1, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(501, 2592, 2, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1287, 676, 3, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2212, 397, 4, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7730, 1127, 5, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6938, 1881, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8028, 2742, 7, 2038787, screenHeight, mainActivity, -1));
                break;
            case 160:
                enemies.add(new Enemy(7926, 740, 8, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8957, 1697, 9, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1866, 2436, 10, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(501, 2592, 12, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1287, 676, 13, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2212, 397, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7730, 1127, 1, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6938, 1881, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8028, 2742, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6260, 2756, 4, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5058, 2332, 5, 2038787, screenHeight, mainActivity, -1));
                break;
            case 170:
                enemies.add(new Enemy(7926, 740, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8957, 1697, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1866, 2436, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(501, 2592, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1287, 676, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2212, 397, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7730, 1127, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6938, 1881, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8028, 2742, 1, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6260, 2756, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5058, 2332, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3315, 2063, 4, 2038788, screenHeight, mainActivity, -1));
                break;
            case 180:
                enemies.add(new Enemy(7926, 740, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8957, 1697, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1866, 2436, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(501, 2592, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1287, 676, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2212, 397, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7730, 1127, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6938, 1881, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8028, 2742, 1, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6260, 2756, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5058, 2332, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3315, 2063, 4, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3941, 1502, 5, 2038788, screenHeight, mainActivity, -1));
                break;
            case 190:
                enemies.add(new Enemy(7926, 740, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8957, 1697, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1866, 2436, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(501, 2592, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1287, 676, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2212, 397, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7730, 1127, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6938, 1881, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8028, 2742, 1, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6260, 2756, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5058, 2332, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3315, 2063, 4, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3941, 1502, 5, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6258, 1496, 6, 2038788, screenHeight, mainActivity, -1));
                break;
            case 200:
                enemies.add(new Enemy(7926, 740, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8957, 1697, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1866, 2436, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(501, 2592, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1287, 676, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2212, 397, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7730, 1127, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6938, 1881, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8028, 2742, 8, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6260, 2756, 9, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5058, 2332, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3315, 2063, 4, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3941, 1502, 5, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6258, 1496, 6, 2038788, screenHeight, mainActivity, -1));
                break;
            // With no bots the list stays empty, and the numbering loop below does nothing.
            default:
                break;
        }
        // Built after the switch so that it receives the filled list.
        enemyScreenManage = new EnemyScreenManage(enemies);
        // Bots are numbered from 1 in the order the chosen case added them. Every bot gets the
        // name "Bot1" and the same 0 and false arguments.
        int iterator = 1;
        for (Enemy enemy : enemies) {
            enemy.setInitials(iterator++, 0, "Bot1", false);
        }

        // Precompute the rectangles for four zoom levels. Level i divides by (i / 3f + 1), which
        // is 1, 4/3, 5/3 and 2, so level 0 is full size and level 3 is half size. With factor 1
        // and a source x of 1200 the results are 1200, 900, 720 and 600.
        for (int i = 0; i < 4; i++) {
            for (int i2 = 0; i2 < Map10Properties.rectStartingPoints.length; i2++) {
                // Each coordinate is first scaled to the device by factor, then shrunk for its
                // level. x and y share the same divisor, so shapes keep their proportions at every
                // level.
                rectStartingPoints[i][i2][0] = factor * Map10Properties.rectStartingPoints[i2][0] / (i / 3f + 1);
                rectStartingPoints[i][i2][1] = factor * Map10Properties.rectStartingPoints[i2][1] / (i / 3f + 1);
                rectEndingPoints[i][i2][0] = factor * Map10Properties.rectEndingPoints[i2][0] / (i / 3f + 1);
                rectEndingPoints[i][i2][1] = factor * Map10Properties.rectEndingPoints[i2][1] / (i / 3f + 1);
            }
        }

        // Slants use the same four-level scaling. Each slant has four corner points plus a
        // rectangle start point and end point.
        for (int i = 0; i < 4; i++) {
            for (int i2 = 0; i2 < Map10Properties.slantPoints.length; i2++) {
                for (int i3 = 0; i3 < 4; i3++) {
                    slantPoints[i][i2][i3][0] = factor * Map10Properties.slantPoints[i2][i3][0] / (i / 3f + 1);
                    slantPoints[i][i2][i3][1] = factor * Map10Properties.slantPoints[i2][i3][1] / (i / 3f + 1);
                }
                slantRectStartingPoints[i][i2][0] = factor * Map10Properties.slantRectStartingPoints[i2][0] / (i / 3f + 1);
                slantRectStartingPoints[i][i2][1] = factor * Map10Properties.slantRectStartingPoints[i2][1] / (i / 3f + 1);
                slantRectEndingPoints[i][i2][0] = factor * Map10Properties.slantRectEndingPoints[i2][0] / (i / 3f + 1);
                slantRectEndingPoints[i][i2][1] = factor * Map10Properties.slantRectEndingPoints[i2][1] / (i / 3f + 1);
            }
        }

        // Only slant 0 gets a prebuilt outline, because this loop runs once. Each zoom level gets
        // its own Path, since the coordinates differ per level.
        for (int i = 0; i < 1; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                mapDesignPath1[i2] = new Path();
                // Corners are stored relative to the start point of slant 0's rectangle, so the
                // path's origin is that point rather than the map origin.
                mapDesignPath1[i2].moveTo(slantPoints[i2][i][0][0] - slantRectStartingPoints[i2][i][0], slantPoints[i2][i][0][1] - slantRectStartingPoints[i2][i][1]);
                mapDesignPath1[i2].lineTo(slantPoints[i2][i][1][0] - slantRectStartingPoints[i2][i][0], slantPoints[i2][i][1][1] - slantRectStartingPoints[i2][i][1]);
                mapDesignPath1[i2].lineTo(slantPoints[i2][i][2][0] - slantRectStartingPoints[i2][i][0], slantPoints[i2][i][2][1] - slantRectStartingPoints[i2][i][1]);
                mapDesignPath1[i2].lineTo(slantPoints[i2][i][3][0] - slantRectStartingPoints[i2][i][0], slantPoints[i2][i][3][1] - slantRectStartingPoints[i2][i][1]);
                // The fourth edge is drawn by a lineTo back to corner 0; close() is not called on
                // the path.
                mapDesignPath1[i2].lineTo(slantPoints[i2][i][0][0] - slantRectStartingPoints[i2][i][0], slantPoints[i2][i][0][1] - slantRectStartingPoints[i2][i][1]);
            }
        }

        // Runs last, once every scaled array and the outline paths exist.
        setBooleans();
    }

}
