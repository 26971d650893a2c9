/*
 * Reads every student row from STUDENT_TABLE and lists each field as its own line in a ListView,
 * seven items per student, without the id. When the table is empty it shows a toast and leaves the
 * list empty.
 */
package com.sylevia.studentdatabasemanagement;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.studentdb.StudentDbHelper;

import java.util.ArrayList;

public class ViewListContent extends AppCompatActivity {

    public ListView listView;
    public StudentDbHelper dbHelper;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_data);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        listView = (ListView) findViewById(R.id.listView);
        dbHelper = new StudentDbHelper(this);



        // Flat list: student n's fields sit at indexes 7n to 7n+6.
        ArrayList<String> list = new ArrayList<>();

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // select data from db
        Cursor res = db.rawQuery("SELECT * FROM STUDENT_TABLE", null);


        // getCount is checked first so an empty table gets a message instead of a silently blank
        // screen.
        if (res.getCount() == 0) {
            Toast.makeText(this, "You must put something in the text field", Toast.LENGTH_SHORT).show();

        } else {
            while (res.moveToNext()) {

                // add data to array list
                list.add("Name: " + res.getString(1));
                list.add("Class: " + res.getString(2));
                list.add("Address: " + res.getString(3));
                list.add("Phone: " + res.getString(4));
                list.add("Fname: " + res.getString(5));
                list.add("Dob: " + res.getString(6));
                list.add("Gender: " + res.getString(7));


                // set items into ListView
                ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, list);
                listView.setAdapter(adapter);
            }


        }
        res.close();

    }



    /**
     * These lifecycle overrides only call the superclass and add no behaviour.
     */
    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
