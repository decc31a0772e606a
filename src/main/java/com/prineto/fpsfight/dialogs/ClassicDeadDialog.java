package com.prineto.fpsfight.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.R;

/**
 * Shown when the player dies in a classic level: play the level again from its start, or leave
 * the match. It cannot be cancelled, so one of its buttons must be used.
 */
public class ClassicDeadDialog extends Dialog {

    private final int level;
    public MainActivity c;

    public ClassicDeadDialog(MainActivity c, int level) {
        super(c);
        this.level = level;
        this.c = c;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_classic_dead);
        setCancelable(false);

        findViewById(R.id.btn_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new match on the same level, started as LevelCompleteDialog starts the next one.
                dismiss();
                Intent intent = new Intent(c, MainActivity.class);
                intent.putExtra("mapIndex", level + 100);
                intent.putExtra("mode", true);
                intent.putExtra("style", true);
                c.gameView.pause();
                c.startActivity(intent);
                c.finish();
            }
        });

        findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                c.onBackPressed();
            }
        });
    }

    @Override
    public void show() {
        // Not focusable while showing, so the navigation bar stays hidden. Exceptions are ignored.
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
