package com.prineto.fpsfight.maps.classic;
import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.guns.Bullet;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map5Properties;

/**
 * Map whose obstacles are axis-aligned rects and four-cornered slanted shapes, all read from
 * Map5Properties. Bullets are shortened at the first obstacle they reach.
 */
public class MapClassic5 extends Maps {
    private final int rectLength;
    private final int slantLength;
    /**
     * Per-obstacle flags read only by isPointRestricted. bulletCorrection tests every rect and
     * slant, whether on screen or not.
     */
    private final boolean isRectOnScreen[];
    private final boolean isSlantOnScreen[];

    /**
     * Returns false when the box is wholly inside an on-screen rect, or when it meets one of the
     * slant tests below. Otherwise returns true. The slant tests treat (x1, y1) as the min corner
     * and (x2, y2) as the max corner, so they assume x1 <= x2 and y1 <= y2.
     */
    private boolean isPointRestricted(float x1, float y1, float x2, float y2, float rectMinX, float rectMinY, float rectMaxX, float rectMaxY) {
        // Containment, not overlap: every side of the box must lie within the rect, edges
        // included.
        for (int i = 0; i < rectLength; i++)
            if (isRectOnScreen[i])
                if (!(Map5Properties.rectStartingPoints[i][0] > rectMinX || rectMaxX > Map5Properties.rectEndingPoints[i][0] || Map5Properties.rectStartingPoints[i][1] > rectMinY || rectMaxY > Map5Properties.rectEndingPoints[i][1]))
                    return false;
        // A slant is examined only when the box corner (x1, y1) or (x2, y2) falls inside that
        // slant's bounding rect.
        for (int i = 0; i < slantLength; i++)
            if (isSlantOnScreen[i]) {
                boolean x1In = x1 >= Map5Properties.slantRectStartingPoints[i][0] && x1 <= Map5Properties.slantRectEndingPoints[i][0];
                boolean x2In = x2 >= Map5Properties.slantRectStartingPoints[i][0] && x2 <= Map5Properties.slantRectEndingPoints[i][0];
                boolean y1In = y1 >= Map5Properties.slantRectStartingPoints[i][1] && y1 <= Map5Properties.slantRectEndingPoints[i][1];
                boolean y2In = y2 >= Map5Properties.slantRectStartingPoints[i][1] && y2 <= Map5Properties.slantRectEndingPoints[i][1];
                if ((x1In && y1In) || (x2In && y2In)) {
                    // These four tests check whether the box spans the horizontal or vertical line
                    // through a corner of the slant while lying on one given side of a
                    // neighbouring corner.
                    if (y1 <= Map5Properties.slantPoints[i][0][1] && y2 >= Map5Properties.slantPoints[i][0][1] && x2 < Map5Properties.slantPoints[i][1][0]) {
                        return false;
                    }
                    if (y1 <= Map5Properties.slantPoints[i][2][1] && y2 >= Map5Properties.slantPoints[i][2][1] && x1 > Map5Properties.slantPoints[i][1][0]) {
                        return false;
                    }
                    if (x1 <= Map5Properties.slantPoints[i][1][0] && x2 >= Map5Properties.slantPoints[i][1][0] && y2 < Map5Properties.slantPoints[i][2][1]) {
                        return false;
                    }
                    if (x1 <= Map5Properties.slantPoints[i][3][0] && x2 >= Map5Properties.slantPoints[i][3][0] && y1 > Map5Properties.slantPoints[i][2][1]) {
                        return false;
                    }
                    // These four tests check one box corner against one edge of the slant: 0-1,
                    // 1-2, 2-3 and 3-0 in turn. The line-side test is cross-multiplied rather than
                    // divided, so a vertical edge cannot cause a division by zero.
                    if (
                            x2 >= Map5Properties.slantPoints[i][0][0] && x2 <= Map5Properties.slantPoints[i][1][0] && y2 <= Map5Properties.slantPoints[i][0][1] && y2 >= Map5Properties.slantPoints[i][1][1]
                                    && (y2 - Map5Properties.slantPoints[i][0][1]) * (Map5Properties.slantPoints[i][1][0] - Map5Properties.slantPoints[i][0][0]) >= (Map5Properties.slantPoints[i][1][1] - Map5Properties.slantPoints[i][0][1]) * (x2 - Map5Properties.slantPoints[i][0][0])
                            ) {
                        return false;
                    }
                    if (
                            x1 >= Map5Properties.slantPoints[i][1][0] && x1 <= Map5Properties.slantPoints[i][2][0] && y2 <= Map5Properties.slantPoints[i][2][1] && y2 >= Map5Properties.slantPoints[i][1][1]
                                    && (y2 - Map5Properties.slantPoints[i][1][1]) * (Map5Properties.slantPoints[i][2][0] - Map5Properties.slantPoints[i][1][0]) >= (Map5Properties.slantPoints[i][2][1] - Map5Properties.slantPoints[i][1][1]) * (x1 - Map5Properties.slantPoints[i][1][0])
                            ) {
                        return false;
                    }
                    if (
                            x1 >= Map5Properties.slantPoints[i][3][0] && x1 <= Map5Properties.slantPoints[i][2][0] && y1 <= Map5Properties.slantPoints[i][3][1] && y1 >= Map5Properties.slantPoints[i][2][1]
                                    && (y1 - Map5Properties.slantPoints[i][2][1]) * (Map5Properties.slantPoints[i][3][0] - Map5Properties.slantPoints[i][2][0]) >= (Map5Properties.slantPoints[i][3][1] - Map5Properties.slantPoints[i][2][1]) * (x1 - Map5Properties.slantPoints[i][2][0])
                            ) {
                        return false;
                    }
                    if (
                            x2 >= Map5Properties.slantPoints[i][0][0] && x2 <= Map5Properties.slantPoints[i][3][0] && y1 <= Map5Properties.slantPoints[i][3][1] && y1 >= Map5Properties.slantPoints[i][0][1]
                                    && (y1 - Map5Properties.slantPoints[i][3][1]) * (Map5Properties.slantPoints[i][0][0] - Map5Properties.slantPoints[i][3][0]) >= (Map5Properties.slantPoints[i][0][1] - Map5Properties.slantPoints[i][3][1]) * (x2 - Map5Properties.slantPoints[i][3][0])
                            ) {
                        return false;
                    }
                }
            }
        // Also reached when no rect or slant is on screen.
        return true;
    }


