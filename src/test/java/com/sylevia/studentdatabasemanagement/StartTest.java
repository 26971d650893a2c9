/*
 * Finds the launch intent from the package manager, builds the activity it names and checks that
 * the login screen comes up with its button shown.
 */
package com.sylevia.studentdatabasemanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app the way its launcher does: the manifest's MAIN/LAUNCHER activity (README: the start command). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherStartsTheLoginScreen() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity, failing
        // the test before any screen is built.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity started = Robolectric.buildActivity(screen, launch).setup().get();

        assertEquals(LoginActivity.class, started.getClass());
        assertTrue(started.findViewById(R.id.buttonLogIn).isShown());
        // The printed line shows in the test output which screen started.
        System.out.println("Started " + screen.getSimpleName() + " from the launcher");
    }
}
