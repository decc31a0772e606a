/*
 * Draws the room lobby as a transparent overlay: one of eight column slots per player, each with
 * body, eyes, hat, symbol, name and ready dot, plus a short queue of expiring messages. Surface
 * creation starts a CharacterManageThread bound to this view, and surface destruction stops and
 * joins it. Each draw clears the canvas, runs update twice, then reads characterDisplayManage and
 * the Sockets lists at the same index. update also auto-starts random rooms on timers and rebuilds
 * the character list when the count of design codes changes.
 */
package com.prineto.fpsfight.room;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.prineto.fpsfight.characters.CharacterDisplayManage;
import com.prineto.fpsfight.characters.CharacterManageThread;
import com.prineto.fpsfight.sockets.Sockets;

import java.util.ArrayList;
import java.util.List;

public class RoomLobbySurface extends SurfaceView {

    /**
     * Replaced wholesale by update; entry i pairs with index i of the Sockets name, color and
     * ready lists.
     */
    public List<CharacterDisplayManage> characterDisplayManage = new ArrayList<>();
    /**
     * Created anew on each resume and nulled by pause, since a Java Thread can only be started
     * once.
     */
    CharacterManageThread characterManageThread;
    RoomActivity activity;
    SurfaceHolder holder;
    int width, height;
    private long deleteMsgTime;
    /**
     * Oldest first; addMsg caps it at 20.
     */
    private final List<String> msgList = new ArrayList<>();
    private final Paint textPaint = new Paint(), textPaint2 = new Paint(), redPaint = new Paint(), greenPaint = new Paint(), bluePaint = new Paint();

    public RoomLobbySurface(Context context) {
        super(context);
    }

    RoomLobbySurface(final RoomActivity activity, int width, int height) {
        super(activity);

        textPaint.setTextSize((float) height / 15);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);

        textPaint2.setTextSize((float) height / 20);
        textPaint2.setTextAlign(Paint.Align.CENTER);
        textPaint2.setColor(Color.WHITE);

        redPaint.setStyle(Paint.Style.FILL);
        redPaint.setColor(Color.RED);
        greenPaint.setStyle(Paint.Style.FILL);
        greenPaint.setColor(Color.GREEN);
        bluePaint.setStyle(Paint.Style.FILL);
        bluePaint.setColor(Color.BLUE);

        this.activity = activity;
        this.width = width;
        this.height = height;

        holder = getHolder();

        // On-top z-order and a transparent format let the lobby overlay the window beneath it.
        setZOrderOnTop(true);
        holder.setFormat(PixelFormat.TRANSPARENT);

