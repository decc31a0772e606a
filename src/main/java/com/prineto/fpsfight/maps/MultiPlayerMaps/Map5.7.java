package com.prineto.fpsfight.maps.MultiPlayerMaps;
import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.vehicle.VehicleScreenBase;
import java.util.List;

/**
 * Collision queries for this map, built from the axis-aligned rectangles and the four-corner
 * slanted shapes in Map5Properties.
 */
public class Map5 extends Maps {
    private final int screenWidth;
    private final int screenHeight;
    /**
     * Stored by setVelocityY with its fraction dropped; nothing in this class reads it.
     */
    public float VELOCITY_Y_G;
    /**
     * Only the first rectLength rectangle entries and the first slantLength slanted shapes are
     * checked.
     */
    private final int rectLength;
    private final int slantLength;
    /**
     * Set by setVelocityY and never cleared here.
     */
    private boolean isNadeJump = false;

    /**
     * Vehicle bounds are scaled by SCALE and divided by ZOOM_LEVEL / 3 + 1, then compared with the
     * window at (getStartingX, getStartingY) of size screenWidth by screenHeight. The division is
     * in float, so ZOOM_LEVEL 3 divides by 2 and ZOOM_LEVEL 1 by about 1.33. Edges that only touch
     * do not count as visible.
     */
    @Override
    public boolean isVehicleVisible(VehicleScreenBase vb, int ZOOM_LEVEL, float SCALE) {
        // map corners x and y
        return getStartingX() < ((vb.getX() + vb.getWidth() / 2f) * SCALE) / (ZOOM_LEVEL / 3f + 1f) &&
                getStartingX() + screenWidth > ((vb.getX() - vb.getWidth() / 2f) * SCALE) / (ZOOM_LEVEL / 3f + 1f) &&
                getStartingY() < ((vb.getY() + vb.getHeight() / 2f) * SCALE) / (ZOOM_LEVEL / 3f + 1f) &&
                getStartingY() + screenHeight > ((vb.getY() - vb.getHeight() / 2f) * SCALE) / (ZOOM_LEVEL / 3f + 1f);
    }

    /**
     * A point is restricted when it lies in a rectangle, bounds inclusive, or in one of the four
     * right triangles built on a slanted shape's edges. Coordinates are truncated to int only for
     * the triangle test.
     */
    @Override
    public boolean isPointRestricted(float x, float y) {
        int i = 0;
        while (i < rectLength) {
            boolean xes = Map5Properties.rectStartingPoints[i][0] <= x && x <= Map5Properties.rectEndingPoints[i][0];
            boolean yes = Map5Properties.rectStartingPoints[i][1] <= y && y <= Map5Properties.rectEndingPoints[i][1];
            if (xes && yes) {
                return true;
            }
            i++;
        }
        // Slanted shapes are tested only when the point lies in their bounding box, which skips
        // the four area tests for distant points.
        i = 0;
        while (i < slantLength) {
            boolean xes = x >= Map5Properties.slantRectStartingPoints[i][0] && x <= Map5Properties.slantRectEndingPoints[i][0];
            boolean yes = y >= Map5Properties.slantRectStartingPoints[i][1] && y <= Map5Properties.slantRectEndingPoints[i][1];
            // Each triangle uses edge k to k+1 of the shape as its hypotenuse, with its right
            // angle at one endpoint's x and the other's y. Points on a triangle's edge count as
            // inside, because the three part areas still add up exactly. All areas are multiples
            // of 0.5 from integer sums, so the double equality in isInside holds.
            if (xes && yes) {
                //collision
                if (isInside((int) Map5Properties.slantPoints[i][0][0], (int) Map5Properties.slantPoints[i][0][1],
                        (int) Map5Properties.slantPoints[i][1][0], (int) Map5Properties.slantPoints[i][1][1],
                        (int) Map5Properties.slantPoints[i][1][0], (int) Map5Properties.slantPoints[i][0][1],
                        (int) x, (int) y)) {
                    return true;
                }
                if (isInside((int) Map5Properties.slantPoints[i][1][0], (int) Map5Properties.slantPoints[i][1][1],
                        (int) Map5Properties.slantPoints[i][2][0], (int) Map5Properties.slantPoints[i][2][1],
                        (int) Map5Properties.slantPoints[i][1][0], (int) Map5Properties.slantPoints[i][2][1],
                        (int) x, (int) y)) {
                    return true;
                }
                if (isInside((int) Map5Properties.slantPoints[i][2][0], (int) Map5Properties.slantPoints[i][2][1],
                        (int) Map5Properties.slantPoints[i][3][0], (int) Map5Properties.slantPoints[i][3][1],
                        (int) Map5Properties.slantPoints[i][3][0], (int) Map5Properties.slantPoints[i][2][1],
                        (int) x, (int) y)) {
                    return true;
                }
                if (isInside((int) Map5Properties.slantPoints[i][3][0], (int) Map5Properties.slantPoints[i][3][1],
                        (int) Map5Properties.slantPoints[i][0][0], (int) Map5Properties.slantPoints[i][0][1],
                        (int) Map5Properties.slantPoints[i][3][0], (int) Map5Properties.slantPoints[i][0][1],
                        (int) x, (int) y)) {
                    return true;
                }
            }
            i++;
        }
        return false;
    }

