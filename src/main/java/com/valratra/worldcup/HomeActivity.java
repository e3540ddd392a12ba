package com.valratra.worldcup;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.google.android.glass.touchpad.Gesture;
import com.google.android.glass.touchpad.GestureDetector;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.valratra.worldcup.models.Match;
import com.valratra.worldcup.models.ModelBoolean;
import com.valratra.worldcup.ui.AbstractActivity;
import com.valratra.worldcup.ui.DrawerHelper;
import com.valratra.worldcup.ui.MatchActivity;
import com.valratra.worldcup.ui.PlayerActivity;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Glass card showing one match at a time from DataProvider. Swipes cycle through the matches, and
 * a tap opens a menu for highlights or either team's players.
 */
public class HomeActivity extends AbstractActivity {

    public static final String EXTRA_MESSAGE = "message";
    public static final String PROPERTY_REG_ID = "registration_id";

    private static final String PROPERTY_APP_VERSION = "appVersion";
    private final static int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    private Menu mMenu;

    private GestureDetector mGestureDetector;

    /**
     * Index into mMatches, kept in 0..size-1 by the swipe handling.
     */
    private int mVisibleMatch = 0;

    private ArrayList<Match> mMatches;
    private GoogleCloudMessaging mGcm;  // Push
    private String mRegId;              // Push

    String SENDER_ID = "YOUR_GCM_SENDER_ID";
    static final String TAG = "GCMDemo";

