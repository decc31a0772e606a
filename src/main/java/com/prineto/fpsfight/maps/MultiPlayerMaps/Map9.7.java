package com.prineto.fpsfight.maps.MultiPlayerMaps;

import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.vehicle.VehicleScreenBase;
import java.util.List;

public class Map9 extends Maps {
    private final int screenWidth;
    private final int screenHeight;

    List<Enemy> enemies;
    private final int rectLength;
    private final int slantLength;

    private boolean isNadeJump;
    public  float VELOCITY_Y_G = 0f;

    /**
     * The vehicle's extent is converted from cells to pixels with CELL_SIZE, then divided by
     * zoomLevel / 3 + 1, and compared with the screen window that starts at getStartingX and
     * getStartingY. Example: zoomLevel 3 gives a divisor of 2, so a vehicle centred at cell 11, 2
     * cells wide, with CELL_SIZE 50 covers 250 to 300. Strict comparisons mean an extent that only
     * touches a screen edge is not visible.
     */
    @Override
    public boolean isVehicleVisible(VehicleScreenBase targetVehicle, int zoomLevel, float CELL_SIZE) {
        boolean vehicleConditionX = getStartingX() < (CELL_SIZE * (targetVehicle.getX() + targetVehicle.getWidth() / 2.0F)) /
                ((float) zoomLevel / 3f + 1)
                &&
                getStartingX() + screenWidth > (CELL_SIZE * (targetVehicle.getX() - targetVehicle.getWidth() / 2.0F))
                        / ((float) zoomLevel / 3f + 1);
        boolean vehicleConditionY = getStartingY() < (CELL_SIZE * (targetVehicle.getY() + targetVehicle.getHeight() / 2.0F)) /
                ((float) zoomLevel / 3f + 1)
                &&
                getStartingY() + screenHeight > (CELL_SIZE * (targetVehicle.getY() - targetVehicle.getHeight() / 2.0F))
                        / ((float) zoomLevel / 3f + 1);
        if (vehicleConditionX && vehicleConditionY)
            return true;
        else
            return false;
    }

    @Override
    public boolean isPointRestricted(float currentX, float currentY) {
        for (int i = 0; i < rectLength; i++) {
            if (Map9Properties.rectStartingPoints[i][0] <= currentX
                    && currentX <= Map9Properties.rectEndingPoints[i][0]
                    && Map9Properties.rectStartingPoints[i][1] <= currentY
                    && currentY <= Map9Properties.rectEndingPoints[i][1]) {

                return true;
            }
        }

        for (int i = 0; i < slantLength; i++) {
            boolean anyX = currentX >= Map9Properties.slantRectStartingPoints[i][0] && currentX <= Map9Properties.slantRectEndingPoints[i][0];
            boolean anyY = currentY >= Map9Properties.slantRectStartingPoints[i][1] && currentY <= Map9Properties.slantRectEndingPoints[i][1];
            // The bounding box is a cheap filter, and the four triangle tests run only for points
            // inside it.
            if (anyX && anyY) {
                //triangle calc
                int x1 = (int) Map9Properties.slantPoints[i][0][0];
                int y1 = (int) Map9Properties.slantPoints[i][0][1];

                int x2 = (int) Map9Properties.slantPoints[i][1][0];
                int y2 = (int) Map9Properties.slantPoints[i][1][1];

                // The third point is the right-angle corner made from vertex 1's x and vertex 0's
                // y, so the triangle has the shape's edge as its slanted side. The three triangles
                // below follow the same pattern for the other edges.
                int x3 = (int) Map9Properties.slantPoints[i][1][0];
                int y3 = (int) Map9Properties.slantPoints[i][0][1];

                int x = (int) currentX;
                int y = (int) currentY;

                if (isInside(x1, y1, x2, y2, x3, y3, x, y))
                    return true;

                x1 = (int) Map9Properties.slantPoints[i][1][0];
                y1 = (int) Map9Properties.slantPoints[i][1][1];

                x2 = (int) Map9Properties.slantPoints[i][2][0];
                y2 = (int) Map9Properties.slantPoints[i][2][1];

                x3 = (int) Map9Properties.slantPoints[i][1][0];
                y3 = (int) Map9Properties.slantPoints[i][2][1];

                if (isInside(x1, y1, x2, y2, x3, y3, x, y))
                    return true;

                x1 = (int) Map9Properties.slantPoints[i][2][0];
                y1 = (int) Map9Properties.slantPoints[i][2][1];

                x2 = (int) Map9Properties.slantPoints[i][3][0];
                y2 = (int) Map9Properties.slantPoints[i][3][1];

                x3 = (int) Map9Properties.slantPoints[i][3][0];
                y3 = (int) Map9Properties.slantPoints[i][2][1];


                if (isInside(x1, y1, x2, y2, x3, y3, x, y))
                    return true;

                x1 = (int) Map9Properties.slantPoints[i][3][0];
                y1 = (int) Map9Properties.slantPoints[i][3][1];

                x2 = (int) Map9Properties.slantPoints[i][0][0];
                y2 = (int) Map9Properties.slantPoints[i][0][1];

                x3 = (int) Map9Properties.slantPoints[i][3][0];
                y3 = (int) Map9Properties.slantPoints[i][0][1];

                if (isInside(x1, y1, x2, y2, x3, y3, x, y))
                    return true;

            }
        }


        return false;
    }

