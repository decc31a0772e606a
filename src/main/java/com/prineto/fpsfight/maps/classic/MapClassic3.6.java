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
 * This map draws its pickups, vehicles and enemies through the screen managers and culls objects
 * by layer depth. It also casts shadows from rectangles and four-corner slants away from a point
 * tied to the main character.
 */
public class MapClassic3 extends Maps {


    float actualSTX = 0, actualSTY = 0;

    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    private final GunsScreenManage gunsScreenManage;
    private final ThrowablesScreenManage throwablesScreenManage;
    private final VehicleScreenManage vehicleScreenManage;
    private final EnemyScreenManage enemyScreenManage;
    private final int screenHeight;
    private final int screenWidth;

    private final int rectLength;
    private final float[][][] rectStartingPoints, rectEndingPoints;
    private final int slantLength;
    private final boolean[] isRectOnScreen, isSlantOnScreen;
    Paint transparentPaint, shadowPaint;


    private final float[][][][] slantPoints;
    private final float factor;
    List<Enemy> enemies;

    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase t, int layer, float camScale) {
        // The world box centred on (x, y) is scaled by camScale and divided by 1 + layer/3 for the
        // layer's depth, so layer 0 divides by 1 and layer 3 by 2. The 3f keeps the division in
        // float, so layer 1 gives 1.333 rather than 1. Comparisons are strict, so a box that only
        // touches the screen edge counts as not visible.
        return getStartingX() < (t.getX() + t.getWidth() / 2f) * camScale / (1 + layer / 3f) &&
                getStartingX() + screenWidth > (t.getX() - t.getWidth() / 2f) * camScale / (1 + layer / 3f) &&
                getStartingY() < (t.getY() + t.getHeight() / 2f) * camScale / (1 + layer / 3f) &&
                getStartingY() + screenHeight > (t.getY() - t.getHeight() / 2f) * camScale / (1 + layer / 3f);
    }

    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int layer, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns gun) {
        // Scale is relative to a 1080-pixel-tall screen, so 720 px gives 0.667 and 1440 px gives
        // 1.333.
        final float camScale = screenHeight / 1080f;
        // The managers draw in this order, so later ones paint over earlier ones, and enemies end
        // up on top.
        throwablesScreenManage.draw(canvas, this, layer, camScale, gamePad, mainCharacter, gameView);
        scopeNHealthScreenManage.draw(canvas, this, layer, camScale, gamePad, mainCharacter, gameView);
        gunsScreenManage.draw(canvas, this, layer, camScale, gamePad, mainCharacter, gun);
        vehicleScreenManage.draw(canvas, this, layer, camScale, mainCharacter, enemies, gamePad);

        enemyScreenManage.draw(canvas, this, layer, camScale, gun, mainCharacter, gamePad, gameView);

    }

    @Override
    public void drawFrontLayer(Canvas canvas, int layer, float levelX, float levelY, MainCharacter mainCharacter) {
        // The character position is scaled with factor (not camScale) and the same layer divisor,
        // then made screen-relative with getStartingX and getStartingY.
        float leftX = mainCharacter.getPositionX() * factor / (1 + layer / 3f) - getStartingX(),
                topY = mainCharacter.getPositionY() * factor / (1 + layer / 3f) - getStartingY();
        float rightX, bottomY;
        // (rightX, bottomY) is the point the shadows are cast from. When prone, height and width
        // swap roles, and the sign of levelX chooses a quarter or three quarters of the height
        // across. Standing example with height 200, width 80, factor 1 and layer 0: the point sits
        // 40 px right of and 50 px below (leftX, topY).
        if (mainCharacter.isProne) {
            if (levelX < 0)
                rightX = leftX + mainCharacter.getRealCharacterHeight() * factor * 0.25f / (1 + layer / 3f);
            else
                rightX = (float) (leftX + (double) mainCharacter.getRealCharacterHeight() * 0.75 * factor / (1 + layer / 3f));

            bottomY = (float) (topY + (double) mainCharacter.getRealCharacterWidth() * 0.5 * factor / (1 + layer / 3f));
        } else {
            bottomY = (float) (topY + (double) mainCharacter.getRealCharacterHeight() * 0.25 * factor / (1 + layer / 3f));
            rightX = (float) (leftX + (double) mainCharacter.getRealCharacterWidth() * 0.5 * factor / (1 + layer / 3f));
        }

        // Each rectangle's shadow is the area hidden from the point (rightX, bottomY). Rays from
        // that point through the rectangle's two outer corners are extended to the screen border,
        // and the gap between them is closed along the border. A line through the point with slope
        // m meets x = 0 at bottomY - rightX*m, x = screenWidth at bottomY + (screenWidth -
        // rightX)*m, y = 0 at rightX - bottomY/m, and y = screenHeight at rightX + (screenHeight -
        // bottomY)/m.
        for (int i = 0; i < rectLength; i++) {
            if (isRectOnScreen[i]) {
                // Map points are moved into screen space by subtracting actualSTX and actualSTY.
                // isRectOnScreen is indexed per rectangle only, so one flag is shared by every
                // layer.
                float[] rectStartX = {rectStartingPoints[layer][i][0] - actualSTX, rectEndingPoints[layer][i][0] - actualSTX};
                float[] rectStartY = {rectStartingPoints[layer][i][1] - actualSTY, rectEndingPoints[layer][i][1] - actualSTY};

                // These are the slopes from the point to the four corners: l or r picks the start
                // or end x, and 1 or 2 picks the start or end y. This is float division, so a
                // corner with the same x as the point gives an infinite or NaN slope rather than
                // an exception.
                float ml1 = (bottomY - rectStartY[0]) / (rightX - rectStartX[0]),
                        ml2 = (bottomY - rectStartY[1]) / (rightX - rectStartX[0]),
                        mr1 = (bottomY - rectStartY[0]) / (rightX - rectStartX[1]),
                        mr2 = (bottomY - rectStartY[1]) / (rightX - rectStartX[1]);
                // The branches assume each start coordinate is not greater than its end. They sort
                // the rectangle into left, right or horizontally overlapping, then above, below or
                // vertically overlapping the point. A rectangle that overlaps the point on both
                // axes draws no shadow.
                if (rectStartX[1] < rightX) {

                    if (rectStartY[1] < bottomY) {
                        float edgeAtLeft = -rightX * ml2 + bottomY;
                        Path path = new Path();
                        if (edgeAtLeft < 0) {
                            path.moveTo(rightX - bottomY / ml2, 0);
                        } else {
                            path.moveTo(0, edgeAtLeft);
                        }
                        path.lineTo(rectStartX[0], rectStartY[1]);
                        path.lineTo(rectStartX[1], rectStartY[1]);
                        path.lineTo(rectStartX[1], rectStartY[0]);

                        edgeAtLeft = -rightX * mr1 + bottomY;
                        if (edgeAtLeft < 0) {
                            path.lineTo(rightX - bottomY / mr1, 0);
                        } else {
                            path.lineTo(0, edgeAtLeft);
                        }

                        // (0, 0) closes the polygon along the border between the two ray ends, so
                        // the top-left screen corner stays inside the shadow when the rays leave
                        // by different edges.
                        path.lineTo(0, 0);
                        // The same path is painted with transparentPaint first and then
                        // shadowPaint, and every shadow branch keeps that order.
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (rectStartY[0] > bottomY) {
                        float edgeAtLeft = -rightX * ml1 + bottomY;
                        Path path = new Path();
                        if (edgeAtLeft > screenHeight) {
                            path.moveTo((screenHeight - bottomY) / ml1 + rightX, screenHeight);
                        } else {
                            path.moveTo(0, edgeAtLeft);
                        }
                        path.lineTo(rectStartX[0], rectStartY[0]);
                        path.lineTo(rectStartX[1], rectStartY[0]);
                        path.lineTo(rectStartX[1], rectStartY[1]);

                        edgeAtLeft = -rightX * mr2 + bottomY;
                        if (edgeAtLeft > screenHeight) {
                            path.lineTo((screenHeight - bottomY) / mr2 + rightX, screenHeight);
                        } else {
                            path.lineTo(0, edgeAtLeft);
                        }

                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else {
                        // When the rectangle is to the left and overlaps vertically, only the near
                        // face at the end x can hide anything. The rays go through that face's two
                        // corners, and the shadow runs from (0, 0) to (0, screenHeight).
                        float edgeAtLeft = -rightX * mr1 + bottomY;
                        Path path = new Path();
                        path.moveTo(0, 0);
                        if (edgeAtLeft < 0) {
                            path.lineTo(rightX - bottomY / mr1, 0);
                        } else {
                            path.lineTo(0, edgeAtLeft);
                        }
                        path.lineTo(rectStartX[1], rectStartY[0]);
                        path.lineTo(rectStartX[1], rectStartY[1]);

                        edgeAtLeft = -rightX * mr2 + bottomY;
                        if (edgeAtLeft > screenHeight) {
                            path.lineTo((screenHeight - bottomY) / mr2 + rightX, screenHeight);
                        } else {
                            path.lineTo(0, edgeAtLeft);
                        }

                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else if (rectStartX[0] > rightX) {
                    if (rectStartY[1] < bottomY) {
                        float edgeAtRight = (screenWidth - rightX) * ml1 + bottomY;
                        Path path = new Path();
                        if (edgeAtRight < 0) {
                            path.moveTo(rightX - bottomY / ml1, 0);
                        } else {
                            path.moveTo(screenWidth, edgeAtRight);
                        }
                        path.lineTo(rectStartX[0], rectStartY[0]);
                        path.lineTo(rectStartX[0], rectStartY[1]);
                        path.lineTo(rectStartX[1], rectStartY[1]);

                        edgeAtRight = (screenWidth - rightX) * mr2 + bottomY;
                        if (edgeAtRight < 0) {
                            path.lineTo(rightX - bottomY / mr2, 0);
                        } else {
                            path.lineTo(screenWidth, edgeAtRight);
                        }

                        path.lineTo(screenWidth, 0);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (rectStartY[0] > bottomY) {
                        float edgeAtRight = (screenWidth - rightX) * mr1 + bottomY;
                        Path path = new Path();
                        if (edgeAtRight > screenHeight) {
                            path.moveTo((screenHeight - bottomY) / mr1 + rightX, screenHeight);
                        } else {
                            path.moveTo(screenWidth, edgeAtRight);
                        }
                        path.lineTo(rectStartX[1], rectStartY[0]);
                        path.lineTo(rectStartX[0], rectStartY[0]);
                        path.lineTo(rectStartX[0], rectStartY[1]);

                        edgeAtRight = (screenWidth - rightX) * ml2 + bottomY;
                        if (edgeAtRight > screenHeight) {
                            path.lineTo((screenHeight - bottomY) / ml2 + rightX, screenHeight);
                        } else {
                            path.lineTo(screenWidth, edgeAtRight);
                        }

                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else {
                        float edgeAtRight = (screenWidth - rightX) * ml1 + bottomY;
                        Path path = new Path();
                        path.moveTo(screenWidth, 0);
                        if (edgeAtRight < 0) {
                            path.lineTo(rightX - bottomY / ml1, 0);
                        } else {
                            path.lineTo(screenWidth, edgeAtRight);
                        }
                        path.lineTo(rectStartX[0], rectStartY[0]);
                        path.lineTo(rectStartX[0], rectStartY[1]);

                        edgeAtRight = (screenWidth - rightX) * ml2 + bottomY;
                        if (edgeAtRight > screenHeight) {
                            path.lineTo((screenHeight - bottomY) / ml2 + rightX, screenHeight);
                        } else {
                            path.lineTo(screenWidth, edgeAtRight);
                        }

                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else if (rectStartY[1] < bottomY) {
                    float edgeAtLeft = -rightX * ml2 + bottomY;
                    Path path = new Path();
                    path.moveTo(0, 0);
                    if (edgeAtLeft < 0) {
                        path.lineTo(rightX - bottomY / ml2, 0);
                    } else {
                        path.lineTo(0, edgeAtLeft);
                    }
                    path.lineTo(rectStartX[0], rectStartY[1]);
                    path.lineTo(rectStartX[1], rectStartY[1]);

                    // The right ray either meets the top edge and closes via (0, 0), or meets the
                    // right edge and closes via (screenWidth, 0). Either way the top border stays
                    // inside the shadow.
                    float edgeAtRight = (screenWidth - rightX) * mr2 + bottomY;
                    if (edgeAtRight < 0) {
                        path.lineTo(rightX - bottomY / mr2, 0);
                        path.lineTo(0, 0);
                    } else {
                        path.lineTo(screenWidth, edgeAtRight);
                        path.lineTo(screenWidth, 0);
                    }

                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                } else if (rectStartY[0] > bottomY) {
                    float edgeAtLeft = -rightX * ml1 + bottomY;
                    Path path = new Path();
                    path.moveTo(0, screenHeight);
                    if (edgeAtLeft > screenHeight) {
                        path.lineTo((screenHeight - bottomY) / ml1 + rightX, screenHeight);
                    } else {
                        path.lineTo(0, edgeAtLeft);
                    }
                    path.lineTo(rectStartX[0], rectStartY[0]);
                    path.lineTo(rectStartX[1], rectStartY[0]);

                    float edgeAtRight = (screenWidth - rightX) * mr1 + bottomY;
                    if (edgeAtRight < 0) {
                        path.lineTo((screenHeight - bottomY) / mr1 + rightX, screenHeight);
                        path.lineTo(0, screenHeight);
                    } else {
                        path.lineTo(screenWidth, edgeAtRight);
                        path.lineTo(screenWidth, screenHeight);
                    }

                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                }
            }
        }

        //slants
        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {
                // Each slant has four corners. Edge j runs from corner j to corner (j + 1) % 4, so
                // j = 3 closes back to corner 0, and each edge gets its own shadow polygon.
                // slantPoints[layer][i] needs at least four points.
                for (int j = 0; j < 4; j++) {
                    Path path = new Path();
                    float[] slantStartX = {slantPoints[layer][i][j][0] - actualSTX, slantPoints[layer][i][(j + 1) % 4][0] - actualSTX};
                    float[] slantStartY = {slantPoints[layer][i][j][1] - actualSTY, slantPoints[layer][i][(j + 1) % 4][1] - actualSTY};

                    float m = (slantStartY[0] - bottomY) / (slantStartX[0] - rightX);
                    // isOnTop is true when the corner's y is at or past bottomY, which is lower on
                    // screen because canvas y grows downward.
                    boolean isOnRight = slantStartX[0] >= rightX, isOnTop = slantStartY[0] >= bottomY;
                    if (isOnRight) {
                        float at = (screenWidth - rightX) * m + bottomY;
                        if (isOnTop) {
                            path.moveTo(screenWidth, screenHeight);
                            if (at > screenHeight) {
                                path.lineTo((screenHeight - bottomY) / m + rightX, screenHeight);
                            } else {
                                path.lineTo(screenWidth, at);
                            }
                        } else {
                            path.moveTo(screenWidth, 0);
                            if(at < 0){
                                path.lineTo( rightX - bottomY / m,0);
                            } else {
                                path.lineTo( screenWidth, at);
                            }
                        }
                    } else {
                        float at = -rightX * m + bottomY;
                        if (isOnTop) {
                            path.moveTo(0, screenHeight);
                            if (at > screenHeight) {
                                path.lineTo((screenHeight - bottomY) / m + rightX, screenHeight);
                            } else {
                                path.lineTo(0, at);
                            }
                        } else {
                            path.moveTo(0, 0);
                            if(at < 0){
                                path.lineTo( rightX - bottomY / m,0);
                            } else {
                                path.lineTo( 0, at);
                            }
                        }
                    }

                    path.lineTo(slantStartX[0], slantStartY[0]);
                    path.lineTo(slantStartX[1], slantStartY[1]);

                    // isOnRight and isOnTop still describe the first corner here
                    m = (slantStartY[1] - bottomY) / (slantStartX[1] - rightX);
                    if (slantStartX[1] >= rightX) {
                        if (slantStartY[1] >= bottomY) {
                            float at = (screenWidth - rightX) * m + bottomY;
                            if (at > screenHeight) {
                                path.lineTo((screenHeight - bottomY) / m + rightX, screenHeight);
                            } else {
                                path.lineTo(screenWidth, at);
                            }
                            path.lineTo(screenWidth, screenHeight);

                            // When the edge's two corners lie in opposite quadrants around the
                            // point, this extra screen corner makes the polygon wrap round the
                            // border instead of cutting across the screen. The checks after the
                            // other three cases do the same for the remaining diagonals.
                            if(!isOnRight && !isOnTop)
                                path.lineTo(0, screenHeight);
                        } else {
                            float at = (screenWidth - rightX) * m + bottomY;
                            if (at > 0) {
                                path.lineTo(rightX - bottomY / m, 0);
                            } else {
                                path.lineTo(screenWidth, at);
                            }
                            path.lineTo(screenWidth, 0);
                            if(!isOnRight && isOnTop)
                                path.lineTo(screenWidth, screenHeight);
                        }
                    } else {
                        if (slantStartY[1] >= bottomY) {
                            float at = (0 - rightX) * m + bottomY;
                            if (at > screenHeight) {
                                path.lineTo((screenHeight - bottomY) / m + rightX, screenHeight);
                            } else {
                                path.lineTo(0, at);
                            }
                            path.lineTo(0, screenHeight);
                            if(isOnRight && !isOnTop)
                                path.lineTo(0, 0);
                        } else {
                            float at = (0 - rightX) * m + bottomY;
                            if(at > 0){
                                path.lineTo(rightX - bottomY / m,0);
                            } else {
                                path.lineTo(0,at);
                            }
                            path.lineTo(0, 0);
                            if(isOnRight && isOnTop)
                                path.lineTo(screenWidth, 0);
                        }
                    }

                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                }
            }
        }
    }

    @Override
    public boolean isEnemyVisible(Enemy enemy, int layer, float camScale) {
        // Unlike the other checks, this box starts at POSITION_X and POSITION_Y and extends by
        // width and height, plus a 500-unit margin on every side before scaling. At camScale 1 and
        // layer 3 that margin is 250 px on screen.
        return getStartingX() < (enemy.POSITION_X + enemy.getWidth() + 500f) * camScale / (1 + layer / 3f) &&
                getStartingX() + screenWidth > (enemy.POSITION_X - 500f) * camScale / (1 + layer / 3f) &&
                getStartingY() < (enemy.POSITION_Y + enemy.getHeight() + 500f) * camScale / (1 + layer / 3f) &&
                getStartingY() + screenHeight > (enemy.POSITION_Y - 500f) * camScale / (1 + layer / 3f);
    }

    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase s, int layer, float camScale) {
        return getStartingX() < (s.getX() + s.getWidth() / 2f) * camScale / (1 + layer / 3f) &&
                getStartingX() + screenWidth > (s.getX() - s.getWidth() / 2f) * camScale / (1 + layer / 3f) &&
                getStartingY() < (s.getY() + s.getHeight() / 2f) * camScale / (1 + layer / 3f) &&
                getStartingY() + screenHeight > (s.getY() - s.getHeight() / 2f) * camScale / (1 + layer / 3f);
    }

    @Override
    public boolean isGunVisible(GunsScreenBase gunsScreenManage, int layer, float camScale) {
        return getStartingX() < (gunsScreenManage.getX() + gunsScreenManage.getWidth() / 2f) * camScale / (1 + layer / 3f) &&
                getStartingX() + screenWidth > (gunsScreenManage.getX() - gunsScreenManage.getWidth() / 2f) * camScale / (1 + layer / 3f) &&
                getStartingY() < (gunsScreenManage.getY() + gunsScreenManage.getHeight() / 2f) * camScale / (1 + layer / 3f) &&
                getStartingY() + screenHeight > (gunsScreenManage.getY() - gunsScreenManage.getHeight() / 2f) * camScale / (1 + layer / 3f);
    }

    @Override
    public boolean isVehicleVisible(VehicleScreenBase v, int layer, float camScale) {

        return getStartingX() < (v.getX() + v.getWidth() / 2f) * camScale / (1 + layer / 3f) &&
                getStartingX() + screenWidth > (v.getX() - v.getWidth() / 2f) * camScale / (1 + layer / 3f) &&
                getStartingY() < (v.getY() + v.getHeight() / 2f) * camScale / (1 + layer / 3f) &&
                getStartingY() + screenHeight > (v.getY() - v.getHeight() / 2f) * camScale / (1 + layer / 3f);
    }

}
