/*
 * Advances and draws each enemy once per frame and decides when a networked match is over. For map
 * types 1 to 19 each enemy is pulled from the per-index lists in Sockets; for types 0 and above 99
 * the map corrects its position instead. Visible enemies are drawn and can be thrown when close. A
 * counter built during and after the loop is compared with the size of Sockets.enemyDead, and the
 * end dialog is shown once when it is reached.
 */
package com.prineto.fpsfight.enemy;

import android.graphics.Canvas;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.GameView;
import com.prineto.fpsfight.MainActivityProperties;
import com.prineto.fpsfight.PickUps;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.guns.Guns;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;

import java.util.List;

public class EnemyScreenManage {
    public List<Enemy> enemyList;
    /**
     * Set at construction. The per-enemy end count waits 15000 ms from here, and the check after
     * the loop waits 10000 ms.
     */
    long startTiming;
    /**
     * Set once the end dialog has been posted, so later frames never post it again.
     */
    boolean isEndDialogShown = false;
    /**
     * Together with timeGap, records the first non-deathmatch frame on which the end condition
     * held; the dialog follows more than 3000 ms after it.
     */
    boolean timeGapFilled = false;
    long timeGap;

    public EnemyScreenManage(List<Enemy> enemyList) {
        this.enemyList = enemyList;
        this.startTiming = System.currentTimeMillis();
    }

