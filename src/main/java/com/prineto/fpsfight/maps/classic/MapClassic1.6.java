package com.prineto.fpsfight.maps.classic;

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
import com.prineto.fpsfight.vehicle.VehicleScreenBase;
import com.prineto.fpsfight.vehicle.VehicleScreenManage;
import java.util.List;

/**
 * Map whose rectangles and four-corner slants cast shadows away from the main character on each
 * layer. Shadows are filled polygons that run from an obstacle's edges out to the screen border.
 */
@SuppressWarnings("FieldCanBeLocal")
public class MapClassic1 extends Maps {

    private final int screenWidth;
    private final int screenHeight;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    private final ThrowablesScreenManage throwablesScreenManage;
    private final GunsScreenManage gunsScreenManage;
    private final VehicleScreenManage vehicleScreenManage;
    /**
     * Offset subtracted from the stored obstacle corners to get screen positions in
     * drawFrontLayer.
     */
    float actualSTX=0, actualSTY=0;

    private final int rectLength;
    private final int slantLength;

    /**
     * Indexed [layer][obstacle][axis]. Starting points are taken as the smaller corner and ending
     * points as the larger one. The branch choice in drawFrontLayer assumes starting <= ending on
     * both axes.
     */
    private final float[][][] rectStartingPoints;
    private final float[][][] rectEndingPoints;
    /**
     * Indexed [layer][slant][corner][axis] with four corners per slant. The corners are walked in
     * order as a closed outline.
     */
    private final float[][][][] slantPoints;

    /**
     * Only obstacles flagged true here get a shadow. Each array must hold at least rectLength or
     * slantLength entries.
     */
    private final boolean[] isRectOnScreen;
    private final boolean[] isSlantOnScreen;
    private float factor;
    private final EnemyScreenManage enemyScreenManage;

    Paint shadowPaint, transparentPaint;

    List<Enemy> enemies;

