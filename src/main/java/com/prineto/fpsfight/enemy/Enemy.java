/*
 * Holds the state of one opposing character and turns it, frame by frame, into projectiles, sounds
 * and drawings. The constructor unpacks the packed appearance integer into skin, hat and symbol,
 * and prebuilds every body, shading, hat, eye and text shape at four scales indexed by lod, so
 * drawing only shifts finished paths into place. update() registers death and, when firing is
 * flagged locally or in Sockets.isEnemyFiring, adds Fist or Bullet objects to the Guns list under
 * a per-weapon cooldown and a magazine reload window. draw() runs the landing-sound check, draws
 * one pose (and the gun while alive), then stamps floatingYTime, which the pose renderers read on
 * the next frame to size the bobbing step. drawSlapHand() animates a hand for up to 300 ms when
 * Sockets.isSlapped is set for this index. Paths shared through Guns and MainCharacter are moved,
 * and rotated where needed, in place and then put back after each draw.
 */
package com.prineto.fpsfight.enemy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.core.content.res.ResourcesCompat;

import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.MainActivityProperties;
import com.prineto.fpsfight.R;
import com.prineto.fpsfight.characters.CharacterManageProperties;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.guns.Bullet;
import com.prineto.fpsfight.guns.Fist;
import com.prineto.fpsfight.guns.Guns;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;

import java.util.Random;

/**
 * Outside code changes instances in place. Position, aim, pose flags, health and the firing flag
 * are public fields that update and the draw methods read on every frame. No method here moves the
 * enemy.
 */
public class Enemy {

    public String name;
    public int index;
    /**
     * POSITION and VELOCITY are in unscaled world units. Every draw method multiplies them by
     * screenFactor, divides by the lod divisor (lod/3 + 1) and subtracts the map's starting
     * offset. AIMING starts at (-1, 0), so a new enemy faces and fires left until its aim is set.
     * factor is 0.69 times screenFactor and scales the shape tables.
     */
    public float POSITION_X, POSITION_Y, DIRECTION_X = (float) 0.0, DIRECTION_Y = (float) 0.0, AIMING_X = (float) -1.0, AIMING_Y = (float) 0.0, VELOCITY_Y = (float) 0.0, factor, screenFactor;
    /**
     * draw checks the pose flags in this order: isOnVehicle, isProne, isCrouch, isDead. A dead
     * enemy that is still flagged prone or crouched therefore keeps drawing that pose, although
     * the gun is hidden.
     */
    public boolean isFiring = false, isProne = false, isCrouch = false, isOnSurface = true, isOnScreen = false, isThrown = false, isPlayerLeft = false, isOnVehicle = false;
    /**
     * HAND_GUN_TYPE picks both the firing branch in update and the shape set in drawGun. Type 0 is
     * the fist, and types 1 to 13 fire bullets. socketID is passed to every sound and projectile
     * this class creates.
     */
    public int HAND_GUN_TYPE, socketID = 0;
    public int ENEMY_CHARACTER;
    /**
     * Taken from bits 8 to 15 of the packed character integer. Its ranges pick a hat family in the
     * constructor and in every draw method: below 8 ring, 8 to 15 cowboy, 16 bone, 17 to 24 heart,
     * 25 crown, 26 bat, 27 to 34 bunny, 35 to 42 horn. At 43 and above nothing is built and no hat
     * is drawn.
     */
    public byte hatIndex;
    /**
     * Taken from bits 16 to 23 of the packed integer. It indexes CharacterManageProperties.symbols
     * only when it is below that array's length, and otherwise no symbol is drawn.
     */
    private final byte symbolIndex;
    /**
     * Starts at 100. update marks the enemy dead once health reaches zero or less, but only on
     * maps whose type is above 99.
     */
    public float health = (float) 100.0;
    /**
     * bulletFired counts shots since the last reload and wraps to 0 at the weapon's magazine size.
     * reloadTiming records when that wrap happened. On maps of type 20 or more, firing is blocked
     * for 4000 ms after it.
     */
    public long bulletFired = 0, reloadTiming;
    public long lastRecordedTimeForEFiring, lastTime;
    /**
     * These two fields form the cooldown. A shot is allowed only once more than timeGap ms have
     * passed since previousRecordedTime. timeGap starts at 0, so the first flagged shot fires at
     * once, and each shot sets the gap for the next one.
     */
    Long previousRecordedTime, timeGap = (long) 0;
    public int color;
    /**
     * Fixed from the aim when a slap starts: true means the left-hand path is used. It stays the
     * same for the whole 300 ms animation even if the aim changes.
     */
    private boolean isLeftSlap = false;
    /**
     * Horizontal travel left for the slap hand, in scaled screen units. It starts at
     * ±80*factor/divisor and steps 30*factor toward zero on each drawn frame until it crosses
     * zero.
     */
    private float tempByteX = 0;
    /**
     * Once set it is never cleared here. It switches draw to the dead shape (unless a vehicle,
     * prone or crouch pose takes priority), hides the gun and stops firing.
     */
    public boolean isDead = false;
    /**
     * Makes the death sound play only on the first update that finds health at or below zero on a
     * qualifying map.
     */
    private boolean isDeadSoundPlayed = false;

    /**
     * All shape arrays use lod (0 to 3) as the first index, with each entry prebuilt at that lod's
     * scale. The second index picks a part. The five dead-body parts are drawn in a fixed layer
     * order by drawCharacterDead.
     */
    public Path[][] characterDeadPath = new Path[5 - 1][3 + 2];
    /**
     * Start time of the slap animation in progress. 0 means no slap is running, and drawSlapHand
     * uses it as its not-started marker.
     */
    private long slapStartingAnimMillis = 0;
    /**
     * Each pose has one body outline per lod plus five shaded sub-paths per lod. The outline is
     * filled first, the dark parts are filled over it, and the outline is stroked last so the
     * black edge stays on top.
     */
    private final Path[] characterStandingOutline = new Path[5 - 1];
    private final Path[][] characterStandingDarkOutline = new Path[5 - 1][5];
    private final Path[] characterCrouchOutline = new Path[5 - 1];
    private final Path[][] characterCrouchDarkOutline = new Path[5 - 1][5];
    private final Path[] characterProneOutline = new Path[5 - 1];
    private final Path[][] characterProneDarkOutline = new Path[5 - 1][5];
    private final Path[] characterLeftProneOutline = new Path[5 - 1];
    private final Path[][] characterLeftProneDarkOutline = new Path[5 - 1][5];
    /**
     * The two body fills take their colours from the skin index. blackOutlinePaint is a stroke of
     * width 5*factor and also draws the eye rims and the slap hand, not only the body.
     */
    public Paint characterBodyPaint = new Paint(), blackOutlinePaint = new Paint(), characterDarkBodyPaint = new Paint();
    /**
     * Eye radii per lod. Index 0 holds the full size, and indices 1 to 3 are that size divided by
     * the lod divisor.
     */
    private final float[] eyeBlackRadii = new float[5 - 1];
    private final float[] eyeWhiteRadii = new float[5 - 1];
    private final float[] eyeCoreRadii = new float[5 - 1];
    /**
     * Two paints per lod for the symbol text. The solid font is drawn first in white and the
     * outline font in black over it, both centred on the anchor point, so the symbol shows as a
     * white glyph with a black edge.
     */
    private final Paint[] textSolidPaint = new Paint[5 - 1];
    private final Paint[] textPaint = new Paint[5 - 1];
    /**
     * Ring-hat ovals per lod, built only when hatIndex is below 8. Only the ring branch of the
     * draw methods reads them, and for other hats they stay null.
     */
    public RectF[] ringRect = new RectF[5 - 1];
    Paint ringPaint = new Paint(), hatLightPaint = new Paint(), hatDarkPaint = new Paint(), hatBorderPaint = new Paint();
    /**
     * Sized for the fixed part counts the draw methods index: three cowboy dark parts, eight bat
     * side strokes, three bunny black parts, and two parts for every other array. Only the family
     * matching hatIndex is filled; the rest stay null.
     */
    public Path[][] hatDarkPath = new Path[4][3], hatLightPath = new Path[4][2],
            hatBonePaths= new Path[4][2], hatCrownPaths = new Path[4][2], hatHeartPaths = new Path[4][2], hatBatLightPaths = new Path[4][2],
            hatBatDarkPaths = new Path[4][8], hatBunnyBlackPaths = new Path[4][3], hatBunnyColorPaths = new Path[4][2],
            hatHornLightPaths = new Path[4][2], hatHornDarkPaths = new Path[4][2];

    /**
     * Vertical bob offset in world units. The pose renderers bounce it around ±7, and it is added,
     * screen-scaled, to the body, gun, carpet and slap-hand positions.
     */
    public float floatingY=(float)0;
    /**
     * Bob direction. True makes floatingY grow, and it flips once floatingY passes 7 or -7.
     */
    private boolean isIncreasing = false;
    /**
     * Plain black and white fills, used for eyes, dead-body parts and the bunny hat's black parts.
     */
    private final Paint paintBlack, paintWhite;
    public boolean isJoined = false;

