package com.prineto.fpsfight.maps.classic;

import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.guns.Bullet;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map6Properties;

/**
 * Map whose obstacles come from Map6Properties: axis-aligned rectangles given by a start and an
 * end corner, and four-point slanted shapes, each with a bounding rectangle.
 */
public class MapClassic6 extends Maps {

    private final int rectLength;
    private final int slantLength;
    /**
     * Consulted only by isPointRestricted; bulletCorrection tests every obstacle whatever these
     * flags hold.
     */
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;

    /**
     * Returns false as soon as the box is found blocked by an on-screen obstacle, and true when
     * none blocks it. The straddle tests below need x1 <= x2 and y1 <= y2; with swapped arguments
     * they can never match.
     */
    private boolean isPointRestricted(final float x1, final float y1, final float x2, final float y2, final float tempStartingXPoint2,
                                      final float tempStartingYPoint2, final float tempEndingXPoint2, final float tempEndingYPoint2) {
        for (int i = 0; i < rectLength; i++) {
            if(isRectOnScreen[i]) {
                // A rectangle blocks only when the whole box (tempStarting to tempEnding) lies
                // inside it; a box that only partly overlaps passes this test.
                if (!(Map6Properties.rectStartingPoints[i][0] > tempStartingXPoint2 || tempEndingXPoint2 > Map6Properties.rectEndingPoints[i][0])
                        && !(Map6Properties.rectStartingPoints[i][1] > tempStartingYPoint2 || tempEndingYPoint2 > Map6Properties.rectEndingPoints[i][1])) {
                    return false;
                }
            }
        }

        for (int i = 0; i < slantLength; i++) {
            if(isSlantOnScreen[i]) {
                final boolean isx1OnRange = x1 >= Map6Properties.slantRectStartingPoints[i][0] && x1 <= Map6Properties.slantRectEndingPoints[i][0];
                final boolean isx2OnRange = x2 >= Map6Properties.slantRectStartingPoints[i][0] && x2 <= Map6Properties.slantRectEndingPoints[i][0];
                final boolean isy1OnRange = y1 >= Map6Properties.slantRectStartingPoints[i][1] && y1 <= Map6Properties.slantRectEndingPoints[i][1];
                final boolean isy2OnRange = y2 >= Map6Properties.slantRectStartingPoints[i][1] && y2 <= Map6Properties.slantRectEndingPoints[i][1];

                // Slant tests run only when the (x1,y1) or (x2,y2) corner lies in the slant's
                // bounding rectangle. A box that spans the whole slant with neither corner inside
                // is not tested.
                if (isx1OnRange && isy1OnRange || isx2OnRange && isy2OnRange) {

                    // These four tests catch a box that straddles the horizontal line through
                    // point 0 or 2, or the vertical line through point 1 or 3. Each then compares
                    // the box's far side with point 1's x or point 2's y.
                    if (y1 <= Map6Properties.slantPoints[i][0][1] && y2 >= Map6Properties.slantPoints[i][0][1]) {
                        if (x2 < Map6Properties.slantPoints[i][1][0]) {
                            return false;
                        }
                    }

                    if (y1 <= Map6Properties.slantPoints[i][2][1] && y2 >= Map6Properties.slantPoints[i][2][1]) {
                        if (x1 > Map6Properties.slantPoints[i][1][0]) {
                            return false;
                        }
                    }

                    if (x1 <= Map6Properties.slantPoints[i][1][0] && x2 >= Map6Properties.slantPoints[i][1][0]) {
                        if (y2 < Map6Properties.slantPoints[i][2][1]) {
                            return false;
                        }
                    }

                    if (x1 <= Map6Properties.slantPoints[i][3][0] && x2 >= Map6Properties.slantPoints[i][3][0]) {
                        if (y1 > Map6Properties.slantPoints[i][2][1]) {
                            return false;
                        }
                    }

                    // Each of the next four tests pairs an edge with the box corner facing it:
                    // p0-p1 with (x2,y2), p1-p2 with (x1,y2), p2-p3 with (x1,y1), and p3-p0 with
                    // (x2,y1). When that corner lies in the edge's x and y span, a cross product
                    // decides its side, and lying exactly on the edge counts as blocked.
                    if (x2 >= Map6Properties.slantPoints[i][0][0] && x2 <= Map6Properties.slantPoints[i][1][0]
                            && y2 <= Map6Properties.slantPoints[i][0][1] && y2 >= Map6Properties.slantPoints[i][1][1]) {
                        // Example: p0 = (0,100), p1 = (100,0), corner (60,60) gives -4000 >=
                        // -6000, which is blocked. Corner (40,40) gives -6000 against -4000, which
                        // is not.
                        if ((y2 - Map6Properties.slantPoints[i][0][1]) * (Map6Properties.slantPoints[i][1][0] - Map6Properties.slantPoints[i][0][0]) >=
                                (Map6Properties.slantPoints[i][1][1] - Map6Properties.slantPoints[i][0][1]) * (x2 - Map6Properties.slantPoints[i][0][0])) {
                            return false;
                        }
                    }

                    if (x1 >= Map6Properties.slantPoints[i][1][0] && x1 <= Map6Properties.slantPoints[i][2][0]
                            && y2 <= Map6Properties.slantPoints[i][2][1] && y2 >= Map6Properties.slantPoints[i][1][1]) {
                        if ((y2 - Map6Properties.slantPoints[i][1][1]) * (Map6Properties.slantPoints[i][2][0] - Map6Properties.slantPoints[i][1][0]) >=
                                (Map6Properties.slantPoints[i][2][1] - Map6Properties.slantPoints[i][1][1]) * (x1 - Map6Properties.slantPoints[i][1][0])) {
                            return false;
                        }
                    }

                    if (x1 >= Map6Properties.slantPoints[i][3][0] && x1 <= Map6Properties.slantPoints[i][2][0]
                            && y1 <= Map6Properties.slantPoints[i][3][1] && y1 >= Map6Properties.slantPoints[i][2][1]) {
                        if ((y1 - Map6Properties.slantPoints[i][2][1]) * (Map6Properties.slantPoints[i][3][0] - Map6Properties.slantPoints[i][2][0]) >=
                                (Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][2][1]) * (x1 - Map6Properties.slantPoints[i][2][0])) {
                            return false;
                        }
                    }

                    if (x2 >= Map6Properties.slantPoints[i][0][0] && x2 <= Map6Properties.slantPoints[i][3][0]
                            && y1 <= Map6Properties.slantPoints[i][3][1] && y1 >= Map6Properties.slantPoints[i][0][1]) {
                        if ((y1 - Map6Properties.slantPoints[i][3][1]) * (Map6Properties.slantPoints[i][0][0] - Map6Properties.slantPoints[i][3][0]) >=
                                (Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][3][1]) * (x2 - Map6Properties.slantPoints[i][3][0])) {
                            return false;
                        }
                    }

                }
            }
        }

        return true;
    }

    /**
     * Moves the bullet's end back to where it meets a map obstacle; the start is never changed.
     * Rectangles are handled before slants. Neither pass reads the on-screen flags.
     */
    @Override
    public void bulletCorrection(final Bullet bullet) {
        float startingXPoint1 = bullet.startingX;
        float startingYPoint1 = bullet.startingY;
        float endingXPoint1 = bullet.endingX;
        float endingYPoint1 = bullet.endingY;

        // This bounding box is kept in step with the end. Every clip recomputes it, so later
        // obstacles are tested against the shortened segment.
        float tempStartingXPoint2 = Math.min(startingXPoint1, endingXPoint1);
        float tempStartingYPoint2 = Math.min(startingYPoint1, endingYPoint1);
        float tempEndingXPoint2 = Math.max(startingXPoint1, endingXPoint1);
        float tempEndingYPoint2 = Math.max(startingYPoint1, endingYPoint1);

        // An edge is crossed when its two corners lie on opposite sides of the bullet line (cross products of opposite sign).
        for (int i = 0; i < rectLength; i++) {
            final boolean isStartingXIn = Map6Properties.rectStartingPoints[i][0] <= tempStartingXPoint2 && Map6Properties.rectEndingPoints[i][0] >= tempStartingXPoint2;
            // isStartingXIn covers the box's low x lying inside the rectangle, and isEndingXIn
            // covers the rectangle's low x lying inside the box. Together they mean the x ranges
            // overlap; the y pair does the same.
            final boolean isEndingXIn = Map6Properties.rectStartingPoints[i][0] <= tempEndingXPoint2 && Map6Properties.rectStartingPoints[i][0] >= tempStartingXPoint2;
            final boolean isStartingYIn = Map6Properties.rectStartingPoints[i][1] <= tempStartingYPoint2 && Map6Properties.rectEndingPoints[i][1] >= tempStartingYPoint2;
            final boolean isEndingYIn = Map6Properties.rectStartingPoints[i][1] <= tempEndingYPoint2 && Map6Properties.rectStartingPoints[i][1] >= tempStartingYPoint2;

            if ((isStartingXIn || isEndingXIn) && (isStartingYIn || isEndingYIn)) {
                final float tempYStartEnd = endingYPoint1 - startingYPoint1;
                final float tempXStartEnd = endingXPoint1 - startingXPoint1;
                // Horizontal bullet: the end is clipped to the near vertical edge, but only when
                // the start's y lies within the rectangle. A zero-length bullet also lands in this
                // branch's else part.
                if(tempYStartEnd == 0) {
                    if(tempXStartEnd > 0) {
                        if (startingYPoint1 >= Map6Properties.rectStartingPoints[i][1] && startingYPoint1 <= Map6Properties.rectEndingPoints[i][1]) {
                            endingXPoint1 = (int) Map6Properties.rectStartingPoints[i][0];
                            tempStartingXPoint2 = Math.min(startingXPoint1, endingXPoint1);
                            tempEndingXPoint2 = Math.max(startingXPoint1, endingXPoint1);
                        }
                    } else {
                        if (startingYPoint1 >= Map6Properties.rectStartingPoints[i][1] && startingYPoint1 <= Map6Properties.rectEndingPoints[i][1]) {
                            endingXPoint1 = (int) Map6Properties.rectEndingPoints[i][0];
                            tempStartingXPoint2 = Math.min(startingXPoint1, endingXPoint1);
                            tempEndingXPoint2 = Math.max(startingXPoint1, endingXPoint1);
                        }
                    }
                }   else if(tempXStartEnd == 0) {
                    if(tempYStartEnd > 0) {
                        if (startingXPoint1 >= Map6Properties.rectStartingPoints[i][0] && startingXPoint1 <= Map6Properties.rectEndingPoints[i][0]) {
                            endingYPoint1 = (int) Map6Properties.rectStartingPoints[i][1];
                            tempStartingYPoint2 = Math.min(startingYPoint1, endingYPoint1);
                            tempEndingYPoint2 = Math.max(startingYPoint1, endingYPoint1);
                        }
                    } else {
                        if (startingXPoint1 >= Map6Properties.rectStartingPoints[i][0] && startingXPoint1 <= Map6Properties.rectEndingPoints[i][0]) {
                            endingYPoint1 = (int) Map6Properties.rectEndingPoints[i][1];
                            tempStartingYPoint2 = Math.min(startingYPoint1, endingYPoint1);
                            tempEndingYPoint2 = Math.max(startingYPoint1, endingYPoint1);
                        }
                    }
                }   else {
                    // Diagonal bullets can only enter through the vertical edge facing the start
                    // or the horizontal edge facing it. The vertical edge is tested first, so it
                    // wins when the line passes through both. The tests use the infinite bullet
                    // line, so the overlap check above is the only distance limit.
                    if(tempXStartEnd > 0) {
                        if (tempYStartEnd < 0) {
                            // The product of the two cross products is <= 0 when the edge's
                            // corners lie on opposite sides of the line, or one lies on it. The
                            // products are computed in double.
                            if (((double) (Map6Properties.rectStartingPoints[i][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.rectStartingPoints[i][0] - startingXPoint1) * tempYStartEnd)
                                    * ((double) (Map6Properties.rectEndingPoints[i][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.rectStartingPoints[i][0] - startingXPoint1) * tempYStartEnd) <= 0) {
                                endingXPoint1 = (int) Map6Properties.rectStartingPoints[i][0];
                                // y is solved from the clipped x, and only the offset is truncated
                                // toward zero. Example: start (0,100), end (200,0), edge x = 45
                                // gives -100*45/200 = -22.5, then (int) -22, so endingY = 78.
                                endingYPoint1 = (int) (tempYStartEnd * (double) (endingXPoint1 - startingXPoint1) / tempXStartEnd) + startingYPoint1;
                                tempStartingXPoint2 = Math.min(startingXPoint1, endingXPoint1);
                                tempStartingYPoint2 = Math.min(startingYPoint1, endingYPoint1);
                                tempEndingXPoint2 = Math.max(startingXPoint1, endingXPoint1);
                                tempEndingYPoint2 = Math.max(startingYPoint1, endingYPoint1);
                            } else if (((double) (Map6Properties.rectEndingPoints[i][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.rectStartingPoints[i][0] - startingXPoint1) * tempYStartEnd)
                                    * ((double) (Map6Properties.rectEndingPoints[i][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.rectEndingPoints[i][0] - startingXPoint1) * tempYStartEnd) <= 0) {
                                endingYPoint1 = (int) Map6Properties.rectEndingPoints[i][1];
                                // x is solved from the clipped y. tempYStartEnd is nonzero here
                                // because horizontal bullets took the first branch.
                                endingXPoint1 = (int) (tempXStartEnd * (double) (endingYPoint1 - startingYPoint1) / tempYStartEnd) + startingXPoint1;
                                tempStartingXPoint2 = Math.min(startingXPoint1, endingXPoint1);
                                tempStartingYPoint2 = Math.min(startingYPoint1, endingYPoint1);
                                tempEndingXPoint2 = Math.max(startingXPoint1, endingXPoint1);
                                tempEndingYPoint2 = Math.max(startingYPoint1, endingYPoint1);
                            }
                        } else {
                            if (((double) (Map6Properties.rectStartingPoints[i][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.rectStartingPoints[i][0] - startingXPoint1) * tempYStartEnd)
                                    * ((double) (Map6Properties.rectEndingPoints[i][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.rectStartingPoints[i][0] - startingXPoint1) * tempYStartEnd) <= 0) {
                                endingXPoint1 = (int) Map6Properties.rectStartingPoints[i][0];
                                endingYPoint1 = startingYPoint1 + (int) (tempYStartEnd * (double) (endingXPoint1 - startingXPoint1) / tempXStartEnd);
                                tempStartingXPoint2 = Math.min(startingXPoint1, endingXPoint1);
                                tempStartingYPoint2 = Math.min(startingYPoint1, endingYPoint1);
                                tempEndingXPoint2 = Math.max(startingXPoint1, endingXPoint1);
                                tempEndingYPoint2 = Math.max(startingYPoint1, endingYPoint1);
                            } else if (((double) (Map6Properties.rectStartingPoints[i][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.rectStartingPoints[i][0] - startingXPoint1) * tempYStartEnd)
                                    * ((double) (Map6Properties.rectStartingPoints[i][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.rectEndingPoints[i][0] - startingXPoint1) * tempYStartEnd) <= 0) {
                                endingYPoint1 = (int) Map6Properties.rectStartingPoints[i][1];
                                endingXPoint1 = (int) (tempXStartEnd * (double) (endingYPoint1 - startingYPoint1) / tempYStartEnd) + startingXPoint1;
                                tempStartingXPoint2 = Math.min(startingXPoint1, endingXPoint1);
                                tempStartingYPoint2 = Math.min(startingYPoint1, endingYPoint1);
                                tempEndingXPoint2 = Math.max(startingXPoint1, endingXPoint1);
                                tempEndingYPoint2 = Math.max(startingYPoint1, endingYPoint1);
                            }
                        }
                    } else {
                        if (tempYStartEnd < 0) {
                            if (((double) (Map6Properties.rectStartingPoints[i][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.rectEndingPoints[i][0] - startingXPoint1) * tempYStartEnd)
                                    * ((double) (Map6Properties.rectEndingPoints[i][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.rectEndingPoints[i][0] - startingXPoint1) * tempYStartEnd) <= 0) {
                                endingXPoint1 = (int) Map6Properties.rectEndingPoints[i][0];
                                endingYPoint1 = startingYPoint1 + (int) (tempYStartEnd * (double) (endingXPoint1 - startingXPoint1) / tempXStartEnd);
                                tempStartingXPoint2 = Math.min(startingXPoint1, endingXPoint1);
                                tempStartingYPoint2 = Math.min(startingYPoint1, endingYPoint1);
                                tempEndingXPoint2 = Math.max(startingXPoint1, endingXPoint1);
                                tempEndingYPoint2 = Math.max(startingYPoint1, endingYPoint1);
                            } else if (((double) (Map6Properties.rectEndingPoints[i][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.rectStartingPoints[i][0] - startingXPoint1) * tempYStartEnd)
                                    * ((double) (Map6Properties.rectEndingPoints[i][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.rectEndingPoints[i][0] - startingXPoint1) * tempYStartEnd) <= 0) {
                                endingYPoint1 = (int) Map6Properties.rectEndingPoints[i][1];
                                endingXPoint1 = (int) (tempXStartEnd * (double) (endingYPoint1 - startingYPoint1) / tempYStartEnd) + startingXPoint1;
                                tempStartingXPoint2 = Math.min(startingXPoint1, endingXPoint1);
                                tempStartingYPoint2 = Math.min(startingYPoint1, endingYPoint1);
                                tempEndingXPoint2 = Math.max(startingXPoint1, endingXPoint1);
                                tempEndingYPoint2 = Math.max(startingYPoint1, endingYPoint1);
                            }
                        }   else {
                            if (((double) (Map6Properties.rectStartingPoints[i][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.rectEndingPoints[i][0] - startingXPoint1) * tempYStartEnd)
                                    * ((double) (Map6Properties.rectEndingPoints[i][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.rectEndingPoints[i][0] - startingXPoint1) * tempYStartEnd) <= 0) {
                                endingXPoint1 = (int) Map6Properties.rectEndingPoints[i][0];
                                endingYPoint1 = (int) (tempYStartEnd * (double) (endingXPoint1 - startingXPoint1) / tempXStartEnd) + startingYPoint1;
                                tempStartingXPoint2 = Math.min(startingXPoint1, endingXPoint1);
                                tempStartingYPoint2 = Math.min(startingYPoint1, endingYPoint1);
                                tempEndingXPoint2 = Math.max(startingXPoint1, endingXPoint1);
                                tempEndingYPoint2 = Math.max(startingYPoint1, endingYPoint1);
                            } else if (((double) (Map6Properties.rectStartingPoints[i][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.rectStartingPoints[i][0] - startingXPoint1) * tempYStartEnd)
                                    * ((double) (Map6Properties.rectStartingPoints[i][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.rectEndingPoints[i][0] - startingXPoint1) * tempYStartEnd) <= 0) {
                                endingYPoint1 = (int) Map6Properties.rectStartingPoints[i][1];
                                endingXPoint1 = (int) (tempXStartEnd * (double) (endingYPoint1 - startingYPoint1) / tempYStartEnd) + startingXPoint1;
                                tempStartingXPoint2 = Math.min(startingXPoint1, endingXPoint1);
                                tempStartingYPoint2 = Math.min(startingYPoint1, endingYPoint1);
                                tempEndingXPoint2 = Math.max(startingXPoint1, endingXPoint1);
                                tempEndingYPoint2 = Math.max(startingYPoint1, endingYPoint1);
                            }
                        }
                    }
                }
            }
        }

        // Runs after the rectangle pass on the already clipped end. Each slant is guarded by the
        // same overlap test against its bounding rectangle.
        for (int i = 0; i < slantLength; i++) {
            final boolean isStartingXIn = Map6Properties.slantRectStartingPoints[i][0] <= tempStartingXPoint2 && Map6Properties.slantRectEndingPoints[i][0] >= tempStartingXPoint2;
            final boolean isEndingXIn = Map6Properties.slantRectStartingPoints[i][0] <= tempEndingXPoint2 && Map6Properties.slantRectStartingPoints[i][0] >= tempStartingXPoint2;
            final boolean isStartingYIn = Map6Properties.slantRectStartingPoints[i][1] <= tempStartingYPoint2 && Map6Properties.slantRectEndingPoints[i][1] >= tempStartingYPoint2;
            final boolean isEndingYIn = Map6Properties.slantRectStartingPoints[i][1] <= tempEndingYPoint2 && Map6Properties.slantRectStartingPoints[i][1] >= tempStartingYPoint2;

            if ((isStartingXIn || isEndingXIn) && (isStartingYIn || isEndingYIn)) {
                for (int j = 0; j < 4; j++) {
                    // These are recomputed for every edge from the current end, so each edge is
                    // compared with the segment as already shortened by earlier edges.
                    final float tempYStartEnd = endingYPoint1 - startingYPoint1;
                    final float tempXStartEnd = endingXPoint1 - startingXPoint1;
                    // The bullet line separates this edge's endpoints, or touches one. Together
                    // with the direction and length checks below, this means the edge and the
                    // segment really cross.
                    if (((double) (Map6Properties.slantPoints[i][j][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.slantPoints[i][j][0] - startingXPoint1) * tempYStartEnd)
                            * ((double) (Map6Properties.slantPoints[i][(j + 1) % 4][1] - startingYPoint1) * tempXStartEnd - (double) (Map6Properties.slantPoints[i][(j + 1) % 4][0] - startingXPoint1) * tempYStartEnd) <= 0) {
                        // Both the bullet and the edge are truncated to int before intersecting,
                        // so the new end is always on whole coordinates.
                        final Point intersectionPoint = Calculation.lineLineIntersection(new Point((int) startingXPoint1, (int) startingYPoint1),
                                new Point((int) endingXPoint1, (int) endingYPoint1),
                                new Point((int) Map6Properties.slantPoints[i][j][0], (int) Map6Properties.slantPoints[i][j][1]),
                                new Point((int) Map6Properties.slantPoints[i][(j + 1) % 4][0], (int) Map6Properties.slantPoints[i][(j + 1) % 4][1]));

                        // A result with both coordinates at Integer.MAX_VALUE is taken as no
                        // intersection. The two sign tests keep only hits on the forward side of
                        // the start, so an edge behind the shooter is ignored.
                        if(!(intersectionPoint.x == Integer.MAX_VALUE && intersectionPoint.y == Integer.MAX_VALUE) &&
                                (intersectionPoint.x - startingXPoint1) * tempXStartEnd >= 0 && (intersectionPoint.y - startingYPoint1) * tempYStartEnd >= 0) {
                            // Only a strictly shorter hit replaces the end, so the end never moves
                            // outward. With dx and dy taken from the current end, the nearest
                            // crossing of the four edges wins. Example: start (0,0), end (300,400)
                            // gives length² 250000; a hit at (60,80) gives 3600+6400 = 10000, so
                            // the end becomes (60,80).
                            if((intersectionPoint.x - startingXPoint1) * (intersectionPoint.x - startingXPoint1) + (intersectionPoint.y - startingYPoint1) * (intersectionPoint.y - startingYPoint1)
                                    < tempXStartEnd * tempXStartEnd + tempYStartEnd * tempYStartEnd) {
                                endingXPoint1 = intersectionPoint.x;
                                endingYPoint1 = intersectionPoint.y;
                                tempStartingXPoint2 = Math.min(startingXPoint1, endingXPoint1);
                                tempStartingYPoint2 = Math.min(startingYPoint1, endingYPoint1);
                                tempEndingXPoint2 = Math.max(startingXPoint1, endingXPoint1);
                                tempEndingYPoint2 = Math.max(startingYPoint1, endingYPoint1);
                            }
                        }
                    }
                }
            }
        }

        // Only the end is written back; the start stays as the caller set it.
        bullet.endingX = endingXPoint1;
        bullet.endingY = endingYPoint1;
    }
}
