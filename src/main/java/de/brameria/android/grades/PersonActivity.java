/*
 * Shows one pupil of a school class with the class's subjects and, for a chosen subject, the
 * pupil's graded entries, a per-category average and a weighted overall percentage mapped to a
 * grade name. onCreate reads the person and class ids from the launching intent, loads the person
 * and the class's subjects. A subject click stores that subject's id and grade schema, clears the
 * shared lists and rebuilds both lower lists in a fixed order: setAdapter2 fills geList,
 * setAdapter3 groups geList by schema entry into geCalResultList, and getResultAll weights and
 * sums those averages. Clicking an entry opens the grade editor, and an OK result reruns the same
 * rebuild through update.
 */
package de.brameria.android.grades;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import de.brameria.android.grades.adapter.PersonGradeEntryListAdapter;
import de.brameria.android.grades.adapter.PersonGreadeResultAdapter;
import de.brameria.android.grades.adapter.PersonSubListAdapter;
import de.brameria.android.grades.common.GradeEntryFactory;
import de.brameria.android.grades.common.GradeFactory;
import de.brameria.android.grades.common.GradeSchemaEntryFactory;
import de.brameria.android.grades.common.IGrade;
import de.brameria.android.grades.common.IGradeEntry;
import de.brameria.android.grades.common.IGradeSchemaEntry;
import de.brameria.android.grades.common.IPerson;
import de.brameria.android.grades.common.ISubjectSchoolClass;
import de.brameria.android.grades.common.PersonFactory;
import de.brameria.android.grades.common.SubjectSchoolClassFactory;
import de.brameria.android.grades.editorgrades.GradeEditListActivity;
import de.brameria.android.grades.entitis.CalculateGrade;
import de.brameria.android.grades.entitis.Grade;
import de.brameria.android.grades.entitis.GradeEntry;
import de.brameria.android.grades.entitis.GradeSchemaEntry;
import de.brameria.android.grades.entitis.GradesResultAll;
import de.brameria.android.grades.entitis.Person;
import de.brameria.android.grades.entitis.SubjectSchoolClass;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * The ArrayList fields are shared between the loader methods and the adapters, so the loaders
 * clear and refill them in place.
 */
public class PersonActivity extends Activity {
	
	PersonSubListAdapter adapter = null;
	PersonGradeEntryListAdapter adapter2 = null; 
	PersonGreadeResultAdapter adapter3 = null;
	private ListView lv1,lv2,lv3;
	private ArrayList<SubjectSchoolClass> personSubList;  
	private ArrayList<GradeEntry> adapterGradeEntryList;
	private ArrayList<CalculateGrade> adapterCalResultList;
	ArrayList<SubjectSchoolClass> subjectsSchoolList = new ArrayList<SubjectSchoolClass>();
	/**
	 * Grade entries of the current person for the selected subject; filled by getGradeEntryList
	 * and read by getCalculateCatList.
	 */
	ArrayList<GradeEntry> geList = new ArrayList<GradeEntry>();
	ArrayList<GradeSchemaEntry> gcList = new ArrayList<GradeSchemaEntry>();
	ArrayList<GradesResultAll> gradeResultAllList = new ArrayList<GradesResultAll>();
	/**
	 * One CalculateGrade per schema entry of the selected schema; appended to without clearing
	 * inside getCalculateCatList, so callers must clear it first.
	 */
	ArrayList<CalculateGrade> geCalResultList = new ArrayList<CalculateGrade>();
	/**
	 * Scratch list holding the entries of the single schema entry currently being averaged.
	 */
	ArrayList<GradeEntry> geCalList = new ArrayList<GradeEntry>();
	/**
	 * Grades whose unit name id equals gradeSchema, reloaded by getGradeList before each lookup.
	 */
	ArrayList<Grade> gList = new ArrayList<Grade>();
	private GradeEntry ge;
	private Person person;
	private TextView resultAll;
	/**
	 * Grade name derived from the last overall result; set as a side effect of getResultAll.
	 */
	private String realGrade;
	
	public String getRealGrade() {
		return realGrade;
	}

	public void setRealGrade(String realGrade) {
		this.realGrade = realGrade;
	}

	/**
	 * Grade schema id of the selected subject; filters schema entries and grades and is passed to
	 * the editor.
	 */
	private String gradeSchema;
	
	public String getGradeSchema() {
		return gradeSchema;
	}

