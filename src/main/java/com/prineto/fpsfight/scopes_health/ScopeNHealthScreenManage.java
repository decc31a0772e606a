/*
 * Keeps the scope and health items lying on the map, draws them each frame and applies a pickup
 * the player has confirmed. The constructor turns the coordinate tables in ScopeNHealthProperties
 * into cached Path outlines, one per zoom level and layer, and draw reuses them by shifting each
 * one to an item's screen position. Each draw call first applies any pending pickup: it swaps
 * scopes or restores health, changes the list and, on some map types, reports the change on the
 * socket. It then tests every item for visibility and nearness to the character, so that the
 * closest item within reach becomes the next pickup candidate in PickUps and GamePad.
 */
package com.prineto.fpsfight.scopes_health;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.GameView;
import com.prineto.fpsfight.MainActivityProperties;
import com.prineto.fpsfight.PickUps;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;

import java.util.List;

import org.json.JSONObject;

public class ScopeNHealthScreenManage {

    /**
     * Items currently on the map. PickUps.pickNumber stores a list index plus 2000 for these
     * items, so the list order must stay the same between the draw that picks a candidate and the
     * draw that applies it.
     */
    public List<ScopeNHealthScreenBase> dataList;

    private final Paint scopePaint;

    private final Paint healthRedPaint;
    private final Paint whitePaint;
    private final Paint outlinePaint;

    /**
     * Each outline array is indexed [zoomLevel][layer], with four zoom levels (0 to 3) and two
     * layers. Layer 0 is filled and outlined, and layer 1 is drawn over it. The paths are built
     * around the origin and are only shifted for a moment inside draw.
     */
    private final Path scopePath2X[][] = new Path[4][2];
    private final Path scopePath4X[][] = new Path[4][2];
    private final Path scopePath8X[][] = new Path[4][2];
    private final Path healthPath[][] = new Path[4][2];


    /**
     * SCALE converts the table units into pixels and is baked into every cached path, so a change
     * of SCALE needs a new instance.
     */
    public ScopeNHealthScreenManage(List<ScopeNHealthScreenBase> dataList, float SCALE){
        this.dataList = dataList;


        scopePaint = new Paint();
        scopePaint.setStyle(Paint.Style.FILL);
        scopePaint.setColor(Color.parseColor("#666666"));


        healthRedPaint = new Paint();
        healthRedPaint.setColor(Color.RED);
        whitePaint = new Paint();
        whitePaint.setColor(Color.WHITE);

        outlinePaint = new Paint();
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.BLACK);
        outlinePaint.setStrokeWidth(1.0f);

        // The two rows of each table become the two layers. Each zoom level j divides the scaled
        // coordinates by j/3 + 1, which is 1, 1.33, 1.67 and 2 for levels 0 to 3. A scaled point
        // at 120 therefore lands at 120, 90, 72 and 60.
        for( int i = 0; i < 2; i++ ) {
            float[] sizes = new float[ScopeNHealthProperties.scope2XPath[i].length];
            for( int j = 0; j < ScopeNHealthProperties.scope2XPath[i].length; j++ ) {
                sizes[j] = ScopeNHealthProperties.scope2XPath[i][j] * SCALE;
            }
            for( int j = 0; j < 4; j++ ) {
                scopePath2X[j][i] = new Path();
                // A row is read as a start point (two values) followed by groups of six values for
                // each cubic segment: two control points and an end point. So every row length
                // must be 2 plus a multiple of 6.
                scopePath2X[j][i].moveTo(sizes[0] / ((float) j / 3.0f + 1.0f),
                        sizes[1] / ((float) j / 3.0f + 1.0f));
                for( int k = 2; k < sizes.length; k += 6 )
                    scopePath2X[j][i].cubicTo(sizes[k + 0] / ((float) j / 3.0f + 1.0f),
                            sizes[k + 1] / ((float) j / 3.0f + 1.0f),
                            sizes[k + 2] / ((float) j / 3.0f + 1.0f),
                            sizes[k + 3] / ((float) j / 3.0f + 1.0f),
                            sizes[k + 4] / ((float) j / 3.0f + 1.0f),
                            sizes[k + 5] / ((float) j / 3.0f + 1.0f));
            }
        }

