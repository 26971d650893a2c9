/*
 * Keeps accounts in a user table keyed by email, with password and security columns, and answers
 * login checks by counting the rows that a bound query matches.
 */
package app.studentdb;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class UserDbHelper extends SQLiteOpenHelper {
	public UserDbHelper(Context context) {
	super(context, "userManager.db", null, 1);
    }

    @Override   // creating database
    public void onCreate(SQLiteDatabase db) {
    	db.execSQL("CREATE TABLE user(email TEXT PRIMARY KEY, password TEXT NOT NULL, security TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    	// Upgrading drops the table, so every stored account is lost before onCreate builds it
    	// again.
    	db.execSQL("DROP TABLE IF EXISTS user");
    	onCreate(db);
    }

    // true when no user has registered this email
    public boolean isEmailAvailable(String email) {
    	return count("SELECT * FROM user WHERE email = ?", email) == 0;
    }

    public boolean checkEmailPassword(String email, String password) {
    	return count("SELECT * FROM user WHERE email = ? AND password = ?", email, password) > 0;
    }

    /**
     * Values bind to the ? marks in order, so input is never spliced into the SQL text.
     */
    private int count(String query, String... values) {
    	Cursor cursor = getReadableDatabase().rawQuery(query, values);
    	int rows = cursor.getCount();
    	cursor.close();
    	return rows;
    }
}
