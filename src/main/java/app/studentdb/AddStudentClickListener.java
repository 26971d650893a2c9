/*
 * Handles the add-student button of StudentActivity. It reads seven text fields from the activity
 * and trims each one. It inserts one row into STUDENT_TABLE only when every field is non-empty and
 * the date of birth matches the activity's datePattern. After the insert it shows a toast and
 * clears every field. Otherwise it shows a toast naming the problem and leaves the input in place
 * for correction.
 */
package app.studentdb;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import com.sylevia.studentdatabasemanagement.StudentActivity;

public class AddStudentClickListener implements View.OnClickListener {
	/**
	 * Activity whose public fields supply the input views, datePattern and dbHelper; it is set
	 * once in the constructor.
	 */
	public final StudentActivity activity;
	     public AddStudentClickListener(StudentActivity studentActivity) {
           activity = studentActivity;

       }

       @Override
       public void onClick(View v) {             // getting input 
           String name = activity.nameField.getText().toString().trim();
           String std = activity.classField.getText().toString().trim();
           String address = activity.addressField.getText().toString().trim();
           String mobile = activity.phoneField.getText().toString().trim();
           String father=activity.fatherField.getText().toString().trim();
           String dob=activity.dobField.getText().toString().trim();
           String gender=activity.genderField.getText().toString().trim();

           // All seven values must be non-empty after trimming, so a field holding only spaces
           // counts as empty; the DOB check runs only after this passes.
           if (!name.equals("") && !std.equals("") && !address.equals("") && !mobile.equals("")&&!father.equals("")&&!dob.equals("")&&!gender.equals("")) {


               // String.matches requires the whole DOB text to match the pattern, not just part of
               // it.
               if(dob.matches(activity.datePattern))
               {
                   // add data to database given by user
                   SQLiteDatabase db = activity.dbHelper.getWritableDatabase();
                   ContentValues values = new ContentValues();
                   // Keys must match the column names created in StudentDbHelper.onCreate, and
                   // every one of those columns is NOT NULL.
                   values.put("NAME", name);
                   values.put("CLASS", std);
                   values.put("ADDRESS", address);
                   values.put("MOBILE", mobile);
                   values.put("FNAME",father);
                   values.put("DOB",dob);
                   values.put("GENDER",gender);

                   long id = db.insert("STUDENT_TABLE", null, values);
                         Toast.makeText(activity, "Data Added Successfully :)", Toast.LENGTH_LONG).show();
                         // Fields are cleared only on this branch, ready for the next student; the
                         // error branches keep what the user typed.
                         activity.nameField.getText().clear();
                         activity.classField.getText().clear();
                         activity.addressField.getText().clear();
                         activity.phoneField.getText().clear();
                         activity.fatherField.getText().clear();
                         activity.dobField.getText().clear();
                         activity.genderField.getText().clear();

                     }
                   else

               {
                   Toast.makeText(activity,"Invalid DOB format!!",Toast.LENGTH_SHORT).show();
               }
                 }

              else 
           {
			Toast.makeText(activity, "Enter data in all fields",Toast.LENGTH_LONG).show();
           }

       }  // end of method overriding
	
  	} // end of AddStudentClickListener
