/*
 * Builds and draws the local player's weapons and runs firing, ammunition and reloading for them.
 * The constructor turns point tables, some held here and the rest in GunNames, into Android Path
 * shapes once. Each shape is scaled for the screen and built in four zoom copies, facing right and
 * facing left. Per call, draw reads GamePad flags, moves and draws each Bullet in dataList,
 * switches weapon slots, adds new Bullet or Fist objects when firing, counts rounds, finishes
 * timed reloads, writes the ammo text back to the GamePad and paints the aim marks. drawGunNHand
 * paints the held weapon by rotating shared Path objects in place and then restoring them.
 */
package com.prineto.fpsfight.guns;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.GameView;
import com.prineto.fpsfight.MainActivityProperties;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * One instance holds both weapon slots, the shared bullet list and every prebuilt shape. draw
 * changes its counters, timers and flags in place, so the same instance has to be used from call
 * to call for cooldowns and reload timers to work.
 */
public class Guns {

	/**
	 * Minimum milliseconds between shots, compared with previousRecordedTime in draw. It starts at
	 * 0 so the first shot can fire almost at once. Each shot overwrites it with the gap of the
	 * weapon just fired, so after a switch the new weapon's first shot still waits out the old
	 * weapon's gap.
	 */
	Long timeGap = Long.valueOf(0);

	/**
	 * Weapon model currently held. 0 is the bare fist, and 1 to 13 pick both a shape family in
	 * drawGunNHand and a set of bullet values in draw. It also indexes maxLoadedBullet, so it must
	 * stay within 0..13.
	 */
	public int gunType = 0;
	/**
	 * Weapon model stored in each slot, with 0 meaning the slot is empty; the gun pad switch in
	 * draw skips empty slots when it cycles.
	 */
	public int primaryGunType = 0;
	public int secondaryGunType = 0;
	/**
	 * Active slot: 0 fist, 1 primary, 2 secondary. It decides which loaded and reserve counters
	 * the firing, reload and ammo-text code touch, and the gun pad switch keeps gunType in step
	 * with it.
	 */
	public int gunNumber = 0;

	/**
	 * Rounds in each slot's magazine. The firing step decrements them even on a call where no
	 * round leaves, so they can go below zero; the reload and ammo-text code clamp them with
	 * Math.max before use.
	 */
	public int primaryGunLoadedBullets;
	public int secondaryGunLoadedBullets;
	/**
	 * Reserve rounds per slot outside the magazine. A finished reload pours the magazine back into
	 * this pool and refills from it. A value of 0 makes the automatic reload show the no-ammo
	 * message instead of starting.
	 */
	public int primaryGunRemBullet;
	public int secondaryGunRemBullet;

	/**
	 * Fist outline in four zoom copies, indexed the same way as the first index of the weapon
	 * shapes, with a right-facing and a left-facing array.
	 */
	public Path fistPath[] = new Path[4];
	public Path fistPathL[] = new Path[4];

	/**
	 * Outline points as x,y pairs in base units before screen scaling. The first pair starts the
	 * path, and each later group of six floats is one cubic segment: two control points, then the
	 * end point. The count after the first pair must stay a multiple of six, or the builder loop
	 * reads past the end of the array.
	 */
	public float[] fist = { 2.1377065f, 3.5605145f, 20.715408f, 5.551365f,
			19.941853f, 6.9894676f, 45.103264f, 1.0924551f, 48.632023f,
			0.07575294f, 53.92569f, -0.7482726f, 57.166275f, 1.6225798f,
			59.10931f, 3.4100738f, 66.47745f, 25.848732f, 61.33837f,
			28.415009f, 57.3246f, 29.904911f, 51.7994f, 29.102932f, 47.24764f,
			26.849371f, 45.925003f, 26.063597f, 43.90693f, 24.619858f,
			42.79811f, 21.176594f, 41.376015f, 17.059906f, 52.18436f,
			18.85371f, 54.923916f, 21.012018f, 52.194336f, 18.855528f,
			46.715977f, 18.348644f, 44.565723f, 18.828777f, 46.712605f,
			18.350822f, 50.501396f, 17.553814f, 53.436794f, 14.724855f,
			50.53969f, 17.561604f, 47.77107f, 18.035515f, 44.565723f,
			18.828777f, 47.847f, 16.159431f, 49.082848f, 13.760933f,
			50.65412f, 10.257284f, 49.12934f, 13.776983f, 47.834995f,
			16.174776f, 44.565723f, 18.828777f, 41.26008f, 19.385384f,
			43.805916f, 24.394115f, 41.535507f, 17.412737f, 42.96878f,
			24.010288f, 45.604862f, 25.645544f, 47.24764f, 26.849371f,
			51.772625f, 29.594572f, 57.86751f, 28.5464f, 58.598507f,
			30.372055f, 61.91774f, 39.635902f, 54.138424f, 37.619724f,
			48.359074f, 37.1725f, 26.223623f, 34.21896f, 25.858406f,
			25.192835f, 22.384346f, 22.590118f, 18.422089f, 19.458727f,
			8.552266f, 21.276396f, 2.3125217f, 20.8583f, -1.3761963f,
			15.079598f, 0.19349025f, 8.686831f, 2.1377065f, 3.5605145f };
	/**
	 * Left-facing outline kept as its own table, with x values close to the negatives of fist. It
	 * is used as given, with no matrix flip, so both tables have to be edited together to keep the
	 * two hands alike.
	 */
	public float[] fistL = { -2.1380756f, 3.5605145f, -20.715778f, 5.551365f,
			-19.942223f, 6.9894676f, -45.103634f, 1.0924551f, -48.632393f,
			0.07575294f, -53.92606f, -0.7482726f, -57.166645f, 1.6225798f,
			-59.10968f, 3.4100738f, -66.47782f, 25.848732f, -61.33874f,
			28.415009f, -57.32497f, 29.904911f, -51.79977f, 29.102932f,
			-47.24801f, 26.849371f, -45.925373f, 26.063597f, -43.9073f,
			24.619858f, -42.79848f, 21.176594f, -41.376385f, 17.059906f,
			-52.18473f, 18.85371f, -54.924286f, 21.012018f, -52.194706f,
			18.855528f, -46.716347f, 18.348644f, -44.566093f, 18.828777f,
			-46.712975f, 18.350822f, -50.501766f, 17.553814f, -53.437164f,
			14.724855f, -50.54006f, 17.561604f, -47.77144f, 18.035515f,
			-44.566093f, 18.828777f, -47.84737f, 16.159431f, -49.083218f,
			13.760933f, -50.65449f, 10.257284f, -49.12971f, 13.776983f,
			-47.835365f, 16.174776f, -44.566093f, 18.828777f, -41.26045f,
			19.385384f, -43.806286f, 24.394115f, -41.535877f, 17.412737f,
			-42.96915f, 24.010288f, -45.605232f, 25.645544f, -47.24801f,
			26.849371f, -51.772995f, 29.594572f, -57.86788f, 28.5464f,
			-58.598877f, 30.372055f, -61.91811f, 39.635902f, -54.138794f,
			37.619724f, -48.359444f, 37.1725f, -26.223993f, 34.21896f,
			-25.858776f, 25.192835f, -22.384716f, 22.590118f, -18.422459f,
			19.458727f, -8.552635f, 21.276396f, -2.3128905f, 20.8583f,
			1.3758276f, 15.079598f, -0.19385955f, 8.686831f, -2.1380756f,
			3.5605145f };

	/**
	 * Magazine size per gunType, with index 0 for the fist. Reload requests compare the loaded
	 * count with it, and finished reloads cap the magazine at it. For example, a gunType 4
	 * magazine holds up to 30 and a gunType 11 magazine up to 5.
	 */
	public int maxLoadedBullet[] = { 0, 10, 6, 30, 30, 30, 30, 30, 5, 8, 20, 5,
			20, 30 };

	/**
	 * Drawn over each filled part as its outline. Its one-pixel stroke width is not multiplied by
	 * the screen factor, so it stays one pixel wide on every screen size.
	 */
	public Paint blackOutline = new Paint();

	/**
	 * Weapon shapes are indexed [zoom level][part]. The first index is mainCharacter.scopeNumber,
	 * 0..3. The second is the part number, which also picks the paint at the same index in the
	 * matching paint array. The L arrays hold the left-facing copies.
	 */
	public Path pistol[][] = new Path[4][2];
	public Path pistolL[][] = new Path[4][2];
	/**
	 * One paint per part, so each paint array's length must equal the second dimension of its path
	 * arrays and the loop bound used in drawGunNHand.
	 */
	public Paint pistolPaint[] = new Paint[2];

	public Path revolver[][] = new Path[4][6];
	public Path revolverL[][] = new Path[4][6];
	public Paint revolverPaint[] = new Paint[6];

	public Path uzi[][] = new Path[4][2];
	public Path uziL[][] = new Path[4][2];
	public Paint uziPaint[] = new Paint[2];

	public Path akm[][] = new Path[4][6];
	public Path akmL[][] = new Path[4][6];
	public Paint akmPaint[] = new Paint[6];

	public Path groza[][] = new Path[4][4];
	public Path grozaL[][] = new Path[4][4];
	public Paint grozaPaint[] = new Paint[4];

	public Path m4[][] = new Path[4][6];
	public Path m4L[][] = new Path[4][6];
	public Paint m4Paint[] = new Paint[6];

	public Path aug[][] = new Path[4][2];
	public Path augL[][] = new Path[4][2];
	public Paint augPaint[] = new Paint[2];

	public Path s686[][] = new Path[4][5];
	public Path s686L[][] = new Path[4][5];
	public Paint s686Paint[] = new Paint[5];

	public Path s12k[][] = new Path[4][6];
	public Path s12kL[][] = new Path[4][6];
	public Paint s12kPaint[] = new Paint[6];

	public Path slr[][] = new Path[4][3];
	public Path slrL[][] = new Path[4][3];
	public Paint slrPaint[] = new Paint[3];

	public Path sniper[][] = new Path[4][4];
	public Path sniperL[][] = new Path[4][4];
	public Paint sniperPaint[] = new Paint[4];

	/**
	 * The largest family, with eight parts; vssPaint, both constructor loops and both draw loops
	 * all use the same count.
	 */
	public Path vss[][] = new Path[4][8];
	public Path vssL[][] = new Path[4][8];
	public Paint vssPaint[] = new Paint[8];

	public Path tsmg[][] = new Path[4][6];
	public Path tsmgL[][] = new Path[4][6];
	public Paint tsmgPaint[] = new Paint[6];

	/**
	 * Partly see-through paint shared by the aim marks and by every Bullet.draw call, so changing
	 * it also changes how bullets look.
	 */
	Paint aimPaintWhite;

	/**
	 * Scratch matrix reused by drawGunNHand for each rotation. It is reset before every use, so no
	 * value carries over between calls.
	 */
	public Matrix matrix = new Matrix();

	/**
	 * Live projectiles from every player, told apart by socketInt. draw walks the whole list on
	 * each call, and Fist objects go into the same list as plain bullets.
	 */
	public List<Bullet> dataList;

	/**
	 * Time of the last shot in milliseconds. It is set only inside the firing switch, so a call
	 * that passes the cooldown without shooting does not restart the clock.
	 */
	Long previousRecordedTime;
	/**
	 * True from the start of a reload until the 3000 ms check in draw completes it. While true it
	 * blocks firing and repeated reload requests. A weapon switch clears it without refilling
	 * anything.
	 */
	public boolean isReloading = false;
	/**
	 * Set every time isReloading becomes true, so it is never read while still null.
	 */
	Long reloadingStartTiming;

