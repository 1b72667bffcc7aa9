/*
 * Turns GradeEntry objects into single-text rows of person_gradeentry_list, each showing the
 * entry's comment followed by its real grade. A row is inflated only when no recycled view is
 * offered, and its one TextView is cached in a ViewHolder tag for reuse.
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

public class PersonGradeEntryListAdapter extends BaseAdapter{
	
	private LayoutInflater layoutInflater;
	private ArrayList<GradeEntry> geList;
	
	public PersonGradeEntryListAdapter(Context context , ArrayList<GradeEntry> list){
		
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
		
		// Ids are positions, not GradeEntry ids.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder;
		
		if(convertView == null){
			
			convertView = layoutInflater.inflate(R.layout.person_gradeentry_list, null);
			
			holder = new ViewHolder();
			holder.subName = (TextView) convertView.findViewById(R.id.personGradeEntryListAdapter);
			
			convertView.setTag(holder);
			
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// For example, comment "Test" and real grade 2 give "Test, Note: 2"; a null comment is
		// printed as "null" by string concatenation.
		holder.subName.setText(geList.get(position).getComment()+", "+"Note: "+geList.get(position).getGradeReal());
		
		return convertView;
		
	}
	
	static class ViewHolder {
		
		TextView subName; 
		
	}

}
