/*
 * Draws the throwable items lying on the map and handles picking them up. The constructor turns
 * each item type's outline data into Bezier paths, scaled by deviceRatio and prebuilt at four zoom
 * scales. Each draw call first completes any pending pick-up, which may notify the multiplayer
 * server, raise a character count and remove the item from dataList. It then walks dataList to
 * mark visibility, find the nearest item within reach, and draw each visible item by moving the
 * shared paths there for a moment. The nearest item is recorded in the static PickUps.pickup and
 * PickUps.pickNumber fields, and the next draw call acts on that index, so dataList must keep its
 * order between calls.
 */
package com.prineto.fpsfight.throwables;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.GameView;
import com.prineto.fpsfight.PickUps;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;

import java.util.List;

import org.json.JSONObject;

//Drawing And Managing All Throwable Things
public class ThrowablesScreenManage {

    /**
     * The same list object the caller passed in, so removals made here by a pick-up are seen by
     * every other holder of that list.
     */
    public List<ThrowablesScreenBase> dataList;

    /**
     * Indexed [zoomLevel][part]: four zoom scales (0 to 3), each holding the three part outlines
     * drawn one after another with the matching granadePaint entry.
     */
    Path[][] granadePath = new Path[4][3]; //3 Paths
    Paint[] granadePaint = new Paint[3];

    Path[][] smokePath = new Path[4][3]; //3 Paths
    Paint[] smokePaint = new Paint[3];

    Path[][] gasBombPath = new Path[4][3]; //3 Paths
    Paint[] gasBombPaint = new Paint[3];

    Path[][] molotovPath = new Path[4][3]; //3 Paths
    Paint[] molotovPaint = new Paint[3];

    /**
     * Missiles have five parts, so both the path and paint arrays are five wide, and the draw loop
     * for missiles runs to 5 instead of 3.
     */
    Path[][] missilePath = new Path[4][5]; //5 Paths
    Paint[] missilePaint = new Paint[5];

