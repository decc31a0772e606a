/*
 * Simulates and draws one thrown frag grenade, from flight to explosion. update() runs the fused
 * flight physics and turns world coordinates into screen coordinates stored in pwrtsx/pwrtsy.
 * draw() reads those coordinates, so update must run before draw in each frame. draw() shows the
 * spinning grenade in flight; once the fuse runs out it plays a 60-frame fading blast and deals
 * damage on the first of those frames. setSpeed() is the hook through which map collision
 * corrections change velocity.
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

public class Granade extends Base {

    /**
     * Indexed [zoomLevel][shape layer]; each zoom level holds its own pre-scaled copy of the three
     * layers, so drawing never rescales.
     */
    Path[][] granadePath = new Path[4][3];
    Paint[] granadePaint = new Paint[3];
    Path[][] explosionPath = new Path[4][4];
    Paint[] explosionPaint = new Paint[4];
    private boolean explosionAnimation = false;
    /**
     * Counts blast frames down from 60 to 0; 60 marks the single damage frame, and 0 ends the
     * throwable.
     */
    private byte explosionFrame = 60;
    public long startingTime;
    public long compareTime;
    public float positionCXS;
    public float positionCYS;
    public float xSpeed;
    public float ySpeed;
    public float pwrtsx;
    public float pwrtsy;
    private final Matrix matrix = new Matrix();
    /**
     * Keeps the kill message to one per grenade, even if health stays at or below zero.
     */
    private boolean isMessageShown = false;
    private boolean isEnded = false;
    public int socketID;
    /**
     * Only counts vertical bounces toward the three-bounce sound limit checked in setSpeed.
     */
    int bounceCount = 0;
    /**
     * Time of the last physics step; update uses the gap since then as its time delta.
     */
    public long lastTime;

    public Granade(float positionCXS, float positionCYS, float xSpeed, float ySpeed, float scale, long startingTime, int socketID) {
        // A fixed 10 degree rotation; draw applies it to the stored paths on every flight frame.
        matrix.postRotate(10);

        this.positionCXS = positionCXS;
        this.xSpeed = xSpeed;
        this.socketID = socketID;
        this.ySpeed = ySpeed;
        this.positionCYS = positionCYS;
        // The parameter shadows the field and is taken off a 3000 ms fuse. For example, passing
        // 1000 makes the grenade explode 2000 ms after construction.
        this.compareTime = 3000 - startingTime;
        this.lastTime = this.startingTime = System.currentTimeMillis();

        granadePaint[0] = new Paint();
        granadePaint[0].setStyle(Paint.Style.FILL);
        granadePaint[0].setColor(Color.parseColor("#abc837"));

        granadePaint[1] = new Paint();
        granadePaint[1].setStyle(Paint.Style.FILL);
        granadePaint[1].setColor(Color.parseColor("#a05a2c"));

        granadePaint[2] = new Paint();
        granadePaint[2].setStyle(Paint.Style.STROKE);
        granadePaint[2].setColor(Color.BLACK);
        granadePaint[2].setStrokeWidth(1);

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
        // Source coordinates are multiplied by scale and then divided by zoomLevel/3 + 1. The
        // divisor is 1, 4/3, 5/3 and 2 for zoom levels 0 to 3, the same divisor update uses for
        // positions.
        for (int i = 0; i < 3; i++) {
            a = new float[ThrowableProperties.granadePaths[i].length];
            for (int j = 0; j < a.length; j++) {
                // j is advanced here and again by the loop, so each pass scales one x,y pair.
                a[j] = ThrowableProperties.granadePaths[i][j++] * scale;
                a[j] = ThrowableProperties.granadePaths[i][j] * scale;
            }
            for (int j = 0; j < 4; j++) {
                granadePath[j][i] = new Path();
                granadePath[j][i].moveTo(a[0] / ((j / 3f) + 1f), a[1] / ((j / 3f) + 1f));
                // After the starting point, the floats are read in groups of six: two control
                // points and an end point per cubic segment.
                for (int k = 2; k < a.length; k += 6) {
                    granadePath[j][i].cubicTo(a[k] / ((j / 3f) + 1f), a[k + 1] / ((j / 3f) + 1f), a[k + 2] / ((j / 3f) + 1f), a[k + 3] / ((j / 3f) + 1f), a[k + 4] / ((j / 3f) + 1f), a[k + 5] / ((j / 3f) + 1f));
                }
            }
        }

        // Blast layers are straight-line polygons built from x,y pairs. The grenade body uses
        // curves.
        for (int i = 0; i < 4; i++) {
            a = new float[ThrowableProperties.explosionPath[i].length];
            for (int j = 0; j < a.length; j++) {
                a[j] = ThrowableProperties.explosionPath[i][j++] * scale;
                a[j] = ThrowableProperties.explosionPath[i][j] * scale;
            }

            for (int j = 0; j < 4; j++) {
                explosionPath[j][i] = new Path();
                explosionPath[j][i].moveTo(a[0] / ((j / 3f) + 1f), a[1] / ((j / 3f) + 1f));
                for (int k = 2; k < a.length; k += 2) {
                    explosionPath[j][i].lineTo(a[k] / ((j / 3f) + 1f), a[k + 1] / ((j / 3f) + 1f));
                }
            }
        }
    }

    @Override
    public int getType() {
        return GRANADE;
    }

    @Override
    public void update(Maps map, int zoomLevel, int canvasHeight, MainCharacter mainCharacter, MainActivity mainActivity){
        // Fires once: the flag stops the sound from repeating. Zeroing the speeds leaves the blast
        // where the fuse ran out.
        if((System.currentTimeMillis() - startingTime) > compareTime && !explosionAnimation){
            mainActivity.playSound(positionCXS, positionCYS, MainActivityProperties.NADE_EXPLOSION, true, 0);
            explosionAnimation = true;
            xSpeed = ySpeed = 0;
        }

        long tCurrent = System.currentTimeMillis();
        // Each of the four substeps applies the whole elapsed interval. With dt = 33 ms and xSpeed
        // = 20, each substep moves 5 units, 20 in total.
        for (byte i = 0; i < 4; i++) {
            // Runs before each move, so the map can adjust speed through setSpeed before the
            // position changes.
            map.throwableCorrection(this);

            positionCXS += xSpeed * (tCurrent - lastTime) / 132f;
            positionCYS += ySpeed * (tCurrent - lastTime) / 132f;
            if(!explosionAnimation){
                // Gravity stops after detonation, so the speeds that were zeroed stay at zero.
                ySpeed += map.getGravity() * (tCurrent - lastTime) / 120f;
            }

            // Fast horizontal motion loses speed linearly at dt/400 per substep. Within ±10 the
            // speed decays by 2.6% per substep instead.
            if (xSpeed > 10) {
                xSpeed -= (tCurrent - lastTime) / 400f;
            } else if (xSpeed < -10) {
                xSpeed += (tCurrent - lastTime) / 400f;
            } else {
                xSpeed *= 0.974;
            }
        }
        lastTime = System.currentTimeMillis();

        // Example: canvasHeight 1080 and zoomLevel 3 give offset 1 and v = 2. A world x of 1000
        // then becomes 500 minus the map's starting x.
        float offset = canvasHeight / 1080f;
        final float v = zoomLevel / 3f + 1;
        pwrtsx = offset * positionCXS / v - map.getStartingX();
        pwrtsy = offset * positionCYS / v - map.getStartingY();
    }

    @Override
    public void draw(Canvas canvas, int zoomLevel, int canvasHeight, Maps map, MainCharacter mainCharacter, MainActivity mainActivity) {
        if (explosionAnimation) {
            // The frame after the last visible one marks the grenade ended and draws nothing.
            if (explosionFrame == 0) {
                isEnded = true;
                return;
            }
            for (int i = 0; i < 4; i++) {
                // Paths are shifted in place to the screen position and shifted back, so the
                // cached shapes stay at the origin.
                explosionPath[zoomLevel][i].offset(pwrtsx, pwrtsy);
                canvas.drawPath(explosionPath[zoomLevel][i], explosionPaint[i]);
                explosionPath[zoomLevel][i].offset(-pwrtsx, -pwrtsy);
                // Set after drawing, so it affects the next frame: 60 draws fully opaque, and
                // frame 30 gives alpha 127.
                explosionPaint[i].setAlpha(explosionFrame * 255 / 60);
            }

            // Damage is dealt only on the first explosion frame
            if(explosionFrame == 60){
                // Distance runs from the player's centre to the grenade's position.
                float xDiff = mainCharacter.positionX + mainCharacter.getCharacterWidth() / 2.0F - positionCXS;
                float yDiff = mainCharacter.positionY + mainCharacter.getCharacterHeight() / 2.0F - positionCYS;
                float distance = (float) Math.sqrt((xDiff * xDiff) + (yDiff * yDiff));

                // Damage needs an unobstructed line and a range under 500, and falls off linearly
                // with distance. At a distance of 250, a standing player loses 90 health and the
                // map's vertical velocity is set to -20.
                if(!map.isLineRestricted(mainCharacter.positionX + mainCharacter.getCharacterWidth() / 2.0F, mainCharacter.positionY + mainCharacter.getCharacterHeight() / 2.0F, positionCXS, positionCYS) && distance < 500f) {
                    distance = 500f - distance;
                    map.setVelocityY(-40f * distance / 500f);
                    if(mainCharacter.isProne){
                        // Stance scales the maximum damage: 100 when prone, 140 when crouched, 180
                        // when standing.
                        mainCharacter.health -= 100 * distance/500f;
                    }
                    else if(mainCharacter.isCrouch){
                        mainCharacter.health -= 140 * distance/500f;
                    }
                    else{
                        mainCharacter.health -= 180 * distance/500f;
                    }

                    // Kill attribution runs only for map types 1 to 19 and only when not
                    // spectating.
                    if (map.getType() > 0 && map.getType() < 20 && !mainActivity.isSpectating) {
                        Sockets.lastHitSocket = socketID;

                        if (!isMessageShown && mainCharacter.mainActivity.gameView.mainCharacter.health <= 0.0f) {
                            isMessageShown = true;

                            int i = 0;
                            // The loop leaves i at the position of socketID in enemySocketID.
                            // enemyColor and enemyName are read at that same index.
                            for (Iterator<Integer> ite = Sockets.enemySocketID.iterator(); ite.hasNext(); i++) {
                                if (ite.next() == socketID) {
                                    break;
                                }
                            }

                            Sockets.deadBy = -2;

                            // The thrower's own socket always gives the suicide text. Otherwise a
                            // matching non-zero colour gives "betrayed" and anything else gives
                            // "killed". The && skips the enemyColor lookup when myColor is 0.
                            if (Sockets.myColor != 0 && Sockets.myColor == Sockets.enemyColor.get(i)) {
                                if (socketID == Sockets.mySocket) {
                                    mainCharacter.mainActivity.gameView.gamePad.addMsg("You committed suicide by frag grenade.");
                                } else {
                                    mainCharacter.mainActivity.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " betrayed you by frag grenade.");
                                }
                            } else {
                                if (socketID == Sockets.mySocket) {
                                    mainCharacter.mainActivity.gameView.gamePad.addMsg("You committed suicide by frag grenade.");
                                } else {
                                    mainCharacter.mainActivity.gameView.gamePad.addMsg(Sockets.enemyName.get(i) + " killed you by frag grenade.");
                                }
                            }
                        }
                    }
                    // For map types above 99, zero health marks the player dead directly.
                    if (map.getType() > 99 && mainCharacter.health <= 0) {
                        mainCharacter.isDead = true;
                    }
                    mainActivity.vibrate(50);
                }

                if(map.getType() > 99){
                    for(Enemy enemy: map.getEnemyList()){
                        // Each enemy's centre is estimated with the main character's width and
                        // height. Enemies use a 200 radius: a standing enemy at distance 50 loses
                        // 180 × 150/200 = 135.
                        xDiff = enemy.POSITION_X + mainCharacter.getCharacterWidth() / 2.0F - positionCXS;
                        yDiff = enemy.POSITION_Y + mainCharacter.getCharacterHeight() / 2.0F - positionCYS;
                        distance = (float) Math.sqrt(xDiff*xDiff + yDiff*yDiff);

                        if(!map.isLineRestricted(enemy.POSITION_X + mainCharacter.getCharacterWidth() / 2.0F, enemy.POSITION_Y + mainCharacter.getCharacterHeight() / 2.0F, positionCXS - xSpeed, positionCYS - ySpeed) && distance < 200f) {
                            if (enemy.isProne) {
                                enemy.health -= 100 * (200f - distance) / 200f;
                            } else if (enemy.isCrouch) {
                                enemy.health -= 140 * (200f - distance) / 200f;
                            } else {
                                enemy.health -= 180 * (200f - distance) / 200f;
                            }
                        }
                    }
                }
            }
            // The countdown runs only while the blast is shown.
            explosionFrame--;
        }
        else {
            for (byte i = 0; i < 3; i++) {
                // The rotation builds up on the stored path, so the grenade spins a further 10
                // degrees around its local origin on each frame.
                granadePath[zoomLevel][i].transform(matrix);
                granadePath[zoomLevel][i].offset(pwrtsx, pwrtsy);
                canvas.drawPath(granadePath[zoomLevel][i], granadePaint[i]);
                granadePath[zoomLevel][i].offset(-pwrtsx, -pwrtsy);
            }
        }
    }

    @Override
    public boolean isEnded(){
        return isEnded;
    }

    @Override
    public void setSpeed(float x, float y, MainActivity mainActivity) {
        // A reversal of horizontal speed always counts as a bounce. A reversal of vertical speed
        // counts only while bounceCount is below 3. Each counted bounce plays the wall sound.
        if(xSpeed * x < 0 || ySpeed * y < 0 && bounceCount < 3){
            bounceCount++;
            mainActivity.playSound(positionCXS, positionCYS, MainActivityProperties.NADE_COLLISION_WALL, false, -27);
        }

        // The new speeds are stored whether or not a bounce was counted.
        xSpeed = x;
        ySpeed = y;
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
    public int getSocketID(){
        return socketID;
    }
}
