/*
 * Turns SubjectSchoolClass entries into rows of person_sub_list, each showing the linked subject's
 * getNameId value. getView fills an offered row through its cached ViewHolder or else inflates a
 * new one. Both the constructor and getView write the list to standard output.
 */
package de.brameria.android.grades.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import de.brameria.android.grades.R;
import de.brameria.android.grades.entitis.SubjectSchoolClass;

import java.util.ArrayList;

public class PersonSubListAdapter extends BaseAdapter {

	private LayoutInflater layoutInflater;
	private ArrayList<SubjectSchoolClass> personSubList;

	public PersonSubListAdapter(Context context,
			ArrayList<SubjectSchoolClass> list) {

		this.personSubList = list;
		this.layoutInflater = LayoutInflater.from(context);
		// Concatenation calls toString on list, so a null list throws a NullPointerException here,
		// before any row is drawn.
		System.out.println("im Adapter: " + list.toString());

	}

	@Override
	public int getCount() {
		return personSubList.size();

	}

	@Override
	public Object getItem(int position) {

		return personSubList.get(position);
	}

	@Override
	public long getItemId(int position) {

		// Ids are list positions.
		return position;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		System.out.println("im getView");
		
		System.out.println("Liste: "+personSubList.toString());

		ViewHolder holder;

		if (convertView == null) {

			convertView = layoutInflater.inflate(R.layout.person_sub_list, null);

			holder = new ViewHolder();
			holder.subName = (TextView) convertView
					.findViewById(R.id.personSubListName);

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// getSubject must not return null, or this call chain throws a NullPointerException.
		holder.subName.setText(personSubList.get(position).getSubject()
				.getNameId());

		return convertView;

	}

	static class ViewHolder {

		TextView subName;

	}
}
