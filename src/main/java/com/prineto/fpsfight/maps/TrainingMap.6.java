package com.prineto.fpsfight.maps;

import android.graphics.Canvas;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.GameView;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.enemy.EnemyScreenManage;
import com.prineto.fpsfight.guns.Guns;
import com.prineto.fpsfight.guns.GunsScreenBase;
import com.prineto.fpsfight.guns.GunsScreenManage;
import com.prineto.fpsfight.scopes_health.ScopeNHealthScreenBase;
import com.prineto.fpsfight.scopes_health.ScopeNHealthScreenManage;
import com.prineto.fpsfight.throwables.ThrowablesScreenBase;
import com.prineto.fpsfight.throwables.ThrowablesScreenManage;
import com.prineto.fpsfight.vehicle.VehicleScreenBase;
import com.prineto.fpsfight.vehicle.VehicleScreenManage;
import java.util.List;

public class TrainingMap extends Maps {

    private final int screenHeight, screenWidth;
    private final int rectLength, slantLength;

    public int VELOCITY_Y_G = 0;
    private boolean isNadeJump;

    // screen management
    private final ThrowablesScreenManage throwablesScreenManage;
    private final ScopeNHealthScreenManage scopeNHealthScreenManage;
    private final GunsScreenManage gunsScreenManage;
    private final VehicleScreenManage vehicleScreenManage;
    List<Enemy> enemies;

    private final EnemyScreenManage enemyScreenManage;





    @Override
    public boolean isThrowableVisible(ThrowablesScreenBase component, int scaleMultiplier, float scaleFactor) {
        float componentLeft = (component.getX() + component.getWidth() / 2f) * scaleFactor;
        // Zoom divisor: a scaleMultiplier of 0 gives 1, 3 gives 2 and 6 gives 3. Component x and y
        // are its centre, so half the width and height give its edges. The comparisons are strict,
        // so a component that only touches the view edge counts as hidden.
        float divisor = (scaleMultiplier / 3f) + 1;
        return (getStartingX() < (componentLeft) / divisor &&
                getStartingX() + screenWidth > ((component.getX() - component.getWidth() / 2f) * scaleFactor) / divisor &&
                getStartingY() < (component.getY() + component.getHeight() / 2f) * scaleFactor / divisor && getStartingY() + screenHeight > ((component.getY() - component.getHeight() / 2f) * scaleFactor) / divisor);
    }

    @Override
    public void drawResourcesAndEnemy(Canvas canvas, int scaleMultiplier, GamePad gamePad, MainCharacter player, GameView gameView, Guns gun) {

        // Positions are laid out for a 1080-pixel-tall screen, so a 720-pixel screen gives about
        // 0.667.
        float scaleFactor = (float) screenHeight / 1080;
        // Draw order is paint order: each manager paints over the ones before it, so enemies end
        // up on top.
        throwablesScreenManage.draw(canvas, this, scaleMultiplier, scaleFactor, gamePad, player, gameView);
        scopeNHealthScreenManage.draw(canvas, this, scaleMultiplier, scaleFactor, gamePad, player, gameView);
        gunsScreenManage.draw(canvas, this, scaleMultiplier, scaleFactor, gamePad, player, gun);
        vehicleScreenManage.draw(canvas, this, scaleMultiplier, scaleFactor, player, enemies, gamePad);
        enemyScreenManage.draw(canvas, this, scaleMultiplier, scaleFactor, gun, player, gamePad, gameView);

    }

    @Override
    public boolean isEnemyVisible(Enemy enemy, int scaleMultiplier, float scaleFactor) {
        // Enemy position is its top-left corner, since it extends by +width and +height. A
        // 500-unit margin, added before scaling, keeps enemies just off screen counted as visible.
        float divisor = (scaleMultiplier / 3f) + 1;
        return (getStartingX() < ((enemy.POSITION_X + enemy.getWidth() + 500) * scaleFactor) / divisor &&
                getStartingX() + screenWidth > ((enemy.POSITION_X - 500) * scaleFactor) / divisor &&
                getStartingY() < ((enemy.POSITION_Y + enemy.getHeight() + 500) * scaleFactor) / divisor &&
                (getStartingY() + screenHeight) > (((enemy.POSITION_Y) - 500) * scaleFactor) / divisor);
    }

