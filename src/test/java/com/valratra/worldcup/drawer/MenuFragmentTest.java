/*
 * Checks that each row of MenuFragment's drawer opens its section. The fragment is hosted in a
 * blank activity, every row is clicked by position, and the next started activity is compared with
 * the expected class. The null entry is the rate row: with activity checking on, its intent
 * resolves to nothing, so no activity is recorded. That failure is expected to leave exactly one
 * log entry under OpenGooglePlay.
 */
package com.valratra.worldcup.drawer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.valratra.worldcup.HomeActivity;
import com.valratra.worldcup.R;
import com.valratra.worldcup.ui.AboutActivity;
import com.valratra.worldcup.ui.ScheduleActivity;
import com.valratra.worldcup.ui.StandingsActivity;
import com.valratra.worldcup.ui.StatsActivity;
import com.valratra.worldcup.ui.TeamListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MenuFragmentTest {

    @Test
    public void itemsOpenTheirSections() {
        Application app = RuntimeEnvironment.getApplication();
        // No store app is installed, so the rate item's intent finds no activity.
        shadowOf(app).checkActivities(true);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // commitNow adds the fragment synchronously, so its drawer list exists for findViewById
        // right after.
        host.getFragmentManager().beginTransaction().add(android.R.id.content, new MenuFragment()).commitNow();
        ListView drawer = host.findViewById(R.id.drawer);

        Class<?>[] sections = {HomeActivity.class, ScheduleActivity.class, StandingsActivity.class,
                TeamListActivity.class, StatsActivity.class, null, AboutActivity.class};
        // One row per entry, so an extra or missing row fails here.
        assertEquals(sections.length, drawer.getCount());
        for (int i = 0; i < sections.length; i++) {
            // Position and id are both i, and no row view is passed.
            drawer.performItemClick(null, i, i);
            // getNextStartedActivity consumes the start, so each click is checked on its own.
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(sections[i] == null ? null : sections[i].getName(),
                    started == null ? null : started.getComponent().getClassName());
        }
        assertEquals(1, ShadowLog.getLogsForTag("OpenGooglePlay").size());
    }
}
