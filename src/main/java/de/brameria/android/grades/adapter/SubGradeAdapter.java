/*
 * Feeds a ListView with Grade rows: the view asks getCount for the size and getView for each row,
 * and getView fills the row's single label from the grade at that position.
 */
package de.brameria.android.grades.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import de.brameria.android.grades.R;
import de.brameria.android.grades.entitis.Grade;

import java.util.ArrayList;

/**
 * Lists the grades of one unit, one row per grade with its short name and name. The caller's list
 * is kept as given.
 */
public class SubGradeAdapter extends BaseAdapter {

	private LayoutInflater layoutInflater;
	private ArrayList<Grade> gList;

	public SubGradeAdapter(Context context, ArrayList<Grade> list) {

		this.gList = list;
		this.layoutInflater = LayoutInflater.from(context);

	}

	@Override
	public int getCount() {
		return gList.size();
	}

	@Override
	public Object getItem(int position) {
		return gList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so row 3 has id 3 whatever grade sits there.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;

		if (convertView == null) {

			convertView = layoutInflater.inflate(R.layout.sub_grade_row_layout, null);

			holder = new ViewHolder();
			holder.gradeName = (TextView) convertView.findViewById(R.id.grade_label);

			// Storing the holder on the row lets a recycled row skip findViewById in the else
			// branch.
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// For example "2 gut".
		holder.gradeName.setText(gList.get(position).getShortNameId() + " "
				+ gList.get(position).getNameId());

		return convertView;
	}

	/**
	 * Caches the row's label so it is looked up once per inflated row.
	 */
	static class ViewHolder {

		TextView gradeName;

	}
}
