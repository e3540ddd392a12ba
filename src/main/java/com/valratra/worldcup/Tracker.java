/*
 * Static helpers that send analytics events through EasyTracker, skipping the send when
 * getInstance returns null. The three named helpers fix the category and action strings and pass a
 * null value.
 */
package com.valratra.worldcup;

import android.content.Context;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

public class Tracker {
    public static void trackEvent(Context context, String category, String action, String label, Long value) {
        EasyTracker easyTracker = EasyTracker.getInstance(context);
        if (easyTracker != null) {
            // MapBuilder.createEvent builds the hit from the four fields; value may be null, as
            // every helper below passes.
            easyTracker.send(MapBuilder.createEvent(category, action, label, value).build());
        }
    }

    public static void trackUIEvent(Context context, String action, String label) {
        trackEvent(context, "UI", action, label, null);
    }

    public static void trackHotelReservationEvent(Context context, String label) {
        trackEvent(context, "Hotels", "Reservation", label, null);
    }

    public static void trackTransportReservationEvent(Context context, String label) {
        trackEvent(context, "Transport", "Reservation", label, null);
    }
}
