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
 * Map that draws the pickups, vehicles and enemies, then a front layer of shadow polygons. Each
 * polygon is cast from the character's anchor point past the edges of rectangles and four-point
 * shapes.
 */
public class MapClassic4 extends Maps {

    private final int slantLength;
    private final int rectLength;

    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    private final float[][][][] slantPoints;

    private final int screenWidth;
    private final int screenHeight;

    private final ThrowablesScreenManage throwablesScreenManage;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    private final GunsScreenManage gunsScreenManage;
    private final VehicleScreenManage vehicleScreenManage;
    private final EnemyScreenManage enemyScreenManage;

    private final float factor;

    List<Enemy> enemies;

    /**
     * Per-shape visibility flags, read by index up to rectLength and slantLength. Only flagged
     * shapes get a shadow.
     */
    private final boolean[] isRectOnScreen, isSlantOnScreen;

    /**
     * Offsets subtracted from the precomputed rect and slant points to bring them into screen
     * space. The character is offset by getStartingX/Y instead.
     */
    float actualSTX = 0f, actualSTY = 0f;
    Paint shadowPaint, transparentPaint;

    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase throwablesScreenBase, int heightSeekBarProgress, float fac) {
        // The throwable is centred on getX/getY and spans half its width and height each way. The
        // world-to-screen scale is (value * fac) / (1 + heightSeekBarProgress/3). For example,
        // progress 3 halves the scale.
        return getStartingX() < ((throwablesScreenBase.getX() + throwablesScreenBase.getWidth()/2f) * fac)/(1 + heightSeekBarProgress/3f) &&
                getStartingX() + screenWidth > ((throwablesScreenBase.getX() - throwablesScreenBase.getWidth()/2f) * fac)/(1 + heightSeekBarProgress/3f) &&
                getStartingY() < ((throwablesScreenBase.getY() + throwablesScreenBase.getHeight()/2f) * fac)/(1 + heightSeekBarProgress/3f) &&
                getStartingY() + screenHeight > ((throwablesScreenBase.getY() - throwablesScreenBase.getHeight()/2f) * fac)/(1 + heightSeekBarProgress/3f);
    }

    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int heightSeekBarProgress, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns guns) {
        // Scale relative to a 1080-pixel-tall screen: 720 gives about 0.667 and 1080 gives 1. This
        // is based on screenHeight, not the factor field.
        float f = (float) screenHeight/1080f;
        // Later managers draw over earlier ones, so enemies end up on top of vehicles, guns,
        // scopes and throwables.
        throwablesScreenManage.draw(canvas, this, heightSeekBarProgress, f, gamePad, mainCharacter, gameView);
        scopeNHealthScreenManage.draw(canvas, this, heightSeekBarProgress, f, gamePad, mainCharacter, gameView);
        gunsScreenManage.draw(canvas, this, heightSeekBarProgress, f, gamePad, mainCharacter, guns);
        vehicleScreenManage.draw(canvas, this, heightSeekBarProgress, f, mainCharacter, enemies, gamePad);
        enemyScreenManage.draw(canvas, this, heightSeekBarProgress, f, guns, mainCharacter, gamePad, gameView);
    }

    @Override
    public void drawFrontLayer(Canvas canvas, int zoomStep, float viewingAngle, float height, MainCharacter mainCharacter) {
        // Same world-to-screen mapping as the visibility checks. With factor 1 and zoomStep 3,
        // world X 1000 maps to 500 before the starting offset is subtracted.
        float characterLeftX = (mainCharacter.getPositionX() * factor)/(1 + zoomStep/3f) - getStartingX();
        float characterTopY = (mainCharacter.getPositionY() * factor)/(1 + zoomStep/3f) - getStartingY();
        float characterRightX, characterBottomY;

        // The anchor is offset from the character's top-left corner. When prone, width and height
        // swap roles. A prone character with height 200 at factor 1 and zoomStep 0 is offset by 50
        // when viewingAngle < 0 and by 150 otherwise.
        if(mainCharacter.isProne) {
            if(viewingAngle < 0) {
                characterRightX = characterLeftX + (0.25f * mainCharacter.getRealCharacterHeight() * factor)/(1 + zoomStep/3f);
                characterBottomY = (float) (characterTopY + (mainCharacter.getRealCharacterWidth() * 0.5 * factor)/(1 + zoomStep/3f));
            } else {
                characterRightX = (float) (characterLeftX + (0.75 * mainCharacter.getRealCharacterHeight() * factor)/(1 + zoomStep/3f));
                characterBottomY = (float) (characterTopY + (0.5 * mainCharacter.getRealCharacterWidth() * factor)/(1 + zoomStep/3f));
            }
        } else {
            characterRightX = (float) (characterLeftX + (mainCharacter.getRealCharacterWidth() * 0.5 * factor)/(1 + zoomStep/3f));
            characterBottomY = (float) (characterTopY + (0.25 * mainCharacter.getRealCharacterHeight() * factor)/(1 + zoomStep/3f));
        }

        // Rays from the anchor through shape corners are extended to the screen border. The ray
        // with slope s meets X = 0 at s * (0 - characterRightX) + characterBottomY. If that lies
        // above 0 or below screenHeight, the ray leaves through the top or bottom edge instead.
        float slant1, slant2, slant3, slant4;
        for (int i = 0; i < rectLength; i++) {
            if(isRectOnScreen[i]) {
                float[] x = {rectStartingPoints[zoomStep][i][0] - actualSTX, rectEndingPoints[zoomStep][i][0] - actualSTX};
                float[] y = {rectStartingPoints[zoomStep][i][1] - actualSTY, rectEndingPoints[zoomStep][i][1] - actualSTY};
                // Slopes from the anchor to the four corners: slant1 (x0,y0), slant2 (x0,y1),
                // slant3 (x1,y0), slant4 (x1,y1).
                slant1 = (characterBottomY - y[0])/(characterRightX - x[0]);
                slant2 = (characterBottomY - y[1])/(characterRightX - x[0]);
                slant3 = (characterBottomY - y[0])/(characterRightX - x[1]);
                slant4 = (characterBottomY - y[1])/(characterRightX - x[1]);
                // Outer branches split on which side of the anchor the rectangle lies
                // horizontally; inner branches split on the vertical side. In each case the two
                // silhouette corners facing away from the anchor are joined to the nearest screen
                // corner(s).
                if(x[1] < characterRightX) { // x2 < characterRightX
                    if(y[1] < characterBottomY) { // x2 < characterRightX, y2 < characterBottomY
                        Path path = new Path();
                        // Example: anchor (500,400), corner (100,100) gives slope 0.75. At X = 0
                        // the ray is at y = 25, which is on screen, so the path starts at (0,25).
                        if(slant2 * (0 - characterRightX) + characterBottomY < 0) path.moveTo(-characterBottomY/slant2 + characterRightX, 0);
                        else path.moveTo(0, slant2 * (0 - characterRightX) + characterBottomY);
                        path.lineTo(x[0], y[1]);
                        path.lineTo(x[1], y[1]);
                        path.lineTo(x[1], y[0]);
                        if(slant3 * (0 - characterRightX) + characterBottomY < 0) path.lineTo(-characterBottomY/slant3 + characterRightX, 0);
                        else path.lineTo(0, slant3 * (0 - characterRightX) + characterBottomY);
                        path.lineTo(0, 0);
                        // Every shadow polygon is drawn with transparentPaint first and
                        // shadowPaint second, so the shadowPaint pass is layered on top.
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (y[0] > characterBottomY) { // x2 < characterRightX, y1 > characterBottomY
                        Path path = new Path();
                        if(slant1 * (0 - characterRightX) + characterBottomY > screenHeight) path.moveTo(characterRightX + (screenHeight - characterBottomY)/slant1, screenHeight);
                        else path.moveTo(0, slant1 * (0 - characterRightX) + characterBottomY);
                        path.lineTo(x[0], y[0]);
                        path.lineTo(x[1], y[0]);
                        path.lineTo(x[1], y[1]);
                        if(slant4 * (0 - characterRightX) + characterBottomY > screenHeight) path.lineTo(characterRightX + (screenHeight - characterBottomY)/slant4, screenHeight);
                        else path.lineTo(0, slant4 * (0 - characterRightX) + characterBottomY);
                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else { // x2 < characterRightX, y1 <= characterBottomY, y2 >= characterBottomY
                        Path path = new Path();
                        path.moveTo(0, 0);
                        if(slant3 * (0 - characterRightX) + characterBottomY < 0) path.lineTo(characterRightX - characterBottomY/slant3, 0);
                        else path.lineTo(0, slant3 * (0 - characterRightX) + characterBottomY);
                        path.lineTo(x[1], y[0]);
                        path.lineTo(x[1], y[1]);
                        if(slant4 * (0 - characterRightX) + characterBottomY > screenHeight) path.lineTo(characterRightX + (screenHeight - characterBottomY)/slant4, screenHeight);
                        else path.lineTo(0, slant4 * (0 - characterRightX) + characterBottomY);
                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else if (x[0] > characterRightX) { // x1 > characterRightX
                    if(y[1] < characterBottomY) { // x1 > characterRightX, y2 < characterBottomY
                        Path path = new Path();
                        if(slant1 * (screenWidth - characterRightX) + characterBottomY < 0) path.moveTo(-characterBottomY/slant1 + characterRightX, 0);
                        else path.moveTo(screenWidth, slant1 * (screenWidth - characterRightX) + characterBottomY);
                        path.lineTo(x[0], y[0]);
                        path.lineTo(x[0], y[1]);
                        path.lineTo(x[1], y[1]);
                        if(slant4 * (screenWidth - characterRightX) + characterBottomY < 0) path.lineTo(-characterBottomY/slant4 + characterRightX, 0);
                        else path.lineTo(screenWidth, slant4 * (screenWidth - characterRightX) + characterBottomY);
                        path.lineTo(screenWidth, 0);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (y[0] > characterBottomY) { // x1 > characterRightX, y1 > characterBottomY
                        Path path = new Path();
                        if(slant3 * (screenWidth - characterRightX) + characterBottomY > screenHeight) path.moveTo(characterRightX + (screenHeight - characterBottomY)/slant3, screenHeight);
                        else path.moveTo(screenWidth, slant3 * (screenWidth - characterRightX) + characterBottomY);
                        path.lineTo(x[1], y[0]);
                        path.lineTo(x[0], y[0]);
                        path.lineTo(x[0], y[1]);
                        if(slant2 * (screenWidth - characterRightX) + characterBottomY > screenHeight) path.lineTo(characterRightX + (screenHeight - characterBottomY)/slant2, screenHeight);
                        else path.lineTo(screenWidth, slant2 * (screenWidth - characterRightX) + characterBottomY);
                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else { // x1 > characterRightX, y1 <= characterBottomY, y2 >= characterBottomY
                        Path path = new Path();
                        path.moveTo(screenWidth, 0);
                        if(slant1 * (screenWidth - characterRightX) + characterBottomY < 0) path.lineTo(characterRightX - characterBottomY/slant1, 0);
                        else path.lineTo(screenWidth, slant1 * (screenWidth - characterRightX) + characterBottomY);
                        path.lineTo(x[0], y[0]);
                        path.lineTo(x[0], y[1]);
                        if(slant2 * (screenWidth - characterRightX) + characterBottomY > screenHeight) path.lineTo(characterRightX + (screenHeight - characterBottomY)/slant2, screenHeight);
                        else path.lineTo(screenWidth, slant2 * (screenWidth - characterRightX) + characterBottomY);
                        path.lineTo(screenWidth, screenHeight);

                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else { // x1 <= characterRightX, x2 >= characterRightX
                    if(y[1] < characterBottomY) { // x1 <= characterRightX, x2 >= characterRightX, y2 < characterBottomY
                        Path path = new Path();
                        path.moveTo(0, 0);
                        if(slant2 * (0 - characterRightX) + characterBottomY < 0) path.lineTo(-characterBottomY/slant2 + characterRightX, 0);
                        else path.lineTo(0, slant2 * (0 - characterRightX) + characterBottomY);
                        path.lineTo(x[0], y[1]);
                        path.lineTo(x[1], y[1]);
                        if(slant4 * (screenWidth - characterRightX) + characterBottomY < 0) {
                            path.lineTo(-characterBottomY/slant4 + characterRightX, 0);
                            path.lineTo(0, 0);
                        }
                        else {
                            path.lineTo(screenWidth, slant4 * (screenWidth - characterRightX) + characterBottomY);
                            path.lineTo(screenWidth, 0);
                        }
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    } else if (y[0] > characterBottomY) { // x1 <= characterRightX, x2 >= characterRightX, y1 > characterBottomY
                        Path path = new Path();
                        path.moveTo(0, screenHeight);
                        if(slant1 * (0 - characterRightX) + characterBottomY > screenHeight) path.lineTo(characterRightX + (screenHeight - characterBottomY)/slant1, screenHeight);
                        else path.lineTo(0, slant1 * (0 - characterRightX) + characterBottomY);
                        path.lineTo(x[0], y[0]);
                        path.lineTo(x[1], y[0]);
                        if(slant3 * (screenWidth - characterRightX) + characterBottomY < 0) {
                            path.lineTo(characterRightX + (screenHeight - characterBottomY)/slant3, screenHeight);
                            path.lineTo(0, screenHeight);
                        }
                        else {
                            path.lineTo(screenWidth, slant3 * (screenWidth - characterRightX) + characterBottomY);
                            path.lineTo(screenWidth, screenHeight);
                        }
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                }
            }
        }

        // Each slant shape is four points. Every edge j to (j+1)%4 casts its own polygon, and
        // index 3 wraps to 0 to close the shape.
        for (int i = 0; i < slantLength; i++) {
            if(isSlantOnScreen[i]) {
                for(int j = 0; j<4; j++) {
                    Path path = new Path();
                    float[] x = {slantPoints[zoomStep][i][j][0] - actualSTX, slantPoints[zoomStep][i][(j+1)%4][0] - actualSTX};
                    float[] y = {slantPoints[zoomStep][i][j][1] - actualSTY, slantPoints[zoomStep][i][(j+1)%4][1] - actualSTY};
                    // Slope of the ray from the anchor through the edge's first point. A first
                    // point with the same X as the anchor divides by zero, which in float gives an
                    // infinity or NaN rather than an exception.
                    slant1 = (y[0] - characterBottomY)/(x[0] - characterRightX);
                    boolean x0GTCharacterRightX = x[0] >= characterRightX;
                    boolean y0GTCharacterBottomY = y[0] >= characterBottomY;
                    boolean x1GTCharacterRightX, y1GTCharacterBottomY;
                    // The path starts at the screen corner in the same quadrant, relative to the
                    // anchor, as the first point. Quadrant tests use >=, so a point level with the
                    // anchor counts as right or below.
                    if(x0GTCharacterRightX) {
                        if(y0GTCharacterBottomY) {
                            path.moveTo(screenWidth, screenHeight);
                            if(slant1 * (screenWidth - characterRightX) + characterBottomY > screenHeight) path.lineTo(characterRightX + (screenHeight - characterBottomY)/slant1, screenHeight);
                            else path.lineTo(screenWidth, slant1 * (screenWidth - characterRightX) + characterBottomY);
                        } else {
                            path.moveTo(screenWidth, 0);
                            if(slant1 * (screenWidth - characterRightX) + characterBottomY < 0) path.lineTo(characterRightX - characterBottomY/slant1, 0);
                            else path.lineTo(screenWidth, slant1 * (screenWidth - characterRightX) + characterBottomY);
                        }
                    } else {
                        if(y0GTCharacterBottomY) {
                            path.moveTo(0, screenHeight);
                            if(slant1 * (0 - characterRightX) + characterBottomY > screenHeight) path.lineTo(characterRightX + (screenHeight - characterBottomY)/slant1, screenHeight);
                            else path.lineTo(0, slant1 * (0 - characterRightX) + characterBottomY);
                        } else {
                            path.moveTo(0, 0);
                            if(slant1 * (0 - characterRightX) + characterBottomY < 0) path.lineTo(characterRightX - characterBottomY/slant1, 0);
                            else path.lineTo(0, slant1 * (0 - characterRightX) + characterBottomY);
                        }
                    }
                    // The edge itself forms the near side of the polygon; the second point's ray
                    // and corner are added next.
                    path.lineTo(x[0], y[0]);
                    path.lineTo(x[1], y[1]);
                    slant3 = (y[1] - characterBottomY)/(x[1] - characterRightX);
                    x1GTCharacterRightX = x[1] >= characterRightX;
                    y1GTCharacterBottomY = y[1] >= characterBottomY;
                    if(x1GTCharacterRightX) {
                        if(y1GTCharacterBottomY) {
                            if(slant3 * (screenWidth - characterRightX) + characterBottomY > screenHeight) path.lineTo(characterRightX + (screenHeight - characterBottomY)/slant3, screenHeight);
                            else path.lineTo(screenWidth, slant3 * (screenWidth - characterRightX) + characterBottomY);
                            path.lineTo(screenWidth, screenHeight);
                            // When the two endpoints fall in opposite quadrants, one extra screen
                            // corner links the second point's corner back toward the first.
                            // Without it, the implicit closing edge would cut across the screen.
                            if(!x0GTCharacterRightX && !y0GTCharacterBottomY) path.lineTo(0, screenHeight);
                        } else {
                            if(slant3 * (screenWidth - characterRightX) + characterBottomY > 0) path.lineTo(characterRightX - characterBottomY/slant3, 0);
                            else path.lineTo(screenWidth, slant3 * (screenWidth - characterRightX) + characterBottomY);
                            path.lineTo(screenWidth, 0);
                            if(!x0GTCharacterRightX && y0GTCharacterBottomY) path.lineTo(screenWidth, screenHeight);
                        }
                    } else {
                        if(y1GTCharacterBottomY) {
                            if(slant3 * (0 - characterRightX) + characterBottomY > screenHeight) path.lineTo(characterRightX + (screenHeight - characterBottomY)/slant3, screenHeight);
                            else path.lineTo(0, slant3 * (0 - characterRightX) + characterBottomY);
                            path.lineTo(0, screenHeight);
                            if(x0GTCharacterRightX && !y0GTCharacterBottomY) path.lineTo(0, 0);
                        } else {
                            if(slant3 * (0 - characterRightX) + characterBottomY > 0) path.lineTo(characterRightX - characterBottomY/slant3, 0);
                            else path.lineTo(0, slant3 * (0 - characterRightX) + characterBottomY);
                            path.lineTo(0, 0);
                            if (x0GTCharacterRightX && y0GTCharacterBottomY) path.lineTo(screenWidth, 0);
                        }
                    }
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                }
            }
        }
    }

    @Override
    public boolean isEnemyVisible(Enemy enemy, int zoomStep, float factor) {
        // Enemy positions are top-left corners, and a 500-unit world margin is added on every
        // side. For example, with X 2000, width 100, factor 1 and zoomStep 0, the enemy counts as
        // visible horizontally while startingX < 2600 and startingX + screenWidth > 1500. The
        // factor parameter shadows the field, so the caller's value is used.
        return getStartingX() < ((enemy.POSITION_X + enemy.getWidth() + 500f) * factor)/(1 + zoomStep/3f) &&
                getStartingX() + screenWidth > ((enemy.POSITION_X - 500f) * factor)/(1 + zoomStep/3f) &&
                getStartingY() < ((enemy.POSITION_Y + enemy.getHeight() + 500f) * factor)/(1 + zoomStep/3f) &&
                getStartingY() + screenHeight > ((enemy.POSITION_Y - 500f) * factor)/(1 + zoomStep/3f);
    }

    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase scopeNHealthScreenBase, int zoomLevel, float factor) {
        // Same centred-box test as for throwables, with the caller-supplied factor and zoom level.
        return getStartingX() < ((scopeNHealthScreenBase.getX() + scopeNHealthScreenBase.getWidth()/2f) * factor)/(1 + zoomLevel/3f) &&
                getStartingX() + screenWidth > ((scopeNHealthScreenBase.getX() - scopeNHealthScreenBase.getWidth()/2f) * factor)/(1 + zoomLevel/3f) &&
                getStartingY() < ((scopeNHealthScreenBase.getY() + scopeNHealthScreenBase.getHeight()/2f) * factor)/(1 + zoomLevel/3f) &&
                getStartingY() + screenHeight > ((scopeNHealthScreenBase.getY() - scopeNHealthScreenBase.getHeight()/2f) * factor)/(1 + zoomLevel/3f);
    }

    @Override
    public boolean isGunVisible(GunsScreenBase gunsScreenBase, int zoomLevel, float factor) {
        return getStartingX() < ((gunsScreenBase.getX() + gunsScreenBase.getWidth()/2f) * factor)/(1 + zoomLevel/3f) &&
                getStartingX() + screenWidth > ((gunsScreenBase.getX() - gunsScreenBase.getWidth()/2f) * factor)/(1 + zoomLevel/3f) &&
                getStartingY() < ((gunsScreenBase.getY() + gunsScreenBase.getHeight()/2f) * factor)/(1 + zoomLevel/3f) &&
                getStartingY() + screenHeight > ((gunsScreenBase.getY() - gunsScreenBase.getHeight()/2f) * factor)/(1 + zoomLevel/3f);
    }

    @Override
    public boolean isVehicleVisible(VehicleScreenBase vehicleScreenBase, int zoomLevel, float factor) {
        return getStartingX() < ((vehicleScreenBase.getX() + vehicleScreenBase.getWidth()/2f) * factor)/(1 + zoomLevel/3f) &&
                getStartingX() + screenWidth > ((vehicleScreenBase.getX() - vehicleScreenBase.getWidth()/2f) * factor)/(1 + zoomLevel/3f) &&
                getStartingY() < ((vehicleScreenBase.getY() + vehicleScreenBase.getHeight()/2f) * factor)/(1 + zoomLevel/3f) &&
                getStartingY() + screenHeight > ((vehicleScreenBase.getY() - vehicleScreenBase.getHeight()/2f) * factor)/(1 + zoomLevel/3f);
    }

}