    /**
     * v feeds both scale factors, and index is this enemy's slot in Sockets.isEnemyFiring and
     * Sockets.isSlapped. Every drawable shape is computed here once, so the draw methods only
     * offset, rotate and paint existing paths.
     */
    public Enemy(float px, float py, int gunType, int enemyCharacter, float v, Context context, int index) {
        POSITION_X = px;
        POSITION_Y = py;
        this.HAND_GUN_TYPE = gunType;
        this.ENEMY_CHARACTER = enemyCharacter;
        this.index = index;
        // Because reloadTiming starts at construction, a new enemy on a map of type 20 or more
        // cannot fire for its first 4000 ms.
        reloadTiming = System.currentTimeMillis();

        // Starts the cooldown clock now. With timeGap at 0, the first shot only needs any time at
        // all to pass.
        previousRecordedTime = System.currentTimeMillis();
        // low byte: skin, next byte: hat, third byte: symbol
        byte byte2;
        // The byte casts keep 8 bits after each shift. Example: 0x020105 gives skin 5, hat 1 and
        // symbol 2.
        byte2 = (byte) (enemyCharacter);
        hatIndex = (byte) (enemyCharacter >> 8);
        symbolIndex = (byte) (enemyCharacter >> 16);

        paintBlack = new Paint();
        paintBlack.setStyle(Paint.Style.FILL);
        paintBlack.setColor(Color.BLACK);

        paintWhite = new Paint();
        paintWhite.setColor(Color.WHITE);
        paintWhite.setStyle(Paint.Style.FILL);

        // Seeding the bob clock here means the first draw sees a small elapsed time. Left at 0,
        // the first bob step would be the whole epoch value divided by 33.
        floatingYTime = System.currentTimeMillis();

        // Worked numbers: with v = 1080, screenFactor is 1.0 and factor is 69*1080/108000 = 0.69.
        // With v = 2160 they are 2.0 and 1.38.
        factor = 69 * v / 108000;
        screenFactor = (float)v/1080;

        // Eye sizes come from slots 4 and 6 of characterEyesManage, enlarged by 1.5. The white
        // disc is 80% of the black rim's radius, so a band of rim stays visible around it.
        eyeBlackRadii[0] = CharacterManageProperties.characterEyesManage[4] * factor * (float) 1.5;
        eyeWhiteRadii[0] = eyeBlackRadii[0] * (float) 0.8;
        eyeCoreRadii[0] = CharacterManageProperties.characterEyesManage[6] * factor * (float) 1.5;

        // The lod divisor is a/3 + 1. Lod 1 gives 1.333 (75% size), lod 2 gives 1.667 (60%) and
        // lod 3 gives 2 (50%). The same divisor is used for every shape and every screen position,
        // so bodies, hats, guns and eyes stay aligned at each lod.
        for (int a = 1; a < 5 - 1; a++) {
            eyeWhiteRadii[a] = eyeWhiteRadii[0] / ((float) a / 3 + (float) 1);
            eyeBlackRadii[a] = eyeBlackRadii[0] / ((float) a / 3 + (float) 1);
            eyeCoreRadii[a] = eyeCoreRadii[0] / ((float) a / 3 + (float) 1);
        }




        characterBodyPaint.setStyle(Paint.Style.FILL);

        characterDarkBodyPaint.setStyle(Paint.Style.FILL);

        blackOutlinePaint.setStyle(Paint.Style.STROKE);
        blackOutlinePaint.setColor(Color.BLACK);
        // The outline width depends only on factor, so it does not shrink at higher lod values,
        // unlike the shapes it strokes.
        blackOutlinePaint.setStrokeWidth(5 * factor);


        // A skin index past the colour tables falls back to skin 0. skinDarkColor's length bounds
        // both lookups, so skinLightColor must be at least as long.
        int k = 0;
        if (byte2 >= CharacterManageProperties.skinDarkColor.length)
            byte2 = (byte) k;

        characterBodyPaint.setColor(CharacterManageProperties.skinLightColor[byte2]);
        characterDarkBodyPaint.setColor(CharacterManageProperties.skinDarkColor[byte2]);


        //standing
        k = CharacterManageProperties.characterOutline.length;
        // Shape tables are flat x,y lists. The first pair is the start point, and each following
        // group of six is one cubic segment: two control points and an end point. A table's length
        // must therefore be 2 plus a multiple of 6, or the cubic loop reads past the end.
        float[] temp = new float[k];

        // a advances twice per pass, once in the body and once in the header, so each pass scales
        // one x,y pair. An odd-length table would make the second write land one slot past the
        // array.
        for (int a = 0; a < k; a++) {
            temp[a] = CharacterManageProperties.characterOutline[a] * factor;
            ++a;
            temp[a] = CharacterManageProperties.characterOutline[a] * factor;
        }

        // Builds one copy of the outline per lod by dividing each factor-scaled coordinate by the
        // lod divisor. Example: a table value of 100 with factor 0.69 becomes 69 at lod 0 and 34.5
        // at lod 3.
        for (int a = 0; a < 5 - 1; a++) {

            characterStandingOutline[a] = new Path();

            characterStandingOutline[a].moveTo(temp[0] / ((float) a / 3 + (float) 1), temp[1] / ((float) a / 3 + (float) 1));


            for (int b = 2; b < k; b += 6) {
                characterStandingOutline[a].cubicTo(temp[b] / ((float) a / 3 + (float) 1), temp[b + 1] / ((float) a / 3 + (float) 1), temp[b + 2] / ((float) a / 3 + (float) 1), temp[b + 3] / ((float) a / 3 + (float) 1), temp[b + 4] / ((float) a / 3 + (float) 1), temp[b + 5] / ((float) a / 3 + (float) 1));
            }

        }

        // Each pose expects five shaded regions, so the source table needs at least five rows.
        // temp is reallocated for each row because rows can differ in length.
        for (int b = 0; b < 5; b++) {
            k = CharacterManageProperties.characterDarkPath[b].length;
            temp = new float[k];

            for (int a = 0; a < k; a++) {
                temp[a] = CharacterManageProperties.characterDarkPath[b][a] * factor;
                ++a;
                temp[a] = CharacterManageProperties.characterDarkPath[b][a] * factor;
            }

            for (int a = 0; a < 5 - 1; a++) {

                characterStandingDarkOutline[a][b] = new Path();

                characterStandingDarkOutline[a][b].moveTo(temp[0] / ((float) a / 3 + (float) 1), temp[1] / ((float) a / 3 + (float) 1));


                for (int c = 2; c < k; c += 6) {
                    characterStandingDarkOutline[a][b].cubicTo(temp[c] / ((float) a / 3 + (float) 1), temp[c + 1] / ((float) a / 3 + (float) 1), temp[c + 2] / ((float) a / 3 + (float) 1), temp[c + 3] / ((float) a / 3 + (float) 1), temp[c + 4] / ((float) a / 3 + (float) 1), temp[c + 5] / ((float) a / 3 + (float) 1));
                }

            }

        }

        //crouch
        k = CharacterManageProperties.characterCrouchOutline.length;
        // Crouch outline uses the same pair scaling and start-point-plus-cubics layout as the
        // standing one, giving one path per lod.
        temp = new float[k];

        for (int a = 0; a < k; a++) {
            temp[a] = CharacterManageProperties.characterCrouchOutline[a] * factor;
            ++a;
            temp[a] = CharacterManageProperties.characterCrouchOutline[a] * factor;
        }

        for (int a = 0; a < 5 - 1; a++) {

            characterCrouchOutline[a] = new Path();

            characterCrouchOutline[a].moveTo(temp[0] / ((float) a / 3 + (float) 1), temp[1] / ((float) a / 3 + (float) 1));


            for (int b = 2; b < k; b += 6) {
                characterCrouchOutline[a].cubicTo(temp[b] / ((float) a / 3 + (float) 1), temp[b + 1] / ((float) a / 3 + (float) 1), temp[b + 2] / ((float) a / 3 + (float) 1), temp[b + 3] / ((float) a / 3 + (float) 1), temp[b + 4] / ((float) a / 3 + (float) 1), temp[b + 5] / ((float) a / 3 + (float) 1));
            }

        }

        // Crouch shading has the same five-row requirement as the standing shading.
        for (int b = 0; b < 5; b++) {
            k = CharacterManageProperties.characterCrouchDarkPath[b].length;
            temp = new float[k];

            for (int a = 0; a < k; a++) {
                temp[a] = CharacterManageProperties.characterCrouchDarkPath[b][a] * factor;
                ++a;
                temp[a] = CharacterManageProperties.characterCrouchDarkPath[b][a] * factor;
            }

            for (int a = 0; a < 5 - 1; a++) {

                characterCrouchDarkOutline[a][b] = new Path();

                characterCrouchDarkOutline[a][b].moveTo(temp[0] / ((float) a / 3 + (float) 1), temp[1] / ((float) a / 3 + (float) 1));


                for (int c = 2; c < k; c += 6) {
                    characterCrouchDarkOutline[a][b].cubicTo(temp[c] / ((float) a / 3 + (float) 1), temp[c + 1] / ((float) a / 3 + (float) 1), temp[c + 2] / ((float) a / 3 + (float) 1), temp[c + 3] / ((float) a / 3 + (float) 1), temp[c + 4] / ((float) a / 3 + (float) 1), temp[c + 5] / ((float) a / 3 + (float) 1));
                }

            }

        }

        //prone
        k = CharacterManageProperties.characterProneOutline.length;
        // Prone outline, used when the enemy lies facing right (AIMING_X at or above zero).
        temp = new float[k];

        for (int a = 0; a < k; a++) {
            temp[a] = CharacterManageProperties.characterProneOutline[a] * factor;
            ++a;
            temp[a] = CharacterManageProperties.characterProneOutline[a] * factor;
        }

        for (int a = 0; a < 5 - 1; a++) {

            characterProneOutline[a] = new Path();

            characterProneOutline[a].moveTo(temp[0] / ((float) a / 3 + (float) 1), temp[1] / ((float) a / 3 + (float) 1));


            for (int b = 2; b < k; b += 6) {
                characterProneOutline[a].cubicTo(temp[b] / ((float) a / 3 + (float) 1), temp[b + 1] / ((float) a / 3 + (float) 1), temp[b + 2] / ((float) a / 3 + (float) 1), temp[b + 3] / ((float) a / 3 + (float) 1), temp[b + 4] / ((float) a / 3 + (float) 1), temp[b + 5] / ((float) a / 3 + (float) 1));
            }

        }

        // Prone shading, five rows, filled over the prone outline in drawCharacterProne.
        for (int b = 0; b < 5; b++) {
            k = CharacterManageProperties.characterProneDarkPath[b].length;
            temp = new float[k];

            for (int a = 0; a < k; a++) {
                temp[a] = CharacterManageProperties.characterProneDarkPath[b][a] * factor;
                ++a;
                temp[a] = CharacterManageProperties.characterProneDarkPath[b][a] * factor;
            }

            for (int a = 0; a < 5 - 1; a++) {

                characterProneDarkOutline[a][b] = new Path();

                characterProneDarkOutline[a][b].moveTo(temp[0] / ((float) a / 3 + (float) 1), temp[1] / ((float) a / 3 + (float) 1));


                for (int c = 2; c < k; c += 6) {
                    characterProneDarkOutline[a][b].cubicTo(temp[c] / ((float) a / 3 + (float) 1), temp[c + 1] / ((float) a / 3 + (float) 1), temp[c + 2] / ((float) a / 3 + (float) 1), temp[c + 3] / ((float) a / 3 + (float) 1), temp[c + 4] / ((float) a / 3 + (float) 1), temp[c + 5] / ((float) a / 3 + (float) 1));
                }

            }

        }

        //left prone
        k = CharacterManageProperties.characterLeftProneOutline.length;
        // Separate left-facing prone outline, used when AIMING_X is negative. It is a table of its
        // own, not a mirror of the right-facing one.
        temp = new float[k];

        for (int a = 0; a < k; a++) {
            temp[a] = CharacterManageProperties.characterLeftProneOutline[a] * factor;
            ++a;
            temp[a] = CharacterManageProperties.characterLeftProneOutline[a] * factor;
        }

        for (int a = 0; a < 5 - 1; a++) {

            characterLeftProneOutline[a] = new Path();

            characterLeftProneOutline[a].moveTo(temp[0] / ((float) a / 3 + (float) 1), temp[1] / ((float) a / 3 + (float) 1));


            for (int b = 2; b < k; b += 6) {
                characterLeftProneOutline[a].cubicTo(temp[b] / ((float) a / 3 + (float) 1), temp[b + 1] / ((float) a / 3 + (float) 1), temp[b + 2] / ((float) a / 3 + (float) 1), temp[b + 3] / ((float) a / 3 + (float) 1), temp[b + 4] / ((float) a / 3 + (float) 1), temp[b + 5] / ((float) a / 3 + (float) 1));
            }

        }

        // Left prone shading, five rows, paired with the left prone outline.
        for (int b = 0; b < 5; b++) {
            k = CharacterManageProperties.characterLeftProneDarkPath[b].length;
            temp = new float[k];

            for (int a = 0; a < k; a++) {
                temp[a] = CharacterManageProperties.characterLeftProneDarkPath[b][a] * factor;
                ++a;
                temp[a] = CharacterManageProperties.characterLeftProneDarkPath[b][a] * factor;
            }

            for (int a = 0; a < 5 - 1; a++) {

                characterLeftProneDarkOutline[a][b] = new Path();

                characterLeftProneDarkOutline[a][b].moveTo(temp[0] / ((float) a / 3 + (float) 1), temp[1] / ((float) a / 3 + (float) 1));


                for (int c = 2; c < k; c += 6) {
                    characterLeftProneDarkOutline[a][b].cubicTo(temp[c] / ((float) a / 3 + (float) 1), temp[c + 1] / ((float) a / 3 + (float) 1), temp[c + 2] / ((float) a / 3 + (float) 1), temp[c + 3] / ((float) a / 3 + (float) 1), temp[c + 4] / ((float) a / 3 + (float) 1), temp[c + 5] / ((float) a / 3 + (float) 1));
                }

            }

        }

        // Only the hat family chosen by hatIndex is built. The draw methods use the same
        // thresholds, so they only touch arrays built here. hatIndex 43 or more builds nothing and
        // draws no hat.
        if(hatIndex<8)
        {
            for (int a = 0; a < 5 - 1; a++) {

                ringRect[a] = new RectF();
                // factor1 folds the lod divisor into factor, so hat coordinates need one multiply
                // each instead of a multiply and a divide.
                float factor1 = factor / ((float) a / 3 + (float) 1);

                // ringHat holds centre x, centre y, x radius and y radius, and the rect is that
                // ellipse's bounding box. Example with factor1 = 1 and ringHat {50, 10, 20, 5}:
                // left 30, top 5, right 70, bottom 15.
                ringRect[a].left = CharacterManageProperties.ringHat[0] * factor1;
                ringRect[a].left -= CharacterManageProperties.ringHat[2] * factor1;

                ringRect[a].top = CharacterManageProperties.ringHat[1] * factor1;
                ringRect[a].top -= CharacterManageProperties.ringHat[3] * factor1;

                ringRect[a].right = ringRect[a].left + CharacterManageProperties.ringHat[2] * 2 * factor1;
                ringRect[a].bottom = ringRect[a].top + CharacterManageProperties.ringHat[3] * 2 * factor1;
            }

            ringPaint.setStyle(Paint.Style.STROKE);
            // The ring colour is indexed directly by hatIndex 0 to 7, so ringHatColor needs eight
            // entries.
            ringPaint.setColor(CharacterManageProperties.ringHatColor[hatIndex]);
            ringPaint.setStrokeWidth(6 * factor);
        }
        else if(hatIndex<16) {
            // Cowboy hats 8 to 15 use colour slot hatIndex - 8, so hatIndex 8 gives slot 0 and
            // hatIndex 15 gives slot 7.
            hatLightPaint.setStyle(Paint.Style.FILL);
            hatDarkPaint.setStyle(Paint.Style.FILL);
            hatBorderPaint.setStyle(Paint.Style.STROKE);
            hatBorderPaint.setColor(Color.BLACK);
            // A thin 1*factor black border, stroked over some cowboy parts in the draw methods to
            // separate them.
            hatBorderPaint.setStrokeWidth(1 * factor);

            hatDarkPaint.setColor(CharacterManageProperties.cowboyHatDarkColor[hatIndex - 8]);
            hatLightPaint.setColor(CharacterManageProperties.cowboyHatLightColor[hatIndex - 8]);

            for (int a = 0; a < 5 - 1; a++) {

                float factor1 = factor / ((float) a / 3 + (float) 1);

                // Cowboy rows use the same start-point-plus-six-value cubic layout. There must be
                // at most two light rows and three dark rows to fit the arrays, and exactly that
                // many because the draw methods index them all.
                for (int b = 0; b < CharacterManageProperties.cowboyHatLightPaths.length; b++) {

                    int size = CharacterManageProperties.cowboyHatLightPaths[b].length;
                    float[] pointsB = new float[size];
                    for (int c = 0; c < size; c++) {
                        pointsB[c] = factor1 * CharacterManageProperties.cowboyHatLightPaths[b][c];
                        ++c;
                        pointsB[c] = factor1 * CharacterManageProperties.cowboyHatLightPaths[b][c];
                    }
                    hatLightPath[a][b] = new Path();
                    hatLightPath[a][b].moveTo(pointsB[0], pointsB[1]);
                    for (int c = 2; c < size; c += 6) {
                        hatLightPath[a][b].cubicTo(pointsB[c], pointsB[c + 1], pointsB[c + 2], pointsB[c + 3], pointsB[c + 4], pointsB[c + 5]);
                    }

                }

                for (int b = 0; b < CharacterManageProperties.cowboyHatDarkPaths.length; b++) {

                    int size = CharacterManageProperties.cowboyHatDarkPaths[b].length;
                    float[] pointsB = new float[size];
                    for (int c = 0; c < size; c++) {
                        pointsB[c] = factor1 * CharacterManageProperties.cowboyHatDarkPaths[b][c];
                        ++c;
                        pointsB[c] = factor1 * CharacterManageProperties.cowboyHatDarkPaths[b][c];
                    }
                    hatDarkPath[a][b] = new Path();
                    hatDarkPath[a][b].moveTo(pointsB[0], pointsB[1]);
                    for (int c = 2; c < size; c += 6) {
                        hatDarkPath[a][b].cubicTo(pointsB[c], pointsB[c + 1], pointsB[c + 2], pointsB[c + 3], pointsB[c + 4], pointsB[c + 5]);
                    }

                }

            }
        }
        else if(hatIndex==16)
        {
            // Single bone hat with fixed colours from boneHatColors slots 0 and 1, independent of
            // the exact index.
            hatLightPaint.setStyle(Paint.Style.FILL);
            hatLightPaint.setColor(CharacterManageProperties.boneHatColors[0]);

            hatDarkPaint.setStyle(Paint.Style.FILL);
            hatDarkPaint.setColor(CharacterManageProperties.boneHatColors[1]);

            for (int a = 0; a < 5 - 1; a++) {

                float factor1 = factor / ((float) a / 3 + (float) 1);

                for (int b = 0; b < CharacterManageProperties.boneHatPaths.length; b++) {

                    int size = CharacterManageProperties.boneHatPaths[b].length;
                    float[] pointsB = new float[size];
                    for (int c = 0; c < size; c++) {
                        pointsB[c] = factor1 * CharacterManageProperties.boneHatPaths[b][c];
                        ++c;
                        pointsB[c] = factor1 * CharacterManageProperties.boneHatPaths[b][c];
                    }
                    hatBonePaths[a][b] = new Path();
                    hatBonePaths[a][b].moveTo(pointsB[0], pointsB[1]);
                    for (int c = 2; c < size; c += 6) {
                        hatBonePaths[a][b].cubicTo(pointsB[c], pointsB[c + 1], pointsB[c + 2], pointsB[c + 3], pointsB[c + 4], pointsB[c + 5]);
                    }

                }

            }
        }
        else if(hatIndex<25)
        {
            // Heart hats 17 to 24 reuse the cowboy colour tables at slot hatIndex - 17. hatIndex
            // 17 therefore has the same colours as hatIndex 8.
            hatLightPaint.setStyle(Paint.Style.FILL);
            hatDarkPaint.setStyle(Paint.Style.FILL);

            hatDarkPaint.setColor(CharacterManageProperties.cowboyHatDarkColor[hatIndex - 17]);
            hatLightPaint.setColor(CharacterManageProperties.cowboyHatLightColor[hatIndex - 17]);

            for (int a = 0; a < 5 - 1; a++) {

                float factor1 = factor / ((float) a / 3 + (float) 1);

                for (int b = 0; b < CharacterManageProperties.heartHatPaths.length; b++) {

                    int size = CharacterManageProperties.heartHatPaths[b].length;
                    float[] pointsB = new float[size];
                    for (int c = 0; c < size; c++) {
                        pointsB[c] = factor1 * CharacterManageProperties.heartHatPaths[b][c];
                        ++c;
                        pointsB[c] = factor1 * CharacterManageProperties.heartHatPaths[b][c];
                    }
                    hatHeartPaths[a][b] = new Path();
                    hatHeartPaths[a][b].moveTo(pointsB[0], pointsB[1]);
                    for (int c = 2; c < size; c += 6) {
                        hatHeartPaths[a][b].cubicTo(pointsB[c], pointsB[c + 1], pointsB[c + 2], pointsB[c + 3], pointsB[c + 4], pointsB[c + 5]);
                    }

                }

            }
        }
        else if(hatIndex==25)
        {
            // Single crown hat with fixed colours from crownHatColors slots 0 and 1.
            hatLightPaint.setStyle(Paint.Style.FILL);
            hatLightPaint.setColor(CharacterManageProperties.crownHatColors[0]);

            hatDarkPaint.setStyle(Paint.Style.FILL);
            hatDarkPaint.setColor(CharacterManageProperties.crownHatColors[1]);

            for (int a = 0; a < 5 - 1; a++) {

                float factor1 = factor / ((float) a / 3 + (float) 1);

                for (int b = 0; b < CharacterManageProperties.crownHatPaths.length; b++) {

                    int size = CharacterManageProperties.crownHatPaths[b].length;
                    float[] pointsB = new float[size];
                    for (int c = 0; c < size; c++) {
                        pointsB[c] = factor1 * CharacterManageProperties.crownHatPaths[b][c];
                        ++c;
                        pointsB[c] = factor1 * CharacterManageProperties.crownHatPaths[b][c];
                    }
                    hatCrownPaths[a][b] = new Path();
                    hatCrownPaths[a][b].moveTo(pointsB[0], pointsB[1]);
                    for (int c = 2; c < size; c += 6) {
                        hatCrownPaths[a][b].cubicTo(pointsB[c], pointsB[c + 1], pointsB[c + 2], pointsB[c + 3], pointsB[c + 4], pointsB[c + 5]);
                    }

                }

            }
        }
        else if(hatIndex==26)
        {
            // The bat hat fills its main shapes with batWingColor and strokes its side shapes with
            // a black border of width factor. It leaves the dark fill paint unset.
            hatLightPaint.setStyle(Paint.Style.FILL);
            hatLightPaint.setColor(CharacterManageProperties.batWingColor);
            hatBorderPaint.setColor(Color.BLACK);
            hatBorderPaint.setStyle(Paint.Style.STROKE);
            hatBorderPaint.setStrokeWidth(factor);

            for (int a = 0; a < 5 - 1; a++) {

                float factor1 = factor / ((float) a / 3 + (float) 1);

                for (int b = 0; b < CharacterManageProperties.batHatMainPaths.length; b++) {

                    int size = CharacterManageProperties.batHatMainPaths[b].length;
                    float[] pointsB = new float[size];
                    for (int c = 0; c < size; c++) {
                        pointsB[c] = factor1 * CharacterManageProperties.batHatMainPaths[b][c];
                        ++c;
                        pointsB[c] = factor1 * CharacterManageProperties.batHatMainPaths[b][c];
                    }
                    hatBatLightPaths[a][b] = new Path();
                    hatBatLightPaths[a][b].moveTo(pointsB[0], pointsB[1]);
                    for (int c = 2; c < size; c += 6) {
                        hatBatLightPaths[a][b].cubicTo(pointsB[c], pointsB[c + 1], pointsB[c + 2], pointsB[c + 3], pointsB[c + 4], pointsB[c + 5]);
                    }

                }

                // The draw methods always stroke exactly eight side paths, so batHatSidePaths must
                // have eight rows.
                for (int b = 0; b < CharacterManageProperties.batHatSidePaths.length; b++) {

                    int size = CharacterManageProperties.batHatSidePaths[b].length;
                    float[] pointsB = new float[size];
                    for (int c = 0; c < size; c++) {
                        pointsB[c] = factor1 * CharacterManageProperties.batHatSidePaths[b][c];
                        ++c;
                        pointsB[c] = factor1 * CharacterManageProperties.batHatSidePaths[b][c];
                    }
                    hatBatDarkPaths[a][b] = new Path();
                    hatBatDarkPaths[a][b].moveTo(pointsB[0], pointsB[1]);
                    for (int c = 2; c < size; c += 6) {
                        hatBatDarkPaths[a][b].cubicTo(pointsB[c], pointsB[c + 1], pointsB[c + 2], pointsB[c + 3], pointsB[c + 4], pointsB[c + 5]);
                    }

                }

            }
        }
        else if(hatIndex<35)
        {
            // Bunny hats 27 to 34 all look the same: black parts plus coloured parts in
            // ringHatColor slot 0, whatever the exact index.
            hatDarkPaint.setStyle(Paint.Style.FILL);
            hatDarkPaint.setColor(Color.BLACK);

            hatLightPaint.setStyle(Paint.Style.FILL);
            hatLightPaint.setColor(CharacterManageProperties.ringHatColor[0]);

            for (int a = 0; a < 5 - 1; a++) {

                float factor1 = factor / ((float) a / 3 + (float) 1);

                for (int b = 0; b < CharacterManageProperties.bunnyHatBlackPath.length; b++) {

                    int size = CharacterManageProperties.bunnyHatBlackPath[b].length;
                    float[] pointsB = new float[size];
                    for (int c = 0; c < size; c++) {
                        pointsB[c] = factor1 * CharacterManageProperties.bunnyHatBlackPath[b][c];
                        ++c;
                        pointsB[c] = factor1 * CharacterManageProperties.bunnyHatBlackPath[b][c];
                    }
                    hatBunnyBlackPaths[a][b] = new Path();
                    hatBunnyBlackPaths[a][b].moveTo(pointsB[0], pointsB[1]);
                    for (int c = 2; c < size; c += 6) {
                        hatBunnyBlackPaths[a][b].cubicTo(pointsB[c], pointsB[c + 1], pointsB[c + 2], pointsB[c + 3], pointsB[c + 4], pointsB[c + 5]);
                    }

                }

                for (int b = 0; b < CharacterManageProperties.bunnyHatColorPath.length; b++) {

                    int size = CharacterManageProperties.bunnyHatColorPath[b].length;
                    float[] pointsB = new float[size];
                    for (int c = 0; c < size; c++) {
                        pointsB[c] = factor1 * CharacterManageProperties.bunnyHatColorPath[b][c];
                        ++c;
                        pointsB[c] = factor1 * CharacterManageProperties.bunnyHatColorPath[b][c];
                    }
                    hatBunnyColorPaths[a][b] = new Path();
                    hatBunnyColorPaths[a][b].moveTo(pointsB[0], pointsB[1]);
                    for (int c = 2; c < size; c += 6) {
                        hatBunnyColorPaths[a][b].cubicTo(pointsB[c], pointsB[c + 1], pointsB[c + 2], pointsB[c + 3], pointsB[c + 4], pointsB[c + 5]);
                    }

                }

            }
        }
        else if(hatIndex<43)
        {
            hatLightPaint.setStyle(Paint.Style.FILL);
            hatDarkPaint.setStyle(Paint.Style.FILL);

            // Horn hats 35 to 42 take cowboy colour slot hatIndex - 35.
            hatDarkPaint.setColor(CharacterManageProperties.cowboyHatDarkColor[hatIndex - 35]);
            hatLightPaint.setColor(CharacterManageProperties.cowboyHatLightColor[hatIndex - 35]);

            for (int a = 0; a < 5 - 1; a++) {

                float factor1 = factor / ((float) a / 3 + (float) 1);

                for (int b = 0; b < CharacterManageProperties.hornHatLightPath.length; b++) {

                    int size = CharacterManageProperties.hornHatLightPath[b].length;
                    float[] pointsB = new float[size];
                    for (int c = 0; c < size; c++) {
                        pointsB[c] = factor1 * CharacterManageProperties.hornHatLightPath[b][c];
                        ++c;
                        pointsB[c] = factor1 * CharacterManageProperties.hornHatLightPath[b][c];
                    }
                    hatHornLightPaths[a][b] = new Path();
                    hatHornLightPaths[a][b].moveTo(pointsB[0], pointsB[1]);
                    for (int c = 2; c < size; c += 6) {
                        hatHornLightPaths[a][b].cubicTo(pointsB[c], pointsB[c + 1], pointsB[c + 2], pointsB[c + 3], pointsB[c + 4], pointsB[c + 5]);
                    }

                }

                for (int b = 0; b < CharacterManageProperties.hornHatDarkPath.length; b++) {

                    int size = CharacterManageProperties.hornHatDarkPath[b].length;
                    float[] pointsB = new float[size];
                    for (int c = 0; c < size; c++) {
                        pointsB[c] = factor1 * CharacterManageProperties.hornHatDarkPath[b][c];
                        ++c;
                        pointsB[c] = factor1 * CharacterManageProperties.hornHatDarkPath[b][c];
                    }
                    hatHornDarkPaths[a][b] = new Path();
                    hatHornDarkPaths[a][b].moveTo(pointsB[0], pointsB[1]);
                    for (int c = 2; c < size; c += 6) {
                        hatHornDarkPaths[a][b].cubicTo(pointsB[c], pointsB[c + 1], pointsB[c + 2], pointsB[c + 3], pointsB[c + 4], pointsB[c + 5]);
                    }

                }

            }
        }



        // Fonts are loaded from resources for each paint at each lod. Text size follows the same
        // lod divisor as the shapes, so the symbol keeps its proportion to the body.
        for (int a = 0; a < 5 - 1; a++) {

            textPaint[a] = new Paint();
            textPaint[a].setTypeface(ResourcesCompat.getFont(context, R.font.londrina_outline1));
            textPaint[a].setColor(Color.BLACK);
            textPaint[a].setTextSize(factor * CharacterManageProperties.symbolTextSize / ((float) a / 3f + 1));
            textPaint[a].setTextAlign(Paint.Align.CENTER);

            textSolidPaint[a] = new Paint();
            textSolidPaint[a].setTypeface(ResourcesCompat.getFont(context, R.font.londrina_solid1));
            textSolidPaint[a].setColor(Color.WHITE);
            textSolidPaint[a].setTextSize(factor * CharacterManageProperties.symbolTextSize / ((float) a / 3f + 1));
            textSolidPaint[a].setTextAlign(Paint.Align.CENTER);

        }

        // Dead-body paths are built for every enemy, since health can drop at any time. The table
        // needs five rows, matching the five parts drawn.
        for (int b = 0; b < 5; b++) {
            k = CharacterManageProperties.characterDeadPath[b].length;
            temp = new float[k];

            for (int a = 0; a < k; a++) {
                temp[a] = CharacterManageProperties.characterDeadPath[b][a] * factor;
                ++a;
                temp[a] = CharacterManageProperties.characterDeadPath[b][a] * factor;
            }

            for (int a = 0; a < 5 - 1; a++) {

                characterDeadPath[a][b] = new Path();

                characterDeadPath[a][b].moveTo(temp[0] / ((float) a / 3 + (float) 1), temp[1] / ((float) a / 3 + (float) 1));

                for (int c = 2; c < k; c += 6) {
                    characterDeadPath[a][b].cubicTo(temp[c] / ((float) a / 3 + (float) 1), temp[c + 1] / ((float) a / 3 + (float) 1), temp[c + 2] / ((float) a / 3 + (float) 1), temp[c + 3] / ((float) a / 3 + (float) 1), temp[c + 4] / ((float) a / 3 + (float) 1), temp[c + 5] / ((float) a / 3 + (float) 1));
                }

            }

        }

    }

