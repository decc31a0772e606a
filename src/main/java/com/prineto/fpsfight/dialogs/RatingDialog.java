/*
 * Asks the player to rate the app, with three choices: rate, remind later, or no thanks. It takes
 * any Context and an optional preferences editor from its caller. Rating opens the app's store
 * page through an ACTION_VIEW intent. Rate and no thanks both store "dontshowagain" as true
 * through that editor when one was given; remind later writes nothing. show uses the same
 * immersive display steps as the other dialogs.
 */
package com.prineto.fpsfight.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.prineto.fpsfight.R;

public class RatingDialog extends Dialog {


    private final Context context;
    /**
     * The editor comes from the caller and may be null; when it is null, neither choice is saved.
     */
    private final SharedPreferences.Editor editor;

    public RatingDialog(Context context, SharedPreferences.Editor editor) {
        super(context);
        this.context = context;
        this.editor = editor;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rating);

        findViewById(R.id.btn_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent carries a web address, so the system picks whichever installed app
                // handles it.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.prineto.fpsfight")));
                if(editor != null) {
                    editor.putBoolean("dontshowagain", true);
                    // commit saves synchronously before the dialog closes; because the editor
                    // belongs to the caller, any other edits pending in it are saved too.
                    editor.commit();
                }

                dismiss();
            }
        });

        findViewById(R.id.btn_remind_later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Nothing is written, so the stored preference stays as it was.
                dismiss();
            }
        });

        findViewById(R.id.btn_no_thanks).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(editor != null) {
                    editor.putBoolean("dontshowagain", true);
                    // Same write as the rate button, without opening the store.
                    editor.commit();
                }
                dismiss();
            }
        });


    }

    @Override
    public void show() {
        try {
            // The window is non-focusable while shown so the dialog does not bring back the system
            // bars; any exception in these steps is ignored.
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
