package com.prineto.fpsfight.maps.classic;

import android.graphics.Point;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map8Properties;
import com.prineto.fpsfight.throwables.Base;

/**
 * Map whose throwables bounce off axis-aligned rectangles and four-cornered slants, both read from
 * Map8Properties.
 */
public class MapClassic8 extends Maps {

    MainActivity mainActivity;
    /**
     * Indexed in step with the slant arrays of Map8Properties.
     */
    private final boolean[] isSlantOnScreen; //used to check if slant is on screen
    /**
     * Loop bounds for the Map8Properties arrays. Those arrays, and isSlantOnScreen, must hold at
     * least this many entries or indexing throws ArrayIndexOutOfBoundsException.
     */
    private final int rectLength, slantLength;

    @Override
    public void throwableCorrection (Base base) {
        // These four types share one correction. MOLOTOV gets the same bounces plus a segment
        // trace afterward.
        if (base.getType() == Base.GRANADE
                || base.getType() == Base.SMOKE
                || base.getType() == Base.POISON_GAS
                || base.getType() == Base.MISSILE) {
            float unitX = base.getXSpeed();
            float unitY = base.getYSpeed();
            float curX = base.getX();
            float curY = base.getY();

            // This is the position one step ahead, treating speed as the displacement per call.
            // All tests check whether that step crosses an obstacle.
            float desX = curX + unitX;
            float desY = curY + unitY;
            boolean check = false;

                /*
                start of granade corretion
                 */
            if (unitX > 0) {
                for (int i = 0; i < rectLength; i++) {
                    //curY is in btw startingPointY and endingPointY
                    check = ((Map8Properties.rectStartingPoints[i][1] <= curY && Map8Properties.rectEndingPoints[i][1] >= curY) || (Map8Properties.rectStartingPoints[i][1] <= curY && Map8Properties.rectEndingPoints[i][1] >= curY));
                    check = check || ((curY >= Map8Properties.rectStartingPoints[i][1] && curY <= Map8Properties.rectStartingPoints[i][1]) || (curY >= Map8Properties.rectEndingPoints[i][1] && curY <= Map8Properties.rectEndingPoints[i][1]));
                    if (check) {
                        if (Map8Properties.rectStartingPoints[i][0] >= curX && Map8Properties.rectStartingPoints[i][0] <= desX) {
                            // The speed is reversed and quartered: unitX 8 becomes -2. desX is
                            // updated so later rectangles are tested on the bounced path. Since
                            // desX is now below curX, no further starting edge in this loop can
                            // match, so this axis flips at most once per call.
                            unitX = -unitX/4;
                            desX = curX + unitX;
                        }
                    }

                }

            } else if (unitX < 0) {

                for (int i = 0; i < rectLength; i++) {
                    //curY is in btw startingPointY and endingPointY
                    check = ((Map8Properties.rectEndingPoints[i][1] >= curY && Map8Properties.rectStartingPoints[i][1] <= curY) || (Map8Properties.rectEndingPoints[i][1] >= curY && Map8Properties.rectStartingPoints[i][1] <= curY));
                    check = check || ((curY <= Map8Properties.rectEndingPoints[i][1] && curY >= Map8Properties.rectEndingPoints[i][1]) || (curY <= Map8Properties.rectStartingPoints[i][1] && curY >= Map8Properties.rectStartingPoints[i][1]));
                    if (check) {
                        // Mirror case for leftward motion. It tests each rectangle's ending x
                        // between desX and curX.
                        if (Map8Properties.rectEndingPoints[i][0] <= curX && Map8Properties.rectEndingPoints[i][0] >= desX) {
                            unitX = -unitX/4;
                            desX = curX + unitX;
                        }
                    }
                }
            }

            // The y pass runs after the x pass and still uses the unchanged curX. Both axes can
            // flip in one call, as at a corner: (8,6) becomes (-2,-1.5).
            if (unitY > 0) {
                for (int i = 0; i < rectLength; i++) {
                    //curX is in btw startingPointX and endingPointX
                    check = ((Map8Properties.rectStartingPoints[i][0] <= curX && Map8Properties.rectEndingPoints[i][0] >= curX) || (Map8Properties.rectStartingPoints[i][0] <= curX && Map8Properties.rectEndingPoints[i][0] >= curX));
                    check = check || ((curX >= Map8Properties.rectStartingPoints[i][0] && curX <= Map8Properties.rectStartingPoints[i][0]) || (curX >= Map8Properties.rectEndingPoints[i][0] && curX <= Map8Properties.rectEndingPoints[i][0]));
                    if (check) {
                        if (Map8Properties.rectStartingPoints[i][1] >= curY && Map8Properties.rectStartingPoints[i][1] <= desY) {
                            // Same quarter reversal on y. Once flipped, desY is below curY, so no
                            // later starting y in this loop can match.
                            unitY = -unitY/4;
                            desY = curY + unitY;
                        }
                    }
                }

            } else if (unitY < 0) {
                for (int i = 0; i < rectLength; i++) {
                    //curX is in btw startingPointX and endingPointX
                    check = ((Map8Properties.rectEndingPoints[i][0] >= curX && Map8Properties.rectStartingPoints[i][0] <= curX) || (Map8Properties.rectEndingPoints[i][0] >= curX && Map8Properties.rectStartingPoints[i][0] <= curX));
                    check = check || ((curX <= Map8Properties.rectEndingPoints[i][0] && curX >= Map8Properties.rectEndingPoints[i][0]) || (curX >= Map8Properties.rectStartingPoints[i][0] && curX <= Map8Properties.rectStartingPoints[i][0]));
                    if (check) {
                        if (Map8Properties.rectEndingPoints[i][1] <= curY && Map8Properties.rectEndingPoints[i][1] >= desY) {
                            unitY = -unitY/4;
                            desY = curY + unitY;
                        }
                    }
                }
            }
                /*
                granade correction
                start of slant correction
                 */
            for (int i = 0; i < slantLength; i++) {
                // Slants not flagged in isSlantOnScreen are never tested, even if the destination
                // falls inside them.
                if (isSlantOnScreen[i]) {
                    // This is a bounding-box reject before the per-edge tests. It uses desX/desY
                    // after the rectangle corrections, so an earlier bounce can move the
                    // destination out of the box.
                    if (((desX >= Map8Properties.slantRectStartingPoints[i][0] && desX <= Map8Properties.slantRectEndingPoints[i][0]) || (desX >= Map8Properties.slantRectStartingPoints[i][0] && desX <= Map8Properties.slantRectEndingPoints[i][0])) && ((desY >= Map8Properties.slantRectStartingPoints[i][1] && desY <= Map8Properties.slantRectEndingPoints[i][1]) || (desY >= Map8Properties.slantRectStartingPoints[i][1] && desY <= Map8Properties.slantRectEndingPoints[i][1]))) { //Collision chances
                        // Paired <= and >= against one value amount to exact float equality. This
                        // branch fires only when desY sits exactly on corner 0's or corner 2's y.
                        if (((desY <= Map8Properties.slantPoints[i][0][1] && desY >= Map8Properties.slantPoints[i][0][1] && desX < (Map8Properties.slantPoints[i][1][0])) || (desY <= Map8Properties.slantPoints[i][2][1] && desY >= Map8Properties.slantPoints[i][2][1] && desX > (Map8Properties.slantPoints[i][1][0])))) { //Left
                            unitX = -unitX/4;
                            desX = curX+unitX;
                        } else if (((desX <= Map8Properties.slantPoints[i][1][0] && desX >= Map8Properties.slantPoints[i][1][0] && desY < (Map8Properties.slantPoints[i][2][1])) || (desX <= Map8Properties.slantPoints[i][3][0] && desX >= Map8Properties.slantPoints[i][3][0] && desY > (Map8Properties.slantPoints[i][2][1])))) { //Top
                            unitY = -unitY/4;
                            desY = curY+unitY;
                        } else if ((desX >= Map8Properties.slantPoints[i][0][0] && desX <= Map8Properties.slantPoints[i][1][0]) && (desY <= Map8Properties.slantPoints[i][0][1] && desY >= Map8Properties.slantPoints[i][1][1]) && ((desY - Map8Properties.slantPoints[i][0][1]) * (Map8Properties.slantPoints[i][1][0] - Map8Properties.slantPoints[i][0][0]) >= (Map8Properties.slantPoints[i][1][1] - Map8Properties.slantPoints[i][0][1]) * (desX - Map8Properties.slantPoints[i][0][0]))) { //Bottom Left
                            // The edge vector runs from corner 1 to corner 0. Its sign, together
                            // with the cross-product sign, decides the outgoing direction.
                            float edgeX = Map8Properties.slantPoints[i][0][0] - Map8Properties.slantPoints[i][1][0];
                            float edgeY = Map8Properties.slantPoints[i][0][1] - Map8Properties.slantPoints[i][1][1];

                            // reflect the speed along the edge at half strength
                            float cross = unitY * edgeX - unitX * edgeY;
                            float dot = unitX * edgeX + unitY * edgeY;
                            // edgeX must be non-zero. A vertical edge makes these float divisions
                            // give infinity or NaN instead of throwing, and that value would then
                            // be passed to setSpeed.
                            float crossShare = cross * edgeY / edgeX;
                            float numerator = dot - crossShare;
                            float slopeShare = edgeY * edgeY / edgeX;
                            float denominator = edgeX + slopeShare;
                            // The result keeps the edge cross product at the opposite sign and is
                            // then halved. Worked example: edge (1,1) and speed (2,0) give cross
                            // -2, dot 2, crossShare -2, numerator 4, denominator 2, Ax 2, Ay 4,
                            // and a stored speed of (1,2).
                            float Ax = numerator / denominator;
                            float Ay = (edgeY * Ax - cross) / edgeX;
                            // Speed is halved on a slant hit, unlike the quartering on
                            // axis-aligned rectangles.
                            unitX = Ax * 0.5F;
                            unitY = Ay * 0.5F;
                            // des is refreshed so the remaining slants in the loop test the new
                            // path. Because of the else-if chain, only the first matching side per
                            // slant is handled.
                            desX = curX + unitX;
                            desY = curY + unitY;
                        } else if ((desX >= Map8Properties.slantPoints[i][1][0] && desX <= Map8Properties.slantPoints[i][2][0]) && (desY <= Map8Properties.slantPoints[i][2][1] && desY >= Map8Properties.slantPoints[i][1][1]) && ((desY - Map8Properties.slantPoints[i][1][1]) * (Map8Properties.slantPoints[i][2][0] - Map8Properties.slantPoints[i][1][0]) >= (Map8Properties.slantPoints[i][2][1] - Map8Properties.slantPoints[i][1][1]) * (desX - Map8Properties.slantPoints[i][1][0]))) { //Top Left
                            float edgeX = Map8Properties.slantPoints[i][1][0] - Map8Properties.slantPoints[i][2][0];
                            float edgeY = Map8Properties.slantPoints[i][1][1] - Map8Properties.slantPoints[i][2][1];

                            float cross = unitY * edgeX - unitX * edgeY;
                            float dot = unitX * edgeX + unitY * edgeY;
                            float crossShare = cross * edgeY / edgeX;
                            float numerator = dot - crossShare;
                            float slopeShare = edgeY * edgeY / edgeX;
                            float denominator = edgeX + slopeShare;
                            float Ax = numerator / denominator;
                            float Ay = (edgeY * Ax - cross) / edgeX;
                            unitX = Ax * 0.5F;
                            unitY = Ay * 0.5F;
                            desX = curX + unitX;
                            desY = curY + unitY;
                        } else if ((desX >= Map8Properties.slantPoints[i][3][0] && desX <= Map8Properties.slantPoints[i][2][0]) && (desY <= Map8Properties.slantPoints[i][3][1] && desY >= Map8Properties.slantPoints[i][2][1]) && ((desY - Map8Properties.slantPoints[i][2][1]) * (Map8Properties.slantPoints[i][3][0] - Map8Properties.slantPoints[i][2][0]) >= (Map8Properties.slantPoints[i][3][1] - Map8Properties.slantPoints[i][2][1]) * (desX - Map8Properties.slantPoints[i][2][0]))) { //Top Right
                            float edgeX = Map8Properties.slantPoints[i][2][0] - Map8Properties.slantPoints[i][3][0];
                            float edgeY = Map8Properties.slantPoints[i][2][1] - Map8Properties.slantPoints[i][3][1];

                            float cross = unitY * edgeX - unitX * edgeY;
                            float dot = unitX * edgeX + unitY * edgeY;
                            float crossShare = cross * edgeY / edgeX;
                            float numerator = dot - crossShare;
                            float slopeShare = edgeY * edgeY / edgeX;
                            float denominator = edgeX + slopeShare;
                            float Ax = numerator / denominator;
                            float Ay = (edgeY * Ax - cross) / edgeX;
                            unitX = Ax * 0.5F;
                            unitY = Ay * 0.5F;
                            desX = curX + unitX;
                            desY = curY + unitY;
                        } else if ((desX >= Map8Properties.slantPoints[i][0][0] && desX <= Map8Properties.slantPoints[i][3][0]) && (desY <= Map8Properties.slantPoints[i][3][1] && desY >= Map8Properties.slantPoints[i][0][1]) && ((desY - Map8Properties.slantPoints[i][3][1]) * (Map8Properties.slantPoints[i][0][0] - Map8Properties.slantPoints[i][3][0]) >= (Map8Properties.slantPoints[i][0][1] - Map8Properties.slantPoints[i][3][1]) * (desX - Map8Properties.slantPoints[i][3][0]))) { //Bottom Right
                            float edgeX = Map8Properties.slantPoints[i][3][0] - Map8Properties.slantPoints[i][0][0];
                            float edgeY = Map8Properties.slantPoints[i][3][1] - Map8Properties.slantPoints[i][0][1];

                            float cross = unitY * edgeX - unitX * edgeY;
                            float dot = unitX * edgeX + unitY * edgeY;
                            float crossShare = cross * edgeY / edgeX;
                            float numerator = dot - crossShare;
                            float slopeShare = edgeY * edgeY / edgeX;
                            float denominator = edgeX + slopeShare;
                            float Ax = numerator / denominator;
                            float Ay = (edgeY * Ax - cross) / edgeX;
                            unitX = Ax * 0.5F;
                            unitY = Ay * 0.5F;
                            desX = curX + unitX;
                            desY = curY + unitY;
                        }
                    }
                }
            }
            // Only the speed is written here. Position is left for the caller's own update.
            base.setSpeed(unitX, unitY, mainActivity);

        } else if (base.getType() == Base.MOLOTOV) {

            // The bounce steps below match the earlier block, so changes to one should be mirrored
            // in the other.
            float unitX = base.getXSpeed();
            float unitY = base.getYSpeed();
            float curX = base.getX();
            float curY = base.getY();

            float desX = curX + unitX;
            float desY = curY + unitY;

            boolean check = false;

                /*
                start of linear molotov correction
                 */
            if (unitX > 0) {
                // Same rightward bounce as above: reverse and quarter, at most one flip per call.
                for (int i = 0; i < rectLength; i++) {
                    //curY is in btw startingPointY and endingPointY
                    check = ((Map8Properties.rectStartingPoints[i][1] <= curY && Map8Properties.rectEndingPoints[i][1] >= curY) || (Map8Properties.rectStartingPoints[i][1] <= curY && Map8Properties.rectEndingPoints[i][1] >= curY));
                    check = check || ((curY >= Map8Properties.rectStartingPoints[i][1] && curY <= Map8Properties.rectStartingPoints[i][1]) || (curY >= Map8Properties.rectEndingPoints[i][1] && curY <= Map8Properties.rectEndingPoints[i][1]));
                    if (check) {
                        if (Map8Properties.rectStartingPoints[i][0] >= curX && Map8Properties.rectStartingPoints[i][0] <= desX) {
                            unitX = -unitX/4;
                            desX = curX + unitX;
                        }
                    }

                }

            } else if (unitX < 0) {

                for (int i = 0; i < rectLength; i++) {
                    //curY is in btw startingPointY and endingPointY
                    check = ((Map8Properties.rectEndingPoints[i][1] >= curY && Map8Properties.rectStartingPoints[i][1] <= curY) || (Map8Properties.rectEndingPoints[i][1] >= curY && Map8Properties.rectStartingPoints[i][1] <= curY));
                    check = check || ((curY <= Map8Properties.rectEndingPoints[i][1] && curY >= Map8Properties.rectEndingPoints[i][1]) || (curY <= Map8Properties.rectStartingPoints[i][1] && curY >= Map8Properties.rectStartingPoints[i][1]));
                    if (check) {
                        if (Map8Properties.rectEndingPoints[i][0] <= curX && Map8Properties.rectEndingPoints[i][0] >= desX) {
                            unitX = -unitX/4;
                            desX = curX + unitX;
                        }
                    }
                }
            }

            // The y pass again runs after x and uses the unchanged curX.
            if (unitY > 0) {
                for (int i = 0; i < rectLength; i++) {
                    //curX is in btw startingPointX and endingPointX
                    check = ((Map8Properties.rectStartingPoints[i][0] <= curX && Map8Properties.rectEndingPoints[i][0] >= curX) || (Map8Properties.rectStartingPoints[i][0] <= curX && Map8Properties.rectEndingPoints[i][0] >= curX));
                    check = check || ((curX >= Map8Properties.rectStartingPoints[i][0] && curX <= Map8Properties.rectStartingPoints[i][0]) || (curX >= Map8Properties.rectEndingPoints[i][0] && curX <= Map8Properties.rectEndingPoints[i][0]));
                    if (check) {
                        if (Map8Properties.rectStartingPoints[i][1] >= curY && Map8Properties.rectStartingPoints[i][1] <= desY) {
                            unitY = -unitY/4;
                            desY = curY + unitY;
                        }
                    }
                }

            } else if (unitY < 0) {
                for (int i = 0; i < rectLength; i++) {
                    //curX is in btw startingPointX and endingPointX
                    check = ((Map8Properties.rectEndingPoints[i][0] >= curX && Map8Properties.rectStartingPoints[i][0] <= curX) || (Map8Properties.rectEndingPoints[i][0] >= curX && Map8Properties.rectStartingPoints[i][0] <= curX));
                    check = check || ((curX <= Map8Properties.rectEndingPoints[i][0] && curX >= Map8Properties.rectEndingPoints[i][0]) || (curX >= Map8Properties.rectStartingPoints[i][0] && curX <= Map8Properties.rectStartingPoints[i][0]));
                    if (check) {
                        if (Map8Properties.rectEndingPoints[i][1] <= curY && Map8Properties.rectEndingPoints[i][1] >= desY) {
                            unitY = -unitY/4;
                            desY = curY + unitY;
                        }
                    }
                }
            }

                /*
                start of slant correction
                 */
            for (int i = 0; i < slantLength; i++) {
                if (isSlantOnScreen[i]) {
                    if (((desX >= Map8Properties.slantRectStartingPoints[i][0] && desX <= Map8Properties.slantRectEndingPoints[i][0]) || (desX >= Map8Properties.slantRectStartingPoints[i][0] && desX <= Map8Properties.slantRectEndingPoints[i][0])) && ((desY >= Map8Properties.slantRectStartingPoints[i][1] && desY <= Map8Properties.slantRectEndingPoints[i][1]) || (desY >= Map8Properties.slantRectStartingPoints[i][1] && desY <= Map8Properties.slantRectEndingPoints[i][1]))) { //Collision chances 
                        if (((desY <= Map8Properties.slantPoints[i][0][1] && desY >= Map8Properties.slantPoints[i][0][1] && desX < (Map8Properties.slantPoints[i][1][0])) || (desY <= Map8Properties.slantPoints[i][2][1] && desY >= Map8Properties.slantPoints[i][2][1] && desX > (Map8Properties.slantPoints[i][1][0])))) { //Left
                            unitX = -unitX/4;
                            desX = curX+unitX;
                        } else if (((desX <= Map8Properties.slantPoints[i][1][0] && desX >= Map8Properties.slantPoints[i][1][0] && desY < (Map8Properties.slantPoints[i][2][1])) || (desX <= Map8Properties.slantPoints[i][3][0] && desX >= Map8Properties.slantPoints[i][3][0] && desY > (Map8Properties.slantPoints[i][2][1])))) { //Top
                            unitY = -unitY/4;
                            desY = curY+unitY;
                        } else if ((desX >= Map8Properties.slantPoints[i][0][0] && desX <= Map8Properties.slantPoints[i][1][0]) && (desY <= Map8Properties.slantPoints[i][0][1] && desY >= Map8Properties.slantPoints[i][1][1]) && ((desY - Map8Properties.slantPoints[i][0][1]) * (Map8Properties.slantPoints[i][1][0] - Map8Properties.slantPoints[i][0][0]) >= (Map8Properties.slantPoints[i][1][1] - Map8Properties.slantPoints[i][0][1]) * (desX - Map8Properties.slantPoints[i][0][0]))) { //Bottom Left
                            float edgeX = Map8Properties.slantPoints[i][0][0] - Map8Properties.slantPoints[i][1][0];
                            float edgeY = Map8Properties.slantPoints[i][0][1] - Map8Properties.slantPoints[i][1][1];

                            // reflect the speed along the edge at half strength
                            float cross = unitY * edgeX - unitX * edgeY;
                            float dot = unitX * edgeX + unitY * edgeY;
                            float crossShare = cross * edgeY / edgeX;
                            float numerator = dot - crossShare;
                            float slopeShare = edgeY * edgeY / edgeX;
                            float denominator = edgeX + slopeShare;
                            float Ax = numerator / denominator;
                            float Ay = (edgeY * Ax - cross) / edgeX;
                            unitX = Ax * 0.5F;
                            unitY = Ay * 0.5F;
                            desX = curX + unitX;
                            desY = curY + unitY;
                        } else if ((desX >= Map8Properties.slantPoints[i][1][0] && desX <= Map8Properties.slantPoints[i][2][0]) && (desY <= Map8Properties.slantPoints[i][2][1] && desY >= Map8Properties.slantPoints[i][1][1]) && ((desY - Map8Properties.slantPoints[i][1][1]) * (Map8Properties.slantPoints[i][2][0] - Map8Properties.slantPoints[i][1][0]) >= (Map8Properties.slantPoints[i][2][1] - Map8Properties.slantPoints[i][1][1]) * (desX - Map8Properties.slantPoints[i][1][0]))) { //Top Left
                            float edgeX = Map8Properties.slantPoints[i][1][0] - Map8Properties.slantPoints[i][2][0];
                            float edgeY = Map8Properties.slantPoints[i][1][1] - Map8Properties.slantPoints[i][2][1];

                            float cross = unitY * edgeX - unitX * edgeY;
                            float dot = unitX * edgeX + unitY * edgeY;
                            float crossShare = cross * edgeY / edgeX;
                            float numerator = dot - crossShare;
                            float slopeShare = edgeY * edgeY / edgeX;
                            float denominator = edgeX + slopeShare;
                            float Ax = numerator / denominator;
                            float Ay = (edgeY * Ax - cross) / edgeX;
                            unitX = Ax * 0.5F;
                            unitY = Ay * 0.5F;
                            desX = curX + unitX;
                            desY = curY + unitY;
                        } else if ((desX >= Map8Properties.slantPoints[i][3][0] && desX <= Map8Properties.slantPoints[i][2][0]) && (desY <= Map8Properties.slantPoints[i][3][1] && desY >= Map8Properties.slantPoints[i][2][1]) && ((desY - Map8Properties.slantPoints[i][2][1]) * (Map8Properties.slantPoints[i][3][0] - Map8Properties.slantPoints[i][2][0]) >= (Map8Properties.slantPoints[i][3][1] - Map8Properties.slantPoints[i][2][1]) * (desX - Map8Properties.slantPoints[i][2][0]))) { //Top Right
                            float edgeX = Map8Properties.slantPoints[i][2][0] - Map8Properties.slantPoints[i][3][0];
                            float edgeY = Map8Properties.slantPoints[i][2][1] - Map8Properties.slantPoints[i][3][1];

                            float cross = unitY * edgeX - unitX * edgeY;
                            float dot = unitX * edgeX + unitY * edgeY;
                            float crossShare = cross * edgeY / edgeX;
                            float numerator = dot - crossShare;
                            float slopeShare = edgeY * edgeY / edgeX;
                            float denominator = edgeX + slopeShare;
                            float Ax = numerator / denominator;
                            float Ay = (edgeY * Ax - cross) / edgeX;
                            unitX = Ax * 0.5F;
                            unitY = Ay * 0.5F;
                            desX = curX + unitX;
                            desY = curY + unitY;
                        } else if ((desX >= Map8Properties.slantPoints[i][0][0] && desX <= Map8Properties.slantPoints[i][3][0]) && (desY <= Map8Properties.slantPoints[i][3][1] && desY >= Map8Properties.slantPoints[i][0][1]) && ((desY - Map8Properties.slantPoints[i][3][1]) * (Map8Properties.slantPoints[i][0][0] - Map8Properties.slantPoints[i][3][0]) >= (Map8Properties.slantPoints[i][0][1] - Map8Properties.slantPoints[i][3][1]) * (desX - Map8Properties.slantPoints[i][3][0]))) { //Bottom Right
                            float edgeX = Map8Properties.slantPoints[i][3][0] - Map8Properties.slantPoints[i][0][0];
                            float edgeY = Map8Properties.slantPoints[i][3][1] - Map8Properties.slantPoints[i][0][1];

                            float cross = unitY * edgeX - unitX * edgeY;
                            float dot = unitX * edgeX + unitY * edgeY;
                            float crossShare = cross * edgeY / edgeX;
                            float numerator = dot - crossShare;
                            float slopeShare = edgeY * edgeY / edgeX;
                            float denominator = edgeX + slopeShare;
                            float Ax = numerator / denominator;
                            float Ay = (edgeY * Ax - cross) / edgeX;
                            unitX = Ax * 0.5F;
                            unitY = Ay * 0.5F;
                            desX = curX + unitX;
                            desY = curY + unitY;
                        }
                    }
                }
            }
                /*
                molotov paralel collision correction
                 */
            base.setSpeed(unitX,unitY,mainActivity);
            // This trace runs only when the speed the base reports after setSpeed differs, by
            // exact float comparison, from the corrected unitX/unitY.
            if (unitX != base.getXSpeed() || unitY != base.getYSpeed()) {
                // This vertical segment runs from 20 less to 5000 more in y than the base. Each
                // obstacle found shortens it by moving end.
                float[] start = {base.getX(), base.getY() - 20F};
                float[] end = {base.getX(), base.getY() + 5000F};
                // This bounding box is the cheap overlap filter for every obstacle. Each clip
                // below recomputes it, so later obstacles are tested against the shortened
                // segment.
                float lowX = Math.min(start[0], end[0]);
                float lowY = Math.min(start[1], end[1]);
                float highX = Math.max(start[0], end[0]);
                float highY = Math.max(start[1], end[1]);
                for (int i = 0; i < rectLength; i++) {
                    // The rectangle overlaps the box on x if it spans lowX or if its starting x
                    // falls within [lowX, highX]. The y test follows the same rule.
                    boolean condition1 = Map8Properties.rectStartingPoints[i][0] <= lowX && Map8Properties.rectEndingPoints[i][0] >= lowX;
                    boolean condition2 = Map8Properties.rectStartingPoints[i][0] <= highX && Map8Properties.rectStartingPoints[i][0] >= lowX;
                    boolean condition3 = Map8Properties.rectStartingPoints[i][1] <= lowY && Map8Properties.rectEndingPoints[i][1] >= lowY;
                    boolean condition4 = Map8Properties.rectStartingPoints[i][1] <= highY && Map8Properties.rectStartingPoints[i][1] >= lowY;
                    if ((condition1 || condition2) && (condition3 || condition4)) {
                        // start never changes, but end may already have been clipped by an earlier
                        // rectangle, so the direction is recomputed for each one.
                        float tempXVal = end[0] - start[0];
                        float tempYVal = end[1] - start[1];
                        // A horizontal segment is clipped to the near x side of the rectangle: the
                        // starting x when moving right, the ending x when moving left.
                        if (tempYVal == 0) {
                            if (tempXVal > 0) {
                                boolean check1 = start[1] >= Map8Properties.rectStartingPoints[i][1];
                                boolean check2 = start[1] <= Map8Properties.rectEndingPoints[i][1];
                                if (check1 && check2) {
                                    // The (int) cast truncates the clip coordinate before it is
                                    // stored in the float array.
                                    end[0] = (int) Map8Properties.rectStartingPoints[i][0];
                                    lowX = Math.min(start[0], end[0]);
                                    highX = Math.max(start[0], end[0]);
                                }
                            } else {
                                boolean check1 = start[1] >= Map8Properties.rectStartingPoints[i][1];
                                boolean check2 = start[1] <= Map8Properties.rectEndingPoints[i][1];
                                if (check1 && check2) {
                                    end[0] = (int) Map8Properties.rectEndingPoints[i][0];
                                    lowX = Math.min(start[0], end[0]);
                                    highX = Math.max(start[0], end[0]);
                                }
                            }
                        } else {
                            // With the vertical segment built above, tempXVal is 0 here. The
                            // diagonal branches below are for segments with both components
                            // non-zero.
                            if (tempXVal == 0) {
                                if (tempYVal > 0) {
                                    boolean check1 = start[0] >= Map8Properties.rectStartingPoints[i][0];
                                    boolean check2 = start[0] <= Map8Properties.rectEndingPoints[i][0];
                                    if (check1 && check2) {
                                        // When moving toward larger y, end is clipped to the
                                        // rectangle's starting y, but only if start's x lies
                                        // inside the rectangle's x span. Example: start (100,80),
                                        // end (100,5100), rectangle x 50..150 starting at y 400
                                        // gives end (100,400).
                                        end[1] = (int) Map8Properties.rectStartingPoints[i][1];
                                        lowY = Math.min(start[1], end[1]);
                                        highY = Math.max(start[1], end[1]);
                                    }
                                } else {
                                    boolean check1 = start[0] >= Map8Properties.rectStartingPoints[i][0];
                                    boolean check2 = start[0] <= Map8Properties.rectEndingPoints[i][0];
                                    if (check1 && check2) {
                                        end[1] = (int) Map8Properties.rectEndingPoints[i][1];
                                        lowY = Math.min(start[1], end[1]);
                                        highY = Math.max(start[1], end[1]);
                                    }
                                }
                            } else {
                                if (tempXVal > 0) {
                                    if (tempYVal < 0) {
                                        // These are cross products of the segment direction with
                                        // vectors from start to two rectangle corners. A product
                                        // of zero or less means that rectangle side crosses the
                                        // segment's line.
                                        double tester1_1 = tempXVal * (double) (Map8Properties.rectStartingPoints[i][1] - start[1]) - (tempYVal * (double) (Map8Properties.rectStartingPoints[i][0] - start[0]));
                                        double tester1_4 = tempXVal * (double) (Map8Properties.rectEndingPoints[i][1] - start[1]) - (tempYVal * (double) (Map8Properties.rectStartingPoints[i][0] - start[0]));
                                        if (tester1_1 * tester1_4 <= 0) {
                                            end[0] = (int) Map8Properties.rectStartingPoints[i][0];
                                            // The y of the new end comes from the segment's line
                                            // equation at the clipped x. The double division is
                                            // truncated to int. Example: start (0,0), direction
                                            // (10,-20), clip x 5 gives end y -10.
                                            end[1] = (int) (tempYVal * (double) (end[0] - start[0]) / tempXVal) + start[1];
                                            // After each clip, the box is rebuilt so the next
                                            // rectangle tests against the shorter segment.
                                            lowX = Math.min(start[0], end[0]);
                                            lowY = Math.min(start[1], end[1]);
                                            highX = Math.max(start[0], end[0]);
                                            highY = Math.max(start[1], end[1]);
                                        } else {
                                            double tester2_2 = tempXVal * (double) (Map8Properties.rectEndingPoints[i][1] - start[1]) - (tempYVal * (double) (Map8Properties.rectStartingPoints[i][0] - start[0]));
                                            double tester2_3 = tempXVal * (double) (Map8Properties.rectEndingPoints[i][1] - start[1]) - (tempYVal * (double) (Map8Properties.rectEndingPoints[i][0] - start[0]));
                                            if (tester2_2 * tester2_3 <= 0) {
                                                end[1] = (int) Map8Properties.rectEndingPoints[i][1];
                                                end[0] = (int) (tempXVal * (double) (end[1] - start[1]) / tempYVal) + start[0];
                                                lowX = Math.min(start[0], end[0]);
                                                lowY = Math.min(start[1], end[1]);
                                                highX = Math.max(start[0], end[0]);
                                                highY = Math.max(start[1], end[1]);
                                            }
                                        }
                                    } else {
                                        double tester1_1 = tempXVal * (double) (Map8Properties.rectStartingPoints[i][1] - start[1]) - (tempYVal * (double) (Map8Properties.rectStartingPoints[i][0] - start[0]));
                                        double tester1_4 = tempXVal * (double) (Map8Properties.rectEndingPoints[i][1] - start[1]) - (tempYVal * (double) (Map8Properties.rectStartingPoints[i][0] - start[0]));
                                        if (tester1_1 * tester1_4 <= 0) {
                                            end[0] = (int) Map8Properties.rectStartingPoints[i][0];
                                            end[1] = (int) (tempYVal * (double) (end[0] - start[0]) / tempXVal) + start[1];
                                            lowX = Math.min(start[0], end[0]);
                                            lowY = Math.min(start[1], end[1]);
                                            highX = Math.max(start[0], end[0]);
                                            highY = Math.max(start[1], end[1]);
                                        } else {
                                            double tester2_2 = tempXVal * (double) (Map8Properties.rectStartingPoints[i][1] - start[1]) - (tempYVal * (double) (Map8Properties.rectStartingPoints[i][0] - start[0]));
                                            double tester2_3 = tempXVal * (double) (Map8Properties.rectStartingPoints[i][1] - start[1]) - (tempYVal * (double) (Map8Properties.rectEndingPoints[i][0] - start[0]));
                                            if (tester2_2 * tester2_3 <= 0) {
                                                end[1] = (int) Map8Properties.rectStartingPoints[i][1];
                                                end[0] = (int) (tempXVal * (double) (end[1] - start[1]) / tempYVal) + start[0];
                                                lowX = Math.min(start[0], end[0]);
                                                lowY = Math.min(start[1], end[1]);
                                                highX = Math.max(start[0], end[0]);
                                                highY = Math.max(start[1], end[1]);
                                            }
                                        }
                                    }
                                } else {
                                    if (tempYVal < 0) {
                                        double tester1_1 = tempXVal * (double) (Map8Properties.rectStartingPoints[i][1] - start[1]) - (tempYVal * (double) (Map8Properties.rectEndingPoints[i][0] - start[0]));
                                        double tester1_4 = tempXVal * (double) (Map8Properties.rectEndingPoints[i][1] - start[1]) - (tempYVal * (double) (Map8Properties.rectEndingPoints[i][0] - start[0]));
                                        if (tester1_1 * tester1_4 <= 0) {
                                            end[0] = (int) Map8Properties.rectEndingPoints[i][0];
                                            end[1] = (int) (tempYVal * (double) (end[0] - start[0]) / tempXVal) + start[1];
                                            lowX = Math.min(start[0], end[0]);
                                            lowY = Math.min(start[1], end[1]);
                                            highX = Math.max(start[0], end[0]);
                                            highY = Math.max(start[1], end[1]);
                                        } else {
                                            double tester2_2 = tempXVal * (double) (Map8Properties.rectEndingPoints[i][1] - start[1]) - (tempYVal * (double) (Map8Properties.rectStartingPoints[i][0] - start[0]));
                                            double tester2_3 = tempXVal * (double) (Map8Properties.rectEndingPoints[i][1] - start[1]) - (tempYVal * (double) (Map8Properties.rectEndingPoints[i][0] - start[0]));
                                            if (tester2_2 * tester2_3 <= 0) {
                                                end[1] = (int) Map8Properties.rectEndingPoints[i][1];
                                                end[0] = (int) (tempXVal * (double) (end[1] - start[1]) / tempYVal) + start[0];
                                                lowX = Math.min(start[0], end[0]);
                                                lowY = Math.min(start[1], end[1]);
                                                highX = Math.max(start[0], end[0]);
                                                highY = Math.max(start[1], end[1]);
                                            }
                                        }
                                    } else {
                                        double tester1_1 = tempXVal * (double) (Map8Properties.rectStartingPoints[i][1] - start[1]) - (tempYVal * (double) (Map8Properties.rectEndingPoints[i][0] - start[0]));
                                        double tester1_4 = tempXVal * (double) (Map8Properties.rectEndingPoints[i][1] - start[1]) - (tempYVal * (double) (Map8Properties.rectEndingPoints[i][0] - start[0]));
                                        if (tester1_1 * tester1_4 <= 0) {
                                            end[0] = (int) Map8Properties.rectEndingPoints[i][0];
                                            end[1] = (int) (tempYVal * (double) (end[0] - start[0]) / tempXVal) + start[1];
                                            lowX = Math.min(start[0], end[0]);
                                            lowY = Math.min(start[1], end[1]);
                                            highX = Math.max(start[0], end[0]);
                                            highY = Math.max(start[1], end[1]);
                                        } else {
                                            double tester2_2 = tempXVal * (double) (Map8Properties.rectStartingPoints[i][1] - start[1]) - (tempYVal * (double) (Map8Properties.rectStartingPoints[i][0] - start[0]));
                                            double tester2_3 = tempXVal * (double) (Map8Properties.rectStartingPoints[i][1] - start[1]) - (tempYVal * (double) (Map8Properties.rectEndingPoints[i][0] - start[0]));
                                            if (tester2_2 * tester2_3 <= 0) {
                                                end[1] = (int) Map8Properties.rectStartingPoints[i][1];
                                                end[0] = (int) (tempXVal * (double) (end[1] - start[1]) / tempYVal) + start[0];
                                                lowX = Math.min(start[0], end[0]);
                                                lowY = Math.min(start[1], end[1]);
                                                highX = Math.max(start[0], end[0]);
                                                highY = Math.max(start[1], end[1]);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                for (int i = 0; i < slantLength; i++) {
                    // The slant bounding boxes are filtered against the segment box left by the
                    // rectangle pass.
                    boolean condition1 = Map8Properties.slantRectStartingPoints[i][0] <= lowX && Map8Properties.slantRectEndingPoints[i][0] >= lowX;
                    boolean condition2 = Map8Properties.slantRectStartingPoints[i][0] <= highX && Map8Properties.slantRectStartingPoints[i][0] >= lowX;
                    boolean condition3 = Map8Properties.slantRectStartingPoints[i][1] <= lowY && Map8Properties.slantRectEndingPoints[i][1] >= lowY;
                    boolean condition4 = Map8Properties.slantRectStartingPoints[i][1] <= highY && Map8Properties.slantRectStartingPoints[i][1] >= lowY;
                    if ((condition1 || condition2) && (condition3 || condition4)) {
                        // The corners are taken as the closed loop 0→1→2→3→0. The "% 4" wraps the
                        // last edge back to corner 0.
                        for (int t = 0; t < 4; t++) {
                            // The direction is recomputed for each edge because an earlier edge
                            // may already have shortened end.
                            float tempXVal = end[0] - start[0];
                            float tempYVal = end[1] - start[1];

                            double tester1_1 = tempXVal * (double) (Map8Properties.slantPoints[i][t][1] - start[1]) - (tempYVal * (double) (Map8Properties.slantPoints[i][t][0] - start[0]));
                            double tester1_4 = tempXVal * (double) (Map8Properties.slantPoints[i][(t + 1) % 4][1] - start[1]) - (tempYVal * (double) (Map8Properties.slantPoints[i][(t + 1) % 4][0] - start[0]));
                            // A product of zero or less means the edge corners lie on opposite
                            // sides of the segment's line, or on it. Only then is an intersection
                            // computed.
                            if (tester1_1 * tester1_4 <= 0) {
                                // Every coordinate is cast to int before intersecting, so
                                // fractional positions are truncated toward zero.
                                Point point = Calculation.lineLineIntersection(new Point((int) start[0], (int) start[1]), new Point((int) end[0], (int) end[1]), new Point((int) Map8Properties.slantPoints[i][t][0], (int) Map8Properties.slantPoints[i][t][1]), new Point((int) Map8Properties.slantPoints[i][(t + 1) % 4][0], (int) Map8Properties.slantPoints[i][(t + 1) % 4][1]));
                                // Only a point with both coordinates at Integer.MAX_VALUE counts
                                // as no intersection. The two sign products keep only hits at or
                                // ahead of start along each axis.
                                if (((point.x != Integer.MAX_VALUE) || (point.y != Integer.MAX_VALUE)) && tempXVal * (point.x - start[0]) >= 0 && tempYVal * (point.y - start[1]) >= 0) {
                                    float first = (point.x - start[0]) * (point.x - start[0]) + ((point.y - start[1]) * (point.y - start[1]));
                                    float second = tempXVal * tempXVal + (tempYVal * tempYVal);
                                    // A hit is taken only if it is nearer than the current end, so
                                    // end moves toward the closest edge. Example: start (100,80)
                                    // and end (100,5080) give second 25,000,000. A hit at
                                    // (100,300) gives first 48,400, so end becomes (100,300).
                                    if (first < second) {
                                        end[0] = point.x;
                                        end[1] = point.y;
                                        lowX = Math.min(start[0], end[0]);
                                        lowY = Math.min(start[1], end[1]);
                                        highX = Math.max(start[0], end[0]);
                                        highY = Math.max(start[1], end[1]);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


}
