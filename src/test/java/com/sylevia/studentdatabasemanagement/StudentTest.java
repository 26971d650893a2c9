/*
 * Adds, lists, searches, updates, deletes and counts students through the real screens, checking
 * the effect by reading STUDENT_TABLE directly through an activity's dbHelper. Each test relies on
 * starting with an empty table, so the two students from twoStudents get ids 1 and 2 in insertion
 * order. Most refusals are read from the latest toast; the search list fills from a background
 * filter, so filtered waits for it.
 */
package com.sylevia.studentdatabasemanagement;

import static com.sylevia.studentdatabasemanagement.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StudentTest {
    /**
     * Order matches the values given to add: name, class, address, phone, Fname, date of birth
     * with slashes, gender.
     */
    private static final int[] ADD_FIELDS = {R.id.editTextAddName, R.id.editTextAddClass, R.id.editTextAddAddress,
            R.id.editTextAddPhone, R.id.editTextAddFname, R.id.editTextAddDob, R.id.editTextAddGender};
    /**
     * The update form has only the id and the first four data fields; Fname, dob and gender keep
     * their stored values.
     */
    private static final int[] UPDATE_FIELDS = {R.id.editTextUpdateId, R.id.editTextUpdateName, R.id.editTextUpdateClass,
            R.id.editTextUpdateAddress, R.id.editTextUpdatePhone};

    private static String add(StudentActivity screen, String... values) {
        fill(screen, ADD_FIELDS, values);
        return clickAndToast(screen, R.id.buttonAddStudent);
    }

    private static StudentActivity twoStudents() {
        StudentActivity screen = open(StudentActivity.class);
        add(screen, "Ann", "5", "1 Hill Road", "555-0101", "Tom", "12/05/2001", "F");
        add(screen, "Bob", "6", "2 Lake Road", "555-0102", "Sam", "03/11/2000", "M");
        return screen;
    }

    /**
     * Joins every column of the row with that id, each followed by '|', e.g. "1|<name>|5|...|F|";
     * an id with no row gives "".
     */
    private static String row(StudentActivity screen, String id) {
        Cursor c = screen.dbHelper.getReadableDatabase().rawQuery("SELECT * FROM STUDENT_TABLE WHERE ID = ?", new String[]{id});
        StringBuilder text = new StringBuilder();
        while (c.moveToNext()) {
            for (int i = 0; i < c.getColumnCount(); i++) text.append(c.getString(i)).append('|');
        }
        c.close();
        return text.toString();
    }

    @Test
    public void addStudent() {
        StudentActivity screen = open(StudentActivity.class);
        assertEquals("Data Added Successfully :)", add(screen, "Ann", "5", "1 Hill Road", "555-0101", "Tom", "12/05/2001", "F"));
        // The stored row is the new id 1 followed by the seven values in field order.
        assertEquals("1|Ann|5|1 Hill Road|555-0101|Tom|12/05/2001|F|", row(screen, "1"));
        // Every add field is cleared after a successful add.
        for (int id : ADD_FIELDS) assertEquals("", ((EditText) screen.findViewById(id)).getText().toString());
    }

    @Test
    public void addStudentRefusesBadInput() {
        StudentActivity screen = open(StudentActivity.class);
        assertEquals("Enter data in all fields", add(screen, "Ann", "5", "1 Hill Road", "555-0101", "Tom", "12/05/2001", ""));
        // A date with dashes is refused by the format check, after the blank-field check passes.
        assertEquals("Invalid DOB format!!", add(screen, "Ann", "5", "1 Hill Road", "555-0101", "Tom", "2001-05-12", "F"));
        // Neither refused attempt stored a row.
        assertEquals("", row(screen, "1"));
    }

    @Test
    public void viewAllStudents() {
        twoStudents();
        ListAdapter list = ((ListView) open(ViewListContent.class).findViewById(R.id.listView)).getAdapter();
        // Each student gives seven items, name to gender without the id, so two students make 14
        // and the second starts at index 7.
        assertEquals(14, list.getCount());
        assertEquals("Name: Ann", list.getItem(0));
        assertEquals("Gender: F", list.getItem(6));
        assertEquals("Name: Bob", list.getItem(7));
        assertEquals("Dob: 03/11/2000", list.getItem(12));
    }

    @Test
    public void viewAllWithNoStudents() {
        open(ViewListContent.class);
        // An empty table toasts as soon as the list screen opens.
        assertEquals("You must put something in the text field", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchById() {
        twoStudents();
        SearchActivity search = open(SearchActivity.class);
        assertEquals(2, search.searchList.getCount());
        assertEquals("1", search.searchList.getItemAtPosition(0));

        SearchView box = search.findViewById(R.id.search);
        // Typing without submitting filters the list to the one id "2".
        box.setQuery("2", false);
        filtered(search, 1);
        assertEquals("2", search.searchList.getItemAtPosition(0));
        // Submitting toasts whether the id is among the students.
        box.setQuery("2", true);
        assertEquals("Id found!!", ShadowToast.getTextOfLatestToast());
        box.setQuery("7", true);
        assertEquals("No Match found :)", ShadowToast.getTextOfLatestToast());

        box.setQuery("", false);
        filtered(search, 2);
        // Clicking any row shows one alert listing every student, each field on a LABEL : value
        // line and a blank line after each student.
        search.searchList.performItemClick(null, 1, 1);
        String all = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(all.startsWith("ID : 1\nNAME : Ann\nCLASS : 5\n"));
        assertTrue(all.endsWith("ID : 2\nNAME : Bob\nCLASS : 6\nADDRESS : 2 Lake Road\nPHONE : 555-0102\nFNAME : Sam\nDOB : 03/11/2000\nGENDER : M\n\n"));
    }

    @Test
    public void searchWithNoStudents() {
        SearchActivity search = open(SearchActivity.class);
        // With no students the no-data text is shown.
        assertEquals(View.VISIBLE, search.findViewById(R.id.textSearchNoDataFound).getVisibility());

        StudentActivity added = open(StudentActivity.class);
        add(added, "Ann", "5", "1 Hill Road", "555-0101", "Tom", "12/05/2001", "F");
        search = open(SearchActivity.class);
        // The rows are deleted after the list has loaded, so the click reads the empty table at
        // click time.
        search.dbHelper.getWritableDatabase().delete("STUDENT_TABLE", null, null);
        search.searchList.performItemClick(null, 0, 0);
        assertEquals("Nothing found", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    // The id filter runs on its own thread and posts back to the main one.
    private static void filtered(SearchActivity search, int count) {
        // Polls up to 100 times, 20 ms apart, running the main looper's posted results each time;
        // after about two seconds the assertion reports the last count.
        for (int i = 0; i < 100 && search.searchList.getCount() != count; i++) {
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, search.searchList.getCount());
    }

    @Test
    public void updateStudent() {
        StudentActivity added = twoStudents();
        UpdateDeleteDataActivity screen = open(UpdateDeleteDataActivity.class);
        fill(screen, UPDATE_FIELDS, "2", "Bea", "7", "3 Mill Lane", "555-0103");
        assertEquals("Data Updated Successfully :)", clickAndToast(screen, R.id.buttonUpdateData));
        // Only the five update fields change; the rest of row 2 stays as added and row 1 is
        // untouched.
        assertEquals("2|Bea|7|3 Mill Lane|555-0103|Sam|03/11/2000|M|", row(added, "2"));
        assertTrue(row(added, "1").startsWith("1|Ann|"));
    }

    @Test
    public void updateRefusesBadInput() {
        StudentActivity added = twoStudents();
        UpdateDeleteDataActivity screen = open(UpdateDeleteDataActivity.class);
        // The blank phone is refused first; with it filled, the unknown id 9 gives the failure
        // toast.
        fill(screen, UPDATE_FIELDS, "9", "Bea", "7", "3 Mill Lane", "");
        assertEquals("Enter data in all Fields!!", clickAndToast(screen, R.id.buttonUpdateData));
        type(screen, R.id.editTextUpdatePhone, "555-0103");
        assertEquals("Something went wrong :(", clickAndToast(screen, R.id.buttonUpdateData));
        assertTrue(row(added, "2").startsWith("2|Bob|"));
    }

    @Test
    public void deleteStudent() {
        StudentActivity added = twoStudents();
        UpdateDeleteDataActivity screen = open(UpdateDeleteDataActivity.class);
        type(screen, R.id.editTextDeleteId, "1");
        assertEquals("Data Successfully deleted!", clickAndToast(screen, R.id.buttonDeleteById));
        // Row 1 is gone and row 2 remains.
        assertEquals("", row(added, "1"));
        assertTrue(row(added, "2").startsWith("2|Bob|"));
    }

    @Test
    public void deleteRefusesBadInput() {
        StudentActivity added = twoStudents();
        UpdateDeleteDataActivity screen = open(UpdateDeleteDataActivity.class);
        assertEquals("You must enter an id to delete", clickAndToast(screen, R.id.buttonDeleteById));
        type(screen, R.id.editTextDeleteId, "9");
        // An id with no row is reported, and nothing is deleted.
        assertEquals("Id not found!", clickAndToast(screen, R.id.buttonDeleteById));
        assertTrue(row(added, "1").startsWith("1|Ann|"));
    }

    @Test
    public void countStudentsThenLeaveForHome() {
        twoStudents();
        // The controller is kept so the test can pause the activity.
        ActivityController<TotalNumberOfStudent> controller = Robolectric.buildActivity(TotalNumberOfStudent.class).setup();
        assertEquals("Total number of students: 2", clickAndToast(controller.get(), R.id.buttonShowData));
        // Pausing the count screen starts HomeScreenActivity, which follow checks.
        controller.pause();
        follow(controller.get(), HomeScreenActivity.class);
    }
}
