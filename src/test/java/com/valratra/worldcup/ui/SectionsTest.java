/*
 * Tests the schedule, standings, team list, live-matches and match-header views against the
 * backend and data that ScreensTest.load sets up. setUp clears the activities started during
 * loading, so tap reads only the screen that its own row click started. host adds a fragment to a
 * blank activity with commitNow, so its views exist when the test reads them. One test changes the
 * default time zone, and tearDown restores the zone captured when the test object was built.
 */
package com.valratra.worldcup.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import com.valratra.worldcup.DataProvider;
import com.valratra.worldcup.R;
import com.valratra.worldcup.Start;
import com.valratra.worldcup.models.Match;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

    private Process mBackend;
    /**
     * Captured when the test object is created, before any test changes the default.
     */
    private final TimeZone mZone = TimeZone.getDefault();

    @Before
    public void setUp() throws Exception {
        mBackend = ScreensTest.load();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @After
    public void tearDown() {
        mBackend.destroy();
        // The default zone is JVM-wide, so leaving Tokyo set would shift the dates shown in later
        // tests.
        TimeZone.setDefault(mZone);
    }

    private static Activity host(Fragment iFragment) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, iFragment).commitNow();
        return activity;
    }

    /** Taps the row and returns the int extra of the screen it started. */
    private static int tap(Activity iActivity, int iList, int iRow, Class<?> iScreen, String iExtra) {
        ((ViewGroup) iActivity.findViewById(iList)).getChildAt(iRow).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(iScreen.getName(), intent.getComponent().getClassName());
        // Gives 0 when the extra is missing, which no caller expects.
        return intent.getIntExtra(iExtra, 0);
    }

    @Test
    public void sectionsShowTheirData() {
        // 21:00 in GMT+1 is the next morning in Tokyo
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        ScheduleActivity schedule = Robolectric.buildActivity(ScheduleActivity.class).setup().get();
        assertEquals(3, ((ViewGroup) schedule.findViewById(R.id.llMatches)).getChildCount());
        // The first texts are the group and the date of its first match in the device's zone; in
        // Tokyo that date is the 13th.
        assertEquals(List.of("Group A", "Friday, June 13, 2014"), Start.screenText(schedule).subList(0, 2));
        // The first row opens match 1.
        assertEquals(1, tap(schedule, R.id.llMatches, 0, MatchActivity.class, "matchId"));

        StandingsActivity standings = Robolectric.buildActivity(StandingsActivity.class).setup().get();
        assertEquals(List.of("Group A", "Brazil", "1", "0", "0", "4", "Croatia", "0", "0", "1", "0",
                "Mexico", "1", "0", "0", "3", "Cameroon", "0", "0", "1", "0"), Start.screenText(standings));

        TeamListActivity teams = Robolectric.buildActivity(TeamListActivity.class).setup().get();
        assertEquals(List.of("Brazil", "Croatia", "Mexico", "Cameroon"), Start.screenText(teams));
        // The third row, index 2, opens team 3's players.
        assertEquals(3, tap(teams, R.id.llTeams, 2, PlayerActivity.class, "teamId"));
    }

    @Test
    public void liveMatchesRefreshFromBackend() throws Exception {
        // Only match 5 is set as live, so the fragment first shows Cameroon–Croatia.
        DataProvider.setLiveResults(new ArrayList<Match>(List.of(DataProvider.getMatch(5))));
        Activity live = host(new LiveMatchesFragment());
        assertEquals(List.of("Cameroon", "0", "0", "Croatia"), Start.screenText(live));

        // Advancing the main looper by 10 s lets delayed work the fragment posted come due.
        // idleUntil then waits for the backend's answer, which replaces the list with
        // Brazil–Mexico.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(Start.idleUntil(() -> Start.screenText(live).contains("Mexico"), 10000));
        assertEquals(List.of("Brazil", "0", "0", "Mexico"), Start.screenText(live));
        // The refreshed row opens match 4.
        assertEquals(4, tap(live, R.id.llMatches, 0, MatchActivity.class, "matchId"));

        MatchHeaderFragment header = new MatchHeaderFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("matchId", 1);
        // Match 1 passed as an argument, then shown as Brazil 3–1 Croatia.
        header.setArguments(arguments);
        assertEquals(List.of("Brazil", "3", "1", "Croatia"), Start.screenText(host(header)));
    }
}
