/*
 * Base for fragments that show a short list of matches: subclasses pass a LinearLayout and the
 * matches, and each match becomes a row with large flags that opens MatchActivity when tapped.
 */
package com.valratra.worldcup.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.valratra.worldcup.R;
import com.valratra.worldcup.models.Match;

import java.util.List;

/**
 * Live matches or tomorrow matches fragment. Shared functions.
 */
public abstract class FewMatches extends Fragment {

	/**
	 * Generates and draws the list of matches.
	 * 
	 * @param iLlMatches
	 * @param iMatches
	 */
	protected void drawMatchList(final LinearLayout iLlMatches, final List<Match> iMatches) {
		final Activity activity = getActivity();
		// A detached fragment has no activity, so nothing is drawn.
		if (activity != null) {
			final LayoutInflater inflater = LayoutInflater.from(activity);
			// Rows are appended, so callers must clear the layout first to avoid duplicates.
			for (int i = 0; i < iMatches.size(); i++) {
				final View theInflatedView = inflater.inflate(R.layout.row_match, null);
				final Match match = iMatches.get(i);

				// Passing true places the flags above the team names.
				DrawerHelper.drawBasicMatchData(getActivity(), theInflatedView, match, true);

				theInflatedView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(final View v) {
						Log.d("CLICK", Integer.toString(match.getId()));
						final Intent intent = new Intent(getActivity(), MatchActivity.class);
						// If a MatchActivity is already in the task, CLEAR_TOP removes the
						// activities above it instead of stacking a new copy.
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						final Bundle b = new Bundle();
						// MatchActivity reads this "matchId" extra to pick the match to show.
						b.putInt("matchId", match.getId());
						intent.putExtras(b);
						getActivity().startActivity(intent);
					}
				});

				iLlMatches.addView(theInflatedView);
			}
		}
	}
}
