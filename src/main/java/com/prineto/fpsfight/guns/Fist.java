/*
 * Moves and draws a punch shape as a short-lived projectile. The constructor scales a
 * control-point outline from guns into four cubic paths, one for each i from 0 to 3, and rotates
 * them toward the punch direction. On each update the position advances with elapsed time and
 * becomes screen coordinates, and a point 25 units ahead is tested against enemy or player boxes,
 * with damage sent at most once. Each draw moves the stored path to that screen spot, paints it
 * and moves it back. checkLimitExceeded reports when the travel passes mWidth.
 */
package com.prineto.fpsfight.guns;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.MainActivityProperties;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;

import org.json.JSONObject;

public class Fist extends Bullet {
    /**
     * Square of mWidth, compared with a squared distance in checkLimitExceeded, so no square root
     * is needed.
     */
    public float maxLength;
    public long startingTime;
    /**
     * Amount sent in a damage message or subtracted locally; the shouldShowBlood latch limits it
     * to one application per Fist.
     */
    public float damage = 50;
    public float positionCXS, positionCYS;
    public float startingX, startingY;
    public float endingX;
    public float directionX, directionY;
    /**
     * Reference point from the previous update; the change since then is added to startingX and
     * startingY.
     */
    private float POCX, POCY;
    public int socketNumber;
    /**
     * Filled from the constructor's tankPOCX argument; update multiplies elapsed milliseconds by
     * it.
     */
    private final float speed;
    /**
     * Screen position for the current i, written by update and read by draw; the pair ending in 1
     * is where the blood is drawn.
     */
    public float pwrtsx, pwrtsy;
    public float pwrtsx1, pwrtsy1;
    /**
     * Latch set on the first contact and never cleared in this class; it blocks repeat sound and
     * damage and turns on the blood drawing.
     */
    private boolean shouldShowBlood = false;
    /**
     * This Fist's own four paths, indexed by the same i that update and draw receive.
     */
    private final Path[] fistPaths = new Path[4];

    public Fist(float positionCXS, float positionCYS, double directionX, double directionY, float tankPOCX, float tankPOCY, float mWidth, float mHeight, long startingTime, Maps map, float POCX, float POCY, Guns guns, int socketNumber) {
        super(positionCXS, positionCYS, directionX, directionY, tankPOCX, tankPOCY, mWidth, mHeight, startingTime, map, socketNumber);
        this.socketNumber = socketNumber;
        this.positionCXS = positionCXS;
        this.positionCYS = positionCYS;
        this.speed = tankPOCX;
        this.POCX = POCX;
        this.POCY = POCY;
        maxLength = mWidth * mWidth;
        this.startingTime = startingTime;
        // Initial screen offsets before any update; they skip the width scaling and transition
        // divisor that update applies.
        pwrtsx = positionCXS - map.getStartingX();
        pwrtsy = positionCYS - map.getStartingY();
        startingX = positionCXS;
        startingY = positionCYS;
        // Far end of the reach, mWidth along the direction, with the offset truncated to int;
        // update draws blood 25 units short of it.
        endingX = positionCXS + (int)(mWidth * directionX);
        this.directionX = (float)directionX;
        endingY = (int)(mWidth * directionY) + positionCYS;
        this.directionY = (float)directionY;
        // atan2 receives x first, so direction (1,0) gives 90 degrees and rotation -90+90 = 0, and
        // (-1,0) gives -90 and 90-90 = 0; horizontal punches therefore use the outlines unrotated.
        double angle = Math.toDegrees(Math.atan2(directionX, directionY));
        // These paths are built on guns here and kept on this Fist, which puts its own paths
        // back on guns before each draw.
        if (directionX >= 0) {
            Matrix bulletMatrix = new Matrix();
            bulletMatrix.reset();
            bulletMatrix.postRotate(-((float) angle) + 90, 0, 0);

            float[] arr;
            int len;

            // Each pass scales one x and one y, so guns.fist needs an even length; an odd length
            // makes the second write throw ArrayIndexOutOfBoundsException.
            len = guns.fist.length;
            arr = new float[len];

            for (int i = 0; i < len; i++) {
                arr[i] = guns.fist[i] * mHeight;
                i++;
                arr[i] = guns.fist[i] * mHeight;
            }

            float transition;

            // transition is 1, 4/3, 5/3 and 2 for i = 0..3, so path i is the outline shrunk by the
            // same divisor update and draw use for that i.
            for (int i = 0; i < 4; i++) {
                guns.fistPath[i] = new Path();
                transition = (float) i / 3 + 1;
                guns.fistPath[i].moveTo(arr[0] / transition, arr[1] / transition);
                // After the moveTo pair, values are read six per cubic, so the length must be 2
                // plus a multiple of 6.
                for (int j = 2; j < len; j += 6) {
                    guns.fistPath[i].cubicTo(arr[j] / transition, arr[j + 1] / transition, arr[j + 2] / transition, arr[j + 3] / transition, arr[j + 4] / transition, arr[j + 5] / transition);
                }
            }


            for (int i = 0; i < 4; i++) {
                // Rotation about the origin is applied in place, so the outline's local (0,0) is
                // the anchor that draw later offsets.
                guns.fistPath[i].transform(bulletMatrix);
                fistPaths[i] = guns.fistPath[i];
            }
        } else {
            float[] arr;
            int len;

            // For a left-facing punch, the fistL outline and the fistPathL slots are used, with
            // the same even-length, 2-plus-6k layout.
            len = guns.fistL.length;
            arr = new float[len];

            for (int i = 0; i < len; i++) {
                arr[i] = guns.fistL[i] * mHeight;
                i++;
                arr[i] = guns.fistL[i] * mHeight;
            }

            float transition;

            for (int i = 0; i < 4; i++) {
                guns.fistPathL[i] = new Path();
                transition = (float) i / 3 + 1;
                guns.fistPathL[i].moveTo(arr[0] / transition, arr[1] / transition);
                for (int j = 2; j < len; j += 6) {
                    guns.fistPathL[i].cubicTo(arr[j] / transition, arr[j + 1] / transition, arr[j + 2] / transition, arr[j + 3] / transition, arr[j + 4] / transition, arr[j + 5] / transition);
                }
            }
            Matrix bulletMatrix = new Matrix();
            bulletMatrix.reset();
            // Built after the paths here, which is harmless because it is applied only once they
            // are complete; the offset is -90 rather than +90.
            bulletMatrix.postRotate(-((float) angle) - 90, 0, 0);
            for (int i = 0; i < 4; i++) {
                guns.fistPathL[i].transform(bulletMatrix);
                fistPaths[i] = guns.fistPathL[i];
            }
        }
    }

