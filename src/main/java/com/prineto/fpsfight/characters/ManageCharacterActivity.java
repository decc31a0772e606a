/*
 * Runs a character customization screen: a surface sized to half the screen width shows the
 * character, and three horizontally scrolling lists of color, hat and symbol buttons change it
 * through surfaceView.characterDisplayManage. Arrow buttons beside each list scroll it while held,
 * and scroll listeners hide an arrow when its list reaches that end. Apply packs the chosen color,
 * hat and symbol indexes into one int, stores it in shared preferences and closes; Cancel closes
 * without storing. Background music and a click sound follow flags read from the launcher
 * preferences: the player is recreated on resume, stopped on pause and released on destroy.
 * Full-screen mode is reapplied whenever focus returns or the system bars reappear.
 */
package com.prineto.fpsfight.characters;

import android.content.SharedPreferences;
import android.graphics.Point;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.prineto.fpsfight.R;
import com.prineto.fpsfight.launcher.LauncherProperties;

public class ManageCharacterActivity extends AppCompatActivity {

    /**
     * Created in onCreate and added to the surface container; its characterDisplayManage holds the
     * current color, hat and symbol indexes that onApply reads back when saving.
     */
    ManageCharacterSurface surfaceView;
    ImageButton colorLeft;
    ImageButton colorRight;
    ImageButton symbolLeft;
    ImageButton symbolRight;
    ImageButton hatLeft;
    ImageButton hatRight;
    /**
     * Window decor view that fullScreen sets flags on; kept as a field so the visibility listener
     * and the focus callback can reapply those flags later.
     */
    private View decorView;
    HorizontalScrollView colorScrollView;
    HorizontalScrollView symbolScrollView;
    HorizontalScrollView hatScrollView;
    /**
     * onResume swaps in a new instance each time music is on, so a reference to this player taken
     * earlier can point to a released player.
     */
    public MediaPlayer backMusic;
    /**
     * Built once in onCreate with the constructor that suits the API level and reused for every
     * click, then released in onDestroy.
     */
    private SoundPool soundPool;
    private int clickSound;
    public boolean isMusic;
    public boolean isSound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_character);

        colorScrollView = (HorizontalScrollView)findViewById(R.id.color_scrollview);
        hatScrollView = (HorizontalScrollView)findViewById(R.id.hat_scrollview);
        symbolScrollView = (HorizontalScrollView)findViewById(R.id.symbol_scrollview);
        decorView = this.getWindow().getDecorView();
        // SYSTEM_UI_FLAG_VISIBLE is 0, so the listener acts only when no hiding flag is set any
        // more, meaning the system bars have returned, and hides them again.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if(visibility==View.SYSTEM_UI_FLAG_VISIBLE) {
                    fullScreen();
                }
            }
        });
        LinearLayout letLayout = findViewById(R.id.surface_container);
        colorLeft = (ImageButton)findViewById(R.id.color_left);
        colorRight = (ImageButton)findViewById(R.id.color_right);
        // Each list starts scrolled to its start, so its left arrow begins hidden; the listeners
        // set in setScrollViews show it once the list moves away from both ends.
        colorLeft.setVisibility(View.INVISIBLE);
        hatLeft = (ImageButton)findViewById(R.id.hat_left);
        hatRight = (ImageButton)findViewById(R.id.hat_right);
        hatLeft.setVisibility(View.INVISIBLE);
        symbolLeft = (ImageButton)findViewById(R.id.symbol_left);
        symbolRight = (ImageButton)findViewById(R.id.symbol_right);
        symbolLeft.setVisibility(View.INVISIBLE);
        // getSize fills the point with the display size in pixels; the surface gets half the width
        // and the full height, so a 1920 by 1080 display gives a 960 by 1080 surface.
        Point size = new Point();
        Display display = getWindowManager().getDefaultDisplay();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        // onColorClick, onHatClick, onSymbolClick and onApply all reach into this surface, so it
        // has to exist before any button can be pressed.
        surfaceView = new ManageCharacterSurface(this, width/2, height);
        letLayout.addView(surfaceView);
        // Both helpers read the scroll view and arrow fields assigned above, so they must run
        // after those findViewById calls or they would hit null fields.
        setScrollViews();
        setScrollButtonClicks();
        // Both flags default to true when the launcher preferences lack them, and they are read
        // only here, so changes made elsewhere while this screen lives are not seen.
        SharedPreferences preferences = getSharedPreferences(LauncherProperties.PREFERENCE, MODE_PRIVATE);
        isMusic = preferences.getBoolean(LauncherProperties.MUSIC, true);
        isSound = preferences.getBoolean(LauncherProperties.SOUND, true);
        // MediaPlayer.create returns an already prepared player; it is only started in onResume,
        // which the lifecycle always runs after onCreate.
        backMusic = MediaPlayer.create(this, R.raw.music);
        backMusic.setLooping(true);
        // SoundPool.Builder and AudioAttributes exist from API 21; older devices use the older
        // constructor on the music stream. Either way at most 3 click sounds play at once.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            AudioAttributes sound_attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(3)
                    .setAudioAttributes(sound_attributes)
                    .build();
        }
        else{
            soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC,0);
        }
        // load runs asynchronously and returns a sound id at once, so a click before loading
        // finishes may play nothing; the last argument is the load priority.
        clickSound = soundPool.load(this, R.raw.click,1);
    }

    // Holding an arrow button keeps scrolling its list by 20px every 50ms until release.
    private void setScrollButtonClicks(){
        // Each of the six listeners keeps its own Handler, so arrows of different lists run
        // independently; a non-null handler marks that a hold is in progress for this arrow.
        colorRight.setOnTouchListener(new View.OnTouchListener() {
            private Handler mHandler;
            @Override public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // A second DOWN while a hold is running is consumed without posting again,
                    // which would otherwise queue the runnable twice and double the scroll speed.
                    case MotionEvent.ACTION_DOWN:   if (mHandler != null) return true;
                        mHandler = new Handler();
                        // A delay of 0 scrolls on the next pass of the message loop; the Handler
                        // is built on the UI thread, so the runnable runs there as well and may
                        // touch the scroll view.
                        mHandler.postDelayed(mAction, 0);  break;
                    // An UP or CANCEL with no running handler is consumed and ignored.
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:     if (mHandler == null) return true;
                        mHandler.removeCallbacks(mAction);
                        mHandler = null;
                }
                // DOWN and an UP or CANCEL that stopped a hold reach this line and return false,
                // leaving the event unconsumed so the button's own touch handling still runs.
                return false;
            }
            // Moves the list 20 px per tick; at one tick every 50 ms that is about 400 px for each
            // second the arrow is held.
            final Runnable mAction = new Runnable() {
                @Override public void run() {
                        colorScrollView.scrollTo(colorScrollView.getScrollX() + 20, colorScrollView.getScrollY());
                        // The runnable re-posts itself, so it repeats until ACTION_UP or ACTION_CANCEL
                        // removes it. scrollTo clamps at the list ends, so holding past an end only
                        // keeps re-posting.
                        mHandler.postDelayed(this, 50);
                }
            };

        });

        // Same pattern as the right arrow with the step negated, so holding it moves the list back
        // toward its start.
        colorLeft.setOnTouchListener(new View.OnTouchListener() {
            private Handler mHandler;
            @Override public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:   if (mHandler != null) return true;
                        mHandler = new Handler();
                        mHandler.postDelayed(mAction, 0);  break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:     if (mHandler == null) return true;
                        mHandler.removeCallbacks(mAction);
                        mHandler = null;
                }
                return false;
            }
            final Runnable mAction = new Runnable() {
                @Override public void run() {
                        colorScrollView.scrollTo(colorScrollView.getScrollX() - 20, colorScrollView.getScrollY());
                        mHandler.postDelayed(this, 50);
                }
            };

        });

        // Hat arrows repeat the color arrows' hold-to-scroll pattern on hatScrollView.
        hatRight.setOnTouchListener(new View.OnTouchListener() {
            private Handler mHandler;
            @Override public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:   if (mHandler != null) return true;
                        mHandler = new Handler();
                        mHandler.postDelayed(mAction, 0);  break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:     if (mHandler == null) return true;
                        mHandler.removeCallbacks(mAction);
                        mHandler = null;
                }
                return false;
            }
            final Runnable mAction = new Runnable() {
                @Override public void run() {
                    hatScrollView.scrollTo(hatScrollView.getScrollX() + 20, hatScrollView.getScrollY());
                    mHandler.postDelayed(this, 50);
                }
            };

        });

        hatLeft.setOnTouchListener(new View.OnTouchListener() {
            private Handler mHandler;
            @Override public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:   if (mHandler != null) return true;
                        mHandler = new Handler();
                        mHandler.postDelayed(mAction, 0);  break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:     if (mHandler == null) return true;
                        mHandler.removeCallbacks(mAction);
                        mHandler = null;
                }
                return false;
            }
            final Runnable mAction = new Runnable() {
                @Override public void run() {
                    hatScrollView.scrollTo(hatScrollView.getScrollX() - 20, hatScrollView.getScrollY());
                    mHandler.postDelayed(this, 50);
                }
            };

        });

        // Symbol arrows repeat the same hold-to-scroll pattern on symbolScrollView.
        symbolRight.setOnTouchListener(new View.OnTouchListener() {
            private Handler mHandler;
            @Override public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:   if (mHandler != null) return true;
                        mHandler = new Handler();
                        mHandler.postDelayed(mAction, 0);  break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:     if (mHandler == null) return true;
                        mHandler.removeCallbacks(mAction);
                        mHandler = null;
                }
                return false;
            }
            final Runnable mAction = new Runnable() {
                @Override public void run() {
                    symbolScrollView.scrollTo(symbolScrollView.getScrollX() + 20, symbolScrollView.getScrollY());
                    mHandler.postDelayed(this, 50);
                }
            };

        });

        symbolLeft.setOnTouchListener(new View.OnTouchListener() {
            private Handler mHandler;
            @Override public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:   if (mHandler != null) return true;
                        mHandler = new Handler();
                        mHandler.postDelayed(mAction, 0);  break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:     if (mHandler == null) return true;
                        mHandler.removeCallbacks(mAction);
                        mHandler = null;
                }
                return false;
            }
            final Runnable mAction = new Runnable() {
                @Override public void run() {
                    symbolScrollView.scrollTo(symbolScrollView.getScrollX() - 20, symbolScrollView.getScrollY());
                    mHandler.postDelayed(this, 50);
                }
            };

        });
    }

    // Hides the arrow buttons when a list is scrolled to either end.
    private void setScrollViews(){
        // Registered on the ViewTreeObserver, so it fires for scroll changes anywhere in the view
        // tree, not only in this list, and recomputes this list's ends each time.
        colorScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {

                // paddingRight is the right edge of the last child plus right padding, the full
                // content width; availableScreenWidth is the right edge of the visible window.
                // With no padding, content 1000 px wide, view 400 px wide and scrollX 600 give
                // leftWidth 0, the right end; scrollX 0 gives leftSpace 0, the left end.
                int paddingRight = colorScrollView.getChildAt(colorScrollView.getChildCount() - 1).getRight() + colorScrollView.getPaddingRight(),
                        availableScreenWidth = colorScrollView.getWidth() + colorScrollView.getScrollX(),
                        leftWidth = paddingRight - availableScreenWidth,
                        leftSpace = colorScrollView.getChildAt(0).getLeft() + colorScrollView.getPaddingLeft() - colorScrollView.getScrollX();
                // Only one branch runs per change: at the right end only the right arrow is
                // hidden, at the left end only the left arrow is hidden, and anywhere between both
                // are shown. The tests use exact equality, so they depend on scrolling stopping at
                // the precise end position.
                if (leftWidth == 0) {
                    colorRight.setVisibility(View.INVISIBLE);
                }else if(leftSpace == 0){
                    colorLeft.setVisibility(View.INVISIBLE);
                }
                else {
                    colorLeft.setVisibility(View.VISIBLE);
                    colorRight.setVisibility(View.VISIBLE);
                }

            }
        });

        // Same end checks for the hat list and its two arrows.
        hatScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {

                int paddingRight = hatScrollView.getChildAt(hatScrollView.getChildCount() - 1).getRight() + hatScrollView.getPaddingRight(),
                        availableScreenWidth = hatScrollView.getWidth() + hatScrollView.getScrollX(),
                        leftWidth = paddingRight - availableScreenWidth,
                        leftSpace = hatScrollView.getChildAt(0).getLeft() + hatScrollView.getPaddingLeft() - hatScrollView.getScrollX();
                if (leftWidth == 0) {
                    hatRight.setVisibility(View.INVISIBLE);
                }else if(leftSpace == 0){
                    hatLeft.setVisibility(View.INVISIBLE);
                }
                else {
                    hatLeft.setVisibility(View.VISIBLE);
                    hatRight.setVisibility(View.VISIBLE);
                }

            }
        });

        // Same end checks for the symbol list and its two arrows.
        symbolScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {

                int paddingRight = symbolScrollView.getChildAt(symbolScrollView.getChildCount() - 1).getRight() + symbolScrollView.getPaddingRight(),
                        availableScreenWidth = symbolScrollView.getWidth() + symbolScrollView.getScrollX(),
                        leftWidth = paddingRight - availableScreenWidth,
                        leftSpace = symbolScrollView.getChildAt(0).getLeft() + symbolScrollView.getPaddingLeft() - symbolScrollView.getScrollX();
                if (leftWidth == 0) {
                    symbolRight.setVisibility(View.INVISIBLE);
                }else if(leftSpace == 0){
                    symbolLeft.setVisibility(View.INVISIBLE);
                }
                else {
                    symbolLeft.setVisibility(View.VISIBLE);
                    symbolRight.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Reapplies the full-screen flags each time the window regains focus, since the system may
     * have shown the bars while it was covered.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            fullScreen();
        }
    }

    /**
     * A player stopped in onPause cannot start again without being prepared, so the old one is
     * released and a freshly prepared one is created on each resume. With music off nothing
     * starts, and the player from onCreate stays idle until onDestroy releases it.
     */
    @Override
    protected void onResume(){
        super.onResume();
        if(isMusic){
            backMusic.release();
            backMusic = MediaPlayer.create(this, R.raw.music);
            backMusic.setLooping(true);
            backMusic.start();
        }
    }

    /**
     * IMMERSIVE_STICKY needs API 19; older devices get the same hiding flags without it and rely
     * on the visibility listener in onCreate to hide the bars again after they reappear.
     */
    private void fullScreen()  {
        if(Build.VERSION.SDK_INT >= 19){
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        else{
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

    }

    /**
     * Maps the 17 buttons color0 to color16 onto indexes 0 to 16; a view id not listed changes
     * nothing, though the click sound has already played.
     */
    public void onColorClick(View view){
        playClickSound();
        switch(view.getId()){
            case R.id.color0:
                surfaceView.characterDisplayManage.changeColor((byte) 0);
                break;

            case R.id.color1:
                surfaceView.characterDisplayManage.changeColor((byte) 1);
                break;

            case R.id.color2:
                surfaceView.characterDisplayManage.changeColor((byte) 2);
                break;

            case R.id.color3:
                surfaceView.characterDisplayManage.changeColor((byte) 3);
                break;

            case R.id.color4:
                surfaceView.characterDisplayManage.changeColor((byte) 4);
                break;

            case R.id.color5:
                surfaceView.characterDisplayManage.changeColor((byte) 5);
                break;

            case R.id.color6:
                surfaceView.characterDisplayManage.changeColor((byte) 6);
                break;

            case R.id.color7:
                surfaceView.characterDisplayManage.changeColor((byte) 7);
                break;

            case R.id.color8:
                surfaceView.characterDisplayManage.changeColor((byte) 8);
                break;

            case R.id.color9:
                surfaceView.characterDisplayManage.changeColor((byte) 9);
                break;

            case R.id.color10:
                surfaceView.characterDisplayManage.changeColor((byte) 10);
                break;

            case R.id.color11:
                surfaceView.characterDisplayManage.changeColor((byte) 11);
                break;

            case R.id.color12:
                surfaceView.characterDisplayManage.changeColor((byte) 12);
                break;

            case R.id.color13:
                surfaceView.characterDisplayManage.changeColor((byte) 13);
                break;

            case R.id.color14:
                surfaceView.characterDisplayManage.changeColor((byte) 14);
                break;

            case R.id.color15:
                surfaceView.characterDisplayManage.changeColor((byte) 15);
                break;

            case R.id.color16:
                surfaceView.characterDisplayManage.changeColor((byte) 16);
                break;
        }
    }

    /**
     * hat0 to hat42 map to indexes 0 to 42, and hat_no passes 127, the largest byte value and
     * outside that range; every value fits the byte cast.
     */
    public void onHatClick(View view){
        playClickSound();
        switch(view.getId()){
            case R.id.hat_no:
                surfaceView.characterDisplayManage.changeHat((byte) 127);
                break;

            case R.id.hat0:
                surfaceView.characterDisplayManage.changeHat((byte) 0);
                break;

            case R.id.hat1:
                surfaceView.characterDisplayManage.changeHat((byte) 1);
                break;

            case R.id.hat2:
                surfaceView.characterDisplayManage.changeHat((byte) 2);
                break;

            case R.id.hat3:
                surfaceView.characterDisplayManage.changeHat((byte) 3);
                break;

            case R.id.hat4:
                surfaceView.characterDisplayManage.changeHat((byte) 4);
                break;

            case R.id.hat5:
                surfaceView.characterDisplayManage.changeHat((byte) 5);
                break;

            case R.id.hat6:
                surfaceView.characterDisplayManage.changeHat((byte) 6);
                break;

            case R.id.hat7:
                surfaceView.characterDisplayManage.changeHat((byte) 7);
                break;

            case R.id.hat8:
                surfaceView.characterDisplayManage.changeHat((byte) 8);
                break;

            case R.id.hat9:
                surfaceView.characterDisplayManage.changeHat((byte) 9);
                break;

            case R.id.hat10:
                surfaceView.characterDisplayManage.changeHat((byte) 10);
                break;

            case R.id.hat11:
                surfaceView.characterDisplayManage.changeHat((byte) 11);
                break;

            case R.id.hat12:
                surfaceView.characterDisplayManage.changeHat((byte) 12);
                break;

            case R.id.hat13:
                surfaceView.characterDisplayManage.changeHat((byte) 13);
                break;

            case R.id.hat14:
                surfaceView.characterDisplayManage.changeHat((byte) 14);
                break;

            case R.id.hat15:
                surfaceView.characterDisplayManage.changeHat((byte) 15);
                break;

            case R.id.hat16:
                surfaceView.characterDisplayManage.changeHat((byte) 16);
                break;

            case R.id.hat17:
                surfaceView.characterDisplayManage.changeHat((byte) 17);
                break;

            case R.id.hat18:
                surfaceView.characterDisplayManage.changeHat((byte) 18);
                break;

            case R.id.hat19:
                surfaceView.characterDisplayManage.changeHat((byte) 19);
                break;

            case R.id.hat20:
                surfaceView.characterDisplayManage.changeHat((byte) 20);
                break;

            case R.id.hat21:
                surfaceView.characterDisplayManage.changeHat((byte) 21);
                break;

            case R.id.hat22:
                surfaceView.characterDisplayManage.changeHat((byte) 22);
                break;

            case R.id.hat23:
                surfaceView.characterDisplayManage.changeHat((byte) 23);
                break;

            case R.id.hat24:
                surfaceView.characterDisplayManage.changeHat((byte) 24);
                break;

            case R.id.hat25:
                surfaceView.characterDisplayManage.changeHat((byte) 25);
                break;

            case R.id.hat26:
                surfaceView.characterDisplayManage.changeHat((byte) 26);
                break;

            case R.id.hat27:
                surfaceView.characterDisplayManage.changeHat((byte) 27);
                break;

            case R.id.hat28:
                surfaceView.characterDisplayManage.changeHat((byte) 28);
                break;

            case R.id.hat29:
                surfaceView.characterDisplayManage.changeHat((byte) 29);
                break;

            case R.id.hat30:
                surfaceView.characterDisplayManage.changeHat((byte) 30);
                break;

            case R.id.hat31:
                surfaceView.characterDisplayManage.changeHat((byte) 31);
                break;

            case R.id.hat32:
                surfaceView.characterDisplayManage.changeHat((byte) 32);
                break;

            case R.id.hat33:
                surfaceView.characterDisplayManage.changeHat((byte) 33);
                break;

            case R.id.hat34:
                surfaceView.characterDisplayManage.changeHat((byte) 34);
                break;

            case R.id.hat35:
                surfaceView.characterDisplayManage.changeHat((byte) 35);
                break;

            case R.id.hat36:
                surfaceView.characterDisplayManage.changeHat((byte) 36);
                break;

            case R.id.hat37:
                surfaceView.characterDisplayManage.changeHat((byte) 37);
                break;

            case R.id.hat38:
                surfaceView.characterDisplayManage.changeHat((byte) 38);
                break;

            case R.id.hat39:
                surfaceView.characterDisplayManage.changeHat((byte) 39);
                break;

            case R.id.hat40:
                surfaceView.characterDisplayManage.changeHat((byte) 40);
                break;

            case R.id.hat41:
                surfaceView.characterDisplayManage.changeHat((byte) 41);
                break;

            case R.id.hat42:
                surfaceView.characterDisplayManage.changeHat((byte) 42);
                break;

        }
    }

    /**
     * Same mapping for symbols: symbol0 to symbol44 give indexes 0 to 44 and symbol_no gives 127.
     */
    public void onSymbolClick(View view){
        playClickSound();
        switch(view.getId()){
            case R.id.symbol_no:
                surfaceView.characterDisplayManage.changeSymbol((byte) 127);
                break;

            case R.id.symbol0:
                surfaceView.characterDisplayManage.changeSymbol((byte) 0);
                break;

            case R.id.symbol1:
                surfaceView.characterDisplayManage.changeSymbol((byte) 1);
                break;

            case R.id.symbol2:
                surfaceView.characterDisplayManage.changeSymbol((byte) 2);
                break;

            case R.id.symbol3:
                surfaceView.characterDisplayManage.changeSymbol((byte) 3);
                break;

            case R.id.symbol4:
                surfaceView.characterDisplayManage.changeSymbol((byte) 4);
                break;

            case R.id.symbol5:
                surfaceView.characterDisplayManage.changeSymbol((byte) 5);
                break;

            case R.id.symbol6:
                surfaceView.characterDisplayManage.changeSymbol((byte) 6);
                break;

            case R.id.symbol7:
                surfaceView.characterDisplayManage.changeSymbol((byte) 7);
                break;

            case R.id.symbol8:
                surfaceView.characterDisplayManage.changeSymbol((byte) 8);
                break;

            case R.id.symbol9:
                surfaceView.characterDisplayManage.changeSymbol((byte) 9);
                break;

            case R.id.symbol10:
                surfaceView.characterDisplayManage.changeSymbol((byte) 10);
                break;

            case R.id.symbol11:
                surfaceView.characterDisplayManage.changeSymbol((byte) 11);
                break;

            case R.id.symbol12:
                surfaceView.characterDisplayManage.changeSymbol((byte) 12);
                break;

            case R.id.symbol13:
                surfaceView.characterDisplayManage.changeSymbol((byte) 13);
                break;

            case R.id.symbol14:
                surfaceView.characterDisplayManage.changeSymbol((byte) 14);
                break;

            case R.id.symbol15:
                surfaceView.characterDisplayManage.changeSymbol((byte) 15);
                break;

            case R.id.symbol16:
                surfaceView.characterDisplayManage.changeSymbol((byte) 16);
                break;

            case R.id.symbol17:
                surfaceView.characterDisplayManage.changeSymbol((byte) 17);
                break;

            case R.id.symbol18:
                surfaceView.characterDisplayManage.changeSymbol((byte) 18);
                break;

            case R.id.symbol19:
                surfaceView.characterDisplayManage.changeSymbol((byte) 19);
                break;

            case R.id.symbol20:
                surfaceView.characterDisplayManage.changeSymbol((byte) 20);
                break;

            case R.id.symbol21:
                surfaceView.characterDisplayManage.changeSymbol((byte) 21);
                break;

            case R.id.symbol22:
                surfaceView.characterDisplayManage.changeSymbol((byte) 22);
                break;

            case R.id.symbol23:
                surfaceView.characterDisplayManage.changeSymbol((byte) 23);
                break;

            case R.id.symbol24:
                surfaceView.characterDisplayManage.changeSymbol((byte) 24);
                break;

            case R.id.symbol25:
                surfaceView.characterDisplayManage.changeSymbol((byte) 25);
                break;

            case R.id.symbol26:
                surfaceView.characterDisplayManage.changeSymbol((byte) 26);
                break;

            case R.id.symbol27:
                surfaceView.characterDisplayManage.changeSymbol((byte) 27);
                break;

            case R.id.symbol28:
                surfaceView.characterDisplayManage.changeSymbol((byte) 28);
                break;

            case R.id.symbol29:
                surfaceView.characterDisplayManage.changeSymbol((byte) 29);
                break;

            case R.id.symbol30:
                surfaceView.characterDisplayManage.changeSymbol((byte) 30);
                break;

            case R.id.symbol31:
                surfaceView.characterDisplayManage.changeSymbol((byte) 31);
                break;

            case R.id.symbol32:
                surfaceView.characterDisplayManage.changeSymbol((byte) 32);
                break;

            case R.id.symbol33:
                surfaceView.characterDisplayManage.changeSymbol((byte) 33);
                break;

            case R.id.symbol34:
                surfaceView.characterDisplayManage.changeSymbol((byte) 34);
                break;

            case R.id.symbol35:
                surfaceView.characterDisplayManage.changeSymbol((byte) 35);
                break;

            case R.id.symbol36:
                surfaceView.characterDisplayManage.changeSymbol((byte) 36);
                break;

            case R.id.symbol37:
                surfaceView.characterDisplayManage.changeSymbol((byte) 37);
                break;

            case R.id.symbol38:
                surfaceView.characterDisplayManage.changeSymbol((byte) 38);
                break;

            case R.id.symbol39:
                surfaceView.characterDisplayManage.changeSymbol((byte) 39);
                break;

            case R.id.symbol40:
                surfaceView.characterDisplayManage.changeSymbol((byte) 40);
                break;

            case R.id.symbol41:
                surfaceView.characterDisplayManage.changeSymbol((byte) 41);
                break;

            case R.id.symbol42:
                surfaceView.characterDisplayManage.changeSymbol((byte) 42);
                break;

            case R.id.symbol43:
                surfaceView.characterDisplayManage.changeSymbol((byte) 43);
                break;

            case R.id.symbol44:
                surfaceView.characterDisplayManage.changeSymbol((byte) 44);
                break;

        }
    }

    /**
     * Closes without writing preferences, so the stored character stays as before and the
     * selections made on the surface are dropped.
     */
    public void onCancel(View view){
        playClickSound();
        finish();
    }

    public void onApply(View view){
        playClickSound();
        // Color, hat and symbol indexes packed into one int, one byte each.
        int character = surfaceView.characterDisplayManage.colorIndex +
                (surfaceView.characterDisplayManage.hatManage.hatIndex<< 8) +
                (surfaceView.characterDisplayManage.symbolManage.symbolIndex << 16);
        // Example: color 3, hat 5 and symbol 2 pack to 3 + 5 × 256 + 2 × 65536 = 132355, and a
        // symbol of 127 adds 127 × 65536 = 8323072. The value is stored under
        // CharacterManageProperties.PREFERENCE, not the launcher preference name used for the
        // music and sound flags.
        SharedPreferences.Editor preferences = getSharedPreferences(CharacterManageProperties.PREFERENCE, MODE_PRIVATE).edit();
        preferences.putInt(CharacterManageProperties.CHARACTER_KEY, character);
        preferences.apply();
        // apply queues an asynchronous write and commit then writes synchronously on the main
        // thread, so finish runs only after commit has returned.
        preferences.commit();
        finish();
    }

    /**
     * Stops rather than pauses the player, which is why onResume replaces it instead of resuming
     * it.
     */
    @Override
    protected void onPause(){
        super.onPause();
        if(backMusic.isPlaying()){
            backMusic.stop();
        }
    }

    /**
     * Releases both players; neither backMusic nor soundPool may be used after this point.
     */
    @Override
    protected void onDestroy(){
        super.onDestroy();
        backMusic.release();
        soundPool.release();
    }

    /**
     * Plays only when the sound flag read in onCreate is on; the arguments are full left and right
     * volume, lowest priority, no loop and normal playback rate.
     */
    public void playClickSound(){
        if(isSound) {
            soundPool.play(clickSound, 1, 1, 0, 0, 1);
        }
    }
}
