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

/**
 * Map layer that draws throwables, scope/health items, guns, vehicles and enemies through their
 * screen managers, and in drawFrontLayer casts shadows from the player's position past rectangles
 * and four-cornered slant shapes.
 */
public class MapClassic10 extends Maps {
    private final int screenHeight;
    private final int screenWidth;
    // Different lengths are saved beforehand
    private final int rectLength;
    private final int slantLength;
    // Points for slant and rectangle based shadows
    private final float[][][] rectStartingPoints, rectEndingPoints;
    /**
     * Indexed as [layer][slant][corner 0..3][x or y]. Corners are walked in order, and corner 3
     * joins back to corner 0.
     */
    private final float[][][][] slantPoints;
    /**
     * One flag per shape index, shared by all layers. A shape whose flag is false casts no shadow
     * at all.
     */
    private final boolean[] isRectOnScreen, isSlantOnScreen;
    private final float factor;
    Paint shadowPaint, transparentPaint;
    /**
     * Subtracted from every stored shadow point to turn it into screen coordinates. Both start at
     * 0, so points are used as stored until these change.
     */
    float actualSTX = 0, actualSTY = 0;

    private final ThrowablesScreenManage throwablesScreenManage;

    private final ScopeNHealthScreenManage scopeNHealthScreenManage;

    private final GunsScreenManage gunsScreenManage;

    private final VehicleScreenManage vehicleScreenManage;

    List<Enemy> enemies;

