/*
 * Fetches one team's players in the background and pages through them as Glass cards. The adapter
 * begins with an empty list, so the scroll view shows no cards until TaskPlayers calls OnSuccess,
 * which swaps in the fetched list and tells the view to redraw.
 */
package com.valratra.worldcup.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.glass.widget.CardScrollView;
import com.valratra.worldcup.OnResultsListener;
import com.valratra.worldcup.R;
import com.valratra.worldcup.TaskPlayers;
import com.valratra.worldcup.models.Player;

import java.util.ArrayList;

/**
 * One Glass card per player of the team given by the "teamId" extra.
 */
public class PlayerActivity extends Activity implements OnResultsListener<ArrayList<Player>> {

	private PlayerAdapter mAdapter;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mAdapter = new PlayerAdapter(this);
		final CardScrollView cardScrollView = new CardScrollView(this);
		cardScrollView.setAdapter(mAdapter);
		setContentView(cardScrollView);

		final TaskPlayers task = new TaskPlayers(this, this);
		// Without a "teamId" extra the id sent is 0.
		task.execute(getIntent().getExtras().getInt("teamId", 0));
	}

	@Override
	public void OnSuccess(final ArrayList<Player> iPlayers) {
		// The adapter's list is replaced outright, not appended to, so a second answer would show
		// only its own players.
		mAdapter.mList = iPlayers;
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * Draws a player on the player_info card.
	 */
	private static class PlayerAdapter extends AbstractArrayAdapter {

		PlayerAdapter(final Activity iContext) {
			super(iContext, R.layout.player_info, new ArrayList<Player>());
		}

		/**
		 * Nothing to prepare when a card view is first made; all filling happens per position in
		 * onViewChanged.
		 */
		@Override
		protected void onViewCreated(final View iView) {
		}

		@Override
		protected void onViewChanged(final int iPosition, final View iView) {
			final Player player = (Player) getItem(iPosition);
			((TextView) iView.findViewById(R.id.tvPlayerName)).setText(player.getName());
			setText(iView, R.id.tvPlayerNumber, R.string.player_number, player.getPlayerNumber());
			setText(iView, R.id.tvPosition, R.string.player_position, player.getPosition());
			setText(iView, R.id.tvNationality, R.string.player_nationality, player.getNationality());
			setText(iView, R.id.tvGoals, R.string.player_goals, player.getGoals());
			setText(iView, R.id.tvAssists, R.string.player_assists, player.getAssists());
			setText(iView, R.id.tvYellowCards, R.string.player_yellow_cards, player.getYellowCards());
			setText(iView, R.id.tvRedCards, R.string.player_red_cards, player.getRedCards());
		}

		/**
		 * Joins the label string and the value with a colon, e.g. a label "Goals" and value 3 give
		 * "Goals: 3"; a null value prints as "null".
		 */
		private void setText(final View iView, final int iId, final int iLabel, final Object iValue) {
			((TextView) iView.findViewById(iId)).setText(mContext.getString(iLabel) + ": " + iValue);
		}
	}
}
