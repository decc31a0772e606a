package com.prineto.fpsfight.maps;
import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.enemy.Enemy;
import java.util.List;

public class TrainingMap extends Maps {
    private final int rectLength;
    private final int slantLength;

    List<Enemy> enemies;

    @Override
    public boolean isLineRestricted(float _x1, float _y1, float _x2, float _y2) {
        float min_x = Math.min(_x1, _x2);
        float min_y = Math.min(_y1, _y2);
        float max_x = Math.max(_x1, _x2);
        float max_y = Math.max(_y1, _y2);

        float x1 = _x1;
        float y1 = _y1;
        float x2 = _x2;
        float y2 = _y2;

        for (int i = 0; i < rectLength; ++i) {

            // Cheap overlap test between the segment's bounding box and the rectangle before any
            // exact edge test. Starting points are read as the smaller x and y corner and ending
            // points as the larger.
            boolean check_x_1 = (TrainingMapProperties.rectStartingPoints[i][0] <= min_x && TrainingMapProperties.rectEndingPoints[i][0] >= min_x);
            boolean check_x_2 = (TrainingMapProperties.rectStartingPoints[i][0] <= max_x && TrainingMapProperties.rectStartingPoints[i][0] >= min_x);
            boolean check_y_1 = (TrainingMapProperties.rectStartingPoints[i][1] <= min_y && TrainingMapProperties.rectEndingPoints[i][1] >= min_y);
            boolean check_y_2 = (TrainingMapProperties.rectStartingPoints[i][1] <= max_y && TrainingMapProperties.rectStartingPoints[i][1] >= min_y);

            if ((check_x_1 || check_x_2) && (check_y_1 || check_y_2)) {
                float dx = x2 - x1;
                float dy = y2 - y1;
                // Horizontal segment. Moving right stops at the rectangle's starting x, moving
                // left at its ending x, but only when y1 lies within the rectangle's y range.
                if (dy == 0) { // parallel to x axis
                    if (dx > 0) {
                        if (y1 >= TrainingMapProperties.rectStartingPoints[i][1]
                                && y1 <= TrainingMapProperties.rectEndingPoints[i][1]) {
                            x2 = (int) TrainingMapProperties.rectStartingPoints[i][0];

                            // The bounding box must follow every clip, since the overlap test for
                            // later obstacles reads it.
                            min_x = Math.min(x1, x2);
                            max_x = Math.max(x1, x2);
                        }
                    } else {
                        if (y1 >= TrainingMapProperties.rectStartingPoints[i][1]
                                && y1 <= TrainingMapProperties.rectEndingPoints[i][1]) {
                            x2 = (int) TrainingMapProperties.rectEndingPoints[i][0];

                            min_x = Math.min(x1, x2);
                            max_x = Math.max(x1, x2);
                        }
                    }
                } else if (dx == 0) { // parallel y axis
                    if (dy > 0) {
                        if (x1 >= TrainingMapProperties.rectStartingPoints[i][0]
                                && x1 <= TrainingMapProperties.rectEndingPoints[i][0]) {
                            y2 = (int) TrainingMapProperties.rectStartingPoints[i][1];
                            min_y = Math.min(y1, y2);
                            max_y = Math.max(y1, y2);
                        }
                    } else if (x1 >= TrainingMapProperties.rectStartingPoints[i][0]
                            && x1 <= TrainingMapProperties.rectEndingPoints[i][0]) {
                        y2 = (int) TrainingMapProperties.rectEndingPoints[i][1];
                        min_y = Math.min(y1, y2);
                        max_y = Math.max(y1, y2);
                    }
                } else {
                    // an edge is hit when its two corners lie on opposite sides of the line
                    if (dx > 0) {
                        if (dy < 0) {
                            // Cross-product side test. (py - y1) * dx - (px - x1) * dy gives the
                            // side of the line a corner lies on, so a product <= 0 means the
                            // edge's two corners straddle or touch the line. The products are
                            // taken in double for more precision than float.
                            if (((TrainingMapProperties.rectStartingPoints[i][1] - y1)
                                    * (double) dx - (TrainingMapProperties.rectStartingPoints[i][0] - x1)
                                    * (double) dy)
                                    * ((TrainingMapProperties.rectEndingPoints[i][1] - y1) * (double) dx
                                    - (TrainingMapProperties.rectStartingPoints[i][0] - x1) * (double) dy)
                                    <= 0) {
                                x2 = (int) TrainingMapProperties.rectStartingPoints[i][0];
                                // Slides the endpoint along the line to the edge's x. From (0,0)
                                // to (100,-50) with the edge at x = 40, y2 = 0 + 40 * -50 / 100 =
                                // -20. The int cast truncates toward zero.
                                y2 = y1 + (int) ((x2 - x1) * (double) dy / dx);
                                min_x = Math.min(x1, x2);
                                min_y = Math.min(y1, y2);
                                max_x = Math.max(x1, x2);
                                max_y = Math.max(y1, y2);
                            } else if (((TrainingMapProperties.rectEndingPoints[i][1] - y1)
                                    * (double) dx - (TrainingMapProperties.rectStartingPoints[i][0] - x1)
                                    * (double) dy)
                                    * ((TrainingMapProperties.rectEndingPoints[i][1] - y1) * (double) dx
                                    - (TrainingMapProperties.rectEndingPoints[i][0] - x1) * (double) dy)
                                    <= 0) {
                                y2 = (int) TrainingMapProperties.rectEndingPoints[i][1];
                                // Same idea with the edge's y fixed. From (0,0) to (100,-50) with
                                // the edge at y = -20, x2 = 0 + -20 * 100 / -50 = 40.
                                x2 = x1 + (int) ((y2 - y1) * (double) dx / dy);
                                min_x = Math.min(x1, x2);
                                min_y = Math.min(y1, y2);
                                max_x = Math.max(x1, x2);
                                max_y = Math.max(y1, y2);
                            }
                        } else {

                            if (((TrainingMapProperties.rectStartingPoints[i][1] - y1)
                                    * (double) dx - (TrainingMapProperties.rectStartingPoints[i][0] - x1)
                                    * (double) dy)
                                    * ((TrainingMapProperties.rectEndingPoints[i][1] - y1) * (double) dx
                                    - (TrainingMapProperties.rectStartingPoints[i][0] - x1) * (double) dy)
                                    <= 0) {
                                x2 = (int) TrainingMapProperties.rectStartingPoints[i][0];
                                y2 = y1 + (int) ((x2 - x1) * (double) dy / dx);
                                min_x = Math.min(x1, x2);
                                min_y = Math.min(y1, y2);
                                max_x = Math.max(x1, x2);
                                max_y = Math.max(y1, y2);
                            } else if (((TrainingMapProperties.rectStartingPoints[i][1] - y1)
                                    * (double) dx - (TrainingMapProperties.rectStartingPoints[i][0] - x1)
                                    * (double) dy)
                                    * ((TrainingMapProperties.rectStartingPoints[i][1] - y1) * (double) dx
                                    - (TrainingMapProperties.rectEndingPoints[i][0] - x1) * (double) dy)
                                    <= 0) {
                                y2 = (int) TrainingMapProperties.rectStartingPoints[i][1];
                                x2 = x1 + (int) ((y2 - y1) * (double) dx / dy);
                                min_x = Math.min(x1, x2);
                                min_y = Math.min(y1, y2);
                                max_x = Math.max(x1, x2);
                                max_y = Math.max(y1, y2);
                            }
                        }
                    } else {
                        if (dy < 0) {
                            if (((TrainingMapProperties.rectStartingPoints[i][1] - y1)
                                    * (double) dx - (TrainingMapProperties.rectEndingPoints[i][0] - x1)
                                    * (double) dy)
                                    * ((TrainingMapProperties.rectEndingPoints[i][1] - y1) * (double) dx
                                    - (TrainingMapProperties.rectEndingPoints[i][0] - x1) * (double) dy)
                                    <= 0) {
                                x2 = (int) TrainingMapProperties.rectEndingPoints[i][0];
                                y2 = y1 + (int) ((x2 - x1) * (double) dy / dx);
                                min_x = Math.min(x1, x2);
                                min_y = Math.min(y1, y2);
                                max_x = Math.max(x1, x2);
                                max_y = Math.max(y1, y2);
                            } else if (((TrainingMapProperties.rectEndingPoints[i][1] - y1)
                                    * (double) dx - (TrainingMapProperties.rectStartingPoints[i][0] - x1)
                                    * (double) dy)
                                    * ((TrainingMapProperties.rectEndingPoints[i][1] - y1) * (double) dx
                                    - (TrainingMapProperties.rectEndingPoints[i][0] - x1) * (double) dy)
                                    <= 0) {
                                y2 = (int) TrainingMapProperties.rectEndingPoints[i][1];
                                x2 = x1 + (int) ((y2 - y1) * (double) dx / dy);
                                min_x = Math.min(x1, x2);
                                min_y = Math.min(y1, y2);
                                max_x = Math.max(x1, x2);
                                max_y = Math.max(y1, y2);
                            }
                        } else {
                            if (((TrainingMapProperties.rectStartingPoints[i][1] - y1)
                                    * (double) dx - (TrainingMapProperties.rectEndingPoints[i][0] - x1)
                                    * (double) dy)
                                    * ((TrainingMapProperties.rectEndingPoints[i][1] - y1) * (double) dx
                                    - (TrainingMapProperties.rectEndingPoints[i][0] - x1) * (double) dy)
                                    <= 0) {
                                x2 = (int) TrainingMapProperties.rectEndingPoints[i][0];
                                y2 = y1 + (int) ((x2 - x1) * (double) dy / dx);
                                min_x = Math.min(x1, x2);
                                min_y = Math.min(y1, y2);
                                max_x = Math.max(x1, x2);
                                max_y = Math.max(y1, y2);
                            } else if (((TrainingMapProperties.rectStartingPoints[i][1] - y1)
                                    * (double) dx - (TrainingMapProperties.rectStartingPoints[i][0] - x1)
                                    * (double) dy)
                                    * ((TrainingMapProperties.rectStartingPoints[i][1] - y1) * (double) dx
                                    - (TrainingMapProperties.rectEndingPoints[i][0] - x1) * (double) dy)
                                    <= 0) {
                                y2 = (int) TrainingMapProperties.rectStartingPoints[i][1];
                                x2 = x1 + (int) ((y2 - y1) * (double) dx / dy);
                                min_x = Math.min(x1, x2);
                                min_y = Math.min(y1, y2);
                                max_x = Math.max(x1, x2);
                                max_y = Math.max(y1, y2);
                            }
                        }
                    }
                }
            }

        }

        // Slanted shapes are checked after all rectangles, using the segment as already clipped by
        // them.
        for (int i = 0; i < slantLength; ++i) {
            boolean check_x_1 = (TrainingMapProperties.slantRectStartingPoints[i][0] <= min_x
                    && TrainingMapProperties.slantRectEndingPoints[i][0] >= min_x);
            boolean check_x_2 = (TrainingMapProperties.slantRectStartingPoints[i][0] <= max_x
                    && TrainingMapProperties.slantRectStartingPoints[i][0] >= min_x);
            boolean check_y_1 = (TrainingMapProperties.slantRectStartingPoints[i][1] <= min_y
                    && TrainingMapProperties.slantRectEndingPoints[i][1] >= min_y);
            boolean check_y_2 = (TrainingMapProperties.slantRectStartingPoints[i][1] <= max_y
                    && TrainingMapProperties.slantRectStartingPoints[i][1] >= min_y);

            if ((check_x_1 || check_x_2) && (check_y_1 || check_y_2)) {
                // slantPoints[i] holds four corners in order. Edge k runs to corner (k + 1) % 4,
                // so k = 3 closes the shape back to corner 0.
                for (int k = 0; k < 4; ++k) {
                    // Recomputed for every edge, because a hit on an earlier edge of this shape
                    // may already have moved (x2,y2).
                    float dx = x2 - x1;
                    float dy = y2 - y1;
                    if (((TrainingMapProperties.slantPoints[i][k][1] - y1) * (double) dx
                            - (TrainingMapProperties.slantPoints[i][k][0] - x1) * (double) dy)
                            * ((TrainingMapProperties.slantPoints[i][(k + 1) % 4][1] - y1) * (double) dx
                            - (TrainingMapProperties.slantPoints[i][(k + 1) % 4][0] - x1) * (double) dy)
                            <= 0) {
                        // The segment and edge are passed as int Points, so fractional coordinates
                        // are truncated before the intersection is computed.
                        Point newPoint = Calculation.lineLineIntersection(
                                new Point((int) x1, (int) y1),
                                new Point((int) x2, (int) y2),
                                new Point((int) TrainingMapProperties.slantPoints[i][k][0], (int) TrainingMapProperties.slantPoints[i][k][1]),
                                new Point((int) TrainingMapProperties.slantPoints[i][(k + 1) % 4][0], (int) TrainingMapProperties.slantPoints[i][(k + 1) % 4][1]));

                        // An intersection of (Integer.MAX_VALUE, Integer.MAX_VALUE) is treated as
                        // no intersection.
                        if (!(newPoint.x == Integer.MAX_VALUE && newPoint.y == Integer.MAX_VALUE)) {
                            // Keeps the intersection only when it lies in the direction of travel
                            // and strictly closer than the current endpoint. Squared distances are
                            // compared, so no square root is needed. This way a hit can only
                            // shorten the segment.
                            if (dx * (newPoint.x - x1) >= 0 && dy * (newPoint.y - y1) >= 0
                                    && ((newPoint.x - x1) * (newPoint.x - x1)
                                    + (newPoint.y - y1) * (newPoint.y - y1)
                                    < (dx * dx + dy * dy))) {

                                x2 = newPoint.x;
                                y2 = newPoint.y;
                                min_x = Math.min(x1, x2);
                                min_y = Math.min(y1, y2);
                                max_x = Math.max(x1, x2);
                                max_y = Math.max(y1, y2);
                            }
                        }
                    }
                }
            }
        }

        // Exact float comparison with the original endpoint. A clip that lands exactly on that
        // endpoint counts as no restriction.
        return (x2 != _x2 || y2 != _y2);
    }


    @Override
    public List<Enemy> getEnemyList() {
        // Hands out the list itself, so changes made by the caller show up in this map.
        return enemies;
    }
}
