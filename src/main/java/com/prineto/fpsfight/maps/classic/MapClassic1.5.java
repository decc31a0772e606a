package com.prineto.fpsfight.maps.classic;

import android.graphics.Point;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map1Properties;
import com.prineto.fpsfight.throwables.Base;

/**
 * Map whose solid shapes come from Map1Properties: axis-aligned rects and four-cornered slanted
 * shapes. It corrects a throwable's speed one step ahead so the throwable does not pass into a
 * shape.
 */
public class MapClassic1 extends Maps {

    //-------------------------
    //Map attributes
    //-------------------------

    private final int rectLength;
    /**
     * rectLength and slantLength bound every loop over the Map1Properties arrays and must not
     * exceed their lengths. isSlantOnScreen is indexed the same way as the slant arrays.
     */
    private final int slantLength;

    //-------------------------
    // Variables
    //-------------------------
    private final boolean[] isSlantOnScreen;

    /**
     * Passed to base.setSpeed on every correction.
     */
    MainActivity mainActivity;

    /**
     * Checks the position one step ahead (x + xSpeed, y + ySpeed) and writes back a corrected
     * speed. For MOLOTOV it also snaps y onto a surface below. Other throwable types are left
     * untouched.
     */
    @Override
    public void throwableCorrection(Base base) {
        // These four types share one correction and differ from MOLOTOV only in the landing snap
        // that follows it.
        if (base.getType() == Base.GRANADE ||
                base.getType() == Base.SMOKE ||
                base.getType() == Base.POISON_GAS ||
                base.getType() == Base.MISSILE) {

            float xSpeed = base.getXSpeed();
            float ySpeed = base.getYSpeed();
            float x = base.getX();
            float y = base.getY();

            // Lookahead of exactly one step. A shape thinner than one step's travel can be missed
            // by the slant checks, which test only the end point.
            float nextX = x + xSpeed;
            float nextY = y + ySpeed;

            // X pass first. The y pass and the slant checks then see the corrected nextX.
            if (xSpeed > 0) {
                for (int j = 0; j < rectLength; j++) {
                    // The rect's vertical span must contain the current y, edges included. This
                    // assumes each rect's starting point is its smaller corner on both axes.
                    boolean z1 = (Map1Properties.rectStartingPoints[j][1] <= y && Map1Properties.rectEndingPoints[j][1] >= y)
                            || (Map1Properties.rectStartingPoints[j][1] <= y && Map1Properties.rectEndingPoints[j][1] >= y);
                    boolean z2 = (y <= Map1Properties.rectStartingPoints[j][1] && y >= Map1Properties.rectStartingPoints[j][1])
                            || (y <= Map1Properties.rectEndingPoints[j][1] && y >= Map1Properties.rectEndingPoints[j][1]);
                    if (z1 || z2) {
                        // A hit needs the rect's left edge to lie between x and nextX, so a
                        // throwable already inside a rect is not pushed out.
                        if (Map1Properties.rectStartingPoints[j][0] >= x && Map1Properties.rectStartingPoints[j][0] <= nextX) {
                            // Reverses the motion and keeps a quarter of it, e.g. xSpeed 8 becomes
                            // -2. After the flip nextX < x, so no later rect in this loop can
                            // match. There is at most one x bounce here per step.
                            xSpeed = -0.25f * xSpeed;
                            nextX = x + xSpeed;
                        }
                    }
                }
            } else if (xSpeed < 0) {
                // Mirror of the rightward case: only the rect's right edge (ending x) stops
                // leftward motion.
                for (int j = 0; j < rectLength; j++) {
                    boolean z1 = (Map1Properties.rectEndingPoints[j][1] >= y && Map1Properties.rectStartingPoints[j][1] <= y)
                            || (Map1Properties.rectEndingPoints[j][1] >= y && Map1Properties.rectStartingPoints[j][1] <= y);
                    boolean z2 = (y >= Map1Properties.rectEndingPoints[j][1] && y <= Map1Properties.rectEndingPoints[j][1])
                            || (y >= Map1Properties.rectStartingPoints[j][1] && y <= Map1Properties.rectStartingPoints[j][1]);
                    if (z1 || z2) {
                        // The edge must lie between nextX and x, both ends inclusive.
                        if (Map1Properties.rectEndingPoints[j][0] <= x && Map1Properties.rectEndingPoints[j][0] >= nextX) {
                            xSpeed = -0.25f * xSpeed;
                            nextX = x + xSpeed;
                        }
                    }
                }
            }
            // The y pass tests overlap against the current x, not the corrected nextX.
            if (ySpeed > 0) {
                for (int j = 0; j < rectLength; j++) {
                    boolean z1 = (Map1Properties.rectStartingPoints[j][0] <= x && Map1Properties.rectEndingPoints[j][0] >= x)
                            || (Map1Properties.rectStartingPoints[j][0] <= x && Map1Properties.rectEndingPoints[j][0] >= x);
                    boolean z2 = (x <= Map1Properties.rectStartingPoints[j][0] && x >= Map1Properties.rectStartingPoints[j][0])
                            || (x <= Map1Properties.rectEndingPoints[j][0] && x >= Map1Properties.rectEndingPoints[j][0]);
                    if (z1 || z2) {
                        // Downward (larger y) motion stops only at a rect's starting y edge.
                        if (Map1Properties.rectStartingPoints[j][1] >= y && Map1Properties.rectStartingPoints[j][1] <= nextY) {
                            ySpeed = -0.25f * ySpeed;
                            nextY = y + ySpeed;
                        }
                    }
                }
            } else if (ySpeed < 0) {
                // Upward motion stops only at a rect's ending y edge.
                for (int j = 0; j < rectLength; j++) {
                    boolean z1 = (Map1Properties.rectEndingPoints[j][0] >= x && Map1Properties.rectStartingPoints[j][0] <= x)
                            || (Map1Properties.rectEndingPoints[j][0] >= x && Map1Properties.rectStartingPoints[j][0] <= x);
                    boolean z2 = (x >= Map1Properties.rectEndingPoints[j][0] && x <= Map1Properties.rectEndingPoints[j][0])
                            || (x >= Map1Properties.rectStartingPoints[j][0] && x <= Map1Properties.rectStartingPoints[j][0]);
                    if (z1 || z2) {
                        if (Map1Properties.rectEndingPoints[j][1] <= y && Map1Properties.rectEndingPoints[j][1] >= nextY) {
                            ySpeed = -0.25f * ySpeed;
                            nextY = y + ySpeed;
                        }
                    }
                }
            }
            // Only slants flagged in isSlantOnScreen are checked. Each slant sees nextX and nextY
            // as already corrected by the rect passes and by earlier slants.
            for (int j = 0; j < slantLength; j++) {
                if (isSlantOnScreen[j]) {
                    // Cheap bounding-box test on the lookahead point before the per-edge tests.
                    boolean z1 = nextX >= Map1Properties.slantRectStartingPoints[j][0] && nextX <= Map1Properties.slantRectEndingPoints[j][0];
                    boolean z2 = nextX >= Map1Properties.slantRectStartingPoints[j][0] && nextX <= Map1Properties.slantRectEndingPoints[j][0];
                    boolean z3 = nextY >= Map1Properties.slantRectStartingPoints[j][1] && nextY <= Map1Properties.slantRectEndingPoints[j][1];
                    boolean z4 = nextY >= Map1Properties.slantRectStartingPoints[j][1] && nextY <= Map1Properties.slantRectEndingPoints[j][1];
                    if ((z1 || z2) && (z3 || z4)) {
                        // Catches the point landing exactly on corner 0's or corner 2's y. Only x
                        // is then flipped and damped. The branch after this one does the same for
                        // y at corner 1's or corner 3's x. At most one branch of this chain runs
                        // per slant.
                        if ((nextY <= Map1Properties.slantPoints[j][0][1] && nextY >= Map1Properties.slantPoints[j][0][1]
                                && nextX < Map1Properties.slantPoints[j][1][0]) ||
                                (nextY <= Map1Properties.slantPoints[j][2][1] && nextY >= Map1Properties.slantPoints[j][2][1]
                                        && nextX > Map1Properties.slantPoints[j][1][0])) {
                            xSpeed = -0.25f * xSpeed;
                            nextX = x + xSpeed;
                        } else if ((nextX <= Map1Properties.slantPoints[j][1][0] && nextX >= Map1Properties.slantPoints[j][1][0]
                                && nextY < Map1Properties.slantPoints[j][2][1]) ||
                                (nextX <= Map1Properties.slantPoints[j][3][0] && nextX >= Map1Properties.slantPoints[j][3][0]
                                        && nextY > Map1Properties.slantPoints[j][2][1])) {
                            ySpeed = -0.25f * ySpeed;
                            nextY = y + ySpeed;
                        } else if (nextX >= Map1Properties.slantPoints[j][0][0] && nextX <= Map1Properties.slantPoints[j][1][0]
                                && nextY <= Map1Properties.slantPoints[j][0][1] && nextY >= Map1Properties.slantPoints[j][1][1]
                                && (nextY - Map1Properties.slantPoints[j][0][1]) * (Map1Properties.slantPoints[j][1][0] - Map1Properties.slantPoints[j][0][0]) >= (Map1Properties.slantPoints[j][1][1] - Map1Properties.slantPoints[j][0][1]) * (nextX - Map1Properties.slantPoints[j][0][0])) {
                            // Edge from corner 0 to corner 1. The range tests need p0.x <= p1.x
                            // and p1.y <= p0.y. Across all four edges this means corners run
                            // left(0), smallest y(1), right(2), largest y(3); other orderings make
                            // the ranges empty. The cross test puts the lookahead point on this
                            // edge or on the quad's interior side.
                            float h = Map1Properties.slantPoints[j][0][0] - Map1Properties.slantPoints[j][1][0];
                            float k = Map1Properties.slantPoints[j][0][1] - Map1Properties.slantPoints[j][1][1];
                            // h and k are the edge vector. h is a divisor below, so every slant
                            // edge must have distinct x ends.
                            float crossproduct = ySpeed * h - xSpeed * k;
                            float dotproduct = xSpeed * h + ySpeed * k;
                            // Algebraically this reduces to projectedLength == xSpeed, giving
                            // xSpeed/2 and (2*xSpeed*k/h - ySpeed)/2. Example: h = 10, k = 10 and
                            // speed (4, 0) give projectedLength 4 and a new speed of (2, 4).
                            float projectedLength = (dotproduct - crossproduct * k / h) / (h + k * k / h);
                            xSpeed = 0.5f * projectedLength;
                            ySpeed = 0.5f * (projectedLength * k - crossproduct) / h;
                            nextX = x + xSpeed;
                            nextY = y + ySpeed;
                        } else if (nextX >= Map1Properties.slantPoints[j][1][0] && nextX <= Map1Properties.slantPoints[j][2][0]
                                && nextY <= Map1Properties.slantPoints[j][2][1] && nextY >= Map1Properties.slantPoints[j][1][1]
                                && (nextY - Map1Properties.slantPoints[j][1][1]) * (Map1Properties.slantPoints[j][2][0] - Map1Properties.slantPoints[j][1][0]) >= (Map1Properties.slantPoints[j][2][1] - Map1Properties.slantPoints[j][1][1]) * (nextX - Map1Properties.slantPoints[j][1][0])) {
                            // Same computation for the edge from corner 1 to corner 2. It needs
                            // p1.x <= p2.x and p1.y <= p2.y.
                            float h = Map1Properties.slantPoints[j][1][0] - Map1Properties.slantPoints[j][2][0];
                            float k = Map1Properties.slantPoints[j][1][1] - Map1Properties.slantPoints[j][2][1];
                            float crossproduct = ySpeed * h - xSpeed * k;
                            float dotproduct = xSpeed * h + ySpeed * k;
                            float projectedLength = (dotproduct - crossproduct * k / h) / (h + k * k / h);
                            xSpeed = 0.5f * projectedLength;
                            ySpeed = 0.5f * (projectedLength * k - crossproduct) / h;
                            nextX = x + xSpeed;
                            nextY = y + ySpeed;
                        } else if (nextX >= Map1Properties.slantPoints[j][3][0] && nextX <= Map1Properties.slantPoints[j][2][0]
                                && nextY <= Map1Properties.slantPoints[j][3][1] && nextY >= Map1Properties.slantPoints[j][2][1]
                                && (nextY - Map1Properties.slantPoints[j][2][1]) * (Map1Properties.slantPoints[j][3][0] - Map1Properties.slantPoints[j][2][0]) >= (Map1Properties.slantPoints[j][3][1] - Map1Properties.slantPoints[j][2][1]) * (nextX - Map1Properties.slantPoints[j][2][0])) {
                            // Edge from corner 2 to corner 3, with p3.x <= p2.x and p2.y <= p3.y.
                            // The ranges are written with corner 3 as the lower x bound.
                            float h = Map1Properties.slantPoints[j][2][0] - Map1Properties.slantPoints[j][3][0];
                            float k = Map1Properties.slantPoints[j][2][1] - Map1Properties.slantPoints[j][3][1];
                            float crossproduct = ySpeed * h - xSpeed * k;
                            float dotproduct = xSpeed * h + ySpeed * k;
                            float projectedLength = (dotproduct - crossproduct * k / h) / (h + k * k / h);
                            xSpeed = 0.5f * projectedLength;
                            ySpeed = 0.5f * (projectedLength * k - crossproduct) / h;
                            nextX = x + xSpeed;
                            nextY = y + ySpeed;
                        } else if (nextX >= Map1Properties.slantPoints[j][0][0] && nextX <= Map1Properties.slantPoints[j][3][0]
                                && nextY <= Map1Properties.slantPoints[j][3][1] && nextY >= Map1Properties.slantPoints[j][0][1]
                                && (nextY - Map1Properties.slantPoints[j][3][1]) * (Map1Properties.slantPoints[j][0][0] - Map1Properties.slantPoints[j][3][0]) >= (Map1Properties.slantPoints[j][0][1] - Map1Properties.slantPoints[j][3][1]) * (nextX - Map1Properties.slantPoints[j][3][0])) {
                            // Closing edge from corner 3 back to corner 0, with p0.x <= p3.x and
                            // p0.y <= p3.y.
                            float h = Map1Properties.slantPoints[j][3][0] - Map1Properties.slantPoints[j][0][0];
                            float k = Map1Properties.slantPoints[j][3][1] - Map1Properties.slantPoints[j][0][1];
                            float crossproduct = ySpeed * h - xSpeed * k;
                            float dotproduct = xSpeed * h + ySpeed * k;
                            float projectedLength = (dotproduct - crossproduct * k / h) / (h + k * k / h);
                            xSpeed = 0.5f * projectedLength;
                            ySpeed = 0.5f * (projectedLength * k - crossproduct) / h;
                            nextY = y + ySpeed;
                            nextX = x + xSpeed;
                        }
                    }
                }
            }
            // Speed is written once, after every shape has had its turn, so corrections stack
            // within one step.
            base.setSpeed(xSpeed, ySpeed, mainActivity);
        } else if (base.getType() == Base.MOLOTOV) {
            // MOLOTOV gets the same rect and slant correction as the types above, then a landing
            // snap.
            float xSpeed = base.getXSpeed();
            float ySpeed = base.getYSpeed();
            float x = base.getX();
            float y = base.getY();
            float nextX = x + xSpeed;
            float nextY = y + ySpeed;

            // Identical x pass. The two branches must be changed together to keep the types
            // behaving alike.
            if (xSpeed > 0) {
                for (int j = 0; j < rectLength; j++) {
                    boolean z1 = (Map1Properties.rectStartingPoints[j][1] <= y && Map1Properties.rectEndingPoints[j][1] >= y)
                            || (Map1Properties.rectStartingPoints[j][1] <= y && Map1Properties.rectEndingPoints[j][1] >= y);
                    boolean z2 = (y <= Map1Properties.rectStartingPoints[j][1] && y >= Map1Properties.rectStartingPoints[j][1])
                            || (y <= Map1Properties.rectEndingPoints[j][1] && y >= Map1Properties.rectEndingPoints[j][1]);
                    if (z1 || z2) {
                        if (Map1Properties.rectStartingPoints[j][0] >= x && Map1Properties.rectStartingPoints[j][0] <= nextX) {
                            xSpeed = -0.25f * xSpeed;
                            nextX = x + xSpeed;
                        }
                    }
                }
            } else if (xSpeed < 0) {
                for (int j = 0; j < rectLength; j++) {
                    boolean z1 = (Map1Properties.rectEndingPoints[j][1] >= y && Map1Properties.rectStartingPoints[j][1] <= y)
                            || (Map1Properties.rectEndingPoints[j][1] >= y && Map1Properties.rectStartingPoints[j][1] <= y);
                    boolean z2 = (y >= Map1Properties.rectEndingPoints[j][1] && y <= Map1Properties.rectEndingPoints[j][1])
                            || (y >= Map1Properties.rectStartingPoints[j][1] && y <= Map1Properties.rectStartingPoints[j][1]);
                    if (z1 || z2) {
                        if (Map1Properties.rectEndingPoints[j][0] <= x && Map1Properties.rectEndingPoints[j][0] >= nextX) {
                            xSpeed = -0.25f * xSpeed;
                            nextX = x + xSpeed;
                        }
                    }
                }
            }
            if (ySpeed > 0) {
                for (int j = 0; j < rectLength; j++) {
                    boolean z1 = (Map1Properties.rectStartingPoints[j][0] <= x && Map1Properties.rectEndingPoints[j][0] >= x)
                            || (Map1Properties.rectStartingPoints[j][0] <= x && Map1Properties.rectEndingPoints[j][0] >= x);
                    boolean z2 = (x <= Map1Properties.rectStartingPoints[j][0] && x >= Map1Properties.rectStartingPoints[j][0])
                            || (x <= Map1Properties.rectEndingPoints[j][0] && x >= Map1Properties.rectEndingPoints[j][0]);
                    if (z1 || z2) {
                        if (Map1Properties.rectStartingPoints[j][1] >= y && Map1Properties.rectStartingPoints[j][1] <= nextY) {
                            ySpeed = -0.25f * ySpeed;
                            nextY = y + ySpeed;
                        }
                    }
                }
            } else if (ySpeed < 0) {
                for (int j = 0; j < rectLength; j++) {
                    boolean z1 = (Map1Properties.rectEndingPoints[j][0] >= x && Map1Properties.rectStartingPoints[j][0] <= x)
                            || (Map1Properties.rectEndingPoints[j][0] >= x && Map1Properties.rectStartingPoints[j][0] <= x);
                    boolean z2 = (x >= Map1Properties.rectEndingPoints[j][0] && x <= Map1Properties.rectEndingPoints[j][0])
                            || (x >= Map1Properties.rectStartingPoints[j][0] && x <= Map1Properties.rectStartingPoints[j][0]);
                    if (z1 || z2) {
                        if (Map1Properties.rectEndingPoints[j][1] <= y && Map1Properties.rectEndingPoints[j][1] >= nextY) {
                            ySpeed = -0.25f * ySpeed;
                            nextY = y + ySpeed;
                        }
                    }
                }
            }
            // Identical slant pass, including the isSlantOnScreen filter and the corner-order
            // rules.
            for (int j = 0; j < slantLength; j++) {
                if (isSlantOnScreen[j]) {
                    boolean z1 = nextX >= Map1Properties.slantRectStartingPoints[j][0] && nextX <= Map1Properties.slantRectEndingPoints[j][0];
                    boolean z2 = nextX >= Map1Properties.slantRectStartingPoints[j][0] && nextX <= Map1Properties.slantRectEndingPoints[j][0];
                    boolean z3 = nextY >= Map1Properties.slantRectStartingPoints[j][1] && nextY <= Map1Properties.slantRectEndingPoints[j][1];
                    boolean z4 = nextY >= Map1Properties.slantRectStartingPoints[j][1] && nextY <= Map1Properties.slantRectEndingPoints[j][1];
                    if ((z1 || z2) && (z3 || z4)) {
                        if ((nextY <= Map1Properties.slantPoints[j][0][1] && nextY >= Map1Properties.slantPoints[j][0][1]
                                && nextX < Map1Properties.slantPoints[j][1][0]) ||
                                (nextY <= Map1Properties.slantPoints[j][2][1] && nextY >= Map1Properties.slantPoints[j][2][1]
                                        && nextX > Map1Properties.slantPoints[j][1][0])) {
                            xSpeed = -0.25f * xSpeed;
                            nextX = x + xSpeed;
                        } else if ((nextX <= Map1Properties.slantPoints[j][1][0] && nextX >= Map1Properties.slantPoints[j][1][0]
                                && nextY < Map1Properties.slantPoints[j][2][1]) ||
                                (nextX <= Map1Properties.slantPoints[j][3][0] && nextX >= Map1Properties.slantPoints[j][3][0]
                                        && nextY > Map1Properties.slantPoints[j][2][1])) {
                            ySpeed = -0.25f * ySpeed;
                            nextY = y + ySpeed;
                        } else if (nextX >= Map1Properties.slantPoints[j][0][0] && nextX <= Map1Properties.slantPoints[j][1][0]
                                && nextY <= Map1Properties.slantPoints[j][0][1] && nextY >= Map1Properties.slantPoints[j][1][1]
                                && (nextY - Map1Properties.slantPoints[j][0][1]) * (Map1Properties.slantPoints[j][1][0] - Map1Properties.slantPoints[j][0][0]) >= (Map1Properties.slantPoints[j][1][1] - Map1Properties.slantPoints[j][0][1]) * (nextX - Map1Properties.slantPoints[j][0][0])) {
                            float h = Map1Properties.slantPoints[j][0][0] - Map1Properties.slantPoints[j][1][0];
                            float k = Map1Properties.slantPoints[j][0][1] - Map1Properties.slantPoints[j][1][1];
                            float crossproduct = ySpeed * h - xSpeed * k;
                            float dotproduct = xSpeed * h + ySpeed * k;
                            float projectedLength = (dotproduct - crossproduct * k / h) / (h + k * k / h);
                            xSpeed = 0.5f * projectedLength;
                            ySpeed = 0.5f * (projectedLength * k - crossproduct) / h;
                            nextX = x + xSpeed;
                            nextY = y + ySpeed;
                        } else if (nextX >= Map1Properties.slantPoints[j][1][0] && nextX <= Map1Properties.slantPoints[j][2][0]
                                && nextY <= Map1Properties.slantPoints[j][2][1] && nextY >= Map1Properties.slantPoints[j][1][1]
                                && (nextY - Map1Properties.slantPoints[j][1][1]) * (Map1Properties.slantPoints[j][2][0] - Map1Properties.slantPoints[j][1][0]) >= (Map1Properties.slantPoints[j][2][1] - Map1Properties.slantPoints[j][1][1]) * (nextX - Map1Properties.slantPoints[j][1][0])) {
                            float h = Map1Properties.slantPoints[j][1][0] - Map1Properties.slantPoints[j][2][0];
                            float k = Map1Properties.slantPoints[j][1][1] - Map1Properties.slantPoints[j][2][1];
                            float crossproduct = ySpeed * h - xSpeed * k;
                            float dotproduct = xSpeed * h + ySpeed * k;
                            float projectedLength = (dotproduct - crossproduct * k / h) / (h + k * k / h);
                            xSpeed = 0.5f * projectedLength;
                            ySpeed = 0.5f * (projectedLength * k - crossproduct) / h;
                            nextX = x + xSpeed;
                            nextY = y + ySpeed;
                        } else if (nextX >= Map1Properties.slantPoints[j][3][0] && nextX <= Map1Properties.slantPoints[j][2][0]
                                && nextY <= Map1Properties.slantPoints[j][3][1] && nextY >= Map1Properties.slantPoints[j][2][1]
                                && (nextY - Map1Properties.slantPoints[j][2][1]) * (Map1Properties.slantPoints[j][3][0] - Map1Properties.slantPoints[j][2][0]) >= (Map1Properties.slantPoints[j][3][1] - Map1Properties.slantPoints[j][2][1]) * (nextX - Map1Properties.slantPoints[j][2][0])) {
                            float h = Map1Properties.slantPoints[j][2][0] - Map1Properties.slantPoints[j][3][0];
                            float k = Map1Properties.slantPoints[j][2][1] - Map1Properties.slantPoints[j][3][1];
                            float crossproduct = ySpeed * h - xSpeed * k;
                            float dotproduct = xSpeed * h + ySpeed * k;
                            float projectedLength = (dotproduct - crossproduct * k / h) / (h + k * k / h);
                            xSpeed = 0.5f * projectedLength;
                            ySpeed = 0.5f * (projectedLength * k - crossproduct) / h;
                            nextX = x + xSpeed;
                            nextY = y + ySpeed;
                        } else if (nextX >= Map1Properties.slantPoints[j][0][0] && nextX <= Map1Properties.slantPoints[j][3][0]
                                && nextY <= Map1Properties.slantPoints[j][3][1] && nextY >= Map1Properties.slantPoints[j][0][1]
                                && (nextY - Map1Properties.slantPoints[j][3][1]) * (Map1Properties.slantPoints[j][0][0] - Map1Properties.slantPoints[j][3][0]) >= (Map1Properties.slantPoints[j][0][1] - Map1Properties.slantPoints[j][3][1]) * (nextX - Map1Properties.slantPoints[j][3][0])) {
                            float h = Map1Properties.slantPoints[j][3][0] - Map1Properties.slantPoints[j][0][0];
                            float k = Map1Properties.slantPoints[j][3][1] - Map1Properties.slantPoints[j][0][1];
                            float crossproduct = ySpeed * h - xSpeed * k;
                            float dotproduct = xSpeed * h + ySpeed * k;
                            float projectedLength = (dotproduct - crossproduct * k / h) / (h + k * k / h);
                            xSpeed = 0.5f * projectedLength;
                            ySpeed = 0.5f * (projectedLength * k - crossproduct) / h;
                            nextY = y + ySpeed;
                            nextX = x + xSpeed;
                        }
                    }
                }
            }
            // The speed must be written before the comparison below, which reads it back from
            // base.
            base.setSpeed(xSpeed, ySpeed, mainActivity);
            // The snap runs only when the speed read back from base differs from the corrected
            // values.
            if (xSpeed != base.getXSpeed() || ySpeed != base.getYSpeed()) {
                // Vertical probe from 20 units above the throwable down to 5000 below. For
                // example, y = 300 gives a segment from (x, 280) to (x, 5300). A surface up to 20
                // units above the current y still counts.
                float checkLenght = 5000f;
                float startPointX = base.getX();
                float startPointY = base.getY() - 20;
                float endPointX = base.getX();
                float endPointY = base.getY() + checkLenght;
                // Bounding box of the probe. It shrinks each time the end point is clipped, so a
                // shape beyond the current nearest hit stops passing the overlap test.
                float temp_startPointX = Math.min(startPointX, endPointX);//the X coordinate of the left
                float temp_startPointY = Math.min(startPointY, endPointY);//the Y coordinate of the up
                float temp_endPointX = Math.max(startPointX, endPointX);//the X coordinate of the right
                float temp_endPointY = Math.max(startPointY, endPointY);//the Y coordinate of the down

                // Each hit moves the end point to the nearer edge. The result is the nearest hit
                // whatever order the rects come in.
                for (int i = 0; i < rectLength; ++i) {//rectangles
                    // Interval overlap per axis: the rect spans the box's low end, or the rect's
                    // start lies inside the box.
                    boolean z1 = Map1Properties.rectStartingPoints[i][0] <= temp_startPointX && Map1Properties.rectEndingPoints[i][0] >= temp_startPointX;
                    boolean z2 = Map1Properties.rectStartingPoints[i][0] <= temp_endPointX && Map1Properties.rectStartingPoints[i][0] >= temp_startPointX;
                    boolean z3 = Map1Properties.rectStartingPoints[i][1] <= temp_startPointY && Map1Properties.rectEndingPoints[i][1] >= temp_startPointY;
                    boolean z4 = Map1Properties.rectStartingPoints[i][1] <= temp_endPointY && Map1Properties.rectStartingPoints[i][1] >= temp_startPointY;
                    if ((z1 || z2) && (z3 || z4)) {
                        // Here k is the x delta and h the y delta, the reverse of the slant speed
                        // code above. k starts at zero for this vertical probe, and h starts at
                        // 5020.
                        double k = endPointX - startPointX;
                        double h = endPointY - startPointY;
                        // The h == 0 and sloped branches cover probe shapes other than the initial
                        // vertical one.
                        if (h == 0) {
                            if (k > 0) {
                                if ((startPointY >= Map1Properties.rectStartingPoints[i][1] && startPointY <= Map1Properties.rectEndingPoints[i][1])) {//collision with the starting x edge when moving right
                                    endPointX = (int) (Map1Properties.rectStartingPoints[i][0]);
                                    temp_startPointX = Math.min(startPointX, endPointX);//the X coordinate of the left
                                    temp_endPointX = Math.max(startPointX, endPointX);//the X coordinate of the right
                                }
                            } else {
                                if (startPointY >= Map1Properties.rectStartingPoints[i][1] && startPointY <= Map1Properties.rectEndingPoints[i][1]) {//collision with the ending x edge when moving left
                                    endPointX = (int) (Map1Properties.rectEndingPoints[i][0]);
                                    temp_startPointX = Math.min(startPointX, endPointX);//the X coordinate of the left
                                    temp_endPointX = Math.max(startPointX, endPointX);//the X coordinate of the right
                                }
                            }
                        } else if (k == 0) {
                            if (h > 0) {
                                if (startPointX >= Map1Properties.rectStartingPoints[i][0] && startPointX <= Map1Properties.rectEndingPoints[i][0]) {//collision with the starting y edge when moving towards larger y
                                    // Clips to the rect's top edge. For example, a rect starting
                                    // at y = 400 gives endPointY = 400, and the box becomes
                                    // 280..400, so a rect at y = 900 no longer overlaps. The int
                                    // cast truncates the edge toward zero.
                                    endPointY = (int) (Map1Properties.rectStartingPoints[i][1]);
                                    temp_startPointY = Math.min(startPointY, endPointY);//the Y coordinate of the up
                                    temp_endPointY = Math.max(startPointY, endPointY);//the Y coordinate of the down
                                }
                            } else {
                                if (startPointX >= Map1Properties.rectStartingPoints[i][0] && startPointX <= Map1Properties.rectEndingPoints[i][0]) {//collision with the ending y edge when moving towards smaller y
                                    endPointY = (int) (Map1Properties.rectEndingPoints[i][1]);
                                    temp_startPointY = Math.min(startPointY, endPointY);//the Y coordinate of the up
                                    temp_endPointY = Math.max(startPointY, endPointY);//the Y coordinate of the down
                                }
                            }
                        } else {
                            if (k > 0) {//because x can be only either (+)ve or (-)ve so there is no need of (x==0) check
                                if (h < 0) {
                                    // Sign-product test: the two corners of the left edge lie on
                                    // opposite sides of the probe line, or on it, so the line
                                    // crosses that edge.
                                    if ((h * (Map1Properties.rectStartingPoints[i][0] - startPointX) - k * (Map1Properties.rectStartingPoints[i][1] - startPointY)) * (h * (Map1Properties.rectStartingPoints[i][0] - startPointX) - k * (Map1Properties.rectEndingPoints[i][1] - startPointY)) <= 0) {//collision with the starting x edge
                                        endPointX = (int) (Map1Properties.rectStartingPoints[i][0]);
                                        // Point on the probe line at the new x, from the slope h /
                                        // k. The result is truncated to int before startPointY is
                                        // added.
                                        endPointY = (int) ((double) (endPointX - startPointX) * h / k) + startPointY;
                                        temp_startPointX = Math.min(startPointX, endPointX);//the X coordinate of the left
                                        temp_startPointY = Math.min(startPointY, endPointY);//the Y coordinate of the up
                                        temp_endPointX = Math.max(startPointX, endPointX);//the X coordinate of the right
                                        temp_endPointY = Math.max(startPointY, endPointY);//the Y coordinate of the down
                                    } else if ((h * (Map1Properties.rectStartingPoints[i][0] - startPointX) - k * (Map1Properties.rectEndingPoints[i][1] - startPointY)) * (h * (Map1Properties.rectEndingPoints[i][0] - startPointX) - k * (Map1Properties.rectEndingPoints[i][1] - startPointY)) <= 0) {//collision with the ending y edge
                                        endPointY = (int) (Map1Properties.rectEndingPoints[i][1]);
                                        endPointX = (int) ((double) (endPointY - startPointY) * k / h) + startPointX;
                                        temp_startPointX = Math.min(startPointX, endPointX);//the X coordinate of the left
                                        temp_startPointY = Math.min(startPointY, endPointY);//the Y coordinate of the up
                                        temp_endPointX = Math.max(startPointX, endPointX);//the X coordinate of the right
                                        temp_endPointY = Math.max(startPointY, endPointY);//the Y coordinate of the down
                                    }
                                } else {
                                    if ((h * (Map1Properties.rectStartingPoints[i][0] - startPointX) - k * (Map1Properties.rectStartingPoints[i][1] - startPointY)) * (h * (Map1Properties.rectStartingPoints[i][0] - startPointX) - k * (Map1Properties.rectEndingPoints[i][1] - startPointY)) <= 0) {//collision with the starting x edge
                                        endPointX = (int) (Map1Properties.rectStartingPoints[i][0]);
                                        endPointY = startPointY + (int) ((double) (endPointX - startPointX) * h / k);
                                        temp_startPointX = Math.min(startPointX, endPointX);//the X coordinate of the left
                                        temp_startPointY = Math.min(startPointY, endPointY);//the Y coordinate of the up
                                        temp_endPointX = Math.max(startPointX, endPointX);//the X coordinate of the right
                                        temp_endPointY = Math.max(startPointY, endPointY);//the Y coordinate of the down
                                    } else if ((h * (Map1Properties.rectStartingPoints[i][0] - startPointX) - k * (Map1Properties.rectStartingPoints[i][1] - startPointY)) * (h * (Map1Properties.rectEndingPoints[i][0] - startPointX) - k * (Map1Properties.rectStartingPoints[i][1] - startPointY)) <= 0) {//collision with the starting y edge
                                        endPointY = (int) (Map1Properties.rectStartingPoints[i][1]);
                                        endPointX = (int) ((double) (endPointY - startPointY) * k / h) + startPointX;
                                        temp_startPointX = Math.min(startPointX, endPointX);//the X coordinate of the left
                                        temp_startPointY = Math.min(startPointY, endPointY);//the Y coordinate of the up
                                        temp_endPointX = Math.max(startPointX, endPointX);//the X coordinate of the right
                                        temp_endPointY = Math.max(startPointY, endPointY);//the Y coordinate of the down
                                    }
                                }
                            } else {
                                if (h < 0) {
                                    if ((h * (Map1Properties.rectEndingPoints[i][0] - startPointX) - k * (Map1Properties.rectStartingPoints[i][1] - startPointY)) * (h * (Map1Properties.rectEndingPoints[i][0] - startPointX) - k * (Map1Properties.rectEndingPoints[i][1] - startPointY)) <= 0) {//collision with the ending x edge
                                        endPointX = (int) (Map1Properties.rectEndingPoints[i][0]);
                                        endPointY = startPointY + (int) ((double) (endPointX - startPointX) * h / k);
                                        temp_startPointX = Math.min(startPointX, endPointX);//the X coordinate of the left
                                        temp_startPointY = Math.min(startPointY, endPointY);//the Y coordinate of the up
                                        temp_endPointX = Math.max(startPointX, endPointX);//the X coordinate of the right
                                        temp_endPointY = Math.max(startPointY, endPointY);//the Y coordinate of the down
                                    } else if ((h * (Map1Properties.rectStartingPoints[i][0] - startPointX) - k * (Map1Properties.rectEndingPoints[i][1] - startPointY)) * (h * (Map1Properties.rectEndingPoints[i][0] - startPointX) - k * (Map1Properties.rectEndingPoints[i][1] - startPointY)) <= 0) {//collision with the ending y edge
                                        endPointY = (int) (Map1Properties.rectEndingPoints[i][1]);
                                        endPointX = (int) ((double) (endPointY - startPointY) * k / h) + startPointX;
                                        temp_startPointX = Math.min(startPointX, endPointX);//the X coordinate of the left
                                        temp_startPointY = Math.min(startPointY, endPointY);//the Y coordinate of the up
                                        temp_endPointX = Math.max(startPointX, endPointX);//the X coordinate of the right
                                        temp_endPointY = Math.max(startPointY, endPointY);//the Y coordinate of the down
                                    }
                                } else {
                                    if ((h * (Map1Properties.rectEndingPoints[i][0] - startPointX) - k * (Map1Properties.rectStartingPoints[i][1] - startPointY)) * (h * (Map1Properties.rectEndingPoints[i][0] - startPointX) - k * (Map1Properties.rectEndingPoints[i][1] - startPointY)) <= 0) {//collision with the ending x edge
                                        endPointX = (int) (Map1Properties.rectEndingPoints[i][0]);
                                        endPointY = (int) ((double) (endPointX - startPointX) * h / k) + startPointY;
                                        temp_startPointX = Math.min(startPointX, endPointX);//the X coordinate of the left
                                        temp_startPointY = Math.min(startPointY, endPointY);//the Y coordinate of the up
                                        temp_endPointX = Math.max(startPointX, endPointX);//the X coordinate of the right
                                        temp_endPointY = Math.max(startPointY, endPointY);//the Y coordinate of the down
                                    } else if ((h * (Map1Properties.rectStartingPoints[i][0] - startPointX) - k * (Map1Properties.rectStartingPoints[i][1] - startPointY)) * (h * (Map1Properties.rectEndingPoints[i][0] - startPointX) - k * (Map1Properties.rectStartingPoints[i][1] - startPointY)) <= 0) {//collision with the starting y edge
                                        endPointY = (int) (Map1Properties.rectStartingPoints[i][1]);
                                        endPointX = (int) ((double) (endPointY - startPointY) * k / h) + startPointX;
                                        temp_startPointX = Math.min(startPointX, endPointX);//the X coordinate of the left
                                        temp_startPointY = Math.min(startPointY, endPointY);//the Y coordinate of the up
                                        temp_endPointX = Math.max(startPointX, endPointX);//the X coordinate of the right
                                        temp_endPointY = Math.max(startPointY, endPointY);//the Y coordinate of the down
                                    }
                                }
                            }
                        }
                    }
                }
                // Unlike the speed correction, this loop ignores isSlantOnScreen and tests every
                // slant.
                for (int i = 0; i < slantLength; ++i) {//slanted rectangles
                    boolean z1 = Map1Properties.slantRectStartingPoints[i][0] <= temp_startPointX && Map1Properties.slantRectEndingPoints[i][0] >= temp_startPointX;
                    boolean z2 = Map1Properties.slantRectStartingPoints[i][0] <= temp_endPointX && Map1Properties.slantRectStartingPoints[i][0] >= temp_startPointX;
                    boolean z3 = Map1Properties.slantRectStartingPoints[i][1] <= temp_startPointY && Map1Properties.slantRectEndingPoints[i][1] >= temp_startPointY;
                    boolean z4 = Map1Properties.slantRectStartingPoints[i][1] <= temp_endPointY && Map1Properties.slantRectStartingPoints[i][1] >= temp_startPointY;
                    if ((z1 || z2) && (z3 || z4)) {
                        // Each of the four edges runs from corner j to corner (j + 1) % 4, so edge
                        // 3 closes back to corner 0.
                        for (int j = 0; j < 4; ++j) {
                            // Recomputed per edge because an earlier edge may already have clipped
                            // the end point.
                            float k = endPointX - startPointX;
                            float h = endPointY - startPointY;
                            // Done in double so that multiplying two cross values keeps precision.
                            if (((double) h * (Map1Properties.slantPoints[i][j][0] - startPointX) - (double) k * (Map1Properties.slantPoints[i][j][1] - startPointY)) * ((double) h * (Map1Properties.slantPoints[i][(j + 1) % 4][0] - startPointX) - (double) k * (Map1Properties.slantPoints[i][(j + 1) % 4][1] - startPointY)) <= 0) {//the edge's end points lie on different sides of the line
                                // The intersection works on int Points, so fractional coordinates
                                // are truncated on the way in.
                                Point collisionEdgeIntersection = Calculation.lineLineIntersection(
                                        new Point((int) startPointX, (int) startPointY),
                                        new Point((int) endPointX, (int) endPointY),
                                        new Point((int) Map1Properties.slantPoints[i][j][0], (int) Map1Properties.slantPoints[i][j][1]),
                                        new Point((int) Map1Properties.slantPoints[i][(j + 1) % 4][0], (int) Map1Properties.slantPoints[i][(j + 1) % 4][1]));
                                // A result with both coordinates at Integer.MAX_VALUE is treated
                                // as no intersection. Only that exact pair is skipped.
                                if (collisionEdgeIntersection.x != Integer.MAX_VALUE || collisionEdgeIntersection.y != Integer.MAX_VALUE) {
                                    // The intersection must lie ahead of the start along the probe
                                    // on both axes, not behind it.
                                    if ((collisionEdgeIntersection.x - startPointX) * k >= 0 &&
                                            (collisionEdgeIntersection.y - startPointY) * h >= 0) {
                                        // Squared distances are compared, which avoids a square
                                        // root. Only a hit strictly nearer than the current end
                                        // clips it, so ties keep the earlier one.
                                        if ((collisionEdgeIntersection.x - startPointX) * (collisionEdgeIntersection.x - startPointX) + (collisionEdgeIntersection.y - startPointY) * (collisionEdgeIntersection.y - startPointY) < k * k + h * h) {
                                            endPointY = collisionEdgeIntersection.y;
                                            endPointX = collisionEdgeIntersection.x;
                                            temp_startPointX = Math.min(startPointX, endPointX);//the X coordinate of the left
                                            temp_startPointY = Math.min(startPointY, endPointY);//the Y coordinate of the up
                                            temp_endPointX = Math.max(startPointX, endPointX);//the X coordinate of the right
                                            temp_endPointY = Math.max(startPointY, endPointY);//the Y coordinate of the down
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Only y is applied. With no hit at all, endPointY is still y + 5000.
                base.setY(endPointY);
            }
        }
    }
}
