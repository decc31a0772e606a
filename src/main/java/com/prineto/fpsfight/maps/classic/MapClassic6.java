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
import com.prineto.fpsfight.guns.GrozaMap;
import com.prineto.fpsfight.guns.GunsScreenBase;
import com.prineto.fpsfight.guns.GunsScreenManage;
import com.prineto.fpsfight.guns.M4Map;
import com.prineto.fpsfight.guns.PistolMap;
import com.prineto.fpsfight.guns.RevolverMap;
import com.prineto.fpsfight.guns.S686Map;
import com.prineto.fpsfight.guns.SniperMap;
import com.prineto.fpsfight.guns.TSMGMap;
import com.prineto.fpsfight.guns.UziMap;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map6Properties;
import com.prineto.fpsfight.maps.TrainingMapProperties;
import com.prineto.fpsfight.scopes_health.HealthMap;
import com.prineto.fpsfight.scopes_health.Scope2XMap;
import com.prineto.fpsfight.scopes_health.Scope4XMap;
import com.prineto.fpsfight.scopes_health.Scope8XMap;
import com.prineto.fpsfight.scopes_health.ScopeNHealthScreenBase;
import com.prineto.fpsfight.scopes_health.ScopeNHealthScreenManage;
import com.prineto.fpsfight.throwables.GasBombMap;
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
 * A Maps subclass that does its setup at construction. It places one of ten randomly chosen loot
 * layouts and an enemy set selected by mapType. It also scales the map geometry to the screen
 * height and to four zoom levels.
 */
