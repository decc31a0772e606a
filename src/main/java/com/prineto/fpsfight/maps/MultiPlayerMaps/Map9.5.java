package com.prineto.fpsfight.maps.MultiPlayerMaps;

import android.graphics.Point;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.throwables.Base;

/**
 * Collision correction for throwables on this map, using the axis-aligned rectangles and the
 * four-point slanted shapes in Map9Properties.
 */
public class Map9 extends Maps {

    /**
     * This is the c passed to base.setSpeed at the end of both branches of throwableCorrection.
     */
    public MainActivity c;

    /**
     * Number of rectangles and slants the loops visit; these counts must not exceed the lengths of
     * the matching Map9Properties arrays.
     */
    private final int rectLength;
    private final int slantLength;

    /**
     * One flag per slant; its length must be at least slantLength. Only the bounce passes consult
     * it.
     */
    private final boolean[] isSlantOnScreen;

    /**
     * Adjusts base's speed for the next tick so it bounces off walls and slants. A Molotov also
     * gets a vertical landing ray that can move its y.
     */
    @Override
    public void throwableCorrection(Base base) {
        // Grenade, smoke, poison gas and missile take the else branch: bounce only, no landing
        // ray. Any other type reaches this branch but is changed only if it is a Molotov.
        if(base.getType() != Base.GRANADE && base.getType() != Base.SMOKE
                && base.getType() != Base.POISON_GAS && base.getType() != Base.MISSILE){
            if(base.getType() == Base.MOLOTOV){
                float Xspeed = base.getXSpeed();
                float Yspeed = base.getYSpeed();
                float Xpos = base.getX();
                float Ypos = base.getY();

                // Forward position is one tick ahead at the current speed. Every crossing test
                // below compares the current position with this one.
                float XposForward = base.getX() + Xspeed;
                float YposForward = base.getY() + Yspeed;

                // The X pass runs before the Y pass, and a speed of exactly 0 skips both X loops.
                // Moving right, a rectangle is hit when its left x (start) lies between Xpos and
                // XposForward.
                if (Xspeed > 0) {
                    for (int i = 0; i < rectLength; i++) {
                        // This test is true when Ypos lies in the rectangle's y span, ends
                        // included. It assumes start y <= end y.
                        boolean Yrange1 = Map9Properties.rectStartingPoints[i][1] <= Ypos && Map9Properties.rectEndingPoints[i][1] >= Ypos ||
                                Map9Properties.rectStartingPoints[i][1] <= Ypos && Map9Properties.rectEndingPoints[i][1] >= Ypos;
                        boolean Yrange2 = Ypos <= Map9Properties.rectStartingPoints[i][1] && Ypos >= Map9Properties.rectStartingPoints[i][1] ||
                                Ypos <= Map9Properties.rectEndingPoints[i][1] && Ypos >= Map9Properties.rectEndingPoints[i][1];
                        boolean Yrange = Yrange1 || Yrange2;

                        if (Yrange) {
                            if (Map9Properties.rectStartingPoints[i][0] >= Xpos && Map9Properties.rectStartingPoints[i][0] <= XposForward) {
                                // A bounce reverses the axis speed and keeps a quarter of it, e.g.
                                // 12 becomes -3.
                                Xspeed = -Xspeed * 0.25f;
                                // After the flip XposForward < Xpos, so no later rectangle in this
                                // loop can pass the start >= Xpos && start <= XposForward test.
                                // There is at most one X bounce per call.
                                XposForward = Xpos + Xspeed;
                            }
                        }
                    }
                } else if (Xspeed < 0) {
                    // Moving left, the rectangle's right x (end) is the face that can be crossed.
                    for (int i = 0; i < rectLength; i++) {
                        boolean Yrange1 = Map9Properties.rectEndingPoints[i][1] >= Ypos && Map9Properties.rectStartingPoints[i][1] <= Ypos ||
                                Map9Properties.rectEndingPoints[i][1] >= Ypos && Map9Properties.rectStartingPoints[i][1] <= Ypos;
                        boolean Yrange2 = Ypos >= Map9Properties.rectEndingPoints[i][1] && Ypos <= Map9Properties.rectEndingPoints[i][1] ||
                                Ypos >= Map9Properties.rectStartingPoints[i][1] && Ypos <= Map9Properties.rectStartingPoints[i][1];
                        boolean Yrange = Yrange1 || Yrange2;

                        if (Yrange) {
                            if (Map9Properties.rectEndingPoints[i][0] <= Xpos && Map9Properties.rectEndingPoints[i][0] >= XposForward) {
                                Xspeed = -Xspeed * 0.25f;
                                XposForward = Xpos + Xspeed;
                            }
                        }
                    }
                }

                // The Y pass tests against the original Xpos, not the bounced XposForward. Its
                // forward y comes from the Y speed as it stands here.
                if (Yspeed > 0) {
                    for (int i = 0; i < rectLength; i++) {
                        boolean Xrange1 = Map9Properties.rectStartingPoints[i][0] <= Xpos && Map9Properties.rectEndingPoints[i][0] >= Xpos ||
                                Map9Properties.rectStartingPoints[i][0] <= Xpos && Map9Properties.rectEndingPoints[i][0] >= Xpos;
                        boolean Xrange2 = Xpos <= Map9Properties.rectStartingPoints[i][0] && Xpos >= Map9Properties.rectStartingPoints[i][0] ||
                                Xpos <= Map9Properties.rectEndingPoints[i][0] && Xpos >= Map9Properties.rectEndingPoints[i][0];
                        boolean Xrange = Xrange1 || Xrange2;

                        if (Xrange) {
                            if (Map9Properties.rectStartingPoints[i][1] >= Ypos && Map9Properties.rectStartingPoints[i][1] <= YposForward) {
                                Yspeed = -Yspeed * 0.25f;
                                YposForward = Ypos + Yspeed;
                            }
                        }
                    }
                } else if (Yspeed < 0) {
                    for (int i = 0; i < rectLength; i++) {
                        boolean Xrange1 = Map9Properties.rectEndingPoints[i][0] >= Xpos && Map9Properties.rectStartingPoints[i][0] <= Xpos ||
                                Map9Properties.rectEndingPoints[i][0] >= Xpos && Map9Properties.rectStartingPoints[i][0] <= Xpos;
                        boolean Xrange2 = Xpos <= Map9Properties.rectEndingPoints[i][0] && Xpos >= Map9Properties.rectEndingPoints[i][0] ||
                                Xpos >= Map9Properties.rectStartingPoints[i][0] && Xpos <= Map9Properties.rectStartingPoints[i][0];
                        boolean Xrange = Xrange1 || Xrange2;

                        if (Xrange) {
                            if (Map9Properties.rectEndingPoints[i][1] <= Ypos && Map9Properties.rectEndingPoints[i][1] >= YposForward) {
                                Yspeed = -Yspeed * 0.25f;
                                YposForward = Ypos + Yspeed;
                            }
                        }
                    }
                }
                // Slants flagged as off screen are skipped here.
                for (int i = 0; i < slantLength; i++) {
                    if (!isSlantOnScreen[i])
                        continue;

                    // Cheap bounding-box test on the forward position before the per-edge tests.
                    boolean Xrange1 = XposForward >= Map9Properties.slantRectStartingPoints[i][0] && XposForward <= Map9Properties.slantRectEndingPoints[i][0];
                    boolean Xrange2 = XposForward >= Map9Properties.slantRectStartingPoints[i][0] && XposForward <= Map9Properties.slantRectEndingPoints[i][0];
                    boolean Xrange = Xrange1 || Xrange2;

                    boolean Yrange1 = YposForward >= Map9Properties.slantRectStartingPoints[i][1] && YposForward <= Map9Properties.slantRectEndingPoints[i][1];
                    boolean Yrange2 = YposForward >= Map9Properties.slantRectStartingPoints[i][1] && YposForward <= Map9Properties.slantRectEndingPoints[i][1];
                    boolean Yrange = Yrange1 || Yrange2;

                    if (Xrange && Yrange) {
                        // A forward y exactly level with point 0 (left of point 1) or with point 2
                        // (right of point 1) bounces X. A forward x exactly in line with point 1
                        // or point 3 bounces Y. Both use the same quarter-speed reversal as the
                        // rectangles.
                        if ((YposForward <= Map9Properties.slantPoints[i][0][1] && YposForward >= Map9Properties.slantPoints[i][0][1]
                                && XposForward < Map9Properties.slantPoints[i][1][0])
                                || (YposForward <= Map9Properties.slantPoints[i][2][1] && YposForward >= Map9Properties.slantPoints[i][2][1]
                                && XposForward > Map9Properties.slantPoints[i][1][0])) {
                            Xspeed = -Xspeed * 0.25f;
                            XposForward = Xpos + Xspeed;
                        }
                        else if ((XposForward <= Map9Properties.slantPoints[i][1][0] && XposForward >= Map9Properties.slantPoints[i][1][0]
                                && YposForward < Map9Properties.slantPoints[i][2][1])
                                || (XposForward <= Map9Properties.slantPoints[i][3][0] && XposForward >= Map9Properties.slantPoints[i][3][0]
                                && YposForward > Map9Properties.slantPoints[i][2][1])) {
                            Yspeed = -Yspeed * 0.25f;
                            YposForward = Ypos + Yspeed;
                        }
                        else {
                            // These locals a, b and c exist only inside this else block.
                            float a = 0;
                            float b = 0;
                            float c = 0;
                            boolean rectCorrectionCompleted = false;

                            // The range tests only pass when point 1 has x >= and y <= point 0,
                            // point 2 has x >= and y >= point 1, and point 3 has x <= and y >=
                            // point 2. The third condition is a side-of-line test. With point 0 at
                            // (0,10) and point 1 at (10,0), forward (5,8) gives -20 >= -50 and
                            // counts, while (5,2) gives -80 >= -50 and does not.
                            if (XposForward >= Map9Properties.slantPoints[i][0][0] && XposForward <= Map9Properties.slantPoints[i][1][0] && //XposForward is in the range of the necessary two points in this slant
                                    YposForward <= Map9Properties.slantPoints[i][0][1] && YposForward >= Map9Properties.slantPoints[i][1][1] && //YposForward is in the range of the necessary two points in this slant
                                    (YposForward - Map9Properties.slantPoints[i][0][1]) * (Map9Properties.slantPoints[i][1][0] - Map9Properties.slantPoints[i][0][0]) >= (Map9Properties.slantPoints[i][1][1] - Map9Properties.slantPoints[i][0][1]) * (XposForward - Map9Properties.slantPoints[i][0][0])){//This is the code to see if the Xpos and Ypos coordinates are inside of the line available
                                rectCorrectionCompleted = true;
                                a = (Map9Properties.slantPoints[i][0][0] - Map9Properties.slantPoints[i][1][0]);
                                b = (Map9Properties.slantPoints[i][0][1]);
                                c = (Map9Properties.slantPoints[i][1][1]);
                            }
                            else if (XposForward >= Map9Properties.slantPoints[i][1][0] && XposForward <= Map9Properties.slantPoints[i][2][0] && //XposForward is in the range of the necessary two points in this slant
                                    YposForward <= Map9Properties.slantPoints[i][2][1] && YposForward >= Map9Properties.slantPoints[i][1][1] && //YposForward is in the range of the necessary two points in this slant
                                    (YposForward - Map9Properties.slantPoints[i][1][1]) * (Map9Properties.slantPoints[i][2][0] - Map9Properties.slantPoints[i][1][0]) >= (Map9Properties.slantPoints[i][2][1] - Map9Properties.slantPoints[i][1][1]) * (XposForward - Map9Properties.slantPoints[i][1][0])) {//This is the code to see if the Xpos and Ypos coordinates are inside of the line available
                                rectCorrectionCompleted = true;
                                a = (Map9Properties.slantPoints[i][1][0] - Map9Properties.slantPoints[i][2][0]);
                                b = (Map9Properties.slantPoints[i][1][1]);
                                c = (Map9Properties.slantPoints[i][2][1]);
                            }
                            else if (XposForward >= Map9Properties.slantPoints[i][3][0] && XposForward <= Map9Properties.slantPoints[i][2][0] && //XposForward is in the range of the necessary two points in this slant
                                    YposForward <= Map9Properties.slantPoints[i][3][1] && YposForward >= Map9Properties.slantPoints[i][2][1] && //YposForward is in the range of the necessary two points in this slant
                                    (YposForward - Map9Properties.slantPoints[i][2][1]) * (Map9Properties.slantPoints[i][3][0] - Map9Properties.slantPoints[i][2][0]) >= (Map9Properties.slantPoints[i][3][1] - Map9Properties.slantPoints[i][2][1]) * (XposForward - Map9Properties.slantPoints[i][2][0])) {//This is the code to see if the Xpos and Ypos coordinates are inside of the line available
                                rectCorrectionCompleted = true;
                                a = (Map9Properties.slantPoints[i][2][0] - Map9Properties.slantPoints[i][3][0]);
                                b = (Map9Properties.slantPoints[i][2][1]);
                                c = (Map9Properties.slantPoints[i][3][1]);
                            }
                            else if (XposForward >= Map9Properties.slantPoints[i][0][0] && XposForward <= Map9Properties.slantPoints[i][3][0] && //XposForward is in the range of the necessary two points in this slant
                                    YposForward <= Map9Properties.slantPoints[i][3][1] && YposForward >= Map9Properties.slantPoints[i][0][1] && //YposForward is in the range of the necessary two points in this slant
                                    (YposForward - Map9Properties.slantPoints[i][3][1]) * (Map9Properties.slantPoints[i][0][0] - Map9Properties.slantPoints[i][3][0]) >= (Map9Properties.slantPoints[i][0][1] - Map9Properties.slantPoints[i][3][1]) * (XposForward - Map9Properties.slantPoints[i][3][0])) {//This is the code to see if the Xpos and Ypos coordinates are inside of the line available
                                rectCorrectionCompleted = true;
                                a = (Map9Properties.slantPoints[i][3][0] - Map9Properties.slantPoints[i][0][0]);
                                b = (Map9Properties.slantPoints[i][3][1]);
                                c = (Map9Properties.slantPoints[i][0][1]);
                            }
                            // a is a divisor below, so the chosen edge must not have equal x at
                            // both ends. If it did, the division would yield infinity or NaN in
                            // float.
                            if (rectCorrectionCompleted) {
                                // (a, d) is the chosen edge's vector from its second point to its
                                // first. f is the cross product of that edge with the current
                                // velocity.
                                float d = b - c;
                                float f = (Yspeed * a) - (Xspeed * d);
                                // Reflect the velocity off the slanted edge, then halve it
                                float reflectedX = ((a * Xspeed) + (d * Yspeed) - (f * d / a))
                                        / (((d * d) / a) + a);
                                Xspeed = reflectedX * 0.5f;
                                Yspeed = (((d * reflectedX) - f) / a) * 0.5f;
                                // Updating the forward position here means later slants in this
                                // loop test against the new motion.
                                YposForward = Ypos + Yspeed;
                                XposForward = Xpos + Xspeed;
                            }
                        }
                    }
                }
                // c here is the MainActivity field, because the local c above is out of scope.
                base.setSpeed(Xspeed, Yspeed, c);

                // Landing ray: runs only when base reports a speed other than the Xspeed and
                // Yspeed just computed. The ray starts at the Molotov and is shortened to the
                // first obstacle found.
                if(Xspeed != base.getXSpeed() || Yspeed != base.getYSpeed()){
                    float x1 = base.getX();
                    // The ray runs from 20 above base to 5000 below it, 5020 long in total. With
                    // x1 == x2 it starts vertical.
                    float y1 = base.getY() - 20f;
                    float x2 = base.getX();
                    float y2 = base.getY() + 5000f;
                    float lineMinX = Math.min(x1, x2);
                    float lineMinY = Math.min(y1, y2);
                    float lineMaxX = Math.max(x1, x2);
                    float lineMaxY = Math.max(y1, y2);

                    // Each hit clips x2 or y2 and then refreshes lineMin/Max. Later rectangles are
                    // filtered against the shortened ray.
                    for (int i = 0; i < rectLength; i++) {
                        boolean xa1, xa2, xb1, xb2;

                        // xa and xb check that the ray's x and y spans overlap the rectangle's,
                        // either by the rectangle containing the min end or by the rectangle's
                        // start lying inside the span.
                        xa1 = Map9Properties.rectStartingPoints[i][0] <= lineMinX && Map9Properties.rectEndingPoints[i][0] >= lineMinX;
                        xa2 = Map9Properties.rectStartingPoints[i][0] <= lineMaxX && Map9Properties.rectStartingPoints[i][0] >= lineMinX;
                        xb1 = Map9Properties.rectStartingPoints[i][1] <= lineMinY && Map9Properties.rectEndingPoints[i][1] >= lineMinY;
                        xb2 = Map9Properties.rectStartingPoints[i][1] <= lineMaxY && Map9Properties.rectStartingPoints[i][1] >= lineMinY;
                        boolean xa = xa1 || xa2;
                        boolean xb = xb1 || xb2;

                        if (xa && xb) {
                            float vecDif = x2 - x1;
                            float vecDifY = y2 - y1;

                            // Horizontal, vertical and sloped rays are clipped separately. A
                            // vertical ray goes to the vecDif == 0 branch unless y2 has been
                            // pulled level with y1.
                            if (y2 - y1 == 0) {
                                if (vecDif > 0) {
                                    if (y1 >= Map9Properties.rectStartingPoints[i][1] && y1 <= Map9Properties.rectEndingPoints[i][1]) {
                                        x2 = (int) Map9Properties.rectStartingPoints[i][0];
                                        lineMinX = Math.min(x1, x2);
                                        lineMaxX = Math.max(x1, x2);
                                    }
                                } else {
                                    if (y1 >= Map9Properties.rectStartingPoints[i][1] && y1 <= Map9Properties.rectEndingPoints[i][1]) {
                                        x2 = (int) Map9Properties.rectEndingPoints[i][0];
                                        lineMinX = Math.min(x1, x2);
                                        lineMaxX = Math.max(x1, x2);
                                    }
                                }
                            } else if (vecDif == 0) {
                                // A ray pointing down whose x lies inside the rectangle ends at
                                // the rectangle's start y. The (int) cast drops any fraction.
                                if (y2 - y1 > 0) {
                                    if (x1 >= Map9Properties.rectStartingPoints[i][0] && x1 <= Map9Properties.rectEndingPoints[i][0]) {
                                        y2 = (int) Map9Properties.rectStartingPoints[i][1];
                                        lineMinY = Math.min(y1, y2);
                                        lineMaxY = Math.max(y1, y2);
                                    }
                                } else {
                                    if (x1 >= Map9Properties.rectStartingPoints[i][0] && x1 <= Map9Properties.rectEndingPoints[i][0]) {
                                        y2 = (int) Map9Properties.rectEndingPoints[i][1];
                                        lineMinY = Math.min(y1, y2);
                                        lineMaxY = Math.max(y1, y2);
                                    }
                                }
                            } else {

                                if (x2 - x1 > 0) {
                                    if (y2 - y1 < 0) {

                                        // The product is <= 0 when the two corners lie on opposite
                                        // sides of the ray's line, or on it. In that case the ray
                                        // crosses that rectangle edge.
                                        if ((((Map9Properties.rectStartingPoints[i][1] - y1) * (double) vecDif - (Map9Properties.rectStartingPoints[i][0] - x1) * (double) vecDifY) *
                                                ((Map9Properties.rectEndingPoints[i][1] - y1) * (double) vecDif - (Map9Properties.rectStartingPoints[i][0] - x1) * (double) vecDifY) <= 0.0))
                                        {
                                            x2 = (int) Map9Properties.rectStartingPoints[i][0];
                                            // Point on the ray at the new x, e.g. a ray from (0,0)
                                            // to (10,20) clipped at x 5 gives y2 = 20 * 5 / 10 + 0
                                            // = 10.
                                            y2 = (int) (vecDifY * (double) (x2 - x1) / vecDif) + y1;
                                            lineMinX = Math.min(x1, x2);
                                            lineMinY = Math.min(y1, y2);
                                            lineMaxX = Math.max(x1, x2);
                                            lineMaxY = Math.max(y1, y2);
                                        } else if ((((Map9Properties.rectEndingPoints[i][1] - y1) * (double) vecDif - (Map9Properties.rectStartingPoints[i][0] - x1) * (double) vecDifY) *
                                                ((Map9Properties.rectEndingPoints[i][1] - y1) * (double) vecDif - (Map9Properties.rectEndingPoints[i][0] - x1) * (double) vecDifY) <= 0.0))
                                        {
                                            y2 = (int) Map9Properties.rectEndingPoints[i][1];
                                            x2 = (int) (vecDif * (double) (y2 - y1) / vecDifY) + x1;
                                            lineMinX = Math.min(x1, x2);
                                            lineMinY = Math.min(y1, y2);
                                            lineMaxX = Math.max(x1, x2);
                                            lineMaxY = Math.max(y1, y2);
                                        }

                                    } else {

                                        if ((((Map9Properties.rectStartingPoints[i][1] - y1) * (double) vecDif - (Map9Properties.rectStartingPoints[i][0] - x1) * (double) vecDifY) *
                                                ((Map9Properties.rectEndingPoints[i][1] - y1) * (double) vecDif - (Map9Properties.rectStartingPoints[i][0] - x1) * (double) vecDifY) <= 0.0))
                                        {
                                            x2 = (int) Map9Properties.rectStartingPoints[i][0];
                                            y2 = (int) (vecDifY * (double) (x2 - x1) / vecDif) + y1;
                                            lineMinX = Math.min(x1, x2);
                                            lineMinY = Math.min(y1, y2);
                                            lineMaxX = Math.max(x1, x2);
                                            lineMaxY = Math.max(y1, y2);
                                        } else if ((((Map9Properties.rectStartingPoints[i][1] - y1) * (double) vecDif - (Map9Properties.rectStartingPoints[i][0] - x1) * (double) vecDifY) *
                                                ((Map9Properties.rectStartingPoints[i][1] - y1) * (double) vecDif - (Map9Properties.rectEndingPoints[i][0] - x1) * (double) vecDifY) <= 0.0))
                                        {
                                            y2 = (int) Map9Properties.rectStartingPoints[i][1];
                                            x2 = (int) (vecDif * (double) (y2 - y1) / vecDifY) + x1;
                                            lineMinX = Math.min(x1, x2);
                                            lineMinY = Math.min(y1, y2);
                                            lineMaxX = Math.max(x1, x2);
                                            lineMaxY = Math.max(y1, y2);
                                        }

                                    }
                                } else {
                                    if (y2 - y1 < 0) {

                                        if ((((Map9Properties.rectStartingPoints[i][1] - y1) * (double) vecDif - (Map9Properties.rectEndingPoints[i][0] - x1) * (double) vecDifY) *
                                                ((Map9Properties.rectEndingPoints[i][1] - y1) * (double) vecDif - (Map9Properties.rectEndingPoints[i][0] - x1) * (double) vecDifY) <= 0.0))
                                        {
                                            x2 = (int) Map9Properties.rectEndingPoints[i][0];
                                            y2 = (int) (vecDifY * (double) (x2 - x1) / vecDif) + y1;
                                            lineMinX = Math.min(x1, x2);
                                            lineMinY = Math.min(y1, y2);
                                            lineMaxX = Math.max(x1, x2);
                                            lineMaxY = Math.max(y1, y2);
                                        } else if ((((Map9Properties.rectEndingPoints[i][1] - y1) * (double) vecDif - (Map9Properties.rectStartingPoints[i][0] - x1) * (double) vecDifY) *
                                                ((Map9Properties.rectEndingPoints[i][1] - y1) * (double) vecDif - (Map9Properties.rectEndingPoints[i][0] - x1) * (double) vecDifY) <= 0.0))
                                        {
                                            y2 = (int) Map9Properties.rectEndingPoints[i][1];
                                            x2 = (int) (vecDif * (double) (y2 - y1) / vecDifY) + x1;
                                            lineMinX = Math.min(x1, x2);
                                            lineMinY = Math.min(y1, y2);
                                            lineMaxX = Math.max(x1, x2);
                                            lineMaxY = Math.max(y1, y2);
                                        }

                                    } else {

                                        if ((((Map9Properties.rectStartingPoints[i][1] - y1) * (double) vecDif - (Map9Properties.rectEndingPoints[i][0] - x1) * (double) vecDifY) *
                                                ((Map9Properties.rectEndingPoints[i][1] - y1) * (double) vecDif - (Map9Properties.rectEndingPoints[i][0] - x1) * (double) vecDifY) <= 0.0))
                                        {
                                            x2 = (int) Map9Properties.rectEndingPoints[i][0];
                                            y2 = (int) (vecDifY * (double) (x2 - x1) / vecDif) + y1;
                                            lineMinX = Math.min(x1, x2);
                                            lineMinY = Math.min(y1, y2);
                                            lineMaxX = Math.max(x1, x2);
                                            lineMaxY = Math.max(y1, y2);
                                        } else if ((((Map9Properties.rectStartingPoints[i][1] - y1) * (double) vecDif - (Map9Properties.rectStartingPoints[i][0] - x1) * (double) vecDifY) *
                                                ((Map9Properties.rectStartingPoints[i][1] - y1) * (double) vecDif - (Map9Properties.rectEndingPoints[i][0] - x1) * (double) vecDifY) <= 0.0))
                                        {
                                            y2 = (int) Map9Properties.rectStartingPoints[i][1];
                                            x2 = (int) (vecDif * (double) (y2 - y1) / vecDifY) + x1;
                                            lineMinX = Math.min(x1, x2);
                                            lineMinY = Math.min(y1, y2);
                                            lineMaxX = Math.max(x1, x2);
                                            lineMaxY = Math.max(y1, y2);
                                        }

                                    }
                                }
                            }
                        }
                    }

                    // All slants are tested here, whether or not they are flagged on screen.
                    for (int i = 0; i < slantLength; i++) {
                        boolean xa1, xa2, xb1, xb2;

                        xa1 = Map9Properties.slantRectStartingPoints[i][0] <= lineMinX && Map9Properties.slantRectEndingPoints[i][0] >= lineMinX;
                        xa2 = Map9Properties.slantRectStartingPoints[i][0] <= lineMaxX && Map9Properties.slantRectStartingPoints[i][0] >= lineMinX;
                        xb1 = Map9Properties.slantRectStartingPoints[i][1] <= lineMinY && Map9Properties.slantRectEndingPoints[i][1] >= lineMinY;
                        xb2 = Map9Properties.slantRectStartingPoints[i][1] <= lineMaxY && Map9Properties.slantRectStartingPoints[i][1] >= lineMinY;
                        boolean xa = xa1 || xa2;
                        boolean xb = xb1 || xb2;

                        if (xa && xb) {

                            // Edges run 0-1, 1-2, 2-3 and 3-0. The % 4 wraps the last edge back to
                            // point 0.
                            for (int ja = 0; ja < 4; ja++) {
                                float vecDif15 = x2 - x1;

                                if ((((Map9Properties.slantPoints[i][ja][1] - y1) * (double) vecDif15 - (Map9Properties.slantPoints[i][ja][0] - x1) * (double) (y2 - y1)) *
                                        ((Map9Properties.slantPoints[i][(ja + 1) % 4][1] - y1) * (double) vecDif15 - (Map9Properties.slantPoints[i][(ja + 1) % 4][0] - x1) * (double) (y2 - y1)) <= 0.0))
                                {
                                    // The ray ends and slant points are truncated to int before
                                    // intersecting.
                                    Point point = Calculation.lineLineIntersection(new Point((int) x1, (int) y1), new Point((int) x2, (int) y2),
                                            new Point((int) Map9Properties.slantPoints[i][ja][0], (int) Map9Properties.slantPoints[i][ja][1]),
                                            new Point((int) Map9Properties.slantPoints[i][(ja + 1) % 4][0], (int) Map9Properties.slantPoints[i][(ja + 1) % 4][1]));

                                    // A result with both coordinates equal to Integer.MAX_VALUE is
                                    // treated as no intersection.
                                    if (point.x != Integer.MAX_VALUE || point.y != Integer.MAX_VALUE) {
                                        // Keeps only points in the ray's direction from (x1, y1).
                                        // The sign of each offset must match the sign of the ray's
                                        // delta, or the offset must be zero.
                                        if ((point.x - x1) * vecDif15 >= 0f && (point.y - y1) * (y2 - y1) >= 0f)
                                        {
                                            // Accepts a point only if it is closer than the
                                            // current end, so the ray only ever shortens. A hit
                                            // 100 below the start gives 10000 < 5020², which is
                                            // 25200400.
                                            if ((point.x - x1) * (point.x - x1) + (point.y - y1) * (point.y - y1) < vecDif15 * vecDif15 + (y2 - y1) * (y2 - y1))
                                            {
                                                x2 = point.x;
                                                y2 = point.y;
                                                lineMinX = Math.min(x1, x2);
                                                lineMinY = Math.min(y1, y2);
                                                lineMaxX = Math.max(x1, x2);
                                                lineMaxY = Math.max(y1, y2);
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                    // Only y is moved. If nothing was hit, y2 is still base's y + 5000.
                    base.setY(y2);
                }
            }
        }
        else {
            // Same bounce pass as the Molotov branch, with no landing ray afterwards.
            float Xspeed = base.getXSpeed();
            float Yspeed = base.getYSpeed();
            float Xpos = base.getX();
            float Ypos = base.getY();

            float XposForward = base.getX() + Xspeed;
            float YposForward = base.getY() + Yspeed;

            // Same rules as the Molotov X pass. A flip makes XposForward < Xpos, so at most one X
            // bounce happens per call.
            if (Xspeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean Yrange1 = Map9Properties.rectStartingPoints[i][1] <= Ypos && Map9Properties.rectEndingPoints[i][1] >= Ypos ||
                            Map9Properties.rectStartingPoints[i][1] <= Ypos && Map9Properties.rectEndingPoints[i][1] >= Ypos;
                    boolean Yrange2 = Ypos <= Map9Properties.rectStartingPoints[i][1] && Ypos >= Map9Properties.rectStartingPoints[i][1] ||
                            Ypos <= Map9Properties.rectEndingPoints[i][1] && Ypos >= Map9Properties.rectEndingPoints[i][1];
                    boolean Yrange = Yrange1 || Yrange2;

                    if (Yrange) {
                        if (Map9Properties.rectStartingPoints[i][0] >= Xpos && Map9Properties.rectStartingPoints[i][0] <= XposForward) {
                            Xspeed = -Xspeed * 0.25f;
                            XposForward = Xpos + Xspeed;
                        }
                    }
                }
            } else if (Xspeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean Yrange1 = Map9Properties.rectEndingPoints[i][1] >= Ypos && Map9Properties.rectStartingPoints[i][1] <= Ypos ||
                            Map9Properties.rectEndingPoints[i][1] >= Ypos && Map9Properties.rectStartingPoints[i][1] <= Ypos;
                    boolean Yrange2 = Ypos >= Map9Properties.rectEndingPoints[i][1] && Ypos <= Map9Properties.rectEndingPoints[i][1] ||
                            Ypos >= Map9Properties.rectStartingPoints[i][1] && Ypos <= Map9Properties.rectStartingPoints[i][1];
                    boolean Yrange = Yrange1 || Yrange2;

                    if (Yrange) {
                        if (Map9Properties.rectEndingPoints[i][0] <= Xpos && Map9Properties.rectEndingPoints[i][0] >= XposForward) {
                            Xspeed = -Xspeed * 0.25f;
                            XposForward = Xpos + Xspeed;
                        }
                    }
                }
            }

            // As in the Molotov branch, the Y pass uses the original Xpos for its x-span test.
            if (Yspeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean Xrange1 = Map9Properties.rectStartingPoints[i][0] <= Xpos && Map9Properties.rectEndingPoints[i][0] >= Xpos ||
                            Map9Properties.rectStartingPoints[i][0] <= Xpos && Map9Properties.rectEndingPoints[i][0] >= Xpos;
                    boolean Xrange2 = Xpos <= Map9Properties.rectStartingPoints[i][0] && Xpos >= Map9Properties.rectStartingPoints[i][0] ||
                            Xpos <= Map9Properties.rectEndingPoints[i][0] && Xpos >= Map9Properties.rectEndingPoints[i][0];
                    boolean Xrange = Xrange1 || Xrange2;

                    if (Xrange) {
                        if (Map9Properties.rectStartingPoints[i][1] >= Ypos && Map9Properties.rectStartingPoints[i][1] <= YposForward) {
                            Yspeed = -Yspeed * 0.25f;
                            YposForward = Ypos + Yspeed;
                        }
                    }
                }
            } else if (Yspeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean Xrange1 = Map9Properties.rectEndingPoints[i][0] >= Xpos && Map9Properties.rectStartingPoints[i][0] <= Xpos ||
                            Map9Properties.rectEndingPoints[i][0] >= Xpos && Map9Properties.rectStartingPoints[i][0] <= Xpos;
                    boolean Xrange2 = Xpos <= Map9Properties.rectEndingPoints[i][0] && Xpos >= Map9Properties.rectEndingPoints[i][0] ||
                            Xpos >= Map9Properties.rectStartingPoints[i][0] && Xpos <= Map9Properties.rectStartingPoints[i][0];
                    boolean Xrange = Xrange1 || Xrange2;

                    if (Xrange) {
                        if (Map9Properties.rectEndingPoints[i][1] <= Ypos && Map9Properties.rectEndingPoints[i][1] >= YposForward) {
                            Yspeed = -Yspeed * 0.25f;
                            YposForward = Ypos + Yspeed;
                        }
                    }
                }
            }
            // Same slant handling as the Molotov branch. Off-screen slants are skipped, and a is a
            // divisor, so the chosen edge must not be vertical.
            for (int i = 0; i < slantLength; i++) {
                if (!isSlantOnScreen[i])
                    continue;

                boolean Xrange1 = XposForward >= Map9Properties.slantRectStartingPoints[i][0] && XposForward <= Map9Properties.slantRectEndingPoints[i][0];
                boolean Xrange2 = XposForward >= Map9Properties.slantRectStartingPoints[i][0] && XposForward <= Map9Properties.slantRectEndingPoints[i][0];
                boolean Xrange = Xrange1 || Xrange2;

                boolean Yrange1 = YposForward >= Map9Properties.slantRectStartingPoints[i][1] && YposForward <= Map9Properties.slantRectEndingPoints[i][1];
                boolean Yrange2 = YposForward >= Map9Properties.slantRectStartingPoints[i][1] && YposForward <= Map9Properties.slantRectEndingPoints[i][1];
                boolean Yrange = Yrange1 || Yrange2;

                if (Xrange && Yrange) {
                    if ((YposForward <= Map9Properties.slantPoints[i][0][1] && YposForward >= Map9Properties.slantPoints[i][0][1]
                            && XposForward < Map9Properties.slantPoints[i][1][0])
                            || (YposForward <= Map9Properties.slantPoints[i][2][1] && YposForward >= Map9Properties.slantPoints[i][2][1]
                            && XposForward > Map9Properties.slantPoints[i][1][0])) {
                        Xspeed = -Xspeed * 0.25f;
                        XposForward = Xpos + Xspeed;
                    }
                    else if ((XposForward <= Map9Properties.slantPoints[i][1][0] && XposForward >= Map9Properties.slantPoints[i][1][0]
                            && YposForward < Map9Properties.slantPoints[i][2][1])
                            || (XposForward <= Map9Properties.slantPoints[i][3][0] && XposForward >= Map9Properties.slantPoints[i][3][0]
                            && YposForward > Map9Properties.slantPoints[i][2][1])) {
                        Yspeed = -Yspeed * 0.25f;
                        YposForward = Ypos + Yspeed;
                    }
                    else {
                        float a = 0;
                        float b = 0;
                        float c = 0;
                        boolean rectCorrectionCompleted = false;

                        if (XposForward >= Map9Properties.slantPoints[i][0][0] && XposForward <= Map9Properties.slantPoints[i][1][0] && //XposForward is in the range of the necessary two points in this slant
                                YposForward <= Map9Properties.slantPoints[i][0][1] && YposForward >= Map9Properties.slantPoints[i][1][1] && //YposForward is in the range of the necessary two points in this slant
                                (YposForward - Map9Properties.slantPoints[i][0][1]) * (Map9Properties.slantPoints[i][1][0] - Map9Properties.slantPoints[i][0][0]) >= (Map9Properties.slantPoints[i][1][1] - Map9Properties.slantPoints[i][0][1]) * (XposForward - Map9Properties.slantPoints[i][0][0])){//This is the code to see if the Xpos and Ypos coordinates are inside of the line available
                            rectCorrectionCompleted = true;
                            a = (Map9Properties.slantPoints[i][0][0] - Map9Properties.slantPoints[i][1][0]);
                            b = (Map9Properties.slantPoints[i][0][1]);
                            c = (Map9Properties.slantPoints[i][1][1]);
                        }
                        else if (XposForward >= Map9Properties.slantPoints[i][1][0] && XposForward <= Map9Properties.slantPoints[i][2][0] && //XposForward is in the range of the necessary two points in this slant
                                YposForward <= Map9Properties.slantPoints[i][2][1] && YposForward >= Map9Properties.slantPoints[i][1][1] && //YposForward is in the range of the necessary two points in this slant
                                (YposForward - Map9Properties.slantPoints[i][1][1]) * (Map9Properties.slantPoints[i][2][0] - Map9Properties.slantPoints[i][1][0]) >= (Map9Properties.slantPoints[i][2][1] - Map9Properties.slantPoints[i][1][1]) * (XposForward - Map9Properties.slantPoints[i][1][0])) {//This is the code to see if the Xpos and Ypos coordinates are inside of the line available
                            rectCorrectionCompleted = true;
                            a = (Map9Properties.slantPoints[i][1][0] - Map9Properties.slantPoints[i][2][0]);
                            b = (Map9Properties.slantPoints[i][1][1]);
                            c = (Map9Properties.slantPoints[i][2][1]);
                        }
                        else if (XposForward >= Map9Properties.slantPoints[i][3][0] && XposForward <= Map9Properties.slantPoints[i][2][0] && //XposForward is in the range of the necessary two points in this slant
                                YposForward <= Map9Properties.slantPoints[i][3][1] && YposForward >= Map9Properties.slantPoints[i][2][1] && //YposForward is in the range of the necessary two points in this slant
                                (YposForward - Map9Properties.slantPoints[i][2][1]) * (Map9Properties.slantPoints[i][3][0] - Map9Properties.slantPoints[i][2][0]) >= (Map9Properties.slantPoints[i][3][1] - Map9Properties.slantPoints[i][2][1]) * (XposForward - Map9Properties.slantPoints[i][2][0])) {//This is the code to see if the Xpos and Ypos coordinates are inside of the line available
                            rectCorrectionCompleted = true;
                            a = (Map9Properties.slantPoints[i][2][0] - Map9Properties.slantPoints[i][3][0]);
                            b = (Map9Properties.slantPoints[i][2][1]);
                            c = (Map9Properties.slantPoints[i][3][1]);
                        }
                        else if (XposForward >= Map9Properties.slantPoints[i][0][0] && XposForward <= Map9Properties.slantPoints[i][3][0] && //XposForward is in the range of the necessary two points in this slant
                                YposForward <= Map9Properties.slantPoints[i][3][1] && YposForward >= Map9Properties.slantPoints[i][0][1] && //YposForward is in the range of the necessary two points in this slant
                                (YposForward - Map9Properties.slantPoints[i][3][1]) * (Map9Properties.slantPoints[i][0][0] - Map9Properties.slantPoints[i][3][0]) >= (Map9Properties.slantPoints[i][0][1] - Map9Properties.slantPoints[i][3][1]) * (XposForward - Map9Properties.slantPoints[i][3][0])) {//This is the code to see if the Xpos and Ypos coordinates are inside of the line available
                            rectCorrectionCompleted = true;
                            a = (Map9Properties.slantPoints[i][3][0] - Map9Properties.slantPoints[i][0][0]);
                            b = (Map9Properties.slantPoints[i][3][1]);
                            c = (Map9Properties.slantPoints[i][0][1]);
                        }
                        if (rectCorrectionCompleted) {
                            float d = b - c;
                            float f = (Yspeed * a) - (Xspeed * d);
                            // Reflect the velocity off the slanted edge, then halve it
                            float reflectedX = ((a * Xspeed) + (d * Yspeed) - (f * d / a))
                                    / (((d * d) / a) + a);
                            Xspeed = reflectedX * 0.5f;
                            Yspeed = (((d * reflectedX) - f) / a) * 0.5f;
                            YposForward = Ypos + Yspeed;
                            XposForward = Xpos + Xspeed;
                        }
                    }
                }
            }
            // c is the MainActivity field here too. The local c of the slant block is out of
            // scope.
            base.setSpeed(Xspeed, Yspeed, c);
        }
    }
}
