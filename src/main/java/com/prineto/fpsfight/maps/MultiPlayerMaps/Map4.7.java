package com.prineto.fpsfight.maps.MultiPlayerMaps;

import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.vehicle.VehicleScreenBase;
import java.util.List;

/**
 * Map 4 geometry: axis-aligned rectangles and four-cornered slanted shapes from Map4Properties
 * block points and cut line segments short.
 */
public class Map4 extends Maps {
    private final int screenWidth;
    private final int screenHeight;
    /**
     * rectLength and slantLength bound the loops over the Map4Properties arrays, so they must not
     * exceed those arrays' lengths.
     */
    private final int rectLength;
    private final int slantLength;
    List<Enemy> enemies;

    /**
     * The screenWidth parameter scales the vehicle's x and y alike. this.screenWidth and
     * this.screenHeight give the size of the visible area starting at getStartingX() and
     * getStartingY().
     */
    @Override
    public boolean isVehicleVisible(VehicleScreenBase vehicleScreen, int distance, float screenWidth) {
        // The test below is a box overlap: the projected vehicle extent must reach past the left
        // and top of the visible area and start before its right and bottom.
        float cX = vehicleScreen.getX() + vehicleScreen.getWidth() / 2f;
        cX = cX * screenWidth;
        // distanceValue grows by one for every three units of distance. For example, distance 3
        // gives 2 and halves every projected coordinate.
        float distanceValue = 1f + distance / 3f;
        return this.getStartingX() < cX / distanceValue &&
                this.getStartingX() + this.screenWidth > (vehicleScreen.getX() - vehicleScreen.getWidth() / 2f) * screenWidth / distanceValue &&
                this.getStartingY() < ((vehicleScreen.getY() + vehicleScreen.getHeight() / 2f) * screenWidth / distanceValue) &&
                this.getStartingY() + this.screenHeight > ((vehicleScreen.getY() - vehicleScreen.getHeight() / 2f) * screenWidth / distanceValue);
    }

    @Override
    public boolean isPointRestricted(float x, float y) {
        int[][] rectStartingPoints = Map4Properties.rectStartingPoints;
        int[][] rectEndingPoints = Map4Properties.rectEndingPoints;
        float[][][] slantPoints = Map4Properties.slantPoints;
        int[][] slantRectStartingPoints = Map4Properties.slantRectStartingPoints;
        int[][] slantRectEndingPoints = Map4Properties.slantRectEndingPoints;
        for (int j = 0; j < rectLength; j++) {
            // Bounds are inclusive, so a point on a rectangle border is restricted.
            if (rectStartingPoints[j][0] <= x && x <= rectEndingPoints[j][0] &&
                    rectStartingPoints[j][1] <= y && y <= rectEndingPoints[j][1]) {
                // the point lies in this rectangle so return true
                return true;
            }
        }
        for (int j = 0; j < slantLength; j++) {
            boolean pointInRect = false;
            boolean pointSlantInRect = false;
            // This inclusive bounding-box check runs first, so the triangle tests are skipped for
            // points outside the box.
            if (x >= slantRectStartingPoints[j][0] && x <= slantRectEndingPoints[j][0]) {
                pointInRect = true;
            }
            if (y >= slantRectStartingPoints[j][1] && y <= slantRectEndingPoints[j][1]) {
                pointSlantInRect = true;
            }
            if (pointInRect && pointSlantInRect) {
                // Each triangle joins corner k, corner k + 1 and the point taking the x of one and
                // the y of the other. A point inside any of the four is restricted. All
                // coordinates are truncated to int first.
                if (
                        isInside((int) slantPoints[j][0][0], (int) slantPoints[j][0][1],
                                (int) slantPoints[j][1][0], (int) slantPoints[j][1][1],
                                (int) slantPoints[j][1][0], (int) slantPoints[j][0][1],
                                (int) x, (int) y
                        ) ||
                                isInside((int) slantPoints[j][1][0], (int) slantPoints[j][1][1],
                                        (int) slantPoints[j][2][0], (int) slantPoints[j][2][1],
                                        (int) slantPoints[j][1][0], (int) slantPoints[j][2][1],
                                        (int) x, (int) y
                                ) ||
                                isInside((int) slantPoints[j][2][0], (int) slantPoints[j][2][1],
                                        (int) slantPoints[j][3][0], (int) slantPoints[j][3][1],
                                        (int) slantPoints[j][3][0], (int) slantPoints[j][2][1],
                                        (int) x, (int) y
                                ) ||
                                isInside((int) slantPoints[j][3][0], (int) slantPoints[j][3][1],
                                        (int) slantPoints[j][0][0], (int) slantPoints[j][0][1],
                                        (int) slantPoints[j][3][0], (int) slantPoints[j][0][1],
                                        (int) x, (int) y
                                )
                ) {
                    return true;
                }
            }
        }
        return false;
    }

