/*
 * Simulates a thrown smoke canister that flies under gravity and bounces off walls, then after its
 * fuse runs out opens into a white cloud that fades in, lasts, fades out and marks itself ended.
 * The constructor precomputes three filled outlines and a cloud radius for each of four zoom
 * levels. update moves the canister in four sub-steps per call, lets the map correct collisions
 * through setSpeed, and converts the world position to screen coordinates. draw uses the pwrtsx
 * and pwrtsy values from the last update, and howBigAtm picks the zoom level from 0 to 3.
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
import com.prineto.fpsfight.maps.Maps;

public class Smoke extends Base {
    private long explosionTimeStart;
    public float pwrtsx, pwrtsy;
    private boolean isEnded = false;
    private boolean explosionAnimation = false;
    Path[][] smokePath = new Path[4][3];
    Paint[] smokePaint = new Paint[3];
    Paint explosionPaint = new Paint();
    float[] gradientRadius = new float[4];
    int[] gradientColors = {Color.WHITE, Color.parseColor("#CCFFFFFF"), Color.parseColor("#99FFFFFF"), Color.parseColor("#55FFFFFF"), 0};
    float[] gradientStops = {0.8f, 0.85f, 0.9f, 0.95f, 1f};
    private int explosionStartAnim = 0;
    private int explosionEndAnim = 60;
    private final Matrix matrix = new Matrix();
    int wallHits = 0;
    public float positionCXS, xSpeed, ySpeed, positionCYS;
    public long compareTime, startingTime, lastTime;

    public Smoke(float positionCX, float positionCY, float xSpeed, float ySpeed, float playerSize, long alreadyPassed) {
        matrix.postRotate(10);
        this.positionCXS = positionCX;
        this.xSpeed = xSpeed;
        this.ySpeed = ySpeed;
        this.positionCYS = positionCY;
        // Fuse delay in milliseconds: for example, alreadyPassed of 1000 makes the canister open
        // 2000 ms after construction.
        compareTime = 3000 - alreadyPassed;
        lastTime = startingTime = System.currentTimeMillis();
        explosionPaint.setColor(Color.WHITE);
        explosionPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Placeholder shader; draw replaces it with a gradient centred on the current screen
        // position.
        explosionPaint.setShader(new RadialGradient(500,
                500, 500, gradientColors, gradientStops,
                Shader.TileMode.REPEAT));
        smokePaint[0] = new Paint();
        smokePaint[0].setStyle(Paint.Style.FILL);
        smokePaint[0].setColor(Color.parseColor("#abc837"));
        smokePaint[1] = new Paint();
        smokePaint[1].setStyle(Paint.Style.FILL);
        smokePaint[1].setColor(Color.parseColor("#00ff00"));
        smokePaint[2] = new Paint();
        smokePaint[2].setStyle(Paint.Style.FILL);
        smokePaint[2].setColor(Color.parseColor("#ffffff"));
        // Cloud radius per zoom level is 500 * playerSize divided by 1, 4/3, 5/3 and 2, so
        // playerSize 1 gives 500, 375, 300 and 250.
        for (int i = 0; i < 4; i++) {
            gradientRadius[i] = 500 * playerSize / (1 + (i / 3f));
        }
        for (int i = 0; i < 3; i++) {
            // The outline data holds x,y pairs, and each loop pass scales two values by advancing
            // i1 once more inside the body, so every array must have an even length.
            float[] pathsComp = new float[ThrowableProperties.smokePaths[i].length];
            for (int i1 = 0; i1 < pathsComp.length; i1++) {
                pathsComp[i1] = ThrowableProperties.smokePaths[i][i1] * playerSize;
                pathsComp[++i1] = ThrowableProperties.smokePaths[i][i1] * playerSize;
            }
            for (int i1 = 0; i1 < 4; i1++) {
                smokePath[i1][i] = new Path();
                // The first pair is the start point and each following group of six values forms
                // one cubic curve, so an outline's length must be 2 plus a multiple of 6. Each
                // copy is shrunk by the same zoom divisor as the radii.
                smokePath[i1][i].moveTo(pathsComp[0] / (1 + i1 / 3f), pathsComp[1] / (1 + i1 / 3f));
                for (int i2 = 2; i2 < pathsComp.length; i2 += 6) {
                    smokePath[i1][i].cubicTo(
                            pathsComp[i2] / (1 + i1 / 3f), pathsComp[i2 + 1] / (1 + i1 / 3f),
                            pathsComp[i2 + 2] / (1 + i1 / 3f), pathsComp[i2 + 3] / (1 + i1 / 3f),
                            pathsComp[i2 + 4] / (1 + i1 / 3f), pathsComp[i2 + 5] / (1 + i1 / 3f));
                }
            }
        }
    }

    @Override
    public void update(Maps maps, int howBigAtm, int displayHeight, MainCharacter mainCharacter, MainActivity mainActivity) {
        // Checking explosionAnimation makes the stop and the opening sound happen only once.
        if (System.currentTimeMillis() - startingTime > compareTime && !explosionAnimation) {
            ySpeed = 0;
            xSpeed = 0;
            mainActivity.playSound(positionCXS, positionCYS, MainActivityProperties.SMOKE_OPEN, true, 0);
            explosionAnimation = true;
            explosionTimeStart = System.currentTimeMillis();

        }
        // Every sub-step uses the full time since lastTime, which is reset only after the loop, so
        // one call moves and accelerates four times the elapsed interval.
        for (int i = 0; i < 4; i++) {
            maps.throwableCorrection(this);
            positionCXS += (xSpeed * (System.currentTimeMillis() - lastTime)) / 132f;
            positionCYS += (ySpeed * (System.currentTimeMillis() - lastTime)) / 132f;
            if (!explosionAnimation)
                ySpeed += (maps.getGravity() * (System.currentTimeMillis() - lastTime)) / 120f;
            // Above a magnitude of 10, horizontal speed drops linearly by elapsed/400 per
            // sub-step. Below it, speed is multiplied by 0.974, about 0.90 over the four
            // sub-steps.
            if (xSpeed > 10)
                xSpeed -= (System.currentTimeMillis() - lastTime) / 400f;
            else if (xSpeed < -10)
                xSpeed += (System.currentTimeMillis() - lastTime) / 400f;
            else
                xSpeed *= 0.974;
        }
        lastTime = System.currentTimeMillis();
        // Positions are kept in units of a 1080-pixel-high screen, then scaled to the display,
        // divided by the zoom factor and shifted by the map's scroll offset.
        float coord = (float) displayHeight / 1080f;
        pwrtsx = coord * positionCXS / (1 + howBigAtm / 3f) - maps.getStartingX();
        pwrtsy = coord * positionCYS / (1 + howBigAtm / 3f) - maps.getStartingY();
    }

    @Override
    public int getType() {
        return SMOKE;
    }

    @Override
    public void draw(Canvas canvas, int howBigAtm, int displayHeight, Maps map, MainCharacter mainCharacter, MainActivity mainActivity) {
        if (explosionAnimation) {
            // Fade-in over 30 draw calls: alpha rises 8, 17, and so on up to 255.
            if (explosionStartAnim != 30)
                explosionPaint.setAlpha((++explosionStartAnim) * 255 / 30);
            // After 20 s of cloud, alpha falls over 60 draw calls. When the counter reaches 0, the
            // smoke is marked ended and nothing more is drawn.
            if (System.currentTimeMillis() - explosionTimeStart > 20000) {

                if (explosionEndAnim == 0) {
                    isEnded = true;
                    return;
                }
                explosionPaint.setAlpha((--explosionEndAnim) * 255 / 60);
            }
            explosionPaint.setShader(new RadialGradient(pwrtsx,
                    pwrtsy, gradientRadius[howBigAtm], gradientColors, gradientStops,
                    Shader.TileMode.REPEAT));
            canvas.drawCircle(pwrtsx, pwrtsy, gradientRadius[howBigAtm], explosionPaint);
        } else {
            for (int i = 0; i < 3; i++) {
                // The 10-degree rotation is written into the stored path each frame, so it adds up
                // and the canister spins about the origin. It is offset only for drawing and moved
                // back afterward so the next rotation stays centred.
                smokePath[howBigAtm][i].transform(matrix);
                smokePath[howBigAtm][i].offset(pwrtsx, pwrtsy);
                canvas.drawPath(smokePath[howBigAtm][i], smokePaint[i]);
                smokePath[howBigAtm][i].offset(-pwrtsx, -pwrtsy);
            }

        }
    }

    @Override
    public boolean isEnded() {
        return isEnded;
    }

    @Override
    public void setSpeed(float xSpeedPlus1, float ySpeedPlus1, MainActivity mainActivity) {
        // Horizontal reversals always play the sound; vertical ones only for the first three hits
        if (xSpeed * xSpeedPlus1 < 0 || ySpeed * ySpeedPlus1 < 0 && wallHits < 3) {
            // Horizontal reversals also raise wallHits, so they use up the allowance for vertical
            // bounce sounds.
            wallHits++;
            mainActivity.playSound(positionCXS, positionCYS, MainActivityProperties.NADE_COLLISION_WALL, false, -27);
        }
        // Speeds are replaced on every call, whether or not a reversal happened.
        xSpeed = xSpeedPlus1;
        ySpeed = ySpeedPlus1;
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
}
