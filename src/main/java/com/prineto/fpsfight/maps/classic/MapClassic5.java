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
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map5Properties;
import com.prineto.fpsfight.scopes_health.HealthMap;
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

/**
 * Builds one classic map: a random loot layout, an enemy set chosen by mapType, and every
 * rectangle and design path pre-scaled to the screen at four perspective levels.
 */
public class MapClassic5 extends Maps
{
    /**
     * Screen height divided by 1080, so design coordinates made for a 1080-pixel-tall screen land
     * at the same relative place. A 720-pixel-tall screen gives 0.6667, and a design y of 540
     * becomes 360.
     */
    private final float factor;

    public float GRAVITY_Y = 1;
    public float VELOCITY_Y_G = 0.0f, MAX_VELOCITY = 50;
    private float directionY = 0;
    float
            actualSTX = 0,
            actualSTY = 0,
        actualEndX, actualEndY,
        aimCorrectionX = 0, aimCorrectionY = 0;

    /**
     * Indexed as [perspective level 0..3][point index][x or y]. Values are already multiplied by
     * factor and divided by the level's divisor.
     */
    private final float[][][] rectStartingPoints, rectEndingPoints, // [x,y]
            slantRectStartingPoints, slantRectEndingPoints;
    /**
     * Indexed as [perspective level][slant index][one of four points][x or y]. It is sized from
     * Map5Properties.slantPoints.length.
     */
    private final float[][][][] slantPoints;

    /**
     * mapDesignPaint1 has four entries but only the first three get a path; mapDesignPaint4 has
     * five but only the first four do. The last paint of each array therefore has no path of its
     * own here.
     */
    private final Paint redPaint, mapDesignPaint1[], mapDesignPaint4[];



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

    private boolean isCharacterPositionSet=false;
    /**
     * Indexed as [perspective level 0..3][shape]. The shape counts are 3, 3, 3, 4 and 16, and they
     * must match the loop bounds in the constructor, or the assignment there goes out of range.
     */
    private final Path mapDesignPath1[][], mapDesignPath2[][], mapDesignPath3[][], mapDesignPath4[][], mapDesignPath5[][];
    private boolean isNadeJump=false;
    MainActivity mainActivity;
    /**
     * transparentPaint uses PorterDuff CLEAR, so anything drawn with it erases the target pixels
     * to fully transparent instead of painting a colour.
     */
    Paint shadowPaint=new Paint(), transparentPaint=new Paint();
    long lastTime;
    int mapType;
    private final int screenWidth, screenHeight;
    private final int rectLength, slantLength;
    /**
     * isRectOnScreen has one flag per entry of Map5Properties.rectEndingPoints. isSlantOnScreen
     * has one flag per entry of Map5Properties.slantRectStartingPoints.
     */
    private final boolean isRectOnScreen[],  isSlantOnScreen[];
    private boolean isCompleteDialogShown=false;

