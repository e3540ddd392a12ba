/*
 * Starts both loads at once and counts their answers in mPending; the second answer, in either
 * order, marks DataProvider ready and replaces this screen with HomeActivity. The results are
 * ignored here because the tasks themselves store them in DataProvider.
 */
package com.valratra.worldcup.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valratra.worldcup.DataProvider;
import com.valratra.worldcup.HomeActivity;
import com.valratra.worldcup.OnResultsListener;
import com.valratra.worldcup.R;
import com.valratra.worldcup.TaskAllMatches;
import com.valratra.worldcup.TaskStandings;
import com.valratra.worldcup.models.Match;
import com.valratra.worldcup.models.Team;

import java.util.ArrayList;

/**
 * Launcher: loads all matches and the standings, then opens the match cards.
 */
public class SplashScreen extends Activity {

	// Answers still awaited before the data is ready.
	private int mPending = 2;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_screen);

		new TaskAllMatches(this, new OnResultsListener<ArrayList<Match>>() {
			@Override
			public void OnSuccess(final ArrayList<Match> iResult) {
				onLoaded();
			}
		}).execute();
		new TaskStandings(this, new OnResultsListener<ArrayList<Team>>() {
			@Override
			public void OnSuccess(final ArrayList<Team> iResult) {
				onLoaded();
			}
		}).execute();
	}

	/**
	 * Once both answers are in, the data is ready and the match cards replace this screen.
	 */
	private void onLoaded() {
		// Pre-decrement: the first answer takes 2 to 1 and returns, the second takes 1 to 0 and
		// moves on; an answer that never arrives keeps this screen up.
		if (--mPending == 0) {
			DataProvider.setReady();
			startActivity(new Intent(this, HomeActivity.class));
			finish();
		}
	}
}
