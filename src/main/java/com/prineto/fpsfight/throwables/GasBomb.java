/*
 * Models a thrown poison-gas canister that flies under gravity until its fuse runs out, then turns
 * into a purple cloud that drains health from anyone near its centre for about twenty seconds
 * before fading away. update moves the canister and converts its world position into the screen
 * point pwrtsx/pwrtsy, so it must run before draw, which reads that point. Damage is dealt inside
 * draw and scaled by the time since the previous draw, so health only drops while draw is being
 * called. setSpeed takes new velocities from outside and plays a bounce sound for the first three
 * direction reversals.
 */
package com.prineto.fpsfight.throwables;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.MainActivityProperties;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;

public class GasBomb extends Base {
    public float positionCXS;
    public float positionCYS;
    public float pwrtsx;
    public float pwrtsy;
    public long startingTime;
    public long compareTime;
    public float xSpeed;
    public float ySpeed;
    private boolean isEnded = false;
    /**
     * Indexed [level][part]: one copy of the three canister shapes for each of the four zoom
     * levels.
     */
    Path[][] gasBombPath = new Path[4][3];
    Paint[] gasBombPaint = new Paint[3];
    Paint explosionPaint = new Paint();
    /**
     * Cloud radius per zoom level; with scale 1, level 0 gives 300 and level 3 gives 300/2 = 150.
     */
    float[] gradientRadius = new float[4];
    private final Matrix matrix = new Matrix();
    private long explosionTimeStart, damageRecordedTime = 0;
    private boolean explosionAnimation = false;
    /**
     * Gradient colours matching the stops in gradientStops; the last stop is fully transparent.
     */
    int[] gradientColors = new int[]{Color.parseColor("#CC800080"), Color.parseColor("#CC800080"), Color.parseColor("#99800080"), Color.parseColor("#55800080"), 0};
    /**
     * Solid purple out to 80% of the radius, then fading to fully transparent at the edge.
     */
    float[] gradientStops = new float[]{.8f, .85f, .9f, .95f, 1};
    /**
     * Fade-in and fade-out counters, counted in draw calls: 30 calls to fade in, 60 to fade out.
     */
    private int explosionStartAnim = 0, explosionEndAnim = 60;
    int bounceCount = 0;
    private final int socketID;
    public long lastTime;

    public GasBomb(float positionCXS, float positionCYS, float xSpeed, float ySpeed, float scale, long delay, int socketID) {
        this.socketID = socketID;
        matrix.postRotate(10);
        // Fuse length in milliseconds; a delay of 500 makes the canister burst 2500 ms after it is
        // created.
        compareTime = 3000 - delay;
        this.positionCXS = positionCXS;
        this.xSpeed = xSpeed;
        this.ySpeed = ySpeed;
        this.positionCYS = positionCYS;
        startingTime = System.currentTimeMillis();
        lastTime = startingTime;

        gasBombPaint[0] = new Paint();
        gasBombPaint[0].setStyle(Paint.Style.FILL);
        gasBombPaint[0].setColor(Color.parseColor("#ff8700"));

        gasBombPaint[1] = new Paint();
        gasBombPaint[1].setStyle(Paint.Style.FILL);
        gasBombPaint[1].setColor(Color.parseColor("#ffff00"));

        gasBombPaint[2] = new Paint();
        gasBombPaint[2].setStyle(Paint.Style.FILL);
        gasBombPaint[2].setColor(Color.parseColor("#696400"));

        int g, l;

        for (g = 0; g < 4; g++)
            gradientRadius[g] = (300 * scale / (1 + (float) g / 3));

        for (int t = 0; t < 3; t++) {
            l = ThrowableProperties.gasBombPaths[t].length;
            float[] temp = new float[l];

            // The stored shape data is read in x,y pairs and multiplied by scale.
            for (g = 0; g < l; g += 2) {
                temp[g] = ThrowableProperties.gasBombPaths[t][g] * scale;
                temp[g + 1] = ThrowableProperties.gasBombPaths[t][g + 1] * scale;
            }

            for (g = 0; g < 4; g++) {
                gasBombPath[g][t] = new Path();
                // Each zoom level divides the coordinates by 1 + level/3, the same divisor used
                // for the cloud radius and the screen position.
                gasBombPath[g][t].moveTo(temp[0] / (1 + (float) g / 3), temp[1] / (1 + (float) g / 3));

                // After the starting point, every six values form one cubic segment, so each shape
                // array must hold 2 + 6k values.
                for (int c = 2; c < l; c += 6)
                    gasBombPath[g][t].cubicTo(temp[c] / (1 + (float) g / 3), temp[c + 1] / (1 + (float) g / 3), temp[c + 2] / (1 + (float) g / 3),
                            temp[c + 3] / (1 + (float) g / 3), temp[c + 4] / (1 + (float) g / 3), temp[c + 5] / (1 + (float) g / 3));
            }
        }

    }

