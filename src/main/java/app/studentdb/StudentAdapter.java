/*
 * Shows each student as one list row: getView joins the values at the same index of the eight
 * parallel lists into eight lines of one TextView. The row count and getItem both come from ids
 * alone, and the adapter keeps the caller's lists themselves rather than copies of them.
 */
package app.studentdb;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One row a student; the eight lists are parallel, index i is the same student in each.
 */
public class StudentAdapter extends BaseAdapter {
	public final Context context;
	public final ArrayList<String> ids, names, classes, addresses, phones, fathers, dobs, genders;

	public StudentAdapter(Context context, ArrayList<String> ids, ArrayList<String> names, ArrayList<String> classes,
			ArrayList<String> addresses, ArrayList<String> phones, ArrayList<String> fathers,
			ArrayList<String> dobs, ArrayList<String> genders) {
		this.context = context;
		this.ids = ids;
		this.names = names;
		this.classes = classes;
		this.addresses = addresses;
		this.phones = phones;
		this.fathers = fathers;
		this.dobs = dobs;
		this.genders = genders;
	}

	@Override
	public int getCount() {
		// Counts ids only; every other list must be at least this long, or getView throws
		// IndexOutOfBoundsException for the missing index.
		return ids.size();
	}

	@Override
	public Object getItem(int position) {
		return ids.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// simple_list_item_1 is a single TextView, so the cast holds for the rows this adapter
		// inflates and is handed back.
		TextView row = (TextView) (convertView != null ? convertView
				: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
		row.setText(ids.get(position) + "\n" + names.get(position) + "\n" + classes.get(position) + "\n"
				+ addresses.get(position) + "\n" + phones.get(position) + "\n" + fathers.get(position) + "\n"
				+ dobs.get(position) + "\n" + genders.get(position));
		return row;
	}
} // end of StudentAdapter
