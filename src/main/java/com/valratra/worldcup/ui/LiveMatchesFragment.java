package com.valratra.worldcup.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valratra.worldcup.DataProvider;
import com.valratra.worldcup.OnResultsListener;
import com.valratra.worldcup.R;
import com.valratra.worldcup.TaskLiveResults;
import com.valratra.worldcup.models.Match;

import java.util.ArrayList;

/**
 * Shows the list of live matches.
 */
public class LiveMatchesFragment extends FewMatches implements OnResultsListener<ArrayList<Match>> {

	// Controls for periodic refresh of data.
	private Handler mHandler;

	private View mRootView;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState) {
		// Kept so that OnSuccess can find llMatches on every later refresh.
		mRootView = inflater.inflate(R.layout.live_results, container, false);
		return mRootView;
	}

	@Override
	public void onStart() {
		super.onStart();

		// List of live matches
		OnSuccess(DataProvider.getLiveResults());

		// Start periodic refresh of data
		mHandler = new Handler();
		// Cached results are drawn at once. The first fetch runs 10 seconds later, and each run
		// then schedules the next one 10 seconds on.
		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				final TaskLiveResults search = new TaskLiveResults(getActivity(),
						LiveMatchesFragment.this);
				search.execute();
				// Rescheduling comes after execute, so the loop keeps going until onStop removes
				// the callbacks.
				mHandler.postDelayed(this, 10000L);
			}
		}, 10000L);
	}

	/**
	 * Stops the refresh of the data
	 */
	@Override
	public void onStop() {
		// mHandler is created in onStart, which always comes before onStop. Clearing its callbacks
		// ends the refresh loop.
		super.onStop();

		// Stop data refreshment
		mHandler.removeCallbacksAndMessages(null);
	}

	@Override
	public void OnSuccess(final ArrayList<Match> iMatches) {
		// Remove all elements to add new matches
		final LinearLayout llMatches = (LinearLayout) mRootView.findViewById(R.id.llMatches);
		// Clearing first stops the rows from doubling, because drawMatchList only appends.
		llMatches.removeAllViews();
		drawMatchList(llMatches, iMatches);
	}
}
