/*
 * Main menu shown after login. It uses the same home layout and four-button dispatch as the home
 * screen and adds a navigation drawer. Tapping the menu image opens the drawer and fills its email
 * label from the "Email" extra of the intent that started this activity. Drawer items start the
 * contact or about screens.
 */
package com.sylevia.studentdatabasemanagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public class MainActivity extends AppCompatActivity implements View.OnClickListener
{
    public Button addStudentButton, viewStudentButton,updateDeleteButton,searchButton;
    public TextView emailText;

    /**
     * Empty override; changes in pointer capture are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        new LoginActivity();

        // Held in a final local so the menu image's click listener can open the drawer.
        final DrawerLayout drawerLayout=findViewById(R.id.drawer_layout);
        findViewById(R.id.imageMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // open the drawer placed at the start edge
                drawerLayout.openDrawer(Gravity.START);
                // The label is looked up and filled again on every tap. getStringExtra gives null
                // when the intent has no "Email" extra, as with the intents built by the About and
                // Contact back presses, so the label is then set to null.
                emailText= (TextView)findViewById(R.id.textViewGetEmail);
                Intent intent=getIntent();
                String email=intent.getStringExtra("Email");
                emailText.setText(email);

            }
        });
        NavigationView navigation=(NavigationView)findViewById(R.id.navigation);

        // Passing null turns off icon tinting, so menu icons keep their own colours.
        navigation.setItemIconTintList(null);

        navigation.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() 
        {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item)
            {
                final Intent intent;

                switch (item.getItemId())
                {
                    case  R.id.contact_us:
                    {
                        intent=new Intent(MainActivity.this,ContactUsActivity.class);
                        break;
                    }
                    case R.id.about_us:
                    {
                        intent=new Intent(MainActivity.this,AboutUsActivity.class);
                        break;
                    }
                    // Any menu id other than the two handled throws IllegalArgumentException,
                    // which crashes the app when that item is selected.
                    default:
                        throw new IllegalArgumentException("menuItem id not found");
                }

                // CLEAR_TOP with SINGLE_TOP reuses an instance of the target already in the stack
                // and removes the activities above it, instead of stacking a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                
                // Returning false starts the screen but does not mark the item as selected in the
                // drawer.
                return false;
            }
        });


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
     * Same id-to-screen mapping as the home screen; each target opens on top of this activity.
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
