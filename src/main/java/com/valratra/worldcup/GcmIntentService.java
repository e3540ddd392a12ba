/*
 * An IntentService that handles push messages passed on by GcmBroadcastReceiver. Send-error and
 * deleted message types are ignored. For a regular message, it builds the text from the subject
 * and message extras and a bundle holding matchId, then posts a notification that opens
 * MatchActivity for that match. Afterwards it releases the wake lock the receiver held.
 */
package com.valratra.worldcup;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.valratra.worldcup.ui.MatchActivity;

/**
 * GcmIntentService
 * Filter and handle Push notifications
 *
 */
public class GcmIntentService extends IntentService {

    /**
     * Every notification uses this id, so a new message replaces the one already shown instead of
     * stacking.
     */
    public static final int NOTIFICATION_ID = 1;

    private final static String TAG = "GCM_INTENT_SERVICE";
    private NotificationManager mNotificationManager;
    NotificationCompat.Builder builder;


    public GcmIntentService() {
        super("GcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        Bundle extras = intent.getExtras();
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        String messageType = gcm.getMessageType(intent);

        if (!extras.isEmpty()) {  // has effect of unparcelling Bundle
            /**
             * Filter messages based on message type; only regular messages are handled.
             **/
            if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {

                // Post notification of received message.
                Log.i(TAG, "Completed work @ " + SystemClock.elapsedRealtime());
                // Both helpers run before anything is posted. A missing or non-numeric matchId
                // makes parseInt throw, which ends the handler before both the notification and
                // the wake-lock release.
                sendNotification( getResources().getString(R.string.app_name), getTextNotification(extras), getNotificationBundle(extras));
                Log.i(TAG, "Received: " + extras.toString());
            }
        }
        // Release the wake lock provided by the WakefulBroadcastReceiver.
        GcmBroadcastReceiver.completeWakefulIntent(intent);
    }

    private Bundle getNotificationBundle(Bundle iBundle) {
        Bundle intentData = new Bundle();
        // matchId arrives as a string extra and is stored as an int under the same key.
        intentData.putInt("matchId", Integer.parseInt(iBundle.getString("matchId")));
        return intentData;
    }

    private String getTextNotification(Bundle iBundle) {
        // With subject GOAL and message "2-1", the text becomes the goal string followed by "
        // 2-1". Any other subject leaves the message unchanged, and a missing subject throws at
        // equals.
        String lMessage = iBundle.getString(HomeActivity.EXTRA_MESSAGE);
        String lSubject = iBundle.getString("subject");
        if (lSubject.equals("GOAL")) {
            lMessage = getResources().getString(R.string.goal) + " " + lMessage;
        } else if (lSubject.equals("FINISHED")) {
            lMessage = getResources().getString(R.string.game_finished) + " " + lMessage;
        }
        return lMessage;
    }

    // Put the message into a notification and post it.
    private void sendNotification(String iTitle, String iMsg, Bundle iIntentData) {
        mNotificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(this, MatchActivity.class);
        intent.putExtras(iIntentData);

        // NEW_TASK is needed to start an activity from a service. SINGLE_TOP reuses a
        // MatchActivity that is already on top instead of stacking another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Request code 0 with FLAG_CANCEL_CURRENT replaces the earlier pending intent, so the tap
        // carries the newest matchId extra.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        // Sound
        Uri aNotificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Build Notification
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(iTitle)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(iMsg))
                        .setContentText(iMsg)
                        .setAutoCancel(true)
                        .setSound(aNotificationSound);

        mBuilder.setContentIntent(contentIntent);
        // Posting under the fixed id replaces any earlier notification from this service.
        mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());

    }
}
