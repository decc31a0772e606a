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
 * Map that culls items by viewport overlap and, in dark mode, casts shadows from rectangles and
 * four-point shapes away from the player.
 */
public class Map8 extends Maps {

    //metadata
    float actualSTX, actualSTY;
    Paint shadowPaint, transparentPaint;
    public boolean isDark;

    //non changeables
    final private int screenHeight, screenWidth, rectLength, slantLength;
    final private float factor;

    /**
     * Indexed [zoomIndex][rect][0 = x, 1 = y], precomputed per zoom level and shifted by
     * actualSTX/actualSTY at draw time.
     */
    final private float[][][] rectStartingPoints;
    final private float[][][] rectEndingPoints;
    /**
     * Indexed [zoomIndex][slant][corner 0..3][x or y]. Corners are walked in order and wrap from 3
     * back to 0.
     */
    final private float[][][][] slantPoints;

    /**
     * Shapes flagged false are skipped when casting shadows. The arrays must be at least
     * rectLength and slantLength long.
     */
    final private boolean[] isRectOnScreen, isSlantOnScreen;

    //screenEnemies
    List<Enemy> enemies;


    //====================== For throwables start ===========================================
    private final ThrowablesScreenManage throwablesScreenManage;
    //====================== For throwables end ===========================================


    //====================== For scope And Health packs start ===========================================
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    //====================== For scope And Health packs end ===========================================


    //======================= For Guns start ================================
    private final GunsScreenManage gunsScreenManage;
    //====================== For Guns end =================================

    //====================== For vehicle start ====================================
    private VehicleScreenManage vehicleScreenManage;
    //====================== For vehicle end ====================================