    /**
     * Each type's paths are built once here and then reused every frame, so deviceRatio is baked
     * in at construction and the renderer must be rebuilt if that ratio changes.
     */
    public ThrowablesScreenManage(List<ThrowablesScreenBase> list, float deviceRatio){
        dataList = list;

        // Each paint index pairs with the path of the same index, so part i of a type is always
        // filled with paint i of that type.
        granadePaint[0] = new Paint(); //Body 
        granadePaint[0].setStyle(Paint.Style.FILL);
        granadePaint[0].setColor(Color.parseColor("#abc837"));
        granadePaint[1] = new Paint(); //Arm
        granadePaint[1].setStyle(Paint.Style.FILL);
        granadePaint[1].setColor(Color.parseColor("#a05a2c"));
        // This black one-pixel stroke is also reused by draw as the outline for smoke, gas bomb,
        // molotov and missile parts, so changing it changes the outline of every type.
        granadePaint[2] = new Paint(); //Stroke
        granadePaint[2].setStyle(Paint.Style.STROKE);
        granadePaint[2].setColor(Color.parseColor("#000000"));
        granadePaint[2].setStrokeWidth(1f);

        smokePaint[0] = new Paint(); //Body 
        smokePaint[0].setStyle(Paint.Style.FILL);
        smokePaint[0].setColor(Color.parseColor("#abc837"));
        smokePaint[1] = new Paint(); //Arm
        smokePaint[1].setStyle(Paint.Style.FILL);
        smokePaint[1].setColor(Color.parseColor("#00ff00"));
        smokePaint[2] = new Paint(); //Smoke
        smokePaint[2].setStyle(Paint.Style.FILL);
        smokePaint[2].setColor(Color.parseColor("#ffffff"));

        gasBombPaint[0] = new Paint(); //Body 
        gasBombPaint[0].setStyle(Paint.Style.FILL);
        gasBombPaint[0].setColor(Color.parseColor("#ff8700"));
        gasBombPaint[1] = new Paint(); //Arm
        gasBombPaint[1].setStyle(Paint.Style.FILL);
        gasBombPaint[1].setColor(Color.parseColor("#ffff00"));
        gasBombPaint[2] = new Paint(); //Poison
        gasBombPaint[2].setStyle(Paint.Style.FILL);
        gasBombPaint[2].setColor(Color.parseColor("#696400"));

        molotovPaint[0] = new Paint(); //Body 
        molotovPaint[0].setStyle(Paint.Style.FILL);
        molotovPaint[0].setColor(Color.parseColor("#a0682c"));
        molotovPaint[1] = new Paint(); //Arm
        molotovPaint[1].setStyle(Paint.Style.FILL);
        molotovPaint[1].setColor(Color.parseColor("#7f9a3d"));
        molotovPaint[2] = new Paint(); //Flame
        molotovPaint[2].setStyle(Paint.Style.FILL);
        molotovPaint[2].setColor(Color.parseColor("#ffff00"));

        missilePaint[0] = new Paint(); //Body 
        missilePaint[0].setStyle(Paint.Style.FILL);
        missilePaint[0].setColor(Color.parseColor("#cccccc"));
        missilePaint[1] = new Paint(); //Connector
        missilePaint[1].setStyle(Paint.Style.FILL);
        missilePaint[1].setColor(Color.parseColor("#ff00ff"));
        missilePaint[2] = new Paint(); //Body Stiches
        missilePaint[2].setStyle(Paint.Style.FILL);
        missilePaint[2].setColor(Color.parseColor("#ff00ff"));
        missilePaint[3] = new Paint(); //Fire
        missilePaint[3].setStyle(Paint.Style.FILL);
        missilePaint[3].setColor(Color.parseColor("#ff0000"));
        missilePaint[4] = new Paint(); //Missile Ball
        missilePaint[4].setStyle(Paint.Style.FILL);
        missilePaint[4].setColor(Color.parseColor("#6c5353"));

        // Each source path array must have length 2 + 6n. The first pair is the moveTo start point
        // and each following group of six is one cubic segment, so the loops below stay in bounds
        // only for that shape.
        for(int pathNumber = 0;pathNumber < 3;pathNumber++){
            //Paths Contain Points Like This:
            //1. x
            //2. y
            //x1,y1,x2,y2,x3,y3
            float[] points_ = new float[ThrowableProperties.granadePaths[pathNumber].length];
            // Scales both coordinates of every point pair by deviceRatio. For example, with
            // deviceRatio 2, a stored point (10, 15) becomes (20, 30) before any zoom division.
            for(int i = 0;i < points_.length;i += 2){
                points_[i] = ThrowableProperties.granadePaths[pathNumber][i] * deviceRatio; //x
                points_[i + 1] = ThrowableProperties.granadePaths[pathNumber][i + 1] * deviceRatio; //y
            }

            // Builds one copy per zoom level by dividing every coordinate by 1 + frame/3, which
            // gives divisors 1, 1.333, 1.667 and 2. A point at x = 60 is therefore stored as 60,
            // 45, 36 and 30.
            for(int frame = 0;frame < 4;frame++){
                granadePath[frame][pathNumber] = new Path();
                // The moveTo start point uses the same divisor as the curve points, so the whole
                // shape shrinks about the origin and stays anchored there until draw offsets it.
                granadePath[frame][pathNumber].moveTo(points_[0] / (1f + (frame / 3f)),points_[1] / (1f + (frame / 3f)));
                // Steps six values at a time from index 2. Each step adds one cubic segment with
                // two control points and an end point, and the segment starts where the previous
                // one ended.
                for(int i = 2;i < points_.length;i += 6){
                    //x1,y1,x2,y2,x3,y3
                    //x is used as x0 and y as y0
                    granadePath[frame][pathNumber].cubicTo(
                        points_[i] / (1f + (frame / 3f)),
                        points_[i + 1] / (1f + (frame / 3f)),
                        points_[i + 2] / (1f + (frame / 3f)),
                        points_[i + 3] / (1f + (frame / 3f)),
                        points_[i + 4] / (1f + (frame / 3f)),
                        points_[i + 5] / (1f + (frame / 3f))
                    );
                }
            }
        }

        // Same construction as the grenade paths above, applied to the smoke outline data.
        for(int pathNumber = 0;pathNumber < 3;pathNumber++){
            //Paths Contain Points Like This:
            //1. x
            //2. y
            //x1,y1,x2,y2,x3,y3
            float[] points_ = new float[ThrowableProperties.smokePaths[pathNumber].length];
            for(int i = 0;i < points_.length;i += 2){
                points_[i] = ThrowableProperties.smokePaths[pathNumber][i] * deviceRatio; //x
                points_[i + 1] = ThrowableProperties.smokePaths[pathNumber][i + 1] * deviceRatio; //y
            }

            for(int frame = 0;frame < 4;frame++){
                smokePath[frame][pathNumber] = new Path();
                smokePath[frame][pathNumber].moveTo(points_[0] / (1f + (frame / 3f)),points_[1] / (1f + (frame / 3f)));
                for(int i = 2;i < points_.length;i += 6){
                    //x1,y1,x2,y2,x3,y3
                    //x is used as x0 and y as y0
                    smokePath[frame][pathNumber].cubicTo(
                        points_[i] / (1f + (frame / 3f)),
                        points_[i + 1] / (1f + (frame / 3f)),
                        points_[i + 2] / (1f + (frame / 3f)),
                        points_[i + 3] / (1f + (frame / 3f)),
                        points_[i + 4] / (1f + (frame / 3f)),
                        points_[i + 5] / (1f + (frame / 3f))
                    );
                }
            }
        }
        // Same construction as above, applied to the gas bomb outline data.
        for(int pathNumber = 0;pathNumber < 3;pathNumber++){
            //Paths Contain Points Like This:
            //1. x
            //2. y
            //x1,y1,x2,y2,x3,y3
            float[] points_ = new float[ThrowableProperties.gasBombPaths[pathNumber].length];
            for(int i = 0;i < points_.length;i += 2){
                points_[i] = ThrowableProperties.gasBombPaths[pathNumber][i] * deviceRatio; //x
                points_[i + 1] = ThrowableProperties.gasBombPaths[pathNumber][i + 1] * deviceRatio; //y
            }

            for(int frame = 0;frame < 4;frame++){
                gasBombPath[frame][pathNumber] = new Path();
                gasBombPath[frame][pathNumber].moveTo(points_[0] / (1f + (frame / 3f)),points_[1] / (1f + (frame / 3f)));
                for(int i = 2;i < points_.length;i += 6){
                    //x1,y1,x2,y2,x3,y3
                    //x is used as x0 and y as y0
                    gasBombPath[frame][pathNumber].cubicTo(
                        points_[i] / (1f + (frame / 3f)),
                        points_[i + 1] / (1f + (frame / 3f)),
                        points_[i + 2] / (1f + (frame / 3f)),
                        points_[i + 3] / (1f + (frame / 3f)),
                        points_[i + 4] / (1f + (frame / 3f)),
                        points_[i + 5] / (1f + (frame / 3f))
                    );
                }
            }
        }
        // Same construction as above, applied to the molotov outline data.
        for(int pathNumber = 0;pathNumber < 3;pathNumber++){
            //Paths Contain Points Like This:
            //1. x
            //2. y
            //x1,y1,x2,y2,x3,y3
            float[] points_ = new float[ThrowableProperties.molotovPaths[pathNumber].length];
            for(int i = 0;i < points_.length;i += 2){
                points_[i] = ThrowableProperties.molotovPaths[pathNumber][i] * deviceRatio; //x
                points_[i + 1] = ThrowableProperties.molotovPaths[pathNumber][i + 1] * deviceRatio; //y
            }

            for(int frame = 0;frame < 4;frame++){
                molotovPath[frame][pathNumber] = new Path();
                molotovPath[frame][pathNumber].moveTo(points_[0] / (1f + (frame / 3f)),points_[1] / (1f + (frame / 3f)));
                for(int i = 2;i < points_.length;i += 6){
                    //x1,y1,x2,y2,x3,y3
                    //x is used as x0 and y as y0
                    molotovPath[frame][pathNumber].cubicTo(
                        points_[i] / (1f + (frame / 3f)),
                        points_[i + 1] / (1f + (frame / 3f)),
                        points_[i + 2] / (1f + (frame / 3f)),
                        points_[i + 3] / (1f + (frame / 3f)),
                        points_[i + 4] / (1f + (frame / 3f)),
                        points_[i + 5] / (1f + (frame / 3f))
                    );
                }
            }
        }
        // Same construction as above, but over five part outlines for the missile.
        for(int pathNumber = 0;pathNumber < 5;pathNumber++){
            //Paths Contain Points Like This:
            //1. x
            //2. y
            //x1,y1,x2,y2,x3,y3
            float[] points_ = new float[ThrowableProperties.missilePaths[pathNumber].length];
            for(int i = 0;i < points_.length;i += 2){
                points_[i] = ThrowableProperties.missilePaths[pathNumber][i] * deviceRatio; //x
                points_[i + 1] = ThrowableProperties.missilePaths[pathNumber][i + 1] * deviceRatio; //y
            }

            for(int frame = 0;frame < 4;frame++){
                missilePath[frame][pathNumber] = new Path();
                missilePath[frame][pathNumber].moveTo(points_[0] / (1f + (frame / 3f)),points_[1] / (1f + (frame / 3f)));
                for(int i = 2;i < points_.length;i += 6){
                    //x1,y1,x2,y2,x3,y3
                    //x is used as x0 and y as y0
                    missilePath[frame][pathNumber].cubicTo(
                        points_[i] / (1f + (frame / 3f)),
                        points_[i + 1] / (1f + (frame / 3f)),
                        points_[i + 2] / (1f + (frame / 3f)),
                        points_[i + 3] / (1f + (frame / 3f)),
                        points_[i + 4] / (1f + (frame / 3f)),
                        points_[i + 5] / (1f + (frame / 3f))
                    );
                }
            }
        }
    }

