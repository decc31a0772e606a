package com.prineto.fpsfight.maps.MultiPlayerMaps;

import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.vehicle.VehicleScreenBase;
import java.util.List;

/**
 * Map with obstacles from Map10Properties. rectLength and slantLength limit how many rows of each
 * table are read, so they must not exceed the table sizes.
 */
public class Map10 extends Maps {
    public float VELOCITY_Y_G;
    private final int screenWidth;
    private final int screenHeight;
    private final int rectLength;
    private final int slantLength;
    List<Enemy> enemies;

    @Override
    public boolean isVehicleVisible(VehicleScreenBase v, int appTheme, float screenRatio) {
        // Overlap test, not containment: the vehicle counts as visible when any part of its box,
        // scaled by screenRatio / (1 + appTheme / 3), lies in the window starting at
        // getStartingX/Y. For example, appTheme 3 halves the coordinates.
        return getStartingX() < (v.getX() + v.getWidth() / 2.0F) * screenRatio / (1 + appTheme / 3.0f)
                && getStartingX() + screenWidth > (v.getX() - v.getWidth() / 2.0F) * screenRatio / (1 + appTheme / 3.0f)
                && getStartingY() < (v.getY() + v.getHeight() / 2.0F) * screenRatio / (1 + appTheme / 3.0f)
                && getStartingY() + screenHeight > (v.getY() - v.getHeight() / 2.0F) * screenRatio / (1 + appTheme / 3.0f);
    }

    @Override
    public boolean isPointRestricted(float x, float y) {
        // Bounds are inclusive, so a point exactly on a rectangle's edge is restricted.
        for (int i = 0; i < rectLength; i++) {
            if (Map10Properties.rectStartingPoints[i][0] <= x && x <= Map10Properties.rectEndingPoints[i][0]
                    && Map10Properties.rectStartingPoints[i][1] <= y && y <= Map10Properties.rectEndingPoints[i][1]) {
                return true;
            }
        }
        // The slant bounding box is only a cheap pre-filter. The triangle tests below decide the
        // result.
        for (int i = 0; i < slantLength; i++) {
            boolean isWithinX = x >= Map10Properties.slantRectStartingPoints[i][0] && x <= Map10Properties.slantRectEndingPoints[i][0];
            boolean isWithinY = y >= Map10Properties.slantRectStartingPoints[i][1] && y <= Map10Properties.slantRectEndingPoints[i][1];
            if (isWithinX && isWithinY) {

                // Each test uses one edge, from corner j to corner j+1, plus a third point that
                // takes its x from one of those corners and its y from the other. A hit in any of
                // the four returns true. Coordinates are truncated to int first.
                if (isInside((int) Map10Properties.slantPoints[i][0][0], (int) Map10Properties.slantPoints[i][0][1], (int) Map10Properties.slantPoints[i][1][0], (int) Map10Properties.slantPoints[i][1][1], (int) Map10Properties.slantPoints[i][1][0], (int) Map10Properties.slantPoints[i][0][1], (int) x, (int) y))
                    return true;
                if (isInside((int) Map10Properties.slantPoints[i][1][0], (int) Map10Properties.slantPoints[i][1][1], (int) Map10Properties.slantPoints[i][2][0], (int) Map10Properties.slantPoints[i][2][1], (int) Map10Properties.slantPoints[i][1][0], (int) Map10Properties.slantPoints[i][2][1], (int) x, (int) y))
                    return true;
                if (isInside((int) Map10Properties.slantPoints[i][2][0], (int) Map10Properties.slantPoints[i][2][1], (int) Map10Properties.slantPoints[i][3][0], (int) Map10Properties.slantPoints[i][3][1], (int) Map10Properties.slantPoints[i][3][0], (int) Map10Properties.slantPoints[i][2][1], (int) x, (int) y))
                    return true;
                if (isInside((int) Map10Properties.slantPoints[i][3][0], (int) Map10Properties.slantPoints[i][3][1], (int) Map10Properties.slantPoints[i][0][0], (int) Map10Properties.slantPoints[i][0][1], (int) Map10Properties.slantPoints[i][3][0], (int) Map10Properties.slantPoints[i][0][1], (int) x, (int) y))
                    return true;
            }
        }

        return false;
    }

