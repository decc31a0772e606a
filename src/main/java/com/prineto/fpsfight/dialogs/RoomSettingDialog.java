/*
 * Shows a settings dialog over a RoomActivity where the room's game mode, visual style and map are
 * chosen, then sends the choice to the server. On creation it reads the activity's gameStyle,
 * gameMode and mapIndex to preset two pairs of radio buttons and a map pager. Each pair is kept to
 * one checked button by listeners that uncheck the partner. Apply packs the current page and both
 * pair states into a JSON object, emits it on the socket as "changeRoomDetails" and dismisses.
 * show() is overridden so the dialog keeps the app's full-screen immersive mode.
 */
package com.prineto.fpsfight.dialogs;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.prineto.fpsfight.MultiPlayer.MultiPlayerHomeProperties;
import com.prineto.fpsfight.R;
import com.prineto.fpsfight.room.RoomActivity;
import com.prineto.fpsfight.sockets.Sockets;

import org.json.JSONObject;

public class RoomSettingDialog extends Dialog {


    /**
     * Owning activity, used for the initial settings, the click sound and as the map adapter's
     * context.
     */
    public RoomActivity c;

    /**
     * Two pairs (Death/Last and Dark/Bright), each handled as a two-way choice by the listeners
     * below.
     */
    private RadioButton gameModeDeath, gameModeLast, gameStyleDark, gameStyleBright;