    //========================= For enemy start =============================
    private final EnemyScreenManage enemyScreenManage;
    //========================= For enemy end =================================

    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase throwableScreenBase, int zoomIndex, float factor) {

        float throwableStartX = getStartingX();
        float throwableEndX = getStartingX() + screenWidth;
        float throwableStartY = getStartingY();
        float throwableEndY = getStartingY() + screenHeight;

        float throwableCenterX = throwableScreenBase.getX() + throwableScreenBase.getWidth() / 2f;
        float throwableLeftX = throwableScreenBase.getX() - throwableScreenBase.getWidth() / 2f;

        float throwableCenterY = throwableScreenBase.getY() + throwableScreenBase.getHeight() / 2f;
        float throwableLeftY = throwableScreenBase.getY() - throwableScreenBase.getHeight() / 2f;

        float zoomValue = ((zoomIndex / 3f) + 1);

        // Overlap test of the item's box, x - width/2 to x + width/2 and likewise for y, converted
        // to screen pixels and compared with the viewport getStartingX() to getStartingX() +
        // screenWidth. The comparisons are strict, so a box that only touches an edge is not
        // visible.
        return throwableStartX < (throwableCenterX * factor) / zoomValue && throwableEndX > (throwableLeftX * factor) / zoomValue && throwableStartY < (throwableCenterY * factor) / zoomValue && throwableEndY > (throwableLeftY * factor) / zoomValue;
    }

    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int zoomIndex, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns guns) {

        // Rescales the 1080-pixel reference height to the device, e.g. 720 / 1080 = 0.667. This
        // local value hides the field factor. Draw order sets layering: each manager paints over
        // the earlier ones, so enemies end up on top.
        float factor = screenHeight / 1080f;

        // draw Throwables
        throwablesScreenManage.draw(canvas, this, zoomIndex, factor, gamePad, mainCharacter, gameView);
        // Draw ScopeNHealth pack
        scopeNHealthScreenManage.draw(canvas, this, zoomIndex, factor, gamePad, mainCharacter, gameView);
        // Draw guns
        gunsScreenManage.draw(canvas, this, zoomIndex, factor, gamePad, mainCharacter, guns);
        // Draw vehicles
        vehicleScreenManage.draw(canvas, this, zoomIndex, factor, mainCharacter, enemies, gamePad);
        // Draw enemy
        enemyScreenManage.draw(canvas, this, zoomIndex, factor, guns, mainCharacter, gamePad, gameView);
    }

    @Override
    public void drawEnemySlapHand(Canvas canvas, int zoomIndex, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns guns) {
        // enemies must be assigned before this runs. Hands are drawn in list order.
        for (Enemy enemy : enemies) {
            enemy.drawSlapHand(canvas, this, zoomIndex, mainCharacter);
        }
    }

    @Override
    public void drawFrontLayer(Canvas canvas, int zoomIndex, float accelX, float accelY, MainCharacter mainCharacter) {

        // Shadows are drawn only in dark mode; otherwise this layer draws nothing.
        if (!isDark) return;

        //player character initial details
        float zoomValue = ((zoomIndex / 3f) + 1);

        float playerStartingX = (mainCharacter.getPositionX() * factor) / zoomValue - getStartingX();
        float playerStartingY = (mainCharacter.getPositionY() * factor) / zoomValue - getStartingY();

        //player character lines's parameters
        float x2 = mainCharacter.isProne ?
                (accelX < 0 ? playerStartingX + (mainCharacter.getRealCharacterHeight() * factor * .25f) / zoomValue :
                        (float) (playerStartingX + mainCharacter.getRealCharacterHeight() * .75 * factor / zoomValue)) :
                (float) (playerStartingX + mainCharacter.getRealCharacterWidth() * 0.5 * factor / zoomValue);

        // Light anchor (x2, y2). Standing, it sits half the width across and a quarter of the
        // height down. Prone, it sits half the width down and a quarter (accelX < 0) or three
        // quarters of the height across.
        float y2 = mainCharacter.isProne ?
                (float) (playerStartingY + mainCharacter.getRealCharacterWidth() * 0.5 * factor / zoomValue) :
                (float) (playerStartingY + mainCharacter.getRealCharacterHeight() * 0.25 * factor / zoomValue);


        for (int i = 0; i < rectLength; i++) {
            if (isRectOnScreen[i]) {
                float[] x1 = {rectStartingPoints[zoomIndex][i][0] - actualSTX, rectEndingPoints[zoomIndex][i][0]
                        - actualSTX};
                float[] y1 = {rectStartingPoints[zoomIndex][i][1] - actualSTY, rectEndingPoints[zoomIndex][i][1]
                        - actualSTY};

// draw four corners
                float slope1 = (y2 - y1[0]) / (x2 - x1[0]);
                float slope2 = (y2 - y1[1]) / (x2 - x1[0]);
                float slope3 = (y2 - y1[0]) / (x2 - x1[1]);
                float slope4 = (y2 - y1[1]) / (x2 - x1[1]);

                // Shadow of each on-screen rectangle. The player point (x2, y2) acts as the light
                // source, and the rectangle is sorted into one of the regions around it. Start
                // points must be the top-left corner and end points the bottom-right one, because
                // x1[0] <= x1[1] and y1[0] <= y1[1] are assumed throughout. When the player lies
                // inside both the rectangle's column and its row, no branch matches and no shadow
                // is drawn.
                if (x1[1] < x2) {
                    if (y1[1] < y2) {
                        // The ray through the lower-left corner, extended to x = 0, meets it at y
                        // = y2 - x2 * slope. A negative value means the ray leaves through the top
                        // edge first, at x = x2 - y2 / slope. Example: player (400, 300), corner
                        // (200, 100), slope 1 gives startY = -100, so the ray meets the top at x =
                        // 100.
                        float startY = y2 - x2 * slope2;
                        Path path = new Path();
                        if (startY < 0) path.moveTo(x2 - y2 / slope2, 0);
                        else path.moveTo(0, startY);
                        path.lineTo(x1[0], y1[1]);
                        path.lineTo(x1[1], y1[1]);
                        path.lineTo(x1[1], y1[0]);
                        startY = y2 - x2 * slope3;
                        if (startY < 0) path.lineTo(x2 - y2 / slope3, 0);
                        else path.lineTo(0, startY);
                        // Closing at the screen's top-left corner makes the polygon cover
                        // everything behind the rectangle out to the border.
                        path.lineTo(0, 0);
                        // Every shadow path is drawn twice, first with transparentPaint and then
                        // with shadowPaint.
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (y1[0] > y2) {
                        float startY = y2 - x2 * slope1;
                        Path path = new Path();
                        // Mirror of the upper case. A ray crossing x = 0 below the screen is cut
                        // at the bottom edge instead, at x = x2 + (screenHeight - y2) / slope.
                        if (startY > screenHeight) path.moveTo(x2 + (screenHeight - y2) / slope1, screenHeight);
                        else path.moveTo(0, startY);
                        path.lineTo(x1[0], y1[0]);
                        path.lineTo(x1[1], y1[0]);
                        path.lineTo(x1[1], y1[1]);
                        startY = y2 - x2 * slope4;
                        if (startY > screenHeight) path.lineTo(x2 + (screenHeight - y2) / slope4, screenHeight);
                        else path.lineTo(0, startY);
                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else {
                        float startY = y2 - x2 * slope3;
                        Path path = new Path();
                        path.moveTo(0, 0);
                        if (startY < 0) path.lineTo(x2 - y2 / slope3, 0);
                        else path.lineTo(0, startY);
                        path.lineTo(x1[1], y1[0]);
                        path.lineTo(x1[1], y1[1]);
                        startY = y2 - x2 * slope4;
                        if (startY > screenHeight) path.lineTo(x2 + (screenHeight - y2) / slope4, screenHeight);
                        else path.lineTo(0, startY);
                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else if (x1[0] > x2) {
                    if (y1[1] < y2) {
                        // For rectangles to the right of the player the rays are extended to x =
                        // screenWidth, where y = y2 + (screenWidth - x2) * slope.
                        float edgeY = y2 + (screenWidth - x2) * slope1;
                        Path path = new Path();
                        if (edgeY < 0) path.moveTo(x2 - y2 / slope1, 0);
                        else path.moveTo(screenWidth, edgeY);
                        path.lineTo(x1[0], y1[0]);
                        path.lineTo(x1[0], y1[1]);
                        path.lineTo(x1[1], y1[1]);
                        edgeY = y2 + (screenWidth - x2) * slope4;
                        if (edgeY < 0) path.lineTo(x2 - y2 / slope4, 0);
                        else path.lineTo(screenWidth, edgeY);
                        path.lineTo(screenWidth, 0);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (y1[0] > y2) {
                        float edgeY = y2 + (screenWidth - x2) * slope3;
                        Path path = new Path();
                        if (edgeY > screenHeight) path.moveTo(x2 + (screenHeight - y2) / slope3, screenHeight);
                        else path.moveTo(screenWidth, edgeY);
                        path.lineTo(x1[1], y1[0]);
                        path.lineTo(x1[0], y1[0]);
                        path.lineTo(x1[0], y1[1]);
                        edgeY = y2 + (screenWidth - x2) * slope2;
                        if (edgeY > screenHeight) path.lineTo(x2 + (screenHeight - y2) / slope2, screenHeight);
                        else path.lineTo(screenWidth, edgeY);
                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else {
                        float edgeY = y2 + (screenWidth - x2) * slope1;
                        Path path = new Path();
                        path.moveTo(screenWidth, 0);
                        if (edgeY < 0) path.lineTo(x2 - y2 / slope1, 0);
                        else path.lineTo(screenWidth, edgeY);
                        path.lineTo(x1[0], y1[0]);
                        path.lineTo(x1[0], y1[1]);
                        edgeY = y2 + (screenWidth - x2) * slope2;
                        if (edgeY > screenHeight) path.lineTo(x2 + (screenHeight - y2) / slope2, screenHeight);
                        else path.lineTo(screenWidth, edgeY);
                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else {
                    if (y1[1] < y2) {
                        // Here the rectangle straddles the player's x, so the shadow runs across
                        // from one side edge to the other. The left ray is cut at x = 0 and the
                        // right ray at x = screenWidth.
                        float edgeY = y2 + (0 - x2) * slope2;
                        Path path = new Path();
                        path.moveTo(0, 0);
                        if (edgeY < 0) path.lineTo(x2 - y2 / slope2, 0);
                        else path.lineTo(0, edgeY);
                        path.lineTo(x1[0], y1[1]);
                        path.lineTo(x1[1], y1[1]);
                        edgeY = y2 + (screenWidth - x2) * slope4;
                        if (edgeY < 0) {
                            path.lineTo(x2 - y2 / slope4, 0);
                            path.lineTo(0, 0);
                        } else {
                            path.lineTo(screenWidth, edgeY);
                            path.lineTo(screenWidth, 0);
                        }
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (y1[0] > y2) {
                        float edgeY = y2 + (0 - x2) * slope1;
                        Path path = new Path();
                        path.moveTo(0, screenHeight);
                        if (edgeY > screenHeight) path.lineTo(x2 + (screenHeight - y2) / slope1, screenHeight);
                        else path.lineTo(0, edgeY);
                        path.lineTo(x1[0], y1[0]);
                        path.lineTo(x1[1], y1[0]);
                        edgeY = y2 + (screenWidth - x2) * slope3;
                        if (edgeY < 0) {
                            path.lineTo(x2 + (screenHeight - y2) / slope3, screenHeight);
                            path.lineTo(0, screenHeight);
                        } else {
                            path.lineTo(screenWidth, edgeY);
                            path.lineTo(screenWidth, screenHeight);
                        }
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                }
            }
        }


        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {

                // Each slant is a four-point shape. Every edge from n to (n + 1) % 4 casts its own
                // shadow polygon, so the four quads together cover the shape's whole shadow.
                for (int n = 0; n < 4; n++) {
                    Path path = new Path();
                    float[] x1 = {slantPoints[zoomIndex][i][n][0] - actualSTX, slantPoints[zoomIndex][i][(n + 1) % 4][0] - actualSTX};
                    float[] y1 = {slantPoints[zoomIndex][i][n][1] - actualSTY, slantPoints[zoomIndex][i][(n + 1) % 4][1] - actualSTY};

                    float slope1 = (y1[0] - y2) / (x1[0] - x2);

                    // The quadrant of the edge's first point, relative to the player, picks the
                    // screen corner the polygon starts from.
                    boolean isX1OnRight = x1[0] >= x2;
                    boolean isY1Bottom = y1[0] >= y2;

                    if (isX1OnRight) {
                        // Worked example: player (400, 300), point (600, 500), screen 1280 x 720.
                        // The slope is 1 and edgeY = 300 + 880 = 1180 > 720, so the ray meets the
                        // bottom edge at x = 400 + 420 = 820.
                        float edgeY = y2 + (screenWidth - x2) * slope1;
                        if (isY1Bottom) {
                            path.moveTo(screenWidth, screenHeight);
                            if (edgeY > screenHeight) path.lineTo(x2 + (screenHeight - y2) / slope1, screenHeight);
                            else path.lineTo(screenWidth, edgeY);
                        } else {
                            path.moveTo(screenWidth, 0);
                            if (edgeY < 0) path.lineTo(x2 - y2 / slope1, 0);
                            else path.lineTo(screenWidth, edgeY);
                        }
                    } else {
                        float startY = y2 - x2 * slope1;
                        if (isY1Bottom) {
                            path.moveTo(0, screenHeight);
                            if (startY > screenHeight) path.lineTo(x2 + (screenHeight - y2) / slope1, screenHeight);
                            else path.lineTo(0, startY);
                        } else {
                            path.moveTo(0, 0);
                            if (startY < 0) path.lineTo(x2 - y2 / slope1, 0);
                            else path.lineTo(0, startY);
                        }
                    }

                    path.lineTo(x1[0], y1[0]);
                    path.lineTo(x1[1], y1[1]);

                    // now join two points with the screen edge
                    float slope2 = (y1[1] - y2) / (x1[1] - x2);

                    // The second point's quadrant picks the closing screen corner. When the two
                    // points fall in different quadrants, one extra corner is added so the outline
                    // follows the screen border between them.
                    if (x1[1] >= x2) {
                        if (y1[1] >= y2) {
                            // its on right side

                            float edgeY = y2 + (screenWidth - x2) * slope2;

                            if (edgeY > screenHeight) path.lineTo(x2 + (screenHeight - y2) / slope2, screenHeight);
                            else path.lineTo(screenWidth, edgeY);

                            path.lineTo(screenWidth, screenHeight);

                            // lets join end and first point
                            if (!isX1OnRight && !isY1Bottom) path.lineTo(0, screenHeight);
                        } else {
                            // its on top of the screen
                            float edgeY = y2 + (screenWidth - x2) * slope2;
                            if (edgeY > 0) path.lineTo(x2 - y2 / slope2, 0);
                            else path.lineTo(screenWidth, edgeY);

                            path.lineTo(screenWidth, 0);

                            // lets join end and first point
                            if (!isX1OnRight && isY1Bottom) path.lineTo(screenWidth, screenHeight);
                        }
                    } else {
                        if (y1[1] >= y2) {
                            // its on left side
                            float edgeY = y2 + (0 - x2) * slope2;

                            if (edgeY > screenHeight) path.lineTo(x2 + (screenHeight - y2) / slope2, screenHeight);
                            else path.lineTo(0, edgeY);

                            path.lineTo(0, screenHeight);

                            // lets join end and first point
                            if (isX1OnRight && !isY1Bottom) path.lineTo(0, 0);
                        } else {
                            // its on top of the screen
                            float edgeY = y2 + (0 - x2) * slope2;
                            if (edgeY > 0) path.lineTo(x2 - y2 / slope2, 0);
                            else path.lineTo(0, edgeY);

                            path.lineTo(0, 0);

                            // lets join end and first point
                            if (isX1OnRight && isY1Bottom) path.lineTo(screenWidth, 0);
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

        float enemyStartX = getStartingX();
        float enemyEndX = getStartingX() + screenWidth;
        float enemyStartY = getStartingY();
        float enemyEndY = getStartingY() + screenHeight;

        // Enemies get a 500-unit margin on every side before scaling, so they count as visible
        // slightly before entering the view. Example: POSITION_X 1000, width 100, factor 1 and
        // zoom 1 give a range of 500 to 1600.
        float enemyCenterX = enemy.POSITION_X + enemy.getWidth() + 500f;
        float enemyLeftX = enemy.POSITION_X - 500f;

        float enemyCenterY = enemy.POSITION_Y + enemy.getHeight() + 500f;
        float enemyLeftY = enemy.POSITION_Y - 500f;

        float zoomValue = ((zoomIndex / 3f) + 1);

        return enemyStartX < (enemyCenterX * factor) / zoomValue && enemyEndX > (enemyLeftX * factor) / zoomValue
                && enemyStartY < (enemyCenterY * factor) / zoomValue && enemyEndY
                                                                            > (enemyLeftY * factor) / zoomValue;

    }

    /**
     * Same overlap rule as isThrowableVisible, applied to scope and health packs.
     */
    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase base, int zoomIndex, float factor) {

        float snhStartX = getStartingX();
        float snhEndX = getStartingX() + screenWidth;
        float snhStartY = getStartingY();
        float snhEndY = getStartingY() + screenHeight;

        float snhCenterX = base.getX() + base.getWidth() / 2f;
        float snhLeftX = base.getX() - base.getWidth() / 2f;

        float snhCenterY = base.getY() + base.getHeight() / 2f;
        float snhLeftY = base.getY() - base.getHeight() / 2f;

        float zoomValue = ((zoomIndex / 3f) + 1);

        return snhStartX < (snhCenterX * factor) / zoomValue && snhEndX > (snhLeftX * factor) / zoomValue && snhStartY < (snhCenterY * factor) / zoomValue && snhEndY > (snhLeftY * factor) / zoomValue;
    }

    /**
     * Same overlap rule as isThrowableVisible, applied to guns.
     */
    @Override
    public boolean isGunVisible(GunsScreenBase base, int zoomIndex, float factor) {

        float gunStartX = getStartingX();
        float gunEndX = getStartingX() + screenWidth;
        float gunStartY = getStartingY();
        float gunEndY = getStartingY() + screenHeight;

        float gunCenterX = base.getX() + base.getWidth() / 2f;
        float gunLeftX = base.getX() - base.getWidth() / 2f;

        float gunCenterY = base.getY() + base.getHeight() / 2f;
        float gunLeftY = base.getY() - base.getHeight() / 2f;

        float zoomValue = ((zoomIndex / 3f) + 1);

        return gunStartX < (gunCenterX * factor) / zoomValue && gunEndX > (gunLeftX * factor) / zoomValue && gunStartY < (gunCenterY * factor) / zoomValue && gunEndY > (gunLeftY * factor) / zoomValue;
    }
}
