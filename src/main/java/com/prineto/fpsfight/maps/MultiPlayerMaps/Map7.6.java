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
 * Map whose dark mode draws shadows cast from the main character by rectangles and four-cornered
 * slant shapes, and which decides what counts as on screen for items and enemies.
 */
public class Map7 extends Maps {

    /**
     * Shape tables are indexed by res first, then by shape, then by x/y (slants add a corner index
     * 0..3), so each res level keeps its own copy of the coordinates.
     */
    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final float[][][][] slantPoints;
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    /**
     * Loop bounds for the shadow passes; they must not exceed the shape count in the point tables
     * or in the matching isRectOnScreen/isSlantOnScreen arrays.
     */
    private final int rectLength;
    private final int slantLength;
    private final ThrowablesScreenManage throwablesScreenManage;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    private final GunsScreenManage gunsScreenManage;
    private final VehicleScreenManage vehicleScreenManage;
    private final EnemyScreenManage enemyScreenManage;
    private final int screenWidth;
    private final int screenHeight;
    private final float factor;
    /**
     * When false, drawFrontLayer returns at once and no shadows are drawn.
     */
    public boolean isDark;
    /**
     * Offset subtracted from every stored shape corner before it is compared with the light point.
     */
    float actualSTX, actualSTY;
    // for shadow
    Paint transparentPaint, shadowPaint;
    List<Enemy> enemies;