    @Override
    public boolean isEnemyVisible(Enemy enemy,int layer,float factor) {
        // Deeper layers are divided by layer/3+1, so layer 0 keeps full scale and layer 3 halves
        // it. Example: POSITION_X 1200 at factor 1 on layer 3 maps to 600. The 500-unit margin is
        // added before scaling, so enemies just off screen still count as visible. POSITION_X/Y
        // are treated as the left/top edge, unlike the centred bases below.
        return (getStartingX() < (enemy.POSITION_X + enemy.getWidth() + 500) * factor / ((float) layer/3+1)
        && getStartingX() + screenWidth > (enemy.POSITION_X - 500) * factor / ((float)layer/3+1)
                && getStartingY() < (enemy.POSITION_Y + enemy.getHeight() + 500) * factor / ((float) layer/3+1)
                && getStartingY() + screenHeight > (enemy.POSITION_Y - 500) * factor / ((float)layer/3+1));
    }

    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase base, int layer, float factor) {
        // Items are centred on getX()/getY(), so half the size is taken on each side, with no
        // extra margin.
        return (getStartingX() < (base.getX() + base.getWidth()/2) * factor / ((float) layer/3+1)
                && getStartingX() + screenWidth > (base.getX() - base.getWidth()/2) * factor / ((float)layer/3+1)
                && getStartingY() < (base.getY() + base.getHeight()/2) * factor / ((float) layer/3+1)
                && getStartingY() + screenHeight > (base.getY() - base.getHeight()/2) * factor / ((float)layer/3+1));
    }

    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase base, int layer, float factor) {
        return (getStartingX() < (base.getX() + base.getWidth()/2) * factor / ((float) layer/3+1)
                && getStartingX() + screenWidth > (base.getX() - base.getWidth()/2) * factor / ((float)layer/3+1)
                && getStartingY() < (base.getY() + base.getHeight()/2) * factor / ((float) layer/3+1)
                && getStartingY() + screenHeight > (base.getY() - base.getHeight()/2) * factor / ((float)layer/3+1));
    }

    @Override
    public boolean isGunVisible(GunsScreenBase base, int layer, float factor) {
        return (getStartingX() < (base.getX() + base.getWidth()/2) * factor / ((float) layer/3+1)
                && getStartingX() + screenWidth > (base.getX() - base.getWidth()/2) * factor / ((float)layer/3+1)
                && getStartingY() < (base.getY() + base.getHeight()/2) * factor / ((float) layer/3+1)
                && getStartingY() + screenHeight > (base.getY() - base.getHeight()/2) * factor / ((float)layer/3+1));
    }

    @Override
    public boolean isVehicleVisible(VehicleScreenBase base, int layer, float factor) {
        return (getStartingX() < (base.getX() + base.getWidth()/2) * factor / ((float) layer/3+1)
                && getStartingX() + screenWidth > (base.getX() - base.getWidth()/2) * factor / ((float)layer/3+1)
                && getStartingY() < (base.getY() + base.getHeight()/2) * factor / ((float) layer/3+1)
                && getStartingY() + screenHeight > (base.getY() - base.getHeight()/2) * factor / ((float)layer/3+1));
    }

    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int layer, GamePad gamePad, MainCharacter character, GameView gameView, Guns gun) {
        // Map coordinates are laid out for a 1080-pixel-high screen. For example, a 720-high
        // screen gives a factor of about 0.667.
        float factor = (float) screenHeight /1080;
        // Canvas draw order sets stacking: throwables end up lowest and enemies, drawn last, end
        // up on top.
        throwablesScreenManage.draw(canvas,this,layer,factor,gamePad,character,gameView);
        scopeNHealthScreenManage.draw(canvas,this,layer,factor,gamePad,character,gameView);
        gunsScreenManage.draw(canvas,this,layer,factor,gamePad,character,gun);
        vehicleScreenManage.draw(canvas,this,layer,factor,character,enemies,gamePad);
        enemyScreenManage.draw(canvas,this,layer,factor,gun,character,gamePad,gameView);
    }

    @Override
    public void drawFrontLayer(Canvas canvas, int layer, float direction, float direction2, MainCharacter mainCharacter) {

        float smallestX, smallestY, largestX, largestY, slope1, slope2,slope3, slope4;
        // Moves the character's map position into screen space for this layer, using the same
        // layer/3+1 divisor as the visibility checks.
        float x = mainCharacter.getPositionX()* factor,y = mainCharacter.getPositionY()* factor;
        x/=((float) layer/3+1);
        x-=getStartingX();
        y/=((float) layer/3+1);
        y-=getStartingY();
        // (x, y) becomes the point of view the shadows are cast from
        if (mainCharacter.isProne){
            // A prone character lies along x, so height is used on the x axis and width on the y
            // axis. Facing direction picks a quarter or three quarters along the body.
            if (direction<0)
                x = x + mainCharacter.getRealCharacterHeight() * factor * .25f / ((float)layer/3+1);
            else
                x=(float) (x + mainCharacter.getRealCharacterHeight() * .75 * factor / ((float)layer/3+1));
            y=(float) (y + mainCharacter.getRealCharacterWidth() * .5 * factor / ((float)layer/3+1));
        }else {
            // Standing viewpoint is centred horizontally, a quarter of the way down the body.
            y=(float) (y + mainCharacter.getRealCharacterHeight() * .25 * factor / ((float)layer/3+1));
            x=(float) (x + mainCharacter.getRealCharacterWidth() * .5 * factor / ((float)layer/3+1));
        }
        // Shadow polygons run from each obstacle's visible corners out to the screen border
        for (int i=0;i<rectLength ;i++) {
            if (isRectOnScreen[i]){
                smallestX = rectStartingPoints[layer][i][0]-actualSTX;
                smallestY = rectStartingPoints[layer][i][1]-actualSTY;
                largestX = rectEndingPoints[layer][i][0]-actualSTX;
                largestY = rectEndingPoints[layer][i][1]-actualSTY;

                // Slopes of the rays from the viewpoint through the four corners. If the viewpoint
                // lines up exactly with a corner's x, float division gives an infinite or NaN
                // slope instead of throwing.
                slope1 = (y - smallestY) / (x - smallestX);
                slope2 = (y - largestY) / (x - smallestX);
                slope3 = (y - smallestY) / (x - largestX);
                slope4 = (y - largestY) / (x - largestX);
                Path path;
                // Obstacle wholly left of the viewpoint, so the shadow spreads toward the left
                // edge. The inner branches split by whether the obstacle is above, below or level
                // with it.
                if (largestX < x) {
                    if (largestY < y) {
                        // This is where the ray through (smallestX, largestY) meets x = 0. If that
                        // is above the screen, the ray leaves through the top edge, at x -
                        // y/slope. Example: viewpoint (500, 400), corner (200, 100), slope 1: rand
                        // = -100, so the hit is at (100, 0).
                        float rand = (-x) * slope2 + y;
                        path = new Path();
                        if (rand < 0)
                            path.moveTo(-y / slope2 + x, 0);
                        else
                            path.moveTo(0, rand);
                        path.lineTo(smallestX, largestY);
                        path.lineTo(largestX, largestY);
                        path.lineTo(largestX, smallestY);
                        rand = (-x) * slope3 + y;
                        if (rand < 0)
                            path.lineTo(-y / slope3 + x, 0);
                        else
                            path.lineTo(0, rand);
                        // Closing through the top-left screen corner covers the area between the
                        // two rays.
                        path.lineTo(0, 0);
                        // Every polygon is painted with transparentPaint and then shadowPaint. The
                        // second paint lands over the first.
                        canvas.drawPath(path,transparentPaint);
                        canvas.drawPath(path, shadowPaint);

                    } else if (smallestY > y) {
                        float rand = (-x) * slope1 + y;
                        path = new Path();
                        if (rand > screenHeight)
                            path.moveTo((screenHeight - y) / slope1 + x, screenHeight);
                        else
                            path.moveTo(0, rand);
                        path.lineTo(smallestX, smallestY);
                        path.lineTo(largestX, smallestY);
                        path.lineTo(largestX, largestY);
                        rand = (-x) * slope4 + y;
                        if (rand > screenHeight)
                            path.lineTo((screenHeight - y) / slope4 + x, screenHeight);
                        else
                            path.lineTo(0, rand);
                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path,transparentPaint);
                        canvas.drawPath(path, shadowPaint);

                    } else {
                        // Level with the viewpoint: the silhouette is the right-hand side, and the
                        // polygon spans from the top-left to the bottom-left screen corner.
                        float rand = (-x) * slope3 + y;
                        path = new Path();
                        path.moveTo(0, 0);
                        if (rand < 0)
                            path.lineTo(x - y / slope3, 0);
                        else
                            path.lineTo(0, rand);
                        path.lineTo(largestX, smallestY);
                        path.lineTo(largestX, largestY);
                        rand = (-x) * slope4 + y;
                        if (rand > screenHeight)
                            path.lineTo((screenHeight - y) / slope4 + x, screenHeight);
                        else
                            path.lineTo(0, rand);
                        path.lineTo(0, screenHeight);
                        canvas.drawPath(path,transparentPaint);
                        canvas.drawPath(path, shadowPaint);

                    }
                } else if (smallestX > x) {
                    if (largestY < y) {
                        float rand = (screenWidth - x) * slope1 + y;
                        path = new Path();
                        if (rand<0)
                            path.moveTo(-y/slope1+x,0);
                        else
                            path.moveTo(screenWidth,rand);
                        path.lineTo(smallestX,smallestY);
                        path.lineTo(smallestX,largestY);
                        path.lineTo(largestX,largestY);
                        rand = (screenWidth - x) * slope4 + y;
                        if (rand<0)
                            path.lineTo(-y/slope4+x,0);
                        else
                            path.lineTo(screenWidth,rand);
                        path.lineTo(screenWidth,0);
                        canvas.drawPath(path,transparentPaint);
                        canvas.drawPath(path, shadowPaint);

                    } else if (smallestY > y) {
                        float rand = (screenWidth - x) * slope3 + y;
                        path = new Path();
                        if (rand>screenHeight)
                            path.moveTo((screenHeight-y)/slope3+x,screenHeight);
                        else
                            path.moveTo(screenWidth,rand);
                        path.lineTo(largestX,smallestY);
                        path.lineTo(smallestX,smallestY);
                        path.lineTo(smallestX,largestY);
                        rand = (screenWidth - x) * slope2 + y;
                        if (rand>screenHeight)
                            path.lineTo((screenHeight-y)/slope2+x,screenHeight);
                        else
                            path.lineTo(screenWidth,rand);
                        path.lineTo(screenWidth,screenHeight);
                        canvas.drawPath(path,transparentPaint);
                        canvas.drawPath(path, shadowPaint);

                    } else {
                        float rand = (screenWidth - x) * slope1 + y;
                        path = new Path();
                        path.moveTo(screenWidth,0);
                        if (rand<0)
                            path.lineTo(x-y/slope1,0);
                        else
                            path.lineTo(screenWidth,rand);
                        path.lineTo(smallestX,smallestY);
                        path.lineTo(smallestX,largestY);
                        rand = (screenWidth - x) * slope2 + y;
                        if (rand>screenHeight)
                            path.lineTo((screenHeight-y)/slope2+x,screenHeight);
                        else
                            path.lineTo(screenWidth,rand);
                        path.lineTo(screenWidth,screenHeight);
                        canvas.drawPath(path,transparentPaint);
                        canvas.drawPath(path, shadowPaint);

                    }
                } else {
                    if (largestY < y) {
                        float rand = (-x) * slope2 + y;
                        path = new Path();
                        path.moveTo(0,0);
                        if (rand<0)
                            path.lineTo(-y/slope2+x,0);
                        else
                            path.lineTo(0,rand);
                        path.lineTo(smallestX,largestY);
                        path.lineTo(largestX,largestY);
                        // The right-hand ray is tested against x = screenWidth. The closing corner
                        // follows whichever border it reached.
                        rand = (screenWidth - x) * slope4 + y;
                        if (rand<0) {
                            path.lineTo(-y / slope4 + x, 0);
                            path.lineTo(0,0);
                        }else {
                            path.lineTo(screenWidth, rand);
                            path.lineTo(screenWidth,0);
                        }
                        canvas.drawPath(path,transparentPaint);
                        canvas.drawPath(path, shadowPaint);

                    }else if (smallestY > y) {
                        float rand = (-x) * slope1 + y;
                        path = new Path();
                        path.moveTo(0,screenHeight);
                        if (rand>screenHeight)
                            path.lineTo((screenHeight-y)/slope1+x,screenHeight);
                        else
                            path.lineTo(0,rand);
                        path.lineTo(smallestX,smallestY);
                        path.lineTo(largestX,smallestY);
                         rand = (screenWidth - x) * slope3 + y;
                        if (rand<0) {
                            path.lineTo((screenHeight - y) / slope3 + x, screenHeight);
                            path.lineTo(0,screenHeight);
                        }else {
                            path.lineTo(screenWidth, rand);
                            path.lineTo(screenWidth, screenHeight);
                        }
                        canvas.drawPath(path,transparentPaint);
                        canvas.drawPath(path, shadowPaint);
                    }
                }
            }
        }
        for (int i=0;i<slantLength ;i++){
            if (isSlantOnScreen[i]){
                // One shadow per edge, from corner j to corner j+1. The % 4 wraps the last edge
                // back to corner 0. Overlapping edge shadows are each filled separately.
                for (int j=0;j<4;j++){
                    Path path= new Path();
                    smallestX = slantPoints[layer][i][j][0]-actualSTX;
                    smallestY = slantPoints[layer][i][j][1]-actualSTY;
                    largestX = slantPoints[layer][i][(j+1)%4][0]-actualSTX;
                    largestY = slantPoints[layer][i][(j+1)%4][1]-actualSTY;
                    slope1 = (smallestY-y)/(smallestX-x);
                    boolean b1,b2;
                    // Quadrant of the first corner relative to the viewpoint. A corner exactly
                    // level with it counts as right or below.
                    b1=(smallestX >= x);
                    b2=(smallestY >= y);
                    // Start at the screen corner of that quadrant, then go to where the ray
                    // through the first corner leaves the screen.
                    if (b1) {
                        float rand=(screenWidth-x)*slope1+y;
                        if (b2){
                            path.moveTo(screenWidth, screenHeight);
                            if (rand>screenHeight)
                                path.lineTo((screenHeight-y)/slope1+x,screenHeight);
                            else
                                path.lineTo(screenWidth,rand);
                        }
                        else {
                            path.moveTo(screenWidth, 0);
                            if (rand<0)
                                path.lineTo(x-y/slope1,0);
                            else
                                path.lineTo(screenWidth,rand);
                        }
                    }else {
                        float rand=-x*slope1+y;
                        if (b2){
                            path.moveTo(0, screenHeight);
                            if (rand>screenHeight)
                                path.lineTo((screenHeight-y)/slope1+x,screenHeight);
                            else
                                path.lineTo(0,rand);
                        }
                        else {
                            path.moveTo(0, 0);
                            if (rand<0)
                                path.lineTo(x-y/slope1,0);
                            else
                                path.lineTo(0,rand);
                        }
                    }
                    // Along the obstacle edge itself.
                    path.lineTo(smallestX,smallestY);
                    path.lineTo(largestX,largestY);
                    slope1 = (largestY-y)/(largestX-x);
                    // b1 and b2 still describe the first corner of the edge
                    if (largestX >= x){
                        if (largestY >= y){
                            float rand=(screenWidth-x)*slope1+y;
                            if (rand>screenHeight)
                                path.lineTo((screenHeight-y)/slope1+x,screenHeight);
                            else
                                path.lineTo(screenWidth,rand);
                            // When the two corners lie in diagonally opposite quadrants, one more
                            // screen corner is added. This keeps the outline on the border back to
                            // the starting corner; the fill closes the path from there.
                            path.lineTo(screenWidth,screenHeight);
                            if (!b1&&!b2)
                                path.lineTo(0,screenHeight);
                        }else {
                            float rand=(screenWidth-x)*slope1+y;
                            if (rand>0)
                                path.lineTo(x-y/slope1,0);
                            else
                                path.lineTo(screenWidth,rand);
                            path.lineTo(screenWidth,0);
                            if (!b1&&b2)
                                path.lineTo(screenWidth,screenHeight);
                        }
                    }else {
                        if (largestY >= y){
                            float rand=(0-x)*slope1+y;
                            if (rand>screenHeight)
                                path.lineTo((screenHeight-y)/slope1+x,screenHeight);
                            else
                                path.lineTo(0,rand);
                            path.lineTo(0,screenHeight);
                            if (b1&&!b2)
                                path.lineTo(0,0);
                        }else {
                            float rand=(0-x)*slope1+y;
                            if (rand>0)
                                path.lineTo(+x-y/slope1,0);
                            else
                                path.lineTo(0,rand);
                            path.lineTo(0,0);
                            if (b1&&b2)
                                path.lineTo(screenWidth,0);
                        }
                    }
                    canvas.drawPath(path,transparentPaint);
                    canvas.drawPath(path, shadowPaint);
                }
            }
        }
    }
}
