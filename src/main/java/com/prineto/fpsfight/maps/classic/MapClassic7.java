package com.prineto.fpsfight.maps.classic;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.enemy.EnemyScreenManage;
import com.prineto.fpsfight.guns.GunsScreenBase;
import com.prineto.fpsfight.guns.GunsScreenManage;
import com.prineto.fpsfight.guns.PistolMap;
import com.prineto.fpsfight.guns.RevolverMap;
import com.prineto.fpsfight.guns.S12kMap;
import com.prineto.fpsfight.guns.S686Map;
import com.prineto.fpsfight.guns.SniperMap;
import com.prineto.fpsfight.guns.TSMGMap;
import com.prineto.fpsfight.guns.UziMap;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map7Properties;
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

/**
 * A map built from Map7Properties. It places one of ten random loot layouts, adds the enemies for
 * the given mapType, and precomputes four progressively smaller copies of the map's rectangles and
 * curved outlines.
 */
public class MapClassic7 extends Maps {
    float actualEndX, actualEndY;
    long lastTime;
    public float GRAVITY_Y = 0.5f;
    public float VELOCITY_Y_G = 0f;
    public float MAX_VELOCITY = 50f;
    private float directionY = 0;
    float actualSTX = 0, actualSTY = 0;
    float aimCorrectionX = 0, aimCorrectionY = 0;
    /**
     * Indexed as [layer][rectangle][0 for x, 1 for y]. Layer 0 is full size at the current factor,
     * and layers 1 to 3 are smaller copies built in the constructor.
     */
    private final float[][][] rectStartingPoints = new float[4][Map7Properties.rectStartingPoints.length][2];
    private final float[][][] rectEndingPoints = new float[4][Map7Properties.rectEndingPoints.length][2];
    /**
     * Indexed as [layer][slant][point][x or y], with four points per slant. The constructor sizes
     * these three slant arrays but leaves every value at zero.
     */
    private final float[][][][] slantPoints = new float[4][Map7Properties.slantPoints.length][4][2];
    private final float[][][] slantRectStartingPoints = new float[4][Map7Properties.slantPoints.length][2];
    private final float[][][] slantRectEndingPoints = new float[4][Map7Properties.slantPoints.length][2];
    private boolean isCharacterPositionSet = false;
    /**
     * The first index is the layer from 0 to 3, and the second is the shape. The second sizes, 6,
     * 2, 3, 2 and 7, must match the loop bounds in the constructor, which fill every slot.
     */
    private final Path[][] mapDesignPath1 = new Path[4][6];
    private final Path[][] mapDesignPath2 = new Path[4][2];
    private final Path[][] mapDesignPath3 = new Path[4][3];
    private final Path[][] mapDesignPath4 = new Path[4][2];
    private final Path[][] mapDesignPath5 = new Path[4][7];
    private boolean isNadeJump = false;
    Paint shadowPaint = new Paint();
    Paint transparentPaint = new Paint();
    private boolean isCompleteDialogShown = false;
    private final int screenHeight;
    MainActivity mainActivity;
    int mapType;
    private final int screenWidth;
    private final int rectLength;
    private final int slantLength;
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    private final float factor;
    private final Paint moonPaint1;
    private final Paint moonPaint2;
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
     * width is stored but plays no part in scaling; height alone sets factor. mapType selects the
     * enemy list, and only 107 to 197 in steps of 10 produce enemies.
     */
    public MapClassic7(int width, int height, MainActivity ma, int mapType) {

        // Assigned before anything else because the Enemy constructors further down read it. Java
        // rejects a read of a blank final field before it has been assigned.
        screenHeight = height;

        Paint paint = new Paint();
        mainActivity = ma;
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(Color.BLACK);
        // An alpha of 150 out of 255 makes this black about 59 percent opaque.
        shadowPaint.setAlpha(150);
        // CLEAR sets both colour and alpha to zero wherever this paint draws. It erases what is
        // underneath to full transparency instead of painting over it.
        transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        this.mapType = mapType;
        screenWidth = width;
        rectLength = Map7Properties.rectEndingPoints.length;
        slantLength = Map7Properties.slantRectStartingPoints.length;
        // One flag per rectangle and one per slant. Their sizes come from rectEndingPoints and
        // slantRectStartingPoints, while the coordinate arrays above are sized from
        // rectStartingPoints and slantPoints. The Map7Properties arrays in each pair are expected
        // to have equal lengths.
        isRectOnScreen = new boolean[rectLength];
        isSlantOnScreen = new boolean[slantLength];
        // Scale is taken from the height alone against a 1080-pixel reference, so width has no
        // effect. A height of 1080 gives 1.0, 720 gives 0.667 and 1440 gives 1.333. The same
        // factor is handed to every manager below and applied to all map geometry.
        factor = height / 1080f;
        moonPaint1 = new Paint();
        moonPaint1.setColor(Color.parseColor("#5c4e4d"));
        moonPaint1.setStyle(Paint.Style.FILL);
        moonPaint2 = new Paint();
        moonPaint2.setColor(Color.parseColor("#a59385"));
        moonPaint2.setStyle(Paint.Style.FILL);
        throwables = new ArrayList<>();
        // The cast holds only because the field was given a fresh ArrayList on the line before.
        // Assigning any other List type to the field first makes this throw ClassCastException.
        // The manager is built while the list is still empty, and the loot is added to this same
        // list object afterwards.
        throwablesScreenManage = new ThrowablesScreenManage((ArrayList<ThrowablesScreenBase>) throwables, factor);
        scopeNHealthScreenBaseList = new ArrayList<>();
        scopeNHealthScreenManage = new ScopeNHealthScreenManage((ArrayList<ScopeNHealthScreenBase>) scopeNHealthScreenBaseList, factor);
        gunsScreenBaseList = new ArrayList<>();
        gunsScreenManage = new GunsScreenManage((ArrayList<GunsScreenBase>) gunsScreenBaseList, factor);
        vehicleScreenBaseList = new ArrayList<>();
        vehicleScreenManage = new VehicleScreenManage((ArrayList<VehicleScreenBase>) vehicleScreenBaseList, factor);

        // one of ten loot layouts is picked at random
        Random ran = new Random();
        // nextInt(10) returns 0 to 9 inclusive, and the switch below has a case for each value, so
        // exactly one layout is always filled. The Random is unseeded, so the layout changes from
        // run to run and cannot be replayed.
        int num = ran.nextInt(10);

        // Every layout follows one pattern. Items numbered 0 to 64 sit on spots drawn from a
        // shared pool of coordinates, and the layouts differ mainly in which item type stands on
        // each spot. Items 65 to 80 are the same in all ten layouts. The last constructor argument
        // counts up across all four lists together in the order of the add calls, so within one
        // layout each number from 0 to 80 is used exactly once. Keep it unique when adding or
        // moving an item. Coordinates are raw map values; factor reaches the managers separately.
        // For guns, the two middle arguments are fixed per weapon type in every layout. They are
        // 30 and 200 for TSMG and Uzi, 8 and 50 for S12k, 10 and 100 for Pistol, 5 and 20 for
        // Sniper, 5 and 50 for S686, and 6 and 50 for Revolver.
        switch (num) {
            case 0:
                scopeNHealthScreenBaseList.add(new Scope4XMap(280, 3768, 0));
                gunsScreenBaseList.add(new TSMGMap(529, 2986, 30, 200, 1));
                gunsScreenBaseList.add(new S12kMap(1266, 3609, 8, 50, 2));
                throwables.add(new GranadeMap(1277, 2711, 3));
                gunsScreenBaseList.add(new PistolMap(1605, 2965, 10, 100, 4));
                scopeNHealthScreenBaseList.add(new HealthMap(2158, 2988, 5));
                gunsScreenBaseList.add(new TSMGMap(1418, 2292, 30, 200, 6));
                gunsScreenBaseList.add(new SniperMap(1965, 2466, 5, 20, 7));
                throwables.add(new GranadeMap(2602, 2468, 8));
                throwables.add(new GasBombMap(2169, 1654, 9));
                scopeNHealthScreenBaseList.add(new HealthMap(2767, 1666, 10));
                vehicleScreenBaseList.add(new Carpet(1995, 1243, 11));
                gunsScreenBaseList.add(new TSMGMap(2459, 1348, 30, 200, 12));
                gunsScreenBaseList.add(new TSMGMap(1276, 1157, 30, 200, 13));
                gunsScreenBaseList.add(new S12kMap(384, 1666, 8, 50, 14));
                scopeNHealthScreenBaseList.add(new Scope2XMap(968, 1687, 15));
                scopeNHealthScreenBaseList.add(new HealthMap(421, 556, 16));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1004, 561, 17));
                vehicleScreenBaseList.add(new Carpet(1635, 551, 18));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3026, 761, 19));
                gunsScreenBaseList.add(new UziMap(3060, 1123, 30, 200, 20));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3047, 2270, 21));
                gunsScreenBaseList.add(new UziMap(3060, 2698, 30, 200, 22));
                throwables.add(new GranadeMap(2390, 3778, 23));
                gunsScreenBaseList.add(new S686Map(2845, 3857, 5, 50, 24));
                gunsScreenBaseList.add(new TSMGMap(3067, 3522, 30, 200, 25));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3344, 3836, 26));
                throwables.add(new MolotovMap(3886, 3755, 27));
                gunsScreenBaseList.add(new RevolverMap(3926, 2978, 6, 50, 28));
                gunsScreenBaseList.add(new UziMap(4822, 3552, 30, 200, 29));
                throwables.add(new SmokeMap(5081, 2954, 30));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5643, 2988, 31));
                throwables.add(new MolotovMap(5826, 3752, 32));
                gunsScreenBaseList.add(new S12kMap(6338, 3842, 8, 50, 33));
                gunsScreenBaseList.add(new S686Map(7221, 3789, 5, 50, 34));
                scopeNHealthScreenBaseList.add(new HealthMap(6583, 3532, 35));
                gunsScreenBaseList.add(new PistolMap(6557, 2717, 10, 100, 36));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4205, 2487, 37));
                gunsScreenBaseList.add(new PistolMap(4787, 2110, 10, 100, 38));
                throwables.add(new GasBombMap(5450, 2449, 39));
                gunsScreenBaseList.add(new S12kMap(3895, 1667, 8, 50, 40));
                throwables.add(new GasBombMap(3677, 1355, 41));
                gunsScreenBaseList.add(new UziMap(3921, 525, 30, 200, 42));
                throwables.add(new SmokeMap(4522, 539, 43));
                gunsScreenBaseList.add(new RevolverMap(5105, 557, 6, 50, 44));
                gunsScreenBaseList.add(new UziMap(5673, 530, 30, 200, 45));
                gunsScreenBaseList.add(new S686Map(5986, 1360, 5, 50, 46));
                gunsScreenBaseList.add(new S12kMap(5727, 1670, 8, 50, 47));
                scopeNHealthScreenBaseList.add(new HealthMap(6321, 1671, 48));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6571, 1132, 49));
                throwables.add(new SmokeMap(7409, 553, 50));
                vehicleScreenBaseList.add(new Carpet(7923, 546, 51));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7425, 1671, 52));
                gunsScreenBaseList.add(new SniperMap(7303, 2366, 5, 20, 53));
                gunsScreenBaseList.add(new S686Map(7766, 2461, 5, 50, 54));
                gunsScreenBaseList.add(new RevolverMap(7423, 2977, 6, 50, 55));
                throwables.add(new SmokeMap(225, 2443, 56));
                gunsScreenBaseList.add(new UziMap(8621, 2937, 30, 200, 57));
                throwables.add(new MolotovMap(9126, 2973, 58));
                throwables.add(new MolotovMap(8736, 2459, 59));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8279, 2281, 60));
                throwables.add(new GranadeMap(8299, 1137, 61));
                vehicleScreenBaseList.add(new Carpet(9304, 1342, 62));
                throwables.add(new GasBombMap(8634, 539, 63));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9155, 569, 64));

                // These sixteen entries, numbered 65 to 80, repeat unchanged at the end of every
                // case. They are HealthMap, Carpet and SniperMap entries on fixed spots. An edit
                // here has to be copied into all ten cases, or the layouts stop agreeing on these
                // spawns.
                scopeNHealthScreenBaseList.add(new HealthMap(606, 1265, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(610, 2377, 66));
                scopeNHealthScreenBaseList.add(new HealthMap(599, 3698, 67));
                vehicleScreenBaseList.add(new Carpet(2024, 3687, 68));
                vehicleScreenBaseList.add(new Carpet(3765, 2366, 69));
                vehicleScreenBaseList.add(new Carpet(4090, 3694, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(4094, 1273, 71));
                gunsScreenBaseList.add(new SniperMap(4792, 1133, 5, 20, 72));
                gunsScreenBaseList.add(new SniperMap(4768, 2727, 5, 20, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5882, 2387, 74));
                vehicleScreenBaseList.add(new Carpet(5535, 1267, 75));
                vehicleScreenBaseList.add(new Carpet(5513, 3692, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7595, 3695, 77));
                vehicleScreenBaseList.add(new Carpet(9020, 3689, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(9024, 2386, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(7596, 1273, 80));
                break;
            case 1:
                throwables.add(new SmokeMap(280, 3768, 0));
                gunsScreenBaseList.add(new PistolMap(1266, 3609, 10, 100, 1));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1605, 2965, 2));
                throwables.add(new SmokeMap(1965, 2466, 3));
                vehicleScreenBaseList.add(new Carpet(2602, 2468, 4));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2169, 1654, 5));
                throwables.add(new SmokeMap(2767, 1666, 6));
                gunsScreenBaseList.add(new TSMGMap(1276, 1157, 30, 200, 7));
                gunsScreenBaseList.add(new S12kMap(384, 1666, 8, 50, 8));
                gunsScreenBaseList.add(new RevolverMap(968, 1687, 6, 50, 9));

                gunsScreenBaseList.add(new S12kMap(421, 556, 8, 50, 10));
                gunsScreenBaseList.add(new S686Map(1004, 561, 5, 50, 11));

                throwables.add(new GranadeMap(1635, 551, 12));

                scopeNHealthScreenBaseList.add(new HealthMap(3026, 761, 13));

                throwables.add(new MolotovMap(3047, 2270, 14));

                scopeNHealthScreenBaseList.add(new Scope2XMap(3060, 2698, 15));

                gunsScreenBaseList.add(new TSMGMap(4822, 3552, 30, 200, 16));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5643, 2988, 17));
                gunsScreenBaseList.add(new UziMap(5826, 3752, 30, 200, 18));
                gunsScreenBaseList.add(new RevolverMap(6338, 3842, 6, 50, 19));
                gunsScreenBaseList.add(new TSMGMap(7221, 3789, 30, 200, 20));
                gunsScreenBaseList.add(new UziMap(6557, 2717, 30, 200, 21));
                gunsScreenBaseList.add(new SniperMap(4205, 2487, 5, 20, 22));
                gunsScreenBaseList.add(new S12kMap(4787, 2110, 8, 50, 23));
                gunsScreenBaseList.add(new TSMGMap(5450, 2449, 30, 200, 24));
                vehicleScreenBaseList.add(new Carpet(3895, 1667, 25));
                gunsScreenBaseList.add(new S686Map(3921, 525, 5, 50, 26));
                gunsScreenBaseList.add(new S686Map(4522, 539, 5, 50, 27));
                throwables.add(new GasBombMap(5105, 557, 28));
                scopeNHealthScreenBaseList.add(new HealthMap(6321, 1671, 29));
                gunsScreenBaseList.add(new S12kMap(6571, 1132, 8, 50, 30));
                throwables.add(new MolotovMap(7409, 553, 31));
                scopeNHealthScreenBaseList.add(new HealthMap(7425, 1671, 32));
                gunsScreenBaseList.add(new UziMap(7303, 2366, 30, 200, 33));
                vehicleScreenBaseList.add(new Carpet(7766, 2461, 34));
                gunsScreenBaseList.add(new PistolMap(7423, 2977, 10, 100, 35));
                throwables.add(new MolotovMap(225, 2443, 36));
                throwables.add(new GasBombMap(8621, 2937, 37));
                gunsScreenBaseList.add(new UziMap(8736, 2459, 30, 200, 38));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8279, 2281, 39));

                throwables.add(new GranadeMap(8634, 539, 40));

                scopeNHealthScreenBaseList.add(new HealthMap(9155, 569, 41));
                throwables.add(new GasBombMap(951, 2460, 42));
                gunsScreenBaseList.add(new S12kMap(1584, 1347, 8, 50, 43));
                gunsScreenBaseList.add(new SniperMap(2175, 558, 5, 20, 44));
                gunsScreenBaseList.add(new UziMap(1299, 3840, 30, 200, 45));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1009, 3758, 46));
                throwables.add(new GranadeMap(3329, 2457, 47));
                throwables.add(new GranadeMap(3341, 1669, 48));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4784, 3831, 49));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5089, 3754, 50));
                gunsScreenBaseList.add(new S686Map(6588, 2251, 5, 50, 51));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6850, 1661, 52));
                throwables.add(new GasBombMap(7269, 1345, 53));
                vehicleScreenBaseList.add(new Carpet(7854, 1344, 54));
                gunsScreenBaseList.add(new TSMGMap(7990, 2972, 30, 200, 55));
                gunsScreenBaseList.add(new UziMap(8286, 2719, 30, 200, 56));
                throwables.add(new SmokeMap(8307, 3574, 57));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7975, 3760, 58));
                throwables.add(new MolotovMap(9313, 3743, 59));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9301, 2452, 60));
                gunsScreenBaseList.add(new RevolverMap(9178, 1659, 6, 50, 61));
                gunsScreenBaseList.add(new PistolMap(8574, 1671, 10, 100, 62));
                scopeNHealthScreenBaseList.add(new HealthMap(8574, 1344, 63));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8994, 1236, 64));

                // Fixed entries 65 to 80, identical to the block closing case 0. Keep all ten
                // copies in step.
                scopeNHealthScreenBaseList.add(new HealthMap(606, 1265, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(610, 2377, 66));
                scopeNHealthScreenBaseList.add(new HealthMap(599, 3698, 67));
                vehicleScreenBaseList.add(new Carpet(2024, 3687, 68));
                vehicleScreenBaseList.add(new Carpet(3765, 2366, 69));
                vehicleScreenBaseList.add(new Carpet(4090, 3694, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(4094, 1273, 71));
                gunsScreenBaseList.add(new SniperMap(4792, 1133, 5, 20, 72));
                gunsScreenBaseList.add(new SniperMap(4768, 2727, 5, 20, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5882, 2387, 74));
                vehicleScreenBaseList.add(new Carpet(5535, 1267, 75));
                vehicleScreenBaseList.add(new Carpet(5513, 3692, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7595, 3695, 77));
                vehicleScreenBaseList.add(new Carpet(9020, 3689, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(9024, 2386, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(7596, 1273, 80));
                break;
            case 2:
                gunsScreenBaseList.add(new S12kMap(280, 3768, 8, 50, 0));
                scopeNHealthScreenBaseList.add(new Scope4XMap(529, 2986, 1));
                throwables.add(new GranadeMap(1266, 3609, 2));
                throwables.add(new GasBombMap(1605, 2965, 3));
                scopeNHealthScreenBaseList.add(new HealthMap(2158, 2988, 4));
                throwables.add(new SmokeMap(1965, 2466, 5));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1276, 1157, 6));
                scopeNHealthScreenBaseList.add(new Scope2XMap(384, 1666, 7));
                throwables.add(new GasBombMap(968, 1687, 8));
                gunsScreenBaseList.add(new S686Map(421, 556, 5, 50, 9));
                throwables.add(new MolotovMap(1004, 561, 10));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1635, 551, 11));

                gunsScreenBaseList.add(new PistolMap(3026, 761, 10, 100, 12));

                gunsScreenBaseList.add(new PistolMap(3047, 2270, 10, 100, 13));

                gunsScreenBaseList.add(new UziMap(2390, 3778, 30, 200, 14));
                gunsScreenBaseList.add(new UziMap(2845, 3857, 30, 200, 15));
                throwables.add(new MolotovMap(3067, 3522, 16));
                gunsScreenBaseList.add(new TSMGMap(3344, 3836, 30, 200, 17));
                gunsScreenBaseList.add(new S686Map(3886, 3755, 5, 50, 18));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3926, 2978, 19));
                gunsScreenBaseList.add(new S686Map(4822, 3552, 5, 50, 20));
                scopeNHealthScreenBaseList.add(new HealthMap(5643, 2988, 21));
                gunsScreenBaseList.add(new TSMGMap(5826, 3752, 30, 200, 22));
                throwables.add(new GranadeMap(6338, 3842, 23));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7221, 3789, 24));
                vehicleScreenBaseList.add(new Carpet(6583, 3532, 25));
                vehicleScreenBaseList.add(new Carpet(4205, 2487, 26));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5450, 2449, 27));
                gunsScreenBaseList.add(new RevolverMap(3895, 1667, 6, 50, 28));
                vehicleScreenBaseList.add(new Carpet(3921, 525, 29));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4522, 539, 30));
                throwables.add(new GasBombMap(5105, 557, 31));
                throwables.add(new GranadeMap(5673, 530, 32));
                gunsScreenBaseList.add(new RevolverMap(5986, 1360, 6, 50, 33));
                gunsScreenBaseList.add(new S12kMap(6571, 1132, 8, 50, 34));
                gunsScreenBaseList.add(new UziMap(7409, 553, 30, 200, 35));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7923, 546, 36));
                gunsScreenBaseList.add(new PistolMap(7425, 1671, 10, 100, 37));
                throwables.add(new MolotovMap(7303, 2366, 38));
                gunsScreenBaseList.add(new SniperMap(9126, 2973, 5, 20, 39));
                gunsScreenBaseList.add(new S12kMap(8736, 2459, 8, 50, 40));
                gunsScreenBaseList.add(new UziMap(8279, 2281, 30, 200, 41));
                scopeNHealthScreenBaseList.add(new HealthMap(9304, 1342, 42));
                throwables.add(new SmokeMap(8634, 539, 43));
                scopeNHealthScreenBaseList.add(new Scope8XMap(307, 1325, 44));
                gunsScreenBaseList.add(new S12kMap(951, 2460, 8, 50, 45));
                scopeNHealthScreenBaseList.add(new HealthMap(1584, 1347, 46));
                throwables.add(new MolotovMap(2175, 558, 47));
                gunsScreenBaseList.add(new S12kMap(1299, 3840, 8, 50, 48));
                gunsScreenBaseList.add(new TSMGMap(1014, 2965, 30, 200, 49));
                gunsScreenBaseList.add(new TSMGMap(3329, 2457, 30, 200, 50));
                throwables.add(new GasBombMap(5089, 3754, 51));
                gunsScreenBaseList.add(new UziMap(6588, 2251, 30, 200, 52));
                throwables.add(new SmokeMap(6850, 1661, 53));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7269, 1345, 54));
                scopeNHealthScreenBaseList.add(new HealthMap(7990, 2972, 55));
                gunsScreenBaseList.add(new TSMGMap(8286, 2719, 30, 200, 56));
                gunsScreenBaseList.add(new SniperMap(8307, 3574, 5, 20, 57));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7975, 3760, 58));
                gunsScreenBaseList.add(new RevolverMap(8597, 3758, 6, 50, 59));
                gunsScreenBaseList.add(new UziMap(9313, 3743, 30, 200, 60));
                vehicleScreenBaseList.add(new Carpet(9178, 1659, 61));
                throwables.add(new SmokeMap(8574, 1671, 62));
                gunsScreenBaseList.add(new S686Map(8574, 1344, 5, 50, 63));
                throwables.add(new GranadeMap(8994, 1236, 64));

                // Fixed entries 65 to 80, the same in every layout. Any change here belongs in the
                // other nine cases too.
                scopeNHealthScreenBaseList.add(new HealthMap(606, 1265, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(610, 2377, 66));
                scopeNHealthScreenBaseList.add(new HealthMap(599, 3698, 67));
                vehicleScreenBaseList.add(new Carpet(2024, 3687, 68));
                vehicleScreenBaseList.add(new Carpet(3765, 2366, 69));
                vehicleScreenBaseList.add(new Carpet(4090, 3694, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(4094, 1273, 71));
                gunsScreenBaseList.add(new SniperMap(4792, 1133, 5, 20, 72));
                gunsScreenBaseList.add(new SniperMap(4768, 2727, 5, 20, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5882, 2387, 74));
                vehicleScreenBaseList.add(new Carpet(5535, 1267, 75));
                vehicleScreenBaseList.add(new Carpet(5513, 3692, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7595, 3695, 77));
                vehicleScreenBaseList.add(new Carpet(9020, 3689, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(9024, 2386, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(7596, 1273, 80));
                break;
            case 3:
                scopeNHealthScreenBaseList.add(new Scope8XMap(280, 3768, 0));
                throwables.add(new MolotovMap(529, 2986, 1));
                gunsScreenBaseList.add(new PistolMap(1266, 3609, 10, 100, 2));
                gunsScreenBaseList.add(new TSMGMap(1277, 2711, 30, 200, 3));
                scopeNHealthScreenBaseList.add(new HealthMap(2158, 2988, 4));
                throwables.add(new GasBombMap(1418, 2292, 5));
                gunsScreenBaseList.add(new UziMap(1965, 2466, 30, 200, 6));
                gunsScreenBaseList.add(new UziMap(2602, 2468, 30, 200, 7));
                gunsScreenBaseList.add(new RevolverMap(1995, 1243, 6, 50, 8));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2459, 1348, 9));
                throwables.add(new SmokeMap(1276, 1157, 10));
                throwables.add(new SmokeMap(384, 1666, 11));
                scopeNHealthScreenBaseList.add(new HealthMap(968, 1687, 12));
                throwables.add(new MolotovMap(1004, 561, 13));
                throwables.add(new GranadeMap(3026, 761, 14));
                gunsScreenBaseList.add(new S12kMap(3047, 2270, 8, 50, 15));
                scopeNHealthScreenBaseList.add(new HealthMap(3060, 2698, 16));
                gunsScreenBaseList.add(new PistolMap(3067, 3522, 10, 100, 17));
                scopeNHealthScreenBaseList.add(new HealthMap(3886, 3755, 18));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3926, 2978, 19));
                gunsScreenBaseList.add(new TSMGMap(4822, 3552, 30, 200, 20));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5081, 2954, 21));
                gunsScreenBaseList.add(new TSMGMap(5826, 3752, 30, 200, 22));

                gunsScreenBaseList.add(new S12kMap(6338, 3842, 8, 50, 23));
                gunsScreenBaseList.add(new RevolverMap(7221, 3789, 6, 50, 24));
                vehicleScreenBaseList.add(new Carpet(6583, 3532, 25));
                gunsScreenBaseList.add(new S686Map(6557, 2717, 5, 50, 26));
                gunsScreenBaseList.add(new UziMap(4205, 2487, 30, 200, 27));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4787, 2110, 28));
                gunsScreenBaseList.add(new UziMap(3677, 1355, 30, 200, 29));
                throwables.add(new GranadeMap(4522, 539, 30));
                throwables.add(new SmokeMap(5105, 557, 31));
                throwables.add(new GasBombMap(5673, 530, 32));
                vehicleScreenBaseList.add(new Carpet(5986, 1360, 33));
                throwables.add(new MolotovMap(6321, 1671, 34));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6571, 1132, 35));
                gunsScreenBaseList.add(new S686Map(7409, 553, 5, 50, 36));
                throwables.add(new MolotovMap(7923, 546, 37));
                throwables.add(new GasBombMap(7425, 1671, 38));
                gunsScreenBaseList.add(new S686Map(7766, 2461, 5, 50, 39));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7423, 2977, 40));
                vehicleScreenBaseList.add(new Carpet(225, 2443, 41));
                throwables.add(new SmokeMap(9126, 2973, 42));
                gunsScreenBaseList.add(new UziMap(8736, 2459, 30, 200, 43));
                gunsScreenBaseList.add(new S686Map(8299, 1137, 5, 50, 44));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8634, 539, 45));
                gunsScreenBaseList.add(new SniperMap(9155, 569, 5, 20, 46));
                gunsScreenBaseList.add(new TSMGMap(307, 1325, 30, 200, 47));
                gunsScreenBaseList.add(new PistolMap(1584, 1347, 10, 100, 48));
                gunsScreenBaseList.add(new SniperMap(2175, 558, 5, 20, 49));
                gunsScreenBaseList.add(new TSMGMap(1299, 3840, 30, 200, 50));
                gunsScreenBaseList.add(new RevolverMap(3341, 1669, 6, 50, 51));
                vehicleScreenBaseList.add(new Carpet(4784, 3831, 52));
                gunsScreenBaseList.add(new UziMap(5089, 3754, 30, 200, 53));
                gunsScreenBaseList.add(new S12kMap(6588, 2251, 8, 50, 54));

                scopeNHealthScreenBaseList.add(new Scope2XMap(6850, 1661, 55));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7269, 1345, 56));
                scopeNHealthScreenBaseList.add(new HealthMap(7854, 1344, 57));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7990, 2972, 58));
                throwables.add(new GranadeMap(7975, 3760, 59));
                gunsScreenBaseList.add(new S12kMap(8597, 3758, 8, 50, 60));
                gunsScreenBaseList.add(new S12kMap(9313, 3743, 8, 50, 61));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9301, 2452, 62));
                throwables.add(new GranadeMap(9178, 1659, 63));
                throwables.add(new GasBombMap(8994, 1236, 64));

                // Shared closing block, numbered 65 to 80. It must match the other nine cases.
                scopeNHealthScreenBaseList.add(new HealthMap(606, 1265, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(610, 2377, 66));
                scopeNHealthScreenBaseList.add(new HealthMap(599, 3698, 67));
                vehicleScreenBaseList.add(new Carpet(2024, 3687, 68));
                vehicleScreenBaseList.add(new Carpet(3765, 2366, 69));
                vehicleScreenBaseList.add(new Carpet(4090, 3694, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(4094, 1273, 71));
                gunsScreenBaseList.add(new SniperMap(4792, 1133, 5, 20, 72));
                gunsScreenBaseList.add(new SniperMap(4768, 2727, 5, 20, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5882, 2387, 74));
                vehicleScreenBaseList.add(new Carpet(5535, 1267, 75));
                vehicleScreenBaseList.add(new Carpet(5513, 3692, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7595, 3695, 77));
                vehicleScreenBaseList.add(new Carpet(9020, 3689, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(9024, 2386, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(7596, 1273, 80));
                break;
            case 4:
                gunsScreenBaseList.add(new UziMap(280, 3768, 30, 200, 0));
                gunsScreenBaseList.add(new S12kMap(529, 2986, 8, 50, 1));
                gunsScreenBaseList.add(new S12kMap(1266, 3609, 8, 50, 2));
                gunsScreenBaseList.add(new TSMGMap(1605, 2965, 30, 200, 3));
                gunsScreenBaseList.add(new S12kMap(2158, 2988, 8, 50, 4));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1418, 2292, 5));
                vehicleScreenBaseList.add(new Carpet(2602, 2468, 6));
                throwables.add(new GasBombMap(2459, 1348, 7));
                gunsScreenBaseList.add(new S686Map(1276, 1157, 5, 50, 8));
                gunsScreenBaseList.add(new UziMap(384, 1666, 30, 200, 9));
                vehicleScreenBaseList.add(new Carpet(968, 1687, 10));
                throwables.add(new GranadeMap(421, 556, 11));
                throwables.add(new GranadeMap(1004, 561, 12));
                throwables.add(new MolotovMap(1635, 551, 13));
                throwables.add(new MolotovMap(3060, 1123, 14));
                scopeNHealthScreenBaseList.add(new HealthMap(3047, 2270, 15));

                gunsScreenBaseList.add(new TSMGMap(2390, 3778, 30, 200, 16));
                throwables.add(new GasBombMap(3067, 3522, 17));
                gunsScreenBaseList.add(new S686Map(3344, 3836, 5, 50, 18));
                gunsScreenBaseList.add(new RevolverMap(3926, 2978, 6, 50, 19));

                gunsScreenBaseList.add(new SniperMap(4822, 3552, 5, 20, 20));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5081, 2954, 21));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5643, 2988, 22));
                gunsScreenBaseList.add(new TSMGMap(5826, 3752, 30, 200, 23));
                gunsScreenBaseList.add(new PistolMap(6338, 3842, 10, 100, 24));
                throwables.add(new SmokeMap(7221, 3789, 25));
                gunsScreenBaseList.add(new UziMap(6557, 2717, 30, 200, 26));
                scopeNHealthScreenBaseList.add(new HealthMap(4205, 2487, 27));
                gunsScreenBaseList.add(new S12kMap(4787, 2110, 8, 50, 28));
                scopeNHealthScreenBaseList.add(new HealthMap(3895, 1667, 29));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3677, 1355, 30));
                throwables.add(new SmokeMap(3921, 525, 31));
                gunsScreenBaseList.add(new PistolMap(4522, 539, 10, 100, 32));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5105, 557, 33));
                gunsScreenBaseList.add(new S12kMap(5673, 530, 8, 50, 34));
                scopeNHealthScreenBaseList.add(new HealthMap(5727, 1670, 35));
                throwables.add(new SmokeMap(6321, 1671, 36));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6571, 1132, 37));
                gunsScreenBaseList.add(new SniperMap(7425, 1671, 5, 20, 38));
                gunsScreenBaseList.add(new TSMGMap(7766, 2461, 30, 200, 39));
                throwables.add(new SmokeMap(7423, 2977, 40));
                scopeNHealthScreenBaseList.add(new Scope4XMap(225, 2443, 41));
                gunsScreenBaseList.add(new RevolverMap(8736, 2459, 6, 50, 42));
                gunsScreenBaseList.add(new S686Map(8279, 2281, 5, 50, 43));
                vehicleScreenBaseList.add(new Carpet(8299, 1137, 44));
                scopeNHealthScreenBaseList.add(new Scope8XMap(8634, 539, 45));
                throwables.add(new GasBombMap(307, 1325, 46));
                throwables.add(new GranadeMap(951, 2460, 47));
                throwables.add(new GasBombMap(1584, 1347, 48));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1299, 3840, 49));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1009, 3758, 50));
                gunsScreenBaseList.add(new UziMap(1014, 2965, 30, 200, 51));
                gunsScreenBaseList.add(new TSMGMap(3329, 2457, 30, 200, 52));
                gunsScreenBaseList.add(new S686Map(4473, 2965, 5, 50, 53));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4784, 3831, 54));
                throwables.add(new MolotovMap(5089, 3754, 55));
                scopeNHealthScreenBaseList.add(new HealthMap(7269, 1345, 56));
                gunsScreenBaseList.add(new PistolMap(7990, 2972, 10, 100, 57));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8286, 2719, 58));
                gunsScreenBaseList.add(new UziMap(7975, 3760, 30, 200, 59));
                gunsScreenBaseList.add(new RevolverMap(8597, 3758, 6, 50, 60));
                vehicleScreenBaseList.add(new Carpet(9178, 1659, 61));
                throwables.add(new MolotovMap(8574, 1671, 62));
                gunsScreenBaseList.add(new UziMap(8574, 1344, 30, 200, 63));
                throwables.add(new GranadeMap(8994, 1236, 64));

                // Shared closing block again, numbered 65 to 80 and identical across layouts.
                scopeNHealthScreenBaseList.add(new HealthMap(606, 1265, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(610, 2377, 66));
                scopeNHealthScreenBaseList.add(new HealthMap(599, 3698, 67));
                vehicleScreenBaseList.add(new Carpet(2024, 3687, 68));
                vehicleScreenBaseList.add(new Carpet(3765, 2366, 69));
                vehicleScreenBaseList.add(new Carpet(4090, 3694, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(4094, 1273, 71));
                gunsScreenBaseList.add(new SniperMap(4792, 1133, 5, 20, 72));
                gunsScreenBaseList.add(new SniperMap(4768, 2727, 5, 20, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5882, 2387, 74));
                vehicleScreenBaseList.add(new Carpet(5535, 1267, 75));
                vehicleScreenBaseList.add(new Carpet(5513, 3692, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7595, 3695, 77));
                vehicleScreenBaseList.add(new Carpet(9020, 3689, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(9024, 2386, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(7596, 1273, 80));
                break;
            case 5:
                // Unlike most layouts, this one leaves the spot at 280, 3768 empty and starts its
                // numbering at the spot 529, 2986.
                gunsScreenBaseList.add(new TSMGMap(529, 2986, 30, 200, 0));
                gunsScreenBaseList.add(new TSMGMap(1266, 3609, 30, 200, 1));
                gunsScreenBaseList.add(new PistolMap(1277, 2711, 10, 100, 2));
                scopeNHealthScreenBaseList.add(new HealthMap(1418, 2292, 3));
                gunsScreenBaseList.add(new UziMap(1965, 2466, 30, 200, 4));
                gunsScreenBaseList.add(new SniperMap(2602, 2468, 5, 20, 5));
                throwables.add(new GranadeMap(2169, 1654, 6));
                gunsScreenBaseList.add(new PistolMap(2767, 1666, 10, 100, 7));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1995, 1243, 8));
                gunsScreenBaseList.add(new UziMap(2459, 1348, 30, 200, 9));
                gunsScreenBaseList.add(new S12kMap(384, 1666, 8, 50, 10));
                gunsScreenBaseList.add(new RevolverMap(1004, 561, 6, 50, 11));
                gunsScreenBaseList.add(new S686Map(1635, 551, 5, 50, 12));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3026, 761, 13));
                gunsScreenBaseList.add(new S12kMap(3060, 1123, 8, 50, 14));
                gunsScreenBaseList.add(new UziMap(3047, 2270, 30, 200, 15));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3060, 2698, 16));

                throwables.add(new MolotovMap(2390, 3778, 17));
                gunsScreenBaseList.add(new S686Map(2845, 3857, 5, 50, 18));
                gunsScreenBaseList.add(new UziMap(3067, 3522, 30, 200, 19));
                vehicleScreenBaseList.add(new Carpet(3886, 3755, 20));
                vehicleScreenBaseList.add(new Carpet(3926, 2978, 21));

                gunsScreenBaseList.add(new PistolMap(4822, 3552, 10, 100, 22));
                throwables.add(new GranadeMap(5081, 2954, 23));
                gunsScreenBaseList.add(new RevolverMap(6338, 3842, 6, 50, 24));
                throwables.add(new GranadeMap(6557, 2717, 25));

                scopeNHealthScreenBaseList.add(new Scope8XMap(5450, 2449, 26));
                throwables.add(new MolotovMap(3895, 1667, 27));
                gunsScreenBaseList.add(new RevolverMap(3677, 1355, 6, 50, 28));
                throwables.add(new SmokeMap(4522, 539, 29));
                throwables.add(new GasBombMap(5105, 557, 30));
                throwables.add(new SmokeMap(5673, 530, 31));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5986, 1360, 32));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5727, 1670, 33));
                gunsScreenBaseList.add(new UziMap(7409, 553, 30, 200, 34));
                throwables.add(new GasBombMap(7425, 1671, 35));
                gunsScreenBaseList.add(new S686Map(7303, 2366, 5, 50, 36));
                throwables.add(new GasBombMap(7423, 2977, 37));
                throwables.add(new SmokeMap(8621, 2937, 38));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8279, 2281, 39));
                throwables.add(new GasBombMap(8299, 1137, 40));
                scopeNHealthScreenBaseList.add(new HealthMap(8634, 539, 41));
                gunsScreenBaseList.add(new TSMGMap(9155, 569, 30, 200, 42));
                throwables.add(new SmokeMap(307, 1325, 43));
                throwables.add(new MolotovMap(951, 2460, 44));
                throwables.add(new GranadeMap(1584, 1347, 45));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2175, 558, 46));
                vehicleScreenBaseList.add(new Carpet(1299, 3840, 47));
                throwables.add(new MolotovMap(1009, 3758, 48));
                gunsScreenBaseList.add(new UziMap(3329, 2457, 30, 200, 49));
                gunsScreenBaseList.add(new S12kMap(3341, 1669, 8, 50, 50));
                gunsScreenBaseList.add(new TSMGMap(4473, 2965, 30, 200, 51));
                scopeNHealthScreenBaseList.add(new HealthMap(4784, 3831, 52));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5089, 3754, 53));
                gunsScreenBaseList.add(new SniperMap(7269, 1345, 5, 20, 54));
                scopeNHealthScreenBaseList.add(new HealthMap(7854, 1344, 55));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7990, 2972, 56));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8286, 2719, 57));
                vehicleScreenBaseList.add(new Carpet(8597, 3758, 58));
                gunsScreenBaseList.add(new S12kMap(9313, 3743, 8, 50, 59));
                scopeNHealthScreenBaseList.add(new HealthMap(9301, 2452, 60));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9178, 1659, 61));
                gunsScreenBaseList.add(new TSMGMap(8574, 1671, 30, 200, 62));
                gunsScreenBaseList.add(new S12kMap(8574, 1344, 8, 50, 63));
                gunsScreenBaseList.add(new S686Map(8994, 1236, 5, 50, 64));

                // Fixed entries 65 to 80, unchanged from the other layouts.
                scopeNHealthScreenBaseList.add(new HealthMap(606, 1265, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(610, 2377, 66));
                scopeNHealthScreenBaseList.add(new HealthMap(599, 3698, 67));
                vehicleScreenBaseList.add(new Carpet(2024, 3687, 68));
                vehicleScreenBaseList.add(new Carpet(3765, 2366, 69));
                vehicleScreenBaseList.add(new Carpet(4090, 3694, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(4094, 1273, 71));
                gunsScreenBaseList.add(new SniperMap(4792, 1133, 5, 20, 72));
                gunsScreenBaseList.add(new SniperMap(4768, 2727, 5, 20, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5882, 2387, 74));
                vehicleScreenBaseList.add(new Carpet(5535, 1267, 75));
                vehicleScreenBaseList.add(new Carpet(5513, 3692, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7595, 3695, 77));
                vehicleScreenBaseList.add(new Carpet(9020, 3689, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(9024, 2386, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(7596, 1273, 80));
                break;
            case 6:
                scopeNHealthScreenBaseList.add(new HealthMap(280, 3768, 0));
                scopeNHealthScreenBaseList.add(new HealthMap(529, 2986, 1));
                gunsScreenBaseList.add(new RevolverMap(1266, 3609, 6, 50, 2));
                gunsScreenBaseList.add(new UziMap(1277, 2711, 30, 200, 3));
                gunsScreenBaseList.add(new TSMGMap(1605, 2965, 30, 200, 4));
                gunsScreenBaseList.add(new RevolverMap(2158, 2988, 6, 50, 5));
                gunsScreenBaseList.add(new SniperMap(1418, 2292, 5, 20, 6));
                throwables.add(new GranadeMap(1965, 2466, 7));
                scopeNHealthScreenBaseList.add(new Scope8XMap(2602, 2468, 8));

                scopeNHealthScreenBaseList.add(new Scope8XMap(2169, 1654, 9));
                gunsScreenBaseList.add(new S686Map(2767, 1666, 5, 50, 10));

                scopeNHealthScreenBaseList.add(new Scope2XMap(1995, 1243, 11));
                vehicleScreenBaseList.add(new Carpet(1276, 1157, 12));
                scopeNHealthScreenBaseList.add(new Scope8XMap(968, 1687, 13));
                throwables.add(new MolotovMap(421, 556, 14));
                gunsScreenBaseList.add(new S12kMap(1004, 561, 8, 50, 15));
                gunsScreenBaseList.add(new S686Map(1635, 551, 5, 50, 16));

                throwables.add(new GranadeMap(3060, 1123, 17));
                gunsScreenBaseList.add(new S686Map(3060, 2698, 5, 50, 18));

                gunsScreenBaseList.add(new TSMGMap(2390, 3778, 30, 200, 19));
                throwables.add(new MolotovMap(2845, 3857, 20));
                gunsScreenBaseList.add(new PistolMap(3067, 3522, 10, 100, 21));
                throwables.add(new GranadeMap(3344, 3836, 22));

                gunsScreenBaseList.add(new S12kMap(4822, 3552, 8, 50, 23));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5081, 2954, 24));
                vehicleScreenBaseList.add(new Carpet(5643, 2988, 25));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5826, 3752, 26));
                gunsScreenBaseList.add(new UziMap(6338, 3842, 30, 200, 27));
                gunsScreenBaseList.add(new RevolverMap(6583, 3532, 6, 50, 28));
                scopeNHealthScreenBaseList.add(new HealthMap(6557, 2717, 29));
                vehicleScreenBaseList.add(new Carpet(5450, 2449, 30));
                vehicleScreenBaseList.add(new Carpet(3677, 1355, 31));
                throwables.add(new GasBombMap(3921, 525, 32));
                gunsScreenBaseList.add(new UziMap(4522, 539, 30, 200, 33));
                scopeNHealthScreenBaseList.add(new HealthMap(5673, 530, 34));
                gunsScreenBaseList.add(new SniperMap(5986, 1360, 5, 20, 35));
                throwables.add(new MolotovMap(5727, 1670, 36));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6321, 1671, 37));
                gunsScreenBaseList.add(new UziMap(6571, 1132, 30, 200, 38));
                gunsScreenBaseList.add(new UziMap(7923, 546, 30, 200, 39));
                throwables.add(new SmokeMap(7766, 2461, 40));
                scopeNHealthScreenBaseList.add(new HealthMap(7423, 2977, 41));
                throwables.add(new MolotovMap(8621, 2937, 42));
                gunsScreenBaseList.add(new TSMGMap(8736, 2459, 30, 200, 43));
                gunsScreenBaseList.add(new PistolMap(8279, 2281, 10, 100, 44));
                scopeNHealthScreenBaseList.add(new Scope2XMap(8299, 1137, 45));
                gunsScreenBaseList.add(new S12kMap(9304, 1342, 8, 50, 46));
                gunsScreenBaseList.add(new TSMGMap(9155, 569, 30, 200, 47));
                gunsScreenBaseList.add(new S686Map(307, 1325, 5, 50, 48));
                throwables.add(new SmokeMap(951, 2460, 49));
                throwables.add(new SmokeMap(2175, 558, 50));
                throwables.add(new GasBombMap(1299, 3840, 51));
                throwables.add(new GasBombMap(1014, 2965, 52));
                gunsScreenBaseList.add(new TSMGMap(3341, 1669, 30, 200, 53));
                throwables.add(new SmokeMap(5089, 3754, 54));
                throwables.add(new GasBombMap(6588, 2251, 55));
                throwables.add(new GranadeMap(6850, 1661, 56));
                scopeNHealthScreenBaseList.add(new Scope4XMap(7269, 1345, 57));
                gunsScreenBaseList.add(new S12kMap(8286, 2719, 8, 50, 58));
                gunsScreenBaseList.add(new UziMap(8307, 3574, 30, 200, 59));
                gunsScreenBaseList.add(new PistolMap(7975, 3760, 10, 100, 60));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8597, 3758, 61));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9313, 3743, 62));
                gunsScreenBaseList.add(new S12kMap(8574, 1344, 8, 50, 63));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8994, 1236, 64));

                // Fixed entries 65 to 80. Edit all ten copies together.
                scopeNHealthScreenBaseList.add(new HealthMap(606, 1265, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(610, 2377, 66));
                scopeNHealthScreenBaseList.add(new HealthMap(599, 3698, 67));
                vehicleScreenBaseList.add(new Carpet(2024, 3687, 68));
                vehicleScreenBaseList.add(new Carpet(3765, 2366, 69));
                vehicleScreenBaseList.add(new Carpet(4090, 3694, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(4094, 1273, 71));
                gunsScreenBaseList.add(new SniperMap(4792, 1133, 5, 20, 72));
                gunsScreenBaseList.add(new SniperMap(4768, 2727, 5, 20, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5882, 2387, 74));
                vehicleScreenBaseList.add(new Carpet(5535, 1267, 75));
                vehicleScreenBaseList.add(new Carpet(5513, 3692, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7595, 3695, 77));
                vehicleScreenBaseList.add(new Carpet(9020, 3689, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(9024, 2386, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(7596, 1273, 80));
                break;
            case 7:
                gunsScreenBaseList.add(new TSMGMap(280, 3768, 30, 200, 0));
                scopeNHealthScreenBaseList.add(new Scope2XMap(529, 2986, 1));
                throwables.add(new MolotovMap(1605, 2965, 2));
                gunsScreenBaseList.add(new RevolverMap(2158, 2988, 6, 50, 3));
                scopeNHealthScreenBaseList.add(new HealthMap(1965, 2466, 4));

                gunsScreenBaseList.add(new PistolMap(2169, 1654, 10, 100, 5));
                scopeNHealthScreenBaseList.add(new HealthMap(2767, 1666, 6));
                throwables.add(new GasBombMap(1995, 1243, 7));
                gunsScreenBaseList.add(new S686Map(2459, 1348, 5, 50, 8));
                gunsScreenBaseList.add(new S12kMap(1276, 1157, 8, 50, 9));
                throwables.add(new GranadeMap(384, 1666, 10));

                throwables.add(new SmokeMap(1004, 561, 11));
                throwables.add(new GranadeMap(1635, 551, 12));

                gunsScreenBaseList.add(new UziMap(3060, 1123, 30, 200, 13));
                gunsScreenBaseList.add(new S12kMap(3047, 2270, 8, 50, 14));
                scopeNHealthScreenBaseList.add(new Scope8XMap(3060, 2698, 15));

                gunsScreenBaseList.add(new TSMGMap(2390, 3778, 30, 200, 16));
                gunsScreenBaseList.add(new UziMap(2845, 3857, 30, 200, 17));
                gunsScreenBaseList.add(new SniperMap(3067, 3522, 5, 20, 18));
                throwables.add(new SmokeMap(3344, 3836, 19));

                throwables.add(new GranadeMap(4822, 3552, 20));
                throwables.add(new MolotovMap(5081, 2954, 21));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5643, 2988, 22));

                scopeNHealthScreenBaseList.add(new Scope4XMap(6338, 3842, 23));
                gunsScreenBaseList.add(new TSMGMap(7221, 3789, 30, 200, 24));
                throwables.add(new MolotovMap(6583, 3532, 25));
                scopeNHealthScreenBaseList.add(new Scope4XMap(6557, 2717, 26));
                vehicleScreenBaseList.add(new Carpet(4205, 2487, 27));
                gunsScreenBaseList.add(new RevolverMap(4787, 2110, 6, 50, 28));
                gunsScreenBaseList.add(new UziMap(5450, 2449, 30, 200, 29));
                scopeNHealthScreenBaseList.add(new HealthMap(3895, 1667, 30));
                gunsScreenBaseList.add(new TSMGMap(3921, 525, 30, 200, 31));
                throwables.add(new MolotovMap(4522, 539, 32));
                gunsScreenBaseList.add(new S686Map(5105, 557, 5, 50, 33));
                gunsScreenBaseList.add(new S12kMap(5673, 530, 8, 50, 34));
                throwables.add(new GasBombMap(5986, 1360, 35));
                gunsScreenBaseList.add(new PistolMap(6321, 1671, 10, 100, 36));
                scopeNHealthScreenBaseList.add(new Scope8XMap(6571, 1132, 37));
                throwables.add(new GasBombMap(7409, 553, 38));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7425, 1671, 39));
                vehicleScreenBaseList.add(new Carpet(7766, 2461, 40));
                gunsScreenBaseList.add(new S686Map(7423, 2977, 5, 50, 41));
                scopeNHealthScreenBaseList.add(new Scope4XMap(225, 2443, 42));
                gunsScreenBaseList.add(new S686Map(8736, 2459, 5, 50, 43));
                gunsScreenBaseList.add(new SniperMap(8279, 2281, 5, 20, 44));
                throwables.add(new SmokeMap(8299, 1137, 45));
                gunsScreenBaseList.add(new UziMap(8634, 539, 30, 200, 46));
                scopeNHealthScreenBaseList.add(new Scope2XMap(9155, 569, 47));
                scopeNHealthScreenBaseList.add(new Scope4XMap(951, 2460, 48));
                vehicleScreenBaseList.add(new Carpet(2175, 558, 49));
                gunsScreenBaseList.add(new RevolverMap(1299, 3840, 6, 50, 50));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4473, 2965, 51));
                scopeNHealthScreenBaseList.add(new HealthMap(5089, 3754, 52));
                scopeNHealthScreenBaseList.add(new Scope2XMap(6850, 1661, 53));
                throwables.add(new GasBombMap(7269, 1345, 54));
                throwables.add(new SmokeMap(7990, 2972, 55));
                gunsScreenBaseList.add(new PistolMap(8286, 2719, 10, 100, 56));
                gunsScreenBaseList.add(new UziMap(8307, 3574, 30, 200, 57));
                gunsScreenBaseList.add(new S12kMap(7975, 3760, 8, 50, 58));
                throwables.add(new GranadeMap(8597, 3758, 59));
                vehicleScreenBaseList.add(new Carpet(9313, 3743, 60));
                gunsScreenBaseList.add(new TSMGMap(9301, 2452, 30, 200, 61));
                gunsScreenBaseList.add(new S12kMap(8574, 1671, 8, 50, 62));
                scopeNHealthScreenBaseList.add(new HealthMap(8574, 1344, 63));
                gunsScreenBaseList.add(new UziMap(8994, 1236, 30, 200, 64));

                // Shared closing block, numbered 65 to 80, the same as in every other case.
                scopeNHealthScreenBaseList.add(new HealthMap(606, 1265, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(610, 2377, 66));
                scopeNHealthScreenBaseList.add(new HealthMap(599, 3698, 67));
                vehicleScreenBaseList.add(new Carpet(2024, 3687, 68));
                vehicleScreenBaseList.add(new Carpet(3765, 2366, 69));
                vehicleScreenBaseList.add(new Carpet(4090, 3694, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(4094, 1273, 71));
                gunsScreenBaseList.add(new SniperMap(4792, 1133, 5, 20, 72));
                gunsScreenBaseList.add(new SniperMap(4768, 2727, 5, 20, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5882, 2387, 74));
                vehicleScreenBaseList.add(new Carpet(5535, 1267, 75));
                vehicleScreenBaseList.add(new Carpet(5513, 3692, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7595, 3695, 77));
                vehicleScreenBaseList.add(new Carpet(9020, 3689, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(9024, 2386, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(7596, 1273, 80));
                break;
            case 8:
                // Like layout 5, this one leaves the spot at 280, 3768 empty and starts numbering
                // at 529, 2986.
                throwables.add(new SmokeMap(529, 2986, 0));
                scopeNHealthScreenBaseList.add(new Scope2XMap(1605, 2965, 1));
                gunsScreenBaseList.add(new S12kMap(1965, 2466, 8, 50, 2));
                gunsScreenBaseList.add(new UziMap(2169, 1654, 30, 200, 3));
                throwables.add(new GasBombMap(2767, 1666, 4));
                throwables.add(new GranadeMap(1995, 1243, 5));
                scopeNHealthScreenBaseList.add(new Scope4XMap(2459, 1348, 6));
                scopeNHealthScreenBaseList.add(new HealthMap(421, 556, 7));
                gunsScreenBaseList.add(new TSMGMap(1004, 561, 30, 200, 8));
                scopeNHealthScreenBaseList.add(new Scope4XMap(1635, 551, 9));
                throwables.add(new SmokeMap(3060, 1123, 10));
                gunsScreenBaseList.add(new SniperMap(3060, 2698, 5, 20, 11));
                gunsScreenBaseList.add(new TSMGMap(2390, 3778, 30, 200, 12));
                scopeNHealthScreenBaseList.add(new Scope2XMap(2845, 3857, 13));
                gunsScreenBaseList.add(new TSMGMap(3344, 3836, 30, 200, 14));
                gunsScreenBaseList.add(new PistolMap(3886, 3755, 10, 100, 15));
                vehicleScreenBaseList.add(new Carpet(4822, 3552, 16));
                scopeNHealthScreenBaseList.add(new Scope4XMap(5081, 2954, 17));
                gunsScreenBaseList.add(new RevolverMap(5643, 2988, 6, 50, 18));
                throwables.add(new GranadeMap(6338, 3842, 19));
                gunsScreenBaseList.add(new S12kMap(7221, 3789, 8, 50, 20));
                gunsScreenBaseList.add(new S12kMap(6583, 3532, 8, 50, 21));
                gunsScreenBaseList.add(new S686Map(4787, 2110, 5, 50, 22));
                scopeNHealthScreenBaseList.add(new Scope2XMap(5450, 2449, 23));
                scopeNHealthScreenBaseList.add(new HealthMap(3895, 1667, 24));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3677, 1355, 25));
                gunsScreenBaseList.add(new S12kMap(4522, 539, 8, 50, 26));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5105, 557, 27));
                throwables.add(new SmokeMap(5673, 530, 28));
                vehicleScreenBaseList.add(new Carpet(5986, 1360, 29));
                gunsScreenBaseList.add(new S12kMap(5727, 1670, 8, 50, 30));
                gunsScreenBaseList.add(new RevolverMap(6321, 1671, 6, 50, 31));
                gunsScreenBaseList.add(new PistolMap(6571, 1132, 10, 100, 32));
                gunsScreenBaseList.add(new UziMap(7409, 553, 30, 200, 33));
                gunsScreenBaseList.add(new UziMap(7923, 546, 30, 200, 34));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7425, 1671, 35));
                throwables.add(new GranadeMap(7303, 2366, 36));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7766, 2461, 37));
                gunsScreenBaseList.add(new S686Map(7423, 2977, 5, 50, 38));
                scopeNHealthScreenBaseList.add(new HealthMap(225, 2443, 39));
                throwables.add(new MolotovMap(8621, 2937, 40));
                throwables.add(new GasBombMap(8736, 2459, 41));
                gunsScreenBaseList.add(new UziMap(8299, 1137, 30, 200, 42));
                scopeNHealthScreenBaseList.add(new HealthMap(9304, 1342, 43));
                gunsScreenBaseList.add(new S686Map(8634, 539, 5, 50, 44));
                scopeNHealthScreenBaseList.add(new Scope8XMap(9155, 569, 45));
                gunsScreenBaseList.add(new UziMap(307, 1325, 30, 200, 46));
                throwables.add(new MolotovMap(1584, 1347, 47));
                throwables.add(new SmokeMap(2175, 558, 48));
                throwables.add(new GasBombMap(1299, 3840, 49));
                gunsScreenBaseList.add(new UziMap(1009, 3758, 30, 200, 50));
                scopeNHealthScreenBaseList.add(new HealthMap(1014, 2965, 51));
                gunsScreenBaseList.add(new S686Map(3329, 2457, 5, 50, 52));
                vehicleScreenBaseList.add(new Carpet(3341, 1669, 53));
                throwables.add(new MolotovMap(4473, 2965, 54));
                scopeNHealthScreenBaseList.add(new Scope8XMap(7269, 1345, 55));
                throwables.add(new GasBombMap(7854, 1344, 56));
                gunsScreenBaseList.add(new RevolverMap(7990, 2972, 6, 50, 57));
                gunsScreenBaseList.add(new TSMGMap(8286, 2719, 30, 200, 58));
                throwables.add(new GranadeMap(8307, 3574, 59));
                gunsScreenBaseList.add(new PistolMap(9313, 3743, 10, 100, 60));
                vehicleScreenBaseList.add(new Carpet(9178, 1659, 61));
                gunsScreenBaseList.add(new SniperMap(8574, 1671, 5, 20, 62));
                throwables.add(new MolotovMap(8574, 1344, 63));
                gunsScreenBaseList.add(new TSMGMap(8994, 1236, 30, 200, 64));

                // Fixed entries 65 to 80, identical to the other layouts.
                scopeNHealthScreenBaseList.add(new HealthMap(606, 1265, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(610, 2377, 66));
                scopeNHealthScreenBaseList.add(new HealthMap(599, 3698, 67));
                vehicleScreenBaseList.add(new Carpet(2024, 3687, 68));
                vehicleScreenBaseList.add(new Carpet(3765, 2366, 69));
                vehicleScreenBaseList.add(new Carpet(4090, 3694, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(4094, 1273, 71));
                gunsScreenBaseList.add(new SniperMap(4792, 1133, 5, 20, 72));
                gunsScreenBaseList.add(new SniperMap(4768, 2727, 5, 20, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5882, 2387, 74));
                vehicleScreenBaseList.add(new Carpet(5535, 1267, 75));
                vehicleScreenBaseList.add(new Carpet(5513, 3692, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7595, 3695, 77));
                vehicleScreenBaseList.add(new Carpet(9020, 3689, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(9024, 2386, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(7596, 1273, 80));
                break;
            case 9:
                scopeNHealthScreenBaseList.add(new Scope2XMap(280, 3768, 0));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1266, 3609, 1));
                gunsScreenBaseList.add(new S686Map(1605, 2965, 5, 50, 2));
                vehicleScreenBaseList.add(new Carpet(1418, 2292, 3));
                scopeNHealthScreenBaseList.add(new Scope8XMap(1965, 2466, 4));
                gunsScreenBaseList.add(new UziMap(2169, 1654, 30, 200, 5));
                gunsScreenBaseList.add(new UziMap(2767, 1666, 30, 200, 6));
                throwables.add(new GasBombMap(1995, 1243, 7));
                gunsScreenBaseList.add(new PistolMap(2459, 1348, 10, 100, 8));
                gunsScreenBaseList.add(new S12kMap(384, 1666, 8, 50, 9));
                vehicleScreenBaseList.add(new Carpet(968, 1687, 10));
                gunsScreenBaseList.add(new RevolverMap(421, 556, 6, 50, 11));
                throwables.add(new SmokeMap(1635, 551, 12));
                scopeNHealthScreenBaseList.add(new Scope2XMap(3026, 761, 13));
                gunsScreenBaseList.add(new TSMGMap(3047, 2270, 30, 200, 14));
                gunsScreenBaseList.add(new SniperMap(2390, 3778, 5, 20, 15));
                gunsScreenBaseList.add(new PistolMap(3344, 3836, 10, 100, 16));
                gunsScreenBaseList.add(new SniperMap(3886, 3755, 5, 20, 17));
                throwables.add(new SmokeMap(3926, 2978, 18));
                gunsScreenBaseList.add(new UziMap(4822, 3552, 30, 200, 19));
                gunsScreenBaseList.add(new S12kMap(5081, 2954, 8, 50, 20));
                throwables.add(new SmokeMap(5643, 2988, 21));
                gunsScreenBaseList.add(new S12kMap(5826, 3752, 8, 50, 22));
                scopeNHealthScreenBaseList.add(new HealthMap(7221, 3789, 23));
                gunsScreenBaseList.add(new TSMGMap(6583, 3532, 30, 200, 24));
                scopeNHealthScreenBaseList.add(new HealthMap(6557, 2717, 25));
                scopeNHealthScreenBaseList.add(new HealthMap(4205, 2487, 26));
                scopeNHealthScreenBaseList.add(new Scope2XMap(4787, 2110, 27));
                throwables.add(new MolotovMap(5450, 2449, 28));
                scopeNHealthScreenBaseList.add(new Scope4XMap(3677, 1355, 29));
                gunsScreenBaseList.add(new S686Map(5105, 557, 5, 50, 30));
                throwables.add(new GranadeMap(5673, 530, 31));
                scopeNHealthScreenBaseList.add(new Scope8XMap(5986, 1360, 32));
                gunsScreenBaseList.add(new PistolMap(6321, 1671, 10, 100, 33));
                throwables.add(new MolotovMap(6571, 1132, 34));
                vehicleScreenBaseList.add(new Carpet(7409, 553, 35));
                throwables.add(new GranadeMap(7923, 546, 36));
                scopeNHealthScreenBaseList.add(new HealthMap(7425, 1671, 37));
                throwables.add(new MolotovMap(7303, 2366, 38));
                gunsScreenBaseList.add(new S686Map(7423, 2977, 5, 50, 39));
                scopeNHealthScreenBaseList.add(new Scope8XMap(225, 2443, 40));
                vehicleScreenBaseList.add(new Carpet(8736, 2459, 41));
                scopeNHealthScreenBaseList.add(new Scope4XMap(8279, 2281, 42));
                gunsScreenBaseList.add(new UziMap(8299, 1137, 30, 200, 43));
                gunsScreenBaseList.add(new S12kMap(9304, 1342, 8, 50, 44));
                gunsScreenBaseList.add(new S12kMap(8634, 539, 8, 50, 45));
                gunsScreenBaseList.add(new TSMGMap(9155, 569, 30, 200, 46));
                scopeNHealthScreenBaseList.add(new Scope4XMap(307, 1325, 47));
                throwables.add(new GasBombMap(2175, 558, 48));
                throwables.add(new GasBombMap(1299, 3840, 49));
                throwables.add(new GasBombMap(1014, 2965, 50));
                throwables.add(new GranadeMap(3329, 2457, 51));
                gunsScreenBaseList.add(new UziMap(4473, 2965, 30, 200, 52));
                scopeNHealthScreenBaseList.add(new Scope4XMap(4784, 3831, 53));
                throwables.add(new MolotovMap(5089, 3754, 54));
                throwables.add(new SmokeMap(6588, 2251, 55));
                scopeNHealthScreenBaseList.add(new HealthMap(6850, 1661, 56));
                gunsScreenBaseList.add(new TSMGMap(7854, 1344, 30, 200, 57));
                gunsScreenBaseList.add(new RevolverMap(7990, 2972, 6, 50, 58));
                gunsScreenBaseList.add(new TSMGMap(8286, 2719, 30, 200, 59));
                scopeNHealthScreenBaseList.add(new Scope2XMap(7975, 3760, 60));
                gunsScreenBaseList.add(new S686Map(8597, 3758, 5, 50, 61));
                throwables.add(new GranadeMap(9301, 2452, 62));
                gunsScreenBaseList.add(new RevolverMap(8574, 1671, 6, 50, 63));
                gunsScreenBaseList.add(new UziMap(8574, 1344, 30, 200, 64));

                // Last copy of the shared closing block, numbered 65 to 80. It must match the nine
                // above.
                scopeNHealthScreenBaseList.add(new HealthMap(606, 1265, 65));
                scopeNHealthScreenBaseList.add(new HealthMap(610, 2377, 66));
                scopeNHealthScreenBaseList.add(new HealthMap(599, 3698, 67));
                vehicleScreenBaseList.add(new Carpet(2024, 3687, 68));
                vehicleScreenBaseList.add(new Carpet(3765, 2366, 69));
                vehicleScreenBaseList.add(new Carpet(4090, 3694, 70));
                scopeNHealthScreenBaseList.add(new HealthMap(4094, 1273, 71));
                gunsScreenBaseList.add(new SniperMap(4792, 1133, 5, 20, 72));
                gunsScreenBaseList.add(new SniperMap(4768, 2727, 5, 20, 73));
                scopeNHealthScreenBaseList.add(new HealthMap(5882, 2387, 74));
                vehicleScreenBaseList.add(new Carpet(5535, 1267, 75));
                vehicleScreenBaseList.add(new Carpet(5513, 3692, 76));
                scopeNHealthScreenBaseList.add(new HealthMap(7595, 3695, 77));
                vehicleScreenBaseList.add(new Carpet(9020, 3689, 78));
                scopeNHealthScreenBaseList.add(new HealthMap(9024, 2386, 79));
                scopeNHealthScreenBaseList.add(new HealthMap(7596, 1273, 80));
                break;
        }

        // The list is created empty, and only the ten mapType values below add to it. Any other
        // mapType leaves it empty, and EnemyScreenManage is then built with no enemies.
        enemies = new ArrayList<>();
        // Enemy counts by mapType: 107 has 2, 117 has 4, 127 has 5, 137 has 7, 147 has 9, 157 has
        // 11, 167 has 12, 177 has 13, and 187 and 197 have 14 each. Higher values reuse the spawn
        // coordinates of lower ones and add more. Coordinates are raw map values like the loot
        // positions, and every enemy gets screenHeight, the activity and -1 as its last argument.
        switch (mapType) {
            case 107:
                enemies.add(new Enemy(5517, 2353, 1, 2039557, screenHeight, ma, -1));
                enemies.add(new Enemy(4784, 2020, 2, 1575692, screenHeight, ma, -1));
                break;
            case 117:
                enemies.add(new Enemy(5517, 2353, 3, 723981, screenHeight, ma, -1));
                enemies.add(new Enemy(4784, 2020, 4, 2692106, screenHeight, ma, -1));
                enemies.add(new Enemy(3015, 2166, 5, 992769, screenHeight, ma, -1));
                enemies.add(new Enemy(2012, 2366, 6, 1187844, screenHeight, ma, -1));
                break;
            case 127:
                enemies.add(new Enemy(9256, 2366, 7, 1051663, screenHeight, ma, -1));
                enemies.add(new Enemy(816, 2373, 8, 1254146, screenHeight, ma, -1));
                enemies.add(new Enemy(3015, 2166, 9, 656641, screenHeight, ma, -1));
                enemies.add(new Enemy(2012, 2366, 10, 2752771, screenHeight, ma, -1));
                enemies.add(new Enemy(7555, 2366, 11, 72197, screenHeight, ma, -1));
                break;
            case 137:
                enemies.add(new Enemy(9256, 2366, 12, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(816, 2373, 13, 2038787, screenHeight, ma, -1));
                // The third argument restarts at 1 partway through this list, so it is not unique
                // per enemy. Nothing in this constructor relies on it being unique.
                enemies.add(new Enemy(2288, 1232, 1, 1315592, screenHeight, ma, -1));
                enemies.add(new Enemy(3735, 1229, 2, 1575689, screenHeight, ma, -1));
                enemies.add(new Enemy(5762, 1250, 3, 1052680, screenHeight, ma, -1));
                enemies.add(new Enemy(7800, 1227, 4, 1647626, screenHeight, ma, -1));
                enemies.add(new Enemy(5283, 443, 5, 1581059, screenHeight, ma, -1));
                break;
            case 147:
                enemies.add(new Enemy(7760, 410, 12, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(1807, 454, 13, 2038787, screenHeight, ma, -1));
                enemies.add(new Enemy(2288, 1232, 1, 1315592, screenHeight, ma, -1));
                enemies.add(new Enemy(3735, 1229, 2, 1575689, screenHeight, ma, -1));
                enemies.add(new Enemy(5762, 1250, 3, 1052680, screenHeight, ma, -1));
                enemies.add(new Enemy(7800, 1227, 4, 1647626, screenHeight, ma, -1));
                enemies.add(new Enemy(5283, 443, 5, 1581059, screenHeight, ma, -1));
                enemies.add(new Enemy(9256, 2366, 6, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(816, 2373, 7, 2038787, screenHeight, ma, -1));
                break;
            case 157:
                enemies.add(new Enemy(7760, 410, 8, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(1807, 454, 9, 2038787, screenHeight, ma, -1));
                enemies.add(new Enemy(2288, 1232, 10, 1315592, screenHeight, ma, -1));
                enemies.add(new Enemy(3735, 1229, 12, 1575689, screenHeight, ma, -1));
                enemies.add(new Enemy(5762, 1250, 13, 1052680, screenHeight, ma, -1));
                enemies.add(new Enemy(7800, 1227, 11, 1647626, screenHeight, ma, -1));
                enemies.add(new Enemy(5283, 443, 1, 1581059, screenHeight, ma, -1));
                enemies.add(new Enemy(9256, 2366, 2, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(816, 2373, 3, 2038787, screenHeight, ma, -1));
                enemies.add(new Enemy(5517, 2353, 4, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(4784, 2020, 5, 2038787, screenHeight, ma, -1));
                break;
            case 167:
                enemies.add(new Enemy(7760, 410, 6, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(1807, 454, 7, 2038787, screenHeight, ma, -1));
                enemies.add(new Enemy(2288, 1232, 8, 1315592, screenHeight, ma, -1));
                enemies.add(new Enemy(3735, 1229, 9, 1575689, screenHeight, ma, -1));
                enemies.add(new Enemy(5762, 1250, 10, 1052680, screenHeight, ma, -1));
                enemies.add(new Enemy(7800, 1227, 11, 1647626, screenHeight, ma, -1));
                enemies.add(new Enemy(5283, 443, 12, 1581059, screenHeight, ma, -1));
                enemies.add(new Enemy(9256, 2366, 13, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(816, 2373, 1, 2038787, screenHeight, ma, -1));
                enemies.add(new Enemy(5517, 2353, 2, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(4784, 2020, 3, 2038787, screenHeight, ma, -1));
                enemies.add(new Enemy(3015, 2166, 4, 2038788, screenHeight, ma, -1));
                break;
            case 177:
                enemies.add(new Enemy(7760, 410, 6, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(1807, 454, 7, 2038787, screenHeight, ma, -1));
                enemies.add(new Enemy(2288, 1232, 8, 1315592, screenHeight, ma, -1));
                enemies.add(new Enemy(3735, 1229, 9, 1575689, screenHeight, ma, -1));
                enemies.add(new Enemy(5762, 1250, 10, 1052680, screenHeight, ma, -1));
                enemies.add(new Enemy(7800, 1227, 11, 1647626, screenHeight, ma, -1));
                enemies.add(new Enemy(5283, 443, 12, 1581059, screenHeight, ma, -1));
                enemies.add(new Enemy(9256, 2366, 13, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(816, 2373, 1, 2038787, screenHeight, ma, -1));
                enemies.add(new Enemy(5517, 2353, 2, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(4784, 2020, 3, 2038787, screenHeight, ma, -1));
                enemies.add(new Enemy(3015, 2166, 4, 2038788, screenHeight, ma, -1));
                enemies.add(new Enemy(2012, 2366, 5, 2038788, screenHeight, ma, -1));
                break;
            case 187:
                enemies.add(new Enemy(7760, 410, 6, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(1807, 454, 7, 2038787, screenHeight, ma, -1));
                enemies.add(new Enemy(2288, 1232, 8, 1315592, screenHeight, ma, -1));
                enemies.add(new Enemy(3735, 1229, 9, 1575689, screenHeight, ma, -1));
                enemies.add(new Enemy(5762, 1250, 10, 1052680, screenHeight, ma, -1));
                enemies.add(new Enemy(7800, 1227, 11, 1647626, screenHeight, ma, -1));
                enemies.add(new Enemy(5283, 443, 12, 1581059, screenHeight, ma, -1));
                enemies.add(new Enemy(9256, 2366, 13, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(816, 2373, 1, 2038787, screenHeight, ma, -1));
                enemies.add(new Enemy(5517, 2353, 2, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(4784, 2020, 3, 2038787, screenHeight, ma, -1));
                enemies.add(new Enemy(3015, 2166, 4, 2038788, screenHeight, ma, -1));
                enemies.add(new Enemy(2012, 2366, 5, 2038788, screenHeight, ma, -1));
                // This entry repeats the third argument 6 already used by the first enemy of this
                // list.
                enemies.add(new Enemy(7555, 2366, 6, 2038788, screenHeight, ma, -1));
                break;
            case 197:
                enemies.add(new Enemy(7760, 410, 6, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(1807, 454, 7, 2038787, screenHeight, ma, -1));
                enemies.add(new Enemy(2288, 1232, 8, 1315592, screenHeight, ma, -1));
                enemies.add(new Enemy(3735, 1229, 9, 1575689, screenHeight, ma, -1));
                enemies.add(new Enemy(5762, 1250, 10, 1052680, screenHeight, ma, -1));
                enemies.add(new Enemy(7800, 1227, 11, 1647626, screenHeight, ma, -1));
                enemies.add(new Enemy(5283, 443, 12, 1581059, screenHeight, ma, -1));
                enemies.add(new Enemy(9256, 2366, 13, 1710860, screenHeight, ma, -1));
                // In this list the third argument takes the values 6, 8 and 9 twice each.
                enemies.add(new Enemy(816, 2373, 8, 2038787, screenHeight, ma, -1));
                enemies.add(new Enemy(5517, 2353, 9, 1710860, screenHeight, ma, -1));
                enemies.add(new Enemy(4784, 2020, 3, 2038787, screenHeight, ma, -1));
                enemies.add(new Enemy(3015, 2166, 4, 2038788, screenHeight, ma, -1));
                enemies.add(new Enemy(2012, 2366, 5, 2038788, screenHeight, ma, -1));
                enemies.add(new Enemy(7555, 2366, 6, 2038788, screenHeight, ma, -1));
                break;
        }

        // Built after the switch so it receives the filled list. With an unmatched mapType it
        // receives an empty one.
        enemyScreenManage = new EnemyScreenManage(enemies);

        // Numbering starts at 1 and follows list order, not the third Enemy constructor argument.
        // The order of the add calls above therefore decides each enemy's number. Every enemy gets
        // the same string "Bot1", 0 and false.
        int i = 1;
        for (Enemy en : enemies) {
            en.setInitials(i, 0, "Bot1", false);
            i++;
        }


        // layer j is drawn scaled down by (1 + j / 3)
        for (int j = 0; j < 4; j++) {
            // The inner bound comes from rectStartingPoints and is reused to index
            // rectEndingPoints. Map7Properties.rectEndingPoints therefore needs at least as many
            // entries as Map7Properties.rectStartingPoints. Each entry holds x at index 0 and y at
            // index 1.
            for (int k = 0; k < rectStartingPoints[j].length; k++) {
                // Dividing by 1 + j / 3f gives 1, 1.333, 1.667 and 2 for layers 0 to 3. So a start
                // x of 1500 on a 1080-pixel-tall screen is stored as 1500, 1125, 900 and 750. The
                // 3f keeps the division in floating point. With an integer 3, j / 3 would be 0 for
                // layers 0 to 2, and those three layers would come out the same size. The division
                // scales about the origin, so every smaller layer shrinks toward the top-left
                // corner rather than toward the middle of the map.
                rectStartingPoints[j][k][0] = Map7Properties.rectStartingPoints[k][0] * factor / (1 + j / 3f);
                rectStartingPoints[j][k][1] = Map7Properties.rectStartingPoints[k][1] * factor / (1 + j / 3f);

                rectEndingPoints[j][k][0] = Map7Properties.rectEndingPoints[k][0] * factor / (1 + j / 3f);
                rectEndingPoints[j][k][1] = Map7Properties.rectEndingPoints[k][1] * factor / (1 + j / 3f);
            }
        }

        // The bound 6 must match the second dimension of mapDesignPath1, and
        // Map7Properties.mapDesignPath1 must have at least 6 rows. Every slot of the field is
        // filled here, so the two numbers have to change together.
        for (int i1 = 0; i1 < 6; i1++) {

            int size = Map7Properties.mapDesignPath1[i1].length;
            // pointsScaled holds the row multiplied by factor only. The per-layer division happens
            // while each Path is built, so this array is computed once and shared by all four
            // layers.
            float[] pointsScaled = new float[size];
            for (int j = 0; j < size; j++) {
                pointsScaled[j] = Map7Properties.mapDesignPath1[i1][j] * factor;
                // The loop counter is advanced a second time inside the body, so each pass copies
                // one x,y pair. The source row must therefore have an even length. With an odd
                // length the second read runs one past the end and throws
                // ArrayIndexOutOfBoundsException.
                j++;
                pointsScaled[j] = Map7Properties.mapDesignPath1[i1][j] * factor;

            }

            for (int j = 0; j < 4; j++) {
                mapDesignPath1[j][i1] = new Path();
                // Each layer gets its own Path object, so the four copies never share state. The
                // combined scale of layer 3 is factor / 2: on a 720-pixel-tall screen that is
                // 0.667 / 2, about 0.333 of the stored coordinates.
                mapDesignPath1[j][i1].moveTo(pointsScaled[0] / (1 + j / 3f), pointsScaled[1] / (1 + j / 3f));
                // Indexes 0 and 1 went to moveTo, so curves start at index 2 and take six values
                // each: two control points and an end point. A row therefore needs 2 + 6n values.
                // For example, 20 values give three cubicTo calls at k = 2, 8 and 14. Trailing
                // values short of a full group of six make k + 5 run past the end and throw. A row
                // with fewer than two values already fails at moveTo.
                for (int k = 2; k < size; k += 6) {

                    // The arguments are the first control point, the second control point and the
                    // end point. Each is divided by the same layer divisor as the moveTo, so the
                    // start and the curves of one layer stay aligned.
                    mapDesignPath1[j][i1].cubicTo(pointsScaled[k] / (1 + j / 3f), pointsScaled[k + 1] / (1 + j / 3f),
                            pointsScaled[k + 2] / (1 + j / 3f), pointsScaled[k + 3] / (1 + j / 3f),
                            pointsScaled[k + 4] / (1 + j / 3f), pointsScaled[k + 5] / (1 + j / 3f));

                }
            }
        }


        // Same construction as mapDesignPath1, over 2 rows. Pairs are scaled by factor, and each
        // layer gets a moveTo followed by six-value cubicTo groups.
        for (int i1 = 0; i1 < 2; i1++) {

            int size = Map7Properties.mapDesignPath2[i1].length;
            float[] pointsScaled = new float[size];
            for (int j = 0; j < size; j++) {
                pointsScaled[j] = Map7Properties.mapDesignPath2[i1][j] * factor;
                // Same pairing rule: the row length must be even.
                j++;
                pointsScaled[j] = Map7Properties.mapDesignPath2[i1][j] * factor;

            }

            for (int j = 0; j < 4; j++) {
                mapDesignPath2[j][i1] = new Path();
                mapDesignPath2[j][i1].moveTo(pointsScaled[0] / (1 + j / 3f), pointsScaled[1] / (1 + j / 3f));
                // Same rule on row length: 2 + 6n values.
                for (int k = 2; k < size; k += 6) {

                    mapDesignPath2[j][i1].cubicTo(pointsScaled[k] / (1 + j / 3f), pointsScaled[k + 1] / (1 + j / 3f),
                            pointsScaled[k + 2] / (1 + j / 3f), pointsScaled[k + 3] / (1 + j / 3f),
                            pointsScaled[k + 4] / (1 + j / 3f), pointsScaled[k + 5] / (1 + j / 3f));

                }
            }
        }


        // Same construction over 3 rows. The bound must equal the second dimension of
        // mapDesignPath3.
        for (int i1 = 0; i1 < 3; i1++) {

            int size = Map7Properties.mapDesignPath3[i1].length;
            float[] pointsScaled = new float[size];
            for (int j = 0; j < size; j++) {
                pointsScaled[j] = Map7Properties.mapDesignPath3[i1][j] * factor;
                // Even row length required, as above.
                j++;
                pointsScaled[j] = Map7Properties.mapDesignPath3[i1][j] * factor;

            }

            for (int j = 0; j < 4; j++) {
                mapDesignPath3[j][i1] = new Path();
                mapDesignPath3[j][i1].moveTo(pointsScaled[0] / (1 + j / 3f), pointsScaled[1] / (1 + j / 3f));
                // Rows need 2 + 6n values, as for mapDesignPath1.
                for (int k = 2; k < size; k += 6) {

                    mapDesignPath3[j][i1].cubicTo(pointsScaled[k] / (1 + j / 3f), pointsScaled[k + 1] / (1 + j / 3f),
                            pointsScaled[k + 2] / (1 + j / 3f), pointsScaled[k + 3] / (1 + j / 3f),
                            pointsScaled[k + 4] / (1 + j / 3f), pointsScaled[k + 5] / (1 + j / 3f));

                }
            }
        }


        // Same construction over 2 rows, matching the second dimension of mapDesignPath4.
        for (int i1 = 0; i1 < 2; i1++) {

            int size = Map7Properties.mapDesignPath4[i1].length;
            float[] pointsScaled = new float[size];
            for (int j = 0; j < size; j++) {
                pointsScaled[j] = Map7Properties.mapDesignPath4[i1][j] * factor;
                // Even row length required.
                j++;
                pointsScaled[j] = Map7Properties.mapDesignPath4[i1][j] * factor;

            }

            for (int j = 0; j < 4; j++) {
                mapDesignPath4[j][i1] = new Path();
                mapDesignPath4[j][i1].moveTo(pointsScaled[0] / (1 + j / 3f), pointsScaled[1] / (1 + j / 3f));
                // Rows need 2 + 6n values.
                for (int k = 2; k < size; k += 6) {

                    mapDesignPath4[j][i1].cubicTo(pointsScaled[k] / (1 + j / 3f), pointsScaled[k + 1] / (1 + j / 3f),
                            pointsScaled[k + 2] / (1 + j / 3f), pointsScaled[k + 3] / (1 + j / 3f),
                            pointsScaled[k + 4] / (1 + j / 3f), pointsScaled[k + 5] / (1 + j / 3f));

                }
            }
        }


        // Same construction over 7 rows, matching the second dimension of mapDesignPath5.
        // Map7Properties.mapDesignPath5 needs at least 7 rows.
        for (int i1 = 0; i1 < 7; i1++) {

            int size = Map7Properties.mapDesignPath5[i1].length;
            float[] pointsScaled = new float[size];
            for (int j = 0; j < size; j++) {
                pointsScaled[j] = Map7Properties.mapDesignPath5[i1][j] * factor;
                // Even row length required.
                j++;
                pointsScaled[j] = Map7Properties.mapDesignPath5[i1][j] * factor;

            }

            for (int j = 0; j < 4; j++) {
                mapDesignPath5[j][i1] = new Path();
                mapDesignPath5[j][i1].moveTo(pointsScaled[0] / (1 + j / 3f), pointsScaled[1] / (1 + j / 3f));
                // Rows need 2 + 6n values. For example, 14 values give cubicTo calls at k = 2 and
                // 8.
                for (int k = 2; k < size; k += 6) {

                    mapDesignPath5[j][i1].cubicTo(pointsScaled[k] / (1 + j / 3f), pointsScaled[k + 1] / (1 + j / 3f),
                            pointsScaled[k + 2] / (1 + j / 3f), pointsScaled[k + 3] / (1 + j / 3f),
                            pointsScaled[k + 4] / (1 + j / 3f), pointsScaled[k + 5] / (1 + j / 3f));

                }
            }
        }


        // Runs last, after the scaled rectangles, all five path sets and the two on-screen flag
        // arrays exist.
        setBooleans();
    }

}
