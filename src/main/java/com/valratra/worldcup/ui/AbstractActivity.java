/*
 * Lets each data screen call dataIsReady after setContentView and fill its views only on true; on
 * false the screen has already finished and the splash screen reloads the data.
 */
package com.valratra.worldcup.ui;

import android.app.Activity;
import android.content.Intent;

import com.valratra.worldcup.DataProvider;

/**
 * Base of the screens that show DataProvider's data.
 */
public abstract class AbstractActivity extends Activity {

	/**
	 * True once the start has loaded the data. Otherwise the start is opened, this screen
	 * finishes and false is returned.
	 */
	protected boolean dataIsReady() {
		if (DataProvider.isReady()) {
			return true;
		}
		startActivity(new Intent(this, SplashScreen.class));
		finish();
		return false;
	}
}
