package com.prineto.fpsfight.maps.MultiPlayerMaps;

import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.guns.Bullet;
import com.prineto.fpsfight.maps.Maps;

/**
 * Map8 collision: axis-aligned rectangles and four-cornered slant shapes, all read from
 * Map8Properties.
 */
public class Map8 extends Maps {

    /**
     * Loop bounds for the rectangle arrays in Map8Properties and isRectOnScreen; a value larger
     * than any of those arrays throws ArrayIndexOutOfBoundsException.
     */
    private final int rectLength;
    /**
     * Loop bound for the slant arrays in Map8Properties and isSlantOnScreen, with the same length
     * rule as rectLength.
     */
    private final int slantLength;

    /**
     * Per-obstacle visibility flags. Only isPointRestricted reads them; bulletCorrection tests
     * every obstacle whatever its flag.
     */
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;

    /**
     * Returns false at the first on-screen obstacle the box touches, and true when it touches
     * none.
     */
    private boolean isPointRestricted(float bottomLeftX, float bottomLeftY, float topLeftX, float topLeftY, float bottomRightX, float bottomRightY, float topRightX, float topRightY) {

        //Rectangles
        for (int i = 0; i < rectLength; i++) {
            if(isRectOnScreen[i]) {
                // Interval overlap on each axis: the spans overlap unless one starts past the
                // other's end. The comparisons are strict, so touching edges count as overlap.
                if (!(Map8Properties.rectStartingPoints[i][0] > bottomRightX || topRightX > Map8Properties.rectEndingPoints[i][0]) && !(Map8Properties.rectStartingPoints[i][1] > bottomRightY || topRightY > Map8Properties.rectEndingPoints[i][1]))
                    return false;
            }
        }

        //Slant Rectangles
        for (int i = 0; i < slantLength; i++) {
            // For slants, slantRectStartingPoints and slantRectEndingPoints act as a bounding box,
            // and slantPoints[i][0..3] are the corners in walking order.
            if(isSlantOnScreen[i]) {

                //All the areas within the top and bottom
                boolean bottomLeftWithinXField = bottomLeftX >= Map8Properties.slantRectStartingPoints[i][0] && bottomLeftX <= Map8Properties.slantRectEndingPoints[i][0];
                boolean topLeftWithinXField = topLeftX >= Map8Properties.slantRectStartingPoints[i][0] && topLeftX <= Map8Properties.slantRectEndingPoints[i][0];

                boolean bottomRightWithinYField = bottomLeftY >= Map8Properties.slantRectStartingPoints[i][1] && bottomLeftY <= Map8Properties.slantRectEndingPoints[i][1];
                boolean topRightWithinYField = topLeftY >= Map8Properties.slantRectStartingPoints[i][1] && topLeftY <= Map8Properties.slantRectEndingPoints[i][1];

                // The exact corner and edge tests below run only when a left corner of the box
                // falls inside the slant's bounding box.
                if((bottomLeftWithinXField && bottomRightWithinYField) || (topLeftWithinXField && topRightWithinYField)) {
                    //Top Point
                    if (bottomLeftY <= Map8Properties.slantPoints[i][0][1] && topLeftY >= Map8Properties.slantPoints[i][0][1]) {
                        if (topLeftX < Map8Properties.slantPoints[i][1][0]) {
                            return false;
                        }
                    }
                    //Right Point
                    if (bottomLeftY <= Map8Properties.slantPoints[i][2][1] && topLeftY >= Map8Properties.slantPoints[i][2][1]) {
                        if (bottomLeftX > Map8Properties.slantPoints[i][1][0]) {
                            return false;
                        }
                    }
                    //Left Point
                    if (bottomLeftX <= Map8Properties.slantPoints[i][1][0] && topLeftX >= Map8Properties.slantPoints[i][1][0]) {
                        if (topLeftY < Map8Properties.slantPoints[i][2][1]) {
                            return false;
                        }
                    }
                    //Bottom Point
                    if (bottomLeftX <= Map8Properties.slantPoints[i][3][0] && topLeftX >= Map8Properties.slantPoints[i][3][0]) {
                        if (bottomLeftY > Map8Properties.slantPoints[i][2][1]) {
                            return false;
                        }
                    }
                    //Top Left Line
                    if(topLeftX >= Map8Properties.slantPoints[i][0][0] && topLeftX <= Map8Properties.slantPoints[i][1][0]) {
                        if(topLeftY <= Map8Properties.slantPoints[i][0][1] && topLeftY >= Map8Properties.slantPoints[i][1][1]) {
                            // Slope comparison is cross-multiplied so there is no division by the
                            // edge's x span. Multiplying keeps the inequality's direction only
                            // while that span is positive. Example: edge (0,10) to (10,0) gives
                            // (y-10)*10 >= -10*x, i.e. x+y >= 10; the point (6,6) gives -40 >=
                            // -60, so it counts as a hit.
                            if((topLeftY-Map8Properties.slantPoints[i][0][1])*(Map8Properties.slantPoints[i][1][0]-Map8Properties.slantPoints[i][0][0]) >= (Map8Properties.slantPoints[i][1][1]-Map8Properties.slantPoints[i][0][1])*(topLeftX-Map8Properties.slantPoints[i][0][0])) {
                                return false;
                            }
                        }
                    }
                    //Top Right Line
                    if(bottomLeftX >= Map8Properties.slantPoints[i][1][0] && bottomLeftX <= Map8Properties.slantPoints[i][2][0]) {
                        if(topLeftY <= Map8Properties.slantPoints[i][2][1] && topLeftY >= Map8Properties.slantPoints[i][1][1]) {
                            // Same cross-multiplied test against the edge from corner 1 to corner
                            // 2.
                            if((topLeftY-Map8Properties.slantPoints[i][1][1])*(Map8Properties.slantPoints[i][2][0]-Map8Properties.slantPoints[i][1][0]) >= (Map8Properties.slantPoints[i][2][1]-Map8Properties.slantPoints[i][1][1])*(bottomLeftX-Map8Properties.slantPoints[i][1][0])) {
                                return false;
                            }
                        }
                    }
                    //Bottom Right Line
                    if(bottomLeftX >= Map8Properties.slantPoints[i][3][0] && bottomLeftX <= Map8Properties.slantPoints[i][2][0]) {
                        if(bottomLeftY <= Map8Properties.slantPoints[i][3][1] && bottomLeftY >= Map8Properties.slantPoints[i][2][1]) {
                            // Same cross-multiplied test against the edge from corner 2 to corner
                            // 3.
                            if((bottomLeftY-Map8Properties.slantPoints[i][2][1])*(Map8Properties.slantPoints[i][3][0]-Map8Properties.slantPoints[i][2][0]) >= (Map8Properties.slantPoints[i][3][1]-Map8Properties.slantPoints[i][2][1])*(bottomLeftX-Map8Properties.slantPoints[i][2][0])) {
                                return false;
                            }
                        }
                    }
                    //Bottom Left Line
                    if(topLeftX >= Map8Properties.slantPoints[i][0][0] && topLeftX <= Map8Properties.slantPoints[i][3][0]) {
                        if(bottomLeftY <= Map8Properties.slantPoints[i][3][1] && bottomLeftY >= Map8Properties.slantPoints[i][0][1]) {
                            // Same cross-multiplied test against the edge from corner 3 back to
                            // corner 0.
                            if((bottomLeftY-Map8Properties.slantPoints[i][3][1])*(Map8Properties.slantPoints[i][0][0]-Map8Properties.slantPoints[i][3][0]) >= (Map8Properties.slantPoints[i][0][1]-Map8Properties.slantPoints[i][3][1])*(topLeftX-Map8Properties.slantPoints[i][3][0])) {
                                return false;
                            }
                        }
                    }
                }
            }
        }


        return true;
    }


