package com.prineto.fpsfight.dialogs;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.prineto.fpsfight.MultiPlayer.MultiPlayerHomeActivity;
import com.prineto.fpsfight.R;

/**
 * Asks for a room code and joins that room. joinRoom shows the spinner before it decodes the
 * code, so a code that isn't base 36 is refused here, before joinRoom runs.
 */
public class JoinRoomDialog extends Dialog {

    public MultiPlayerHomeActivity c;

    public JoinRoomDialog(MultiPlayerHomeActivity c) {
        super(c);
        this.c = c;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_join_room);

        findViewById(R.id.btn_cancel).setOnClickListener(view -> {
            c.playClickSound();
            dismiss();
        });

        findViewById(R.id.btn_join).setOnClickListener(view -> {
            c.playClickSound();
            String code = ((EditText) findViewById(R.id.roomCodeText)).getText().toString();
            try {
                MultiPlayerHomeActivity.base36ToBase10(code);
            } catch (NumberFormatException e) {
                Toast.makeText(c, "Invalid Room Code", Toast.LENGTH_SHORT).show();
                return;
            }
            c.joinRoom(code);
            dismiss();
        });
    }

    @Override
    public void show() {
        // Not focusable while showing, so the navigation bar stays hidden; focusable again
        // afterwards so the code can be typed. Exceptions are swallowed.
        try {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

            super.show();

            int UI_OPTIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(UI_OPTIONS);

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {

        }
    }
}
