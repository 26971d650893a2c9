/*
 * Shows the update and delete form and wires its two buttons to separate listeners, each given
 * this activity. Update uses the id field plus name, class, address and phone; delete uses its own
 * id field. The helper and all views are assigned in onCreate before the listeners are attached,
 * so they are ready by the time a click is delivered.
 */
package com.sylevia.studentdatabasemanagement;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.studentdb.DeleteStudentClickListener;
import app.studentdb.StudentDbHelper;
import app.studentdb.UpdateStudentClickListener;

public class UpdateDeleteDataActivity extends AppCompatActivity {


    public Button updateButton, deleteButton;
    public StudentDbHelper dbHelper;
    public EditText idField, nameField, classField, addressField, phoneField, deleteIdField;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update);

        // The helper is created before the listeners are attached, so dbHelper is non-null
        // whenever a button click reaches them.
        dbHelper = new StudentDbHelper(this);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The update section and the delete section each have their own id field, so a record can
        // be deleted without touching the update inputs.
        idField = (EditText)findViewById(R.id.editTextUpdateId);
        nameField = (EditText)findViewById(R.id.editTextUpdateName);
        classField = (EditText)findViewById(R.id.editTextUpdateClass);
        addressField = (EditText)findViewById(R.id.editTextUpdateAddress);
        phoneField = (EditText)findViewById(R.id.editTextUpdatePhone);
        deleteIdField = (EditText)findViewById(R.id.editTextDeleteId);
        updateButton = (Button)findViewById(R.id.buttonUpdateData);
        deleteButton = (Button)findViewById(R.id.buttonDeleteById);



        //update the information
        updateButton.setOnClickListener(new UpdateStudentClickListener(this));

        //delete the information
        deleteButton.setOnClickListener(new DeleteStudentClickListener(this));
    }


}
