package com.prineto.fpsfight.maps.classic;

import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map10Properties;
import java.util.List;

/**
 * Collision tests for this map against the axis-aligned rectangles and slanted four-corner shapes
 * defined in Map10Properties.
 */
public class MapClassic10 extends Maps {

    /**
     * Loop bounds for the Map10Properties arrays; they must not exceed those arrays' lengths.
     */
    private final int rectLength;
    private final int slantLength;

    public float VELOCITY_Y_G = 0;

    List<Enemy> enemies;

    /**
     * Bounds are inclusive, so a point on a rectangle's edge counts as restricted.
     */
    @Override
    public boolean isPointRestricted(float x, float y) {
        for (int i = 0; i < rectLength; i++) {
            boolean isX = Map10Properties.rectStartingPoints[i][0] <= x && x <= Map10Properties.rectEndingPoints[i][0];
            boolean isY = Map10Properties.rectStartingPoints[i][1] <= y && y <= Map10Properties.rectEndingPoints[i][1];
            if (isX && isY) {
                return true;
            }
        }
        for (int i = 0; i < slantLength; i++) {
            boolean isSlantX = x >= Map10Properties.slantRectStartingPoints[i][0] && x <= Map10Properties.slantRectEndingPoints[i][0];
            boolean isSlantY = y >= Map10Properties.slantRectStartingPoints[i][1] && y <= Map10Properties.slantRectEndingPoints[i][1];

            // The slanted shape's bounding box is a cheap reject before the four triangle tests.
            if (isSlantX && isSlantY) {
                // Each triangle joins two consecutive corners with a third point taking x from one
                // and y from the other, so it has an axis-aligned right angle.
                int ax = (int) Map10Properties.slantPoints[i][0][0], ay = (int) Map10Properties.slantPoints[i][0][1];
                int bx = (int) Map10Properties.slantPoints[i][1][0], by = (int) Map10Properties.slantPoints[i][1][1];
                int cx = (int) Map10Properties.slantPoints[i][1][0], cy = (int) Map10Properties.slantPoints[i][0][1];
                // The casts truncate toward zero, e.g. 10.9 becomes 10 and -0.5 becomes 0.
                int px = (int) x, py = (int) y;
                boolean isInside = isInside (ax, ay, bx, by, cx, cy, px, py);
                if (isInside) {
                    return true;
                }
                ax = (int) Map10Properties.slantPoints[i][1][0];
                ay = (int) Map10Properties.slantPoints[i][1][1];
                bx = (int) Map10Properties.slantPoints[i][2][0];
                by = (int) Map10Properties.slantPoints[i][2][1];
                cx = (int) Map10Properties.slantPoints[i][1][0];
                cy = (int) Map10Properties.slantPoints[i][2][1];
                isInside = isInside (ax, ay, bx, by, cx, cy, px, py);
                if (isInside) {
                    return true;
                }

                ax = (int) Map10Properties.slantPoints[i][2][0];
                ay = (int) Map10Properties.slantPoints[i][2][1];
                bx = (int) Map10Properties.slantPoints[i][3][0];
                by = (int) Map10Properties.slantPoints[i][3][1];
                cx = (int) Map10Properties.slantPoints[i][3][0];
                cy = (int) Map10Properties.slantPoints[i][2][1];
                isInside = isInside (ax, ay, bx, by, cx, cy, px, py);
                if (isInside) {
                    return true;
                }


                ax = (int) Map10Properties.slantPoints[i][3][0];
                ay = (int) Map10Properties.slantPoints[i][3][1];
                bx = (int) Map10Properties.slantPoints[i][0][0];
                by = (int) Map10Properties.slantPoints[i][0][1];
                cx = (int) Map10Properties.slantPoints[i][3][0];
                cy = (int) Map10Properties.slantPoints[i][0][1];
                isInside = isInside (ax, ay, bx, by, cx, cy, px, py);
                if (isInside) {
                    return true;
                }
            }
        }
        return false;
    }

