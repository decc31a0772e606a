package com.prineto.fpsfight.maps.classic;

import android.graphics.Point;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map4Properties;
import com.prineto.fpsfight.throwables.Base;

/**
 * Collision handling for a map built from axis-aligned rectangles and four-corner slanted shapes,
 * with coordinates taken from the static Map4Properties tables.
 */
public class MapClassic4 extends Maps {

    /**
     * Loop bounds for the rectangle and slant tables in Map4Properties. Every index below them is
     * read, so they must not exceed those tables' lengths.
     */
    private final int rectLength, slantLength;
    /**
     * Holds one flag per slant, indexed like Map4Properties.slantPoints, and must have at least
     * slantLength entries. Only the bounce pass reads it.
     */
    private final boolean[] isSlantOnScreen;

    /**
     * Passed to setSpeed on every correction.
     */
    MainActivity mainActivity;

    /**
     * Bounces a thrown object off the walls and slanted surfaces of the map. A molotov whose
     * speed changed is also moved onto the first surface below it.
     */
    @Override
    public void throwableCorrection(Base throwable) {
        // Only these four types and MOLOTOV are corrected. Any other type returns without setSpeed
        // being called.
        if (throwable.getType() == Base.GRANADE || throwable.getType() == Base.SMOKE
                || throwable.getType() == Base.POISON_GAS || throwable.getType() == Base.MISSILE) {

            float speedX = throwable.getXSpeed();
            float speedY = throwable.getYSpeed();
            float x = throwable.getX();
            float y = throwable.getY();
            // xSpeed and ySpeed hold the next position, the current position plus one step of
            // speed, not speeds.
            float xSpeed = x + speedX;
            float ySpeed = y + speedY;

            boolean xy;
            if (speedX > 0) {
                for (int i = 0; i < rectLength; i++) {
                    xy = Map4Properties.rectStartingPoints[i][1] <= y && Map4Properties.rectEndingPoints[i][1] >= y ||
                            Map4Properties.rectStartingPoints[i][1] <= y && Map4Properties.rectEndingPoints[i][1] >= y;

                    boolean v = y <= Map4Properties.rectStartingPoints[i][1] && y >= Map4Properties.rectStartingPoints[i][1] ||
                            y <= Map4Properties.rectEndingPoints[i][1] && y >= Map4Properties.rectEndingPoints[i][1];

                    float xS = Map4Properties.rectStartingPoints[i][0], xF = xSpeed, xPoint = x;

                    // A wall is hit when y lies in the rectangle's y span (v adds only the exact
                    // starting or ending y) and the rectangle's starting x lies between the
                    // current x and the next x. Only the x test uses the next position.
                    if ((xy || v) && xS >= xPoint && xS <= xF) {
                        // The speed is reversed and a quarter kept, so 8 becomes -2. xSpeed is
                        // recomputed so later rectangles in this loop test the reflected step, and
                        // a second hit can flip it back.
                        speedX = -speedX * .25f;
                        xSpeed = xPoint + speedX;
                    }
                }
            } else if (speedX < 0) {
                for (int i = 0; i < rectLength; i++) {
                    xy = Map4Properties.rectEndingPoints[i][1] >= y && Map4Properties.rectStartingPoints[i][1] <= y ||
                            Map4Properties.rectEndingPoints[i][1] >= y && Map4Properties.rectStartingPoints[i][1] <= y;

                    boolean v = y >= Map4Properties.rectEndingPoints[i][1] && y <= Map4Properties.rectEndingPoints[i][1] ||
                            y >= Map4Properties.rectStartingPoints[i][1] && y <= Map4Properties.rectStartingPoints[i][1];

                    float xS = Map4Properties.rectEndingPoints[i][0], xF = xSpeed, xPoint = x;

                    // Moving left, the rectangle's ending x must lie between the next x and the
                    // current x.
                    if ((xy || v) && xS <= xPoint && xS >= xF) {
                        speedX = -speedX * .25f;
                        xSpeed = xPoint + speedX;
                    }
                }
            }

            // The vertical pass runs after the horizontal one and tests the current x, not the
            // corrected next x. A diagonal step is judged by its old column.
            if (speedY > 0) {
                for (int i = 0; i < rectLength; i++) {
                    xy = Map4Properties.rectStartingPoints[i][0] <= x && Map4Properties.rectEndingPoints[i][0] >= x ||
                            Map4Properties.rectStartingPoints[i][0] <= x && Map4Properties.rectEndingPoints[i][0] >= x;

                    boolean v = x <= Map4Properties.rectStartingPoints[i][0] && x >= Map4Properties.rectStartingPoints[i][0] ||
                            x <= Map4Properties.rectEndingPoints[i][0] && x >= Map4Properties.rectEndingPoints[i][0];

                    float xS = Map4Properties.rectStartingPoints[i][1], xF = ySpeed, xPoint = y;

                    // Moving toward larger y, the rectangle's starting y must lie between the
                    // current y and the next y.
                    if ((xy || v) && xS >= xPoint && xS <= xF) {
                        speedY = -speedY * .25f;
                        ySpeed = xPoint + speedY;
                    }
                }
            } else if (speedY < 0) {
                for (int i = 0; i < rectLength; i++) {
                    xy = Map4Properties.rectEndingPoints[i][0] >= x && Map4Properties.rectStartingPoints[i][0] <= x ||
                            Map4Properties.rectEndingPoints[i][0] >= x && Map4Properties.rectStartingPoints[i][0] <= x;


                    boolean v = x <= Map4Properties.rectEndingPoints[i][0] && x >= Map4Properties.rectEndingPoints[i][0] ||
                            x >= Map4Properties.rectStartingPoints[i][0] && x <= Map4Properties.rectStartingPoints[i][0];

                    float xS = Map4Properties.rectEndingPoints[i][1], xF = ySpeed, xPoint = y;

                    // Moving toward smaller y, the rectangle's ending y must lie between the next
                    // y and the current y.
                    if ((xy || v) && xS <= xPoint && xS >= xF) {
                        speedY = -speedY * .25f;
                        ySpeed = xPoint + speedY;
                    }
                }
            }


            boolean s1, s2, s3, s4;
            float[] m1, m2;
            float startX, finalX, startY, finalY;

            // Runs after both wall passes and tests the already corrected next position. A wall
            // bounce can therefore move the step into or out of a slant. Slants whose
            // isSlantOnScreen flag is false are skipped here.
            for (int i = 0; i < slantLength; i++) {
                if (!isSlantOnScreen[i]) {
                    continue;
                }
                // Bounding-box pre-test: the next position must be inside slant i's box before any
                // edge is examined.
                s1 = xSpeed >= Map4Properties.slantRectStartingPoints[i][0] && xSpeed <= Map4Properties.slantRectEndingPoints[i][0];
                s2 = xSpeed >= Map4Properties.slantRectStartingPoints[i][0] && xSpeed <= Map4Properties.slantRectEndingPoints[i][0];
                s3 = ySpeed >= Map4Properties.slantRectStartingPoints[i][1] && ySpeed <= Map4Properties.slantRectEndingPoints[i][1];
                s4 = ySpeed >= Map4Properties.slantRectStartingPoints[i][1] && ySpeed <= Map4Properties.slantRectEndingPoints[i][1];

                if ((s1 || s2) && (s3 || s4)) {
                    // When the next position sits exactly at the height of corner 0 (left of
                    // corner 1) or of corner 2 (right of corner 1), only the horizontal speed is
                    // reversed and quartered. The paired <= and >= tests are true only on an exact
                    // match.
                    if (ySpeed <= Map4Properties.slantPoints[i][0][1] && ySpeed >= Map4Properties.slantPoints[i][0][1] && xSpeed < Map4Properties.slantPoints[i][1][0] ||
                            ySpeed <= Map4Properties.slantPoints[i][2][1] && ySpeed >= Map4Properties.slantPoints[i][2][1] && xSpeed > Map4Properties.slantPoints[i][1][0]) {
                        speedX = -speedX * .25f;
                        xSpeed = x + speedX;
                    } else if (xSpeed <= Map4Properties.slantPoints[i][1][0] && xSpeed >= Map4Properties.slantPoints[i][1][0] && ySpeed < Map4Properties.slantPoints[i][2][1] ||
                            xSpeed <= Map4Properties.slantPoints[i][3][0] && xSpeed >= Map4Properties.slantPoints[i][3][0] && ySpeed > Map4Properties.slantPoints[i][2][1]) {
                        speedY = -speedY * .25f;
                        ySpeed = y + speedY;
                    } else {
                        // Picks the first edge, trying 0-1, 1-2, 2-3 and 3-0 in that order. The
                        // next position must lie inside that edge's bounding box and pass its side
                        // test, a cross product where >= means on one side or exactly on the edge.
                        // If no edge matches, this slant leaves the speed unchanged.
                        if (xSpeed >= Map4Properties.slantPoints[i][0][0] && xSpeed <= Map4Properties.slantPoints[i][1][0] &&
                                ySpeed <= Map4Properties.slantPoints[i][0][1] && ySpeed >= Map4Properties.slantPoints[i][1][1] &&
                                (ySpeed - Map4Properties.slantPoints[i][0][1]) * (Map4Properties.slantPoints[i][1][0] - Map4Properties.slantPoints[i][0][0]) >=
                                        (Map4Properties.slantPoints[i][1][1] - Map4Properties.slantPoints[i][0][1]) * (xSpeed - Map4Properties.slantPoints[i][0][0])) {

                            m1 = Map4Properties.slantPoints[i][0];
                            m2 = Map4Properties.slantPoints[i][1];

                        } else if (xSpeed >= Map4Properties.slantPoints[i][1][0] && xSpeed <= Map4Properties.slantPoints[i][2][0] &&
                                ySpeed <= Map4Properties.slantPoints[i][2][1] && ySpeed >= Map4Properties.slantPoints[i][1][1] &&
                                (ySpeed - Map4Properties.slantPoints[i][1][1]) * (Map4Properties.slantPoints[i][2][0] - Map4Properties.slantPoints[i][1][0]) >=
                                        (Map4Properties.slantPoints[i][2][1] - Map4Properties.slantPoints[i][1][1]) * (xSpeed - Map4Properties.slantPoints[i][1][0])) {

                            m1 = Map4Properties.slantPoints[i][1];
                            m2 = Map4Properties.slantPoints[i][2];

                        } else if (xSpeed >= Map4Properties.slantPoints[i][3][0] && xSpeed <= Map4Properties.slantPoints[i][2][0] &&
                                ySpeed <= Map4Properties.slantPoints[i][3][1] && ySpeed >= Map4Properties.slantPoints[i][2][1] &&
                                (ySpeed - Map4Properties.slantPoints[i][2][1]) * (Map4Properties.slantPoints[i][3][0] - Map4Properties.slantPoints[i][2][0]) >=
                                        (Map4Properties.slantPoints[i][3][1] - Map4Properties.slantPoints[i][2][1]) * (xSpeed - Map4Properties.slantPoints[i][2][0])) {


                            m1 = Map4Properties.slantPoints[i][2];
                            m2 = Map4Properties.slantPoints[i][3];

                        } else if (xSpeed >= Map4Properties.slantPoints[i][0][0] && xSpeed <= Map4Properties.slantPoints[i][3][0] &&
                                ySpeed <= Map4Properties.slantPoints[i][3][1] && ySpeed >= Map4Properties.slantPoints[i][0][1] &&
                                (ySpeed - Map4Properties.slantPoints[i][3][1]) * (Map4Properties.slantPoints[i][0][0] - Map4Properties.slantPoints[i][3][0]) >=
                                        (Map4Properties.slantPoints[i][0][1] - Map4Properties.slantPoints[i][3][1]) * (xSpeed - Map4Properties.slantPoints[i][3][0])) {

                            m1 = Map4Properties.slantPoints[i][3];
                            m2 = Map4Properties.slantPoints[i][0];
                        } else {
                            continue;
                        }

                        startX = m1[0];
                        startY = m1[1];
                        finalX = m2[0];
                        finalY = m2[1];

                        // New speed after hitting the edge from m1 to m2, halved
                        float dx = startX - finalX;
                        float dy = startY - finalY;
                        float vPerpen = speedY * dx - speedX * dy;
                        // Splits the velocity against the edge direction (dx, dy). vPerpen is
                        // their cross product, and the new velocity's cross product comes out as
                        // -vPerpen, so the part across the edge is reversed; both components are
                        // then halved. Example with dx 10, dy 0 and speed (4, 6): vPerpen is 60,
                        // vParallel is 4, and the new speed is (2, -3). Every term divides by dx,
                        // so an edge whose two ends share the same x yields Infinity or NaN in
                        // float arithmetic.
                        float vParallel = (dx * speedX + dy * speedY - vPerpen * dy / dx) / (dy * dy / dx + dx);
                        speedX = vParallel * .5f;
                        speedY = (dy * vParallel - vPerpen) / dx * .5f;

                        ySpeed = y + speedY;
                        xSpeed = x + speedX;
                    }
                }
            }

            // The speed is stored once, after every wall and slant has been applied.
            throwable.setSpeed(speedX, speedY, mainActivity);
        } else if (throwable.getType() == Base.MOLOTOV) {
            // The molotov gets the same bounce as the types above, plus a drop onto a surface
            // after setSpeed.
            float speedX = throwable.getXSpeed();
            float speedY = throwable.getYSpeed();
            float x = throwable.getX();
            float y = throwable.getY();
            float xSpeed = x + speedX;
            float ySpeed = y + speedY;

            boolean xy;
            if (speedX > 0) {
                for (int i = 0; i < rectLength; i++) {
                    xy = Map4Properties.rectStartingPoints[i][1] <= y && Map4Properties.rectEndingPoints[i][1] >= y ||
                            Map4Properties.rectStartingPoints[i][1] <= y && Map4Properties.rectEndingPoints[i][1] >= y;

                    boolean v = y <= Map4Properties.rectStartingPoints[i][1] && y >= Map4Properties.rectStartingPoints[i][1] ||
                            y <= Map4Properties.rectEndingPoints[i][1] && y >= Map4Properties.rectEndingPoints[i][1];

                    float xS = Map4Properties.rectStartingPoints[i][0], xF = xSpeed, xPoint = x;

                    if ((xy || v) && xS >= xPoint && xS <= xF) {
                        speedX = -speedX * .25f;
                        xSpeed = xPoint + speedX;
                    }
                }
            } else if (speedX < 0) {
                for (int i = 0; i < rectLength; i++) {
                    xy = Map4Properties.rectEndingPoints[i][1] >= y && Map4Properties.rectStartingPoints[i][1] <= y ||
                            Map4Properties.rectEndingPoints[i][1] >= y && Map4Properties.rectStartingPoints[i][1] <= y;

                    boolean v = y >= Map4Properties.rectEndingPoints[i][1] && y <= Map4Properties.rectEndingPoints[i][1] ||
                            y >= Map4Properties.rectStartingPoints[i][1] && y <= Map4Properties.rectStartingPoints[i][1];

                    float xS = Map4Properties.rectEndingPoints[i][0], xF = xSpeed, xPoint = x;

                    if ((xy || v) && xS <= xPoint && xS >= xF) {
                        speedX = -speedX * .25f;
                        xSpeed = xPoint + speedX;
                    }
                }
            }

            if (speedY > 0) {
                for (int i = 0; i < rectLength; i++) {
                    xy = Map4Properties.rectStartingPoints[i][0] <= x && Map4Properties.rectEndingPoints[i][0] >= x ||
                            Map4Properties.rectStartingPoints[i][0] <= x && Map4Properties.rectEndingPoints[i][0] >= x;

                    boolean v = x <= Map4Properties.rectStartingPoints[i][0] && x >= Map4Properties.rectStartingPoints[i][0] ||
                            x <= Map4Properties.rectEndingPoints[i][0] && x >= Map4Properties.rectEndingPoints[i][0];

                    float xS = Map4Properties.rectStartingPoints[i][1], xF = ySpeed, xPoint = y;

                    if ((xy || v) && xS >= xPoint && xS <= xF) {
                        speedY = -speedY * .25f;
                        ySpeed = xPoint + speedY;
                    }
                }
            } else if (speedY < 0) {
                for (int i = 0; i < rectLength; i++) {
                    xy = Map4Properties.rectEndingPoints[i][0] >= x && Map4Properties.rectStartingPoints[i][0] <= x ||
                            Map4Properties.rectEndingPoints[i][0] >= x && Map4Properties.rectStartingPoints[i][0] <= x;


                    boolean v = x <= Map4Properties.rectEndingPoints[i][0] && x >= Map4Properties.rectEndingPoints[i][0] ||
                            x >= Map4Properties.rectStartingPoints[i][0] && x <= Map4Properties.rectStartingPoints[i][0];

                    float xS = Map4Properties.rectEndingPoints[i][1], xF = ySpeed, xPoint = y;

                    if ((xy || v) && xS <= xPoint && xS >= xF) {
                        speedY = -speedY * .25f;
                        ySpeed = xPoint + speedY;
                    }
                }
            }


            boolean s1, s2, s3, s4;
            float[] m1, m2;
            float startX, finalX, startY, finalY;

            for (int i = 0; i < slantLength; i++) {
                if (!isSlantOnScreen[i]) {
                    continue;
                }
                // This is the same slant test as in the grenade branch, and off-screen slants are
                // skipped here too.
                s1 = xSpeed >= Map4Properties.slantRectStartingPoints[i][0] && xSpeed <= Map4Properties.slantRectEndingPoints[i][0];
                s2 = xSpeed >= Map4Properties.slantRectStartingPoints[i][0] && xSpeed <= Map4Properties.slantRectEndingPoints[i][0];
                s3 = ySpeed >= Map4Properties.slantRectStartingPoints[i][1] && ySpeed <= Map4Properties.slantRectEndingPoints[i][1];
                s4 = ySpeed >= Map4Properties.slantRectStartingPoints[i][1] && ySpeed <= Map4Properties.slantRectEndingPoints[i][1];

                if ((s1 || s2) && (s3 || s4)) {
                    if (ySpeed <= Map4Properties.slantPoints[i][0][1] && ySpeed >= Map4Properties.slantPoints[i][0][1] && xSpeed < Map4Properties.slantPoints[i][1][0] ||
                            ySpeed <= Map4Properties.slantPoints[i][2][1] && ySpeed >= Map4Properties.slantPoints[i][2][1] && xSpeed > Map4Properties.slantPoints[i][1][0]) {
                        speedX = -speedX * .25f;
                        xSpeed = x + speedX;
                    } else if (xSpeed <= Map4Properties.slantPoints[i][1][0] && xSpeed >= Map4Properties.slantPoints[i][1][0] && ySpeed < Map4Properties.slantPoints[i][2][1] ||
                            xSpeed <= Map4Properties.slantPoints[i][3][0] && xSpeed >= Map4Properties.slantPoints[i][3][0] && ySpeed > Map4Properties.slantPoints[i][2][1]) {
                        speedY = -speedY * .25f;
                        ySpeed = y + speedY;
                    } else {
                        if (xSpeed >= Map4Properties.slantPoints[i][0][0] && xSpeed <= Map4Properties.slantPoints[i][1][0] &&
                                ySpeed <= Map4Properties.slantPoints[i][0][1] && ySpeed >= Map4Properties.slantPoints[i][1][1] &&
                                (ySpeed - Map4Properties.slantPoints[i][0][1]) * (Map4Properties.slantPoints[i][1][0] - Map4Properties.slantPoints[i][0][0]) >=
                                        (Map4Properties.slantPoints[i][1][1] - Map4Properties.slantPoints[i][0][1]) * (xSpeed - Map4Properties.slantPoints[i][0][0])) {

                            m1 = Map4Properties.slantPoints[i][0];
                            m2 = Map4Properties.slantPoints[i][1];

                        } else if (xSpeed >= Map4Properties.slantPoints[i][1][0] && xSpeed <= Map4Properties.slantPoints[i][2][0] &&
                                ySpeed <= Map4Properties.slantPoints[i][2][1] && ySpeed >= Map4Properties.slantPoints[i][1][1] &&
                                (ySpeed - Map4Properties.slantPoints[i][1][1]) * (Map4Properties.slantPoints[i][2][0] - Map4Properties.slantPoints[i][1][0]) >=
                                        (Map4Properties.slantPoints[i][2][1] - Map4Properties.slantPoints[i][1][1]) * (xSpeed - Map4Properties.slantPoints[i][1][0])) {

                            m1 = Map4Properties.slantPoints[i][1];
                            m2 = Map4Properties.slantPoints[i][2];

                        } else if (xSpeed >= Map4Properties.slantPoints[i][3][0] && xSpeed <= Map4Properties.slantPoints[i][2][0] &&
                                ySpeed <= Map4Properties.slantPoints[i][3][1] && ySpeed >= Map4Properties.slantPoints[i][2][1] &&
                                (ySpeed - Map4Properties.slantPoints[i][2][1]) * (Map4Properties.slantPoints[i][3][0] - Map4Properties.slantPoints[i][2][0]) >=
                                        (Map4Properties.slantPoints[i][3][1] - Map4Properties.slantPoints[i][2][1]) * (xSpeed - Map4Properties.slantPoints[i][2][0])) {


                            m1 = Map4Properties.slantPoints[i][2];
                            m2 = Map4Properties.slantPoints[i][3];

                        } else if (xSpeed >= Map4Properties.slantPoints[i][0][0] && xSpeed <= Map4Properties.slantPoints[i][3][0] &&
                                ySpeed <= Map4Properties.slantPoints[i][3][1] && ySpeed >= Map4Properties.slantPoints[i][0][1] &&
                                (ySpeed - Map4Properties.slantPoints[i][3][1]) * (Map4Properties.slantPoints[i][0][0] - Map4Properties.slantPoints[i][3][0]) >=
                                        (Map4Properties.slantPoints[i][0][1] - Map4Properties.slantPoints[i][3][1]) * (xSpeed - Map4Properties.slantPoints[i][3][0])) {

                            m1 = Map4Properties.slantPoints[i][3];
                            m2 = Map4Properties.slantPoints[i][0];
                        } else {
                            continue;
                        }

                        startX = m1[0];
                        startY = m1[1];
                        finalX = m2[0];
                        finalY = m2[1];

                        // New speed after hitting the edge from m1 to m2, halved
                        float dx = startX - finalX;
                        float dy = startY - finalY;
                        float vPerpen = speedY * dx - speedX * dy;
                        // This is the same reflection as in the grenade branch: the part across
                        // the edge is reversed and both components are halved. dx must be nonzero
                        // for the result to be finite.
                        float vParallel = (dx * speedX + dy * speedY - vPerpen * dy / dx) / (dy * dy / dx + dx);
                        speedX = vParallel * .5f;
                        speedY = (dy * vParallel - vPerpen) / dx * .5f;

                        ySpeed = y + speedY;
                        xSpeed = x + speedX;
                    }
                }
            }

            throwable.setSpeed(speedX, speedY, mainActivity);
            // The drop runs only when the local speeds differ from what the throwable reports
            // after setSpeed.
            if (speedX != throwable.getXSpeed() || speedY != throwable.getYSpeed()) {

                // Casts a line straight down from just above the throwable and drops it onto the first surface hit
                float x1, x2, y1, y2, x1Coloc, x2Coloc, y1Coloc, y2Coloc;

                x1 = throwable.getX();
                // Starting 20 units above the throwable lets the ray still cross a surface the
                // throwable already touches.
                y1 = throwable.getY() - 20;
                x2 = throwable.getX();
                // The ray reaches 5000 units down. If nothing is hit, y2 keeps this value and setY
                // moves the throwable there.
                y2 = throwable.getY() + (5000);
                // The Coloc values are the ray's bounding box. They are refreshed every time the
                // end is shortened, so later box pre-tests only accept shapes that overlap the
                // shortened ray.
                x1Coloc = Math.min(x1, x2);
                y1Coloc = Math.min(y1, y2);
                x2Coloc = Math.max(x1, x2);
                y2Coloc = Math.max(y1, y2);

                for (int i = 0; i < rectLength; i++) {
                    s1 = Map4Properties.rectStartingPoints[i][0] <= x1Coloc && Map4Properties.rectEndingPoints[i][0] >= x1Coloc;
                    s2 = Map4Properties.rectStartingPoints[i][0] <= x2Coloc && Map4Properties.rectStartingPoints[i][0] >= x1Coloc;
                    s3 = Map4Properties.rectStartingPoints[i][1] <= y1Coloc && Map4Properties.rectEndingPoints[i][1] >= y1Coloc;
                    s4 = Map4Properties.rectStartingPoints[i][1] <= y2Coloc && Map4Properties.rectStartingPoints[i][1] >= y1Coloc;
                    // Rectangles whose box does not overlap the ray's box are never intersected.
                    if (!(s1 || s2) || !(s3 || s4))
                        continue;


                    float differenceY = y2 - y1;
                    float differenceX = x2 - x1;
                    // Horizontal ray: when y1 lies in the rectangle's y span, the end moves to the
                    // near x side, the starting x moving right and the ending x moving left.
                    if (differenceY == 0) {
                        if (differenceX > 0) {
                            if (y1 >= Map4Properties.rectStartingPoints[i][1] && y1 <= Map4Properties.rectEndingPoints[i][1]) {
                                x2 = (int) Map4Properties.rectStartingPoints[i][0];
                                x1Coloc = Math.min(x1, x2);
                                x2Coloc = Math.max(x1, x2);
                            }
                        } else {
                            if (y1 >= Map4Properties.rectStartingPoints[i][1] && y1 <= Map4Properties.rectEndingPoints[i][1]) {
                                x2 = (int) Map4Properties.rectEndingPoints[i][0];
                                x1Coloc = Math.min(x1, x2);
                                x2Coloc = Math.max(x1, x2);
                            }
                        }
                    } else if (differenceX == 0) {
                        // Vertical ray: when x1 lies in the rectangle's x span, the end moves to
                        // its starting y going down or its ending y going up, cast to int. No
                        // distance comparison is made here. Only the box pre-test above limits
                        // later rectangles to those overlapping the already shortened ray.
                        if (differenceY > 0) {
                            if (x1 >= Map4Properties.rectStartingPoints[i][0] && x1 <= Map4Properties.rectEndingPoints[i][0]) {
                                y2 = (int) Map4Properties.rectStartingPoints[i][1];
                                y1Coloc = Math.min(y1, y2);
                                y2Coloc = Math.max(y1, y2);
                            }
                        } else {
                            if (x1 >= Map4Properties.rectStartingPoints[i][0] && x1 <= Map4Properties.rectEndingPoints[i][0]) {
                                y2 = (int) Map4Properties.rectEndingPoints[i][1];
                                y1Coloc = Math.min(y1, y2);
                                y2Coloc = Math.max(y1, y2);
                            }
                        }
                    } else if (differenceX > 0) {
                        if (differenceY < 0) {
                            // Each factor is the cross product of the ray with one rectangle
                            // corner. A product <= 0 puts the two corners on opposite sides of, or
                            // on, the ray's line, so the ray crosses that side. The end then moves
                            // to the crossing, found from the slope and truncated to int. Example:
                            // x1 0, y1 0, differenceX 10, differenceY -20 and a starting x of 5
                            // give y2 = -20 * 5 / 10 = -10.
                            if (((double) differenceX * (Map4Properties.rectStartingPoints[i][1] - y1) - (double) differenceY * (Map4Properties.rectStartingPoints[i][0] - x1)) *
                                    ((double) differenceX * (Map4Properties.rectEndingPoints[i][1] - y1) - (double) differenceY * (Map4Properties.rectStartingPoints[i][0] - x1)) <= 0) {
                                x2 = (int) Map4Properties.rectStartingPoints[i][0];
                                y2 = (int) ((double) differenceY * (x2 - x1) / differenceX) + y1;
                                x1Coloc = Math.min(x1, x2);
                                y1Coloc = Math.min(y1, y2);
                                x2Coloc = Math.max(x1, x2);
                                y2Coloc = Math.max(y1, y2);
                            } else if (((double) differenceX * (Map4Properties.rectEndingPoints[i][1] - y1) - (double) differenceY * (Map4Properties.rectStartingPoints[i][0] - x1)) *
                                    ((double) differenceX * (Map4Properties.rectEndingPoints[i][1] - y1) - (double) differenceY * (Map4Properties.rectEndingPoints[i][0] - x1)) <= 0) {
                                y2 = (int) Map4Properties.rectEndingPoints[i][1];
                                x2 = (int) ((double) differenceX * (y2 - y1) / differenceY) + x1;
                                x1Coloc = Math.min(x1, x2);
                                y1Coloc = Math.min(y1, y2);
                                x2Coloc = Math.max(x1, x2);
                                y2Coloc = Math.max(y1, y2);
                            }
                        } else {
                            if (((double) differenceX * (Map4Properties.rectStartingPoints[i][1] - y1) - (double) differenceY * (Map4Properties.rectStartingPoints[i][0] - x1)) *
                                    ((double) differenceX * (Map4Properties.rectEndingPoints[i][1] - y1) - (double) differenceY * (Map4Properties.rectStartingPoints[i][0] - x1)) <= 0) {
                                x2 = (int) Map4Properties.rectStartingPoints[i][0];
                                y2 = y1 + (int) ((double) differenceY * (x2 - x1) / differenceX);
                                x1Coloc = Math.min(x1, x2);
                                y1Coloc = Math.min(y1, y2);
                                x2Coloc = Math.max(x1, x2);
                                y2Coloc = Math.max(y1, y2);
                            } else if (((double) differenceX * (Map4Properties.rectStartingPoints[i][1] - y1) - (double) differenceY * (Map4Properties.rectStartingPoints[i][0] - x1)) *
                                    ((double) differenceX * (Map4Properties.rectStartingPoints[i][1] - y1) - (double) differenceY * (Map4Properties.rectEndingPoints[i][0] - x1)) <= 0) {
                                y2 = (int) Map4Properties.rectStartingPoints[i][1];
                                x2 = (int) ((double) differenceX * (y2 - y1) / differenceY) + x1;
                                x1Coloc = Math.min(x1, x2);
                                y1Coloc = Math.min(y1, y2);
                                x2Coloc = Math.max(x1, x2);
                                y2Coloc = Math.max(y1, y2);
                            }
                        }
                    } else {
                        if (differenceY < 0) {
                            if (((double) differenceX * (Map4Properties.rectStartingPoints[i][1] - y1) - (double) differenceY * (Map4Properties.rectEndingPoints[i][0] - x1)) *
                                    ((double) differenceX * (Map4Properties.rectEndingPoints[i][1] - y1) - (double) differenceY * (Map4Properties.rectEndingPoints[i][0] - x1)) <= 0) {
                                x2 = (int) Map4Properties.rectEndingPoints[i][0];
                                y2 = y1 + (int) ((double) differenceY * (x2 - x1) / differenceX);
                                x1Coloc = Math.min(x1, x2);
                                y1Coloc = Math.min(y1, y2);
                                x2Coloc = Math.max(x1, x2);
                                y2Coloc = Math.max(y1, y2);
                            } else if (((double) differenceX * (Map4Properties.rectEndingPoints[i][1] - y1) - (double) differenceY * (Map4Properties.rectStartingPoints[i][0] - x1)) *
                                    ((double) differenceX * (Map4Properties.rectEndingPoints[i][1] - y1) - (double) differenceY * (Map4Properties.rectEndingPoints[i][0] - x1)) <= 0) {
                                y2 = (int) Map4Properties.rectEndingPoints[i][1];
                                x2 = (int) ((double) differenceX * (y2 - y1) / differenceY) + x1;
                                x1Coloc = Math.min(x1, x2);
                                y1Coloc = Math.min(y1, y2);
                                x2Coloc = Math.max(x1, x2);
                                y2Coloc = Math.max(y1, y2);
                            }
                        } else {
                            if (((double) differenceX * (Map4Properties.rectStartingPoints[i][1] - y1) - (double) differenceY * (Map4Properties.rectEndingPoints[i][0] - x1)) *
                                    ((double) differenceX * (Map4Properties.rectEndingPoints[i][1] - y1) - (double) differenceY * (Map4Properties.rectEndingPoints[i][0] - x1)) <= 0) {
                                x2 = (int) Map4Properties.rectEndingPoints[i][0];
                                y2 = (int) ((double) differenceY * (x2 - x1) / differenceX) + y1;
                                x1Coloc = Math.min(x1, x2);
                                y1Coloc = Math.min(y1, y2);
                                x2Coloc = Math.max(x1, x2);
                                y2Coloc = Math.max(y1, y2);
                            } else if (((double) differenceX * (Map4Properties.rectStartingPoints[i][1] - y1) - (double) differenceY * (Map4Properties.rectStartingPoints[i][0] - x1)) *
                                    ((double) differenceX * (Map4Properties.rectStartingPoints[i][1] - y1) - (double) differenceY * (Map4Properties.rectEndingPoints[i][0] - x1)) <= 0) {
                                y2 = (int) Map4Properties.rectStartingPoints[i][1];
                                x2 = (int) ((double) differenceX * (y2 - y1) / differenceY) + x1;
                                x1Coloc = Math.min(x1, x2);
                                y1Coloc = Math.min(y1, y2);
                                x2Coloc = Math.max(x1, x2);
                                y2Coloc = Math.max(y1, y2);
                            }
                        }
                    }
                }
                // Unlike the bounce pass, every slant is tested here regardless of
                // isSlantOnScreen.
                for (int i = 0; i < slantLength; i++) {
                    s1 = Map4Properties.slantRectStartingPoints[i][0] <= x1Coloc && Map4Properties.slantRectEndingPoints[i][0] >= x1Coloc;
                    s2 = Map4Properties.slantRectStartingPoints[i][0] <= x2Coloc && Map4Properties.slantRectStartingPoints[i][0] >= x1Coloc;
                    s3 = Map4Properties.slantRectStartingPoints[i][1] <= y1Coloc && Map4Properties.slantRectEndingPoints[i][1] >= y1Coloc;
                    s4 = Map4Properties.slantRectStartingPoints[i][1] <= y2Coloc && Map4Properties.slantRectStartingPoints[i][1] >= y1Coloc;
                    if (!(s1 || s2) || !(s3 || s4))
                        continue;


                    float differenceY;
                    float differenceX;
                    // Walks the four edges u to (u + 1) % 4, so corner 3 joins back to corner 0.
                    // The differences are recomputed on each pass because an earlier edge may
                    // already have shortened the ray.
                    for (int u = 0; u < 4; u++) {
                        differenceY = y2 - y1;
                        differenceX = x2 - x1;
                        //Check if line segment 1 is not cutting line segment 2
                        if (!(((double) differenceX * (Map4Properties.slantPoints[i][u][1] - y1) - (double) differenceY * (Map4Properties.slantPoints[i][u][0] - x1))
                                * ((double) differenceX * (Map4Properties.slantPoints[i][(u + 1) % 4][1] - y1) - (double) differenceY * (Map4Properties.slantPoints[i][(u + 1) % 4][0] - x1)) <= 0))
                            continue;

                        // Corners are truncated to int before intersecting, and Point holds ints.
                        // Any end taken from an intersection therefore has whole coordinates.
                        Point p = Calculation.lineLineIntersection(
                                new Point((int) x1, (int) y1),
                                new Point((int) x2, (int) y2),
                                new Point((int) (Map4Properties.slantPoints[i][u][0]), (int) (Map4Properties.slantPoints[i][u][1])),
                                new Point((int) (Map4Properties.slantPoints[i][(u + 1) % 4][0]), (int) (Map4Properties.slantPoints[i][(u + 1) % 4][1])));
                        //Check if lines are parallel
                        if (p.x == Integer.MAX_VALUE && p.y == Integer.MAX_VALUE)
                            continue;


                        if ((p.x - x1) * differenceX >= 0 && (p.y - y1) * differenceY >= 0) {
                            //The intersection point lies in the direction of line segment 1; keep it if it is nearer than the current end
                            if ((p.x - x1) * (p.x - x1) + (p.y - y1) * (p.y - y1) < differenceX * differenceX + differenceY * differenceY) {
                                x2 = (p.x);
                                y2 = (p.y);
                                x1Coloc = Math.min(x1, x2);
                                y1Coloc = Math.min(y1, y2);
                                x2Coloc = Math.max(x1, x2);
                                y2Coloc = Math.max(y1, y2);
                            }
                        }
                    }
                }

                // Only the vertical position is applied. Any change a non-vertical ray made to x2
                // is not used.
                throwable.setY(y2);
            }
        }
    }
}
