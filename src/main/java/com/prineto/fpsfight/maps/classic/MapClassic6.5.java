package com.prineto.fpsfight.maps.classic;

import android.graphics.Point;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map6Properties;
import com.prineto.fpsfight.throwables.Base;

/**
 * Map-specific throwable collision. Walls are axis-aligned boxes from
 * Map6Properties.rectStartingPoints and rectEndingPoints. Slanted blocks are four-corner shapes in
 * Map6Properties.slantPoints, each with a bounding box in slantRectStartingPoints and
 * slantRectEndingPoints. The range checks assume a box's starting point is its smaller corner on
 * both axes; otherwise the ranges are empty and the box is never hit.
 */
public class MapClassic6 extends Maps {

    // --- Geometry lengths ---
    private final int rectLength;
    /**
     * Number of slants walked in every slant loop. The same index reads slantPoints, both
     * slantRect arrays and isSlantOnScreen, so none may be shorter than this.
     */
    private final int slantLength;

    /**
     * Indexed like the slant arrays. Only the deflection pass reads it; the molotov floor ray
     * tests every slant.
     */
    private final boolean[] isSlantOnScreen;
    /**
     * Passed to setSpeed every time a speed is written back.
     */
    MainActivity mainActivity;

    /**
     * Predicts where a throwable lands one step ahead (position plus speed) and turns its speed
     * away from any surface crossed. Only GRANADE, SMOKE, POISON_GAS, MISSILE and MOLOTOV are
     * handled; any other type is left untouched. MOLOTOV gets the same deflection and is then also
     * dropped onto the surface below it.
     */
    @Override
    public void throwableCorrection(Base base) {
        if (base.getType() == Base.GRANADE
                || base.getType() == Base.SMOKE
                || base.getType() == Base.POISON_GAS
                || base.getType() == Base.MISSILE
        ) {
            // Speed and position are read once and worked on as local copies, so every check in
            // this call sees the same starting state.
            float xS = base.getXSpeed(), yS = base.getYSpeed();
            float x = base.getX(), y = base.getY();
            float newX = base.getX() + xS, newY = base.getY() + yS;

            // Box hits reverse the speed and keep a quarter of it, for example xS = 20 becomes -5.
            float bounce = 0.25f;

            // Only the face the throwable moves toward is tested. A zero speed on an axis skips
            // that axis entirely.
            if (xS > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isOnYRange =
                            (Map6Properties.rectStartingPoints[i][1] <= y && Map6Properties.rectEndingPoints[i][1] >= y)
                                    || (Map6Properties.rectStartingPoints[i][1] <= y && Map6Properties.rectEndingPoints[i][1] >= y);

                    boolean isOnEdge = (y <= Map6Properties.rectStartingPoints[i][1] && y >= Map6Properties.rectStartingPoints[i][1])
                            || (y <= Map6Properties.rectEndingPoints[i][1] && y >= Map6Properties.rectEndingPoints[i][1]);

                    if (isOnYRange || isOnEdge) {
                        // Hit when the box's left face lies between x and newX. For example, x =
                        // 100, xS = 20 and a left face at 110 gives xS = -5 and newX = 95. After a
                        // flip newX < x, so no later box in this loop can match again. This means
                        // at most one flip per axis per call.
                        if (Map6Properties.rectStartingPoints[i][0] >= x && Map6Properties.rectStartingPoints[i][0] <= newX) {
                            xS = -xS * bounce;
                            newX = x + xS;
                        }
                    }
                }
            } else if (xS < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isOnYRange =
                            (Map6Properties.rectEndingPoints[i][1] >= y && Map6Properties.rectStartingPoints[i][1] <= y)
                                    || (Map6Properties.rectEndingPoints[i][1] >= y && Map6Properties.rectStartingPoints[i][1] <= y);

                    boolean isOnEdge = (y >= Map6Properties.rectEndingPoints[i][1] && y <= Map6Properties.rectEndingPoints[i][1])
                            || (y >= Map6Properties.rectStartingPoints[i][1] && y <= Map6Properties.rectStartingPoints[i][1]);

                    if (isOnYRange || isOnEdge) {
                        // Mirror of the case above, using the box's right face as the throwable
                        // moves left.
                        if (Map6Properties.rectEndingPoints[i][0] <= x && Map6Properties.rectEndingPoints[i][0] >= newX) {
                            xS = -xS * bounce;
                            newX = x + xS;
                        }
                    }
                }
            }