    /**
     * Handles death and firing only, not movement. New shots go into weapon.dataList, so whatever
     * processes that collection picks them up. Calling it once per frame keeps the cooldown checks
     * at frame resolution.
     */
    public void update(Maps map, Guns weapon, MainActivity mainActivity) {

        // Death is registered only on maps of type above 99. On other maps, health at or below
        // zero does not set isDead here.
        if(health<=0 && map.getType()>99)
        {
            // The flag keeps later updates after death silent, while isDead itself is set again
            // each time.
            if(!isDeadSoundPlayed)
            {
                mainActivity.playSound(POSITION_X, POSITION_Y, MainActivityProperties.ENEMY_DEAD,false, -27);
                isDeadSoundPlayed = true;
            }
            isDead = true;
        }

        // Firing needs three conditions: the enemy is not dead, it is not inside the 4000 ms
        // reload window on a map of type 20 or more, and a firing flag is set, either isFiring or
        // the Sockets.isEnemyFiring entry at this index. On maps below type 20 the reload window
        // is ignored.
        if (!(map.getType() >= 20 && System.currentTimeMillis() - reloadTiming <= 4000) && !isDead)
            if (isFiring || (Sockets.isEnemyFiring != null && Sockets.isEnemyFiring.get(index))) {
                // timeGap still holds the value set by the previous shot. After a weapon change,
                // the first shot with the new weapon waits for the old weapon's gap.
                if (System.currentTimeMillis() - previousRecordedTime > timeGap) {
                    float firingXPosition, firingYPosition;

                    // The pre-increment counts this shot before the compare. Example with a
                    // magazine of 30: the 30th shot resets the count to 0 and starts the reload
                    // clock, and that shot still fires.
                    if (++bulletFired >= weapon.maxLoadedBullet[HAND_GUN_TYPE]) {
                        bulletFired = 0;
                        reloadTiming = System.currentTimeMillis();
                    }


                    // Muzzle origin in world units. Prone puts it 138 right when aiming right and
                    // 69 otherwise, at height 34.5. Crouch and standing share (34.5, 50).
                    if (isProne) {

                        firingXPosition = POSITION_X + ((AIMING_X > 0) ? ((float) 69 * 2) : (float) 69);
                        firingYPosition = POSITION_Y + (float) 34.5;
                    } else if (isCrouch) {
                        firingXPosition = POSITION_X + (float) 34.5;
                        firingYPosition = POSITION_Y - (float) 0 + (float) 50;
                    } else {
                        firingXPosition = POSITION_X + (float) 34.5;
                        firingYPosition = POSITION_Y + (float) 50;
                    }

                    // Type 0 spawns a Fist rather than a Bullet. It carries the aim scaled by 3
                    // and this enemy's own position as well as the muzzle point, with a 500 ms
                    // gap.
                    if (HAND_GUN_TYPE == 0) {

                        timeGap = (long) 500;
                        previousRecordedTime = System.currentTimeMillis();
                        // The boolean argument is true when this enemy's colour is 0 or differs
                        // from Sockets.myColor. It is computed the same way for every weapon.
                        mainActivity.playSound(POSITION_X, POSITION_Y, MainActivityProperties.FIST,(color==0 || color!=Sockets.myColor), socketID);
                        weapon.dataList.add(new Fist(firingXPosition, firingYPosition, AIMING_X * (float) 3, AIMING_Y * (float) 3, 7, 0, (float) 70, screenFactor, System.currentTimeMillis(), map, POSITION_X, POSITION_Y, weapon, socketID));

                    } else if (HAND_GUN_TYPE == 1) {

                        double dev;

                        // nextDouble is in [0, 1), so (0.5 - r) lies in (-0.5, 0.5]. Multiplied by
                        // 0.05, the spread is at most 0.025 radians each way. Prone divides it by
                        // 3 and crouch by 1.5.
                        dev = ((float) 0.5 - new Random().nextDouble()) * 0.05;
                        if (isProne) {
                            dev /= 3;
                        } else if (isCrouch) {
                            dev /= 1.5;
                        }
                        // atan2 turns the aim into an angle so the spread can be added, then cos
                        // and sin turn it back into a unit direction, even if AIMING is not unit
                        // length. Example: aim (1, 0) gives base angle 0, and when prone the final
                        // angle stays within ±0.0083 rad.
                        dev += Math.atan2(AIMING_Y, AIMING_X);
                        double xComponent = Math.cos(dev);
                        double yComponent = Math.sin(dev);

                        timeGap = (long) 500;
                        previousRecordedTime = System.currentTimeMillis();
                        mainActivity.playSound(POSITION_X, POSITION_Y, MainActivityProperties.GUN1,(color == 0 || color != Sockets.myColor), socketID);
                        // The gun branches differ only in spread multiplier, cooldown, sound and
                        // the three numbers passed after the direction. Position, time, map and
                        // socketID are passed the same way in each.
                        weapon.dataList.add(new Bullet(firingXPosition, firingYPosition, xComponent, yComponent, 100, (float) 20, (float) 1800, screenFactor, System.currentTimeMillis(), map, socketID));

                    } else if (HAND_GUN_TYPE == 2) {

                        double dev;

                        // Same ±0.025 rad spread as type 1. Setting timeGap before the pose
                        // scaling here does not change the result.
                        dev = ((float) 0.5 - new Random().nextDouble()) * 0.05;

                        timeGap = (long) 500;
                        if (isProne) {
                            dev /= 3;
                        } else if (isCrouch) {
                            dev /= 1.5;
                        }
                        dev += Math.atan2(AIMING_Y, AIMING_X);
                        double xComponent = Math.cos(dev);
                        double yComponent = Math.sin(dev);

                        previousRecordedTime = System.currentTimeMillis();
                        mainActivity.playSound(POSITION_X, POSITION_Y, MainActivityProperties.GUN2, (color == 0 || color != Sockets.myColor), socketID);
                        weapon.dataList.add(new Bullet(firingXPosition, firingYPosition, xComponent, yComponent, 100, (float) 21, (float) 1800, screenFactor, System.currentTimeMillis(), map, socketID));

                    } else if (HAND_GUN_TYPE == 3) {

                        double dev;

                        // Multiplier 0.1 gives up to ±0.05 rad standing. Together with the 100 ms
                        // gap, it fires about ten times as often as the 500 ms weapons.
                        dev = ((float) 0.5 - new Random().nextDouble()) * 0.1;

                        timeGap = (long) 100;
                        if (isProne) {
                            dev /= 3;
                        } else if (isCrouch) {
                            dev /= 1.5;
                        }
                        dev += Math.atan2(AIMING_Y, AIMING_X);
                        double xComponent = Math.cos(dev);
                        double yComponent = Math.sin(dev);

                        previousRecordedTime = System.currentTimeMillis();
                        mainActivity.playSound(POSITION_X, POSITION_Y, MainActivityProperties.GUN3, (color == 0 || color != Sockets.myColor), socketID);
                        weapon.dataList.add(new Bullet(firingXPosition, firingYPosition, xComponent, yComponent, 100, (float) 22, (float) 1800, screenFactor, System.currentTimeMillis(), map, socketID));

                    } else if (HAND_GUN_TYPE == 4) {

                        double dev;

                        // The widest spread of these branches: 0.3 gives up to ±0.15 rad standing,
                        // ±0.1 crouched and ±0.05 prone.
                        dev = ((float) 0.5 - new Random().nextDouble()) * 0.3;

                        timeGap = (long) 100;
                        if (isProne) {
                            dev /= 3;
                        } else if (isCrouch) {
                            dev /= 1.5;
                        }
                        dev += Math.atan2(AIMING_Y, AIMING_X);
                        double xComponent = Math.cos(dev);
                        double yComponent = Math.sin(dev);

                        previousRecordedTime = System.currentTimeMillis();
                        mainActivity.playSound(POSITION_X, POSITION_Y, MainActivityProperties.GUN4, (color == 0 || color != Sockets.myColor), socketID);
                        weapon.dataList.add(new Bullet(firingXPosition, firingYPosition, xComponent, yComponent, 100, (float) 30, (float) 3000, screenFactor, System.currentTimeMillis(), map, socketID));

                    } else if (HAND_GUN_TYPE == 5) {

                        double dev;

                        // Multiplier 0.2 gives up to ±0.1 rad standing, with a 100 ms gap.
                        dev = ((float) 0.5 - new Random().nextDouble()) * 0.2;

                        timeGap = (long) 100;
                        if (isProne) {
                            dev /= 3;
                        } else if (isCrouch) {
                            dev /= 1.5;
                        }
                        dev += Math.atan2(AIMING_Y, AIMING_X);
                        double xComponent = Math.cos(dev);
                        double yComponent = Math.sin(dev);

                        previousRecordedTime = System.currentTimeMillis();
                        mainActivity.playSound(POSITION_X, POSITION_Y, MainActivityProperties.GUN5, (color == 0 || color != Sockets.myColor), socketID);
                        weapon.dataList.add(new Bullet(firingXPosition, firingYPosition, xComponent, yComponent, 100, (float) 33, (float) 3000, screenFactor, System.currentTimeMillis(), map, socketID));

                    } else if (HAND_GUN_TYPE == 6) {

                        double dev;

                        // Same spread and gap as type 5, but with different Bullet numbers and a
                        // different sound.
                        dev = ((float) 0.5 - new Random().nextDouble()) * 0.2;

                        timeGap = (long) 100;
                        if (isProne) {
                            dev /= 3;
                        } else if (isCrouch) {
                            dev /= 1.5;
                        }
                        dev += Math.atan2(AIMING_Y, AIMING_X);
                        double xComponent = Math.cos(dev);
                        double yComponent = Math.sin(dev);

                        previousRecordedTime = System.currentTimeMillis();
                        mainActivity.playSound(POSITION_X, POSITION_Y, MainActivityProperties.GUN6, (color == 0 || color != Sockets.myColor), socketID);
                        weapon.dataList.add(new Bullet(firingXPosition, firingYPosition, xComponent, yComponent, 100, (float) 28, (float) 3000, screenFactor, System.currentTimeMillis(), map, socketID));

                    } else if (HAND_GUN_TYPE == 7) {

                        double dev;

                        // Multiplier 0.15 gives up to ±0.075 rad standing, with a 100 ms gap.
                        dev = ((float) 0.5 - new Random().nextDouble()) * 0.15;

                        timeGap = (long) 100;
                        if (isProne) {
                            dev /= 3;
                        } else if (isCrouch) {
                            dev /= 1.5;
                        }
                        dev += Math.atan2(AIMING_Y, AIMING_X);
                        double xComponent = Math.cos(dev);
                        double yComponent = Math.sin(dev);

                        previousRecordedTime = System.currentTimeMillis();
                        mainActivity.playSound(POSITION_X, POSITION_Y, MainActivityProperties.GUN7, (color == 0 || color != Sockets.myColor), socketID);
                        weapon.dataList.add(new Bullet(firingXPosition, firingYPosition, xComponent, yComponent, 100, (float) 29, (float) 3000, screenFactor, System.currentTimeMillis(), map, socketID));

                    } else if (HAND_GUN_TYPE == 8) {

                        double dev;

                        // Multiplier 0.1 with the slower 500 ms gap.
                        dev = ((float) 0.5 - new Random().nextDouble()) * 0.1;

                        timeGap = (long) 500;
                        if (isProne) {
                            dev /= 3;
                        } else if (isCrouch) {
                            dev /= 1.5;
                        }
                        dev += Math.atan2(AIMING_Y, AIMING_X);
                        double xComponent = Math.cos(dev);
                        double yComponent = Math.sin(dev);

                        previousRecordedTime = System.currentTimeMillis();
                        mainActivity.playSound(POSITION_X, POSITION_Y, MainActivityProperties.GUN8, (color == 0 || color != Sockets.myColor), socketID);
                        weapon.dataList.add(new Bullet(firingXPosition, firingYPosition, xComponent, yComponent, 100, (float) 60, (float) 1500, screenFactor, System.currentTimeMillis(), map, socketID));

                    } else if (HAND_GUN_TYPE == 9) {

                        double dev;

                        // Same spread and gap as type 8; only the Bullet numbers and the sound
                        // differ.
                        dev = ((float) 0.5 - new Random().nextDouble()) * 0.1;

                        timeGap = (long) 500;
                        if (isProne) {
                            dev /= 3;
                        } else if (isCrouch) {
                            dev /= 1.5;
                        }
                        dev += Math.atan2(AIMING_Y, AIMING_X);
                        double xComponent = Math.cos(dev);
                        double yComponent = Math.sin(dev);

                        previousRecordedTime = System.currentTimeMillis();
                        mainActivity.playSound(POSITION_X, POSITION_Y, MainActivityProperties.GUN9, (color == 0 || color != Sockets.myColor), socketID);
                        weapon.dataList.add(new Bullet(firingXPosition, firingYPosition, xComponent, yComponent, 100, (float) 52, (float) 1500, screenFactor, System.currentTimeMillis(), map, socketID));

                    } else if (HAND_GUN_TYPE == 10) {

                        double dev;

                        // A multiplier of 0 makes dev exactly 0 before the aim angle is added, so
                        // this type fires exactly along AIMING and the pose divisions have nothing
                        // to scale.
                        dev = ((float) 0.5 - new Random().nextDouble()) * 0;

                        timeGap = (long) 500;
                        if (isProne) {
                            dev /= 3;
                        } else if (isCrouch) {
                            dev /= 1.5;
                        }
                        dev += Math.atan2(AIMING_Y, AIMING_X);
                        double xComponent = Math.cos(dev);
                        double yComponent = Math.sin(dev);

                        previousRecordedTime = System.currentTimeMillis();
                        mainActivity.playSound(POSITION_X, POSITION_Y, MainActivityProperties.GUN10, (color == 0 || color != Sockets.myColor), socketID);
                        weapon.dataList.add(new Bullet(firingXPosition, firingYPosition, xComponent, yComponent, 200, (float) 35, (float) 5000, screenFactor, System.currentTimeMillis(), map, socketID));

                    } else if (HAND_GUN_TYPE == 11) {

                        double dev;

                        dev = ((float) 0.5 - new Random().nextDouble()) * 0;

                        // The longest cooldown of these branches, 1000 ms, also with no spread.
                        timeGap = (long) 1000;
                        if (isProne) {
                            dev /= 3;
                        } else if (isCrouch) {
                            dev /= 1.5;
                        }
                        dev += Math.atan2(AIMING_Y, AIMING_X);
                        double xComponent = Math.cos(dev);
                        double yComponent = Math.sin(dev);

                        previousRecordedTime = System.currentTimeMillis();
                        // From here on the sound ids do not follow the type number: type 11 plays
                        // GUN13, type 12 plays GUN11 and type 13 plays GUN12.
                        mainActivity.playSound(POSITION_X, POSITION_Y, MainActivityProperties.GUN13, (color == 0 || color != Sockets.myColor), socketID);
                        weapon.dataList.add(new Bullet(firingXPosition, firingYPosition, xComponent, yComponent, 500, (float) 75, (float) 6000, screenFactor, System.currentTimeMillis(), map, socketID));

                    } else if (HAND_GUN_TYPE == 12) {

                        double dev;

                        // Multiplier 0.1 with a 100 ms gap, the same pattern as type 3.
                        dev = ((float) 0.5 - new Random().nextDouble()) * 0.1;

                        timeGap = (long) 100;
                        if (isProne) {
                            dev /= 3;
                        } else if (isCrouch) {
                            dev /= 1.5;
                        }
                        dev += Math.atan2(AIMING_Y, AIMING_X);
                        double xComponent = Math.cos(dev);
                        double yComponent = Math.sin(dev);

                        previousRecordedTime = System.currentTimeMillis();
                        mainActivity.playSound(POSITION_X, POSITION_Y, MainActivityProperties.GUN11, (color == 0 || color != Sockets.myColor), socketID);
                        weapon.dataList.add(new Bullet(firingXPosition, firingYPosition, xComponent, yComponent, 100, (float) 39, (float) 3000, screenFactor, System.currentTimeMillis(), map, socketID));

                    } else if (HAND_GUN_TYPE == 13) {

                        double dev;

                        // Same spread and gap as type 12, with its own Bullet numbers and sound.
                        dev = ((float) 0.5 - new Random().nextDouble()) * 0.1;

                        timeGap = (long) 100;
                        if (isProne) {
                            dev /= 3;
                        } else if (isCrouch) {
                            dev /= 1.5;
                        }
                        dev += Math.atan2(AIMING_Y, AIMING_X);
                        double xComponent = Math.cos(dev);
                        double yComponent = Math.sin(dev);

                        previousRecordedTime = System.currentTimeMillis();
                        mainActivity.playSound(POSITION_X, POSITION_Y, MainActivityProperties.GUN12, (color == 0 || color != Sockets.myColor), socketID);
                        weapon.dataList.add(new Bullet(firingXPosition, firingYPosition, xComponent, yComponent, 100, (float) 25, (float) 1800, screenFactor, System.currentTimeMillis(), map, socketID));

                    }

                }
            }

    }

