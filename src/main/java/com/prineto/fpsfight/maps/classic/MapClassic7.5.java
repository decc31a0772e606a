package com.prineto.fpsfight.maps.classic;
import android.graphics.Point;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map7Properties;
import com.prineto.fpsfight.throwables.Base;

/**
 * Map-specific collision for thrown objects on this map. Walls come from Map7Properties as
 * axis-aligned rectangles (starting point = smaller x/y corner, ending point = larger) and as
 * four-point slanted shapes, each with a bounding box.
 */
public class MapClassic7 extends Maps {

    MainActivity mainActivity;

    /**
     * Number of rectangle rows scanned in every rectangle loop below. It must not exceed the
     * length of Map7Properties.rectStartingPoints or rectEndingPoints.
     */
    private final int rectLength;
    /**
     * Number of slanted shapes scanned. It must not exceed the rows of slantPoints,
     * slantRectStartingPoints and slantRectEndingPoints.
     */
    private final int slantLength;
    /**
     * One flag per slanted shape. Only the bounce pass reads it; the molotov line cast below tests
     * every shape regardless.
     */
    private final boolean[] isSlantOnScreen;

    /**
     * Adjusts the object's speed for this frame when its next step would cross a wall. Rectangle
     * edges are tested first, X before Y, then slanted shapes. Each stage reads the predicted
     * position left by the previous stage. Types other than the five listed pass through
     * untouched, and setSpeed is not called for them.
     */
    @Override
    public void throwableCorrection(Base object) {
        float objectXSpeed = object.getXSpeed();
        float objectYSpeed = object.getYSpeed();

        float objectNtXPosition = object.getX();
        float objectNtYPosition = object.getY();

        // "Last position" is the predicted position after one step: x 100 with x speed 12 gives
        // 112.
        float objectXLastPosition = objectNtXPosition + objectXSpeed;
        float objectYLastPosition = objectNtYPosition + objectYSpeed;

        // Grenade, smoke, poison gas and missile only bounce. Molotov gets the same bounce plus
        // the line cast that follows it.
        if (object.getType() == Base.GRANADE || object.getType() == Base.SMOKE || object.getType() == Base.POISON_GAS || object.getType() == Base.MISSILE) {
            // corrections for classic maps
            // for horizontal movement
            if (objectXSpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    // The object's current Y must lie within the rectangle's Y span, inclusive,
                    // for a side wall to count.
                    boolean xIsInRange1 = (Map7Properties.rectStartingPoints[i][1] <= objectNtYPosition && Map7Properties.rectEndingPoints[i][1] >= objectNtYPosition);
                    boolean xIsInRange2 = (Map7Properties.rectStartingPoints[i][1] <= objectNtYPosition && Map7Properties.rectEndingPoints[i][1] >= objectNtYPosition);
                    boolean xIsInRange3 = (objectNtYPosition <= Map7Properties.rectStartingPoints[i][1] && objectNtYPosition >= Map7Properties.rectStartingPoints[i][1]);
                    boolean xIsInRange4 = (objectNtYPosition <= Map7Properties.rectEndingPoints[i][1] && objectNtYPosition >= Map7Properties.rectEndingPoints[i][1]);
                    boolean xIsInRange = xIsInRange1 || xIsInRange2 || xIsInRange3 || xIsInRange4;

                    if (xIsInRange) {
                        // The rectangle's left edge lies between the current X and the predicted
                        // X, both ends inclusive, so the step crosses or touches it. After a
                        // bounce the predicted X is behind the current X, so this test can't pass
                        // again: at most one horizontal bounce per call.
                        if (Map7Properties.rectStartingPoints[i][0] >= objectNtXPosition && Map7Properties.rectStartingPoints[i][0] <= objectXLastPosition) {
                            // Reverse and keep a quarter of the speed: 8 becomes -2.
                            objectXSpeed = -objectXSpeed * .25f;
                            // Refresh the prediction so later rectangles and the slant pass test
                            // the bounced step, not the original one.
                            objectXLastPosition = objectNtXPosition + objectXSpeed;
                        }
                    }
                }
            } else if (objectXSpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean xIsInRange1 = (Map7Properties.rectEndingPoints[i][1] >= objectNtYPosition && Map7Properties.rectStartingPoints[i][1] <= objectNtYPosition);
                    boolean xIsInRange2 = (Map7Properties.rectEndingPoints[i][1] >= objectNtYPosition && Map7Properties.rectStartingPoints[i][1] <= objectNtYPosition);
                    boolean xIsInRange3 = (objectNtYPosition >= Map7Properties.rectEndingPoints[i][1] && objectNtYPosition <= Map7Properties.rectEndingPoints[i][1]);
                    boolean xIsInRange4 = (objectNtYPosition >= Map7Properties.rectStartingPoints[i][1] && objectNtYPosition <= Map7Properties.rectStartingPoints[i][1]);
                    boolean xIsInRange = xIsInRange1 || xIsInRange2 || xIsInRange3 || xIsInRange4;

                    if (xIsInRange) {
                        // Moving toward smaller X, the crossed wall is the rectangle's right edge
                        // (ending X).
                        if (Map7Properties.rectEndingPoints[i][0] <= objectNtXPosition && Map7Properties.rectEndingPoints[i][0] >= objectXLastPosition) {
                            objectXSpeed = -objectXSpeed * .25f;
                            objectXLastPosition = objectNtXPosition + objectXSpeed;
                        }
                    }
                }
            }
            // for vertical movement
            if (objectYSpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    // Vertical hits use the object's current X against the rectangle's X span, not
                    // the X prediction adjusted above.
                    boolean yIsInRange1 = (Map7Properties.rectStartingPoints[i][0] <= objectNtXPosition && Map7Properties.rectEndingPoints[i][0] >= objectNtXPosition);
                    boolean yIsInRange2 = (Map7Properties.rectStartingPoints[i][0] <= objectNtXPosition && Map7Properties.rectEndingPoints[i][0] >= objectNtXPosition);
                    boolean yIsInRange3 = (objectNtXPosition <= Map7Properties.rectStartingPoints[i][0] && objectNtXPosition >= Map7Properties.rectStartingPoints[i][0]);
                    boolean yIsInRange4 = (objectNtXPosition <= Map7Properties.rectEndingPoints[i][0] && objectNtXPosition >= Map7Properties.rectEndingPoints[i][0]);
                    boolean yIsInRange = yIsInRange1 || yIsInRange2 || yIsInRange3 || yIsInRange4;

                    if (yIsInRange) {
                        // Moving toward larger Y, the crossed wall is the rectangle's starting Y.
                        // As with X, a reversed prediction can't satisfy this again, so Y bounces
                        // at most once here.
                        if (Map7Properties.rectStartingPoints[i][1] >= objectNtYPosition && Map7Properties.rectStartingPoints[i][1] <= objectYLastPosition) {
                            objectYSpeed = -objectYSpeed * .25f;
                            objectYLastPosition = objectNtYPosition + objectYSpeed;
                        }
                    }
                }
            } else if (objectYSpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean yIsInRange1 = (Map7Properties.rectEndingPoints[i][0] >= objectNtXPosition && Map7Properties.rectStartingPoints[i][0] <= objectNtXPosition);
                    boolean yIsInRange2 = (Map7Properties.rectEndingPoints[i][0] >= objectNtXPosition && Map7Properties.rectStartingPoints[i][0] <= objectNtXPosition);
                    boolean yIsInRange3 = (objectNtXPosition <= Map7Properties.rectEndingPoints[i][0] && objectNtXPosition >= Map7Properties.rectEndingPoints[i][0]);
                    boolean yIsInRange4 = (objectNtXPosition >= Map7Properties.rectStartingPoints[i][0] && objectNtXPosition <= Map7Properties.rectStartingPoints[i][0]);
                    boolean yIsInRange = yIsInRange1 || yIsInRange2 || yIsInRange3 || yIsInRange4;

                    if (yIsInRange) {
                        // Moving toward smaller Y, the crossed wall is the rectangle's ending Y.
                        if (Map7Properties.rectEndingPoints[i][1] <= objectNtYPosition && Map7Properties.rectEndingPoints[i][1] >= objectYLastPosition) {
                            objectYSpeed = -objectYSpeed * .25f;
                            objectYLastPosition = objectNtYPosition + objectYSpeed;
                        }
                    }
                }
            }

            // for slant movement
            for (int i = 0; i < slantLength; i++) {
                // Slanted shapes bounce the object only while flagged as on screen.
                if (isSlantOnScreen[i]) {

                    // The predicted position, already adjusted by any rectangle bounce, must lie
                    // inside the shape's bounding box, inclusive, before any edge is examined.
                    boolean xIsInRange1 = (objectXLastPosition >= Map7Properties.slantRectStartingPoints[i][0] && objectXLastPosition <= Map7Properties.slantRectEndingPoints[i][0]);
                    boolean xIsInRange2 = (objectXLastPosition >= Map7Properties.slantRectStartingPoints[i][0] && objectXLastPosition <= Map7Properties.slantRectEndingPoints[i][0]);
                    boolean yIsInRange1 = (objectYLastPosition >= Map7Properties.slantRectStartingPoints[i][1] && objectYLastPosition <= Map7Properties.slantRectEndingPoints[i][1]);
                    boolean yIsInRange2 = (objectYLastPosition >= Map7Properties.slantRectStartingPoints[i][1] && objectYLastPosition <= Map7Properties.slantRectEndingPoints[i][1]);

                    if ((xIsInRange1 || xIsInRange2) && (yIsInRange1 || yIsInRange2)) {
                        // True only when the predicted Y equals vertex 0's Y exactly while left of
                        // vertex 1, or equals vertex 2's Y exactly while right of vertex 1. Either
                        // case flips just the X speed at a quarter.
                        boolean condition1 = objectYLastPosition <= Map7Properties.slantPoints[i][0][1] && objectYLastPosition >= Map7Properties.slantPoints[i][0][1] && objectXLastPosition < Map7Properties.slantPoints[i][1][0];
                        boolean condition2 = objectYLastPosition <= Map7Properties.slantPoints[i][2][1] && objectYLastPosition >= Map7Properties.slantPoints[i][2][1] && objectXLastPosition > Map7Properties.slantPoints[i][1][0];
                        if (condition1 || condition2) {
                            objectXSpeed = -objectXSpeed * 0.25f;
                            objectXLastPosition = objectNtXPosition + objectXSpeed;
                        } else {
                            // The same idea on X: the predicted X equals vertex 1's X while above
                            // vertex 2's Y, or equals vertex 3's X while below it. Either case
                            // flips just the Y speed.
                            boolean condition3 = objectXLastPosition <= Map7Properties.slantPoints[i][1][0] && objectXLastPosition >= Map7Properties.slantPoints[i][1][0] && objectYLastPosition < Map7Properties.slantPoints[i][2][1];
                            boolean condition4 = objectXLastPosition <= Map7Properties.slantPoints[i][3][0] && objectXLastPosition >= Map7Properties.slantPoints[i][3][0] && objectYLastPosition > Map7Properties.slantPoints[i][2][1];
                            if (condition3 || condition4) {
                                objectYSpeed = -objectYSpeed * 0.25f;
                                objectYLastPosition = objectNtYPosition + objectYSpeed;
                            } else {
                                // project the velocity onto the hit slant edge at half speed
                                boolean condition5 = objectXLastPosition >= Map7Properties.slantPoints[i][0][0] && objectXLastPosition <= Map7Properties.slantPoints[i][1][0] && objectYLastPosition <= Map7Properties.slantPoints[i][0][1]
                                        && objectYLastPosition >= Map7Properties.slantPoints[i][1][1] && (objectYLastPosition - Map7Properties.slantPoints[i][0][1]) * (Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][0][0]) >= (Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][0][1]) * (objectXLastPosition - Map7Properties.slantPoints[i][0][0]);
                                // Edge from vertex 0 to vertex 1. The prediction must sit in that
                                // edge's bounding box and on one side of it. The cross-multiplied
                                // comparison is the side test, so no division is needed. Edges are
                                // tried 0-1, 1-2, 2-3, 3-0, and the first match wins.
                                if (condition5) {
                                    // Edge direction vector. The formulas below divide by its X
                                    // part, so this edge must not be vertical; a zero X part makes
                                    // the float division give Infinity or NaN.
                                    float slant1XVector = (Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][1][0]);
                                    float slant1YVector = (Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][1][1]);

                                    // dotResult is the speed's component along the edge;
                                    // crossResult is its component across the edge, both scaled by
                                    // the edge length.
                                    float dotResult = objectXSpeed * slant1XVector + objectYSpeed * slant1YVector;
                                    float slantYSquare = slant1YVector * slant1YVector;
                                    float crossResult = objectYSpeed * slant1XVector - objectXSpeed * slant1YVector;

                                    // Solves for the vector whose along-edge part equals dotResult
                                    // and whose across-edge part is -crossResult. The result is
                                    // the speed mirrored about the edge line. Example: edge (1,
                                    // 0), speed (3, 4) gives dot 3, cross 4, result (3, -4).
                                    float projectedX = (dotResult - ((crossResult * slant1YVector) / slant1XVector)) / (slantYSquare / slant1XVector + slant1XVector);
                                    float projectedY = (slant1YVector * projectedX - crossResult) / slant1XVector;

                                    // The mirrored speed is halved: (3, -4) becomes (1.5, -2).
                                    objectXSpeed = projectedX * .5f;
                                    objectYSpeed = projectedY * .5f;

                                    // Both predictions refresh so the rest of the loop sees the
                                    // new step.
                                    objectXLastPosition = objectNtXPosition + objectXSpeed;
                                    objectYLastPosition = objectNtYPosition + objectYSpeed;
                                } else {
                                    // Edge from vertex 1 to vertex 2, with the same box-and-side
                                    // test and the same mirroring.
                                    boolean condition6 = objectXLastPosition >= Map7Properties.slantPoints[i][1][0] && objectXLastPosition <= Map7Properties.slantPoints[i][2][0] && objectYLastPosition <= Map7Properties.slantPoints[i][2][1]
                                            && objectYLastPosition >= Map7Properties.slantPoints[i][1][1] && (objectYLastPosition - Map7Properties.slantPoints[i][1][1]) * (Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][1][0]) >= (Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][1][1]) * (objectXLastPosition - Map7Properties.slantPoints[i][1][0]);
                                    if (condition6) {
                                        float slant1XVector = (Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][2][0]);
                                        float slant1YVector = (Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][2][1]);

                                        float dotResult = objectXSpeed * slant1XVector + objectYSpeed * slant1YVector;
                                        float slantYSquare = slant1YVector * slant1YVector;
                                        float crossResult = objectYSpeed * slant1XVector - objectXSpeed * slant1YVector;

                                        float projectedX = (dotResult - ((crossResult * slant1YVector) / slant1XVector)) / (slantYSquare / slant1XVector + slant1XVector);
                                        float projectedY = (slant1YVector * projectedX - crossResult) / slant1XVector;

                                        objectXSpeed = projectedX * .5f;
                                        objectYSpeed = projectedY * .5f;

                                        objectXLastPosition = objectNtXPosition + objectXSpeed;
                                        objectYLastPosition = objectNtYPosition + objectYSpeed;
                                    } else {
                                        // Edge between vertex 2 and vertex 3. The X bounds run
                                        // from vertex 3 to vertex 2, and the Y bounds from vertex
                                        // 2 to vertex 3.
                                        boolean condition7 = objectXLastPosition >= Map7Properties.slantPoints[i][3][0] && objectXLastPosition <= Map7Properties.slantPoints[i][2][0] && objectYLastPosition <= Map7Properties.slantPoints[i][3][1]
                                                && objectYLastPosition >= Map7Properties.slantPoints[i][2][1] && (objectYLastPosition - Map7Properties.slantPoints[i][2][1]) * (Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][2][0]) >= (Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][2][1]) * (objectXLastPosition - Map7Properties.slantPoints[i][2][0]);
                                        if (condition7) {
                                            float slant1XVector = (Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][3][0]);
                                            float slant1YVector = (Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][3][1]);

                                            float dotResult = objectXSpeed * slant1XVector + objectYSpeed * slant1YVector;
                                            float slantYSquare = slant1YVector * slant1YVector;
                                            float crossResult = objectYSpeed * slant1XVector - objectXSpeed * slant1YVector;

                                            float projectedX = (dotResult - ((crossResult * slant1YVector) / slant1XVector)) / (slantYSquare / slant1XVector + slant1XVector);
                                            float projectedY = (slant1YVector * projectedX - crossResult) / slant1XVector;

                                            objectXSpeed = projectedX * .5f;
                                            objectYSpeed = projectedY * .5f;

                                            objectXLastPosition = objectNtXPosition + objectXSpeed;
                                            objectYLastPosition = objectNtYPosition + objectYSpeed;
                                        } else {
                                            // Closing edge from vertex 3 back to vertex 0.
                                            boolean condition8 = objectXLastPosition >= Map7Properties.slantPoints[i][0][0] && objectXLastPosition <= Map7Properties.slantPoints[i][3][0] && objectYLastPosition <= Map7Properties.slantPoints[i][3][1]
                                                    && objectYLastPosition >= Map7Properties.slantPoints[i][0][1] && (objectYLastPosition - Map7Properties.slantPoints[i][3][1]) * (Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][3][0]) >= (Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][3][1]) * (objectXLastPosition - Map7Properties.slantPoints[i][3][0]);
                                            if (condition8) {
                                                float slant1XVector = (Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][0][0]);
                                                float slant1YVector = (Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][0][1]);

                                                float dotResult = objectXSpeed * slant1XVector + objectYSpeed * slant1YVector;
                                                float slantYSquare = slant1YVector * slant1YVector;
                                                float crossResult = objectYSpeed * slant1XVector - objectXSpeed * slant1YVector;

                                                float projectedX = (dotResult - ((crossResult * slant1YVector) / slant1XVector)) / (slantYSquare / slant1XVector + slant1XVector);
                                                float projectedY = (slant1YVector * projectedX - crossResult) / slant1XVector;

                                                objectXSpeed = projectedX * .5f;
                                                objectYSpeed = projectedY * .5f;

                                                objectYLastPosition = objectNtYPosition + objectYSpeed;
                                                objectXLastPosition = objectNtXPosition + objectXSpeed;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Called whenever this branch runs, even if no wall was hit and the speeds are
            // unchanged.
            object.setSpeed(objectXSpeed, objectYSpeed, mainActivity);
        } else if (object.getType() == Base.MOLOTOV) {
            // for horizontal movement
            if (objectXSpeed > 0) {
                // Same bounce rules as the branch above, applied to molotovs.
                for (int i = 0; i < rectLength; i++) {
                    boolean xIsInRange1 = (Map7Properties.rectStartingPoints[i][1] <= objectNtYPosition && Map7Properties.rectEndingPoints[i][1] >= objectNtYPosition);
                    boolean xIsInRange2 = (Map7Properties.rectStartingPoints[i][1] <= objectNtYPosition && Map7Properties.rectEndingPoints[i][1] >= objectNtYPosition);
                    boolean xIsInRange3 = (objectNtYPosition <= Map7Properties.rectStartingPoints[i][1] && objectNtYPosition >= Map7Properties.rectStartingPoints[i][1]);
                    boolean xIsInRange4 = (objectNtYPosition <= Map7Properties.rectEndingPoints[i][1] && objectNtYPosition >= Map7Properties.rectEndingPoints[i][1]);
                    boolean xIsInRange = xIsInRange1 || xIsInRange2 || xIsInRange3 || xIsInRange4;

                    if (xIsInRange) {
                        if (Map7Properties.rectStartingPoints[i][0] >= objectNtXPosition && Map7Properties.rectStartingPoints[i][0] <= objectXLastPosition) {
                            objectXSpeed = -objectXSpeed * .25f;
                            objectXLastPosition = objectNtXPosition + objectXSpeed;
                        }
                    }
                }
            } else if (objectXSpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean xIsInRange1 = (Map7Properties.rectEndingPoints[i][1] >= objectNtYPosition && Map7Properties.rectStartingPoints[i][1] <= objectNtYPosition);
                    boolean xIsInRange2 = (Map7Properties.rectEndingPoints[i][1] >= objectNtYPosition && Map7Properties.rectStartingPoints[i][1] <= objectNtYPosition);
                    boolean xIsInRange3 = (objectNtYPosition >= Map7Properties.rectEndingPoints[i][1] && objectNtYPosition <= Map7Properties.rectEndingPoints[i][1]);
                    boolean xIsInRange4 = (objectNtYPosition >= Map7Properties.rectStartingPoints[i][1] && objectNtYPosition <= Map7Properties.rectStartingPoints[i][1]);
                    boolean xIsInRange = xIsInRange1 || xIsInRange2 || xIsInRange3 || xIsInRange4;

                    if (xIsInRange) {
                        if (Map7Properties.rectEndingPoints[i][0] <= objectNtXPosition && Map7Properties.rectEndingPoints[i][0] >= objectXLastPosition) {
                            objectXSpeed = -objectXSpeed * .25f;
                            objectXLastPosition = objectNtXPosition + objectXSpeed;
                        }
                    }
                }
            }
            // for vertical movement
            if (objectYSpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean yIsInRange1 = (Map7Properties.rectStartingPoints[i][0] <= objectNtXPosition && Map7Properties.rectEndingPoints[i][0] >= objectNtXPosition);
                    boolean yIsInRange2 = (Map7Properties.rectStartingPoints[i][0] <= objectNtXPosition && Map7Properties.rectEndingPoints[i][0] >= objectNtXPosition);
                    boolean yIsInRange3 = (objectNtXPosition <= Map7Properties.rectStartingPoints[i][0] && objectNtXPosition >= Map7Properties.rectStartingPoints[i][0]);
                    boolean yIsInRange4 = (objectNtXPosition <= Map7Properties.rectEndingPoints[i][0] && objectNtXPosition >= Map7Properties.rectEndingPoints[i][0]);
                    boolean yIsInRange = yIsInRange1 || yIsInRange2 || yIsInRange3 || yIsInRange4;

                    if (yIsInRange) {
                        if (Map7Properties.rectStartingPoints[i][1] >= objectNtYPosition && Map7Properties.rectStartingPoints[i][1] <= objectYLastPosition) {
                            objectYSpeed = -objectYSpeed * .25f;
                            objectYLastPosition = objectNtYPosition + objectYSpeed;
                        }
                    }
                }
            } else if (objectYSpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean yIsInRange1 = (Map7Properties.rectEndingPoints[i][0] >= objectNtXPosition && Map7Properties.rectStartingPoints[i][0] <= objectNtXPosition);
                    boolean yIsInRange2 = (Map7Properties.rectEndingPoints[i][0] >= objectNtXPosition && Map7Properties.rectStartingPoints[i][0] <= objectNtXPosition);
                    boolean yIsInRange3 = (objectNtXPosition <= Map7Properties.rectEndingPoints[i][0] && objectNtXPosition >= Map7Properties.rectEndingPoints[i][0]);
                    boolean yIsInRange4 = (objectNtXPosition >= Map7Properties.rectStartingPoints[i][0] && objectNtXPosition <= Map7Properties.rectStartingPoints[i][0]);
                    boolean yIsInRange = yIsInRange1 || yIsInRange2 || yIsInRange3 || yIsInRange4;

                    if (yIsInRange) {
                        if (Map7Properties.rectEndingPoints[i][1] <= objectNtYPosition && Map7Properties.rectEndingPoints[i][1] >= objectYLastPosition) {
                            objectYSpeed = -objectYSpeed * .25f;
                            objectYLastPosition = objectNtYPosition + objectYSpeed;
                        }
                    }
                }
            }

            // for slant movement
            for (int i = 0; i < slantLength; i++) {
                // As above, only shapes flagged on screen take part in bouncing.
                if (isSlantOnScreen[i]) {

                    boolean xIsInRange1 = (objectXLastPosition >= Map7Properties.slantRectStartingPoints[i][0] && objectXLastPosition <= Map7Properties.slantRectEndingPoints[i][0]);
                    boolean xIsInRange2 = (objectXLastPosition >= Map7Properties.slantRectStartingPoints[i][0] && objectXLastPosition <= Map7Properties.slantRectEndingPoints[i][0]);
                    boolean yIsInRange1 = (objectYLastPosition >= Map7Properties.slantRectStartingPoints[i][1] && objectYLastPosition <= Map7Properties.slantRectEndingPoints[i][1]);
                    boolean yIsInRange2 = (objectYLastPosition >= Map7Properties.slantRectStartingPoints[i][1] && objectYLastPosition <= Map7Properties.slantRectEndingPoints[i][1]);

                    if ((xIsInRange1 || xIsInRange2) && (yIsInRange1 || yIsInRange2)) {
                        boolean condition1 = objectYLastPosition <= Map7Properties.slantPoints[i][0][1] && objectYLastPosition >= Map7Properties.slantPoints[i][0][1] && objectXLastPosition < Map7Properties.slantPoints[i][1][0];
                        boolean condition2 = objectYLastPosition <= Map7Properties.slantPoints[i][2][1] && objectYLastPosition >= Map7Properties.slantPoints[i][2][1] && objectXLastPosition > Map7Properties.slantPoints[i][1][0];
                        if (condition1 || condition2) {
                            objectXSpeed = -objectXSpeed * 0.25f;
                            objectXLastPosition = objectNtXPosition + objectXSpeed;
                        } else {
                            boolean condition3 = objectXLastPosition <= Map7Properties.slantPoints[i][1][0] && objectXLastPosition >= Map7Properties.slantPoints[i][1][0] && objectYLastPosition < Map7Properties.slantPoints[i][2][1];
                            boolean condition4 = objectXLastPosition <= Map7Properties.slantPoints[i][3][0] && objectXLastPosition >= Map7Properties.slantPoints[i][3][0] && objectYLastPosition > Map7Properties.slantPoints[i][2][1];
                            if (condition3 || condition4) {
                                objectYSpeed = -objectYSpeed * 0.25f;
                                objectYLastPosition = objectNtYPosition + objectYSpeed;
                            } else {
                                // project the velocity onto the hit slant edge at half speed
                                boolean condition5 = objectXLastPosition >= Map7Properties.slantPoints[i][0][0] && objectXLastPosition <= Map7Properties.slantPoints[i][1][0] && objectYLastPosition <= Map7Properties.slantPoints[i][0][1]
                                        && objectYLastPosition >= Map7Properties.slantPoints[i][1][1] && (objectYLastPosition - Map7Properties.slantPoints[i][0][1]) * (Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][0][0]) >= (Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][0][1]) * (objectXLastPosition - Map7Properties.slantPoints[i][0][0]);
                                // Same mirror-and-halve response as above for the edge from vertex
                                // 0 to vertex 1.
                                if (condition5) {
                                    float slant1XVector = (Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][1][0]);
                                    float slant1YVector = (Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][1][1]);

                                    float dotResult = objectXSpeed * slant1XVector + objectYSpeed * slant1YVector;
                                    float slantYSquare = slant1YVector * slant1YVector;
                                    float crossResult = objectYSpeed * slant1XVector - objectXSpeed * slant1YVector;

                                    float projectedX = (dotResult - ((crossResult * slant1YVector) / slant1XVector)) / (slantYSquare / slant1XVector + slant1XVector);
                                    float projectedY = (slant1YVector * projectedX - crossResult) / slant1XVector;

                                    objectXSpeed = projectedX * .5f;
                                    objectYSpeed = projectedY * .5f;

                                    objectXLastPosition = objectNtXPosition + objectXSpeed;
                                    objectYLastPosition = objectNtYPosition + objectYSpeed;
                                } else {
                                    boolean condition6 = objectXLastPosition >= Map7Properties.slantPoints[i][1][0] && objectXLastPosition <= Map7Properties.slantPoints[i][2][0] && objectYLastPosition <= Map7Properties.slantPoints[i][2][1]
                                            && objectYLastPosition >= Map7Properties.slantPoints[i][1][1] && (objectYLastPosition - Map7Properties.slantPoints[i][1][1]) * (Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][1][0]) >= (Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][1][1]) * (objectXLastPosition - Map7Properties.slantPoints[i][1][0]);
                                    if (condition6) {
                                        float slant1XVector = (Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][2][0]);
                                        float slant1YVector = (Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][2][1]);

                                        float dotResult = objectXSpeed * slant1XVector + objectYSpeed * slant1YVector;
                                        float slantYSquare = slant1YVector * slant1YVector;
                                        float crossResult = objectYSpeed * slant1XVector - objectXSpeed * slant1YVector;

                                        float projectedX = (dotResult - ((crossResult * slant1YVector) / slant1XVector)) / (slantYSquare / slant1XVector + slant1XVector);
                                        float projectedY = (slant1YVector * projectedX - crossResult) / slant1XVector;

                                        objectXSpeed = projectedX * .5f;
                                        objectYSpeed = projectedY * .5f;

                                        objectXLastPosition = objectNtXPosition + objectXSpeed;
                                        objectYLastPosition = objectNtYPosition + objectYSpeed;
                                    } else {
                                        boolean condition7 = objectXLastPosition >= Map7Properties.slantPoints[i][3][0] && objectXLastPosition <= Map7Properties.slantPoints[i][2][0] && objectYLastPosition <= Map7Properties.slantPoints[i][3][1]
                                                && objectYLastPosition >= Map7Properties.slantPoints[i][2][1] && (objectYLastPosition - Map7Properties.slantPoints[i][2][1]) * (Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][2][0]) >= (Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][2][1]) * (objectXLastPosition - Map7Properties.slantPoints[i][2][0]);
                                        if (condition7) {
                                            float slant1XVector = (Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][3][0]);
                                            float slant1YVector = (Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][3][1]);

                                            float dotResult = objectXSpeed * slant1XVector + objectYSpeed * slant1YVector;
                                            float slantYSquare = slant1YVector * slant1YVector;
                                            float crossResult = objectYSpeed * slant1XVector - objectXSpeed * slant1YVector;

                                            float projectedX = (dotResult - ((crossResult * slant1YVector) / slant1XVector)) / (slantYSquare / slant1XVector + slant1XVector);
                                            float projectedY = (slant1YVector * projectedX - crossResult) / slant1XVector;

                                            objectXSpeed = projectedX * .5f;
                                            objectYSpeed = projectedY * .5f;

                                            objectXLastPosition = objectNtXPosition + objectXSpeed;
                                            objectYLastPosition = objectNtYPosition + objectYSpeed;
                                        } else {
                                            boolean condition8 = objectXLastPosition >= Map7Properties.slantPoints[i][0][0] && objectXLastPosition <= Map7Properties.slantPoints[i][3][0] && objectYLastPosition <= Map7Properties.slantPoints[i][3][1]
                                                    && objectYLastPosition >= Map7Properties.slantPoints[i][0][1] && (objectYLastPosition - Map7Properties.slantPoints[i][3][1]) * (Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][3][0]) >= (Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][3][1]) * (objectXLastPosition - Map7Properties.slantPoints[i][3][0]);
                                            if (condition8) {
                                                float slant1XVector = (Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][0][0]);
                                                float slant1YVector = (Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][0][1]);

                                                float dotResult = objectXSpeed * slant1XVector + objectYSpeed * slant1YVector;
                                                float slantYSquare = slant1YVector * slant1YVector;
                                                float crossResult = objectYSpeed * slant1XVector - objectXSpeed * slant1YVector;

                                                float projectedX = (dotResult - ((crossResult * slant1YVector) / slant1XVector)) / (slantYSquare / slant1XVector + slant1XVector);
                                                float projectedY = (slant1YVector * projectedX - crossResult) / slant1XVector;

                                                objectXSpeed = projectedX * .5f;
                                                objectYSpeed = projectedY * .5f;

                                                objectXLastPosition = objectNtXPosition + objectXSpeed;
                                                objectYLastPosition = objectNtYPosition + objectYSpeed;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The line cast below runs only if the object's speed, read back after this call,
            // differs from the values passed in.
            object.setSpeed(objectXSpeed, objectYSpeed, mainActivity);

            // collision for object as line
            if (objectXSpeed != object.getXSpeed() || objectYSpeed != object.getYSpeed()) {
                // cast a vertical line from just above the object downwards and clip it at the first obstacle
                float x1 = object.getX(), y1 = object.getY() - 20;
                // The segment spans from 20 above the object to 5000 below it at the same X. dx
                // starts at 0 and dy at 5020, so rectangle tests begin in the dx == 0, dy > 0
                // case.
                float x2 = object.getX(), y2 = object.getY() + 5000;

                // This box is kept in step with x2/y2 after every clip. Each later obstacle is
                // therefore tested against the already shortened segment.
                float minX = Math.min(x1, x2);
                float minY = Math.min(y1, y2);
                float maxX = Math.max(x1, x2);
                float maxY = Math.max(y1, y2);

                for (int i = 0; i < rectLength; i++) {
                    // Interval overlap on X: either the rectangle covers the segment's min, or the
                    // rectangle's start lies within the segment's span.
                    boolean objectInRangeX = Map7Properties.rectStartingPoints[i][0] <= minX && Map7Properties.rectEndingPoints[i][0] >= minX;
                    objectInRangeX = objectInRangeX || (Map7Properties.rectStartingPoints[i][0] <= maxX && Map7Properties.rectStartingPoints[i][0] >= minX);
                    // The same overlap test on Y.
                    boolean objectInRangeY = Map7Properties.rectStartingPoints[i][1] <= minY && Map7Properties.rectEndingPoints[i][1] >= minY;
                    objectInRangeY = objectInRangeY || (Map7Properties.rectStartingPoints[i][1] <= maxY && Map7Properties.rectStartingPoints[i][1] >= minY);

                    if (objectInRangeX && objectInRangeY) {
                        // Recomputed per rectangle because an earlier rectangle may have moved
                        // x2/y2.
                        double dx = x2 - x1;
                        double dy = y2 - y1;

                        // Horizontal segment: clip X to the near side wall, but only when the
                        // start Y lies within the rectangle's Y span.
                        if (dy == 0) {
                            if (dx > 0) {
                                boolean yStart1 = y1 >= Map7Properties.rectStartingPoints[i][1] && y1 <= Map7Properties.rectEndingPoints[i][1];

                                if (yStart1) {
                                    // The (int) cast truncates the wall coordinate toward zero
                                    // before it becomes the new end.
                                    x2 = (int) Map7Properties.rectStartingPoints[i][0];
                                    minX = Math.min(x1, x2);
                                    maxX = Math.max(x1, x2);
                                }
                            } else {
                                boolean yStart1 = y1 >= Map7Properties.rectStartingPoints[i][1] && y1 <= Map7Properties.rectEndingPoints[i][1];

                                if (yStart1) {
                                    x2 = (int) Map7Properties.rectEndingPoints[i][0];
                                    minX = Math.min(x1, x2);
                                    maxX = Math.max(x1, x2);
                                }
                            }
                        } else if (dx == 0) {
                            if (dy > 0) {
                                boolean yStart1 = x1 >= Map7Properties.rectStartingPoints[i][0] && x1 <= Map7Properties.rectEndingPoints[i][0];

                                if (yStart1) {
                                    // Going toward larger Y, the segment ends at the rectangle's
                                    // starting Y. With the object at y 100 and a rectangle
                                    // starting at y 300 below it, y2 becomes 300.
                                    y2 = (int) Map7Properties.rectStartingPoints[i][1];
                                    minY = Math.min(y1, y2);
                                    maxY = Math.max(y1, y2);
                                }
                            } else {
                                boolean yStart1 = x1 >= Map7Properties.rectStartingPoints[i][0] && x1 <= Map7Properties.rectEndingPoints[i][0];

                                if (yStart1) {
                                    // Going toward smaller Y, the segment ends at the rectangle's
                                    // ending Y.
                                    y2 = (int) Map7Properties.rectEndingPoints[i][1];
                                    minY = Math.min(y1, y2);
                                    maxY = Math.max(y1, y2);
                                }
                            }
                        } else if (dx > 0) {
                            if (dy < 0) {
                                // Each factor is the 2D cross product of the segment direction
                                // with a wall endpoint relative to (x1, y1). A product of at most
                                // zero means the left edge's endpoints straddle or touch the line.
                                boolean condition1 = ((Map7Properties.rectStartingPoints[i][1] - y1) * dx - (Map7Properties.rectStartingPoints[i][0] - x1) * dy) *
                                        ((Map7Properties.rectEndingPoints[i][1] - y1) * dx - (Map7Properties.rectStartingPoints[i][0] - x1) * dy) <= 0;

                                if (condition1) {
                                    x2 = (int) Map7Properties.rectStartingPoints[i][0];
                                    // Point on the line at the new X. Example: start (0, 0),
                                    // direction (10, -10), wall at x 4 gives y2 = 0 + (int)(-10 *
                                    // 4 / 10) = -4.
                                    y2 = y1 + (int) (dy * (x2 - x1) / dx);
                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                } else {
                                    // If the left edge isn't straddled, the bottom edge (ending Y)
                                    // is tried, since the segment rises toward smaller Y.
                                    boolean condition2 = ((Map7Properties.rectEndingPoints[i][1] - y1) * dx - (Map7Properties.rectStartingPoints[i][0] - x1) * dy) *
                                            ((Map7Properties.rectEndingPoints[i][1] - y1) * dx - (Map7Properties.rectEndingPoints[i][0] - x1) * dy) <= 0;

                                    if (condition2) {
                                        y2 = (int) Map7Properties.rectEndingPoints[i][1];
                                        // Point on the line at the new Y, solved for X the same
                                        // way.
                                        x2 = x1 + (int) (dx * (y2 - y1) / dy);
                                        minX = Math.min(x1, x2);
                                        minY = Math.min(y1, y2);
                                        maxX = Math.max(x1, x2);
                                        maxY = Math.max(y1, y2);
                                    }
                                }
                            } else {
                                boolean condition1 = ((Map7Properties.rectStartingPoints[i][1] - y1) * dx - (Map7Properties.rectStartingPoints[i][0] - x1) * dy) *
                                        ((Map7Properties.rectEndingPoints[i][1] - y1) * dx - (Map7Properties.rectStartingPoints[i][0] - x1) * dy) <= 0;

                                if (condition1) {
                                    x2 = (int) Map7Properties.rectStartingPoints[i][0];
                                    y2 = y1 + (int) (dy * (x2 - x1) / dx);
                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                } else {
                                    // Going toward larger Y, the second candidate is the top edge
                                    // (starting Y).
                                    boolean condition2 = ((Map7Properties.rectStartingPoints[i][1] - y1) * dx - (Map7Properties.rectStartingPoints[i][0] - x1) * dy) *
                                            ((Map7Properties.rectStartingPoints[i][1] - y1) * dx - (Map7Properties.rectEndingPoints[i][0] - x1) * dy) <= 0;

                                    if (condition2) {
                                        y2 = (int) Map7Properties.rectStartingPoints[i][1];
                                        x2 = x1 + (int) (dx * (y2 - y1) / dy);
                                        minX = Math.min(x1, x2);
                                        minY = Math.min(y1, y2);
                                        maxX = Math.max(x1, x2);
                                        maxY = Math.max(y1, y2);
                                    }
                                }
                            }
                        } else if (dy < 0) // dx and dy both negative
                        {
                            // With dx negative, the first wall tried is the right edge (ending X).
                            boolean condition1 = ((Map7Properties.rectStartingPoints[i][1] - y1) * dx - (Map7Properties.rectEndingPoints[i][0] - x1) * dy) *
                                    ((Map7Properties.rectEndingPoints[i][1] - y1) * dx - (Map7Properties.rectEndingPoints[i][0] - x1) * dy) <= 0;

                            if (condition1) {
                                x2 = (int) Map7Properties.rectEndingPoints[i][0];
                                y2 = y1 + (int) (dy * (x2 - x1) / dx);
                                minX = Math.min(x1, x2);
                                minY = Math.min(y1, y2);
                                maxX = Math.max(x1, x2);
                                maxY = Math.max(y1, y2);
                            } else {
                                // Then the bottom edge (ending Y), since dy is also negative.
                                boolean condition2 = ((Map7Properties.rectEndingPoints[i][1] - y1) * dx - (Map7Properties.rectStartingPoints[i][0] - x1) * dy) *
                                        ((Map7Properties.rectEndingPoints[i][1] - y1) * dx - (Map7Properties.rectEndingPoints[i][0] - x1) * dy) <= 0;

                                if (condition2) {
                                    y2 = (int) Map7Properties.rectEndingPoints[i][1];
                                    x2 = x1 + (int) (dx * (y2 - y1) / dy);
                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                }
                            }
                        } else // dx negative, dy positive
                        {
                            boolean condition1 = ((Map7Properties.rectStartingPoints[i][1] - y1) * dx - (Map7Properties.rectEndingPoints[i][0] - x1) * dy) *
                                    ((Map7Properties.rectEndingPoints[i][1] - y1) * dx - (Map7Properties.rectEndingPoints[i][0] - x1) * dy) <= 0;

                            if (condition1) {
                                x2 = (int) Map7Properties.rectEndingPoints[i][0];
                                y2 = y1 + (int) (dy * (x2 - x1) / dx);
                                minX = Math.min(x1, x2);
                                minY = Math.min(y1, y2);
                                maxX = Math.max(x1, x2);
                                maxY = Math.max(y1, y2);
                            } else {
                                // With dy positive, the second wall is the top edge (starting Y).
                                boolean condition2 = ((Map7Properties.rectStartingPoints[i][1] - y1) * dx - (Map7Properties.rectStartingPoints[i][0] - x1) * dy) *
                                        ((Map7Properties.rectStartingPoints[i][1] - y1) * dx - (Map7Properties.rectEndingPoints[i][0] - x1) * dy) <= 0;

                                if (condition2) {
                                    y2 = (int) Map7Properties.rectStartingPoints[i][1];
                                    x2 = x1 + (int) (dx * (y2 - y1) / dy);
                                    minX = Math.min(x1, x2);
                                    minY = Math.min(y1, y2);
                                    maxX = Math.max(x1, x2);
                                    maxY = Math.max(y1, y2);
                                }
                            }
                        }
                    }
                }

                // Slanted shapes use the same interval overlap against their bounding box, on the
                // segment left by the rectangle pass.
                for (int i = 0; i < slantLength; i++) {
                    boolean objectInRangeX = Map7Properties.slantRectStartingPoints[i][0] <= minX && Map7Properties.slantRectEndingPoints[i][0] >= minX;
                    objectInRangeX = objectInRangeX || (Map7Properties.slantRectStartingPoints[i][0] <= maxX && Map7Properties.slantRectStartingPoints[i][0] >= minX);
                    boolean objectInRangeY = Map7Properties.slantRectStartingPoints[i][1] <= minY && Map7Properties.slantRectEndingPoints[i][1] >= minY;
                    objectInRangeY = objectInRangeY || (Map7Properties.slantRectStartingPoints[i][1] <= maxY && Map7Properties.slantRectStartingPoints[i][1] >= minY);

                    if (objectInRangeX && objectInRangeY) {
                        // Each of the four edges runs from vertex j to vertex (j + 1) % 4, so the
                        // last edge closes back to vertex 0.
                        for (int j = 0; j < 4; j++) {
                            // Recomputed per edge because a previous edge may have shortened the
                            // segment.
                            float dx = x2 - x1, dy = y2 - y1;

                            // the slant edge's endpoints lie on different sides of the line
                            boolean condition = ((Map7Properties.slantPoints[i][j][1] - y1) * (double) dx - (Map7Properties.slantPoints[i][j][0] - x1) * (double) dy) *
                                    ((Map7Properties.slantPoints[i][(j + 1) % 4][1] - y1) * (double) dx - (Map7Properties.slantPoints[i][(j + 1) % 4][0] - x1) * (double) dy) <= 0;

                            if (condition) {
                                // The intersection is computed on int Points, so every coordinate
                                // is truncated to whole units first.
                                Point point = Calculation.lineLineIntersection(new Point((int) x1, (int) y1),
                                        new Point((int) x2, (int) y2), new Point((int) Map7Properties.slantPoints[i][j][0]
                                        , (int) Map7Properties.slantPoints[i][j][1]), new Point((int) Map7Properties.slantPoints[i][(j + 1) % 4][0]
                                                , (int) Map7Properties.slantPoints[i][(j + 1) % 4][1]));

                                // A result with both coordinates at Integer.MAX_VALUE is skipped.
                                if (!(point.x == Integer.MAX_VALUE && point.y == Integer.MAX_VALUE)) {
                                    // Keeps only hits on the travel side of (x1, y1). A zero
                                    // product, meaning a hit level with the start, still counts.
                                    boolean xValid = (point.x - x1) * dx >= 0;
                                    boolean yValid = (point.y - y1) * dy >= 0;

                                    if (xValid && yValid) {
                                        // ensure the intersection is within the segment length
                                        float segmentLengthSq = dx * dx + dy * dy;
                                        float intersectionDistSq = (point.x - x1) * (point.x - x1) + (point.y - y1) * (point.y - y1);

                                        // The comparison is strict, so a hit exactly at the
                                        // current end doesn't re-clip, and the end only ever moves
                                        // toward the start.
                                        if (intersectionDistSq < segmentLengthSq) {
                                            x2 = point.x;
                                            y2 = point.y;
                                            minX = Math.min(x1, x2);
                                            minY = Math.min(y1, y2);
                                            maxX = Math.max(x1, x2);
                                            maxY = Math.max(y1, y2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Only Y is written back. Any change to x2 from a slanted edge isn't applied to
                // the object.
                object.setY(y2);
            }
        }
    }
}
