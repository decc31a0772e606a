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
import com.prineto.fpsfight.guns.GunsScreenManage;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.scopes_health.ScopeNHealthScreenManage;
import com.prineto.fpsfight.throwables.ThrowablesScreenBase;
import com.prineto.fpsfight.throwables.ThrowablesScreenManage;
import com.prineto.fpsfight.vehicle.VehicleScreenManage;
import java.util.List;

public class Map1 extends Maps {

    /**
     * Indexed [level][rect][0 for x, 1 for y] in map pixels, matching rectEndingPoints. The shadow
     * code treats the start as the top-left corner and the end as the bottom-right corner.
     */
    private final float[][][] rectStartingPoints; // holds rect starting points
    private final float[][][] rectEndingPoints; // holds rect ending points
    private final float[][][][] slantPoints; // holds slant points
    // 4-d array: levels at 1st index, slants at 2nd index,
    // the 4 corner points at 3rd index and x/y at 4th index

    private final float[] aboveRectStartingX;
    private final float[] aboveRectStartingY; //  starting and ending coordinates of above the rectangles
    private final float[] aboveRectEndingX;
    private final float[] aboveRectEndingY; // of each level

    /**
     * This is used as the rectangle count for every level. Each rectStartingPoints[level], each
     * rectEndingPoints[level] and isRectOnScreen need at least this many entries.
     */
    private final int rectLength; // store length(no of elements) of rectStartingPoints for each level
    /**
     * This is used as the slant count for every level. Each slantPoints[level] and isSlantOnScreen
     * need at least this many entries.
     */
    private final int slantLength; // store length of slantPoints
    /**
     * Looked up only by rectangle index, never by level.
     */
    private final boolean[] isRectOnScreen; // store whether rect is in screen
    private final boolean[] isSlantOnScreen; // store whether slant is in screen
    private final Paint mapPaint1;
    private final Paint[] blackOutlinePaint; // black paints for drawing black outline of block (for each level) so that I can distinguish between blocks
    private final float factor; // factor to multiply with character coordinates to convert them properly
    private final int screenWidth;
    private final int screenHeight;
    private final ThrowablesScreenManage throwablesScreenManage;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    private final GunsScreenManage gunsScreenManage;
    private final VehicleScreenManage vehicleScreenManage;
    private final EnemyScreenManage enemyScreenManage;

    public boolean isDark; // set to true when night mode
    Paint shadowPaint; // black paint

    // these floats tell the actual screen starting and ending coordinates of map
    float actualSTX;
    /**
     * These are the visible window in map pixels. Subtracting actualSTX and actualSTY turns a map
     * point into a screen point.
     */
    float actualSTY;
    float actualEndX;
    float actualEndY;

    // transparent paint for drawing
    Paint transparentPaint;

