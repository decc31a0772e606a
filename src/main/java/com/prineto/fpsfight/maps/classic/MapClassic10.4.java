package com.prineto.fpsfight.maps.classic;

import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.guns.Bullet;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map10Properties;

public class MapClassic10 extends Maps {
    private final int rectLength;
    private final int slantLength;
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;


    /*
     * Returns false when the given bounds touch one of the rectangular or slanted walls
     * that are currently on screen.
     */
    private boolean isPointRestricted(float cx, float cy, float px, float py, float npx, float npy, float xs, float xe) {
        // Walls flagged as off screen never block.
        for (int i = 0; i < rectLength; i++) {
            if (isRectOnScreen[i]) {
                // isInX and isInY are true when the ranges are apart, so a wall blocks only when
                // both axes overlap. Equal edges count as overlap. The x range is xs..npx and the
                // y range is xe..npy.
                boolean isInX = Map10Properties.rectStartingPoints[i][0] > npx || xs > Map10Properties.rectEndingPoints[i][0];
                boolean isInY = Map10Properties.rectStartingPoints[i][1] > npy || xe > Map10Properties.rectEndingPoints[i][1];
                if (isInX || isInY) continue;
                return false;
            }
        }

        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {
                // A slanted wall is examined only when corner (cx,cy) or corner (px,py) lies
                // inside the wall's bounding rectangle.
                boolean isLeft = cx >= Map10Properties.slantRectStartingPoints[i][0] && cx <= Map10Properties.slantRectEndingPoints[i][0];
                boolean isLeft1 = px >= Map10Properties.slantRectStartingPoints[i][0] && px <= Map10Properties.slantRectEndingPoints[i][0];
                boolean isUp = cy >= Map10Properties.slantRectStartingPoints[i][1] && cy <= Map10Properties.slantRectEndingPoints[i][1];
                boolean isUp2 = py >= Map10Properties.slantRectStartingPoints[i][1] && py <= Map10Properties.slantRectEndingPoints[i][1];
                if ((isLeft && isUp) || (isLeft1 && isUp2)) {
                    // Each of these four tests whether the box spans the level of one vertex while
                    // the other axis lies on a given side of a neighbouring vertex. Here the box
                    // spans point 0's height, with cy above and py below, while px stays left of
                    // point 1.
                    if (cy <= Map10Properties.slantPoints[i][0][1] && py >= Map10Properties.slantPoints[i][0][1] && px < Map10Properties.slantPoints[i][1][0])
                        return false;
                    if (cy <= Map10Properties.slantPoints[i][2][1] && py >= Map10Properties.slantPoints[i][2][1] && cx > Map10Properties.slantPoints[i][1][0])
                        return false;
                    if (cx <= Map10Properties.slantPoints[i][1][0] && px >= Map10Properties.slantPoints[i][1][0] && py < Map10Properties.slantPoints[i][2][1])
                        return false;
                    if (cx <= Map10Properties.slantPoints[i][3][0] && px >= Map10Properties.slantPoints[i][3][0] && cy > Map10Properties.slantPoints[i][2][1])
                        return false;

                    // A cross-product side test against edge 0 to 1, done without division, and
                    // limited to that edge's x and y span. With point 0 at (0,10) and point 1 at
                    // (10,0), corner (6,6) gives -40 >= -60 and is blocked. Corner (2,2) gives -80
                    // >= -20 and is not.
                    if (px >= Map10Properties.slantPoints[i][0][0] && px <= Map10Properties.slantPoints[i][1][0]
                            && py <= Map10Properties.slantPoints[i][0][1] && py >= Map10Properties.slantPoints[i][1][1]
                            && (py - Map10Properties.slantPoints[i][0][1]) * (Map10Properties.slantPoints[i][1][0] - Map10Properties.slantPoints[i][0][0])
                            >= (Map10Properties.slantPoints[i][1][1] - Map10Properties.slantPoints[i][0][1]) * (px - Map10Properties.slantPoints[i][0][0]))
                        return false;
                    if (cx >= Map10Properties.slantPoints[i][1][0] && cx <= Map10Properties.slantPoints[i][2][0]
                            && py <= Map10Properties.slantPoints[i][2][1] && py >= Map10Properties.slantPoints[i][1][1]
                            && (py - Map10Properties.slantPoints[i][1][1]) * (Map10Properties.slantPoints[i][2][0] - Map10Properties.slantPoints[i][1][0])
                            >= (Map10Properties.slantPoints[i][2][1] - Map10Properties.slantPoints[i][1][1]) * (cx - Map10Properties.slantPoints[i][1][0]))
                        return false;
                    if (cx >= Map10Properties.slantPoints[i][3][0] && cx <= Map10Properties.slantPoints[i][2][0]
                            && cy <= Map10Properties.slantPoints[i][3][1] && cy >= Map10Properties.slantPoints[i][2][1]
                            && (cy - Map10Properties.slantPoints[i][2][1]) * (Map10Properties.slantPoints[i][3][0] - Map10Properties.slantPoints[i][2][0])
                            >= (Map10Properties.slantPoints[i][3][1] - Map10Properties.slantPoints[i][2][1]) * (cx - Map10Properties.slantPoints[i][2][0]))
                        return false;
                    if (px >= Map10Properties.slantPoints[i][0][0] && px <= Map10Properties.slantPoints[i][3][0]
                            && cy <= Map10Properties.slantPoints[i][3][1] && cy >= Map10Properties.slantPoints[i][0][1]
                            && (cy - Map10Properties.slantPoints[i][3][1]) * (Map10Properties.slantPoints[i][0][0] - Map10Properties.slantPoints[i][3][0])
                            >= (Map10Properties.slantPoints[i][0][1] - Map10Properties.slantPoints[i][3][1]) * (px - Map10Properties.slantPoints[i][3][0]))
                        return false;
                }
            }
        }
        // No on-screen wall touches the bounds.
        return true;
    }


    /*
     * Shortens the bullet's path so that it ends at the first rectangular or slanted wall it hits.
     */
    @Override
    public void bulletCorrection(Bullet bullet) {
        float sx = bullet.startingX, sy = bullet.startingY;
        float ex = bullet.endingX, ey = bullet.endingY;
        float minSX = Math.min(sx, ex);
        float minSY = Math.min(sy, ey);
        float maxEX = Math.max(sx, ex);
        float maxEY = Math.max(sy, ey);
        for (int i = 0; i < rectLength; i++) {
            // The x ranges overlap when the wall's range holds the path's left end (a) or the
            // wall's left edge falls inside the path's range (b). c and d do the same for y.
            boolean a = Map10Properties.rectStartingPoints[i][0] <= minSX && Map10Properties.rectEndingPoints[i][0] >= minSX;
            boolean b = Map10Properties.rectStartingPoints[i][0] <= maxEX && Map10Properties.rectStartingPoints[i][0] >= minSX;
            boolean c = Map10Properties.rectStartingPoints[i][1] <= minSY && Map10Properties.rectEndingPoints[i][1] >= minSY;
            boolean d = Map10Properties.rectStartingPoints[i][1] <= maxEY && Map10Properties.rectStartingPoints[i][1] >= minSY;
            if (((a || b) && (c || d))) {
                float dx = ex - sx, dy = ey - sy;
                // Horizontal and vertical shots are handled apart because the diagonal formulas
                // divide by dx or dy. A rightward shot stops at the wall's left edge and a
                // leftward one at its right edge, and only when sy lies within the wall's y range.
                if (dy == 0) {
                    if (dx > 0) {
                        if (sy >= Map10Properties.rectStartingPoints[i][1] && sy <= Map10Properties.rectEndingPoints[i][1]) {
                            ex = (int) (Map10Properties.rectStartingPoints[i][0]);
                            // Keeping the bounds in step with the shortened path makes walls
                            // beyond the new end fail the overlap test on later iterations.
                            minSX = Math.min(sx, ex);
                            maxEX = Math.max(sx, ex);
                        }
                    } else {
                        if (sy >= Map10Properties.rectStartingPoints[i][1] && sy <= Map10Properties.rectEndingPoints[i][1]) {
                            ex = (int) (Map10Properties.rectEndingPoints[i][0]);
                            minSX = Math.min(sx, ex);
                            maxEX = Math.max(sx, ex);
                        }
                    }
                } else if (dx == 0) {
                    if (dy > 0) {
                        if (sx >= Map10Properties.rectStartingPoints[i][0] && sx <= Map10Properties.rectEndingPoints[i][0]) {
                            ey = (int) (Map10Properties.rectStartingPoints[i][1]);
                            minSY = Math.min(sy, ey);
                            maxEY = Math.max(sy, ey);
                        }
                    } else {
                        if (sx >= Map10Properties.rectStartingPoints[i][0] && sx <= Map10Properties.rectEndingPoints[i][0]) {
                            ey = (int) (Map10Properties.rectEndingPoints[i][1]);
                            minSY = Math.min(sy, ey);
                            maxEY = Math.max(sy, ey);
                        }
                    }
                } else {
                    // Diagonal shots try the side facing the shot first: the left side when dx >
                    // 0, the right side otherwise. If the line misses that side, the bottom side
                    // is tried when dy < 0 and the top side when dy > 0. The new end values are
                    // truncated to whole numbers.
                    if (dx > 0) {
                        if (dy < 0) {
                            // The sign of dx*(Py - sy) - dy*(Px - sx) says which side of the
                            // bullet's line a corner P is on, so a product <= 0 for two corners
                            // means the line crosses the side between them. Example: path (0,0) to
                            // (100,-50) and a wall from (40,-30) to (60,-10). The left corners
                            // give -1000 and 1000, so ex becomes 40 and ey becomes 0 +
                            // (int)(-50*40/100) = -20.
                            if (((double) dx * (Map10Properties.rectStartingPoints[i][1] - sy) - (double) dy * (Map10Properties.rectStartingPoints[i][0] - sx)) * ((double) dx * (Map10Properties.rectEndingPoints[i][1] - sy) - (double) dy * (Map10Properties.rectStartingPoints[i][0] - sx)) <= 0) {
                                ex = (int) (Map10Properties.rectStartingPoints[i][0]);
                                ey = sy + (int) ((double) dy * (ex - sx) / dx);
                                minSX = Math.min(sx, ex);
                                minSY = Math.min(sy, ey);
                                maxEX = Math.max(sx, ex);
                                maxEY = Math.max(sy, ey);
                            } else if (((double) dx * (Map10Properties.rectEndingPoints[i][1] - sy) - (double) dy * (Map10Properties.rectStartingPoints[i][0] - sx)) * ((double) dx * (Map10Properties.rectEndingPoints[i][1] - sy) - (double) dy * (Map10Properties.rectEndingPoints[i][0] - sx)) <= 0) {
                                ey = (int) (Map10Properties.rectEndingPoints[i][1]);
                                ex = sx + (int) ((double) dx * (ey - sy) / dy);
                                minSX = Math.min(sx, ex);
                                minSY = Math.min(sy, ey);
                                maxEX = Math.max(sx, ex);
                                maxEY = Math.max(sy, ey);
                            }
                        } else {
                            if (((double) dx * (Map10Properties.rectStartingPoints[i][1] - sy) - (double) dy * (Map10Properties.rectStartingPoints[i][0] - sx)) * ((double) dx * (Map10Properties.rectEndingPoints[i][1] - sy) - (double) dy * (Map10Properties.rectStartingPoints[i][0] - sx)) <= 0) {
                                ex = (int) (Map10Properties.rectStartingPoints[i][0]);
                                ey = sy + (int) ((double) dy * (ex - sx) / dx);
                                minSX = Math.min(sx, ex);
                                minSY = Math.min(sy, ey);
                                maxEX = Math.max(sx, ex);
                                maxEY = Math.max(sy, ey);
                            } else if (((double) dx * (Map10Properties.rectStartingPoints[i][1] - sy) - (double) dy * (Map10Properties.rectStartingPoints[i][0] - sx)) * ((double) dx * (Map10Properties.rectStartingPoints[i][1] - sy) - (double) dy * (Map10Properties.rectEndingPoints[i][0] - sx)) <= 0) {
                                ey = (int) (Map10Properties.rectStartingPoints[i][1]);
                                ex = sx + (int) ((double) dx * (ey - sy) / dy);
                                minSX = Math.min(sx, ex);
                                minSY = Math.min(sy, ey);
                                maxEX = Math.max(sx, ex);
                                maxEY = Math.max(sy, ey);
                            }
                        }
                    } else {
                        if (dy < 0) {
                            if (((double) dx * (Map10Properties.rectStartingPoints[i][1] - sy) - (double) dy * (Map10Properties.rectEndingPoints[i][0] - sx)) * ((double) dx * (Map10Properties.rectEndingPoints[i][1] - sy) - (double) dy * (Map10Properties.rectEndingPoints[i][0] - sx)) <= 0) {
                                ex = (int) (Map10Properties.rectEndingPoints[i][0]);
                                ey = sy + (int) ((double) dy * (ex - sx) / dx);
                                minSX = Math.min(sx, ex);
                                minSY = Math.min(sy, ey);
                                maxEX = Math.max(sx, ex);
                                maxEY = Math.max(sy, ey);
                            } else if (((double) dx * (Map10Properties.rectEndingPoints[i][1] - sy) - (double) dy * (Map10Properties.rectStartingPoints[i][0] - sx)) * ((double) dx * (Map10Properties.rectEndingPoints[i][1] - sy) - (double) dy * (Map10Properties.rectEndingPoints[i][0] - sx)) <= 0) {
                                ey = (int) (Map10Properties.rectEndingPoints[i][1]);
                                ex = sx + (int) ((double) dx * (ey - sy) / dy);
                                minSX = Math.min(sx, ex);
                                minSY = Math.min(sy, ey);
                                maxEX = Math.max(sx, ex);
                                maxEY = Math.max(sy, ey);
                            }
                        } else {
                            if (((double) dx * (Map10Properties.rectStartingPoints[i][1] - sy) - (double) dy * (Map10Properties.rectEndingPoints[i][0] - sx)) * ((double) dx * (Map10Properties.rectEndingPoints[i][1] - sy) - (double) dy * (Map10Properties.rectEndingPoints[i][0] - sx)) <= 0) {
                                ex = (int) (Map10Properties.rectEndingPoints[i][0]);
                                ey = sy + (int) ((double) dy * (ex - sx) / dx);
                                minSX = Math.min(sx, ex);
                                minSY = Math.min(sy, ey);
                                maxEX = Math.max(sx, ex);
                                maxEY = Math.max(sy, ey);
                            } else if (((double) dx * (Map10Properties.rectStartingPoints[i][1] - sy) - (double) dy * (Map10Properties.rectStartingPoints[i][0] - sx)) * ((double) dx * (Map10Properties.rectStartingPoints[i][1] - sy) - (double) dy * (Map10Properties.rectEndingPoints[i][0] - sx)) <= 0) {
                                ey = (int) (Map10Properties.rectStartingPoints[i][1]);
                                ex = sx + (int) ((double) dx * (ey - sy) / dy);
                                minSX = Math.min(sx, ex);
                                minSY = Math.min(sy, ey);
                                maxEX = Math.max(sx, ex);
                                maxEY = Math.max(sy, ey);
                            }
                        }
                    }
                }
            }
        }

        // Slanted walls run after the rectangles, so they are tested against the path as already
        // cut short by any rectangle. Unlike isPointRestricted, no on-screen flag is checked here.
        for (int i = 0; i < slantLength; i++) {
            boolean a = Map10Properties.slantRectStartingPoints[i][0] <= minSX && Map10Properties.slantRectEndingPoints[i][0] >= minSX;
            boolean b = Map10Properties.slantRectStartingPoints[i][0] <= maxEX && Map10Properties.slantRectStartingPoints[i][0] >= minSX;
            boolean c = Map10Properties.slantRectStartingPoints[i][1] <= minSY && Map10Properties.slantRectEndingPoints[i][1] >= minSY;
            boolean d = Map10Properties.slantRectStartingPoints[i][1] <= maxEY && Map10Properties.slantRectStartingPoints[i][1] >= minSY;
            if (((a || b) && (c || d))) {
                for (int j = 0; j < 4; j++) {
                    // Recomputed for every edge because an earlier edge may already have shortened
                    // the path.
                    float dx = ex - sx, dy = ey - sy;

                    // Edge j runs from point j to point (j+1)%4, so edge 3 wraps back to point 0.
                    if (((double) dx * (Map10Properties.slantPoints[i][j][1] - sy) - (double) dy * (Map10Properties.slantPoints[i][j][0] - sx)) * ((double) dx * (Map10Properties.slantPoints[i][(j + 1) % 4][1] - sy) - (double) dy * (Map10Properties.slantPoints[i][(j + 1) % 4][0] - sx)) <= 0) {
                        Point intersection = Calculation.lineLineIntersection(new Point((int) sx, (int) sy), new Point((int) ex, (int) ey), new Point((int) (Map10Properties.slantPoints[i][j][0]), (int) (Map10Properties.slantPoints[i][j][1])), new Point((int) (Map10Properties.slantPoints[i][(j + 1) % 4][0]), (int) (Map10Properties.slantPoints[i][(j + 1) % 4][1])));
                        // A crossing is taken only if it lies ahead of the start on both axes and
                        // strictly closer than the current end. Lengths are compared squared, so
                        // no square root is needed. A result with both coordinates at
                        // Integer.MAX_VALUE is treated as no crossing. Because each accepted point
                        // is nearer, the closest edge hit wins whatever order the edges are tried
                        // in.
                        if ((intersection.x != Integer.MAX_VALUE || intersection.y != Integer.MAX_VALUE) && (intersection.x - sx) * dx >= 0 && (intersection.y - sy) * dy >= 0 && (intersection.x - sx) * (intersection.x - sx) + (intersection.y - sy) * (intersection.y - sy) < dx * dx + dy * dy) {
                            ex = intersection.x;
                            ey = intersection.y;
                            minSX = Math.min(sx, ex);
                            minSY = Math.min(sy, ey);
                            maxEX = Math.max(sx, ex);
                            maxEY = Math.max(sy, ey);
                        }
                    }
                }
            }
        }

        // The bullet is written only once, after every wall has been tried.
        bullet.endingX = ex;
        bullet.endingY = ey;
    }

}
