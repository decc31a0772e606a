/*
 * Shows the end-of-match scoreboard over MainActivity and decides where the player goes next.
 * onCreate pauses the game and ranks every socket in Sockets.enemySocketID from the shared Sockets
 * score fields. It also sums per-team totals for colours 1 to 3 and fills a vertical layout with
 * player rows and then team rows, with higher values placed above lower ones. Ranking writes -1
 * over each score it picks, so the shared scores no longer hold match values afterwards. The two
 * buttons either drop or keep the socket connections, open the launcher, room or multiplayer home
 * screen, and finish MainActivity, while show() keeps the screen in immersive full-screen mode as
 * the dialog appears.
 */
package com.prineto.fpsfight.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prineto.fpsfight.MainActivity;
import com.prineto.fpsfight.MultiPlayer.MultiPlayerHomeActivity;
import com.prineto.fpsfight.R;
import com.prineto.fpsfight.launcher.LauncherActivity;
import com.prineto.fpsfight.room.RoomActivity;
import com.prineto.fpsfight.sockets.Sockets;
import com.github.nkzawa.socketio.client.Socket;

import java.util.ArrayList;
import java.util.List;

public class LSG_Mode_Ending_Dialog extends Dialog {

    /**
     * The hosting activity; its gameView, map, mInterstitialAd and lifecycle are used directly,
     * and it is the context for every view built here.
     */
    public MainActivity c;

    /**
     * Binds the dialog to the activity's window; nothing is read from Sockets until onCreate runs.
     */
    public LSG_Mode_Ending_Dialog(MainActivity c) {
        super(c);
        this.c = c;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_endgame_lgs_mode);
        // Stops the game loop behind the dialog so it does not keep running while scores are
        // shown.
        c.gameView.pause();
        // Back and outside taps cannot close the dialog, so leaving it is possible only through
        // the exit or play-again buttons.
        setCancelable(false);

        //used lists so the order of list players (based on score) becomes retainable
        List<String> enemyNameFinal = new ArrayList<>();
        // Parallel to enemyNameFinal: entry i of all three lists describes the same player, in
        // ascending score order.
        List<Integer> enemyScoreFinal = new ArrayList<>();
        // Holds team codes: 0 for no team, and 1, 2 and 3 for red, green and blue, matching the
        // switches and the background colours below.
        List<Integer> enemyColorFinal = new ArrayList<>();

        // Despite its name, this holds the lowest unused score seen so far in the current pass.
        int maxScore;
        // Index into Sockets.enemyScore of the chosen player, or -1 when the chosen player is the
        // local one.
        int maxIndexEnemy;
        // Running position within Sockets.enemySocketID, counting the local socket as well.
        int maxIndexSocket;
        // Position in enemySocketID of the chosen player, used to read enemyName and enemyColor.
        int minSocket;
        // Index into Sockets.enemyScore, which advances only for sockets other than the local one.
        int enemyIndex;
        // Team totals use -1 as "no member seen", so an absent team is kept apart from a team that
        // scored 0.
        int redTeam = -1;
        int greenTeam = -1;
        int blueTeam = -1;

