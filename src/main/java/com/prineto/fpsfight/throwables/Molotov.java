/*
 * Simulates one thrown molotov: it flies until its first collision and then burns in place,
 * hurting anything nearby. setSpeed() is the collision hook: any change of velocity breaks the
 * bottle. Breaking starts the burn timer and queues a sound that update() plays. update() moves
 * the bottle only while it is intact and always refreshes the screen coordinates, which draw()
 * reads. draw() deals burn damage in proportion to the time since the previous draw, using
 * damageRecordedTime, which both draw and setSpeed keep current.
 */
package com.prineto.fpsfight.throwables;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.MainActivityProperties;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;

import java.util.Iterator;

public class Molotov extends Base {

    /**
     * Indexed [zoomLevel][layer], with one pre-scaled copy per zoom level, as in Granade.
     */
    Path[][] molotovPath = new Path[4][3];
    Paint[] molotovPaint = new Paint[3];
    Path[][] explosionPath = new Path[4][4];
    Paint[] explosionPaint = new Paint[4];
    private boolean explosionAnimation = false;
    /**
     * Set when the bottle breaks and cleared by the next update, so the breaking sound plays once.
     */
    private boolean isSound = false;
    public long startingTime;
    public float positionCXS;
    public float positionCYS;
    public float xSpeed;
    public float ySpeed;
    public float pwrtsx;
    public float pwrtsy;
    private final Matrix matrix = new Matrix();
    public long lastTime;
    private long explosionTimeStart;
    private boolean isEnded = false;
    /**
     * Written at the break and on every draw, so during burning it holds the time of the previous
     * draw.
     */
    private long damageRecordedTime = 0;
    /**
     * Counts the fade-out frames down from 60 after 20 seconds of burning.
     */
    private int explosionEndAnim = 60;
    private boolean isIncreasing = true;
    /**
     * Flame brightness on a 0–60 scale. It climbs from 0 and then swings between 30 and 60, with
     * isIncreasing giving the direction.
     */
    private byte increasing = 0;
    private final int socketID;

