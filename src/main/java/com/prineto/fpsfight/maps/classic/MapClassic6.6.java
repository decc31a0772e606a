package com.prineto.fpsfight.maps.classic;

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
import com.prineto.fpsfight.vehicle.VehicleScreenBase;
import com.prineto.fpsfight.vehicle.VehicleScreenManage;
import java.util.List;

public class MapClassic6 extends Maps {
    private final int screenWidth;
    private final int screenHeight;
    private final float factor;
    /**
     * Indexed as [zoomStep][rectangle][0 = x, 1 = y]. The ending points use the same layout.
     */
    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    /**
     * Indexed as [zoomStep][shape][corner 0 to 3][0 = x, 1 = y].
     */
    private final float[][][][] slantPoints;
    private final int rectLength;
    private final int slantLength;
    /**
     * There is one flag per rectangle. A rectangle whose flag is false casts no shadow in
     * drawFrontLayer.
     */
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    float actualSTX = 0;
    float actualSTY = 0;
    private final ThrowablesScreenManage throwablesScreenManage;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    private final GunsScreenManage gunsScreenManage;
    private final VehicleScreenManage vehicleScreenManage;
    private final EnemyScreenManage enemyScreenManage;
    List<Enemy> enemies;

    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase tsb, int zoomStep, float zoomMultiplier) {
        float zoomPortion = 1 + zoomStep / 3f;
        // This is an overlap test between the item's box, centred on getX and getY and scaled to
        // the current zoom, and the viewport, which starts at getStartingX and getStartingY and
        // spans one screen. The comparisons are strict, so a box that only touches the viewport
        // edge counts as hidden.
        return getStartingX() < (tsb.getX() + tsb.getWidth() / 2f) * zoomMultiplier / zoomPortion &&
                getStartingX() + screenWidth > (tsb.getX() - tsb.getWidth() / 2f) * zoomMultiplier / zoomPortion &&
                getStartingY() < (tsb.getY() + tsb.getHeight() / 2f) * zoomMultiplier / zoomPortion &&
                getStartingY() + screenHeight > (tsb.getY() - tsb.getHeight() / 2f) * zoomMultiplier / zoomPortion;
    }

    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int zoomStep, GamePad gamePad,
                                      MainCharacter mainCharacter, GameView gameView,
                                      Guns mainCharacterGun) {
        // The scale is relative to a reference height of 1080 pixels. For example, a
        // 720-pixel-high screen gives about 0.667.
        float wFactor = screenHeight / 1080f;


        // The managers draw in this order, so each later layer paints over the earlier ones, and
        // enemies end up on top.
        throwablesScreenManage.draw(canvas, this, zoomStep, wFactor, gamePad, mainCharacter, gameView);
        scopeNHealthScreenManage.draw(canvas, this, zoomStep, wFactor, gamePad, mainCharacter, gameView);
        gunsScreenManage.draw(canvas, this, zoomStep, wFactor, gamePad, mainCharacter, mainCharacterGun);
        vehicleScreenManage.draw(canvas, this, zoomStep, wFactor, mainCharacter, enemies, gamePad);
        enemyScreenManage.draw(canvas, this, zoomStep, wFactor, mainCharacterGun, mainCharacter, gamePad, gameView);
    }

    Paint shadowPaint, transparentPaint;

    @Override
    public void drawFrontLayer(Canvas canvas, int zoomStep, float characterWidth,
                               float zoomMultiplier, MainCharacter mc) {
        float mcPositionX, mcPositionY;

        // This is the zoom divisor: zoomStep 0 gives 1, 1 gives about 1.333, and 3 gives 2. The
        // same formula appears in every visibility test.
        float zoomMultiplierTemp = 1 + zoomStep / 3f;

        // The map position is scaled to the current zoom, then shifted by the viewport origin to
        // give screen pixels.
        mcPositionX = mc.getPositionX() * factor / zoomMultiplierTemp - getStartingX();
        mcPositionY = mc.getPositionY() * factor / zoomMultiplierTemp - getStartingY();

        //point the shadows are cast from
        float mcE1X, mcE2Y;
        // This is the point the shadows radiate from. When prone, the character's height runs
        // along x and its width along y. The x offset is a quarter of the height when facing left
        // and three quarters when facing right.
        if (mc.isProne) {
            if (characterWidth < 0) { //looking left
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
            // The corner tables hold one precomputed set per zoom step. Subtracting actualSTX and
            // actualSTY gives screen coordinates.
            rectS[0] = rectStartingPoints[zoomStep][j][0] - actualSTX;
            rectS[1] = rectEndingPoints[zoomStep][j][0] - actualSTX;
            float[] rectY = new float[2]; //rectY[0]=startPointY, rectY[1]=endPointY
            rectY[0] = rectStartingPoints[zoomStep][j][1] - actualSTY;
            rectY[1] = rectEndingPoints[zoomStep][j][1] - actualSTY;

            //calculate slope of lines to left and right corners from character
            float sLR = (mcE2Y - rectY[0]) / (mcE1X - rectS[0]);
            float sRR = (mcE2Y - rectY[1]) / (mcE1X - rectS[0]);
            float sRL = (mcE2Y - rectY[0]) / (mcE1X - rectS[1]);
            float sLL = (mcE2Y - rectY[1]) / (mcE1X - rectS[1]);
            float tempX;
            // The branches assume the starting point is the top-left corner and the ending point
            // is the bottom-right, that is rectS[0] <= rectS[1] and rectY[0] <= rectY[1].
            if (rectS[1] < mcE1X) { //rectangle left of the character
                if (rectY[1] < mcE2Y) { //rectangle above the character
                    //initiate path
                    Path path = new Path();
                    // tempX is the y where the ray from the light point through the corner meets x
                    // = 0. If it is below 0, the ray leaves through the top edge instead, at x =
                    // mcE1X - mcE2Y / slope. Example: light at (500, 300) with slope 1 gives tempX
                    // = -200, so the ray hits the top at x = 200.
                    tempX = sRR * -mcE1X + mcE2Y;
                    if (tempX < 0) {
                        path.moveTo(-mcE2Y / sRR + mcE1X, 0);
                    } else {
                        path.moveTo(0, tempX);
                    }
                    //corner
                    path.lineTo(rectS[0], rectY[1]);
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
                    // Each shadow polygon is drawn twice on the same path, with transparentPaint
                    // first and shadowPaint on top.
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                } else if (rectY[0] > mcE2Y) { //rectangle below the character
                    //initiate path
                    Path path = new Path();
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
                    // Starting at the top-left screen corner and ending at the bottom-left, the
                    // polygon covers the whole strip left of the rectangle between the two rays.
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
                    // This is the same intercept test as on the left side, but measured at the
                    // right edge, x = screenWidth.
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
                    // If the right ray leaves through the top, the outline closes back at the
                    // top-left corner. Otherwise it goes through the top-right corner, so the area
                    // above the rectangle is filled across its full width.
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
            // Shapes whose flag is false are skipped, so they cast no shadow this frame.
            if (!isSlantOnScreen[j])
                continue;

            // A slant shape has four corners. Edge i runs from corner i to corner (i + 1) % 4, so
            // the last edge wraps back to corner 0. Each edge casts its own polygon.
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
                // The >= puts a point exactly level with the light into the bottom group, and a
                // point directly above or below it into the right group.
                boolean isxRight = (rectS[0] >= mcE1X); //true means it is on the right side of character
                boolean isyBottom = (rectY[0] >= mcE2Y);//true means it is on bottom side of character
                //if it is on right side of MC
                if (isxRight) {
                    tempX = sS * (screenWidth - mcE1X) + mcE2Y;
                    //if it is on bottom of MC
                    if (isyBottom) {
                        // The polygon begins at the screen corner on the start point's side, then
                        // goes to the ray's exit point, so the outline can close back through that
                        // corner.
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
                        // The start and end points lie in diagonally opposite quadrants, so one
                        // more screen corner is added. This keeps the outline running along the
                        // screen edges between the two rays.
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

    @Override
    public boolean isEnemyVisible(Enemy enemy, int zoomStep, float zoomMultiplier) {
        float zoomPortion = 1 + zoomStep / 3f;
        // The enemy position is the top-left of its box, unlike the centred items. A 500-unit
        // margin on every side, applied before scaling, reports enemies as visible slightly before
        // they reach the screen.
        return getStartingX() < (enemy.POSITION_X + enemy.getWidth() + 500f) * zoomMultiplier / zoomPortion &&
                getStartingX() + screenWidth > (enemy.POSITION_X - 500f) * zoomMultiplier / zoomPortion &&
                getStartingY() < (enemy.POSITION_Y + enemy.getHeight() + 500f) * zoomMultiplier / zoomPortion &&
                getStartingY() + screenHeight > (enemy.POSITION_Y - 500f) * zoomMultiplier / zoomPortion;
    }

    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase base, int zoomStep, float zoomMultiplier) {
        float zoomPortion = 1 + zoomStep / 3f;
        // This is the same centred-box overlap test as in isThrowableVisible.
        return getStartingX() < (base.getX() + base.getWidth() / 2f) * zoomMultiplier / zoomPortion &&
                getStartingX() + screenWidth > (base.getX() - base.getWidth() / 2f) * zoomMultiplier / zoomPortion &&
                getStartingY() < (base.getY() + base.getHeight() / 2f) * zoomMultiplier / zoomPortion &&
                getStartingY() + screenHeight > (base.getY() - base.getHeight() / 2f) * zoomMultiplier / zoomPortion;
    }

    @Override
    public boolean isGunVisible(GunsScreenBase base, int zoomStep, float zoomMultiplier) {
        float zoomPortion = 1 + zoomStep / 3f;
        // This is the same centred-box overlap test as in isThrowableVisible.
        return getStartingX() < (base.getX() + base.getWidth() / 2f) * zoomMultiplier / zoomPortion &&
                getStartingX() + screenWidth > (base.getX() - base.getWidth() / 2f) * zoomMultiplier / zoomPortion &&
                getStartingY() < (base.getY() + base.getHeight() / 2f) * zoomMultiplier / zoomPortion &&
                getStartingY() + screenHeight > (base.getY() - base.getHeight() / 2f) * zoomMultiplier / zoomPortion;
    }

    @Override
    public boolean isVehicleVisible(VehicleScreenBase base, int zoomStep, float zoomMultiplier) {
        float zoomPortion = 1 + zoomStep / 3f;
        // This is the same centred-box overlap test as in isThrowableVisible.
        return getStartingX() < (base.getX() + base.getWidth() / 2f) * zoomMultiplier / zoomPortion &&
                getStartingX() + screenWidth > (base.getX() - base.getWidth() / 2f) * zoomMultiplier / zoomPortion &&
                getStartingY() < (base.getY() + base.getHeight() / 2f) * zoomMultiplier / zoomPortion &&
                getStartingY() + screenHeight > (base.getY() - base.getHeight() / 2f) * zoomMultiplier / zoomPortion;
    }
}
