package com.prineto.fpsfight.maps.classic;
import android.graphics.Point;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map3Properties;
import com.prineto.fpsfight.throwables.Base;

/**
 * Map-specific collision correction for thrown objects. Each call adjusts one object's speed for a
 * single step against the axis-aligned rects and the four-cornered slant shapes in Map3Properties.
 */
@SuppressWarnings("SuspiciousNameCombination")
public class MapClassic3 extends Maps {

    MainActivity mainActivity;
    /**
     * Number of rect entries read from Map3Properties.rectStartingPoints and rectEndingPoints.
     */
    private final int rectLength;
    /**
     * Number of slant entries read from the slantRect and slantPoints arrays.
     */
    private final int slantLength;
    
    /**
     * One flag per slant index. Only flagged slants can bounce an object, but the molotov drop ray
     * tests every slant.
     */
    private final boolean[] isSlantOnScreen;

    /**
     * Bounces the object off rects, then slants, and writes the result back with one setSpeed
     * call. Types other than the five handled here are left untouched.
     */
    @Override
    public void throwableCorrection(Base base) {
        if (base.getType() == Base.GRANADE || base.getType() == Base.SMOKE || base.getType() == Base.POISON_GAS || base.getType() == Base.MISSILE) {
            float xSpeed = base.getXSpeed();
            float ySpeed = base.getYSpeed();
            float x = base.getX();
            float y = base.getY();
            float nextX = x + xSpeed;
            float nextY = y + ySpeed;
            // A zero x speed skips the horizontal pass entirely.
            if (xSpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isMissilesY = (Map3Properties.rectStartingPoints[i][1] <= y && Map3Properties.rectEndingPoints[i][1] >= y) || (Map3Properties.rectStartingPoints[i][1] <= y && Map3Properties.rectEndingPoints[i][1] >= y);
                    boolean isMissilesY2 = (y <= Map3Properties.rectStartingPoints[i][1] && y >= Map3Properties.rectStartingPoints[i][1]) || (y <= Map3Properties.rectEndingPoints[i][1] && y >= Map3Properties.rectEndingPoints[i][1]);
                    // Only rects whose vertical span contains the current y, edges inclusive, can
                    // block horizontal motion. The current y is used, not nextY.
                    if ((isMissilesY || isMissilesY2)) {
                        // The rect's left edge lies between x and nextX, so this step crosses it.
                        // The speed is reversed and cut to a quarter, e.g. 8 becomes -2.
                        if (Map3Properties.rectStartingPoints[i][0] >= x && Map3Properties.rectStartingPoints[i][0] <= nextX) {
                            xSpeed = -xSpeed * 0.25F;
                            // nextX is refreshed so later rects and the slant pass see the bounced
                            // step. A second crossing in the same loop flips the speed again.
                            nextX = x + xSpeed;
                        }
                    }
                }
            } else if (xSpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isMissilesY = (Map3Properties.rectEndingPoints[i][1] >= y && Map3Properties.rectStartingPoints[i][1] <= y) || (Map3Properties.rectEndingPoints[i][1] >= y && Map3Properties.rectStartingPoints[i][1] <= y);
                    boolean isMissilesY2 = (y >= Map3Properties.rectEndingPoints[i][1] && y <= Map3Properties.rectEndingPoints[i][1]) || (y >= Map3Properties.rectStartingPoints[i][1] && y <= Map3Properties.rectStartingPoints[i][1]);
                    if ((isMissilesY || isMissilesY2)) {
                        if (Map3Properties.rectEndingPoints[i][0] <= x && Map3Properties.rectEndingPoints[i][0] >= nextX) {
                            xSpeed = -xSpeed * 0.25F;
                            nextX = x + xSpeed;
                        }
                    }
                }
            }