    /* A utility function to calculate area of triangle formed by (x1, y1),
    (x2, y2) and (x3, y3) */
    double area (int x1, int y1, int x2, int y2, int x3, int y3) {
        // Shoelace formula. E.g. (0,0), (4,0), (0,3) give 4 * 3 = 12, halved to 6. The products
        // are computed in int before widening to double. With int corners every area is a multiple
        // of 0.5, which isInside compares with exact equality. Points on an edge match, and
        // collinear corners give area 0, matching only points on that line.
        double ans = x1 * (y2 - y3) + x2 * (y3 - y1) + x3 * (y1 - y2);
        return Math.abs (ans / 2.0);
    }

    /* A function to check whether point P(x, y) lies inside the triangle formed
       by A(x1, y1), B(x2, y2) and C(x3, y3) */
    boolean isInside (int x1, int y1, int x2, int y2, int x3, int y3, int x, int y) {
        /* Calculate area of triangle ABC */
        double A = area (x1, y1, x2, y2, x3, y3);

        /* Calculate area of triangle PBC */
        double A1 = area (x, y, x2, y2, x3, y3);

        /* Calculate area of triangle PAC */
        double A2 = area (x1, y1, x, y, x3, y3);

        /* Calculate area of triangle PAB */
        double A3 = area (x1, y1, x2, y2, x, y);

        /* Check if sum of A1, A2 and A3 is same as A */
        return (A == A1 + A2 + A3);
    }


    @Override
    public void setVelocityY (float velocityY) {
        // Truncates before storing, so 2.7 becomes 2.0 and -2.7 becomes -2.0.
        this.VELOCITY_Y_G = (int) velocityY;
    }


