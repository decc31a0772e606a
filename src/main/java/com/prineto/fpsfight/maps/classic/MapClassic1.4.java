package com.prineto.fpsfight.maps.classic;
import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.guns.Bullet;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map1Properties;

public class MapClassic1 extends Maps {
    private final int rectLength;
    private final int slantLength;
    private final boolean[] isRectOnScreen, isSlantOnScreen;

    /**
     * Returns false as soon as a loaded rectangle or slant blocks the move, and true only when
     * none does; only shapes flagged in isRectOnScreen / isSlantOnScreen are tested, so shapes
     * that are not loaded never block.
     */
    private boolean isPointRestricted(float playerPreviousX, float playerPreviousY, float x, float y, float playerX, float playerY, float coordinatePlayerX, float coordinatePlayerY) {
        for (int i = 0; i < rectLength; i++) {
            //only checking loaded rectangles
            if (!isRectOnScreen[i])
                continue;
            //check if player is approaching a rect
            if (Map1Properties.rectStartingPoints[i][0] > playerX ||
                    coordinatePlayerX > Map1Properties.rectEndingPoints[i][0] ||
                    Map1Properties.rectStartingPoints[i][1] > playerY ||
                    coordinatePlayerY > Map1Properties.rectEndingPoints[i][1])
                continue;
            // The first blocking rect ends the search, so slants are only reached when no loaded
            // rect blocks.
            return false;
        }
        for (int i = 0; i < slantLength; i++) {
            //only checking loaded Slants
            if (!isSlantOnScreen[i])
                continue;
            //check if player is approaching a slant
            int oneX = playerPreviousX >= Map1Properties.slantRectStartingPoints[i][0] && playerPreviousX <= Map1Properties.slantRectEndingPoints[i][0] ? 1 : 0;
            int twoX = x >= Map1Properties.slantRectStartingPoints[i][0] && x <= Map1Properties.slantRectEndingPoints[i][0] ? 1 : 0;
            int oneY = playerPreviousY >= Map1Properties.slantRectStartingPoints[i][1] && playerPreviousY <= Map1Properties.slantRectEndingPoints[i][1] ? 1 : 0;
            int twoY = y >= Map1Properties.slantRectStartingPoints[i][1] && y <= Map1Properties.slantRectEndingPoints[i][1] ? 1 : 0;
            // A slant is skipped only when neither the previous point nor (x, y) lies inside its
            // bounding box on both axes.
            if ((oneX == 0 || oneY == 0) && (twoX == 0 || twoY == 0))
                continue;
            //check clock wise and anti-clockwise movement for two dots on cut line
            if (playerPreviousY <= Map1Properties.slantPoints[i][0][1] && y >= Map1Properties.slantPoints[i][0][1] && x < Map1Properties.slantPoints[i][1][0])
                return false;
            if (playerPreviousY <= Map1Properties.slantPoints[i][2][1] && y >= Map1Properties.slantPoints[i][2][1] && playerPreviousX > Map1Properties.slantPoints[i][1][0])
                return false;
            if (playerPreviousX <= Map1Properties.slantPoints[i][1][0] && x >= Map1Properties.slantPoints[i][1][0] && y < Map1Properties.slantPoints[i][2][1])
                return false;
            if (playerPreviousX <= Map1Properties.slantPoints[i][3][0] && x >= Map1Properties.slantPoints[i][3][0] && playerPreviousY > Map1Properties.slantPoints[i][2][1])
                return false;
            //check clock wise and anti-clockwise movement for one dot on the cut line
            if (x >= Map1Properties.slantPoints[i][0][0] && x <= Map1Properties.slantPoints[i][1][0] &&
                    y <= Map1Properties.slantPoints[i][0][1] && y >= Map1Properties.slantPoints[i][1][1] &&
                    (y - Map1Properties.slantPoints[i][0][1]) * (Map1Properties.slantPoints[i][1][0] - Map1Properties.slantPoints[i][0][0]) >= (Map1Properties.slantPoints[i][1][1] - Map1Properties.slantPoints[i][0][1]) * (x - Map1Properties.slantPoints[i][0][0]))
                return false;
            // Same side test against the edge from corner 1 to corner 2, using playerPreviousX
            // with the new y.
            if (playerPreviousX >= Map1Properties.slantPoints[i][1][0] && playerPreviousX <= Map1Properties.slantPoints[i][2][0] &&
                    y <= Map1Properties.slantPoints[i][2][1] && y >= Map1Properties.slantPoints[i][1][1] &&
                    (y - Map1Properties.slantPoints[i][1][1]) * (Map1Properties.slantPoints[i][2][0] - Map1Properties.slantPoints[i][1][0]) >= (Map1Properties.slantPoints[i][2][1] - Map1Properties.slantPoints[i][1][1]) * (playerPreviousX - Map1Properties.slantPoints[i][1][0]))
                return false;
            // Side test against the edge from corner 2 to corner 3, using only the previous point.
            if (playerPreviousX >= Map1Properties.slantPoints[i][3][0] && playerPreviousX <= Map1Properties.slantPoints[i][2][0] &&
                    playerPreviousY <= Map1Properties.slantPoints[i][3][1] && playerPreviousY >= Map1Properties.slantPoints[i][2][1] &&
                    (playerPreviousY - Map1Properties.slantPoints[i][2][1]) * (Map1Properties.slantPoints[i][3][0] - Map1Properties.slantPoints[i][2][0]) >= (Map1Properties.slantPoints[i][3][1] - Map1Properties.slantPoints[i][2][1]) * (playerPreviousX - Map1Properties.slantPoints[i][2][0]))
                return false;
            // Side test against the edge from corner 3 back to corner 0, using the new x with
            // playerPreviousY.
            if (x >= Map1Properties.slantPoints[i][0][0] && x <= Map1Properties.slantPoints[i][3][0] &&
                    playerPreviousY <= Map1Properties.slantPoints[i][3][1] && playerPreviousY >= Map1Properties.slantPoints[i][0][1] &&
                    (playerPreviousY - Map1Properties.slantPoints[i][3][1]) * (Map1Properties.slantPoints[i][0][0] - Map1Properties.slantPoints[i][3][0]) >= (Map1Properties.slantPoints[i][0][1] - Map1Properties.slantPoints[i][3][1]) * (x - Map1Properties.slantPoints[i][3][0]))
                return false;
        }
        return true;
    }