    // for drawing enemies
    List<Enemy> enemies;

    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase throwable, int zLevel
            , float pixelMeterResolution) {

        // This is an overlap test between the throwable's box, converted to pixels and reduced for
        // depth, and the visible window. Comparing each far edge with the opposite near edge lets
        // partly visible throwables count. The depth divisor zLevel/3f + 1 is 1 at level 0 and 2
        // at level 3; it uses float division, so level 1 gives 1.333 rather than 1.
        return getStartingX() < (throwable.getX()+throwable.getWidth()/2f)
                *pixelMeterResolution/(zLevel/3f+1f)
                && getStartingX()+screenWidth >
                (throwable.getX()-throwable.getWidth()/2f)
                        *pixelMeterResolution/(zLevel/3f+1f)
                && getStartingY() < (throwable.getY()+throwable.getHeight()/2f)
                *pixelMeterResolution/(zLevel/3f+1f)
                && getStartingY()+screenHeight >
                (throwable.getY()-throwable.getHeight()/2f)
                        *pixelMeterResolution/(zLevel/3f+1f);

    }

    @Override

    public void drawResourcesAndEnemy(Canvas canvas, int level, GamePad gamePad
            , MainCharacter mainCharacter, GameView gameView, Guns guns) {
        // Example: a 720-pixel-high screen gives 0.667.
        float scaleFactor = screenHeight/1080f; // scale relative to a 1080 pixel high screen

        // Draw order sets layering: throwables, then scopes and health, guns and vehicles, with
        // enemies drawn last on top.
        throwablesScreenManage.draw(canvas, this, level, scaleFactor, gamePad,
                mainCharacter, gameView);
        scopeNHealthScreenManage.draw(canvas, this, level, scaleFactor, gamePad,
                mainCharacter, gameView);
        gunsScreenManage.draw(canvas, this, level, scaleFactor, gamePad, mainCharacter,
                guns);
        vehicleScreenManage.draw(canvas, this, level, scaleFactor, mainCharacter,
                enemies, gamePad);
        enemyScreenManage.draw(canvas, this, level, scaleFactor, guns, mainCharacter, gamePad
        , gameView);
    }

    @Override
    public void drawEnemySlapHand(Canvas canvas, int level, GamePad gamePad
            , MainCharacter mainCharacter, GameView gameView, Guns guns) {
        // Hands are drawn in list order, so later enemies overlap earlier ones.
        for(int i=0; i<enemies.size(); i++){
            enemies.get(i).drawSlapHand(canvas, this, level, mainCharacter);
        }
    }

    @Override
    public void drawFrontLayer(Canvas canvas, int level, float accX, float accZ
            , MainCharacter mainCharacter) {
        // Below code is to draw rectangles at front which represent walls that are above the
        // character

        // check if rectangle at starting X, Y or ending X,Y is within map
        boolean v1 = aboveRectStartingX[level]>=actualSTX && aboveRectStartingX[level]<actualEndX;
        boolean v2 = aboveRectEndingX[level]>=actualSTX && aboveRectEndingX[level]<actualEndX;
        boolean v3 = aboveRectStartingY[level]>=actualSTY && aboveRectStartingY[level]<actualEndY;
        boolean v4 = aboveRectEndingY[level]>=actualSTY && aboveRectEndingY[level]<actualEndY;

        if((v1 || v2) && (v3 || v4)) {
            // draw the rectangle
            canvas.drawRect(aboveRectStartingX[level] - actualSTX,
                    aboveRectStartingY[level] - actualSTY, aboveRectEndingX[level] - actualSTX,
                    aboveRectEndingY[level] - actualSTY, mapPaint1);


            // now draw black outlines around rectangles so that blocks can be recognised
            // draw black strokes
            float startX = aboveRectStartingX[level] - actualSTX;
            float startY = aboveRectStartingY[level] - actualSTY;
            float endX = aboveRectEndingX[level] - actualSTX;
            float endY = aboveRectEndingY[level] - actualSTY;
            float width = endX - startX;
            float height = endY - startY;

            // first row
            float m2X = startX + width / 3f;
            float m2Y = startY + height / 3f;
            canvas.drawRect(startX, startY, m2X, m2Y,
                    blackOutlinePaint[level]);

            float m3X = startX + width * 2 / 3f;
            canvas.drawRect(m2X, startY, m3X, m2Y,
                    blackOutlinePaint[level]);

            float m4X = startX + width;
            canvas.drawRect(m3X, startY, m4X, m2Y,
                    blackOutlinePaint[level]);

            // second row
            float m5X = startX + width / 6f;
            float m6Y = startY + height * 2 / 3f;
            canvas.drawRect(startX, m2Y, m5X, m6Y,
                    blackOutlinePaint[level]);

            float m7X = startX + width / 2f;
            canvas.drawRect(m5X, m2Y, m7X, m6Y,
                    blackOutlinePaint[level]);

            float m8X = startX + width * 5 / 6f;
            canvas.drawRect(m7X, m2Y, m8X, m6Y,
                    blackOutlinePaint[level]);

            canvas.drawRect(m8X, m2Y, m4X, m6Y,
                    blackOutlinePaint[level]);

            // third row
            float m9Y = startY + height;
            canvas.drawRect(startX, m6Y, m2X, m9Y,
                    blackOutlinePaint[level]);

            canvas.drawRect(m2X, m6Y, m3X, m9Y,
                    blackOutlinePaint[level]);

            canvas.drawRect(m3X, m6Y, m4X, m9Y,
                    blackOutlinePaint[level]);
        }


        if(isDark){
            // character coordinates at this level are multiplied by factor and divided by
            // (level/3 + 1), then made relative to the screen

            float characterX = (mainCharacter.getPositionX()*factor)
                    /(level/3f+1f) - getStartingX();
            float characterY = (mainCharacter.getPositionY()*factor)
                    /(level/3f+1f) - getStartingY();
            float lanternX;
            float lanternY;
            // When prone, the lantern is placed using height along x and width along y. It sits a
            // quarter of the height from the left when accX < 0, three quarters otherwise, and
            // halfway down the width. When standing, it is centred horizontally and a quarter of
            // the height from the top.
            if(mainCharacter.isProne){
                if(accX<0){ // if going left
                    lanternX = characterX + 0.25f*(float) mainCharacter.getRealCharacterHeight()
                        *factor/(level/3f+1f);
                }else{
                    lanternX = (float) (characterX + mainCharacter.getRealCharacterHeight()*0.75
                        *factor/(level/3f+1f));
                }
                lanternY = (float) (characterY + mainCharacter.getRealCharacterWidth()*0.5
                        *factor/(level/3f+1f));

            }else{
                lanternX = (float) (characterX + mainCharacter.getRealCharacterWidth()*0.5
                        *factor/(level/3f+1f));
                lanternY = (float) (characterY + mainCharacter.getRealCharacterHeight()*0.25
                        *factor/(level/3f+1f));
            }

            // Shadows are computed only in dark mode, and only for rectangles flagged as on
            // screen.
            for(int i=0; i<rectLength; i++){
                // this loop is for drawing shadow for every rectangle
                // first check if it is on screen
                if(isRectOnScreen[i]) { // if rectangle (object) is on screen
                    // arrays to store object coordinates
                    float [] recX = {rectStartingPoints[level][i][0]
                            - actualSTX, rectEndingPoints[level][i][0] - actualSTX};

                    float [] recY = {rectStartingPoints[level][i][1]
                            - actualSTY, rectEndingPoints[level][i][1] - actualSTY};

                    // cache slopes of the lines joining the lantern with each corner:
                    // LTRB with left-top, LBRT with left-bottom, RTLB with right-top and
                    // RBLT with right-bottom

                    float slopeLTRB = (lanternY-recY[0])/(lanternX-recX[0]);
                    float slopeLBRT = (lanternY-recY[1])/(lanternX-recX[0]);
                    float slopeRTLB = (lanternY-recY[0])/(lanternX-recX[1]);
                    float slopeRBLT = (lanternY-recY[1])/(lanternX - recX[1]);
                    // The below blocks handle each position of the lantern relative to the
                    // rectangle

                    if (recX[1] < lanternX){
                        if(recY[1] < lanternY){
                            // lantern at bottom, right
                            float dummyY = - lanternX*slopeLBRT + lanternY; // decrease x and
                            // increase y to reach till 0

                            Path path = new Path();
                            // A negative dummyY means the ray leaves through the top edge before
                            // it reaches x = 0. The point is then taken where the ray meets y = 0,
                            // at x = lanternX - lanternY/slope; with the numbers above that is x =
                            // 100.
                            if(dummyY<0){
                                path.moveTo(-lanternY/slopeLBRT+lanternX ,0); //y = 0 then x will
                                // get calculated
                            }else{
                                path.moveTo(0, dummyY);
                            }
                            path.lineTo(recX[0],recY[1]);
                            path.lineTo(recX[1],recY[1]);
                            path.lineTo(recX[1], recY[0]);
                            dummyY = - lanternX*slopeRTLB + lanternY;
                            if(dummyY<0) {
                                path.lineTo(-lanternY/slopeRTLB + lanternX, 0);
                            }else{
                                path.lineTo(0, dummyY);
                            }
                            // Both rays here head up and to the left, so each leaves through the
                            // left or the top edge. The top-left screen corner completes the
                            // region beyond the rectangle.
                            path.lineTo(0,0);
                            canvas.drawPath(path, transparentPaint);
                            // Both paints are applied to the same path, transparentPaint first and
                            // then shadowPaint; every shadow branch keeps this order.
                            canvas.drawPath(path, shadowPaint);

                        }else if(recY[0] > lanternY){
                            // lantern object on top right

                            float dummyY = - lanternX*slopeLTRB + lanternY; // decrease x and
                            // increase y to reach till 0

                            Path path = new Path();
                            // The rays here head down and to the left, so they leave through the
                            // left or the bottom edge. A dummyY past screenHeight is replaced by
                            // the point where the ray meets y = screenHeight, and the bottom-left
                            // corner completes the region.
                            if(dummyY>screenHeight){
                                path.moveTo((screenHeight-lanternY)/slopeLTRB + lanternX ,
                                        screenHeight); //y =
                                // screenHeight then x will
                                // get calculated
                            }else{
                                path.moveTo(0, dummyY);
                            }
                            path.lineTo(recX[0],recY[0]);
                            path.lineTo(recX[1],recY[0]);
                            path.lineTo(recX[1], recY[1]);
                            dummyY = - lanternX*slopeRBLT + lanternY;
                            if(dummyY>screenHeight) {
                                path.lineTo((screenHeight-lanternY)/slopeRBLT + lanternX,
                                        screenHeight);
                            }else{
                                path.lineTo(0, dummyY);
                            }
                            path.lineTo(0,screenHeight);
                            canvas.drawPath(path, transparentPaint);
                            canvas.drawPath(path, shadowPaint);

                        }else{
                            //lantern on right
                            float dummyY = - lanternX*slopeRTLB + lanternY; // decrease x and
                            // increase y to reach till 0

                            Path path = new Path();
                            // The rectangle is wholly left of the lantern but overlaps its height,
                            // so the silhouette is its right edge. The upper ray may leave through
                            // the top and the lower ray through the bottom. Starting at (0, 0) and
                            // ending at (0, screenHeight) covers the left strip between the two
                            // rays.
                            path.moveTo(0, 0);

                            if(dummyY<0){
                                path.lineTo(lanternX-lanternY/slopeRTLB ,0); //y = 0 then x will
                                // get calculated
                            }else{
                                path.lineTo(0, dummyY);
                            }
                            path.lineTo(recX[1],recY[0]);
                            path.lineTo(recX[1], recY[1]);
                            dummyY = - lanternX*slopeRBLT + lanternY;
                            if(dummyY>screenHeight) {
                                path.lineTo((screenHeight-lanternY)/slopeRBLT + lanternX,
                                        screenHeight);
                            }else{
                                path.lineTo(0, dummyY);
                            }
                            path.lineTo(0,screenHeight);
                            canvas.drawPath(path, transparentPaint);
                            canvas.drawPath(path, shadowPaint);
                        }
                    }else if(recX[0] > lanternX){
                        if (recY[1] < lanternY){
                            // lantern at down left
                            float dummyY = (screenWidth-lanternX)*slopeLTRB + lanternY; // y
                            // where the ray reaches screenWidth

                            Path path = new Path();
                            if(dummyY<0){
                                path.moveTo(-lanternY/slopeLTRB+lanternX ,0); //y = 0 then x will
                                // get calculated
                            }else{
                                path.moveTo(screenWidth, dummyY);
                            }
                            path.lineTo(recX[0],recY[0]);
                            path.lineTo(recX[0],recY[1]);
                            path.lineTo(recX[1], recY[1]);
                            dummyY = (screenWidth-lanternX)*slopeRBLT + lanternY;
                            if(dummyY<0) {
                                path.lineTo(-lanternY/slopeRBLT + lanternX, 0);
                            }else{
                                path.lineTo(screenWidth, dummyY);
                            }
                            path.lineTo(screenWidth, 0);
                            canvas.drawPath(path, transparentPaint);
                            canvas.drawPath(path, shadowPaint);


                        }else if(recY[0] > lanternY){
                            // lantern at top left
                            float dummyY = (screenWidth-lanternX)*slopeRTLB + lanternY; // y
                            // where the ray reaches screenWidth

                            Path path = new Path();
                            if(dummyY>screenHeight){
                                path.moveTo((screenHeight - lanternY)/slopeRTLB + lanternX ,
                                        screenHeight); //y =
                                // screenHeight then x will
                                // get calculated
                            }else{
                                path.moveTo(screenWidth, dummyY);
                            }
                            path.lineTo(recX[1],recY[0]);
                            path.lineTo(recX[0],recY[0]);
                            path.lineTo(recX[0], recY[1]);
                            dummyY = (screenWidth-lanternX)*slopeLBRT + lanternY;
                            if(dummyY>screenHeight) {
                                path.lineTo((screenHeight - lanternY)/slopeLBRT + lanternX,
                                        screenHeight);
                            }else{
                                path.lineTo(screenWidth, dummyY);
                            }
                            path.lineTo(screenWidth,screenHeight);
                            canvas.drawPath(path, transparentPaint);
                            canvas.drawPath(path, shadowPaint);

                        }else{
                            // lantern on left
                            float dummyY = (screenWidth-lanternX)*slopeLTRB + lanternY; // y
                            // where the ray reaches screenWidth

                            Path path = new Path();
                            path.moveTo(screenWidth, 0);
                            if(dummyY<0){
                                path.lineTo(lanternX-lanternY/slopeLTRB ,0); //y = 0 then x will
                                // get calculated
                            }else{
                                path.lineTo(screenWidth, dummyY);
                            }
                            path.lineTo(recX[0],recY[0]);
                            path.lineTo(recX[0], recY[1]);
                            dummyY = (screenWidth-lanternX)*slopeLBRT + lanternY;
                            if(dummyY>screenHeight) {
                                path.lineTo((screenHeight - lanternY)/slopeLBRT + lanternX,
                                        screenHeight);
                            }else{
                                path.lineTo(screenWidth, dummyY);
                            }
                            path.lineTo(screenWidth,screenHeight);
                            canvas.drawPath(path, transparentPaint);
                            canvas.drawPath(path, shadowPaint);

                        }

                    }else if(recY[1] < lanternY){

                        // lantern below
                        float dummyY = - lanternX*slopeLBRT + lanternY; // decrease x and
                        // increase y to reach till 0

                        Path path = new Path();
                        // The lantern is within the rectangle's x span and below it, so the shadow
                        // is cast upward from the bottom edge. The left ray is extended toward x =
                        // 0 and the right ray toward x = screenWidth.
                        path.moveTo(0 ,0);
                        if(dummyY<0){
                            path.lineTo(-lanternY/slopeLBRT+lanternX ,0); //y = 0 then x
                            // will
                            // get calculated
                        }else{
                            path.lineTo(0, dummyY);
                        }
                        path.lineTo(recX[0],recY[1]);
                        path.lineTo(recX[1],recY[1]);

                        dummyY = (screenWidth-lanternX)*slopeRBLT + lanternY;
                        if(dummyY<0) {
                            path.lineTo(-lanternY/slopeRBLT + lanternX, 0);
                            // The top corner that completes the path depends on where the right
                            // ray leaves. If it meets the top edge the path returns to (0, 0);
                            // otherwise it goes up the right edge to (screenWidth, 0).
                            path.lineTo(0,0);
                        }else{
                            path.lineTo(screenWidth, dummyY);
                            path.lineTo(screenWidth, 0);
                        }
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);

                    }else if(recY[0] > lanternY){
                        // lantern above
                        float dummyY = - lanternX*slopeLTRB + lanternY; // decrease x and
                        // increase y to reach till 0

                        Path path = new Path();
                        // This mirrors the case above: the lantern is within the x span and above
                        // the rectangle, so the shadow is cast downward from the top edge,
                        // starting at the bottom-left corner.
                        path.moveTo(0 ,screenHeight);
                        if(dummyY>screenHeight){
                            path.lineTo((screenHeight-lanternY)/slopeLTRB+lanternX ,screenHeight); // y
                            // = screenHeight then x
                            // will
                            // get calculated
                        }else{
                            path.lineTo(0, dummyY);
                        }
                        path.lineTo(recX[0],recY[0]);
                        path.lineTo(recX[1],recY[0]);

                        dummyY = (screenWidth-lanternX)*slopeRTLB + lanternY;
                        if(dummyY<0) {
                            path.lineTo((screenHeight-lanternY)/slopeRTLB + lanternX,
                                    screenHeight);
                            path.lineTo(0,screenHeight);
                        }else{
                            path.lineTo(screenWidth, dummyY);
                            path.lineTo(screenWidth, screenHeight);
                        }
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                }
            }
            // now draw shadows for those objects which have slants
            for(int i=0; i<slantLength; i++){
                //check if it is on screen
                if(isSlantOnScreen[i]) { // if rectangle (object) is on screen

                    // Each side of a slanted block casts its own shadow, made from its two end
                    // points. The four corners in slantPoints must therefore be listed in order
                    // around the shape; any other order would join corners that are not on the
                    // same side.
                    for(int j=0; j<4; j++){ // for four sides

                        Path path = new Path();

                        // define arrays for the coordinates of the two end points of this side
                        // coordinates are relative to screen coordinates I mean top-left
                        // will be 0,0

                        float [] recX = {slantPoints[level][i][j][0]
                                - actualSTX, slantPoints[level][i][(j+1)%4][0] - actualSTX}; //
                        // modulo is
                        // done
                        // because when j=3, j+1
                        // coordinate will be
                        // at 0th place

                        float [] recY = {slantPoints[level][i][j][1]
                                - actualSTY, slantPoints[level][i][(j+1)%4][1] - actualSTY};


                        // This slope runs from the lantern to the point rather than the other way
                        // round. Flipping both differences leaves its value unchanged.
                        float slope1 = (recY[0]-lanternY)/(recX[0]-lanternX); // slope of line
                        // joining first point of rectangle and lantern object
                        // Similarly, slope2 will be slope of line connecting lantern object with
                        // second point of rectangle

                        // now we can get equation of line by y = mx+c, where m is slope, we
                        // know x,y coordinates and we can easily get c

                        if(recX[0] >= lanternX){
                            // For a point right of the lantern the ray is extended to x =
                            // screenWidth. Whether it is held to the bottom or to the top edge
                            // depends on whether the point lies below or above the lantern.
                            float dummyY = (screenWidth-lanternX)*slope1 + lanternY;
                            // this will be final calculated y when x is max
                            // now what if final calculated y is beyond coordinates
                            if(recY[0] >= lanternY){

                                path.moveTo(screenWidth, screenHeight);
                                if(dummyY>screenHeight){
                                    path.lineTo((screenHeight-lanternY)/slope1 + lanternX,
                                            screenHeight); // y is clamped to screenHeight
                                }else{
                                    path.lineTo(screenWidth, dummyY);
                                }


                            }else{  // recY[0] < lanternY
                                path.moveTo(screenWidth, 0);
                                if(dummyY < 0){
                                    path.lineTo(lanternX-lanternY/slope1,
                                            0);
                                }else{
                                    path.lineTo(screenWidth, dummyY);
                                }
                            }
                            path.lineTo(recX[0], recY[0]); // second line
                            path.lineTo(recX[1], recY[1]); // third line
                            float slope2 = (recY[1]-lanternY)/(recX[1]-lanternX);
                            if(recX[1] >= lanternX){
                                dummyY = (screenWidth-lanternX)*slope2 + lanternY;
                                if(recY[1] >= lanternY){
                                    if(dummyY>screenHeight){
                                        path.lineTo((screenHeight-lanternY)/slope2 + lanternX,
                                                screenHeight); // y is clamped to screenHeight
                                    }else{
                                        path.lineTo(screenWidth, dummyY);
                                    }
                                    path.lineTo(screenWidth, screenHeight);

                                }else{ // recY[1] < lanternY
                                    if(dummyY>0){
                                        path.lineTo(lanternX-lanternY/slope2,
                                                0);
                                    }else{
                                        path.lineTo(screenWidth, dummyY);
                                    }
                                    path.lineTo(screenWidth, 0);
                                }
                            }else{ // recX[1] < lanternX
                                if(recY[1] >= lanternY){
                                    dummyY = (0-lanternX)*slope2 + lanternY;
                                    if(dummyY>screenHeight){
                                        path.lineTo((screenHeight-lanternY)/slope2 + lanternX,
                                                screenHeight); // y is clamped to screenHeight
                                    }else{
                                        path.lineTo(0, dummyY);
                                    }
                                    path.lineTo(0, screenHeight);
                                    // If the first point was above the lantern, the path began at
                                    // (screenWidth, 0). Passing through (0, 0) makes the closing
                                    // edge run along the top of the screen rather than across it.
                                    if(recY[0]<lanternY){
                                        path.lineTo(0, 0);
                                    }

                                }else{ // recY[1] < lanternY
                                    dummyY = (0-lanternX)*slope2 + lanternY;
                                    if(dummyY>0){
                                        path.lineTo(lanternX-lanternY/slope2,
                                                0);
                                    }else{
                                        path.lineTo(0, dummyY);
                                    }
                                    path.lineTo(0, 0);
                                    // If the first point was at or below the lantern, the path
                                    // began at (screenWidth, screenHeight). Adding (screenWidth,
                                    // 0) makes the closing edge run down the right side of the
                                    // screen.
                                    if(recY[0]>=lanternY){
                                        path.lineTo(screenWidth, 0);
                                    }

                                }
                            }

                        }

                        else{ // recX[0] < lanternX
                            float dummyY = -lanternX*slope1 + lanternY;
                            if(recY[0] >= lanternY){
                                path.moveTo(0, screenHeight);
                                if(dummyY>screenHeight){
                                    path.lineTo((screenHeight-lanternY)/slope1 + lanternX,
                                            screenHeight);
                                }else{
                                    path.lineTo(0, dummyY);
                                }

                            }else{
                                path.moveTo(0, 0);
                                if(dummyY < 0){
                                    path.lineTo(lanternX-lanternY/slope1,
                                            0);
                                }else{
                                    path.lineTo(0, dummyY);
                                }

                            }
                            path.lineTo(recX[0], recY[0]);
                            path.lineTo(recX[1], recY[1]);
                            // now compute last point
                            float slope2 = (recY[1]-lanternY)/(recX[1]-lanternX);
                            if(recX[1] >= lanternX){
                                dummyY = (screenWidth-lanternX)*slope2 + lanternY;
                                if(recY[1] >= lanternY){
                                    if(dummyY>screenHeight){
                                        path.lineTo((screenHeight-lanternY)/slope2 + lanternX,
                                                screenHeight); // y is clamped to screenHeight
                                    }else{
                                        path.lineTo(screenWidth, dummyY);
                                    }
                                    path.lineTo(screenWidth, screenHeight);
                                    // The path began at (0, 0) when the first point was above the
                                    // lantern. Adding (0, screenHeight) makes the closing edge run
                                    // up the left side.
                                    if(recY[0]<lanternY){
                                        path.lineTo(0, screenHeight);
                                    }

                                }else{ // recY[1] < lanternY
                                    dummyY = (screenWidth-lanternX)*slope2 + lanternY;
                                    if(dummyY>0){
                                        path.lineTo(lanternX-lanternY/slope2,
                                                0);
                                    }else{
                                        path.lineTo(screenWidth, dummyY);
                                    }
                                    path.lineTo(screenWidth, 0);
                                    // The path began at (0, screenHeight) when the first point was
                                    // at or below the lantern. Adding (screenWidth, screenHeight)
                                    // makes the closing edge run along the bottom.
                                    if(recY[0]>=lanternY){
                                        path.lineTo(screenWidth, screenHeight);
                                    }

                                }
                            }else{ // recX[1] < lanternX
                                if(recY[1] >= lanternY){
                                    dummyY = (0-lanternX)*slope2 + lanternY;
                                    if(dummyY>screenHeight){
                                        path.lineTo((screenHeight-lanternY)/slope2 + lanternX,
                                                screenHeight); // y is clamped to screenHeight
                                    }else{
                                        path.lineTo(0, dummyY);
                                    }
                                    path.lineTo(0, screenHeight);

                                }else{ // recY[1] < lanternY
                                    dummyY = (0-lanternX)*slope2 + lanternY;
                                    if(dummyY>0){
                                        path.lineTo(lanternX-lanternY/slope2,
                                                0);
                                    }else{
                                        path.lineTo(0, dummyY);
                                    }
                                    path.lineTo(0, 0);

                                }
                            }


                        }
                        // The path is left open. When it is filled, the contour closes back to its
                        // first point, so each branch ends on a screen edge or corner that joins
                        // back to where it started.
                        canvas.drawPath(path, transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }

                }
            }
        }

    }


}
