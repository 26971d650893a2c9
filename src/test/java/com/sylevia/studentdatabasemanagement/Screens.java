package com.sylevia.studentdatabasemanagement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Drives the real screens as a user would: types into fields, clicks views, follows started intents. */
class Screens {
    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Opens the screen that the activity started last, checking which one it is. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void fill(Activity screen, int[] ids, String... values) {
        for (int i = 0; i < values.length; i++) {
            type(screen, ids[i], values[i]);
        }
    }

    static final int[] REGISTER_FIELDS = {R.id.editTextEmailReg, R.id.editTextPassReg, R.id.editTextCnfPass, R.id.editTextSecAns};

    static String clickAndToast(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    static void register(String email, String password, String confirm, String answer) {
        RegisterActivity register = open(RegisterActivity.class);
        fill(register, REGISTER_FIELDS, email, password, confirm, answer);
        register.findViewById(R.id.buttonReg).performClick();
        shadowOf(register).getNextStartedActivity(); // its return to the login screen
    }
}
