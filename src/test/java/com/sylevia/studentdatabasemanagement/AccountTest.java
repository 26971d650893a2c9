/*
 * Drives registration, login and password recovery through the real screens with the Screens
 * helpers. Two tests register the same email, so each relies on starting with an empty account
 * table. Refusals are checked through the latest toast and by the lack of a started screen or
 * dialog.
 */
package com.sylevia.studentdatabasemanagement;

import static com.sylevia.studentdatabasemanagement.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Test
    public void registerThenLogIn() {
        LoginActivity login = open(LoginActivity.class);
        // Tapping the create link starts the register screen; follow checks the intent's target
        // and opens it.
        login.findViewById(R.id.textViewCreateOne).performClick();
        RegisterActivity register = follow(login, RegisterActivity.class);
        // Values go in REGISTER_FIELDS order: email, password, confirmation, security answer.
        fill(register, REGISTER_FIELDS, "ann@school.org", "secret", "secret", "blue");
        assertEquals("Registered successfully!!", clickAndToast(register, R.id.buttonReg));

        login = follow(register, LoginActivity.class);
        type(login, R.id.editTextEmailId, "ann@school.org");
        type(login, R.id.editTextPass, "secret");
        assertEquals("Welcome ann@school.org", clickAndToast(login, R.id.buttonLogIn));
        // A successful login starts MainActivity and passes the email under the Email extra.
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("ann@school.org", main.getStringExtra("Email"));
    }

    @Test
    public void registerAndLogInRefuseBadInput() {
        register("ann@school.org", "secret", "secret", "blue");
        RegisterActivity register = open(RegisterActivity.class);
        assertEquals("Fields cannot be empty", clickAndToast(register, R.id.buttonReg));
        // A mismatched confirmation is refused before the duplicate email is noticed, so the
        // checks run empty, then match, then duplicate.
        fill(register, REGISTER_FIELDS, "ann@school.org", "other", "others", "red");
        assertEquals("Password do not match", clickAndToast(register, R.id.buttonReg));
        type(register, R.id.editTextCnfPass, "other");
        assertEquals("Email Already exists", clickAndToast(register, R.id.buttonReg));
        // None of the three refusals starts another screen.
        assertNull(shadowOf(register).getNextStartedActivity());

        LoginActivity login = open(LoginActivity.class);
        assertEquals("Please enter email and password", clickAndToast(login, R.id.buttonLogIn));
        type(login, R.id.editTextEmailId, "ann@school.org");
        type(login, R.id.editTextPass, "other");
        // The email is registered, so only the wrong password causes this refusal.
        assertEquals("Invalid Email or Password!!", clickAndToast(login, R.id.buttonLogIn));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void forgottenPasswordIsShownForTheRightAnswer() {
        register("ann@school.org", "secret", "secret", "blue");
        Dialog dialog = forgot("ann@school.org");
        ((EditText) dialog.findViewById(R.id.securityhint_edt)).setText("blue");
        // The right security answer writes the stored password into the dialog's text view.
        dialog.findViewById(R.id.getpassword_btn).performClick();
        assertEquals("secret", ((TextView) dialog.findViewById(R.id.textViewShowPass)).getText().toString());
    }

    @Test
    public void passwordRecoveryRefusesBadInput() {
        register("ann@school.org", "secret", "secret", "blue");
        LoginActivity login = open(LoginActivity.class);
        assertEquals("Please enter email", clickAndToast(login, R.id.textforgotpass));
        type(login, R.id.editTextEmailId, "bob@school.org");
        assertEquals("Email id not registered", clickAndToast(login, R.id.textforgotpass));
        // Neither the blank nor the unregistered email opens the recovery dialog.
        assertNull(ShadowDialog.getLatestDialog());

        Dialog dialog = forgot("ann@school.org");
        // An empty answer is refused with a toast.
        dialog.findViewById(R.id.getpassword_btn).performClick();
        assertEquals("Please enter your security hint", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.securityhint_edt)).setText("red");
        dialog.findViewById(R.id.getpassword_btn).performClick();
        assertEquals("Please enter correct security hint", ShadowToast.getTextOfLatestToast());
        // A wrong answer leaves the password text empty.
        assertEquals("", ((TextView) dialog.findViewById(R.id.textViewShowPass)).getText().toString());
        dialog.findViewById(R.id.cancel_btn).performClick();
        // Cancel dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    /**
     * Opens a login screen, types the email and taps the forgot link, then returns the shown
     * recovery dialog; it fails if no dialog is showing.
     */
    private static Dialog forgot(String email) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.editTextEmailId, email);
        login.findViewById(R.id.textforgotpass).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
