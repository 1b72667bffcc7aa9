/*
 * Turns a list of GradeEntry objects into rows of the grades_entry_row_list layout, one row per
 * entry, each showing the student's name and the grade. getView inflates a row only when no
 * recycled view is offered. It caches the row's two TextViews in a ViewHolder stored as the view's
 * tag, so recycled rows skip findViewById.
 */
package de.brameria.android.grades.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import de.brameria.android.grades.R;
import de.brameria.android.grades.entitis.GradeEntry;

import java.util.ArrayList;

public class GradeEntryListAdapter extends BaseAdapter {

	private LayoutInflater layoutInflater;
	private ArrayList<GradeEntry> geList;

	public GradeEntryListAdapter(Context context, ArrayList<GradeEntry> list) {
		
		// The list is kept by reference, so the adapter always reads its current contents.
		this.geList = list;
		this.layoutInflater = LayoutInflater.from(context);
		
	}

	@Override
	public int getCount() {
		return geList.size();
	}

	@Override
	public Object getItem(int position) {
		return geList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are list positions, not entity ids.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		System.out.println("ArrayAdapter: "+geList.toString());
		ViewHolder holder;

		if (convertView == null) {
			
			convertView 							= layoutInflater.inflate(R.layout.grades_entry_row_list, null);
			
			holder 									= new ViewHolder();
			holder.nameStudent 						= (TextView) convertView.findViewById(R.id.nameStudent);
			holder.grade 							= (TextView) convertView.findViewById(R.id.grade);

			convertView.setTag(holder);
			
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The row shows first then last name.
		String firstName 							= geList.get(position).getPerson().getFirstName();
		String lastName 							= geList.get(position).getPerson().getLastName();
		
		holder.nameStudent.setText(firstName + " " + lastName);
		// For example, a real grade of 2 and a display value of 85 give "2 |  85%", with two
		// spaces after the bar.
		holder.grade.setText(geList.get(position).getGradeReal()+" | "+" "+geList.get(position).getGradeIdDisplay() +"%");
	
		return convertView;
	}

	static class ViewHolder {

		TextView nameStudent;
		TextView grade;

	}
}