	/**
	 * Builds every paint and prebuilt path. screenSizeMultiply is baked into the path coordinates
	 * here, while draw works out its own factor from the screen height on each call. The shapes
	 * and the bullets therefore agree only while the screen height matches the one used at
	 * construction.
	 */
	public Guns(float screenSizeMultiply) {
		blackOutline.setStyle(Paint.Style.STROKE);
		blackOutline.setColor(0xFF000000);
		blackOutline.setStrokeWidth(1.0f);
		aimPaintWhite = new Paint();
		aimPaintWhite.setStyle(Paint.Style.FILL);
		aimPaintWhite.setColor(0xFFFFFFFF);
		// Alpha 170 out of 255 keeps the aim marks partly see-through. The stroke width grows with
		// the screen: on a 1440-high screen the factor 1.333 gives a 12-pixel line.
		// Canvas.drawLine ignores the FILL style, so only the width matters for the marks.
		aimPaintWhite.setAlpha(170);
		aimPaintWhite.setStrokeWidth(9.0f * screenSizeMultiply);

		// Paint i colours part i of the pistol. Parts are drawn in index order, so part 1 appears
		// over part 0.
		pistolPaint[0] = new Paint();
		pistolPaint[0].setStyle(Paint.Style.FILL);
		pistolPaint[0].setColor(Color.parseColor("#c8c8c8"));
		pistolPaint[1] = new Paint();
		pistolPaint[1].setStyle(Paint.Style.FILL);
		pistolPaint[1].setColor(Color.parseColor("#969696"));

		// From here on, the paints set no style and keep the Android default, which is also FILL,
		// so every part is filled before its outline is drawn.
		revolverPaint[0] = new Paint();
		revolverPaint[0].setColor(Color.parseColor("#643200"));
		revolverPaint[1] = new Paint();
		revolverPaint[1].setColor(Color.parseColor("#c8c8c8"));
		revolverPaint[2] = new Paint();
		revolverPaint[2].setColor(Color.parseColor("#c8c8c8"));
		revolverPaint[3] = new Paint();
		revolverPaint[3].setColor(Color.parseColor("#c8c8c8"));
		revolverPaint[4] = new Paint();
		revolverPaint[4].setColor(Color.parseColor("#969696"));
		revolverPaint[5] = new Paint();
		revolverPaint[5].setColor(Color.parseColor("#969696"));

		uziPaint[0] = new Paint();
		uziPaint[0].setColor(Color.parseColor("#969696"));
		uziPaint[1] = new Paint();
		uziPaint[1].setColor(Color.parseColor("#ffffff"));

		akmPaint[0] = new Paint();
		akmPaint[0].setColor(Color.parseColor("#9d6418"));
		akmPaint[1] = new Paint();
		akmPaint[1].setColor(Color.parseColor("#9d6418"));
		akmPaint[2] = new Paint();
		akmPaint[2].setColor(Color.parseColor("#9d6418"));
		akmPaint[3] = new Paint();
		akmPaint[3].setColor(Color.parseColor("#9d6418"));
		akmPaint[4] = new Paint();
		akmPaint[4].setColor(Color.parseColor("#3a352b"));
		akmPaint[5] = new Paint();
		akmPaint[5].setColor(Color.parseColor("#3a352b"));

		grozaPaint[0] = new Paint();
		grozaPaint[0].setColor(Color.parseColor("#663201"));
		grozaPaint[1] = new Paint();
		grozaPaint[1].setColor(Color.parseColor("#663201"));
		grozaPaint[2] = new Paint();
		grozaPaint[2].setColor(Color.parseColor("#663201"));
		grozaPaint[3] = new Paint();
		grozaPaint[3].setColor(Color.parseColor("#3a352b"));

		m4Paint[0] = new Paint();
		m4Paint[0].setColor(Color.parseColor("#625e64"));
		m4Paint[1] = new Paint();
		m4Paint[1].setColor(Color.parseColor("#2a323d"));
		m4Paint[2] = new Paint();
		m4Paint[2].setColor(Color.parseColor("#625e64"));
		m4Paint[3] = new Paint();
		m4Paint[3].setColor(Color.parseColor("#625e64"));
		m4Paint[4] = new Paint();
		m4Paint[4].setColor(Color.parseColor("#394549"));
		m4Paint[5] = new Paint();
		m4Paint[5].setColor(Color.parseColor("#000000"));

		augPaint[0] = new Paint();
		augPaint[0].setColor(Color.parseColor("#394549"));
		augPaint[1] = new Paint();
		augPaint[1].setColor(Color.parseColor("#2a323d"));

		s686Paint[0] = new Paint();
		s686Paint[0].setColor(Color.parseColor("#9d6418"));
		s686Paint[1] = new Paint();
		s686Paint[1].setColor(Color.parseColor("#161616"));
		s686Paint[2] = new Paint();
		s686Paint[2].setColor(Color.parseColor("#161616"));
		s686Paint[3] = new Paint();
		s686Paint[3].setColor(Color.parseColor("#191a1a"));
		s686Paint[4] = new Paint();
		s686Paint[4].setColor(Color.parseColor("#9d6418"));

		s12kPaint[0] = new Paint();
		s12kPaint[0].setColor(Color.parseColor("#9d6418"));
		s12kPaint[1] = new Paint();
		s12kPaint[1].setColor(Color.parseColor("#9d6418"));
		s12kPaint[2] = new Paint();
		s12kPaint[2].setColor(Color.parseColor("#3a352b"));
		s12kPaint[3] = new Paint();
		s12kPaint[3].setColor(Color.parseColor("#9d6418"));
		s12kPaint[4] = new Paint();
		s12kPaint[4].setColor(Color.parseColor("#3a352b"));
		s12kPaint[5] = new Paint();
		s12kPaint[5].setColor(Color.parseColor("#3a352b"));

		slrPaint[0] = new Paint();
		slrPaint[0].setColor(Color.parseColor("#5d2400"));
		slrPaint[1] = new Paint();
		slrPaint[1].setColor(Color.parseColor("#5d2400"));
		slrPaint[2] = new Paint();
		slrPaint[2].setColor(Color.parseColor("#2e2f2f"));

		sniperPaint[0] = new Paint();
		sniperPaint[0].setColor(Color.parseColor("#3a352b"));
		sniperPaint[1] = new Paint();
		sniperPaint[1].setColor(Color.parseColor("#3a352b"));
		sniperPaint[2] = new Paint();
		sniperPaint[2].setColor(Color.parseColor("#394549"));
		sniperPaint[3] = new Paint();
		sniperPaint[3].setColor(Color.parseColor("#4d4d4d"));

		vssPaint[0] = new Paint();
		vssPaint[0].setColor(Color.parseColor("#5d2400"));
		vssPaint[1] = new Paint();
		vssPaint[1].setColor(Color.parseColor("#3a352b"));
		vssPaint[2] = new Paint();
		vssPaint[2].setColor(Color.parseColor("#394549"));
		vssPaint[3] = new Paint();
		vssPaint[3].setColor(Color.parseColor("#4d4d4d"));
		vssPaint[4] = new Paint();
		vssPaint[4].setColor(Color.parseColor("#4d4d4d"));
		vssPaint[5] = new Paint();
		vssPaint[5].setColor(Color.parseColor("#ffffff"));
		vssPaint[6] = new Paint();
		vssPaint[6].setColor(Color.parseColor("#ffffff"));
		vssPaint[7] = new Paint();
		vssPaint[7].setColor(Color.parseColor("#394549"));

		tsmgPaint[0] = new Paint();
		tsmgPaint[0].setColor(Color.parseColor("#663201"));
		tsmgPaint[1] = new Paint();
		tsmgPaint[1].setColor(Color.parseColor("#663201"));
		tsmgPaint[2] = new Paint();
		tsmgPaint[2].setColor(Color.parseColor("#663201"));
		tsmgPaint[3] = new Paint();
		tsmgPaint[3].setColor(Color.parseColor("#434343"));
		tsmgPaint[4] = new Paint();
		tsmgPaint[4].setColor(Color.parseColor("#434343"));
		tsmgPaint[5] = new Paint();
		tsmgPaint[5].setColor(Color.parseColor("#ffffff"));

		// Starts empty; in this class, new shots are added by the firing code in draw.
		dataList = new ArrayList<>();

		// Starting the cooldown clock now while timeGap is 0 lets the first shot pass once at
		// least one millisecond has elapsed.
		previousRecordedTime = System.currentTimeMillis();

		{
			// Scales each x,y pair by the screen factor before the zoom copies are made. The fist
			// does not get the 0.69 factor that every weapon table gets below.
			float[] fistRedrawn = new float[fist.length];
			for (int i = 0; i < fist.length; i += 2) {
				fistRedrawn[i] = fist[i] * screenSizeMultiply;
				fistRedrawn[i + 1] = fist[i + 1] * screenSizeMultiply;
			}
			// Builds four copies divided by 1 + j/3, that is by 1, 1.333, 1.667 and 2, the same
			// zoom divisor draw applies to map positions. A point at x 60 with factor 1 lands at
			// 60, 45, 36 and 30.
			for (int j = 0; j < 4; j++) {
				fistPath[j] = new Path();
				fistPath[j].moveTo(fistRedrawn[0] / (1 + (float) j / 3),
						fistRedrawn[1] / (1 + (float) j / 3));
				// After moveTo on the first pair, i steps six at a time from index 2, and each
				// step adds one cubic curve through the next three points.
				for (int i = 2; i < fistRedrawn.length; i += 6) {
					fistPath[j].cubicTo(fistRedrawn[i]
							/ (1 + (float) j / 3), fistRedrawn[i + 1]
							/ (1 + (float) j / 3), fistRedrawn[i + 2]
							/ (1 + (float) j / 3), fistRedrawn[i + 3]
							/ (1 + (float) j / 3), fistRedrawn[i + 4]
							/ (1 + (float) j / 3), fistRedrawn[i + 5]
							/ (1 + (float) j / 3));
				}
			}
		}

		{
			// Same build as above but from fistL, with no flip afterwards.
			float[] fistRedrawn = new float[fistL.length];
			for (int i = 0; i < fistL.length; i += 2) {
				fistRedrawn[i] = fistL[i] * screenSizeMultiply;
				fistRedrawn[i + 1] = fistL[i + 1] * screenSizeMultiply;
			}
			for (int j = 0; j < 4; j++) {
				fistPathL[j] = new Path();
				fistPathL[j].moveTo(fistRedrawn[0] / (1 + (float) j / 3),
						fistRedrawn[1] / (1 + (float) j / 3));
				for (int i = 2; i < fistRedrawn.length; i += 6) {
					fistPathL[j].cubicTo(fistRedrawn[i]
							/ (1 + (float) j / 3), fistRedrawn[i + 1]
							/ (1 + (float) j / 3), fistRedrawn[i + 2]
							/ (1 + (float) j / 3), fistRedrawn[i + 3]
							/ (1 + (float) j / 3), fistRedrawn[i + 4]
							/ (1 + (float) j / 3), fistRedrawn[i + 5]
							/ (1 + (float) j / 3));
				}
			}
		}

		// Weapon tables come from GunNames, one point table per part. Each table is scaled by the
		// screen factor and by 0.69, then built into four zoom copies the same way as the fist.
		for (int gunNumber = 0; gunNumber < 2; gunNumber++) {
			float[] pistolRedrawn = new float[GunNames.pistol[gunNumber].length];
			for (int m = 0; m < pistolRedrawn.length; m += 2) {
				pistolRedrawn[m] = GunNames.pistol[gunNumber][m]
						* screenSizeMultiply * 0.69f;
				pistolRedrawn[m + 1] = GunNames.pistol[gunNumber][m + 1]
						* screenSizeMultiply * 0.69f;
			}
			for (int j = 0; j < 4; j++) {
				pistol[j][gunNumber] = new Path();
				pistol[j][gunNumber]
						.moveTo(pistolRedrawn[0] / (1 + (float) j / 3),
								pistolRedrawn[1] / (1 + (float) j / 3));
				for (int i = 2; i < pistolRedrawn.length; i += 6) {
					pistol[j][gunNumber].cubicTo(pistolRedrawn[i]
							/ (1 + (float) j / 3), pistolRedrawn[i + 1]
							/ (1 + (float) j / 3), pistolRedrawn[i + 2]
							/ (1 + (float) j / 3), pistolRedrawn[i + 3]
							/ (1 + (float) j / 3), pistolRedrawn[i + 4]
							/ (1 + (float) j / 3), pistolRedrawn[i + 5]
							/ (1 + (float) j / 3));
				}
			}
		}
		for (int gunNumber = 0; gunNumber < 2; gunNumber++) {
			// The left pistol is read from GunNames.pistolL and used as given. It is the one
			// weapon here with its own left-facing tables instead of a flipped copy of the
			// right-facing ones.
			float[] pistolRedrawn = new float[GunNames.pistolL[gunNumber].length];
			for (int m = 0; m < pistolRedrawn.length; m += 2) {
				pistolRedrawn[m] = GunNames.pistolL[gunNumber][m]
						* screenSizeMultiply * 0.69f;
				pistolRedrawn[m + 1] = GunNames.pistolL[gunNumber][m + 1]
						* screenSizeMultiply * 0.69f;
			}
			for (int j = 0; j < 4; j++) {
				pistolL[j][gunNumber] = new Path();
				pistolL[j][gunNumber]
						.moveTo(pistolRedrawn[0] / (1 + (float) j / 3),
								pistolRedrawn[1] / (1 + (float) j / 3));
				for (int i = 2; i < pistolRedrawn.length; i += 6) {
					pistolL[j][gunNumber].cubicTo(pistolRedrawn[i]
							/ (1 + (float) j / 3), pistolRedrawn[i + 1]
							/ (1 + (float) j / 3), pistolRedrawn[i + 2]
							/ (1 + (float) j / 3), pistolRedrawn[i + 3]
							/ (1 + (float) j / 3), pistolRedrawn[i + 4]
							/ (1 + (float) j / 3), pistolRedrawn[i + 5]
							/ (1 + (float) j / 3));
				}
			}
		}

		// Six revolver parts, drawn for gunType 2; this bound must match revolver's second
		// dimension and revolverPaint.
		for (int gunNumber = 0; gunNumber < 6; gunNumber++) {
			float[] revolverRedrawn = new float[GunNames.revolver[gunNumber].length];
			for (int m = 0; m < revolverRedrawn.length; m += 2) {
				revolverRedrawn[m] = GunNames.revolver[gunNumber][m]
						* screenSizeMultiply * 0.69f;
				revolverRedrawn[m + 1] = GunNames.revolver[gunNumber][m + 1]
						* screenSizeMultiply * 0.69f;
			}
			for (int j = 0; j < 4; j++) {
				revolver[j][gunNumber] = new Path();
				revolver[j][gunNumber].moveTo(
						revolverRedrawn[0] / (1 + (float) j / 3),
						revolverRedrawn[1] / (1 + (float) j / 3));
				for (int i = 2; i < revolverRedrawn.length; i += 6) {
					revolver[j][gunNumber].cubicTo(revolverRedrawn[i]
							/ (1 + (float) j / 3), revolverRedrawn[i + 1]
							/ (1 + (float) j / 3), revolverRedrawn[i + 2]
							/ (1 + (float) j / 3), revolverRedrawn[i + 3]
							/ (1 + (float) j / 3), revolverRedrawn[i + 4]
							/ (1 + (float) j / 3), revolverRedrawn[i + 5]
							/ (1 + (float) j / 3));
				}
			}
		}
		{Matrix matrixLeft = new Matrix();
			// postScale(-1, 1) flips x about x = 0, turning a right-facing shape into a
			// left-facing one. Because the flip is about the origin, that origin stays the point
			// drawGunNHand rotates about and later moves to the hand.
			matrixLeft.postScale(-1, 1);

		for (int gunNumber = 0; gunNumber < 6; gunNumber++) {
			float[] revolverRedrawn = new float[GunNames.revolver[gunNumber].length];
			for (int m = 0; m < revolverRedrawn.length; m += 2) {
				revolverRedrawn[m] = GunNames.revolver[gunNumber][m]
						* screenSizeMultiply * 0.69f;
				revolverRedrawn[m + 1] = GunNames.revolver[gunNumber][m + 1]
						* screenSizeMultiply * 0.69f;
			}
			for (int j = 0; j < 4; j++) {
				revolverL[j][gunNumber] = new Path();
				revolverL[j][gunNumber].moveTo(
						revolverRedrawn[0] / (1 + (float) j / 3),
						revolverRedrawn[1] / (1 + (float) j / 3));
				for (int i = 2; i < revolverRedrawn.length; i += 6) {
					revolverL[j][gunNumber].cubicTo(revolverRedrawn[i]
							/ (1 + (float) j / 3), revolverRedrawn[i + 1]
							/ (1 + (float) j / 3), revolverRedrawn[i + 2]
							/ (1 + (float) j / 3), revolverRedrawn[i + 3]
							/ (1 + (float) j / 3), revolverRedrawn[i + 4]
							/ (1 + (float) j / 3), revolverRedrawn[i + 5]
							/ (1 + (float) j / 3));
				}
				// The flip runs after the curves are built at each zoom scale, so every zoom copy
				// is flipped on its own. A point at x 40 becomes x -40, and y is unchanged.
				revolverL[j][gunNumber].transform(matrixLeft);
			}
		}
		}

		for (int gunNumber = 0; gunNumber < 2; gunNumber++) {
			float[] uziRedrawn = new float[GunNames.uzi[gunNumber].length];
			for (int m = 0; m < uziRedrawn.length; m += 2) {
				uziRedrawn[m] = GunNames.uzi[gunNumber][m] * screenSizeMultiply
						* 0.69f;
				uziRedrawn[m + 1] = GunNames.uzi[gunNumber][m + 1]
						* screenSizeMultiply * 0.69f;
			}
			for (int j = 0; j < 4; j++) {
				uzi[j][gunNumber] = new Path();
				uzi[j][gunNumber]
						.moveTo(uziRedrawn[0] / (1 + (float) j / 3),
								uziRedrawn[1] / (1 + (float) j / 3));
				for (int i = 2; i < uziRedrawn.length; i += 6) {
					uzi[j][gunNumber].cubicTo(uziRedrawn[i]
							/ (1 + (float) j / 3), uziRedrawn[i + 1]
							/ (1 + (float) j / 3), uziRedrawn[i + 2]
							/ (1 + (float) j / 3), uziRedrawn[i + 3]
							/ (1 + (float) j / 3), uziRedrawn[i + 4]
							/ (1 + (float) j / 3), uziRedrawn[i + 5]
							/ (1 + (float) j / 3));
				}
			}
		}
		// The left uzi copies start from the same right-facing uzi data and are flipped below.
		for (int gunNumber = 0; gunNumber < 2; gunNumber++) {
			float[] uziRedrawn = new float[GunNames.uzi[gunNumber].length];
			for (int m = 0; m < uziRedrawn.length; m += 2) {
				uziRedrawn[m] = GunNames.uzi[gunNumber][m] * screenSizeMultiply
						* 0.69f;
				uziRedrawn[m + 1] = GunNames.uzi[gunNumber][m + 1]
						* screenSizeMultiply * 0.69f;
			}
			for (int j = 0; j < 4; j++) {
				uziL[j][gunNumber] = new Path();
				uziL[j][gunNumber]
						.moveTo(uziRedrawn[0] / (1 + (float) j / 3),
								uziRedrawn[1] / (1 + (float) j / 3));
				for (int i = 2; i < uziRedrawn.length; i += 6) {
					uziL[j][gunNumber].cubicTo(uziRedrawn[i]
							/ (1 + (float) j / 3), uziRedrawn[i + 1]
							/ (1 + (float) j / 3), uziRedrawn[i + 2]
							/ (1 + (float) j / 3), uziRedrawn[i + 3]
							/ (1 + (float) j / 3), uziRedrawn[i + 4]
							/ (1 + (float) j / 3), uziRedrawn[i + 5]
							/ (1 + (float) j / 3));
				}
				{Matrix matrixLeft = new Matrix();
					// A fresh flip matrix for each copy. It has the same effect as the shared one
					// used for the revolver and akm.
					matrixLeft.postScale(-1, 1);
					uziL[j][gunNumber].transform(matrixLeft);}

			}
		}

		// Six akm parts, drawn for gunType 4.
		for (int gunNumber = 0; gunNumber < 6; gunNumber++) {
			float[] akmRedrawn = new float[GunNames.akm[gunNumber].length];
			for (int m = 0; m < akmRedrawn.length; m += 2) {
				akmRedrawn[m] = GunNames.akm[gunNumber][m] * screenSizeMultiply
						* 0.69f;
				akmRedrawn[m + 1] = GunNames.akm[gunNumber][m + 1]
						* screenSizeMultiply * 0.69f;
			}
			for (int j = 0; j < 4; j++) {
				akm[j][gunNumber] = new Path();
				akm[j][gunNumber]
						.moveTo(akmRedrawn[0] / (1 + (float) j / 3),
								akmRedrawn[1] / (1 + (float) j / 3));
				for (int i = 2; i < akmRedrawn.length; i += 6) {
					akm[j][gunNumber].cubicTo(
							akmRedrawn[i] / (1 + (float) j / 3),
							akmRedrawn[i + 1] / (1 + (float) j / 3),
							akmRedrawn[i + 2] / (1 + (float) j / 3),
							akmRedrawn[i + 3] / (1 + (float) j / 3),
							akmRedrawn[i + 4] / (1 + (float) j / 3),
							akmRedrawn[i + 5] / (1 + (float) j / 3));
				}
			}
		}
		{Matrix matrixLeft = new Matrix();
			matrixLeft.postScale(-1, 1);
		// Left akm copies are built from the right-facing data and flipped by the matrixLeft
		// created just above.
		for (int gunNumber = 0; gunNumber < 6; gunNumber++) {
			float[] akmRedrawn = new float[GunNames.akm[gunNumber].length];
			for (int m = 0; m < akmRedrawn.length; m += 2) {
				akmRedrawn[m] = GunNames.akm[gunNumber][m] * screenSizeMultiply
						* 0.69f;
				akmRedrawn[m + 1] = GunNames.akm[gunNumber][m + 1]
						* screenSizeMultiply * 0.69f;
			}
			for (int j = 0; j < 4; j++) {
				akmL[j][gunNumber] = new Path();
				akmL[j][gunNumber]
						.moveTo(akmRedrawn[0] / (1 + (float) j / 3),
								akmRedrawn[1] / (1 + (float) j / 3));
				for (int i = 2; i < akmRedrawn.length; i += 6) {
					akmL[j][gunNumber].cubicTo(
							akmRedrawn[i] / (1 + (float) j / 3),
							akmRedrawn[i + 1] / (1 + (float) j / 3),
							akmRedrawn[i + 2] / (1 + (float) j / 3),
							akmRedrawn[i + 3] / (1 + (float) j / 3),
							akmRedrawn[i + 4] / (1 + (float) j / 3),
							akmRedrawn[i + 5] / (1 + (float) j / 3));
				}
				akmL[j][gunNumber].transform(matrixLeft);
			}
		}}

		// Four groza parts, drawn for gunType 5.
		for (int gunNumber = 0; gunNumber < 4; gunNumber++) {
			float[] grozaRedrawn = new float[GunNames.groza[gunNumber].length];
			for (int m = 0; m < grozaRedrawn.length; m += 2) {
				grozaRedrawn[m] = GunNames.groza[gunNumber][m]
						* screenSizeMultiply * 0.69f;
				grozaRedrawn[m + 1] = GunNames.groza[gunNumber][m + 1]
						* screenSizeMultiply * 0.69f;
			}
			for (int j = 0; j < 4; j++) {
				groza[j][gunNumber] = new Path();
				groza[j][gunNumber].moveTo(
						grozaRedrawn[0] / (1 + (float) j / 3),
						grozaRedrawn[1] / (1 + (float) j / 3));
				for (int i = 2; i < grozaRedrawn.length; i += 6) {
					groza[j][gunNumber].cubicTo(grozaRedrawn[i]
							/ (1 + (float) j / 3), grozaRedrawn[i + 1]
							/ (1 + (float) j / 3), grozaRedrawn[i + 2]
							/ (1 + (float) j / 3), grozaRedrawn[i + 3]
							/ (1 + (float) j / 3), grozaRedrawn[i + 4]
							/ (1 + (float) j / 3), grozaRedrawn[i + 5]
							/ (1 + (float) j / 3));
				}
			}
		}
		for (int gunNumber = 0; gunNumber < 4; gunNumber++) {
			float[] grozaRedrawn = new float[GunNames.groza[gunNumber].length];
			for (int m = 0; m < grozaRedrawn.length; m += 2) {
				grozaRedrawn[m] = GunNames.groza[gunNumber][m]
						* screenSizeMultiply * 0.69f;
				grozaRedrawn[m + 1] = GunNames.groza[gunNumber][m + 1]
						* screenSizeMultiply * 0.69f;
			}
			for (int j = 0; j < 4; j++) {
				grozaL[j][gunNumber] = new Path();
				grozaL[j][gunNumber].moveTo(
						grozaRedrawn[0] / (1 + (float) j / 3),
						grozaRedrawn[1] / (1 + (float) j / 3));
				for (int i = 2; i < grozaRedrawn.length; i += 6) {
					grozaL[j][gunNumber].cubicTo(grozaRedrawn[i]
							/ (1 + (float) j / 3), grozaRedrawn[i + 1]
							/ (1 + (float) j / 3), grozaRedrawn[i + 2]
							/ (1 + (float) j / 3), grozaRedrawn[i + 3]
							/ (1 + (float) j / 3), grozaRedrawn[i + 4]
							/ (1 + (float) j / 3), grozaRedrawn[i + 5]
							/ (1 + (float) j / 3));
				}
				{Matrix matrixLeft = new Matrix();
					matrixLeft.postScale(-1, 1);
				grozaL[j][gunNumber].transform(matrixLeft);}
			}
		}

		// Six m4 parts, drawn for gunType 6.
		for (int gunNumber = 0; gunNumber < 6; gunNumber++) {
			float[] m4Redrawn = new float[GunNames.m4[gunNumber].length];
			for (int m = 0; m < m4Redrawn.length; m += 2) {
				m4Redrawn[m] = GunNames.m4[gunNumber][m] * screenSizeMultiply
						* 0.69f;
				m4Redrawn[m + 1] = GunNames.m4[gunNumber][m + 1]
						* screenSizeMultiply * 0.69f;
			}
			for (int j = 0; j < 4; j++) {
				m4[j][gunNumber] = new Path();
				m4[j][gunNumber].moveTo(m4Redrawn[0] / (1 + (float) j / 3),
						m4Redrawn[1] / (1 + (float) j / 3));
				for (int i = 2; i < m4Redrawn.length; i += 6) {
					m4[j][gunNumber].cubicTo(
							m4Redrawn[i] / (1 + (float) j / 3),
							m4Redrawn[i + 1] / (1 + (float) j / 3),
							m4Redrawn[i + 2] / (1 + (float) j / 3),
							m4Redrawn[i + 3] / (1 + (float) j / 3),
							m4Redrawn[i + 4] / (1 + (float) j / 3),
							m4Redrawn[i + 5] / (1 + (float) j / 3));
				}
			}
		}
		for (int gunNumber = 0; gunNumber < 6; gunNumber++) {
			float[] m4Redrawn = new float[GunNames.m4[gunNumber].length];
			for (int m = 0; m < m4Redrawn.length; m += 2) {
				m4Redrawn[m] = GunNames.m4[gunNumber][m] * screenSizeMultiply
						* 0.69f;
				m4Redrawn[m + 1] = GunNames.m4[gunNumber][m + 1]
						* screenSizeMultiply * 0.69f;
			}
			for (int j = 0; j < 4; j++) {
				m4L[j][gunNumber] = new Path();
				m4L[j][gunNumber].moveTo(m4Redrawn[0] / (1 + (float) j / 3),
						m4Redrawn[1] / (1 + (float) j / 3));
				for (int i = 2; i < m4Redrawn.length; i += 6) {
					m4L[j][gunNumber].cubicTo(
							m4Redrawn[i] / (1 + (float) j / 3),
							m4Redrawn[i + 1] / (1 + (float) j / 3),
							m4Redrawn[i + 2] / (1 + (float) j / 3),
							m4Redrawn[i + 3] / (1 + (float) j / 3),
							m4Redrawn[i + 4] / (1 + (float) j / 3),
							m4Redrawn[i + 5] / (1 + (float) j / 3));
				}
				{Matrix matrixLeft = new Matrix();
					matrixLeft.postScale(-1, 1);
					m4L[j][gunNumber].transform(matrixLeft);}
			}
		}

		// Two aug parts, drawn for gunType 7.
		for (int gunNumber = 0; gunNumber < 2; gunNumber++) {
			float[] augRedrawn = new float[GunNames.aug[gunNumber].length];
			for (int m = 0; m < augRedrawn.length; m += 2) {
				augRedrawn[m] = GunNames.aug[gunNumber][m] * screenSizeMultiply
						* 0.69f;
				augRedrawn[m + 1] = GunNames.aug[gunNumber][m + 1]
						* screenSizeMultiply * 0.69f;
			}
			for (int j = 0; j < 4; j++) {
				aug[j][gunNumber] = new Path();
				aug[j][gunNumber].moveTo(augRedrawn[0] / (1 + (float) j / 3),
						augRedrawn[1] / (1 + (float) j / 3));
				for (int i = 2; i < augRedrawn.length; i += 6) {
					aug[j][gunNumber].cubicTo(
							augRedrawn[i] / (1 + (float) j / 3),
							augRedrawn[i + 1] / (1 + (float) j / 3),
							augRedrawn[i + 2] / (1 + (float) j / 3),
							augRedrawn[i + 3] / (1 + (float) j / 3),
							augRedrawn[i + 4] / (1 + (float) j / 3),
							augRedrawn[i + 5] / (1 + (float) j / 3));
				}
			}
		}
		for (int gunNumber = 0; gunNumber < 2; gunNumber++) {
			float[] augRedrawn = new float[GunNames.aug[gunNumber].length];
			for (int m = 0; m < augRedrawn.length; m += 2) {
				augRedrawn[m] = GunNames.aug[gunNumber][m] * screenSizeMultiply
						* 0.69f;
				augRedrawn[m + 1] = GunNames.aug[gunNumber][m + 1]
						* screenSizeMultiply * 0.69f;
			}
			for (int j = 0; j < 4; j++) {
				augL[j][gunNumber] = new Path();
				augL[j][gunNumber].moveTo(augRedrawn[0] / (1 + (float) j / 3),
						augRedrawn[1] / (1 + (float) j / 3));
				for (int i = 2; i < augRedrawn.length; i += 6) {
					augL[j][gunNumber].cubicTo(
							augRedrawn[i] / (1 + (float) j / 3),
							augRedrawn[i + 1] / (1 + (float) j / 3),
							augRedrawn[i + 2] / (1 + (float) j / 3),
							augRedrawn[i + 3] / (1 + (float) j / 3),
							augRedrawn[i + 4] / (1 + (float) j / 3),
							augRedrawn[i + 5] / (1 + (float) j / 3));
				}
				{Matrix matrixLeft = new Matrix();
					matrixLeft.postScale(-1, 1);
					augL[j][gunNumber].transform(matrixLeft);}
			}
		}

		// Five s686 parts, drawn for gunType 8, matching s686Paint.
		for (int gunNumber = 0; gunNumber < 5; gunNumber++) {
			float[] s686Redrawn = new float[GunNames.s686[gunNumber].length];
			for (int m = 0; m < s686Redrawn.length; m += 2) {
				s686Redrawn[m] = GunNames.s686[gunNumber][m]
						* screenSizeMultiply * 0.69f;
				s686Redrawn[m + 1] = GunNames.s686[gunNumber][m + 1]
						* screenSizeMultiply * 0.69f;
			}
			for (int j = 0; j < 4; j++) {
				s686[j][gunNumber] = new Path();
				s686[j][gunNumber].moveTo(s686Redrawn[0]
						/ (1 + (float) j / 3), s686Redrawn[1]
						/ (1 + (float) j / 3));
				for (int i = 2; i < s686Redrawn.length; i += 6) {
					s686[j][gunNumber].cubicTo(s686Redrawn[i]
							/ (1 + (float) j / 3), s686Redrawn[i + 1]
							/ (1 + (float) j / 3), s686Redrawn[i + 2]
							/ (1 + (float) j / 3), s686Redrawn[i + 3]
							/ (1 + (float) j / 3), s686Redrawn[i + 4]
							/ (1 + (float) j / 3), s686Redrawn[i + 5]
							/ (1 + (float) j / 3));
				}
			}
		}
		for (int gunNumber = 0; gunNumber < 5; gunNumber++) {
			float[] s686Redrawn = new float[GunNames.s686[gunNumber].length];
			for (int m = 0; m < s686Redrawn.length; m += 2) {
				s686Redrawn[m] = GunNames.s686[gunNumber][m]
						* screenSizeMultiply * 0.69f;
				s686Redrawn[m + 1] = GunNames.s686[gunNumber][m + 1]
						* screenSizeMultiply * 0.69f;
			}
			for (int j = 0; j < 4; j++) {
				s686L[j][gunNumber] = new Path();
				s686L[j][gunNumber].moveTo(s686Redrawn[0]
						/ (1 + (float) j / 3), s686Redrawn[1]
						/ (1 + (float) j / 3));
				for (int i = 2; i < s686Redrawn.length; i += 6) {
					s686L[j][gunNumber].cubicTo(s686Redrawn[i]
							/ (1 + (float) j / 3), s686Redrawn[i + 1]
							/ (1 + (float) j / 3), s686Redrawn[i + 2]
							/ (1 + (float) j / 3), s686Redrawn[i + 3]
							/ (1 + (float) j / 3), s686Redrawn[i + 4]
							/ (1 + (float) j / 3), s686Redrawn[i + 5]
							/ (1 + (float) j / 3));
				}
				{Matrix matrixLeft = new Matrix();
					matrixLeft.postScale(-1, 1);
					s686L[j][gunNumber].transform(matrixLeft);}
			}
		}

		// Six s12k parts, drawn for gunType 9.
		for (int gunNumber = 0; gunNumber < 6; gunNumber++) {
			float[] s12kRedrawn = new float[GunNames.s12k[gunNumber].length];
			for (int m = 0; m < s12kRedrawn.length; m += 2) {
				s12kRedrawn[m] = GunNames.s12k[gunNumber][m]
						* screenSizeMultiply * 0.69f;
				s12kRedrawn[m + 1] = GunNames.s12k[gunNumber][m + 1]
						* screenSizeMultiply * 0.69f;
			}
			for (int j = 0; j < 4; j++) {
				s12k[j][gunNumber] = new Path();
				s12k[j][gunNumber].moveTo(s12kRedrawn[0]
						/ (1 + (float) j / 3), s12kRedrawn[1]
						/ (1 + (float) j / 3));
				for (int i = 2; i < s12kRedrawn.length; i += 6) {
					s12k[j][gunNumber].cubicTo(s12kRedrawn[i]
							/ (1 + (float) j / 3), s12kRedrawn[i + 1]
							/ (1 + (float) j / 3), s12kRedrawn[i + 2]
							/ (1 + (float) j / 3), s12kRedrawn[i + 3]
							/ (1 + (float) j / 3), s12kRedrawn[i + 4]
							/ (1 + (float) j / 3), s12kRedrawn[i + 5]
							/ (1 + (float) j / 3));
				}
			}
		}
		for (int gunNumber = 0; gunNumber < 6; gunNumber++) {
			float[] s12kRedrawn = new float[GunNames.s12k[gunNumber].length];
			for (int m = 0; m < s12kRedrawn.length; m += 2) {
				s12kRedrawn[m] = GunNames.s12k[gunNumber][m]
						* screenSizeMultiply * 0.69f;
				s12kRedrawn[m + 1] = GunNames.s12k[gunNumber][m + 1]
						* screenSizeMultiply * 0.69f;
			}
			for (int j = 0; j < 4; j++) {
				s12kL[j][gunNumber] = new Path();
				s12kL[j][gunNumber].moveTo(s12kRedrawn[0]
						/ (1 + (float) j / 3), s12kRedrawn[1]
						/ (1 + (float) j / 3));
				for (int i = 2; i < s12kRedrawn.length; i += 6) {
					s12kL[j][gunNumber].cubicTo(s12kRedrawn[i]
							/ (1 + (float) j / 3), s12kRedrawn[i + 1]
							/ (1 + (float) j / 3), s12kRedrawn[i + 2]
							/ (1 + (float) j / 3), s12kRedrawn[i + 3]
							/ (1 + (float) j / 3), s12kRedrawn[i + 4]
							/ (1 + (float) j / 3), s12kRedrawn[i + 5]
							/ (1 + (float) j / 3));
				}
				{Matrix matrixLeft = new Matrix();
					matrixLeft.postScale(-1, 1);
					s12kL[j][gunNumber].transform(matrixLeft);}
			}
		}

		// Three slr parts, drawn for gunType 10.
		for (int gunNumber = 0; gunNumber < 3; gunNumber++) {
			float[] slrRedrawn = new float[GunNames.slr[gunNumber].length];
			for (int m = 0; m < slrRedrawn.length; m += 2) {
				slrRedrawn[m] = GunNames.slr[gunNumber][m] * screenSizeMultiply
						* 0.69f;
				slrRedrawn[m + 1] = GunNames.slr[gunNumber][m + 1]
						* screenSizeMultiply * 0.69f;
			}
			for (int j = 0; j < 4; j++) {
				slr[j][gunNumber] = new Path();
				slr[j][gunNumber].moveTo(slrRedrawn[0] / (1 + (float) j / 3),
						slrRedrawn[1] / (1 + (float) j / 3));
				for (int i = 2; i < slrRedrawn.length; i += 6) {
					slr[j][gunNumber].cubicTo(
							slrRedrawn[i] / (1 + (float) j / 3),
							slrRedrawn[i + 1] / (1 + (float) j / 3),
							slrRedrawn[i + 2] / (1 + (float) j / 3),
							slrRedrawn[i + 3] / (1 + (float) j / 3),
							slrRedrawn[i + 4] / (1 + (float) j / 3),
							slrRedrawn[i + 5] / (1 + (float) j / 3));
				}
			}
		}
		for (int gunNumber = 0; gunNumber < 3; gunNumber++) {
			float[] slrRedrawn = new float[GunNames.slr[gunNumber].length];
			for (int m = 0; m < slrRedrawn.length; m += 2) {
				slrRedrawn[m] = GunNames.slr[gunNumber][m] * screenSizeMultiply
						* 0.69f;
				slrRedrawn[m + 1] = GunNames.slr[gunNumber][m + 1]
						* screenSizeMultiply * 0.69f;
			}
			for (int j = 0; j < 4; j++) {
				slrL[j][gunNumber] = new Path();
				slrL[j][gunNumber].moveTo(slrRedrawn[0] / (1 + (float) j / 3),
						slrRedrawn[1] / (1 + (float) j / 3));
				for (int i = 2; i < slrRedrawn.length; i += 6) {
					slrL[j][gunNumber].cubicTo(
							slrRedrawn[i] / (1 + (float) j / 3),
							slrRedrawn[i + 1] / (1 + (float) j / 3),
							slrRedrawn[i + 2] / (1 + (float) j / 3),
							slrRedrawn[i + 3] / (1 + (float) j / 3),
							slrRedrawn[i + 4] / (1 + (float) j / 3),
							slrRedrawn[i + 5] / (1 + (float) j / 3));
				}
				{Matrix matrixLeft = new Matrix();
					matrixLeft.postScale(-1, 1);
					slrL[j][gunNumber].transform(matrixLeft);}
			}
		}

		// Four sniper parts, drawn for gunType 11.
		for (int gunNumber = 0; gunNumber < 4; gunNumber++) {
			float[] sniperRedrawn = new float[GunNames.sniper[gunNumber].length];
			for (int m = 0; m < sniperRedrawn.length; m += 2) {
				sniperRedrawn[m] = GunNames.sniper[gunNumber][m]
						* screenSizeMultiply * 0.69f;
				sniperRedrawn[m + 1] = GunNames.sniper[gunNumber][m + 1]
						* screenSizeMultiply * 0.69f;
			}
			for (int j = 0; j < 4; j++) {
				sniper[j][gunNumber] = new Path();
				sniper[j][gunNumber].moveTo(sniperRedrawn[0]
						/ (1 + (float) j / 3), sniperRedrawn[1]
						/ (1 + (float) j / 3));
				for (int i = 2; i < sniperRedrawn.length; i += 6) {
					sniper[j][gunNumber].cubicTo(sniperRedrawn[i]
							/ (1 + (float) j / 3), sniperRedrawn[i + 1]
							/ (1 + (float) j / 3), sniperRedrawn[i + 2]
							/ (1 + (float) j / 3), sniperRedrawn[i + 3]
							/ (1 + (float) j / 3), sniperRedrawn[i + 4]
							/ (1 + (float) j / 3), sniperRedrawn[i + 5]
							/ (1 + (float) j / 3));
				}
			}
		}
		for (int gunNumber = 0; gunNumber < 4; gunNumber++) {
			float[] sniperRedrawn = new float[GunNames.sniper[gunNumber].length];
			for (int m = 0; m < sniperRedrawn.length; m += 2) {
				sniperRedrawn[m] = GunNames.sniper[gunNumber][m]
						* screenSizeMultiply * 0.69f;
				sniperRedrawn[m + 1] = GunNames.sniper[gunNumber][m + 1]
						* screenSizeMultiply * 0.69f;
			}
			for (int j = 0; j < 4; j++) {
				sniperL[j][gunNumber] = new Path();
				sniperL[j][gunNumber].moveTo(sniperRedrawn[0]
						/ (1 + (float) j / 3), sniperRedrawn[1]
						/ (1 + (float) j / 3));
				for (int i = 2; i < sniperRedrawn.length; i += 6) {
					sniperL[j][gunNumber].cubicTo(sniperRedrawn[i]
							/ (1 + (float) j / 3), sniperRedrawn[i + 1]
							/ (1 + (float) j / 3), sniperRedrawn[i + 2]
							/ (1 + (float) j / 3), sniperRedrawn[i + 3]
							/ (1 + (float) j / 3), sniperRedrawn[i + 4]
							/ (1 + (float) j / 3), sniperRedrawn[i + 5]
							/ (1 + (float) j / 3));
				}
				{Matrix matrixLeft = new Matrix();
					matrixLeft.postScale(-1, 1);
					sniperL[j][gunNumber].transform(matrixLeft);}
			}
		}

		// Eight vss parts, drawn for gunType 12.
		for (int gunNumber = 0; gunNumber < 8; gunNumber++) {
			float[] vssRedrawn = new float[GunNames.vss[gunNumber].length];
			for (int m = 0; m < vssRedrawn.length; m += 2) {
				vssRedrawn[m] = GunNames.vss[gunNumber][m] * screenSizeMultiply
						* 0.69f;
				vssRedrawn[m + 1] = GunNames.vss[gunNumber][m + 1]
						* screenSizeMultiply * 0.69f;
			}
			for (int j = 0; j < 4; j++) {
				vss[j][gunNumber] = new Path();
				vss[j][gunNumber].moveTo(vssRedrawn[0] / (1 + (float) j / 3),
						vssRedrawn[1] / (1 + (float) j / 3));
				for (int i = 2; i < vssRedrawn.length; i += 6) {
					vss[j][gunNumber].cubicTo(
							vssRedrawn[i] / (1 + (float) j / 3),
							vssRedrawn[i + 1] / (1 + (float) j / 3),
							vssRedrawn[i + 2] / (1 + (float) j / 3),
							vssRedrawn[i + 3] / (1 + (float) j / 3),
							vssRedrawn[i + 4] / (1 + (float) j / 3),
							vssRedrawn[i + 5] / (1 + (float) j / 3));
				}
			}
		}
		for (int gunNumber = 0; gunNumber < 8; gunNumber++) {
			float[] vssRedrawn = new float[GunNames.vss[gunNumber].length];
			for (int m = 0; m < vssRedrawn.length; m += 2) {
				vssRedrawn[m] = GunNames.vss[gunNumber][m] * screenSizeMultiply
						* 0.69f;
				vssRedrawn[m + 1] = GunNames.vss[gunNumber][m + 1]
						* screenSizeMultiply * 0.69f;
			}
			for (int j = 0; j < 4; j++) {
				vssL[j][gunNumber] = new Path();
				vssL[j][gunNumber].moveTo(vssRedrawn[0] / (1 + (float) j / 3),
						vssRedrawn[1] / (1 + (float) j / 3));
				for (int i = 2; i < vssRedrawn.length; i += 6) {
					vssL[j][gunNumber].cubicTo(
							vssRedrawn[i] / (1 + (float) j / 3),
							vssRedrawn[i + 1] / (1 + (float) j / 3),
							vssRedrawn[i + 2] / (1 + (float) j / 3),
							vssRedrawn[i + 3] / (1 + (float) j / 3),
							vssRedrawn[i + 4] / (1 + (float) j / 3),
							vssRedrawn[i + 5] / (1 + (float) j / 3));
				}
				{Matrix matrixLeft = new Matrix();
					matrixLeft.postScale(-1, 1);
					vssL[j][gunNumber].transform(matrixLeft);}
			}
		}

		// Six tsmg parts, drawn for gunType 13; the left copies built next are the last shapes the
		// constructor makes.
		for (int gunNumber = 0; gunNumber < 6; gunNumber++) {
			float[] tsmgRedrawn = new float[GunNames.tsmg[gunNumber].length];
			for (int m = 0; m < tsmgRedrawn.length; m += 2) {
				tsmgRedrawn[m] = GunNames.tsmg[gunNumber][m]
						* screenSizeMultiply * 0.69f;
				tsmgRedrawn[m + 1] = GunNames.tsmg[gunNumber][m + 1]
						* screenSizeMultiply * 0.69f;
			}
			for (int j = 0; j < 4; j++) {
				tsmg[j][gunNumber] = new Path();
				tsmg[j][gunNumber].moveTo(tsmgRedrawn[0]
						/ (1 + (float) j / 3), tsmgRedrawn[1]
						/ (1 + (float) j / 3));
				for (int i = 2; i < tsmgRedrawn.length; i += 6) {
					tsmg[j][gunNumber].cubicTo(tsmgRedrawn[i]
							/ (1 + (float) j / 3), tsmgRedrawn[i + 1]
							/ (1 + (float) j / 3), tsmgRedrawn[i + 2]
							/ (1 + (float) j / 3), tsmgRedrawn[i + 3]
							/ (1 + (float) j / 3), tsmgRedrawn[i + 4]
							/ (1 + (float) j / 3), tsmgRedrawn[i + 5]
							/ (1 + (float) j / 3));
				}
			}
		}
		for (int gunNumber = 0; gunNumber < 6; gunNumber++) {
			float[] tsmgRedrawn = new float[GunNames.tsmg[gunNumber].length];
			for (int m = 0; m < tsmgRedrawn.length; m += 2) {
				tsmgRedrawn[m] = GunNames.tsmg[gunNumber][m]
						* screenSizeMultiply * 0.69f;
				tsmgRedrawn[m + 1] = GunNames.tsmg[gunNumber][m + 1]
						* screenSizeMultiply * 0.69f;
			}
			for (int j = 0; j < 4; j++) {
				tsmgL[j][gunNumber] = new Path();
				tsmgL[j][gunNumber].moveTo(tsmgRedrawn[0]
						/ (1 + (float) j / 3), tsmgRedrawn[1]
						/ (1 + (float) j / 3));
				for (int i = 2; i < tsmgRedrawn.length; i += 6) {
					tsmgL[j][gunNumber].cubicTo(tsmgRedrawn[i]
							/ (1 + (float) j / 3), tsmgRedrawn[i + 1]
							/ (1 + (float) j / 3), tsmgRedrawn[i + 2]
							/ (1 + (float) j / 3), tsmgRedrawn[i + 3]
							/ (1 + (float) j / 3), tsmgRedrawn[i + 4]
							/ (1 + (float) j / 3), tsmgRedrawn[i + 5]
							/ (1 + (float) j / 3));
				}
				{Matrix matrixLeft = new Matrix();
					matrixLeft.postScale(-1, 1);
					tsmgL[j][gunNumber].transform(matrixLeft);}
			}
		}

	}

