/*
 * Login screen backed by UserDbHelper. The login button checks the typed email and password
 * against the stored users; on a match it starts MainActivity in a new task and passes the email
 * as the "Email" extra. The forgot-password link opens a dialog only for a registered email. That
 * dialog looks up the user row matching the email and security hint and shows its stored password.
 * The create-account link opens RegisterActivity on top of this screen. All input is trimmed
 * before use.
 */
package com.sylevia.studentdatabasemanagement;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.studentdb.UserDbHelper;

public class LoginActivity extends AppCompatActivity {
    public EditText emailField, passwordField;
    public Button loginButton;
    /**
     * A single helper is created per activity and serves the login check, the email lookup and the
     * raw password-recovery query.
     */
    public UserDbHelper userDb;
    public TextView createAccountText;
    public TextView forgotPasswordText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // assign XML view elements to their java variables
        setContentView(R.layout.login_user);
        emailField = (EditText) findViewById(R.id.editTextEmailId);
        passwordField = (EditText) findViewById(R.id.editTextPass);
        loginButton = (Button) findViewById(R.id.buttonLogIn);
        createAccountText = (TextView) findViewById(R.id.textViewCreateOne);
        forgotPasswordText = (TextView) findViewById(R.id.textforgotpass);
        userDb = new UserDbHelper(LoginActivity.this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Plain intent with no flags, so back from the register screen returns to this login
        // screen.
        createAccountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
            }
        });

        forgotPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // email is final because the dialog's button listener below captures it, and it
                // keeps the value typed at the moment the link was tapped.
                final String email = emailField.getText().toString().trim();
                String password = passwordField.getText().toString().trim();
                userDb.checkEmailPassword(email,password);

                if (email.equals("")) {
                    Toast.makeText(LoginActivity.this, "Please enter email", Toast.LENGTH_SHORT).show();
                } else {
                    // Registration treats isEmailAvailable returning true as "email unused", so
                    // false here means the email is registered. Only then does the recovery dialog
                    // open; true shows the not-registered toast.
                    Boolean b=userDb.isEmailAvailable(email);
                    if (!b) {
                        final Dialog dialog = new Dialog(LoginActivity.this);
                        dialog.getWindow();
                        // A window feature has to be requested before the dialog's content view is
                        // set, so this call must stay above setContentView.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.forget_search);
                        dialog.show();

                        // These views belong to the forget_search layout inside the dialog, so
                        // they are looked up on the dialog and not on the activity.
                        final EditText securityhint = dialog.findViewById(R.id.securityhint_edt);
                        final TextView textViewgetPass = dialog.findViewById(R.id.textViewShowPass);
                        Button getpasswordbtn = dialog.findViewById(R.id.getpassword_btn);
                        Button cancelbtn = dialog.findViewById(R.id.cancel_btn);

                        getpasswordbtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String hint = securityhint.getText().toString().trim();
                                if (hint.equals("")) {
                                    Toast.makeText(getApplicationContext(), "Please enter your security hint", Toast.LENGTH_SHORT).show();
                                } else {
                                    SQLiteDatabase db = userDb.getReadableDatabase();
                                    // Email and hint are bound as query arguments, not spliced
                                    // into the SQL text.
                                    String query = "SELECT * FROM user where email = ? and security = ?";
                                    String storedPassword = null;
                                    Cursor cursor = db.rawQuery(query, new String[]{email, hint});
                                    // The loop overwrites storedPassword for each matching row, so
                                    // the password from the last match wins. If no row matches,
                                    // for example because of a wrong hint, it stays null and the
                                    // correct-hint toast is shown.
                                    if (cursor.moveToFirst()) {
                                        do {
                                            storedPassword = cursor.getString(cursor.getColumnIndex("password"));

                                        } while (cursor.moveToNext());
                                    }
                                    cursor.close();
                                    if (storedPassword != null) {

                                        textViewgetPass.setText(storedPassword);
                                    } else
                                        Toast.makeText(getApplicationContext(), "Please enter correct security hint", Toast.LENGTH_SHORT).show();

                                }
                            }
                        });
                        // Cancel only dismisses the dialog; the login fields keep what was typed.
                        cancelbtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();

                            }
                        });
                        dialog.show();

                    } else {
                        Toast.makeText(LoginActivity.this, "Email id not registered", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        });


        loginButton.setOnClickListener(   // login button
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String email = emailField.getText().toString().trim();
                        String password = passwordField.getText().toString().trim();
                        // c is computed before the empty-field test, but it is consulted only once
                        // both fields are non-empty.
                        Boolean c=userDb.checkEmailPassword(email,password);

                        if (!email.equals("") && !password.equals("")) {
                            if (c) {
                                // The greeting reads the field text directly, which still holds
                                // the email because the fields are cleared only after this branch.
                                Toast.makeText(LoginActivity.this, "Welcome " + emailField.getText(), Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                intent.putExtra("Email", email);
                                // The two flags clear the task before MainActivity starts, so back
                                // from MainActivity cannot return to the login screen.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            } else
                                Toast.makeText(LoginActivity.this, "Invalid Email or Password!!", Toast.LENGTH_SHORT).show();
                        } else
                            Toast.makeText(LoginActivity.this, "Please enter email and password", Toast.LENGTH_SHORT).show();
                        // Both fields are cleared after every attempt: success, wrong credentials
                        // or empty input.
                        emailField.getText().clear();
                        passwordField.getText().clear();

                    }
                }
        );
    }

    /**
     * Back ends this activity without returning to any other screen.
     */
    @Override
    public void onBackPressed() {   // back button
                finish();

    }
}
