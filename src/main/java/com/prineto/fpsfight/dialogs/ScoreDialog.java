/*
 * Builds a score table in a dialog over the game activity, reading socket ids, names, colours and
 * scores from the static fields of Sockets. onCreate first orders every player by repeated minimum
 * selection, fills three parallel lists with names, scores and colours, and sums per-colour team
 * totals. It then inserts one row per player and one per team with members at the top of a
 * vertical layout, so rows run from highest to lowest score with the teams above the players. show
 * wraps the base call with window flags so the dialog opens fullscreen with the navigation bar
 * hidden. onCreate runs on the first show of an instance, so the Sockets data must be filled
 * before that call.
 */
package com.prineto.fpsfight.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.R;
import com.prineto.fpsfight.sockets.Sockets;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Score dialog - lists every player's score and the team totals.
 */
public class ScoreDialog extends Dialog {
	/**
	 * Activity that owns the dialog; onCreate also uses it as the context for every row view it
	 * creates.
	 */
	public MainActivity c;

	/**
	 * Passes the activity to the base Dialog constructor and keeps it for building views later.
	 */
	public ScoreDialog(MainActivity activity) {
		super(activity);
		this.c = activity;
	}

	/**
	 * Builds the whole table once per dialog instance, on its first display. Showing the same
	 * instance again does not rebuild it, so it shows the scores present at creation. enemyName
	 * and enemyColor are indexed by position in enemySocketID, own entry included. enemyScore only
	 * has slots for the entries other than mySocket, in the same order.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Title removal has to be requested before setContentView; Android rejects feature
		// requests once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_score);

		// Lets the back key dismiss the dialog; show() restores focus so that key can reach it.
		setCancelable(true);
		// -1 marks a team with no player yet. The first member's score replaces it instead of
		// being added, so the sentinel never enters a total, and a team still at -1 gets no row.
		int teamRed = -1;
		int teamGreen = -1;
		int teamBlue = -1;
		// Parallel lists filled in ascending score order: index k of each describes the same
		// player.
		List<String> WinnerName = new ArrayList<String>();
		List<Integer> WinnerScore = new ArrayList<Integer>();
		List<Integer> WinnerColor = new ArrayList<Integer>();
		// Own score held apart because enemyScore has no slot for it; set to -1 once it has been
		// listed.
		Integer temp = Sockets.myScore;
		// Working copy of the enemy scores. Listed entries are overwritten with -1 here, leaving
		// Sockets.enemyScore untouched.
		List<Integer> tempEnemyScore = new ArrayList<Integer>(
				Sockets.enemyScore);
		// Lowest unused score found in the current pass.
		Integer scale;
		// Each pass picks the lowest score not yet listed and marks it as used (-1).
		for (Iterator<Integer> idMap = Sockets.enemySocketID.iterator(); idMap
				.hasNext();) {
			// Runs once per entry of enemySocketID, so one player is listed per socket id; the id
			// returned here is discarded.
			idMap.next();
			// Reset each pass so any real score beats it.
			scale = (int) Integer.MAX_VALUE;
			// n indexes all sockets (names, colours), m indexes the enemy
			// scores; m == -1 means the player's own score was picked.
			int m = -1;
			int i = 0;
			int n = -1;
			// position counts every socket id including the player's own, while i counts only the
			// others. This is because enemyName and enemyColor have a slot for the player but
			// enemyScore does not.
			int position = 0;
			for (Iterator<Integer> socketIdKeySet = Sockets.enemySocketID
					.iterator(); socketIdKeySet.hasNext();) {
				Integer socketIdKeySetKey = socketIdKeySet.next();
				// Each entry other than the player's own socket consumes the next enemyScore slot
				// in order.
				if (socketIdKeySetKey.intValue() != Sockets.mySocket) {
					// A slot already set to -1 is skipped, so a score that really equals -1 would
					// count as listed. The strict < keeps the first of equal scores, so ties are
					// listed in socket-list order.
					if (tempEnemyScore.get(i) != -1
							&& tempEnemyScore.get(i) < scale) {
						scale = tempEnemyScore.get(i);
						n = position;
						m = i;
					}
					i++;
				} else if (temp != -1 && temp < scale) {
					scale = temp;
					n = position;
					m = -1;
				}
				position++;
			}
			// n is the chosen entry's position in the full socket list, so the name comes from
			// enemyName even for the player. Example: ids [7, 3, 9], own socket 3, enemyScore [4,
			// 2], myScore 5. Pass one picks 2 at position 2 (i = 1), pass two picks 4 at position
			// 0, and pass three picks 5 at position 1. A pass needs at least one unused entry,
			// otherwise n is still -1 here.
			WinnerName.add(Sockets.enemyName.get(n));
			// m == -1 means the pick was the player's own score, whose colour comes from myColor
			// rather than from enemyColor.
			if (m == -1) {
				WinnerScore.add(temp);
				WinnerColor.add(Sockets.myColor);
				// Colour codes 1, 2 and 3 feed the red, green and blue totals. Any other code adds
				// to no team, though the player still gets a row.
				switch (Sockets.myColor) {
				case 1:
					// Example: two red players with 4 and 6 take teamRed from -1 to 4, then to 10.
					if (teamRed != -1) {
						teamRed += temp;
					} else {
						teamRed = temp;
					}
					break;
				case 3:
					if (teamBlue != -1) {
						teamBlue += temp;
					} else {
						teamBlue = temp;
					}
					break;
				case 2:
					if (teamGreen != -1) {
						teamGreen += temp;
					} else {
						teamGreen = temp;
					}
					break;
				}
				// Marks the own score as listed so later passes skip it.
				temp = -1;
			} else {
				WinnerScore.add(tempEnemyScore.get(m));
				WinnerColor.add(Sockets.enemyColor.get(n));
				// Same colour-to-team mapping as for the own score, using the colour at the chosen
				// position n.
				switch (Sockets.enemyColor.get(n)) {
				case 1:
					if (teamRed != -1) {
						teamRed = (teamRed + tempEnemyScore.get(m));
					} else {
						teamRed = tempEnemyScore.get(m);
					}
					break;
				case 3:
					if (teamBlue != -1) {
						teamBlue = (teamBlue + tempEnemyScore.get(m));
					} else {
						teamBlue = tempEnemyScore.get(m);
					}
					break;
				case 2:
					if (teamGreen != -1) {
						teamGreen = (teamGreen + tempEnemyScore.get(m));
					} else {
						teamGreen = tempEnemyScore.get(m);
					}
					break;
				}
				// Marks this enemy score as listed so later passes skip it.
				tempEnemyScore.set(m, -1);
			}
		}
		// Container from dialog_score. Every row below goes in at index 0, above whatever the
		// container already holds.
		LinearLayout linearlayout = (LinearLayout) findViewById(R.id.linearLayout_vertical);
		// Index into WinnerScore and WinnerColor that keeps step with the name being iterated.
		int placeIn = 0;
		// Rows are inserted at the top, so the highest score ends up first.
		for (String placed2 : WinnerName) {
			// Each row is a horizontal pair of a name cell and a score cell, created with the
			// activity as context.
			LinearLayout ll = new LinearLayout(c);
			ll.setOrientation(LinearLayout.HORIZONTAL);

			TextView name = new TextView(c);
			TextView score = new TextView(c);

			// Both cells carry weight 1.0 so they share the row's width.
			LinearLayout.LayoutParams scoreparams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
			LinearLayout.LayoutParams nameparams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
			// Only player name cells get these side margins; the team rows built later have none.
			nameparams.setMargins(100, 5, 100, 5);

			// Background uses the same colour codes as the team totals; a code outside 1 to 3
			// leaves the name cell without a background.
			if (WinnerColor.get(placeIn) == 1)
				name.setBackgroundColor(Color.RED);
			else if (WinnerColor.get(placeIn) == 2)
				name.setBackgroundColor(Color.GREEN);
			else if (WinnerColor.get(placeIn) == 3)
				name.setBackgroundColor(Color.BLUE);

			ll.addView(name);
			ll.addView(score);

			name.setLayoutParams(nameparams);
			score.setLayoutParams(scoreparams);

			name.setText(placed2);
			score.setText("" + WinnerScore.get(placeIn));

			name.setGravity(Gravity.CENTER);
			score.setGravity(Gravity.CENTER);
			name.setTextSize(20);
			score.setTextSize(20);
			name.setTypeface(null, Typeface.BOLD);
			score.setTypeface(null, Typeface.BOLD);

			// Inserting at index 0 reverses the ascending order of WinnerName. With scores listed
			// as 2, 4, 5, the finished column reads 5, 4, 2 from the top.
			linearlayout.addView(ll, 0);
			placeIn++;
		}
		// Team rows are added lowest first at the top, so the best team is shown first.
		if (teamRed >= teamGreen) {
			// The six branches cover every ordering of the three totals, and each inserts teams
			// from lowest to highest. Because they go in at index 0 after the players, team rows
			// end above all player rows. Absent teams sit at -1, so they sort lowest and are
			// skipped by their != -1 check. On ties red stays above the others and blue above
			// green.
			if (teamRed >= teamBlue) {
				// Red is highest and blue at least green, so insertion runs green, blue, red.
				// Example: red 10, green -1, blue 7 skips green and inserts blue then red, showing
				// Team Red 10 above Team Blue 7.
				if (teamBlue >= teamGreen) {
					// Each team block repeats the player row construction without margins, using
					// the team's colour as the name background.
					if (teamGreen != -1) {
						LinearLayout ll = new LinearLayout(c);
						ll.setOrientation(LinearLayout.HORIZONTAL);

						TextView name = new TextView(c);
						TextView score = new TextView(c);

						LinearLayout.LayoutParams scoreparams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
						LinearLayout.LayoutParams nameparams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
						ll.addView(name);
						ll.addView(score);
						name.setLayoutParams(nameparams);
						score.setLayoutParams(scoreparams);
						name.setText("Team Green");
						score.setText("" + teamGreen);
						name.setGravity(Gravity.CENTER);
						score.setGravity(Gravity.CENTER);
						name.setTextSize(20);
						score.setTextSize(20);
						name.setTypeface(null, Typeface.BOLD);
						score.setTypeface(null, Typeface.BOLD);
						name.setBackgroundColor(Color.GREEN);
						linearlayout.addView(ll, 0);
					}
					if (teamBlue != -1) {
						LinearLayout ll = new LinearLayout(c);
						ll.setOrientation(LinearLayout.HORIZONTAL);

						TextView name = new TextView(c);
						TextView score = new TextView(c);

						LinearLayout.LayoutParams scoreparams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
						LinearLayout.LayoutParams nameparams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
						ll.addView(name);
						ll.addView(score);
						name.setLayoutParams(nameparams);
						score.setLayoutParams(scoreparams);
						name.setText("Team Blue");
						score.setText("" + teamBlue);
						name.setGravity(Gravity.CENTER);
						score.setGravity(Gravity.CENTER);
						name.setTextSize(20);
						score.setTextSize(20);
						name.setTypeface(null, Typeface.BOLD);
						score.setTypeface(null, Typeface.BOLD);
						name.setBackgroundColor(Color.BLUE);
						linearlayout.addView(ll, 0);
					}
					if (teamRed != -1) {
						LinearLayout ll = new LinearLayout(c);
						ll.setOrientation(LinearLayout.HORIZONTAL);

						TextView name = new TextView(c);
						TextView score = new TextView(c);

						LinearLayout.LayoutParams scoreparams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
						LinearLayout.LayoutParams nameparams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
						ll.addView(name);
						ll.addView(score);
						name.setLayoutParams(nameparams);
						score.setLayoutParams(scoreparams);
						name.setText("Team Red");
						score.setText("" + teamRed);
						name.setGravity(Gravity.CENTER);
						score.setGravity(Gravity.CENTER);
						name.setTextSize(20);
						score.setTextSize(20);
						name.setTypeface(null, Typeface.BOLD);
						score.setTypeface(null, Typeface.BOLD);
						name.setBackgroundColor(Color.RED);
						linearlayout.addView(ll, 0);
					}
				} else {
					// Red is highest and green above blue, so insertion runs blue, green, red.
					if (teamBlue != -1) {
						LinearLayout ll = new LinearLayout(c);
						ll.setOrientation(LinearLayout.HORIZONTAL);

						TextView name = new TextView(c);
						TextView score = new TextView(c);

						LinearLayout.LayoutParams scoreparams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
						LinearLayout.LayoutParams nameparams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
						ll.addView(name);
						ll.addView(score);
						name.setLayoutParams(nameparams);
						score.setLayoutParams(scoreparams);
						name.setText("Team Blue");
						score.setText("" + teamBlue);
						name.setGravity(Gravity.CENTER);
						score.setGravity(Gravity.CENTER);
						name.setTextSize(20);
						score.setTextSize(20);
						name.setTypeface(null, Typeface.BOLD);
						score.setTypeface(null, Typeface.BOLD);
						name.setBackgroundColor(Color.BLUE);
						linearlayout.addView(ll, 0);
					}
					if (teamGreen != -1) {
						LinearLayout ll = new LinearLayout(c);
						ll.setOrientation(LinearLayout.HORIZONTAL);

						TextView name = new TextView(c);
						TextView score = new TextView(c);

						LinearLayout.LayoutParams scoreparams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
						LinearLayout.LayoutParams nameparams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
						ll.addView(name);
						ll.addView(score);
						name.setLayoutParams(nameparams);
						score.setLayoutParams(scoreparams);
						name.setText("Team Green");
						score.setText("" + teamGreen);
						name.setGravity(Gravity.CENTER);
						score.setGravity(Gravity.CENTER);
						name.setTextSize(20);
						score.setTextSize(20);
						name.setTypeface(null, Typeface.BOLD);
						score.setTypeface(null, Typeface.BOLD);
						name.setBackgroundColor(Color.GREEN);
						linearlayout.addView(ll, 0);
					}
					if (teamRed != -1) {
						LinearLayout ll = new LinearLayout(c);
						ll.setOrientation(LinearLayout.HORIZONTAL);

						TextView name = new TextView(c);
						TextView score = new TextView(c);

						LinearLayout.LayoutParams scoreparams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
						LinearLayout.LayoutParams nameparams = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
						ll.addView(name);
						ll.addView(score);
						name.setLayoutParams(nameparams);
						score.setLayoutParams(scoreparams);
						name.setText("Team Red");
						score.setText("" + teamRed);
						name.setGravity(Gravity.CENTER);
						score.setGravity(Gravity.CENTER);
						name.setTextSize(20);
						score.setTextSize(20);
						name.setTypeface(null, Typeface.BOLD);
						score.setTypeface(null, Typeface.BOLD);
						name.setBackgroundColor(Color.RED);
						linearlayout.addView(ll, 0);
					}
				}
			} else {
				// Blue is above red and red at least green, so insertion runs green, red, blue.
				if (teamGreen != -1) {
					LinearLayout ll = new LinearLayout(c);
					ll.setOrientation(LinearLayout.HORIZONTAL);

					TextView name = new TextView(c);
					TextView score = new TextView(c);

					LinearLayout.LayoutParams scoreparams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
					LinearLayout.LayoutParams nameparams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
					ll.addView(name);
					ll.addView(score);
					name.setLayoutParams(nameparams);
					score.setLayoutParams(scoreparams);
					name.setText("Team Green");
					score.setText("" + teamGreen);
					name.setGravity(Gravity.CENTER);
					score.setGravity(Gravity.CENTER);
					name.setTextSize(20);
					score.setTextSize(20);
					name.setTypeface(null, Typeface.BOLD);
					score.setTypeface(null, Typeface.BOLD);
					name.setBackgroundColor(Color.GREEN);
					linearlayout.addView(ll, 0);
				}
				if (teamRed != -1) {
					LinearLayout ll = new LinearLayout(c);
					ll.setOrientation(LinearLayout.HORIZONTAL);

					TextView name = new TextView(c);
					TextView score = new TextView(c);

					LinearLayout.LayoutParams scoreparams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
					LinearLayout.LayoutParams nameparams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
					ll.addView(name);
					ll.addView(score);
					name.setLayoutParams(nameparams);
					score.setLayoutParams(scoreparams);
					name.setText("Team Red");
					score.setText("" + teamRed);
					name.setGravity(Gravity.CENTER);
					score.setGravity(Gravity.CENTER);
					name.setTextSize(20);
					score.setTextSize(20);
					name.setTypeface(null, Typeface.BOLD);
					score.setTypeface(null, Typeface.BOLD);
					name.setBackgroundColor(Color.RED);
					linearlayout.addView(ll, 0);
				}
				if (teamBlue != -1) {
					LinearLayout ll = new LinearLayout(c);
					ll.setOrientation(LinearLayout.HORIZONTAL);

					TextView name = new TextView(c);
					TextView score = new TextView(c);

					LinearLayout.LayoutParams scoreparams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
					LinearLayout.LayoutParams nameparams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
					ll.addView(name);
					ll.addView(score);
					name.setLayoutParams(nameparams);
					score.setLayoutParams(scoreparams);
					name.setText("Team Blue");
					score.setText("" + teamBlue);
					name.setGravity(Gravity.CENTER);
					score.setGravity(Gravity.CENTER);
					name.setTextSize(20);
					score.setTextSize(20);
					name.setTypeface(null, Typeface.BOLD);
					score.setTypeface(null, Typeface.BOLD);
					name.setBackgroundColor(Color.BLUE);
					linearlayout.addView(ll, 0);
				}
			}
		} else if (teamRed >= teamBlue) {
			// Green is above red and red at least blue, so insertion runs blue, red, green.
			if (teamBlue != -1) {
				LinearLayout ll = new LinearLayout(c);
				ll.setOrientation(LinearLayout.HORIZONTAL);

				TextView name = new TextView(c);
				TextView score = new TextView(c);

				LinearLayout.LayoutParams scoreparams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
				LinearLayout.LayoutParams nameparams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
				ll.addView(name);
				ll.addView(score);
				name.setLayoutParams(nameparams);
				score.setLayoutParams(scoreparams);
				name.setText("Team Blue");
				score.setText("" + teamBlue);
				name.setGravity(Gravity.CENTER);
				score.setGravity(Gravity.CENTER);
				name.setTextSize(20);
				score.setTextSize(20);
				name.setTypeface(null, Typeface.BOLD);
				score.setTypeface(null, Typeface.BOLD);
				name.setBackgroundColor(Color.BLUE);
				linearlayout.addView(ll, 0);
			}
			if (teamRed != -1) {
				LinearLayout ll = new LinearLayout(c);
				ll.setOrientation(LinearLayout.HORIZONTAL);

				TextView name = new TextView(c);
				TextView score = new TextView(c);

				LinearLayout.LayoutParams scoreparams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
				LinearLayout.LayoutParams nameparams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
				ll.addView(name);
				ll.addView(score);
				name.setLayoutParams(nameparams);
				score.setLayoutParams(scoreparams);
				name.setText("Team Red");
				score.setText("" + teamRed);
				name.setGravity(Gravity.CENTER);
				score.setGravity(Gravity.CENTER);
				name.setTextSize(20);
				score.setTextSize(20);
				name.setTypeface(null, Typeface.BOLD);
				score.setTypeface(null, Typeface.BOLD);
				name.setBackgroundColor(Color.RED);
				linearlayout.addView(ll, 0);
			}
			if (teamGreen != -1) {
				LinearLayout ll = new LinearLayout(c);
				ll.setOrientation(LinearLayout.HORIZONTAL);

				TextView name = new TextView(c);
				TextView score = new TextView(c);

				LinearLayout.LayoutParams scoreparams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
				LinearLayout.LayoutParams nameparams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
				ll.addView(name);
				ll.addView(score);
				name.setLayoutParams(nameparams);
				score.setLayoutParams(scoreparams);
				name.setText("Team Green");
				score.setText("" + teamGreen);
				name.setGravity(Gravity.CENTER);
				score.setGravity(Gravity.CENTER);
				name.setTextSize(20);
				score.setTextSize(20);
				name.setTypeface(null, Typeface.BOLD);
				score.setTypeface(null, Typeface.BOLD);
				name.setBackgroundColor(Color.GREEN);
				linearlayout.addView(ll, 0);
			}
		} else if (teamBlue >= teamGreen) {
			// Red is lowest and blue at least green, so insertion runs red, green, blue.
			if (teamRed != -1) {
				LinearLayout ll = new LinearLayout(c);
				ll.setOrientation(LinearLayout.HORIZONTAL);

				TextView name = new TextView(c);
				TextView score = new TextView(c);

				LinearLayout.LayoutParams scoreparams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
				LinearLayout.LayoutParams nameparams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
				ll.addView(name);
				ll.addView(score);
				name.setLayoutParams(nameparams);
				score.setLayoutParams(scoreparams);
				name.setText("Team Red");
				score.setText("" + teamRed);
				name.setGravity(Gravity.CENTER);
				score.setGravity(Gravity.CENTER);
				name.setTextSize(20);
				score.setTextSize(20);
				name.setTypeface(null, Typeface.BOLD);
				score.setTypeface(null, Typeface.BOLD);
				name.setBackgroundColor(Color.RED);
				linearlayout.addView(ll, 0);
			}
			if (teamGreen != -1) {
				LinearLayout ll = new LinearLayout(c);
				ll.setOrientation(LinearLayout.HORIZONTAL);

				TextView name = new TextView(c);
				TextView score = new TextView(c);

				LinearLayout.LayoutParams scoreparams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
				LinearLayout.LayoutParams nameparams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
				ll.addView(name);
				ll.addView(score);
				name.setLayoutParams(nameparams);
				score.setLayoutParams(scoreparams);
				name.setText("Team Green");
				score.setText("" + teamGreen);
				name.setGravity(Gravity.CENTER);
				score.setGravity(Gravity.CENTER);
				name.setTextSize(20);
				score.setTextSize(20);
				name.setTypeface(null, Typeface.BOLD);
				score.setTypeface(null, Typeface.BOLD);
				name.setBackgroundColor(Color.GREEN);
				linearlayout.addView(ll, 0);
			}
			if (teamBlue != -1) {
				LinearLayout ll = new LinearLayout(c);
				ll.setOrientation(LinearLayout.HORIZONTAL);

				TextView name = new TextView(c);
				TextView score = new TextView(c);

				LinearLayout.LayoutParams scoreparams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
				LinearLayout.LayoutParams nameparams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
				ll.addView(name);
				ll.addView(score);
				name.setLayoutParams(nameparams);
				score.setLayoutParams(scoreparams);
				name.setText("Team Blue");
				score.setText("" + teamBlue);
				name.setGravity(Gravity.CENTER);
				score.setGravity(Gravity.CENTER);
				name.setTextSize(20);
				score.setTextSize(20);
				name.setTypeface(null, Typeface.BOLD);
				score.setTypeface(null, Typeface.BOLD);
				name.setBackgroundColor(Color.BLUE);
				linearlayout.addView(ll, 0);
			}
		} else {
			// Red is lowest and green above blue, so insertion runs red, blue, green.
			if (teamRed != -1) {
				LinearLayout ll = new LinearLayout(c);
				ll.setOrientation(LinearLayout.HORIZONTAL);

				TextView name = new TextView(c);
				TextView score = new TextView(c);

				LinearLayout.LayoutParams scoreparams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
				LinearLayout.LayoutParams nameparams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
				ll.addView(name);
				ll.addView(score);
				name.setLayoutParams(nameparams);
				score.setLayoutParams(scoreparams);
				name.setText("Team Red");
				score.setText("" + teamRed);
				name.setGravity(Gravity.CENTER);
				score.setGravity(Gravity.CENTER);
				name.setTextSize(20);
				score.setTextSize(20);
				name.setTypeface(null, Typeface.BOLD);
				score.setTypeface(null, Typeface.BOLD);
				name.setBackgroundColor(Color.RED);
				linearlayout.addView(ll, 0);
			}
			if (teamBlue != -1) {
				LinearLayout ll = new LinearLayout(c);
				ll.setOrientation(LinearLayout.HORIZONTAL);

				TextView name = new TextView(c);
				TextView score = new TextView(c);

				LinearLayout.LayoutParams scoreparams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
				LinearLayout.LayoutParams nameparams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
				ll.addView(name);
				ll.addView(score);
				name.setLayoutParams(nameparams);
				score.setLayoutParams(scoreparams);
				name.setText("Team Blue");
				score.setText("" + teamBlue);
				name.setGravity(Gravity.CENTER);
				score.setGravity(Gravity.CENTER);
				name.setTextSize(20);
				score.setTextSize(20);
				name.setTypeface(null, Typeface.BOLD);
				score.setTypeface(null, Typeface.BOLD);
				name.setBackgroundColor(Color.BLUE);
				linearlayout.addView(ll, 0);
			}
			if (teamGreen != -1) {
				LinearLayout ll = new LinearLayout(c);
				ll.setOrientation(LinearLayout.HORIZONTAL);

				TextView name = new TextView(c);
				TextView score = new TextView(c);

				LinearLayout.LayoutParams scoreparams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
				LinearLayout.LayoutParams nameparams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
				ll.addView(name);
				ll.addView(score);
				name.setLayoutParams(nameparams);
				score.setLayoutParams(scoreparams);
				name.setText("Team Green");
				score.setText("" + teamGreen);
				name.setGravity(Gravity.CENTER);
				score.setGravity(Gravity.CENTER);
				name.setTextSize(20);
				score.setTextSize(20);
				name.setTypeface(null, Typeface.BOLD);
				score.setTypeface(null, Typeface.BOLD);
				name.setBackgroundColor(Color.GREEN);
				linearlayout.addView(ll, 0);
			}
		}
	}

	/**
	 * Opens the dialog in fullscreen without the navigation bar. The order of the window calls
	 * matters: the window is shown while not focusable, the system UI flags are applied, and only
	 * then is focus allowed.
	 */
	@Override
	public void show() {
		// Any exception from these window calls or from super.show() is caught and dropped, so the
		// caller gets no signal if the dialog failed to appear.
		try {
			// Keeps the new window from taking focus while it appears, before its decor view
			// carries the fullscreen flags.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
					WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
			// On the first call this also runs onCreate, which builds the table.
			super.show();

			int flags;
			final int SDK_INT = Build.VERSION.SDK_INT;
			// IMMERSIVE_STICKY exists only from API level 19, so older versions get the same flags
			// without it. With it, bars revealed by a swipe hide again by themselves.
			if (SDK_INT >= 19) {
				flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_FULLSCREEN
						| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
			} else {
				flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_FULLSCREEN;
			}
			// The flags go on the dialog window's own decor view, since the dialog is a separate
			// window from the activity.
			getWindow().getDecorView().setSystemUiVisibility(flags);
			// Clearing the flag only after the UI flags are set lets the dialog receive focus and
			// key input again, including the back key that cancels it.
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

		} catch (Exception e) {
		}

	}
}
