package com.prineto.fpsfight.maps.MultiPlayerMaps;

import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.vehicle.VehicleScreenBase;
import java.util.List;

/**
 * Collision map whose obstacles come from Map8Properties. There are axis-aligned rectangles, given
 * by start and end corners, and slanted four-sided shapes. Each slanted shape has a bounding box
 * and four corner points.
 */
public class Map8 extends Maps {

    List<Enemy> enemies;
    /**
     * Number of rectangles the loops read from Map8Properties. It must not exceed the length of
     * rectStartingPoints or rectEndingPoints.
     */
    private final  int rectLength;

    /**
     * Number of slanted shapes the loops read. It must not exceed the length of
     * slantRectStartingPoints, slantRectEndingPoints or slantPoints.
     */
    private final  int slantLength;
    private final  int screenHeight;
    private final  int screenWidth;
    public float VELOCITY_Y_G;

    /**
     * The vehicle box is scaled by zoom / (zoomMode / 3 + 1) before it is compared with the
     * viewport. For example, zoomMode 3 with zoom 1 halves the coordinates, so x 400 is tested as
     * 200. The comparisons are strict, so a box that only touches the viewport edge is not
     * visible.
     */
    @Override
    public boolean isVehicleVisible(VehicleScreenBase vehicle, int zoomMode, float zoom) {
        return (getStartingX() < (vehicle.getX() + vehicle.getWidth() / 2.0f) * zoom / (zoomMode/3.0f+1)
                && getStartingX() + screenWidth > (vehicle.getX() - vehicle.getWidth() / 2.0f) * zoom / (zoomMode/3.0f+1)
                && getStartingY() < (vehicle.getY() + vehicle.getHeight() / 2.0f) * zoom / (zoomMode/3.0f+1)
                && getStartingY() + screenHeight > (vehicle.getY() - vehicle.getHeight() / 2.0f) * zoom / (zoomMode/3.0f+1)
        );
    }

    /**
     * Rectangle tests include their edges, so a point exactly on an edge is restricted. Slanted
     * shapes are tested only when the point is inside their bounding box.
     */
    @Override
    public boolean isPointRestricted(float x, float y) {
        // Check against rectangles
        for (int i = 0; i < rectLength; i ++) {

            if (Map8Properties.rectStartingPoints[i][0] <= x && x <= Map8Properties.rectEndingPoints[i][0]) {

                if (Map8Properties.rectStartingPoints[i][1] <= y && y <= Map8Properties.rectEndingPoints[i][1]) {
                    return true;
                }

            }

        }

        // Check against slanted rectangles
        for (int i = 0; i < slantLength; i++) {

            boolean xRestricted = (x >= Map8Properties.slantRectStartingPoints[i][0] && x <= Map8Properties.slantRectEndingPoints[i][0]);
            boolean yRestricted = (y >= Map8Properties.slantRectStartingPoints[i][1] && y <= Map8Properties.slantRectEndingPoints[i][1]);

            if (xRestricted && yRestricted) {

                // Corners are truncated to int, and so is the point. Each triangle uses one edge
                // plus the bounding box corner beside it. For AB that corner is (B.x, A.y), and
                // for BC it is (B.x, C.y). The point is restricted if it lies in any of these
                // corner triangles. This relies on the corners being listed in order around the
                // shape.
                int A = (int) Map8Properties.slantPoints[i][0][0], A1 = (int) Map8Properties.slantPoints[i][0][1];
                int B = (int) Map8Properties.slantPoints[i][1][0], B2 = (int) Map8Properties.slantPoints[i][1][1];
                int C = (int) Map8Properties.slantPoints[i][2][0], C3 = (int) Map8Properties.slantPoints[i][2][1];
                int D = (int) Map8Properties.slantPoints[i][3][0], D4 = (int) Map8Properties.slantPoints[i][3][1];

                // Point (x, y) lies inside the bounding box of ABCD
                // Test the four triangles formed by each edge and a corner of the bounding box

                // Triangle on edge AB
                if (isInside(A, A1, B, B2, (int) Map8Properties.slantPoints[i][1][0], (int) Map8Properties.slantPoints[i][0][1], (int) x, (int) y)) {
                    return true;
                }

                // Triangle on edge BC
                if (isInside(B, B2, C, C3, (int) Map8Properties.slantPoints[i][1][0], (int) Map8Properties.slantPoints[i][2][1], (int) x, (int) y)) {
                    return true;
                }

                // Triangle on edge CD
                if (isInside(C, C3, D, D4, (int) Map8Properties.slantPoints[i][3][0], (int) Map8Properties.slantPoints[i][2][1], (int) x, (int) y)) {
                    return true;
                }

                // Triangle on edge DA
                if (isInside(D, D4, A, A1, (int) Map8Properties.slantPoints[i][3][0], (int) Map8Properties.slantPoints[i][0][1], (int) x, (int) y)) {
                    return true;
                }

            }

        }

        return false;

    }

