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
 * A map whose drawFrontLayer casts shadows from a light point at the character's top side, away
 * from each on-screen rectangle and four-cornered slant, on every parallax layer.
 */
public class MapClassic9 extends Maps {

    private final int screenHeight;
    private final int screenWidth;
    private final int rectLength;
    private final int slantLength;
    /**
     * drawFrontLayer uses this field, while drawResourcesAndEnemy computes its own value from
     * screenHeight.
     */
    private final float factor;
    /**
     * These are subtracted from the stored shape points to get the screen coordinates used in
     * drawFrontLayer.
     */
    float actualSTX = 0;
    float actualSTY = 0;
    /**
     * Indexed [layer][rect][0 = x, 1 = y]. The starting point holds one corner and the ending
     * point the opposite one.
     */
    private final float[][][] rectStartingPoints,
            rectEndingPoints;
    /**
     * Indexed [layer][slant][corner 0..3][x, y]. Corners are joined in index order, with 3
     * wrapping back to 0.
     */
    private final float[][][][] slantPoints;
    /**
     * Indexed by rect or slant only and shared across layers. Entries that are false are skipped
     * on every layer.
     */
    private final boolean[] isRectOnScreen,
            isSlantOnScreen;
    Paint shadowPaint, transparentPaint;

    private final ThrowablesScreenManage throwablesScreenManage;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    private final GunsScreenManage gunsScreenManage;
    private final VehicleScreenManage vehicleScreenManage;
    private final EnemyScreenManage enemyScreenManage;