    /**
     * Shortens the bullet so it ends at the first obstacle in its path; only b.endingX and
     * b.endingY are written, and the start point is left as it is.
     */
    @Override
    public void bulletCorrection(Bullet b) {
        //only checking for rectangles that are colliding with the bullet
        float coordinateBulletStartingX = b.startingX, coordinateBulletStartingY = b.startingY, coordinateBulletEndingX = b.endingX, coordinateBulletEndingY = b.endingY;
        // minX/minY/maxX/maxY form the bullet's bounding box and are refreshed after every
        // shortening, so each later rect and slant is tested against the already shortened
        // segment; the loop order therefore decides which test sees which length.
        float minX = Math.min(coordinateBulletStartingX, coordinateBulletEndingX), minY = Math.min(coordinateBulletStartingY, coordinateBulletEndingY), maxX = Math.max(coordinateBulletStartingX, coordinateBulletEndingX), maxY = Math.max(coordinateBulletStartingY, coordinateBulletEndingY);
        for (int i = 0; i < rectLength; i++) {
            //rectangle collision detection for bullet
            int xOne = Map1Properties.rectStartingPoints[i][0] <= minX && Map1Properties.rectEndingPoints[i][0] >= minX ? 1 : 0;
            int xTwo = Map1Properties.rectStartingPoints[i][0] <= maxX && Map1Properties.rectStartingPoints[i][0] >= minX ? 1 : 0;
            int yOne = Map1Properties.rectStartingPoints[i][1] <= minY && Map1Properties.rectEndingPoints[i][1] >= minY ? 1 : 0;
            int yTwo = Map1Properties.rectStartingPoints[i][1] <= maxY && Map1Properties.rectStartingPoints[i][1] >= minY ? 1 : 0;
            // The rect is skipped when the ranges miss on either axis.
            if ((xOne == 0 && xTwo == 0) || (yOne == 0 && yTwo == 0))
                continue;

            //bullet direction before this rectangle changes the ending point
            double deltaX = coordinateBulletEndingX - coordinateBulletStartingX, deltaY = coordinateBulletEndingY - coordinateBulletStartingY;

            //Intersection point
            if (coordinateBulletEndingY - coordinateBulletStartingY == 0) {
                //intersection point when horizontal line
                if (coordinateBulletEndingX - coordinateBulletStartingX > 0) {
                    // A horizontal bullet stops at the near vertical edge only when its Y lies
                    // inside the rect's Y range, inclusive.
                    if (coordinateBulletStartingY >= Map1Properties.rectStartingPoints[i][1] && coordinateBulletStartingY <= Map1Properties.rectEndingPoints[i][1]) {
                        //left edge collision
                        coordinateBulletEndingX = (int) Map1Properties.rectStartingPoints[i][0];
                        minX = Math.min(coordinateBulletStartingX, coordinateBulletEndingX);
                        maxX = Math.max(coordinateBulletStartingX, coordinateBulletEndingX);
                    }
                } else {
                    if (coordinateBulletStartingY >= Map1Properties.rectStartingPoints[i][1] && coordinateBulletStartingY <= Map1Properties.rectEndingPoints[i][1]) {
                        //right edge collision;
                        coordinateBulletEndingX = (int) Map1Properties.rectEndingPoints[i][0];
                        minX = Math.min(coordinateBulletStartingX, coordinateBulletEndingX);
                        maxX = Math.max(coordinateBulletStartingX, coordinateBulletEndingX);
                    }
                }

            } else if (coordinateBulletEndingX - coordinateBulletStartingX == 0) {
                //intersection point when vertical line
                if (coordinateBulletEndingY - coordinateBulletStartingY > 0) {
                    // A vertical bullet stops at the near horizontal edge only when its X lies
                    // inside the rect's X range, inclusive.
                    if (coordinateBulletStartingX >= Map1Properties.rectStartingPoints[i][0] && coordinateBulletStartingX <= Map1Properties.rectEndingPoints[i][0]) {
                        //up edge collision
                        coordinateBulletEndingY = (int) Map1Properties.rectStartingPoints[i][1];
                        minY = Math.min(coordinateBulletStartingY, coordinateBulletEndingY);
                        maxY = Math.max(coordinateBulletStartingY, coordinateBulletEndingY);
                    }
                } else {
                    if (coordinateBulletStartingX >= Map1Properties.rectStartingPoints[i][0] && coordinateBulletStartingX <= Map1Properties.rectEndingPoints[i][0]) {
                        //down edge collision;
                        coordinateBulletEndingY = (int) Map1Properties.rectEndingPoints[i][1];
                        minY = Math.min(coordinateBulletStartingY, coordinateBulletEndingY);
                        maxY = Math.max(coordinateBulletStartingY, coordinateBulletEndingY);
                    }
                }
            } else {
                if (coordinateBulletEndingX - coordinateBulletStartingX > 0) {
                    //right direction bullet
                    if (coordinateBulletEndingY - coordinateBulletStartingY < 0) {
                        //moving up
                        //checking for left edge if line hits the topRightPoint
                        if (((Map1Properties.rectStartingPoints[i][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.rectStartingPoints[i][0] - coordinateBulletStartingX) * deltaY) * ((Map1Properties.rectEndingPoints[i][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.rectStartingPoints[i][0] - coordinateBulletStartingX) * deltaY) <= 0) {
                            //left edge
                            coordinateBulletEndingX = (int) Map1Properties.rectStartingPoints[i][0];
                            // Follows the line to the edge X. Example: start (0,0), end (100,-50),
                            // edge X 40 gives endY = (int)(-50*40/100) + 0 = -20. Only the offset
                            // is truncated to int.
                            coordinateBulletEndingY = (int) (deltaY * (coordinateBulletEndingX - coordinateBulletStartingX) / deltaX) + coordinateBulletStartingY;
                            minX = Math.min(coordinateBulletStartingX, coordinateBulletEndingX);
                            minY = Math.min(coordinateBulletStartingY, coordinateBulletEndingY);
                            maxX = Math.max(coordinateBulletStartingX, coordinateBulletEndingX);
                            maxY = Math.max(coordinateBulletStartingY, coordinateBulletEndingY);
                        }
                        //checking for bottom edge if line hits the topRightPoint
                        else if (((Map1Properties.rectEndingPoints[i][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.rectStartingPoints[i][0] - coordinateBulletStartingX) * deltaY) * ((Map1Properties.rectEndingPoints[i][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.rectEndingPoints[i][0] - coordinateBulletStartingX) * deltaY) <= 0) {
                            //bottom edge
                            coordinateBulletEndingY = (int) Map1Properties.rectEndingPoints[i][1];
                            // Solves the line for X at the edge's Y; deltaY is non-zero in this
                            // branch, so the division is defined.
                            coordinateBulletEndingX = (int) (deltaX * (coordinateBulletEndingY - coordinateBulletStartingY) / deltaY) + coordinateBulletStartingX;
                            minX = Math.min(coordinateBulletStartingX, coordinateBulletEndingX);
                            minY = Math.min(coordinateBulletStartingY, coordinateBulletEndingY);
                            maxX = Math.max(coordinateBulletStartingX, coordinateBulletEndingX);
                            maxY = Math.max(coordinateBulletStartingY, coordinateBulletEndingY);
                        }
                    } else {
                        //moving down
                        //checking for left edge if line hits the bottomRightPoint
                        if (((Map1Properties.rectStartingPoints[i][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.rectStartingPoints[i][0] - coordinateBulletStartingX) * deltaY) * ((Map1Properties.rectEndingPoints[i][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.rectStartingPoints[i][0] - coordinateBulletStartingX) * deltaY) <= 0) {
                            //left edge
                            coordinateBulletEndingX = (int) Map1Properties.rectStartingPoints[i][0];
                            coordinateBulletEndingY = coordinateBulletStartingY + (int) (deltaY * (coordinateBulletEndingX - coordinateBulletStartingX) / deltaX);
                            minX = Math.min(coordinateBulletStartingX, coordinateBulletEndingX);
                            minY = Math.min(coordinateBulletStartingY, coordinateBulletEndingY);
                            maxX = Math.max(coordinateBulletStartingX, coordinateBulletEndingX);
                            maxY = Math.max(coordinateBulletStartingY, coordinateBulletEndingY);
                        }
                        //checking for top edge if line hits the bottomRightPoint
                        else if (((Map1Properties.rectStartingPoints[i][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.rectStartingPoints[i][0] - coordinateBulletStartingX) * deltaY) * ((Map1Properties.rectStartingPoints[i][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.rectEndingPoints[i][0] - coordinateBulletStartingX) * deltaY) <= 0) {
                            //top edge
                            coordinateBulletEndingY = (int) Map1Properties.rectStartingPoints[i][1];
                            coordinateBulletEndingX = (int) (deltaX * (coordinateBulletEndingY - coordinateBulletStartingY) / deltaY) + coordinateBulletStartingX;
                            minX = Math.min(coordinateBulletStartingX, coordinateBulletEndingX);
                            minY = Math.min(coordinateBulletStartingY, coordinateBulletEndingY);
                            maxX = Math.max(coordinateBulletStartingX, coordinateBulletEndingX);
                            maxY = Math.max(coordinateBulletStartingY, coordinateBulletEndingY);
                        }
                    }
                } else {
                    //left direction bullet
                    if (coordinateBulletEndingY - coordinateBulletStartingY < 0) {
                        //moving up
                        //checking for right edge if line hits the topLeftPoint
                        if (((Map1Properties.rectStartingPoints[i][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.rectEndingPoints[i][0] - coordinateBulletStartingX) * deltaY) * ((Map1Properties.rectEndingPoints[i][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.rectEndingPoints[i][0] - coordinateBulletStartingX) * deltaY) <= 0) {
                            //right edge
                            coordinateBulletEndingX = (int) Map1Properties.rectEndingPoints[i][0];
                            coordinateBulletEndingY = coordinateBulletStartingY + (int) (deltaY * (coordinateBulletEndingX - coordinateBulletStartingX) / deltaX);
                            minX = Math.min(coordinateBulletStartingX, coordinateBulletEndingX);
                            minY = Math.min(coordinateBulletStartingY, coordinateBulletEndingY);
                            maxX = Math.max(coordinateBulletStartingX, coordinateBulletEndingX);
                            maxY = Math.max(coordinateBulletStartingY, coordinateBulletEndingY);
                        }
                        //checking for bottom edge if line hits the topLeftPoint
                        else if (((Map1Properties.rectEndingPoints[i][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.rectStartingPoints[i][0] - coordinateBulletStartingX) * deltaY) * ((Map1Properties.rectEndingPoints[i][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.rectEndingPoints[i][0] - coordinateBulletStartingX) * deltaY) <= 0) {
                            //bottom edge
                            coordinateBulletEndingY = (int) Map1Properties.rectEndingPoints[i][1];
                            coordinateBulletEndingX = (int) (deltaX * (coordinateBulletEndingY - coordinateBulletStartingY) / deltaY) + coordinateBulletStartingX;
                            minX = Math.min(coordinateBulletStartingX, coordinateBulletEndingX);
                            minY = Math.min(coordinateBulletStartingY, coordinateBulletEndingY);
                            maxX = Math.max(coordinateBulletStartingX, coordinateBulletEndingX);
                            maxY = Math.max(coordinateBulletStartingY, coordinateBulletEndingY);
                        }
                    } else {
                        //moving down
                        //checking for right edge if line hits the bottomLeftPoint
                        if (((Map1Properties.rectStartingPoints[i][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.rectEndingPoints[i][0] - coordinateBulletStartingX) * deltaY) * ((Map1Properties.rectEndingPoints[i][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.rectEndingPoints[i][0] - coordinateBulletStartingX) * deltaY) <= 0) {
                            //right edge
                            coordinateBulletEndingX = (int) Map1Properties.rectEndingPoints[i][0];
                            coordinateBulletEndingY = (int) (deltaY * (coordinateBulletEndingX - coordinateBulletStartingX) / deltaX) + coordinateBulletStartingY;
                            minX = Math.min(coordinateBulletStartingX, coordinateBulletEndingX);
                            minY = Math.min(coordinateBulletStartingY, coordinateBulletEndingY);
                            maxX = Math.max(coordinateBulletStartingX, coordinateBulletEndingX);
                            maxY = Math.max(coordinateBulletStartingY, coordinateBulletEndingY);
                        }
                        //checking for top edge if line hits the bottomLeftPoint
                        else if (((Map1Properties.rectStartingPoints[i][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.rectStartingPoints[i][0] - coordinateBulletStartingX) * deltaY) * ((Map1Properties.rectStartingPoints[i][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.rectEndingPoints[i][0] - coordinateBulletStartingX) * deltaY) <= 0) {
                            //top edge
                            coordinateBulletEndingY = (int) Map1Properties.rectStartingPoints[i][1];
                            coordinateBulletEndingX = (int) (deltaX * (coordinateBulletEndingY - coordinateBulletStartingY) / deltaY) + coordinateBulletStartingX;
                            minX = Math.min(coordinateBulletStartingX, coordinateBulletEndingX);
                            minY = Math.min(coordinateBulletStartingY, coordinateBulletEndingY);
                            maxX = Math.max(coordinateBulletStartingX, coordinateBulletEndingX);
                            maxY = Math.max(coordinateBulletStartingY, coordinateBulletEndingY);
                        }
                    }
                }
            }
        }
        // Slants are tested after all rects, against the segment those rects left.
        for (int i = 0; i < slantLength; i++) {
            //rectangle collision detection with lines only
            int xOne = Map1Properties.slantRectStartingPoints[i][0] <= minX && Map1Properties.slantRectEndingPoints[i][0] >= minX ? 1 : 0;
            // Same overlap filter as for rects, using the slant's enclosing rectangle.
            int xTwo = Map1Properties.slantRectStartingPoints[i][0] <= maxX && Map1Properties.slantRectStartingPoints[i][0] >= minX ? 1 : 0;
            int yOne = Map1Properties.slantRectStartingPoints[i][1] <= minY && Map1Properties.slantRectEndingPoints[i][1] >= minY ? 1 : 0;
            int yTwo = Map1Properties.slantRectStartingPoints[i][1] <= maxY && Map1Properties.slantRectStartingPoints[i][1] >= minY ? 1 : 0;
            if ((xOne == 0 && xTwo == 0) || (yOne == 0 && yTwo == 0))
                continue;

            //line to line to intersection
            for (int j = 0; j < 4; j++) {
                // Recomputed for each edge because an earlier edge of the same slant may already
                // have moved the end.
                double deltaX = coordinateBulletEndingX - coordinateBulletStartingX, deltaY = coordinateBulletEndingY - coordinateBulletStartingY;
                //skip edges whose end points lie on the same side of the bullet line
                if (((Map1Properties.slantPoints[i][j][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.slantPoints[i][j][0] - coordinateBulletStartingX) * deltaY) * ((Map1Properties.slantPoints[i][(j + 1) % 4][1] - coordinateBulletStartingY) * deltaX - (Map1Properties.slantPoints[i][(j + 1) % 4][0] - coordinateBulletStartingX) * deltaY) > 0)
                    continue;
                // All points are truncated to int before intersecting, so the collision point is
                // on the integer grid.
                Point collision = Calculation.lineLineIntersection(new Point((int) coordinateBulletStartingX, (int) coordinateBulletStartingY), new Point((int) coordinateBulletEndingX, (int) coordinateBulletEndingY), new Point((int) Map1Properties.slantPoints[i][j][0], (int) Map1Properties.slantPoints[i][j][1]), new Point((int) Map1Properties.slantPoints[i][(j + 1) % 4][0], (int) Map1Properties.slantPoints[i][(j + 1) % 4][1]));
                // An intersection of (Integer.MAX_VALUE, Integer.MAX_VALUE) is treated as no
                // intersection.
                if (collision.x == Integer.MAX_VALUE && collision.y == Integer.MAX_VALUE)
                    continue;
                // Rejects hits that lie behind the start on either axis, because the intersection
                // is taken on the infinite lines.
                if ((collision.x - coordinateBulletStartingX) * (coordinateBulletEndingX - coordinateBulletStartingX) < 0 || (collision.y - coordinateBulletStartingY) * (coordinateBulletEndingY - coordinateBulletStartingY) < 0)
                    continue;
                // Keeps only a hit nearer than the current end. Squared distances avoid a square
                // root. Example: start (0,0), end (30,40) gives 2500, and a hit at (6,8) gives
                // 100, so it is accepted.
                if (((collision.x - coordinateBulletStartingX) * (collision.x - coordinateBulletStartingX) + (collision.y - coordinateBulletStartingY) * (collision.y - coordinateBulletStartingY)) < ((coordinateBulletEndingX - coordinateBulletStartingX) * (coordinateBulletEndingX - coordinateBulletStartingX) + (coordinateBulletEndingY - coordinateBulletStartingY) * (coordinateBulletEndingY - coordinateBulletStartingY))) {
                    coordinateBulletEndingX = collision.x;
                    coordinateBulletEndingY = collision.y;
                    minX = Math.min(coordinateBulletStartingX, coordinateBulletEndingX);
                    minY = Math.min(coordinateBulletStartingY, coordinateBulletEndingY);
                    maxX = Math.max(coordinateBulletStartingX, coordinateBulletEndingX);
                    maxY = Math.max(coordinateBulletStartingY, coordinateBulletEndingY);
                }
            }
        }
        // The result is written back only here, after every rect and slant has had a chance to
        // shorten the path.
        b.endingX = coordinateBulletEndingX;
        b.endingY = coordinateBulletEndingY;
    }
}
