/*
 * Counts the rows in STUDENT_TABLE and shows the number in a toast on the TotalNumberOfStudent
 * screen.
 */
package app.studentdb;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import com.sylevia.studentdatabasemanagement.TotalNumberOfStudent;

public class TotalStudentClickListener implements View.OnClickListener {
	    public final TotalNumberOfStudent student;
        public TotalStudentClickListener(TotalNumberOfStudent aStudent) {
            student = aStudent;

        }

        @Override
        public void onClick(View v) {
	        SQLiteDatabase db = student.dbHelper.getReadableDatabase();
	        // Every column of every row is fetched only so the count can be read from the cursor,
	        // which is closed straight after.
	        Cursor cursor = db.rawQuery("SELECT  * FROM " + "STUDENT_TABLE", null);
	        Toast.makeText(student, "Total number of students: " + cursor.getCount(), Toast.LENGTH_SHORT).show();
	        cursor.close();
	    }
	} // end of  TotalStudentClickListener
