/*
 * Fills a match row or card from a Match object with team names, flags and scores, and in the
 * extended form also the group, date and kick-off time. drawExtendedMatchData sets those extra
 * fields and then hands off to drawBasicMatchData with small flags, while other callers pass big
 * as true to place the flags above the names. Flag drawables are looked up by name at run time,
 * with an "_r" suffix for the small variant, so the drawable files must follow that naming. Every
 * view passed in must contain the ids the methods look up.
 */
package com.valratra.worldcup.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.valratra.worldcup.R;
import com.valratra.worldcup.models.Match;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DrawerHelper {

	/**
	 * Draws date and time in addition to the rest of the match data
	 * 
	 * @param iContext
	 * @param iView
	 * @param iMatch
	 */
	public static void drawExtendedMatchData(final Context iContext, final View iView, final Match iMatch) {
		// The group label is written only when present, so otherwise the view keeps whatever text
		// it already had.
		if (iMatch.getGroupName() != null) {
			final TextView tvMatchGroup = (TextView) iView.findViewById(R.id.MatchGroup);
			tvMatchGroup.setText(iMatch.getGroupName());
		}

		// Match date
		String dateString = iMatch.getDate();
		// Stays empty if parsing fails, which blanks the time field.
		String timeString = "";
		try {
			// The source time is read as fixed GMT+1 wall time and then shown in the device's
			// default zone, with a full date and a short time; for example "2014-06-12 17:00:00"
			// is 16:00 UTC.
			final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
					Locale.ENGLISH);
			// Time zone to properly parse the date
			simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+1"));
			final Date date = simpleDateFormat.parse(dateString);
			// Time zone to display in the right format
			final DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.FULL);
			dateFormat.setTimeZone(TimeZone.getDefault());
			dateString = dateFormat.format(date);
			final DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
			timeFormat.setTimeZone(TimeZone.getDefault());
			timeString = timeFormat.format(date);
		} catch (final ParseException e) {
			// On a parse failure dateString keeps the raw source text, which is then shown
			// unchanged.
			e.printStackTrace();
		}
		final TextView tvMatchDate = (TextView) iView.findViewById(R.id.MatchDate);
		tvMatchDate.setText(dateString);

		// Match time
		final TextView tvTimeDate = (TextView) iView.findViewById(R.id.MatchTime);
		tvTimeDate.setText(timeString);

		// Passing false selects the "_r" flag drawables placed beside the names rather than above
		// them.
		drawBasicMatchData(iContext, iView, iMatch, false);
	}

	/**
	 * Draws team names, team flags and match score
	 * 
	 * @param iContext
	 * @param iView
	 * @param iMatch
	 */
	@SuppressLint("NewApi")
	public static void drawBasicMatchData(final Context iContext, final View iView, final Match iMatch,
			final Boolean big) {
		// Home team
		final TextView tvHomeTeam = (TextView) iView.findViewById(R.id.HomeTeam);
		tvHomeTeam.setText(iMatch.getHometeam());
		Drawable icon;

		if (getHomeFlag(iMatch, big) != null) {
			Log.d("HOME", getHomeFlag(iMatch, big));
			// getIdentifier returns 0 when no drawable has that name, so a missing flag leaves the
			// name without an icon.
			final int resourceId = iContext.getResources().getIdentifier(getHomeFlag(iMatch, big),
					"drawable", iContext.getPackageName());
			if (resourceId > 0) {
				icon = iContext.getResources().getDrawable(resourceId);

				// big must not be null, because it is unboxed here.
				if (big) {
					tvHomeTeam.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
				} else {
					// Set right position for team flag
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
						// The relative call puts the home flag on the end side, which flips in
						// right-to-left layouts; older versions fall back to the right side.
						tvHomeTeam.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon,
								null);
					} else {
						tvHomeTeam.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
					}
				}
			}
		}

		// Away team
		final TextView tvAwayTeam = (TextView) iView.findViewById(R.id.AwayTeam);
		tvAwayTeam.setText(iMatch.getAwayteam());
		if (getAwayFlag(iMatch, big) != null) {
			final int resourceId = iContext.getResources().getIdentifier(getAwayFlag(iMatch, big),
					"drawable", iContext.getPackageName());
			if (resourceId > 0) {
				icon = iContext.getResources().getDrawable(resourceId);

				if (big) {
					tvAwayTeam.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
				} else {
					// Set left position for team flag
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
						// The away flag goes on the start side, mirroring the home flag's
						// placement.
						tvAwayTeam.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null,
								null);
					} else {
						tvAwayTeam.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
					}
				}
			}
		}

		// Home score
		final TextView tvHomeTeamScore = (TextView) iView.findViewById(R.id.HomeTeamScore);
		// Goals are ints and are shown as plain numbers, 0 included.
		tvHomeTeamScore.setText(Integer.toString(iMatch.getHomeGoals()));

		// Away score
		final TextView tvAwayTeamScore = (TextView) iView.findViewById(R.id.AwayTeamScore);
		tvAwayTeamScore.setText(Integer.toString(iMatch.getAwayGoals()));
	}

	private static String getHomeFlag(final Match iMatch, final Boolean big) {
		// Big flags use the bare flag name and others add "_r": a flag name x yields "x_r" when
		// big is false.
		return iMatch.getHomeFlag() + (big ? "" : "_r");
	}

	private static String getAwayFlag(final Match iMatch, final Boolean big) {
		return iMatch.getAwayFlag() + (big ? "" : "_r");
	}
}