    @Override
    public void onStart() {
        super.onStart();

        // Matches load only once DataProvider is ready. Until then mMatches keeps its previous
        // value, which is null on first start. An empty list draws nothing.
        if(dataIsReady()) {

            mMatches = DataProvider.getAllMatches();

            if(mMatches.size() > 0) {
                drawMatch();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.match_header);

        // Create view gesture detector
        mGestureDetector = createGestureDetector(getApplicationContext());

        // With Play services there, register for push unless an id is stored for this version.
        if (checkPlayServices()) {
            mRegId = getRegistrationId(getApplicationContext());
            if (mRegId.isEmpty()) {
                registerInBackground();
            }
        }

    }

    /**
     * TAP opens the menu and TWO_TAP is consumed with no action. Other gestures return false and
     * are not consumed.
     */
    private GestureDetector createGestureDetector(Context context) {
        GestureDetector gestureDetector = new GestureDetector(context);
        //Create a base listener for generic gestures
        gestureDetector.setBaseListener( new GestureDetector.BaseListener() {
            @Override
            public boolean onGesture(Gesture gesture) {
                boolean lResult = false;
                if (gesture == Gesture.TAP) {
                    // open menu
                    openOptionsMenu();
                    lResult = true;
                } else if (gesture == Gesture.TWO_TAP) {
                    lResult = true;
                } else if (mMatches == null || mMatches.isEmpty()) {
                    // no match to move to: swipes are not consumed
                } else if (gesture == Gesture.SWIPE_RIGHT) {
                    // next match, wrapping around
                    mVisibleMatch = (mVisibleMatch + 1) % mMatches.size();
                    // With 5 matches, swiping right from 4 gives 5 % 5 = 0, and swiping left from
                    // 0 gives 4.
                    drawMatch();
                    lResult = true;
                } else if (gesture == Gesture.SWIPE_LEFT) {
                    // previous match, wrapping around
                    mVisibleMatch = (mVisibleMatch == 0) ? mMatches.size() - 1 : mVisibleMatch - 1;
                    drawMatch();
                    lResult = true;
                }
                return lResult;
            }
        });
        return gestureDetector;
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        // Motion events are consumed only once onCreate has built the detector.
        if (mGestureDetector != null) {
            return mGestureDetector.onMotionEvent(event);
        }
        return false;
    }

    /**
     * Needs a non-empty mMatches and an in-range index. It draws into matchView from the
     * match_header layout.
     */
    protected void drawMatch(){
        Match lMatch = mMatches.get(mVisibleMatch);
        LinearLayout lRoot = (LinearLayout) findViewById(R.id.matchView);
        DrawerHelper.drawBasicMatchData(this, lRoot, lMatch, true);
    }

    /** Check the device to make sure it has the Google Play Services APK. If
     * it doesn't, display a dialog that allows users to download the APK from
     * the Google Play Store or enable it in the device's system settings.
     */
    private boolean checkPlayServices() {
        // Returns false whenever Play Services is unavailable. A recoverable error shows the fix
        // dialog with request code 9000; otherwise the activity finishes.
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        boolean lResult = true;
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, this,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                Log.d("TAG", "This device is not supported.");
                finish();
            }
            lResult = false;
        }
        return lResult;
    }

    /**
     * Gets the current registration ID for application on GCM service, if there is one.
     * <p>
     * If result is empty, the app needs to register.
     *
     * @return registration ID, or empty string if there is no existing
     *         registration ID.
     */
    private String getRegistrationId(Context context) {
        // A stored id is valid only for the versionCode it was saved with. A missing version reads
        // as Integer.MIN_VALUE, and any mismatch returns "" so the caller registers again.
        String lResult;

        final SharedPreferences prefs = getGCMPreferences(context);
        String registrationId = prefs.getString(PROPERTY_REG_ID, "");
        if (registrationId.isEmpty()) {
            Log.d("TAG", "Registration not found.");
            lResult = "";
        }else{ // Check if app was updated; if so, it must clear the registration ID
            int registeredVersion = prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
            int currentVersion = getAppVersion(context);
            if (registeredVersion != currentVersion) {
                Log.d("TAG", "App version changed.");
                lResult =  "";
            }else{  // OK
                lResult = registrationId;
            }
        }
        return lResult;
    }


    // *****************************************
    // PUSH NOTIFICATIONS

    /**
     * @return Application's {@code SharedPreferences}.
     */
    private SharedPreferences getGCMPreferences(Context context) {
        // The registration ID is kept in shared preferences.
        return getSharedPreferences(HomeActivity.class.getSimpleName(), Context.MODE_PRIVATE);
    }
    /**
     * @return Application's version code from the {@code PackageManager}.
     */
    private static int getAppVersion(Context context) {
        // Looking up our own package should not fail, so the checked exception becomes unchecked.
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // should never happen
            throw new RuntimeException("Could not get package name: " + e);
        }
    }
    /**
     * Registers the application with GCM servers asynchronously.
     * <p>
     * Stores the registration ID and the app versionCode in the application's
     * shared preferences.
     */
    private void registerInBackground() {
        // register() does network I/O, so it runs off the UI thread. The backend send and the
        // local store happen only after register() succeeds. An IOException skips both and is only
        // logged.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String msg = "";
                try {
                    if (mGcm == null) {
                        mGcm = GoogleCloudMessaging.getInstance(getApplicationContext());
                    }
                    mRegId = mGcm.register(SENDER_ID);
                    msg = "Device registered";

                    // Send the registration ID to the backend.
                    sendRegistrationIdToBackend();

                    // Remember the registration ID and the app versionCode that was registered.
                    storeRegistrationId(getApplicationContext(), mRegId);
                } catch (IOException ex) {
                    msg = "Error :" + ex.getMessage();
                }
                return msg;
            }

            @Override
            protected void onPostExecute(String msg) {
                Log.d("TAG", msg + "\n");
            }
        }.execute(null, null, null);
    }
    /**
     * Sends the registration ID to the backend.
     */
    private void sendRegistrationIdToBackend() {
        // Uses mRegId, so it must run after register() has set it. A success result is only
        // logged.
        Log.d("GCM REGISTER", "REGISTER");

        TaskGcmRegister lGcmRegIdSaver = new TaskGcmRegister(getApplicationContext(), new OnResultsListener<ModelBoolean>(){
            @Override
            public void OnSuccess(ModelBoolean iResult) {
                Log.d("GCM REGISTERED",  Boolean.toString(iResult.getValue()));
            }
        });
        lGcmRegIdSaver.execute(mRegId);
    }
    /**
     * Stores the registration ID and the app versionCode in the application's
     * {@code SharedPreferences}.
     *
     * @param context application's context.
     * @param regId registration ID
     */
    private void storeRegistrationId(Context context, String regId) {
        // commit() writes synchronously, which is acceptable because the caller runs in the
        // background task.
        final SharedPreferences prefs = getGCMPreferences(context);
        int appVersion = getAppVersion(context);
        Log.d("TAG", "Saving regId on app version " + appVersion);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PROPERTY_REG_ID, regId);
        editor.putInt(PROPERTY_APP_VERSION, appVersion);
        editor.commit();
    }

    // *****************************************
    // OPTION MENU

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home, menu);

        // Kept so onPrepareOptionsMenu() can retitle and re-icon the team items.
        mMenu = menu;

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        boolean lResult;

        // Every action uses the currently visible match. CLEAR_TOP reuses an existing target
        // instance and drops activities above it.
        if (id == R.id.action_highlights) {
            Intent lMatchActivity = new Intent(this, MatchActivity.class);
            lMatchActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Bundle b = new Bundle();
            b.putInt("matchId", mMatches.get(mVisibleMatch).getId());
            lMatchActivity.putExtras(b);
            startActivity(lMatchActivity);
            lResult = true;
        }else if (id == R.id.action_home) {
            Intent lPlayerActivity = new Intent(this, PlayerActivity.class);
            lPlayerActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Bundle b = new Bundle();
            b.putInt("teamId", mMatches.get(mVisibleMatch).getHomeTeam_Id());
            lPlayerActivity.putExtras(b);
            startActivity(lPlayerActivity);
            lResult = true;
        }else if (id == R.id.action_away) {
            Intent lPlayerActivity = new Intent(this, PlayerActivity.class);
            lPlayerActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Bundle b = new Bundle();
            b.putInt("teamId", mMatches.get(mVisibleMatch).getAwayTeam_Id());
            lPlayerActivity.putExtras(b);
            startActivity(lPlayerActivity);
            lResult = true;
        }else{
            lResult = super.onOptionsItemSelected(item);
        }

        return lResult;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Runs each time the menu opens, so the titles follow the visible match. Flag names are
        // looked up as drawable names, and an unknown name gives resource id 0. With no match the
        // menu does not open.
        if (mMatches == null || mMatches.isEmpty()) {
            return false;
        }
        Match lMatch = mMatches.get(mVisibleMatch);

        MenuItem lActionHome = mMenu.findItem(R.id.action_home);
        lActionHome.setTitle(lMatch.getHometeam());
        lActionHome.setIcon(getResources().getIdentifier(lMatch.getHomeFlag(), "drawable", getPackageName()));

        MenuItem lActionAway = mMenu.findItem(R.id.action_away);
        lActionAway.setTitle(lMatch.getAwayteam());
        lActionAway.setIcon(getResources().getIdentifier(lMatch.getAwayFlag(), "drawable", getPackageName()));

        return true;

    }
}