    /**
     * Assigned near the end of onCreate, after the Apply listener is registered; Apply reads it
     * only when clicked, by which time it is set.
     */
    ViewPager viewPager;
    Button mapSelectionButton;
    /**
     * Only stores the activity; all views are looked up and wired in onCreate.
     */
    public RoomSettingDialog(final RoomActivity activity) {
        super(activity);
        this.c = activity;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, otherwise Android rejects the window feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.setContentView(R.layout.dialog_roomactivity_setting);

        gameModeDeath = findViewById(R.id.gameModeDeath);
        gameModeLast = findViewById(R.id.gameModeLast);

        gameStyleDark = findViewById(R.id.gameStyleDark);
        gameStyleBright = findViewById(R.id.gameStyleBright);

        // A true gameStyle means Dark, matching the "D" flag that Apply sends from gameStyleDark.
        if(c.gameStyle){
            gameStyleDark.setChecked(true);
            gameStyleBright.setChecked(false);
        }else{
            gameStyleDark.setChecked(false);
            gameStyleBright.setChecked(true);
        }

        // A true gameMode means Death, matching the "DM" flag that Apply sends. These presets run
        // before any check listener is attached, so opening the dialog plays no click sound.
        if(c.gameMode){
            gameModeLast.setChecked(false);
            gameModeDeath.setChecked(true);
        }else{
            gameModeLast.setChecked(true);
            gameModeDeath.setChecked(false);
        }

        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                c.playClickSound();
                dismiss();
            }
        });
        // Pager pages are 0-based but the map number sent is 1-based, so page 2 is sent as M=3.
        // Any exception while building or emitting is ignored, and the dialog is dismissed either
        // way.
        findViewById(R.id.btn_apply).setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                c.playClickSound();
                JSONObject infoObject = new JSONObject();
                try {
                    infoObject.put("M", viewPager.getCurrentItem()+1);
                    infoObject.put("DM", gameModeDeath.isChecked());
                    infoObject.put("D", gameStyleDark.isChecked());
                    Sockets.mSocket.emit("changeRoomDetails", infoObject);
                }catch (Exception e) {
                }
                dismiss();
            }
        });

        // Checking one button unchecks its partner. That uncheck fires the partner's listener, but
        // its isChecked test is false, so there is no second sound and no loop.
        gameModeDeath.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(buttonView.isChecked()){
                    c.playClickSound();
                    gameModeLast.setChecked(false);
                }
            }
        });
        gameModeLast.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(buttonView.isChecked()){
                    c.playClickSound();
                    gameModeDeath.setChecked(false);
                }
            }
        });
        gameStyleDark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(buttonView.isChecked()){
                    c.playClickSound();
                    gameStyleBright.setChecked(false);
                }
            }
        });
        gameStyleBright.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(buttonView.isChecked()){
                    c.playClickSound();
                    gameStyleDark.setChecked(false);
                }
            }
        });

        viewPager = (ViewPager)this.findViewById(R.id.viewPager);
        mapSelectionButton  = findViewById(R.id.button);
        // The adapter is built from the activity, and its page count bounds the arrow logic below.
        RoomSettingDIalogMapAdapter adapter = new RoomSettingDIalogMapAdapter(c);
        viewPager.setAdapter(adapter);
        // mapIndex is 1-based, so mapIndex 1 opens on page 0, the inverse of the +1 in Apply.
        viewPager.setCurrentItem(c.mapIndex - 1, true);
        // The left arrow starts hidden; onPageScrolled then sets both arrows for the actual page
        // as soon as the pager reports a scroll.
        findViewById(R.id.left).setVisibility(View.INVISIBLE);
        findViewById(R.id.left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                c.playClickSound();
                findViewById(R.id.right).setVisibility(View.VISIBLE);
                // Moving left is guarded against going below page 0, and the arrow hides itself
                // once the first page is reached.
                if (viewPager.getCurrentItem() > 0) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                }

                if(viewPager.getCurrentItem() == 0){
                    view.setVisibility(View.INVISIBLE);
                }


            }
        });
        findViewById(R.id.right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                c.playClickSound();
                findViewById(R.id.left).setVisibility(View.VISIBLE);

                // Moving right re-shows the left arrow, then this arrow hides itself when the
                // current page equals getCount() - 1, the last page.
                if (viewPager.getCurrentItem() < adapter.getCount()) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                }

                if(viewPager.getCurrentItem() == adapter.getCount()-1) {
                    view.setVisibility(View.INVISIBLE);
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // i is the position of the page currently at the left edge. Positions 0 to 9 set
                // the label to "MAP : " plus that MAP_NAME entry; any other position leaves the
                // label unchanged.
                switch (i){
                    case 0:
                        mapSelectionButton.setText("MAP : " + MultiPlayerHomeProperties.MAP_NAME[0]);
                        break;
                    case 1:
                        mapSelectionButton.setText("MAP : " + MultiPlayerHomeProperties.MAP_NAME[1]);
                        break;
                    case 2:
                        mapSelectionButton.setText("MAP : " + MultiPlayerHomeProperties.MAP_NAME[2]);
                        break;
                    case 3:
                        mapSelectionButton.setText("MAP : " + MultiPlayerHomeProperties.MAP_NAME[3]);
                        break;
                    case 4:
                        mapSelectionButton.setText("MAP : " + MultiPlayerHomeProperties.MAP_NAME[4]);
                        break;
                    case 5:
                        mapSelectionButton.setText("MAP : " + MultiPlayerHomeProperties.MAP_NAME[5]);
                        break;
                    case 6:
                        mapSelectionButton.setText("MAP : " + MultiPlayerHomeProperties.MAP_NAME[6]);
                        break;
                    case 7:
                        mapSelectionButton.setText("MAP : " + MultiPlayerHomeProperties.MAP_NAME[7]);
                        break;
                    case 8:
                        mapSelectionButton.setText("MAP : " + MultiPlayerHomeProperties.MAP_NAME[8]);
                        break;
                    case 9:
                        mapSelectionButton.setText("MAP : " + MultiPlayerHomeProperties.MAP_NAME[9]);
                        break;
                }
                // Arrow visibility is recomputed here too, so swipes and arrow taps leave the
                // arrows in the same state, e.g. a swipe onto page 0 hides the left arrow.
                if(i == 0){
                    findViewById(R.id.left).setVisibility(View.INVISIBLE);
                }else{
                    findViewById(R.id.left).setVisibility(View.VISIBLE);
                }
                if(i == adapter.getCount()-1){
                    findViewById(R.id.right).setVisibility(View.INVISIBLE);
                }else{
                    findViewById(R.id.right).setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Overrides Dialog.show so the dialog does not bring back the system bars; any exception while
     * showing is ignored.
     */
    @Override
    public void show() {
        try{

            // Not focusable while showing, so the immersive flags are applied before focus returns
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            super.show();

            int currentApiVersion = android.os.Build.VERSION.SDK_INT;

            // These flags lay content out behind the status and navigation bars and hide both.
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;

            // IMMERSIVE_STICKY only exists from KitKat (API 19); older versions get the base flags
            // only.
            if(currentApiVersion >= Build.VERSION_CODES.KITKAT)
            {
                flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            }

            getWindow().getDecorView().setSystemUiVisibility(flags);

            // Cleared only after the flags are set on the decor view, so the dialog accepts
            // touches and key input again.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        }catch (Exception e){}

    }
}
