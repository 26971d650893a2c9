/*
 * Registration screen that checks four trimmed inputs in order: none empty, password equal to its
 * confirmation, email not yet used. It then inserts email, password and security answer into the
 * user table. A successful insert shows a toast and restarts the task at LoginActivity. Each
 * failed check shows its own toast and leaves the input in place.
 */
package com.sylevia.studentdatabasemanagement;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.studentdb.UserDbHelper;

public class RegisterActivity extends AppCompatActivity {

    public EditText emailField, passwordField,confirmPasswordField,securityAnswerField;
    public Button registerButton;
    public UserDbHelper userDb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login2);
        emailField = (EditText) findViewById(R.id.editTextEmailReg);
        passwordField = (EditText) findViewById(R.id.editTextPassReg);
        confirmPasswordField = (EditText) findViewById(R.id.editTextCnfPass);
        securityAnswerField = (EditText) findViewById(R.id.editTextSecAns);
        registerButton = (Button) findViewById(R.id.buttonReg);
        userDb = new UserDbHelper(RegisterActivity.this);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String email = emailField.getText().toString().trim();
                String password = passwordField.getText().toString().trim();
                String confirmPassword = confirmPasswordField.getText().toString().trim();
                String securityAnswer = securityAnswerField.getText().toString().trim();

                // Trimming happens first, so a field holding only spaces, such as "  ", becomes ""
                // and triggers "Fields cannot be empty".
                if (!email.equals("") && !password.equals("") && !confirmPassword.equals("") && !securityAnswer.equals("")) {
                    // String.equals makes this an exact, case-sensitive match, so "Abc" and "abc"
                    // count as different.
                    if (password.equals(confirmPassword)) {
                        // True means no user row has this email yet; false shows "Email Already
                        // exists".
                        Boolean b=userDb.isEmailAvailable(email);
                        if (b) {
                            SQLiteDatabase db = userDb.getWritableDatabase();
                            ContentValues values = new ContentValues();
                            values.put("email", email);
                            values.put("password", password);
                            values.put("security", securityAnswer);
                            // SQLiteDatabase.insert returns -1 when the row cannot be written.
                            // check then stays false, no toast appears and the fields keep their
                            // values.
                            long id = db.insert("user", null, values);
                            Boolean check=true;
                            if(id==-1)
                                check=false;
                            if (check) {
                                Toast.makeText(RegisterActivity.this, "Registered successfully!!", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                                // The task is cleared before LoginActivity starts, so back from
                                // the login screen does not return to this form.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                // The fields are cleared only after a successful insert.
                                emailField.getText().clear();
                                passwordField.getText().clear();
                                confirmPasswordField.getText().clear();
                                securityAnswerField.getText().clear();
                                }
                        } else
                            Toast.makeText(RegisterActivity.this, "Email Already exists", Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(RegisterActivity.this, "Password do not match", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(RegisterActivity.this, "Fields cannot be empty" , Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Logs the pause only; there is no other state to save.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.i("Register", "onPause called");
    }
}