            // The vertical pass runs after the horizontal one and tests against the current x, so
            // a horizontal bounce does not change which rects are checked here.
            if (ySpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isMissilesX = (Map3Properties.rectStartingPoints[i][0] <= x && Map3Properties.rectEndingPoints[i][0] >= x) || (Map3Properties.rectStartingPoints[i][0] <= x && Map3Properties.rectEndingPoints[i][0] >= x);
                    boolean isMissilesX2 = (x <= Map3Properties.rectStartingPoints[i][0] && x >= Map3Properties.rectStartingPoints[i][0]) || (x <= Map3Properties.rectEndingPoints[i][0] && x >= Map3Properties.rectEndingPoints[i][0]);
                    if ((isMissilesX || isMissilesX2)) {
                        // Moving toward larger y, the crossing edge is the rect's starting y.
                        // Moving the other way, it is the ending y.
                        if (Map3Properties.rectStartingPoints[i][1] >= y && Map3Properties.rectStartingPoints[i][1] <= nextY) {
                            ySpeed = -ySpeed * 0.25F;
                            nextY = y + ySpeed;
                        }
                    }
                }
            } else if (ySpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isMissilesX = (Map3Properties.rectEndingPoints[i][0] >= x && Map3Properties.rectStartingPoints[i][0] <= x) || (Map3Properties.rectEndingPoints[i][0] >= x && Map3Properties.rectStartingPoints[i][0] <= x);
                    boolean isMissilesX2 = (x <= Map3Properties.rectEndingPoints[i][0] && x >= Map3Properties.rectEndingPoints[i][0]) || (x >= Map3Properties.rectStartingPoints[i][0] && x <= Map3Properties.rectStartingPoints[i][0]);
                    if ((isMissilesX || isMissilesX2)) {
                        if (Map3Properties.rectEndingPoints[i][1] <= y && Map3Properties.rectEndingPoints[i][1] >= nextY) {
                            ySpeed = -ySpeed * 0.25F;
                            nextY = y + ySpeed;
                        }
                    }
                }
            }

            for (int i = 0; i < slantLength; i++) {
                if (isSlantOnScreen[i]) {

                    // Coarse test: the post-bounce position must fall inside the slant's bounding
                    // box before any edge math is done.
                    boolean isMissiles1 = (nextX >= Map3Properties.slantRectStartingPoints[i][0] && nextX <= Map3Properties.slantRectEndingPoints[i][0]);
                    boolean isMissiles2 = (nextX >= Map3Properties.slantRectStartingPoints[i][0] && nextX <= Map3Properties.slantRectEndingPoints[i][0]);
                    boolean isMissiles3 = (nextY >= Map3Properties.slantRectStartingPoints[i][1] && nextY <= Map3Properties.slantRectEndingPoints[i][1]);
                    boolean isMissiles4 = (nextY >= Map3Properties.slantRectStartingPoints[i][1] && nextY <= Map3Properties.slantRectEndingPoints[i][1]);
                    if ((isMissiles1 || isMissiles2) && (isMissiles3 || isMissiles4)) {

                        // A paired <= and >= holds only when nextY equals that corner's y exactly.
                        // Landing exactly on corner 0's y left of corner 1, or on corner 2's y
                        // right of corner 1, flips only the x speed.
                        if ((nextY <= Map3Properties.slantPoints[i][0][1] && nextY >= Map3Properties.slantPoints[i][0][1] && nextX < Map3Properties.slantPoints[i][1][0])
                                || (nextY <= Map3Properties.slantPoints[i][2][1] && nextY >= Map3Properties.slantPoints[i][2][1] && nextX > Map3Properties.slantPoints[i][1][0])) {
                            xSpeed = -xSpeed * 0.25F;
                            nextX = x + xSpeed;
                        }

                        else if ((nextX <= Map3Properties.slantPoints[i][1][0] && nextX >= Map3Properties.slantPoints[i][1][0] && nextY < Map3Properties.slantPoints[i][2][1])
                                || (nextX <= Map3Properties.slantPoints[i][3][0] && nextX >= Map3Properties.slantPoints[i][3][0] && nextY > Map3Properties.slantPoints[i][2][1])) {
                            // Likewise, landing exactly on corner 1's x or corner 3's x flips only
                            // the y speed, quartered as with rects.
                            ySpeed = -ySpeed * 0.25F;
                            nextY = y + ySpeed;
                        }

                        // Bounce off the slanted edge that was crossed
                        else {
                            float dx, dy;
                            // Each test selects one edge by its box and by a cross-product sign
                            // that puts nextX,nextY on one side of it. The first match wins, so
                            // this order decides which edge a point near a corner bounces off.
                            if (nextX >= Map3Properties.slantPoints[i][0][0] && nextX <= Map3Properties.slantPoints[i][1][0]
                                    && nextY <= Map3Properties.slantPoints[i][0][1] && nextY >= Map3Properties.slantPoints[i][1][1]
                                    && (nextY - Map3Properties.slantPoints[i][0][1]) * (Map3Properties.slantPoints[i][1][0] - Map3Properties.slantPoints[i][0][0])
                                    >= (Map3Properties.slantPoints[i][1][1] - Map3Properties.slantPoints[i][0][1]) * (nextX - Map3Properties.slantPoints[i][0][0])) {
                                dx = Map3Properties.slantPoints[i][0][0] - Map3Properties.slantPoints[i][1][0];
                                dy = Map3Properties.slantPoints[i][0][1] - Map3Properties.slantPoints[i][1][1];
                            } else if (nextX >= Map3Properties.slantPoints[i][1][0] && nextX <= Map3Properties.slantPoints[i][2][0]
                                    && nextY <= Map3Properties.slantPoints[i][2][1] && nextY >= Map3Properties.slantPoints[i][1][1]
                                    && (nextY - Map3Properties.slantPoints[i][1][1]) * (Map3Properties.slantPoints[i][2][0] - Map3Properties.slantPoints[i][1][0])
                                    >= (Map3Properties.slantPoints[i][2][1] - Map3Properties.slantPoints[i][1][1]) * (nextX - Map3Properties.slantPoints[i][1][0])) {
                                dx = Map3Properties.slantPoints[i][1][0] - Map3Properties.slantPoints[i][2][0];
                                dy = Map3Properties.slantPoints[i][1][1] - Map3Properties.slantPoints[i][2][1];
                            } else if (nextX >= Map3Properties.slantPoints[i][3][0] && nextX <= Map3Properties.slantPoints[i][2][0]
                                    && nextY <= Map3Properties.slantPoints[i][3][1] && nextY >= Map3Properties.slantPoints[i][2][1]
                                    && (nextY - Map3Properties.slantPoints[i][2][1]) * (Map3Properties.slantPoints[i][3][0] - Map3Properties.slantPoints[i][2][0])
                                    >= (Map3Properties.slantPoints[i][3][1] - Map3Properties.slantPoints[i][2][1]) * (nextX - Map3Properties.slantPoints[i][2][0])) {
                                dx = Map3Properties.slantPoints[i][2][0] - Map3Properties.slantPoints[i][3][0];
                                dy = Map3Properties.slantPoints[i][2][1] - Map3Properties.slantPoints[i][3][1];
                            } else if (nextX >= Map3Properties.slantPoints[i][0][0] && nextX <= Map3Properties.slantPoints[i][3][0]
                                    && nextY <= Map3Properties.slantPoints[i][3][1] && nextY >= Map3Properties.slantPoints[i][0][1]
                                    && (nextY - Map3Properties.slantPoints[i][3][1]) * (Map3Properties.slantPoints[i][0][0] - Map3Properties.slantPoints[i][3][0])
                                    >= (Map3Properties.slantPoints[i][0][1] - Map3Properties.slantPoints[i][3][1]) * (nextX - Map3Properties.slantPoints[i][3][0])) {
                                dx = Map3Properties.slantPoints[i][3][0] - Map3Properties.slantPoints[i][0][0];
                                dy = Map3Properties.slantPoints[i][3][1] - Map3Properties.slantPoints[i][0][1];
                            } else {
                                // No edge matched, so this slant leaves the speed as it is and the
                                // loop moves to the next slant.
                                continue;
                            }

                            // cross is the speed's component across the edge, scaled by the edge
                            // length. It is zero when moving parallel to the edge.
                            float cross = ySpeed * dx - xSpeed * dy;
                            // This divides by dx, so it expects a selected edge that is not
                            // vertical. Algebraically along reduces to xSpeed.
                            float along = (dx * xSpeed + dy * ySpeed - cross * dy / dx) / (dy * dy / dx + dx);
                            xSpeed = along * 0.5F;
                            // Net result: x keeps xSpeed, y becomes 2*xSpeed*dy/dx - ySpeed, and
                            // both are halved. Example: edge dx=10, dy=-10 with speed (4,2) gives
                            // cross=60, along=4, and a new speed of (2,-5).
                            ySpeed = (dy * along - cross) / dx * 0.5F;

                            // Refreshed so later slants test against the bounced step rather than
                            // the original one.
                            nextY = y + ySpeed;
                            nextX = x + xSpeed;
                        }
                    }
                }
            }
            // All passes above only change locals; this is the single write-back of the corrected
            // speed.
            base.setSpeed(xSpeed, ySpeed, mainActivity);
        } else if (base.getType() == Base.MOLOTOV) {
            // Same rect and slant bounce passes as the branch above. A drop-to-surface ray follows
            // them.
            float xSpeed = base.getXSpeed();
            float ySpeed = base.getYSpeed();
            float x = base.getX();
            float y = base.getY();
            float nextX = x + xSpeed;
            float nextY = y + ySpeed;
            if (xSpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isMissilesY = (Map3Properties.rectStartingPoints[i][1] <= y && Map3Properties.rectEndingPoints[i][1] >= y) || (Map3Properties.rectStartingPoints[i][1] <= y && Map3Properties.rectEndingPoints[i][1] >= y);
                    boolean isMissilesY2 = (y <= Map3Properties.rectStartingPoints[i][1] && y >= Map3Properties.rectStartingPoints[i][1]) || (y <= Map3Properties.rectEndingPoints[i][1] && y >= Map3Properties.rectEndingPoints[i][1]);
                    if ((isMissilesY || isMissilesY2)) {
                        if (Map3Properties.rectStartingPoints[i][0] >= x && Map3Properties.rectStartingPoints[i][0] <= nextX) {
                            xSpeed = -xSpeed * 0.25F;
                            nextX = x + xSpeed;
                        }
                    }
                }
            } else if (xSpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isMissilesY = (Map3Properties.rectEndingPoints[i][1] >= y && Map3Properties.rectStartingPoints[i][1] <= y) || (Map3Properties.rectEndingPoints[i][1] >= y && Map3Properties.rectStartingPoints[i][1] <= y);
                    boolean isMissilesY2 = (y >= Map3Properties.rectEndingPoints[i][1] && y <= Map3Properties.rectEndingPoints[i][1]) || (y >= Map3Properties.rectStartingPoints[i][1] && y <= Map3Properties.rectStartingPoints[i][1]);
                    if ((isMissilesY || isMissilesY2)) {
                        if (Map3Properties.rectEndingPoints[i][0] <= x && Map3Properties.rectEndingPoints[i][0] >= nextX) {
                            xSpeed = -xSpeed * 0.25F;
                            nextX = x + xSpeed;
                        }
                    }
                }
            }

            if (ySpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isMissilesX = (Map3Properties.rectStartingPoints[i][0] <= x && Map3Properties.rectEndingPoints[i][0] >= x) || (Map3Properties.rectStartingPoints[i][0] <= x && Map3Properties.rectEndingPoints[i][0] >= x);
                    boolean isMissilesX2 = (x <= Map3Properties.rectStartingPoints[i][0] && x >= Map3Properties.rectStartingPoints[i][0]) || (x <= Map3Properties.rectEndingPoints[i][0] && x >= Map3Properties.rectEndingPoints[i][0]);
                    if ((isMissilesX || isMissilesX2)) {
                        if (Map3Properties.rectStartingPoints[i][1] >= y && Map3Properties.rectStartingPoints[i][1] <= nextY) {
                            ySpeed = -ySpeed * 0.25F;
                            nextY = y + ySpeed;
                        }
                    }
                }
            } else if (ySpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean isMissilesX = (Map3Properties.rectEndingPoints[i][0] >= x && Map3Properties.rectStartingPoints[i][0] <= x) || (Map3Properties.rectEndingPoints[i][0] >= x && Map3Properties.rectStartingPoints[i][0] <= x);
                    boolean isMissilesX2 = (x <= Map3Properties.rectEndingPoints[i][0] && x >= Map3Properties.rectEndingPoints[i][0]) || (x >= Map3Properties.rectStartingPoints[i][0] && x <= Map3Properties.rectStartingPoints[i][0]);
                    if ((isMissilesX || isMissilesX2)) {
                        if (Map3Properties.rectEndingPoints[i][1] <= y && Map3Properties.rectEndingPoints[i][1] >= nextY) {
                            ySpeed = -ySpeed * 0.25F;
                            nextY = y + ySpeed;
                        }
                    }
                }
            }

            for (int i = 0; i < slantLength; i++) {
                if (isSlantOnScreen[i]) {
                    boolean isMissiles1 = (nextX >= Map3Properties.slantRectStartingPoints[i][0] && nextX <= Map3Properties.slantRectEndingPoints[i][0]);
                    boolean isMissiles2 = (nextX >= Map3Properties.slantRectStartingPoints[i][0] && nextX <= Map3Properties.slantRectEndingPoints[i][0]);
                    boolean isMissiles3 = (nextY >= Map3Properties.slantRectStartingPoints[i][1] && nextY <= Map3Properties.slantRectEndingPoints[i][1]);
                    boolean isMissiles4 = (nextY >= Map3Properties.slantRectStartingPoints[i][1] && nextY <= Map3Properties.slantRectEndingPoints[i][1]);
                    if ((isMissiles1 || isMissiles2) && (isMissiles3 || isMissiles4)) {

                        if ((nextY <= Map3Properties.slantPoints[i][0][1] && nextY >= Map3Properties.slantPoints[i][0][1] && nextX < Map3Properties.slantPoints[i][1][0])
                                || (nextY <= Map3Properties.slantPoints[i][2][1] && nextY >= Map3Properties.slantPoints[i][2][1] && nextX > Map3Properties.slantPoints[i][1][0])) {
                            xSpeed = -xSpeed * 0.25F;
                            nextX = x + xSpeed;
                        }

                        else if ((nextX <= Map3Properties.slantPoints[i][1][0] && nextX >= Map3Properties.slantPoints[i][1][0] && nextY < Map3Properties.slantPoints[i][2][1])
                                || (nextX <= Map3Properties.slantPoints[i][3][0] && nextX >= Map3Properties.slantPoints[i][3][0] && nextY > Map3Properties.slantPoints[i][2][1])) {
                            ySpeed = -ySpeed * 0.25F;
                            nextY = y + ySpeed;
                        }

                        // Bounce off the slanted edge that was crossed
                        else {
                            float dx, dy;
                            if (nextX >= Map3Properties.slantPoints[i][0][0] && nextX <= Map3Properties.slantPoints[i][1][0]
                                    && nextY <= Map3Properties.slantPoints[i][0][1] && nextY >= Map3Properties.slantPoints[i][1][1]
                                    && (nextY - Map3Properties.slantPoints[i][0][1]) * (Map3Properties.slantPoints[i][1][0] - Map3Properties.slantPoints[i][0][0])
                                    >= (Map3Properties.slantPoints[i][1][1] - Map3Properties.slantPoints[i][0][1]) * (nextX - Map3Properties.slantPoints[i][0][0])) {
                                dx = Map3Properties.slantPoints[i][0][0] - Map3Properties.slantPoints[i][1][0];
                                dy = Map3Properties.slantPoints[i][0][1] - Map3Properties.slantPoints[i][1][1];
                            } else if (nextX >= Map3Properties.slantPoints[i][1][0] && nextX <= Map3Properties.slantPoints[i][2][0]
                                    && nextY <= Map3Properties.slantPoints[i][2][1] && nextY >= Map3Properties.slantPoints[i][1][1]
                                    && (nextY - Map3Properties.slantPoints[i][1][1]) * (Map3Properties.slantPoints[i][2][0] - Map3Properties.slantPoints[i][1][0])
                                    >= (Map3Properties.slantPoints[i][2][1] - Map3Properties.slantPoints[i][1][1]) * (nextX - Map3Properties.slantPoints[i][1][0])) {
                                dx = Map3Properties.slantPoints[i][1][0] - Map3Properties.slantPoints[i][2][0];
                                dy = Map3Properties.slantPoints[i][1][1] - Map3Properties.slantPoints[i][2][1];
                            } else if (nextX >= Map3Properties.slantPoints[i][3][0] && nextX <= Map3Properties.slantPoints[i][2][0]
                                    && nextY <= Map3Properties.slantPoints[i][3][1] && nextY >= Map3Properties.slantPoints[i][2][1]
                                    && (nextY - Map3Properties.slantPoints[i][2][1]) * (Map3Properties.slantPoints[i][3][0] - Map3Properties.slantPoints[i][2][0])
                                    >= (Map3Properties.slantPoints[i][3][1] - Map3Properties.slantPoints[i][2][1]) * (nextX - Map3Properties.slantPoints[i][2][0])) {
                                dx = Map3Properties.slantPoints[i][2][0] - Map3Properties.slantPoints[i][3][0];
                                dy = Map3Properties.slantPoints[i][2][1] - Map3Properties.slantPoints[i][3][1];
                            } else if (nextX >= Map3Properties.slantPoints[i][0][0] && nextX <= Map3Properties.slantPoints[i][3][0]
                                    && nextY <= Map3Properties.slantPoints[i][3][1] && nextY >= Map3Properties.slantPoints[i][0][1]
                                    && (nextY - Map3Properties.slantPoints[i][3][1]) * (Map3Properties.slantPoints[i][0][0] - Map3Properties.slantPoints[i][3][0])
                                    >= (Map3Properties.slantPoints[i][0][1] - Map3Properties.slantPoints[i][3][1]) * (nextX - Map3Properties.slantPoints[i][3][0])) {
                                dx = Map3Properties.slantPoints[i][3][0] - Map3Properties.slantPoints[i][0][0];
                                dy = Map3Properties.slantPoints[i][3][1] - Map3Properties.slantPoints[i][0][1];
                            } else {
                                continue;
                            }

                            float cross = ySpeed * dx - xSpeed * dy;
                            float along = (dx * xSpeed + dy * ySpeed - cross * dy / dx) / (dy * dy / dx + dx);
                            xSpeed = along * 0.5F;
                            ySpeed = (dy * along - cross) / dx * 0.5F;

                            nextX = x + xSpeed;
                            nextY = y + ySpeed;
                        }
                    }
                }
            }

            base.setSpeed(xSpeed, ySpeed, mainActivity);
            // The ray below runs only when the stored speed differs from the corrected values.
            if (xSpeed == base.getXSpeed() && ySpeed == base.getYSpeed()) {
                return;
            }
            // Cast a ray straight down to place the molotov on the nearest surface below it
            float startX, startY, endX, endY,minX,maxX,minY,maxY;
            startX = base.getX();
            // Starting 20 units before the current y keeps a surface at or just behind the
            // molotov's position inside the segment.
            startY = base.getY() - 20.0F;
            endX = base.getX();
            // The segment is 5020 units long. If no rect or slant edge is hit, endY stays here and
            // the molotov is moved 5000 units from its y.
            endY = base.getY() + 5000.0F;

            // Bounding box of the current segment. It shrinks every time a hit pulls the end in,
            // so later obstacles only count if they overlap the shorter segment.
            minX = Math.min(startX,endX);
            minY = Math.min(startY,endY);

            maxX = Math.max(startX,endX);
            maxY = Math.max(startY,endY);

            for (int i = 0;i < rectLength; i++) {
                // Interval overlap: the rect's x span contains minX, or the rect's left edge falls
                // inside [minX, maxX]. The same rule is applied to y below.
                boolean isX = (Map3Properties.rectStartingPoints[i][0] <= minX && Map3Properties.rectEndingPoints[i][0] >= minX)
                        || (Map3Properties.rectStartingPoints[i][0] <= maxX && Map3Properties.rectStartingPoints[i][0] >= minX);
                boolean isY = (Map3Properties.rectStartingPoints[i][1] <= minY && Map3Properties.rectEndingPoints[i][1] >= minY)
                        || (Map3Properties.rectStartingPoints[i][1] <= maxY && Map3Properties.rectStartingPoints[i][1] >= minY);
                if(!isX || !isY) {
                    continue;
                }
                // Recomputed per rect because an earlier rect may already have moved the end.
                float lineX = endX - startX;
                float lineY = endY - startY;
                double lineXD = lineX;
                double lineYD = lineY;
                // Axis-aligned rays clip straight to the facing rect edge, but only if the start
                // lies within the rect's span on the other axis.
                if (lineY == 0) {
                    if (lineX > 0) {
                        if (
                                startY >= Map3Properties.rectStartingPoints[i][1]
                                        &&
                                        startY <= Map3Properties.rectEndingPoints[i][1]
                        ) {
                            endX = (int)Map3Properties.rectStartingPoints[i][0];
                            minX = Math.min(startX,endX);
                            maxX = Math.max(startX,endX);
                        }
                    } else {
                        if (
                                startY >= Map3Properties.rectStartingPoints[i][1]
                                        &&
                                        startY <= Map3Properties.rectEndingPoints[i][1]
                        ) {
                            endX = (int)Map3Properties.rectEndingPoints[i][0];
                            minX = Math.min(startX,endX);
                            maxX = Math.max(startX,endX);
                        }
                    }
                } else if (lineX == 0) {
                    // With the vertical ray built above, lineX is 0 and this branch is the one
                    // that clips the end to the rect's starting y.
                    if (lineY > 0) {
                        if (
                                startX >= Map3Properties.rectStartingPoints[i][0]
                                        &&
                                        startX <= Map3Properties.rectEndingPoints[i][0]
                        ) {
                            // If startY already lies inside the rect, this puts the end on the far
                            // side of the start at the rect's starting y.
                            endY = (int)Map3Properties.rectStartingPoints[i][1];
                            minY = Math.min(startY,endY);
                            maxY = Math.max(startY,endY);
                        }
                    } else {
                        if (
                                startX >= Map3Properties.rectStartingPoints[i][0]
                                        &&
                                        startX <= Map3Properties.rectEndingPoints[i][0]
                        ) {
                            endY = (int)Map3Properties.rectEndingPoints[i][1];
                            minY = Math.min(startY,endY);
                            maxY = Math.max(startY,endY);
                        }
                    }
                } else if (lineX > 0) {
                    if (lineY < 0) {
                        // For a point P, (P.y-startY)*lineX - (P.x-startX)*lineY gives P's side of
                        // the line. A product <= 0 means both ends of a rect edge sit on opposite
                        // sides, or one sits on the line, so the line crosses that edge. Example:
                        // line (10,0) from the origin with edge ends (5,-3) and (5,4) gives -30*40
                        // <= 0.
                        if (
                                ((Map3Properties.rectStartingPoints[i][1] - startY)*lineXD - (Map3Properties.rectStartingPoints[i][0] - startX)*lineYD)
                                        *
                                        ((Map3Properties.rectEndingPoints[i][1] - startY)*lineXD - (Map3Properties.rectStartingPoints[i][0] - startX)*lineYD)
                                        <= 0
                        ) {
                            endX = (int)Map3Properties.rectStartingPoints[i][0];
                            // y on the line at the edge's x, by similar triangles. The (int) cast
                            // truncates toward zero.
                            endY = (int)(lineYD*(endX - startX)/lineXD) + startY;
                            minX = Math.min(startX,endX);
                            minY = Math.min(startY,endY);
                            maxX = Math.max(startX,endX);
                            maxY = Math.max(startY,endY);
                        } else if (
                                ((Map3Properties.rectEndingPoints[i][1] - startY)*lineXD - (Map3Properties.rectStartingPoints[i][0] - startX)*lineYD)
                                        *
                                        ((Map3Properties.rectEndingPoints[i][1] - startY)*lineXD - (Map3Properties.rectEndingPoints[i][0] - startX)*lineYD)
                                        <= 0
                        ) {
                            endY = (int)Map3Properties.rectEndingPoints[i][1];
                            endX = (int)(lineXD*(endY - startY)/lineYD) + startX;
                            minX = Math.min(startX,endX);
                            minY = Math.min(startY,endY);
                            maxX = Math.max(startX,endX);
                            maxY = Math.max(startY,endY);
                        }
                    } else {
                        if (
                                ((Map3Properties.rectStartingPoints[i][1] - startY)*lineXD - (Map3Properties.rectStartingPoints[i][0] - startX)*lineYD)
                                        *
                                        ((Map3Properties.rectEndingPoints[i][1] - startY)*lineXD - (Map3Properties.rectStartingPoints[i][0] - startX)*lineYD)
                                        <= 0
                        ) {
                            endX = (int)Map3Properties.rectStartingPoints[i][0];
                            endY = startY + (int)(lineYD*(endX - startX)/lineXD);
                            minX = Math.min(startX,endX);
                            minY = Math.min(startY,endY);
                            maxX = Math.max(startX,endX);
                            maxY = Math.max(startY,endY);
                        } else if (
                                ((Map3Properties.rectStartingPoints[i][1] - startY)*lineXD - (Map3Properties.rectStartingPoints[i][0] - startX)*lineYD)
                                        *
                                        ((Map3Properties.rectStartingPoints[i][1] - startY)*lineXD - (Map3Properties.rectEndingPoints[i][0] - startX)*lineYD)
                                        <= 0
                        ) {
                            endY = (int)Map3Properties.rectStartingPoints[i][1];
                            endX = (int)(lineXD*(endY - startY)/lineYD) + startX;
                            minX = Math.min(startX,endX);
                            minY = Math.min(startY,endY);
                            maxX = Math.max(startX,endX);
                            maxY = Math.max(startY,endY);
                        }
                    }
                } else if (lineY < 0) {
                    if (
                            ((Map3Properties.rectStartingPoints[i][1] - startY)*lineXD - (Map3Properties.rectEndingPoints[i][0] - startX)*lineYD)
                                    *
                                    ((Map3Properties.rectEndingPoints[i][1] - startY)*lineXD - (Map3Properties.rectEndingPoints[i][0] - startX)*lineYD)
                                    <= 0
                    ) {
                        endX = (int)Map3Properties.rectEndingPoints[i][0];
                        endY = startY + (int)(lineYD*(endX - startX)/lineXD);
                        minX = Math.min(startX,endX);
                        minY = Math.min(startY,endY);
                        maxX = Math.max(startX,endX);
                        maxY = Math.max(startY,endY);
                    } else if (
                            ((Map3Properties.rectEndingPoints[i][1] - startY)*lineXD - (Map3Properties.rectStartingPoints[i][0] - startX)*lineYD)
                                    *
                                    ((Map3Properties.rectEndingPoints[i][1] - startY)*lineXD - (Map3Properties.rectEndingPoints[i][0] - startX)*lineYD)
                                    <= 0
                    ) {
                        endY = (int)Map3Properties.rectEndingPoints[i][1];
                        endX = (int)(lineXD*(endY - startY)/lineYD) + startX;
                        minX = Math.min(startX,endX);
                        minY = Math.min(startY,endY);
                        maxX = Math.max(startX,endX);
                        maxY = Math.max(startY,endY);
                    }
                } else {
                    if (
                            ((Map3Properties.rectStartingPoints[i][1] - startY)*lineXD - (Map3Properties.rectEndingPoints[i][0] - startX)*lineYD)
                                    *
                                    ((Map3Properties.rectEndingPoints[i][1] - startY)*lineXD - (Map3Properties.rectEndingPoints[i][0] - startX)*lineYD)
                                    <= 0
                    ) {
                        endX = (int)Map3Properties.rectEndingPoints[i][0];
                        endY = (int)(lineYD*(endX - startX)/lineXD) + startY;
                        minX = Math.min(startX,endX);
                        minY = Math.min(startY,endY);
                        maxX = Math.max(startX,endX);
                        maxY = Math.max(startY,endY);
                    } else if (
                            ((Map3Properties.rectStartingPoints[i][1] - startY)*lineXD - (Map3Properties.rectStartingPoints[i][0] - startX)*lineYD)
                                    *
                                    ((Map3Properties.rectStartingPoints[i][1] - startY)*lineXD - (Map3Properties.rectEndingPoints[i][0] - startX)*lineYD)
                                    <= 0
                    ) {
                        endY = (int)Map3Properties.rectStartingPoints[i][1];
                        endX = (int)(lineXD*(endY - startY)/lineYD) + startX;
                        minX = Math.min(startX,endX);
                        minY = Math.min(startY,endY);
                        maxX = Math.max(startX,endX);
                        maxY = Math.max(startY,endY);
                    }
                }
            }

            // Every slant is tested here regardless of isSlantOnScreen, using the same box overlap
            // as the rects.
            for (int i = 0;i < slantLength; i++) {
                boolean isX = (Map3Properties.slantRectStartingPoints[i][0] <= minX && Map3Properties.slantRectEndingPoints[i][0] >= minX)
                        || (Map3Properties.slantRectStartingPoints[i][0] <= maxX && Map3Properties.slantRectStartingPoints[i][0] >= minX);
                boolean isY = (Map3Properties.slantRectStartingPoints[i][1] <= minY && Map3Properties.slantRectEndingPoints[i][1] >= minY)
                        || (Map3Properties.slantRectStartingPoints[i][1] <= maxY && Map3Properties.slantRectStartingPoints[i][1] >= minY);
                if(!isX || !isY) {
                    continue;
                }
                // Edges run from corner j to corner (j+1)%4, so edge 3 closes the shape back to
                // corner 0.
                for (int j = 0;j < 4; j++) {
                    // Recomputed per edge because an earlier edge may already have shortened the
                    // segment.
                    float lineX = endX - startX;
                    float lineY = endY - startY;
                    double lineXD = lineX;
                    double lineYD = lineY;
                    if (
                            ((Map3Properties.slantPoints[i][j][1] - startY)*lineXD - (Map3Properties.slantPoints[i][j][0] - startX)*lineYD)
                                    *
                                    ((Map3Properties.slantPoints[i][(j + 1)%4][1] - startY)*lineXD - (Map3Properties.slantPoints[i][(j + 1)%4][0] - startX)*lineYD)
                                    <= 0
                                    ) {
                        // Points take ints, so the ray and the corners are truncated before
                        // intersecting.
                        Point p = Calculation.lineLineIntersection(new Point((int)startX,(int)startY),new Point((int)endX,(int)endY),new Point((int)Map3Properties.slantPoints[i][j][0],(int)Map3Properties.slantPoints[i][j][1])
                                ,new Point((int)Map3Properties.slantPoints[i][(j + 1)%4][0],(int)Map3Properties.slantPoints[i][(j + 1)%4][1]));
                        // The result is rejected when it is the (MAX_VALUE, MAX_VALUE) pair, lies
                        // behind the start on either axis, or is no closer than the current end.
                        // The squared lengths are compared to avoid a square root.
                        if((p.x == Integer.MAX_VALUE && p.y == Integer.MAX_VALUE) || ((p.x - startX)*lineX) < 0 || ((p.y - startY)*lineY) < 0
                                || ((p.x - startX)*(p.x - startX) + (p.y - startY)*(p.y - startY)) >= (lineX*lineX + lineY*lineY)) {
                            continue;
                        }
                        // An accepted hit becomes the new end, so each later edge must beat it to
                        // replace it.
                        endX = p.x;
                        endY = p.y;
                        minX = Math.min(startX,endX);
                        minY = Math.min(startY,endY);
                        maxX = Math.max(startX,endX);
                        maxY = Math.max(startY,endY);
                    }
                }
            }
            // Only y changes. The x position stays where it was.
            base.setY(endY);

        }
    }
}