        // Selection sort over the shared data. Each outer pass picks the lowest score that is not
        // yet -1 and marks it -1, so N sockets give N passes in ascending order. The loop variable
        // itself is not read. Example: sockets [s0, me, s2], enemyScore [4, 9] and myScore 6 give
        // passes picking 4 (s0), then 6 (me), then 9 (s2).
        for (int a : Sockets.enemySocketID) {
            // Starting at Integer.MAX_VALUE lets any real score win the first comparison in each
            // pass.
            maxScore = Integer.MAX_VALUE;
            maxIndexEnemy = -1;
            enemyIndex = 0;
            minSocket = -1;
            maxIndexSocket = 0;
            // Walks every socket again; the strict < below means a tie goes to the earlier
            // position in enemySocketID.
            for (int b : Sockets.enemySocketID) {
                // The local player's score is held in Sockets.myScore rather than in the
                // enemyScore list.
                if (b == Sockets.mySocket) {
                    // -1 means this player was already placed in an earlier pass.
                    if (Sockets.myScore != -1) {
                        if (Sockets.myScore < maxScore) {
                            maxScore = Sockets.myScore;
                            minSocket = maxIndexSocket;
                            // Reset so the code after the inner loop knows the winner is the local
                            // player, even if an enemy had been chosen earlier in the same pass.
                            maxIndexEnemy = -1;
                        }
                    }
                } else {
                    // enemyScore is read by enemyIndex, which skips the local socket's slot, while
                    // enemyName and enemyColor are read by the full position minSocket.
                    if (Sockets.enemyScore.get(enemyIndex) != -1) {
                        if (Sockets.enemyScore.get(enemyIndex) < maxScore) {
                            maxScore = Sockets.enemyScore.get(enemyIndex);
                            maxIndexEnemy = enemyIndex;
                            minSocket = maxIndexSocket;
                        }
                    }
                    // Advances only for non-local sockets, keeping enemyIndex aligned with the
                    // shorter enemyScore list.
                    enemyIndex++;
                }
                // Counts every socket, including the local one, so it matches the indexing of
                // enemyName and enemyColor.
                maxIndexSocket++;
            }
            // Indexed by socket position, so enemyName holds one name per socket, the local player
            // included.
            enemyNameFinal.add(Sockets.enemyName.get(minSocket));

            // Any index other than -1 means an enemy had the lowest score in this pass; -1 sends
            // control to the local-player branch.
            if (maxIndexEnemy != -1) {
                enemyScoreFinal.add(Sockets.enemyScore.get(maxIndexEnemy));
                enemyColorFinal.add(Sockets.enemyColor.get(minSocket));
                // Colour 0 is left out of every team total.
                if (Sockets.enemyColor.get(minSocket) != 0) {
                    switch (Sockets.enemyColor.get(minSocket)) {
                        case 1:
                            // The first member replaces the -1 marker instead of adding to it;
                            // later members are summed. Example: red players with 4 and 6 give -1
                            // → 4 → 10.
                            if (redTeam == -1) {
                                redTeam = Sockets.enemyScore.get(maxIndexEnemy);
                            } else {
                                redTeam += Sockets.enemyScore.get(maxIndexEnemy);
                            }
                            break;
                        case 2:
                            if (greenTeam == -1) {
                                greenTeam = Sockets.enemyScore.get(maxIndexEnemy);
                            } else {
                                greenTeam += Sockets.enemyScore.get(maxIndexEnemy);
                            }
                            break;
                        case 3:
                            if (blueTeam == -1) {
                                blueTeam = Sockets.enemyScore.get(maxIndexEnemy);
                            } else {
                                blueTeam += Sockets.enemyScore.get(maxIndexEnemy);
                            }
                            break;
                    }
                }
                // Marks this enemy as placed so later passes skip it. This overwrites the shared
                // match score, not a copy.
                Sockets.enemyScore.set(maxIndexEnemy, -1);
            } else {
                // Reached when the local socket won the pass; its score and colour come from
                // Sockets.myScore and Sockets.myColor.
                enemyScoreFinal.add(Sockets.myScore);
                enemyColorFinal.add(Sockets.myColor);
                // The same team accumulation as in the enemy branch, applied to the local player's
                // colour.
                if (Sockets.myColor != 0) {
                    switch (Sockets.myColor) {
                        case 1:
                            if (redTeam == -1) {
                                redTeam = Sockets.myScore;
                            } else {
                                redTeam += Sockets.myScore;
                            }
                            break;
                        case 2:
                            if (greenTeam == -1) {
                                greenTeam = Sockets.myScore;
                            } else {
                                greenTeam += Sockets.myScore;
                            }
                            break;
                        case 3:
                            if (blueTeam == -1) {
                                blueTeam = Sockets.myScore;
                            } else {
                                blueTeam += Sockets.myScore;
                            }
                            break;
                    }
                }
                // Marks the local player as placed; after all passes both myScore and every chosen
                // enemyScore read -1.
                Sockets.myScore = -1;
            }
        }
        // Container from the dialog layout into which all player and team rows are inserted.
        LinearLayout linearLayout = findViewById(R.id.linearLayout_vertical);
        //dynamically set list elements
        int index = 0;
        // Lists are in ascending score order and each row is inserted at index 0, so the highest
        // score ends up on top. Example: scores 4, 6, 9 are inserted in that order and display as
        // 9, 6, 4.
        for (String a : enemyNameFinal) {
            // One horizontal row per player: the name on the left and the score on the right.
            LinearLayout horizontal = new LinearLayout(c);
            horizontal.setOrientation(LinearLayout.HORIZONTAL);
            TextView playerNames = new TextView(c);
            TextView playerScores = new TextView(c);
            // A weight of 1 on both cells splits the row width evenly between name and score.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            // Margins are in pixels and inset only the name cell, so its team-coloured background
            // does not fill the whole half-row.
            layoutParams1.setMargins(100, 5, 100, 5);
            // Players with colour 0 get no background, which shows they have no team.
            if (enemyColorFinal.get(index) == 1) {
                playerNames.setBackgroundColor(Color.RED);
            } else if (enemyColorFinal.get(index) == 2) {
                playerNames.setBackgroundColor(Color.GREEN);
            } else if (enemyColorFinal.get(index) == 3) {
                playerNames.setBackgroundColor(Color.BLUE);
            }
            // Views are added before their layout params are set; setLayoutParams then replaces
            // the defaults the row assigned on addView.
            horizontal.addView(playerNames);
            horizontal.addView(playerScores);

            playerNames.setLayoutParams(layoutParams1);
            playerScores.setLayoutParams(layoutParams);

            playerNames.setText(a);
            // Appending an empty string turns the Integer into text; this picks the String
            // overload of setText and not the int resource-id overload.
            playerScores.setText(enemyScoreFinal.get(index) + "");
            playerNames.setGravity(Gravity.CENTER);
            playerScores.setGravity(Gravity.CENTER);

            playerNames.setTextSize(20);
            playerScores.setTextSize(20);
            playerNames.setTypeface(null, Typeface.BOLD);
            playerScores.setTypeface(null, Typeface.BOLD);

            // Index 0 puts this row above every row added so far; see the ordering note on the
            // loop.
            linearLayout.addView(horizontal, 0);
            index++;
        }
        // Sorting three team totals with nested comparisons. Each branch adds rows lowest first at
        // index 0, so the highest total ends up on top, and teams still at -1 are skipped. Because
        // these rows come after the player rows, they appear above all players. Ties are resolved
        // by >=, for example red ahead of blue when both are equal.
        if (redTeam >= greenTeam) {
            // Here red is at least green; this checks whether red is also the top team.
            if (redTeam >= blueTeam) {
                // Order is red ≥ blue ≥ green, so rows are inserted green, blue, red. Example: red
                // 10, blue 9, green -1 skip green and display Red 10 above Blue 9.
                if (blueTeam >= greenTeam) {
                    // Green is the lowest here, so it goes in first and ends at the bottom of the
                    // team rows.
                    if (greenTeam != -1) {
                        LinearLayout horizontal = new LinearLayout(c);
                        horizontal.setOrientation(LinearLayout.HORIZONTAL);
                        TextView playerNames = new TextView(c);
                        TextView playerScores = new TextView(c);
                        // A single params object is shared by both cells; unlike the player rows,
                        // the name cell has no margins here.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                        horizontal.addView(playerNames);
                        horizontal.addView(playerScores);
                        playerNames.setLayoutParams(layoutParams);
                        playerScores.setLayoutParams(layoutParams);
                        playerNames.setText("Team Green");
                        playerScores.setText(greenTeam + "");
                        playerNames.setGravity(Gravity.CENTER);
                        playerScores.setGravity(Gravity.CENTER);
                        playerNames.setTextSize(20);
                        playerScores.setTextSize(20);
                        playerNames.setTypeface(null, Typeface.BOLD);
                        playerScores.setTypeface(null, Typeface.BOLD);
                        playerNames.setBackgroundColor(Color.GREEN);
                        linearLayout.addView(horizontal, 0);
                    }
                    // Blue is the middle team in this branch.
                    if (blueTeam != -1) {
                        //Blue team
                        LinearLayout horizontal = new LinearLayout(c);
                        horizontal.setOrientation(LinearLayout.HORIZONTAL);
                        TextView playerNames = new TextView(c);
                        TextView playerScores = new TextView(c);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                        horizontal.addView(playerNames);
                        horizontal.addView(playerScores);
                        playerNames.setLayoutParams(layoutParams);
                        playerScores.setLayoutParams(layoutParams);
                        playerNames.setText("Team Blue");
                        playerScores.setText(blueTeam + "");
                        playerNames.setGravity(Gravity.CENTER);
                        playerScores.setGravity(Gravity.CENTER);
                        playerNames.setTextSize(20);
                        playerScores.setTextSize(20);
                        playerNames.setTypeface(null, Typeface.BOLD);
                        playerScores.setTypeface(null, Typeface.BOLD);
                        playerNames.setBackgroundColor(Color.BLUE);
                        linearLayout.addView(horizontal, 0);
                    }
                    // Red is the highest team in this branch, so it is inserted last and appears
                    // at the top.
                    if (redTeam != -1) {
                        //Red team
                        LinearLayout horizontal = new LinearLayout(c);
                        horizontal.setOrientation(LinearLayout.HORIZONTAL);
                        TextView playerNames = new TextView(c);
                        TextView playerScores = new TextView(c);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                        horizontal.addView(playerNames);
                        horizontal.addView(playerScores);
                        playerNames.setLayoutParams(layoutParams);
                        playerScores.setLayoutParams(layoutParams);
                        playerNames.setText("Team Red");
                        playerScores.setText(redTeam + "");
                        playerNames.setGravity(Gravity.CENTER);
                        playerScores.setGravity(Gravity.CENTER);
                        playerNames.setTextSize(20);
                        playerScores.setTextSize(20);
                        playerNames.setTypeface(null, Typeface.BOLD);
                        playerScores.setTypeface(null, Typeface.BOLD);
                        playerNames.setBackgroundColor(Color.RED);
                        linearLayout.addView(horizontal, 0);
                    }
                } else {
                    // Order is red ≥ green > blue, so blue is inserted first, then green, then
                    // red.
                    if (blueTeam != -1) {
                        //Blue team
                        LinearLayout horizontal = new LinearLayout(c);
                        horizontal.setOrientation(LinearLayout.HORIZONTAL);
                        TextView playerNames = new TextView(c);
                        TextView playerScores = new TextView(c);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                        horizontal.addView(playerNames);
                        horizontal.addView(playerScores);
                        playerNames.setLayoutParams(layoutParams);
                        playerScores.setLayoutParams(layoutParams);
                        playerNames.setText("Team Blue");
                        playerScores.setText(blueTeam + "");
                        playerNames.setGravity(Gravity.CENTER);
                        playerScores.setGravity(Gravity.CENTER);
                        playerNames.setTextSize(20);
                        playerScores.setTextSize(20);
                        playerNames.setTypeface(null, Typeface.BOLD);
                        playerScores.setTypeface(null, Typeface.BOLD);
                        playerNames.setBackgroundColor(Color.BLUE);
                        linearLayout.addView(horizontal, 0);
                    }
                    if (greenTeam != -1) {
                        LinearLayout horizontal = new LinearLayout(c);
                        horizontal.setOrientation(LinearLayout.HORIZONTAL);
                        TextView playerNames = new TextView(c);
                        TextView playerScores = new TextView(c);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                        horizontal.addView(playerNames);
                        horizontal.addView(playerScores);
                        playerNames.setLayoutParams(layoutParams);
                        playerScores.setLayoutParams(layoutParams);
                        playerNames.setText("Team Green");
                        playerScores.setText(greenTeam + "");
                        playerNames.setGravity(Gravity.CENTER);
                        playerScores.setGravity(Gravity.CENTER);
                        playerNames.setTextSize(20);
                        playerScores.setTextSize(20);
                        playerNames.setTypeface(null, Typeface.BOLD);
                        playerScores.setTypeface(null, Typeface.BOLD);
                        playerNames.setBackgroundColor(Color.GREEN);
                        linearLayout.addView(horizontal, 0);
                    }
                    // Red is still the highest, so it goes in last to end up at the top.
                    if (redTeam != -1) {
                        //Red team
                        LinearLayout horizontal = new LinearLayout(c);
                        horizontal.setOrientation(LinearLayout.HORIZONTAL);
                        TextView playerNames = new TextView(c);
                        TextView playerScores = new TextView(c);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                        horizontal.addView(playerNames);
                        horizontal.addView(playerScores);
                        playerNames.setLayoutParams(layoutParams);
                        playerScores.setLayoutParams(layoutParams);
                        playerNames.setText("Team Red");
                        playerScores.setText(redTeam + "");
                        playerNames.setGravity(Gravity.CENTER);
                        playerScores.setGravity(Gravity.CENTER);
                        playerNames.setTextSize(20);
                        playerScores.setTextSize(20);
                        playerNames.setTypeface(null, Typeface.BOLD);
                        playerScores.setTypeface(null, Typeface.BOLD);
                        playerNames.setBackgroundColor(Color.RED);
                        linearLayout.addView(horizontal, 0);
                    }
                }
            } else {
                // Order is blue > red ≥ green, so rows are inserted green, red, blue, placing blue
                // on top.
                if (greenTeam != -1) {
                    LinearLayout horizontal = new LinearLayout(c);
                    horizontal.setOrientation(LinearLayout.HORIZONTAL);
                    TextView playerNames = new TextView(c);
                    TextView playerScores = new TextView(c);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    horizontal.addView(playerNames);
                    horizontal.addView(playerScores);
                    playerNames.setLayoutParams(layoutParams);
                    playerScores.setLayoutParams(layoutParams);
                    playerNames.setText("Team Green");
                    playerScores.setText(greenTeam + "");
                    playerNames.setGravity(Gravity.CENTER);
                    playerScores.setGravity(Gravity.CENTER);
                    playerNames.setTextSize(20);
                    playerScores.setTextSize(20);
                    playerNames.setTypeface(null, Typeface.BOLD);
                    playerScores.setTypeface(null, Typeface.BOLD);
                    playerNames.setBackgroundColor(Color.GREEN);
                    linearLayout.addView(horizontal, 0);
                }
                if (redTeam != -1) {
                    //Red team
                    LinearLayout horizontal = new LinearLayout(c);
                    horizontal.setOrientation(LinearLayout.HORIZONTAL);
                    TextView playerNames = new TextView(c);
                    TextView playerScores = new TextView(c);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    horizontal.addView(playerNames);
                    horizontal.addView(playerScores);
                    playerNames.setLayoutParams(layoutParams);
                    playerScores.setLayoutParams(layoutParams);
                    playerNames.setText("Team Red");
                    playerScores.setText(redTeam + "");
                    playerNames.setGravity(Gravity.CENTER);
                    playerScores.setGravity(Gravity.CENTER);
                    playerNames.setTextSize(20);
                    playerScores.setTextSize(20);
                    playerNames.setTypeface(null, Typeface.BOLD);
                    playerScores.setTypeface(null, Typeface.BOLD);
                    playerNames.setBackgroundColor(Color.RED);
                    linearLayout.addView(horizontal, 0);
                }
                // Blue is the highest in this branch, so it is inserted last.
                if (blueTeam != -1) {
                    //Blue team
                    LinearLayout horizontal = new LinearLayout(c);
                    horizontal.setOrientation(LinearLayout.HORIZONTAL);
                    TextView playerNames = new TextView(c);
                    TextView playerScores = new TextView(c);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    horizontal.addView(playerNames);
                    horizontal.addView(playerScores);
                    playerNames.setLayoutParams(layoutParams);
                    playerScores.setLayoutParams(layoutParams);
                    playerNames.setText("Team Blue");
                    playerScores.setText(blueTeam + "");
                    playerNames.setGravity(Gravity.CENTER);
                    playerScores.setGravity(Gravity.CENTER);
                    playerNames.setTextSize(20);
                    playerScores.setTextSize(20);
                    playerNames.setTypeface(null, Typeface.BOLD);
                    playerScores.setTypeface(null, Typeface.BOLD);
                    playerNames.setBackgroundColor(Color.BLUE);
                    linearLayout.addView(horizontal, 0);
                }
            }
        } else {
            // Here green is above red; this case is green > red ≥ blue, so rows are inserted blue,
            // red, green.
            if (redTeam >= blueTeam) {
                // Blue is the lowest in this branch and is inserted first.
                if (blueTeam != -1) {
                    //Blue team
                    LinearLayout horizontal = new LinearLayout(c);
                    horizontal.setOrientation(LinearLayout.HORIZONTAL);
                    TextView playerNames = new TextView(c);
                    TextView playerScores = new TextView(c);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    horizontal.addView(playerNames);
                    horizontal.addView(playerScores);
                    playerNames.setLayoutParams(layoutParams);
                    playerScores.setLayoutParams(layoutParams);
                    playerNames.setText("Team Blue");
                    playerScores.setText(blueTeam + "");
                    playerNames.setGravity(Gravity.CENTER);
                    playerScores.setGravity(Gravity.CENTER);
                    playerNames.setTextSize(20);
                    playerScores.setTextSize(20);
                    playerNames.setTypeface(null, Typeface.BOLD);
                    playerScores.setTypeface(null, Typeface.BOLD);
                    playerNames.setBackgroundColor(Color.BLUE);
                    linearLayout.addView(horizontal, 0);
                }
                if (redTeam != -1) {
                    //Red team
                    LinearLayout horizontal = new LinearLayout(c);
                    horizontal.setOrientation(LinearLayout.HORIZONTAL);
                    TextView playerNames = new TextView(c);
                    TextView playerScores = new TextView(c);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    horizontal.addView(playerNames);
                    horizontal.addView(playerScores);
                    playerNames.setLayoutParams(layoutParams);
                    playerScores.setLayoutParams(layoutParams);
                    playerNames.setText("Team Red");
                    playerScores.setText(redTeam + "");
                    playerNames.setGravity(Gravity.CENTER);
                    playerScores.setGravity(Gravity.CENTER);
                    playerNames.setTextSize(20);
                    playerScores.setTextSize(20);
                    playerNames.setTypeface(null, Typeface.BOLD);
                    playerScores.setTypeface(null, Typeface.BOLD);
                    playerNames.setBackgroundColor(Color.RED);
                    linearLayout.addView(horizontal, 0);
                }
                // Green is the highest in this branch, so it is inserted last to sit on top.
                if (greenTeam != -1) {
                    LinearLayout horizontal = new LinearLayout(c);
                    horizontal.setOrientation(LinearLayout.HORIZONTAL);
                    TextView playerNames = new TextView(c);
                    TextView playerScores = new TextView(c);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    horizontal.addView(playerNames);
                    horizontal.addView(playerScores);
                    playerNames.setLayoutParams(layoutParams);
                    playerScores.setLayoutParams(layoutParams);
                    playerNames.setText("Team Green");
                    playerScores.setText(greenTeam + "");
                    playerNames.setGravity(Gravity.CENTER);
                    playerScores.setGravity(Gravity.CENTER);
                    playerNames.setTextSize(20);
                    playerScores.setTextSize(20);
                    playerNames.setTypeface(null, Typeface.BOLD);
                    playerScores.setTypeface(null, Typeface.BOLD);
                    playerNames.setBackgroundColor(Color.GREEN);
                    linearLayout.addView(horizontal, 0);
                }
            } else if (blueTeam >= greenTeam) {
                // Reached when blue ≥ green > red; red is lowest and goes in first, then green,
                // then blue.
                if (redTeam != -1) {
                    //Red team
                    LinearLayout horizontal = new LinearLayout(c);
                    horizontal.setOrientation(LinearLayout.HORIZONTAL);
                    TextView playerNames = new TextView(c);
                    TextView playerScores = new TextView(c);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    horizontal.addView(playerNames);
                    horizontal.addView(playerScores);
                    playerNames.setLayoutParams(layoutParams);
                    playerScores.setLayoutParams(layoutParams);
                    playerNames.setText("Team Red");
                    playerScores.setText(redTeam + "");
                    playerNames.setGravity(Gravity.CENTER);
                    playerScores.setGravity(Gravity.CENTER);
                    playerNames.setTextSize(20);
                    playerScores.setTextSize(20);
                    playerNames.setTypeface(null, Typeface.BOLD);
                    playerScores.setTypeface(null, Typeface.BOLD);
                    playerNames.setBackgroundColor(Color.RED);
                    linearLayout.addView(horizontal, 0);
                }
                if (greenTeam != -1) {
                    //Green Team
                    LinearLayout horizontal = new LinearLayout(c);
                    horizontal.setOrientation(LinearLayout.HORIZONTAL);
                    TextView playerNames = new TextView(c);
                    TextView playerScores = new TextView(c);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    horizontal.addView(playerNames);
                    horizontal.addView(playerScores);
                    playerNames.setLayoutParams(layoutParams);
                    playerScores.setLayoutParams(layoutParams);
                    playerNames.setText("Team Green");
                    playerScores.setText(greenTeam + "");
                    playerNames.setGravity(Gravity.CENTER);
                    playerScores.setGravity(Gravity.CENTER);
                    playerNames.setTextSize(20);
                    playerScores.setTextSize(20);
                    playerNames.setTypeface(null, Typeface.BOLD);
                    playerScores.setTypeface(null, Typeface.BOLD);
                    playerNames.setBackgroundColor(Color.GREEN);
                    linearLayout.addView(horizontal, 0);
                }
                // Blue is the highest in this branch and ends on top.
                if (blueTeam != -1) {
                    LinearLayout horizontal = new LinearLayout(c);
                    horizontal.setOrientation(LinearLayout.HORIZONTAL);
                    TextView playerNames = new TextView(c);
                    TextView playerScores = new TextView(c);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    horizontal.addView(playerNames);
                    horizontal.addView(playerScores);
                    playerNames.setLayoutParams(layoutParams);
                    playerScores.setLayoutParams(layoutParams);
                    playerNames.setText("Team Blue");
                    playerScores.setText(blueTeam + "");
                    playerNames.setGravity(Gravity.CENTER);
                    playerScores.setGravity(Gravity.CENTER);
                    playerNames.setTextSize(20);
                    playerScores.setTextSize(20);
                    playerNames.setTypeface(null, Typeface.BOLD);
                    playerScores.setTypeface(null, Typeface.BOLD);
                    playerNames.setBackgroundColor(Color.BLUE);
                    linearLayout.addView(horizontal, 0);
                }
            } else {
                // Final case, green > blue > red: rows are inserted red, blue, green.
                if (redTeam != -1) {
                    //Red team
                    LinearLayout horizontal = new LinearLayout(c);
                    horizontal.setOrientation(LinearLayout.HORIZONTAL);
                    TextView playerNames = new TextView(c);
                    TextView playerScores = new TextView(c);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    horizontal.addView(playerNames);
                    horizontal.addView(playerScores);
                    playerNames.setLayoutParams(layoutParams);
                    playerScores.setLayoutParams(layoutParams);
                    playerNames.setText("Team Red");
                    playerScores.setText(redTeam + "");
                    playerNames.setGravity(Gravity.CENTER);
                    playerScores.setGravity(Gravity.CENTER);
                    playerNames.setTextSize(20);
                    playerScores.setTextSize(20);
                    playerNames.setTypeface(null, Typeface.BOLD);
                    playerScores.setTypeface(null, Typeface.BOLD);
                    playerNames.setBackgroundColor(Color.RED);
                    linearLayout.addView(horizontal, 0);
                }
                if (blueTeam != -1) {
                    //Blue team
                    LinearLayout horizontal = new LinearLayout(c);
                    horizontal.setOrientation(LinearLayout.HORIZONTAL);
                    TextView playerNames = new TextView(c);
                    TextView playerScores = new TextView(c);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    horizontal.addView(playerNames);
                    horizontal.addView(playerScores);
                    playerNames.setLayoutParams(layoutParams);
                    playerScores.setLayoutParams(layoutParams);
                    playerNames.setText("Team Blue");
                    playerScores.setText(blueTeam + "");
                    playerNames.setGravity(Gravity.CENTER);
                    playerScores.setGravity(Gravity.CENTER);
                    playerNames.setTextSize(20);
                    playerScores.setTextSize(20);
                    playerNames.setTypeface(null, Typeface.BOLD);
                    playerScores.setTypeface(null, Typeface.BOLD);
                    playerNames.setBackgroundColor(Color.BLUE);
                    linearLayout.addView(horizontal, 0);
                }
                // Green is the highest in this final case and ends on top.
                if (greenTeam != -1) {
                    //Green Team
                    LinearLayout horizontal = new LinearLayout(c);
                    horizontal.setOrientation(LinearLayout.HORIZONTAL);
                    TextView playerNames = new TextView(c);
                    TextView playerScores = new TextView(c);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    horizontal.addView(playerNames);
                    horizontal.addView(playerScores);
                    playerNames.setLayoutParams(layoutParams);
                    playerScores.setLayoutParams(layoutParams);
                    playerNames.setText("Team Green");
                    playerScores.setText(greenTeam + "");
                    playerNames.setGravity(Gravity.CENTER);
                    playerScores.setGravity(Gravity.CENTER);
                    playerNames.setTextSize(20);
                    playerScores.setTextSize(20);
                    playerNames.setTypeface(null, Typeface.BOLD);
                    playerScores.setTypeface(null, Typeface.BOLD);
                    playerNames.setBackgroundColor(Color.GREEN);
                    linearLayout.addView(horizontal, 0);
                }
            }
        }
        // Exit returns to the launcher and closes every socket connection the match used.
        findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad is shown only if the activity has one loaded; a null ad simply skips this
                // step.
                if (LSG_Mode_Ending_Dialog.this.c.mInterstitialAd != null) {
                    LSG_Mode_Ending_Dialog.this.c.mInterstitialAd.show(LSG_Mode_Ending_Dialog.this.c);
                }
                // Disabling the button makes a second tap do nothing while teardown and navigation
                // are under way.
                v.setClickable(false);
                // off() removes all registered listeners before disconnecting, so no socket event
                // handler can reach the finishing activity.
                Sockets.mSocket.off();
                Sockets.mSocket.disconnect();
                // Bot sockets are each closed the same way, and the list is then emptied so a
                // later match starts with none.
                for (Socket a:
                Sockets.botSockets){
                    a.off();
                    a.disconnect();
                }
                Sockets.botSockets.clear();
                // The intent is built while c is still valid, before the dialog is dismissed and
                // the activity finishes.
                Intent intent = new Intent(LSG_Mode_Ending_Dialog.this.c, LauncherActivity.class);
                // The dialog is dismissed before finish() so it is not left attached to a window
                // of a finishing activity.
                dismiss();
                LSG_Mode_Ending_Dialog.this.c.startActivity(intent);
                LSG_Mode_Ending_Dialog.this.c.finish();
            }
        });
        // Play again keeps the room connection for room games; otherwise it drops all sockets and
        // returns to the multiplayer home.
        findViewById(R.id.btn_play_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the button makes a second tap do nothing, so the restart event and
                // activity launch cannot run twice.
                v.setClickable(false);
                // In a room, the main socket stays connected so the room screen can go on using
                // it.
                if (Sockets.isRoom) {
                    if (Sockets.isHost) {
                        // Only the host tells the server to restart the room, sending the room id
                        // from the shared Sockets state.
                        Sockets.mSocket.emit("onRestartRoom", Sockets.roomID);
                        // Host and guest open the same screen with the same extras; only the
                        // isHost flag differs.
                        Intent intent = new Intent(LSG_Mode_Ending_Dialog.this.c, RoomActivity.class);
                        // These extras pass the shared match settings from Sockets to the room
                        // screen.
                        intent.putExtra("DM", Sockets.DM);
                        intent.putExtra("D", Sockets.D);
                        intent.putExtra("roomID", Sockets.roomID);
                        // Passes the current map's type so the room screen can reuse the same map.
                        intent.putExtra("mapNumber", LSG_Mode_Ending_Dialog.this.c.map.getType());
                        intent.putExtra("isHost", true);
                        LSG_Mode_Ending_Dialog.this.c.startActivity(intent);
                    } else {
                        // Guests do not emit a restart; they only return to the room screen with
                        // isHost false.
                        Intent intent = new Intent(LSG_Mode_Ending_Dialog.this.c, RoomActivity.class);
                        intent.putExtra("DM", Sockets.DM);
                        intent.putExtra("D", Sockets.D);
                        intent.putExtra("roomID", Sockets.roomID);
                        intent.putExtra("mapNumber", LSG_Mode_Ending_Dialog.this.c.map.getType());
                        intent.putExtra("isHost", false);
                        LSG_Mode_Ending_Dialog.this.c.startActivity(intent);
                    }
                } else {
                    // Outside a room, the same full socket teardown as the exit button is done
                    // before leaving.
                    Sockets.mSocket.off();
                    Sockets.mSocket.disconnect();
                    for (Socket a : Sockets.botSockets) {
                        a.off();
                        a.disconnect();
                    }
                    Sockets.botSockets.clear();
                    // Non-room games go back to the multiplayer home screen instead of the
                    // launcher.
                    Intent intent = new Intent(LSG_Mode_Ending_Dialog.this.c, MultiPlayerHomeActivity.class);
                    LSG_Mode_Ending_Dialog.this.c.startActivity(intent);
                }
                // Unlike exit, the ad here is shown after the next activity has been started.
                if (LSG_Mode_Ending_Dialog.this.c.mInterstitialAd != null) {
                    LSG_Mode_Ending_Dialog.this.c.mInterstitialAd.show(LSG_Mode_Ending_Dialog.this.c);
                }
                dismiss();
                // Finishing MainActivity ends the paused game, so going back does not return to
                // it.
                LSG_Mode_Ending_Dialog.this.c.finish();
            }
        });
    }

    /**
     * Shows the dialog while keeping the activity's immersive full-screen mode, by applying the
     * system UI flags while the window is not focusable.
     */
    @Override
    public void show() {
        // Any exception in showing or styling the window is caught and ignored, so in that case
        // the dialog may not appear and nothing is reported.
        try {
            // The window is made non-focusable before it is shown, so the flags below can be
            // applied to it before it takes focus.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            // Calls Dialog.show(), which creates the dialog and runs onCreate the first time, so
            // the scoreboard is built here.
            super.show();
            // set the immersive mode system ui flags.
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            // IMMERSIVE_STICKY exists only from KitKat onward; on older versions only the base
            // full-screen flags are applied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            // The flags are set on the dialog's own decor view, because the dialog window has its
            // own system UI visibility.
            getWindow().getDecorView().setSystemUiVisibility(flags);
            // Focus is restored after the flags are set, so the dialog can take focus again for
            // its buttons.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e){}
    }

}
