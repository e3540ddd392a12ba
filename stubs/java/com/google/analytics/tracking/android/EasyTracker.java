/*
 * Stand-in for Google Analytics v3's EasyTracker (the Analytics service can't be had here): one
 * tracker for the app, which logs each hit it is sent instead of sending it to Google.
 */
package com.google.analytics.tracking.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class EasyTracker {

    private static EasyTracker sInstance;

    /**
     * Context is ignored here; the real EasyTracker reads the app's tracking settings through it.
     */
    public static synchronized EasyTracker getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new EasyTracker();
        }
        return sInstance;
    }

    public void send(Map<String, String> params) {
        Log.i("EasyTracker", "hit " + new TreeMap<String, String>(params));
    }
}