    public void draw(Canvas canvas, Maps maps, int zoomLevel, float factor, Guns gun,
                     MainCharacter character, GamePad gamePad, final GameView gameView) {
        int endCount = 0;
        for (Enemy enemy : enemyList) {
            // An enemy counts as finished if it left, if it is dead outside deathmatch, or if it
            // shares the local player's nonzero color while the local character lives. Because &&
            // binds tighter than ||, the deathmatch test applies only to the death case.
            if (maps.getType() > 0 && maps.getType() < 20 && (System.currentTimeMillis() - startTiming) > 15000 &&
                    (enemy.isPlayerLeft || (!maps.isDeathMatch() && enemy.isDead ||
                            (enemy.color != 0 && !character.isDead && enemy.color == Sockets.myColor)))) {
                endCount++;
            }

            // Any floating offset outside -10..10 is reset to 0.
            if (enemy.floatingY > 10 || enemy.floatingY < -10)
                enemy.floatingY = 0;


            if (maps.getType() == 0 || maps.getType() > 99) {
                maps.correctEnemyPosition(enemy);
            }
            if (maps.getType() < 20 && maps.getType() > 0) {
                if (enemy.isJoined) {
                    // Each frame closes a quarter of the gap in position and a third in aim. For
                    // example, local X 100 with received 200 gives 125, then 143.75, so the enemy
                    // eases toward the network value instead of jumping.
                    enemy.POSITION_X += (Sockets.enemyPositionX.get(enemy.index) - enemy.POSITION_X) / 4.0f;
                    enemy.POSITION_Y += (Sockets.enemyPositionY.get(enemy.index) - enemy.POSITION_Y) / 4.0f;
                    enemy.AIMING_X += (Sockets.enemyDirectionX.get(enemy.index) - enemy.AIMING_X) / 3.0f;
                    enemy.AIMING_Y += (Sockets.enemyDirectionY.get(enemy.index) - enemy.AIMING_Y) / 3.0f;
                    enemy.isProne = Sockets.enemyProne.get(enemy.index);
                    enemy.isCrouch = Sockets.enemyCrouch.get(enemy.index);
                    enemy.isDead = Sockets.enemyDead.get(enemy.index);
                    enemy.isOnVehicle = Sockets.enemyOnVehicle.get(enemy.index);
                    // Motion arrives as a boolean, so direction becomes either 1 or 0.
                    enemy.DIRECTION_X = Sockets.enemyMotionX.get(enemy.index) ? 1.0f : 0.0f;
                } else {
                    // A received X above 0 is taken as this slot's first real update. The enemy
                    // snaps to it without easing and interpolates from the next frame on.
                    if (Sockets.enemyPositionX.get(enemy.index) > 0) {
                        enemy.isJoined = true;
                        enemy.POSITION_X = Sockets.enemyPositionX.get(enemy.index);
                        enemy.POSITION_Y = Sockets.enemyPositionY.get(enemy.index);
                        enemy.AIMING_X = Sockets.enemyDirectionX.get(enemy.index);
                        enemy.AIMING_Y = Sockets.enemyDirectionY.get(enemy.index);
                        enemy.isProne = Sockets.enemyProne.get(enemy.index);
                        enemy.isCrouch = Sockets.enemyCrouch.get(enemy.index);
                        enemy.isDead = Sockets.enemyDead.get(enemy.index);
                        enemy.isOnVehicle = Sockets.enemyOnVehicle.get(enemy.index);
                        enemy.DIRECTION_X = Sockets.enemyMotionX.get(enemy.index) ? 1.0f : 0.0f;
                    }
                }
            }

            if (maps.isEnemyVisible(enemy, zoomLevel, factor)) {
                // When the enemy is close enough to the main character, it can be thrown
                float mainCharacterX = character.getPositionX();
                float mainCharacterY = character.getPositionY();
                float distanceX = (enemy.POSITION_X - mainCharacterX);
                float distanceY = (enemy.POSITION_Y - mainCharacterY);
                // This is the squared distance, so both limits are compared against it squared.
                // For example, offsets of 30 and 40 give 2500, which must be below the height
                // squared and below PickUps.pickupVehicle.
                float distance = distanceX * distanceX + distanceY * distanceY;
                if (distance < character.getRealCharacterHeight() * character.getRealCharacterHeight() &&
                        distance < PickUps.pickupVehicle &&
                        !character.isOnVehicle) {
                    gamePad.shouldShowVNE = true;
                    gamePad.isVehicle = false;
                    // Offline types launch the enemy upward and play a sound locally. Networked
                    // types only emit onThrown with the enemy's socket ID and change nothing
                    // locally here.
                    if (gamePad.isVNH) {
                        if (maps.getType() == 0 || maps.getType() > 99) {
                            enemy.VELOCITY_Y = -50.0f;
                            character.mainActivity.playSound(enemy.POSITION_X, enemy.POSITION_Y,
                                    MainActivityProperties.ON_THROWN, false, -27);
                        } else if (maps.getType() < 20 && maps.getType() > 0) {
                            Sockets.mSocket.emit("onThrown", enemy.socketID);
                        }
                    }
                }
                enemy.isOnScreen = true;
                // Players who left stay in the list and keep the on-screen flag, but they are not
                // drawn.
                if (!enemy.isPlayerLeft)
                    enemy.draw(canvas, maps, zoomLevel, gun, character);
            } else {
                enemy.isOnScreen = false;
            }

            // Runs for every positive type even when the enemy is off screen, so type 0 enemies
            // are never updated here.
            if (maps.getType() > 0)
                enemy.update(maps, gun, gameView.activity);
        }

        if (maps.getType() > 0 && maps.getType() < 20 && System.currentTimeMillis() - startTiming > 10000) {
            // Outside deathmatch, the local character's death also counts toward the total.
            if (!maps.isDeathMatch() && character.isDead)
                endCount++;

            // Only the first living enemy is examined: each other living enemy with the same
            // nonzero color adds one, then the loop breaks. For example, three living enemies all
            // of color 2 add 2.
            for (Enemy enemy : enemyList) {
                if (!enemy.isPlayerLeft && !enemy.isDead) {
                    for (Enemy enemy1 : enemyList) {
                        if (!enemy1.isPlayerLeft && !enemy1.isDead) {
                            if (enemy != enemy1 && enemy.color != 0 && enemy.color == enemy1.color)
                                endCount++;
                        }
                    }
                    break;
                }
            }

            // The match ends when the total reaches the number of slots in Sockets.enemyDead;
            // explore mode never ends this way.
            if (endCount >= Sockets.enemyDead.size() && !Sockets.isExploreMode) {
                if (maps.isDeathMatch()) {
                    // Deathmatch ends at once unless its timer already finished. The timer is
                    // cancelled and the dialog is posted through runOnUiThread.
                    if (!isEndDialogShown && !character.mainActivity.isDeathMatchTimerFinished) {
                        character.mainActivity.deathMatchTimer.cancel();
                        gameView.activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ////// Game Complete //////////
                                gameView.isCompleted = true;
                                character.mainActivity.showGameEndDialog(true);
                            }
                        });
                        isEndDialogShown = true;
                    }
                } else {
                    // The first qualifying frame only records timeGap. A later frame more than
                    // 3000 ms after it, with the condition still true, shows the dialog.
                    if (timeGapFilled && !isEndDialogShown && (System.currentTimeMillis() - timeGap) > 3000) {
                        gameView.activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ////// Game Complete //////////
                                gameView.isCompleted = true;
                                character.mainActivity.showGameEndDialog(false);
                            }
                        });
                        isEndDialogShown = true;
                    }

                    if (!timeGapFilled) {
                        timeGapFilled = true;
                        timeGap = System.currentTimeMillis();
                    }
                }
            }
        }

        // Consumes the throw press so that it acts on this frame only.
        if (gamePad.isVNH)
            gamePad.isVNH = false;
    }
}
