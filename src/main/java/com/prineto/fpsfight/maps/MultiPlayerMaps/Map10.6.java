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

public class Map10 extends Maps{
    public boolean isDark;

    /**
     * Indexed [zoomIndex][rectangle][0 = x, 1 = y]. The starting point is the smaller corner on
     * both axes, as the left/right and above/below tests assume.
     */
    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    /**
     * Indexed [zoomIndex][shape][corner 0..3][0 = x, 1 = y]. The corners go round the outline in
     * order.
     */
    private final float[][][][] slantPoints;
    private final int screenWidth, rectLength, slantLength;
    private final int screenHeight;

    /**
     * One flag per rectangle. Only flagged entries get a shadow, and the loops run to rectLength,
     * not to the array length.
     */
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;

    private final float factor;

    Paint shadowPaint;
    Paint transparentPaint;

    private final ThrowablesScreenManage throwablesScreenManage;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    private final GunsScreenManage gunsScreenManage;
    private final VehicleScreenManage vehicleScreenManage;
    List<Enemy> enemies;
    private final EnemyScreenManage enemyScreenManage;

    float actualSTX, actualSTY;

    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase throwablesScreenBase, int zoomIndex, float factor) {
        return getStartingX() < (throwablesScreenBase.getX() + throwablesScreenBase.getWidth() / 2.0f) * factor / (zoomIndex / 3.0f + 1) &&
                getStartingX() + screenWidth > (throwablesScreenBase.getX() - throwablesScreenBase.getWidth() / 2.0f) * factor / (zoomIndex / 3.0f + 1) &&
                getStartingY() < (throwablesScreenBase.getY() + throwablesScreenBase.getHeight() / 2.0f) * factor / (zoomIndex / 3.0f + 1) &&
                getStartingY() + screenHeight > (throwablesScreenBase.getY() - throwablesScreenBase.getHeight() / 2.0f) * factor / (zoomIndex / 3.0f + 1);
    }

    @Override
    public void drawResourcesAndEnemy(
            Canvas canvas,
            int zoomIndex,
            GamePad gamePad,
            MainCharacter mainCharacter,
            GameView gameView,
            Guns guns
    ) {

        // Sizes are scaled relative to a 1080-pixel-tall screen, so a 720-pixel screen gives about
        // 0.667. The scale comes from the height even though it is passed as a width scale.
        float scaleX = (float) screenHeight / 1080.0f;

        // Canvas draws in call order, so later managers paint over earlier ones and enemies end up
        // on top.
        throwablesScreenManage.draw(canvas, this, zoomIndex, scaleX, gamePad, mainCharacter, gameView);
        scopeNHealthScreenManage.draw(canvas, this, zoomIndex, scaleX, gamePad, mainCharacter, gameView);
        gunsScreenManage.draw(canvas, this, zoomIndex, scaleX, gamePad, mainCharacter, guns);
        vehicleScreenManage.draw(canvas, this, zoomIndex, scaleX, mainCharacter, enemies, gamePad);
        enemyScreenManage.draw(canvas, this, zoomIndex, scaleX, guns, mainCharacter, gamePad, gameView);


    }

    @Override
    public void drawEnemySlapHand(Canvas canvas,
                                  int zoomIndex,
                                  GamePad gamePad,
                                  MainCharacter mainCharacter,
                                  GameView gameView,
                                  Guns guns) {
        // Every enemy in the list is drawn, with no visibility check here.
        for (Enemy enemy: enemies) {
            enemy.drawSlapHand(canvas,
                    this,
                    zoomIndex,
                    mainCharacter);
        }
    }

    // In the dark, casts shadows away from the player behind every on-screen rectangle and slanted quad.
    @Override
    public void drawFrontLayer(Canvas canvas, int zoomIndex, float spcTransX, float spcTransY, MainCharacter mainCharacter) {
        // Shadows exist only in dark mode; otherwise this layer draws nothing.
        if (!isDark)
            return;
        float x, y;
        // World position to screen position: scale by factor, divide by the zoom divisor, then
        // subtract the camera start. With zoomIndex 3 the divisor is 3 / 3 + 1 = 2.
        x = mainCharacter.getPositionX() * factor / (zoomIndex / 3.0f + 1) - this.getStartingX();
        y = mainCharacter.getPositionY() * factor / (zoomIndex / 3.0f + 1) - getStartingY();

        float playerX, playerY;
        // The light sits on the character's body. When prone the character lies along x, so height
        // is used horizontally, and the quarter or three-quarter point depends on the sign of
        // spcTransX. When standing it is centred in width, a quarter of the height down.
        if (mainCharacter.isProne) {
            if (spcTransX < 0) {
                playerX = x + mainCharacter.getRealCharacterHeight() * factor * 0.25f / (zoomIndex / 3.0f + 1);
            }
            else {
                playerX = (float) (x + mainCharacter.getRealCharacterHeight() * 0.75 * factor / (zoomIndex / 3.0f + 1));
            }
            playerY = (float) (y + mainCharacter.getRealCharacterWidth() * 0.5 * factor / (zoomIndex / 3.0f + 1));
        }
        else {
            playerY = (float) (y + mainCharacter.getRealCharacterHeight() * 0.25 * factor / (zoomIndex / 3.0f + 1));
            playerX = (float) (x + mainCharacter.getRealCharacterWidth() * 0.5 * factor / (zoomIndex / 3.0f + 1));
        }
        float slope, slope2 ,slope3, slope4;
        Path path;
        float y1;
        for (int i = 0; i < rectLength; i++) {
            if (isRectOnScreen[i]) {
                float[] x0 = new float[2];
                float[] y0 = new float[2];
                // Stored points are already scaled per zoom level. Only the actualSTX/actualSTY
                // offset is removed here to reach screen space.
                x0[0] = rectStartingPoints[zoomIndex][i][0] - actualSTX;
                x0[1] = rectEndingPoints[zoomIndex][i][0] - actualSTX;
                y0[0] = rectStartingPoints[zoomIndex][i][1] - actualSTY;
                y0[1] = rectEndingPoints[zoomIndex][i][1] - actualSTY;
                // Float division, so a corner level with the light in x gives an infinite or NaN
                // slope instead of throwing. The slope names pair corners: slope (x0[0], y0[0]),
                // slope2 (x0[0], y0[1]), slope3 (x0[1], y0[0]), slope4 (x0[1], y0[1]).
                slope = (playerY - y0[0]) / (playerX - x0[0]);
                slope2 = (playerY - y0[1]) / (playerX - x0[0]);
                slope3 = (playerY - y0[0]) / (playerX - x0[1]);
                slope4 = (playerY - y0[1]) / (playerX - x0[1]);
                // The rectangle is classed as wholly left of, wholly right of, or straddling the
                // light horizontally, then above, below or straddling vertically. Each case picks
                // the two silhouette corners and the screen corner(s) that close the shadow. When
                // the light is inside the rectangle on both axes, no shadow is drawn.
                if (x0[1] < playerX) {
                    if (y0[1] < playerY) {
                        // Ray from the light through corner (x0[0], y0[1]) is extended to the left
                        // screen edge x = 0; if it meets that edge above the screen, it is clipped
                        // to the top edge instead. Example: light (500, 300) and corner (400, 200)
                        // give slope 1 and y1 = -200, so the path starts at (200, 0).
                        y1 = playerY + (-playerX) * slope2;
                        path = new Path();
                        if (y1 < 0) path.moveTo(playerX + (-playerY) / slope2, 0);
                        else path.moveTo(0, y1);
                        path.lineTo(x0[0], y0[1]);
                        path.lineTo(x0[1], y0[1]);
                        path.lineTo(x0[1], y0[0]);
                        y1 = playerY + (-playerX) * slope3;
                        if (y1 < 0) path.lineTo(playerX + (-playerY) / slope3, 0);
                        else path.lineTo(0, y1);
                        path.lineTo(0, 0);
                        // The same path is painted twice, and shadowPaint goes last so it lands on
                        // top.
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (y0[0] > playerY) {
                        y1 = playerY + (-playerX) * slope;
                        path = new Path();
                        if (y1 > screenHeight) path.moveTo(playerX + (screenHeight - playerY) / slope, screenHeight);
                        else path.moveTo(0, y1);
                        path.lineTo(x0[0], y0[0]);
                        path.lineTo(x0[1], y0[0]);
                        path.lineTo(x0[1], y0[1]);
                        y1 = playerY + (-playerX) * slope4;
                        if (y1 > screenHeight) path.lineTo(playerX + (screenHeight - playerY) / slope4, screenHeight);
                        else path.lineTo(0, y1);
                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else {
                        y1 = playerY + (-playerX) * slope3;
                        path = new Path();
                        path.moveTo(0, 0);
                        if (y1 < 0) path.lineTo(playerX + (-playerY) / slope3, 0);
                        else path.lineTo(0, y1);
                        path.lineTo(x0[1], y0[0]);
                        path.lineTo(x0[1], y0[1]);
                        y1 = playerY + (-playerX) * slope4;
                        if (y1 > screenHeight) path.lineTo(playerX + (screenHeight - playerY) / slope4, screenHeight);
                        else path.lineTo(0, y1);
                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else if (x0[0] > playerX) {
                    if (y0[1] < playerY) {
                        y1 = playerY + (screenWidth - playerX) * slope;
                        path = new Path();
                        if (y1 < 0) path.moveTo(playerX + (-playerY) / slope, 0);
                        else path.moveTo(screenWidth, y1);
                        path.lineTo(x0[0], y0[0]);
                        path.lineTo(x0[0], y0[1]);
                        path.lineTo(x0[1], y0[1]);
                        y1 = playerY + (screenWidth - playerX) * slope4;
                        if (y1 < 0) path.lineTo(playerX + (-playerY) / slope4, 0);
                        else path.lineTo(screenWidth, y1);
                        path.lineTo(screenWidth, 0);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (y0[0] > playerY) {
                        y1 = playerY + (screenWidth - playerX) * slope3;
                        path = new Path();
                        if (y1 > screenHeight) path.moveTo(playerX + (screenHeight - playerY) / slope3, screenHeight);
                        else path.moveTo(screenWidth, y1);
                        path.lineTo(x0[1], y0[0]);
                        path.lineTo(x0[0], y0[0]);
                        path.lineTo(x0[0], y0[1]);
                        y1 = playerY + (screenWidth - playerX) * slope2;
                        if (y1 > screenHeight) path.lineTo(playerX + (screenHeight - playerY) / slope2, screenHeight);
                        else path.lineTo(screenWidth, y1);
                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else {
                        y1 = playerY + (screenWidth - playerX) * slope;
                        path = new Path();
                        path.moveTo(screenWidth, 0);
                        if (y1 < 0) path.lineTo(playerX + (-playerY) / slope, 0);
                        else path.lineTo(screenWidth, y1);
                        path.lineTo(x0[0], y0[0]);
                        path.lineTo(x0[0], y0[1]);
                        y1 = playerY + (screenWidth - playerX) * slope2;
                        if (y1 > screenHeight) path.lineTo(playerX + (screenHeight - playerY) / slope2, screenHeight);
                        else path.lineTo(screenWidth, y1);
                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else {
                    if (y0[1] < playerY) {
                        y1 = playerY + (-playerX) * slope2;
                        path = new Path();
                        path.moveTo(0, 0);
                        if (y1 < 0) path.lineTo(playerX + (-playerY) / slope2, 0);
                        else path.lineTo(0, y1);
                        path.lineTo(x0[0], y0[1]);
                        path.lineTo(x0[1], y0[1]);

                        // Straddling case: the shadow runs from the top-left corner along the
                        // rectangle's lower edge. It closes at the right edge, or at the top edge
                        // when the ray leaves above the screen.
                        y1 = playerY + (screenWidth - playerX) * slope4;
                        if (y1 < 0) {
                            path.lineTo(playerX + (-playerY) / slope4, 0);
                            path.lineTo(0, 0);
                        }
                        else {
                            path.lineTo(screenWidth, y1);
                            path.lineTo(screenWidth, 0);
                        }

                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (y0[0] > playerY) {
                        y1 = playerY + (-playerX) * slope;
                        path = new Path();
                        path.moveTo(0, screenHeight);
                        if (y1 > screenHeight) path.lineTo(playerX + (screenHeight - playerY) / slope, screenHeight);
                        else path.lineTo(0, y1);
                        path.lineTo(x0[0], y0[0]);
                        path.lineTo(x0[1], y0[0]);

                        y1 = playerY + (screenWidth - playerX) * slope3;
                        if (y1 < 0) {
                            path.lineTo(playerX + (screenHeight - playerY) / slope3, screenHeight);
                            path.lineTo(0, screenHeight);
                        }
                        else {
                            path.lineTo(screenWidth, y1);
                            path.lineTo(screenWidth, screenHeight);
                        }

                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                }
            }
        }

        // Slanted shapes are handled edge by edge, because their sides are not axis-aligned.
        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {
                boolean isAboveX, isAboveY;
                // Each of the four edges (corner j to corner j + 1, wrapping 3 back to 0) casts
                // its own shadow quad. Their union covers the whole shadow of a slanted shape.
                for (int j = 0; j < 4; j++) {
                    path = new Path();
                    float[] x0 = new float[2];
                    float[] y0 = new float[2];
                    x0[0] = slantPoints[zoomIndex][i][j][0] - actualSTX;
                    x0[1] = slantPoints[zoomIndex][i][(j + 1) % 4][0] - actualSTX;
                    y0[0] = slantPoints[zoomIndex][i][j][1] - actualSTY;
                    y0[1] = slantPoints[zoomIndex][i][(j + 1) % 4][1] - actualSTY;
                    slope = (y0[0] - playerY) / (x0[0] - playerX);
                    // Screen y grows downward, so "above" here means right of or below the light.
                    // These two flags fix which screen corner the first ray starts from.
                    isAboveX = x0[0] >= playerX;
                    isAboveY = y0[0] >= playerY;
                    if (isAboveX) {
                        y1 = playerY + (screenWidth - playerX) * slope;
                        if (isAboveY) {
                            path.moveTo(screenWidth, screenHeight);
                            if (y1 > screenHeight)
                                path.lineTo(playerX + (screenHeight - playerY) / slope, screenHeight);
                            else path.lineTo(screenWidth, y1);
                        } else {
                            path.moveTo(screenWidth, 0);
                            if (y1 < 0) path.lineTo(playerX + (-playerY) / slope, 0);
                            else path.lineTo(screenWidth, y1);
                        }
                    } else {
                        y1 = playerY + (-playerX) * slope;
                        if (isAboveY) {
                            path.moveTo(0, screenHeight);
                            if (y1 > screenHeight)
                                path.lineTo(playerX + (screenHeight - playerY) / slope, screenHeight);
                            else path.lineTo(0, y1);
                        } else {
                            path.moveTo(0, 0);
                            if (y1 < 0) path.lineTo(playerX + (-playerY) / slope, 0);
                            else path.lineTo(0, y1);
                        }
                    }
                    path.lineTo(x0[0], y0[0]);
                    path.lineTo(x0[1], y0[1]);

                    slope2 = (y0[1] - playerY) / (x0[1] - playerX);

                    if (x0[1] >= playerX) {
                        if (y0[1] >= playerY) {
                            y1 = playerY + (screenWidth - playerX) * slope2;
                            if (y1 > screenHeight) {
                                path.lineTo(playerX + (screenHeight - playerY) / slope2, screenHeight);
                            } else path.lineTo(screenWidth, y1);
                            path.lineTo(screenWidth, screenHeight);
                            // The two rays leave through different screen sides, so an extra
                            // corner is added to close the outline around the shadow. The same
                            // holds for the matching lines in the other three branches.
                            if (!isAboveX && !isAboveY) path.lineTo(0, screenHeight);
                        } else {
                            y1 = playerY + (screenWidth - playerX) * slope2;
                            if (y1 > 0) {
                                path.lineTo(playerX + (-playerY) / slope2, 0);
                            } else path.lineTo(screenWidth, y1);
                            path.lineTo(screenWidth, 0);
                            if (!isAboveX && isAboveY) path.lineTo(screenWidth, screenHeight);
                        }
                    } else {
                        if (y0[1] >= playerY) {
                            y1 = playerY + (0 - playerX) * slope2;
                            if (y1 > screenHeight) {
                                path.lineTo(playerX + (screenHeight - playerY) / slope2, screenHeight);
                            } else path.lineTo(0, y1);
                            path.lineTo(0, screenHeight);
                            if (isAboveX && !isAboveY) path.lineTo(0, 0);
                        } else {
                            y1 = playerY + (0 - playerX) * slope2;
                            if (y1 > 0) {
                                path.lineTo(playerX + (-playerY) / slope2, 0);
                            } else path.lineTo(0, y1);
                            path.lineTo(0, 0);
                            if (isAboveX && isAboveY) path.lineTo(screenWidth, 0);
                        }
                    }
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                }
            }
        }
    }

    @Override
    public boolean isEnemyVisible(Enemy enemy, int zoomIndex, float factor) {
        return getStartingX() < (enemy.POSITION_X + enemy.getWidth() + 500.0f) * factor / (zoomIndex / 3.0f + 1) &&
                getStartingX() + screenWidth > (enemy.POSITION_X - 500.0f) * factor / (zoomIndex / 3.0f + 1) &&
                getStartingY() < (enemy.POSITION_Y + enemy.getHeight() + 500.0f) * factor / (zoomIndex / 3.0f + 1) &&
                getStartingY() + screenHeight > (enemy.POSITION_Y - 500.0f) * factor / (zoomIndex / 3.0f + 1);
    }

    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase scopeNHealthScreenBase, int zoomIndex, float factor) {
        return getStartingX() < (scopeNHealthScreenBase.getX() + scopeNHealthScreenBase.getWidth() / 2.0f) * factor / (zoomIndex / 3.0f + 1) &&
                getStartingX() + screenWidth > (scopeNHealthScreenBase.getX() - scopeNHealthScreenBase.getWidth() / 2.0f) * factor / (zoomIndex / 3.0f + 1) &&
                getStartingY() < (scopeNHealthScreenBase.getY() + scopeNHealthScreenBase.getHeight() / 2.0f) * factor / (zoomIndex / 3.0f + 1) &&
                getStartingY() + screenHeight > (scopeNHealthScreenBase.getY() - scopeNHealthScreenBase.getHeight() / 2.0f) * factor / (zoomIndex / 3.0f + 1);
    }

    @Override
    public boolean isGunVisible(GunsScreenBase gunsScreenBase, int zoomIndex, float factor) {
        return getStartingX() < (gunsScreenBase.getX() + gunsScreenBase.getWidth() / 2.0f) * factor / (zoomIndex / 3.0f + 1) &&
                getStartingX() + screenWidth > (gunsScreenBase.getX() - gunsScreenBase.getWidth() / 2.0f) * factor / (zoomIndex / 3.0f + 1) &&
                getStartingY() < (gunsScreenBase.getY() + gunsScreenBase.getHeight() / 2.0f) * factor / (zoomIndex / 3.0f + 1) &&
                getStartingY() + screenHeight > (gunsScreenBase.getY() - gunsScreenBase.getHeight() / 2.0f) * factor / (zoomIndex / 3.0f + 1);
    }
}
