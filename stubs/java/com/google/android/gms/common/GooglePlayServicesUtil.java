/*
 * Stand-in for Google Play services' GooglePlayServicesUtil (Play services is not served by any
 * registry here). It stands for a device whose Play services are installed and current, so the
 * availability check answers SUCCESS; the error codes 1 to 3 (missing, out of date, disabled) are
 * the ones a user can fix.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class GooglePlayServicesUtil {

    public static int isGooglePlayServicesAvailable(Context context) {
        // Context is ignored and the answer is always SUCCESS, unlike Play services, which checks
        // the device.
        return ConnectionResult.SUCCESS;
    }

    public static boolean isUserRecoverableError(int errorCode) {
        return errorCode >= 1 && errorCode <= 3;
    }

    public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services error " + errorCode)
                .create();
    }
}
