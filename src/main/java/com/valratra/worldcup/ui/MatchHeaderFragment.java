package com.valratra.worldcup.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valratra.worldcup.DataProvider;
import com.valratra.worldcup.R;
import com.valratra.worldcup.models.Match;

/**
 * Shows a specific match general information: score and teams.
 */
public class MatchHeaderFragment extends Fragment {

	// Controls for periodic refresh of data.
	private Handler mHandler;

	private View mRootView;

	private int mMatchId;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState) {
		mRootView = inflater.inflate(R.layout.match_header, container, false);
		// The caller must pass "matchId" in the arguments. Without it, match 0 is drawn.
		mMatchId = getArguments().getInt("matchId", 0);
		return mRootView;
	}

	/**
	 * Data will be refreshed while this fragment is active
	 */
	@Override
	public void onStart() {
		super.onStart();

		// Retrieve current match data
		drawView(mMatchId);

		// Start periodic refresh of data
		mHandler = new Handler();
		// Redraws from DataProvider.getMatch every 10 seconds after the first, immediate draw.
		// Each run schedules the next.
		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				drawView(mMatchId);
				mHandler.postDelayed(this, 10000L);
			}
		}, 10000L);
	}

	/**
	 * Stops the refresh of the data
	 */
	@Override
	public void onStop() {
		// Removing the callbacks ends the loop. The next onStart creates a fresh Handler.
		super.onStop();
		// Stop data refreshment
		mHandler.removeCallbacksAndMessages(null);
	}

	private void drawView(final int matchId) {
		final Match match = DataProvider.getMatch(matchId);
		// Uses the big flags above the team names.
		DrawerHelper.drawBasicMatchData(getActivity(), mRootView, match, true);
	}

}