    /**
     * Returns half the absolute cross product, which is always non-negative. For (0,0), (4,0),
     * (0,3): |0*(0-3) + 4*(3-0) + 0*(0-0)| / 2 = 6. With int inputs every area is a multiple of
     * 0.5, which a double holds exactly for moderate coordinates. That is why isInside can compare
     * the sums with ==. A point on an edge gives an exact match and counts as inside.
     */
    double area(int x1, int y1, int x2, int y2, int x3, int y3) {
        return Math.abs((x1 * (y2 - y3) + x2 * (y3 - y1) + x3 * (y1 - y2)) / 2.0);
    }

    /* A function to check whether
       point P(x, y) lies inside the
       triangle formed by A(x1, y1),
       B(x2, y2) and C(x3, y3) */
    boolean isInside(int x1, int y1, int x2, int y2,
                     int x3, int y3, int x, int y) {
        /* Calculate area of triangle ABC */
        double A = area(x1, y1, x2, y2, x3, y3);

        /* Calculate area of triangle PBC */
        double A1 = area(x, y, x2, y2, x3, y3);

        /* Calculate area of triangle PAC */
        double A2 = area(x1, y1, x, y, x3, y3);

        /* Calculate area of triangle PAB */
        double A3 = area(x1, y1, x2, y2, x, y);

        /* Check if sum of A1, A2 and A3 is same as A */
        return (A == A1 + A2 + A3);
    }

    @Override
    public void setVelocityY(float velocityY) {
        // The value is truncated toward zero before it is stored, so 2.7 becomes 2.0 and -2.7
        // becomes -2.0.
        VELOCITY_Y_G = (int) velocityY;
    }