    //this basic draws, loop though all data
    public void draw(Canvas canvas, Maps mMap, int zoomLevel, float deviceRatio, GamePad mGamePad, MainCharacter mCharacter,GameView gameView){
       
        //Drawing/Picking Of Throwables
        if(mGamePad.isPickedUp){
            // Pick numbers from 1000 to 1899 belong to throwables. For any other value, isPickedUp
            // is left set here and nothing is reset in this branch.
            if(PickUps.pickNumber > 999 && PickUps.pickNumber < 1900){
                //Throwable pick numbers are offset by 1000
                
                if(mCharacter.throwableAmount < 5){
                    // The index comes from the previous draw's loop, where pickNumber = position +
                    // 1000. A value of 1003 therefore selects dataList position 3, which relies on
                    // the list not being reordered since then.
                    ThrowablesScreenBase picked = dataList.get(PickUps.pickNumber % 1000);
                    //Send Pick Up Message To Multiplayer Server If Online
                    if(mMap.getType() > 0 && mMap.getType() < 20){ //Lower Type Is Multiplayer Map Id
                        // Map types 1 to 19 send the pick-up to the server with the item's own
                        // index and kind 1. Any exception while building or sending is swallowed,
                        // and the item is still taken locally.
                        JSONObject data = new JSONObject();
                        try {
                            data.put("i",picked.getIndex());
                            data.put("t",1);//1 Is throwable
                            Sockets.mSocket.emit("pickedUp", data);//Send Data
                        }catch(Exception e){
                        }
                    }

                    // Each type raises its own count and selects a matching gamepad throwable
                    // slot: grenade 1, smoke 2, gas 3, molotov 4, missile 5. An unmatched type
                    // adds nothing, yet the item is still removed below.
                    if(picked.getType() == Base.GRANADE){
                        //Is Granade -> Then Change The Type
                        mCharacter.granadeAmount++;
                        mGamePad.throwableType = 1;
                    }else
                    if (picked.getType() == Base.SMOKE){
                        mCharacter.smokeAmount++;
                        mGamePad.throwableType = 2;
                    }else 
                    if (picked.getType() == Base.MISSILE){
                        mCharacter.missileAmount++;
                        mGamePad.throwableType = 5;
                    }else 
                    if (picked.getType() == Base.MOLOTOV){
                        mCharacter.molotovAmount++;
                        mGamePad.throwableType = 4;
                    }else 
                    if (picked.getType() == Base.POISON_GAS){
                        mCharacter.gasAmount++;
                        mGamePad.throwableType = 3;
                    }

                    //Delete It ^_^
                    dataList.remove(PickUps.pickNumber % 1000);
                }else{
                    // When throwableAmount is 5 or more the item stays in dataList and only a
                    // message is shown.
                    gameView.activity.showMSG("Can't pick, Bag full.");
                }

                // Clears the request on both paths, success or full bag, so one tap attempts at
                // most one pick-up.
                mGamePad.isPickedUp = false;
            }
        }else{
            //Not Picking Up, So Reset Pickable Data
            PickUps.pickup = Float.MAX_VALUE;
            // Restarting at the largest float lets the first item within reach in the loop below
            // always win the nearest-item comparison.
            PickUps.pickNumber = -1;
        }

        //Drawing/Updating All Of Them
        int f_k = -1;
        // Runs once per draw call over every item. It marks each item's isOnScreen flag, records
        // the nearest reachable item, and draws the visible ones.
        for(ThrowablesScreenBase item1 : dataList){
            // Counts every item, visible or not, so f_k always equals the item's position in
            // dataList and can be used directly by the later get/remove.
            f_k++;
            //Check If It Is On Screen Or Not
            if(mMap.isThrowableVisible(item1,zoomLevel,deviceRatio)){

                //For Detecting If Near Then Pick Up
                float distX = mCharacter.getPositionX() + (mCharacter.getRealCharacterWidth() / 2.0f) - item1.getX();
                float distY = mCharacter.getPositionY() + (mCharacter.getRealCharacterHeight() / 2.0f) - item1.getY();
                // Measured from the character's center to the item position, and kept squared so
                // no square root is needed. The comparisons below square the other side to match.
                float DIST = distX * distX + distY * distY; //Squared Distance Of Item To Character Center
                // The reach radius is the character height. With height 40 the limit is 1600, so
                // an item offset (30, 20) gives 900 + 400 = 1300 and is in reach.
                if(DIST < mCharacter.getRealCharacterHeight() * mCharacter.getRealCharacterHeight()){
                    // Keeps only the closest item across this loop, since PickUps.pickup holds the
                    // smallest squared distance found so far.
                    if(DIST < PickUps.pickup){
                        mGamePad.pickUpType = item1.getType() + 1000; //Throwable Types Are Offset By 1000
                        mGamePad.shouldShowPickUp = true;
                        PickUps.pickup = DIST;
                        // The same offset is used in the range check at the top of draw, and %
                        // 1000 there recovers this position.
                        PickUps.pickNumber = f_k + 1000; //Throwable Indexes Are Offset By 1000
                    }
                }

                    // Only visible items can be drawn or picked, because the distance check above
                    // sits inside the visibility test.
                    item1.isOnScreen = true;
                    if(item1.getType() == Base.GRANADE){
                        // Converts the item's map position to device pixels in the same units as
                        // the prebuilt paths.
                        float a = item1.getX() * deviceRatio;
                        float a2 = item1.getY() * deviceRatio;

                        // zoomLevel must stay within 0..3 to index the path arrays, and the same
                        // divisor as the prebuilt paths keeps the item position in the same scale.
                        a /= (1f + (zoomLevel / 3f));
                        a2 /= (1f + (zoomLevel / 3f));

                        //Draw Granade
                        float deltaX = a - mMap.getStartingX();
                        // Subtracting the map's starting point turns the scaled map position into
                        // a canvas position.
                        float deltaY = a2 - mMap.getStartingY();

                        // Path.offset changes the shared path in place, so each part is moved to
                        // the item, drawn, then moved back. Without the reverse offset the next
                        // item or frame would draw from a shifted origin.
                        for(int i = 0;i < 3;i++){
                            granadePath[zoomLevel][ i ].offset(deltaX, deltaY);
                            canvas.drawPath(granadePath[zoomLevel][ i ], granadePaint[ i ]);
                            granadePath[zoomLevel][ i ].offset(-deltaX, -deltaY);
                        }
                    }else 
                    if(item1.getType() == Base.SMOKE){
                        float a = item1.getX() * deviceRatio;
                        float a2 = item1.getY() * deviceRatio;

                        a /= (1f + (zoomLevel / 3f));
                        a2 /= (1f + (zoomLevel / 3f));

                        //Draw Smoke
                        float deltaX = a - mMap.getStartingX();
                        float deltaY = a2 - mMap.getStartingY();

                        for(int i = 0;i < 3;i++){
                            smokePath[zoomLevel][ i ].offset(deltaX, deltaY);
                            canvas.drawPath(smokePath[zoomLevel][ i ], smokePaint[ i ]);
                            // Each smoke part is filled with its own paint, then drawn again with
                            // the grenade stroke paint to add the black outline.
                            canvas.drawPath(smokePath[zoomLevel][ i ], granadePaint[2]);
                            smokePath[zoomLevel][ i ].offset(-deltaX, -deltaY);
                        }
                    }else 
                    if(item1.getType() == Base.POISON_GAS){
                        float a = item1.getX() * deviceRatio;
                        float a2 = item1.getY() * deviceRatio;

                        a /= (1f + (zoomLevel / 3f));
                        a2 /= (1f + (zoomLevel / 3f));

                        //Draw Gas Bomb
                        float deltaX = a - mMap.getStartingX();
                        float deltaY = a2 - mMap.getStartingY();

                        for(int i = 0;i < 3;i++){
                            gasBombPath[zoomLevel][ i ].offset(deltaX, deltaY);
                            canvas.drawPath(gasBombPath[zoomLevel][ i ], gasBombPaint[ i ]);
                            canvas.drawPath(gasBombPath[zoomLevel][ i ], granadePaint[2]);
                            gasBombPath[zoomLevel][ i ].offset(-deltaX, -deltaY);
                        }
                    }else 
                    if(item1.getType() == Base.MOLOTOV){
                        float a = item1.getX() * deviceRatio;
                        float a2 = item1.getY() * deviceRatio;

                        a /= (1f + (zoomLevel / 3f));
                        a2 /= (1f + (zoomLevel / 3f));

                        //Draw Molotov
                        float deltaX = a - mMap.getStartingX();
                        float deltaY = a2 - mMap.getStartingY();

                        for(int i = 0;i < 3;i++){
                            molotovPath[zoomLevel][ i ].offset(deltaX, deltaY);
                            canvas.drawPath(molotovPath[zoomLevel][ i ], molotovPaint[ i ]);
                            canvas.drawPath(molotovPath[zoomLevel][ i ], granadePaint[2]);
                            molotovPath[zoomLevel][ i ].offset(-deltaX, -deltaY);
                        }
                    }else 
                    if(item1.getType() == Base.MISSILE){
                        float a = item1.getX() * deviceRatio;
                        float a2 = item1.getY() * deviceRatio;

                        a /= (1f + (zoomLevel / 3f));
                        a2 /= (1f + (zoomLevel / 3f));

                        //Draw Missile
                        float deltaX = a - mMap.getStartingX();
                        float deltaY = a2 - mMap.getStartingY();

                        // The missile has five parts, so this loop covers missilePaint indices 0
                        // to 4.
                        for(int i = 0;i < 5;i++){
                            missilePath[zoomLevel][ i ].offset(deltaX, deltaY);
                            canvas.drawPath(missilePath[zoomLevel][ i ], missilePaint[ i ]);
                            // Every missile part, including the fire and ball parts, gets the same
                            // black outline after its fill.
                            canvas.drawPath(missilePath[zoomLevel][ i ], granadePaint[2]);
                            missilePath[zoomLevel][ i ].offset(-deltaX, -deltaY);
                        }
                    }

            }else{
                // Cleared each frame so the flag reflects only the latest visibility check.
                item1.isOnScreen = false;
            }
        }

        //Nothing Pickable Is Near, Hide The Pick Up Button
        if(PickUps.pickNumber == -1){
            // pickNumber is still -1 only when it was reset this frame and no visible item came
            // within reach, so the pick-up prompt is hidden.
            mGamePad.shouldShowPickUp = false;
        }
    }

}
