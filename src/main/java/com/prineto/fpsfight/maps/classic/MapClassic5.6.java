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
 * Map whose front layer casts shadows from the character's eye point past rectangles and
 * four-vertex slanted shapes. The geometry arrays are indexed by characterLayer first, then by
 * shape. For rectangles, the shadow code treats the starting point as the smaller-x, smaller-y
 * corner.
 */
public class MapClassic5 extends Maps {
    private final int screenWidth, screenHeight;
    private final int rectLength, slantLength;
    private final float[][][] rectStartingPoints, rectEndingPoints;
    private final float[][][][] slantPoints;
    private final float factor;
    Paint shadowPaint, transparentPaint;
    float actualSTX = 0, actualSTY = 0;
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    private final ThrowablesScreenManage throwablesScreenManage;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    private final GunsScreenManage gunsScreenManage;
    private final EnemyScreenManage enemyScreenManage;
    List<Enemy> enemies;
    private final VehicleScreenManage vehicleScreenManage;
    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase base, int characterLayer, float factor) {
        // Dividing by 3f avoids integer division. Layer 0 gives zoom 1, layer 1 gives about 1.33
        // and layer 3 gives 2. With factor 1 and layer 3, a throwable at x=1000 with width 100
        // spans screen x 475..525.
        float zoomFactor = (characterLayer / 3f) + 1;
        // Overlap test between the viewport and the item's box. getX/getY are used as the box
        // centre, half the size on each side.
        return this.getStartingX() < (base.getX() + (base.getWidth() / 2f)) * factor / zoomFactor &&
                this.getStartingX() + screenWidth > ((base.getX() - (base.getWidth() / 2f)) * factor / zoomFactor) &&
                this.getStartingY() < (base.getY() + (base.getHeight() / 2f)) * factor / zoomFactor &&
                this.getStartingY() + screenHeight > ((base.getY() - (base.getHeight() / 2f)) * factor / zoomFactor);
    }

    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int characterLayer, GamePad gamePad, MainCharacter character, GameView view, Guns guns) {
        // Sizes are scaled against a 1080-pixel-tall screen. A 720-pixel-tall screen gives 0.667.
        float zoomScreenFactor = (screenHeight) / 1080.0f;
        // Call order is paint order. Each manager draws over the previous ones, so enemies end up
        // on top.
        throwablesScreenManage.draw(canvas, this, characterLayer, zoomScreenFactor, gamePad, character, view);
        scopeNHealthScreenManage.draw(canvas, this, characterLayer, zoomScreenFactor, gamePad, character, view);
        gunsScreenManage.draw(canvas, this, characterLayer, zoomScreenFactor, gamePad, character, guns);
        vehicleScreenManage.draw(canvas, this, characterLayer, zoomScreenFactor, character, enemies, gamePad);
        enemyScreenManage.draw(canvas, this, characterLayer, zoomScreenFactor, guns, character, gamePad, view);
    }

    @Override
    public void drawFrontLayer(Canvas canvas, int characterLayer, float direction, float dir, MainCharacter character) {
        float zoomFactor = (characterLayer / 3f) + 1, startX, startY, endX, endY, slope1st, slope2nd, slope3rd, slope4th, slope5th, bx, by, screenX, screenY;

        // World position is scaled by factor/zoomFactor the same way as the visibility tests, so
        // the eye point matches what is drawn.
        bx = character.getPositionX() * factor / zoomFactor;
        by = character.getPositionY() * factor / zoomFactor;
        screenX = bx - this.getStartingX();
        screenY = by - this.getStartingY();
        // A prone sprite lies sideways, so its height runs along x. With height 200, factor 1 and
        // layer 0, the eye sits 50 px in from the left when direction is negative, otherwise 150
        // px.
        if (character.isProne) {
            if (direction < 0)
                bx = screenX + ((float) character.getRealCharacterHeight() * factor * .25f / zoomFactor);
            else
                bx = (float) (screenX + character.getRealCharacterHeight() * .75 * factor / zoomFactor);

            by = (float) (screenY + character.getRealCharacterWidth() * .5 * factor / zoomFactor);
        } else {
            by = (float) (screenY + character.getRealCharacterHeight() * .25 * factor / zoomFactor);
            // Standing eye point is centred horizontally and a quarter of the height down. Width
            // 80 and height 200 put it at (40, 50) from the sprite's corner.
            bx = (float) (screenX + character.getRealCharacterWidth() * .5 * factor / zoomFactor);
        }

        // Shadow polygons cast from the character's eye point past each rectangle
        for (int i = 0; i < rectLength; i++) {
            if (isRectOnScreen[i]) {
                // Stored points are offset by actualSTX/actualSTY to get screen coordinates. Only
                // rectangles flagged in isRectOnScreen are shadowed.
                startX = this.rectStartingPoints[characterLayer][i][0] - this.actualSTX;
                endX = this.rectEndingPoints[characterLayer][i][0] - this.actualSTX;
                startY = this.rectStartingPoints[characterLayer][i][1] - this.actualSTY;
                endY = this.rectEndingPoints[characterLayer][i][1] - this.actualSTY;
                // Slopes from the eye to each corner: slope3rd to (startX,startY), slope2nd to
                // (endX,startY), slope5th to (startX,endY), slope4th to (endX,endY). These are
                // float divisions, so a zero run yields Infinity or NaN rather than throwing.
                slope3rd = (by - startY) / (bx - startX);
                slope2nd = (by - startY) / (bx - endX);
                slope5th = (by - endY) / (bx - startX);
                slope4th = (by - endY) / (bx - endX);
                // Rectangle lies wholly left of the eye. Its silhouette corners depend on whether
                // it is above, below or level with the eye.
                if (endX < bx) {
                    if (endY < by) {
                        Path path = new Path();

                        // The ray's y at x=0 is slope*(0-bx)+by. If that is above the screen, the
                        // ray leaves through the top edge at x = bx - by/slope. For example, eye
                        // (500,400) and corner (300,200) give slope 1, y at x=0 of -100, so the
                        // ray exits the top at x=100.
                        if ((slope5th * -bx + by) < 0)
                            path.moveTo(-by / slope5th + bx, 0);
                        else
                            path.moveTo(0, slope5th * -bx + by);

                        path.lineTo(startX, endY);
                        path.lineTo(endX, endY);
                        path.lineTo(endX, startY);

                        if ((slope2nd * -bx + by) < 0)
                            path.lineTo(-by / slope2nd + bx, 0);
                        else
                            path.lineTo(0, slope2nd * -bx + by);

                        // Closing at the top-left screen corner makes the polygon cover the whole
                        // region behind the rectangle, up to the screen border.
                        path.lineTo(0, 0);
                        // Each polygon is painted with transparentPaint first and shadowPaint
                        // second, so shadowPaint always lands last.
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);

                    } else if (startY > by) {
                        Path path = new Path();

                        // Below the eye, the ray is clipped against the bottom edge instead, at x
                        // = bx + (screenHeight - by)/slope.
                        if ((slope3rd * -bx + by) > screenHeight)
                            path.moveTo(((screenHeight - by) / slope3rd) + bx, screenHeight);
                        else
                            path.moveTo(0, slope3rd * -bx + by);

                        path.lineTo(startX, startY);
                        path.lineTo(endX, startY);
                        path.lineTo(endX, endY);

                        if ((slope4th * -bx + by) > screenHeight)
                            path.lineTo(((screenHeight - by) / slope4th) + bx, screenHeight);
                        else
                            path.lineTo(0, slope4th * -bx + by);

                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);

                    } else {
                        // Rectangle spans the eye's row, so the shadow fills the left screen strip
                        // between the rays through its two right-hand corners.
                        Path path = new Path();
                        path.moveTo(0, 0);

                        if ((slope2nd * -bx + by) < 0)
                            path.lineTo(bx - by / slope2nd, 0);
                        else
                            path.lineTo(0, slope2nd * -bx + by);

                        path.lineTo(endX, startY);
                        path.lineTo(endX, endY);

                        if ((slope4th * -bx + by) > screenHeight)
                            path.lineTo(((screenHeight - by) / slope4th) + bx, screenHeight);
                        else
                            path.lineTo(0, slope4th * -bx + by);

                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else if (startX > bx) {
                    if (endY < by) {
                        Path path = new Path();

                        if ((slope3rd * (screenWidth - bx) + by) < 0)
                            path.moveTo(-by / slope3rd + bx, 0);
                        else
                            path.moveTo(screenWidth, slope3rd * (screenWidth - bx) + by);

                        path.lineTo(startX, startY);
                        path.lineTo(startX, endY);
                        path.lineTo(endX, endY);

                        if ((slope4th * (screenWidth - bx) + by) < 0)
                            path.lineTo(-by / slope4th + bx, 0);
                        else
                            path.lineTo(screenWidth, slope4th * (screenWidth - bx) + by);

                        path.lineTo(screenWidth, 0);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);

                    } else if (startY > by) {
                        Path path = new Path();

                        if ((slope2nd * (screenWidth - bx) + by) > screenHeight)
                            path.moveTo(((screenHeight - by) / slope2nd) + bx, screenHeight);
                        else
                            path.moveTo(screenWidth, slope2nd * (screenWidth - bx) + by);

                        path.lineTo(endX, startY);
                        path.lineTo(startX, startY);
                        path.lineTo(startX, endY);

                        if ((slope5th * (screenWidth - bx) + by) > screenHeight)
                            path.lineTo(((screenHeight - by) / slope5th) + bx, screenHeight);
                        else
                            path.lineTo(screenWidth, slope5th * (screenWidth - bx) + by);

                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);

                    } else {
                        Path path = new Path();
                        path.moveTo(screenWidth, 0);

                        if ((slope3rd * (screenWidth - bx) + by) < 0)
                            path.lineTo(bx - by / slope3rd, 0);
                        else
                            path.lineTo(screenWidth, slope3rd * (screenWidth - bx) + by);

                        path.lineTo(startX, startY);
                        path.lineTo(startX, endY);

                        if ((slope5th * (screenWidth - bx) + by) > screenHeight)
                            path.lineTo(((screenHeight - by) / slope5th) + bx, screenHeight);
                        else
                            path.lineTo(screenWidth, (slope5th * (screenWidth - bx) + by));

                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                } else {
                    // Rectangle spans the eye's column. When it spans both the column and the row,
                    // no branch matches and no shadow is drawn.
                    if (endY < by) {
                        Path path = new Path();
                        path.moveTo(0, 0);

                        if ((slope5th * -bx + by) < 0)
                            path.lineTo(-by / slope5th + bx, 0);
                        else
                            path.lineTo(0, slope5th * -bx + by);

                        path.lineTo(startX, endY);
                        path.lineTo(endX, endY);

                        // The right ray may leave through the top. The path then returns straight
                        // to (0,0) instead of passing the top-right corner.
                        if ((slope4th * (screenWidth - bx) + by) < 0) {
                            path.lineTo(-by / slope4th + bx, 0);
                            path.lineTo(0, 0);
                        } else {
                            path.lineTo(screenWidth, (slope4th * (screenWidth - bx) + by));
                            path.lineTo(screenWidth, 0);
                        }
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);

                    } else if (startY > by) {
                        Path path = new Path();
                        path.moveTo(0, screenHeight);

                        if ((slope3rd * -bx + by) > screenHeight)
                            path.lineTo(((screenHeight - by) / slope3rd) + bx, screenHeight);
                        else
                            path.lineTo(0, slope3rd * -bx + by);

                        path.lineTo(startX, startY);
                        path.lineTo(endX, startY);

                        if ((slope2nd * (screenWidth - bx) + by) < 0) {
                            path.lineTo(((screenHeight - by) / slope2nd) + bx, screenHeight);
                            path.lineTo(0, screenHeight);
                        } else {
                            path.lineTo(screenWidth, (slope2nd * (screenWidth - bx) + by));
                            path.lineTo(screenWidth, screenHeight);
                        }
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                }
            }
        }
        // Shadow polygons cast past each edge of every slanted quad
        for (int i = 0; i < slantLength; i++) {
            if (this.isSlantOnScreen[i]) {
                // One shadow polygon per edge. (j + 1) % 4 pairs the last vertex with the first,
                // closing the shape.
                for (int j = 0; j < 4; j++) {
                    Path path = new Path();
                    startX = this.slantPoints[characterLayer][i][j][0] - this.actualSTX;
                    endX = this.slantPoints[characterLayer][i][(j + 1) % 4][0] - this.actualSTX;
                    startY = this.slantPoints[characterLayer][i][j][1] - this.actualSTY;
                    endY = this.slantPoints[characterLayer][i][(j + 1) % 4][1] - this.actualSTY;
                    // Slope from the eye to the edge's start vertex.
                    slope3rd = (startY - by) / (startX - bx);
                    // Quadrant of the start vertex relative to the eye. Using >= puts vertices
                    // exactly on the eye's row or column in the right/lower quadrant.
                    boolean isStXGtEqDm = startX >= bx, isStYGtEqDm = startY >= by;

                    if (isStXGtEqDm) {
                        // slope1st holds the y where the start ray crosses the right screen edge,
                        // not a slope.
                        slope1st = slope3rd * (screenWidth - bx) + by;
                        if (isStYGtEqDm) {
                            // The polygon starts at the screen corner of the start vertex's
                            // quadrant.
                            path.moveTo(screenWidth, screenHeight);
                            if (slope1st > screenHeight)
                                path.lineTo(((screenHeight - by) / slope3rd) + bx, screenHeight);
                            else
                                path.lineTo(screenWidth, slope1st);
                        } else {
                            path.moveTo(screenWidth, 0);
                            if (slope1st < 0)
                                path.lineTo(-by / slope3rd + bx, 0);
                            else
                                path.lineTo(screenWidth, slope1st);
                        }
                    } else {
                        slope1st = slope3rd * (0 - bx) + by;
                        if (isStYGtEqDm) {
                            path.moveTo(0, screenHeight);
                            if (slope1st > screenHeight)
                                path.lineTo(((screenHeight - by) / slope3rd) + bx, screenHeight);
                            else
                                path.lineTo(0, slope1st);
                        } else {
                            path.moveTo(0, 0);
                            if (slope1st < 0)
                                path.lineTo(-by / slope3rd + bx, 0);
                            else
                                path.lineTo(0, slope1st);
                        }
                    }
                    // The shape's edge itself forms the near side of the shadow.
                    path.lineTo(startX, startY);
                    path.lineTo(endX, endY);
                    // slope1st is reused here as the slope from the eye to the end vertex.
                    slope1st = (endY - by) / (endX - bx);
                    boolean isLastGtEqualmX = endX >= bx;
                    if (isLastGtEqualmX) {
                        if (endY >= by) {
                            // slope2nd holds the y where the end ray crosses the screen edge.
                            slope2nd = slope1st * (screenWidth - bx) + by;
                            if (slope2nd > screenHeight)
                                path.lineTo(((screenHeight - by) / slope1st) + bx, screenHeight);
                            else
                                path.lineTo(screenWidth, slope2nd);

                            path.lineTo(screenWidth, screenHeight);
                            // When start and end lie in diagonally opposite quadrants, one extra
                            // screen corner is inserted. Without it, the closing line would cut
                            // across the screen instead of following its border.
                            if (!isStXGtEqDm && !isStYGtEqDm)
                                path.lineTo(0, screenHeight);
                        } else {
                            slope2nd = slope1st * (screenWidth - bx) + by;
                            if (slope2nd > 0)
                                path.lineTo(bx - by / slope1st, 0);
                            else
                                path.lineTo(screenWidth, slope2nd);

                            path.lineTo(screenWidth, 0);
                            if (!isStXGtEqDm && isStYGtEqDm)
                                path.lineTo(screenWidth, screenHeight);
                        }
                    } else {
                        if (endY >= by) {
                            slope2nd = slope1st * (0 - bx) + by;
                            if (slope2nd > screenHeight)
                                path.lineTo(((screenHeight - by) / slope1st) + bx, screenHeight);
                            else
                                path.lineTo(0, slope2nd);

                            path.lineTo(0, screenHeight);
                            if (isStXGtEqDm && !isStYGtEqDm)
                                path.lineTo(0, 0);
                        } else {
                            slope2nd = slope1st * (0 - bx) + by;
                            if (slope2nd > 0)
                                path.lineTo(bx - by / slope1st, 0);
                            else
                                path.lineTo(0, slope2nd);

                            path.lineTo(0, 0);
                            if (isStXGtEqDm && isStYGtEqDm)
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
    public boolean isEnemyVisible(Enemy enemy, int characterLayer, float factor) {
        float zoomFactor = (characterLayer / 3f) + 1;
        // POSITION_X/POSITION_Y are used as the enemy's left/top edge, and there is a 500-unit
        // world margin on every side. With factor 1 and layer 0, an enemy at x=2000 with width 100
        // counts as visible while startingX < 2600 and startingX + screenWidth > 1500.
        return this.getStartingX() < (enemy.POSITION_X + enemy.getWidth() + 500f) * factor / zoomFactor &&
                this.getStartingX() + screenWidth > ((enemy.POSITION_X - 500f) * factor / zoomFactor) &&
                this.getStartingY() < (enemy.POSITION_Y + enemy.getHeight() + 500f) * factor / zoomFactor &&
                this.getStartingY() + screenHeight > ((enemy.POSITION_Y - 500f) * factor / zoomFactor);
    }

    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase base, int characterLayer, float factor) {
        float zoomFactor = (characterLayer / 3f) + 1;
        // Same centre-based overlap test as for throwables.
        return this.getStartingX() < (base.getX() + (base.getWidth() / 2f)) * factor / zoomFactor &&
                this.getStartingX() + screenWidth > ((base.getX() - (base.getWidth() / 2f)) * factor / zoomFactor) &&
                this.getStartingY() < (base.getY() + (base.getHeight() / 2f)) * factor / zoomFactor &&
                this.getStartingY() + screenHeight > ((base.getY() - (base.getHeight() / 2f)) * factor / zoomFactor);
    }

    @Override
    public boolean isGunVisible(GunsScreenBase base, int characterLayer, float factor) {
        float zoomFactor = (characterLayer / 3f) + 1;
        return this.getStartingX() < (base.getX() + (base.getWidth() / 2f)) * factor / zoomFactor &&
                this.getStartingX() + screenWidth > ((base.getX() - (base.getWidth() / 2f)) * factor / zoomFactor) &&
                this.getStartingY() < (base.getY() + (base.getHeight() / 2f)) * factor / zoomFactor &&
                this.getStartingY() + screenHeight > ((base.getY() - (base.getHeight() / 2f)) * factor / zoomFactor);
    }

    @Override
    public boolean isVehicleVisible(VehicleScreenBase base, int characterLayer, float factor) {
        float zoomFactor = (characterLayer / 3f) + 1;
        return this.getStartingX() < (base.getX() + (base.getWidth() / 2f)) * factor / zoomFactor &&
                this.getStartingX() + screenWidth > ((base.getX() - (base.getWidth() / 2f)) * factor / zoomFactor) &&
                this.getStartingY() < (base.getY() + (base.getHeight() / 2f)) * factor / zoomFactor &&
                this.getStartingY() + screenHeight > ((base.getY() - (base.getHeight() / 2f)) * factor / zoomFactor);
    }
}