    /**
     * Shortens the segment so it stops at the first obstacle found and returns whether the end
     * point moved. The start never changes. The end, together with minX, maxX, minY and maxY, is
     * updated after every clip. Later obstacles are therefore tested against the already shortened
     * segment.
     */
    @Override
    public boolean isLineRestricted(float startingX, float startingY, float endingX, float endingY) {
        // Bounding box of the line

        float minX = Math.min(startingX, endingX);
        float minY = Math.min(startingY, endingY);

        float maxX = Math.max(startingX, endingX);
        float maxY = Math.max(startingY, endingY);

        // These copies keep the original values. The side tests and the final return compare
        // against them, not against the moving end point.
        float startingXOld = startingX;
        float startingYOld = startingY;
        float endingXOld = endingX;
        float endingYOld = endingY;

        // Check against rect
        for (int i = 0; i < rectLength; i++) {

            // x2IsExtreme means the rectangle's x range contains minX. xIsInside means the
            // rectangle's left edge falls inside [minX, maxX]. Either one means the x intervals
            // overlap.
            int x2IsExtreme = 0, xIsInside = 0;

            if (Map8Properties.rectStartingPoints[i][0] <= minX && Map8Properties.rectEndingPoints[i][0] >= minX)
                x2IsExtreme = 1;
            if (Map8Properties.rectStartingPoints[i][0] <= maxX && Map8Properties.rectStartingPoints[i][0] >= minX)
                xIsInside = 1;

            if (x2IsExtreme != 0 || xIsInside != 0) {

                int y2IsExtreme = 0, yIsInside = 0;

                if (Map8Properties.rectStartingPoints[i][1] <= minY && Map8Properties.rectEndingPoints[i][1] >= minY)
                    y2IsExtreme = 1;
                if (Map8Properties.rectStartingPoints[i][1] <= maxY && Map8Properties.rectStartingPoints[i][1] >= minY)
                    yIsInside = 1;

                // From here on, b is the x change and m is the y change of the current segment.
                // They are recomputed for each rectangle from the possibly clipped end point.
                if (y2IsExtreme != 0 || yIsInside != 0) {

                    double b = endingX - startingX;
                    double m = endingY - startingY;

                    // A horizontal segment is clipped only if startingY lies within the
                    // rectangle's y range, edges included. Moving right stops it at the left edge,
                    // and moving left stops it at the right edge. A zero-length segment also takes
                    // this branch.
                    if (m == 0f) {

                        // Handle parallel to x axis line

                        // Check if it is moving towards Rect
                        if (b > 0) {

                            // It is going towards right

                            if (startingY >= Map8Properties.rectStartingPoints[i][1] && startingY <= Map8Properties.rectEndingPoints[i][1]) {

                                endingX = (int) Map8Properties.rectStartingPoints[i][0];
                                minX = Math.min(startingX, endingX);
                                maxX = Math.max(startingX, endingX);

                            }

                        } else {

                            if (startingY >= Map8Properties.rectStartingPoints[i][1] && startingY <= Map8Properties.rectEndingPoints[i][1]) {

                                endingX = (int) Map8Properties.rectEndingPoints[i][0];
                                minX = Math.min(startingX, endingX);
                                maxX = Math.max(startingX, endingX);

                            }

                        }

                    } else if (b == 0f) {

                        // Handle parallel to y axis line

                        // Check if it is moving towards Rect
                        if (m > 0) {

                            // It is going towards down

                            if (startingX >= Map8Properties.rectStartingPoints[i][0] && startingX <= Map8Properties.rectEndingPoints[i][0]) {

                                // Moving down (m > 0) stops at the rectangle's top y. Moving up
                                // stops at its bottom y.
                                endingY = (int) Map8Properties.rectStartingPoints[i][1];
                                minY = Math.min(startingY, endingY);
                                maxY = Math.max(startingY, endingY);

                            }

                        } else {

                            if (startingX >= Map8Properties.rectStartingPoints[i][0] && startingX <= Map8Properties.rectEndingPoints[i][0]) {

                                endingY = (int) Map8Properties.rectEndingPoints[i][1];
                                minY = Math.min(startingY, endingY);
                                maxY = Math.max(startingY, endingY);

                            }

                        }

                    } else if (b > 0) {

                        // Each factor is a cross product that shows which side of the infinite
                        // line a rectangle corner is on. A product of 0 or less means the two
                        // corners of one rectangle edge are on opposite sides of the line, or on
                        // it. The line direction decides which two edges face the start.
                        if (m < 0) {

                            // Line from startingXOld, startingYOld to endingXOld, endingYOld

                            // Rect edges from initial point to start and end points respectively

                            if (((Map8Properties.rectStartingPoints[i][1] - startingYOld) * b - (Map8Properties.rectStartingPoints[i][0] - startingXOld) * m)
                                    * ((Map8Properties.rectEndingPoints[i][1] - startingYOld) * b - (Map8Properties.rectStartingPoints[i][0] - startingXOld) * m) <= 0.0) {

                                // Vertical rect edge
                                // Returns true, means intersection is possible

                                endingX = (int) Map8Properties.rectStartingPoints[i][0];
                                // The end point is projected onto the chosen edge along the
                                // original direction. For example, a start of (0,10), b 10, m -10
                                // and an edge at x 4 give endingY 10 + 4*(-10)/10 = 6. The result
                                // is truncated to int.
                                endingY = (int) ((endingX - startingXOld) * m / b) + startingYOld;

                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);

                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);

                            } else if (((Map8Properties.rectEndingPoints[i][1] - startingYOld) * b - (Map8Properties.rectStartingPoints[i][0] - startingXOld) * m)
                                    * ((Map8Properties.rectEndingPoints[i][1] - startingYOld) * b - (Map8Properties.rectEndingPoints[i][0] - startingXOld) * m) <= 0.0) {

                                // Horizontal rect edge
                                // Returns true, means intersection is possible

                                endingY = (int) Map8Properties.rectEndingPoints[i][1];
                                // Same projection for the horizontal edge, solving for x from the
                                // edge's y.
                                endingX = (int) ((endingY - startingYOld) * b / m) + startingXOld;

                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);

                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);

                            }

                        } else {


                            // Line from startingX, startingY to endingX, endingY


                            if (((Map8Properties.rectStartingPoints[i][1] - startingYOld) * b - (Map8Properties.rectStartingPoints[i][0] - startingXOld) * m)
                                    * ((Map8Properties.rectEndingPoints[i][1] - startingYOld) * b - (Map8Properties.rectStartingPoints[i][0] - startingXOld) * m) <= 0.0) {

                                // Vertical rect edge
                                // Returns true, means intersection is possible

                                endingX = (int) Map8Properties.rectStartingPoints[i][0];
                                endingY = startingYOld + (int) ((endingX - startingXOld) * m / b);

                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);

                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);

                            } else if (((Map8Properties.rectStartingPoints[i][1] - startingYOld) * b - (Map8Properties.rectStartingPoints[i][0] - startingXOld) * m)
                                    * ((Map8Properties.rectStartingPoints[i][1] - startingYOld) * b - (Map8Properties.rectEndingPoints[i][0] - startingXOld) * m) <= 0.0) {

                                // Horizontal rect edge
                                // Returns true, means intersection is possible

                                endingY = (int) Map8Properties.rectStartingPoints[i][1];
                                endingX = startingXOld + (int) ((endingY - startingYOld) * b / m);

                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);

                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);

                            }

                        }

                    } else {

                        if (m < 0) {

                            // Line from startingXOld, startingYOld to endingXOld, endingYOld

                            if (((Map8Properties.rectStartingPoints[i][1] - startingYOld) * b - (Map8Properties.rectEndingPoints[i][0] - startingXOld) * m)
                                    * ((Map8Properties.rectEndingPoints[i][1] - startingYOld) * b - (Map8Properties.rectEndingPoints[i][0] - startingXOld) * m) <= 0.0) {

                                // Vertical rect edge
                                // Returns true, means intersection is possible

                                endingX = (int) Map8Properties.rectEndingPoints[i][0];
                                endingY = startingYOld + (int) ((endingX - startingXOld) * m / b);

                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);

                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);

                            } else if (((Map8Properties.rectEndingPoints[i][1] - startingYOld) * b - (Map8Properties.rectStartingPoints[i][0] - startingXOld) * m)
                                    * ((Map8Properties.rectEndingPoints[i][1] - startingYOld) * b - (Map8Properties.rectEndingPoints[i][0] - startingXOld) * m) <= 0.0) {

                                // Horizontal rect edge
                                // Returns true, means intersection is possible

                                endingY = (int) Map8Properties.rectEndingPoints[i][1];
                                endingX = startingXOld + (int) ((endingY - startingYOld) * b / m);

                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);

                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);

                            }

                        } else {

                            // Line from startingXOld, startingYOld to endingXOld, endingYOld

                            if (((Map8Properties.rectStartingPoints[i][1] - startingYOld) * b - (Map8Properties.rectEndingPoints[i][0] - startingXOld) * m)
                                    * ((Map8Properties.rectEndingPoints[i][1] - startingYOld) * b - (Map8Properties.rectEndingPoints[i][0] - startingXOld) * m) <= 0.0) {

                                // Vertical rect edge
                                // Returns true, means intersection is possible

                                endingX = (int) Map8Properties.rectEndingPoints[i][0];
                                endingY = startingYOld + (int) ((endingX - startingXOld) * m / b);

                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);

                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);

                            } else if (((Map8Properties.rectStartingPoints[i][1] - startingYOld) * b - (Map8Properties.rectStartingPoints[i][0] - startingXOld) * m)
                                    * ((Map8Properties.rectStartingPoints[i][1] - startingYOld) * b - (Map8Properties.rectEndingPoints[i][0] - startingXOld) * m) <= 0.0) {

                                // Horizontal rect edge
                                // Returns true, means intersection is possible

                                endingY = (int) Map8Properties.rectStartingPoints[i][1];
                                endingX = startingXOld + (int) ((endingY - startingYOld) * b / m);

                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);

                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);

                            }

                        }

                    }

                }

            }

        }

        // Checking against slants

        for (int i = 0; i < slantLength; i++) {

            // Same interval-overlap test as for rectangles, but against the slanted shape's
            // bounding box.
            int x2IsExtreme = 0, xIsInside = 0;

            if (Map8Properties.slantRectStartingPoints[i][0] <= minX && Map8Properties.slantRectEndingPoints[i][0] >= minX)
                x2IsExtreme = 1;
            if (Map8Properties.slantRectStartingPoints[i][0] <= maxX && Map8Properties.slantRectStartingPoints[i][0] >= minX)
                xIsInside = 1;

            if (x2IsExtreme != 0 || xIsInside != 0) {

                int y2IsExtreme = 0, yIsInside = 0;

                if (Map8Properties.slantRectStartingPoints[i][1] <= minY && Map8Properties.slantRectEndingPoints[i][1] >= minY)
                    y2IsExtreme = 1;
                if (Map8Properties.slantRectStartingPoints[i][1] <= maxY && Map8Properties.slantRectStartingPoints[i][1] >= minY)
                    yIsInside = 1;

                if (y2IsExtreme != 0 || yIsInside != 0) {

                    // We need to check against all the edges

                    for (int j = 0; j < 4; j++) {

                        float b = endingX - startingX;
                        float m = endingY - startingY;

                        // Edge endpoints lie on opposite sides of the line (or on it)
                        if (((Map8Properties.slantPoints[i][j][1] - startingYOld) * (double) b - (Map8Properties.slantPoints[i][j][0] - startingXOld) * (double) m)
                                * ((Map8Properties.slantPoints[i][(j + 1) % 4][1] - startingYOld) * (double) b - (Map8Properties.slantPoints[i][(j + 1) % 4][0] - startingXOld) * (double) m) <= 0.0) {

                            // Each edge runs from corner j to corner (j+1) % 4, so j = 3 closes
                            // the shape back to corner 0. All coordinates are truncated to int
                            // before the intersection is computed.
                            Point point1 = new Point((int) startingX, (int) startingY);
                            Point point2 = new Point((int) endingX, (int) endingY);
                            Point pointA = new Point((int) Map8Properties.slantPoints[i][j][0], (int) Map8Properties.slantPoints[i][j][1]);
                            Point pointB = new Point((int) Map8Properties.slantPoints[i][(j + 1) % 4][0], (int) Map8Properties.slantPoints[i][(j + 1) % 4][1]);

                            Point intersection = Calculation.lineLineIntersection(point1, point2, pointA, pointB);

                            // Integer.MAX_VALUE in both coordinates marks that there is no
                            // intersection point.
                            if (intersection.x == Integer.MAX_VALUE && intersection.y == Integer.MAX_VALUE) // no intersection point
                                continue;

                            // Check if it is within our vector

                            if (b * (intersection.x - startingX) >= 0f && m * (intersection.y - startingY) >= 0f) {

                                // Both b * (IntersectionX - startingX), and m * (intersectionY - startingY) are non-negative
                                // We now need to check if this is lesser than initial vector

                                float delX = intersection.x - startingX;
                                // Both products being 0 or more means the intersection is not
                                // behind the start on either axis.
                                float delY = intersection.y - startingY;

                                // Compares squared lengths to avoid a square root. For a start of
                                // (0,0), an end of (10,0) and an intersection at (4,0): 16 < 100,
                                // so the end becomes (4,0). The comparison is strict, so an
                                // intersection exactly at the current end does not count as a
                                // clip.
                                if (delX * delX + delY * delY < b * b + m * m) {

                                    // This means intersection is closer, so we have a collision!!!
                                    // Move it till intersection

                                    endingX = intersection.x;
                                    endingY = intersection.y;

                                    minX = Math.min(startingX, endingX);
                                    minY = Math.min(startingY, endingY);

                                    maxX = Math.max(startingX, endingX);
                                    maxY = Math.max(startingY, endingY);

                                }

                            }

                        }

                    }

                }

            }

        }

        // True only when some clip left the end point different from the original. A clip that
        // lands exactly on the original end returns false.
        return endingX != endingXOld || endingY != endingYOld;

    }

    @Override
    public List<Enemy> getEnemyList() {
        return enemies;
    }

}
