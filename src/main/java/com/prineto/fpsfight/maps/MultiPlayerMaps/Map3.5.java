package com.prineto.fpsfight.maps.MultiPlayerMaps;
import android.graphics.Point;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.throwables.Base;

/**
 * A map whose walls come from Map3Properties: rectangles given by start and end corners, and
 * four-point slanted shapes, each with a bounding rectangle. Index 0 holds x and index 1 holds y.
 * The span tests assume the start holds the smaller value on each axis.
 */
public class Map3 extends Maps {
    /**
     * Holds one flag per slant, at the same index as slantPoints. Only slants flagged true take
     * part in the bounce checks.
     */
    private final boolean[] isSlantOnScreen;

    /**
     * The number of rectangles the loops read; it must not exceed the length of rectStartingPoints
     * or rectEndingPoints.
     */
    private final int rectLength;
    /**
     * The number of slants the loops read; it must not exceed the length of slantPoints or of
     * either slant rectangle array.
     */
    private final int slantLength;

    /**
     * Passed on to every setSpeed call.
     */
    public MainActivity c;

    /**
     * Adjusts b's speed for its next step so that it bounces off this map's rectangles and slanted
     * shapes. A flat hit reverses the crossing axis at a quarter of its speed; an angled slant hit
     * applies the edge formula at half speed.
     */
    @Override
    public void throwableCorrection(Base b) {
        // Grenade, smoke, poison gas and missile share the bounce rules below. MOLOTOV repeats
        // them and adds a drop, and any other type passes through untouched.
        if (b.getType() == Base.GRANADE || b.getType() == Base.SMOKE || b.getType() == Base.POISON_GAS ||
                b.getType() == Base.MISSILE) {
            float xSpeed = b.getXSpeed();
            float ySpeed = b.getYSpeed();
            float x = b.getX();
            float y = b.getY();
            // newX and newY are where b would be after one step; the wall tests look between them
            // and the current position.
            float newX = x + xSpeed;
            float newY = y + ySpeed;
            // With a zero xSpeed, neither x pass runs.
            if (xSpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    // hitX holds when y lies inside the rectangle's vertical span, bounds
                    // inclusive. hitY holds only when y equals the rectangle's top or bottom
                    // exactly.
                    boolean hitX = (Map3Properties.rectStartingPoints[i][1] <= y &&
                            Map3Properties.rectEndingPoints[i][1] >= y) ||
                            (Map3Properties.rectStartingPoints[i][1] <= y &&
                                    Map3Properties.rectEndingPoints[i][1] >= y);
                    boolean hitY = (y <= Map3Properties.rectStartingPoints[i][1] &&
                            y >= Map3Properties.rectStartingPoints[i][1]) ||
                            (y <= Map3Properties.rectEndingPoints[i][1] && y >= Map3Properties.rectEndingPoints[i][1]);
                    boolean hit = hitX || hitY;
                    // A hit needs the rectangle's left edge to lie between the current x and newX
                    // inclusive, so a wall is caught even when one step would jump past it.
                    if (hit) {
                        //moving right, hits the left side
                        if (Map3Properties.rectStartingPoints[i][0] >= x && Map3Properties.rectStartingPoints[i][0] <= newX) {
                            // The speed reverses and keeps a quarter of its size: 8 becomes -2.
                            xSpeed = -xSpeed * 0.25f;
                            // After the flip, newX is below x, so no later rectangle in this loop
                            // can match; x bounces at most once here.
                            newX = x + xSpeed;
                        }
                    }
                }
            } else if (xSpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean hitX =
                            (Map3Properties.rectEndingPoints[i][1] >= y && Map3Properties.rectStartingPoints[i][1] <= y) ||
                                    (Map3Properties.rectEndingPoints[i][1] >= y && Map3Properties.rectStartingPoints[i][1] <= y);
                    boolean hitY = (y >= Map3Properties.rectEndingPoints[i][1] && y <= Map3Properties.rectEndingPoints[i][1]) ||
                            (y >= Map3Properties.rectStartingPoints[i][1] && y <= Map3Properties.rectStartingPoints[i][1]);
                    boolean hit = hitX || hitY;
                    if (hit) {
                        //moving left, hits the right side
                        if (Map3Properties.rectEndingPoints[i][0] <= x && Map3Properties.rectEndingPoints[i][0] >= newX) {
                            // This mirrors the rule above: -8 becomes 2, newX then exceeds x, and
                            // no further rectangle in this loop matches.
                            xSpeed = -xSpeed * 0.25f;
                            newX = x + xSpeed;
                        }
                    }
                }
            }
            // The y pass runs after the x pass but tests overlap against the original x, not newX;
            // only newY is carried forward.
            if (ySpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean hitX =
                            (Map3Properties.rectStartingPoints[i][0] <= x && Map3Properties.rectEndingPoints[i][0] >= x) ||
                                    (Map3Properties.rectStartingPoints[i][0] <= x && Map3Properties.rectEndingPoints[i][0] >= x);
                    boolean hitY = (x <= Map3Properties.rectStartingPoints[i][0] &&
                            x >= Map3Properties.rectStartingPoints[i][0]) ||
                            (x <= Map3Properties.rectEndingPoints[i][0] && x >= Map3Properties.rectEndingPoints[i][0]);
                    boolean hit = hitX || hitY;
                    if (hit) {
                        // A top edge lying between y and newY inclusive counts as crossed. As with
                        // x, after the flip newY drops below y, and this loop cannot bounce again.
                        if (Map3Properties.rectStartingPoints[i][1] >= y && Map3Properties.rectStartingPoints[i][1] <= newY) {
                            ySpeed = -ySpeed * 0.25f;
                            newY = y + ySpeed;
                        }
                    }
                }
            } else if (ySpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean hitX =
                            (Map3Properties.rectEndingPoints[i][0] >= x && Map3Properties.rectStartingPoints[i][0] <= x) ||
                                    (Map3Properties.rectEndingPoints[i][0] >= x && Map3Properties.rectStartingPoints[i][0] <= x);
                    boolean hitY = (x <= Map3Properties.rectEndingPoints[i][0] &&
                            x >= Map3Properties.rectEndingPoints[i][0]) ||
                            (x >= Map3Properties.rectStartingPoints[i][0] && x <= Map3Properties.rectStartingPoints[i][0]);
                    boolean hit = hitX || hitY;
                    if (hit) {
                        // This mirrors the top-edge test for upward motion through a bottom edge.
                        if (Map3Properties.rectEndingPoints[i][1] <= y && Map3Properties.rectEndingPoints[i][1] >= newY) {
                            ySpeed = -ySpeed * 0.25f;
                            newY = y + ySpeed;
                        }
                    }
                }
            }

            // Slant checks use newX and newY, which already include any rectangle bounce from
            // above.
            for (int i = 0; i < slantLength; i++) {
                if (isSlantOnScreen[i]) {
                    boolean hitsX = (newX >= Map3Properties.slantRectStartingPoints[i][0] &&
                            newX <= Map3Properties.slantRectEndingPoints[i][0]) ||
                            (newX >= Map3Properties.slantRectStartingPoints[i][0] &&
                                    newX <= Map3Properties.slantRectEndingPoints[i][0]);
                    boolean hitsY = (newY >= Map3Properties.slantRectStartingPoints[i][1] &&
                            newY <= Map3Properties.slantRectEndingPoints[i][1]) ||
                            (newY >= Map3Properties.slantRectStartingPoints[i][1] &&
                                    newY <= Map3Properties.slantRectEndingPoints[i][1]);
                    // A bounding box test on the slant's rectangle runs before the per-edge tests.
                    if (hitsX && hitsY) {
                        //hits
                        if (((newY <= Map3Properties.slantPoints[i][0][1] && newY >= Map3Properties.slantPoints[i][0][1]) &&
                                newX < Map3Properties.slantPoints[i][1][0]) ||
                                ((newY <= Map3Properties.slantPoints[i][2][1] && newY >= Map3Properties.slantPoints[i][2][1]) &&
                                        newX > Map3Properties.slantPoints[i][1][0])) {
                            // When newY sits exactly on point 0's y to the left of point 1, or
                            // exactly on point 2's y to the right of point 1, only xSpeed flips,
                            // as for an upright wall.
                            xSpeed = -xSpeed * 0.25f;
                            newX = x + xSpeed;
                        } else if (((newX <= Map3Properties.slantPoints[i][1][0] && newX >= Map3Properties.slantPoints[i][1][0]) &&
                                newY < Map3Properties.slantPoints[i][2][1]) ||
                                ((newX <= Map3Properties.slantPoints[i][3][0] && newX >= Map3Properties.slantPoints[i][3][0]) &&
                                        newY > Map3Properties.slantPoints[i][2][1])) {
                            // When newX sits exactly on point 1's or point 3's x, on the matching
                            // side of point 2's y, only ySpeed flips, as for a flat wall.
                            ySpeed = -ySpeed * 0.25f;
                            newY = y + ySpeed;
                        } else {
                            //get slant line
                            float dx;
                            float dy;

                            if (newX >= Map3Properties.slantPoints[i][0][0] &&
                                    newX <= Map3Properties.slantPoints[i][1][0] &&
                                    newY <= Map3Properties.slantPoints[i][0][1] &&
                                    newY >= Map3Properties.slantPoints[i][1][1] &&
                                    (newY - Map3Properties.slantPoints[i][0][1]) * (Map3Properties.slantPoints[i][1][0] -
                                            Map3Properties.slantPoints[i][0][0]) >=
                                            (Map3Properties.slantPoints[i][1][1] - Map3Properties.slantPoints[i][0][1]) *
                                                    (newX - Map3Properties.slantPoints[i][0][0])) {
                                //hits point 0 to point 1
                                //hits top left side
                                dx = Map3Properties.slantPoints[i][0][0] -
                                        Map3Properties.slantPoints[i][1][0];
                                // Each branch picks one edge running from point A to point B. The
                                // position must lie within that edge's x and y span, and the test
                                // (newY - Ay) * (Bx - Ax) >= (By - Ay) * (newX - Ax) must put it
                                // on one side of line A-B, boundary included. dx and dy are always
                                // A minus B.
                                dy = Map3Properties.slantPoints[i][0][1] -
                                        Map3Properties.slantPoints[i][1][1];
                            } else if (newX >= Map3Properties.slantPoints[i][1][0] &&
                                    newX <= Map3Properties.slantPoints[i][2][0] &&
                                    newY <= Map3Properties.slantPoints[i][2][1] &&
                                    newY >= Map3Properties.slantPoints[i][1][1] &&
                                    (newY - Map3Properties.slantPoints[i][1][1]) * (Map3Properties.slantPoints[i][2][0] -
                                            Map3Properties.slantPoints[i][1][0]) >=
                                            (Map3Properties.slantPoints[i][2][1] - Map3Properties.slantPoints[i][1][1]) *
                                                    (newX - Map3Properties.slantPoints[i][1][0])) {
                                //hits top right side
                                dx = Map3Properties.slantPoints[i][1][0] -
                                        Map3Properties.slantPoints[i][2][0];
                                dy = Map3Properties.slantPoints[i][1][1] -
                                        Map3Properties.slantPoints[i][2][1];
                            } else if (newX >= Map3Properties.slantPoints[i][3][0] &&
                                    newX <= Map3Properties.slantPoints[i][2][0] &&
                                    newY <= Map3Properties.slantPoints[i][3][1] &&
                                    newY >= Map3Properties.slantPoints[i][2][1] &&
                                    (newY - Map3Properties.slantPoints[i][2][1]) * (Map3Properties.slantPoints[i][3][0] -
                                            Map3Properties.slantPoints[i][2][0]) >=
                                            (Map3Properties.slantPoints[i][3][1] - Map3Properties.slantPoints[i][2][1]) *
                                                    (newX - Map3Properties.slantPoints[i][2][0])) {
                                //hits bottom right side
                                dx = Map3Properties.slantPoints[i][2][0] -
                                        Map3Properties.slantPoints[i][3][0];
                                dy = Map3Properties.slantPoints[i][2][1] -
                                        Map3Properties.slantPoints[i][3][1];
                            } else if (newX >= Map3Properties.slantPoints[i][0][0] &&
                                    newX <= Map3Properties.slantPoints[i][3][0] &&
                                    newY <= Map3Properties.slantPoints[i][3][1] &&
                                    newY >= Map3Properties.slantPoints[i][0][1] &&
                                    (newY - Map3Properties.slantPoints[i][3][1]) * (Map3Properties.slantPoints[i][0][0] -
                                            Map3Properties.slantPoints[i][3][0]) >=
                                            (Map3Properties.slantPoints[i][0][1] - Map3Properties.slantPoints[i][3][1]) *
                                                    (newX - Map3Properties.slantPoints[i][3][0])) {
                                //hits bottom left side
                                dx = Map3Properties.slantPoints[i][3][0] -
                                        Map3Properties.slantPoints[i][0][0];
                                dy = Map3Properties.slantPoints[i][3][1] -
                                        Map3Properties.slantPoints[i][0][1];
                            } else {
                                // The position is inside the slant's box but past none of its four
                                // edges, so this slant leaves the speed unchanged.
                                continue;
                            }
                            // This step replaces the speed using the edge direction (dx, dy). k1
                            // is the cross term ySpeed*dx - xSpeed*dy. When dx is nonzero, k
                            // reduces algebraically to the incoming xSpeed, so the new xSpeed is
                            // half the old one and the new ySpeed is half of (2*dy*xSpeed/dx -
                            // ySpeed). Example: dx = 2, dy = 1 and speed (4, -2) give k1 = -8, k =
                            // 4 and a new speed of (2, 3).
                            float k1 = ySpeed * dx - xSpeed * dy;
                            // Both k and the new ySpeed divide by dx. An edge whose two ends share
                            // the same x therefore yields float infinity or NaN here, not an
                            // exception.
                            float k = (xSpeed * dx + ySpeed * dy - k1 * dy / dx) / (dy * dy / dx + dx);
                            xSpeed = k * 0.5f;
                            ySpeed = (dy * k - k1) / dx * 0.5f;
                            // The position is recomputed from the new speed, so the remaining
                            // slants are tested against where b will now go.
                            newY = y + ySpeed;
                            newX = x + xSpeed;
                        }
                    }
                }
            }
            // setSpeed is called even when nothing was hit. The position itself is not changed in
            // this branch.
            b.setSpeed(xSpeed, ySpeed, c);
        } else if (b.getType() == Base.MOLOTOV) {
            float xSpeed = b.getXSpeed();
            float ySpeed = b.getYSpeed();
            float x = b.getX();
            float y = b.getY();
            float newX = x + xSpeed;
            float newY = y + ySpeed;
            if (xSpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean hitX = (Map3Properties.rectStartingPoints[i][1] <= y &&
                            Map3Properties.rectEndingPoints[i][1] >= y) ||
                            (Map3Properties.rectStartingPoints[i][1] <= y &&
                                    Map3Properties.rectEndingPoints[i][1] >= y);
                    boolean hitY = (y <= Map3Properties.rectStartingPoints[i][1] &&
                            y >= Map3Properties.rectStartingPoints[i][1]) ||
                            (y <= Map3Properties.rectEndingPoints[i][1] && y >= Map3Properties.rectEndingPoints[i][1]);
                    if ((hitX || hitY)) {
                        //moving right, hits the left side
                        if (Map3Properties.rectStartingPoints[i][0] >= x && Map3Properties.rectStartingPoints[i][0] <= newX) {
                            xSpeed = -xSpeed * 0.25f;
                            newX = x + xSpeed;
                        }
                    }
                }
            } else if (xSpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean hitX =
                            (Map3Properties.rectEndingPoints[i][1] >= y && Map3Properties.rectStartingPoints[i][1] <= y) ||
                                    (Map3Properties.rectEndingPoints[i][1] >= y && Map3Properties.rectStartingPoints[i][1] <= y);
                    boolean hitY = (y >= Map3Properties.rectEndingPoints[i][1] && y <= Map3Properties.rectEndingPoints[i][1]) ||
                            (y >= Map3Properties.rectStartingPoints[i][1] && y <= Map3Properties.rectStartingPoints[i][1]);
                    if ((hitX || hitY)) {
                        //moving left, hits the right side
                        if (Map3Properties.rectEndingPoints[i][0] <= x && Map3Properties.rectEndingPoints[i][0] >= newX) {
                            xSpeed = -xSpeed * 0.25f;
                            newX = x + xSpeed;
                        }
                    }
                }
            }
            if (ySpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean hitX =
                            (Map3Properties.rectStartingPoints[i][0] <= x && Map3Properties.rectEndingPoints[i][0] >= x) ||
                                    (Map3Properties.rectStartingPoints[i][0] <= x && Map3Properties.rectEndingPoints[i][0] >= x);
                    boolean hitY = (x <= Map3Properties.rectStartingPoints[i][0] &&
                            x >= Map3Properties.rectStartingPoints[i][0]) ||
                            (x <= Map3Properties.rectEndingPoints[i][0] && x >= Map3Properties.rectEndingPoints[i][0]);
                    if ((hitX || hitY)) {
                        if (Map3Properties.rectStartingPoints[i][1] >= y && Map3Properties.rectStartingPoints[i][1] <= newY) {
                            ySpeed = -ySpeed * 0.25f;
                            newY = y + ySpeed;
                        }
                    }
                }
            } else if (ySpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean hitX =
                            (Map3Properties.rectEndingPoints[i][0] >= x && Map3Properties.rectStartingPoints[i][0] <= x) ||
                                    (Map3Properties.rectEndingPoints[i][0] >= x && Map3Properties.rectStartingPoints[i][0] <= x);
                    boolean hitY = (x <= Map3Properties.rectEndingPoints[i][0] &&
                            x >= Map3Properties.rectEndingPoints[i][0]) ||
                            (x >= Map3Properties.rectStartingPoints[i][0] && x <= Map3Properties.rectStartingPoints[i][0]);
                    if ((hitX || hitY)) {
                        if (Map3Properties.rectEndingPoints[i][1] <= y && Map3Properties.rectEndingPoints[i][1] >= newY) {
                            ySpeed = -ySpeed * 0.25f;
                            newY = y + ySpeed;
                        }
                    }
                }
            }
            for (int i = 0; i < slantLength; i++) {
                if (isSlantOnScreen[i]) {
                    boolean hitsX = newX >= Map3Properties.slantRectStartingPoints[i][0] &&
                            newX <= Map3Properties.slantRectEndingPoints[i][0] ||
                            newX >= Map3Properties.slantRectStartingPoints[i][0] &&
                                    newX <= Map3Properties.slantRectEndingPoints[i][0];
                    boolean hitsY = newY >= Map3Properties.slantRectStartingPoints[i][1] &&
                            newY <= Map3Properties.slantRectEndingPoints[i][1] ||
                            newY >= Map3Properties.slantRectStartingPoints[i][1] &&
                                    newY <= Map3Properties.slantRectEndingPoints[i][1];
                    if (hitsX && hitsY) {
                        //hits
                        if (((newY <= Map3Properties.slantPoints[i][0][1] && newY >= Map3Properties.slantPoints[i][0][1]) &&
                                newX < Map3Properties.slantPoints[i][1][0]) ||
                                ((newY <= Map3Properties.slantPoints[i][2][1] && newY >= Map3Properties.slantPoints[i][2][1]) &&
                                        newX > Map3Properties.slantPoints[i][1][0])) {
                            xSpeed = -xSpeed * 0.25f;
                            newX = x + xSpeed;
                        } else if (((newX <= Map3Properties.slantPoints[i][1][0] && newX >= Map3Properties.slantPoints[i][1][0]) &&
                                newY < Map3Properties.slantPoints[i][2][1]) ||
                                ((newX <= Map3Properties.slantPoints[i][3][0] && newX >= Map3Properties.slantPoints[i][3][0]) &&
                                        newY > Map3Properties.slantPoints[i][2][1])) {
                            ySpeed = -ySpeed * 0.25f;
                            newY = y + ySpeed;
                        } else {
                            //get slant line
                            float dx;
                            float dy;
                            if (newX >= Map3Properties.slantPoints[i][0][0] &&
                                    newX <= Map3Properties.slantPoints[i][1][0] &&
                                    newY <= Map3Properties.slantPoints[i][0][1] &&
                                    newY >= Map3Properties.slantPoints[i][1][1] &&
                                    (newY - Map3Properties.slantPoints[i][0][1]) * (Map3Properties.slantPoints[i][1][0] -
                                            Map3Properties.slantPoints[i][0][0]) >=
                                            (Map3Properties.slantPoints[i][1][1] - Map3Properties.slantPoints[i][0][1]) *
                                                    (newX - Map3Properties.slantPoints[i][0][0])) {
                                //hits point 0 to point 1
                                //hits top left side
                                dx = Map3Properties.slantPoints[i][0][0] - Map3Properties.slantPoints[i][1][0];
                                dy = Map3Properties.slantPoints[i][0][1] - Map3Properties.slantPoints[i][1][1];
                            } else if (newX >= Map3Properties.slantPoints[i][1][0] &&
                                    newX <= Map3Properties.slantPoints[i][2][0] &&
                                    newY <= Map3Properties.slantPoints[i][2][1] &&
                                    newY >= Map3Properties.slantPoints[i][1][1] &&
                                    (newY - Map3Properties.slantPoints[i][1][1]) * (Map3Properties.slantPoints[i][2][0] -
                                            Map3Properties.slantPoints[i][1][0]) >=
                                            (Map3Properties.slantPoints[i][2][1] - Map3Properties.slantPoints[i][1][1]) *
                                                    (newX - Map3Properties.slantPoints[i][1][0])) {
                                //hits top right side
                                dx = Map3Properties.slantPoints[i][1][0] - Map3Properties.slantPoints[i][2][0];
                                dy = Map3Properties.slantPoints[i][1][1] - Map3Properties.slantPoints[i][2][1];
                            } else if (newX >= Map3Properties.slantPoints[i][3][0] &&
                                    newX <= Map3Properties.slantPoints[i][2][0] &&
                                    newY <= Map3Properties.slantPoints[i][3][1] &&
                                    newY >= Map3Properties.slantPoints[i][2][1] &&
                                    (newY - Map3Properties.slantPoints[i][2][1]) * (Map3Properties.slantPoints[i][3][0] -
                                            Map3Properties.slantPoints[i][2][0]) >=
                                            (Map3Properties.slantPoints[i][3][1] - Map3Properties.slantPoints[i][2][1]) *
                                                    (newX - Map3Properties.slantPoints[i][2][0])) {
                                //hits bottom right side
                                dx = Map3Properties.slantPoints[i][2][0] - Map3Properties.slantPoints[i][3][0];
                                dy = Map3Properties.slantPoints[i][2][1] - Map3Properties.slantPoints[i][3][1];
                            } else if (newX >= Map3Properties.slantPoints[i][0][0] &&
                                    newX <= Map3Properties.slantPoints[i][3][0] &&
                                    newY <= Map3Properties.slantPoints[i][3][1] &&
                                    newY >= Map3Properties.slantPoints[i][0][1] &&
                                    (newY - Map3Properties.slantPoints[i][3][1]) * (Map3Properties.slantPoints[i][0][0] -
                                            Map3Properties.slantPoints[i][3][0]) >=
                                            (Map3Properties.slantPoints[i][0][1] - Map3Properties.slantPoints[i][3][1]) *
                                                    (newX - Map3Properties.slantPoints[i][3][0])) {
                                //hits bottom left side
                                dx = Map3Properties.slantPoints[i][3][0] - Map3Properties.slantPoints[i][0][0];
                                dy = Map3Properties.slantPoints[i][3][1] - Map3Properties.slantPoints[i][0][1];
                            } else {
                                continue;
                            }
                            // This is the same speed formula as in the branch above: k reduces to
                            // the incoming xSpeed, and a zero dx yields non-finite floats.
                            float k1 = ySpeed * dx - xSpeed * dy;
                            float k = (xSpeed * dx + ySpeed * dy - k1 * dy / dx) / (dy * dy / dx + dx);
                            xSpeed = k * 0.5f;
                            ySpeed = (dy * k - k1) / dx * 0.5f;
                            newY = y + ySpeed;
                            newX = x + xSpeed;
                        }
                    }
                }
            }

            b.setSpeed(xSpeed, ySpeed, c);
            // The downward ray cast runs only when the speed that b reports after setSpeed differs
            // from the values just passed to it.
            if (xSpeed != b.getXSpeed() || ySpeed != b.getYSpeed()) {
                //cast a ray downward and move the throwable to the first edge it meets
                float maxX, minX, maxY, minY;
                float maxSlX, minSlX, maxSlY, minSlY;
                // The ray is vertical at b's x, starting 20 above y and ending 5000 below it. The
                // code below only ever moves its end, never its start.
                minSlX = b.getX();
                minSlY = b.getY() - 20;
                maxSlX = b.getX();
                maxSlY = b.getY() + 5000;

                // This box bounds the ray and is refreshed whenever the end moves, so the overlap
                // tests below only accept obstacles that reach into the part of the ray still
                // left.
                maxX = Math.max(minSlX, maxSlX);
                minX = Math.min(minSlX, maxSlX);
                maxY = Math.max(minSlY, maxSlY);
                minY = Math.min(minSlY, maxSlY);

                //for rectangles
                for (int i = 0; i < rectLength; i++) {
                    // hits1 and hits3 hold when the rectangle spans the box's low edge on that
                    // axis. hits2 and hits4 hold when the rectangle's starting edge falls inside
                    // the box. A rectangle needs one hit on each axis to be checked further.
                    boolean hits1 = (Map3Properties.rectStartingPoints[i][0] <= minX && Map3Properties.rectEndingPoints[i][0] >= minX);
                    boolean hits2 = (Map3Properties.rectStartingPoints[i][0] <= maxX && Map3Properties.rectStartingPoints[i][0] >= minX);
                    boolean hits3 = (Map3Properties.rectStartingPoints[i][1] <= minY && Map3Properties.rectEndingPoints[i][1] >= minY);
                    boolean hits4 = (Map3Properties.rectStartingPoints[i][1] <= maxY && Map3Properties.rectStartingPoints[i][1] >= minY);

                    boolean hitsX = hits1 || hits2;
                    boolean hitsY = hits3 || hits4;

                    if (hitsX && hitsY) {
                        // For the ray built above, minSlX equals maxSlX, so xDifference is 0 and
                        // the vertical branch is the one taken.
                        float xDifference = (maxSlX - minSlX);
                        float yDifference = (maxSlY - minSlY);
                        if (yDifference == 0) {
                            //horizontal
                            if (xDifference > 0) {
                                //left side
                                if (minSlY >= Map3Properties.rectStartingPoints[i][1] &&
                                        minSlY <= Map3Properties.rectEndingPoints[i][1]) {
                                    maxSlX = (int) Map3Properties.rectStartingPoints[i][0];
                                    minX = Math.min(minSlX, maxSlX);
                                    maxX = Math.max(minSlX, maxSlX);
                                }
                            } else {
                                //right side
                                if (minSlY >= Map3Properties.rectStartingPoints[i][1] &&
                                        minSlY <= Map3Properties.rectEndingPoints[i][1]) {
                                    maxSlX = (int) Map3Properties.rectEndingPoints[i][0];
                                    minX = Math.min(minSlX, maxSlX);
                                    maxX = Math.max(minSlX, maxSlX);
                                }
                            }
                        } else if (xDifference == 0) {
                            //vertical
                            if (yDifference > 0) {
                                //top side
                                if (minSlX >= Map3Properties.rectStartingPoints[i][0] &&
                                        minSlX <= Map3Properties.rectEndingPoints[i][0]) {
                                    // The end moves up to this rectangle's top. Because the box
                                    // shrinks with it, a later rectangle can only qualify if its
                                    // top lies between the start and this end, so the nearest top
                                    // wins whatever the array order. A rectangle spanning minSlY
                                    // instead pulls the end to its own top, at or above the start.
                                    // The int cast truncates toward zero.
                                    maxSlY = (int) Map3Properties.rectStartingPoints[i][1];
                                    minY = Math.min(minSlY, maxSlY);
                                    maxY = Math.max(minSlY, maxSlY);
                                }
                            } else {
                                //bottom side
                                if (minSlX >= Map3Properties.rectStartingPoints[i][0] &&
                                        minSlX <= Map3Properties.rectEndingPoints[i][0]) {
                                    maxSlY = (int) Map3Properties.rectEndingPoints[i][1];
                                    minY = Math.min(minSlY, maxSlY);
                                    maxY = Math.max(minSlY, maxSlY);
                                }
                            }
                        } else {
                            if (xDifference > 0) {
                                if (yDifference < 0) {
                                    if ((((double) (Map3Properties.rectStartingPoints[i][1] - minSlY) * xDifference -
                                            (double) (Map3Properties.rectStartingPoints[i][0] - minSlX) * yDifference) *
                                            ((double) (Map3Properties.rectEndingPoints[i][1] - minSlY) * xDifference -
                                                    (double) (Map3Properties.rectStartingPoints[i][0] - minSlX) * yDifference) <= 0)) {
                                        //hits left side
                                        maxSlX = (int) Map3Properties.rectStartingPoints[i][0];
                                        maxSlY = (int) ((double) (maxSlX - minSlX) * yDifference / xDifference) + minSlY;
                                        minX = Math.min(minSlX, maxSlX);
                                        minY = Math.min(minSlY, maxSlY);
                                        maxX = Math.max(minSlX, maxSlX);
                                        maxY = Math.max(minSlY, maxSlY);
                                    } else if (((double) (Map3Properties.rectEndingPoints[i][1] - minSlY) * xDifference -
                                            (double) (Map3Properties.rectStartingPoints[i][0] - minSlX) * yDifference) *
                                            ((double) (Map3Properties.rectEndingPoints[i][1] - minSlY) * xDifference -
                                                    (double) (Map3Properties.rectEndingPoints[i][0] - minSlX) * yDifference) <= 0) {
                                        //hits bottom side
                                        maxSlY = (int) Map3Properties.rectEndingPoints[i][1];
                                        maxSlX = (int) ((double) (maxSlY - minSlY) * xDifference / yDifference) + minSlX;
                                        minX = Math.min(minSlX, maxSlX);
                                        minY = Math.min(minSlY, maxSlY);
                                        maxX = Math.max(minSlX, maxSlX);
                                        maxY = Math.max(minSlY, maxSlY);
                                    }
                                } else {
                                    if ((((double) (Map3Properties.rectStartingPoints[i][1] - minSlY) * xDifference -
                                            (double) (Map3Properties.rectStartingPoints[i][0] - minSlX) * yDifference) *
                                            ((double) (Map3Properties.rectEndingPoints[i][1] - minSlY) * xDifference -
                                                    (double) (Map3Properties.rectStartingPoints[i][0] - minSlX) * yDifference) <= 0)) {
                                        //hits left side
                                        maxSlX = (int) Map3Properties.rectStartingPoints[i][0];
                                        maxSlY = (int) ((double) (maxSlX - minSlX) * yDifference / xDifference) + minSlY;
                                        minX = Math.min(minSlX, maxSlX);
                                        minY = Math.min(minSlY, maxSlY);
                                        maxX = Math.max(minSlX, maxSlX);
                                        maxY = Math.max(minSlY, maxSlY);
                                    } else if (((double) (Map3Properties.rectStartingPoints[i][1] - minSlY) * xDifference -
                                            (double) (Map3Properties.rectStartingPoints[i][0] - minSlX) * yDifference) *
                                            ((double) (Map3Properties.rectStartingPoints[i][1] - minSlY) * xDifference -
                                                    (double) (Map3Properties.rectEndingPoints[i][0] - minSlX) * yDifference) <= 0) {
                                        //hits top side
                                        maxSlY = (int) Map3Properties.rectStartingPoints[i][1];
                                        maxSlX = (int) ((double) (maxSlY - minSlY) * xDifference / yDifference) + minSlX;
                                        minX = Math.min(minSlX, maxSlX);
                                        minY = Math.min(minSlY, maxSlY);
                                        maxX = Math.max(minSlX, maxSlX);
                                        maxY = Math.max(minSlY, maxSlY);
                                    }
                                }
                            } else {
                                if (yDifference < 0) {
                                    if ((((double) (Map3Properties.rectStartingPoints[i][1] - minSlY) * xDifference -
                                            (double) (Map3Properties.rectEndingPoints[i][0] - minSlX) * yDifference) *
                                            ((double) (Map3Properties.rectEndingPoints[i][1] - minSlY) * xDifference -
                                                    (double) (Map3Properties.rectEndingPoints[i][0] - minSlX) * yDifference) <= 0)) {
                                        //hits right side
                                        maxSlX = (int) Map3Properties.rectEndingPoints[i][0];
                                        maxSlY = (int) ((double) (maxSlX - minSlX) * yDifference / xDifference) + minSlY;
                                        minX = Math.min(minSlX, maxSlX);
                                        minY = Math.min(minSlY, maxSlY);
                                        maxX = Math.max(minSlX, maxSlX);
                                        maxY = Math.max(minSlY, maxSlY);
                                    } else if (((double) (Map3Properties.rectEndingPoints[i][1] - minSlY) * xDifference -
                                            (double) (Map3Properties.rectStartingPoints[i][0] - minSlX) * yDifference) *
                                            ((double) (Map3Properties.rectEndingPoints[i][1] - minSlY) * xDifference -
                                                    (double) (Map3Properties.rectEndingPoints[i][0] - minSlX) * yDifference) <= 0) {
                                        //hits bottom side
                                        maxSlY = (int) Map3Properties.rectEndingPoints[i][1];
                                        maxSlX = (int) ((double) (maxSlY - minSlY) * xDifference / yDifference) + minSlX;
                                        minX = Math.min(minSlX, maxSlX);
                                        minY = Math.min(minSlY, maxSlY);
                                        maxX = Math.max(minSlX, maxSlX);
                                        maxY = Math.max(minSlY, maxSlY);
                                    }
                                } else {
                                    if ((((double) (Map3Properties.rectStartingPoints[i][1] - minSlY) * xDifference -
                                            (double) (Map3Properties.rectEndingPoints[i][0] - minSlX) * yDifference) *
                                            ((double) (Map3Properties.rectEndingPoints[i][1] - minSlY) * xDifference -
                                                    (double) (Map3Properties.rectEndingPoints[i][0] - minSlX) * yDifference) <= 0)) {
                                        //hits right side
                                        maxSlX = (int) Map3Properties.rectEndingPoints[i][0];
                                        maxSlY = (int) ((double) (maxSlX - minSlX) * yDifference / xDifference) + minSlY;
                                        minX = Math.min(minSlX, maxSlX);
                                        minY = Math.min(minSlY, maxSlY);
                                        maxX = Math.max(minSlX, maxSlX);
                                        maxY = Math.max(minSlY, maxSlY);
                                    } else if (((double) (Map3Properties.rectStartingPoints[i][1] - minSlY) * xDifference -
                                            (double) (Map3Properties.rectStartingPoints[i][0] - minSlX) * yDifference) *
                                            ((double) (Map3Properties.rectStartingPoints[i][1] - minSlY) * xDifference -
                                                    (double) (Map3Properties.rectEndingPoints[i][0] - minSlX) * yDifference) <= 0) {
                                        //hits top side
                                        maxSlY = (int) Map3Properties.rectStartingPoints[i][1];
                                        maxSlX = (int) ((double) (maxSlY - minSlY) * xDifference / yDifference) + minSlX;
                                        minX = Math.min(minSlX, maxSlX);
                                        minY = Math.min(minSlY, maxSlY);
                                        maxX = Math.max(minSlX, maxSlX);
                                        maxY = Math.max(minSlY, maxSlY);
                                    }
                                }
                            }
                        }
                    }
                }
                // Unlike the bounce checks, this pass looks at every slant, whether or not
                // isSlantOnScreen flags it.
                for (int i = 0; i < slantLength; i++) {
                    boolean hits1 = (Map3Properties.slantRectStartingPoints[i][0] <= minX && Map3Properties.slantRectEndingPoints[i][0] >= minX);
                    boolean hits2 = (Map3Properties.slantRectStartingPoints[i][0] <= maxX && Map3Properties.slantRectStartingPoints[i][0] >= minX);
                    boolean hits3 = (Map3Properties.slantRectStartingPoints[i][1] <= minY && Map3Properties.slantRectEndingPoints[i][1] >= minY);
                    boolean hits4 = (Map3Properties.slantRectStartingPoints[i][1] <= maxY && Map3Properties.slantRectStartingPoints[i][1] >= minY);

                    boolean hitsX = hits1 || hits2;
                    boolean hitsY = hits3 || hits4;

                    if (hitsX && hitsY) {
                        // Edge j runs from point j to point (j + 1) % 4, so edge 3 closes the
                        // shape back to point 0.
                        for (int j = 0; j < 4; j++) {
                            // These are recomputed for each edge because an earlier edge may
                            // already have shortened the ray.
                            float xDifference = (maxSlX - minSlX);
                            float yDifference = (maxSlY - minSlY);
                            // The value (Py - minSlY) * xDifference - (Px - minSlX) * yDifference
                            // has opposite signs on the two sides of the ray's line. If the
                            // product of the two endpoints' values is at or below zero, the edge
                            // touches or crosses that line. The products are taken in double.
                            if (((double) (Map3Properties.slantPoints[i][j][1] - minSlY) * xDifference -
                                    (double) (Map3Properties.slantPoints[i][j][0] - minSlX) * yDifference) *
                                    ((double) (Map3Properties.slantPoints[i][(j + 1) % 4][1] - minSlY) * xDifference -
                                            (double) (Map3Properties.slantPoints[i][(j + 1) % 4][0] - minSlX) * yDifference) <= 0) {

                                // Point holds ints, so every endpoint is truncated toward zero
                                // before intersecting, and the result is whole-numbered.
                                Point k = Calculation.lineLineIntersection(new Point((int) minSlX, (int) minSlY),
                                        new Point((int) maxSlX, (int) maxSlY),
                                        new Point((int) Map3Properties.slantPoints[i][j][0],
                                                (int) Map3Properties.slantPoints[i][j][1]),
                                        new Point((int) Map3Properties.slantPoints[i][(j + 1) % 4][0],
                                                (int) Map3Properties.slantPoints[i][(j + 1) % 4][1]));
                                // An intersection of (Integer.MAX_VALUE, Integer.MAX_VALUE) is
                                // treated as none, and the edge is skipped.
                                if (k.x == Integer.MAX_VALUE && k.y == Integer.MAX_VALUE) {
                                    continue;
                                }

                                // This keeps only points that lie in the ray's direction from its
                                // start on both axes. With xDifference 0, the x term is always 0
                                // and passes.
                                if (((k.x - minSlX) * xDifference >= 0) && (k.y - minSlY) * yDifference >= 0) {
                                    // By squared length, the point must be strictly nearer the
                                    // start than the current end, so the ray only ever shortens.
                                    if ((k.x - minSlX) * (k.x - minSlX) +
                                            (k.y - minSlY) * (k.y - minSlY) <
                                            xDifference * xDifference + yDifference * yDifference) {
                                        maxSlX = k.x;
                                        maxSlY = k.y;
                                        minX = Math.min(minSlX, maxSlX);
                                        minY = Math.min(minSlY, maxSlY);
                                        maxX = Math.max(minSlX, maxSlX);
                                        maxY = Math.max(minSlY, maxSlY);
                                    }
                                }
                            }
                        }
                    }
                }
                // Only y changes; x stays as it was. If nothing was met, maxSlY is still y + 5000,
                // and b is moved that far down.
                b.setY(maxSlY);
            }
        }
    }
}