        holder.addCallback(new SurfaceHolder.Callback() {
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
        try {
            // CLEAR mode resets every pixel to transparent; the default blend with a transparent
            // color would keep the old frame.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

            // Called twice, so characters advance two update steps per drawn frame.
            update();
            update();

            for (int i = 0; i < characterDisplayManage.size(); i++) {

                // Slot i spans width*i/8 to width*(i+1)/8, and its team bar covers the middle half
                // over the bottom fifth, e.g. i=2 runs from 9/32 to 11/32 of the width; codes 1, 2
                // and 3 are red, green and blue, and other codes draw no bar.
                if (Sockets.enemyColor.get(i) == 1) {
                    canvas.drawRect(width * ((float) i * 4 + 1) / 32, (float) height * 4 / 5, width * ((float) i * 4 + 3) / 32, height, redPaint);
                } else if (Sockets.enemyColor.get(i) == 2) {
                    canvas.drawRect(width * ((float) i * 4 + 1) / 32, (float) height * 4 / 5, width * ((float) i * 4 + 3) / 32, height, greenPaint);
                } else if (Sockets.enemyColor.get(i) == 3) {
                    canvas.drawRect(width * ((float) i * 4 + 1) / 32, (float) height * 4 / 5, width * ((float) i * 4 + 3) / 32, height, bluePaint);
                }


                // The outline is drawn last so the fill and the five shade paths never cover it.
                canvas.drawPath(characterDisplayManage.get(i).characterBoundary, characterDisplayManage.get(i).bodyPaint);
                for (int j = 0; j < 5; j++) {
                    canvas.drawPath(characterDisplayManage.get(i).characterShade[j], characterDisplayManage.get(i).bodyDarkPaint);
                }
                canvas.drawPath(characterDisplayManage.get(i).characterBoundary, characterDisplayManage.get(i).bodyOutlinePaint);

                // Eye data holds centers at 0,1 and 2,3 and radii at 4 (outline), 5 (white) and 6
                // (pupil), with each circle drawn over the last.
                canvas.drawCircle(characterDisplayManage.get(i).characterEyesManage[0], characterDisplayManage.get(i).characterEyesManage[1], characterDisplayManage.get(i).characterEyesManage[4], characterDisplayManage.get(i).bodyOutlinePaint);
                canvas.drawCircle(characterDisplayManage.get(i).characterEyesManage[2], characterDisplayManage.get(i).characterEyesManage[3], characterDisplayManage.get(i).characterEyesManage[4], characterDisplayManage.get(i).bodyOutlinePaint);

                canvas.drawCircle(characterDisplayManage.get(i).characterEyesManage[0], characterDisplayManage.get(i).characterEyesManage[1], characterDisplayManage.get(i).characterEyesManage[5], characterDisplayManage.get(i).whitePaint);
                canvas.drawCircle(characterDisplayManage.get(i).characterEyesManage[2], characterDisplayManage.get(i).characterEyesManage[3], characterDisplayManage.get(i).characterEyesManage[5], characterDisplayManage.get(i).whitePaint);

                canvas.drawCircle(characterDisplayManage.get(i).characterEyesManage[0], characterDisplayManage.get(i).characterEyesManage[1], characterDisplayManage.get(i).characterEyesManage[6], characterDisplayManage.get(i).blackPaint);
                canvas.drawCircle(characterDisplayManage.get(i).characterEyesManage[2], characterDisplayManage.get(i).characterEyesManage[3], characterDisplayManage.get(i).characterEyesManage[6], characterDisplayManage.get(i).blackPaint);

                characterDisplayManage.get(i).hatManage.drawHat(canvas);

                characterDisplayManage.get(i).symbolManage.drawSymbol(canvas);

                // Centered on the slot at width/16 + width*i/8, e.g. 540 for i=4 on a 960 px
                // width; the ready dot sits height/12 above the name.
                canvas.drawText(Sockets.enemyName.get(i), (float) width / 16 + (float) width * i / 8, (float) height * 3 / 4, textPaint2);
                if (Sockets.isReady.get(i)) {
                    canvas.drawCircle((float) width / 16 + (float) width * i / 8, (float) height * 3 / 4 - (float) height / 12, (float) height / 60, greenPaint);
                } else {
                    canvas.drawCircle((float) width / 16 + (float) width * i / 8, (float) height * 3 / 4 - (float) height / 12, (float) height / 60, redPaint);
                }
            }

            float gap = (float) height / 10;
            //delete message
            if (msgList.size() == 0){
                deleteMsgTime = System.currentTimeMillis();
            }else if(System.currentTimeMillis()-deleteMsgTime > 2000){
                msgList.remove(0);
                deleteMsgTime = System.currentTimeMillis();
            }
            //display message
            if (msgList.size() >= 4) {
                for (int i = 0; i < 4; i++) {
                    canvas.drawText(msgList.get(3 - i), (float) width / 2, (float) height / 5 - i * gap, textPaint);
                }
            } else {
                for (int i = msgList.size(); i > 0; i--) {
                    canvas.drawText(msgList.get(msgList.size() - 1 - i + 1), (float) width / 2, (float) height / 5 - (i - 1) * gap, textPaint);
                }
            }
        } catch (Exception e) {
            // Any exception, such as a Sockets list shorter than characterDisplayManage, ends the
            // frame early and is only logged.
            Log.e("Error:", "drawing lobby frame", e);
        }
    }

    public void update() {
        // Random rooms start themselves 20 s after startingTime, or after 5 s once eight or more
        // characters are shown; isStartTriggered gates both checks.
        if (System.currentTimeMillis() - activity.startingTime > 20000 && !activity.isStartTriggered && activity.isRandomRoom) {
            activity.startGame(null);
        }
        if (System.currentTimeMillis() - activity.startingTime > 5000 && !activity.isStartTriggered && activity.isRandomRoom && characterDisplayManage.size() > 7) {
            activity.startGame(null);
        }

        for (int i = 0; i < characterDisplayManage.size(); i++) {
            characterDisplayManage.get(i).update();
        }

        // Only a difference in count triggers a rebuild, which recreates every entry at width/8 by
        // height/2 with its slot index; a code change at the same count leaves the old entries in
        // place.
        if (Sockets.enemyDesignCode != null) {
            if (Sockets.enemyDesignCode.size() != characterDisplayManage.size()) {
                characterDisplayManage = new ArrayList<>();
                for (int i = 0; i < Sockets.enemyDesignCode.size(); i++) {
                    characterDisplayManage.add(new CharacterDisplayManage(width / 8,
                            height / 2, Sockets.enemyDesignCode.get(i),
                            activity, i));
                }
            }
        }
    }

    void pause() {
        // Join is retried after every interrupt, so pause returns only once the thread has ended.
        characterManageThread.setRunning(false);
        while (true) {
            try {
                characterManageThread.join();
                break;
            } catch (InterruptedException e) {
                Log.e("Error:", "joining thread");
            }
        }
        characterManageThread = null;
    }

    void resume() {
        characterManageThread = new CharacterManageThread(this);
        characterManageThread.setRunning(true);
        characterManageThread.start();
    }

    public void addMsg(String str) {
        // Messages arriving once 20 are queued are dropped.
        if (msgList.size() < 20) {
            msgList.add(str);
        }
    }
}