    /**
     * There is no fuse: the throwable lasts at most 30 s from construction, and it breaks on its
     * first change of speed.
     */
    public Molotov(float positionCXS, float positionCYS, float xSpeed, float ySpeed, float scale, int socketID) {
        matrix.postRotate(10);

        this.socketID = socketID;
        this.positionCXS = positionCXS;
        this.xSpeed = xSpeed;
        this.ySpeed = ySpeed;
        this.positionCYS = positionCYS;
        this.lastTime = this.startingTime = System.currentTimeMillis();

        molotovPaint[0] = new Paint();
        molotovPaint[0].setStyle(Paint.Style.FILL);
        molotovPaint[0].setColor(Color.parseColor("#a0682c"));

        molotovPaint[1] = new Paint();
        molotovPaint[1].setStyle(Paint.Style.FILL);
        molotovPaint[1].setColor(Color.parseColor("#7f9a3d"));

        molotovPaint[2] = new Paint();
        molotovPaint[2].setStyle(Paint.Style.FILL);
        molotovPaint[2].setColor(Color.parseColor("#ffff00"));

        explosionPaint[0] = new Paint();
        explosionPaint[0].setStyle(Paint.Style.FILL);
        explosionPaint[0].setColor(Color.RED);

        explosionPaint[1] = new Paint();
        explosionPaint[1].setStyle(Paint.Style.FILL);
        explosionPaint[1].setColor(Color.parseColor("#FF6600"));

        explosionPaint[2] = new Paint();
        explosionPaint[2].setStyle(Paint.Style.FILL);
        explosionPaint[2].setColor(Color.YELLOW);

        explosionPaint[3] = new Paint();
        explosionPaint[3].setStyle(Paint.Style.FILL);
        explosionPaint[3].setColor(Color.WHITE);


        // One scaled copy of every path per zoom level
        float[] a;
        // Scales the source coordinates by scale and by zoomLevel/3 + 1, as Granade does. Here the
        // blast layers are cubic curves in groups of six floats, not polygons.
        for (int i = 0; i < 3; i++) {
            a = new float[ThrowableProperties.molotovPaths[i].length];
            for (int j = 0; j < a.length; j++) {
                a[j] = ThrowableProperties.molotovPaths[i][j++] * scale;
                a[j] = ThrowableProperties.molotovPaths[i][j] * scale;
            }
            for (int j = 0; j < 4; j++) {
                molotovPath[j][i] = new Path();
                molotovPath[j][i].moveTo(a[0] / ((j / 3f) + 1f), a[1] / ((j / 3f) + 1f));
                for (int k = 2; k < a.length; k += 6) {
                    molotovPath[j][i].cubicTo(a[k] / ((j / 3f) + 1f), a[k + 1] / ((j / 3f) + 1f), a[k + 2] / ((j / 3f) + 1f), a[k + 3] / ((j / 3f) + 1f), a[k + 4] / ((j / 3f) + 1f), a[k + 5] / ((j / 3f) + 1f));
                }
            }
        }

        for (int i = 0; i < 4; i++) {
            a = new float[ThrowableProperties.molotovExplosion[i].length];
            for (int j = 0; j < a.length; j++) {
                a[j] = ThrowableProperties.molotovExplosion[i][j++] * scale;
                a[j] = ThrowableProperties.molotovExplosion[i][j] * scale;
            }

            for (int j = 0; j < 4; j++) {
                explosionPath[j][i] = new Path();
                explosionPath[j][i].moveTo(a[0] / ((j / 3f) + 1f), a[1] / ((j / 3f) + 1f));
                for (int k = 2; k < a.length; k += 6) {
                    explosionPath[j][i].cubicTo(a[k] / ((j / 3f) + 1f), a[k + 1] / ((j / 3f) + 1f), a[k + 2] / ((j / 3f) + 1f), a[k + 3] / ((j / 3f) + 1f), a[k + 4] / ((j / 3f) + 1f), a[k + 5] / ((j / 3f) + 1f));
                }
            }
        }
    }

    @Override
    public int getType() {
        return MOLOTOV;
    }

    @Override
    public void update(Maps map, int zoomLevel, int canvasHeight, MainCharacter mainCharacter, MainActivity mainActivity){
        // The sound is played here, at the bottle's current position, rather than inside setSpeed.
        if(isSound){
            isSound = false;
            mainActivity.playSound(positionCXS, positionCYS, MainActivityProperties.MOLOTOV_BROKE, true, 0);
        }
        // An absolute limit, counted from the throw rather than the break, so a long flight cuts
        // the burn short.
        if (System.currentTimeMillis() - startingTime > 30000) {
            isEnded = true;
        }

        // Once broken, the bottle no longer moves, and the map's correction is no longer called.
        if (!explosionAnimation) {
            for (byte i = 0; i < 4; i++) {
                map.throwableCorrection(this);

                // Each substep reads the clock again, so the four deltas can differ slightly. All
                // four are measured from the same lastTime.
                positionCXS += xSpeed * (System.currentTimeMillis() - lastTime) / 132f;
                positionCYS += ySpeed * (System.currentTimeMillis() - lastTime) / 132f;

                ySpeed += map.getGravity() * (System.currentTimeMillis() - lastTime) / 120f;

                if (xSpeed > 10) {
                    xSpeed -= (System.currentTimeMillis() - lastTime) / 400f;
                } else if (xSpeed < -10) {
                    xSpeed += (System.currentTimeMillis() - lastTime) / 400f;
                } else {
                    xSpeed *= 0.974;
                }
            }
            lastTime = System.currentTimeMillis();
        }

        // Maps world coordinates to the screen with canvasHeight/1080 and the zoom divisor. The
        // explosion paths were pre-scaled to match.
        float offset = canvasHeight / 1080f;
        final float v = zoomLevel / 3f + 1;
        pwrtsx = offset * positionCXS / v - map.getStartingX();
        pwrtsy = offset * positionCYS / v - map.getStartingY();
    }