    @Override
    public boolean isSNHVisible(ScopeNHealthScreenBase healthScreenBase, int scaleMultiplier, float scaleFactor) {
        float componentLeft = (healthScreenBase.getX() + healthScreenBase.getWidth() / 2f) * scaleFactor;
        float divisor = (scaleMultiplier / 3f) + 1;
        return (getStartingX() < (componentLeft) / divisor &&
                getStartingX() + screenWidth > ((healthScreenBase.getX() - healthScreenBase.getWidth() / 2f) * scaleFactor) / divisor
                && getStartingY() < (healthScreenBase.getY() + healthScreenBase.getHeight() / 2f) * scaleFactor / divisor &&
                getStartingY() + screenHeight > ((healthScreenBase.getY() - healthScreenBase.getHeight() / 2f) * scaleFactor) / divisor);
    }

    @Override
    public boolean isGunVisible(GunsScreenBase gunsScreenBase, int scaleMultiplier, float scaleFactor) {
        float componentLeft = (gunsScreenBase.getX() + gunsScreenBase.getWidth() / 2f) * scaleFactor;
        float divisor = (scaleMultiplier / 3f) + 1;
        return (getStartingX() < (componentLeft) / divisor &&
                getStartingX() + screenWidth > ((gunsScreenBase.getX() - gunsScreenBase.getWidth() / 2f) * scaleFactor) / divisor
                && getStartingY() < (gunsScreenBase.getY() + gunsScreenBase.getHeight() / 2f) * scaleFactor / divisor &&
                getStartingY() + screenHeight > ((gunsScreenBase.getY() - gunsScreenBase.getHeight() / 2f) * scaleFactor) / divisor);
    }

    @Override
    public boolean isVehicleVisible(VehicleScreenBase vehicleScreenBase, int scaleMultiplier, float scaleFactor) {
        float componentLeft = (vehicleScreenBase.getX() + vehicleScreenBase.getWidth() / 2f) * scaleFactor;
        float divisor = (scaleMultiplier / 3f) + 1;
        return (getStartingX() < (componentLeft) / divisor &&
                getStartingX() + screenWidth > ((vehicleScreenBase.getX() - vehicleScreenBase.getWidth() / 2f) * scaleFactor) / divisor
                && getStartingY() < (vehicleScreenBase.getY() + vehicleScreenBase.getHeight() / 2f) * scaleFactor / divisor &&
                getStartingY() + screenHeight > ((vehicleScreenBase.getY() - vehicleScreenBase.getHeight() / 2f) * scaleFactor) / divisor);
    }

