package com.prineto.fpsfight.maps.classic;
import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.guns.Bullet;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map3Properties;

/**
 * Map whose walls are axis-aligned rects and four-cornered slanted shapes taken from
 * Map3Properties. Each slant also has an enclosing rect that serves as a cheap prefilter.
 */
public class MapClassic3 extends Maps {
    /**
     * Number of rect walls iterated; it must not exceed the rows of rectStartingPoints and
     * rectEndingPoints.
     */
    private final int rectLength;
    private final int slantLength;

    /**
     * Per-wall flags indexed like the property arrays; only walls whose flag is set are considered
     * by isPointRestricted.
     */
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;

    /**
     * Returns false when the bullet's bounding box lies wholly inside an on-screen rect. It also
     * returns false when an endpoint sits in an on-screen slant's box and the segment crosses or
     * lies past one of that slant's edges. Otherwise it returns true. Walls whose flag is off are
     * skipped.
     */
    private boolean isPointRestricted(
            float startingX, float startingY,
            float endingX, float endingY,
            float bulletXMin, float bulletYMin, float bulletXMax, float bulletYMax) {
        for (int i = 0; i < rectLength; i++) {
            if (isRectOnScreen[i]) {
                // True unless the box fits entirely inside rect i.
                boolean isOnScreen = (Map3Properties.rectStartingPoints[i][0] > bulletXMin || bulletXMax > Map3Properties.rectEndingPoints[i][0] || Map3Properties.rectStartingPoints[i][1] > bulletYMin || bulletYMax > Map3Properties.rectEndingPoints[i][1]);
                if (!isOnScreen)
                    return false;
            }
        }
        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {
                boolean firstPointIsIn = startingX >= Map3Properties.slantRectStartingPoints[i][0] && startingX <= Map3Properties.slantRectEndingPoints[i][0] && startingY >= Map3Properties.slantRectStartingPoints[i][1] && startingY <= Map3Properties.slantRectEndingPoints[i][1];
                boolean secondPointIsIn = endingX >= Map3Properties.slantRectStartingPoints[i][0] && endingX <= Map3Properties.slantRectEndingPoints[i][0] && endingY >= Map3Properties.slantRectStartingPoints[i][1] && endingY <= Map3Properties.slantRectEndingPoints[i][1];
                if (firstPointIsIn || secondPointIsIn) {
                    // Straddle tests: the segment spans one corner's coordinate while lying beyond
                    // another corner.
                    if (
                            (startingY <= Map3Properties.slantPoints[i][0][1] && endingY >= Map3Properties.slantPoints[i][0][1] && endingX < Map3Properties.slantPoints[i][1][0]) ||
                                    (startingY <= Map3Properties.slantPoints[i][2][1] && endingY >= Map3Properties.slantPoints[i][2][1] && startingX > Map3Properties.slantPoints[i][1][0]) ||
                                    (startingX <= Map3Properties.slantPoints[i][1][0] && endingX >= Map3Properties.slantPoints[i][1][0] && endingY < Map3Properties.slantPoints[i][2][1]) ||
                                    (startingX <= Map3Properties.slantPoints[i][3][0] && endingX >= Map3Properties.slantPoints[i][3][0] && startingY > Map3Properties.slantPoints[i][2][1])
                    )
                        return false;

                    // Slopes are compared by cross-multiplying rather than dividing, so a
                    // zero-width or zero-height edge causes no division by zero.
                    if (endingX >= Map3Properties.slantPoints[i][0][0] && endingX <= Map3Properties.slantPoints[i][1][0] && endingY <= Map3Properties.slantPoints[i][0][1] && endingY >= Map3Properties.slantPoints[i][1][1])
                        if ((endingY - Map3Properties.slantPoints[i][0][1]) * (Map3Properties.slantPoints[i][1][0] - Map3Properties.slantPoints[i][0][0]) >= (Map3Properties.slantPoints[i][1][1] - Map3Properties.slantPoints[i][0][1]) * (endingX - Map3Properties.slantPoints[i][0][0]))
                            return false;

                    if (startingX >= Map3Properties.slantPoints[i][1][0] && startingX <= Map3Properties.slantPoints[i][2][0] && endingY <= Map3Properties.slantPoints[i][2][1] && endingY >= Map3Properties.slantPoints[i][1][1])
                        if ((endingY - Map3Properties.slantPoints[i][1][1]) * (Map3Properties.slantPoints[i][2][0] - Map3Properties.slantPoints[i][1][0]) >= (Map3Properties.slantPoints[i][2][1] - Map3Properties.slantPoints[i][1][1]) * (startingX - Map3Properties.slantPoints[i][1][0]))
                            return false;

                    if (startingX >= Map3Properties.slantPoints[i][3][0] && startingX <= Map3Properties.slantPoints[i][2][0] && startingY <= Map3Properties.slantPoints[i][3][1] && startingY >= Map3Properties.slantPoints[i][2][1])
                        if ((startingY - Map3Properties.slantPoints[i][2][1]) * (Map3Properties.slantPoints[i][3][0] - Map3Properties.slantPoints[i][2][0]) >= (Map3Properties.slantPoints[i][3][1] - Map3Properties.slantPoints[i][2][1]) * (startingX - Map3Properties.slantPoints[i][2][0]))
                            return false;

                    if (endingX >= Map3Properties.slantPoints[i][0][0] && endingX <= Map3Properties.slantPoints[i][3][0] && startingY <= Map3Properties.slantPoints[i][3][1] && startingY >= Map3Properties.slantPoints[i][0][1])
                        if ((startingY - Map3Properties.slantPoints[i][3][1]) * (Map3Properties.slantPoints[i][0][0] - Map3Properties.slantPoints[i][3][0]) >= (Map3Properties.slantPoints[i][0][1] - Map3Properties.slantPoints[i][3][1]) * (endingX - Map3Properties.slantPoints[i][3][0]))
                            return false;
                }
            }
        }
        // Reached only when no on-screen wall rejected the segment.
        return true;
    }

    @Override
    public void bulletCorrection(Bullet bullet) {
        float startingX = bullet.startingX;
        float startingY = bullet.startingY;
        float endingX = bullet.endingX;
        float endingY = bullet.endingY;
        float bulletXMin = Math.min(startingX, endingX);
        float bulletYMin = Math.min(startingY, endingY);
        float bulletXMax = Math.max(startingX, endingX);
        float bulletYMax = Math.max(startingY, endingY);

        // Each rect can only pull the end toward the start. The min/max bounds are refreshed after
        // every clip, so later rects and the slant loop test against the shortened bullet.
        for(int i = 0; i < rectLength; i++) {
            // Interval overlap on X: either the bullet's low end lies inside the rect, or the
            // rect's left side lies within the bullet's span. With the Y test this is only a
            // bounding-box prefilter.
            boolean bulletCanBeInRectX = (Map3Properties.rectStartingPoints[i][0] <= bulletXMin && Map3Properties.rectEndingPoints[i][0] >= bulletXMin) || (Map3Properties.rectStartingPoints[i][0] <= bulletXMax && Map3Properties.rectStartingPoints[i][0] >= bulletXMin);
            boolean bulletCanBeInRectY = (Map3Properties.rectStartingPoints[i][1] <= bulletYMin && Map3Properties.rectEndingPoints[i][1] >= bulletYMin) || (Map3Properties.rectStartingPoints[i][1] <= bulletYMax && Map3Properties.rectStartingPoints[i][1] >= bulletYMin);
            if(bulletCanBeInRectX && bulletCanBeInRectY) {
                float dx = endingX-startingX;
                float dy = endingY-startingY;
                // edge-crossing tests are done in double precision
                double ddx = dx;
                double ddy = dy;
                // Horizontal bullet: it stops at the near vertical side if its Y lies within the
                // rect's Y range. When dx and dy are both zero this branch still runs and takes
                // the else path.
                if(dy==0) {
                    if(dx>0) {
                        if(startingY>=Map3Properties.rectStartingPoints[i][1] && startingY<=Map3Properties.rectEndingPoints[i][1]) {
                            // The (int) cast truncates toward zero, e.g. 5.7 becomes 5.
                            endingX = (int) Map3Properties.rectStartingPoints[i][0];
                            bulletXMin = Math.min(startingX, endingX);
                            bulletXMax = Math.max(startingX, endingX);
                        }
                    } else {
                        if(startingY>=Map3Properties.rectStartingPoints[i][1] && startingY<=Map3Properties.rectEndingPoints[i][1]) {
                            endingX = (int) Map3Properties.rectEndingPoints[i][0];
                            bulletXMin = Math.min(startingX, endingX);
                            bulletXMax = Math.max(startingX, endingX);
                        }
                    }
                } else if(dx==0) {
                    if(dy>0) {
                        if(startingX>=Map3Properties.rectStartingPoints[i][0] && startingX<=Map3Properties.rectEndingPoints[i][0]) {
                            endingY = (int) Map3Properties.rectStartingPoints[i][1];
                            bulletYMin = Math.min(startingY, endingY);
                            bulletYMax = Math.max(startingY, endingY);
                        }
                    } else {
                        if(startingX>=Map3Properties.rectStartingPoints[i][0] && startingX<=Map3Properties.rectEndingPoints[i][0]) {
                            endingY = (int) Map3Properties.rectEndingPoints[i][1];
                            bulletYMin = Math.min(startingY, endingY);
                            bulletYMax = Math.max(startingY, endingY);
                        }
                    }
                } else if(dx>0) {
                    // A diagonal line is tested against the vertical side it would reach first.
                    // The horizontal side is tried only if that test fails.
                    if(dy<0) {
                        // left edge first, otherwise bottom edge
                        if(((Map3Properties.rectStartingPoints[i][1] - startingY) * ddx - (Map3Properties.rectStartingPoints[i][0] - startingX) * ddy) * ((Map3Properties.rectEndingPoints[i][1] - startingY) * ddx - (Map3Properties.rectStartingPoints[i][0] - startingX) * ddy) <= 0.0) {
                            endingX = (int) Map3Properties.rectStartingPoints[i][0];
                            // The new Y follows the bullet's slope to the clipped X: startY +
                            // dy*(newX-startX)/dx, truncated.
                            endingY = startingY+(int) (ddy*(endingX-startingX)/ddx);
                            bulletXMin = Math.min(startingX, endingX);
                            bulletYMin = Math.min(startingY, endingY);
                            bulletXMax = Math.max(startingX, endingX);
                            bulletYMax = Math.max(startingY, endingY);
                        } else if(((Map3Properties.rectEndingPoints[i][1] - startingY) * ddx - (Map3Properties.rectStartingPoints[i][0] - startingX) * ddy) * ((Map3Properties.rectEndingPoints[i][1] - startingY) * ddx - (Map3Properties.rectEndingPoints[i][0] - startingX) * ddy) <= 0.0) {
                            endingY = (int) Map3Properties.rectEndingPoints[i][1];
                            endingX = startingX+(int) (ddx*(endingY-startingY)/ddy);
                            bulletXMin = Math.min(startingX, endingX);
                            bulletYMin = Math.min(startingY, endingY);
                            bulletXMax = Math.max(startingX, endingX);
                            bulletYMax = Math.max(startingY, endingY);
                        }
                    } else {
                        // left edge first, otherwise top edge
                        if(((Map3Properties.rectStartingPoints[i][1] - startingY) * ddx - (Map3Properties.rectStartingPoints[i][0] - startingX) * ddy) * ((Map3Properties.rectEndingPoints[i][1] - startingY) * ddx - (Map3Properties.rectStartingPoints[i][0] - startingX) * ddy) <= 0.0) {
                            endingX = (int) Map3Properties.rectStartingPoints[i][0];
                            endingY = startingY+(int) (ddy*(endingX-startingX)/ddx);
                            bulletXMin = Math.min(startingX, endingX);
                            bulletYMin = Math.min(startingY, endingY);
                            bulletXMax = Math.max(startingX, endingX);
                            bulletYMax = Math.max(startingY, endingY);
                        } else if(((Map3Properties.rectStartingPoints[i][1] - startingY) * ddx - (Map3Properties.rectStartingPoints[i][0] - startingX) * ddy) * ((Map3Properties.rectStartingPoints[i][1] - startingY) * ddx - (Map3Properties.rectEndingPoints[i][0] - startingX) * ddy) <= 0.0) {
                            endingY = (int) Map3Properties.rectStartingPoints[i][1];
                            endingX = startingX+(int) (ddx*(endingY-startingY)/ddy);
                            bulletXMin = Math.min(startingX, endingX);
                            bulletYMin = Math.min(startingY, endingY);
                            bulletXMax = Math.max(startingX, endingX);
                            bulletYMax = Math.max(startingY, endingY);
                        }
                    }
                } else {
                    if(dy<0) {
                        // right edge first, otherwise bottom edge
                        if(((Map3Properties.rectStartingPoints[i][1] - startingY) * ddx - (Map3Properties.rectEndingPoints[i][0] - startingX) * ddy) * ((Map3Properties.rectEndingPoints[i][1] - startingY) * ddx - (Map3Properties.rectEndingPoints[i][0] - startingX) * ddy) <= 0.0) {
                            endingX = (int) Map3Properties.rectEndingPoints[i][0];
                            endingY = startingY+(int) (ddy*(endingX-startingX)/ddx);
                            bulletXMin = Math.min(startingX, endingX);
                            bulletYMin = Math.min(startingY, endingY);
                            bulletXMax = Math.max(startingX, endingX);
                            bulletYMax = Math.max(startingY, endingY);
                        } else if(((Map3Properties.rectEndingPoints[i][1] - startingY) * ddx - (Map3Properties.rectStartingPoints[i][0] - startingX) * ddy) * ((Map3Properties.rectEndingPoints[i][1] - startingY) * ddx - (Map3Properties.rectEndingPoints[i][0] - startingX) * ddy) <= 0.0) {
                            endingY = (int) Map3Properties.rectEndingPoints[i][1];
                            endingX = startingX+(int) (ddx*(endingY-startingY)/ddy);
                            bulletXMin = Math.min(startingX, endingX);
                            bulletYMin = Math.min(startingY, endingY);
                            bulletXMax = Math.max(startingX, endingX);
                            bulletYMax = Math.max(startingY, endingY);
                        }
                    } else {
                        // right edge first, otherwise top edge
                        if(((Map3Properties.rectStartingPoints[i][1] - startingY) * ddx - (Map3Properties.rectEndingPoints[i][0] - startingX) * ddy) * ((Map3Properties.rectEndingPoints[i][1] - startingY) * ddx - (Map3Properties.rectEndingPoints[i][0] - startingX) * ddy) <= 0.0) {
                            endingX = (int) Map3Properties.rectEndingPoints[i][0];
                            endingY = startingY+(int) (ddy*(endingX-startingX)/ddx);
                            bulletXMin = Math.min(startingX, endingX);
                            bulletYMin = Math.min(startingY, endingY);
                            bulletXMax = Math.max(startingX, endingX);
                            bulletYMax = Math.max(startingY, endingY);
                        } else if(((Map3Properties.rectStartingPoints[i][1] - startingY) * ddx - (Map3Properties.rectStartingPoints[i][0] - startingX) * ddy) * ((Map3Properties.rectStartingPoints[i][1] - startingY) * ddx - (Map3Properties.rectEndingPoints[i][0] - startingX) * ddy) <= 0.0) {
                            endingY = (int) Map3Properties.rectStartingPoints[i][1];
                            endingX = startingX+(int) (ddx*(endingY-startingY)/ddy);
                            bulletXMin = Math.min(startingX, endingX);
                            bulletYMin = Math.min(startingY, endingY);
                            bulletXMax = Math.max(startingX, endingX);
                            bulletYMax = Math.max(startingY, endingY);
                        }
                    }
                }
            }
        }

        for(int i = 0; i < slantLength; i++) {
            boolean bulletCanBeInRectX = (Map3Properties.slantRectStartingPoints[i][0] <= bulletXMin && Map3Properties.slantRectEndingPoints[i][0] >= bulletXMin) || (Map3Properties.slantRectStartingPoints[i][0] <= bulletXMax && Map3Properties.slantRectStartingPoints[i][0] >= bulletXMin);
            boolean bulletCanBeInRectY = (Map3Properties.slantRectStartingPoints[i][1] <= bulletYMin && Map3Properties.slantRectEndingPoints[i][1] >= bulletYMin) || (Map3Properties.slantRectStartingPoints[i][1] <= bulletYMax && Map3Properties.slantRectStartingPoints[i][1] >= bulletYMin);
            if(bulletCanBeInRectX && bulletCanBeInRectY) {
                for(int j=0; j<4; j++) {
                    // Recomputed for every edge because an earlier edge may already have pulled
                    // the end in.
                    float dx = endingX-startingX;
                    float dy = endingY-startingY;
                    double ddx = dx;
                    double ddy = dy;
                    // the bullet's line separates the two corners of this edge
                    if(((Map3Properties.slantPoints[i][j][1]-startingY)*ddx-(Map3Properties.slantPoints[i][j][0]-startingX)*ddy)*((Map3Properties.slantPoints[i][(j+1)%4][1]-startingY)*ddx-(Map3Properties.slantPoints[i][(j+1)%4][0]-startingX)*ddy)<=0.0) {
                        // Coordinates are truncated to int before intersecting, so a clipped end
                        // lands on whole pixels.
                        Point intersection = Calculation.lineLineIntersection(
                                new Point((int) startingX, (int) startingY),
                                new Point((int) endingX, (int) endingY),
                                new Point((int) Map3Properties.slantPoints[i][j][0], (int) Map3Properties.slantPoints[i][j][1]),
                                new Point((int) Map3Properties.slantPoints[i][(j+1)%4][0], (int) Map3Properties.slantPoints[i][(j+1)%4][1]));
                        // A point with both coordinates at Integer.MAX_VALUE is treated as no
                        // intersection; any other point is used.
                        if((intersection.x != Integer.MAX_VALUE || intersection.y != Integer.MAX_VALUE)) {
                            // The hit must lie forward of the start along each axis. On an axis
                            // where the bullet does not move the product is zero, so that axis
                            // always passes.
                            boolean isOnBullet = (intersection.x-startingX)*dx>=0 && (intersection.y-startingY)*dy>=0;
                            if(isOnBullet) {
                                float oldDist = dx*dx+dy*dy;
                                float newDist = (intersection.x-startingX)*(intersection.x-startingX) + (intersection.y-startingY)*(intersection.y-startingY);
                                // Squared lengths avoid a square root, and only a nearer hit is
                                // kept, so the end settles on the closest crossing over all edges
                                // and slants. Example: start (0,0), end (6,8) gives 100; a hit at
                                // (3,4) gives 25 and becomes the new end.
                                if(newDist<oldDist) {
                                    endingX = intersection.x;
                                    endingY = intersection.y;
                                    bulletXMin = Math.min(startingX, endingX);
                                    bulletYMin = Math.min(startingY, endingY);
                                    bulletXMax = Math.max(startingX, endingX);
                                    bulletYMax = Math.max(startingY, endingY);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the end point is written back; the start is never moved.
        bullet.endingX = endingX;
        bullet.endingY = endingY;
    }
}
