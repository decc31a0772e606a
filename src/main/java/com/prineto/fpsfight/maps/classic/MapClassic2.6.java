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
 * A map whose front layer casts shadows from rects and four-cornered slants away from the player's
 * eye point. It also draws pickups and enemies per layer and tests their visibility in screen
 * space.
 */
public class MapClassic2 extends Maps {

    // Rect corners per layer: [layer][rect][x, y]
    private final float[][][] rectStartingPoints, rectEndingPoints;
    // Slant corners per layer: [layer][slant][corner 0..3][x, y]
    private final float[][][][] slantPoints;

    private final float factor;

    Paint shadowPaint, transparentPaint;
    private final int screenWidth, screenHeight, rectLength, slantLength;
    private final boolean[] isRectOnScreen, isSlantOnScreen;

    private final GunsScreenManage gunsScreenManage;
    private final VehicleScreenManage vehicleScreenManage;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    private final ThrowablesScreenManage throwablesScreenManage;
    private final EnemyScreenManage enemyScreenManage;
    List<Enemy> enemies;
    float actualSTX = 0, actualSTY = 0;

    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase throwable, int backKeyCount, float factor) {
        // Bounds are centred on getX/getY and scaled into screen space the same way as the front
        // layer, then tested against the viewport. Because the comparisons are strict, an object
        // exactly touching a screen edge counts as not visible.
        return
                getStartingX() < ((throwable.getX() + throwable.getWidth() / 2f) * factor) / (backKeyCount / 3f + 1)
                && getStartingX() + screenWidth > ((throwable.getX() - throwable.getWidth() / 2f) * factor) / (backKeyCount / 3f + 1)
                && getStartingY() < ((throwable.getY() + throwable.getHeight() / 2f) * factor) / (backKeyCount / 3f + 1)
                && getStartingY() + screenHeight > ((throwable.getY() - throwable.getHeight() / 2f) * factor) / (backKeyCount / 3f + 1);
    }

    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int layer, GamePad gamePad, MainCharacter character, GameView gameView, Guns guns) {
        // Scale relative to a 1080-pixel-tall reference: a 720-pixel screen gives 0.667 and 1440
        // gives 1.333. This local hides the factor field.
        final float factor = screenHeight / 1080f;
        // Call order sets stacking. Each later manager paints over the earlier ones, so enemies
        // end up above vehicles, guns, scopes and throwables.
        throwablesScreenManage.draw(canvas, this , layer, factor, gamePad, character, gameView);
        scopeNHealthScreenManage.draw(canvas, this , layer, factor, gamePad, character, gameView);
        gunsScreenManage.draw(canvas, this , layer, factor, gamePad, character, guns);
        vehicleScreenManage.draw(canvas, this, layer, factor, character, enemies, gamePad);
        enemyScreenManage.draw(canvas, this, layer, factor, guns, character, gamePad, gameView);
    }


    @Override
    public void drawFrontLayer(Canvas canvas, int backKeyCount, float startingPointX, float startingPointY, MainCharacter character) {

        // Per-layer world-to-screen divisor, with backKeyCount divided by 3f so steps are
        // fractional: 0 gives 1, 1 gives 1.333, 3 gives 2. The visibility checks use the same
        // divisor, so drawing and culling agree.
        final float layerScale = backKeyCount / 3f + 1;
        float playerX, playerY;
        playerX = (character.getPositionX() * factor) / layerScale - getStartingX();
        playerY = (character.getPositionY() * factor) / layerScale - getStartingY();

        // eye point of the player, from which the shadows are cast
        if (character.isProne) {
            if (startingPointX < 0) {
                playerX = playerX + character.getRealCharacterHeight() * factor * 0.25f / layerScale;
            } else {
                playerX = (float) (playerX + character.getRealCharacterHeight() * 0.75 * factor / layerScale);
            }
            playerY = (float) (playerY + character.getRealCharacterWidth() * 0.5 * factor / layerScale);
        } else {
            playerY = (float) (playerY + character.getRealCharacterHeight() * 0.25 * factor / layerScale);
            playerX = (float) (playerX + character.getRealCharacterWidth() * 0.5 * factor / layerScale);
        }

        float rectX[], rectY[], slopes[];
        for (int i = 0; i < rectLength; i++) {
            // Only rects flagged in isRectOnScreen cast shadows, and the flag array must hold at
            // least rectLength entries.
            if (isRectOnScreen[i]) {
                rectX = new float[2];
                // Corners are indexed by backKeyCount, so it must be a valid layer index. They are
                // shifted by actualSTX/actualSTY, while the eye point is shifted by
                // getStartingX()/getStartingY().
                rectX[0] = rectStartingPoints[backKeyCount][i][0] - actualSTX;
                rectX[1] = rectEndingPoints[backKeyCount][i][0] - actualSTX;
                rectY = new float[2];
                rectY[0] = rectStartingPoints[backKeyCount][i][1] - actualSTY;
                rectY[1] = rectEndingPoints[backKeyCount][i][1] - actualSTY;
                slopes = new float[4];
                // These are float divisions, so a corner exactly on the eye's x gives an infinite
                // or NaN slope, not an exception.
                slopes[0] = (playerY - rectY[0]) / (playerX - rectX[0]);
                slopes[1] = (playerY - rectY[1]) / (playerX - rectX[0]);
                slopes[2] = (playerY - rectY[0]) / (playerX - rectX[1]);
                slopes[3] = (playerY - rectY[1]) / (playerX - rectX[1]);
                // Strict comparisons send a rect whose edge lies exactly on the eye's x to the
                // spanning branch. So, as long as start x does not exceed end x, no slope used
                // here divides by zero.
                if (rectX[1] < playerX) { // rect lies left of the player
                    if (rectY[1] < playerY) {
                        // The shadow edge is the ray from the eye through corner (rectX[0],
                        // rectY[1]). At x = 0 it sits at y = slope * (0 - playerX) + playerY. With
                        // the eye at (500, 400) and that corner at (300, 200), the slope is 1 and
                        // y = -100, which is above the screen. The ray is then cut at the top edge
                        // instead: x = 500 - 400 / 1 = 100, giving (100, 0).
                        float pointT[] = {0, slopes[1] * -playerX + playerY};
                        Path pS = new Path();
                        if (pointT[1] < 0) {
                            pS.moveTo(playerX + -playerY / slopes[1], 0);
                        } else
                            pS.moveTo(pointT[0], pointT[1]);
                        // For a rect above and left of the eye, the outline is bounded by the
                        // bottom-left and top-right corners. It runs through the near bottom-right
                        // corner between them and closes on the screen corner (0, 0).
                        pS.lineTo(rectX[0], rectY[1]);
                        pS.lineTo(rectX[1], rectY[1]);
                        pS.lineTo(rectX[1], rectY[0]);
                        pointT[1] = slopes[2] * -playerX + playerY;
                        if (pointT[1] < 0) {
                            pS.lineTo(playerX + -playerY / slopes[2], 0);
                        } else
                            pS.lineTo(pointT[0], pointT[1]);
                        pS.lineTo(0, 0);
                        // Each shadow is painted twice, first with transparentPaint and then with
                        // shadowPaint. shadowPaint lands on top, so swapping the calls changes
                        // what shows.
                        canvas.drawPath(pS, transparentPaint);
                        canvas.drawPath(pS, shadowPaint);
                    } else if (rectY[0] > playerY) {

                        // Below-left: the shadow edges pass through the top-left corner
                        // (slopes[0]) and the bottom-right corner (slopes[3]). They are cut at the
                        // bottom edge, and the outline closes on (0, screenHeight).
                        float pointT[] = {0, slopes[0] * -playerX + playerY};
                        Path pS = new Path();
                        if (pointT[1] > screenHeight) {
                            pS.moveTo(playerX + (screenHeight - playerY) / slopes[0],
                                    screenHeight);
                        } else
                            pS.moveTo(pointT[0], pointT[1]);
                        pS.lineTo(rectX[0], rectY[0]);
                        pS.lineTo(rectX[1], rectY[0]);
                        pS.lineTo(rectX[1], rectY[1]);
                        pointT[1] = slopes[3] * -playerX + playerY;
                        if (pointT[1] > screenHeight) {
                            pS.lineTo(playerX + (screenHeight - playerY) / slopes[3],
                                    screenHeight);
                        } else
                            pS.lineTo(pointT[0], pointT[1]);
                        pS.lineTo(0, screenHeight);
                        canvas.drawPath(pS, transparentPaint);
                        canvas.drawPath(pS, shadowPaint);
                    } else { //middle line case

                        // The rect straddles the eye's y, so its shadow reaches both left screen
                        // corners. Only the two right-hand corners bound it.
                        float pointT[] = {0, slopes[2] * -playerX + playerY};
                        Path pS = new Path();
                        pS.moveTo(0, 0);
                        if (pointT[1] < 0) {
                            pS.lineTo(playerX + -playerY / slopes[2], 0);
                        } else
                            pS.lineTo(pointT[0], pointT[1]);
                        pS.lineTo(rectX[1], rectY[0]);
                        pS.lineTo(rectX[1], rectY[1]);
                        pointT[1] = slopes[3] * -playerX + playerY;
                        if (pointT[1] > screenHeight) {
                            pS.lineTo(playerX + (screenHeight - playerY) / slopes[3],
                                    screenHeight);
                        } else
                            pS.lineTo(pointT[0], pointT[1]);
                        pS.lineTo(0, screenHeight);
                        canvas.drawPath(pS, transparentPaint);
                        canvas.drawPath(pS, shadowPaint);
                    }
                } else if (rectX[0] > playerX) { // rect lies right of the player
                    if (rectY[1] < playerY) {
                        // On the right of the eye the ray is measured at x = screenWidth, so y =
                        // slope * (screenWidth - playerX) + playerY.
                        float pointT[] = {screenWidth, slopes[0] * (screenWidth - playerX) + playerY};
                        Path pS = new Path();
                        if (pointT[1] < 0) {
                            pS.moveTo(playerX + +(0 - playerY) / slopes[0], 0);
                        } else
                            pS.moveTo(pointT[0], pointT[1]);
                        pS.lineTo(rectX[0], rectY[0]);
                        pS.lineTo(rectX[0], rectY[1]);
                        pS.lineTo(rectX[1], rectY[1]);
                        pointT[1] = slopes[3] * (screenWidth - playerX) + playerY;

                        if (pointT[1] < 0) {
                            pS.lineTo(playerX + (0 - playerY) / slopes[3], 0);
                        } else
                            pS.lineTo(pointT[0], pointT[1]);
                        pS.lineTo(screenWidth, 0);
                        canvas.drawPath(pS, transparentPaint);
                        canvas.drawPath(pS, shadowPaint);
                    } else if (rectY[0] > playerY) { // rect lies below the player
                        float pointT[] = {screenWidth, slopes[2] * (screenWidth - playerX) + playerY};
                        Path pS = new Path();
                        if (pointT[1] > screenHeight) {
                            pS.moveTo(playerX + (screenHeight - playerY) / slopes[2],
                                    screenHeight);
                        } else
                            pS.moveTo(pointT[0], pointT[1]);
                        pS.lineTo(rectX[1], rectY[0]);
                        pS.lineTo(rectX[0], rectY[0]);
                        pS.lineTo(rectX[0], rectY[1]);
                        pointT[1] = slopes[1] * (screenWidth - playerX) + playerY;
                        if (pointT[1] > screenHeight) {
                            pS.lineTo(playerX + (screenHeight - playerY) / slopes[1],
                                    screenHeight);
                        } else
                            pS.lineTo(pointT[0], pointT[1]);
                        pS.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(pS, transparentPaint);
                        canvas.drawPath(pS, shadowPaint);
                    } else { //middle line case
                        float pointT[] = {screenWidth, slopes[0] * (screenWidth - playerX) + playerY};
                        Path pS = new Path();
                        pS.moveTo(screenWidth, 0);
                        if (pointT[1] < 0) {
                            pS.lineTo(playerX + -playerY / slopes[0], 0);
                        } else
                            pS.lineTo(pointT[0], pointT[1]);
                        pS.lineTo(rectX[0], rectY[0]);
                        pS.lineTo(rectX[0], rectY[1]);
                        pointT[1] = slopes[1] * (screenWidth - playerX) + playerY;
                        if (pointT[1] > screenHeight) {
                            pS.lineTo(playerX + (screenHeight - playerY) / slopes[1], screenHeight);
                        } else
                            pS.lineTo(pointT[0], pointT[1]);
                        pS.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(pS, transparentPaint);
                        canvas.drawPath(pS, shadowPaint);
                    }
                } else { // rect spans the player's x
                    // In this column shadows only go straight up or down. When the rect also spans
                    // the eye's y, neither branch matches and this rect draws no shadow.
                    if (rectY[1] < playerY) {
                        float pointT[] = {0, slopes[1] * -playerX + playerY};
                        Path pS = new Path();
                        pS.moveTo(0, 0);
                        if (pointT[1] < 0) {
                            pS.lineTo(playerX + (0 - playerY) / slopes[1], 0);
                        } else
                            pS.lineTo(pointT[0], pointT[1]);
                        pS.lineTo(rectX[0], rectY[1]);
                        pS.lineTo(rectX[1], rectY[1]);
                        pointT[1] = slopes[3] * (screenWidth - playerX) + playerY;
                        if (pointT[1] < 0) {
                            pS.lineTo(playerX + (0 - playerY) / slopes[3], 0);
                            pS.lineTo(0, 0);
                        } else {
                            pS.lineTo(screenWidth, pointT[1]);
                            pS.lineTo(screenWidth, 0);
                        }
                        canvas.drawPath(pS, transparentPaint);
                        canvas.drawPath(pS, shadowPaint);
                    } else if (rectY[0] > playerY) {
                        float pointT[] = {0, slopes[0] * -playerX + playerY};
                        Path pS = new Path();
                        pS.moveTo(0, screenHeight);
                        if (pointT[1] > screenHeight) {
                            pS.lineTo(playerX + (screenHeight - playerY) / slopes[0],
                                    screenHeight);
                        } else
                            pS.lineTo(pointT[0], pointT[1]);
                        pS.lineTo(rectX[0], rectY[0]);
                        pS.lineTo(rectX[1], rectY[0]);
                        pointT[1] = slopes[2] * (screenWidth - playerX) + playerY;
                        if (pointT[1] < 0) {
                            pS.lineTo(playerX + (screenHeight - playerY) / slopes[2],
                                    screenHeight);
                            pS.lineTo(0, screenHeight);

                        } else {
                            pS.lineTo(screenWidth, pointT[1]);
                            pS.lineTo(screenWidth, screenHeight);
                        }

                        canvas.drawPath(pS, transparentPaint);
                        canvas.drawPath(pS, shadowPaint);
                    }
                }
            }
        }

        float[] pointT, slantX, slantY;
        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {
                // one shadow for each of the four edges of the slant
                for (int j = 0; j < 4; j++) {
                    Path pS = new Path();
                    slopes = new float[2];
                    // Wrapping 3 to 0 makes the fourth edge close the quad. Each edge gets its own
                    // shadow polygon, so where the polygons overlap the area is painted again.
                    int nextIndex = (j + 1) % 4;
                    slantX = new float[2];
                    slantX[0] = slantPoints[backKeyCount][i][j][0] - actualSTX;
                    slantX[1] = slantPoints[backKeyCount][i][nextIndex][0] - actualSTX;
                    slantY = new float[2];
                    slantY[0] = slantPoints[backKeyCount][i][j][1] - actualSTY;
                    slantY[1] = slantPoints[backKeyCount][i][nextIndex][1] - actualSTY;
                    slopes[0] = (slantY[0] - (playerY)) / (slantX[0] - (playerX));
                    // The side is taken from the edge's first corner. Using >= counts a corner on
                    // the eye's line as right or below, and this choice picks the screen corner
                    // the outline starts from.
                    boolean right = slantX[0] >= playerX,
                            below = slantY[0] >= playerY;
                    if (right) {
                        pointT = new float[]{screenWidth, slopes[0] * (screenWidth - playerX) + playerY};
                        if (below) {
                            pS.moveTo(screenWidth, screenHeight);
                            if (pointT[1] > screenHeight) {
                                pS.lineTo(playerX + (screenHeight - playerY) / slopes[0], screenHeight);
                            } else
                                pS.lineTo(pointT[0], pointT[1]);
                        } else {
                            pS.moveTo(screenWidth, 0);
                            if (pointT[1] < 0) {
                                pS.lineTo(playerX + -playerY / slopes[0], 0);
                            } else
                                pS.lineTo(pointT[0], pointT[1]);
                        }
                    } else {
                        pointT = new float[]{0, slopes[0] * -playerX + playerY};
                        if (below) {
                            pS.moveTo(0, screenHeight);
                            if (pointT[1] > screenHeight) {
                                pS.lineTo(playerX + (screenHeight - playerY) / slopes[0], screenHeight);
                            } else
                                pS.lineTo(pointT[0], pointT[1]);
                        } else {
                            pS.moveTo(0, 0);
                            if (pointT[1] < 0) {
                                pS.lineTo(playerX + -playerY / slopes[0], 0);
                            } else
                                pS.lineTo(pointT[0], pointT[1]);
                        }
                    }


                    pS.lineTo(slantX[0], slantY[0]);
                    pS.lineTo(slantX[1], slantY[1]);

                    slopes[1] = (slantY[1] - (playerY)) / (slantX[1] - (playerX));
                    if (slantX[1] >= playerX) {
                        if (slantY[1] >= playerY) {
                            pointT = new float[]{screenWidth, slopes[1] * (screenWidth -
                                    playerX) + playerY};
                            if (pointT[1] > screenHeight) {
                                pS.lineTo(playerX + (screenHeight - playerY) / slopes[1], screenHeight);
                            } else
                                pS.lineTo(pointT[0], pointT[1]);
                            pS.lineTo(screenWidth, screenHeight);
                            // When the edge starts on the opposite side in both directions, one
                            // more screen corner is added along the border. For example, an
                            // outline that starts at (0, 0) and has just reached (screenWidth,
                            // screenHeight) also passes through (0, screenHeight).
                            if (!right && !below) {
                                pS.lineTo(0, screenHeight);
                            }
                        } else {
                            pointT = new float[]{screenWidth, slopes[1] * (screenWidth -
                                    playerX) + playerY};
                            if (pointT[1] > 0) {
                                pS.lineTo(playerX + 0 - playerY / slopes[1], 0);
                            } else
                                pS.lineTo(pointT[0], pointT[1]);
                            pS.lineTo(screenWidth, 0);
                            if (!right && below) {
                                pS.lineTo(screenWidth, screenHeight);
                            }
                        }
                    } else {
                        if (slantY[1] >= playerY) {
                            pointT = new float[]{0, slopes[1] * -playerX + playerY};
                            if (pointT[1] > screenHeight) {
                                pS.lineTo(playerX + (screenHeight - playerY) / slopes[1], screenHeight);
                            } else
                                pS.lineTo(pointT[0], pointT[1]);
                            pS.lineTo(0, screenHeight);
                            if (right && !below) {
                                pS.lineTo(0, 0);
                            }
                        } else {
                            pointT = new float[]{0, slopes[1] * -playerX + playerY};
                            if (pointT[1] > 0) {
                                pS.lineTo(playerX + 0 - playerY / slopes[1], 0);
                            } else
                                pS.lineTo(pointT[0], pointT[1]);
                            pS.lineTo(0, 0);
                            if (right && below) {
                                pS.lineTo(screenWidth, 0);
                            }
                        }
                    }
                    canvas.drawPath(pS, transparentPaint);
                    canvas.drawPath(pS, shadowPaint);

                }
            }
        }

    }

    @Override
    public boolean isEnemyVisible(Enemy enemy, int backKeyCount, float factor) {
        // Here POSITION_X is the left edge, with width added, unlike the centred checks. A
        // 500-unit world margin on every side lets enemies start drawing before they reach the
        // screen. With factor 1 and divisor 1, an enemy at x 2000 counts once getStartingX() +
        // screenWidth exceeds 1500.
        return
                getStartingX() < ((enemy.POSITION_X + enemy.getWidth() + 500f) * factor) / (backKeyCount / 3f + 1)
                        && getStartingX() + screenWidth > ((enemy.POSITION_X - 500f) * factor) / (backKeyCount / 3f + 1)
                        && getStartingY() < ((enemy.POSITION_Y + enemy.getHeight() + 500f) * factor) / (backKeyCount / 3f + 1)
                        && getStartingY() + screenHeight > ((enemy.POSITION_Y - 500f) * factor) / (backKeyCount / 3f + 1);
    }

    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase scopeNHealthScreenBase, int backKeyCount, float factor) {
        return
                getStartingX() < ((scopeNHealthScreenBase.getX() + scopeNHealthScreenBase.getWidth() / 2f) * factor) / (backKeyCount / 3f + 1)
                        && getStartingX() + screenWidth > ((scopeNHealthScreenBase.getX() - scopeNHealthScreenBase.getWidth() / 2f) * factor) / (backKeyCount / 3f + 1)
                        && getStartingY() < ((scopeNHealthScreenBase.getY() + scopeNHealthScreenBase.getHeight() / 2f) * factor) / (backKeyCount / 3f + 1)
                        && getStartingY() + screenHeight > ((scopeNHealthScreenBase.getY() - scopeNHealthScreenBase.getHeight() / 2f) * factor) / (backKeyCount / 3f + 1);
    }

    @Override
    public boolean isGunVisible(GunsScreenBase gunsScreenBase, int backKeyCount, float factor) {
        return
                getStartingX() < ((gunsScreenBase.getX() + gunsScreenBase.getWidth() / 2f) * factor) / (backKeyCount / 3f + 1)
                        && getStartingX() + screenWidth > ((gunsScreenBase.getX() - gunsScreenBase.getWidth() / 2f) * factor) / (backKeyCount / 3f + 1)
                        && getStartingY() < ((gunsScreenBase.getY() + gunsScreenBase.getHeight() / 2f) * factor) / (backKeyCount / 3f + 1)
                        && getStartingY() + screenHeight > ((gunsScreenBase.getY() - gunsScreenBase.getHeight() / 2f) * factor) / (backKeyCount / 3f + 1);
    }

    @Override
    public boolean isVehicleVisible(VehicleScreenBase vehicleScreenBase, int backKeyCount, float factor) {
        return
                getStartingX() < ((vehicleScreenBase.getX() + vehicleScreenBase.getWidth() / 2f) * factor) / (backKeyCount / 3f + 1)
                        && getStartingX() + screenWidth > ((vehicleScreenBase.getX() - vehicleScreenBase.getWidth() / 2f) * factor) / (backKeyCount / 3f + 1)
                        && getStartingY() < ((vehicleScreenBase.getY() + vehicleScreenBase.getHeight() / 2f) * factor) / (backKeyCount / 3f + 1)
                        && getStartingY() + screenHeight > ((vehicleScreenBase.getY() - vehicleScreenBase.getHeight() / 2f) * factor) / (backKeyCount / 3f + 1);
    }
}