    @Override
    public void update(Maps map, int i, float width, float POCX, float POCY, MainCharacter mainCharacter) {
        // A Fist owned by this device checks hits against the enemy list and reports them through
        // Sockets.mSocket.
        if (socketNumber == Sockets.mySocket) {
            long currentTimeMillis = java.lang.System.currentTimeMillis();
            // Position grows linearly with time: speed 2 and 66 ms elapsed give time 132 and ratio
            // 4, so the fist sits 4 direction lengths from its start.
            double time = (speed * (currentTimeMillis - startingTime));
            double ratio = time / 33;
            // Shifting the start by how far POCX and POCY moved since the last call keeps the
            // punch tied to that reference point instead of where it stood at creation.
            startingX += POCX - this.POCX;
            startingY += POCY - this.POCY;
            this.POCX = POCX;
            this.POCY = POCY;
            positionCXS = (int) (startingX + (directionX * ratio));
            positionCYS = (int) (startingY + (directionY * ratio));
            // Scaling example: width 2160 gives wPerHd 2, and i = 3 gives transition 2, so pwrtsx
            // becomes positionCXS - map.getStartingX().
            float wPerHd = width / 1080f;
            float transition = (float) i / 3 + 1;
            pwrtsx = wPerHd * positionCXS / transition - map.getStartingX();
            pwrtsy = wPerHd * positionCYS / transition - map.getStartingY();
            // Blood point, 25 units back from the far end of the reach, converted the same way.
            pwrtsx1 = wPerHd * (endingX - directionX * 25) / transition - map.getStartingX();
            pwrtsy1 = wPerHd * (endingY - directionY * 25) / transition - map.getStartingY();
            JSONObject data;
            // The hit point is 25 units ahead of the current position along the direction.
            float x = positionCXS + directionX * 25;
            float y = positionCYS + directionY * 25;
            // Only the first live enemy whose box contains the point counts; the break ends the
            // scan.
            for (Enemy j : map.getEnemyList()) {
                if (j.isDead)
                    continue;
                if (x >= j.POSITION_X && x <= j.POSITION_X + j.getWidth() && y >= j.POSITION_Y && y <= j.POSITION_Y + j.getHeight()) {
                    // Sound and damage fire only on the first frame of contact, because
                    // shouldShowBlood stays true afterwards.
                    if (!shouldShowBlood) {
                        mainCharacter.mainActivity.playSound(-1, -1, MainActivityProperties.PUNCH, false, 0);
                        // Map types 1 to 19 send damage to the server and types above 99 subtract
                        // health locally; for other types only the sound and blood follow.
                        if (map.getType() > 0 && map.getType() < 20) {
                            data = new JSONObject();
                            // If building or emitting the message throws, the exception is ignored
                            // and the latch is still set below.
                            try {
                                data.put("socket", j.socketID);
                                data.put("damage", damage);
                                Sockets.mSocket.emit("damage", data);

                            } catch (Exception e) {

                            }
                        }
                        if (map.getType() > 99) {
                            j.health -= damage;
                        }
                    }
                    shouldShowBlood = true;
                    break;
                }
            }
        } else {
            // A Fist created for another socket uses the same motion math, then routes damage
            // through the bot socket whose id equals socketInt.
            long currentTimeMillis = java.lang.System.currentTimeMillis();
            double time = (speed * (currentTimeMillis - startingTime));
            double ratio = time / 33;
            startingX += POCX - this.POCX;
            startingY += POCY - this.POCY;
            this.POCX = POCX;
            this.POCY = POCY;
            positionCXS = (int) (startingX + (directionX * ratio));
            positionCYS = (int) (startingY + (directionY * ratio));
            float wPerHd = width / 1080f;
            float transition = (float) i / 3 + 1;
            pwrtsx = wPerHd * positionCXS / transition - map.getStartingX();
            pwrtsy = wPerHd * positionCYS / transition - map.getStartingY();
            pwrtsx1 = wPerHd * (endingX - directionX * 25) / transition - map.getStartingX();
            pwrtsy1 = wPerHd * (endingY - directionY * 25) / transition - map.getStartingY();
            JSONObject data;
            boolean enemyDamageSent = false;
            for (Enemy j : map.getEnemyList()) {
                // Skips the enemy entry that carries the fist's own socket, so the owner is never
                // its own target.
                if (j.socketID == socketNumber)
                    continue;
                if (j.isDead)
                    continue;
                float x = positionCXS + directionX * 25;
                float y = positionCYS + directionY * 25;
                if (x >= j.POSITION_X && x <= j.POSITION_X + j.getWidth() && y >= j.POSITION_Y && y <= j.POSITION_Y + j.getHeight()) {
                    if (map.getType() > 0 && map.getType() < 20) {
                        if (!shouldShowBlood) {
                            data = new JSONObject();
                            try {
                                data.put("socket", j.socketID);
                                data.put("damage", damage);
                                int c = 0;
                                // botSocketIds and botSockets are walked in step through c; if no
                                // id matches, nothing is sent and enemyDamageSent stays false.
                                for (int socket : Sockets.botSocketIds) {
                                    if (socketInt == socket) {
                                        Sockets.botSockets.get(c).emit("damage", data);
                                        enemyDamageSent = true;
                                        break;
                                    }
                                    c++;
                                }
                            } catch (Exception e) {

                            }
                        }
                    }
                    shouldShowBlood = true;
                    break;
                }
            }
            float x = positionCXS + directionX * 25;
            float y = positionCYS + directionY * 25;
            // Skipped once enemy damage was sent; if an enemy was hit with no matching bot socket,
            // shouldShowBlood is already true, so this block sends nothing.
            if (!mainCharacter.isDead && !enemyDamageSent && x >= mainCharacter.positionX && x <= mainCharacter.positionX + mainCharacter.getCharacterWidth()
                    && y >= mainCharacter.positionY && y <= mainCharacter.positionY + mainCharacter.getCharacterHeight()) {
                if (map.getType() > 0 && map.getType() < 20) {
                    if (!shouldShowBlood) {
                        data = new JSONObject();
                        try {
                            // Names this device's socket as the target, sent through the owner's
                            // bot socket.
                            data.put("socket", Sockets.mySocket);
                            data.put("damage", damage);
                            int c = 0;
                            for (int socket : Sockets.botSocketIds) {
                                if (socketInt == socket) {
                                    Sockets.botSockets.get(c).emit("damage", data);
                                    break;
                                }
                                c++;
                            }
                        } catch (Exception e) {

                        }
                    }
                }
                shouldShowBlood = true;
            }
        }
    }

