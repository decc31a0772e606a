package com.prineto.fpsfight.maps.classic;
import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map6Properties;
import java.util.List;

/**
 * Collision for this map: axis-aligned rectangles and four-point slanted shapes, both read from
 * Map6Properties. Y grows downward (positive ydiff is treated as top to bottom), so a rectangle's
 * starting point is its top-left and its ending point is its bottom-right.
 */
public class MapClassic6 extends Maps {
    public float VELOCITY_Y_G = 0;
    private boolean isNadeJump;

    private final int rectLength;
    private final int slantLength;

    List<Enemy> enemies;

    @Override
    public boolean isPointRestricted(float x, float y) {
        // Bounds are inclusive, so a point on a rectangle's edge is restricted. Each
        // Map6Properties array needs at least rectLength rows, or this throws.
        for (int i = 0; i < rectLength; i++) {
            boolean cond = Map6Properties.rectStartingPoints[i][0] <= x
                    && x <= Map6Properties.rectEndingPoints[i][0] &&
                    Map6Properties.rectStartingPoints[i][1] <= y
                    && y <= Map6Properties.rectEndingPoints[i][1];


            if (cond) {
                return true;
            }
        }
        // The slant bounding box only filters. A point inside it is restricted only if it falls in
        // one of the four triangles below, so the box must enclose every triangle or parts of them
        // are never tested.
        for (int i = 0; i < slantLength; i++) {
            boolean condx = x >= Map6Properties.slantRectStartingPoints[i][0]
                    && x <= Map6Properties.slantRectEndingPoints[i][0];
            boolean condy = y >= Map6Properties.slantRectStartingPoints[i][1]
                    && y <= Map6Properties.slantRectEndingPoints[i][1];

            if (condx && condy) {
                // Each triangle joins two consecutive slant points with the corner that shares x
                // with one and y with the other, here p0, p1 and (p1.x, p0.y). Coordinates are
                // cast to int first, so 12.9 is tested as 12.
                if (isInside((int) Map6Properties.slantPoints[i][0][0], (int) Map6Properties.slantPoints[i][0][1],
                        (int) Map6Properties.slantPoints[i][1][0], (int) Map6Properties.slantPoints[i][1][1], (int) Map6Properties.slantPoints[i][1][0], (int) Map6Properties.slantPoints[i][0][1],
                        (int) x, (int) y)) {
                    return true;
                }
                if (isInside((int) Map6Properties.slantPoints[i][1][0], (int) Map6Properties.slantPoints[i][1][1],
                        (int) Map6Properties.slantPoints[i][2][0], (int) Map6Properties.slantPoints[i][2][1], (int) Map6Properties.slantPoints[i][1][0], (int) Map6Properties.slantPoints[i][2][1],
                        (int) x, (int) y)) {
                    return true;
                }
                if (isInside((int) Map6Properties.slantPoints[i][2][0], (int) Map6Properties.slantPoints[i][2][1],
                        (int) Map6Properties.slantPoints[i][3][0], (int) Map6Properties.slantPoints[i][3][1], (int) Map6Properties.slantPoints[i][3][0], (int) Map6Properties.slantPoints[i][2][1],
                        (int) x, (int) y)) {
                    return true;
                }
                if (isInside((int) Map6Properties.slantPoints[i][3][0], (int) Map6Properties.slantPoints[i][3][1],
                        (int) Map6Properties.slantPoints[i][0][0], (int) Map6Properties.slantPoints[i][0][1], (int) Map6Properties.slantPoints[i][3][0], (int) Map6Properties.slantPoints[i][0][1],
                        (int) x, (int) y)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Shoelace formula. Int inputs make every result a multiple of 0.5. For example,
     * (0,0),(4,0),(0,2) gives |0 + 8 + 0| / 2 = 4.
     */
    double area(int x1, int y1, int x2, int y2, int x3, int y3) {
        return Math.abs((x1*(y2-y3) + x2*(y3-y1)+ x3*(y1-y2))/2.0);
    }

    /**
     * The three sub-triangles that have the point as a vertex add up to the whole only when the
     * point is inside the triangle or on an edge. Exact == works because half-integers are exact
     * in double, as long as the int products do not overflow. With (0,0),(4,0),(0,2) and point
     * (1,1), the parts are 1 + 1 + 2 = 4, so the point is inside.
     */
    boolean isInside(int x1, int y1, int x2, int y2, int x3, int y3, int x, int y) {
        double A = area (x1, y1, x2, y2, x3, y3);
        double w = area (x, y, x2, y2, x3, y3);
        double x_ = area (x1, y1, x, y, x3, y3);
        double z = area (x1, y1, x2, y2, x, y);

        return (A == w + x_ + z);
    }

    @Override
    public void setVelocityY(float bulletVelocity_macro) {
        // The cast drops the fraction, so 7.9 is stored as 7.0.
        VELOCITY_Y_G = (int) bulletVelocity_macro;
        isNadeJump = true;
    }

    /**
     * Returns true when the segment from (x1, y1) to (x2, y2) is cut short by any rectangle or
     * slanted shape. The end is pulled back to each hit in turn and the bounding box is rebuilt,
     * so later shapes only see the shortened segment.
     */
    @Override
    public boolean isLineRestricted(float x1, float y1, float x2, float y2) {
        float newX1 = Math.min(x1, x2);
        float newY1 = Math.min(y1, y2);
        float newX2 = Math.max(x1, x2);
        float newY2 = Math.max(y1, y2);
        float endX = x2;
        float endY = y2;
        // Rectangles are clipped before slanted shapes, so a slant hit is measured against a
        // segment that rectangles may already have shortened.
        for (int i = 0; i < rectLength; i++) {
            // cond1 or cond2 is an interval overlap test: either the rectangle's x-range holds the
            // box's low end, or the rectangle starts inside the box. It relies on start <= end for
            // every rectangle.
            boolean cond1 = Map6Properties.rectStartingPoints[i][0] <= newX1 &&
                    Map6Properties.rectEndingPoints[i][0] >= newX1;
            boolean cond2 = Map6Properties.rectStartingPoints[i][0] <= newX2 &&
                    Map6Properties.rectStartingPoints[i][0] >= newX1;
            boolean cond3 = Map6Properties.rectStartingPoints[i][1] <= newY1 &&
                    Map6Properties.rectEndingPoints[i][1] >= newY1;
            boolean cond4 = Map6Properties.rectStartingPoints[i][1] <= newY2 &&
                    Map6Properties.rectStartingPoints[i][1] >= newY1;

            //Bounding box of the line overlaps the rectangle.
            if ((cond1 || cond2) && (cond3 || cond4)) {

                // The direction is taken to the current end, which an earlier rectangle may
                // already have moved.
                float xdiff = endX - x1;
                float ydiff = endY - y1;

                // A zero-length segment also lands here and takes the right-to-left branch. Inside
                // a rectangle's y-range its end then moves to the right edge, so it reports
                // restricted unless x2 already lies on that edge.
                if (ydiff == 0) {  //Horizontal
                    if (xdiff > 0) { //Left to right !
                        if (y1 >= Map6Properties.rectStartingPoints[i][1]
                                && y1 <= Map6Properties.rectEndingPoints[i][1]) {
                            endX = (int) (Map6Properties.rectStartingPoints[i][0]);
                            newX1 = Math.min(x1, endX);
                            newX2 = Math.max(x1, endX);
                        }
                    } else { //Right to left..
                        if (y1 >= Map6Properties.rectStartingPoints[i][1]
                                && y1 <= Map6Properties.rectEndingPoints[i][1]) {
                            endX = (int) (Map6Properties.rectEndingPoints[i][0]);
                            newX1 = Math.min(x1, endX);
                            newX2 = Math.max(x1, endX);
                        }
                    }
                } else if (xdiff == 0) { //Vertical
                    if (ydiff > 0) { //Top to bottom
                        if (x1 >= Map6Properties.rectStartingPoints[i][0]
                                && x1 <= Map6Properties.rectEndingPoints[i][0]) {
                            endY = (int) Map6Properties.rectStartingPoints[i][1];
                            newY1 = Math.min(y1, endY);
                            newY2 = Math.max(y1, endY);
                        }
                    }else {                   //Bottom to Top
                        if (x1 >= Map6Properties.rectStartingPoints[i][0]
                                && x1 <= Map6Properties.rectEndingPoints[i][0]) {
                            endY = (int) Map6Properties.rectEndingPoints[i][1];
                            newY1 = Math.min(y1, endY);
                            newY2 = Math.max(y1, endY);
                        }
                    }
                } else if (xdiff > 0) { //Left to Right
                    // Only the two sides facing the start can be hit first, so each diagonal case
                    // tests one vertical side and one horizontal side.
                    if (ydiff < 0) { //Bottom to top

                        //Intersection has to be on the left or bottom side of the rectangle.
                        //x-left
                        double y1x1 = Map6Properties.rectStartingPoints[i][1] - y1;
                        double x1x1 = Map6Properties.rectStartingPoints[i][0] - x1;
                        double y2x2 = Map6Properties.rectEndingPoints[i][1] - y1;
                        double x2x2 = Map6Properties.rectStartingPoints[i][0] - x1;

                        // Each factor is the cross product of the direction with the vector to one
                        // end of the side. A product <= 0 means those ends lie on opposite sides
                        // of the line or touch it, so the line crosses that side.
                        if ((y1x1 * xdiff - x1x1 * ydiff) * (y2x2 * xdiff - x2x2 * ydiff) <= 0) {
                            endX = (int) Map6Properties.rectStartingPoints[i][0];
                            // The hit y comes from the line equation and is truncated to int. From
                            // (0, 10) to (20, 0) with the left side at x = 10: endY = (int)(-10 *
                            // 10 / 20) + 10 = 5.
                            endY = (int) (ydiff * (double) (endX - x1) / xdiff) + y1;
                            newX1  = Math.min(x1, endX);
                            newY1  = Math.min(y1, endY);
                            newX2 = Math.max(x1, endX);
                            newY2 = Math.max(y1, endY);
                        } else {
                            //y-bottom

                            y1x1 = Map6Properties.rectEndingPoints[i][1] - y1;
                            x1x1 = Map6Properties.rectStartingPoints[i][0] - x1;
                            y2x2 = Map6Properties.rectEndingPoints[i][1] - y1;
                            x2x2 = Map6Properties.rectEndingPoints[i][0] - x1;

                            if ((y1x1 * xdiff - x1x1 * ydiff) * (y2x2 * xdiff - x2x2 * ydiff) <= 0) {
                                endY = (int) Map6Properties.rectEndingPoints[i][1];
                                endX = (int) (xdiff * (double) (endY - y1) / ydiff) + x1;
                                newX1  = Math.min(x1, endX);
                                newY1  = Math.min(y1, endY);
                                newX2 = Math.max(x1, endX);
                                newY2 = Math.max(y1, endY);
                            }
                        }
                    } else {     //Top to bottom..
                        //Intersection has to be on the left or top side of the rectangle.
                        //x-left
                        double y1x1 = Map6Properties.rectStartingPoints[i][1] - y1;
                        double x1x1 = Map6Properties.rectStartingPoints[i][0] - x1;
                        double y2x2 = Map6Properties.rectEndingPoints[i][1] - y1;
                        double x2x2 = Map6Properties.rectStartingPoints[i][0] - x1;

                        if ((y1x1 * xdiff - x1x1 * ydiff) * (y2x2 * xdiff - x2x2 * ydiff) <= 0) {
                            endX = (int) Map6Properties.rectStartingPoints[i][0];
                            endY = y1 + (int) (ydiff * (double) (endX - x1) / xdiff);
                            newX1  = Math.min(x1, endX);
                            newY1  = Math.min(y1, endY);
                            newX2 = Math.max(x1, endX);
                            newY2 = Math.max(y1, endY);
                        } else {
                            //y-top

                            y1x1 = Map6Properties.rectStartingPoints[i][1] - y1;
                            x1x1 = Map6Properties.rectStartingPoints[i][0] - x1;
                            y2x2 = Map6Properties.rectStartingPoints[i][1] - y1;
                            x2x2 = Map6Properties.rectEndingPoints[i][0] - x1;

                            if ((y1x1 * xdiff - x1x1 * ydiff) * (y2x2 * xdiff - x2x2 * ydiff) <= 0) {
                                endY = (int) Map6Properties.rectStartingPoints[i][1];
                                endX = x1 + (int) (xdiff * (double) (endY - y1) / ydiff);
                                newX1  = Math.min(x1, endX);
                                newY1  = Math.min(y1, endY);
                                newX2 = Math.max(x1, endX);
                                newY2 = Math.max(y1, endY);
                            }
                        }
                    }

                } else if (ydiff < 0) { //Right to left, bottom to top
                    //Check only the right and bottom edges.
                    //x-right
                    double y1x1 = Map6Properties.rectStartingPoints[i][1] - y1;
                    double x1x1 = Map6Properties.rectEndingPoints[i][0] - x1;
                    double y2x2 = Map6Properties.rectEndingPoints[i][1] - y1;
                    double x2x2 = Map6Properties.rectEndingPoints[i][0] - x1;

                    if ((y1x1 * xdiff - x1x1 * ydiff) * (y2x2 * xdiff - x2x2 * ydiff) <= 0) {
                        endX = (int) Map6Properties.rectEndingPoints[i][0];
                        endY = y1 + (int) (ydiff * (double) (endX - x1) / xdiff);
                        newX1  = Math.min(x1, endX);
                        newY1  = Math.min(y1, endY);
                        newX2 = Math.max(x1, endX);
                        newY2 = Math.max(y1, endY);
                    } else {
                        //y-bottom

                        y1x1 = Map6Properties.rectEndingPoints[i][1] - y1;
                        x1x1 = Map6Properties.rectStartingPoints[i][0] - x1;
                        y2x2 = Map6Properties.rectEndingPoints[i][1] - y1;
                        x2x2 = Map6Properties.rectEndingPoints[i][0] - x1;

                        if ((y1x1 * xdiff - x1x1 * ydiff) * (y2x2 * xdiff - x2x2 * ydiff) <= 0) {
                            endY = (int) Map6Properties.rectEndingPoints[i][1];
                            endX = x1 + (int) (xdiff * (double) (endY - y1) / ydiff);
                            newX1  = Math.min(x1, endX);
                            newY1  = Math.min(y1, endY);
                            newX2 = Math.max(x1, endX);
                            newY2 = Math.max(y1, endY);
                        }
                    }
                } else { //right to left, top to bottom...
                    //Check only the right and top edges.
                    //x-right
                    double y1x1 = Map6Properties.rectStartingPoints[i][1] - y1;
                    double x1x1 = Map6Properties.rectEndingPoints[i][0] - x1;
                    double y2x2 = Map6Properties.rectEndingPoints[i][1] - y1;
                    double x2x2 = Map6Properties.rectEndingPoints[i][0] - x1;

                    if ((y1x1 * xdiff - x1x1 * ydiff) * (y2x2 * xdiff - x2x2 * ydiff) <= 0) {
                        endX = (int) Map6Properties.rectEndingPoints[i][0];
                        endY = y1 + (int) (ydiff * (double) (endX - x1) / xdiff);
                        newX1  = Math.min(x1, endX);
                        newY1  = Math.min(y1, endY);
                        newX2 = Math.max(x1, endX);
                        newY2 = Math.max(y1, endY);
                    } else {
                        //y-top

                        y1x1 = Map6Properties.rectStartingPoints[i][1] - y1;
                        x1x1 = Map6Properties.rectStartingPoints[i][0] - x1;
                        y2x2 = Map6Properties.rectStartingPoints[i][1] - y1;
                        x2x2 = Map6Properties.rectEndingPoints[i][0] - x1;

                        if ((y1x1 * xdiff - x1x1 * ydiff) * (y2x2 * xdiff - x2x2 * ydiff) <= 0) {
                            endY = (int) Map6Properties.rectStartingPoints[i][1];
                            endX = x1 + (int) (xdiff * (double) (endY - y1) / ydiff);
                            newX1  = Math.min(x1, endX);
                            newY1  = Math.min(y1, endY);
                            newX2 = Math.max(x1, endX);
                            newY2 = Math.max(y1, endY);
                        }
                    }
                }
            }
        }

        for (int i = 0; i < slantLength; i++) {
            boolean cond1 = Map6Properties.slantRectStartingPoints[i][0] <= newX1 &&
                    Map6Properties.slantRectEndingPoints[i][0] >= newX1;
            boolean cond2 = Map6Properties.slantRectStartingPoints[i][0] <= newX2 &&
                    Map6Properties.slantRectStartingPoints[i][0] >= newX1;
            boolean cond3 = Map6Properties.slantRectStartingPoints[i][1] <= newY1 &&
                    Map6Properties.slantRectEndingPoints[i][1] >= newY1;
            boolean cond4 = Map6Properties.slantRectStartingPoints[i][1] <= newY2 &&
                    Map6Properties.slantRectStartingPoints[i][1] >= newY1;

            //Bounding box of the line overlaps the slanted shape.
            if ((cond1 || cond2) && (cond3 || cond4)) {
                int k;
                double y1x1, x1x1, y2x2, x2x2;
                // Edges run from k to (k + 1) % 4, so the fourth edge closes the shape from point
                // 3 back to point 0. Each slantPoints[i] needs four points in edge order.
                for (k = 0; k < 4; k++) {
                    // Recomputed for every edge because a hit on an earlier edge may already have
                    // shortened the segment.
                    float xdiff = endX - x1;
                    float ydiff = endY - y1;

                    //The edge's end points lie on opposite sides of the line.
                    y1x1 = Map6Properties.slantPoints[i][k][1] - y1;
                    x1x1 = Map6Properties.slantPoints[i][k][0] - x1;
                    y2x2 = Map6Properties.slantPoints[i][(k + 1) %4][1] - y1;
                    x2x2 = Map6Properties.slantPoints[i][(k + 1) %4][0] - x1;
                    if ((y1x1 * xdiff - x1x1 * ydiff) * (y2x2 * xdiff - x2x2 * ydiff) <= 0) {
                        Point collisionPoint = Calculation.lineLineIntersection(new Point((int) x1, (int) y1),
                                new Point((int) endX, (int) endY),
                                new Point((int) Map6Properties.slantPoints[i][k][0], (int) Map6Properties.slantPoints[i][k][1]),
                                new Point((int) Map6Properties.slantPoints[i][(k + 1) % 4][0], (int) Map6Properties.slantPoints[i][(k + 1) % 4][1]));
                        // A point with both coordinates at Integer.MAX_VALUE is taken as no
                        // intersection and skipped.
                        if (collisionPoint.x != Integer.MAX_VALUE || collisionPoint.y != Integer.MAX_VALUE) {
                            // Keeps only hits ahead of the start on both axes. A hit behind the
                            // start gives a negative product on some axis.
                            if (xdiff * (collisionPoint.x - x1) >= 0 && ydiff * (collisionPoint.y - y1) >= 0) {
                                // Squared distances avoid a square root. The strict < lets only a
                                // hit nearer than the current end shorten it. From (0,0) to
                                // (10,0), a hit at (4,0) gives 16 < 100, and the end becomes
                                // (4,0).
                                if ((collisionPoint.x - x1) * (collisionPoint.x - x1) + (collisionPoint.y - y1) * (collisionPoint.y - y1)
                                        < xdiff * xdiff + ydiff * ydiff) {
                                    endX = collisionPoint.x;
                                    endY = collisionPoint.y;

                                    newX1 = Math.min(x1, endX);
                                    newY1 = Math.min(y1, endY);
                                    newX2 = Math.max(x1, endX);
                                    newY2 = Math.max(y1, endY);
                                }
                            }
                        }
                    }
                }

            }
        }


        // Any clip moves the end off (x2, y2). Clipped ends are whole numbers, so a hit exactly on
        // an integral (x2, y2) counts as unrestricted.
        if (endX != x2 || endY != y2) {
            return true;
        }

        return false;
    }

    @Override
    public List<Enemy> getEnemyList() {
        return enemies;
    }
}
