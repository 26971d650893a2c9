/*
 * Opens or creates the studentManager.db SQLite file and defines STUDENT_TABLE, which the student
 * screens read and write through this helper.
 */
package app.studentdb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class StudentDbHelper extends SQLiteOpenHelper {
	public StudentDbHelper(Context context) {
	// Schema version 24; raising it makes SQLiteOpenHelper call onUpgrade on existing installs.
	super(context, "studentManager.db", null, 24);
    }

     
    @Override   // creating database
    public void onCreate(SQLiteDatabase db) {
    	db.execSQL("CREATE TABLE "+"STUDENT_TABLE"+"( "+"ID"+" INTEGER PRIMARY KEY AUTOINCREMENT,"+"NAME"+" TEXT NOT NULL, "+
    "CLASS"+" TEXT NOT NULL, "+"ADDRESS"+" TEXT NOT NULL, "+"MOBILE"+" TEXT NOT NULL,"+"FNAME"+" TEXT NOT NULL,"+"DOB"+" TEXT NOT NULL,"+"GENDER"+" TEXT NOT NULL"+")");
    	
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    	// An upgrade drops the table with all stored students and rebuilds it empty through
    	// onCreate.
    	db.execSQL("DROP TABLE IF EXISTS "+"STUDENT_TABLE");
    	onCreate(db);
	
    }
    
}
