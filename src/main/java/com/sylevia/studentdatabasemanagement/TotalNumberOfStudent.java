/*
 * Shows a button whose clicks are handled by TotalStudentClickListener, which is given this
 * activity and its dbHelper. Whenever the activity pauses, it starts HomeScreenActivity as the
 * root of a fresh task.
 */
package com.sylevia.studentdatabasemanagement;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.studentdb.StudentDbHelper;
import app.studentdb.TotalStudentClickListener;

public class TotalNumberOfStudent extends AppCompatActivity  {

    public Button showDataButton;
    public StudentDbHelper dbHelper;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_number_of_student);
        //create object of the dbHelper
        dbHelper = new StudentDbHelper(this);

        showDataButton = (Button)findViewById(R.id.buttonShowData);
        showDataButton.setOnClickListener(new TotalStudentClickListener(this));


    }

    /**
     * NEW_TASK together with CLEAR_TASK clears the existing task, including this activity, before
     * starting HomeScreenActivity. So pausing for any reason, such as opening a dialog-themed
     * activity or pressing Home, ends up on the home screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.i("Total no of student", "onPause called");

        Intent intent = new Intent(this, HomeScreenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }


}
