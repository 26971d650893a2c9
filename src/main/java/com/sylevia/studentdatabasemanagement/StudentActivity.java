/*
 * Shows the add-student form, binding seven input fields and an add button to public fields.
 * Pressing the button is handled by AddStudentClickListener, which receives this activity itself.
 * It can therefore reach the public fields, dbHelper and datePattern. The views are looked up in
 * onCreate, after setContentView, so they are set before any click can arrive.
 */
package com.sylevia.studentdatabasemanagement;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.studentdb.AddStudentClickListener;
import app.studentdb.StudentDbHelper;

public class StudentActivity extends AppCompatActivity {

    public StudentDbHelper dbHelper;
    public EditText nameField, classField, addressField, phoneField, fatherField, dobField, genderField;
    public Button addButton;
    // date of birth pattern: two digits / two digits / four digits
    public String datePattern = "[0-9][0-9]+/+[0-9][0-9]+/+[0-9][0-9][0-9][0-9]";




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_student);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //create object of the dbHelper
        dbHelper = new StudentDbHelper(this);

        // findViewById only finds these ids after setContentView has installed the add_student
        // layout; before that it would return null.
        nameField = (EditText) findViewById(R.id.editTextAddName);
        classField = (EditText) findViewById(R.id.editTextAddClass);
        addressField = (EditText) findViewById(R.id.editTextAddAddress);
        phoneField = (EditText) findViewById(R.id.editTextAddPhone);
        fatherField = (EditText) findViewById(R.id.editTextAddFname);
        dobField = (EditText) findViewById(R.id.editTextAddDob);
        genderField = (EditText) findViewById(R.id.editTextAddGender);
        addButton = (Button) findViewById(R.id.buttonAddStudent);


        //add student to the database
        addButton.setOnClickListener(new AddStudentClickListener(this));


    }

}
