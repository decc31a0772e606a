package com.prineto.fpsfight.maps;

import android.graphics.Canvas;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.enemy.Enemy;

/**
 * Collision for the training map against the axis-aligned rects and the four-point slant shapes in
 * TrainingMapProperties.
 */
public class TrainingMap extends Maps {
    public int GRAVITY_Y = 1;
    public int MAX_VELOCITY = 50;
    /**
     * These are the loop bounds for the rect and slant tables. They must not exceed those array
     * lengths.
     */
    private final int rectLength;
    private final int slantLength;

    @Override
    public void drawFrontLayer(final Canvas canvas, int opacity, float camPosX, float camPosY, MainCharacter mainCharacter) {
    }

    @Override
    public void correctEnemyPosition(final Enemy enemy) {
        // When isOnSurface is set, the left operand stores the current time in lastTime before the
        // right operand reads it back, so time is always 0 and the airborne clock restarts.
        // Otherwise time is the milliseconds since lastTime.
        final double time = (enemy.isOnSurface) ? ((enemy.lastTime = System.currentTimeMillis()) - enemy.lastTime) : (System.currentTimeMillis() - enemy.lastTime);
        float characterWidth = enemy.getWidth();
        float characterHeight = enemy.getHeight();

        //take at least one step while the enemy still has vertical velocity
        final double timePassed = (2.0 * time / 66.0 == 0 && enemy.VELOCITY_Y != 0) ? 1.0 : (2.0 * time / 66.0);

        float PlayerPosX = enemy.POSITION_X;
        float PlayerPosY = enemy.POSITION_Y;
        float PlayerPosYEndPosition = PlayerPosY + characterHeight;
        float oldYDirection = enemy.DIRECTION_Y;

        // DIRECTION_Y is the whole displacement since lastTime, not this frame's step. For
        // example, at 66 ms timePassed is 2.0, and with VELOCITY_Y -10 and gravity 1 that gives
        // -20 + 2 = -18. At 99 ms it gives -30 + 4.5 = -25.5, which truncates to -25.
        enemy.DIRECTION_Y = (int) ((double) (enemy.VELOCITY_Y) * timePassed + 0.5 * (double) GRAVITY_Y * timePassed * timePassed);
        // The step for this call is the change in total displacement since the previous call. In
        // the example above that is -25 - (-18) = -7.
        float DELTA_Y = enemy.DIRECTION_Y - oldYDirection;
        // A zero step becomes a push of 2 * GRAVITY_Y downward, so a resting enemy keeps meeting
        // its floor and isOnSurface is set again each call. Only downward steps are capped at
        // MAX_VELOCITY; upward steps pass through unchanged.
        DELTA_Y = (DELTA_Y == 0) ? (2 * GRAVITY_Y) : ((DELTA_Y > MAX_VELOCITY) ? MAX_VELOCITY : DELTA_Y);

        float PlayerPosXEndPosition = PlayerPosX + characterWidth;
        // The horizontal step is truncated to a whole unit before it is added.
        float TEMP_PlayerPosX = (int) enemy.DIRECTION_X + PlayerPosX;
        float TEMP_PlayerPosXEndPosition = TEMP_PlayerPosX + characterWidth;

        float TEMP_PlayerPosY = PlayerPosY + DELTA_Y;
        float TEMP_PlayerPosYEndPosition = TEMP_PlayerPosY + characterHeight;


        boolean isOnSurface = false;

        //left and right collisions
        if (enemy.DIRECTION_X > 0) {//right hit

            for (int i = 0; i < rectLength; i++) {
                // Horizontal resolution uses the enemy's vertical span before the move. All rect
                // checks assume rectStartingPoints holds the smaller x and y and rectEndingPoints
                // the larger.
                boolean VerticalHit = ((TrainingMapProperties.rectStartingPoints[i][1] <= PlayerPosY && TrainingMapProperties.rectEndingPoints[i][1] >= PlayerPosY) ||
                        //check for values in between those on the left side edge
                        (TrainingMapProperties.rectStartingPoints[i][1] <= PlayerPosYEndPosition && TrainingMapProperties.rectEndingPoints[i][1] >= PlayerPosYEndPosition) ||
                        //check for values in between those on the right side edge
                        (PlayerPosY <= TrainingMapProperties.rectStartingPoints[i][1] && PlayerPosYEndPosition >= TrainingMapProperties.rectStartingPoints[i][1]) ||
                        //check for values that contain the object entirely
                        (PlayerPosY <= TrainingMapProperties.rectEndingPoints[i][1] && PlayerPosYEndPosition >= TrainingMapProperties.rectEndingPoints[i][1]));

                // This is a swept test: the wall's left face must lie between the old right edge
                // and the new right edge. A wall the enemy already overlaps is not caught here.
                if (VerticalHit && (TrainingMapProperties.rectStartingPoints[i][0] >= PlayerPosXEndPosition && TrainingMapProperties.rectStartingPoints[i][0] <= TEMP_PlayerPosXEndPosition)) {
                    //make the character slightly away from the wall.
                    TEMP_PlayerPosXEndPosition = TrainingMapProperties.rectStartingPoints[i][0] - 1;
                    TEMP_PlayerPosX = TEMP_PlayerPosXEndPosition - characterWidth;
                }
            }

        } else if (enemy.DIRECTION_X < 0) {
            for (int i = 0; i < rectLength; i++) {
                boolean VerticalHit = (( TrainingMapProperties.rectEndingPoints[i][1] >= PlayerPosY && TrainingMapProperties.rectStartingPoints[i][1] <= PlayerPosY) ||
                        //check for values in between those on the left side edge
                        (TrainingMapProperties.rectEndingPoints[i][1] >= PlayerPosYEndPosition && TrainingMapProperties.rectStartingPoints[i][1] <= PlayerPosYEndPosition) ||
                        //check for values in between those on the right side edge
                        (PlayerPosYEndPosition >= TrainingMapProperties.rectEndingPoints[i][1] && PlayerPosY <= TrainingMapProperties.rectEndingPoints[i][1]) ||
                        //check for values that contain the object entirely
                        (PlayerPosYEndPosition >= TrainingMapProperties.rectStartingPoints[i][1] && PlayerPosY <= TrainingMapProperties.rectStartingPoints[i][1]));

                if (VerticalHit && (TrainingMapProperties.rectEndingPoints[i][0] <= PlayerPosX && TrainingMapProperties.rectEndingPoints[i][0] >= TEMP_PlayerPosX)) {
                    TEMP_PlayerPosX = TrainingMapProperties.rectEndingPoints[i][0] + 1;
                    TEMP_PlayerPosXEndPosition = TEMP_PlayerPosX + characterWidth;
                }
            }

        }

        //right edge used by the top and bottom collision checks
        float TEMP_PlayerPosXEndForVertical = TEMP_PlayerPosX + characterWidth;

        //top and bottom collisions
        //if the object is going down
        if (DELTA_Y > 0 ) {

            for (int i = 0; i < rectLength; i++) {
                boolean HorizontalHit = ((TrainingMapProperties.rectStartingPoints[i][0] <= TEMP_PlayerPosX && TrainingMapProperties.rectEndingPoints[i][0] >= TEMP_PlayerPosX) ||
                        //check for values in between those on the left side edge
                        (TrainingMapProperties.rectStartingPoints[i][0] <= TEMP_PlayerPosXEndForVertical && TrainingMapProperties.rectEndingPoints[i][0] >= TEMP_PlayerPosXEndForVertical) ||
                        //check for values in between those on the right side edge
                        (TEMP_PlayerPosX <= TrainingMapProperties.rectStartingPoints[i][0] && TEMP_PlayerPosXEndForVertical >= TrainingMapProperties.rectStartingPoints[i][0]) ||
                        //check for values that contain the object entirely
                        (TEMP_PlayerPosX <= TrainingMapProperties.rectEndingPoints[i][0] && TEMP_PlayerPosXEndForVertical >= TrainingMapProperties.rectEndingPoints[i][0]));

                // A floor is hit only when the rect's top lies between the old bottom and the new
                // bottom. The enemy is then placed 1 unit above it.
                if (HorizontalHit && (TrainingMapProperties.rectStartingPoints[i][1] >= PlayerPosYEndPosition && TrainingMapProperties.rectStartingPoints[i][1] <= TEMP_PlayerPosYEndPosition)) {
                    TEMP_PlayerPosYEndPosition = TrainingMapProperties.rectStartingPoints[i][1] - 1;
                    isOnSurface = true;
                    enemy.gravityJumpTimeReset();
                    TEMP_PlayerPosY = TEMP_PlayerPosYEndPosition - characterHeight;

                }
            }
        } else if (DELTA_Y < 0) {

            for (int i = 0; i < rectLength; i++) {
                boolean HorizontalHit = ((TrainingMapProperties.rectEndingPoints[i][0] >= TEMP_PlayerPosX && TrainingMapProperties.rectStartingPoints[i][0] <= TEMP_PlayerPosX) ||
                        //check for values in between those on the left side edge
                        (TrainingMapProperties.rectEndingPoints[i][0] >= TEMP_PlayerPosXEndForVertical && TrainingMapProperties.rectStartingPoints[i][0] <= TEMP_PlayerPosXEndForVertical) ||
                        //check for values in between those on the right side edge
                        (TEMP_PlayerPosXEndForVertical >= TrainingMapProperties.rectEndingPoints[i][0] && TEMP_PlayerPosX <= TrainingMapProperties.rectEndingPoints[i][0]) ||
                        //check for values that contain the object entirely
                        (TEMP_PlayerPosXEndForVertical >= TrainingMapProperties.rectStartingPoints[i][0] && TEMP_PlayerPosX <= TrainingMapProperties.rectStartingPoints[i][0]));

                // A ceiling stops upward motion but leaves isOnSurface false.
                if (HorizontalHit && (TrainingMapProperties.rectEndingPoints[i][1] <= PlayerPosY && TrainingMapProperties.rectEndingPoints[i][1] >= TEMP_PlayerPosY)) {
                    TEMP_PlayerPosY = TrainingMapProperties.rectEndingPoints[i][1] + 1;
                    TEMP_PlayerPosYEndPosition = TEMP_PlayerPosY + characterHeight;
                    enemy.gravityJumpTimeReset();
                }
            }
        }

        //slant Rect collision
        for (int i = 0; i < slantLength; i++) {

            boolean horizontalHitStart = (TEMP_PlayerPosX >= TrainingMapProperties.slantRectStartingPoints[i][0] && TEMP_PlayerPosX <= TrainingMapProperties.slantRectEndingPoints[i][0]);
            boolean horizontalHitEnd = (TEMP_PlayerPosXEndPosition >= TrainingMapProperties.slantRectStartingPoints[i][0] && TEMP_PlayerPosXEndPosition <= TrainingMapProperties.slantRectEndingPoints[i][0]);

            boolean verticalHitFull = (TEMP_PlayerPosY >= TrainingMapProperties.slantRectStartingPoints[i][1] && TEMP_PlayerPosY <= TrainingMapProperties.slantRectEndingPoints[i][1]);
            boolean verticalHitBottom = (TEMP_PlayerPosYEndPosition >= TrainingMapProperties.slantRectStartingPoints[i][1] && TEMP_PlayerPosYEndPosition <= TrainingMapProperties.slantRectEndingPoints[i][1]);
            
            // A slant is only handled when one of the enemy's corners lies inside the slant's
            // bounding rectangle. Because the branches are else-if, at most one response is
            // applied per slant per call.
            if ((horizontalHitStart || horizontalHitEnd) && (verticalHitFull || verticalHitBottom)) {
                // The enemy's vertical span straddles point 0's height and its right edge is left
                // of point 1's x. The enemy is stopped 1 unit left of point 0.
                if (TEMP_PlayerPosY <= TrainingMapProperties.slantPoints[i][0][1] && TEMP_PlayerPosYEndPosition >= TrainingMapProperties.slantPoints[i][0][1] &&
                        TEMP_PlayerPosXEndPosition < TrainingMapProperties.slantPoints[i][1][0]) {
                    //left corner hit (slanting upwards)
                    TEMP_PlayerPosXEndPosition = TrainingMapProperties.slantPoints[i][0][0] - 1;
                    TEMP_PlayerPosX = TEMP_PlayerPosXEndPosition - characterWidth;
                } else if (TEMP_PlayerPosY <= TrainingMapProperties.slantPoints[i][2][1] && TEMP_PlayerPosYEndPosition >= TrainingMapProperties.slantPoints[i][2][1] &&
                        TEMP_PlayerPosX > TrainingMapProperties.slantPoints[i][1][0]) {
                    //right corner hit (slanting downwards)
                    TEMP_PlayerPosX = TrainingMapProperties.slantPoints[i][2][0] + 1;
                    TEMP_PlayerPosXEndPosition = TEMP_PlayerPosX + characterWidth;
                } else if (TEMP_PlayerPosX <= TrainingMapProperties.slantPoints[i][1][0] && TEMP_PlayerPosXEndPosition >= TrainingMapProperties.slantPoints[i][1][0] &&
                        TEMP_PlayerPosYEndPosition < TrainingMapProperties.slantPoints[i][2][1]) {
                    //bottom corner hit(upwards slanting surface)
                    TEMP_PlayerPosYEndPosition = TrainingMapProperties.slantPoints[i][1][1] - 1;
                    isOnSurface = true;
                    enemy.gravityJumpTimeReset();
                    TEMP_PlayerPosY = TEMP_PlayerPosYEndPosition - characterHeight;
                } else if (TEMP_PlayerPosX <= TrainingMapProperties.slantPoints[i][3][0] && TEMP_PlayerPosXEndPosition >= TrainingMapProperties.slantPoints[i][3][0] && //x-position check
                        TEMP_PlayerPosY > TrainingMapProperties.slantPoints[i][2][1]) {
                    //top corner hit (upward slanting)
                    TEMP_PlayerPosY = TrainingMapProperties.slantPoints[i][3][1] + 1;
                    TEMP_PlayerPosYEndPosition = TEMP_PlayerPosY + characterHeight;
                    enemy.gravityJumpTimeReset();
                } else if ((TEMP_PlayerPosXEndPosition >= TrainingMapProperties.slantPoints[i][0][0] && TEMP_PlayerPosXEndPosition <= TrainingMapProperties.slantPoints[i][1][0]) && //x-position check of upper line
                        (TEMP_PlayerPosYEndPosition <= TrainingMapProperties.slantPoints[i][0][1] && TEMP_PlayerPosYEndPosition >= TrainingMapProperties.slantPoints[i][1][1]) && //y-position check of upper line
                        (TEMP_PlayerPosYEndPosition - TrainingMapProperties.slantPoints[i][0][1]) * (TrainingMapProperties.slantPoints[i][1][0] - TrainingMapProperties.slantPoints[i][0][0])
                                >= (TrainingMapProperties.slantPoints[i][1][1] - TrainingMapProperties.slantPoints[i][0][1]) * (TEMP_PlayerPosXEndPosition - TrainingMapProperties.slantPoints[i][0][0])) {
                    //bottom-right corner is below the edge between points 0 and 1: put it on the edge
                    TEMP_PlayerPosYEndPosition = TrainingMapProperties.slantPoints[i][0][1] + (TrainingMapProperties.slantPoints[i][1][1] - TrainingMapProperties.slantPoints[i][0][1]) * (TEMP_PlayerPosXEndPosition - TrainingMapProperties.slantPoints[i][0][0])
                            / (TrainingMapProperties.slantPoints[i][1][0] - TrainingMapProperties.slantPoints[i][0][0]);
                    TEMP_PlayerPosY = TEMP_PlayerPosYEndPosition - characterHeight;
                    enemy.gravityJumpTimeReset();
                    TEMP_PlayerPosX = TEMP_PlayerPosXEndPosition - characterWidth;

                    isOnSurface = true;
                } else if ((TEMP_PlayerPosX >= TrainingMapProperties.slantPoints[i][1][0] && TEMP_PlayerPosX <= TrainingMapProperties.slantPoints[i][2][0]) && //x-position check of upper right line
                        (TEMP_PlayerPosYEndPosition <= TrainingMapProperties.slantPoints[i][2][1] && TEMP_PlayerPosYEndPosition >= TrainingMapProperties.slantPoints[i][1][1]) && //y-position check of upper right line
                        (TEMP_PlayerPosYEndPosition - TrainingMapProperties.slantPoints[i][1][1]) * (TrainingMapProperties.slantPoints[i][2][0] - TrainingMapProperties.slantPoints[i][1][0])
                                >= (TrainingMapProperties.slantPoints[i][2][1] - TrainingMapProperties.slantPoints[i][1][1]) * (TEMP_PlayerPosX - TrainingMapProperties.slantPoints[i][1][0])) {
                    //bottom-left corner is below the edge between points 1 and 2: put it on the edge
                    TEMP_PlayerPosYEndPosition = TrainingMapProperties.slantPoints[i][1][1] + (TrainingMapProperties.slantPoints[i][2][1] - TrainingMapProperties.slantPoints[i][1][1]) * (TEMP_PlayerPosX - TrainingMapProperties.slantPoints[i][1][0])
                            / (TrainingMapProperties.slantPoints[i][2][0] - TrainingMapProperties.slantPoints[i][1][0]);
                    enemy.gravityJumpTimeReset();
                    TEMP_PlayerPosY = TEMP_PlayerPosYEndPosition - characterHeight;
                    TEMP_PlayerPosXEndPosition = TEMP_PlayerPosX + characterWidth;

                    isOnSurface = true;
                } else if ((TEMP_PlayerPosX >= TrainingMapProperties.slantPoints[i][3][0] && TEMP_PlayerPosX <= TrainingMapProperties.slantPoints[i][2][0]) && //x-position check of lower right line
                        (TEMP_PlayerPosY <= TrainingMapProperties.slantPoints[i][3][1] && TEMP_PlayerPosY >= TrainingMapProperties.slantPoints[i][2][1]) && //y-position check of lower right line
                        (TEMP_PlayerPosY - TrainingMapProperties.slantPoints[i][2][1]) * (TrainingMapProperties.slantPoints[i][3][0] - TrainingMapProperties.slantPoints[i][2][0])
                                >= (TrainingMapProperties.slantPoints[i][3][1] - TrainingMapProperties.slantPoints[i][2][1]) * (TEMP_PlayerPosX - TrainingMapProperties.slantPoints[i][2][0])) {
                    //project the top-left corner onto the edge between points 2 and 3
                    float lineConstant = TrainingMapProperties.slantPoints[i][2][0] * TrainingMapProperties.slantPoints[i][3][1] - TrainingMapProperties.slantPoints[i][3][0] * TrainingMapProperties.slantPoints[i][2][1];
                    float lineDeltaY = TrainingMapProperties.slantPoints[i][3][1] - TrainingMapProperties.slantPoints[i][2][1];
                    float lineDeltaX = TrainingMapProperties.slantPoints[i][3][0] - TrainingMapProperties.slantPoints[i][2][0];
                    float scaledY = TEMP_PlayerPosY * lineDeltaY;

                    // This is the y of the foot of the perpendicular from the top-left corner to
                    // the line through points 2 and 3. On that line, lineDeltaY * x - lineDeltaX *
                    // y equals lineConstant.
                    float solutionY = (scaledY * lineDeltaY + TEMP_PlayerPosX * lineDeltaY * lineDeltaX - lineConstant * lineDeltaX) / (lineDeltaY * lineDeltaY + lineDeltaX * lineDeltaX);

                    // x comes from the condition that the move from the corner to the foot is
                    // perpendicular to the edge. It divides by lineDeltaX, so the edge must not be
                    // vertical. The +1 on both axes nudges the enemy off the edge.
                    TEMP_PlayerPosX = (scaledY + TEMP_PlayerPosX * lineDeltaX - lineDeltaY * solutionY) / lineDeltaX + 1;
                    TEMP_PlayerPosY = solutionY + 1;
                    TEMP_PlayerPosYEndPosition = TEMP_PlayerPosY + characterHeight;
                    TEMP_PlayerPosXEndPosition = TEMP_PlayerPosX + characterWidth;
                } else if ((TEMP_PlayerPosXEndPosition >= TrainingMapProperties.slantPoints[i][0][0] && TEMP_PlayerPosXEndPosition <= TrainingMapProperties.slantPoints[i][3][0]) && //x-position check of left line
                        (TEMP_PlayerPosY <= TrainingMapProperties.slantPoints[i][3][1] && TEMP_PlayerPosY >= TrainingMapProperties.slantPoints[i][0][1]) && //y-position check of left line
                        (TEMP_PlayerPosY - TrainingMapProperties.slantPoints[i][3][1]) * (TrainingMapProperties.slantPoints[i][0][0] - TrainingMapProperties.slantPoints[i][3][0])
                                >= (TrainingMapProperties.slantPoints[i][0][1] - TrainingMapProperties.slantPoints[i][3][1]) * (TEMP_PlayerPosXEndPosition - TrainingMapProperties.slantPoints[i][3][0])) {
                    //project the top-right corner onto the edge between points 3 and 0
                    float lineConstant = TrainingMapProperties.slantPoints[i][3][0] * TrainingMapProperties.slantPoints[i][0][1] - TrainingMapProperties.slantPoints[i][0][0] * TrainingMapProperties.slantPoints[i][3][1];
                    float lineDeltaY = TrainingMapProperties.slantPoints[i][0][1] - TrainingMapProperties.slantPoints[i][3][1];
                    float lineDeltaX = TrainingMapProperties.slantPoints[i][0][0] - TrainingMapProperties.slantPoints[i][3][0];
                    float scaledY = TEMP_PlayerPosY * lineDeltaY;

                    // Same projection for the top-right corner onto the line through points 3 and
                    // 0.
                    float solutionY = (scaledY * lineDeltaY + TEMP_PlayerPosXEndPosition * lineDeltaY * lineDeltaX - lineConstant * lineDeltaX) / (lineDeltaY * lineDeltaY + lineDeltaX * lineDeltaX);

                    // Here the nudge is -1 in x, since the corner is the right edge and the enemy
                    // is pushed left of the edge.
                    TEMP_PlayerPosXEndPosition = (scaledY + TEMP_PlayerPosXEndPosition * lineDeltaX - lineDeltaY * solutionY) / lineDeltaX - 1;
                    TEMP_PlayerPosY = solutionY + 1;
                    TEMP_PlayerPosYEndPosition = TEMP_PlayerPosY + characterHeight;
                    TEMP_PlayerPosX = TEMP_PlayerPosXEndPosition - characterWidth;
                }
            }
        }

        //assign the player the new end positions
        enemy.POSITION_X = TEMP_PlayerPosX;
        enemy.POSITION_Y = TEMP_PlayerPosY;
        // Landing on a floor or on the edges from point 0 through point 2 sets this. The next call
        // then gets a zero time step.
        enemy.isOnSurface = isOnSurface;
    }



    @Override
    public int getMapWidth() {
        return 7000;
    }

    @Override
    public int getMapHeight() {
        return 3900;
    }

    @Override
    public int getType() {
        return 0;
    }

}