    /**
     * Only the bullet's ending point is moved, and only toward its start. The start point is never
     * changed.
     */
    @Override
    public void bulletCorrection(Bullet bullet) {
        float bulletStartingX = bullet.startingX;
        float bulletStartingY = bullet.startingY;
        float bulletEndingX = bullet.endingX;
        float bulletEndingY = bullet.endingY;
        // Bounding box of the bullet. It is recomputed after every trim, so later obstacles are
        // tested against the already shortened bullet.
        float bulletMinX = Math.min(bulletStartingX, bulletEndingX);
        float bulletMinY = Math.min(bulletStartingY, bulletEndingY);
        float bulletMaxX = Math.max(bulletStartingX, bulletEndingX);
        float bulletMaxY = Math.max(bulletStartingY, bulletEndingY);


        // Rects are tested in array order. A trim by an earlier rect can stop a later rect from
        // overlapping at all.
        for (int i = 0; i < rectLength; i++) {

            // The x ranges overlap when the bullet's min x is inside the rect or the rect's start
            // x is inside the bullet. The y ranges use the same rule. Both must hold.
            boolean isA = Map5Properties.rectStartingPoints[i][0] <= bulletMinX && Map5Properties.rectEndingPoints[i][0] >= bulletMinX;
            boolean isB = Map5Properties.rectStartingPoints[i][0] <= bulletMaxX && Map5Properties.rectStartingPoints[i][0] >= bulletMinX;
            boolean isC = Map5Properties.rectStartingPoints[i][1] <= bulletMinY && Map5Properties.rectEndingPoints[i][1] >= bulletMinY;
            boolean isD = Map5Properties.rectStartingPoints[i][1] <= bulletMaxY && Map5Properties.rectStartingPoints[i][1] >= bulletMinY;

            if ((isA || isB) && (isC || isD)) {

                float dx = bulletEndingX - bulletStartingX;
                float dy = bulletEndingY - bulletStartingY;
                // Horizontal bullet: a hit needs the start y within the rect's y range, edges
                // included. A bullet with dx and dy both 0 also lands here and goes to the else
                // branch.
                if (dy == 0) {
                    if (dx > 0) {
                        if (bulletStartingY >= Map5Properties.rectStartingPoints[i][1] && bulletStartingY <= Map5Properties.rectEndingPoints[i][1]) {
                            // Moving toward larger x, so the bullet stops at the rect's start-x
                            // side. The (int) cast truncates the side coordinate toward zero.
                            bulletEndingX = (int) Map5Properties.rectStartingPoints[i][0];
                            bulletMinX = Math.min(bulletStartingX, bulletEndingX);
                            bulletMaxX = Math.max(bulletStartingX, bulletEndingX);
                        }
                    } else {
                        if (bulletStartingY >= Map5Properties.rectStartingPoints[i][1] && bulletStartingY <= Map5Properties.rectEndingPoints[i][1]) {
                            // Moving toward smaller x, so the bullet stops at the rect's end-x
                            // side.
                            bulletEndingX = (int) Map5Properties.rectEndingPoints[i][0];
                            bulletMinX = Math.min(bulletStartingX, bulletEndingX);
                            bulletMaxX = Math.max(bulletStartingX, bulletEndingX);
                        }
                    }
                } else if (dx == 0) {
                    // Vertical bullet: same rule as above, with the axes swapped.
                    if (dy > 0) {
                        if (bulletStartingX >= Map5Properties.rectStartingPoints[i][0] && bulletStartingX <= Map5Properties.rectEndingPoints[i][0]) {
                            bulletEndingY = (int) Map5Properties.rectStartingPoints[i][1];
                            bulletMinY = Math.min(bulletStartingY, bulletEndingY);
                            bulletMaxY = Math.max(bulletStartingY, bulletEndingY);
                        }
                    } else {
                        if (bulletStartingX >= Map5Properties.rectStartingPoints[i][0] && bulletStartingX <= Map5Properties.rectEndingPoints[i][0]) {
                            bulletEndingY = (int) Map5Properties.rectEndingPoints[i][1];
                            bulletMinY = Math.min(bulletStartingY, bulletEndingY);
                            bulletMaxY = Math.max(bulletStartingY, bulletEndingY);
                        }
                    }
                } else if (dx > 0) {
                    // an edge is crossed when its two ends lie on opposite sides of the bullet line
                    if (dy < 0) {
                        // Moving to larger x and smaller y: the start-x side is tried first, then
                        // the end-y side. Example: start (0,100), end (200,0), rect x 50..150, y
                        // 20..80. The side values are -11000 and 1000, so the product is below 0
                        // and the end becomes (50, 75). The products are evaluated in double.
                        if (
                                ((Map5Properties.rectStartingPoints[i][1] - bulletStartingY) * (double) dx - (Map5Properties.rectStartingPoints[i][0] - bulletStartingX) * (double) dy) *
                                        ((Map5Properties.rectEndingPoints[i][1] - bulletStartingY) * (double) dx - (Map5Properties.rectStartingPoints[i][0] - bulletStartingX) * (double) dy)
                                        <= 0
                        ) {
                            bulletEndingX = (int) Map5Properties.rectStartingPoints[i][0];
                            // The (int) cast truncates the y offset toward zero, so the new end
                            // can sit up to one unit short of the exact crossing, toward the
                            // start.
                            bulletEndingY = bulletStartingY + (int) ((double) dy * (bulletEndingX - bulletStartingX) / dx);
                            bulletMinX = Math.min(bulletStartingX, bulletEndingX);
                            bulletMinY = Math.min(bulletStartingY, bulletEndingY);
                            bulletMaxX = Math.max(bulletStartingX, bulletEndingX);
                            bulletMaxY = Math.max(bulletStartingY, bulletEndingY);
                        } else if (
                                ((Map5Properties.rectEndingPoints[i][1] - bulletStartingY) * (double) dx - (Map5Properties.rectStartingPoints[i][0] - bulletStartingX) * (double) dy) *
                                        ((Map5Properties.rectEndingPoints[i][1] - bulletStartingY) * (double) dx - (Map5Properties.rectEndingPoints[i][0] - bulletStartingX) * (double) dy)
                                        <= 0
                        ) {
                            // The start-x side is not crossed, so the bullet stops on the end-y
                            // side. x comes from the slope, which is defined because dy is not 0
                            // here.
                            bulletEndingY = (int) Map5Properties.rectEndingPoints[i][1];
                            bulletEndingX = bulletStartingX + (int) ((double) dx * (bulletEndingY - bulletStartingY) / dy);
                            bulletMinX = Math.min(bulletStartingX, bulletEndingX);
                            bulletMinY = Math.min(bulletStartingY, bulletEndingY);
                            bulletMaxX = Math.max(bulletStartingX, bulletEndingX);
                            bulletMaxY = Math.max(bulletStartingY, bulletEndingY);
                        }
                    } else {
                        // Moving to larger x and larger y: the start-x side is tried first, then
                        // the start-y side.
                        if (
                                ((Map5Properties.rectStartingPoints[i][1] - bulletStartingY) * (double) dx - (Map5Properties.rectStartingPoints[i][0] - bulletStartingX) * (double) dy) *
                                        ((Map5Properties.rectEndingPoints[i][1] - bulletStartingY) * (double) dx - (Map5Properties.rectStartingPoints[i][0] - bulletStartingX) * (double) dy)
                                        <= 0
                        ) {
                            bulletEndingX = (int) Map5Properties.rectStartingPoints[i][0];
                            bulletEndingY = bulletStartingY + (int) ((double) dy * (bulletEndingX - bulletStartingX) / dx);
                            bulletMinX = Math.min(bulletStartingX, bulletEndingX);
                            bulletMinY = Math.min(bulletStartingY, bulletEndingY);
                            bulletMaxX = Math.max(bulletStartingX, bulletEndingX);
                            bulletMaxY = Math.max(bulletStartingY, bulletEndingY);
                        } else if (
                                ((Map5Properties.rectStartingPoints[i][1] - bulletStartingY) * (double) dx - (Map5Properties.rectStartingPoints[i][0] - bulletStartingX) * (double) dy) *
                                        ((Map5Properties.rectStartingPoints[i][1] - bulletStartingY) * (double) dx - (Map5Properties.rectEndingPoints[i][0] - bulletStartingX) * (double) dy)
                                        <= 0
                        ) {
                            bulletEndingY = (int) Map5Properties.rectStartingPoints[i][1];
                            bulletEndingX = bulletStartingX + (int) ((double) dx * (bulletEndingY - bulletStartingY) / dy);
                            bulletMinX = Math.min(bulletStartingX, bulletEndingX);
                            bulletMinY = Math.min(bulletStartingY, bulletEndingY);
                            bulletMaxX = Math.max(bulletStartingX, bulletEndingX);
                            bulletMaxY = Math.max(bulletStartingY, bulletEndingY);
                        }
                    }
                } else {
                    if (dy < 0) {
                        // Moving to smaller x and smaller y: the end-x side is tried first, then
                        // the end-y side.
                        if (
                                ((Map5Properties.rectStartingPoints[i][1] - bulletStartingY) * (double) dx - (Map5Properties.rectEndingPoints[i][0] - bulletStartingX) * (double) dy) *
                                        ((Map5Properties.rectEndingPoints[i][1] - bulletStartingY) * (double) dx - (Map5Properties.rectEndingPoints[i][0] - bulletStartingX) * (double) dy)
                                        <= 0
                        ) {
                            bulletEndingX = (int) Map5Properties.rectEndingPoints[i][0];
                            bulletEndingY = bulletStartingY + (int) ((double) dy * (bulletEndingX - bulletStartingX) / dx);
                            bulletMinX = Math.min(bulletStartingX, bulletEndingX);
                            bulletMinY = Math.min(bulletStartingY, bulletEndingY);
                            bulletMaxX = Math.max(bulletStartingX, bulletEndingX);
                            bulletMaxY = Math.max(bulletStartingY, bulletEndingY);
                        } else if (
                                ((Map5Properties.rectEndingPoints[i][1] - bulletStartingY) * (double) dx - (Map5Properties.rectStartingPoints[i][0] - bulletStartingX) * (double) dy) *
                                        ((Map5Properties.rectEndingPoints[i][1] - bulletStartingY) * (double) dx - (Map5Properties.rectEndingPoints[i][0] - bulletStartingX) * (double) dy)
                                        <= 0
                        ) {
                            bulletEndingY = (int) Map5Properties.rectEndingPoints[i][1];
                            bulletEndingX = bulletStartingX + (int) ((double) dx * (bulletEndingY - bulletStartingY) / dy);
                            bulletMinX = Math.min(bulletStartingX, bulletEndingX);
                            bulletMinY = Math.min(bulletStartingY, bulletEndingY);
                            bulletMaxX = Math.max(bulletStartingX, bulletEndingX);
                            bulletMaxY = Math.max(bulletStartingY, bulletEndingY);
                        }
                    } else {
                        // Moving to smaller x and larger y: the end-x side is tried first, then
                        // the start-y side.
                        if (
                                ((Map5Properties.rectStartingPoints[i][1] - bulletStartingY) * (double) dx - (Map5Properties.rectEndingPoints[i][0] - bulletStartingX) * (double) dy) *
                                        ((Map5Properties.rectEndingPoints[i][1] - bulletStartingY) * (double) dx - (Map5Properties.rectEndingPoints[i][0] - bulletStartingX) * (double) dy)
                                        <= 0
                        ) {
                            bulletEndingX = (int) Map5Properties.rectEndingPoints[i][0];
                            bulletEndingY = bulletStartingY + (int) ((double) dy * (bulletEndingX - bulletStartingX) / dx);
                            bulletMinX = Math.min(bulletStartingX, bulletEndingX);
                            bulletMinY = Math.min(bulletStartingY, bulletEndingY);
                            bulletMaxX = Math.max(bulletStartingX, bulletEndingX);
                            bulletMaxY = Math.max(bulletStartingY, bulletEndingY);
                        } else if (
                                ((Map5Properties.rectStartingPoints[i][1] - bulletStartingY) * (double) dx - (Map5Properties.rectStartingPoints[i][0] - bulletStartingX) * (double) dy) *
                                        ((Map5Properties.rectStartingPoints[i][1] - bulletStartingY) * (double) dx - (Map5Properties.rectEndingPoints[i][0] - bulletStartingX) * (double) dy)
                                        <= 0
                        ) {
                            bulletEndingY = (int) Map5Properties.rectStartingPoints[i][1];
                            bulletEndingX = bulletStartingX + (int) ((double) dx * (bulletEndingY - bulletStartingY) / dy);
                            bulletMinX = Math.min(bulletStartingX, bulletEndingX);
                            bulletMinY = Math.min(bulletStartingY, bulletEndingY);
                            bulletMaxX = Math.max(bulletStartingX, bulletEndingX);
                            bulletMaxY = Math.max(bulletStartingY, bulletEndingY);
                        }
                    }
                }
            }
        }
        // Slants are tested after all rects, against the bullet as rects left it.
        for (int i = 0; i < slantLength; i++) {

            boolean isA = Map5Properties.slantRectStartingPoints[i][0] <= bulletMinX && Map5Properties.slantRectEndingPoints[i][0] >= bulletMinX;
            boolean isB = Map5Properties.slantRectStartingPoints[i][0] <= bulletMaxX && Map5Properties.slantRectStartingPoints[i][0] >= bulletMinX;
            boolean isC = Map5Properties.slantRectStartingPoints[i][1] <= bulletMinY && Map5Properties.slantRectEndingPoints[i][1] >= bulletMinY;
            boolean isD = Map5Properties.slantRectStartingPoints[i][1] <= bulletMaxY && Map5Properties.slantRectStartingPoints[i][1] >= bulletMinY;

            if ((isA || isB) && (isC || isD)) {

                // (j + 1) % 4 wraps corner 3 back to corner 0, so all four edges are tested.
                for (int j = 0; j < 4; j++) {

                    // Recomputed for each edge because a previous edge may have moved the end.
                    float dx = bulletEndingX - bulletStartingX;
                    float dy = bulletEndingY - bulletStartingY;
                    // edge j..j+1 ends on opposite sides of the bullet line
                    if (
                            ((Map5Properties.slantPoints[i][j][1] - bulletStartingY) * (double) dx - (Map5Properties.slantPoints[i][j][0] - bulletStartingX) * (double) dy) *
                                    ((Map5Properties.slantPoints[i][(j + 1) % 4][1] - bulletStartingY) * (double) dx - (Map5Properties.slantPoints[i][(j + 1) % 4][0] - bulletStartingX) * (double) dy)
                                    <= 0
                    ) {

                        // All points are truncated to int before the intersection, so the hit
                        // point is an integer point.
                        Point intersection = Calculation.lineLineIntersection(
                                new Point((int) bulletStartingX, (int) bulletStartingY),
                                new Point((int) bulletEndingX, (int) bulletEndingY),
                                new Point((int) Map5Properties.slantPoints[i][j][0], (int) Map5Properties.slantPoints[i][j][1]),
                                new Point((int) Map5Properties.slantPoints[i][(j + 1) % 4][0], (int) Map5Properties.slantPoints[i][(j + 1) % 4][1])
                        );

                        // A result with both coordinates equal to Integer.MAX_VALUE is treated as
                        // no hit. Hits whose offset from the start runs against dx or dy lie
                        // behind the shooter and are skipped.
                        if (
                                (intersection.x == Integer.MAX_VALUE && intersection.y == Integer.MAX_VALUE)
                                        ||
                                        (
                                                (intersection.x - bulletStartingX) * dx < 0
                                                        ||
                                                        (intersection.y - bulletStartingY) * dy < 0
                                        )
                        )
                            continue;
                        // Squared lengths are compared, so no square root is needed. Only a hit
                        // nearer than the current end is taken. Across the four edges the end
                        // therefore only moves closer, and the nearest hit wins.
                        if (
                                (intersection.x - bulletStartingX) * (intersection.x - bulletStartingX)
                                        + (intersection.y - bulletStartingY) * (intersection.y - bulletStartingY)
                                        <
                                        dx * dx + dy * dy
                        ) {
                            bulletEndingX = intersection.x;
                            bulletEndingY = intersection.y;
                            bulletMinX = Math.min(bulletStartingX, bulletEndingX);
                            bulletMinY = Math.min(bulletStartingY, bulletEndingY);
                            bulletMaxX = Math.max(bulletStartingX, bulletEndingX);
                            bulletMaxY = Math.max(bulletStartingY, bulletEndingY);
                        }

                    }
                }

            }
        }
        // Written back once, after all obstacles have been tested.
        bullet.endingX = bulletEndingX;
        bullet.endingY = bulletEndingY;
    }
}
