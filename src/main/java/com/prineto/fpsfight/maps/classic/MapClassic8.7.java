package com.prineto.fpsfight.maps.classic;
import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map8Properties;
import java.util.List;

/**
 * Collision queries for this map, tested against the axis-aligned rectangles and the four-cornered
 * slanted shapes whose coordinates come from Map8Properties.
 */
public class MapClassic8 extends Maps {

    List<Enemy> enemies;

    /**
     * Number of rectangles and slanted shapes to test. Each loop indexes the Map8Properties arrays
     * up to these counts, so they must not exceed those arrays' lengths.
     */
    private final int rectLength;
    private final int slantLength;

    public float VELOCITY_Y_G = 0;


    @Override
    public boolean isPointRestricted(float x, float y) {
        // Rectangle bounds are inclusive, so a point exactly on an edge counts as restricted.
        for (int i = 0; i < rectLength; i++) {
            boolean isWithinX = x >= Map8Properties.rectStartingPoints[i][0] && x <= Map8Properties.rectEndingPoints[i][0];
            boolean isWithinY = y >= Map8Properties.rectStartingPoints[i][1] && y <= Map8Properties.rectEndingPoints[i][1];

            if (isWithinX && isWithinY) {
                return true;
            }
        }

        // The bounding box only gates the finer test. A point inside the box is restricted only
        // when it falls in one of the four triangles below. Each triangle joins two neighbouring
        // corners, and its third vertex takes its x from one corner and its y from the other.
        for (int i = 0; i < slantLength; i++) {
            boolean isWithinX = x >= Map8Properties.slantRectStartingPoints[i][0] && x <= Map8Properties.slantRectEndingPoints[i][0];
            boolean isWithinY = y >= Map8Properties.slantRectStartingPoints[i][1] && y <= Map8Properties.slantRectEndingPoints[i][1];
            if (isWithinX && isWithinY) {

                // Corner coordinates and the tested point are truncated to int, so the triangle
                // test works in whole units.
                int x1 = (int) Map8Properties.slantPoints[i][0][0];
                int y1 = (int) Map8Properties.slantPoints[i][0][1];

                int x2 = (int) Map8Properties.slantPoints[i][1][0];
                int y2 = (int) Map8Properties.slantPoints[i][1][1];

                int x3 = (int) Map8Properties.slantPoints[i][1][0];
                int y3 = (int) Map8Properties.slantPoints[i][0][1];

                if (isInside(x1, y1, x2, y2, x3, y3, (int) x, (int) y)) return true;

                x2 = (int) Map8Properties.slantPoints[i][1][0];
                y2 = (int) Map8Properties.slantPoints[i][1][1];

                x3 = (int) Map8Properties.slantPoints[i][2][0];
                y3 = (int) Map8Properties.slantPoints[i][2][1];

                x1 = (int) Map8Properties.slantPoints[i][1][0];
                y1 = (int) Map8Properties.slantPoints[i][2][1];

                if (isInside(x2, y2, x3, y3, x1, y1, (int) x, (int) y)) return true;

                x2 = (int) Map8Properties.slantPoints[i][2][0];
                y2 = (int) Map8Properties.slantPoints[i][2][1];

                x3 = (int) Map8Properties.slantPoints[i][3][0];
                y3 = (int) Map8Properties.slantPoints[i][3][1];

                x1 = (int) Map8Properties.slantPoints[i][3][0];
                y1 = (int) Map8Properties.slantPoints[i][2][1];

                if (isInside(x2, y2, x3, y3, x1, y1, (int) x, (int) y)) return true;

                x2 = (int) Map8Properties.slantPoints[i][3][0];
                y2 = (int) Map8Properties.slantPoints[i][3][1];

                x3 = (int) Map8Properties.slantPoints[i][0][0];
                y3 = (int) Map8Properties.slantPoints[i][0][1];

                x1 = (int) Map8Properties.slantPoints[i][3][0];
                y1 = (int) Map8Properties.slantPoints[i][0][1];

                if (isInside(x2, y2, x3, y3, x1, y1, (int) x, (int) y)) return true;

            }
        }

        return false;
    }

    /* A utility function to calculate area of triangle
    formed by (x1, y1) (x2, y2) and (x3, y3) */
    double area(int x1, int y1, int x2, int y2, int x3, int y3) {
        // For int inputs, twice the area is always an integer, so halving gives an exact multiple
        // of 0.5 in double. That is why the exact equality in isInside holds for points on an
        // edge, which count as inside.
        return Math.abs((x1 * (y2 - y3) + x2 * (y3 - y1)
                + x3 * (y1 - y2)) / 2.0);
    }

    /* A function to check whether point P(x, y) lies
    inside the triangle formed by
    A(x1, y1), B(x2, y2) and C(x3, y3) */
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

