/*
 * Shows the school classes returned by the SchoolClass data access object as a list, and opens
 * PersonClassListActivity when a row is tapped. onCreate fills the adapter through getSchoolClass.
 * The item click listener stores the tapped class's id in subID and then calls openview, which
 * reads subID into the intent extra. The id must therefore be set before openview runs.
 */
package de.brameria.android.grades;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import de.brameria.android.grades.common.ISchoolClass;
import de.brameria.android.grades.common.SchoolClassFactory;
import de.brameria.android.grades.entitis.SchoolClass;

import java.util.ArrayList;
import java.util.List;

public class UsedSchoolclassActivity extends ListActivity {
	
	/**
	 * Extra key under which openview passes the selected class id as an int.
	 */
	public final static String IntentSchoolClassId = "de.brameria.android.grades.UsedSchoolclassActivity";
	/**
	 * Backing list for the adapter; getSchoolClass appends to it rather than replacing it, so each
	 * call adds to whatever it already holds.
	 */
	List<SchoolClass> list = new ArrayList<SchoolClass>();

	private int subID;
	public int getSubID() {
		return subID;
	}
	public void setSubID(int subID) {
		this.subID = subID;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ArrayAdapter<SchoolClass> adapter = new ArrayAdapterClass(this,getSchoolClass());
		setListAdapter(adapter);
		
		// This local ListView hides the field of the same name inside onCreate.
		ListView list = getListView();
		
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {


          public void onItemClick(AdapterView<?> parent, final View view, int position, long id)
          {
				SchoolClass c = (SchoolClass) parent.getItemAtPosition(position);
				
				setSubID(c.getId());
				
				openview(view); 

          }
      });
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.used_schoolclass, menu);
		return true;
	}
	
	/**
	  * Datenbankzugriff zum abholen der Daten
	  */	
	private List<SchoolClass> getSchoolClass(){
		
		ISchoolClass schoolClassDB = SchoolClassFactory.getInstance();
		SchoolClass[] entry = schoolClassDB.retrieve();
		
		// An empty array leaves the list empty; a null array would make this loop throw a
		// NullPointerException.
		for (SchoolClass schoolClass : entry) {
			list.add(schoolClass);
		}
		System.out.println(list);
		return list;
	}
	   /** Die Methode startet eine neue Activity. 
	 * @param view 
	 */
	public void openview(View view) {
		Intent intent = new Intent(this, PersonClassListActivity.class);
		intent.putExtra(IntentSchoolClassId, getSubID());
		startActivity(intent);
		
	  }
}
