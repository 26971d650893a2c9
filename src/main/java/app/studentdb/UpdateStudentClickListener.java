/*
 * Rewrites the name, class, address and mobile of the student whose ID is typed on the
 * update/delete screen. The five fields are read untrimmed and must all be non-empty, and update
 * then matches the row by ID. Only a change to at least one row clears the fields; when no row
 * matches, a failure toast appears and the input is kept. FNAME, DOB and GENDER are not in the
 * values, so they keep their stored contents.
 */
package app.studentdb;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import com.sylevia.studentdatabasemanagement.UpdateDeleteDataActivity;

public class UpdateStudentClickListener implements View.OnClickListener {
	    public final UpdateDeleteDataActivity activity;

	    public UpdateStudentClickListener(UpdateDeleteDataActivity updateDeleteDataActivity) {
	    	activity = updateDeleteDataActivity;

	    }

	    @Override
	    public void onClick(View v) {
	        String id = activity.idField.getText().toString();
	        String name = activity.nameField.getText().toString();
	        String std = activity.classField.getText().toString();
	        String address = activity.addressField.getText().toString();
	        String mobile = activity.phoneField.getText().toString();
	        // Unlike the add flow, nothing is trimmed here, so a field of spaces passes this
	        // check.
	        if (!id.equals("") && !name.equals("") && !std.equals("") && !address.equals("") && !mobile.equals("")) {
	            // These re-read the same views, so they hold the same text as the strings checked
	            // above.
	            String idValue = activity.idField.getText().toString();
	            String nameValue = activity.nameField.getText().toString();
	            String classValue = activity.classField.getText().toString();
	            String addressValue = activity.addressField.getText().toString();
	            String mobileValue = activity.phoneField.getText().toString();
	            SQLiteDatabase db = activity.dbHelper.getWritableDatabase();
	            ContentValues values = new ContentValues();
	            // ID is written back with its own value, so the row keeps its key; the row is
	            // chosen by the where clause.
	            values.put("ID", idValue);
	            values.put("NAME", nameValue);
	            values.put("CLASS", classValue);
	            values.put("ADDRESS", addressValue);
	            values.put("MOBILE", mobileValue);
	            // update returns the number of changed rows, which is 0 or 1 because ID is the
	            // primary key. For example, ID "7" with no such row gives 0 and the error toast.
	            boolean b = db.update("STUDENT_TABLE", values, "ID = ?", new String[]{idValue}) > 0;
	            if (b) {
	                Toast.makeText(activity, "Data Updated Successfully :)", Toast.LENGTH_SHORT).show();
	                activity.idField.getText().clear();
	                activity.nameField.getText().clear();
	                activity.classField.getText().clear();
	                activity.addressField.getText().clear();
	                activity.phoneField.getText().clear();
	            } 
	            else 
	            {
	                Toast.makeText(activity, "Something went wrong :(", Toast.LENGTH_SHORT).show();
	            }
	        } else 
	        {
	        	Toast.makeText(activity, "Enter data in all Fields!!", Toast.LENGTH_SHORT).show();
	        }
	    }
	}   // end of UpdateStudentClickListener
