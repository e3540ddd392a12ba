/*
 * Checks that Tracker's event calls reach the tracker with the right fields, reading back the hits
 * that the stub EasyTracker logs. The keys come out sorted because the stub prints a TreeMap.
 */
package com.valratra.worldcup;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrackerTest {

    @Test
    public void eventsAreSentWithTheirFields() {
        Context app = RuntimeEnvironment.getApplication();
        Tracker.trackEvent(app, "Match", "Open", "4", 7L);
        Tracker.trackUIEvent(app, "Swipe", "right");
        List<ShadowLog.LogItem> hits = ShadowLog.getLogsForTag("EasyTracker");
        assertEquals("hit {&ea=Open, &ec=Match, &el=4, &ev=7, &t=event}", hits.get(0).msg);
        // trackUIEvent fixes the category to UI and sends no value, which shows as &ev=null.
        assertEquals("hit {&ea=Swipe, &ec=UI, &el=right, &ev=null, &t=event}", hits.get(1).msg);
    }
}
