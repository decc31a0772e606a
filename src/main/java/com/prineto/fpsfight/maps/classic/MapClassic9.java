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
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map9Properties;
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
 * This map holds four pre-scaled copies of the Map9Properties geometry, one pickup layout picked
 * at random from ten, and an enemy set chosen by mapType. All of it is computed once in the
 * constructor.
 */
public class MapClassic9 extends Maps {
    /**
     * Holds one outline paint per scale level, with the stroke width matched to that level's
     * geometry.
     */
    private final Paint[] whiteOutlinePaint;
    /**
     * Rectangle start points indexed by scale level, rectangle and x/y. Values are already
     * multiplied by factor and the level's divisor.
     */
    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    /**
     * Public and non-final, so other classes can change them while the map runs. VELOCITY_Y_G
     * starts at 0.
     */
    public float GRAVITY_Y = 1f;
    public float VELOCITY_Y_G = 0;
    public float MAX_VELOCITY = 50f;
    Paint shadowPaint,transparentPaint;
    private boolean isCompleteDialogShown = false;
    private final int screenHeight;
    MainActivity mainActivity;
    private final Paint blackPaint;
    private final Paint yellowPaint;
    int mapType;
    private final int screenWidth;
    /**
     * This equals the number of entries in Map9Properties.rectEndingPoints, not
     * rectStartingPoints. It sizes isRectOnScreen.
     */
    private final int rectLength;
    /**
     * This is taken from slantRectStartingPoints, while the slant arrays are sized from
     * slantPoints. It sizes isSlantOnScreen.
     */
    private final int slantLength;
    /**
     * Holds one flag per rectangle and one per slant. Java starts every flag as false.
     */
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    List<Enemy> enemies;
    /**
     * factor is screenHeight / 1080, fixed for the life of the map. All scaled tables and stroke
     * widths are computed from it once, in the constructor.
     */
    private final float factor;
    long lastTime;
    List<ThrowablesScreenBase> throwables;
    private final ThrowablesScreenManage throwablesScreenManage;
    List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    List<GunsScreenBase> gunsScreenBaseList;
    private final GunsScreenManage gunsScreenManage;
    List<VehicleScreenBase> vehicleScreenBaseList;
    private final VehicleScreenManage vehicleScreenManage;
    private final EnemyScreenManage enemyScreenManage;
    /**
     * Slant corners indexed by scale level, slant, corner 0 to 3 and x/y, scaled like the
     * rectangles.
     */
    private final float[][][][] slantPoints;
    private final float[][][] slantRectStartingPoints;
    private final float[][][] slantRectEndingPoints;
    /**
     * Holds one Path per scale level for the first slant only. Coordinates are relative to that
     * slant's rect starting point at the same level.
     */
    private final Path[] mapDesignPath1;

    /**
     * Tables with the same layout as rectStartingPoints, sized and filled from Map1Properties.
     */
    private final float[][][] rectStartingPointsForD2;
    private final float[][][] rectEndingPointsForD2;
    private boolean isCharacterPositionSet = false;
    float actualSTX = 0,actualSTY = 0;
    float actualEndX,actualEndY;
    private float directionY = 0;
    float aimCorrectionX = 0;
    float aimCorrectionY = 0;
    private boolean isNadeJump = false;

