package com.prineto.fpsfight.maps;
import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.guns.Bullet;

/**
 * Map whose covers are the rectangles and four-cornered slanted shapes in TrainingMapProperties;
 * it clips shots against them and tests areas for overlap with the covers on screen.
 */
public class TrainingMap extends Maps {

    private final int rectLength, slantLength;
    /**
     * One flag per cover, indexed like TrainingMapProperties; of the code here, only
     * isPointRestricted reads them.
     */
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;

    /**
     * Checks the given area against the covers that are on screen.
     * @return true if the point is NOT restricted
     */
    private boolean isPointRestricted(float x1, float y1, float x2, float y2, float maxX,
                                      float maxY, float minX, float minY) {

        // An on-screen rectangle that overlaps the area's bounding box on both axes makes the area
        // restricted, and the loop stops at the first such cover.
        for (int i = 0; i<rectLength; i++) {
            if (!isRectOnScreen[i])
                continue;
            //  no overlap with this rectangle
            if (TrainingMapProperties.rectStartingPoints[i][0] > maxX ||
                    TrainingMapProperties.rectEndingPoints[i][0] < minX ||
                    TrainingMapProperties.rectStartingPoints[i][1] > maxY ||
                    TrainingMapProperties.rectEndingPoints[i][1] < minY)
                continue;
            else
                return false;
        }


        // A slanted cover is tested only when one of the two corner points falls inside its
        // bounding box, so an area that fully encloses a slanted cover is not caught here.
        for (int i = 0; i<slantLength; i++) {
            if (!isSlantOnScreen[i])
                continue;
            //  one of the two points lies inside the bounding box of the slanted cover
            boolean inside = (x1 >= TrainingMapProperties.slantRectStartingPoints[i][0] && x1 <=
                    TrainingMapProperties.slantRectEndingPoints[i][0] &&
                    y1 >= TrainingMapProperties.slantRectStartingPoints[i][1] && y1 <=
                    TrainingMapProperties.slantRectEndingPoints[i][1]) ||
                    (x2 >= TrainingMapProperties.slantRectStartingPoints[i][0] && x2 <=
                            TrainingMapProperties.slantRectEndingPoints[i][0] &&
                    y2 >= TrainingMapProperties.slantRectStartingPoints[i][1] && y2 <=
                            TrainingMapProperties.slantRectEndingPoints[i][1]);

            if (!inside)
                continue;

            // These four tests catch a box that spans the horizontal line through corner 0 or 2,
            // or the vertical line through corner 1 or 3, while staying on the cover's side of the
            // neighbouring corner.
            if (y1 <= TrainingMapProperties.slantPoints[i][0][1] && y2 >= TrainingMapProperties.slantPoints[i][0][1] &&
                   x2 < TrainingMapProperties.slantPoints[i][1][0])
                return false;
            if (y1 <= TrainingMapProperties.slantPoints[i][2][1] && y2 >= TrainingMapProperties.slantPoints[i][2][1] &&
                    x1 > TrainingMapProperties.slantPoints[i][1][0])
                return false;

            if (x1 <= TrainingMapProperties.slantPoints[i][1][0] && x2 >= TrainingMapProperties.slantPoints[i][1][0] &&
                    y2 < TrainingMapProperties.slantPoints[i][2][1])
                return false;

            if (x1 <= TrainingMapProperties.slantPoints[i][3][0] && x2 >= TrainingMapProperties.slantPoints[i][3][0] &&
                    y1 > TrainingMapProperties.slantPoints[i][2][1])
                return false;

            //  checks against the four slanted edges
            if (x2 >= TrainingMapProperties.slantPoints[i][0][0] && x2 <= TrainingMapProperties.slantPoints[i][1][0] &&
                    y2 <= TrainingMapProperties.slantPoints[i][0][1] && y2 >= TrainingMapProperties.slantPoints[i][1][1] &&
                    (y2 - TrainingMapProperties.slantPoints[i][0][1])*(TrainingMapProperties.slantPoints[i][1][0] -
                        TrainingMapProperties.slantPoints[i][0][0]) >= (TrainingMapProperties.slantPoints[i][1][1] -
                            TrainingMapProperties.slantPoints[i][0][1])*(x2 - TrainingMapProperties.slantPoints[i][0][0]))
                return false;
            // Each edge test checks a single box corner with a slope comparison done by
            // cross-multiplying, so a vertical or horizontal edge never divides by zero.
            if (x1 >= TrainingMapProperties.slantPoints[i][1][0] && x1 <= TrainingMapProperties.slantPoints[i][2][0] &&
                    y2 <= TrainingMapProperties.slantPoints[i][2][1] && y2 >= TrainingMapProperties.slantPoints[i][1][1] &&
                    (y2 - TrainingMapProperties.slantPoints[i][1][1])*(TrainingMapProperties.slantPoints[i][2][0] -
                            TrainingMapProperties.slantPoints[i][1][0]) >= (TrainingMapProperties.slantPoints[i][2][1] -
                            TrainingMapProperties.slantPoints[i][1][1])*(x1 - TrainingMapProperties.slantPoints[i][1][0]))
                return false;
            if (x1 >= TrainingMapProperties.slantPoints[i][3][0] && x1 <= TrainingMapProperties.slantPoints[i][2][0] &&
                    y1 <= TrainingMapProperties.slantPoints[i][3][1] && y1 >= TrainingMapProperties.slantPoints[i][2][1] &&
                    (y1 - TrainingMapProperties.slantPoints[i][2][1])*(TrainingMapProperties.slantPoints[i][3][0] -
                            TrainingMapProperties.slantPoints[i][2][0]) >= (TrainingMapProperties.slantPoints[i][3][1] -
                            TrainingMapProperties.slantPoints[i][2][1])*(x1 - TrainingMapProperties.slantPoints[i][2][0]))
                return false;
            if (x2 >= TrainingMapProperties.slantPoints[i][0][0] && x2 <= TrainingMapProperties.slantPoints[i][3][0] &&
                    y1 <= TrainingMapProperties.slantPoints[i][3][1] && y1 >= TrainingMapProperties.slantPoints[i][0][1] &&
                    (y1 - TrainingMapProperties.slantPoints[i][3][1])*(TrainingMapProperties.slantPoints[i][0][0] -
                            TrainingMapProperties.slantPoints[i][3][0]) >= (TrainingMapProperties.slantPoints[i][0][1] -
                            TrainingMapProperties.slantPoints[i][3][1])*(x2 - TrainingMapProperties.slantPoints[i][3][0]))
                return false;
        }

        return true;
    }