    /**
     * Treats getX/getY as the item's centre: it counts as visible when its box, scaled by factor /
     * (res / 3 + 1), overlaps the viewport. With res 3 and factor 0.5, an item at x 1000 and width
     * 100 spans 237.5..262.5. The comparisons are strict, so an edge that only touches the
     * viewport is not visible.
     */
    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase t, int res, float factor) {
        return getStartingX() < ((t.getX() + t.getWidth() / 2.0f) * factor) / ((res / 3.0f) + 1)
                && getStartingX() + screenWidth >
                ((t.getX() - t.getWidth() / 2.0f) * factor) / ((res / 3.0f) + 1)
                && getStartingY() < ((t.getY() + t.getHeight() / 2.0f) * factor) / ((res / 3.0f) + 1)
                && getStartingY() + screenHeight >
                ((t.getY() - t.getHeight() / 2.0f) * factor) / ((res / 3.0f) + 1);
    }

    /**
     * Managers draw in this order, so each later group paints over the earlier ones and enemies
     * end up on top of items and vehicles.
     */
    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int res, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns guns) {
        // This local hides the field of the same name. With a 720 px tall screen it is 720 / 1080
        // ≈ 0.667.
        float factor = screenHeight / 1080.0f;
        throwablesScreenManage.draw(canvas, this, res, factor, gamePad, mainCharacter, gameView);
        scopeNHealthScreenManage.draw(canvas, this, res, factor, gamePad, mainCharacter, gameView);
        gunsScreenManage.draw(canvas, this, res, factor, gamePad, mainCharacter, guns);
        vehicleScreenManage.draw(canvas, this, res, factor, mainCharacter, enemies, gamePad);
        enemyScreenManage.draw(canvas, this, res, factor, guns, mainCharacter, gamePad, gameView);
    }

    /**
     * Draws nothing when the enemy list is empty.
     */
    @Override
    public void drawEnemySlapHand(Canvas canvas, int res, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns guns) {
        for (Enemy enemy : enemies) {
            enemy.drawSlapHand(canvas, this, res, mainCharacter);
        }
    }

    /**
     * For each visible shape, fills the screen area on the far side of it, as seen from a point on
     * the main character, using straight-line projection from that point.
     */
    @Override
    public void drawFrontLayer(Canvas canvas, int res, float CENTER_X, float CENTER_Y, MainCharacter mainCharacter) {

        if (!isDark) return;

        // shadows are cast away from this point on the character
        float topX = mainCharacter.getPositionX() * factor;
        float topY = mainCharacter.getPositionY() * factor;

        // World to screen: res 0 divides by 1, res 3 by 2 and res 6 by 3, the same scale the
        // visibility checks use.
        topX /= (res / 3.0f) + 1;
        topY /= (res / 3.0f) + 1;
        topX -= getStartingX();
        topY -= getStartingY();

        // When prone, the body's height runs along x, so the light point moves along x by a
        // quarter or three quarters of the height, depending on the sign of CENTER_X, and down by
        // half the width.
        if (mainCharacter.isProne) {
            if (CENTER_X < 0) {
                topX += mainCharacter.getRealCharacterHeight() * factor * 0.25f / ((res / 3.0f) + 1);
            } else {
                topX += mainCharacter.getRealCharacterHeight() * 0.75 * factor / ((res / 3.0f) + 1);
            }
            topY += mainCharacter.getRealCharacterWidth() * 0.5 * factor / ((res / 3.0f) + 1);
        } else {
            // Standing: horizontal centre, a quarter of the height down from the top.
            topY += mainCharacter.getRealCharacterHeight() * 0.25 * factor / ((res / 3.0f) + 1);
            topX += mainCharacter.getRealCharacterWidth() * 0.5 * factor / ((res / 3.0f) + 1);
        }
        for (int i = 0; i < rectLength; i++) {
            if (isRectOnScreen[i]) {
                float[] x = new float[2];
                x[0] = rectStartingPoints[res][i][0] - actualSTX;
                x[1] = rectEndingPoints[res][i][0] - actualSTX;
                float[] y = new float[2];
                y[0] = rectStartingPoints[res][i][1] - actualSTY;
                y[1] = rectEndingPoints[res][i][1] - actualSTY;
                // Slopes from the light point to the four corners: m1 to (x0,y0), m2 to (x0,y1),
                // m3 to (x1,y0) and m4 to (x1,y1). A line through the light with slope m meets
                // screen edge x = X at y = (X - topX) * m + topY, and meets y = 0 at x = topX -
                // topY / m.
                float m1 = (topY - y[0]) / (topX - x[0]);
                float m2 = (topY - y[1]) / (topX - x[0]);
                float m3 = (topY - y[0]) / (topX - x[1]);
                float m4 = (topY - y[1]) / (topX - x[1]);
                // Rectangle wholly left of the light: the shadow runs to the left edge, x = 0.
                // Here topX - x is positive for both corners, so these slopes are finite.
                if (x[1] < topX) {
                    // Rectangle also above the light: the silhouette corners are (x0,y1) and
                    // (x1,y0), and the area closes through the top-left screen corner.
                    if (y[1] < topY) {
                        float temp3 = -topX;
                        // The ray through (x0,y1) reaches y < 0 at x = 0, so it leaves through the
                        // top edge and the polygon starts there instead of on the left edge.
                        if (temp3 * m2 + topY < 0) {
                            Path rect = new Path();
                            float temp = -topY / m2 + topX;
                            rect.moveTo(temp, 0);
                            rect.lineTo(x[0], y[1]);
                            rect.lineTo(x[1], y[1]);
                            rect.lineTo(x[1], y[0]);
                            temp = temp3 * m3 + topY;
                            if (temp < 0) {
                                rect.lineTo(-topY / m3 + topX, 0);
                            } else {
                                rect.lineTo(0, temp);
                            }
                            rect.lineTo(0, 0);
                            // Both paints fill the same path. shadowPaint is drawn second, so it
                            // lands on top of transparentPaint.
                            canvas.drawPath(rect, transparentPaint);
                            canvas.drawPath(rect, shadowPaint);
                        } else {
                            Path rect = new Path();
                            rect.moveTo(0, temp3 * m2 + topY);
                            rect.lineTo(x[0], y[1]);
                            rect.lineTo(x[1], y[1]);
                            rect.lineTo(x[1], y[0]);
                            temp3 *= m3;
                            if ((temp3 + topY) < 0) {
                                rect.lineTo(-topY / m3 + topX, 0);
                            } else {
                                rect.lineTo(0, temp3 + topY);
                            }
                            rect.lineTo(0, 0);
                            canvas.drawPath(rect, transparentPaint);
                            canvas.drawPath(rect, shadowPaint);
                        }
                    } else if (y[0] > topY) {
                        float temp1 = -topX;
                        if (temp1 * m1 + topY > screenHeight) {
                            Path rect = new Path();
                            rect.moveTo((screenHeight - topY) / m1 + topX, screenHeight);
                            rect.lineTo(x[0], y[0]);
                            rect.lineTo(x[1], y[0]);
                            rect.lineTo(x[1], y[1]);
                            float temp = temp1 * m4 + topY;

                            if (temp > screenHeight) {
                                rect.lineTo((screenHeight - topY) / m4 + topX, screenHeight);
                            } else {
                                rect.lineTo(0, temp);
                            }
                            rect.lineTo(0, screenHeight);
                            canvas.drawPath(rect, transparentPaint);
                            canvas.drawPath(rect, shadowPaint);
                        } else {
                            Path rect = new Path();
                            rect.moveTo(0, temp1 * m1 + topY);
                            rect.lineTo(x[0], y[0]);
                            rect.lineTo(x[1], y[0]);
                            rect.lineTo(x[1], y[1]);
                            temp1 *= m4;
                            if (temp1 + topY > screenHeight) {
                                rect.lineTo((screenHeight - topY) / m4 + topX, screenHeight);
                            } else {
                                rect.lineTo(0, temp1 + topY);
                            }
                            rect.lineTo(0, screenHeight);
                            canvas.drawPath(rect, transparentPaint);
                            canvas.drawPath(rect, shadowPaint);
                        }
                    } else {
                        // Rectangle level with the light: only the near face (x1,y0)-(x1,y1) is
                        // used, and the area covers the whole left strip from (0,0) to
                        // (0,screenHeight).
                        float temp1 = -topX;
                        if (temp1 * m3 + topY < 0) {
                            Path rect = new Path();
                            rect.moveTo(0, 0);
                            rect.lineTo(topX - topY / m3, 0);
                            rect.lineTo(x[1], y[0]);
                            rect.lineTo(x[1], y[1]);
                            temp1 *= m4;
                            if (temp1 + topY > screenHeight) {
                                rect.lineTo((screenHeight - topY) / m4 + topX, screenHeight);
                            } else {
                                rect.lineTo(0, temp1 + topY);
                            }
                            rect.lineTo(0, screenHeight);
                            canvas.drawPath(rect, transparentPaint);
                            canvas.drawPath(rect, shadowPaint);
                        } else {
                            Path rect = new Path();
                            rect.moveTo(0, 0);
                            rect.lineTo(0, temp1 * m3 + topY);
                            rect.lineTo(x[1], y[0]);
                            rect.lineTo(x[1], y[1]);
                            temp1 *= m4;
                            if (temp1 + topY > screenHeight) {
                                rect.lineTo((screenHeight - topY) / m4 + topX, screenHeight);
                            } else {
                                rect.lineTo(0, temp1 + topY);
                            }
                            rect.lineTo(0, screenHeight);
                            canvas.drawPath(rect, transparentPaint);
                            canvas.drawPath(rect, shadowPaint);
                        }
                    }
                } else if (x[0] > topX) {
                    // Mirror of the cases above for a rectangle wholly right of the light, closing
                    // through corners on x = screenWidth.
                    if (y[1] < topY) {
                        float temp1 = (screenWidth - topX) * m1 + topY;
                        if (temp1 < 0) {
                            Path rect = new Path();
                            rect.moveTo(-topY / m1 + topX, 0);
                            rect.lineTo(x[0], y[0]);
                            rect.lineTo(x[0], y[1]);
                            rect.lineTo(x[1], y[1]);
                            temp1 = (screenWidth - topX) * m4 + topY;
                            if (temp1 < 0) {
                                rect.lineTo(-topY / m4 + topX, 0);
                            } else {
                                rect.lineTo(screenWidth, temp1);
                            }
                            rect.lineTo(screenWidth, 0);
                            canvas.drawPath(rect, transparentPaint);
                            canvas.drawPath(rect, shadowPaint);
                        } else {
                            Path rect = new Path();
                            rect.moveTo(screenWidth, temp1);
                            rect.lineTo(x[0], y[0]);
                            rect.lineTo(x[0], y[1]);
                            rect.lineTo(x[1], y[1]);
                            temp1 = (screenWidth - topX) * m4 + topY;
                            if (temp1 < 0) {
                                rect.lineTo(-topY / m4 + topX, 0);
                            } else {
                                rect.lineTo(screenWidth, temp1);
                            }
                            rect.lineTo(screenWidth, 0);
                            canvas.drawPath(rect, transparentPaint);
                            canvas.drawPath(rect, shadowPaint);
                        }
                    } else if (y[0] > topY) {
                        float temp1 = (screenWidth - topX) * m3 + topY;
                        if (temp1 > screenHeight) {
                            Path rect = new Path();
                            rect.moveTo((screenHeight - topY) / m3 + topX, screenHeight);
                            rect.lineTo(x[1], y[0]);
                            rect.lineTo(x[0], y[0]);
                            rect.lineTo(x[0], y[1]);
                            temp1 = (screenWidth - topX) * m2 + topY;
                            if (temp1 > screenHeight) {
                                rect.lineTo((screenHeight - topY) / m2 + topX, screenHeight);
                            } else {
                                rect.lineTo(screenWidth, temp1);
                            }
                            rect.lineTo(screenWidth, screenHeight);
                            canvas.drawPath(rect, transparentPaint);
                            canvas.drawPath(rect, shadowPaint);
                        } else {
                            Path rect = new Path();
                            rect.moveTo(screenWidth, temp1);
                            rect.lineTo(x[1], y[0]);
                            rect.lineTo(x[0], y[0]);
                            rect.lineTo(x[0], y[1]);
                            temp1 = (screenWidth - topX) * m2 + topY;
                            if (temp1 > screenHeight) {
                                rect.lineTo((screenHeight - topY) / m2 + topX, screenHeight);
                            } else {
                                rect.lineTo(screenWidth, temp1);
                            }
                            rect.lineTo(screenWidth, screenHeight);
                            canvas.drawPath(rect, transparentPaint);
                            canvas.drawPath(rect, shadowPaint);
                        }
                    } else {
                        float temp1 = (screenWidth - topX) * m1 + topY;
                        Path rect = new Path();
                        rect.moveTo(screenWidth, 0);
                        if (temp1 < 0) {
                            rect.lineTo(topX - topY / m1, 0);
                        } else {
                            rect.lineTo(screenWidth, temp1);
                        }
                        rect.lineTo(x[0], y[0]);
                        rect.lineTo(x[0], y[1]);
                        temp1 = (screenWidth - topX) * m2 + topY;
                        if (temp1 > screenHeight) {
                            rect.lineTo((screenHeight - topY) / m2 + topX, screenHeight);
                        } else {
                            rect.lineTo(screenWidth, temp1);
                        }
                        rect.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(rect, transparentPaint);
                        canvas.drawPath(rect, shadowPaint);
                    }
                } else {
                    // The light's x falls within the rectangle. A corner straight above or below
                    // it gives an infinite slope, because float division by zero does not throw.
                    // If the light's y also falls within the rectangle, no shadow is drawn for it.
                    if (y[1] < topY) {
                        float temp3 = -topX;
                        float temp = temp3 * m2 + topY;
                        Path rect = new Path();
                        rect.moveTo(0, 0);
                        if (temp < 0) {
                            rect.lineTo(-topY / m2 + topX, 0);
                        } else {
                            rect.lineTo(0, temp);
                        }
                        rect.lineTo(x[0], y[1]);
                        rect.lineTo(x[1], y[1]);
                        temp = (screenWidth - topX) * m4 + topY;
                        if (temp < 0) {
                            rect.lineTo(-topY / m4 + topX, 0);
                            rect.lineTo(0, 0);
                        } else {
                            rect.lineTo(screenWidth, temp);
                            rect.lineTo(screenWidth, 0);
                        }
                        canvas.drawPath(rect, transparentPaint);
                        canvas.drawPath(rect, shadowPaint);
                    } else if (y[0] > topY) {
                        float temp3 = -topX;
                        float temp = temp3 * m1 + topY;
                        Path rect = new Path();
                        rect.moveTo(0, screenHeight);
                        if (temp > screenHeight) {
                            rect.lineTo((screenHeight - topY) / m1 + topX, screenHeight);
                        } else {
                            rect.lineTo(0, temp);
                        }
                        rect.lineTo(x[0], y[0]);
                        rect.lineTo(x[1], y[0]);
                        temp = (screenWidth - topX) * m3 + topY;
                        if (temp < 0) {
                            rect.lineTo((screenHeight - topY) / m3 + topX, screenHeight);
                            rect.lineTo(0, screenHeight);
                        } else {
                            rect.lineTo(screenWidth, temp);
                            rect.lineTo(screenWidth, screenHeight);
                        }
                        canvas.drawPath(rect, transparentPaint);
                        canvas.drawPath(rect, shadowPaint);
                    }
                }
            }
        }
        // Slant shapes are handled edge by edge, and each edge casts its own polygon.
        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {
                // The (j + 1) % 4 wrap pairs corner 3 with corner 0, so all four sides of the
                // shape are covered.
                for (int j = 0; j < 4; j++) {
                    Path shadow = new Path();

                    float[] x = new float[2];
                    x[0] = slantPoints[res][i][j][0] - actualSTX;
                    x[1] = slantPoints[res][i][(j + 1) % 4][0] - actualSTX;
                    float[] y = new float[2];
                    y[0] = slantPoints[res][i][j][1] - actualSTY;
                    y[1] = slantPoints[res][i][(j + 1) % 4][1] - actualSTY;
                    float m1 = (y[0] - topY) / (x[0] - topX);
                    // >= puts a corner that is exactly level with the light on the right or lower
                    // side. These two flags choose which screen corner the polygon starts from
                    // and, later, whether an extra corner is needed to close it.
                    boolean xStartGTTopX = x[0] >= topX;
                    boolean yStartGTTopY = y[0] >= topY;

                    // First leg: start at the screen corner in the start point's quadrant, then go
                    // to where the ray from the light through the start point leaves the screen.
                    if (xStartGTTopX) {
                        float temp = (screenWidth - topX) * m1 + topY;
                        if (yStartGTTopY) {
                            shadow.moveTo(screenWidth, screenHeight);
                            if (temp > screenHeight) {
                                shadow.lineTo((screenHeight - topY) / m1 + topX, screenHeight);
                            } else {
                                shadow.lineTo(screenWidth, temp);
                            }
                        } else {
                            shadow.moveTo(screenWidth, 0);
                            if (temp < 0) {
                                shadow.lineTo(topX - topY / m1, 0);
                            } else {
                                shadow.lineTo(screenWidth, temp);
                            }
                        }
                    } else {
                        float temp = -topX * m1 + topY;
                        if (yStartGTTopY) {
                            shadow.moveTo(0, screenHeight);
                            if (temp > screenHeight) {
                                shadow.lineTo((screenHeight - topY) / m1 + topX, screenHeight);
                            } else {
                                shadow.lineTo(0, temp);
                            }
                        } else {
                            shadow.moveTo(0, 0);
                            if (temp < 0) {
                                shadow.lineTo(topX - topY / m1, 0);
                            } else {
                                shadow.lineTo(0, temp);
                            }
                        }
                    }
                    // The edge itself, from the start corner to the end corner.
                    shadow.lineTo(x[0], y[0]);
                    shadow.lineTo(x[1], y[1]);
                    float m2 = (y[1] - topY) / (x[1] - topX);
                    // Second leg: the ray through the end point, then the screen corner in the end
                    // point's quadrant.
                    if (x[1] >= topX) {
                        if (y[1] >= topY) {
                            float temp = (screenWidth - topX) * m2 + topY;
                            if (temp > screenHeight) {
                                shadow.lineTo((screenHeight - topY) / m2 + topX, screenHeight);
                            } else {
                                shadow.lineTo(screenWidth, temp);
                            }
                            shadow.lineTo(screenWidth, screenHeight);
                            // Start and end are in opposite quadrants, so one more screen corner
                            // is added to join the end's corner back to the start's.
                            if (!xStartGTTopX && !yStartGTTopY) {
                                shadow.lineTo(0, screenHeight);
                            }
                        } else {
                            float temp = (screenWidth - topX) * m2 + topY;
                            if (temp > 0) {
                                shadow.lineTo(topX - topY / m2, 0);
                            } else {
                                shadow.lineTo(screenWidth, temp);
                            }
                            shadow.lineTo(screenWidth, 0);
                            if (!xStartGTTopX && yStartGTTopY) {
                                shadow.lineTo(screenWidth, screenHeight);
                            }
                        }
                    } else {
                        if (y[1] >= topY) {
                            float temp = (0 - topX) * m2 + topY;
                            if (temp > screenHeight) {
                                shadow.lineTo((screenHeight - topY) / m2 + topX, screenHeight);
                            } else {
                                shadow.lineTo(0, temp);
                            }
                            shadow.lineTo(0, screenHeight);
                            if (xStartGTTopX && !yStartGTTopY) {
                                shadow.lineTo(0, 0);
                            }
                        } else {
                            float temp = (0 - topX) * m2 + topY;
                            if (temp > 0) {
                                shadow.lineTo(topX - topY / m2, 0);
                            } else {
                                shadow.lineTo(0, temp);
                            }
                            shadow.lineTo(0, 0);
                            if (xStartGTTopX && yStartGTTopY) {
                                shadow.lineTo(screenWidth, 0);
                            }
                        }
                    }
                    canvas.drawPath(shadow, transparentPaint);
                    canvas.drawPath(shadow, shadowPaint);
                }
            }
        }
    }

    @Override
    public boolean isEnemyVisible(Enemy enemy, int res, float factor) {
        return getStartingX() < ((enemy.POSITION_X + enemy.getWidth() + 500.0f) * factor) / ((res / 3.0f) + 1)
                && getStartingX() + screenWidth >
                ((enemy.POSITION_X - 500.0f) * factor) / ((res / 3.0f) + 1)
                && getStartingY() < ((enemy.POSITION_Y + enemy.getHeight() + 500.0f) * factor) / ((res / 3.0f) + 1)
                && getStartingY() + screenHeight >
                ((enemy.POSITION_Y - 500.0f) * factor) / ((res / 3.0f) + 1);
    }

    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase t, int res, float factor) {
        return getStartingX() < ((t.getX() + t.getWidth() / 2.0f) * factor) / ((res / 3.0f) + 1)
                && getStartingX() + screenWidth >
                ((t.getX() - t.getWidth() / 2.0f) * factor) / ((res / 3.0f) + 1)
                && getStartingY() < ((t.getY() + t.getHeight() / 2.0f) * factor) / ((res / 3.0f) + 1)
                && getStartingY() + screenHeight >
                ((t.getY() - t.getHeight() / 2.0f) * factor) / ((res / 3.0f) + 1);
    }

    @Override
    public boolean isGunVisible(GunsScreenBase gun, int res, float factor) {
        return getStartingX() < ((gun.getX() + gun.getWidth() / 2.0f) * factor) / ((res / 3.0f) + 1)
                && getStartingX() + screenWidth >
                ((gun.getX() - gun.getWidth() / 2.0f) * factor) / ((res / 3.0f) + 1)
                && getStartingY() < ((gun.getY() + gun.getHeight() / 2.0f) * factor) / ((res / 3.0f) + 1)
                && getStartingY() + screenHeight >
                ((gun.getY() - gun.getHeight() / 2.0f) * factor) / ((res / 3.0f) + 1);
    }

}
