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
import java.util.Random;

/**
 * One classic-mode match on the Map1Properties level. The constructor draws one of ten loot
 * layouts at random, adds bots according to mapType, and builds four scaled copies of the level
 * geometry plus outline paths for the first two slants.
 */
public class MapClassic1 extends Maps {

    public float GRAVITY_Y = 1f;
    public float VELOCITY_Y_G = 0f;
    public float MAX_VELOCITY = 50;

    float actualSTX, actualSTY;
    float actualEndX,actualEndY;


    long lastTime;
    /**
     * Scaled copies of the Map1Properties tables, indexed [scale level 0..3][entry][x or y]. Level
     * j holds the source value times factor divided by (j/3 + 1). Level 0 is therefore full size,
     * levels 1 and 2 are three quarters and three fifths, and level 3 is half size.
     */
    private final float[][][] rectStartingPoints=new float[4][Map1Properties.rectStartingPoints.length][2];
    /**
     * Pairs with rectStartingPoints by entry index. Both are filled in the same loop from their
     * matching Map1Properties tables.
     */
    private final float[][][] rectEndingPoints=new float[4][Map1Properties.rectEndingPoints.length][2];
    /**
     * Four corners per slant, indexed [scale level][slant][corner 0..3][x or y]. The corner order
     * is taken unchanged from Map1Properties, and the outline paths trace the corners in that
     * order.
     */
    private final float[][][][] slantPoints=new float[4][Map1Properties.slantPoints.length][4][2];
    /**
     * Sized by the number of slantPoints entries, not by the length of
     * Map1Properties.slantRectStartingPoints. The fill loop reads that table, and the matching
     * ending table, using slantPoints' indices, so both need at least as many entries as
     * slantPoints.
     */
    private final float[][][] slantRectStartingPoints=new float[4][Map1Properties.slantPoints.length][2];
    private final float[][][] slantRectEndingPoints=new float[4][Map1Properties.slantPoints.length][2];

    /**
     * Same [scale level][entry][x or y] layout as rectStartingPoints, for the D1 to D4 tables.
     * Each starting table pairs with its ending table by index and is filled by its own loop in
     * the constructor.
     */
    private final float[][][] rectStartingPointsForD1=new float[4][Map1Properties.rectStartingPointsForD1.length][2];
    private final float[][][] rectEndingPointsForD1=new float[4][Map1Properties.rectEndingPointsForD1.length][2];
    private final float[][][] rectStartingPointsForD2=new float[4][Map1Properties.rectStartingPointsForD2.length][2];
    private final float[][][] rectEndingPointsForD2=new float[4][Map1Properties.rectEndingPointsForD2.length][2];
    private final float[][][] rectStartingPointsForD3=new float[4][Map1Properties.rectStartingPointsForD3.length][2];
    private final float[][][] rectEndingPointsForD3=new float[4][Map1Properties.rectEndingPointsForD3.length][2];
    private final float[][][] rectStartingPointsForD4=new float[4][Map1Properties.rectStartingPointsForD3.length][2];
    private final float[][][] rectEndingPointsForD4=new float[4][Map1Properties.rectEndingPointsForD3.length][2];
    /**
     * Closed outlines indexed [scale level][slant 0 or 1], so only the first two slants have one.
     * Their points are stored relative to the slant's own scaled starting corner at the same
     * level.
     */
    private final Path[][] mapDesignPath1=new Path[4][2];
    /**
     * One outline paint per scale level. Their stroke widths use the same (level/3 + 1) divisor as
     * the geometry.
     */
    private final Paint[] blackOutlinePaint=new Paint[4];
    private boolean isNadeJump=false;
    /**
     * shadowPaint is translucent black. transparentPaint erases whatever it is drawn over.
     */
    Paint shadowPaint=new Paint(),transparentPaint=new Paint();
    private boolean isCompleteDialogShown=false;

    int mapType;
    private final int screenWidth,screenHeight;
    private final int rectLength;
    private final int slantLength;
    /**
     * One visibility flag per rect entry and one per slant entry. A single flag covers all four
     * scale levels of that entry.
     */
    private final boolean []isRectOnScreen;
    private final boolean []isSlantOnScreen;

    List<Enemy> enemies;
    /**
     * Screen height divided by the 1080-pixel reference height that the Map1Properties coordinates
     * are scaled from. It is set once in the constructor.
     */
    private float factor;
    MainActivity mainActivity;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    private final ThrowablesScreenManage throwablesScreenManage;
    private final EnemyScreenManage enemyScreenManage;
    List<GunsScreenBase> gunsScreenBaseList;
    private final GunsScreenManage gunsScreenManage;
    List<ThrowablesScreenBase> throwables;
    private final Paint mapPaint1,mapPaint11,mapPaint2,mapPaint21;
    List<VehicleScreenBase>vehicleScreenBaseList;
    private final VehicleScreenManage vehicleScreenManage;
    List<ScopeNHealthScreenBase>scopeNHealthScreenBaseList;
    float aimCorrectionX=0, aimCorrectionY=0;
    private float directionY=0;

    private boolean isCharacterPositionSet =false;

