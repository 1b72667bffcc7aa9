/*
 * Shows a list of SchoolClass objects in an Android list view. getView builds a row from
 * R.layout.rowlayout only when no recycled row is passed in, then writes the name of the class at
 * that position into the row's label.
 */
package de.brameria.android.grades;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import de.brameria.android.grades.entitis.SchoolClass;

import java.util.List;

/**
 * Row adapter for the school classes: each row of rowlayout shows one class name.
 */
public class ArrayAdapterClass extends ArrayAdapter<SchoolClass> {

	private final Activity context;
	private final List<SchoolClass> list;

	public ArrayAdapterClass(Activity context, List<SchoolClass> list) {
		super(context, R.layout.rowlayout, list);
		this.context = context;
		this.list = list;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			// Passing parent with attachToRoot false gives the row layout params from the list
			// without adding it; the list adds the returned view itself.
			view = context.getLayoutInflater().inflate(R.layout.rowlayout, parent, false);
		}
		TextView label = (TextView) view.findViewById(R.id.label);
		label.setText(list.get(position).getName());
		return view;
	}
}
