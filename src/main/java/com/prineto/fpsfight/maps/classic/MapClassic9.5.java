package com.prineto.fpsfight.maps.classic;
import android.graphics.Point;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map9Properties;
import com.prineto.fpsfight.throwables.Base;

/**
 * Bounces throwables off this map's rectangles and slants, whose geometry comes from
 * Map9Properties.
 */
public class MapClassic9 extends Maps {
    /**
     * Passed to setSpeed whenever a corrected speed is written.
     */
    MainActivity mainActivity;
    /**
     * Number of rectangles tested. It must not exceed the length of the rectangle point arrays.
     */
    private final int rectLength;
    /**
     * Number of slants tested. It must not exceed the length of the slant arrays or of
     * isSlantOnScreen.
     */
    private final int slantLength;
    /**
     * One flag per slant. Slants with false are skipped in the speed passes.
     */
    private final boolean[] isSlantOnScreen;
    /**
     * Adjusts base's speed for one step against walls and slants. GRANADE, SMOKE, POISON_GAS and
     * MISSILE get the bounce in the else branch. MOLOTOV gets the same bounce and may also be
     * dropped onto the surface below. Any other type is left untouched.
     */
    @Override
    public void throwableCorrection(Base base) {
        if (base.getType() != Base.GRANADE
                && base.getType() != Base.SMOKE
                && base.getType() != Base.POISON_GAS
                && base.getType() != Base.MISSILE) {
            // Only MOLOTOV is handled in this branch. Every other type that reaches it passes
            // through without changes.
            if (base.getType() == Base.MOLOTOV) {
                float xSpeed = base.getXSpeed();
                float ySpeed = base.getYSpeed();
                float originalObjectX = base.getX();
                float originalObjectY = base.getY();
                // The end point is where the object would be after one step at its current speed.
                float objectEndX = originalObjectX + xSpeed;
                float objectEndY = originalObjectY + ySpeed;
                if (xSpeed > 0) {
                    // The range tests treat the starting point as the smaller coordinate on each
                    // axis and the ending point as the larger.
                    for (int i = 0; i < rectLength; i++) {
                        // The object's current y must lie within the rectangle's y range. The end
                        // y is not used for this.
                        boolean isYForObjectInRectangle =
                                (Map9Properties.rectStartingPoints[i][1] <= originalObjectY
                                        && Map9Properties.rectEndingPoints[i][1] >= originalObjectY) ||
                                        (Map9Properties.rectStartingPoints[i][1] <= originalObjectY
                                                && Map9Properties.rectEndingPoints[i][1] >= originalObjectY);
                        boolean isYForRectInObject =
                                (originalObjectY <= Map9Properties.rectStartingPoints[i][1]
                                        && originalObjectY >= Map9Properties.rectStartingPoints[i][1]) ||
                                        (originalObjectY <= Map9Properties.rectEndingPoints[i][1]
                                                && originalObjectY >= Map9Properties.rectEndingPoints[i][1]);
                        if (isYForObjectInRectangle || isYForRectInObject) {
                            // Moving right, the near face is the rectangle's starting x. There is
                            // a hit when that face lies between the current x and the end x.
                            if (Map9Properties.rectStartingPoints[i][0] >= originalObjectX
                                    && Map9Properties.rectStartingPoints[i][0] <= objectEndX) {
                                // The speed is reversed and damped to a quarter, for example 8
                                // becomes -2. After this, objectEndX is below originalObjectX, so
                                // no further rectangle in this loop can match again. At most one x
                                // bounce happens per step.
                                xSpeed = -xSpeed * 0.25F;
                                objectEndX = originalObjectX + xSpeed;
                            }
                        }
                    }
                } else if (xSpeed < 0) {
                    for (int i = 0; i < rectLength; i++) {
                        boolean isYForObjectInRectangle =
                                (Map9Properties.rectEndingPoints[i][1] >= originalObjectY
                                        && Map9Properties.rectStartingPoints[i][1] <= originalObjectY) ||
                                        (Map9Properties.rectEndingPoints[i][1] >= originalObjectY
                                                && Map9Properties.rectStartingPoints[i][1] <= originalObjectY);
                        boolean isYForRectInObject =
                                (originalObjectY >= Map9Properties.rectEndingPoints[i][1]
                                        && originalObjectY <= Map9Properties.rectEndingPoints[i][1]) ||
                                        (originalObjectY >= Map9Properties.rectStartingPoints[i][1]
                                                && originalObjectY <= Map9Properties.rectStartingPoints[i][1]);
                        if (isYForObjectInRectangle || isYForRectInObject) {
                            // Moving left, the near face is the rectangle's ending x, tested
                            // between the end x and the current x.
                            if (Map9Properties.rectEndingPoints[i][0] <= originalObjectX
                                    && Map9Properties.rectEndingPoints[i][0] >= objectEndX) {
                                xSpeed = -xSpeed * 0.25F;
                                objectEndX = originalObjectX + xSpeed;
                            }
                        }
                    }
                }
                // The y pass uses the original x, not the bounced one. A corner hit can therefore
                // flip both axes in the same step.
                if (ySpeed > 0) {
                    for (int i = 0; i < rectLength; i++) {
                        boolean isXForObjectInRectangle =
                                (Map9Properties.rectStartingPoints[i][0] <= originalObjectX
                                        && Map9Properties.rectEndingPoints[i][0] >= originalObjectX) ||
                                        (Map9Properties.rectStartingPoints[i][0] <= originalObjectX
                                                && Map9Properties.rectEndingPoints[i][0] >= originalObjectX);
                        boolean isXForRectInObject =
                                (originalObjectX <= Map9Properties.rectStartingPoints[i][0]
                                        && originalObjectX >= Map9Properties.rectStartingPoints[i][0]) ||
                                        (originalObjectX <= Map9Properties.rectEndingPoints[i][0]
                                                && originalObjectX >= Map9Properties.rectEndingPoints[i][0]);
                        if (isXForObjectInRectangle || isXForRectInObject) {
                            // Moving with positive y, the face hit is the rectangle's starting y.
                            if (Map9Properties.rectStartingPoints[i][1] >= originalObjectY
                                    && Map9Properties.rectStartingPoints[i][1] <= objectEndY) {
                                ySpeed = -ySpeed * 0.25F;
                                objectEndY = originalObjectY + ySpeed;
                            }
                        }
                    }
                } else if (ySpeed < 0) {
                    for (int i = 0; i < rectLength; i++) {
                        boolean isXForObjectInRectangle =
                                (Map9Properties.rectEndingPoints[i][0] >= originalObjectX
                                        && Map9Properties.rectStartingPoints[i][0] <= originalObjectX) ||
                                        (Map9Properties.rectEndingPoints[i][0] >= originalObjectX
                                                && Map9Properties.rectStartingPoints[i][0] <= originalObjectX);
                        boolean isXForRectInObject =
                                (originalObjectX <= Map9Properties.rectEndingPoints[i][0]
                                        && originalObjectX >= Map9Properties.rectEndingPoints[i][0]) ||
                                        (originalObjectX >= Map9Properties.rectStartingPoints[i][0]
                                                && originalObjectX <= Map9Properties.rectStartingPoints[i][0]);
                        if (isXForObjectInRectangle || isXForRectInObject) {
                            // Moving with negative y, the face hit is the rectangle's ending y.
                            if (Map9Properties.rectEndingPoints[i][1] <= originalObjectY
                                    && Map9Properties.rectEndingPoints[i][1] >= objectEndY) {
                                ySpeed = -ySpeed * 0.25F;
                                objectEndY = originalObjectY + ySpeed;
                            }
                        }
                    }
                }
                //collision with slant
                for (int i = 0; i < slantLength; i++) {
                    // This loop runs after both axis passes, so it tests the end point already
                    // moved by any wall bounce.
                    if (!isSlantOnScreen[i]) {
                        continue;
                    }
                    // The end point must fall inside the slant's bounding box before any edge is
                    // examined.
                    boolean isXForEndInSlant =
                            (objectEndX >= Map9Properties.slantRectStartingPoints[i][0]
                                    && objectEndX <= Map9Properties.slantRectEndingPoints[i][0]);
                    boolean isXForSlantInEnd =
                            (objectEndX >= Map9Properties.slantRectStartingPoints[i][0]
                                    && objectEndX <= Map9Properties.slantRectEndingPoints[i][0]);
                    boolean isYForEndInSlant =
                            (objectEndY >= Map9Properties.slantRectStartingPoints[i][1]
                                    && objectEndY <= Map9Properties.slantRectEndingPoints[i][1]);
                    boolean isYForSlantInEnd =
                            (objectEndY >= Map9Properties.slantRectStartingPoints[i][1]
                                    && objectEndY <= Map9Properties.slantRectEndingPoints[i][1]);
                    if ((isXForEndInSlant || isXForSlantInEnd)
                            && (isYForEndInSlant || isYForSlantInEnd)) {
                        // This holds only when objectEndY equals vertex 0's y with the end left of
                        // vertex 1, or equals vertex 2's y with the end right of vertex 1. Such a
                        // point gets a plain x bounce instead of the edge formula.
                        if ((objectEndY <= Map9Properties.slantPoints[i][0][1]
                                && objectEndY >= Map9Properties.slantPoints[i][0][1]
                                && objectEndX < Map9Properties.slantPoints[i][1][0]) ||
                                (objectEndY <= Map9Properties.slantPoints[i][2][1]
                                        && objectEndY >= Map9Properties.slantPoints[i][2][1]
                                        && objectEndX > Map9Properties.slantPoints[i][1][0])) {
                            xSpeed = -xSpeed * 0.25F;
                            objectEndX = originalObjectX + xSpeed;
                        } else if ((objectEndX <= Map9Properties.slantPoints[i][1][0]
                                && objectEndX >= Map9Properties.slantPoints[i][1][0]
                                && objectEndY < Map9Properties.slantPoints[i][2][1]) ||
                                (objectEndX <= Map9Properties.slantPoints[i][3][0]
                                        && objectEndX >= Map9Properties.slantPoints[i][3][0]
                                        && objectEndY > Map9Properties.slantPoints[i][2][1])) {
                            // This is the same exact-match case on x, at vertex 1 above vertex 2's
                            // level or at vertex 3 below it, and it flips y only.
                            ySpeed = -ySpeed * 0.25F;
                            objectEndY = originalObjectY + ySpeed;
                        } else {
                            // Vertices 0 to 3 are read as a quadrilateral with edges 0-1, 1-2, 2-3
                            // and 3-0. Each branch checks the edge's x and y range, then uses a
                            // cross-product sign test to pick the side of that edge the end point
                            // is on. For example, with vertex 0 at (0, 100), vertex 1 at (100, 0)
                            // and the end at (50, 60), the upside test gives -4000 >= -5000 and is
                            // chosen. An end at (50, 40) gives -6000 and fails.
                            float nx;
                            float ny;
                            //upside slant
                            if (objectEndX >= Map9Properties.slantPoints[i][0][0]
                                    && objectEndX <= Map9Properties.slantPoints[i][1][0]
                                    && objectEndY <= Map9Properties.slantPoints[i][0][1]
                                    && objectEndY >= Map9Properties.slantPoints[i][1][1]
                                    && (objectEndY - Map9Properties.slantPoints[i][0][1])
                                    * (Map9Properties.slantPoints[i][1][0] - Map9Properties.slantPoints[i][0][0])
                                    >= (Map9Properties.slantPoints[i][1][1] - Map9Properties.slantPoints[i][0][1])
                                    * (objectEndX - Map9Properties.slantPoints[i][0][0])) {
                                // nx, ny is the edge vector from vertex 1 to vertex 0. With the
                                // example vertices this is (-100, 100).
                                nx = Map9Properties.slantPoints[i][0][0] - Map9Properties.slantPoints[i][1][0];
                                ny = Map9Properties.slantPoints[i][0][1] - Map9Properties.slantPoints[i][1][1];
                            }
                            //right side of slant
                            else if (objectEndX >= Map9Properties.slantPoints[i][1][0]
                                    && objectEndX <= Map9Properties.slantPoints[i][2][0]
                                    && objectEndY <= Map9Properties.slantPoints[i][2][1]
                                    && objectEndY >= Map9Properties.slantPoints[i][1][1]
                                    && (objectEndY - Map9Properties.slantPoints[i][1][1])
                                    * (Map9Properties.slantPoints[i][2][0] - Map9Properties.slantPoints[i][1][0])
                                    >= (Map9Properties.slantPoints[i][2][1] - Map9Properties.slantPoints[i][1][1])
                                    * (objectEndX - Map9Properties.slantPoints[i][1][0])) {
                                nx = Map9Properties.slantPoints[i][1][0] - Map9Properties.slantPoints[i][2][0];
                                ny = Map9Properties.slantPoints[i][1][1] - Map9Properties.slantPoints[i][2][1];
                            }
                            //down side of slant
                            else if (objectEndX >= Map9Properties.slantPoints[i][3][0]
                                    && objectEndX <= Map9Properties.slantPoints[i][2][0]
                                    && objectEndY <= Map9Properties.slantPoints[i][3][1]
                                    && objectEndY >= Map9Properties.slantPoints[i][2][1]
                                    && (objectEndY - Map9Properties.slantPoints[i][2][1])
                                    * (Map9Properties.slantPoints[i][3][0] - Map9Properties.slantPoints[i][2][0])
                                    >= (Map9Properties.slantPoints[i][3][1] - Map9Properties.slantPoints[i][2][1])
                                    * (objectEndX - Map9Properties.slantPoints[i][2][0])) {
                                nx = Map9Properties.slantPoints[i][2][0] - Map9Properties.slantPoints[i][3][0];
                                ny = Map9Properties.slantPoints[i][2][1] - Map9Properties.slantPoints[i][3][1];
                            }
                            //left side of slant
                            else if (objectEndX >= Map9Properties.slantPoints[i][0][0]
                                    && objectEndX <= Map9Properties.slantPoints[i][3][0]
                                    && objectEndY <= Map9Properties.slantPoints[i][3][1]
                                    && objectEndY >= Map9Properties.slantPoints[i][0][1]
                                    && (objectEndY - Map9Properties.slantPoints[i][3][1])
                                    * (Map9Properties.slantPoints[i][0][0] - Map9Properties.slantPoints[i][3][0])
                                    >= (Map9Properties.slantPoints[i][0][1] - Map9Properties.slantPoints[i][3][1])
                                    * (objectEndX - Map9Properties.slantPoints[i][3][0])) {
                                nx = Map9Properties.slantPoints[i][3][0] - Map9Properties.slantPoints[i][0][0];
                                ny = Map9Properties.slantPoints[i][3][1] - Map9Properties.slantPoints[i][0][1];
                            }
                            else {
                                // The end point is inside the slant's box but on no edge's tested
                                // side, so this slant leaves the speed unchanged.
                                continue;
                            }
                            // reflect the speed on the slant edge and damp it
                            float crossSpeed = ySpeed * nx - xSpeed * ny;
                            // nx divides both results, so this step relies on the edge's two
                            // vertices having different x values. The result is halved, against
                            // the quarter used for straight wall bounces.
                            float reflectedXSpeed = (nx * xSpeed + ny * ySpeed - crossSpeed * ny / nx)
                                    / (ny * ny / nx + nx);
                            xSpeed = reflectedXSpeed * 0.5F;
                            // The y result is built from the x result just computed, so the two
                            // lines must stay in this order.
                            ySpeed = (ny * reflectedXSpeed - crossSpeed) / nx * 0.5F;
                            // The end point is recomputed so that later slants in this loop test
                            // the bounced position, not the old one.
                            objectEndX = originalObjectX + xSpeed;
                            objectEndY = originalObjectY + ySpeed;
                        }
                    }
                }
                // The corrected speed is written once, after all wall and slant passes have
                // finished.
                base.setSpeed(xSpeed, ySpeed, mainActivity);
                if (xSpeed != base.getXSpeed() || ySpeed != base.getYSpeed()) {
                    // cast a vertical line downwards and place the object on the first surface it meets
                    float objectLeftLimit = base.getX();
                    // The probe is a vertical segment from 20 units above the object to 5000 units
                    // below it. A surface up to 20 units above the current y can still be caught.
                    float objectTopLimit = base.getY() - 20.0F;
                    float objectRightLimit = base.getX();
                    // If nothing is hit, the probe end stays at y + 5000, and that is the y the
                    // object is given.
                    float objectBottomLimit = base.getY() + 5000.0F;
                    // The min/max box is the coarse overlap region for each rectangle and slant.
                    // It is refreshed whenever an end moves, so later tests only see surfaces
                    // inside the already shortened probe.
                    float objectRectStartX = Math.min(objectLeftLimit, objectRightLimit);
                    float objectRectStartY = Math.min(objectTopLimit, objectBottomLimit);
                    float objectRectEndX = Math.max(objectLeftLimit, objectRightLimit);
                    float objectRectEndY = Math.max(objectTopLimit, objectBottomLimit);
                    // Rectangles are clipped first and slants second. The slant pass starts from
                    // the segment the rectangles left, so the final end is the nearest hit across
                    // both kinds.
                    for (int j = 0; j < rectLength; j++) {
                        //wall
                        boolean isXForRectStartInRect =
                                Map9Properties.rectStartingPoints[j][0] <= objectRectStartX
                                        && Map9Properties.rectEndingPoints[j][0] >= objectRectStartX;
                        boolean isXForRectEndInRect =
                                Map9Properties.rectStartingPoints[j][0] <= objectRectEndX
                                        && Map9Properties.rectStartingPoints[j][0] >= objectRectStartX;
                        boolean isYForRectStartInRect =
                                Map9Properties.rectStartingPoints[j][1] <= objectRectStartY
                                        && Map9Properties.rectEndingPoints[j][1] >= objectRectStartY;
                        boolean isYForRectEndInRect =
                                Map9Properties.rectStartingPoints[j][1] <= objectRectEndY
                                        && Map9Properties.rectStartingPoints[j][1] >= objectRectStartY;
                        if (isXForRectStartInRect || isXForRectEndInRect) {
                            if (isYForRectStartInRect || isYForRectEndInRect) {
                                // The probe starts with left equal to right, so deltaX is 0 on the
                                // first rectangle tested and deltaY is 5020. The branches for
                                // other slopes cover a segment that is no longer vertical.
                                float deltaX = objectRightLimit - objectLeftLimit;
                                float deltaY = objectBottomLimit - objectTopLimit;
                                if (deltaY == 0) {//horizontal line
                                    if (deltaX > 0) {
                                        // On a horizontal probe the right end is clipped to the
                                        // rectangle's near x face, starting x when moving right
                                        // and ending x otherwise.
                                        if (objectTopLimit >= Map9Properties.rectStartingPoints[j][1]
                                                && objectTopLimit <= Map9Properties.rectEndingPoints[j][1]) {
                                            objectRightLimit = (int) Map9Properties.rectStartingPoints[j][0];
                                            // The box is refreshed so the remaining rectangles are
                                            // tested against the shortened probe.
                                            objectRectStartX = Math.min(objectLeftLimit, objectRightLimit);
                                            objectRectEndX = Math.max(objectLeftLimit, objectRightLimit);
                                        }
                                    }
                                    else if (objectTopLimit >= Map9Properties.rectStartingPoints[j][1]
                                            && objectTopLimit <= Map9Properties.rectEndingPoints[j][1]) {
                                        objectRightLimit = (int) Map9Properties.rectEndingPoints[j][0];
                                        objectRectStartX = Math.min(objectLeftLimit, objectRightLimit);
                                        objectRectEndX = Math.max(objectLeftLimit, objectRightLimit);
                                    }
                                } else if (deltaX == 0) {//vertical line
                                    if (deltaY > 0) {
                                        // A downward probe over the rectangle's x range stops on
                                        // the rectangle's starting y, read as its top face.
                                        if (objectLeftLimit >= Map9Properties.rectStartingPoints[j][0]
                                                && objectLeftLimit <= Map9Properties.rectEndingPoints[j][0]) {
                                            objectBottomLimit = (int) Map9Properties.rectStartingPoints[j][1];
                                            objectRectStartY = Math.min(objectTopLimit, objectBottomLimit);
                                            objectRectEndY = Math.max(objectTopLimit, objectBottomLimit);
                                        }
                                    }
                                    else if (objectLeftLimit >= Map9Properties.rectStartingPoints[j][0]
                                            && objectLeftLimit <= Map9Properties.rectEndingPoints[j][0]) {
                                        // An upward probe stops on the rectangle's ending y
                                        // instead.
                                        objectBottomLimit = (int) Map9Properties.rectEndingPoints[j][1];
                                        objectRectStartY = Math.min(objectTopLimit, objectBottomLimit);
                                        objectRectEndY = Math.max(objectTopLimit, objectBottomLimit);
                                    }
                                } else if (deltaX > 0) {
                                    // q and q2 test the two corners of one rectangle face against
                                    // the probe's line. A product <= 0 means the corners lie on
                                    // opposite sides or on the line, so the line crosses that
                                    // face. The products are taken in double.
                                    if (deltaY < 0) {
                                        // For deltaX > 0 and deltaY < 0, the starting-x face is
                                        // tried first, then the ending-y face.
                                        double q = (double) (Map9Properties.rectStartingPoints[j][1] - objectTopLimit) * deltaX
                                                - (double) (Map9Properties.rectStartingPoints[j][0] - objectLeftLimit) * deltaY;
                                        double q2 = (double) (Map9Properties.rectEndingPoints[j][1] - objectTopLimit) * deltaX
                                                - (double) (Map9Properties.rectStartingPoints[j][0] - objectLeftLimit) * deltaY;
                                        if (q * q2 <= 0) {
                                            objectRightLimit = (int) Map9Properties.rectStartingPoints[j][0];
                                            // The new bottom follows the probe's slope. For
                                            // example, left 0, top 0, delta (10, -20) and right
                                            // clipped to 5 gives bottom -20 * 5 / 10 = -10. The
                                            // (int) casts truncate toward zero, so landing points
                                            // are whole units.
                                            objectBottomLimit = (int) ((double) deltaY * (objectRightLimit - objectLeftLimit) / deltaX)
                                                    + objectTopLimit;
                                            objectRectStartX = Math.min(objectLeftLimit, objectRightLimit);
                                            objectRectStartY = Math.min(objectTopLimit, objectBottomLimit);
                                            objectRectEndX = Math.max(objectLeftLimit, objectRightLimit);
                                            objectRectEndY = Math.max(objectTopLimit, objectBottomLimit);
                                        } else {
                                            q = (double) (Map9Properties.rectEndingPoints[j][1] - objectTopLimit) * deltaX
                                                    - (double) (Map9Properties.rectStartingPoints[j][0] - objectLeftLimit) * deltaY;
                                            q2 = (double) (Map9Properties.rectEndingPoints[j][1] - objectTopLimit) * deltaX
                                                    - (double) (Map9Properties.rectEndingPoints[j][0] - objectLeftLimit) * deltaY;
                                            if (q * q2 <= 0) {
                                                objectBottomLimit = (int) Map9Properties.rectEndingPoints[j][1];
                                                objectRightLimit = (int) ((double) deltaX * (objectBottomLimit - objectTopLimit) / deltaY)
                                                        + objectLeftLimit;
                                                objectRectStartX = Math.min(objectLeftLimit, objectRightLimit);
                                                objectRectStartY = Math.min(objectTopLimit, objectBottomLimit);
                                                objectRectEndX = Math.max(objectLeftLimit, objectRightLimit);
                                                objectRectEndY = Math.max(objectTopLimit, objectBottomLimit);
                                            }
                                        }
                                    } else {
                                        // For deltaX > 0 and deltaY > 0, the starting-x face is
                                        // tried, then the starting-y face.
                                        double q = (double) (Map9Properties.rectStartingPoints[j][1] - objectTopLimit) * deltaX
                                                - (double) (Map9Properties.rectStartingPoints[j][0] - objectLeftLimit) * deltaY;
                                        double q2 = (double) (Map9Properties.rectEndingPoints[j][1] - objectTopLimit) * deltaX
                                                - (double) (Map9Properties.rectStartingPoints[j][0] - objectLeftLimit) * deltaY;
                                        if (q * q2 <= 0) {
                                            objectRightLimit = (int) Map9Properties.rectStartingPoints[j][0];
                                            objectBottomLimit = objectTopLimit
                                                    + (int) ((double) deltaY * (objectRightLimit - objectLeftLimit) / deltaX);
                                            objectRectStartX = Math.min(objectLeftLimit, objectRightLimit);
                                            objectRectStartY = Math.min(objectTopLimit, objectBottomLimit);
                                            objectRectEndX = Math.max(objectLeftLimit, objectRightLimit);
                                            objectRectEndY = Math.max(objectTopLimit, objectBottomLimit);
                                        } else {
                                            q = (double) (Map9Properties.rectStartingPoints[j][1] - objectTopLimit) * deltaX
                                                    - (double) (Map9Properties.rectStartingPoints[j][0] - objectLeftLimit) * deltaY;
                                            q2 = (double) (Map9Properties.rectStartingPoints[j][1] - objectTopLimit) * deltaX
                                                    - (double) (Map9Properties.rectEndingPoints[j][0] - objectLeftLimit) * deltaY;
                                            if (q * q2 <= 0) {
                                                objectBottomLimit = (int) Map9Properties.rectStartingPoints[j][1];
                                                objectRightLimit = (int) ((double) deltaX * (objectBottomLimit - objectTopLimit) / deltaY)
                                                        + objectLeftLimit;
                                                objectRectStartX = Math.min(objectLeftLimit, objectRightLimit);
                                                objectRectStartY = Math.min(objectTopLimit, objectBottomLimit);
                                                objectRectEndX = Math.max(objectLeftLimit, objectRightLimit);
                                                objectRectEndY = Math.max(objectTopLimit, objectBottomLimit);
                                            }
                                        }
                                    }
                                } else if (deltaY < 0) {
                                    // For deltaX < 0 and deltaY < 0, the ending-x face is tried,
                                    // then the ending-y face.
                                    double q = (double) (Map9Properties.rectStartingPoints[j][1] - objectTopLimit) * deltaX
                                            - (double) (Map9Properties.rectEndingPoints[j][0] - objectLeftLimit) * deltaY;
                                    double q2 = (double) (Map9Properties.rectEndingPoints[j][1] - objectTopLimit) * deltaX
                                            - (double) (Map9Properties.rectEndingPoints[j][0] - objectLeftLimit) * deltaY;
                                    if (q * q2 <= 0) {
                                        objectRightLimit = (int) Map9Properties.rectEndingPoints[j][0];
                                        objectBottomLimit = objectTopLimit
                                                + (int) ((double) deltaY * (objectRightLimit - objectLeftLimit) / deltaX);
                                        objectRectStartX = Math.min(objectLeftLimit, objectRightLimit);
                                        objectRectStartY = Math.min(objectTopLimit, objectBottomLimit);
                                        objectRectEndX = Math.max(objectLeftLimit, objectRightLimit);
                                        objectRectEndY = Math.max(objectTopLimit, objectBottomLimit);
                                    } else {
                                        q = (double) (Map9Properties.rectEndingPoints[j][1] - objectTopLimit) * deltaX
                                                - (double) (Map9Properties.rectStartingPoints[j][0] - objectLeftLimit) * deltaY;
                                        q2 = (double) (Map9Properties.rectEndingPoints[j][1] - objectTopLimit) * deltaX
                                                - (double) (Map9Properties.rectEndingPoints[j][0] - objectLeftLimit) * deltaY;
                                        if (q * q2 <= 0) {
                                            objectBottomLimit = (int) Map9Properties.rectEndingPoints[j][1];
                                            objectRightLimit = (int) ((double) deltaX * (objectBottomLimit - objectTopLimit) / deltaY)
                                                    + objectLeftLimit;
                                            objectRectStartX = Math.min(objectLeftLimit, objectRightLimit);
                                            objectRectStartY = Math.min(objectTopLimit, objectBottomLimit);
                                            objectRectEndX = Math.max(objectLeftLimit, objectRightLimit);
                                            objectRectEndY = Math.max(objectTopLimit, objectBottomLimit);
                                        }
                                    }
                                } else {
                                    // For deltaX < 0 and deltaY > 0, the ending-x face is tried,
                                    // then the starting-y face.
                                    double q = (double) (Map9Properties.rectStartingPoints[j][1] - objectTopLimit) * deltaX
                                            - (double) (Map9Properties.rectEndingPoints[j][0] - objectLeftLimit) * deltaY;
                                    double q2 = (double) (Map9Properties.rectEndingPoints[j][1] - objectTopLimit) * deltaX
                                            - (double) (Map9Properties.rectEndingPoints[j][0] - objectLeftLimit) * deltaY;
                                    if (q * q2 <= 0) {
                                        objectRightLimit = (int) Map9Properties.rectEndingPoints[j][0];
                                        objectBottomLimit = (int) ((double) deltaY * (objectRightLimit - objectLeftLimit) / deltaX)
                                                + objectTopLimit;
                                        objectRectStartX = Math.min(objectLeftLimit, objectRightLimit);
                                        objectRectStartY = Math.min(objectTopLimit, objectBottomLimit);
                                        objectRectEndX = Math.max(objectLeftLimit, objectRightLimit);
                                        objectRectEndY = Math.max(objectTopLimit, objectBottomLimit);
                                    } else {
                                        q = (double) (Map9Properties.rectStartingPoints[j][1] - objectTopLimit) * deltaX
                                                - (double) (Map9Properties.rectStartingPoints[j][0] - objectLeftLimit) * deltaY;
                                        q2 = (double) (Map9Properties.rectStartingPoints[j][1] - objectTopLimit) * deltaX
                                                - (double) (Map9Properties.rectEndingPoints[j][0] - objectLeftLimit) * deltaY;
                                        if (q * q2 <= 0) {
                                            objectBottomLimit = (int) Map9Properties.rectStartingPoints[j][1];
                                            objectRightLimit = (int) ((double) deltaX * (objectBottomLimit - objectTopLimit) / deltaY)
                                                    + objectLeftLimit;
                                            objectRectStartX = Math.min(objectLeftLimit, objectRightLimit);
                                            objectRectStartY = Math.min(objectTopLimit, objectBottomLimit);
                                            objectRectEndX = Math.max(objectLeftLimit, objectRightLimit);
                                            objectRectEndY = Math.max(objectTopLimit, objectBottomLimit);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    //check for slants
                    for (int j = 0; j < slantLength; j++) {
                        boolean isXForRectStartInRect =
                                Map9Properties.slantRectStartingPoints[j][0] <= objectRectStartX
                                        && Map9Properties.slantRectEndingPoints[j][0] >= objectRectStartX;
                        boolean isXForRectEndInRect =
                                Map9Properties.slantRectStartingPoints[j][0] <= objectRectEndX
                                        && Map9Properties.slantRectStartingPoints[j][0] >= objectRectStartX;
                        boolean isYForRectStartInRect =
                                Map9Properties.slantRectStartingPoints[j][1] <= objectRectStartY
                                        && Map9Properties.slantRectEndingPoints[j][1] >= objectRectStartY;
                        boolean isYForRectEndInRect =
                                Map9Properties.slantRectStartingPoints[j][1] <= objectRectEndY
                                        && Map9Properties.slantRectStartingPoints[j][1] >= objectRectStartY;
                        if (isXForRectStartInRect || isXForRectEndInRect) {
                            if (isYForRectStartInRect || isYForRectEndInRect) {
                                for (int k = 0; k < 4; k++) {
                                    // The deltas are recomputed for each edge because an earlier
                                    // edge of the same slant may already have shortened the probe.
                                    float deltaX = objectRightLimit - objectLeftLimit;
                                    float deltaY = objectBottomLimit - objectTopLimit;
                                    // The wrap from 3 back to 0 makes the fourth edge close the
                                    // quadrilateral.
                                    int next = (k + 1) % 4;
                                    double p2 = (double) (Map9Properties.slantPoints[j][k][1] - objectTopLimit) * deltaX
                                            - (double) (Map9Properties.slantPoints[j][k][0] - objectLeftLimit) * deltaY;
                                    double q2 = (double) (Map9Properties.slantPoints[j][next][1] - objectTopLimit) * deltaX
                                            - (double) (Map9Properties.slantPoints[j][next][0] - objectLeftLimit) * deltaY;
                                    // A product <= 0 means this edge's endpoints straddle or touch
                                    // the probe's line. Only then is an intersection point
                                    // computed.
                                    if (p2 * q2 <= 0) {
                                        // The points are built with (int) casts, so the
                                        // intersection is found on truncated coordinates.
                                        Point collisionPoint = Calculation.lineLineIntersection(new Point(
                                                        (int) objectLeftLimit, (int) objectTopLimit),
                                                new Point((int) objectRightLimit, (int) objectBottomLimit),
                                                new Point((int) Map9Properties.slantPoints[j][k][0],
                                                        (int) Map9Properties.slantPoints[j][k][1])
                                                , new Point((int) Map9Properties.slantPoints[j][next][0],
                                                        (int) Map9Properties.slantPoints[j][next][1]));
                                        //if not parallel
                                        if (!(collisionPoint.x == Integer.MAX_VALUE && collisionPoint.y == Integer.MAX_VALUE)) {
                                            // The hit must lie in the probe's direction from its
                                            // start on both axes. Points behind the start are
                                            // ignored.
                                            if ((collisionPoint.x - objectLeftLimit) * deltaX >= 0
                                                    && (collisionPoint.y - objectTopLimit) * deltaY >= 0) {
                                                // The hit is accepted only if it is strictly closer
                                                // than the current end, so the probe only ever
                                                // shortens. For example, with a start at (100, 80)
                                                // and end at (100, 5100), the length squared is
                                                // 25,200,400. A hit at (100, 300) has distance
                                                // squared 48,400, so the end moves up to y 300.
                                                if ((collisionPoint.x - objectLeftLimit) * (collisionPoint.x - objectLeftLimit)
                                                        + (collisionPoint.y - objectTopLimit) * (collisionPoint.y - objectTopLimit)
                                                        < deltaX * deltaX + deltaY * deltaY) {
                                                    objectRightLimit = collisionPoint.x;
                                                    objectBottomLimit = collisionPoint.y;
                                                    objectRectStartX = Math.min(objectLeftLimit, objectRightLimit);
                                                    objectRectStartY = Math.min(objectTopLimit, objectBottomLimit);
                                                    objectRectEndX = Math.max(objectLeftLimit, objectRightLimit);
                                                    objectRectEndY = Math.max(objectTopLimit, objectBottomLimit);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The object is placed at the end of the shortened probe, which is the nearest
                    // surface met below it.
                    base.setY(objectBottomLimit);
                }
            }
        } else {
            // This is the same bounce as the MOLOTOV branch: axis passes on rectangles, then
            // on-screen slants, with no drop step afterwards.
            float xSpeed = base.getXSpeed();
            float ySpeed = base.getYSpeed();
            float originalObjectX = base.getX();
            float originalObjectY = base.getY();
            float objectEndX = originalObjectX + xSpeed;
            float objectEndY = originalObjectY + ySpeed;
            if (xSpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isYForObjectInRectangle =
                            (Map9Properties.rectStartingPoints[i][1] <= originalObjectY
                                    && Map9Properties.rectEndingPoints[i][1] >= originalObjectY) ||
                                    (Map9Properties.rectStartingPoints[i][1] <= originalObjectY
                                            && Map9Properties.rectEndingPoints[i][1] >= originalObjectY);
                    boolean isYForRectInObject =
                            (originalObjectY <= Map9Properties.rectStartingPoints[i][1]
                                    && originalObjectY >= Map9Properties.rectStartingPoints[i][1]) ||
                                    (originalObjectY <= Map9Properties.rectEndingPoints[i][1]
                                            && originalObjectY >= Map9Properties.rectEndingPoints[i][1]);
                    if (isYForObjectInRectangle || isYForRectInObject) {
                        if (Map9Properties.rectStartingPoints[i][0] >= originalObjectX
                                && Map9Properties.rectStartingPoints[i][0] <= objectEndX) {
                            // The speed is reversed and quartered. Once reversed, the end x is
                            // behind the start, so this loop cannot bounce again.
                            xSpeed = -xSpeed * 0.25F;
                            objectEndX = originalObjectX + xSpeed;
                        }
                    }
                }
            } else if (xSpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isYForObjectInRectangle =
                            (Map9Properties.rectEndingPoints[i][1] >= originalObjectY
                                    && Map9Properties.rectStartingPoints[i][1] <= originalObjectY) ||
                                    (Map9Properties.rectEndingPoints[i][1] >= originalObjectY
                                            && Map9Properties.rectStartingPoints[i][1] <= originalObjectY);
                    boolean isYForRectInObject =
                            (originalObjectY >= Map9Properties.rectEndingPoints[i][1]
                                    && originalObjectY <= Map9Properties.rectEndingPoints[i][1]) ||
                                    (originalObjectY >= Map9Properties.rectStartingPoints[i][1]
                                            && originalObjectY <= Map9Properties.rectStartingPoints[i][1]);
                    if (isYForObjectInRectangle || isYForRectInObject) {
                        if (Map9Properties.rectEndingPoints[i][0] <= originalObjectX
                                && Map9Properties.rectEndingPoints[i][0] >= objectEndX) {
                            xSpeed = -xSpeed * 0.25F;
                            objectEndX = originalObjectX + xSpeed;
                        }
                    }
                }
            }
            if (ySpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isXForObjectInRectangle =
                            (Map9Properties.rectStartingPoints[i][0] <= originalObjectX
                                    && Map9Properties.rectEndingPoints[i][0] >= originalObjectX) ||
                                    (Map9Properties.rectStartingPoints[i][0] <= originalObjectX
                                            && Map9Properties.rectEndingPoints[i][0] >= originalObjectX);
                    boolean isXForRectInObject =
                            (originalObjectX <= Map9Properties.rectStartingPoints[i][0]
                                    && originalObjectX >= Map9Properties.rectStartingPoints[i][0]) ||
                                    (originalObjectX <= Map9Properties.rectEndingPoints[i][0]
                                            && originalObjectX >= Map9Properties.rectEndingPoints[i][0]);
                    if (isXForObjectInRectangle || isXForRectInObject) {
                        if (Map9Properties.rectStartingPoints[i][1] >= originalObjectY
                                && Map9Properties.rectStartingPoints[i][1] <= objectEndY) {
                            // The y pass uses the original x, so x and y bounces are decided
                            // independently.
                            ySpeed = -ySpeed * 0.25F;
                            objectEndY = originalObjectY + ySpeed;
                        }
                    }
                }
            } else if (ySpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isXForObjectInRectangle =
                            (Map9Properties.rectEndingPoints[i][0] >= originalObjectX
                                    && Map9Properties.rectStartingPoints[i][0] <= originalObjectX) ||
                                    (Map9Properties.rectEndingPoints[i][0] >= originalObjectX
                                            && Map9Properties.rectStartingPoints[i][0] <= originalObjectX);
                    boolean isXForRectInObject =
                            (originalObjectX <= Map9Properties.rectEndingPoints[i][0]
                                    && originalObjectX >= Map9Properties.rectEndingPoints[i][0]) ||
                                    (originalObjectX >= Map9Properties.rectStartingPoints[i][0]
                                            && originalObjectX <= Map9Properties.rectStartingPoints[i][0]);
                    if (isXForObjectInRectangle || isXForRectInObject) {
                        if (Map9Properties.rectEndingPoints[i][1] <= originalObjectY
                                && Map9Properties.rectEndingPoints[i][1] >= objectEndY) {
                            ySpeed = -ySpeed * 0.25F;
                            objectEndY = originalObjectY + ySpeed;
                        }
                    }
                }
            }
            //collision with slant
            for (int i = 0; i < slantLength; i++) {
                // Off-screen slants are skipped. The end point tested here already includes any
                // wall bounce from the passes above.
                if (!isSlantOnScreen[i]) {
                    continue;
                }
                boolean isXForEndInSlant =
                        (objectEndX >= Map9Properties.slantRectStartingPoints[i][0]
                                && objectEndX <= Map9Properties.slantRectEndingPoints[i][0]);
                boolean isXForSlantInEnd =
                        (objectEndX >= Map9Properties.slantRectStartingPoints[i][0]
                                && objectEndX <= Map9Properties.slantRectEndingPoints[i][0]);
                boolean isYForEndInSlant =
                        (objectEndY >= Map9Properties.slantRectStartingPoints[i][1]
                                && objectEndY <= Map9Properties.slantRectEndingPoints[i][1]);
                boolean isYForSlantInEnd =
                        (objectEndY >= Map9Properties.slantRectStartingPoints[i][1]
                                && objectEndY <= Map9Properties.slantRectEndingPoints[i][1]);
                if ((isXForEndInSlant || isXForSlantInEnd)
                        && (isYForEndInSlant || isYForSlantInEnd)) {
                    if ((objectEndY <= Map9Properties.slantPoints[i][0][1]
                            && objectEndY >= Map9Properties.slantPoints[i][0][1]
                            && objectEndX < Map9Properties.slantPoints[i][1][0]) ||
                            (objectEndY <= Map9Properties.slantPoints[i][2][1]
                                    && objectEndY >= Map9Properties.slantPoints[i][2][1]
                                    && objectEndX > Map9Properties.slantPoints[i][1][0])) {
                        xSpeed = -xSpeed * 0.25F;
                        objectEndX = originalObjectX + xSpeed;
                    } else if ((objectEndX <= Map9Properties.slantPoints[i][1][0]
                            && objectEndX >= Map9Properties.slantPoints[i][1][0]
                            && objectEndY < Map9Properties.slantPoints[i][2][1]) ||
                            (objectEndX <= Map9Properties.slantPoints[i][3][0]
                                    && objectEndX >= Map9Properties.slantPoints[i][3][0]
                                    && objectEndY > Map9Properties.slantPoints[i][2][1])) {
                        ySpeed = -ySpeed * 0.25F;
                        objectEndY = originalObjectY + ySpeed;
                    } else {
                        float nx;
                        float ny;
                        //upside slant
                        if (objectEndX >= Map9Properties.slantPoints[i][0][0]
                                && objectEndX <= Map9Properties.slantPoints[i][1][0]
                                && objectEndY <= Map9Properties.slantPoints[i][0][1]
                                && objectEndY >= Map9Properties.slantPoints[i][1][1]
                                && (objectEndY - Map9Properties.slantPoints[i][0][1])
                                * (Map9Properties.slantPoints[i][1][0] - Map9Properties.slantPoints[i][0][0])
                                >= (Map9Properties.slantPoints[i][1][1] - Map9Properties.slantPoints[i][0][1])
                                * (objectEndX - Map9Properties.slantPoints[i][0][0])) {
                            nx = Map9Properties.slantPoints[i][0][0] - Map9Properties.slantPoints[i][1][0];
                            ny = Map9Properties.slantPoints[i][0][1] - Map9Properties.slantPoints[i][1][1];
                        }
                        //right side of slant
                        else if (objectEndX >= Map9Properties.slantPoints[i][1][0]
                                && objectEndX <= Map9Properties.slantPoints[i][2][0]
                                && objectEndY <= Map9Properties.slantPoints[i][2][1]
                                && objectEndY >= Map9Properties.slantPoints[i][1][1]
                                && (objectEndY - Map9Properties.slantPoints[i][1][1])
                                * (Map9Properties.slantPoints[i][2][0] - Map9Properties.slantPoints[i][1][0])
                                >= (Map9Properties.slantPoints[i][2][1] - Map9Properties.slantPoints[i][1][1])
                                * (objectEndX - Map9Properties.slantPoints[i][1][0])) {
                            nx = Map9Properties.slantPoints[i][1][0] - Map9Properties.slantPoints[i][2][0];
                            ny = Map9Properties.slantPoints[i][1][1] - Map9Properties.slantPoints[i][2][1];
                        }
                        //down side of slant
                        else if (objectEndX >= Map9Properties.slantPoints[i][3][0]
                                && objectEndX <= Map9Properties.slantPoints[i][2][0]
                                && objectEndY <= Map9Properties.slantPoints[i][3][1]
                                && objectEndY >= Map9Properties.slantPoints[i][2][1]
                                && (objectEndY - Map9Properties.slantPoints[i][2][1])
                                * (Map9Properties.slantPoints[i][3][0] - Map9Properties.slantPoints[i][2][0])
                                >= (Map9Properties.slantPoints[i][3][1] - Map9Properties.slantPoints[i][2][1])
                                * (objectEndX - Map9Properties.slantPoints[i][2][0])) {
                            nx = Map9Properties.slantPoints[i][2][0] - Map9Properties.slantPoints[i][3][0];
                            ny = Map9Properties.slantPoints[i][2][1] - Map9Properties.slantPoints[i][3][1];
                        }
                        //left side of slant
                        else if (objectEndX >= Map9Properties.slantPoints[i][0][0]
                                && objectEndX <= Map9Properties.slantPoints[i][3][0]
                                && objectEndY <= Map9Properties.slantPoints[i][3][1]
                                && objectEndY >= Map9Properties.slantPoints[i][0][1]
                                && (objectEndY - Map9Properties.slantPoints[i][3][1])
                                * (Map9Properties.slantPoints[i][0][0] - Map9Properties.slantPoints[i][3][0])
                                >= (Map9Properties.slantPoints[i][0][1] - Map9Properties.slantPoints[i][3][1])
                                * (objectEndX - Map9Properties.slantPoints[i][3][0])) {
                            nx = Map9Properties.slantPoints[i][3][0] - Map9Properties.slantPoints[i][0][0];
                            ny = Map9Properties.slantPoints[i][3][1] - Map9Properties.slantPoints[i][0][1];
                        }
                        else {
                            continue;
                        }
                        // reflect the speed on the slant edge and damp it
                        float crossSpeed = ySpeed * nx - xSpeed * ny;
                        // nx divides both results, so the chosen edge's vertices must differ in x.
                        // The result is halved.
                        float reflectedXSpeed = (nx * xSpeed + ny * ySpeed - crossSpeed * ny / nx)
                                / (ny * ny / nx + nx);
                        xSpeed = reflectedXSpeed * 0.5F;
                        ySpeed = (ny * reflectedXSpeed - crossSpeed) / nx * 0.5F;
                        // The end point is recomputed so that later slants test the bounced
                        // position.
                        objectEndY = originalObjectY + ySpeed;
                        objectEndX = originalObjectX + xSpeed;
                    }
                }
            }
            // Only the speed changes here. The position is left for the caller to advance.
            base.setSpeed(xSpeed, ySpeed, mainActivity);
        }
    }
}