	public void setGradeSchema(String gradeSchema) {
		this.gradeSchema = gradeSchema;
	}

	/**
	 * Holds the subject id (getSubjectId) of the clicked subject row, despite the name.
	 */
	private int subClassId;
	private int classId;
	private EditText personName;
	private int pId;
	/**
	 * Matched in onActivityResult to recognise the return from the grade editor.
	 */
	private static final int request_code = 5;
	
	public int getSubClassId() {
		return subClassId;
	}

	public void setSubClassId(int subClassId) {
		this.subClassId = subClassId;
	}
	
	public Person getPerson() {
		return person;
	}

	public void setPerson(Person person) {
		this.person = person;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Intent intent = getIntent();
		// Without the extra the id falls back to getPersonId, which is 0; classId falls back to
		// its own initial value 0.
		pId = intent.getIntExtra("IntentPersonId", getPersonId());
		classId  = intent.getIntExtra("IntentClassId", classId);
		setContentView(R.layout.activity_person);
		
		System.out.println("in Peron: " + classId + ", " + pId);
		
		//person
		
		personName = (EditText) findViewById(R.id.editTextPersonName);
		// getPersonObject also stores the found person in the person field, which
		// getGradeEntryList later needs for filtering.
		personName.setText(getPersonObject().getFirstName() + "," + " " + 
		getPersonObject().getLastName());
		
		
		// Fills subjectsSchoolList before the adapter is built on that same list instance.
		getSubjectSchoolClassList();
		
		
		lv1 = (ListView)findViewById(R.id.list_view_sub);
		lv2 = (ListView)findViewById(R.id.list_view_grade_entrys);
		lv3 = (ListView)findViewById(R.id.list_view_grades);
		
		adapter = new PersonSubListAdapter(this, subjectsSchoolList);
		lv1.setAdapter(adapter);
		
		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {     	
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

				SubjectSchoolClass subClass = (SubjectSchoolClass) lv1.getItemAtPosition(position);
			     	
			     	setSubClassId(subClass.getSubjectId());
			     	setGradeSchema(subClass.getGradeSchemaId());
			     	    
			     	// The loaders append, so all four lists are cleared first; otherwise the
			     	// previous subject's categories would stay in geCalResultList.
			     	geList.clear();
					geCalList.clear();
					gcList.clear();
					geCalResultList.clear();
		        	// setAdapter2 must run before setAdapter3, because the category averages are
		        	// computed from the geList it fills.
		        	setAdapter2();
					lv2.setAdapter(adapter2);
					
					setAdapter3();
					lv3.setAdapter(adapter3);
				
					resultAll = (TextView)findViewById(R.id.personResult);
					
					// Concatenation evaluates left to right, so getResultAll sets realGrade before
					// getRealGrade reads it.
					resultAll.setText(getResultAll() + "%, Note: " +getRealGrade());
			}
				
			});
		 lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {     	
				public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
					
					GradeEntry geClass = (GradeEntry) lv2.getItemAtPosition(position);
					
					Intent intent = new Intent(getApplicationContext(),
							GradeEditListActivity.class);
					
					// The editor receives the selected subject's schema id under GradeUnit and the
					// entry's comment under CommentName.
					intent.putExtra("GradeUnit", getGradeSchema()); //Das Schema zum ber. schicken
					
					System.out.println("im intent Schema: " + getGradeSchema());
					System.out.println("im intent aus DB: " + geClass.getGradeSchemaId());
					
					
					intent.putExtra("CommentName", geClass.getComment());
					startActivityForResult(intent, request_code);
				}
				
		 });
		 
		 
	}
	public void onClick(View v) {
		Intent intent = new Intent(getApplicationContext(), GradeEditListActivity.class);

	}
	
	/**
	 * Fallback person id used when the intent lacks IntentPersonId.
	 */
	private int getPersonId() {
		return 0;
	}
	
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
			
			// Only an OK result from the editor request triggers a rebuild; the stored subject id
			// and schema from the last subject click are reused.
			if(requestCode == request_code && resultCode == Activity.RESULT_OK){
				update();
			}
	}
	private void update(){
			// Runs the same clear-and-rebuild sequence as a subject click.
			runOnUiThread( new Runnable(){
				
				public void run(){
					geList.clear();
					geCalList.clear();
					gcList.clear();
					geCalResultList.clear();
					setAdapter2();
					lv2.setAdapter(adapter2);
					
					setAdapter3();
					lv3.setAdapter(adapter3);
					
					resultAll = (TextView)findViewById(R.id.personResult);
					
					resultAll.setText(getResultAll() + "%, Note: " +getRealGrade());
					
				}
					
					
				
			});
			
			
		}	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.person, menu);
		return true;
	}
	public void setAdapter2() {
		getGradeEntryList();
		adapter2 = new PersonGradeEntryListAdapter(this, geList);
		}
	public void setAdapter3() {
		getCalculateCatList();
		adapter3 = new PersonGreadeResultAdapter(this, geCalResultList);
		}
	
	/**
	 * Returns the midpoint of the start and end values of the grade whose short name equals rg,
	 * e.g. 1.0 and 1.5 give 2.5 / 2 = 1.25; dividing by 2 always terminates, so the unscaled
	 * divide cannot throw. Returns null when no grade matches.
	 */
	private BigDecimal createGradeId(String rg){
		/**
		 * 		Mittelwert aus Anfangs- und Endwert der passenden Note
		 */
			getGradeList();	
				for (Grade entry : gList) {
					if(entry.getShortNameId().equals(rg)){
						BigDecimal bd = entry.getCalculationValue();
						bd = bd.add(entry.getCalculationValueEnd());
						BigDecimal c = new BigDecimal("2");
						bd = bd.divide(c);	
						return bd;
					}
				}
		return null;		
		}
		
	
		/**
		 * Scans all persons for the id pId, stores the match in person and returns it; returns
		 * null when none matches.
		 */
		private Person getPersonObject(){
			IPerson subDB = PersonFactory.getInstance();
			Person[] entries = subDB.retrieve();
			for (Person entry : entries) {
				if(entry.getId() == pId ){
					setPerson(entry);
					return entry;
				}
			}
			return null;			
		}
	/**
	 * Keeps only subjects assigned to the current classId.
	 */
	private void getSubjectSchoolClassList(){
		subjectsSchoolList.clear();
		ISubjectSchoolClass subSchoolDB = SubjectSchoolClassFactory
				.getInstance();
		SubjectSchoolClass[] entries = subSchoolDB.retrieve();
		for (SubjectSchoolClass entry : entries) {
			if (entry.getSchoolClassId() == classId) {
				System.out.println("Sub School: " + classId + " " +entry.toString());
				subjectsSchoolList.add(entry);
			}
		}
	} 
	/**
	 * Appends schema entries whose schema id equals getSubClassId to gcList, relying on the caller
	 * to clear it.
	 */
	private List<GradeSchemaEntry> getGradeCatList(){
		IGradeSchemaEntry subDB = GradeSchemaEntryFactory.getInstance();
		GradeSchemaEntry[] entries = subDB.retrieve();
		for (GradeSchemaEntry entry : entries) {
			if((entry.getGradeSchemaId()).equals(getSubClassId())){
				gcList.add(entry);
			}
		}
		return gcList;
	} 
	private void getGradeEntryList() {	
		System.out.println("starte GradeEntry");
		geList.clear();
		System.out.println("percon id: " + classId + " " + getSubClassId());
			
			IGradeEntry subGradeDB = GradeEntryFactory.getInstance();
			GradeEntry[] entries = subGradeDB.retrieve();
			for (GradeEntry entry : entries) {
				// Keeps entries of this person for the selected subject id.
				if((entry.getPersonId() == person.getId())&&(entry.getSubjectId() == getSubClassId()))
				{
					// Entries marked "ohne Bewertung" are left out of the averages; that is also
					// the text checkRealGrade returns when no grade range matches.
					if(!entry.getGradeReal().equals("ohne Bewertung")){
					geList.add(entry);
					}
				}
			}
		}
	/**
	 * For each schema entry of the current schema, collects the geList entries linked to it by id,
	 * averages them and appends a CalculateGrade with the entry's name, average and weight.
	 */
	private void getCalculateCatList(){
		System.out.println("starte CalculateGrade");
		geCalList.clear();
		IGradeSchemaEntry subDB = GradeSchemaEntryFactory.getInstance();
		GradeSchemaEntry[] entries = subDB.retrieve();
		System.out.println("Das Schema: " + getGradeSchema());
		for (GradeSchemaEntry entry : entries) {

			if((entry.getGradeSchemaId()).equals(getGradeSchema())){
				// Cleared per schema entry so each average covers only that category's grade
				// entries.
				geCalList.clear();
			
			for (GradeEntry entryGE : geList) {
				if(entryGE.getGradeSchemaEntryId() == entry.getId()){
					
					System.out.println("füge hinzu: " + entryGE.getGradeIdDisplay());
					geCalList.add(entryGE);
				}
			}
				CalculateGrade calValue = new CalculateGrade();
				calValue.setSchemaEntry(entry.getName());
				calValue.setCalValue(createCalulateGrade());
				calValue.setGradeWright(entry.getGradeWeight());

				geCalResultList.add(calValue);
			}
		}
	}
	/**
	 * Sums getGradeId over geCalList and divides by the count at scale 2, HALF_UP; e.g. 80, 90 and
	 * 95 give 265 / 3 = 88.33. An empty list returns plain 0 without division.
	 */
	private BigDecimal createCalulateGrade(){
		System.out.println("starte Rechnen");
		
		if(geCalList!=null){
			BigDecimal result = new BigDecimal("0"); 		//BigDecimal Result
			BigDecimal s2 =  new BigDecimal("0");
			int s = geCalList.size();
			System.out.println("size " + s);
			for (GradeEntry entry :geCalList) {				//Rechenoperation		
					result = result.add(entry.getGradeId());
					System.out.println(entry.getGradeId().toString());
					System.out.println(result);
			}
			if(s!=0){
			 s2 = new BigDecimal(s);
			System.out.println("Summe " + result);
			
			result = result.divide(s2,2,RoundingMode.HALF_UP);
			}
			return result;
		}
			return null;
		}

	/**
	 * Multiplies each category average by its weight, divides by 100 at scale 2 and sums; e.g.
	 * 88.33 with weight 40 gives 35.332, rounded to 35.33. With no categories the result is "0".
	 */
	private String getResultAll(){		
		gradeResultAllList.clear();
		BigDecimal result = new BigDecimal("0");
		BigDecimal p = new BigDecimal("100");
		for (CalculateGrade entry : geCalResultList) {
			BigDecimal c = new BigDecimal(entry.getCalValue().toString());
			BigDecimal gw = new BigDecimal(entry.getGradeWright());
			
			c = c.multiply(gw);
			c = c.divide(p,2,RoundingMode.HALF_UP);
			System.out.println("Berchnung getResult " + c.toString());
			GradesResultAll gra = new GradesResultAll();
			gra.setWeightedResult(c);
			gradeResultAllList.add(gra);
		}
		for (GradesResultAll entry2 : gradeResultAllList) {
			System.out.println(entry2.getWeightedResult().toString());
			
			 result = result.add(entry2.getWeightedResult());
			 System.out.println("im Result " + result.toString());
		}
		// Maps the weighted sum to a grade name as a side effect, so getRealGrade is only current
		// after this call.
		setRealGrade(checkRealGrade(result));
		return result.toString();
		
	}

	
	/**
	 * Returns the short name of the first grade in the current schema whose range holds bg: an
	 * exact start match, or start at most bg with end at least bg. The last branch is reached only
	 * when the start lies above bg and matches just an exact end value. With no match the result
	 * stays "ohne Bewertung".
	 */
	private String checkRealGrade(BigDecimal bg){ 			//Berechnet aus der (Zahlen-ENote) die Note die geschrieben werden soll
		getGradeList();
		String rs = "ohne Bewertung";
		for (Grade entry : gList) {
			if((entry.getCalculationValue().compareTo(bg)) == 0){
				rs = entry.getShortNameId();
				return rs;
			}else if ((entry.getCalculationValue().compareTo(bg)) <=0) {
				if((entry.getCalculationValueEnd().compareTo(bg) >= 0)){					
					rs = entry.getShortNameId();
					return rs;
				}
			}else if ((entry.getCalculationValueEnd().compareTo(bg)) == 0) {
				
					rs = entry.getShortNameId();
					return rs;
				
			}
		}
		return rs;		
	}
	/**
	 * Refills gList with the grades of the current schema; callers read gList itself, as the
	 * return value is always null.
	 */
	private List<Grade> getGradeList(){
		gList.clear();
		IGrade gradeDB = GradeFactory.getInstance();
		Grade[] entries = gradeDB.retrieve();
		for (Grade entry : entries) {			
				if (entry.getUnitNameId().equals(getGradeSchema())) {
					gList.add(entry);
				}
		}
		return null;
	}
}
