package com.prineto.fpsfight.maps.classic;
import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.guns.Bullet;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map2Properties;

/**
 * Map with axis-aligned rectangles and four-sided slant shapes, all read from Map2Properties and
 * indexed by the same i as the counts and flags below.
 */
public class MapClassic2 extends Maps {
    /**
     * Number of rectangle and slant entries the loops visit. Each Map2Properties array must have
     * at least this many rows.
     */
    private final int rectLength;
    private final int slantLength;
    /**
     * Per-entry flags, same index as the rectangle and slant arrays. Only isPointRestricted reads
     * them; bulletCorrection tests every entry.
     */
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;

    /** Determines if a point gets restricted by any of the rectangles or slant lines on screen
     * @param startingX first x coordinate
     * @param startingY first y coordinate
     * @param x second x coordinate
     * @param y second y coordinate
     * @param largestX largest X of the area
     * @param largestY largest Y of the area
     * @param smallestX smallest X of the area
     * @param smallestY smallest Y of the area
     * @return true if it's all fine (nothing in the way) and false if something's in the way
     */
    private boolean isPointRestricted(float startingX, float startingY, float x, float y, float largestX, float largestY, float smallestX, float smallestY) {
        for(int i = 0; i < rectLength; i++) {
            if(isRectOnScreen[i]) {
                // Closed-interval overlap: the area misses only if it lies wholly left or wholly
                // right of the rectangle. Touching edges count as a hit, e.g. area x 10..20
                // against rectangle x 20..30.
                boolean XValid = ! (largestX < Map2Properties.rectStartingPoints[i][0] || smallestX > Map2Properties.rectEndingPoints[i][0]);
                boolean YValid = ! (largestY < Map2Properties.rectStartingPoints[i][1] || smallestY > Map2Properties.rectEndingPoints[i][1]);
                if(XValid && YValid)
                    return false;
            }
        }

        // Slant shapes are tried only when no on-screen rectangle has already returned false.
        for (int i = 0; i < slantLength; i++){
            if(isSlantOnScreen[i]) {
                // These four flags ask whether the start point or the end point lies inside the
                // slant shape's bounding box, edges included.
                boolean topXValid = startingX >= Map2Properties.slantRectStartingPoints[i][0] && startingX <= Map2Properties.slantRectEndingPoints[i][0];
                boolean bottomXValid = x >= Map2Properties.slantRectStartingPoints[i][0] && x <= Map2Properties.slantRectEndingPoints[i][0];
                boolean leftYValid = startingY >= Map2Properties.slantRectStartingPoints[i][1] && startingY <= Map2Properties.slantRectEndingPoints[i][1];
                boolean rightYValid = y >= Map2Properties.slantRectStartingPoints[i][1] && y <= Map2Properties.slantRectEndingPoints[i][1];
                if((topXValid && leftYValid) || (bottomXValid && rightYValid)){

                    // The four tests below compare the path against single vertex coordinates:
                    // vertices 0 and 2 by y, vertices 1 and 3 by x.
                    if (startingY <= Map2Properties.slantPoints[i][0][1] && y >= Map2Properties.slantPoints[i][0][1] && x < Map2Properties.slantPoints[i][1][0]) {
                        return false;
                    }

                    if (startingY <= Map2Properties.slantPoints[i][2][1] && y >= Map2Properties.slantPoints[i][2][1] && startingX > Map2Properties.slantPoints[i][1][0]) {
                        return false;
                    }
                    if (startingX <= Map2Properties.slantPoints[i][1][0]  && x >= Map2Properties.slantPoints[i][1][0] && y < Map2Properties.slantPoints[i][2][1]) {
                        return false;
                    }
                    if (startingX <= Map2Properties.slantPoints[i][3][0] && x >= Map2Properties.slantPoints[i][3][0]  && startingY > Map2Properties.slantPoints[i][2][1]) {
                        return false;
                    }

                    // Side-of-line test on the edge from vertex 0 to vertex 1, kept to that edge's
                    // x and y span. Cross-multiplying the slopes avoids a division when the edge
                    // is vertical.
                    if ((x >= Map2Properties.slantPoints[i][0][0] && x <= Map2Properties.slantPoints[i][1][0]) && (y <= Map2Properties.slantPoints[i][0][1] && y >= Map2Properties.slantPoints[i][1][1]) && ((y - Map2Properties.slantPoints[i][0][1]) * (Map2Properties.slantPoints[i][1][0] - Map2Properties.slantPoints[i][0][0]) >= (Map2Properties.slantPoints[i][1][1] - Map2Properties.slantPoints[i][0][1]) * (x - Map2Properties.slantPoints[i][0][0]))) {
                        return false;
                    }
                    if ((startingX >= Map2Properties.slantPoints[i][1][0] && startingX <= Map2Properties.slantPoints[i][2][0]) && (y <= Map2Properties.slantPoints[i][2][1] && y >= Map2Properties.slantPoints[i][1][1]) && ((y - Map2Properties.slantPoints[i][1][1]) * (Map2Properties.slantPoints[i][2][0] - Map2Properties.slantPoints[i][1][0]) >= (Map2Properties.slantPoints[i][2][1] - Map2Properties.slantPoints[i][1][1]) * (startingX - Map2Properties.slantPoints[i][1][0]))) {
                        return false;
                    }
                    if ((startingX >= Map2Properties.slantPoints[i][3][0] && startingX <= Map2Properties.slantPoints[i][2][0]) && (startingY <= Map2Properties.slantPoints[i][3][1] && startingY >= Map2Properties.slantPoints[i][2][1]) && ((startingY - Map2Properties.slantPoints[i][2][1]) * (Map2Properties.slantPoints[i][3][0] - Map2Properties.slantPoints[i][2][0]) >= (Map2Properties.slantPoints[i][3][1] - Map2Properties.slantPoints[i][2][1]) * (startingX - Map2Properties.slantPoints[i][2][0]))) {
                        return false;
                    }
                    if ((x >= Map2Properties.slantPoints[i][0][0] && x <= Map2Properties.slantPoints[i][3][0]) && (startingY <= Map2Properties.slantPoints[i][3][1] && startingY >= Map2Properties.slantPoints[i][0][1]) && ((startingY - Map2Properties.slantPoints[i][3][1]) * (Map2Properties.slantPoints[i][0][0] - Map2Properties.slantPoints[i][3][0]) >= (Map2Properties.slantPoints[i][0][1] - Map2Properties.slantPoints[i][3][1]) * (x -
                            Map2Properties.slantPoints[i][3][0]))) {
                        return false;
                    }

                }
            }
        }
        // True here means nothing blocked the path.
        return true;
    }

