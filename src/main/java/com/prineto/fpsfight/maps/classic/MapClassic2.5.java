package com.prineto.fpsfight.maps.classic;

import android.graphics.Point;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map2Properties;
import com.prineto.fpsfight.throwables.Base;

/**
 * A map whose walls are read from the static arrays in Map2Properties. Axis-aligned rectangles are
 * given by starting and ending corners, and slanted quadrilaterals by four points plus a bounding
 * box.
 */
public class MapClassic2 extends Maps {
    /**
     * The number of rectangular walls. It bounds every loop over rectStartingPoints and
     * rectEndingPoints, so it must not exceed their length.
     */
    private final int rectLength;
    /**
     * The number of slant walls. It bounds loops over slantPoints, the slant bounding box arrays
     * and isSlantOnScreen.
     */
    private final int slantLength;
    /**
     * Per-slant-wall flag. The speed correction skips walls marked false, but the molotov trace
     * ignores it.
     */
    private final boolean[] isSlantOnScreen;
    /**
     * Passed to every setSpeed call.
     */
    MainActivity mainActivity;

    /**
     * Adjusts a throwable's speed for this map's walls before its next step. Rectangular walls are
     * checked first, x then y, and then the slanted four-point walls. Molotovs get the same
     * correction, and when the speed check after setSpeed fails they are then moved vertically
     * onto a wall met by a downward trace.
     */
    @Override
    public void throwableCorrection(Base throwable) {
        float throwableX;
        float throwableY;
        float throwableXSpeed;
        float throwableYSpeed;
        float nextThrowableX,nextThrowableY;
        boolean throwableCollisionFound, throwablePxSlantOverlap0,throwablePxSlantOverlap1,throwablePySlantOverlap0,throwablePySlantOverlap1;

        // Only these four types and MOLOTOV are corrected; any other type leaves this method with
        // its speed unchanged.
        if (throwable.getType() == Base.GRANADE || throwable.getType()==Base.SMOKE
                || throwable.getType() == Base.POISON_GAS || throwable.getType()==Base.MISSILE) {
            throwableXSpeed = throwable.getXSpeed();
            throwableYSpeed = throwable.getYSpeed();
            throwableX = throwable.getX();
            throwableY = throwable.getY();
            nextThrowableX = throwableX + throwableXSpeed; //position after this step
            nextThrowableY = throwableY + throwableYSpeed; //position after this step

            if (throwableXSpeed > 0) {
                //for rectangular wall first
                for (int i = 0; i < rectLength; i++) {
                    // A wall counts on this axis only when the current y, not the next one, lies
                    // within its y span, ends included. A throwable that only enters the span
                    // during this step is not stopped on x. The test only matches when the
                    // starting y is not greater than the ending y.
                    throwablePxSlantOverlap0 = ((Map2Properties.rectStartingPoints[i][1] <= throwableY) && (Map2Properties.rectEndingPoints[i][1] >= throwableY))
                            || ((Map2Properties.rectStartingPoints[i][1] <= throwableY) && (Map2Properties.rectEndingPoints[i][1] >= throwableY));
                    throwablePxSlantOverlap1 = (throwableY <= Map2Properties.rectStartingPoints[i][1]) && (throwableY >= Map2Properties.rectStartingPoints[i][1])
                            || (throwableY <= Map2Properties.rectEndingPoints[i][1]) && (throwableY >= Map2Properties.rectEndingPoints[i][1]);
                    throwableCollisionFound = throwablePxSlantOverlap0 || throwablePxSlantOverlap1; //to find that y ranges overlap
                    if (throwableCollisionFound) {
                        //check if the destination lies within this plate
                        if (Map2Properties.rectStartingPoints[i][0] >= throwableX) {
                            if ((Map2Properties.rectStartingPoints[i][0] <= nextThrowableX)) {
                                // A bounce happens only when the wall's starting x lies between
                                // the current and next x, meaning the face is crossed during this
                                // step. The speed is reversed and cut to a quarter, so 8 becomes
                                // -2.
                                throwableXSpeed = -throwableXSpeed * 0.25F;
                                // nextThrowableX now lies left of throwableX, so no later wall in
                                // this loop can pass the crossing test again. Rectangular walls
                                // give at most one x bounce per step.
                                nextThrowableX = throwableX + throwableXSpeed;
                            }
                        }
                    }
                }
            } else if (throwableXSpeed < 0) {
                //for rectangular wall first
                for (int i = 0; i < rectLength; i++) {
                    // This mirrors the rightward case. Moving left, the wall's ending x is the
                    // face that must lie between the current and next x.
                    throwablePxSlantOverlap0 = (Map2Properties.rectEndingPoints[i][1] >= throwableY) && (Map2Properties.rectStartingPoints[i][1] <= throwableY)
                            || (Map2Properties.rectEndingPoints[i][1] >= throwableY) && (Map2Properties.rectStartingPoints[i][1] <= throwableY);
                    throwablePxSlantOverlap1 = (throwableY >= Map2Properties.rectEndingPoints[i][1]) && (throwableY <= Map2Properties.rectEndingPoints[i][1])
                            || (throwableY >= Map2Properties.rectStartingPoints[i][1]) && (throwableY <= Map2Properties.rectStartingPoints[i][1]);
                    throwableCollisionFound = throwablePxSlantOverlap0 || throwablePxSlantOverlap1; //to find that y ranges overlap
                    if (throwableCollisionFound) {

                        //check if the destination lies within this plate
                        if ((Map2Properties.rectEndingPoints[i][0] <= throwableX)) {
                            if ((Map2Properties.rectEndingPoints[i][0] >= nextThrowableX)) {
                                throwableXSpeed = -throwableXSpeed * 0.25F;
                                nextThrowableX = throwableX + throwableXSpeed;
                            }
                        }
                    }
                }
            }



            // The y pass runs independently of the x pass, so both speeds can be reversed in the
            // same step when different walls are crossed on each axis.
            if (throwableYSpeed > 0) {
                //for rectangular wall first
                for (int i = 0; i < rectLength; i++) {

                    // This applies the same span rule on the other axis: the current x must lie
                    // within the wall's x span, ends included.
                    throwablePySlantOverlap0 = ((Map2Properties.rectStartingPoints[i][0] <= throwableX) && (Map2Properties.rectEndingPoints[i][0] >= throwableX))
                            || ((Map2Properties.rectStartingPoints[i][0] <= throwableX) && (Map2Properties.rectEndingPoints[i][0] >= throwableX));
                    throwablePySlantOverlap1 = (throwableX <= Map2Properties.rectStartingPoints[i][0]) && (throwableX >= Map2Properties.rectStartingPoints[i][0])
                            || (throwableX <= Map2Properties.rectEndingPoints[i][0]) && (throwableX >= Map2Properties.rectEndingPoints[i][0]);
                    throwableCollisionFound = throwablePySlantOverlap0 || throwablePySlantOverlap1; //to find that x ranges overlap
                    if (throwableCollisionFound) {

                        //check if the destination lies within this plate
                        if ((Map2Properties.rectStartingPoints[i][1] >= throwableY)) {
                            if ((Map2Properties.rectStartingPoints[i][1] <= nextThrowableY)) {
                                // With positive y speed, the starting y is the face crossed. The
                                // speed is quartered and reversed as on x, and nextThrowableY is
                                // refreshed so later walls see the bounced destination.
                                throwableYSpeed = -throwableYSpeed * 0.25F;
                                nextThrowableY = throwableY + throwableYSpeed;
                            }
                        }
                    }
                }
            } else if (throwableYSpeed < 0) {
                //for rectangular wall first
                for (int i = 0; i < rectLength; i++) {

                    throwablePySlantOverlap0 = (Map2Properties.rectEndingPoints[i][0] >= throwableX) && (Map2Properties.rectStartingPoints[i][0] <= throwableX)
                            || (Map2Properties.rectEndingPoints[i][0] >= throwableX) && (Map2Properties.rectStartingPoints[i][0] <= throwableX);
                    throwablePySlantOverlap1 = (throwableX <= Map2Properties.rectEndingPoints[i][0]) && (throwableX >= Map2Properties.rectEndingPoints[i][0])
                            || (throwableX >= Map2Properties.rectStartingPoints[i][0]) && (throwableX <= Map2Properties.rectStartingPoints[i][0]);
                    throwableCollisionFound = throwablePySlantOverlap0 || throwablePySlantOverlap1; //to find that x ranges overlap
                    if (throwableCollisionFound) {

                        //check if the destination lies within this plate
                        if ((Map2Properties.rectEndingPoints[i][1] <= throwableY)) {
                            if ((Map2Properties.rectEndingPoints[i][1] >= nextThrowableY)) {
                                throwableYSpeed = -throwableYSpeed * 0.25F;
                                nextThrowableY = throwableY + throwableYSpeed;
                            }
                        }
                    }
                }
            }



            //for slanted wall next
            for (int i = 0; i < slantLength; i++) {

                // Only slant walls flagged on screen are tested. The flag array is indexed like
                // the slant arrays, so it needs at least slantLength entries.
                if (isSlantOnScreen[i]) {
                    // The bounding box is tested against the next position, which already includes
                    // any rectangular bounce above. Each slant wall that bounces updates the
                    // destination, and later slant walls then test that updated destination.
                    throwablePxSlantOverlap0 = (nextThrowableX >= Map2Properties.slantRectStartingPoints[i][0]) && (nextThrowableX <= Map2Properties.slantRectEndingPoints[i][0]);
                    throwablePxSlantOverlap1 = (nextThrowableX >= Map2Properties.slantRectStartingPoints[i][0]) && (nextThrowableX <= Map2Properties.slantRectEndingPoints[i][0]);
                    throwablePySlantOverlap0 = (nextThrowableY >= Map2Properties.slantRectStartingPoints[i][1]) && (nextThrowableY <= Map2Properties.slantRectEndingPoints[i][1]);
                    throwablePySlantOverlap1 = (nextThrowableY >= Map2Properties.slantRectStartingPoints[i][1]) && (nextThrowableY <= Map2Properties.slantRectEndingPoints[i][1]);
                    if ((throwablePxSlantOverlap0 || throwablePxSlantOverlap1) && (throwablePySlantOverlap0 || throwablePySlantOverlap1)) //to check that x and y ranges overlap
                    {
                        //check if the destination lies within the slanted plate


                        //on the level of point 0 or point 2: bounce horizontally
                        if (((nextThrowableY <= Map2Properties.slantPoints[i][0][1]) && (nextThrowableY >= Map2Properties.slantPoints[i][0][1]) && (nextThrowableX < Map2Properties.slantPoints[i][1][0]))
                                || ((nextThrowableY <= Map2Properties.slantPoints[i][2][1]) && (nextThrowableY >= Map2Properties.slantPoints[i][2][1]) && (nextThrowableX > Map2Properties.slantPoints[i][1][0]))) {
                            // The paired <= and >= tests mean equality. So this branch fires only
                            // when nextThrowableY is exactly the y of point 0 (left of point 1) or
                            // of point 2 (right of point 1). The next branch likewise needs
                            // nextThrowableX exactly equal to the x of point 1 or point 3. The
                            // flipped speed is quartered.
                            throwableXSpeed = -throwableXSpeed * 0.25F;
                            nextThrowableX = throwableX + throwableXSpeed;
                        } else if (((nextThrowableX <= Map2Properties.slantPoints[i][1][0]) && (nextThrowableX >= Map2Properties.slantPoints[i][1][0]) && (nextThrowableY < Map2Properties.slantPoints[i][2][1]))
                                || ((nextThrowableX <= Map2Properties.slantPoints[i][3][0]) && (nextThrowableX >= Map2Properties.slantPoints[i][3][0]) && (nextThrowableY > Map2Properties.slantPoints[i][2][1]))) {
                            //on the vertical line of point 1 or point 3: bounce vertically
                            throwableYSpeed = -throwableYSpeed * 0.25F;
                            nextThrowableY = throwableY + throwableYSpeed;

                            //for the slant edges
                        } else {
                            // The four edge range tests can only match when point 1 has the
                            // smallest y, point 3 the largest y, point 0 the smallest x and point
                            // 2 the largest x, so each slant wall's points must be stored in that
                            // order. Only the first edge that matches is used. If the next
                            // position is inside the box but matches no edge, the speed is kept as
                            // it is.
                            float dx = 0, dy = 0;
                            //slant edge from point 0 to point 1
                            if ((nextThrowableX >= Map2Properties.slantPoints[i][0][0]) && (nextThrowableX <= Map2Properties.slantPoints[i][1][0]) && (nextThrowableY <= Map2Properties.slantPoints[i][0][1]) && (nextThrowableY >= Map2Properties.slantPoints[i][1][1])
                                    && ((nextThrowableY - Map2Properties.slantPoints[i][0][1]) * (Map2Properties.slantPoints[i][1][0] - Map2Properties.slantPoints[i][0][0])) >= ((Map2Properties.slantPoints[i][1][1] - Map2Properties.slantPoints[i][0][1]) * (nextThrowableX - Map2Properties.slantPoints[i][0][0]))) {
                                // dx is used as a divisor in the reflection, so the edge must not
                                // be vertical. With dx == 0, float division gives infinite or NaN
                                // speeds rather than throwing. The cross-multiplied inequality
                                // above keeps only positions on one side of the line from point 0
                                // to point 1, without dividing by the edge's extent.
                                dx = Map2Properties.slantPoints[i][0][0] - Map2Properties.slantPoints[i][1][0];
                                dy = Map2Properties.slantPoints[i][0][1] - Map2Properties.slantPoints[i][1][1];

                                //reflect the speed off the edge and halve it
                                float dot = dx * throwableXSpeed + dy * throwableYSpeed;
                                float det = throwableYSpeed * dx - throwableXSpeed * dy;
                                // dot is the speed along the edge and det is the cross product of
                                // the edge with the speed. reflectedX and the y line below solve
                                // for a speed whose cross product with the edge is -det, which
                                // flips the side of the edge the speed points to. Example with a
                                // horizontal edge dx = -10, dy = 0 and speed (4, 6): dot = -40,
                                // det = -60, reflectedX = 4 and the y speed becomes -6, halved to
                                // (2, -3).
                                float reflectedX = (dot - det * dy / dx) / (dy * dy / dx + dx);
                                throwableXSpeed = reflectedX * 0.5F;
                                throwableYSpeed = (dy * reflectedX - det) / dx * 0.5F;
                                nextThrowableX = throwableX + throwableXSpeed;
                                nextThrowableY = throwableY  + throwableYSpeed;
                            }
                            //slant edge from point 1 to point 2
                            else if ((nextThrowableX >= Map2Properties.slantPoints[i][1][0]) && (nextThrowableX <= Map2Properties.slantPoints[i][2][0]) && (nextThrowableY <= Map2Properties.slantPoints[i][2][1]) && (nextThrowableY >= Map2Properties.slantPoints[i][1][1])
                                    && ((nextThrowableY - Map2Properties.slantPoints[i][1][1]) * (Map2Properties.slantPoints[i][2][0] - Map2Properties.slantPoints[i][1][0])) >= ((Map2Properties.slantPoints[i][2][1] - Map2Properties.slantPoints[i][1][1]) * (nextThrowableX - Map2Properties.slantPoints[i][1][0]))) {
                                //the above inequality checks on which side of the slant line the throwable is
                                dx = Map2Properties.slantPoints[i][1][0] - Map2Properties.slantPoints[i][2][0];
                                dy = Map2Properties.slantPoints[i][1][1] - Map2Properties.slantPoints[i][2][1];

                                // This is the same reflection and halving as for the edge from
                                // point 0 to point 1, using this edge's direction. dx must again
                                // be nonzero.
                                float dot = dx * throwableXSpeed + dy * throwableYSpeed;
                                float det = throwableYSpeed * dx - throwableXSpeed * dy;
                                float reflectedX = (dot - det * dy / dx) / (dy * dy / dx + dx);
                                throwableXSpeed = reflectedX * 0.5F;
                                throwableYSpeed = (dy * reflectedX - det) / dx * 0.5F;
                                nextThrowableX = throwableX + throwableXSpeed;
                                nextThrowableY = throwableY  + throwableYSpeed;
                            }
                            //slant edge from point 2 to point 3
                            else if ((nextThrowableX >= Map2Properties.slantPoints[i][3][0]) && (nextThrowableX <= Map2Properties.slantPoints[i][2][0]) && (nextThrowableY <= Map2Properties.slantPoints[i][3][1]) && (nextThrowableY >= Map2Properties.slantPoints[i][2][1])
                                    && ((nextThrowableY - Map2Properties.slantPoints[i][2][1]) * (Map2Properties.slantPoints[i][3][0] - Map2Properties.slantPoints[i][2][0])) >= ((Map2Properties.slantPoints[i][3][1] - Map2Properties.slantPoints[i][2][1]) * (nextThrowableX - Map2Properties.slantPoints[i][2][0]))) {
                                dx = Map2Properties.slantPoints[i][2][0] - Map2Properties.slantPoints[i][3][0];
                                dy = Map2Properties.slantPoints[i][2][1] - Map2Properties.slantPoints[i][3][1];

                                // This is the same reflection as above, with the edge from point 2
                                // to point 3. dx must be nonzero.
                                float dot = dx * throwableXSpeed + dy * throwableYSpeed;
                                float det = throwableYSpeed * dx - throwableXSpeed * dy;
                                float reflectedX = (dot - det * dy / dx) / (dy * dy / dx + dx);
                                throwableXSpeed = reflectedX * 0.5F;
                                throwableYSpeed = (dy * reflectedX - det) / dx * 0.5F;
                                nextThrowableX = throwableX + throwableXSpeed;
                                nextThrowableY = throwableY  + throwableYSpeed;
                            }
                            //slant edge from point 3 to point 0
                            else if ((nextThrowableX >= Map2Properties.slantPoints[i][0][0]) && (nextThrowableX <= Map2Properties.slantPoints[i][3][0]) && (nextThrowableY <= Map2Properties.slantPoints[i][3][1]) && (nextThrowableY >= Map2Properties.slantPoints[i][0][1])
                                    && ((nextThrowableY - Map2Properties.slantPoints[i][3][1]) * (Map2Properties.slantPoints[i][0][0] - Map2Properties.slantPoints[i][3][0])) >= ((Map2Properties.slantPoints[i][0][1] - Map2Properties.slantPoints[i][3][1]) * (nextThrowableX - Map2Properties.slantPoints[i][3][0]))) {
                                dx = Map2Properties.slantPoints[i][3][0] - Map2Properties.slantPoints[i][0][0];
                                dy = Map2Properties.slantPoints[i][3][1] - Map2Properties.slantPoints[i][0][1];

                                // This is the same reflection as above, with the edge from point 3
                                // to point 0. dx must be nonzero.
                                float dot = dx * throwableXSpeed + dy * throwableYSpeed;
                                float det = throwableYSpeed * dx - throwableXSpeed * dy;
                                float reflectedX = (dot - det * dy / dx) / (dy * dy / dx + dx);
                                throwableXSpeed = reflectedX * 0.5F;
                                throwableYSpeed = (dy * reflectedX - det) / dx * 0.5F;
                                nextThrowableX = throwableX + throwableXSpeed;
                                nextThrowableY = throwableY  + throwableYSpeed;
                            }
                        }
                    }
                }
            }



            // This branch writes speeds only; the throwable's position is not changed here.
            throwable.setSpeed(throwableXSpeed, throwableYSpeed, mainActivity);
        }
        else if(throwable.getType() == Base.MOLOTOV) {
            float x1,y1,x2,y2;
            //checking for both rectangular and slant walls
            throwableXSpeed = throwable.getXSpeed();
            throwableYSpeed = throwable.getYSpeed();
            throwableX = throwable.getX();
            throwableY = throwable.getY();
            nextThrowableX = throwableX + throwableXSpeed; //position after this step
            nextThrowableY = throwableY + throwableYSpeed; //position after this step

            // The speed correction below repeats the one above line for line, so a change to
            // either must be copied to the other for molotovs to bounce like the rest.
            if (throwableXSpeed > 0) {
                //for rectangular wall first
                for (int i = 0; i < rectLength; i++) {
                    throwablePxSlantOverlap0 = ((Map2Properties.rectStartingPoints[i][1] <= throwableY) && (Map2Properties.rectEndingPoints[i][1] >= throwableY))
                            || ((Map2Properties.rectStartingPoints[i][1] <= throwableY) && (Map2Properties.rectEndingPoints[i][1] >= throwableY));
                    throwablePxSlantOverlap1 = (throwableY <= Map2Properties.rectStartingPoints[i][1]) && (throwableY >= Map2Properties.rectStartingPoints[i][1])
                            || (throwableY <= Map2Properties.rectEndingPoints[i][1]) && (throwableY >= Map2Properties.rectEndingPoints[i][1]);
                    throwableCollisionFound = throwablePxSlantOverlap0 || throwablePxSlantOverlap1; //to find that y ranges overlap
                    if (throwableCollisionFound) {

                        //check if the destination lies within this plate
                        if (Map2Properties.rectStartingPoints[i][0] >= throwableX) {
                            if ((Map2Properties.rectStartingPoints[i][0] <= nextThrowableX)) {
                                throwableXSpeed = -throwableXSpeed * 0.25F;
                                nextThrowableX = throwableX + throwableXSpeed;
                            }
                        }
                    }
                }
            } else if (throwableXSpeed < 0) {
                //for rectangular wall first
                for (int i = 0; i < rectLength; i++) {
                    throwablePxSlantOverlap0 = (Map2Properties.rectEndingPoints[i][1] >= throwableY) && (Map2Properties.rectStartingPoints[i][1] <= throwableY)
                            || (Map2Properties.rectEndingPoints[i][1] >= throwableY) && (Map2Properties.rectStartingPoints[i][1] <= throwableY);
                    throwablePxSlantOverlap1 = (throwableY >= Map2Properties.rectEndingPoints[i][1]) && (throwableY <= Map2Properties.rectEndingPoints[i][1])
                            || (throwableY >= Map2Properties.rectStartingPoints[i][1]) && (throwableY <= Map2Properties.rectStartingPoints[i][1]);
                    throwableCollisionFound = throwablePxSlantOverlap0 || throwablePxSlantOverlap1; //to find that y ranges overlap
                    if (throwableCollisionFound) {

                        //check if the destination lies within this plate
                        if ((Map2Properties.rectEndingPoints[i][0] <= throwableX)) {
                            if ((Map2Properties.rectEndingPoints[i][0] >= nextThrowableX)) {
                                throwableXSpeed = -throwableXSpeed * 0.25F;
                                nextThrowableX = throwableX + throwableXSpeed;
                            }
                        }
                    }
                }
            }



            if (throwableYSpeed > 0) {
                //for rectangular wall first
                for (int i = 0; i < rectLength; i++) {

                    throwablePySlantOverlap0 = ((Map2Properties.rectStartingPoints[i][0] <= throwableX) && (Map2Properties.rectEndingPoints[i][0] >= throwableX))
                            || ((Map2Properties.rectStartingPoints[i][0] <= throwableX) && (Map2Properties.rectEndingPoints[i][0] >= throwableX));
                    throwablePySlantOverlap1 = (throwableX <= Map2Properties.rectStartingPoints[i][0]) && (throwableX >= Map2Properties.rectStartingPoints[i][0])
                            || (throwableX <= Map2Properties.rectEndingPoints[i][0]) && (throwableX >= Map2Properties.rectEndingPoints[i][0]);
                    throwableCollisionFound = throwablePySlantOverlap0 || throwablePySlantOverlap1; //to find that x ranges overlap
                    if (throwableCollisionFound) {

                        //check if the destination lies within this plate
                        if ((Map2Properties.rectStartingPoints[i][1] >= throwableY)) {
                            if ((Map2Properties.rectStartingPoints[i][1] <= nextThrowableY)) {
                                throwableYSpeed = -throwableYSpeed * 0.25F;
                                nextThrowableY = throwableY + throwableYSpeed;
                            }
                        }
                    }
                }
            } else if (throwableYSpeed < 0) {
                //for rectangular wall first
                for (int i = 0; i < rectLength; i++) {

                    throwablePySlantOverlap0 = (Map2Properties.rectEndingPoints[i][0] >= throwableX) && (Map2Properties.rectStartingPoints[i][0] <= throwableX)
                            || (Map2Properties.rectEndingPoints[i][0] >= throwableX) && (Map2Properties.rectStartingPoints[i][0] <= throwableX);
                    throwablePySlantOverlap1 = (throwableX <= Map2Properties.rectEndingPoints[i][0]) && (throwableX >= Map2Properties.rectEndingPoints[i][0])
                            || (throwableX >= Map2Properties.rectStartingPoints[i][0]) && (throwableX <= Map2Properties.rectStartingPoints[i][0]);
                    throwableCollisionFound = throwablePySlantOverlap0 || throwablePySlantOverlap1; //to find that x ranges overlap
                    if (throwableCollisionFound) {

                        //check if the destination lies within this plate
                        if ((Map2Properties.rectEndingPoints[i][1] <= throwableY)) {
                            if ((Map2Properties.rectEndingPoints[i][1] >= nextThrowableY)) {
                                throwableYSpeed = -throwableYSpeed * 0.25F;
                                nextThrowableY = throwableY + throwableYSpeed;
                            }
                        }
                    }
                }
            }


            //for slanted wall next
            for (int i = 0; i < slantLength; i++) {

                if (isSlantOnScreen[i]) {
                    throwablePxSlantOverlap0 = (nextThrowableX >= Map2Properties.slantRectStartingPoints[i][0]) && (nextThrowableX <= Map2Properties.slantRectEndingPoints[i][0]);
                    throwablePxSlantOverlap1 = (nextThrowableX >= Map2Properties.slantRectStartingPoints[i][0]) && (nextThrowableX <= Map2Properties.slantRectEndingPoints[i][0]);
                    throwablePySlantOverlap0 = (nextThrowableY >= Map2Properties.slantRectStartingPoints[i][1]) && (nextThrowableY <= Map2Properties.slantRectEndingPoints[i][1]);
                    throwablePySlantOverlap1 = (nextThrowableY >= Map2Properties.slantRectStartingPoints[i][1]) && (nextThrowableY <= Map2Properties.slantRectEndingPoints[i][1]);
                    if ((throwablePxSlantOverlap0 || throwablePxSlantOverlap1) && (throwablePySlantOverlap0 || throwablePySlantOverlap1)) //to check that x and y ranges overlap
                    {
                        //check if the destination lies within the slanted plate


                        //on the level of point 0 or point 2: bounce horizontally
                        if (((nextThrowableY <= Map2Properties.slantPoints[i][0][1]) && (nextThrowableY >= Map2Properties.slantPoints[i][0][1]) && (nextThrowableX < Map2Properties.slantPoints[i][1][0]))
                                || ((nextThrowableY <= Map2Properties.slantPoints[i][2][1]) && (nextThrowableY >= Map2Properties.slantPoints[i][2][1]) && (nextThrowableX > Map2Properties.slantPoints[i][1][0]))) {
                            throwableXSpeed = -throwableXSpeed * 0.25F;
                            nextThrowableX = throwableX + throwableXSpeed;
                        } else if (((nextThrowableX <= Map2Properties.slantPoints[i][1][0]) && (nextThrowableX >= Map2Properties.slantPoints[i][1][0]) && (nextThrowableY < Map2Properties.slantPoints[i][2][1]))
                                || ((nextThrowableX <= Map2Properties.slantPoints[i][3][0]) && (nextThrowableX >= Map2Properties.slantPoints[i][3][0]) && (nextThrowableY > Map2Properties.slantPoints[i][2][1]))) {
                            //on the vertical line of point 1 or point 3: bounce vertically
                            throwableYSpeed = -throwableYSpeed * 0.25F;
                            nextThrowableY = throwableY + throwableYSpeed;

                            //for the slant edges
                        } else {
                            float dx = 0, dy = 0;
                            //slant edge from point 0 to point 1
                            if ((nextThrowableX >= Map2Properties.slantPoints[i][0][0]) && (nextThrowableX <= Map2Properties.slantPoints[i][1][0]) && (nextThrowableY <= Map2Properties.slantPoints[i][0][1]) && (nextThrowableY >= Map2Properties.slantPoints[i][1][1])
                                    && ((nextThrowableY - Map2Properties.slantPoints[i][0][1]) * (Map2Properties.slantPoints[i][1][0] - Map2Properties.slantPoints[i][0][0])) >= ((Map2Properties.slantPoints[i][1][1] - Map2Properties.slantPoints[i][0][1]) * (nextThrowableX - Map2Properties.slantPoints[i][0][0]))) {
                                dx = Map2Properties.slantPoints[i][0][0] - Map2Properties.slantPoints[i][1][0];
                                dy = Map2Properties.slantPoints[i][0][1] - Map2Properties.slantPoints[i][1][1];

                                //reflect the speed off the edge and halve it
                                float dot = dx * throwableXSpeed + dy * throwableYSpeed;
                                float det = throwableYSpeed * dx - throwableXSpeed * dy;
                                // This is the same reflection and halving as in the branch for the
                                // other throwables; dx must be nonzero.
                                float reflectedX = (dot - det * dy / dx) / (dy * dy / dx + dx);
                                throwableXSpeed = reflectedX * 0.5F;
                                throwableYSpeed = (dy * reflectedX - det) / dx * 0.5F;
                                nextThrowableX = throwableX + throwableXSpeed;
                                nextThrowableY = throwableY  + throwableYSpeed;
                            }
                            //slant edge from point 1 to point 2
                            else if ((nextThrowableX >= Map2Properties.slantPoints[i][1][0]) && (nextThrowableX <= Map2Properties.slantPoints[i][2][0]) && (nextThrowableY <= Map2Properties.slantPoints[i][2][1]) && (nextThrowableY >= Map2Properties.slantPoints[i][1][1])
                                    && ((nextThrowableY - Map2Properties.slantPoints[i][1][1]) * (Map2Properties.slantPoints[i][2][0] - Map2Properties.slantPoints[i][1][0])) >= ((Map2Properties.slantPoints[i][2][1] - Map2Properties.slantPoints[i][1][1]) * (nextThrowableX - Map2Properties.slantPoints[i][1][0]))) {
                                //the above inequality checks on which side of the slant line the throwable is
                                dx = Map2Properties.slantPoints[i][1][0] - Map2Properties.slantPoints[i][2][0];
                                dy = Map2Properties.slantPoints[i][1][1] - Map2Properties.slantPoints[i][2][1];

                                float dot = dx * throwableXSpeed + dy * throwableYSpeed;
                                float det = throwableYSpeed * dx - throwableXSpeed * dy;
                                float reflectedX = (dot - det * dy / dx) / (dy * dy / dx + dx);
                                throwableXSpeed = reflectedX * 0.5F;
                                throwableYSpeed = (dy * reflectedX - det) / dx * 0.5F;
                                nextThrowableX = throwableX + throwableXSpeed;
                                nextThrowableY = throwableY  + throwableYSpeed;
                            }
                            //slant edge from point 2 to point 3
                            else if ((nextThrowableX >= Map2Properties.slantPoints[i][3][0]) && (nextThrowableX <= Map2Properties.slantPoints[i][2][0]) && (nextThrowableY <= Map2Properties.slantPoints[i][3][1]) && (nextThrowableY >= Map2Properties.slantPoints[i][2][1])
                                    && ((nextThrowableY - Map2Properties.slantPoints[i][2][1]) * (Map2Properties.slantPoints[i][3][0] - Map2Properties.slantPoints[i][2][0])) >= ((Map2Properties.slantPoints[i][3][1] - Map2Properties.slantPoints[i][2][1]) * (nextThrowableX - Map2Properties.slantPoints[i][2][0]))) {
                                dx = Map2Properties.slantPoints[i][2][0] - Map2Properties.slantPoints[i][3][0];
                                dy = Map2Properties.slantPoints[i][2][1] - Map2Properties.slantPoints[i][3][1];

                                float dot = dx * throwableXSpeed + dy * throwableYSpeed;
                                float det = throwableYSpeed * dx - throwableXSpeed * dy;
                                float reflectedX = (dot - det * dy / dx) / (dy * dy / dx + dx);
                                throwableXSpeed = reflectedX * 0.5F;
                                throwableYSpeed = (dy * reflectedX - det) / dx * 0.5F;
                                nextThrowableX = throwableX + throwableXSpeed;
                                nextThrowableY = throwableY  + throwableYSpeed;
                            }
                            //slant edge from point 3 to point 0
                            else if ((nextThrowableX >= Map2Properties.slantPoints[i][0][0]) && (nextThrowableX <= Map2Properties.slantPoints[i][3][0]) && (nextThrowableY <= Map2Properties.slantPoints[i][3][1]) && (nextThrowableY >= Map2Properties.slantPoints[i][0][1])
                                    && ((nextThrowableY - Map2Properties.slantPoints[i][3][1]) * (Map2Properties.slantPoints[i][0][0] - Map2Properties.slantPoints[i][3][0])) >= ((Map2Properties.slantPoints[i][0][1] - Map2Properties.slantPoints[i][3][1]) * (nextThrowableX - Map2Properties.slantPoints[i][3][0]))) {
                                dx = Map2Properties.slantPoints[i][3][0] - Map2Properties.slantPoints[i][0][0];
                                dy = Map2Properties.slantPoints[i][3][1] - Map2Properties.slantPoints[i][0][1];

                                float dot = dx * throwableXSpeed + dy * throwableYSpeed;
                                float det = throwableYSpeed * dx - throwableXSpeed * dy;
                                float reflectedX = (dot - det * dy / dx) / (dy * dy / dx + dx);
                                throwableXSpeed = reflectedX * 0.5F;
                                throwableYSpeed = (dy * reflectedX - det) / dx * 0.5F;
                                nextThrowableX = throwableX + throwableXSpeed;
                                nextThrowableY = throwableY  + throwableYSpeed;
                            }
                        }
                    }
                }
            }




            //apply the corrected speed
            throwable.setSpeed(throwableXSpeed, throwableYSpeed, mainActivity);

            //if the stored speed differs from the corrected one, trace a vertical line from just above the throwable downwards and move it onto the first wall hit
            if((throwableXSpeed != throwable.getXSpeed()) || (throwableYSpeed != throwable.getYSpeed()))
            {
                // The trace starts 20 above the throwable and reaches 5000 below it, so a wall
                // whose top lies up to 20 above the throwable is still inside the traced box.
                // Example: at y = 300 the segment runs from y = 280 to y = 5300. Since x is the
                // same at both ends, dx starts at zero and the first wall met goes through the
                // vertical branch.
                float prevThrowableX = throwable.getX();
                float prevThrowableY = throwable.getY() - 20;
                nextThrowableX = throwable.getX();
                nextThrowableY = throwable.getY() + 5000;

                //bounding box of the traced line
                x1 = Math.min(prevThrowableX, nextThrowableX);
                y1 = Math.min(prevThrowableY, nextThrowableY);
                x2 = Math.max(prevThrowableX, nextThrowableX);
                y2 = Math.max(prevThrowableY, nextThrowableY);

                //for rectangular
                for (int i = 0; i < rectLength; i++) {

                    // Together the two x terms hold exactly when the wall's x span meets [x1, x2]:
                    // either the span contains x1, or the wall starts between x1 and x2. The two y
                    // terms do the same for y. This relies on each wall's starting corner having
                    // the smaller coordinates.
                    throwablePySlantOverlap0 = (Map2Properties.rectStartingPoints[i][0] <= x1) && (Map2Properties.rectEndingPoints[i][0] >= x1);
                    //the x ranges also overlap when the wall starts inside the box
                    throwablePySlantOverlap1 = (Map2Properties.rectStartingPoints[i][0] <= x2) && (Map2Properties.rectStartingPoints[i][0] >= x1);
                    throwablePxSlantOverlap0 = (Map2Properties.rectStartingPoints[i][1] <= y1) && (Map2Properties.rectEndingPoints[i][1] >= y1);
                    //same case for y overlap
                    throwablePxSlantOverlap1 = (Map2Properties.rectStartingPoints[i][1] <= y2) && (Map2Properties.rectStartingPoints[i][1] >= y1);
                    if ((throwablePySlantOverlap0 || throwablePySlantOverlap1) && (throwablePxSlantOverlap0 || throwablePxSlantOverlap1)) //to check that x and y ranges overlap
                    {
                        //find the destination point by line
                        float dx = nextThrowableX - prevThrowableX;
                        float dy = nextThrowableY - prevThrowableY;
                        if (dy == 0) {
                            //horizontal line: it can only hit the left or right side of the rectangle
                            if (dx > 0) {
                                if((prevThrowableY >= Map2Properties.rectStartingPoints[i][1]) && (prevThrowableY <= Map2Properties.rectEndingPoints[i][1])) //check if it actually hits
                                {
                                    nextThrowableX = (int) Map2Properties.rectStartingPoints[i][0];
                                    x1 = Math.min(prevThrowableX, nextThrowableX);
                                    x2 = Math.max(prevThrowableX, nextThrowableX);
                                }
                            } else {
                                if((prevThrowableY >= Map2Properties.rectStartingPoints[i][1]) && (prevThrowableY <= Map2Properties.rectEndingPoints[i][1])) //check if it actually hits
                                {
                                    nextThrowableX = (int) Map2Properties.rectEndingPoints[i][0];
                                    x1 = Math.min(prevThrowableX, nextThrowableX);
                                    x2 = Math.max(prevThrowableX, nextThrowableX);
                                }
                            }
                        } else if (dx == 0) {
                            //vertical line: it can only hit the top or bottom side of the rectangle
                            if (dy > 0) {
                                if((prevThrowableX >= Map2Properties.rectStartingPoints[i][0]) && (prevThrowableX <= Map2Properties.rectEndingPoints[i][0])) //check if it actually hits
                                {
                                    // The trace end moves onto the wall's top and the box shrinks
                                    // with it. A later wall must overlap the shortened box to be
                                    // considered, so it can only pull the end up to a smaller y,
                                    // never push it back down. (int) truncates toward zero, so
                                    // 412.8 becomes 412.
                                    nextThrowableY = (int) Map2Properties.rectStartingPoints[i][1];
                                    y1 = Math.min(prevThrowableY, nextThrowableY);
                                    y2 = Math.max(prevThrowableY, nextThrowableY);
                                }
                            } else {
                                if((prevThrowableX >= Map2Properties.rectStartingPoints[i][0]) && (prevThrowableX <= Map2Properties.rectEndingPoints[i][0])) //check if it actually hits
                                {
                                    nextThrowableY = (int) Map2Properties.rectEndingPoints[i][1];
                                    y1 = Math.min(prevThrowableY, nextThrowableY);
                                    y2 = Math.max(prevThrowableY, nextThrowableY);
                                }
                            }

                        }
                        else if (dx > 0) {
                            if (dy < 0) {
                                //check if the line crosses the left side of the rectangle
                                if ((((double) (Map2Properties.rectStartingPoints[i][1] - prevThrowableY) * dx - (double) (Map2Properties.rectStartingPoints[i][0] - prevThrowableX) * dy) * ((double) (Map2Properties.rectEndingPoints[i][1] - prevThrowableY) * dx - (double) (Map2Properties.rectStartingPoints[i][0] - prevThrowableX) * dy)) <= 0) {
                                    nextThrowableX = (int) Map2Properties.rectStartingPoints[i][0];
                                    // This takes y on the line at the face's x; dx is positive in
                                    // this branch. Example: from (0, 0) toward (100, 50), a face
                                    // at x = 40 gives y = 50 * 40 / 100 = 20.
                                    nextThrowableY = (int) (dy * (double) (nextThrowableX - prevThrowableX) / dx) + prevThrowableY;
                                    x1 = Math.min(prevThrowableX, nextThrowableX);
                                    y1 = Math.min(prevThrowableY, nextThrowableY);
                                    x2 = Math.max(prevThrowableX, nextThrowableX);
                                    y2 = Math.max(prevThrowableY, nextThrowableY);
                                }
                                //otherwise check the bottom side
                                else if ((((double) (Map2Properties.rectEndingPoints[i][1] - prevThrowableY) * dx - (double) (Map2Properties.rectEndingPoints[i][0] - prevThrowableX) * dy) * ((double) (Map2Properties.rectEndingPoints[i][1] - prevThrowableY) * dx - (double) (Map2Properties.rectStartingPoints[i][0] - prevThrowableX) * dy)) <= 0) {
                                    nextThrowableY = (int) Map2Properties.rectEndingPoints[i][1];
                                    // This takes x on the line at the face's y; dy is nonzero here
                                    // because the dy == 0 case is handled first.
                                    nextThrowableX = (int) (dx * (double) (nextThrowableY - prevThrowableY) / dy) + prevThrowableX;
                                    x1 = Math.min(prevThrowableX, nextThrowableX);
                                    y1 = Math.min(prevThrowableY, nextThrowableY);
                                    x2 = Math.max(prevThrowableX, nextThrowableX);
                                    y2 = Math.max(prevThrowableY, nextThrowableY);
                                }
                            } else {
                                //check if the line crosses the left side of the rectangle
                                if ((((double) (Map2Properties.rectStartingPoints[i][1] - prevThrowableY) * dx - (double) (Map2Properties.rectStartingPoints[i][0] - prevThrowableX) * dy) * ((double) (Map2Properties.rectEndingPoints[i][1] - prevThrowableY) * dx - (double) (Map2Properties.rectStartingPoints[i][0] - prevThrowableX) * dy)) <= 0) {
                                    nextThrowableX = (int) Map2Properties.rectStartingPoints[i][0];
                                    nextThrowableY = (int) (dy * (double) (nextThrowableX - prevThrowableX) / dx) + prevThrowableY;
                                    x1 = Math.min(prevThrowableX, nextThrowableX);
                                    y1 = Math.min(prevThrowableY, nextThrowableY);
                                    x2 = Math.max(prevThrowableX, nextThrowableX);
                                    y2 = Math.max(prevThrowableY, nextThrowableY);
                                }
                                //otherwise check the top side
                                else if ((((double) (Map2Properties.rectStartingPoints[i][1] - prevThrowableY) * dx - (double) (Map2Properties.rectEndingPoints[i][0] - prevThrowableX) * dy) * ((double) (Map2Properties.rectStartingPoints[i][1] - prevThrowableY) * dx - (double) (Map2Properties.rectStartingPoints[i][0] - prevThrowableX) * dy)) <= 0) {
                                    nextThrowableY = (int) Map2Properties.rectStartingPoints[i][1];
                                    nextThrowableX = (int) (dx * (double) (nextThrowableY - prevThrowableY) / dy) + prevThrowableX;
                                    x1 = Math.min(prevThrowableX, nextThrowableX);
                                    y1 = Math.min(prevThrowableY, nextThrowableY);
                                    x2 = Math.max(prevThrowableX, nextThrowableX);
                                    y2 = Math.max(prevThrowableY, nextThrowableY);
                                }
                            }
                        }
                        else if (dy < 0) {
                            //check if the line crosses the right side of the rectangle
                            if ((((double) (Map2Properties.rectStartingPoints[i][1] - prevThrowableY) * dx - (double) (Map2Properties.rectEndingPoints[i][0] - prevThrowableX) * dy) * ((double) (Map2Properties.rectEndingPoints[i][1] - prevThrowableY) * dx - (double) (Map2Properties.rectEndingPoints[i][0] - prevThrowableX) * dy)) <= 0)
                            {
                                // This branch is reached only with dx < 0, so the right face
                                // (ending x) and then the bottom face are the sides the line can
                                // meet.
                                nextThrowableX = (int) Map2Properties.rectEndingPoints[i][0];
                                nextThrowableY = (int) (dy * (double) (nextThrowableX - prevThrowableX) / dx) + prevThrowableY;
                                x1 = Math.min(prevThrowableX, nextThrowableX);
                                y1 = Math.min(prevThrowableY, nextThrowableY);
                                x2 = Math.max(prevThrowableX, nextThrowableX);
                                y2 = Math.max(prevThrowableY, nextThrowableY);
                            }
                            //otherwise check the bottom side
                            else if ((((double) (Map2Properties.rectEndingPoints[i][1] - prevThrowableY) * dx - (double) (Map2Properties.rectEndingPoints[i][0] - prevThrowableX) * dy) * ((double) (Map2Properties.rectEndingPoints[i][1] - prevThrowableY) * dx - (double) (Map2Properties.rectStartingPoints[i][0] - prevThrowableX) * dy)) <= 0) {
                                nextThrowableY = (int) Map2Properties.rectEndingPoints[i][1];
                                nextThrowableX = (int) (dx * (double) (nextThrowableY - prevThrowableY) / dy) + prevThrowableX;
                                x1 = Math.min(prevThrowableX, nextThrowableX);
                                y1 = Math.min(prevThrowableY, nextThrowableY);
                                x2 = Math.max(prevThrowableX, nextThrowableX);
                                y2 = Math.max(prevThrowableY, nextThrowableY);
                            }
                        } else {
                            //check if the line crosses the right side of the rectangle
                            if ((((double) (Map2Properties.rectStartingPoints[i][1] - prevThrowableY) * dx - (double) (Map2Properties.rectEndingPoints[i][0] - prevThrowableX) * dy) * ((double) (Map2Properties.rectEndingPoints[i][1] - prevThrowableY) * dx - (double) (Map2Properties.rectEndingPoints[i][0] - prevThrowableX) * dy)) <= 0) {
                                nextThrowableX = (int) Map2Properties.rectEndingPoints[i][0];
                                nextThrowableY = (int) (dy * (double) (nextThrowableX - prevThrowableX) / dx) + prevThrowableY;
                                x1 = Math.min(prevThrowableX, nextThrowableX);
                                y1 = Math.min(prevThrowableY, nextThrowableY);
                                x2 = Math.max(prevThrowableX, nextThrowableX);
                                y2 = Math.max(prevThrowableY, nextThrowableY);
                            }
                            //otherwise check the top side
                            else if ((((double) (Map2Properties.rectStartingPoints[i][1] - prevThrowableY) * dx - (double) (Map2Properties.rectEndingPoints[i][0] - prevThrowableX) * dy) * ((double) (Map2Properties.rectStartingPoints[i][1] - prevThrowableY) * dx - (double) (Map2Properties.rectStartingPoints[i][0] - prevThrowableX) * dy)) <= 0) {
                                nextThrowableY = (int) Map2Properties.rectStartingPoints[i][1];
                                nextThrowableX = (int) (dx * (double) (nextThrowableY - prevThrowableY) / dy) + prevThrowableX;
                                x1 = Math.min(prevThrowableX, nextThrowableX);
                                y1 = Math.min(prevThrowableY, nextThrowableY);
                                x2 = Math.max(prevThrowableX, nextThrowableX);
                                y2 = Math.max(prevThrowableY, nextThrowableY);
                            }
                        }
                    }
                }

                //for slanted line
                for (int i = 0; i < slantLength; i++) {
                    // Slant walls are matched here by their bounding boxes only, and
                    // isSlantOnScreen is not read. Off-screen slant walls can therefore still stop
                    // the trace.
                    throwablePySlantOverlap0 = (Map2Properties.slantRectStartingPoints[i][0] <= x1) && (Map2Properties.slantRectEndingPoints[i][0] >= x1);
                    //the x ranges also overlap when the wall starts inside the box
                    throwablePySlantOverlap1 = (Map2Properties.slantRectStartingPoints[i][0] <= x2) && (Map2Properties.slantRectStartingPoints[i][0] >= x1);
                    throwablePxSlantOverlap0 = (Map2Properties.slantRectStartingPoints[i][1] <= y1) && (Map2Properties.slantRectEndingPoints[i][1] >= y1);
                    //same case for y overlap
                    throwablePxSlantOverlap1 = (Map2Properties.slantRectStartingPoints[i][1] <= y2) && (Map2Properties.slantRectStartingPoints[i][1] >= y1);
                    if ((throwablePySlantOverlap0 || throwablePySlantOverlap1) && (throwablePxSlantOverlap0 || throwablePxSlantOverlap1)) //to check that x and y ranges overlap
                    {
                        //find the destination point by line equation
                        for (int j = 0; j < 4; j++) {
                            // dx and dy are recomputed for every edge because an earlier edge may
                            // already have shortened the trace.
                            float dx = nextThrowableX - prevThrowableX;
                            float dy = nextThrowableY - prevThrowableY;

                            if ((((double) (Map2Properties.slantPoints[i][j][1] - prevThrowableY) * dx - (double) (Map2Properties.slantPoints[i][j][0] - prevThrowableX) * dy) * ((double) (Map2Properties.slantPoints[i][(j + 1) % (4)][1] - prevThrowableY) * dx - (double) (Map2Properties.slantPoints[i][(j + 1) % (4)][0] - prevThrowableX) * dy)) <= 0) //the edge ends lie on different sides of the line
                            {
                                //find the intersection point
                                Point intsectionPoint = Calculation.lineLineIntersection(new Point((int) prevThrowableX, (int) prevThrowableY), new Point((int) nextThrowableX, (int) nextThrowableY), new Point((int) Map2Properties.slantPoints[i][j][0], (int) Map2Properties.slantPoints[i][j][1]), new Point((int) Map2Properties.slantPoints[i][(j + 1) % 4][0], (int) Map2Properties.slantPoints[i][(j + 1) % 4][1]));
                                // A result of Integer.MAX_VALUE in both coordinates is treated as
                                // no intersection. All four input points are truncated to int
                                // first. The next test keeps only points lying in the trace's
                                // direction from its start on each axis.
                                if (!(intsectionPoint.x == Integer.MAX_VALUE && intsectionPoint.y == Integer.MAX_VALUE))
                                    if (((intsectionPoint.x - prevThrowableX) * dx >= 0) && ((intsectionPoint.y - prevThrowableY) * dy >= 0)) {
                                        if (((intsectionPoint.x - prevThrowableX) * (intsectionPoint.x - prevThrowableX) + (intsectionPoint.y - prevThrowableY) * (intsectionPoint.y - prevThrowableY)) < (dx * dx + dy * dy)) //discard points beyond the current end of the line
                                        {
                                            // The intersection becomes the new end. Only strictly
                                            // closer edges, of this or a later slant wall, can
                                            // replace it again, and the rectangular result found
                                            // above counts as the end to beat.
                                            nextThrowableX = intsectionPoint.x;
                                            nextThrowableY = intsectionPoint.y;
                                            x1 = Math.min(prevThrowableX, nextThrowableX);
                                            y1 = Math.min(prevThrowableY, nextThrowableY);
                                            x2 = Math.max(prevThrowableX, nextThrowableX);
                                            y2 = Math.max(prevThrowableY, nextThrowableY);
                                        }
                                    }
                            }
                        }
                    }
                }



                // Only y is written; the throwable keeps its x and its speed. If no wall was met,
                // nextThrowableY is still getY() + 5000 and the throwable is placed there.
                throwable.setY(nextThrowableY);
            }
        }
    }
}
