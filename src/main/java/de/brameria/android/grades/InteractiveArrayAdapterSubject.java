/*
 * Adapter that fills activity_subject rows for a list of SubjectSchoolClass links. Each row shows
 * the subject name on a label and a button, and the grade schema entry name on a second label and
 * a radio button. The schema names come from listGradeSchema by row position; that list is filled
 * by getGradeSchema whenever a fresh row view is inflated.
 */
package de.brameria.android.grades;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import de.brameria.android.grades.common.GradeSchemaEntryFactory;
import de.brameria.android.grades.common.IGradeSchemaEntry;
import de.brameria.android.grades.entitis.GradeSchemaEntry;
import de.brameria.android.grades.entitis.SubjectSchoolClass;

import java.util.ArrayList;
import java.util.List;

public class InteractiveArrayAdapterSubject extends ArrayAdapter<SubjectSchoolClass> {

	private final List<SubjectSchoolClass> list;
	private final Activity context;
	List<GradeSchemaEntry> listGradeSchema = new ArrayList<GradeSchemaEntry>();

	public InteractiveArrayAdapterSubject(Activity context, List<SubjectSchoolClass> list) {
		super(context, R.layout.activity_subject, list);
		this.context = context;
		this.list = list;
	}

	/**
	 * Caches a row's child views so that recycled rows skip the findViewById lookups.
	 */
	static class ViewHolder {
		protected TextView text;
		protected TextView text2;
		protected CheckBox checkbox;
		protected RadioButton radiobutton;
		protected Button button;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		// A new view gets its holder stored as the view tag; a recycled view keeps its holder, and
		// only the checkbox tag is moved to the current subject.
		if (convertView == null) {
			getGradeSchema();
			LayoutInflater inflater = context.getLayoutInflater();
			view = inflater.inflate(R.layout.activity_subject, null);
			final ViewHolder viewHolder = new ViewHolder();
			viewHolder.text = (TextView) view.findViewById(R.id.label);
			viewHolder.checkbox = (CheckBox) view.findViewById(R.id.check);
			viewHolder.text2 = (TextView) view.findViewById(R.id.label1);
			viewHolder.radiobutton = (RadioButton) view.findViewById(R.id.radioButton1);
			viewHolder.button = (Button) view.findViewById(R.id.button1);
			viewHolder.checkbox
					.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(CompoundButton buttonView,
								boolean isChecked) {
							// The checkbox tag holds the subject of the row it currently shows,
							// which is set below for both new and recycled views.
							SubjectSchoolClass element = (SubjectSchoolClass) viewHolder.checkbox
									.getTag();
						}
					});
			view.setTag(viewHolder);
			viewHolder.checkbox.setTag(list.get(position));
		} else {
			view = convertView;
			((ViewHolder) view.getTag()).checkbox.setTag(list.get(position));
		}
		ViewHolder holder = (ViewHolder) view.getTag();
		holder.text.setText(list.get(position).getSubject().getNameId());
		holder.text2.setText(listGradeSchema.get(position).getName());
		holder.radiobutton.setText(listGradeSchema.get(position).getName());
		holder.button.setText(list.get(position).getSubject().getNameId());
		return view;
	}
	
	/**
	 * For each subject in list order, appends every schema entry whose gradeSchemaId equals the
	 * subject's. Row n shows listGradeSchema entry n, so a subject's row shows its own schema only
	 * when each earlier subject matched exactly one entry.
	 */
	private List<GradeSchemaEntry> getGradeSchema() {
		IGradeSchemaEntry GradeSchemaDB = GradeSchemaEntryFactory.getInstance();
		GradeSchemaEntry[] entries = GradeSchemaDB.retrieve();
		for (SubjectSchoolClass entry:list)
		{
			for (GradeSchemaEntry entry2:entries)
			{
				System.out.println(entry.getId());
				if (entry2.getGradeSchemaId().equals(entry.getGradeSchemaId()))
					listGradeSchema.add(entry2);
			}
		}
		return listGradeSchema;
	}
}
