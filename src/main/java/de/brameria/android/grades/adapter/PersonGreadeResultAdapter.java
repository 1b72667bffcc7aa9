/*
 * Turns CalculateGrade results into rows, each showing a schema entry and its calculated value. It
 * uses the same person_gradeentry_list layout and TextView as the grade entry adapter. Offered
 * rows are reused through the ViewHolder tag, and new rows are inflated only when none is offered.
 */
package de.brameria.android.grades.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import de.brameria.android.grades.R;
import de.brameria.android.grades.entitis.CalculateGrade;

import java.util.ArrayList;

public class PersonGreadeResultAdapter extends BaseAdapter {

	private LayoutInflater layoutInflater;
	private ArrayList<CalculateGrade> geCalResultList;

	public PersonGreadeResultAdapter(Context context,
			ArrayList<CalculateGrade> list) {

		this.geCalResultList = list;
		this.layoutInflater = LayoutInflater.from(context);

	}

	@Override
	public int getCount() {

		return geCalResultList.size();

	}

	@Override
	public Object getItem(int position) {

		return geCalResultList.get(position);

	}

	@Override
	public long getItemId(int position) {

		// Ids are positions, not result ids.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;

		if (convertView == null) {

			convertView = layoutInflater.inflate(
					R.layout.person_gradeentry_list, null);

			holder = new ViewHolder();
			holder.subName = (TextView) convertView
					.findViewById(R.id.personGradeEntryListAdapter);

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// getCalValue must not return null here, since calling toString on null throws a
		// NullPointerException; for example, schema entry "A" with value 1.5 shows "A, Note: 1.5".
		holder.subName.setText(geCalResultList.get(position).getSchemaEntry()
				+ ", " + "Note: " + geCalResultList.get(position).getCalValue().toString());

		return convertView;

	}

	static class ViewHolder {

		TextView subName;

	}
}
