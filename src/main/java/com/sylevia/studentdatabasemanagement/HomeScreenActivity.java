/*
 * Home menu screen. onCreate inflates the home layout full-screen, looks up four buttons and
 * registers the activity itself as their one click listener. onClick then maps the clicked view's
 * id to the screen it starts. The lifecycle overrides only call the superclass and write an info
 * line under the HomeScreen tag, so the order of lifecycle calls can be followed in the log.
 */
package com.sylevia.studentdatabasemanagement;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class HomeScreenActivity extends AppCompatActivity implements View.OnClickListener {

    public Button addStudentButton, viewStudentButton, searchButton, updateDeleteButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                setContentView(R.layout.home);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // findViewById has to come after setContentView: before the layout is inflated
                // each lookup returns null, and the setOnClickListener calls below would then
                // throw.
                addStudentButton = (Button) findViewById(R.id.buttonHomeAddStudent);
                viewStudentButton = (Button) findViewById(R.id.buttonHomeViewStudent);
                updateDeleteButton = (Button) findViewById(R.id.buttonHomeUpdateDelete);
                searchButton = (Button) findViewById(R.id.buttonHomeSearch);

                addStudentButton.setOnClickListener(this);
                viewStudentButton.setOnClickListener(this);
                searchButton.setOnClickListener(this);
                updateDeleteButton.setOnClickListener(this);
    }

    /**
     * Logging only; this screen holds no resources to release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("HomeScreen", "onDestroy called ");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("HomeScreen", "onPause called");
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Log.i("HomeScreen", "onRestart called");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("HomeScreen", "onResume called ");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i("HomeScreen", "onStart called");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i("HomeScreen", "onStop called");
    }


    /**
     * Each known button id starts its screen with a plain intent, so the new screen opens on top
     * of this one and back returns here. Clicks from any other view fall to default and do
     * nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonHomeAddStudent:
                startActivity(new Intent(this, StudentActivity.class));
                break;
            case R.id.buttonHomeViewStudent:
                startActivity(new Intent(this, ViewListContent.class));
                break;
            case R.id.buttonHomeSearch:
                startActivity(new Intent(this, SearchActivity.class));
                break;
            case R.id.buttonHomeUpdateDelete:
                startActivity(new Intent(this, UpdateDeleteDataActivity.class));
                break;
            default:
                break;
        }
    }
}