    List<Enemy> enemies;

    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase thr, int layerIndex, float factor) {
        // getX and getY are treated as the centre. The test is a box overlap with the viewport
        // after scaling. It is strict, so merely touching an edge does not count as visible. The
        // divisor 1 + layerIndex/3 keeps layer 0 at world scale and halves coordinates on layer 3.
        return
                getStartingX() < (thr.getX()+thr.getWidth()/2f)*factor/(1f+(float)layerIndex/3f) &&
                        getStartingX()+screenWidth > (thr.getX()-thr.getWidth()/2f)*factor/(1f+(float)layerIndex/3f) &&  //Horizontal Checking for parallax
                        getStartingY() < (thr.getY()+thr.getHeight()/2f)*factor/(1f+(float)layerIndex/3f) &&
                        getStartingY()+screenHeight > (thr.getY()-thr.getHeight()/2f)*factor/(1f+(float)layerIndex/3f);
    }

    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int layerIndex, GamePad gamePad,
                                      MainCharacter mainCharacter, GameView gameView, Guns guns) {
        // Example: screenHeight 720 gives 0.667, so 1080 units fill the screen height. This local
        // shadows the field of the same name.
        final float factor = screenHeight /1080f;

        // Later calls paint over earlier ones, so enemies end up above vehicles, guns,
        // scope/health items and throwables.
        throwablesScreenManage.draw(canvas, this, layerIndex, factor, gamePad, mainCharacter, gameView);
        scopeNHealthScreenManage.draw(canvas, this, layerIndex, factor, gamePad, mainCharacter, gameView);
        gunsScreenManage.draw(canvas, this, layerIndex, factor, gamePad, mainCharacter, guns);
        vehicleScreenManage.draw(canvas, this, layerIndex, factor, mainCharacter, enemies, gamePad);
        enemyScreenManage.draw(canvas,
                this, layerIndex, factor, guns, mainCharacter, gamePad, gameView);
    }

    @Override
    public void drawFrontLayer(Canvas canvas, int layerIndex, float spareAngle, float joystickAngle,
                               MainCharacter mainCharacter) {

        //spareAngle < 0 => Flipped (light on left)
        float characterTopSide_Original_centerX, characterTopSide_Original_centerY;
        // This is the light point in screen pixels. When prone, the roles of width and height
        // swap. A spareAngle below 0 puts the point at 25% of the length instead of 75%.
        if (mainCharacter.isProne)
        {
            if(spareAngle < 0) {
                // Both the position and the offset are divided by 1 + layerIndex/3, the same
                // parallax scale the visibility tests use.
                characterTopSide_Original_centerX = (mainCharacter.getPositionX() * factor / (1f + (float) layerIndex / 3f) -
                        getStartingX())
                        + mainCharacter.getRealCharacterHeight() * factor * 0.25f
                        / (1f + (float) layerIndex / 3f);
            }
            else {
                characterTopSide_Original_centerX = (float) ((mainCharacter.getPositionX() * factor / (1f + (float) layerIndex / 3f) -
                        getStartingX())
                        + mainCharacter.getRealCharacterHeight() * 0.75 * factor
                        / (1f + (float) layerIndex / 3f));
            }

            characterTopSide_Original_centerY = (float) ((mainCharacter.getPositionY() * factor / (1f + (float) layerIndex / 3f) -
                    getStartingY())
                    + mainCharacter.getRealCharacterWidth() * 0.5 * factor
                    / (1f + (float) layerIndex / 3f));
        }
        else {
            // Standing: the point is at the horizontal centre, a quarter of the way down. Example:
            // position 1000, width 100, factor 1, layer 0 and starting X 600 give 1000 - 600 + 50
            // = 450.
            characterTopSide_Original_centerX = (float) ((mainCharacter.getPositionX() * factor / (1f + (float) layerIndex / 3f) -
                    getStartingX()) + mainCharacter.getRealCharacterWidth() * 0.5 * factor
                    / (1f + (float) layerIndex / 3f));
            characterTopSide_Original_centerY = (float) ((mainCharacter.getPositionY() * factor / (1f + (float) layerIndex / 3f) -
                    getStartingY())
                    + mainCharacter.getRealCharacterHeight() * 0.25 * factor
                    / (1f + (float) layerIndex / 3f));
        }

        /*  RECTANGLES: the shadow runs from the light point through the rectangle corners to the screen border */
        for(int rectCount=0; rectCount<rectLength; rectCount++)
            if(isRectOnScreen[rectCount]) {
                final float[] recta_X = new float[2];
                recta_X[0]=rectStartingPoints[layerIndex][rectCount][0]-actualSTX;
                recta_X[1]=rectEndingPoints[layerIndex][rectCount][0]-actualSTX;
                final float[] recta_Y = new float[2];
                recta_Y[0]=rectStartingPoints[layerIndex][rectCount][1]-actualSTY;
                recta_Y[1]=rectEndingPoints[layerIndex][rectCount][1]-actualSTY;

                // Slopes of the lines from the light point to each rectangle corner
                float lineA =  (characterTopSide_Original_centerY-recta_Y[0])/
                        (characterTopSide_Original_centerX-recta_X[0]);
                float lineB =  (characterTopSide_Original_centerY-recta_Y[1])/
                        (characterTopSide_Original_centerX-recta_X[0]);
                float lineC =  (characterTopSide_Original_centerY-recta_Y[0])/
                        (characterTopSide_Original_centerX-recta_X[1]);
                float lineD =  (characterTopSide_Original_centerY-recta_Y[1])/
                        (characterTopSide_Original_centerX-recta_X[1]);

                Path path;
                // The quadrant tests read index 0 as the left/top edge and index 1 as the
                // right/bottom edge. If the light lies inside the rectangle, no branch matches and
                // that rectangle casts no shadow this frame.
                if(recta_X[1] < characterTopSide_Original_centerX) // rectangle left of the light
                {
                    if (recta_Y[1] < characterTopSide_Original_centerY) // and above it
                    {
                        // This is the y where the ray through the corner meets x = 0. Example:
                        // light (500,400) and corner (300,200) give slope 1 and y = -100. Since
                        // that is above the screen, the ray leaves by the top edge instead, at x =
                        // 500 - 400/1 = 100.
                        float statYOnLine = (lineB)*(0-characterTopSide_Original_centerX)+characterTopSide_Original_centerY;
                        path = new Path();
                        if(statYOnLine < 0)
                            path.moveTo(characterTopSide_Original_centerX - characterTopSide_Original_centerY/(lineB), 0);
                        else
                            path.moveTo(0, statYOnLine);


                        // The outline runs through the silhouette corners (X0,Y1) and (X1,Y0) with
                        // the near corner (X1,Y1) between them, so the rectangle itself lies
                        // inside the filled shape.
                        path.lineTo(recta_X[0], recta_Y[1]);
                        path.lineTo(recta_X[1], recta_Y[1]);

                        path.lineTo(recta_X[1], recta_Y[0]);

                        float statYOnLine1 = (lineC)*(0-characterTopSide_Original_centerX)+characterTopSide_Original_centerY;
                        if(statYOnLine1 < 0)
                            path.lineTo(characterTopSide_Original_centerX - characterTopSide_Original_centerY/(lineC), 0);
                        else
                            path.lineTo(0, statYOnLine1);

                        // Closing through the screen corner behind the rectangle keeps the fill on
                        // the far side from the light. Filling closes the last edge back to the
                        // start point.
                        path.lineTo(0, 0);
                        // The same path is drawn with transparentPaint first and then shadowPaint,
                        // so shadowPaint ends on top. Swapping the two calls changes that.
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                    else if (recta_Y[0] > characterTopSide_Original_centerY)   // and below it
                    {
                        // Below the light, a ray that passes y = screenHeight before reaching x =
                        // 0 is cut at the bottom edge, at x = cx + (screenHeight - cy) / slope.
                        float statYOnLine = (lineA)*(0-characterTopSide_Original_centerX)+characterTopSide_Original_centerY;
                        path = new Path();
                        if(statYOnLine > screenHeight)
                            path.moveTo(characterTopSide_Original_centerX +
                                    (screenHeight-characterTopSide_Original_centerY)/(lineA), screenHeight);
                        else
                            path.moveTo(0, statYOnLine);


                        path.lineTo(recta_X[0], recta_Y[0]);

                        path.lineTo(recta_X[1], recta_Y[0]);

                        path.lineTo(recta_X[1], recta_Y[1]);

                        float statYOnLine1 = (lineD)*(0-characterTopSide_Original_centerX)+characterTopSide_Original_centerY;
                        if(statYOnLine1 > screenHeight)
                            path.lineTo(characterTopSide_Original_centerX +
                                    (screenHeight-characterTopSide_Original_centerY)/(lineD), screenHeight);
                        else
                            path.lineTo(0, statYOnLine1);

                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                    else    // and level with it
                    {
                        // A rectangle level with the light shows only its near vertical edge. The
                        // silhouette corners are therefore (X1,Y0) and (X1,Y1), and the shadow
                        // spans from (0,0) to (0,screenHeight).
                        float statYOnLine = (lineC)*(0-characterTopSide_Original_centerX)+characterTopSide_Original_centerY;
                        path = new Path();
                        path.moveTo(0,0);
                        if(statYOnLine < 0)
                            path.lineTo(characterTopSide_Original_centerX - characterTopSide_Original_centerY/(lineC), 0);
                        else
                            path.lineTo(0, statYOnLine);

                        path.lineTo(recta_X[1], recta_Y[0]);

                        path.lineTo(recta_X[1], recta_Y[1]);

                        float statYOnLine1 = (lineD)*(0-characterTopSide_Original_centerX)+characterTopSide_Original_centerY;
                        if(statYOnLine1 > screenHeight)
                            path.lineTo(characterTopSide_Original_centerX +
                                    (screenHeight-characterTopSide_Original_centerY)/(lineD), screenHeight);
                        else
                            path.lineTo(0, statYOnLine1);

                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                }
                else if (recta_X[0] > characterTopSide_Original_centerX)   // rectangle right of the light
                {
                    if (recta_Y[1] < characterTopSide_Original_centerY) // and above it
                    {
                        // Right of the light, rays are traced to x = screenWidth: y = slope *
                        // (screenWidth - cx) + cy.
                        float statYOnLine = (lineA)*(screenWidth-characterTopSide_Original_centerX)+characterTopSide_Original_centerY;
                        path = new Path();
                        if(statYOnLine < 0)
                            path.moveTo(characterTopSide_Original_centerX - characterTopSide_Original_centerY/(lineA), 0);
                        else
                            path.moveTo(screenWidth, statYOnLine);


                        path.lineTo(recta_X[0], recta_Y[0]);

                        path.lineTo(recta_X[0], recta_Y[1]);

                        path.lineTo(recta_X[1], recta_Y[1]);

                        float statYOnLine1 = (lineD)*(screenWidth-characterTopSide_Original_centerX)+characterTopSide_Original_centerY;
                        if(statYOnLine1 < 0)
                            path.lineTo(characterTopSide_Original_centerX - characterTopSide_Original_centerY/(lineD), 0);
                        else
                            path.lineTo(screenWidth, statYOnLine1);

                        path.lineTo(screenWidth, 0);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                    else if (recta_Y[0] > characterTopSide_Original_centerY)   // and below it
                    {
                        // The silhouette corners here are (X1,Y0) and (X0,Y1), so the rays are C
                        // and B.
                        float statYOnLine = (lineC)*(screenWidth-characterTopSide_Original_centerX)+characterTopSide_Original_centerY;
                        path = new Path();
                        if(statYOnLine > screenHeight)
                            path.moveTo(characterTopSide_Original_centerX +
                                    (screenHeight-characterTopSide_Original_centerY)/(lineC), screenHeight);
                        else
                            path.moveTo(screenWidth, statYOnLine);


                        path.lineTo(recta_X[1], recta_Y[0]);

                        path.lineTo(recta_X[0], recta_Y[0]);

                        path.lineTo(recta_X[0], recta_Y[1]);

                        float statYOnLine1 = (lineB)*(screenWidth-characterTopSide_Original_centerX)+characterTopSide_Original_centerY;
                        if(statYOnLine1 > screenHeight)
                            path.lineTo(characterTopSide_Original_centerX +
                                    (screenHeight-characterTopSide_Original_centerY)/(lineB), screenHeight);
                        else
                            path.lineTo(screenWidth, statYOnLine1);

                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                    else    // and level with it
                    {
                        // This mirrors the left-level case: the near edge is X0, with rays A and
                        // B, and the shadow spans from (screenWidth,0) to
                        // (screenWidth,screenHeight).
                        float statYOnLine = (lineA)*(screenWidth-characterTopSide_Original_centerX)+characterTopSide_Original_centerY;
                        path = new Path();
                        path.moveTo(screenWidth, 0);
                        if(statYOnLine < 0)
                            path.lineTo(characterTopSide_Original_centerX - characterTopSide_Original_centerY/(lineA), 0);
                        else
                            path.lineTo(screenWidth, statYOnLine);

                        path.lineTo(recta_X[0], recta_Y[0]);

                        path.lineTo(recta_X[0], recta_Y[1]);

                        float statYOnLine1 = (lineB)*(screenWidth-characterTopSide_Original_centerX)+characterTopSide_Original_centerY;
                        if(statYOnLine1 > screenHeight)
                            path.lineTo(characterTopSide_Original_centerX +
                                    (screenHeight-characterTopSide_Original_centerY)/(lineB), screenHeight);
                        else
                            path.lineTo(screenWidth, statYOnLine1);

                        path.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                }
                else if (recta_Y[1] < characterTopSide_Original_centerY) // rectangle straight above the light
                {
                    // This branch is reached when X0 <= cx <= X1, so the two rays head to opposite
                    // sides: ray B toward x = 0 and ray D toward x = screenWidth.
                    float statYOnLine = (lineB)*(0-characterTopSide_Original_centerX)+characterTopSide_Original_centerY;
                    path = new Path();
                    path.moveTo(0,0);
                    if(statYOnLine < 0)
                        path.lineTo(characterTopSide_Original_centerX - characterTopSide_Original_centerY/(lineB), 0);
                    else
                        path.lineTo(0, statYOnLine);


                    path.lineTo(recta_X[0], recta_Y[1]);

                    path.lineTo(recta_X[1], recta_Y[1]);

                    float statYOnLine1 = (lineD)*(screenWidth-characterTopSide_Original_centerX)+characterTopSide_Original_centerY;
                    // When ray D leaves by the top edge, the path goes straight back to (0,0) and
                    // skips (screenWidth,0).
                    if(statYOnLine1 < 0)
                    {
                        path.lineTo(characterTopSide_Original_centerX - characterTopSide_Original_centerY/(lineD), 0);
                        path.lineTo(0,0);
                    }
                    else
                    {
                        path.lineTo(screenWidth, statYOnLine1);
                        path.lineTo(screenWidth, 0);
                    }
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                }
                else if (recta_Y[0] > characterTopSide_Original_centerY)   // rectangle straight below the light
                {
                    // This is the mirror of the case above, for a rectangle below the light, using
                    // its top corners (X0,Y0) and (X1,Y0).
                    float statYOnLine = (lineA)*(0-characterTopSide_Original_centerX)+characterTopSide_Original_centerY;
                    path = new Path();
                    path.moveTo(0,screenHeight);
                    if(statYOnLine > screenHeight)
                    {
                        path.lineTo(characterTopSide_Original_centerX +
                                (screenHeight-characterTopSide_Original_centerY)/(lineA), screenHeight);
                    }
                    else
                    {
                        path.lineTo(0, statYOnLine);
                    }

                    path.lineTo(recta_X[0], recta_Y[0]);

                    path.lineTo(recta_X[1], recta_Y[0]);

                    float statYOnLine1 = (lineC)*(screenWidth-characterTopSide_Original_centerX)+characterTopSide_Original_centerY;
                    if(statYOnLine1 < 0)
                    {
                        path.lineTo(characterTopSide_Original_centerX +
                                (screenHeight-characterTopSide_Original_centerY)/(lineC), screenHeight);

                        path.lineTo(0, screenHeight);
                    }
                    else
                    {
                        path.lineTo(screenWidth, statYOnLine1);
                        path.lineTo(screenWidth, screenHeight);
                    }

                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                }
            }

        /*  SLANTS: every edge of the four-cornered shape casts its own shadow */
        for(int slantCount=0; slantCount<slantLength; slantCount++)
            if(isSlantOnScreen[slantCount])
                for (int cur = 0, next; cur <4; cur++)
                {
                    // Each slant edge gets its own path, which shadows the wedge between the rays
                    // through the edge's two endpoints.
                    Path path = new Path();
                    final float[] recta_X = new float[2];
                    recta_X[0]=slantPoints[layerIndex][slantCount][cur][0]-actualSTX;
                    // next is assigned inside this index expression and reused below, so this line
                    // must stay before the recta_Y lines. (cur+1)%4 wraps corner 3 back to corner
                    // 0, which closes the four-cornered shape.
                    recta_X[1]=slantPoints[layerIndex][slantCount][(next = (cur+1)%4)][0]-actualSTX;
                    final float[] recta_Y = new float[2];
                    recta_Y[0]=slantPoints[layerIndex][slantCount][cur][1]-actualSTY;
                    recta_Y[1]=slantPoints[layerIndex][slantCount][next][1]-actualSTY;

                    final float lineA = (recta_Y[0] - characterTopSide_Original_centerY) /
                            (recta_X[0] - characterTopSide_Original_centerX);
                    float y1, y2;
                    // p1x and p1y place the first endpoint in one of four quadrants around the
                    // light. The path starts in the screen corner of that quadrant.
                    final boolean p1x = recta_X[0] >= characterTopSide_Original_centerX;
                    final boolean p1y = recta_Y[0] >= characterTopSide_Original_centerY;

                    // Start in the screen corner on the far side of the first point
                    if (p1x) {
                        y1 = lineA *
                                (screenWidth - characterTopSide_Original_centerX)
                                + characterTopSide_Original_centerY;
                        if (p1y) {
                            path.moveTo(screenWidth, screenHeight);
                            // The ray is cut at whichever border it reaches first: the bottom edge
                            // if its y at x = screenWidth falls below the screen.
                            if (y1 > screenHeight) {
                                path.lineTo((screenHeight - characterTopSide_Original_centerY) / lineA +
                                        characterTopSide_Original_centerX, screenHeight);
                            } else {
                                path.lineTo(screenWidth, y1);
                            }
                        } else {
                            path.moveTo(screenWidth, 0);
                            if (y1 < 0) {
                                path.lineTo(characterTopSide_Original_centerX -
                                        characterTopSide_Original_centerY / lineA, 0);
                            } else {
                                path.lineTo(screenWidth, y1);
                            }
                        }
                    } else {
                        y1 = -characterTopSide_Original_centerX * lineA
                                + characterTopSide_Original_centerY;
                        if (p1y) {
                            path.moveTo(0, screenHeight);
                            if (y1 > screenHeight) {
                                path.lineTo((screenHeight - characterTopSide_Original_centerY) / lineA +
                                        characterTopSide_Original_centerX, screenHeight);
                            } else {
                                path.lineTo(0, y1);
                            }
                        } else {
                            path.moveTo(0, 0);
                            if (y1 < 0) {
                                path.lineTo(characterTopSide_Original_centerX -
                                        characterTopSide_Original_centerY / lineA, 0);
                            } else {
                                path.lineTo(0, y1);
                            }
                        }
                    }
                    path.lineTo(recta_X[0], recta_Y[0]);

                    path.lineTo(recta_X[1], recta_Y[1]);

                    final float lineB = (recta_Y[1] - characterTopSide_Original_centerY) /
                            (recta_X[1] - characterTopSide_Original_centerX);
                    final boolean p2x = recta_X[1] >= characterTopSide_Original_centerX;
                    final boolean p2y = recta_Y[1] >= characterTopSide_Original_centerY;
                    // Continue along the ray through the second point and close at the screen corners
                    if (p2x) {
                        y2 = lineB *
                                (screenWidth - characterTopSide_Original_centerX)
                                + characterTopSide_Original_centerY;
                        if (p2y) {
                            if (y2 > screenHeight) {
                                path.lineTo((screenHeight - characterTopSide_Original_centerY) / lineB +
                                        characterTopSide_Original_centerX, screenHeight);
                            } else {
                                path.lineTo(screenWidth, y2);
                            }
                            path.lineTo(screenWidth, screenHeight);

                            // When the two endpoints lie in diagonally opposite quadrants, the
                            // wedge wraps around the light. An extra screen corner is then needed
                            // to enclose it.
                            if (!p1x && !p1y) {
                                path.lineTo(0, screenHeight);
                            }
                        } else {
                            if (y2 > 0) {
                                path.lineTo(characterTopSide_Original_centerX -
                                        characterTopSide_Original_centerY / lineB, 0);
                            } else {
                                path.lineTo(screenWidth, y2);
                            }
                            path.lineTo(screenWidth, 0);

                            if (!p1x && p1y) {
                                path.lineTo(screenWidth, screenHeight);
                            }
                        }
                    } else {
                        y2 = (0 - characterTopSide_Original_centerX) * lineB
                                + characterTopSide_Original_centerY;
                        if (p2y) {
                            if (y2 > screenHeight) {
                                path.lineTo((screenHeight - characterTopSide_Original_centerY) / lineB +
                                        characterTopSide_Original_centerX, screenHeight);
                            } else {
                                path.lineTo(0, y2);
                            }
                            path.lineTo(0, screenHeight);

                            if (p1x && !p1y) {
                                path.lineTo(0, 0);
                            }
                        } else {
                            if (y2 > 0) {
                                path.lineTo(characterTopSide_Original_centerX -
                                        characterTopSide_Original_centerY / lineB, 0);
                            } else {
                                path.lineTo(0, y2);
                            }
                            path.lineTo(0, 0);

                            if (p1x && p1y) {
                                path.lineTo(screenWidth, 0);
                            }

                        }
                    }
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);

                }
    }

    @Override
    public boolean isEnemyVisible(Enemy enemy, int layerIndex, float factor) {
        // Here POSITION_X and POSITION_Y are the left/top corner, not the centre. A 500-unit
        // margin is added on every side before scaling, so enemies count as visible while still
        // off screen; with factor 1 on layer 0 the margin is 500 px.
        return getStartingX() < (enemy.POSITION_X+enemy.getWidth()+500)*factor/(1f+(float)layerIndex/3f) &&  //x
                getStartingX()+screenWidth > (enemy.POSITION_X-500)*factor/(1f+(float)layerIndex/3f) &&  //Parallax
                getStartingY() < (enemy.POSITION_Y+enemy.getHeight()+500)*factor/(1f+(float)layerIndex/3f) &&  //y
                getStartingY()+screenHeight > (enemy.POSITION_Y-500)*factor/(1f+(float)layerIndex/3f);   //Parallax
    }

    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase snh, int layerIndex, float factor) {
        return getStartingX() < (snh.getX()+snh.getWidth()/2f)*factor/(1f+(float)layerIndex/3f) &&
                getStartingX()+screenWidth > (snh.getX()-snh.getWidth()/2f)*factor/(1f+(float)layerIndex/3f) &&  //Horizontal Checking for parallax
                getStartingY() < (snh.getY()+snh.getHeight()/2f)*factor/(1f+(float)layerIndex/3f) &&
                getStartingY()+screenHeight > (snh.getY()-snh.getHeight()/2f)*factor/(1f+(float)layerIndex/3f);
    }

    @Override
    public boolean isGunVisible(GunsScreenBase gun, int layerIndex, float factor) {
        return getStartingX() < (gun.getX()+gun.getWidth()/2f)*factor/(1f+(float)layerIndex/3f) &&
                getStartingX()+screenWidth > (gun.getX()-gun.getWidth()/2f)*factor/(1f+(float)layerIndex/3f) &&  //Horizontal Checking for parallax
                getStartingY() < (gun.getY()+gun.getHeight()/2f)*factor/(1f+(float)layerIndex/3f) &&
                getStartingY()+screenHeight > (gun.getY()-gun.getHeight()/2f)*factor/(1f+(float)layerIndex/3f);
    }

    @Override
    public boolean isVehicleVisible(VehicleScreenBase vehicle, int layerIndex, float factor) {
        return getStartingX() < (vehicle.getX()+vehicle.getWidth()/2f)*factor/(1f+(float)layerIndex/3f) &&
                getStartingX()+screenWidth > (vehicle.getX()-vehicle.getWidth()/2f)*factor/(1f+(float)layerIndex/3f) &&  //Horizontal Checking for parallax
                getStartingY() < (vehicle.getY()+vehicle.getHeight()/2f)*factor/(1f+(float)layerIndex/3f) &&
                getStartingY()+screenHeight > (vehicle.getY()-vehicle.getHeight()/2f)*factor/(1f+(float)layerIndex/3f);
    }
}
