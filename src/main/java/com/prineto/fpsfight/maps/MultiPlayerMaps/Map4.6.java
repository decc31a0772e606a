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
 * Map whose front layer, when isDark is set, darkens the screen behind each wall rectangle and
 * each four-sided slant, as seen from a light point on the main character.
 */
public class Map4 extends Maps {
    public boolean isDark;

    /**
     * Indexed [level][rect][0 = x, 1 = y]. The starting point must hold the smaller x and y of
     * each rectangle, because the shadow branches treat index 0 as the left/top side and index 1
     * as the right/bottom side.
     */
    final private float[][][] rectEndingPoints, //endPointsOfShadowRect
            rectStartingPoints; //startingPointsOfShadowRect
    final private int screenWidth, screenHeight, //for theScreensSizes
            rectLength;
    final private boolean[] isRectOnScreen; //whichRectIsOnScreen
    /**
     * Indexed [level][slant][vertex 0..3][0 = x, 1 = y]. Vertices must run in order around the
     * shape, because each vertex and the next one form an edge.
     */
    private final float[][][][] slantPoints;
    private final int slantLength;
    private final boolean[] isSlantOnScreen;
    Paint shadowPaint, transparentPaint;
    /**
     * Subtracted from stored wall and slant points to move them into screen coordinates.
     */
    float actualSTX, actualSTY;
    private final float factor;
    private final ThrowablesScreenManage throwablesScreenManage;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    private final GunsScreenManage gunsScreenManage;
    private final VehicleScreenManage vehicleScreenManage;
    List<Enemy> enemies;
    private final EnemyScreenManage enemyScreenManage;

    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase throwablesScreenBase, int level, float factor) {
        // Object x/y is its centre. Edges are scaled like the camera: times factor, divided by
        // level/3 + 1 (level 0 divides by 1, level 3 by 2, level 6 by 3). Example: x 1000, width
        // 100, factor 1, level 3 gives a right edge of 1050 / 2 = 525. The comparisons are strict,
        // so an object only touching the screen edge is not visible.
        float x1 = this.getStartingX(), x2 = (((throwablesScreenBase.getX() + (throwablesScreenBase.getWidth() / 2f)) * factor) / ((level / 3f) + 1));
        float x3 = this.getStartingX() + screenWidth, x4 = (((throwablesScreenBase.getX() - (throwablesScreenBase.getWidth() / 2f)) * factor) / ((level / 3f) + 1));
        float y1 = this.getStartingY(), y2 = (((throwablesScreenBase.getY() + (throwablesScreenBase.getHeight() / 2f)) * factor) / ((level / 3f) + 1));
        float y3 = this.getStartingY() + screenHeight, y4 = (((throwablesScreenBase.getY() - (throwablesScreenBase.getHeight() / 2f)) * factor) / ((level / 3f) + 1));
        return x1 < x2 && x3 > x4 && y1 < y2 && y3 > y4;
    }

    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int level, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns gun) {
        // Scales from a 1080-high layout. Example: a 1440-high screen gives 1.333.
        float factor = screenHeight / 1080f;
        // Each manager draws over the previous one, so enemies end up on top of vehicles, guns,
        // scopes/health and throwables.
        throwablesScreenManage.draw(canvas, this, level, factor, gamePad, mainCharacter, gameView);
        scopeNHealthScreenManage.draw(canvas, this, level, factor, gamePad, mainCharacter, gameView);
        gunsScreenManage.draw(canvas, this, level, factor, gamePad, mainCharacter, gun);
        vehicleScreenManage.draw(canvas, this, level, factor, mainCharacter, enemies, gamePad);
        enemyScreenManage.draw(canvas, this, level, factor, gun, mainCharacter, gamePad, gameView);
    }

    @Override
    public void drawEnemySlapHand(Canvas canvas, int level, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns gun) {
        for (Enemy enemy : enemies) {
            enemy.drawSlapHand(canvas, this, level, mainCharacter);
        }
    }

    @Override
    public boolean isEnemyVisible(Enemy enemy, int level, float factor) {
        // Here POSITION_X/Y is the enemy's left/top edge, not its centre. A 500-unit margin on
        // every side keeps enemies just off screen counted as visible.
        float x1 = this.getStartingX(), x2 = (((enemy.POSITION_X + enemy.getWidth() + 500f) * factor) / ((level / 3f) + 1));
        float x3 = this.getStartingX() + screenWidth, x4 = (((enemy.POSITION_X - 500f) * factor) / ((level / 3f) + 1));
        float y1 = this.getStartingY(), y2 = (((enemy.POSITION_Y + enemy.getHeight() + 500f) * factor) / ((level / 3f) + 1));
        float y3 = this.getStartingY() + screenHeight, y4 = (((enemy.POSITION_Y - 500f) * factor) / ((level / 3f) + 1));
        return x1 < x2 && x3 > x4 && y1 < y2 && y3 > y4;
    }

    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase snh, int level, float factor) {
        float x1 = this.getStartingX(), x2 = (((snh.getX() + (snh.getWidth() / 2f)) * factor) / ((level / 3f) + 1));
        float x3 = this.getStartingX() + screenWidth, x4 = (((snh.getX() - (snh.getWidth() / 2f)) * factor) / ((level / 3f) + 1));
        float y1 = this.getStartingY(), y2 = (((snh.getY() + (snh.getHeight() / 2f)) * factor) / ((level / 3f) + 1));
        float y3 = this.getStartingY() + screenHeight, y4 = (((snh.getY() - (snh.getHeight() / 2f)) * factor) / ((level / 3f) + 1));
        return x1 < x2 && x3 > x4 && y1 < y2 && y3 > y4;
    }

    @Override
    public boolean isGunVisible(GunsScreenBase gun, int level, float factor) {
        float x1 = this.getStartingX(), x2 = (((gun.getX() + (gun.getWidth() / 2f)) * factor) / ((level / 3f) + 1));
        float x3 = this.getStartingX() + screenWidth, x4 = (((gun.getX() - (gun.getWidth() / 2f)) * factor) / ((level / 3f) + 1));
        float y1 = this.getStartingY(), y2 = (((gun.getY() + (gun.getHeight() / 2f)) * factor) / ((level / 3f) + 1));
        float y3 = this.getStartingY() + screenHeight, y4 = (((gun.getY() - (gun.getHeight() / 2f)) * factor) / ((level / 3f) + 1));
        return x1 < x2 && x3 > x4 && y1 < y2 && y3 > y4;
    }

    @Override
    public void drawFrontLayer(Canvas canvas, int level, float rotationAngleCharacter, float characterY, MainCharacter mainCharacter) {
        // Nothing is shaded unless the map is dark.
        if (!isDark) return;
        // Character position in screen coordinates, using the same scaling as the visibility
        // checks.
        float charX = mainCharacter.getPositionX() * factor / ((level / 3f) + 1) - getStartingX();
        float charY = mainCharacter.getPositionY() * factor / ((level / 3f) + 1) - getStartingY();
        float y;
        float x;
        // Light point on the character. Standing, it is at half the width and a quarter of the
        // height. Prone, height runs along x, so the offset is a quarter or three quarters of the
        // height depending on the sign of the rotation angle. Example: height 200, factor 1, level
        // 0 gives 50 or 150.
        if (mainCharacter.isProne) {
            if (rotationAngleCharacter < 0) {
                x = charX + mainCharacter.getRealCharacterHeight() * factor / 4f / ((level / 3f) + 1);
            } else {
                x = (float) (charX + mainCharacter.getRealCharacterHeight() * 0.75 * factor / ((level / 3f) + 1));
            }
            y = (float) (charY + mainCharacter.getRealCharacterWidth() * 0.5 * factor / ((level / 3f) + 1));
        } else {
            y = (float) (charY + mainCharacter.getRealCharacterHeight() * 0.25 * factor / ((level / 3f) + 1));
            x = (float) (charX + mainCharacter.getRealCharacterWidth() * 0.5 * factor / ((level / 3f) + 1));
        }
        float[] xPointsOfRect = new float[2];
        float[] yPointsOfRect = new float[2];

        // Stored wall points are only shifted by actualSTX/actualSTY. They get none of the factor
        // and level scaling applied to the character.
        for (int i = 0; i < rectLength; i++) {
            if (!isRectOnScreen[i]) continue;
            xPointsOfRect[0] = rectStartingPoints[level][i][0] - actualSTX; // boundaryStartX
            xPointsOfRect[1] = rectEndingPoints[level][i][0] - actualSTX; // boundaryEndX
            yPointsOfRect[0] = rectStartingPoints[level][i][1] - actualSTY;
            yPointsOfRect[1] = rectEndingPoints[level][i][1] - actualSTY;
            Path path;
            // Slopes of the rays from the light to each corner. A ray with slope m crosses x = 0
            // at y - m·x, x = screenWidth at y + m·(screenWidth - x), y = 0 at x - y/m, and y =
            // screenHeight at x + (screenHeight - y)/m.
            float tl = (y - yPointsOfRect[0]) / (x - xPointsOfRect[0]); // tl = topLeft
            float bl = (y - yPointsOfRect[1]) / (x - xPointsOfRect[0]); // bl = bottomLeft
            float tr = (y - yPointsOfRect[0]) / (x - xPointsOfRect[1]); // tr = topRight
            float br = (y - yPointsOfRect[1]) / (x - xPointsOfRect[1]); // br = bottomRight
            // Rectangle wholly left of the light.
            if (xPointsOfRect[1] < x) {
                if (yPointsOfRect[1] < y) {
                    // Left and above: the shadow lies between the rays through the bottom-left and
                    // top-right corners, closed at the top-left screen corner. If a ray crosses x
                    // = 0 above the screen, it is cut at the top edge instead.
                    float rectTLY = bl * -x + y;
                    path = new Path();
                    if (rectTLY < 0)
                        path.moveTo(x - y / bl, 0);
                    else
                        path.moveTo(0, rectTLY);
                    path.lineTo(xPointsOfRect[0], yPointsOfRect[1]);

                    path.lineTo(xPointsOfRect[1], yPointsOfRect[1]);
                    path.lineTo(xPointsOfRect[1], yPointsOfRect[0]);

                    float rectBLY = tr * -x + y;
                    if (rectBLY < 0)
                        path.lineTo(x - y / tr, 0);
                    else
                        path.lineTo(0, rectBLY);
                    path.lineTo(0, 0);
                    // Each shadow path is drawn with transparentPaint first, then shadowPaint.
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                } else if (yPointsOfRect[0] > y) {
                    // Left and below: the rays go through the top-left and bottom-right corners,
                    // and the shadow is closed at the bottom-left screen corner.
                    float rectTLY = tl * -x + y;
                    path = new Path();
                    if (rectTLY > screenHeight)
                        path.moveTo(x + (screenHeight - y) / tl, screenHeight);
                    else
                        path.moveTo(0, rectTLY);
                    path.lineTo(xPointsOfRect[0], yPointsOfRect[0]);

                    path.lineTo(xPointsOfRect[1], yPointsOfRect[0]);
                    path.lineTo(xPointsOfRect[1], yPointsOfRect[1]);

                    float rectBLY = br * -x + y;
                    if (rectBLY > screenHeight)
                        path.lineTo(x + (screenHeight - y) / br, screenHeight);
                    else
                        path.lineTo(0, rectBLY);
                    path.lineTo(0, screenHeight);
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                } else {
                    // Left and overlapping the light's row: the near right edge casts the shadow,
                    // covering both left screen corners.
                    float rectTLY = tr * -x + y;
                    path = new Path();
                    path.moveTo(0, 0);
                    if (rectTLY < 0)
                        path.lineTo(x - y / tr, 0);
                    else
                        path.lineTo(0, rectTLY);
                    path.lineTo(xPointsOfRect[1], yPointsOfRect[0]);

                    path.lineTo(xPointsOfRect[1], yPointsOfRect[1]);

                    float rectBLY = br * -x + y;
                    if (rectBLY > screenHeight)
                        path.lineTo(x + (screenHeight - y) / br, screenHeight);
                    else
                        path.lineTo(0, rectBLY);
                    path.lineTo(0, screenHeight);
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                }
            } else {
                // Rectangle wholly right of the light; these cases mirror the left ones against x
                // = screenWidth.
                if (xPointsOfRect[0] > x) {
                    if (yPointsOfRect[1] < y) {
                        // Right and above: the rays go through the top-left and bottom-right
                        // corners, and the shadow is closed at the top-right screen corner.
                        float rectTRY = tl * (screenWidth - x) + y;
                        path = new Path();
                        if (rectTRY < 0)
                            path.moveTo(x - y / tl, 0);
                        else path.moveTo(screenWidth, rectTRY);
                        path.lineTo(xPointsOfRect[0], yPointsOfRect[0]);

                        path.lineTo(xPointsOfRect[0], yPointsOfRect[1]);

                        path.lineTo(xPointsOfRect[1], yPointsOfRect[1]);

                        float rectTLY = br * (screenWidth - x) + y;
                        if (rectTLY < 0)
                            path.lineTo(x - y / br, 0);
                        else
                            path.lineTo(screenWidth, rectTLY);
                        path.lineTo(screenWidth, 0);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (yPointsOfRect[0] > y) {
                        // Right and below: the rays go through the top-right and bottom-left
                        // corners, and the shadow is closed at the bottom-right screen corner.
                        float rectTRY = tr * (screenWidth - x) + y;
                        path = new Path();
                        if (rectTRY > screenHeight)
                            path.moveTo(x + (screenHeight - y) / tr, screenHeight);
                        else
                            path.moveTo(screenWidth, rectTRY);
                        path.lineTo(xPointsOfRect[1], yPointsOfRect[0]);

                        path.lineTo(xPointsOfRect[0], yPointsOfRect[0]);

                        path.lineTo(xPointsOfRect[0], yPointsOfRect[1]);

                        float rectBRY = bl * (screenWidth - x) + y;
                        if (rectBRY > screenHeight)
                            path.lineTo(x + (screenHeight - y) / bl, screenHeight);
                        else
                            path.lineTo(screenWidth, rectBRY);
                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else {
                        // Right and overlapping the light's row: the near left edge casts the
                        // shadow, covering both right screen corners.
                        float rectTRY = tl * (screenWidth - x) + y;
                        path = new Path();
                        path.moveTo(screenWidth, 0);
                        if (rectTRY < 0)
                            path.lineTo(x - y / tl, 0);
                        else
                            path.lineTo(screenWidth, rectTRY);
                        path.lineTo(xPointsOfRect[0], yPointsOfRect[0]);

                        path.lineTo(xPointsOfRect[0], yPointsOfRect[1]);

                        float rectBRY = bl * (screenWidth - x) + y;
                        if (rectBRY > screenHeight)
                            path.lineTo(x + (screenHeight - y) / bl, screenHeight);
                        else
                            path.lineTo(screenWidth, rectBRY);
                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else {
                    // Rectangle spans the light's column, so only its bottom or top edge casts a
                    // shadow. If the light is inside the rectangle, no branch matches and nothing
                    // is drawn.
                    if (yPointsOfRect[1] < y) {
                        float rectBLY = bl * -x + y;
                        path = new Path();
                        path.moveTo(0, 0);
                        if (rectBLY < 0)
                            path.lineTo(x - y / bl, 0);
                        else
                            path.lineTo(0, rectBLY);

                        path.lineTo(xPointsOfRect[0], yPointsOfRect[1]);

                        path.lineTo(xPointsOfRect[1], yPointsOfRect[1]);

                        float rectBRY = br * (screenWidth - x) + y;
                        if (rectBRY < 0) {
                            path.lineTo(x - y / br, 0);
                            path.lineTo(0, 0);
                        } else {
                            path.lineTo(screenWidth, rectBRY);
                            path.lineTo(screenWidth, 0);
                        }
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (yPointsOfRect[0] > y) {
                        // Spanning and below: the top edge casts the shadow downward.
                        float rectTLY = tl * -x + y;
                        path = new Path();
                        path.moveTo(0, screenHeight);
                        if (rectTLY > screenHeight)
                            path.lineTo(x + (screenHeight - y) / tl, screenHeight);
                        else
                            path.lineTo(0, rectTLY);

                        path.lineTo(xPointsOfRect[0], yPointsOfRect[0]);

                        path.lineTo(xPointsOfRect[1], yPointsOfRect[0]);

                        float rectTRY = tr * (screenWidth - x) + y;
                        if (rectTRY < 0) {
                            path.lineTo(x + (screenHeight - y) / tr, screenHeight);
                            path.lineTo(0, screenHeight);
                        } else {
                            path.lineTo(screenWidth, rectTRY);
                            path.lineTo(screenWidth, screenHeight);
                        }
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                }
            }
        }
        // SLANTS
        for (int i = 0; i < slantLength; i++) {

            if (!isSlantOnScreen[i]) continue;
            // One shadow polygon per edge. (j + 1) % 4 wraps the last edge back to the first
            // vertex, so j = 3 joins vertex 3 to vertex 0.
            for (int j = 0; j < 4; j++) {
                Path path = new Path();
                xPointsOfRect[0] = slantPoints[level][i][j][0] - actualSTX; // boundaryStartX
                xPointsOfRect[1] = slantPoints[level][i][(j + 1) % 4][0] - actualSTX; // boundaryEndX
                yPointsOfRect[0] = slantPoints[level][i][j][1] - actualSTY;
                yPointsOfRect[1] = slantPoints[level][i][(j + 1) % 4][1] - actualSTY;
                // Slope of the ray from the light through the edge's start vertex.
                float glowStart = (yPointsOfRect[0] - y) / (xPointsOfRect[0] - x);
                // Quadrant of the vertex relative to the light. With >=, a vertex on the light's
                // column or row counts as right or below.
                boolean isXEqGreaterThanMainBoundXSt = xPointsOfRect[0] >= x;
                boolean isYEqGreaterThanMainBoundYSt = yPointsOfRect[0] >= y;
                if (isXEqGreaterThanMainBoundXSt) {
                    // The path starts at the screen corner of that quadrant, then goes to where
                    // the ray leaves the screen: on the side edge, or on the top or bottom edge if
                    // it crosses those first.
                    float glowTX = glowStart * (screenWidth - x) + y;
                    if (isYEqGreaterThanMainBoundYSt) {
                        path.moveTo(screenWidth, screenHeight);
                        if (glowTX > screenHeight) {
                            path.lineTo(x + (screenHeight - y) / glowStart, screenHeight);
                        } else {
                            path.lineTo(screenWidth, glowTX);
                        }
                    } else {
                        path.moveTo(screenWidth, 0);
                        if (glowTX < 0) {
                            path.lineTo(x - y / glowStart, 0);
                        } else {
                            path.lineTo(screenWidth, glowTX);
                        }
                    }
                } else {
                    // Same as above, measured against x = 0.
                    float glowTY = glowStart * (0 - x) + y;
                    if (isYEqGreaterThanMainBoundYSt) {
                        path.moveTo(0, screenHeight);
                        if (glowTY > screenHeight) {
                            path.lineTo(x + (screenHeight - y) / glowStart, screenHeight);
                        } else {
                            path.lineTo(0, glowTY);
                        }
                    } else {
                        path.moveTo(0, 0);
                        if (glowTY < 0) {
                            path.lineTo(x - y / glowStart, 0);
                        } else {
                            path.lineTo(0, glowTY);
                        }
                    }
                }
                path.lineTo(xPointsOfRect[0], yPointsOfRect[0]);

                path.lineTo(xPointsOfRect[1], yPointsOfRect[1]);
                // Slope of the ray through the edge's end vertex. Its exit point closes the
                // polygon after the edge itself.
                float glowEnd = (yPointsOfRect[1] - y) / (xPointsOfRect[1] - x);
                boolean isXEqGreaterThanMainBoundXEnd = xPointsOfRect[1] >= x;
                boolean isYEqGreaterThanMainBoundYEnd = yPointsOfRect[1] >= y;
                if (isXEqGreaterThanMainBoundXEnd) {
                    if (isYEqGreaterThanMainBoundYEnd) {
                        float glowBX = glowEnd * (screenWidth - x) + y;
                        if (glowBX > screenHeight) {
                            path.lineTo(x + (screenHeight - y) / glowEnd, screenHeight);
                        } else {
                            path.lineTo(screenWidth, glowBX);
                        }
                        path.lineTo(screenWidth, screenHeight);
                        // When the start and end vertices lie in opposite quadrants, one more
                        // screen corner is added so the shadow wraps around the side away from the
                        // light.
                        if (!isXEqGreaterThanMainBoundXSt && !isYEqGreaterThanMainBoundYSt) {
                            path.lineTo(0, screenHeight);
                        }
                    } else {
                        float glowBX = glowEnd * (screenWidth - x) + y;
                        if (glowBX > 0) {
                            path.lineTo(x - y / glowEnd, 0);
                        } else {
                            path.lineTo(screenWidth, glowBX);
                        }
                        path.lineTo(screenWidth, 0);
                        if (!isXEqGreaterThanMainBoundXSt && isYEqGreaterThanMainBoundYSt) {
                            path.lineTo(screenWidth, screenHeight);
                        }
                    }
                } else {
                    if (isYEqGreaterThanMainBoundYEnd) {
                        float glowBY = glowEnd * (0 - x) + y;
                        if (glowBY > screenHeight) {
                            path.lineTo(x + (screenHeight - y) / glowEnd, screenHeight);
                        } else {
                            path.lineTo(0, glowBY);
                        }
                        path.lineTo(0, screenHeight);
                        if (isXEqGreaterThanMainBoundXSt && !isYEqGreaterThanMainBoundYSt) {
                            path.lineTo(0, 0);
                        }
                    } else {
                        float glowBY = glowEnd * (0 - x) + y;
                        if (glowBY > 0) {
                            path.lineTo(x - y / glowEnd, 0);
                        } else {
                            path.lineTo(0, glowBY);
                        }
                        path.lineTo(0, 0);
                        if (isXEqGreaterThanMainBoundXSt && isYEqGreaterThanMainBoundYSt) {
                            path.lineTo(screenWidth, 0);

                        }
                    }
                }
                canvas.drawPath(path, transparentPaint);
                canvas.drawPath(path, shadowPaint);
            }
        }
    }
}