    /**
     * Builds the whole match in a fixed order. The steps are: paints, then sizes and factor, then
     * a random loot layout handed to the four managers, then bots for mapType, then scaled
     * geometry and paths, and setBooleans last. screenHeight drives every scaled value through
     * factor. The Map1Properties start and end tables must pair up index for index, or the fill
     * loops below index past an array end.
     */
    public MapClassic1(int screenWidth, int screenHeight, MainActivity mainActivity, int mapType) {
        this.screenHeight = screenHeight;
        Paint paint = new Paint();
        this.mainActivity =mainActivity;
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(Color.BLACK);
        // An alpha of 150 out of 255 leaves the shadow about 59 percent opaque.
        shadowPaint.setAlpha(150);
        // With CLEAR, every pixel this paint draws over becomes fully transparent, whatever colour
        // the paint has.
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mapPaint1 =new Paint();
        // mapPaint1 and mapPaint11 are two greys, the second one lighter. mapPaint2 and mapPaint21
        // are two reds, the second one lighter and more orange.
        mapPaint1.setColor(Color.parseColor("#808080"));
        mapPaint1.setStyle(Paint.Style.FILL);
        mapPaint11 =new Paint();
        mapPaint11.setColor(Color.parseColor("#999999"));
        mapPaint11.setStyle(Paint.Style.FILL);
        mapPaint2 =new Paint();
        mapPaint2.setColor(Color.parseColor("#BB0000"));
        mapPaint2.setStyle(Paint.Style.FILL);
        mapPaint21 =new Paint();
        mapPaint21.setColor(Color.parseColor("#DC5539"));
        mapPaint21.setStyle(Paint.Style.FILL);
        // The width divisor (i/3 + 1) matches the geometry scaling. For the same base width, level
        // 3 strokes at half the width of level 0.
        for(int i=0;i<4;i++) {
            blackOutlinePaint[i]=new Paint();
            blackOutlinePaint[i].setColor(Color.BLACK);
            blackOutlinePaint[i].setStyle(Paint.Style.STROKE);
            blackOutlinePaint[i].setStrokeWidth(((5 * factor) / (((float)i/3)+1)));
        }
        this.mapType=mapType;
        this.screenWidth=screenWidth;
        // rectLength follows the rect ending table and slantLength follows the slant starting
        // table. The two on-screen flag arrays take exactly these sizes.
        rectLength=Map1Properties.rectEndingPoints.length;
        slantLength=Map1Properties.slantRectStartingPoints.length;
        isRectOnScreen=new boolean[rectLength];
        isSlantOnScreen=new boolean[slantLength];
        // screenHeight is cast to float before the division, so the fraction is kept. A 720-pixel
        // screen gives 0.6667 and a 1440-pixel screen gives 1.3333; integer division would give 0
        // and 1. The managers and every scaled table below read factor, so this assignment has to
        // stay ahead of them.
        factor = (float) screenHeight /1080;
        // The four lists start empty, the layout switch fills them, and they stay in fields after
        // being handed to the managers.
        throwables =new ArrayList<>();
        vehicleScreenBaseList= new ArrayList<>();
        scopeNHealthScreenBaseList = new ArrayList<>();
        gunsScreenBaseList = new ArrayList<>();
        // A new Random is made for each match. nextInt(10) returns 0 to 9, exactly the ten cases
        // below, so every match gets one full layout and the switch needs no default. Adding an
        // eleventh layout means raising this bound together with the new case.
        switch (new Random().nextInt(10))
        {
            // Each layout places 70 items. The last argument counts from 0 to 69 in the order the
            // add calls run, and the count runs across all four lists, not per list. Most
            // positions come from a shared set of spots that recur between layouts, with a
            // different item type on the spot in each one.
            case 0:
                throwables.add(new GasBombMap(883, 793, 0));
                throwables.add(new MolotovMap(1603, 795, 1));
                // The two numbers after a gun's position are fixed for each gun class in every
                // layout. GrozaMap, M4Map, AkmMap, AugMap, UziMap and TSMGMap take 30 and 200.
                // VSSMap and SlrMap take 20 and 100. S12kMap takes 8 and 50, S686Map 5 and 50,
                // RevolverMap 6 and 50, PistolMap 10 and 100, and SniperMap 5 and 20. A new entry
                // should copy the pair its class already uses.
                gunsScreenBaseList.add(new GrozaMap(2344, 779, 30, 200, 2));
                gunsScreenBaseList.add(new M4Map(1899, 1018, 30, 200, 3));
                gunsScreenBaseList.add(new VSSMap(317, 1215, 20,100, 4));
                gunsScreenBaseList.add(new M4Map(328, 1977, 30, 200, 5));
                // Carpet, like the scope, health and throwable entries, takes only a position and
                // the running number.
                vehicleScreenBaseList.add(new Carpet(1160, 1768, 6));
                throwables.add(new SmokeMap(1525, 1630, 7));
                throwables.add(new MissileMap(2187, 1666, 8));
                throwables.add(new GranadeMap(168, 2415, 9));
                vehicleScreenBaseList.add(new Carpet(477, 2404, 10));
                gunsScreenBaseList.add(new S12kMap(787, 2785, 8, 50, 11));
                throwables.add(new GasBombMap(1351, 2400, 12));
                throwables.add(new MolotovMap(1793, 2206, 13));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1772, 2620, 14));
                scopeNHealthScreenBaseList.add(new HealthMap(1798, 3000, 15));
                scopeNHealthScreenBaseList.add(new Scope4XMap(450, 3218, 16));
                vehicleScreenBaseList.add(new Carpet(685, 3502, 17));
                vehicleScreenBaseList.add(new Carpet(1188, 3667, 18));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2301, 3666, 19));
                gunsScreenBaseList.add(new TSMGMap(2277, 2792, 30, 200, 20));
                throwables.add(new SmokeMap(2357, 2404, 21));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2921, 2393, 22));
                gunsScreenBaseList.add(new AkmMap(3314, 1994, 30, 200, 23));
                gunsScreenBaseList.add(new RevolverMap(3184, 3497, 6, 50, 24));
                throwables.add(new GasBombMap(3778, 2789, 25));
                scopeNHealthScreenBaseList.add(new HealthMap(4291, 3680, 26));
                gunsScreenBaseList.add(new PistolMap(4801, 3401, 10, 100, 27));
                gunsScreenBaseList.add(new M4Map(4321, 3194, 30, 200, 28));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5248, 2822, 29));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5075, 3671, 30));
                gunsScreenBaseList.add(new AkmMap(4806, 2172, 30, 200, 31));
                vehicleScreenBaseList.add(new Carpet(4337, 1703, 32));
                gunsScreenBaseList.add(new S686Map(4776, 1507, 5, 50, 33));
                throwables.add(new MissileMap(5369, 1768, 34));
                throwables.add(new SmokeMap(4363, 1112, 35));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5133, 1110, 36));
                throwables.add(new GranadeMap(5319, 1099, 37));
                gunsScreenBaseList.add(new SniperMap(5304, 676, 5, 20, 38));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4500, 682, 39));
                gunsScreenBaseList.add(new M4Map(5904, 3186, 30, 200, 40));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6211, 3508, 41));
                throwables.add(new GranadeMap(6314, 3901, 42));
                vehicleScreenBaseList.add(new Carpet(7116, 3672, 43));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7324, 3208, 44));
                throwables.add(new SmokeMap(6744, 2797, 45));
                scopeNHealthScreenBaseList.add(new HealthMap(7804, 2606, 46));
                vehicleScreenBaseList.add(new Carpet(7110, 1824, 47));
                gunsScreenBaseList.add(new UziMap(6779, 1496, 30, 200, 48));
                scopeNHealthScreenBaseList.add(new HealthMap(7295, 792, 49));
                gunsScreenBaseList.add(new M4Map(8208, 781, 30, 200, 50));
                gunsScreenBaseList.add(new S12kMap(9353, 998, 8, 50, 51));
                gunsScreenBaseList.add(new SlrMap(9162, 1593, 20, 100, 52));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8415, 1796, 53));
                gunsScreenBaseList.add(new M4Map(9179, 1994, 30, 200, 54));
                gunsScreenBaseList.add(new GrozaMap(8294, 2379, 30, 200, 55));
                throwables.add(new SmokeMap(9121, 2413, 56));
                throwables.add(new GranadeMap(9354, 2424, 57));
                throwables.add(new GasBombMap(8783, 2790, 58));
                gunsScreenBaseList.add(new AugMap(9303, 3192, 30, 200, 59));
                vehicleScreenBaseList.add(new Carpet(8936, 3499, 60));
                vehicleScreenBaseList.add(new Carpet(9252, 3835, 61));
                scopeNHealthScreenBaseList.add(new HealthMap(8478, 3679, 62));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8316, 3218, 63));
                // Every layout ends with the same six entries at the same positions, numbered 64
                // to 69. Those six spots hold the same items whichever layout is drawn, and a
                // change here has to be repeated in all ten cases.
                gunsScreenBaseList.add(new AkmMap(676, 3780, 30, 200, 64));
                vehicleScreenBaseList.add(new Carpet(2040, 3645, 65));
                throwables.add(new GasBombMap(160, 3194, 66));
                throwables.add(new GranadeMap(8102, 3195, 67));
                gunsScreenBaseList.add(new PistolMap(5794, 3700, 10, 100, 68));
                throwables.add(new GasBombMap(9278, 756, 69));
                break;
            // Same numbering rule as the first layout: 0 to 69 in call order across the four
            // lists. Several spots missing from the first layout appear here, such as (310, 760),
            // (1432, 760) and (786, 1053).
            case 1:
                gunsScreenBaseList.add(new AkmMap(883, 793, 30, 200,0));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1603, 795,1));
                gunsScreenBaseList.add(new GrozaMap(2344, 779, 30, 200, 2));
                gunsScreenBaseList.add(new S12kMap(1899, 1018, 8, 50, 3));
                scopeNHealthScreenBaseList.add(new Scope2XMap(328, 1977, 4));
                gunsScreenBaseList.add(new M4Map(1525, 1630, 30, 200, 5));
                throwables.add(new MissileMap(2187, 1666, 6));
                vehicleScreenBaseList.add(new Carpet(787, 2785, 7));
                gunsScreenBaseList.add(new S12kMap(1351, 2400, 8, 50, 8));
                throwables.add(new GranadeMap(1793, 2206, 9));
                gunsScreenBaseList.add(new SlrMap(1772, 2620, 20,100, 10));
                vehicleScreenBaseList.add(new Carpet(1798, 3000, 11));
                scopeNHealthScreenBaseList.add(new Scope2XMap(450, 3218, 12));
                gunsScreenBaseList.add(new S686Map(685, 3502, 5, 50, 13));
                throwables.add(new MolotovMap(1188, 3667, 14));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2301, 3666, 15));
                gunsScreenBaseList.add(new VSSMap(2921, 2393, 20, 100, 16));
                gunsScreenBaseList.add(new UziMap(3314, 1994, 30, 200, 17));
                gunsScreenBaseList.add(new M4Map(3184, 3497, 30, 200, 18));
                scopeNHealthScreenBaseList.add(new HealthMap(3778, 2789, 19));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4291, 3680, 20));
                throwables.add(new GasBombMap(4801, 3401, 21));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4321, 3194, 22));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5075, 3671, 23));
                throwables.add(new MolotovMap(4806, 2172, 24));
                vehicleScreenBaseList.add(new Carpet(4337, 1703, 25));
                throwables.add(new SmokeMap(4776, 1507, 26));
                scopeNHealthScreenBaseList.add(new HealthMap(4363, 1112, 27));
                gunsScreenBaseList.add(new TSMGMap(5133, 1110, 30, 200, 28));
                throwables.add(new SmokeMap(5319, 1099, 29));
                vehicleScreenBaseList.add(new Carpet(5304, 676, 30));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5904, 3186, 31));
                gunsScreenBaseList.add(new PistolMap(6211, 3508, 10, 100, 32));
                vehicleScreenBaseList.add(new Carpet(6314, 3901, 33));
                throwables.add(new GranadeMap(7116, 3672, 34));
                throwables.add(new SmokeMap(7324, 3208, 35));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7804, 2606, 36));
                throwables.add(new GranadeMap(7110, 1824, 37));
                gunsScreenBaseList.add(new M4Map(6779, 1496, 30, 200, 38));
                gunsScreenBaseList.add(new AkmMap(7295, 792, 30, 200, 39));
                throwables.add(new GasBombMap(9353, 998, 40));
                vehicleScreenBaseList.add(new Carpet(9162, 1593, 41));
                throwables.add(new GasBombMap(8415, 1796, 42));
                vehicleScreenBaseList.add(new Carpet(8294, 2379, 43));
                scopeNHealthScreenBaseList.add(new HealthMap(9121, 2413, 44));
                gunsScreenBaseList.add(new SniperMap(9354, 2424, 5, 20, 45));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8783, 2790,46));
                vehicleScreenBaseList.add(new Carpet(9303, 3192,47));
                gunsScreenBaseList.add(new M4Map(8936, 3499, 30, 200,48));
                scopeNHealthScreenBaseList.add(new HealthMap(9252, 3835, 49));
                gunsScreenBaseList.add(new AugMap(8478, 3679, 30, 200, 50));
                gunsScreenBaseList.add(new M4Map(8316, 3218, 30, 200, 51));
                scopeNHealthScreenBaseList.add(new Scope2XMap(310, 760, 52));
                vehicleScreenBaseList.add(new Carpet(1432, 760, 53));
                throwables.add(new SmokeMap(786, 1053, 54));
                scopeNHealthScreenBaseList.add(new HealthMap(1302, 2780, 55));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1303, 3182, 56));
                throwables.add(new GasBombMap(2747, 3179, 57));
                gunsScreenBaseList.add(new M4Map(4302, 2380, 30, 200, 58));
                gunsScreenBaseList.add(new GrozaMap(7275, 1215, 30, 200, 59));
                throwables.add(new MissileMap(8102, 1573, 60));
                throwables.add(new SmokeMap(7308, 2374, 61));
                gunsScreenBaseList.add(new RevolverMap(7307, 2783, 6, 50, 62));
                throwables.add(new GranadeMap(8259, 2784, 63));
                gunsScreenBaseList.add(new AkmMap(676, 3780, 30, 200, 64));
                vehicleScreenBaseList.add(new Carpet(2040, 3645, 65));
                throwables.add(new GasBombMap(160, 3194, 66));
                throwables.add(new GranadeMap(8102, 3195, 67));
                gunsScreenBaseList.add(new PistolMap(5794, 3700, 10, 100, 68));
                throwables.add(new GasBombMap(9278, 756, 69));
                break;
            // Same numbering and shared closing six entries as the other layouts. This one also
            // uses spots such as (5243, 2380) and (5739, 2380), which the first layout lacks.
            case 2:
                scopeNHealthScreenBaseList.add(new HealthMap(1603, 795, 0));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2344, 779, 1));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1899, 1018, 2));
                vehicleScreenBaseList.add(new Carpet(317, 1215, 3));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1160, 1768, 4));
                gunsScreenBaseList.add(new M4Map(1525, 1630, 30, 200, 5));
                gunsScreenBaseList.add(new M4Map(2187, 1666, 30, 200, 6));
                scopeNHealthScreenBaseList.add(new Scope4XMap(477, 2404, 7));
                throwables.add(new GasBombMap(787, 2785, 8));
                throwables.add(new SmokeMap(1351, 2400, 9));
                gunsScreenBaseList.add(new S686Map(1793, 2206, 5, 50,10));
                throwables.add(new SmokeMap(1772, 2620,11));
                scopeNHealthScreenBaseList.add(new HealthMap(1798, 3000, 12));
                throwables.add(new SmokeMap(1188, 3667, 13));
                gunsScreenBaseList.add(new SlrMap(2277, 2792, 20,100, 14));
                gunsScreenBaseList.add(new S12kMap(2357, 2404, 8,50, 15));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2921, 2393, 16));
                throwables.add(new GranadeMap(3314, 1994, 17));
                gunsScreenBaseList.add(new M4Map(3184, 3497, 30, 200, 18));
                gunsScreenBaseList.add(new GrozaMap(3778, 2789, 30, 200, 19));
                vehicleScreenBaseList.add(new Carpet(4801, 3401, 20));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4321, 3194, 21));
                vehicleScreenBaseList.add(new Carpet(5248, 2822, 22));
                throwables.add(new GasBombMap(4806, 2172, 23));
                gunsScreenBaseList.add(new TSMGMap(5369, 1768, 30, 200,24));
                vehicleScreenBaseList.add(new Carpet(4363, 1112, 25));
                throwables.add(new MolotovMap(5133, 1110, 26));
                vehicleScreenBaseList.add(new Carpet(5319, 1099, 27));
                gunsScreenBaseList.add(new S12kMap(5304, 676, 8, 50,28));
                gunsScreenBaseList.add(new RevolverMap(4500, 682, 6, 50,29));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6211, 3508, 30));
                throwables.add(new SmokeMap(6314, 3901, 31));
                throwables.add(new SmokeMap(7116, 3672, 32));
                scopeNHealthScreenBaseList.add(new HealthMap(7324, 3208, 33));
                gunsScreenBaseList.add(new UziMap(6744, 2797, 30, 200,34));
                scopeNHealthScreenBaseList.add(new HealthMap(7804, 2606, 35));
                throwables.add(new GranadeMap(7110, 1824, 36));
                throwables.add(new GranadeMap(6779, 1496, 37));
                gunsScreenBaseList.add(new VSSMap(7295, 792, 20,100, 38));
                gunsScreenBaseList.add(new M4Map(8208, 781, 30, 200, 39));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9353, 998, 40));
                gunsScreenBaseList.add(new M4Map(9162, 1593, 30, 200, 41));
                vehicleScreenBaseList.add(new Carpet(8415, 1796, 42));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9179, 1994, 43));
                vehicleScreenBaseList.add(new Carpet(8294, 2379, 44));
                throwables.add(new MissileMap(9121, 2413, 45));
                gunsScreenBaseList.add(new M4Map(9354, 2424, 30, 200, 46));
                gunsScreenBaseList.add(new PistolMap(8783, 2790, 10, 100, 47));
                throwables.add(new MissileMap(8936, 3499, 48));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9252, 3835, 49));
                gunsScreenBaseList.add(new GrozaMap(8478, 3679, 30, 200, 50));
                scopeNHealthScreenBaseList.add(new HealthMap(786, 1053, 51));
                gunsScreenBaseList.add(new AkmMap(1302, 2780, 30, 200, 52));
                throwables.add(new GasBombMap(1303, 3182, 53));
                gunsScreenBaseList.add(new AkmMap(2747, 3179, 30, 200, 54));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4302, 2380, 55));
                vehicleScreenBaseList.add(new Carpet(5243, 2380, 56));
                gunsScreenBaseList.add(new SniperMap(5739, 2380, 5, 20, 57));
                gunsScreenBaseList.add(new AugMap(7275, 1215, 30, 200, 58));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8102, 1573, 59));
                vehicleScreenBaseList.add(new Carpet(7308, 2374, 60));
                throwables.add(new GranadeMap(7307, 2783, 61));
                throwables.add(new GasBombMap(7755, 2988, 62));
                throwables.add(new MolotovMap(8259, 2784, 63));
                gunsScreenBaseList.add(new AkmMap(676, 3780, 30, 200, 64));
                vehicleScreenBaseList.add(new Carpet(2040, 3645, 65));
                throwables.add(new GasBombMap(160, 3194, 66));
                throwables.add(new GranadeMap(8102, 3195, 67));
                gunsScreenBaseList.add(new PistolMap(5794, 3700, 10, 100, 68));
                throwables.add(new GasBombMap(9278, 756, 69));
                break;
            // Same numbering and shared closing six entries. This layout also adds (1807, 3378)
            // and (8222, 1000) to the pool of spots.
            case 3:
                gunsScreenBaseList.add(new VSSMap(1603, 795, 20, 100,0));
                gunsScreenBaseList.add(new AugMap(1899, 1018, 30, 200, 1));
                gunsScreenBaseList.add(new S12kMap(1160, 1768,  8, 50,2));
                vehicleScreenBaseList.add(new Carpet(1525, 1630, 3));
                throwables.add(new GasBombMap(2187, 1666,4));
                vehicleScreenBaseList.add(new Carpet(168, 2415,5));
                throwables.add(new GasBombMap(477, 2404,6));
                gunsScreenBaseList.add(new TSMGMap(787, 2785,30, 200,7));
                throwables.add(new GranadeMap(1351, 2400, 8));
                gunsScreenBaseList.add(new S12kMap(1793, 2206, 8, 50,9));
                throwables.add(new SmokeMap(1772, 2620,10));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1798, 3000, 11));
                scopeNHealthScreenBaseList.add(new HealthMap(685, 3502,12));
                gunsScreenBaseList.add(new M4Map(2301, 3666,30, 200,13));
                gunsScreenBaseList.add(new AkmMap(2277, 2792, 30, 200,14));
                gunsScreenBaseList.add(new S686Map(2357, 2404, 5, 50,15));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2921, 2393,16));
                scopeNHealthScreenBaseList.add(new HealthMap(3314, 1994,17));
                vehicleScreenBaseList.add(new Carpet(3184, 3497,18));
                throwables.add(new GasBombMap(4291, 3680,19));
                gunsScreenBaseList.add(new M4Map(4801, 3401, 30, 200, 20));
                gunsScreenBaseList.add(new M4Map(4321, 3194,30, 200,21));
                throwables.add(new GranadeMap(5248, 2822, 22));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5075, 3671,23));
                vehicleScreenBaseList.add(new Carpet(4776, 1507,24));
                throwables.add(new GranadeMap(4363, 1112, 25));
                throwables.add(new MolotovMap(5133, 1110,26));
                throwables.add(new SmokeMap(5304, 676,27));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4500, 682,28));
                throwables.add(new MolotovMap(5904, 3186, 29));
                scopeNHealthScreenBaseList.add(new HealthMap(6314, 3901, 30));
                gunsScreenBaseList.add(new M4Map(7116, 3672,30, 200,31));
                throwables.add(new SmokeMap(7324, 3208,32));
                gunsScreenBaseList.add(new GrozaMap(7804, 2606,30, 200,33));
                vehicleScreenBaseList.add(new Carpet( 7110, 1824,34));
                gunsScreenBaseList.add(new PistolMap(6779, 1496, 10, 100, 35));
                vehicleScreenBaseList.add(new Carpet(7295, 792,36));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8208, 781, 37));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9353, 998,38));
                scopeNHealthScreenBaseList.add(new HealthMap(9162, 1593,39));
                gunsScreenBaseList.add(new SlrMap(9179, 1994,20, 100,40));
                throwables.add(new MissileMap(9121, 2413,41));
                throwables.add(new GranadeMap(9354, 2424,42));
                gunsScreenBaseList.add(new M4Map(8783, 2790, 30, 200,43));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9303, 3192, 44));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8936, 3499,45));
                gunsScreenBaseList.add(new M4Map(9252, 3835, 30, 200,46));
                vehicleScreenBaseList.add(new Carpet(8478, 3679,47));
                gunsScreenBaseList.add(new RevolverMap(8316, 3218,6, 50, 48));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1432, 760,49));
                gunsScreenBaseList.add(new GrozaMap(786, 1053,30, 200,50));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1302, 2780,51));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1807, 3378,52));
                gunsScreenBaseList.add(new UziMap(2747, 3179,30, 200,53));
                throwables.add(new MissileMap(4303, 2780,54));
                throwables.add(new SmokeMap(4302, 2380,55));
                vehicleScreenBaseList.add(new Carpet(5243, 2380,56));
                vehicleScreenBaseList.add(new Carpet(5739, 2380,57));
                throwables.add(new GasBombMap(7275, 1215,58));
                throwables.add(new SmokeMap(8222, 1000,59));
                gunsScreenBaseList.add(new AkmMap(8102, 1573,30, 200,60));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7308, 2374,61));
                gunsScreenBaseList.add(new SniperMap(7307, 2783,5, 20,62));
                scopeNHealthScreenBaseList.add(new HealthMap(7755, 2988,63));
                gunsScreenBaseList.add(new AkmMap(676, 3780,30, 200,64));
                vehicleScreenBaseList.add(new Carpet(2040, 3645,65));
                throwables.add(new GasBombMap(160, 3194,66));
                throwables.add(new GranadeMap(8102, 3195,67));
                gunsScreenBaseList.add(new PistolMap(5794, 3700, 10, 100,68));
                throwables.add(new GasBombMap(9278, 756,69));
                break;
            // Same numbering and shared closing six entries. (7768, 3652) first appears in this
            // layout.
            case 4:
                gunsScreenBaseList.add(new S12kMap(883, 793, 8, 50,0));
                gunsScreenBaseList.add(new SlrMap(1603, 795, 20, 100,1));
                vehicleScreenBaseList.add(new Carpet(2344, 779, 2));
                throwables.add(new GranadeMap(1899, 1018,3));
                scopeNHealthScreenBaseList.add(new Scope4XMap(328, 1977, 4));
                throwables.add(new SmokeMap(1525, 1630, 5));
                gunsScreenBaseList.add(new SniperMap(2187, 1666,5, 20,6));
                scopeNHealthScreenBaseList.add(new Scope4XMap(168, 2415,7));
                gunsScreenBaseList.add(new M4Map(477, 2404,30, 200, 8));
                vehicleScreenBaseList.add(new Carpet(787, 2785, 9));
                gunsScreenBaseList.add(new M4Map(1351, 2400, 30, 200, 10));
                throwables.add(new SmokeMap(1793, 2206, 11));
                throwables.add(new GasBombMap(685, 3502,12));
                throwables.add(new MissileMap(2301, 3666,13));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2277, 2792,14));
                scopeNHealthScreenBaseList.add(new HealthMap(2357, 2404,15));
                throwables.add(new SmokeMap(3314, 1994,16));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3184, 3497,17));
                gunsScreenBaseList.add(new M4Map(3778, 2789,30, 200,18));
                scopeNHealthScreenBaseList.add(new HealthMap(4291, 3680,19));
                gunsScreenBaseList.add(new TSMGMap(4321, 3194,30, 200,20));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5248, 2822,21));
                scopeNHealthScreenBaseList.add(new HealthMap( 5075, 3671,22));
                vehicleScreenBaseList.add(new Carpet(4806, 2172,23));
                gunsScreenBaseList.add(new GrozaMap(4337, 1703,30, 200,24));
                vehicleScreenBaseList.add(new Carpet(4776, 1507,25));
                throwables.add(new GranadeMap(5369, 1768,26));
                throwables.add(new GranadeMap(4363, 1112,27));
                vehicleScreenBaseList.add(new Carpet(5133, 1110,28));
                throwables.add(new GasBombMap(5319, 1099,29));
                vehicleScreenBaseList.add(new Carpet(5304, 676,30));
                throwables.add(new SmokeMap(4500, 682,31));
                scopeNHealthScreenBaseList.add(new HealthMap(5904, 3186, 32));
                throwables.add(new MolotovMap(6314, 3901, 33));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7324, 3208,34));
                gunsScreenBaseList.add(new PistolMap(6744, 2797, 10, 100,35));
                throwables.add(new MolotovMap(7295, 792,36));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8208, 781, 37));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9353, 998,38));
                vehicleScreenBaseList.add(new Carpet(8415, 1796,39));
                gunsScreenBaseList.add(new M4Map(8294, 2379,30, 200,40));
                throwables.add(new GasBombMap(9121, 2413,41));
                gunsScreenBaseList.add(new AugMap(9354, 2424, 30, 200,42));
                vehicleScreenBaseList.add(new Carpet(8783, 2790,43));
                vehicleScreenBaseList.add(new Carpet(9303, 3192,44));
                gunsScreenBaseList.add(new GrozaMap(8936, 3499, 30, 200,45));
                scopeNHealthScreenBaseList.add(new HealthMap(9252, 3835,46));
                gunsScreenBaseList.add(new AkmMap(8478, 3679,30, 200, 47));
                throwables.add(new GranadeMap(8316, 3218,48));
                gunsScreenBaseList.add(new M4Map(310, 760,30, 200,49));
                throwables.add(new SmokeMap(1432, 760,50));
                scopeNHealthScreenBaseList.add(new Scope2XMap(786, 1053,51));
                gunsScreenBaseList.add(new VSSMap(1302, 2780,20, 100,52));
                gunsScreenBaseList.add(new M4Map(4303, 2780, 30, 200,53));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4302, 2380,54));
                throwables.add(new MissileMap(5739, 2380,55));
                gunsScreenBaseList.add(new S12kMap(7275, 1215,8, 50, 56));
                gunsScreenBaseList.add(new S686Map(8222, 1000,5, 50, 57));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8102, 1573,58));
                throwables.add(new GasBombMap(7308, 2374,59));
                gunsScreenBaseList.add(new RevolverMap(7307, 2783, 6, 50, 60));
                gunsScreenBaseList.add(new AkmMap(7755, 2988,30, 200,61));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8259, 2784, 62));
                gunsScreenBaseList.add(new UziMap(7768, 3652,30, 200,63));
                gunsScreenBaseList.add(new AkmMap(676, 3780,30, 200,64));
                vehicleScreenBaseList.add(new Carpet(2040, 3645,65));
                throwables.add(new GasBombMap(160, 3194,66));
                throwables.add(new GranadeMap(8102, 3195,67));
                gunsScreenBaseList.add(new PistolMap(5794, 3700,10, 100, 68));
                throwables.add(new GasBombMap(9278, 756, 69));
                break;
            case 5:
                throwables.add(new SmokeMap(883, 793, 0));
                gunsScreenBaseList.add(new M4Map(2344, 779,30, 200,1));
                gunsScreenBaseList.add(new AugMap(1899, 1018, 30, 200,2));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 317, 1215,3));
                scopeNHealthScreenBaseList.add(new HealthMap(328, 1977,4));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1160, 1768, 5));
                gunsScreenBaseList.add(new VSSMap(1525, 1630,20, 100, 6));
                gunsScreenBaseList.add(new SlrMap(2187, 1666, 20,100, 7));
                scopeNHealthScreenBaseList.add(new HealthMap( 168, 2415,8));
                scopeNHealthScreenBaseList.add(new HealthMap(477, 2404,9));
                gunsScreenBaseList.add(new M4Map(787, 2785,30, 200,10));
                vehicleScreenBaseList.add(new Carpet(1351, 2400,11));
                gunsScreenBaseList.add(new TSMGMap(1772, 2620, 30, 200,12));
                throwables.add(new GasBombMap(1798, 3000,13));
                throwables.add(new GranadeMap(450, 3218,14));
                vehicleScreenBaseList.add(new Carpet(685, 3502,15));
                throwables.add(new GasBombMap(1188, 3667,16));
                throwables.add(new MolotovMap(2357, 2404,17));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2921, 2393,18));
                scopeNHealthScreenBaseList.add(new HealthMap(3314, 1994,19));
                vehicleScreenBaseList.add(new Carpet(3184, 3497,20));
                throwables.add(new GranadeMap(3778, 2789,21));
                throwables.add(new GranadeMap(4291, 3680,22));
                gunsScreenBaseList.add(new M4Map(5248, 2822,30, 200,23));
                gunsScreenBaseList.add(new GrozaMap(5075, 3671,30, 200,24));
                gunsScreenBaseList.add(new M4Map(4337, 1703, 30, 200,25));
                gunsScreenBaseList.add(new S12kMap(4776, 1507, 8, 50,26));
                vehicleScreenBaseList.add(new Carpet( 5369, 1768,27));
                gunsScreenBaseList.add(new S12kMap(5133, 1110, 8, 50,28));
                throwables.add(new GasBombMap(5319, 1099,29));
                gunsScreenBaseList.add(new GrozaMap(5904, 3186,30, 200,30));
                gunsScreenBaseList.add(new M4Map(6211, 3508, 30, 200,31));
                gunsScreenBaseList.add(new S686Map(7324, 3208, 5, 50,32));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6744, 2797,33));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7804, 2606,34));
                throwables.add(new SmokeMap(7110, 1824,35));
                scopeNHealthScreenBaseList.add(new HealthMap(6779, 1496,36));
                throwables.add(new MissileMap(7295, 792,37));
                gunsScreenBaseList.add(new SniperMap(8208, 781,5, 20,38));
                vehicleScreenBaseList.add(new Carpet(9353, 998,39));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9179, 1994,40));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8294, 2379,41));
                throwables.add(new GranadeMap(9121, 2413,42));
                throwables.add(new SmokeMap(9354, 2424,43));
                vehicleScreenBaseList.add(new Carpet(8783, 2790,44));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9303, 3192,45));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8936, 3499,46));
                gunsScreenBaseList.add(new AkmMap(9252, 3835,30, 200,47));
                gunsScreenBaseList.add(new UziMap(8478, 3679, 30, 200,48));
                gunsScreenBaseList.add(new M4Map(310, 760, 30, 200,49));
                throwables.add(new GasBombMap(1432, 760,50));
                gunsScreenBaseList.add(new AkmMap(786, 1053, 30, 200,51));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1303, 3182,52));
                throwables.add(new MissileMap(1807, 3378,53));
                vehicleScreenBaseList.add(new Carpet(2747, 3179,54));
                scopeNHealthScreenBaseList.add(new Scope2XMap( 4303, 2780,55));
                throwables.add(new SmokeMap(4302, 2380,56));
                throwables.add(new SmokeMap(5739, 2380,57));
                throwables.add(new MolotovMap(7275, 1215,58));
                gunsScreenBaseList.add(new RevolverMap(8222, 1000,6, 50,59));
                gunsScreenBaseList.add(new PistolMap(7308, 2374,10, 100,60));
                vehicleScreenBaseList.add(new Carpet(7307, 2783,61));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7755, 2988, 62));
                vehicleScreenBaseList.add(new Carpet(8259, 2784,63));
                gunsScreenBaseList.add(new AkmMap(676, 3780,30, 200,64));
                vehicleScreenBaseList.add(new Carpet(2040, 3645,65));
                throwables.add(new GasBombMap(160, 3194,66));
                throwables.add(new GranadeMap(8102, 3195,67));
                gunsScreenBaseList.add(new PistolMap(5794, 3700, 10, 100,68));
                throwables.add(new GasBombMap(9278, 756,69));
                break;
            case 6:
                throwables.add(new MolotovMap(883, 793, 0));
                throwables.add(new SmokeMap(1603, 795, 1));
                gunsScreenBaseList.add(new AkmMap(2344, 779,30, 200,2));
                vehicleScreenBaseList.add(new Carpet(1899, 1018,3));
                throwables.add(new GranadeMap(317, 1215,4));
                gunsScreenBaseList.add(new VSSMap( 1160, 1768,20, 100, 5));
                throwables.add(new GasBombMap(2187, 1666,6));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 168, 2415,7));
                throwables.add(new SmokeMap(1793, 2206,8));
                gunsScreenBaseList.add(new M4Map(685, 3502,30, 200,9));
                scopeNHealthScreenBaseList.add(new HealthMap(2301, 3666, 10));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2357, 2404,11));
                vehicleScreenBaseList.add(new Carpet(2921, 2393,12));
                gunsScreenBaseList.add(new M4Map(3314, 1994,30, 200,13));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3184, 3497,14));
                gunsScreenBaseList.add(new GrozaMap(3778, 2789,30, 200,15));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4801, 3401,16));
                gunsScreenBaseList.add(new M4Map(4321, 3194,30, 200,17));
                scopeNHealthScreenBaseList.add(new Scope2XMap( 5075, 3671,18));
                throwables.add(new SmokeMap(4806, 2172,19));
                throwables.add(new GasBombMap(4337, 1703,20));
                vehicleScreenBaseList.add(new Carpet(5369, 1768,21));
                gunsScreenBaseList.add(new UziMap(4363, 1112,30, 200,22));
                vehicleScreenBaseList.add(new Carpet(5133, 1110,23));
                scopeNHealthScreenBaseList.add(new HealthMap(5319, 1099,24));
                vehicleScreenBaseList.add(new Carpet(5304, 676,25));
                gunsScreenBaseList.add(new AugMap(4500, 682,30, 200,26));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5904, 3186,27));
                gunsScreenBaseList.add(new TSMGMap(6211, 3508,30, 200,28));
                gunsScreenBaseList.add(new M4Map(6314, 3901,30, 200,29));
                gunsScreenBaseList.add(new SniperMap(7116, 3672,5, 20,30));
                scopeNHealthScreenBaseList.add(new HealthMap(7324, 3208,31));
                gunsScreenBaseList.add(new S686Map(6744, 2797,5, 50,32));
                vehicleScreenBaseList.add(new Carpet(7804, 2606,33));
                throwables.add(new SmokeMap(7110, 1824,34));
                scopeNHealthScreenBaseList.add(new HealthMap(6779, 1496,35));
                vehicleScreenBaseList.add(new Carpet(7295, 792,36));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8208, 781, 37));
                scopeNHealthScreenBaseList.add(new HealthMap(8415, 1796,38));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9179, 1994,39));
                throwables.add(new GranadeMap(8294, 2379,40));
                throwables.add(new GranadeMap(9354, 2424,41));
                gunsScreenBaseList.add(new PistolMap(8783, 2790, 10, 100,42));
                gunsScreenBaseList.add(new M4Map(9303, 3192, 30, 200,43));
                gunsScreenBaseList.add(new AkmMap(8936, 3499, 30, 200,44));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9252, 3835,45));
                throwables.add(new GasBombMap(8478, 3679,46));
                vehicleScreenBaseList.add(new Carpet(8316, 3218,47));
                scopeNHealthScreenBaseList.add(new Scope8XMap(310, 760,48));
                throwables.add(new MissileMap(1302, 2780,49));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1303, 3182,50));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2747, 3179,51));
                throwables.add(new MolotovMap( 4303, 2780,52));
                throwables.add(new MissileMap(4302, 2380,53));
                gunsScreenBaseList.add(new M4Map(5243, 2380,30, 200,54));
                throwables.add(new SmokeMap(5739, 2380,55));
                gunsScreenBaseList.add(new GrozaMap(7275, 1215,30, 200, 56));
                gunsScreenBaseList.add(new S12kMap(8222, 1000,8, 50,57));
                throwables.add(new GasBombMap(8102, 1573,58));
                gunsScreenBaseList.add(new RevolverMap(7308, 2374,6, 50,59));
                vehicleScreenBaseList.add(new Carpet(7307, 2783,60));
                gunsScreenBaseList.add(new S12kMap( 7755, 2988,8, 50,61));
                gunsScreenBaseList.add(new SlrMap(8259, 2784,20,100,62));
                throwables.add(new GranadeMap(7768, 3652,63));
                gunsScreenBaseList.add(new AkmMap(676, 3780,30, 200,64));
                vehicleScreenBaseList.add(new Carpet(2040, 3645,65));
                throwables.add(new GasBombMap(160, 3194,66));
                throwables.add(new GranadeMap(8102, 3195, 67));
                gunsScreenBaseList.add(new PistolMap(5794, 3700,10, 100,68));
                throwables.add(new GasBombMap(9278, 756,69));
                break;
            case 7:
                throwables.add(new MissileMap(1603, 795,0));
                vehicleScreenBaseList.add(new Carpet(2344, 779,1));
                gunsScreenBaseList.add(new S12kMap(1899, 1018,8, 50,2));
                scopeNHealthScreenBaseList.add(new HealthMap(317, 1215,3));
                gunsScreenBaseList.add(new M4Map(1160, 1768,30, 200,4));
                vehicleScreenBaseList.add(new Carpet(1525, 1630,5));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2187, 1666,6));
                gunsScreenBaseList.add(new SniperMap(168, 2415,5, 20,7));
                gunsScreenBaseList.add(new PistolMap(1772, 2620, 10, 100,8));
                scopeNHealthScreenBaseList.add(new HealthMap(1798, 3000,9));
                gunsScreenBaseList.add(new RevolverMap(450, 3218,6, 50,10));
                throwables.add(new GasBombMap(685, 3502,11));
                vehicleScreenBaseList.add(new Carpet(1188, 3667,12));
                gunsScreenBaseList.add(new M4Map(2301, 3666, 30, 200,13));
                throwables.add(new MissileMap(2277, 2792,14));
                vehicleScreenBaseList.add(new Carpet(2357, 2404,15));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2921, 2393,16));
                scopeNHealthScreenBaseList.add(new HealthMap(4291, 3680,17));
                throwables.add(new GranadeMap(4801, 3401,18));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4321, 3194,19));
                gunsScreenBaseList.add(new VSSMap(5248, 2822,20, 100,20));
                scopeNHealthScreenBaseList.add(new HealthMap(5075, 3671,21));
                vehicleScreenBaseList.add(new Carpet(4806, 2172,22));
                throwables.add(new GranadeMap(4337, 1703, 23));
                throwables.add(new MolotovMap(4776, 1507,24));
                gunsScreenBaseList.add(new S12kMap(5369, 1768,8, 50, 25));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4363, 1112,26));
                gunsScreenBaseList.add(new M4Map(5133, 1110,30, 200,27));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5319, 1099,28));
                throwables.add(new GasBombMap(5304, 676,29));
                gunsScreenBaseList.add(new AkmMap(4500, 682,30, 200,30));
                throwables.add(new MolotovMap(5904, 3186,31));
                vehicleScreenBaseList.add(new Carpet(6211, 3508,32));
                gunsScreenBaseList.add(new GrozaMap(7116, 3672,30, 200,33));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7324, 3208,34));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6744, 2797,35));
                throwables.add(new SmokeMap(7804, 2606,36));
                throwables.add(new SmokeMap(7110, 1824,37));
                gunsScreenBaseList.add(new GrozaMap(7295, 792,30, 200, 38));
                gunsScreenBaseList.add(new M4Map(8208, 781,30, 200, 39));
                vehicleScreenBaseList.add(new Carpet(9353, 998,40));
                gunsScreenBaseList.add(new UziMap(9162, 1593, 30, 200,41));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8415, 1796,42));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9179, 1994,43));
                gunsScreenBaseList.add(new AkmMap(8294, 2379, 30, 200,44));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9354, 2424,45));
                gunsScreenBaseList.add(new M4Map(8783, 2790,30, 200, 46));
                throwables.add(new SmokeMap(8936, 3499,47));
                throwables.add(new GasBombMap(9252, 3835,48));
                vehicleScreenBaseList.add(new Carpet(8478, 3679,49));
                gunsScreenBaseList.add(new AugMap(8316, 3218, 30, 200,50));
                throwables.add(new GranadeMap(310, 760, 51));
                scopeNHealthScreenBaseList.add(new Scope2XMap(786, 1053,52));
                vehicleScreenBaseList.add(new Carpet(1302, 2780,53));
                throwables.add(new GasBombMap(1303, 3182,54));
                scopeNHealthScreenBaseList.add(new HealthMap(2747, 3179,55));
                gunsScreenBaseList.add(new TSMGMap(4303, 2780,30, 200,56));
                gunsScreenBaseList.add(new S686Map(4302, 2380,5, 50,57));
                throwables.add(new SmokeMap(5243, 2380,58));
                throwables.add(new GranadeMap(5739, 2380,59));
                gunsScreenBaseList.add(new M4Map(8222, 1000,30, 200,60));
                gunsScreenBaseList.add(new SlrMap(7308, 2374,20, 100,61));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7307, 2783,62));
                throwables.add(new SmokeMap(8259, 2784, 63));
                gunsScreenBaseList.add(new AkmMap(676, 3780,30, 200,64));
                vehicleScreenBaseList.add(new Carpet(2040, 3645,65));
                throwables.add(new GasBombMap(160, 3194,66));
                throwables.add(new GranadeMap(8102, 3195,67));
                gunsScreenBaseList.add(new PistolMap(5794, 3700,10, 100,68));
                throwables.add(new GasBombMap(9278, 756,69));
                break;
            case 8:
                gunsScreenBaseList.add(new S12kMap(883, 793,8, 50,0));
                throwables.add(new SmokeMap(1603, 795,1));
                gunsScreenBaseList.add(new M4Map(2344, 779,30, 200,2));
                throwables.add(new MissileMap(1899, 1018,3));
                gunsScreenBaseList.add(new AkmMap(317, 1215,30, 200,4));
                gunsScreenBaseList.add(new VSSMap(328, 1977,20, 100,5));
                scopeNHealthScreenBaseList.add(new HealthMap(1160, 1768,6));
                vehicleScreenBaseList.add(new Carpet(1525, 1630,7));
                gunsScreenBaseList.add(new AkmMap(2187, 1666,30, 200,8));
                vehicleScreenBaseList.add(new Carpet( 477, 2404,9));
                scopeNHealthScreenBaseList.add(new HealthMap(787, 2785,10));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1351, 2400,11));
                vehicleScreenBaseList.add(new Carpet(1772, 2620,12));
                vehicleScreenBaseList.add(new Carpet(1798, 3000,13));
                scopeNHealthScreenBaseList.add(new Scope4XMap(450, 3218,14));
                throwables.add(new GranadeMap(685, 3502,15));
                throwables.add(new SmokeMap(1188, 3667, 16));
                gunsScreenBaseList.add(new SlrMap(2277, 2792, 20, 100,17));
                gunsScreenBaseList.add(new PistolMap(2357, 2404, 10, 100,18));
                throwables.add(new GranadeMap(3314, 1994, 19));
                scopeNHealthScreenBaseList.add(new HealthMap(3184, 3497, 20));
                throwables.add(new MissileMap(3778, 2789, 21));
                throwables.add(new GasBombMap(4291, 3680, 22));
                gunsScreenBaseList.add(new M4Map(4801, 3401, 30, 200,23));
                throwables.add(new GranadeMap(4321, 3194, 24));
                gunsScreenBaseList.add(new UziMap(5248, 2822, 30, 200,25));
                throwables.add(new GasBombMap(4806, 2172,26));
                vehicleScreenBaseList.add(new Carpet(5369, 1768,27));
                gunsScreenBaseList.add(new S12kMap(4363,  1112, 8, 50,28));
                throwables.add(new GasBombMap(5133,  1110, 29));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5319,  1099, 30));
                scopeNHealthScreenBaseList.add(new HealthMap(5304,  676, 31));
                throwables.add(new GasBombMap(4500,  682, 32));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5904,  3186, 33));
                gunsScreenBaseList.add(new AugMap(6211,  3508, 30, 200,34));
                gunsScreenBaseList.add(new SniperMap(7324,  3208, 5, 20,35));
                throwables.add(new SmokeMap(6744,  2797, 36));
                vehicleScreenBaseList.add(new Carpet(7804,  2606, 37));
                throwables.add(new MolotovMap(7110,  1824,38));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 6779, 1496, 39));
                gunsScreenBaseList.add(new M4Map(8208, 781, 30, 200,40));
                throwables.add(new GranadeMap(9353, 998,41));
                throwables.add(new SmokeMap(8415, 1796, 42));
                gunsScreenBaseList.add(new TSMGMap(9179, 1994, 30, 200,43));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8294, 2379, 44));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9121, 2413, 45));
                throwables.add(new MolotovMap(9354, 2424, 46));
                vehicleScreenBaseList.add(new Carpet(8783, 2790, 47));
                scopeNHealthScreenBaseList.add(new HealthMap(9303, 3192, 48));
                gunsScreenBaseList.add(new GrozaMap(8316, 3218,30, 200,49));
                vehicleScreenBaseList.add(new Carpet(310, 760,50));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1432, 760,51));
                gunsScreenBaseList.add(new RevolverMap(1303, 3182,6, 50,52));
                gunsScreenBaseList.add(new M4Map(1807, 3378,30, 200,53));
                gunsScreenBaseList.add(new M4Map(2747, 3179, 30, 200,54));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4303, 2780, 55));
                vehicleScreenBaseList.add(new Carpet(5243, 2380,56));
                throwables.add(new SmokeMap(7275, 1215,57));
                gunsScreenBaseList.add(new M4Map(8222, 1000, 30, 200,58));
                gunsScreenBaseList.add(new S686Map(8102, 1573, 5, 50,59));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7308, 2374,60));
                gunsScreenBaseList.add(new GrozaMap(7307, 2783,30, 200,61));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7755, 2988, 62));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7768, 3652, 63));
                gunsScreenBaseList.add(new AkmMap(676, 3780,30, 200,64));
                vehicleScreenBaseList.add(new Carpet(2040, 3645,65));
                throwables.add(new GasBombMap(160, 3194,66));
                throwables.add(new GranadeMap(8102, 3195,67));
                gunsScreenBaseList.add(new PistolMap(5794, 3700, 10, 100,68));
                throwables.add(new GasBombMap(9278, 756,69));
                break;
            case 9:
                scopeNHealthScreenBaseList.add(new Scope2XMap(883, 793, 0));
                throwables.add(new GasBombMap(2344, 779,1));
                vehicleScreenBaseList.add(new Carpet(317, 1215, 2));
                vehicleScreenBaseList.add(new Carpet(328, 1977, 3));
                throwables.add(new SmokeMap(1160, 1768,4));
                vehicleScreenBaseList.add(new Carpet(1525, 1630, 5));
                vehicleScreenBaseList.add(new Carpet( 2187, 1666,6));
                throwables.add(new MissileMap(168, 2415,7));
                scopeNHealthScreenBaseList.add(new Scope2XMap( 787, 2785,8));
                gunsScreenBaseList.add(new GrozaMap(1351, 2400,30, 200,9));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 1793, 2206,10));
                throwables.add(new SmokeMap(1772, 2620,11));
                gunsScreenBaseList.add(new S12kMap(450, 3218,8, 50, 12));
                scopeNHealthScreenBaseList.add(new Scope2XMap(685, 3502,13));
                gunsScreenBaseList.add(new M4Map(2301, 3666,30, 200,14));
                gunsScreenBaseList.add(new M4Map(2357, 2404,30, 200,15));
                throwables.add(new GranadeMap(2921, 2393,16));
                vehicleScreenBaseList.add(new Carpet(3314, 1994, 17));
                throwables.add(new MolotovMap(3184, 3497,18));
                gunsScreenBaseList.add(new SniperMap(3778, 2789, 5, 20,19));
                scopeNHealthScreenBaseList.add(new HealthMap(4291, 3680,20));
                gunsScreenBaseList.add(new M4Map(4801, 3401,30, 200,21));
                vehicleScreenBaseList.add(new Carpet( 4321, 3194,22));
                gunsScreenBaseList.add(new SlrMap( 4776, 1507, 20, 100,23));
                throwables.add( new GranadeMap( 4363, 1112,24));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5133, 1110,25));
                gunsScreenBaseList.add(new S686Map(5319, 1099, 5, 50,26));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5304, 676,27));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4500, 682,28));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5904, 3186,29));
                gunsScreenBaseList.add(new UziMap(6211, 3508,30, 200,30));
                throwables.add(new GranadeMap(6314, 3901,31));
                vehicleScreenBaseList.add(new Carpet(7116, 3672,32));
                throwables.add(new SmokeMap(7324, 3208,33));
                throwables.add( new GasBombMap(6744, 2797,34));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6779, 1496,35));
                gunsScreenBaseList.add(new RevolverMap(7295, 792,6, 50,36));
                scopeNHealthScreenBaseList.add(new HealthMap(8208, 781,37));
                throwables.add(new GasBombMap(9353, 998,38));
                vehicleScreenBaseList.add(new Carpet(8415, 1796,39));
                scopeNHealthScreenBaseList.add(new HealthMap(9179, 1994,40));
                throwables.add(new MolotovMap(8294, 2379,41));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9121, 2413,42));
                scopeNHealthScreenBaseList.add(new HealthMap(9354, 2424,43));
                gunsScreenBaseList.add(new M4Map(8783, 2790,30, 200,44));
                throwables.add(new MissileMap(9303, 3192,45));
                gunsScreenBaseList.add(new M4Map(9252, 3835,30, 200,46));
                throwables.add(new GranadeMap(8478, 3679,47));
                gunsScreenBaseList.add(new PistolMap(8316, 3218, 10, 100,48));
                gunsScreenBaseList.add(new AkmMap(310, 760,30, 200,49));
                gunsScreenBaseList.add(new AkmMap(1432, 760,30, 200, 50));
                scopeNHealthScreenBaseList.add(new Scope2XMap(786, 1053,51));
                throwables.add(new GasBombMap(1303, 3182,52));
                gunsScreenBaseList.add(new GrozaMap(1807, 3378,30, 200,53));
                gunsScreenBaseList.add(new S12kMap(2747, 3179, 8, 50,54));
                scopeNHealthScreenBaseList.add(new HealthMap(4303, 2780, 55));
                gunsScreenBaseList.add(new AugMap(5243, 2380,30, 200,56));
                throwables.add(new SmokeMap(7275, 1215,57));
                gunsScreenBaseList.add(new VSSMap(8222, 1000,20, 100,58));
                throwables.add(new SmokeMap(8102, 1573, 59));
                gunsScreenBaseList.add(new M4Map(7307, 2783,30, 200,60));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7755, 2988,61));
                vehicleScreenBaseList.add(new Carpet(8259, 2784,62));
                gunsScreenBaseList.add(new TSMGMap(7768, 3652,30, 200, 63));
                gunsScreenBaseList.add(new AkmMap(676, 3780,30, 200,64));
                vehicleScreenBaseList.add(new Carpet(2040, 3645,65));
                throwables.add(new GasBombMap(160, 3194,66));
                throwables.add(new GranadeMap(8102, 3195,67));
                gunsScreenBaseList.add(new PistolMap(5794, 3700, 10, 100,68));
                throwables.add(new GasBombMap(9278, 756,69));
                break;
        }
        // The managers are created only after the layout switch, so each receives its list with
        // the full layout already added. Each one is also given factor.
        scopeNHealthScreenManage=new ScopeNHealthScreenManage(scopeNHealthScreenBaseList,factor);
        throwablesScreenManage =new ThrowablesScreenManage(throwables,factor);
        gunsScreenManage=new GunsScreenManage(gunsScreenBaseList,factor);
        vehicleScreenManage=new VehicleScreenManage(vehicleScreenBaseList,factor);
        // enemies starts empty. It stays empty for any mapType the switch below does not list.
        enemies=new ArrayList<>();
        // Bots depend on the level; unknown map types get none
        switch (this.mapType){
            // Map types run from 101 to 191 in steps of 10. The bot counts per type are 2, 4, 5,
            // 7, 9, 11, 12, 13, 14 and 14. All spawn positions come from one shared set, and each
            // higher type mostly reuses earlier positions and adds new ones.
            case 101:
                // Each Enemy gets a position, a third number kept within 1 to 13, a large fixed
                // number, the raw screen height rather than factor, the activity, and -1, which is
                // the same for every bot here.
                enemies.add(new Enemy(3156, 3373, 1,2039557, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(4760, 2872, 2,1575692, this.screenHeight, mainActivity,-1));
                break;
            case 111:
                enemies.add(new Enemy(3156, 3373, 3, 723981, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(4760, 2872, 4, 2692106, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(3243, 1875, 5, 992769, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(5748, 2265, 6, 1187844, this.screenHeight, mainActivity,-1));
                break;
            case 121:
                enemies.add(new Enemy(7345, 1568, 7, 1051663, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(7761, 3236, 8, 1254146, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(3243, 1875, 9, 656641, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(5748, 2265, 10, 2752771, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(6781, 2656, 11, 72197, this.screenHeight, mainActivity,-1));
                break;
            case 131:
                enemies.add(new Enemy(7345, 1568, 12, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(7761, 3236, 13, 2038787, this.screenHeight, mainActivity,-1));
                // Here the third number wraps from 13 back to 1, so the same value can appear in
                // different levels.
                enemies.add(new Enemy(8766, 2675, 1, 1315592, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(9268, 2271, 2, 1575689, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(271, 3083, 3, 1052680, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(765, 2684, 4, 1647626, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(285, 2277, 5, 1581059, this.screenHeight, mainActivity,-1));
                break;
            case 141:
                // From this type on, (1265, 1607) and (2236, 1594) join the spawn set.
                enemies.add(new Enemy(1265, 1607, 12, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(2236, 1594, 13, 2038787, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(8766, 2675, 1, 1315592, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(9268, 2271, 2, 1575689, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(271, 3083, 3, 1052680, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(765, 2684, 4, 1647626, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(285, 2277, 5, 1581059, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(7345, 1568, 6, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(7761, 3236, 7, 2038787, this.screenHeight, mainActivity,-1));
                break;
            case 151:
                enemies.add(new Enemy(1265, 1607, 8, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(2236, 1594, 9, 2038787, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(8766, 2675, 10, 1315592, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(9268, 2271, 12, 1575689, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(271, 3083, 13, 1052680, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(765, 2684, 11, 1647626, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(285, 2277, 1, 1581059, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(7345, 1568, 2, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(7761, 3236, 3, 2038787, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(3156, 3373, 4, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(4760, 2872, 5, 2038787, this.screenHeight, mainActivity,-1));
                break;
            case 161:
                enemies.add(new Enemy(1265, 1607, 6, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(2236, 1594, 7, 2038787, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(8766, 2675, 8, 1315592, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(9268, 2271, 9, 1575689, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(271, 3083, 10, 1052680, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(765, 2684, 11, 1647626, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(285, 2277, 12, 1581059, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(7345, 1568, 13, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(7761, 3236, 1, 2038787, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(3156, 3373, 2, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(4760, 2872, 3, 2038787, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(3243, 1875, 4, 2038788, this.screenHeight, mainActivity,-1));
                break;
            // This is the previous type's twelve bots plus one more at (5748, 2265).
            case 171:
                enemies.add(new Enemy(1265, 1607, 6, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(2236, 1594, 7, 2038787, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(8766, 2675, 8, 1315592, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(9268, 2271, 9, 1575689, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(271, 3083, 10, 1052680, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(765, 2684, 11, 1647626, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(285, 2277, 12, 1581059, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(7345, 1568, 13, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(7761, 3236, 1, 2038787, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(3156, 3373, 2, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(4760, 2872, 3, 2038787, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(3243, 1875, 4, 2038788, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(5748, 2265, 5, 2038788, this.screenHeight, mainActivity,-1));
                break;
            // This is the previous type's thirteen bots plus one more at (6781, 2656).
            case 181:
                enemies.add(new Enemy(1265, 1607, 6, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(2236, 1594, 7, 2038787, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(8766, 2675, 8, 1315592, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(9268, 2271, 9, 1575689, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(271, 3083, 10, 1052680, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(765, 2684, 11, 1647626, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(285, 2277, 12, 1581059, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(7345, 1568, 13, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(7761, 3236, 1, 2038787, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(3156, 3373, 2, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(4760, 2872, 3, 2038787, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(3243, 1875, 4, 2038788, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(5748, 2265, 5, 2038788, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(6781, 2656, 6, 2038788, this.screenHeight, mainActivity,-1));
                break;
            // This type has the same fourteen positions as the previous one. Only two third
            // numbers differ: 8 and 9 here instead of 1 and 2. As a result, 6, 8 and 9 each occur
            // twice within this level.
            case 191:
                enemies.add(new Enemy(1265, 1607, 6, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(2236, 1594, 7, 2038787, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(8766, 2675, 8, 1315592, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(9268, 2271, 9, 1575689, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(271, 3083, 10, 1052680, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(765, 2684, 11, 1647626, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(285, 2277, 12, 1581059, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(7345, 1568, 13, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(7761, 3236, 8, 2038787, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(3156, 3373, 9, 1710860, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(4760, 2872, 3, 2038787, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(3243, 1875, 4, 2038788, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(5748, 2265, 5, 2038788, this.screenHeight, mainActivity,-1));
                enemies.add(new Enemy(6781, 2656, 6, 2038788, this.screenHeight, mainActivity,-1));
                break;
        }
        // Built after the bot switch, so it receives the final list, which is empty for an
        // unlisted mapType.
        enemyScreenManage=new EnemyScreenManage(enemies);
        // Bots are numbered from 1 in list order, which is the add order of the chosen case. Every
        // bot gets the same name string, "Bot1".
        int counter = 1;
        for (Enemy enemy : enemies) {
            enemy.setInitials(counter, 0,"Bot1"  ,false);
            counter++;
        }
        // Worked example: on a 720-pixel screen factor is 0.6667, so a source x of 1500 becomes
        // 1000, 750, 600 and 500 for levels 0 to 3. The (float) cast on j matters. Integer j/3
        // would be 0 for levels 0 to 2 and 1 for level 3, which would give divisors of 1, 1, 1 and
        // 2.
        for(int j=0;j<4;j++) {
            // The bound is the starting table's length, and the ending table is written and read
            // at the same index. So Map1Properties.rectEndingPoints needs at least as many entries
            // as rectStartingPoints, read as start/end pairs.
            for (int i = 0; i < Map1Properties.rectStartingPoints.length; i++) {
                rectStartingPoints[j][i][0] = (factor * Map1Properties.rectStartingPoints[i][0]) / (((float)j/3)+1);
                rectStartingPoints[j][i][1] = (factor * Map1Properties.rectStartingPoints[i][1]) / (((float)j/3)+1);
                rectEndingPoints[j][i][0] = (factor * Map1Properties.rectEndingPoints[i][0]) / (((float)j/3)+1);
                rectEndingPoints[j][i][1] = (factor * Map1Properties.rectEndingPoints[i][1]) / (((float)j/3)+1);
            }
        }
        for(int j=0;j<4;j++) {
            // Every slantPoints entry must hold four corners. The slant start and end tables must
            // cover every slantPoints index, because they are read with that index.
            for (int i = 0; i < Map1Properties.slantPoints.length; i++) {
                for(int k=0;k<4;k++) {
                    slantPoints[j][i][k][0] = (factor * Map1Properties.slantPoints[i][k][0]) / (((float)j/3)+1);
                    slantPoints[j][i][k][1] = (factor * Map1Properties.slantPoints[i][k][1]) / (((float)j/3)+1);
                }
                slantRectStartingPoints[j][i][0] = (factor * Map1Properties.slantRectStartingPoints[i][0]) / (((float)j/3)+1);
                slantRectStartingPoints[j][i][1] = (factor * Map1Properties.slantRectStartingPoints[i][1]) / (((float)j/3)+1);
                slantRectEndingPoints[j][i][0] = (factor * Map1Properties.slantRectEndingPoints[i][0]) / (((float)j/3)+1);
                slantRectEndingPoints[j][i][1] = (factor * Map1Properties.slantRectEndingPoints[i][1]) / (((float)j/3)+1);
            }
        }
        // Same scaling as the main rect tables. The D1 starting table's length bounds the loop, so
        // the D1 ending table must pair with it index for index.
        for(int j=0;j<4;j++) {
            for (int i = 0; i < Map1Properties.rectStartingPointsForD1.length; i++) {
                rectStartingPointsForD1[j][i][0] = (factor * Map1Properties.rectStartingPointsForD1[i][0]) / (((float)j/3)+1);
                rectStartingPointsForD1[j][i][1] = (factor * Map1Properties.rectStartingPointsForD1[i][1]) / (((float)j/3)+1);
                rectEndingPointsForD1[j][i][0] = (factor * Map1Properties.rectEndingPointsForD1[i][0]) / (((float)j/3)+1);
                rectEndingPointsForD1[j][i][1] = (factor * Map1Properties.rectEndingPointsForD1[i][1]) / (((float)j/3)+1);

            }
        }
        // D2 follows the same rule: the starting table's length bounds the loop and the ending
        // table pairs with it by index.
        for(int j=0;j<4;j++) {
            for (int i = 0; i < Map1Properties.rectStartingPointsForD2.length; i++) {
                rectStartingPointsForD2[j][i][0] = (factor * Map1Properties.rectStartingPointsForD2[i][0]) / (((float)j/3)+1);
                rectStartingPointsForD2[j][i][1] = (factor * Map1Properties.rectStartingPointsForD2[i][1]) / (((float)j/3)+1);
                rectEndingPointsForD2[j][i][0] = (factor * Map1Properties.rectEndingPointsForD2[i][0]) / (((float)j/3)+1);
                rectEndingPointsForD2[j][i][1] = (factor * Map1Properties.rectEndingPointsForD2[i][1]) / (((float)j/3)+1);
            }
        }
        // D3 follows the same pairing rule as D1 and D2.
        for(int j=0;j<4;j++) {
            for (int i = 0; i < Map1Properties.rectStartingPointsForD3.length; i++) {
                rectStartingPointsForD3[j][i][0] = (factor * Map1Properties.rectStartingPointsForD3[i][0]) / (((float)j/3)+1);
                rectStartingPointsForD3[j][i][1] = (factor * Map1Properties.rectStartingPointsForD3[i][1]) / (((float)j/3)+1);
                rectEndingPointsForD3[j][i][0] = (factor * Map1Properties.rectEndingPointsForD3[i][0]) / (((float)j/3)+1);
                rectEndingPointsForD3[j][i][1] = (factor * Map1Properties.rectEndingPointsForD3[i][1]) / (((float)j/3)+1);
            }
        }
        for(int j=0;j<4;j++) {
            for (int i = 0; i < Map1Properties.rectStartingPointsForD4.length; i++) {
                rectStartingPointsForD4[j][i][0] = (factor * Map1Properties.rectStartingPointsForD4[i][0]) / (((float)j/3)+1);
                rectStartingPointsForD4[j][i][1] = (factor * Map1Properties.rectStartingPointsForD4[i][1]) / (((float)j/3)+1);
                rectEndingPointsForD4[j][i][0] = (factor * Map1Properties.rectEndingPointsForD4[i][0]) / (((float)j/3)+1);
                rectEndingPointsForD4[j][i][1] = (factor * Map1Properties.rectEndingPointsForD4[i][1]) / (((float)j/3)+1);
            }
        }
        // Only slants 0 and 1 get a path, matching the second dimension of mapDesignPath1, so
        // Map1Properties.slantPoints needs at least two entries. Each corner has the slant's
        // scaled starting corner at the same level subtracted, which puts the path's origin at
        // that corner.
        for(int i=0;i<2;i++) {
            for (int j = 0; j < 4; j++) {
                mapDesignPath1[j][i] = new Path();
                // Worked example: a corner at (300, 200) with a starting corner at (250, 150)
                // gives moveTo(50, 50).
                mapDesignPath1[j][i].moveTo(slantPoints[j][i][0][0] - slantRectStartingPoints[j][i][0]
                        , slantPoints[j][i][0][1] - slantRectStartingPoints[j][i][1]);
                mapDesignPath1[j][i].lineTo(slantPoints[j][i][1][0] - slantRectStartingPoints[j][i][0]
                        , slantPoints[j][i][1][1] - slantRectStartingPoints[j][i][1]);
                mapDesignPath1[j][i].lineTo(slantPoints[j][i][2][0] - slantRectStartingPoints[j][i][0]
                        , slantPoints[j][i][2][1] - slantRectStartingPoints[j][i][1]);
                mapDesignPath1[j][i].lineTo(slantPoints[j][i][3][0] - slantRectStartingPoints[j][i][0]
                        , slantPoints[j][i][3][1] - slantRectStartingPoints[j][i][1]);
                // The fifth point repeats corner 0, which draws the last edge back to the start of
                // the outline.
                mapDesignPath1[j][i].lineTo(slantPoints[j][i][0][0] - slantRectStartingPoints[j][i][0]
                        , slantPoints[j][i][0][1] - slantRectStartingPoints[j][i][1]);

            }
        }
        // Runs last, after every scaled table and path has been filled.
        setBooleans();
    }

}
