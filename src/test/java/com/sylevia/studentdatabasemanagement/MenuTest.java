/*
 * Checks that every menu entry starts its screen: the four buttons shared by the main and home
 * screens, the drawer's two navigation items, and the back press on the about and contact screens,
 * which returns to MainActivity.
 */
package com.sylevia.studentdatabasemanagement;

import static com.sylevia.studentdatabasemanagement.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Test
    public void mainMenuButtonsAndDrawer() {
        // MainActivity reads the Email extra that a login passes it; the drawer header shows it.
        Intent loggedIn = new Intent().putExtra("Email", "ann@school.org");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, loggedIn).setup().get();
        opensTheFourScreens(main);

        main.findViewById(R.id.imageMenu).performClick();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // Robolectric draws nothing: step the slide by hand
        // computeScroll is called by hand after the clock moves, then queued work runs, before the
        // open state is checked.
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        assertEquals("ann@school.org", ((TextView) main.findViewById(R.id.textViewGetEmail)).getText().toString());

        NavigationView navigation = main.findViewById(R.id.navigation);
        // performIdentifierAction runs the item's selection as a tap would, so each item must
        // start its screen before the next is checked.
        navigation.getMenu().performIdentifierAction(R.id.contact_us, 0);
        follow(main, ContactUsActivity.class);
        navigation.getMenu().performIdentifierAction(R.id.about_us, 0);
        follow(main, AboutUsActivity.class);
    }

    @Test
    public void homeScreenButtons() {
        opensTheFourScreens(open(HomeScreenActivity.class));
    }

    @Test
    public void aboutUsShowsTheAppTextInItsFragment() {
        AboutUsActivity about = open(AboutUsActivity.class);
        // The text is in the fragment's view, not the activity's own layout.
        TextView text = about.getSupportFragmentManager().findFragmentById(R.id.aboutFragment)
                .getView().findViewById(R.id.aboutUsText);
        assertEquals(about.getString(R.string.about_app), text.getText().toString());
        // Back press starts MainActivity, which follow checks.
        about.onBackPressed();
        follow(about, MainActivity.class);
    }

    @Test
    public void contactUsShowsTheDeveloperEmail() {
        ContactUsActivity contact = open(ContactUsActivity.class);
        assertEquals(contact.getString(R.string.developer_email),
                ((TextView) contact.findViewById(R.id.textViewContactUs)).getText().toString());
        contact.onBackPressed();
        follow(contact, MainActivity.class);
    }

    /**
     * Clicks and follows alternate because follow takes the next started intent off the queue; the
     * four screens must start in this order.
     */
    private static void opensTheFourScreens(Activity menu) {
        menu.findViewById(R.id.buttonHomeAddStudent).performClick();
        follow(menu, StudentActivity.class);
        menu.findViewById(R.id.buttonHomeViewStudent).performClick();
        follow(menu, ViewListContent.class);
        menu.findViewById(R.id.buttonHomeSearch).performClick();
        follow(menu, SearchActivity.class);
        menu.findViewById(R.id.buttonHomeUpdateDelete).performClick();
        follow(menu, UpdateDeleteDataActivity.class);
    }
}
