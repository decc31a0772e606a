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
 * A multiplayer map. It draws pickups, vehicles and enemies through their screen managers. When
 * isDark is set, it also shades the areas that the map's rectangles and slanted quads hide from
 * the player.
 */
public class Map2 extends Maps {

    //detect if the player is on a front place which
    //is visible to player and draw the front layer accordingly


    public boolean isDark;
    private final float factor;
    private final int screenHeight;
    private final int screenWidth;
    /**
     * Indexed [zoom step][rectangle][0 = x, 1 = y]. The matching opposite corner sits at the same
     * indices in rectEndingPoints.
     */
    private final float[][][] rectStartingPoints;
    //first index is for zoom steps
    //second is for number of rectangles
    //basically showing point of every front rectangle at every corresponding
    //Zoom steps
    private final float[][][] rectEndingPoints;
    /**
     * Indexed [zoom step][shape][corner 0..3][0 = x, 1 = y]. Corners are walked in order, and the
     * last joins back to the first.
     */
    private final float[][][][] slantPoints;
    /**
     * Must hold at least rectLength entries, since the drawing loop reads it by rectangle index up
     * to rectLength.
     */
    private final boolean[] isRectOnScreen;
    //true if the rectangle is on screen and
    //        need to be processed
    private final boolean[] isSlantOnScreen;
    private final int rectLength;
    //size of isRectOnScreen
    private final int slantLength;
    //size of isSlantOnScreen
    Paint shadowPaint;
    Paint transparentPaint;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    private final GunsScreenManage gunsScreenManage;
    private final VehicleScreenManage vehicleScreenManage;
    private final ThrowablesScreenManage throwablesScreenManage;
    List<Enemy> enemies;
    private final EnemyScreenManage enemyScreenManage;
    float actualSTX;//X coordinate when the map starts
    float actualSTY;//Y coordinate when the map starts


    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase throwablesScreenBase, int i, float v) {
        // The item's box (centre ± half size) is scaled by v and divided by the zoom divisor (i /
        // 3 + 1). It is then tested for overlap with [getStartingX(), getStartingX() +
        // screenWidth] and the matching y range. Example: x = 1000, width 100, v = 1 and i = 3
        // give 475..525 on screen.
        return getStartingX() < (throwablesScreenBase.getX() +
                throwablesScreenBase.getWidth() / 2f) * v / (((float) i / 3) + 1) &&
                getStartingX() + screenWidth > (throwablesScreenBase.getX() -
                        throwablesScreenBase.getWidth() / 2f) * v /
                        (((float) i / 3) + 1) &&
                getStartingY() < (throwablesScreenBase.getY() +
                        throwablesScreenBase.getHeight() / 2f) *
                        v / (((float) i / 3) + 1) &&
                getStartingY() + screenHeight > (throwablesScreenBase.getY() -
                throwablesScreenBase.getHeight() / 2f) *
                v / (((float) i / 3) + 1);
    }

    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int i, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns gn) {
        // Sizes are scaled against a 1080-pixel-high reference; a 720-pixel screen gives about
        // 0.667.
        float shrinkfactor = screenHeight / 1080f;
        // Canvas paints in call order, so each manager draws over the ones before it and enemies
        // end up on top.
        throwablesScreenManage.draw(canvas, this, i, shrinkfactor, gamePad,
                mainCharacter, gameView);
        scopeNHealthScreenManage.draw(canvas, this, i, shrinkfactor, gamePad,
                mainCharacter, gameView);

        gunsScreenManage.draw(canvas, this, i, shrinkfactor, gamePad,
                mainCharacter, gn);
        vehicleScreenManage.draw(canvas, this, i, shrinkfactor, mainCharacter,
                enemies, gamePad);

        enemyScreenManage.draw(canvas, this, i, shrinkfactor, gn, mainCharacter,
                gamePad, gameView);
    }

    @Override
    public void drawEnemySlapHand(Canvas canvas, int i, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns guns) {
        // Every enemy in enemies is drawn here with no visibility test.
        for (Enemy e : enemies) {
            e.drawSlapHand(canvas, this, i, mainCharacter);
        }
    }

    @Override
    public void drawFrontLayer(Canvas canvas, int i, float positionX, float positionY, MainCharacter player) {
        // Shadows are cast only when isDark is set; otherwise the front layer draws nothing.
        if (!isDark) {
            return;
        }
        // This is the player's screen position at zoom step i: world coordinate times factor,
        // divided by (i / 3 + 1), minus the viewport origin. Example: x = 900, factor = 1 and i =
        // 3 give 900 / 2 = 450, minus getStartingX().
        float playerX = (player.getPositionX() * factor)
                / (((float) i / 3) + 1) - getStartingX();
        float playerY = (player.getPositionY() * factor)
                / (((float) i / 3) + 1) - getStartingY();
        // The shadow source is moved onto the body. Standing, it sits half the width across and a
        // quarter of the height down. Prone, height is used across and width down, and which end
        // gets the quarter offset depends on the sign of positionX.
        if (player.isProne) {
            if (positionX < 0) {
                playerX += player.getRealCharacterHeight() * factor * 0.25f /
                        (((float) i / 3) + 1);
            } else {
                playerX += (player.getRealCharacterHeight() * 0.75 * factor) /
                        (((float) i / 3) + 1);
                //(1-0.25)= 0.75
            }
            playerY += (player.getRealCharacterWidth() * 0.5 * factor) /
                    (((float) i / 3) + 1);
        } else {
            playerX += (player.getRealCharacterWidth() * 0.5 * factor) /
                    (((float) i / 3) + 1);
            playerY += (player.getRealCharacterHeight() * 0.25 * factor) /
                    (((float) i / 3) + 1);
        }
        float md;
        float md1;
        float md2;
        float md3;
        float startX;
        float endX;
        float startY;
        float endY;
        for (int j = 0; j < rectLength; j++) {
            if (!isRectOnScreen[j]) {
                continue;
            }
            // Stored corners are already scaled for zoom step i. Subtracting actualSTX and
            // actualSTY puts them in the same screen coordinates as playerX and playerY.
            startX = rectStartingPoints[i][j][0] - actualSTX;
            endX = rectEndingPoints[i][j][0] - actualSTX;
            startY = rectStartingPoints[i][j][1] - actualSTY;
            endY = rectEndingPoints[i][j][1] - actualSTY;
            // These are the slopes of the lines from the player to the four corners: md to
            // (startX,startY), md1 to (startX,endY), md2 to (endX,startY) and md3 to (endX,endY).
            // Each shadow side is one of these lines, run from the player past its corner to the
            // screen border. The branches below treat start as the smaller coordinate on each
            // axis.
            md = (playerY - startY) / (playerX - startX);
            md1 = (playerY - endY) / (playerX - startX);
            md2 = (playerY - startY) / (playerX - endX);
            md3 = (playerY - endY) / (playerX - endX);
            // The outer branches sort the rectangle as wholly left of the player, wholly right, or
            // spanning the player's x. The inner branches split the same way on y: wholly at
            // smaller y, wholly at larger y, or spanning it.
            if (endX < playerX) {
                //here I am extending the line at both the side
                //in other words i am extending 4 corner pts of rectangle
                //which has left edge, right edge, top edge, bottom edge
                //in such way that playerX, playerY, startX, endX, startY, endY
                //are included in that construct (rectangle with extended corners)
                if (endY < playerY) {
                    //left,top,right,top first corner
                    float lt = 0 - playerX;//temporarily using variable
                    // lt is the y where the line meets the left border x = 0. If lt is below 0,
                    // the line leaves through the top border first, so the point moves to y = 0 at
                    // x = playerX - playerY / md1. Example: player (400, 300) and md1 = 0.5 give
                    // lt = 100, which is inside the screen.
                    lt = md1 * lt + playerY;
                    Path p = new Path();
                    if (lt < 0) {
                        p.moveTo(playerX - (playerY) / md1, 0);
                    } else {
                        p.moveTo(0, lt);
                    }
                    p.lineTo(startX, endY);
                    p.lineTo(endX, endY);
                    p.lineTo(endX, startY);
                    lt = 0 - playerX;
                    lt = md2 * lt + playerY;
                    if (lt < 0) {
                        p.lineTo(playerX - (playerY) / md2, 0);
                    } else {
                        p.lineTo(0, lt);
                    }
                    //just in case
                    p.lineTo(0, 0);
                    // Every shadow path is drawn with transparentPaint first and then shadowPaint.
                    canvas.drawPath(p, transparentPaint);
                    canvas.drawPath(p, shadowPaint);
                } else if (startY > playerY) {
                    //bottom(startY),left,top,left second corner
                    float lt = 0 - playerX;
                    lt = md * lt + playerY;
                    Path p = new Path();
                    // Here the rays can leave through the bottom border, so the clamp compares
                    // with screenHeight and solves for x at y = screenHeight.
                    if (lt > screenHeight) {
                        p.moveTo(playerX + (screenHeight - playerY) / md,
                                screenHeight);
                    } else {
                        p.moveTo(0, lt);
                    }
                    p.lineTo(startX, startY);
                    p.lineTo(endX, startY);
                    p.lineTo(endX, endY);
                    lt = 0 - playerX;
                    lt = md3 * lt + playerY;
                    if (lt > screenHeight) {
                        p.lineTo(playerX + (screenHeight - playerY) / md3,
                                screenHeight);
                    } else {
                        p.lineTo(0, lt);
                    }
                    //just in case
                    p.lineTo(0, screenHeight);
                    canvas.drawPath(p, transparentPaint);
                    canvas.drawPath(p, shadowPaint);
                } else {
                    //left,top,left,left third corner
                    float lt = 0 - playerX;
                    lt = md2 * lt + playerY;
                    Path p = new Path();
                    p.moveTo(0, 0);
                    if (lt < 0) {
                        p.lineTo(playerX - (playerY) / md2, 0);
                    } else {
                        p.lineTo(0, lt);
                    }
                    p.lineTo(endX, startY);
                    p.lineTo(endX, endY);
                    lt = 0 - playerX;
                    lt = md3 * lt + playerY;
                    if (lt > screenHeight) {
                        p.lineTo(playerX + (screenHeight - playerY) / md3,
                                screenHeight);
                    } else {
                        p.lineTo(0, lt);
                    }
                    //just in case
                    p.lineTo(0, screenHeight);
                    canvas.drawPath(p, transparentPaint);
                    canvas.drawPath(p, shadowPaint);
                }
            } else if (startX > playerX) {
                if (endY < playerY) {
                    //bottom,right,left,bottom fourth corner
                    float lt = (screenWidth - playerX);
                    lt = md * lt + playerY;
                    Path p = new Path();
                    if (lt < 0) {
                        p.moveTo(playerX - (playerY) / md, 0);
                    } else {
                        p.moveTo(screenWidth, lt);
                    }
                    p.lineTo(startX, startY);
                    p.lineTo(startX, endY);
                    p.lineTo(endX, endY);
                    lt = (screenWidth - playerX);
                    lt = md3 * lt + playerY;
                    if (lt < 0) {
                        p.lineTo(playerX - (playerY) / md3, 0);
                    } else {
                        p.lineTo(screenWidth, lt);
                    }
                    //just in case
                    p.lineTo(screenWidth, 0);
                    canvas.drawPath(p, transparentPaint);
                    canvas.drawPath(p, shadowPaint);
                } else if (startY > playerY) {
                    //right,left,bottom,right fifth corner
                    float lt = (screenWidth - playerX);
                    lt = md2 * lt + playerY;
                    Path p = new Path();
                    if (lt > screenHeight) {
                        p.moveTo(playerX + (screenHeight - playerY) / md2,
                                screenHeight);
                    } else {
                        p.moveTo(screenWidth, lt);
                    }
                    p.lineTo(endX, startY);
                    p.lineTo(startX, startY);
                    p.lineTo(startX, endY);
                    lt = (screenWidth - playerX);
                    lt = md1 * lt + playerY;
                    if (lt > screenHeight) {
                        p.lineTo(playerX + (screenHeight - playerY) / md1,
                                screenHeight);
                    } else {
                        p.lineTo(screenWidth, lt);
                    }
                    //just in case
                    p.lineTo(screenWidth, screenHeight);
                    canvas.drawPath(p, transparentPaint);
                    canvas.drawPath(p, shadowPaint);
                } else {
                    //right,left,left,right sixth corner
                    float lt = (screenWidth - playerX);
                    lt = md * lt + playerY;
                    Path p = new Path();
                    p.moveTo(screenWidth, 0);
                    if (lt < 0) {
                        p.lineTo(playerX - (playerY) / md, 0);
                    } else {
                        p.lineTo(screenWidth, lt);
                    }
                    p.lineTo(startX, startY);
                    p.lineTo(startX, endY);
                    lt = (screenWidth - playerX);
                    lt = md1 * lt + playerY;
                    if (lt > screenHeight) {
                        p.lineTo(playerX + (screenHeight - playerY) / md1,
                                screenHeight);
                    } else {
                        p.lineTo(screenWidth, lt);
                    }
                    //just in case
                    p.lineTo(screenWidth, screenHeight);
                    canvas.drawPath(p, transparentPaint);
                    canvas.drawPath(p, shadowPaint);
                }

            } else {
                // With the player horizontally between startX and endX, only rectangles wholly
                // above or below cast a shadow. A rectangle whose y span also contains the player
                // draws nothing.
                if (endY < playerY) {
                    //left,top,seventh corner
                    float lt = 0 - playerX;
                    lt = md1 * lt + playerY;
                    Path p = new Path();
                    p.moveTo(0, 0);
                    if (lt < 0) {
                        p.lineTo(playerX - (playerY) / md1, 0);
                    } else {
                        p.lineTo(0, lt);
                    }
                    p.lineTo(startX, endY);
                    p.lineTo(endX, endY);
                    // The second ray heads for the right border while the first ends at the left,
                    // so the closing corner is taken on whichever border that ray reaches.
                    lt = (screenWidth - playerX);
                    lt = md3 * lt + playerY;
                    if (lt < 0) {
                        p.lineTo(playerX - (playerY) / md3, 0);
                        p.lineTo(0, 0);
                    } else {
                        p.lineTo(screenWidth, lt);
                        p.lineTo(screenWidth, 0);
                    }
                    canvas.drawPath(p, transparentPaint);
                    canvas.drawPath(p, shadowPaint);
                } else if (startY > playerY) {
                    //bottom,left,eighth right
                    float lt = 0 - playerX;
                    lt = md * lt + playerY;
                    Path p = new Path();
                    p.moveTo(0, screenHeight);
                    if (lt > screenHeight) {
                        //screenWidth and screenHeight both
                        p.lineTo(playerX + (screenHeight - playerY) / md,
                                screenHeight);
                    } else {
                        p.lineTo(0, lt);
                    }
                    p.lineTo(startX, startY);
                    p.lineTo(endX, startY);
                    lt = (screenWidth - playerX);
                    lt = md2 * lt + playerY;
                    if (lt < 0) {
                        p.lineTo(playerX + (screenHeight - playerY) / md2,
                                screenHeight);
                        p.lineTo(0, screenHeight);
                    } else {
                        p.lineTo(screenWidth, lt);
                        p.lineTo(screenWidth, screenHeight);
                    }
                    canvas.drawPath(p, transparentPaint);
                    canvas.drawPath(p, shadowPaint);
                }
            }
        }
        //now we will do same for slanted rectangle
        for (int j = 0; j < slantLength; j++) {
            if (!isSlantOnScreen[j]) {
                continue;
            }
            Path path;
            for (int k = 0; k < 4; k++) {
                path = new Path();
                startX = slantPoints[i][j][k][0] - actualSTX;
                // (k + 1) % 4 wraps the last side back to corner 0, so the four passes cover every
                // side of the slanted quad.
                endX = slantPoints[i][j][(k + 1) % 4][0] - actualSTX;
                startY = slantPoints[i][j][k][1] - actualSTY;
                endY = slantPoints[i][j][(k + 1) % 4][1] - actualSTY;
                // This is the slope from the player to the side's first corner. The shadow is
                // bounded by the rays through both corners, the side itself, and the screen border
                // between the rays.
                md = (startY - playerY) / (startX - playerX);//to the current coordinate
                boolean isStartXToRight = startX >= playerX;
                boolean isStartYAbove = startY >= playerY;
                // The ray through the first corner runs to the right border when that corner is at
                // or right of the player, and to the left border otherwise. The path starts in the
                // screen corner on that side, chosen by whether startY >= playerY.
                if (isStartXToRight) {
                    float ttt = screenWidth - playerX;
                    float side = ttt * md + playerY;
                    if (isStartYAbove) {
                        path.moveTo(screenWidth, screenHeight);
                        if (side > screenHeight) {
                            path.lineTo(playerX + (screenHeight - playerY) / md,
                                    screenHeight);
                        } else {
                            path.lineTo(screenWidth, side);
                        }
                    } else {
                        path.moveTo(screenWidth, 0);
                        if (side < 0) {
                            path.lineTo(playerX - (playerY) / md, 0);
                        } else {
                            path.lineTo(screenWidth, side);
                        }
                    }
                } else {
                    float ttt = -playerX;
                    float side = ttt * md + playerY;
                    if (isStartYAbove) {
                        path.moveTo(0, screenHeight);
                        if (side > screenHeight) {
                            path.lineTo(playerX + (screenHeight - playerY) / md,
                                    screenHeight);
                        } else {
                            path.lineTo(0, side);
                        }
                    } else {
                        path.moveTo(0, 0);
                        if (side < 0) {
                            path.lineTo(playerX - (playerY) / md, 0);
                        } else {
                            path.lineTo(0, side);
                        }
                    }
                }
                path.lineTo(startX, startY);
                path.lineTo(endX, endY);
                //now we will connect one tip to other
                float md4 = (endY - playerY) / (endX - playerX);
                // The ray through the side's second corner gets the same border test, using its
                // own slope md4.
                if (endX >= playerX) {
                    if (endY >= playerY) {
                        float ttt = screenWidth - playerX;
                        float side = ttt * md4 + playerY;
                        if (side > screenHeight) {
                            //bottom Edge
                            path.lineTo(playerX + (screenHeight - playerY) / md4,
                                    screenHeight);
                        } else {
                            //right edge
                            path.lineTo(screenWidth, side);
                        }
                        //just in case
                        path.lineTo(screenWidth, screenHeight);
                        // The extra corner is added only when the side's two corners lie in
                        // opposite quadrants around the player. The outline then runs along the
                        // border through the corner between the rays instead of cutting across the
                        // screen.
                        if (!isStartXToRight && !isStartYAbove) {
                            path.lineTo(0, screenHeight);
                        }
                    } else {
                        float ttt = screenWidth - playerX;
                        float side = ttt * md4 + playerY;
                        if (side > 0) {
                            //top Edge
                            path.lineTo(playerX - (playerY) / md4, 0);
                        } else {
                            //right edge
                            path.lineTo(screenWidth, side);
                        }
                        //just in case
                        path.lineTo(screenWidth, 0);
                        // Extra corner for the opposite-quadrant case, as above.
                        if (!isStartXToRight && isStartYAbove) {
                            path.lineTo(screenWidth, screenHeight);
                        }
                    }
                } else {
                    if (endY >= playerY) {
                        float ttt = 0 - playerX;
                        float side = ttt * md4 + playerY;
                        if (side > screenHeight) {
                            //bottom edge
                            path.lineTo(playerX + (screenHeight - playerY) / md4,
                                    screenHeight);
                        } else {
                            path.lineTo(0, side);
                        }
                        //just in case
                        path.lineTo(0, screenHeight);
                        // Extra corner for the opposite-quadrant case, as above.
                        if (isStartXToRight && !isStartYAbove) {
                            path.lineTo(0, 0);
                        }
                    } else {
                        float ttt = 0 - playerX;
                        float side = ttt * md4 + playerY;
                        if (side > 0) {
                            //top edge
                            path.lineTo(playerX - (playerY) / md4, 0);
                        } else {
                            path.lineTo(0, side);
                        }
                        //just in case
                        path.lineTo(0, 0);
                        // Extra corner for the opposite-quadrant case, as above.
                        if (isStartXToRight && isStartYAbove) {
                            path.lineTo(screenWidth, 0);
                        }
                    }
                }
                //lets draw
                canvas.drawPath(path, transparentPaint);
                canvas.drawPath(path, shadowPaint);
            }
        }
    }

    @Override
    public boolean isEnemyVisible(Enemy enemy, int i, float v) {
        // Unlike the item checks, the enemy box runs from POSITION_X to POSITION_X + width. It is
        // widened by 500 units on every side before scaling, so enemies just off screen still
        // count as visible.
        return getStartingX() < (enemy.POSITION_X + enemy.getWidth() + 500f) *
                v / (((float) i / 3) + 1) &&
                getStartingX() + screenWidth > (enemy.POSITION_X -
                        500f) * v /
                        (((float) i / 3) + 1) &&
                getStartingY() < (enemy.POSITION_Y + enemy.getHeight() + 500f) *
                        v / (((float) i / 3) + 1) &&
                getStartingY() + screenHeight > (enemy.POSITION_Y -
                500f) *
                v / (((float) i / 3) + 1);
    }

    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase scopeNHealthScreenBase, int i, float v) {
        return getStartingX() < (scopeNHealthScreenBase.getX() +
                scopeNHealthScreenBase.getWidth() / 2f) * v / (((float) i / 3) + 1) &&
                getStartingX() + screenWidth > (scopeNHealthScreenBase.getX() -
                        scopeNHealthScreenBase.getWidth() / 2f) * v /
                        (((float) i / 3) + 1) &&
                getStartingY() < (scopeNHealthScreenBase.getY() +
                        scopeNHealthScreenBase.getHeight() / 2f) *
                        v / (((float) i / 3) + 1) &&
                getStartingY() + screenHeight > (scopeNHealthScreenBase.getY() -
                scopeNHealthScreenBase.getHeight() / 2f) *
                v / (((float) i / 3) + 1);
    }

    @Override
    public boolean isGunVisible(GunsScreenBase gunsScreenBase, int i, float v) {
        return getStartingX() < (gunsScreenBase.getX() +
                gunsScreenBase.getWidth() / 2f) * v / (((float) i / 3) + 1) &&
                getStartingX() + screenWidth > (gunsScreenBase.getX() -
                        gunsScreenBase.getWidth() / 2f) * v /
                        (((float) i / 3) + 1) &&
                getStartingY() < (gunsScreenBase.getY() +
                        gunsScreenBase.getHeight() / 2f) *
                        v / (((float) i / 3) + 1) &&
                getStartingY() + screenHeight > (gunsScreenBase.getY() -
                gunsScreenBase.getHeight() / 2f) *
                v / (((float) i / 3) + 1);
    }
}
