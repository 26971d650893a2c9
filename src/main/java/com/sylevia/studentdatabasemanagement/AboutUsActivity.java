/*
 * Shows the about_app string resource in a full-screen window. Pressing back does not just finish
 * this screen; it starts MainActivity again in a fresh task.
 */
package com.sylevia.studentdatabasemanagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class AboutUsActivity extends AppCompatActivity {
    public TextView aboutUsText;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        aboutUsText=(TextView)findViewById(R.id.aboutUsText);

        aboutUsText.setText(getString(R.string.about_app));


    }
    @Override
    public void onBackPressed()
    {
        Intent intent=new Intent(AboutUsActivity.this,MainActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the task before MainActivity starts, so
        // MainActivity becomes its only activity and back from it does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

}