    /**
     * Only screenHeight drives scaling here, through factor. screenWidth is just stored. Pickup
     * and enemy coordinates are passed in raw map units; the managers receive factor separately
     * and the enemies receive screenHeight.
     */
    public MapClassic9(int screenWidth, int screenHeight, MainActivity mainActivity, int mapType) {
        // The first dimension is the scale level (4). The middle one is one entry per rectangle in
        // Map9Properties. The last holds x and y.
        rectStartingPoints = new float[4][Map9Properties.rectStartingPoints.length][2];
        // This is sized from the ending table while the loop that fills it uses the starting
        // table's length. The two Map9Properties tables are assumed to be the same length.
        rectEndingPoints = new float[4][Map9Properties.rectEndingPoints.length][2];
        // Dimensions are scale level, slant, corner (always 4) and x/y.
        slantPoints = new float[4][Map9Properties.slantPoints.length][4][2];
        // These two are sized by slantPoints.length but filled from slantRectStartingPoints and
        // slantRectEndingPoints. The tables must have one entry per slant.
        slantRectStartingPoints = new float[4][Map9Properties.slantPoints.length][2];
        slantRectEndingPoints = new float[4][Map9Properties.slantPoints.length][2];
        mapDesignPath1 = new Path[4];
        // These are sized from Map1Properties, matching the loop that fills them.
        rectStartingPointsForD2 = new float[4][Map1Properties.rectStartingPointsForD2.length][2];
        rectEndingPointsForD2 = new float[4][Map1Properties.rectEndingPointsForD2.length][2];
        whiteOutlinePaint = new Paint[4];
        this.screenHeight = screenHeight;
        Paint p = new Paint();
        this.mainActivity = mainActivity;
        p.setColor(Color.RED);
        p.setStyle(Paint.Style.FILL);
        shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        // An alpha of 150 out of 255 makes the shadow about 59 percent opaque black.
        shadowPaint.setAlpha(150);
        transparentPaint = new Paint();
        // With PorterDuff CLEAR, drawing with this paint sets the covered destination pixels to
        // fully transparent, whatever the paint's colour.
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        blackPaint = new Paint();
        blackPaint.setColor(Color.BLACK);
        blackPaint.setStyle(Paint.Style.FILL);

        yellowPaint = new Paint();
        yellowPaint.setColor(Color.parseColor("#aa4400"));
        yellowPaint.setStyle(Paint.Style.FILL);
        this.mapType = mapType;
        this.screenWidth = screenWidth;
        rectLength = Map9Properties.rectEndingPoints.length;
        slantLength = Map9Properties.slantRectStartingPoints.length;
        isRectOnScreen = new boolean[rectLength];
        isSlantOnScreen = new boolean[slantLength];
        // The 1080f keeps the division in floating point. On a 1080-pixel-high screen factor is 1.
        // At 720 it is 0.6667, and at 1440 it is 1.3333. With integer division, every screen under
        // 1080 pixels would get 0 and collapse all geometry to the origin. A screenHeight of 0
        // does the same even now.
        factor = screenHeight / 1080f;
        // The literal 4 here is the number of scale levels. It appears again in the array
        // allocations, the scaling loops and the path loop. All of them must change together, or
        // some level is left unallocated or unscaled.
        for (int i = 0;i < 4;i++){
            whiteOutlinePaint[i] = new Paint();
            whiteOutlinePaint[i].setColor(Color.WHITE);
            whiteOutlinePaint[i].setStyle(Paint.Style.STROKE);
            // The stroke width shrinks with the same 1 + i/3 divisor as the geometry, so outlines
            // thin at the same rate as the shapes at each level. With factor 1 the widths are 5,
            // 3.75, 3 and 2.5. A factor of 0 gives width 0, which Android draws as a one-pixel
            // hairline.
            whiteOutlinePaint[i].setStrokeWidth(factor*5/((i/3f)+1));
        }
        throwables = new ArrayList<>();
        // The list is still empty when it is passed to the manager. The switch below adds the
        // pickups only afterwards, so the manager holds them only if it keeps this same list
        // object rather than a copy. The same applies to the other three managers.
        this.throwablesScreenManage = new ThrowablesScreenManage(throwables,factor);

        scopeNHealthScreenBaseList = new ArrayList<>();
        this.scopeNHealthScreenManage = new ScopeNHealthScreenManage(scopeNHealthScreenBaseList,factor);

        gunsScreenBaseList = new ArrayList<>();
        this.gunsScreenManage = new GunsScreenManage(gunsScreenBaseList,factor);

        vehicleScreenBaseList = new ArrayList<>();
        this.vehicleScreenManage = new VehicleScreenManage(vehicleScreenBaseList,factor);

        // A new unseeded Random is created for each map, and it is used only for the layout choice
        // below.
        Random random = new Random();
        // nextInt(10) returns 0 to 9 with equal chance, and every value has its own case, so
        // exactly one pickup layout is always added. The Random is unseeded and made fresh in each
        // construction. The layout changes from one map instance to the next and cannot be
        // replayed.
        switch (random.nextInt(10)){
            case 0:{
                // In every layout, the last constructor argument runs 0, 1, 2 ... 93 in one
                // sequence across all four lists. Within a layout, each pickup carries its own
                // number, whichever list it goes into. The number is not tied to a position, so
                // keep the sequence unbroken when inserting an entry.
                scopeNHealthScreenBaseList.add(new Scope2XMap(514, 1375, 0));
                // The list an item goes into follows its kind and never changes between layouts.
                // Guns and SniperMap go in gunsScreenBaseList. Scopes and HealthMap go in
                // scopeNHealthScreenBaseList. Missile, Molotov, Granade, GasBomb and Smoke go in
                // throwables. Carpet goes in vehicleScreenBaseList.
                gunsScreenBaseList.add(new S12kMap(257, 1841, 8, 50, 1));
                scopeNHealthScreenBaseList.add(new Scope8XMap(703, 1819, 2));
                // The two middle numbers are fixed per gun class throughout every layout. The
                // pairs are: Akm, M4, Aug, Groza, Uzi and TSMG 30 and 200; Slr and VSS 20 and 100;
                // Pistol 10 and 100; S12k 8 and 50; Revolver 6 and 50; S686 5 and 50; Sniper 5 and
                // 20. A new entry should use its class's pair.
                gunsScreenBaseList.add(new RevolverMap(331, 2563, 6, 50, 3));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1014, 2460, 4));
                throwables.add(new MissileMap(815, 3260, 5));
                gunsScreenBaseList.add(new AkmMap(602, 3840, 30, 200, 6));
                throwables.add(new MolotovMap(2016, 3830, 7));
                throwables.add(new MissileMap(1846, 3580, 8));
                gunsScreenBaseList.add(new SlrMap(2630, 3845, 20, 100, 9));
                gunsScreenBaseList.add(new VSSMap(3215, 3817, 20, 100, 10));
                gunsScreenBaseList.add(new M4Map(3831, 3828, 30, 200, 11));
                gunsScreenBaseList.add(new AugMap(3263, 3462, 30, 200, 12));
                gunsScreenBaseList.add(new SlrMap(2918, 3103, 20, 100, 13));
                gunsScreenBaseList.add(new M4Map(2491, 3199, 30, 200, 14));
                gunsScreenBaseList.add(new SlrMap(2240, 2559, 20, 100, 15));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1845, 2230, 16));
                gunsScreenBaseList.add(new UziMap(2132, 1978, 30, 200, 17));
                gunsScreenBaseList.add(new AugMap(997, 684, 30, 200, 18));
                gunsScreenBaseList.add(new M4Map(1848, 472, 30, 200, 19));
                gunsScreenBaseList.add(new AkmMap(2190, 743, 30, 200, 20));
                throwables.add(new MolotovMap(2960, 643, 21));
                gunsScreenBaseList.add(new AkmMap(3277, 552, 30, 200, 22));
                gunsScreenBaseList.add(new M4Map(3820, 706, 30, 200, 23));
                gunsScreenBaseList.add(new VSSMap(3413, 1066, 20, 100, 24));
                gunsScreenBaseList.add(new M4Map(2822, 1573, 30, 200, 25));
                gunsScreenBaseList.add(new S12kMap(3550, 1718, 8, 50, 26));
                throwables.add(new GasBombMap(4080, 1576, 27));
                throwables.add(new GranadeMap(4515, 1655, 28));
                gunsScreenBaseList.add(new S686Map(4132, 2305, 5, 50, 29));
                gunsScreenBaseList.add(new M4Map(3557, 2400, 30, 200, 30));
                gunsScreenBaseList.add(new AkmMap(3095, 2372, 30, 200, 31));
                throwables.add(new GasBombMap(3672, 2915, 32));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4614, 3183, 33));
                gunsScreenBaseList.add(new RevolverMap(4375, 2400, 6, 50, 34));
                gunsScreenBaseList.add(new S12kMap(5047, 2422, 8, 50, 35));
                throwables.add(new GranadeMap(5513, 2322, 36));
                gunsScreenBaseList.add(new AugMap(5518, 1555, 30, 200, 37));
                gunsScreenBaseList.add(new TSMGMap(4818, 403, 30, 200, 38));
                gunsScreenBaseList.add(new PistolMap(5309, 389, 10, 100, 39));
                gunsScreenBaseList.add(new GrozaMap(6095, 882, 30, 200, 40));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6866, 887, 41));
                gunsScreenBaseList.add(new AugMap(6609, 1428, 30, 200, 42));
                throwables.add(new MissileMap(7377, 1386, 43));
                gunsScreenBaseList.add(new UziMap(7549, 2062, 30, 200, 44));
                throwables.add(new GranadeMap(6488, 2376, 45));
                gunsScreenBaseList.add(new AkmMap(6077, 2389, 30, 200, 46));
                gunsScreenBaseList.add(new AugMap(6220, 2930, 30, 200, 47));
                throwables.add(new MissileMap(5506, 3049, 48));
                gunsScreenBaseList.add(new S12kMap(5863, 3842, 8, 50, 49));
                gunsScreenBaseList.add(new GrozaMap(6374, 3840, 30, 200, 50));
                gunsScreenBaseList.add(new VSSMap(6785, 3818, 20, 100, 51));
                gunsScreenBaseList.add(new TSMGMap(6657, 3500, 30, 200, 52));
                throwables.add(new SmokeMap(6665, 3101, 53));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7064, 3200, 54));
                gunsScreenBaseList.add(new M4Map(7393, 3797, 30, 200, 55));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8554, 3795, 56));
                gunsScreenBaseList.add(new GrozaMap(9300, 3840, 30, 200, 57));
                throwables.add(new MolotovMap(9434, 3502, 58));
                throwables.add(new GasBombMap(9239,3200, 59));
                gunsScreenBaseList.add(new GrozaMap(7422,3145, 30, 200, 60));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7418, 2539, 61));
                gunsScreenBaseList.add(new PistolMap(8566,2196, 10, 100, 62));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9070, 2498, 63));
                gunsScreenBaseList.add(new TSMGMap(9430, 2493, 30, 200, 64));
                throwables.add(new GasBombMap(9304, 1845, 65));
                gunsScreenBaseList.add(new M4Map(8796, 816, 30, 200, 66));
                gunsScreenBaseList.add(new UziMap(8526,416, 30, 200, 67));
                gunsScreenBaseList.add(new TSMGMap(7757,441, 30, 200, 68));
                throwables.add(new SmokeMap(6220,460, 69));
                gunsScreenBaseList.add(new AkmMap(515,2964, 30, 200, 70));
                gunsScreenBaseList.add(new RevolverMap(4187,3194, 6, 50, 71));
                throwables.add(new SmokeMap(3408,1413, 72));
                throwables.add(new GranadeMap(5688,575, 73));
                throwables.add(new MolotovMap(6654,558, 74));
                throwables.add(new SmokeMap(7228,1830, 75));
                throwables.add(new MissileMap(7662,2268, 76));
                throwables.add(new SmokeMap(9082,1396, 77));
                // Entries 78 to 93 are the same in layouts 0 to 6, 8 and 9: two HealthMaps here,
                // five Carpets, four SniperMaps and four more HealthMaps, all at fixed positions.
                // Only entries 0 to 77 vary between layouts. Moving or adding one of these shared
                // pickups means editing all nine copies.
                scopeNHealthScreenBaseList.add(new HealthMap(156, 1433, 78));
                scopeNHealthScreenBaseList.add(new HealthMap( 138,2987, 79));

                vehicleScreenBaseList.add(new Carpet(508,3577, 80));
                vehicleScreenBaseList.add(new Carpet(1320,3847, 81));
                vehicleScreenBaseList.add(new Carpet(1042,1853, 82));
                scopeNHealthScreenBaseList.add(new HealthMap( 1554,2025, 83));
                gunsScreenBaseList.add(new SniperMap(1579,288, 5,20,84));
                gunsScreenBaseList.add(new SniperMap( 4793,1244,5,20, 85));

                gunsScreenBaseList.add(new SniperMap( 4814,2040,5,20, 86));
                vehicleScreenBaseList.add(new Carpet(7975,3843, 87));
                vehicleScreenBaseList.add(new Carpet(8766,3220, 88));
                scopeNHealthScreenBaseList.add(new HealthMap( 9481,2932, 89));

                vehicleScreenBaseList.add(new Carpet(8597,1866, 90));
                scopeNHealthScreenBaseList.add(new HealthMap( 9459,1440, 91));
                gunsScreenBaseList.add(new SniperMap(8099,214, 5,20, 92));
                scopeNHealthScreenBaseList.add(new HealthMap( 8076,1983, 93));}break;
            case 1:{
                // Layouts share most candidate spots, but a given number does not always land on
                // the same spot. Here entry 5 is at (339, 3255). In layout 0, entry 5 is at (815,
                // 3260), and layout 0 has no pickup at (339, 3255).
                throwables.add(new MissileMap(514, 1375, 0));
                scopeNHealthScreenBaseList.add(new Scope4XMap(257, 1841, 1));
                throwables.add(new MissileMap(703, 1819, 2));
                gunsScreenBaseList.add(new M4Map(331, 2563, 30, 200, 3));
                gunsScreenBaseList.add(new TSMGMap(1014, 2460, 30, 200, 4));
                throwables.add(new MissileMap(339, 3255, 5));
                throwables.add(new MolotovMap(815, 3260, 6));
                gunsScreenBaseList.add(new AkmMap(602, 3840, 30, 200, 7));
                throwables.add(new GranadeMap(2016, 3830, 8));
                throwables.add(new GasBombMap(1846, 3580, 9));
                gunsScreenBaseList.add(new M4Map(2630, 3845, 30, 200, 10));
                gunsScreenBaseList.add(new UziMap(3215, 3817, 30, 200, 11));
                gunsScreenBaseList.add(new VSSMap(3831, 3828, 20, 100, 12));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3263, 3462, 13));
                gunsScreenBaseList.add(new M4Map(2918, 3103, 30, 200, 14));
                throwables.add(new SmokeMap(2491, 3199, 15));
                gunsScreenBaseList.add(new GrozaMap(2240, 2559, 30, 200, 16));
                throwables.add(new GasBombMap(1845, 2230, 17));
                gunsScreenBaseList.add(new S12kMap(2132, 1978, 8, 50, 18));
                gunsScreenBaseList.add(new TSMGMap(997, 684, 30, 200, 19));
                throwables.add(new GasBombMap(1848, 472, 20));
                gunsScreenBaseList.add(new S686Map(2190, 743, 5, 50, 21));
                gunsScreenBaseList.add(new VSSMap(2691, 881, 20, 100, 22));
                gunsScreenBaseList.add(new AkmMap(2960, 643, 30, 200, 23));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3277, 552, 24));
                gunsScreenBaseList.add(new SlrMap(3820, 706, 20, 100, 25));
                gunsScreenBaseList.add(new AugMap(3413, 1066, 30, 200, 26));
                gunsScreenBaseList.add(new AugMap(2822, 1573, 30, 200, 27));
                gunsScreenBaseList.add(new AkmMap(3550, 1718, 30, 200, 28));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4080, 1576, 29));
                throwables.add(new MolotovMap(4515, 1655, 30));
                gunsScreenBaseList.add(new M4Map(4132, 2305, 30, 200, 31));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3557, 2400, 32));
                throwables.add(new MolotovMap(3095, 2372, 33));
                gunsScreenBaseList.add(new S12kMap(3672, 2915, 8, 50, 34));
                gunsScreenBaseList.add(new RevolverMap(4822, 3583, 6, 50, 35));
                gunsScreenBaseList.add(new GrozaMap(4614, 3183, 30, 200, 36));
                gunsScreenBaseList.add(new GrozaMap( 4582,2842, 30, 200, 37));
                throwables.add(new SmokeMap( 5020,2822, 38));
                throwables.add(new GranadeMap( 4375,2400, 39));
                gunsScreenBaseList.add(new RevolverMap( 5047,2422, 6, 50, 40));
                scopeNHealthScreenBaseList.add(new Scope8XMap( 5513,2322, 41));
                gunsScreenBaseList.add(new AugMap( 5058,1660, 30, 200, 42));
                gunsScreenBaseList.add(new M4Map( 5518,1555, 30, 200, 43));
                gunsScreenBaseList.add(new VSSMap(  6080,1703, 20, 100, 44));
                gunsScreenBaseList.add(new SlrMap( 4818,403, 20, 100, 45));
                throwables.add(new SmokeMap(5309,389, 46));
                gunsScreenBaseList.add(new AugMap(6095,882, 30, 200, 47));
                gunsScreenBaseList.add(new AkmMap(6866,887, 30, 200, 48));
                gunsScreenBaseList.add(new SlrMap(6609,1428, 20, 100, 49));
                gunsScreenBaseList.add(new AugMap(7020,1551, 30, 200, 50));
                gunsScreenBaseList.add(new GrozaMap(7377,1386, 30, 200, 51));
                gunsScreenBaseList.add(new S12kMap(7549,2062, 8, 50, 52));
                gunsScreenBaseList.add(new AkmMap(6488,2376, 30, 200, 53));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6077,2389, 54));
                gunsScreenBaseList.add(new S12kMap(6220,2930, 8, 50, 55));
                gunsScreenBaseList.add(new PistolMap(5506,3049, 10, 100, 56));
                gunsScreenBaseList.add(new M4Map(5863,3842, 30, 200, 57));
                throwables.add(new GranadeMap(6374,3840, 58));
                gunsScreenBaseList.add(new UziMap(6785,3818, 30, 200, 59));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6657,3500, 60));
                gunsScreenBaseList.add(new M4Map(6665,3101, 30, 200, 61));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7064,3200, 62));
                gunsScreenBaseList.add(new PistolMap(7393,3797, 10, 100, 63));
                gunsScreenBaseList.add(new RevolverMap(8554,3795, 6, 50, 64));
                gunsScreenBaseList.add(new AkmMap(9300,3840, 30, 200, 65));
                throwables.add(new MissileMap(9434,3502, 66));
                throwables.add(new MolotovMap(9239,3200, 67));
                throwables.add(new SmokeMap(7422,3145, 68));
                throwables.add(new GasBombMap(7418,2539, 69));
                gunsScreenBaseList.add(new TSMGMap(8566,2196, 30, 200, 70));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9070,2498, 71));
                throwables.add(new MissileMap(9430,2493, 72));
                gunsScreenBaseList.add(new M4Map(9304,1845, 30, 200, 73));
                gunsScreenBaseList.add(new UziMap(8796,816, 30, 200, 74));
                gunsScreenBaseList.add(new TSMGMap(8526,416, 30, 200, 75));
                throwables.add(new SmokeMap(7757,441, 76));
                throwables.add(new GranadeMap(6220,460, 77));

                scopeNHealthScreenBaseList.add(new HealthMap(156, 1433, 78));
                scopeNHealthScreenBaseList.add(new HealthMap( 138,2987, 79));

                vehicleScreenBaseList.add(new Carpet(508,3577, 80));
                vehicleScreenBaseList.add(new Carpet(1320,3847, 81));
                vehicleScreenBaseList.add(new Carpet(1042,1853, 82));
                scopeNHealthScreenBaseList.add(new HealthMap( 1554,2025, 83));
                gunsScreenBaseList.add(new SniperMap(1579,288, 5,20,84));
                gunsScreenBaseList.add(new SniperMap( 4793,1244,5,20, 85));

                gunsScreenBaseList.add(new SniperMap( 4814,2040,5,20, 86));
                vehicleScreenBaseList.add(new Carpet(7975,3843, 87));
                vehicleScreenBaseList.add(new Carpet(8766,3220, 88));
                scopeNHealthScreenBaseList.add(new HealthMap( 9481,2932, 89));

                vehicleScreenBaseList.add(new Carpet(8597,1866, 90));
                scopeNHealthScreenBaseList.add(new HealthMap( 9459,1440, 91));
                gunsScreenBaseList.add(new SniperMap(8099,214, 5,20, 92));
                scopeNHealthScreenBaseList.add(new HealthMap( 8076,1983, 93));}break;
            case 2:{
                gunsScreenBaseList.add(new AugMap(514, 1375, 30, 200, 0));
                gunsScreenBaseList.add(new GrozaMap(257, 1841, 30, 200, 1));
                gunsScreenBaseList.add(new M4Map(703, 1819, 30, 200, 2));
                throwables.add(new SmokeMap(331, 2563, 3));
                gunsScreenBaseList.add(new M4Map(1014, 2460, 30, 200, 4));
                gunsScreenBaseList.add(new AugMap(339, 3255, 30, 200, 5));
                gunsScreenBaseList.add(new VSSMap(815, 3260, 20, 100, 6));
                throwables.add(new GasBombMap(602, 3840, 7));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2016, 3830, 8));
                gunsScreenBaseList.add(new GrozaMap(1846, 3580, 30, 200, 9));
                gunsScreenBaseList.add(new GrozaMap(2630, 3845, 30, 200, 10));
                throwables.add(new SmokeMap(3215, 3817, 11));
                throwables.add(new SmokeMap(3831, 3828, 12));
                gunsScreenBaseList.add(new M4Map(2918, 3103, 30, 200, 13));
                throwables.add(new MolotovMap(2240, 2559, 14));
                gunsScreenBaseList.add(new RevolverMap(1845, 2230, 6, 50, 15));
                throwables.add(new SmokeMap(2132, 1978, 16));
                gunsScreenBaseList.add(new SlrMap(997, 684, 20, 100, 17));
                gunsScreenBaseList.add(new M4Map(1848, 472, 30, 200, 18));
                gunsScreenBaseList.add(new AkmMap(2190, 743, 30, 200, 19));
                throwables.add(new SmokeMap(2691, 881, 20));
                gunsScreenBaseList.add(new AugMap(2960, 643, 30, 200, 21));
                gunsScreenBaseList.add(new UziMap(3277, 552, 30, 200, 22));
                throwables.add(new MolotovMap(3820, 706, 23));
                gunsScreenBaseList.add(new PistolMap(3413, 1066, 10, 100, 24));
                gunsScreenBaseList.add(new AkmMap(2822, 1573, 30, 200, 25));
                throwables.add(new GasBombMap(3550, 1718, 26));
                gunsScreenBaseList.add(new S12kMap(4515, 1655, 8, 50, 27));
                gunsScreenBaseList.add(new AkmMap(4132, 2305, 30, 200, 28));
                gunsScreenBaseList.add(new RevolverMap(3557, 2400, 6, 50, 29));
                gunsScreenBaseList.add(new SlrMap(3095, 2372, 20, 100, 30));
                gunsScreenBaseList.add(new GrozaMap(3672, 2915, 30, 200, 31));
                gunsScreenBaseList.add(new TSMGMap(4614, 3183, 30, 200, 32));
                gunsScreenBaseList.add(new TSMGMap( 4582,2842, 30, 200, 33));
                throwables.add(new MissileMap( 5020,2822, 34));
                gunsScreenBaseList.add(new UziMap( 4375,2400, 30, 200, 35));
                gunsScreenBaseList.add(new TSMGMap( 5047,2422, 30, 200, 36));
                gunsScreenBaseList.add(new VSSMap( 5513,2322, 20, 100, 37));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 5058,1660, 38));
                gunsScreenBaseList.add(new UziMap( 5518,1555, 30, 200, 39));
                gunsScreenBaseList.add(new PistolMap(  6080,1703, 10, 100, 40));
                gunsScreenBaseList.add(new TSMGMap( 5309,389, 30, 200, 41));
                throwables.add(new MolotovMap(6095,882, 42));
                gunsScreenBaseList.add(new M4Map(6866,887, 30, 200, 43));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7020,1551, 44));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7377,1386, 45));
                gunsScreenBaseList.add(new S12kMap(6488,2376, 8, 50, 46));
                gunsScreenBaseList.add(new M4Map(6077,2389, 30, 200, 47));
                gunsScreenBaseList.add(new S12kMap(6220,2930, 8, 50, 48));
                gunsScreenBaseList.add(new S12kMap(5506,3049, 8, 50, 49));
                gunsScreenBaseList.add(new AkmMap(5863,3842, 30, 200, 50));
                throwables.add(new GranadeMap(6374,3840, 51));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6785,3818, 52));
                throwables.add(new GasBombMap(6657,3500, 53));
                throwables.add(new MissileMap(6665,3101, 54));
                gunsScreenBaseList.add(new M4Map(7064,3200, 30, 200, 55));
                throwables.add(new GranadeMap(8554,3795, 56));
                gunsScreenBaseList.add(new S686Map(9300,3840, 5, 50, 57));
                gunsScreenBaseList.add(new RevolverMap(9434,3502, 6, 50, 58));
                throwables.add(new MissileMap(9239,3200, 59));
                gunsScreenBaseList.add(new VSSMap(7422,3145, 20, 100, 60));
                gunsScreenBaseList.add(new AkmMap(7418,2539, 30, 200, 61));
                throwables.add(new GranadeMap(8566,2196, 62));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9070,2498, 63));
                gunsScreenBaseList.add(new M4Map(9430,2493, 30, 200, 64));
                gunsScreenBaseList.add(new SlrMap(9304,1845, 20, 100, 65));
                throwables.add(new MissileMap(8796,816, 66));
                gunsScreenBaseList.add(new AkmMap(8526,416, 30, 200, 67));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7757,441, 68));
                throwables.add(new GranadeMap(6220,460, 69));
                throwables.add(new MolotovMap(515,2964, 70));
                gunsScreenBaseList.add(new AugMap(4187,3194, 30, 200, 71));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3408,1413, 72));
                throwables.add(new GasBombMap(5688,575, 73));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6654,558, 74));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7228,1830, 75));
                gunsScreenBaseList.add(new AugMap(7662,2268, 30, 200, 76));
                throwables.add(new MissileMap(9082,1396, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(156, 1433, 78));
                scopeNHealthScreenBaseList.add(new HealthMap( 138,2987, 79));

                vehicleScreenBaseList.add(new Carpet(508,3577, 80));
                vehicleScreenBaseList.add(new Carpet(1320,3847, 81));
                vehicleScreenBaseList.add(new Carpet(1042,1853, 82));
                scopeNHealthScreenBaseList.add(new HealthMap( 1554,2025, 83));
                gunsScreenBaseList.add(new SniperMap(1579,288, 5,20,84));
                gunsScreenBaseList.add(new SniperMap( 4793,1244,5,20, 85));

                gunsScreenBaseList.add(new SniperMap( 4814,2040,5,20, 86));
                vehicleScreenBaseList.add(new Carpet(7975,3843, 87));
                vehicleScreenBaseList.add(new Carpet(8766,3220, 88));
                scopeNHealthScreenBaseList.add(new HealthMap( 9481,2932, 89));

                vehicleScreenBaseList.add(new Carpet(8597,1866, 90));
                scopeNHealthScreenBaseList.add(new HealthMap( 9459,1440, 91));
                gunsScreenBaseList.add(new SniperMap(8099,214, 5,20, 92));
                scopeNHealthScreenBaseList.add(new HealthMap( 8076,1983, 93));}break;
            case 3:{
                gunsScreenBaseList.add(new PistolMap(514, 1375, 10, 100, 0));
                throwables.add(new MissileMap(257, 1841, 1));
                gunsScreenBaseList.add(new AkmMap(703, 1819, 30, 200, 2));
                gunsScreenBaseList.add(new AugMap(331, 2563, 30, 200, 3));
                throwables.add(new GranadeMap(1014, 2460, 4));
                gunsScreenBaseList.add(new AkmMap(339, 3255, 30, 200, 5));
                throwables.add(new MolotovMap(815, 3260, 6));
                gunsScreenBaseList.add(new M4Map(602, 3840, 30, 200, 7));
                throwables.add(new SmokeMap(2016, 3830, 8));
                gunsScreenBaseList.add(new SlrMap(1846, 3580, 20, 100, 9));
                gunsScreenBaseList.add(new SlrMap(2630, 3845, 20, 100, 10));
                throwables.add(new GranadeMap(3215, 3817, 11));
                gunsScreenBaseList.add(new M4Map(3831, 3828, 30, 200, 12));
                gunsScreenBaseList.add(new S12kMap(3263, 3462, 8, 50, 13));
                throwables.add(new MolotovMap(2491, 3199, 14));
                gunsScreenBaseList.add(new TSMGMap(1845, 2230, 30, 200, 15));
                gunsScreenBaseList.add(new TSMGMap(2132, 1978, 30, 200, 16));
                throwables.add(new SmokeMap(997, 684, 17));
                gunsScreenBaseList.add(new UziMap(1848, 472, 30, 200, 18));
                throwables.add(new MissileMap(2190, 743, 19));
                throwables.add(new MissileMap(2691, 881, 20));
                throwables.add(new GasBombMap(2960, 643, 21));
                gunsScreenBaseList.add(new SlrMap(3277, 552, 20, 100, 22));
                gunsScreenBaseList.add(new S686Map(3820, 706, 5, 50, 23));
                gunsScreenBaseList.add(new M4Map(3413, 1066, 30, 200, 24));
                gunsScreenBaseList.add(new AkmMap(2822, 1573, 30, 200, 25));
                gunsScreenBaseList.add(new GrozaMap(3550, 1718, 30, 200, 26));
                gunsScreenBaseList.add(new S12kMap(4080, 1576, 8, 50, 27));
                throwables.add(new MolotovMap(4515, 1655, 28));
                gunsScreenBaseList.add(new VSSMap(4132, 2305, 20, 100, 29));
                throwables.add(new GranadeMap(3557, 2400, 30));
                gunsScreenBaseList.add(new M4Map(3672, 2915, 30, 200, 31));
                throwables.add(new SmokeMap(4822, 3583, 32));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4614, 3183, 33));
                gunsScreenBaseList.add(new AugMap(4582, 2842, 30, 200, 34));
                throwables.add(new GranadeMap(4375, 2400, 35));
                gunsScreenBaseList.add(new UziMap(5047, 2422, 30, 200, 36));
                gunsScreenBaseList.add(new M4Map(5513, 2322, 30, 200, 37));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5058, 1660, 38));
                gunsScreenBaseList.add(new AkmMap(5518, 1555, 30, 200, 39));
                gunsScreenBaseList.add(new GrozaMap(6080, 1703, 30, 200, 40));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5309, 389, 41));
                gunsScreenBaseList.add(new M4Map(6095, 882, 30, 200, 42));
                gunsScreenBaseList.add(new S12kMap(6609, 1428, 8, 50, 43));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7020, 1551, 44));
                gunsScreenBaseList.add(new UziMap(7377, 1386, 30, 200, 45));
                gunsScreenBaseList.add(new TSMGMap(7549, 2062, 30, 200, 46));
                throwables.add(new MissileMap(6077, 2389, 47));
                gunsScreenBaseList.add(new VSSMap(6220, 2930, 20, 100, 48));
                throwables.add(new MissileMap(5506, 3049, 49));
                gunsScreenBaseList.add(new AkmMap(5863, 3842, 30, 200, 50));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6374, 3840, 51));
                gunsScreenBaseList.add(new PistolMap(6785, 3818, 10, 100, 52));
                gunsScreenBaseList.add(new M4Map(6657, 3500, 30, 200, 53));
                throwables.add(new MolotovMap(7064, 3200, 54));
                gunsScreenBaseList.add(new TSMGMap(7393, 3797, 30, 200, 55));
                throwables.add(new SmokeMap(8554, 3795, 56));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9300, 3840, 57));
                gunsScreenBaseList.add(new VSSMap(9434, 3502, 20, 100, 58));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9239, 3200, 59));
                gunsScreenBaseList.add(new AkmMap(7422, 3145, 30, 200, 60));
                throwables.add(new GasBombMap(7418, 2539, 61));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8566, 2196, 62));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9070, 2498, 63));
                gunsScreenBaseList.add(new AugMap(9430, 2493, 30, 200, 64));
                gunsScreenBaseList.add(new AugMap(9304, 1845, 30, 200, 65));
                gunsScreenBaseList.add(new M4Map(8796, 816, 30, 200, 66));
                throwables.add(new GasBombMap(8526, 416, 67));
                gunsScreenBaseList.add(new S12kMap(7757, 441, 8, 50, 68));
                throwables.add(new SmokeMap(6220, 460, 69));
                scopeNHealthScreenBaseList.add(new Scope4XMap(515, 2964, 70));
                gunsScreenBaseList.add(new GrozaMap(4187, 3194, 30, 200, 71));
                gunsScreenBaseList.add(new RevolverMap(3408, 1413, 6, 50, 72));
                gunsScreenBaseList.add(new RevolverMap(5688, 575, 6, 50, 73));
                gunsScreenBaseList.add(new GrozaMap(6654, 558, 30, 200, 74));
                gunsScreenBaseList.add(new RevolverMap(7228, 1830, 6, 50, 75));
                gunsScreenBaseList.add(new AugMap(7662, 2268, 30, 200, 76));
                throwables.add(new GasBombMap(9082, 1396, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(156, 1433, 78));
                scopeNHealthScreenBaseList.add(new HealthMap( 138,2987, 79));

                vehicleScreenBaseList.add(new Carpet(508,3577, 80));
                vehicleScreenBaseList.add(new Carpet(1320,3847, 81));
                vehicleScreenBaseList.add(new Carpet(1042,1853, 82));
                scopeNHealthScreenBaseList.add(new HealthMap( 1554,2025, 83));
                gunsScreenBaseList.add(new SniperMap(1579,288, 5,20,84));
                gunsScreenBaseList.add(new SniperMap( 4793,1244,5,20, 85));

                gunsScreenBaseList.add(new SniperMap( 4814,2040,5,20, 86));
                vehicleScreenBaseList.add(new Carpet(7975,3843, 87));
                vehicleScreenBaseList.add(new Carpet(8766,3220, 88));
                scopeNHealthScreenBaseList.add(new HealthMap( 9481,2932, 89));

                vehicleScreenBaseList.add(new Carpet(8597,1866, 90));
                scopeNHealthScreenBaseList.add(new HealthMap( 9459,1440, 91));
                gunsScreenBaseList.add(new SniperMap(8099,214, 5,20, 92));
                scopeNHealthScreenBaseList.add(new HealthMap( 8076,1983, 93));}break;
            case 4:{
                // This layout skips (339, 3255), (2016, 3830) and (1846, 3580). Its numbering
                // still runs 0 to 77 without gaps, because the remaining entries take the later
                // spots.
                scopeNHealthScreenBaseList.add(new Scope8XMap(514, 1375, 0));
                gunsScreenBaseList.add(new M4Map(257, 1841, 30, 200, 1));
                throwables.add(new MissileMap(703, 1819, 2));
                gunsScreenBaseList.add(new VSSMap(331, 2563, 20, 100, 3));
                throwables.add(new MissileMap(1014, 2460, 4));
                gunsScreenBaseList.add(new AkmMap(815, 3260, 30, 200, 5));
                gunsScreenBaseList.add(new UziMap(602, 3840, 30, 200, 6));
                gunsScreenBaseList.add(new VSSMap(2630, 3845, 20, 100, 7));
                gunsScreenBaseList.add(new M4Map(3215, 3817, 30, 200, 8));
                gunsScreenBaseList.add(new SlrMap(3831, 3828, 20, 100, 9));
                throwables.add(new GranadeMap(3263, 3462, 10));
                gunsScreenBaseList.add(new AkmMap(2918, 3103, 30, 200, 11));
                throwables.add(new GasBombMap(2491, 3199, 12));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2240, 2559, 13));
                gunsScreenBaseList.add(new RevolverMap(2132, 1978, 6, 50, 14));
                gunsScreenBaseList.add(new AugMap(997, 684, 30, 200, 15));
                gunsScreenBaseList.add(new AugMap(1848, 472, 30, 200, 16));
                throwables.add(new MolotovMap(2190, 743, 17));
                throwables.add(new GranadeMap(2691, 881, 18));
                gunsScreenBaseList.add(new M4Map(2960, 643, 30, 200, 19));
                gunsScreenBaseList.add(new PistolMap(3277, 552, 10, 100, 20));
                gunsScreenBaseList.add(new VSSMap(3820, 706, 20, 100, 21));
                throwables.add(new MolotovMap(3413, 1066, 22));
                gunsScreenBaseList.add(new GrozaMap(2822, 1573, 30, 200, 23));
                gunsScreenBaseList.add(new AkmMap(3550, 1718, 30, 200, 24));
                gunsScreenBaseList.add(new AkmMap(4080, 1576, 30, 200, 25));
                gunsScreenBaseList.add(new AkmMap(4515, 1655, 30, 200, 26));
                gunsScreenBaseList.add(new SlrMap(4132, 2305, 20, 100, 27));
                throwables.add(new MissileMap(3557, 2400, 28));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3095, 2372, 29));
                throwables.add(new GasBombMap(3672, 2915, 30));
                gunsScreenBaseList.add(new UziMap(4822, 3583, 30, 200, 31));
                throwables.add(new GranadeMap(4614, 3183, 32));
                throwables.add(new GasBombMap( 4582,2842, 33));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 5020,2822, 34));
                gunsScreenBaseList.add(new S12kMap(4375,2400, 8, 50, 35));
                scopeNHealthScreenBaseList.add(new Scope4XMap(  5047,2422, 36));
                gunsScreenBaseList.add(new RevolverMap( 5513,2322, 6, 50, 37));
                gunsScreenBaseList.add(new GrozaMap( 5518,1555, 30, 200, 38));
                gunsScreenBaseList.add(new PistolMap(   6080,1703, 10, 100, 39));
                throwables.add(new GasBombMap( 5309,389, 40));
                throwables.add(new MissileMap( 6095,882, 41));
                throwables.add(new SmokeMap( 6866,887, 42));
                gunsScreenBaseList.add(new UziMap( 6609,1428, 30, 200, 43));
                scopeNHealthScreenBaseList.add(new Scope8XMap( 7020,1551, 44));
                gunsScreenBaseList.add(new SlrMap( 7377,1386, 20, 100, 45));
                throwables.add(new MissileMap( 7549,2062, 46));
                throwables.add(new SmokeMap( 6077,2389, 47));
                throwables.add(new MolotovMap( 6220,2930, 48));
                gunsScreenBaseList.add(new M4Map( 5506,3049, 30, 200, 49));
                gunsScreenBaseList.add(new RevolverMap( 5863,3842, 6, 50, 50));
                scopeNHealthScreenBaseList.add(new Scope2XMap( 6374,3840, 51));
                gunsScreenBaseList.add(new AugMap( 6785,3818, 30, 200, 52));
                gunsScreenBaseList.add(new GrozaMap( 6657,3500, 30, 200, 53));
                gunsScreenBaseList.add(new S12kMap( 7064,3200, 8, 50, 54));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 7393,3797, 55));
                throwables.add(new SmokeMap(8554,3795, 56));
                gunsScreenBaseList.add(new M4Map( 9300,3840, 30, 200, 57));
                gunsScreenBaseList.add(new S12kMap( 9434,3502, 8, 50, 58));
                gunsScreenBaseList.add(new AugMap( 9239,3200, 30, 200, 59));
                gunsScreenBaseList.add(new TSMGMap( 7422,3145, 30, 200, 60));
                gunsScreenBaseList.add(new M4Map( 7418,2539, 30, 200, 61));
                throwables.add(new GranadeMap(8566,2196, 62));
                gunsScreenBaseList.add(new AugMap( 9070,2498, 30, 200, 63));
                throwables.add(new MolotovMap( 9430,2493, 64));
                gunsScreenBaseList.add(new S686Map( 9304,1845, 5, 50, 65));
                gunsScreenBaseList.add(new AkmMap( 8796,816, 30, 200, 66));
                throwables.add(new SmokeMap(8526,416, 67));
                gunsScreenBaseList.add(new M4Map( 7757,441, 30, 200, 68));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 6220,460, 69));

                scopeNHealthScreenBaseList.add(new Scope8XMap( 515,2964, 70));
                throwables.add(new SmokeMap( 4187,3194, 71));
                gunsScreenBaseList.add(new M4Map( 3408,1413, 30, 200, 72));
                gunsScreenBaseList.add(new S12kMap( 5688,575, 8, 50, 73));
                gunsScreenBaseList.add(new TSMGMap( 6654,558, 30, 200, 74));
                gunsScreenBaseList.add(new TSMGMap( 7228,1830, 30, 200, 75));
                gunsScreenBaseList.add(new TSMGMap( 7662,2268, 30, 200, 76));
                gunsScreenBaseList.add(new GrozaMap( 9082,1396, 30, 200, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(156, 1433, 78));
                scopeNHealthScreenBaseList.add(new HealthMap( 138,2987, 79));

                vehicleScreenBaseList.add(new Carpet(508,3577, 80));
                vehicleScreenBaseList.add(new Carpet(1320,3847, 81));
                vehicleScreenBaseList.add(new Carpet(1042,1853, 82));
                scopeNHealthScreenBaseList.add(new HealthMap( 1554,2025, 83));
                gunsScreenBaseList.add(new SniperMap(1579,288, 5,20,84));
                gunsScreenBaseList.add(new SniperMap( 4793,1244,5,20, 85));

                gunsScreenBaseList.add(new SniperMap( 4814,2040,5,20, 86));
                vehicleScreenBaseList.add(new Carpet(7975,3843, 87));
                vehicleScreenBaseList.add(new Carpet(8766,3220, 88));
                scopeNHealthScreenBaseList.add(new HealthMap( 9481,2932, 89));

                vehicleScreenBaseList.add(new Carpet(8597,1866, 90));
                scopeNHealthScreenBaseList.add(new HealthMap( 9459,1440, 91));
                gunsScreenBaseList.add(new SniperMap(8099,214, 5,20, 92));
                scopeNHealthScreenBaseList.add(new HealthMap( 8076,1983, 93));

            }break;
            case 5:{
                scopeNHealthScreenBaseList.add(new Scope8XMap(514, 1375, 0));
                scopeNHealthScreenBaseList.add(new Scope4XMap(257, 1841, 1));
                gunsScreenBaseList.add(new RevolverMap(703, 1819, 6, 50, 2));
                scopeNHealthScreenBaseList.add(new Scope4XMap(331, 2563, 3));
                gunsScreenBaseList.add(new VSSMap(1014, 2460, 20, 100, 4));
                gunsScreenBaseList.add(new S12kMap(339, 3255, 8, 50, 5));
                gunsScreenBaseList.add(new PistolMap( 815, 3260, 10, 100, 6));
                gunsScreenBaseList.add(new SlrMap(602, 3840, 20, 100, 7));
                gunsScreenBaseList.add(new TSMGMap(1846, 3580, 30, 200, 8));
                gunsScreenBaseList.add(new GrozaMap( 2630, 3845, 30, 200, 9));
                gunsScreenBaseList.add(new AugMap( 3215, 3817, 30, 200, 10));
                gunsScreenBaseList.add(new TSMGMap( 3831, 3828, 30, 200, 11));
                gunsScreenBaseList.add(new AkmMap( 3263, 3462, 30, 200, 12));

                gunsScreenBaseList.add(new M4Map( 2918, 3103, 30, 200, 13));
                gunsScreenBaseList.add(new M4Map( 2491, 3199, 30, 200, 14));
                scopeNHealthScreenBaseList.add(new Scope8XMap( 2240, 2559, 15));
                throwables.add(new GasBombMap( 2132, 1978, 16));
                throwables.add(new GasBombMap( 997, 684, 17));
                throwables.add(new MissileMap( 1848, 472, 18));
                throwables.add(new MolotovMap( 2190, 743, 19));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 2691, 881, 20));
                scopeNHealthScreenBaseList.add(new Scope8XMap( 2960, 643, 21));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 3277, 552, 22));
                gunsScreenBaseList.add(new S686Map(3413, 1066, 5, 50, 23));
                throwables.add(new GasBombMap( 2822, 1573, 24));
                gunsScreenBaseList.add(new UziMap(   3550, 1718, 30, 200, 25));
                gunsScreenBaseList.add(new AkmMap(4080, 1576, 30, 200, 26));
                gunsScreenBaseList.add(new SlrMap( 4515, 1655, 20, 100, 27));
                gunsScreenBaseList.add(new GrozaMap( 4132, 2305, 30, 200, 28));
                gunsScreenBaseList.add(new S12kMap( 3557, 2400, 8, 50, 29));
                throwables.add(new SmokeMap( 3095, 2372, 30));
                gunsScreenBaseList.add(new M4Map( 3672, 2915, 30, 200, 31));
                scopeNHealthScreenBaseList.add(new Scope2XMap( 4822, 3583, 32));
                gunsScreenBaseList.add(new GrozaMap( 4614, 3183, 30, 200, 33));
                gunsScreenBaseList.add(new M4Map( 4582, 2842, 30, 200, 34));
                gunsScreenBaseList.add(new S12kMap( 5020, 2822, 8, 50, 35));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 4375, 2400, 36));
                throwables.add(new MissileMap( 5047, 2422, 37));
                gunsScreenBaseList.add(new UziMap( 5513, 2322, 30, 200, 38));
                gunsScreenBaseList.add(new VSSMap( 5058, 1660, 20, 100, 39));
                gunsScreenBaseList.add(new AugMap( 6080, 1703, 30, 200, 40));
                throwables.add(new MolotovMap( 4818, 403, 41));
                gunsScreenBaseList.add(new M4Map( 5309, 389, 30, 200, 42));
                gunsScreenBaseList.add(new AugMap( 6095, 882, 30, 200, 43));
                throwables.add(new GasBombMap( 6866, 887, 44));
                gunsScreenBaseList.add(new UziMap( 6609, 1428, 30, 200, 45));
                gunsScreenBaseList.add(new AugMap( 7020, 1551, 30, 200, 46));
                gunsScreenBaseList.add(new M4Map( 7377, 1386, 30, 200, 47));
                gunsScreenBaseList.add(new RevolverMap( 7549, 2062, 6, 50, 48));
                gunsScreenBaseList.add(new M4Map( 6488, 2376, 30, 200, 49));
                gunsScreenBaseList.add(new GrozaMap( 6077, 2389, 30, 200, 50));
                throwables.add(new GranadeMap( 6220, 2930, 51));
                gunsScreenBaseList.add(new RevolverMap( 5506, 3049, 6, 50, 52));
                gunsScreenBaseList.add(new S12kMap( 5863, 3842, 8, 50, 53));
                throwables.add(new SmokeMap( 6374, 3840, 54));
                gunsScreenBaseList.add(new AkmMap( 6785, 3818, 30, 200, 55));
                throwables.add(new GranadeMap( 6665, 3101, 56));
                throwables.add(new SmokeMap( 7064, 3200, 57));
                throwables.add(new GranadeMap( 7393, 3797, 58));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 9300, 3840, 59));
                gunsScreenBaseList.add(new PistolMap( 9434, 3502, 10, 100, 60));
                gunsScreenBaseList.add(new AkmMap( 9239, 3200, 30, 200, 61));
                gunsScreenBaseList.add(new AkmMap( 7422, 3145, 30, 200, 62));
                gunsScreenBaseList.add(new AugMap( 7418, 2539, 30, 200, 63));
                throwables.add(new MissileMap( 8566, 2196, 64));
                gunsScreenBaseList.add(new TSMGMap( 9070, 2498, 30, 200, 65));
                throwables.add(new MolotovMap( 9430, 2493, 66));
                throwables.add(new SmokeMap( 9304, 1845, 67));
                throwables.add(new SmokeMap( 8796, 816, 68));
                throwables.add(new MolotovMap( 7757, 441, 69));
                gunsScreenBaseList.add(new TSMGMap( 6220, 460, 30, 200, 70));

                gunsScreenBaseList.add(new VSSMap( 515, 2964, 20, 100, 71));
                throwables.add(new GranadeMap( 4187, 3194, 72));
                throwables.add(new MissileMap( 5688, 575, 73));
                gunsScreenBaseList.add(new M4Map( 6654, 558, 30, 200, 74));
                gunsScreenBaseList.add(new AkmMap( 7228, 1830, 30, 200, 75));
                gunsScreenBaseList.add(new SlrMap( 7662, 2268, 20, 100, 76));
                throwables.add(new MissileMap( 9082, 1396, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(156, 1433, 78));
                scopeNHealthScreenBaseList.add(new HealthMap( 138,2987, 79));

                vehicleScreenBaseList.add(new Carpet(508,3577, 80));
                vehicleScreenBaseList.add(new Carpet(1320,3847, 81));
                vehicleScreenBaseList.add(new Carpet(1042,1853, 82));
                scopeNHealthScreenBaseList.add(new HealthMap( 1554,2025, 83));
                gunsScreenBaseList.add(new SniperMap(1579,288, 5,20,84));
                gunsScreenBaseList.add(new SniperMap( 4793,1244,5,20, 85));

                gunsScreenBaseList.add(new SniperMap( 4814,2040,5,20, 86));
                vehicleScreenBaseList.add(new Carpet(7975,3843, 87));
                vehicleScreenBaseList.add(new Carpet(8766,3220, 88));
                scopeNHealthScreenBaseList.add(new HealthMap( 9481,2932, 89));

                vehicleScreenBaseList.add(new Carpet(8597,1866, 90));
                scopeNHealthScreenBaseList.add(new HealthMap( 9459,1440, 91));
                gunsScreenBaseList.add(new SniperMap(8099,214, 5,20, 92));
                scopeNHealthScreenBaseList.add(new HealthMap( 8076,1983, 93));}break;
            case 6:{
                // Each layout draws its 78 varying pickups from a common pool of spots, but not
                // every layout uses the same subset. This layout puts nothing at (703, 1819),
                // (339, 3255) or (602, 3840), while layouts 1 to 3 use all three.
                gunsScreenBaseList.add(new AugMap(514, 1375, 30, 200, 0));
                gunsScreenBaseList.add(new S686Map(257, 1841, 5, 50, 1));
                throwables.add(new GranadeMap( 331, 2563, 2));
                throwables.add(new GasBombMap(1014, 2460, 3));
                throwables.add(new GasBombMap( 815, 3260, 4));
                throwables.add(new MolotovMap( 2016, 3830, 5));
                gunsScreenBaseList.add(new M4Map(2630, 3845, 30, 200, 6));
                throwables.add(new SmokeMap(3215, 3817, 7));
                gunsScreenBaseList.add(new UziMap( 3831, 3828, 30, 200, 8));
                gunsScreenBaseList.add(new SlrMap( 3263, 3462, 20, 100, 9));
                throwables.add(new MolotovMap( 2918, 3103, 10));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 2491, 3199, 11));
                gunsScreenBaseList.add(new RevolverMap( 2240, 2559, 6, 50, 12));
                gunsScreenBaseList.add(new VSSMap( 1845, 2230, 20, 100, 13));
                throwables.add(new MissileMap( 2132, 1978, 14));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 997, 684, 15));
                throwables.add(new SmokeMap( 1848, 472, 16));
                gunsScreenBaseList.add(new PistolMap( 2190, 743, 10, 100, 17));
                gunsScreenBaseList.add(new TSMGMap( 2691, 881, 30, 200, 18));
                scopeNHealthScreenBaseList.add(new Scope8XMap( 2960, 643, 19));
                throwables.add(new MissileMap( 3277, 552, 20));
                gunsScreenBaseList.add(new M4Map( 3820, 706, 30, 200, 21));
                gunsScreenBaseList.add(new TSMGMap( 3413, 1066, 30, 200, 22));
                throwables.add(new SmokeMap( 2822, 1573, 23));
                throwables.add(new MissileMap( 3550, 1718, 24));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 4080, 1576, 25));
                throwables.add(new MolotovMap( 4515, 1655, 26));
                gunsScreenBaseList.add(new GrozaMap( 4132, 2305, 30, 200, 27));
                throwables.add(new GasBombMap( 3557, 2400, 28));
                gunsScreenBaseList.add(new M4Map( 3095, 2372, 30, 200, 29));
                gunsScreenBaseList.add(new AkmMap( 3672, 2915, 30, 200, 30));
                gunsScreenBaseList.add(new AugMap( 4822, 3583, 30, 200, 31));
                throwables.add(new GranadeMap( 4614, 3183, 32));
                gunsScreenBaseList.add(new TSMGMap( 4582, 2842, 30, 200, 33));
                gunsScreenBaseList.add(new GrozaMap( 5020, 2822, 30, 200, 34));
                gunsScreenBaseList.add(new GrozaMap( 5047, 2422, 30, 200, 35));
                gunsScreenBaseList.add(new VSSMap( 5513, 2322, 20, 100, 36));
                gunsScreenBaseList.add(new SlrMap( 5058, 1660, 20, 100, 37));
                gunsScreenBaseList.add(new AugMap( 5518, 1555, 30, 200, 38));
                gunsScreenBaseList.add(new TSMGMap( 6080, 1703, 30, 200, 39));
                gunsScreenBaseList.add(new PistolMap( 4818, 403, 10, 100, 40));
                gunsScreenBaseList.add(new AugMap( 5309, 389, 30, 200, 41));
                throwables.add(new SmokeMap( 6095, 882, 42));
                gunsScreenBaseList.add(new RevolverMap( 6866, 887, 6, 50, 43));
                gunsScreenBaseList.add(new S12kMap( 6609, 1428, 8, 50, 44));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 7020, 1551, 45));
                gunsScreenBaseList.add(new M4Map( 7549, 2062, 30, 200, 46));
                throwables.add(new MissileMap( 6488, 2376, 47));
                gunsScreenBaseList.add(new S12kMap( 6077, 2389, 8, 50, 48));
                gunsScreenBaseList.add(new AkmMap( 5506, 3049, 30, 200, 49));
                scopeNHealthScreenBaseList.add(new Scope8XMap( 6374, 3840, 50));
                scopeNHealthScreenBaseList.add(new Scope2XMap( 6785, 3818, 51));
                gunsScreenBaseList.add(new AkmMap( 6657, 3500, 30, 200, 52));
                gunsScreenBaseList.add(new RevolverMap( 6665, 3101, 6, 50, 53));
                gunsScreenBaseList.add(new SlrMap( 7064, 3200, 20, 100, 54));
                throwables.add(new MissileMap( 7393, 3797, 55));
                gunsScreenBaseList.add(new VSSMap( 8554, 3795, 20, 100, 56));
                gunsScreenBaseList.add(new M4Map( 9300, 3840, 30, 200, 57));
                throwables.add(new GasBombMap( 9434, 3502, 58));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 9239, 3200, 59));
                throwables.add(new GranadeMap( 7422, 3145, 60));
                throwables.add(new MolotovMap( 7418, 2539, 61));
                gunsScreenBaseList.add(new UziMap( 8566, 2196, 30, 200, 62));
                gunsScreenBaseList.add(new UziMap( 9070, 2498, 30, 200, 63));
                gunsScreenBaseList.add(new S12kMap( 9430, 2493, 8, 50, 64));
                throwables.add(new GranadeMap( 9304, 1845, 65));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 8796, 816, 66));
                gunsScreenBaseList.add(new M4Map( 8526, 416, 30, 200, 67));
                gunsScreenBaseList.add(new AkmMap( 7757, 441, 30, 200, 68));
                gunsScreenBaseList.add(new GrozaMap( 6220, 460, 30, 200, 69));

                gunsScreenBaseList.add(new AkmMap( 515, 2964, 30, 200, 70));
                gunsScreenBaseList.add(new AugMap( 4187, 3194, 30, 200, 71));
                throwables.add(new SmokeMap( 3408, 1413, 72));
                gunsScreenBaseList.add(new M4Map( 5688, 575, 30, 200, 73));
                gunsScreenBaseList.add(new M4Map( 6654, 558, 30, 200, 74));
                gunsScreenBaseList.add(new AkmMap( 7228, 1830, 30, 200, 75));
                scopeNHealthScreenBaseList.add(new Scope8XMap( 7662, 2268, 76));
                gunsScreenBaseList.add(new S12kMap( 9082, 1396, 8, 50, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(156, 1433, 78));
                scopeNHealthScreenBaseList.add(new HealthMap( 138,2987, 79));

                vehicleScreenBaseList.add(new Carpet(508,3577, 80));
                vehicleScreenBaseList.add(new Carpet(1320,3847, 81));
                vehicleScreenBaseList.add(new Carpet(1042,1853, 82));
                scopeNHealthScreenBaseList.add(new HealthMap( 1554,2025, 83));
                gunsScreenBaseList.add(new SniperMap(1579,288, 5,20,84));
                gunsScreenBaseList.add(new SniperMap( 4793,1244,5,20, 85));

                gunsScreenBaseList.add(new SniperMap( 4814,2040,5,20, 86));
                vehicleScreenBaseList.add(new Carpet(7975,3843, 87));
                vehicleScreenBaseList.add(new Carpet(8766,3220, 88));
                scopeNHealthScreenBaseList.add(new HealthMap( 9481,2932, 89));

                vehicleScreenBaseList.add(new Carpet(8597,1866, 90));
                scopeNHealthScreenBaseList.add(new HealthMap( 9459,1440, 91));
                gunsScreenBaseList.add(new SniperMap(8099,214, 5,20, 92));
                scopeNHealthScreenBaseList.add(new HealthMap( 8076,1983, 93));}break;
            // This layout adds only entries 0 to 77. It has none of the shared HealthMap, Carpet
            // or SniperMap entries 78 to 93 that the other nine layouts end with. With this
            // layout, vehicleScreenBaseList stays empty and the map has no health pickups.
            case 7:{
                gunsScreenBaseList.add(new S12kMap(514, 1375, 8, 50, 0));
                throwables.add(new MissileMap(257, 1841, 1));
                throwables.add(new MolotovMap(703, 1819, 2));
                scopeNHealthScreenBaseList.add(new Scope4XMap(331, 2563, 3));
                gunsScreenBaseList.add(new TSMGMap(1014, 2460, 30, 200, 4));
                gunsScreenBaseList.add(new M4Map(339, 3255, 30, 200, 5));
                scopeNHealthScreenBaseList.add(new Scope8XMap(602, 3840, 6));
                gunsScreenBaseList.add(new UziMap(2016, 3830, 30, 200, 7));
                throwables.add(new SmokeMap(1846, 3580, 8));
                gunsScreenBaseList.add(new GrozaMap(2630, 3845, 30, 200, 9));
                throwables.add(new GasBombMap( 3831, 3828, 10));
                gunsScreenBaseList.add(new AugMap( 3263, 3462, 30, 200, 11));
                throwables.add(new GasBombMap( 2918, 3103, 12));
                gunsScreenBaseList.add(new AkmMap( 2491, 3199, 30, 200, 13));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 2240, 2559, 14));
                gunsScreenBaseList.add(new M4Map( 2132, 1978, 30, 200, 15));
                throwables.add(new MolotovMap(997, 684, 16));
                scopeNHealthScreenBaseList.add(new Scope8XMap( 1848, 472, 17));
                gunsScreenBaseList.add(new VSSMap( 2691, 881, 20, 100, 18));
                throwables.add(new GranadeMap(2960, 643, 19));
                gunsScreenBaseList.add(new S12kMap(3277, 552, 8, 50, 20));
                gunsScreenBaseList.add(new AkmMap( 3413, 1066, 30, 200, 21));
                throwables.add(new GranadeMap(2822, 1573, 22));
                gunsScreenBaseList.add(new PistolMap(3550, 1718, 10, 100, 23));
                gunsScreenBaseList.add(new M4Map(4080, 1576, 30, 200, 24));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4515, 1655, 25));
                gunsScreenBaseList.add(new TSMGMap(4132, 2305, 30, 200, 26));
                gunsScreenBaseList.add(new SlrMap(3095, 2372, 20, 100, 27));
                gunsScreenBaseList.add(new UziMap(3672, 2915, 30, 200, 28));
                gunsScreenBaseList.add(new AkmMap(4822, 3583, 30, 200, 29));
                throwables.add(new SmokeMap(4614, 3183, 30));
                gunsScreenBaseList.add(new TSMGMap(4582, 2842, 30, 200, 31));
                throwables.add(new MolotovMap( 5020,2822, 32));
                gunsScreenBaseList.add(new S12kMap( 4375,2400, 8, 50, 33));
                throwables.add(new MissileMap(5047,2422, 34));
                scopeNHealthScreenBaseList.add(new Scope4XMap(  5513,2322, 35));
                gunsScreenBaseList.add(new SlrMap( 5058,1660, 20, 100, 36));
                gunsScreenBaseList.add(new S686Map( 5518,1555, 5, 50, 37));
                gunsScreenBaseList.add(new GrozaMap(   6080,1703, 30, 200, 38));
                scopeNHealthScreenBaseList.add(new Scope8XMap( 4818,403, 39));
                gunsScreenBaseList.add(new TSMGMap( 5309,389, 30, 200, 40));
                gunsScreenBaseList.add(new M4Map( 6095,882, 30, 200, 41));
                gunsScreenBaseList.add(new M4Map( 6866,887, 30, 200, 42));
                gunsScreenBaseList.add(new AugMap( 6609,1428, 30, 200, 43));
                gunsScreenBaseList.add(new VSSMap( 7020,1551, 20, 100, 44));
                throwables.add(new MissileMap( 7377,1386, 45));
                gunsScreenBaseList.add(new S12kMap( 7549,2062, 8, 50, 46));
                throwables.add(new MissileMap( 6488,2376, 47));
                gunsScreenBaseList.add(new GrozaMap( 6077,2389, 30, 200, 48));
                gunsScreenBaseList.add(new AkmMap( 6220,2930, 30, 200, 49));
                gunsScreenBaseList.add(new UziMap( 5506,3049, 30, 200, 50));
                throwables.add(new GranadeMap( 5863,3842, 51));
                gunsScreenBaseList.add(new AugMap( 6374,3840, 30, 200, 52));
                gunsScreenBaseList.add(new AugMap( 6785,3818, 30, 200, 53));
                gunsScreenBaseList.add(new PistolMap( 6657,3500, 10, 100, 54));
                gunsScreenBaseList.add(new M4Map( 6665,3101, 30, 200, 55));
                gunsScreenBaseList.add(new VSSMap( 7064,3200, 20, 100, 56));
                throwables.add(new SmokeMap( 7393,3797, 57));
                throwables.add(new GasBombMap( 8554,3795, 58));
                throwables.add(new SmokeMap( 9300,3840, 59));
                gunsScreenBaseList.add(new RevolverMap( 9434,3502, 6, 50, 60));
                gunsScreenBaseList.add(new RevolverMap( 9239,3200, 6, 50, 61));
                throwables.add(new MolotovMap( 7422,3145, 62));
                gunsScreenBaseList.add(new SlrMap( 8566,2196, 20, 100, 63));
                gunsScreenBaseList.add(new M4Map( 9430,2493, 30, 200, 64));
                gunsScreenBaseList.add(new AkmMap( 9304,1845, 30, 200, 65));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 8796,816, 66));
                gunsScreenBaseList.add(new AugMap( 8526,416, 30, 200, 67));
                throwables.add(new GranadeMap( 7757,441, 68));
                gunsScreenBaseList.add(new GrozaMap( 6220,460, 30, 200, 69));
                throwables.add(new MissileMap( 515,2964, 70));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 4187,3194, 71));
                throwables.add(new SmokeMap( 3408,1413, 72));
                throwables.add(new GasBombMap( 5688,575, 73));
                gunsScreenBaseList.add(new AkmMap( 6654,558, 30, 200, 74));
                gunsScreenBaseList.add(new RevolverMap( 7228,1830, 6, 50, 75));
                scopeNHealthScreenBaseList.add(new Scope2XMap( 7662,2268, 76));
                gunsScreenBaseList.add(new M4Map( 9082,1396, 30, 200, 77));}break;
            case 8:{
                scopeNHealthScreenBaseList.add(new Scope4XMap(514, 1375, 0));
                gunsScreenBaseList.add(new RevolverMap( 257, 1841, 6, 50, 1));
                throwables.add(new MolotovMap(703, 1819, 2));
                gunsScreenBaseList.add(new AugMap( 331, 2563, 30, 200, 3));
                scopeNHealthScreenBaseList.add(new Scope8XMap( 1014, 2460, 4));
                throwables.add(new MolotovMap( 339, 3255, 5));
                throwables.add(new GranadeMap( 815, 3260, 6));
                throwables.add(new SmokeMap( 602, 3840, 7));
                gunsScreenBaseList.add(new AugMap( 2016, 3830, 30, 200, 8));
                gunsScreenBaseList.add(new TSMGMap( 1846, 3580, 30, 200, 9));
                gunsScreenBaseList.add(new PistolMap( 2630, 3845, 10, 100, 10));
                gunsScreenBaseList.add(new TSMGMap( 3215, 3817, 30, 200, 11));
                throwables.add(new MissileMap( 3831, 3828, 12));
                gunsScreenBaseList.add(new AkmMap( 3263, 3462, 30, 200, 13));
                gunsScreenBaseList.add(new GrozaMap( 2918, 3103, 30, 200, 14));
                gunsScreenBaseList.add(new UziMap( 2491, 3199, 30, 200, 15));
                gunsScreenBaseList.add(new UziMap( 2240, 2559, 30, 200, 16));
                gunsScreenBaseList.add(new M4Map( 1845, 2230, 30, 200, 17));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 2132, 1978, 18));
                gunsScreenBaseList.add(new M4Map( 997, 684, 30, 200, 19));
                gunsScreenBaseList.add(new S12kMap( 1848, 472, 8, 50, 20));
                gunsScreenBaseList.add(new M4Map( 2190, 743, 30, 200, 21));
                scopeNHealthScreenBaseList.add(new Scope8XMap( 2691, 881, 22));
                gunsScreenBaseList.add(new M4Map( 2960, 643, 30, 200, 23));
                throwables.add(new GranadeMap( 3277, 552, 24));
                gunsScreenBaseList.add(new PistolMap( 3820, 706, 10, 100, 25));
                gunsScreenBaseList.add(new RevolverMap( 3413, 1066, 6, 50, 26));
                scopeNHealthScreenBaseList.add(new Scope2XMap( 2822, 1573, 27));
                gunsScreenBaseList.add(new VSSMap( 3550, 1718, 20, 100, 28));
                gunsScreenBaseList.add(new AkmMap( 4080, 1576, 30, 200, 29));
                gunsScreenBaseList.add(new AkmMap( 4515, 1655, 30, 200, 30));
                throwables.add(new GasBombMap( 4132, 2305, 31));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 3557, 2400, 32));
                gunsScreenBaseList.add(new TSMGMap( 3095, 2372, 30, 200, 33));
                gunsScreenBaseList.add(new TSMGMap( 3672, 2915, 30, 200, 34));
                gunsScreenBaseList.add(new M4Map( 4822, 3583, 30, 200, 35));
                gunsScreenBaseList.add(new AkmMap( 5020, 2822, 30, 200, 36));
                gunsScreenBaseList.add(new AkmMap( 5047, 2422, 30, 200, 37));
                gunsScreenBaseList.add(new VSSMap( 5513, 2322, 20, 100, 38));
                gunsScreenBaseList.add(new S12kMap( 5058, 1660, 8, 50, 39));
                throwables.add(new MolotovMap( 5518, 1555, 40));
                scopeNHealthScreenBaseList.add(new Scope8XMap( 6080, 1703, 41));
                throwables.add(new GasBombMap( 4818, 403, 42));
                gunsScreenBaseList.add(new SlrMap( 5309, 389, 20, 100, 43));
                throwables.add(new GasBombMap( 6095, 882, 44));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 6866, 887, 45));
                gunsScreenBaseList.add(new GrozaMap( 6609, 1428, 30, 200, 46));
                gunsScreenBaseList.add(new AugMap( 7020, 1551, 30, 200, 47));
                throwables.add(new SmokeMap( 7549, 2062, 48));
                throwables.add(new SmokeMap( 6488, 2376, 49));
                gunsScreenBaseList.add(new VSSMap( 6077, 2389, 20, 100, 50));
                gunsScreenBaseList.add(new UziMap( 6220, 2930, 30, 200, 51));
                gunsScreenBaseList.add(new M4Map( 5506, 3049, 30, 200, 52));
                gunsScreenBaseList.add(new SlrMap( 5863, 3842, 20, 100, 53));
                throwables.add(new MissileMap( 6374, 3840, 54));
                gunsScreenBaseList.add(new S12kMap( 6785, 3818, 8, 50, 55));
                throwables.add(new SmokeMap( 6657, 3500, 56));
                gunsScreenBaseList.add(new S12kMap( 6665, 3101, 8, 50, 57));
                gunsScreenBaseList.add(new S686Map( 7064, 3200, 5, 50, 58));
                gunsScreenBaseList.add(new M4Map( 7393, 3797, 30, 200, 59));
                throwables.add(new GranadeMap( 9300, 3840, 60));
                throwables.add(new MissileMap( 9434, 3502, 61));
                gunsScreenBaseList.add(new GrozaMap( 9239, 3200, 30, 200, 62));
                throwables.add(new MolotovMap( 7418, 2539, 63));
                gunsScreenBaseList.add(new AkmMap( 8566, 2196, 30, 200, 64));
                throwables.add(new GasBombMap( 9070, 2498, 65));
                throwables.add(new MissileMap( 9430, 2493, 66));
                gunsScreenBaseList.add(new M4Map( 9304, 1845, 30, 200, 67));
                throwables.add(new GranadeMap( 8526, 416, 68));
                gunsScreenBaseList.add(new AugMap( 7757, 441, 30, 200, 69));
                gunsScreenBaseList.add(new GrozaMap( 6220, 460, 30, 200, 70));
                gunsScreenBaseList.add(new AugMap( 4187, 3194, 30, 200, 71));
                throwables.add(new SmokeMap( 3408, 1413, 72));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 5688, 575, 73));
                gunsScreenBaseList.add(new SlrMap( 6654, 558, 20, 100, 74));
                throwables.add(new MissileMap( 7228, 1830, 75));
                gunsScreenBaseList.add(new RevolverMap( 7662, 2268, 6, 50, 76));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 9082, 1396, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(156, 1433, 78));
                scopeNHealthScreenBaseList.add(new HealthMap( 138,2987, 79));

                vehicleScreenBaseList.add(new Carpet(508,3577, 80));
                vehicleScreenBaseList.add(new Carpet(1320,3847, 81));
                vehicleScreenBaseList.add(new Carpet(1042,1853, 82));
                scopeNHealthScreenBaseList.add(new HealthMap( 1554,2025, 83));
                gunsScreenBaseList.add(new SniperMap(1579,288, 5,20,84));
                gunsScreenBaseList.add(new SniperMap( 4793,1244,5,20, 85));

                gunsScreenBaseList.add(new SniperMap( 4814,2040,5,20, 86));
                vehicleScreenBaseList.add(new Carpet(7975,3843, 87));
                vehicleScreenBaseList.add(new Carpet(8766,3220, 88));
                scopeNHealthScreenBaseList.add(new HealthMap( 9481,2932, 89));

                vehicleScreenBaseList.add(new Carpet(8597,1866, 90));
                scopeNHealthScreenBaseList.add(new HealthMap( 9459,1440, 91));
                gunsScreenBaseList.add(new SniperMap(8099,214, 5,20, 92));
                scopeNHealthScreenBaseList.add(new HealthMap( 8076,1983, 93));}break;
            case 9:{
                scopeNHealthScreenBaseList.add(new Scope2XMap(514, 1375, 0));
                gunsScreenBaseList.add(new UziMap(257, 1841, 30, 200, 1));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 331, 2563, 2));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1014, 2460, 3));
                gunsScreenBaseList.add(new TSMGMap(339, 3255, 30, 200, 4));
                gunsScreenBaseList.add(new UziMap(602, 3840, 30, 200, 5));
                throwables.add(new MissileMap(1846, 3580, 6));
                throwables.add(new SmokeMap( 2630, 3845, 7));
                throwables.add(new MolotovMap( 3215, 3817, 8));
                throwables.add(new SmokeMap( 3831, 3828, 9));
                gunsScreenBaseList.add(new AugMap( 3263, 3462, 30, 200, 10));
                gunsScreenBaseList.add(new AkmMap( 2918, 3103, 30, 200, 11));
                gunsScreenBaseList.add(new M4Map( 2491, 3199, 30, 200, 12));
                gunsScreenBaseList.add(new GrozaMap(1845, 2230, 30, 200, 13));
                gunsScreenBaseList.add(new S12kMap(2132, 1978, 8, 50, 14));
                gunsScreenBaseList.add(new GrozaMap(997, 684, 30, 200, 15));
                gunsScreenBaseList.add(new M4Map(1848, 472, 30, 200, 16));
                gunsScreenBaseList.add(new AugMap(2190, 743, 30, 200, 17));
                gunsScreenBaseList.add(new SlrMap(2691, 881, 20, 100, 18));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2960, 643, 19));
                throwables.add(new SmokeMap( 3277, 552, 20));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3820, 706, 21));
                gunsScreenBaseList.add(new S12kMap(3413, 1066, 8, 50, 22));
                gunsScreenBaseList.add(new AkmMap(2822, 1573, 30, 200, 23));
                gunsScreenBaseList.add(new RevolverMap(3550, 1718, 6, 50, 24));
                gunsScreenBaseList.add(new SlrMap(4080, 1576, 20, 100, 25));
                throwables.add(new GasBombMap( 4515, 1655, 26));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4132, 2305, 27));
                gunsScreenBaseList.add(new AkmMap(3557, 2400, 30, 200, 28));
                gunsScreenBaseList.add(new RevolverMap(3095, 2372, 6, 50, 29));
                gunsScreenBaseList.add(new S12kMap(3672, 2915, 8, 50, 30));
                gunsScreenBaseList.add(new AugMap(4822, 3583, 30, 200, 31));
                gunsScreenBaseList.add(new PistolMap(4614, 3183, 10, 100, 32));
                gunsScreenBaseList.add(new M4Map(4582, 2842, 30, 200, 33));
                gunsScreenBaseList.add(new AkmMap(5020, 2822, 30, 200, 34));
                gunsScreenBaseList.add(new RevolverMap(4375, 2400, 6, 50, 35));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5047, 2422, 36));
                gunsScreenBaseList.add(new GrozaMap(5513, 2322, 30, 200, 37));
                gunsScreenBaseList.add(new M4Map(5058, 1660, 30, 200, 38));
                throwables.add(new MissileMap(5518, 1555, 39));
                gunsScreenBaseList.add(new S12kMap(6080, 1703, 8, 50, 40));
                throwables.add(new MissileMap(4818, 403, 41));
                throwables.add(new GasBombMap(5309, 389, 42));
                gunsScreenBaseList.add(new VSSMap(6095, 882, 20, 100, 43));
                throwables.add(new GasBombMap(6866, 887, 44));
                throwables.add(new GranadeMap( 6609, 1428, 45));
                gunsScreenBaseList.add(new PistolMap(7020, 1551, 10, 100, 46));
                scopeNHealthScreenBaseList.add(new Scope8XMap( 7377, 1386, 47));
                gunsScreenBaseList.add(new TSMGMap(7549, 2062, 30, 200, 48));
                gunsScreenBaseList.add(new GrozaMap(6488, 2376, 30, 200, 49));
                gunsScreenBaseList.add(new TSMGMap(6077, 2389, 30, 200, 50));
                gunsScreenBaseList.add(new VSSMap(6220, 2930, 20, 100, 51));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5506, 3049, 52));
                gunsScreenBaseList.add(new AkmMap(5863, 3842, 30, 200, 53));
                gunsScreenBaseList.add(new TSMGMap(6374, 3840, 30, 200, 54));
                throwables.add(new GranadeMap( 6785, 3818, 55));
                gunsScreenBaseList.add(new M4Map(6665, 3101, 30, 200, 56));
                throwables.add(new GranadeMap(7064, 3200, 57));
                throwables.add(new MissileMap( 7393, 3797, 58));
                gunsScreenBaseList.add(new AugMap(8554, 3795, 30, 200, 59));
                throwables.add(new MissileMap( 9300, 3840, 60));
                gunsScreenBaseList.add(new M4Map(9434, 3502, 30, 200, 61));
                gunsScreenBaseList.add(new VSSMap(9239, 3200, 20, 100, 62));
                throwables.add(new GasBombMap(7422,3145, 63));
                throwables.add(new SmokeMap(7418,2539, 64));
                throwables.add(new GranadeMap(8566,2196, 65));
                gunsScreenBaseList.add(new M4Map( 9070,2498, 30, 200, 66));
                gunsScreenBaseList.add(new M4Map( 9430,2493, 30, 200, 67));
                gunsScreenBaseList.add(new SlrMap( 9304,1845, 20, 100, 68));
                throwables.add(new SmokeMap( 8796,816, 69));
                throwables.add(new MolotovMap( 6220,460, 70));
                throwables.add(new MolotovMap( 515,2964, 71));
                throwables.add(new MolotovMap( 4187,3194, 72));
                gunsScreenBaseList.add(new AugMap( 3408,1413, 30, 200, 73));
                scopeNHealthScreenBaseList.add(new Scope4XMap( 5688,575, 74));
                gunsScreenBaseList.add(new S686Map( 6654,558, 5, 50, 75));
                gunsScreenBaseList.add(new UziMap( 7228,1830, 30, 200, 76));

                gunsScreenBaseList.add(new AkmMap( 9082,1396, 30, 200, 77));
                scopeNHealthScreenBaseList.add(new HealthMap(156, 1433, 78));
                scopeNHealthScreenBaseList.add(new HealthMap( 138,2987, 79));

                vehicleScreenBaseList.add(new Carpet(508,3577, 80));
                vehicleScreenBaseList.add(new Carpet(1320,3847, 81));
                vehicleScreenBaseList.add(new Carpet(1042,1853, 82));
                scopeNHealthScreenBaseList.add(new HealthMap( 1554,2025, 83));
                gunsScreenBaseList.add(new SniperMap(1579,288, 5,20,84));
                gunsScreenBaseList.add(new SniperMap( 4793,1244,5,20, 85));

                gunsScreenBaseList.add(new SniperMap( 4814,2040,5,20, 86));
                vehicleScreenBaseList.add(new Carpet(7975,3843, 87));
                vehicleScreenBaseList.add(new Carpet(8766,3220, 88));
                scopeNHealthScreenBaseList.add(new HealthMap( 9481,2932, 89));

                vehicleScreenBaseList.add(new Carpet(8597,1866, 90));
                scopeNHealthScreenBaseList.add(new HealthMap( 9459,1440, 91));
                gunsScreenBaseList.add(new SniperMap(8099,214, 5,20, 92));
                scopeNHealthScreenBaseList.add(new HealthMap( 8076,1983, 93));
            }break;
        }
        // The enemy list is built after the pickups and is filled only by the mapType switch.
        enemies = new ArrayList<>();
        // Only the ten values 109, 119, ... 199 add enemies. Any other mapType leaves enemies
        // empty, so the numbering loop below does nothing. The enemy counts are 2, 4, 5, 7, 9, 11,
        // 12, 13, 14 and 14. The enemy set depends only on mapType, independently of which random
        // pickup layout was chosen above.
        switch (mapType) {
            case 109:
                // Every enemy in this class gets the same screenHeight, the same mainActivity and
                // -1 as its last argument. Only the position and the two middle numbers differ
                // between entries.
                enemies.add(new Enemy(4797, 2748, 1, 2039557, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(4797, 1953, 2, 1575692, screenHeight,
                        mainActivity, -1));
                break;
            case 119:
                enemies.add(new Enemy(4797, 2748, 3, 723981, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(4797, 1953, 4, 2692106, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3265, 2293, 5, 992769, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3501, 1614, 6, 1187844, screenHeight,
                        mainActivity, -1));
                break;
            // This set does not extend 119. It drops both spawns at x 4797 and adds (6958, 1612),
            // (4807, 275) and (6113, 1612).
            case 129:
                enemies.add(new Enemy(6958, 1612, 7, 1051663, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(4807, 275, 8, 1254146, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3265, 2293, 9, 656641, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3501, 1614, 10, 2752771, screenHeight,
                        mainActivity,-1 ));
                enemies.add(new Enemy(6113, 1612,11, 72197, screenHeight,
                        mainActivity,-1));
                break;
            // From here to 189, each mapType keeps every spawn point of the previous one and adds
            // more. 149 adds (7740, 2147) and (8849, 1750). 159 adds the two at x 4797. 169 adds
            // (3265, 2293). 179 adds (3501, 1614). 189 adds (6113, 1612).
            case 139:
                enemies.add(new Enemy(6958, 1612, 12, 1710860, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(4807, 275, 13, 2038787, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3010, 555, 1, 1315592, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(2042, 670, 2, 1575689, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(2116, 2545, 3, 1052680, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(1162, 2259, 4, 1647626, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(7472, 660, 5, 1581059, screenHeight,
                        mainActivity,-1));
                break;
            case 149:
                enemies.add(new Enemy(7740, 2147, 12, 1710860, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(8849, 1750, 13, 2038787, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3010, 555, 1, 1315592, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(2042, 670, 2, 1575689, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(2116, 2545, 3, 1052680, screenHeight,
                        mainActivity,-1 ));
                enemies.add(new Enemy(1162, 2259, 4, 1647626, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(7472, 660, 5, 1581059, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(6958, 1612, 6, 1710860, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(4807, 275, 7, 2038787, screenHeight,
                        mainActivity, -1));
                break;
            case 159:
                enemies.add(new Enemy(7740, 2147, 8, 1710860, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(8849, 1750, 9, 2038787, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3010, 555, 10, 1315592, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(2042, 670, 12, 1575689, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(2116, 2545, 13, 1052680, screenHeight,
                        mainActivity,-1 ));
                enemies.add(new Enemy(1162, 2259, 11, 1647626, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(7472, 660, 1, 1581059, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(6958, 1612, 2, 1710860, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(4807, 275, 3, 2038787, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(4797, 2748, 4, 1710860, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(4797, 1953, 5, 2038787, screenHeight,
                        mainActivity, -1));
                break;
            case 169:
                enemies.add(new Enemy(7740, 2147, 6, 1710860, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(8849, 1750, 7, 2038787, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3010, 555, 8, 1315592, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(2042, 670, 9, 1575689, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(2116, 2545, 10, 1052680, screenHeight,
                        mainActivity,-1 ));
                enemies.add(new Enemy(1162, 2259, 11, 1647626, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(7472, 660, 12, 1581059, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(6958, 1612, 13, 1710860, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(4807, 275, 1, 2038787, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(4797, 2748, 2, 1710860, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(4797, 1953, 3, 2038787, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3265, 2293, 4, 2038788, screenHeight,
                        mainActivity, -1));
                break;
            case 179:
                enemies.add(new Enemy(7740, 2147, 6, 1710860, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(8849, 1750, 7, 2038787, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3010, 555, 8, 1315592, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(2042, 670, 9, 1575689, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(2116, 2545, 10, 1052680, screenHeight,
                        mainActivity,-1 ));
                enemies.add(new Enemy(1162, 2259, 11, 1647626, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(7472, 660, 12, 1581059, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(6958, 1612, 13, 1710860, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(4807, 275, 1, 2038787, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(4797, 2748, 2, 1710860, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(4797, 1953, 3, 2038787, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3265, 2293, 4, 2038788, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3501, 1614, 5, 2038788, screenHeight,
                        mainActivity, -1));
                break;
            case 189:
                enemies.add(new Enemy(7740, 2147, 6, 1710860, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(8849, 1750, 7, 2038787, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3010, 555, 8, 1315592, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(2042, 670, 9, 1575689, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(2116, 2545, 10, 1052680, screenHeight,
                        mainActivity,-1 ));
                enemies.add(new Enemy(1162, 2259, 11, 1647626, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(7472, 660, 12, 1581059, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(6958, 1612, 13, 1710860, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(4807, 275, 1, 2038787, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(4797, 2748, 2, 1710860, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(4797, 1953, 3, 2038787, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3265, 2293, 4, 2038788, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3501, 1614, 5, 2038788, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(6113, 1612, 6, 2038788, screenHeight, mainActivity, -1));
                break;
            // This set has the same fourteen spawn points as 189, in the same order. The only
            // difference is the third argument of the ninth and tenth enemies: 8 and 9 here, where
            // 189 has 1 and 2.
            case 199:
                enemies.add(new Enemy(7740, 2147, 6, 1710860, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(8849, 1750, 7, 2038787, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3010, 555, 8, 1315592, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(2042, 670, 9, 1575689, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(2116, 2545, 10, 1052680, screenHeight,
                        mainActivity,-1 ));
                enemies.add(new Enemy(1162, 2259, 11, 1647626, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(7472, 660, 12, 1581059, screenHeight,
                        mainActivity,-1));
                enemies.add(new Enemy(6958, 1612, 13, 1710860, screenHeight,
                        mainActivity,-1));
                // The third argument is not unique within a mapType. In this set, 6, 8 and 9 each
                // appear twice.
                enemies.add(new Enemy(4807, 275, 8, 2038787, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(4797, 2748, 9, 1710860, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(4797, 1953, 3, 2038787, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3265, 2293, 4, 2038788, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(3501, 1614, 5, 2038788, screenHeight,
                        mainActivity, -1));
                enemies.add(new Enemy(6113, 1612, 6, 2038788, screenHeight, mainActivity, -1));
                break;
        }

        // Unlike the pickup managers, this one is created after its list has been filled. It
        // receives the complete set of enemies for this mapType, or an empty list if mapType
        // matched no case.
        enemyScreenManage = new EnemyScreenManage(enemies);

        // Numbering starts at 1 and follows the order of the add calls above. Reordering those
        // calls renumbers the enemies. Every enemy gets the same name string, 0 and false.
        int i = 1;
        for (Enemy enemy: enemies
        ) {
            enemy.setInitials(i,0,"Bot1",false);
            i++;
        }

        for(int j = 0;j < 4;j++) {
            // The loop bound is Map9Properties.rectStartingPoints.length, but each pass also reads
            // Map9Properties.rectEndingPoints[k] and writes rectEndingPoints[j][k]. If the ending
            // table is shorter than the starting table, this throws
            // ArrayIndexOutOfBoundsException. isRectOnScreen is sized from the ending table. Keep
            // the two tables the same length so both the loop and the flags cover every rectangle.
            for (int k = 0; k < Map9Properties.rectStartingPoints.length; k++) {
                // Each scale level j divides by 1 + j/3, so the multipliers on top of factor are
                // 1, 0.75, 0.6 and 0.5 for levels 0 to 3. On a 720-pixel-high screen factor is
                // 0.6667, so a table x of 3000 becomes 2000, 1500, 1200 and 1000. The 3f keeps the
                // division in floating point. With integer j/3, levels 0 to 2 would all divide by
                // 1 and only level 3 would divide by 2.
                rectStartingPoints[j][k][0] = (Map9Properties.rectStartingPoints[k][0]*factor)/(1+(j/3f));
                rectStartingPoints[j][k][1] = (Map9Properties.rectStartingPoints[k][1]*factor)/(1+(j/3f));
                rectEndingPoints[j][k][0] = (Map9Properties.rectEndingPoints[k][0]*factor)/(1+(j/3f));
                rectEndingPoints[j][k][1] = (Map9Properties.rectEndingPoints[k][1]*factor)/(1+(j/3f));
                }
            }

        for(int j = 0;j < 4;j++) {
            // This loop has the same length rule as the rectangle loop. The bound comes from
            // Map9Properties.slantPoints, but it also indexes slantRectStartingPoints and
            // slantRectEndingPoints with the same k. isSlantOnScreen is sized from
            // slantRectStartingPoints, so all three tables should have one entry per slant.
            for (int k = 0; k < Map9Properties.slantPoints.length; k++) {
                // Exactly four corners per slant are copied. A table entry with fewer than four
                // points throws here, and a fifth corner would be ignored by this loop and by the
                // path built below.
                for(int i1 = 0;i1<4;i1++) {
                    slantPoints[j][k][i1][0] = (Map9Properties.slantPoints[k][i1][0]*factor)/(1+(j/3f));
                    slantPoints[j][k][i1][1] = (Map9Properties.slantPoints[k][i1][1]*factor)/(1+(j/3f));
                }

                // Each slant's rect start and end points use the same per-level divisor as its
                // corners. At any level, subtracting one from the other gives positions that match
                // the unscaled table scaled by the same amount.
                slantRectStartingPoints[j][k][0] = (Map9Properties.slantRectStartingPoints[k][0]*factor)/(1+(j/3f));
                slantRectStartingPoints[j][k][1] = (Map9Properties.slantRectStartingPoints[k][1]*factor)/(1+(j/3f));
                slantRectEndingPoints[j][k][0] = (Map9Properties.slantRectEndingPoints[k][0]*factor)/(1+(j/3f));
                slantRectEndingPoints[j][k][1] = (Map9Properties.slantRectEndingPoints[k][1]*factor)/(1+(j/3f));
            }
        }

        for(int j = 0;j < 4;j++) {
            // These D2 tables are read from Map1Properties, not from Map9Properties. They are
            // scaled exactly like the tables above and follow the same rule: the ending table must
            // be at least as long as the starting table, or the loop throws.
            for (int k = 0; k < Map1Properties.rectStartingPointsForD2.length; k++) {
                rectStartingPointsForD2[j][k][0] = (Map1Properties.rectStartingPointsForD2[k][0]*factor)/(1+(j/3f));
                rectStartingPointsForD2[j][k][1] = (Map1Properties.rectStartingPointsForD2[k][1]*factor)/(1+(j/3f));
                rectEndingPointsForD2[j][k][0] = (Map1Properties.rectEndingPointsForD2[k][0]*factor)/(1+(j/3f));
                rectEndingPointsForD2[j][k][1] = (Map1Properties.rectEndingPointsForD2[k][1]*factor)/(1+(j/3f));
            }
        }

        // Closed outline of the first slant, relative to its bounding rectangle, at each scale
        for (int j = 0;j < 1;j++){
            // Here the roles of the loop variables are swapped compared with the loops above. k is
            // the scale level (0 to 3) and j is the slant index. Since j only takes the value 0,
            // only the first slant gets a path, with one copy per level.
            for(int k = 0;k < 4;k++) {
                mapDesignPath1[k] = new Path();
                // Every corner is shifted by the slant's own rect starting point at the same
                // level. The path's origin is that point, not the map origin. For example, a
                // corner at (500, 300) with a rect start of (450, 250) becomes (50, 50). If
                // Map9Properties.slantPoints is empty, slantPoints[k][0] does not exist and this
                // line throws.
                mapDesignPath1[k].moveTo(slantPoints[k][j][0][0] - slantRectStartingPoints[k][j][0], slantPoints[k][j][0][1] - slantRectStartingPoints[k][j][1]);
                mapDesignPath1[k].lineTo(slantPoints[k][j][1][0] - slantRectStartingPoints[k][j][0], slantPoints[k][j][1][1] - slantRectStartingPoints[k][j][1]);
                mapDesignPath1[k].lineTo(slantPoints[k][j][2][0] - slantRectStartingPoints[k][j][0], slantPoints[k][j][2][1] - slantRectStartingPoints[k][j][1]);
                mapDesignPath1[k].lineTo(slantPoints[k][j][3][0] - slantRectStartingPoints[k][j][0], slantPoints[k][j][3][1] - slantRectStartingPoints[k][j][1]);
                // Returning to corner 0 with lineTo brings the outline back to its starting point.
                // close() is never called, so the contour stays open. A stroked outline has no
                // gap, but the corner where it starts and ends gets line caps instead of a join.
                mapDesignPath1[k].lineTo(slantPoints[k][j][0][0] - slantRectStartingPoints[k][j][0], slantPoints[k][j][0][1] - slantRectStartingPoints[k][j][1]);
            }
        }
        // This call comes last, after every scaled table, the paths, the pickup lists and the
        // enemies have been built. Anything it reads from those fields is already filled in.
        setBooleans();
    }
}
