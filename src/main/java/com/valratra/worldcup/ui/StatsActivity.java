/*
 * Displays the stats layout and nothing else; it reads no data, so it skips the readiness check.
 */
package com.valratra.worldcup.ui;

import android.app.Activity;
import android.os.Bundle;

import com.valratra.worldcup.R;

/**
 * Shows the stats card.
 */
public class StatsActivity extends Activity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stats);
	}
}