        // Builds the 4X scope outlines with the same row format and zoom divisors as the 2X ones.
        for( int i = 0; i < 2; i++ ) {
            float[] sizes = new float[ScopeNHealthProperties.scope4XPath[i].length];
            for( int j = 0; j < ScopeNHealthProperties.scope4XPath[i].length; j++ ) {
                sizes[j] = ScopeNHealthProperties.scope4XPath[i][j] * SCALE;
            }
            for( int j = 0; j < 4; j++ ) {
                scopePath4X[j][i] = new Path();
                scopePath4X[j][i].moveTo(sizes[0] / ((float) j / 3.0f + 1.0f),
                        sizes[1] / ((float) j / 3.0f + 1.0f));
                for( int k = 2; k < sizes.length; k += 6 )
                    scopePath4X[j][i].cubicTo(sizes[k + 0] / ((float) j / 3.0f + 1.0f),
                            sizes[k + 1] / ((float) j / 3.0f + 1.0f),
                            sizes[k + 2] / ((float) j / 3.0f + 1.0f),
                            sizes[k + 3] / ((float) j / 3.0f + 1.0f),
                            sizes[k + 4] / ((float) j / 3.0f + 1.0f),
                            sizes[k + 5] / ((float) j / 3.0f + 1.0f));
            }
        }

        // Builds the 8X scope outlines in the same way.
        for( int i = 0; i < 2; i++ ) {
            float[] sizes = new float[ScopeNHealthProperties.scope8XPath[i].length];
            for( int j = 0; j < ScopeNHealthProperties.scope8XPath[i].length; j++ ) {
                sizes[j] = ScopeNHealthProperties.scope8XPath[i][j] * SCALE;
            }
            for( int j = 0; j < 4; j++ ) {
                scopePath8X[j][i] = new Path();
                scopePath8X[j][i].moveTo(sizes[0] / ((float) j / 3.0f + 1.0f),
                        sizes[1] / ((float) j / 3.0f + 1.0f));
                for( int k = 2; k < sizes.length; k += 6 )
                    scopePath8X[j][i].cubicTo(sizes[k + 0] / ((float) j / 3.0f + 1.0f),
                            sizes[k + 1] / ((float) j / 3.0f + 1.0f),
                            sizes[k + 2] / ((float) j / 3.0f + 1.0f),
                            sizes[k + 3] / ((float) j / 3.0f + 1.0f),
                            sizes[k + 4] / ((float) j / 3.0f + 1.0f),
                            sizes[k + 5] / ((float) j / 3.0f + 1.0f));
            }
        }