    /**
     * Each frame runs the landing-sound check, draws the carpet if on a vehicle, then exactly one
     * body pose, then the gun unless dead. lod picks the prebuilt scale and must be 0 to 3, since
     * every shape array has four entries.
     */
    public void draw(Canvas canvas, Maps map, int lod, Guns guns, MainCharacter mainCharacter) {

        // Edge trigger: the landing sound plays once when isOnSurface becomes true and rearms
        // whenever the enemy is off the surface. landingSoundPlayed starts false, so an enemy
        // first drawn on the surface plays it at once.
        if (isOnSurface)
        {
            if(!landingSoundPlayed)
            {
                landingSoundPlayed = true;
                mainCharacter.mainActivity.playSound(POSITION_X,POSITION_Y,MainActivityProperties.LANDING,false,0);
            }
        }
        else
            landingSoundPlayed = false;

        // On a vehicle the crouch and prone flags are cleared, which makes both the standing body
        // and the standing gun pivot apply. The carpet is anchored 34.5 right of POSITION and 150
        // below it, and bobs with floatingY.
        if (isOnVehicle) {
            isCrouch = isProne = false;

            float x = (POSITION_X +(float)34.5)*screenFactor / ((float) lod / 3f + 1) - map.getStartingX();
            float y = (POSITION_Y +150)*screenFactor / ((float) lod / 3f + 1) - map.getStartingY()+floatingY*screenFactor/ ((float) lod / 3f + 1);
            // The carpet path belongs to MainCharacter and is shared. It is shifted to the screen
            // position, filled, outlined, then shifted back so the next user finds it at its
            // original place.
            mainCharacter.carpetPath[lod].offset(x, y);
            canvas.drawPath(mainCharacter.carpetPath[lod], mainCharacter.carpetPaint);
            canvas.drawPath(mainCharacter.carpetPath[lod], mainCharacter.blackOutline);
            mainCharacter.carpetPath[lod].offset(-x, -y);

            drawCharacterNormal(canvas, map, lod);


        } else if (isProne) {
            // isDead is tested only after vehicle, prone and crouch, so the dead shape replaces
            // only the standing pose.
            drawCharacterProne(canvas,map,lod);
        } else if (isCrouch) {
            drawCharacterCrouch(canvas,map,lod);
        } else if (isDead) {
            drawCharacterDead(canvas,map,lod);
        } else {
            drawCharacterNormal(canvas,map,lod);
        }

        // The gun is hidden once dead, even if a vehicle, prone or crouch body is still drawn.
        if(!isDead) {
            drawGun(canvas, guns, lod, map);
        }

        // Stamping the time after drawing makes the next frame's bob step match the time between
        // frames. Example: 16 ms later the bob moves 16/33 ≈ 0.48 units, or 16*4/33 ≈ 1.94 while
        // moving.
        floatingYTime = System.currentTimeMillis();
    }

    /**
     * The dead shape does not bob. It sits lower than the standing body by half of
     * characterHeight, screen-scaled and divided by the lod divisor.
     */
    private void drawCharacterDead(Canvas canvas, Maps map, int lod) {

        // Every method uses this screen mapping: world value times screenFactor, divided by lod/3
        // + 1, minus the map's starting offset. Example: POSITION_X 1000, screenFactor 2 and lod 3
        // give 1000*2/2 = 1000, minus map.getStartingX().
        float x = POSITION_X*screenFactor / ((float) lod / 3f + 1) - map.getStartingX();
        float y = POSITION_Y*screenFactor / ((float) lod / 3f + 1) - map.getStartingY()+screenFactor*MainCharacter.characterHeight/(((float)lod/3f+1)*2f);

        // Parts 0 and 3 are white with a black edge, and parts 1, 2 and 4 are solid black. Part 4
        // is drawn before part 3, so part 3 covers it where they overlap.
        characterDeadPath[lod][0].offset(x,y);
        canvas.drawPath(characterDeadPath[lod][0],paintWhite);
        canvas.drawPath(characterDeadPath[lod][0],blackOutlinePaint);
        characterDeadPath[lod][0].offset(-x,-y);

        characterDeadPath[lod][1].offset(x,y);
        canvas.drawPath(characterDeadPath[lod][1],paintBlack);
        characterDeadPath[lod][1].offset(-x,-y);

        characterDeadPath[lod][2].offset(x,y);
        canvas.drawPath(characterDeadPath[lod][2],paintBlack);
        characterDeadPath[lod][2].offset(-x,-y);

        characterDeadPath[lod][4].offset(x,y);
        canvas.drawPath(characterDeadPath[lod][4],paintBlack);
        characterDeadPath[lod][4].offset(-x,-y);

        characterDeadPath[lod][3].offset(x,y);
        canvas.drawPath(characterDeadPath[lod][3],paintWhite);
        canvas.drawPath(characterDeadPath[lod][3],blackOutlinePaint);
        characterDeadPath[lod][3].offset(-x,-y);
        
    }

