/*
 * Full-screen screen that fills its one text view with the developer_email string resource. Back
 * leads to a freshly started MainActivity rather than to the previous screen.
 */
package com.sylevia.studentdatabasemanagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ContactUsActivity extends AppCompatActivity {
    public TextView contactUsText;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactus);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        contactUsText=(TextView)findViewById(R.id.textViewContactUs);
        contactUsText.setText(getString(R.string.developer_email));


    }
    @Override
    public void onBackPressed()
    {
        Intent intent=new Intent(ContactUsActivity.this,MainActivity.class);
        // The two flags empty the task before MainActivity is started, so this screen is not left
        // underneath it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

}