    @Override
    public void draw(Canvas canvas, int zoomLevel, int canvasHeight, Maps map, MainCharacter mainCharacter, MainActivity mainActivity) {
        if (explosionAnimation) {
            // After 20 seconds of burning the fire fades out
            if (System.currentTimeMillis() - explosionTimeStart > 20000) {
                // Reached on the draw after the fade count hits zero. Nothing is drawn on that
                // draw.
                if (explosionEndAnim == 0) {
                    isEnded = true;
                } else {
                    explosionEndAnim--;
                    // Multiplies the current alpha again on every frame, so the fade compounds.
                    // From 255 it becomes 250, then 241 after 59/60 and 58/60.
                    final int alpha = explosionPaint[0].getAlpha() * explosionEndAnim / 60;
                    for (byte i = 0; i < 4; i++) {
                        explosionPaint[i].setAlpha(alpha);
                    }
                    for (byte i = 0; i < 4; i++) {
                        // Shifted to the screen position and restored, so the cached paths stay at
                        // the origin.
                        explosionPath[zoomLevel][i].offset(pwrtsx, pwrtsy);
                        canvas.drawPath(explosionPath[zoomLevel][i], explosionPaint[i]);
                        explosionPath[zoomLevel][i].offset(-pwrtsx, -pwrtsy);
                    }
                }
            } else {
                // The damage centre is 200 units toward negative y from the bottle's position,
                // with a radius of 200.
                float xDiff = mainCharacter.positionX + mainCharacter.getCharacterWidth() / 2.0F - positionCXS;
                float yDiff = mainCharacter.positionY + mainCharacter.getCharacterHeight() / 2.0F - positionCYS + 200;
                float distance = (float) Math.sqrt(xDiff * xDiff + yDiff * yDiff);

                // The health > 0 check means the player takes no more burn damage after death. The
                // kill message below can therefore fire only on the draw where health crosses
                // zero.
                if (distance < 200 && mainCharacter.health > 0) {
                    // Damage per draw grows with time since the previous draw: at 400 ms and 100
                    // units it is 400/40 × 0.5 = 5.
                    mainCharacter.health -= ((System.currentTimeMillis() - damageRecordedTime) / 40f) * (200f - distance) / 200f;
                    // Vibrates on every draw that deals damage.
                    mainActivity.vibrate(30);

                    // Attribution applies only to map types 1 to 19 when not spectating, as for
                    // the grenade.
                    if (map.getType() > 0 && map.getType() < 20 && !mainActivity.isSpectating) {
                        Sockets.lastHitSocket = socketID;

                        if (mainCharacter.mainActivity.gameView.mainCharacter.health <= 0.0f) {
                            int i = 0;
                            // Finds the index of the thrower in enemySocketID, which is then used
                            // to read enemyColor and enemyName.
                            for (Iterator<Integer> ite = Sockets.enemySocketID.iterator(); ite.hasNext(); i++) {
                                if (ite.next() == socketID) {
                                    break;
                                }
                            }

                            Sockets.deadBy = -4;

                            // Suicide if the thrower's socket is our own. Otherwise "betrayed"
                            // when the non-zero colours match, and "killed" when they don't.
                            if (Sockets.myColor != 0 && Sockets.myColor == Sockets.enemyColor.get(i)) {
                                if (socketID == Sockets.mySocket) {
                                    mainCharacter.mainActivity.gameView.gamePad.addMsg("You committed suicide by molotov.");
                                } else {
                                    mainCharacter.mainActivity.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " betrayed you by molotov.");
                                }
                            } else {
                                if (socketID == Sockets.mySocket) {
                                    mainCharacter.mainActivity.gameView.gamePad.addMsg("You committed suicide by molotov.");
                                } else {
                                    mainCharacter.mainActivity.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " killed you by molotov.");
                                }
                            }
                        }
                    }
                    // On map types above 99, the player's death is set here directly.
                    if (map.getType() > 99 && mainCharacter.health <= 0) {
                        mainCharacter.isDead = true;
                    }
                }

                if(map.getType() > 99){
                    for(Enemy enemy: map.getEnemyList()){
                        // Enemy centres use the main character's size. They burn at twice the
                        // player's rate: at the centre, 1000/20 = 50 health per second, against 25
                        // for the player.
                        xDiff = enemy.POSITION_X + mainCharacter.getCharacterWidth() / 2.0F - positionCXS;
                        yDiff = enemy.POSITION_Y + mainCharacter.getCharacterHeight() / 2.0F - positionCYS + 200;
                        distance = (float) Math.sqrt(xDiff*xDiff + yDiff*yDiff);

                        if(distance < 200 && enemy.health > 0) {
                            enemy.health -= ((System.currentTimeMillis() - damageRecordedTime) / 20f) * (200f - distance) / 200f;
                        }
                    }
                }

                // Stamped after the damage, so the next draw charges only for the time since this
                // one.
                damageRecordedTime = System.currentTimeMillis();

                // Flicker the flames between half and full opacity
                if (increasing >= 60) {
                    isIncreasing = false;
                }
                // The checks run before the step. At 60 it turns down to 58; at 30 it turns up to
                // 32. Alpha therefore stays between 127 and 255 after the first climb.
                if (increasing <= 30) {
                    isIncreasing = true;
                }
                if (isIncreasing) {
                    increasing += 2;
                } else {
                    increasing -= 2;
                }
                for (byte i = 0; i < 4; i++) {
                    explosionPaint[i].setAlpha(increasing * 255 / 60);
                    explosionPath[zoomLevel][i].offset(pwrtsx, pwrtsy);
                    canvas.drawPath(explosionPath[zoomLevel][i], explosionPaint[i]);
                    explosionPath[zoomLevel][i].offset(-pwrtsx, -pwrtsy);
                }
            }
        }
        else {
            for (byte i = 0; i < 3; i++) {
                // The rotation builds up on the stored path, so the bottle turns 10 degrees
                // further on each flight frame.
                molotovPath[zoomLevel][i].transform(matrix);
                molotovPath[zoomLevel][i].offset(pwrtsx, pwrtsy);
                canvas.drawPath(molotovPath[zoomLevel][i], molotovPaint[i]);
                molotovPath[zoomLevel][i].offset(-pwrtsx, -pwrtsy);
            }

            // Stamped on every flight draw.
            damageRecordedTime = System.currentTimeMillis();
        }
    }

    @Override
    public boolean isEnded(){
        return isEnded;
    }

    /**
     * The new speeds are never stored, so xSpeed and ySpeed keep their values. Any later call with
     * different values restarts the 20-second burn timer.
     */
    @Override
    public void setSpeed(float x, float y, MainActivity mainActivity) {
        // Any change of speed means the bottle hit something and broke
        if(xSpeed != x || ySpeed != y) {
            explosionAnimation = true;
            isSound = true;
            explosionTimeStart = System.currentTimeMillis();
            // Starts damage timing at the break, so the first burning draw charges only for the
            // time since the collision.
            damageRecordedTime = explosionTimeStart;
        }
    }

    @Override
    public float getXSpeed(){
        return xSpeed;
    }

    @Override
    public float getYSpeed(){
        return ySpeed;
    }

    @Override
    public float getX(){
        return positionCXS;
    }

    @Override
    public float getY(){
        return positionCYS;
    }

    @Override
    public void setY(float y){
        positionCYS = y;
    }

    @Override
    public int getSocketID(){
        return socketID;
    }
}