    /**
     * Half the absolute cross product, from the shoelace formula. Dividing by 2.0 keeps the half
     * unit that integer division would drop.
     */
    double area(int x1, int y1, int x2, int y2,
                int x3, int y3) {
        return Math.abs((x1 * (y2 - y3) + x2 * (y3 - y1)
                + x3 * (y1 - y2)) / 2.0);
    }

    /**
     * The point is inside or on the triangle when the three sub-triangles it forms add up to the
     * whole. Integer coordinates give areas in multiples of 0.5, which doubles hold exactly for
     * moderate values, so the == comparison is exact. Example: triangle (0,0),(4,0),(0,4) has area
     * 8, and point (1,1) gives 4 + 2 + 2 = 8, so it is inside. A zero-area triangle matches only
     * points whose three sub-areas are also zero.
     */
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

    /**
     * The velocity is truncated toward zero before it is stored, so 2.7 becomes 2.0 and -2.7
     * becomes -2.0. The call also sets isNadeJump.
     */
    @Override
    public void setVelocityY(float velocityY) {
VELOCITY_Y_G = (int)velocityY;
isNadeJump = true;
    }


    @Override
    public boolean isLineRestricted(float startX, float startY, float stopX, float stopY) {

        // get the min and max values for the line
        float minimumX = Math.min(startX, stopX);
        float minimumY = Math.min(startY, stopY);
        float maximumX = Math.max(startX, stopX);
        float maximumY = Math.max(startY, stopY);

        // finalX and finalY hold the end of the segment as clipped so far. Every later rectangle
        // and shape is tested against this shortened segment, and the min and max bounds are
        // refreshed after each clip to match it.
        float finalX = stopX;
        float finalY = stopY;
        for (int rectIndx = 0; rectIndx < rectLength; rectIndx++) {
            //box test
            boolean box1Test = Map9Properties.rectStartingPoints[rectIndx][0] <= minimumX &&
                    Map9Properties.rectEndingPoints[rectIndx][0] >= minimumX;
            // Together with the test above, this checks that the rectangle's x range overlaps the
            // segment's. Either the segment's min x lies inside the rectangle, or the rectangle's
            // starting x lies inside the segment. The same pair is used for y below. These tests
            // assume each rectangle's starting point is its smaller corner.
            boolean box2Test = Map9Properties.rectStartingPoints[rectIndx][0] <= maximumX &&
                    Map9Properties.rectStartingPoints[rectIndx][0] >= minimumX;
            boolean box3Test = Map9Properties.rectStartingPoints[rectIndx][1] <= minimumY &&
                    Map9Properties.rectEndingPoints[rectIndx][1] >= minimumY;
            boolean box4Test = Map9Properties.rectStartingPoints[rectIndx][1] <= maximumY &&
                    Map9Properties.rectStartingPoints[rectIndx][1] >= minimumY;

            if (!box1Test && !box2Test)
                continue;   // The line doesn't horizontally cross the rectangle, skip to the next rectangle.

            if (!box3Test && !box4Test)
                continue;   // The line doesn't vertically cross the rectangle, skip to the next rectangle.

            // direction of the line as shortened so far
            float deltaX = finalX - startX;
            float deltaY = finalY - startY;

            // Horizontal and vertical segments stop at the near edge of the rectangle. That is the
            // starting edge when moving in the positive direction and the ending edge otherwise,
            // and it applies only if the fixed coordinate lies within the rectangle's span.
            if (deltaY == 0) {
                // horizontal line (or a single point)
                if (deltaX > 0) {
                    if (startY >= Map9Properties.rectStartingPoints[rectIndx][1] && startY <= Map9Properties.rectEndingPoints[rectIndx][1]) {
                        finalX = (int) Map9Properties.rectStartingPoints[rectIndx][0];
                        minimumX = Math.min(startX, finalX);
                        maximumX = Math.max(startX, finalX);
                    }
                } else {
                    if (startY >= Map9Properties.rectStartingPoints[rectIndx][1] && startY <= Map9Properties.rectEndingPoints[rectIndx][1]) {
                        finalX = (int) Map9Properties.rectEndingPoints[rectIndx][0];
                        minimumX = Math.min(startX, finalX);
                        maximumX = Math.max(startX, finalX);
                    }
                }
            } else if (deltaX == 0) {
                // vertical line
                if (deltaY > 0) {
                    if (startX >= Map9Properties.rectStartingPoints[rectIndx][0] && startX <= Map9Properties.rectEndingPoints[rectIndx][0]) {

                        finalY = (int) Map9Properties.rectStartingPoints[rectIndx][1];
                        minimumY = Math.min(startY, finalY);
                        maximumY = Math.max(startY, finalY);
                    }
                } else {
                    if (startX >= Map9Properties.rectStartingPoints[rectIndx][0] && startX <= Map9Properties.rectEndingPoints[rectIndx][0]) {

                        finalY = (int) Map9Properties.rectEndingPoints[rectIndx][1];
                        minimumY = Math.min(startY, finalY);
                        maximumY = Math.max(startY, finalY);
                    }
                }
            } else if (deltaX > 0) {
                double dx = deltaX;
                double dy = deltaY;
                if (deltaY < 0) {
                    double test1 = (Map9Properties.rectStartingPoints[rectIndx][1] - startY) * dx -
                            (Map9Properties.rectStartingPoints[rectIndx][0] - startX) * dy;
                    double test2 = (Map9Properties.rectEndingPoints[rectIndx][1] - startY) * dx -
                            (Map9Properties.rectStartingPoints[rectIndx][0] - startX) * dy;

                    if ((test1 * test2) <= 0) {
                        // crosses the starting x edge
                        finalX = (int) Map9Properties.rectStartingPoints[rectIndx][0];
                        finalY = (int) (dy * (finalX - startX) / dx) + startY;
                        minimumX = Math.min(startX, finalX);
                        minimumY = Math.min(startY, finalY);
                        maximumX = Math.max(startX, finalX);
                        maximumY = Math.max(startY, finalY);
                    } else {
                        double test3 = (Map9Properties.rectEndingPoints[rectIndx][1] - startY) * dx -
                                (Map9Properties.rectEndingPoints[rectIndx][0] - startX) * dy;
                        if ((test2 * test3) <= 0) {
                            // crosses the ending y edge
                            finalY = (int) Map9Properties.rectEndingPoints[rectIndx][1];
                            finalX = (int) (dx * (finalY - startY) / dy) + startX;
                            minimumX = Math.min(startX, finalX);
                            minimumY = Math.min(startY, finalY);
                            maximumX = Math.max(startX, finalX);
                            maximumY = Math.max(startY, finalY);
                        }
                    }
                } else {
                    double test1 = (Map9Properties.rectStartingPoints[rectIndx][1] - startY) * dx -
                            (Map9Properties.rectStartingPoints[rectIndx][0] - startX) * dy;
                    double test2 = (Map9Properties.rectEndingPoints[rectIndx][1] - startY) * dx -
                            (Map9Properties.rectStartingPoints[rectIndx][0] - startX) * dy;

                    // Example: start (0,0), stop (10,5), rectangle from (4,0) to (8,10). test1 =
                    // 0*10 - 4*5 = -20 and test2 = 10*10 - 4*5 = 80, so the starting x edge is hit
                    // and the end becomes (4, 0 + (int)(5*4/10)) = (4,2).
                    if ((test1 * test2) <= 0) {
                        // crosses the starting x edge
                        finalX = (int) Map9Properties.rectStartingPoints[rectIndx][0];
                        finalY = startY + (int) (dy * (finalX - startX) / dx);
                        minimumX = Math.min(startX, finalX);
                        minimumY = Math.min(startY, finalY);
                        maximumX = Math.max(startX, finalX);
                        maximumY = Math.max(startY, finalY);
                    } else {
                        double test3 = (Map9Properties.rectStartingPoints[rectIndx][1] - startY) * dx -
                                (Map9Properties.rectEndingPoints[rectIndx][0] - startX) * dy;
                        if ((test1 * test3) <= 0) {
                            // crosses the starting y edge
                            finalY = (int) Map9Properties.rectStartingPoints[rectIndx][1];
                            finalX = startX + (int) (dx * (finalY - startY) / dy);
                            minimumX = Math.min(startX, finalX);
                            minimumY = Math.min(startY, finalY);
                            maximumX = Math.max(startX, finalX);
                            maximumY = Math.max(startY, finalY);
                        }
                    }
                }
            } else {
                // Moving left, the ending x edge is the near one, and test1 and test2 use its two
                // corners for both y directions.
                double dx = deltaX;
                double dy = deltaY;
                double test1 = (Map9Properties.rectStartingPoints[rectIndx][1] - startY) * dx -
                        (Map9Properties.rectEndingPoints[rectIndx][0] - startX) * dy;
                double test2 = (Map9Properties.rectEndingPoints[rectIndx][1] - startY) * dx -
                        (Map9Properties.rectEndingPoints[rectIndx][0] - startX) * dy;
                if (deltaY < 0) {
                    if ((test1 * test2) <= 0) {
                        // crosses the ending x edge
                        finalX = (int) Map9Properties.rectEndingPoints[rectIndx][0];
                        finalY = startY + (int) (dy * (finalX - startX) / dx);
                        minimumX = Math.min(startX, finalX);
                        minimumY = Math.min(startY, finalY);
                        maximumX = Math.max(startX, finalX);
                        maximumY = Math.max(startY, finalY);
                    } else {
                        double test3 = (Map9Properties.rectEndingPoints[rectIndx][1] - startY) * dx -
                                (Map9Properties.rectStartingPoints[rectIndx][0] - startX) * dy;
                        if ((test3 * test2) <= 0) {
                            // crosses the ending y edge
                            finalY = (int) Map9Properties.rectEndingPoints[rectIndx][1];
                            finalX = startX + (int) (dx * (finalY - startY) / dy);
                            minimumX = Math.min(startX, finalX);
                            minimumY = Math.min(startY, finalY);
                            maximumX = Math.max(startX, finalX);
                            maximumY = Math.max(startY, finalY);
                        }
                    }
                } else {
                    if ((test1 * test2) <= 0) {
                        // crosses the ending x edge
                        finalX = (int) Map9Properties.rectEndingPoints[rectIndx][0];
                        finalY = startY + (int) (dy * (finalX - startX) / dx);
                        minimumX = Math.min(startX, finalX);
                        minimumY = Math.min(startY, finalY);
                        maximumX = Math.max(startX, finalX);
                        maximumY = Math.max(startY, finalY);
                    } else {
                        double test3 = (Map9Properties.rectStartingPoints[rectIndx][1] - startY) * dx -
                                (Map9Properties.rectStartingPoints[rectIndx][0] - startX) * dy;
                        if ((test3 * test1) <= 0) {
                            // crosses the starting y edge
                            finalY = (int) Map9Properties.rectStartingPoints[rectIndx][1];
                            finalX = startX + (int) (dx * (finalY - startY) / dy);
                            minimumX = Math.min(startX, finalX);
                            minimumY = Math.min(startY, finalY);
                            maximumX = Math.max(startX, finalX);
                            maximumY = Math.max(startY, finalY);
                        }
                    }
                }
            }
        }
        // The slanted shapes are checked after the rectangles, so they only see what remains of
        // the segment after any rectangle clip.
        for (int rectIndx = 0; rectIndx < slantLength; rectIndx++) {
            //box test
            boolean box1Test = Map9Properties.slantRectStartingPoints[rectIndx][0] <= minimumX &&
                    Map9Properties.slantRectEndingPoints[rectIndx][0] >= minimumX;
            boolean box2Test = Map9Properties.slantRectStartingPoints[rectIndx][0] <= maximumX &&
                    Map9Properties.slantRectStartingPoints[rectIndx][0] >= minimumX;
            boolean box3Test = Map9Properties.slantRectStartingPoints[rectIndx][1] <= minimumY &&
                    Map9Properties.slantRectEndingPoints[rectIndx][1] >= minimumY;
            boolean box4Test = Map9Properties.slantRectStartingPoints[rectIndx][1] <= maximumY &&
                    Map9Properties.slantRectStartingPoints[rectIndx][1] >= minimumY;

            if (!box1Test && !box2Test)
                continue;   // The line doesn't horizontally cross the rectangle, skip to the next rectangle.

            if (!box3Test && !box4Test)
                continue;   // The line doesn't vertically cross the rectangle, skip to the next rectangle.

            // Each shape has four vertices. Edge k runs from vertex k to vertex (k + 1) % 4, so
            // the last edge closes back to vertex 0.
            int size = 4;
            for (int shapeIndx = 0; shapeIndx < size; shapeIndx++) {
                float deltaX = finalX - startX;
                float deltaY = finalY - startY;
                double test1 = (double) (Map9Properties.slantPoints[rectIndx][shapeIndx][1] - startY) * deltaX -
                        (double) (Map9Properties.slantPoints[rectIndx][shapeIndx][0] - startX) * deltaY;
                double test2 = (double) (Map9Properties.slantPoints[rectIndx][(shapeIndx + 1) % size][1] - startY) * deltaX -
                        (double) (Map9Properties.slantPoints[rectIndx][(shapeIndx + 1) % size][0] - startX) * deltaY;
                // If both edge ends lie strictly on the same side of the line, the edge cannot
                // cross it, so the intersection is not computed.
                if (test1 * test2 > 0) {
                    continue;
                }

                Point intersectPoint = Calculation.lineLineIntersection(
                        new Point((int) startX, (int) startY), new Point((int) finalX, (int) finalY),
                        new Point((int) Map9Properties.slantPoints[rectIndx][shapeIndx][0], (int) Map9Properties.slantPoints[rectIndx][shapeIndx][1]),
                        new Point((int) Map9Properties.slantPoints[rectIndx][(shapeIndx + 1) % size][0], (int) Map9Properties.slantPoints[rectIndx][(shapeIndx + 1) % size][1]));

                // A result of Integer.MAX_VALUE in both coordinates is treated as no intersection.
                if (intersectPoint.x == Integer.MAX_VALUE && intersectPoint.y == Integer.MAX_VALUE) {
                    continue;
                }

                if ((finalX - startX) * (intersectPoint.x - startX) < 0 || (finalY - startY) * (intersectPoint.y - startY) < 0) {
                    continue; //the intercept point is not in the direction of the line
                }

                float newX = intersectPoint.x;
                float newY = intersectPoint.y;

                // Squared distances are enough to pick the nearer point, so no square root is
                // taken. Only an intersection closer than the current end shortens the segment, so
                // the nearest hit across all edges wins.
                float distNew = (newX - startX) * (newX - startX) + (newY - startY) * (newY - startY);
                float distOld = (finalX - startX) * (finalX - startX) + (finalY - startY) * (finalY - startY);

                if (distNew < distOld) {
                    //this intercept is closer to line start
                    finalX = newX;
                    finalY = newY;
                    minimumX = Math.min(startX, finalX);
                    minimumY = Math.min(startY, finalY);
                    maximumX = Math.max(startX, finalX);
                    maximumY = Math.max(startY, finalY);
                }
            }

        }
        // Exact float comparison works here because finalX and finalY are only copies of stopX and
        // stopY until a clip replaces them.
        if (finalX == stopX && finalY == stopY)
            return false;

        return true;

    }

    /**
     * Returns the field itself, so callers share the same list instance.
     */
    @Override
    public List<Enemy> getEnemyList() {
        return enemies;
    }
}
