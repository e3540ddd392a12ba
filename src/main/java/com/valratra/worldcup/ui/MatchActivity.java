package com.valratra.worldcup.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.glass.touchpad.GestureDetector;
import com.valratra.worldcup.DataProvider;
import com.valratra.worldcup.R;
import com.valratra.worldcup.models.Match;
import com.valratra.worldcup.models.MatchEvent;
import com.valratra.worldcup.models.Substitution;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Shows all match events.
 */
public class MatchActivity extends AbstractActivity {

	// Match the user wants to see
	private int mMatchId;

	// Used to allow scrolling in the events zone
	private GestureDetector mGestureDetector;

	// Used to allow scrolling in the events zone
	private Boolean mScrollActive = false;

	private int mLastScroll = 0;

	// container view used to scroll all other views.
	private LinearLayout mContainer;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);

		// If the data isn't ready, mMatchId stays 0.
		if (dataIsReady()) {
			// Retrieve match id from the intent
			mMatchId = getIntent().getExtras().getInt("matchId", 0);
		}

		mContainer = (LinearLayout) findViewById(R.id.container);

		// The detector uses the application context and receives motion events through
		// onGenericMotionEvent.
		mGestureDetector = createGestureDetector(getApplicationContext());

	}

	/**
	 * Draws in the container all match events
	 */
	@Override
	public void onStart() {
		super.onStart();

		final Match match = DataProvider.getMatch(mMatchId);
		// A screen sent back to the start, or a match not loaded, has nothing to draw.
		if (match == null) {
			return;
		}
		// Check if match has not started yet
		if (match.getTime() == 0) {
			mScrollActive = false;
			mContainer.removeAllViews();
			// Match has not started, shows empty STAT
			final View tvMatchNotStarted = LayoutInflater.from(this).inflate(
					R.layout.activity_stats, null);
			mContainer.addView(tvMatchNotStarted);
		} else {
			drawView(mContainer, match);
			// Scrolling is turned on only after the event rows are in place.
			mScrollActive = true;
		}
	}

	/**
	 * Draws one row per match event in the container.
	 * 
	 * @param iView
	 * @param iMatch
	 */
	private void drawView(final View iView, final Match iMatch) {

		// Clear all elements in the view
		mContainer.removeAllViews();

		// Retrieve match events
		final ArrayList<MatchEvent> matchEvent = getEvents(iMatch);

		final LayoutInflater inflater = LayoutInflater.from(this);
		for (int i = 0; i < matchEvent.size(); i++) {
			// Substitution is a MatchEvent, so it must be tested before the generic branch or it
			// would be drawn as a plain event.
			if (matchEvent.get(i) instanceof Substitution) {
				// Player substitution
				final Substitution sub = (Substitution) matchEvent.get(i);

				int layout;
				// Home and away use mirrored layouts.
				if (sub.isHome()) {
					layout = R.layout.row_subs;
				} else {
					layout = R.layout.row_subs_away;
				}
				final View theInflatedView = inflater.inflate(layout, null);

				final TextView tvMinute = (TextView) theInflatedView.findViewById(R.id.Minute);
				tvMinute.setText(Integer.toString(sub.getMinute()) + "'");
				final TextView tvPlayerIn = (TextView) theInflatedView.findViewById(R.id.PlayerIn);
				tvPlayerIn.setText(sub.getPlayerIn());
				tvPlayerIn.setTextSize(12.0f);
				final TextView tvPlayerOut = (TextView) theInflatedView.findViewById(R.id.PlayerOut);
				tvPlayerOut.setText(sub.getPlayerOut());
				tvPlayerOut.setTextSize(12.0f);

				mContainer.addView(theInflatedView);

			} else {
				// Any action different from a substitution
				final MatchEvent event = matchEvent.get(i);
				int layout;
				if (event.isHome()) {
					layout = R.layout.row_match_event;
				} else {
					layout = R.layout.row_match_event_away;
				}
				final View theInflatedView = inflater.inflate(layout, null);

				final TextView tvMinute = (TextView) theInflatedView.findViewById(R.id.Minute);
				tvMinute.setText(Integer.toString(event.getMinute()) + "'");
				final Drawable icon = getResources().getDrawable(event.getIcon());
				// The icon goes on the left for home events and on the right for away events,
				// mirroring the row.
				if (event.isHome()) {
					tvMinute.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
				} else {
					tvMinute.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
				}

				final TextView tvPlayer = (TextView) theInflatedView.findViewById(R.id.Player);
				tvPlayer.setText(event.getEventDescription());

				mContainer.addView(theInflatedView);
			}
		}
	}

	/**
	 * Collects all events in a single list
	 * 
	 * @param iMatch
	 * @return
	 */
	private ArrayList<MatchEvent> getEvents(final Match iMatch) {
		final ArrayList<MatchEvent> events = new ArrayList<MatchEvent>();

		// Away events are added first so that the setAway loop marks only them. Adding home events
		// before the loop would mark them as away too.
		events.addAll(iMatch.getAwayGoalDetails());
		events.addAll(iMatch.getAwaySubDetails());
		events.addAll(iMatch.getAwayTeamYellowCardDetails());
		events.addAll(iMatch.getAwayTeamRedCardDetails());

		for (int i = 0; i < events.size(); i++) {
			events.get(i).setAway();
		}

		events.addAll(iMatch.getHomeGoalDetails());
		events.addAll(iMatch.getHomeSubDetails());
		events.addAll(iMatch.getHomeTeamYellowCardDetails());
		events.addAll(iMatch.getHomeTeamRedCardDetails());

		final Resources resources = getResources();
		// Phase markers come from the elapsed minute. For example, time 60 adds start (0), end of
		// first half (45) and start of second half (46).
		if (iMatch.getTime() > 0) {
			events.add(new MatchEvent(0, resources.getString(R.string.time_start),
					R.drawable.st_half, true));
		}
		if (iMatch.getTime() >= 45) {
			events.add(new MatchEvent(45, resources.getString(R.string.time_fst_hald_end),
					R.drawable.end_1st_half, true));
		}
		if (iMatch.getTime() > 45) {
			events.add(new MatchEvent(46, resources.getString(R.string.time_snd_half_start),
					R.drawable.nd_half, true));
		}
		if (iMatch.getTime() >= 90) {
			events.add(new MatchEvent(90, resources.getString(R.string.time_end_snd_half),
					R.drawable.end_2nd_half, true));
		}
		if (iMatch.getTime() > 90) {
			events.add(new MatchEvent(91, resources.getString(R.string.time_extra),
					R.drawable.extra_time, true));
		}

		// Latest minute first. Collections.sort is stable, so events with the same minute stay as
		// added: away, then home, then markers.
		Collections.sort(events, new MatchTimeEventsComparator());

		return events;
	}

	/**
	 * Creates a gesture detector for inline scrolling inside the card.
	 */
	private GestureDetector createGestureDetector(final Context context) {
		final GestureDetector gestureDetector = new GestureDetector(context);
		// Create a base listener for generic gestures
		gestureDetector.setScrollListener(new GestureDetector.ScrollListener() {

			@Override
			public boolean onScroll(final float displacement, final float delta, final float velocity) {
				// Scrolls only when the container is taller than 360. The offset is clamped to the
				// range 0 to height minus 360.
				if (mScrollActive && mContainer.getHeight() > 360) {
					// delta is the move since the last callback. The cast comes before the division.
					// Last offset 30 and delta 100.9 give 30 + 100 / 3 = 63.
					int scrollToY = mLastScroll + (int) delta / 3;
					if (scrollToY < 0) {
						scrollToY = 0;
					} else if (scrollToY > mContainer.getHeight() - 360) {
						scrollToY = mContainer.getHeight() - 360;
					}
					Log.d("SCROLL", Integer.toString(scrollToY));
					mContainer.scrollTo(0, scrollToY);
					// The clamped offset becomes the base for the next scroll callback.
					mLastScroll = scrollToY;
				}
				// Returns true even when nothing scrolls, so scroll gestures are always consumed.
				return true;
			}

		});
		return gestureDetector;
	}

	/*
	 * Send generic motion events to the gesture detector.
	 */
	@Override
	public boolean onGenericMotionEvent(final MotionEvent event) {
		// Events that arrive before onCreate builds the detector are reported as unhandled.
		if (mGestureDetector != null) {
			return mGestureDetector.onMotionEvent(event);
		}
		return false;
	}

	// Orders events from the latest minute to the earliest
	public class MatchTimeEventsComparator implements Comparator<MatchEvent> {
		@Override
		public int compare(final MatchEvent m1, final MatchEvent m2) {
			// m2 minus m1 sorts in descending order. Minutes are small, so the subtraction cannot
			// overflow.
			return m2.getMinute() - m1.getMinute();
		}
	}
}