    double area(int x1, int y1, int x2, int y2, int x3, int y3) {
        return Math.abs((x1 * (y2 - y3) + x2 * (y3 - y1) + x3 * (y1 - y2)) / 2.0);
    }

    boolean isInside(int x1, int y1, int x2, int y2, int x3, int y3, int x, int y) {
        double A = area(x1, y1, x2, y2, x3, y3);
        double A1 = area(x, y, x2, y2, x3, y3);
        double A2 = area(x1, y1, x, y, x3, y3);
        double A3 = area(x1, y1, x2, y2, x, y);
        // Exact equality works for integer corners because every area is then a multiple of 0.5,
        // which a double holds exactly. A point on a triangle edge counts as inside.
        return (A == A1 + A2 + A3);
    }

    public float VELOCITY_Y_G;
    private boolean isNadeJump = false;

    @Override
    public void setVelocityY(float velocity) {
        // The cast drops the fractional part before the value is stored as a float. For example,
        // 7.9 becomes 7.0 and -2.5 becomes -2.0.
        this.VELOCITY_Y_G = (int) velocity;
        // Nothing shown here sets isNadeJump back to false.
        isNadeJump = true;
    }

    @Override
    public boolean isLineRestricted(float x1, float y1, float x2, float y2) {
        int[][] rectStartingPoints = Map4Properties.rectStartingPoints;
        int[][] rectEndingPoints = Map4Properties.rectEndingPoints;
        float[][][] slantPoints = Map4Properties.slantPoints;
        int[][] slantRectStartingPoints = Map4Properties.slantRectStartingPoints;
        int[][] slantRectEndingPoints = Map4Properties.slantRectEndingPoints;

        boolean xOverlap = false, yOverlap = false;
        float minX = Math.min(x1, x2), minY = Math.min(y1, y2);
        float maxX = Math.max(x1, x2), maxY = Math.max(y1, y2);
        // newX and newY are the current end of the segment. Every clip below shortens it, so each
        // later wall is tested against the shortened segment and the nearest hit wins.
        float newX = x2, newY = y2;// new X, new Y
        for (int j = 0; j < rectLength; j++) {
            yOverlap = xOverlap = false;
            // Two intervals overlap when the rectangle starts at or before minX and reaches minX,
            // or when it starts inside [minX, maxX]. Together these two cases cover every overlap.
            if (rectStartingPoints[j][0] <= minX && rectEndingPoints[j][0] >= minX)
                xOverlap = true;
            if (rectStartingPoints[j][0] <= maxX && rectStartingPoints[j][0] >= minX)
                xOverlap = true;
            if (rectStartingPoints[j][1] <= minY && rectEndingPoints[j][1] >= minY)
                yOverlap = true;
            if (rectStartingPoints[j][1] <= maxY && rectStartingPoints[j][1] >= minY)
                yOverlap = true;
            if (!(xOverlap && yOverlap))
                continue;
            // The factors come from the current end, so after a clip the direction stays the same
            // while the length shrinks. In the sloped cases each product multiplies the cross
            // products of two rectangle corners with this direction. A result at or below zero
            // means the line passes between those corners and so crosses that edge.
            float xFactor = newX - x1;
            float yFactor = newY - y1;
            if (yFactor == 0) {
                // means line is horizontal
                if (xFactor > 0) {
                    // point is moving from left to right
                    if (y1 >= rectStartingPoints[j][1] && y1 <= rectEndingPoints[j][1]) {
                        // line intersect the rect with horizontal edge shooting from left
                        newX = (int) rectStartingPoints[j][0];
                        // min and max are refreshed so the overlap tests for later rectangles use
                        // the shortened segment.
                        minX = Math.min(x1, newX);
                        maxX = Math.max(x1, newX);
                    }
                } else {
                    // point is moving from right to left
                    if (y1 >= rectStartingPoints[j][1] && y1 <= rectEndingPoints[j][1]) {
                        // line intersect the rect with horizontal edge shooting from right
                        newX = (int) rectEndingPoints[j][0];
                        minX = Math.min(x1, newX);
                        maxX = Math.max(x1, newX);
                    }
                }
            } else if (xFactor == 0) {
                // line is vertical
                // point is moving from top to bottom
                if (yFactor > 0) {
                    if (x1 >= rectStartingPoints[j][0] && x1 <= rectEndingPoints[j][0]) {
                        newY = (int) rectStartingPoints[j][1];
                        minY = Math.min(y1, newY);
                        maxY = Math.max(y1, newY);
                    }
                } else {
                    // point is moving from bottom to top
                    if (x1 >= rectStartingPoints[j][0] && x1 <= rectEndingPoints[j][0]) {
                        newY = (int) rectEndingPoints[j][1];
                        minY = Math.min(y1, newY);
                        maxY = Math.max(y1, newY);
                    }
                }
            } else {
                // for all slant lines
                // line has some slope
                // following conditions checks whether the both point of line same side or not
                // if co ordinate of one point of this rect is greater than 0 and other is lesser the 0
                // then the line will pass through its ( either from top left to right bottom or from top
                // right to left bottom )
                // if both endPoints of this rects have same type of slope with respect to first point then their will not intersection

                if (xFactor > 0) {
                    //point is moving from left to right
                    if (yFactor < 0) {
                        // point is moving from bottom to top
                        if ((
                                (rectStartingPoints[j][1] - y1) * (double) xFactor - (rectStartingPoints[j][0] - x1) * (double) yFactor
                        ) * (
                                (rectEndingPoints[j][1] - y1) * (double) xFactor - (rectStartingPoints[j][0] - x1) * (double) yFactor
                        ) <= 0) {
                            // line is from bottom to top(right shift)
                            newX = (int) rectStartingPoints[j][0];
                            // Similar triangles give y on the clipped edge. For example, from (0,
                            // 100) towards (100, 0) with a left edge at x = 50: 100 + (-100 * 50 /
                            // 100) = 50. The cast truncates toward zero.
                            newY = y1 + (int) ((double) yFactor * (newX - x1) / xFactor);
                            minX = Math.min(x1, newX);
                            minY = Math.min(y1, newY);
                            maxX = Math.max(x1, newX);
                            maxY = Math.max(y1, newY);
                        } else if ((
                                (rectEndingPoints[j][1] - y1) * (double) xFactor - (rectStartingPoints[j][0] - x1) * (double) yFactor
                        ) * (
                                (rectEndingPoints[j][1] - y1) * (double) xFactor - (rectEndingPoints[j][0] - x1) * (double) yFactor
                        ) <= 0) {
                            // line is from (horizontal)bottom to right
                            newY = (int) rectEndingPoints[j][1];
                            newX = x1 + (int) ((double) xFactor * (newY - y1) / yFactor);
                            minX = Math.min(x1, newX);
                            minY = Math.min(y1, newY);
                            maxX = Math.max(x1, newX);
                            maxY = Math.max(y1, newY);
                        }
                    } else {
                        // point is moving from top to bottom
                        if ((
                                (rectStartingPoints[j][1] - y1) * (double) xFactor - (rectStartingPoints[j][0] - x1) * (double) yFactor
                        ) * (
                                (rectEndingPoints[j][1] - y1) * (double) xFactor - (rectStartingPoints[j][0] - x1) * (double) yFactor
                        ) <= 0) {
                            // line is from top to bottom(right shift)
                            newX = (int) rectStartingPoints[j][0];
                            newY = y1 + (int) ((double) yFactor * (newX - x1) / xFactor);
                            minX = Math.min(x1, newX);
                            minY = Math.min(y1, newY);
                            maxX = Math.max(x1, newX);
                            maxY = Math.max(y1, newY);
                        } else if ((
                                (rectStartingPoints[j][1] - y1) * (double) xFactor - (rectStartingPoints[j][0] - x1) * (double) yFactor
                        ) * (
                                (rectStartingPoints[j][1] - y1) * (double) xFactor - (rectEndingPoints[j][0] - x1) * (double) yFactor
                        ) <= 0) {
                            // line is from (horizontal)top to right
                            newY = (int) rectStartingPoints[j][1];
                            newX = x1 + (int) ((double) xFactor * (newY - y1) / yFactor);
                            minX = Math.min(x1, newX);
                            minY = Math.min(y1, newY);
                            maxX = Math.max(x1, newX);
                            maxY = Math.max(y1, newY);
                        }
                    }
                } else {
                    if (yFactor < 0) {
                        // point is moving from bottom to top
                        if ((
                                (rectStartingPoints[j][1] - y1) * (double) xFactor - (rectEndingPoints[j][0] - x1) * (double) yFactor
                        ) * (
                                (rectEndingPoints[j][1] - y1) * (double) xFactor - (rectEndingPoints[j][0] - x1) * (double) yFactor
                        ) <= 0) {
                            // line is from bottom to top(left shift)
                            newX = (int) rectEndingPoints[j][0];
                            newY = y1 + (int) ((double) yFactor * (newX - x1) / xFactor);
                            minX = Math.min(x1, newX);
                            minY = Math.min(y1, newY);
                            maxX = Math.max(x1, newX);
                            maxY = Math.max(y1, newY);
                        } else if ((
                                (rectEndingPoints[j][1] - y1) * (double) xFactor - (rectStartingPoints[j][0] - x1) * (double) yFactor
                        ) * (
                                (rectEndingPoints[j][1] - y1) * (double) xFactor - (rectEndingPoints[j][0] - x1) * (double) yFactor
                        ) <= 0) {
                            // line is from (horizontal)bottom to left
                            newY = (int) rectEndingPoints[j][1];
                            newX = x1 + (int) ((double) xFactor * (newY - y1) / yFactor);
                            minX = Math.min(x1, newX);
                            minY = Math.min(y1, newY);
                            maxX = Math.max(x1, newX);
                            maxY = Math.max(y1, newY);
                        }
                    } else {
                        // point is moving from top to bottom
                        if ((
                                (rectStartingPoints[j][1] - y1) * (double) xFactor - (rectEndingPoints[j][0] - x1) * (double) yFactor
                        ) * (
                                (rectEndingPoints[j][1] - y1) * (double) xFactor - (rectEndingPoints[j][0] - x1) * (double) yFactor
                        ) <= 0) {
                            // line is from top to bottom(left shift)
                            newX = (int) rectEndingPoints[j][0];
                            newY = y1 + (int) ((double) yFactor * (newX - x1) / xFactor);
                            minX = Math.min(x1, newX);
                            minY = Math.min(y1, newY);
                            maxX = Math.max(x1, newX);
                            maxY = Math.max(y1, newY);
                        } else if ((
                                (rectStartingPoints[j][1] - y1) * (double) xFactor - (rectStartingPoints[j][0] - x1) * (double) yFactor
                        ) * (
                                (rectStartingPoints[j][1] - y1) * (double) xFactor - (rectEndingPoints[j][0] - x1) * (double) yFactor
                        ) <= 0) {
                            // line is from (horizontal)top to left
                            newY = (int) rectStartingPoints[j][1];
                            newX = x1 + (int) ((double) xFactor * (newY - y1) / yFactor);
                            minX = Math.min(x1, newX);
                            minY = Math.min(y1, newY);
                            maxX = Math.max(x1, newX);
                            maxY = Math.max(y1, newY);
                        }
                    }
                }
            }
        }
        // Slanted shapes are checked only after all rectangles, against the segment as already
        // clipped by them.
        for (int j = 0; j < slantLength; j++) {
            xOverlap = false;
            yOverlap = false;
            if (slantRectStartingPoints[j][0] <= minX && slantRectEndingPoints[j][0] >= minX)
                xOverlap = true;
            if (slantRectStartingPoints[j][0] <= maxX && slantRectStartingPoints[j][0] >= minX)
                xOverlap = true;
            if (slantRectStartingPoints[j][1] <= minY && slantRectEndingPoints[j][1] >= minY)
                yOverlap = true;
            if (slantRectStartingPoints[j][1] <= maxY && slantRectStartingPoints[j][1] >= minY)
                yOverlap = true;

            if ((xOverlap && yOverlap)) {

                float xFactor, yFactor;
                for (int k = 0; k < 4; k++) {
                    // res1 and res2 are cross products of the segment direction with the two
                    // corners of edge k. A product at or below zero means the corners lie on
                    // opposite sides of, or on, the infinite line through the segment.
                    double res1 = (double) (newX - x1) * (slantPoints[j][k][1] - y1) -
                            (double) (newY - y1) * (slantPoints[j][k][0] - x1);
                    double res2 = (double) (newX - x1) * (slantPoints[j][(k + 1) % 4][1] - y1) -
                            (double) (newY - y1) * (slantPoints[j][(k + 1) % 4][0] - x1);
                    if (res1 * res2 <= 0) {
                        Point intersectionPoint = Calculation.lineLineIntersection(
                                new Point((int) x1, (int) y1), new Point((int) newX, (int) newY),
                                new Point((int) slantPoints[j][k][0], (int) slantPoints[j][k][1]),
                                new Point((int) slantPoints[j][(k + 1) % 4][0], (int) slantPoints[j][(k + 1) % 4][1])
                        );
                        // lineLineIntersection marks no intersection with both coordinates at
                        // Integer.MAX_VALUE, so this edge is skipped.
                        if (intersectionPoint.x == Integer.MAX_VALUE && intersectionPoint.y == Integer.MAX_VALUE) {
                            continue;
                        }
                        // The cross-product test uses the infinite line, so the intersection can
                        // lie behind (x1, y1) or past the current end. The sign and
                        // squared-distance checks below drop those, and an intersection exactly as
                        // far as the current end leaves it unchanged.
                        xFactor = intersectionPoint.x - x1;
                        yFactor = intersectionPoint.y - y1;
                        // intersection must lie in the direction of the line
                        if ((newX - x1) * xFactor >= 0 && (newY - y1) * yFactor >= 0) {
                            // keep the nearest intersection as the new end of the line
                            if (xFactor * xFactor + yFactor * yFactor < (newX - x1) * (newX - x1) + (newY - y1) * (newY - y1)) {
                                newX = intersectionPoint.x;
                                newY = intersectionPoint.y;
                                minX = Math.min(x1, newX);
                                minY = Math.min(y1, newY);
                                maxX = Math.max(x1, newX);
                                maxY = Math.max(y1, newY);
                            }
                        }
                    }
                }
            }
        }
        // The segment counts as blocked only when some wall moved its end. If a clip lands exactly
        // on (x2, y2), for instance when the end point sits on a rectangle edge, this returns
        // false.
        return newX != x2 || newY != y2;
    }

    @Override
    public List<Enemy> getEnemyList() {
        // Returns the field itself, so changes made by the caller affect this map's list.
        return enemies;
    }
}
