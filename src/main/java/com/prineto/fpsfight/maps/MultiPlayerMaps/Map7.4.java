package com.prineto.fpsfight.maps.MultiPlayerMaps;
import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.guns.Bullet;
import com.prineto.fpsfight.maps.Maps;

/**
 * Map whose obstacles are axis-aligned rectangles and four-cornered slant shapes, all read from
 * Map7Properties. Bullets are clipped against them in bulletCorrection, and isPointRestricted
 * tests a segment against the ones flagged on screen.
 */
public class Map7 extends Maps {
    private final int rectLength;
    private final int slantLength;
    /**
     * Indexed like the Map7Properties rectangle and slant arrays. Only isPointRestricted reads
     * these flags; bulletCorrection tests every obstacle whether flagged or not.
     */
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;

    // Check if there's any restricted object between two points
    private boolean isPointRestricted(float startX, float startY, float endX, float endY, float leftX, float topY, float rightX, float bottomY){

        //-------------------------------------- Checking Restricted Rectangles -------------------------------------

        for (int j = 0; j < rectLength; j++) {
            if (isRectOnScreen[j]) {

                // check for full screen black
                boolean check1 = Map7Properties.rectStartingPoints[j][0] > leftX || rightX > Map7Properties.rectEndingPoints[j][0] || Map7Properties.rectStartingPoints[j][1] > topY || bottomY > Map7Properties.rectEndingPoints[j][1];


                // check1 is false only when the segment's whole bounding box lies inside this
                // rectangle, edges inclusive. Such a segment is reported blocked by returning
                // false.
                if (!check1){
                    return false;
                }
            }
        }

        // --------------------------------- Checking Restricted Slant Rectangles--------------------------------------

        for (int i = 0; i < slantLength; i++)
        if (isSlantOnScreen[i]) {
            // All four range tests are inclusive, so an endpoint lying exactly on the slant's
            // bounding box still triggers the side and corner tests.
            boolean x1InRange = startX >= Map7Properties.slantRectStartingPoints[i][0] && startX <= Map7Properties.slantRectEndingPoints[i][0];
            boolean x2InRange = endX >= Map7Properties.slantRectStartingPoints[i][0] && endX <= Map7Properties.slantRectEndingPoints[i][0];
            boolean y1InRange = startY >= Map7Properties.slantRectStartingPoints[i][1] && startY <= Map7Properties.slantRectEndingPoints[i][1];
            boolean y2InRange = endY >= Map7Properties.slantRectStartingPoints[i][1] && endY <= Map7Properties.slantRectEndingPoints[i][1];

            // checks if (startX, startY) or (endX, endY) is inside the bounds of the slant rectangle
            if ((x1InRange && y1InRange) || (x2InRange && y2InRange)) {

                //check side AB
                if (startY <= Map7Properties.slantPoints[i][0][1] && endY >= Map7Properties.slantPoints[i][0][1] && endX < Map7Properties.slantPoints[i][1][0]){
                    return false;
                }
                //check side CD
                if (startY <= Map7Properties.slantPoints[i][2][1] && endY >= Map7Properties.slantPoints[i][2][1] && startX > Map7Properties.slantPoints[i][1][0]){
                    return false;
                }
                //check side BC
                if (startX <= Map7Properties.slantPoints[i][1][0]  && endX >= Map7Properties.slantPoints[i][1][0] && endY < Map7Properties.slantPoints[i][2][1]){
                    return false;
                }
                //check side AD
                if (startX <= Map7Properties.slantPoints[i][3][0]  && endX >= Map7Properties.slantPoints[i][3][0] && startY > Map7Properties.slantPoints[i][2][1]){
                    return false;
                }

                // Each of these four tests compares a point built from the segment's start or end
                // coordinates against one slant edge. It multiplies both sides of the slope
                // comparison instead of dividing, so a vertical or horizontal edge causes no
                // division by zero.
                if ((endX >= Map7Properties.slantPoints[i][0][0] && endX <= Map7Properties.slantPoints[i][1][0]) && (endY <= Map7Properties.slantPoints[i][0][1] && endY >= Map7Properties.slantPoints[i][1][1]) && ((endY - Map7Properties.slantPoints[i][0][1]) * (Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][0][0]) >= (Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][0][1]) * (endX - Map7Properties.slantPoints[i][0][0]))){
                    return false;
                }
                if ((startX >= Map7Properties.slantPoints[i][1][0] && startX <= Map7Properties.slantPoints[i][2][0]) && (endY <= Map7Properties.slantPoints[i][2][1] && endY >= Map7Properties.slantPoints[i][1][1]) && ((endY - Map7Properties.slantPoints[i][1][1]) * (Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][1][0]) >= (Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][1][1]) * (startX - Map7Properties.slantPoints[i][1][0]))){
                    return false;
                }
                if ((startX >= Map7Properties.slantPoints[i][3][0] && startX <= Map7Properties.slantPoints[i][2][0]) && (startY <= Map7Properties.slantPoints[i][3][1] && startY >= Map7Properties.slantPoints[i][2][1]) && ((startY - Map7Properties.slantPoints[i][2][1]) * (Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][2][0]) >= (Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][2][1]) * (startX - Map7Properties.slantPoints[i][2][0]))){
                    return false;
                }
                if ((endX >= Map7Properties.slantPoints[i][0][0] && endX <= Map7Properties.slantPoints[i][3][0]) && (startY <= Map7Properties.slantPoints[i][3][1] && startY >= Map7Properties.slantPoints[i][0][1]) && ((startY - Map7Properties.slantPoints[i][3][1]) * (Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][3][0]) >= (Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][3][1]) * (endX - Map7Properties.slantPoints[i][3][0]))){
                    return false;
                }
            }
        }
        // Reached only when no on-screen rectangle or slant matched; false at any earlier point
        // means the path is blocked.
        return true;
    }

    @Override
    public void bulletCorrection(Bullet bullet){
        // Works on local copies and writes only the end back at the bottom, so the start never
        // moves and each obstacle sees the already shortened segment.
        float endingX = bullet.endingX, endingY = bullet.endingY, startingX = bullet.startingX, startingY = bullet.startingY;

        // This box must be refreshed after every shortening, because later obstacles are gated on
        // overlap with it rather than with the original path.
        float leftX = Math.min(startingX, endingX);
        float topY = Math.min(startingY, endingY);
        float rightX = Math.max(startingX, endingX);
        float bottomY = Math.max(startingY, endingY);
        for (int i = 0; i < rectLength; i++){
            // Together these form an interval-overlap test: the box's low edge falls inside the
            // rectangle, or the rectangle's low edge falls inside the box.
            boolean xInside1 = Map7Properties.rectStartingPoints[i][0] <= leftX && Map7Properties.rectEndingPoints[i][0] >= leftX;
            boolean xInside2 = Map7Properties.rectStartingPoints[i][0] <= rightX && Map7Properties.rectStartingPoints[i][0] >= leftX;
            boolean yInside1 = Map7Properties.rectStartingPoints[i][1] <= topY && Map7Properties.rectEndingPoints[i][1] >= topY;
            boolean yInside2 = Map7Properties.rectStartingPoints[i][1] <= bottomY && Map7Properties.rectStartingPoints[i][1] >= topY;
            if ((xInside1 || xInside2) && (yInside1 || yInside2)) {
                // direction of the bullet before this rectangle shortens it
                float deltaX = endingX - startingX;
                float deltaY = endingY - startingY;
                // A horizontal path is clipped only when its y lies within the rectangle's y
                // range, edges inclusive. The bounding-box overlap alone would also accept a row
                // just touching the box.
                if (deltaY == 0) {
                    if (deltaX > 0) {
                        if (startingY >= Map7Properties.rectStartingPoints[i][1] && startingY <= Map7Properties.rectEndingPoints[i][1]) {
                            // Moving toward larger x, the bullet stops at the rectangle's
                            // smaller-x edge. The cast drops any fraction of that edge.
                            endingX = (int) Map7Properties.rectStartingPoints[i][0];
                            leftX = Math.min(startingX, endingX);
                            rightX = Math.max(startingX, endingX);
                        }
                    } else {
                        if (startingY >= Map7Properties.rectStartingPoints[i][1] && startingY <= Map7Properties.rectEndingPoints[i][1]) {
                            endingX = (int) Map7Properties.rectEndingPoints[i][0];
                            leftX = Math.min(startingX, endingX);
                            rightX = Math.max(startingX, endingX);
                        }
                    }
                } else if (deltaX == 0) {
                    // Same rule on the y axis: moving toward larger y, the bullet stops at the
                    // smaller-y edge.
                    if (deltaY > 0) {
                        if (startingX >= Map7Properties.rectStartingPoints[i][0] && startingX <= Map7Properties.rectEndingPoints[i][0]) {
                            endingY = (int) Map7Properties.rectStartingPoints[i][1];
                            topY = Math.min(startingY, endingY);
                            bottomY = Math.max(startingY, endingY);
                        }
                    } else {
                        if (startingX >= Map7Properties.rectStartingPoints[i][0] && startingX <= Map7Properties.rectEndingPoints[i][0]) {
                            endingY = (int) Map7Properties.rectEndingPoints[i][1];
                            topY = Math.min(startingY, endingY);
                            bottomY = Math.max(startingY, endingY);
                        }
                    }
                } else {
                    // a side is hit when its two corners lie on opposite sides of the bullet line
                    if (deltaX > 0) {
                        if (deltaY < 0) {
                            // Moving toward larger x and smaller y, the bullet can enter only
                            // through the smaller-x side or the larger-y side. The smaller-x side
                            // is tried first, and the else-if keeps it to one clip per rectangle.
                            if (((Map7Properties.rectStartingPoints[i][1] - startingY) * (double) deltaX - (Map7Properties.rectStartingPoints[i][0] - startingX) * (double) deltaY) * ((Map7Properties.rectEndingPoints[i][1] - startingY) * (double) deltaX - (Map7Properties.rectStartingPoints[i][0] - startingX) * (double) deltaY) <= 0) {
                                endingX = (int) Map7Properties.rectStartingPoints[i][0];
                                // New y from the line equation. Example: start (0, 100), end (100,
                                // 0), and the side at x = 40 gives -100 * 40 / 100 + 100 = 60.
                                endingY = (int) ((double) deltaY * (endingX - startingX) / deltaX) + startingY;
                                leftX = Math.min(startingX, endingX);
                                topY = Math.min(startingY, endingY);
                                rightX = Math.max(startingX, endingX);
                                bottomY = Math.max(startingY, endingY);
                            } else if (((Map7Properties.rectEndingPoints[i][1] - startingY) * (double) deltaX - (Map7Properties.rectStartingPoints[i][0] - startingX) * (double) deltaY) * ((Map7Properties.rectEndingPoints[i][1] - startingY) * (double) deltaX - (Map7Properties.rectEndingPoints[i][0] - startingX) * (double) deltaY) <= 0) {
                                endingY = (int) Map7Properties.rectEndingPoints[i][1];
                                endingX = (int) ((double) deltaX * (endingY - startingY) / deltaY) + startingX;
                                leftX = Math.min(startingX, endingX);
                                topY = Math.min(startingY, endingY);
                                rightX = Math.max(startingX, endingX);
                                bottomY = Math.max(startingY, endingY);
                            }
                        } else {
                            // Moving toward larger x and larger y, the candidate sides are the
                            // smaller-x side and the smaller-y side.
                            if (((Map7Properties.rectStartingPoints[i][1] - startingY) * (double) deltaX - (Map7Properties.rectStartingPoints[i][0] - startingX) * (double) deltaY) * ((Map7Properties.rectEndingPoints[i][1] - startingY) * (double) deltaX - (Map7Properties.rectStartingPoints[i][0] - startingX) * (double) deltaY) <= 0) {
                                endingX = (int) Map7Properties.rectStartingPoints[i][0];
                                endingY = startingY + (int) ((double) deltaY * (endingX - startingX) / deltaX);
                                leftX = Math.min(startingX, endingX);
                                topY = Math.min(startingY, endingY);
                                rightX = Math.max(startingX, endingX);
                                bottomY = Math.max(startingY, endingY);
                            } else if (((Map7Properties.rectStartingPoints[i][1] - startingY) * (double) deltaX - (Map7Properties.rectStartingPoints[i][0] - startingX) * (double) deltaY) * ((Map7Properties.rectStartingPoints[i][1] - startingY) * (double) deltaX - (Map7Properties.rectEndingPoints[i][0] - startingX) * (double) deltaY) <= 0) {
                                endingY = (int) Map7Properties.rectStartingPoints[i][1];
                                endingX = (int) ((double) deltaX * (endingY - startingY) / deltaY) + startingX;
                                leftX = Math.min(startingX, endingX);
                                topY = Math.min(startingY, endingY);
                                rightX = Math.max(startingX, endingX);
                                bottomY = Math.max(startingY, endingY);
                            }
                        }
                    } else {
                        if (deltaY < 0) {
                            if (((Map7Properties.rectStartingPoints[i][1] - startingY) * (double) deltaX - (Map7Properties.rectEndingPoints[i][0] - startingX) * (double) deltaY) * ((Map7Properties.rectEndingPoints[i][1] - startingY) * (double) deltaX - (Map7Properties.rectEndingPoints[i][0] - startingX) * (double) deltaY) <= 0) {
                                endingX = (int) Map7Properties.rectEndingPoints[i][0];
                                endingY = startingY + (int) ((double) deltaY * (endingX - startingX) / deltaX);
                                leftX = Math.min(startingX, endingX);
                                topY = Math.min(startingY, endingY);
                                rightX = Math.max(startingX, endingX);
                                bottomY = Math.max(startingY, endingY);
                            } else if (((Map7Properties.rectEndingPoints[i][1] - startingY) * (double) deltaX - (Map7Properties.rectStartingPoints[i][0] - startingX) * (double) deltaY) * ((Map7Properties.rectEndingPoints[i][1] - startingY) * (double) deltaX - (Map7Properties.rectEndingPoints[i][0] - startingX) * (double) deltaY) <= 0) {
                                endingY = (int) Map7Properties.rectEndingPoints[i][1];
                                // The cast truncates toward zero, so the clipped x lands on the
                                // start side of the exact crossing.
                                double ratio = (double) deltaX * (endingY - startingY) / deltaY;
                                int intRatio = (int) (ratio);
                                endingX = startingX + intRatio;
                                leftX = Math.min(startingX, endingX);
                                topY = Math.min(startingY, endingY);
                                rightX = Math.max(startingX, endingX);
                                bottomY = Math.max(startingY, endingY);
                            }
                        } else {
                            if (((Map7Properties.rectStartingPoints[i][1] - startingY) * (double) deltaX - (Map7Properties.rectEndingPoints[i][0] - startingX) * (double) deltaY) * ((Map7Properties.rectEndingPoints[i][1] - startingY) * (double) deltaX - (Map7Properties.rectEndingPoints[i][0] - startingX) * (double) deltaY) <= 0) {
                                endingX = (int) Map7Properties.rectEndingPoints[i][0];
                                endingY = (int) ((double) deltaY * (endingX - startingX) / deltaX) + startingY;
                                leftX = Math.min(startingX, endingX);
                                topY = Math.min(startingY, endingY);
                                rightX = Math.max(startingX, endingX);
                                bottomY = Math.max(startingY, endingY);
                            } else if (((Map7Properties.rectStartingPoints[i][1] - startingY) * (double) deltaX - (Map7Properties.rectStartingPoints[i][0] - startingX) * (double) deltaY) * ((Map7Properties.rectStartingPoints[i][1] - startingY) * (double) deltaX - (Map7Properties.rectEndingPoints[i][0] - startingX) * (double) deltaY) <= 0) {
                                endingY = (int) Map7Properties.rectStartingPoints[i][1];
                                double ratio = (double) deltaX * (endingY - startingY) / deltaY;
                                int intRatio = (int) (ratio);
                                endingX = startingX + intRatio;
                                leftX = Math.min(startingX, endingX);
                                topY = Math.min(startingY, endingY);
                                rightX = Math.max(startingX, endingX);
                                bottomY = Math.max(startingY, endingY);
                            }
                        }
                    }
                }
            }
        }
        // Slants are tested after all rectangles, against the box already shortened by them.
        for (int i = 0; i < slantLength; i++){
            boolean xInside1 = Map7Properties.slantRectStartingPoints[i][0] <= leftX && Map7Properties.slantRectEndingPoints[i][0] >= leftX;
            boolean xInside2 = Map7Properties.slantRectStartingPoints[i][0] <= rightX && Map7Properties.slantRectStartingPoints[i][0] >= leftX;
            boolean yInside1 = Map7Properties.slantRectStartingPoints[i][1] <= topY && Map7Properties.slantRectEndingPoints[i][1] >= topY;
            boolean yInside2 = Map7Properties.slantRectStartingPoints[i][1] <= bottomY && Map7Properties.slantRectStartingPoints[i][1] >= topY;
            if ((xInside1 || xInside2) && (yInside1 || yInside2)) {
                // Edges run corner j to corner (j + 1) % 4, so the last edge closes the shape from
                // corner 3 back to corner 0.
                for (int j = 0; j < 4; j++) {
                    // Recomputed per edge, because a hit on an earlier edge may already have moved
                    // the end.
                    float deltaX = endingX - startingX;
                    float deltaY = endingY - startingY;
                    // the side's two corners lie on opposite sides of the bullet line
                    if (((Map7Properties.slantPoints[i][j][1] - startingY) * (double) deltaX - (Map7Properties.slantPoints[i][j][0] - startingX) * (double) deltaY) * ((Map7Properties.slantPoints[i][(j + 1) % 4][1] - startingY) * (double) deltaX - (Map7Properties.slantPoints[i][(j + 1) % 4][0] - startingX) * (double) deltaY) <= 0) {
                        // Coordinates are truncated to int for the shared intersection routine, so
                        // the hit point is integral.
                        int x1, y1, x2, y2, x3, y3, x4, y4;
                        x1 = (int) startingX;
                        y1 = (int) startingY;
                        x2 = (int) endingX;
                        y2 = (int) endingY;
                        x3 = (int) Map7Properties.slantPoints[i][j][0];
                        y3 = (int) Map7Properties.slantPoints[i][j][1];
                        x4 = (int) Map7Properties.slantPoints[i][(j + 1) % 4][0];
                        y4 = (int) Map7Properties.slantPoints[i][(j + 1) % 4][1];
                        Point collisionPoint = Calculation.lineLineIntersection(new Point(x1, y1), new Point(x2, y2), new Point(x3, y3), new Point(x4, y4));
                        // A point with both coordinates Integer.MAX_VALUE counts as no
                        // intersection. A hit must lie ahead of the start on both axes and
                        // strictly nearer than the current end, so the bullet only ever shortens.
                        // Example: start (0, 0), end (30, 40) gives 2500; a hit at (9, 12) gives
                        // 225 and is taken. A hit exactly at the current end is ignored.
                        if ((collisionPoint.x != Integer.MAX_VALUE || collisionPoint.y != Integer.MAX_VALUE) && (collisionPoint.x - startingX) * (endingX - startingX) >= 0 && (collisionPoint.y - startingY) * (endingY - startingY) >= 0 && (collisionPoint.x - startingX) * (collisionPoint.x - startingX) + (collisionPoint.y - startingY) * (collisionPoint.y - startingY) < (endingX - startingX) * (endingX - startingX) + (endingY - startingY) * (endingY - startingY)) {
                            endingX = collisionPoint.x;
                            endingY = collisionPoint.y;
                            leftX = Math.min(startingX, endingX);
                            topY = Math.min(startingY, endingY);
                            rightX = Math.max(startingX, endingX);
                            bottomY = Math.max(startingY, endingY);
                        }
                    }
                }
            }
        }
        // Only the end is written; the bullet's start is left as it was.
        bullet.endingX = endingX;
        bullet.endingY = endingY;
    }
}
