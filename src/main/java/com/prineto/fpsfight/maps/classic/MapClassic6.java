/*
 * Runs one two-dimensional map with gravity: it lays out items and enemies, draws the obstacle
 * geometry and the character's shadows, and keeps the character, enemies, bullets and throwables
 * out of the solid rectangles and four-cornered slanted shapes listed in Map6Properties. The
 * constructor picks one of ten random item layouts, fills the enemy roster according to mapType,
 * and precomputes the obstacle corners for four zoom levels scaled to the screen. In each frame
 * drawBackLayer has to run first, because it places the viewport around the character, draws the
 * back layer and flags which obstacles are on screen. correctCharacterPosition, the crouch and
 * prone checks, the slant bounces of throwables and the shadows of drawFrontLayer consider only
 * flagged obstacles and read the viewport that drawBackLayer left. Drawing works in scaled pixels
 * offset by that viewport, while every collision, ray and restriction test works in unscaled map
 * units read straight from Map6Properties.
 */
package com.prineto.fpsfight.maps.classic;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.GameView;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.enemy.EnemyScreenManage;
import com.prineto.fpsfight.guns.AkmMap;
import com.prineto.fpsfight.guns.Bullet;
import com.prineto.fpsfight.guns.GrozaMap;
import com.prineto.fpsfight.guns.Guns;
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
import com.prineto.fpsfight.throwables.Base;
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
 * Two coordinate spaces meet in this class. Map units are the units of Map6Properties and of the
 * character, enemy and item positions, and every collision, ray and restriction test uses them
 * directly. Screen pixels at zoom level k are map units times factor divided by 1 + k/3, minus the
 * viewport origin actualSTX, actualSTY. For example, on a 720-pixel-high screen at level 0 a map x
 * of 3000 becomes 2000, and with actualSTX at 1500 it is drawn at pixel 500.
 */
public class MapClassic6 extends Maps
{
	/**
	 * Right and bottom edges of the viewport in the current layer's scaled coordinates. After
	 * drawBackLayer they always equal actualSTX + screenWidth and actualSTY + screenHeight. The
	 * visibility tests use half-open ranges that start at the origin and stop just short of these
	 * values.
	 */
	float actualEndX;
	float actualEndY;
	/**
	 * Wall-clock milliseconds at which the character's current arc began. It is set to the current
	 * time while the character stands, rides a vehicle or touches a surface through
	 * gravityJumpTimeReset. The time elapsed since then, counted in 33 ms ticks, is the t of the
	 * fall formula in correctCharacterPosition.
	 */
	long lastTime;
	/**
	 * Gravity per squared 33 ms tick in the arc formula v·t + g·t²/2, used for both the character
	 * and the enemies. Twice this value is also the small downward press applied whenever an arc
	 * step comes out as zero.
	 */
	public float GRAVITY_Y = 1.0F;
	/**
	 * Starting vertical speed of the current arc in map units per tick; negative means upward. A
	 * jump sets -30 or -20, setVelocityY sets the value it is given truncated to int, and touching
	 * a surface or riding a vehicle sets it back to 0.
	 */
	public float VELOCITY_Y_G = 0.0F;
	/**
	 * Largest downward step allowed in one call, for the character and the enemies alike. Upward
	 * steps are never capped, so a rising arc is limited only by its starting velocity.
	 */
	public float MAX_VELOCITY = 50.0F;
	/**
	 * Arc displacement reached at the previous call, truncated to int. Each call moves by the
	 * difference between the new displacement and this one, so the character follows the parabola
	 * one step at a time instead of being moved by the whole displacement every frame.
	 */
	private float directionY = 0.0F;
	/**
	 * Top-left corner of the viewport in the scaled coordinates of the layer last drawn,
	 * recomputed by drawBackLayer every frame. getStartingX and getStartingY expose it to the
	 * visibility tests and to the item and enemy managers, and drawFrontLayer subtracts it from
	 * every corner it draws.
	 */
	float actualSTX = 0.0F;
	float actualSTY = 0.0F;
	/**
	 * Smoothed aim offset added to the viewport origin when the character is not scoped. It chases
	 * the game pad's scaled aim offset at a limited rate, so the view slides toward the aim point
	 * instead of jumping there.
	 */
	float aimCorrectionX = 0.0F;
	float aimCorrectionY = 0.0F;
	/**
	 * Top-left corners of the solid rectangles for each of the four zoom levels, indexed
	 * [level][rectangle][axis]. The constructor has already multiplied them by factor and divided
	 * them by 1 + level/3. Only drawing and the visibility flags use these tables; collisions read
	 * the unscaled Map6Properties tables.
	 */
	private final float[][][] rectStartingPoints = new float[4][Map6Properties.rectStartingPoints.length][2];
	/**
	 * Bottom-right corners in the same layout. Each rectangle is axis-aligned and runs from its
	 * starting point to its ending point, so the overlap and crossing tests expect the starting
	 * coordinates to be the smaller ones.
	 */
	private final float[][][] rectEndingPoints = new float[4][Map6Properties.rectEndingPoints.length][2];
	/**
	 * Four corners of every slanted shape per zoom level, indexed [level][shape][corner][axis].
	 * Edges run from corner k to corner (k + 1) % 4, so the fourth edge closes back to corner 0
	 * when outlines and shadows are built.
	 */
	private final float[][][][] slantPoints =
			new float[4][Map6Properties.slantPoints.length][4][2];
	/**
	 * Top-left of each slanted shape's bounding box per zoom level. drawBackLayer compares these
	 * boxes with the viewport to decide whether the shape is on screen.
	 */
	private final float[][][] slantRectStartingPoints =
			new float[4][Map6Properties.slantPoints.length][2];
	/**
	 * Bottom-right of the same scaled bounding boxes.
	 */
	private final float[][][] slantRectEndingPoints =
			new float[4][Map6Properties.slantPoints.length][2];
	/**
	 * Seven decorative paths per zoom level. Each is built once at its own origin and shifted onto
	 * every rectangle whose design number is 1 while drawing. All such rectangles share these path
	 * objects, so every temporary shift has to be undone before the next rectangle or frame.
	 */
	private final Path[][] mapDesignPath4 = new Path[4][7];
	/**
	 * One paint per decorative path. Paints 0 and 1 keep the default fill style and also colour
	 * the stripes of designs 2, 3 and 5; paints 2 to 6 draw outlines 2 × factor pixels wide.
	 */
	private final Paint[] mapDesignPaint4 = new Paint[7];
	/**
	 * Set by setVelocityY and consumed by the next correctCharacterPosition, which then restarts
	 * the arc at tick 1 with the stored velocity even if the character is in mid-air.
	 */
	private boolean isNadeJump = false;
	/**
	 * Black at alpha 150 of 255, the colour every shadow polygon in drawFrontLayer is filled with.
	 */
	Paint shadowPaint = new Paint();
	/**
	 * With the CLEAR transfer mode this paint erases the pixels under a path to transparent.
	 * drawFrontLayer draws each shadow with it first and fills it with shadowPaint afterwards, so
	 * an overlap of two shadows ends at one darkness instead of adding up.
	 */
	Paint transparentPaint = new Paint();
	/**
	 * Makes drawBackLayer put the character at the spawn point only on its first call; later
	 * frames leave the position to correctCharacterPosition.
	 */
	private boolean isCharacterPositionSet = false;
	/**
	 * Latched when the finish dialog is posted. The all-dead test keeps passing on every later
	 * frame, and the latch keeps the dialog from being requested again on each of them.
	 */
	private boolean isCompleteDialogShown = false;
	private final int screenHeight;
	/**
	 * Solid red used to draw the outline of every visible slanted shape.
	 */
	private final Paint redPaint = new Paint();
	/**
	 * Activity that receives the finish dialog request through runOnUiThread and is passed on to
	 * the enemies and to the throwables' setSpeed.
	 */
	MainActivity mainActivity;
	/**
	 * Selects the enemy roster in the constructor and the enemies' firing interval in
	 * drawBackLayer. getType returns it, and it is passed to showLevelFinishDialog.
	 */
	int mapType;
	private final int screenWidth;
	/**
	 * Number of rectangles, taken from Map6Properties.rectEndingPoints. Every loop indexed by it
	 * also reads rectStartingPoints and designElementNo, so those tables need at least as many
	 * entries.
	 */
	private final int rectLength;
	/**
	 * Number of slanted shapes, taken from Map6Properties.slantRectStartingPoints. Loops over it
	 * also index slantPoints and slantRectEndingPoints, so all three tables need the same length.
	 */
	private final int slantLength;
	/**
	 * Per-rectangle on-screen flag. drawBackLayer clears it at its start and sets it for each
	 * rectangle found in the viewport. Character collision, the crouch and prone checks and the
	 * rectangle shadows consider only rectangles whose flag is set. Bullets, the rectangle bounces
	 * of throwables and enemy movement do not look at it.
	 */
	private final boolean[] isRectOnScreen;
	// Whether the slant is on screen
	private final boolean[] isSlantOnScreen;
	/**
	 * Scale from map units to pixels, screenHeight / 1080: 1.0 on a 1080-pixel-high screen, 0.6667
	 * on 720 and 1.3333 on 1440. All drawing multiplies map coordinates by it before dividing by
	 * the zoom divisor.
	 */
	private final float factor;
	/**
	 * The four item lists are filled by the layout switch in the constructor. Each list is passed
	 * to its manager, and drawResourcesAndEnemy asks those managers to draw every frame.
	 */
	List<ThrowablesScreenBase> throwables;
	private final ThrowablesScreenManage throwablesScreenManage;
	List<ScopeNHealthScreenBase> scopeNHealthScreenBaseList;
	private final ScopeNHealthScreenManage scopeNHealthScreenManage;
	List<GunsScreenBase> gunsScreenBaseList;
	private final GunsScreenManage gunsScreenManage;
	List<VehicleScreenBase> vehicleScreenBaseList;
	private final VehicleScreenManage vehicleScreenManage;
	/**
	 * Enemy roster chosen by mapType. drawBackLayer counts its dead members to detect the end of
	 * the level.
	 */
	List<Enemy> enemies;
	private final EnemyScreenManage enemyScreenManage;

