package com.prineto.fpsfight.maps.classic;
import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map7Properties;
import java.util.List;

/**
 * Collision shapes for this map come from Map7Properties: axis-aligned rectangles, and four-corner
 * slanted shapes that each have a bounding box used as a quick reject.
 */
public class MapClassic7 extends Maps {

    /**
     * Returned as is by getEnemyList, so callers share this list.
     */
    List<Enemy> enemies;

    /**
     * Number of rectangle entries read from Map7Properties; the loops read only this many, and
     * slantLength does the same for slanted shapes.
     */
    private final int rectLength;
    private final int slantLength;

    public float VELOCITY_Y_G = 0;

    private boolean isNadeJump = false;

    @Override
    public boolean isPointRestricted(float x, float y) {

        // Index 0 is x and index 1 is y. Each starting point must be the low corner and each
        // ending point the high one. Edges are inclusive, so a point on a border is restricted.
        for(int i = 0; i< rectLength; i++) {
            if (Map7Properties.rectStartingPoints[i][0] <= x && x <= Map7Properties.rectEndingPoints[i][0] &&
                    Map7Properties.rectStartingPoints[i][1] <= y && y <= Map7Properties.rectEndingPoints[i][1]) {
                return true;
            }
        }

        for(int i = 0; i< slantLength; i++) {
            boolean inX = x >= Map7Properties.slantRectStartingPoints[i][0] && x <= Map7Properties.slantRectEndingPoints[i][0];
            boolean inY = y >= Map7Properties.slantRectStartingPoints[i][1] && y <= Map7Properties.slantRectEndingPoints[i][1];

            // Only points inside the bounding box reach the triangle tests. Corners and the point
            // are truncated to int first. Each triangle's third corner takes its x from one corner
            // and its y from another, so its two legs run along the axes.
            if (inX && inY) {
                // The slanted shape is tested as four corner triangles, one per edge
                if (isInside((int)Map7Properties.slantPoints[i][0][0], (int)Map7Properties.slantPoints[i][0][1]
                        , (int)Map7Properties.slantPoints[i][1][0], (int)Map7Properties.slantPoints[i][1][1]
                        , (int)Map7Properties.slantPoints[i][1][0], (int)Map7Properties.slantPoints[i][0][1], (int) x, (int) y)) {
                    return true;
                }
                if (isInside((int)Map7Properties.slantPoints[i][1][0], (int)Map7Properties.slantPoints[i][1][1]
                        , (int)Map7Properties.slantPoints[i][2][0], (int)Map7Properties.slantPoints[i][2][1]
                        , (int)Map7Properties.slantPoints[i][1][0], (int)Map7Properties.slantPoints[i][2][1], (int) x, (int) y)) {
                    return true;
                }
                if (isInside((int)Map7Properties.slantPoints[i][2][0], (int)Map7Properties.slantPoints[i][2][1]
                        , (int)Map7Properties.slantPoints[i][3][0], (int)Map7Properties.slantPoints[i][3][1]
                        , (int)Map7Properties.slantPoints[i][3][0], (int)Map7Properties.slantPoints[i][2][1], (int) x, (int) y)) {
                    return true;
                }
                if (isInside((int)Map7Properties.slantPoints[i][3][0], (int)Map7Properties.slantPoints[i][3][1]
                        , (int)Map7Properties.slantPoints[i][0][0], (int)Map7Properties.slantPoints[i][0][1]
                        , (int)Map7Properties.slantPoints[i][3][0], (int)Map7Properties.slantPoints[i][0][1], (int) x, (int) y)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Triangle area from its three corners
    double area(int x1, int y1,
                int x2, int y2,
                int x3, int y3) {
        return Math.abs((x1 * (y2 - y3) + x2 * (y3 - y1) + x3 * (y1 - y2)) / 2.0);
    }

    // A point is inside the triangle when the three sub-triangles it forms add up to the whole
    boolean isInside(int x1, int y1,
                     int x2, int y2,
                     int x3, int y3,
                     int x, int y) {

        double A = area (x1, y1, x2, y2, x3, y3);

        double A1 = area (x, y, x2, y2, x3, y3);

        double A2 = area (x1, y1, x, y, x3, y3);

        double A3 = area (x1, y1, x2, y2, x, y);

        // Exact equality is sound here: with int corners every area is a multiple of 0.5 and is
        // held exactly in a double. A point on an edge gives one zero sub-area and still counts as
        // inside.
        return(A == A1 + A2 + A3);
    }

    @Override
    public void setVelocityY(float vel) {
        // The cast drops the fraction toward zero: 3.7 becomes 3 and -2.9 becomes -2.
        VELOCITY_Y_G = (int) vel;
        isNadeJump = true;
    }

    // Clips the line at the nearest obstacle; it is restricted if the end point had to move
    @Override
    public boolean isLineRestricted(float x1, float y1, float x2, float y2) {

        // This box holds the segment from x1,y1 to the current end point and shrinks with every
        // clip, so later shapes are tested only against what is left.
        float minX = Math.min(x1, x2), minY = Math.min(y1, y2), maxX = Math.max(x1, x2), maxY = Math.max(y1, y2);

        // The working end point; it only ever moves toward x1,y1.
        float lastX2 = x2, lastY2 = y2;

        for (int i = 0; i< rectLength; i++) {

            boolean xMinIn = Map7Properties.rectStartingPoints[i][0] <= minX && Map7Properties.rectEndingPoints[i][0] >= minX;

            boolean xMaxIn = Map7Properties.rectStartingPoints[i][0] <= maxX && Map7Properties.rectStartingPoints[i][0] >= minX;

            boolean yMinIn = Map7Properties.rectStartingPoints[i][1] <= minY && Map7Properties.rectEndingPoints[i][1] >= minY;

            boolean yMaxIn = Map7Properties.rectStartingPoints[i][1] <= maxY && Map7Properties.rectStartingPoints[i][1] >= minY;

            // Skip a rectangle unless it overlaps the box on both axes. On each axis, either the
            // box's low end lies inside the rectangle's span or the rectangle's low edge lies
            // inside the box's span.
            if (!(xMinIn||xMaxIn) || !(yMinIn||yMaxIn)) {
                continue;
            }

            double aX, aY, bX, bY, cX, cY;

            // Taken from the already clipped end, so each rectangle clips the remaining segment.
            float dX = lastX2 - x1, dY = lastY2 - y1;

            // For a horizontal line, only the row check matters. A zero-length segment also lands
            // here, and if its row is covered it takes the else branch and snaps to the right
            // edge.
            if (dY == 0) {
                if (dX > 0) {
                    if (y1 >= Map7Properties.rectStartingPoints[i][1]  && y1 <= Map7Properties.rectEndingPoints[i][1]) {
                        lastX2 = (int) Map7Properties.rectStartingPoints[i][0];
                        minX = Math.min(x1, lastX2);
                        maxX = Math.max(x1, lastX2);
                    }
                } else {
                    if (y1 >= Map7Properties.rectStartingPoints[i][1]  && y1 <= Map7Properties.rectEndingPoints[i][1]) {
                        lastX2 = (int) Map7Properties.rectEndingPoints[i][0];
                        minX = Math.min(x1, lastX2);
                        maxX = Math.max(x1, lastX2);
                    }
                }
            } else if (dX == 0) {
                if (dY > 0) {
                    if (x1 >= Map7Properties.rectStartingPoints[i][0]  && x1 <= Map7Properties.rectEndingPoints[i][0]) {
                        lastY2 = (int) Map7Properties.rectStartingPoints[i][1];
                        minY = Math.min(y1, lastY2);
                        maxY = Math.max(y1, lastY2);
                    }
                } else {
                    if (x1 >= Map7Properties.rectStartingPoints[i][0]  && x1 <= Map7Properties.rectEndingPoints[i][0]) {
                        lastY2 = (int) Map7Properties.rectEndingPoints[i][1];
                        minY = Math.min(y1, lastY2);
                        maxY = Math.max(y1, lastY2);
                    }
                }
            } else if (dX > 0) {
                // Moving right and up in y: first try the left edge, then the bottom edge. For
                // example, from 0,100 toward 200,0 with the left edge at x=50, the end becomes 50,
                // 100 + (int)(-100*50/200) = 75.
                if (dY < 0) {
                    aY = Map7Properties.rectStartingPoints[i][1] - y1;
                    aX = Map7Properties.rectStartingPoints[i][0] - x1;
                    bY = Map7Properties.rectEndingPoints[i][1] - y1;
                    bX = Map7Properties.rectStartingPoints[i][0] - x1;

                    // Each factor is the cross product of the direction with one corner, which
                    // gives that corner's side of the line. A product of zero or less means the
                    // corners lie on opposite sides or on the line, so the line crosses that edge.
                    if (((aY * dX) - (aX * dY)) * ((bY * dX) - (bX * dY)) <= 0) {
                        lastX2 = (int) Map7Properties.rectStartingPoints[i][0];
                        cX = lastX2 - x1;
                        lastY2 = y1 + (int) (dY * cX / dX);

                        minX = Math.min(x1, lastX2);
                        minY = Math.min(y1, lastY2);
                        maxX = Math.max(x1, lastX2);
                        maxY = Math.max(y1, lastY2);

                    } else {
                        // The line misses the left edge, so test the bottom edge between the two
                        // lower corners and solve for x at that y.
                        cY = Map7Properties.rectEndingPoints[i][1] - y1;
                        cX = Map7Properties.rectStartingPoints[i][0] - x1;
                        bY = Map7Properties.rectEndingPoints[i][1] - y1;
                        bX = Map7Properties.rectEndingPoints[i][0] - x1;

                        if (((cY * dX) - (cX * dY)) * ((bY * dX) - (bX * dY)) <= 0) {
                            lastY2 = (int) Map7Properties.rectEndingPoints[i][1];
                            cY = lastY2 - y1;
                            lastX2 = x1 + (int) (dX * cY / dY);

                            minX = Math.min(x1, lastX2);
                            minY = Math.min(y1, lastY2);
                            maxX = Math.max(x1, lastX2);
                            maxY = Math.max(y1, lastY2);
                        }
                    }
                } else {
                    // Moving right and down (dY is never zero here): the left edge, then the top
                    // edge.
                    aY = Map7Properties.rectStartingPoints[i][1] - y1;
                    aX = Map7Properties.rectStartingPoints[i][0] - x1;
                    bY = Map7Properties.rectEndingPoints[i][1] - y1;
                    bX = Map7Properties.rectStartingPoints[i][0] - x1;

                    if (((aY * dX) - (aX * dY)) * ((bY * dX) - (bX * dY)) <= 0) {
                        lastX2 = (int) Map7Properties.rectStartingPoints[i][0];
                        cX = lastX2 - x1;
                        lastY2 = y1 + (int) (dY * cX / dX);

                        minX = Math.min(x1, lastX2);
                        minY = Math.min(y1, lastY2);
                        maxX = Math.max(x1, lastX2);
                        maxY = Math.max(y1, lastY2);

                    } else {
                        cY = Map7Properties.rectStartingPoints[i][1] - y1;
                        cX = Map7Properties.rectStartingPoints[i][0] - x1;
                        bY = Map7Properties.rectStartingPoints[i][1] - y1;
                        bX = Map7Properties.rectEndingPoints[i][0] - x1;

                        if (((cY * dX) - (cX * dY)) * ((bY * dX) - (bX * dY)) <= 0) {
                            lastY2 = (int) Map7Properties.rectStartingPoints[i][1];
                            cY = lastY2 - y1;
                            lastX2 = x1 + (int) (dX * cY / dY);

                            minX = Math.min(x1, lastX2);
                            minY = Math.min(y1, lastY2);
                            maxX = Math.max(x1, lastX2);
                            maxY = Math.max(y1, lastY2);
                        }
                    }
                }
            } else {
                // Moving left: the right edge first, then the bottom edge when moving up, or the
                // top edge when moving down.
                if (dY < 0) {
                    aY = Map7Properties.rectStartingPoints[i][1] - y1;
                    aX = Map7Properties.rectEndingPoints[i][0] - x1;
                    bY = Map7Properties.rectEndingPoints[i][1] - y1;
                    bX = Map7Properties.rectEndingPoints[i][0] - x1;

                    if (((aY * dX) - (aX * dY)) * ((bY * dX) - (bX * dY)) <= 0) {
                        lastX2 = (int) Map7Properties.rectEndingPoints[i][0];
                        cX = lastX2 - x1;
                        lastY2 = y1 + (int) (dY * cX / dX);

                        minX = Math.min(x1, lastX2);
                        minY = Math.min(y1, lastY2);
                        maxX = Math.max(x1, lastX2);
                        maxY = Math.max(y1, lastY2);
                    } else {
                        cY = Map7Properties.rectEndingPoints[i][1] - y1;
                        cX = Map7Properties.rectStartingPoints[i][0] - x1;
                        bY = Map7Properties.rectEndingPoints[i][1] - y1;
                        bX = Map7Properties.rectEndingPoints[i][0] - x1;

                        if (((cY * dX) - (cX * dY)) * ((bY * dX) - (bX * dY)) <= 0) {
                            lastY2 = (int) Map7Properties.rectEndingPoints[i][1];
                            cY = lastY2 - y1;
                            lastX2 = x1 + (int) (dX * cY / dY);

                            minX = Math.min(x1, lastX2);
                            minY = Math.min(y1, lastY2);
                            maxX = Math.max(x1, lastX2);
                            maxY = Math.max(y1, lastY2);
                        }
                    }
                } else {
                    aY = Map7Properties.rectStartingPoints[i][1] - y1;
                    aX = Map7Properties.rectEndingPoints[i][0] - x1;
                    bY = Map7Properties.rectEndingPoints[i][1] - y1;
                    bX = Map7Properties.rectEndingPoints[i][0] - x1;

                    if (((aY * dX) - (aX * dY)) * ((bY * dX) - (bX * dY)) <= 0) {
                        lastX2 = (int) Map7Properties.rectEndingPoints[i][0];
                        cX = lastX2 - x1;
                        lastY2 = y1 + (int) (dY * cX / dX);

                        minX = Math.min(x1, lastX2);
                        minY = Math.min(y1, lastY2);
                        maxX = Math.max(x1, lastX2);
                        maxY = Math.max(y1, lastY2);

                    } else {
                        cY = Map7Properties.rectStartingPoints[i][1] - y1;
                        cX = Map7Properties.rectStartingPoints[i][0] - x1;
                        bY = Map7Properties.rectStartingPoints[i][1] - y1;
                        bX = Map7Properties.rectEndingPoints[i][0] - x1;

                        if (((cY * dX) - (cX * dY)) * ((bY * dX) - (bX * dY)) <= 0) {
                            lastY2 = (int) Map7Properties.rectStartingPoints[i][1];
                            cY = lastY2 - y1;
                            lastX2 = x1 + (int) (dX * cY / dY);

                            minX = Math.min(x1, lastX2);
                            minY = Math.min(y1, lastY2);
                            maxX = Math.max(x1, lastX2);
                            maxY = Math.max(y1, lastY2);
                        }
                    }
                }
            }
        }

        for (int i = 0; i< slantLength; i++) {
            boolean xMinIn = Map7Properties.slantRectStartingPoints[i][0] <= minX && Map7Properties.slantRectEndingPoints[i][0] >= minX;
            boolean xMaxIn = Map7Properties.slantRectStartingPoints[i][0] <= maxX && Map7Properties.slantRectStartingPoints[i][0] >= minX;

            boolean yMinIn = Map7Properties.slantRectStartingPoints[i][1] <= minY && Map7Properties.slantRectEndingPoints[i][1] >= minY;
            boolean yMaxIn = Map7Properties.slantRectStartingPoints[i][1] <= maxY && Map7Properties.slantRectStartingPoints[i][1] >= minY;
            if (!(xMinIn||xMaxIn) || !(yMinIn||yMaxIn)) {
                continue;
            }

            double aX, aY, bX, bY;

            // Edge j runs from corner j to corner j+1, and (j+1)%4 closes corner 3 back to corner
            // 0.
            for (int j = 0; j < 4; j++) {

                // Recomputed for each edge because an earlier edge may have moved the end point.
                float dX = lastX2 - x1, dY = lastY2 - y1;

                aY = Map7Properties.slantPoints[i][j][1] - y1;
                aX = Map7Properties.slantPoints[i][j][0] - x1;
                bY = Map7Properties.slantPoints[i][(j+1)%4][1] - y1;
                bX = Map7Properties.slantPoints[i][(j+1)%4][0] - x1;

                // The edge's corners lie on different sides of the line
                if (((aY * dX) - (aX * dY)) * ((bY * dX) - (bX * dY)) <= 0) {
                    Point pt1 = Calculation.lineLineIntersection(new Point((int)x1, (int)y1), new Point((int)lastX2, (int)lastY2)
                            , new Point((int) Map7Properties.slantPoints[i][(j)][0], (int) Map7Properties.slantPoints[i][(j)][1])
                            , new Point((int) Map7Properties.slantPoints[i][(j+1)%4][0], (int) Map7Properties.slantPoints[i][(j+1)%4][1]));

                    // Both coordinates at Integer.MAX_VALUE mark that no intersection was found.
                    if (!((pt1.x == Integer.MAX_VALUE) && (pt1.y == Integer.MAX_VALUE))) {
                        // Keep only hits ahead of x1,y1 along the direction. A zero direction
                        // component passes on that axis.
                        if (dX*(pt1.x-x1)>=0 && dY*(pt1.y-y1)>=0) {
                            // Squared lengths are enough to pick the nearer point, so no square
                            // root is taken. The nearest hit over all edges and shapes wins.
                            float dist1 = (pt1.x-x1)*(pt1.x - x1) + (pt1.y-y1)*(pt1.y - y1);
                            float dist2 = (lastX2-x1)*(lastX2 - x1) + (lastY2-y1)*(lastY2 - y1);
                            if (dist1 < dist2) {
                                lastX2 = pt1.x;
                                lastY2 = pt1.y;

                                minX = Math.min(x1, lastX2);
                                minY = Math.min(y1, lastY2);
                                maxX = Math.max(x1, lastX2);
                                maxY = Math.max(y1, lastY2);
                            }
                        }
                    }
                }
            }
        }

        // Clipped points are truncated to int, so a clip that lands exactly on x2,y2 still reports
        // the line as free.
        return lastX2 != x2 || lastY2 != y2;
    }

    @Override
    public List<Enemy> getEnemyList() {
        return this.enemies;
    }
}