    @Override
    public void update(Maps map, int level, int scaledY, MainCharacter mainCharacter, MainActivity mainActivity) {
        // The explosionAnimation check makes this branch run only once: it plays the sound, stops
        // the canister and starts the damage clock.
        if (System.currentTimeMillis() - startingTime > compareTime && !explosionAnimation) {
            mainActivity.playSound(positionCXS, positionCYS, MainActivityProperties.SMOKE_OPEN, true, 0);
            explosionAnimation = true;
            ySpeed = 0;
            xSpeed = 0;
            explosionTimeStart = System.currentTimeMillis();
            damageRecordedTime = explosionTimeStart;
        }

        // The loop runs four passes, and each pass uses the same time since lastTime, so every
        // move step and slow-down step is applied four times per update.
        for (int g = 0; g < 4; g++) {
            map.throwableCorrection(this);

            // Speed is in world units per 132 ms; once the cloud forms, both speeds are zero and
            // it stays where it is.
            positionCXS = positionCXS + xSpeed * (System.currentTimeMillis() - lastTime) / 132;
            positionCYS = positionCYS + ySpeed * (System.currentTimeMillis() - lastTime) / 132;
            if (!explosionAnimation)
                ySpeed += (map.getGravity() * (System.currentTimeMillis() - lastTime) / 120f);

            // A fast horizontal speed shrinks by a fixed elapsed/400 per pass (0.04 for a 16 ms
            // frame); at 10 or below it decays by 2.6% per pass instead.
            if (xSpeed > 10)
                xSpeed -= (System.currentTimeMillis() - lastTime) / 400f;
            else if (xSpeed < -10)
                xSpeed += (System.currentTimeMillis() - lastTime) / 400f;
            else
                xSpeed *= .974;
        }

        lastTime = System.currentTimeMillis();

        // Turns the world position into screen pixels: scaled to the view height against 1080,
        // shrunk by the zoom level, then shifted by the map's starting point.
        pwrtsx = (scaledY / 1080f) * positionCXS / (1 + (float) level / 3) - map.getStartingX();
        pwrtsy = (scaledY / 1080f) * positionCYS / (1 + (float) level / 3) - map.getStartingY();
    }

    @Override
    public int getType() {
        return POISON_GAS;
    }