   /* Check if sum of A1, A2 and A3
      is same as A */
        return (A == A1 + A2 + A3);
    }

    @Override
    public void setVelocityY(float velocity) {
        // The cast drops the fractional part toward zero before the value is stored as a float.
        // For example, 3.7 becomes 3.0 and -3.7 becomes -3.0.
        VELOCITY_Y_G = (int) velocity;
    }

    @Override
    public boolean isLineRestricted(float x1, float y1, float x2, float y2) {
        // (x1,y1) stays fixed, and (x1c,y1c) is the current end, pulled back whenever an obstacle
        // is hit. (x1a,y1a)-(x1b,y1b) is the bounding box of the shortened segment. Every
        // shortening must refresh it so that later obstacles are tested against the shorter line.
        float x1a, x1b, x1c;
        float y1a, y1b, y1c;

        x1a = Math.min(x1, x2);
        y1a = Math.min(y1, y2);
        x1b = Math.max(x1, x2);
        y1b = Math.max(y1, y2);

        x1c = x2;
        y1c = y2;


        for (int i = 0; i < rectLength; i++) {
            boolean xDetection, yDetection;
            // This is an interval overlap test: either the segment's low end lies within the
            // rectangle's span, or the rectangle's low edge lies within the segment's span.
            xDetection = (Map8Properties.rectStartingPoints[i][0] <= x1a && Map8Properties.rectEndingPoints[i][0] >= x1a) ||
                    (Map8Properties.rectStartingPoints[i][0] <= x1b && Map8Properties.rectStartingPoints[i][0] >= x1a);


            yDetection = (Map8Properties.rectStartingPoints[i][1] <= y1a && Map8Properties.rectEndingPoints[i][1] >= y1a) ||
                    (Map8Properties.rectStartingPoints[i][1] <= y1b && Map8Properties.rectStartingPoints[i][1] >= y1a);

            if (xDetection && yDetection) {
                // dx and dy come from the current end, not from (x2,y2). Clipping keeps the
                // direction, so their signs stay those of the original line.
                float dx = x1c - x1;
                float dy = y1c - y1;

                // For an axis-parallel line, the end stops at the rectangle edge facing the start.
                // That is the low edge when moving in the positive direction and the high edge
                // otherwise, and it applies only if the fixed coordinate lies within the
                // rectangle.
                if (dy == 0) {
                    if (dx > 0) {
                        if (y1 >= Map8Properties.rectStartingPoints[i][1] && y1 <= Map8Properties.rectEndingPoints[i][1]) {
                            x1c = (int) Map8Properties.rectStartingPoints[i][0];

                            x1a = Math.min(x1, x1c);
                            x1b = Math.max(x1, x1c);
                        }
                    } else {
                        if (y1 >= Map8Properties.rectStartingPoints[i][1] && y1 <= Map8Properties.rectEndingPoints[i][1]) {
                            x1c = (int) Map8Properties.rectEndingPoints[i][0];

                            x1a = Math.min(x1, x1c);
                            x1b = Math.max(x1, x1c);
                        }
                    }
                } else if (dx == 0) {
                    if (dy > 0) {
                        if (x1 >= Map8Properties.rectStartingPoints[i][0] && x1 <= Map8Properties.rectEndingPoints[i][0]) {
                            y1c = (int) Map8Properties.rectStartingPoints[i][1];

                            y1a = Math.min(y1, y1c);
                            y1b = Math.max(y1, y1c);
                        }
                    } else {
                        if (x1 >= Map8Properties.rectStartingPoints[i][0] && x1 <= Map8Properties.rectEndingPoints[i][0]) {
                            y1c = (int) Map8Properties.rectEndingPoints[i][1];

                            y1a = Math.min(y1, y1c);
                            y1b = Math.max(y1, y1c);
                        }
                    }
                } else {
                    // The two corners lie on opposite sides of the line (or on it) when the cross products differ in sign
                    if (dx > 0) {
                        // For a slanted line, only the two edges facing the start can be entered.
                        // Here those are the low-x edge, then the high-y edge. Each condition
                        // checks that the line separates the two corners of that edge.
                        if (dy < 0) {
                            if (((double) (Map8Properties.rectStartingPoints[i][1] - y1) * (dx) - (double) (Map8Properties.rectStartingPoints[i][0] - x1) * (dy)) *
                                    ((double) (Map8Properties.rectEndingPoints[i][1] - y1) * (dx) - (double) (Map8Properties.rectStartingPoints[i][0] - x1) * (dy)) <= 0) {
                                x1c = (int) (Map8Properties.rectStartingPoints[i][0]);
                                // The offset along the other axis is truncated to int, so the
                                // clipped end can sit up to one unit off the exact crossing.
                                y1c = y1 + (int) ((double) (dy) * ((x1c - x1)) / (dx));

                                x1a = Math.min(x1, x1c);
                                y1a = Math.min(y1, y1c);

                                x1b = Math.max(x1, x1c);
                                y1b = Math.max(y1, y1c);
                            } else if (((double) (Map8Properties.rectEndingPoints[i][1] - y1) * (dx) - (double) (Map8Properties.rectStartingPoints[i][0] - x1) * (dy)) *
                                    ((double) (Map8Properties.rectEndingPoints[i][1] - y1) * (dx) - (double) (Map8Properties.rectEndingPoints[i][0] - x1) * (dy)) <= 0) {
                                y1c = (int) (Map8Properties.rectEndingPoints[i][1]);
                                x1c = x1 + (int) ((double) (dx) * ((y1c - y1)) / (dy));

                                x1a = Math.min(x1, x1c);
                                y1a = Math.min(y1, y1c);

                                x1b = Math.max(x1, x1c);
                                y1b = Math.max(y1, y1c);
                            }
                        } else {
                            // With dy >= 0, the candidates are the low-x edge, then the low-y
                            // edge. Example: from (0,0) toward (10,5), with the rectangle from
                            // (4,0) to (8,10), the corners of the x=4 edge give -20 and 80. The
                            // end therefore becomes (4, 0 + 5*4/10) = (4,2).
                            if (((double) (Map8Properties.rectStartingPoints[i][1] - y1) * (dx) - (double) (Map8Properties.rectStartingPoints[i][0] - x1) * (dy)) *
                                    ((double) (Map8Properties.rectEndingPoints[i][1] - y1) * (dx) - (double) (Map8Properties.rectStartingPoints[i][0] - x1) * (dy)) <= 0) {
                                x1c = (int) (Map8Properties.rectStartingPoints[i][0]);
                                y1c = y1 + (int) ((double) (dy) * ((x1c - x1)) / (dx));

                                x1a = Math.min(x1, x1c);
                                y1a = Math.min(y1, y1c);

                                x1b = Math.max(x1, x1c);
                                y1b = Math.max(y1, y1c);
                            } else if (((double) (Map8Properties.rectStartingPoints[i][1] - y1) * (dx) - (double) (Map8Properties.rectStartingPoints[i][0] - x1) * (dy)) *
                                    ((double) (Map8Properties.rectStartingPoints[i][1] - y1) * (dx) - (double) (Map8Properties.rectEndingPoints[i][0] - x1) * (dy)) <= 0) {
                                y1c = (int) (Map8Properties.rectStartingPoints[i][1]);
                                x1c = x1 + (int) ((double) (dx) * ((y1c - y1)) / (dy));

                                x1a = Math.min(x1, x1c);
                                y1a = Math.min(y1, y1c);

                                x1b = Math.max(x1, x1c);
                                y1b = Math.max(y1, y1c);
                            }
                        }
                    } else {
                        // Moving toward lower x, the candidates are the high-x edge, then the
                        // high-y edge.
                        if (dy < 0) {
                            if (((double) (Map8Properties.rectStartingPoints[i][1] - y1) * (dx) - (double) (Map8Properties.rectEndingPoints[i][0] - x1) * (dy)) *
                                    ((double) (Map8Properties.rectEndingPoints[i][1] - y1) * (dx) - (double) (Map8Properties.rectEndingPoints[i][0] - x1) * (dy)) <= 0) {
                                x1c = (int) (Map8Properties.rectEndingPoints[i][0]);
                                y1c = y1 + (int) ((double) (dy) * ((x1c - x1)) / (dx));

                                x1a = Math.min(x1, x1c);
                                y1a = Math.min(y1, y1c);

                                x1b = Math.max(x1, x1c);
                                y1b = Math.max(y1, y1c);
                            } else if (((double) (Map8Properties.rectEndingPoints[i][1] - y1) * (dx) - (double) (Map8Properties.rectStartingPoints[i][0] - x1) * (dy)) *
                                    ((double) (Map8Properties.rectEndingPoints[i][1] - y1) * (dx) - (double) (Map8Properties.rectEndingPoints[i][0] - x1) * (dy)) <= 0) {
                                y1c = (int) (Map8Properties.rectEndingPoints[i][1]);
                                x1c = x1 + (int) ((double) (dx) * ((y1c - y1)) / (dy));

                                x1a = Math.min(x1, x1c);
                                y1a = Math.min(y1, y1c);

                                x1b = Math.max(x1, x1c);
                                y1b = Math.max(y1, y1c);
                            }
                        } else {
                            // With dy >= 0, the candidates are the high-x edge, then the low-y
                            // edge.
                            if (((double) (Map8Properties.rectStartingPoints[i][1] - y1) * (dx) - (double) (Map8Properties.rectEndingPoints[i][0] - x1) * (dy)) *
                                    ((double) (Map8Properties.rectEndingPoints[i][1] - y1) * (dx) - (double) (Map8Properties.rectEndingPoints[i][0] - x1) * (dy)) <= 0) {
                                x1c = (int) (Map8Properties.rectEndingPoints[i][0]);
                                y1c = y1 + (int) ((double) (dy) * ((x1c - x1)) / (dx));

                                x1a = Math.min(x1, x1c);
                                y1a = Math.min(y1, y1c);

                                x1b = Math.max(x1, x1c);
                                y1b = Math.max(y1, y1c);
                            } else if (((double) (Map8Properties.rectStartingPoints[i][1] - y1) * (dx) - (double) (Map8Properties.rectStartingPoints[i][0] - x1) * (dy)) *
                                    ((double) (Map8Properties.rectStartingPoints[i][1] - y1) * (dx) - (double) (Map8Properties.rectEndingPoints[i][0] - x1) * (dy)) <= 0) {
                                y1c = (int) (Map8Properties.rectStartingPoints[i][1]);
                                x1c = x1 + (int) ((double) (dx) * ((y1c - y1)) / (dy));

                                x1a = Math.min(x1, x1c);
                                y1a = Math.min(y1, y1c);

                                x1b = Math.max(x1, x1c);
                                y1b = Math.max(y1, y1c);
                            }
                        }
                    }
                }
            }
        }

        for (int i = 0; i < slantLength; i++) {
            boolean xDetection, yDetection;
            xDetection = (Map8Properties.slantRectStartingPoints[i][0] <= x1a && Map8Properties.slantRectEndingPoints[i][0] >= x1a) ||
                    (Map8Properties.slantRectStartingPoints[i][0] <= x1b && Map8Properties.slantRectStartingPoints[i][0] >= x1a);


            yDetection = (Map8Properties.slantRectStartingPoints[i][1] <= y1a && Map8Properties.slantRectEndingPoints[i][1] >= y1a) ||
                    (Map8Properties.slantRectStartingPoints[i][1] <= y1b && Map8Properties.slantRectStartingPoints[i][1] >= y1a);

            if (xDetection && yDetection) {
                // Check each edge of the slanted quadrilateral and shorten the line to the nearest intersection
                for (int j = 0; j < 4; j++) {
                    float dx = x1c - x1;
                    float dy = y1c - y1;
                    // Only edges whose endpoints lie on opposite sides of the line, or on it, are
                    // passed to the intersection routine.
                    if (((double) (Map8Properties.slantPoints[i][j][1] - y1) * (dx) - (double) (Map8Properties.slantPoints[i][j][0] - x1) * (dy)) *
                            ((double) (Map8Properties.slantPoints[i][(j + 1) % 4][1] - y1) * (dx) - (double) (Map8Properties.slantPoints[i][(j + 1) % 4][0] - x1) * (dy)) <= 0) {
                        Point intersectionPoint = Calculation.lineLineIntersection(new Point((int) x1, (int) y1),
                                new Point((int) x1c, (int) y1c),
                                new Point((int) Map8Properties.slantPoints[i][j][0], (int) Map8Properties.slantPoints[i][j][1]),
                                new Point((int) Map8Properties.slantPoints[i][(j + 1) % 4][0], (int) Map8Properties.slantPoints[i][(j + 1) % 4][1]));

                        // A result with both coordinates equal to Integer.MAX_VALUE is treated as
                        // no intersection.
                        if ((intersectionPoint.x != Integer.MAX_VALUE || intersectionPoint.y != Integer.MAX_VALUE)) {
                            // This keeps only crossings ahead of the start along both axes, so an
                            // edge behind the start does not shorten the line.
                            if (dx * (intersectionPoint.x - x1) >= 0 && dy * (intersectionPoint.y - y1) >= 0) {
                                // Comparing squared lengths avoids a square root. The strict
                                // comparison keeps the nearest crossing when several edges are
                                // hit.
                                if ((intersectionPoint.x - x1) * (intersectionPoint.x - x1) + (intersectionPoint.y - y1) * (intersectionPoint.y - y1) <
                                        (dx * dx + dy * dy)) {
                                    x1c = intersectionPoint.x;
                                    y1c = intersectionPoint.y;

                                    x1a = Math.min(x1, x1c);
                                    y1a = Math.min(y1, y1c);

                                    x1b = Math.max(x1, x1c);
                                    y1b = Math.max(y1, y1c);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Restricted means the end was moved. If clipping lands exactly on (x2,y2), as for a line
        // ending on an edge, the result is false.
        return x1c != x2 || y1c != y2;

    }


    @Override
    public List<Enemy> getEnemyList() {
        return enemies;
    }


}
