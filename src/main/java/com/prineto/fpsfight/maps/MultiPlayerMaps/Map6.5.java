package com.prineto.fpsfight.maps.MultiPlayerMaps;

import android.graphics.Point;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.throwables.Base;

/**
 * Throwable collision for this map, using geometry from Map6Properties: axis-aligned rectangles,
 * plus four-cornered slanted shapes with bounding boxes.
 */
public class Map6 extends Maps {

    /**
     * Passed to Base.setSpeed whenever a result is written back.
     */
    public MainActivity c;
    /**
     * Number of rectangles the loops visit. It must not exceed the length of
     * Map6Properties.rectStartingPoints or rectEndingPoints.
     */
    private final int rectLength;
    /**
     * Number of slanted shapes the loops visit. It must not exceed the length of slantPoints, the
     * slant bounding-box arrays or isSlantOnScreen.
     */
    private final int slantLength;
    /**
     * Slants marked false are skipped by the bounce tests but are still checked by the molotov
     * drop.
     */
    private final boolean[] isSlantOnScreen;

    /**
     * Bounces a throwable off the rectangular and slanted walls of this map. A molotov whose
     * speed changed is also dropped onto the first surface below it.
     */
    @Override
    public void throwableCorrection(Base base){

        // These four types only bounce. MOLOTOV also gets the drop below, and any other type is
        // left untouched, with no setSpeed call.
        if (base.getType() == Base.GRANADE ||
                base.getType() == Base.SMOKE ||
                base.getType() == Base.POISON_GAS ||
                base.getType() == Base.MISSILE
                ){

            float speedX = base.getXSpeed();
            float speedY = base.getYSpeed();
            float xT = base.getX();
            float yT = base.getY();
            float xF = xT + speedX;
            float yF = yT + speedY;

            if (speedX > 0){
                // A wall's left face (start x) is hit when it lies between the current and next x
                // and the current y is within the wall's vertical span. The speed reverses at a
                // quarter, so 8 becomes -2. Once reversed, xF is below xT, so no later wall in
                // this loop can match, which gives at most one bounce per axis per call.
                for (int i = 0; i < rectLength; i++){

                            boolean b1 = Map6Properties.rectStartingPoints[i][1] <= yT && Map6Properties.rectEndingPoints[i][1] >= yT;
                            boolean b2 = Map6Properties.rectStartingPoints[i][1] <= yT && Map6Properties.rectEndingPoints[i][1] >= yT;
                            boolean b3 = yT <= Map6Properties.rectStartingPoints[i][1] && yT >= Map6Properties.rectStartingPoints[i][1];
                            boolean b4 = yT <= Map6Properties.rectEndingPoints[i][1] && yT >= Map6Properties.rectEndingPoints[i][1];

                            if ((b1 || b2 || b3 || b4) && Map6Properties.rectStartingPoints[i][0] >= xT && Map6Properties.rectStartingPoints[i][0] <= xF){
                                speedX = -speedX*0.25f;
                                xF = xT + speedX;
                            }


                        }
            }else if (speedX < 0){
                // This mirrors the rightward case and tests the right face (ending x). Both cases
                // rely on start being no greater than end on each axis in Map6Properties.
                for (int i = 0; i < rectLength; i++){

                    boolean b1 = Map6Properties.rectEndingPoints[i][1] >= yT && Map6Properties.rectStartingPoints[i][1] <= yT;
                    boolean b2 = Map6Properties.rectEndingPoints[i][1] >= yT && Map6Properties.rectStartingPoints[i][1] <= yT;
                    boolean b3 = yT >= Map6Properties.rectEndingPoints[i][1] && yT <= Map6Properties.rectEndingPoints[i][1];
                    boolean b4 = yT >= Map6Properties.rectStartingPoints[i][1] && yT <= Map6Properties.rectStartingPoints[i][1];

                    if ((b1 || b2 || b3 || b4) && Map6Properties.rectEndingPoints[i][0] <= xT && Map6Properties.rectEndingPoints[i][0] >= xF){
                        speedX = -speedX*.25f;
                        xF = xT + speedX;
                    }


                }
            }

            // The vertical test uses xT, the x before any horizontal bounce, so approaching a
            // corner can reverse both axes in one call. Downward motion meets the top face (start
            // y).
            if (speedY > 0){

                for (int i = 0; i < rectLength; i++){

                    boolean b1 = Map6Properties.rectStartingPoints[i][0] <= xT && Map6Properties.rectEndingPoints[i][0] >= xT;
                    boolean b2 = Map6Properties.rectStartingPoints[i][0] <= xT && Map6Properties.rectEndingPoints[i][0] >= xT;
                    boolean b3 = xT <= Map6Properties.rectStartingPoints[i][0] && xT >= Map6Properties.rectStartingPoints[i][0];
                    boolean b4 = xT <= Map6Properties.rectEndingPoints[i][0] && xT >= Map6Properties.rectEndingPoints[i][0];

                    if ((b1 || b2 || b3 || b4) && Map6Properties.rectStartingPoints[i][1] >= yT && Map6Properties.rectStartingPoints[i][1] <= yF){
                        speedY = -speedY*.25f;
                        yF = yT + speedY;
                    }


                }
            }else if (speedY < 0){
                // Upward motion meets the bottom face (ending y).
                for (int i = 0; i < rectLength; i++){

                    boolean b1 = Map6Properties.rectEndingPoints[i][0] >= xT && Map6Properties.rectStartingPoints[i][0] <= xT;
                    boolean b2 = Map6Properties.rectEndingPoints[i][0] >= xT && Map6Properties.rectStartingPoints[i][0] <= xT;
                    boolean b3 = xT <= Map6Properties.rectEndingPoints[i][0] && xT >= Map6Properties.rectEndingPoints[i][0];
                    boolean b4 = xT >= Map6Properties.rectStartingPoints[i][0] && xT <= Map6Properties.rectStartingPoints[i][0];

                    if ((b1 || b2 || b3 || b4) && Map6Properties.rectEndingPoints[i][1] <= yT && Map6Properties.rectEndingPoints[i][1] >= yF){
                        speedY = -speedY*.25f;
                        yF = yT + speedY;
                    }


                }
            }


            // Only slants flagged in isSlantOnScreen are tested. Each bounce updates xF and yF, so
            // later slants are checked against the already redirected path.
            for (int i = 0; i < slantLength; i++){
                if (isSlantOnScreen[i]) {

                    boolean isFXInSRectX = xF >= Map6Properties.slantRectStartingPoints[i][0] && xF <= Map6Properties.slantRectEndingPoints[i][0];
                    boolean isTXInSRectX = xF >= Map6Properties.slantRectStartingPoints[i][0] && xF <= Map6Properties.slantRectEndingPoints[i][0];

                    boolean isFYInSRectY = yF >= Map6Properties.slantRectStartingPoints[i][1] && yF <= Map6Properties.slantRectEndingPoints[i][1];
                    boolean isTYInSRectY = yF >= Map6Properties.slantRectStartingPoints[i][1] && yF <= Map6Properties.slantRectEndingPoints[i][1];

                    if ((isFXInSRectX || isTXInSRectX) && (isFYInSRectY || isTYInSRectY)) {


                        // A next position exactly level with the left or right corner counts as
                        // striking a vertical face. Only x is reversed, and it is cut to a
                        // quarter.
                        if (
                                (yF <= Map6Properties.slantPoints[i][0][1] && yF >= Map6Properties.slantPoints[i][0][1] && xF < Map6Properties.slantPoints[i][1][0]) ||
                                        (yF <= Map6Properties.slantPoints[i][2][1] && yF >= Map6Properties.slantPoints[i][2][1] && xF > Map6Properties.slantPoints[i][1][0])
                        ) {
                            speedX = -speedX * 0.25f;
                            xF = xT + speedX;
                        } else if (
                                (xF <= Map6Properties.slantPoints[i][1][0] && xF >= Map6Properties.slantPoints[i][1][0] && yF < Map6Properties.slantPoints[i][2][1]) ||
                                        (xF <= Map6Properties.slantPoints[i][3][0] && xF >= Map6Properties.slantPoints[i][3][0] && yF > Map6Properties.slantPoints[i][2][1])
                        ) {
                            // This is reached when the next position lies exactly in the column of
                            // the top or bottom corner. Only y is reversed.
                            speedY = -speedY * 0.25f;
                            yF = yT + speedY;
                        } else {

                            // These hold the endpoints of the edge that was crossed. If none of
                            // the four edge tests passes, this slant is skipped and the speed is
                            // left as it is.
                            float x1;
                            float x2;
                            float y1;
                            float y2;

                            // This tests edge 0-1. The corners are ordered 0 left, 1 top, 2 right,
                            // 3 bottom, with y growing downward. Each branch requires the next
                            // position to lie inside that edge's x and y span and on the shape's
                            // inner side of the edge line, or on the line itself. Writing the test
                            // cross-multiplied avoids dividing by the edge width.
                            if (xF >= Map6Properties.slantPoints[i][0][0] && xF <= Map6Properties.slantPoints[i][1][0] &&
                                    yF <= Map6Properties.slantPoints[i][0][1] && yF >= Map6Properties.slantPoints[i][1][1]
                                            && ((yF - Map6Properties.slantPoints[i][0][1])*(Map6Properties.slantPoints[i][1][0] - Map6Properties.slantPoints[i][0][0]) >= ((Map6Properties.slantPoints[i][1][1] - Map6Properties.slantPoints[i][0][1])*(xF-Map6Properties.slantPoints[i][0][0]))))
                            {

                                x1 = Map6Properties.slantPoints[i][0][0];
                                x2 = Map6Properties.slantPoints[i][1][0];

                                y1 = Map6Properties.slantPoints[i][0][1];
                                y2 = Map6Properties.slantPoints[i][1][1];

                            }else if (xF >= Map6Properties.slantPoints[i][1][0] && xF <= Map6Properties.slantPoints[i][2][0] &&
                                    yF <= Map6Properties.slantPoints[i][2][1] && yF >= Map6Properties.slantPoints[i][1][1] &&
                                    ((yF - Map6Properties.slantPoints[i][1][1])*(Map6Properties.slantPoints[i][2][0] - Map6Properties.slantPoints[i][1][0]) >= ((Map6Properties.slantPoints[i][2][1] - Map6Properties.slantPoints[i][1][1])*(xF-Map6Properties.slantPoints[i][1][0]))))
                            {
                                x1 = Map6Properties.slantPoints[i][1][0];
                                x2 = Map6Properties.slantPoints[i][2][0];

                                y1 = Map6Properties.slantPoints[i][1][1];
                                y2 = Map6Properties.slantPoints[i][2][1];
                            }else if (xF >= Map6Properties.slantPoints[i][3][0] && xF <= Map6Properties.slantPoints[i][2][0] &&
                                    yF <= Map6Properties.slantPoints[i][3][1] && yF >= Map6Properties.slantPoints[i][2][1] &&
                                    ((yF - Map6Properties.slantPoints[i][2][1])*(Map6Properties.slantPoints[i][3][0] - Map6Properties.slantPoints[i][2][0]) >= ((Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][2][1])*(xF-Map6Properties.slantPoints[i][2][0]))))
                            {

                                x1 = Map6Properties.slantPoints[i][2][0];
                                x2 = Map6Properties.slantPoints[i][3][0];

                                y1 = Map6Properties.slantPoints[i][2][1];
                                y2 = Map6Properties.slantPoints[i][3][1];


                            }else if (xF >= Map6Properties.slantPoints[i][0][0] && xF <= Map6Properties.slantPoints[i][3][0] &&
                                    yF <= Map6Properties.slantPoints[i][3][1] && yF >= Map6Properties.slantPoints[i][0][1] &&
                                    ((yF - Map6Properties.slantPoints[i][3][1])*(Map6Properties.slantPoints[i][0][0] - Map6Properties.slantPoints[i][3][0]) >= ((Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][3][1])*(xF-Map6Properties.slantPoints[i][3][0]))))
                            {
                                x1 = Map6Properties.slantPoints[i][3][0];
                                x2 = Map6Properties.slantPoints[i][0][0];

                                y1 = Map6Properties.slantPoints[i][3][1];
                                y2 = Map6Properties.slantPoints[i][0][1];

                            }else {continue;}

                            // Redirect the speed along the slanted edge that was hit and halve it.
                            float aX = (x1 - x2);
                            float aY = (y1 - y2);
                            float b = (aY * speedX - aX * speedY );
                            float a = (aX * speedX + aY * speedY);

                            // modifier1 works out algebraically to the incoming speedX whenever aX
                            // is non-zero, so the new x speed is half the old one up to float
                            // rounding, and only y depends on the edge. Example: edge (0,0)-(10,0)
                            // and speed (4,6) give aX=-10, aY=0, a=-40, b=60, modifier1=4, so the
                            // result is (2,-3).
                            float modifier1 = (a + b * aY / aX) / (aY * aY / aX + aX);
                            speedX = 0.5f*modifier1;
                            speedY = (aY * modifier1 + b) / aX * 0.5f;

                            // The next position is recomputed from the new speed so later slants
                            // test the redirected path.
                            yF = yT + speedY;
                            xF = xT + speedX;

                        }
                    }
                }

            }

