package com.prineto.fpsfight.maps.MultiPlayerMaps;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.GameView;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.enemy.EnemyScreenManage;
import com.prineto.fpsfight.guns.Guns;
import com.prineto.fpsfight.guns.GunsScreenBase;
import com.prineto.fpsfight.guns.GunsScreenManage;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.scopes_health.ScopeNHealthScreenBase;
import com.prineto.fpsfight.scopes_health.ScopeNHealthScreenManage;
import com.prineto.fpsfight.throwables.ThrowablesScreenBase;
import com.prineto.fpsfight.throwables.ThrowablesScreenManage;
import com.prineto.fpsfight.vehicle.VehicleScreenManage;
import java.util.List;

/**
 * A map that, when isDark is set, casts shadow polygons from rectangles and four-cornered slants
 * away from a light placed on the main character.
 */
public class Map3 extends Maps {

    List<Enemy> enemies;
    public boolean isDark;
    private final float factor;
    private final VehicleScreenManage vehicleScreenManage;
    private final ThrowablesScreenManage throwablesScreenManage;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    private final GunsScreenManage gunsScreenManage;
    private final EnemyScreenManage enemyScreenManage;
    Paint shadowPaint, transparentPaint;
    private final int screenWidth, screenHeight, rectLength, slantLength;
    float actualSTX, actualSTY;