    private final EnemyScreenManage enemyScreenManage;
    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase throwablesScreenBase, int layer, float scale){
        // Visible unless the item's box, centred on getX/getY and projected to screen space, lies
        // wholly left of, right of, above or below the screen. Projection is position * scale / (1
        // + layer / 3). Layer 0 divides by 1 and layer 3 by 2, so with scale 0.5 a point at x =
        // 1000 on layer 3 lands at 250. Touching an edge exactly counts as off screen.
        float sx = getStartingX(), sy = getStartingY();
        float halfW = throwablesScreenBase.getWidth() / 2.0F;
        // Check if object lies within the visible screen area
        return !((sx >= (((throwablesScreenBase.getX() + halfW) * scale) / (1 + (float) layer / 3)))
                || (sx + screenWidth <= (((throwablesScreenBase.getX() - halfW) * scale) / (1 + (float) layer / 3)))) &&
                !((sy >= (throwablesScreenBase.getY() + throwablesScreenBase.getHeight() / 2.0F) * scale / (1 + (float) layer / 3)) ||
                        (sy + screenHeight <= (((throwablesScreenBase.getY() - throwablesScreenBase.getHeight() / 2.0F) * scale) / (1 + (float) layer / 3))));
    }

    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int layer, GamePad gamePad, MainCharacter player, GameView gameView, Guns guns) {
        // Positions are laid out for a 1080-pixel-high screen. A 720-pixel screen gives a scale of
        // about 0.667.
        float scale = (float) screenHeight / 1080;
        // Each manager paints over what the earlier ones drew, so enemies end up on top of
        // everything drawn before them.
        throwablesScreenManage.draw(canvas, this, layer, scale, gamePad, player, gameView);
        scopeNHealthScreenManage.draw(canvas, this, layer, scale, gamePad, player, gameView);
        gunsScreenManage.draw(canvas, this, layer, scale, gamePad, player, guns);
        vehicleScreenManage.draw(canvas, this, layer, scale, player, enemies, gamePad);
        enemyScreenManage.draw(canvas, this, layer, scale, guns, player, gamePad, gameView);
    }

    @Override
    public void drawFrontLayer(Canvas canvas, int layer, float scale, float moveOf, MainCharacter player) {
        // y value of character
        float yOfCharacter;
        // x value of character
        float xOfCharacter = (((player.getPositionX() * factor) / (1 + (float) layer / 3)) - getStartingX());
        if (player.isProne) {
            // In prone, the character's width and height swap roles
            yOfCharacter = (float) (((player.getPositionY() * factor) / (1 + (float) layer / 3)) - getStartingY() + (player.getRealCharacterWidth() * 0.5 * factor / (1 + (float) layer / 3)));
            // A negative scale puts the origin a quarter of the body length in, otherwise three
            // quarters, so the two cases mirror each other.
            if (scale < 0) {
                xOfCharacter += (player.getRealCharacterHeight() * factor * 0.25F / (1 + (float) layer / 3));
            } else {
                xOfCharacter += (player.getRealCharacterHeight() * 0.75 * factor / (1 + (float) layer / 3));
            }
        } else {
            // Standing: the origin is half the width across and a quarter of the height down from
            // the position.
            yOfCharacter = (float) (((player.getPositionY() * factor) / (1 + (float) layer / 3)) - getStartingY() + (player.getRealCharacterHeight() * 0.25 * factor / (1 + (float) layer / 3)));
            xOfCharacter += (player.getRealCharacterWidth() * 0.5 * factor / (1 + (float) layer / 3));
        }
        // The rectangle shadows
        for (int i = 0; i < rectLength; i++) {
            // if rectangle is visible
            if (isRectOnScreen[i]) {
                float[] startingSX = new float[]{rectStartingPoints[layer][i][0] - actualSTX,
                        rectEndingPoints[layer][i][0] - actualSTX};
                float[] startingSY = new float[]{rectStartingPoints[layer][i][1] - actualSTY,
                        rectEndingPoints[layer][i][1] - actualSTY};
                // Slopes from the origin to the four corners: m1 top-left, m2 bottom-left, m3
                // top-right, m4 bottom-right. Canvas y grows downward, so "above" means a smaller
                // y.
                float m1 = (yOfCharacter - startingSY[0]) / (xOfCharacter - startingSX[0]);
                float m2 = (yOfCharacter - startingSY[1]) / (xOfCharacter - startingSX[0]);
                float m3 = (yOfCharacter - startingSY[0]) / (xOfCharacter - startingSX[1]);
                float m4 = (yOfCharacter - startingSY[1]) / (xOfCharacter - startingSX[1]);
                // Rectangle wholly left of the origin. Each polygon starts where one silhouette
                // ray leaves the screen, runs round the far side of the rectangle to where the
                // other ray leaves, then closes through the screen corner behind the rectangle.
                if (startingSX[1] < xOfCharacter) {
                    if (startingSY[1] < yOfCharacter) {
                        Path path = new Path();
                        // y where the ray through the bottom-left corner meets x = 0. A negative
                        // value means the ray leaves through the top edge instead, at x = -y / m +
                        // x. For example, with the origin at (400, 300) and a slope of 1 this
                        // gives -100, so the ray meets y = 0 at x = 100.
                        float leftValue = (m2 * (-xOfCharacter)) + yOfCharacter;
                        if (leftValue < 0) {
                            path.moveTo(-yOfCharacter / m2 + xOfCharacter, 0);
                        } else {
                            path.moveTo(0, leftValue);
                        }
                        path.lineTo(startingSX[0], startingSY[1]);
                        path.lineTo(startingSX[1], startingSY[1]);
                        path.lineTo(startingSX[1], startingSY[0]);
                        leftValue = (m3 * (-xOfCharacter)) + yOfCharacter;
                        if (leftValue < 0) {
                            path.lineTo(-yOfCharacter / m3 + xOfCharacter, 0);
                        } else {
                            path.lineTo(0, leftValue);
                        }
                        path.lineTo(0, 0);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (startingSY[0] > yOfCharacter) {
                        Path path = new Path();
                        float leftValue = (m1 * (-xOfCharacter)) + yOfCharacter;
                        if (leftValue > screenHeight) {
                            path.moveTo(((float) screenHeight - yOfCharacter) / m1 + xOfCharacter, screenHeight);
                        } else {
                            path.moveTo(0, leftValue);
                        }
                        path.lineTo(startingSX[0], startingSY[0]);
                        path.lineTo(startingSX[1], startingSY[0]);
                        path.lineTo(startingSX[1], startingSY[1]);
                        leftValue = (m4 * (-xOfCharacter)) + yOfCharacter;
                        if (leftValue > screenHeight) {
                            path.lineTo(((float) screenHeight - yOfCharacter) / m4 + xOfCharacter, screenHeight);
                        } else {
                            path.lineTo(0, leftValue);
                        }
                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else {
                        Path path = new Path();
                        float rightValue = (m3 * (-xOfCharacter)) + yOfCharacter;
                        path.moveTo(0, 0);
                        if (rightValue < 0) {
                            path.lineTo(xOfCharacter - (yOfCharacter / m3), 0);
                        } else {
                            path.lineTo(0, rightValue);
                        }
                        path.lineTo(startingSX[1], startingSY[0]);
                        path.lineTo(startingSX[1], startingSY[1]);
                        rightValue = (m4 * (-xOfCharacter)) + yOfCharacter;
                        if (rightValue > screenHeight) {
                            path.lineTo(((float) screenHeight - yOfCharacter) / m4 + xOfCharacter, screenHeight);
                        } else {
                            path.lineTo(0, rightValue);
                        }
                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else if (startingSX[0] > xOfCharacter) {
                    Path path = new Path();
                    if (startingSY[1] < yOfCharacter) {
                        float rightValue = (m1 * (screenWidth - xOfCharacter)) + yOfCharacter;
                        if (rightValue < 0) {
                            path.moveTo(-yOfCharacter / m1 + xOfCharacter, 0);
                        } else {
                            path.moveTo(screenWidth, rightValue);
                        }
                        path.lineTo(startingSX[0], startingSY[0]);
                        path.lineTo(startingSX[0], startingSY[1]);
                        path.lineTo(startingSX[1], startingSY[1]);
                        rightValue = (m4 * (screenWidth - xOfCharacter)) + yOfCharacter;
                        if (rightValue < 0) {
                            path.lineTo(-yOfCharacter / m4 + xOfCharacter, 0);
                        } else {
                            path.lineTo(screenWidth, rightValue);
                        }
                        path.lineTo(screenWidth, 0);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (startingSY[0] > yOfCharacter) {
                        float rightValue = (m3 * (screenWidth - xOfCharacter)) + yOfCharacter;
                        if (rightValue > screenHeight) {
                            path.moveTo(((float) screenHeight - yOfCharacter) / m3 + xOfCharacter, screenHeight);
                        } else {
                            path.moveTo(screenWidth, rightValue);
                        }
                        path.lineTo(startingSX[1], startingSY[0]);
                        path.lineTo(startingSX[0], startingSY[0]);
                        path.lineTo(startingSX[0], startingSY[1]);
                        rightValue = (m2 * (screenWidth - xOfCharacter)) + yOfCharacter;
                        if (rightValue > screenHeight) {
                            path.lineTo(((float) screenHeight - yOfCharacter) / m2 + xOfCharacter, screenHeight);
                        } else {
                            path.lineTo(screenWidth, rightValue);
                        }
                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else {
                        float rightValue = (m1 * (screenWidth - xOfCharacter)) + yOfCharacter;
                        path.moveTo(screenWidth, 0);
                        if (rightValue < 0) {
                            path.lineTo(xOfCharacter - (yOfCharacter / m1), 0);
                        } else {
                            path.lineTo(screenWidth, rightValue);
                        }
                        path.lineTo(startingSX[0], startingSY[0]);
                        path.lineTo(startingSX[0], startingSY[1]);
                        rightValue = (m2 * (screenWidth - xOfCharacter)) + yOfCharacter;
                        if (rightValue > screenHeight) {
                            path.lineTo(((float) screenHeight - yOfCharacter) / m2 + xOfCharacter, screenHeight);
                        } else {
                            path.lineTo(screenWidth, rightValue);
                        }
                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else {
                    Path newPath = new Path();
                    if (startingSY[1] < yOfCharacter) {
                        float leftValue = -xOfCharacter * m2 + yOfCharacter;
                        newPath.moveTo(0, 0);
                        if (leftValue < 0) {
                            newPath.lineTo(-yOfCharacter / m2 + xOfCharacter, 0);
                        } else {
                            newPath.lineTo(0, leftValue);
                        }
                        newPath.lineTo(startingSX[0], startingSY[1]);
                        newPath.lineTo(startingSX[1], startingSY[1]);
                        float rightValue = (m4 * (screenWidth - xOfCharacter)) + yOfCharacter;
                        if (rightValue < 0) {
                            newPath.lineTo(-yOfCharacter / m4 + xOfCharacter, 0);
                            newPath.lineTo(0, 0);
                        } else {
                            newPath.lineTo(screenWidth, rightValue);
                            newPath.lineTo(screenWidth, 0);
                        }
                        // Every shadow is filled twice, first with transparentPaint and then with
                        // shadowPaint on top of it.
                        canvas.drawPath(newPath, transparentPaint);
                        canvas.drawPath(newPath, shadowPaint);
                    } else if (startingSY[0] > yOfCharacter) {
                        float leftValue = -xOfCharacter * m1 + yOfCharacter;
                        newPath.moveTo(0, screenHeight);
                        if (leftValue > screenHeight) {
                            newPath.lineTo(((float) screenHeight - yOfCharacter) / m1 + xOfCharacter, screenHeight);
                        } else {
                            newPath.lineTo(0, leftValue);
                        }
                        newPath.lineTo(startingSX[0], startingSY[0]);
                        newPath.lineTo(startingSX[1], startingSY[0]);
                        float rightPart = (m3 * (screenWidth - xOfCharacter)) + yOfCharacter;
                        if (rightPart < 0) {
                            newPath.lineTo(((float) screenHeight - yOfCharacter) / m3 + xOfCharacter, screenHeight);
                            newPath.lineTo(0, screenHeight);
                        } else {
                            newPath.lineTo(screenWidth, rightPart);
                            newPath.lineTo(screenWidth, screenHeight);
                        }
                        canvas.drawPath(newPath, transparentPaint);
                        canvas.drawPath(newPath, shadowPaint);
                    }
                }
            }
        }
        // Slant shadows are processed here
        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {
                // Each of the four edges casts its own polygon. (j + 1) % 4 pairs corner 3 with
                // corner 0 so the outline is closed.
                for (int j = 0; j < 4; j++) {
                    Path newPath = new Path();
                    float[] hx = new float[]{slantPoints[layer][i][j][0] - actualSTX, slantPoints[layer][i][(j + 1) % 4][0] - actualSTX};
                    float[] hy = new float[]{slantPoints[layer][i][j][1] - actualSTY, slantPoints[layer][i][(j + 1) % 4][1] - actualSTY};
                    float m = (hy[0] - yOfCharacter) / (hx[0] - xOfCharacter);
                    // Position of the first point relative to the character
                    boolean isRight = hx[0] >= xOfCharacter;
                    boolean isBelow = hy[0] >= yOfCharacter;
                    // The first corner's quadrant relative to the origin picks the screen corner
                    // the path starts from and the screen edge its ray is clipped against.
                    if (isRight) {
                        float rightValue = (m * (screenWidth - xOfCharacter)) + yOfCharacter;
                        if (isBelow) {
                            newPath.moveTo(screenWidth, screenHeight);
                            if (rightValue > screenHeight) {
                                newPath.lineTo((screenHeight - yOfCharacter) / m + xOfCharacter, screenHeight);
                            } else {
                                newPath.lineTo(screenWidth, rightValue);
                            }
                        } else {
                            newPath.moveTo(screenWidth, 0);
                            if (rightValue < 0) {
                                newPath.lineTo(xOfCharacter - (yOfCharacter / m), 0);
                            } else {
                                newPath.lineTo(screenWidth, rightValue);
                            }
                        }
                    } else {
                        float leftValue = -xOfCharacter * m + yOfCharacter;
                        if (isBelow) {
                            newPath.moveTo(0, screenHeight);
                            if (leftValue > screenHeight) {
                                newPath.lineTo(((float) screenHeight - yOfCharacter) / m + xOfCharacter, screenHeight);
                            } else {
                                newPath.lineTo(0, leftValue);
                            }
                        } else {
                            newPath.moveTo(0, 0);
                            if (leftValue < 0) {
                                newPath.lineTo(xOfCharacter - yOfCharacter / m, 0);
                            } else {
                                newPath.lineTo(0, leftValue);
                            }
                        }
                    }
                    // The edge itself forms the near side of the shadow polygon.
                    newPath.lineTo(hx[0], hy[0]);
                    newPath.lineTo(hx[1], hy[1]);
                    // The slope is recomputed for the second corner, and that corner's own
                    // quadrant chooses the closing edge and screen corner.
                    m = (hy[1] - yOfCharacter) / (hx[1] - xOfCharacter);
                    if (hx[1] >= xOfCharacter) {
                        if (hy[1] >= yOfCharacter) {
                            float rightValue = (m * (screenWidth - xOfCharacter)) + yOfCharacter;
                            if (rightValue > screenHeight) {
                                newPath.lineTo((screenHeight - yOfCharacter) / m + xOfCharacter, screenHeight);
                            } else {
                                newPath.lineTo(screenWidth, rightValue);
                            }
                            newPath.lineTo(screenWidth, screenHeight);
                            // When the two corners lie in different quadrants, an extra screen
                            // corner is added so the polygon wraps round the screen boundary
                            // instead of cutting across it.
                            if (!isRight && !isBelow) {
                                newPath.lineTo(0, screenHeight);
                            }
                        } else {
                            float rightValue = (m * (screenWidth - xOfCharacter)) + yOfCharacter;
                            if (rightValue > 0) {
                                newPath.lineTo(xOfCharacter - (yOfCharacter / m), 0);
                            } else {
                                newPath.lineTo(screenWidth, rightValue);
                            }
                            newPath.lineTo(screenWidth, 0);
                            if (!isRight && isBelow) {
                                newPath.lineTo(screenWidth, screenHeight);
                            }
                        }
                    } else {
                        if (hy[1] >= yOfCharacter) {
                            float leftValue = (m * (-xOfCharacter)) + yOfCharacter;
                            if (leftValue > screenHeight) {
                                newPath.lineTo((screenHeight - yOfCharacter) / m + xOfCharacter, screenHeight);
                            } else {
                                newPath.lineTo(0, leftValue);
                            }
                            newPath.lineTo(0, screenHeight);
                            if (isRight && !isBelow) {
                                newPath.lineTo(0, 0);
                            }
                        } else {
                            float leftValue = (m * (-xOfCharacter)) + yOfCharacter;
                            if (leftValue > 0) {
                                newPath.lineTo(xOfCharacter - (yOfCharacter / m), 0);
                            } else {
                                newPath.lineTo(0, leftValue);
                            }
                            newPath.lineTo(0, 0);
                            if (isRight && isBelow) {
                                newPath.lineTo(screenWidth, 0);
                            }
                        }
                    }
                    canvas.drawPath(newPath, transparentPaint);
                    canvas.drawPath(newPath, shadowPaint);
                }
            }
        }
    }
    @Override
    public boolean isEnemyVisible(Enemy enemy, int layer, float scale){
        float sx = getStartingX(), sy = getStartingY();
        // Unlike the other checks, POSITION_X and POSITION_Y are the box's low edge, and the box
        // spans width and height from there. It is widened by 500 units on every side before
        // scaling, so an enemy counts as visible slightly before it enters the screen.
        return !((sx >= (((enemy.POSITION_X + enemy.getWidth() + 500.0F) * scale) / (1 + (float) layer / 3)))
                || (sx + screenWidth <= (((enemy.POSITION_X - 500.0F) * scale) / (1 + (float) layer / 3)))) &&
                !((sy >= (enemy.POSITION_Y + enemy.getHeight() + 500.0F) * scale / (1 + (float) layer / 3)) ||
                        (sy + screenHeight <= (((enemy.POSITION_Y - 500.0F) * scale) / (1 + (float) layer / 3))));
    }
    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase scopeNHealthScreenBase, int layer, float scale){
        float sx = getStartingX(), sy = getStartingY();
        // Same centred-box test and layer divisor as isThrowableVisible.
        float halfW = scopeNHealthScreenBase.getWidth() / 2.0F;
        // Check if object lies within the visible screen area
        return !((sx >= (((scopeNHealthScreenBase.getX() + halfW) * scale) / (1 + (float) layer / 3)))
                || (sx + screenWidth <= (((scopeNHealthScreenBase.getX() - halfW) * scale) / (1 + (float) layer / 3)))) &&
                !((sy >= (scopeNHealthScreenBase.getY() + scopeNHealthScreenBase.getHeight() / 2.0F) * scale / (1 + (float) layer / 3)) ||
                        (sy + screenHeight <= (((scopeNHealthScreenBase.getY() - scopeNHealthScreenBase.getHeight() / 2.0F) * scale) / (1 + (float) layer / 3))));
    }
    @Override
    public boolean isGunVisible(GunsScreenBase gunsScreenBase, int layer, float scale){
        float sx = getStartingX(), sy = getStartingY();
        // Same centred-box test and layer divisor as isThrowableVisible.
        float halfW = gunsScreenBase.getWidth() / 2.0F;
        // Check if object lies within the visible screen area
        return !((sx >= (((gunsScreenBase.getX() + halfW) * scale) / (1 + (float) layer / 3)))
                || (sx + screenWidth <= (((gunsScreenBase.getX() - halfW) * scale) / (1 + (float) layer / 3)))) &&
                !((sy >= (gunsScreenBase.getY() + gunsScreenBase.getHeight() / 2.0F) * scale / (1 + (float) layer / 3)) ||
                        (sy + screenHeight <= (((gunsScreenBase.getY() - gunsScreenBase.getHeight() / 2.0F) * scale) / (1 + (float) layer / 3))));
    }
    @Override
    public boolean isVehicleVisible(VehicleScreenBase vehicleScreenBase, int layer, float scale){
        float sx = getStartingX(), sy = getStartingY();
        // Same centred-box test and layer divisor as isThrowableVisible.
        float halfW = vehicleScreenBase.getWidth() / 2.0F;
        // Check if object lies within the visible screen area
        return !((sx >= (((vehicleScreenBase.getX() + halfW) * scale) / (1 + (float) layer / 3)))
                || (sx + screenWidth <= (((vehicleScreenBase.getX() - halfW) * scale) / (1 + (float) layer / 3)))) &&
                !((sy >= (vehicleScreenBase.getY() + vehicleScreenBase.getHeight() / 2.0F) * scale / (1 + (float) layer / 3)) ||
                        (sy + screenHeight <= (((vehicleScreenBase.getY() - vehicleScreenBase.getHeight() / 2.0F) * scale) / (1 + (float) layer / 3))));
    }
}