    /* A utility function to calculate area of triangle formed by (x1, y1), (x2, y2) and (x3, y3) */
    double area(int x1, int y1, int x2, int y2, int x3, int y3) {
        // Shoelace formula. For (0,0), (4,0), (4,4) it gives 8. The point (3,1) splits that into
        // 2, 4 and 2, which isInside accepts because they sum to 8. A zero-area triangle matches
        // only points on its line.
        return Math.abs((x1 * (y2 - y3) + x2 * (y3 - y1) + x3 * (y1 - y2)) / 2.0);
    }

    /* A function to check whether point P(x, y) lies inside the triangle formed by A(x1, y1), B(x2, y2) and C(x3, y3) */
    boolean isInside(int x1, int y1, int x2, int y2, int x3, int y3, int x, int y) {
        /* Calculate area of triangle ABC */
        double A = area(x1, y1, x2, y2, x3, y3);
        /* Calculate area of triangle PBC */
        double A1 = area(x, y, x2, y2, x3, y3);
        /* Calculate area of triangle PAC */
        double A2 = area(x1, y1, x, y, x3, y3);
        /* Calculate area of triangle PAB */
        double A3 = area(x1, y1, x2, y2, x, y);
        /* Check if sum of A1, A2 and A3 is same as A */
        return (A == A1 + A2 + A3);
    }

    @Override
    public void setVelocityY(float vy) {
        // The fraction is dropped before storing, so -7.8 becomes -7.0.
        this.VELOCITY_Y_G = (int) vy;
        isNadeJump = true;
    }