    /**
     * Shortens the segment from start to end at the obstacles it reaches, rectangles first, then
     * slanted shapes. Only the boolean leaves this method; the shortened end is discarded.
     */
    @Override
    public boolean isLineRestricted (float startX, float startY, float endX, float endY) {
        int start = 0;
        float minX = Math.min (startX, endX);
        float minY = Math.min (startY, endY);
        float maxX = Math.max (startX, endX);
        float maxY = Math.max (startY, endY);
        float defaultEndX = endX;
        float defaultEndY = endY;
        for (int i = start; i < rectLength; i++) {
            boolean inXMin = Map10Properties.rectStartingPoints[i][0] <= minX && Map10Properties.rectEndingPoints[i][0] >= minX;
            boolean inXMax = Map10Properties.rectStartingPoints[i][0] <= maxX && Map10Properties.rectStartingPoints[i][0] >= minX;
            boolean inX = inXMin || inXMax;
            boolean inYMin = Map10Properties.rectStartingPoints[i][1] <= minY && Map10Properties.rectEndingPoints[i][1] >= minY;
            boolean inYMax = Map10Properties.rectStartingPoints[i][1] <= maxY && Map10Properties.rectStartingPoints[i][1] >= minY;
            boolean inY = inYMin || inYMax;
            // Bounding boxes are compared inclusively. Each hit rewrites the end and min/max, so
            // later rectangles and slanted shapes test the already shortened segment.
            if (inX && inY) {
                float lineXLength = endX - startX;
                float lineYLength = endY - startY;
                // Axis-parallel lines skip the side test. The end snaps to the near face only when
                // the other coordinate lies within the rectangle's span, bounds included.
                if (lineYLength == 0) {
//                    horizontal line
                    if (lineXLength > 0) {
                        if (startY >= Map10Properties.rectStartingPoints[i][1] && startY <= Map10Properties.rectEndingPoints[i][1]) {
                            // The cast truncates toward zero, so snapped ends are whole numbers.
                            endX = (int) (Map10Properties.rectStartingPoints[i][0]);
                            minX = Math.min (startX, endX);
                            maxX = Math.max (startX, endX);
                        }
                    } else {
                        if (startY >= Map10Properties.rectStartingPoints[i][1] && startY <= Map10Properties.rectEndingPoints[i][1]) {
                            endX = (int) (Map10Properties.rectEndingPoints[i][0]);
                            minX = Math.min (startX, endX);
                            maxX = Math.max (startX, endX);
                        }
                    }
                } else if (lineXLength == 0) {
//                    vertical line
                    if (lineYLength > 0) {
                        if (startX >= Map10Properties.rectStartingPoints[i][0] && startX <= Map10Properties.rectEndingPoints[i][0]) {
                            endY = (int) (Map10Properties.rectStartingPoints[i][1]);
                            minY = Math.min (startY, endY);
                            maxY = Math.max (startY, endY);
                        }
                    } else {
                        if (startX >= Map10Properties.rectStartingPoints[i][0] && startX <= Map10Properties.rectEndingPoints[i][0]) {
                            endY = (int) (Map10Properties.rectEndingPoints[i][1]);
                            minY = Math.min (startY, endY);
                            maxY = Math.max (startY, endY);
                        }
                    }
                } else if (lineXLength > 0) {
                    if (lineYLength < 0) {
                        // Moving right toward smaller y: first the face at the rectangle's
                        // starting x, using the same side test on its two corners.
                        double v = (double) (Map10Properties.rectStartingPoints[i][1] - startY) * lineXLength - (double) (Map10Properties.rectStartingPoints[i][0] - startX) * lineYLength;
                        double v1 = (double) (Map10Properties.rectEndingPoints[i][1] - startY) * lineXLength - (double) (Map10Properties.rectStartingPoints[i][0] - startX) * lineYLength;
                        boolean doIntersect = v * v1 <= 0;
                        if (doIntersect) {
                            endX = (int) (Map10Properties.rectStartingPoints[i][0]);
                            // The slope gives y at that face. E.g. start (0,0), end (10,-5) and
                            // face x = 4 give endY = 0 + (int)(-5 * 4 / 10.0) = -2.
                            endY = startY + (int) ((double) lineYLength * (endX - startX) / lineXLength);
                            minX = Math.min (startX, endX);
                            minY = Math.min (startY, endY);
                            maxX = Math.max (startX, endX);
                            maxY = Math.max (startY, endY);
                        } else {
                            // Otherwise the face at the rectangle's ending y, the side approached
                            // while y decreases.
                            v = (double) (Map10Properties.rectEndingPoints[i][1] - startY) * lineXLength - (double) (Map10Properties.rectStartingPoints[i][0] - startX) * lineYLength;
                            v1 = (double) (Map10Properties.rectEndingPoints[i][1] - startY) * lineXLength - (double) (Map10Properties.rectEndingPoints[i][0] - startX) * lineYLength;
                            doIntersect = v * v1 <= 0;
                            if (doIntersect) {
                                endY = (int) (Map10Properties.rectEndingPoints[i][1]);
                                endX = startX + (int) ((double) lineXLength * (endY - startY) / lineYLength);
                                minX = Math.min (startX, endX);
                                minY = Math.min (startY, endY);
                                maxX = Math.max (startX, endX);
                                maxY = Math.max (startY, endY);
                            }
                        }
                    } else {
//                        line is toward 1st quad
                        double v = (double) (Map10Properties.rectStartingPoints[i][1] - startY) * lineXLength - (double) (Map10Properties.rectStartingPoints[i][0] - startX) * lineYLength;
                        double v1 = (double) (Map10Properties.rectEndingPoints[i][1] - startY) * lineXLength - (double) (Map10Properties.rectStartingPoints[i][0] - startX) * lineYLength;
                        // Moving right toward larger y: again the starting x face first.
                        boolean doIntersect = v * v1 <= 0;
                        if (doIntersect) {
                            endX = (int) (Map10Properties.rectStartingPoints[i][0]);
                            endY = startY + (int) ((double) lineYLength * (endX - startX) / lineXLength);
                            minX = Math.min (startX, endX);
                            minY = Math.min (startY, endY);
                            maxX = Math.max (startX, endX);
                            maxY = Math.max (startY, endY);
                        } else {
                            // Otherwise the face at the starting y, the side approached while y
                            // grows.
                            v = (double) (Map10Properties.rectStartingPoints[i][1] - startY) * lineXLength - (double) (Map10Properties.rectEndingPoints[i][0] - startX) * lineYLength;
                            v1 = (double) (Map10Properties.rectStartingPoints[i][1] - startY) * lineXLength - (double) (Map10Properties.rectStartingPoints[i][0] - startX) * lineYLength;
                            doIntersect = v * v1 <= 0;
                            if (doIntersect) {
                                endY = (int) (Map10Properties.rectStartingPoints[i][1]);
                                endX = startX + (int) ((double) lineXLength * (endY - startY) / lineYLength);
                                minX = Math.min (startX, endX);
                                minY = Math.min (startY, endY);
                                maxX = Math.max (startX, endX);
                                maxY = Math.max (startY, endY);
                            }
                        }
                    }
                } else {
                    if (lineYLength < 0) {
//                        line is toward third quadrant
                        double v = (double) (Map10Properties.rectStartingPoints[i][1] - startY) * lineXLength - (double) (Map10Properties.rectEndingPoints[i][0] - startX) * lineYLength;
                        double v1 = (double) (Map10Properties.rectEndingPoints[i][1] - startY) * lineXLength - (double) (Map10Properties.rectEndingPoints[i][0] - startX) * lineYLength;
                        // Moving left, the face at the rectangle's ending x is checked first.
                        boolean doIntersect = v * v1 <= 0;
                        if (doIntersect) {
                            endX = (int) (Map10Properties.rectEndingPoints[i][0]);
                            endY = startY + (int) ((double) lineYLength * (endX - startX) / lineXLength);
                            minX = Math.min (startX, endX);
                            minY = Math.min (startY, endY);
                            maxX = Math.max (startX, endX);
                            maxY = Math.max (startY, endY);
                        } else {
                            // Otherwise the face at the ending y.
                            v = (double) (Map10Properties.rectEndingPoints[i][1] - startY) * lineXLength - (double) (Map10Properties.rectStartingPoints[i][0] - startX) * lineYLength;
                            v1 = (double) (Map10Properties.rectEndingPoints[i][1] - startY) * lineXLength - (double) (Map10Properties.rectEndingPoints[i][0] - startX) * lineYLength;
                            doIntersect = v * v1 <= 0;
                            if (doIntersect) {
                                endY = (int) (Map10Properties.rectEndingPoints[i][1]);
                                endX = startX + (int) ((double) lineXLength * (endY - startY) / lineYLength);
                                minX = Math.min (startX, endX);
                                minY = Math.min (startY, endY);
                                maxX = Math.max (startX, endX);
                                maxY = Math.max (startY, endY);
                            }
                        }
                    } else {
//                        line is toward 2nd quadrant
                        double v = (double) (Map10Properties.rectStartingPoints[i][1] - startY) * lineXLength - (double) (Map10Properties.rectEndingPoints[i][0] - startX) * lineYLength;
                        double v1 = (double) (Map10Properties.rectEndingPoints[i][1] - startY) * lineXLength - (double) (Map10Properties.rectEndingPoints[i][0] - startX) * lineYLength;
                        boolean doIntersect = v * v1 <= 0;
                        if (doIntersect) {
                            endX = (int) (Map10Properties.rectEndingPoints[i][0]);
                            endY = startY + (int) ((double) lineYLength * (endX - startX) / lineXLength);
                            minX = Math.min (startX, endX);
                            minY = Math.min (startY, endY);
                            maxX = Math.max (startX, endX);
                            maxY = Math.max (startY, endY);
                        } else {
                            // Otherwise the face at the starting y.
                            v = (double) (Map10Properties.rectStartingPoints[i][1] - startY) * lineXLength - (double) (Map10Properties.rectStartingPoints[i][0] - startX) * lineYLength;
                            v1 = (double) (Map10Properties.rectStartingPoints[i][1] - startY) * lineXLength - (double) (Map10Properties.rectEndingPoints[i][0] - startX) * lineYLength;
                            doIntersect = v * v1 <= 0;
                            if (doIntersect) {
                                endY = (int) (Map10Properties.rectStartingPoints[i][1]);
                                endX = startX + (int) ((double) lineXLength * (endY - startY) / lineYLength);
                                minX = Math.min (startX, endX);
                                minY = Math.min (startY, endY);
                                maxX = Math.max (startX, endX);
                                maxY = Math.max (startY, endY);
                            }
                        }
                    }
                }
            }
        }

        for (int i = start; i < slantLength; i++) {
            boolean inXMin = Map10Properties.slantRectStartingPoints[i][0] <= minX && Map10Properties.slantRectEndingPoints[i][0] >= minX;
            boolean inXMax = Map10Properties.slantRectStartingPoints[i][0] <= maxX && Map10Properties.slantRectStartingPoints[i][0] >= minX;
            boolean inX = inXMin || inXMax;
            boolean inYMin = Map10Properties.slantRectStartingPoints[i][1] <= minY && Map10Properties.slantRectEndingPoints[i][1] >= minY;
            boolean inYMax = Map10Properties.slantRectStartingPoints[i][1] <= maxY && Map10Properties.slantRectStartingPoints[i][1] >= minY;
            boolean inY = inYMin || inYMax;
            if (inX && inY) {
                // Edges run 0-1, 1-2, 2-3 and 3-0.
                for (int j = 0; j < 4; j++) {
                    // Recomputed for every edge because an earlier edge may already have moved the
                    // end.
                    float lineXLength = endX - startX;
                    float lineYLength = endY - startY;
                    // next corner of the slanted rectangle, wrapping around
                    int next = (j + 1) % 4;
                    // v and v1 are cross products of the segment direction with each corner's
                    // offset from start. Their signs tell which side of the infinite line each
                    // corner lies on, so v * v1 <= 0 means this edge touches or straddles the
                    // line.
                    double v = (double) (Map10Properties.slantPoints[i][j][1] - startY) * lineXLength - (double) (Map10Properties.slantPoints[i][j][0] - startX) * lineYLength;
                    double v1 = (double) (Map10Properties.slantPoints[i][next][1] - startY) * lineXLength - (double) (Map10Properties.slantPoints[i][next][0] - startX) * lineYLength;
                    boolean doIntersect = v * v1 <= 0;
                    if (doIntersect) {
                        Point intersectionPoint = Calculation.lineLineIntersection (
                                new Point ((int) startX, (int) startY),
                                new Point ((int) endX, (int) endY),
                                new Point ((int) Map10Properties.slantPoints[i][j][0], (int) Map10Properties.slantPoints[i][j][1]),
                                new Point ((int) Map10Properties.slantPoints[i][next][0], (int) Map10Properties.slantPoints[i][next][1])
                        );
                        float intersectionX = intersectionPoint.x;
                        float intersectionY = intersectionPoint.y;
                        // A result of Integer.MAX_VALUE in both coordinates is treated as no
                        // intersection. The sign checks then drop a crossing behind the start: dx
                        // must share the sign of lineXLength, and dy that of lineYLength.
                        boolean doExist = !(intersectionPoint.x == Integer.MAX_VALUE && intersectionPoint.y == Integer.MAX_VALUE);
                        float dx = intersectionPoint.x - startX;
                        float dy = intersectionPoint.y - startY;
                        doExist = doExist && (lineXLength * dx >= 0 && lineYLength * dy >= 0);

                        if (!doExist) {
                            continue;
                        }
                        // Only a hit closer than the current end shortens the segment, and squared
                        // lengths avoid a square root. E.g. a 6 by 8 segment gives 100, so a hit
                        // at offset (3, 4), giving 25, moves the end there.
                        if (dx * dx + dy * dy < lineXLength * lineXLength + lineYLength * lineYLength) {
                            endX = intersectionX;
                            endY = intersectionY;
                            minX = Math.min (startX, endX);
                            minY = Math.min (startY, endY);
                            maxX = Math.max (startX, endX);
                            maxY = Math.max (startY, endY);
                        }
                    }
                }
            }
        }
        // True when any obstacle moved the end away from the value passed in.
        return endX != defaultEndX || endY != defaultEndY;
    }

    @Override
    public List<Enemy> getEnemyList () {
        // Returns the field itself, so callers share the same list.
        return enemies;
    }
}
