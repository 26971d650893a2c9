/*
 * Loads every row of STUDENT_TABLE into eight parallel per-column lists and shows the students'
 * ids in a list that the search box filters as the user types. Submitting a query shows a toast
 * saying whether it exactly equals a loaded id. Tapping any row runs a fresh query and shows every
 * student's full record in one dialog. The lists are filled once in onCreate, so rows added later
 * appear only when the activity is created again.
 */
package com.sylevia.studentdatabasemanagement;

import android.app.AlertDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.studentdb.StudentAdapter;
import app.studentdb.StudentDbHelper;

import java.util.ArrayList;

public class SearchActivity extends AppCompatActivity {
    /**
     * Parallel lists: index i in each list belongs to the same table row, and ids also backs
     * listAdapter, so the filter works on id text.
     */
    public ArrayList<String> ids = new ArrayList<String>();
    public ArrayAdapter<String> listAdapter;
    public TextView emptyText;
    public ArrayList<String> names = new ArrayList<String>();
    public ArrayList<String> classes = new ArrayList<String>();
    public ArrayList<String> addresses = new ArrayList<String>();
    public ArrayList<String> phones = new ArrayList<String>();
    public ArrayList<String> fathers = new ArrayList<String>();
    public ArrayList<String> dobs = new ArrayList<String>();
    public ArrayList<String> genders = new ArrayList<String>();
    public StudentDbHelper dbHelper;
    public SQLiteDatabase database;
    public Cursor cursor;
    public StudentAdapter studentAdapter;

    public ListView searchList;
    public SearchView searchView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        searchList = (ListView)findViewById(R.id.listViewSearch);
        searchView = (SearchView)findViewById(R.id.search);


        emptyText = (TextView) findViewById(R.id.textSearchNoDataFound);
        searchList.setEmptyView(emptyText);

        dbHelper = new StudentDbHelper(this);
        database = dbHelper.getWritableDatabase();
        cursor = database
                .rawQuery("SELECT * FROM STUDENT_TABLE",
                        null);

        // Emptied before loading so each list holds only this query's rows and the indexes stay
        // aligned.
        ids.clear();
        names.clear();
        classes.clear();
        addresses.clear();
        phones.clear();
        fathers.clear();
        dobs.clear();
        genders.clear();


        // moveToFirst returns false on an empty table, so the loop is skipped, the lists stay
        // empty and the list view shows emptyText instead.
        if(cursor.moveToFirst())
        {
            do {
                //get the data into array, or class variable
                ids.add(cursor.getString(0));
                names.add(cursor.getString(1));
                classes.add(cursor.getString(2));
                addresses.add(cursor.getString(3));
                phones.add(cursor.getString(4));
                fathers.add(cursor.getString(5));
                dobs.add(cursor.getString(6));
                genders.add(cursor.getString(7));
            } while (cursor.moveToNext());
        }

        // attaching data adapter to listview
        studentAdapter = new StudentAdapter(SearchActivity.this, ids, names, classes,addresses,phones,fathers,dobs,genders);
        searchList.setAdapter(studentAdapter);

        // Closed as soon as the rows are copied, since the lists rather than the cursor feed the
        // adapters.
        cursor.close();


        listAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, ids);
        // Set after studentAdapter, so this ArrayAdapter over ids is what the list shows and what
        // the search filter acts on.
        searchList.setAdapter(listAdapter);


        searchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked position is not used; the whole table is queried again, so any row
                // opens the same dialog.
                Cursor res = dbHelper.getWritableDatabase().rawQuery("SELECT * FROM STUDENT_TABLE", null);

                // Reached only if the table was emptied after the list was loaded.
                if (res.getCount() == 0) {
                    // show message if no data matched in db
                    AlertDialog.Builder builder = new AlertDialog.Builder(SearchActivity.this);
                    builder.setCancelable(true);
                    builder.setTitle("Error");
                    builder.setMessage("Nothing found");
                    builder.show();
                    res.close();
                    return;
                }

                // Each row becomes eight labelled lines followed by a blank line, so two students
                // give eighteen lines in the dialog.
                StringBuffer buffer = new StringBuffer();
                while (res.moveToNext()) {
                    // append res data into buffer
                    buffer.append("ID : " + res.getString(0) + "\n");
                    buffer.append("NAME : " + res.getString(1) + "\n");
                    buffer.append("CLASS : " + res.getString(2) + "\n");
                    buffer.append("ADDRESS : " + res.getString(3) + "\n");
                    buffer.append("PHONE : " + res.getString(4) + "\n");
                    buffer.append("FNAME : " + res.getString(5) + "\n");
                    buffer.append("DOB : " + res.getString(6) + "\n");
                    buffer.append("GENDER : " + res.getString(7) + "\n\n");

                }
                res.close();

                // convert buffer into string
                String item = buffer.toString();

                // show all data
                AlertDialog.Builder builder = new AlertDialog.Builder(SearchActivity.this);
                builder.setCancelable(true);
                builder.setTitle("All Data");
                builder.setMessage(item);
                builder.show();
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {

                Toast toast;
                // contains uses exact equality, so "12" matches only an id of "12", while the
                // filter also keeps prefix matches such as "123".
                if (ids.contains(s)) {


                    listAdapter.getFilter().filter(s);
                    toast = Toast.makeText(SearchActivity.this, "Id found!!", Toast.LENGTH_SHORT);
                } else {
                    toast = Toast.makeText(SearchActivity.this, "No Match found :)", Toast.LENGTH_LONG);
                }
                toast.show();
                // Returning false lets the SearchView also run its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Refilters on every keystroke; an empty query brings back the full id list.
                listAdapter.getFilter().filter(s);
                return false;
            }
        });


    }







}
