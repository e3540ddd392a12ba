/*
 * The program's start on this machine: the backend stand-in serves stubs/sample-data.json, and
 * Robolectric hosts the app as Android would, from the manifest's launcher activity. Each screen
 * that comes to the front is printed, with the text of its views.
 */
package com.valratra.worldcup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valratra.worldcup.webservices.WebService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs under Robolectric so the real activities can be created on this machine; the single test
 * walks screens until none starts another.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Process backend = startBackend("stubs/sample-data.json");
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The manifest's launcher activity; null, when there is none, skips the loop.
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            while (intent != null) {
                // setup() carries the activity through create, start and resume until it is
                // visible, so its views are filled before the text is read.
                Activity activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                System.out.println("== " + activity.getClass().getSimpleName() + ": " + screenText(activity));
                // Gives the screen up to ten seconds of main-looper work to start the next one; on
                // a timeout the pop below returns null and the walk ends.
                idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 10000);
                intent = shadowOf(app).getNextStartedActivity();
            }
        } finally {
            // Runs on every exit, so the backend process is stopped even when a screen throws.
            backend.destroy();
        }
    }

    /**
     * Starts the backend stand-in on a free port of this machine with the given data, and points
     * the web services at it.
     */
    public static Process startBackend(String iDataFile) throws IOException {
        // Errors of the script go to this console, while its standard output is kept for the first
        // line.
        Process backend = new ProcessBuilder("python3", "stubs/backend.py", iDataFile)
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Blocks until the script prints its base address line; null means its output ended first.
        WebService.sBackendUrl = new BufferedReader(new InputStreamReader(backend.getInputStream())).readLine();
        if (WebService.sBackendUrl == null) {
            throw new IOException("the backend did not start");
        }
        return backend;
    }

    /**
     * Runs the main looper, as Android does, until the condition holds or the time runs out.
     */
    public static boolean idleUntil(BooleanSupplier iCondition, long iTimeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + iTimeoutMs;
        while (true) {
            // Idling first means the condition is tested at least once even with a zero timeout;
            // the time is checked only after a failed test, with 10 ms pauses between rounds.
            shadowOf(Looper.getMainLooper()).idle();
            if (iCondition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(10);
        }
    }

    /**
     * The text of every text view on the screen, in layout order.
     */
    public static List<String> screenText(Activity iActivity) {
        List<String> texts = new ArrayList<String>();
        collectText(iActivity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectText(View iView, List<String> iTexts) {
        // A text view with empty text is skipped, and a text view is never descended into; groups
        // are walked depth-first in child order.
        if (iView instanceof TextView && ((TextView) iView).getText().length() > 0) {
            iTexts.add(((TextView) iView).getText().toString());
        } else if (iView instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) iView).getChildCount(); i++) {
                collectText(((ViewGroup) iView).getChildAt(i), iTexts);
            }
        }
    }
}