    /**
     * Shortens the shot so it ends at the nearest cover it hits; only endingX and endingY are
     * written back, and the start stays as given.
     */
    @Override
    public void bulletCorrection(Bullet bullet) {
        float x1 = bullet.startingX, y1 = bullet.startingY, x2 = bullet.endingX, y2 = bullet.endingY;
        // Bounding box of the current segment; it is recomputed after every clip so later covers
        // are tested against the shortened path.
        float minX = Math.min(x1, x2), minY = Math.min(y1, y2), maxX = Math.max(x1, x2), maxY = Math.max(y1, y2);
        for (int i = 0; i<rectLength; i++) {
            boolean first = false, second = false;
            // first means the cover starts at or before minX and ends at or after it; second means
            // the cover starts inside [minX, maxX]. Either one means the x ranges overlap, and the
            // same test is then applied to y.
            if (TrainingMapProperties.rectStartingPoints[i][0] <= minX && TrainingMapProperties.rectEndingPoints[i][0] >= minX)
                first = true;
            if (TrainingMapProperties.rectStartingPoints[i][0] <= maxX && TrainingMapProperties.rectStartingPoints[i][0] >= minX)
                second = true;
            if (!(first || second))
                continue;
            first = false;
            second = false;
            if (TrainingMapProperties.rectStartingPoints[i][1] <= minY && TrainingMapProperties.rectEndingPoints[i][1] >= minY)
                first = true;
            if (TrainingMapProperties.rectStartingPoints[i][1] <= maxY && TrainingMapProperties.rectStartingPoints[i][1] >= minY)
                second = true;
            if (!(first || second))
                continue;


            // A shot that is purely horizontal or vertical stops at the near face, which is chosen
            // by the sign of its delta, provided the other coordinate lies within the cover's
            // span.
            double deltaX = (x2 - x1), deltaY = (y2 - y1);
            if (deltaY == 0) {
                if (deltaX > 0) {
                    if (y1 >= TrainingMapProperties.rectStartingPoints[i][1] && y1 <= TrainingMapProperties.rectEndingPoints[i][1]) {
                        x2 = (int) TrainingMapProperties.rectStartingPoints[i][0];
                        minX = Math.min(x1, x2);
                        maxX = Math.max(x1, x2);
                    }
                }
                else {
                    if (y1 >= TrainingMapProperties.rectStartingPoints[i][1] && y1 <= TrainingMapProperties.rectEndingPoints[i][1]) {
                        x2 = (int) TrainingMapProperties.rectEndingPoints[i][0];
                        minX = Math.min(x1, x2);
                        maxX = Math.max(x1, x2);
                    }
                }
            } else if (deltaX == 0) {
                if (deltaY > 0) {
                    if (x1 >= TrainingMapProperties.rectStartingPoints[i][0] && x1 <= TrainingMapProperties.rectEndingPoints[i][0]) {
                        y2 = (int) TrainingMapProperties.rectStartingPoints[i][1];
                        minY = Math.min(y1, y2);
                        maxY = Math.max(y1, y2);
                    }
                }
                else {
                    if (x1 >= TrainingMapProperties.rectStartingPoints[i][0] && x1 <= TrainingMapProperties.rectEndingPoints[i][0]) {
                        y2 = (int) TrainingMapProperties.rectEndingPoints[i][1];
                        minY = Math.min(y1, y2);
                        maxY = Math.max(y1, y2);
                    }
                }
            } else if (deltaX > 0) {
                if (deltaY < 0) {


                    // (Py - y1)*dx - (Px - x1)*dy gives the side of the shot line that corner P is
                    // on. A product of two such values <= 0 means the two corners straddle or
                    // touch the line, so the shot crosses that face. The face facing the shot is
                    // tried first, then the one it would meet next.
                    if (((TrainingMapProperties.rectStartingPoints[i][1] - y1)*deltaX - (TrainingMapProperties.rectStartingPoints[i][0] - x1)*deltaY)
                    *((TrainingMapProperties.rectEndingPoints[i][1] - y1)*deltaX - (TrainingMapProperties.rectStartingPoints[i][0] - x1)*deltaY) <= 0) {
                        x2 = (int) TrainingMapProperties.rectStartingPoints[i][0];
                        // The point is moved along the shot to the face's x. Example: a shot from
                        // (0,100) to (200,0) and a face at x = 100 give dx = 200 and dy = -100, so
                        // y2 = (100*-100/200) + 100 = 50. Only the offset is truncated to int, not
                        // the sum.
                        y2 = (int) ((x2 - x1)*deltaY/deltaX) + y1;
                        minX = Math.min(x1, x2);
                        maxX = Math.max(x1, x2);
                        minY = Math.min(y1, y2);
                        maxY = Math.max(y1, y2);
                    }
                    else if (((TrainingMapProperties.rectEndingPoints[i][1] - y1)*deltaX - (TrainingMapProperties.rectStartingPoints[i][0] - x1)*deltaY)
                            *((TrainingMapProperties.rectEndingPoints[i][1] - y1)*deltaX - (TrainingMapProperties.rectEndingPoints[i][0] - x1)*deltaY) <= 0) {
                        // Here the shot crosses the face at the rectangle's ending y instead, so x
                        // is solved from y. deltaY is nonzero in this branch, so the division is
                        // defined.
                        y2 = (int) TrainingMapProperties.rectEndingPoints[i][1];
                        x2 = (int) ((y2 - y1)*deltaX/deltaY) + x1;
                        minX = Math.min(x1, x2);
                        maxX = Math.max(x1, x2);
                        minY = Math.min(y1, y2);
                        maxY = Math.max(y1, y2);
                    }


                }
                else {

                    if (((TrainingMapProperties.rectStartingPoints[i][1] - y1)*deltaX - (TrainingMapProperties.rectStartingPoints[i][0] - x1)*deltaY)
                            *((TrainingMapProperties.rectEndingPoints[i][1] - y1)*deltaX - (TrainingMapProperties.rectStartingPoints[i][0] - x1)*deltaY) <= 0) {
                        x2 = (int) TrainingMapProperties.rectStartingPoints[i][0];
                        y2 = (int) ((x2 - x1)*deltaY/deltaX) + y1;
                        minX = Math.min(x1, x2);
                        maxX = Math.max(x1, x2);
                        minY = Math.min(y1, y2);
                        maxY = Math.max(y1, y2);
                    }
                    else if (((TrainingMapProperties.rectStartingPoints[i][1] - y1)*deltaX - (TrainingMapProperties.rectStartingPoints[i][0] - x1)*deltaY)
                            *((TrainingMapProperties.rectStartingPoints[i][1] - y1)*deltaX - (TrainingMapProperties.rectEndingPoints[i][0] - x1)*deltaY) <= 0) {
                        y2 = (int) TrainingMapProperties.rectStartingPoints[i][1];
                        x2 = (int) ((y2 - y1)*deltaX/deltaY) + x1;
                        minX = Math.min(x1, x2);
                        maxX = Math.max(x1, x2);
                        minY = Math.min(y1, y2);
                        maxY = Math.max(y1, y2);
                    }

                }
            }
            else if (deltaY < 0) {

                // With both deltas negative, the shot meets the ending-x face or the ending-y
                // face.
                if (((TrainingMapProperties.rectStartingPoints[i][1] - y1)*deltaX - (TrainingMapProperties.rectEndingPoints[i][0] - x1)*deltaY)
                        *((TrainingMapProperties.rectEndingPoints[i][1] - y1)*deltaX - (TrainingMapProperties.rectEndingPoints[i][0] - x1)*deltaY) <= 0) {
                    x2 = (int) TrainingMapProperties.rectEndingPoints[i][0];
                    y2 = (int) ((x2 - x1)*deltaY/deltaX) + y1;
                    minX = Math.min(x1, x2);
                    maxX = Math.max(x1, x2);
                    minY = Math.min(y1, y2);
                    maxY = Math.max(y1, y2);
                }
                else if (((TrainingMapProperties.rectEndingPoints[i][1] - y1)*deltaX - (TrainingMapProperties.rectStartingPoints[i][0] - x1)*deltaY)
                        *((TrainingMapProperties.rectEndingPoints[i][1] - y1)*deltaX - (TrainingMapProperties.rectEndingPoints[i][0] - x1)*deltaY) <= 0) {
                    y2 = (int) TrainingMapProperties.rectEndingPoints[i][1];
                    x2 = (int) ((y2 - y1)*deltaX/deltaY) + x1;
                    minX = Math.min(x1, x2);
                    maxX = Math.max(x1, x2);
                    minY = Math.min(y1, y2);
                    maxY = Math.max(y1, y2);
                }

            }
            else {

                // With a negative dx and a positive dy, the shot meets the ending-x face or the
                // starting-y face.
                if (((TrainingMapProperties.rectStartingPoints[i][1] - y1)*deltaX - (TrainingMapProperties.rectEndingPoints[i][0] - x1)*deltaY)
                        *((TrainingMapProperties.rectEndingPoints[i][1] - y1)*deltaX - (TrainingMapProperties.rectEndingPoints[i][0] - x1)*deltaY) <= 0) {
                    x2 = (int) TrainingMapProperties.rectEndingPoints[i][0];
                    y2 = (int) ((x2 - x1)*deltaY/deltaX) + y1;
                    minX = Math.min(x1, x2);
                    maxX = Math.max(x1, x2);
                    minY = Math.min(y1, y2);
                    maxY = Math.max(y1, y2);
                }
                else if (((TrainingMapProperties.rectStartingPoints[i][1] - y1)*deltaX - (TrainingMapProperties.rectStartingPoints[i][0] - x1)*deltaY)
                        *((TrainingMapProperties.rectStartingPoints[i][1] - y1)*deltaX - (TrainingMapProperties.rectEndingPoints[i][0] - x1)*deltaY) <= 0) {
                    y2 = (int) TrainingMapProperties.rectStartingPoints[i][1];
                    x2 = (int) ((y2 - y1)*deltaX/deltaY) + x1;
                    minX = Math.min(x1, x2);
                    maxX = Math.max(x1, x2);
                    minY = Math.min(y1, y2);
                    maxY = Math.max(y1, y2);
                }

            }

        }
        //  cover slant
        for (int i = 0; i<slantLength; i++) {
            boolean first = false, second = false;
            if (TrainingMapProperties.slantRectStartingPoints[i][0] <= minX && TrainingMapProperties.slantRectEndingPoints[i][0] >= minX)
                first = true;
            if (TrainingMapProperties.slantRectStartingPoints[i][0] <= maxX && TrainingMapProperties.slantRectStartingPoints[i][0] >= minX)
                second = true;
            if (!(first || second))
                continue;
            first = false;
            second = false;
            if (TrainingMapProperties.slantRectStartingPoints[i][1] <= minY && TrainingMapProperties.slantRectEndingPoints[i][1] >= minY)
                first = true;
            if (TrainingMapProperties.slantRectStartingPoints[i][1] <= maxY && TrainingMapProperties.slantRectStartingPoints[i][1] >= minY)
                second = true;
            if (!(first || second))
                continue;


            // Edges run from corner j to corner (j + 1) % 4, so the last edge closes the shape
            // back to corner 0.
            for (int j = 0; j<4; j++) {
                // Recomputed for each edge because an earlier edge may already have shortened the
                // segment.
                float deltaX = (x2 - x1), deltaY = (y2 - y1);
                // The products are widened to double so large float coordinates keep their
                // precision in the side test.
                if (((TrainingMapProperties.slantPoints[i][j][1] - y1) * (double) deltaX - (TrainingMapProperties.slantPoints[i][j][0] - x1) * (double) deltaY)
                        * ((TrainingMapProperties.slantPoints[i][(j + 1) % 4][1] - y1) * (double) deltaX - (TrainingMapProperties.slantPoints[i][(j + 1) % 4][0] - x1) * (double) deltaY) <= 0) {
                    Point point = Calculation.lineLineIntersection(new Point((int) x1, (int) y1), new Point((int) x2,
                            (int) y2), new Point((int) TrainingMapProperties.slantPoints[i][j][0],
                            (int) TrainingMapProperties.slantPoints[i][j][1]),
                            new Point((int) TrainingMapProperties.slantPoints[i][(j + 1) % 4][0],
                                    (int) TrainingMapProperties.slantPoints[i][(j + 1) % 4][1]));
                    // Integer.MAX_VALUE on both axes is the value this code treats as "the lines
                    // do not meet".
                    if (point.x == Integer.MAX_VALUE && point.y == Integer.MAX_VALUE)   //  no intersection point
                        continue;

                    //  intersection must lie in the direction of the shot
                    if (!((point.x - x1)*deltaX >= 0 && (point.y - y1)*deltaY >= 0))
                        continue;

                    // Only an intersection strictly nearer than the current end replaces it. The
                    // squared lengths are compared, so no square root is needed, and a hit exactly
                    // at the end changes nothing.
                    if ((point.x - x1)*(point.x - x1) + (point.y - y1)*(point.y - y1) < (deltaX*deltaX + deltaY*deltaY)) {
                        x2 = point.x;
                        y2 = point.y;
                        minX = Math.min(x1, x2);
                        maxX = Math.max(x1, x2);
                        minY = Math.min(y1, y2);
                        maxY = Math.max(y1, y2);
                    }
                }
            }
        }

        // The clipped end is written back into the bullet itself and not returned.
        bullet.endingX = x2;
        bullet.endingY = y2;
    }
}
