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
import com.prineto.fpsfight.guns.RevolverMap;
import com.prineto.fpsfight.guns.S12kMap;
import com.prineto.fpsfight.guns.SniperMap;
import com.prineto.fpsfight.guns.TSMGMap;
import com.prineto.fpsfight.guns.UziMap;
import com.prineto.fpsfight.guns.VSSMap;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map4Properties;
import com.prineto.fpsfight.maps.TrainingMapProperties;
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

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A map in the classic package. It holds its pickups and enemies, and its geometry pre-scaled to
 * the screen height at four depth levels.
 */
public class MapClassic4 extends Maps {

    float actualEndX;
    float actualEndY;
    public float GRAVITY_Y = 1f;
    public float VELOCITY_Y_G = 0f;
    public float MAX_VELOCITY = 50f;
    private float directionY = 0f;
    float actualSTX = 0f, actualSTY = 0f;
    float aimCorrectionX = 0f, aimCorrectionY = 0f;
    private boolean isCharacterPositionSet = false;
    /**
     * Indexed [level][point][x or y]. Levels 0 to 3 match the divisor 1 + level/3 used when
     * filling it, and the point count follows Map4Properties.rectStartingPoints.
     */
    private final float[][][] rectStartingPoints = new float[4][Map4Properties.rectStartingPoints.length][2];
    /**
     * Same layout as rectStartingPoints, but the point count comes from the ending table. The
     * shared fill loop needs both property tables to be the same length.
     */
    private final float[][][] rectEndingPoints = new float[4][Map4Properties.rectEndingPoints.length][2];
    /**
     * Four levels, one entry per Map4Properties.slantPoints row, and four x,y pairs per entry.
     */
    private final float[][][][] slantPoints = new float[4][Map4Properties.slantPoints.length][4][2];
    /**
     * Both slant rectangle arrays are sized by slantPoints, while slantLength and isSlantOnScreen
     * come from slantRectStartingPoints. Indexing one with the other's count works only if those
     * tables are the same length.
     */
    private final float[][][] slantRectStartingPoints = new float[4][Map4Properties.slantPoints.length][2];
    private final float[][][] slantRectEndingPoints = new float[4][Map4Properties.slantPoints.length][2];
    private boolean isNadeJump = false;
    Paint shadowPaint = new Paint(),transparentPaint = new Paint();
    /**
     * Decoration shapes, indexed [level][shape], using the same 1 + level/3 divisor as the
     * rectangles. mapDesignPaint1 holds two colors for these ten shapes.
     */
    private final Path[][] mapDesignPath1 = new Path[4][10];
    private final Paint[] mapDesignPaint1 = new Paint[2];
    /**
     * Six shapes, with one paint per shape.
     */
    private final Path[][] mapDesignPath2 = new Path[4][6];
    private final Paint[] mapDesignPaint2 = new Paint[6];
    /**
     * Seven shapes, one paint each. Paints 0 and 1 fill; the rest draw outlines.
     */
    private final Path[][] mapDesignPath4 = new Path[4][7];
    private final Paint[] mapDesignPaint4 = new Paint[7];
    /**
     * Geometry comes from Map4Properties.path, but color and style are taken by index from the
     * paint4 table. So shape k here and shape k in mapDesignPath4 share a color.
     */
    private final Path[][] mapDesignPath6 = new Path[4][7];
    private final Paint[] mapDesignPaint6 = new Paint[7];
    private boolean isCompleteDialogShown = false;

