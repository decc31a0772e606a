package com.prineto.fpsfight.maps.MultiPlayerMaps;
import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.guns.Bullet;
import com.prineto.fpsfight.maps.Maps;

/**
 * Holds this map's axis-aligned rectangles and four-cornered slanted obstacles from
 * Map9Properties, answers box-overlap queries, and shortens bullets that run into an obstacle.
 * Index 0 of each point is x and index 1 is y; a rectangle's starting point is its low corner and
 * its ending point its high corner.
 */
public class Map9 extends Maps {
    /**
     * Number of rectangles walked in Map9Properties; also the length assumed for isRectOnScreen.
     */
    private final int rectLength;

    private final int slantLength;

    /**
     * Per-rectangle flag read only by isPointRestricted; bulletCorrection tests every rectangle
     * whatever this holds.
     */
    private final boolean[] isRectOnScreen;

    private final boolean[] isSlantOnScreen;

    /**
     * Returns false as soon as the box overlaps an on-screen rectangle, or the segment meets an
     * on-screen slant by one of the tests below, and true when nothing matched. Obstacles that are
     * off screen are never considered.
     */
    private boolean isPointRestricted(float startX, float startY, float endX, float endY, float xMax, float yMax, float xMin,
                                      float yMin) {
        // Bounds are inclusive, so a box that only touches a rectangle's edge already counts as
        // overlapping.
        for (int i = 0; i < rectLength; i++) {
            if (isRectOnScreen[i]) {
                // overlapping an on-screen rectangle
                if (!(Map9Properties.rectStartingPoints[i][0] > xMax) && !(xMin > Map9Properties.rectEndingPoints[i][0]) && !(Map9Properties.rectStartingPoints[i][1] > yMax) && !(yMin > Map9Properties.rectEndingPoints[i][1])) {
                    return false;
                }
            }
        }
        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {
                boolean isStartXInSlant = false;
                if (startX >= Map9Properties.slantRectStartingPoints[i][0] && startX <= Map9Properties.slantRectEndingPoints[i][0]) {
                    isStartXInSlant = true;
                }
                boolean isEndXInSlant = false;
                if (endX >= Map9Properties.slantRectStartingPoints[i][0] && endX <= Map9Properties.slantRectEndingPoints[i][0]) {
                    isEndXInSlant = true;
                }
                boolean isStartYInSlant = false;
                if (startY >= Map9Properties.slantRectStartingPoints[i][1] && startY <= Map9Properties.slantRectEndingPoints[i][1]) {
                    isStartYInSlant = true;
                }
                boolean isEndYInSlant = false;
                if (endY >= Map9Properties.slantRectStartingPoints[i][1] && endY <= Map9Properties.slantRectEndingPoints[i][1]) {
                    isEndYInSlant = true;
                }
                // Corner tests run only when the start or the end point lies inside the slant's
                // bounding box, bounds included. A segment that crosses the box with both ends
                // outside it is not tested here.
                if ((isStartXInSlant && isStartYInSlant) || (isEndXInSlant && isEndYInSlant)) {
                    if (startY <= Map9Properties.slantPoints[i][0][1] && endY >= Map9Properties.slantPoints[i][0][1] && endX < Map9Properties.slantPoints[i][1][0]) {
                        return false;
                    }
                    if (startY <= Map9Properties.slantPoints[i][2][1] && endY >= Map9Properties.slantPoints[i][2][1] && startX > Map9Properties.slantPoints[i][1][0]) {
                        return false;
                    }
                    if (startX <= Map9Properties.slantPoints[i][1][0] && endX >= Map9Properties.slantPoints[i][1][0] && endY < Map9Properties.slantPoints[i][2][1]) {
                        return false;
                    }
                    if (startX <= Map9Properties.slantPoints[i][3][0] && endX >= Map9Properties.slantPoints[i][3][0] && startY > Map9Properties.slantPoints[i][2][1]) {
                        return false;
                    }
                    // Half-plane test against edge 0 to 1, with the slopes cross-multiplied so a
                    // vertical edge causes no division. With corners (0,10) and (10,0), the end
                    // point (8,8) gives -20 >= -80 and returns false, while (2,2) gives -80 >= -20
                    // and passes.
                    if (endX >= Map9Properties.slantPoints[i][0][0] && endX <= Map9Properties.slantPoints[i][1][0] && endY <= Map9Properties.slantPoints[i][0][1] && endY >= Map9Properties.slantPoints[i][1][1] && (endY - Map9Properties.slantPoints[i][0][1]) * (Map9Properties.slantPoints[i][1][0] - Map9Properties.slantPoints[i][0][0]) >= (Map9Properties.slantPoints[i][1][1] - Map9Properties.slantPoints[i][0][1]) * (endX - Map9Properties.slantPoints[i][0][0])) {
                        return false;
                    }
                    if (startX >= Map9Properties.slantPoints[i][1][0] && startX <= Map9Properties.slantPoints[i][2][0] && endY <= Map9Properties.slantPoints[i][2][1] && endY >= Map9Properties.slantPoints[i][1][1] && (endY - Map9Properties.slantPoints[i][1][1]) * (Map9Properties.slantPoints[i][2][0] - Map9Properties.slantPoints[i][1][0]) >= (Map9Properties.slantPoints[i][2][1] - Map9Properties.slantPoints[i][1][1]) * (startX - Map9Properties.slantPoints[i][1][0])) {
                        return false;
                    }
                    if (startX >= Map9Properties.slantPoints[i][3][0] && startX <= Map9Properties.slantPoints[i][2][0] && startY <= Map9Properties.slantPoints[i][3][1] && startY >= Map9Properties.slantPoints[i][2][1] && (startY - Map9Properties.slantPoints[i][2][1]) * (Map9Properties.slantPoints[i][3][0] - Map9Properties.slantPoints[i][2][0]) >= (Map9Properties.slantPoints[i][3][1] - Map9Properties.slantPoints[i][2][1]) * (startX - Map9Properties.slantPoints[i][2][0])) {
                        return false;
                    }
                    if (endX >= Map9Properties.slantPoints[i][0][0] && endX <= Map9Properties.slantPoints[i][3][0] && startY <= Map9Properties.slantPoints[i][3][1] && startY >= Map9Properties.slantPoints[i][0][1] && (startY - Map9Properties.slantPoints[i][3][1]) * (Map9Properties.slantPoints[i][0][0] - Map9Properties.slantPoints[i][3][0]) >= (Map9Properties.slantPoints[i][0][1] - Map9Properties.slantPoints[i][3][1]) * (endX - Map9Properties.slantPoints[i][3][0])) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Clips the bullet's end point against all rectangles first and then against the slants. The
     * start is never changed, and only a shorter end is ever written.
     */
    @Override
    public void bulletCorrection(Bullet bullet) {
        float startingX = bullet.startingX;
        float startingY = bullet.startingY;
        float endingX = bullet.endingX;
        float endingY = bullet.endingY;
        float minX = Math.min(startingX, endingX), minY = Math.min(startingY, endingY), maxX = Math.max(startingX, endingX), maxY = Math.max(startingY, endingY);
        //actual Correcting starts
        for (int i = 0; i < rectLength; i++) {
            // Interval-overlap test split in two per axis. Either the rectangle's range contains
            // the segment's minimum, or the rectangle's low edge falls inside the segment's range.
            boolean isPossibleBYs1 = Map9Properties.rectStartingPoints[i][0] <= minX && Map9Properties.rectEndingPoints[i][0] >= minX, isPossibleBYs2 = Map9Properties.rectStartingPoints[i][0] <= maxX && Map9Properties.rectStartingPoints[i][0] >= minX, isPossibleBYs3 = Map9Properties.rectStartingPoints[i][1] <= minY && Map9Properties.rectEndingPoints[i][1] >= minY, isPossibleBYs4 = Map9Properties.rectStartingPoints[i][1] <= maxY && Map9Properties.rectStartingPoints[i][1] >= minY;

            if ((isPossibleBYs1 || isPossibleBYs2) && (isPossibleBYs3 || isPossibleBYs4)) {
                float dx = endingX - startingX, dy = endingY - startingY;
                if (dy == 0) {
                    if (dx > 0) {
                        if (startingY >= Map9Properties.rectStartingPoints[i][1] && startingY <= Map9Properties.rectEndingPoints[i][1]) {
                            // The new end is cast to int, so clipped coordinates are whole
                            // numbers.
                            endingX = (int) Map9Properties.rectStartingPoints[i][0];
                            minX = Math.min(startingX, endingX);
                            maxX = Math.max(startingX, endingX);
                        }
                    } else {
                        if (startingY >= Map9Properties.rectStartingPoints[i][1] && startingY <= Map9Properties.rectEndingPoints[i][1]) {
                            endingX = (int) Map9Properties.rectEndingPoints[i][0];
                            minX = Math.min(startingX, endingX);
                            maxX = Math.max(startingX, endingX);
                        }
                    }
                } else if (dx == 0) {
                    if (dy > 0) {
                        if (startingX >= Map9Properties.rectStartingPoints[i][0] && startingX <= Map9Properties.rectEndingPoints[i][0]) {
                            endingY = (int) Map9Properties.rectStartingPoints[i][1];
                            minY = Math.min(startingY, endingY);
                            maxY = Math.max(startingY, endingY);
                        }
                    } else {
                        if (startingX >= Map9Properties.rectStartingPoints[i][0] && startingX <= Map9Properties.rectEndingPoints[i][0]) {
                            endingY = (int) Map9Properties.rectEndingPoints[i][1];
                            minY = Math.min(startingY, endingY);
                            maxY = Math.max(startingY, endingY);
                        }
                    }
                } else {
                    if (dx > 0) {
                        if (dy < 0) {
                            // The two cross products give which side of the bullet's line each end
                            // of the rectangle's near vertical edge lies on. A product of zero or
                            // less means the line passes between them or touches one.
                            if (((double) dx * (Map9Properties.rectStartingPoints[i][1] - startingY) - (double) dy * (Map9Properties.rectStartingPoints[i][0] - startingX)) * ((double) dx * (Map9Properties.rectEndingPoints[i][1] - startingY) - (double) dy * (Map9Properties.rectStartingPoints[i][0] - startingX)) <= 0) {
                                endingX = (int) Map9Properties.rectStartingPoints[i][0];
                                // For example, start (0,0), end (100,-50) and a left edge at x=40
                                // give endingY = -50*40/100 = -20, truncated toward zero.
                                endingY = (int) ((double) dy * (endingX - startingX) / dx) + startingY;
                                // Bounds are refreshed after every clip, so later rectangles are
                                // filtered against the shortened segment and not the original one.
                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);
                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);
                            } else if (((double) dx * (Map9Properties.rectEndingPoints[i][1] - startingY) - (double) dy * (Map9Properties.rectStartingPoints[i][0] - startingX)) * ((double) dx * (Map9Properties.rectEndingPoints[i][1] - startingY) - (double) dy * (Map9Properties.rectEndingPoints[i][0] - startingX)) <= 0) {
                                // The line misses the near vertical edge. A bullet moving toward
                                // smaller y meets the rectangle's high-y edge, so the end is
                                // placed there.
                                endingY = (int) Map9Properties.rectEndingPoints[i][1];
                                endingX = (int) ((double) dx * (endingY - startingY) / dy) + startingX;
                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);
                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);
                            }
                        } else {
                            // Here dy > 0, so the horizontal edge facing the bullet is the low-y
                            // one.
                            if (((double) dx * (Map9Properties.rectStartingPoints[i][1] - startingY) - (double) dy * (Map9Properties.rectStartingPoints[i][0] - startingX)) * ((double) dx * (Map9Properties.rectEndingPoints[i][1] - startingY) - (double) dy * (Map9Properties.rectStartingPoints[i][0] - startingX)) <= 0) {
                                endingX = (int) Map9Properties.rectStartingPoints[i][0];
                                endingY = startingY + (int) ((double) dy * (endingX - startingX) / dx);
                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);
                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);
                            } else if (((double) dx * (Map9Properties.rectStartingPoints[i][1] - startingY) - (double) dy * (Map9Properties.rectStartingPoints[i][0] - startingX)) * ((double) dx * (Map9Properties.rectStartingPoints[i][1] - startingY) - (double) dy * (Map9Properties.rectEndingPoints[i][0] - startingX)) <= 0) {
                                endingY = (int) Map9Properties.rectStartingPoints[i][1];
                                endingX = startingX + (int) ((double) dx * (endingY - startingY) / dy);
                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);
                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);
                            }
                        }
                    } else {
                        // A bullet moving toward smaller x meets the rectangle's high-x edge
                        // first.
                        if (dy < 0) {
                            if (((double) dx * (Map9Properties.rectStartingPoints[i][1] - startingY) - (double) dy * (Map9Properties.rectEndingPoints[i][0] - startingX)) * ((double) dx * (Map9Properties.rectEndingPoints[i][1] - startingY) - (double) dy * (Map9Properties.rectEndingPoints[i][0] - startingX)) <= 0) {
                                endingX = (int) Map9Properties.rectEndingPoints[i][0];
                                endingY = startingY + (int) ((double) dy * (endingX - startingX) / dx);
                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);
                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);
                            } else if (((double) dx * (Map9Properties.rectEndingPoints[i][1] - startingY) - (double) dy * (Map9Properties.rectStartingPoints[i][0] - startingX)) * ((double) dx * (Map9Properties.rectEndingPoints[i][1] - startingY) - (double) dy * (Map9Properties.rectEndingPoints[i][0] - startingX)) <= 0) {
                                endingY = (int) Map9Properties.rectEndingPoints[i][1];
                                endingX = (int) ((double) dx * (endingY - startingY) / dy) + startingX;
                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);
                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);
                            }
                        } else {
                            if (((double) dx * (Map9Properties.rectStartingPoints[i][1] - startingY) - (double) dy * (Map9Properties.rectEndingPoints[i][0] - startingX)) * ((double) dx * (Map9Properties.rectEndingPoints[i][1] - startingY) - (double) dy * (Map9Properties.rectEndingPoints[i][0] - startingX)) <= 0) {
                                endingX = (int) Map9Properties.rectEndingPoints[i][0];
                                endingY = startingY + (int) ((double) dy * (endingX - startingX) / dx);
                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);
                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);
                            } else if (((double) dx * (Map9Properties.rectStartingPoints[i][1] - startingY) - (double) dy * (Map9Properties.rectStartingPoints[i][0] - startingX)) * ((double) dx * (Map9Properties.rectStartingPoints[i][1] - startingY) - (double) dy * (Map9Properties.rectEndingPoints[i][0] - startingX)) <= 0) {
                                endingY = (int) Map9Properties.rectStartingPoints[i][1];
                                endingX = startingX + (int) ((double) dx * (endingY - startingY) / dy);
                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);
                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);
                            }
                        }
                    }
                }
            }
        }
        // clip against the slanted obstacles
        for (int i = 0; i < slantLength; i++) {

            // Uses the box already narrowed by the rectangle pass, so slants beyond a rectangle
            // hit are skipped.
            boolean isPossibleBYs1 = Map9Properties.slantRectStartingPoints[i][0] <= minX && Map9Properties.slantRectEndingPoints[i][0] >= minX, isPossibleBYs2 = Map9Properties.slantRectStartingPoints[i][0] <= maxX && Map9Properties.slantRectStartingPoints[i][0] >= minX, isPossibleBYs3 = Map9Properties.slantRectStartingPoints[i][1] <= minY && Map9Properties.slantRectEndingPoints[i][1] >= minY, isPossibleBYs4 = Map9Properties.slantRectStartingPoints[i][1] <= maxY && Map9Properties.slantRectStartingPoints[i][1] >= minY;

            if ((isPossibleBYs1 || isPossibleBYs2) && (isPossibleBYs3 || isPossibleBYs4)) {
                // test each of the four edges
                for (int j = 0; j < 4; j++) {
                    // Recomputed for each edge so the length check further down compares against
                    // the end already shortened by earlier edges, and the nearest crossing wins.
                    float dx = endingX - startingX, dy = endingY - startingY;
                    // Same sign-product test as for rectangles: the edge's two corners lie on
                    // opposite sides of the bullet's line, or one lies on it.
                    if (((double) dx * (Map9Properties.slantPoints[i][j][1] - startingY) - (double) dy * (Map9Properties.slantPoints[i][j][0] - startingX)) * ((double) dx * (Map9Properties.slantPoints[i][(j + 1) % 4][1] - startingY) - (double) dy * (Map9Properties.slantPoints[i][(j + 1) % 4][0] - startingX)) <= 0) {
                        // All coordinates are truncated to int to build the Points.
                        Point point = Calculation.lineLineIntersection(new Point((int) startingX, (int) startingY), new Point((int) endingX, (int) endingY), new Point((int) Map9Properties.slantPoints[i][j][0], (int) Map9Properties.slantPoints[i][j][1]), new Point((int) Map9Properties.slantPoints[i][(j + 1) % 4][0], (int) Map9Properties.slantPoints[i][(j + 1) % 4][1]));
                        // an intersection in the bullet's direction
                        if ((point.x != Integer.MAX_VALUE || point.y != Integer.MAX_VALUE)
                                && (point.x - startingX) * dx >= 0 && (point.y - startingY) * dy >= 0) {
                            float pdx = point.x - startingX, pdy = point.y - startingY;
                            // Squared lengths avoid a square root. With start (0,0), end (10,0)
                            // and crossing (4,0), 16 < 100 moves the end to (4,0).
                            if (pdx * pdx + pdy * pdy < dx * dx + dy * dy) {
                                endingX = point.x;
                                endingY = point.y;
                                minX = Math.min(startingX, endingX);
                                minY = Math.min(startingY, endingY);
                                maxX = Math.max(startingX, endingX);
                                maxY = Math.max(startingY, endingY);
                            }
                        }
                    }
                }
            }
        }
        // Only the end point is written back; the start fields are left as they were.
        bullet.endingX = endingX;
        bullet.endingY = endingY;
    }

}