    /**
     * The Guns argument supplies, for each type and lod, one shape set for right-facing aim and an
     * L set for left-facing aim. These are shared, so each part is rotated and moved in place,
     * then returned to its starting position and orientation. Type 0 matches no branch, so the
     * fist draws no gun.
     */
    private void drawGun(Canvas canvas, Guns bh, int lod, Maps map) {
        // The initial -45 in deg is always overwritten below. maxDeg limits the tilt only while
        // prone.
        float x1, y1, deg = -45, maxDeg = 45;
        int type = HAND_GUN_TYPE;

        // AIMING_X of exactly 0 counts as facing right.
        if (AIMING_X >= (int) 0) {

            // Pivot in world units before the screen mapping. Prone right-facing is at (125,
            // 34.5); otherwise (34.5, 50), the same height as the standing muzzle in update. The
            // bob is then added so the gun moves with the body.
            if (isProne) {
                x1 = (POSITION_X + (float) 125) *screenFactor/ ((float) lod / 3f + 1) - map.getStartingX();
                y1 = (POSITION_Y +(float)34.5)*screenFactor / ((float) lod / 3f + 1) - map.getStartingY();
            } else {
                x1 = (POSITION_X + (float) 34.5)*screenFactor / ((float) lod / 3f + 1) - map.getStartingX();
                y1 = (POSITION_Y +(float)50)*screenFactor / ((float) lod / 3f + 1) - map.getStartingY();
            }
            y1 +=floatingY*screenFactor / ((float) lod / 3f + 1);

            // A NaN aim gives a level gun. Otherwise the angle is asin of the vertical aim:
            // AIMING_Y 0.5 gives 30 degrees, and because Android's y axis points down, a positive
            // angle turns clockwise on screen.
            if (Double.isNaN(AIMING_Y))
                deg = 0;
            else {
                deg = (float) Math.toDegrees(Math.asin((double) AIMING_Y));
                // Prone aims are clamped to ±45 degrees. Example: AIMING_Y 0.9 gives about 64.2
                // degrees and is drawn at 45.
                if (isProne) {
                    if (deg > maxDeg)
                        deg = maxDeg;
                    if (deg < -maxDeg)
                        deg = -maxDeg;
                }
            }

            // The matrix is shared through the Guns argument. It is reset before each use so no
            // earlier rotation carries over.
            bh.matrix.reset();
            bh.matrix.postRotate(deg, 0, 0);

            // Sequence: rotate about the path origin, move to the pivot, fill, outline, move back.
            // The counter-rotation comes only after the move back because rotation is about (0,
            // 0). Undoing it while still offset would swing the shape around the screen origin and
            // leave it displaced.
            if (type == 1) {
                bh.pistol[lod][0].transform(bh.matrix);

                bh.pistol[lod][0].offset(x1, y1);

                canvas.drawPath(bh.pistol[lod][0], bh.pistolPaint[0]);
                canvas.drawPath(bh.pistol[lod][0], bh.blackOutline);

                bh.pistol[lod][1].transform(bh.matrix);

                bh.pistol[lod][1].offset(x1, y1);

                canvas.drawPath(bh.pistol[lod][1], bh.pistolPaint[1]);
                canvas.drawPath(bh.pistol[lod][1], bh.blackOutline);

                bh.pistol[lod][1].offset(-x1, -y1);
                bh.pistol[lod][0].offset(-x1, -y1);

                // Rotating by -deg restores the shared pistol paths for the next character that
                // draws them.
                bh.matrix.reset();
                bh.matrix.postRotate(-deg, 0, 0);
                bh.pistol[lod][0].transform(bh.matrix);
                bh.pistol[lod][1].transform(bh.matrix);

            } else if (type == 2) {

                // Each loop count must equal the number of parts in that gun's path array and
                // paint table. The counts for types 2 to 13 are 6, 2, 6, 4, 6, 2, 5, 6, 3, 4, 8
                // and 6.
                for (int a = 0; a < 6; a++) {
                    bh.revolver[lod][a].transform(bh.matrix);

                    bh.revolver[lod][a].offset(x1, y1);

                    canvas.drawPath(bh.revolver[lod][a], bh.revolverPaint[a]);
                    canvas.drawPath(bh.revolver[lod][a], bh.blackOutline);

                    bh.revolver[lod][a].offset(-x1, -y1);
                }

                // A fresh -deg matrix undoes the rotation for all six revolver parts after every
                // part has been drawn and moved back.
                bh.matrix.reset();
                bh.matrix.postRotate(-deg, 0, 0);
                for (int a = 0; a < 6; a++) {
                    bh.revolver[lod][a].transform(bh.matrix);
                }

            } else if (type == 3) {

                // Two parts, each filled with its own paint and outlined with the shared black
                // stroke.
                for (int a = 0; a < 2; a++) {
                    bh.uzi[lod][a].transform(bh.matrix);

                    bh.uzi[lod][a].offset(x1, y1);

                    canvas.drawPath(bh.uzi[lod][a], bh.uziPaint[a]);
                    canvas.drawPath(bh.uzi[lod][a], bh.blackOutline);

                    bh.uzi[lod][a].offset(-x1, -y1);
                }

                bh.matrix.reset();
                bh.matrix.postRotate(-deg, 0, 0);
                for (int a = 0; a < 2; a++) {
                    bh.uzi[lod][a].transform(bh.matrix);
                }

            } else if (type == 4) {

                // Parts are drawn in array order, so later parts overlap earlier ones.
                for (int a = 0; a < 6; a++) {
                    bh.akm[lod][a].transform(bh.matrix);

                    bh.akm[lod][a].offset(x1, y1);

                    canvas.drawPath(bh.akm[lod][a], bh.akmPaint[a]);
                    canvas.drawPath(bh.akm[lod][a], bh.blackOutline);

                    bh.akm[lod][a].offset(-x1, -y1);
                }

                bh.matrix.reset();
                bh.matrix.postRotate(-deg, 0, 0);
                for (int a = 0; a < 6; a++) {
                    bh.akm[lod][a].transform(bh.matrix);
                }

            } else if (type == 5) {

                for (int a = 0; a < 4; a++) {
                    bh.groza[lod][a].transform(bh.matrix);

                    bh.groza[lod][a].offset(x1, y1);

                    canvas.drawPath(bh.groza[lod][a], bh.grozaPaint[a]);
                    canvas.drawPath(bh.groza[lod][a], bh.blackOutline);

                    bh.groza[lod][a].offset(-x1, -y1);
                }

                bh.matrix.reset();
                bh.matrix.postRotate(-deg, 0, 0);
                for (int a = 0; a < 4; a++) {
                    bh.groza[lod][a].transform(bh.matrix);
                }


            } else if (type == 6) {

                for (int a = 0; a < 6; a++) {
                    bh.m4[lod][a].transform(bh.matrix);

                    bh.m4[lod][a].offset(x1, y1);

                    canvas.drawPath(bh.m4[lod][a], bh.m4Paint[a]);
                    canvas.drawPath(bh.m4[lod][a], bh.blackOutline);

                    bh.m4[lod][a].offset(-x1, -y1);
                }

                bh.matrix.reset();
                bh.matrix.postRotate(-deg, 0, 0);
                for (int a = 0; a < 6; a++) {
                    bh.m4[lod][a].transform(bh.matrix);
                }


            } else if (type == 7) {

                for (int a = 0; a < 2; a++) {
                    bh.aug[lod][a].transform(bh.matrix);

                    bh.aug[lod][a].offset(x1, y1);

                    canvas.drawPath(bh.aug[lod][a], bh.augPaint[a]);
                    canvas.drawPath(bh.aug[lod][a], bh.blackOutline);

                    bh.aug[lod][a].offset(-x1, -y1);
                }

                bh.matrix.reset();
                bh.matrix.postRotate(-deg, 0, 0);
                for (int a = 0; a < 2; a++) {
                    bh.aug[lod][a].transform(bh.matrix);
                }


            } else if (type == 8) {

                // Five parts, the only count of five among these branches; the s686 paint table
                // must match it.
                for (int a = 0; a < 5; a++) {
                    bh.s686[lod][a].transform(bh.matrix);

                    bh.s686[lod][a].offset(x1, y1);

                    canvas.drawPath(bh.s686[lod][a], bh.s686Paint[a]);
                    canvas.drawPath(bh.s686[lod][a], bh.blackOutline);

                    bh.s686[lod][a].offset(-x1, -y1);
                }

                bh.matrix.reset();
                bh.matrix.postRotate(-deg, 0, 0);
                for (int a = 0; a < 5; a++) {
                    bh.s686[lod][a].transform(bh.matrix);
                }


            } else if (type == 9) {

                for (int a = 0; a < 6; a++) {
                    bh.s12k[lod][a].transform(bh.matrix);

                    bh.s12k[lod][a].offset(x1, y1);

                    canvas.drawPath(bh.s12k[lod][a], bh.s12kPaint[a]);
                    canvas.drawPath(bh.s12k[lod][a], bh.blackOutline);

                    bh.s12k[lod][a].offset(-x1, -y1);
                }

                bh.matrix.reset();
                bh.matrix.postRotate(-deg, 0, 0);
                for (int a = 0; a < 6; a++) {
                    bh.s12k[lod][a].transform(bh.matrix);
                }


            } else if (type == 10) {

                for (int a = 0; a < 3; a++) {
                    bh.slr[lod][a].transform(bh.matrix);

                    bh.slr[lod][a].offset(x1, y1);

                    canvas.drawPath(bh.slr[lod][a], bh.slrPaint[a]);
                    canvas.drawPath(bh.slr[lod][a], bh.blackOutline);

                    bh.slr[lod][a].offset(-x1, -y1);
                }

                bh.matrix.reset();
                bh.matrix.postRotate(-deg, 0, 0);
                for (int a = 0; a < 3; a++) {
                    bh.slr[lod][a].transform(bh.matrix);
                }


            } else if (type == 11) {

                for (int a = 0; a < 4; a++) {
                    bh.sniper[lod][a].transform(bh.matrix);

                    bh.sniper[lod][a].offset(x1, y1);

                    canvas.drawPath(bh.sniper[lod][a], bh.sniperPaint[a]);
                    canvas.drawPath(bh.sniper[lod][a], bh.blackOutline);

                    bh.sniper[lod][a].offset(-x1, -y1);
                }

                bh.matrix.reset();
                bh.matrix.postRotate(-deg, 0, 0);
                for (int a = 0; a < 4; a++) {
                    bh.sniper[lod][a].transform(bh.matrix);
                }


            } else if (type == 12) {

                // Eight parts, the most of any gun here.
                for (int a = 0; a < 8; a++) {
                    bh.vss[lod][a].transform(bh.matrix);

                    bh.vss[lod][a].offset(x1, y1);

                    canvas.drawPath(bh.vss[lod][a], bh.vssPaint[a]);
                    canvas.drawPath(bh.vss[lod][a], bh.blackOutline);

                    bh.vss[lod][a].offset(-x1, -y1);
                }

                bh.matrix.reset();
                bh.matrix.postRotate(-deg, 0, 0);
                for (int a = 0; a < 8; a++) {
                    bh.vss[lod][a].transform(bh.matrix);
                }


            } else if (type == 13) {

                for (int a = 0; a < 6; a++) {
                    bh.tsmg[lod][a].transform(bh.matrix);

                    bh.tsmg[lod][a].offset(x1, y1);

                    canvas.drawPath(bh.tsmg[lod][a], bh.tsmgPaint[a]);
                    canvas.drawPath(bh.tsmg[lod][a], bh.blackOutline);

                    bh.tsmg[lod][a].offset(-x1, -y1);
                }

                bh.matrix.reset();
                bh.matrix.postRotate(-deg, 0, 0);
                for (int a = 0; a < 6; a++) {
                    bh.tsmg[lod][a].transform(bh.matrix);
                }


            }


        } else {

            // When facing left, the prone pivot moves to x 25 instead of 125. Standing and crouch
            // keep (34.5, 50).
            if(isProne)
            {
                x1 = (POSITION_X + (float)25)*screenFactor / ((float) lod / 3f + 1) - map.getStartingX();
                y1 = (POSITION_Y +(float)34.5)*screenFactor / ((float) lod / 3f + 1) - map.getStartingY();
            }
            else {
                x1 = (POSITION_X + (float)34.5)*screenFactor / ((float) lod / 3f + 1) - map.getStartingX();
                y1 = (POSITION_Y +(float)50)*screenFactor / ((float) lod / 3f + 1) - map.getStartingY();
            }
            y1 += floatingY*screenFactor / ((float) lod / 3f + 1);

            if (Double.isNaN(AIMING_Y))
                deg = 0;
            else {
                // The negation reverses the rotation sense for the L shapes. AIMING_Y 0.5 gives
                // -30 degrees here versus 30 on the right-facing side, and the prone ±45 clamp
                // still applies.
                deg = (float) Math.toDegrees(Math.asin((double) -AIMING_Y));
                if (isProne) {
                    if (deg > maxDeg)
                        deg = maxDeg;
                    if (deg < -maxDeg)
                        deg = -maxDeg;
                }
            }
            bh.matrix.reset();
            bh.matrix.postRotate(deg, 0, 0);

            // Same rotate, offset, draw, offset back and counter-rotate sequence as the
            // right-facing pistol, using the L paths with the same paints.
            if (type == 1) {
                bh.pistolL[lod][0].transform(bh.matrix);

                bh.pistolL[lod][0].offset(x1, y1);

                canvas.drawPath(bh.pistolL[lod][0], bh.pistolPaint[0]);
                canvas.drawPath(bh.pistolL[lod][0], bh.blackOutline);

                bh.pistolL[lod][1].transform(bh.matrix);

                bh.pistolL[lod][1].offset(x1, y1);

                canvas.drawPath(bh.pistolL[lod][1], bh.pistolPaint[1]);
                canvas.drawPath(bh.pistolL[lod][1], bh.blackOutline);

                bh.pistolL[lod][1].offset(-x1, -y1);
                bh.pistolL[lod][0].offset(-x1, -y1);

                bh.matrix.reset();
                bh.matrix.postRotate(-deg, 0, 0);
                bh.pistolL[lod][0].transform(bh.matrix);
                bh.pistolL[lod][1].transform(bh.matrix);

            } else if (type == 2) {

                // The left-facing branches reuse the right-facing paint tables, so each L array
                // needs the same part count as its right-facing partner.
                for (int a = 0; a < 6; a++) {
                    bh.revolverL[lod][a].transform(bh.matrix);

                    bh.revolverL[lod][a].offset(x1, y1);

                    canvas.drawPath(bh.revolverL[lod][a], bh.revolverPaint[a]);
                    canvas.drawPath(bh.revolverL[lod][a], bh.blackOutline);

                    bh.revolverL[lod][a].offset(-x1, -y1);
                }

                bh.matrix.reset();
                bh.matrix.postRotate(-deg, 0, 0);
                for (int a = 0; a < 6; a++) {
                    bh.revolverL[lod][a].transform(bh.matrix);
                }

            } else if (type == 3) {

                for (int a = 0; a < 2; a++) {
                    bh.uziL[lod][a].transform(bh.matrix);

                    bh.uziL[lod][a].offset(x1, y1);

                    canvas.drawPath(bh.uziL[lod][a], bh.uziPaint[a]);
                    canvas.drawPath(bh.uziL[lod][a], bh.blackOutline);

                    bh.uziL[lod][a].offset(-x1, -y1);
                }

                bh.matrix.reset();
                bh.matrix.postRotate(-deg, 0, 0);
                for (int a = 0; a < 2; a++) {
                    bh.uziL[lod][a].transform(bh.matrix);
                }

            } else if (type == 4) {

                for (int a = 0; a < 6; a++) {
                    bh.akmL[lod][a].transform(bh.matrix);

                    bh.akmL[lod][a].offset(x1, y1);

                    canvas.drawPath(bh.akmL[lod][a], bh.akmPaint[a]);
                    canvas.drawPath(bh.akmL[lod][a], bh.blackOutline);

                    bh.akmL[lod][a].offset(-x1, -y1);
                }

                bh.matrix.reset();
                bh.matrix.postRotate(-deg, 0, 0);
                for (int a = 0; a < 6; a++) {
                    bh.akmL[lod][a].transform(bh.matrix);
                }

            } else if (type == 5) {

                for (int a = 0; a < 4; a++) {
                    bh.grozaL[lod][a].transform(bh.matrix);

                    bh.grozaL[lod][a].offset(x1, y1);

                    canvas.drawPath(bh.grozaL[lod][a], bh.grozaPaint[a]);
                    canvas.drawPath(bh.grozaL[lod][a], bh.blackOutline);

                    bh.grozaL[lod][a].offset(-x1, -y1);
                }

                bh.matrix.reset();
                bh.matrix.postRotate(-deg, 0, 0);
                for (int a = 0; a < 4; a++) {
                    bh.grozaL[lod][a].transform(bh.matrix);
                }


            } else if (type == 6) {

                for (int a = 0; a < 6; a++) {
                    bh.m4L[lod][a].transform(bh.matrix);

                    bh.m4L[lod][a].offset(x1, y1);

                    canvas.drawPath(bh.m4L[lod][a], bh.m4Paint[a]);
                    canvas.drawPath(bh.m4L[lod][a], bh.blackOutline);

                    bh.m4L[lod][a].offset(-x1, -y1);
                }

                bh.matrix.reset();
                bh.matrix.postRotate(-deg, 0, 0);
                for (int a = 0; a < 6; a++) {
                    bh.m4L[lod][a].transform(bh.matrix);
                }


            } else if (type == 7) {

                for (int a = 0; a < 2; a++) {
                    bh.augL[lod][a].transform(bh.matrix);

                    bh.augL[lod][a].offset(x1, y1);

                    canvas.drawPath(bh.augL[lod][a], bh.augPaint[a]);
                    canvas.drawPath(bh.augL[lod][a], bh.blackOutline);

                    bh.augL[lod][a].offset(-x1, -y1);
                }

                bh.matrix.reset();
                bh.matrix.postRotate(-deg, 0, 0);
                for (int a = 0; a < 2; a++) {
                    bh.augL[lod][a].transform(bh.matrix);
                }


            } else if (type == 8) {

                for (int a = 0; a < 5; a++) {
                    bh.s686L[lod][a].transform(bh.matrix);

                    bh.s686L[lod][a].offset(x1, y1);

                    canvas.drawPath(bh.s686L[lod][a], bh.s686Paint[a]);
                    canvas.drawPath(bh.s686L[lod][a], bh.blackOutline);

                    bh.s686L[lod][a].offset(-x1, -y1);
                }

                bh.matrix.reset();
                bh.matrix.postRotate(-deg, 0, 0);
                for (int a = 0; a < 5; a++) {
                    bh.s686L[lod][a].transform(bh.matrix);
                }


            } else if (type == 9) {

                for (int a = 0; a < 6; a++) {
                    bh.s12kL[lod][a].transform(bh.matrix);

                    bh.s12kL[lod][a].offset(x1, y1);

                    canvas.drawPath(bh.s12kL[lod][a], bh.s12kPaint[a]);
                    canvas.drawPath(bh.s12kL[lod][a], bh.blackOutline);

                    bh.s12kL[lod][a].offset(-x1, -y1);
                }

                bh.matrix.reset();
                bh.matrix.postRotate(-deg, 0, 0);
                for (int a = 0; a < 6; a++) {
                    bh.s12kL[lod][a].transform(bh.matrix);
                }


            } else if (type == 10) {

                for (int a = 0; a < 3; a++) {
                    bh.slrL[lod][a].transform(bh.matrix);

                    bh.slrL[lod][a].offset(x1, y1);

                    canvas.drawPath(bh.slrL[lod][a], bh.slrPaint[a]);
                    canvas.drawPath(bh.slrL[lod][a], bh.blackOutline);

                    bh.slrL[lod][a].offset(-x1, -y1);
                }

                bh.matrix.reset();
                bh.matrix.postRotate(-deg, 0, 0);
                for (int a = 0; a < 3; a++) {
                    bh.slrL[lod][a].transform(bh.matrix);
                }


            } else if (type == 11) {

                for (int a = 0; a < 4; a++) {
                    bh.sniperL[lod][a].transform(bh.matrix);

                    bh.sniperL[lod][a].offset(x1, y1);

                    canvas.drawPath(bh.sniperL[lod][a], bh.sniperPaint[a]);
                    canvas.drawPath(bh.sniperL[lod][a], bh.blackOutline);

                    bh.sniperL[lod][a].offset(-x1, -y1);
                }

                bh.matrix.reset();
                bh.matrix.postRotate(-deg, 0, 0);
                for (int a = 0; a < 4; a++) {
                    bh.sniperL[lod][a].transform(bh.matrix);
                }


            } else if (type == 12) {

                for (int a = 0; a < 8; a++) {
                    bh.vssL[lod][a].transform(bh.matrix);

                    bh.vssL[lod][a].offset(x1, y1);

                    canvas.drawPath(bh.vssL[lod][a], bh.vssPaint[a]);
                    canvas.drawPath(bh.vssL[lod][a], bh.blackOutline);

                    bh.vssL[lod][a].offset(-x1, -y1);
                }

                bh.matrix.reset();
                bh.matrix.postRotate(-deg, 0, 0);
                for (int a = 0; a < 8; a++) {
                    bh.vssL[lod][a].transform(bh.matrix);
                }


            } else if (type == 13) {

                for (int a = 0; a < 6; a++) {
                    bh.tsmgL[lod][a].transform(bh.matrix);

                    bh.tsmgL[lod][a].offset(x1, y1);

                    canvas.drawPath(bh.tsmgL[lod][a], bh.tsmgPaint[a]);
                    canvas.drawPath(bh.tsmgL[lod][a], bh.blackOutline);

                    bh.tsmgL[lod][a].offset(-x1, -y1);
                }

                bh.matrix.reset();
                bh.matrix.postRotate(-deg, 0, 0);
                for (int a = 0; a < 6; a++) {
                    bh.tsmgL[lod][a].transform(bh.matrix);
                }


            }
        }
    }

