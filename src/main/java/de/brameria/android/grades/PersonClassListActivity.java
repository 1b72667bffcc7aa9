/*
 * Lists the pupils enrolled in one school class and opens either a pupil's detail screen or the
 * class's subject screen. onCreate takes the class id from the launching intent, filters all
 * person-class links by it into peList and binds them to the list. Clicking a row stores that
 * link's person id and starts PersonActivity with the person and class ids under the extra keys
 * PersonActivity reads. openPerson and openview are view click handlers passing the same ids, the
 * latter to SubjectListRadio2Activity.
 */
package de.brameria.android.grades;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import de.brameria.android.grades.adapter.PersonClassListAdapter;
import de.brameria.android.grades.common.IPersonSchoolClass;
import de.brameria.android.grades.common.PersonSchoolClassFactory;
import de.brameria.android.grades.entitis.PersonSchoolClass;

import java.util.ArrayList;
import java.util.List;

public class PersonClassListActivity extends Activity {

	private static final int request_code = 3;
	/**
	 * Same string as the extra key openview writes the class id under.
	 */
	public static final String IntentPersonSchoolClassId = "de.brameria.android.grades.PersonClassListActivity";
	private ListView lv1;
	private ArrayList<PersonSchoolClass> personClassList; 
	PersonClassListAdapter adapter =null;
	ArrayList<PersonSchoolClass> peList = new ArrayList<PersonSchoolClass>();
	
	public int personId;
	public int classId;
	
	public int getPersonId() {
		return personId;
	}

	public void setPersonId(int personId) {
		this.personId = personId;
	}
	
	
	public int getClassId() {
		return classId;
	}

	public void setClassId(int classId) {
		this.classId = classId;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//Ein extra zum senden der ID
		Intent intent = getIntent();
		// Falls back to 0 from getSubID when the extra is missing.
		classId = intent.getIntExtra("de.brameria.android.grades.UsedSchoolclassActivity", getSubID());
		System.out.println("Die Klassen id" +classId );
		
		setClassId(classId);
		
		setContentView(R.layout.activity_person_class_list);
		
		// The cast holds because getPersonClass returns peList itself, so the adapter shares that
		// instance.
		personClassList = (ArrayList<PersonSchoolClass>) getPersonClass();
		
		// Calling getPersonClass again clears and refills the same peList, leaving the adapter's
		// contents unchanged.
		System.out.println("Die Liste: " +getPersonClass());
	
		lv1 = (ListView)findViewById(R.id.person_class_list);
		adapter = new PersonClassListAdapter(this, personClassList);
		lv1.setAdapter(adapter);
		
		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {     	
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

				 PersonSchoolClass psc = (PersonSchoolClass) lv1.getItemAtPosition(position);
				
			     setPersonId(psc.getPersonId());
			     System.out.println(psc.getPerson().getFirstName() + ", " +psc.getPerson().getLastName());
			     
			     Intent i = new Intent(getApplicationContext(), PersonActivity.class);
			     // These keys must match the getIntExtra names in PersonActivity.onCreate.
			     i.putExtra("IntentPersonId", getPersonId()); //Types must match
			  	 i.putExtra("IntentClassId", classId);
			  	 
			     System.out.println("im inten: " + getPersonId() + ", " + classId);
			  	 startActivityForResult(i, request_code);
			}
		
		});	
		}

	private int getSubID(){
		
		return 0;
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.person_class_list, menu);
		return true;
	}
	
	/**
	 * Keeps only the links whose school class id equals classId.
	 */
	private List<PersonSchoolClass> getPersonClass(){
		peList.clear();
		IPersonSchoolClass subDB = PersonSchoolClassFactory.getInstance();
		PersonSchoolClass[] entries = subDB.retrieve();
		for (PersonSchoolClass entry : entries) {
				if ((entry.getSchoolClassId()) == classId ) {
					peList.add(entry);
				}
		}
		return peList;
	}
	/**
	 * Uses the person id stored by the last row click, which is 0 before any click.
	 */
	public void openPerson(View view) {
		Intent i = new Intent(getApplicationContext(), PersonActivity.class);
		i.putExtra("IntentPersonId", getPersonId()); //Types must match
		i.putExtra("IntentClassId", classId);
	    startActivityForResult(i, request_code);
		
	}
	public void openview(View view){
		Intent intent = new Intent(this, SubjectListRadio2Activity.class);
		// Passes the class id under the key string that IntentPersonSchoolClassId also holds.
		intent.putExtra("de.brameria.android.grades.PersonClassListActivity", classId);
		System.out.println("Im Test "  + classId);
	    startActivity(intent);
		
	}
}
