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

public class MapClassic8 extends Maps {
    float actualSTX = 0.0f;
    float actualSTY = 0.0f;
    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final float[][][][] slantPoints;
    Paint shadowPaint;
    Paint transparentPaint;
    private final int screenHeight;
    private final int screenWidth;
    private final int rectLength;
    private final int slantLength;
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    private final float factor;
    private final ThrowablesScreenManage throwablesScreenManage;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    private final GunsScreenManage gunsScreenManage;
    private final VehicleScreenManage vehicleScreenManage;
    List<Enemy> enemies;
    private final EnemyScreenManage enemyScreenManage;

    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase thrw, int mapNumber, float multiplier) {
        // The item's x and y are treated as its centre. It counts as visible when its box, after
        // scaling, overlaps the view. The divisor is 1, 1.33, 1.67 or 2 for mapNumber 0 to 3.
        // Example: x = 1000, width = 100, multiplier 1 and mapNumber 3 give a right edge of 1050 /
        // 2 = 525. The comparisons are strict, so a box that only touches the view's edge is not
        // visible.
        return getStartingX() < ((thrw.getX() + (thrw.getWidth() / 2f)) * multiplier) / (1f + ((float) mapNumber / 3f)) &&
                getStartingX() + screenWidth > ((thrw.getX() - (thrw.getWidth() / 2f)) * multiplier) / (1f + ((float) mapNumber / 3f)) &&
                getStartingY() < ((thrw.getY() + (thrw.getHeight() / 2f)) * multiplier) / (1f + ((float) mapNumber / 3f)) &&
                getStartingY() + screenHeight > ((thrw.getY() - (thrw.getHeight() / 2f)) * multiplier) / (1f + ((float) mapNumber / 3f));
    }

    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int mapNumber, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns curGun) {
        // multiplier scales the layout to the screen height. For example, a 720 px tall screen
        // gives 0.667, and 1080 gives 1. Later draw calls paint over earlier ones, so enemies end
        // up above vehicles, guns, health items and throwables.
        float multiplier = screenHeight / 1080f;
        // throwables
        throwablesScreenManage.draw(canvas, this, mapNumber, multiplier, gamePad, mainCharacter, gameView);
        // Health
        scopeNHealthScreenManage.draw(canvas, this, mapNumber, multiplier, gamePad, mainCharacter, gameView);
        // Guns
        gunsScreenManage.draw(canvas, this, mapNumber, multiplier, gamePad, mainCharacter, curGun);
        // Vehicle
        vehicleScreenManage.draw(canvas, this, mapNumber, multiplier, mainCharacter, enemies, gamePad);
        // Enemy
        enemyScreenManage.draw(canvas, this, mapNumber, multiplier, curGun, mainCharacter, gamePad, gameView);
    }

    @Override
    public void drawFrontLayer(Canvas canvas, int mapNumber, float movBtnX, float movBtnY, MainCharacter mainCharacter) {
        // The character is placed on screen by scaling by factor, dividing by 1 + mapNumber / 3,
        // and subtracting the view origin. The rectangle and slant points are shifted by
        // actualSTX/actualSTY instead.
        float CharPosX = mainCharacter.getPositionX() * factor;
        float CharPosY = mainCharacter.getPositionY() * factor;

        // Character position relative to the visible screen area
        CharPosX = CharPosX / (1f + ((float) mapNumber / 3f)) - getStartingX();
        CharPosY = CharPosY / (1f + ((float) mapNumber / 3f)) - getStartingY();

        // When prone, the character's height lies along x. Moving left puts the shadow origin a
        // quarter of that height in; otherwise it sits three-quarters in. Standing, the origin is
        // half the width across and a quarter of the height down. The double products are narrowed
        // back to float by +=.
        if (mainCharacter.isProne) {
            if (movBtnX < 0)
                CharPosX += mainCharacter.getRealCharacterHeight() * factor * 0.25f / (1f + ((float) mapNumber / 3f));
            else
                CharPosX += mainCharacter.getRealCharacterHeight() * 0.75 * factor / (1f + ((float) mapNumber / 3f));
            CharPosY += mainCharacter.getRealCharacterWidth() * 0.5 * factor / (1f + ((float) mapNumber / 3f));
        } else {
            CharPosX += mainCharacter.getRealCharacterWidth() * 0.5 * factor / (1f + ((float) mapNumber / 3f));
            CharPosY += mainCharacter.getRealCharacterHeight() * 0.25 * factor / (1f + ((float) mapNumber / 3f));
        }

        // Rectangle shadows are drawn only where isRectOnScreen[i] is set. Both arrays need at
        // least rectLength entries for this mapNumber. rectStartingPoints holds the top-left
        // corner and rectEndingPoints the bottom-right one. Every branch below relies on start x ≤
        // end x and start y ≤ end y.
        for (int i = 0; i < rectLength; i++) {

            if (isRectOnScreen[i]) {

                // Index 0 is the left or top side and index 1 is the right or bottom side.
                // mapNumber picks the layout, so it must be a valid first index of the point
                // arrays.
                float[] pointX = new float[]{rectStartingPoints[mapNumber][i][0] - actualSTX, rectEndingPoints[mapNumber][i][0] - actualSTX};
                float[] pointY = new float[]{rectStartingPoints[mapNumber][i][1] - actualSTY, rectEndingPoints[mapNumber][i][1] - actualSTY};
                // These are the slopes of the rays from the character to each of the four corners.
                // Only the two corners on the rectangle's outline as seen from the character are
                // used in any one branch.
                float slopeLeftTop = (CharPosY - pointY[0]) / (CharPosX - pointX[0]);
                float slopeLeftBottom = (CharPosY - pointY[1]) / (CharPosX - pointX[0]);
                float slopeRightTop = (CharPosY - pointY[0]) / (CharPosX - pointX[1]);
                float slopeRightBottom = (CharPosY - pointY[1]) / (CharPosX - pointX[1]);
                // isLeft means the whole rectangle lies left of the character. isRight means it
                // lies wholly to the right. isUp means its bottom is above the character on
                // screen.
                boolean isLeft = pointX[1] < CharPosX;
                boolean isUp = pointY[1] < CharPosY;
                boolean isRight = pointX[0] > CharPosX;
                if (isLeft) {
                    if (isUp) {
                        // This is the y where the ray through the bottom-left corner meets x = 0.
                        // Example: character at (500, 400), corner at (100, 200), slope 0.5, so y
                        // = -250 + 400 = 150. A negative y means the ray reaches the top edge
                        // first, at x = CharPosX - CharPosY / slope.
                        float leftY = -CharPosX * slopeLeftBottom + CharPosY;
                        Path square = new Path();
                        if (leftY < 0)
                            square.moveTo(-CharPosY / slopeLeftBottom + CharPosX, 0);
                        else
                            square.moveTo(0, leftY);
                        square.lineTo(pointX[0], pointY[1]);
                        square.lineTo(pointX[1], pointY[1]);
                        square.lineTo(pointX[1], pointY[0]);
                        float rightY = -CharPosX * slopeRightTop + CharPosY;
                        if (rightY < 0)
                            square.lineTo(-CharPosY / slopeRightTop + CharPosX, 0);
                        else
                            square.lineTo(0, rightY);
                        // The path closes through the top-left screen corner, so the shadow fills
                        // everything beyond the rectangle in that direction.
                        square.lineTo(0, 0);
                        // Every shadow path is drawn with transparentPaint first and then with
                        // shadowPaint.
                        canvas.drawPath(square, transparentPaint);
                        canvas.drawPath(square, shadowPaint);
                    } else {
                        // The rectangle lies left of the character, not above it, and its top is
                        // below the character. Its shadow therefore falls toward the bottom-left
                        // corner.
                        if (pointY[0] > CharPosY) {
                            float leftY = -CharPosX * slopeLeftTop + CharPosY;
                            Path square = new Path();
                            if (leftY > screenHeight)
                                square.moveTo((screenHeight - CharPosY) / slopeLeftTop + CharPosX, screenHeight);
                            else
                                square.moveTo(0, leftY);
                            square.lineTo(pointX[0], pointY[0]);
                            square.lineTo(pointX[1], pointY[0]);
                            square.lineTo(pointX[1], pointY[1]);
                            float rightY = -CharPosX * slopeRightBottom + CharPosY;
                            if (rightY > screenHeight)
                                square.lineTo((screenHeight - CharPosY) / slopeRightBottom + CharPosX, screenHeight);
                            else
                                square.lineTo(0, rightY);
                            square.lineTo(0, screenHeight);
                            canvas.drawPath(square, transparentPaint);
                            canvas.drawPath(square, shadowPaint);
                        } else {
                            // Here the rectangle is beside the character and spans its height. The
                            // shadow uses the top-right and bottom-right corners and covers the
                            // whole left border.
                            float rightY = -CharPosX * slopeRightTop + CharPosY;
                            Path square = new Path();
                            square.moveTo(0, 0);
                            if (rightY < 0)
                                square.lineTo(CharPosX - CharPosY / slopeRightTop, 0);
                            else
                                square.lineTo(0, rightY);
                            square.lineTo(pointX[1], pointY[0]);
                            square.lineTo(pointX[1], pointY[1]);
                            rightY = -CharPosX * slopeRightBottom + CharPosY;
                            if (rightY > screenHeight)
                                square.lineTo((screenHeight - CharPosY) / slopeRightBottom + CharPosX, screenHeight);
                            else
                                square.lineTo(0, rightY);
                            square.lineTo(0, screenHeight);
                            canvas.drawPath(square, transparentPaint);
                            canvas.drawPath(square, shadowPaint);
                        }
                    }
                } else {
                    // This side mirrors the left cases. The rays are extended to x = screenWidth,
                    // and paths close through the right-hand screen corners.
                    if (isRight) {
                        if (isUp) {
                            float leftY = (screenWidth - CharPosX) * slopeLeftTop + CharPosY;
                            Path square = new Path();
                            if (leftY < 0)
                                square.moveTo(-CharPosY / slopeLeftTop + CharPosX, 0);
                            else
                                square.moveTo(screenWidth, leftY);
                            square.lineTo(pointX[0], pointY[0]);
                            square.lineTo(pointX[0], pointY[1]);
                            square.lineTo(pointX[1], pointY[1]);
                            float rightY = (screenWidth - CharPosX) * slopeRightBottom + CharPosY;
                            if (rightY < 0)
                                square.lineTo(-CharPosY / slopeRightBottom + CharPosX, 0);
                            else
                                square.lineTo(screenWidth, rightY);
                            square.lineTo(screenWidth, 0);
                            canvas.drawPath(square, transparentPaint);
                            canvas.drawPath(square, shadowPaint);
                        } else if (pointY[0] > CharPosY) {
                            // For a rectangle below and to the right, the outline corners are the
                            // top-right and the bottom-left ones.
                            float leftY = (screenWidth - CharPosX) * slopeRightTop + CharPosY;
                            Path square = new Path();
                            if (leftY > screenHeight)
                                square.moveTo((screenHeight - CharPosY) / slopeRightTop + CharPosX, screenHeight);
                            else
                                square.moveTo(screenWidth, leftY);
                            square.lineTo(pointX[1], pointY[0]);
                            square.lineTo(pointX[0], pointY[0]);
                            square.lineTo(pointX[0], pointY[1]);
                            float rightY = (screenWidth - CharPosX) * slopeLeftBottom + CharPosY;
                            if (rightY > screenHeight)
                                square.lineTo((screenHeight - CharPosY) / slopeLeftBottom + CharPosX, screenHeight);
                            else
                                square.lineTo(screenWidth, rightY);
                            square.lineTo(screenWidth, screenHeight);
                            canvas.drawPath(square, transparentPaint);
                            canvas.drawPath(square, shadowPaint);
                        } else {
                            float rightY = (screenWidth - CharPosX) * slopeLeftTop + CharPosY;
                            Path square = new Path();
                            square.moveTo(screenWidth, 0);
                            if (rightY < 0)
                                square.lineTo(CharPosX - CharPosY / slopeLeftTop, 0);
                            else
                                square.lineTo(screenWidth, rightY);
                            square.lineTo(pointX[0], pointY[0]);
                            square.lineTo(pointX[0], pointY[1]);
                            rightY = (screenWidth - CharPosX) * slopeLeftBottom + CharPosY;
                            if (rightY > screenHeight)
                                square.lineTo((screenHeight - CharPosY) / slopeLeftBottom + CharPosX, screenHeight);
                            else
                                square.lineTo(screenWidth, rightY);
                            square.lineTo(screenWidth, screenHeight);
                            canvas.drawPath(square, transparentPaint);
                            canvas.drawPath(square, shadowPaint);
                        }
                    } else {
                        // The rectangle overlaps the character horizontally. When it also overlaps
                        // vertically (the character is inside its bounds), no branch matches and
                        // no shadow is drawn.
                        if (isUp) {
                            float leftY = -CharPosX * slopeLeftBottom + CharPosY;
                            Path square = new Path();
                            square.moveTo(0, 0);
                            if (leftY < 0)
                                square.lineTo(-CharPosY / slopeLeftBottom + CharPosX, 0);
                            else
                                square.lineTo(0, leftY);
                            square.lineTo(pointX[0], pointY[1]);
                            square.lineTo(pointX[1], pointY[1]);
                            float rightY = (screenWidth - CharPosX) * slopeRightBottom + CharPosY;
                            if (rightY < 0) {
                                square.lineTo(-CharPosY / slopeRightBottom + CharPosX, 0);
                                square.lineTo(0, 0);
                            } else {
                                square.lineTo(screenWidth, rightY);
                                square.lineTo(screenWidth, 0);
                            }
                            canvas.drawPath(square, transparentPaint);
                            canvas.drawPath(square, shadowPaint);
                        } else if (pointY[0] > CharPosY) {
                            float leftY = -CharPosX * slopeLeftTop + CharPosY;
                            Path square = new Path();
                            square.moveTo(0, screenHeight);
                            if (leftY > screenHeight)
                                square.lineTo((screenHeight - CharPosY) / slopeLeftTop + CharPosX, screenHeight);
                            else
                                square.lineTo(0, leftY);
                            square.lineTo(pointX[0], pointY[0]);
                            square.lineTo(pointX[1], pointY[0]);
                            float rightY = (screenWidth - CharPosX) * slopeRightTop + CharPosY;
                            if (rightY < 0) {
                                square.lineTo((screenHeight - CharPosY) / slopeRightTop + CharPosX, screenHeight);
                                square.lineTo(0, screenHeight);
                            } else {
                                square.lineTo(screenWidth, rightY);
                                square.lineTo(screenWidth, screenHeight);
                            }
                            canvas.drawPath(square, transparentPaint);
                            canvas.drawPath(square, shadowPaint);
                        }
                    }
                }
            }
        }

        // Each slanted shape is a four-point quad, and every edge gets its own shadow. An edge's
        // shadow runs from the screen border along the ray through its first point, then along the
        // edge, then back out along the ray through its second point. Each slant needs four
        // entries in slantPoints[mapNumber][wIN].
        for (int wIN = 0; wIN < slantLength; wIN++) {
            if (isSlantOnScreen[wIN]) {
                // (i + 1) % 4 pairs point 3 with point 0, so the last edge closes the quad. With i
                // = 3 the edge runs from point 3 to point 0.
                for (int i = 0; i < 4; i++) {
                    Path square = new Path();
                    float[] pointX = {slantPoints[mapNumber][wIN][i][0] - actualSTX,
                            slantPoints[mapNumber][wIN][(i + 1) % 4][0] - actualSTX};
                    float[] pointY = {slantPoints[mapNumber][wIN][i][1] - actualSTY,
                            slantPoints[mapNumber][wIN][(i + 1) % 4][1] - actualSTY};
                    // This is the slope of the ray from the character to the edge's first point.
                    // If that point has the same x as the character, float division gives an
                    // infinity instead of throwing.
                    float slope = (pointY[0] - CharPosY) / (pointX[0] - CharPosX);
                    // Canvas y grows downward, so isTopAtStart is true when the first point is
                    // level with or below the character. That is why its shadow starts at the
                    // bottom edge (screenHeight). Using >= means a point exactly level with the
                    // character counts as right of it or below it.
                    boolean isRightAtStart = pointX[0] >= CharPosX;
                    boolean isTopAtStart = pointY[0] >= CharPosY;
                    if (isRightAtStart) {
                        // This is where the ray hits x = screenWidth. If that y is past the bottom
                        // or top, the ray leaves through that edge first, and the crossing x is
                        // used instead.
                        float rightY = (screenWidth - CharPosX) * slope + CharPosY;
                        if (isTopAtStart) {
                            square.moveTo(screenWidth, screenHeight);
                            if (rightY > screenHeight) {
                                float topX = (screenHeight - CharPosY) / slope + CharPosX;
                                square.lineTo(topX, screenHeight);
                            } else
                                square.lineTo(screenWidth, rightY);
                        } else {
                            square.moveTo(screenWidth, 0);
                            if (rightY < 0) {
                                float bottomX = -CharPosY / slope + CharPosX;
                                square.lineTo(bottomX, 0);
                            } else
                                square.lineTo(screenWidth, rightY);
                        }
                    } else {
                        float leftY = -CharPosX * slope + CharPosY;
                        if (isTopAtStart) {
                            square.moveTo(0, screenHeight);
                            if (leftY > screenHeight) {
                                float bottomX = (screenHeight - CharPosY) / slope + CharPosX;
                                square.lineTo(bottomX, screenHeight);
                            } else
                                square.lineTo(0, leftY);
                        } else {
                            square.moveTo(0, 0);
                            if (leftY < 0) {
                                float rightX = -CharPosY / slope + CharPosX;
                                square.lineTo(rightX, 0);
                            } else
                                square.lineTo(0, leftY);
                        }
                    }
                    // The edge itself is always part of the shadow, whichever borders its two rays
                    // reach.
                    square.lineTo(pointX[0], pointY[0]);
                    square.lineTo(pointX[1], pointY[1]);
                    // Current Point 2
                    slope = (pointY[1] - CharPosY) / (pointX[1] - CharPosX);
                    // The ray through the second point is traced the same way. The path then walks
                    // along the screen border back toward where the first ray started.
                    if (pointX[1] >= CharPosX) {
                        if (pointY[1] >= CharPosY) {
                            float rightY = (screenWidth - CharPosX) * slope + CharPosY;
                            if (rightY > screenHeight) {
                                float topX = (screenHeight - CharPosY) / slope + CharPosX;
                                square.lineTo(topX, screenHeight);
                            } else
                                square.lineTo(screenWidth, rightY);
                            square.lineTo(screenWidth, screenHeight);
                            // The two rays can exit in different quadrants around the character.
                            // In that case an extra screen corner is added so the shadow wraps
                            // around it rather than cutting across the view.
                            if (!isRightAtStart && !isTopAtStart)
                                square.lineTo(0, screenHeight);
                        } else {
                            float rightY = (screenWidth - CharPosX) * slope + CharPosY;
                            if (rightY > 0) {
                                float bottomX = -CharPosY / slope + CharPosX;
                                square.lineTo(bottomX, 0);
                            } else
                                square.lineTo(screenWidth, rightY);
                            square.lineTo(screenWidth, 0);
                            if (!isRightAtStart && isTopAtStart)
                                square.lineTo(screenWidth, screenHeight);
                        }
                    } else {
                        if (pointY[1] >= CharPosY) {
                            float leftY = (0 - CharPosX) * slope + CharPosY;
                            if (leftY > screenHeight) {
                                float topX = (screenHeight - CharPosY) / slope + CharPosX;
                                square.lineTo(topX, screenHeight);
                            } else
                                square.lineTo(0, leftY);
                            square.lineTo(0, screenHeight);
                            if (isRightAtStart && !isTopAtStart)
                                square.lineTo(0, 0);
                        } else {
                            float leftY = (0 - CharPosX) * slope + CharPosY;
                            if (leftY > 0) {
                                float bottomX = -CharPosY / slope + CharPosX;
                                square.lineTo(bottomX, 0);
                            } else
                                square.lineTo(0, leftY);
                            square.lineTo(0, 0);
                            if (isRightAtStart && isTopAtStart)
                                square.lineTo(screenWidth, 0);
                        }
                    }
                    canvas.drawPath(square, transparentPaint);
                    canvas.drawPath(square, shadowPaint);
                }
            }
        }
    }

    @Override
    public boolean isEnemyVisible(Enemy enemy, int mapNumber, float multiplier) {
        // Here POSITION_X/POSITION_Y are the left and top of the enemy, not its centre. A 500-unit
        // margin is added on every side before scaling, so enemies count as visible slightly
        // before they enter the view.
        return getStartingX() < ((enemy.POSITION_X + enemy.getWidth() + 500f) * multiplier) / (1f + ((float) mapNumber / 3f)) &&
                getStartingX() + screenWidth > ((enemy.POSITION_X - 500f) * multiplier) / (1f + ((float) mapNumber / 3f)) &&
                getStartingY() < ((enemy.POSITION_Y + enemy.getHeight() + 500f) * multiplier) / (1f + ((float) mapNumber / 3f)) &&
                getStartingY() + screenHeight > ((enemy.POSITION_Y - 500f) * multiplier) / (1f + ((float) mapNumber / 3f));
    }

    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase item, int mapNumber, float multiplier) {
        // The same centre-based overlap test is used as for throwables.
        return getStartingX() < ((item.getX() + (item.getWidth() / 2f)) * multiplier) / (1f + ((float) mapNumber / 3f)) &&
                getStartingX() + screenWidth > ((item.getX() - (item.getWidth() / 2f)) * multiplier) / (1f + ((float) mapNumber / 3f)) &&
                getStartingY() < ((item.getY() + (item.getHeight() / 2f)) * multiplier) / (1f + ((float) mapNumber / 3f)) &&
                getStartingY() + screenHeight > ((item.getY() - (item.getHeight() / 2f)) * multiplier) / (1f + ((float) mapNumber / 3f));
    }

    @Override
    public boolean isGunVisible(GunsScreenBase gun, int mapNumber, float multiplier) {
        // The same centre-based overlap test is used, applied to guns lying on the map.
        return getStartingX() < ((gun.getX() + (gun.getWidth() / 2f)) * multiplier) / (1f + ((float) mapNumber / 3f)) &&
                getStartingX() + screenWidth > ((gun.getX() - (gun.getWidth() / 2f)) * multiplier) / (1f + ((float) mapNumber / 3f)) &&
                getStartingY() < ((gun.getY() + (gun.getHeight() / 2f)) * multiplier) / (1f + ((float) mapNumber / 3f)) &&
                getStartingY() + screenHeight > ((gun.getY() - (gun.getHeight() / 2f)) * multiplier) / (1f + ((float) mapNumber / 3f));
    }

    @Override
    public boolean isVehicleVisible(VehicleScreenBase item, int mapNumber, float multiplier) {
        // The same centre-based overlap test is used for vehicles.
        return getStartingX() < ((item.getX() + (item.getWidth() / 2f)) * multiplier) / (1f + ((float) mapNumber / 3f)) &&
                getStartingX() + screenWidth > ((item.getX() - (item.getWidth() / 2f)) * multiplier) / (1f + ((float) mapNumber / 3f)) &&
                getStartingY() < ((item.getY() + (item.getHeight() / 2f)) * multiplier) / (1f + ((float) mapNumber / 3f)) &&
                getStartingY() + screenHeight > ((item.getY() - (item.getHeight() / 2f)) * multiplier) / (1f + ((float) mapNumber / 3f));
    }
}