    // Shortens the bullet's path so that it ends at the rectangles or slant shapes it runs into.
    @Override
    public void bulletCorrection(Bullet bullet) {
        float startingX = bullet.startingX;
        float startingY = bullet.startingY;
        float dx;
        float dy;
        float x = bullet.endingX;
        float y = bullet.endingY;
        // The box spanned by the bullet path, used to skip shapes cheaply. It is recomputed
        // whenever the end point is pulled in, so later shapes are tested against the shortened
        // path.
        float maxX = Math.max(startingX, x), maxY = Math.max(startingY, y);
        float minX = Math.min(startingX, x), minY = Math.min(startingY, y);

        for (int i = 0; i < rectLength; i++) {
            // Per axis, either minX falls inside the rectangle's range, or the rectangle's near
            // edge falls inside the path's range. Both axes must pass.
            boolean leftXValid = (Map2Properties.rectStartingPoints[i][0] <= minX && Map2Properties.rectEndingPoints[i][0] >= minX);
            boolean rightXValid = (Map2Properties.rectStartingPoints[i][0] <= maxX && Map2Properties.rectStartingPoints[i][0] >= minX);
            boolean topYValid = (Map2Properties.rectStartingPoints[i][1] <= minY && Map2Properties.rectEndingPoints[i][1] >= minY);
            boolean bottomYValid = (Map2Properties.rectStartingPoints[i][1] <= maxY && Map2Properties.rectStartingPoints[i][1] >= minY);

            if (!((leftXValid || rightXValid) && ((topYValid || bottomYValid)))) {
                continue;
            }

            double A, D1, D2, D3, D4;

            // Recomputed per rectangle because an earlier rectangle may already have moved x and
            // y.
            dx = x - startingX;
            dy = y - startingY;

            // A horizontal shot stops at the left edge when it moves right and at the right edge
            // when it moves left, but only if its y is within the rectangle's y range. Vertical
            // shots work the same way with y.
            if (dy == 0) {
                if (dx > 0) {
                    if (startingY >= Map2Properties.rectStartingPoints[i][1] && startingY <= Map2Properties.rectEndingPoints[i][1]) {
                        // The int casts snap the new end point to whole pixels.
                        x = (int)Map2Properties.rectStartingPoints[i][0];
                        minX = Math.min(startingX, x);
                        maxX = Math.max(startingX, x);
                    }
                } else {
                    if (startingY >= Map2Properties.rectStartingPoints[i][1] && startingY <= Map2Properties.rectEndingPoints[i][1]) {
                        x = (int)Map2Properties.rectEndingPoints[i][0];
                        minX = Math.min(startingX, x);
                        maxX = Math.max(startingX, x);
                    }
                }
            } else if (dx == 0) {
                if (dy > 0) {
                    if (startingX >= Map2Properties.rectStartingPoints[i][0] && startingX <= Map2Properties.rectEndingPoints[i][0]) {
                        y = (int)Map2Properties.rectStartingPoints[i][1];
                        minY = Math.min(startingY, y);
                        maxY = Math.max(startingY, y);
                    }
                } else {
                    if (startingX >= Map2Properties.rectStartingPoints[i][0] && startingX <= Map2Properties.rectEndingPoints[i][0]) {
                        y = (int)Map2Properties.rectEndingPoints[i][1];
                        minY = Math.min(startingY, y);
                        maxY = Math.max(startingY, y);
                    }
                }
            } else if (dx > 0) {
                if (dy < 0) {
                    // D values are cross products of (corner - start) with (dx, dy); their sign
                    // says which side of the bullet's line a corner lies on.
                    D1 = (double) (Map2Properties.rectStartingPoints[i][1] - startingY) * dx - (double) (Map2Properties.rectStartingPoints[i][0] - startingX) * dy;
                    D3 = (double) (Map2Properties.rectEndingPoints[i][1] - startingY) * dx - (double) (Map2Properties.rectStartingPoints[i][0] - startingX) * dy;
                    // A product of zero or less means the two corners of the left edge are on
                    // opposite sides of the line, or one is on it. So the line crosses that edge.
                    if (D1 * D3 <= 0) {
                        x = (int)Map2Properties.rectStartingPoints[i][0];
                        A = x - startingX;
                        // Similar triangles give the y where the line meets the edge. For start
                        // (0,0), end (10,-10) and edge x = 4, y = -10 * 4 / 10 = -4.
                        y = (int)(dy * A / dx) + startingY;
                        minX = Math.min(startingX, x);
                        minY = Math.min(startingY, y);
                        maxX = Math.max(startingX, x);
                        maxY = Math.max(startingY, y);
                    } else {
                        // If the left edge is not crossed, the horizontal edge at the rectangle's
                        // ending y is tried instead.
                        D2 = (double) (Map2Properties.rectEndingPoints[i][1] - startingY) * dx - (double) (Map2Properties.rectStartingPoints[i][0] - startingX) * dy;
                        D4 = (double) (Map2Properties.rectEndingPoints[i][1] - startingY) * dx - (double) (Map2Properties.rectEndingPoints[i][0] - startingX) * dy;
                        if (D2 * D4 <= 0) {
                            y = (int)Map2Properties.rectEndingPoints[i][1];
                            A = y - startingY;
                            // For start (0,0), end (10,-10) and edge y = -6, x = -6 * 10 / -10 =
                            // 6.
                            x = (int)(A * dx / dy) + startingX;
                            minX = Math.min(startingX, x);
                            minY = Math.min(startingY, y);
                            maxX = Math.max(startingX, x);
                            maxY = Math.max(startingY, y);
                        }
                    }
                } else {
                    D1 = (double) (Map2Properties.rectStartingPoints[i][1] - startingY) * dx - (double) (Map2Properties.rectStartingPoints[i][0] - startingX) * dy;
                    D3 = (double) (Map2Properties.rectEndingPoints[i][1] - startingY) * dx - (double) (Map2Properties.rectStartingPoints[i][0] - startingX) * dy;
                    if (D1 * D3 <= 0) {
                        x = (int)Map2Properties.rectStartingPoints[i][0];
                        A = x - startingX;
                        y = startingY + (int)(dy * A / dx);
                        minX = Math.min(startingX, x);
                        minY = Math.min(startingY, y);
                        maxX = Math.max(startingX, x);
                        maxY = Math.max(startingY, y);
                    } else {
                        D2 = (double) (Map2Properties.rectStartingPoints[i][1] - startingY) * dx - (double) (Map2Properties.rectStartingPoints[i][0] - startingX) * dy;
                        D4 = (double) (Map2Properties.rectStartingPoints[i][1] - startingY) * dx - (double) (Map2Properties.rectEndingPoints[i][0] - startingX) * dy;
                        if (D2 * D4 <= 0) {
                            y = (int)Map2Properties.rectStartingPoints[i][1];
                            A = y - startingY;
                            x = (int)(A * dx / dy) + startingX;
                            minX = Math.min(startingX, x);
                            minY = Math.min(startingY, y);
                            maxX = Math.max(startingX, x);
                            maxY = Math.max(startingY, y);
                        }
                    }
                }
            } else if (dy < 0) {
                // With dx below zero the line enters through the right edge, so that edge is tried
                // first.
                D1 = (double) (Map2Properties.rectStartingPoints[i][1] - startingY) * dx - (double) (Map2Properties.rectEndingPoints[i][0] - startingX) * dy;
                D3 = (double) (Map2Properties.rectEndingPoints[i][1] - startingY) * dx - (double) (Map2Properties.rectEndingPoints[i][0] - startingX) * dy;
                if (D1 * D3 <= 0) {
                    x = (int)Map2Properties.rectEndingPoints[i][0];
                    A = x - startingX;
                    y = startingY + (int)(dy * A / dx);
                    minX = Math.min(startingX, x);
                    minY = Math.min(startingY, y);
                    maxX = Math.max(startingX, x);
                    maxY = Math.max(startingY, y);
                } else {
                    D2 = (double) (Map2Properties.rectEndingPoints[i][1] - startingY) * dx - (double) (Map2Properties.rectStartingPoints[i][0] - startingX) * dy;
                    D4 = (double) (Map2Properties.rectEndingPoints[i][1] - startingY) * dx - (double) (Map2Properties.rectEndingPoints[i][0] - startingX) * dy;
                    if (D2 * D4 <= 0) {
                        y = (int)Map2Properties.rectEndingPoints[i][1];
                        A = y - startingY;
                        x = (int)(A * dx / dy) + startingX;
                        minX = Math.min(startingX, x);
                        minY = Math.min(startingY, y);
                        maxX = Math.max(startingX, x);
                        maxY = Math.max(startingY, y);
                    }
                }

            } else {
                D1 = (double) (Map2Properties.rectStartingPoints[i][1] - startingY) * dx - (double) (Map2Properties.rectEndingPoints[i][0] - startingX) * dy;
                D3 = (double) (Map2Properties.rectEndingPoints[i][1] - startingY) * dx - (double) (Map2Properties.rectEndingPoints[i][0] - startingX) * dy;
                if (D1 * D3 <= 0) {
                    x = (int)Map2Properties.rectEndingPoints[i][0];
                    A = x - startingX;
                    y = (int)(dy * A / dx) + startingY;
                    minX = Math.min(startingX, x);
                    minY = Math.min(startingY, y);
                    maxX = Math.max(startingX, x);
                    maxY = Math.max(startingY, y);
                } else {
                    D2 = (double) (Map2Properties.rectStartingPoints[i][1] - startingY) * dx - (double) (Map2Properties.rectStartingPoints[i][0] - startingX) * dy;
                    D4 = (double) (Map2Properties.rectStartingPoints[i][1] - startingY) * dx - (double) (Map2Properties.rectEndingPoints[i][0] - startingX) * dy;
                    if (D2 * D4 <= 0) {
                        y = (int)Map2Properties.rectStartingPoints[i][1];
                        A = y - startingY;
                        x = (int) (A * dx / dy) + startingX;
                        minX = Math.min(startingX, x);
                        minY = Math.min(startingY, y);
                        maxX = Math.max(startingX, x);
                        maxY = Math.max(startingY, y);
                    }
                }
            }
        }


        // Slant shapes run after all rectangles, so they work from the end point the rectangles
        // left behind.
        for (int i = 0; i < slantLength; i++) {
            boolean leftXValid = (Map2Properties.slantRectStartingPoints[i][0] <= minX && Map2Properties.slantRectEndingPoints[i][0] >= minX);
            boolean rightXValid = (Map2Properties.slantRectStartingPoints[i][0] <= maxX && Map2Properties.slantRectStartingPoints[i][0] >= minX);
            boolean topYValid = (Map2Properties.slantRectStartingPoints[i][1] <= minY && Map2Properties.slantRectEndingPoints[i][1] >= minY);
            boolean bottomYValid = (Map2Properties.slantRectStartingPoints[i][1] <= maxY && Map2Properties.slantRectStartingPoints[i][1] >= minY);

            if (!((leftXValid || rightXValid) && ((topYValid || bottomYValid)))) {
                continue;
            }

            // The four edges are vertex j to vertex (j+1) % 4, so the last edge closes the shape
            // back to vertex 0.
            for (int j = 0; j < 4; j++) {
                int w = j + 1;

                // dx and dy are refreshed for every edge, because a previous edge may have pulled
                // the end point in.
                dx = x - startingX;
                dy = y - startingY;

                double t = (double) (y - startingY) * (Map2Properties.slantPoints[i][j][0] - startingX) - (double) (x - startingX) * (Map2Properties.slantPoints[i][j][1] - startingY);
                double q = (double) (y - startingY) * (Map2Properties.slantPoints[i][w % 4][0] - startingX) - (double) (x - startingX) * (Map2Properties.slantPoints[i][w % 4][1] - startingY);



                // t and q have opposite signs, or one is zero, when the edge's endpoints straddle
                // or touch the infinite line through the bullet.
                if (t * q <= 0) {
                    Point point = Calculation.lineLineIntersection(new Point((int)startingX, (int)startingY),
                            new Point((int)x, (int)y),
                            new Point((int)Map2Properties.slantPoints[i][j][0], (int)Map2Properties.slantPoints[i][j][1]),
                            new Point((int)Map2Properties.slantPoints[i][w%4][0], (int)Map2Properties.slantPoints[i][w%4][1]));

                    // A result at (Integer.MAX_VALUE, Integer.MAX_VALUE) is treated as no
                    // intersection.
                    if (point.x == Integer.MAX_VALUE && point.y == Integer.MAX_VALUE) {
                        continue;

                    }

                    // The hit must lie ahead of the start on both axes, in the same direction as
                    // dx and dy. A zero offset counts as ahead, so hits behind the shooter are
                    // ignored.
                    if (!((point.x - startingX) * dx >= 0 && (point.y - startingY) * dy >= 0)) {
                        continue;
                    }

                    // Squared distances avoid a square root. The end point only ever moves closer,
                    // so after all edges the nearest crossing is kept.
                    if (((point.x - startingX) * (point.x - startingX) + (point.y - startingY) * (point.y - startingY)) < (dx * dx + dy * dy)) {
                        x = point.x;
                        y = point.y;
                        minX = Math.min(startingX, x);
                        minY = Math.min(startingY, y);
                        maxX = Math.max(startingX, x);
                        maxY = Math.max(startingY, y);

                    }
                }
            }
        }

        // Only the end point changes; the start point is never touched.
        bullet.endingX = x;
        bullet.endingY = y;
    }
}
