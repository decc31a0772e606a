package com.prineto.fpsfight.maps.MultiPlayerMaps;

import android.graphics.Point;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.throwables.Base;

/**
 * Map geometry comes from the static Map2Properties arrays, where index [..][0] is x and [..][1]
 * is y. Each rectangle's starting point is its min corner and its ending point is its max corner.
 * The code relies on this: a rightward or downward move tests the starting edge, and a leftward or
 * upward move tests the ending edge.
 */
public class Map2 extends Maps {
    /**
     * Upper bound for every rectangle loop, so it must not exceed the length of rectStartingPoints
     * or rectEndingPoints.
     */
    private final int rectLength;
    /**
     * Upper bound for every slant loop, so isSlantOnScreen and the slant arrays need at least this
     * many entries.
     */
    private final int slantLength;
    /**
     * Gates only the slant bounce. The molotov ray below tests every slant whether or not it is on
     * screen.
     */
    private final boolean[] isSlantOnScreen;
    /**
     * Passed to every setSpeed call made here.
     */
    public MainActivity c;

    // Bounces thrown objects off the rectangular and slanted walls of the map.
    @Override
    public void throwableCorrection(Base tempBase) {
        // These four types share the same bounce rules. MOLOTOV uses the same rules plus a
        // placement ray, and any other type is left untouched. Only the speed is changed; the
        // position is never moved here.
        if (tempBase.getType() == Base.GRANADE || tempBase.getType() == Base.SMOKE || tempBase.getType() == Base.POISON_GAS || tempBase.getType() == Base.MISSILE) {
            float newSpeedX = tempBase.getXSpeed();
            float newSpeedY = tempBase.getYSpeed();
            float oldX = tempBase.getX();
            float oldY = tempBase.getY();
            float newX = oldX + newSpeedX;
            float newY = oldY + newSpeedY;

            // The x bounce tests the row at the old y, not the predicted y. A rebound keeps a
            // quarter of the speed in the opposite direction, for example 12 becomes -3.
            if (newSpeedX > 0) {
                // After one flip newX lies left of oldX, so no later rectangle in this loop can
                // match again. Rectangles give at most one x bounce per call.
                for (int j = 0; j < rectLength; j++) {
                    // The y range is inclusive at both ends.
                    boolean isYBetween = Map2Properties.rectStartingPoints[j][1] <= oldY && Map2Properties.rectEndingPoints[j][1] >= oldY ||
                            Map2Properties.rectStartingPoints[j][1] <= oldY && Map2Properties.rectEndingPoints[j][1] >= oldY;
                    // Each pair of <= and >= here holds only when oldY equals the rectangle's top
                    // or bottom exactly.
                    boolean isYOnEdges = oldY <= Map2Properties.rectStartingPoints[j][1] && oldY >= Map2Properties.rectStartingPoints[j][1] ||
                            oldY <= Map2Properties.rectEndingPoints[j][1] && oldY >= Map2Properties.rectEndingPoints[j][1];

                    // A hit means the left edge lies between the old and predicted x.
                    if ((isYBetween || isYOnEdges) && Map2Properties.rectStartingPoints[j][0] >= oldX && Map2Properties.rectStartingPoints[j][0] <= newX) {
                        newSpeedX = -newSpeedX * 0.25f;
                        newX = oldX + newSpeedX;
                    }
                }
            } else if (newSpeedX < 0) {
                for (int j = 0; j < rectLength; j++) {
                    boolean isYBetween = Map2Properties.rectEndingPoints[j][1] >= oldY && Map2Properties.rectStartingPoints[j][1] <= oldY ||
                            Map2Properties.rectEndingPoints[j][1] >= oldY && Map2Properties.rectStartingPoints[j][1] <= oldY;
                    boolean isYOnEdges = oldY >= Map2Properties.rectEndingPoints[j][1] && oldY <= Map2Properties.rectEndingPoints[j][1] ||
                            oldY >= Map2Properties.rectStartingPoints[j][1] && oldY <= Map2Properties.rectStartingPoints[j][1];

                    // Moving left, the wall met is the rectangle's right (ending) edge.
                    if ((isYBetween || isYOnEdges) && Map2Properties.rectEndingPoints[j][0] <= oldX && Map2Properties.rectEndingPoints[j][0] >= newX) {
                        newSpeedX = -newSpeedX * 0.25f;
                        newX = oldX + newSpeedX;
                    }
                }
            }

            // Runs after the x correction, so a corner hit can flip both axes in one call. The x
            // test still uses oldX, not the corrected newX.
            if (newSpeedY > 0) {
                for (int j = 0; j < rectLength; j++) {
                    boolean isXBetween = Map2Properties.rectStartingPoints[j][0] <= oldX && Map2Properties.rectEndingPoints[j][0] >= oldX ||
                            Map2Properties.rectStartingPoints[j][0] <= oldX && Map2Properties.rectEndingPoints[j][0] >= oldX;
                    boolean isXOnEdges = oldX <= Map2Properties.rectStartingPoints[j][0] && oldX >= Map2Properties.rectStartingPoints[j][0] ||
                            oldX <= Map2Properties.rectEndingPoints[j][0] && oldX >= Map2Properties.rectEndingPoints[j][0];

                    if ((isXBetween || isXOnEdges) && Map2Properties.rectStartingPoints[j][1] >= oldY && Map2Properties.rectStartingPoints[j][1] <= newY) {
                        newSpeedY = -newSpeedY * 0.25f;
                        newY = oldY + newSpeedY;
                    }
                }
            } else if (newSpeedY < 0) {
                // Moving up, the wall met is the rectangle's bottom (ending) edge.
                for (int j = 0; j < rectLength; j++) {
                    boolean isXBetween = Map2Properties.rectEndingPoints[j][0] >= oldX && Map2Properties.rectStartingPoints[j][0] <= oldX ||
                            Map2Properties.rectEndingPoints[j][0] >= oldX && Map2Properties.rectStartingPoints[j][0] <= oldX;
                    boolean isXOnEdges = oldX <= Map2Properties.rectEndingPoints[j][0] && oldX >= Map2Properties.rectEndingPoints[j][0] ||
                            oldX >= Map2Properties.rectStartingPoints[j][0] && oldX <= Map2Properties.rectStartingPoints[j][0];

                    if ((isXBetween || isXOnEdges) && Map2Properties.rectEndingPoints[j][1] <= oldY && Map2Properties.rectEndingPoints[j][1] >= newY) {
                        newSpeedY = -newSpeedY * 0.25f;
                        newY = oldY + newSpeedY;
                    }
                }
            }

            // Slant tests use newX and newY after the rectangle corrections, so a rectangle bounce
            // can carry the object clear of a slant. Every matching slant may adjust the speed
            // again.
            for (int i = 0; i < slantLength; i++) {
                if (isSlantOnScreen[i]) {
                    boolean isNewXInSlantRectXCordinateA = newX >= Map2Properties.slantRectStartingPoints[i][0] && newX <= Map2Properties.slantRectEndingPoints[i][0];
                    boolean isNewXInSlantRectXCordinateB = newX >= Map2Properties.slantRectStartingPoints[i][0] && newX <= Map2Properties.slantRectEndingPoints[i][0];
                    boolean isNewYInSlantRectYCordinateA = newY >= Map2Properties.slantRectStartingPoints[i][1] && newY <= Map2Properties.slantRectEndingPoints[i][1];
                    boolean isNewYInSlantRectYCordinateB = newY >= Map2Properties.slantRectStartingPoints[i][1] && newY <= Map2Properties.slantRectEndingPoints[i][1];

                    // Skip slants whose bounding box does not contain the predicted position.
                    if (!(isNewXInSlantRectXCordinateA || isNewXInSlantRectXCordinateB) || !(isNewYInSlantRectYCordinateA || isNewYInSlantRectYCordinateB))
                        continue;

                    // The paired <= and >= are exact-equality tests. These axis-aligned flips
                    // apply only when the predicted point sits exactly on a corner's row or
                    // column.
                    if ((newY <= Map2Properties.slantPoints[i][0][1] && newY >= Map2Properties.slantPoints[i][0][1] && newX < Map2Properties.slantPoints[i][1][0]) ||
                            (newY <= Map2Properties.slantPoints[i][2][1] && newY >= Map2Properties.slantPoints[i][2][1] && newX > Map2Properties.slantPoints[i][1][0])) {
                        newSpeedX = -newSpeedX * 0.25f;
                        newX = oldX + newSpeedX;
                    } else if ((newX <= Map2Properties.slantPoints[i][1][0] && newX >= Map2Properties.slantPoints[i][1][0] && newY < Map2Properties.slantPoints[i][2][1]) ||
                            (newX <= Map2Properties.slantPoints[i][3][0] && newX >= Map2Properties.slantPoints[i][3][0] && newY > Map2Properties.slantPoints[i][2][1])) {
                        newSpeedY = -newSpeedY * 0.25f;
                        newY = oldY + newSpeedY;
                    } else {
                        float xDiff;
                        float yDiff;
                        float xVector;
                        float yVector;

                        // Picks the edge the predicted point has crossed. The bounds assume
                        // slantPoints[i] holds the left, top, right and bottom corners in that
                        // order, with y growing downward. The product comparison is a
                        // cross-product side test against the edge from corner k to corner k+1. If
                        // no edge matches, this slant leaves the speed unchanged.
                        if (newX >= Map2Properties.slantPoints[i][0][0] && newX <= Map2Properties.slantPoints[i][1][0] && newY <= Map2Properties.slantPoints[i][0][1] && newY >= Map2Properties.slantPoints[i][1][1] &&
                                (newY - Map2Properties.slantPoints[i][0][1]) * (Map2Properties.slantPoints[i][1][0] - Map2Properties.slantPoints[i][0][0]) >= (Map2Properties.slantPoints[i][1][1] - Map2Properties.slantPoints[i][0][1]) * (newX - Map2Properties.slantPoints[i][0][0])) {
                            // xDiff and yDiff give the direction of the crossed edge.
                            xDiff = Map2Properties.slantPoints[i][0][0] - Map2Properties.slantPoints[i][1][0];
                            yDiff = Map2Properties.slantPoints[i][0][1] - Map2Properties.slantPoints[i][1][1];
                        } else if (newX >= Map2Properties.slantPoints[i][1][0] && newX <= Map2Properties.slantPoints[i][2][0] && newY <= Map2Properties.slantPoints[i][2][1] && newY >= Map2Properties.slantPoints[i][1][1] &&
                                (newY - Map2Properties.slantPoints[i][1][1]) * (Map2Properties.slantPoints[i][2][0] - Map2Properties.slantPoints[i][1][0]) >= (Map2Properties.slantPoints[i][2][1] - Map2Properties.slantPoints[i][1][1]) * (newX - Map2Properties.slantPoints[i][1][0])) {
                            xDiff = Map2Properties.slantPoints[i][1][0] - Map2Properties.slantPoints[i][2][0];
                            yDiff = Map2Properties.slantPoints[i][1][1] - Map2Properties.slantPoints[i][2][1];
                        } else if (newX >= Map2Properties.slantPoints[i][3][0] && newX <= Map2Properties.slantPoints[i][2][0] && newY <= Map2Properties.slantPoints[i][3][1] && newY >= Map2Properties.slantPoints[i][2][1] &&
                                (newY - Map2Properties.slantPoints[i][2][1]) * (Map2Properties.slantPoints[i][3][0] - Map2Properties.slantPoints[i][2][0]) >= (Map2Properties.slantPoints[i][3][1] - Map2Properties.slantPoints[i][2][1]) * (newX - Map2Properties.slantPoints[i][2][0])) {
                            xDiff = Map2Properties.slantPoints[i][2][0] - Map2Properties.slantPoints[i][3][0];
                            yDiff = Map2Properties.slantPoints[i][2][1] - Map2Properties.slantPoints[i][3][1];
                        } else if (newX >= Map2Properties.slantPoints[i][0][0] && newX <= Map2Properties.slantPoints[i][3][0] && newY <= Map2Properties.slantPoints[i][3][1] && newY >= Map2Properties.slantPoints[i][0][1] &&
                                (newY - Map2Properties.slantPoints[i][3][1]) * (Map2Properties.slantPoints[i][0][0] - Map2Properties.slantPoints[i][3][0]) >= (Map2Properties.slantPoints[i][0][1] - Map2Properties.slantPoints[i][3][1]) * (newX - Map2Properties.slantPoints[i][3][0])) {
                            xDiff = Map2Properties.slantPoints[i][3][0] - Map2Properties.slantPoints[i][0][0];
                            yDiff = Map2Properties.slantPoints[i][3][1] - Map2Properties.slantPoints[i][0][1];
                        } else continue;

                        // project the speed onto the hit edge and halve it
                        float dj = xDiff * newSpeedY - yDiff * newSpeedX;
                        xVector = (xDiff * newSpeedX + yDiff * newSpeedY - dj * yDiff / xDiff) / (xDiff + yDiff * yDiff / xDiff);
                        yVector = (yDiff * xVector - dj) / xDiff;

                        // The result is halved and the predicted position is rebuilt from the old
                        // one, so later slants test the corrected point.
                        newSpeedX = xVector * 0.5f;
                        newSpeedY = yVector * 0.5f;
                        newX = oldX + newSpeedX;
                        newY = oldY + newSpeedY;
                    }
                }
            }

            // Both axes are written in one call, including an axis that did not bounce.
            tempBase.setSpeed(newSpeedX, newSpeedY, c);
        }

        else if (tempBase.getType() == Base.MOLOTOV)
        {
            // The bounce rules match the branch above; only the placement step after setSpeed is
            // added.
            float newSpeedX = tempBase.getXSpeed();
            float newSpeedY = tempBase.getYSpeed();
            float oldX = tempBase.getX();
            float oldY = tempBase.getY();
            float newX = oldX + newSpeedX;
            float newY = oldY + newSpeedY;

            if (newSpeedX > 0) {
                for (int j = 0; j < rectLength; j++) {
                    boolean isYBetween = Map2Properties.rectStartingPoints[j][1] <= oldY && Map2Properties.rectEndingPoints[j][1] >= oldY ||
                            Map2Properties.rectStartingPoints[j][1] <= oldY && Map2Properties.rectEndingPoints[j][1] >= oldY;
                    boolean isYOnEdges = oldY <= Map2Properties.rectStartingPoints[j][1] && oldY >= Map2Properties.rectStartingPoints[j][1] ||
                            oldY <= Map2Properties.rectEndingPoints[j][1] && oldY >= Map2Properties.rectEndingPoints[j][1];

                    if ((isYBetween || isYOnEdges) && Map2Properties.rectStartingPoints[j][0] >= oldX && Map2Properties.rectStartingPoints[j][0] <= newX) {
                        newSpeedX = -newSpeedX * 0.25f;
                        newX = oldX + newSpeedX;
                    }
                }
            } else if (newSpeedX < 0) {
                for (int j = 0; j < rectLength; j++) {
                    boolean isYBetween = Map2Properties.rectEndingPoints[j][1] >= oldY && Map2Properties.rectStartingPoints[j][1] <= oldY ||
                            Map2Properties.rectEndingPoints[j][1] >= oldY && Map2Properties.rectStartingPoints[j][1] <= oldY;
                    boolean isYOnEdges = oldY >= Map2Properties.rectEndingPoints[j][1] && oldY <= Map2Properties.rectEndingPoints[j][1] ||
                            oldY >= Map2Properties.rectStartingPoints[j][1] && oldY <= Map2Properties.rectStartingPoints[j][1];

                    if ((isYBetween || isYOnEdges) && Map2Properties.rectEndingPoints[j][0] <= oldX && Map2Properties.rectEndingPoints[j][0] >= newX) {
                        newSpeedX = -newSpeedX * 0.25f;
                        newX = oldX + newSpeedX;
                    }
                }
            }

            if (newSpeedY > 0) {
                for (int j = 0; j < rectLength; j++) {
                    boolean isXBetween = Map2Properties.rectStartingPoints[j][0] <= oldX && Map2Properties.rectEndingPoints[j][0] >= oldX ||
                            Map2Properties.rectStartingPoints[j][0] <= oldX && Map2Properties.rectEndingPoints[j][0] >= oldX;
                    boolean isXOnEdges = oldX <= Map2Properties.rectStartingPoints[j][0] && oldX >= Map2Properties.rectStartingPoints[j][0] ||
                            oldX <= Map2Properties.rectEndingPoints[j][0] && oldX >= Map2Properties.rectEndingPoints[j][0];

                    if ((isXBetween || isXOnEdges) && Map2Properties.rectStartingPoints[j][1] >= oldY && Map2Properties.rectStartingPoints[j][1] <= newY) {
                        newSpeedY = -newSpeedY * 0.25f;
                        newY = oldY + newSpeedY;
                    }
                }
            } else if (newSpeedY < 0) {
                for (int j = 0; j < rectLength; j++) {
                    boolean isXBetween = Map2Properties.rectEndingPoints[j][0] >= oldX && Map2Properties.rectStartingPoints[j][0] <= oldX ||
                            Map2Properties.rectEndingPoints[j][0] >= oldX && Map2Properties.rectStartingPoints[j][0] <= oldX;
                    boolean isXOnEdges = oldX <= Map2Properties.rectEndingPoints[j][0] && oldX >= Map2Properties.rectEndingPoints[j][0] ||
                            oldX >= Map2Properties.rectStartingPoints[j][0] && oldX <= Map2Properties.rectStartingPoints[j][0];

                    if ((isXBetween || isXOnEdges) && Map2Properties.rectEndingPoints[j][1] <= oldY && Map2Properties.rectEndingPoints[j][1] >= newY) {
                        newSpeedY = -newSpeedY * 0.25f;
                        newY = oldY + newSpeedY;
                    }
                }
            }

            for (int i = 0; i < slantLength; i++) {
                if (isSlantOnScreen[i]) {
                    boolean isNewXInSlantRectXCordinateA = newX >= Map2Properties.slantRectStartingPoints[i][0] && newX <= Map2Properties.slantRectEndingPoints[i][0];
                    boolean isNewXInSlantRectXCordinateB = newX >= Map2Properties.slantRectStartingPoints[i][0] && newX <= Map2Properties.slantRectEndingPoints[i][0];
                    boolean isNewYInSlantRectYCordinateA = newY >= Map2Properties.slantRectStartingPoints[i][1] && newY <= Map2Properties.slantRectEndingPoints[i][1];
                    boolean isNewYInSlantRectYCordinateB = newY >= Map2Properties.slantRectStartingPoints[i][1] && newY <= Map2Properties.slantRectEndingPoints[i][1];

                    if (!(isNewXInSlantRectXCordinateA || isNewXInSlantRectXCordinateB) || !(isNewYInSlantRectYCordinateA || isNewYInSlantRectYCordinateB))
                        continue;

                    if ((newY <= Map2Properties.slantPoints[i][0][1] && newY >= Map2Properties.slantPoints[i][0][1] && newX < Map2Properties.slantPoints[i][1][0]) ||
                            (newY <= Map2Properties.slantPoints[i][2][1] && newY >= Map2Properties.slantPoints[i][2][1] && newX > Map2Properties.slantPoints[i][1][0])) {
                        newSpeedX = -newSpeedX * 0.25f;
                        newX = oldX + newSpeedX;
                    } else if ((newX <= Map2Properties.slantPoints[i][1][0] && newX >= Map2Properties.slantPoints[i][1][0] && newY < Map2Properties.slantPoints[i][2][1]) ||
                            (newX <= Map2Properties.slantPoints[i][3][0] && newX >= Map2Properties.slantPoints[i][3][0] && newY > Map2Properties.slantPoints[i][2][1])) {
                        newSpeedY = -newSpeedY * 0.25f;
                        newY = oldY + newSpeedY;
                    } else {
                        float xDiff;
                        float yDiff;
                        float xVector;
                        float yVector;

                        if (newX >= Map2Properties.slantPoints[i][0][0] && newX <= Map2Properties.slantPoints[i][1][0] && newY <= Map2Properties.slantPoints[i][0][1] && newY >= Map2Properties.slantPoints[i][1][1] &&
                                (newY - Map2Properties.slantPoints[i][0][1]) * (Map2Properties.slantPoints[i][1][0] - Map2Properties.slantPoints[i][0][0]) >= (Map2Properties.slantPoints[i][1][1] - Map2Properties.slantPoints[i][0][1]) * (newX - Map2Properties.slantPoints[i][0][0])) {
                            xDiff = Map2Properties.slantPoints[i][0][0] - Map2Properties.slantPoints[i][1][0];
                            yDiff = Map2Properties.slantPoints[i][0][1] - Map2Properties.slantPoints[i][1][1];
                        } else if (newX >= Map2Properties.slantPoints[i][1][0] && newX <= Map2Properties.slantPoints[i][2][0] && newY <= Map2Properties.slantPoints[i][2][1] && newY >= Map2Properties.slantPoints[i][1][1] &&
                                (newY - Map2Properties.slantPoints[i][1][1]) * (Map2Properties.slantPoints[i][2][0] - Map2Properties.slantPoints[i][1][0]) >= (Map2Properties.slantPoints[i][2][1] - Map2Properties.slantPoints[i][1][1]) * (newX - Map2Properties.slantPoints[i][1][0])) {
                            xDiff = Map2Properties.slantPoints[i][1][0] - Map2Properties.slantPoints[i][2][0];
                            yDiff = Map2Properties.slantPoints[i][1][1] - Map2Properties.slantPoints[i][2][1];
                        } else if (newX >= Map2Properties.slantPoints[i][3][0] && newX <= Map2Properties.slantPoints[i][2][0] && newY <= Map2Properties.slantPoints[i][3][1] && newY >= Map2Properties.slantPoints[i][2][1] &&
                                (newY - Map2Properties.slantPoints[i][2][1]) * (Map2Properties.slantPoints[i][3][0] - Map2Properties.slantPoints[i][2][0]) >= (Map2Properties.slantPoints[i][3][1] - Map2Properties.slantPoints[i][2][1]) * (newX - Map2Properties.slantPoints[i][2][0])) {
                            xDiff = Map2Properties.slantPoints[i][2][0] - Map2Properties.slantPoints[i][3][0];
                            yDiff = Map2Properties.slantPoints[i][2][1] - Map2Properties.slantPoints[i][3][1];
                        } else if (newX >= Map2Properties.slantPoints[i][0][0] && newX <= Map2Properties.slantPoints[i][3][0] && newY <= Map2Properties.slantPoints[i][3][1] && newY >= Map2Properties.slantPoints[i][0][1] &&
                                (newY - Map2Properties.slantPoints[i][3][1]) * (Map2Properties.slantPoints[i][0][0] - Map2Properties.slantPoints[i][3][0]) >= (Map2Properties.slantPoints[i][0][1] - Map2Properties.slantPoints[i][3][1]) * (newX - Map2Properties.slantPoints[i][3][0])) {
                            xDiff = Map2Properties.slantPoints[i][3][0] - Map2Properties.slantPoints[i][0][0];
                            yDiff = Map2Properties.slantPoints[i][3][1] - Map2Properties.slantPoints[i][0][1];
                        } else continue;

                        // project the speed onto the hit edge and halve it
                        float dj = xDiff * newSpeedY - yDiff * newSpeedX;
                        xVector = (xDiff * newSpeedX + yDiff * newSpeedY - dj * yDiff / xDiff) / (xDiff + yDiff * yDiff / xDiff);
                        yVector = (yDiff * xVector - dj) / xDiff;

                        newSpeedX = xVector * 0.5f;
                        newSpeedY = yVector * 0.5f;
                        newX = oldX + newSpeedX;
                        newY = oldY + newSpeedY;
                    }
                }
            }
            // The check that follows reads the speed back after this call. The ray runs only when
            // the stored speed differs from the values passed here.
            tempBase.setSpeed(newSpeedX, newSpeedY, c);

            // after a bounce, cast a ray downwards and put the molotov on the first wall it meets

            if (newSpeedX != tempBase.getXSpeed() || newSpeedY != tempBase.getYSpeed())
            {
                // A straight-down ray starting 20 units above the molotov, so a wall it already
                // touches is still caught, and reaching 5000 units below. Each hit shortens the
                // ray and its bounding box, so the final end is the nearest wall whatever the
                // array order. If nothing is hit, the molotov moves 5000 below its position.
                float startX = tempBase.getX(), startY = tempBase.getY() - 20, endX = tempBase.getX(), endY = tempBase.getY() + 5000;
                float minX = Math.min(startX, endX), minY = Math.min(startY, endY);
                float maxX = Math.max(startX, endX), maxY = Math.max(startY, endY);

                // Rectangles are tested before slants. A slant hit then replaces the end only if
                // it is nearer than the rectangle hit.
                for (int i = 0; i < rectLength; i++){
                    boolean isMinXBetween = Map2Properties.rectStartingPoints[i][0] <= minX && Map2Properties.rectEndingPoints[i][0] >= minX;
                    boolean isMaxXBetween = Map2Properties.rectStartingPoints[i][0] <= maxX && Map2Properties.rectStartingPoints[i][0] >= minX;
                    boolean isMinYBetween = Map2Properties.rectStartingPoints[i][1] <= minY && Map2Properties.rectEndingPoints[i][1] >= minY;
                    boolean isMaxYBetween = Map2Properties.rectStartingPoints[i][1] <= maxY && Map2Properties.rectStartingPoints[i][1] >= minY;

                    // Broad-phase test: the ray start lies inside the rectangle's span on an axis,
                    // or the rectangle's starting edge falls inside the ray's span.
                    if ((isMinXBetween || isMaxXBetween) && (isMinYBetween || isMaxYBetween)) {
                        float xdiff = endX - startX;
                        float ydiff = endY - startY;

                        // A horizontal ray ends on the near vertical edge of the rectangle it
                        // crosses.
                        if (ydiff == 0){
                            if (xdiff > 0){
                                if (startY >= Map2Properties.rectStartingPoints[i][1] && startY <= Map2Properties.rectEndingPoints[i][1]){
                                    endX = (int)Map2Properties.rectStartingPoints[i][0];
                                    minX = Math.min(startX, endX); minY = Math.min(startY, endY);
                                    maxX = Math.max(startX, endX); maxY = Math.max(startY, endY);
                                }
                            }
                            else {
                                if (startY >= Map2Properties.rectStartingPoints[i][1] && startY <= Map2Properties.rectEndingPoints[i][1]){
                                    endX = (int)Map2Properties.rectEndingPoints[i][0];
                                    minX = Math.min(startX, endX); minY = Math.min(startY, endY);
                                    maxX = Math.max(startX, endX); maxY = Math.max(startY, endY);
                                }
                            }
                        }
                        else if (xdiff == 0){
                            // The initial straight-down ray always takes this branch. For example,
                            // a molotov at (400, 600) gives a ray from y 580 to 5600. A rectangle
                            // spanning x 300 to 500 with its top at 900 passes the broad phase,
                            // and endY becomes 900.
                            if (ydiff > 0){
                                if (startX >= Map2Properties.rectStartingPoints[i][0] && startX <= Map2Properties.rectEndingPoints[i][0]){
                                    // The cast truncates the wall coordinate toward zero, so 900.7
                                    // becomes 900.
                                    endY = (int)Map2Properties.rectStartingPoints[i][1];
                                    minX = Math.min(startX, endX); minY = Math.min(startY, endY);
                                    maxX = Math.max(startX, endX); maxY = Math.max(startY, endY);
                                }
                            }
                            else {
                                if (startX >= Map2Properties.rectStartingPoints[i][0] && startX <= Map2Properties.rectEndingPoints[i][0]) {
                                    endY = (int)Map2Properties.rectEndingPoints[i][1];
                                    minX = Math.min(startX, endX); minY = Math.min(startY, endY);
                                    maxX = Math.max(startX, endX); maxY = Math.max(startY, endY);
                                }
                            }
                        }
                        else if (xdiff > 0) {
                            if (ydiff < 0) {
                                // The two corners lie on opposite sides of the ray line, or on it,
                                // when the product of their cross products is at most 0. The work
                                // is done in double to keep precision in the product of two large
                                // terms.
                                if (((double) (Map2Properties.rectStartingPoints[i][1] - startY) * xdiff - (double) (Map2Properties.rectStartingPoints[i][0] - startX) * ydiff) * ((double) (Map2Properties.rectEndingPoints[i][1] - startY) * xdiff - (double) (Map2Properties.rectStartingPoints[i][0] - startX) * ydiff) <= 0) {
                                    endX = (int) Map2Properties.rectStartingPoints[i][0];
                                    // Slides along the ray to the wall's x. Casting to int
                                    // truncates the result toward zero.
                                    endY = (int) ((double) (endX - startX) * ydiff / xdiff) + startY;
                                    minX = Math.min(startX, endX); minY = Math.min(startY, endY);
                                    maxX = Math.max(startX, endX); maxY = Math.max(startY, endY);
                                }
                                else if (((double) (Map2Properties.rectEndingPoints[i][1] - startY) * xdiff - (double) (Map2Properties.rectStartingPoints[i][0] - startX) * ydiff) * ((double) (Map2Properties.rectEndingPoints[i][1] - startY) * xdiff - (double) (Map2Properties.rectEndingPoints[i][0] - startX) * ydiff) <= 0) {
                                    endY = (int)Map2Properties.rectEndingPoints[i][1];
                                    endX = (int)((double) (endY - startY) * xdiff / ydiff) + startX;
                                    minX = Math.min(startX, endX); minY = Math.min(startY, endY);
                                    maxX = Math.max(startX, endX); maxY = Math.max(startY, endY);
                                }
                            } else {
                                if (((double) (Map2Properties.rectStartingPoints[i][1] - startY) * xdiff - (double) (Map2Properties.rectStartingPoints[i][0] - startX) * ydiff) * ((double) (Map2Properties.rectEndingPoints[i][1] - startY) * xdiff - (double) (Map2Properties.rectStartingPoints[i][0] - startX) * ydiff) <= 0) {
                                    endX = (int)Map2Properties.rectStartingPoints[i][0];
                                    endY = startY + (int)((double) (endX - startX) * ydiff / xdiff);
                                    minX = Math.min(startX, endX); minY = Math.min(startY, endY);
                                    maxX = Math.max(startX, endX); maxY = Math.max(startY, endY);
                                }
                                else if (((double) (Map2Properties.rectStartingPoints[i][1] - startY) * xdiff - (double) (Map2Properties.rectStartingPoints[i][0] - startX) * ydiff) * ((double) (Map2Properties.rectStartingPoints[i][1] - startY) * xdiff - (double) (Map2Properties.rectEndingPoints[i][0] - startX) * ydiff) <= 0) {
                                    endY = (int)Map2Properties.rectStartingPoints[i][1];
                                    endX = (int)((double) (endY - startY) * xdiff / ydiff) + startX;
                                    minX = Math.min(startX, endX); minY = Math.min(startY, endY);
                                    maxX = Math.max(startX, endX); maxY = Math.max(startY, endY);
                                }
                            }
                        } else {
                            if (ydiff < 0) {
                                if (((double) (Map2Properties.rectStartingPoints[i][1] - startY) * xdiff - (double) (Map2Properties.rectEndingPoints[i][0] - startX) * ydiff) * ((double) (Map2Properties.rectEndingPoints[i][1] - startY) * xdiff - (double) (Map2Properties.rectEndingPoints[i][0] - startX) * ydiff) <= 0) {
                                    endX = (int) Map2Properties.rectEndingPoints[i][0];
                                    endY = startY + (int)((double) (endX - startX) * ydiff / xdiff);
                                    minX = Math.min(startX, endX); minY = Math.min(startY, endY);
                                    maxX = Math.max(startX, endX); maxY = Math.max(startY, endY);
                                } else if (((double) (Map2Properties.rectEndingPoints[i][1] - startY) * xdiff - (double) (Map2Properties.rectStartingPoints[i][0] - startX) * ydiff) * ((double) (Map2Properties.rectEndingPoints[i][1] - startY) * xdiff - (double) (Map2Properties.rectEndingPoints[i][0] - startX) * ydiff) <= 0) {
                                    endY = (int) Map2Properties.rectEndingPoints[i][1];
                                    endX = (int)((double) (endY - startY) * xdiff / ydiff) + startX;
                                    minX = Math.min(startX, endX); minY = Math.min(startY, endY);
                                    maxX = Math.max(startX, endX); maxY = Math.max(startY, endY);
                                }
                            } else {
                                if (((double) (Map2Properties.rectStartingPoints[i][1] - startY) * xdiff - (double) (Map2Properties.rectEndingPoints[i][0] - startX) * ydiff) * ((double) (Map2Properties.rectEndingPoints[i][1] - startY) * xdiff - (double) (Map2Properties.rectEndingPoints[i][0] - startX) * ydiff) <= 0) {
                                    endX = (int) Map2Properties.rectEndingPoints[i][0];
                                    endY = (int)((double) (endX - startX) * ydiff / xdiff) + startY;
                                    minX = Math.min(startX, endX); minY = Math.min(startY, endY);
                                    maxX = Math.max(startX, endX); maxY = Math.max(startY, endY);
                                } else if (((double) (Map2Properties.rectStartingPoints[i][1] - startY) * xdiff - (double) (Map2Properties.rectStartingPoints[i][0] - startX) * ydiff) * ((double) (Map2Properties.rectStartingPoints[i][1] - startY) * xdiff - (double) (Map2Properties.rectEndingPoints[i][0] - startX) * ydiff) <= 0) {
                                    endY = (int) Map2Properties.rectStartingPoints[i][1];
                                    endX = (int)((double) (endY - startY) * xdiff / ydiff) + startX;
                                    minX = Math.min(startX, endX); minY = Math.min(startY, endY);
                                    maxX = Math.max(startX, endX); maxY = Math.max(startY, endY);
                                }
                            }
                        }
                    }
                }

                // Same broad phase as the rectangles, using each slant's bounding box, and applied
                // to the ray already shortened by rectangle hits.
                for (int i = 0; i < slantLength; i++){
                    boolean isMinXBetween = Map2Properties.slantRectStartingPoints[i][0] <= minX && Map2Properties.slantRectEndingPoints[i][0] >= minX;
                    boolean isMaxXBetween = Map2Properties.slantRectStartingPoints[i][0] <= maxX && Map2Properties.slantRectStartingPoints[i][0] >= minX;
                    boolean isMinYBetween = Map2Properties.slantRectStartingPoints[i][1] <= minY && Map2Properties.slantRectEndingPoints[i][1] >= minY;
                    boolean isMaxYBetween = Map2Properties.slantRectStartingPoints[i][1] <= maxY && Map2Properties.slantRectStartingPoints[i][1] >= minY;

                    if ((isMinXBetween || isMaxXBetween) && (isMinYBetween || isMaxYBetween)){
                        // Each quad edge runs from corner j to corner (j + 1) % 4, so edge 3
                        // closes back to corner 0.
                        for (int j = 0; j < 4; j++){
                            float xdiff = endX - startX;
                            float ydiff = endY - startY;
                            // The side test is repeated with xdiff and ydiff recomputed each edge,
                            // because an earlier edge may have shortened the ray.
                            if (((double) (Map2Properties.slantPoints[i][j][1] - startY) * xdiff - (double) (Map2Properties.slantPoints[i][j][0] - startX) * ydiff) * ((double) (Map2Properties.slantPoints[i][(j + 1) % 4][1] - startY) * xdiff - (double) (Map2Properties.slantPoints[i][(j + 1) % 4][0] - startX) * ydiff) <= 0){
                                // The endpoints are truncated to int before intersecting, so the
                                // hit point is approximate to within one unit.
                                Point intersectionPoint = Calculation.lineLineIntersection(new Point((int)startX, (int)startY), new Point((int)endX, (int)endY),
                                        new Point((int)Map2Properties.slantPoints[i][j][0], (int)Map2Properties.slantPoints[i][j][1]),
                                        new Point((int)Map2Properties.slantPoints[i][(j + 1) % 4][0], (int)Map2Properties.slantPoints[i][(j + 1) % 4][1]));

                                // An intersection with both coordinates equal to Integer.MAX_VALUE
                                // is ignored. A hit is kept only if it lies in the ray's direction
                                // and is strictly closer than the current end. For example, a
                                // start at (100, 80) and end at (100, 5100) give a length squared
                                // of 5020²; a hit at (100, 300) has a distance squared of 220², so
                                // it is kept.
                                if ((intersectionPoint.x != Integer.MAX_VALUE || intersectionPoint.y != Integer.MAX_VALUE) && (intersectionPoint.x - startX) * xdiff >= 0 && (intersectionPoint.y - startY) * ydiff >= 0 && (intersectionPoint.x - startX) * (intersectionPoint.x - startX) + (intersectionPoint.y - startY) * (intersectionPoint.y - startY) < xdiff * xdiff + ydiff * ydiff){
                                    endX = intersectionPoint.x; endY = intersectionPoint.y;
                                    minX = Math.min(startX, endX); minY = Math.min(startY, endY);
                                    maxX = Math.max(startX, endX); maxY = Math.max(startY, endY);
                                }
                            }
                        }
                    }
                }

                // Only y is moved. x stays unchanged because the ray is vertical.
                tempBase.setY(endY);
            }
        }
    }
}
