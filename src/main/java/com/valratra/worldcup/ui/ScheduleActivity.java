/*
 * Builds the match list by hand in a LinearLayout, one inflated row per match in DataProvider's
 * order. Each row opens MatchActivity with that match's id as the "matchId" extra.
 */
package com.valratra.worldcup.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.valratra.worldcup.DataProvider;
import com.valratra.worldcup.R;
import com.valratra.worldcup.models.Match;

/**
 * Shows every match with its date and time; a tap opens its events.
 */
public class ScheduleActivity extends AbstractActivity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_schedule);

		// When the data is not loaded this screen has already finished and nothing is added.
		if (dataIsReady()) {
			final LinearLayout llMatches = (LinearLayout) findViewById(R.id.llMatches);
			final LayoutInflater inflater = LayoutInflater.from(this);
			for (final Match match : DataProvider.getAllMatches()) {
				// Inflated against the list so the row gets its layout params, but not attached;
				// addView below adds it.
				final View row = inflater.inflate(R.layout.row_match, llMatches, false);
				DrawerHelper.drawExtendedMatchData(this, row, match);
				row.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(final View v) {
						final Intent intent = new Intent(ScheduleActivity.this, MatchActivity.class);
						intent.putExtra("matchId", match.getId());
						startActivity(intent);
					}
				});
				llMatches.addView(row);
			}
		}
	}
}