    /**
     * Half the absolute cross product, so the result is never negative. For (0,0),(4,0),(0,3):
     * |0*(0-3) + 4*(3-0) + 0*(0-0)| / 2 = 6. The products are computed in int before the division.
     */
    double area(int x1, int y1, int x2, int y2, int x3, int y3) {
        return Math.abs((x1 * (y2 - y3) + x2 * (y3 - y1) + x3 * (y1 - y2)) / 2.0);
    }

    /* A function to check whether point P(x, y)
lies inside the triangle formed by
A(x1, y1), B(x2, y2) and C(x3, y3) */
    boolean isInside(int x1, int y1, int x2, int y2, int x3, int y3,
                     int x, int y) {
    /* Calculate area of triangle ABC */
        double A = area(x1, y1, x2, y2, x3, y3);

    /* Calculate area of triangle PBC */
        double A1 = area(x, y, x2, y2, x3, y3);

    /* Calculate area of triangle PAC */
        double A2 = area(x1, y1, x, y, x3, y3);

    /* Calculate area of triangle PAB */
        double A3 = area(x1, y1, x2, y2, x, y);

    /* Check if sum of A1, A2 and A3 is same as A */
        return A == A1 + A2 + A3;
    }



    @Override
    public void setVelocityY(float y) {
        // The cast truncates toward zero, so 2.9 is stored as 2.0 and -2.9 as -2.0.
        VELOCITY_Y_G = (int) y;
    }