	/**
	 * Builds everything the frame methods read: one random item layout, the enemy roster for
	 * mapType, the scaled obstacle geometry for zoom levels 0 to 3 and the decorative paths. It
	 * finishes with every visibility flag false, so until the first drawBackLayer no obstacle
	 * takes part in character collision or shadows.
	 */
	public MapClassic6(int screenWidth, int screenHeight, MainActivity mainActivity, int mapType)
	{
		super();
		this.screenHeight = screenHeight;
		this.mainActivity = mainActivity;
		redPaint.setColor(Color.RED);
		redPaint.setStyle(Paint.Style.FILL);
		shadowPaint.setColor(Color.BLACK);
		shadowPaint.setAlpha(150);
		transparentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		this.mapType = mapType;
		this.screenWidth = screenWidth;
		rectLength = Map6Properties.rectEndingPoints.length;
		slantLength = Map6Properties.slantRectStartingPoints.length;
		isRectOnScreen = new boolean[rectLength];
		isSlantOnScreen = new boolean[slantLength];
		// Float division keeps the fraction: a 720-pixel-high screen gives 0.6667 rather than the
		// 0 an integer division would give.
		factor = (float) screenHeight / 1080;
		throwables = new ArrayList<>();
		// Each list is created and handed to its manager before the layout switch below adds any
		// items to it.
		throwablesScreenManage = new ThrowablesScreenManage(throwables, factor);
		scopeNHealthScreenBaseList = new ArrayList<>();
		scopeNHealthScreenManage =
				new ScopeNHealthScreenManage(scopeNHealthScreenBaseList, factor);
		gunsScreenBaseList = new ArrayList<>();
		gunsScreenManage = new GunsScreenManage(gunsScreenBaseList, factor);
		vehicleScreenBaseList = new ArrayList<>();
		vehicleScreenManage = new VehicleScreenManage(vehicleScreenBaseList, factor);

		// Picks one of ten fixed item layouts with equal chance each time a map is built. In every
		// case the last constructor argument counts up to 88. The entries numbered 71 to 88, the
		// HealthMap, SniperMap and Carpet items, are identical in all ten cases; only entries 0 to
		// 70 change between layouts. Positions are in map units, which the visibility tests later
		// scale by factor and the zoom divisor.
		switch(new Random().nextInt(10))
		{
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

		// The roster depends on mapType. Ten values from 106 to 196 in steps of 10 give 2, 4, 5,
		// 7, 9, 11, 12, 13, 14 and 14 enemies. Any other mapType leaves the list empty. Then
		// drawBackLayer's test deadCount == enemies.size() holds at once, as 0 == 0, so the finish
		// dialog is requested on the first frame.
		enemies = new ArrayList<>();
		switch(mapType)
		{
			// Every roster places its enemies at positions taken from the fourteen used for type
			// 196. The other arguments are passed to Enemy as written; types 196 and 186 differ
			// only in those arguments, for two entries.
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
		// setInitials numbers the enemies from 1 in list order. Every enemy gets the same
		// remaining arguments: 0, "Bot1" and false.
		int num = 1;

		enemyScreenManage = new EnemyScreenManage(enemies);
		for(Enemy enemy:enemies)
		{
			enemy.setInitials(num++,0,"Bot1",false);
		}
		// Level j divides by 1 + j/3, that is by 1, 1.333, 1.667 and 2. These are the same
		// divisors that layerV and zoomPortion use at draw time. Example: a corner at map x 3000
		// on a 720-pixel-high screen (factor 0.6667) is stored as 2000, 1500, 1200 and 1000 for
		// levels 0 to 3.
		for (int j = 0; j < 4; j++)
		{
			for (int i = 0; i < Map6Properties.rectStartingPoints.length; i++)
			{
				rectStartingPoints[j][i][0] = (factor * Map6Properties.rectStartingPoints[i][0]) / (1 + (j / 3f));
				rectStartingPoints[j][i][1] = (factor * Map6Properties.rectStartingPoints[i][1]) / (1 + (j / 3f));

				rectEndingPoints[j][i][0] = (factor * Map6Properties.rectEndingPoints[i][0]) / (1 + (j/3f));
				rectEndingPoints[j][i][1] = (factor * Map6Properties.rectEndingPoints[i][1]) / (1 + (j/3f));
			}
			// Slant corners and their bounding rectangles use the same per-level divisor.
			for (int i = 0; i < slantLength; i++)
			{
				// The four corners of a slant are scaled with the same divisor as its box, so at
				// every level the shape keeps its proportions and stays inside its scaled bounding
				// box.
				for (int k = 0; k < 4; k++)
				{
					slantPoints[j][i][k][0] = (factor * Map6Properties.slantPoints[i][k][0]) / (1 + (j / 3f));
					slantPoints[j][i][k][1] = (factor * Map6Properties.slantPoints[i][k][1]) / (1 + (j / 3f));
				}
				slantRectStartingPoints[j][i][0] = (factor * Map6Properties.slantRectStartingPoints[i][0]) / (1 + (j / 3f));
				slantRectStartingPoints[j][i][1] = (factor * Map6Properties.slantRectStartingPoints[i][1]) / (1 + (j / 3f));
				slantRectEndingPoints[j][i][0] = (factor * Map6Properties.slantRectEndingPoints[i][0]) / (1 + (j / 3f));
				slantRectEndingPoints[j][i][1] = (factor * Map6Properties.slantRectEndingPoints[i][1]) / (1 + (j / 3f));
			}
		}

		// Builds the seven decorative paths. Their coordinates come from Map6Properties, but their
		// colours come from TrainingMapProperties.mapDesignPaint4; both are indexed by the same m,
		// so each table needs at least seven entries in matching order.
		for (int m = 0; m < 7; m++)
		{
			int len = Map6Properties.mapDesignPath4[m].length;
			mapDesignPaint4[m] = new Paint();
			mapDesignPaint4[m].setColor(TrainingMapProperties.mapDesignPaint4[m]);
			// Paths 0 and 1 are filled. The others are stroked with a width that follows the
			// screen scale, 2 pixels at factor 1.
			if (!(m == 0 || m == 1))
			{
				mapDesignPaint4[m].setStyle(Paint.Style.STROKE);
				mapDesignPaint4[m].setStrokeWidth(2 * factor);
			}
			// The loop copies two values per pass, because i advances once in the body and once in
			// the header. Each coordinate list must therefore have an even length, or the second
			// copy reads past its end.
			float[] points = new float[len];
			for (int i = 0; i < len; i ++)
			{
				points[i] = Map6Properties.mapDesignPath4[m][i] * factor;
				i++;
				points[i] = Map6Properties.mapDesignPath4[m][i] * factor;
			}
			// Each list holds one start point followed by groups of six values, and each group is
			// a cubic segment made of two control points and an end point. The length must
			// therefore be 2 + 6k, or the last group reads past the end. Each level gets its own
			// path divided by the level's divisor, so drawing only has to offset it.
			for (int j = 0; j < 4; j++)
			{
				mapDesignPath4[j][m] = new Path();
				mapDesignPath4[j][m].moveTo(points[0] / (1 + (j/3f)), points[1] / (1 + (j/3f)));
				for (int i = 2; i < len; i += 6)
				{
					float x2 = points[i];
					float y2 = points[i + 1];
					float x3 = points[i + 2];
					float y3 = points[i + 3];
					float x4 = points[i + 4];
					float y4 = points[i + 5];
					mapDesignPath4[j][m].cubicTo(x2  / (1 + (j/3f)), y2  / (1 + (j/3f)), x3  / (1 + (j/3f)), y3  / (1 + (j/3f)), x4  / (1 + (j/3f)), y4 / (1 + (j/3f)));
				}
			}
		}
		// The constructor ends with all flags cleared; the first drawBackLayer sets them.
		setBooleans();
	}

    /**
     * Draws the back layer for zoom level layer and recomputes the per-frame state the other
     * methods rely on: the viewport origin, the on-screen flags of obstacles, enemy aim and
     * firing, the one-time spawn and the finish dialog. In each frame it must run before
     * correctCharacterPosition, the crouch and prone checks and drawFrontLayer, because those read
     * the flags and origin it leaves behind. layer must be 0 to 3 to index the scaled tables.
     */
    @Override
    public void drawBackLayer(Canvas canvas, int layer, GamePad gamePad, MainCharacter mainCharacter) {
        // Clears last frame's flags first, so an obstacle that has left the screen stops counting
        // for collision and shadows.
        setBooleans();
        // For map types below 99 the character's isDead flag is cleared on every frame. The enemy
        // rosters above all use types of 106 or more.
        if (getType() < 99) {
            mainCharacter.isDead = false;
        }
        // deadCount covers every enemy, on screen or not, so the level finishes only when the
        // whole roster is dead.
        int deadCount = 0;
        for (Enemy enemy : enemies) {
            if (enemy.isDead) {
                deadCount++;
            }
            if (enemy.isOnScreen) {
                // Unit vector from the enemy to the character: a difference of (300, -400) has
                // length 500 and gives an aim of (0.6, -0.8). Only enemies whose isOnScreen flag
                // is set are aimed. If enemy and character share a position, the length is 0 and
                // both components become NaN.
                float aimX = mainCharacter.positionX - enemy.POSITION_X;
                float aimY = mainCharacter.positionY - enemy.POSITION_Y;
                float length = (float) Math.sqrt(aimX * aimX + aimY * aimY);
                enemy.AIMING_X = aimX / length;
                enemy.AIMING_Y = aimY / length;
                // The firing interval of the enemies depends on the map type
                if (getType() == 106) {
                    // An enemy fires for one frame and then waits. If more than 1000 ms have
                    // passed since its last shot, isFiring becomes true and the time is stored;
                    // otherwise isFiring is false. The second test, a difference below -1000, also
                    // fires when the stored time lies more than a second in the future, as after
                    // the system clock moved back. The ten types shorten the wait by 100 ms each,
                    // from 1000 ms for 106 to 100 ms for 196. Any other type leaves isFiring as it
                    // was.
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 1000 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -1000) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                } else if (getType() == 116) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 900 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -900) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                } else if (getType() == 126) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 800 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -800) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                } else if (getType() == 136) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 700 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -700) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                } else if (getType() == 146) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 600 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -600) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                } else if (getType() == 156) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 500 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -500) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                } else if (getType() == 166) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 400 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -400) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                } else if (getType() == 176) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 300 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -300) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                } else if (getType() == 186) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 200 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -200) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                } else if (getType() == 196) {
                    if (System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring > 100 || System.currentTimeMillis() - enemy.lastRecordedTimeForEFiring < -100) {
                        enemy.isFiring = true;
                        enemy.lastRecordedTimeForEFiring = System.currentTimeMillis();
                    } else {
                        enemy.isFiring = false;
                    }
                }
            } else {
                // Enemies that are not on screen never fire.
                enemy.isFiring = false;
            }
        }
        // When all enemies are dead and the dialog has not been requested, the flag is latched
        // first. showLevelFinishDialog is then posted through runOnUiThread, so it runs on the UI
        // thread whichever thread is calling drawBackLayer.
        if (deadCount == enemies.size() && !isCompleteDialogShown) {
            isCompleteDialogShown = true;
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mainActivity.showLevelFinishDialog(mapType);
                }
            });
        }
        // The first frame places the character at the fixed spawn point (1069.001, 3731) in map
        // units. Later frames leave its position to correctCharacterPosition.
        if (!isCharacterPositionSet) {
            mainCharacter.positionX = 1069.001f;
            mainCharacter.positionY = 3731f;
            isCharacterPositionSet = true;
        }

        // The game pad's aim offset is scaled to a quarter of the screen height. On a 1080-pixel
        // screen an aimingPassingX of 0.5 becomes 135 pixels.
        float mul = screenHeight;
        float passingStartX = gamePad.aimingPassingX * (mul / 4);
        float passingStartY = gamePad.aimingPassingY * (mul / 4);
        // A NaN from the game pad is replaced by 0, so neither the viewport origin nor the
        // smoothed aim can become NaN through it.
        if (Float.isNaN(passingStartX)) {
            passingStartX = 0;
        }
        if (Float.isNaN(passingStartY)) {
            passingStartY = 0;
        }

        // The viewport is placed so that the character's centre sits at the screen centre. Example
        // at factor 1, layer 0, a screen 1920 wide and a character 100 wide at x 5000:
        // centerizingX = (100 - 1920) / 2 = -910 and desiredX = 4090. The character is then drawn
        // at 910, with its centre at 960. layerV is the same 1 + layer/3 divisor the scaled tables
        // were built with.
        float imaginaryCharacX = mainCharacter.getPositionX() * factor;
        float imaginaryCharacY = mainCharacter.getPositionY() * factor;
        float layerV = (layer / 3f) + 1;
        float centerizingX = (((mainCharacter.getCharacterWidth() * factor) / layerV) - screenWidth) / 2f;
        float centerizingY = (((mainCharacter.getCharacterHeight() * factor) / layerV) - screenHeight) / 2f;

        float actualS = imaginaryCharacX / layerV;
        float desiredX = actualS + centerizingX;
        float actualT = imaginaryCharacY / layerV;
        float desiredY = actualT + centerizingY;

        // Without a scope the offset eases toward the target. Farther than 115 pixels away it
        // moves a fixed 30 per frame; closer than that it closes a quarter of the remaining gap.
        // Example: from 0 toward 200 it goes to 30, 60, 90, then 117.5, a quarter of the remaining
        // 110 added. With a scope the viewport jumps straight to the target and aimCorrection is
        // left unchanged. isScoped is also reset, so the caller has to set it again for every
        // scoped frame.
        if (!mainCharacter.isScoped) {
            if (aimCorrectionX > passingStartX + 115) {
                aimCorrectionX -= 30;
            } else if (aimCorrectionX < passingStartX - 115) {
                aimCorrectionX += 30;
            } else {
                aimCorrectionX += (passingStartX - aimCorrectionX) / 4;
            }
            if (aimCorrectionY > passingStartY + 115) {
                aimCorrectionY -= 30;
            } else if (aimCorrectionY < passingStartY - 115) {
                aimCorrectionY += 30;
            } else {
                aimCorrectionY += (passingStartY - aimCorrectionY) / 4;
            }
            actualSTX = desiredX + aimCorrectionX;
            actualSTY = desiredY + aimCorrectionY;
        } else {
            mainCharacter.isScoped = false;
            actualSTX = desiredX + passingStartX;
            actualSTY = desiredY + passingStartY;
        }
        // The viewport's right and bottom edges follow from its origin and the screen size.
        actualEndX = actualSTX + screenWidth;
        actualEndY = actualSTY + screenHeight;

        boolean rectX, rectXE, rectY, rectYE;
        // An element counts as visible only when, on each axis, one of its edges falls inside the
        // viewport or the element spans the whole viewport.
        for (int i = 0; i < rectLength; i++) {
            // Edges are tested in this layer's scaled coordinates against the half-open range from
            // actualSTX up to actualEndX. Example on a 1920 x 1080 screen with actualSTX at 1000:
            // a rectangle from x 800 to 1200 passes through its ending edge. A rectangle from 500
            // to 4000 has neither edge inside the range but passes through the spanning clause.
            rectX = rectStartingPoints[layer][i][0] >= actualSTX && rectStartingPoints[layer][i][0] < actualEndX;
            rectXE = rectEndingPoints[layer][i][0] >= actualSTX && rectEndingPoints[layer][i][0] < actualEndX;
            rectY = rectStartingPoints[layer][i][1] >= actualSTY && rectStartingPoints[layer][i][1] < actualEndY;
            rectYE = rectEndingPoints[layer][i][1] >= actualSTY && rectEndingPoints[layer][i][1] < actualEndY;
            if ((rectX || rectXE || (rectStartingPoints[layer][i][0] < actualSTX && rectEndingPoints[layer][i][0] >= actualEndX))
                    && (rectY || rectYE || (rectStartingPoints[layer][i][1] < actualSTY && rectEndingPoints[layer][i][1] >= actualEndY))) {
                // Design 1 draws the seven decorative paths with their origin at the rectangle's
                // top-left corner. Path.offset changes the stored path itself, so the second
                // offset moves it back. Without that step the next rectangle or the next frame
                // would start from the shifted position.
                if (Map6Properties.designElementNo[i] == 1) {
                    for (int j = 0; j < 7; j++) {
                        mapDesignPath4[layer][j].offset(rectStartingPoints[layer][i][0] - actualSTX, rectStartingPoints[layer][i][1] - actualSTY);
                        canvas.drawPath(mapDesignPath4[layer][j], mapDesignPaint4[j]);
                        mapDesignPath4[layer][j].offset(actualSTX - rectStartingPoints[layer][i][0], actualSTY - rectStartingPoints[layer][i][1]);
                    }
                } else if (Map6Properties.designElementNo[i] == 2) {
                    // Design 2 draws two vertical bars in paint 1 over 20-40% and 60-80% of the
                    // width. It then draws two horizontal bands in paint 0 over 20-40% and 60-80%
                    // of the height, after the bars, so the bands lie on top where they cross. For
                    // a rectangle 100 wide starting at the screen's left edge, the first bar
                    // covers x 20 to 40.
                    float left = rectStartingPoints[layer][i][0] - actualSTX;
                    float top = rectStartingPoints[layer][i][1] - actualSTY;
                    float right = rectEndingPoints[layer][i][0] - actualSTX;
                    float bottom = rectEndingPoints[layer][i][1] - actualSTY;
                    float width = right - left;
                    float height = bottom - top;
                    canvas.drawRect(left + width * 0.2f, top, left + width * 0.4f, bottom, mapDesignPaint4[1]);
                    canvas.drawRect(left + width * 0.6f, top, left + width * 0.8f, bottom, mapDesignPaint4[1]);
                    canvas.drawRect(left, top + height * 0.2f, right, top + height * 0.4f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.6f, right, top + height * 0.8f, mapDesignPaint4[0]);
                } else if (Map6Properties.designElementNo[i] == 3) {
                    // Design 3 keeps the two bars and draws nine bands, each 5% of the height, one
                    // every 10% from 5% to 90%.
                    float left = rectStartingPoints[layer][i][0] - actualSTX;
                    float top = rectStartingPoints[layer][i][1] - actualSTY;
                    float right = rectEndingPoints[layer][i][0] - actualSTX;
                    float bottom = rectEndingPoints[layer][i][1] - actualSTY;
                    float width = right - left;
                    float height = bottom - top;
                    canvas.drawRect(left + width * 0.2f, top, left + width * 0.4f, bottom, mapDesignPaint4[1]);
                    canvas.drawRect(left + width * 0.6f, top, left + width * 0.8f, bottom, mapDesignPaint4[1]);
                    canvas.drawRect(left, top + height * 0.05f, right, top + height * 0.1f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.15f, right, top + height * 0.2f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.25f, right, top + height * 0.3f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.35f, right, top + height * 0.4f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.45f, right, top + height * 0.5f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.55f, right, top + height * 0.6f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.65f, right, top + height * 0.7f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.75f, right, top + height * 0.8f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.85f, right, top + height * 0.9f, mapDesignPaint4[0]);
                } else if (Map6Properties.designElementNo[i] == 5) {
                    // Design 5 draws twelve bands, each 4% of the height, one every 8% from 4% to
                    // 96%. Rectangles with any other design number draw nothing in this branch.
                    // They are still marked visible below, so they still block the character.
                    float left = rectStartingPoints[layer][i][0] - actualSTX;
                    float top = rectStartingPoints[layer][i][1] - actualSTY;
                    float right = rectEndingPoints[layer][i][0] - actualSTX;
                    float bottom = rectEndingPoints[layer][i][1] - actualSTY;
                    float width = right - left;
                    float height = bottom - top;
                    canvas.drawRect(left + width * 0.2f, top, left + width * 0.4f, bottom, mapDesignPaint4[1]);
                    canvas.drawRect(left + width * 0.6f, top, left + width * 0.8f, bottom, mapDesignPaint4[1]);
                    canvas.drawRect(left, top + height * 0.04f, right, top + height * 0.08f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.12f, right, top + height * 0.16f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.20f, right, top + height * 0.24f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.28f, right, top + height * 0.32f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.36f, right, top + height * 0.4f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.44f, right, top + height * 0.48f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.52f, right, top + height * 0.56f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.6f, right, top + height * 0.64f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.68f, right, top + height * 0.72f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.76f, right, top + height * 0.8f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.84f, right, top + height * 0.88f, mapDesignPaint4[0]);
                    canvas.drawRect(left, top + height * 0.92f, right, top + height * 0.96f, mapDesignPaint4[0]);
                }
                isRectOnScreen[i] = true;
            }
        }
        for (int i = 0; i < slantLength; i++) {
            // A slant counts as visible only when one of its bounding box's coordinates lies
            // inside the viewport on each axis. There is no spanning clause here, so a shape whose
            // box is wider than the screen on some axis, with both edges outside it, is not
            // flagged.
            rectX = slantRectStartingPoints[layer][i][0] >= actualSTX && slantRectStartingPoints[layer][i][0] < actualEndX;
            rectXE = slantRectEndingPoints[layer][i][0] >= actualSTX && slantRectEndingPoints[layer][i][0] < actualEndX;
            rectY = slantRectStartingPoints[layer][i][1] >= actualSTY && slantRectStartingPoints[layer][i][1] < actualEndY;
            rectYE = slantRectEndingPoints[layer][i][1] >= actualSTY && slantRectEndingPoints[layer][i][1] < actualEndY;
            if ((rectX || rectXE) && (rectY || rectYE)) {
                // The four edges are drawn in red from corner k to corner (k + 1) % 4, which
                // closes the outline.
                for (int j = 0; j < 4; j++) {
                    canvas.drawLine(slantPoints[layer][i][j][0] - actualSTX, slantPoints[layer][i][j][1] - actualSTY, slantPoints[layer][i][(j + 1) % 4][0] - actualSTX, slantPoints[layer][i][(j + 1) % 4][1] - actualSTY, redPaint);
                }
                isSlantOnScreen[i] = true;
            }
        }
    }

    /**
     * Moves the character by one step of walking and falling and resolves collisions, in map
     * units, against the obstacles flagged visible by the last drawBackLayer. Walls are resolved
     * first using the current vertical span. Floors and ceilings follow, using the corrected
     * horizontal span, and then the slanted shapes. The result is written back together with its
     * motion and isOnSurface.
     */
    @Override
    public void correctCharacterPosition(MainCharacter ch, int delta, GamePad gamepad)
    {
        // delta divided by 330, so a delta of 33 gives 0.1. It scales horizontal walking and
        // vehicle motion. The falling step below is taken per call and is not scaled by it.
        double sentTime = (double)delta/330;
        long time;
        // On a surface the fall clock restarts, so the arc time is 0. In the air the arc time is
        // the milliseconds elapsed since lastTime.
        if (ch.isOnSurface)
        {
            this.lastTime = System.currentTimeMillis();
            time = 0;
        }
        else
        {
            time = System.currentTimeMillis() - this.lastTime;
        }
        
        // The arc is measured in 33 ms ticks: 330 ms in the air gives a yVal of 10.
        double yVal = (double)time/33;
        
        // The character's box before this move. The wall tests use its vertical span, and the
        // floor and ceiling tests use its old bottom and top as the near side of the swept range.
        float chWidth = ch.getCharacterWidth();
        float chHeight = ch.getCharacterHeight();
        float chX = ch.getPositionX();
        float chY = ch.getPositionY();
        float finalChX;
        float finalChY;
        float chEndX = chX + chWidth;
        float chEndY = chY + chHeight;
        boolean isOnSurface = false;
        
        // A jump starts only from a surface, judged by the isOnSurface left by the previous call.
        // A negative getDirectionY gives -30 per tick; anything else gives -20.
        if (ch.isJumped && ch.isOnSurface)
        {
            if (ch.getDirectionY()<0.0f) // In case of jump
            {
                VELOCITY_Y_G = -30f;
            }
            else // In case of semi-jump
            {
                VELOCITY_Y_G = -20f;
            }
            ch.isJumped=false;
            yVal = 1;   // Start the fall curve from the jump velocity
        }
        // A velocity given through setVelocityY also restarts the arc at tick 1, whether or not
        // the character is on a surface.
        if (this.isNadeJump)
        {
            this.isNadeJump = false;
            yVal = 1;
        }
        
        float xDir;
        
        // Walking speed per unit of sentTime is 1080 × directionX divided by 15 when prone, by 10
        // when crouched and by 5 when standing. With directionX 1 and a delta of 33 this gives 72,
        // 108 or 216 times 0.1, which is truncated to 7, 10 or 21 map units.
        if (ch.isProne)
        {
            xDir = ((float)ch.getDirectionX()*1080)/15;
        }
        else if (ch.isCrouch)
        {
            xDir = ((float)ch.getDirectionX()*1080)/10;
        }
        else
        {
            xDir = ((float)ch.getDirectionX()*1080)/5;
        }
        // directionY holds the arc displacement v·t + g·t²/2 at tick t, truncated to int; the step
        // for this call is its change since the previous call. Example for a -30 jump: t = 1 gives
        // -29.5, truncated to -29, a step of -29; t = 2 gives -58, a step of -29; t = 3 gives
        // -85.5, truncated to -85, a step of -27. Falling from rest, t = 10 gives 50 and t = 11
        // gives 60, a step of 10.
        float yDirPrev = this.directionY;
        this.directionY = (int)(this.VELOCITY_Y_G*yVal + 0.5*this.GRAVITY_Y*yVal*yVal);
        float yDir = this.directionY;
        yDir-=yDirPrev;
        
        // A zero step, which is what standing still produces because the arc time is 0, becomes a
        // downward press of 2 units. The press carries the feet one unit into the surface below,
        // which makes the floor test land the character again and keeps isOnSurface true on every
        // standing frame. Downward steps above 50 are capped.
        if (yDir==0f)
        {
            yDir = 2*this.GRAVITY_Y;
        }
        else if (yDir>this.MAX_VELOCITY)
        {
            yDir = this.MAX_VELOCITY;
        }
        
        // On a vehicle gravity is suspended: the fall clock and velocity are reset, and the
        // vertical step comes from the direction like walking, 1080 × directionY × sentTime / 5.
        // Example: directionY -0.5 with a delta of 33 gives -10.8, truncated to -10.
        if (ch.isOnVehicle)
        {
            this.lastTime = System.currentTimeMillis();
            VELOCITY_Y_G = 0f;
            yDir = (int)((double)(ch.getDirectionY()*1080)*sentTime/5);
        }
        
        // Horizontal motion is scaled by sentTime and truncated toward zero before it is added, so
        // 7.9 moves 7 units and -0.6 moves none.
        finalChX = chX + (int)(xDir*sentTime);
        finalChY = chY + yDir;
        float finalChEndX = finalChX + chWidth;
        float finalChEndY = finalChY + chHeight;
        
        // Only rectangles whose vertical span overlaps the character's current span can stop it.
        // xVal checks whether the character's top or bottom lies within the rectangle; xVal2
        // checks whether the rectangle's top or bottom lies within the character. Together they
        // also cover the case where one contains the other.
        if (xDir>0) // Moving towards right; check for left surface
        {
            for (int i=0; i<this.rectLength; i++)
            {
                // Rectangles that were off screen at the last drawBackLayer are skipped, so
                // obstacles outside the viewport never stop the character.
                if (!this.isRectOnScreen[i]) continue;
                boolean xVal = ((Map6Properties.rectStartingPoints[i][1]<=chY && Map6Properties.rectEndingPoints[i][1]>=chY) || (Map6Properties.rectStartingPoints[i][1]<=chEndY && Map6Properties.rectEndingPoints[i][1]>=chEndY));
                boolean xVal2 = ((chY<=Map6Properties.rectStartingPoints[i][1] && chEndY>=Map6Properties.rectStartingPoints[i][1]) || (chY<=Map6Properties.rectEndingPoints[i][1] && chEndY>=Map6Properties.rectEndingPoints[i][1]));
                boolean value = xVal || xVal2;
                if (value)
                {
                    // A left face lying between the old and the new right edge stops the move one
                    // unit short of it. The test reads the already shortened finalChEndX, so the
                    // nearest face wins in any array order. Example: with faces at 500 and 400, a
                    // right edge at 350 moving to 600 ends at 399.
                    if (Map6Properties.rectStartingPoints[i][0]>=chEndX && Map6Properties.rectStartingPoints[i][0]<=finalChEndX)
                    {
                        finalChEndX = Map6Properties.rectStartingPoints[i][0]-1;
                        finalChX = finalChEndX - chWidth;
                    }
                }
            }
        }
        else if (xDir<0) // Moving towards left; check for right surface
        {
            // Moving left mirrors this with right faces: the character stops one unit to the right
            // of the nearest face it would cross.
            for (int i=0; i<this.rectLength; i++)
            {
                if (!this.isRectOnScreen[i]) continue;
                boolean xVal = (Map6Properties.rectEndingPoints[i][1]>=chY && Map6Properties.rectStartingPoints[i][1]<=chY) || (Map6Properties.rectEndingPoints[i][1]>=chEndY && Map6Properties.rectStartingPoints[i][1]<=chEndY);
                boolean xVal2 = (chEndY>=Map6Properties.rectEndingPoints[i][1] && chY<=Map6Properties.rectEndingPoints[i][1]) || (chEndY>=Map6Properties.rectStartingPoints[i][1] && chY<=Map6Properties.rectStartingPoints[i][1]);
                boolean value = xVal || xVal2;
                if (value)
                {
                    if (Map6Properties.rectEndingPoints[i][0]<=chX && Map6Properties.rectEndingPoints[i][0]>=finalChX)
                    {
                        finalChX = Map6Properties.rectEndingPoints[i][0]+1;
                        finalChEndX = finalChX+chWidth;
                    }
                }
            }
        }
        
        // Floors and ceilings are tested against the corrected horizontal span, so a move blocked
        // by a wall cannot land the character on a rectangle it never reached.
        float newChEndX = finalChX + chWidth;
        
        // A rectangle top between the old and the new feet lands the character one unit above it,
        // marks it on a surface and ends the arc, so the next fall starts from rest. As with
        // walls, later rectangles compare against the shortened finalChEndY, so the highest top
        // crossed wins.
        if (yDir>0) // Jumping down; check for top surface
        {
            for (int i=0; i<this.rectLength; i++)
            {
                if (!this.isRectOnScreen[i]) continue;
                boolean xVal = (Map6Properties.rectStartingPoints[i][0]<=finalChX && Map6Properties.rectEndingPoints[i][0]>=finalChX) || (Map6Properties.rectStartingPoints[i][0]<=newChEndX && Map6Properties.rectEndingPoints[i][0]>=newChEndX);
                boolean xVal2 = (finalChX<=Map6Properties.rectStartingPoints[i][0] && newChEndX>=Map6Properties.rectStartingPoints[i][0]) || (finalChX<=Map6Properties.rectEndingPoints[i][0] && newChEndX>=Map6Properties.rectEndingPoints[i][0]);
                boolean value = xVal || xVal2;
                if (value)
                {
                    if (Map6Properties.rectStartingPoints[i][1]>=chEndY && Map6Properties.rectStartingPoints[i][1]<=finalChEndY)
                    {
                        finalChEndY = Map6Properties.rectStartingPoints[i][1]-1;
                        finalChY = finalChEndY - chHeight;
                        isOnSurface = true;
                        this.gravityJumpTimeReset();
                    }
                }
            }
        }
        else if (yDir<0) // Jumping up; check for bottom surface
        {
            // Moving up, a rectangle bottom between the old and the new head stops the character
            // one unit below it. Velocity and directionY are zeroed, so the next call starts
            // falling from rest, and isOnSurface stays false.
            for (int i=0; i<this.rectLength; i++)
            {
                if (!this.isRectOnScreen[i]) continue;
                boolean xVal = (Map6Properties.rectEndingPoints[i][0]>=finalChX && Map6Properties.rectStartingPoints[i][0]<=finalChX) || (Map6Properties.rectEndingPoints[i][0]>=newChEndX && Map6Properties.rectStartingPoints[i][0]<=newChEndX);
                boolean xVal2 = (finalChX<=Map6Properties.rectEndingPoints[i][0] && newChEndX>=Map6Properties.rectEndingPoints[i][0]) || (newChEndX>=Map6Properties.rectStartingPoints[i][0] && finalChX<=Map6Properties.rectStartingPoints[i][0]);
                boolean value = xVal || xVal2;
                if (value)
                {
                    if (Map6Properties.rectEndingPoints[i][1]<=chY && Map6Properties.rectEndingPoints[i][1]>=finalChY)
                    {
                        finalChY = Map6Properties.rectEndingPoints[i][1]+1;
                        finalChEndY = finalChY+chHeight;
                        this.gravityJumpTimeReset();
                    }
                }
            }
        }
        
        // chX is read again for motionDirectionX. Nothing above has changed the stored position,
        // so this is still the starting x.
        chX = ch.getPositionX();
        
        // Slants

        for (int i=0; i<this.slantLength; i++)
        {
            // The slant tests below treat corner 0 as the left point, corner 1 as the top, corner
            // 2 as the right and corner 3 as the bottom, with y growing downward. Each shape
            // applies at most one correction, because every branch ends with continue or is the
            // last one.
            if (!this.isSlantOnScreen[i]) continue;
            // The moved box must have one x edge and one y edge inside the shape's bounding box
            // before any slant test is tried.
            boolean val1 = (finalChX>=Map6Properties.slantRectStartingPoints[i][0] && finalChX<=Map6Properties.slantRectEndingPoints[i][0]);
            boolean val2 = (finalChEndX>=Map6Properties.slantRectStartingPoints[i][0] && finalChEndX<=Map6Properties.slantRectEndingPoints[i][0]);
            boolean val3 = (finalChY>=Map6Properties.slantRectStartingPoints[i][1] && finalChY<=Map6Properties.slantRectEndingPoints[i][1]);
            boolean val4 = (finalChEndY>=Map6Properties.slantRectStartingPoints[i][1] && finalChEndY<=Map6Properties.slantRectEndingPoints[i][1]);
            if ((val1 || val2) && (val3 || val4))
            {
                // Side walls at the height of corner 0 and corner 2
                if (finalChY <= Map6Properties.slantPoints[i][0][1] && finalChEndY >= Map6Properties.slantPoints[i][0][1] && finalChEndX < Map6Properties.slantPoints[i][1][0])
                {
                    // If the character's vertical span holds corner 0's height while its right
                    // edge is still left of the apex, its right edge is set one unit left of
                    // corner 0. The next branch does the same on the right side, placing the left
                    // edge one unit right of corner 2.
                    finalChEndX = Map6Properties.slantPoints[i][0][0] - 1;
                    finalChX = finalChEndX - chWidth;
                    continue;
                }
                else if (finalChY <= Map6Properties.slantPoints[i][2][1] && finalChEndY >= Map6Properties.slantPoints[i][2][1] && finalChX > Map6Properties.slantPoints[i][1][0])
                {
                    finalChX = Map6Properties.slantPoints[i][2][0] + 1;
                    finalChEndX = finalChX + chWidth;
                    continue;
                }
                
                // If the character straddles the apex's x while its feet are above corner 2's
                // height, it is set on the apex, one unit above corner 1, and treated as standing.
                if (finalChX <= Map6Properties.slantPoints[i][1][0] && finalChEndX >= Map6Properties.slantPoints[i][1][0] && finalChEndY < Map6Properties.slantPoints[i][2][1])
                {
                    // Standing on corner 1
                    finalChEndY = Map6Properties.slantPoints[i][1][1] - 1;
                    finalChY = finalChEndY - chHeight;
                    isOnSurface = true;
                    
                    this.gravityJumpTimeReset();
                    continue;
                }
                else if (finalChX <= Map6Properties.slantPoints[i][3][0] && finalChEndX >= Map6Properties.slantPoints[i][3][0] && finalChY > Map6Properties.slantPoints[i][2][1])
                {
                    // Hitting corner 3 from below
                    finalChY = Map6Properties.slantPoints[i][3][1] + 1;
                    // The head is put one unit below the bottom corner and the arc restarts from
                    // rest, without setting isOnSurface.
                    finalChEndY = finalChY + chHeight;
                    
                    this.gravityJumpTimeReset();
                    continue;
                }
                if (finalChEndX >= Map6Properties.slantPoints[i][0][0] && finalChEndX <= Map6Properties.slantPoints[i][1][0] && finalChEndY <= Map6Properties.slantPoints[i][0][1] && finalChEndY >= Map6Properties.slantPoints[i][1][1] && (finalChEndY-Map6Properties.slantPoints[i][0][1])*(Map6Properties.slantPoints[i][1][0]-Map6Properties.slantPoints[i][0][0])>=(Map6Properties.slantPoints[i][1][1]-Map6Properties.slantPoints[i][0][1])*(finalChEndX-Map6Properties.slantPoints[i][0][0]))
                {
                    // Bottom right corner below line 0-1: put the feet on the line
                    finalChEndY = Map6Properties.slantPoints[i][0][1] + (Map6Properties.slantPoints[i][1][1]-Map6Properties.slantPoints[i][0][1])*(finalChEndX-Map6Properties.slantPoints[i][0][0])/(Map6Properties.slantPoints[i][1][0]-Map6Properties.slantPoints[i][0][0]);
                    finalChY = finalChEndY - chHeight;
                    this.gravityJumpTimeReset();
                    finalChX = finalChEndX - chWidth;
                    isOnSurface = true;
                    continue;
                }
                // On the upper right edge the bottom-left corner is the one that touches, so it is
                // tested and lifted instead. Example with corner 1 at (400, 600) and corner 2 at
                // (800, 1000): at x 500 the line lies at height 700.
                if (finalChX >= Map6Properties.slantPoints[i][1][0] && finalChX <= Map6Properties.slantPoints[i][2][0] && finalChEndY <= Map6Properties.slantPoints[i][2][1] && finalChEndY >= Map6Properties.slantPoints[i][1][1] && (finalChEndY-Map6Properties.slantPoints[i][1][1])*(Map6Properties.slantPoints[i][2][0]-Map6Properties.slantPoints[i][1][0])>=(Map6Properties.slantPoints[i][2][1]-Map6Properties.slantPoints[i][1][1])*(finalChX-Map6Properties.slantPoints[i][1][0]))
                {
                    // Bottom left corner below line 1-2: put the feet on the line
                    finalChEndY = Map6Properties.slantPoints[i][1][1] + (Map6Properties.slantPoints[i][2][1]-Map6Properties.slantPoints[i][1][1])*(finalChX-Map6Properties.slantPoints[i][1][0])/(Map6Properties.slantPoints[i][2][0]-Map6Properties.slantPoints[i][1][0]);
                    finalChEndX = finalChX + chWidth;
                    this.gravityJumpTimeReset();
                    finalChY = finalChEndY - chHeight;
                    isOnSurface = true;
                    continue;
                }
                if (finalChX >= Map6Properties.slantPoints[i][3][0] && finalChX <= Map6Properties.slantPoints[i][2][0] && finalChY <= Map6Properties.slantPoints[i][3][1] && finalChY >= Map6Properties.slantPoints[i][2][1] && (finalChY-Map6Properties.slantPoints[i][2][1])*(Map6Properties.slantPoints[i][3][0]-Map6Properties.slantPoints[i][2][0])>=(Map6Properties.slantPoints[i][3][1]-Map6Properties.slantPoints[i][2][1])*(finalChX-Map6Properties.slantPoints[i][2][0]))
                {
                    // Top left corner crosses line 2-3: project it back onto the line
                    float lineConst = Map6Properties.slantPoints[i][2][0]*Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][3][0]*Map6Properties.slantPoints[i][2][1];
                    float dy = Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][2][1];
                    float dx = Map6Properties.slantPoints[i][3][0] - Map6Properties.slantPoints[i][2][0];
                    float scaledY = finalChY * dy;
                    float projY = (scaledY*dy + finalChX*dy*dx - lineConst*dx)/(dy*dy + dx*dx);
                    finalChX = (scaledY + finalChX*dx - dy*projY)/dx + 1;
                    finalChY = projY + 1;
                    finalChEndX = finalChX + chWidth;
                    finalChEndY = finalChY + chHeight;
                    continue;
                }
                if (finalChEndX >= Map6Properties.slantPoints[i][0][0] && finalChEndX <= Map6Properties.slantPoints[i][3][0] && finalChY <= Map6Properties.slantPoints[i][3][1] && finalChY >= Map6Properties.slantPoints[i][0][1] && (finalChY-Map6Properties.slantPoints[i][3][1])*(Map6Properties.slantPoints[i][0][0]-Map6Properties.slantPoints[i][3][0])>=(Map6Properties.slantPoints[i][0][1]-Map6Properties.slantPoints[i][3][1])*(finalChEndX-Map6Properties.slantPoints[i][3][0]))
                {
                    // Top right corner crosses line 3-0: project it back onto the line
                    float lineConst = Map6Properties.slantPoints[i][3][0]*Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][0][0]*Map6Properties.slantPoints[i][3][1];
                    float dy = Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][3][1];
                    float dx = Map6Properties.slantPoints[i][0][0] - Map6Properties.slantPoints[i][3][0];
                    float scaledY = finalChY * dy;
                    float projY = (scaledY*dy + finalChEndX*dy*dx - lineConst*dx)/(dy*dy + dx*dx);
                    finalChEndX = (scaledY + finalChEndX*dx - dy*projY)/dx - 1;
                    finalChY = projY + 1;
                    finalChX = finalChEndX - chWidth;
                    finalChEndY = finalChY + chHeight;
                }
            }
        }
        
        // Motion is reported as the change from the starting position, before setPosition
        // truncates it. isOnSurface is replaced by this call's result, so it is true only if a
        // rectangle top, the apex or an upper slant edge was met.
        ch.motionDirectionX = finalChX - chX;
        ch.motionDirectionY = finalChY - chY;
        // setPosition receives the values truncated to int, so any fraction left by the slant
        // projections is dropped.
        ch.setPositionX((int) finalChX);
        ch.setPositionY((int) finalChY);
        ch.isOnSurface = isOnSurface;
    }
    
    /**
     * Viewport origin from the last drawBackLayer, in the scaled coordinates of the layer it drew.
     */
    @Override
    public float getStartingX()
    {
        return this.actualSTX;
    }
    
    @Override
    public float getStartingY()
    {
        return this.actualSTY;
    }
    
    /**
     * Marks every rectangle and slant as off screen. It is called at the end of construction and
     * at the start of every drawBackLayer.
     */
    private void setBooleans() 
    {
        for(int i=0;i<rectLength;i++) 
        {
            this.isRectOnScreen[i] = false;
        }
        for(int i=0;i<slantLength;i++)
        {
            this.isSlantOnScreen[i] = false;
        }
    }
    
    /**
     * Ends the current arc. It restarts the fall clock at the current time and zeroes the starting
     * velocity and the stored displacement, so the next airborne call computes its step from rest.
     */
    private void gravityJumpTimeReset()
    {
        this.lastTime = System.currentTimeMillis();
        this.VELOCITY_Y_G = 0;
        this.directionY = 0;
    }
    
    /**
     * Tests whether standing up from a crouch fits. The box has the character's current width and
     * one real height of height, starting a third of the real height above the current top. The
     * result is true when no on-screen rectangle overlaps that box and the box's top edge, taken
     * as a horizontal segment, meets no on-screen slant. The three posture checks are synchronized
     * on this map object.
     */
    @Override
    public synchronized boolean canUndoCrouch(MainCharacter ch)
    {
    	float chX = ch.getPositionX();
    	float sX = chX;
    	float eX = chX + ch.getCharacterWidth();
    	float sY = ch.getPositionY() - (ch.getRealCharacterHeight()/3);
    	float eY = sY;
    	float nX = eX;
    	float nY = eY + ch.getRealCharacterHeight();
    	float oX = sX;
    	float oY = sY;
    	return this.isPointRestricted(sX, sY, eX, eY, nX, nY, oX, oY);
    }
    
    /**
     * Tests whether lying down fits. With diff = real height − real width, the lying box starts
     * diff below the current top, or a third of the real height higher when crouched, and is as
     * tall as the current width. Facing left it runs from diff left of the current left to that
     * left plus the real width; facing right, from the current left to that left plus the real
     * height. Example: real size 50 by 150 at x 1000 gives diff 100 and a box from 900 to 1050, or
     * from 1000 to 1150.
     */
    @Override
    public synchronized boolean canProne(MainCharacter ch, boolean isLeft)
    {
    	float diff = ch.getRealCharacterHeight()-ch.getRealCharacterWidth();
    	float y;
    	if (ch.isCrouch)
    	{
	        y = ch.getPositionY()+diff-(ch.getRealCharacterHeight()/3);
    	}
    	else
    	{
    		y = ch.getPositionY()+diff;
    	}
    	float eY = y + ch.getCharacterWidth();
    	float x, eX, oX;
    	if (isLeft)
    	{
        	x = ch.getPositionX()-diff;
        	eX = ch.getPositionX()+ch.getRealCharacterWidth();
        	oX = x;
    	}
    	else
    	{
        	x = ch.getPositionX()+ch.getRealCharacterHeight();
        	oX = ch.getPositionX();
        	eX = ch.getPositionX()+ch.getRealCharacterHeight();
    	}
        // Slants are tested with the box's vertical edge at x, its far end on the side the
        // character lies toward.
        return this.isPointRestricted(x, y, x, eY, eX, eY, oX, y);
    }
    
    /**
     * Tests whether standing up from prone fits. The standing box starts diff = real height − real
     * width above the current top, or a third of the real height lower when crouched, and ends at
     * the current top plus the real width. Facing left it runs from diff right of the current left
     * to that left plus the real height; facing right, from the current left to that left plus the
     * real width. Slants are tested with the box's top edge, one real width long.
     */
    @Override
    public synchronized boolean canUndoProne(MainCharacter ch, boolean isLeft)
    {
    	float diff = ch.getRealCharacterHeight()-ch.getRealCharacterWidth();
    	float y;
    	if (ch.isCrouch)
    	{
	        y = ch.getPositionY()-diff+(ch.getRealCharacterHeight()/3);
    	}
    	else
    	{
    		y = ch.getPositionY()-diff;
    	}
    	float x, eX;
    	if (isLeft)
    	{
        	x = ch.getPositionX()+diff;
        	eX = x+ch.getRealCharacterWidth();
        	return this.isPointRestricted(x, y, eX, y, ch.getPositionX()+ch.getRealCharacterHeight(), ch.getPositionY()+ch.getRealCharacterWidth(), x, y);
    	}
    	else
    	{
        	x = ch.getPositionX();
        	eX = x+ch.getRealCharacterWidth();
        	return this.isPointRestricted(x, y, eX, y, ch.getPositionX()+ch.getRealCharacterWidth(), ch.getPositionY()+ch.getRealCharacterWidth(), x, y);
    	}
    }

    /**
     * Returns false as soon as an on-screen obstacle blocks the posture change, and true
     * otherwise. For rectangles, the box runs across from tempEndingXPoint2 to tempStartingXPoint2
     * and down from tempEndingYPoint2 to tempStartingYPoint2, as the callers pass them. For
     * slants, the points (x1, y1) and (x2, y2) stand for one edge of that box and go through the
     * same corner and edge tests as character collision.
     */
    private boolean isPointRestricted(final float x1, final float y1, final float x2, final float y2, final float tempStartingXPoint2,
                                      final float tempStartingYPoint2, final float tempEndingXPoint2, final float tempEndingYPoint2) {
        for (int i = 0; i < rectLength; i++) {
            if(isRectOnScreen[i]) {
                // Two ranges overlap unless one starts after the other ends, and negating both
                // conditions expresses that on each axis. Edges that only touch count as
                // overlapping, so they block.
                if (!(Map6Properties.rectStartingPoints[i][0] > tempStartingXPoint2 || tempEndingXPoint2 > Map6Properties.rectEndingPoints[i][0])
                        && !(Map6Properties.rectStartingPoints[i][1] > tempStartingYPoint2 || tempEndingYPoint2 > Map6Properties.rectEndingPoints[i][1])) {
                    return false;
                }
            }
        }

        for (int i = 0; i < slantLength; i++) {
            if(isSlantOnScreen[i]) {
                // The slant tests run only when (x1, y1) or (x2, y2) itself lies in the shape's
                // bounding box. A segment that crosses the box with both ends outside it is not
                // tested.
                final boolean isx1OnRange = x1 >= Map6Properties.slantRectStartingPoints[i][0] && x1 <= Map6Properties.slantRectEndingPoints[i][0];
                final boolean isx2OnRange = x2 >= Map6Properties.slantRectStartingPoints[i][0] && x2 <= Map6Properties.slantRectEndingPoints[i][0];
                final boolean isy1OnRange = y1 >= Map6Properties.slantRectStartingPoints[i][1] && y1 <= Map6Properties.slantRectEndingPoints[i][1];
                final boolean isy2OnRange = y2 >= Map6Properties.slantRectStartingPoints[i][1] && y2 <= Map6Properties.slantRectEndingPoints[i][1];

                if (isx1OnRange && isy1OnRange || isx2OnRange && isy2OnRange) {

                    // A segment spanning corner 0's height with x2 left of the apex, or corner 2's
                    // height with x1 right of it, hits a side. One spanning the apex's x with y2
                    // above corner 2's height, or the bottom corner's x with y1 below it, hits the
                    // top or the bottom. The last four tests apply each edge's cross-product
                    // comparison to the end point facing that edge.
                    if (y1 <= Map6Properties.slantPoints[i][0][1] && y2 >= Map6Properties.slantPoints[i][0][1]) {
                        if (x2 < Map6Properties.slantPoints[i][1][0]) {
                            return false;
                        }
                    }

                    if (y1 <= Map6Properties.slantPoints[i][2][1] && y2 >= Map6Properties.slantPoints[i][2][1]) {
                        if (x1 > Map6Properties.slantPoints[i][1][0]) {
                            return false;
                        }
                    }

                    if (x1 <= Map6Properties.slantPoints[i][1][0] && x2 >= Map6Properties.slantPoints[i][1][0]) {
                        if (y2 < Map6Properties.slantPoints[i][2][1]) {
                            return false;
                        }
                    }

                    if (x1 <= Map6Properties.slantPoints[i][3][0] && x2 >= Map6Properties.slantPoints[i][3][0]) {
                        if (y1 > Map6Properties.slantPoints[i][2][1]) {
                            return false;
                        }
                    }

                    if (x2 >= Map6Properties.slantPoints[i][0][0] && x2 <= Map6Properties.slantPoints[i][1][0]
                            && y2 <= Map6Properties.slantPoints[i][0][1] && y2 >= Map6Properties.slantPoints[i][1][1]) {
                        if ((y2 - Map6Properties.slantPoints[i][0][1]) * (Map6Properties.slantPoints[i][1][0] - Map6Properties.slantPoints[i][0][0]) >=
                                (Map6Properties.slantPoints[i][1][1] - Map6Properties.slantPoints[i][0][1]) * (x2 - Map6Properties.slantPoints[i][0][0])) {
                            return false;
                        }
                    }

                    if (x1 >= Map6Properties.slantPoints[i][1][0] && x1 <= Map6Properties.slantPoints[i][2][0]
                            && y2 <= Map6Properties.slantPoints[i][2][1] && y2 >= Map6Properties.slantPoints[i][1][1]) {
                        if ((y2 - Map6Properties.slantPoints[i][1][1]) * (Map6Properties.slantPoints[i][2][0] - Map6Properties.slantPoints[i][1][0]) >=
                                (Map6Properties.slantPoints[i][2][1] - Map6Properties.slantPoints[i][1][1]) * (x1 - Map6Properties.slantPoints[i][1][0])) {
                            return false;
                        }
                    }

                    if (x1 >= Map6Properties.slantPoints[i][3][0] && x1 <= Map6Properties.slantPoints[i][2][0]
                            && y1 <= Map6Properties.slantPoints[i][3][1] && y1 >= Map6Properties.slantPoints[i][2][1]) {
                        if ((y1 - Map6Properties.slantPoints[i][2][1]) * (Map6Properties.slantPoints[i][3][0] - Map6Properties.slantPoints[i][2][0]) >=
                                (Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][2][1]) * (x1 - Map6Properties.slantPoints[i][2][0])) {
                            return false;
                        }
                    }

                    if (x2 >= Map6Properties.slantPoints[i][0][0] && x2 <= Map6Properties.slantPoints[i][3][0]
                            && y1 <= Map6Properties.slantPoints[i][3][1] && y1 >= Map6Properties.slantPoints[i][0][1]) {
                        if ((y1 - Map6Properties.slantPoints[i][3][1]) * (Map6Properties.slantPoints[i][0][0] - Map6Properties.slantPoints[i][3][0]) >=
                                (Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][3][1]) * (x2 - Map6Properties.slantPoints[i][3][0])) {
                            return false;
                        }
                    }

                }
            }
        }

        // No on-screen obstacle is in the way, so the posture change is allowed.
        return true;
    }

    /**
     * Cuts a bullet's path short at the first solid rectangle or slant edge it meets and writes
     * the new end back. Obstacles are tested in map units whether or not they are on screen. The
     * start never moves. Each hit pulls the end back and shrinks the bounding box that later
     * obstacles are compared with, so a nearer obstacle processed later can still shorten the path
     * again.
     */
    @Override
    public void bulletCorrection(final Bullet bullet) {
        float startingXPoint1 = bullet.startingX;
        float startingYPoint1 = bullet.startingY;
        float endingXPoint1 = bullet.endingX;
        float endingYPoint1 = bullet.endingY;

        // Bounding box of the bullet's segment, kept up to date whenever the end moves.
        float tempStartingXPoint2 = Math.min(startingXPoint1, endingXPoint1);
        float tempStartingYPoint2 = Math.min(startingYPoint1, endingYPoint1);
        float tempEndingXPoint2 = Math.max(startingXPoint1, endingXPoint1);
        float tempEndingYPoint2 = Math.max(startingYPoint1, endingYPoint1);

        // An edge is crossed when its two corners lie on opposite sides of the bullet line (cross products of opposite sign).
        for (int i = 0; i < rectLength; i++) {
            // isStartingXIn says the rectangle contains the box's left edge; isEndingXIn says the
            // rectangle's left lies within the box. Together they are exactly the overlap test
            // left <= boxRight && right >= boxLeft, and the y pair does the same vertically.
            final boolean isStartingXIn = Map6Properties.rectStartingPoints[i][0] <= tempStartingXPoint2 && Map6Properties.rectEndingPoints[i][0] >= tempStartingXPoint2;
            final boolean isEndingXIn = Map6Properties.rectStartingPoints[i][0] <= tempEndingXPoint2 && Map6Properties.rectStartingPoints[i][0] >= tempStartingXPoint2;
            final boolean isStartingYIn = Map6Properties.rectStartingPoints[i][1] <= tempStartingYPoint2 && Map6Properties.rectEndingPoints[i][1] >= tempStartingYPoint2;
            final boolean isEndingYIn = Map6Properties.rectStartingPoints[i][1] <= tempEndingYPoint2 && Map6Properties.rectStartingPoints[i][1] >= tempStartingYPoint2;

            if ((isStartingXIn || isEndingXIn) && (isStartingYIn || isEndingYIn)) {
                // The direction is taken from the current, possibly shortened, end. Its signs
                // never change, so every rectangle is tested against the same direction of travel.
                final float tempYStartEnd = endingYPoint1 - startingYPoint1;
                final float tempXStartEnd = endingXPoint1 - startingXPoint1;
                // A level shot, with no y change, only needs its height. Moving right it ends at
                // the rectangle's left face, and moving left at its right face, if its y lies
                // within the rectangle's y range. The new end x is truncated to int.
                if(tempYStartEnd == 0) {
                    if(tempXStartEnd > 0) {
                        if (startingYPoint1 >= Map6Properties.rectStartingPoints[i][1] && startingYPoint1 <= Map6Properties.rectEndingPoints[i][1]) {
                            endingXPoint1 = (int) Map6Properties.rectStartingPoints[i][0];
                            tempStartingXPoint2 = Math.min(startingXPoint1, endingXPoint1);
                            tempEndingXPoint2 = Math.max(startingXPoint1, endingXPoint1);
                        }
                    } else {
                        if (startingYPoint1 >= Map6Properties.rectStartingPoints[i][1] && startingYPoint1 <= Map6Properties.rectEndingPoints[i][1]) {
                            endingXPoint1 = (int) Map6Properties.rectEndingPoints[i][0];
                            tempStartingXPoint2 = Math.min(startingXPoint1, endingXPoint1);
                            tempEndingXPoint2 = Math.max(startingXPoint1, endingXPoint1);
                        }
                    }
                }   else if(tempXStartEnd == 0) {
                    // A vertical shot likewise ends at the top face when moving down, or at the
                    // bottom face when moving up, if its x lies within the rectangle's x range.
                    if(tempYStartEnd > 0) {
                        if (startingXPoint1 >= Map6Properties.rectStartingPoints[i][0] && startingXPoint1 <= Map6Properties.rectEndingPoints[i][0]) {
                            endingYPoint1 = (int) Map6Properties.rectStartingPoints[i][1];
                            tempStartingYPoint2 = Math.min(startingYPoint1, endingYPoint1);
                            tempEndingYPoint2 = Math.max(startingYPoint1, endingYPoint1);
                        }
                    } else {
                        if (startingXPoint1 >= Map6Properties.rectStartingPoints[i][0] && startingXPoint1 <= Map6Properties.rectEndingPoints[i][0]) {
                            endingYPoint1 = (int) Map6Properties.rectEndingPoints[i][1];
                            tempStartingYPoint2 = Math.min(startingYPoint1, endingYPoint1);
                            tempEndingYPoint2 = Math.max(startingYPoint1, endingYPoint1);
                        }
                    }
                }   else {
                    // A diagonal shot can enter only through the two faces turned toward its
                    // start: left or right by the sign of dx, top or bottom by the sign of dy. For
                    // each face, the cross products of its two corners with the shot's direction
                    // are multiplied, and a product at or below zero means the corners lie on
                    // opposite sides of the shot's line, or on it. The vertical face is tried
                    // first; if it is not met, the horizontal face is tried.
                    if(tempXStartEnd > 0) {
                        if (tempYStartEnd < 0) {
                            // Example: a shot from (0, 1000) to (1000, 500) against a rectangle
                            // with its left face at x 400 and y from 700 to 900. The two corners
                            // give -100000 and +100000, so the shot is cut at x 400, with y = 1000
                            // + (int)(-500 × 400 / 1000) = 800.
                            if (((double) (Map6Properties.rectStartingPoints[i][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.rectStartingPoints[i][0] - startingXPoint1) * tempYStartEnd)
                                    * ((double) (Map6Properties.rectEndingPoints[i][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.rectStartingPoints[i][0] - startingXPoint1) * tempYStartEnd) <= 0) {
                                endingXPoint1 = (int) Map6Properties.rectStartingPoints[i][0];
                                endingYPoint1 = (int) (tempYStartEnd * (double) (endingXPoint1 - startingXPoint1) / tempXStartEnd) + startingYPoint1;
                                tempStartingXPoint2 = Math.min(startingXPoint1, endingXPoint1);
                                tempStartingYPoint2 = Math.min(startingYPoint1, endingYPoint1);
                                tempEndingXPoint2 = Math.max(startingXPoint1, endingXPoint1);
                                tempEndingYPoint2 = Math.max(startingYPoint1, endingYPoint1);
                            } else if (((double) (Map6Properties.rectEndingPoints[i][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.rectStartingPoints[i][0] - startingXPoint1) * tempYStartEnd)
                                    * ((double) (Map6Properties.rectEndingPoints[i][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.rectEndingPoints[i][0] - startingXPoint1) * tempYStartEnd) <= 0) {
                                endingYPoint1 = (int) Map6Properties.rectEndingPoints[i][1];
                                endingXPoint1 = (int) (tempXStartEnd * (double) (endingYPoint1 - startingYPoint1) / tempYStartEnd) + startingXPoint1;
                                tempStartingXPoint2 = Math.min(startingXPoint1, endingXPoint1);
                                tempStartingYPoint2 = Math.min(startingYPoint1, endingYPoint1);
                                tempEndingXPoint2 = Math.max(startingXPoint1, endingXPoint1);
                                tempEndingYPoint2 = Math.max(startingYPoint1, endingYPoint1);
                            }
                        } else {
                            if (((double) (Map6Properties.rectStartingPoints[i][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.rectStartingPoints[i][0] - startingXPoint1) * tempYStartEnd)
                                    * ((double) (Map6Properties.rectEndingPoints[i][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.rectStartingPoints[i][0] - startingXPoint1) * tempYStartEnd) <= 0) {
                                endingXPoint1 = (int) Map6Properties.rectStartingPoints[i][0];
                                endingYPoint1 = startingYPoint1 + (int) (tempYStartEnd * (double) (endingXPoint1 - startingXPoint1) / tempXStartEnd);
                                tempStartingXPoint2 = Math.min(startingXPoint1, endingXPoint1);
                                tempStartingYPoint2 = Math.min(startingYPoint1, endingYPoint1);
                                tempEndingXPoint2 = Math.max(startingXPoint1, endingXPoint1);
                                tempEndingYPoint2 = Math.max(startingYPoint1, endingYPoint1);
                            } else if (((double) (Map6Properties.rectStartingPoints[i][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.rectStartingPoints[i][0] - startingXPoint1) * tempYStartEnd)
                                    * ((double) (Map6Properties.rectStartingPoints[i][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.rectEndingPoints[i][0] - startingXPoint1) * tempYStartEnd) <= 0) {
                                endingYPoint1 = (int) Map6Properties.rectStartingPoints[i][1];
                                endingXPoint1 = (int) (tempXStartEnd * (double) (endingYPoint1 - startingYPoint1) / tempYStartEnd) + startingXPoint1;
                                tempStartingXPoint2 = Math.min(startingXPoint1, endingXPoint1);
                                tempStartingYPoint2 = Math.min(startingYPoint1, endingYPoint1);
                                tempEndingXPoint2 = Math.max(startingXPoint1, endingXPoint1);
                                tempEndingYPoint2 = Math.max(startingYPoint1, endingYPoint1);
                            }
                        }
                    } else {
                        // Moving left, the faces turned toward the start are the right face and,
                        // depending on dy, the bottom or the top face. The same straddle test
                        // picks the face, and the cut point follows from the line through start
                        // and end.
                        if (tempYStartEnd < 0) {
                            if (((double) (Map6Properties.rectStartingPoints[i][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.rectEndingPoints[i][0] - startingXPoint1) * tempYStartEnd)
                                    * ((double) (Map6Properties.rectEndingPoints[i][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.rectEndingPoints[i][0] - startingXPoint1) * tempYStartEnd) <= 0) {
                                endingXPoint1 = (int) Map6Properties.rectEndingPoints[i][0];
                                endingYPoint1 = startingYPoint1 + (int) (tempYStartEnd * (double) (endingXPoint1 - startingXPoint1) / tempXStartEnd);
                                tempStartingXPoint2 = Math.min(startingXPoint1, endingXPoint1);
                                tempStartingYPoint2 = Math.min(startingYPoint1, endingYPoint1);
                                tempEndingXPoint2 = Math.max(startingXPoint1, endingXPoint1);
                                tempEndingYPoint2 = Math.max(startingYPoint1, endingYPoint1);
                            } else if (((double) (Map6Properties.rectEndingPoints[i][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.rectStartingPoints[i][0] - startingXPoint1) * tempYStartEnd)
                                    * ((double) (Map6Properties.rectEndingPoints[i][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.rectEndingPoints[i][0] - startingXPoint1) * tempYStartEnd) <= 0) {
                                endingYPoint1 = (int) Map6Properties.rectEndingPoints[i][1];
                                endingXPoint1 = (int) (tempXStartEnd * (double) (endingYPoint1 - startingYPoint1) / tempYStartEnd) + startingXPoint1;
                                tempStartingXPoint2 = Math.min(startingXPoint1, endingXPoint1);
                                tempStartingYPoint2 = Math.min(startingYPoint1, endingYPoint1);
                                tempEndingXPoint2 = Math.max(startingXPoint1, endingXPoint1);
                                tempEndingYPoint2 = Math.max(startingYPoint1, endingYPoint1);
                            }
                        }   else {
                            if (((double) (Map6Properties.rectStartingPoints[i][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.rectEndingPoints[i][0] - startingXPoint1) * tempYStartEnd)
                                    * ((double) (Map6Properties.rectEndingPoints[i][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.rectEndingPoints[i][0] - startingXPoint1) * tempYStartEnd) <= 0) {
                                endingXPoint1 = (int) Map6Properties.rectEndingPoints[i][0];
                                endingYPoint1 = (int) (tempYStartEnd * (double) (endingXPoint1 - startingXPoint1) / tempXStartEnd) + startingYPoint1;
                                tempStartingXPoint2 = Math.min(startingXPoint1, endingXPoint1);
                                tempStartingYPoint2 = Math.min(startingYPoint1, endingYPoint1);
                                tempEndingXPoint2 = Math.max(startingXPoint1, endingXPoint1);
                                tempEndingYPoint2 = Math.max(startingYPoint1, endingYPoint1);
                            } else if (((double) (Map6Properties.rectStartingPoints[i][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.rectStartingPoints[i][0] - startingXPoint1) * tempYStartEnd)
                                    * ((double) (Map6Properties.rectStartingPoints[i][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.rectEndingPoints[i][0] - startingXPoint1) * tempYStartEnd) <= 0) {
                                endingYPoint1 = (int) Map6Properties.rectStartingPoints[i][1];
                                endingXPoint1 = (int) (tempXStartEnd * (double) (endingYPoint1 - startingYPoint1) / tempYStartEnd) + startingXPoint1;
                                tempStartingXPoint2 = Math.min(startingXPoint1, endingXPoint1);
                                tempStartingYPoint2 = Math.min(startingYPoint1, endingYPoint1);
                                tempEndingXPoint2 = Math.max(startingXPoint1, endingXPoint1);
                                tempEndingYPoint2 = Math.max(startingYPoint1, endingYPoint1);
                            }
                        }
                    }
                }
            }
        }

        // Slanted shapes are tested afterwards, edge by edge, against the already shortened
        // segment, using the same bounding-box pre-check.
        for (int i = 0; i < slantLength; i++) {
            final boolean isStartingXIn = Map6Properties.slantRectStartingPoints[i][0] <= tempStartingXPoint2 && Map6Properties.slantRectEndingPoints[i][0] >= tempStartingXPoint2;
            final boolean isEndingXIn = Map6Properties.slantRectStartingPoints[i][0] <= tempEndingXPoint2 && Map6Properties.slantRectStartingPoints[i][0] >= tempStartingXPoint2;
            final boolean isStartingYIn = Map6Properties.slantRectStartingPoints[i][1] <= tempStartingYPoint2 && Map6Properties.slantRectEndingPoints[i][1] >= tempStartingYPoint2;
            final boolean isEndingYIn = Map6Properties.slantRectStartingPoints[i][1] <= tempEndingYPoint2 && Map6Properties.slantRectStartingPoints[i][1] >= tempStartingYPoint2;

            if ((isStartingXIn || isEndingXIn) && (isStartingYIn || isEndingYIn)) {
                for (int j = 0; j < 4; j++) {
                    final float tempYStartEnd = endingYPoint1 - startingYPoint1;
                    final float tempXStartEnd = endingXPoint1 - startingXPoint1;
                    // An edge is a candidate when its two corners lie on opposite sides of the
                    // shot's line, or on it. The direction is recomputed for every edge, so each
                    // test uses the current end.
                    if (((double) (Map6Properties.slantPoints[i][j][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.slantPoints[i][j][0] - startingXPoint1) * tempYStartEnd)
                            * ((double) (Map6Properties.slantPoints[i][(j + 1) % 4][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.slantPoints[i][(j + 1) % 4][0] - startingXPoint1) * tempYStartEnd) <= 0) {
                        // The points are truncated to int for Calculation.lineLineIntersection, so
                        // hits land on whole units. The code treats the pair (Integer.MAX_VALUE,
                        // Integer.MAX_VALUE) as no intersection.
                        final Point intersectionPoint = Calculation.lineLineIntersection(new Point((int) startingXPoint1, (int) startingYPoint1),
                                new Point((int) endingXPoint1, (int) endingYPoint1),
                                new Point((int) Map6Properties.slantPoints[i][j][0], (int) Map6Properties.slantPoints[i][j][1]),
                                new Point((int) Map6Properties.slantPoints[i][(j + 1) % 4][0], (int) Map6Properties.slantPoints[i][(j + 1) % 4][1]));

                        // The intersection has to lie ahead of the start on both axes and strictly
                        // nearer than the current end, compared as squared distances. Only a hit
                        // closer to the muzzle can therefore shorten the shot again.
                        if(!(intersectionPoint.x == Integer.MAX_VALUE && intersectionPoint.y == Integer.MAX_VALUE) &&
                                (intersectionPoint.x - startingXPoint1) * tempXStartEnd >= 0 && (intersectionPoint.y - startingYPoint1) * tempYStartEnd >= 0) {
                            if((intersectionPoint.x - startingXPoint1) * (intersectionPoint.x - startingXPoint1) + (intersectionPoint.y - startingYPoint1) * (intersectionPoint.y - startingYPoint1)
                                    < tempXStartEnd * tempXStartEnd + tempYStartEnd * tempYStartEnd) {
                                endingXPoint1 = intersectionPoint.x;
                                endingYPoint1 = intersectionPoint.y;
                                tempStartingXPoint2 = Math.min(startingXPoint1, endingXPoint1);
                                tempStartingYPoint2 = Math.min(startingYPoint1, endingYPoint1);
                                tempEndingXPoint2 = Math.max(startingXPoint1, endingXPoint1);
                                tempEndingYPoint2 = Math.max(startingYPoint1, endingYPoint1);
                            }
                        }
                    }
                }
            }
        }

        // Only the end is written back; the bullet's start is left as it was.
        bullet.endingX = endingXPoint1;
        bullet.endingY = endingYPoint1;
    }

    /**
     * Adjusts a throwable's speed for the coming step. A speed component that would carry it
     * across a rectangle face is reversed and cut to a quarter. Entering an on-screen slant either
     * reverses one component the same way or redirects the speed off the edge at half size.
     * GRANADE, SMOKE, POISON_GAS and MISSILE types get only the speed change; a MOLOTOV can also
     * have its y moved onto the surface below. Other types are left untouched.
     */
    @Override
    public void throwableCorrection(Base base) {
        if (base.getType() == Base.GRANADE
                || base.getType() == Base.SMOKE
                || base.getType() == Base.POISON_GAS
                || base.getType() == Base.MISSILE
        ) {
            // x and y are the current position; newX and newY are where the current speed would
            // put it next.
            float xS = base.getXSpeed(), yS = base.getYSpeed();
            float x = base.getX(), y = base.getY();
            float newX = base.getX() + xS, newY = base.getY() + yS;

            // A bounce keeps a quarter of the speed component it reverses.
            float bounce = 0.25f;

            // Moving right, a rectangle whose y range holds the current y and whose left face lies
            // between x and newX reverses the horizontal speed at a quarter of its size, so 40
            // becomes -10. newX is recomputed, so later rectangles test the bounced step. These
            // rectangle loops run over every rectangle, on screen or not.
            if (xS > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isOnYRange =
                            (Map6Properties.rectStartingPoints[i][1] <= y && Map6Properties.rectEndingPoints[i][1] >= y)
                                    || (Map6Properties.rectStartingPoints[i][1] <= y && Map6Properties.rectEndingPoints[i][1] >= y);

                    boolean isOnEdge = (y <= Map6Properties.rectStartingPoints[i][1] && y >= Map6Properties.rectStartingPoints[i][1])
                            || (y <= Map6Properties.rectEndingPoints[i][1] && y >= Map6Properties.rectEndingPoints[i][1]);

                    if (isOnYRange || isOnEdge) {
                        if (Map6Properties.rectStartingPoints[i][0] >= x && Map6Properties.rectStartingPoints[i][0] <= newX) {
                            xS = -xS * bounce;
                            newX = x + xS;
                        }
                    }
                }
            } else if (xS < 0) {
                // Moving left mirrors this against right faces.
                for (int i = 0; i < rectLength; i++) {
                    boolean isOnYRange =
                            (Map6Properties.rectEndingPoints[i][1] >= y && Map6Properties.rectStartingPoints[i][1] <= y)
                                    || (Map6Properties.rectEndingPoints[i][1] >= y && Map6Properties.rectStartingPoints[i][1] <= y);

                    boolean isOnEdge = (y >= Map6Properties.rectEndingPoints[i][1] && y <= Map6Properties.rectEndingPoints[i][1])
                            || (y >= Map6Properties.rectStartingPoints[i][1] && y <= Map6Properties.rectStartingPoints[i][1]);

                    if (isOnYRange || isOnEdge) {
                        if (Map6Properties.rectEndingPoints[i][0] <= x && Map6Properties.rectEndingPoints[i][0] >= newX) {
                            xS = -xS * bounce;
                            newX = x + xS;
                        }
                    }
                }
            }

            // Vertical bounces check the current x, not newX, against each rectangle's x range.
            // Moving down, a top face between y and newY bounces the throwable; moving up, a
            // bottom face does.
            if (yS > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isOnXRange =
                            (Map6Properties.rectStartingPoints[i][0] <= x && Map6Properties.rectEndingPoints[i][0] >= x)
                                    || (Map6Properties.rectStartingPoints[i][0] <= x && Map6Properties.rectEndingPoints[i][0] >= x);

                    boolean isOnEdge = (x <= Map6Properties.rectStartingPoints[i][0] && x >= Map6Properties.rectStartingPoints[i][0])
                            || (x <= Map6Properties.rectEndingPoints[i][0] && x >= Map6Properties.rectEndingPoints[i][0]);

                    if (isOnXRange || isOnEdge) {
                        if (Map6Properties.rectStartingPoints[i][1] >= y && Map6Properties.rectStartingPoints[i][1] <= newY) {
                            yS = -yS * bounce;
                            newY = y + yS;
                        }
                    }
                }
            } else if (yS < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isOnXRange =
                            (Map6Properties.rectEndingPoints[i][0] >= x && Map6Properties.rectStartingPoints[i][0] <= x)
                                    || (Map6Properties.rectEndingPoints[i][0] >= x && Map6Properties.rectStartingPoints[i][0] <= x);

                    boolean isOnEdge = (x <= Map6Properties.rectEndingPoints[i][0] && x >= Map6Properties.rectEndingPoints[i][0])
                            || (x >= Map6Properties.rectStartingPoints[i][0] && x <= Map6Properties.rectStartingPoints[i][0]);

                    if (isOnXRange || isOnEdge) {
                        if (Map6Properties.rectEndingPoints[i][1] <= y && Map6Properties.rectEndingPoints[i][1] >= newY) {
                            yS = -yS * bounce;
                            newY = y + yS;
                        }
                    }
                }
            }

            // Slants are tested at the point newX, newY left by the rectangle bounces, and only
            // those flagged on screen by drawBackLayer. The shape's bounding box has to contain
            // that point.
            for (int i = 0; i < slantLength; i++) {
                if (isSlantOnScreen[i]) {
                    boolean xOverlap = newX >= Map6Properties.slantRectStartingPoints[i][0] && newX <= Map6Properties.slantRectEndingPoints[i][0];
                    xOverlap = newX >= Map6Properties.slantRectStartingPoints[i][0] && newX <= Map6Properties.slantRectEndingPoints[i][0];

                    boolean yOverlap = newY >= Map6Properties.slantRectStartingPoints[i][1] && newY <= Map6Properties.slantRectEndingPoints[i][1];
                    yOverlap = newY >= Map6Properties.slantRectStartingPoints[i][1] && newY <= Map6Properties.slantRectEndingPoints[i][1];

                    if (xOverlap && yOverlap) {
                        // These first two cases use <= and >= on the same value, so they hit only
                        // in exact cases. The first reverses x when newY equals corner 0's or
                        // corner 2's height; the second reverses y when newX equals the apex's or
                        // the bottom corner's x.
                        if (newY <= Map6Properties.slantPoints[i][0][1] && newY >= Map6Properties.slantPoints[i][0][1] && newX < Map6Properties.slantPoints[i][1][0]
                                || newY <= Map6Properties.slantPoints[i][2][1] && newY >= Map6Properties.slantPoints[i][2][1] && newX > Map6Properties.slantPoints[i][1][0]) {
                            xS = -xS * bounce;
                            newX = x + xS;
                        } else if (newX <= Map6Properties.slantPoints[i][1][0] && newX >= Map6Properties.slantPoints[i][1][0] && newY < Map6Properties.slantPoints[i][2][1]
                                || newX <= Map6Properties.slantPoints[i][3][0] && newX >= Map6Properties.slantPoints[i][3][0] && newY > Map6Properties.slantPoints[i][2][1]) {
                            yS = -yS * bounce;
                            newY = y + yS;
                        } else {
                            // Otherwise the point is tested against the four edges with the
                            // character's cross-product comparisons. px, py becomes the vector of
                            // the first edge the point lies beyond, pointing from that edge's
                            // later corner to its earlier one. A point beyond none of them leaves
                            // this shape alone.
                            final float px, py, vx, vy;

                            if (newX >= Map6Properties.slantPoints[i][0][0]
                                    && newX <= Map6Properties.slantPoints[i][1][0]
                                    && newY <= Map6Properties.slantPoints[i][0][1]
                                    && newY >= Map6Properties.slantPoints[i][1][1]
                                    && (newY - Map6Properties.slantPoints[i][0][1]) * (Map6Properties.slantPoints[i][1][0] - Map6Properties.slantPoints[i][0][0]) >= (Map6Properties.slantPoints[i][1][1] - Map6Properties.slantPoints[i][0][1]) * (newX - Map6Properties.slantPoints[i][0][0])) {
                                px = Map6Properties.slantPoints[i][0][0] - Map6Properties.slantPoints[i][1][0];
                                py = Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][1][1];
                            } else if (newX >= Map6Properties.slantPoints[i][1][0]
                                    && newX <= Map6Properties.slantPoints[i][2][0]
                                    && newY <= Map6Properties.slantPoints[i][2][1]
                                    && newY >= Map6Properties.slantPoints[i][1][1]
                                    && (newY - Map6Properties.slantPoints[i][1][1]) * (Map6Properties.slantPoints[i][2][0] - Map6Properties.slantPoints[i][1][0]) >= (Map6Properties.slantPoints[i][2][1] - Map6Properties.slantPoints[i][1][1]) * (newX - Map6Properties.slantPoints[i][1][0])) {
                                px = Map6Properties.slantPoints[i][1][0] - Map6Properties.slantPoints[i][2][0];
                                py = Map6Properties.slantPoints[i][1][1] - Map6Properties.slantPoints[i][2][1];
                            } else if (newX >= Map6Properties.slantPoints[i][3][0]
                                    && newX <= Map6Properties.slantPoints[i][2][0]
                                    && newY <= Map6Properties.slantPoints[i][3][1]
                                    && newY >= Map6Properties.slantPoints[i][2][1]
                                    && (newY - Map6Properties.slantPoints[i][2][1]) * (Map6Properties.slantPoints[i][3][0] - Map6Properties.slantPoints[i][2][0]) >= (Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][2][1]) * (newX - Map6Properties.slantPoints[i][2][0])) {
                                px = Map6Properties.slantPoints[i][2][0] - Map6Properties.slantPoints[i][3][0];
                                py = Map6Properties.slantPoints[i][2][1] - Map6Properties.slantPoints[i][3][1];
                            } else if (newX >= Map6Properties.slantPoints[i][0][0]
                                    && newX <= Map6Properties.slantPoints[i][3][0]
                                    && newY <= Map6Properties.slantPoints[i][3][1]
                                    && newY >= Map6Properties.slantPoints[i][0][1]
                                    && (newY - Map6Properties.slantPoints[i][3][1]) * (Map6Properties.slantPoints[i][0][0] - Map6Properties.slantPoints[i][3][0]) >= (Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][3][1]) * (newX - Map6Properties.slantPoints[i][3][0])) {
                                px = Map6Properties.slantPoints[i][3][0] - Map6Properties.slantPoints[i][0][0];
                                py = Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][0][1];
                            } else {
                                continue;
                            }

                            // Algebraically q equals xS and vy equals 2·xS·py/px − yS. The x speed
                            // is kept, and y is chosen so that the speed's cross product with the
                            // edge changes sign; both are then halved. Example on edge 0-1 from
                            // (0, 1000) to (400, 600), where px = -400 and py = 400: a speed of
                            // (10, 20) becomes (10, -40), then (5, -20). The formula divides by
                            // px, so it needs an edge that is not vertical.
                            float p = xS * px + yS * py,
                                    r = yS * px - xS * py,
                                    q = (p - r * py / px) / (px + py * py / px);

                            vx = q;
                            vy = (q * py - r) / px;

                            xS = vx * 0.5f;
                            yS = vy * 0.5f;
                            newY = y + yS;
                            newX = x + xS;
                        }
                    }
                }
            }

            // The adjusted speed is handed to the throwable together with the activity.
            base.setSpeed(xS, yS, mainActivity);
        } else if (base.getType() == Base.MOLOTOV) {
            float xS = base.getXSpeed(), yS = base.getYSpeed();
            float x = base.getX(), y = base.getY();
            float newX = base.getX() + xS, newY = base.getY() + yS;

            float bounce = 0.25f;

            if (xS > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isOnYRange =
                            (Map6Properties.rectStartingPoints[i][1] <= y && Map6Properties.rectEndingPoints[i][1] >= y)
                                    || (Map6Properties.rectStartingPoints[i][1] <= y && Map6Properties.rectEndingPoints[i][1] >= y);

                    boolean isOnEdge = (y <= Map6Properties.rectStartingPoints[i][1] && y >= Map6Properties.rectStartingPoints[i][1])
                            || (y <= Map6Properties.rectEndingPoints[i][1] && y >= Map6Properties.rectEndingPoints[i][1]);

                    if (isOnYRange || isOnEdge) {
                        if (Map6Properties.rectStartingPoints[i][0] >= x && Map6Properties.rectStartingPoints[i][0] <= newX) {
                            xS = -xS * bounce;
                            newX = x + xS;
                        }
                    }
                }
            } else if (xS < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isOnYRange =
                            (Map6Properties.rectEndingPoints[i][1] >= y && Map6Properties.rectStartingPoints[i][1] <= y)
                                    || (Map6Properties.rectEndingPoints[i][1] >= y && Map6Properties.rectStartingPoints[i][1] <= y);

                    boolean isOnEdge = (y >= Map6Properties.rectEndingPoints[i][1] && y <= Map6Properties.rectEndingPoints[i][1])
                            || (y >= Map6Properties.rectStartingPoints[i][1] && y <= Map6Properties.rectStartingPoints[i][1]);

                    if (isOnYRange || isOnEdge) {
                        if (Map6Properties.rectEndingPoints[i][0] <= x && Map6Properties.rectEndingPoints[i][0] >= newX) {
                            xS = -xS * bounce;
                            newX = x + xS;
                        }
                    }
                }
            }

            if (yS > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isOnXRange =
                            (Map6Properties.rectStartingPoints[i][0] <= x && Map6Properties.rectEndingPoints[i][0] >= x)
                                    || (Map6Properties.rectStartingPoints[i][0] <= x && Map6Properties.rectEndingPoints[i][0] >= x);

                    boolean isOnEdge = (x <= Map6Properties.rectStartingPoints[i][0] && x >= Map6Properties.rectStartingPoints[i][0])
                            || (x <= Map6Properties.rectEndingPoints[i][0] && x >= Map6Properties.rectEndingPoints[i][0]);

                    if (isOnXRange || isOnEdge) {
                        if (Map6Properties.rectStartingPoints[i][1] >= y && Map6Properties.rectStartingPoints[i][1] <= newY) {
                            yS = -yS * bounce;
                            newY = y + yS;
                        }
                    }
                }
            } else if (yS < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isOnXRange =
                            (Map6Properties.rectEndingPoints[i][0] >= x && Map6Properties.rectStartingPoints[i][0] <= x)
                                    || (Map6Properties.rectEndingPoints[i][0] >= x && Map6Properties.rectStartingPoints[i][0] <= x);

                    boolean isOnEdge = (x <= Map6Properties.rectEndingPoints[i][0] && x >= Map6Properties.rectEndingPoints[i][0])
                            || (x >= Map6Properties.rectStartingPoints[i][0] && x <= Map6Properties.rectStartingPoints[i][0]);

                    if (isOnXRange || isOnEdge) {
                        if (Map6Properties.rectEndingPoints[i][1] <= y && Map6Properties.rectEndingPoints[i][1] >= newY) {
                            yS = -yS * bounce;
                            newY = y + yS;
                        }
                    }
                }
            }

            for (int i = 0; i < slantLength; i++) {
                if (isSlantOnScreen[i]) {
                    boolean xOverlap = newX >= Map6Properties.slantRectStartingPoints[i][0] && newX <= Map6Properties.slantRectEndingPoints[i][0];
                    xOverlap = newX >= Map6Properties.slantRectStartingPoints[i][0] && newX <= Map6Properties.slantRectEndingPoints[i][0];

                    boolean yOverlap = newY >= Map6Properties.slantRectStartingPoints[i][1] && newY <= Map6Properties.slantRectEndingPoints[i][1];
                    yOverlap = newY >= Map6Properties.slantRectStartingPoints[i][1] && newY <= Map6Properties.slantRectEndingPoints[i][1];

                    if (xOverlap && yOverlap) {
                        if (newY <= Map6Properties.slantPoints[i][0][1] && newY >= Map6Properties.slantPoints[i][0][1] && newX < Map6Properties.slantPoints[i][1][0]
                                || newY <= Map6Properties.slantPoints[i][2][1] && newY >= Map6Properties.slantPoints[i][2][1] && newX > Map6Properties.slantPoints[i][1][0]) {
                            xS = -xS * bounce;
                            newX = x + xS;
                        } else if (newX <= Map6Properties.slantPoints[i][1][0] && newX >= Map6Properties.slantPoints[i][1][0] && newY < Map6Properties.slantPoints[i][2][1]
                                || newX <= Map6Properties.slantPoints[i][3][0] && newX >= Map6Properties.slantPoints[i][3][0] && newY > Map6Properties.slantPoints[i][2][1]) {
                            yS = -yS * bounce;
                            newY = y + yS;
                        } else {
                            final float px, py, vx, vy;

                            if (newX >= Map6Properties.slantPoints[i][0][0]
                                    && newX <= Map6Properties.slantPoints[i][1][0]
                                    && newY <= Map6Properties.slantPoints[i][0][1]
                                    && newY >= Map6Properties.slantPoints[i][1][1]
                                    && (newY - Map6Properties.slantPoints[i][0][1]) * (Map6Properties.slantPoints[i][1][0] - Map6Properties.slantPoints[i][0][0]) >= (Map6Properties.slantPoints[i][1][1] - Map6Properties.slantPoints[i][0][1]) * (newX - Map6Properties.slantPoints[i][0][0])) {
                                px = Map6Properties.slantPoints[i][0][0] - Map6Properties.slantPoints[i][1][0];
                                py = Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][1][1];
                            } else if (newX >= Map6Properties.slantPoints[i][1][0]
                                    && newX <= Map6Properties.slantPoints[i][2][0]
                                    && newY <= Map6Properties.slantPoints[i][2][1]
                                    && newY >= Map6Properties.slantPoints[i][1][1]
                                    && (newY - Map6Properties.slantPoints[i][1][1]) * (Map6Properties.slantPoints[i][2][0] - Map6Properties.slantPoints[i][1][0]) >= (Map6Properties.slantPoints[i][2][1] - Map6Properties.slantPoints[i][1][1]) * (newX - Map6Properties.slantPoints[i][1][0])) {
                                px = Map6Properties.slantPoints[i][1][0] - Map6Properties.slantPoints[i][2][0];
                                py = Map6Properties.slantPoints[i][1][1] - Map6Properties.slantPoints[i][2][1];
                            } else if (newX >= Map6Properties.slantPoints[i][3][0]
                                    && newX <= Map6Properties.slantPoints[i][2][0]
                                    && newY <= Map6Properties.slantPoints[i][3][1]
                                    && newY >= Map6Properties.slantPoints[i][2][1]
                                    && (newY - Map6Properties.slantPoints[i][2][1]) * (Map6Properties.slantPoints[i][3][0] - Map6Properties.slantPoints[i][2][0]) >= (Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][2][1]) * (newX - Map6Properties.slantPoints[i][2][0])) {
                                px = Map6Properties.slantPoints[i][2][0] - Map6Properties.slantPoints[i][3][0];
                                py = Map6Properties.slantPoints[i][2][1] - Map6Properties.slantPoints[i][3][1];
                            } else if (newX >= Map6Properties.slantPoints[i][0][0]
                                    && newX <= Map6Properties.slantPoints[i][3][0]
                                    && newY <= Map6Properties.slantPoints[i][3][1]
                                    && newY >= Map6Properties.slantPoints[i][0][1]
                                    && (newY - Map6Properties.slantPoints[i][3][1]) * (Map6Properties.slantPoints[i][0][0] - Map6Properties.slantPoints[i][3][0]) >= (Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][3][1]) * (newX - Map6Properties.slantPoints[i][3][0])) {
                                px = Map6Properties.slantPoints[i][3][0] - Map6Properties.slantPoints[i][0][0];
                                py = Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][0][1];
                            } else {
                                continue;
                            }

                            float p = xS * px + yS * py,
                                    r = yS * px - xS * py,
                                    q = (p - r * py / px) / (px + py * py / px);

                            vx = q;
                            vy = (q * py - r) / px;

                            xS = vx * 0.5f;
                            yS = vy * 0.5f;
                            newY = y + yS;
                            newX = x + xS;
                        }
                    }
                }
            }

            base.setSpeed(xS, yS, mainActivity);

            // This block runs only when the speeds read back from base differ from the xS and yS
            // just passed to setSpeed. The molotov is then dropped along a ray from 20 units above
            // it to 5000 below, and its y is set to where the ray ends. Example: at y 1000 above a
            // rectangle whose top is at 1500, it moves to 1500; with nothing below, it moves to
            // 6000.
            if (xS != base.getXSpeed() || yS != base.getYSpeed()) {
                // Cast a ray straight down and move the throwable to the first surface it hits
                float x1 = base.getX();
                // Starting 20 units above the molotov lets the ray also find a surface top up to
                // 20 units above its current y.
                float y1 = base.getY() - 20;
                float x2 = base.getX();
                float y2 = base.getY() + 5000;

                // Bounding box of the ray, narrowed each time its end moves up.
                float rxMin = Math.min(x1, x2);
                float ryMin = Math.min(y1, y2);
                float rxMax = Math.max(x1, x2);
                float ryMax = Math.max(y1, y2);

                // The rectangle loop reuses the segment clipping of bulletCorrection over every
                // rectangle. Each hit shortens the ray, so the nearest rectangle top below the
                // start is where it ends.
                for (int i = 0; i < rectLength; i++) {
                    boolean isBoxOnX =
                            ((Map6Properties.rectStartingPoints[i][0] <= rxMin)
                                    && (Map6Properties.rectEndingPoints[i][0] >= rxMin)) ||
                                    ((Map6Properties.rectStartingPoints[i][0] <= rxMax)
                                            && (Map6Properties.rectStartingPoints[i][0] >= rxMin));

                    boolean isBoxOnY =
                            ((Map6Properties.rectStartingPoints[i][1] <= ryMin)
                                    && (Map6Properties.rectEndingPoints[i][1] >= ryMin)) ||
                                    ((Map6Properties.rectStartingPoints[i][1] <= ryMax)
                                            && (Map6Properties.rectStartingPoints[i][1] >= ryMin));

                    if ((isBoxOnX) && isBoxOnY) {
                        double dx = x2 - x1;
                        double dy = y2 - y1;

                        if (dy == 0) {
                            if (dx > 0) {
                                if ((y1 >= Map6Properties.rectStartingPoints[i][1]) && (y1 <= Map6Properties.rectEndingPoints[i][1])) {
                                    x2 = (int) Map6Properties.rectStartingPoints[i][0];
                                    rxMin = Math.min(x1, x2);
                                    rxMax = Math.max(x1, x2);
                                }
                            } else {
                                if ((y1 >= Map6Properties.rectStartingPoints[i][1]) && (y1 <= Map6Properties.rectEndingPoints[i][1])) {
                                    x2 = (int) Map6Properties.rectEndingPoints[i][0];
                                    rxMin = Math.min(x1, x2);
                                    rxMax = Math.max(x1, x2);
                                }
                            }
                        } else if (dx == 0) {
                            // A straight-down ray takes this dy > 0 branch: if the molotov's x
                            // lies within the rectangle's x range, the ray ends at the rectangle's
                            // top.
                            if (dy > 0) {
                                if ((x1 >= Map6Properties.rectStartingPoints[i][0]) && (x1 <= Map6Properties.rectEndingPoints[i][0])) {
                                    y2 = (int) Map6Properties.rectStartingPoints[i][1];
                                    ryMin = Math.min(y1, y2);
                                    ryMax = Math.max(y1, y2);
                                }
                            } else {
                                if ((x1 >= Map6Properties.rectStartingPoints[i][0]) && (x1 <= Map6Properties.rectEndingPoints[i][0])) {
                                    y2 = (int) Map6Properties.rectEndingPoints[i][1];
                                    ryMin = Math.min(y1, y2);
                                    ryMax = Math.max(y1, y2);
                                }
                            }
                        } else {
                            if (dx > 0) {
                                if (dy < 0) {
                                    if (((Map6Properties.rectStartingPoints[i][1] - y1) * dx - (Map6Properties.rectStartingPoints[i][0] - x1) * dy) * ((Map6Properties.rectEndingPoints[i][1] - y1) * dx - (Map6Properties.rectStartingPoints[i][0] - x1) * dy) <= 0) {
                                        x2 = (int) Map6Properties.rectStartingPoints[i][0];
                                        y2 = y1 + (int) (dy * (x2 - x1) / dx);
                                        rxMin = Math.min(x1, x2);
                                        ryMin = Math.min(y1, y2);
                                        rxMax = Math.max(x1, x2);
                                        ryMax = Math.max(y1, y2);
                                    } else if (((Map6Properties.rectEndingPoints[i][1] - y1) * dx - (Map6Properties.rectStartingPoints[i][0] - x1) * dy) * ((Map6Properties.rectEndingPoints[i][1] - y1) * dx - (Map6Properties.rectEndingPoints[i][0] - x1) * dy) <= 0) {
                                        y2 = (int) Map6Properties.rectEndingPoints[i][1];
                                        x2 = x1 + (int) (dx * (y2 - y1) / dy);
                                        rxMin = Math.min(x1, x2);
                                        ryMin = Math.min(y1, y2);
                                        rxMax = Math.max(x1, x2);
                                        ryMax = Math.max(y1, y2);
                                    }
                                } else {
                                    if (((Map6Properties.rectStartingPoints[i][1] - y1) * dx - (Map6Properties.rectStartingPoints[i][0] - x1) * dy) * ((Map6Properties.rectEndingPoints[i][1] - y1) * dx - (Map6Properties.rectStartingPoints[i][0] - x1) * dy) <= 0) {
                                        x2 = (int) Map6Properties.rectStartingPoints[i][0];
                                        y2 = y1 + (int) (dy * (x2 - x1) / dx);
                                        rxMin = Math.min(x1, x2);
                                        ryMin = Math.min(y1, y2);
                                        rxMax = Math.max(x1, x2);
                                        ryMax = Math.max(y1, y2);
                                    } else if (((Map6Properties.rectStartingPoints[i][1] - y1) * dx - (Map6Properties.rectStartingPoints[i][0] - x1) * dy) * ((Map6Properties.rectStartingPoints[i][1] - y1) * dx - (Map6Properties.rectEndingPoints[i][0] - x1) * dy) <= 0) {
                                        y2 = (int) Map6Properties.rectStartingPoints[i][1];
                                        x2 = x1 + (int) (dx * (y2 - y1) / dy);
                                        rxMin = Math.min(x1, x2);
                                        ryMin = Math.min(y1, y2);
                                        rxMax = Math.max(x1, x2);
                                        ryMax = Math.max(y1, y2);
                                    }
                                }
                            } else {
                                if (dy < 0) {
                                    if (((Map6Properties.rectStartingPoints[i][1] - y1) * dx - (Map6Properties.rectEndingPoints[i][0] - x1) * dy) * ((Map6Properties.rectEndingPoints[i][1] - y1) * dx - (Map6Properties.rectEndingPoints[i][0] - x1) * dy) <= 0) {
                                        x2 = (int) Map6Properties.rectEndingPoints[i][0];
                                        y2 = y1 + (int) (dy * (x2 - x1) / dx);
                                        rxMin = Math.min(x1, x2);
                                        ryMin = Math.min(y1, y2);
                                        rxMax = Math.max(x1, x2);
                                        ryMax = Math.max(y1, y2);
                                    } else if (((Map6Properties.rectEndingPoints[i][1] - y1) * dx - (Map6Properties.rectStartingPoints[i][0] - x1) * dy) * ((Map6Properties.rectEndingPoints[i][1] - y1) * dx - (Map6Properties.rectEndingPoints[i][0] - x1) * dy) <= 0) {
                                        y2 = (int) Map6Properties.rectEndingPoints[i][1];
                                        x2 = x1 + (int) (dx * (y2 - y1) / dy);
                                        rxMin = Math.min(x1, x2);
                                        ryMin = Math.min(y1, y2);
                                        rxMax = Math.max(x1, x2);
                                        ryMax = Math.max(y1, y2);
                                    }
                                } else {
                                    if (((Map6Properties.rectStartingPoints[i][1] - y1) * dx - (Map6Properties.rectEndingPoints[i][0] - x1) * dy) * ((Map6Properties.rectEndingPoints[i][1] - y1) * dx - (Map6Properties.rectEndingPoints[i][0] - x1) * dy) <= 0) {
                                        x2 = (int) Map6Properties.rectEndingPoints[i][0];
                                        y2 = y1 + (int) (dy * (x2 - x1) / dx);
                                        rxMin = Math.min(x1, x2);
                                        ryMin = Math.min(y1, y2);
                                        rxMax = Math.max(x1, x2);
                                        ryMax = Math.max(y1, y2);
                                    } else if (((Map6Properties.rectStartingPoints[i][1] - y1) * dx - (Map6Properties.rectStartingPoints[i][0] - x1) * dy) * ((Map6Properties.rectStartingPoints[i][1] - y1) * dx - (Map6Properties.rectEndingPoints[i][0] - x1) * dy) <= 0) {
                                        y2 = (int) Map6Properties.rectStartingPoints[i][1];
                                        x2 = x1 + (int) (dx * (y2 - y1) / dy);
                                        rxMin = Math.min(x1, x2);
                                        ryMin = Math.min(y1, y2);
                                        rxMax = Math.max(x1, x2);
                                        ryMax = Math.max(y1, y2);
                                    }
                                }
                            }
                        }
                    }
                }

                // Slant edges are then tried as in bulletCorrection, so a nearer slant edge can
                // shorten the drop further.
                for (int i = 0; i < slantLength; i++) {
                    boolean isBoxOnX =
                            ((Map6Properties.slantRectStartingPoints[i][0] <= rxMin)
                                    && (Map6Properties.slantRectEndingPoints[i][0] >= rxMin)) ||
                                    ((Map6Properties.slantRectStartingPoints[i][0] <= rxMax)
                                            && (Map6Properties.slantRectStartingPoints[i][0] >= rxMin));

                    boolean isBoxOnY =
                            ((Map6Properties.slantRectStartingPoints[i][1] <= ryMin)
                                    && (Map6Properties.slantRectEndingPoints[i][1] >= ryMin)) ||
                                    ((Map6Properties.slantRectStartingPoints[i][1] <= ryMax)
                                            && (Map6Properties.slantRectStartingPoints[i][1] >= ryMin));

                    if ((isBoxOnX) && (isBoxOnY)) {
                        for (int j = 0; j < 4; j++) {
                            float dx = x2 - x1, dy = y2 - y1;
                            // The cross products here are taken from each corner toward the ray's
                            // start, the negatives of the form used in bulletCorrection. Their
                            // product, and so the straddle test, is the same.
                            if (((double) (y1 - Map6Properties.slantPoints[i][j][1]) * dx - (double) (x1 - Map6Properties.slantPoints[i][j][0]) * dy) * ((double) (y1 - Map6Properties.slantPoints[i][(j + 1) % 4][1]) * dx - (double) (x1 - Map6Properties.slantPoints[i][(j + 1) % 4][0]) * dy) <= 0) {
                                Point p = Calculation.lineLineIntersection(new Point((int) x1, (int) y1), new Point((int) x2, (int) y2), new Point((int) Map6Properties.slantPoints[i][j][0], (int) Map6Properties.slantPoints[i][j][1]), new Point((int) Map6Properties.slantPoints[i][(j + 1) % 4][0], (int) Map6Properties.slantPoints[i][(j + 1) % 4][1]));

                                if (((p.x != Integer.MAX_VALUE) || (p.y != Integer.MAX_VALUE)) && ((p.x - x1) * dx >= 0) && ((p.y - y1) * dy >= 0) && (((p.x - x1) * (p.x - x1) + (p.y - y1) * (p.y - y1)) < (dx * dx + dy * dy))) {
                                    x2 = p.x;
                                    y2 = p.y;

                                    rxMin = Math.min(x1, x2);
                                    ryMin = Math.min(y1, y2);
                                    rxMax = Math.max(x1, x2);
                                    ryMax = Math.max(y1, y2);
                                }
                            }
                        }
                    }
                }

                // Only y changes here; the speed set above is kept.
                base.setY(y2);
            }
        }
    }

    /**
     * True when the item's box, centred on its map position and converted to this zoom's screen
     * scale (times factor, divided by 1 + zoomStep/3), overlaps the viewport set by the last
     * drawBackLayer. Example at factor 1 and zoomStep 3: an item at x 4000 and 100 wide spans 1975
     * to 2025 on that scale.
     */
    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase tsb, int zoomStep, float factor) {
        float zoomPortion = 1 + zoomStep / 3f;
        return getStartingX() < (tsb.getX() + tsb.getWidth() / 2f) * factor / zoomPortion &&
                getStartingX() + screenWidth > (tsb.getX() - tsb.getWidth() / 2f) * factor / zoomPortion &&
                getStartingY() < (tsb.getY() + tsb.getHeight() / 2f) * factor / zoomPortion &&
                getStartingY() + screenHeight > (tsb.getY() - tsb.getHeight() / 2f) * factor / zoomPortion;
    }

    /**
     * Draws the item layers and the enemies in a fixed order, so enemies come out on top of
     * vehicles, guns, scopes, health items and throwables.
     */
    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int zoomStep, GamePad gamePad,
                                      MainCharacter mainCharacter, GameView gameView,
                                      Guns mainCharacterGun) {
        // wFactor is computed the same way as the factor field.
        float wFactor = screenHeight / 1080f;

        throwablesScreenManage.draw(canvas, this, zoomStep, wFactor, gamePad, mainCharacter, gameView);
        scopeNHealthScreenManage.draw(canvas, this, zoomStep, wFactor, gamePad, mainCharacter, gameView);
        gunsScreenManage.draw(canvas, this, zoomStep, wFactor, gamePad, mainCharacter, mainCharacterGun);
        vehicleScreenManage.draw(canvas, this, zoomStep, wFactor, mainCharacter, enemies, gamePad);
        enemyScreenManage.draw(canvas, this, zoomStep, wFactor, mainCharacterGun, mainCharacter, gamePad, gameView);
    }

    /**
     * Draws the shadows seen from a light point on the character. For every on-screen rectangle
     * and every edge of an on-screen slant, it builds a polygon from the obstacle out to the
     * screen border and fills it. zoomStep must be the layer drawBackLayer used in this frame,
     * because the corners come from that layer's tables minus actualSTX and actualSTY.
     */
    @Override
    public void drawFrontLayer(Canvas canvas, int zoomStep, float aimX,
                               float aimY, MainCharacter mc) {
        float mcPositionX, mcPositionY;

        // Same zoom divisor, 1 + zoomStep/3, that the scaled tables were built with.
        float zoomMultiplierTemp = 1 + zoomStep / 3f;

        // The character's top-left corner in screen pixels: map position times factor over the
        // zoom divisor, minus the viewport origin.
        mcPositionX = mc.getPositionX() * factor / zoomMultiplierTemp - getStartingX();
        mcPositionY = mc.getPositionY() * factor / zoomMultiplierTemp - getStartingY();

        //point the shadows are cast from
        float mcE1X, mcE2Y;
        // Standing or crouched, the light sits half the real width across and a quarter of the
        // real height down from the top-left. Prone, it sits half the real width down, and a
        // quarter or three quarters of the real height along depending on whether aimX points
        // left. Example standing, real size 50 by 150 at factor 1 and zoom 0: 25 across and 37.5
        // down.
        if (mc.isProne) {
            if (aimX < 0) { //looking left
                mcE1X = (float) (mcPositionX + (mc.getRealCharacterHeight() * .25f) * factor / zoomMultiplierTemp);
            } else { //looking right
                mcE1X = (float) (mcPositionX + (mc.getRealCharacterHeight() * .75) * factor / zoomMultiplierTemp);
            }
            mcE2Y = (float) (mcPositionY + (mc.getRealCharacterWidth() * .5) * factor / zoomMultiplierTemp);
        } else {
            mcE2Y = (float) (mcPositionY + (mc.getRealCharacterHeight() * .25) * factor / zoomMultiplierTemp);
            mcE1X = (float) (mcPositionX + (mc.getRealCharacterWidth() * .5) * factor / zoomMultiplierTemp);
        }
        //shadows cast by rectangles
        for (int j = 0; j < rectLength; j++) {
            //check if this rectangle is visible
            if (!isRectOnScreen[j])
                continue;

            //calculate corners' positions
            float[] rectS = new float[2]; //rectS[0]=startPointX, rectS[1]=endPointX
            // Corners of the rectangle in screen pixels at this zoom.
            rectS[0] = rectStartingPoints[zoomStep][j][0] - actualSTX;
            rectS[1] = rectEndingPoints[zoomStep][j][0] - actualSTX;
            float[] rectY = new float[2]; //rectY[0]=startPointY, rectY[1]=endPointY
            rectY[0] = rectStartingPoints[zoomStep][j][1] - actualSTY;
            rectY[1] = rectEndingPoints[zoomStep][j][1] - actualSTY;

            //calculate slope of lines to left and right corners from character
            float sLR = (mcE2Y - rectY[0]) / (mcE1X - rectS[0]);
            // Slopes from the light to each corner: sLR to the top-left, sRR to the bottom-left,
            // sRL to the top-right and sLL to the bottom-right. A corner straight above or below
            // the light gives a zero denominator and an infinite slope.
            float sRR = (mcE2Y - rectY[1]) / (mcE1X - rectS[0]);
            float sRL = (mcE2Y - rectY[0]) / (mcE1X - rectS[1]);
            float sLL = (mcE2Y - rectY[1]) / (mcE1X - rectS[1]);
            float tempX;
            // The rectangle is sorted as left of, right of or spanning the light horizontally, and
            // then as above, below or level with it. Each case traces the silhouette seen from the
            // light and closes the polygon through the screen corner behind it.
            if (rectS[1] < mcE1X) { //rectangle left of the character
                if (rectY[1] < mcE2Y) { //rectangle above the character
                    //initiate path
                    Path path = new Path();
                    // tempX is where the ray from the light through the corner meets the screen's
                    // left edge, at slope × (0 − lightX) + lightY. If that point is above the
                    // screen, the ray meets the top edge instead, at x = lightX − lightY / slope.
                    // Example: with the light at (960, 540) and the corner at (200, 300), the
                    // slope is 240/760 ≈ 0.316, and the ray meets the left edge at y ≈ 236.8.
                    tempX = sRR * -mcE1X + mcE2Y;
                    if (tempX < 0) {
                        path.moveTo(-mcE2Y / sRR + mcE1X, 0);
                    } else {
                        path.moveTo(0, tempX);
                    }
                    //corner
                    path.lineTo(rectS[0], rectY[1]);
                    // For a rectangle up and to the left, the silhouette runs bottom-left,
                    // bottom-right, top-right. The shadow lies between the rays through the first
                    // and the last of these and is closed through the screen's top-left corner.
                    path.lineTo(rectS[1], rectY[1]);
                    path.lineTo(rectS[1], rectY[0]);
                    tempX = sRL * -mcE1X + mcE2Y;
                    if (tempX < 0) {
                        path.lineTo(-mcE2Y / sRL + mcE1X, 0);
                    } else {
                        path.lineTo(0, tempX);
                    }
                    //top left corner
                    path.lineTo(0, 0);
                    // Each path is first cleared to transparency and then filled with the shadow
                    // colour.
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                } else if (rectY[0] > mcE2Y) { //rectangle below the character
                    //initiate path
                    Path path = new Path();
                    // Below and to the left, the rays through the top-left and bottom-right
                    // corners are cut at the bottom edge when they would leave the screen there,
                    // and the polygon closes through the bottom-left corner.
                    tempX = sLR * -mcE1X + mcE2Y;
                    if (tempX > screenHeight) {
                        path.moveTo((screenHeight - mcE2Y) / sLR + mcE1X, screenHeight);
                    } else {
                        path.moveTo(0, tempX);
                    }
                    //corner
                    path.lineTo(rectS[0], rectY[0]);
                    path.lineTo(rectS[1], rectY[0]);
                    path.lineTo(rectS[1], rectY[1]);
                    tempX = sLL * -mcE1X + mcE2Y;
                    if (tempX > screenHeight) {
                        path.lineTo((screenHeight - mcE2Y) / sLL + mcE1X, screenHeight);
                    } else {
                        path.lineTo(0, tempX);
                    }
                    //bottom left corner
                    path.lineTo(0, screenHeight);
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                } else { //rectangle level with the character
                    //initiate path
                    Path path = new Path();
                    // Level with the light, the shadow covers the area left of the rectangle's
                    // right face between the rays through its two right corners, closed along the
                    // whole left screen edge.
                    path.moveTo(0, 0);
                    tempX = sRL * -mcE1X + mcE2Y;
                    if (tempX < 0) {
                        path.lineTo(mcE1X - mcE2Y / sRL, 0);
                    } else {
                        path.lineTo(0, tempX);
                    }
                    //corner
                    path.lineTo(rectS[1], rectY[0]);
                    path.lineTo(rectS[1], rectY[1]);
                    tempX = sLL * -mcE1X + mcE2Y;
                    if (tempX > screenHeight) {
                        path.lineTo((screenHeight - mcE2Y) / sLL + mcE1X, screenHeight);
                    } else {
                        path.lineTo(0, tempX);
                    }
                    path.lineTo(0, screenHeight);
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                }
            } else if (rectS[0] > mcE1X) { //rectangle right of the character
                if (rectY[1] < mcE2Y) { //rectangle above the character
                    //initiate path
                    Path path = new Path();
                    tempX = sLR * (screenWidth - mcE1X) + mcE2Y;
                    if (tempX < 0) {
                        path.moveTo(-mcE2Y / sLR + mcE1X, 0);
                    } else {
                        path.moveTo(screenWidth, tempX);
                    }
                    //corner
                    path.lineTo(rectS[0], rectY[0]);
                    path.lineTo(rectS[0], rectY[1]);
                    path.lineTo(rectS[1], rectY[1]);
                    tempX = sLL * (screenWidth - mcE1X) + mcE2Y;
                    if (tempX < 0) {
                        path.lineTo(-mcE2Y / sLL + mcE1X, 0);
                    } else {
                        path.lineTo(screenWidth, tempX);
                    }
                    //top right corner
                    path.lineTo(screenWidth, 0);
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                } else if (rectY[0] > mcE2Y) { //rectangle below the character
                    //initiate path
                    Path path = new Path();
                    // Below and to the right, the silhouette runs top-right, top-left,
                    // bottom-left, and the polygon closes through the bottom-right screen corner.
                    tempX = sRL * (screenWidth - mcE1X) + mcE2Y;
                    if (tempX > screenHeight) {
                        path.moveTo((screenHeight - mcE2Y) / sRL + mcE1X, screenHeight);
                    } else {
                        path.moveTo(screenWidth, tempX);
                    }
                    //corner
                    path.lineTo(rectS[1], rectY[0]);
                    path.lineTo(rectS[0], rectY[0]);
                    path.lineTo(rectS[0], rectY[1]);
                    tempX = sRR * (screenWidth - mcE1X) + mcE2Y;
                    if (tempX > screenHeight) {
                        path.lineTo((screenHeight - mcE2Y) / sRR + mcE1X, screenHeight);
                    } else {
                        path.lineTo(screenWidth, tempX);
                    }
                    //bottom right corner

                    path.lineTo(screenWidth, screenHeight);

                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                } else { //rectangle level with the character
                    //initiate path
                    Path path = new Path();
                    // Level and to the right, the shadow covers the area right of the rectangle's
                    // left face between the rays through its two left corners, closed along the
                    // whole right screen edge.
                    path.moveTo(screenWidth, 0);
                    tempX = sLR * (screenWidth - mcE1X) + mcE2Y;
                    if (tempX < 0) {
                        path.lineTo(mcE1X - mcE2Y / sLR, 0);
                    } else {
                        path.lineTo(screenWidth, tempX);
                    }
                    //corner
                    path.lineTo(rectS[0], rectY[0]);
                    path.lineTo(rectS[0], rectY[1]);
                    tempX = sRR * (screenWidth - mcE1X) + mcE2Y;
                    if (tempX > screenHeight) {
                        path.lineTo((screenHeight - mcE2Y) / sRR + mcE1X, screenHeight);
                    } else {
                        path.lineTo(screenWidth, tempX);
                    }

                    path.lineTo(screenWidth, screenHeight);

                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                }
            } else { //rectangle spans the character horizontally
                // A rectangle that spans the light horizontally casts its shadow straight up or
                // down. Above the light, the bottom-left ray goes to the left edge and the
                // bottom-right ray to the right edge, and the polygon closes along the top. A
                // rectangle whose x and y ranges both contain the light matches no case and casts
                // no shadow.
                if (rectY[1] < mcE2Y) { //rectangle above the character
                    //initiate path
                    Path path = new Path();
                    path.moveTo(0, 0);
                    tempX = sRR * -mcE1X + mcE2Y;
                    if (tempX < 0) {
                        path.lineTo(-mcE2Y / sRR + mcE1X, 0);
                    } else {
                        path.lineTo(0, tempX);
                    }
                    //corner
                    path.lineTo(rectS[0], rectY[1]);
                    path.lineTo(rectS[1], rectY[1]);
                    tempX = sLL * (screenWidth - mcE1X) + mcE2Y;
                    if (tempX < 0) {
                        path.lineTo(-mcE2Y / sLL + mcE1X, 0);
                        path.lineTo(0, 0);
                    } else {
                        path.lineTo(screenWidth, tempX);
                        path.lineTo(screenWidth, 0);
                    }
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                } else if (rectY[0] > mcE2Y) { //rectangle below the character
                    //initiate path
                    Path path = new Path();
                    // Below the light, the top-left ray goes to the left edge and the top-right
                    // ray to the right edge, and the polygon closes along the bottom.
                    tempX = sLR * -mcE1X + mcE2Y;
                    path.moveTo(0, screenHeight);
                    if (tempX > screenHeight) {
                        path.lineTo((screenHeight - mcE2Y) / sLR + mcE1X, screenHeight);
                    } else {
                        path.lineTo(0, tempX);
                    }
                    //corner
                    path.lineTo(rectS[0], rectY[0]);
                    path.lineTo(rectS[1], rectY[0]);
                    tempX = sRL * (screenWidth - mcE1X) + mcE2Y;
                    if (tempX < 0) {
                        path.lineTo((screenHeight - mcE2Y) / sRL + mcE1X, screenHeight);
                        path.lineTo(0, screenHeight);
                    } else {
                        path.lineTo(screenWidth, tempX);
                        path.lineTo(screenWidth, screenHeight);
                    }
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                }
            }
        }
        //shadows cast by slanted shapes, one per edge
        for (int j = 0; j < slantLength; j++) {
            // Each edge of a visible slant gets its own shadow polygon. The polygon starts at the
            // screen corner in the quadrant of the edge's start point relative to the light,
            // follows that point's ray to the border, passes through both corners of the edge and
            // leaves along the end point's ray.
            if (!isSlantOnScreen[j])
                continue;

            for (int i = 0; i < 4; i++) {
                Path path = new Path();
                float tempX;
                float[] rectS = new float[2]; //rectS[0]=startPointX, rectS[1]=endPointX
                rectS[0] = slantPoints[zoomStep][j][i][0] - actualSTX;
                rectS[1] = slantPoints[zoomStep][j][(1 + i) % 4][0] - actualSTX;
                float[] rectY = new float[2]; //rectY[0]=startPointY, rectY[1]=endPointY
                rectY[0] = slantPoints[zoomStep][j][i][1] - actualSTY;
                rectY[1] = slantPoints[zoomStep][j][(1 + i) % 4][1] - actualSTY;
                //calculate slope of line to start point from character
                float sS = (rectY[0] - mcE2Y) / (rectS[0] - mcE1X);
                // The quadrant flags decide which screen edge each ray is extended to and which
                // screen corners close the polygon.
                boolean isxRight = (rectS[0] >= mcE1X); //true means it is on the right side of character
                boolean isyBottom = (rectY[0] >= mcE2Y);//true means it is on bottom side of character
                //if it is on right side of MC
                if (isxRight) {
                    tempX = sS * (screenWidth - mcE1X) + mcE2Y;
                    //if it is on bottom of MC
                    if (isyBottom) {
                        path.moveTo(screenWidth, screenHeight);
                        if (tempX > screenHeight) { //below the screen
                            path.lineTo((screenHeight - mcE2Y) / sS + mcE1X, screenHeight);
                        } else {
                            path.lineTo(screenWidth, tempX);
                        }
                    } else { //if it is on top of MC
                        path.moveTo(screenWidth, 0);
                        if (tempX < 0) {
                            path.lineTo(mcE1X - mcE2Y / sS, 0);
                        } else {
                            path.lineTo(screenWidth, tempX);
                        }
                    }
                } else { //if it is on left side of MC
                    tempX = sS * -mcE1X + mcE2Y;
                    //if it is on bottom of MC;
                    if (isyBottom) {
                        path.moveTo(0, screenHeight);
                        if (tempX > screenHeight) {
                            path.lineTo((screenHeight - mcE2Y) / sS + mcE1X, screenHeight);
                        } else {
                            path.lineTo(0, tempX);
                        }
                    } else { //if it is on top of MC
                        path.moveTo(0, 0);
                        if (tempX < 0) {
                            path.lineTo(mcE1X - mcE2Y / sS, 0);
                        } else {
                            path.lineTo(0, tempX);
                        }
                    }
                }
                //add both points of this edge
                path.lineTo(rectS[0], rectY[0]);
                path.lineTo(rectS[1], rectY[1]);
                //calculate slope of line to end point from character
                float sE = (rectY[1] - mcE2Y) / (rectS[1] - mcE1X);
                boolean isxRightE = (rectS[1] >= mcE1X); //true means it is on the right side of character
                boolean isyBottomE = (rectY[1] >= mcE2Y);//true means it is on bottom side of character
                // The end point's ray is extended in the same way, and the polygon is then closed
                // through the screen corner in the end point's quadrant.
                if (isxRightE) {
                    if (isyBottomE) {
                        tempX = sE * (screenWidth - mcE1X) + mcE2Y;
                        if (tempX > screenHeight) {
                            path.lineTo((screenHeight - mcE2Y) / sE + mcE1X, screenHeight);
                        } else {
                            path.lineTo(screenWidth, tempX);
                        }
                        //bottom right
                        path.lineTo(screenWidth, screenHeight);
                        // When the start lies in the diagonally opposite quadrant, one more screen
                        // corner is added, so the outline follows the screen border back to the
                        // corner where it began.
                        if (!isxRight && !isyBottom) { //edge starts in top left
                            path.lineTo(0, screenHeight);
                        }
                    } else {
                        tempX = sE * (screenWidth - mcE1X) + mcE2Y;
                        if (tempX > 0) {
                            path.lineTo(mcE1X - mcE2Y / sE, 0);
                        } else {
                            path.lineTo(screenWidth, tempX);
                        }
                        //top right
                        path.lineTo(screenWidth, 0);
                        if (!isxRight && isyBottom) { //edge starts in bottom left
                            path.lineTo(screenWidth, screenHeight);
                        }
                    }
                } else {
                    if (isyBottomE) {
                        tempX = sE * (0 - mcE1X) + mcE2Y;
                        if (tempX > screenHeight) {
                            path.lineTo((screenHeight - mcE2Y) / sE + mcE1X, screenHeight);
                        } else {
                            path.lineTo(0, tempX);
                        }
                        //bottom left
                        path.lineTo(0, screenHeight);
                        if (isxRight && !isyBottom) { //edge starts in top right
                            path.lineTo(0, 0);
                        }
                    } else {
                        tempX = sE * (0 - mcE1X) + mcE2Y;
                        if (tempX > 0) {
                            path.lineTo(mcE1X - mcE2Y / sE, 0);
                        } else {
                            path.lineTo(0, tempX);
                        }
                        //top left
                        path.lineTo(0, 0);
                        if (isxRight && isyBottom) { //edge starts in bottom right
                            path.lineTo(screenWidth, 0);
                        }
                    }
                }
                //draw shadow
                canvas.drawPath(path, transparentPaint);
                canvas.drawPath(path, shadowPaint);
            }
        }
    }

    /**
     * Works like the item tests, but the enemy's position is its top-left and its box is widened
     * by 500 map units on every side. An enemy therefore counts as visible somewhat before it
     * enters the screen. Example at factor 1 and zoom 0: an enemy 100 wide at x 3000 covers 2500
     * to 3600.
     */
    @Override
    public boolean isEnemyVisible(Enemy enemy, int zoomStep, float factor) {
        float zoomPortion = 1 + zoomStep / 3f;
        return getStartingX() < (enemy.POSITION_X + enemy.getWidth() + 500f) * factor / zoomPortion &&
                getStartingX() + screenWidth > (enemy.POSITION_X - 500f) * factor / zoomPortion &&
                getStartingY() < (enemy.POSITION_Y + enemy.getHeight() + 500f) * factor / zoomPortion &&
                getStartingY() + screenHeight > (enemy.POSITION_Y - 500f) * factor / zoomPortion;
    }

    /**
     * Same centred-box test as isThrowableVisible, applied to scopes and health items.
     */
    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase base, int zoomStep, float factor) {
        float zoomPortion = 1 + zoomStep / 3f;
        return getStartingX() < (base.getX() + base.getWidth() / 2f) * factor / zoomPortion &&
                getStartingX() + screenWidth > (base.getX() - base.getWidth() / 2f) * factor / zoomPortion &&
                getStartingY() < (base.getY() + base.getHeight() / 2f) * factor / zoomPortion &&
                getStartingY() + screenHeight > (base.getY() - base.getHeight() / 2f) * factor / zoomPortion;
    }

    /**
     * Same centred-box test, applied to guns lying on the map.
     */
    @Override
    public boolean isGunVisible(GunsScreenBase base, int zoomStep, float factor) {
        float zoomPortion = 1 + zoomStep / 3f;
        return getStartingX() < (base.getX() + base.getWidth() / 2f) * factor / zoomPortion &&
                getStartingX() + screenWidth > (base.getX() - base.getWidth() / 2f) * factor / zoomPortion &&
                getStartingY() < (base.getY() + base.getHeight() / 2f) * factor / zoomPortion &&
                getStartingY() + screenHeight > (base.getY() - base.getHeight() / 2f) * factor / zoomPortion;
    }

    /**
     * Same centred-box test, applied to vehicles.
     */
    @Override
    public boolean isVehicleVisible(VehicleScreenBase base, int zoomStep, float factor) {
        float zoomPortion = 1 + zoomStep / 3f;
        return getStartingX() < (base.getX() + base.getWidth() / 2f) * factor / zoomPortion &&
                getStartingX() + screenWidth > (base.getX() - base.getWidth() / 2f) * factor / zoomPortion &&
                getStartingY() < (base.getY() + base.getHeight() / 2f) * factor / zoomPortion &&
                getStartingY() + screenHeight > (base.getY() - base.getHeight() / 2f) * factor / zoomPortion;
    }

    /**
     * True when the map point lies in any rectangle, edges included, or inside a slanted shape;
     * unlike the posture checks, this test ignores the on-screen flags. A slant is tested as four
     * right triangles, each made of one edge and the corner point built from the x of one end and
     * the y of the other. When corners 0 and 2 share a height and corners 1 and 3 share an x, the
     * four triangles together fill the shape.
     */
    @Override
    public boolean isPointRestricted(float x, float y) {
        for (int i = 0; i < rectLength; i++) {
            boolean cond = Map6Properties.rectStartingPoints[i][0] <= x
                    && x <= Map6Properties.rectEndingPoints[i][0] &&
                    Map6Properties.rectStartingPoints[i][1] <= y
                    && y <= Map6Properties.rectEndingPoints[i][1];

            if (cond) {
                return true;
            }
        }
        for (int i = 0; i < slantLength; i++) {
            boolean condx = x >= Map6Properties.slantRectStartingPoints[i][0]
                    && x <= Map6Properties.slantRectEndingPoints[i][0];
            boolean condy = y >= Map6Properties.slantRectStartingPoints[i][1]
                    && y <= Map6Properties.slantRectEndingPoints[i][1];

            if (condx && condy) {
                // Coordinates are truncated to int for the area test, so a point within one unit
                // of an edge can fall on either side of it.
                if (isInside((int) Map6Properties.slantPoints[i][0][0], (int) Map6Properties.slantPoints[i][0][1],
                        (int) Map6Properties.slantPoints[i][1][0], (int) Map6Properties.slantPoints[i][1][1], (int) Map6Properties.slantPoints[i][1][0], (int) Map6Properties.slantPoints[i][0][1],
                        (int) x, (int) y)) {
                    return true;
                }
                if (isInside((int) Map6Properties.slantPoints[i][1][0], (int) Map6Properties.slantPoints[i][1][1],
                        (int) Map6Properties.slantPoints[i][2][0], (int) Map6Properties.slantPoints[i][2][1], (int) Map6Properties.slantPoints[i][1][0], (int) Map6Properties.slantPoints[i][2][1],
                        (int) x, (int) y)) {
                    return true;
                }
                if (isInside((int) Map6Properties.slantPoints[i][2][0], (int) Map6Properties.slantPoints[i][2][1],
                        (int) Map6Properties.slantPoints[i][3][0], (int) Map6Properties.slantPoints[i][3][1], (int) Map6Properties.slantPoints[i][3][0], (int) Map6Properties.slantPoints[i][2][1],
                        (int) x, (int) y)) {
                    return true;
                }
                if (isInside((int) Map6Properties.slantPoints[i][3][0], (int) Map6Properties.slantPoints[i][3][1],
                        (int) Map6Properties.slantPoints[i][0][0], (int) Map6Properties.slantPoints[i][0][1], (int) Map6Properties.slantPoints[i][3][0], (int) Map6Properties.slantPoints[i][0][1],
                        (int) x, (int) y)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Half the absolute cross product, which is the triangle's area. With int inputs the result is
     * a multiple of 0.5 and is held exactly in a double, and the equality in isInside relies on
     * that.
     */
    double area(int x1, int y1, int x2, int y2, int x3, int y3) {
        return Math.abs((x1*(y2-y3) + x2*(y3-y1)+ x3*(y1-y2))/2.0);
    }

    /**
     * A point lies in the triangle, edges included, exactly when the three triangles it forms with
     * the sides add up to the whole. Example for (0, 0), (4, 0), (0, 4), with area 8: the point
     * (1, 1) gives 4 + 2 + 2 = 8, inside; the point (3, 3) gives 4 + 6 + 6 = 16, outside.
     */
    boolean isInside(int x1, int y1, int x2, int y2, int x3, int y3, int x, int y) {
        double A = area (x1, y1, x2, y2, x3, y3);
        double w = area (x, y, x2, y2, x3, y3);
        double x_ = area (x1, y1, x, y, x3, y3);
        double z = area (x1, y1, x2, y2, x, y);

        return (A == w + x_ + z);
    }

    /**
     * Starts an arc driven from outside. The velocity is stored truncated, so -25.7 becomes -25,
     * and isNadeJump makes the next correctCharacterPosition restart the arc at tick 1.
     */
    @Override
    public void setVelocityY(float velocityY) {
        VELOCITY_Y_G = (int) velocityY;
        isNadeJump = true;
    }

    /**
     * True when the segment from (x1, y1) to (x2, y2) is cut short by any rectangle or slant. It
     * uses the same clipping as bulletCorrection, over all obstacles whether or not they are on
     * screen. A cut that lands exactly on the original end counts as not restricted.
     */
    @Override
    public boolean isLineRestricted(float x1, float y1, float x2, float y2) {
        // Bounding box of the line, narrowed as its end moves.
        float newX1 = Math.min(x1, x2);
        float newY1 = Math.min(y1, y2);
        float newX2 = Math.max(x1, x2);
        float newY2 = Math.max(y1, y2);
        // endX and endY start at the given end and are pulled back toward x1, y1 by each obstacle
        // the line meets; comparing them with x2, y2 at the end gives the answer.
        float endX = x2;
        float endY = y2;
        for (int i = 0; i < rectLength; i++) {
            boolean cond1 = Map6Properties.rectStartingPoints[i][0] <= newX1 &&
                    Map6Properties.rectEndingPoints[i][0] >= newX1;
            boolean cond2 = Map6Properties.rectStartingPoints[i][0] <= newX2 &&
                    Map6Properties.rectStartingPoints[i][0] >= newX1;
            boolean cond3 = Map6Properties.rectStartingPoints[i][1] <= newY1 &&
                    Map6Properties.rectEndingPoints[i][1] >= newY1;
            boolean cond4 = Map6Properties.rectStartingPoints[i][1] <= newY2 &&
                    Map6Properties.rectStartingPoints[i][1] >= newY1;

            //Bounding box of the line overlaps the rectangle.
            if ((cond1 || cond2) && (cond3 || cond4)) {

                // xdiff and ydiff come from the current end, so a line already cut by an earlier
                // rectangle keeps its direction but is tested only up to its new end.
                float xdiff = endX - x1;
                float ydiff = endY - y1;

                if (ydiff == 0) {  //Horizontal
                    if (xdiff > 0) { //Left to right !
                        if (y1 >= Map6Properties.rectStartingPoints[i][1]
                                && y1 <= Map6Properties.rectEndingPoints[i][1]) {
                            endX = (int) (Map6Properties.rectStartingPoints[i][0]);
                            newX1 = Math.min(x1, endX);
                            newX2 = Math.max(x1, endX);
                        }
                    } else { //Right to left..
                        if (y1 >= Map6Properties.rectStartingPoints[i][1]
                                && y1 <= Map6Properties.rectEndingPoints[i][1]) {
                            endX = (int) (Map6Properties.rectEndingPoints[i][0]);
                            newX1 = Math.min(x1, endX);
                            newX2 = Math.max(x1, endX);
                        }
                    }
                } else if (xdiff == 0) { //Vertical
                    if (ydiff > 0) { //Top to bottom
                        if (x1 >= Map6Properties.rectStartingPoints[i][0]
                                && x1 <= Map6Properties.rectEndingPoints[i][0]) {
                            endY = (int) Map6Properties.rectStartingPoints[i][1];
                            newY1 = Math.min(y1, endY);
                            newY2 = Math.max(y1, endY);
                        }
                    }else {                   //Bottom to Top
                        if (x1 >= Map6Properties.rectStartingPoints[i][0]
                                && x1 <= Map6Properties.rectEndingPoints[i][0]) {
                            endY = (int) Map6Properties.rectEndingPoints[i][1];
                            newY1 = Math.min(y1, endY);
                            newY2 = Math.max(y1, endY);
                        }
                    }
                } else if (xdiff > 0) { //Left to Right
                    if (ydiff < 0) { //Bottom to top

                        //Intersection has to be on the left or bottom side of the rectangle.
                        //x-left
                        double y1x1 = Map6Properties.rectStartingPoints[i][1] - y1;
                        double x1x1 = Map6Properties.rectStartingPoints[i][0] - x1;
                        double y2x2 = Map6Properties.rectEndingPoints[i][1] - y1;
                        double x2x2 = Map6Properties.rectStartingPoints[i][0] - x1;

                        // The product of the two cross products is at or below zero when the
                        // face's two corners lie on opposite sides of the line, or on it. The cut
                        // point then takes the face's coordinate, with the other coordinate taken
                        // from the line and truncated to int.
                        if ((y1x1 * xdiff - x1x1 * ydiff) * (y2x2 * xdiff - x2x2 * ydiff) <= 0) {
                            endX = (int) Map6Properties.rectStartingPoints[i][0];
                            endY = (int) (ydiff * (double) (endX - x1) / xdiff) + y1;
                            newX1  = Math.min(x1, endX);
                            newY1  = Math.min(y1, endY);
                            newX2 = Math.max(x1, endX);
                            newY2 = Math.max(y1, endY);
                        } else {
                            //y-bottom

                            y1x1 = Map6Properties.rectEndingPoints[i][1] - y1;
                            x1x1 = Map6Properties.rectStartingPoints[i][0] - x1;
                            y2x2 = Map6Properties.rectEndingPoints[i][1] - y1;
                            x2x2 = Map6Properties.rectEndingPoints[i][0] - x1;

                            if ((y1x1 * xdiff - x1x1 * ydiff) * (y2x2 * xdiff - x2x2 * ydiff) <= 0) {
                                endY = (int) Map6Properties.rectEndingPoints[i][1];
                                endX = (int) (xdiff * (double) (endY - y1) / ydiff) + x1;
                                newX1  = Math.min(x1, endX);
                                newY1  = Math.min(y1, endY);
                                newX2 = Math.max(x1, endX);
                                newY2 = Math.max(y1, endY);
                            }
                        }
                    } else {     //Top to bottom..
                        //Intersection has to be on the left or top side of the rectangle.
                        //x-left
                        double y1x1 = Map6Properties.rectStartingPoints[i][1] - y1;
                        double x1x1 = Map6Properties.rectStartingPoints[i][0] - x1;
                        double y2x2 = Map6Properties.rectEndingPoints[i][1] - y1;
                        double x2x2 = Map6Properties.rectStartingPoints[i][0] - x1;

                        if ((y1x1 * xdiff - x1x1 * ydiff) * (y2x2 * xdiff - x2x2 * ydiff) <= 0) {
                            endX = (int) Map6Properties.rectStartingPoints[i][0];
                            endY = y1 + (int) (ydiff * (double) (endX - x1) / xdiff);
                            newX1  = Math.min(x1, endX);
                            newY1  = Math.min(y1, endY);
                            newX2 = Math.max(x1, endX);
                            newY2 = Math.max(y1, endY);
                        } else {
                            //y-top

                            y1x1 = Map6Properties.rectStartingPoints[i][1] - y1;
                            x1x1 = Map6Properties.rectStartingPoints[i][0] - x1;
                            y2x2 = Map6Properties.rectStartingPoints[i][1] - y1;
                            x2x2 = Map6Properties.rectEndingPoints[i][0] - x1;

                            if ((y1x1 * xdiff - x1x1 * ydiff) * (y2x2 * xdiff - x2x2 * ydiff) <= 0) {
                                endY = (int) Map6Properties.rectStartingPoints[i][1];
                                endX = x1 + (int) (xdiff * (double) (endY - y1) / ydiff);
                                newX1  = Math.min(x1, endX);
                                newY1  = Math.min(y1, endY);
                                newX2 = Math.max(x1, endX);
                                newY2 = Math.max(y1, endY);
                            }
                        }
                    }

                } else if (ydiff < 0) { //Right to left, bottom to top
                    //Check only the right and bottom edges.
                    //x-right
                    double y1x1 = Map6Properties.rectStartingPoints[i][1] - y1;
                    double x1x1 = Map6Properties.rectEndingPoints[i][0] - x1;
                    double y2x2 = Map6Properties.rectEndingPoints[i][1] - y1;
                    double x2x2 = Map6Properties.rectEndingPoints[i][0] - x1;

                    if ((y1x1 * xdiff - x1x1 * ydiff) * (y2x2 * xdiff - x2x2 * ydiff) <= 0) {
                        endX = (int) Map6Properties.rectEndingPoints[i][0];
                        endY = y1 + (int) (ydiff * (double) (endX - x1) / xdiff);
                        newX1  = Math.min(x1, endX);
                        newY1  = Math.min(y1, endY);
                        newX2 = Math.max(x1, endX);
                        newY2 = Math.max(y1, endY);
                    } else {
                        //y-bottom

                        y1x1 = Map6Properties.rectEndingPoints[i][1] - y1;
                        x1x1 = Map6Properties.rectStartingPoints[i][0] - x1;
                        y2x2 = Map6Properties.rectEndingPoints[i][1] - y1;
                        x2x2 = Map6Properties.rectEndingPoints[i][0] - x1;

                        if ((y1x1 * xdiff - x1x1 * ydiff) * (y2x2 * xdiff - x2x2 * ydiff) <= 0) {
                            endY = (int) Map6Properties.rectEndingPoints[i][1];
                            endX = x1 + (int) (xdiff * (double) (endY - y1) / ydiff);
                            newX1  = Math.min(x1, endX);
                            newY1  = Math.min(y1, endY);
                            newX2 = Math.max(x1, endX);
                            newY2 = Math.max(y1, endY);
                        }
                    }
                } else { //right to left, top to bottom...
                    //Check only the right and top edges.
                    //x-right
                    double y1x1 = Map6Properties.rectStartingPoints[i][1] - y1;
                    double x1x1 = Map6Properties.rectEndingPoints[i][0] - x1;
                    double y2x2 = Map6Properties.rectEndingPoints[i][1] - y1;
                    double x2x2 = Map6Properties.rectEndingPoints[i][0] - x1;

                    if ((y1x1 * xdiff - x1x1 * ydiff) * (y2x2 * xdiff - x2x2 * ydiff) <= 0) {
                        endX = (int) Map6Properties.rectEndingPoints[i][0];
                        endY = y1 + (int) (ydiff * (double) (endX - x1) / xdiff);
                        newX1  = Math.min(x1, endX);
                        newY1  = Math.min(y1, endY);
                        newX2 = Math.max(x1, endX);
                        newY2 = Math.max(y1, endY);
                    } else {
                        //y-top

                        y1x1 = Map6Properties.rectStartingPoints[i][1] - y1;
                        x1x1 = Map6Properties.rectStartingPoints[i][0] - x1;
                        y2x2 = Map6Properties.rectStartingPoints[i][1] - y1;
                        x2x2 = Map6Properties.rectEndingPoints[i][0] - x1;

                        if ((y1x1 * xdiff - x1x1 * ydiff) * (y2x2 * xdiff - x2x2 * ydiff) <= 0) {
                            endY = (int) Map6Properties.rectStartingPoints[i][1];
                            endX = x1 + (int) (xdiff * (double) (endY - y1) / ydiff);
                            newX1  = Math.min(x1, endX);
                            newY1  = Math.min(y1, endY);
                            newX2 = Math.max(x1, endX);
                            newY2 = Math.max(y1, endY);
                        }
                    }
                }
            }
        }

        for (int i = 0; i < slantLength; i++) {
            boolean cond1 = Map6Properties.slantRectStartingPoints[i][0] <= newX1 &&
                    Map6Properties.slantRectEndingPoints[i][0] >= newX1;
            boolean cond2 = Map6Properties.slantRectStartingPoints[i][0] <= newX2 &&
                    Map6Properties.slantRectStartingPoints[i][0] >= newX1;
            boolean cond3 = Map6Properties.slantRectStartingPoints[i][1] <= newY1 &&
                    Map6Properties.slantRectEndingPoints[i][1] >= newY1;
            boolean cond4 = Map6Properties.slantRectStartingPoints[i][1] <= newY2 &&
                    Map6Properties.slantRectStartingPoints[i][1] >= newY1;

            //Bounding box of the line overlaps the slanted shape.
            if ((cond1 || cond2) && (cond3 || cond4)) {
                int k;
                double y1x1, x1x1, y2x2, x2x2;
                // Each of the four edges is intersected as in bulletCorrection. The end moves only
                // to a hit that lies ahead of the start and nearer than the current end.
                for (k = 0; k < 4; k++) {
                    float xdiff = endX - x1;
                    float ydiff = endY - y1;

                    //The edge's end points lie on opposite sides of the line.
                    y1x1 = Map6Properties.slantPoints[i][k][1] - y1;
                    x1x1 = Map6Properties.slantPoints[i][k][0] - x1;
                    y2x2 = Map6Properties.slantPoints[i][(k + 1) %4][1] - y1;
                    x2x2 = Map6Properties.slantPoints[i][(k + 1) %4][0] - x1;
                    if ((y1x1 * xdiff - x1x1 * ydiff) * (y2x2 * xdiff - x2x2 * ydiff) <= 0) {
                        Point collisionPoint = Calculation.lineLineIntersection(new Point((int) x1, (int) y1),
                                new Point((int) endX, (int) endY),
                                new Point((int) Map6Properties.slantPoints[i][k][0], (int) Map6Properties.slantPoints[i][k][1]),
                                new Point((int) Map6Properties.slantPoints[i][(k + 1) % 4][0], (int) Map6Properties.slantPoints[i][(k + 1) % 4][1]));
                        if (collisionPoint.x != Integer.MAX_VALUE || collisionPoint.y != Integer.MAX_VALUE) {
                            if (xdiff * (collisionPoint.x - x1) >= 0 && ydiff * (collisionPoint.y - y1) >= 0) {
                                if ((collisionPoint.x - x1) * (collisionPoint.x - x1) + (collisionPoint.y - y1) * (collisionPoint.y - y1)
                                        < xdiff * xdiff + ydiff * ydiff) {
                                    endX = collisionPoint.x;
                                    endY = collisionPoint.y;

                                    newX1 = Math.min(x1, endX);
                                    newY1 = Math.min(y1, endY);
                                    newX2 = Math.max(x1, endX);
                                    newY2 = Math.max(y1, endY);
                                }
                            }
                        }
                    }
                }

            }
        }

        // Any change to the end means something lies between the two points.
        if (endX != x2 || endY != y2) {
            return true;
        }

        return false;
    }

    /**
     * Returns the list field itself, so the caller shares the roster this map counts and passes to
     * its managers.
     */
    @Override
    public List<Enemy> getEnemyList() {
        return enemies;
    }

    /**
     * Moves one enemy by its direction and its own fall arc and resolves collisions in map units,
     * in the same order as for the character: walls, then floors and ceilings with the corrected
     * x, then slants. Unlike the character, every rectangle and slant is tested whatever its
     * on-screen flag. Horizontal motion is DIRECTION_X whole units per call, with no delta
     * scaling.
     */
    @Override
    public void correctEnemyPosition(Enemy enemy){

        long diffTime;
        // The enemy keeps its own fall clock in lastTime. On a surface the clock restarts and the
        // arc time is 0; in the air it is the time elapsed since lastTime.
        if(enemy.isOnSurface) {                                 //enemy is on ground
            enemy.lastTime = System.currentTimeMillis();
            diffTime = 0;
        }
        else diffTime = System.currentTimeMillis()- enemy.lastTime;         //enemy fall in the air

        double time = (double) (diffTime)/33;

        float enemyWidth = enemy.getWidth();
        float enemyHeight = enemy.getHeight();
        // An enemy with a pending vertical velocity starts its arc at tick 1 even while its clock
        // reads 0, so a jump from the ground takes effect on this call.
        if(time==0.0 && enemy.VELOCITY_Y !=0.0) time =1;

        float widthLeft = enemy.POSITION_X;
        float widthRight = widthLeft + enemyWidth;
        float heightTop = enemy.POSITION_Y;
        float heightBottom = enemy.POSITION_Y + enemyHeight;

        float lastVelocityY = enemy.DIRECTION_Y;
        // Same arc step as the character, using the enemy's own VELOCITY_Y and DIRECTION_Y.
        // Example: VELOCITY_Y -20 at tick 1 gives (int)(-20 + 0.5) = -19, so from a stored 0 the
        // enemy rises 19 units.
        enemy.DIRECTION_Y = (int) (enemy.VELOCITY_Y *time + 0.5 *GRAVITY_Y*time*time);
        float dy = enemy.DIRECTION_Y - lastVelocityY;

        //no vertical change: fall by twice the gravity, otherwise cap the fall speed
        if(dy==0) dy = 2.0f*GRAVITY_Y;
        else if(dy>MAX_VELOCITY) dy = MAX_VELOCITY;

        float newTopEnemy = heightTop + dy;
        // The cast drops any fractional part of DIRECTION_X toward zero before the horizontal
        // move.
        float newLeftEnemy = widthLeft + (int) enemy.DIRECTION_X;

        float newRightEnemy = newLeftEnemy + enemyWidth;
        float newBottomEnemy = newTopEnemy + enemyHeight;

        // Walls are resolved with the enemy's current vertical span, exactly as for the character,
        // and the nearest face wins.
        if(enemy.DIRECTION_X >0) {      //check collision for rect
            for(int i = 0; i<rectLength; i++){
                boolean hasHorizontalOverlap = (Map6Properties.rectStartingPoints[i][1]<= heightTop && Map6Properties.rectEndingPoints[i][1]>=heightTop)
                        ||(Map6Properties.rectStartingPoints[i][1]<= heightBottom && Map6Properties.rectEndingPoints[i][1]>=heightBottom);
                boolean contain = heightTop<=Map6Properties.rectStartingPoints[i][1] && heightBottom >= Map6Properties.rectStartingPoints[i][1] ||
                        heightTop<=Map6Properties.rectEndingPoints[i][1] && heightBottom >= Map6Properties.rectEndingPoints[i][1] ;
                boolean hasCollisionWithTop = hasHorizontalOverlap|| contain;
                if(hasCollisionWithTop){
                    if(Map6Properties.rectStartingPoints[i][0]>=widthRight && Map6Properties.rectStartingPoints[i][0]<= newRightEnemy){
                        newRightEnemy = Map6Properties.rectStartingPoints[i][0] - 1;
                        newLeftEnemy = newRightEnemy - enemyWidth;
                    }
                }
            }
        }
        else if(enemy.DIRECTION_X <0){
            for(int i = 0; i<rectLength; i++){
                boolean hasHorizontalOverlap = (Map6Properties.rectEndingPoints[i][1]>= heightTop && Map6Properties.rectStartingPoints[i][1]<=heightTop)
                        ||(Map6Properties.rectEndingPoints[i][1]>= heightBottom && Map6Properties.rectStartingPoints[i][1]<=heightBottom);
                boolean contain = heightBottom>=Map6Properties.rectEndingPoints[i][1] && heightTop <= Map6Properties.rectEndingPoints[i][1] ||
                        heightBottom >= Map6Properties.rectStartingPoints[i][1] && heightTop <= Map6Properties.rectStartingPoints[i][1] ;
                boolean hasCollisionWithTop = hasHorizontalOverlap|| contain;
                if(hasCollisionWithTop){
                    if(Map6Properties.rectEndingPoints[i][0]<=widthLeft && Map6Properties.rectEndingPoints[i][0]>= newLeftEnemy){
                        newLeftEnemy = Map6Properties.rectEndingPoints[i][0] + 1;
                        newRightEnemy = newLeftEnemy + enemyWidth;
                    }
                }
            }
        }
        float newRightForY = newLeftEnemy + enemyWidth;
        boolean isIntersectingDown = false;

        // Landing on the highest rectangle top crossed in this step puts the enemy one unit above
        // it, sets isIntersectingDown and calls the enemy's gravityJumpTimeReset.
        if(dy>0) {
            for (int i = 0; i < rectLength; i++) {
                boolean hasVerticalOverlap = (Map6Properties.rectStartingPoints[i][0] <= newLeftEnemy && Map6Properties.rectEndingPoints[i][0] >= newLeftEnemy)
                        || (Map6Properties.rectStartingPoints[i][0] <= newRightForY && Map6Properties.rectEndingPoints[i][0] >= newRightForY);
                boolean contain = newLeftEnemy <= Map6Properties.rectStartingPoints[i][0] && newRightForY >= Map6Properties.rectStartingPoints[i][0] ||
                        newLeftEnemy <= Map6Properties.rectEndingPoints[i][0] && newRightForY >= Map6Properties.rectEndingPoints[i][0];
                boolean hasCollisionWithLeft = hasVerticalOverlap || contain;
                if (hasCollisionWithLeft) {
                    if (Map6Properties.rectStartingPoints[i][1] >= heightBottom && Map6Properties.rectStartingPoints[i][1] <= newBottomEnemy) {
                        newBottomEnemy = Map6Properties.rectStartingPoints[i][1] - 1;
                        //rect up
                        newTopEnemy = newBottomEnemy - enemyHeight;
                        isIntersectingDown = true;
                        enemy.gravityJumpTimeReset();
                    }
                }

            }
        }
        else if(dy<0){          //rectangle collision
            // Rising into a rectangle bottom stops the enemy one unit below it and also calls
            // gravityJumpTimeReset, without marking it on a surface.
            for(int i = 0; i<rectLength; i++){
                boolean hasVerticalOverlap = (Map6Properties.rectEndingPoints[i][0] >= newLeftEnemy && Map6Properties.rectStartingPoints[i][0] <= newLeftEnemy)
                        || (Map6Properties.rectEndingPoints[i][0] >= newRightForY && Map6Properties.rectStartingPoints[i][0] <= newRightForY);
                boolean contain = newLeftEnemy <= Map6Properties.rectEndingPoints[i][0] &&newRightForY >= Map6Properties.rectEndingPoints[i][0]||
                        newRightForY >= Map6Properties.rectStartingPoints[i][0] && newLeftEnemy <= Map6Properties.rectStartingPoints[i][0] ;
                boolean hasCollisionWithBottom = hasVerticalOverlap || contain;
                if(hasCollisionWithBottom) {
                    if (Map6Properties.rectEndingPoints[i][1] <= heightTop && Map6Properties.rectEndingPoints[i][1] >= newTopEnemy) {
                        newTopEnemy = Map6Properties.rectEndingPoints[i][1] + 1;
                        enemy.gravityJumpTimeReset();
                        newBottomEnemy = newTopEnemy + enemyHeight;
                    }
                }
            }
        }

        // Slant tests use the same corner roles as character collision: 0 left, 1 top, 2 right, 3
        // bottom. A shape's bounding box has to hold one x edge and one y edge of the moved box
        // before any case is tried.
        for(int i = 0; i<slantLength; i++){
            boolean hasHorizontalOverLapStart = newLeftEnemy >= Map6Properties.slantRectStartingPoints[i][0] && newLeftEnemy <= Map6Properties.slantRectEndingPoints[i][0];
            boolean hasHorizontalOverLapEnd = newRightEnemy >= Map6Properties.slantRectStartingPoints[i][0] && newRightEnemy <= Map6Properties.slantRectEndingPoints[i][0];
            boolean hasVerticalOverLapStart = newTopEnemy >= Map6Properties.slantRectStartingPoints[i][1] && newTopEnemy <= Map6Properties.slantRectEndingPoints[i][1];
            boolean hasVerticalOverLapEnd = newBottomEnemy >= Map6Properties.slantRectStartingPoints[i][1] && newBottomEnemy <= Map6Properties.slantRectEndingPoints[i][1];

            if((hasHorizontalOverLapStart || hasHorizontalOverLapEnd) && (hasVerticalOverLapStart || hasVerticalOverLapEnd)){
                //-----------------left side of the shape collision-----------------------
                if(newTopEnemy <= Map6Properties.slantPoints[i][0][1] && newBottomEnemy >= Map6Properties.slantPoints[i][0][1] && newRightEnemy < Map6Properties.slantPoints[i][1][0]){
                    // The cases form an else-if chain, so only the first one that matches is
                    // applied to a shape. The side walls push the enemy out sideways without
                    // touching its arc.
                    newRightEnemy = Map6Properties.slantPoints[i][0][0] - 1;
                    newLeftEnemy = newRightEnemy - enemyWidth;
                }
                //-----------------right side of the shape collision-----------------------
                else if(newTopEnemy <= Map6Properties.slantPoints[i][2][1] && newBottomEnemy >= Map6Properties.slantPoints[i][2][1] && newLeftEnemy > Map6Properties.slantPoints[i][1][0]){
                    newLeftEnemy = Map6Properties.slantPoints[i][2][0] + 1;
                    newRightEnemy = newLeftEnemy + enemyWidth;
                }
                //-----------------bottom side of the shape collision-----------------------
                else if((newLeftEnemy <= Map6Properties.slantPoints[i][1][0] && newRightEnemy >= Map6Properties.slantPoints[i][1][0]) && (newBottomEnemy < Map6Properties.slantPoints[i][2][1])){
                    // At the apex the enemy stands one unit above corner 1, its arc ends and it
                    // counts as on a surface.
                    newBottomEnemy = Map6Properties.slantPoints[i][1][1] - 1;
                    newTopEnemy = newBottomEnemy - enemyHeight;
                    enemy.gravityJumpTimeReset();
                    isIntersectingDown = true;
                }
                //-----------------up side of the shape collision-----------------------
                else if((newLeftEnemy <= Map6Properties.slantPoints[i][3][0] && newRightEnemy >= Map6Properties.slantPoints[i][3][0]) && (newTopEnemy > Map6Properties.slantPoints[i][2][1])){
                    // Hitting the bottom corner from below pushes the enemy one unit under corner
                    // 3 and ends its arc, without marking it on a surface.
                    newTopEnemy = Map6Properties.slantPoints[i][3][1] + 1;
                    newBottomEnemy = newTopEnemy + enemyHeight;
                    enemy.gravityJumpTimeReset();
                }
                //---------------------------left down--------------------------
                else if(newRightEnemy >= Map6Properties.slantPoints[i][0][0] && newRightEnemy <= Map6Properties.slantPoints[i][1][0] && newBottomEnemy <= Map6Properties.slantPoints[i][0][1] && newBottomEnemy >= Map6Properties.slantPoints[i][1][1] &&
                        (newBottomEnemy - Map6Properties.slantPoints[i][0][1])*(Map6Properties.slantPoints[i][1][0] - Map6Properties.slantPoints[i][0][0]) >=  (Map6Properties.slantPoints[i][1][1] - Map6Properties.slantPoints[i][0][1])*(newRightEnemy - Map6Properties.slantPoints[i][0][0])){

                    //place the bottom right corner on the slope
                    newBottomEnemy = Map6Properties.slantPoints[i][0][1] + (Map6Properties.slantPoints[i][1][1] - Map6Properties.slantPoints[i][0][1])*(newRightEnemy - Map6Properties.slantPoints[i][0][0])/(Map6Properties.slantPoints[i][1][0] - Map6Properties.slantPoints[i][0][0]);

                    newTopEnemy = newBottomEnemy - enemyHeight;
                    enemy.gravityJumpTimeReset();
                    newLeftEnemy = newRightEnemy - enemyWidth;
                    isIntersectingDown = true;

                }
                //---------------------------right down--------------------------
                else if(newLeftEnemy >= Map6Properties.slantPoints[i][1][0] && newLeftEnemy <= Map6Properties.slantPoints[i][2][0] && newBottomEnemy <= Map6Properties.slantPoints[i][2][1] && newBottomEnemy >= Map6Properties.slantPoints[i][1][1] &&
                        (newBottomEnemy - Map6Properties.slantPoints[i][1][1])*(Map6Properties.slantPoints[i][2][0] - Map6Properties.slantPoints[i][1][0]) >=  (Map6Properties.slantPoints[i][2][1] - Map6Properties.slantPoints[i][1][1])*(newLeftEnemy - Map6Properties.slantPoints[i][1][0])){

                    newBottomEnemy = Map6Properties.slantPoints[i][1][1] + ((Map6Properties.slantPoints[i][2][1] - Map6Properties.slantPoints[i][1][1])*(newLeftEnemy - Map6Properties.slantPoints[i][1][0])/(Map6Properties.slantPoints[i][2][0] - Map6Properties.slantPoints[i][1][0]) );
                    enemy.gravityJumpTimeReset();
                    newTopEnemy = newBottomEnemy - enemyHeight;
                    newRightEnemy = newLeftEnemy + enemyWidth;
                    isIntersectingDown = true;

                }
                //---------------------------right up--------------------------
                else if(newLeftEnemy >= Map6Properties.slantPoints[i][3][0] && newLeftEnemy <= Map6Properties.slantPoints[i][2][0] && newTopEnemy <= Map6Properties.slantPoints[i][3][1] && newTopEnemy >= Map6Properties.slantPoints[i][2][1] &&
                        (newTopEnemy - Map6Properties.slantPoints[i][2][1])*(Map6Properties.slantPoints[i][3][0] - Map6Properties.slantPoints[i][2][0]) >=  (Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][2][1])*(newLeftEnemy - Map6Properties.slantPoints[i][2][0])){

                    //project the top left corner onto the edge
                    float cross = Map6Properties.slantPoints[i][2][0]*Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][3][0]*Map6Properties.slantPoints[i][2][1];
                    float edgeDy = Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][2][1];
                    float edgeDx = Map6Properties.slantPoints[i][3][0] - Map6Properties.slantPoints[i][2][0];
                    float scaledTop = newTopEnemy*edgeDy;
                    float projectedTop = (scaledTop*edgeDy + newLeftEnemy*edgeDy*edgeDx - cross*edgeDx)/(edgeDy*edgeDy + edgeDx*edgeDx);

                    newLeftEnemy = (scaledTop + newLeftEnemy*edgeDx - edgeDy*projectedTop)/edgeDx + 1;
                    newTopEnemy = projectedTop + 1;

                    newRightEnemy = newLeftEnemy + enemyWidth;
                    newBottomEnemy = newTopEnemy + enemyHeight;

                }
                //---------------------------left up--------------------------
                else if(newRightEnemy >= Map6Properties.slantPoints[i][0][0] && newRightEnemy <= Map6Properties.slantPoints[i][3][0] && newTopEnemy <= Map6Properties.slantPoints[i][3][1] && newTopEnemy >= Map6Properties.slantPoints[i][0][1] &&
                        (newTopEnemy - Map6Properties.slantPoints[i][3][1])*(Map6Properties.slantPoints[i][0][0] - Map6Properties.slantPoints[i][3][0]) >=  (Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][3][1])*(newRightEnemy - Map6Properties.slantPoints[i][3][0])){

                    //project the top right corner onto the edge
                    float cross = Map6Properties.slantPoints[i][3][0]*Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][0][0]*Map6Properties.slantPoints[i][3][1];
                    float edgeDy = Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][3][1];
                    float edgeDx = Map6Properties.slantPoints[i][0][0] - Map6Properties.slantPoints[i][3][0];
                    float scaledTop = newTopEnemy*edgeDy;
                    float projectedTop = (scaledTop*edgeDy + newRightEnemy*edgeDy*edgeDx - cross*edgeDx)/(edgeDy*edgeDy + edgeDx*edgeDx);

                    newRightEnemy = (scaledTop + newRightEnemy*edgeDx - edgeDy*projectedTop)/edgeDx - 1;
                    newTopEnemy = projectedTop + 1;

                    newLeftEnemy = newRightEnemy - enemyWidth;
                    newBottomEnemy = newTopEnemy + enemyHeight;
                }
            }
        }

        // The new position is stored as computed, without the int truncation the character's
        // setPosition receives.
        enemy.POSITION_X = newLeftEnemy;
        enemy.POSITION_Y = newTopEnemy;

        // isOnSurface is true only if a rectangle top, the apex or an upper slant edge was met in
        // this call.
        enemy.isOnSurface = isIntersectingDown;
    }

    /**
     * Returns the mapType given to the constructor, which drawBackLayer reads for the firing
     * intervals and the isDead reset.
     */
    @Override
    public int getType() {
        return mapType;
    }

    /**
     * Returns the activity given to the constructor.
     */
    @Override
    public MainActivity getActivity() {
        return mainActivity;
    }

    /**
     * Fixed height of 3900, the same for every screen size and zoom level.
     */
    @Override
    public int getMapHeight() {
        return 3900;
    }

    /**
     * Fixed width of 7000, the same for every screen size and zoom level.
     */
    @Override
    public int getMapWidth() {
        return 7000;
    }
}
