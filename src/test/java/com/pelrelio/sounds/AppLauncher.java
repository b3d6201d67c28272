package com.pelrelio.sounds;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app the way the host does and prints each screen in turn, with the app's log lines.
 * Not a test: it asserts nothing, and its name keeps it out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (next != null) {
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            System.out.println("== " + screen.getSimpleName());
            printTree(activity.getWindow().getDecorView(), "  ");
            next = null;
            // The splash opens the next screen from its own thread after 3.5 s.
            for (int waited = 0; next == null && waited < 5000; waited += 100) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(app).getNextStartedActivity();
            }
            System.out.println("== " + screen.getSimpleName() + (activity.isFinishing() ? " finished" : " stays open"));
        }
    }

    private static void printTree(View view, String indent) {
        System.out.println(indent + view.getClass().getName());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTree(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