    /**
     * Draws the lying body, right or left version chosen by the sign of AIMING_X. The hat and eyes
     * are then drawn shifted along x to where the head lies, and the symbol back at the body
     * origin.
     */
    private void drawCharacterProne(Canvas canvas, Maps map, int lod) {

        // Bob step is elapsed ms divided by 33, plus elapsed divided by 11 while |DIRECTION_X|
        // exceeds 0.5, so a moving enemy bobs four times as fast. The step is applied only while
        // on the surface.
        if(isOnSurface) {
            if (isIncreasing) {
                floatingY += (System.currentTimeMillis() - floatingYTime) / (float) 33;

                if (DIRECTION_X > 0.5 || DIRECTION_X < -0.5) {
                    floatingY += (System.currentTimeMillis() - floatingYTime) / (float) 11;
                }

            } else {
                floatingY -= (System.currentTimeMillis() - floatingYTime) / (float) 33;

                if (DIRECTION_X > 0.5 || DIRECTION_X < -0.5) {
                    floatingY -= (System.currentTimeMillis() - floatingYTime) / (float) 11;
                }

            }
        }

        // The bounce test also runs in the air, where floatingY stays put because no step is
        // added. floatingY can overshoot ±7 by one step before reversing.
        if (floatingY > (float) 7)
            isIncreasing = false;
        else if (floatingY < (float) (-7))
            isIncreasing = true;

        // A NaN aim is replaced by (1, 0) so the eye and hat maths below gets finite numbers. The
        // change is written to the fields and lasts beyond this frame.
        if (Float.isNaN(AIMING_X)) {
            AIMING_X = 1;
            AIMING_Y = 0;
        }

        float x = POSITION_X*screenFactor / ((float) lod / 3f + 1) - map.getStartingX();
        float y = POSITION_Y*screenFactor / ((float) lod / 3f + 1) - map.getStartingY()+floatingY*screenFactor/ ((float) lod / 3f + 1);

        // Head offset for the right-facing prone body: 66% of characterHeight, screen-scaled.
        // Example: a characterHeight of 150 with screenFactor 1 at lod 0 gives 99.
        float height=MainCharacter.characterHeight*(float)0.66*screenFactor/ ((float) lod / 3f + 1);

        float increment=(float)0;

        if(AIMING_X>=(float)0)
        {

            increment=height;
            // The outline is filled first, the shading over it, and the outline stroked last. Each
            // path is moved back straight after drawing because the same object is reused every
            // frame.
            characterProneOutline[lod].offset(x,y);
            canvas.drawPath(characterProneOutline[lod],characterBodyPaint);

            for (int a = 0; a < 5; a++) {
                characterProneDarkOutline[lod][a].offset(x,y);
                canvas.drawPath(characterProneDarkOutline[lod][a],characterDarkBodyPaint);
                characterProneDarkOutline[lod][a].offset(-x,-y);
            }

            canvas.drawPath(characterProneOutline[lod],blackOutlinePaint);
            characterProneOutline[lod].offset(-x,-y);

            byte hatIndex=this.hatIndex;

            // x now points at the head, so the hat and eyes below are drawn at the shifted origin.
            x+=increment;
            if(hatIndex<8)
            {
                ringRect[lod].offset(x,y);
                canvas.drawOval(ringRect[lod], ringPaint);
                ringRect[lod].offset(-x,-y);
            }
            else if(hatIndex<16)
            {
                hatLightPath[lod][0].offset(x,y);
                hatLightPath[lod][1].offset(x,y);
                hatDarkPath[lod][2].offset(x,y);
                hatDarkPath[lod][1].offset(x,y);
                hatDarkPath[lod][0].offset(x,y);

                // Cowboy layering order: light 0 fill, dark 1, light 0 border, light 1 fill, dark
                // 2, light 1 border, then dark 0 fill and border. Reordering changes which part
                // covers which.
                canvas.drawPath(hatLightPath[lod][0],hatLightPaint);
                canvas.drawPath(hatDarkPath[lod][1],hatDarkPaint);
                canvas.drawPath(hatLightPath[lod][0],hatBorderPaint);
                canvas.drawPath(hatLightPath[lod][1],hatLightPaint);
                canvas.drawPath(hatDarkPath[lod][2],hatDarkPaint);
                canvas.drawPath(hatLightPath[lod][1],hatBorderPaint);
                canvas.drawPath(hatDarkPath[lod][0],hatDarkPaint);
                canvas.drawPath(hatDarkPath[lod][0],hatBorderPaint);

                hatLightPath[lod][0].offset(-x,-y);
                hatLightPath[lod][1].offset(-x,-y);
                hatDarkPath[lod][2].offset(-x,-y);
                hatDarkPath[lod][1].offset(-x,-y);
                hatDarkPath[lod][0].offset(-x,-y);
            }
            else if(hatIndex==16)
            {
                hatBonePaths[lod][0].offset(x,y);
                hatBonePaths[lod][1].offset(x,y);

                canvas.drawPath(hatBonePaths[lod][0],hatLightPaint);
                canvas.drawPath(hatBonePaths[lod][1],hatDarkPaint);

                hatBonePaths[lod][0].offset(-x,-y);
                hatBonePaths[lod][1].offset(-x,-y);
            }
            else if(hatIndex<25)
            {
                hatHeartPaths[lod][0].offset(x,y);
                hatHeartPaths[lod][1].offset(x,y);

                canvas.drawPath(hatHeartPaths[lod][0],hatLightPaint);
                canvas.drawPath(hatHeartPaths[lod][1],hatDarkPaint);

                hatHeartPaths[lod][0].offset(-x,-y);
                hatHeartPaths[lod][1].offset(-x,-y);
            }
            else if(hatIndex==25)
            {
                hatCrownPaths[lod][0].offset(x,y);
                hatCrownPaths[lod][1].offset(x,y);

                canvas.drawPath(hatCrownPaths[lod][0],hatLightPaint);
                canvas.drawPath(hatCrownPaths[lod][1],hatDarkPaint);

                hatCrownPaths[lod][0].offset(-x,-y);
                hatCrownPaths[lod][1].offset(-x,-y);
            }
            else if(hatIndex==26)
            {
                hatBatLightPaths[lod][0].offset(x,y);
                hatBatLightPaths[lod][1].offset(x,y);

                canvas.drawPath(hatBatLightPaths[lod][0],hatLightPaint);
                canvas.drawPath(hatBatLightPaths[lod][1],hatLightPaint);

                hatBatLightPaths[lod][0].offset(-x,-y);
                hatBatLightPaths[lod][1].offset(-x,-y);

                // All eight bat side paths are stroked only, with the thin black border paint.
                for(int a=0;a<8;a++)
                {
                    hatBatDarkPaths[lod][a].offset(x,y);
                    canvas.drawPath(hatBatDarkPaths[lod][a],hatBorderPaint);
                    hatBatDarkPaths[lod][a].offset(-x,-y);
                }
            }
            else if(hatIndex<35)
            {
                hatBunnyBlackPaths[lod][0].offset(x,y);
                hatBunnyBlackPaths[lod][1].offset(x,y);
                hatBunnyBlackPaths[lod][2].offset(x,y);

                hatBunnyColorPaths[lod][0].offset(x,y);
                hatBunnyColorPaths[lod][1].offset(x,y);

                // The black bunny parts go down before the coloured parts, so the colour sits on
                // top.
                canvas.drawPath(hatBunnyBlackPaths[lod][0],paintBlack);
                canvas.drawPath(hatBunnyBlackPaths[lod][1],paintBlack);
                canvas.drawPath(hatBunnyBlackPaths[lod][2],paintBlack);

                canvas.drawPath(hatBunnyColorPaths[lod][0],hatLightPaint);
                canvas.drawPath(hatBunnyColorPaths[lod][1],hatLightPaint);

                hatBunnyBlackPaths[lod][0].offset(-x,-y);
                hatBunnyBlackPaths[lod][1].offset(-x,-y);
                hatBunnyBlackPaths[lod][2].offset(-x,-y);

                hatBunnyColorPaths[lod][0].offset(-x,-y);
                hatBunnyColorPaths[lod][1].offset(-x,-y);
            }
            else if(hatIndex<43)
            {
                hatHornDarkPaths[lod][0].offset(x,y);
                hatHornDarkPaths[lod][1].offset(x,y);
                hatHornLightPaths[lod][0].offset(x,y);
                hatHornLightPaths[lod][1].offset(x,y);

                // Horn light parts are drawn first and the dark parts over them.
                canvas.drawPath(hatHornLightPaths[lod][0],hatLightPaint);
                canvas.drawPath(hatHornLightPaths[lod][1],hatLightPaint);
                canvas.drawPath(hatHornDarkPaths[lod][0],hatDarkPaint);
                canvas.drawPath(hatHornDarkPaths[lod][1],hatDarkPaint);

                hatHornDarkPaths[lod][0].offset(-x,-y);
                hatHornDarkPaths[lod][1].offset(-x,-y);
                hatHornLightPaths[lod][0].offset(-x,-y);
                hatHornLightPaths[lod][1].offset(-x,-y);
            }

            // Eye geometry in lod-scaled units: the eye pair is centred 50 right and 35 down from
            // the origin, shifted by 20 times the aim vector, with the eyes 7 to either side.
            float factor = this.factor / ((float) lod / 3f + 1);
            float x1 = x + (float) 50 * factor;
            float y1 = y +  (float) 35 * factor;

            float x2 = AIMING_X * (float) 20 * factor;
            float y2 = AIMING_Y * (float) 20 * factor;
            float x3 = (float) 7 * factor;

            float r = 0.0f;

            // When aiming left, the left eye shrinks by 10% of |AIMING_X|; when aiming right, the
            // right eye does. Example: AIMING_X 1 draws the right rim at 90% and the left at full
            // size.
            if (AIMING_X < 0.0f)
                r = AIMING_X * (float) 0.1;

            canvas.drawCircle(x1 + x2 - x3, y1 + y2, eyeBlackRadii[lod] * (1 + r), blackOutlinePaint);
            r = 0;
            if (AIMING_X > 0.0f)
                r = AIMING_X * (float) 0.1;
            canvas.drawCircle(x1 + x2 + x3, y1 + y2, eyeBlackRadii[lod] * (1 - r), blackOutlinePaint);
            r = 0.0f;
            if (AIMING_X < 0.0f)
                r = AIMING_X * (float) 0.1;
            canvas.drawCircle(x1 + x2 - x3, y1 + y2, eyeWhiteRadii[lod] * (1 + r), paintWhite);
            r = 0;
            if (AIMING_X > 0.0f)
                r = AIMING_X * (float) 0.1;
            canvas.drawCircle(x1 + x2 + x3, y1 + y2, eyeWhiteRadii[lod] * (1 - r), paintWhite);

            // The pupil push factor r is AIMING_X when facing right and AIMING_Y otherwise.
            // Example with aim (1, 0), where f is factor: the eyes sit at x1+13f and x1+27f, and
            // the pupils at about x1+15.7f and x1+32.7f, pushed further along the aim.
            r = AIMING_X;
            if (!(AIMING_X >= 0.0f))
                r = AIMING_Y;

            canvas.drawCircle(x1 + (x2 - x3) * (float) 1.1 * (r * (float) 0.1 + 1), y1 + y2 * (float) 1.1, eyeCoreRadii[lod], paintBlack);
            canvas.drawCircle(x1 + (x2 + x3) * (float) 1.1 * (r * (float) 0.1 + 1), y1 + y2 * (float) 1.1, eyeCoreRadii[lod], paintBlack);

            // the symbol is placed at the body's origin, not at the shifted head
            x-=increment;
        }
        else
        {

            // The left-facing prone body uses its own outline and shading tables but the same
            // fill-shade-stroke order as the right-facing one.
            characterLeftProneOutline[lod].offset(x,y);
            canvas.drawPath(characterLeftProneOutline[lod],characterBodyPaint);

            for (int a = 0; a < 5; a++) {
                characterLeftProneDarkOutline[lod][a].offset(x,y);
                canvas.drawPath(characterLeftProneDarkOutline[lod][a],characterDarkBodyPaint);
                characterLeftProneDarkOutline[lod][a].offset(-x,-y);
            }

            canvas.drawPath(characterLeftProneOutline[lod],blackOutlinePaint);
            characterLeftProneOutline[lod].offset(-x,-y);

            // The left-facing head is shifted back by 15% of characterHeight. Example:
            // characterHeight 150, screenFactor 1 and lod 0 give -22.5.
            increment=-(float)0.15*MainCharacter.characterHeight*screenFactor/ ((float) lod / 3f + 1);

             byte hatIndex=this.hatIndex;

            x+=increment;
            if(hatIndex<8)
            {
                ringRect[lod].offset(x,y);
                canvas.drawOval(ringRect[lod], ringPaint);
                ringRect[lod].offset(-x,-y);
            }
            else if(hatIndex<16)
            {
                hatLightPath[lod][0].offset(x,y);
                hatLightPath[lod][1].offset(x,y);
                hatDarkPath[lod][2].offset(x,y);
                hatDarkPath[lod][1].offset(x,y);
                hatDarkPath[lod][0].offset(x,y);

                canvas.drawPath(hatLightPath[lod][0],hatLightPaint);
                canvas.drawPath(hatDarkPath[lod][1],hatDarkPaint);
                canvas.drawPath(hatLightPath[lod][0],hatBorderPaint);
                canvas.drawPath(hatLightPath[lod][1],hatLightPaint);
                canvas.drawPath(hatDarkPath[lod][2],hatDarkPaint);
                canvas.drawPath(hatLightPath[lod][1],hatBorderPaint);
                canvas.drawPath(hatDarkPath[lod][0],hatDarkPaint);
                canvas.drawPath(hatDarkPath[lod][0],hatBorderPaint);

                hatLightPath[lod][0].offset(-x,-y);
                hatLightPath[lod][1].offset(-x,-y);
                hatDarkPath[lod][2].offset(-x,-y);
                hatDarkPath[lod][1].offset(-x,-y);
                hatDarkPath[lod][0].offset(-x,-y);
            }
            else if(hatIndex==16)
            {
                hatBonePaths[lod][0].offset(x,y);
                hatBonePaths[lod][1].offset(x,y);

                canvas.drawPath(hatBonePaths[lod][0],hatLightPaint);
                canvas.drawPath(hatBonePaths[lod][1],hatDarkPaint);

                hatBonePaths[lod][0].offset(-x,-y);
                hatBonePaths[lod][1].offset(-x,-y);
            }
            else if(hatIndex<25)
            {
                hatHeartPaths[lod][0].offset(x,y);
                hatHeartPaths[lod][1].offset(x,y);

                canvas.drawPath(hatHeartPaths[lod][0],hatLightPaint);
                canvas.drawPath(hatHeartPaths[lod][1],hatDarkPaint);

                hatHeartPaths[lod][0].offset(-x,-y);
                hatHeartPaths[lod][1].offset(-x,-y);
            }
            else if(hatIndex==25)
            {
                hatCrownPaths[lod][0].offset(x,y);
                hatCrownPaths[lod][1].offset(x,y);

                canvas.drawPath(hatCrownPaths[lod][0],hatLightPaint);
                canvas.drawPath(hatCrownPaths[lod][1],hatDarkPaint);

                hatCrownPaths[lod][0].offset(-x,-y);
                hatCrownPaths[lod][1].offset(-x,-y);
            }
            else if(hatIndex==26)
            {
                hatBatLightPaths[lod][0].offset(x,y);
                hatBatLightPaths[lod][1].offset(x,y);

                canvas.drawPath(hatBatLightPaths[lod][0],hatLightPaint);
                canvas.drawPath(hatBatLightPaths[lod][1],hatLightPaint);

                hatBatLightPaths[lod][0].offset(-x,-y);
                hatBatLightPaths[lod][1].offset(-x,-y);

                for(int a=0;a<8;a++)
                {
                    hatBatDarkPaths[lod][a].offset(x,y);
                    canvas.drawPath(hatBatDarkPaths[lod][a],hatBorderPaint);
                    hatBatDarkPaths[lod][a].offset(-x,-y);
                }
            }
            else if(hatIndex<35)
            {
                hatBunnyBlackPaths[lod][0].offset(x,y);
                hatBunnyBlackPaths[lod][1].offset(x,y);
                hatBunnyBlackPaths[lod][2].offset(x,y);

                hatBunnyColorPaths[lod][0].offset(x,y);
                hatBunnyColorPaths[lod][1].offset(x,y);

                canvas.drawPath(hatBunnyBlackPaths[lod][0],paintBlack);
                canvas.drawPath(hatBunnyBlackPaths[lod][1],paintBlack);
                canvas.drawPath(hatBunnyBlackPaths[lod][2],paintBlack);

                canvas.drawPath(hatBunnyColorPaths[lod][0],hatLightPaint);
                canvas.drawPath(hatBunnyColorPaths[lod][1],hatLightPaint);

                hatBunnyBlackPaths[lod][0].offset(-x,-y);
                hatBunnyBlackPaths[lod][1].offset(-x,-y);
                hatBunnyBlackPaths[lod][2].offset(-x,-y);

                hatBunnyColorPaths[lod][0].offset(-x,-y);
                hatBunnyColorPaths[lod][1].offset(-x,-y);
            }
            else if(hatIndex<43)
            {
                hatHornDarkPaths[lod][0].offset(x,y);
                hatHornDarkPaths[lod][1].offset(x,y);
                hatHornLightPaths[lod][0].offset(x,y);
                hatHornLightPaths[lod][1].offset(x,y);

                canvas.drawPath(hatHornLightPaths[lod][0],hatLightPaint);
                canvas.drawPath(hatHornLightPaths[lod][1],hatLightPaint);
                canvas.drawPath(hatHornDarkPaths[lod][0],hatDarkPaint);
                canvas.drawPath(hatHornDarkPaths[lod][1],hatDarkPaint);

                hatHornDarkPaths[lod][0].offset(-x,-y);
                hatHornDarkPaths[lod][1].offset(-x,-y);
                hatHornLightPaths[lod][0].offset(-x,-y);
                hatHornLightPaths[lod][1].offset(-x,-y);
            }

            // Same eye placement and perspective shrink as the right-facing branch, measured from
            // the shifted x.
            float factor = this.factor / ((float) lod / 3f + 1);
            float x1 = x + (float) 50 * factor;
            float y1 = y +  (float) 35 * factor;

            float x2 = AIMING_X * (float) 20 * factor;
            float y2 = AIMING_Y * (float) 20 * factor;
            float x3 = (float) 7 * factor;

            float r = 0.0f;

            if (AIMING_X < 0.0f)
                r = AIMING_X * (float) 0.1;

            canvas.drawCircle(x1 + x2 - x3, y1 + y2, eyeBlackRadii[lod] * (1 + r), blackOutlinePaint);
            r = 0;
            if (AIMING_X > 0.0f)
                r = AIMING_X * (float) 0.1;
            canvas.drawCircle(x1 + x2 + x3, y1 + y2, eyeBlackRadii[lod] * (1 - r), blackOutlinePaint);
            r = 0.0f;
            if (AIMING_X < 0.0f)
                r = AIMING_X * (float) 0.1;
            canvas.drawCircle(x1 + x2 - x3, y1 + y2, eyeWhiteRadii[lod] * (1 + r), paintWhite);
            r = 0;
            if (AIMING_X > 0.0f)
                r = AIMING_X * (float) 0.1;
            canvas.drawCircle(x1 + x2 + x3, y1 + y2, eyeWhiteRadii[lod] * (1 - r), paintWhite);

            r = AIMING_X;
            if (!(AIMING_X >= 0.0f))
                r = AIMING_Y;

            canvas.drawCircle(x1 + (x2 - x3) * (float) 1.1 * (r * (float) 0.1 + 1), y1 + y2 * (float) 1.1, eyeCoreRadii[lod], paintBlack);
            canvas.drawCircle(x1 + (x2 + x3) * (float) 1.1 * (r * (float) 0.1 + 1), y1 + y2 * (float) 1.1, eyeCoreRadii[lod], paintBlack);

            // the symbol is placed at the body's origin, not at the shifted head
            x-=increment;
        }

        // The prone symbol anchor uses symbolCenterPoint[1] for x and symbolCenterPoint[0] scaled
        // by 1.3 for y, the reverse of the standing pose.
        float factor = this.factor / ((float) lod / 3f + 1);



        float x1 = x+factor*CharacterManageProperties.symbolCenterPoint[1];
        float y1 = y+factor*CharacterManageProperties.symbolCenterPoint[0]*(float)1.3;

        byte b=symbolIndex;

        // Symbol indices outside the table draw nothing.
        if(b<CharacterManageProperties.symbols.length) {
            canvas.drawText(CharacterManageProperties.symbols[b], x1, y1, textSolidPaint[lod]);
            canvas.drawText(CharacterManageProperties.symbols[b], x1, y1, textPaint[lod]);
        }

    }

