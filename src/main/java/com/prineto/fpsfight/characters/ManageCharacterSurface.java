/*
 * Shows a live, transparent preview of the character design above the views behind it. The
 * constructor reads the saved design int from the character preferences and builds one
 * CharacterDisplayManage that holds all paths, paints, hat and symbol. Surface callbacks create
 * and start a CharacterManageThread when the surface appears and stop and join it when the surface
 * goes away. onDraw clears the surface, updates the display, then paints the body, eyes, hat and
 * symbol in layers. resume must run before pause, since pause uses the thread without a null
 * check.
 */
package com.prineto.fpsfight.characters;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Transparent preview of the character being edited, drawn by a CharacterManageThread while the
 * surface exists. It starts from the saved design; the activity's buttons change
 * characterDisplayManage directly.
 */
public class ManageCharacterSurface extends SurfaceView {

    public CharacterDisplayManage characterDisplayManage;
    CharacterManageThread characterManageThread;

    public ManageCharacterSurface(ManageCharacterActivity activity, int width, int height) {
        super(activity);

        // The int packs skin, hat and symbol into its low three bytes; 8355584 is used when
        // nothing has been saved yet.
        int design = activity.getSharedPreferences(CharacterManageProperties.PREFERENCE, Context.MODE_PRIVATE)
                .getInt(CharacterManageProperties.CHARACTER_KEY, 8355584);
        // placeIn -1 keeps the figure centred in the surface.
        characterDisplayManage = new CharacterDisplayManage(width, height, design, activity, -1);

        // Drawing on top with a transparent pixel format lets the cleared pixels show the activity
        // beneath the preview.
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSPARENT);

        getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                pause();
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                resume();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // CLEAR mode wipes the last frame to fully transparent; drawing TRANSPARENT in the default
        // mode would leave it in place.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // update runs once per frame, before any path or position below is read.
        characterDisplayManage.update();

        // Fill, shades and outline, then eyes, hat and symbol on top, as in the room lobby.
        canvas.drawPath(characterDisplayManage.characterBoundary, characterDisplayManage.bodyPaint);
        // Five shades, one for each entry of the dark-path tables: two feet, two hands and the
        // belly.
        for (int j = 0; j < 5; j++) {
            canvas.drawPath(characterDisplayManage.characterShade[j], characterDisplayManage.bodyDarkPaint);
        }
        canvas.drawPath(characterDisplayManage.characterBoundary, characterDisplayManage.bodyOutlinePaint);

        // Indices 0 to 3 are the two centres, 4 to 6 the outline, white and black radii; larger
        // circles go first so each smaller one sits on top.
        float[] eyes = characterDisplayManage.characterEyesManage;
        canvas.drawCircle(eyes[0], eyes[1], eyes[4], characterDisplayManage.bodyOutlinePaint);
        canvas.drawCircle(eyes[2], eyes[3], eyes[4], characterDisplayManage.bodyOutlinePaint);
        canvas.drawCircle(eyes[0], eyes[1], eyes[5], characterDisplayManage.whitePaint);
        canvas.drawCircle(eyes[2], eyes[3], eyes[5], characterDisplayManage.whitePaint);
        canvas.drawCircle(eyes[0], eyes[1], eyes[6], characterDisplayManage.blackPaint);
        canvas.drawCircle(eyes[2], eyes[3], eyes[6], characterDisplayManage.blackPaint);

        characterDisplayManage.hatManage.drawHat(canvas);
        characterDisplayManage.symbolManage.drawSymbol(canvas);
    }

    void pause() {
        characterManageThread.setRunning(false);
        // An interrupt only logs and retries the join, so pause returns only once the thread has
        // ended.
        while (true) {
            try {
                characterManageThread.join();
                break;
            } catch (InterruptedException e) {
                Log.e("Error:", "joining thread");
            }
        }
        // Cleared so the next surfaceCreated builds a new thread; a Java Thread cannot be started
        // a second time.
        characterManageThread = null;
    }

    void resume() {
        characterManageThread = new CharacterManageThread(this);
        characterManageThread.setRunning(true);
        characterManageThread.start();
    }
}
