package com.prineto.fpsfight.maps.MultiPlayerMaps;
import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.vehicle.VehicleScreenBase;
import java.util.List;

public class Map6 extends Maps {
    List<Enemy> enemies;
    private final int screenWidth;
    private final int screenHeight;
    /**
     * The loops read Map6Properties rows 0 to rectLength - 1 and 0 to slantLength - 1, so these
     * counts must not exceed those arrays' lengths.
     */
    private final int rectLength;
    private final int slantLength;
    public float VELOCITY_Y_G;
    private boolean isNadeJump;


        @Override
    public boolean isVehicleVisible(VehicleScreenBase vehicle, int zoomLev, float aimFactor) {
        // The vehicle box is scaled by aimFactor / (zoomLev / 3 + 1) before it is compared with
        // the visible window. The cast makes the division float, so zoomLev 3 divides by 2 and
        // zoomLev 1 divides by about 1.33. The test passes when any part of the box overlaps the
        // window.
        return (getStartingX() < (vehicle.getX() + vehicle.getWidth() / 2.0f) * aimFactor / ((float) zoomLev / 3 + 1))
                && (getStartingX() + screenWidth > (vehicle.getX() - vehicle.getWidth() / 2.0f) * aimFactor / ((float) zoomLev / 3 + 1))
                && (getStartingY() < (vehicle.getY() + vehicle.getHeight() / 2.0f) * aimFactor / ((float) zoomLev / 3 + 1))
                && (getStartingY() + screenHeight > (vehicle.getY() - vehicle.getHeight() / 2.0f) * aimFactor / ((float) zoomLev / 3 + 1));
    }

    //Check if a point is restricted or not
    @Override
    public boolean isPointRestricted(float x, float y) {
        boolean isInRect;
        // Bounds are inclusive on both ends, and the first rectangle that contains the point ends
        // the search.
        for (int i = 0; i < rectLength; i++) {
            isInRect = (Map6Properties.rectStartingPoints[i][0] <= x && x <= Map6Properties.rectEndingPoints[i][0]) && (Map6Properties.rectStartingPoints[i][1] <= y && y <= Map6Properties.rectEndingPoints[i][1]);
            if (isInRect) {
                return true;
            }
        }
        // Slanted shapes are checked only when the point lies inside their bounding box, and all
        // bounds are inclusive.
        for (int i = 0; i < slantLength; i++) {
            boolean isInSlantedRectX = (x >= Map6Properties.slantRectStartingPoints[i][0] && x <= Map6Properties.slantRectEndingPoints[i][0]);
            boolean isInSlantedRectY = (y >= Map6Properties.slantRectStartingPoints[i][1] && y <= Map6Properties.slantRectEndingPoints[i][1]);
            if (isInSlantedRectX && isInSlantedRectY) {
                // Each slanted quad is tested as four right triangles. Each triangle has one quad
                // edge as its hypotenuse and its right angle at the x of one end and the y of the
                // other. The points and corners are truncated to int first.
                int x1 = (int) Map6Properties.slantPoints[i][0][0];
                int y1 = (int) Map6Properties.slantPoints[i][0][1];
                int x2 = (int) Map6Properties.slantPoints[i][1][0];
                int y2 = (int) Map6Properties.slantPoints[i][1][1];
                int x3 = (int) Map6Properties.slantPoints[i][1][0];
                int y3 = (int) Map6Properties.slantPoints[i][0][1];
                int endX = (int) x;
                int endY = (int) y;
                if (isInside(x1, y1, x2, y2, x3, y3, endX, endY))
                    return true;
                x1 = (int) Map6Properties.slantPoints[i][1][0];
                y1 = (int) Map6Properties.slantPoints[i][1][1];
                x2 = (int) Map6Properties.slantPoints[i][2][0];
                y2 = (int) Map6Properties.slantPoints[i][2][1];
                x3 = (int) Map6Properties.slantPoints[i][1][0];
                y3 = (int) Map6Properties.slantPoints[i][2][1];
                endX = (int) x;
                endY = (int) y;
               if (isInside(x1, y1, x2, y2, x3, y3, endX, endY))
                    return true;
                x1 = (int) Map6Properties.slantPoints[i][2][0];
                y1 = (int) Map6Properties.slantPoints[i][2][1];
                x2 = (int) Map6Properties.slantPoints[i][3][0];
                y2 = (int) Map6Properties.slantPoints[i][3][1];
                x3 = (int) Map6Properties.slantPoints[i][3][0];
                y3 = (int) Map6Properties.slantPoints[i][2][1];
                endX = (int) x;
                endY = (int) y;
               if (isInside(x1, y1, x2, y2, x3, y3, endX, endY))
                    return true;
                x1 = (int) Map6Properties.slantPoints[i][3][0];
                y1 = (int) Map6Properties.slantPoints[i][3][1];
                x2 = (int) Map6Properties.slantPoints[i][0][0];
                y2 = (int) Map6Properties.slantPoints[i][0][1];
                x3 = (int) Map6Properties.slantPoints[i][3][0];
                y3 = (int) Map6Properties.slantPoints[i][0][1];
                endX = (int) x;
                endY = (int) y;
                if (isInside(x1, y1, x2, y2, x3, y3, endX, endY))
                    return true;
            }
        }
        return false;
    }

