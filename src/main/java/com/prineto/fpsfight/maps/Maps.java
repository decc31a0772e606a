package com.prineto.fpsfight.maps;

import android.graphics.Canvas;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.GameView;
import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.guns.Bullet;
import com.prineto.fpsfight.guns.Guns;
import com.prineto.fpsfight.guns.GunsScreenBase;
import com.prineto.fpsfight.scopes_health.ScopeNHealthScreenBase;
import com.prineto.fpsfight.throwables.Base;
import com.prineto.fpsfight.throwables.ThrowablesScreenBase;
import com.prineto.fpsfight.vehicle.VehicleScreenBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every map: TrainingMap (type 0), the multiplayer maps Map1..Map10 (types 1..10) and the
 * classic maps MapClassic1..MapClassic10 (types 101..200). Each map draws its own layers and
 * resolves the character, enemies, bullets and throwables against its own geometry. The methods
 * that only some maps override have defaults here.
 */
public abstract class Maps {

    // Holds what MainCharacter adds through getVehicleList() (the carpet of a rider who dies) on the
    // maps that keep no vehicle list of their own for it.
    private final List<VehicleScreenBase> vehicleList = new ArrayList<>();

    public abstract void drawBackLayer(Canvas canvas, int level, GamePad gamePad, MainCharacter mainCharacter);

    public abstract void drawResourcesAndEnemy(Canvas canvas, int level, GamePad gamePad,
                                               MainCharacter mainCharacter, GameView gameView, Guns guns);

    public abstract void drawFrontLayer(Canvas canvas, int level, float aimX, float aimY, MainCharacter mainCharacter);

    public abstract void correctCharacterPosition(MainCharacter mainCharacter, int elapsed, GamePad gamePad);

    public abstract void correctEnemyPosition(Enemy enemy);

    public abstract void bulletCorrection(Bullet bullet);

    public abstract void throwableCorrection(Base base);

    public abstract void setVelocityY(float velocityY);

    public abstract boolean isPointRestricted(float x, float y);

    public abstract boolean isLineRestricted(float x1, float y1, float x2, float y2);

    public abstract boolean isThrowableVisible(ThrowablesScreenBase throwable, int level, float factor);

    public abstract boolean isEnemyVisible(Enemy enemy, int level, float factor);

    public abstract boolean isSNHVisible(ScopeNHealthScreenBase item, int level, float factor);

    public abstract boolean isGunVisible(GunsScreenBase gun, int level, float factor);

    public abstract boolean isVehicleVisible(VehicleScreenBase vehicle, int level, float factor);

    public abstract boolean canProne(MainCharacter mainCharacter, boolean isMirrored);

    public abstract boolean canUndoProne(MainCharacter mainCharacter, boolean isMirrored);

    public abstract boolean canUndoCrouch(MainCharacter mainCharacter);

    public abstract float getStartingX();

    public abstract float getStartingY();

    public abstract int getType();

    public abstract int getMapWidth();

    public abstract int getMapHeight();

    public abstract List<Enemy> getEnemyList();

    public MainActivity getActivity() {
        return null;
    }

    public void drawEnemySlapHand(Canvas canvas, int level, GamePad gamePad,
                                  MainCharacter mainCharacter, GameView gameView, Guns guns) {
    }

    public List<VehicleScreenBase> getVehicleList() {
        return vehicleList;
    }

    public List<GunsScreenBase> getGunList() {
        return null;
    }

    public List<ScopeNHealthScreenBase> getScreenScopeList() {
        return null;
    }

    public List<ThrowablesScreenBase> getThrowableList() {
        return null;
    }

    public boolean isDeathMatch() {
        return false;
    }

    public float getGravity() {
        return 1;
    }
}