    /* Clips the line end at the obstacles it crosses; true if the end was moved */
    @Override
    public boolean isLineRestricted(float p, float q, float endP, float endQ) {
        // The segment's bounding box. It is recomputed after every clip, so later obstacles are
        // tested against the shortened segment.
        float xMin = Math.min(p, endP);
        float yMin = Math.min(q, endQ);
        float xMax = Math.max(p, endP);
        float yMax = Math.max(q, endQ);
        // Kept so the return value can tell whether any clip moved the end.
        float originalEndP = endP;
        float originalEndQ = endQ;
        boolean isInsideX;
        boolean isInsideY;
        for (int i = 0; i < rectLength; i++) {
            // Overlap on one axis: either xMin falls inside the rectangle's span, or the
            // rectangle's start lies within [xMin, xMax]. The y test works the same way.
            isInsideX = (Map10Properties.rectStartingPoints[i][0] <= xMin && Map10Properties.rectEndingPoints[i][0] >= xMin) || (Map10Properties.rectStartingPoints[i][0] <= xMax && Map10Properties.rectStartingPoints[i][0] >= xMin);
            isInsideY = (Map10Properties.rectStartingPoints[i][1] <= yMin && Map10Properties.rectEndingPoints[i][1] >= yMin) || (Map10Properties.rectStartingPoints[i][1] <= yMax && Map10Properties.rectStartingPoints[i][1] >= yMin);
            if (isInsideX && isInsideY) {
                double dx = endP - p;
                double dy = endQ - q;
                // Horizontal segment. The end stops at the face met first: the starting x when
                // moving in +x, the ending x otherwise. It is clipped only if q lies within the
                // rectangle's y span. Vertical segments below mirror this.
                if (dy == 0) {
                    if (dx > 0) {
                        if (q >= Map10Properties.rectStartingPoints[i][1] && q <= Map10Properties.rectEndingPoints[i][1]) {
                            endP = (int) Map10Properties.rectStartingPoints[i][0];
                            xMin = Math.min(p, endP);
                            xMax = Math.max(p, endP);
                        }
                    } else {
                        if (q >= Map10Properties.rectStartingPoints[i][1] && q <= Map10Properties.rectEndingPoints[i][1]) {
                            endP = (int) Map10Properties.rectEndingPoints[i][0];
                            xMin = Math.min(p, endP);
                            xMax = Math.max(p, endP);
                        }
                    }
                } else if (dx == 0) {
                    if (dy > 0) {
                        if (p >= Map10Properties.rectStartingPoints[i][0] && p <= Map10Properties.rectEndingPoints[i][0]) {
                            endQ = (int) Map10Properties.rectStartingPoints[i][1];
                            yMin = Math.min(q, endQ);
                            yMax = Math.max(q, endQ);
                        }
                    } else {
                        if (p >= Map10Properties.rectStartingPoints[i][0] && p <= Map10Properties.rectEndingPoints[i][0]) {
                            endQ = (int) Map10Properties.rectEndingPoints[i][1];
                            yMin = Math.min(q, endQ);
                            yMax = Math.max(q, endQ);
                        }
                    }
                } else {
                    if (dx > 0) {
                        if (dy < 0) {
                            // Cross-product signs of the two ends of one rectangle edge. A product
                            // of zero or less means they lie on opposite sides of the line, or on
                            // it, so the line crosses that edge's supporting line. The vertical
                            // edge is tried first and the horizontal edge only if it fails.
                            if ((dx * (Map10Properties.rectStartingPoints[i][1] - q) - dy * (Map10Properties.rectStartingPoints[i][0] - p)) * (dx * (Map10Properties.rectEndingPoints[i][1] - q) - dy * (Map10Properties.rectStartingPoints[i][0] - p)) <= 0) {
                                endP = (int) Map10Properties.rectStartingPoints[i][0];
                                // Similar triangles, truncated to int. For p=0, q=0, endP=10,
                                // endQ=-10 and a face at x=4, this gives endP=4 and endQ=-4.
                                endQ = (int) (dy * (endP - p) / dx) + q;
                                xMin = Math.min(p, endP);
                                yMin = Math.min(q, endQ);
                                xMax = Math.max(p, endP);
                                yMax = Math.max(q, endQ);
                            } else if ((dx * (Map10Properties.rectEndingPoints[i][1] - q) - dy * (Map10Properties.rectStartingPoints[i][0] - p)) * (dx * (Map10Properties.rectEndingPoints[i][1] - q) - dy * (Map10Properties.rectEndingPoints[i][0] - p)) <= 0) {
                                endQ = (int) Map10Properties.rectEndingPoints[i][1];
                                endP = (int) (dx * (endQ - q) / dy) + p;
                                xMin = Math.min(p, endP);
                                yMin = Math.min(q, endQ);
                                xMax = Math.max(p, endP);
                                yMax = Math.max(q, endQ);
                            }
                        } else {
                            if ((dx * (Map10Properties.rectStartingPoints[i][1] - q) - dy * (Map10Properties.rectStartingPoints[i][0] - p)) * (dx * (Map10Properties.rectEndingPoints[i][1] - q) - dy * (Map10Properties.rectStartingPoints[i][0] - p)) <= 0) {
                                endP = (int) Map10Properties.rectStartingPoints[i][0];
                                endQ = q + (int) (dy * (endP - p) / dx);
                                xMin = Math.min(p, endP);
                                yMin = Math.min(q, endQ);
                                xMax = Math.max(p, endP);
                                yMax = Math.max(q, endQ);
                            } else if ((dx * (Map10Properties.rectStartingPoints[i][1] - q) - dy * (Map10Properties.rectStartingPoints[i][0] - p)) * (dx * (Map10Properties.rectStartingPoints[i][1] - q) - dy * (Map10Properties.rectEndingPoints[i][0] - p)) <= 0) {
                                endQ = (int) Map10Properties.rectStartingPoints[i][1];
                                endP = p + (int) (dx * (endQ - q) / dy);
                                xMin = Math.min(p, endP);
                                yMin = Math.min(q, endQ);
                                xMax = Math.max(p, endP);
                                yMax = Math.max(q, endQ);
                            }
                        }
                    } else {
                        if (dy < 0) {
                            if ((dx * (Map10Properties.rectStartingPoints[i][1] - q) - dy * (Map10Properties.rectEndingPoints[i][0] - p)) * (dx * (Map10Properties.rectEndingPoints[i][1] - q) - dy * (Map10Properties.rectEndingPoints[i][0] - p)) <= 0) {
                                endP = (int) Map10Properties.rectEndingPoints[i][0];
                                endQ = q + (int) (dy * (endP - p) / dx);
                                xMin = Math.min(p, endP);
                                yMin = Math.min(q, endQ);
                                xMax = Math.max(p, endP);
                                yMax = Math.max(q, endQ);
                            } else if ((dx * (Map10Properties.rectEndingPoints[i][1] - q) - dy * (Map10Properties.rectStartingPoints[i][0] - p)) * (dx * (Map10Properties.rectEndingPoints[i][1] - q) - dy * (Map10Properties.rectEndingPoints[i][0] - p)) <= 0) {
                                endQ = (int) Map10Properties.rectEndingPoints[i][1];
                                endP = p + (int) (dx * (endQ - q) / dy);
                                xMin = Math.min(p, endP);
                                yMin = Math.min(q, endQ);
                                xMax = Math.max(p, endP);
                                yMax = Math.max(q, endQ);
                            }
                        } else {
                            if ((dx * (Map10Properties.rectStartingPoints[i][1] - q) - dy * (Map10Properties.rectEndingPoints[i][0] - p)) * (dx * (Map10Properties.rectEndingPoints[i][1] - q) - dy * (Map10Properties.rectEndingPoints[i][0] - p)) <= 0) {
                                endP = (int) Map10Properties.rectEndingPoints[i][0];
                                endQ = q + (int) (dy * (endP - p) / dx);
                                xMin = Math.min(p, endP);
                                yMin = Math.min(q, endQ);
                                xMax = Math.max(p, endP);
                                yMax = Math.max(q, endQ);
                            } else if ((dx * (Map10Properties.rectStartingPoints[i][1] - q) - dy * (Map10Properties.rectStartingPoints[i][0] - p)) * (dx * (Map10Properties.rectStartingPoints[i][1] - q) - dy * (Map10Properties.rectEndingPoints[i][0] - p)) <= 0) {
                                endQ = (int) Map10Properties.rectStartingPoints[i][1];
                                endP = p + (int) (dx * (endQ - q) / dy);
                                xMin = Math.min(p, endP);
                                yMin = Math.min(q, endQ);
                                xMax = Math.max(p, endP);
                                yMax = Math.max(q, endQ);
                            }
                        }
                    }
                }
            }
        }
        // Slanted shapes are checked after the rectangles and use the end point as already
        // clipped.
        for (int i = 0; i < slantLength; i++) {
            isInsideX = (Map10Properties.slantRectStartingPoints[i][0] <= xMin && Map10Properties.slantRectEndingPoints[i][0] >= xMin) || (Map10Properties.slantRectStartingPoints[i][0] <= xMax && Map10Properties.slantRectStartingPoints[i][0] >= xMin);
            isInsideY = (Map10Properties.slantRectStartingPoints[i][1] <= yMin && Map10Properties.slantRectEndingPoints[i][1] >= yMin) || (Map10Properties.slantRectStartingPoints[i][1] <= yMax && Map10Properties.slantRectStartingPoints[i][1] >= yMin);
            if (isInsideX && isInsideY) {

                // Edges run from corner j to (j+1) % 4, so corner 3 closes back to corner 0. dx
                // and dy are recomputed on each edge because an earlier edge may have moved the
                // end.
                for (int j = 0; j < 4; j++) {
                    float dx = endP - p;
                    float dy = endQ - q;
                    // The same straddle test as for the rectangles, done in double.
                    if (((double) dx * (Map10Properties.slantPoints[i][j][1] - q) - (double) dy * (Map10Properties.slantPoints[i][j][0] - p)) * ((double) dx * (Map10Properties.slantPoints[i][(j + 1) % 4][1] - q) - (double) dy * (Map10Properties.slantPoints[i][(j + 1) % 4][0] - p)) <= 0) {
                        // The Point coordinates are ints, so every coordinate here is truncated.
                        Point intersectionPoint = Calculation.lineLineIntersection(new Point((int) p, (int) q), new Point((int) endP, (int) endQ), new Point((int) Map10Properties.slantPoints[i][j][0], (int) Map10Properties.slantPoints[i][j][1]), new Point((int) Map10Properties.slantPoints[i][(j + 1) % 4][0], (int) Map10Properties.slantPoints[i][(j + 1) % 4][1]));
                        // An Integer.MAX_VALUE pair is treated as no intersection. Points behind
                        // the start are rejected. A point is accepted only if it is strictly
                        // closer than the current end, so the end only ever moves toward the
                        // start.
                        if (!((intersectionPoint.x == Integer.MAX_VALUE && intersectionPoint.y == Integer.MAX_VALUE) || (dx * (intersectionPoint.x - p) < 0) || (dy * (intersectionPoint.y - q) < 0)) && (((intersectionPoint.x - p) * (intersectionPoint.x - p) + (intersectionPoint.y - q) * (intersectionPoint.y - q)) < (dx * dx + dy * dy))) {
                            endP = intersectionPoint.x;
                            endQ = intersectionPoint.y;
                            xMin = Math.min(p, endP);
                            yMin = Math.min(q, endQ);
                            xMax = Math.max(p, endP);
                            yMax = Math.max(q, endQ);
                        }
                    }
                }
            }
        }
        // Compares against the original floats. A clip onto an integer coordinate, such as 10.5
        // clipped to 10, counts as a change.
        return (endP != originalEndP || endQ != originalEndQ);
    }

    @Override
    public List<Enemy> getEnemyList() {
        return enemies;
    }

}
