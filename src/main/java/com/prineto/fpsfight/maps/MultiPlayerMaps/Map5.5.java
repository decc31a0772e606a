package com.prineto.fpsfight.maps.MultiPlayerMaps;
import android.graphics.Point;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.throwables.Base;

/**
 * Throwable collision for this map. Straight walls are axis-aligned rects from Map5Properties;
 * slanted walls are four-corner shapes, each with its own bounding box.
 */
public class Map5 extends Maps {
    public MainActivity c;
    /**
     * Number of straight walls scanned. rectStartingPoints and rectEndingPoints need at least this
     * many entries.
     */
    private final int rectLength;
    /**
     * Number of slanted walls scanned. slantRectStartingPoints, slantRectEndingPoints and
     * slantPoints need at least this many entries.
     */
    private final int slantLength;
    /**
     * Indexed by slant number; only the bounce passes read it.
     */
    private final boolean[] isSlantOnScreen;

    /**
     * Changes the throwable's speed for the coming step so it bounces off walls that step would
     * reach. Straight walls come first, x then y, then slants against the corrected step. Position
     * is only changed by a molotov's height snap. Types other than the five handled here are left
     * untouched.
     */
    @Override
    public void throwableCorrection(Base throwable) {
        // Bounce the throwable off the straight and the slanted walls.
        if (throwable.getType() == Base.GRANADE || throwable.getType() == Base.SMOKE
                || throwable.getType() == Base.POISON_GAS || throwable.getType() == Base.MISSILE) {
            float xSpeed = throwable.getXSpeed();
            float ySpeed = throwable.getYSpeed();
            float x = throwable.getX();
            float y = throwable.getY();
            // x2 and y2 are the position after one step at the current speed. Every wall test
            // checks whether that single step crosses something.
            float x2 = x + xSpeed;
            float y2 = y + ySpeed;
            if (xSpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean shouldCheck = false;
                    // Only walls whose y span contains the current y, ends included, can block
                    // sideways motion. Start points are taken as the smaller x and y of each rect
                    // and end points as the larger.
                    if (Map5Properties.rectStartingPoints[i][1] <= y && Map5Properties.rectEndingPoints[i][1] >= y) {
                        shouldCheck = true;
                    } else if (Map5Properties.rectStartingPoints[i][1] <= y
                            && Map5Properties.rectEndingPoints[i][1] >= y) {
                        shouldCheck = true;
                    }
                    if (!shouldCheck)
                        if (y <= Map5Properties.rectStartingPoints[i][1]
                                && y >= Map5Properties.rectStartingPoints[i][1]) {
                            shouldCheck = true;
                        } else if (y <= Map5Properties.rectEndingPoints[i][1]
                                && y >= Map5Properties.rectEndingPoints[i][1]) {
                            shouldCheck = true;
                        }
                    if (shouldCheck) {
                        // A hit means the wall's left edge lies between the current x and the next
                        // x, inclusive. Example: x 100, xSpeed 30 and an edge at 120 give xSpeed
                        // -7.5 and x2 92.5. After the reversal x2 is below x, so no later wall in
                        // this loop can reverse it again.
                        if (Map5Properties.rectStartingPoints[i][0] >= x
                                && Map5Properties.rectStartingPoints[i][0] <= x2) {
                            xSpeed = -xSpeed * 0.5f * 0.5f;
                            x2 = x + xSpeed;
                        }
                    }
                }
            } else if (xSpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean shouldCheck = false;
                    if (Map5Properties.rectEndingPoints[i][1] >= y
                            && Map5Properties.rectStartingPoints[i][1] <= y) {
                        shouldCheck = true;
                    } else if (Map5Properties.rectEndingPoints[i][1] >= y
                            && Map5Properties.rectStartingPoints[i][1] <= y) {
                        shouldCheck = true;
                    }
                    if (!shouldCheck)
                        if (y >= Map5Properties.rectEndingPoints[i][1]
                                && y <= Map5Properties.rectEndingPoints[i][1]) {
                            shouldCheck = true;
                        } else if (y >= Map5Properties.rectStartingPoints[i][1]
                                && y <= Map5Properties.rectStartingPoints[i][1]) {
                            shouldCheck = true;
                        }
                    if (shouldCheck) {
                        // Mirror of the rightward case: the wall's right edge must lie between x2
                        // and x.
                        if (Map5Properties.rectEndingPoints[i][0] <= x
                                && Map5Properties.rectEndingPoints[i][0] >= x2) {
                            xSpeed = -xSpeed * 0.5f * 0.5f;
                            x2 = x + xSpeed;
                        }
                    }
                }
            }
            // The vertical pass tests the current x, not x2. A sideways bounce above therefore
            // does not change which walls are considered here.
            if (ySpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean shouldCheck = false;
                    if (Map5Properties.rectStartingPoints[i][0] <= x && Map5Properties.rectEndingPoints[i][0] >= x) {
                        shouldCheck = true;
                    } else if (Map5Properties.rectStartingPoints[i][0] <= x
                            && Map5Properties.rectEndingPoints[i][0] >= x) {
                        shouldCheck = true;
                    }
                    if (!shouldCheck)
                        if (x <= Map5Properties.rectStartingPoints[i][0]
                                && x >= Map5Properties.rectStartingPoints[i][0]) {
                            shouldCheck = true;
                        } else if (x <= Map5Properties.rectEndingPoints[i][0]
                                && x >= Map5Properties.rectEndingPoints[i][0]) {
                            shouldCheck = true;
                        }
                    if (shouldCheck) {
                        // The top edge must lie between y and y2. As in the x pass, there is at
                        // most one reversal per loop.
                        if (Map5Properties.rectStartingPoints[i][1] >= y
                                && Map5Properties.rectStartingPoints[i][1] <= y2) {
                            ySpeed = -ySpeed * 0.5f * 0.5f;
                            y2 = y + ySpeed;
                        }
                    }
                }
            } else if (ySpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean shouldCheck = false;
                    if (Map5Properties.rectEndingPoints[i][0] >= x
                            && Map5Properties.rectStartingPoints[i][0] <= x) {
                        shouldCheck = true;
                    } else if (Map5Properties.rectEndingPoints[i][0] >= x
                            && Map5Properties.rectStartingPoints[i][0] <= x) {
                        shouldCheck = true;
                    }
                    if (!shouldCheck)
                        if (x <= Map5Properties.rectEndingPoints[i][0]
                                && x >= Map5Properties.rectEndingPoints[i][0]) {
                            shouldCheck = true;
                        } else if (x >= Map5Properties.rectStartingPoints[i][0]
                                && x <= Map5Properties.rectStartingPoints[i][0]) {
                            shouldCheck = true;
                        }
                    if (shouldCheck) {
                        // The bottom edge must lie between y2 and y.
                        if (Map5Properties.rectEndingPoints[i][1] <= y
                                && Map5Properties.rectEndingPoints[i][1] >= y2) {
                            ySpeed = -ySpeed * 0.5f * 0.5f;
                            y2 = y + ySpeed;
                        }
                    }
                }
            }
            // check for Slanted Walls.
            for (int i = 0; i < slantLength; i++) {
                // Slants flagged off screen are never bounced off in this pass. The flag array
                // must have at least slantLength entries.
                if (!isSlantOnScreen[i])
                    continue;
                boolean shouldCheck = false;
                // Quick reject: the next point must lie in the slant's bounding box, ends
                // included. x2 and y2 already include any straight-wall bounce above, so slants
                // are tested against the corrected step.
                if (x2 >= Map5Properties.slantRectStartingPoints[i][0] && x2 <= Map5Properties.slantRectEndingPoints[i][0]) {
                    shouldCheck = true;
                } else if (x2 >= Map5Properties.slantRectStartingPoints[i][0] && x2 <= Map5Properties.slantRectEndingPoints[i][0]) {
                    shouldCheck = true;
                }
                if (shouldCheck)
                    if (y2 >= Map5Properties.slantRectStartingPoints[i][1] && y2 <= Map5Properties.slantRectEndingPoints[i][1])
                        shouldCheck = true;
                    else if (y2 >= Map5Properties.slantRectStartingPoints[i][1] && y2 <= Map5Properties.slantRectEndingPoints[i][1])
                        shouldCheck = true;
                    else
                        shouldCheck = false;
                if (shouldCheck) {
                    // Each test needs y2 exactly equal to a corner's y, because of the <= and >=
                    // pair. So this reversal only happens on exact float matches; in every other
                    // case the edge tests below decide.
                    if ((y2 <= Map5Properties.slantPoints[i][0][1] && y2 >= Map5Properties.slantPoints[i][0][1] && x2 < Map5Properties.slantPoints[i][1][0])
                            || (y2 <= Map5Properties.slantPoints[i][2][1] && y2 >= Map5Properties.slantPoints[i][2][1] && x2 > Map5Properties.slantPoints[i][1][0])) {
                        xSpeed = -xSpeed * 0.5f * 0.5f;
                        x2 = x + xSpeed;
                    } else if ((x2 <= Map5Properties.slantPoints[i][1][0] && x2 >= Map5Properties.slantPoints[i][1][0] && y2 < Map5Properties.slantPoints[i][2][1])
                            || (x2 <= Map5Properties.slantPoints[i][3][0] && x2 >= Map5Properties.slantPoints[i][3][0] && y2 > Map5Properties.slantPoints[i][2][1])) {
                        ySpeed = -ySpeed * 0.5f * 0.5f;
                        y2 = y + ySpeed;
                    } else {
                        // direction of the slanted edge that was hit
                        float segmentX;
                        float segmentY;
                        // Each edge test asks for the next point inside that edge's bounding box
                        // and on or beyond the line through its two corners, toward the middle of
                        // the shape. The boxes only open if corner 0 has the smallest x, corner 1
                        // the smallest y, corner 2 the largest x and corner 3 the largest y. The
                        // first edge that matches is the one used.
                        if (x2 >= Map5Properties.slantPoints[i][0][0] && x2 <= Map5Properties.slantPoints[i][1][0] && y2 <= Map5Properties.slantPoints[i][0][1] && y2 >= Map5Properties.slantPoints[i][1][1]
                                && (y2 - Map5Properties.slantPoints[i][0][1]) *
                                (Map5Properties.slantPoints[i][1][0] - Map5Properties.slantPoints[i][0][0]) >=
                                (Map5Properties.slantPoints[i][1][1] - Map5Properties.slantPoints[i][0][1]) *
                                        (x2 - Map5Properties.slantPoints[i][0][0])) {
                            segmentX = Map5Properties.slantPoints[i][0][0] - Map5Properties.slantPoints[i][1][0];
                            segmentY = Map5Properties.slantPoints[i][0][1] - Map5Properties.slantPoints[i][1][1];
                        } else if (x2 >= Map5Properties.slantPoints[i][1][0] && x2 <= Map5Properties.slantPoints[i][2][0] && y2 <= Map5Properties.slantPoints[i][2][1] && y2 >= Map5Properties.slantPoints[i][1][1]
                                && (y2 - Map5Properties.slantPoints[i][1][1]) *
                                (Map5Properties.slantPoints[i][2][0] - Map5Properties.slantPoints[i][1][0]) >=
                                (Map5Properties.slantPoints[i][2][1] - Map5Properties.slantPoints[i][1][1]) *
                                        (x2 - Map5Properties.slantPoints[i][1][0])) {
                            segmentX = Map5Properties.slantPoints[i][1][0] - Map5Properties.slantPoints[i][2][0];
                            segmentY = Map5Properties.slantPoints[i][1][1] - Map5Properties.slantPoints[i][2][1];
                        } else if (x2 >= Map5Properties.slantPoints[i][3][0] && x2 <= Map5Properties.slantPoints[i][2][0] && y2 <= Map5Properties.slantPoints[i][3][1] && y2 >= Map5Properties.slantPoints[i][2][1]
                                && (y2 - Map5Properties.slantPoints[i][2][1]) *
                                (Map5Properties.slantPoints[i][3][0] - Map5Properties.slantPoints[i][2][0]) >=
                                (Map5Properties.slantPoints[i][3][1] - Map5Properties.slantPoints[i][2][1]) *
                                        (x2 - Map5Properties.slantPoints[i][2][0])) {
                            segmentX = Map5Properties.slantPoints[i][2][0] - Map5Properties.slantPoints[i][3][0];
                            segmentY = Map5Properties.slantPoints[i][2][1] - Map5Properties.slantPoints[i][3][1];
                        } else if (x2 >= Map5Properties.slantPoints[i][0][0] && x2 <= Map5Properties.slantPoints[i][3][0] && y2 <= Map5Properties.slantPoints[i][3][1] && y2 >= Map5Properties.slantPoints[i][0][1]
                                && (y2 - Map5Properties.slantPoints[i][3][1]) *
                                (Map5Properties.slantPoints[i][0][0] - Map5Properties.slantPoints[i][3][0]) >=
                                (Map5Properties.slantPoints[i][0][1] - Map5Properties.slantPoints[i][3][1]) *
                                        (x2 - Map5Properties.slantPoints[i][3][0])) {
                            segmentX = Map5Properties.slantPoints[i][3][0] - Map5Properties.slantPoints[i][0][0];
                            segmentY = Map5Properties.slantPoints[i][3][1] - Map5Properties.slantPoints[i][0][1];
                        } else {
                            // The next point is inside the slant's box but passes no edge test,
                            // for example a box corner outside the shape. This slant then leaves
                            // the speed alone.
                            continue;
                        }
                        // Worked through, factor reduces to xSpeed: the numerator is
                        // xSpeed·(segmentX² + segmentY²)/segmentX and the divisor is (segmentX² +
                        // segmentY²)/segmentX. Example: segment (4, -2) and speed (3, 1) give
                        // cross 10 and factor 15/5 = 3, so the new speed is (1.5, -2). segmentX is
                        // a divisor, so each slanted edge needs two different x ends.
                        float cross = ySpeed * segmentX - xSpeed * segmentY;
                        float factor = (segmentX * xSpeed + segmentY * ySpeed - cross * segmentY / segmentX)
                                / (segmentY * segmentY / segmentX + segmentX);
                        xSpeed = factor * 0.5f;
                        // This equals (2·segmentY·xSpeed/segmentX − ySpeed)/2. A flat edge
                        // (segmentY 0) gives (xSpeed/2, −ySpeed/2).
                        ySpeed = (segmentY * factor - cross) / segmentX * 0.5f;
                        // update the endings.
                        y2 = y + ySpeed;
                        x2 = x + xSpeed;
                    }
                }
            }
            // Called even when no wall was hit, with the speeds unchanged.
            throwable.setSpeed(xSpeed, ySpeed, c);
        } else if (throwable.getType() == Base.MOLOTOV) {
            float xSpeed = throwable.getXSpeed();
            float ySpeed = throwable.getYSpeed();
            float x = throwable.getX();
            float y = throwable.getY();
            float x2 = x + xSpeed;
            float y2 = y + ySpeed;
            if (xSpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean shouldCheck = false;
                    if (Map5Properties.rectStartingPoints[i][1] <= y && Map5Properties.rectEndingPoints[i][1] >= y) {
                        shouldCheck = true;
                    } else if (Map5Properties.rectStartingPoints[i][1] <= y
                            && Map5Properties.rectEndingPoints[i][1] >= y) {
                        shouldCheck = true;
                    }
                    if (!shouldCheck)
                        if (y <= Map5Properties.rectStartingPoints[i][1]
                                && y >= Map5Properties.rectStartingPoints[i][1]) {
                            shouldCheck = true;
                        } else if (y <= Map5Properties.rectEndingPoints[i][1]
                                && y >= Map5Properties.rectEndingPoints[i][1]) {
                            shouldCheck = true;
                        }
                    if (shouldCheck) {
                        if (Map5Properties.rectStartingPoints[i][0] >= x
                                && Map5Properties.rectStartingPoints[i][0] <= x2) {
                            // 0.25f is the same damping as 0.5f * 0.5f for the other types.
                            xSpeed = -xSpeed * 0.25f;
                            x2 = x + xSpeed;
                        }
                    }
                }
            } else if (xSpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean shouldCheck = false;
                    if (Map5Properties.rectEndingPoints[i][1] >= y
                            && Map5Properties.rectStartingPoints[i][1] <= y) {
                        shouldCheck = true;
                    } else if (Map5Properties.rectEndingPoints[i][1] >= y
                            && Map5Properties.rectStartingPoints[i][1] <= y) {
                        shouldCheck = true;
                    }
                    if (!shouldCheck)
                        if (y >= Map5Properties.rectEndingPoints[i][1]
                                && y <= Map5Properties.rectEndingPoints[i][1]) {
                            shouldCheck = true;
                        } else if (y >= Map5Properties.rectStartingPoints[i][1]
                                && y <= Map5Properties.rectStartingPoints[i][1]) {
                            shouldCheck = true;
                        }
                    if (shouldCheck) {
                        if (Map5Properties.rectEndingPoints[i][0] <= x
                                && Map5Properties.rectEndingPoints[i][0] >= x2) {
                            xSpeed = -xSpeed * 0.25f;
                            x2 = x + xSpeed;
                        }
                    }
                }
            }
            if (ySpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean shouldCheck = false;
                    if (Map5Properties.rectStartingPoints[i][0] <= x && Map5Properties.rectEndingPoints[i][0] >= x) {
                        shouldCheck = true;
                    } else if (Map5Properties.rectStartingPoints[i][0] <= x && Map5Properties.rectEndingPoints[i][0] >= x) {
                        shouldCheck = true;
                    }
                    if (!shouldCheck)
                        if (x <= Map5Properties.rectStartingPoints[i][0]
                                && x >= Map5Properties.rectStartingPoints[i][0]) {
                            shouldCheck = true;
                        } else if (x <= Map5Properties.rectEndingPoints[i][0]
                                && x >= Map5Properties.rectEndingPoints[i][0]) {
                            shouldCheck = true;
                        }
                    if (shouldCheck) {
                        if (Map5Properties.rectStartingPoints[i][1] >= y
                                && Map5Properties.rectStartingPoints[i][1] <= y2) {
                            ySpeed = -ySpeed * 0.25f;
                            y2 = y + ySpeed;
                        }
                    }
                }
            } else if (ySpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean shouldCheck = false;
                    if (Map5Properties.rectEndingPoints[i][0] >= x
                            && Map5Properties.rectStartingPoints[i][0] <= x) {
                        shouldCheck = true;
                    } else if (Map5Properties.rectEndingPoints[i][0] >= x
                            && Map5Properties.rectStartingPoints[i][0] <= x) {
                        shouldCheck = true;
                    }
                    if (!shouldCheck)
                        if (x <= Map5Properties.rectEndingPoints[i][0]
                                && x >= Map5Properties.rectEndingPoints[i][0]) {
                            shouldCheck = true;
                        } else if (x >= Map5Properties.rectStartingPoints[i][0]
                                && x <= Map5Properties.rectStartingPoints[i][0]) {
                            shouldCheck = true;
                        }
                    if (shouldCheck) {
                        if (Map5Properties.rectEndingPoints[i][1] <= y
                                && Map5Properties.rectEndingPoints[i][1] >= y2) {
                            ySpeed = -ySpeed * 0.25f;
                            y2 = y + ySpeed;
                        }
                    }
                }
            }
            // check for Slanted Walls.
            for (int i = 0; i < slantLength; i++) {
                if (!isSlantOnScreen[i])
                    continue;
                boolean shouldCheck = false;
                if (x2 >= Map5Properties.slantRectStartingPoints[i][0] && x2 <= Map5Properties.slantRectEndingPoints[i][0]) {
                    shouldCheck = true;
                } else if (x2 >= Map5Properties.slantRectStartingPoints[i][0] && x2 <= Map5Properties.slantRectEndingPoints[i][0]) {
                    shouldCheck = true;
                }
                if (shouldCheck)
                    if (y2 >= Map5Properties.slantRectStartingPoints[i][1] && y2 <= Map5Properties.slantRectEndingPoints[i][1])
                        shouldCheck = true;
                    else if (y2 >= Map5Properties.slantRectStartingPoints[i][1] && y2 <= Map5Properties.slantRectEndingPoints[i][1])
                        shouldCheck = true;
                    else
                        shouldCheck = false;
                if (shouldCheck) {
                    if ((y2 <= Map5Properties.slantPoints[i][0][1] && y2 >= Map5Properties.slantPoints[i][0][1] && x2 < Map5Properties.slantPoints[i][1][0])
                            || (y2 <= Map5Properties.slantPoints[i][2][1] && y2 >= Map5Properties.slantPoints[i][2][1] && x2 > Map5Properties.slantPoints[i][1][0])) {
                        xSpeed = -xSpeed * 0.25f;
                        x2 = x + xSpeed;
                    } else if ((x2 <= Map5Properties.slantPoints[i][1][0] && x2 >= Map5Properties.slantPoints[i][1][0] && y2 < Map5Properties.slantPoints[i][2][1])
                            || (x2 <= Map5Properties.slantPoints[i][3][0] && x2 >= Map5Properties.slantPoints[i][3][0] && y2 > Map5Properties.slantPoints[i][2][1])) {
                        // Same exact-match rule as the x reversal above: x2 must equal corner 1's
                        // or corner 3's x.
                        ySpeed = -ySpeed * 0.25f;
                        y2 = y + ySpeed;
                    } else {
                        // direction of the slanted edge that was hit
                        float segmentX;
                        float segmentY;
                        if (x2 >= Map5Properties.slantPoints[i][0][0] && x2 <= Map5Properties.slantPoints[i][1][0] && y2 <= Map5Properties.slantPoints[i][0][1] && y2 >= Map5Properties.slantPoints[i][1][1]
                                && (y2 - Map5Properties.slantPoints[i][0][1]) *
                                (Map5Properties.slantPoints[i][1][0] - Map5Properties.slantPoints[i][0][0]) >=
                                (Map5Properties.slantPoints[i][1][1] - Map5Properties.slantPoints[i][0][1]) *
                                        (x2 - Map5Properties.slantPoints[i][0][0])) {
                            segmentX = Map5Properties.slantPoints[i][0][0] - Map5Properties.slantPoints[i][1][0];
                            segmentY = Map5Properties.slantPoints[i][0][1] - Map5Properties.slantPoints[i][1][1];
                        } else if (x2 >= Map5Properties.slantPoints[i][1][0] && x2 <= Map5Properties.slantPoints[i][2][0] && y2 <= Map5Properties.slantPoints[i][2][1] && y2 >= Map5Properties.slantPoints[i][1][1]
                                && (y2 - Map5Properties.slantPoints[i][1][1]) *
                                (Map5Properties.slantPoints[i][2][0] - Map5Properties.slantPoints[i][1][0]) >=
                                (Map5Properties.slantPoints[i][2][1] - Map5Properties.slantPoints[i][1][1]) *
                                        (x2 - Map5Properties.slantPoints[i][1][0])) {
                            segmentX = Map5Properties.slantPoints[i][1][0] - Map5Properties.slantPoints[i][2][0];
                            segmentY = Map5Properties.slantPoints[i][1][1] - Map5Properties.slantPoints[i][2][1];
                        } else if (x2 >= Map5Properties.slantPoints[i][3][0] && x2 <= Map5Properties.slantPoints[i][2][0] && y2 <= Map5Properties.slantPoints[i][3][1] && y2 >= Map5Properties.slantPoints[i][2][1]
                                && (y2 - Map5Properties.slantPoints[i][2][1]) *
                                (Map5Properties.slantPoints[i][3][0] - Map5Properties.slantPoints[i][2][0]) >=
                                (Map5Properties.slantPoints[i][3][1] - Map5Properties.slantPoints[i][2][1]) *
                                        (x2 - Map5Properties.slantPoints[i][2][0])) {
                            segmentX = Map5Properties.slantPoints[i][2][0] - Map5Properties.slantPoints[i][3][0];
                            segmentY = Map5Properties.slantPoints[i][2][1] - Map5Properties.slantPoints[i][3][1];
                        } else if (x2 >= Map5Properties.slantPoints[i][0][0] && x2 <= Map5Properties.slantPoints[i][3][0] && y2 <= Map5Properties.slantPoints[i][3][1] && y2 >= Map5Properties.slantPoints[i][0][1]
                                && (y2 - Map5Properties.slantPoints[i][3][1]) *
                                (Map5Properties.slantPoints[i][0][0] - Map5Properties.slantPoints[i][3][0]) >=
                                (Map5Properties.slantPoints[i][0][1] - Map5Properties.slantPoints[i][3][1]) *
                                        (x2 - Map5Properties.slantPoints[i][3][0])) {
                            segmentX = Map5Properties.slantPoints[i][3][0] - Map5Properties.slantPoints[i][0][0];
                            segmentY = Map5Properties.slantPoints[i][3][1] - Map5Properties.slantPoints[i][0][1];
                        } else {
                            // No edge matched, so this slant leaves the molotov's speed as it is.
                            continue;
                        }
                        float cross = ySpeed * segmentX - xSpeed * segmentY;
                        float factor = (segmentX * xSpeed + segmentY * ySpeed - cross * segmentY / segmentX)
                                / (segmentY * segmentY / segmentX + segmentX);
                        // Slanted edges halve the speed for every type, while straight walls and
                        // the exact-match faces keep a quarter.
                        xSpeed = factor * 0.5f;
                        ySpeed = (segmentY * factor - cross) / segmentX * 0.5f;
                        // update the endings.
                        x2 = x + xSpeed;
                        y2 = y + ySpeed;
                    }
                }
            }
            throwable.setSpeed(xSpeed, ySpeed, c);
            // When the speed changed, put the throwable onto the nearest wall below it.
            if (xSpeed != throwable.getXSpeed() || ySpeed != throwable.getYSpeed()) {
                // The probe runs straight down, from 20 above the throwable to 5000 below it, so a
                // surface the throwable has sunk up to 20 into is still found. If nothing is hit,
                // centerPointY stays at y + 5000 and the throwable is moved there.
                float startingPointX = throwable.getX();
                float startingPointY = throwable.getY() - 20;
                float centerPointX = throwable.getX();
                float centerPointY = throwable.getY() + 5000;
                // minX and maxX start as the throwable's x. minY and maxY shrink each time a
                // nearer surface is found, so later walls only pass the box test if they are
                // nearer.
                float minX = Math.min(startingPointX, centerPointX);
                float maxX = Math.max(startingPointX, centerPointX);
                float minY = Math.min(startingPointY, centerPointY);
                float maxY = Math.max(startingPointY, centerPointY);
                for (int i = 0; i < rectLength; i++) {
                    boolean shouldCheck = false;
                    // Box overlap on x: the wall spans the probe's x, or its left edge lies inside
                    // the probe's x range.
                    if (Map5Properties.rectStartingPoints[i][0] <= minX && Map5Properties.rectEndingPoints[i][0] >= minX) {
                        shouldCheck = true;
                    } else if (Map5Properties.rectStartingPoints[i][0] <= maxX && Map5Properties.rectStartingPoints[i][0] >= minX) {
                        shouldCheck = true;
                    }
                    // Box overlap on y: the wall spans the probe start, or its top lies within the
                    // current probe. Once the probe is shortened, walls below its end are rejected
                    // here.
                    if (shouldCheck)
                        if (Map5Properties.rectStartingPoints[i][1] <= minY && Map5Properties.rectEndingPoints[i][1] >= minY)
                            shouldCheck = true;
                        else if (Map5Properties.rectStartingPoints[i][1] <= maxY && Map5Properties.rectStartingPoints[i][1] >= minY)
                            shouldCheck = true;
                        else
                            shouldCheck = false;
                    if (shouldCheck) {
                        float x1 = startingPointX;
                        float y1 = startingPointY;
                        float endX = centerPointX;
                        float endY = centerPointY;
                        // With this fixed probe, a is always 0 and b is always 5020.
                        float a = endX - x1;
                        float b = endY - y1;
                        if (b == 0) {
                            if (a > 0) {
                                if (startingPointY >= Map5Properties.rectStartingPoints[i][1] && startingPointY <= Map5Properties.rectEndingPoints[i][1]) {
                                    centerPointX = (int) Map5Properties.rectStartingPoints[i][0];
                                    minX = Math.min(startingPointX, centerPointX);
                                    maxX = Math.max(startingPointX, centerPointX);
                                }
                            } else {
                                if (startingPointY >= Map5Properties.rectStartingPoints[i][1] && startingPointY <= Map5Properties.rectEndingPoints[i][1]) {
                                    centerPointX = (int) Map5Properties.rectEndingPoints[i][0];
                                    minX = Math.min(startingPointX, centerPointX);
                                    maxX = Math.max(startingPointX, centerPointX);
                                }
                            }
                        } else if (a == 0) {
                            if (b > 0) {
                                // A wall spanning the throwable's x cuts the probe at its top
                                // edge, truncated to int. If the probe starts inside a wall, the
                                // end moves up to that wall's top, above the probe start.
                                if (startingPointX >= Map5Properties.rectStartingPoints[i][0] && startingPointX <= Map5Properties.rectEndingPoints[i][0]) {
                                    centerPointY = (int) Map5Properties.rectStartingPoints[i][1];
                                    minY = Math.min(startingPointY, centerPointY);
                                    maxY = Math.max(startingPointY, centerPointY);
                                }
                            } else {
                                if (startingPointX >= Map5Properties.rectStartingPoints[i][0] && startingPointX <= Map5Properties.rectEndingPoints[i][0]) {
                                    centerPointY = (int) Map5Properties.rectEndingPoints[i][1];
                                    minY = Math.min(startingPointY, centerPointY);
                                    maxY = Math.max(startingPointY, centerPointY);
                                }
                            }
                        } else {
                            if (a > 0) {
                                if (b < 0) {
                                    if (((double) (Map5Properties.rectStartingPoints[i][1] - y1) * a - (double) (Map5Properties.rectStartingPoints[i][0] - x1) * b) *
                                            ((double) (Map5Properties.rectEndingPoints[i][1] - y1) * a - (double) (Map5Properties.rectStartingPoints[i][0] - x1) * b) <= 0) {
                                        centerPointX = (int) Map5Properties.rectStartingPoints[i][0];
                                        centerPointY = (int) (b * (double) (centerPointX - x1) / a) + y1;
                                        minX = Math.min(startingPointX, centerPointX);
                                        minY = Math.min(startingPointY, centerPointY);
                                        maxX = Math.max(startingPointX, centerPointX);
                                        maxY = Math.max(startingPointY, centerPointY);
                                    } else if (((double) (Map5Properties.rectEndingPoints[i][1] - y1) * a - (double) (Map5Properties.rectStartingPoints[i][0] - x1) * b) *
                                            ((double) (Map5Properties.rectEndingPoints[i][1] - y1) * a - (double) (Map5Properties.rectEndingPoints[i][0] - x1) * b) <= 0) {
                                        centerPointY = (int) Map5Properties.rectEndingPoints[i][1];
                                        centerPointX = (int) (a * (double) (centerPointY - y1) / b) + x1;
                                        minX = Math.min(startingPointX, centerPointX);
                                        minY = Math.min(startingPointY, centerPointY);
                                        maxX = Math.max(startingPointX, centerPointX);
                                        maxY = Math.max(startingPointY, centerPointY);
                                    }
                                } else {
                                    if (((double) (Map5Properties.rectStartingPoints[i][1] - y1) * a - (double) (Map5Properties.rectStartingPoints[i][0] - x1) * b) *
                                            ((double) (Map5Properties.rectEndingPoints[i][1] - y1) * a - (double) (Map5Properties.rectStartingPoints[i][0] - x1) * b) <= 0) {
                                        centerPointX = (int) Map5Properties.rectStartingPoints[i][0];
                                        centerPointY = y1 + (int) (b * (double) (centerPointX - x1) / a);
                                        minX = Math.min(startingPointX, centerPointX);
                                        minY = Math.min(startingPointY, centerPointY);
                                        maxX = Math.max(startingPointX, centerPointX);
                                        maxY = Math.max(startingPointY, centerPointY);
                                    } else if (((double) (Map5Properties.rectStartingPoints[i][1] - y1) * a - (double) (Map5Properties.rectStartingPoints[i][0] - x1) * b) *
                                            ((double) (Map5Properties.rectStartingPoints[i][1] - y1) * a - (double) (Map5Properties.rectEndingPoints[i][0] - x1) * b) <= 0) {
                                        centerPointY = (int) Map5Properties.rectStartingPoints[i][1];
                                        centerPointX = (int) (a * (double) (centerPointY - y1) / b) + x1;
                                        minX = Math.min(startingPointX, centerPointX);
                                        minY = Math.min(startingPointY, centerPointY);
                                        maxX = Math.max(startingPointX, centerPointX);
                                        maxY = Math.max(startingPointY, centerPointY);
                                    }
                                }
                            } else {
                                if (b < 0) {
                                    if (((double) (Map5Properties.rectStartingPoints[i][1] - y1) * a - (double) (Map5Properties.rectEndingPoints[i][0] - x1) * b) *
                                            ((double) (Map5Properties.rectEndingPoints[i][1] - y1) * a - (double) (Map5Properties.rectEndingPoints[i][0] - x1) * b) <= 0) {
                                        centerPointX = (int) Map5Properties.rectEndingPoints[i][0];
                                        centerPointY = y1 + (int) (b * (double) (centerPointX - x1) / a);
                                        minX = Math.min(startingPointX, centerPointX);
                                        minY = Math.min(startingPointY, centerPointY);
                                        maxX = Math.max(startingPointX, centerPointX);
                                        maxY = Math.max(startingPointY, centerPointY);
                                    } else if (((double) (Map5Properties.rectEndingPoints[i][1] - y1) * a - (double) (Map5Properties.rectStartingPoints[i][0] - x1) * b) *
                                            ((double) (Map5Properties.rectEndingPoints[i][1] - y1) * a - (double) (Map5Properties.rectEndingPoints[i][0] - x1) * b) <= 0) {
                                        centerPointY = (int) Map5Properties.rectEndingPoints[i][1];
                                        centerPointX = (int) (a * (double) (centerPointY - y1) / b) + x1;
                                        minX = Math.min(startingPointX, centerPointX);
                                        minY = Math.min(startingPointY, centerPointY);
                                        maxX = Math.max(startingPointX, centerPointX);
                                        maxY = Math.max(startingPointY, centerPointY);
                                    }
                                } else {
                                    if (((double) (Map5Properties.rectStartingPoints[i][1] - y1) * a - (double) (Map5Properties.rectEndingPoints[i][0] - x1) * b) *
                                            ((double) (Map5Properties.rectEndingPoints[i][1] - y1) * a - (double) (Map5Properties.rectEndingPoints[i][0] - x1) * b) <= 0) {
                                        centerPointX = (int) Map5Properties.rectEndingPoints[i][0];
                                        centerPointY = (int) (b * (double) (centerPointX - x1) / a) + y1;
                                        minX = Math.min(startingPointX, centerPointX);
                                        minY = Math.min(startingPointY, centerPointY);
                                        maxX = Math.max(startingPointX, centerPointX);
                                        maxY = Math.max(startingPointY, centerPointY);
                                    } else if (((double) (Map5Properties.rectStartingPoints[i][1] - y1) * a - (double) (Map5Properties.rectStartingPoints[i][0] - x1) * b) *
                                            ((double) (Map5Properties.rectStartingPoints[i][1] - y1) * a - (double) (Map5Properties.rectEndingPoints[i][0] - x1) * b) <= 0) {
                                        centerPointY = (int) Map5Properties.rectStartingPoints[i][1];
                                        centerPointX = (int) (a * (double) (centerPointY - y1) / b) + x1;
                                        minX = Math.min(startingPointX, centerPointX);
                                        minY = Math.min(startingPointY, centerPointY);
                                        maxX = Math.max(startingPointX, centerPointX);
                                        maxY = Math.max(startingPointY, centerPointY);
                                    }
                                }
                            }
                        }
                    }
                }
                // Slants are checked after the straight walls, against the already shortened
                // probe. Unlike the bounce pass, this loop does not skip slants flagged off
                // screen.
                for (int i = 0; i < slantLength; i++) {
                    boolean shouldCheck = false;
                    if (Map5Properties.slantRectStartingPoints[i][0] <= minX && Map5Properties.slantRectEndingPoints[i][0] >= minX) {
                        shouldCheck = true;
                    } else if (Map5Properties.slantRectStartingPoints[i][0] <= maxX && Map5Properties.slantRectStartingPoints[i][0] >= minX) {
                        shouldCheck = true;
                    }
                    if (shouldCheck)
                        if (Map5Properties.slantRectStartingPoints[i][1] <= minY && Map5Properties.slantRectEndingPoints[i][1] >= minY)
                            shouldCheck = true;
                        else if (Map5Properties.slantRectStartingPoints[i][1] <= maxY && Map5Properties.slantRectStartingPoints[i][1] >= minY)
                            shouldCheck = true;
                        else
                            shouldCheck = false;
                    if (shouldCheck) {
                        // Walks the four edges from corner k to corner k+1, wrapping from 3 back
                        // to 0.
                        for (int k = 0; k < 4; k++) {
                            float diffX = centerPointX - startingPointX;
                            float diffY = centerPointY - startingPointY;
                            // side1 and side2 are cross products, computed in double, that place
                            // each edge corner on one side of the probe line or the other. A
                            // product of zero or less means the edge touches or crosses that line.
                            double side1 = (double) (Map5Properties.slantPoints[i][k][1] - startingPointY) * diffX -
                                    (double) (Map5Properties.slantPoints[i][k][0] - startingPointX) * diffY;
                            double side2 = (double) (Map5Properties.slantPoints[i][(k + 1) % 4][1] - startingPointY) * diffX -
                                    (double) (Map5Properties.slantPoints[i][(k + 1) % 4][0] - startingPointX) * diffY;
                            if (side1 * side2 <= 0) {
                                // Coordinates are truncated to int for the intersection, so the
                                // snapped height is a whole number.
                                Point p = Calculation.lineLineIntersection(new Point((int) startingPointX, (int) startingPointY), new Point((int) centerPointX, (int) centerPointY),
                                        new Point((int) Map5Properties.slantPoints[i][k][0], (int) Map5Properties.slantPoints[i][k][1]),
                                        new Point((int) Map5Properties.slantPoints[i][(k + 1) % 4][0], (int) Map5Properties.slantPoints[i][(k + 1) % 4][1]));
                                // A result of Integer.MAX_VALUE in both coordinates is treated as
                                // no intersection.
                                if (p.x == Integer.MAX_VALUE && p.y == Integer.MAX_VALUE) continue;
                                // Keeps only points ahead of the probe start and nearer than the
                                // current end. Each accepted hit shortens the probe for the
                                // remaining edges and slants.
                                if ((p.x - startingPointX) * diffX >= 0 && (p.y - startingPointY) * diffY >= 0) {
                                    if ((p.x - startingPointX) * (p.x - startingPointX) + (p.y - startingPointY) * (p.y - startingPointY) <
                                            diffX * diffX + diffY * diffY) {
                                        centerPointX = p.x;
                                        centerPointY = p.y;
                                        minX = Math.min(startingPointX, centerPointX);
                                        minY = Math.min(startingPointY, centerPointY);
                                        maxX = Math.max(startingPointX, centerPointX);
                                        maxY = Math.max(startingPointY, centerPointY);
                                    }
                                }
                            }
                        }
                    }
                }
                // set height.
                throwable.setY(centerPointY);
            }
        }
    }
}
