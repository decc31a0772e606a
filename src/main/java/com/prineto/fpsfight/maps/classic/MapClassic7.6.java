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
 * This map draws pickups, vehicles and enemies, plus shadows cast from the character's eye point
 * by rectangular and four-cornered obstacles. Shadows are drawn only for obstacles flagged in
 * isRectOnScreen or isSlantOnScreen.
 */
public class MapClassic7 extends Maps {
    Paint transparentPaint, shadowPaint;
    private final float factor;
    private final int screenHeight;
    private final int screenWidth;
    /**
     * Indexed as [depth][obstacle][0 for x, 1 for y]. The starting point must be the corner with
     * the smaller x and y.
     */
    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    /**
     * Indexed as [depth][obstacle][vertex 0 to 3][0 for x, 1 for y].
     */
    private final float[][][][] slantPoints;
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    private final int rectLength;
    private final int slantLength;
    float actualSTX = 0;
    float actualSTY = 0;
    private final ThrowablesScreenManage throwablesScreenManage;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    private final GunsScreenManage gunsScreenManage;
    private final VehicleScreenManage vehicleScreenManage;
    List<Enemy> enemies;
    private final EnemyScreenManage enemyScreenManage;

    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase object, int depth, float scale) {
        // The object is centred on getX and getY and extends half its width and height each way.
        // That box is multiplied by scale, divided by 1 + depth / 3 and tested for overlap with
        // the viewport. Strict comparisons mean a box that only touches a viewport edge counts as
        // not visible. Writing 1 + depth/3f or 1f + depth/3f gives the same float.
        return getStartingX() < (object.getX() + object.getWidth() / 2f)*scale/(1f+depth/3f) && getStartingX() + screenWidth > (object.getX() - object.getWidth() / 2f)*scale/(1+depth/3f) && getStartingY() < (object.getY() + object.getHeight() / 2f)*scale/(1+depth/3f) && getStartingY() + screenHeight > (object.getY() - object.getHeight() / 2f)*scale/(1f+depth/3f);
    }

    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int depth, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns gun) {
        // Sizes are scaled relative to a 1080-pixel screen height; a 720-pixel screen gives a
        // scale of 0.667.
        float scale = (float) screenHeight / (float) 1080;
        // Canvas paints in call order, so throwables go down first and enemies are drawn last, on
        // top of everything else drawn here.
        throwablesScreenManage.draw(canvas, this, depth, scale, gamePad, mainCharacter, gameView);

        scopeNHealthScreenManage.draw(canvas, this, depth, scale,gamePad, mainCharacter, gameView);

        gunsScreenManage.draw(canvas, this, depth, scale, gamePad, mainCharacter, gun);

        vehicleScreenManage.draw(canvas, this, depth, scale, mainCharacter, enemies, gamePad);

        enemyScreenManage.draw(canvas, this, depth, scale, gun, mainCharacter, gamePad, gameView);
    }

    @Override
    public void drawFrontLayer(Canvas canvas, int depth, float x, float y, MainCharacter mainCharacter) {
        // A world position becomes a screen position by multiplying by factor, dividing by 1 +
        // depth / 3 and subtracting the view origin. Depth 0 divides by 1 and depth 3 by 2.
        // Example: x 1200, factor 0.5, depth 3, starting X 100 gives 1200 * 0.5 / 2 - 100 = 200.
        float characterPositionX = mainCharacter.getPositionX()*factor/(1f+depth/3f) - getStartingX();
        float characterPositionY = mainCharacter.getPositionY()*factor/(1f+depth/3f) - getStartingY();

        // Eye point of the character from which the shadows are cast
        if (mainCharacter.isProne) {
            // When prone, the height offset goes on X and the width offset on Y. A negative x puts
            // the eye point a quarter of the height along, otherwise three quarters.
            if (x < 0)
                characterPositionX = characterPositionX + mainCharacter.getRealCharacterHeight() * factor * 0.25f / (1f+depth/3f);
            else
                characterPositionX = (float) (characterPositionX + mainCharacter.getRealCharacterHeight() * 0.75 * factor / (1f+depth/3f));
            characterPositionY = (float) (characterPositionY + mainCharacter.getRealCharacterWidth() * 0.5 * factor / (1f+depth/3f));

        } else {
            characterPositionY = (float) (characterPositionY + mainCharacter.getRealCharacterHeight() * 0.25 * factor / (1f+depth/3f));
            characterPositionX = (float) (characterPositionX + mainCharacter.getRealCharacterWidth() * 0.5 * factor / (1f+depth/3f));
        }

        // Shadow behind each rectangular obstacle, bounded by the rays through its corners
        for (int j = 0; j < rectLength; j++) {
            if (isRectOnScreen[j]) {
                float[] rectX = new float[2];
                // Obstacle points are already stored per depth. They are only shifted by actualSTX
                // and actualSTY, not scaled like the character position.
                rectX[0] = rectStartingPoints[depth][j][0] - actualSTX;
                rectX[1] = rectEndingPoints[depth][j][0] - actualSTX;
                float[] rectY = new float[2];
                rectY[0] = rectStartingPoints[depth][j][1] - actualSTY;
                rectY[1] = rectEndingPoints[depth][j][1] - actualSTY;
                // Slopes of the rays from the eye point through each corner
                float slopeX0Y0 = (characterPositionY - rectY[0]) / (characterPositionX - rectX[0]);
                float slopeX0Y1 = (characterPositionY - rectY[1]) / (characterPositionX - rectX[0]);
                float slopeX1Y0 = (characterPositionY - rectY[0]) / (characterPositionX - rectX[1]);
                float slopeX1Y1 = (characterPositionY - rectY[1]) / (characterPositionX - rectX[1]);
                // The branches rely on rectStartingPoints holding the smaller x and y and
                // rectEndingPoints the larger ones. Only then does rectX[1] < characterPositionX
                // mean the whole rectangle lies left of the eye point. When the eye point falls
                // inside both the x range and the y range of a rectangle, no branch matches and no
                // shadow is drawn for it.
                if (rectX[1] < characterPositionX) {
                    if (rectY[1] < characterPositionY) {
                        // Each ray is y = slope * (X - characterPositionX) + characterPositionY,
                        // and X = 0 gives its left-edge crossing. If that crossing is above the
                        // screen, the top-edge crossing X = characterPositionX -
                        // characterPositionY / slope is used instead. Example: eye at (500, 400),
                        // corner at (300, 200), slope 1. The left crossing is y = -100, so the
                        // path starts at (100, 0).
                        float lowerLimitYCoordinate = -characterPositionX * slopeX0Y1 + characterPositionY;
                        Path path = new Path();
                        if (lowerLimitYCoordinate < 0) {
                            path.moveTo(characterPositionX - characterPositionY / slopeX0Y1, 0);
                        } else {
                            path.moveTo(0, lowerLimitYCoordinate);
                        }
                        // For a rectangle up and to the left, the silhouette is (x0, y1), (x1,
                        // y1), (x1, y0). The path runs from the ray through the first corner to
                        // the ray through the last one and closes through the screen corner (0,
                        // 0).
                        path.lineTo(rectX[0], rectY[1]);
                        path.lineTo(rectX[1], rectY[1]);
                        path.lineTo(rectX[1], rectY[0]);
                        float upLimit = -characterPositionX * slopeX1Y0 + characterPositionY;
                        if (upLimit < 0) {
                            path.lineTo(characterPositionX - characterPositionY / slopeX1Y0, 0);
                        } else {
                            path.lineTo(0, upLimit);
                        }
                        path.lineTo(0,  0);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (rectY[0] > characterPositionY) {
                        float lowerRectLimit = -characterPositionX * slopeX0Y0 + characterPositionY;
                        Path path = new Path();
                        if (lowerRectLimit > screenHeight) {
                            // This is the crossing with the bottom edge: X = (screenHeight -
                            // characterPositionY) / slope + characterPositionX.
                            path.moveTo((screenHeight - characterPositionY) / slopeX0Y0 + characterPositionX ,screenHeight);
                        } else {
                            path.moveTo(0 ,lowerRectLimit);
                        }
                        path.lineTo(rectX[0], rectY[0]);
                        path.lineTo(rectX[1], rectY[0]);
                        path.lineTo(rectX[1], rectY[1]);
                        float upRectLimit = -characterPositionX * slopeX1Y1 + characterPositionY;
                        if (upRectLimit > screenHeight) {
                            path.lineTo((screenHeight - characterPositionY) / slopeX1Y1 + characterPositionX ,screenHeight);
                        } else {
                            path.lineTo(0 ,upRectLimit);
                        }
                        path.lineTo(0,  screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else {
                        // Here the rectangle is left of the eye point but overlaps it vertically.
                        // Only its x1 side faces the eye, so the shadow lies between the rays
                        // through (x1, y0) and (x1, y1) and spans both left screen corners.
                        float screenTouchUpperRectLimit = -characterPositionX * slopeX1Y0 + characterPositionY;
                        Path path = new Path();
                        path.moveTo(0,0);
                        if (screenTouchUpperRectLimit < 0) {
                            path.lineTo(characterPositionX - characterPositionY/slopeX1Y0,0);
                        } else {
                            path.lineTo(0, screenTouchUpperRectLimit);
                        }
                        path.lineTo(rectX[1],rectY[0]);
                        path.lineTo(rectX[1],rectY[1]);
                        screenTouchUpperRectLimit = -characterPositionX * slopeX1Y1 + characterPositionY;
                        if (screenTouchUpperRectLimit > screenHeight) {
                            path.lineTo((screenHeight - characterPositionY) / slopeX1Y1 + characterPositionX,screenHeight);
                        } else {
                            path.lineTo(0, screenTouchUpperRectLimit);
                        }
                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else if (rectX[0] > characterPositionX) {
                    if (rectY[1] < characterPositionY) {
                        // The right-hand cases mirror the left ones. They use the right-edge
                        // crossing (screenWidth - characterPositionX) * slope + characterPositionY
                        // and close through (screenWidth, 0) or (screenWidth, screenHeight).
                        float screenTouchUpperRectLimit = (screenWidth - characterPositionX) * slopeX0Y0 + characterPositionY;
                        Path path = new Path();
                        if (screenTouchUpperRectLimit < 0) {
                            path.moveTo(characterPositionX - characterPositionY / slopeX0Y0 ,0);
                        } else {
                            path.moveTo(screenWidth, screenTouchUpperRectLimit);
                        }
                        path.lineTo(rectX[0],rectY[0]);
                        path.lineTo(rectX[0], rectY[1]);
                        path.lineTo(rectX[1], rectY[1]);
                        screenTouchUpperRectLimit = (screenWidth - characterPositionX) * slopeX1Y1 + characterPositionY;
                        if (screenTouchUpperRectLimit < 0) {
                            path.lineTo(characterPositionX - characterPositionY / slopeX1Y1 ,0);
                        } else {
                            path.lineTo(screenWidth, screenTouchUpperRectLimit);
                        }
                        path.lineTo(screenWidth, 0);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (rectY[0] > characterPositionY) {
                        float screenTouchRightRectLimit = (screenWidth - characterPositionX) * slopeX1Y0 + characterPositionY;
                        Path path = new Path();
                        if (screenTouchRightRectLimit > screenHeight) {
                            path.moveTo((screenHeight - characterPositionY) / slopeX1Y0 + characterPositionX,screenHeight);
                        } else {
                            path.moveTo(screenWidth, screenTouchRightRectLimit);
                        }
                        path.lineTo(rectX[1], rectY[0]);
                        path.lineTo(rectX[0], rectY[0]);
                        path.lineTo(rectX[0], rectY[1]);
                        float screenTouchUpperRectLimit = (screenWidth - characterPositionX) * slopeX0Y1 + characterPositionY;
                        if (screenTouchUpperRectLimit > screenHeight) {
                            path.lineTo((screenHeight - characterPositionY) / slopeX0Y1 + characterPositionX,screenHeight);
                        } else {
                            path.lineTo(screenWidth, screenTouchUpperRectLimit);
                        }
                        path.lineTo(screenWidth,screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else {
                        float screenTouchRightRectLimit = (screenWidth - characterPositionX) * slopeX0Y0 + characterPositionY;
                        Path path = new Path();
                        path.moveTo(screenWidth, 0);
                        if (screenTouchRightRectLimit < 0) {
                            path.lineTo(characterPositionX - characterPositionY / slopeX0Y0, 0);
                        } else {
                            path.lineTo(screenWidth, screenTouchRightRectLimit);
                        }
                        path.lineTo(rectX[0], rectY[0]);
                        path.lineTo(rectX[0], rectY[1]);
                        float screenTouchUpperRectLimit = (screenWidth - characterPositionX) * slopeX0Y1 + characterPositionY;
                        if (screenTouchUpperRectLimit > screenHeight) {
                            path.lineTo((screenHeight - characterPositionY) / slopeX0Y1 + characterPositionX ,screenHeight);
                        } else {
                            path.lineTo(screenWidth, screenTouchUpperRectLimit);
                        }
                        path.lineTo(screenWidth,screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else {
                    // Here the rectangle overlaps the eye point horizontally, so its nearer
                    // horizontal side faces the eye. The two rays spread to either side, and the
                    // path can touch the left, top and right edges.
                    if (rectY[1] < characterPositionY) {
                        float screenHeadLeftLimit = -characterPositionX * slopeX0Y1 + characterPositionY;
                        Path path = new Path();
                        path.moveTo(0, 0);
                        if (screenHeadLeftLimit < 0) {
                            path.lineTo(characterPositionX - characterPositionY / slopeX0Y1, 0);
                        } else {
                            path.lineTo(0, screenHeadLeftLimit);
                        }
                        path.lineTo(rectX[0], rectY[1]);
                        path.lineTo(rectX[1], rectY[1]);
                        float screenHeadRightLimit = (screenWidth - characterPositionX) * slopeX1Y1 + characterPositionY;
                        if (screenHeadRightLimit < 0) {
                            path.lineTo(characterPositionX - characterPositionY / slopeX1Y1, 0);
                            path.lineTo(0, 0);
                        } else {
                            path.lineTo(screenWidth, screenHeadRightLimit);
                            path.lineTo(screenWidth, 0);
                        }
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (rectY[0] > characterPositionY) {
                        float screenHeadLeftLimit = -characterPositionX * slopeX0Y0 + characterPositionY;
                        Path path = new Path();
                        path.moveTo(0, screenHeight);
                        if (screenHeadLeftLimit > screenHeight) {
                            path.lineTo((screenHeight - characterPositionY) / slopeX0Y0 + characterPositionX, screenHeight);
                        } else {
                            path.lineTo(0, screenHeadLeftLimit);
                        }
                        path.lineTo(rectX[0],rectY[0]);
                        path.lineTo(rectX[1],rectY[0]);
                        float screenHeadRightLimit = (screenWidth - characterPositionX) * slopeX1Y0 + characterPositionY;
                        if (screenHeadRightLimit < 0) {
                            path.lineTo((screenHeight - characterPositionY) / slopeX1Y0 + characterPositionX, screenHeight);
                            path.lineTo(0, screenHeight);
                        } else {
                            path.lineTo(screenWidth, screenHeadRightLimit);
                            path.lineTo(screenWidth, screenHeight);
                        }
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                }
            }
        }

        // Shadow behind each edge of the slanted four-cornered obstacles
        for (int j = 0; j < slantLength; j++) {
            if (isSlantOnScreen[j]) {
                // Each edge runs from vertex k to vertex (k + 1) % 4, so vertex 3 links back to
                // vertex 0. The four vertices of slantPoints[depth][j] must be stored in order
                // around the shape. Every edge draws its own shadow, giving four paths per
                // obstacle.
                for (int k = 0; k < 4; k++) {
                    Path path = new Path();
                    float[] slantTopX = new float[2];
                    slantTopX[0] = slantPoints[depth][j][k][0] - actualSTX;
                    slantTopX[1] = slantPoints[depth][j][(k + 1) % 4][0] - actualSTX;
                    float[] slantTopY = new float[2];
                    slantTopY[0] = slantPoints[depth][j][k][1] - actualSTY;
                    slantTopY[1] = slantPoints[depth][j][(k + 1) % 4][1] - actualSTY;
                    float firstSlope = (slantTopY[0] - characterPositionY) / (slantTopX[0] - characterPositionX);
                    boolean slantTop1LarInX = false;
                    boolean slantTop1LarInY = false;
                    // A vertex with the same x or y as the eye point counts as right of it or
                    // below it.
                    if (slantTopX[0] >= characterPositionX) slantTop1LarInX = true;
                    if (slantTopY[0] >= characterPositionY) slantTop1LarInY = true;
                    // The path starts at the screen corner in the quadrant of vertex k. It runs to
                    // where the ray through vertex k leaves the screen, then along the edge to
                    // vertex k + 1.
                    if (slantTop1LarInX) {
                        float slantRightRectLimit = (screenWidth - characterPositionX) * firstSlope + characterPositionY;
                        if (slantTop1LarInY) {
                            path.moveTo(screenWidth, screenHeight);
                            if (slantRightRectLimit > screenHeight) {
                                path.lineTo((screenHeight - characterPositionY) / firstSlope + characterPositionX ,screenHeight);
                            } else {
                                path.lineTo(screenWidth, slantRightRectLimit);
                            }
                        } else {
                            path.moveTo(screenWidth, 0);
                            if (slantRightRectLimit < 0) {
                                path.lineTo(characterPositionX - characterPositionY / firstSlope, 0);
                            } else {
                                path.lineTo(screenWidth, slantRightRectLimit);
                            }
                        }
                    } else {
                        float slantLeftRectLimit = -characterPositionX * firstSlope + characterPositionY;
                        if (slantTop1LarInY) {
                            path.moveTo(0 ,screenHeight);
                            if (slantLeftRectLimit > screenHeight) {
                                path.lineTo((screenHeight - characterPositionY) / firstSlope + characterPositionX ,screenHeight);
                            } else {
                                path.lineTo(0 ,slantLeftRectLimit);
                            }
                        } else {
                            path.moveTo(0,0);
                            if (slantLeftRectLimit < 0) {
                                path.lineTo(characterPositionX - characterPositionY/firstSlope,0);
                            } else {
                                path.lineTo(0, slantLeftRectLimit);
                            }
                        }
                    }
                    path.lineTo(slantTopX[0], slantTopY[0]);
                    path.lineTo(slantTopX[1], slantTopY[1]);
                    float secondSlope = (slantTopY[1] - characterPositionY) / (slantTopX[1] - characterPositionX);
                    float topSlantLowerLimit;
                    if (slantTopX[1] >= characterPositionX) {
                        if (slantTopY[1] >= characterPositionY) {
                            topSlantLowerLimit = (screenWidth - characterPositionX) * secondSlope + characterPositionY;
                            if (topSlantLowerLimit > screenHeight) {
                                path.lineTo((screenHeight - characterPositionY) / secondSlope + characterPositionX ,screenHeight);
                            } else {
                                path.lineTo(screenWidth,topSlantLowerLimit);
                            }
                            path.lineTo(screenWidth,screenHeight);
                            // Here vertex k is up-left and vertex k + 1 is down-right. The path
                            // ends at (screenWidth, screenHeight) but began at (0, 0), so (0,
                            // screenHeight) is added to make the closing segment follow the screen
                            // border. The checks after the other three corner cases handle the
                            // remaining diagonally opposite pairs the same way.
                            if (!(slantTop1LarInX || slantTop1LarInY)) {
                                path.lineTo(0,screenHeight);
                            }
                        } else {
                            topSlantLowerLimit = (screenWidth - characterPositionX) * secondSlope + characterPositionY;
                            if (topSlantLowerLimit > 0) {
                                path.lineTo(characterPositionX - characterPositionY/secondSlope,0);
                            } else {
                                path.lineTo(screenWidth,topSlantLowerLimit);
                            }
                            path.lineTo(screenWidth,0);
                            if (!slantTop1LarInX) {
                                if (slantTop1LarInY) {
                                    path.lineTo(screenWidth,screenHeight);
                                }
                            }
                        }
                    } else {
                        if (slantTopY[1] >= characterPositionY) {
                            topSlantLowerLimit = (0 - characterPositionX ) * secondSlope + characterPositionY;
                            if (topSlantLowerLimit > screenHeight) {
                                path.lineTo((screenHeight - characterPositionY) / secondSlope + characterPositionX ,screenHeight);
                            } else {
                                path.lineTo(0,topSlantLowerLimit);
                            }
                            path.lineTo(0,screenHeight);
                            if (slantTop1LarInX && !slantTop1LarInY) {
                                path.lineTo(0,0);
                            }
                        } else {
                            topSlantLowerLimit = (0 - characterPositionX ) * secondSlope + characterPositionY;
                            if (topSlantLowerLimit > 0) {
                                path.lineTo(characterPositionX - characterPositionY/secondSlope,0);
                            } else {
                                path.lineTo(0,topSlantLowerLimit);
                            }
                            path.lineTo(0,0);
                            if (slantTop1LarInX && slantTop1LarInY) {
                                path.lineTo(screenWidth,0);
                            }
                        }
                    }
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                }
            }
        }
    }

    //screen positioning

    @Override
    public boolean isEnemyVisible(Enemy enemy, int depth, float scale) {
        // In this check POSITION_X and POSITION_Y are the enemy's lower x and y corner, and the
        // box extends by its width and height from there. The box is widened by 500 on every side
        // before scaling, so an enemy counts as visible before it reaches the screen. Example:
        // scale 1, depth 0, POSITION_X 2000, width 100 gives an x range of 1500 to 2600.
        return getStartingX() < (enemy.POSITION_X + enemy.getWidth() + 500f)*scale/(1f+depth/3f) && getStartingX() + screenWidth > (enemy.POSITION_X - 500f)*scale/(1f+depth/3f) && getStartingY() < (enemy.POSITION_Y + enemy.getHeight() + 500f)*scale/(1f+depth/3f) && getStartingY() + screenHeight > (enemy.POSITION_Y - 500f)*scale/(1f+depth/3f);
    }

    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase object, int depth, float scale) {
        // This is the same overlap test as isThrowableVisible.
        return getStartingX() < (object.getX() + object.getWidth() / 2f)*scale/(1f+depth/3f) && getStartingX() + screenWidth > (object.getX() - object.getWidth() / 2f)*scale/(1f+depth/3f) && getStartingY() < (object.getY() + object.getHeight() / 2f)*scale/(1+depth/3f) && getStartingY() + screenHeight > (object.getY() - object.getHeight() / 2f)*scale/(1f+depth/3f);
    }

    @Override
    public boolean isGunVisible(GunsScreenBase object, int depth, float scale) {
        return getStartingX() < (object.getX() + object.getWidth() / 2f)*scale/(1f+depth/3f) && getStartingX() + screenWidth > (object.getX() - object.getWidth() / 2f)*scale/(1f+depth/3f) && getStartingY() < (object.getY() + object.getHeight() / 2f)*scale/(1+depth/3f) && getStartingY() + screenHeight > (object.getY() - object.getHeight() / 2f)*scale/(1f+depth/3f);
    }

    @Override
    public boolean isVehicleVisible(VehicleScreenBase object, int depth, float scale) {
        return getStartingX() < (object.getX() + object.getWidth() / 2f)*scale/(1f+depth/3f) && getStartingX() + screenWidth > (object.getX() - object.getWidth() / 2f)*scale/(1f+depth/3f) && getStartingY() < (object.getY() + object.getHeight() / 2f)*scale/(1+depth/3f) && getStartingY() + screenHeight > (object.getY() - object.getHeight() / 2f)*scale/(1f+depth/3f);
    }
}