    /**
     * This is the triangle area from the cross-product formula, zero for collinear points. With
     * int corners every area is a whole or half number, so the exact == sum test in isInside is
     * not thrown off by rounding. A point on an edge gives a zero sub-area and counts as inside.
     */
    double area(int x1, int y1, int x2, int y2,
                int x3, int y3) {
        return Math.abs(((x1 * (y2 - y3) + x2 * (y3 - y1) + x3 * (y1 - y2)) / 2.0));
    }

    // Returns true if (x, y) is inside triangle
    // (x1, y1), (x2, y2), (x3, y3) or not
    boolean isInside(int x1, int y1, int x2, int y2, int x3, int y3, int x, int y) {
        /* Calculate area of triangle ABC  */
        double A = area(x1, y1, x2, y2, x3, y3);

        /* Calculate area of triangle PBC */
        double A1 = area(x, y, x2, y2, x3, y3);

        /* Calculate area of triangle PAC */
        double A2 = area(x1, y1, x, y, x3, y3);

        /* Calculate area of triangle PAB */
        double A3 = area(x1, y1, x2, y2, x, y);

        /* Check if sum of A1, A2 and A3  is same as A */
        return (A == A1 + A2 + A3);
    }

    @Override
    public void setVelocityY(float y) {
        // The velocity is truncated to a whole number before it is stored, and isNadeJump is set
        // on every call.
        VELOCITY_Y_G = (int) y;
        isNadeJump = true;
    }

