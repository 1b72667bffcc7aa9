/*
 * Turns PersonSchoolClass entries into rows of person_class_row_list, showing each person as
 * "first, last". getView reuses an offered row by reading its cached TextViews from the ViewHolder
 * tag. When no row is offered, it inflates a new one and stores the holder on it.
 */
package de.brameria.android.grades.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import de.brameria.android.grades.R;
import de.brameria.android.grades.entitis.PersonSchoolClass;

import java.util.ArrayList;

public class PersonClassListAdapter extends BaseAdapter {

	private LayoutInflater layoutInflater;
	private ArrayList<PersonSchoolClass> peList;

	public PersonClassListAdapter(Context context,
			ArrayList<PersonSchoolClass> list) {

		this.peList = list;
		this.layoutInflater = LayoutInflater.from(context);

	}

	@Override
	public int getCount() {
		
		return peList.size();

	}

	@Override
	public Object getItem(int position) {

		return peList.get(position);
	}

	@Override
	public long getItemId(int position) {

		// Ids are list positions, so they shift whenever the list changes.
		return position;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// Writes the whole list to standard output each time a row is drawn.
		System.out.println("Liste: "+peList.toString());
		ViewHolder holder;

		if (convertView == null) {

			convertView = layoutInflater.inflate(R.layout.person_class_row_list, null);

			holder = new ViewHolder();
			holder.nameStudent = (TextView) convertView.findViewById(R.id.nameStudentPersonClass);
			holder.grade = (TextView) convertView.findViewById(R.id.gradeAll);

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		String firstName = peList.get(position).getPerson().getFirstName();
		String lastName = peList.get(position).getPerson().getLastName();

		// For example, first name X and last name Y give "X, Y"; the grade view is never written
		// here.
		holder.nameStudent.setText(firstName + ","+" " + lastName);

		return convertView;

	}

	static class ViewHolder {

		TextView nameStudent;
		TextView grade;

	}
}