	/**
	 * Runs one step of weapon logic and drawing, in this order: aim vector and anchor points,
	 * existing bullets, reload request, slot switch, firing, held weapon, reload completion, ammo
	 * text, aim marks. Switching comes before firing, so a switch and a shot in the same call fire
	 * the new weapon. Completion comes after firing, so a reload started by a shot can only finish
	 * on a later call.
	 */
	public void draw(Canvas canvas, GamePad gamePad, int screenHeight,
			MainCharacter mainCharacter, Maps maps, GameView gameview) {
		// The aim input is scaled by a third of the screen height to give pixels. On a 1080-high
		// screen an input of 1.0 gives 360.
		float passingX = gamePad.aimingPassingX * screenHeight / 3;
		float passingY = gamePad.aimingPassingY * screenHeight / 3;
		// Screen point the aim marks start from; the aim vector is added to it.
		float offsetX = 0;
		float offsetY = 0;
		// point where a shot leaves the character, in map coordinates
		float bulletStartX = 0;
		float bulletStartY = 0;

		// Positions and shapes are laid out for a 1080-pixel-high screen. A 1440-high screen gives
		// a factor of 1.333.
		float screenSizeMultiply = (float) screenHeight / 1080f;

		// While prone, the aim is held within 45 degrees of horizontal. When the vertical part is
		// larger than the horizontal part, the vector is snapped to the diagonal on the same side.
		// At a screen height of 1080, each component becomes ±254 pixels (1080 / 4.2426,
		// truncated). An X of exactly 0 counts as left.
		if (mainCharacter.isProne) {
			if (passingX > 0) { // right
				if (passingY > 0) {
					if (passingX < passingY) {
						passingX = (int) (screenHeight / 4.2425999999999995);
						passingY = passingX;
					}
				} else {
					if (passingX < -passingY) {
						passingX = (int) (screenHeight / 4.2425999999999995);
						passingY = -passingX;
					}
				}
			} else { // left
				if (passingY > 0) {
					if (-passingX < passingY) {
						passingX = -(int) (screenHeight / 4.2425999999999995);
						passingY = -passingX;
					}
				} else {
					if (-passingX < -passingY) {
						passingX = -(int) (screenHeight / 4.2425999999999995);
						passingY = passingX;
					}
				}
			}
		}

		// Works out, for each stance, the screen anchor for the aim marks and the map point where
		// shots start. Only the anchor gets the screen factor and map offset; bulletStart stays in
		// map units.
		if (mainCharacter.isProne) {

			float heightThird = mainCharacter.getRealCharacterHeight() / 3.0f;
			// The zoomed character width without the screen factor, used only for the prone
			// vertical anchor.
			float scaledWidth = mainCharacter.getRealCharacterWidth()
					/ (1 + mainCharacter.scopeNumber / 3.0f);
			// Map to screen: scale for screen height, divide by the zoom divisor 1 + scopeNumber/3,
			// then subtract the map's starting offset. scopeNumber 3 halves every distance.
			float screenX = mainCharacter.getPositionX() * screenSizeMultiply / (1 + mainCharacter.scopeNumber / 3.0f)
					- maps.getStartingX();
			float screenY = mainCharacter.getPositionY() * screenSizeMultiply / (1 + mainCharacter.scopeNumber / 3.0f)
					- maps.getStartingY();

			// Facing right while prone, the aim anchor sits two thirds of the character height to
			// the right of the screen position, and shots start two widths to the right. Facing
			// left it is one third of the height and one width. With height 90 at scope 0, the
			// anchor is 60 versus 30 pixels over.
			if (passingX > 0) { // right
				offsetX = screenX + heightThird * 2.0f
						/ (1 + mainCharacter.scopeNumber / 3.0f);
				bulletStartX = mainCharacter.getPositionX()
						+ mainCharacter.getRealCharacterWidth() * 2.0f;
			} else { // left
				offsetX = screenX + heightThird
						/ (1 + mainCharacter.scopeNumber / 3.0f);
				bulletStartX = mainCharacter.getPositionX()
						+ mainCharacter.getRealCharacterWidth();
			}

			// Prone shots start half a width below the position; the aim anchor uses half of the
			// zoomed width.
			bulletStartY = mainCharacter.getPositionY()
					+ mainCharacter.getRealCharacterWidth() / 2.0f;
			offsetY = screenY + scaledWidth / 2.0f;
		} else if (mainCharacter.isCrouch) {
			float heightThird = mainCharacter.getRealCharacterHeight() / 3.0f;
			float screenX = mainCharacter.getPositionX() * screenSizeMultiply / (1 + mainCharacter.scopeNumber / 3.0f)
					- maps.getStartingX();
			// The same map-to-screen formula as screenX, plus a third of the height under the zoom
			// divisor.
			offsetY = mainCharacter.getPositionY() * screenSizeMultiply / (1 + mainCharacter.scopeNumber / 3.0f)
					- maps.getStartingY() + heightThird / (1 + mainCharacter.scopeNumber / 3.0f);
			offsetX = screenX + mainCharacter.getRealCharacterWidth() * 0.5f
					/ (1 + mainCharacter.scopeNumber / 3.0f);
			bulletStartX = mainCharacter.getPositionX()
					+ mainCharacter.getRealCharacterWidth() / 2.0f;
			bulletStartY = mainCharacter.getPositionY()
					+ mainCharacter.getRealCharacterHeight() / 3.0f;
		} else {
			float heightThird = mainCharacter.getRealCharacterHeight() / 3.0f;
			float screenX = mainCharacter.getPositionX() * screenSizeMultiply / (1 + mainCharacter.scopeNumber / 3.0f)
					- maps.getStartingX();
			offsetY = mainCharacter.getPositionY() * screenSizeMultiply / (1 + mainCharacter.scopeNumber / 3.0f)
					- maps.getStartingY() + heightThird / (1 + mainCharacter.scopeNumber / 3.0f);
			offsetX = screenX + mainCharacter.getRealCharacterWidth() * 0.5f
					/ (1 + mainCharacter.scopeNumber / 3.0f);
			bulletStartX = mainCharacter.getPositionX()
					+ mainCharacter.getRealCharacterWidth() / 2.0f;
			bulletStartY = mainCharacter.getPositionY()
					+ mainCharacter.getRealCharacterHeight() / 3.0f;
		}

		// Walks from the end so that removing the current index does not shift any element not yet
		// visited.
		for (int count = dataList.size(); count > 0; count--) {
			Bullet bullet = dataList.get(count - 1);
			// Own bullets are updated against the main character. Any other bullet is updated
			// against each enemy whose socketID matches. A bullet with no matching enemy is
			// neither updated nor drawn on this call, but it is still checked for removal.
			if (bullet.socketInt == Sockets.mySocket) {
				bullet.update(maps, mainCharacter.scopeNumber, screenHeight,
						mainCharacter.getPositionX(), mainCharacter.positionY,
						mainCharacter);
			} else {
				for (Enemy enemy : maps.getEnemyList()) {
					if (enemy.socketID == bullet.socketInt) {
						bullet.update(maps, mainCharacter.scopeNumber,
								screenHeight, enemy.POSITION_X, enemy.POSITION_Y,
								mainCharacter);
					}
				}
			}
			// Once checkLimitExceeded reports true the bullet is removed and not drawn.
			if (bullet.checkLimitExceeded()) {
				dataList.remove(count - 1);
			} else {
				if (bullet.socketInt == Sockets.mySocket) {
					// Bullets are drawn with the shared aim paint and given this Guns instance;
					// other players' bullets are drawn relative to their enemy object.
					bullet.draw(canvas, aimPaintWhite,
							mainCharacter.scopeNumber, screenHeight,
							mainCharacter, this);
				} else {
					for (Enemy enemy : maps.getEnemyList()) {
						if (enemy.socketID == bullet.socketInt) {
							bullet.draw(canvas, aimPaintWhite,
									mainCharacter.scopeNumber, screenHeight,
									enemy, this);
						}
					}
				}
			}
		}

		// The reload button is a one-shot flag and is cleared here whether or not a reload starts.
		if (gamePad.isReload) {
			gamePad.isReload = false;

			if (!isReloading) {
				// Slot 0, the fist, has no case and is ignored. A reload starts when the magazine
				// is not full. The reserve is not looked at here; the completion step decides how
				// many rounds actually move.
				switch (gunNumber) {
				case 1:
					if (primaryGunLoadedBullets != maxLoadedBullet[primaryGunType]) {
						isReloading = true;
						reloadingStartTiming = System.currentTimeMillis();
						// The message and sound go through the activity held by the GameView.
						gameview.activity.showMSG("Reloading...");
						gameview.activity.playSound(-1, -1,MainActivityProperties.RELOAD, false, 0);
					}
					break;
				case 2:
					// The secondary slot follows the same rule, using secondaryGunType's magazine
					// size.
					if (secondaryGunLoadedBullets != maxLoadedBullet[secondaryGunType]) {
						reloadingStartTiming = System.currentTimeMillis();
						isReloading = true;
						gameview.activity.showMSG("Reloading...");
						gameview.activity.playSound(-1, -1,MainActivityProperties.RELOAD, false, 0);
					}
					break;
				}
			}
		}

		// The gun pad cycles fist, primary, secondary, back to fist, skipping empty slots. With
		// primary 4 and secondary 9, slot 0 goes to 1 (gunType 4), then 2 (gunType 9), then 0
		// (gunType 0). With only a secondary the cycle is 0 and 2. With neither, gunType stays 0.
		if (gamePad.isGunPad) {
			// Switching cancels any reload in progress, and the magazine and reserve counts are
			// left as they were.
			isReloading = false;
			gamePad.isGunPad = false;
			switch (gunNumber) {
			case 0:
				if (primaryGunType != 0) {
					gunType = primaryGunType;
					gunNumber++;
				} else if (secondaryGunType != 0) {
					gunType = secondaryGunType;
					gunNumber += 2;
				} else {
					gunType = 0;
				}
				break;
			case 1:
				if (secondaryGunType != 0) {
					gunType = secondaryGunType;
					gunNumber++;
				} else {
					gunType = 0;
					gunNumber = 0;
				}
				break;
			default:
				gunType = 0;
				gunNumber = 0;
				break;
			}
			// The new gunType is reported back to the GamePad as a byte, which holds 0..13 without
			// loss.
			gamePad.gunPadGunNumber = (byte) gunType;
		}

		if (gamePad.isFiring) {
			// A shot is allowed only when more than timeGap ms have passed since
			// previousRecordedTime. At 100 ms a weapon fires at most about ten times a second
			// while the fire flag stays set.
			if (System.currentTimeMillis()
					- previousRecordedTime > timeGap) {
				if (!isReloading) {
					int bulletDamage = 0;
					float gunFiringRange = 0.0f;
					float bulletMaxDistance = 0.0f;
					double gunSpreadWidth = 0.0d;
					boolean isFist = false;
					
					// The fist always fires. A gun fires only with at least one loaded round in
					// its slot.
					if (gunNumber == 0 || (gunNumber == 1 && primaryGunLoadedBullets > 0)
							|| (gunNumber == 2 && secondaryGunLoadedBullets > 0)) {
						// Each gunType sets damage, range, maximum travel distance, spread in
						// radians, the next cooldown and a sound, then restarts the cooldown
						// clock. These values go straight to the Bullet constructor below.
						switch (gunType) {
						case 1:
							bulletDamage = 100;
							gunFiringRange = 20.0f;
							bulletMaxDistance = 1800.0f;
							gunSpreadWidth = 0.05d;
							// The pistol-type weapons, 1 and 2, wait 500 ms between shots; types 3
							// to 7 wait only 100.
							timeGap = 500l;
							previousRecordedTime = System.currentTimeMillis();
							gameview.activity.playSound(-1, -1, MainActivityProperties.GUN1, false, 0);
							break;
						case 2:
							bulletDamage = 100;
							gunFiringRange = 21.0f;
							bulletMaxDistance = 1800.0f;
							gunSpreadWidth = 0.05d;
							timeGap = 500l;
							previousRecordedTime = System.currentTimeMillis();
							gameview.activity.playSound(-1, -1, MainActivityProperties.GUN2, false, 0);
							break;
						case 3:
							bulletDamage = 100;
							gunFiringRange = 22.0f;
							bulletMaxDistance = 1800.0f;
							gunSpreadWidth = 0.1d;
							timeGap = 100l;
							previousRecordedTime = System.currentTimeMillis();
							gameview.activity.playSound(-1, -1, MainActivityProperties.GUN3, false, 0);
							break;
						case 4:
							bulletDamage = 100;
							gunFiringRange = 30.0f;
							bulletMaxDistance = 3000.0f;
							gunSpreadWidth = 0.3d;
							timeGap = 100l;
							previousRecordedTime = System.currentTimeMillis();
							gameview.activity.playSound(-1, -1, MainActivityProperties.GUN4, false, 0);
							break;
						case 5:
							bulletDamage = 100;
							gunFiringRange = 33.0f;
							bulletMaxDistance = 3000.0f;
							gunSpreadWidth = 0.2d;
							timeGap = 100l;
							previousRecordedTime = System.currentTimeMillis();
							gameview.activity.playSound(-1, -1, MainActivityProperties.GUN5, false, 0);
							break;
						case 6:
							bulletDamage = 100;
							gunFiringRange = 28.0f;
							bulletMaxDistance = 3000.0f;
							gunSpreadWidth = 0.2d;
							timeGap = 100l;
							previousRecordedTime = System.currentTimeMillis();
							gameview.activity.playSound(-1, -1, MainActivityProperties.GUN6, false, 0);
							break;
						case 7:
							bulletDamage = 100;
							gunFiringRange = 29.0f;
							bulletMaxDistance = 3000.0f;
							gunSpreadWidth = 0.15d;
							timeGap = 100l;
							previousRecordedTime = System.currentTimeMillis();
							gameview.activity.playSound(-1, -1, MainActivityProperties.GUN7, false, 0);
							break;
						// gunType 8 and 9 have the largest gunFiringRange values among weapons
						// with spread, but a 1500 travel limit and a 500 ms gap.
						case 8:
							bulletDamage = 100;
							gunFiringRange = 60.0f;
							bulletMaxDistance = 1500.0f;
							gunSpreadWidth = 0.1d;
							timeGap = 500l;
							previousRecordedTime = System.currentTimeMillis();
							gameview.activity.playSound(-1, -1, MainActivityProperties.GUN8, false, 0);
							break;
						case 9:
							bulletDamage = 100;
							gunFiringRange = 52.0f;
							bulletMaxDistance = 1500.0f;
							gunSpreadWidth = 0.1d;
							timeGap = 500l;
							gameview.activity.playSound(-1, -1, MainActivityProperties.GUN9, false, 0);
							previousRecordedTime = System.currentTimeMillis();
							break;
						// gunType 10 doubles the damage to 200, and gunType 11 below raises it to
						// 500. Both have zero spread, so they take the zero-width branch.
						case 10:
							bulletDamage = 200;
							gunFiringRange = 35.0f;
							bulletMaxDistance = 5000.0f;
							gunSpreadWidth = 0.0d;
							timeGap = 500l;
							previousRecordedTime = System.currentTimeMillis();
							gameview.activity.playSound(-1, -1, MainActivityProperties.GUN10, false, 0);
							break;
						// gunType 11 waits 1000 ms between shots, the longest gap here, and
						// travels up to 6000.
						case 11:
							bulletDamage = 500;
							gunFiringRange = 75.0f;
							bulletMaxDistance = 6000.0f;
							gunSpreadWidth = 0.0d;
							timeGap = 1000l;
							// For cases 11, 12 and 13 the sound constants (GUN13, GUN11, GUN12) do
							// not follow the case number, so check this pairing when adding or
							// renumbering weapons.
							gameview.activity.playSound(-1, -1, MainActivityProperties.GUN13, false, 0);
							previousRecordedTime = System.currentTimeMillis();
							break;
						case 12:
							bulletDamage = 100;
							gunFiringRange = 39.0f;
							bulletMaxDistance = 3000.0f;
							gunSpreadWidth = 0.1d;
							timeGap = 100l;
							previousRecordedTime = System.currentTimeMillis();
							gameview.activity.playSound(-1, -1, MainActivityProperties.GUN11, false, 0);
							break;
						case 13:
							bulletDamage = 100;
							gunFiringRange = 25.0f;
							bulletMaxDistance = 1800.0f;
							gunSpreadWidth = 0.1d;
							timeGap = 100l;
							previousRecordedTime = System.currentTimeMillis();
							gameview.activity.playSound(-1, -1, MainActivityProperties.GUN12, false, 0);
							break;
						// gunType 0, and any value outside 1..13, becomes a punch. The Fist gets
						// the raw aim input times 3 as its direction, not a unit vector, plus 70
						// as its distance limit and the character's position. isFist then skips
						// the Bullet code below.
						default:
							isFist = true;
							bulletDamage = 7;
							gunFiringRange = 0.0f;
							timeGap = 500l;
							previousRecordedTime = System.currentTimeMillis();
							double fistDirectionX = gamePad.aimingPassingX * 3;
							double fistDirectionY = gamePad.aimingPassingY * 3;
							gameview.activity.playSound(-1, -1,MainActivityProperties.FIST, false, 0);
							dataList.add(new Fist(bulletStartX, bulletStartY, fistDirectionX, fistDirectionY, bulletDamage,
									gunFiringRange, 70f,
									screenSizeMultiply, System
											.currentTimeMillis(), maps,mainCharacter.getPositionX(), mainCharacter.getPositionY(),
											this,Sockets.mySocket));
							break;
						}
						if (!isFist) {
							if (gunSpreadWidth != 0) {
								// Spread is a uniform offset in (-width/2, width/2] radians. With
								// width 0.3 (gunType 4) and nextDouble 0.1, the offset is 0.4 ×
								// 0.3 = 0.12 rad.
								double gunSpreadVariable = (0.5 - (new Random()).nextDouble())
										* gunSpreadWidth;

								// Stance narrows the spread: prone divides by 3, so 0.12 becomes
								// 0.04, and crouch divides by 1.5, giving 0.08.
								if (mainCharacter.isProne) {
									gunSpreadVariable = gunSpreadVariable / 3;
								} else if (mainCharacter.isCrouch) {
									gunSpreadVariable = gunSpreadVariable / 1.5;
								}

								// The direction comes from the prone-snapped aim vector. cos and
								// sin give a unit vector, so how far the stick is pushed does not
								// change the bullet's direction length. Aiming straight right
								// (passingY 0, spread 0) gives angle 0 and direction (1, 0).
								double angle = Math.atan2(passingY, passingX) + gunSpreadVariable;
								double angle1 = Math.cos(angle);
								double angle2 = Math.sin(angle);

								// New bullets carry the local socket, so the update and draw loop
								// above treats them as the main character's.
								dataList.add(new Bullet(bulletStartX, bulletStartY,
										angle1, angle2, bulletDamage,
										gunFiringRange, bulletMaxDistance,
										screenSizeMultiply, System
												.currentTimeMillis(), maps,Sockets.mySocket));
							} else {
								// With a zero spread width the offset is always 0, so gunType 10
								// and 11 fly exactly along the aim, still through the same atan2,
								// cos and sin steps.
								double gunSpreadVariable = (0.5 - (new Random()).nextDouble())
										* gunSpreadWidth;
								if (mainCharacter.isProne) {
									gunSpreadVariable = gunSpreadVariable / 3;
								} else if (mainCharacter.isCrouch) {
									gunSpreadVariable = gunSpreadVariable / 1.5;
								}
								double angle = Math.atan2(passingY, passingX) + gunSpreadVariable;
								double angle1 = Math.cos(angle);
								double angle2 = Math.sin(angle);
								dataList.add(new Bullet(bulletStartX, bulletStartY,
										angle1, angle2, bulletDamage,
										gunFiringRange, bulletMaxDistance,
										screenSizeMultiply, System
												.currentTimeMillis(), maps,Sockets.mySocket));
							}
						}
					}
				
					// Checked before the decrement below, so <= 1 means this call used the last
					// loaded round. With reserve left, a reload starts at once; otherwise the
					// player is told there is no ammo and the slot stays empty.
					if ((gunNumber == 1 && primaryGunLoadedBullets <= 1) || (gunNumber == 2 && secondaryGunLoadedBullets <= 1)) {
						if (gunNumber == 1) {
							if(primaryGunRemBullet != 0) {
								gameview.activity.showMSG("Reloading...");
								gameview.activity.playSound(-1, -1, MainActivityProperties.RELOAD, false, 0);
								isReloading = true;
								reloadingStartTiming = System.currentTimeMillis();
							} else gameview.activity.showMSG("No Ammo");
						} else {
							if(secondaryGunRemBullet != 0) {
								gameview.activity.showMSG("Reloading...");
								gameview.activity.playSound(-1, -1,MainActivityProperties.RELOAD, false, 0);
								isReloading = true;
								reloadingStartTiming = System.currentTimeMillis();
							} else gameview.activity.showMSG("No Ammo");
						}
					}
					// Runs on every call that passes the cooldown and reload checks, even when no
					// round left because the magazine was empty. The count can then drop below
					// zero, which is why the reload and ammo text clamp it.
					if(gunNumber == 1) primaryGunLoadedBullets --;
					else if(gunNumber == 2) secondaryGunLoadedBullets --;
				}
			}
		}

		// The fist has no weapon shape, so nothing is drawn for gunType 0. The raw aim input, not
		// the prone-snapped vector, goes to drawGunNHand, which applies its own prone clamp.
		if (gunType != 0) {
			drawGunNHand(canvas, mainCharacter, gamePad.aimingPassingX, gamePad.aimingPassingY,
					maps, screenSizeMultiply);
		}

		if (isReloading) {
			// After 3000 ms the magazine is emptied back into the reserve and refilled up to its
			// size. With 3 loaded, 40 in reserve and size 30: reserve 43, loaded 30, reserve 13. A
			// negative loaded count adds nothing. If gunNumber is 0 when the time runs out,
			// nothing is refilled.
			if (System.currentTimeMillis() - reloadingStartTiming > 3000) {
				isReloading = false;
				if (gunNumber == 1) {
					primaryGunRemBullet += Math.max(primaryGunLoadedBullets, 0);
					primaryGunLoadedBullets = Math.min(primaryGunRemBullet,
							maxLoadedBullet[primaryGunType]);
					primaryGunRemBullet -= primaryGunLoadedBullets;
				} else if (gunNumber == 2) {
					secondaryGunRemBullet += Math.max(secondaryGunLoadedBullets, 0);
					secondaryGunLoadedBullets = Math.min(secondaryGunRemBullet,
							maxLoadedBullet[secondaryGunType]);
					secondaryGunRemBullet -= secondaryGunLoadedBullets;
				}
			}
		} 
		
		// Ammo text is loaded/reserve followed by a comma, with the loaded count clamped at 0; the
		// fist shows a fixed placeholder.
		switch(gunNumber) {
		case 0:
			gamePad.bulletString = "00/000,";
			break;
		case 1:
			gamePad.bulletString = Math.max(primaryGunLoadedBullets, 0) + "/" + primaryGunRemBullet + ",";
			break;
		case 2:
			gamePad.bulletString = Math.max(secondaryGunLoadedBullets, 0) + "/" + secondaryGunRemBullet + ",";
			break;
		}

		{ // aiming
			// Three dashes along the aim vector, from 1.0 to 1.1, 1.4 to about 1.5 and 1.96 to
			// about 2.1 times its length. With passingX 360 and passingY 0 they cover x 360–396,
			// 504–540 and about 706–756 beyond the anchor.
			canvas.drawLine(passingX + offsetX, passingY + offsetY, passingX * 1.1f
					+ offsetX, passingY * 1.1f + offsetY, aimPaintWhite);
			canvas.drawLine(passingX * 1.4f + offsetX, passingY * 1.4f + offsetY,
					passingX * 1.4f * 1.0714f + offsetX, passingY * 1.4f
							* 1.0714f + offsetY, aimPaintWhite);
			canvas.drawLine(passingX * 1.4f * 1.4f + offsetX,
					passingY * 1.4f * 1.4f + offsetY, passingX
							* 1.4f * 1.4f * 1.0714f + offsetX,
					passingY * 1.4f * 1.4f * 1.0714f + offsetY,
					aimPaintWhite);
		}

	}

