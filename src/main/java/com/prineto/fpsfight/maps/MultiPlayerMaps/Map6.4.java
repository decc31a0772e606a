package com.prineto.fpsfight.maps.MultiPlayerMaps;
import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.guns.Bullet;
import com.prineto.fpsfight.maps.Maps;

/**
 * Collision rules for this map use two kinds of obstacle from Map6Properties: axis-aligned rects
 * and four-cornered slants. Each starting point must hold the smaller x and y and each ending
 * point the larger, because every range test assumes that order.
 */
public class Map6 extends Maps {

    private final int rectLength, slantLength;
    /**
     * Per-index flags. Only isPointRestricted reads them; bulletCorrection tests every obstacle.
     */
    private final boolean isRectOnScreen[], isSlantOnScreen[];

    // Returns false when the given line or bounds run into an on-screen obstacle.
    private boolean isPointRestricted(float x1, float y1, float x2, float y2, float LEFT, float TOP, float RIGHT, float BOTTOM) {
        for (int i = 0; i < rectLength; i++) {
            if (isRectOnScreen[i]) {
                // This is true when the bounds stick out of the rect on any side. The method
                // returns false only when the bounds lie wholly inside an on-screen rect.
                boolean isSpriteRestricted = (Map6Properties.rectStartingPoints[i][0] > LEFT || RIGHT > Map6Properties.rectEndingPoints[i][0] || Map6Properties.rectStartingPoints[i][1] > TOP || BOTTOM > Map6Properties.rectEndingPoints[i][1]);
                if (!isSpriteRestricted) return false;
            }
        }
        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {
                // The corner geometry is checked only when one end of the line lies inside the
                // slant's bounding box, bounds inclusive.
                boolean restricted1 = (x1 >= Map6Properties.slantRectStartingPoints[i][0] && x1 <= Map6Properties.slantRectEndingPoints[i][0]) && (y1 >= Map6Properties.slantRectStartingPoints[i][1] && y1 <= Map6Properties.slantRectEndingPoints[i][1]);
                boolean restricted2 = (x2 >= Map6Properties.slantRectStartingPoints[i][0] && x2 <= Map6Properties.slantRectEndingPoints[i][0]) && (y2 >= Map6Properties.slantRectStartingPoints[i][1] && y2 <= Map6Properties.slantRectEndingPoints[i][1]);
                if (restricted1 || restricted2) {
                    if (y1 <= Map6Properties.slantPoints[i][0][1] && y2 >= Map6Properties.slantPoints[i][0][1] && x2 < Map6Properties.slantPoints[i][1][0]) {
                        return false;
                    }
                    if (y1 <= Map6Properties.slantPoints[i][2][1] && y2 >= Map6Properties.slantPoints[i][2][1] && x1 > Map6Properties.slantPoints[i][1][0]) {
                        return false;
                    }

                    if (x1 <= Map6Properties.slantPoints[i][1][0] && x2 >= Map6Properties.slantPoints[i][1][0] && y2 < Map6Properties.slantPoints[i][2][1]) {
                        return false;
                    }
                    if (x1 <= Map6Properties.slantPoints[i][3][0] && x2 >= Map6Properties.slantPoints[i][3][0] && y1 > Map6Properties.slantPoints[i][2][1]) {
                        return false;
                    }
                    // Point-against-edge tests cross-multiply instead of comparing slopes, so a
                    // vertical edge never divides by zero.
                    if (x2 >= Map6Properties.slantPoints[i][0][0] && x2 <= Map6Properties.slantPoints[i][1][0] && y2 <= Map6Properties.slantPoints[i][0][1] && y2 >= Map6Properties.slantPoints[i][1][1] && (y2 - Map6Properties.slantPoints[i][0][1]) * (Map6Properties.slantPoints[i][1][0] - Map6Properties.slantPoints[i][0][0]) >= (Map6Properties.slantPoints[i][1][1] - Map6Properties.slantPoints[i][0][1]) * (x2 - Map6Properties.slantPoints[i][0][0])) {
                        return false;
                    }
                    if (x1 >= Map6Properties.slantPoints[i][1][0] && x1 <= Map6Properties.slantPoints[i][2][0] && y2 <= Map6Properties.slantPoints[i][2][1] && y2 >= Map6Properties.slantPoints[i][1][1] && (y2 - Map6Properties.slantPoints[i][1][1]) * (Map6Properties.slantPoints[i][2][0] - Map6Properties.slantPoints[i][1][0]) >= (Map6Properties.slantPoints[i][2][1] - Map6Properties.slantPoints[i][1][1]) * (x1 - Map6Properties.slantPoints[i][1][0])) {
                        return false;
                    }
                    if (x1 >= Map6Properties.slantPoints[i][3][0] && x1 <= Map6Properties.slantPoints[i][2][0] && y1 <= Map6Properties.slantPoints[i][3][1] && y1 >= Map6Properties.slantPoints[i][2][1] && (y1 - Map6Properties.slantPoints[i][2][1]) * (Map6Properties.slantPoints[i][3][0] - Map6Properties.slantPoints[i][2][0]) >= (Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][2][1]) * (x1 - Map6Properties.slantPoints[i][2][0])) {
                        return false;
                    }
                    if (x2 >= Map6Properties.slantPoints[i][0][0] && x2 <= Map6Properties.slantPoints[i][3][0] && y1 <= Map6Properties.slantPoints[i][3][1] && y1 >= Map6Properties.slantPoints[i][0][1] && (y1 - Map6Properties.slantPoints[i][3][1]) * (Map6Properties.slantPoints[i][0][0] - Map6Properties.slantPoints[i][3][0]) >= (Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][3][1]) * (x2 - Map6Properties.slantPoints[i][3][0])) {
                        return false;
                    }
                }
            }
        }

        // This is also reached when there are no obstacles or none is on screen.
        return true;
    }

    // Shortens the bullet so that it ends where it first hits a wall.
    @Override
    public void bulletCorrection(Bullet bullet) {
        float x1 = bullet.startingX;
        float y1 = bullet.startingY;
        float x2 = bullet.endingX;
        float y2 = bullet.endingY;

        float LEFT = Math.min(x1, x2);
        float TOP = Math.min(y1, y2);
        float RIGHT = Math.max(x1, x2);
        float BOTTOM = Math.max(y1, y2);
        for (int i = 0; i < rectLength; i++) {
            // This is an interval overlap test on each axis: the rect's x-range holds LEFT, or its
            // start lies within [LEFT, RIGHT], and likewise for y. Rects outside the bullet's
            // bounding box are skipped.
            boolean possibleRestrict = ((Map6Properties.rectStartingPoints[i][0] <= LEFT && Map6Properties.rectEndingPoints[i][0] >= LEFT) || (Map6Properties.rectStartingPoints[i][0] <= RIGHT && Map6Properties.rectStartingPoints[i][0] >= LEFT)) &&
                    ((Map6Properties.rectStartingPoints[i][1] <= TOP && Map6Properties.rectEndingPoints[i][1] >= TOP) || (Map6Properties.rectStartingPoints[i][1] <= BOTTOM && Map6Properties.rectStartingPoints[i][1] >= TOP));

            if (possibleRestrict) {
                int temp;
                float midX = x2 - x1;
                float midY = y2 - y1;
                // The cross products below are taken in double to limit float rounding.
                double midX2 = midX;
                double midY2 = midY;
                // A horizontal bullet is clamped to the edge it meets first: the starting x when
                // moving right, the ending x otherwise. This happens only if its y lies within the
                // rect.
                if (midY == 0) {
                    if (midX > 0) {
                        if (y1 >= Map6Properties.rectStartingPoints[i][1] && y1 <= Map6Properties.rectEndingPoints[i][1]) {
                            temp = (int) Map6Properties.rectStartingPoints[i][0];
                            x2 = temp;
                            // The bounds are refreshed so later rects and slants are tested
                            // against the shortened bullet.
                            LEFT = Math.min(x1, x2);
                            RIGHT = Math.max(x1, x2);
                        }
                    } else {
                        if (y1 >= Map6Properties.rectStartingPoints[i][1] && y1 <= Map6Properties.rectEndingPoints[i][1]) {
                            temp = (int) Map6Properties.rectEndingPoints[i][0];
                            x2 = temp;
                            LEFT = Math.min(x1, x2);
                            RIGHT = Math.max(x1, x2);
                        }
                    }
                } else if (midX == 0) {
                    if (midY > 0) {
                        if (x1 >= Map6Properties.rectStartingPoints[i][0] && x1 <= Map6Properties.rectEndingPoints[i][0]) {
                            temp = (int) Map6Properties.rectStartingPoints[i][1];
                            y2 = temp;
                            TOP = Math.min(y1, y2);
                            BOTTOM = Math.max(y1, y2);
                        }
                    } else {
                        if (x1 >= Map6Properties.rectStartingPoints[i][0] && x1 <= Map6Properties.rectEndingPoints[i][0]) {
                            temp = (int) Map6Properties.rectEndingPoints[i][1];
                            y2 = temp;
                            TOP = Math.min(y1, y2);
                            BOTTOM = Math.max(y1, y2);
                        }
                    }
                } else if (midX > 0) {
                    if (midY < 0) {
                        // The side of a corner P relative to the bullet's line is (Py - y1) * dx -
                        // (Px - x1) * dy. When the product of two corners' values is at most zero,
                        // the line passes between them or touches one. Moving right and up, the
                        // left edge is tested first, then the edge at the rect's ending y.
                        if ((((Map6Properties.rectStartingPoints[i][1] - y1) * midX2 - (Map6Properties.rectStartingPoints[i][0] - x1) * midY2) * ((Map6Properties.rectEndingPoints[i][1] - y1) * midX2 - (Map6Properties.rectStartingPoints[i][0] - x1) * midY2) <= 0)) {
                            temp = (int) Map6Properties.rectStartingPoints[i][0];
                            x2 = temp;
                            // The end is moved along the same line to the clamped x. For example,
                            // a bullet from (0, 100) to (200, 0) meeting a rect that starts at x =
                            // 100 gets y2 = 100 + 100 * -100 / 200 = 50. The int cast truncates
                            // the offset.
                            y2 = y1 + (int) ((x2 - x1) * midY2 / midX2);
                            LEFT = Math.min(x1, x2);
                            TOP = Math.min(y1, y2);
                            RIGHT = Math.max(x1, x2);
                            BOTTOM = Math.max(y1, y2);

                        } else if (((Map6Properties.rectEndingPoints[i][1] - y1) * midX2 - (Map6Properties.rectStartingPoints[i][0] - x1) * midY2) * ((Map6Properties.rectEndingPoints[i][1] - y1) * midX2 - (Map6Properties.rectEndingPoints[i][0] - x1) * midY2) <= 0) {
                            temp = (int) Map6Properties.rectEndingPoints[i][1];
                            y2 = temp;
                            x2 = x1 + (int) ((y2 - y1) * midX2 / midY2);
                            LEFT = Math.min(x1, x2);
                            TOP = Math.min(y1, y2);
                            RIGHT = Math.max(x1, x2);
                            BOTTOM = Math.max(y1, y2);

                        }
                    } else {
                        // Moving right and down, the left edge is tested first, then the edge at
                        // the rect's starting y.
                        if ((((Map6Properties.rectStartingPoints[i][1] - y1) * midX2 - (Map6Properties.rectStartingPoints[i][0] - x1) * midY2) * ((Map6Properties.rectEndingPoints[i][1] - y1) * midX2 - (Map6Properties.rectStartingPoints[i][0] - x1) * midY2) <= 0)) {
                            temp = (int) Map6Properties.rectStartingPoints[i][0];
                            x2 = temp;
                            y2 = y1 + (int) ((x2 - x1) * midY2 / midX2);
                            LEFT = Math.min(x1, x2);
                            TOP = Math.min(y1, y2);
                            RIGHT = Math.max(x1, x2);
                            BOTTOM = Math.max(y1, y2);

                        } else if (((Map6Properties.rectStartingPoints[i][1] - y1) * midX2 - (Map6Properties.rectStartingPoints[i][0] - x1) * midY2) * ((Map6Properties.rectStartingPoints[i][1] - y1) * midX2 - (Map6Properties.rectEndingPoints[i][0] - x1) * midY2) <= 0) {
                            temp = (int) Map6Properties.rectStartingPoints[i][1];
                            y2 = temp;
                            x2 = x1 + (int) ((y2 - y1) * midX2 / midY2);
                            LEFT = Math.min(x1, x2);
                            TOP = Math.min(y1, y2);
                            RIGHT = Math.max(x1, x2);
                            BOTTOM = Math.max(y1, y2);

                        }
                    }
                } else {
                    // Moving left and up, the edge at the rect's ending x is tested first, then
                    // the edge at its ending y.
                    if (midY < 0) {
                        if (((Map6Properties.rectStartingPoints[i][1] - y1) * midX2 - (Map6Properties.rectEndingPoints[i][0] - x1) * midY2) * ((Map6Properties.rectEndingPoints[i][1] - y1) * midX2 - (Map6Properties.rectEndingPoints[i][0] - x1) * midY2) <= 0) {
                            temp = (int) Map6Properties.rectEndingPoints[i][0];
                            x2 = temp;
                            y2 = y1 + (int) ((x2 - x1) * midY2 / midX2);
                            LEFT = Math.min(x1, x2);
                            TOP = Math.min(y1, y2);
                            RIGHT = Math.max(x1, x2);
                            BOTTOM = Math.max(y1, y2);

                        } else if (((Map6Properties.rectEndingPoints[i][1] - y1) * midX2 - (Map6Properties.rectStartingPoints[i][0] - x1) * midY2) * ((Map6Properties.rectEndingPoints[i][1] - y1) * midX2 - (Map6Properties.rectEndingPoints[i][0] - x1) * midY2) <= 0) {
                            temp = (int) Map6Properties.rectEndingPoints[i][1];
                            y2 = temp;
                            x2 = x1 + (int) ((y2 - y1) * midX2 / midY2);
                            LEFT = Math.min(x1, x2);
                            TOP = Math.min(y1, y2);
                            RIGHT = Math.max(x1, x2);
                            BOTTOM = Math.max(y1, y2);

                        }
                    } else {
                        // Moving left and down, the edge at the rect's ending x is tested first,
                        // then the edge at its starting y.
                        if (((Map6Properties.rectStartingPoints[i][1] - y1) * midX2 - (Map6Properties.rectEndingPoints[i][0] - x1) * midY2) * ((Map6Properties.rectEndingPoints[i][1] - y1) * midX2 - (Map6Properties.rectEndingPoints[i][0] - x1) * midY2) <= 0) {
                            temp = (int) Map6Properties.rectEndingPoints[i][0];
                            x2 = temp;
                            y2 = y1 + (int) ((x2 - x1) * midY2 / midX2);
                            LEFT = Math.min(x1, x2);
                            TOP = Math.min(y1, y2);
                            RIGHT = Math.max(x1, x2);
                            BOTTOM = Math.max(y1, y2);

                        } else if (((Map6Properties.rectStartingPoints[i][1] - y1) * midX2 - (Map6Properties.rectStartingPoints[i][0] - x1) * midY2) * ((Map6Properties.rectStartingPoints[i][1] - y1) * midX2 - (Map6Properties.rectEndingPoints[i][0] - x1) * midY2) <= 0) {
                            temp = (int) Map6Properties.rectStartingPoints[i][1];
                            y2 = temp;
                            x2 = x1 + (int) ((y2 - y1) * midX2 / midY2);
                            LEFT = Math.min(x1, x2);
                            TOP = Math.min(y1, y2);
                            RIGHT = Math.max(x1, x2);
                            BOTTOM = Math.max(y1, y2);

                        }
                    }
                }
            }
        }
        for (int i = 0; i < slantLength; i++) {
            // This is the same bounding-box overlap test, applied to each slant's enclosing rect.
            boolean leftWithin = Map6Properties.slantRectStartingPoints[i][0] <= LEFT && Map6Properties.slantRectEndingPoints[i][0] >= LEFT,
                    startXWithin = Map6Properties.slantRectStartingPoints[i][0] <= RIGHT && Map6Properties.slantRectStartingPoints[i][0] >= LEFT,
                    topWithin = Map6Properties.slantRectStartingPoints[i][1] <= TOP && Map6Properties.slantRectEndingPoints[i][1] >= TOP,
                    startYWithin = Map6Properties.slantRectStartingPoints[i][1] <= BOTTOM && Map6Properties.slantRectStartingPoints[i][1] >= TOP,
                    possibleRestrict = (leftWithin || startXWithin) && (topWithin || startYWithin);

            if (possibleRestrict) {
                // The four corners form a closed outline. Edge p runs to corner (p + 1) % 4, so
                // the last edge wraps back to corner 0.
                for (int p = 0; p < 4; p++) {
                    // The direction is recomputed for every edge because an earlier edge may
                    // already have shortened the bullet.
                    float midX = x2 - x1;
                    double midX2 = midX;
                    float midY = y2 - y1;
                    double midY2 = midY;
                    // The same side-of-line product is used, now over a slant edge's two corners.
                    // Only the infinite bullet line is tested here; the reach and distance checks
                    // below keep the hit on the segment.
                    double val1 = (((Map6Properties.slantPoints[i][p][1] - y1) * midX2 - (Map6Properties.slantPoints[i][p][0] - x1) * midY2) * ((Map6Properties.slantPoints[i][(p + 1) % 4][1] - y1) * midX2 - (Map6Properties.slantPoints[i][(p + 1) % 4][0] - x1) * midY2));
                    boolean intersects = val1 <= 0;
                    if (intersects) {
                        // Point holds ints, so every coordinate is truncated before the
                        // intersection is computed.
                        Point intersectionPoint = Calculation.lineLineIntersection(new Point((int) x1, (int) y1), new Point((int) x2, (int) y2), new Point((int) Map6Properties.slantPoints[i][p][0], (int) Map6Properties.slantPoints[i][p][1]), new Point((int) Map6Properties.slantPoints[i][(p + 1) % 4][0], (int) Map6Properties.slantPoints[i][(p + 1) % 4][1]));
                        // A result of (Integer.MAX_VALUE, Integer.MAX_VALUE) counts as no
                        // intersection. A hit must also lie ahead of the start on both axes, so
                        // hits behind the shooter are ignored.
                        boolean isLineReachable = !(intersectionPoint.x == Integer.MAX_VALUE && intersectionPoint.y == Integer.MAX_VALUE) && (intersectionPoint.x - x1) * midX >= 0 && (intersectionPoint.y - y1) * midY >= 0;
                        if (isLineReachable) {
                            float dist1 = intersectionPoint.x - x1;
                            dist1 *= dist1;
                            float dist2 = intersectionPoint.y - y1;
                            dist2 *= dist2;
                            float bulDist = midX * midX + midY * midY;
                            // Squared distances avoid a square root. Because x2 and y2 shrink
                            // after each accepted hit, later edges only win if they are strictly
                            // nearer, so the nearest hit is kept.
                            if (dist1 + dist2 < bulDist) {
                                x2 = intersectionPoint.x;
                                y2 = intersectionPoint.y;
                                LEFT = Math.min(x1, x2);
                                TOP = Math.min(y1, y2);
                                RIGHT = Math.max(x1, x2);
                                BOTTOM = Math.max(y1, y2);
                            }
                        }
                    }
                }
            }
        }

        // Only the end is written back; the start of the bullet never changes.
        bullet.endingX = x2;
        bullet.endingY = y2;
    }
}
