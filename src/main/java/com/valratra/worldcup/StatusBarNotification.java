/*
 * Posts and clears a status bar notification that plays the default notification sound and opens
 * HomeActivity when tapped. The static id counter is shared between show and hide.
 */
package com.valratra.worldcup;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

public class StatusBarNotification {
	static int mNotificationId = 0;
	
	public static void show(Context iContext, String aTitle, String aText){
		NotificationManager aNotificationManager =(NotificationManager) iContext.getSystemService(Context.NOTIFICATION_SERVICE);
		// The id only moves from 0 to 1 here, so repeated calls reuse id 1 and each new
		// notification replaces the one shown.
		if(mNotificationId == 0)
			mNotificationId = 1;
		Uri aNotificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		NotificationCompat.Builder mBuilder =  new NotificationCompat.Builder(iContext)
		        .setSmallIcon(R.drawable.ic_notification)
		        .setContentTitle(aTitle)
		        .setContentText(aText)
		        .setSound(aNotificationSound);
		Intent aIntent = new Intent(iContext, HomeActivity.class);
		// FLAG_ONE_SHOT lets this pending intent be sent only once.
		PendingIntent aPendingIntent = PendingIntent.getActivity(iContext, 0, aIntent, PendingIntent.FLAG_ONE_SHOT);
		mBuilder.setContentIntent(aPendingIntent);
		aNotificationManager.notify(mNotificationId, mBuilder.build());
	}
	
	public static void hide(Context iContext){
		NotificationManager aNotificationManager =(NotificationManager) iContext.getSystemService(Context.NOTIFICATION_SERVICE);
		// Cancels each id from the counter down to 1 and leaves the counter at 0. For example, a
		// counter of 1 cancels id 1 and stops, and the next show sets it back to 1.
		while(mNotificationId > 0){
			aNotificationManager.cancel(mNotificationId--);
		}
	}
}