            // Uses the pre-step x, not the corrected newX, so an x bounce above does not change
            // which boxes are tested here.
            if (yS > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isOnXRange =
                            (Map6Properties.rectStartingPoints[i][0] <= x && Map6Properties.rectEndingPoints[i][0] >= x)
                                    || (Map6Properties.rectStartingPoints[i][0] <= x && Map6Properties.rectEndingPoints[i][0] >= x);

                    boolean isOnEdge = (x <= Map6Properties.rectStartingPoints[i][0] && x >= Map6Properties.rectStartingPoints[i][0])
                            || (x <= Map6Properties.rectEndingPoints[i][0] && x >= Map6Properties.rectEndingPoints[i][0]);

                    if (isOnXRange || isOnEdge) {
                        // Screen y grows downward, so a positive yS tests the box's top face.
                        if (Map6Properties.rectStartingPoints[i][1] >= y && Map6Properties.rectStartingPoints[i][1] <= newY) {
                            yS = -yS * bounce;
                            newY = y + yS;
                        }
                    }
                }
            } else if (yS < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isOnXRange =
                            (Map6Properties.rectEndingPoints[i][0] >= x && Map6Properties.rectStartingPoints[i][0] <= x)
                                    || (Map6Properties.rectEndingPoints[i][0] >= x && Map6Properties.rectStartingPoints[i][0] <= x);

                    boolean isOnEdge = (x <= Map6Properties.rectEndingPoints[i][0] && x >= Map6Properties.rectEndingPoints[i][0])
                            || (x >= Map6Properties.rectStartingPoints[i][0] && x <= Map6Properties.rectStartingPoints[i][0]);

                    if (isOnXRange || isOnEdge) {
                        // Moving up tests the box's bottom face.
                        if (Map6Properties.rectEndingPoints[i][1] <= y && Map6Properties.rectEndingPoints[i][1] >= newY) {
                            yS = -yS * bounce;
                            newY = y + yS;
                        }
                    }
                }
            }

            // Runs after the box passes, so the slants are tested against the already corrected
            // newX and newY.
            for (int i = 0; i < slantLength; i++) {
                if (isSlantOnScreen[i]) {
                    // Cheap bounding-box test on the predicted point before any edge maths.
                    boolean xOverlap = newX >= Map6Properties.slantRectStartingPoints[i][0] && newX <= Map6Properties.slantRectEndingPoints[i][0];
                    xOverlap = newX >= Map6Properties.slantRectStartingPoints[i][0] && newX <= Map6Properties.slantRectEndingPoints[i][0];

                    boolean yOverlap = newY >= Map6Properties.slantRectStartingPoints[i][1] && newY <= Map6Properties.slantRectEndingPoints[i][1];
                    yOverlap = newY >= Map6Properties.slantRectStartingPoints[i][1] && newY <= Map6Properties.slantRectEndingPoints[i][1];

                    if (xOverlap && yOverlap) {
                        // A predicted point exactly level with corner 0 or corner 2 flips x. One
                        // exactly in line with corner 1 or corner 3 flips y. Both use the same
                        // quarter bounce as the boxes.
                        if (newY <= Map6Properties.slantPoints[i][0][1] && newY >= Map6Properties.slantPoints[i][0][1] && newX < Map6Properties.slantPoints[i][1][0]
                                || newY <= Map6Properties.slantPoints[i][2][1] && newY >= Map6Properties.slantPoints[i][2][1] && newX > Map6Properties.slantPoints[i][1][0]) {
                            xS = -xS * bounce;
                            newX = x + xS;
                        } else if (newX <= Map6Properties.slantPoints[i][1][0] && newX >= Map6Properties.slantPoints[i][1][0] && newY < Map6Properties.slantPoints[i][2][1]
                                || newX <= Map6Properties.slantPoints[i][3][0] && newX >= Map6Properties.slantPoints[i][3][0] && newY > Map6Properties.slantPoints[i][2][1]) {
                            yS = -yS * bounce;
                            newY = y + yS;
                        } else {
                            final float px, py, vx, vy;

                            // Each branch picks one edge (0-1, 1-2, 2-3 or 3-0). It matches only
                            // when the predicted point lies inside that edge's span and on one
                            // side of it, tested with a cross product. The spans only cover ground
                            // when corner 1 sits above corner 0, corner 2 is right of corner 1,
                            // and corner 3 is below corner 2.
                            if (newX >= Map6Properties.slantPoints[i][0][0]
                                    && newX <= Map6Properties.slantPoints[i][1][0]
                                    && newY <= Map6Properties.slantPoints[i][0][1]
                                    && newY >= Map6Properties.slantPoints[i][1][1]
                                    && (newY - Map6Properties.slantPoints[i][0][1]) * (Map6Properties.slantPoints[i][1][0] - Map6Properties.slantPoints[i][0][0]) >= (Map6Properties.slantPoints[i][1][1] - Map6Properties.slantPoints[i][0][1]) * (newX - Map6Properties.slantPoints[i][0][0])) {
                                px = Map6Properties.slantPoints[i][0][0] - Map6Properties.slantPoints[i][1][0];
                                py = Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][1][1];
                            } else if (newX >= Map6Properties.slantPoints[i][1][0]
                                    && newX <= Map6Properties.slantPoints[i][2][0]
                                    && newY <= Map6Properties.slantPoints[i][2][1]
                                    && newY >= Map6Properties.slantPoints[i][1][1]
                                    && (newY - Map6Properties.slantPoints[i][1][1]) * (Map6Properties.slantPoints[i][2][0] - Map6Properties.slantPoints[i][1][0]) >= (Map6Properties.slantPoints[i][2][1] - Map6Properties.slantPoints[i][1][1]) * (newX - Map6Properties.slantPoints[i][1][0])) {
                                px = Map6Properties.slantPoints[i][1][0] - Map6Properties.slantPoints[i][2][0];
                                py = Map6Properties.slantPoints[i][1][1] - Map6Properties.slantPoints[i][2][1];
                            } else if (newX >= Map6Properties.slantPoints[i][3][0]
                                    && newX <= Map6Properties.slantPoints[i][2][0]
                                    && newY <= Map6Properties.slantPoints[i][3][1]
                                    && newY >= Map6Properties.slantPoints[i][2][1]
                                    && (newY - Map6Properties.slantPoints[i][2][1]) * (Map6Properties.slantPoints[i][3][0] - Map6Properties.slantPoints[i][2][0]) >= (Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][2][1]) * (newX - Map6Properties.slantPoints[i][2][0])) {
                                px = Map6Properties.slantPoints[i][2][0] - Map6Properties.slantPoints[i][3][0];
                                py = Map6Properties.slantPoints[i][2][1] - Map6Properties.slantPoints[i][3][1];
                            } else if (newX >= Map6Properties.slantPoints[i][0][0]
                                    && newX <= Map6Properties.slantPoints[i][3][0]
                                    && newY <= Map6Properties.slantPoints[i][3][1]
                                    && newY >= Map6Properties.slantPoints[i][0][1]
                                    && (newY - Map6Properties.slantPoints[i][3][1]) * (Map6Properties.slantPoints[i][0][0] - Map6Properties.slantPoints[i][3][0]) >= (Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][3][1]) * (newX - Map6Properties.slantPoints[i][3][0])) {
                                px = Map6Properties.slantPoints[i][3][0] - Map6Properties.slantPoints[i][0][0];
                                py = Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][0][1];
                            } else {
                                // No edge matched, so this slant leaves the speed alone. Leaving
                                // here also keeps the final px and py definitely assigned before
                                // they are used below.
                                continue;
                            }

                            // p is the dot product of the speed with the edge vector (px, py), and
                            // r is their cross product. Worked example: px = 2, py = -2, xS = 3,
                            // yS = 1 give p = 4, r = 8, q = 3 and vy = -7, which halve to 1.5 and
                            // -3.5. Both q and vy divide by px, so this path relies on the matched
                            // edge not being vertical.
                            float p = xS * px + yS * py,
                                    r = yS * px - xS * py,
                                    q = (p - r * py / px) / (px + py * py / px);

                            vx = q;
                            vy = (q * py - r) / px;

                            // A slant deflection keeps half the speed, unlike the quarter kept by
                            // boxes.
                            xS = vx * 0.5f;
                            yS = vy * 0.5f;
                            newY = y + yS;
                            newX = x + xS;
                        }
                    }
                }
            }

            // The only place this branch writes back. Position is not changed; the throwable moves
            // by the new speed elsewhere.
            base.setSpeed(xS, yS, mainActivity);
        } else if (base.getType() == Base.MOLOTOV) {
            // Same box and slant deflection as the branch above, step for step. A change to one
            // copy has to be made to the other to keep molotovs bouncing like the rest.
            float xS = base.getXSpeed(), yS = base.getYSpeed();
            float x = base.getX(), y = base.getY();
            float newX = base.getX() + xS, newY = base.getY() + yS;

            float bounce = 0.25f;

            if (xS > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isOnYRange =
                            (Map6Properties.rectStartingPoints[i][1] <= y && Map6Properties.rectEndingPoints[i][1] >= y)
                                    || (Map6Properties.rectStartingPoints[i][1] <= y && Map6Properties.rectEndingPoints[i][1] >= y);

                    boolean isOnEdge = (y <= Map6Properties.rectStartingPoints[i][1] && y >= Map6Properties.rectStartingPoints[i][1])
                            || (y <= Map6Properties.rectEndingPoints[i][1] && y >= Map6Properties.rectEndingPoints[i][1]);

                    if (isOnYRange || isOnEdge) {
                        if (Map6Properties.rectStartingPoints[i][0] >= x && Map6Properties.rectStartingPoints[i][0] <= newX) {
                            xS = -xS * bounce;
                            newX = x + xS;
                        }
                    }
                }
            } else if (xS < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isOnYRange =
                            (Map6Properties.rectEndingPoints[i][1] >= y && Map6Properties.rectStartingPoints[i][1] <= y)
                                    || (Map6Properties.rectEndingPoints[i][1] >= y && Map6Properties.rectStartingPoints[i][1] <= y);

                    boolean isOnEdge = (y >= Map6Properties.rectEndingPoints[i][1] && y <= Map6Properties.rectEndingPoints[i][1])
                            || (y >= Map6Properties.rectStartingPoints[i][1] && y <= Map6Properties.rectStartingPoints[i][1]);

                    if (isOnYRange || isOnEdge) {
                        if (Map6Properties.rectEndingPoints[i][0] <= x && Map6Properties.rectEndingPoints[i][0] >= newX) {
                            xS = -xS * bounce;
                            newX = x + xS;
                        }
                    }
                }
            }

            if (yS > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isOnXRange =
                            (Map6Properties.rectStartingPoints[i][0] <= x && Map6Properties.rectEndingPoints[i][0] >= x)
                                    || (Map6Properties.rectStartingPoints[i][0] <= x && Map6Properties.rectEndingPoints[i][0] >= x);

                    boolean isOnEdge = (x <= Map6Properties.rectStartingPoints[i][0] && x >= Map6Properties.rectStartingPoints[i][0])
                            || (x <= Map6Properties.rectEndingPoints[i][0] && x >= Map6Properties.rectEndingPoints[i][0]);

                    if (isOnXRange || isOnEdge) {
                        if (Map6Properties.rectStartingPoints[i][1] >= y && Map6Properties.rectStartingPoints[i][1] <= newY) {
                            yS = -yS * bounce;
                            newY = y + yS;
                        }
                    }
                }
            } else if (yS < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isOnXRange =
                            (Map6Properties.rectEndingPoints[i][0] >= x && Map6Properties.rectStartingPoints[i][0] <= x)
                                    || (Map6Properties.rectEndingPoints[i][0] >= x && Map6Properties.rectStartingPoints[i][0] <= x);

                    boolean isOnEdge = (x <= Map6Properties.rectEndingPoints[i][0] && x >= Map6Properties.rectEndingPoints[i][0])
                            || (x >= Map6Properties.rectStartingPoints[i][0] && x <= Map6Properties.rectStartingPoints[i][0]);

                    if (isOnXRange || isOnEdge) {
                        if (Map6Properties.rectEndingPoints[i][1] <= y && Map6Properties.rectEndingPoints[i][1] >= newY) {
                            yS = -yS * bounce;
                            newY = y + yS;
                        }
                    }
                }
            }

            for (int i = 0; i < slantLength; i++) {
                if (isSlantOnScreen[i]) {
                    boolean xOverlap = newX >= Map6Properties.slantRectStartingPoints[i][0] && newX <= Map6Properties.slantRectEndingPoints[i][0];
                    xOverlap = newX >= Map6Properties.slantRectStartingPoints[i][0] && newX <= Map6Properties.slantRectEndingPoints[i][0];

                    boolean yOverlap = newY >= Map6Properties.slantRectStartingPoints[i][1] && newY <= Map6Properties.slantRectEndingPoints[i][1];
                    yOverlap = newY >= Map6Properties.slantRectStartingPoints[i][1] && newY <= Map6Properties.slantRectEndingPoints[i][1];

                    if (xOverlap && yOverlap) {
                        if (newY <= Map6Properties.slantPoints[i][0][1] && newY >= Map6Properties.slantPoints[i][0][1] && newX < Map6Properties.slantPoints[i][1][0]
                                || newY <= Map6Properties.slantPoints[i][2][1] && newY >= Map6Properties.slantPoints[i][2][1] && newX > Map6Properties.slantPoints[i][1][0]) {
                            xS = -xS * bounce;
                            newX = x + xS;
                        } else if (newX <= Map6Properties.slantPoints[i][1][0] && newX >= Map6Properties.slantPoints[i][1][0] && newY < Map6Properties.slantPoints[i][2][1]
                                || newX <= Map6Properties.slantPoints[i][3][0] && newX >= Map6Properties.slantPoints[i][3][0] && newY > Map6Properties.slantPoints[i][2][1]) {
                            yS = -yS * bounce;
                            newY = y + yS;
                        } else {
                            final float px, py, vx, vy;

                            if (newX >= Map6Properties.slantPoints[i][0][0]
                                    && newX <= Map6Properties.slantPoints[i][1][0]
                                    && newY <= Map6Properties.slantPoints[i][0][1]
                                    && newY >= Map6Properties.slantPoints[i][1][1]
                                    && (newY - Map6Properties.slantPoints[i][0][1]) * (Map6Properties.slantPoints[i][1][0] - Map6Properties.slantPoints[i][0][0]) >= (Map6Properties.slantPoints[i][1][1] - Map6Properties.slantPoints[i][0][1]) * (newX - Map6Properties.slantPoints[i][0][0])) {
                                px = Map6Properties.slantPoints[i][0][0] - Map6Properties.slantPoints[i][1][0];
                                py = Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][1][1];
                            } else if (newX >= Map6Properties.slantPoints[i][1][0]
                                    && newX <= Map6Properties.slantPoints[i][2][0]
                                    && newY <= Map6Properties.slantPoints[i][2][1]
                                    && newY >= Map6Properties.slantPoints[i][1][1]
                                    && (newY - Map6Properties.slantPoints[i][1][1]) * (Map6Properties.slantPoints[i][2][0] - Map6Properties.slantPoints[i][1][0]) >= (Map6Properties.slantPoints[i][2][1] - Map6Properties.slantPoints[i][1][1]) * (newX - Map6Properties.slantPoints[i][1][0])) {
                                px = Map6Properties.slantPoints[i][1][0] - Map6Properties.slantPoints[i][2][0];
                                py = Map6Properties.slantPoints[i][1][1] - Map6Properties.slantPoints[i][2][1];
                            } else if (newX >= Map6Properties.slantPoints[i][3][0]
                                    && newX <= Map6Properties.slantPoints[i][2][0]
                                    && newY <= Map6Properties.slantPoints[i][3][1]
                                    && newY >= Map6Properties.slantPoints[i][2][1]
                                    && (newY - Map6Properties.slantPoints[i][2][1]) * (Map6Properties.slantPoints[i][3][0] - Map6Properties.slantPoints[i][2][0]) >= (Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][2][1]) * (newX - Map6Properties.slantPoints[i][2][0])) {
                                px = Map6Properties.slantPoints[i][2][0] - Map6Properties.slantPoints[i][3][0];
                                py = Map6Properties.slantPoints[i][2][1] - Map6Properties.slantPoints[i][3][1];
                            } else if (newX >= Map6Properties.slantPoints[i][0][0]
                                    && newX <= Map6Properties.slantPoints[i][3][0]
                                    && newY <= Map6Properties.slantPoints[i][3][1]
                                    && newY >= Map6Properties.slantPoints[i][0][1]
                                    && (newY - Map6Properties.slantPoints[i][3][1]) * (Map6Properties.slantPoints[i][0][0] - Map6Properties.slantPoints[i][3][0]) >= (Map6Properties.slantPoints[i][0][1] - Map6Properties.slantPoints[i][3][1]) * (newX - Map6Properties.slantPoints[i][3][0])) {
                                px = Map6Properties.slantPoints[i][3][0] - Map6Properties.slantPoints[i][0][0];
                                py = Map6Properties.slantPoints[i][3][1] - Map6Properties.slantPoints[i][0][1];
                            } else {
                                continue;
                            }

                            float p = xS * px + yS * py,
                                    r = yS * px - xS * py,
                                    q = (p - r * py / px) / (px + py * py / px);

                            vx = q;
                            vy = (q * py - r) / px;

                            xS = vx * 0.5f;
                            yS = vy * 0.5f;
                            newY = y + yS;
                            newX = x + xS;
                        }
                    }
                }
            }

            // Written back before the floor ray, so the comparison below reads whatever setSpeed
            // stored.
            base.setSpeed(xS, yS, mainActivity);

            // Runs only when the stored speed differs from the xS and yS just passed to setSpeed.
            if (xS != base.getXSpeed() || yS != base.getYSpeed()) {
                // Cast a ray straight down and move the throwable to the first surface it hits
                float x1 = base.getX();
                // Starting 20 units above the throwable lets a surface it has already sunk into
                // still be found.
                float y1 = base.getY() - 20;
                float x2 = base.getX();
                // The ray is vertical: for y = 300 it runs from 280 to 5300 at the same x, so dx =
                // 0 and dy = 5020.
                float y2 = base.getY() + 5000;

                // Bounding box of the ray. It shrinks every time a nearer hit pulls y2 up, so
                // later surfaces below the current hit fail the overlap test. The nearest surface
                // wins whatever the loop order.
                float rxMin = Math.min(x1, x2);
                float ryMin = Math.min(y1, y2);
                float rxMax = Math.max(x1, x2);
                float ryMax = Math.max(y1, y2);

                // Example: a box top at 400 cuts the ray to 280..400. A later box with its top at
                // 600 then no longer overlaps and is skipped.
                for (int i = 0; i < rectLength; i++) {
                    boolean isBoxOnX =
                            ((Map6Properties.rectStartingPoints[i][0] <= rxMin)
                                    && (Map6Properties.rectEndingPoints[i][0] >= rxMin)) ||
                                    ((Map6Properties.rectStartingPoints[i][0] <= rxMax)
                                            && (Map6Properties.rectStartingPoints[i][0] >= rxMin));

                    boolean isBoxOnY =
                            ((Map6Properties.rectStartingPoints[i][1] <= ryMin)
                                    && (Map6Properties.rectEndingPoints[i][1] >= ryMin)) ||
                                    ((Map6Properties.rectStartingPoints[i][1] <= ryMax)
                                            && (Map6Properties.rectStartingPoints[i][1] >= ryMin));

                    if ((isBoxOnX) && isBoxOnY) {
                        double dx = x2 - x1;
                        double dy = y2 - y1;

                        if (dy == 0) {
                            if (dx > 0) {
                                if ((y1 >= Map6Properties.rectStartingPoints[i][1]) && (y1 <= Map6Properties.rectEndingPoints[i][1])) {
                                    x2 = (int) Map6Properties.rectStartingPoints[i][0];
                                    rxMin = Math.min(x1, x2);
                                    rxMax = Math.max(x1, x2);
                                }
                            } else {
                                if ((y1 >= Map6Properties.rectStartingPoints[i][1]) && (y1 <= Map6Properties.rectEndingPoints[i][1])) {
                                    x2 = (int) Map6Properties.rectEndingPoints[i][0];
                                    rxMin = Math.min(x1, x2);
                                    rxMax = Math.max(x1, x2);
                                }
                            }
                        } else if (dx == 0) {
                            // This vertical-ray branch is the one the downward ray above takes. It
                            // ends the ray at the box's top face when x lies within the box's
                            // width.
                            if (dy > 0) {
                                if ((x1 >= Map6Properties.rectStartingPoints[i][0]) && (x1 <= Map6Properties.rectEndingPoints[i][0])) {
                                    // The cast truncates the landing height to a whole unit.
                                    y2 = (int) Map6Properties.rectStartingPoints[i][1];
                                    ryMin = Math.min(y1, y2);
                                    ryMax = Math.max(y1, y2);
                                }
                            } else {
                                if ((x1 >= Map6Properties.rectStartingPoints[i][0]) && (x1 <= Map6Properties.rectEndingPoints[i][0])) {
                                    y2 = (int) Map6Properties.rectEndingPoints[i][1];
                                    ryMin = Math.min(y1, y2);
                                    ryMax = Math.max(y1, y2);
                                }
                            }
                        } else {
                            if (dx > 0) {
                                if (dy < 0) {
                                    if (((Map6Properties.rectStartingPoints[i][1] - y1) * dx - (Map6Properties.rectStartingPoints[i][0] - x1) * dy) * ((Map6Properties.rectEndingPoints[i][1] - y1) * dx - (Map6Properties.rectStartingPoints[i][0] - x1) * dy) <= 0) {
                                        x2 = (int) Map6Properties.rectStartingPoints[i][0];
                                        y2 = y1 + (int) (dy * (x2 - x1) / dx);
                                        rxMin = Math.min(x1, x2);
                                        ryMin = Math.min(y1, y2);
                                        rxMax = Math.max(x1, x2);
                                        ryMax = Math.max(y1, y2);
                                    } else if (((Map6Properties.rectEndingPoints[i][1] - y1) * dx - (Map6Properties.rectStartingPoints[i][0] - x1) * dy) * ((Map6Properties.rectEndingPoints[i][1] - y1) * dx - (Map6Properties.rectEndingPoints[i][0] - x1) * dy) <= 0) {
                                        y2 = (int) Map6Properties.rectEndingPoints[i][1];
                                        x2 = x1 + (int) (dx * (y2 - y1) / dy);
                                        rxMin = Math.min(x1, x2);
                                        ryMin = Math.min(y1, y2);
                                        rxMax = Math.max(x1, x2);
                                        ryMax = Math.max(y1, y2);
                                    }
                                } else {
                                    if (((Map6Properties.rectStartingPoints[i][1] - y1) * dx - (Map6Properties.rectStartingPoints[i][0] - x1) * dy) * ((Map6Properties.rectEndingPoints[i][1] - y1) * dx - (Map6Properties.rectStartingPoints[i][0] - x1) * dy) <= 0) {
                                        x2 = (int) Map6Properties.rectStartingPoints[i][0];
                                        y2 = y1 + (int) (dy * (x2 - x1) / dx);
                                        rxMin = Math.min(x1, x2);
                                        ryMin = Math.min(y1, y2);
                                        rxMax = Math.max(x1, x2);
                                        ryMax = Math.max(y1, y2);
                                    } else if (((Map6Properties.rectStartingPoints[i][1] - y1) * dx - (Map6Properties.rectStartingPoints[i][0] - x1) * dy) * ((Map6Properties.rectStartingPoints[i][1] - y1) * dx - (Map6Properties.rectEndingPoints[i][0] - x1) * dy) <= 0) {
                                        y2 = (int) Map6Properties.rectStartingPoints[i][1];
                                        x2 = x1 + (int) (dx * (y2 - y1) / dy);
                                        rxMin = Math.min(x1, x2);
                                        ryMin = Math.min(y1, y2);
                                        rxMax = Math.max(x1, x2);
                                        ryMax = Math.max(y1, y2);
                                    }
                                }
                            } else {
                                if (dy < 0) {
                                    if (((Map6Properties.rectStartingPoints[i][1] - y1) * dx - (Map6Properties.rectEndingPoints[i][0] - x1) * dy) * ((Map6Properties.rectEndingPoints[i][1] - y1) * dx - (Map6Properties.rectEndingPoints[i][0] - x1) * dy) <= 0) {
                                        x2 = (int) Map6Properties.rectEndingPoints[i][0];
                                        y2 = y1 + (int) (dy * (x2 - x1) / dx);
                                        rxMin = Math.min(x1, x2);
                                        ryMin = Math.min(y1, y2);
                                        rxMax = Math.max(x1, x2);
                                        ryMax = Math.max(y1, y2);
                                    } else if (((Map6Properties.rectEndingPoints[i][1] - y1) * dx - (Map6Properties.rectStartingPoints[i][0] - x1) * dy) * ((Map6Properties.rectEndingPoints[i][1] - y1) * dx - (Map6Properties.rectEndingPoints[i][0] - x1) * dy) <= 0) {
                                        y2 = (int) Map6Properties.rectEndingPoints[i][1];
                                        x2 = x1 + (int) (dx * (y2 - y1) / dy);
                                        rxMin = Math.min(x1, x2);
                                        ryMin = Math.min(y1, y2);
                                        rxMax = Math.max(x1, x2);
                                        ryMax = Math.max(y1, y2);
                                    }
                                } else {
                                    if (((Map6Properties.rectStartingPoints[i][1] - y1) * dx - (Map6Properties.rectEndingPoints[i][0] - x1) * dy) * ((Map6Properties.rectEndingPoints[i][1] - y1) * dx - (Map6Properties.rectEndingPoints[i][0] - x1) * dy) <= 0) {
                                        x2 = (int) Map6Properties.rectEndingPoints[i][0];
                                        y2 = y1 + (int) (dy * (x2 - x1) / dx);
                                        rxMin = Math.min(x1, x2);
                                        ryMin = Math.min(y1, y2);
                                        rxMax = Math.max(x1, x2);
                                        ryMax = Math.max(y1, y2);
                                    } else if (((Map6Properties.rectStartingPoints[i][1] - y1) * dx - (Map6Properties.rectStartingPoints[i][0] - x1) * dy) * ((Map6Properties.rectStartingPoints[i][1] - y1) * dx - (Map6Properties.rectEndingPoints[i][0] - x1) * dy) <= 0) {
                                        y2 = (int) Map6Properties.rectStartingPoints[i][1];
                                        x2 = x1 + (int) (dx * (y2 - y1) / dy);
                                        rxMin = Math.min(x1, x2);
                                        ryMin = Math.min(y1, y2);
                                        rxMax = Math.max(x1, x2);
                                        ryMax = Math.max(y1, y2);
                                    }
                                }
                            }
                        }
                    }
                }

                // Unlike the deflection pass, every slant is tested here regardless of
                // isSlantOnScreen.
                for (int i = 0; i < slantLength; i++) {
                    boolean isBoxOnX =
                            ((Map6Properties.slantRectStartingPoints[i][0] <= rxMin)
                                    && (Map6Properties.slantRectEndingPoints[i][0] >= rxMin)) ||
                                    ((Map6Properties.slantRectStartingPoints[i][0] <= rxMax)
                                            && (Map6Properties.slantRectStartingPoints[i][0] >= rxMin));

                    boolean isBoxOnY =
                            ((Map6Properties.slantRectStartingPoints[i][1] <= ryMin)
                                    && (Map6Properties.slantRectEndingPoints[i][1] >= ryMin)) ||
                                    ((Map6Properties.slantRectStartingPoints[i][1] <= ryMax)
                                            && (Map6Properties.slantRectStartingPoints[i][1] >= ryMin));

                    if ((isBoxOnX) && (isBoxOnY)) {
                        // Walks the four edges 0-1, 1-2, 2-3 and 3-0; (j + 1) % 4 wraps back to
                        // corner 0 to close the shape.
                        for (int j = 0; j < 4; j++) {
                            float dx = x2 - x1, dy = y2 - y1;
                            // Cross-product sign test. The product is at most zero when the edge's
                            // two corners lie on opposite sides of the ray's line, or on it.
                            if (((double) (y1 - Map6Properties.slantPoints[i][j][1]) * dx - (double) (x1 - Map6Properties.slantPoints[i][j][0]) * dy) * ((double) (y1 - Map6Properties.slantPoints[i][(j + 1) % 4][1]) * dx - (double) (x1 - Map6Properties.slantPoints[i][(j + 1) % 4][0]) * dy) <= 0) {
                                // Both lines are passed as int Points, so fractional coordinates
                                // are truncated before intersecting.
                                Point p = Calculation.lineLineIntersection(new Point((int) x1, (int) y1), new Point((int) x2, (int) y2), new Point((int) Map6Properties.slantPoints[i][j][0], (int) Map6Properties.slantPoints[i][j][1]), new Point((int) Map6Properties.slantPoints[i][(j + 1) % 4][0], (int) Map6Properties.slantPoints[i][(j + 1) % 4][1]));

                                // A result with both coordinates at Integer.MAX_VALUE is treated
                                // as no intersection. Otherwise the point is taken only if it lies
                                // in the ray's direction and strictly nearer than the current end,
                                // so y2 only ever moves up toward the throwable.
                                if (((p.x != Integer.MAX_VALUE) || (p.y != Integer.MAX_VALUE)) && ((p.x - x1) * dx >= 0) && ((p.y - y1) * dy >= 0) && (((p.x - x1) * (p.x - x1) + (p.y - y1) * (p.y - y1)) < (dx * dx + dy * dy))) {
                                    x2 = p.x;
                                    y2 = p.y;

                                    rxMin = Math.min(x1, x2);
                                    ryMin = Math.min(y1, y2);
                                    rxMax = Math.max(x1, x2);
                                    ryMax = Math.max(y1, y2);
                                }
                            }
                        }
                    }
                }

                // Only y is moved; x is kept. If nothing was hit, y2 is still y + 5000 and the
                // throwable is placed there.
                base.setY(y2);
            }
        }
    }
}
