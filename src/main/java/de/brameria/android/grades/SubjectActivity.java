package de.brameria.android.grades;

import android.annotation.TargetApi;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;

import de.brameria.android.grades.common.GradeSchemaEntryFactory;
import de.brameria.android.grades.common.IGradeSchemaEntry;
import de.brameria.android.grades.common.ISubjectSchoolClass;
import de.brameria.android.grades.common.SubjectSchoolClassFactory;
import de.brameria.android.grades.entitis.GradeSchemaEntry;
import de.brameria.android.grades.entitis.SubjectSchoolClass;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the subject school class entries whose own id matches the class id passed in the intent.
 */
public class SubjectActivity extends ListActivity {
	public int classId;
	List<SubjectSchoolClass> list = new ArrayList<SubjectSchoolClass>();
	List<GradeSchemaEntry> listGradeSchema = new ArrayList<GradeSchemaEntry>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Intent intent = getIntent();
		
		// Falls back to 0 from getSubID when the extra is missing.
		classId = intent.getIntExtra("de.brameria.android.grades.ListViewClassActivity",getSubID());
	
		System.out.println(classId);
		
		ArrayAdapter<SubjectSchoolClass> adapter = new InteractiveArrayAdapterSubject(this,
				getSubSchoolClass() );
		// This second call clears and refills the same list the adapter already holds, so entries
		// are not doubled.
		System.out.println(getSubSchoolClass());
		setListAdapter(adapter);
		
		setupActionBar();
		

	}
	private int getSubID() {
		return 0;
	}

	/**
	 * Set up the {@link android.app.ActionBar}, if the API is available.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {
		// getActionBar exists only from API 11 on, so older devices just get no Up button.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// Show the Up button in the action bar.
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.subject, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean returnValue = true;
		switch (item.getItemId()) {
		case android.R.id.home:
			// This ID represents the Home or Up button. Use NavUtils to
			// navigate up one level in the application structure.
			NavUtils.navigateUpFromSameTask(this);
			returnValue = true;
			break;

		default:
			returnValue = super.onOptionsItemSelected(item);
		}
		return returnValue;
	}
	
	private List<SubjectSchoolClass> getSubSchoolClass() {
		// our Subjects (for one list)
		list.clear();
		
		// get the data for our list <SubjectSchoolClass> :
		ISubjectSchoolClass SubSchoolClassDB = SubjectSchoolClassFactory.getInstance();
		SubjectSchoolClass[] entries = SubSchoolClassDB.retrieve();

        for (SubjectSchoolClass entry: entries) {
			System.out.println(entry.getId() );
			if(entry.getId()==classId){
			
			list.add(entry);
			}
		}
		return list;
		}
	
	/**
	 * Reads list as getSubSchoolClass left it and appends without clearing; an entry is added once
	 * for every subject sharing its schema id.
	 */
	private List<GradeSchemaEntry> getGradeSchema() {
		
		
		// get the data for our list <GradeSchemaEntry> :
		IGradeSchemaEntry GradeSchemaDB = GradeSchemaEntryFactory.getInstance();
		GradeSchemaEntry[] entries = GradeSchemaDB.retrieve();

        for (SubjectSchoolClass item: list) {
        	for (GradeSchemaEntry entry: entries) {
			System.out.println(item.getId() );
			if(entry.getGradeSchemaId().equals(item.getGradeSchemaId())){
				listGradeSchema.add(entry);
			}
		}
		}
		return listGradeSchema;
		}
}
