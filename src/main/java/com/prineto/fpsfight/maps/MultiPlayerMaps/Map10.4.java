package com.prineto.fpsfight.maps.MultiPlayerMaps;
import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.guns.Bullet;
import com.prineto.fpsfight.maps.Maps;

/**
 * Map obstacles are axis-aligned rectangles and four-vertex slanted shapes read from
 * Map10Properties. The class clips bullets against them and tests boxes for overlap.
 */
public class Map10 extends Maps {
    private final int rectLength, slantLength;
    private final boolean[] isRectOnScreen, isSlantOnScreen;


    /**
     * Returns false as soon as an on-screen rectangle or slanted obstacle meets the box, and true
     * when none does. The slant tests read startingX/Y as the low corner and endingX/Y as the high
     * corner.
     */
    private boolean isPointRestricted(float startingX, float startingY, float endingX, float endingY, float maxX, float maxY, float minX, float minY) {
        // any on-screen rectangle overlapping the box blocks the point
        for (int i = 0; i < rectLength; i++) {
            // The strict comparisons mean a rectangle that merely touches the box still blocks.
            if (isRectOnScreen[i])
                if ((Map10Properties.rectStartingPoints[i][0] > maxX) || (minX > Map10Properties.rectEndingPoints[i][0]) || (Map10Properties.rectStartingPoints[i][1] > maxY) || (minY > Map10Properties.rectEndingPoints[i][1]))
                    continue;
                else return false;
        }
        for (int i = 0; i < slantLength; i++) {
            // A slanted obstacle is examined only when the box's starting or ending corner falls
            // inside its bounding rectangle.
            if (isSlantOnScreen[i]) {
                boolean startingXRect = startingX >= Map10Properties.slantRectStartingPoints[i][0] && startingX <= Map10Properties.slantRectEndingPoints[i][0];
                boolean endingXRect = endingX >= Map10Properties.slantRectStartingPoints[i][0] && endingX <= Map10Properties.slantRectEndingPoints[i][0];
                boolean startingYRect = startingY >= Map10Properties.slantRectStartingPoints[i][1] && startingY <= Map10Properties.slantRectEndingPoints[i][1];
                boolean endingYRect = endingY >= Map10Properties.slantRectStartingPoints[i][1] && endingY <= Map10Properties.slantRectEndingPoints[i][1];

                if ((startingXRect && startingYRect) || (endingXRect && endingYRect)) {
                    // Each of these four tests blocks a box that straddles one vertex's coordinate
                    // on one axis while lying past another vertex's coordinate on the other axis.
                    if (startingY <= Map10Properties.slantPoints[i][0][1] && endingY >= Map10Properties.slantPoints[i][0][1] && endingX < Map10Properties.slantPoints[i][1][0])
                        return false;
                    if (startingY <= Map10Properties.slantPoints[i][2][1] && endingY >= Map10Properties.slantPoints[i][2][1] && startingX > Map10Properties.slantPoints[i][1][0])
                        return false;
                    if (startingX <= Map10Properties.slantPoints[i][1][0] && endingX >= Map10Properties.slantPoints[i][1][0] && endingY < Map10Properties.slantPoints[i][2][1])
                        return false;
                    if (startingX <= Map10Properties.slantPoints[i][3][0] && endingX >= Map10Properties.slantPoints[i][3][0] && startingY > Map10Properties.slantPoints[i][2][1])
                        return false;
                    // corner of the box lies on the inner side of one of the slanted edges
                    if ((endingX >= Map10Properties.slantPoints[i][0][0] && endingX <= Map10Properties.slantPoints[i][1][0]) && (endingY <= Map10Properties.slantPoints[i][0][1] && endingY >= Map10Properties.slantPoints[i][1][1]) && (((endingY - Map10Properties.slantPoints[i][0][1]) * (Map10Properties.slantPoints[i][1][0] - Map10Properties.slantPoints[i][0][0])) >= ((Map10Properties.slantPoints[i][1][1] - Map10Properties.slantPoints[i][0][1]) * (endingX - Map10Properties.slantPoints[i][0][0]))))
                        return false;
                    // The corner is tested against the edge by cross-multiplying instead of
                    // dividing, so a vertical edge never divides by zero.
                    if ((startingX >= Map10Properties.slantPoints[i][1][0] && startingX <= Map10Properties.slantPoints[i][2][0]) && (endingY <= Map10Properties.slantPoints[i][2][1] && endingY >= Map10Properties.slantPoints[i][1][1]) && (((endingY - Map10Properties.slantPoints[i][1][1]) * (Map10Properties.slantPoints[i][2][0] - Map10Properties.slantPoints[i][1][0])) >= ((Map10Properties.slantPoints[i][2][1] - Map10Properties.slantPoints[i][1][1]) * (startingX - Map10Properties.slantPoints[i][1][0]))))
                        return false;
                    if ((startingX >= Map10Properties.slantPoints[i][3][0] && startingX <= Map10Properties.slantPoints[i][2][0]) && (startingY <= Map10Properties.slantPoints[i][3][1] && startingY >= Map10Properties.slantPoints[i][2][1]) && (((startingY - Map10Properties.slantPoints[i][2][1]) * (Map10Properties.slantPoints[i][3][0] - Map10Properties.slantPoints[i][2][0])) >= ((Map10Properties.slantPoints[i][3][1] - Map10Properties.slantPoints[i][2][1]) * (startingX - Map10Properties.slantPoints[i][2][0]))))
                        return false;
                    if ((endingX >= Map10Properties.slantPoints[i][0][0] && endingX <= Map10Properties.slantPoints[i][3][0]) && (startingY <= Map10Properties.slantPoints[i][3][1] && startingY >= Map10Properties.slantPoints[i][0][1]) && (((startingY - Map10Properties.slantPoints[i][3][1]) * (Map10Properties.slantPoints[i][0][0] - Map10Properties.slantPoints[i][3][0])) >= ((Map10Properties.slantPoints[i][0][1] - Map10Properties.slantPoints[i][3][1]) * (endingX - Map10Properties.slantPoints[i][3][0]))))
                        return false;
                }
            }
        }
        return true;
    }

