/*
 * End-to-end screen tests. Before each test, a backend process is started with the test data and
 * SplashScreen runs until it finishes, so DataProvider holds the loaded data; after each test the
 * process is destroyed. Gestures are simulated by sending touchpad MotionEvents straight to the
 * activity's onGenericMotionEvent. As the results show, a 150 px move counts as a swipe and no
 * move counts as a tap. Screens are compared through the list of texts Start.screenText returns.
 * nextStarted consumes the next activity start, so starts left over from loading are drained
 * before a test checks its own.
 */
package com.valratra.worldcup.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.valratra.worldcup.DataProvider;
import com.valratra.worldcup.HomeActivity;
import com.valratra.worldcup.R;
import com.valratra.worldcup.Start;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private Process mBackend;

    /** Starts the backend and runs the launcher until it has loaded the data. */
    static Process load() throws Exception {
        Process backend = Start.startBackend("src/test/resources/test-data.json");
        // mReady is a private static flag that would stay true from an earlier test. Clearing it
        // makes the splash screen load the data again.
        resetReady();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The splash screen finishing marks the end of loading; the first test then finds that it
        // started HomeActivity.
        assertTrue(Start.idleUntil(splash::isFinishing, 10000));
        return backend;
    }

    private static void resetReady() throws Exception {
        Field ready = DataProvider.class.getDeclaredField("mReady");
        ready.setAccessible(true);
        ready.set(null, false);
    }

    /** Touchpad DOWN, a MOVE to each of iDx px from it, and UP at the last. */
    private static void swipe(Activity iActivity, float... iDx) {
        touch(iActivity, MotionEvent.ACTION_DOWN, 0);
        for (float dx : iDx) {
            touch(iActivity, MotionEvent.ACTION_MOVE, dx);
        }
        // The UP carries the last offset, so the gesture is judged on its whole displacement from
        // the DOWN.
        touch(iActivity, MotionEvent.ACTION_UP, iDx[iDx.length - 1]);
    }

    private static void touch(Activity iActivity, int iAction, float iDx) {
        // Every event has time 0 and y 100; only x, which starts at 400, changes with iDx.
        MotionEvent event = MotionEvent.obtain(0, 0, iAction, 400 + iDx, 100, 0);
        event.setSource(InputDevice.SOURCE_TOUCHPAD);
        iActivity.onGenericMotionEvent(event);
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Before
    public void setUp() throws Exception {
        mBackend = load();
    }

    @After
    public void tearDown() {
        mBackend.destroy();
    }

    @Test
    public void launcherOpensFirstMatchCard() {
        Intent intent = nextStarted();
        // This start was left queued by load: the HomeActivity the splash screen opened.
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(DataProvider.isReady());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        assertEquals(List.of("Brazil", "3", "1", "Croatia"), Start.screenText(home));
    }

    @Test
    public void swipesWrapAround() {
        HomeActivity home = home();
        // A left swipe from the first match wraps round to the last card, and a right swipe comes
        // back to the first.
        swipe(home, -150);
        assertEquals(List.of("Cameroon", "0", "0", "Croatia"), Start.screenText(home));
        swipe(home, 150);
        assertEquals(List.of("Brazil", "3", "1", "Croatia"), Start.screenText(home));
    }

    @Test
    public void tapOpensMenuOfVisibleMatch() {
        HomeActivity home = home();
        // One right swipe moves to the Brazil–Mexico card, and the gesture with no move then opens
        // its menu. The idle lets that menu appear as the newest window.
        swipe(home, 150);
        swipe(home, 0);
        shadowOf(Looper.getMainLooper()).idle();
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(home.getWindowManager())).getViews();
        View menu = windows.get(windows.size() - 1);
        for (String title : new String[] {"Highlights", "Brazil", "Mexico"}) {
            ArrayList<View> found = new ArrayList<View>();
            menu.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
            assertEquals(title, 1, found.size());
        }
        // Drops the HomeActivity start still queued from load, so each action checks only its own
        // start.
        nextStarted();
        Object[][] actions = {
                {R.id.action_highlights, MatchActivity.class, "matchId", 4},
                {R.id.action_home, PlayerActivity.class, "teamId", 1},
                {R.id.action_away, PlayerActivity.class, "teamId", 3}};
        // Each item opens a screen for the visible match: its highlights by matchId 4, then each
        // team's players by teamId 1 and 3.
        for (Object[] action : actions) {
            assertTrue(shadowOf(home).clickMenuItem((Integer) action[0]));
            Intent intent = nextStarted();
            assertEquals(((Class<?>) action[1]).getName(), intent.getComponent().getClassName());
            assertEquals(action[3], intent.getIntExtra((String) action[2], 0));
        }
    }

    @Test
    public void matchShowsEventsNewestFirst() {
        MatchActivity played = Robolectric.buildActivity(MatchActivity.class, new Intent().putExtra("matchId", 1)).setup().get();
        // Match 1's events in falling order of minute, each minute shown above its event's texts.
        assertEquals(List.of("91'", "Oscar", "91'", "Extra time", "90'", "End of the second half",
                "71'", "Neymar", "68'", "Bernard", "Hulk", "Corluka", "66'", "Brozovic", "Kovacic", "61'",
                "46'", "Start of the second half", "45'", "End of the first half", "29'", "Neymar",
                "27'", "Neymar", "Marcelo (o.g.)", "11'", "0'", "Kick-off"), Start.screenText(played));

        LinearLayout container = played.findViewById(R.id.container);
        swipe(played, 300);
        // A 300 px swipe scrolls the event list down by 100.
        assertEquals(100, container.getScrollY());
        swipe(played, 900);
        // A longer swipe stops at the bottom of the container instead of scrolling past it.
        assertEquals(container.getHeight() - 360, container.getScrollY());
        swipe(played, -1500);
        // A large swipe the other way stops at the top, at 0.
        assertEquals(0, container.getScrollY());
        swipe(played, 150, 300);
        // Split into moves of 150 and 300, the swipe scrolls the same 100 as a single 300 px move.
        assertEquals(100, container.getScrollY());

        MatchActivity notStarted = Robolectric.buildActivity(MatchActivity.class, new Intent().putExtra("matchId", 5)).setup().get();
        // Match 5 has no events yet, so it shows only this message.
        assertEquals(List.of("The match has not started yet"), Start.screenText(notStarted));
    }

    @Test
    public void playersShowOneCardEach() throws Exception {
        PlayerActivity players = Robolectric.buildActivity(PlayerActivity.class, new Intent().putExtra("teamId", 1)).setup().get();
        // The player list fills in after setup, so the test waits until some text is on screen.
        assertTrue(Start.idleUntil(() -> !Start.screenText(players).isEmpty(), 10000));
        assertEquals(List.of(
                "Neymar", "Number: 10", "Position: Forward", "Nationality: Brazil",
                "Goals: 2", "Assists: 0", "Yellow cards: 1", "Red cards: 0",
                "Oscar", "Number: 11", "Position: Midfielder", "Nationality: Brazil",
                "Goals: 1", "Assists: 1", "Yellow cards: 1", "Red cards: 0"), Start.screenText(players));
    }

    @Test
    public void screenBeforeDataGoesBackToStart() throws Exception {
        // With the ready flag cleared, the screens act as if nothing had been loaded.
        resetReady();
        // Drops the HomeActivity start left by load.
        nextStarted();
        HomeActivity home = home();
        // HomeActivity sends the user back to SplashScreen and finishes.
        assertEquals(SplashScreen.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(home.isFinishing());
        // Gestures on the finishing screen must not throw.
        swipeAndTap(home);
        DataProvider.setAllMatches(new ArrayList<>());
        // MatchActivity likewise finishes at once.
        assertTrue(Robolectric.buildActivity(MatchActivity.class, new Intent().putExtra("matchId", 1)).setup().get().isFinishing());
    }

    @Test
    public void noMatchesLeaveTheCardBlank() {
        // With an empty match list, gestures must not fail and the card stays empty.
        DataProvider.setAllMatches(new ArrayList<>());
        HomeActivity home = home();
        swipeAndTap(home);
        assertEquals(List.of(), Start.screenText(home));
    }

    /**
     * A right swipe, a left swipe and a tap, then a main-looper idle so that anything they posted
     * runs.
     */
    private static void swipeAndTap(HomeActivity iHome) {
        swipe(iHome, 150);
        swipe(iHome, -150);
        swipe(iHome, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