    /**
     * mapType picks the enemy set. Only 105, 115 and so on in steps of ten up to 195 add enemies;
     * any other value leaves the enemy list empty.
     */
    public MapClassic5(int screenWidth, int screenHeight, MainActivity mainActivity, int mapType)
    {
        // Every perspective array has a leading dimension of 4: level 0 at full size, then levels
        // 1 to 3 progressively smaller.
        rectStartingPoints= new float[4][Map5Properties.rectStartingPoints.length][2];
        rectEndingPoints = new float[4][Map5Properties.rectEndingPoints.length][2];
        slantPoints=new float[4][Map5Properties.slantPoints.length][4][2];

        // These two are sized from slantPoints.length, but slantLength below comes from
        // slantRectStartingPoints.length. Code that walks them with slantLength relies on
        // Map5Properties keeping those lengths equal.
        slantRectStartingPoints=new float[4][Map5Properties.slantPoints.length][2];
        slantRectEndingPoints=new float[4][Map5Properties.slantPoints.length][2];

        mapDesignPath1=new Path[4][3];
        mapDesignPaint1=new Paint[4];

        mapDesignPath2=new Path[4][3];
        mapDesignPath3 = new Path[4][3];
        mapDesignPath4=new Path[4][4];

        mapDesignPaint4=new Paint[5];

        mapDesignPath5=new Path[4][16];

        this.screenHeight=screenHeight;

        redPaint=new Paint();
        this.mainActivity=mainActivity;

        redPaint.setColor(Color.RED);
        redPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(Color.BLACK);
        // An alpha of 150 out of 255 makes this black roughly 59% opaque.
        shadowPaint.setAlpha(150);
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.mapType =mapType;
        this.screenWidth = screenWidth;
        // The on-screen flags follow the ending-point count. The perspective loop further down
        // walks the starting-point count, so Map5Properties must give both rectangle lists the
        // same length.
        rectLength=Map5Properties.rectEndingPoints.length;
        slantLength=Map5Properties.slantRectStartingPoints.length;
        isRectOnScreen=new boolean[rectLength];
        isSlantOnScreen=new boolean[slantLength];

        // The cast to float comes first so the division is not integer division. Without it, any
        // screen shorter than 1080 pixels would give a factor of 0.
        factor=(float)screenHeight/1080;
        throwables=new ArrayList<>();
        // The cast only succeeds because the list was created as an ArrayList on the line above.
        // Changing that to another List type would throw ClassCastException here. The list is
        // still empty at this point and is filled by the layout switch below.
        throwablesScreenManage=new ThrowablesScreenManage((ArrayList<ThrowablesScreenBase>) throwables, factor);

        scopeNHealthScreenBaseList=new ArrayList<>();
        scopeNHealthScreenManage=new ScopeNHealthScreenManage((ArrayList<ScopeNHealthScreenBase>) scopeNHealthScreenBaseList, factor);

        gunsScreenBaseList=new ArrayList<>();
        gunsScreenManage=new GunsScreenManage((ArrayList<GunsScreenBase>) gunsScreenBaseList, factor);

        vehicleScreenBaseList=new ArrayList<>();
        vehicleScreenManage=new VehicleScreenManage((ArrayList<VehicleScreenBase>) vehicleScreenBaseList, factor);

        // Picks one of ten loot layouts, 0 to 9, each equally likely, every time a map is built.
        // Every value has a case, so a layout is always placed. The layouts mostly reuse the same
        // pool of coordinate pairs and differ in which item type sits at each one. The last
        // constructor argument counts up across all four lists together. Each layout uses 0 to 63
        // for its own items and the shared block at the end of each case uses 64 to 82, so no
        // value repeats within a layout.
        switch (new Random().nextInt(10))
        {
            // Layout 0. The throwables and guns are interleaved in one numbering from 0 to 63.
            // Each gun class carries the same third and fourth argument in every layout; for
            // example, SniperMap always gets 5 and 20, and AkmMap always gets 30 and 200.
            case 0:
                throwables.add(new GasBombMap(804,1321,0));
                gunsScreenBaseList.add(new SlrMap(2558,1330,20,100,1));
                gunsScreenBaseList.add(new AkmMap(343,2432,30,200,2));
                gunsScreenBaseList.add(new SniperMap(1632,2970,5,20,3));
                gunsScreenBaseList.add(new S686Map(2143,2956,5,50,4));
                throwables.add(new SmokeMap(294,3762,5));
                gunsScreenBaseList.add(new M4Map(1780,3768,30,200,6));
                throwables.add(new MolotovMap(1776,3384,7));
                gunsScreenBaseList.add(new VSSMap(2809,3842,20,100,8));
                gunsScreenBaseList.add(new AkmMap(3064,3119,30,200,9));
                gunsScreenBaseList.add(new AkmMap(3034,2724,30,200,10));
                gunsScreenBaseList.add(new TSMGMap(2618,2465,30,200,11));
                gunsScreenBaseList.add(new PistolMap(2564,2059,10,100,12));
                throwables.add(new GasBombMap(2175,1659,13));
                gunsScreenBaseList.add(new GrozaMap(3325,1644,30,200,14));
                throwables.add(new SmokeMap(3597,1331,15));
                gunsScreenBaseList.add(new VSSMap(3481,2068,20,100,16));
                gunsScreenBaseList.add(new AugMap(3925,2979,30,200,17));
                gunsScreenBaseList.add(new M4Map(4521,2983,30,200,18));
                gunsScreenBaseList.add(new VSSMap(4503,3775,20,100,19));
                gunsScreenBaseList.add(new AugMap(4794,3177,30,200,20));
                gunsScreenBaseList.add(new AkmMap(4840,2733,30, 200, 21));
                gunsScreenBaseList.add(new  AkmMap(4840,2094,30,200,22));
                gunsScreenBaseList.add(new UziMap(4805,1705,30, 200, 23));
                gunsScreenBaseList.add(new PistolMap(5242,951,10,100,24));
                throwables.add(new GasBombMap(3986,546,25));
                gunsScreenBaseList.add(new UziMap(5622,517,30,200,26));
                gunsScreenBaseList.add(new GrozaMap(5818,3787,30,200,27));
                gunsScreenBaseList.add(new VSSMap(6588,3510,20,100,28));
                gunsScreenBaseList.add(new TSMGMap(6611,2709,30,200,29));
                throwables.add(new GranadeMap(6279,2462,30));
                gunsScreenBaseList.add(new M4Map(6571,1865,30,200,31));
                gunsScreenBaseList.add(new S12kMap(7058,2058,8,50,32));
                gunsScreenBaseList.add(new UziMap(6271,1649,30,200,33));
                throwables.add(new GranadeMap(5849,1349,34));
                gunsScreenBaseList.add(new SlrMap(9149,1674,20,100,35));
                gunsScreenBaseList.add(new TSMGMap(7749,2454,30,200,36));
                throwables.add(new MolotovMap(8268,2715,37));
                throwables.add(new GranadeMap(8309,3180,38));
                gunsScreenBaseList.add(new SlrMap(9144,2972,20,100,39));
                gunsScreenBaseList.add(new VSSMap(1033,527,20,100,40));
                gunsScreenBaseList.add(new UziMap(1775,945,30,200,41));
                gunsScreenBaseList.add(new AugMap(434,2956,30,200,42));
                throwables.add(new SmokeMap(4794,3821,43));
                throwables.add(new MolotovMap(4331,3348,44));
                gunsScreenBaseList.add(new SlrMap(5293,3353,20,100,45));
                gunsScreenBaseList.add(new TSMGMap(5286,3714,30,200,46));
                gunsScreenBaseList.add(new GrozaMap(5074,2939,30,200,47));
                throwables.add(new MolotovMap(4333,909,48));
                throwables.add(new GasBombMap(4506,505,49));
                gunsScreenBaseList.add(new UziMap(5093,520,30,200,50));
                gunsScreenBaseList.add(new UziMap(4779,737,30,200,51));
                gunsScreenBaseList.add(new M4Map(7867,1318,30,200,52));
                gunsScreenBaseList.add(new M4Map(7833,930,30,200,53));
                gunsScreenBaseList.add(new AugMap(8021,536,30,200,54));
                gunsScreenBaseList.add(new GrozaMap(8290,717,30,200,55));
                throwables.add(new GranadeMap(8292,1107,56));
                gunsScreenBaseList.add(new UziMap(8754,2021,30,200,57));
                gunsScreenBaseList.add(new S686Map(8300,2221,5,50,58));
                gunsScreenBaseList.add(new M4Map(7404,2924,30,200,59));
                gunsScreenBaseList.add(new AugMap(8027,2959,30,200,60));
                throwables.add(new MolotovMap(7831,3338,61));
                throwables.add(new SmokeMap(7843,3738,62));
                gunsScreenBaseList.add(new S12kMap(6802,3791,8,50,63));

                // This block from 64 to 82 is repeated unchanged in every case: nine HealthMap
                // entries, eight Carpet entries and two SniperMap entries. Editing it in one case
                // alone makes that layout differ from the rest.
                scopeNHealthScreenBaseList.add(new HealthMap(1575, 1359, 64));
                // A Carpet goes into the vehicle list, not the gun or throwable list. The items in
                // this block are spread across three different lists.
                vehicleScreenBaseList.add(new Carpet(1243,1813, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(978, 2472, 66));
                vehicleScreenBaseList.add(new Carpet(1894,2481, 67));
                vehicleScreenBaseList.add(new Carpet(915,3774, 68));
                vehicleScreenBaseList.add(new Carpet(3040,3526, 69));
                scopeNHealthScreenBaseList.add(new HealthMap(2738, 1667, 70));
                // These two snipers appear in every layout on top of any snipers the layout places
                // itself.
                gunsScreenBaseList.add(new SniperMap(3085,741,5,20,71));
                scopeNHealthScreenBaseList.add(new HealthMap(3876, 1671, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(5731, 1667, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5398, 2462, 74));
                vehicleScreenBaseList.add(new Carpet(7274,3766, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(6869, 2473, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7116, 1351, 77));
                gunsScreenBaseList.add(new SniperMap(6610,747,5,20,78));
                vehicleScreenBaseList.add(new Carpet(7461,1673, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(8621, 2471, 80));
                vehicleScreenBaseList.add(new Carpet(9362,2466, 81));
                vehicleScreenBaseList.add(new Carpet(9277,3762, 82));

                break;

            // Layout 1. It has its own items numbered 0 to 63, followed by the shared block.
            case 1:
                gunsScreenBaseList.add(new VSSMap(480,554,20,100,0));
                gunsScreenBaseList.add(new AugMap(2104,541,30,200,1));
                gunsScreenBaseList.add(new UziMap(804,1321,30,200,2));
                throwables.add(new GranadeMap(2558,1330,3));
                gunsScreenBaseList.add(new AkmMap(464,1681,30,200,4));

                gunsScreenBaseList.add(new SlrMap(343,2432,20,100,5));
                gunsScreenBaseList.add(new TSMGMap(1325,2253,30,200,6));
                gunsScreenBaseList.add(new AugMap(885,2976,30,200,7));
                gunsScreenBaseList.add(new GrozaMap(1632,2970,30,200,8));
                gunsScreenBaseList.add(new UziMap(2143,2956,30,200,9));
                gunsScreenBaseList.add(new UziMap(820,3376,30,200,10));
                gunsScreenBaseList.add(new PistolMap(294,3762,10,100,11));
                gunsScreenBaseList.add(new AugMap(1780,3768,30,200,12));
                gunsScreenBaseList.add(new M4Map(1776,3384,30,200,13));
                gunsScreenBaseList.add(new SlrMap(2402,3770,20,100,14));
                gunsScreenBaseList.add(new M4Map(2809,3842,30,200,15));
                gunsScreenBaseList.add(new AkmMap(3645,3792,30,200,16));
                gunsScreenBaseList.add(new S12kMap(3064,3119,8,50,17));
                gunsScreenBaseList.add(new TSMGMap(3034,2724,30,200,18));
                throwables.add(new MolotovMap(2618,2465,19));
                throwables.add(new MolotovMap(3383,2450,20));
                gunsScreenBaseList.add(new UziMap(2564,2059,30,200,21));
                gunsScreenBaseList.add(new GrozaMap(3070,1866,30,200,22));
                throwables.add(new GasBombMap(2175,1659,23));
                gunsScreenBaseList.add(new VSSMap(3325,1644,20,100,24));
                throwables.add(new GranadeMap(3052,1139,25));
                throwables.add(new GasBombMap(3597,1331,26));
                gunsScreenBaseList.add(new S686Map(3481,2068,5,50,27));
                gunsScreenBaseList.add(new SniperMap(4109,2454,5,20,28));
                gunsScreenBaseList.add(new VSSMap(3925,2979,20,100,29));
                throwables.add(new GasBombMap(4521,2983,30));
                throwables.add(new GasBombMap(4503,3775,31));
                gunsScreenBaseList.add(new GrozaMap(4794,3177,30,200,32));
                gunsScreenBaseList.add(new AkmMap(4840,2733,30,200,33));
                gunsScreenBaseList.add(new VSSMap(4840,2094,20,100,34));
                throwables.add(new SmokeMap(4805,1705,35));
                gunsScreenBaseList.add(new UziMap(4364,1334,30,200,36));
                gunsScreenBaseList.add(new S686Map(5231,1346,5,50,37));
                gunsScreenBaseList.add(new TSMGMap(5242,951,30,200,38));
                gunsScreenBaseList.add(new M4Map(3986,546,30,200,39));
                throwables.add(new MolotovMap(5622,517,40));
                gunsScreenBaseList.add(new SlrMap(5679,2977,20,100,41));
                gunsScreenBaseList.add(new AkmMap(5818,3787,30,200,42));
                throwables.add(new SmokeMap(6304,3833,43));
                gunsScreenBaseList.add(new M4Map(6588,3510,30,200,44));
                gunsScreenBaseList.add(new AugMap(6621,3106,30,200,45));
                throwables.add(new GranadeMap(6611,2709,46));
                throwables.add(new MolotovMap(6279,2462,47));
                throwables.add(new GranadeMap(6571,1865,48));
                throwables.add(new SmokeMap(7058,2058,49));
                gunsScreenBaseList.add(new UziMap(6271,1649,30,200,50));
                throwables.add(new MolotovMap(6887,1651,51));
                gunsScreenBaseList.add(new GrozaMap(5849,1349,30,200,52));
                gunsScreenBaseList.add(new M4Map(6617,1148,30,200,53));
                gunsScreenBaseList.add(new M4Map(7519,548,30,200,54));
                gunsScreenBaseList.add(new SlrMap(9087,545,20,100,55));
                gunsScreenBaseList.add(new TSMGMap(8748,1329,30, 200,56));
                gunsScreenBaseList.add(new AkmMap(9149,1674,30,200,57));
                gunsScreenBaseList.add(new AugMap(8304,1862,30,200,58));
                gunsScreenBaseList.add(new UziMap(7749,2454,30,200,59));
                gunsScreenBaseList.add(new S12kMap(8268,2715,8,50,60));
                gunsScreenBaseList.add(new VSSMap(8309,3180,20,100,61));
                throwables.add(new SmokeMap(8324,3841,62));
                gunsScreenBaseList.add(new PistolMap(9144,2972,10,100,63));

                scopeNHealthScreenBaseList.add(new HealthMap(1575, 1359, 64));
                vehicleScreenBaseList.add(new Carpet(1243,1813, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(978, 2472, 66));
                vehicleScreenBaseList.add(new Carpet(1894,2481, 67));
                vehicleScreenBaseList.add(new Carpet(915,3774, 68));
                vehicleScreenBaseList.add(new Carpet(3040,3526, 69));
                scopeNHealthScreenBaseList.add(new HealthMap(2738, 1667, 70));
                gunsScreenBaseList.add(new SniperMap(3085,741,5,20,71));
                scopeNHealthScreenBaseList.add(new HealthMap(3876, 1671, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(5731, 1667, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5398, 2462, 74));
                vehicleScreenBaseList.add(new Carpet(7274,3766, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(6869, 2473, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7116, 1351, 77));
                gunsScreenBaseList.add(new SniperMap(6610,747,5,20,78));
                vehicleScreenBaseList.add(new Carpet(7461,1673, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(8621, 2471, 80));
                vehicleScreenBaseList.add(new Carpet(9362,2466, 81));
                vehicleScreenBaseList.add(new Carpet(9277,3762, 82));

                break;

            // Layout 2. It has its own items numbered 0 to 63, followed by the shared block.
            case 2:
                throwables.add(new MolotovMap(480,554,0));
                gunsScreenBaseList.add(new GrozaMap(2104,541,30,200,1));
                throwables.add(new MolotovMap(804,1321,2));
                gunsScreenBaseList.add(new TSMGMap(2558,1330,30,200,3));
                gunsScreenBaseList.add(new AugMap(885,2976,30,200,4));
                gunsScreenBaseList.add(new M4Map(1632,2970,30,200,5));
                gunsScreenBaseList.add(new SlrMap(820,3376,20,100,6));
                gunsScreenBaseList.add(new AkmMap(1780,3768,30,200,7));
                gunsScreenBaseList.add(new AkmMap(2402,3770,30,200,8));
                gunsScreenBaseList.add(new AkmMap(3064,3119,30,200,9));
                throwables.add(new MolotovMap(3034,2724,10));
                gunsScreenBaseList.add(new SlrMap(2618,2465,20,100,11));
                gunsScreenBaseList.add(new S686Map(3070,1866,5,50,12));
                gunsScreenBaseList.add(new UziMap(2175,1659,30,200,13));
                throwables.add(new GasBombMap(3325,1644,14));
                gunsScreenBaseList.add(new GrozaMap(3597,1331,30,200,15));
                throwables.add(new MolotovMap(3481,2068,16));
                throwables.add(new GranadeMap(4109,2454,17));
                throwables.add(new SmokeMap(3925,2979,18));
                gunsScreenBaseList.add(new VSSMap(4521,2983,20,100,19));
                gunsScreenBaseList.add(new AkmMap(4503,3775,30,200,20));
                gunsScreenBaseList.add(new SlrMap(4794,3177,20,100,21));
                throwables.add(new SmokeMap(4840,2733,22));
                gunsScreenBaseList.add(new S686Map(4840,2094,5,50,23));
                gunsScreenBaseList.add(new VSSMap(4805,1705,20,100,24));
                throwables.add(new GranadeMap(5231,1346,25));
                gunsScreenBaseList.add(new UziMap(5242,951,30,200,26));
                gunsScreenBaseList.add(new UziMap(3986,546,30,200,27));
                gunsScreenBaseList.add(new M4Map(5622,517,30,200,28));
                gunsScreenBaseList.add(new M4Map(5679,2977,30,200,29));
                throwables.add(new GasBombMap(5818,3787,30));
                throwables.add(new GranadeMap(6304,3833,31));
                throwables.add(new GranadeMap(6588,3510,32));
                throwables.add(new SmokeMap(6279,2462,33));
                throwables.add(new SmokeMap(7058,2058,34));
                gunsScreenBaseList.add(new S12kMap(6271,1649,8,50,35));
                gunsScreenBaseList.add(new AugMap(6887,1651,30,200,36));
                gunsScreenBaseList.add(new UziMap(6617,1148,30,200,37));
                gunsScreenBaseList.add(new S12kMap(9149,1674,8,50,38));
                gunsScreenBaseList.add(new UziMap(8304,1862,30,200,39));
                gunsScreenBaseList.add(new AugMap(7749,2454,30,200,40));
                throwables.add(new GasBombMap(8268,2715,41));
                gunsScreenBaseList.add(new GrozaMap(8309,3180,30,200,42));
                gunsScreenBaseList.add(new M4Map(8324,3841,30,200,43));
                throwables.add(new GasBombMap(9144,2972,44));
                gunsScreenBaseList.add(new SniperMap(1775,945,5,20,45));
                gunsScreenBaseList.add(new M4Map(434,2956,30,200,46));
                gunsScreenBaseList.add(new AugMap(4794,3821,30,200,47));
                gunsScreenBaseList.add(new TSMGMap(5293,3353,30,200,48));
                gunsScreenBaseList.add(new GrozaMap(5286,3714,30,200,49));
                throwables.add(new MolotovMap(5074,2939,50));
                gunsScreenBaseList.add(new AkmMap(4333,909,30,200,51));
                gunsScreenBaseList.add(new UziMap(4506,505,30,200,52));
                gunsScreenBaseList.add(new VSSMap(4779,737,20,100,53));
                gunsScreenBaseList.add(new UziMap(7833,930,30,200,54));
                gunsScreenBaseList.add(new TSMGMap(8021,536,30,200,55));
                gunsScreenBaseList.add(new TSMGMap(8290,717,30,200,56));
                gunsScreenBaseList.add(new PistolMap(8292,1107,10,100,57));
                gunsScreenBaseList.add(new VSSMap(8754,2021,20,100,58));
                gunsScreenBaseList.add(new SlrMap(8300,2221,20,100,59));
                gunsScreenBaseList.add(new M4Map(7404,2924,30,200,60));
                gunsScreenBaseList.add(new PistolMap(8027,2959,10,100,61));
                gunsScreenBaseList.add(new AugMap(7831,3338,30,200,62));
                gunsScreenBaseList.add(new VSSMap(7843,3738,20,100,63));

                scopeNHealthScreenBaseList.add(new HealthMap(1575, 1359, 64));
                vehicleScreenBaseList.add(new Carpet(1243,1813, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(978, 2472, 66));
                vehicleScreenBaseList.add(new Carpet(1894,2481, 67));
                vehicleScreenBaseList.add(new Carpet(915,3774, 68));
                vehicleScreenBaseList.add(new Carpet(3040,3526, 69));
                scopeNHealthScreenBaseList.add(new HealthMap(2738, 1667, 70));
                gunsScreenBaseList.add(new SniperMap(3085,741,5,20,71));
                scopeNHealthScreenBaseList.add(new HealthMap(3876, 1671, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(5731, 1667, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5398, 2462, 74));
                vehicleScreenBaseList.add(new Carpet(7274,3766, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(6869, 2473, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7116, 1351, 77));
                gunsScreenBaseList.add(new SniperMap(6610,747,5,20,78));
                vehicleScreenBaseList.add(new Carpet(7461,1673, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(8621, 2471, 80));
                vehicleScreenBaseList.add(new Carpet(9362,2466, 81));
                vehicleScreenBaseList.add(new Carpet(9277,3762, 82));

                break;

            // Layout 3. It has its own items numbered 0 to 63, followed by the shared block.
            case 3:
                gunsScreenBaseList.add(new UziMap(480,554,30,200,0));
                gunsScreenBaseList.add(new VSSMap(2104,541,20,100,1));
                gunsScreenBaseList.add(new S686Map(804,1321,5,50,2));
                gunsScreenBaseList.add(new AkmMap(464,1681,30,200,3));
                throwables.add(new GasBombMap(885,2976,4));
                gunsScreenBaseList.add(new UziMap(1632,2970,30,200,5));
                gunsScreenBaseList.add(new TSMGMap(2143,2956,30,200,6));
                throwables.add(new GranadeMap(820,3376,7));
                gunsScreenBaseList.add(new M4Map(294,3762,30,200,8));
                gunsScreenBaseList.add(new AkmMap(1776,3384,30,200,9));
                gunsScreenBaseList.add(new M4Map(2402,3770,30,200,10));
                gunsScreenBaseList.add(new UziMap(2809,3842,30,200,11));
                gunsScreenBaseList.add(new M4Map(3064,3119,30,200,12));
                gunsScreenBaseList.add(new AkmMap(3034,2724,30,200,13));
                gunsScreenBaseList.add(new S12kMap(2618,2465,8,50,14));
                throwables.add(new GranadeMap(3383,2450,15));
                gunsScreenBaseList.add(new GrozaMap(2175,1659,30,200,16));
                gunsScreenBaseList.add(new VSSMap(3325,1644,20,100,17));
                gunsScreenBaseList.add(new SlrMap(3052,1139,20,100,18));
                gunsScreenBaseList.add(new S686Map(3597,1331,5,50,19));
                gunsScreenBaseList.add(new AugMap(3481,2068,30,200,20));
                gunsScreenBaseList.add(new UziMap(4109,2454,30,200,21));
                gunsScreenBaseList.add(new GrozaMap(3925,2979,30,200,22));
                gunsScreenBaseList.add(new VSSMap(4521,2983,20,100,23));
                throwables.add(new GranadeMap(4840,2733,24));
                throwables.add(new GasBombMap(4364,1334,25));
                gunsScreenBaseList.add(new VSSMap(5231,1346,20,100,26));
                gunsScreenBaseList.add(new AkmMap(5242,951,30,200,27));
                gunsScreenBaseList.add(new AugMap(3986,546,30,200,28));
                gunsScreenBaseList.add(new TSMGMap(5622,517,30,200,29));
                throwables.add(new MolotovMap(5818,3787,30));
                gunsScreenBaseList.add(new AugMap(6588,3510,30,200,31));
                gunsScreenBaseList.add(new GrozaMap(6611,2709,30,200,32));
                gunsScreenBaseList.add(new S12kMap(6279,2462,8,50,33));
                gunsScreenBaseList.add(new AkmMap(6571,1865,30,200,34));
                gunsScreenBaseList.add(new TSMGMap(7058,2058,30,200,35));
                gunsScreenBaseList.add(new M4Map(6271,1649,30,200,36));
                throwables.add(new SmokeMap(6887,1651,37));
                throwables.add(new MolotovMap(5849,1349,38));
                throwables.add(new SmokeMap(8748,1329,39));
                gunsScreenBaseList.add(new GrozaMap(9149,1674,30,200,40));
                gunsScreenBaseList.add(new SlrMap(8304,1862,20,100,41));
                throwables.add(new GasBombMap(7749,2454,42));
                throwables.add(new GranadeMap(8268,2715,43));
                throwables.add(new SmokeMap(8309,3180,44));
                gunsScreenBaseList.add(new TSMGMap(8324,3841,30,200,45));
                gunsScreenBaseList.add(new PistolMap(1033,527,10,100,46));
                gunsScreenBaseList.add(new SlrMap(842,915,20,100,47));
                gunsScreenBaseList.add(new M4Map(4794,3821,30,200,48));
                gunsScreenBaseList.add(new SniperMap(4331,3348,5,20,49));
                gunsScreenBaseList.add(new SlrMap(5293,3353,20,100,50));
                throwables.add(new MolotovMap(5286,3714,51));
                gunsScreenBaseList.add(new AugMap(5074,2939,30,200,52));
                gunsScreenBaseList.add(new M4Map(4333,909,30,200,53));
                gunsScreenBaseList.add(new VSSMap(4506,505,20,100,54));
                throwables.add(new MolotovMap(5093,520,55));
                gunsScreenBaseList.add(new AugMap(4779,737,30,200,56));
                gunsScreenBaseList.add(new UziMap(7867,1318,30,200,57));
                throwables.add(new GasBombMap(8292,1107,58));
                gunsScreenBaseList.add(new PistolMap(8300,2221,10,100,59));
                throwables.add(new SmokeMap(7404,2924,60));
                throwables.add(new MolotovMap(8289,3536,61));
                gunsScreenBaseList.add(new UziMap(8763,3334,30,200,62));
                gunsScreenBaseList.add(new UziMap(6802,3791,30,200,63));

                scopeNHealthScreenBaseList.add(new HealthMap(1575, 1359, 64));
                vehicleScreenBaseList.add(new Carpet(1243,1813, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(978, 2472, 66));
                vehicleScreenBaseList.add(new Carpet(1894,2481, 67));
                vehicleScreenBaseList.add(new Carpet(915,3774, 68));
                vehicleScreenBaseList.add(new Carpet(3040,3526, 69));
                scopeNHealthScreenBaseList.add(new HealthMap(2738, 1667, 70));
                gunsScreenBaseList.add(new SniperMap(3085,741,5,20,71));
                scopeNHealthScreenBaseList.add(new HealthMap(3876, 1671, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(5731, 1667, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5398, 2462, 74));
                vehicleScreenBaseList.add(new Carpet(7274,3766, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(6869, 2473, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7116, 1351, 77));
                gunsScreenBaseList.add(new SniperMap(6610,747,5,20,78));
                vehicleScreenBaseList.add(new Carpet(7461,1673, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(8621, 2471, 80));
                vehicleScreenBaseList.add(new Carpet(9362,2466, 81));
                vehicleScreenBaseList.add(new Carpet(9277,3762, 82));

                break;

            // Layout 4. It has its own items numbered 0 to 63, followed by the shared block.
            case 4:
                throwables.add(new SmokeMap(480,554,0));
                gunsScreenBaseList.add(new UziMap(2104,541,30,200,1));
                gunsScreenBaseList.add(new VSSMap(804,1321,20,100,2));
                throwables.add(new SmokeMap(2558,1330,3));
                throwables.add(new GranadeMap(343,2432,4));
                gunsScreenBaseList.add(new PistolMap(1325,2253,10,100,5));
                throwables.add(new MolotovMap(1632,2970,6));
                gunsScreenBaseList.add(new S686Map(2143,2956,5,50,7));
                throwables.add(new GasBombMap(820,3376,8));
                gunsScreenBaseList.add(new S686Map(1780,3768,5,50, 9));
                gunsScreenBaseList.add(new AugMap(1776,3384,30,200,10));
                throwables.add(new GranadeMap(2402,3770,11));
                gunsScreenBaseList.add(new UziMap(2809,3842,30,200,12));
                throwables.add(new SmokeMap(3064,3119,13));
                gunsScreenBaseList.add(new VSSMap(3034,2724,20,100,14));
                throwables.add(new GasBombMap(2618,2465,15));
                gunsScreenBaseList.add(new TSMGMap(3383,2450,30,200,16));
                gunsScreenBaseList.add(new AkmMap(2564,2059,30,200,17));
                gunsScreenBaseList.add(new VSSMap(3070,1866,20,100,18));
                gunsScreenBaseList.add(new AkmMap(2175,1659,30,200,19));
                throwables.add(new SmokeMap(3325,1644,20));
                gunsScreenBaseList.add(new SlrMap(3052,1139,20,100,21));
                gunsScreenBaseList.add(new M4Map(3597,1331,30,200,22));
                gunsScreenBaseList.add(new AugMap(4109,2454,30,200,23));
                gunsScreenBaseList.add(new SniperMap(4521,2983,5,20,24));
                gunsScreenBaseList.add(new AugMap(4503,3775,30,200,25));
                throwables.add(new MolotovMap(4794,3177,26));
                throwables.add(new MolotovMap(4840,2733,27));
                gunsScreenBaseList.add(new M4Map(4840,2094,30,200,28));
                gunsScreenBaseList.add(new AugMap(5231,1346,30,200,29));
                gunsScreenBaseList.add(new AkmMap(5242,951,30,200,30));
                gunsScreenBaseList.add(new S12kMap(3986,546,8,50,31));
                throwables.add(new GranadeMap(5622,517,32));
                gunsScreenBaseList.add(new M4Map(5679,2977,30,200,33));
                gunsScreenBaseList.add(new GrozaMap(6611,2709,30,200,34));
                gunsScreenBaseList.add(new SlrMap(6279,2462,20,100,35));
                throwables.add(new GasBombMap(6571,1865,36));
                gunsScreenBaseList.add(new TSMGMap(7058,2058,30,200,37));
                gunsScreenBaseList.add(new S12kMap(6271,1649,8,50,38));
                gunsScreenBaseList.add(new TSMGMap(6887,1651,30,200,39));
                gunsScreenBaseList.add(new AugMap(5849,1349,30,200,40));
                throwables.add(new MolotovMap(9087,545,41));
                gunsScreenBaseList.add(new SlrMap(8748,1329,20,100,42));
                gunsScreenBaseList.add(new UziMap(9149,1674,30,200,43));
                gunsScreenBaseList.add(new M4Map(8304,1862,30,200,44));
                gunsScreenBaseList.add(new UziMap(7749,2454,30,200,45));
                gunsScreenBaseList.add(new SlrMap(8268,2715,20,100,46));
                gunsScreenBaseList.add(new GrozaMap(9144,2972,30,200,47));
                gunsScreenBaseList.add(new AkmMap(842,915,30,200,48));
                gunsScreenBaseList.add(new GrozaMap(1775,945,30,200,49));
                gunsScreenBaseList.add(new TSMGMap(4794,3821,30,200,50));
                gunsScreenBaseList.add(new M4Map(4331,3348,30,200,51));
                throwables.add(new GranadeMap(5293,3353,52));
                gunsScreenBaseList.add(new VSSMap(4333,909,20,100,53));
                gunsScreenBaseList.add(new AkmMap(4506,505,30,200,54));
                gunsScreenBaseList.add(new GrozaMap(5093,520,30,200,55));
                gunsScreenBaseList.add(new UziMap(4779,737,30,200,56));
                gunsScreenBaseList.add(new M4Map(7867,1318,30,200,57));
                gunsScreenBaseList.add(new PistolMap(8290,717,10,100,58));
                gunsScreenBaseList.add(new UziMap(8292,1107,30,200,59));
                throwables.add(new GasBombMap(8754,2021,60));
                gunsScreenBaseList.add(new VSSMap(8300,2221,20,100,61));
                gunsScreenBaseList.add(new UziMap(7404,2924,30,200,62));
                throwables.add(new MolotovMap(8289,3536,63));

                scopeNHealthScreenBaseList.add(new HealthMap(1575, 1359, 64));
                vehicleScreenBaseList.add(new Carpet(1243,1813, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(978, 2472, 66));
                vehicleScreenBaseList.add(new Carpet(1894,2481, 67));
                vehicleScreenBaseList.add(new Carpet(915,3774, 68));
                vehicleScreenBaseList.add(new Carpet(3040,3526, 69));
                scopeNHealthScreenBaseList.add(new HealthMap(2738, 1667, 70));
                gunsScreenBaseList.add(new SniperMap(3085,741,5,20,71));
                scopeNHealthScreenBaseList.add(new HealthMap(3876, 1671, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(5731, 1667, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5398, 2462, 74));
                vehicleScreenBaseList.add(new Carpet(7274,3766, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(6869, 2473, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7116, 1351, 77));
                gunsScreenBaseList.add(new SniperMap(6610,747,5,20,78));
                vehicleScreenBaseList.add(new Carpet(7461,1673, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(8621, 2471, 80));
                vehicleScreenBaseList.add(new Carpet(9362,2466, 81));
                vehicleScreenBaseList.add(new Carpet(9277,3762, 82));

                break;

            // Layout 5. It has its own items numbered 0 to 63, followed by the shared block.
            case 5:
                throwables.add(new MolotovMap(804,1321,0));
                gunsScreenBaseList.add(new VSSMap(464,1681,20,100,1));
                gunsScreenBaseList.add(new UziMap(343,2432,30,200,2));
                gunsScreenBaseList.add(new AugMap(1325,2253,30,200,3));
                throwables.add(new MolotovMap(2143,2956,4));
                gunsScreenBaseList.add(new AkmMap(820,3376,30,200,5));
                gunsScreenBaseList.add(new UziMap(1780,3768,30,200,6));
                gunsScreenBaseList.add(new UziMap(1776,3384,30,200,7));
                gunsScreenBaseList.add(new S12kMap(2402,3770,8,50,8));
                throwables.add(new MolotovMap(3645,3792,9));
                throwables.add(new MolotovMap(3064,3119,10));
                throwables.add(new GranadeMap(3034,2724,11));
                gunsScreenBaseList.add(new SlrMap(3383,2450,20,100,12));
                gunsScreenBaseList.add(new UziMap(2564,2059,30,200,13));
                gunsScreenBaseList.add(new GrozaMap(2175,1659,30,200,14));
                gunsScreenBaseList.add(new SlrMap(3325,1644,20,100,15));
                gunsScreenBaseList.add(new PistolMap(3052,1139,10,100,16));
                gunsScreenBaseList.add(new TSMGMap(4109,2454,30,200,17));
                gunsScreenBaseList.add(new AkmMap(3925,2979,30,200,18));
                throwables.add(new GasBombMap(4521,2983,19));
                gunsScreenBaseList.add(new M4Map(4794,3177,30,200,20));
                gunsScreenBaseList.add(new TSMGMap(4840,2733,30,200,21));
                gunsScreenBaseList.add(new M4Map(4840,2094,30,200,22));
                gunsScreenBaseList.add(new UziMap(4805,1705,30,200,23));
                throwables.add(new SmokeMap(4364,1334,24));
                gunsScreenBaseList.add(new UziMap(5231,1346,30,200,25));
                gunsScreenBaseList.add(new VSSMap(5242,951,20,100,26));
                gunsScreenBaseList.add(new SlrMap(3986,546,20,100,27));
                gunsScreenBaseList.add(new VSSMap(5622,517,20,100,28));
                throwables.add(new GasBombMap(5679,2977,29));
                throwables.add(new GranadeMap(5818,3787,30));
                gunsScreenBaseList.add(new AkmMap(6304,3833,30,200,31));
                gunsScreenBaseList.add(new AugMap(6588,3510,30,200,32));
                gunsScreenBaseList.add(new VSSMap(6621,3106,20,100,33));
                gunsScreenBaseList.add(new S686Map(6611,2709,5,50,34));
                gunsScreenBaseList.add(new M4Map(6571,1865,30,200,35));
                gunsScreenBaseList.add(new SlrMap(7058,2058,20,100,36));
                throwables.add(new GasBombMap(6271,1649,37));
                gunsScreenBaseList.add(new AkmMap(6887,1651,30,200,38));
                throwables.add(new SmokeMap(7519,548,39));
                gunsScreenBaseList.add(new M4Map(9087,545,30,200,40));
                throwables.add(new GasBombMap(8748,1329,41));
                gunsScreenBaseList.add(new TSMGMap(8304,1862,30,200,42));
                gunsScreenBaseList.add(new AugMap(7749,2454,30, 200,43));
                gunsScreenBaseList.add(new M4Map(8268,2715,30,200,44));
                gunsScreenBaseList.add(new M4Map(9144,2972,30,200,45));
                gunsScreenBaseList.add(new AkmMap(1033,527,30,200,46));
                throwables.add(new SmokeMap(1775,945,47));
                gunsScreenBaseList.add(new GrozaMap(434,2956,30,200,48));
                gunsScreenBaseList.add(new PistolMap(4794,3821,10,100,49));
                gunsScreenBaseList.add(new SniperMap(5293,3353,5,20,50));
                gunsScreenBaseList.add(new GrozaMap(4333,909,30,200,51));
                gunsScreenBaseList.add(new GrozaMap(4506,505,30,200,52));
                gunsScreenBaseList.add(new S686Map(5093,520,5,50,53));
                gunsScreenBaseList.add(new TSMGMap(4779,737,30,200,54));
                gunsScreenBaseList.add(new AugMap(7867,1318,30,200,55));
                gunsScreenBaseList.add(new S12kMap(7833,930,8,50,56));
                throwables.add(new SmokeMap(8021,536,57));
                gunsScreenBaseList.add(new UziMap(8754,2021,30,200,58));
                throwables.add(new GranadeMap(8300,2221,59));
                throwables.add(new GranadeMap(7831,3338,60));
                gunsScreenBaseList.add(new VSSMap(8289,3536,20,100,61));
                throwables.add(new MolotovMap(8763,3334,62));
                gunsScreenBaseList.add(new AugMap(6802,3791,30,200,63));

                scopeNHealthScreenBaseList.add(new HealthMap(1575, 1359, 64));
                vehicleScreenBaseList.add(new Carpet(1243,1813, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(978, 2472, 66));
                vehicleScreenBaseList.add(new Carpet(1894,2481, 67));
                vehicleScreenBaseList.add(new Carpet(915,3774, 68));
                vehicleScreenBaseList.add(new Carpet(3040,3526, 69));
                scopeNHealthScreenBaseList.add(new HealthMap(2738, 1667, 70));
                gunsScreenBaseList.add(new SniperMap(3085,741,5,20,71));
                scopeNHealthScreenBaseList.add(new HealthMap(3876, 1671, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(5731, 1667, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5398, 2462, 74));
                vehicleScreenBaseList.add(new Carpet(7274,3766, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(6869, 2473, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7116, 1351, 77));
                gunsScreenBaseList.add(new SniperMap(6610,747,5,20,78));
                vehicleScreenBaseList.add(new Carpet(7461,1673, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(8621, 2471, 80));
                vehicleScreenBaseList.add(new Carpet(9362,2466, 81));
                vehicleScreenBaseList.add(new Carpet(9277,3762, 82));

                break;

            // Layout 6. It has its own items numbered 0 to 63, followed by the shared block.
            case 6:
                throwables.add(new SmokeMap(480,554,0));
                gunsScreenBaseList.add(new VSSMap(464,1681,20,100,1));
                gunsScreenBaseList.add(new M4Map(343,2432,30,200,2));
                throwables.add(new MolotovMap(1325,2253,3));
                gunsScreenBaseList.add(new TSMGMap(885,2976,30,200,4));
                gunsScreenBaseList.add(new M4Map(2143,2956,30,200,5));
                gunsScreenBaseList.add(new TSMGMap(820,3376,30,200,6));
                gunsScreenBaseList.add(new VSSMap(294,3762,20,100,7));
                gunsScreenBaseList.add(new S12kMap(1780,3768,8,50,8));
                gunsScreenBaseList.add(new GrozaMap(1776,3384,30,200,9));
                gunsScreenBaseList.add(new S686Map(2402,3770,5,50,10));
                throwables.add(new GasBombMap(2809,3842,11));
                throwables.add(new MolotovMap(3645,3792,12));
                throwables.add(new GasBombMap(3064,3119,13));
                gunsScreenBaseList.add(new AugMap(3383,2450,30,200,14));
                gunsScreenBaseList.add(new SlrMap(3070,1866,20,100,15));
                gunsScreenBaseList.add(new AkmMap(3325,1644,30,200,16));
                gunsScreenBaseList.add(new AkmMap(3052,1139,30,200,17));
                gunsScreenBaseList.add(new AkmMap(3597,1331,30,200,18));
                gunsScreenBaseList.add(new M4Map(4109,2454,30,200,19));
                gunsScreenBaseList.add(new PistolMap(4521,2983,10,100,20));
                throwables.add(new MolotovMap(4503,3775,21));
                throwables.add(new MolotovMap(4794,3177,22));
                gunsScreenBaseList.add(new UziMap(4840,2733,30,200,23));
                throwables.add(new SmokeMap(4805,1705,24));
                gunsScreenBaseList.add(new VSSMap(4364,1334,20, 100,25));
                gunsScreenBaseList.add(new SlrMap(3986,546,20,100,26));
                throwables.add(new SmokeMap(5622,517,27));
                gunsScreenBaseList.add(new UziMap(5679,2977,30,200,28));
                throwables.add(new GasBombMap(5818,3787,29));
                gunsScreenBaseList.add(new UziMap(6304,3833,30,200,30));
                gunsScreenBaseList.add(new M4Map(6588,3510,30,200,31));
                gunsScreenBaseList.add(new UziMap(6621,3106,30,200,32));
                gunsScreenBaseList.add(new UziMap(6279,2462,30,200,33));
                gunsScreenBaseList.add(new VSSMap(6571,1865,20,100,34));
                gunsScreenBaseList.add(new AugMap(7058,2058,30,200,35));
                gunsScreenBaseList.add(new TSMGMap(6887,1651,30,200,36));
                gunsScreenBaseList.add(new GrozaMap(6617,1148,30,200,37));
                gunsScreenBaseList.add(new M4Map(8748,1329,30,200,38));
                throwables.add(new GasBombMap(9149,1674,39));
                throwables.add(new GranadeMap(8304,1862,40));
                throwables.add(new GranadeMap(7749,2454,41));
                gunsScreenBaseList.add(new SniperMap(8309,3180,5,20,42));
                gunsScreenBaseList.add(new GrozaMap(8324,3841,30,200,43));
                gunsScreenBaseList.add(new GrozaMap(9144,2972,30,200,44));
                throwables.add(new GranadeMap(842,915,45));
                gunsScreenBaseList.add(new AugMap(1775,945,30,200,46));
                gunsScreenBaseList.add(new PistolMap(4794,3821,10,100,47));
                gunsScreenBaseList.add(new AkmMap(5293,3353,30,200,48));
                gunsScreenBaseList.add(new SlrMap(5286,3714,20,100,49));
                throwables.add(new GranadeMap(5074,2939,50));
                gunsScreenBaseList.add(new UziMap(5093,520,30,200,51));
                gunsScreenBaseList.add(new AugMap(4779,737,30,200,52));
                gunsScreenBaseList.add(new AkmMap(7833,930,30,200,53));
                gunsScreenBaseList.add(new SlrMap(8021,536,20,100,54));
                gunsScreenBaseList.add(new S12kMap(8290,717,8,50,55));
                throwables.add(new SmokeMap(8292,1107,56));
                gunsScreenBaseList.add(new TSMGMap(8754,2021,30,200,57));
                gunsScreenBaseList.add(new AugMap(7404,2924,30,200,58));
                gunsScreenBaseList.add(new VSSMap(8027,2959,20,100,59));
                gunsScreenBaseList.add(new UziMap(7831,3338,30,200,60));
                gunsScreenBaseList.add(new S686Map(7843,3738,5,50,61));
                gunsScreenBaseList.add(new M4Map(8763,3334,30,200,62));
                throwables.add(new MolotovMap(6802,3791,63));

                scopeNHealthScreenBaseList.add(new HealthMap(1575, 1359, 64));
                vehicleScreenBaseList.add(new Carpet(1243,1813, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(978, 2472, 66));
                vehicleScreenBaseList.add(new Carpet(1894,2481, 67));
                vehicleScreenBaseList.add(new Carpet(915,3774, 68));
                vehicleScreenBaseList.add(new Carpet(3040,3526, 69));
                scopeNHealthScreenBaseList.add(new HealthMap(2738, 1667, 70));
                gunsScreenBaseList.add(new SniperMap(3085,741,5,20,71));
                scopeNHealthScreenBaseList.add(new HealthMap(3876, 1671, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(5731, 1667, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5398, 2462, 74));
                vehicleScreenBaseList.add(new Carpet(7274,3766, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(6869, 2473, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7116, 1351, 77));
                gunsScreenBaseList.add(new SniperMap(6610,747,5,20,78));
                vehicleScreenBaseList.add(new Carpet(7461,1673, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(8621, 2471, 80));
                vehicleScreenBaseList.add(new Carpet(9362,2466, 81));
                vehicleScreenBaseList.add(new Carpet(9277,3762, 82));

                break;

            // Layout 7. It has its own items numbered 0 to 63, followed by the shared block.
            case 7:
                gunsScreenBaseList.add(new UziMap(480,554,30,200,0));
                throwables.add(new MolotovMap(2104,541,1));
                gunsScreenBaseList.add(new M4Map(804,1321,30,200,2));
                gunsScreenBaseList.add(new S12kMap(343,2432,8,50,3));
                gunsScreenBaseList.add(new SlrMap(885,2976,20,100,4));
                throwables.add(new GranadeMap(2143,2956,5));
                throwables.add(new GasBombMap(820,3376,6));
                gunsScreenBaseList.add(new M4Map(294,3762,30,200,7));
                throwables.add(new SmokeMap(1780,3768,8));
                gunsScreenBaseList.add(new AkmMap(2402,3770,30,200,9));
                throwables.add(new GasBombMap(2809,3842,10));
                throwables.add(new SmokeMap(3064,3119,11));
                throwables.add(new GranadeMap(3034,2724,12));
                throwables.add(new GasBombMap(2618,2465,13));
                gunsScreenBaseList.add(new SlrMap(2564,2059,20,100,14));
                gunsScreenBaseList.add(new SlrMap(3070,1866,20,100,15));
                gunsScreenBaseList.add(new AugMap(2175,1659,30,200,16));
                gunsScreenBaseList.add(new AugMap(3325,1644,30,200,17));
                throwables.add(new MolotovMap(3597,1331,18));
                gunsScreenBaseList.add(new VSSMap(4109,2454,20,100,19));
                throwables.add(new GasBombMap(3925,2979,20));
                gunsScreenBaseList.add(new VSSMap(4794,3177,20,100,21));
                gunsScreenBaseList.add(new PistolMap(4840,2733,10,100,22));
                gunsScreenBaseList.add(new M4Map(4840,2094,30,200,23));
                gunsScreenBaseList.add(new AkmMap(4805,1705,30,200,24));
                gunsScreenBaseList.add(new UziMap(4364,1334,30,200,25));
                gunsScreenBaseList.add(new AugMap(5231,1346,30, 200,26));
                gunsScreenBaseList.add(new S686Map(5818,3787,5,50,27));
                gunsScreenBaseList.add(new AkmMap(6304,3833,30,200,28));
                gunsScreenBaseList.add(new GrozaMap(6588,3510,30,200,29));
                gunsScreenBaseList.add(new AugMap(6621,3106,30,200,30));
                gunsScreenBaseList.add(new VSSMap(6611,2709,20,100,31));
                throwables.add(new GranadeMap(6279,2462,32));
                gunsScreenBaseList.add(new GrozaMap(6571,1865,30,200,33));
                gunsScreenBaseList.add(new AkmMap(7058,2058,30,200,34));
                gunsScreenBaseList.add(new VSSMap(6271,1649,20,100,35));
                gunsScreenBaseList.add(new UziMap(6887,1651,30,200,36));
                gunsScreenBaseList.add(new UziMap(5849,1349,30,200,37));
                throwables.add(new SmokeMap(6617,1148,38));
                throwables.add(new MolotovMap(7519,548,39));
                gunsScreenBaseList.add(new UziMap(9087,545,30,200,40));
                gunsScreenBaseList.add(new VSSMap(8748,1329,20,100,41));
                gunsScreenBaseList.add(new S686Map(9149,1674, 5,50,42));
                throwables.add(new SmokeMap(7749,2454,43));
                throwables.add(new GranadeMap(8268,2715,44));
                gunsScreenBaseList.add(new AugMap(8324,3841,30,200,45));
                gunsScreenBaseList.add(new M4Map(9144,2972,30,200,46));
                gunsScreenBaseList.add(new GrozaMap(842,915,30,200,47));
                gunsScreenBaseList.add(new SlrMap(1775,945,20,100,48));
                gunsScreenBaseList.add(new TSMGMap(434,2956,30,200,49));
                gunsScreenBaseList.add(new UziMap(4331,3348,30,200,50));
                gunsScreenBaseList.add(new TSMGMap(5293,3353,30,200,51));
                gunsScreenBaseList.add(new S12kMap(5286,3714,8,50,52));
                gunsScreenBaseList.add(new TSMGMap(5074,2939,30,200,53));
                gunsScreenBaseList.add(new PistolMap(4506,505,10,100,54));
                gunsScreenBaseList.add(new TSMGMap(4779,737,30,200,55));
                gunsScreenBaseList.add(new M4Map(8021,536,30,200,56));
                gunsScreenBaseList.add(new SniperMap(8290,717,5,20,57));
                gunsScreenBaseList.add(new AkmMap(8292,1107,30,200,58));
                gunsScreenBaseList.add(new UziMap(8300,2221,30,200,59));
                throwables.add(new MolotovMap(7404,2924,60));
                gunsScreenBaseList.add(new GrozaMap(7831,3338,30,200,61));
                throwables.add(new MolotovMap(7843,3738,62));
                gunsScreenBaseList.add(new M4Map(8289,3536,30,200,63));

                scopeNHealthScreenBaseList.add(new HealthMap(1575, 1359, 64));
                vehicleScreenBaseList.add(new Carpet(1243,1813, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(978, 2472, 66));
                vehicleScreenBaseList.add(new Carpet(1894,2481, 67));
                vehicleScreenBaseList.add(new Carpet(915,3774, 68));
                vehicleScreenBaseList.add(new Carpet(3040,3526, 69));
                scopeNHealthScreenBaseList.add(new HealthMap(2738, 1667, 70));
                gunsScreenBaseList.add(new SniperMap(3085,741,5,20,71));
                scopeNHealthScreenBaseList.add(new HealthMap(3876, 1671, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(5731, 1667, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5398, 2462, 74));
                vehicleScreenBaseList.add(new Carpet(7274,3766, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(6869, 2473, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7116, 1351, 77));
                gunsScreenBaseList.add(new SniperMap(6610,747,5,20,78));
                vehicleScreenBaseList.add(new Carpet(7461,1673, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(8621, 2471, 80));
                vehicleScreenBaseList.add(new Carpet(9362,2466, 81));
                vehicleScreenBaseList.add(new Carpet(9277,3762, 82));


                break;

            // Layout 8. It has its own items numbered 0 to 63, followed by the shared block.
            case 8:
                throwables.add(new MolotovMap(480,554,0));
                gunsScreenBaseList.add(new GrozaMap(2104,541,30,200,1));
                throwables.add(new GasBombMap(804,1321,2));
                gunsScreenBaseList.add(new UziMap(2558,1330,30,200,3));
                gunsScreenBaseList.add(new AkmMap(464,1681,30,200,4));
                throwables.add(new GranadeMap(1325,2253,5));
                gunsScreenBaseList.add(new UziMap(885,2976,30,200,6));
                throwables.add(new MolotovMap(1632,2970,7));
                gunsScreenBaseList.add(new TSMGMap(1776,3384,30,200,8));
                throwables.add(new MolotovMap(2809,3842,9));
                gunsScreenBaseList.add(new VSSMap(3645,3792,20, 100,10));
                gunsScreenBaseList.add(new TSMGMap(3064,3119,30,200,11));
                throwables.add(new GasBombMap(3034,2724,12));
                gunsScreenBaseList.add(new UziMap(2618,2465,30,200,13));
                gunsScreenBaseList.add(new PistolMap(2564,2059,10,100,14));
                gunsScreenBaseList.add(new S12kMap(3070,1866,8,50,15));
                gunsScreenBaseList.add(new VSSMap(3325,1644,20,100,16));
                throwables.add(new GranadeMap(3052,1139,17));
                gunsScreenBaseList.add(new SlrMap(3597,1331,20,100,18));
                gunsScreenBaseList.add(new M4Map(3481,2068,30,200,19));
                gunsScreenBaseList.add(new S686Map(4109,2454,5,50,20));
                gunsScreenBaseList.add(new AugMap(3925,2979,30,200,21));
                gunsScreenBaseList.add(new GrozaMap(4521,2983,30,200,22));
                gunsScreenBaseList.add(new AkmMap(4503,3775,30,200,23));
                gunsScreenBaseList.add(new VSSMap(4794,3177,20,100,24));
                gunsScreenBaseList.add(new AkmMap(4840,2094,30,200,25));
                gunsScreenBaseList.add(new TSMGMap(4364,1334,30,200,26));
                gunsScreenBaseList.add(new AugMap(3986,546,30,200,27));
                gunsScreenBaseList.add(new PistolMap(5622,517,10,100,28));
                gunsScreenBaseList.add(new S686Map(5679,2977,5,50,29));
                gunsScreenBaseList.add(new GrozaMap(5818,3787,30,200,30));
                throwables.add(new SmokeMap(6588,3510,31));
                gunsScreenBaseList.add(new AkmMap(6621,3106,30,200,32));
                gunsScreenBaseList.add(new AugMap(6611,2709,30,200,33));
                gunsScreenBaseList.add(new M4Map(6571,1865,30,200,34));
                gunsScreenBaseList.add(new AugMap(7058,2058,30,200,35));
                gunsScreenBaseList.add(new SlrMap(6887,1651,20,100,36));
                gunsScreenBaseList.add(new UziMap(5849,1349,30,200,37));
                throwables.add(new SmokeMap(6617,1148,38));
                throwables.add(new SmokeMap(7519,548,39));
                gunsScreenBaseList.add(new SniperMap(8748,1329,5,20,40));
                throwables.add(new GranadeMap(9149,1674,41));
                gunsScreenBaseList.add(new M4Map(8304,1862,30,200,42));
                gunsScreenBaseList.add(new M4Map(7749,2454,30,200,43));
                gunsScreenBaseList.add(new SlrMap(8268,2715,20,100,44));
                gunsScreenBaseList.add(new AugMap(8324,3841,30,200,45));
                gunsScreenBaseList.add(new S12kMap(9144,2972,8,50,46));
                throwables.add(new GasBombMap(1033,527,47));
                throwables.add(new MolotovMap(1775,945,48));
                throwables.add(new MolotovMap(4331,3348,49));
                gunsScreenBaseList.add(new VSSMap(5293,3353,20, 100,50));
                gunsScreenBaseList.add(new M4Map(5286,3714,30,200,51));
                gunsScreenBaseList.add(new UziMap(5074,2939,30,200,52));
                throwables.add(new SmokeMap(4333,909,53));
                gunsScreenBaseList.add(new VSSMap(4506,505,20,100,54));
                throwables.add(new GasBombMap(4779,737,55));
                gunsScreenBaseList.add(new GrozaMap(7867,1318,30,200,56));
                throwables.add(new GranadeMap(7833,930,57));
                gunsScreenBaseList.add(new UziMap(8021,536,30,200,58));
                gunsScreenBaseList.add(new SlrMap(8292,1107,20,100,59));
                gunsScreenBaseList.add(new AkmMap(8754,2021,30,200,60));
                gunsScreenBaseList.add(new TSMGMap(7404,2924,30,200,61));
                gunsScreenBaseList.add(new UziMap(8027,2959,30,200,62));
                gunsScreenBaseList.add(new M4Map(7831,3338,30,200,63));

                scopeNHealthScreenBaseList.add(new HealthMap(1575, 1359, 64));
                vehicleScreenBaseList.add(new Carpet(1243,1813, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(978, 2472, 66));
                vehicleScreenBaseList.add(new Carpet(1894,2481, 67));
                vehicleScreenBaseList.add(new Carpet(915,3774, 68));
                vehicleScreenBaseList.add(new Carpet(3040,3526, 69));
                scopeNHealthScreenBaseList.add(new HealthMap(2738, 1667, 70));
                gunsScreenBaseList.add(new SniperMap(3085,741,5,20,71));
                scopeNHealthScreenBaseList.add(new HealthMap(3876, 1671, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(5731, 1667, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5398, 2462, 74));
                vehicleScreenBaseList.add(new Carpet(7274,3766, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(6869, 2473, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7116, 1351, 77));
                gunsScreenBaseList.add(new SniperMap(6610,747,5,20,78));
                vehicleScreenBaseList.add(new Carpet(7461,1673, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(8621, 2471, 80));
                vehicleScreenBaseList.add(new Carpet(9362,2466, 81));
                vehicleScreenBaseList.add(new Carpet(9277,3762, 82));

                break;

            // Layout 9. It has its own items numbered 0 to 63, followed by the shared block.
            case 9:
                gunsScreenBaseList.add(new AkmMap(480,554,30,200,0));
                gunsScreenBaseList.add(new M4Map(804,1321,30,200,1));
                gunsScreenBaseList.add(new UziMap(2558,1330, 30,200, 2));
                gunsScreenBaseList.add(new S686Map(464,1681,5,50,3));
                throwables.add(new SmokeMap(343,2432,4));
                throwables.add(new SmokeMap(1325,2253,5));
                gunsScreenBaseList.add(new SlrMap(885,2976,20,100,6));
                gunsScreenBaseList.add(new SlrMap(2143,2956,20,100,7));
                gunsScreenBaseList.add(new TSMGMap(294,3762,30,200,8));
                throwables.add(new GasBombMap(1780,3768,9));
                gunsScreenBaseList.add(new AkmMap(2402,3770,30,200,10));
                throwables.add(new MolotovMap(3645,3792,11));
                throwables.add(new GasBombMap(2564,2059,12));
                gunsScreenBaseList.add(new M4Map(3070,1866,30,200,13));
                throwables.add(new MolotovMap(3325,1644,14));
                gunsScreenBaseList.add(new PistolMap(3052,1139,10, 100,15));
                gunsScreenBaseList.add(new VSSMap(3597,1331,20,100,16));
                gunsScreenBaseList.add(new UziMap(4109,2454,30,200,17));
                gunsScreenBaseList.add(new AkmMap(3925,2979,30,200,18));
                gunsScreenBaseList.add(new M4Map(4521,2983,30,200,19));
                gunsScreenBaseList.add(new SlrMap(4794,3177,20,100,20));
                gunsScreenBaseList.add(new VSSMap(4840,2094,20,100,21));
                gunsScreenBaseList.add(new GrozaMap(4805,1705,30,200,22));
                throwables.add(new MolotovMap(5231,1346,23));
                gunsScreenBaseList.add(new AugMap(5242,951,30,200,24));
                gunsScreenBaseList.add(new TSMGMap(5622,517,30,200,25));
                gunsScreenBaseList.add(new TSMGMap(5679,2977,30,200,26));
                gunsScreenBaseList.add(new PistolMap(6304,3833,10,100,27));
                gunsScreenBaseList.add(new AugMap(6588,3510,30,200,28));
                gunsScreenBaseList.add(new S12kMap(6621,3106,8,50,29));
                gunsScreenBaseList.add(new VSSMap(6279,2462,20, 100,30));
                gunsScreenBaseList.add(new UziMap(6571,1865,30,200,31));
                throwables.add(new GranadeMap(7058,2058,32));
                gunsScreenBaseList.add(new AugMap(6271,1649,30,200,33));
                gunsScreenBaseList.add(new S12kMap(6887,1651,8,50,34));
                gunsScreenBaseList.add(new AugMap(5849,1349,30,200,35));
                gunsScreenBaseList.add(new VSSMap(6617,1148,20,100,36));
                gunsScreenBaseList.add(new AugMap(8748,1329,30,200,37));
                gunsScreenBaseList.add(new SniperMap(8304,1862,5,20,38));
                gunsScreenBaseList.add(new M4Map(8309,3180,30,200,39));
                throwables.add(new MolotovMap(9144,2972,40));
                throwables.add(new GranadeMap(1033,527,41));
                throwables.add(new MolotovMap(842,915,42));
                gunsScreenBaseList.add(new UziMap(1775,945,30,200,43));
                gunsScreenBaseList.add(new UziMap(434,2956,30,200,44));
                throwables.add(new SmokeMap(4794,3821,45));
                gunsScreenBaseList.add(new GrozaMap(4331,3348,30,200,46));
                throwables.add(new SmokeMap(5293,3353,47));
                gunsScreenBaseList.add(new AkmMap(5286,3714,30, 200,48));
                gunsScreenBaseList.add(new UziMap(5074,2939,30, 200,49));
                gunsScreenBaseList.add(new SlrMap(4333,909,20,  100,50));
                gunsScreenBaseList.add(new M4Map(4506,505,30,200,51));
                gunsScreenBaseList.add(new TSMGMap(5093,520,30,200,52));
                gunsScreenBaseList.add(new AkmMap(4779,737,30,200,53));
                gunsScreenBaseList.add(new GrozaMap(7867,1318,30,200, 54));
                gunsScreenBaseList.add(new VSSMap(7833,930,20,100,55));
                throwables.add(new GasBombMap(8290,717,56));
                gunsScreenBaseList.add(new UziMap(8292,1107,30,200,57));
                throwables.add(new GranadeMap(8754,2021,58));
                throwables.add(new GranadeMap(8300,2221,59));
                gunsScreenBaseList.add(new M4Map(8027,2959,30,200,60));
                throwables.add(new GasBombMap(7831,3338,61));
                gunsScreenBaseList.add(new S686Map(8289,3536,5,50,62));
                gunsScreenBaseList.add(new GrozaMap(6802,3791,30,200, 63));

                scopeNHealthScreenBaseList.add(new HealthMap(1575, 1359, 64));
                vehicleScreenBaseList.add(new Carpet(1243,1813, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(978, 2472, 66));
                vehicleScreenBaseList.add(new Carpet(1894,2481, 67));
                vehicleScreenBaseList.add(new Carpet(915,3774, 68));
                vehicleScreenBaseList.add(new Carpet(3040,3526, 69));
                scopeNHealthScreenBaseList.add(new HealthMap(2738, 1667, 70));
                gunsScreenBaseList.add(new SniperMap(3085,741,5,20,71));
                scopeNHealthScreenBaseList.add(new HealthMap(3876, 1671, 72));
                scopeNHealthScreenBaseList.add(new HealthMap(5731, 1667, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5398, 2462, 74));
                vehicleScreenBaseList.add(new Carpet(7274,3766, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(6869, 2473, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7116, 1351, 77));
                gunsScreenBaseList.add(new SniperMap(6610,747,5,20,78));
                vehicleScreenBaseList.add(new Carpet(7461,1673, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(8621, 2471, 80));
                vehicleScreenBaseList.add(new Carpet(9362,2466, 81));
                vehicleScreenBaseList.add(new Carpet(9277,3762, 82));
                break;

        }

        // Bot details in list
        enemies = new ArrayList<>();
        // Enemy counts grow with mapType: 105 adds 2, 115 adds 4, 125 adds 5, 135 adds 7, 145 adds
        // 9, 155 adds 11, 165 adds 12, 175 adds 13, and both 185 and 195 add 14. Larger sets reuse
        // the same spawn coordinates as the smaller ones. There is no default case, so an unlisted
        // mapType produces no enemies and the numbering loop below does nothing.
        switch (this.mapType) {
            // mapType 105 places two enemies.
            case 105:
                enemies.add(new Enemy(4760, 2628, 1, 2039557, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(6551, 2173, 2, 1575692, screenHeight,mainActivity,-1));


                break;

            // mapType 115 places four enemies.
            case 115:
                enemies.add(new Enemy(4760, 2628, 3, 723981, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(6551, 2173, 4, 2692106, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(5883, 1557, 5, 992769, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(3469, 2369, 6, 1187844, screenHeight,mainActivity,-1));

                break;

            // mapType 125 places five enemies. The first two use different positions from case
            // 115.
            case 125:
                enemies.add(new Enemy(7553, 2366, 7, 1051663, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(7253, 1239, 8, 1254146, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(5883, 1557, 9, 656641, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(3469, 2369, 10, 2752771, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(3720, 1258, 11, 72197, screenHeight,mainActivity,-1));

                break;

            // mapType 135 places seven enemies. The third argument restarts at 1 partway through
            // this list.
            case 135:
                enemies.add(new Enemy(7553, 2366, 12, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(7253, 1239, 13, 2038787, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(2242, 1252, 1, 1315592, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(1986, 2368, 2, 1575689, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(1275, 3084, 3, 1052680, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(809, 1982, 4, 1647626, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(785, 452, 5, 1581059, screenHeight,mainActivity,-1));

                break;

            // mapType 145 places nine enemies. The first two positions move compared with case
            // 135.
            case 145:
                enemies.add(new Enemy(9218, 2364, 12, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(8749, 2894, 13, 2038787, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(2242, 1252, 1, 1315592, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(1986, 2368, 2, 1575689, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(1275, 3084, 3, 1052680, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(809, 1982, 4, 1647626, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(785, 452, 5, 1581059, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(7553, 2366, 6, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(7253, 1239, 7, 2038787, screenHeight,mainActivity,-1));

                break;

            // mapType 155 places eleven enemies, adding the two positions first used in case 105.
            case 155:
                enemies.add(new Enemy(9218, 2364, 8, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(8749, 2894, 9, 2038787, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(2242, 1252, 10, 1315592, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(1986, 2368, 12, 1575689, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(1275, 3084, 13, 1052680, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(809, 1982, 11, 1647626, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(785, 452, 1, 1581059, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(7553, 2366, 2, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(7253, 1239, 3, 2038787, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(4760, 2628, 4, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(6551, 2173, 5, 2038787, screenHeight,mainActivity,-1));

                break;

            // mapType 165 places twelve enemies.
            case 165:
                enemies.add(new Enemy(9218, 2364, 6, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(8749, 2894, 7, 2038787, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(2242, 1252, 8, 1315592, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(1986, 2368, 9, 1575689, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(1275, 3084, 10, 1052680, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(809, 1982, 11, 1647626, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(785, 452, 12, 1581059, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(7553, 2366, 13, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(7253, 1239, 1, 2038787, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(4760, 2628, 2, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(6551, 2173, 3, 2038787, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(5883, 1557, 4, 2038788, screenHeight,mainActivity,-1));

                break;

            // mapType 175 places thirteen enemies.
            case 175:
                enemies.add(new Enemy(9218, 2364, 6, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(8749, 2894, 7, 2038787, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(2242, 1252, 8, 1315592, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(1986, 2368, 9, 1575689, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(1275, 3084, 10, 1052680, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(809, 1982, 11, 1647626, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(785, 452, 12, 1581059, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(7553, 2366, 13, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(7253, 1239, 1, 2038787, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(4760, 2628, 2, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(6551, 2173, 3, 2038787, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(5883, 1557, 4, 2038788, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(3469, 2369, 5, 2038788, screenHeight,mainActivity,-1));

                break;

            // mapType 185 places fourteen enemies.
            case 185:
                enemies.add(new Enemy(9218, 2364, 6, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(8749, 2894, 7, 2038787, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(2242, 1252, 8, 1315592, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(1986, 2368, 9, 1575689, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(1275, 3084, 10, 1052680, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(809, 1982, 11, 1647626, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(785, 452, 12, 1581059, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(7553, 2366, 13, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(7253, 1239, 1, 2038787, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(4760, 2628, 2, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(6551, 2173, 3, 2038787, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(5883, 1557, 4, 2038788, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(3469, 2369, 5, 2038788, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(3720, 1258, 6, 2038788, screenHeight,mainActivity,-1));
                break;

            // mapType 195 places fourteen enemies, the same positions as case 185. Some
            // third-argument values differ from that case.
            case 195:
                enemies.add(new Enemy(9218, 2364, 6, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(8749, 2894, 7, 2038787, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(2242, 1252, 8, 1315592, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(1986, 2368, 9, 1575689, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(1275, 3084, 10, 1052680, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(809, 1982, 11, 1647626, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(785, 452, 12, 1581059, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(7553, 2366, 13, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(7253, 1239, 8, 2038787, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(4760, 2628, 9, 1710860, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(6551, 2173, 3, 2038787, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(5883, 1557, 4, 2038788, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(3469, 2369, 5, 2038788, screenHeight,mainActivity,-1));
                enemies.add(new Enemy(3720, 1258, 6, 2038788, screenHeight,mainActivity,-1));

                break;

        }
        // The manager is created only after the switch, so it receives the final list for this
        // mapType, which may be empty.
        enemyScreenManage = new EnemyScreenManage(enemies);
        // The first argument to setInitials starts at 1, not 0, and follows list order. Reordering
        // the add calls above changes which enemy gets which number.
        int n=1;
        for (Enemy e : enemies)
        {
            // Every enemy gets the same name string and the same 0 and false. Only the counter
            // differs between them.
            e.setInitials(n,0,"Bot1",false);
            n++;
        }

        //converting to perspective ->rect
        for (int i =0;i<4;i++)
        {
            // The loop walks the starting-point count but also writes rectEndingPoints[i][j]. If
            // Map5Properties has more starting points than ending points, this throws
            // ArrayIndexOutOfBoundsException.
            for (int j=0;j<Map5Properties.rectStartingPoints.length;j++)
            {
                // The point is scaled to the screen, then divided by 1 + i/3. That divisor is 1,
                // 1.333, 1.667 and 2 for levels 0 to 3. With factor 1, a design x of 1200 becomes
                // 1200, 900, 720 and 600. The 3f keeps the division in floating point; with an
                // integer 3, i/3 would be 0 for levels 0 to 2 and the first three levels would be
                // identical.
                rectStartingPoints[i][j][0]= factor* Map5Properties.rectStartingPoints[j][0]/(1+i/3f);
                rectStartingPoints[i][j][1]= factor* Map5Properties.rectStartingPoints[j][1]/(1+i/3f);
                rectEndingPoints[i][j][0]= factor* Map5Properties.rectEndingPoints[j][0]/(1+i/3f);
                rectEndingPoints[i][j][1]= factor* Map5Properties.rectEndingPoints[j][1]/(1+i/3f);
            }
        }

        //converting to perspective -> design
        // 1
        for (int k=0;k<4;k++)
        {
            // The paint is created for all four k, including k = 3, which gets a colour but no
            // path. Map5Properties.mapDesignPaint1 therefore needs at least four entries.
            mapDesignPaint1[k]=new Paint();
            mapDesignPaint1[k].setColor(Map5Properties.mapDesignPaint1[k]);
            // Path slots for this group only go up to index 2. Building a path for k = 3 would
            // write past the end of mapDesignPath1[k_1].
            if (k!=3)
            {
                // The flat array holds x,y pairs: a start point, then six values per cubic curve.
                // Its length must be 2 + 6n. For example, 14 values give a start point and two
                // curves.
                int len= Map5Properties.mapDesignPath1[k].length;
                float[] f=new float[len];
                // Steps by two and writes f[i + 1], so an odd length would read and write one past
                // the end.
                for (int i=0;i<len;i++,i++)
                {
                    f[i]= (factor)*Map5Properties.mapDesignPath1[k][i];
                    f[i+1]= (factor)* Map5Properties.mapDesignPath1[k][i+1];
                }
                // Screen scaling is done once per shape above. Only the per-level divisor is
                // applied inside this loop, giving one Path per perspective level.
                for (int k_1=0;k_1<4;k_1++)
                {
                    mapDesignPath1[k_1][k]=new Path();
                    // The first pair is the start point. Every later value belongs to a cubic
                    // segment.
                    mapDesignPath1[k_1][k].moveTo(f[0]/(1+k_1/3f), f[1]/(1+k_1/3f));
                    // Each pass consumes two control points and an end point (six floats). The
                    // loop checks only i < len while reading up to f[i + 5], so a length that is
                    // not 2 + 6n throws on the last pass.
                    for (int i=2;i<len;i++,i++,i++,i++,i++,i++)
                    {
                        // All six values use the same divisor as the rectangles, so the design
                        // paths stay aligned with the rectangles at every level.
                        mapDesignPath1[k_1][k].cubicTo(f[i]/(1+k_1/3f),f[i+1]/(1+k_1/3f),f[i+2]/(1+k_1/3f),f[i+3]/(1+k_1/3f),f[i+4]/(1+k_1/3f),f[i+5]/(1+k_1/3f));
                    }
                }
            }
        }
        // 2
        for (int k=0;k<3;k++)
        {
            // The second design group has three shapes, each drawn in all four perspective levels.
            // The same 2 + 6n length rule applies.
            int len=Map5Properties.mapDesignPath2[k].length;
            float[] f= new float[len];
            // Scaling by factor happens once here, before any level division.
            for (int i=0;i<len;i++,i++)
            {
                f[i]=(factor)*Map5Properties.mapDesignPath2[k][i];
                f[i+1]=(factor)*Map5Properties.mapDesignPath2[k][i+1];
            }
            // One Path per level, using the same 1 + k_1/3 divisor as the rectangles.
            for (int k_1=0;k_1<4;k_1++)
            {
                mapDesignPath2[k_1][k]=new Path();
                mapDesignPath2[k_1][k].moveTo(f[0]/(1+k_1/3f), f[1]/(1+k_1/3f));
                // Reads six floats per curve. Each shape's array length must be 2 + 6n.
                for (int i=2;i<len;i++,i++,i++,i++,i++,i++)
                {
                    mapDesignPath2[k_1][k].cubicTo(f[i]/(1+k_1/3f),f[i+1]/(1+k_1/3f),f[i+2]/(1+k_1/3f),f[i+3]/(1+k_1/3f),f[i+4]/(1+k_1/3f),f[i+5]/(1+k_1/3f));
                }
            }
        }

        // 3
        for (int k=0;k<3;k++)
        {
            // The third design group has three shapes, each drawn in all four levels. The same
            // length rule applies.
            int len=Map5Properties.mapDesignPath3[k].length;
            float[] f= new float[len];
            // Steps in x,y pairs, so the array length must be even.
            for (int i=0;i<len;i++,i++)
            {
                f[i]=(factor)*Map5Properties.mapDesignPath3[k][i];
                f[i+1]=(factor)*Map5Properties.mapDesignPath3[k][i+1];
            }
            // One Path per level, using the same divisor as the rectangles.
            for (int k_1=0;k_1<4;k_1++)
            {
                mapDesignPath3[k_1][k]=new Path();
                mapDesignPath3[k_1][k].moveTo(f[0]/(1+k_1/3f), f[1]/(1+k_1/3f));
                // Reads six floats per curve. Each shape's array length must be 2 + 6n.
                for (int i=2;i<len;i++,i++,i++,i++,i++,i++)
                {
                    mapDesignPath3[k_1][k].cubicTo(f[i]/(1+k_1/3f),f[i+1]/(1+k_1/3f),f[i+2]/(1+k_1/3f),f[i+3]/(1+k_1/3f),f[i+4]/(1+k_1/3f),f[i+5]/(1+k_1/3f));
                }
            }
        }

        // 4
        for (int k=0;k<5;k++)
        {
            // All five paints are created, but only k from 0 to 3 gets a path.
            // Map5Properties.mapDesignPaint4 must hold at least five colours.
            mapDesignPaint4[k]=new Paint();
            mapDesignPaint4[k].setColor(Map5Properties.mapDesignPaint4[k]);
            // mapDesignPath4 has four slots per level, so k = 4 must be skipped or the assignment
            // goes out of range.
            if (k!=4)
            {
                // The same layout as the other groups: a start pair, then six floats per cubic
                // curve.
                int len= Map5Properties.mapDesignPath4[k].length;
                float[] f=new float[len];
                for (int i=0;i<len;i++,i++)
                {
                    f[i]= (factor)*Map5Properties.mapDesignPath4[k][i];
                    f[i+1]= (factor)* Map5Properties.mapDesignPath4[k][i+1];
                }
                // Builds the four per-level copies of this shape from the single factor-scaled
                // array.
                for (int k_1=0;k_1<4;k_1++)
                {
                    mapDesignPath4[k_1][k]=new Path();
                    mapDesignPath4[k_1][k].moveTo(f[0]/(1+k_1/3f), f[1]/(1+k_1/3f));
                    // The loop only checks i < len, so each array's length must be 2 + 6n.
                    for (int i=2;i<len;i++,i++,i++,i++,i++,i++)
                    {
                        mapDesignPath4[k_1][k].cubicTo(f[i]/(1+k_1/3f),f[i+1]/(1+k_1/3f),f[i+2]/(1+k_1/3f),f[i+3]/(1+k_1/3f),f[i+4]/(1+k_1/3f),f[i+5]/(1+k_1/3f));
                    }
                }
            }
        }

        // 5
        for (int k=0;k<16;k++)
        {
            // The fifth design group has sixteen shapes. Map5Properties.mapDesignPath5 needs at
            // least sixteen entries, each of length 2 + 6n.
            int len=Map5Properties.mapDesignPath5[k].length;
            float[] f= new float[len];
            // Converts design units to screen pixels once, before the per-level division.
            for (int i=0;i<len;i++,i++)
            {
                f[i]=(factor)*Map5Properties.mapDesignPath5[k][i];
                f[i+1]=(factor)*Map5Properties.mapDesignPath5[k][i+1];
            }
            // One Path per level, using the same divisor as the rectangles.
            for (int k_1=0;k_1<4;k_1++)
            {
                mapDesignPath5[k_1][k]=new Path();
                mapDesignPath5[k_1][k].moveTo(f[0]/(1+k_1/3f), f[1]/(1+k_1/3f));
                // Reads six floats per curve, so the array length must be 2 + 6n.
                for (int i=2;i<len;i++,i++,i++,i++,i++,i++)
                {
                    mapDesignPath5[k_1][k].cubicTo(f[i]/(1+k_1/3f),f[i+1]/(1+k_1/3f),f[i+2]/(1+k_1/3f),f[i+3]/(1+k_1/3f),f[i+4]/(1+k_1/3f),f[i+5]/(1+k_1/3f));
                }
            }
        }

        // SET BOOLEANS

        setBooleans();

    }
}