    /**
     * Same bob, NaN-aim reset, body, hat and eye steps as the standing pose, but with the crouch
     * outlines. The hat and eyes use the body origin with no extra shift.
     */
    private void drawCharacterCrouch(Canvas canvas, Maps map, int lod) {

        // Same bob step as the other poses: 1/33 of the elapsed ms, or 4/33 while moving, applied
        // only on the surface.
        if(isOnSurface) {
            if (isIncreasing) {
                floatingY += (System.currentTimeMillis() - floatingYTime) / (float) 33;

                if (DIRECTION_X > 0.5 || DIRECTION_X < -0.5) {
                    floatingY += (System.currentTimeMillis() - floatingYTime) / (float) 11;
                }

            } else {
                floatingY -= (System.currentTimeMillis() - floatingYTime) / (float) 33;

                if (DIRECTION_X > 0.5 || DIRECTION_X < -0.5) {
                    floatingY -= (System.currentTimeMillis() - floatingYTime) / (float) 11;
                }

            }
        }

        if (floatingY > (float) 7)
            isIncreasing = false;
        else if (floatingY < (float) (-7))
            isIncreasing = true;

        // The NaN reset has to come before the eye maths so the circles get finite centres.
        if (Float.isNaN(AIMING_X)) {
            AIMING_X = 1;
            AIMING_Y = 0;
        }

        float x = POSITION_X*screenFactor / ((float) lod / 3f + 1) - map.getStartingX();
        float y = POSITION_Y*screenFactor / ((float) lod / 3f + 1) - map.getStartingY()+floatingY*screenFactor/ ((float) lod / 3f + 1);

        // Fill, shade and stroke order as in the other poses. Each path is moved back at once
        // because it is reused on the next frame.
        characterCrouchOutline[lod].offset(x,y);
        canvas.drawPath(characterCrouchOutline[lod],characterBodyPaint);

        for (int a = 0; a < 5; a++) {
            characterCrouchDarkOutline[lod][a].offset(x,y);
            canvas.drawPath(characterCrouchDarkOutline[lod][a],characterDarkBodyPaint);
            characterCrouchDarkOutline[lod][a].offset(-x,-y);
        }

        canvas.drawPath(characterCrouchOutline[lod],blackOutlinePaint);
        characterCrouchOutline[lod].offset(-x,-y);

         byte hatIndex=this.hatIndex;

        // The hat thresholds must stay in step with the constructor's; a mismatch would read an
        // unbuilt, null hat array.
        if(hatIndex<8)
        {
            ringRect[lod].offset(x,y);
            canvas.drawOval(ringRect[lod], ringPaint);
            ringRect[lod].offset(-x,-y);
        }
        else if(hatIndex<16)
        {
            hatLightPath[lod][0].offset(x,y);
            hatLightPath[lod][1].offset(x,y);
            hatDarkPath[lod][2].offset(x,y);
            hatDarkPath[lod][1].offset(x,y);
            hatDarkPath[lod][0].offset(x,y);

            canvas.drawPath(hatLightPath[lod][0],hatLightPaint);
            canvas.drawPath(hatDarkPath[lod][1],hatDarkPaint);
            canvas.drawPath(hatLightPath[lod][0],hatBorderPaint);
            canvas.drawPath(hatLightPath[lod][1],hatLightPaint);
            canvas.drawPath(hatDarkPath[lod][2],hatDarkPaint);
            canvas.drawPath(hatLightPath[lod][1],hatBorderPaint);
            canvas.drawPath(hatDarkPath[lod][0],hatDarkPaint);
            canvas.drawPath(hatDarkPath[lod][0],hatBorderPaint);

            hatLightPath[lod][0].offset(-x,-y);
            hatLightPath[lod][1].offset(-x,-y);
            hatDarkPath[lod][2].offset(-x,-y);
            hatDarkPath[lod][1].offset(-x,-y);
            hatDarkPath[lod][0].offset(-x,-y);
        }
        else if(hatIndex==16)
        {
            hatBonePaths[lod][0].offset(x,y);
            hatBonePaths[lod][1].offset(x,y);

            canvas.drawPath(hatBonePaths[lod][0],hatLightPaint);
            canvas.drawPath(hatBonePaths[lod][1],hatDarkPaint);

            hatBonePaths[lod][0].offset(-x,-y);
            hatBonePaths[lod][1].offset(-x,-y);
        }
        else if(hatIndex<25)
        {
            hatHeartPaths[lod][0].offset(x,y);
            hatHeartPaths[lod][1].offset(x,y);

            canvas.drawPath(hatHeartPaths[lod][0],hatLightPaint);
            canvas.drawPath(hatHeartPaths[lod][1],hatDarkPaint);

            hatHeartPaths[lod][0].offset(-x,-y);
            hatHeartPaths[lod][1].offset(-x,-y);
        }
        else if(hatIndex==25)
        {
            hatCrownPaths[lod][0].offset(x,y);
            hatCrownPaths[lod][1].offset(x,y);

            canvas.drawPath(hatCrownPaths[lod][0],hatLightPaint);
            canvas.drawPath(hatCrownPaths[lod][1],hatDarkPaint);

            hatCrownPaths[lod][0].offset(-x,-y);
            hatCrownPaths[lod][1].offset(-x,-y);
        }
        else if(hatIndex==26)
        {
            hatBatLightPaths[lod][0].offset(x,y);
            hatBatLightPaths[lod][1].offset(x,y);

            canvas.drawPath(hatBatLightPaths[lod][0],hatLightPaint);
            canvas.drawPath(hatBatLightPaths[lod][1],hatLightPaint);

            hatBatLightPaths[lod][0].offset(-x,-y);
            hatBatLightPaths[lod][1].offset(-x,-y);

            for(int a=0;a<8;a++)
            {
                hatBatDarkPaths[lod][a].offset(x,y);
                canvas.drawPath(hatBatDarkPaths[lod][a],hatBorderPaint);
                hatBatDarkPaths[lod][a].offset(-x,-y);
            }
        }
        else if(hatIndex<35)
        {
            hatBunnyBlackPaths[lod][0].offset(x,y);
            hatBunnyBlackPaths[lod][1].offset(x,y);
            hatBunnyBlackPaths[lod][2].offset(x,y);

            hatBunnyColorPaths[lod][0].offset(x,y);
            hatBunnyColorPaths[lod][1].offset(x,y);

            canvas.drawPath(hatBunnyBlackPaths[lod][0],paintBlack);
            canvas.drawPath(hatBunnyBlackPaths[lod][1],paintBlack);
            canvas.drawPath(hatBunnyBlackPaths[lod][2],paintBlack);

            canvas.drawPath(hatBunnyColorPaths[lod][0],hatLightPaint);
            canvas.drawPath(hatBunnyColorPaths[lod][1],hatLightPaint);

            hatBunnyBlackPaths[lod][0].offset(-x,-y);
            hatBunnyBlackPaths[lod][1].offset(-x,-y);
            hatBunnyBlackPaths[lod][2].offset(-x,-y);

            hatBunnyColorPaths[lod][0].offset(-x,-y);
            hatBunnyColorPaths[lod][1].offset(-x,-y);
        }
        else if(hatIndex<43)
        {
            hatHornDarkPaths[lod][0].offset(x,y);
            hatHornDarkPaths[lod][1].offset(x,y);
            hatHornLightPaths[lod][0].offset(x,y);
            hatHornLightPaths[lod][1].offset(x,y);

            canvas.drawPath(hatHornLightPaths[lod][0],hatLightPaint);
            canvas.drawPath(hatHornLightPaths[lod][1],hatLightPaint);
            canvas.drawPath(hatHornDarkPaths[lod][0],hatDarkPaint);
            canvas.drawPath(hatHornDarkPaths[lod][1],hatDarkPaint);

            hatHornDarkPaths[lod][0].offset(-x,-y);
            hatHornDarkPaths[lod][1].offset(-x,-y);
            hatHornLightPaths[lod][0].offset(-x,-y);
            hatHornLightPaths[lod][1].offset(-x,-y);
        }

        // Eye maths is identical to the standing pose, so the eyes sit at the same offset from the
        // crouched body's origin.
        float factor = this.factor / ((float) lod / 3f + 1);
        float x1 = x + (float) 50 * factor;
        float y1 = y +  (float) 35 * factor;

        float x2 = AIMING_X * (float) 20 * factor;
        float y2 = AIMING_Y * (float) 20 * factor;
        float x3 = (float) 7 * factor;

        float r = 0.0f;

        if (AIMING_X < 0.0f)
            r = AIMING_X * (float) 0.1;

        canvas.drawCircle(x1 + x2 - x3, y1 + y2, eyeBlackRadii[lod] * (1 + r), blackOutlinePaint);
        r = 0;
        if (AIMING_X > 0.0f)
            r = AIMING_X * (float) 0.1;
        canvas.drawCircle(x1 + x2 + x3, y1 + y2, eyeBlackRadii[lod] * (1 - r), blackOutlinePaint);
        r = 0.0f;
        if (AIMING_X < 0.0f)
            r = AIMING_X * (float) 0.1;
        canvas.drawCircle(x1 + x2 - x3, y1 + y2, eyeWhiteRadii[lod] * (1 + r), paintWhite);
        r = 0;
        if (AIMING_X > 0.0f)
            r = AIMING_X * (float) 0.1;
        canvas.drawCircle(x1 + x2 + x3, y1 + y2, eyeWhiteRadii[lod] * (1 - r), paintWhite);

        r = AIMING_X;
        if (!(AIMING_X >= 0.0f))
            r = AIMING_Y;

        canvas.drawCircle(x1 + (x2 - x3) * (float) 1.1 * (r * (float) 0.1 + 1), y1 + y2 * (float) 1.1, eyeCoreRadii[lod], paintBlack);
        canvas.drawCircle(x1 + (x2 + x3) * (float) 1.1 * (r * (float) 0.1 + 1), y1 + y2 * (float) 1.1, eyeCoreRadii[lod], paintBlack);

    }

    /**
     * The standing pose, also used on a vehicle and as the fallback in draw. It advances the bob,
     * resets a NaN aim, then draws the body, hat, eyes and symbol in that order, so the symbol
     * ends up on top.
     */
    private void drawCharacterNormal(Canvas canvas, Maps map, int lod) {

        // With the 1/33 rate, a frame 33 ms long moves floatingY by 1 unit when still, or by 4
        // units when |DIRECTION_X| is above 0.5.
        if(isOnSurface) {
            if (isIncreasing) {
                floatingY += (System.currentTimeMillis() - floatingYTime) / (float) 33;

                if (DIRECTION_X > 0.5 || DIRECTION_X < -0.5) {
                    floatingY += (System.currentTimeMillis() - floatingYTime) / (float) 11;
                }

            } else {
                floatingY -= (System.currentTimeMillis() - floatingYTime) / (float) 33;

                if (DIRECTION_X > 0.5 || DIRECTION_X < -0.5) {
                    floatingY -= (System.currentTimeMillis() - floatingYTime) / (float) 11;
                }

            }
        }

        if (floatingY > (float) 7)
            isIncreasing = false;
        else if (floatingY < (float) (-7))
            isIncreasing = true;

        if (Float.isNaN(AIMING_X)) {
            AIMING_X = 1;
            AIMING_Y = 0;
        }

        // The bob is added in screen units after the world-to-screen mapping, so it shrinks with
        // lod like everything else.
        float x = POSITION_X*screenFactor / ((float) lod / 3f + 1) - map.getStartingX();
        float y = POSITION_Y*screenFactor / ((float) lod / 3f + 1) - map.getStartingY()+floatingY*screenFactor/ ((float) lod / 3f + 1);

        // Shading goes between the body fill and the outline stroke, so the black edge stays on
        // top of the dark regions.
        characterStandingOutline[lod].offset(x,y);
        canvas.drawPath(characterStandingOutline[lod],characterBodyPaint);

        for (int a = 0; a < 5; a++) {
            characterStandingDarkOutline[lod][a].offset(x,y);
            canvas.drawPath(characterStandingDarkOutline[lod][a],characterDarkBodyPaint);
            characterStandingDarkOutline[lod][a].offset(-x,-y);
        }

        canvas.drawPath(characterStandingOutline[lod],blackOutlinePaint);
        characterStandingOutline[lod].offset(-x,-y);

        byte hatIndex=this.hatIndex;

        // Hats are drawn at the body origin; the prebuilt hat paths already hold the head offset.
        if(hatIndex<8)
        {
            ringRect[lod].offset(x,y);
            canvas.drawOval(ringRect[lod], ringPaint);
            ringRect[lod].offset(-x,-y);
        }
        else if(hatIndex<16)
        {
            hatLightPath[lod][0].offset(x,y);
            hatLightPath[lod][1].offset(x,y);
            hatDarkPath[lod][2].offset(x,y);
            hatDarkPath[lod][1].offset(x,y);
            hatDarkPath[lod][0].offset(x,y);

            canvas.drawPath(hatLightPath[lod][0],hatLightPaint);
            canvas.drawPath(hatDarkPath[lod][1],hatDarkPaint);
            canvas.drawPath(hatLightPath[lod][0],hatBorderPaint);
            canvas.drawPath(hatLightPath[lod][1],hatLightPaint);
            canvas.drawPath(hatDarkPath[lod][2],hatDarkPaint);
            canvas.drawPath(hatLightPath[lod][1],hatBorderPaint);
            canvas.drawPath(hatDarkPath[lod][0],hatDarkPaint);
            canvas.drawPath(hatDarkPath[lod][0],hatBorderPaint);

            hatLightPath[lod][0].offset(-x,-y);
            hatLightPath[lod][1].offset(-x,-y);
            hatDarkPath[lod][2].offset(-x,-y);
            hatDarkPath[lod][1].offset(-x,-y);
            hatDarkPath[lod][0].offset(-x,-y);
        }
        else if(hatIndex==16)
        {
            hatBonePaths[lod][0].offset(x,y);
            hatBonePaths[lod][1].offset(x,y);

            canvas.drawPath(hatBonePaths[lod][0],hatLightPaint);
            canvas.drawPath(hatBonePaths[lod][1],hatDarkPaint);

            hatBonePaths[lod][0].offset(-x,-y);
            hatBonePaths[lod][1].offset(-x,-y);
        }
        else if(hatIndex<25)
        {
            hatHeartPaths[lod][0].offset(x,y);
            hatHeartPaths[lod][1].offset(x,y);

            canvas.drawPath(hatHeartPaths[lod][0],hatLightPaint);
            canvas.drawPath(hatHeartPaths[lod][1],hatDarkPaint);

            hatHeartPaths[lod][0].offset(-x,-y);
            hatHeartPaths[lod][1].offset(-x,-y);
        }
        else if(hatIndex==25)
        {
            hatCrownPaths[lod][0].offset(x,y);
            hatCrownPaths[lod][1].offset(x,y);

            canvas.drawPath(hatCrownPaths[lod][0],hatLightPaint);
            canvas.drawPath(hatCrownPaths[lod][1],hatDarkPaint);

            hatCrownPaths[lod][0].offset(-x,-y);
            hatCrownPaths[lod][1].offset(-x,-y);
        }
        else if(hatIndex==26)
        {
            hatBatLightPaths[lod][0].offset(x,y);
            hatBatLightPaths[lod][1].offset(x,y);

            canvas.drawPath(hatBatLightPaths[lod][0],hatLightPaint);
            canvas.drawPath(hatBatLightPaths[lod][1],hatLightPaint);

            hatBatLightPaths[lod][0].offset(-x,-y);
            hatBatLightPaths[lod][1].offset(-x,-y);

            for(int a=0;a<8;a++)
            {
                hatBatDarkPaths[lod][a].offset(x,y);
                canvas.drawPath(hatBatDarkPaths[lod][a],hatBorderPaint);
                hatBatDarkPaths[lod][a].offset(-x,-y);
            }
        }
        else if(hatIndex<35)
        {
            hatBunnyBlackPaths[lod][0].offset(x,y);
            hatBunnyBlackPaths[lod][1].offset(x,y);
            hatBunnyBlackPaths[lod][2].offset(x,y);

            hatBunnyColorPaths[lod][0].offset(x,y);
            hatBunnyColorPaths[lod][1].offset(x,y);

            canvas.drawPath(hatBunnyBlackPaths[lod][0],paintBlack);
            canvas.drawPath(hatBunnyBlackPaths[lod][1],paintBlack);
            canvas.drawPath(hatBunnyBlackPaths[lod][2],paintBlack);

            canvas.drawPath(hatBunnyColorPaths[lod][0],hatLightPaint);
            canvas.drawPath(hatBunnyColorPaths[lod][1],hatLightPaint);

            hatBunnyBlackPaths[lod][0].offset(-x,-y);
            hatBunnyBlackPaths[lod][1].offset(-x,-y);
            hatBunnyBlackPaths[lod][2].offset(-x,-y);

            hatBunnyColorPaths[lod][0].offset(-x,-y);
            hatBunnyColorPaths[lod][1].offset(-x,-y);
        }
        else if(hatIndex<43)
        {
            hatHornDarkPaths[lod][0].offset(x,y);
            hatHornDarkPaths[lod][1].offset(x,y);
            hatHornLightPaths[lod][0].offset(x,y);
            hatHornLightPaths[lod][1].offset(x,y);

            canvas.drawPath(hatHornLightPaths[lod][0],hatLightPaint);
            canvas.drawPath(hatHornLightPaths[lod][1],hatLightPaint);
            canvas.drawPath(hatHornDarkPaths[lod][0],hatDarkPaint);
            canvas.drawPath(hatHornDarkPaths[lod][1],hatDarkPaint);

            hatHornDarkPaths[lod][0].offset(-x,-y);
            hatHornDarkPaths[lod][1].offset(-x,-y);
            hatHornLightPaths[lod][0].offset(-x,-y);
            hatHornLightPaths[lod][1].offset(-x,-y);
        }

        float factor = this.factor / ((float) lod / 3f + 1);
        float x1 = x + (float) 50 * factor;
        float y1 = y +  (float) 35 * factor;

        float x2 = AIMING_X * (float) 20 * factor;
        float y2 = AIMING_Y * (float) 20 * factor;
        float x3 = (float) 7 * factor;

        // The rims are stroked with blackOutlinePaint, and the white fills inside use 80% of the
        // rim radius, leaving a ring visible.
        float r = 0.0f;

        if (AIMING_X < 0.0f)
            r = AIMING_X * (float) 0.1;

        canvas.drawCircle(x1 + x2 - x3, y1 + y2, eyeBlackRadii[lod] * (1 + r), blackOutlinePaint);
        r = 0;
        if (AIMING_X > 0.0f)
            r = AIMING_X * (float) 0.1;
        canvas.drawCircle(x1 + x2 + x3, y1 + y2, eyeBlackRadii[lod] * (1 - r), blackOutlinePaint);
        r = 0.0f;
        if (AIMING_X < 0.0f)
            r = AIMING_X * (float) 0.1;
        canvas.drawCircle(x1 + x2 - x3, y1 + y2, eyeWhiteRadii[lod] * (1 + r), paintWhite);
        r = 0;
        if (AIMING_X > 0.0f)
            r = AIMING_X * (float) 0.1;
        canvas.drawCircle(x1 + x2 + x3, y1 + y2, eyeWhiteRadii[lod] * (1 - r), paintWhite);

        // For a left aim, r comes from AIMING_Y, so the pupils spread a little more or less with
        // the vertical aim instead of the horizontal one.
        r = AIMING_X;
        if (!(AIMING_X >= 0.0f))
            r = AIMING_Y;

        canvas.drawCircle(x1 + (x2 - x3) * (float) 1.1 * (r * (float) 0.1 + 1), y1 + y2 * (float) 1.1, eyeCoreRadii[lod], paintBlack);
        canvas.drawCircle(x1 + (x2 + x3) * (float) 1.1 * (r * (float) 0.1 + 1), y1 + y2 * (float) 1.1, eyeCoreRadii[lod], paintBlack);

        // Standing symbol anchor: symbolCenterPoint[0] as x and symbolCenterPoint[1] as y, scaled
        // by factor at this lod.
        x1 = x + CharacterManageProperties.symbolCenterPoint[0] * factor;
        y1 = y + CharacterManageProperties.symbolCenterPoint[1] * factor;

        byte b=symbolIndex;

        if(b<CharacterManageProperties.symbols.length) {
            canvas.drawText(CharacterManageProperties.symbols[b], x1, y1, textSolidPaint[lod]);
            canvas.drawText(CharacterManageProperties.symbols[b], x1, y1, textPaint[lod]);
        }
    }