public class MapClassic6 extends Maps
{
	float actualEndX;
	float actualEndY;
	long lastTime;
	public float GRAVITY_Y = 1.0F;
	public float VELOCITY_Y_G = 0.0F;
	public float MAX_VELOCITY = 50.0F;
	private float directionY = 0.0F;
	float actualSTX = 0.0F;
	float actualSTY = 0.0F;
	float aimCorrectionX = 0.0F;
	float aimCorrectionY = 0.0F;
	/**
	 * Indexed as [zoom level 0 to 3][rectangle][x or y]. Each level holds the screen-scaled value
	 * divided by 1 + level / 3.
	 */
	private final float[][][] rectStartingPoints = new float[4][Map6Properties.rectStartingPoints.length][2];
	private final float[][][] rectEndingPoints = new float[4][Map6Properties.rectEndingPoints.length][2];
	/**
	 * Four x,y points per slant, for each of the four zoom levels.
	 */
	private final float[][][][] slantPoints =
			new float[4][Map6Properties.slantPoints.length][4][2];
	private final float[][][] slantRectStartingPoints =
			new float[4][Map6Properties.slantPoints.length][2];
	private final float[][][] slantRectEndingPoints =
			new float[4][Map6Properties.slantPoints.length][2];
	/**
	 * Indexed as [zoom level][layer], giving seven layer paths per level, all built once in the
	 * constructor.
	 */
	private final Path[][] mapDesignPath4 = new Path[4][7];
	/**
	 * One Paint per layer, shared by all four zoom levels.
	 */
	private final Paint[] mapDesignPaint4 = new Paint[7];
	private boolean isNadeJump = false;
	Paint shadowPaint = new Paint();
	Paint transparentPaint = new Paint();
	private boolean isCharacterPositionSet = false;
	private boolean isCompleteDialogShown = false;
	private final int screenHeight;
	private final Paint redPaint = new Paint();
	MainActivity mainActivity;
	int mapType;
	private final int screenWidth;
	private final int rectLength;
	private final int slantLength;
	private final boolean[] isRectOnScreen;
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
	 * All scaling in this constructor derives from screenHeight through factor; screenWidth is
	 * only stored. mapType selects the enemy set, and a value outside 106 to 196 in steps of 10
	 * gives a map with no enemies.
	 */
	public MapClassic6(int screenWidth, int screenHeight, MainActivity mainActivity, int mapType)
	{
		super();
		this.screenHeight = screenHeight;
		this.mainActivity = mainActivity;
		redPaint.setColor(Color.RED);
		redPaint.setStyle(Paint.Style.FILL);
		shadowPaint.setColor(Color.BLACK);
		// An alpha of 150 out of 255 makes the black about 59% opaque.
		shadowPaint.setAlpha(150);
		// CLEAR mode sets every pixel it draws over to fully transparent. Drawing with this paint
		// therefore cuts holes in what is already on the canvas instead of adding colour.
		transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		this.mapType = mapType;
		this.screenWidth = screenWidth;
		// rectLength comes from rectEndingPoints and slantLength from slantRectStartingPoints. The
		// two on-screen flag arrays get one entry per item of those tables.
		rectLength = Map6Properties.rectEndingPoints.length;
		slantLength = Map6Properties.slantRectStartingPoints.length;
		isRectOnScreen = new boolean[rectLength];
		isSlantOnScreen = new boolean[slantLength];
		factor = (float) screenHeight / 1080;
		throwables = new ArrayList<>();
		// Each manager is built with its list and the shared factor before the switch below fills
		// those lists.
		throwablesScreenManage = new ThrowablesScreenManage(throwables, factor);
		scopeNHealthScreenBaseList = new ArrayList<>();
		scopeNHealthScreenManage =
				new ScopeNHealthScreenManage(scopeNHealthScreenBaseList, factor);
		gunsScreenBaseList = new ArrayList<>();
		gunsScreenManage = new GunsScreenManage(gunsScreenBaseList, factor);
		vehicleScreenBaseList = new ArrayList<>();
		vehicleScreenManage = new VehicleScreenManage(vehicleScreenBaseList, factor);

		// nextInt(10) returns 0 to 9, so every value has a case and exactly one of the ten loot
		// layouts below is placed. The Random is unseeded, so each new map can pick a different
		// layout.
		switch(new Random().nextInt(10))
		{
			// In each layout, the last constructor argument numbers the items in one sequence from
			// 0 to 88, shared across all four lists. Positions are written as plain integers and
			// are not multiplied by factor here.
			case 0:
				gunsScreenBaseList.add(new AkmMap(450, 854, 30, 200, 0));
				scopeNHealthScreenBaseList.add(new Scope8XMap(510, 1266, 1));
				gunsScreenBaseList.add(new UziMap(1095, 1382, 30, 200, 2));
				throwables.add(new SmokeMap(833, 1508, 3));
				gunsScreenBaseList.add(new M4Map(508, 1800, 30, 200, 4));
				throwables.add(new SmokeMap(276, 2189, 5));
				gunsScreenBaseList.add(new AkmMap(1089, 2357, 30, 200, 6));
				vehicleScreenBaseList.add(new Carpet(1643, 1953, 7));
				throwables.add(new MolotovMap(2059, 2011, 8));
				scopeNHealthScreenBaseList.add(new Scope4XMap(1569, 966, 9));
				gunsScreenBaseList.add(new M4Map(2089, 1039, 30, 200, 10));
				gunsScreenBaseList.add(new S686Map(2816, 1578, 5, 50, 11));
				vehicleScreenBaseList.add(new Carpet(3300, 1848, 12));
				gunsScreenBaseList.add(new TSMGMap(3439, 1251, 30, 200, 13));
				scopeNHealthScreenBaseList.add(new Scope2XMap(2832, 2098, 14));
				gunsScreenBaseList.add(new M4Map(648, 2794, 30, 200, 15));
				scopeNHealthScreenBaseList.add(new Scope4XMap(300, 3142, 16));
				throwables.add(new MolotovMap(282, 3841, 17));
				gunsScreenBaseList.add(new UziMap(851, 3797, 30, 200, 18));
				gunsScreenBaseList.add(new TSMGMap(1387, 3816, 30, 200, 19));
				gunsScreenBaseList.add(new GrozaMap(2210, 3827, 30, 200, 20));
				scopeNHealthScreenBaseList.add(new Scope4XMap(3277, 3854, 21));
				gunsScreenBaseList.add(new AkmMap(2723, 3336, 30, 200, 22));
				throwables.add(new SmokeMap(2838, 3073, 23));
				gunsScreenBaseList.add(new RevolverMap(2497, 3068, 6, 50, 24));
				scopeNHealthScreenBaseList.add(new Scope4XMap(2099, 3007, 25));
				gunsScreenBaseList.add(new GrozaMap(2686, 2566, 30, 200, 26));
				scopeNHealthScreenBaseList.add(new Scope2XMap(3118, 2854, 27));
				throwables.add(new GasBombMap(3561, 2731, 28));
				throwables.add(new GasBombMap(3411, 2210, 29));
				throwables.add(new MolotovMap(3787, 3832, 30));
				vehicleScreenBaseList.add(new Carpet(3819, 3118, 31));
				gunsScreenBaseList.add(new TSMGMap(4117, 3257, 30, 200, 32));
				scopeNHealthScreenBaseList.add(new Scope8XMap(4621, 3347, 33));
				gunsScreenBaseList.add(new GrozaMap(4571, 3852, 30, 200, 34));
				gunsScreenBaseList.add(new S686Map(5319, 3852, 5, 50, 35));
				throwables.add(new GasBombMap(5978, 3850, 36));
				gunsScreenBaseList.add(new TSMGMap(6122, 3565, 30, 200, 37));
				vehicleScreenBaseList.add(new Carpet(5595, 3489, 38));
				gunsScreenBaseList.add(new AkmMap(5195, 3049, 30, 200, 39));
				gunsScreenBaseList.add(new M4Map(5772, 2974, 30, 200, 40));
				throwables.add(new MissileMap(6330, 2899, 41));
				throwables.add(new MissileMap(6735, 3796, 42));
				throwables.add(new GasBombMap(6711, 3317, 43));
				scopeNHealthScreenBaseList.add(new Scope4XMap(7042, 3421, 44));
				gunsScreenBaseList.add(new GrozaMap(7812, 3833, 30, 200, 45));
				gunsScreenBaseList.add(new GrozaMap(7454, 3104, 30, 200, 46));
				scopeNHealthScreenBaseList.add(new Scope2XMap(7036, 2856, 47));
				gunsScreenBaseList.add(new PistolMap(6180, 2584, 10, 100, 48));
				throwables.add(new MissileMap(5611, 2496, 49));
				gunsScreenBaseList.add(new M4Map(5107, 2435, 30, 200, 50));
				gunsScreenBaseList.add(new UziMap(4538, 2339, 30, 200, 51));
				gunsScreenBaseList.add(new RevolverMap(4054, 1325, 6, 50, 52));
				gunsScreenBaseList.add(new M4Map(4616, 1385, 30, 200, 53));
				gunsScreenBaseList.add(new AkmMap(5079, 1465, 30, 200, 54));
				throwables.add(new GasBombMap(5582, 1882, 55));
				gunsScreenBaseList.add(new AkmMap(6221, 1930, 30, 200, 56));
				throwables.add(new MolotovMap(5773, 1521, 57));
				scopeNHealthScreenBaseList.add(new Scope2XMap(6298, 1619, 58));
				vehicleScreenBaseList.add(new Carpet(7015, 1860, 59));
				scopeNHealthScreenBaseList.add(new Scope8XMap(7256, 1461, 60));
				throwables.add(new SmokeMap(7597, 2677, 61));
				scopeNHealthScreenBaseList.add(new Scope4XMap(7654, 2136, 62));
				gunsScreenBaseList.add(new PistolMap(8316, 2615, 10, 100, 63));
				gunsScreenBaseList.add(new M4Map(9032, 2551, 30, 200, 64));
				gunsScreenBaseList.add(new PistolMap(8565, 3809, 10, 100, 65));
				throwables.add(new MissileMap(9286, 3809, 66));
				throwables.add(new MissileMap(9329, 2828, 67));
				gunsScreenBaseList.add(new M4Map(8760, 1576, 30, 200, 68));
				throwables.add(new SmokeMap(9338, 1894, 69));
				scopeNHealthScreenBaseList.add(new Scope4XMap(9287, 915, 70));
				// Items 71 to 88 have the same type and position in all ten layouts, so they are
				// present whichever case runs. Only items 0 to 70 change between layouts.
				scopeNHealthScreenBaseList.add(new HealthMap(811, 754, 71));
				gunsScreenBaseList.add(new SniperMap(2665, 1104, 5, 20, 72));
				scopeNHealthScreenBaseList.add(new HealthMap(1304, 1779, 73));
				scopeNHealthScreenBaseList.add(new HealthMap(2317, 1940, 74));
				scopeNHealthScreenBaseList.add(new HealthMap(1318, 2775, 75));
				vehicleScreenBaseList.add(new Carpet(594, 3447, 76));
				vehicleScreenBaseList.add(new Carpet(1598, 2930, 77));
				vehicleScreenBaseList.add(new Carpet(3533, 3497, 78));
				vehicleScreenBaseList.add(new Carpet(5826, 2408, 79));
				gunsScreenBaseList.add(new SniperMap(4165, 2242, 5, 20, 80));
				gunsScreenBaseList.add(new SniperMap(5230, 1071, 5, 20, 81));
				gunsScreenBaseList.add(new SniperMap(6935, 2391, 5, 20, 82));
				vehicleScreenBaseList.add(new Carpet(8428, 3070, 83));
				vehicleScreenBaseList.add(new Carpet(9019, 3463, 84));
				scopeNHealthScreenBaseList.add(new HealthMap(8418, 2136, 85));
				scopeNHealthScreenBaseList.add(new HealthMap(8440, 1162, 86));
				scopeNHealthScreenBaseList.add(new HealthMap(8097, 593, 87));
				scopeNHealthScreenBaseList.add(new HealthMap(6593, 800, 88));
				break;
			case 1:
				gunsScreenBaseList.add(new M4Map(450, 854, 30, 200, 0));
				vehicleScreenBaseList.add(new Carpet(1095, 1382, 1));
				throwables.add(new SmokeMap(833, 1508, 2));
				scopeNHealthScreenBaseList.add(new Scope4XMap(508, 1800, 3));
				vehicleScreenBaseList.add(new Carpet(1643, 1953, 4));
				scopeNHealthScreenBaseList.add(new Scope2XMap(2059, 2011, 5));
				throwables.add(new MolotovMap(1569, 966, 6));
				gunsScreenBaseList.add(new TSMGMap(2089, 1039, 30, 200, 7));
				gunsScreenBaseList.add(new AkmMap(2816, 1578, 30, 200, 8));
				gunsScreenBaseList.add(new RevolverMap(3300, 1848, 6, 50, 9));
				scopeNHealthScreenBaseList.add(new Scope2XMap(2832, 2098, 10));
				scopeNHealthScreenBaseList.add(new Scope8XMap(300, 3142, 11));
				throwables.add(new MolotovMap(282, 3841, 12));
				throwables.add(new MolotovMap(1387, 3816, 13));
				gunsScreenBaseList.add(new UziMap(2210, 3827, 30, 200, 14));
				gunsScreenBaseList.add(new S686Map(3277, 3854, 5, 50, 15));
				throwables.add(new GasBombMap(2723, 3336, 16));
				throwables.add(new MissileMap(2838, 3073, 17));
				gunsScreenBaseList.add(new PistolMap(2497, 3068, 10, 100, 18));
				gunsScreenBaseList.add(new GrozaMap(2099, 3007, 30, 200, 19));
				gunsScreenBaseList.add(new PistolMap(2686, 2566, 10, 100, 20));
				throwables.add(new MissileMap(3118, 2854, 21));
				gunsScreenBaseList.add(new M4Map(3561, 2731, 30, 200, 22));
				throwables.add(new GasBombMap(3411, 2210, 23));
				gunsScreenBaseList.add(new UziMap(3787, 3832, 30, 200, 24));
				gunsScreenBaseList.add(new GrozaMap(3819, 3118, 30, 200, 25));
				gunsScreenBaseList.add(new AkmMap(4117, 3257, 30, 200, 26));
				gunsScreenBaseList.add(new M4Map(4621, 3347, 30, 200, 27));
				scopeNHealthScreenBaseList.add(new Scope8XMap(4571, 3852, 28));
				gunsScreenBaseList.add(new TSMGMap(5319, 3852, 30, 200, 29));
				throwables.add(new MissileMap(5978, 3850, 30));
				scopeNHealthScreenBaseList.add(new Scope4XMap(5595, 3489, 31));
				scopeNHealthScreenBaseList.add(new Scope4XMap(5195, 3049, 32));
				scopeNHealthScreenBaseList.add(new Scope4XMap(5772, 2974, 33));
				throwables.add(new SmokeMap(6330, 2899, 34));
				gunsScreenBaseList.add(new S686Map(6735, 3796, 5, 50, 35));
				scopeNHealthScreenBaseList.add(new Scope2XMap(7042, 3421, 36));
				throwables.add(new GasBombMap(7812, 3833, 37));
				gunsScreenBaseList.add(new TSMGMap(7036, 2856, 30, 200, 38));
				vehicleScreenBaseList.add(new Carpet(6180, 2584, 39));
				throwables.add(new SmokeMap(5611, 2496, 40));
				gunsScreenBaseList.add(new GrozaMap(5107, 2435, 30, 200, 41));
				throwables.add(new MissileMap(4538, 2339, 42));
				throwables.add(new SmokeMap(4054, 1325, 43));
				gunsScreenBaseList.add(new GrozaMap(4616, 1385, 30, 200, 44));
				gunsScreenBaseList.add(new AkmMap(5079, 1465, 30, 200, 45));
				gunsScreenBaseList.add(new AkmMap(6221, 1930, 30, 200, 46));
				gunsScreenBaseList.add(new UziMap(5773, 1521, 30, 200, 47));
				gunsScreenBaseList.add(new M4Map(7015, 1860, 30, 200, 48));
				vehicleScreenBaseList.add(new Carpet(7256, 1461, 49));
				scopeNHealthScreenBaseList.add(new Scope4XMap(7597, 2677, 50));
				gunsScreenBaseList.add(new M4Map(7654, 2136, 30, 200, 51));
				throwables.add(new MissileMap(8316, 2615, 52));
				throwables.add(new MolotovMap(9032, 2551, 53));
				scopeNHealthScreenBaseList.add(new Scope8XMap(8565, 3809, 54));
				gunsScreenBaseList.add(new RevolverMap(9329, 2828, 6, 50, 55));
				gunsScreenBaseList.add(new TSMGMap(8760, 1576, 30, 200, 56));
				scopeNHealthScreenBaseList.add(new Scope2XMap(9338, 1894, 57));
				throwables.add(new GasBombMap(1098, 886, 58));
				gunsScreenBaseList.add(new PistolMap(1061, 2867, 10, 100, 59));
				vehicleScreenBaseList.add(new Carpet(3358, 3214, 60));
				scopeNHealthScreenBaseList.add(new Scope4XMap(5118, 2051, 61));
				gunsScreenBaseList.add(new M4Map(5067, 3399, 30, 200, 62));
				throwables.add(new GasBombMap(7278, 3781, 63));
				gunsScreenBaseList.add(new M4Map(8848, 3172, 30, 200, 64));
				scopeNHealthScreenBaseList.add(new Scope4XMap(8322, 1630, 65));
				gunsScreenBaseList.add(new GrozaMap(8879, 1237, 30, 200, 66));
				gunsScreenBaseList.add(new AkmMap(7008, 868, 30, 200, 67));
				gunsScreenBaseList.add(new AkmMap(7611, 730, 30, 200, 68));
				gunsScreenBaseList.add(new M4Map(8339, 693, 30, 200, 69));
				throwables.add(new SmokeMap(5086, 2024, 70));
				scopeNHealthScreenBaseList.add(new HealthMap(811, 754, 71));
				gunsScreenBaseList.add(new SniperMap(2665, 1104, 5, 20, 72));
				scopeNHealthScreenBaseList.add(new HealthMap(1304, 1779, 73));
				scopeNHealthScreenBaseList.add(new HealthMap(2317, 1940, 74));
				scopeNHealthScreenBaseList.add(new HealthMap(1318, 2775, 75));
				vehicleScreenBaseList.add(new Carpet(594, 3447, 76));
				vehicleScreenBaseList.add(new Carpet(1598, 2930, 77));
				vehicleScreenBaseList.add(new Carpet(3533, 3497, 78));
				vehicleScreenBaseList.add(new Carpet(5826, 2408, 79));
				gunsScreenBaseList.add(new SniperMap(4165, 2242, 5, 20, 80));
				gunsScreenBaseList.add(new SniperMap(5230, 1071, 5, 20, 81));
				gunsScreenBaseList.add(new SniperMap(6935, 2391, 5, 20, 82));
				vehicleScreenBaseList.add(new Carpet(8428, 3070, 83));
				vehicleScreenBaseList.add(new Carpet(9019, 3463, 84));
				scopeNHealthScreenBaseList.add(new HealthMap(8418, 2136, 85));
				scopeNHealthScreenBaseList.add(new HealthMap(8440, 1162, 86));
				scopeNHealthScreenBaseList.add(new HealthMap(8097, 593, 87));
				scopeNHealthScreenBaseList.add(new HealthMap(6593, 800, 88));
				break;
			case 2:
				scopeNHealthScreenBaseList.add(new Scope2XMap(510, 1266, 0));
				scopeNHealthScreenBaseList.add(new Scope4XMap(1095, 1382, 1));
				scopeNHealthScreenBaseList.add(new Scope4XMap(833, 1508, 2));
				gunsScreenBaseList.add(new TSMGMap(508, 1800, 30, 200, 3));
				gunsScreenBaseList.add(new GrozaMap(276, 2189, 30, 200, 4));
				gunsScreenBaseList.add(new TSMGMap(1089, 2357, 30, 200, 5));
				gunsScreenBaseList.add(new AkmMap(2059, 2011, 30, 200, 6));
				gunsScreenBaseList.add(new M4Map(1569, 966, 30, 200, 7));
				gunsScreenBaseList.add(new AkmMap(2816, 1578, 30, 200, 8));
				gunsScreenBaseList.add(new TSMGMap(3300, 1848, 30, 200, 9));
				throwables.add(new MolotovMap(3439, 1251, 10));
				throwables.add(new MissileMap(2832, 2098, 11));
				gunsScreenBaseList.add(new AkmMap(648, 2794, 30, 200, 12));
				scopeNHealthScreenBaseList.add(new Scope2XMap(300, 3142, 13));
				gunsScreenBaseList.add(new GrozaMap(282, 3841, 30, 200, 14));
				gunsScreenBaseList.add(new M4Map(3277, 3854, 30, 200, 15));
				throwables.add(new SmokeMap(2723, 3336, 16));
				gunsScreenBaseList.add(new PistolMap(2838, 3073, 10, 100, 17));
				gunsScreenBaseList.add(new AkmMap(2497, 3068, 30, 200, 18));
				gunsScreenBaseList.add(new M4Map(2099, 3007, 30, 200, 19));
				throwables.add(new SmokeMap(2686, 2566, 20));
				gunsScreenBaseList.add(new GrozaMap(3118, 2854, 30, 200, 21));
				gunsScreenBaseList.add(new M4Map(3561, 2731, 30, 200, 22));
				vehicleScreenBaseList.add(new Carpet(3411, 2210, 23));
				throwables.add(new SmokeMap(3787, 3832, 24));
				gunsScreenBaseList.add(new AkmMap(3819, 3118, 30, 200, 25));
				scopeNHealthScreenBaseList.add(new Scope4XMap(4117, 3257, 26));
				gunsScreenBaseList.add(new UziMap(4621, 3347, 30, 200, 27));
				gunsScreenBaseList.add(new M4Map(4571, 3852, 30, 200, 28));
				throwables.add(new MissileMap(5319, 3852, 29));
				scopeNHealthScreenBaseList.add(new Scope8XMap(6122, 3565, 30));
				gunsScreenBaseList.add(new TSMGMap(5595, 3489, 30, 200, 31));
				gunsScreenBaseList.add(new AkmMap(5195, 3049, 30, 200, 32));
				scopeNHealthScreenBaseList.add(new Scope4XMap(5772, 2974, 33));
				vehicleScreenBaseList.add(new Carpet(6330, 2899, 34));
				throwables.add(new MolotovMap(6711, 3317, 35));
				gunsScreenBaseList.add(new RevolverMap(7812, 3833, 6, 50, 36));
				throwables.add(new MolotovMap(7036, 2856, 37));
				scopeNHealthScreenBaseList.add(new Scope4XMap(5611, 2496, 38));
				vehicleScreenBaseList.add(new Carpet(5107, 2435, 39));
				gunsScreenBaseList.add(new PistolMap(4538, 2339, 10, 100, 40));
				gunsScreenBaseList.add(new M4Map(5079, 1465, 30, 200, 41));
				throwables.add(new GasBombMap(5582, 1882, 42));
				gunsScreenBaseList.add(new GrozaMap(6221, 1930, 30, 200, 43));
				vehicleScreenBaseList.add(new Carpet(5773, 1521, 44));
				throwables.add(new GasBombMap(6298, 1619, 45));
				scopeNHealthScreenBaseList.add(new Scope2XMap(7015, 1860, 46));
				scopeNHealthScreenBaseList.add(new Scope4XMap(7597, 2677, 47));
				gunsScreenBaseList.add(new S686Map(7654, 2136, 5, 50, 48));
				scopeNHealthScreenBaseList.add(new Scope2XMap(8316, 2615, 49));
				gunsScreenBaseList.add(new UziMap(8565, 3809, 30, 200, 50));
				throwables.add(new MissileMap(9286, 3809, 51));
				throwables.add(new MissileMap(8760, 1576, 52));
				scopeNHealthScreenBaseList.add(new Scope8XMap(9338, 1894, 53));
				gunsScreenBaseList.add(new RevolverMap(9287, 915, 6, 50, 54));
				gunsScreenBaseList.add(new M4Map(1098, 886, 30, 200, 55));
				scopeNHealthScreenBaseList.add(new Scope8XMap(1061, 2867, 56));
				gunsScreenBaseList.add(new UziMap(619, 2454, 30, 200, 57));
				scopeNHealthScreenBaseList.add(new Scope4XMap(3358, 3214, 58));
				gunsScreenBaseList.add(new GrozaMap(5118, 2051, 30, 200, 59));
				throwables.add(new SmokeMap(5067, 3399, 60));
				throwables.add(new GasBombMap(7278, 3781, 61));
				vehicleScreenBaseList.add(new Carpet(8848, 3172, 62));
				throwables.add(new GasBombMap(7736, 1685, 63));
				throwables.add(new MolotovMap(8322, 1630, 64));
				throwables.add(new SmokeMap(8879, 1237, 65));
				gunsScreenBaseList.add(new M4Map(7589, 1151, 30, 200, 66));
				throwables.add(new MissileMap(7008, 868, 67));
				throwables.add(new GasBombMap(7611, 730, 68));
				gunsScreenBaseList.add(new PistolMap(9023, 606, 10, 100, 69));
				gunsScreenBaseList.add(new S686Map(5086, 2024, 5, 50, 70));
				scopeNHealthScreenBaseList.add(new HealthMap(811, 754, 71));
				gunsScreenBaseList.add(new SniperMap(2665, 1104, 5, 20, 72));
				scopeNHealthScreenBaseList.add(new HealthMap(1304, 1779, 73));
				scopeNHealthScreenBaseList.add(new HealthMap(2317, 1940, 74));
				scopeNHealthScreenBaseList.add(new HealthMap(1318, 2775, 75));
				vehicleScreenBaseList.add(new Carpet(594, 3447, 76));
				vehicleScreenBaseList.add(new Carpet(1598, 2930, 77));
				vehicleScreenBaseList.add(new Carpet(3533, 3497, 78));
				vehicleScreenBaseList.add(new Carpet(5826, 2408, 79));
				gunsScreenBaseList.add(new SniperMap(4165, 2242, 5, 20, 80));
				gunsScreenBaseList.add(new SniperMap(5230, 1071, 5, 20, 81));
				gunsScreenBaseList.add(new SniperMap(6935, 2391, 5, 20, 82));
				vehicleScreenBaseList.add(new Carpet(8428, 3070, 83));
				vehicleScreenBaseList.add(new Carpet(9019, 3463, 84));
				scopeNHealthScreenBaseList.add(new HealthMap(8418, 2136, 85));
				scopeNHealthScreenBaseList.add(new HealthMap(8440, 1162, 86));
				scopeNHealthScreenBaseList.add(new HealthMap(8097, 593, 87));
				scopeNHealthScreenBaseList.add(new HealthMap(6593, 800, 88));
				break;
			case 3:
				throwables.add(new GasBombMap(510, 1266, 0));
				throwables.add(new GasBombMap(1095, 1382, 1));
				throwables.add(new MissileMap(833, 1508, 2));
				throwables.add(new SmokeMap(508, 1800, 3));
				gunsScreenBaseList.add(new TSMGMap(276, 2189, 30, 200, 4));
				gunsScreenBaseList.add(new AkmMap(1089, 2357, 30, 200, 5));
				gunsScreenBaseList.add(new M4Map(1643, 1953, 30, 200, 6));
				gunsScreenBaseList.add(new M4Map(1569, 966, 30, 200, 7));
				vehicleScreenBaseList.add(new Carpet(2089, 1039, 8));
				gunsScreenBaseList.add(new M4Map(3300, 1848, 30, 200, 9));
				vehicleScreenBaseList.add(new Carpet(3439, 1251, 10));
				gunsScreenBaseList.add(new RevolverMap(2832, 2098, 6, 50, 11));
				gunsScreenBaseList.add(new UziMap(648, 2794, 30, 200, 12));
				throwables.add(new GasBombMap(300, 3142, 13));
				throwables.add(new SmokeMap(282, 3841, 14));
				gunsScreenBaseList.add(new GrozaMap(1387, 3816, 30, 200, 15));
				gunsScreenBaseList.add(new TSMGMap(3277, 3854, 30, 200, 16));
				gunsScreenBaseList.add(new TSMGMap(2723, 3336, 30, 200, 17));
				throwables.add(new MissileMap(2838, 3073, 18));
				gunsScreenBaseList.add(new GrozaMap(2497, 3068, 30, 200, 19));
				gunsScreenBaseList.add(new S686Map(2099, 3007, 5, 50, 20));
				vehicleScreenBaseList.add(new Carpet(2686, 2566, 21));
				gunsScreenBaseList.add(new M4Map(3561, 2731, 30, 200, 22));
				gunsScreenBaseList.add(new GrozaMap(3787, 3832, 30, 200, 23));
				gunsScreenBaseList.add(new AkmMap(3819, 3118, 30, 200, 24));
				scopeNHealthScreenBaseList.add(new Scope8XMap(4117, 3257, 25));
				scopeNHealthScreenBaseList.add(new Scope2XMap(4571, 3852, 26));
				gunsScreenBaseList.add(new M4Map(5319, 3852, 30, 200, 27));
				scopeNHealthScreenBaseList.add(new Scope8XMap(5978, 3850, 28));
				throwables.add(new GasBombMap(6122, 3565, 29));
				throwables.add(new MolotovMap(5195, 3049, 30));
				scopeNHealthScreenBaseList.add(new Scope4XMap(5772, 2974, 31));
				throwables.add(new MissileMap(6330, 2899, 32));
				scopeNHealthScreenBaseList.add(new Scope2XMap(6735, 3796, 33));
				gunsScreenBaseList.add(new M4Map(6711, 3317, 30, 200, 34));
				scopeNHealthScreenBaseList.add(new Scope8XMap(7042, 3421, 35));
				gunsScreenBaseList.add(new AkmMap(7454, 3104, 30, 200, 36));
				throwables.add(new SmokeMap(7036, 2856, 37));
				throwables.add(new SmokeMap(6180, 2584, 38));
				gunsScreenBaseList.add(new PistolMap(5107, 2435, 10, 100, 39));
				scopeNHealthScreenBaseList.add(new Scope2XMap(4538, 2339, 40));
				gunsScreenBaseList.add(new GrozaMap(4054, 1325, 30, 200, 41));
				scopeNHealthScreenBaseList.add(new Scope4XMap(4616, 1385, 42));
				gunsScreenBaseList.add(new TSMGMap(5079, 1465, 30, 200, 43));
				scopeNHealthScreenBaseList.add(new Scope2XMap(5582, 1882, 44));
				gunsScreenBaseList.add(new AkmMap(6221, 1930, 30, 200, 45));
				throwables.add(new MolotovMap(5773, 1521, 46));
				scopeNHealthScreenBaseList.add(new Scope4XMap(6298, 1619, 47));
				throwables.add(new GasBombMap(7015, 1860, 48));
				throwables.add(new MolotovMap(7256, 1461, 49));
				throwables.add(new SmokeMap(7597, 2677, 50));
				throwables.add(new MissileMap(9032, 2551, 51));
				gunsScreenBaseList.add(new M4Map(8565, 3809, 30, 200, 52));
				scopeNHealthScreenBaseList.add(new Scope4XMap(9286, 3809, 53));
				scopeNHealthScreenBaseList.add(new Scope4XMap(9329, 2828, 54));
				gunsScreenBaseList.add(new UziMap(8760, 1576, 30, 200, 55));
				gunsScreenBaseList.add(new AkmMap(9287, 915, 30, 200, 56));
				gunsScreenBaseList.add(new PistolMap(1061, 2867, 10, 100, 57));
				vehicleScreenBaseList.add(new Carpet(1978, 3800, 58));
				scopeNHealthScreenBaseList.add(new Scope4XMap(619, 2454, 59));
				gunsScreenBaseList.add(new RevolverMap(3080, 3586, 6, 50, 60));
				gunsScreenBaseList.add(new S686Map(3358, 3214, 5, 50, 61));
				gunsScreenBaseList.add(new PistolMap(5118, 2051, 10, 100, 62));
				throwables.add(new MissileMap(5067, 3399, 63));
				gunsScreenBaseList.add(new GrozaMap(8848, 3172, 30, 200, 64));
				gunsScreenBaseList.add(new UziMap(7736, 1685, 30, 200, 65));
				vehicleScreenBaseList.add(new Carpet(8879, 1237, 66));
				gunsScreenBaseList.add(new AkmMap(7611, 730, 30, 200, 67));
				throwables.add(new MolotovMap(9023, 606, 68));
				scopeNHealthScreenBaseList.add(new Scope4XMap(8339, 693, 69));
				gunsScreenBaseList.add(new M4Map(5086, 2024, 30, 200, 70));
				scopeNHealthScreenBaseList.add(new HealthMap(811, 754, 71));
				gunsScreenBaseList.add(new SniperMap(2665, 1104, 5, 20, 72));
				scopeNHealthScreenBaseList.add(new HealthMap(1304, 1779, 73));
				scopeNHealthScreenBaseList.add(new HealthMap(2317, 1940, 74));
				scopeNHealthScreenBaseList.add(new HealthMap(1318, 2775, 75));
				vehicleScreenBaseList.add(new Carpet(594, 3447, 76));
				vehicleScreenBaseList.add(new Carpet(1598, 2930, 77));
				vehicleScreenBaseList.add(new Carpet(3533, 3497, 78));
				vehicleScreenBaseList.add(new Carpet(5826, 2408, 79));
				gunsScreenBaseList.add(new SniperMap(4165, 2242, 5, 20, 80));
				gunsScreenBaseList.add(new SniperMap(5230, 1071, 5, 20, 81));
				gunsScreenBaseList.add(new SniperMap(6935, 2391, 5, 20, 82));
				vehicleScreenBaseList.add(new Carpet(8428, 3070, 83));
				vehicleScreenBaseList.add(new Carpet(9019, 3463, 84));
				scopeNHealthScreenBaseList.add(new HealthMap(8418, 2136, 85));
				scopeNHealthScreenBaseList.add(new HealthMap(8440, 1162, 86));
				scopeNHealthScreenBaseList.add(new HealthMap(8097, 593, 87));
				scopeNHealthScreenBaseList.add(new HealthMap(6593, 800, 88));
				break;
			case 4:
				throwables.add(new MissileMap(450, 854, 0));
				scopeNHealthScreenBaseList.add(new Scope4XMap(510, 1266, 1));
				gunsScreenBaseList.add(new AkmMap(1095, 1382, 30, 200, 2));
				throwables.add(new MissileMap(833, 1508, 3));
				vehicleScreenBaseList.add(new Carpet(508, 1800, 4));
				gunsScreenBaseList.add(new RevolverMap(1089, 2357, 6, 50, 5));
				vehicleScreenBaseList.add(new Carpet(1643, 1953, 6));
				throwables.add(new MissileMap(2059, 2011, 7));
				gunsScreenBaseList.add(new M4Map(1569, 966, 30, 200, 8));
				gunsScreenBaseList.add(new GrozaMap(2089, 1039, 30, 200, 9));
				gunsScreenBaseList.add(new AkmMap(2816, 1578, 30, 200, 10));
				scopeNHealthScreenBaseList.add(new Scope4XMap(3300, 1848, 11));
				throwables.add(new GasBombMap(3439, 1251, 12));
				scopeNHealthScreenBaseList.add(new Scope8XMap(2832, 2098, 13));
				throwables.add(new MolotovMap(648, 2794, 14));
				scopeNHealthScreenBaseList.add(new Scope2XMap(300, 3142, 15));
				gunsScreenBaseList.add(new GrozaMap(282, 3841, 30, 200, 16));
				gunsScreenBaseList.add(new AkmMap(851, 3797, 30, 200, 17));
				scopeNHealthScreenBaseList.add(new Scope2XMap(1387, 3816, 18));
				gunsScreenBaseList.add(new AkmMap(2210, 3827, 30, 200, 19));
				gunsScreenBaseList.add(new UziMap(3277, 3854, 30, 200, 20));
				throwables.add(new SmokeMap(2838, 3073, 21));
				gunsScreenBaseList.add(new GrozaMap(2497, 3068, 30, 200, 22));
				scopeNHealthScreenBaseList.add(new Scope4XMap(2099, 3007, 23));
				gunsScreenBaseList.add(new M4Map(2686, 2566, 30, 200, 24));
				throwables.add(new MolotovMap(3118, 2854, 25));
				throwables.add(new MissileMap(3561, 2731, 26));
				scopeNHealthScreenBaseList.add(new Scope8XMap(3411, 2210, 27));
				throwables.add(new GasBombMap(3787, 3832, 28));
				scopeNHealthScreenBaseList.add(new Scope4XMap(4621, 3347, 29));
				scopeNHealthScreenBaseList.add(new Scope8XMap(4571, 3852, 30));
				scopeNHealthScreenBaseList.add(new Scope2XMap(5319, 3852, 31));
				gunsScreenBaseList.add(new TSMGMap(5978, 3850, 30, 200, 32));
				scopeNHealthScreenBaseList.add(new Scope4XMap(6122, 3565, 33));
				gunsScreenBaseList.add(new UziMap(5195, 3049, 30, 200, 34));
				gunsScreenBaseList.add(new GrozaMap(6330, 2899, 30, 200, 35));
				gunsScreenBaseList.add(new RevolverMap(6735, 3796, 6, 50, 36));
				gunsScreenBaseList.add(new M4Map(6711, 3317, 30, 200, 37));
				throwables.add(new MissileMap(7042, 3421, 38));
				scopeNHealthScreenBaseList.add(new Scope2XMap(7454, 3104, 39));
				gunsScreenBaseList.add(new GrozaMap(7036, 2856, 30, 200, 40));
				gunsScreenBaseList.add(new S686Map(6180, 2584, 5, 50, 41));
				gunsScreenBaseList.add(new M4Map(5611, 2496, 30, 200, 42));
				gunsScreenBaseList.add(new UziMap(5107, 2435, 30, 200, 43));
				gunsScreenBaseList.add(new AkmMap(4538, 2339, 30, 200, 44));
				throwables.add(new SmokeMap(4054, 1325, 45));
				gunsScreenBaseList.add(new TSMGMap(5079, 1465, 30, 200, 46));
				throwables.add(new GasBombMap(5582, 1882, 47));
				vehicleScreenBaseList.add(new Carpet(6221, 1930, 48));
				throwables.add(new SmokeMap(6298, 1619, 49));
				gunsScreenBaseList.add(new TSMGMap(7015, 1860, 30, 200, 50));
				gunsScreenBaseList.add(new AkmMap(7256, 1461, 30, 200, 51));
				gunsScreenBaseList.add(new PistolMap(7654, 2136, 10, 100, 52));
				vehicleScreenBaseList.add(new Carpet(8316, 2615, 53));
				gunsScreenBaseList.add(new M4Map(8565, 3809, 30, 200, 54));
				gunsScreenBaseList.add(new S686Map(9329, 2828, 5, 50, 55));
				scopeNHealthScreenBaseList.add(new Scope4XMap(8760, 1576, 56));
				gunsScreenBaseList.add(new TSMGMap(9287, 915, 30, 200, 57));
				vehicleScreenBaseList.add(new Carpet(1098, 886, 58));
				throwables.add(new MolotovMap(1061, 2867, 59));
				gunsScreenBaseList.add(new M4Map(3080, 3586, 30, 200, 60));
				scopeNHealthScreenBaseList.add(new Scope4XMap(3358, 3214, 61));
				throwables.add(new GasBombMap(5118, 2051, 62));
				gunsScreenBaseList.add(new PistolMap(5067, 3399, 10, 100, 63));
				gunsScreenBaseList.add(new PistolMap(7278, 3781, 10, 100, 64));
				gunsScreenBaseList.add(new M4Map(8848, 3172, 30, 200, 65));
				throwables.add(new MolotovMap(8322, 1630, 66));
				throwables.add(new GasBombMap(7008, 868, 67));
				throwables.add(new SmokeMap(7611, 730, 68));
				gunsScreenBaseList.add(new M4Map(9023, 606, 30, 200, 69));
				throwables.add(new SmokeMap(5086, 2024, 70));
				scopeNHealthScreenBaseList.add(new HealthMap(811, 754, 71));
				gunsScreenBaseList.add(new SniperMap(2665, 1104, 5, 20, 72));
				scopeNHealthScreenBaseList.add(new HealthMap(1304, 1779, 73));
				scopeNHealthScreenBaseList.add(new HealthMap(2317, 1940, 74));
				scopeNHealthScreenBaseList.add(new HealthMap(1318, 2775, 75));
				vehicleScreenBaseList.add(new Carpet(594, 3447, 76));
				vehicleScreenBaseList.add(new Carpet(1598, 2930, 77));
				vehicleScreenBaseList.add(new Carpet(3533, 3497, 78));
				vehicleScreenBaseList.add(new Carpet(5826, 2408, 79));
				gunsScreenBaseList.add(new SniperMap(4165, 2242, 5, 20, 80));
				gunsScreenBaseList.add(new SniperMap(5230, 1071, 5, 20, 81));
				gunsScreenBaseList.add(new SniperMap(6935, 2391, 5, 20, 82));
				vehicleScreenBaseList.add(new Carpet(8428, 3070, 83));
				vehicleScreenBaseList.add(new Carpet(9019, 3463, 84));
				scopeNHealthScreenBaseList.add(new HealthMap(8418, 2136, 85));
				scopeNHealthScreenBaseList.add(new HealthMap(8440, 1162, 86));
				scopeNHealthScreenBaseList.add(new HealthMap(8097, 593, 87));
				scopeNHealthScreenBaseList.add(new HealthMap(6593, 800, 88));
				break;
			case 5:
				vehicleScreenBaseList.add(new Carpet(450, 854, 0));
				scopeNHealthScreenBaseList.add(new Scope4XMap(510, 1266, 1));
				throwables.add(new SmokeMap(833, 1508, 2));
				gunsScreenBaseList.add(new AkmMap(508, 1800, 30, 200, 3));
				gunsScreenBaseList.add(new TSMGMap(276, 2189, 30, 200, 4));
				gunsScreenBaseList.add(new TSMGMap(1089, 2357, 30, 200, 5));
				scopeNHealthScreenBaseList.add(new Scope8XMap(1643, 1953, 6));
				gunsScreenBaseList.add(new TSMGMap(1569, 966, 30, 200, 7));
				gunsScreenBaseList.add(new PistolMap(2089, 1039, 10, 100, 8));
				throwables.add(new MolotovMap(2816, 1578, 9));
				throwables.add(new SmokeMap(3300, 1848, 10));
				scopeNHealthScreenBaseList.add(new Scope4XMap(2832, 2098, 11));
				vehicleScreenBaseList.add(new Carpet(648, 2794, 12));
				gunsScreenBaseList.add(new AkmMap(300, 3142, 30, 200, 13));
				scopeNHealthScreenBaseList.add(new Scope4XMap(1387, 3816, 14));
				throwables.add(new GasBombMap(2210, 3827, 15));
				gunsScreenBaseList.add(new M4Map(3277, 3854, 30, 200, 16));
				gunsScreenBaseList.add(new M4Map(2723, 3336, 30, 200, 17));
				throwables.add(new MolotovMap(2838, 3073, 18));
				throwables.add(new GasBombMap(2099, 3007, 19));
				gunsScreenBaseList.add(new M4Map(3118, 2854, 30, 200, 20));
				throwables.add(new GasBombMap(3411, 2210, 21));
				gunsScreenBaseList.add(new M4Map(3787, 3832, 30, 200, 22));
				gunsScreenBaseList.add(new M4Map(3819, 3118, 30, 200, 23));
				gunsScreenBaseList.add(new GrozaMap(4117, 3257, 30, 200, 24));
				gunsScreenBaseList.add(new GrozaMap(4621, 3347, 30, 200, 25));
				vehicleScreenBaseList.add(new Carpet(4571, 3852, 26));
				scopeNHealthScreenBaseList.add(new Scope2XMap(5319, 3852, 27));
				throwables.add(new MissileMap(5978, 3850, 28));
				throwables.add(new GasBombMap(6122, 3565, 29));
				gunsScreenBaseList.add(new PistolMap(5195, 3049, 10, 100, 30));
				throwables.add(new GasBombMap(6330, 2899, 31));
				gunsScreenBaseList.add(new UziMap(6735, 3796, 30, 200, 32));
				gunsScreenBaseList.add(new AkmMap(6711, 3317, 30, 200, 33));
				scopeNHealthScreenBaseList.add(new Scope4XMap(7042, 3421, 34));
				gunsScreenBaseList.add(new AkmMap(7812, 3833, 30, 200, 35));
				scopeNHealthScreenBaseList.add(new Scope4XMap(7454, 3104, 36));
				vehicleScreenBaseList.add(new Carpet(7036, 2856, 37));
				scopeNHealthScreenBaseList.add(new Scope8XMap(5611, 2496, 38));
				scopeNHealthScreenBaseList.add(new Scope2XMap(5107, 2435, 39));
				scopeNHealthScreenBaseList.add(new Scope8XMap(4054, 1325, 40));
				scopeNHealthScreenBaseList.add(new Scope2XMap(4616, 1385, 41));
				throwables.add(new MolotovMap(5079, 1465, 42));
				throwables.add(new MissileMap(5582, 1882, 43));
				throwables.add(new MissileMap(6221, 1930, 44));
				throwables.add(new MolotovMap(5773, 1521, 45));
				vehicleScreenBaseList.add(new Carpet(6298, 1619, 46));
				scopeNHealthScreenBaseList.add(new Scope4XMap(7015, 1860, 47));
				gunsScreenBaseList.add(new AkmMap(7597, 2677, 30, 200, 48));
				gunsScreenBaseList.add(new GrozaMap(7654, 2136, 30, 200, 49));
				throwables.add(new SmokeMap(8316, 2615, 50));
				gunsScreenBaseList.add(new TSMGMap(9032, 2551, 30, 200, 51));
				gunsScreenBaseList.add(new M4Map(8565, 3809, 30, 200, 52));
				gunsScreenBaseList.add(new GrozaMap(9329, 2828, 30, 200, 53));
				gunsScreenBaseList.add(new UziMap(9338, 1894, 30, 200, 54));
				gunsScreenBaseList.add(new GrozaMap(9287, 915, 30, 200, 55));
				gunsScreenBaseList.add(new PistolMap(1098, 886, 10, 100, 56));
				throwables.add(new MissileMap(1061, 2867, 57));
				gunsScreenBaseList.add(new M4Map(1978, 3800, 30, 200, 58));
				gunsScreenBaseList.add(new AkmMap(619, 2454, 30, 200, 59));
				gunsScreenBaseList.add(new RevolverMap(3080, 3586, 6, 50, 60));
				throwables.add(new SmokeMap(5118, 2051, 61));
				scopeNHealthScreenBaseList.add(new Scope4XMap(7278, 3781, 62));
				gunsScreenBaseList.add(new M4Map(8848, 3172, 30, 200, 63));
				scopeNHealthScreenBaseList.add(new Scope2XMap(7736, 1685, 64));
				gunsScreenBaseList.add(new RevolverMap(8322, 1630, 6, 50, 65));
				gunsScreenBaseList.add(new S686Map(8879, 1237, 5, 50, 66));
				throwables.add(new SmokeMap(7589, 1151, 67));
				gunsScreenBaseList.add(new S686Map(7008, 868, 5, 50, 68));
				gunsScreenBaseList.add(new UziMap(8339, 693, 30, 200, 69));
				throwables.add(new MissileMap(5086, 2024, 70));
				scopeNHealthScreenBaseList.add(new HealthMap(811, 754, 71));
				gunsScreenBaseList.add(new SniperMap(2665, 1104, 5, 20, 72));
				scopeNHealthScreenBaseList.add(new HealthMap(1304, 1779, 73));
				scopeNHealthScreenBaseList.add(new HealthMap(2317, 1940, 74));
				scopeNHealthScreenBaseList.add(new HealthMap(1318, 2775, 75));
				vehicleScreenBaseList.add(new Carpet(594, 3447, 76));
				vehicleScreenBaseList.add(new Carpet(1598, 2930, 77));
				vehicleScreenBaseList.add(new Carpet(3533, 3497, 78));
				vehicleScreenBaseList.add(new Carpet(5826, 2408, 79));
				gunsScreenBaseList.add(new SniperMap(4165, 2242, 5, 20, 80));
				gunsScreenBaseList.add(new SniperMap(5230, 1071, 5, 20, 81));
				gunsScreenBaseList.add(new SniperMap(6935, 2391, 5, 20, 82));
				vehicleScreenBaseList.add(new Carpet(8428, 3070, 83));
				vehicleScreenBaseList.add(new Carpet(9019, 3463, 84));
				scopeNHealthScreenBaseList.add(new HealthMap(8418, 2136, 85));
				scopeNHealthScreenBaseList.add(new HealthMap(8440, 1162, 86));
				scopeNHealthScreenBaseList.add(new HealthMap(8097, 593, 87));
				scopeNHealthScreenBaseList.add(new HealthMap(6593, 800, 88));
				break;
			case 6:
				gunsScreenBaseList.add(new AkmMap(450, 854, 30, 200, 0));
				scopeNHealthScreenBaseList.add(new Scope4XMap(510, 1266, 1));
				gunsScreenBaseList.add(new PistolMap(1095, 1382, 10, 100, 2));
				gunsScreenBaseList.add(new GrozaMap(833, 1508, 30, 200, 3));
				scopeNHealthScreenBaseList.add(new Scope2XMap(508, 1800, 4));
				throwables.add(new GasBombMap(1089, 2357, 5));
				gunsScreenBaseList.add(new AkmMap(1643, 1953, 30, 200, 6));
				gunsScreenBaseList.add(new PistolMap(2059, 2011, 10, 100, 7));
				throwables.add(new SmokeMap(1569, 966, 8));
				throwables.add(new SmokeMap(2089, 1039, 9));
				gunsScreenBaseList.add(new TSMGMap(2816, 1578, 30, 200, 10));
				throwables.add(new MolotovMap(3300, 1848, 11));
				vehicleScreenBaseList.add(new Carpet(648, 2794, 12));
				gunsScreenBaseList.add(new TSMGMap(300, 3142, 30, 200, 13));
				throwables.add(new MolotovMap(282, 3841, 14));
				gunsScreenBaseList.add(new AkmMap(851, 3797, 30, 200, 15));
				throwables.add(new SmokeMap(1387, 3816, 16));
				gunsScreenBaseList.add(new M4Map(3277, 3854, 30, 200, 17));
				gunsScreenBaseList.add(new UziMap(2723, 3336, 30, 200, 18));
				throwables.add(new MolotovMap(2838, 3073, 19));
				gunsScreenBaseList.add(new S686Map(2497, 3068, 5, 50, 20));
				throwables.add(new GasBombMap(2099, 3007, 21));
				scopeNHealthScreenBaseList.add(new Scope4XMap(2686, 2566, 22));
				gunsScreenBaseList.add(new S686Map(3118, 2854, 5, 50, 23));
				scopeNHealthScreenBaseList.add(new Scope8XMap(3561, 2731, 24));
				throwables.add(new SmokeMap(3411, 2210, 25));
				gunsScreenBaseList.add(new AkmMap(3787, 3832, 30, 200, 26));
				throwables.add(new MissileMap(3819, 3118, 27));
				vehicleScreenBaseList.add(new Carpet(4117, 3257, 28));
				throwables.add(new GasBombMap(5978, 3850, 29));
				throwables.add(new GasBombMap(6122, 3565, 30));
				gunsScreenBaseList.add(new M4Map(5595, 3489, 30, 200, 31));
				gunsScreenBaseList.add(new AkmMap(5772, 2974, 30, 200, 32));
				scopeNHealthScreenBaseList.add(new Scope4XMap(6330, 2899, 33));
				vehicleScreenBaseList.add(new Carpet(6735, 3796, 34));
				gunsScreenBaseList.add(new M4Map(7042, 3421, 30, 200, 35));
				scopeNHealthScreenBaseList.add(new Scope8XMap(7812, 3833, 36));
				gunsScreenBaseList.add(new M4Map(7454, 3104, 30, 200, 37));
				scopeNHealthScreenBaseList.add(new Scope2XMap(7036, 2856, 38));
				gunsScreenBaseList.add(new TSMGMap(6180, 2584, 30, 200, 39));
				scopeNHealthScreenBaseList.add(new Scope4XMap(5611, 2496, 40));
				gunsScreenBaseList.add(new GrozaMap(5107, 2435, 30, 200, 41));
				gunsScreenBaseList.add(new GrozaMap(4538, 2339, 30, 200, 42));
				throwables.add(new MolotovMap(4054, 1325, 43));
				throwables.add(new GasBombMap(5079, 1465, 44));
				gunsScreenBaseList.add(new GrozaMap(5582, 1882, 30, 200, 45));
				throwables.add(new MissileMap(6221, 1930, 46));
				throwables.add(new MissileMap(6298, 1619, 47));
				gunsScreenBaseList.add(new M4Map(7015, 1860, 30, 200, 48));
				vehicleScreenBaseList.add(new Carpet(7597, 2677, 49));
				scopeNHealthScreenBaseList.add(new Scope4XMap(8316, 2615, 50));
				scopeNHealthScreenBaseList.add(new Scope4XMap(8565, 3809, 51));
				throwables.add(new MissileMap(9286, 3809, 52));
				gunsScreenBaseList.add(new M4Map(9329, 2828, 30, 200, 53));
				gunsScreenBaseList.add(new RevolverMap(8760, 1576, 6, 50, 54));
				throwables.add(new MissileMap(9338, 1894, 55));
				gunsScreenBaseList.add(new AkmMap(9287, 915, 30, 200, 56));
				gunsScreenBaseList.add(new UziMap(1061, 2867, 30, 200, 57));
				gunsScreenBaseList.add(new RevolverMap(619, 2454, 6, 50, 58));
				scopeNHealthScreenBaseList.add(new Scope2XMap(3080, 3586, 59));
				gunsScreenBaseList.add(new UziMap(5118, 2051, 30, 200, 60));
				gunsScreenBaseList.add(new GrozaMap(5067, 3399, 30, 200, 61));
				gunsScreenBaseList.add(new PistolMap(8848, 3172, 10, 100, 62));
				scopeNHealthScreenBaseList.add(new Scope2XMap(7736, 1685, 63));
				gunsScreenBaseList.add(new M4Map(8879, 1237, 30, 200, 64));
				vehicleScreenBaseList.add(new Carpet(7589, 1151, 65));
				throwables.add(new SmokeMap(7008, 868, 66));
				scopeNHealthScreenBaseList.add(new Scope4XMap(7611, 730, 67));
				gunsScreenBaseList.add(new M4Map(9023, 606, 30, 200, 68));
				gunsScreenBaseList.add(new TSMGMap(8339, 693, 30, 200, 69));
				scopeNHealthScreenBaseList.add(new Scope8XMap(5086, 2024, 70));
				scopeNHealthScreenBaseList.add(new HealthMap(811, 754, 71));
				gunsScreenBaseList.add(new SniperMap(2665, 1104, 5, 20, 72));
				scopeNHealthScreenBaseList.add(new HealthMap(1304, 1779, 73));
				scopeNHealthScreenBaseList.add(new HealthMap(2317, 1940, 74));
				scopeNHealthScreenBaseList.add(new HealthMap(1318, 2775, 75));
				vehicleScreenBaseList.add(new Carpet(594, 3447, 76));
				vehicleScreenBaseList.add(new Carpet(1598, 2930, 77));
				vehicleScreenBaseList.add(new Carpet(3533, 3497, 78));
				vehicleScreenBaseList.add(new Carpet(5826, 2408, 79));
				gunsScreenBaseList.add(new SniperMap(4165, 2242, 5, 20, 80));
				gunsScreenBaseList.add(new SniperMap(5230, 1071, 5, 20, 81));
				gunsScreenBaseList.add(new SniperMap(6935, 2391, 5, 20, 82));
				vehicleScreenBaseList.add(new Carpet(8428, 3070, 83));
				vehicleScreenBaseList.add(new Carpet(9019, 3463, 84));
				scopeNHealthScreenBaseList.add(new HealthMap(8418, 2136, 85));
				scopeNHealthScreenBaseList.add(new HealthMap(8440, 1162, 86));
				scopeNHealthScreenBaseList.add(new HealthMap(8097, 593, 87));
				scopeNHealthScreenBaseList.add(new HealthMap(6593, 800, 88));
				break;
			case 7:
				scopeNHealthScreenBaseList.add(new Scope4XMap(450, 854, 0));
				throwables.add(new GasBombMap(1095, 1382, 1));
				throwables.add(new GasBombMap(508, 1800, 2));
				gunsScreenBaseList.add(new S686Map(276, 2189, 5, 50, 3));
				gunsScreenBaseList.add(new M4Map(2059, 2011, 30, 200, 4));
				throwables.add(new SmokeMap(1569, 966, 5));
				vehicleScreenBaseList.add(new Carpet(2089, 1039, 6));
				vehicleScreenBaseList.add(new Carpet(2816, 1578, 7));
				throwables.add(new SmokeMap(3439, 1251, 8));
				throwables.add(new MolotovMap(2832, 2098, 9));
				throwables.add(new MissileMap(282, 3841, 10));
				gunsScreenBaseList.add(new AkmMap(851, 3797, 30, 200, 11));
				gunsScreenBaseList.add(new GrozaMap(1387, 3816, 30, 200, 12));
				gunsScreenBaseList.add(new UziMap(2210, 3827, 30, 200, 13));
				gunsScreenBaseList.add(new UziMap(3277, 3854, 30, 200, 14));
				scopeNHealthScreenBaseList.add(new Scope2XMap(2838, 3073, 15));
				gunsScreenBaseList.add(new UziMap(2497, 3068, 30, 200, 16));
				gunsScreenBaseList.add(new M4Map(2099, 3007, 30, 200, 17));
				throwables.add(new GasBombMap(2686, 2566, 18));
				gunsScreenBaseList.add(new M4Map(3118, 2854, 30, 200, 19));
				gunsScreenBaseList.add(new TSMGMap(3561, 2731, 30, 200, 20));
				gunsScreenBaseList.add(new RevolverMap(3411, 2210, 6, 50, 21));
				throwables.add(new MolotovMap(3787, 3832, 22));
				scopeNHealthScreenBaseList.add(new Scope4XMap(4117, 3257, 23));
				scopeNHealthScreenBaseList.add(new Scope4XMap(4621, 3347, 24));
				scopeNHealthScreenBaseList.add(new Scope4XMap(4571, 3852, 25));
				gunsScreenBaseList.add(new S686Map(5319, 3852, 5, 50, 26));
				throwables.add(new MolotovMap(6122, 3565, 27));
				gunsScreenBaseList.add(new AkmMap(5595, 3489, 30, 200, 28));
				scopeNHealthScreenBaseList.add(new Scope2XMap(5195, 3049, 29));
				throwables.add(new SmokeMap(5772, 2974, 30));
				gunsScreenBaseList.add(new GrozaMap(6330, 2899, 30, 200, 31));
				gunsScreenBaseList.add(new M4Map(6735, 3796, 30, 200, 32));
				scopeNHealthScreenBaseList.add(new Scope8XMap(6711, 3317, 33));
				gunsScreenBaseList.add(new PistolMap(7812, 3833, 10, 100, 34));
				gunsScreenBaseList.add(new PistolMap(7036, 2856, 10, 100, 35));
				vehicleScreenBaseList.add(new Carpet(6180, 2584, 36));
				scopeNHealthScreenBaseList.add(new Scope8XMap(5107, 2435, 37));
				gunsScreenBaseList.add(new GrozaMap(4054, 1325, 30, 200, 38));
				scopeNHealthScreenBaseList.add(new Scope2XMap(4616, 1385, 39));
				vehicleScreenBaseList.add(new Carpet(5079, 1465, 40));
				throwables.add(new GasBombMap(5582, 1882, 41));
				throwables.add(new GasBombMap(5773, 1521, 42));
				gunsScreenBaseList.add(new M4Map(6298, 1619, 30, 200, 43));
				scopeNHealthScreenBaseList.add(new Scope8XMap(7256, 1461, 44));
				gunsScreenBaseList.add(new PistolMap(7597, 2677, 10, 100, 45));
				throwables.add(new MissileMap(7654, 2136, 46));
				gunsScreenBaseList.add(new M4Map(8316, 2615, 30, 200, 47));
				throwables.add(new SmokeMap(9032, 2551, 48));
				gunsScreenBaseList.add(new M4Map(8565, 3809, 30, 200, 49));
				gunsScreenBaseList.add(new GrozaMap(9286, 3809, 30, 200, 50));
				scopeNHealthScreenBaseList.add(new Scope4XMap(9329, 2828, 51));
				gunsScreenBaseList.add(new AkmMap(8760, 1576, 30, 200, 52));
				vehicleScreenBaseList.add(new Carpet(9338, 1894, 53));
				throwables.add(new SmokeMap(9287, 915, 54));
				gunsScreenBaseList.add(new AkmMap(1098, 886, 30, 200, 55));
				scopeNHealthScreenBaseList.add(new Scope4XMap(1978, 3800, 56));
				gunsScreenBaseList.add(new AkmMap(619, 2454, 30, 200, 57));
				throwables.add(new MissileMap(3080, 3586, 58));
				throwables.add(new MissileMap(3358, 3214, 59));
				throwables.add(new MolotovMap(5118, 2051, 60));
				gunsScreenBaseList.add(new TSMGMap(5067, 3399, 30, 200, 61));
				gunsScreenBaseList.add(new GrozaMap(7278, 3781, 30, 200, 62));
				throwables.add(new MissileMap(8848, 3172, 63));
				gunsScreenBaseList.add(new M4Map(7736, 1685, 30, 200, 64));
				gunsScreenBaseList.add(new RevolverMap(8879, 1237, 6, 50, 65));
				scopeNHealthScreenBaseList.add(new Scope2XMap(7589, 1151, 66));
				gunsScreenBaseList.add(new TSMGMap(7008, 868, 30, 200, 67));
				gunsScreenBaseList.add(new AkmMap(7611, 730, 30, 200, 68));
				scopeNHealthScreenBaseList.add(new Scope4XMap(9023, 606, 69));
				gunsScreenBaseList.add(new TSMGMap(5086, 2024, 30, 200, 70));
				scopeNHealthScreenBaseList.add(new HealthMap(811, 754, 71));
				gunsScreenBaseList.add(new SniperMap(2665, 1104, 5, 20, 72));
				scopeNHealthScreenBaseList.add(new HealthMap(1304, 1779, 73));
				scopeNHealthScreenBaseList.add(new HealthMap(2317, 1940, 74));
				scopeNHealthScreenBaseList.add(new HealthMap(1318, 2775, 75));
				vehicleScreenBaseList.add(new Carpet(594, 3447, 76));
				vehicleScreenBaseList.add(new Carpet(1598, 2930, 77));
				vehicleScreenBaseList.add(new Carpet(3533, 3497, 78));
				vehicleScreenBaseList.add(new Carpet(5826, 2408, 79));
				gunsScreenBaseList.add(new SniperMap(4165, 2242, 5, 20, 80));
				gunsScreenBaseList.add(new SniperMap(5230, 1071, 5, 20, 81));
				gunsScreenBaseList.add(new SniperMap(6935, 2391, 5, 20, 82));
				vehicleScreenBaseList.add(new Carpet(8428, 3070, 83));
				vehicleScreenBaseList.add(new Carpet(9019, 3463, 84));
				scopeNHealthScreenBaseList.add(new HealthMap(8418, 2136, 85));
				scopeNHealthScreenBaseList.add(new HealthMap(8440, 1162, 86));
				scopeNHealthScreenBaseList.add(new HealthMap(8097, 593, 87));
				scopeNHealthScreenBaseList.add(new HealthMap(6593, 800, 88));
				break;
			case 8:
				gunsScreenBaseList.add(new S686Map(450, 854, 5, 50, 0));
				gunsScreenBaseList.add(new TSMGMap(510, 1266, 30, 200, 1));
				vehicleScreenBaseList.add(new Carpet(1095, 1382, 2));
				gunsScreenBaseList.add(new GrozaMap(833, 1508, 30, 200, 3));
				gunsScreenBaseList.add(new GrozaMap(508, 1800, 30, 200, 4));
				gunsScreenBaseList.add(new M4Map(276, 2189, 30, 200, 5));
				throwables.add(new MissileMap(1089, 2357, 6));
				throwables.add(new GasBombMap(1643, 1953, 7));
				gunsScreenBaseList.add(new GrozaMap(2059, 2011, 30, 200, 8));
				scopeNHealthScreenBaseList.add(new Scope4XMap(2089, 1039, 9));
				scopeNHealthScreenBaseList.add(new Scope8XMap(3300, 1848, 10));
				throwables.add(new SmokeMap(3439, 1251, 11));
				gunsScreenBaseList.add(new PistolMap(2832, 2098, 10, 100, 12));
				scopeNHealthScreenBaseList.add(new Scope4XMap(648, 2794, 13));
				gunsScreenBaseList.add(new AkmMap(300, 3142, 30, 200, 14));
				throwables.add(new MolotovMap(282, 3841, 15));
				gunsScreenBaseList.add(new AkmMap(851, 3797, 30, 200, 16));
				scopeNHealthScreenBaseList.add(new Scope2XMap(1387, 3816, 17));
				scopeNHealthScreenBaseList.add(new Scope2XMap(2723, 3336, 18));
				throwables.add(new MissileMap(2497, 3068, 19));
				gunsScreenBaseList.add(new GrozaMap(2099, 3007, 30, 200, 20));
				vehicleScreenBaseList.add(new Carpet(2686, 2566, 21));
				scopeNHealthScreenBaseList.add(new Scope4XMap(3411, 2210, 22));
				gunsScreenBaseList.add(new PistolMap(3787, 3832, 10, 100, 23));
				throwables.add(new GasBombMap(3819, 3118, 24));
				gunsScreenBaseList.add(new RevolverMap(4117, 3257, 6, 50, 25));
				scopeNHealthScreenBaseList.add(new Scope2XMap(4621, 3347, 26));
				scopeNHealthScreenBaseList.add(new Scope2XMap(4571, 3852, 27));
				throwables.add(new SmokeMap(5319, 3852, 28));
				gunsScreenBaseList.add(new M4Map(5978, 3850, 30, 200, 29));
				throwables.add(new GasBombMap(6122, 3565, 30));
				throwables.add(new SmokeMap(5595, 3489, 31));
				gunsScreenBaseList.add(new TSMGMap(5195, 3049, 30, 200, 32));
				gunsScreenBaseList.add(new M4Map(5772, 2974, 30, 200, 33));
				gunsScreenBaseList.add(new RevolverMap(6330, 2899, 6, 50, 34));
				gunsScreenBaseList.add(new TSMGMap(6711, 3317, 30, 200, 35));
				gunsScreenBaseList.add(new PistolMap(7042, 3421, 10, 100, 36));
				throwables.add(new MolotovMap(7812, 3833, 37));
				gunsScreenBaseList.add(new S686Map(7036, 2856, 5, 50, 38));
				gunsScreenBaseList.add(new M4Map(5107, 2435, 30, 200, 39));
				gunsScreenBaseList.add(new UziMap(4054, 1325, 30, 200, 40));
				gunsScreenBaseList.add(new GrozaMap(4616, 1385, 30, 200, 41));
				scopeNHealthScreenBaseList.add(new Scope8XMap(5079, 1465, 42));
				gunsScreenBaseList.add(new M4Map(5773, 1521, 30, 200, 43));
				throwables.add(new SmokeMap(6298, 1619, 44));
				throwables.add(new SmokeMap(7256, 1461, 45));
				scopeNHealthScreenBaseList.add(new Scope8XMap(7597, 2677, 46));
				vehicleScreenBaseList.add(new Carpet(8316, 2615, 47));
				scopeNHealthScreenBaseList.add(new Scope4XMap(9032, 2551, 48));
				throwables.add(new MissileMap(8565, 3809, 49));
				throwables.add(new MolotovMap(9286, 3809, 50));
				vehicleScreenBaseList.add(new Carpet(9329, 2828, 51));
				throwables.add(new MolotovMap(8760, 1576, 52));
				throwables.add(new MissileMap(9338, 1894, 53));
				gunsScreenBaseList.add(new M4Map(9287, 915, 30, 200, 54));
				throwables.add(new GasBombMap(1098, 886, 55));
				vehicleScreenBaseList.add(new Carpet(1061, 2867, 56));
				scopeNHealthScreenBaseList.add(new Scope4XMap(1978, 3800, 57));
				gunsScreenBaseList.add(new M4Map(619, 2454, 30, 200, 58));
				throwables.add(new MissileMap(3080, 3586, 59));
				gunsScreenBaseList.add(new UziMap(3358, 3214, 30, 200, 60));
				throwables.add(new GasBombMap(5118, 2051, 61));
				gunsScreenBaseList.add(new UziMap(7278, 3781, 30, 200, 62));
				gunsScreenBaseList.add(new M4Map(8848, 3172, 30, 200, 63));
				scopeNHealthScreenBaseList.add(new Scope4XMap(8322, 1630, 64));
				gunsScreenBaseList.add(new AkmMap(8879, 1237, 30, 200, 65));
				gunsScreenBaseList.add(new TSMGMap(7008, 868, 30, 200, 66));
				scopeNHealthScreenBaseList.add(new Scope4XMap(7611, 730, 67));
				gunsScreenBaseList.add(new AkmMap(9023, 606, 30, 200, 68));
				gunsScreenBaseList.add(new AkmMap(8339, 693, 30, 200, 69));
				gunsScreenBaseList.add(new AkmMap(5086, 2024, 30, 200, 70));
				scopeNHealthScreenBaseList.add(new HealthMap(811, 754, 71));
				gunsScreenBaseList.add(new SniperMap(2665, 1104, 5, 20, 72));
				scopeNHealthScreenBaseList.add(new HealthMap(1304, 1779, 73));
				scopeNHealthScreenBaseList.add(new HealthMap(2317, 1940, 74));
				scopeNHealthScreenBaseList.add(new HealthMap(1318, 2775, 75));
				vehicleScreenBaseList.add(new Carpet(594, 3447, 76));
				vehicleScreenBaseList.add(new Carpet(1598, 2930, 77));
				vehicleScreenBaseList.add(new Carpet(3533, 3497, 78));
				vehicleScreenBaseList.add(new Carpet(5826, 2408, 79));
				gunsScreenBaseList.add(new SniperMap(4165, 2242, 5, 20, 80));
				gunsScreenBaseList.add(new SniperMap(5230, 1071, 5, 20, 81));
				gunsScreenBaseList.add(new SniperMap(6935, 2391, 5, 20, 82));
				vehicleScreenBaseList.add(new Carpet(8428, 3070, 83));
				vehicleScreenBaseList.add(new Carpet(9019, 3463, 84));
				scopeNHealthScreenBaseList.add(new HealthMap(8418, 2136, 85));
				scopeNHealthScreenBaseList.add(new HealthMap(8440, 1162, 86));
				scopeNHealthScreenBaseList.add(new HealthMap(8097, 593, 87));
				scopeNHealthScreenBaseList.add(new HealthMap(6593, 800, 88));
				break;
			case 9:
				gunsScreenBaseList.add(new AkmMap(450, 854, 30, 200, 0));
				gunsScreenBaseList.add(new RevolverMap(510, 1266, 6, 50, 1));
				gunsScreenBaseList.add(new PistolMap(1095, 1382, 10, 100, 2));
				throwables.add(new GasBombMap(833, 1508, 3));
				gunsScreenBaseList.add(new TSMGMap(1089, 2357, 30, 200, 4));
				scopeNHealthScreenBaseList.add(new Scope4XMap(1643, 1953, 5));
				gunsScreenBaseList.add(new M4Map(2059, 2011, 30, 200, 6));
				throwables.add(new MolotovMap(1569, 966, 7));
				gunsScreenBaseList.add(new M4Map(2089, 1039, 30, 200, 8));
				vehicleScreenBaseList.add(new Carpet(3300, 1848, 9));
				scopeNHealthScreenBaseList.add(new Scope4XMap(648, 2794, 10));
				gunsScreenBaseList.add(new UziMap(300, 3142, 30, 200, 11));
				throwables.add(new SmokeMap(282, 3841, 12));
				throwables.add(new MissileMap(851, 3797, 13));
				gunsScreenBaseList.add(new GrozaMap(1387, 3816, 30, 200, 14));
				gunsScreenBaseList.add(new UziMap(2210, 3827, 30, 200, 15));
				scopeNHealthScreenBaseList.add(new Scope4XMap(3277, 3854, 16));
				gunsScreenBaseList.add(new GrozaMap(2723, 3336, 30, 200, 17));
				throwables.add(new MissileMap(2838, 3073, 18));
				gunsScreenBaseList.add(new GrozaMap(2497, 3068, 30, 200, 19));
				gunsScreenBaseList.add(new TSMGMap(2099, 3007, 30, 200, 20));
				throwables.add(new MissileMap(3561, 2731, 21));
				throwables.add(new GasBombMap(3787, 3832, 22));
				throwables.add(new MolotovMap(4117, 3257, 23));
				gunsScreenBaseList.add(new GrozaMap(4621, 3347, 30, 200, 24));
				gunsScreenBaseList.add(new M4Map(4571, 3852, 30, 200, 25));
				gunsScreenBaseList.add(new S686Map(5319, 3852, 5, 50, 26));
				vehicleScreenBaseList.add(new Carpet(5978, 3850, 27));
				throwables.add(new MissileMap(6122, 3565, 28));
				gunsScreenBaseList.add(new AkmMap(5195, 3049, 30, 200, 29));
				gunsScreenBaseList.add(new AkmMap(5772, 2974, 30, 200, 30));
				scopeNHealthScreenBaseList.add(new Scope4XMap(6330, 2899, 31));
				gunsScreenBaseList.add(new GrozaMap(6735, 3796, 30, 200, 32));
				throwables.add(new MolotovMap(6711, 3317, 33));
				scopeNHealthScreenBaseList.add(new Scope4XMap(7042, 3421, 34));
				scopeNHealthScreenBaseList.add(new Scope8XMap(7454, 3104, 35));
				gunsScreenBaseList.add(new PistolMap(7036, 2856, 10, 100, 36));
				vehicleScreenBaseList.add(new Carpet(6180, 2584, 37));
				gunsScreenBaseList.add(new M4Map(5611, 2496, 30, 200, 38));
				scopeNHealthScreenBaseList.add(new Scope8XMap(4538, 2339, 39));
				throwables.add(new SmokeMap(4054, 1325, 40));
				gunsScreenBaseList.add(new AkmMap(4616, 1385, 30, 200, 41));
				gunsScreenBaseList.add(new AkmMap(5582, 1882, 30, 200, 42));
				scopeNHealthScreenBaseList.add(new Scope2XMap(6221, 1930, 43));
				throwables.add(new MolotovMap(5773, 1521, 44));
				gunsScreenBaseList.add(new S686Map(7015, 1860, 5, 50, 45));
				vehicleScreenBaseList.add(new Carpet(7597, 2677, 46));
				throwables.add(new MissileMap(7654, 2136, 47));
				gunsScreenBaseList.add(new TSMGMap(8316, 2615, 30, 200, 48));
				throwables.add(new GasBombMap(9032, 2551, 49));
				throwables.add(new GasBombMap(8565, 3809, 50));
				gunsScreenBaseList.add(new UziMap(9286, 3809, 30, 200, 51));
				throwables.add(new GasBombMap(9338, 1894, 52));
				gunsScreenBaseList.add(new M4Map(9287, 915, 30, 200, 53));
				throwables.add(new SmokeMap(1098, 886, 54));
				scopeNHealthScreenBaseList.add(new Scope8XMap(1061, 2867, 55));
				gunsScreenBaseList.add(new M4Map(3080, 3586, 30, 200, 56));
				throwables.add(new SmokeMap(3358, 3214, 57));
				gunsScreenBaseList.add(new PistolMap(5118, 2051, 10, 100, 58));
				scopeNHealthScreenBaseList.add(new Scope2XMap(5067, 3399, 59));
				vehicleScreenBaseList.add(new Carpet(7278, 3781, 60));
				gunsScreenBaseList.add(new TSMGMap(8848, 3172, 30, 200, 61));
				scopeNHealthScreenBaseList.add(new Scope2XMap(7736, 1685, 62));
				gunsScreenBaseList.add(new AkmMap(8322, 1630, 30, 200, 63));
				throwables.add(new SmokeMap(8879, 1237, 64));
				gunsScreenBaseList.add(new RevolverMap(7589, 1151, 6, 50, 65));
				scopeNHealthScreenBaseList.add(new Scope2XMap(7008, 868, 66));
				scopeNHealthScreenBaseList.add(new Scope4XMap(7611, 730, 67));
				gunsScreenBaseList.add(new M4Map(9023, 606, 30, 200, 68));
				scopeNHealthScreenBaseList.add(new Scope4XMap(8339, 693, 69));
				gunsScreenBaseList.add(new M4Map(5086, 2024, 30, 200, 70));
				scopeNHealthScreenBaseList.add(new HealthMap(811, 754, 71));
				gunsScreenBaseList.add(new SniperMap(2665, 1104, 5, 20, 72));
				scopeNHealthScreenBaseList.add(new HealthMap(1304, 1779, 73));
				scopeNHealthScreenBaseList.add(new HealthMap(2317, 1940, 74));
				scopeNHealthScreenBaseList.add(new HealthMap(1318, 2775, 75));
				vehicleScreenBaseList.add(new Carpet(594, 3447, 76));
				vehicleScreenBaseList.add(new Carpet(1598, 2930, 77));
				vehicleScreenBaseList.add(new Carpet(3533, 3497, 78));
				vehicleScreenBaseList.add(new Carpet(5826, 2408, 79));
				gunsScreenBaseList.add(new SniperMap(4165, 2242, 5, 20, 80));
				gunsScreenBaseList.add(new SniperMap(5230, 1071, 5, 20, 81));
				gunsScreenBaseList.add(new SniperMap(6935, 2391, 5, 20, 82));
				vehicleScreenBaseList.add(new Carpet(8428, 3070, 83));
				vehicleScreenBaseList.add(new Carpet(9019, 3463, 84));
				scopeNHealthScreenBaseList.add(new HealthMap(8418, 2136, 85));
				scopeNHealthScreenBaseList.add(new HealthMap(8440, 1162, 86));
				scopeNHealthScreenBaseList.add(new HealthMap(8097, 593, 87));
				scopeNHealthScreenBaseList.add(new HealthMap(6593, 800, 88));
				break;
		}

		enemies = new ArrayList<>();
		// Only the ten values 106 to 196, in steps of 10, add enemies. The count rises from 2 at
		// 106 to 14 at 186 and 196. Any other mapType leaves the list empty, so the numbering loop
		// below does nothing and EnemyScreenManage receives an empty list.
		switch(mapType)
		{
			// Same positions and order as case 186. Only the third argument of the ninth and tenth
			// enemies differs: 8 and 9 here, against 1 and 2 there.
			case 196:
				enemies.add(new Enemy(9274, 2748, 6, 1710860, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(2611, 1030, 7, 2038787, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(7819, 2602, 8, 1315592, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(1922, 2918, 9, 1575689, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(920, 2772, 10, 1052680, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(1617, 883, 11, 1647626, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(7242, 639, 12, 1581059, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(6996, 1363, 13, 1710860, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(7803, 1620, 8, 2038787, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(5341, 2953, 9, 1710860, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(4512, 2230, 3, 2038787, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(6397, 1836, 4, 2038788, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(3166, 1733, 5, 2038788, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(2769, 2465, 6, 2038788, this.screenHeight, mainActivity, -1));
				break;
			case 186:
				enemies.add(new Enemy(9274, 2748, 6, 1710860, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(2611, 1030, 7, 2038787, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(7819, 2602, 8, 1315592, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(1922, 2918, 9, 1575689, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(920, 2772, 10, 1052680, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(1617, 883, 11, 1647626, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(7242, 639, 12, 1581059, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(6996, 1363, 13, 1710860, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(7803, 1620, 1, 2038787, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(5341, 2953, 2, 1710860, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(4512, 2230, 3, 2038787, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(6397, 1836, 4, 2038788, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(3166, 1733, 5, 2038788, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(2769, 2465, 6, 2038788, this.screenHeight, mainActivity, -1));
				break;
			case 176:
				enemies.add(new Enemy(9274, 2748, 6, 1710860, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(2611, 1030, 7, 2038787, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(7819, 2602, 8, 1315592, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(1922, 2918, 9, 1575689, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(920, 2772, 10, 1052680, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(1617, 883, 11, 1647626, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(7242, 639, 12, 1581059, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(6996, 1363, 13, 1710860, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(7803, 1620, 1, 2038787, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(5341, 2953, 2, 1710860, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(4512, 2230, 3, 2038787, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(6397, 1836, 4, 2038788, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(3166, 1733, 5, 2038788, this.screenHeight, mainActivity, -1));
				break;
			case 166:
				enemies.add(new Enemy(9274, 2748, 6, 1710860, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(2611, 1030, 7, 2038787, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(7819, 2602, 8, 1315592, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(1922, 2918, 9, 1575689, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(920, 2772, 10, 1052680, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(1617, 883, 11, 1647626, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(7242, 639, 12, 1581059, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(6996, 1363, 13, 1710860, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(7803, 1620, 1, 2038787, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(5341, 2953, 2, 1710860, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(4512, 2230, 3, 2038787, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(6397, 1836, 4, 2038788, this.screenHeight, mainActivity, -1));
				break;
			case 156:
				enemies.add(new Enemy(9274, 2748, 8, 1710860, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(2611, 1030, 9, 2038787, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(7819, 2602, 10, 1315592, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(1922, 2918, 12, 1575689, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(920, 2772, 13, 1052680, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(1617, 883, 11, 1647626, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(7242, 639, 1, 1581059, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(6996, 1363, 2, 1710860, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(7803, 1620, 3, 2038787, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(5341, 2953, 4, 1710860, this.screenHeight, mainActivity, -1));
				// The cast applies to screenHeight before the division, so this divides in floats.
				// A height of 720 gives 0.667, 1080 gives 1.0 and 1440 gives 1.333. Dividing the
				// two ints instead would give 0 for any height below 1080.
				enemies.add(new Enemy(4512, 2230, 5, 2038787, this.screenHeight, mainActivity, -1));
				break;
			case 146:
				enemies.add(new Enemy(9274, 2748, 12, 1710860, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(2611, 1030, 13, 2038787, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(7819, 2602, 1, 1315592, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(1922, 2918, 2, 1575689, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(920, 2772, 3, 1052680, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(1617, 883, 4, 1647626, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(7242, 639, 5, 1581059, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(6996, 1363, 6, 1710860, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(7803, 1620, 7, 2038787, this.screenHeight, mainActivity, -1));
				break;
			case 136:
				enemies.add(new Enemy(6996, 1363, 12, 1710860, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(7803, 1620, 13, 2038787, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(7819, 2602, 1, 1315592, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(1922, 2918, 2, 1575689, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(920, 2772, 3, 1052680, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(1617, 883, 4, 1647626, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(7242, 639, 5, 1581059, this.screenHeight, mainActivity, -1));
				break;
			case 126:
				enemies.add(new Enemy(6996, 1363, 7, 1051663, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(7803, 1620, 8, 1254146, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(6397, 1836, 9, 656641, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(3166, 1733, 10, 2752771, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(2769, 2465, 11, 72197, this.screenHeight, mainActivity, -1));
				break;
			case 116:
				enemies.add(new Enemy(5341, 2953, 3, 723981, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(4512, 2230, 4, 2692106, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(6397, 1836, 5, 992769, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(3166, 1733, 6, 1187844, this.screenHeight, mainActivity, -1));
				break;
			case 106:
				enemies.add(new Enemy(5341, 2953, 1, 2039557, this.screenHeight, mainActivity, -1));
				enemies.add(new Enemy(4512, 2230, 2, 1575692, this.screenHeight, mainActivity, -1));
				break;
		}
		int num = 1;

		// Built once the enemy list holds the set chosen by mapType.
		enemyScreenManage = new EnemyScreenManage(enemies);
		for(Enemy enemy:enemies)
		{
			// Numbers start at 1 and follow the order of the add calls above, so reordering those
			// calls renumbers the enemies. Every enemy gets the same name.
			enemy.setInitials(num++,0,"Bot1",false);
		}
		// Level 0 is the full screen-scaled size; levels 1 to 3 are successively smaller copies.
		for (int j = 0; j < 4; j++)
		{
			// Both tables are walked with the length of rectStartingPoints. Map6Properties must
			// therefore keep rectStartingPoints and rectEndingPoints equally long, or
			// rectEndingPoints is indexed past its end.
			for (int i = 0; i < Map6Properties.rectStartingPoints.length; i++)
			{
				// The divisor 1 + j / 3f is 1, 1.333, 1.667 and 2 for j = 0 to 3. Each level is
				// therefore 1, 0.75, 0.6 or 0.5 of the screen-scaled size. With factor 1, a value
				// of 900 becomes 900, 675, 540 and 450. The 3f keeps the division in floats; the
				// int form j / 3 would be 0 for every j below 3 and leave those levels unscaled.
				rectStartingPoints[j][i][0] = (factor * Map6Properties.rectStartingPoints[i][0]) / (1 + (j / 3f));
				rectStartingPoints[j][i][1] = (factor * Map6Properties.rectStartingPoints[i][1]) / (1 + (j / 3f));

				rectEndingPoints[j][i][0] = (factor * Map6Properties.rectEndingPoints[i][0]) / (1 + (j/3f));
				rectEndingPoints[j][i][1] = (factor * Map6Properties.rectEndingPoints[i][1]) / (1 + (j/3f));
			}
		}

		// Seven design layers, each turned into one Path per zoom level in
		// mapDesignPath4[level][layer].
		for (int m = 0; m < 7; m++)
		{
			// Counts floats, not points: each x,y pair takes two entries.
			int len = Map6Properties.mapDesignPath4[m].length;
			mapDesignPaint4[m] = new Paint();
			// The colours come from TrainingMapProperties while the shapes come from
			// Map6Properties. Both tables must have at least seven entries for this loop.
			mapDesignPaint4[m].setColor(TrainingMapProperties.mapDesignPaint4[m]);
			// Layers 0 and 1 keep the default FILL style. Layers 2 to 6 are drawn as outlines.
			if (!(m == 0 || m == 1))
			{
				// Case 176 is case 186 without its last enemy, and case 166 drops one more. The
				// cases below reuse subsets of the same positions.
				mapDesignPaint4[m].setStyle(Paint.Style.STROKE);
				// The stroke width follows only the screen scale. One Paint serves all four zoom
				// levels, so outlines stay 2 * factor wide while the paths shrink. That is 2 px at
				// a height of 1080 and about 1.33 px at 720.
				mapDesignPaint4[m].setStrokeWidth(2 * factor);
			}
			// Holds the layer's values already multiplied by factor. The zoom divisor is applied
			// per level below, so the screen scaling is done once per layer rather than once per
			// level.
			float[] points = new float[len];
			// Steps through the values two at a time, because the loop header adds one and the
			// body adds one. Each pass copies one x,y pair scaled by factor. An odd length pushes
			// the second index past the end and throws.
			for (int i = 0; i < len; i ++)
			{
				points[i] = Map6Properties.mapDesignPath4[m][i] * factor;
				i++;
				points[i] = Map6Properties.mapDesignPath4[m][i] * factor;
			}
			for (int j = 0; j < 4; j++)
			{
				mapDesignPath4[j][m] = new Path();
				// The start point goes through the same divisor as the segment points, so each
				// level's path begins where its first cubic segment expects.
				mapDesignPath4[j][m].moveTo(points[0] / (1 + (j/3f)), points[1] / (1 + (j/3f)));
				// The first x,y pair is the moveTo start. Every later group of six values is one
				// cubic segment: two control points, then an end point. So the array length must
				// be 2 plus a multiple of 6; 14 values, for example, give 2 segments. Any other
				// length reads past the end at points[i + 5]. An empty array fails even earlier,
				// at points[0].
				for (int i = 2; i < len; i += 6)
				{
					float x2 = points[i];
					float y2 = points[i + 1];
					float x3 = points[i + 2];
					float y3 = points[i + 3];
					float x4 = points[i + 4];
					float y4 = points[i + 5];
					// All six coordinates use the same zoom divisor as the moveTo start. The whole
					// shape therefore shrinks toward the map origin (0, 0), not toward its own
					// centre, and stays aligned with the rectangle tables scaled the same way
					// above.
					mapDesignPath4[j][m].cubicTo(x2  / (1 + (j/3f)), y2  / (1 + (j/3f)), x3  / (1 + (j/3f)), y3  / (1 + (j/3f)), x4  / (1 + (j/3f)), y4 / (1 + (j/3f)));
				}
			}
		}
		// Runs last, after every point table, paint and path above has been filled.
		setBooleans();
	}
}