    @Override
    public void draw(Canvas simpleCanvas, Paint paint, int i, float height, MainCharacter mainCharacter, Guns guns) {
        // Same divisor as update for this i; yA raises the shape by 2% of height, for example 20
        // for height 1000 and i = 0.
        float transition = (float) i / 3 + 1;
        float yA = (float) 0.02 * height / transition;
        // An exception inside, such as an i outside 0..3 for fistPaths, is swallowed and skips the
        // rest of this draw.
        try {
            if (directionX >= 0) {
                // Draws this Fist's own path through the shared slot; the branch matches the one
                // the constructor took as long as directionX keeps its sign.
                guns.fistPath[i] = fistPaths[i];
                guns.fistPath[i].offset(pwrtsx, pwrtsy - yA);
                simpleCanvas.drawPath(guns.fistPath[i], mainCharacter.characterBodyPaint);
                simpleCanvas.drawPath(guns.fistPath[i], mainCharacter.blackOutlinePaint);
                // Moving back restores the stored path to its origin anchor, so offsets don't pile
                // up from frame to frame.
                guns.fistPath[i].offset(-pwrtsx, -pwrtsy + yA);
            } else {
                guns.fistPathL[i] = fistPaths[i];
                if (mainCharacter.isProne) {
                    // A prone, left-facing fist moves a further 6% of height left, which is 60 for
                    // height 1000 and i = 0.
                    float xA = (float) 0.06 * height / transition;
                    guns.fistPathL[i].offset(pwrtsx - xA, pwrtsy - yA);
                    simpleCanvas.drawPath(guns.fistPathL[i], mainCharacter.characterBodyPaint);
                    simpleCanvas.drawPath(guns.fistPathL[i], mainCharacter.blackOutlinePaint);
                    guns.fistPathL[i].offset(-pwrtsx + xA, -pwrtsy + yA);
                } else {
                    guns.fistPathL[i].offset(pwrtsx, pwrtsy - yA);
                    simpleCanvas.drawPath(guns.fistPathL[i], mainCharacter.characterBodyPaint);
                    simpleCanvas.drawPath(guns.fistPathL[i], mainCharacter.blackOutlinePaint);
                    guns.fistPathL[i].offset(-pwrtsx, -pwrtsy + yA);
                }
            }
            // The blood outline inherited from Bullet is moved to pwrtsx1 and pwrtsy1, drawn, and
            // moved back the same way.
            if (shouldShowBlood) {
                bulletBloodEnd[i].offset(pwrtsx1, pwrtsy1);
                simpleCanvas.drawPath(bulletBloodEnd[i], bulletEndBloodPaint);
                simpleCanvas.drawPath(bulletBloodEnd[i], mainCharacter.blackOutlinePaint);
                bulletBloodEnd[i].offset(-pwrtsx1, -pwrtsy1);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void draw(Canvas simpleCanvas, Paint paint, int i, float height, Enemy enemy, Guns guns) {
        float transition = (float) i / 3 + 1;
        float yA = (float) 0.02 * height / transition;
        try {
            if (directionX >= 0) {
                guns.fistPath[i] = fistPaths[i];
                guns.fistPath[i].offset(pwrtsx, pwrtsy - yA);
                simpleCanvas.drawPath(guns.fistPath[i], enemy.characterBodyPaint);
                simpleCanvas.drawPath(guns.fistPath[i], enemy.blackOutlinePaint);
                guns.fistPath[i].offset(-pwrtsx, -pwrtsy + yA);
            } else {
                guns.fistPathL[i] = fistPaths[i];
                if (enemy.isProne) {
                    float xA = (float) 0.06 * height / transition;
                    guns.fistPathL[i].offset(pwrtsx - xA, pwrtsy - yA);
                    simpleCanvas.drawPath(guns.fistPathL[i], enemy.characterBodyPaint);
                    simpleCanvas.drawPath(guns.fistPathL[i], enemy.blackOutlinePaint);
                    guns.fistPathL[i].offset(-pwrtsx + xA, -pwrtsy + yA);
                } else {
                    guns.fistPathL[i].offset(pwrtsx, pwrtsy - yA);
                    simpleCanvas.drawPath(guns.fistPathL[i], enemy.characterBodyPaint);
                    simpleCanvas.drawPath(guns.fistPathL[i], enemy.blackOutlinePaint);
                    guns.fistPathL[i].offset(-pwrtsx, -pwrtsy + yA);
                }
            }
            if (shouldShowBlood) {
                bulletBloodEnd[i].offset(pwrtsx1, pwrtsy1);
                simpleCanvas.drawPath(bulletBloodEnd[i], bulletEndBloodPaint);
                simpleCanvas.drawPath(bulletBloodEnd[i], enemy.blackOutlinePaint);
                bulletBloodEnd[i].offset(-pwrtsx1, -pwrtsy1);
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public boolean checkLimitExceeded() {
        // The start shifts with POCX in update, so this measures travel from the shifted start:
        // with mWidth 100, maxLength is 10000 and an offset of (60, 80) also gives 10000, which is
        // not yet exceeded.
        float xC = positionCXS - startingX;
        float yC = positionCYS - startingY;
        return xC * xC + yC * yC > maxLength;
    }
}
