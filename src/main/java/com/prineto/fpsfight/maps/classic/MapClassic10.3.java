package com.prineto.fpsfight.maps.classic;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.maps.MultiPlayerMaps.Map10Properties;

/**
 * Collision and stance checks for this map against the axis-aligned rectangles and four-vertex
 * slanted shapes in Map10Properties. Only shapes flagged in isRectOnScreen or isSlantOnScreen take
 * part.
 */
public class MapClassic10 extends Maps {

    /**
     * Set to the current time whenever gravityJumpTimeReset runs, i.e. on landing, on a ceiling
     * hit, or on a slant top or bottom edge.
     */
    long lastTime;
    public float VELOCITY_Y_G = 0;
    private float directionY = 0;
    float actualSTX = 0, actualSTY = 0;
    /**
     * Bound for every rectangle loop, so isRectOnScreen and the Map10Properties rectangle arrays
     * must each hold at least this many entries.
     */
    private final int rectLength;
    /**
     * Bound for every slant loop, with the same size rule for isSlantOnScreen and the
     * Map10Properties slant arrays.
     */
    private final int slantLength;

    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;

    @Override
    public void correctCharacterPosition(MainCharacter mainCharacter, int ms, GamePad gamePad) {
        // Scales per-axis speed by elapsed time, e.g. ms = 33 gives 0.1.
        double timeFactor = ms / 330D;
        float w = mainCharacter.getCharacterWidth();
        float h = mainCharacter.getCharacterHeight();
        float left = mainCharacter.getPositionX();
        float top = mainCharacter.getPositionY();
        float right = left + w;
        float bottom = top + h;
        // Prone characters move three times slower
        float stepDivisor = mainCharacter.isProne ? 15f : 5f;
        // Speed in pixels per 330 ms. For example, directionX = 1 gives 216 standing or 72 prone,
        // and with ms = 33 that is a 21.6 step.
        float stepX = mainCharacter.getDirectionX() * 1080f / stepDivisor;
        // Kept in a field because gravityJumpTimeReset zeroes it. The vertical branch is chosen
        // before its loop, so zeroing it there does not stop the remaining iterations.
        directionY = mainCharacter.getDirectionY() * 1080f / stepDivisor;
        // The int cast truncates toward zero, so the 21.6 step becomes 21 and any step under one
        // pixel becomes no movement.
        float newLeft = left + (int) (stepX * timeFactor);
        float newTop = top + (int) (directionY * timeFactor);
        float newRight = newLeft + w;
        float newBottom = newTop + h;

        // Horizontal collisions with rectangles
        if (stepX > 0) {
            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {
                    // Together with overlapsY2, this is true whenever the old vertical span and
                    // the rectangle's span intersect, touching edges included.
                    boolean overlapsY1 = (Map10Properties.rectStartingPoints[i][1] <= top && Map10Properties.rectEndingPoints[i][1] >= top) || (Map10Properties.rectStartingPoints[i][1] <= bottom && Map10Properties.rectEndingPoints[i][1] >= bottom);
                    boolean overlapsY2 = (top <= Map10Properties.rectStartingPoints[i][1] && bottom >= Map10Properties.rectStartingPoints[i][1]) || (top <= Map10Properties.rectEndingPoints[i][1] && bottom >= Map10Properties.rectEndingPoints[i][1]);
                    boolean verticalOverlap = overlapsY1 || overlapsY2;
                    // The obstacle's left edge must lie between the old and new right edges.
                    // Because newRight shrinks as it is clamped, later rectangles only match if
                    // they are nearer, so the nearest wall wins.
                    if (verticalOverlap && (Map10Properties.rectStartingPoints[i][0] >= right && Map10Properties.rectStartingPoints[i][0] <= newRight)) {
                        newRight = Map10Properties.rectStartingPoints[i][0] - 1;
                        newLeft = newRight - w;
                    }
                }
            }
        } else if (stepX < 0) {
            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {
                    boolean overlapsY1 = (Map10Properties.rectEndingPoints[i][1] >= top && Map10Properties.rectStartingPoints[i][1] <= top) || (Map10Properties.rectEndingPoints[i][1] >= bottom && Map10Properties.rectStartingPoints[i][1] <= bottom);
                    boolean overlapsY2 = (bottom >= Map10Properties.rectEndingPoints[i][1] && top <= Map10Properties.rectEndingPoints[i][1]) || (bottom >= Map10Properties.rectStartingPoints[i][1] && top <= Map10Properties.rectStartingPoints[i][1]);
                    boolean verticalOverlap = overlapsY1 || overlapsY2;
                    {
                        // Mirror of the rightward case: stop one pixel right of the nearest right
                        // edge crossed.
                        if (verticalOverlap && (Map10Properties.rectEndingPoints[i][0] <= left && Map10Properties.rectEndingPoints[i][0] >= newLeft)) {
                            newLeft = Map10Properties.rectEndingPoints[i][0] + 1;
                            newRight = newLeft + w;
                        }
                    }
                }
            }
        }

        // Vertical collisions with rectangles
        if (directionY > 0) {
            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {
                    boolean overlapsX1 = (Map10Properties.rectStartingPoints[i][0] <= newLeft && Map10Properties.rectEndingPoints[i][0] >= newLeft) || (Map10Properties.rectStartingPoints[i][0] <= newRight && Map10Properties.rectEndingPoints[i][0] >= newRight);
                    boolean overlapsX2 = (newLeft <= Map10Properties.rectStartingPoints[i][0] && newRight >= Map10Properties.rectStartingPoints[i][0]) || (newLeft <= Map10Properties.rectEndingPoints[i][0] && newRight >= Map10Properties.rectEndingPoints[i][0]);
                    boolean horizontalOverlap = overlapsX1 || overlapsX2;
                    // Landing on a top edge puts the character one pixel above it and clears fall
                    // velocity.
                    if (horizontalOverlap && (Map10Properties.rectStartingPoints[i][1] >= bottom && Map10Properties.rectStartingPoints[i][1] <= newBottom)) {
                        newBottom = Map10Properties.rectStartingPoints[i][1] - 1;
                        gravityJumpTimeReset();
                        newTop = newBottom - h;
                    }
                }
            }
        } else if (directionY < 0) {
            for (int i = 0; i < rectLength; i++) {
                if (isRectOnScreen[i]) {
                    boolean overlapsX1 = (Map10Properties.rectEndingPoints[i][0] >= newLeft && Map10Properties.rectStartingPoints[i][0] <= newLeft) || (Map10Properties.rectEndingPoints[i][0] >= newRight && Map10Properties.rectStartingPoints[i][0] <= newRight);
                    boolean overlapsX2 = (newLeft <= Map10Properties.rectEndingPoints[i][0] && newRight >= Map10Properties.rectEndingPoints[i][0]) || (newRight >= Map10Properties.rectStartingPoints[i][0] && newLeft <= Map10Properties.rectStartingPoints[i][0]);
                    boolean horizontalOverlap = overlapsX1 || overlapsX2;
                    {
                        // Hitting a ceiling also clears vertical velocity, so upward motion stops
                        // there.
                        if (horizontalOverlap && (Map10Properties.rectEndingPoints[i][1] <= top && Map10Properties.rectEndingPoints[i][1] >= newTop)) {
                            newTop = Map10Properties.rectEndingPoints[i][1] + 1;
                            gravityJumpTimeReset();
                            newBottom = newTop + h;
                        }
                    }
                }
            }
        }

        // Collisions with slanted shapes
        float startingPositionX = mainCharacter.getPositionX();
        // Shapes are processed in index order. For each shape, the else-if chain applies at most
        // one correction, and the first matching case wins.
        for (int i = 0; i < slantLength; i++) {
            if (isSlantOnScreen[i]) {
                boolean horizontalContain1 = newLeft >= Map10Properties.slantRectStartingPoints[i][0] && newLeft <= Map10Properties.slantRectEndingPoints[i][0];
                boolean horizontalContain2 = newRight >= Map10Properties.slantRectStartingPoints[i][0] && newRight <= Map10Properties.slantRectEndingPoints[i][0];
                boolean verticalContain1 = newTop >= Map10Properties.slantRectStartingPoints[i][1] && newTop <= Map10Properties.slantRectEndingPoints[i][1];
                boolean verticalContain2 = newBottom >= Map10Properties.slantRectStartingPoints[i][1] && newBottom <= Map10Properties.slantRectEndingPoints[i][1];
                // Coarse bounding-box test before any edge checks.
                if ((horizontalContain1 || horizontalContain2) && (verticalContain1 || verticalContain2)) {
                    if (newTop <= Map10Properties.slantPoints[i][0][1] && newBottom >= Map10Properties.slantPoints[i][0][1] && newRight < Map10Properties.slantPoints[i][1][0]) {
                        newRight = Map10Properties.slantPoints[i][0][0] - 1;
                        newLeft = newRight - w;
                    } else if (newTop <= Map10Properties.slantPoints[i][2][1] && newBottom >= Map10Properties.slantPoints[i][2][1] && newLeft > Map10Properties.slantPoints[i][3][0]) {
                        newLeft = Map10Properties.slantPoints[i][2][0] + 1;
                        newRight = newLeft + w;
                    } else if (newLeft <= Map10Properties.slantPoints[i][1][0] && newRight >= Map10Properties.slantPoints[i][1][0] && newBottom < Map10Properties.slantPoints[i][2][1]) {
                        newBottom = Map10Properties.slantPoints[i][1][1] - 1;
                        newTop = newBottom - h;
                        gravityJumpTimeReset();
                    } else if (newLeft <= Map10Properties.slantPoints[i][3][0] && newRight >= Map10Properties.slantPoints[i][3][0] && newTop > Map10Properties.slantPoints[i][2][1]) {
                        newTop = Map10Properties.slantPoints[i][3][1] + 1;
                        gravityJumpTimeReset();
                        newBottom = newTop + h;
                    } else if (newRight >= Map10Properties.slantPoints[i][0][0] && newRight <= Map10Properties.slantPoints[i][1][0] && newBottom <= Map10Properties.slantPoints[i][0][1] && newBottom >= Map10Properties.slantPoints[i][1][1] && (newBottom - Map10Properties.slantPoints[i][0][1]) * (Map10Properties.slantPoints[i][1][0] - Map10Properties.slantPoints[i][0][0]) >= (Map10Properties.slantPoints[i][1][1] - Map10Properties.slantPoints[i][0][1]) * (newRight - Map10Properties.slantPoints[i][0][0])) {
                        newBottom = Map10Properties.slantPoints[i][0][1] + (Map10Properties.slantPoints[i][1][1] - Map10Properties.slantPoints[i][0][1]) * (newRight - Map10Properties.slantPoints[i][0][0]) / (Map10Properties.slantPoints[i][1][0] - Map10Properties.slantPoints[i][0][0]);
                        newTop = newBottom - h;
                        gravityJumpTimeReset();
                        newLeft = newRight - w;
                    } else if (newLeft >= Map10Properties.slantPoints[i][1][0] && newLeft <= Map10Properties.slantPoints[i][2][0] && newBottom <= Map10Properties.slantPoints[i][2][1] && newBottom >= Map10Properties.slantPoints[i][1][1] && (newBottom - Map10Properties.slantPoints[i][1][1]) * (Map10Properties.slantPoints[i][2][0] - Map10Properties.slantPoints[i][1][0]) >= (Map10Properties.slantPoints[i][2][1] - Map10Properties.slantPoints[i][1][1]) * (newLeft - Map10Properties.slantPoints[i][1][0])) {
                        newBottom = Map10Properties.slantPoints[i][1][1] + (Map10Properties.slantPoints[i][2][1] - Map10Properties.slantPoints[i][1][1]) * (newLeft - Map10Properties.slantPoints[i][1][0]) / (Map10Properties.slantPoints[i][2][0] - Map10Properties.slantPoints[i][1][0]);
                        newRight = newLeft + w;
                        gravityJumpTimeReset();
                        newTop = newBottom - h;
                    } else if (newLeft >= Map10Properties.slantPoints[i][3][0] && newLeft <= Map10Properties.slantPoints[i][2][0] && newTop <= Map10Properties.slantPoints[i][3][1] && newTop >= Map10Properties.slantPoints[i][2][1] && (newTop - Map10Properties.slantPoints[i][2][1]) * (Map10Properties.slantPoints[i][3][0] - Map10Properties.slantPoints[i][2][0]) >= (Map10Properties.slantPoints[i][3][1] - Map10Properties.slantPoints[i][2][1]) * (newLeft - Map10Properties.slantPoints[i][2][0])) {
                        // Project the top-left corner onto the slanted edge
                        float c = Map10Properties.slantPoints[i][2][0] * Map10Properties.slantPoints[i][3][1] - Map10Properties.slantPoints[i][3][0] * Map10Properties.slantPoints[i][2][1];
                        float ya = Map10Properties.slantPoints[i][3][1] - Map10Properties.slantPoints[i][2][1];
                        float xb = Map10Properties.slantPoints[i][3][0] - Map10Properties.slantPoints[i][2][0];
                        float yac = newTop * ya;
                        float yac2 = newLeft * ya * xb;
                        float cxb = c * xb;
                        // The y of the foot of the perpendicular from (newLeft, newTop) onto that
                        // line. The next line recovers its x and divides by xb, so vertices 2 and
                        // 3 must differ in x. The +1 keeps the corner one pixel off the edge.
                        // Unlike the bottom-edge cases, these two branches do not reset gravity.
                        float newYb = (yac * ya + yac2 - cxb) / (ya * ya + xb * xb);
                        newLeft = (yac + newLeft * xb - ya * newYb) / xb + 1;
                        newTop = newYb + 1;
                        newRight = newLeft + w;
                        newBottom = newTop + h;
                    } else if (newRight >= Map10Properties.slantPoints[i][0][0] && newRight <= Map10Properties.slantPoints[i][3][0] && newTop <= Map10Properties.slantPoints[i][3][1] && newTop >= Map10Properties.slantPoints[i][0][1] && (newTop - Map10Properties.slantPoints[i][3][1]) * (Map10Properties.slantPoints[i][0][0] - Map10Properties.slantPoints[i][3][0]) >= (Map10Properties.slantPoints[i][0][1] - Map10Properties.slantPoints[i][3][1]) * (newRight - Map10Properties.slantPoints[i][3][0])) {
                        // Project the top-right corner onto the slanted edge
                        float c = Map10Properties.slantPoints[i][3][0] * Map10Properties.slantPoints[i][0][1] - Map10Properties.slantPoints[i][0][0] * Map10Properties.slantPoints[i][3][1];
                        float ya = Map10Properties.slantPoints[i][0][1] - Map10Properties.slantPoints[i][3][1];
                        float xb = Map10Properties.slantPoints[i][0][0] - Map10Properties.slantPoints[i][3][0];
                        float yac = newTop * ya;
                        float yac2 = newRight * ya * xb;
                        float cxb = c * xb;
                        float newYb = (yac * ya + yac2 - cxb) / (ya * ya + xb * xb);
                        // Same projection against the edge from vertex 3 to vertex 0, with the
                        // right edge moved one pixel further left.
                        newRight = (yac + newRight * xb - ya * newYb) / xb - 1;
                        newTop = newYb + 1;
                        newLeft = newRight - w;
                        newBottom = newTop + h;
                    }
                }
            }
        }

        // Reports the actual displacement after all corrections, not the requested step.
        mainCharacter.motionDirectionX = newLeft - startingPositionX;
        mainCharacter.motionDirectionY = newTop - top;

        // Truncated to whole pixels, matching the int-truncated steps above.
        mainCharacter.setPositionX((int) newLeft);
        mainCharacter.setPositionY((int) newTop);

        // Always set to true by this method, whether or not any collision occurred.
        mainCharacter.isOnSurface = true;
    }

    @Override
    public float getStartingX() {
        return actualSTX;
    }

    @Override
    public float getStartingY() {
        return actualSTY;
    }

    /**
     * Clears every visibility flag, so all collision loops skip every shape until flags are set
     * again.
     */
    private void setBooleans() {
        for (int i = 0; i < rectLength; i++) {
            isRectOnScreen[i] = false;
        }
        for (int i = 0; i < slantLength; i++) {
            isSlantOnScreen[i] = false;
        }
    }

    /**
     * Called on every landing or ceiling hit. It restarts the gravity timer and cancels both
     * vertical velocity fields.
     */
    private void gravityJumpTimeReset() {
        lastTime = System.currentTimeMillis();
        VELOCITY_Y_G = 0;
        directionY = 0;
    }

    @Override
    public synchronized boolean canUndoCrouch(MainCharacter mainCharacter) {
        float left = mainCharacter.getPositionX();
        float right = left + mainCharacter.getCharacterWidth();
        // Tests the full standing height placed a third of real height above the current top, e.g.
        // 30 pixels for a real height of 90. The result is whatever isPointRestricted returns for
        // these points.
        float top = mainCharacter.getPositionY() - mainCharacter.getRealCharacterHeight() / 3;
        float bottom = top + mainCharacter.getRealCharacterHeight();
        return isPointRestricted(left, top, right, top, right, bottom, left, top);
    }

    @Override
    public synchronized boolean canProne(MainCharacter mainCharacter, boolean isRight) {
        // The difference between standing height and width, e.g. 90 - 30 = 60, used to offset the
        // lying-down box.
        float dt = mainCharacter.getRealCharacterHeight() - mainCharacter.getRealCharacterWidth();
        // When crouching, the box is raised by a third of real height.
        float y1 = mainCharacter.isCrouch ? mainCharacter.getPositionY() + dt - mainCharacter.getRealCharacterHeight() / 3 : mainCharacter.getPositionY() + dt;
        float y2 = y1 + mainCharacter.getCharacterWidth();
        float x1, x2, x3;
        // isRight chooses which side of the current x the lying box extends toward.
        if (isRight) {
            x1 = mainCharacter.getPositionX() - dt;
            x2 = x1;
            x3 = mainCharacter.getPositionX() + mainCharacter.getRealCharacterWidth();
        } else {
            x1 = mainCharacter.getPositionX() + mainCharacter.getRealCharacterHeight();
            x2 = mainCharacter.getPositionX();
            x3 = mainCharacter.getPositionX() + mainCharacter.getRealCharacterHeight();
        }
        return isPointRestricted(x1, y1, x1, y2, x3, y2, x2, y1);
    }

    @Override
    public synchronized boolean canUndoProne(MainCharacter mainCharacter, boolean isRight) {
        float dt = mainCharacter.getRealCharacterHeight() - mainCharacter.getRealCharacterWidth();
        // The reverse offset of canProne. Here crouching lowers the start by a third of real
        // height instead of raising it.
        float y1 = mainCharacter.isCrouch ? mainCharacter.getPositionY() - dt + mainCharacter.getRealCharacterHeight() / 3 : mainCharacter.getPositionY() - dt;
        float y2 = y1;
        float x1, x2, x3;
        if (isRight) {
            x1 = mainCharacter.getPositionX() + dt;
            x2 = mainCharacter.getRealCharacterWidth() + x1;
            x3 = mainCharacter.getPositionX() + mainCharacter.getRealCharacterHeight();
        } else {
            x1 = mainCharacter.getPositionX();
            x2 = mainCharacter.getRealCharacterWidth() + x1;
            x3 = mainCharacter.getPositionX() + mainCharacter.getRealCharacterWidth();
        }
        // The third point's y is always the current top plus real width, whatever the crouch
        // state.
        return isPointRestricted(x1, y1, x2, y2, x3, mainCharacter.getPositionY() + mainCharacter.getRealCharacterWidth(), x1, y1);
    }
}