    /**
     * Shortens the bullet so it ends where it first meets an obstacle. Each obstacle is tested
     * against the path as trimmed so far, and the result is written back once, at the end.
     */
    @Override
    public void bulletCorrection(Bullet bullet) {
        // the bullet's path
        float startingX = bullet.startingX;
        float startingY = bullet.startingY;
        float endingX = bullet.endingX;
        float endingY = bullet.endingY;

        // Bounding box of the path. It is recomputed after every trim so later obstacles are
        // tested against the shorter path.
        float bulletLowX = Math.min(startingX, endingX);
        float bulletLowY = Math.min(startingY, endingY);

        float bulletHighX = Math.max(startingX, endingX);
        float bulletHighY = Math.max(startingY, endingY);

        // Rectangles
        for (int i = 0; i < rectLength; i++) {
            // Broad-phase test of the path's box against the obstacle's box, before any exact edge
            // test.
            boolean xStartWithin = Map8Properties.rectStartingPoints[i][0] <= bulletLowX && Map8Properties.rectEndingPoints[i][0] >= bulletLowX;
            boolean xEndWithin = Map8Properties.rectStartingPoints[i][0] <= bulletHighX && Map8Properties.rectStartingPoints[i][0] >= bulletLowX;
            boolean yStartWithin = Map8Properties.rectStartingPoints[i][1] <= bulletLowY && Map8Properties.rectEndingPoints[i][1] >= bulletLowY;
            boolean yEndWithin = Map8Properties.rectStartingPoints[i][1] <= bulletHighY && Map8Properties.rectStartingPoints[i][1] >= bulletLowY;

            if ((xStartWithin || xEndWithin) && (yStartWithin || yEndWithin)) {
                float dx = endingX - startingX;
                float dy = endingY - startingY;

                // A horizontal shot stops at the near vertical face: the low-x face when moving
                // right, the high-x face when moving left. The int cast truncates the face
                // coordinate.
                if (dy == 0) {
                    if (dx > 0) {
                        if (startingY >= Map8Properties.rectStartingPoints[i][1] && startingY <= Map8Properties.rectEndingPoints[i][1]) {
                            endingX = (int) Map8Properties.rectStartingPoints[i][0];
                            bulletLowX = Math.min(startingX, endingX);
                            bulletHighX = Math.max(startingX, endingX);
                        }
                    } else {
                        if (startingY >= Map8Properties.rectStartingPoints[i][1] && startingY <= Map8Properties.rectEndingPoints[i][1]) {
                            endingX = (int) Map8Properties.rectEndingPoints[i][0];
                            bulletLowX = Math.min(startingX, endingX);
                            bulletHighX = Math.max(startingX, endingX);
                        }
                    }
                } else if (dx == 0) {
                    if (dy > 0) {
                        if (startingX >= Map8Properties.rectStartingPoints[i][0] && startingX <= Map8Properties.rectEndingPoints[i][0]) {
                            endingY = (int) Map8Properties.rectStartingPoints[i][1];
                            bulletLowY = Math.min(startingY, endingY);
                            bulletHighY = Math.max(startingY, endingY);
                        }
                    } else {
                        if (startingX >= Map8Properties.rectStartingPoints[i][0] && startingX <= Map8Properties.rectEndingPoints[i][0]) {
                            endingY = (int) Map8Properties.rectEndingPoints[i][1];
                            bulletLowY = Math.min(startingY, endingY);
                            bulletHighY = Math.max(startingY, endingY);
                        }
                    }
                } else if (dx > 0) {
                    // an edge is hit when its two corners lie on opposite sides of the bullet's line
                    if (dy < 0) {
                        // A face is crossed when the cross products (corner - start) x (dx, dy)
                        // for its two corners have opposite signs or one is zero. Doubles keep the
                        // products of screen-sized values precise. Example: start (0,0), d =
                        // (10,-10), low-x face corners (5,-10) and (5,0) give -50 and 50; the
                        // product is at most 0, so the shot ends at x = 5.
                        if (((double) (Map8Properties.rectStartingPoints[i][1] - startingY) * dx - (double) (Map8Properties.rectStartingPoints[i][0] - startingX) * dy) * ((double) (Map8Properties.rectEndingPoints[i][1] - startingY) * dx - (double) (Map8Properties.rectStartingPoints[i][0] - startingX) * dy) <= 0) {
                            endingX = (int) Map8Properties.rectStartingPoints[i][0];
                            // Similar triangles: y = 0 + (-10 * 5 / 10) = -5 for the example
                            // above. The int cast truncates toward zero.
                            endingY = startingY + (int) (dy * (double) (endingX - startingX) / dx);
                            bulletLowX = Math.min(startingX, endingX);
                            bulletLowY = Math.min(startingY, endingY);
                            bulletHighX = Math.max(startingX, endingX);
                            bulletHighY = Math.max(startingY, endingY);
                        } else if (((double) (Map8Properties.rectEndingPoints[i][1] - startingY) * dx - (double) (Map8Properties.rectStartingPoints[i][0] - startingX) * dy) * ((double) (Map8Properties.rectEndingPoints[i][1] - startingY) * dx - (double) (Map8Properties.rectEndingPoints[i][0] - startingX) * dy) <= 0) {
                            endingY = (int) Map8Properties.rectEndingPoints[i][1];
                            endingX = startingX + (int) (dx * (double) (endingY - startingY) / dy);
                            bulletLowX = Math.min(startingX, endingX);
                            bulletLowY = Math.min(startingY, endingY);
                            bulletHighX = Math.max(startingX, endingX);
                            bulletHighY = Math.max(startingY, endingY);
                        }
                    } else {
                        if (((double) (Map8Properties.rectStartingPoints[i][1] - startingY) * dx - (double) (Map8Properties.rectStartingPoints[i][0] - startingX) * dy) * ((double) (Map8Properties.rectEndingPoints[i][1] - startingY) * dx - (double) (Map8Properties.rectStartingPoints[i][0] - startingX) * dy) <= 0) {
                            endingX = (int) Map8Properties.rectStartingPoints[i][0];
                            endingY = startingY + (int) (dy * (double) (endingX - startingX) / dx);
                            bulletLowX = Math.min(startingX, endingX);
                            bulletLowY = Math.min(startingY, endingY);
                            bulletHighX = Math.max(startingX, endingX);
                            bulletHighY = Math.max(startingY, endingY);
                        } else if (((double) (Map8Properties.rectStartingPoints[i][1] - startingY) * dx - (double) (Map8Properties.rectStartingPoints[i][0] - startingX) * dy) * ((double) (Map8Properties.rectStartingPoints[i][1] - startingY) * dx - (double) (Map8Properties.rectEndingPoints[i][0] - startingX) * dy) <= 0) {
                            endingY = (int) Map8Properties.rectStartingPoints[i][1];
                            endingX = startingX + (int) (dx * (double) (endingY - startingY) / dy);
                            bulletLowX = Math.min(startingX, endingX);
                            bulletLowY = Math.min(startingY, endingY);
                            bulletHighX = Math.max(startingX, endingX);
                            bulletHighY = Math.max(startingY, endingY);
                        }
                    }
                } else {
                    // Moving left, the high-x face is tested first.
                    if (dy < 0) {
                        if (((double) (Map8Properties.rectStartingPoints[i][1] - startingY) * dx - (double) (Map8Properties.rectEndingPoints[i][0] - startingX) * dy) * ((double) (Map8Properties.rectEndingPoints[i][1] - startingY) * dx - (double) (Map8Properties.rectEndingPoints[i][0] - startingX) * dy) <= 0) {
                            endingX = (int) Map8Properties.rectEndingPoints[i][0];
                            endingY = startingY + (int) (dy * (double) (endingX - startingX) / dx);
                            bulletLowX = Math.min(startingX, endingX);
                            bulletLowY = Math.min(startingY, endingY);
                            bulletHighX = Math.max(startingX, endingX);
                            bulletHighY = Math.max(startingY, endingY);
                        } else if (((double) (Map8Properties.rectEndingPoints[i][1] - startingY) * dx - (double) (Map8Properties.rectStartingPoints[i][0] - startingX) * dy) * ((double) (Map8Properties.rectEndingPoints[i][1] - startingY) * dx - (double) (Map8Properties.rectEndingPoints[i][0] - startingX) * dy) <= 0) {
                            endingY = (int) Map8Properties.rectEndingPoints[i][1];
                            endingX = startingX + (int) (dx * (double) (endingY - startingY) / dy);
                            bulletLowX = Math.min(startingX, endingX);
                            bulletLowY = Math.min(startingY, endingY);
                            bulletHighX = Math.max(startingX, endingX);
                            bulletHighY = Math.max(startingY, endingY);
                        }
                    } else {
                        if (((double) (Map8Properties.rectStartingPoints[i][1] - startingY) * dx - (double) (Map8Properties.rectEndingPoints[i][0] - startingX) * dy) * ((double) (Map8Properties.rectEndingPoints[i][1] - startingY) * dx - (double) (Map8Properties.rectEndingPoints[i][0] - startingX) * dy) <= 0) {
                            endingX = (int) Map8Properties.rectEndingPoints[i][0];
                            endingY = startingY + (int) (dy * (double) (endingX - startingX) / dx);
                            bulletLowX = Math.min(startingX, endingX);
                            bulletLowY = Math.min(startingY, endingY);
                            bulletHighX = Math.max(startingX, endingX);
                            bulletHighY = Math.max(startingY, endingY);
                        } else if (((double) (Map8Properties.rectStartingPoints[i][1] - startingY) * dx - (double) (Map8Properties.rectStartingPoints[i][0] - startingX) * dy) * ((double) (Map8Properties.rectStartingPoints[i][1] - startingY) * dx - (double) (Map8Properties.rectEndingPoints[i][0] - startingX) * dy) <= 0) {
                            endingY = (int) Map8Properties.rectStartingPoints[i][1];
                            endingX = startingX + (int) (dx * (double) (endingY - startingY) / dy);
                            bulletLowX = Math.min(startingX, endingX);
                            bulletLowY = Math.min(startingY, endingY);
                            bulletHighX = Math.max(startingX, endingX);
                            bulletHighY = Math.max(startingY, endingY);
                        }
                    }
                }
            }
        }

        // Slant Rectangles
        for (int i = 0; i < slantLength; i++) {
            // Same broad-phase box test, using the slant's bounding box.
            boolean xStartWithin = Map8Properties.slantRectStartingPoints[i][0] <= bulletLowX && Map8Properties.slantRectEndingPoints[i][0] >= bulletLowX;
            boolean xEndWithin = Map8Properties.slantRectStartingPoints[i][0] <= bulletHighX && Map8Properties.slantRectStartingPoints[i][0] >= bulletLowX;
            boolean yStartWithin = Map8Properties.slantRectStartingPoints[i][1] <= bulletLowY && Map8Properties.slantRectEndingPoints[i][1] >= bulletLowY;
            boolean yEndWithin = Map8Properties.slantRectStartingPoints[i][1] <= bulletHighY && Map8Properties.slantRectStartingPoints[i][1] >= bulletLowY;

            if ((xStartWithin || xEndWithin) && (yStartWithin || yEndWithin)) {
                // dx and dy are recomputed for every edge because an earlier edge may already have
                // shortened the path.
                for(int j = 0; j < 4; j++) {
                    float dx = endingX - startingX;
                    float dy = endingY - startingY;

                    // Straddle test: the edge's two corners must lie on opposite sides of the
                    // bullet's line, or one must lie on it. (j+1)%4 closes the loop from corner 3
                    // back to corner 0.
                    if((dx * (double) (Map8Properties.slantPoints[i][j][1] - startingY) - dy * (double) (Map8Properties.slantPoints[i][j][0] - startingX))*(dx * (double) (Map8Properties.slantPoints[i][(j+1)%4][1] - startingY) - dy * (double) (Map8Properties.slantPoints[i][(j+1)%4][0] - startingX)) <= 0) {
                        Point point = Calculation.lineLineIntersection(new Point((int) startingX, (int) startingY), new Point((int) endingX, (int) endingY), new Point((int) Map8Properties.slantPoints[i][j][0], (int) Map8Properties.slantPoints[i][j][1]), new Point((int) Map8Properties.slantPoints[i][(j+1)%4][0], (int) Map8Properties.slantPoints[i][(j+1)%4][1]));
                        // A result with both coordinates equal to Integer.MAX_VALUE is treated as
                        // no intersection.
                        if(point.x != Integer.MAX_VALUE || point.y != Integer.MAX_VALUE) {
                            // Keeps only hits ahead of the shooter; each axis offset must agree in
                            // sign with the direction, and a zero component passes.
                            if((point.x - startingX) * dx >= 0 && (point.y - startingY) * dy >= 0) {
                                // Squared lengths avoid a square root. The strict < keeps the
                                // current end when a hit lies exactly on it, so only a strictly
                                // nearer edge replaces it.
                                if((point.x - startingX) * (point.x - startingX) + (point.y - startingY) * (point.y - startingY) < dx * dx + dy * dy) {
                                    endingX = point.x;
                                    endingY = point.y;
                                    bulletLowX = Math.min(startingX, endingX);
                                    bulletLowY = Math.min(startingY, endingY);
                                    bulletHighX = Math.max(startingX, endingX);
                                    bulletHighY = Math.max(startingY, endingY);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only the end point changes; the start is left as it was.
        bullet.endingX = endingX;
        bullet.endingY = endingY;
    }
}
