/*
 * Builds the group tables by hand. It first gathers the distinct group names from every team, then
 * for each group adds a title and asks DataProvider for that group's teams, one inflated row
 * apiece.
 */
package com.valratra.worldcup.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valratra.worldcup.DataProvider;
import com.valratra.worldcup.R;
import com.valratra.worldcup.models.Team;

import java.util.TreeSet;

/**
 * Shows each group in order, its title and one row per team.
 */
public class StandingsActivity extends AbstractActivity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_standings);

		if (dataIsReady()) {
			final LinearLayout llTeams = (LinearLayout) findViewById(R.id.llTeams);
			final LayoutInflater inflater = LayoutInflater.from(this);
			// A TreeSet both drops repeats and sorts, so teams in "Group B", "Group A", "Group A"
			// yield the titles "Group A" then "Group B".
			final TreeSet<String> groups = new TreeSet<String>();
			for (final Team team : DataProvider.getStandings()) {
				groups.add(team.getGroupName());
			}
			for (final String group : groups) {
				final TextView title = new TextView(this);
				title.setText(group);
				llTeams.addView(title);
				for (final Team team : DataProvider.getStandings(group)) {
					// Numbers go through Integer.toString because TextView.setText(int) would read
					// an int as a string resource id.
					final View row = inflater.inflate(R.layout.row_team_standing, llTeams, false);
					((TextView) row.findViewById(R.id.tvTeam)).setText(team.getTeam());
					((TextView) row.findViewById(R.id.tvWons)).setText(Integer.toString(team.getWon()));
					((TextView) row.findViewById(R.id.tvDraws)).setText(Integer.toString(team.getDraw()));
					((TextView) row.findViewById(R.id.tvLosts)).setText(Integer.toString(team.getLost()));
					((TextView) row.findViewById(R.id.tvPoints)).setText(Integer.toString(team.getPoints()));
					llTeams.addView(row);
				}
			}
		}
	}
}