	/**
	 * Draws the held weapon at the hand position. Each part's Path is a shared field, so it is
	 * rotated, moved, drawn, moved back and rotated back in place. Skipping any undo step would
	 * leave the shape shifted or turned on the next call. scopeNumber picks the prebuilt zoom copy
	 * and must be 0..3.
	 */
	private void drawGunNHand(Canvas canvas,
			MainCharacter mainCharacter, double direcX, double direcY, Maps maps,
			float screenSizeMultiply) {
		float offsetX = 0, offsetY = 0;
		float angle = 0;
		
		// Nothing is drawn for a dead character.
		if(mainCharacter.isDead) return;

		// A negative direcX picks the left-facing shapes; NaN or any non-negative value uses the
		// right-facing ones.
		if (!Double.isNaN(direcX) && direcX < 0) { // left
			if (mainCharacter.isProne) {
				// Prone left puts the hand one sixth of the height from the position, and prone
				// right five sixths. Upright, both sides use half the width and a third of the
				// height. The sum is scaled, divided by the zoom divisor, and then the map start
				// is subtracted.
				offsetX = (float) ((mainCharacter.getPositionX() + 1 * mainCharacter
						.getRealCharacterHeight() / 6)
						* screenSizeMultiply
						/ (1 + mainCharacter.scopeNumber / 3.0f)
						- maps.getStartingX());
				offsetY = (float) ((mainCharacter.getPositionY() + mainCharacter
						.getRealCharacterWidth() / 2)
						* screenSizeMultiply
						/ (1 + mainCharacter.scopeNumber / 3.0f)
						- maps.getStartingY());
				// floatingY is added with the same scaling, so the weapon moves with the
				// character's floatingY offset.
				offsetY += mainCharacter.floatingY  * screenSizeMultiply/ (1 + mainCharacter.scopeNumber / 3.0f);
			} else {
				offsetX = (float) ((mainCharacter.getPositionX() + mainCharacter
						.getRealCharacterWidth() / 2)
						* screenSizeMultiply
						/ (1 + mainCharacter.scopeNumber / 3.0f)
						- maps.getStartingX());
				offsetY = (float) ((mainCharacter.getPositionY() + mainCharacter
						.getRealCharacterHeight() / 3)
						* screenSizeMultiply
						/ (1 + mainCharacter.scopeNumber / 3.0f)
						- maps.getStartingY());
				offsetY += mainCharacter.floatingY  * screenSizeMultiply/ (1 + mainCharacter.scopeNumber / 3.0f);
			}
			
			// A NaN vertical aim leaves the weapon unrotated.
			if (Double.isNaN(direcY)) {
				angle = -0;
			} else {
				// The sign is flipped because the left shapes are mirrored: direcY 0.5 gives
				// asin(-0.5), which is -30 degrees here and +30 on the right side. Positive
				// degrees turn clockwise on the y-down canvas. The flip keeps both facings tilting
				// the same way relative to the aim. asin needs direcY within -1..1.
				angle = (float) Math.toDegrees(Math.asin(-direcY));
				// Prone aim is held to ±45 degrees, matching the snapping in draw. direcY 0.9
				// gives about 64 degrees, which is clamped to 45.
				if (mainCharacter.isProne) {
					if (angle > 45)
						angle = 45;
					if (angle < -45)
						angle = -45;
				}
			}
			matrix.reset();
			// The rotation is about the origin of the path coordinates, the point that is then
			// moved to offsetX, offsetY.
			matrix.postRotate(angle, 0, 0);
			switch (gunType) {
			case 1: {
				// The pistol's two parts are handled one after the other rather than in a loop:
				// rotate, move to the hand, fill, outline.
				pistolL[mainCharacter.scopeNumber][0].transform(matrix);
				pistolL[mainCharacter.scopeNumber][0].offset(offsetX, offsetY);
				canvas.drawPath(pistolL[mainCharacter.scopeNumber][0],
						pistolPaint[0]);
				// The outline is drawn after the fill so it stays visible on top.
				canvas.drawPath(pistolL[mainCharacter.scopeNumber][0],
						blackOutline);

				pistolL[mainCharacter.scopeNumber][1].transform(matrix);
				pistolL[mainCharacter.scopeNumber][1].offset(offsetX, offsetY);
				canvas.drawPath(pistolL[mainCharacter.scopeNumber][1],
						pistolPaint[1]);
				canvas.drawPath(pistolL[mainCharacter.scopeNumber][1],
						blackOutline);
				// Moved back before the reverse rotation. The rotation is about the origin, so
				// undoing it while still offset would swing the shape around the wrong point.
				pistolL[mainCharacter.scopeNumber][1].offset(-offsetX, -offsetY);
				pistolL[mainCharacter.scopeNumber][0].offset(-offsetX, -offsetY);

				// Rotating by -angle restores the original orientation for the next call.
				matrix.reset();
				matrix.postRotate(-angle, 0, 0);

				pistolL[mainCharacter.scopeNumber][0].transform(matrix);
				pistolL[mainCharacter.scopeNumber][1].transform(matrix);

			}
				break;
			case 2: {
				// The same cycle for each part, in a loop. The bound 6 must match revolverL's
				// second dimension and revolverPaint.
				for (int i = 0; i < 6; i++) {
					revolverL[mainCharacter.scopeNumber][i].transform(matrix);
					revolverL[mainCharacter.scopeNumber][i]
							.offset(offsetX, offsetY);
					canvas.drawPath(revolverL[mainCharacter.scopeNumber][i],
							revolverPaint[i]);
					canvas.drawPath(revolverL[mainCharacter.scopeNumber][i],
							blackOutline);
					revolverL[mainCharacter.scopeNumber][i].offset(-offsetX,
							-offsetY);
				}

				// The reverse rotation runs after every part has been drawn and moved back.
				matrix.reset();
				matrix.postRotate(-angle, 0, 0);
				for (int i = 0; i < 6; i++) {
					revolverL[mainCharacter.scopeNumber][i].transform(matrix);
				}
			}
				break;
			case 3: {
				for (int i = 0; i < 2; i++) {
					uziL[mainCharacter.scopeNumber][i].transform(matrix);
					uziL[mainCharacter.scopeNumber][i].offset(offsetX, offsetY);
					canvas.drawPath(uziL[mainCharacter.scopeNumber][i],
							uziPaint[i]);
					canvas.drawPath(uziL[mainCharacter.scopeNumber][i],
							blackOutline);
					uziL[mainCharacter.scopeNumber][i].offset(-offsetX,
							-offsetY);
				}
				matrix.reset();
				matrix.postRotate(-angle, 0, 0);
				for (int i = 0; i < 2; i++) {
					uziL[mainCharacter.scopeNumber][i].transform(matrix);
				}
			}
				break;
			case 4: {
				for (int i = 0; i < 6; i++) {
					akmL[mainCharacter.scopeNumber][i].transform(matrix);
					akmL[mainCharacter.scopeNumber][i].offset(offsetX, offsetY);
					canvas.drawPath(akmL[mainCharacter.scopeNumber][i],
							akmPaint[i]);
					canvas.drawPath(akmL[mainCharacter.scopeNumber][i],
							blackOutline);
					akmL[mainCharacter.scopeNumber][i].offset(-offsetX,
							-offsetY);
				}
				matrix.reset();
				matrix.postRotate(-angle, 0, 0);
				for (int i = 0; i < 6; i++) {
					akmL[mainCharacter.scopeNumber][i].transform(matrix);
				}
			}
				break;
			case 5: {
				for (int i = 0; i < 4; i++) {
					grozaL[mainCharacter.scopeNumber][i].transform(matrix);
					grozaL[mainCharacter.scopeNumber][i].offset(offsetX,
							offsetY);
					canvas.drawPath(grozaL[mainCharacter.scopeNumber][i],
							grozaPaint[i]);
					canvas.drawPath(grozaL[mainCharacter.scopeNumber][i],
							blackOutline);
					grozaL[mainCharacter.scopeNumber][i].offset(-offsetX,
							-offsetY);
				}
				matrix.reset();
				matrix.postRotate(-angle, 0, 0);
				for (int i = 0; i < 4; i++) {
					grozaL[mainCharacter.scopeNumber][i].transform(matrix);
				}
			}
				break;
			case 6: {
				for (int i = 0; i < 6; i++) {
					m4L[mainCharacter.scopeNumber][i].transform(matrix);
					m4L[mainCharacter.scopeNumber][i].offset(offsetX, offsetY);
					canvas.drawPath(m4L[mainCharacter.scopeNumber][i],
							m4Paint[i]);
					canvas.drawPath(m4L[mainCharacter.scopeNumber][i],
							blackOutline);
					m4L[mainCharacter.scopeNumber][i].offset(-offsetX,
							-offsetY);
				}
				matrix.reset();
				matrix.postRotate(-angle, 0, 0);
				for (int i = 0; i < 6; i++) {
					m4L[mainCharacter.scopeNumber][i].transform(matrix);
				}
			}
				break;
			case 7: {
				for (int i = 0; i < 2; i++) {
					augL[mainCharacter.scopeNumber][i].transform(matrix);
					augL[mainCharacter.scopeNumber][i].offset(offsetX, offsetY);
					canvas.drawPath(augL[mainCharacter.scopeNumber][i],
							augPaint[i]);
					canvas.drawPath(augL[mainCharacter.scopeNumber][i],
							blackOutline);
					augL[mainCharacter.scopeNumber][i].offset(-offsetX,
							-offsetY);
				}
				matrix.reset();
				matrix.postRotate(-angle, 0, 0);
				for (int i = 0; i < 2; i++) {
					augL[mainCharacter.scopeNumber][i].transform(matrix);
				}
			}
				break;
			case 8: {
				for (int i = 0; i < 5; i++) {
					s686L[mainCharacter.scopeNumber][i].transform(matrix);
					s686L[mainCharacter.scopeNumber][i].offset(offsetX, offsetY);
					canvas.drawPath(s686L[mainCharacter.scopeNumber][i],
							s686Paint[i]);
					canvas.drawPath(s686L[mainCharacter.scopeNumber][i],
							blackOutline);
					s686L[mainCharacter.scopeNumber][i].offset(-offsetX,
							-offsetY);
				}
				matrix.reset();
				matrix.postRotate(-angle, 0, 0);
				for (int i = 0; i < 5; i++) {
					s686L[mainCharacter.scopeNumber][i].transform(matrix);
				}
			}
				break;
			case 9: {
				for (int i = 0; i < 6; i++) {
					s12kL[mainCharacter.scopeNumber][i].transform(matrix);
					s12kL[mainCharacter.scopeNumber][i].offset(offsetX,
							offsetY);
					canvas.drawPath(s12kL[mainCharacter.scopeNumber][i],
							s12kPaint[i]);
					canvas.drawPath(s12kL[mainCharacter.scopeNumber][i],
							blackOutline);
					s12kL[mainCharacter.scopeNumber][i].offset(-offsetX,
							-offsetY);
				}
				matrix.reset();
				matrix.postRotate(-angle, 0, 0);
				for (int i = 0; i < 6; i++) {
					s12kL[mainCharacter.scopeNumber][i].transform(matrix);
				}
			}
				break;
			case 10: {
				for (int i = 0; i < 3; i++) {
					slrL[mainCharacter.scopeNumber][i].transform(matrix);
					slrL[mainCharacter.scopeNumber][i].offset(offsetX, offsetY);
					canvas.drawPath(slrL[mainCharacter.scopeNumber][i],
							slrPaint[i]);
					canvas.drawPath(slrL[mainCharacter.scopeNumber][i],
							blackOutline);
					slrL[mainCharacter.scopeNumber][i].offset(-offsetX,
							-offsetY);
				}
				matrix.reset();
				matrix.postRotate(-angle, 0, 0);
				for (int i = 0; i < 3; i++) {
					slrL[mainCharacter.scopeNumber][i].transform(matrix);
				}
			}
				break;
			case 11: {
				for (int i = 0; i < 4; i++) {
					sniperL[mainCharacter.scopeNumber][i].transform(matrix);
					sniperL[mainCharacter.scopeNumber][i]
							.offset(offsetX, offsetY);
					canvas.drawPath(sniperL[mainCharacter.scopeNumber][i],
							sniperPaint[i]);
					canvas.drawPath(sniperL[mainCharacter.scopeNumber][i],
							blackOutline);
					sniperL[mainCharacter.scopeNumber][i].offset(-offsetX,
							-offsetY);
				}
				matrix.reset();
				matrix.postRotate(-angle, 0, 0);
				for (int i = 0; i < 4; i++) {
					sniperL[mainCharacter.scopeNumber][i].transform(matrix);
				}
			}
				break;
			case 12: {
				for (int i = 0; i < 8; i++) {
					vssL[mainCharacter.scopeNumber][i].transform(matrix);
					vssL[mainCharacter.scopeNumber][i].offset(offsetX, offsetY);
					canvas.drawPath(vssL[mainCharacter.scopeNumber][i],
							vssPaint[i]);
					canvas.drawPath(vssL[mainCharacter.scopeNumber][i],
							blackOutline);
					vssL[mainCharacter.scopeNumber][i].offset(-offsetX,
							-offsetY);
				}
				matrix.reset();
				matrix.postRotate(-angle, 0, 0);
				for (int i = 0; i < 8; i++) {
					vssL[mainCharacter.scopeNumber][i].transform(matrix);
				}
			}
				break;
			case 13: {
				for (int i = 0; i < 6; i++) {
					tsmgL[mainCharacter.scopeNumber][i].transform(matrix);
					tsmgL[mainCharacter.scopeNumber][i].offset(offsetX,
							offsetY);
					canvas.drawPath(tsmgL[mainCharacter.scopeNumber][i],
							tsmgPaint[i]);
					canvas.drawPath(tsmgL[mainCharacter.scopeNumber][i],
							blackOutline);
					tsmgL[mainCharacter.scopeNumber][i].offset(-offsetX,
							-offsetY);
				}
				matrix.reset();
				matrix.postRotate(-angle, 0, 0);
				for (int i = 0; i < 6; i++) {
					tsmgL[mainCharacter.scopeNumber][i].transform(matrix);
				}
			}
				break;
			}

		} else { // right
			// Right-facing branch, also taken when direcX is NaN. It repeats the left branch with
			// the plain arrays and the unflipped angle.
			if (mainCharacter.isProne) {
				// Prone right places the hand at five sixths of the height from the position.
				offsetX = (float) ((mainCharacter.getPositionX() + 5 * mainCharacter
						.getRealCharacterHeight() / 6)
						* screenSizeMultiply
						/ (1 + mainCharacter.scopeNumber / 3.0f)
						- maps.getStartingX());
				offsetY = (float) ((mainCharacter.getPositionY() + mainCharacter
						.getRealCharacterWidth() / 2)
						* screenSizeMultiply
						/ (1 + mainCharacter.scopeNumber / 3.0f)
						- maps.getStartingY());
				offsetY += mainCharacter.floatingY  * screenSizeMultiply/ (1 + mainCharacter.scopeNumber / 3.0f);
			} else {
				offsetX = (float) ((mainCharacter.getPositionX() + mainCharacter
						.getRealCharacterWidth() / 2)
						* screenSizeMultiply
						/ (1 + mainCharacter.scopeNumber / 3.0f)
						- maps.getStartingX());
				offsetY = (float) ((mainCharacter.getPositionY() + mainCharacter
						.getRealCharacterHeight() / 3)
						* screenSizeMultiply
						/ (1 + mainCharacter.scopeNumber / 3.0f)
						- maps.getStartingY());
				offsetY += mainCharacter.floatingY  * screenSizeMultiply/ (1 + mainCharacter.scopeNumber / 3.0f);
			}
			
			if (Double.isNaN(direcY)) {
				angle = -0;
			} else {
				// Unflipped: direcY 0.5 gives +30 degrees.
				angle = (float) Math.toDegrees(Math.asin(direcY));
				if (mainCharacter.isProne) {
				if (angle > 45)
					angle = 45;
				if (angle < -45)
					angle = -45;
				}
			}
			matrix.reset();
			matrix.postRotate(angle, 0, 0);
			// The same cases as the left branch, using the right-facing arrays; every case draws
			// its parts first and restores their orientation afterwards.
			switch (gunType) {
			case 1: {
				pistol[mainCharacter.scopeNumber][0].transform(matrix);
				pistol[mainCharacter.scopeNumber][0].offset(offsetX, offsetY);
				canvas.drawPath(pistol[mainCharacter.scopeNumber][0],
						pistolPaint[0]);
				canvas.drawPath(pistol[mainCharacter.scopeNumber][0],
						blackOutline);

				pistol[mainCharacter.scopeNumber][1].transform(matrix);
				pistol[mainCharacter.scopeNumber][1].offset(offsetX, offsetY);
				canvas.drawPath(pistol[mainCharacter.scopeNumber][1],
						pistolPaint[1]);
				canvas.drawPath(pistol[mainCharacter.scopeNumber][1],
						blackOutline);
				pistol[mainCharacter.scopeNumber][1].offset(-offsetX, -offsetY);
				pistol[mainCharacter.scopeNumber][0].offset(-offsetX, -offsetY);

				matrix.reset();
				matrix.postRotate(-angle, 0, 0);

				pistol[mainCharacter.scopeNumber][0].transform(matrix);
				pistol[mainCharacter.scopeNumber][1].transform(matrix);

			}
				break;
			case 2: {
				for (int i = 0; i < 6; i++) {
					revolver[mainCharacter.scopeNumber][i].transform(matrix);
					revolver[mainCharacter.scopeNumber][i]
							.offset(offsetX, offsetY);
					canvas.drawPath(revolver[mainCharacter.scopeNumber][i],
							revolverPaint[i]);
					canvas.drawPath(revolver[mainCharacter.scopeNumber][i],
							blackOutline);
					revolver[mainCharacter.scopeNumber][i].offset(-offsetX,
							-offsetY);
				}

				matrix.reset();
				matrix.postRotate(-angle, 0, 0);
				for (int i = 0; i < 6; i++) {
					revolver[mainCharacter.scopeNumber][i].transform(matrix);
				}
			}
				break;
			case 3: {
				for (int i = 0; i < 2; i++) {
					uzi[mainCharacter.scopeNumber][i].transform(matrix);
					uzi[mainCharacter.scopeNumber][i].offset(offsetX, offsetY);
					canvas.drawPath(uzi[mainCharacter.scopeNumber][i],
							uziPaint[i]);
					canvas.drawPath(uzi[mainCharacter.scopeNumber][i],
							blackOutline);
					uzi[mainCharacter.scopeNumber][i].offset(-offsetX,
							-offsetY);
				}
				matrix.reset();
				matrix.postRotate(-angle, 0, 0);
				for (int i = 0; i < 2; i++) {
					uzi[mainCharacter.scopeNumber][i].transform(matrix);
				}
			}
				break;
			case 4: {
				for (int i = 0; i < 6; i++) {
					akm[mainCharacter.scopeNumber][i].transform(matrix);
					akm[mainCharacter.scopeNumber][i].offset(offsetX, offsetY);
					canvas.drawPath(akm[mainCharacter.scopeNumber][i],
							akmPaint[i]);
					canvas.drawPath(akm[mainCharacter.scopeNumber][i],
							blackOutline);
					akm[mainCharacter.scopeNumber][i].offset(-offsetX,
							-offsetY);
				}
				matrix.reset();
				matrix.postRotate(-angle, 0, 0);
				for (int i = 0; i < 6; i++) {
					akm[mainCharacter.scopeNumber][i].transform(matrix);
				}
			}
				break;
			case 5: {
				for (int i = 0; i < 4; i++) {
					groza[mainCharacter.scopeNumber][i].transform(matrix);
					groza[mainCharacter.scopeNumber][i].offset(offsetX, offsetY);
					canvas.drawPath(groza[mainCharacter.scopeNumber][i],
							grozaPaint[i]);
					canvas.drawPath(groza[mainCharacter.scopeNumber][i],
							blackOutline);
					groza[mainCharacter.scopeNumber][i].offset(-offsetX,
							-offsetY);
				}
				matrix.reset();
				matrix.postRotate(-angle, 0, 0);
				for (int i = 0; i < 4; i++) {
					groza[mainCharacter.scopeNumber][i].transform(matrix);
				}
			}
				break;
			case 6: {
				for (int i = 0; i < 6; i++) {
					m4[mainCharacter.scopeNumber][i].transform(matrix);
					m4[mainCharacter.scopeNumber][i].offset(offsetX, offsetY);
					canvas.drawPath(m4[mainCharacter.scopeNumber][i],
							m4Paint[i]);
					canvas.drawPath(m4[mainCharacter.scopeNumber][i],
							blackOutline);
					m4[mainCharacter.scopeNumber][i].offset(-offsetX,
							-offsetY);
				}
				matrix.reset();
				matrix.postRotate(-angle, 0, 0);
				for (int i = 0; i < 6; i++) {
					m4[mainCharacter.scopeNumber][i].transform(matrix);
				}
			}
				break;
			case 7: {
				for (int i = 0; i < 2; i++) {
					aug[mainCharacter.scopeNumber][i].transform(matrix);
					aug[mainCharacter.scopeNumber][i].offset(offsetX, offsetY);
					canvas.drawPath(aug[mainCharacter.scopeNumber][i],
							augPaint[i]);
					canvas.drawPath(aug[mainCharacter.scopeNumber][i],
							blackOutline);
					aug[mainCharacter.scopeNumber][i].offset(-offsetX,
							-offsetY);
				}
				matrix.reset();
				matrix.postRotate(-angle, 0, 0);
				for (int i = 0; i < 2; i++) {
					aug[mainCharacter.scopeNumber][i].transform(matrix);
				}
			}
				break;
			case 8: {
				for (int i = 0; i < 5; i++) {
					s686[mainCharacter.scopeNumber][i].transform(matrix);
					s686[mainCharacter.scopeNumber][i].offset(offsetX, offsetY);
					canvas.drawPath(s686[mainCharacter.scopeNumber][i],
							s686Paint[i]);
					canvas.drawPath(s686[mainCharacter.scopeNumber][i],
							blackOutline);
					s686[mainCharacter.scopeNumber][i].offset(-offsetX,
							-offsetY);
				}
				matrix.reset();
				matrix.postRotate(-angle, 0, 0);
				for (int i = 0; i < 5; i++) {
					s686[mainCharacter.scopeNumber][i].transform(matrix);
				}
			}
				break;
			case 9: {
				for (int i = 0; i < 6; i++) {
					s12k[mainCharacter.scopeNumber][i].transform(matrix);
					s12k[mainCharacter.scopeNumber][i].offset(offsetX, offsetY);
					canvas.drawPath(s12k[mainCharacter.scopeNumber][i],
							s12kPaint[i]);
					canvas.drawPath(s12k[mainCharacter.scopeNumber][i],
							blackOutline);
					s12k[mainCharacter.scopeNumber][i].offset(-offsetX,
							-offsetY);
				}
				matrix.reset();
				matrix.postRotate(-angle, 0, 0);
				for (int i = 0; i < 6; i++) {
					s12k[mainCharacter.scopeNumber][i].transform(matrix);
				}
			}
				break;
			case 10: {
				for (int i = 0; i < 3; i++) {
					slr[mainCharacter.scopeNumber][i].transform(matrix);
					slr[mainCharacter.scopeNumber][i].offset(offsetX, offsetY);
					canvas.drawPath(slr[mainCharacter.scopeNumber][i],
							slrPaint[i]);
					canvas.drawPath(slr[mainCharacter.scopeNumber][i],
							blackOutline);
					slr[mainCharacter.scopeNumber][i].offset(-offsetX,
							-offsetY);
				}
				matrix.reset();
				matrix.postRotate(-angle, 0, 0);
				for (int i = 0; i < 3; i++) {
					slr[mainCharacter.scopeNumber][i].transform(matrix);
				}
			}
				break;
			case 11: {
				for (int i = 0; i < 4; i++) {
					sniper[mainCharacter.scopeNumber][i].transform(matrix);
					sniper[mainCharacter.scopeNumber][i].offset(offsetX,
							offsetY);
					canvas.drawPath(sniper[mainCharacter.scopeNumber][i],
							sniperPaint[i]);
					canvas.drawPath(sniper[mainCharacter.scopeNumber][i],
							blackOutline);
					sniper[mainCharacter.scopeNumber][i].offset(-offsetX,
							-offsetY);
				}
				matrix.reset();
				matrix.postRotate(-angle, 0, 0);
				for (int i = 0; i < 4; i++) {
					sniper[mainCharacter.scopeNumber][i].transform(matrix);
				}
			}
				break;
			case 12: {
				for (int i = 0; i < 8; i++) {
					vss[mainCharacter.scopeNumber][i].transform(matrix);
					vss[mainCharacter.scopeNumber][i].offset(offsetX, offsetY);
					canvas.drawPath(vss[mainCharacter.scopeNumber][i],
							vssPaint[i]);
					canvas.drawPath(vss[mainCharacter.scopeNumber][i],
							blackOutline);
					vss[mainCharacter.scopeNumber][i].offset(-offsetX,
							-offsetY);
				}
				matrix.reset();
				matrix.postRotate(-angle, 0, 0);
				for (int i = 0; i < 8; i++) {
					vss[mainCharacter.scopeNumber][i].transform(matrix);
				}
			}
				break;
			// gunType 13 draws the six tsmg parts.
			case 13: {
				for (int i = 0; i < 6; i++) {
					tsmg[mainCharacter.scopeNumber][i].transform(matrix);
					tsmg[mainCharacter.scopeNumber][i].offset(offsetX, offsetY);
					canvas.drawPath(tsmg[mainCharacter.scopeNumber][i],
							tsmgPaint[i]);
					canvas.drawPath(tsmg[mainCharacter.scopeNumber][i],
							blackOutline);
					tsmg[mainCharacter.scopeNumber][i].offset(-offsetX,
							-offsetY);
				}
				// Restoring the orientation keeps tsmg at angle 0 between calls, as every other
				// case does.
				matrix.reset();
				matrix.postRotate(-angle, 0, 0);
				for (int i = 0; i < 6; i++) {
					tsmg[mainCharacter.scopeNumber][i].transform(matrix);
				}
			}
				break;
			}

		}
	}

}
