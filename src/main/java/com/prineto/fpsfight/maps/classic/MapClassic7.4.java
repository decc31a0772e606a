package com.prineto.fpsfight.maps.classic;

import android.graphics.Point;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.guns.Bullet;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map7Properties;

/**
 * Collision rules for this map. Walls come from Map7Properties as axis-aligned rects and
 * four-cornered slanted walls, with each wall index shared by its start, end and corner arrays.
 */
public class MapClassic7 extends Maps {

    // Wall counts and per-wall "visible this frame" flags.
    private final int rectLength;
    private final int slantLength;
    /**
     * Indexed like the Map7Properties wall arrays. Only isPointRestricted reads these flags;
     * bulletCorrection tests every wall whether it is on screen or not.
     */
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;

    /**
     * Returns false as soon as one on-screen wall blocks the area and true otherwise, so true
     * means the move is allowed. Rects are tested against the P box and slants against the raw
     * start and end values.
     */
    private boolean isPointRestricted(float startingX, float startingY, float endingX, float endingY, float startingPX, float startingPY, float endingPX, float endingPY) { //returns whether the player can travel to the nearby point specified
        for (int i = 0; i < rectLength; i++) { //loop through the obstacles
            if (isRectOnScreen[i]) { //the rect is on the screen, check
                // Blocks only when the whole box lies inside the rect. A box that merely overlaps
                // one edge passes this test.
                if ((Map7Properties.rectStartingPoints[i][0] <= startingPX && endingPX <= Map7Properties.rectEndingPoints[i][0]) && (Map7Properties.rectStartingPoints[i][1] <= startingPY && endingPY <= Map7Properties.rectEndingPoints[i][1])) { //the area lies inside the rect
                    return false;
                }
            }
        }
        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {
                boolean startingXBool = (startingX >= Map7Properties.slantRectStartingPoints[i][0] && startingX <= Map7Properties.slantRectEndingPoints[i][0]);
                boolean endingXBool = (endingX >= Map7Properties.slantRectStartingPoints[i][0] && endingX <= Map7Properties.slantRectEndingPoints[i][0]);
                boolean startingYBool = (startingY >= Map7Properties.slantRectStartingPoints[i][1] && startingY <= Map7Properties.slantRectEndingPoints[i][1]);
                boolean endingYBool = (endingY >= Map7Properties.slantRectStartingPoints[i][1] && endingY <= Map7Properties.slantRectEndingPoints[i][1]);
                // Corner-side tests run only when the start or end point lies in the slant's
                // bounding box.
                if ((startingXBool && startingYBool) || (endingXBool && endingYBool)) {
                    if (startingY <= Map7Properties.slantPoints[i][0][1] && endingY >= Map7Properties.slantPoints[i][0][1]) { //left line case
                        if (endingX < Map7Properties.slantPoints[i][1][0]) { //left side case
                            return false; //not good
                        }
                    }
                    if (startingY <= Map7Properties.slantPoints[i][2][1] && endingY >= Map7Properties.slantPoints[i][2][1]) {
                        if (startingX > Map7Properties.slantPoints[i][1][0]) { //right side case
                            return false; //not good
                        }
                    }
                    if (startingX <= Map7Properties.slantPoints[i][1][0] && endingX >= Map7Properties.slantPoints[i][1][0]) {
                        if (endingY < Map7Properties.slantPoints[i][2][1]) { //top side case
                            return false; //not good
                        }
                    }
                    if (startingX <= Map7Properties.slantPoints[i][3][0] && endingX >= Map7Properties.slantPoints[i][3][0]) {
                        if (startingY > Map7Properties.slantPoints[i][2][1]) { //bottom side case
                            return false; //not good
                        }
                    }
                    //the finicky parts: start checking for interception
                    if (endingX >= Map7Properties.slantPoints[i][0][0] && endingX <= Map7Properties.slantPoints[i][1][0]) { //left top
                        if (endingY <= Map7Properties.slantPoints[i][0][1] && endingY >= Map7Properties.slantPoints[i][1][1]) { //top left
                            // This compares the end point with the edge from corner 0 to corner 1
                            // by cross-multiplying the slopes, so it never divides by the edge's x
                            // span. The three blocks below do the same for the other edges.
                            if ((endingY - Map7Properties.slantPoints[i][0][1]) * (Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][0][0]) >= (Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][0][1]) * (endingX - Map7Properties.slantPoints[i][0][0])) { //below line
                                return false;
                            }
                        }
                    }
                    if (startingX >= Map7Properties.slantPoints[i][1][0] && startingX <= Map7Properties.slantPoints[i][2][0]) { //top right
                        if (endingY <= Map7Properties.slantPoints[i][2][1] && endingY >= Map7Properties.slantPoints[i][1][1]) { //right top
                            if ((endingY - Map7Properties.slantPoints[i][1][1]) * (Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][1][0]) >= (Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][1][1]) * (startingX - Map7Properties.slantPoints[i][1][0])) {
                                return false;
                            }
                        }
                    }
                    if (startingX >= Map7Properties.slantPoints[i][3][0] && startingX <= Map7Properties.slantPoints[i][2][0]) { //right bottom
                        if (startingY <= Map7Properties.slantPoints[i][3][1] && startingY >= Map7Properties.slantPoints[i][2][1]) { //bottom top
                            if ((startingY - Map7Properties.slantPoints[i][2][1]) * (Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][2][0]) >= (Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][2][1]) * (startingX - Map7Properties.slantPoints[i][2][0])) {
                                return false;
                            }
                        }
                    }
                    if (endingX >= Map7Properties.slantPoints[i][0][0] && endingX <= Map7Properties.slantPoints[i][3][0]) { //bottom left
                        if (startingY <= Map7Properties.slantPoints[i][3][1] && startingY >= Map7Properties.slantPoints[i][0][1]) { //left bottom
                            if ((startingY - Map7Properties.slantPoints[i][3][1]) * (Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][3][0]) >= (Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][3][1]) * (endingX - Map7Properties.slantPoints[i][3][0])) {
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void bulletCorrection(Bullet b) { //shortens the bullet so it stops at the first wall it hits
        float startingX = b.startingX; //TODO test for bugs
        float startingY = b.startingY;
        float endingX = b.endingX;
        float endingY = b.endingY;
        // These hold the bullet's bounding box, with min and max so it stays valid in any
        // direction. They are recomputed after every shortening, so later walls are only checked
        // against the shortened bullet.
        float startingPX = Math.min(startingX, endingX);
        float startingPY = Math.min(startingY, endingY);
        float endingPX = Math.max(startingX, endingX);
        float endingPY = Math.max(startingY, endingY);
        int i;
        double cross1; //some calculation variables, include them here so i don't need to use them again
        double cross2;
        double cross3;
        double cross4;
        for (i = 0; i < rectLength; i++) {
            boolean startingPXBool = (Map7Properties.rectStartingPoints[i][0] <= startingPX && Map7Properties.rectEndingPoints[i][0] >= startingPX);
            // Together with startingPXBool this is a range-overlap test on x. With a box of 2..8
            // and a rect of 5..10, the box start 2 is not in 5..10, but the rect start 5 is in
            // 2..8, so they overlap.
            boolean endingPXBool = Map7Properties.rectStartingPoints[i][0] <= endingPX && Map7Properties.rectStartingPoints[i][0] >= startingPX; //my logic is broken irl, but for known numbers this works
            boolean startingPYBool = (Map7Properties.rectStartingPoints[i][1] <= startingPY && Map7Properties.rectEndingPoints[i][1] >= startingPY);
            boolean endingPYBool = (Map7Properties.rectStartingPoints[i][1] <= endingPY && Map7Properties.rectStartingPoints[i][1] >= startingPY);
            // Both axes must overlap before any edge math runs. Rects are handled before slants,
            // so slants see the already shortened end.
            if ((startingPXBool || endingPXBool) && (startingPYBool || endingPYBool)) {
                float deltaX = (endingX - startingX);
                float deltaY = (endingY - startingY);
                // Handles a horizontal bullet, which stops at the near vertical edge of the rect.
                if (deltaY == 0) {
                    if (deltaX > 0) { //divide by 0? no, because deltaY is 0
                        if (startingY >= Map7Properties.rectStartingPoints[i][1] && startingY <= Map7Properties.rectEndingPoints[i][1]) {
                            endingX = (int) Map7Properties.rectStartingPoints[i][0]; //left collision
                            startingPX = Math.min(startingX, endingX);
                            endingPX = Math.max(startingX, endingX);
                        }
                    }
                    else if (startingY >= Map7Properties.rectStartingPoints[i][1] && startingY <= Map7Properties.rectEndingPoints[i][1])  {
                        endingX = (int) Map7Properties.rectEndingPoints[i][0];
                        startingPX = Math.min(startingX, endingX);
                        endingPX = Math.max(startingX, endingX);
                    }
                }
                else if (deltaX == 0) {
                    if (deltaY > 0) { //DIVIDE BY 0? NO! read above
                        if (startingX >= Map7Properties.rectStartingPoints[i][0] && startingX <= Map7Properties.rectEndingPoints[i][0]) {
                            endingY = (int) Map7Properties.rectStartingPoints[i][1]; //top collision
                            startingPY = Math.min(startingY, endingY);
                            endingPY = Math.max(startingY, endingY);
                        }
                    }
                    else if (startingX >= Map7Properties.rectStartingPoints[i][0] && startingX <= Map7Properties.rectEndingPoints[i][0]) {
                        endingY = (int) Map7Properties.rectEndingPoints[i][1];
                        startingPY = Math.min(startingY, endingY);
                        endingPY = Math.max(startingY, endingY);
                    }
                }
                else if (deltaX > 0) {
                    if (deltaY < 0) { //top right
                        // This is the 2D cross product of the bullet direction with the vector
                        // from the start to a corner, and its sign gives the corner's side of the
                        // bullet's line. A product <= 0 means the edge's two corners are on
                        // opposite sides, or one lies on the line. For a start of (0,0), an end of
                        // (10,-10) and corners (5,-20) and (5,0), the values are -150 and 50, so
                        // the line crosses x = 5.
                        cross1 = (double) deltaX * (Map7Properties.rectStartingPoints[i][1] - startingY) - (double) deltaY * (Map7Properties.rectStartingPoints[i][0] - startingX);
                        cross2 = (double) deltaX * (Map7Properties.rectEndingPoints[i][1] - startingY) - (double) deltaY * (Map7Properties.rectStartingPoints[i][0] - startingX);
                        if (cross1 * cross2 <= 0) { //collides with left edge
                            endingX = (int) Map7Properties.rectStartingPoints[i][0];
                            // The new end stays on the original line. In the example above,
                            // endingY = 0 + 5 * -10 / 10 = -5. The int cast truncates toward zero,
                            // so 5 * -3 / 10 = -1.5 gives -1.
                            endingY = startingY + (int) ((double) (endingX - startingX) * deltaY / deltaX);
                            startingPX = Math.min(startingX, endingX);
                            startingPY = Math.min(startingY, endingY);
                            endingPX = Math.max(startingX, endingX);
                            endingPY = Math.max(startingY, endingY);
                        }
                        else {
                            // This is reached only when the side edge was not crossed. It then
                            // tries the horizontal edge the bullet is heading toward.
                            cross3 = (double) deltaX * (Map7Properties.rectEndingPoints[i][1] - startingY) - (double) deltaY * (Map7Properties.rectStartingPoints[i][0] - startingX);
                            cross4 = (double) deltaX * (Map7Properties.rectEndingPoints[i][1] - startingY) - (double) deltaY * (Map7Properties.rectEndingPoints[i][0] - startingX);
                            if (cross3 * cross4 <= 0) { //bottom edge
                                endingY = (int) Map7Properties.rectEndingPoints[i][1];
                                endingX = startingX + (int) ((double) (endingY - startingY) * deltaX / deltaY);
                                startingPX = Math.min(startingX, endingX);
                                startingPY = Math.min(startingY, endingY);
                                endingPX = Math.max(startingX, endingX);
                                endingPY = Math.max(startingY, endingY);
                            }
                        }
                    }
                    else { //bottom right
                        cross1 = (double) deltaX * (Map7Properties.rectStartingPoints[i][1] - startingY) - (double) deltaY * (Map7Properties.rectStartingPoints[i][0] - startingX);
                        cross2 = (double) deltaX * (Map7Properties.rectEndingPoints[i][1] - startingY) - (double) deltaY * (Map7Properties.rectStartingPoints[i][0] - startingX);
                        if (cross1 * cross2 <= 0) { //left collision
                            endingX = (int) Map7Properties.rectStartingPoints[i][0];
                            endingY = startingY + (int) ((double) (endingX - startingX) * deltaY / deltaX);
                            startingPX = Math.min(startingX, endingX);
                            startingPY = Math.min(startingY, endingY);
                            endingPX = Math.max(startingX, endingX);
                            endingPY = Math.max(startingY, endingY);
                        }
                        else {
                            cross3 = (double) deltaX * (Map7Properties.rectStartingPoints[i][1] - startingY) - (double) deltaY * (Map7Properties.rectStartingPoints[i][0] - startingX);
                            cross4 = (double) deltaX * (Map7Properties.rectStartingPoints[i][1] - startingY) - (double) deltaY * (Map7Properties.rectEndingPoints[i][0] - startingX);
                            if (cross3 * cross4 <= 0) { //top collision
                                endingY = (int) Map7Properties.rectStartingPoints[i][1];
                                endingX = startingX + (int) ((double) (endingY - startingY) * deltaX / deltaY);
                                startingPX = Math.min(startingX, endingX);
                                startingPY = Math.min(startingY, endingY);
                                endingPX = Math.max(startingX, endingX);
                                endingPY = Math.max(startingY, endingY);
                            }
                        }
                    }
                }
                else { //left
                    if (deltaY < 0) { //top left
                        cross1 = (double) deltaX * (Map7Properties.rectStartingPoints[i][1] - startingY) - (double) deltaY * (Map7Properties.rectEndingPoints[i][0] - startingX);
                        cross2 = (double) deltaX * (Map7Properties.rectEndingPoints[i][1] - startingY) - (double) deltaY * (Map7Properties.rectEndingPoints[i][0] - startingX);
                        if (cross1 * cross2 <= 0) { //right edge
                            endingX = (int) Map7Properties.rectEndingPoints[i][0];
                            endingY = startingY + (int) ((double) (endingX - startingX) * deltaY / deltaX);
                            startingPX = Math.min(startingX, endingX);
                            startingPY = Math.min(startingY, endingY);
                            endingPX = Math.max(startingX, endingX);
                            endingPY = Math.max(startingY, endingY);
                        }
                        else {
                            cross3 = (double) deltaX * (Map7Properties.rectEndingPoints[i][1] - startingY) - (double) deltaY * (Map7Properties.rectStartingPoints[i][0] - startingX);
                            cross4 = (double) deltaX * (Map7Properties.rectEndingPoints[i][1] - startingY) - (double) deltaY * (Map7Properties.rectEndingPoints[i][0] - startingX);
                            if (cross3 * cross4 <= 0) { //bottom edge
                                endingY = (int) Map7Properties.rectEndingPoints[i][1];
                                endingX = startingX + (int) ((double) (endingY - startingY) * deltaX / deltaY);
                                startingPX = Math.min(startingX, endingX);
                                startingPY = Math.min(startingY, endingY);
                                endingPX = Math.max(startingX, endingX);
                                endingPY = Math.max(startingY, endingY);
                            }
                        }
                    }
                    else { //bottom left
                        cross1 = (double) deltaX * (Map7Properties.rectStartingPoints[i][1] - startingY) - (double) deltaY * (Map7Properties.rectEndingPoints[i][0] - startingX);
                        cross2 = (double) deltaX * (Map7Properties.rectEndingPoints[i][1] - startingY) - (double) deltaY * (Map7Properties.rectEndingPoints[i][0] - startingX);
                        if (cross1 * cross2 <= 0) { //collides with right edge
                            endingX = (int) Map7Properties.rectEndingPoints[i][0];
                            endingY = startingY + (int) ((double) (endingX - startingX) * deltaY / deltaX);
                            startingPX = Math.min(startingX, endingX);
                            startingPY = Math.min(startingY, endingY);
                            endingPX = Math.max(startingX, endingX);
                            endingPY = Math.max(startingY, endingY);
                        }
                        else {
                            cross3 = (double) deltaX * (Map7Properties.rectStartingPoints[i][1] - startingY) - (double) deltaY * (Map7Properties.rectEndingPoints[i][0] - startingX);
                            cross4 = (double) deltaX * (Map7Properties.rectStartingPoints[i][1] - startingY) - (double) deltaY * (Map7Properties.rectStartingPoints[i][0] - startingX);
                            if (cross3 * cross4 <= 0) { //top collision
                                endingY = (int) Map7Properties.rectStartingPoints[i][1];
                                endingX = startingX + (int) ((double) (endingY - startingY) * deltaX / deltaY);
                                startingPX = Math.min(startingX, endingX);
                                startingPY = Math.min(startingY, endingY);
                                endingPX = Math.max(startingX, endingX);
                                endingPY = Math.max(startingY, endingY);
                            }
                        }
                    }
                }
            }
        }
        for (i = 0; i < slantLength; i++) {
            boolean startingPXBool = Map7Properties.slantRectStartingPoints[i][0] <= startingPX && Map7Properties.slantRectEndingPoints[i][0] >= startingPX;
            boolean endingPXBool = Map7Properties.slantRectStartingPoints[i][0] <= endingPX && Map7Properties.slantRectStartingPoints[i][0] >= startingPX; //same shortcut as above, works with the known numbers
            boolean startingPYBool = Map7Properties.slantRectStartingPoints[i][1] <= startingPY && Map7Properties.slantRectEndingPoints[i][1] >= startingPY;
            boolean endingPYBool = Map7Properties.slantRectStartingPoints[i][1] <= endingPY && Map7Properties.slantRectStartingPoints[i][1] >= startingPY;
            if ((startingPXBool || endingPXBool) && (startingPYBool || endingPYBool)) {
                // Tests each of the four sides, from corner j to corner j+1. The % 4 closes the
                // shape back to corner 0.
                for (int j = 0; j < 4; j++) { //loop through the sides
                    // The deltas are recomputed for every side because an earlier side may already
                    // have shortened the bullet.
                    float deltaX = (endingX - startingX);
                    float deltaY = (endingY - startingY);
                    cross1 = (double) deltaX * (Map7Properties.slantPoints[i][j][1] - startingY) - (double) deltaY * (Map7Properties.slantPoints[i][j][0] - startingX);
                    cross2 = (double) deltaX * (Map7Properties.slantPoints[i][(j + 1) % 4][1] - startingY) - (double) deltaY * (Map7Properties.slantPoints[i][(j + 1) % 4][0] - startingX);
                    if (cross1 * cross2 <= 0) { //collides with line
                        // Every coordinate is truncated to int before the intersection, so the new
                        // end can differ by up to a unit from the exact crossing.
                        Point point = Calculation.lineLineIntersection(new Point((int) startingX, (int) startingY), new Point((int) endingX, (int) endingY), new Point((int) Map7Properties.slantPoints[i][j][0], (int) Map7Properties.slantPoints[i][j][1]), new Point((int) Map7Properties.slantPoints[i][(j + 1) % 4][0], (int) Map7Properties.slantPoints[i][(j + 1) % 4][1])); //get the intersection point
                        // A result whose x and y are both Integer.MAX_VALUE is skipped. Any other
                        // result is used.
                        if (point.x != Integer.MAX_VALUE || point.y != Integer.MAX_VALUE) {
                            // Keeps only intersections ahead of the start along the bullet's
                            // direction on both axes. One behind the shooter would give a negative
                            // product.
                            if ((point.x - startingX) * deltaX >= 0 && (point.y - startingY) * deltaY >= 0) {
                                // Compares squared lengths, which avoids a square root. For a
                                // start of (0,0) and an end of (6,8), the length squared is 100,
                                // and a hit at (3,4) gives 25, so the bullet is cut there. A hit
                                // at the current end itself is not taken because the test is
                                // strict.
                                if ((point.x - startingX) * (point.x - startingX) + (point.y - startingY) * (point.y - startingY) < (deltaX * deltaX + deltaY * deltaY)) { //if it's closer to the starting point, do the correction
                                    endingX = point.x;
                                    endingY = point.y;
                                    startingPX = Math.min(startingX, endingX);
                                    startingPY = Math.min(startingY, endingY);
                                    endingPX = Math.max(startingX, endingX);
                                    endingPY = Math.max(startingY, endingY);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the end point is written back. The bullet's start is never moved.
        b.endingX = endingX;
        b.endingY = endingY; //TODO: - perhaps use a Point instead of separate float values?
    }

}
