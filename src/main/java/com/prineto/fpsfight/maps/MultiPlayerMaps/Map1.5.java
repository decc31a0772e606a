package com.prineto.fpsfight.maps.MultiPlayerMaps;
import android.graphics.Point;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.throwables.Base;

/**
 * Collision handling for throwables against the fixed geometry in Map1Properties: axis-aligned
 * rectangles and four-cornered slanted shapes, with y growing downward.
 */
public class Map1 extends Maps{

    /**
     * Passed to setSpeed on every correction.
     */
    public MainActivity c;
    /**
     * Loop bound for rectStartingPoints and rectEndingPoints. Both must hold at least this many
     * entries.
     */
    private final int rectLength;
    /**
     * Loop bound for slantRectStartingPoints, slantRectEndingPoints, slantPoints and
     * isSlantOnScreen. All must hold at least this many entries.
     */
    private final int slantLength;
    /**
     * Gates only the bounce pass. The Molotov ray ignores it.
     */
    private final boolean[] isSlantOnScreen;

    // Bounces throwables off the rectangular and slanted walls of the map.
    @Override
    public void throwableCorrection(Base base) {
        // Only these four types and MOLOTOV are corrected. Any other type is left with its speed
        // unchanged.
        if (base.getType() == Base.GRANADE || base.getType() == Base.SMOKE || base.getType()==Base.POISON_GAS
                || base.getType() == Base.MISSILE) {
            float xSpeed = base.getXSpeed(), ySpeed = base.getYSpeed();
            float x = base.getX(), y = base.getY();
            float newX = x + xSpeed, newY = y + ySpeed;


            if (xSpeed > 0) {
                // At most one rectangle flips xSpeed per call: after a flip newX lies left of x,
                // so no later left edge can sit between them. Rectangles are taken in array order,
                // so the first match wins rather than the nearest.
                for (int i = 0; i < rectLength; i++) {
                    // rectStartingPoints holds the smaller x and y of each rectangle and
                    // rectEndingPoints the larger. Every range test here relies on that order.
                    boolean inYRange = (Map1Properties.rectStartingPoints[i][1] <= y && Map1Properties.rectEndingPoints[i][1] >= y)
                            || (Map1Properties.rectStartingPoints[i][1] <= y && Map1Properties.rectEndingPoints[i][1] >= y);
                    boolean touchesY = (y <= Map1Properties.rectStartingPoints[i][1] && y >= Map1Properties.rectStartingPoints[i][1])
                            || (y <= Map1Properties.rectEndingPoints[i][1] && y >= Map1Properties.rectEndingPoints[i][1]);

                    if ((inYRange || touchesY) && Map1Properties.rectStartingPoints[i][0] >= x && Map1Properties.rectStartingPoints[i][0] <= newX) {
                        //reverse the x speed
                        xSpeed = -xSpeed * 0.25f;

                        // Recomputed so that the remaining iterations and the slant pass test the
                        // post-bounce position. A flip keeps a quarter of the speed, so 8 becomes
                        // -2.
                        newX = x + xSpeed;
                    }
                }
            } else if (xSpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean inYRange = (Map1Properties.rectEndingPoints[i][1] >= y && Map1Properties.rectStartingPoints[i][1] <= y)
                            || (Map1Properties.rectEndingPoints[i][1] >= y && Map1Properties.rectStartingPoints[i][1] <= y);
                    boolean touchesY = (y >= Map1Properties.rectEndingPoints[i][1] && y <= Map1Properties.rectEndingPoints[i][1])
                            || (y >= Map1Properties.rectStartingPoints[i][1] && y <= Map1Properties.rectStartingPoints[i][1]);

                    // Mirror of the rightward case: the rectangle's right edge must lie between
                    // newX and x.
                    if ((inYRange || touchesY) && Map1Properties.rectEndingPoints[i][0] <= x && Map1Properties.rectEndingPoints[i][0] >= newX) {
                        //reverse the x speed
                        xSpeed = -xSpeed * 0.25f;

                        newX = x + xSpeed;
                    }
                }
            }

            if (ySpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    // The y pass tests against the starting x, not newX, so an x-pass hit does not
                    // change which rectangles count as above or below.
                    boolean inXRange = (Map1Properties.rectStartingPoints[i][0] <= x && Map1Properties.rectEndingPoints[i][0] >= x)
                            || (Map1Properties.rectStartingPoints[i][0] <= x && Map1Properties.rectEndingPoints[i][0] >= x);
                    boolean touchesX = (x <= Map1Properties.rectStartingPoints[i][0] && x >= Map1Properties.rectStartingPoints[i][0])
                            || (x <= Map1Properties.rectEndingPoints[i][0] && x >= Map1Properties.rectEndingPoints[i][0]);

                    // Moving down hits a rectangle's top edge, since y grows downward. The mirror
                    // case below hits its bottom edge.
                    if ((inXRange || touchesX) && Map1Properties.rectStartingPoints[i][1] >= y && Map1Properties.rectStartingPoints[i][1] <= newY) {
                        //reverse the y speed
                        ySpeed = -ySpeed * 0.25f;
                        newY = y + ySpeed;
                    }
                }
            } else if (ySpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean inXRange = (Map1Properties.rectEndingPoints[i][0] >= x && Map1Properties.rectStartingPoints[i][0] <= x)
                            || (Map1Properties.rectEndingPoints[i][0] >= x && Map1Properties.rectStartingPoints[i][0] <= x);
                    boolean touchesX = (x <= Map1Properties.rectEndingPoints[i][0] && x >= Map1Properties.rectEndingPoints[i][0])
                            || (x >= Map1Properties.rectStartingPoints[i][0] && x <= Map1Properties.rectStartingPoints[i][0]);

                    if ((inXRange || touchesX) && Map1Properties.rectEndingPoints[i][1] <= y && Map1Properties.rectEndingPoints[i][1] >= newY) {
                        //reverse the y speed
                        ySpeed = -ySpeed * 0.25f;
                        newY = y + ySpeed;
                    }
                }
            }


            // This runs after both rectangle passes and reads newX and newY, so any rectangle
            // bounce has already shifted the tested position. Only slants flagged in
            // isSlantOnScreen take part.
            for (int i = 0; i < slantLength; i++) {
                if (isSlantOnScreen[i]) {
                    // Bounding-box gate, edges inclusive: the corner tests below run only when the
                    // predicted position lies inside the slant's bounds.
                    if (((newX >= Map1Properties.slantRectStartingPoints[i][0] && newX <= Map1Properties.slantRectEndingPoints[i][0])
                            || (newX >= Map1Properties.slantRectStartingPoints[i][0] && newX <= Map1Properties.slantRectEndingPoints[i][0]))
                            && ((newY >= Map1Properties.slantRectStartingPoints[i][1] && newY <= Map1Properties.slantRectEndingPoints[i][1])
                            || (newY >= Map1Properties.slantRectStartingPoints[i][1] && newY <= Map1Properties.slantRectEndingPoints[i][1]))) {
                        // Each <= and >= pair is an exact float equality. These flips fire only
                        // when newY lands exactly on the left or right corner's height, or newX
                        // exactly on the top or bottom corner's x.
                        if ((newY <= Map1Properties.slantPoints[i][0][1] && newY >= Map1Properties.slantPoints[i][0][1] && newX < Map1Properties.slantPoints[i][1][0])
                                || (newY <= Map1Properties.slantPoints[i][2][1] && newY >= Map1Properties.slantPoints[i][2][1] && newX > Map1Properties.slantPoints[i][1][0])) {
                            //reverse the x speed
                            xSpeed = -xSpeed * 0.25f;

                            newX = x + xSpeed;
                        } else if ((newX <= Map1Properties.slantPoints[i][1][0] && newX >= Map1Properties.slantPoints[i][1][0] && newY < Map1Properties.slantPoints[i][2][1])
                                || (newX <= Map1Properties.slantPoints[i][3][0] && newX >= Map1Properties.slantPoints[i][3][0] && newY > Map1Properties.slantPoints[i][2][1])) {
                            //reverse the y speed
                            ySpeed = -ySpeed * 0.25f;

                            newY = y + ySpeed;
                        } else {
                            //reflect the speed off the slanted edge that was hit

                            float x1, y1;
                            // The range tests assume slantPoints[i] lists the corners as left,
                            // top, right, bottom, with y growing downward. Edges 0-1 and 1-2 form
                            // the upper half and edges 0-3 and 3-2 the lower half. The
                            // cross-product term keeps newX, newY on the interior side of the
                            // edge's line. For corners 0 = (0, 10) and 1 = (10, 0), the point (5,
                            // 10) passes and (0, 0) fails.
                            if (newX >= Map1Properties.slantPoints[i][0][0] && newX <= Map1Properties.slantPoints[i][1][0] &&
                                    newY <= Map1Properties.slantPoints[i][0][1] && newY >= Map1Properties.slantPoints[i][1][1]
                                    && (newY - Map1Properties.slantPoints[i][0][1]) * (Map1Properties.slantPoints[i][1][0] - Map1Properties.slantPoints[i][0][0])
                                    >= (Map1Properties.slantPoints[i][1][1] - Map1Properties.slantPoints[i][0][1]) * (newX - Map1Properties.slantPoints[i][0][0])) {
                                // (x1, y1) points from the edge's second corner back to its first.
                                // Scaling or negating it leaves the result unchanged, so only its
                                // slope matters.
                                x1 = Map1Properties.slantPoints[i][0][0] - Map1Properties.slantPoints[i][1][0];
                                y1 = Map1Properties.slantPoints[i][0][1] - Map1Properties.slantPoints[i][1][1];
                            } else if (newX >= Map1Properties.slantPoints[i][1][0] && newX <= Map1Properties.slantPoints[i][2][0] &&
                                    newY <= Map1Properties.slantPoints[i][2][1] && newY >= Map1Properties.slantPoints[i][1][1]
                                    && (newY - Map1Properties.slantPoints[i][1][1]) * (Map1Properties.slantPoints[i][2][0] - Map1Properties.slantPoints[i][1][0])
                                    >= (Map1Properties.slantPoints[i][2][1] - Map1Properties.slantPoints[i][1][1]) * (newX - Map1Properties.slantPoints[i][1][0])) {
                                x1 = Map1Properties.slantPoints[i][1][0] - Map1Properties.slantPoints[i][2][0];
                                y1 = Map1Properties.slantPoints[i][1][1] - Map1Properties.slantPoints[i][2][1];
                            } else if (newX >= Map1Properties.slantPoints[i][3][0] && newX <= Map1Properties.slantPoints[i][2][0] &&
                                    newY <= Map1Properties.slantPoints[i][3][1] && newY >= Map1Properties.slantPoints[i][2][1]
                                    && (newY - Map1Properties.slantPoints[i][2][1]) * (Map1Properties.slantPoints[i][3][0] - Map1Properties.slantPoints[i][2][0])
                                    >= (Map1Properties.slantPoints[i][3][1] - Map1Properties.slantPoints[i][2][1]) * (newX - Map1Properties.slantPoints[i][2][0])) {
                                x1 = Map1Properties.slantPoints[i][2][0] - Map1Properties.slantPoints[i][3][0];
                                y1 = Map1Properties.slantPoints[i][2][1] - Map1Properties.slantPoints[i][3][1];
                            } else if (newX >= Map1Properties.slantPoints[i][0][0] && newX <= Map1Properties.slantPoints[i][3][0] &&
                                    newY <= Map1Properties.slantPoints[i][3][1] && newY >= Map1Properties.slantPoints[i][0][1]
                                    && (newY - Map1Properties.slantPoints[i][3][1]) * (Map1Properties.slantPoints[i][0][0] - Map1Properties.slantPoints[i][3][0])
                                    >= (Map1Properties.slantPoints[i][0][1] - Map1Properties.slantPoints[i][3][1]) * (newX - Map1Properties.slantPoints[i][3][0])) {
                                x1 = Map1Properties.slantPoints[i][3][0] - Map1Properties.slantPoints[i][0][0];
                                y1 = Map1Properties.slantPoints[i][3][1] - Map1Properties.slantPoints[i][0][1];
                            } else {
                                // newX, newY is inside the bounding box but on no edge's interior
                                // side, so this slant is skipped and the loop moves on to the next
                                // one.
                                continue;
                            }


                            // d is the cross product of the edge direction and the speed. Both
                            // lines below divide by x1, so the chosen edge must not be vertical:
                            // x1 == 0 gives infinite or NaN speeds.
                            float d = ySpeed * x1 - xSpeed * y1;
                            // Multiplying through by x1 reduces this to x2_next = xSpeed, because
                            // the numerator is xSpeed * (x1 * x1 + y1 * y1) / x1 and the
                            // denominator is (x1 * x1 + y1 * y1) / x1. For example, edge (x1, y1)
                            // = (-10, 10) and speed (4, 2) give d = -60 and x2_next = 4.
                            float x2_next = (x1 * xSpeed + y1 * ySpeed - (d * y1) / x1) / ((y1 * y1) / x1 + x1);
                            xSpeed = x2_next * 0.5f;
                            // With x2_next equal to xSpeed this is (2 * xSpeed * y1 / x1 - ySpeed)
                            // * 0.5, so in the example (4, 2) becomes (2, -5). Both components are
                            // halved, so a slanted bounce keeps half the speed, against a quarter
                            // for flat walls.
                            ySpeed = ((x2_next * y1 - d) / x1) * 0.5f;
                            newX = x + xSpeed;
                            newY = y + ySpeed;
                        }

                    }
                }
            }

            base.setSpeed(xSpeed, ySpeed, c);
        }
        else if (base.getType() == Base.MOLOTOV) {
            // Same bounce passes as the branch above. Afterwards a Molotov is also dropped onto
            // the first surface below it.
            float xSpeed = base.getXSpeed(), ySpeed = base.getYSpeed();
            float x = base.getX(), y = base.getY();
            float newX = x + xSpeed, newY = y + ySpeed;


            if (xSpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean inYRange = (Map1Properties.rectStartingPoints[i][1] <= y && Map1Properties.rectEndingPoints[i][1] >= y)
                            || (Map1Properties.rectStartingPoints[i][1] <= y && Map1Properties.rectEndingPoints[i][1] >= y);
                    boolean touchesY = (y <= Map1Properties.rectStartingPoints[i][1] && y >= Map1Properties.rectStartingPoints[i][1])
                            || (y <= Map1Properties.rectEndingPoints[i][1] && y >= Map1Properties.rectEndingPoints[i][1]);

                    if ((inYRange || touchesY) && Map1Properties.rectStartingPoints[i][0] >= x && Map1Properties.rectStartingPoints[i][0] <= newX) {
                        //reverse the x speed
                        xSpeed = -xSpeed * 0.25f;

                        newX = x + xSpeed;
                    }
                }
            } else if (xSpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean inYRange = (Map1Properties.rectEndingPoints[i][1] >= y && Map1Properties.rectStartingPoints[i][1] <= y)
                            || (Map1Properties.rectEndingPoints[i][1] >= y && Map1Properties.rectStartingPoints[i][1] <= y);
                    boolean touchesY = (y >= Map1Properties.rectEndingPoints[i][1] && y <= Map1Properties.rectEndingPoints[i][1])
                            || (y >= Map1Properties.rectStartingPoints[i][1] && y <= Map1Properties.rectStartingPoints[i][1]);

                    if ((inYRange || touchesY) && Map1Properties.rectEndingPoints[i][0] <= x && Map1Properties.rectEndingPoints[i][0] >= newX) {
                        //reverse the x speed
                        xSpeed = -xSpeed * 0.25f;

                        newX = x + xSpeed;
                    }
                }
            }

            if (ySpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean inXRange = (Map1Properties.rectStartingPoints[i][0] <= x && Map1Properties.rectEndingPoints[i][0] >= x)
                            || (Map1Properties.rectStartingPoints[i][0] <= x && Map1Properties.rectEndingPoints[i][0] >= x);
                    boolean touchesX = (x <= Map1Properties.rectStartingPoints[i][0] && x >= Map1Properties.rectStartingPoints[i][0])
                            || (x <= Map1Properties.rectEndingPoints[i][0] && x >= Map1Properties.rectEndingPoints[i][0]);

                    if ((inXRange || touchesX) && Map1Properties.rectStartingPoints[i][1] >= y && Map1Properties.rectStartingPoints[i][1] <= newY) {
                        //reverse the y speed
                        ySpeed = -ySpeed * 0.25f;
                        newY = y + ySpeed;
                    }
                }
            } else if (ySpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean inXRange = (Map1Properties.rectEndingPoints[i][0] >= x && Map1Properties.rectStartingPoints[i][0] <= x)
                            || (Map1Properties.rectEndingPoints[i][0] >= x && Map1Properties.rectStartingPoints[i][0] <= x);
                    boolean touchesX = (x <= Map1Properties.rectEndingPoints[i][0] && x >= Map1Properties.rectEndingPoints[i][0])
                            || (x >= Map1Properties.rectStartingPoints[i][0] && x <= Map1Properties.rectStartingPoints[i][0]);

                    if ((inXRange || touchesX) && Map1Properties.rectEndingPoints[i][1] <= y && Map1Properties.rectEndingPoints[i][1] >= newY) {
                        //reverse the y speed
                        ySpeed = -ySpeed * 0.25f;
                        newY = y + ySpeed;
                    }
                }
            }


            for (int i = 0; i < slantLength; i++) {
                if (isSlantOnScreen[i]) {
                    if (((newX >= Map1Properties.slantRectStartingPoints[i][0] && newX <= Map1Properties.slantRectEndingPoints[i][0])
                            || (newX >= Map1Properties.slantRectStartingPoints[i][0] && newX <= Map1Properties.slantRectEndingPoints[i][0]))
                            && ((newY >= Map1Properties.slantRectStartingPoints[i][1] && newY <= Map1Properties.slantRectEndingPoints[i][1])
                            || (newY >= Map1Properties.slantRectStartingPoints[i][1] && newY <= Map1Properties.slantRectEndingPoints[i][1]))) {
                        if ((newY <= Map1Properties.slantPoints[i][0][1] && newY >= Map1Properties.slantPoints[i][0][1] && newX < Map1Properties.slantPoints[i][1][0])
                                || (newY <= Map1Properties.slantPoints[i][2][1] && newY >= Map1Properties.slantPoints[i][2][1] && newX > Map1Properties.slantPoints[i][1][0])) {
                            //reverse the x speed
                            xSpeed = -xSpeed * 0.25f;

                            newX = x + xSpeed;
                        } else if ((newX <= Map1Properties.slantPoints[i][1][0] && newX >= Map1Properties.slantPoints[i][1][0] && newY < Map1Properties.slantPoints[i][2][1])
                                || (newX <= Map1Properties.slantPoints[i][3][0] && newX >= Map1Properties.slantPoints[i][3][0] && newY > Map1Properties.slantPoints[i][2][1])) {
                            //reverse the y speed
                            ySpeed = -ySpeed * 0.25f;

                            newY = y + ySpeed;
                        } else {
                            //reflect the speed off the slanted edge that was hit

                            float x1, y1;
                            if (newX >= Map1Properties.slantPoints[i][0][0] && newX <= Map1Properties.slantPoints[i][1][0] &&
                                    newY <= Map1Properties.slantPoints[i][0][1] && newY >= Map1Properties.slantPoints[i][1][1]
                                    && (newY - Map1Properties.slantPoints[i][0][1]) * (Map1Properties.slantPoints[i][1][0] - Map1Properties.slantPoints[i][0][0])
                                    >= (Map1Properties.slantPoints[i][1][1] - Map1Properties.slantPoints[i][0][1]) * (newX - Map1Properties.slantPoints[i][0][0])) {
                                x1 = Map1Properties.slantPoints[i][0][0] - Map1Properties.slantPoints[i][1][0];
                                y1 = Map1Properties.slantPoints[i][0][1] - Map1Properties.slantPoints[i][1][1];
                            } else if (newX >= Map1Properties.slantPoints[i][1][0] && newX <= Map1Properties.slantPoints[i][2][0] &&
                                    newY <= Map1Properties.slantPoints[i][2][1] && newY >= Map1Properties.slantPoints[i][1][1]
                                    && (newY - Map1Properties.slantPoints[i][1][1]) * (Map1Properties.slantPoints[i][2][0] - Map1Properties.slantPoints[i][1][0])
                                    >= (Map1Properties.slantPoints[i][2][1] - Map1Properties.slantPoints[i][1][1]) * (newX - Map1Properties.slantPoints[i][1][0])) {
                                x1 = Map1Properties.slantPoints[i][1][0] - Map1Properties.slantPoints[i][2][0];
                                y1 = Map1Properties.slantPoints[i][1][1] - Map1Properties.slantPoints[i][2][1];
                            } else if (newX >= Map1Properties.slantPoints[i][3][0] && newX <= Map1Properties.slantPoints[i][2][0] &&
                                    newY <= Map1Properties.slantPoints[i][3][1] && newY >= Map1Properties.slantPoints[i][2][1]
                                    && (newY - Map1Properties.slantPoints[i][2][1]) * (Map1Properties.slantPoints[i][3][0] - Map1Properties.slantPoints[i][2][0])
                                    >= (Map1Properties.slantPoints[i][3][1] - Map1Properties.slantPoints[i][2][1]) * (newX - Map1Properties.slantPoints[i][2][0])) {
                                x1 = Map1Properties.slantPoints[i][2][0] - Map1Properties.slantPoints[i][3][0];
                                y1 = Map1Properties.slantPoints[i][2][1] - Map1Properties.slantPoints[i][3][1];
                            } else if (newX >= Map1Properties.slantPoints[i][0][0] && newX <= Map1Properties.slantPoints[i][3][0] &&
                                    newY <= Map1Properties.slantPoints[i][3][1] && newY >= Map1Properties.slantPoints[i][0][1]
                                    && (newY - Map1Properties.slantPoints[i][3][1]) * (Map1Properties.slantPoints[i][0][0] - Map1Properties.slantPoints[i][3][0])
                                    >= (Map1Properties.slantPoints[i][0][1] - Map1Properties.slantPoints[i][3][1]) * (newX - Map1Properties.slantPoints[i][3][0])) {
                                x1 = Map1Properties.slantPoints[i][3][0] - Map1Properties.slantPoints[i][0][0];
                                y1 = Map1Properties.slantPoints[i][3][1] - Map1Properties.slantPoints[i][0][1];
                            } else {
                                continue;
                            }


                            float d = ySpeed * x1 - xSpeed * y1;
                            float x2_next = (x1 * xSpeed + y1 * ySpeed - (d * y1) / x1) / ((y1 * y1) / x1 + x1);
                            xSpeed = x2_next * 0.5f;
                            ySpeed = ((x2_next * y1 - d) / x1) * 0.5f;
                            newX = x + xSpeed;
                            newY = y + ySpeed;
                        }

                    }
                }
            }

            // The check below compares these locals with what base reports after this call. It
            // runs only when getXSpeed or getYSpeed differ from the values just passed in.
            base.setSpeed(xSpeed, ySpeed, c);

            // the speed was changed: cast a ray straight down and place the throwable on the first surface it hits
            if (xSpeed != base.getXSpeed() || ySpeed != base.getYSpeed()) {
                // The ray starts 20 units above the current y, so a top edge up to 20 units above
                // the throwable is still found and lifts it onto that edge. The ray reaches 5000
                // units down.
                float x1 = base.getX(), y1 = base.getY() - 20;
                float x2 = base.getX(), y2 = base.getY() + 5000;

                float minX = Math.min(x1, x2), minY = Math.min(y1, y2);
                float maxX = Math.max(x1, x2), maxY = Math.max(y1, y2);
                // After each hit, min and max are rebuilt from the shortened ray, so later
                // rectangles are tested only against the shorter span.
                for (int i = 0; i < rectLength; i++) {
                    boolean inXRangeA = Map1Properties.rectStartingPoints[i][0] <= minX && Map1Properties.rectEndingPoints[i][0] >= minX;
                    boolean inXRangeB = Map1Properties.rectStartingPoints[i][0] <= maxX && Map1Properties.rectStartingPoints[i][0] >= minX;
                    boolean inYRangeA = Map1Properties.rectStartingPoints[i][1] <= minY && Map1Properties.rectEndingPoints[i][1] >= minY;
                    boolean inYRangeB = Map1Properties.rectStartingPoints[i][1] <= maxY && Map1Properties.rectStartingPoints[i][1] >= minY;

                    if ((inXRangeA || inXRangeB) && (inYRangeA || inYRangeB)) {
                        float dx = x2 - x1;
                        float dy = y2 - y1;
                        double a = dx;
                        double b = dy;
                        // x1 and x2 start equal, and only this dy == 0 branch can move x2. So
                        // while dy is nonzero, every hit goes through the dx == 0 branch.
                        if (dy == 0) {
                            if (dx > 0) {
                                if (y1 >= Map1Properties.rectStartingPoints[i][1] && y1 <= Map1Properties.rectEndingPoints[i][1]) {
                                    // The (int) cast drops any fractional part toward zero before
                                    // the value is stored in the float.
                                    x2 = (int) Map1Properties.rectStartingPoints[i][0];
                                    minX = Math.min(x1, x2);
                                    maxX = Math.max(x1, x2);
                                }
                            } else {
                                if (y1 >= Map1Properties.rectStartingPoints[i][1] && y1 <= Map1Properties.rectEndingPoints[i][1]) {
                                    x2 = (int) Map1Properties.rectEndingPoints[i][0];
                                    minX = Math.min(x1, x2);
                                    maxX = Math.max(x1, x2);
                                }
                            }
                        } else if (dx == 0) {
                            if (dy > 0) {
                                if (x1 >= Map1Properties.rectStartingPoints[i][0] && x1 <= Map1Properties.rectEndingPoints[i][0]) {
                                    y2 = (int) Map1Properties.rectStartingPoints[i][1];
                                    minY = Math.min(y1, y2);
                                    maxY = Math.max(y1, y2);
                                }
                            } else {
                                if (x1 >= Map1Properties.rectStartingPoints[i][0] && x1 <= Map1Properties.rectEndingPoints[i][0]) {
                                    y2 = (int) Map1Properties.rectEndingPoints[i][1];
                                    minY = Math.min(y1, y2);
                                    maxY = Math.max(y1, y2);
                                }
                            }
                        } else if (dx > 0) {
                            if (dy < 0) {
                                // Each factor is the cross product of the ray direction (a, b)
                                // with a corner relative to the start. A product <= 0 puts the
                                // left edge's two corners on opposite sides of the ray's line, or
                                // on it. A rightward ray tries the left edge first, then the edge
                                // facing its vertical direction.
                                if (((Map1Properties.rectStartingPoints[i][1] - y1) * a - (Map1Properties.rectStartingPoints[i][0] - x1) * b)
                                        * ((Map1Properties.rectEndingPoints[i][1] - y1) * a - (Map1Properties.rectStartingPoints[i][0] - x1) * b) <= 0) {
                                    x2 = (int) Map1Properties.rectStartingPoints[i][0];
                                    // This finds the point on the ray at x2. Start (0, 100),
                                    // direction (50, -100) and an edge at x = 20 give y2 = 100 +
                                    // (int)(-40) = 60.
                                    y2 = y1 + (int) (b * (x2 - x1) / a);
                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                } else if (((Map1Properties.rectEndingPoints[i][1] - y1) * a - (Map1Properties.rectStartingPoints[i][0] - x1) * b)
                                        * ((Map1Properties.rectEndingPoints[i][1] - y1) * a - (Map1Properties.rectEndingPoints[i][0] - x1) * b) <= 0) {
                                    y2 = (int) Map1Properties.rectEndingPoints[i][1];
                                    // Same interpolation along y. b is nonzero here because the dy
                                    // == 0 case is handled above.
                                    x2 = x1 + (int) (a * (y2 - y1) / b);
                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                }
                            } else {
                                if (((Map1Properties.rectStartingPoints[i][1] - y1) * a - (Map1Properties.rectStartingPoints[i][0] - x1) * b)
                                        * ((Map1Properties.rectEndingPoints[i][1] - y1) * a - (Map1Properties.rectStartingPoints[i][0] - x1) * b) <= 0) {
                                    x2 = (int) Map1Properties.rectStartingPoints[i][0];
                                    y2 = y1 + (int) (b * (x2 - x1) / a);
                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                } else if (((Map1Properties.rectStartingPoints[i][1] - y1) * a - (Map1Properties.rectStartingPoints[i][0] - x1) * b)
                                        * ((Map1Properties.rectStartingPoints[i][1] - y1) * a - (Map1Properties.rectEndingPoints[i][0] - x1) * b) <= 0) {
                                    y2 = (int) Map1Properties.rectStartingPoints[i][1];
                                    x2 = x1 + (int) (a * (y2 - y1) / b);
                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                }
                            }
                        } else {
                            if (dy < 0) {
                                if (((Map1Properties.rectStartingPoints[i][1] - y1) * a - (Map1Properties.rectEndingPoints[i][0] - x1) * b)
                                        * ((Map1Properties.rectEndingPoints[i][1] - y1) * a - (Map1Properties.rectEndingPoints[i][0] - x1) * b) <= 0) {
                                    x2 = (int) Map1Properties.rectEndingPoints[i][0];
                                    y2 = y1 + (int) (b * (x2 - x1) / a);
                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                } else if (((Map1Properties.rectEndingPoints[i][1] - y1) * a - (Map1Properties.rectStartingPoints[i][0] - x1) * b)
                                        * ((Map1Properties.rectEndingPoints[i][1] - y1) * a - (Map1Properties.rectEndingPoints[i][0] - x1) * b) <= 0) {
                                    y2 = (int) Map1Properties.rectEndingPoints[i][1];
                                    x2 = x1 + (int) (a * (y2 - y1) / b);
                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                }
                            } else {
                                if (((Map1Properties.rectStartingPoints[i][1] - y1) * a - (Map1Properties.rectEndingPoints[i][0] - x1) * b)
                                        * ((Map1Properties.rectEndingPoints[i][1] - y1) * a - (Map1Properties.rectEndingPoints[i][0] - x1) * b) <= 0) {
                                    x2 = (int) Map1Properties.rectEndingPoints[i][0];
                                    y2 = y1 + (int) (b * (x2 - x1) / a);
                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                } else if (((Map1Properties.rectStartingPoints[i][1] - y1) * a - (Map1Properties.rectStartingPoints[i][0] - x1) * b)
                                        * ((Map1Properties.rectStartingPoints[i][1] - y1) * a - (Map1Properties.rectEndingPoints[i][0] - x1) * b) <= 0) {
                                    y2 = (int) Map1Properties.rectStartingPoints[i][1];
                                    x2 = x1 + (int) (a * (y2 - y1) / b);
                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                }
                            }
                        }

                    }
                }

                // Unlike the bounce pass, this loop does not consult isSlantOnScreen, so every
                // slant can stop the ray.
                for (int i = 0; i < slantLength; i++) {
                    boolean inXRangeA = Map1Properties.slantRectStartingPoints[i][0] <= minX && Map1Properties.slantRectEndingPoints[i][0] >= minX;
                    boolean inXRangeB = Map1Properties.slantRectStartingPoints[i][0] <= maxX && Map1Properties.slantRectStartingPoints[i][0] >= minX;
                    boolean inYRangeA = Map1Properties.slantRectStartingPoints[i][1] <= minY && Map1Properties.slantRectEndingPoints[i][1] >= minY;
                    boolean inYRangeB = Map1Properties.slantRectStartingPoints[i][1] <= maxY && Map1Properties.slantRectStartingPoints[i][1] >= minY;

                    if ((inXRangeA || inXRangeB) && (inYRangeA || inYRangeB)) {


                        for (int j = 0; j < 4; j++) {

                            // dx and dy are recomputed per edge because a hit on the previous edge
                            // may already have shortened the ray.
                            float dx = x2 - x1;
                            // a and b are doubles, so the cross products below are evaluated in
                            // double precision.
                            double a = dx;
                            float dy = y2 - y1;
                            double b = dy;

                            // This is the same sign test as for rectangles, applied to edge j to
                            // (j + 1) % 4. The modulo closes the shape with the edge from corner 3
                            // to corner 0.
                            if (((Map1Properties.slantPoints[i][j][1] - y1) * a - (Map1Properties.slantPoints[i][j][0] - x1) * b)
                                    * ((Map1Properties.slantPoints[i][(j + 1) % 4][1] - y1) * a - (Map1Properties.slantPoints[i][(j + 1) % 4][0] - x1) * b) <= 0) {

                                // the edge crosses the ray's line: shorten the ray to the intersection if it lies ahead and closer

                                Point p = Calculation.lineLineIntersection(new Point((int) x1, (int) y1), new Point((int) x2, (int) y2),
                                        new Point((int) Map1Properties.slantPoints[i][j][0], (int) Map1Properties.slantPoints[i][j][1]), new Point((int) Map1Properties.slantPoints[i][(j + 1) % 4][0],
                                                (int) Map1Properties.slantPoints[i][(j + 1) % 4][1]));

                                // A result with both coordinates at Integer.MAX_VALUE is treated
                                // as no intersection. The two direction products keep p ahead of
                                // the start. Squared lengths are compared, so no square root is
                                // needed. Corners and ray ends were truncated to int for the Point
                                // call.
                                if ((p.x != Integer.MAX_VALUE || p.y != Integer.MAX_VALUE) && (p.x - x1) * dx >= 0 && (p.y - y1) * dy >= 0 &&
                                        ((p.x - x1) * (p.x - x1) + (p.y - y1) * (p.y - y1)) < (dx * dx + dy * dy)) {
                                    x2 = p.x;
                                    y2 = p.y;
                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                }
                            }

                        }

                    }
                }

                // Only y is moved, and x and the speed stay as set. If nothing was hit, y2 is
                // still getY() + 5000 and the throwable is placed there.
                base.setY(y2);

            }
        }
    }
    
}