    /**
     * The on-screen flags must hold at least rectLength and slantLength entries, matching the
     * second dimension of the point arrays.
     */
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final float[][][][] slantPoints;

    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase throwables, int zoomLevel, float factor) {
        // Screen-space overlap test of the item's box, centred on getX/getY, against the view
        // rectangle. The comparisons are strict, so a box that only touches a view edge counts as
        // not visible.
        return getStartingX() < (throwables.getX() + throwables.getWidth() / 2.0f) * factor / (zoomLevel / 3.0f + 1.0f) &&
                getStartingX() + screenWidth > (throwables.getX() - throwables.getWidth() / 2.0f) * factor / (zoomLevel / 3.0f + 1.0f) &&
                getStartingY() < (throwables.getY() + throwables.getHeight() / 2.0f) * factor / (zoomLevel / 3.0f + 1.0f) &&
                getStartingY() + screenHeight > (throwables.getY() - throwables.getHeight() / 2.0f) * factor / (zoomLevel / 3.0f + 1.0f);
    }

    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int zoomLevel, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns guns) {
        // This local factor hides the field of the same name. 1080 is the reference height, so a
        // 720-pixel-tall screen gives about 0.667.
        float factor = screenHeight / 1080.0f;

        // Call order sets layering: throwables, then scopes and health, guns, vehicles, and
        // enemies last, on top of the rest.
        throwablesScreenManage.draw(canvas, this, zoomLevel, factor, gamePad, mainCharacter, gameView);
        scopeNHealthScreenManage.draw(canvas, this, zoomLevel, factor, gamePad, mainCharacter, gameView);
        gunsScreenManage.draw(canvas, this, zoomLevel, factor, gamePad, mainCharacter, guns);
        vehicleScreenManage.draw(canvas, this, zoomLevel, factor, mainCharacter, enemies, gamePad);
        enemyScreenManage.draw(canvas, this, zoomLevel, factor, guns, mainCharacter, gamePad, gameView);
    }

    @Override
    public void drawEnemySlapHand(Canvas canvas, int zoomLevel, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns guns) {
        for (Enemy enemy: enemies) {
            enemy.drawSlapHand(canvas, this, zoomLevel, mainCharacter);
        }
    }

    @Override
    public void drawFrontLayer(Canvas canvas, int zoomLevel, float downScreenPad, float sideScreenPad, MainCharacter mainCharacter) {
        // Shadows are only drawn when the map is dark.
        if (!isDark) return;


        // Character position in screen pixels: world units times factor, divided by the zoom
        // divisor, minus the camera origin. Example: x 2000, factor 0.5 and zoomLevel 3 give 2000
        // * 0.5 / 2 = 500, before getStartingX() is subtracted.
        float posX = mainCharacter.getPositionX() * factor / (zoomLevel / 3.0f + 1.0f) - getStartingX();
        float posY = mainCharacter.getPositionY() * factor / (zoomLevel / 3.0f + 1.0f) - getStartingY();

        float lightX, lightY;

        // When prone, height lies along X and width along Y. The sign of downScreenPad decides
        // whether the light sits a quarter or three quarters along the body.
        if (mainCharacter.isProne) {
            if (downScreenPad < 0) {
                lightX = posX + mainCharacter.getRealCharacterHeight() * factor * 0.25f / (zoomLevel / 3.0f + 1.0f);
            }
            else {
                lightX = (float)(posX + 0.75 * mainCharacter.getRealCharacterHeight() * factor / (zoomLevel / 3.0f + 1.0f));
            }
            lightY = (float)(posY + 0.5 * mainCharacter.getRealCharacterWidth() * factor / (zoomLevel / 3.0f + 1.0f));
        }
        else {
            lightY = (float)(posY + 0.25 * mainCharacter.getRealCharacterHeight() * factor / (zoomLevel / 3.0f + 1.0f));
            lightX = (float)(posX + 0.5 * mainCharacter.getRealCharacterWidth() * factor / (zoomLevel / 3.0f + 1.0f));
        }


        // zoomLevel indexes the precomputed per-zoom corner arrays, so it must be below their
        // first dimension. actualSTX and actualSTY shift those corners into screen space.
        for (int i = 0; i < rectLength; i++) {

            if (isRectOnScreen[i]) {
                float[] Xs = new float[] {rectStartingPoints[zoomLevel][i][0] - actualSTX, rectEndingPoints[zoomLevel][i][0] - actualSTX};
                float[] Ys = new float[] {rectStartingPoints[zoomLevel][i][1] - actualSTY, rectEndingPoints[zoomLevel][i][1] - actualSTY};


                // Slopes of the rays from the light through the rectangle corners: "btm" uses
                // Ys[0], "top" uses Ys[1], "Left" uses Xs[0] and "Rght" uses Xs[1]. Example: light
                // (500, 300) and corner (700, 400) give 0.5.
                float btmLeftSlp = (lightY - Ys[0]) / (lightX - Xs[0]);
                float topLeftSlp = (lightY - Ys[1]) / (lightX - Xs[0]);
                float btmRghtSlp = (lightY - Ys[0]) / (lightX - Xs[1]);
                float topRghtSlp = (lightY - Ys[1]) / (lightX - Xs[1]);

                // The branches treat the starting point as the left, larger-Y corner and the
                // ending point as the right, smaller-Y corner. They pick the shadow shape from
                // which side of the rectangle the light is on.
                if (Xs[1] < lightX) {

                    if (Ys[1] < lightY) {
                        float bInt = lightY - topLeftSlp * lightX; // Y = mX + b : Left side of lighted area
                        float gInt = lightY - btmRghtSlp * lightX; // Y = mX + g : Bottom side of lighted area

                        // Shadow polygon: it starts where the ray past one silhouette corner
                        // leaves the screen, goes around the rectangle's far side, then out along
                        // the other ray, and closes through the screen corner behind the
                        // rectangle.
                        Path shadow = new Path();

                        // bInt < 0 means the ray reaches the top edge (y = 0) before the left
                        // edge, so the path starts on y = 0 instead.
                        if (bInt < 0) shadow.moveTo(-lightY / topLeftSlp + lightX, 0);
                        else shadow.moveTo(0, bInt);

                        shadow.lineTo(Xs[0], Ys[1]);
                        shadow.lineTo(Xs[1], Ys[1]);
                        shadow.lineTo(Xs[1], Ys[0]);

                        if (gInt < 0) shadow.lineTo(-lightY / btmRghtSlp + lightX, 0);
                        else shadow.lineTo(0, gInt);

                        shadow.lineTo(0, 0);



                        // The same path is drawn twice, with transparentPaint first and
                        // shadowPaint over it. Swapping the order changes what ends up on screen.
                        canvas.drawPath(shadow, transparentPaint);
                        canvas.drawPath(shadow, shadowPaint);

                    }
                    else if (Ys[0] > lightY) {
                        float bInt = lightY - btmLeftSlp * lightX; // Y = mX + b : Left side of lighted area
                        float gInt = lightY - topRghtSlp * lightX; // Y = mX + g : Top side of lighted area

                        Path shadow = new Path();

                        if (bInt > screenHeight) shadow.moveTo((screenHeight - lightY) / btmLeftSlp + lightX, screenHeight);
                        else shadow.moveTo(0, bInt);

                        shadow.lineTo(Xs[0], Ys[0]);
                        shadow.lineTo(Xs[1], Ys[0]);
                        shadow.lineTo(Xs[1], Ys[1]);

                        if (gInt > screenHeight) shadow.lineTo((screenHeight - lightY) / (topRghtSlp) + lightX, screenHeight);
                        else shadow.lineTo(0, gInt);

                        shadow.lineTo(0, screenHeight);

                        canvas.drawPath(shadow, transparentPaint);
                        canvas.drawPath(shadow, shadowPaint);
                    }
                    else
                    {
                        float bInt = lightY - btmRghtSlp * lightX; // Y = mX + b : Left side of lighted area
                        float gInt = lightY - topRghtSlp * lightX; // Y = mX + g : Top side of lighted area

                        Path shadow = new Path();
                        shadow.moveTo(0, 0);

                        if (bInt < 0) shadow.lineTo(lightX - lightY / btmRghtSlp, 0);
                        else shadow.lineTo(0, bInt);

                        shadow.lineTo(Xs[1], Ys[0]);
                        shadow.lineTo(Xs[1], Ys[1]);

                        if (gInt > screenHeight) shadow.lineTo((screenHeight - lightY) / topRghtSlp + lightX, screenHeight);
                        else shadow.lineTo(0, gInt);

                        shadow.lineTo(0, screenHeight);

                        canvas.drawPath(shadow, transparentPaint);
                        canvas.drawPath(shadow, shadowPaint);
                    }
                }
                else if (Xs[0] > lightX) {
                    if (Ys[1] < lightY) {
                        float bInt = btmLeftSlp * (screenWidth - lightX) + lightY; // Y = mX + b : Left side of lighted area
                        float gInt = topRghtSlp * (screenWidth - lightX) + lightY;// Y = mX + g : Bottom side of lighted area

                        Path shadow = new Path();

                        if (bInt < 0) shadow.moveTo(-lightY / btmLeftSlp + lightX, 0);
                        else shadow.moveTo(screenWidth, bInt);

                        shadow.lineTo(Xs[0], Ys[0]);
                        shadow.lineTo(Xs[0], Ys[1]);
                        shadow.lineTo(Xs[1], Ys[1]);

                        if (gInt < 0) shadow.lineTo(-lightY / topRghtSlp + lightX, 0);
                        else shadow.lineTo(screenWidth, gInt);

                        shadow.lineTo(screenWidth, 0);

                        canvas.drawPath(shadow, transparentPaint);
                        canvas.drawPath(shadow, shadowPaint);
                    }
                    else if (Ys[0] > lightY) {
                        float bInt = btmRghtSlp * (screenWidth - lightX) + lightY; // Y = mX + b : Left side of lighted area
                        float gInt = topLeftSlp * (screenWidth - lightX) + lightY;// Y = mX + g : Bottom side of lighted area

                        Path shadow = new Path();

                        if (bInt > screenHeight) shadow.moveTo((screenHeight - lightY) / btmRghtSlp + lightX, screenHeight);
                        else shadow.moveTo(screenWidth, bInt);

                        shadow.lineTo(Xs[1], Ys[0]);
                        shadow.lineTo(Xs[0], Ys[0]);
                        shadow.lineTo(Xs[0], Ys[1]);

                        if (gInt > screenHeight) shadow.lineTo((screenHeight - lightY) / topLeftSlp + lightX, screenHeight);
                        else shadow.lineTo(screenWidth, gInt);

                        shadow.lineTo(screenWidth, screenHeight);

                        canvas.drawPath(shadow, transparentPaint);
                        canvas.drawPath(shadow, shadowPaint);
                    }
                    else {
                        float bInt = btmLeftSlp * (screenWidth - lightX) + lightY; // Y = mX + b : Left side of lighted area
                        float gInt = topLeftSlp * (screenWidth - lightX) + lightY; // Y = mX + g : Top side of lighted area

                        Path shadow = new Path();
                        shadow.moveTo(screenWidth, 0);

                        if (bInt < 0) shadow.lineTo(lightX - (lightY / btmLeftSlp), 0);
                        else shadow.lineTo(screenWidth, bInt);

                        shadow.lineTo(Xs[0], Ys[0]);
                        shadow.lineTo(Xs[0], Ys[1]);

                        if (gInt > screenHeight) shadow.lineTo((screenHeight - lightY) / topLeftSlp + lightX, screenHeight);
                        else shadow.lineTo(screenWidth, gInt);

                        shadow.lineTo(screenWidth, screenHeight);

                        canvas.drawPath(shadow, transparentPaint);
                        canvas.drawPath(shadow, shadowPaint);
                    }
                }
                else {
                    if (Ys[1] < lightY) {
                        float bInt = lightY - topLeftSlp * lightX; // Y = mX + b : Left side of lighted area
                        float gInt = topRghtSlp * (screenWidth - lightX) + lightY;// Y = mX + g : Top side of lighted area

                        Path shadow = new Path();
                        shadow.moveTo(0, 0);

                        if (bInt < 0) shadow.lineTo(lightX - (lightY / topLeftSlp), 0);
                        else shadow.lineTo(0, bInt);

                        shadow.lineTo(Xs[0], Ys[1]);
                        shadow.lineTo(Xs[1], Ys[1]);

                        if (gInt < 0) {

                            shadow.lineTo(-lightY / topRghtSlp + lightX, 0);
                            shadow.lineTo(0, 0);
                        }
                        else {
                            shadow.lineTo(screenWidth, gInt);
                            shadow.lineTo(screenWidth, 0);
                        }

                        canvas.drawPath(shadow, transparentPaint);
                        canvas.drawPath(shadow, shadowPaint);
                    }
                    else if (Ys[0] > lightY) {
                        float bInt = lightY - btmLeftSlp * lightX; // Y = mX + b : Left side of lighted area
                        float gInt = btmRghtSlp * (screenWidth - lightX) + lightY;// Y = mX + g : Top side of lighted area

                        Path shadow = new Path();
                        shadow.moveTo(0, screenHeight);

                        if (bInt > screenHeight) shadow.lineTo((screenHeight - lightY) / btmLeftSlp + lightX, screenHeight);
                        else shadow.lineTo(0, bInt);

                        shadow.lineTo(Xs[0], Ys[0]);
                        shadow.lineTo(Xs[1], Ys[0]);

                        if (gInt < 0) {

                            shadow.lineTo((screenHeight - lightY) / (btmRghtSlp) + lightX, screenHeight);
                            shadow.lineTo(0, screenHeight);
                        }
                        else {
                            shadow.lineTo(screenWidth, gInt);
                            shadow.lineTo(screenWidth, screenHeight);
                        }

                        canvas.drawPath(shadow, transparentPaint);
                        canvas.drawPath(shadow, shadowPaint);
                    }
                }
            }
        }

        // Slant shadows are built edge by edge, because a slanted quadrilateral has no fixed left,
        // right, top or bottom corners to pick from.
        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {

                for (int j = 0; j < 4; j++) {
                    Path slantPath = new Path();

                    // Each slant has four corners, and (j + 1) % 4 wraps the last edge back to
                    // corner 0, so the four edges close the quadrilateral. Each edge casts its own
                    // shadow polygon.
                    float[] Xs = new float[] {slantPoints[zoomLevel][i][j][0] - actualSTX, slantPoints[zoomLevel][i][(j + 1) % 4][0] - actualSTX};
                    float[] Ys = new float[] {slantPoints[zoomLevel][i][j][1] - actualSTY, slantPoints[zoomLevel][i][(j + 1) % 4][1] - actualSTY};


                    // Slope of the ray from the light through the edge's start corner. This is
                    // float division, so a corner at exactly the light's X gives an infinite slope
                    // instead of throwing.
                    float startingSide = (Ys[0] - lightY) / (Xs[0] - lightX);

                    // Quadrant of the start corner relative to the light. "Top" here means Ys[0]
                    // >= lightY, which on a canvas whose Y grows downward is at or below the
                    // light.
                    boolean isStartRight = Xs[0] >= lightX, isStartTop = Ys[0] >= lightY;

                    if (isStartRight) {
                        // Where the start ray meets the right screen edge. If that point falls
                        // past the bottom or top, the ray is clipped to that edge instead, solving
                        // for x at y = screenHeight or y = 0.
                        float temp = startingSide * (screenWidth - lightX) + lightY;
                        if (isStartTop) {
                            slantPath.moveTo(screenWidth, screenHeight);

                            if (temp > screenHeight) slantPath.lineTo((screenHeight - lightY) / startingSide + lightX, screenHeight);
                            else slantPath.lineTo(screenWidth, temp);

                        }
                        else {
                            slantPath.moveTo(screenWidth, 0);

                            if (temp < 0) slantPath.lineTo(lightX - lightY / startingSide, 0);
                            else slantPath.lineTo(screenWidth, temp);

                        }
                    }
                    else {
                        float temp = startingSide * (-lightX) + lightY;
                        if (isStartTop) {
                            slantPath.moveTo(0, screenHeight);

                            if (temp > screenHeight) slantPath.lineTo((screenHeight - lightY) / startingSide + lightX, screenHeight);
                            else slantPath.lineTo(0, temp);
                        }
                        else {
                            slantPath.moveTo(0, 0);

                            if (temp < 0) slantPath.lineTo(lightX - lightY / startingSide, 0);
                            else slantPath.lineTo(0, temp);
                        }
                    }

                    slantPath.lineTo(Xs[0], Ys[0]);

                    slantPath.lineTo(Xs[1], Ys[1]);


                    float endSide = (Ys[1] - lightY) / (Xs[1] - lightX);

                    if (Xs[1] >= lightX) {
                        if (Ys[1] >= lightY){
                            float temp = endSide * (screenWidth - lightX) + lightY;

                            if (temp > screenHeight) {

                                slantPath.lineTo((screenHeight - lightY) / endSide + lightX, screenHeight);
                            }
                            else {
                                slantPath.lineTo(screenWidth, temp);
                            }

                            slantPath.lineTo(screenWidth, screenHeight);

                            // When the start and end corners lie in diagonally opposite quadrants,
                            // one more screen corner is added so the polygon runs around the
                            // screen edge instead of cutting across the light.
                            if (!isStartRight && !isStartTop) slantPath.lineTo(0, screenHeight);
                        }
                        else {
                            float temp = endSide * (screenWidth - lightX) + lightY;

                            if (temp > 0) {

                                slantPath.lineTo(lightX - lightY / endSide, 0);
                            }
                            else {
                                slantPath.lineTo(screenWidth, temp);
                            }

                            slantPath.lineTo(screenWidth, 0);

                            if (!isStartRight && isStartTop) slantPath.lineTo(screenWidth, screenHeight);
                        }
                    }
                    else {
                        if (Ys[1] >= lightY) {
                            float temp = endSide * (0 - lightX) + lightY;

                            if (temp > screenHeight) {

                                slantPath.lineTo((screenHeight - lightY) / endSide + lightX, screenHeight);
                            }
                            else {
                                slantPath.lineTo(0, temp);
                            }

                            slantPath.lineTo(0, screenHeight);

                            if (isStartRight && !isStartTop) slantPath.lineTo(0, 0);
                        }
                        else {
                            float temp = endSide * (0 - lightX) + lightY;

                            if (temp > 0) {

                                slantPath.lineTo(lightX - lightY / endSide, 0);
                            }
                            else {
                                slantPath.lineTo(0, temp);
                            }

                            slantPath.lineTo(0, 0);

                            if (isStartRight && isStartTop) slantPath.lineTo(screenWidth, 0);
                        }
                    }

                    canvas.drawPath(slantPath, transparentPaint);
                    canvas.drawPath(slantPath, shadowPaint);
                }
            }
        }
    }

    @Override
    public boolean isEnemyVisible(Enemy enemy, int zoomLevel, float factor) {
        // Unlike items, POSITION_X/Y is the enemy's low corner, not its centre. A 500-unit world
        // margin on every side keeps enemies counted as visible slightly off screen; with factor 1
        // and zoomLevel 0 that margin is 500 pixels.
        return getStartingX() < (enemy.POSITION_X + enemy.getWidth() + 500.0f) * factor / (zoomLevel / 3.0f + 1.0f) &&
                getStartingX() + screenWidth > (enemy.POSITION_X - 500.0f) * factor / (zoomLevel / 3.0f + 1.0f) &&
                getStartingY() < (enemy.POSITION_Y + enemy.getHeight() + 500.0f) * factor / (zoomLevel / 3.0f + 1.0f) &&
                getStartingY() + screenHeight > (enemy.POSITION_Y - 500.0f) * factor / (zoomLevel / 3.0f + 1.0f);
    }


    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase sNH, int zoomLevel, float factor) {
        return getStartingX() < (sNH.getX() + sNH.getWidth() / 2.0f) * factor / (zoomLevel / 3.0f + 1.0f) &&
                getStartingX() + screenWidth > (sNH.getX() - sNH.getWidth() / 2.0f) * factor / (zoomLevel / 3.0f + 1.0f) &&
                getStartingY() < (sNH.getY() + sNH.getHeight() / 2.0f) * factor / (zoomLevel / 3.0f + 1.0f) &&
                getStartingY() + screenHeight > (sNH.getY() - sNH.getHeight() / 2.0f) * factor / (zoomLevel / 3.0f + 1.0f);
    }

    @Override
    public boolean isGunVisible(GunsScreenBase gun, int zoomLevel, float factor) {
        return getStartingX() < (gun.getX() + gun.getWidth() / 2.0f) * factor / (zoomLevel / 3.0f + 1.0f) &&
                getStartingX() + screenWidth > (gun.getX() - gun.getWidth() / 2.0f) * factor / (zoomLevel / 3.0f + 1.0f) &&
                getStartingY() < (gun.getY() + gun.getHeight() / 2.0f) * factor / (zoomLevel / 3.0f + 1.0f) &&
                getStartingY() + screenHeight > (gun.getY() - gun.getHeight() / 2.0f) * factor / (zoomLevel / 3.0f + 1.0f);
    }
}
