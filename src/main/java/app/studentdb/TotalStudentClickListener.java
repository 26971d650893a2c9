/*
 * Click handler that counts every row of STUDENT_TABLE through the owning activity's dbHelper and
 * shows that count in a short toast. It keeps only the activity passed to its constructor.
 */
package app.studentdb;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import com.sylevia.studentdatabasemanagement.TotalNumberOfStudent;

public class TotalStudentClickListener implements View.OnClickListener {
	    public final TotalNumberOfStudent activity;
        public TotalStudentClickListener(TotalNumberOfStudent totalNumberOfStudent) {
            activity = totalNumberOfStudent;

        }

        @Override
        public void onClick(View v) {
	        SQLiteDatabase db = activity.dbHelper.getReadableDatabase();
	        Cursor cursor = db.rawQuery("SELECT  * FROM " + "STUDENT_TABLE", null);
	        // getCount is read into the toast text before the cursor is closed on the next line,
	        // because a closed cursor can no longer be read.
	        Toast.makeText(activity, "Total number of students: " + cursor.getCount(), Toast.LENGTH_SHORT).show();
	        cursor.close();
	    }
	} // end of  TotalStudentClickListener
