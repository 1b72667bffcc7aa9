/*
 * Shows the DB test screen and, on creation, loads every school class from the store returned by
 * SchoolClassFactory and prints the collected list to standard output.
 */
package de.brameria.android.grades;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

import de.brameria.android.grades.common.ISchoolClass;
import de.brameria.android.grades.common.SchoolClassFactory;
import de.brameria.android.grades.entitis.SchoolClass;

import java.util.ArrayList;
import java.util.List;

public class DBTestActivity extends Activity {

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dbtest);
		
		getSchoolClass();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.dbtest, menu);
		return true;
	}
	/**
	 * Copies the retrieved array into a new ArrayList, keeping retrieve order; an empty array
	 * gives an empty list.
	 */
	private List<SchoolClass> getSchoolClass(){
		System.out.println("versuche was zu laden");
		ArrayList<SchoolClass> schoolClassList = new ArrayList<SchoolClass>();
		ISchoolClass schoolClassDB = SchoolClassFactory.getInstance();
		SchoolClass[] entries = schoolClassDB.retrieve();
		for (SchoolClass entry:entries)
			schoolClassList.add(entry);
		
		System.out.println(schoolClassList.toString());
		return schoolClassList;
	}

}
