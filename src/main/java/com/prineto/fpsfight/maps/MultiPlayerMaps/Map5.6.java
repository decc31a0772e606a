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

public class Map5 extends Maps {

    float actualSTX, actualSTY;
    public boolean isDark;

    Paint shadowPaint, transparentPaint;
    private final int screenWidth, screenHeight, rectLength, slantLength;
    private final float factor;
    List<Enemy> enemies;
    private final ThrowablesScreenManage throwablesScreenManage;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    private final GunsScreenManage gunsScreenManage;
    private final EnemyScreenManage enemyScreenManage;
    private final VehicleScreenManage vehicleScreenManage;
    private final float[][][] rectStartingPoints, rectEndingPoints;
    private final float[][][][] slantPoints;
    private final boolean[] isRectOnScreen, isSlantOnScreen;


    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase screen, int layer, float factor) {
        // Screen-item coordinates are centres, so half the width and height go on each side. The
        // item counts as visible when its scaled and parallax-divided box overlaps the camera
        // window. The comparisons are strict, so a box that only touches the window edge counts as
        // not visible.
        return getStartingX() < ((screen.getX() + screen.getWidth() / 2f) * factor) / (1f + (float) layer / 3) &&
                getStartingX() + screenWidth > ((screen.getX() - screen.getWidth() / 2f) * factor) / (1f + (float) layer / 3) &&
                getStartingY() < ((screen.getY() + screen.getHeight() / 2f) * factor) / (1f + (float) layer / 3) &&
                getStartingY() + screenHeight > ((screen.getY() - screen.getHeight() / 2f) * factor) / (1f + (float) layer / 3);
    }

    @Override
    public boolean isEnemyVisible(Enemy enemy, int layer, float factor) {
        // Enemy positions are the top-left corner, so the full width and height are added. The
        // 500-unit margin on every side treats an enemy as visible before it reaches the window,
        // so it is drawn as it slides in.
        return getStartingX() < ((enemy.POSITION_X + enemy.getWidth() + 500f) * factor) / (1f + (float) layer / 3) &&
                getStartingX()  + screenWidth > ((enemy.POSITION_X - 500f) * factor) / (1f + (float) layer / 3) &&
                getStartingY() < ((enemy.POSITION_Y + enemy.getHeight() + 500f) * factor) / (1f + (float) layer / 3) &&
                getStartingY() + screenHeight > ((enemy.POSITION_Y - 500f) * factor) / (1f + (float) layer / 3);
    }

    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase screen, int layer, float factor) {
        return getStartingX() < ((screen.getX() + screen.getWidth() / 2f) * factor) / (1f + (float) layer / 3) &&
                getStartingX() + screenWidth > ((screen.getX() - screen.getWidth() / 2f) * factor) / (1f + (float) layer / 3) &&
                getStartingY() < ((screen.getY() + screen.getHeight() / 2f) * factor) / (1f + (float) layer / 3) &&
                getStartingY() + screenHeight > ((screen.getY() - screen.getHeight() / 2f) * factor) / (1f + (float) layer / 3);
    }

    @Override
    public boolean isGunVisible(GunsScreenBase gun, int layer, float factor) {
        return getStartingX() < ((gun.getX() + gun.getWidth() / 2f) * factor) / (1f + (float) layer / 3) &&
                getStartingX() + screenWidth > ((gun.getX() - gun.getWidth() / 2f) * factor) / (1f + (float) layer / 3) &&
                getStartingY() < ((gun.getY() + gun.getHeight() / 2f) * factor) / (1f + (float) layer / 3) &&
                getStartingY() + screenHeight > ((gun.getY() - gun.getHeight() / 2f) * factor) / (1f + (float) layer / 3);
    }


    @Override
    public void drawResourcesAndEnemy
            (Canvas canvas, int layerNumber,
             GamePad gamePad, MainCharacter mainCharacter,
             GameView gameView, Guns guns) {

        // Sizes are authored for a 1080-pixel-high screen. On a 720-high screen the factor is
        // 0.667 and everything shrinks to two thirds.
        float factor = screenHeight / 1080f;
        // The draw order is the stacking order: throwables, then scopes/health, guns, vehicles,
        // and enemies last, so enemies appear on top of everything else.
        throwablesScreenManage.draw(canvas, this, layerNumber, factor,
                gamePad, mainCharacter, gameView);
        scopeNHealthScreenManage.draw(canvas, this, layerNumber, factor,
                gamePad, mainCharacter, gameView);
        gunsScreenManage.draw(canvas, this, layerNumber, factor,
                gamePad, mainCharacter, guns);
        vehicleScreenManage.draw(canvas, this, layerNumber, factor,
                mainCharacter, enemies, gamePad);
        enemyScreenManage.draw(canvas, this, layerNumber, factor,
                guns, mainCharacter, gamePad, gameView);
    }

    @Override
    public void drawEnemySlapHand(Canvas canvas, int layerNumber,
                                  GamePad gamePad, MainCharacter mainCharacter,
                                  GameView gameView, Guns guns) {

        // Every enemy in the list is asked to draw its hand, with no visibility check here. An
        // empty list draws nothing.
        for (Enemy enemy : enemies)
            enemy.drawSlapHand(canvas, this, layerNumber, mainCharacter);
    }

    @Override
    public void drawFrontLayer(Canvas canvas, int layer, float KEF, float extra, MainCharacter mainCharacter) {
        // Shadows are cast only on dark maps; otherwise the front layer is left untouched.
        if(!isDark) return;

        // Light origin on the character, in screen coordinates
        float x, y;
        // Map coordinates are scaled to the screen and divided by 1 + layer/3 for parallax, then
        // the camera offset is removed. Layer 0 divides by 1 and layer 3 divides by 2, so deeper
        // layers move half as far.
        float pointX = mainCharacter.getPositionX() *  factor / (1f + (float) layer / 3) - getStartingX();
        float pointY = mainCharacter.getPositionY() * factor / (1f + (float) layer / 3) - getStartingY();

        // A prone character lies along x, so its height and width swap roles. The sign of KEF
        // picks whether the light sits a quarter or three quarters of the way along the body.
        if(mainCharacter.isProne) {
            if(KEF < 0) {
                pointX += mainCharacter.getRealCharacterHeight() * factor * 0.25f
                        / (1f + (float) layer / 3);
            } else {
                pointX += mainCharacter.getRealCharacterHeight() * 0.75 * factor
                        / (1f + (float) layer / 3);
            }
            pointY += mainCharacter.getRealCharacterWidth() * 0.5 * factor
                    / (1f + (float) layer / 3);
        } else {
            // Standing, the light is centred horizontally and a quarter of the height below the
            // position.
            pointX += mainCharacter.getRealCharacterWidth() * 0.5 * factor
                    / (1f + (float) layer / 3);
            pointY += mainCharacter.getRealCharacterHeight() * 0.25 * factor
                    / (1f + (float) layer / 3);
        }

        x = pointX; y = pointY;

        // Shadows cast by the on-screen rectangles
        int counter = 0;
        // Shadows are drawn for every on-screen rectangle, one after another, so where they
        // overlap they layer onto the canvas together.
        while (counter < rectLength) {

            // Only rectangles flagged as on screen cast shadows; the flags are read, not updated,
            // in this method.
            if (isRectOnScreen[counter]) {

                float[] bottomX = new float[2];
                // The rectangle points are indexed by layer, so only the camera offset
                // actualSTX/actualSTY is subtracted here, with no layer divisor.
                bottomX[0] = rectStartingPoints[layer][counter][0] - actualSTX;
                bottomX[1] = rectEndingPoints[layer][counter][0] - actualSTX;

                float[] bottomY = new float[2];
                bottomY[0] = rectStartingPoints[layer][counter][1] - actualSTY;
                bottomY[1] = rectEndingPoints[layer][counter][1] - actualSTY;


                // A slope is rise over run from a rectangle corner to the light; the branches
                // below assume each rectangle's starting point has the smaller x and y and its
                // ending point the larger, in Android screen coordinates where y grows downward.
                // When the light is level with a corner in x, float division gives an infinite or
                // NaN slope rather than throwing.
                float slope1 = (y - bottomY[0]) / (x - bottomX[0]),
                        slope2 = (y - bottomY[1]) / (x - bottomX[0]),
                        slope3 = (y - bottomY[0]) / (x - bottomX[1]),
                        slope4 = (y - bottomY[1]) / (x - bottomX[1]),
                        yIntercept;

                // The branches go by where the rectangle lies relative to the light: wholly left,
                // wholly right, or straddling it in x and then wholly above or below. A rectangle
                // that contains the light in both axes matches no branch and casts no shadow.
                if (bottomX[1] < x) {
                    if (bottomY[1] < y) {
                        // Each shadow polygon starts where the ray from the light through one
                        // silhouette corner leaves the screen, runs along the rectangle's near
                        // edges to the other silhouette corner, follows that corner's ray out,
                        // then closes through a screen corner. For example, with the light at
                        // (500, 300) and a corner at (200, 100), the slope is 0.667, so the
                        // left-edge hit would be at y = -33; the ray therefore meets the top edge
                        // instead, at x = 500 - 300 / 0.667 = 50.
                        yIntercept = slope2 * (-x) + y;
                        Path path = new Path();
                        if (yIntercept < 0) path.moveTo(-y / slope2 + x, 0f);
                        else        path.moveTo(0f, slope2 * (-x) + y);
                        path.lineTo(bottomX[0], bottomY[1]);
                        path.lineTo(bottomX[1], bottomY[1]);
                        path.lineTo(bottomX[1], bottomY[0]);

                        yIntercept = slope3 * (-x) + y;
                        if (yIntercept < 0) path.lineTo(-y / slope3 + x, 0f);
                        else    path.lineTo(0f, slope3 * (-x) + y);
                        path.lineTo(0f, 0f);

                        // Both paints are drawn over the same path, transparentPaint first and
                        // shadowPaint second, and every shadow branch keeps that order.
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (bottomY[0] > y) {
                        yIntercept = slope1 * (-x) + y;
                        Path path = new Path();
                        if (yIntercept > screenHeight)
                            path.moveTo((screenHeight - y) / slope1 + x, screenHeight);
                        else                                      path.moveTo(0f, slope1 * (-x) + y);
                        path.lineTo(bottomX[0], bottomY[0]);
                        path.lineTo(bottomX[1], bottomY[0]);
                        path.lineTo(bottomX[1], bottomY[1]);

                        yIntercept = slope4 * (-x) + y;
                        if (yIntercept > screenHeight)
                            path.lineTo((screenHeight - y) / slope4 +
                                    x, screenHeight);
                        else    path.lineTo(0f, slope4 * (-x) + y);
                        path.lineTo(0f, screenHeight);

                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else {
                        yIntercept = slope3 * (-x) + y;
                        Path path = new Path();
                        path.moveTo(0f, 0f);
                        if (yIntercept < 0) path.lineTo(x - y / slope3, 0f);
                        else                path.lineTo(0f, slope3 * (-x) + y);
                        path.lineTo(bottomX[1], bottomY[0]);
                        path.lineTo(bottomX[1], bottomY[1]);

                        yIntercept = slope4 * (-x) + y;
                        if (yIntercept > screenHeight)
                            path.lineTo((screenHeight - y) / slope4 + x, screenHeight);
                        else    path.lineTo(0f, slope4 * (-x) + y);
                        path.lineTo(0f, screenHeight);

                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else if (bottomX[0] > x) {
                    if (bottomY[1] < y) {
                        yIntercept = slope1 * (screenWidth - x) + y;
                        Path path = new Path();
                        if (yIntercept < 0) path.moveTo((-y) / slope1 + x, 0f);
                        else                path.moveTo(screenWidth, slope1 * (screenWidth - x) + y);
                        path.lineTo(bottomX[0], bottomY[0]);
                        path.lineTo(bottomX[0], bottomY[1]);
                        path.lineTo(bottomX[1], bottomY[1]);

                        yIntercept = slope4 * (screenWidth - x) + y;
                        if (yIntercept < 0) path.lineTo((-y) / slope4 + x, 0f);
                        else                path.lineTo(screenWidth, slope4 * (screenWidth - x) + y);
                        path.lineTo(screenWidth, 0f);

                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (bottomY[0] > y) {
                        yIntercept = slope3 * (screenWidth - x) + y;
                        Path path = new Path();
                        if (yIntercept > screenHeight)
                            path.moveTo((screenHeight - y) / slope3 + x, screenHeight);
                        else                                      path.moveTo(screenWidth, slope3 * (screenWidth - x) + y);
                        path.lineTo(bottomX[1], bottomY[0]);
                        path.lineTo(bottomX[0], bottomY[0]);
                        path.lineTo(bottomX[0], bottomY[1]);

                        yIntercept = slope2 * (screenWidth - x) + y;
                        if (yIntercept > screenHeight)
                            path.lineTo((screenHeight - y) / slope2 + x, screenHeight);
                        else        path.lineTo(screenWidth, slope2 * (screenWidth - x) + y);
                        path.lineTo(screenWidth, screenHeight);

                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else {
                        yIntercept = slope1 * (screenWidth - x) + y;
                        Path path = new Path();
                        path.moveTo(screenWidth, 0f);
                        if (yIntercept < 0) path.lineTo(x - y / slope1, 0f);
                        else                path.lineTo(screenWidth, slope1 * (screenWidth - x) + y);
                        path.lineTo(bottomX[0], bottomY[0]);
                        path.lineTo(bottomX[0], bottomY[1]);

                        yIntercept = slope2 * (screenWidth - x) + y;
                        if (yIntercept > screenHeight)
                            path.lineTo((screenHeight - y) / slope2 + x, screenHeight);
                        else        path.lineTo(screenWidth, slope2 * (screenWidth - x) + y);
                        path.lineTo(screenWidth, screenHeight);

                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else if (bottomY[1] < y) {
                    // Here the rectangle straddles the light in x, so its two outer rays head to
                    // opposite sides: one is clipped against the left edge, the other against the
                    // right.
                    yIntercept = slope2 * (-x) + y;
                    Path path = new Path();
                    path.moveTo(0f, 0f);
                    if (yIntercept < 0) path.lineTo(-y / slope2 + x, 0f);
                    else        path.lineTo(0f, yIntercept);
                    path.lineTo(bottomX[0], bottomY[1]);
                    path.lineTo(bottomX[1], bottomY[1]);

                    yIntercept = slope4 * (screenWidth - x) + y;
                    if(yIntercept < 0) {
                        path.lineTo(-y / slope4 + x, 0f);
                        path.lineTo(0f, 0f);
                    } else {
                        path.lineTo(screenWidth, yIntercept);
                        path.lineTo(screenWidth, 0f);
                    }
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                } else if (bottomY[0] > y) {
                    yIntercept = slope1 * (-x) + y;
                    Path path = new Path();
                    path.moveTo(0f, screenHeight);
                    if (yIntercept > screenHeight)
                        path.lineTo((screenHeight - y) / slope1 + x, screenHeight);
                    else        path.lineTo(0f, slope1 * (-x) + y);
                    path.lineTo(bottomX[0], bottomY[0]);
                    path.lineTo(bottomX[1], bottomY[0]);

                    yIntercept = slope3 * (screenWidth - x) + y;
                    if(yIntercept < 0) {
                        path.lineTo((screenHeight - y) / slope3 + x, screenHeight);
                        path.lineTo(0f, screenHeight);
                    } else {
                        path.lineTo(screenWidth, yIntercept);
                        path.lineTo(screenWidth, screenHeight);
                    }
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                }
            }
            counter++;
        }

        // Shadows cast by each edge of the on-screen slanted quads
        counter = 0;
        // Slanted shapes are handled edge by edge: each of the four edges casts its own shadow
        // polygon, which covers quads of any orientation without the rectangle case analysis.
        while (counter < slantLength) {
            if (isSlantOnScreen[counter]) {

                for (int a = 0; a < 4; a++) {
                    float[] xVal = new float[2];
                    xVal[0] = slantPoints[layer][counter][a][0] - actualSTX;
                    // The index wraps with % 4, so edge 3 runs from the last vertex back to the
                    // first and the outline is closed.
                    xVal[1] = slantPoints[layer][counter][(a + 1) % 4][0]
                            - actualSTX;
                    float[] yVal = new float[2];
                    yVal[0] = slantPoints[layer][counter][a][1] - actualSTY;
                    yVal[1] = slantPoints[layer][counter][(a + 1) % 4][1]
                            - actualSTY;

                    float slope1 = (yVal[0] - y) / (xVal[0] - x);
                    boolean isXcoOfPoint1GreaterThanX = (xVal[0] >= x);
                    boolean isYcoOfPoint1GreaterThanY = (yVal[0] >= y);
                    float yIntercept = slope1 * (-x) + y;
                    Path path = new Path();

                    // The quadrant of the first vertex relative to the light sets which screen
                    // corner the polygon starts from and whether its ray is clipped against a
                    // vertical side or against the top or bottom edge.
                    if (isXcoOfPoint1GreaterThanX) {
                        yIntercept = slope1 * (screenWidth - x) + y;
                        if (isYcoOfPoint1GreaterThanY) {
                            path.moveTo(screenWidth, screenHeight);
                            if (yIntercept > screenHeight)
                                path.lineTo((screenHeight - y) / slope1
                                        + x, screenHeight);
                            else
                                path.lineTo(screenWidth, yIntercept);
                        } else {
                            path.moveTo(screenWidth, 0f);
                            if (yIntercept < 0) path.lineTo(x - y / slope1, 0f);
                            else   path.lineTo(screenWidth, yIntercept);
                        }
                    } else {
                        if (isYcoOfPoint1GreaterThanY) {
                            path.moveTo(0f, screenHeight);
                            if (yIntercept > screenHeight)
                                path.lineTo((screenHeight - y) / slope1
                                        + x, screenHeight);
                            else
                                path.lineTo(0f, yIntercept);
                        } else {
                            path.moveTo(0f, 0f);
                            if (yIntercept < 0) path.lineTo(x - y / slope1, 0f);
                            else   path.lineTo(0f, yIntercept);
                        }
                    }

                    path.lineTo(xVal[0], yVal[0]);
                    path.lineTo(xVal[1], yVal[1]);
                    float slope2 = (yVal[1] - y) / (xVal[1] - x);
                    boolean isYcoOfPoint2GreaterThanY = (yVal[1] >= y);
                    boolean isXcoOfPoint2GreaterThanX = (xVal[1] >= x);

                    if (isXcoOfPoint2GreaterThanX) {
                        if (isYcoOfPoint2GreaterThanY) {
                            yIntercept = slope2 * (screenWidth - x) + y;
                            if (yIntercept > screenHeight) path.lineTo(
                                    (screenHeight - y) / slope2 + x,
                                    screenHeight);
                            else path.lineTo(screenWidth, yIntercept);
                            path.lineTo(screenWidth, screenHeight);
                            // When the two vertices of an edge fall in opposite quadrants around
                            // the light, the rays go out to different screen sides. The extra
                            // corner keeps the polygon wrapped around the far side instead of
                            // cutting across the light.
                            if (!isXcoOfPoint1GreaterThanX
                                    && !isYcoOfPoint1GreaterThanY)
                                path.lineTo(0f, screenHeight);
                        } else {
                            yIntercept = slope2 * (screenWidth - x) + y;
                            if (yIntercept > 0)
                                path.lineTo(x - y / slope2, 0f);
                            else
                                path.lineTo(screenWidth, yIntercept);
                            path.lineTo(screenWidth, 0f);
                            if (!isXcoOfPoint1GreaterThanX
                                    && isYcoOfPoint1GreaterThanY)
                                path.lineTo(screenWidth, screenHeight);
                        }
                    } else {
                        if (isYcoOfPoint2GreaterThanY) {
                            yIntercept = slope2 * (-x) + y;
                            if (yIntercept > screenHeight)
                                path.lineTo((screenHeight - y) / slope2 + x, screenHeight);
                            else
                                path.lineTo(0f, yIntercept);
                            path.lineTo(0f, screenHeight);
                            if (isXcoOfPoint1GreaterThanX
                                    && !isYcoOfPoint1GreaterThanY)
                                path.lineTo(0f, 0f);
                        } else {
                            yIntercept = slope2 * (-x) + y;
                            if (yIntercept > 0) path.lineTo(x - y / slope2, 0f);
                            else  path.lineTo(0f, yIntercept);
                            path.lineTo(0f, 0f);
                            if (isXcoOfPoint1GreaterThanX
                                    && isYcoOfPoint1GreaterThanY)
                                path.lineTo(screenWidth, 0f);
                        }
                    }
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                }
            }
            counter++;
        }
    }

}