            // Called on every pass through this branch, whether or not a wall was hit.
            base.setSpeed(speedX, speedY, c);

        }else if (base.getType() == Base.MOLOTOV){

            // These are the same bounce rules as the branch above, applied line for line before
            // the drop step.
            float speedX = base.getXSpeed();
            float speedY = base.getYSpeed();
            float xT = base.getX();
            float yT = base.getY();
            float xF = xT + speedX;
            float yF = yT + speedY;

            if (speedX > 0){
                for (int i = 0; i < rectLength; i++){

                    boolean b1 = Map6Properties.rectStartingPoints[i][1] <= yT && Map6Properties.rectEndingPoints[i][1] >= yT;
                    boolean b2 = Map6Properties.rectStartingPoints[i][1] <= yT && Map6Properties.rectEndingPoints[i][1] >= yT;
                    boolean b3 = yT <= Map6Properties.rectStartingPoints[i][1] && yT >= Map6Properties.rectStartingPoints[i][1];
                    boolean b4 = yT <= Map6Properties.rectEndingPoints[i][1] && yT >= Map6Properties.rectEndingPoints[i][1];

                    if ((b1 || b2 || b3 || b4) && Map6Properties.rectStartingPoints[i][0] >= xT && Map6Properties.rectStartingPoints[i][0] <= xF){
                        speedX = -speedX*0.25f;
                        xF = xT + speedX;
                    }


                }
            }else if (speedX < 0){
                for (int i = 0; i < rectLength; i++){

                    boolean b1 = Map6Properties.rectEndingPoints[i][1] >= yT && Map6Properties.rectStartingPoints[i][1] <= yT;
                    boolean b2 = Map6Properties.rectEndingPoints[i][1] >= yT && Map6Properties.rectStartingPoints[i][1] <= yT;
                    boolean b3 = yT >= Map6Properties.rectEndingPoints[i][1] && yT <= Map6Properties.rectEndingPoints[i][1];
                    boolean b4 = yT >= Map6Properties.rectStartingPoints[i][1] && yT <= Map6Properties.rectStartingPoints[i][1];

                    if ((b1 || b2 || b3 || b4) && Map6Properties.rectEndingPoints[i][0] <= xT && Map6Properties.rectEndingPoints[i][0] >= xF){
                        speedX = -speedX*.25f;
                        xF = xT + speedX;
                    }


                }
            }

            if (speedY > 0){

                for (int i = 0; i < rectLength; i++){

                    boolean b1 = Map6Properties.rectStartingPoints[i][0] <= xT && Map6Properties.rectEndingPoints[i][0] >= xT;
                    boolean b2 = Map6Properties.rectStartingPoints[i][0] <= xT && Map6Properties.rectEndingPoints[i][0] >= xT;
                    boolean b3 = xT <= Map6Properties.rectStartingPoints[i][0] && xT >= Map6Properties.rectStartingPoints[i][0];
                    boolean b4 = xT <= Map6Properties.rectEndingPoints[i][0] && xT >= Map6Properties.rectEndingPoints[i][0];

                    if ((b1 || b2 || b3 || b4) && Map6Properties.rectStartingPoints[i][1] >= yT && Map6Properties.rectStartingPoints[i][1] <= yF){
                        speedY = -speedY*.25f;
                        yF = yT + speedY;
                    }


                }
            }else if (speedY < 0){
                for (int i = 0; i < rectLength; i++){

                    boolean b1 = Map6Properties.rectEndingPoints[i][0] >= xT && Map6Properties.rectStartingPoints[i][0] <= xT;
                    boolean b2 = Map6Properties.rectEndingPoints[i][0] >= xT && Map6Properties.rectStartingPoints[i][0] <= xT;
                    boolean b3 = xT <= Map6Properties.rectEndingPoints[i][0] && xT >= Map6Properties.rectEndingPoints[i][0];
                    boolean b4 = xT >= Map6Properties.rectStartingPoints[i][0] && xT <= Map6Properties.rectStartingPoints[i][0];

                    if ((b1 || b2 || b3 || b4) && Map6Properties.rectEndingPoints[i][1] <= yT && Map6Properties.rectEndingPoints[i][1] >= yF){
                        speedY = -speedY*.25f;
                        yF = yT + speedY;
                    }


                }
            }


            for (int i = 0; i < slantLength; i++){
                if (isSlantOnScreen[i]) {

                    boolean isFXInSRectX = xF >= Map6Properties.slantRectStartingPoints[i][0] && xF <= Map6Properties.slantRectEndingPoints[i][0];
                    boolean isTXInSRectX = xF >= Map6Properties.slantRectStartingPoints[i][0] && xF <= Map6Properties.slantRectEndingPoints[i][0];

                    boolean isFYInSRectY = yF >= Map6Properties.slantRectStartingPoints[i][1] && yF <= Map6Properties.slantRectEndingPoints[i][1];
                    boolean isTYInSRectY = yF >= Map6Properties.slantRectStartingPoints[i][1] && yF <= Map6Properties.slantRectEndingPoints[i][1];

                    if ((isFXInSRectX || isTXInSRectX) && (isFYInSRectY || isTYInSRectY)) {


                        if (
                                (yF <= Map6Properties.slantPoints[i][0][1] && yF >= Map6Properties.slantPoints[i][0][1] && xF < Map6Properties.slantPoints[i][1][0]) ||
                                        (yF <= Map6Properties.slantPoints[i][2][1] && yF >= Map6Properties.slantPoints[i][2][1] && xF > Map6Properties.slantPoints[i][1][0])
                        ) {
                            speedX = -speedX * 0.25f;
                            xF = xT + speedX;
                        } else if (
                                (xF <= Map6Properties.slantPoints[i][1][0] && xF >= Map6Properties.slantPoints[i][1][0] && yF < Map6Properties.slantPoints[i][2][1]) ||
                                        (xF <= Map6Properties.slantPoints[i][3][0] && xF >= Map6Properties.slantPoints[i][3][0] && yF > Map6Properties.slantPoints[i][2][1])
                        ) {
                            speedY = -speedY * 0.25f;
                            yF = yT + speedY;
                        } else {

                            float x1;
                            float x2;
                            float y1;
                            float y2;

                            if (xF >= Map6Properties.slantPoints[i][0][0] && xF <= Map6Properties.slantPoints[i][1][0] &&
                                    yF <= Map6Properties.slantPoints[i][0][1] && yF >= Map6Properties.slantPoints[i][1][1]
                                            && ((yF - Map6Properties.slantPoints[i][0][1])*(Map6Properties.slantPoints[i][1][0] - Map6Properties.slantPoints[i][0][0]) >= ((Map6Properties.slantPoints[i][1][1] - Map6Properties.slantPoints[i][0][1])*(xF-Map6Properties.slantPoints[i][0][0]))))
                            {

                                x1 = Map6Properties.slantPoints[i][0][0];
                                x2 = Map6Properties.slantPoints[i][1][0];

                                y1 = Map6Properties.slantPoints[i][0][1];
                                y2 = Map6Properties.slantPoints[i][1][1];

                            }else if (xF >= Map6Properties.slantPoints[i][1][0] && xF <= Map6Properties.slantPoints[i][2][0] &&
                                    yF <= Map6Properties.slantPoints[i][2][1] && yF >= Map6Properties.slantPoints[i][1][1] &&
                                    ((yF - Map6Properties.slantPoints[i][1][1])*(Map6Properties.slantPoints[i][2][0] - Map6Properties.slantPoints[i][1][0]) >= ((Map6Properties.slantPoints[i][2][1] - Map6Properties.slantPoints[i][1][1])*(xF-Map6Properties.slantPoints[i][1][0]))))
                            {
                                x1 = Map6Properties.slantPoints[i][1][0];
                                x2 = Map6Properties.slantPoints[i][2][0];

                                y1 = Map6Properties.slantPoints[i][1][1];
                                y2 = Map6Properties.slantPoints[i][2][1];
                            }else if (xF >= Map6Properties.slantPoints[i][3][0] && xF <= Map6Properties.slantPoints[i][2][0] &&
                                    yF <= Map6Properties.slantPoints[i][3][1] && yF >= Map6Properties.slantPoints[i][2][1] &&
                                    ((yF - Map6Properties.slantPoints[i][2][1])*(Map6Properties.slantPoints[i][3][0] - Map6Properties.slantPoints[i][2][0]) >= ((Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][2][1])*(xF-Map6Properties.slantPoints[i][2][0]))))
                            {

                                x1 = Map6Properties.slantPoints[i][2][0];
                                x2 = Map6Properties.slantPoints[i][3][0];

                                y1 = Map6Properties.slantPoints[i][2][1];
                                y2 = Map6Properties.slantPoints[i][3][1];


                            }else if (xF >= Map6Properties.slantPoints[i][0][0] && xF <= Map6Properties.slantPoints[i][3][0] &&
                                    yF <= Map6Properties.slantPoints[i][3][1] && yF >= Map6Properties.slantPoints[i][0][1] &&
                                    ((yF - Map6Properties.slantPoints[i][3][1])*(Map6Properties.slantPoints[i][0][0] - Map6Properties.slantPoints[i][3][0]) >= ((Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][3][1])*(xF-Map6Properties.slantPoints[i][3][0]))))
                            {
                                x1 = Map6Properties.slantPoints[i][3][0];
                                x2 = Map6Properties.slantPoints[i][0][0];

                                y1 = Map6Properties.slantPoints[i][3][1];
                                y2 = Map6Properties.slantPoints[i][0][1];

                            }else {continue;}

                            // Redirect the speed along the slanted edge that was hit and halve it.
                            float aX = (x1 - x2);
                            float aY = (y1 - y2);
                            float b = (aY * speedX - aX * speedY );
                            float a = (aX * speedX + aY * speedY);

                            // This is the same arithmetic as the branch above, so modifier1 equals
                            // the incoming speedX here too and a molotov leaves a slanted edge at
                            // half its x speed.
                            float modifier1 = (a + b * aY / aX) / (aY * aY / aX + aX);
                            speedX = 0.5f*modifier1;
                            speedY = (aY * modifier1 + b) / aX * 0.5f;

                            yF = yT + speedY;
                            xF = xT + speedX;

                        }
                    }
                }

            }

            base.setSpeed(speedX, speedY, c);

            // Drop the molotov onto the first wall below it.
            if (speedX != base.getXSpeed() || speedY != base.getYSpeed()){
                float startX = base.getX();
                // The ray starts 20 above the molotov, so a wall top up to 20 above its current y
                // still counts. It reaches 5000 below, and nothing farther is searched.
                float startY = base.getY() - 20;
                float endX = base.getX();
                float endY = base.getY() + 5000;

                // high* hold the minimums and low* the maximums, forming the segment's bounding
                // box. Every change to endX or endY below recomputes the box, so later walls are
                // tested only against the shortened segment.
                float highX = Math.min(startX, endX);
                float highY = Math.min(startY, endY);
                float lowX = Math.max(startX, endX);
                float lowY = Math.max(startY, endY);

                for (int i = 0; i < rectLength; i++){

                    boolean b1 = Map6Properties.rectStartingPoints[i][0] <= highX && Map6Properties.rectEndingPoints[i][0] >= highX;
                    boolean b2 = Map6Properties.rectStartingPoints[i][0] <= lowX && Map6Properties.rectStartingPoints[i][0] >= highX;
                    boolean b3 = Map6Properties.rectStartingPoints[i][1] <= highY && Map6Properties.rectEndingPoints[i][1] >= highY;
                    boolean b4 = Map6Properties.rectStartingPoints[i][1] <= lowY && Map6Properties.rectStartingPoints[i][1] >= highY;

                    if ((b1 || b2) && (b3 || b4)){
                        float dx = endX - startX;
                        float dy = endY - startY;

                        // startX equals endX, so dx starts at 0 and the first match goes through
                        // the dx == 0 branch. The sloped branches handle general segments.
                        if (dy == 0){

                            if (dx > 0) {
                                if (startY >= Map6Properties.rectStartingPoints[i][1] && startY <= Map6Properties.rectEndingPoints[i][1]) {

                                    int xI = (int) Map6Properties.rectStartingPoints[i][0];
                                    endX = xI;

                                    highX = Math.min(startX, endX);
                                    lowX = Math.max(startX, endX);
                                }
                            }else{
                                if (startY >= Map6Properties.rectStartingPoints[i][1] && startY <= Map6Properties.rectEndingPoints[i][1]) {

                                    int xI = (int) Map6Properties.rectEndingPoints[i][0];
                                    endX = xI;

                                    highX = Math.min(startX, endX);
                                    lowX = Math.max(startX, endX);
                                }
                            }

                        }else if (dx == 0){
                            // Moving down, the end snaps to the wall's top (start y), truncated to
                            // int, but only when the ray's x lies within the wall's horizontal
                            // span.
                            if (dy > 0){
                                if (startX >= Map6Properties.rectStartingPoints[i][0] && startX <= Map6Properties.rectEndingPoints[i][0]) {

                                    int yI = (int) Map6Properties.rectStartingPoints[i][1];
                                    endY = yI;

                                    highY = Math.min(startY, endY);
                                    lowY = Math.max(startY, endY);
                                }
                            }else{
                                if (startX >= Map6Properties.rectStartingPoints[i][0] && startX <= Map6Properties.rectEndingPoints[i][0]) {

                                    int yI = (int) Map6Properties.rectEndingPoints[i][1];
                                    endY = yI;

                                    highY = Math.min(startY, endY);
                                    lowY = Math.max(startY, endY);
                                }
                            }
                        }
                        else if (dx > 0){
                            if (dy < 0){
                                // Each cross product gives the side of the ray's line on which one
                                // corner of a wall edge lies. A product <= 0 means the two corners
                                // lie on opposite sides or on the line, so the line crosses that
                                // edge. Doubles are used because each term multiplies coordinate
                                // differences and the test multiplies two such terms.
                                boolean b11 =  ((Map6Properties.rectStartingPoints[i][1] - startY) * (double) dx - (Map6Properties.rectStartingPoints[i][0] - startX) * (double) dy) * ((Map6Properties.rectEndingPoints[i][1]-startY) * (double) dx - (Map6Properties.rectStartingPoints[i][0] - startX) * (double) dy) <= 0;

                                if (b11) {

                                    int xI = (int) Map6Properties.rectStartingPoints[i][0];
                                    endX = xI;
                                    // Worked example: start (0,0), end (100,-50) and a left face
                                    // at x 40 give yI = -50*40/100 = -20, so the end becomes
                                    // (40,-20). The int casts drop fractional parts.
                                    double yI = dy * (double) (xI - startX) / dx;
                                    endY = startY + (int)yI;

                                    highX = Math.min(startX, endX);
                                    highY = Math.min(startY, endY);
                                    lowX = Math.max(startX, endX);
                                    lowY = Math.max(startY, endY);
                                }else{

                                    b11 =  ((Map6Properties.rectEndingPoints[i][1] - startY) * (double) dx - (Map6Properties.rectStartingPoints[i][0] - startX) * (double) dy) * ((Map6Properties.rectEndingPoints[i][1]-startY) * (double) dx - (Map6Properties.rectEndingPoints[i][0] - startX) * (double) dy) <= 0;

                                    if (b11){
                                        int yI = (int) Map6Properties.rectEndingPoints[i][1];
                                        endY = yI;
                                        double xI = dx * (double) (yI - startY) / dy;
                                        endX = startX + (int)xI;

                                        highX = Math.min(startX, endX);
                                        highY = Math.min(startY, endY);
                                        lowX = Math.max(startX, endX);
                                        lowY = Math.max(startY, endY);
                                    }

                                }

                            }else{
                                boolean b11 =  ((Map6Properties.rectStartingPoints[i][1] - startY) * (double) dx - (Map6Properties.rectStartingPoints[i][0] - startX) * (double) dy) * ((Map6Properties.rectEndingPoints[i][1]-startY) * (double) dx - (Map6Properties.rectStartingPoints[i][0] - startX) * (double) dy) <= 0;

                                if (b11) {

                                    int xI = (int) Map6Properties.rectStartingPoints[i][0];
                                    endX = xI;

                                    double yI = dy * (double) (xI - startX) / dx;
                                    endY = startY + (int)yI;

                                    highX = Math.min(startX, endX);
                                    highY = Math.min(startY, endY);
                                    lowX = Math.max(startX, endX);
                                    lowY = Math.max(startY, endY);

                                }else{

                                    b11 =  ((Map6Properties.rectStartingPoints[i][1] - startY) * (double) dx - (Map6Properties.rectStartingPoints[i][0] - startX) * (double) dy) * ((Map6Properties.rectStartingPoints[i][1]-startY) * (double) dx - (Map6Properties.rectEndingPoints[i][0] - startX) * (double) dy) <= 0;

                                    if (b11){
                                        int yI = (int) Map6Properties.rectStartingPoints[i][1];
                                        endY = yI;
                                        double xI = dx * (double) (yI - startY) / dy;
                                        endX = startX + (int)xI;

                                        highX = Math.min(startX, endX);
                                        highY = Math.min(startY, endY);
                                        lowX = Math.max(startX, endX);
                                        lowY = Math.max(startY, endY);
                                    }

                                }
                            }
                        }else if (dy < 0){

                            boolean b11 =  ((Map6Properties.rectStartingPoints[i][1] - startY) * (double) dx - (Map6Properties.rectEndingPoints[i][0] - startX) * (double) dy) * ((Map6Properties.rectEndingPoints[i][1]-startY) * (double) dx - (Map6Properties.rectEndingPoints[i][0] - startX) * (double) dy) <= 0;

                            if (b11) {

                                int xI = (int) Map6Properties.rectEndingPoints[i][0];
                                endX = xI;

                                double yI = dy * (double) (xI - startX) / dx;
                                endY = startY + (int) yI;

                                highX = Math.min(startX, endX);
                                highY = Math.min(startY, endY);
                                lowX = Math.max(startX, endX);
                                lowY = Math.max(startY, endY);
                            } else {

                                boolean b12 = ((Map6Properties.rectEndingPoints[i][1] - startY) * (double) dx - (Map6Properties.rectStartingPoints[i][0] - startX) * (double) dy) * ((Map6Properties.rectEndingPoints[i][1] - startY) * (double) dx - (Map6Properties.rectEndingPoints[i][0] - startX) * (double) dy) <= 0;

                                if (b12) {

                                    int yI = (int) Map6Properties.rectEndingPoints[i][1];
                                    endY = yI;
                                    double xI = dx * (double) (yI - startY) / dy;
                                    endX = startX + (int) xI;

                                    highX = Math.min(startX, endX);
                                    highY = Math.min(startY, endY);
                                    lowX = Math.max(startX, endX);
                                    lowY = Math.max(startY, endY);

                                }

                            }

                        }else{

                            boolean b11 =  ((Map6Properties.rectStartingPoints[i][1] - startY) * (double) dx - (Map6Properties.rectEndingPoints[i][0] - startX) * (double) dy) * ((Map6Properties.rectEndingPoints[i][1]-startY) * (double) dx - (Map6Properties.rectEndingPoints[i][0] - startX) * (double) dy) <= 0;

                            if (b11) {

                                int xI = (int) Map6Properties.rectEndingPoints[i][0];
                                endX = xI;

                                double yI = dy * (double) (xI - startX) / dx;
                                endY = (int)yI + startY;

                                highX = Math.min(startX, endX);
                                highY = Math.min(startY, endY);
                                lowX = Math.max(startX, endX);
                                lowY = Math.max(startY, endY);
                            }else{

                                boolean b12 =  ((Map6Properties.rectStartingPoints[i][1] - startY) * (double) dx - (Map6Properties.rectStartingPoints[i][0] - startX) * (double) dy) * ((Map6Properties.rectStartingPoints[i][1]-startY) * (double) dx - (Map6Properties.rectEndingPoints[i][0] - startX) * (double) dy) <= 0;

                                if (b12){

                                    int yI = (int) Map6Properties.rectStartingPoints[i][1];
                                    endY = yI;
                                    double xI = dx * (double) (yI - startY) / dy;
                                    endX = (int)xI + startX;

                                    highX = Math.min(startX, endX);
                                    highY = Math.min(startY, endY);
                                    lowX = Math.max(startX, endX);
                                    lowY = Math.max(startY, endY);
                                }
                            }
                        }
                    }
                }

                // Unlike the bounce tests, this loop checks every slant regardless of
                // isSlantOnScreen. Bounding-box overlap filters the slants before any edge test.
                for (int i = 0; i < slantLength; i++){

                    boolean bb1 = Map6Properties.slantRectStartingPoints[i][0] <= highX && Map6Properties.slantRectEndingPoints[i][0] >= highX;
                    boolean bb2 = Map6Properties.slantRectStartingPoints[i][0] <= lowX && Map6Properties.slantRectStartingPoints[i][0] >= highX;
                    boolean bb3 = Map6Properties.slantRectStartingPoints[i][1] <= highY && Map6Properties.slantRectEndingPoints[i][1] >= highY;
                    boolean bb4 = Map6Properties.slantRectStartingPoints[i][1] <= lowY && Map6Properties.slantRectStartingPoints[i][1] >= highY;

                    if ((bb1 || bb2) && (bb3 || bb4)){

                        // Edges run 0-1, 1-2, 2-3 and 3-0, with (j+1)%4 wrapping the last one back
                        // to corner 0. dx and dy are recomputed on each pass because a hit on an
                        // earlier edge moves the end.
                        for (int j = 0; j < 4; j++){

                            float dx = endX - startX;
                            float dy = endY - startY;

                            boolean c1 = ((Map6Properties.slantPoints[i][j][1] - startY) * (double) dx - (Map6Properties.slantPoints[i][j][0] - startX) * (double) dy) * ((Map6Properties.slantPoints[i][(j+1)%4][1] - startY) * (double) dx - (Map6Properties.slantPoints[i][(j+1)%4][0] - startX) * (double) dy) <= 0;

                            if (c1){
                                // All points are truncated to int before the intersection call.
                                Point newEnd = Calculation.lineLineIntersection(new Point((int)startX, (int)startY), new Point((int)endX, (int)endY), new Point((int)Map6Properties.slantPoints[i][j][0], (int)Map6Properties.slantPoints[i][j][1]), new Point((int)Map6Properties.slantPoints[i][(j+1)%4][0], (int)Map6Properties.slantPoints[i][(j+1)%4][1]));

                                // A result with both coordinates equal to Integer.MAX_VALUE is
                                // treated as no intersection and ignored.
                                if (!(newEnd.x == Integer.MAX_VALUE && newEnd.y == Integer.MAX_VALUE)){

                                    // A hit is kept only if it lies in the direction of travel and
                                    // strictly closer than the current end. The end therefore only
                                    // moves toward the start, and a hit at the same distance does
                                    // not replace it.
                                    if ((newEnd.x - startX)*dx >= 0 && (newEnd.y - startY)*dy >= 0 && (newEnd.x - startX)*(newEnd.x - startX) + (newEnd.y - startY)*(newEnd.y - startY) < dx*dx + dy*dy){

                                        endX = newEnd.x;
                                        endY = newEnd.y;

                                        highX = Math.min(startX, endX);
                                        highY = Math.min(startY, endY);
                                        lowX = Math.max(startX, endX);
                                        lowY = Math.max(startY, endY);

                                    }
                                }

                            }

                        }

                    }

                }

                // Only y changes, and x stays as it was. The new y is the end of the shortened
                // ray, or base y + 5000 when nothing was hit.
                base.setY(endY);

            }
        }
    }


}