    /**
     * Time of the previous draw. The pose renderers subtract it from now to size the bob step, and
     * draw refreshes it at the end of each frame.
     */
    private long floatingYTime;
    /**
     * Rearm flag for the landing sound. draw sets it when the sound plays and clears it whenever
     * the enemy is off the surface.
     */
    boolean landingSoundPlayed = false;

    /**
     * Animates a slap hand for up to 300 ms while the Sockets.isSlapped entry at this index is
     * set. Nothing happens on maps of type above 99. The hand shapes belong to MainCharacter and
     * are shared, so they are moved and moved back like the body paths. The first frame of a slap
     * only records state and draws nothing.
     */
    public void drawSlapHand(Canvas canvas, Maps map, int lod, MainCharacter mainCharacter) {

        if(map.getType() > 99)
            return;

        // The three pose branches differ only in the prone right hand's extra shift and the probe
        // distance of the hit test.
        if(isProne) {
            if (Sockets.isSlapped.get(index)) {
                // Start of a slap. The side is taken from the aim at this moment and kept for the
                // whole animation. tempByteX starts at 80*factor/divisor, positive for the left
                // hand and negative for the right.
                if (slapStartingAnimMillis == 0) {
                    slapStartingAnimMillis = System.currentTimeMillis();

                    if(AIMING_X<0)
                        isLeftSlap = true;
                    else
                        isLeftSlap = false;

                    if(isLeftSlap)
                        tempByteX=factor*80/ ((float) lod / 3f + 1);
                    else
                        tempByteX=-factor*80/ ((float) lod / 3f + 1);
                } else {
                    // After 300 ms the timer clears and nothing is drawn. If the flag is still
                    // set, the next frame starts a new slap.
                    if (System.currentTimeMillis() - slapStartingAnimMillis > 300) {
                        slapStartingAnimMillis = 0;
                        return;
                    }

                    float prevX = tempByteX;


                    // Same screen mapping and bob as the body, so the hand follows the bobbing
                    // body.
                    float x = POSITION_X*screenFactor / ((float) lod / 3f + 1) - map.getStartingX();
                    float y = POSITION_Y*screenFactor / ((float) lod / 3f + 1) - map.getStartingY()+floatingY*screenFactor/ ((float) lod / 3f + 1);

                    if(isLeftSlap)
                    {

                        // While travel remains, the hand is drawn displaced by it, divided once
                        // more by the lod divisor, and the travel shrinks by 30*factor per frame.
                        // Example at lod 0 with factor 0.69: offsets 55.2, 34.5 and 13.8, then
                        // -6.9, after which the hand rests at its base position.
                        if(tempByteX>0)
                        {
                            x+=tempByteX/ ((float) lod / 3f + 1);
                            tempByteX=prevX-factor*30;
                        }

                        // slapPathsLeft is shared with MainCharacter. It is moved for drawing and
                        // moved back before anything else reads it.
                        mainCharacter.slapPathsLeft[lod].offset(x,y);
                        canvas.drawPath(mainCharacter.slapPathsLeft[lod],characterBodyPaint);
                        canvas.drawPath(mainCharacter.slapPathsLeft[lod],blackOutlinePaint);
                        mainCharacter.slapPathsLeft[lod].offset(-x,-y);

                        // Looks for an enemy whose horizontal span contains the point 50 left of
                        // this one, and whose vertical span overlaps the band 150 above and below
                        // POSITION_Y. On map types 1 to 19 a match ends the method.
                        for(Enemy e:map.getEnemyList())
                        {
                            if(POSITION_X-(float)50>e.POSITION_X && POSITION_X-(float)50<e.POSITION_X+e.getWidth())
                                if(POSITION_Y+(float)150>e.POSITION_Y && POSITION_Y-(float)150<e.POSITION_Y+e.getHeight())
                                    if(map.getType() > 0 && map.getType() < 20)
                                        return;
                        }

                    }
                    else
                    {

                        // The right hand mirrors the left: its negative travel moves toward zero
                        // by 30*factor per frame.
                        if(tempByteX<0)
                        {
                            x+=tempByteX/ ((float) lod / 3f + 1);
                            tempByteX=prevX+factor*30;
                        }

                        // characterHeight is copied to a local only for the half-height shift
                        // below.
                        float heightToUse=MainCharacter.characterHeight;
                        // Right-facing prone hand sits a further half characterHeight to the
                        // right, scaled like the body.
                        x+=heightToUse*screenFactor/ ( 2 * ((float) lod / 3f + 1));

                        // slapPaths is the right-hand counterpart and follows the same move, draw,
                        // move-back order.
                        mainCharacter.slapPaths[lod].offset(x,y);
                        canvas.drawPath(mainCharacter.slapPaths[lod],characterBodyPaint);
                        canvas.drawPath(mainCharacter.slapPaths[lod],blackOutlinePaint);
                        mainCharacter.slapPaths[lod].offset(-x,-y);

                        for(Enemy e:map.getEnemyList())
                        {
                            // The prone right-facing probe point is 200 to the right, further than
                            // the 120 used when crouched or standing, matching the hand's extra
                            // half-height shift.
                            if(POSITION_X+(float)200>e.POSITION_X && POSITION_X+(float)200<e.POSITION_X+e.getWidth())
                                if(POSITION_Y+(float)150>e.POSITION_Y && POSITION_Y-(float)150<e.POSITION_Y+e.getHeight())
                                    if(map.getType() > 0 && map.getType() < 20)
                                        return;
                        }

                    }


                }
            }
        }
        else if(isCrouch)
        {
            // Crouched slaps follow the prone logic without the right hand's extra half-height
            // shift.
            if (Sockets.isSlapped.get(index)) {
                if (slapStartingAnimMillis == 0) {
                    slapStartingAnimMillis = System.currentTimeMillis();

                    if(AIMING_X<0)
                        isLeftSlap = true;
                    else
                        isLeftSlap = false;

                    if(isLeftSlap)
                        tempByteX=factor*80/ ((float) lod / 3f + 1);
                    else
                        tempByteX=-factor*80/ ((float) lod / 3f + 1);
                } else {
                    // Same 300 ms limit and restart behaviour as the prone branch.
                    if (System.currentTimeMillis() - slapStartingAnimMillis > 300) {
                        slapStartingAnimMillis = 0;
                        return;
                    }

                    float prevX = tempByteX;

                    float x = POSITION_X*screenFactor / ((float) lod / 3f + 1) - map.getStartingX();
                    float y = POSITION_Y*screenFactor / ((float) lod / 3f + 1) - map.getStartingY()+floatingY*screenFactor/ ((float) lod / 3f + 1);

                    if(isLeftSlap)
                    {

                        // Same shrinking travel as the prone left hand: while positive, applied
                        // then reduced by 30*factor.
                        if(tempByteX>0)
                        {
                            x+=tempByteX/ ((float) lod / 3f + 1);
                            tempByteX=prevX-factor*30;
                        }

                        mainCharacter.slapPathsLeft[lod].offset(x,y);
                        canvas.drawPath(mainCharacter.slapPathsLeft[lod],characterBodyPaint);
                        canvas.drawPath(mainCharacter.slapPathsLeft[lod],blackOutlinePaint);
                        mainCharacter.slapPathsLeft[lod].offset(-x,-y);

                        for(Enemy e:map.getEnemyList())
                        {
                            // Same left probe as the prone branch: 50 left of POSITION_X, within
                            // ±150 vertically.
                            if(POSITION_X-(float)50>e.POSITION_X && POSITION_X-(float)50<e.POSITION_X+e.getWidth())
                                if(POSITION_Y+(float)150>e.POSITION_Y && POSITION_Y-(float)150<e.POSITION_Y+e.getHeight())
                                    if(map.getType() > 0 && map.getType() < 20)
                                        return;
                        }

                    }
                    else
                    {

                        // Right hand travel moves up toward zero, then the hand stays at its base
                        // position until the 300 ms limit.
                        if(tempByteX<0)
                        {
                            x+=tempByteX/ ((float) lod / 3f + 1);
                            tempByteX=prevX+factor*30;
                        }

                        mainCharacter.slapPaths[lod].offset(x,y);
                        canvas.drawPath(mainCharacter.slapPaths[lod],characterBodyPaint);
                        canvas.drawPath(mainCharacter.slapPaths[lod],blackOutlinePaint);
                        mainCharacter.slapPaths[lod].offset(-x,-y);

                        for(Enemy e:map.getEnemyList())
                        {
                            // The crouched right-facing probe is 120 right of POSITION_X.
                            if(POSITION_X+(float)120>e.POSITION_X && POSITION_X+(float)120<e.POSITION_X+e.getWidth())
                                if(POSITION_Y+(float)150>e.POSITION_Y && POSITION_Y-(float)150<e.POSITION_Y+e.getHeight())
                                    if(map.getType() > 0 && map.getType() < 20)
                                        return;
                        }

                    }


                }
            }
        }
        else
        {
            // Standing slaps are identical to crouched ones; both use probes at 50 left or 120
            // right.
            if (Sockets.isSlapped.get(index)) {
                if (slapStartingAnimMillis == 0) {
                    slapStartingAnimMillis = System.currentTimeMillis();

                    if(AIMING_X<0)
                        isLeftSlap = true;
                    else
                        isLeftSlap = false;

                    if(isLeftSlap)
                        tempByteX=factor*80/ ((float) lod / 3f + 1);
                    else
                        tempByteX=-factor*80/ ((float) lod / 3f + 1);
                } else {
                    // Clearing the start time here is what allows a held slap flag to restart the
                    // animation on the next frame.
                    if (System.currentTimeMillis() - slapStartingAnimMillis > 300) {
                        slapStartingAnimMillis = 0;
                        return;
                    }

                    float prevX = tempByteX;

                    float x = POSITION_X*screenFactor / ((float) lod / 3f + 1) - map.getStartingX();
                    float y = POSITION_Y*screenFactor / ((float) lod / 3f + 1) - map.getStartingY()+floatingY*screenFactor/ ((float) lod / 3f + 1);

                    if(isLeftSlap)
                    {

                        // The left hand's travel starts positive, so the first drawn frame is
                        // displaced the furthest.
                        if(tempByteX>0)
                        {
                            x+=tempByteX/ ((float) lod / 3f + 1);
                            tempByteX=prevX-factor*30;
                        }

                        mainCharacter.slapPathsLeft[lod].offset(x,y);
                        canvas.drawPath(mainCharacter.slapPathsLeft[lod],characterBodyPaint);
                        canvas.drawPath(mainCharacter.slapPathsLeft[lod],blackOutlinePaint);
                        mainCharacter.slapPathsLeft[lod].offset(-x,-y);

                        for(Enemy e:map.getEnemyList())
                        {
                            if(POSITION_X-(float)50>e.POSITION_X && POSITION_X-(float)50<e.POSITION_X+e.getWidth())
                                if(POSITION_Y+(float)150>e.POSITION_Y && POSITION_Y-(float)150<e.POSITION_Y+e.getHeight())
                                    if(map.getType() > 0 && map.getType() < 20)
                                        return;
                        }

                    }
                    else
                    {

                        // The right hand's travel starts negative and grows toward zero by
                        // 30*factor per frame.
                        if(tempByteX<0)
                        {
                            x+=tempByteX/ ((float) lod / 3f + 1);
                            tempByteX=prevX+factor*30;
                        }

                        mainCharacter.slapPaths[lod].offset(x,y);
                        canvas.drawPath(mainCharacter.slapPaths[lod],characterBodyPaint);
                        canvas.drawPath(mainCharacter.slapPaths[lod],blackOutlinePaint);
                        mainCharacter.slapPaths[lod].offset(-x,-y);

                        for(Enemy e:map.getEnemyList())
                        {
                            // Same right probe as the crouched pose: 120 right of POSITION_X.
                            if(POSITION_X+(float)120>e.POSITION_X && POSITION_X+(float)120<e.POSITION_X+e.getWidth())
                                if(POSITION_Y+(float)150>e.POSITION_Y && POSITION_Y-(float)150<e.POSITION_Y+e.getHeight())
                                    if(map.getType() > 0 && map.getType() < 20)
                                        return;
                        }


                    }


                }
            }
        }
    }

    /**
     * Box height used by the slap hit test. Prone swaps width and height, and crouch is two thirds
     * of the standing height. Example: characterHeight 150 gives a crouch height of 100.
     */
    public float getHeight() {
        if(isProne)
            return MainCharacter.characterWidth;
        else if(isCrouch)
            return (MainCharacter.characterHeight*(float)2/(float)3);
        else
            return MainCharacter.characterHeight;
    }

    /**
     * When prone the width becomes characterHeight, matching the height swap in getHeight.
     */
    public float getWidth() {
        if(isProne)
            return MainCharacter.characterHeight;
        else
            return MainCharacter.characterWidth;
    }


    /**
     * Clears vertical motion and restarts the timing baseline. DIRECTION_Y and VELOCITY_Y are both
     * zeroed, and lastTime becomes now.
     */
    public void gravityJumpTimeReset() {
        lastTime = System.currentTimeMillis();
        DIRECTION_Y=VELOCITY_Y = (float) 0;
    }

    /**
     * Sets identity values after construction. Until it runs, socketID and color are 0, and colour
     * 0 makes the sound flag passed on each shot true. color is compared with Sockets.myColor on
     * every shot.
     */
    public void setInitials(int socketID, int color, String name, boolean isJoined) {
        this.socketID = socketID;
        this.color = color;
        this.name = name;
        this.isJoined = isJoined;
    }

}
