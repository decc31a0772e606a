package com.prineto.fpsfight.maps.MultiPlayerMaps;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.GameView;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.enemy.EnemyScreenManage;
import com.prineto.fpsfight.guns.Guns;
import com.prineto.fpsfight.guns.GunsScreenBase;
import com.prineto.fpsfight.guns.GunsScreenManage;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.scopes_health.ScopeNHealthScreenBase;
import com.prineto.fpsfight.scopes_health.ScopeNHealthScreenManage;
import com.prineto.fpsfight.throwables.ThrowablesScreenBase;
import com.prineto.fpsfight.throwables.ThrowablesScreenManage;
import com.prineto.fpsfight.vehicle.VehicleScreenManage;
import java.util.List;

/**
 * Map whose front layer, when isDark is set, covers everything hidden from the main character with
 * shadow polygons cast by rectangular and four-cornered obstacles.
 */
public class Map9 extends Maps
{
    /**
     * Only drawFrontLayer reads this flag; while it is false, no shadows are drawn.
     */
    public boolean isDark;
    private final ThrowablesScreenManage throwablesScreenManage;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    private final GunsScreenManage gunsScreenManage;
    private final VehicleScreenManage vehicleScreenManage;
    private final EnemyScreenManage enemyScreenManage;
    private final float factor;
    private final int screenHeight, screenWidth;
    /**
     * Indexed [quality][obstacle][0 = x, 1 = y]; slantPoints adds a corner index from 0 to 3
     * before the coordinate.
     */
    private final float[][][] rectStartingPoints, rectEndingPoints;
    private final float[][][][] slantPoints;
    private final int rectLength, slantLength;
    /**
     * Obstacles whose flag is false are skipped when shadows are drawn.
     */
    private final boolean[] isRectOnScreen, isSlantOnScreen;
    List<Enemy> enemies;
    Paint shadowPaint, transparentPaint;
    /**
     * Subtracted from the stored obstacle points to give screen positions.
     */
    float actualSTX, actualSTY;

    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase toCheck, int quality, float factor)
    {
        // getX and getY are treated as the centre, with half the width and height on each side.
        // The comparisons are strict, so an item whose edge exactly touches the view's edge is not
        // visible. isSNHVisible and isGunVisible use the same test.
        return (getStartingX() < (toCheck.getX() + toCheck.getWidth() / 2.0f) * factor / ((float) quality / 3 + 1) && getStartingX() + screenWidth > (toCheck.getX() - toCheck.getWidth() / 2.0f) * factor / ((float) quality / 3 + 1)) && (getStartingY() < (toCheck.getY() + toCheck.getHeight() / 2.0f) * factor / ((float) quality / 3 + 1) && getStartingY() + screenHeight > (toCheck.getY() - toCheck.getHeight() / 2.0f) * factor / ((float) quality / 3 + 1));
    }

    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int quality, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns guns)
    {
        // Sizes are scaled from a 1080-pixel-high layout; a 720-pixel screen gives about 0.667.
        // This uses screenHeight, not the factor field.
        float factorLocal = screenHeight / 1080.0f;
        // Later draws paint over earlier ones, so enemies end up on top of vehicles, guns, scopes
        // and throwables.
        throwablesScreenManage.draw(canvas, this, quality, factorLocal, gamePad, mainCharacter, gameView);
        scopeNHealthScreenManage.draw(canvas, this, quality, factorLocal, gamePad, mainCharacter, gameView);
        gunsScreenManage.draw(canvas, this, quality, factorLocal, gamePad, mainCharacter, guns);
        vehicleScreenManage.draw(canvas, this, quality, factorLocal, mainCharacter, enemies, gamePad);
        enemyScreenManage.draw(canvas, this, quality, factorLocal, guns, mainCharacter, gamePad, gameView);
    }

    @Override
    public void drawEnemySlapHand(Canvas canvas, int quality, GamePad gamePad, MainCharacter mainCharacter, GameView gameView, Guns guns)
    {
        // An empty enemy list draws nothing.
        for (Enemy enemy : enemies)
        {
            enemy.drawSlapHand(canvas, this, quality, mainCharacter);
        }
    }

    @Override
    public void drawFrontLayer(Canvas canvas, int quality, float topMovement, float leftMovement, MainCharacter mainCharacter)
    {
        // When the map is not dark, the front layer draws nothing.
        if (!isDark)
            return;
        // In the dark, every obstacle casts a shadow polygon away from the character's viewpoint.
        float yForSlope, xForSlope;
        // World positions are scaled by factor and divided by quality / 3 + 1, which is 1 at
        // quality 0, 2 at quality 3 and 3 at quality 6. The view's starting point is then
        // subtracted.
        float charLeft = (mainCharacter.getPositionX() * factor / ((float) quality / 3 + 1)) - getStartingX();
        float charTop = (mainCharacter.getPositionY() * factor / ((float) quality / 3 + 1)) - getStartingY();
        // Lying prone, the character's height runs along x and its width along y. The light point
        // sits a quarter or three quarters of the height in, depending on the sign of topMovement,
        // and half the width down.
        if (mainCharacter.isProne)
        {
            if (topMovement < 0)
                charLeft += (factor * mainCharacter.getRealCharacterHeight() * 0.25f / ((float) quality / 3 + 1));
            else
                charLeft += (mainCharacter.getRealCharacterHeight() * 0.75 * factor / ((float) quality / 3 + 1));
            charTop += (mainCharacter.getRealCharacterWidth() * 0.5 * factor / ((float) quality / 3 + 1));
            xForSlope = charLeft;
            yForSlope = charTop;
        }
        else
        {
            // Standing, the light point is at the horizontal centre, a quarter of the way down.
            // For example, width 100, height 200, factor 1 and quality 3 (divisor 2) give offsets
            // 25 and 25.
            xForSlope = (float) (charLeft + mainCharacter.getRealCharacterWidth() * 0.5 * factor / ((float) quality / 3 + 1));
            yForSlope = (float) (charTop + mainCharacter.getRealCharacterHeight() * 0.25 * factor / ((float) quality / 3 + 1));
        }
        // Each on-screen rectangle is tested against the light point (xForSlope, yForSlope). It
        // may lie wholly left of it, wholly right of it, or across it horizontally, and then
        // above, below or across it vertically. A rectangle whose box contains the light point
        // matches no branch and casts no shadow.
        for (int index = 0; index < rectLength; index++)
        {
            if (isRectOnScreen[index])
            {
                float[] xPoints = new float[2];
                // The branches below assume the starting point is the top-left corner and the
                // ending point the bottom-right one, so xPoints[0] <= xPoints[1] and yPoints[0] <=
                // yPoints[1]. Points are stored per quality level; subtracting actualSTX and
                // actualSTY moves them onto the screen.
                xPoints[0] = rectStartingPoints[quality][index][0] - actualSTX;
                xPoints[1] = rectEndingPoints[quality][index][0] - actualSTX;
                float[] yPoints = new float[2];
                yPoints[0] = rectStartingPoints[quality][index][1] - actualSTY;
                yPoints[1] = rectEndingPoints[quality][index][1] - actualSTY;
                // Each slope belongs to the ray from the light point through one corner. That ray
                // meets the left edge x = 0 at y = yForSlope - xForSlope * slope, and the top edge
                // y = 0 at x = xForSlope - yForSlope / slope. For example, a light at (400, 300)
                // and a corner at (200, 100) give slope 1. The ray would meet x = 0 at y = -100,
                // above the screen, so it is clipped to (100, 0) on the top edge. Float division
                // by zero does not throw: a corner straight above or below the light gives an
                // infinite or NaN slope.
                float slopeTopLeft = (yForSlope - yPoints[0]) / (xForSlope - xPoints[0]);
                float slopeBottomLeft = (yForSlope - yPoints[1]) / (xForSlope - xPoints[0]);
                float slopeTopRight = (yForSlope - yPoints[0]) / (xForSlope - xPoints[1]);
                float slopeBottomRight = (yForSlope - yPoints[1]) / (xForSlope - xPoints[1]);
                // The box lies wholly left of the light, so its shadow runs off the left edge. It
                // closes through screen corner (0, 0) when the box is above the light and (0,
                // screenHeight) when it is below.
                if (xPoints[1] < xForSlope)
                {
                    if (yPoints[1] < yForSlope)
                    {
                        float left1 = ((-xForSlope) * slopeBottomLeft) + yForSlope;
                        Path pathRight = new Path();
                        if (left1 < 0)
                        {
                            pathRight.moveTo(-(yForSlope / slopeBottomLeft) + xForSlope, 0);
                        }
                        else
                        {
                            pathRight.moveTo(0, left1);
                        }
                        pathRight.lineTo(xPoints[0], yPoints[1]);
                        pathRight.lineTo(xPoints[1], yPoints[1]);
                        pathRight.lineTo(xPoints[1], yPoints[0]);
                        float right = ((-xForSlope) * slopeTopRight) + yForSlope;
                        if (right < 0)
                        {
                            pathRight.lineTo(-(yForSlope / slopeTopRight) + xForSlope, 0);
                        }
                        else
                        {
                            pathRight.lineTo(0, right);
                        }
                        pathRight.lineTo(0, 0);
                        // Every shadow path is painted with transparentPaint and then shadowPaint,
                        // in that order, in every branch.
                        canvas.drawPath(pathRight, transparentPaint);
                        canvas.drawPath(pathRight, shadowPaint);
                        // When the box is above the light its top is above the light too, so the
                        // check below would fail and its else branch would also draw. This
                        // continue stops that second shadow.
                        continue;
                    }
                    if (yPoints[0] > yForSlope)
                    {
                        float left1 = ((-xForSlope) * slopeTopLeft) + yForSlope;
                        Path pathRight = new Path();
                        if (left1 > screenHeight)
                        {
                            pathRight.moveTo(((screenHeight - yForSlope) / slopeTopLeft) + xForSlope, screenHeight);
                        }
                        else
                        {
                            pathRight.moveTo(0, left1);
                        }
                        pathRight.lineTo(xPoints[0], yPoints[0]);
                        pathRight.lineTo(xPoints[1], yPoints[0]);
                        pathRight.lineTo(xPoints[1], yPoints[1]);
                        float right = ((-xForSlope) * slopeBottomRight) + yForSlope;
                        if (right > screenHeight)
                        {
                            pathRight.lineTo(((screenHeight - yForSlope) / slopeBottomRight) + xForSlope, screenHeight);
                        }
                        else
                        {
                            pathRight.lineTo(0, right);
                        }
                        pathRight.lineTo(0, screenHeight);
                        canvas.drawPath(pathRight, transparentPaint);
                        canvas.drawPath(pathRight, shadowPaint);
                    }
                    else
                    {
                        // The box spans the light vertically, so only the right-hand corners cast
                        // rays. The shadow fills the strip between the top-left and bottom-left
                        // screen corners.
                        float left1 = ((-xForSlope) * slopeTopRight) + yForSlope;
                        Path pathRight = new Path();
                        pathRight.moveTo(0, 0);
                        if (left1 < 0)
                        {
                            pathRight.lineTo(xForSlope - (yForSlope / slopeTopRight), 0);
                        }
                        else
                        {
                            pathRight.lineTo(0, left1);
                        }
                        pathRight.lineTo(xPoints[1], yPoints[0]);
                        pathRight.lineTo(xPoints[1], yPoints[1]);
                        float right = ((-xForSlope) * slopeBottomRight) + yForSlope;
                        if (right > screenHeight)
                        {
                            pathRight.lineTo(((screenHeight - yForSlope) / slopeBottomRight) + xForSlope, screenHeight);
                        }
                        else
                        {
                            pathRight.lineTo(0, right);
                        }
                        pathRight.lineTo(0, screenHeight);
                        canvas.drawPath(pathRight, transparentPaint);
                        canvas.drawPath(pathRight, shadowPaint);
                    }
                    continue;
                }
                // Wholly right of the light: rays meet the right edge x = screenWidth at y =
                // yForSlope + (screenWidth - xForSlope) * slope.
                if (xPoints[0] > xForSlope)
                {
                    if (yPoints[1] < yForSlope)
                    {
                        float left1 = ((screenWidth - xForSlope) * slopeTopLeft) + yForSlope;
                        Path pathRight = new Path();
                        if (left1 < 0)
                        {
                            pathRight.moveTo(-(yForSlope / slopeTopLeft) + xForSlope, 0);
                        }
                        else
                        {
                            pathRight.moveTo(screenWidth, left1);
                        }
                        pathRight.lineTo(xPoints[0], yPoints[0]);
                        pathRight.lineTo(xPoints[0], yPoints[1]);
                        pathRight.lineTo(xPoints[1], yPoints[1]);
                        float right = ((screenWidth - xForSlope) * slopeBottomRight) + yForSlope;
                        if (right < 0)
                        {
                            pathRight.lineTo(-(yForSlope / slopeBottomRight) + xForSlope, 0);
                        }
                        else
                        {
                            pathRight.lineTo(screenWidth, right);
                        }
                        pathRight.lineTo(screenWidth, 0);
                        canvas.drawPath(pathRight, transparentPaint);
                        canvas.drawPath(pathRight, shadowPaint);
                    }
                    else if (yPoints[0] > yForSlope)
                    {
                        float left1 = ((screenWidth - xForSlope) * slopeTopRight) + yForSlope;
                        Path pathRight = new Path();
                        if (left1 > screenHeight)
                        {
                            pathRight.moveTo(((screenHeight - yForSlope) / slopeTopRight) + xForSlope, screenHeight);
                        }
                        else
                        {
                            pathRight.moveTo(screenWidth, left1);
                        }
                        pathRight.lineTo(xPoints[1], yPoints[0]);
                        pathRight.lineTo(xPoints[0], yPoints[0]);
                        pathRight.lineTo(xPoints[0], yPoints[1]);
                        float right = ((screenWidth - xForSlope) * slopeBottomLeft) + yForSlope;
                        if (right > screenHeight)
                        {
                            pathRight.lineTo(((screenHeight - yForSlope) / slopeBottomLeft) + xForSlope, screenHeight);
                        }
                        else
                        {
                            pathRight.lineTo(screenWidth, right);
                        }
                        pathRight.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(pathRight, transparentPaint);
                        canvas.drawPath(pathRight, shadowPaint);
                    }
                    else
                    {
                        float left1 = ((screenWidth - xForSlope) * slopeTopLeft) + yForSlope;
                        Path pathRight = new Path();
                        pathRight.moveTo(screenWidth, 0);
                        if (left1 < 0)
                        {
                            pathRight.lineTo(xForSlope - (yForSlope / slopeTopLeft), 0);
                        }
                        else
                        {
                            pathRight.lineTo(screenWidth, left1);
                        }
                        pathRight.lineTo(xPoints[0], yPoints[0]);
                        pathRight.lineTo(xPoints[0], yPoints[1]);
                        float right = ((screenWidth - xForSlope) * slopeBottomLeft) + yForSlope;
                        if (right > screenHeight)
                        {
                            pathRight.lineTo(((screenHeight - yForSlope) / slopeBottomLeft) + xForSlope, screenHeight);
                        }
                        else
                        {
                            pathRight.lineTo(screenWidth, right);
                        }
                        pathRight.lineTo(screenWidth, screenHeight);
                        canvas.drawPath(pathRight, transparentPaint);
                        canvas.drawPath(pathRight, shadowPaint);
                    }
                }
                else if (yPoints[1] < yForSlope)
                {
                    float left = ((-xForSlope) * slopeBottomLeft) + yForSlope;
                    Path pathLeft = new Path();
                    pathLeft.moveTo(0, 0);
                    if (left < 0)
                        pathLeft.lineTo(-(yForSlope / slopeBottomLeft) + xForSlope, 0);
                    else
                        pathLeft.lineTo(0, left);
                    pathLeft.lineTo(xPoints[0], yPoints[1]);
                    pathLeft.lineTo(xPoints[1], yPoints[1]);
                    float right = ((screenWidth - xForSlope) * slopeBottomRight) + yForSlope;
                    if (right < 0)
                    {
                        pathLeft.lineTo(-(yForSlope / slopeBottomRight) + xForSlope, 0);
                        pathLeft.lineTo(0, 0);
                    }
                    else
                    {
                        pathLeft.lineTo(screenWidth, right);
                        pathLeft.lineTo(screenWidth, 0);
                    }
                    canvas.drawPath(pathLeft, transparentPaint);
                    canvas.drawPath(pathLeft, shadowPaint);
                }
                else if (yPoints[0] > yForSlope)
                {
                    float left = ((-xForSlope) * slopeTopLeft) + yForSlope;
                    Path pathLeft = new Path();
                    pathLeft.moveTo(0, screenHeight);
                    if (left > screenHeight)
                        pathLeft.lineTo(((screenHeight - yForSlope) / slopeTopLeft) + xForSlope, screenHeight);
                    else
                        pathLeft.lineTo(0, left);
                    pathLeft.lineTo(xPoints[0], yPoints[0]);
                    pathLeft.lineTo(xPoints[1], yPoints[0]);
                    float right = ((screenWidth - xForSlope) * slopeTopRight) + yForSlope;
                    if (right < 0)
                    {
                        pathLeft.lineTo(((screenHeight - yForSlope) / slopeTopRight) + xForSlope, screenHeight);
                        pathLeft.lineTo(0, screenHeight);
                    }
                    else
                    {
                        pathLeft.lineTo(screenWidth, right);
                        pathLeft.lineTo(screenWidth, screenHeight);
                    }
                    canvas.drawPath(pathLeft, transparentPaint);
                    canvas.drawPath(pathLeft, shadowPaint);
                }
            }
        }
        for (int index = 0; index < slantLength; index++)
        {
            if (isSlantOnScreen[index])
            {
                // A slant is a four-cornered outline. Corner innerIndex is paired with (innerIndex
                // + 1) % 4, so corner 3 pairs with corner 0 and the outline closes. Each edge
                // casts its own shadow quad, and together they cover the whole shadow.
                for (int innerIndex = 0; innerIndex < 4; innerIndex++)
                {
                    Path path = new Path();
                    float[] xPoints = new float[2];
                    xPoints[0] = slantPoints[quality][index][innerIndex][0] - actualSTX;
                    xPoints[1] = slantPoints[quality][index][(innerIndex + 1) % 4][0] - actualSTX;
                    float[] yPoints = new float[2];
                    yPoints[0] = slantPoints[quality][index][innerIndex][1] - actualSTY;
                    yPoints[1] = slantPoints[quality][index][(innerIndex + 1) % 4][1] - actualSTY;
                    float slope = (yPoints[0] - yForSlope) / (xPoints[0] - xForSlope);
                    // The quadrant of the first endpoint, relative to the light, picks the screen
                    // corner the path starts from. It also picks which screen edge that endpoint's
                    // ray is clipped against.
                    boolean extremityOneX = xPoints[0] >= xForSlope;
                    boolean extremityOneY = yPoints[0] >= yForSlope;
                    if (extremityOneX)
                    {
                        float right = ((screenWidth - xForSlope) * slope) + yForSlope;
                        if (extremityOneY)
                        {
                            path.moveTo(screenWidth, screenHeight);
                            if (right > screenHeight)
                                path.lineTo(((screenHeight - yForSlope) / slope) + xForSlope, screenHeight);
                            else
                                path.lineTo(screenWidth, right);
                        }
                        else
                        {
                            path.moveTo(screenWidth, 0);
                            if (right < 0)
                                path.lineTo(xForSlope - (yForSlope / slope), 0);
                            else
                                path.lineTo(screenWidth, right);
                        }
                    }
                    else
                    {
                        float left = ((-xForSlope) * slope) + yForSlope;
                        if (extremityOneY)
                        {
                            path.moveTo(0, screenHeight);
                            if (left > screenHeight)
                                path.lineTo(((screenHeight - yForSlope) / slope) + xForSlope, screenHeight);
                            else
                                path.lineTo(0, left);
                        }
                        else
                        {
                            path.moveTo(0, 0);
                            if (left < 0)
                                path.lineTo(xForSlope - (yForSlope / slope), 0);
                            else
                                path.lineTo(0, left);
                        }
                    }
                    path.lineTo(xPoints[0], yPoints[0]);
                    path.lineTo(xPoints[1], yPoints[1]);
                    slope = (yPoints[1] - yForSlope) / (xPoints[1] - xForSlope);
                    boolean extremityTwoX = xPoints[1] >= xForSlope;
                    boolean extremityTwoY = yPoints[1] >= yForSlope;
                    if (extremityTwoX)
                    {
                        if (extremityTwoY)
                        {
                            float right = ((screenWidth - xForSlope) * slope) + yForSlope;
                            if (right > screenHeight)
                                path.lineTo(((screenHeight - yForSlope) / slope) + xForSlope, screenHeight);
                            else
                                path.lineTo(screenWidth, right);
                            path.lineTo(screenWidth, screenHeight);
                            // When the two endpoints lie in diagonally opposite quadrants, one
                            // more screen corner is added. The polygon then wraps back round to
                            // its starting corner instead of cutting across the screen.
                            if (!extremityOneX && !extremityOneY)
                                path.lineTo(0, screenHeight);
                        }
                        else
                        {
                            float right = ((screenWidth - xForSlope) * slope) + yForSlope;
                            if (right > 0)
                                path.lineTo(xForSlope - (yForSlope / slope), 0);
                            else
                                path.lineTo(screenWidth, right);
                            path.lineTo(screenWidth, 0);
                            if (!extremityOneX && extremityOneY)
                                path.lineTo(screenWidth, screenHeight);
                        }
                    }
                    else
                    {
                        if (extremityTwoY)
                        {
                            float left = ((0 - xForSlope) * slope) + yForSlope;
                            if (left > screenHeight)
                                path.lineTo(((screenHeight - yForSlope) / slope) + xForSlope, screenHeight);
                            else
                                path.lineTo(0, left);
                            path.lineTo(0, screenHeight);
                            if (extremityOneX && !extremityOneY)
                                path.lineTo(0, 0);
                        }
                        else
                        {
                            float left = ((0 - xForSlope) * slope) + yForSlope;
                            if (left > 0)
                                path.lineTo(xForSlope - (yForSlope / slope), 0);
                            else
                                path.lineTo(0, left);
                            path.lineTo(0, 0);
                            if (extremityOneX && extremityOneY)
                                path.lineTo(screenWidth, 0);
                        }
                    }
                    canvas.drawPath(path, transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                }
            }
        }
    }

    @Override
    public boolean isEnemyVisible(Enemy enemy, int quality, float factor)
    {
        // The 500-unit margin is in world units, before scaling. At factor 1 and quality 3 it
        // becomes 250 pixels, so an enemy counts as visible a little before it enters the view.
        boolean isVisible = (getStartingX() < (enemy.POSITION_X + enemy.getWidth() + 500.0f) * factor / ((float) quality / 3 + 1) && getStartingX() + screenWidth > (enemy.POSITION_X - 500.0f) * factor / ((float) quality / 3 + 1));
        isVisible = isVisible && (getStartingY() < (enemy.POSITION_Y + enemy.getHeight() + 500.0f) * factor / ((float) quality / 3 + 1) && getStartingY() + screenHeight > (enemy.POSITION_Y - 500.0f) * factor / ((float) quality / 3 + 1));
        return isVisible;
    }

    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase toCheck, int quality, float factor)
    {
        return (getStartingX() < (toCheck.getX() + toCheck.getWidth() / 2.0f) * factor / ((float) quality / 3 + 1) && getStartingX() + screenWidth > (toCheck.getX() - toCheck.getWidth() / 2.0f) * factor / ((float) quality / 3 + 1)) && (getStartingY() < (toCheck.getY() + toCheck.getHeight() / 2.0f) * factor / ((float) quality / 3 + 1) && getStartingY() + screenHeight > (toCheck.getY() - toCheck.getHeight() / 2.0f) * factor / ((float) quality / 3 + 1));
    }

    @Override
    public boolean isGunVisible(GunsScreenBase toCheck, int quality, float factor)
    {
        return (getStartingX() < (toCheck.getX() + toCheck.getWidth() / 2.0f) * factor / ((float) quality / 3 + 1) && getStartingX() + screenWidth > (toCheck.getX() - toCheck.getWidth() / 2.0f) * factor / ((float) quality / 3 + 1)) && (getStartingY() < (toCheck.getY() + toCheck.getHeight() / 2.0f) * factor / ((float) quality / 3 + 1) && getStartingY() + screenHeight > (toCheck.getY() - toCheck.getHeight() / 2.0f) * factor / ((float) quality / 3 + 1));
    }

}
