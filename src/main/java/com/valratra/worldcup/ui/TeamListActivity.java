/*
 * Lists each team from the standings in DataProvider's order as one tappable text row; a tap opens
 * PlayerActivity with that team's id, which PlayerActivity reads back as "teamId".
 */
package com.valratra.worldcup.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valratra.worldcup.DataProvider;
import com.valratra.worldcup.R;
import com.valratra.worldcup.models.Team;

/**
 * Shows every team; a tap opens its players.
 */
public class TeamListActivity extends AbstractActivity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_team_list);

		if (dataIsReady()) {
			final LinearLayout llTeams = (LinearLayout) findViewById(R.id.llTeams);
			final LayoutInflater inflater = LayoutInflater.from(this);
			for (final Team team : DataProvider.getStandings()) {
				// The row_team layout's root must itself be a TextView for this cast to hold.
				final TextView row = (TextView) inflater.inflate(R.layout.row_team, llTeams, false);
				row.setText(team.getTeam());
				// The listener captures this loop's team, so each row opens its own team.
				row.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(final View v) {
						final Intent intent = new Intent(TeamListActivity.this, PlayerActivity.class);
						intent.putExtra("teamId", team.getTeamId());
						startActivity(intent);
					}
				});
				llTeams.addView(row);
			}
		}
	}
}