    /**
     * Clips the segment from start to end against every blocking shape and returns true only when
     * the end point had to move. Rectangles are processed first, then slanted shapes, each against
     * the already shortened segment.
     */
    @Override
    public boolean isLineRestricted(float startX, float startY, float endX, float endY) {
        float minX = Math.min(startX, endX);
        float minY = Math.min(startY, endY);
        float maxX = Math.max(startX, endX);
        float maxY = Math.max(startY, endY);
        float newEndX = endX;
        float newEndY = endY;

        for (int i = 0; i < rectLength; i++) {
            // Java binds && tighter than ||, so each axis test is (line's lower bound inside the
            // rectangle) or (rectangle's start inside the line's span).
            boolean isInRectX = (Map6Properties.rectStartingPoints[i][0] <= minX &&
                    Map6Properties.rectEndingPoints[i][0] >= minX) || Map6Properties.rectStartingPoints[i][0] <= maxX &&
                    Map6Properties.rectStartingPoints[i][0] >= minX;
            boolean isInRectY = (Map6Properties.rectStartingPoints[i][1] <= minY &&
                    Map6Properties.rectEndingPoints[i][1] >= minY)
                    || Map6Properties.rectStartingPoints[i][1] <= maxY &&
                    Map6Properties.rectStartingPoints[i][1] >= minY;

            if ((isInRectX) && (isInRectY)) {
                double difX = newEndX - startX;
                double difY = newEndY - startY;

                // For a horizontal line, only a rectangle whose y span contains the start moves
                // the end, to the near x edge for the direction of travel. The bounds are
                // recomputed either way.
                if (difY == 0) {
                    if (difX > 0) {
                        if (startY >= Map6Properties.rectStartingPoints[i][1] && startY <= Map6Properties.rectEndingPoints[i][1])
                            newEndX = (int) Map6Properties.rectStartingPoints[i][0];
                        minX = Math.min(startX, newEndX);
                        maxX = Math.max(startX, newEndX);
                    } else {
                        if (startY >= Map6Properties.rectStartingPoints[i][1] && startY <= Map6Properties.rectEndingPoints[i][1])
                            newEndX = (int) Map6Properties.rectEndingPoints[i][0];
                        minX = Math.min(startX, newEndX);
                        maxX = Math.max(startX, newEndX);
                    }
                } else if (difX == 0) {
                    if (difY > 0) {
                        if (startX >= Map6Properties.rectStartingPoints[i][0] && startX <= Map6Properties.rectEndingPoints[i][0])
                            newEndY = (int) Map6Properties.rectStartingPoints[i][1];
                        minY = Math.min(startY, newEndY);
                        maxY = Math.max(startY, newEndY);
                    } else {
                        if (startX >= Map6Properties.rectStartingPoints[i][0] && startX <= Map6Properties.rectEndingPoints[i][0])
                            newEndY = (int) Map6Properties.rectEndingPoints[i][1];
                        minY = Math.min(startY, newEndY);
                        maxY = Math.max(startY, newEndY);
                    }
                } else if (difX > 0) {
                    if (difY < 0) {
                        // Each factor is the cross product of the line direction with a vector
                        // from start to a rectangle corner, which gives the corner's side of the
                        // line. A product of zero or less means the two corners lie on opposite
                        // sides or on the line, so the line crosses that edge. Example: start
                        // (0,0), end (100,-50), corners (40,-100) and (40,-10) give -8000 and
                        // 1000, so the edge at x 40 is crossed.
                        if (((Map6Properties.rectStartingPoints[i][1] - startY) * difX - (Map6Properties.rectStartingPoints[i][0] - startX) * difY)
                                *
                                ((Map6Properties.rectEndingPoints[i][1] - startY) * difX - (Map6Properties.rectStartingPoints[i][0] - startX) * difY)
                                <= 0) {
                            newEndX = (int) Map6Properties.rectStartingPoints[i][0];
                            // The end slides along the original direction to the crossed edge.
                            // Continuing the example, x 40 gives y = 40 * -50 / 100 = -20, and the
                            // cast truncates any fraction toward zero.
                            newEndY = (int) (((newEndX - startX) * difY) / difX) + startY;
                            // The bounding values are refreshed so later rectangles and slanted
                            // shapes test against the shortened segment.
                            minX = Math.min(startX, newEndX);
                            minY = Math.min(startY, newEndY);
                            maxX = Math.max(startX, newEndX);
                            maxY = Math.max(startY, newEndY);
                        } else if (((Map6Properties.rectEndingPoints[i][1] - startY) * difX - (Map6Properties.rectStartingPoints[i][0] - startX) * difY)
                                *
                                ((Map6Properties.rectEndingPoints[i][1] - startY) * difX - (Map6Properties.rectEndingPoints[i][0] - startX) * difY)
                                <= 0) {
                            newEndY = (int) Map6Properties.rectEndingPoints[i][1];
                            newEndX = (int) (((newEndY - startY) * difX) / difY) + startX;
                            minX = Math.min(startX, newEndX);
                            minY = Math.min(startY, newEndY);
                            maxX = Math.max(startX, newEndX);
                            maxY = Math.max(startY, newEndY);
                        }
                    } else {
                        if (((Map6Properties.rectStartingPoints[i][1] - startY) * difX - (Map6Properties.rectStartingPoints[i][0] - startX) * difY)
                                *
                                ((Map6Properties.rectEndingPoints[i][1] - startY) * difX - (Map6Properties.rectStartingPoints[i][0] - startX) * difY)
                                <= 0) {
                            newEndX = (int) Map6Properties.rectStartingPoints[i][0];
                            newEndY = (int) (((newEndX - startX) * difY) / difX) + startY;
                            minX = Math.min(startX, newEndX);
                            minY = Math.min(startY, newEndY);
                            maxX = Math.max(startX, newEndX);
                            maxY = Math.max(startY, newEndY);
                        } else if (((Map6Properties.rectStartingPoints[i][1] - startY) * difX - (Map6Properties.rectStartingPoints[i][0] - startX) * difY)
                                *
                                ((Map6Properties.rectStartingPoints[i][1] - startY) * difX - (Map6Properties.rectEndingPoints[i][0] - startX) * difY)
                                <= 0) {
                            newEndY = (int) Map6Properties.rectStartingPoints[i][1];
                            newEndX = (int) (((newEndY - startY) * difX) / difY) + startX;
                            minX = Math.min(startX, newEndX);
                            minY = Math.min(startY, newEndY);
                            maxX = Math.max(startX, newEndX);
                            maxY = Math.max(startY, newEndY);
                        }
                    }
                } else {
                    if (difY < 0) {
                        if (((Map6Properties.rectEndingPoints[i][1] - startY) * difX - (Map6Properties.rectEndingPoints[i][0] - startX) * difY)
                                *
                                ((Map6Properties.rectStartingPoints[i][1] - startY) * difX - (Map6Properties.rectEndingPoints[i][0] - startX) * difY)
                                <= 0) {
                            newEndX = (int) Map6Properties.rectEndingPoints[i][0];
                            newEndY = (int) (((newEndX - startX) * difY) / difX) + startY;
                            minX = Math.min(startX, newEndX);
                            minY = Math.min(startY, newEndY);
                            maxX = Math.max(startX, newEndX);
                            maxY = Math.max(startY, newEndY);
                        } else if (((Map6Properties.rectEndingPoints[i][1] - startY) * difX - (Map6Properties.rectStartingPoints[i][0] - startX) * difY)
                                *
                                ((Map6Properties.rectEndingPoints[i][1] - startY) * difX - (Map6Properties.rectEndingPoints[i][0] - startX) * difY)
                                <= 0) {
                            newEndY = (int) Map6Properties.rectEndingPoints[i][1];
                            newEndX = (int) (((newEndY - startY) * difX) / difY) + startX;
                            minX = Math.min(startX, newEndX);
                            minY = Math.min(startY, newEndY);
                            maxX = Math.max(startX, newEndX);
                            maxY = Math.max(startY, newEndY);
                        }
                    } else {
                        if (((Map6Properties.rectEndingPoints[i][1] - startY) * difX - (Map6Properties.rectEndingPoints[i][0] - startX) * difY)
                                *
                                ((Map6Properties.rectStartingPoints[i][1] - startY) * difX - (Map6Properties.rectEndingPoints[i][0] - startX) * difY)
                                <= 0) {
                            newEndX = (int) Map6Properties.rectEndingPoints[i][0];
                            newEndY = (int) (((newEndX - startX) * difY) / difX) + startY;
                            minX = Math.min(startX, newEndX);
                            minY = Math.min(startY, newEndY);
                            maxX = Math.max(startX, newEndX);
                            maxY = Math.max(startY, newEndY);
                        } else if (((Map6Properties.rectStartingPoints[i][1] - startY) * difX - (Map6Properties.rectStartingPoints[i][0] - startX) * difY)
                                *
                                ((Map6Properties.rectStartingPoints[i][1] - startY) * difX - (Map6Properties.rectEndingPoints[i][0] - startX) * difY)
                                <= 0) {
                            newEndY = (int) Map6Properties.rectStartingPoints[i][1];
                            newEndX = (int) (((newEndY - startY) * difX) / difY) + startX;
                            minX = Math.min(startX, newEndX);
                            minY = Math.min(startY, newEndY);
                            maxX = Math.max(startX, newEndX);
                            maxY = Math.max(startY, newEndY);
                        }
                    }
                }
            }
        }

        // A slanted shape is entered only when its bounding box overlaps the current, possibly
        // shortened, segment bounds.
        for (int i = 0; i < slantLength; i++) {
            boolean isInRectX = (Map6Properties.slantRectStartingPoints[i][0] <= minX &&
                    Map6Properties.slantRectEndingPoints[i][0] >= minX) || Map6Properties.slantRectStartingPoints[i][0] <= maxX &&
                    Map6Properties.slantRectStartingPoints[i][0] >= minX;
            boolean isInRectY = (Map6Properties.slantRectStartingPoints[i][1] <= minY &&
                    Map6Properties.slantRectEndingPoints[i][1] >= minY) ||
                    Map6Properties.slantRectStartingPoints[i][1] <= maxY &&
                            Map6Properties.slantRectStartingPoints[i][1] >= minY;
            if ((isInRectX) && (isInRectY)) {
                for (int j = 0; j < 4; j++) {
                    // The direction is recomputed for each edge because an earlier edge may
                    // already have moved the end.
                    float difX = newEndX - startX;
                    float difY = newEndY - startY;
                    // This is the same opposite-sides test as for rectangles, applied to quad edge
                    // j to (j+1) % 4, so the last edge closes back to corner 0. The products are
                    // taken in double.
                    if (((Map6Properties.slantPoints[i][j][1] - startY) * (double) difX -
                            (Map6Properties.slantPoints[i][j][0] - startX) * (double) difY)
                            *
                            ((Map6Properties.slantPoints[i][(j + 1) % 4][1] - startY) * (double) difX -
                                    (Map6Properties.slantPoints[i][(j + 1) % 4][0] - startX) * (double) difY)
                            <= 0) {
                        Point p = Calculation.lineLineIntersection(new Point((int) startX, (int) startY), new Point((int) newEndX, (int) newEndY),
                                new Point((int) Map6Properties.slantPoints[i][j][0], (int) Map6Properties.slantPoints[i][j][1]),
                                new Point((int) Map6Properties.slantPoints[i][(j + 1) % 4][0],
                                        (int) Map6Properties.slantPoints[i][(j + 1) % 4][1]));

                        int x = p.x;
                        // An intersection with both coordinates at Integer.MAX_VALUE counts as no
                        // intersection and is skipped.
                        if (!((x == Integer.MAX_VALUE && p.y == Integer.MAX_VALUE))) {
                            // Keeps only crossings that are not behind the start on either axis.
                            if (difX * (x - startX) >= 0 && difY * (p.y - startY) >= 0) {
                                // Squared distances are compared, so the end moves only to a
                                // crossing nearer than the current end. Over the four edges the
                                // nearest crossing wins.
                                if (((x - startX) * (x - startX) + (p.y - startY) * (p.y - startY)) < (difX * difX + difY * difY)) {
                                    newEndX = p.x;
                                    newEndY = p.y;

                                    minX = Math.min(startX, newEndX);
                                    minY = Math.min(startY, newEndY);
                                    maxX = Math.max(startX, newEndX);
                                    maxY = Math.max(startY, newEndY);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The end is unchanged when clipping landed exactly on it, and then false is returned even
        // if a shape was touched.
        return (newEndX != endX || newEndY != endY);
    }

    /**
     * The field itself is returned, not a copy.
     */
    @Override
    public List<Enemy> getEnemyList() {
        return enemies;
    }
}
