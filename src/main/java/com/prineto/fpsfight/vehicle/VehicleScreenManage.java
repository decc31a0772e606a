/*
 * Keeps the vehicle list, mounts and dismounts the player, and draws every visible vehicle as a
 * cyan, black-outlined carpet. The constructor prebuilds one scaled outline path per parallax
 * layer. Each draw call first handles a mount or dismount request using the nearest-vehicle choice
 * left by the previous frame, then updates every vehicle, picks the closest one within reach of
 * the character, and draws it at the layer's scale. Mount and dismount changes are sent to the
 * socket as "pickedUp" messages.
 */
package com.prineto.fpsfight.vehicle;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.prineto.fpsfight.GamePad;
import com.prineto.fpsfight.PickUps;
import com.prineto.fpsfight.characters.MainCharacter;
import com.prineto.fpsfight.enemy.Enemy;
import com.prineto.fpsfight.maps.Maps;
import com.prineto.fpsfight.sockets.Sockets;

import java.util.List;

import org.json.JSONObject;

public class VehicleScreenManage {

    public List<VehicleScreenBase> vehicleList;
    Paint blackOutline = new Paint();
    Paint carpetPaint = new Paint();
    /**
     * Indexed by layer in draw, so layer must be 0 to 3.
     */
    Path[] carpetPath = new Path[4];
    public VehicleScreenManage(List<VehicleScreenBase> vehicleList, float widthScale) {
        this.vehicleList = vehicleList;
        blackOutline.setColor(Color.BLACK);
        blackOutline.setStyle(
                Paint.Style.STROKE);
        blackOutline.setStrokeWidth(5);

        carpetPaint.setColor(Color.CYAN);

        int len = VehicleProperties.carpetPath.length;
        float[] path = new float[len];
        // Each iteration consumes an x and a y, since i is also advanced inside the body; this
        // relies on the array length being even.
        for (int i = 0; i < len; i++) {
            path[i] = VehicleProperties.carpetPath[i] * widthScale;
            path[++i] = VehicleProperties.carpetPath[i] * widthScale;
        }

        for(int ii = 0; ii < 4; ii++) {
            carpetPath[ii] = new Path();
            // Layer ii shrinks the outline by 1 + ii/3, so layer 3 is drawn at half size (divisor
            // 2).
            carpetPath[ii].moveTo(path[0]/(1 + ii/3f), path[1]/(1 + ii/3f));
            // Each cubicTo takes six floats: two control points and an end point.
            for(int i = 2; i < len; i+=6) {
                carpetPath[ii].cubicTo(path[i]/(1 + ii/3f), path[i+1]/(1 + ii/3f), path[i+2]/(1 + ii/3f), path[i+3]/(1 + ii/3f), path[i+4]/(1 + ii/3f), path[i+5]/(1 + ii/3f));
            }
        }
    }

    public void draw(Canvas canvas, Maps maps, int layer, float widthScale, MainCharacter mainCharacter, List<Enemy> enemies, GamePad gamePad) {
        // A request is acted on only while a vehicle was marked as reachable on the previous
        // frame.
        if(gamePad.isVNH && gamePad.isVehicle) {
            if(mainCharacter.isOnVehicle) {
                mainCharacter.isOnVehicle = false;
                // Dismounting leaves a new carpet at the character's horizontal centre and feet,
                // and the message carries the same point.
                vehicleList.add(new Carpet(mainCharacter.getPositionX()+mainCharacter.getRealCharacterWidth()/2f, mainCharacter.getPositionY()+mainCharacter.getRealCharacterHeight()));
                JSONObject j = new JSONObject();
                try {
                    j.put("i", PickUps.pickNumberVehicle);
                    j.put("t", 2);
                    j.put("ud", 2);
                    j.put("x", mainCharacter.getPositionX()+mainCharacter.getRealCharacterWidth()/2f);
                    j.put("y" , mainCharacter.getPositionY()+mainCharacter.getRealCharacterHeight());
                    Sockets.mSocket.emit("pickedUp", j);
                } catch (Exception e) {
                }
            } else {
                // The index comes from the previous frame's nearest-vehicle scan and is removed by
                // position.
                if(PickUps.pickNumberVehicle >= 0 && PickUps.pickNumberVehicle < 100) {
                    mainCharacter.isOnVehicle = true;
                    vehicleList.remove(PickUps.pickNumberVehicle);
                    JSONObject j = new JSONObject();
                    try {
                        j.put("i", PickUps.pickNumberVehicle);
                        j.put("t", 2);
                        j.put("ud", 1);
                        Sockets.mSocket.emit("pickedUp", j);
                    } catch (Exception e) {
                    }
                }
            }
            gamePad.isVNH = false;
        } else {
            // Without a request the nearest-vehicle choice is cleared, so the scan below starts
            // from no candidate.
            PickUps.pickupVehicle = Float.MAX_VALUE;
            PickUps.pickNumberVehicle = -1;
        }
        int cnt = 0;
        for (VehicleScreenBase vs : vehicleList) {
            // The list position is passed along and is the same index stored as the pickup choice.
            vs.updatePosition(maps, mainCharacter, enemies, cnt );
            boolean visible = maps.isVehicleVisible(vs, layer, widthScale);
            if (visible) {
                vs.isOnScreen = true;
                float mX = mainCharacter.getPositionX() + mainCharacter.getRealCharacterWidth() / 2f;
                float mY = mainCharacter.getPositionY() + mainCharacter.getRealCharacterHeight() / 2f;
                float posX = vs.getX() * widthScale / (1 + layer / 3f) - maps.getStartingX();
                float posY = vs.getY() * widthScale / (1 + layer / 3f) - maps.getStartingY();
                // Squared distance in world units, compared against the squared character height;
                // for example, a height of 100 allows vehicles within 100 units.
                float diff = ((vs.getX()-mX)*(vs.getX()-mX)) + ((vs.getY()-mY)*(vs.getY()-mY));
                if (diff < mainCharacter.getRealCharacterHeight() * mainCharacter.getRealCharacterHeight() && diff < PickUps.pickupVehicle) {
                    gamePad.shouldShowVNE = true;
                    gamePad.isVehicle = true;
                    PickUps.pickupVehicle = diff;
                    PickUps.pickNumberVehicle = cnt;
                }
                posY -= 50f*widthScale / (1 + layer / 3f);
                // The shared path is moved into place for drawing and moved back afterwards, so it
                // stays at the origin for the next vehicle.
                carpetPath[layer].offset(posX, posY);
                canvas.drawPath(carpetPath[layer], carpetPaint);
                canvas.drawPath(carpetPath[layer], blackOutline);
                carpetPath[layer].offset(-posX, -posY);
            } else {
                vs.isOnScreen = false;
            }
            cnt++;
        }

        // Hides the mount prompt when no vehicle is currently chosen.
        if(PickUps.pickNumberVehicle == -1) {
            gamePad.shouldShowVNE = false;
        }
    }
}