        // Builds the health outlines in the same way. Draw fills layer 0 red and layer 1 white.
        for( int i = 0; i < 2; i++ ) {
            float[] sizes = new float[ScopeNHealthProperties.healthPath[i].length];
            for( int j = 0; j < ScopeNHealthProperties.healthPath[i].length; j++ ) {
                sizes[j] = ScopeNHealthProperties.healthPath[i][j] * SCALE;
            }
            for( int j = 0; j < 4; j++ ) {
                healthPath[j][i] = new Path();
                healthPath[j][i].moveTo(sizes[0] / ((float) j / 3.0f + 1.0f),
                        sizes[1] / ((float) j / 3.0f + 1.0f));
                for( int k = 2; k < sizes.length; k += 6 )
                    healthPath[j][i].cubicTo(sizes[k + 0] / ((float) j / 3.0f + 1.0f),
                            sizes[k + 1] / ((float) j / 3.0f + 1.0f),
                            sizes[k + 2] / ((float) j / 3.0f + 1.0f),
                            sizes[k + 3] / ((float) j / 3.0f + 1.0f),
                            sizes[k + 4] / ((float) j / 3.0f + 1.0f),
                            sizes[k + 5] / ((float) j / 3.0f + 1.0f));
            }
        }
    }

    /**
     * zoomLevel must be 0 to 3, because it indexes the cached paths directly, and the same zoom
     * divisor is used for both the outline size and its position.
     */
    public void draw(Canvas canvas, Maps maps, int zoomLevel, float SCALE,
                     GamePad gamePad, MainCharacter mainCharacter,GameView gameView){
        // Set once a swap message (ud 2) has been sent, so the plain removal message further down
        // is not sent a second time for the same pickup.
        boolean emit=false;
        // Values 2000 to 2899 in pickNumber mark items of this list, and pickNumber % 2000
        // recovers the list index. For example, 2005 refers to dataList element 5.
        if( gamePad.isPickedUp && PickUps.pickNumber > 1999 && PickUps.pickNumber < 2900 ) {
            ScopeNHealthScreenBase pick = dataList.get(PickUps.pickNumber%2000);
            //Picked Up Here
            if( pick.getType() != ScopeNHealthScreenBase.HEALTH ) {
                // MAXSCOPENO holds the scope the character already carries (2, 3 or 4 for 2X, 4X
                // or 8X). That scope is dropped back on the map at the picked item's position, and
                // it reuses the picked item's index. The socket message carries the magnification
                // in "in" and ud 2.
                if( mainCharacter.MAXSCOPENO == 2 ){
                    // Only map types 1 to 19 report pickups on the socket. Other map types change
                    // the list locally only.
                    if( maps.getType() > 0&& maps.getType() < 20 ) {
                        JSONObject json = new JSONObject();
                        try {
                            json.put("i",pick.getIndex());
                            json.put("t",3);
                            json.put("ud", 2);
                            json.put("in", 2);
                            json.put("x",pick.getX());
                            json.put("y",pick.getY());
                            Sockets.mSocket.emit("pickedUp", json);
                        } catch ( Exception ignored ) {
                        }
                        emit=true;
                    }
                    // The dropped scope is appended to the end of the list, so the picked item
                    // keeps its index and the removal below still takes the right element.
                    dataList.add(new Scope2XMap(pick.getX(),pick.getY(),pick.getIndex()));
                }
                else if( mainCharacter.MAXSCOPENO == 3 ){
                    if( maps.getType() > 0&& maps.getType() < 20 ) {
                        JSONObject json = new JSONObject();
                        try {
                            json.put("i",pick.getIndex());
                            json.put("t",3);
                            json.put("ud", 2);
                            json.put("in", 4);
                            json.put("x",pick.getX());
                            json.put("y",pick.getY());
                            Sockets.mSocket.emit("pickedUp", json);
                        } catch ( Exception ignored ) {
                        }
                        emit=true;
                    }
                    // Drops a carried 4X scope in the same way as the 2X case.
                    dataList.add(new Scope4XMap(pick.getX(),pick.getY(),pick.getIndex()));
                }
                else if( mainCharacter.MAXSCOPENO == 4 ){
                    if( maps.getType() > 0&& maps.getType() < 20 ) {
                        JSONObject json = new JSONObject();
                        try {
                            json.put("i",pick.getIndex());
                            json.put("t",3);
                            json.put("ud", 2);
                            json.put("in", 8);
                            json.put("x",pick.getX());
                            json.put("y",pick.getY());
                            Sockets.mSocket.emit("pickedUp", json);
                        } catch ( Exception ignored ) {
                        }
                        emit=true;
                    }
                    // Drops a carried 8X scope in the same way.
                    dataList.add(new Scope8XMap(pick.getX(),pick.getY(),pick.getIndex()));
                }
            }
            // Equips the picked scope. scopeNumber 1, 2 or 3 goes with MAXSCOPENO 2, 3 or 4 for
            // 2X, 4X and 8X.
            if( pick.getType() == ScopeNHealthScreenBase.SCOPE2X ) {
                mainCharacter.scopeNumber = 1;
                mainCharacter.MAXSCOPENO = 2;
            } else if( pick.getType() == ScopeNHealthScreenBase.SCOPE4X ) {
                mainCharacter.scopeNumber = 2;
                mainCharacter.MAXSCOPENO = 3;
            } else if( pick.getType() == ScopeNHealthScreenBase.SCOPE8X ) {
                mainCharacter.scopeNumber = 3;
                mainCharacter.MAXSCOPENO = 4;
            }else if( pick.getType() == ScopeNHealthScreenBase.HEALTH ){
                // At full health nothing happens: no sound, no message, and the health item stays
                // on the map.
                if( mainCharacter.health != 100 ){
                    gameView.activity.playSound(-1, -1, MainActivityProperties.HEALTH, false, 0);
                    mainCharacter.health = 100;
                    if( maps.getType() > 0&& maps.getType() < 20 ) {
                        JSONObject json = new JSONObject();
                        try {
                            json.put("i",pick.getIndex());
                            json.put("t",3);
                            json.put("ud", 1);
                            Sockets.mSocket.emit("pickedUp", json);
                        } catch ( Exception ignored ) {
                        }
                    }
                    // Removes by index (the int overload of List.remove), not by value.
                    dataList.remove(PickUps.pickNumber % 2000);
                }
            }
            // The picked scope is removed from the map. The plain ud 1 message is sent only when
            // no swap message went out, that is when no scope was carried before.
            if( pick.getType() != ScopeNHealthScreenBase.HEALTH ){
                if( maps.getType() > 0&& maps.getType() < 20 && !emit ) {
                    JSONObject json = new JSONObject();
                    try {
                        json.put("i",pick.getIndex());
                        json.put("t",3);
                        json.put("ud", 1);
                        Sockets.mSocket.emit("pickedUp", json);
                    } catch ( Exception ignored ) {
                    }
                }
                dataList.remove(PickUps.pickNumber % 2000);
            }
            // Clearing the flag makes each confirmed pickup apply once, even though draw runs
            // every frame.
            gamePad.isPickedUp = false;

        }
        // Tracks the list index of the current element, because the for-each loop has none and
        // pickNumber needs one.
        int counter = -1;
        for( ScopeNHealthScreenBase data : dataList ) {
            counter++;
            if( maps.isSNHVisible(data, zoomLevel, SCALE) ) {
                // Distances are measured from the centre of the character's bounding box.
                float mx = mainCharacter.getPositionX() + mainCharacter.getRealCharacterWidth() / 2.0f;
                float my = mainCharacter.getPositionY() + mainCharacter.getRealCharacterHeight() / 2.0f;
                float x = (data.getX() - mx);
                float y = (data.getY() - my);
                float dis = (x * x) + (y * y);
                // Compares squared distances to avoid a square root. With a character height of 60
                // the limit is 3600, so an item 30 right and 40 down (2500) is within reach.
                if( dis < (mainCharacter.getRealCharacterHeight() * mainCharacter.getRealCharacterHeight()) ) {
                    // PickUps.pickup holds the smallest squared distance found so far, so only an
                    // item closer than any earlier candidate replaces it.
                    if( dis < PickUps.pickup ) {
                        gamePad.pickUpType = data.getType() + 2000;
                        gamePad.shouldShowPickUp = true;
                        PickUps.pickup = dis;
                        // The stored candidate is the index plus 2000, which matches the range
                        // check and the modulo above.
                        PickUps.pickNumber = counter + 2000;
                    }
                }
                data.isOnScreen=true;
                if( data.getType() == ScopeNHealthScreenBase.SCOPE2X ) {
                    // World position to screen position: multiply by SCALE, divide by the zoom
                    // divisor, then subtract the map's scroll origin. For x = 400, SCALE 1.5, zoom
                    // 3 (divisor 2) and startingX 100, the result is 400 × 1.5 / 2 − 100 = 200.
                    float x1 = ((data.getX() * SCALE / ((float) zoomLevel / 3.0f + 1.0f)) - maps.getStartingX());
                    float y1 = ((data.getY() * SCALE / ((float) zoomLevel / 3.0f + 1.0f)) - maps.getStartingY());
                    // The cached path is moved to the item's spot, drawn, and moved back by the
                    // opposite offset. Without the move back, the offsets would add up across
                    // items and frames.
                    scopePath2X[zoomLevel][0].offset(x1, y1);
                    canvas.drawPath(scopePath2X[zoomLevel][0], scopePaint);
                    canvas.drawPath(scopePath2X[zoomLevel][0], outlinePaint);
                    scopePath2X[zoomLevel][0].offset(-x1, -y1);


                    // For scopes, layer 1 is only stroked, which adds the outline detail on top of
                    // the filled body.
                    scopePath2X[zoomLevel][1].offset(x1, y1);
                    canvas.drawPath(scopePath2X[zoomLevel][1], outlinePaint);
                    scopePath2X[zoomLevel][1].offset(-x1, -y1);

                } else if( data.getType() == ScopeNHealthScreenBase.SCOPE4X ) {
                    // Same placement and two-layer drawing as the 2X scope, using the 4X paths.
                    float x1 = ((data.getX() * SCALE / ((float) zoomLevel / 3.0f + 1.0f)) - maps.getStartingX());
                    float y1 = ((data.getY() * SCALE / ((float) zoomLevel / 3.0f + 1.0f)) - maps.getStartingY());
                    scopePath4X[zoomLevel][0].offset(x1, y1);
                    canvas.drawPath(scopePath4X[zoomLevel][0], scopePaint);
                    canvas.drawPath(scopePath4X[zoomLevel][0], outlinePaint);
                    scopePath4X[zoomLevel][0].offset(-x1, -y1);


                    scopePath4X[zoomLevel][1].offset(x1, y1);
                    canvas.drawPath(scopePath4X[zoomLevel][1], outlinePaint);
                    scopePath4X[zoomLevel][1].offset(-x1, -y1);

                }else if( data.getType() == ScopeNHealthScreenBase.SCOPE8X ) {
                    // Same placement and two-layer drawing, using the 8X paths.
                    float x1 = ((data.getX() * SCALE / ((float) zoomLevel / 3.0f + 1.0f)) - maps.getStartingX());
                    float y1 = ((data.getY() * SCALE / ((float) zoomLevel / 3.0f + 1.0f)) - maps.getStartingY());
                    scopePath8X[zoomLevel][0].offset(x1, y1);
                    canvas.drawPath(scopePath8X[zoomLevel][0], scopePaint);
                    canvas.drawPath(scopePath8X[zoomLevel][0], outlinePaint);
                    scopePath8X[zoomLevel][0].offset(-x1, -y1);


                    scopePath8X[zoomLevel][1].offset(x1, y1);
                    canvas.drawPath(scopePath8X[zoomLevel][1], outlinePaint);
                    scopePath8X[zoomLevel][1].offset(-x1, -y1);

                }else if( data.getType() == ScopeNHealthScreenBase.HEALTH ) {
                    // Same placement as the scopes, but the health layers are filled red and white
                    // instead of grey and outline.
                    float x1 = ((data.getX() * SCALE / ((float) zoomLevel / 3.0f + 1.0f)) - maps.getStartingX());
                    float y1 = ((data.getY() * SCALE / ((float) zoomLevel / 3.0f + 1.0f)) - maps.getStartingY());
                    healthPath[zoomLevel][0].offset(x1, y1);
                    canvas.drawPath(healthPath[zoomLevel][0],healthRedPaint);
                    // The outline uses the character's black outline paint instead of this class's
                    // outlinePaint.
                    canvas.drawPath(healthPath[zoomLevel][0], mainCharacter.blackOutlinePaint);
                    healthPath[zoomLevel][0].offset(-x1, -y1);

                    healthPath[zoomLevel][1].offset(x1, y1);
                    canvas.drawPath(healthPath[zoomLevel][1],whitePaint);
                    healthPath[zoomLevel][1].offset(-x1, -y1);

                }


            }else{

                // Off-screen items are flagged here, so isOnScreen always reflects the visibility
                // test of the last draw.
                data.isOnScreen=false;

            }
        }

        // When pickNumber is -1 (no candidate recorded), the pickup prompt is hidden.
        if( PickUps.pickNumber == -1 ) {
            gamePad.shouldShowPickUp = false;
        }

    }


}
