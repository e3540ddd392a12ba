/*
 * Robolectric tests of the push side of the app. They cover registering with the backend once per
 * app version, turning a GCM message into a notification that opens its match, and the status-bar
 * helper that keeps a single notification. registersOncePerAppVersion runs a backend process
 * loaded with test data and launches HomeActivity through startHome, which waits on AsyncTask's
 * serial executor until the registration task and its backend call have run. push feeds one
 * message to GcmBroadcastReceiver and then runs the GcmIntentService it started by hand. It checks
 * that the wake lock is held between the two steps and released after, and returns what was posted
 * under NOTIFICATION_ID.
 */
package com.valratra.worldcup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.valratra.worldcup.ui.MatchActivity;
import com.valratra.worldcup.webservices.WSGcmUnregister;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final Application mApp = RuntimeEnvironment.getApplication();
    private final NotificationManager mNotifications = mApp.getSystemService(NotificationManager.class);

    @Test
    public void registersOncePerAppVersion() throws Exception {
        // The process is destroyed in the finally block, so a failed assertion doesn't leave the
        // backend running for later tests.
        Process backend = Start.startBackend("src/test/resources/test-data.json");
        try {
            SharedPreferences prefs = mApp.getSharedPreferences("HomeActivity", Context.MODE_PRIVATE);
            int version = mApp.getPackageManager().getPackageInfo(mApp.getPackageName(), 0).versionCode;

            startHome();
            // The id saved by the first launch; every unregister call below uses this same id.
            String id = prefs.getString("registration_id", "");
            assertEquals(version, prefs.getInt("appVersion", -1));
            // An unregister answer of true means the backend held this id. Since the call drops
            // the id, a later true can only come from a new registration.
            assertTrue(new WSGcmUnregister().request(id).getValue());

            startHome();
            // The stored version is unchanged, so this launch must not register again, and the
            // backend no longer knows the id.
            assertFalse(new WSGcmUnregister().request(id).getValue());

            // A stored version that differs from the installed one makes the next launch register
            // anew. commit() writes at once, before HomeActivity reads the value.
            prefs.edit().putInt("appVersion", version + 1).commit();
            startHome();
            assertTrue(new WSGcmUnregister().request(id).getValue());
            // Registering writes the installed versionCode back over the bumped one.
            assertEquals(version, prefs.getInt("appVersion", -1));
        } finally {
            backend.destroy();
        }
    }

    @Test
    public void pushPostsNotificationOpeningTheMatch() {
        // A message whose message_type is deleted_messages must post nothing.
        push("GOAL", "deleted_messages");
        assertEquals(0, shadowOf(mNotifications).size());

        Notification goal = push("GOAL", null);
        assertEquals(mApp.getString(R.string.goal) + " Brazil 1-0", shadowOf(goal).getContentText());
        Intent open = shadowOf(goal.contentIntent).getSavedIntent();
        assertEquals(MatchActivity.class.getName(), open.getComponent().getClassName());
        // The push carries matchId as the string "4", while the intent that opens the match holds
        // it as the int 4.
        assertEquals(4, open.getIntExtra("matchId", 0));

        // This notification is fetched under the same NOTIFICATION_ID as the goal notification.
        Notification finished = push("FINISHED", null);
        assertEquals(mApp.getString(R.string.game_finished) + " Brazil 1-0", shadowOf(finished).getContentText());
    }

    @Test
    public void statusBarNotificationReplacesItselfAndHides() {
        StatusBarNotification.show(mApp, "World Cup", "Loading");
        StatusBarNotification.show(mApp, "World Cup", "Loaded");
        // Two shows leave one notification, so the second replaced the first instead of adding
        // another.
        assertEquals(1, shadowOf(mNotifications).size());
        StatusBarNotification.hide(mApp);
        assertEquals(0, shadowOf(mNotifications).size());
    }

    private void startHome() throws InterruptedException {
        Robolectric.buildActivity(HomeActivity.class).create();
        // The registration task queues the backend call on the same serial executor: two hops pass both.
        AtomicBoolean drained = new AtomicBoolean();
        AsyncTask.SERIAL_EXECUTOR.execute(() -> AsyncTask.SERIAL_EXECUTOR.execute(() -> drained.set(true)));
        // Fails the test if the flag isn't set within the 10000 limit, instead of waiting forever.
        assertTrue(Start.idleUntil(drained::get, 10000));
    }

    private Notification push(String iSubject, String iMessageType) {
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("subject", iSubject)
                .putExtra("message", "Brazil 1-0").putExtra("matchId", "4").putExtra("message_type", iMessageType);
        new GcmBroadcastReceiver().onReceive(mApp, push);
        // getNextStartedService takes the intent off the queue, so each push checks only the
        // service it started itself.
        Intent started = shadowOf(mApp).getNextStartedService();
        assertEquals(GcmIntentService.class.getName(), started.getComponent().getClassName());
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        Robolectric.buildIntentService(GcmIntentService.class, started).create().handleIntent();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        // Null when nothing was posted, as for the deleted_messages message.
        return shadowOf(mNotifications).getNotification(GcmIntentService.NOTIFICATION_ID);
    }
}
