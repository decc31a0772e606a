package com.prineto.fpsfight.gamepad;

import static android.content.Context.MODE_PRIVATE;
import static com.prineto.fpsfight.gamepad.GamePadProperties.*;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.SurfaceView;

/**
 * Holds the opacity and placement of each gamepad control and saves them to shared preferences.
 */
public class GamePadManageSurface extends SurfaceView {

    Activity c;

    /**
     * Opacities are saved with putInt and everything else with putFloat, so readers must use
     * getInt and getFloat to match, or SharedPreferences throws ClassCastException.
     */
    private int aimOpacity, movementOpacity, jumpOpacity,
            slapOpacity, proneOpacity, changeTOpacity, scopeOpacity,
            throwableOpacity, msgOpacity, pickUpOpacity, reloadOpacity,
            bagOpacity, gunPadOpacity;

    /**
     * Each control has a radius and a centre x/y; the gun pad has a width instead of a radius.
     */
    private float AIMPADRADIUSF, AIMPADCXF, AIMPADCYF,
            MOVEMENTPADRADIUSF, MOVEMENTPADCXF, MOVEMENTPADCYF,
            JUMPRADIUSF, JUMPCXF, JUMPCYF, PRONERADIUSF, PRONECXF, PRONECYF,
            SLAPRADIUSF, SLAPCXF, SLAPCYF, SCOPERADIUSF, SCOPECXF, SCOPECYF,
            THROWABLERADIUSF, THROWABLECXF, THROWABLECYF,
            CHANGETRADIUSF, CHANGETCXF, CHANGETCYF,
            MSGRADIUSF, MSGCXF, MSGCYF,
            PICKUPRADIUSF, PICKUPCXF, PICKUPCYF,
            RELOADRADIUSF, RELOADCXF, RELOADCYF,
            BAGRADIUSF, BAGCXF, BAGCYF,
            GUNPADWIDTHF, GUNPADCXF, GUNPADCYF;


    void update(){

    }

    //just save everything
    public void apply(){
        // Readers must open the same PREFERENCE file name to see these values.
        SharedPreferences prefs = c.getSharedPreferences(PREFERENCE, MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // Every field is written on each call, so any field never set is saved as 0.
        editor.putInt(AIMOPACITY, aimOpacity);
        editor.putFloat(AIMPADRADIUS, AIMPADRADIUSF);editor.putFloat(AIMPADCX, AIMPADCXF); editor.putFloat(AIMPADCY, AIMPADCYF);

        editor.putInt(MOVEMENTOPACITY, movementOpacity);
        editor.putFloat(MOVEMENTPADRADIUS, MOVEMENTPADRADIUSF);
        editor.putFloat(MOVEMENTPADCX, MOVEMENTPADCXF);editor.putFloat(MOVEMENTPADCY, MOVEMENTPADCYF);

        editor.putInt(JUMPOPACITY, jumpOpacity);
        editor.putFloat(JUMPRADIUS, JUMPRADIUSF);
        editor.putFloat(JUMPCX, JUMPCXF);editor.putFloat(JUMPCY, JUMPCYF);

        editor.putInt(PRONEOPACITY, proneOpacity);
        editor.putFloat(PRONERADIUS, PRONERADIUSF);
        editor.putFloat(PRONECX, PRONECXF);editor.putFloat(PRONECY, PRONECYF);

        editor.putInt(SLAPOPACITY, slapOpacity);
        editor.putFloat(SLAPRADIUS, SLAPRADIUSF);
        editor.putFloat(SLAPCX, SLAPCXF);editor.putFloat(SLAPCY, SLAPCYF);

        editor.putInt(SCOPEOPACITY, scopeOpacity);
        editor.putFloat(SCOPERADIUS, SCOPERADIUSF);
        editor.putFloat(SCOPECX, SCOPECXF);editor.putFloat(SCOPECY, SCOPECYF);

        editor.putInt(THROWABLEOPACITY, throwableOpacity);
        editor.putFloat(THROWABLERADIUS, THROWABLERADIUSF);
        editor.putFloat(THROWABLECX, THROWABLECXF);editor.putFloat(THROWABLECY, THROWABLECYF);

        editor.putInt(CHANGETOPACITY, changeTOpacity);
        editor.putFloat(CHANGETRADIUS, CHANGETRADIUSF);
        editor.putFloat(CHANGETCX, CHANGETCXF);editor.putFloat(CHANGETCY, CHANGETCYF);

        editor.putInt(MSGOPACITY, msgOpacity);
        editor.putFloat(MSGRADIUS, MSGRADIUSF);
        editor.putFloat(MSGCX, MSGCXF);editor.putFloat(MSGCY, MSGCYF);

        editor.putInt(PICKUPOPACITY, pickUpOpacity);
        editor.putFloat(PICKUPRADIUS, PICKUPRADIUSF);
        editor.putFloat(PICKUPCX, PICKUPCXF);editor.putFloat(PICKUPCY, PICKUPCYF);

        editor.putInt(RELOADOPACITY, reloadOpacity);
        editor.putFloat(RELOADRADIUS, RELOADRADIUSF);
        editor.putFloat(RELOADCX, RELOADCXF);editor.putFloat(RELOADCY, RELOADCYF);

        editor.putInt(BAGOPACITY, bagOpacity);
        editor.putFloat(BAGRADIUS, BAGRADIUSF);
        editor.putFloat(BAGCX, BAGCXF);editor.putFloat(BAGCY, BAGCYF);

        editor.putInt(GUNPADOPACITY, gunPadOpacity);
        editor.putFloat(GUNPADWIDTH, GUNPADWIDTHF);
        editor.putFloat(GUNPADCX, GUNPADCXF);editor.putFloat(GUNPADCY, GUNPADCYF);

        // apply() queues an asynchronous write; commit() writes synchronously before the activity
        // closes.
        editor.apply();
        editor.commit();
        // Saving also ends the activity, so apply() should be the last call made on this surface.
        c.finish();
    }

}