    /**
     * A point is restricted if it lies inside any axis-aligned rectangle, edges included, or
     * inside one of the four corner triangles of a slanted shape. For the triangle tests, x and y
     * are truncated to int.
     */
    @Override
    public boolean isPointRestricted(float x, float y) {
        for (int i = 0; i < rectLength; i++) {
            if (TrainingMapProperties.rectStartingPoints[i][0] <= x && x <= TrainingMapProperties.rectEndingPoints[i][0] && TrainingMapProperties.rectStartingPoints[i][1] <= y && y <= TrainingMapProperties.rectEndingPoints[i][1]) {
                return true;
            }
        }
        for (int i = 0; i < slantLength; i++) {
            boolean takeA = false, takeB = false;
            // This cheap bounding-box test runs first, and the triangle tests run only when the
            // point is within both ranges.
            if (x >= TrainingMapProperties.slantRectStartingPoints[i][0] && x <= TrainingMapProperties.slantRectEndingPoints[i][0]) {
                takeA = true;
            }
            if (y >= TrainingMapProperties.slantRectStartingPoints[i][1] && y <= TrainingMapProperties.slantRectEndingPoints[i][1]) {
                takeB = true;
            }
            if (takeA && takeB) {
                // Each consecutive pair of the four slant points is the hypotenuse of a right
                // triangle. Its third corner takes x from one point and y from the other, so
                // points 0 and 1 give the corner (p1.x, p0.y).
                if (isInside((int) TrainingMapProperties.slantPoints[i][0][0], (int) TrainingMapProperties.slantPoints[i][0][1], (int) TrainingMapProperties.slantPoints[i][1][0], (int) TrainingMapProperties.slantPoints[i][1][1], (int) TrainingMapProperties.slantPoints[i][1][0], (int) TrainingMapProperties.slantPoints[i][0][1], (int) x, (int) y))
                    return true;
                if (isInside((int) TrainingMapProperties.slantPoints[i][1][0], (int) TrainingMapProperties.slantPoints[i][1][1], (int) TrainingMapProperties.slantPoints[i][2][0], (int) TrainingMapProperties.slantPoints[i][2][1], (int) TrainingMapProperties.slantPoints[i][1][0], (int) TrainingMapProperties.slantPoints[i][2][1], (int) x, (int) y))
                    return true;
                if (isInside((int) TrainingMapProperties.slantPoints[i][2][0], (int) TrainingMapProperties.slantPoints[i][2][1], (int) TrainingMapProperties.slantPoints[i][3][0], (int) TrainingMapProperties.slantPoints[i][3][1], (int) TrainingMapProperties.slantPoints[i][3][0], (int) TrainingMapProperties.slantPoints[i][2][1], (int) x, (int) y))
                    return true;
                if (isInside((int) TrainingMapProperties.slantPoints[i][3][0], (int) TrainingMapProperties.slantPoints[i][3][1], (int) TrainingMapProperties.slantPoints[i][0][0], (int) TrainingMapProperties.slantPoints[i][0][1], (int) TrainingMapProperties.slantPoints[i][3][0], (int) TrainingMapProperties.slantPoints[i][0][1], (int) x, (int) y))
                    return true;
            }

        }
        return false;
    }

    /* A utility function to calculate area of triangle formed by (x1, y1), (x2, y2) and (x3, y3) */
    double area(int x1, int y1, int x2, int y2, int x3, int y3) {
        // Products are computed in int, so a coordinate times a coordinate difference must stay
        // within int range. Dividing by 2.0 makes every area an exact multiple of 0.5, which lets
        // isInside compare sums with ==. A point on an edge gives one zero area and still counts
        // as inside.
        return Math.abs((x1 * (y2 - y3) + x2 * (y3 - y1) + x3 * (y1 - y2)) / 2.0);
    }

    /* A function to check whether point P(x, y) lies inside the triangle formed by A(x1, y1), B(x2, y2) and C(x3, y3) */
    boolean isInside(int x1, int y1, int x2, int y2, int x3, int y3, int x, int y) {
        /* Calculate area of triangle ABC */
        double A = area(x1, y1, x2, y2, x3, y3);

        /* Calculate area of triangle PBC */
        double A1 = area(x, y, x2, y2, x3, y3);

        /* Calculate area of triangle PAC */
        double A2 = area(x1, y1, x, y, x3, y3);

        /* Calculate area of triangle PAB */
        double A3 = area(x1, y1, x2, y2, x, y);

        /* Check if sum of A1, A2 and A3 is same as A */
        return (A == A1 + A2 + A3);
    }

    @Override
    public void setVelocityY(float y) {
        // The cast truncates toward zero, so -3.7 becomes -3.
        this.VELOCITY_Y_G = (int) y;
        isNadeJump = true;
    }
}
