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

public class Map6 extends Maps {
    private final EnemyScreenManage enemyScreenManage;
    List<Enemy> enemies;
    Paint shadowPaint, transparentPaint;
    private final int screenWidth, screenHeight;
    private final ThrowablesScreenManage throwablesScreenManage;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    private final GunsScreenManage gunsScreenManage;
    private final VehicleScreenManage vehicleScreenManage;
    private final int slantLength, rectLength;
    public boolean isDark;
    /**
     * Indexed [zoom][obstacle][0 = x, 1 = y]. slantPoints adds a corner index 0–3 before the x/y
     * index.
     */
    private final float[][][] rectStartingPoints, rectEndingPoints;
    private final float[][][][] slantPoints;
    /**
     * One flag per obstacle. Only obstacles flagged true cast shadows in drawFrontLayer.
     */
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    private final float factor;
    /**
     * Subtracted from the precomputed obstacle points to turn them into screen coordinates.
     */
    float actualSTX, actualSTY;

    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase throwable, int zoom, float screenWidthPerfectFactor){
        // Each item's box is centred on getX/getY, half its width and height to each side. It is
        // scaled into screen units by screenWidthPerfectFactor / (1 + zoom / 3f), so zoom 3 halves
        // it, and counts as visible when it overlaps the screen-sized window at getStartingX/Y.
        return (getStartingX() < (throwable.getX() + throwable.getWidth()/2f) * screenWidthPerfectFactor / (1 + zoom / 3f) &&
                (getStartingX() + screenWidth) > (throwable.getX() - throwable.getWidth()/2f) * screenWidthPerfectFactor / (1 + zoom / 3f) &&
                getStartingY() < (throwable.getY() + throwable.getHeight()/2f) * screenWidthPerfectFactor / (1 + zoom / 3f) &&
                getStartingY() + screenHeight > (throwable.getY() - throwable.getHeight()/2f) * screenWidthPerfectFactor / (1 + zoom / 3f));
    }

    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int zoom, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns guns) {
        // Vertical scale against a 1080-pixel-high layout; a 720-pixel screen gives about 0.667.
        float factorY = screenHeight / 1080f;
        // Draw order is paint order: throwables, then scopes and health, guns, vehicles, and
        // enemies last, on top.
        throwablesScreenManage.draw(canvas, this, zoom, factorY, gamePad, mainCharacter, gameView);
        scopeNHealthScreenManage.draw(canvas, this, zoom, factorY, gamePad, mainCharacter, gameView);
        gunsScreenManage.draw(canvas, this, zoom, factorY, gamePad, mainCharacter, guns);
        vehicleScreenManage.draw(canvas, this, zoom, factorY, mainCharacter, enemies, gamePad);
        enemyScreenManage.draw(canvas, this, zoom, factorY, guns, mainCharacter, gamePad, gameView);
    }

    @Override
    public void drawEnemySlapHand (Canvas canvas, int zoom, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns guns) {
        // Every enemy's hand is drawn, with no visibility check.
        for (Enemy enemy: enemies) enemy.drawSlapHand(canvas, this, zoom, mainCharacter);
    }

    // In the dark, shades the screen area hidden behind each obstacle as seen from the character's torch.
    @Override
    public void drawFrontLayer(Canvas canvas, int zoom, float screenWidthPerfectFactor, float factorY, MainCharacter mainCharacter){
        // Shadows are drawn only when the map is dark.
        if (!isDark) return;
        // Converts the character to screen coordinates in the same zoom scale as the obstacle
        // points, using the factor field rather than the screenWidthPerfectFactor parameter.
        float px = mainCharacter.getPositionX() * factor / (1 + zoom / 3f) - getStartingX();
        float py = mainCharacter.getPositionY() * factor / (1 + zoom / 3f) - getStartingY();
        float torchX;
        float torchY;

        // A prone character lies sideways, so the torch is offset along x by a fraction of the
        // character height. A negative screenWidthPerfectFactor places it at a quarter of the
        // height instead of three quarters.
        if (mainCharacter.isProne) {
            if (screenWidthPerfectFactor < 0) {
                torchX = px + mainCharacter.getRealCharacterHeight() * factor * 0.25f / (1 + zoom / 3f);
                torchY = py + (float) (0.5 * mainCharacter.getRealCharacterWidth() * factor / (1 + zoom / 3f));
            } else {
                torchX = px + (float) (0.75 * mainCharacter.getRealCharacterHeight() * factor / (1 + zoom / 3f));
                torchY = py + (float) (0.5 * mainCharacter.getRealCharacterWidth() * factor / (1 + zoom / 3f));
            }
        } else {
            // Standing, the torch sits at the horizontal centre, a quarter of the height down from
            // the top.
            torchX = px + (float) (0.5 * mainCharacter.getRealCharacterWidth() * factor / (1 + zoom / 3f));
            torchY = py + (float) (0.25 * mainCharacter.getRealCharacterHeight() * factor / (1 + zoom / 3f));
        }


        for (int i=0; i<rectLength; ++i) {
            if (isRectOnScreen[i]) {
                // Point arrays hold one copy per zoom level, so zoom must be a valid first index.
                // The starting point must be the corner with the smaller x and y, because the
                // branches below compare X1/Y1 as the low side and X2/Y2 as the high side.
                float rectX1 = rectStartingPoints[zoom][i][0] - actualSTX;
                float rectX2 = rectEndingPoints[zoom][i][0] - actualSTX;
                float rectY1 = rectStartingPoints[zoom][i][1] - actualSTY;
                float rectY2 = rectEndingPoints[zoom][i][1] - actualSTY;

                // Slopes of the rays from the torch through the rectangle's corners
                float m1 = (torchY - rectY1) / (torchX - rectX1);
                float m2 = (torchY - rectY2) / (torchX - rectX1);
                float m3 = (torchY - rectY1) / (torchX - rectX2);
                float m4 = (torchY - rectY2) / (torchX - rectX2);

                // The rectangle lies wholly left of the torch, so its shadow runs out to the left
                // screen edge.
                if (rectX2 < torchX){
                    if (rectY2 < torchY){
                        // The ray through a corner meets x = 0 at y = torchY - m * torchX. If that
                        // is above the screen, it meets the top edge at x = torchX - torchY / m
                        // instead. With the torch at (500, 400) and the corner at (300, 200), m =
                        // 1 and y = -100, so the ray hits the top at x = 100.
                        float newY2 = torchY + m2 * (-torchX);
                        Path path = new Path();
                        if (newY2 < 0) path.moveTo(torchX - torchY/m2, 0);
                        else path.moveTo(0, newY2);
                        // For a rectangle up-left of the torch, the outline runs between the
                        // lower-left and upper-right corners. These two corners bound the shadow
                        // as seen from the torch.
                        path.lineTo(rectX1, rectY2);
                        path.lineTo(rectX2, rectY2);
                        path.lineTo(rectX2, rectY1);

                        float newY1 = torchY + m3 * (-torchX);
                        if (newY1 < 0) path.lineTo(torchX - torchY/m3, 0);
                        else path.lineTo(0, newY1);
                        // Closing through the screen corner keeps the polygon covering the whole
                        // area behind the rectangle, up to the screen edges.
                        path.lineTo(0, 0);
                        canvas.drawPath(path, transparentPaint);
                        // shadowPaint is applied last, so it ends on top of the transparentPaint
                        // pass.
                        canvas.drawPath(path, shadowPaint);
                    }
                    else if (rectY1 > torchY){
                        float newY1 = torchY + m1 * (-torchX);
                        Path path = new Path();
                        // The ray leaves through the bottom edge when it would reach x = 0 below
                        // the screen. It crosses y = screenHeight at x = torchX + (screenHeight -
                        // torchY) / m.
                        if (newY1 > screenHeight) path.moveTo(torchX + (screenHeight - torchY)/m1, screenHeight);
                        else path.moveTo(0, newY1);
                        path.lineTo(rectX1, rectY1);
                        path.lineTo(rectX2, rectY1);
                        path.lineTo(rectX2, rectY2);

                        float newY2 = torchY + m4 * (-torchX);
                        if (newY2 > screenHeight) path.lineTo(torchX + (screenHeight - torchY)/m4, screenHeight);
                        else path.lineTo(0, newY2);
                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                    else {
                        float newY0 = torchY + m3 * (-torchX);
                        Path path = new Path();
                        path.moveTo(0, 0);
                        if (newY0 < 0) path.lineTo(torchX - torchY/m3, 0);
                        else path.lineTo(0, newY0);
                        path.lineTo(rectX2, rectY1);
                        path.lineTo(rectX2, rectY2);

                        float newY2 = torchY + m4 * (-torchX);
                        if (newY2 > screenHeight) path.lineTo(torchX + (screenHeight - torchY)/m4, screenHeight);
                        else path.lineTo(0, newY2);
                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else if (rectX1 > torchX){
                    if (rectY2 < torchY){
                        float newY2 = torchY + m1 * (screenWidth - torchX);
                        Path path = new Path();
                        if (newY2 < 0) path.moveTo(torchX - torchY/m1, 0);
                        else path.moveTo(screenWidth, newY2);
                        path.lineTo(rectX1, rectY1);
                        path.lineTo(rectX1, rectY2);
                        path.lineTo(rectX2, rectY2);

                        float newY1 = torchY + m4 * (screenWidth - torchX);
                        if (newY1 < 0) path.lineTo(torchX - torchY/m4, 0);
                        else path.lineTo(screenWidth, newY1);
                        path.lineTo(screenWidth, 0);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                    else if (rectY1 > torchY){
                        float newY2 = torchY + m3 * (screenWidth - torchX);
                        Path path = new Path();
                        if (newY2 > screenHeight) path.moveTo(torchX + (screenHeight - torchY)/m3, screenHeight);
                        else path.moveTo(screenWidth, newY2);
                        path.lineTo(rectX2, rectY1);
                        path.lineTo(rectX1, rectY1);
                        path.lineTo(rectX1, rectY2);

                        float newY1 = torchY + m2 * (screenWidth - torchX);
                        if (newY1 > screenHeight) path.lineTo(torchX + (screenHeight - torchY)/m2, screenHeight);
                        else path.lineTo(screenWidth, newY1);
                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                    else {
                        float newY1 = torchY + m1 * (screenWidth - torchX);
                        Path path = new Path();
                        path.moveTo(screenWidth, 0);
                        if (newY1 < 0) path.lineTo(torchX - torchY/m1, 0);
                        else path.lineTo(screenWidth, newY1);
                        path.lineTo(rectX1, rectY1);
                        path.lineTo(rectX1, rectY2);

                        float newY2 = torchY + m2 * (screenWidth - torchX);
                        if (newY2 > screenHeight) path.lineTo(torchX + (screenHeight - torchY)/m2, screenHeight);
                        else path.lineTo(screenWidth, newY2);
                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else {
                    // The rays through the two bottom corners go up-left and up-right, and the
                    // path wraps round the top of the screen between them.
                    if (rectY2 < torchY) {
                        float newY2 = torchY + m2 * (-torchX);
                        Path path = new Path();
                        path.moveTo(0, 0);
                        if (newY2 < 0) path.lineTo(torchX - torchY / m2, 0);
                        else path.lineTo(0, newY2);
                        path.lineTo(rectX1, rectY2);
                        path.lineTo(rectX2, rectY2);

                        // If the right-hand ray leaves through the top edge, the polygon closes at
                        // (0, 0). Otherwise it runs down the right edge and across the top.
                        float newY1 = torchY + m4 * (screenWidth - torchX);
                        if (newY1 < 0) {
                            path.lineTo(torchX - torchY / m4, 0);
                            path.lineTo(0, 0);
                        }
                        else {
                            path.lineTo(screenWidth, newY1);
                            path.lineTo(screenWidth, 0);
                        }
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (rectY1 > torchY) {
                        float newY1 = torchY + m1 * (-torchX);
                        Path path = new Path();
                        path.moveTo(0, screenHeight);
                        if (newY1 > screenHeight) path.lineTo(torchX + (screenHeight - torchY) / m1, screenHeight);
                        else path.lineTo(0, newY1);
                        path.lineTo(rectX1, rectY1);
                        path.lineTo(rectX2, rectY1);

                        float newY2 = torchY + m3 * (screenWidth - torchX);
                        if (newY2 < 0) {
                            path.lineTo(torchX + (screenHeight - torchY) / m3, screenHeight);
                            path.lineTo(0, screenHeight);
                        }
                        else {
                            path.lineTo(screenWidth, newY2);
                            path.lineTo(screenWidth, screenHeight);
                        }
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                }
            }
        }

        // Each slanted obstacle has four corners; one shadow is cast behind each of its edges
        for (int i=0; i<slantLength; ++i) {
            if (isSlantOnScreen[i]) {
                for (int j=0; j<4; ++j) {
                    Path path = new Path();
                    float slantX1 = slantPoints[zoom][i][j][0] - actualSTX;
                    float slantX2 = slantPoints[zoom][i][(j+1)%4][0] - actualSTX;
                    float slantY1 = slantPoints[zoom][i][j][1] - actualSTY;
                    float slantY2 = slantPoints[zoom][i][(j+1)%4][1] - actualSTY;

                    // Slope of the ray from the torch through the edge's first corner.
                    float m1 = (slantY1 - torchY) / (slantX1 - torchX);
                    // Whether the corner is at or right of, and at or below, the torch decides
                    // which screen corner the path starts from. It also decides whether the ray is
                    // extended to the left or right edge.
                    boolean isSlantX1ATG = slantX1 >= torchX;
                    boolean isSlantY1ATG = slantY1 >= torchY;

                    if (isSlantX1ATG) {
                        float newY1 = torchY + m1 * (screenWidth - torchX);
                        if (isSlantY1ATG) {
                            path.moveTo(screenWidth, screenHeight);
                            if (newY1 > screenHeight) path.lineTo(torchX + (screenHeight - torchY)/m1, screenHeight);
                            else path.lineTo(screenWidth, newY1);
                        }
                        else {
                            path.moveTo(screenWidth, 0);
                            if (newY1 < 0) path.lineTo(torchX - torchY/m1, 0);
                            else path.lineTo(screenWidth, newY1);
                        }
                    }
                    else {
                        float newY1 = torchY + m1 * (-torchX);
                        if (isSlantY1ATG) {
                            path.moveTo(0, screenHeight);
                            if (newY1 > screenHeight) path.lineTo(torchX + (screenHeight - torchY)/m1, screenHeight);
                            else path.lineTo(0, newY1);
                        }
                        else {
                            path.moveTo(0, 0);
                            if (newY1 < 0) path.lineTo(torchX - torchY/m1, 0);
                            else path.lineTo(0, newY1);
                        }
                    }
                    // The path runs along the obstacle edge itself, from the first corner to the
                    // second.
                    path.lineTo(slantX1, slantY1);
                    path.lineTo(slantX2, slantY2);

                    float m2 = (slantY2 - torchY) / (slantX2 - torchX);
                    boolean isSlantX2ATG = slantX2 >= torchX;
                    boolean isSlantY2ATG = slantY2 >= torchY;

                    if (isSlantX2ATG) {
                        if (isSlantY2ATG) {
                            float newY1 = torchY + m2 * (screenWidth - torchX);
                            if (newY1 > screenHeight) path.lineTo(torchX + (screenHeight - torchY)/m2, screenHeight);
                            else path.lineTo(screenWidth, newY1);
                            path.lineTo(screenWidth, screenHeight);
                            // When the first ray went up-left, the path also passes the lower-left
                            // screen corner. This closes round the screen's corners instead of
                            // cutting across the lit area.
                            if (!isSlantX1ATG && !isSlantY1ATG) path.lineTo(0, screenHeight);
                        }
                        else {
                            float newY1 = torchY + m2 * (screenWidth - torchX);
                            if (newY1 > 0) path.lineTo(torchX - torchY/m2, 0);
                            else path.lineTo(screenWidth, newY1);
                            path.lineTo(screenWidth, 0);
                            if (!isSlantX1ATG && isSlantY1ATG) path.lineTo(screenWidth, screenHeight);
                        }
                    }
                    else {
                        if (isSlantY2ATG) {
                            float newY1 = torchY + m2 * (-torchX);
                            if (newY1 > screenHeight) path.lineTo(torchX + (screenHeight - torchY)/m2, screenHeight);
                            else path.lineTo(0, newY1);
                            path.lineTo(0, screenHeight);
                            if (isSlantX1ATG && !isSlantY1ATG) path.lineTo(0, 0);
                        }
                        else {
                            float newY1 = torchY + m2 * (-torchX);
                            if (newY1 > 0) path.lineTo(torchX - torchY/m2, 0);
                            else path.lineTo(0, newY1);
                            path.lineTo(0, 0);
                            if (isSlantX1ATG && isSlantY1ATG) path.lineTo(screenWidth, 0);
                        }
                    }
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                }
            }
        }
    }


    @Override
    public boolean isEnemyVisible(Enemy enemy, int zoom, float screenWidthPerfectFactor){
        // Unlike the other checks, POSITION_X/Y is the enemy's left/top edge, and 500 world units
        // of margin on every side let an enemy just off screen still count as visible.
        return (getStartingX() < (enemy.POSITION_X + enemy.getWidth() + 500) * screenWidthPerfectFactor / (1 + zoom / 3f) &&
                (getStartingX() + screenWidth) > (enemy.POSITION_X - 500) * screenWidthPerfectFactor / (1 + zoom / 3f) &&
                getStartingY() < (enemy.POSITION_Y + enemy.getHeight() + 500) * screenWidthPerfectFactor / (1 + zoom / 3f) &&
                getStartingY() + screenHeight > (enemy.POSITION_Y - 500) * screenWidthPerfectFactor / (1 + zoom / 3f));
    }

    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase scopeNHealth, int zoom, float screenWidthPerfectFactor){
        return (getStartingX() < (scopeNHealth.getX() + scopeNHealth.getWidth()/2f) * screenWidthPerfectFactor / (1 + zoom / 3f) &&
                (getStartingX() + screenWidth) > (scopeNHealth.getX() - scopeNHealth.getWidth()/2f) * screenWidthPerfectFactor / (1 + zoom / 3f) &&
                getStartingY() < (scopeNHealth.getY() + scopeNHealth.getHeight()/2f) * screenWidthPerfectFactor / (1 + zoom / 3f) &&
                getStartingY() + screenHeight > (scopeNHealth.getY() - scopeNHealth.getHeight()/2f) * screenWidthPerfectFactor / (1 + zoom / 3f));
    }

    @Override
    public boolean isGunVisible(GunsScreenBase gunsScreenBase, int zoom, float screenWidthPerfectFactor){
        return (getStartingX() < (gunsScreenBase.getX() + gunsScreenBase.getWidth()/2f) * screenWidthPerfectFactor / (1 + zoom / 3f) &&
                (getStartingX() + screenWidth) > (gunsScreenBase.getX() - gunsScreenBase.getWidth()/2f) * screenWidthPerfectFactor / (1 + zoom / 3f) &&
                getStartingY() < (gunsScreenBase.getY() + gunsScreenBase.getHeight()/2f) * screenWidthPerfectFactor / (1 + zoom / 3f) &&
                getStartingY() + screenHeight > (gunsScreenBase.getY() - gunsScreenBase.getHeight()/2f) * screenWidthPerfectFactor / (1 + zoom / 3f));
    }

}