    private final int screenHeight;
    private final Paint redPaint;
    MainActivity mainActivity;
    long lastTime;
    int mapType;
    private final int screenWidth;
    private final int rectLength;
    private final int slantLength;
    /**
     * One flag per rectangle, sized from the ending-point table.
     */
    private final boolean[] isRectOnScreen;
    /**
     * One flag per slant, sized from slantRectStartingPoints.
     */
    private final boolean[] isSlantOnScreen;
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
     * Builds all per-map state in this order: paints, scale factor, item lists and their managers,
     * one random loot layout, enemies chosen by mapType, scaled rectangle corners, decoration
     * paths, and finally setBooleans(). A mapType that matches no enemy case still yields a
     * complete map, just with an empty enemy list.
     */
    public MapClassic4(int screenWidth, int screenHeight, MainActivity mainActivity, int mapType) {
        super();
        this.screenHeight = screenHeight;
        this.redPaint = new Paint();
        this.mainActivity = mainActivity;
        redPaint.setColor(Color.RED);
        redPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(Color.BLACK);
        // Alpha 150 of 255 leaves the black at about 59 percent opacity.
        shadowPaint.setAlpha(150);
        // CLEAR mode writes transparent pixels over whatever it covers, so drawing with this paint
        // erases rather than paints, and its color has no effect.
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.mapType = mapType;
        this.screenWidth = screenWidth;
        rectLength = Map4Properties.rectEndingPoints.length;
        slantLength = Map4Properties.slantRectStartingPoints.length;
        this.isRectOnScreen = new boolean[rectLength];
        this.isSlantOnScreen = new boolean[slantLength];
        // The 1080f literal forces float division. With an int 1080, a 720-pixel screen would give
        // 0 and a 1440-pixel screen would give 1. As written, 720 gives 0.667, 1080 gives 1 and
        // 1440 gives 1.333.
        factor = screenHeight/1080f; // Map Scaling

        throwables = new ArrayList<>();
        // The cast succeeds only because the field was assigned an ArrayList on the line above.
        // Each manager is constructed before the random layout below adds any items, and each
        // receives factor.
        throwablesScreenManage = new ThrowablesScreenManage((ArrayList<ThrowablesScreenBase>) throwables, factor);
        scopeNHealthScreenBaseList = new ArrayList<>();
        scopeNHealthScreenManage = new ScopeNHealthScreenManage((ArrayList<ScopeNHealthScreenBase>) scopeNHealthScreenBaseList, factor);
        gunsScreenBaseList = new ArrayList<>();
        gunsScreenManage = new GunsScreenManage((ArrayList<GunsScreenBase>) gunsScreenBaseList, factor);
        vehicleScreenBaseList = new ArrayList<>();
        vehicleScreenManage = new VehicleScreenManage((ArrayList<VehicleScreenBase>) vehicleScreenBaseList, factor);

        // new Random() gets no fixed seed here, so each map built picks one of ten fixed loot
        // layouts (cases 0 to 9), and two games can differ. No default branch is needed because
        // nextInt(10) only returns 0 to 9. Each layout places exactly six Carpet entries, one
        // AugMap and one RevolverMap.
        switch (new Random().nextInt(10)) {
            // In every layout the last argument runs from 0 to 77 in order with no gaps, counted
            // across all four lists together. That makes 78 items per layout, and no id repeats
            // within a layout.
            case 0 -> {
                // Each gun type always gets the same pair of numbers: SniperMap 5 and 20, VSSMap
                // 20 and 100, RevolverMap 6 and 50, S12kMap 8 and 50, and every other gun 30 and
                // 200.
                gunsScreenBaseList.add(new M4Map(313f, 1136f, 30, 200, 0));
                scopeNHealthScreenBaseList.add(new Scope8XMap(831f, 850f, 1));
                scopeNHealthScreenBaseList.add(new HealthMap(1273f, 851f, 2));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1656f, 1208f, 3));
                scopeNHealthScreenBaseList.add(new HealthMap(2178f, 1211f, 4));
                throwables.add(new MolotovMap(2891f, 1203f, 5));
                gunsScreenBaseList.add(new TSMGMap(3498f, 1210f, 30, 200, 6));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3145f, 1585f, 7));
                gunsScreenBaseList.add(new GrozaMap(4065f, 1485f, 30, 200, 8));
                scopeNHealthScreenBaseList.add(new HealthMap(4532f, 1565f, 9));
                gunsScreenBaseList.add(new AkmMap(326f, 2349f, 30, 200, 10));
                throwables.add(new MissileMap(328f, 3042f, 11));
                scopeNHealthScreenBaseList.add(new Scope4XMap(604f, 2966f, 12));
                gunsScreenBaseList.add(new VSSMap(1075f, 3044f, 20, 100, 13));
                gunsScreenBaseList.add(new RevolverMap(1596f, 2959f, 6, 50, 14));
                throwables.add(new MolotovMap(1598f, 2673f, 15));
                gunsScreenBaseList.add(new SniperMap(2182f, 2670f, 5, 20, 16));
                throwables.add(new GasBombMap(2852f, 2670f, 17));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3508f, 2687f, 18));
                throwables.add(new SmokeMap(2320f, 2096f, 19));
                gunsScreenBaseList.add(new S12kMap(3221f, 2308f, 8, 50, 20));
                throwables.add(new GasBombMap(3700f, 2304f, 21));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4029f, 2224f, 22));
                throwables.add(new GranadeMap(253f, 3835f, 23));
                scopeNHealthScreenBaseList.add(new Scope4XMap(565f, 3826f, 24));
                gunsScreenBaseList.add(new M4Map(1195f, 3828f, 30, 200, 25));
                gunsScreenBaseList.add(new UziMap(1959f, 3825f, 30, 200, 26));
                vehicleScreenBaseList.add(new Carpet(1647f, 3436f, 27));
                scopeNHealthScreenBaseList.add(new HealthMap(2533f, 3343f, 28));
                gunsScreenBaseList.add(new AkmMap(2926f, 3419f, 30, 200, 29));
                gunsScreenBaseList.add(new TSMGMap(3365f, 3839f, 30, 200, 30));
                gunsScreenBaseList.add(new GrozaMap(3134f, 3059f, 30, 200, 31));
                throwables.add(new GranadeMap(4004f, 3821f, 32));
                gunsScreenBaseList.add(new M4Map(4621f, 3818f, 30, 200, 33));
                scopeNHealthScreenBaseList.add(new HealthMap(4767f, 2805f, 34));
                throwables.add(new MissileMap(5128f, 3035f, 35));
                throwables.add(new MissileMap(5691f, 3821f, 36));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5576f, 2955f, 37));
                gunsScreenBaseList.add(new AkmMap(6001f, 3068f, 30, 200, 38));
                throwables.add(new MissileMap(6488f, 3042f, 39));
                gunsScreenBaseList.add(new SniperMap(6181f, 2693f, 5, 20, 40));
                gunsScreenBaseList.add(new UziMap(6151f, 3424f, 30, 200, 41));
                throwables.add(new GasBombMap(6228f, 3829f, 42));
                gunsScreenBaseList.add(new TSMGMap(6840f, 3840f, 30, 200, 43));
                gunsScreenBaseList.add(new TSMGMap(5238f, 2325f, 30, 200, 44));
                throwables.add(new GranadeMap(5917f, 2310f, 45));
                throwables.add(new MissileMap(5506f, 1941f, 46));
                gunsScreenBaseList.add(new GrozaMap(6470f, 2322f, 30, 200, 47));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5592f, 1507f, 48));
                gunsScreenBaseList.add(new VSSMap(6462f, 1564f, 20, 100, 49));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6104f, 1222f, 50));
                throwables.add(new SmokeMap(6650f, 1198f, 51));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7089f, 1111f, 52));
                scopeNHealthScreenBaseList.add(new HealthMap(8053f, 1209f, 53));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7599f, 865f, 54));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7091f, 2598f, 55));
                throwables.add(new MolotovMap(7314f, 2105f, 56));
                gunsScreenBaseList.add(new S12kMap(8032f, 2684f, 8, 50, 57));
                scopeNHealthScreenBaseList.add(new HealthMap(8031f, 2963f, 58));
                gunsScreenBaseList.add(new AkmMap(8484f, 3059f, 30, 200, 59));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9030f, 2967f, 60));
                throwables.add(new GranadeMap(9328f, 3046f, 61));
                gunsScreenBaseList.add(new M4Map(9213f, 3844f, 30, 200, 62));
                throwables.add(new GranadeMap(8764f, 3827f, 63));
                scopeNHealthScreenBaseList.add(new HealthMap(8374f, 3846f, 64));
                vehicleScreenBaseList.add(new Carpet(9036f, 762f, 65));
                gunsScreenBaseList.add(new AugMap(9320f, 1134f, 30, 200, 66));
                // Ids 67 to 77 are the same eleven entries in every layout. That is four Carpet,
                // five HealthMap and two SniperMap at fixed spots, so these appear whichever case
                // is drawn.
                vehicleScreenBaseList.add(new Carpet(1596f, 755f, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(2529f, 1107f, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(601f, 2094f, 69));
                vehicleScreenBaseList.add(new Carpet(2763f, 2024f, 70));
                gunsScreenBaseList.add(new SniperMap(4823f, 1919f, 5, 20, 71));
                gunsScreenBaseList.add(new SniperMap(4388f, 3037f, 5, 20, 72));
                vehicleScreenBaseList.add(new Carpet(6885f, 2031f, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(7089f, 3347f, 74));
                vehicleScreenBaseList.add(new Carpet(8012f, 3453f, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(9026f, 2112f, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(8104f, 756f, 77));
            }
            // Positions here are mostly taken from the same pool of spots the other layouts use.
            // The item type at a spot changes between layouts, and some spots appear in only some
            // layouts.
            case 1 -> {
                gunsScreenBaseList.add(new AkmMap(831f, 850f, 30, 200, 0));
                throwables.add(new GranadeMap(1273f, 851f, 1));
                gunsScreenBaseList.add(new AugMap(1656f, 1208f, 30, 200, 2));
                throwables.add(new SmokeMap(2178f, 1211f, 3));
                gunsScreenBaseList.add(new AkmMap(3498f, 1210f, 30, 200, 4));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3145f, 1585f, 5));
                throwables.add(new GranadeMap(4065f, 1485f, 6));
                gunsScreenBaseList.add(new M4Map(4532f, 1565f, 30, 200, 7));
                throwables.add(new GasBombMap(326f, 2349f, 8));
                gunsScreenBaseList.add(new VSSMap(328f, 3042f, 20, 100, 9));
                gunsScreenBaseList.add(new TSMGMap(1075f, 3044f, 30, 200, 10));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1596f, 2959f, 11));
                throwables.add(new SmokeMap(1598f, 2673f, 12));
                gunsScreenBaseList.add(new TSMGMap(2182f, 2670f, 30, 200, 13));
                throwables.add(new MissileMap(2852f, 2670f, 14));
                scopeNHealthScreenBaseList.add(new HealthMap(2320f, 2096f, 15));
                scopeNHealthScreenBaseList.add(new HealthMap(3221f, 2308f, 16));
                scopeNHealthScreenBaseList.add(new HealthMap(4029f, 2224f, 17));
                throwables.add(new GranadeMap(1195f, 3828f, 18));
                gunsScreenBaseList.add(new M4Map(1959f, 3825f, 30, 200, 19));
                scopeNHealthScreenBaseList.add(new HealthMap(1647f, 3436f, 20));
                gunsScreenBaseList.add(new SniperMap(2533f, 3343f, 5, 20, 21));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2926f, 3419f, 22));
                gunsScreenBaseList.add(new RevolverMap(3134f, 3059f, 6, 50, 23));
                scopeNHealthScreenBaseList.add(new Scope8XMap(4004f, 3821f, 24));
                vehicleScreenBaseList.add(new Carpet(4621f, 3818f, 25));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4767f, 2805f, 26));
                throwables.add(new GasBombMap(5128f, 3035f, 27));
                throwables.add(new GranadeMap(5691f, 3821f, 28));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5576f, 2955f, 29));
                gunsScreenBaseList.add(new UziMap(6001f, 3068f, 30, 200, 30));
                gunsScreenBaseList.add(new AkmMap(6488f, 3042f, 30, 200, 31));
                gunsScreenBaseList.add(new M4Map(6181f, 2693f, 30, 200, 32));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6228f, 3829f, 33));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5238f, 2325f, 34));
                gunsScreenBaseList.add(new GrozaMap(5917f, 2310f, 30, 200, 35));
                throwables.add(new MissileMap(5506f, 1941f, 36));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6470f, 2322f, 37));
                gunsScreenBaseList.add(new VSSMap(5592f, 1507f, 20, 100, 38));
                gunsScreenBaseList.add(new AkmMap(6462f, 1564f, 30, 200, 39));
                throwables.add(new MissileMap(6104f, 1222f, 40));
                gunsScreenBaseList.add(new UziMap(6650f, 1198f, 30, 200, 41));
                scopeNHealthScreenBaseList.add(new HealthMap(7089f, 1111f, 42));
                scopeNHealthScreenBaseList.add(new HealthMap(8053f, 1209f, 43));
                gunsScreenBaseList.add(new GrozaMap(7599f, 865f, 30, 200, 44));
                throwables.add(new MolotovMap(7091f, 2598f, 45));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8032f, 2684f, 46));
                gunsScreenBaseList.add(new GrozaMap(8031f, 2963f, 30, 200, 47));
                gunsScreenBaseList.add(new SniperMap(9030f, 2967f, 5, 20, 48));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9213f, 3844f, 49));
                gunsScreenBaseList.add(new TSMGMap(9036f, 762f, 30, 200, 50));
                scopeNHealthScreenBaseList.add(new HealthMap(9320f, 1134f, 51));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2072f, 814f, 52));
                gunsScreenBaseList.add(new S12kMap(2534f, 2545f, 8, 50, 53));
                gunsScreenBaseList.add(new S12kMap(2089f, 3423f, 8, 50, 54));
                gunsScreenBaseList.add(new M4Map(3532f, 3394f, 30, 200, 55));
                throwables.add(new MissileMap(2605f, 3785f, 56));
                throwables.add(new MissileMap(2011f, 3013f, 57));
                gunsScreenBaseList.add(new TSMGMap(3647f, 3025f, 30, 200, 58));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4520f, 2274f, 59));
                throwables.add(new MolotovMap(6744f, 2661f, 60));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7470f, 2660f, 61));
                throwables.add(new GranadeMap(7521f, 3377f, 62));
                throwables.add(new GasBombMap(7555f, 3805f, 63));
                scopeNHealthScreenBaseList.add(new HealthMap(7519f, 1158f, 64));
                vehicleScreenBaseList.add(new Carpet(8537f, 779f, 65));
                throwables.add(new MolotovMap(9299f, 2297f, 66));
                vehicleScreenBaseList.add(new Carpet(1596f, 755f, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(2529f, 1107f, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(601f, 2094f, 69));
                vehicleScreenBaseList.add(new Carpet(2763f, 2024f, 70));
                gunsScreenBaseList.add(new SniperMap(4823f, 1919f, 5, 20, 71));
                gunsScreenBaseList.add(new SniperMap(4388f, 3037f, 5, 20, 72));
                vehicleScreenBaseList.add(new Carpet(6885f, 2031f, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(7089f, 3347f, 74));
                vehicleScreenBaseList.add(new Carpet(8012f, 3453f, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(9026f, 2112f, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(8104f, 756f, 77));
            }
            case 2 -> {
                gunsScreenBaseList.add(new SniperMap(313f, 1136f, 5, 20, 0));
                gunsScreenBaseList.add(new TSMGMap(1273f, 851f, 30, 200, 1));
                gunsScreenBaseList.add(new VSSMap(1656f, 1208f, 20, 100, 2));
                scopeNHealthScreenBaseList.add(new HealthMap(3498f, 1210f, 3));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3145f, 1585f, 4));
                throwables.add(new GranadeMap(4065f, 1485f, 5));
                gunsScreenBaseList.add(new S12kMap(4532f, 1565f, 8, 50, 6));
                throwables.add(new GasBombMap(326f, 2349f, 7));
                gunsScreenBaseList.add(new TSMGMap(604f, 2966f, 30, 200, 8));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1075f, 3044f, 9));
                gunsScreenBaseList.add(new GrozaMap(1596f, 2959f, 30, 200, 10));
                throwables.add(new GranadeMap(1598f, 2673f, 11));
                throwables.add(new MissileMap(2182f, 2670f, 12));
                scopeNHealthScreenBaseList.add(new HealthMap(3508f, 2687f, 13));
                gunsScreenBaseList.add(new TSMGMap(2320f, 2096f, 30, 200, 14));
                gunsScreenBaseList.add(new UziMap(3700f, 2304f, 30, 200, 15));
                throwables.add(new MissileMap(4029f, 2224f, 16));
                scopeNHealthScreenBaseList.add(new Scope4XMap(565f, 3826f, 17));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1195f, 3828f, 18));
                throwables.add(new MissileMap(1959f, 3825f, 19));
                gunsScreenBaseList.add(new M4Map(1647f, 3436f, 30, 200, 20));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2533f, 3343f, 21));
                scopeNHealthScreenBaseList.add(new HealthMap(2926f, 3419f, 22));
                throwables.add(new MolotovMap(3365f, 3839f, 23));
                throwables.add(new GasBombMap(4767f, 2805f, 24));
                gunsScreenBaseList.add(new S12kMap(5128f, 3035f, 8, 50, 25));
                gunsScreenBaseList.add(new GrozaMap(5576f, 2955f, 30, 200, 26));
                gunsScreenBaseList.add(new M4Map(6001f, 3068f, 30, 200, 27));
                throwables.add(new GranadeMap(6488f, 3042f, 28));
                throwables.add(new SmokeMap(6181f, 2693f, 29));
                gunsScreenBaseList.add(new AkmMap(6151f, 3424f, 30, 200, 30));
                throwables.add(new MissileMap(6228f, 3829f, 31));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6840f, 3840f, 32));
                vehicleScreenBaseList.add(new Carpet(5238f, 2325f, 33));
                scopeNHealthScreenBaseList.add(new HealthMap(5917f, 2310f, 34));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5506f, 1941f, 35));
                throwables.add(new SmokeMap(6470f, 2322f, 36));
                gunsScreenBaseList.add(new UziMap(5592f, 1507f, 30, 200, 37));
                gunsScreenBaseList.add(new M4Map(6462f, 1564f, 30, 200, 38));
                gunsScreenBaseList.add(new AkmMap(7089f, 1111f, 30, 200, 39));
                vehicleScreenBaseList.add(new Carpet(8053f, 1209f, 40));
                gunsScreenBaseList.add(new TSMGMap(7599f, 865f, 30, 200, 41));
                throwables.add(new GranadeMap(7091f, 2598f, 42));
                throwables.add(new GranadeMap(7314f, 2105f, 43));
                scopeNHealthScreenBaseList.add(new HealthMap(8032f, 2684f, 44));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8031f, 2963f, 45));
                throwables.add(new MissileMap(8484f, 3059f, 46));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9030f, 2967f, 47));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9328f, 3046f, 48));
                scopeNHealthScreenBaseList.add(new HealthMap(9213f, 3844f, 49));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8764f, 3827f, 50));
                throwables.add(new GasBombMap(8374f, 3846f, 51));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9036f, 762f, 52));
                gunsScreenBaseList.add(new GrozaMap(9320f, 1134f, 30, 200, 53));
                gunsScreenBaseList.add(new RevolverMap(2072f, 814f, 6, 50, 54));
                gunsScreenBaseList.add(new AkmMap(2534f, 2545f, 30, 200, 55));
                scopeNHealthScreenBaseList.add(new HealthMap(2089f, 3423f, 56));
                scopeNHealthScreenBaseList.add(new HealthMap(3532f, 3394f, 57));
                gunsScreenBaseList.add(new AugMap(2605f, 3785f, 30, 200, 58));
                gunsScreenBaseList.add(new SniperMap(3647f, 3025f, 5, 20, 59));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3649f, 1549f, 60));
                throwables.add(new MolotovMap(5258f, 3792f, 61));
                gunsScreenBaseList.add(new M4Map(7470f, 2660f, 30, 200, 62));
                gunsScreenBaseList.add(new VSSMap(6632f, 3405f, 20, 100, 63));
                throwables.add(new MolotovMap(7519f, 1158f, 64));
                gunsScreenBaseList.add(new AkmMap(8537f, 779f, 30, 200, 65));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9299f, 2297f, 66));
                vehicleScreenBaseList.add(new Carpet(1596f, 755f, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(2529f, 1107f, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(601f, 2094f, 69));
                vehicleScreenBaseList.add(new Carpet(2763f, 2024f, 70));
                gunsScreenBaseList.add(new SniperMap(4823f, 1919f, 5, 20, 71));
                gunsScreenBaseList.add(new SniperMap(4388f, 3037f, 5, 20, 72));
                vehicleScreenBaseList.add(new Carpet(6885f, 2031f, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(7089f, 3347f, 74));
                vehicleScreenBaseList.add(new Carpet(8012f, 3453f, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(9026f, 2112f, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(8104f, 756f, 77));
            }
            case 3 -> {
                gunsScreenBaseList.add(new SniperMap(831f, 850f, 5, 20, 0));
                throwables.add(new MolotovMap(1273f, 851f, 1));
                throwables.add(new SmokeMap(1656f, 1208f, 2));
                scopeNHealthScreenBaseList.add(new HealthMap(2178f, 1211f, 3));
                scopeNHealthScreenBaseList.add(new HealthMap(2891f, 1203f, 4));
                throwables.add(new MolotovMap(3145f, 1585f, 5));
                gunsScreenBaseList.add(new GrozaMap(4532f, 1565f, 30, 200, 6));
                throwables.add(new GasBombMap(326f, 2349f, 7));
                scopeNHealthScreenBaseList.add(new HealthMap(328f, 3042f, 8));
                throwables.add(new GranadeMap(604f, 2966f, 9));
                gunsScreenBaseList.add(new UziMap(1075f, 3044f, 30, 200, 10));
                throwables.add(new GasBombMap(1596f, 2959f, 11));
                throwables.add(new GranadeMap(2182f, 2670f, 12));
                gunsScreenBaseList.add(new AkmMap(3508f, 2687f, 30, 200, 13));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3221f, 2308f, 14));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3700f, 2304f, 15));
                gunsScreenBaseList.add(new RevolverMap(4029f, 2224f, 6, 50, 16));
                scopeNHealthScreenBaseList.add(new Scope4XMap(565f, 3826f, 17));
                gunsScreenBaseList.add(new S12kMap(1959f, 3825f, 8, 50, 18));
                throwables.add(new MissileMap(1647f, 3436f, 19));
                gunsScreenBaseList.add(new S12kMap(2533f, 3343f, 8, 50, 20));
                vehicleScreenBaseList.add(new Carpet(2926f, 3419f, 21));
                gunsScreenBaseList.add(new AugMap(3134f, 3059f, 30, 200, 22));
                gunsScreenBaseList.add(new M4Map(4621f, 3818f, 30, 200, 23));
                gunsScreenBaseList.add(new AkmMap(4767f, 2805f, 30, 200, 24));
                gunsScreenBaseList.add(new TSMGMap(5128f, 3035f, 30, 200, 25));
                throwables.add(new MissileMap(5691f, 3821f, 26));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5576f, 2955f, 27));
                gunsScreenBaseList.add(new AkmMap(6001f, 3068f, 30, 200, 28));
                throwables.add(new GranadeMap(6488f, 3042f, 29));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6181f, 2693f, 30));
                gunsScreenBaseList.add(new UziMap(6840f, 3840f, 30, 200, 31));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5238f, 2325f, 32));
                throwables.add(new MissileMap(5917f, 2310f, 33));
                gunsScreenBaseList.add(new TSMGMap(6470f, 2322f, 30, 200, 34));
                throwables.add(new GasBombMap(5592f, 1507f, 35));
                gunsScreenBaseList.add(new VSSMap(6462f, 1564f, 20, 100, 36));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6104f, 1222f, 37));
                throwables.add(new GranadeMap(6650f, 1198f, 38));
                scopeNHealthScreenBaseList.add(new HealthMap(8053f, 1209f, 39));
                gunsScreenBaseList.add(new GrozaMap(7599f, 865f, 30, 200, 40));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7091f, 2598f, 41));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7314f, 2105f, 42));
                throwables.add(new SmokeMap(8032f, 2684f, 43));
                gunsScreenBaseList.add(new GrozaMap(8031f, 2963f, 30, 200, 44));
                gunsScreenBaseList.add(new SniperMap(8484f, 3059f, 5, 20, 45));
                scopeNHealthScreenBaseList.add(new HealthMap(9030f, 2967f, 46));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9328f, 3046f, 47));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8764f, 3827f, 48));
                gunsScreenBaseList.add(new AkmMap(9036f, 762f, 30, 200, 49));
                vehicleScreenBaseList.add(new Carpet(9320f, 1134f, 50));
                scopeNHealthScreenBaseList.add(new HealthMap(2072f, 814f, 51));
                gunsScreenBaseList.add(new M4Map(2534f, 2545f, 30, 200, 52));
                gunsScreenBaseList.add(new M4Map(3532f, 3394f, 30, 200, 53));
                gunsScreenBaseList.add(new TSMGMap(2011f, 3013f, 30, 200, 54));
                throwables.add(new MissileMap(3647f, 3025f, 55));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4520f, 2274f, 56));
                gunsScreenBaseList.add(new VSSMap(3649f, 1549f, 20, 100, 57));
                gunsScreenBaseList.add(new M4Map(5258f, 3792f, 30, 200, 58));
                scopeNHealthScreenBaseList.add(new HealthMap(5591f, 2203f, 59));
                throwables.add(new MissileMap(6744f, 2661f, 60));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7470f, 2660f, 61));
                throwables.add(new MolotovMap(6632f, 3405f, 62));
                gunsScreenBaseList.add(new TSMGMap(7555f, 3805f, 30, 200, 63));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8537f, 779f, 64));
                throwables.add(new GranadeMap(9299f, 2297f, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(9328f, 3024f, 66));
                vehicleScreenBaseList.add(new Carpet(1596f, 755f, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(2529f, 1107f, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(601f, 2094f, 69));
                vehicleScreenBaseList.add(new Carpet(2763f, 2024f, 70));
                gunsScreenBaseList.add(new SniperMap(4823f, 1919f, 5, 20, 71));
                gunsScreenBaseList.add(new SniperMap(4388f, 3037f, 5, 20, 72));
                vehicleScreenBaseList.add(new Carpet(6885f, 2031f, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(7089f, 3347f, 74));
                vehicleScreenBaseList.add(new Carpet(8012f, 3453f, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(9026f, 2112f, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(8104f, 756f, 77));
            }
            case 4 -> {
                throwables.add(new GranadeMap(313f, 1136f, 0));
                gunsScreenBaseList.add(new UziMap(831f, 850f, 30, 200, 1));
                gunsScreenBaseList.add(new UziMap(1273f, 851f, 30, 200, 2));
                vehicleScreenBaseList.add(new Carpet(1656f, 1208f, 3));
                throwables.add(new GasBombMap(2178f, 1211f, 4));
                throwables.add(new GasBombMap(2891f, 1203f, 5));
                throwables.add(new GranadeMap(3498f, 1210f, 6));
                scopeNHealthScreenBaseList.add(new HealthMap(3145f, 1585f, 7));
                throwables.add(new MissileMap(4532f, 1565f, 8));
                throwables.add(new MolotovMap(326f, 2349f, 9));
                scopeNHealthScreenBaseList.add(new Scope4XMap(328f, 3042f, 10));
                throwables.add(new MissileMap(604f, 2966f, 11));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1596f, 2959f, 12));
                throwables.add(new GranadeMap(1598f, 2673f, 13));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2182f, 2670f, 14));
                throwables.add(new SmokeMap(2852f, 2670f, 15));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3508f, 2687f, 16));
                throwables.add(new MolotovMap(3221f, 2308f, 17));
                vehicleScreenBaseList.add(new Carpet(3700f, 2304f, 18));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4029f, 2224f, 19));
                gunsScreenBaseList.add(new TSMGMap(253f, 3835f, 30, 200, 20));
                gunsScreenBaseList.add(new VSSMap(565f, 3826f, 20, 100, 21));
                gunsScreenBaseList.add(new AkmMap(1647f, 3436f, 30, 200, 22));
                throwables.add(new GranadeMap(2926f, 3419f, 23));
                gunsScreenBaseList.add(new GrozaMap(3365f, 3839f, 30, 200, 24));
                gunsScreenBaseList.add(new M4Map(3134f, 3059f, 30, 200, 25));
                gunsScreenBaseList.add(new VSSMap(4004f, 3821f, 20, 100, 26));
                scopeNHealthScreenBaseList.add(new HealthMap(4621f, 3818f, 27));
                scopeNHealthScreenBaseList.add(new HealthMap(4767f, 2805f, 28));
                gunsScreenBaseList.add(new AkmMap(5128f, 3035f, 30, 200, 29));
                gunsScreenBaseList.add(new TSMGMap(5691f, 3821f, 30, 200, 30));
                throwables.add(new GranadeMap(6001f, 3068f, 31));
                gunsScreenBaseList.add(new S12kMap(6488f, 3042f, 8, 50, 32));
                gunsScreenBaseList.add(new AkmMap(6181f, 2693f, 30, 200, 33));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6151f, 3424f, 34));
                gunsScreenBaseList.add(new M4Map(6228f, 3829f, 30, 200, 35));
                throwables.add(new MissileMap(6840f, 3840f, 36));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5238f, 2325f, 37));
                gunsScreenBaseList.add(new S12kMap(5506f, 1941f, 8, 50, 38));
                throwables.add(new MissileMap(5592f, 1507f, 39));
                gunsScreenBaseList.add(new GrozaMap(6462f, 1564f, 30, 200, 40));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7089f, 1111f, 41));
                gunsScreenBaseList.add(new AkmMap(8053f, 1209f, 30, 200, 42));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7091f, 2598f, 43));
                gunsScreenBaseList.add(new RevolverMap(8032f, 2684f, 6, 50, 44));
                throwables.add(new MolotovMap(8031f, 2963f, 45));
                throwables.add(new GasBombMap(9328f, 3046f, 46));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9213f, 3844f, 47));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8764f, 3827f, 48));
                scopeNHealthScreenBaseList.add(new HealthMap(9036f, 762f, 49));
                scopeNHealthScreenBaseList.add(new HealthMap(9320f, 1134f, 50));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2534f, 2545f, 51));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2089f, 3423f, 52));
                throwables.add(new SmokeMap(3532f, 3394f, 53));
                scopeNHealthScreenBaseList.add(new HealthMap(2605f, 3785f, 54));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3647f, 3025f, 55));
                gunsScreenBaseList.add(new TSMGMap(4520f, 2274f, 30, 200, 56));
                gunsScreenBaseList.add(new GrozaMap(5258f, 3792f, 30, 200, 57));
                gunsScreenBaseList.add(new SniperMap(5591f, 2203f, 5, 20, 58));
                gunsScreenBaseList.add(new M4Map(6744f, 2661f, 30, 200, 59));
                scopeNHealthScreenBaseList.add(new HealthMap(7470f, 2660f, 60));
                gunsScreenBaseList.add(new AugMap(6632f, 3405f, 30, 200, 61));
                gunsScreenBaseList.add(new M4Map(7521f, 3377f, 30, 200, 62));
                gunsScreenBaseList.add(new SniperMap(7555f, 3805f, 5, 20, 63));
                gunsScreenBaseList.add(new TSMGMap(7519f, 1158f, 30, 200, 64));
                throwables.add(new MissileMap(8537f, 779f, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(9328f, 3024f, 66));
                vehicleScreenBaseList.add(new Carpet(1596f, 755f, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(2529f, 1107f, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(601f, 2094f, 69));
                vehicleScreenBaseList.add(new Carpet(2763f, 2024f, 70));
                gunsScreenBaseList.add(new SniperMap(4823f, 1919f, 5, 20, 71));
                gunsScreenBaseList.add(new SniperMap(4388f, 3037f, 5, 20, 72));
                vehicleScreenBaseList.add(new Carpet(6885f, 2031f, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(7089f, 3347f, 74));
                vehicleScreenBaseList.add(new Carpet(8012f, 3453f, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(9026f, 2112f, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(8104f, 756f, 77));
            }
            case 5 -> {
                scopeNHealthScreenBaseList.add(new Scope4XMap(831f, 850f, 0));
                gunsScreenBaseList.add(new UziMap(1273f, 851f, 30, 200, 1));
                throwables.add(new GranadeMap(1656f, 1208f, 2));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2178f, 1211f, 3));
                gunsScreenBaseList.add(new TSMGMap(2891f, 1203f, 30, 200, 4));
                throwables.add(new SmokeMap(3498f, 1210f, 5));
                gunsScreenBaseList.add(new SniperMap(4532f, 1565f, 5, 20, 6));
                scopeNHealthScreenBaseList.add(new HealthMap(326f, 2349f, 7));
                scopeNHealthScreenBaseList.add(new Scope2XMap(604f, 2966f, 8));
                throwables.add(new MissileMap(1596f, 2959f, 9));
                throwables.add(new GranadeMap(1598f, 2673f, 10));
                scopeNHealthScreenBaseList.add(new HealthMap(2852f, 2670f, 11));
                throwables.add(new MissileMap(2320f, 2096f, 12));
                gunsScreenBaseList.add(new AkmMap(3221f, 2308f, 30, 200, 13));
                throwables.add(new MolotovMap(3700f, 2304f, 14));
                scopeNHealthScreenBaseList.add(new HealthMap(4029f, 2224f, 15));
                gunsScreenBaseList.add(new M4Map(253f, 3835f, 30, 200, 16));
                gunsScreenBaseList.add(new GrozaMap(1195f, 3828f, 30, 200, 17));
                gunsScreenBaseList.add(new AkmMap(1959f, 3825f, 30, 200, 18));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2533f, 3343f, 19));
                throwables.add(new GasBombMap(3134f, 3059f, 20));
                gunsScreenBaseList.add(new S12kMap(4004f, 3821f, 8, 50, 21));
                gunsScreenBaseList.add(new GrozaMap(4621f, 3818f, 30, 200, 22));
                scopeNHealthScreenBaseList.add(new HealthMap(4767f, 2805f, 23));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5691f, 3821f, 24));
                gunsScreenBaseList.add(new AugMap(5576f, 2955f, 30, 200, 25));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6001f, 3068f, 26));
                vehicleScreenBaseList.add(new Carpet(6488f, 3042f, 27));
                throwables.add(new GranadeMap(6181f, 2693f, 28));
                throwables.add(new SmokeMap(6151f, 3424f, 29));
                gunsScreenBaseList.add(new TSMGMap(6228f, 3829f, 30, 200, 30));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6840f, 3840f, 31));
                scopeNHealthScreenBaseList.add(new HealthMap(5238f, 2325f, 32));
                gunsScreenBaseList.add(new GrozaMap(5917f, 2310f, 30, 200, 33));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5506f, 1941f, 34));
                throwables.add(new GasBombMap(6470f, 2322f, 35));
                gunsScreenBaseList.add(new TSMGMap(6462f, 1564f, 30, 200, 36));
                vehicleScreenBaseList.add(new Carpet(6104f, 1222f, 37));
                scopeNHealthScreenBaseList.add(new HealthMap(6650f, 1198f, 38));
                gunsScreenBaseList.add(new UziMap(7089f, 1111f, 30, 200, 39));
                throwables.add(new MissileMap(8053f, 1209f, 40));
                gunsScreenBaseList.add(new AkmMap(7599f, 865f, 30, 200, 41));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7091f, 2598f, 42));
                gunsScreenBaseList.add(new VSSMap(7314f, 2105f, 20, 100, 43));
                scopeNHealthScreenBaseList.add(new HealthMap(8032f, 2684f, 44));
                throwables.add(new GranadeMap(8031f, 2963f, 45));
                throwables.add(new MolotovMap(8484f, 3059f, 46));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9030f, 2967f, 47));
                throwables.add(new GranadeMap(8374f, 3846f, 48));
                gunsScreenBaseList.add(new TSMGMap(9036f, 762f, 30, 200, 49));
                throwables.add(new GasBombMap(9320f, 1134f, 50));
                throwables.add(new MissileMap(2072f, 814f, 51));
                gunsScreenBaseList.add(new AkmMap(2089f, 3423f, 30, 200, 52));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3532f, 3394f, 53));
                gunsScreenBaseList.add(new VSSMap(2605f, 3785f, 20, 100, 54));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2011f, 3013f, 55));
                scopeNHealthScreenBaseList.add(new HealthMap(4520f, 2274f, 56));
                gunsScreenBaseList.add(new M4Map(5258f, 3792f, 30, 200, 57));
                throwables.add(new MolotovMap(5591f, 2203f, 58));
                gunsScreenBaseList.add(new RevolverMap(6744f, 2661f, 6, 50, 59));
                gunsScreenBaseList.add(new M4Map(7470f, 2660f, 30, 200, 60));
                gunsScreenBaseList.add(new M4Map(6632f, 3405f, 30, 200, 61));
                gunsScreenBaseList.add(new S12kMap(7521f, 3377f, 8, 50, 62));
                throwables.add(new MissileMap(7555f, 3805f, 63));
                gunsScreenBaseList.add(new SniperMap(8537f, 779f, 5, 20, 64));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9299f, 2297f, 65));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9328f, 3024f, 66));
                vehicleScreenBaseList.add(new Carpet(1596f, 755f, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(2529f, 1107f, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(601f, 2094f, 69));
                vehicleScreenBaseList.add(new Carpet(2763f, 2024f, 70));
                gunsScreenBaseList.add(new SniperMap(4823f, 1919f, 5, 20, 71));
                gunsScreenBaseList.add(new SniperMap(4388f, 3037f, 5, 20, 72));
                vehicleScreenBaseList.add(new Carpet(6885f, 2031f, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(7089f, 3347f, 74));
                vehicleScreenBaseList.add(new Carpet(8012f, 3453f, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(9026f, 2112f, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(8104f, 756f, 77));
            }
            case 6 -> {
                throwables.add(new GranadeMap(313f, 1136f, 0));
                gunsScreenBaseList.add(new M4Map(831f, 850f, 30, 200, 1));
                scopeNHealthScreenBaseList.add(new HealthMap(1273f, 851f, 2));
                gunsScreenBaseList.add(new VSSMap(1656f, 1208f, 20, 100, 3));
                gunsScreenBaseList.add(new UziMap(2178f, 1211f, 30, 200, 4));
                throwables.add(new GasBombMap(2891f, 1203f, 5));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3498f, 1210f, 6));
                throwables.add(new MissileMap(3145f, 1585f, 7));
                gunsScreenBaseList.add(new M4Map(326f, 2349f, 30, 200, 8));
                scopeNHealthScreenBaseList.add(new Scope4XMap(328f, 3042f, 9));
                throwables.add(new SmokeMap(604f, 2966f, 10));
                gunsScreenBaseList.add(new AkmMap(1596f, 2959f, 30, 200, 11));
                throwables.add(new MissileMap(1598f, 2673f, 12));
                throwables.add(new GranadeMap(2182f, 2670f, 13));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3508f, 2687f, 14));
                gunsScreenBaseList.add(new GrozaMap(2320f, 2096f, 30, 200, 15));
                gunsScreenBaseList.add(new M4Map(3221f, 2308f, 30, 200, 16));
                gunsScreenBaseList.add(new TSMGMap(3700f, 2304f, 30, 200, 17));
                scopeNHealthScreenBaseList.add(new HealthMap(253f, 3835f, 18));
                throwables.add(new MissileMap(565f, 3826f, 19));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1195f, 3828f, 20));
                scopeNHealthScreenBaseList.add(new HealthMap(2533f, 3343f, 21));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2926f, 3419f, 22));
                throwables.add(new MolotovMap(3365f, 3839f, 23));
                gunsScreenBaseList.add(new AugMap(3134f, 3059f, 30, 200, 24));
                vehicleScreenBaseList.add(new Carpet(4621f, 3818f, 25));
                gunsScreenBaseList.add(new TSMGMap(4767f, 2805f, 30, 200, 26));
                gunsScreenBaseList.add(new SniperMap(5576f, 2955f, 5, 20, 27));
                throwables.add(new GasBombMap(6001f, 3068f, 28));
                throwables.add(new GranadeMap(6488f, 3042f, 29));
                throwables.add(new MolotovMap(6151f, 3424f, 30));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6228f, 3829f, 31));
                scopeNHealthScreenBaseList.add(new HealthMap(6840f, 3840f, 32));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5238f, 2325f, 33));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5917f, 2310f, 34));
                throwables.add(new GranadeMap(6470f, 2322f, 35));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5592f, 1507f, 36));
                throwables.add(new MissileMap(6650f, 1198f, 37));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7089f, 1111f, 38));
                gunsScreenBaseList.add(new UziMap(8053f, 1209f, 30, 200, 39));
                gunsScreenBaseList.add(new RevolverMap(7599f, 865f, 6, 50, 40));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7091f, 2598f, 41));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7314f, 2105f, 42));
                gunsScreenBaseList.add(new AkmMap(8032f, 2684f, 30, 200, 43));
                scopeNHealthScreenBaseList.add(new HealthMap(8031f, 2963f, 44));
                gunsScreenBaseList.add(new AkmMap(8484f, 3059f, 30, 200, 45));
                scopeNHealthScreenBaseList.add(new Scope4XMap(9030f, 2967f, 46));
                gunsScreenBaseList.add(new AkmMap(9328f, 3046f, 30, 200, 47));
                scopeNHealthScreenBaseList.add(new HealthMap(9213f, 3844f, 48));
                throwables.add(new MissileMap(8764f, 3827f, 49));
                gunsScreenBaseList.add(new TSMGMap(8374f, 3846f, 30, 200, 50));
                throwables.add(new GranadeMap(2072f, 814f, 51));
                gunsScreenBaseList.add(new GrozaMap(2534f, 2545f, 30, 200, 52));
                throwables.add(new GasBombMap(2089f, 3423f, 53));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3532f, 3394f, 54));
                gunsScreenBaseList.add(new M4Map(2605f, 3785f, 30, 200, 55));
                gunsScreenBaseList.add(new GrozaMap(3647f, 3025f, 30, 200, 56));
                gunsScreenBaseList.add(new VSSMap(4520f, 2274f, 20, 100, 57));
                scopeNHealthScreenBaseList.add(new HealthMap(3649f, 1549f, 58));
                throwables.add(new MolotovMap(5258f, 3792f, 59));
                vehicleScreenBaseList.add(new Carpet(5591f, 2203f, 60));
                gunsScreenBaseList.add(new TSMGMap(6744f, 2661f, 30, 200, 61));
                throwables.add(new SmokeMap(7470f, 2660f, 62));
                scopeNHealthScreenBaseList.add(new HealthMap(7521f, 3377f, 63));
                gunsScreenBaseList.add(new SniperMap(7519f, 1158f, 5, 20, 64));
                gunsScreenBaseList.add(new S12kMap(8537f, 779f, 8, 50, 65));
                gunsScreenBaseList.add(new S12kMap(9328f, 3024f, 8, 50, 66));
                vehicleScreenBaseList.add(new Carpet(1596f, 755f, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(2529f, 1107f, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(601f, 2094f, 69));
                vehicleScreenBaseList.add(new Carpet(2763f, 2024f, 70));
                gunsScreenBaseList.add(new SniperMap(4823f, 1919f, 5, 20, 71));
                gunsScreenBaseList.add(new SniperMap(4388f, 3037f, 5, 20, 72));
                vehicleScreenBaseList.add(new Carpet(6885f, 2031f, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(7089f, 3347f, 74));
                vehicleScreenBaseList.add(new Carpet(8012f, 3453f, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(9026f, 2112f, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(8104f, 756f, 77));
            }
            case 7 -> {
                gunsScreenBaseList.add(new TSMGMap(313f, 1136f, 30, 200, 0));
                throwables.add(new MolotovMap(831f, 850f, 1));
                throwables.add(new GranadeMap(1273f, 851f, 2));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1656f, 1208f, 3));
                vehicleScreenBaseList.add(new Carpet(2178f, 1211f, 4));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3498f, 1210f, 5));
                throwables.add(new MissileMap(3145f, 1585f, 6));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4532f, 1565f, 7));
                throwables.add(new GranadeMap(1075f, 3044f, 8));
                gunsScreenBaseList.add(new AkmMap(1598f, 2673f, 30, 200, 9));
                gunsScreenBaseList.add(new TSMGMap(2182f, 2670f, 30, 200, 10));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2852f, 2670f, 11));
                gunsScreenBaseList.add(new SniperMap(2320f, 2096f, 5, 20, 12));
                scopeNHealthScreenBaseList.add(new HealthMap(3221f, 2308f, 13));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3700f, 2304f, 14));
                throwables.add(new MolotovMap(4029f, 2224f, 15));
                throwables.add(new GasBombMap(253f, 3835f, 16));
                gunsScreenBaseList.add(new AugMap(1195f, 3828f, 30, 200, 17));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1959f, 3825f, 18));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1647f, 3436f, 19));
                scopeNHealthScreenBaseList.add(new HealthMap(2533f, 3343f, 20));
                throwables.add(new MissileMap(2926f, 3419f, 21));
                throwables.add(new MissileMap(3134f, 3059f, 22));
                gunsScreenBaseList.add(new M4Map(4004f, 3821f, 30, 200, 23));
                gunsScreenBaseList.add(new M4Map(4621f, 3818f, 30, 200, 24));
                gunsScreenBaseList.add(new M4Map(4767f, 2805f, 30, 200, 25));
                scopeNHealthScreenBaseList.add(new HealthMap(5128f, 3035f, 26));
                vehicleScreenBaseList.add(new Carpet(5691f, 3821f, 27));
                gunsScreenBaseList.add(new S12kMap(5576f, 2955f, 8, 50, 28));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6001f, 3068f, 29));
                gunsScreenBaseList.add(new GrozaMap(6181f, 2693f, 30, 200, 30));
                throwables.add(new SmokeMap(6151f, 3424f, 31));
                throwables.add(new GasBombMap(6228f, 3829f, 32));
                throwables.add(new GranadeMap(6840f, 3840f, 33));
                throwables.add(new GranadeMap(5238f, 2325f, 34));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5917f, 2310f, 35));
                gunsScreenBaseList.add(new AkmMap(6470f, 2322f, 30, 200, 36));
                gunsScreenBaseList.add(new GrozaMap(5592f, 1507f, 30, 200, 37));
                scopeNHealthScreenBaseList.add(new HealthMap(6462f, 1564f, 38));
                throwables.add(new MolotovMap(6104f, 1222f, 39));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6650f, 1198f, 40));
                gunsScreenBaseList.add(new AkmMap(7089f, 1111f, 30, 200, 41));
                gunsScreenBaseList.add(new VSSMap(7091f, 2598f, 20, 100, 42));
                gunsScreenBaseList.add(new S12kMap(7314f, 2105f, 8, 50, 43));
                throwables.add(new SmokeMap(8032f, 2684f, 44));
                gunsScreenBaseList.add(new VSSMap(8031f, 2963f, 20, 100, 45));
                gunsScreenBaseList.add(new TSMGMap(8374f, 3846f, 30, 200, 46));
                scopeNHealthScreenBaseList.add(new HealthMap(9036f, 762f, 47));
                throwables.add(new MissileMap(9320f, 1134f, 48));
                gunsScreenBaseList.add(new M4Map(2072f, 814f, 30, 200, 49));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2534f, 2545f, 50));
                gunsScreenBaseList.add(new GrozaMap(2089f, 3423f, 30, 200, 51));
                gunsScreenBaseList.add(new RevolverMap(3532f, 3394f, 6, 50, 52));
                scopeNHealthScreenBaseList.add(new HealthMap(2011f, 3013f, 53));
                throwables.add(new GranadeMap(3647f, 3025f, 54));
                scopeNHealthScreenBaseList.add(new HealthMap(3649f, 1549f, 55));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5258f, 3792f, 56));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5591f, 2203f, 57));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6744f, 2661f, 58));
                gunsScreenBaseList.add(new AkmMap(7470f, 2660f, 30, 200, 59));
                gunsScreenBaseList.add(new TSMGMap(6632f, 3405f, 30, 200, 60));
                gunsScreenBaseList.add(new UziMap(7521f, 3377f, 30, 200, 61));
                gunsScreenBaseList.add(new UziMap(7555f, 3805f, 30, 200, 62));
                gunsScreenBaseList.add(new SniperMap(7519f, 1158f, 5, 20, 63));
                throwables.add(new MissileMap(8537f, 779f, 64));
                scopeNHealthScreenBaseList.add(new HealthMap(9299f, 2297f, 65));
                throwables.add(new GasBombMap(9328f, 3024f, 66));
                vehicleScreenBaseList.add(new Carpet(1596f, 755f, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(2529f, 1107f, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(601f, 2094f, 69));
                vehicleScreenBaseList.add(new Carpet(2763f, 2024f, 70));
                gunsScreenBaseList.add(new SniperMap(4823f, 1919f, 5, 20, 71));
                gunsScreenBaseList.add(new SniperMap(4388f, 3037f, 5, 20, 72));
                vehicleScreenBaseList.add(new Carpet(6885f, 2031f, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(7089f, 3347f, 74));
                vehicleScreenBaseList.add(new Carpet(8012f, 3453f, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(9026f, 2112f, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(8104f, 756f, 77));
            }
            case 8 -> {
                scopeNHealthScreenBaseList.add(new Scope4XMap(313f, 1136f, 0));
                scopeNHealthScreenBaseList.add(new Scope2XMap(831f, 850f, 1));
                gunsScreenBaseList.add(new TSMGMap(1273f, 851f, 30, 200, 2));
                gunsScreenBaseList.add(new AkmMap(1656f, 1208f, 30, 200, 3));
                throwables.add(new GranadeMap(2178f, 1211f, 4));
                throwables.add(new GasBombMap(2891f, 1203f, 5));
                scopeNHealthScreenBaseList.add(new HealthMap(3498f, 1210f, 6));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3145f, 1585f, 7));
                gunsScreenBaseList.add(new TSMGMap(4065f, 1485f, 30, 200, 8));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4532f, 1565f, 9));
                gunsScreenBaseList.add(new VSSMap(326f, 2349f, 20, 100, 10));
                throwables.add(new MissileMap(604f, 2966f, 11));
                gunsScreenBaseList.add(new S12kMap(2182f, 2670f, 8, 50, 12));
                throwables.add(new GasBombMap(2852f, 2670f, 13));
                throwables.add(new MolotovMap(3508f, 2687f, 14));
                gunsScreenBaseList.add(new GrozaMap(2320f, 2096f, 30, 200, 15));
                gunsScreenBaseList.add(new VSSMap(3221f, 2308f, 20, 100, 16));
                throwables.add(new MissileMap(4029f, 2224f, 17));
                gunsScreenBaseList.add(new GrozaMap(565f, 3826f, 30, 200, 18));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1195f, 3828f, 19));
                gunsScreenBaseList.add(new GrozaMap(1959f, 3825f, 30, 200, 20));
                gunsScreenBaseList.add(new TSMGMap(1647f, 3436f, 30, 200, 21));
                gunsScreenBaseList.add(new UziMap(2533f, 3343f, 30, 200, 22));
                gunsScreenBaseList.add(new S12kMap(3365f, 3839f, 8, 50, 23));
                throwables.add(new GranadeMap(4004f, 3821f, 24));
                gunsScreenBaseList.add(new AkmMap(4621f, 3818f, 30, 200, 25));
                throwables.add(new SmokeMap(5128f, 3035f, 26));
                throwables.add(new MolotovMap(5691f, 3821f, 27));
                throwables.add(new MissileMap(5576f, 2955f, 28));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6001f, 3068f, 29));
                gunsScreenBaseList.add(new M4Map(6488f, 3042f, 30, 200, 30));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6181f, 2693f, 31));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6228f, 3829f, 32));
                gunsScreenBaseList.add(new M4Map(6840f, 3840f, 30, 200, 33));
                scopeNHealthScreenBaseList.add(new HealthMap(5238f, 2325f, 34));
                gunsScreenBaseList.add(new SniperMap(5917f, 2310f, 5, 20, 35));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5506f, 1941f, 36));
                gunsScreenBaseList.add(new M4Map(6470f, 2322f, 30, 200, 37));
                throwables.add(new GranadeMap(6462f, 1564f, 38));
                throwables.add(new GranadeMap(6104f, 1222f, 39));
                gunsScreenBaseList.add(new M4Map(6650f, 1198f, 30, 200, 40));
                throwables.add(new MissileMap(7089f, 1111f, 41));
                vehicleScreenBaseList.add(new Carpet(8053f, 1209f, 42));
                gunsScreenBaseList.add(new AkmMap(7091f, 2598f, 30, 200, 43));
                scopeNHealthScreenBaseList.add(new HealthMap(8032f, 2684f, 44));
                scopeNHealthScreenBaseList.add(new HealthMap(8484f, 3059f, 45));
                throwables.add(new GranadeMap(9030f, 2967f, 46));
                throwables.add(new GasBombMap(9328f, 3046f, 47));
                throwables.add(new MissileMap(9213f, 3844f, 48));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8374f, 3846f, 49));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9036f, 762f, 50));
                gunsScreenBaseList.add(new AkmMap(2072f, 814f, 30, 200, 51));
                throwables.add(new MolotovMap(2089f, 3423f, 52));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3532f, 3394f, 53));
                gunsScreenBaseList.add(new RevolverMap(2605f, 3785f, 6, 50, 54));
                vehicleScreenBaseList.add(new Carpet(3647f, 3025f, 55));
                scopeNHealthScreenBaseList.add(new HealthMap(4520f, 2274f, 56));
                throwables.add(new SmokeMap(3649f, 1549f, 57));
                gunsScreenBaseList.add(new TSMGMap(5258f, 3792f, 30, 200, 58));
                scopeNHealthScreenBaseList.add(new HealthMap(5591f, 2203f, 59));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6744f, 2661f, 60));
                gunsScreenBaseList.add(new SniperMap(7470f, 2660f, 5, 20, 61));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6632f, 3405f, 62));
                gunsScreenBaseList.add(new AugMap(7555f, 3805f, 30, 200, 63));
                gunsScreenBaseList.add(new UziMap(7519f, 1158f, 30, 200, 64));
                scopeNHealthScreenBaseList.add(new HealthMap(9299f, 2297f, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(9328f, 3024f, 66));
                vehicleScreenBaseList.add(new Carpet(1596f, 755f, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(2529f, 1107f, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(601f, 2094f, 69));
                vehicleScreenBaseList.add(new Carpet(2763f, 2024f, 70));
                gunsScreenBaseList.add(new SniperMap(4823f, 1919f, 5, 20, 71));
                gunsScreenBaseList.add(new SniperMap(4388f, 3037f, 5, 20, 72));
                vehicleScreenBaseList.add(new Carpet(6885f, 2031f, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(7089f, 3347f, 74));
                vehicleScreenBaseList.add(new Carpet(8012f, 3453f, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(9026f, 2112f, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(8104f, 756f, 77));
            }
            case 9 -> {
                gunsScreenBaseList.add(new M4Map(313f, 1136f, 30, 200, 0));
                gunsScreenBaseList.add(new AkmMap(831f, 850f, 30, 200, 1));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1273f, 851f, 2));
                gunsScreenBaseList.add(new S12kMap(1656f, 1208f, 8, 50, 3));
                gunsScreenBaseList.add(new VSSMap(2178f, 1211f, 20, 100, 4));
                throwables.add(new MolotovMap(2891f, 1203f, 5));
                gunsScreenBaseList.add(new GrozaMap(3498f, 1210f, 30, 200, 6));
                throwables.add(new SmokeMap(4065f, 1485f, 7));
                gunsScreenBaseList.add(new TSMGMap(4532f, 1565f, 30, 200, 8));
                scopeNHealthScreenBaseList.add(new Scope2XMap(326f, 2349f, 9));
                gunsScreenBaseList.add(new TSMGMap(328f, 3042f, 30, 200, 10));
                throwables.add(new MissileMap(604f, 2966f, 11));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1075f, 3044f, 12));
                scopeNHealthScreenBaseList.add(new HealthMap(1596f, 2959f, 13));
                vehicleScreenBaseList.add(new Carpet(1598f, 2673f, 14));
                gunsScreenBaseList.add(new AugMap(2852f, 2670f, 30, 200, 15));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3508f, 2687f, 16));
                gunsScreenBaseList.add(new S12kMap(3221f, 2308f, 8, 50, 17));
                throwables.add(new GranadeMap(3700f, 2304f, 18));
                throwables.add(new GranadeMap(4029f, 2224f, 19));
                gunsScreenBaseList.add(new SniperMap(253f, 3835f, 5, 20, 20));
                scopeNHealthScreenBaseList.add(new Scope2XMap(565f, 3826f, 21));
                gunsScreenBaseList.add(new SniperMap(1195f, 3828f, 5, 20, 22));
                gunsScreenBaseList.add(new AkmMap(1959f, 3825f, 30, 200, 23));
                scopeNHealthScreenBaseList.add(new HealthMap(1647f, 3436f, 24));
                gunsScreenBaseList.add(new GrozaMap(2533f, 3343f, 30, 200, 25));
                throwables.add(new MolotovMap(2926f, 3419f, 26));
                throwables.add(new MissileMap(3365f, 3839f, 27));
                scopeNHealthScreenBaseList.add(new HealthMap(3134f, 3059f, 28));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4621f, 3818f, 29));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4767f, 2805f, 30));
                vehicleScreenBaseList.add(new Carpet(5691f, 3821f, 31));
                gunsScreenBaseList.add(new GrozaMap(5576f, 2955f, 30, 200, 32));
                gunsScreenBaseList.add(new VSSMap(6001f, 3068f, 20, 100, 33));
                gunsScreenBaseList.add(new AkmMap(6488f, 3042f, 30, 200, 34));
                throwables.add(new MolotovMap(6151f, 3424f, 35));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6228f, 3829f, 36));
                gunsScreenBaseList.add(new TSMGMap(5238f, 2325f, 30, 200, 37));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5917f, 2310f, 38));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6470f, 2322f, 39));
                throwables.add(new GasBombMap(6462f, 1564f, 40));
                gunsScreenBaseList.add(new M4Map(7091f, 2598f, 30, 200, 41));
                gunsScreenBaseList.add(new M4Map(7314f, 2105f, 30, 200, 42));
                scopeNHealthScreenBaseList.add(new HealthMap(8032f, 2684f, 43));
                gunsScreenBaseList.add(new M4Map(8031f, 2963f, 30, 200, 44));
                gunsScreenBaseList.add(new TSMGMap(8484f, 3059f, 30, 200, 45));
                throwables.add(new MissileMap(8764f, 3827f, 46));
                gunsScreenBaseList.add(new UziMap(8374f, 3846f, 30, 200, 47));
                scopeNHealthScreenBaseList.add(new HealthMap(9036f, 762f, 48));
                throwables.add(new MissileMap(2072f, 814f, 49));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2534f, 2545f, 50));
                gunsScreenBaseList.add(new RevolverMap(2089f, 3423f, 6, 50, 51));
                scopeNHealthScreenBaseList.add(new HealthMap(3532f, 3394f, 52));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2605f, 3785f, 53));
                scopeNHealthScreenBaseList.add(new HealthMap(3647f, 3025f, 54));
                throwables.add(new GranadeMap(4520f, 2274f, 55));
                throwables.add(new MissileMap(3649f, 1549f, 56));
                throwables.add(new GranadeMap(5258f, 3792f, 57));
                gunsScreenBaseList.add(new UziMap(5591f, 2203f, 30, 200, 58));
                gunsScreenBaseList.add(new AkmMap(6744f, 2661f, 30, 200, 59));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7470f, 2660f, 60));
                throwables.add(new SmokeMap(7521f, 3377f, 61));
                scopeNHealthScreenBaseList.add(new HealthMap(7555f, 3805f, 62));
                throwables.add(new GranadeMap(7519f, 1158f, 63));
                throwables.add(new GasBombMap(8537f, 779f, 64));
                throwables.add(new GasBombMap(9299f, 2297f, 65));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9328f, 3024f, 66));
                vehicleScreenBaseList.add(new Carpet(1596f, 755f, 67));
                scopeNHealthScreenBaseList.add(new HealthMap(2529f, 1107f, 68));
                scopeNHealthScreenBaseList.add(new HealthMap(601f, 2094f, 69));
                vehicleScreenBaseList.add(new Carpet(2763f, 2024f, 70));
                gunsScreenBaseList.add(new SniperMap(4823f, 1919f, 5, 20, 71));
                gunsScreenBaseList.add(new SniperMap(4388f, 3037f, 5, 20, 72));
                vehicleScreenBaseList.add(new Carpet(6885f, 2031f, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(7089f, 3347f, 74));
                vehicleScreenBaseList.add(new Carpet(8012f, 3453f, 75));
                scopeNHealthScreenBaseList.add(new HealthMap(9026f, 2112f, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(8104f, 756f, 77));
            }
        }

        // Starts empty and stays empty if mapType matches none of the cases below.
        enemies = new ArrayList<>();

         // Only the values 104 to 194 in steps of 10 add enemies; any other mapType leaves the
         // list empty. Counts are 14 for 194 and 184, 13 for 174, 12 for 164, 11 for 154, 9 for
         // 144, 7 for 134, 5 for 124, 4 for 114 and 2 for 104, so a higher mapType never gives
         // fewer. Every Enemy gets integer map coordinates, the raw screenHeight rather than
         // factor, the same mainActivity, and -1 as its last argument.
         switch (mapType) {

            // This case matches case 184 in positions and fourth arguments. Only the third
            // argument of the ninth and tenth entries differs: 8 and 9 here, 1 and 2 there.
            case 194 -> {
                enemies.add(new Enemy(2152, 1112, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7310, 1114, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5707, 1496, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7091, 2026, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8221, 2964, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(160, 2974, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1224, 753, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2119, 2598, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2386, 2017, 8, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4329, 2970, 9, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3684, 2240, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5788, 2225, 4, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6670, 2579, 5, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2090, 3327, 6, 2038788, screenHeight, mainActivity, -1));
            }

            case 184 -> {
                enemies.add(new Enemy(2152, 1112, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7310, 1114, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5707, 1496, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7091, 2026, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8221, 2964, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(160, 2974, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1224, 753, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2119, 2598, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2386, 2017, 1, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4329, 2970, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3684, 2240, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5788, 2225, 4, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6670, 2579, 5, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2090, 3327, 6, 2038788, screenHeight, mainActivity, -1));
            }

            // This is case 184 without its last entry at (2090, 3327).
            case 174 -> {
                enemies.add(new Enemy(2152, 1112, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7310, 1114, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5707, 1496, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7091, 2026, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8221, 2964, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(160, 2974, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1224, 753, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2119, 2598, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2386, 2017, 1, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4329, 2970, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3684, 2240, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5788, 2225, 4, 2038788, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6670, 2579, 5, 2038788, screenHeight, mainActivity, -1));
            }

            // This is case 174 without its last entry at (6670, 2579).
            case 164 -> {
                enemies.add(new Enemy(2152, 1112, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7310, 1114, 7, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5707, 1496, 8, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7091, 2026, 9, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8221, 2964, 10, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(160, 2974, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1224, 753, 12, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2119, 2598, 13, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2386, 2017, 1, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4329, 2970, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3684, 2240, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5788, 2225, 4, 2038788, screenHeight, mainActivity, -1));
            }

            // Uses the first eleven positions of case 164 with the third arguments reassigned.
            // Across every case the third argument stays between 1 and 13.
            case 154 -> {
                enemies.add(new Enemy(2152, 1112, 8, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7310, 1114, 9, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5707, 1496, 10, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7091, 2026, 12, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8221, 2964, 13, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(160, 2974, 11, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1224, 753, 1, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2119, 2598, 2, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2386, 2017, 3, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(4329, 2970, 4, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3684, 2240, 5, 2038787, screenHeight, mainActivity, -1));
            }

            // Uses the first nine positions of the longer lists. The third argument starts at 12
            // and wraps from 13 back to 1.
            case 144 -> {
                enemies.add(new Enemy(2152, 1112, 12, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7310, 1114, 13, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5707, 1496, 1, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7091, 2026, 2, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8221, 2964, 3, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(160, 2974, 4, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1224, 753, 5, 1581059, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2119, 2598, 6, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2386, 2017, 7, 2038787, screenHeight, mainActivity, -1));
            }

            // Uses seven of the shared positions, with (2119, 2598) and (2386, 2017) moved to the
            // front.
            case 134 -> {
                enemies.add(new Enemy(2119, 2598, 12, 1710860, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2386, 2017, 13, 2038787, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5707, 1496, 1, 1315592, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(7091, 2026, 2, 1575689, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(8221, 2964, 3, 1052680, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(160, 2974, 4, 1647626, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(1224, 753, 5, 1581059, screenHeight, mainActivity, -1));
            }

            // The fourth arguments in this case, and in cases 114 and 104, appear in no other
            // case.
            case 124 -> {
                enemies.add(new Enemy(2119, 2598, 7, 1051663, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2386, 2017, 8, 1254146, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5788, 2225, 9, 656641, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6670, 2579, 10, 2752771, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(2090, 3327, 11, 72197, screenHeight, mainActivity, -1));
            }

            case 114 -> {
                enemies.add(new Enemy(4329, 2970, 3, 723981, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3684, 2240, 4, 2692106, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(5788, 2225, 5, 992769, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(6670, 2579, 6, 1187844, screenHeight, mainActivity, -1));
            }

            case 104 -> {
                enemies.add(new Enemy(4329, 2970, 1, 2039557, screenHeight, mainActivity, -1));
                enemies.add(new Enemy(3684, 2240, 2, 1575692, screenHeight, mainActivity, -1));
            }
        }
        // Constructed after the switch, with the enemy list as it stands then. For an unmatched
        // mapType that list is empty.
        enemyScreenManage = new EnemyScreenManage(enemies);

        // Numbering starts at 1 in the order enemies were added, so case 194 numbers its enemies 1
        // to 14. j stays in scope for the rest of the constructor and is reused as the plain index
        // in the path loops below.
        int j=1;
        for(Enemy enemy: enemies){
            // Every enemy gets the same name string and the same 0 and false; only the number
            // differs.
            enemy.setInitials(j, 0, "Bot1", false);
            j++;
        }

        // Builds four pre-divided copies of every rectangle corner, one per level in the first
        // index, all computed here in the constructor.
        for(int i=0; i<4; i++){
            // This loop runs over the starting-point table but also writes rectEndingPoints, whose
            // rows were sized from the ending-point table. Both Map4Properties tables must have
            // the same number of rows, or this loop throws. j1 is used because j is already
            // declared at method scope just above.
            for(int j1=0; j1<Map4Properties.rectStartingPoints.length; j1++){
                // Level i divides by 1 + i/3, which scales the factor-adjusted position to 1,
                // 0.75, 0.6 and 0.5. On a 720-pixel screen (factor 0.667) a point at x = 2400
                // lands at 1600, 1200, 960 and 800.
                rectStartingPoints[i][j1][0] = Map4Properties.rectStartingPoints[j1][0] * factor / (1f +((float) i / 3f));
                rectStartingPoints[i][j1][1] = (Map4Properties.rectStartingPoints[j1][1] * factor / (1f +((float) i / 3f)));

                rectEndingPoints[i][j1][0] = (Map4Properties.rectEndingPoints[j1][0] * factor/ (1f +((float) i / 3f)));
                rectEndingPoints[i][j1][1] = (Map4Properties.rectEndingPoints[j1][1] * factor/ (1f +((float) i / 3f)));
            }
        }

        // Colors here, and the shapes in every loop except the one reading Map4Properties.path,
        // come from TrainingMapProperties.
        mapDesignPaint1[0] = new Paint();
        mapDesignPaint1[0].setColor(TrainingMapProperties.mapDesignPaint1[0]);

        mapDesignPaint1[1] = new Paint();
        mapDesignPaint1[1].setColor(TrainingMapProperties.mapDesignPaint1[1]);

        // i is declared at method scope so each following loop can reuse it; every loop resets it
        // to 0.
        int i;
        for(i=0; i<10; i++){
            // The row values are multiplied by factor, which is screenHeight / 1080, so they are
            // laid out against a 1080-pixel screen height.
            float[] cube = new float[TrainingMapProperties.mapDesignPath1[i].length];
            // Each pass copies one x and one y, because j is bumped once inside the body and once
            // by the loop header. A row therefore needs an even length, or the inner j++ steps
            // past the end and throws. A 14-value row takes 7 passes.
            for(j=0; j<cube.length; j++){
                cube[j] = (TrainingMapProperties.mapDesignPath1[i][j])*(factor);
                j++;
                cube[j] = (TrainingMapProperties.mapDesignPath1[i][j])*(factor);
            }

            for(int i1=0; i1<4; i1++) {
                mapDesignPath1[i1][i] = new Path();
                // The first pair is the moveTo start point. The divisor 1 + i1/3 gives 1, 4/3, 5/3
                // and 2 for the four levels, so a start x of 900 after factor becomes 900, 675,
                // 540 and 450.
                mapDesignPath1[i1][i].moveTo(cube[0] / (1f +((float) i1 / 3f)), cube[1] / (1f +((float) i1 / 3f)));
                // From index 2 on, every group of six values is one cubic segment: two control
                // points and an end point. So a row must hold 2 plus a multiple of 6 values. With
                // 14 values the loop runs at j = 2 and j = 8 and stops at 14. With 10 values the
                // pass at j = 8 reads up to index 13 and throws ArrayIndexOutOfBoundsException.
                for (j = 2; j < cube.length; j += 6) {
                    mapDesignPath1[i1][i].cubicTo(
                            cube[j] / (1f +((float) i1 / 3f)), cube[j + 1] / (1f +((float) i1 / 3f)),
                            cube[j + 2] / (1f +((float) i1 / 3f)), cube[j + 3] / (1f +((float) i1 / 3f)),
                            cube[j + 4] / (1f +((float) i1 / 3f)), cube[j + 5] / (1f +((float) i1 / 3f))
                    );
                }

            }
        }

        // Same pair copy and curve layout as the loop above, here with one paint per shape. Rows
        // must again hold 2 plus a multiple of 6 values.
        for(i=0; i<6; i++){
            int i1;
            float[] cube = new float[TrainingMapProperties.mapDesignPath2[i].length];
            mapDesignPaint2[i] = new Paint();
            mapDesignPaint2[i].setColor(TrainingMapProperties.mapDesignPaint2[i]);
            for(j=0; j<cube.length; j++){
                cube[j] = (TrainingMapProperties.mapDesignPath2[i][j])*(factor);
                j++;
                cube[j] = (TrainingMapProperties.mapDesignPath2[i][j])*(factor);
            }
            for(i1=0; i1<4; i1++) {
                mapDesignPath2[i1][i] = new Path();
                mapDesignPath2[i1][i].moveTo(cube[0] / (1f + ((float) i1 / 3f)), cube[1] / (1f + ((float) i1 / 3f)));


                for (j = 2; j < cube.length; j += 6) {
                    mapDesignPath2[i1][i].cubicTo(
                            cube[j] / (1f + ((float) i1 / 3f)), cube[j + 1] / (1f + ((float) i1 / 3f)),
                            cube[j + 2] / (1f + ((float) i1 / 3f)), cube[j + 3] / (1f + ((float) i1 / 3f)),
                            cube[j + 4] / (1f + ((float) i1 / 3f)), cube[j + 5] / (1f + ((float) i1 / 3f))
                    );
                }
            }

        }

        for(i=0; i<9; i++){
            int i1;
            float[] cube = new float[TrainingMapProperties.mapDesignPath3[i].length];
            Paint[] mapDesignPaint3 = new Paint[9];
            mapDesignPaint3[i] = new Paint();
            mapDesignPaint3[i].setColor(TrainingMapProperties.mapDesignPaint3[i]);
            for(j=0; j<cube.length; j++){
                cube[j] = (TrainingMapProperties.mapDesignPath3[i][j])*(factor);
                j++;
                cube[j] = (TrainingMapProperties.mapDesignPath3[i][j])*(factor);
            }
            for(i1=0; i1<4; i1++) {
                Path[][] mapDesignPath3 = new Path[4][9];
                mapDesignPath3[i1][i] = new Path();
                mapDesignPath3[i1][i].moveTo(cube[0] / (1f + ((float) i1 / 3f)), cube[1] / (1f + ((float) i1 / 3f)));


                for (j = 2; j < cube.length; j += 6) {
                    mapDesignPath3[i1][i].cubicTo(
                            cube[j] / (1f + ((float) i1 / 3f)), cube[j + 1] / (1f + ((float) i1 / 3f)),
                            cube[j + 2] / (1f + ((float) i1 / 3f)), cube[j + 3] / (1f + ((float) i1 / 3f)),
                            cube[j + 4] / (1f + ((float) i1 / 3f)), cube[j + 5] / (1f + ((float) i1 / 3f))
                    );
                }
            }

        }

        // The count of 7 must not exceed the rows in TrainingMapProperties.mapDesignPath4 or
        // mapDesignPaint4.
        for(i=0; i<7; i++){
            int i1;
            float[] cube = new float[TrainingMapProperties.mapDesignPath4[i].length];
            mapDesignPaint4[i] = new Paint();
            mapDesignPaint4[i].setColor(TrainingMapProperties.mapDesignPaint4[i]);
            // Shapes 0 and 1 keep Paint's default FILL style. The rest are outlines 2 × factor
            // wide, which is 2 pixels on a 1080-pixel screen and about 1.33 on a 720-pixel one.
            if (i!=0 && i!=1){
                mapDesignPaint4[i].setStyle(Paint.Style.STROKE);
                mapDesignPaint4[i].setStrokeWidth(2*factor);
            }
            for(j=0; j<cube.length; j++){
                cube[j] = (TrainingMapProperties.mapDesignPath4[i][j])*(factor);
                j++;
                cube[j] = (TrainingMapProperties.mapDesignPath4[i][j])*(factor);
            }

            for(i1=0; i1<4; i1++) {
                mapDesignPath4[i1][i] = new Path();
                mapDesignPath4[i1][i].moveTo(cube[0] / (1f + ((float) i1 / 3f)), cube[1] / (1f + ((float) i1 / 3f)));


                for (j = 2; j < cube.length; j += 6) {
                    mapDesignPath4[i1][i].cubicTo(
                            cube[j] / (1f + ((float) i1 / 3f)), cube[j + 1] / (1f + ((float) i1 / 3f)),
                            cube[j + 2] / (1f + ((float) i1 / 3f)), cube[j + 3] / (1f + ((float) i1 / 3f)),
                            cube[j + 4] / (1f + ((float) i1 / 3f)), cube[j + 5] / (1f + ((float) i1 / 3f))
                    );
                }

            }
        }

        // Shapes come from Map4Properties.path and colors from the paint4 table by index, so both
        // tables need at least seven rows.
        for(i=0; i<7; i++){
            int i1;
            float[] cube = new float[Map4Properties.path[i].length];
            mapDesignPaint6[i] = new Paint();
            mapDesignPaint6[i].setColor(TrainingMapProperties.mapDesignPaint4[i]);
            // Same fill and outline split as mapDesignPaint4: 0 and 1 fill, 2 to 6 stroke at 2 ×
            // factor.
            if (i!=0 && i!=1){
                mapDesignPaint6[i].setStyle(Paint.Style.STROKE);
                mapDesignPaint6[i].setStrokeWidth(2*factor);
            }
            for(j=0; j<cube.length; j++){
                cube[j] = (Map4Properties.path[i][j])*(factor);
                j++;
                cube[j] = (Map4Properties.path[i][j])*(factor);
            }

            for(i1=0; i1<4; i1++) {
                mapDesignPath6[i1][i] = new Path();
                mapDesignPath6[i1][i].moveTo(cube[0] / (1f + ((float) i1 / 3f)), cube[1] / (1f + ((float) i1 / 3f)));


                for (j = 2; j < cube.length; j += 6) {
                    mapDesignPath6[i1][i].cubicTo(
                            cube[j] / (1f + ((float) i1 / 3f)), cube[j + 1] / (1f + ((float) i1 / 3f)),
                            cube[j + 2] / (1f + ((float) i1 / 3f)), cube[j + 3] / (1f + ((float) i1 / 3f)),
                            cube[j + 4] / (1f + ((float) i1 / 3f)), cube[j + 5] / (1f + ((float) i1 / 3f))
                    );
                }

            }
        }

        for(i=0; i<5; i++){
            int i1;
            float[] cube = new float[TrainingMapProperties.mapDesignPath5[i].length];
            Paint[] mapDesignPaint5 = new Paint[5];
            mapDesignPaint5[i] = new Paint();
            mapDesignPaint5[i].setColor(TrainingMapProperties.mapDesignPaint5[i]);
            for(j=0; j<cube.length; j++){
                cube[j] = (TrainingMapProperties.mapDesignPath5[i][j])*(factor);
                j++;
                cube[j] = (TrainingMapProperties.mapDesignPath5[i][j])*(factor);
            }
            for(i1=0; i1<4; i1++) {
                Path[][] mapDesignPath5 = new Path[4][5];
                mapDesignPath5[i1][i] = new Path();
                mapDesignPath5[i1][i].moveTo(cube[0] / (1f + ((float) i1 / 3f)), cube[1] / (1f + ((float) i1 / 3f)));


                for (j = 2; j < cube.length; j += 6) {
                    mapDesignPath5[i1][i].cubicTo(
                            cube[j] / (1f + ((float) i1 / 3f)), cube[j + 1] / (1f + ((float) i1 / 3f)),
                            cube[j + 2] / (1f + ((float) i1 / 3f)), cube[j + 3] / (1f + ((float) i1 / 3f)),
                            cube[j + 4] / (1f + ((float) i1 / 3f)), cube[j + 5] / (1f + ((float) i1 / 3f))
                    );
                }
            }

        }

        // Runs last, after every array and list above has been filled.
        setBooleans();
    }

}
