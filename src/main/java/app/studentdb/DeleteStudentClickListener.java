/*
 * Deletes the student whose ID is typed into the update/delete screen's delete-id field, and
 * reports in a toast whether any row was removed. The field is cleared after every click, whether
 * or not anything was deleted.
 */
package app.studentdb;

import android.view.View;
import android.widget.Toast;

import com.sylevia.studentdatabasemanagement.UpdateDeleteDataActivity;

public class DeleteStudentClickListener implements View.OnClickListener {
	   public final UpdateDeleteDataActivity activity;

	    public DeleteStudentClickListener(UpdateDeleteDataActivity updateDeleteDataActivity) {
	        activity = updateDeleteDataActivity;

	    }

	    @Override
	    public void onClick(View v) {
	    	// An empty field skips the database entirely; the text is not trimmed, so spaces count
	    	// as input.
	    	if(activity.deleteIdField.getText().toString().length() > 0)
	    	{
	        String deleteId = activity.deleteIdField.getText().toString();
	        // The ID is bound as a selection argument; delete returns the number of removed rows,
	        // so zero means no row had that ID.
	        boolean b = activity.dbHelper.getWritableDatabase().delete("STUDENT_TABLE", "ID = ?", new String[]{deleteId}) > 0;
	        if (b) {
	            Toast.makeText(activity, "Data Successfully deleted!", Toast.LENGTH_SHORT).show();
	            
	        } else {
	            Toast.makeText(activity, "Id not found!", Toast.LENGTH_SHORT).show();
	        }
	    	}
	    	else
	    	{
	    		Toast.makeText(activity, "You must enter an id to delete", Toast.LENGTH_SHORT).show();
	    	}
	        activity.deleteIdField.getText().clear();
	    }
	} // end of DeleteStudentClickListener