    /**
     * Clips the segment from (sx, sy) to (ex, ey) at walls and reports whether its end moved. fex
     * and fey hold the current clipped end, and smallx..largey is recomputed after every clip, so
     * later rectangles and slanted shapes are tested against the shorter segment.
     */
    @Override
    public boolean isLineRestricted(float sx, float sy, float ex, float ey) {
        // rectangle part
        float smallx = Math.min(sx, ex), smally = Math.min(sy, ey);
        float largex = Math.max(sx, ex), largey = Math.max(sy, ey);
        float fex = ex, fey = ey;
        for (int i = 0; i < rectLength; i++) {
            // check if line is partially or fully overlapping with the rectangle boundaries
            boolean xes = Map5Properties.rectStartingPoints[i][0] <= smallx && Map5Properties.rectEndingPoints[i][0] >= smallx;
            // A rectangle is a candidate when, on each axis, it contains the segment's low end or
            // its starting edge lies within the segment's range.
            boolean xes1 = Map5Properties.rectStartingPoints[i][0] <= largex && Map5Properties.rectStartingPoints[i][0] >= smallx;
            boolean yes = Map5Properties.rectStartingPoints[i][1] <= smally && Map5Properties.rectEndingPoints[i][1] >= smally;
            boolean yes1 = Map5Properties.rectStartingPoints[i][1] <= largey && Map5Properties.rectStartingPoints[i][1] >= smally;
            if ((xes || xes1) && (yes || yes1)) {
                // line lies in possible range, checking collision
                float dx = fex - sx, dy = fey - sy;
                // Axis-parallel segments clip straight to the near edge of the rectangle. They
                // only check that the unchanged coordinate lies in the rectangle's range.
                if (dy == 0f) {
                    // horizontal case
                    if (dx > 0) {
                        // check if wall present on right side
                        if (sy >= Map5Properties.rectStartingPoints[i][1] && sy <= Map5Properties.rectEndingPoints[i][1]) {
                            // wall is present in right side
                            fex = (int) Map5Properties.rectStartingPoints[i][0];
                            smallx = Math.min(sx, fex);
                            largex = Math.max(sx, fex);
                        }
                    } else {
                        // check if wall present on left side
                        if (sy >= Map5Properties.rectStartingPoints[i][1] && sy <= Map5Properties.rectEndingPoints[i][1]) {
                            // wall is present in left side
                            fex = (int) Map5Properties.rectEndingPoints[i][0];
                            smallx = Math.min(sx, fex);
                            largex = Math.max(sx, fex);
                        }
                    }
                } else if (dx == 0) {
                    // vertical case
                    if (dy > 0) {
                        // check if wall present on bottom side
                        if (sx >= Map5Properties.rectStartingPoints[i][0] && sx <= Map5Properties.rectEndingPoints[i][0]) {
                            // wall is present in bottom side
                            fey = (int) Map5Properties.rectStartingPoints[i][1];
                            smally = Math.min(sy, fey);
                            largey = Math.max(sy, fey);
                        }
                    } else {
                        // check if wall present on top side
                        if (sx >= Map5Properties.rectStartingPoints[i][0] && sx <= Map5Properties.rectEndingPoints[i][0]) {
                            // wall is present in top side
                            fey = (int) Map5Properties.rectEndingPoints[i][1];
                            smally = Math.min(sy, fey);
                            largey = Math.max(sy, fey);
                        }
                    }
                } else {
                    // line present at some angle to both the axis
                    // in this case we can have many possibilities like
                    // going top right, top left, down left, or down right
                    if (dx > 0) {
                        // For a corner P, (Py - sy) * dx - (Px - sx) * dy gives the side of the
                        // line through the segment that P lies on. A product <= 0 for the two ends
                        // of an edge means that infinite line meets the edge. The edge facing the
                        // x direction of travel is tried first, then the one facing the y
                        // direction.
                        if (dy < 0) {
                            // case 1 going up to right angled
                            // (y0-y1)/(x0-x1)=dy/dx;
                            // y1=y0-dy/dx*(x0-x1);
                            // check if line intersects with left boundary
                            if (((double) (Map5Properties.rectStartingPoints[i][1] - sy) * dx - (double) (Map5Properties.rectStartingPoints[i][0] - sx) * dy)
                                    * ((double) (Map5Properties.rectEndingPoints[i][1] - sy) * dx - (double) (Map5Properties.rectStartingPoints[i][0] - sx) * dy) <= 0) {
                                // intersection occures with the left line
                                fex = (int) Map5Properties.rectStartingPoints[i][0];
                                // The new y is truncated to int. For a start at (0,0), an end at
                                // (10,-5) and a left edge at x = 4, fex is 4 and fey is 0 +
                                // (int)(-2.0) = -2.
                                fey = sy + (int) ((double) dy * (fex - sx) / dx);

                                smallx = Math.min(sx, fex);
                                smally = Math.min(sy, fey);
                                largex = Math.max(sx, fex);
                                largey = Math.max(sy, fey);
                            } else {
                                // check if intersection with bottom boundary
                                if (((double) (Map5Properties.rectEndingPoints[i][1] - sy) * dx - (double) (Map5Properties.rectStartingPoints[i][0] - sx) * dy)
                                        * ((double) (Map5Properties.rectEndingPoints[i][1] - sy) * dx - (double) (Map5Properties.rectEndingPoints[i][0] - sx) * dy) <= 0) {
                                    // intersecting the bottom wall
                                    fey = (int) Map5Properties.rectEndingPoints[i][1];
                                    fex = sx + (int) ((double) dx * (fey - sy) / dy);

                                    smallx = Math.min(sx, fex);
                                    smally = Math.min(sy, fey);
                                    largex = Math.max(sx, fex);
                                    largey = Math.max(sy, fey);
                                }
                            }
                        } else {
                            // case 2 going down to right angled
                            // (y0-y1)/(x0-x1)=dy/dx;
                            // check if line intersects with left boundary
                            if (((double) (Map5Properties.rectStartingPoints[i][1] - sy) * dx - (double) (Map5Properties.rectStartingPoints[i][0] - sx) * dy)
                                    * ((double) (Map5Properties.rectEndingPoints[i][1] - sy) * dx - (double) (Map5Properties.rectStartingPoints[i][0] - sx) * dy) <= 0) {
                                // intersection occures with the left line
                                fex = (int) Map5Properties.rectStartingPoints[i][0];
                                fey = sy + (int) ((double) dy * (fex - sx) / dx);

                                smallx = Math.min(sx, fex);
                                smally = Math.min(sy, fey);
                                largex = Math.max(sx, fex);
                                largey = Math.max(sy, fey);
                            } else {
                                // check if intersection with top boundary
                                if (((double) (Map5Properties.rectStartingPoints[i][1] - sy) * dx - (double) (Map5Properties.rectStartingPoints[i][0] - sx) * dy)
                                        * ((double) (Map5Properties.rectStartingPoints[i][1] - sy) * dx - (double) (Map5Properties.rectEndingPoints[i][0] - sx) * dy) <= 0) {
                                    // intersecting the top wall
                                    fey = (int) Map5Properties.rectStartingPoints[i][1];
                                    fex = sx + (int) ((double) dx * (fey - sy) / dy);
                                    smallx = Math.min(sx, fex);
                                    smally = Math.min(sy, fey);
                                    largex = Math.max(sx, fex);
                                    largey = Math.max(sy, fey);
                                }
                            }
                        }
                    } else if (dy < 0) {
                        // case 3 : going top left angled
                        // (y0-y1)/(x0-x1)=dy/dx;
                        // check if collision with right boundary
                        if (((double) (Map5Properties.rectStartingPoints[i][1] - sy) * dx - (double) (Map5Properties.rectEndingPoints[i][0] - sx) * dy)
                                * ((double) (Map5Properties.rectEndingPoints[i][1] - sy) * dx - (double) (Map5Properties.rectEndingPoints[i][0] - sx) * dy) <= 0) {
                            // intersection occures with the right line
                            fex = (int) Map5Properties.rectEndingPoints[i][0];
                            fey = sy + (int) ((double) dy * (fex - sx) / dx);

                            smallx = Math.min(sx, fex);
                            smally = Math.min(sy, fey);
                            largex = Math.max(sx, fex);
                            largey = Math.max(sy, fey);
                        } else {
                            // check if collision with bottom boundary
                            if (((double) (Map5Properties.rectEndingPoints[i][1] - sy) * dx - (double) (Map5Properties.rectStartingPoints[i][0] - sx) * dy)
                                    * ((double) (Map5Properties.rectEndingPoints[i][1] - sy) * dx - (double) (Map5Properties.rectEndingPoints[i][0] - sx) * dy) <= 0) {
                                // intersection occures with the bottom line
                                fey = (int) Map5Properties.rectEndingPoints[i][1];
                                fex = sx + (int) ((double) dx * (fey - sy) / dy);

                                smallx = Math.min(sx, fex);
                                smally = Math.min(sy, fey);
                                largex = Math.max(sx, fex);
                                largey = Math.max(sy, fey);
                            }
                        }
                    } else {
                        // case 4 : going down left angled
                        // (y0-y1)/(x0-x1)=dy/dx;
                        // check if collision with right boundary
                        if (((double) (Map5Properties.rectStartingPoints[i][1] - sy) * dx - (double) (Map5Properties.rectEndingPoints[i][0] - sx) * dy)
                                * ((double) (Map5Properties.rectEndingPoints[i][1] - sy) * dx - (double) (Map5Properties.rectEndingPoints[i][0] - sx) * dy) <= 0) {
                            // intersection occures with the right line
                            fex = (int) Map5Properties.rectEndingPoints[i][0];
                            fey = sy + (int) ((double) dy * (fex - sx) / dx);

                            smallx = Math.min(sx, fex);
                            smally = Math.min(sy, fey);
                            largex = Math.max(sx, fex);
                            largey = Math.max(sy, fey);
                        } else {
                            // check if collision with top boundary
                            if (((double) (Map5Properties.rectStartingPoints[i][1] - sy) * dx - (double) (Map5Properties.rectStartingPoints[i][0] - sx) * dy)
                                    * ((double) (Map5Properties.rectStartingPoints[i][1] - sy) * dx - (double) (Map5Properties.rectEndingPoints[i][0] - sx) * dy) <= 0) {
                                // intersection occures with the top line
                                fey = (int) Map5Properties.rectStartingPoints[i][1];
                                fex = sx + (int) ((double) dx * (fey - sy) / dy);

                                smallx = Math.min(sx, fex);
                                smally = Math.min(sy, fey);
                                largex = Math.max(sx, fex);
                                largey = Math.max(sy, fey);
                            }
                        }
                    }
                }
            }
        }
        // for slanted line part
        int i = 0;
        // Runs after all rectangles, so slanted shapes see the segment as already clipped by them.
        while (i < slantLength) {
            // check if line is partially or fully overlapping with the slanted part boundaries
            boolean xes = Map5Properties.slantRectStartingPoints[i][0] <= smallx && Map5Properties.slantRectEndingPoints[i][0] >= smallx;
            boolean xes1 = Map5Properties.slantRectStartingPoints[i][0] <= largex && Map5Properties.slantRectStartingPoints[i][0] >= smallx;
            boolean yes = Map5Properties.slantRectStartingPoints[i][1] <= smally && Map5Properties.slantRectEndingPoints[i][1] >= smally;
            boolean yes1 = Map5Properties.slantRectStartingPoints[i][1] <= largey && Map5Properties.slantRectStartingPoints[i][1] >= smally;
            if ((xes || xes1) && (yes || yes1)) {
                // line lies in possible range, checking collision with each edge of the slanted shape
                int k = 0;
                while (k < 4) {
                    // Recomputed for each edge, because a hit on an earlier edge may already have
                    // moved the end.
                    float dx = fex - sx, dy = fey - sy;
                    if (((double) (Map5Properties.slantPoints[i][k][1] - sy) * dx - (double) (Map5Properties.slantPoints[i][k][0] - sx) * dy)
                            * ((double) (Map5Properties.slantPoints[i][(k + 1) % 4][1] - sy) * dx - (double) (Map5Properties.slantPoints[i][(k + 1) % 4][0] - sx) * dy) <= 0) {
                        Point np = Calculation.lineLineIntersection(new Point((int) sx, (int) sy),
                                new Point((int) fex, (int) fey),
                                new Point((int) Map5Properties.slantPoints[i][k][0], (int) Map5Properties.slantPoints[i][k][1]),
                                new Point((int) Map5Properties.slantPoints[i][(k + 1) % 4][0], (int) Map5Properties.slantPoints[i][(k + 1) % 4][1]));
                        // Both coordinates equal to Integer.MAX_VALUE is taken as no intersection.
                        if (np.x != Integer.MAX_VALUE || np.y != Integer.MAX_VALUE) {
                            // new point exists
                            // check direction
                            if (dx * (np.x - sx) >= 0 && dy * (np.y - sy) >= 0) {
                                // A hit is kept only if it lies ahead of the start on both axes
                                // and strictly closer than the current end, so the nearest edge
                                // crossing wins. Squared lengths avoid a square root.
                                if (((np.x - sx) * (np.x - sx) + (np.y - sy) * (np.y - sy)) < (dx * dx + dy * dy)) {
                                    fex = np.x;
                                    fey = np.y;
                                    smallx = Math.min(sx, fex);
                                    smally = Math.min(sy, fey);
                                    largex = Math.max(sx, fex);
                                    largey = Math.max(sy, fey);
                                }
                            }
                        }
                    }
                    k++;
                }
            }
            i++;
        }
        // Only the fact of clipping is returned, not the new end. A clip that lands exactly on
        // (ex, ey) counts as not restricted.
        return (fex != ex || fey != ey);
    }

    @Override
    public List<Enemy> getEnemyList() {
        // Returns the field itself, so callers share the same list.
        return this.enemies;
    }

    List<Enemy> enemies;
}