    @Override
    public void bulletCorrection(Bullet bullet) {
        // The method works on copies, and the bullet is written only once at the end.
        float startingX = bullet.startingX, startingY = bullet.startingY, endingX = bullet.endingX, endingY = bullet.endingY;
        float minX, minY, maxX, maxY;
        minX = Math.min(startingX, endingX);
        minY = Math.min(startingY, endingY);
        maxX = Math.max(startingX, endingX);
        maxY = Math.max(startingY, endingY);
        Point p;
        // Every rectangle is tested here, whatever isRectOnScreen holds. Obstacles are applied in
        // index order, and min/max are refreshed after every cut so later ones are filtered
        // against the shortened segment.
        for (int i = 0; i < rectLength; i++) {
            // The rectangle's x range overlaps [minX, maxX] when it contains minX or starts inside
            // the range, and the same holds for y. Touching counts as overlap.
            if ((((Map10Properties.rectStartingPoints[i][0] <= minX) && (Map10Properties.rectEndingPoints[i][0] >= minX)) || ((Map10Properties.rectStartingPoints[i][0] <= maxX) && (Map10Properties.rectStartingPoints[i][0] >= minX))) && (((Map10Properties.rectStartingPoints[i][1] <= minY) && (Map10Properties.rectEndingPoints[i][1] >= minY)) || ((Map10Properties.rectStartingPoints[i][1] <= maxY) && (Map10Properties.rectStartingPoints[i][1] >= minY)))) {
                double dx = endingX - startingX, dy = endingY - startingY;
                // A horizontal shot stops at the rectangle's left x when moving right and at its
                // right x otherwise, but only if its y lies within the rectangle's y range.
                if (dy == 0) {
                    if (dx > 0) {
                        if ((startingY >= Map10Properties.rectStartingPoints[i][1]) && (startingY <= Map10Properties.rectEndingPoints[i][1])) {
                            // The cast makes the new end a whole coordinate.
                            endingX = (int) Map10Properties.rectStartingPoints[i][0];
                            minX = Math.min(startingX, endingX);
                            maxX = Math.max(startingX, endingX);
                        }
                    } else {
                        if ((startingY >= Map10Properties.rectStartingPoints[i][1]) && (startingY <= Map10Properties.rectEndingPoints[i][1])) {
                            endingX = (int) Map10Properties.rectEndingPoints[i][0];
                            minX = Math.min(startingX, endingX);
                            maxX = Math.max(startingX, endingX);
                        }
                    }
                } else if (dx == 0) {
                    // A vertical shot moving toward larger y stops at the rectangle's smaller y,
                    // otherwise at its larger y.
                    if (dy > 0) {
                        if ((startingX >= Map10Properties.rectStartingPoints[i][0]) && (startingX <= Map10Properties.rectEndingPoints[i][0])) {
                            endingY = (int) Map10Properties.rectStartingPoints[i][1];
                            minY = Math.min(startingY, endingY);
                            maxY = Math.max(startingY, endingY);
                        }
                    } else {
                        if ((startingX >= Map10Properties.rectStartingPoints[i][0]) && (startingX <= Map10Properties.rectEndingPoints[i][0])) {
                            endingY = (int) Map10Properties.rectEndingPoints[i][1];
                            minY = Math.min(startingY, endingY);
                            maxY = Math.max(startingY, endingY);
                        }
                    }
                } else if (dx > 0) {
                    // the bullet line separates the two corners of an edge when the cross products differ in sign
                    if (dy < 0) {
                        // Moving right, the shot can enter only through the left edge, so this
                        // tests whether the line passes between that edge's two corners. The
                        // infinite line is used, so this relies on the overlap filter above having
                        // matched.
                        if (((Map10Properties.rectStartingPoints[i][1] - startingY) * dx - (Map10Properties.rectStartingPoints[i][0] - startingX) * dy) * ((Map10Properties.rectEndingPoints[i][1] - startingY) * dx - (Map10Properties.rectStartingPoints[i][0] - startingX) * dy) <= 0) {
                            endingX = (int) Map10Properties.rectStartingPoints[i][0];
                            // dx and dy are both nonzero here because the axis-aligned cases were
                            // taken above, so neither division divides by zero. For example, start
                            // (0,100), end (100,0) and left edge x = 50 give endingY = (50 * -100)
                            // / 100 + 100 = 50.
                            endingY = (int) (((endingX - startingX) * dy) / dx) + startingY;
                            minX = Math.min(startingX, endingX);
                            minY = Math.min(startingY, endingY);
                            maxX = Math.max(startingX, endingX);
                            maxY = Math.max(startingY, endingY);
                        } else if (((Map10Properties.rectEndingPoints[i][1] - startingY) * dx - (Map10Properties.rectStartingPoints[i][0] - startingX) * dy) * ((Map10Properties.rectEndingPoints[i][1] - startingY) * dx - (Map10Properties.rectEndingPoints[i][0] - startingX) * dy) <= 0) {
                            endingY = (int) Map10Properties.rectEndingPoints[i][1];
                            endingX = (int) (((endingY - startingY) * dx) / dy) + startingX;
                            minX = Math.min(startingX, endingX);
                            minY = Math.min(startingY, endingY);
                            maxX = Math.max(startingX, endingX);
                            maxY = Math.max(startingY, endingY);
                        }
                    } else {
                        if (((Map10Properties.rectStartingPoints[i][1] - startingY) * dx - (Map10Properties.rectStartingPoints[i][0] - startingX) * dy) * ((Map10Properties.rectEndingPoints[i][1] - startingY) * dx - (Map10Properties.rectStartingPoints[i][0] - startingX) * dy) <= 0) {
                            endingX = (int) Map10Properties.rectStartingPoints[i][0];
                            endingY = (int) (((endingX - startingX) * dy) / dx) + startingY;
                            minX = Math.min(startingX, endingX);
                            minY = Math.min(startingY, endingY);
                            maxX = Math.max(startingX, endingX);
                            maxY = Math.max(startingY, endingY);
                        } else if (((Map10Properties.rectStartingPoints[i][1] - startingY) * dx - (Map10Properties.rectStartingPoints[i][0] - startingX) * dy) * ((Map10Properties.rectStartingPoints[i][1] - startingY) * dx - (Map10Properties.rectEndingPoints[i][0] - startingX) * dy) <= 0) {
                            endingY = (int) Map10Properties.rectStartingPoints[i][1];
                            endingX = (int) (((endingY - startingY) * dx) / dy) + startingX;
                            minX = Math.min(startingX, endingX);
                            minY = Math.min(startingY, endingY);
                            maxX = Math.max(startingX, endingX);
                            maxY = Math.max(startingY, endingY);
                        }
                    }
                } else {
                    if (dy < 0) {
                        // Moving left, the entry edge on x is the right one,
                        // rectEndingPoints[i][0], tried before the y side.
                        if (((Map10Properties.rectStartingPoints[i][1] - startingY) * dx - (Map10Properties.rectEndingPoints[i][0] - startingX) * dy) * ((Map10Properties.rectEndingPoints[i][1] - startingY) * dx - (Map10Properties.rectEndingPoints[i][0] - startingX) * dy) <= 0) {
                            endingX = (int) Map10Properties.rectEndingPoints[i][0];
                            endingY = (int) (((endingX - startingX) * dy) / dx) + startingY;
                            minX = Math.min(startingX, endingX);
                            minY = Math.min(startingY, endingY);
                            maxX = Math.max(startingX, endingX);
                            maxY = Math.max(startingY, endingY);
                        } else if (((Map10Properties.rectEndingPoints[i][1] - startingY) * dx - (Map10Properties.rectStartingPoints[i][0] - startingX) * dy) * ((Map10Properties.rectEndingPoints[i][1] - startingY) * dx - (Map10Properties.rectEndingPoints[i][0] - startingX) * dy) <= 0) {
                            endingY = (int) Map10Properties.rectEndingPoints[i][1];
                            endingX = (int) (((endingY - startingY) * dx) / dy) + startingX;
                            minX = Math.min(startingX, endingX);
                            minY = Math.min(startingY, endingY);
                            maxX = Math.max(startingX, endingX);
                            maxY = Math.max(startingY, endingY);
                        }
                    } else {
                        if (((Map10Properties.rectStartingPoints[i][1] - startingY) * dx - (Map10Properties.rectEndingPoints[i][0] - startingX) * dy) * ((Map10Properties.rectEndingPoints[i][1] - startingY) * dx - (Map10Properties.rectEndingPoints[i][0] - startingX) * dy) <= 0) {
                            endingX = (int) Map10Properties.rectEndingPoints[i][0];
                            endingY = (int) (((endingX - startingX) * dy) / dx) + startingY;
                            minX = Math.min(startingX, endingX);
                            minY = Math.min(startingY, endingY);
                            maxX = Math.max(startingX, endingX);
                            maxY = Math.max(startingY, endingY);
                        } else if (((Map10Properties.rectStartingPoints[i][1] - startingY) * dx - (Map10Properties.rectStartingPoints[i][0] - startingX) * dy) * ((Map10Properties.rectStartingPoints[i][1] - startingY) * dx - (Map10Properties.rectEndingPoints[i][0] - startingX) * dy) <= 0) {
                            endingY = (int) Map10Properties.rectStartingPoints[i][1];
                            endingX = (int) (((endingY - startingY) * dx) / dy) + startingX;
                            minX = Math.min(startingX, endingX);
                            minY = Math.min(startingY, endingY);
                            maxX = Math.max(startingX, endingX);
                            maxY = Math.max(startingY, endingY);
                        }
                    }
                }

            }
        }
        for (int i = 0; i < slantLength; i++) {
            // Slanted obstacles use the same filter against their bounding rectangle, again
            // regardless of isSlantOnScreen. They run after the rectangle pass, so they see the
            // already shortened segment.
            if (((Map10Properties.slantRectStartingPoints[i][0] <= minX) && (Map10Properties.slantRectEndingPoints[i][0] >= minX) || ((Map10Properties.slantRectStartingPoints[i][0] <= maxX) && (Map10Properties.slantRectStartingPoints[i][0] >= minX))) && (((Map10Properties.slantRectStartingPoints[i][1] <= minY) && (Map10Properties.slantRectEndingPoints[i][1] >= minY)) || ((Map10Properties.slantRectStartingPoints[i][1] <= maxY) && (Map10Properties.slantRectStartingPoints[i][1] >= minY)))) {
                // test every edge of the slanted quadrilateral and keep the nearest hit
                for (int j = 0; j < 4; j++) {
                    // Recomputed for each edge because an earlier edge may already have pulled the
                    // end point in.
                    float dx = endingX - startingX, dy = endingY - startingY;
                    // The cross products are taken in double so that large float coordinates keep
                    // their sign. A product of zero or less means the two vertices of edge j lie
                    // on, or on opposite sides of, the bullet's infinite line, so the exact
                    // crossing is worth computing.
                    if (((Map10Properties.slantPoints[i][j][1] - startingY) * (double) dx - (Map10Properties.slantPoints[i][j][0] - startingX) * (double) dy) * ((Map10Properties.slantPoints[i][(j + 1) % 4][1] - startingY) * (double) dx - (Map10Properties.slantPoints[i][(j + 1) % 4][0] - startingX) * (double) dy) <= 0) {
                        // Coordinates are truncated to int for Point, so the crossing is computed
                        // on whole-unit points.
                        p = Calculation.lineLineIntersection(new Point((int) startingX, (int) startingY), new Point((int) endingX, (int) endingY), new Point((int) Map10Properties.slantPoints[i][j][0], (int) Map10Properties.slantPoints[i][j][1]), new Point((int) Map10Properties.slantPoints[i][(j + 1) % 4][0], (int) Map10Properties.slantPoints[i][(j + 1) % 4][1]));
                        // A point at Integer.MAX_VALUE on both axes is treated as no intersection.
                        // The next two tests keep only a crossing ahead of the start in the
                        // direction of travel, and only one strictly nearer than the current end.
                        // Lengths are compared squared, so no square root is needed.
                        if (p.x != Integer.MAX_VALUE || p.y != Integer.MAX_VALUE)
                            if ((p.x - startingX) * dx >= 0 && (p.y - startingY) * dy >= 0)
                                if ((p.x - startingX) * (p.x - startingX) + (p.y - startingY) * (p.y - startingY) < (dx) * dx + (dy) * dy) {
                                    // Each accepted hit shortens the segment, so after all edges
                                    // and obstacles the end is the nearest crossing found.
                                    endingX = p.x;
                                    endingY = p.y;
                                    minX = Math.min(startingX, endingX);
                                    minY = Math.min(startingY, endingY);
                                    maxX = Math.max(startingX, endingX);
                                    maxY = Math.max(startingY, endingY);
                                }
                    }
                }
            }
        }
        bullet.endingX = endingX;
        bullet.endingY = endingY;
    }
}