    @Override
    public void draw(Canvas canvas, int level, int scaledY, Maps map, MainCharacter mainCharacter, MainActivity mainActivity) {
        if (explosionAnimation) {
            // Alpha rises by 255/30 on each draw until the counter reaches 30.
            if (explosionStartAnim != 30)
                explosionPaint.setAlpha(255 * (++explosionStartAnim) / 30);
            // After 20 seconds the alpha falls over 60 draws; once it reaches zero, the bomb is
            // marked ended and nothing more is drawn.
            if (System.currentTimeMillis() - explosionTimeStart > 20000) {
                if (explosionEndAnim == 0) {
                    isEnded = true;
                    return;
                } else
                    explosionPaint.setAlpha(255 * (--explosionEndAnim) / 60);
            }

            // Distance from the centre of the player's body to the centre of the cloud.
            float enemyDistance = (float) Math.sqrt(
                    (mainCharacter.positionX + mainCharacter.getCharacterWidth() / 2f - positionCXS) * (mainCharacter.positionX + mainCharacter.getCharacterWidth() / 2f - positionCXS)
                            +
                            (mainCharacter.positionY + mainCharacter.getCharacterHeight() / 2f - positionCYS) * (mainCharacter.positionY + mainCharacter.getCharacterHeight() / 2f - positionCYS));
            if (enemyDistance < 300 && mainCharacter.health > 0) {
                // Damage grows with the time since the last draw and with closeness: at distance
                // 150 with 40 ms elapsed, 40/40 × 150/300 = 0.5 health.
                mainCharacter.health -= (System.currentTimeMillis() - damageRecordedTime) / 40f * (300 - enemyDistance) / 300;
                mainActivity.vibrate(30);
                // Map types 1 to 19 credit the hit to the thrower and post a kill message when the
                // player dies; spectators are skipped.
                if (map.getType() > 0 && map.getType() < 20 && !mainActivity.isSpectating) {
                    Sockets.lastHitSocket = socketID;
                    if (mainCharacter.mainActivity.gameView.mainCharacter.health <= 0) {
                        int number = 0;
                        // Finds the thrower's index in the enemy lists, which is used to look up
                        // their colour and name.
                        for (int temp : Sockets.enemySocketID) {
                            if (temp == socketID)
                                break;
                            else
                                number++;
                        }
                        Sockets.deadBy = -1;
                        // A shared non-zero colour means the thrower is a teammate, so the message
                        // says betrayal instead of a kill.
                        if (Sockets.myColor != 0 && Sockets.myColor == Sockets.enemyColor.get(number)) {
                            if (socketID == Sockets.mySocket) {
                                mainCharacter.mainActivity.gameView.gamePad.addMsg("You committed suicide by poison gas.");
                            } else
                                mainCharacter.mainActivity.gameView.gamePad.addMsg(Sockets.enemyName.get(number) + " betrayed you by poison gas.");
                        } else if (socketID == Sockets.mySocket) {
                            mainCharacter.mainActivity.gameView.gamePad.addMsg("You committed suicide by poison gas.");
                        } else
                            mainCharacter.mainActivity.gameView.gamePad.addMsg(Sockets.enemyName.get(number) + " killed you by poison gas.");
                    }
                }
                if (map.getType() > 99 && mainCharacter.health <= 0)
                    mainCharacter.isDead = true;
            }

            float enemyDistance2;
            // Map types above 99 also damage map enemies within 200 units, at twice the player
            // rate per millisecond.
            if (map.getType() > 99) {
                for (Enemy enemy : map.getEnemyList()) {
                    enemyDistance2 = (float) Math.sqrt(
                            (enemy.POSITION_X + mainCharacter.getCharacterWidth() / 2f - positionCXS) * (enemy.POSITION_X + mainCharacter.getCharacterWidth() / 2f - positionCXS)
                                    +
                                    (enemy.POSITION_Y + mainCharacter.getCharacterHeight() / 2f - positionCYS) * (enemy.POSITION_Y + mainCharacter.getCharacterHeight() / 2f - positionCYS));
                    if (enemyDistance2 < 200 && enemy.health > 0)
                        enemy.health -= (System.currentTimeMillis() - damageRecordedTime) / 20f * (200 - enemyDistance2) / 200;
                }
            }
            // Resetting the clock here makes the next draw count only the time since this one.
            damageRecordedTime = System.currentTimeMillis();
            // The gradient is rebuilt on every draw because its centre follows the current screen
            // point.
            explosionPaint.setShader(new RadialGradient(pwrtsx, pwrtsy, gradientRadius[level], gradientColors, gradientStops, Shader.TileMode.REPEAT));
            canvas.drawCircle(pwrtsx, pwrtsy, gradientRadius[level], explosionPaint);

        } else {
            for (int g = 0; g < 3; g++) {
                // transform changes the stored path, so each draw adds another 10 degrees of spin
                // around the origin.
                gasBombPath[level][g].transform(matrix);
                gasBombPath[level][g].offset(pwrtsx, pwrtsy);
                canvas.drawPath(gasBombPath[level][g], gasBombPaint[g]);
                // Moving the path back to the origin keeps the next rotation centred on the
                // canister itself.
                gasBombPath[level][g].offset(-pwrtsx, -pwrtsy);
            }

            // Keeps the damage clock current while the canister is in flight, so its flight time
            // never counts as damage time.
            damageRecordedTime = System.currentTimeMillis();
        }
    }

    @Override
    public boolean isEnded() {
        return isEnded;
    }

    @Override
    public void setSpeed(float xSpeed, float ySpeed, MainActivity mainActivity) {
        // a sign change in either speed is a bounce; only the first few play a sound
        if (this.xSpeed * xSpeed < 0 || this.ySpeed * ySpeed < 0)
            if (bounceCount < 3) {
                bounceCount++;
                mainActivity.playSound(positionCXS, positionCYS, MainActivityProperties.NADE_COLLISION_WALL, false, -27);
            }

        this.xSpeed = xSpeed;
        this.ySpeed = ySpeed;
    }

    @Override
    public float getXSpeed() {
        return xSpeed;
    }

    @Override
    public float getYSpeed() {
        return ySpeed;
    }

    @Override
    public float getX() {
        return positionCXS;
    }

    @Override
    public float getY() {
        return positionCYS;
    }

    @Override
    public int getSocketID() {
        return socketID;
    }
}
