/*
 * Runs the how-to-play screen: a swipeable pager fed by Adapter, left and right arrows kept in
 * step with the page, immersive full-screen mode, looping background music and a click sound, the
 * last two gated by saved settings. onCreate wires everything; onResume starts a fresh music
 * player, onPause stops it, and onDestroy frees the player and the sound pool.
 */
package com.prineto.fpsfight.how_to_play;

import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.prineto.fpsfight.R;
import com.prineto.fpsfight.launcher.LauncherProperties;

public class HowToPlay extends AppCompatActivity {

	public MediaPlayer backMusic;
	/**
	 * Read once in onCreate from shared preferences, defaulting to on when unset.
	 */
	public boolean isMusic, isSound;
	private View decorView;
	private int clickSound;
	private SoundPool soundPool;
	ViewPager viewPager;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_how_to_play);

		// hide navigation bar:
		decorView = getWindow().getDecorView();
		decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
			public void onSystemUiVisibilityChange(int visibility) {
				// Note that system bars will only be "visible" if none of the
				// LOW_PROFILE, HIDE_NAVIGATION, or FULLSCREEN flags are set.
				if (visibility == 0) {
					fullScreen();
				}
			}
		});

		viewPager = (ViewPager) findViewById(R.id.viewPager);
		final Adapter adapter = new Adapter(this);
		viewPager.setAdapter(adapter);
		// The pager starts on page 0, so there is nothing to go back to.
		findViewById(R.id.left).setVisibility(View.INVISIBLE);
		findViewById(R.id.left).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				playClickSound();
				findViewById(R.id.right).setVisibility(View.VISIBLE);
				if (viewPager.getCurrentItem() > 0) {
					viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
				}
				if (viewPager.getCurrentItem() == 0)
					v.setVisibility(View.INVISIBLE);
			}
		});
		findViewById(R.id.right).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				playClickSound();
				findViewById(R.id.left).setVisibility(View.VISIBLE);
				// Moves forward one page and hides this arrow on reaching the last: with 7 pages,
				// a click on page 5 moves to 6, which equals getCount() - 1.
				if (viewPager.getCurrentItem() < adapter.getCount()) {
					viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
				}
				if (viewPager.getCurrentItem() == adapter.getCount() - 1)
					v.setVisibility(View.INVISIBLE);
			}
		});
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// Runs on every scroll step, so swipes update both arrows the same way the buttons
				// do; position is the page currently shown first.
				if (position == 0) {
					findViewById(R.id.left).setVisibility(View.INVISIBLE);
				} else {
					findViewById(R.id.left).setVisibility(View.VISIBLE);
				}
				if (position == adapter.getCount() - 1) {
					findViewById(R.id.right).setVisibility(View.INVISIBLE);
				} else {
					findViewById(R.id.right).setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onPageSelected(int position) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		SharedPreferences prefs = getSharedPreferences(LauncherProperties.PREFERENCE, MODE_PRIVATE);
		isMusic = prefs.getBoolean(LauncherProperties.MUSIC, true);
		isSound = prefs.getBoolean(LauncherProperties.SOUND, true);

		// Created but not started here; onResume starts playback.
		backMusic = MediaPlayer.create(this, R.raw.music2);
		backMusic.setLooping(true);

		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME)
					.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
			soundPool = new SoundPool.Builder().setMaxStreams(3).setAudioAttributes(audioAttributes).build();
		} else {
			// Older API path with the same three-stream limit as the builder.
			soundPool = new SoundPool(3, 3, 0);
		}
		// Loading is asynchronous; the returned id is what playClickSound plays.
		clickSound = soundPool.load(this, R.raw.click, 1);

	}

	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus)
			fullScreen();
	}

	private void fullScreen() {
		// Also keeps the screen awake while this window is shown.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// Immersive sticky mode needs KitKat; older versions get the same flags without it.
			decorView.setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
							View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
							View.SYSTEM_UI_FLAG_FULLSCREEN);
		} else {
			decorView.setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
							View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
							View.SYSTEM_UI_FLAG_FULLSCREEN);
		}
	}

	/**
	 * Takes a View so it can act as a click handler; plays the click before finishing the
	 * activity.
	 */
	public void onExitClick(View view) {
		playClickSound();
		finish();
	}

	protected void onResume() {
		super.onResume();
		if (isMusic) {
			// A player stopped in onPause cannot start again without preparing, so each resume
			// releases the old one and creates a new looping player.
			backMusic.release();
			backMusic = MediaPlayer.create(this, R.raw.music2);
			backMusic.setLooping(true);
			backMusic.start();
		}
	}

	protected void onPause() {
		super.onPause();
		// Only stops a playing player, so one never started, as when music is off, is left
		// untouched.
		if (backMusic.isPlaying()) {
			backMusic.stop();
		}
	}

	protected void onDestroy() {
		super.onDestroy();
		backMusic.release();
		soundPool.release();
	}

	public void playClickSound() {
		if (isSound)
			soundPool.play(clickSound, 1, 1, 0, 0, 1);
	}

}
