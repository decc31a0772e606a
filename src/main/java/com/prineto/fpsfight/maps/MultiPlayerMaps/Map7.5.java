package com.prineto.fpsfight.maps.MultiPlayerMaps;
import android.graphics.Point;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.calculations.Calculation;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.throwables.Base;

/**
 * Corrects throwable speeds for one step against the axis-aligned rects and four-point slant
 * shapes listed in Map7Properties. A speed is the displacement for one step: the predicted
 * position is the current one plus the speed.
 */
public class Map7 extends Maps {

    /**
     * Number of rects checked; indices 0 to rectLength-1 must exist in rectStartingPoints and
     * rectEndingPoints.
     */
    private final int rectLength;
    /**
     * Number of slants checked; slantPoints, slantRectStartingPoints, slantRectEndingPoints and
     * isSlantOnScreen need at least this many entries.
     */
    private final int slantLength;
    /**
     * Per-slant flag. Only flagged slants take part in the step correction, while the molotov drop
     * checks every slant.
     */
    private final boolean[] isSlantOnScreen;

    @Override
    public void throwableCorrection(Base throwableBase) {
        // These four types share the step correction below, and MOLOTOV repeats it before dropping
        // to the map. Any other type is left without a setSpeed call.
        if (throwableBase.getType() == Base.GRANADE || throwableBase.getType() == Base.SMOKE || throwableBase.getType() == Base.POISON_GAS || throwableBase.getType() == Base.MISSILE) {
            float xSpeed = throwableBase.getXSpeed();
            float ySpeed = throwableBase.getYSpeed();
            float x = throwableBase.getX();
            float y = throwableBase.getY();
            float xFinal = x + xSpeed;
            float yFinal = y + ySpeed;
            // A zero speed on an axis skips that axis's rect checks. Each axis is tested from the
            // current position, so the x result does not change which rects the y pass considers.
            if (xSpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    // True when the current y lies within the rect's vertical span, ends included.
                    // The current position is used, not the predicted one, so only rects level
                    // with the throwable now can stop its x motion.
                    boolean canCollideX = Map7Properties.rectStartingPoints[i][1] <= y && Map7Properties.rectEndingPoints[i][1] >= y || Map7Properties.rectStartingPoints[i][1] <= y && Map7Properties.rectEndingPoints[i][1] >= y || (y <= Map7Properties.rectStartingPoints[i][1] && y >= Map7Properties.rectStartingPoints[i][1]) || (y <= Map7Properties.rectEndingPoints[i][1] && y >= Map7Properties.rectEndingPoints[i][1]);
                    // Moving right, a hit means the rect's starting x lies between x and xFinal
                    // inclusive.
                    if (
                            (canCollideX)
                                    &&
                                    (Map7Properties.rectStartingPoints[i][0] >= x
                                            &&
                                            Map7Properties.rectStartingPoints[i][0] <= xFinal)) {
                        // This reverses the speed and keeps a quarter: xSpeed 8 becomes -2. xFinal
                        // is recomputed so later rects and the slant pass use the bounced step.
                        // Once xFinal is below x, no further rect in this loop can match, so x
                        // bounces at most once here.
                        xSpeed = -xSpeed * 0.25f;
                        xFinal = x + xSpeed;
                    }
                }
            } else if (xSpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean canCollideX = Map7Properties.rectEndingPoints[i][1] >= y && Map7Properties.rectStartingPoints[i][1] <= y || Map7Properties.rectEndingPoints[i][1] >= y && Map7Properties.rectStartingPoints[i][1] <= y || (y >= Map7Properties.rectEndingPoints[i][1] && y <= Map7Properties.rectEndingPoints[i][1]) || (y >= Map7Properties.rectStartingPoints[i][1] && y <= Map7Properties.rectStartingPoints[i][1]);
                    // Moving left, the rect's ending x must lie between xFinal and x inclusive.
                    if (
                            (canCollideX)
                                    &&
                                    Map7Properties.rectEndingPoints[i][0] <= x
                                    &&
                                    Map7Properties.rectEndingPoints[i][0] >= xFinal) {
                        xSpeed = -xSpeed * 0.25f;
                        xFinal = x + xSpeed;
                    }
                }
            }
            if (ySpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    // True when the current x lies within the rect's horizontal span, ends
                    // included.
                    boolean canCollideY = Map7Properties.rectStartingPoints[i][0] <= x && Map7Properties.rectEndingPoints[i][0] >= x || Map7Properties.rectStartingPoints[i][0] <= x && Map7Properties.rectEndingPoints[i][0] >= x || (x <= Map7Properties.rectStartingPoints[i][0] && x >= Map7Properties.rectStartingPoints[i][0]) || (x <= Map7Properties.rectEndingPoints[i][0] && x >= Map7Properties.rectEndingPoints[i][0]);
                    // Moving toward larger y, the rect's starting y must lie between y and yFinal.
                    if (
                            (canCollideY)
                                    &&
                                    (Map7Properties.rectStartingPoints[i][1] >= y
                                            &&
                                            Map7Properties.rectStartingPoints[i][1] <= yFinal)) {
                        ySpeed = -ySpeed * 0.25f;
                        yFinal = y + ySpeed;
                    }
                }
            } else if (ySpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean canCollideY = Map7Properties.rectEndingPoints[i][0] >= x && Map7Properties.rectStartingPoints[i][0] <= x || Map7Properties.rectEndingPoints[i][0] >= x && Map7Properties.rectStartingPoints[i][0] <= x || (x <= Map7Properties.rectEndingPoints[i][0] && x >= Map7Properties.rectEndingPoints[i][0]) || (x >= Map7Properties.rectStartingPoints[i][0] && x <= Map7Properties.rectStartingPoints[i][0]);
                    // Moving toward smaller y, the rect's ending y must lie between yFinal and y.
                    if (
                            (canCollideY)
                                    &&
                                    (Map7Properties.rectEndingPoints[i][1] <= y
                                            &&
                                            Map7Properties.rectEndingPoints[i][1] >= yFinal)) {
                        ySpeed = -ySpeed * 0.25f;
                        yFinal = y + ySpeed;
                    }
                }
            }
            // This runs after both axis passes, so it sees the already bounced xFinal and yFinal.
            // Slants are handled in index order, and each redirection updates xFinal and yFinal
            // for the next slant, so several slants can adjust one step. Only slants flagged in
            // isSlantOnScreen are checked.
            for (int i = 0; i < slantLength; i++) {
                if (isSlantOnScreen[i]) {
                    // A bounding-box test on the predicted position comes before the per-edge
                    // tests.
                    boolean canCollideX = (xFinal >= Map7Properties.slantRectStartingPoints[i][0] && xFinal <= Map7Properties.slantRectEndingPoints[i][0]) || (xFinal >= Map7Properties.slantRectStartingPoints[i][0] && xFinal <= Map7Properties.slantRectEndingPoints[i][0]);
                    boolean canCollideY = (yFinal >= Map7Properties.slantRectStartingPoints[i][1] && yFinal <= Map7Properties.slantRectEndingPoints[i][1]) || (yFinal >= Map7Properties.slantRectStartingPoints[i][1] && yFinal <= Map7Properties.slantRectEndingPoints[i][1]);
                    if (!canCollideX || !canCollideY) continue;
                    // Each pair of <= and >= is an exact float equality. These cases catch a step
                    // ending exactly level with point 0 or point 2, on the far side of point 1,
                    // and reverse only the x speed; continue skips the edge redirection for this
                    // slant.
                    if ((yFinal <= Map7Properties.slantPoints[i][0][1] && yFinal >= Map7Properties.slantPoints[i][0][1] && xFinal < Map7Properties.slantPoints[i][1][0]) || (yFinal <= Map7Properties.slantPoints[i][2][1] && yFinal >= Map7Properties.slantPoints[i][2][1] && xFinal > Map7Properties.slantPoints[i][1][0])) {
                        xSpeed = -xSpeed * 0.25f;
                        xFinal = x + xSpeed;
                        continue;
                    }
                    // This is the same for a step ending exactly on the x of point 1 or point 3,
                    // and it reverses only the y speed.
                    if ((xFinal <= Map7Properties.slantPoints[i][1][0] && xFinal >= Map7Properties.slantPoints[i][1][0] && yFinal < Map7Properties.slantPoints[i][2][1]) || (xFinal <= Map7Properties.slantPoints[i][3][0] && xFinal >= Map7Properties.slantPoints[i][3][0] && yFinal > Map7Properties.slantPoints[i][2][1])) {
                        ySpeed = -ySpeed * 0.25f;
                        yFinal = y + ySpeed;
                        continue;
                    }
                    float dx;
                    float dy;
                    // Each edge test needs the four points in this order: point 0 has the smallest
                    // x, point 1 the smallest y, point 2 the largest x and point 3 the largest y.
                    // A shape listed in another order never matches these ranges. The first two
                    // edges keep positions on the larger-y side of the edge line, and the last two
                    // (3-2 and 0-3, where the x difference is negative) keep the smaller-y side,
                    // so a match means the step ends inside the shape. Example: with point 0 at
                    // (0, 10) and point 1 at (10, 0), xFinal 5 puts the edge at y 5, so yFinal 7
                    // passes and yFinal 3 does not. The first matching edge wins.
                    if (xFinal >= Map7Properties.slantPoints[i][0][0] && xFinal <= Map7Properties.slantPoints[i][1][0] && yFinal <= Map7Properties.slantPoints[i][0][1] && yFinal >= Map7Properties.slantPoints[i][1][1] && (yFinal - Map7Properties.slantPoints[i][0][1]) * (Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][0][0]) >= (Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][0][1]) * (xFinal - Map7Properties.slantPoints[i][0][0])) {
                        dx = Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][1][0];
                        dy = Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][1][1];
                    } else if (xFinal >= Map7Properties.slantPoints[i][1][0] && xFinal <= Map7Properties.slantPoints[i][2][0] && yFinal <= Map7Properties.slantPoints[i][2][1] && yFinal >= Map7Properties.slantPoints[i][1][1] && (yFinal - Map7Properties.slantPoints[i][1][1]) * (Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][1][0]) >= (Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][1][1]) * (xFinal - Map7Properties.slantPoints[i][1][0])) {
                        dx = Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][2][0];
                        dy = Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][2][1];
                    } else if (xFinal >= Map7Properties.slantPoints[i][3][0] && xFinal <= Map7Properties.slantPoints[i][2][0] && yFinal <= Map7Properties.slantPoints[i][3][1] && yFinal >= Map7Properties.slantPoints[i][2][1] && (yFinal - Map7Properties.slantPoints[i][2][1]) * (Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][2][0]) >= (Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][2][1]) * (xFinal - Map7Properties.slantPoints[i][2][0])) {
                        dx = Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][3][0];
                        dy = Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][3][1];
                    } else if (xFinal >= Map7Properties.slantPoints[i][0][0] && xFinal <= Map7Properties.slantPoints[i][3][0] && yFinal <= Map7Properties.slantPoints[i][3][1] && yFinal >= Map7Properties.slantPoints[i][0][1] && (yFinal - Map7Properties.slantPoints[i][3][1]) * (Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][3][0]) >= (Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][3][1]) * (xFinal - Map7Properties.slantPoints[i][3][0])) {
                        dx = Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][0][0];
                        dy = Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][0][1];
                    } else continue;
                    // redirect the speed along the hit edge of the slant
                    float speedx = xSpeed;
                    float speedy = ySpeed;
                    // The divisions by dx here need a hit edge whose two points differ in x; an
                    // edge with dx of 0 gives a non-finite speed.
                    float normal = speedy * dx - speedx * dy;
                    // In exact arithmetic this expression reduces to speedx, so xSpeed ends up as
                    // half the incoming x speed and ySpeed as speedx*dy/dx - speedy/2. Example
                    // with dx -4, dy 4 and speed (2, 6): normal is -32, projection is 2, and the
                    // new speed is (1, -5).
                    float projection = (dx * speedx + dy * speedy - normal * dy / dx) / (dy * dy / dx + dx);
                    xSpeed = projection * 0.5f;
                    ySpeed = (dy * projection - normal) / dx * 0.5f;
                    xFinal = x + xSpeed;
                    yFinal = y + ySpeed;
                }
            }
            throwableBase.setSpeed(xSpeed, ySpeed, c);
        } else if (throwableBase.getType() == Base.MOLOTOV) {
            float xSpeed = throwableBase.getXSpeed();
            float ySpeed = throwableBase.getYSpeed();
            float x = throwableBase.getX();
            float y = throwableBase.getY();
            float xFinal = x + xSpeed;
            float yFinal = y + ySpeed;
            if (xSpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean canCollideX = Map7Properties.rectStartingPoints[i][1] <= y && Map7Properties.rectEndingPoints[i][1] >= y || Map7Properties.rectStartingPoints[i][1] <= y && Map7Properties.rectEndingPoints[i][1] >= y || (y <= Map7Properties.rectStartingPoints[i][1] && y >= Map7Properties.rectStartingPoints[i][1]) || (y <= Map7Properties.rectEndingPoints[i][1] && y >= Map7Properties.rectEndingPoints[i][1]);
                    if (
                            (canCollideX)
                                    &&
                                    (Map7Properties.rectStartingPoints[i][0] >= x
                                            &&
                                            Map7Properties.rectStartingPoints[i][0] <= xFinal)) {
                        xSpeed = -xSpeed * 0.25f;
                        xFinal = x + xSpeed;
                    }
                }
            } else if (xSpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean canCollideX = Map7Properties.rectEndingPoints[i][1] >= y && Map7Properties.rectStartingPoints[i][1] <= y || Map7Properties.rectEndingPoints[i][1] >= y && Map7Properties.rectStartingPoints[i][1] <= y || (y >= Map7Properties.rectEndingPoints[i][1] && y <= Map7Properties.rectEndingPoints[i][1]) || (y >= Map7Properties.rectStartingPoints[i][1] && y <= Map7Properties.rectStartingPoints[i][1]);
                    if (
                            (canCollideX)
                                    &&
                                    Map7Properties.rectEndingPoints[i][0] <= x
                                    &&
                                    Map7Properties.rectEndingPoints[i][0] >= xFinal) {
                        xSpeed = -xSpeed * 0.25f;
                        xFinal = x + xSpeed;
                    }
                }
            }
            if (ySpeed > 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean canCollideY = Map7Properties.rectStartingPoints[i][0] <= x && Map7Properties.rectEndingPoints[i][0] >= x || Map7Properties.rectStartingPoints[i][0] <= x && Map7Properties.rectEndingPoints[i][0] >= x || (x <= Map7Properties.rectStartingPoints[i][0] && x >= Map7Properties.rectStartingPoints[i][0]) || (x <= Map7Properties.rectEndingPoints[i][0] && x >= Map7Properties.rectEndingPoints[i][0]);
                    if (
                            (canCollideY)
                                    &&
                                    (Map7Properties.rectStartingPoints[i][1] >= y
                                            &&
                                            Map7Properties.rectStartingPoints[i][1] <= yFinal)) {
                        ySpeed = -ySpeed * 0.25f;
                        yFinal = y + ySpeed;
                    }
                }
            } else if (ySpeed < 0) {
                for (int i = 0; i < rectLength; i++) {
                    boolean canCollideY = Map7Properties.rectEndingPoints[i][0] >= x && Map7Properties.rectStartingPoints[i][0] <= x || Map7Properties.rectEndingPoints[i][0] >= x && Map7Properties.rectStartingPoints[i][0] <= x || (x <= Map7Properties.rectEndingPoints[i][0] && x >= Map7Properties.rectEndingPoints[i][0]) || (x >= Map7Properties.rectStartingPoints[i][0] && x <= Map7Properties.rectStartingPoints[i][0]);
                    if (
                            (canCollideY)
                                    &&
                                    (Map7Properties.rectEndingPoints[i][1] <= y
                                            &&
                                            Map7Properties.rectEndingPoints[i][1] >= yFinal)) {
                        ySpeed = -ySpeed * 0.25f;
                        yFinal = y + ySpeed;
                    }
                }
            }
            for (int i = 0; i < slantLength; i++) {
                if (isSlantOnScreen[i]) {
                    boolean canCollideX = (xFinal >= Map7Properties.slantRectStartingPoints[i][0] && xFinal <= Map7Properties.slantRectEndingPoints[i][0]) || (xFinal >= Map7Properties.slantRectStartingPoints[i][0] && xFinal <= Map7Properties.slantRectEndingPoints[i][0]);
                    boolean canCollideY = (yFinal >= Map7Properties.slantRectStartingPoints[i][1] && yFinal <= Map7Properties.slantRectEndingPoints[i][1]) || (yFinal >= Map7Properties.slantRectStartingPoints[i][1] && yFinal <= Map7Properties.slantRectEndingPoints[i][1]);
                    if (!canCollideX || !canCollideY) continue;
                    if ((yFinal <= Map7Properties.slantPoints[i][0][1] && yFinal >= Map7Properties.slantPoints[i][0][1] && xFinal < Map7Properties.slantPoints[i][1][0]) || (yFinal <= Map7Properties.slantPoints[i][2][1] && yFinal >= Map7Properties.slantPoints[i][2][1] && xFinal > Map7Properties.slantPoints[i][1][0])) {
                        xSpeed = -xSpeed * 0.25f;
                        xFinal = x + xSpeed;
                        continue;
                    }
                    if ((xFinal <= Map7Properties.slantPoints[i][1][0] && xFinal >= Map7Properties.slantPoints[i][1][0] && yFinal < Map7Properties.slantPoints[i][2][1]) || (xFinal <= Map7Properties.slantPoints[i][3][0] && xFinal >= Map7Properties.slantPoints[i][3][0] && yFinal > Map7Properties.slantPoints[i][2][1])) {
                        ySpeed = -ySpeed * 0.25f;
                        yFinal = y + ySpeed;
                        continue;
                    }
                    float dx;
                    float dy;
                    if (xFinal >= Map7Properties.slantPoints[i][0][0] && xFinal <= Map7Properties.slantPoints[i][1][0] && yFinal <= Map7Properties.slantPoints[i][0][1] && yFinal >= Map7Properties.slantPoints[i][1][1] && (yFinal - Map7Properties.slantPoints[i][0][1]) * (Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][0][0]) >= (Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][0][1]) * (xFinal - Map7Properties.slantPoints[i][0][0])) {
                        dx = Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][1][0];
                        dy = Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][1][1];
                    } else if (xFinal >= Map7Properties.slantPoints[i][1][0] && xFinal <= Map7Properties.slantPoints[i][2][0] && yFinal <= Map7Properties.slantPoints[i][2][1] && yFinal >= Map7Properties.slantPoints[i][1][1] && (yFinal - Map7Properties.slantPoints[i][1][1]) * (Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][1][0]) >= (Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][1][1]) * (xFinal - Map7Properties.slantPoints[i][1][0])) {
                        dx = Map7Properties.slantPoints[i][1][0] - Map7Properties.slantPoints[i][2][0];
                        dy = Map7Properties.slantPoints[i][1][1] - Map7Properties.slantPoints[i][2][1];
                    } else if (xFinal >= Map7Properties.slantPoints[i][3][0] && xFinal <= Map7Properties.slantPoints[i][2][0] && yFinal <= Map7Properties.slantPoints[i][3][1] && yFinal >= Map7Properties.slantPoints[i][2][1] && (yFinal - Map7Properties.slantPoints[i][2][1]) * (Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][2][0]) >= (Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][2][1]) * (xFinal - Map7Properties.slantPoints[i][2][0])) {
                        dx = Map7Properties.slantPoints[i][2][0] - Map7Properties.slantPoints[i][3][0];
                        dy = Map7Properties.slantPoints[i][2][1] - Map7Properties.slantPoints[i][3][1];
                    } else if (xFinal >= Map7Properties.slantPoints[i][0][0] && xFinal <= Map7Properties.slantPoints[i][3][0] && yFinal <= Map7Properties.slantPoints[i][3][1] && yFinal >= Map7Properties.slantPoints[i][0][1] && (yFinal - Map7Properties.slantPoints[i][3][1]) * (Map7Properties.slantPoints[i][0][0] - Map7Properties.slantPoints[i][3][0]) >= (Map7Properties.slantPoints[i][0][1] - Map7Properties.slantPoints[i][3][1]) * (xFinal - Map7Properties.slantPoints[i][3][0])) {
                        dx = Map7Properties.slantPoints[i][3][0] - Map7Properties.slantPoints[i][0][0];
                        dy = Map7Properties.slantPoints[i][3][1] - Map7Properties.slantPoints[i][0][1];
                    } else continue;
                    // redirect the speed along the hit edge of the slant
                    float speedx = xSpeed;
                    float speedy = ySpeed;
                    float normal = speedy * dx - speedx * dy;
                    float projection = (dx * speedx + dy * speedy - normal * dy / dx) / (dy * dy / dx + dx);
                    xSpeed = projection * 0.5f;
                    ySpeed = (dy * projection - normal) / dx * 0.5f;
                    xFinal = x + xSpeed;
                    yFinal = y + ySpeed;
                }
            }

            throwableBase.setSpeed(xSpeed, ySpeed, c);

            // This comparison runs after setSpeed, so it depends on what getXSpeed and getYSpeed
            // return once setSpeed has run.
            if (xSpeed != throwableBase.getXSpeed() || ySpeed != throwableBase.getYSpeed()) {
                // cast a vertical line downwards and move the throwable to where it first meets the map
                float xStartingTarget = throwableBase.getX();
                // Starting 20 above the current y lets a surface up to 20 above the throwable be
                // found, and the ray reaches 5000 below. If nothing is hit, the target stays at y
                // + 5000 and the throwable is moved there.
                float yStartingTarget = throwableBase.getY() - 20;
                float xFinalTarget = throwableBase.getX();
                float yFinalTarget = throwableBase.getY() + 5000;

                // The bounds are kept in step with the target; narrowing them after each hit is
                // what lets later shapes count only when they are closer.
                float xMin = Math.min(xStartingTarget, xFinalTarget);
                float yMin = Math.min(yStartingTarget, yFinalTarget);
                float xMax = Math.max(xStartingTarget, xFinalTarget);
                float yMax = Math.max(yStartingTarget, yFinalTarget);

                for (int i = 0; i < rectLength; i++) {
                    // For this vertical ray xMin equals xMax, so the test reduces to x lying
                    // within the rect's horizontal span. canCollideY accepts a rect that contains
                    // yMin or starts within yMin..yMax. Since yMax shrinks to each hit, a rect
                    // starting beyond the current target is skipped.
                    boolean canCollideX = Map7Properties.rectStartingPoints[i][0] <= xMin && Map7Properties.rectEndingPoints[i][0] >= xMin || Map7Properties.rectStartingPoints[i][0] <= xMax && Map7Properties.rectStartingPoints[i][0] >= xMin;
                    boolean canCollideY = Map7Properties.rectStartingPoints[i][1] <= yMin && Map7Properties.rectEndingPoints[i][1] >= yMin || Map7Properties.rectStartingPoints[i][1] <= yMax && Map7Properties.rectStartingPoints[i][1] >= yMin;
                    if ((canCollideX)
                            &&
                            (canCollideY)
                    ) {
                        float dx = xFinalTarget - xStartingTarget;
                        float dy = yFinalTarget - yStartingTarget;
                        if (dy == 0) {
                            if (dx > 0) {

                                if (yStartingTarget >= Map7Properties.rectStartingPoints[i][1] && yStartingTarget <= Map7Properties.rectEndingPoints[i][1]) {
                                    xFinalTarget = (int) Map7Properties.rectStartingPoints[i][0];
                                    xMin = Math.min(xStartingTarget, xFinalTarget);
                                    xMax = Math.max(xStartingTarget, xFinalTarget);
                                }
                            } else {
                                if (yStartingTarget >= Map7Properties.rectStartingPoints[i][1] && yStartingTarget <= Map7Properties.rectEndingPoints[i][1]) {
                                    xFinalTarget = (int) Map7Properties.rectEndingPoints[i][0];
                                    xMin = Math.min(xStartingTarget, xFinalTarget);
                                    xMax = Math.max(xStartingTarget, xFinalTarget);
                                }
                            }

                        } else if (dx == 0) {
                            if (dy > 0) {

                                if (xStartingTarget >= Map7Properties.rectStartingPoints[i][0] && xStartingTarget <= Map7Properties.rectEndingPoints[i][0]) {
                                    // The target becomes the rect's starting y, truncated to int.
                                    // If the ray start is already inside the rect, this value is
                                    // not greater than the start, so the throwable is moved back
                                    // to it.
                                    yFinalTarget = (int) Map7Properties.rectStartingPoints[i][1];
                                    yMin = Math.min(yStartingTarget, yFinalTarget);
                                    yMax = Math.max(yStartingTarget, yFinalTarget);
                                }
                            } else {
                                if (xStartingTarget >= Map7Properties.rectStartingPoints[i][0] && xStartingTarget <= Map7Properties.rectEndingPoints[i][0]) {
                                    yFinalTarget = (int) Map7Properties.rectEndingPoints[i][1];
                                    yMin = Math.min(yStartingTarget, yFinalTarget);
                                    yMax = Math.max(yStartingTarget, yFinalTarget);
                                }
                            }

                        } else if (dx > 0) {
                            if (dy < 0) {

                                // The cross products are taken in double. Their product is at most
                                // zero when the two ends of the rect's starting-x edge lie on
                                // opposite sides of the ray's line, or on it.
                                if (((Map7Properties.rectStartingPoints[i][1] - yStartingTarget) * (double) dx - (Map7Properties.rectStartingPoints[i][0] - xStartingTarget) * (double) dy) * ((Map7Properties.rectEndingPoints[i][1] - yStartingTarget) * (double) dx - (Map7Properties.rectStartingPoints[i][0] - xStartingTarget) * (double) dy) <= 0) {
                                    xFinalTarget = (int) Map7Properties.rectStartingPoints[i][0];
                                    yFinalTarget = yStartingTarget + (int) (((double) (xFinalTarget - xStartingTarget)) * (double) dy / (double) dx);
                                    xMin = Math.min(xStartingTarget, xFinalTarget);
                                    yMin = Math.min(yStartingTarget, yFinalTarget);
                                    xMax = Math.max(xStartingTarget, xFinalTarget);
                                    yMax = Math.max(yStartingTarget, yFinalTarget);
                                } else if (((Map7Properties.rectEndingPoints[i][1] - yStartingTarget) * (double) dx - (Map7Properties.rectStartingPoints[i][0] - xStartingTarget) * (double) dy) * ((Map7Properties.rectEndingPoints[i][1] - yStartingTarget) * (double) dx - (Map7Properties.rectEndingPoints[i][0] - xStartingTarget) * (double) dy) <= 0) {
                                    yFinalTarget = (int) Map7Properties.rectEndingPoints[i][1];
                                    xFinalTarget = xStartingTarget + (int) (((double) (yFinalTarget - yStartingTarget)) * (double) dx / (double) dy);
                                    xMin = Math.min(xStartingTarget, xFinalTarget);
                                    yMin = Math.min(yStartingTarget, yFinalTarget);
                                    xMax = Math.max(xStartingTarget, xFinalTarget);
                                    yMax = Math.max(yStartingTarget, yFinalTarget);
                                }
                            } else {


                                if (((Map7Properties.rectStartingPoints[i][1] - yStartingTarget) * (double) dx - (Map7Properties.rectStartingPoints[i][0] - xStartingTarget) * (double) dy) * ((Map7Properties.rectEndingPoints[i][1] - yStartingTarget) * (double) dx - (Map7Properties.rectStartingPoints[i][0] - xStartingTarget) * (double) dy) <= 0) {
                                    xFinalTarget = (int) Map7Properties.rectStartingPoints[i][0];
                                    yFinalTarget = yStartingTarget + (int) (((double) (xFinalTarget - xStartingTarget)) * (double) dy / (double) dx);
                                    xMin = Math.min(xStartingTarget, xFinalTarget);
                                    yMin = Math.min(yStartingTarget, yFinalTarget);
                                    xMax = Math.max(xStartingTarget, xFinalTarget);
                                    yMax = Math.max(yStartingTarget, yFinalTarget);
                                } else if (((Map7Properties.rectStartingPoints[i][1] - yStartingTarget) * (double) dx - (Map7Properties.rectStartingPoints[i][0] - xStartingTarget) * (double) dy) * ((Map7Properties.rectStartingPoints[i][1] - yStartingTarget) * (double) dx - (Map7Properties.rectEndingPoints[i][0] - xStartingTarget) * (double) dy) <= 0) {
                                    yFinalTarget = (int) Map7Properties.rectStartingPoints[i][1];
                                    xFinalTarget = xStartingTarget + (int) (((double) (yFinalTarget - yStartingTarget)) * (double) dx / (double) dy);
                                    xMin = Math.min(xStartingTarget, xFinalTarget);
                                    yMin = Math.min(yStartingTarget, yFinalTarget);
                                    xMax = Math.max(xStartingTarget, xFinalTarget);
                                    yMax = Math.max(yStartingTarget, yFinalTarget);
                                }


                            }
                        } else {
                            if (dy < 0) {


                                if (((Map7Properties.rectStartingPoints[i][1] - yStartingTarget) * (double) dx - (Map7Properties.rectEndingPoints[i][0] - xStartingTarget) * (double) dy) * ((Map7Properties.rectEndingPoints[i][1] - yStartingTarget) * (double) dx - (Map7Properties.rectEndingPoints[i][0] - xStartingTarget) * (double) dy) <= 0) {
                                    xFinalTarget = (int) Map7Properties.rectEndingPoints[i][0];
                                    yFinalTarget = yStartingTarget + (int) (((double) (xFinalTarget - xStartingTarget)) * (double) dy / (double) dx);
                                    xMin = Math.min(xStartingTarget, xFinalTarget);
                                    yMin = Math.min(yStartingTarget, yFinalTarget);
                                    xMax = Math.max(xStartingTarget, xFinalTarget);
                                    yMax = Math.max(yStartingTarget, yFinalTarget);
                                } else if (((Map7Properties.rectEndingPoints[i][1] - yStartingTarget) * (double) dx - (Map7Properties.rectStartingPoints[i][0] - xStartingTarget) * (double) dy) * ((Map7Properties.rectEndingPoints[i][1] - yStartingTarget) * (double) dx - (Map7Properties.rectEndingPoints[i][0] - xStartingTarget) * (double) dy) <= 0) {
                                    yFinalTarget = (int) Map7Properties.rectEndingPoints[i][1];
                                    xFinalTarget = xStartingTarget + (int) (((double) (yFinalTarget - yStartingTarget)) * (double) dx / (double) dy);
                                    xMin = Math.min(xStartingTarget, xFinalTarget);
                                    yMin = Math.min(yStartingTarget, yFinalTarget);
                                    xMax = Math.max(xStartingTarget, xFinalTarget);
                                    yMax = Math.max(yStartingTarget, yFinalTarget);
                                }
                            } else {


                                if (((Map7Properties.rectStartingPoints[i][1] - yStartingTarget) * (double) dx - (Map7Properties.rectEndingPoints[i][0] - xStartingTarget) * (double) dy) * ((Map7Properties.rectEndingPoints[i][1] - yStartingTarget) * (double) dx - (Map7Properties.rectEndingPoints[i][0] - xStartingTarget) * (double) dy) <= 0) {
                                    xFinalTarget = (int) Map7Properties.rectEndingPoints[i][0];
                                    yFinalTarget = yStartingTarget + (int) (((double) (xFinalTarget - xStartingTarget)) * dy / (double) dx);
                                    xMin = Math.min(xStartingTarget, xFinalTarget);
                                    yMin = Math.min(yStartingTarget, yFinalTarget);
                                    xMax = Math.max(xStartingTarget, xFinalTarget);
                                    yMax = Math.max(yStartingTarget, yFinalTarget);
                                } else if (((Map7Properties.rectStartingPoints[i][1] - yStartingTarget) * (double) dx - (Map7Properties.rectStartingPoints[i][0] - xStartingTarget) * (double) dy) * ((Map7Properties.rectStartingPoints[i][1] - yStartingTarget) * (double) dx - (Map7Properties.rectEndingPoints[i][0] - xStartingTarget) * (double) dy) <= 0) {
                                    yFinalTarget = (int) Map7Properties.rectStartingPoints[i][1];
                                    xFinalTarget = xStartingTarget + (int) (((double) (yFinalTarget - yStartingTarget)) * (double) dx / (double) dy);
                                    xMin = Math.min(xStartingTarget, xFinalTarget);
                                    yMin = Math.min(yStartingTarget, yFinalTarget);
                                    xMax = Math.max(xStartingTarget, xFinalTarget);
                                    yMax = Math.max(yStartingTarget, yFinalTarget);
                                }
                            }
                        }
                    }
                }
                // Unlike the step correction, this pass ignores isSlantOnScreen. It runs with the
                // bounds already narrowed by the rect pass, so a slant whose box starts beyond the
                // best rect hit is skipped.
                for (int i = 0; i < slantLength; i++) {

                    boolean canCollideX = Map7Properties.slantRectStartingPoints[i][0] <= xMin && Map7Properties.slantRectEndingPoints[i][0] >= xMin || Map7Properties.slantRectStartingPoints[i][0] <= xMax && Map7Properties.slantRectStartingPoints[i][0] >= xMin;
                    boolean canCollideY = Map7Properties.slantRectStartingPoints[i][1] <= yMin && Map7Properties.slantRectEndingPoints[i][1] >= yMin || Map7Properties.slantRectStartingPoints[i][1] <= yMax && Map7Properties.slantRectStartingPoints[i][1] >= yMin;
                    if ((canCollideX)
                            &&
                            (canCollideY)
                    ) {

                        // Edges run 0-1, 1-2, 2-3 and 3-0, with (i2 + 1) % 4 wrapping the last
                        // edge back to point 0. dx and dy are recomputed per edge because the
                        // previous edge may have moved the target.
                        for (int i2 = 0; i2 < 4; i2++) {
                            float dx = xFinalTarget - xStartingTarget;
                            float dy = yFinalTarget - yStartingTarget;
                            // This sign test is against the ray's infinite line; the checks after
                            // the intersection limit hits to the ray segment.
                            if (
                                    ((Map7Properties.slantPoints[i][i2][1] - yStartingTarget) * (double) dx - (Map7Properties.slantPoints[i][i2][0] - xStartingTarget) * (double) dy)
                                            *
                                            ((Map7Properties.slantPoints[i][(i2 + 1) % 4][1] - yStartingTarget) * (double) dx - (Map7Properties.slantPoints[i][(i2 + 1) % 4][0] - xStartingTarget) * (double) dy)
                                            <= 0
                            ) {
                                // Coordinates are truncated to int for the Point arguments, so the
                                // hit is found on truncated geometry.
                                Point inter = Calculation.lineLineIntersection(new Point((int) xStartingTarget, (int) yStartingTarget), new Point((int) xFinalTarget, (int) yFinalTarget), new Point((int) Map7Properties.slantPoints[i][i2][0], (int) Map7Properties.slantPoints[i][i2][1]), new Point((int) Map7Properties.slantPoints[i][(i2 + 1) % 4][0], (int) Map7Properties.slantPoints[i][(i2 + 1) % 4][1]));
                                // A result with both coordinates at Integer.MAX_VALUE is taken as
                                // no intersection. A hit is kept only if it lies in the ray's
                                // direction and strictly closer than the current target. Example:
                                // start (100, 80) and target (100, 5100) give dy 5020; a hit at
                                // (100, 300) is 220 along, 220*220 < 5020*5020, so the target
                                // becomes (100, 300).
                                if (
                                        (inter.x != Integer.MAX_VALUE || inter.y != Integer.MAX_VALUE)
                                                &&
                                                (inter.x - xStartingTarget) * dx >= 0
                                                &&
                                                (inter.y - yStartingTarget) * dy >= 0
                                                &&
                                                (inter.x - xStartingTarget) * (inter.x - xStartingTarget) + (inter.y - yStartingTarget) * (inter.y - yStartingTarget) < dx * dx + dy * dy
                                ) {
                                    xFinalTarget = inter.x;
                                    yFinalTarget = inter.y;
                                    xMin = Math.min(xStartingTarget, xFinalTarget);
                                    yMin = Math.min(yStartingTarget, yFinalTarget);
                                    xMax = Math.max(xStartingTarget, xFinalTarget);
                                    yMax = Math.max(yStartingTarget, yFinalTarget);
                                }
                            }
                        }
                    }
                }
                // Only y changes, because the ray is vertical and x is already on it.
                throwableBase.setY(yFinalTarget);
            }
        }
    }


    /**
     * c is passed to every setSpeed call in this class, read at the moment of the call.
     */
    public MainActivity c;
}
