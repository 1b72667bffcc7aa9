/*
 * Builds one ungraded entry for each person in the class passed by intent and shows these entries
 * in a list. Tapping an entry opens SubGradeListActivity, and the grade it returns is written into
 * that entry before the list refreshes. saveGradeEntry then stores a copy of every entry under the
 * typed title, but only when the title is non-empty and no stored entry already uses it. The
 * tapped entry (ge) and its position (pos) are shared by the click listener, onActivityResult and
 * the saved instance state, so a result can only be applied after a click has set ge.
 */
package de.brameria.android.grades;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import de.brameria.android.grades.adapter.GradeEntryListAdapter;
import de.brameria.android.grades.common.GradeEntryFactory;
import de.brameria.android.grades.common.GradeFactory;
import de.brameria.android.grades.common.IGrade;
import de.brameria.android.grades.common.IGradeEntry;
import de.brameria.android.grades.common.IPersonSchoolClass;
import de.brameria.android.grades.common.PersonSchoolClassFactory;
import de.brameria.android.grades.entitis.Grade;
import de.brameria.android.grades.entitis.GradeEntry;
import de.brameria.android.grades.entitis.PersonSchoolClass;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GradesEntryListActivity extends Activity {

	public static final String IntentGSchemaId = "de.brameria.android.grades.GradesEntryListActivity";
	public int classId;

	/**
	 * Request code that onActivityResult matches, so results from any other request are ignored.
	 */
	private static final int request_code = 5;

	/**
	 * Entry last tapped in the list; onActivityResult writes the picked grade into this object.
	 */
	private GradeEntry ge;
	
	public String getReturn2() {
		return return2;
	}

	public void setReturn2(String return2) {
		this.return2 = return2;
	}

	public int getIdClass() {
		return idClass;
	}

	public void setIdClass(int idClass) {
		this.idClass = idClass;
	}

	public int getGradeSchemaEntryId() {
		return gradeSchemaEntryId;
	}

	public void setGradeSchemaEntryId(int gradeSchemaEntryId) {
		this.gradeSchemaEntryId = gradeSchemaEntryId;
	}

	public GradeEntry getGe() {
		return ge;
	}

	public void setGe(GradeEntry ge) {
		this.ge = ge;
	}

	public String getGradeSub() {
		return gradeSub;
	}

	public void setGradeSub(String gradeSub) {
		this.gradeSub = gradeSub;
	}

	public int getPos() {
		return pos;
	}

	public void setPos(int pos) {
		this.pos = pos;
	}

	public String getGradeUnitNameId() {
		return gradeUnitNameId;
	}

	public void setGradeUnitNameId(String gradeUnitNameId) {
		this.gradeUnitNameId = gradeUnitNameId;
	}

	GradeEntryListAdapter adapter = null;
	/**
	 * Set in onCreate to the very list object geList, so the adapter and saveGradeEntry work on
	 * the same entries.
	 */
	private ArrayList<GradeEntry> gradeEntryList;
	ArrayList<PersonSchoolClass> pcList = new ArrayList<PersonSchoolClass>();
	ArrayList<GradeEntry> geList = new ArrayList<GradeEntry>();
	/**
	 * Grades of the current unit, appended to by getGradeList on each call and read by
	 * createGradeId and checkRealGrade.
	 */
	ArrayList<Grade> gList = new ArrayList<Grade>();
	private ListView lv1;

	private String gradeSub;
	private int pos;
	private int idClass;
	private int gradeSchemaEntryId;
	private int subjectId;
	private String gradeUnitNameId;
	private String return2;

	private String returnString;
	
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grade_entry);
        Intent intent = getIntent();
        // When the extra is missing, the class id falls back to 0 from getClassId; the schema
        // entry and subject below also fall back to 0.
        classId = intent.getIntExtra("IntentClass", getClassId());
        setIdClass(classId);
        System.out.println("die Klasse: "+getIdClass());
        gradeUnitNameId = intent.getStringExtra("IntentGradeUnit");
        setGradeUnitNameId(gradeUnitNameId);
        gradeSchemaEntryId = intent.getIntExtra("IntentGradeSchemaEntryId", getSchemaEntry());
        setGradeSchemaEntryId(gradeSchemaEntryId);
        subjectId = intent.getIntExtra("IntentSubject", getSubTemp());
        System.out.println("Das Schema: "+ getGradeSchemaEntryId());
        System.out.println("Das Schema 2: "+ gradeSchemaEntryId);
        System.out.println("Das Subject: "+ subjectId);
        System.out.println("die ClassId bei der Übergabe = "+classId);
        // Must run after the class id is set, because getPersonClass keeps only the people whose
        // school class id equals getIdClass.
        gradeEntryList = (ArrayList<GradeEntry>) getCreateGradeEntryList();
        lv1 = (ListView) findViewById(R.id.custom_list);

        adapter = new GradeEntryListAdapter(this, gradeEntryList);
        lv1.setAdapter(adapter);

        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				GradeEntry  o = (GradeEntry) lv1.getItemAtPosition(position);
				setGe(o);
				setPos(position);
				System.out.println("im on ItmClick "+position);
				Intent i = new Intent(getApplicationContext(), SubGradeListActivity.class);
				// The grade unit is passed under the key "IntentGSchemaId", so the picker can
				// offer the grades of that unit.
				i.putExtra("IntentGSchemaId", gradeUnitNameId);
				startActivityForResult(i, request_code);
			}
		});
		// A screen recreated while the grade picker was open takes the tapped entry back.
		if (savedInstanceState != null && savedInstanceState.containsKey("pos")) {
			// The entry list has already been rebuilt above, so the saved position indexes into
			// the new list.
			setGe(gradeEntryList.get(savedInstanceState.getInt("pos")));
		}
    }

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// A position is saved only once an entry has been tapped.
		if (ge != null) {
			outState.putInt("pos", getPos());
		}
	}

    
    /**
     * Fallback value, used when the subject extra is absent.
     */
    private int getSubTemp() {
		return 0;
	}


	private int getSchemaEntry() {
		return 0;
	}


	private int getClassId() {
		return 0;
	}


	private int getSchemaEntryId() {
		return 0;
	}


	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and results from other requests leave the entries unchanged.
        if (requestCode == request_code && resultCode == RESULT_OK) {
        	 returnString = data.getExtras().getString("returnData");
        	 // A result containing "Q" is a numeric grade. For example, "Q2,5" loses the Q, and
        	 // its comma becomes a point, giving BigDecimal 2.5; checkRealGrade then finds the
        	 // name of the grade whose range holds 2.5. Any other result is a short grade name,
        	 // and createGradeId derives its numeric value.
        	 if (returnString.contains("Q")){
        		 setReturn2(returnString.replaceAll("Q", ""));
        		 String toReplace = getReturn2();
        		 System.out.println("im Return: "+toReplace.replaceAll(",", "."));
        		 BigDecimal x = new BigDecimal(toReplace.replaceAll(",", "."));
        		 ge.setGradeId(x);
        		 ge.setGradeReal(checkRealGrade(x));
            	update();
        	} else {
        		System.out.println(returnString);
        		ge.setGradeReal(returnString);
        		ge.setGradeId(createGradeId(returnString));
                update();
        	}

        }
    }
    

    private String getGradeTitle() {
    	EditText editText = (EditText) findViewById(R.id.editText1);
		String title = editText.getText().toString();
		return title;
	}
	/**
	 * Loads the unit's grades and returns the midpoint of the range of the first grade whose short
	 * name equals rg; a range from 1.5 to 2.4 gives 3.9 / 2 = 1.95. Dividing by 2 always ends in a
	 * finite decimal, so divide without a rounding mode does not throw. Returns null when no name
	 * matches.
	 */
	private BigDecimal createGradeId(String rg) {
		getGradeList();
		for (Grade entry: gList)
		{
			if (entry.getShortNameId().equals(rg)){
				BigDecimal bg = entry.getCalculationValue().add(entry.getCalculationValueEnd());
				BigDecimal i2 = new BigDecimal("2");
				 bg  = bg.divide(i2);
				return bg;
			}
		}
		return null;
	}
    
	/**
	 * Loads the grades only when gList is empty. Returns the short name of the first grade where
	 * bg equals the start or end value or lies between them, inclusive; otherwise it returns "ohne
	 * Bewertung".
	 */
	private String checkRealGrade(BigDecimal bg) {
		if (gList.isEmpty()== true)
			getGradeList();
		for (Grade entry: gList){
			if (entry.getCalculationValue().compareTo(bg)==0){
				return entry.getShortNameId();				
			}else if (entry.getCalculationValue().compareTo(bg)<=0 &&
					entry.getCalculationValueEnd().compareTo(bg)>=0 ){
				return entry.getShortNameId();
			}
			else if (entry.getCalculationValueEnd().compareTo(bg)==0){
				return entry.getShortNameId();				
			}
		}
		return "ohne Bewertung";
	}
	
    /**
     * Scans all stored entries and returns true at the first one whose comment equals the current
     * title.
     */
    private boolean checkGradeEntryName() {
    	boolean found = false;
    	IGradeEntry gedDB = GradeEntryFactory.getInstance();
		GradeEntry[] entries = gedDB.retrieve();
		for (GradeEntry entry :entries){
			if (entry.getComment().equals(getGradeTitle())){
				found = true;
				return found;
			}
		}
		System.out.println("falsch");
		return found;
	}

	/**
	 * The three checks are independent ifs, and each one re-reads the title field: an empty title
	 * shows a prompt, a title already taken shows a warning, and only a new title saves. For a
	 * non-empty title, checkGradeEntryName runs twice.
	 */
	public void saveGradeEntry (View v) {
        if (getGradeTitle().isEmpty()==true) 
        	Toast.makeText(this, "Bitte einen Titel eingeben ", Toast.LENGTH_LONG).show();
       
        if (getGradeTitle().isEmpty()!=true && checkGradeEntryName() == true) 
        	Toast.makeText(this, "Titel bereits vergeben! ", Toast.LENGTH_LONG).show();
        
        if (getGradeTitle().isEmpty()!=true && checkGradeEntryName() != true) {
        	
        	for (GradeEntry entry: geList)  {
					
				GradeEntry gEntry = new GradeEntry();
				gEntry.setPersonId(entry.getPersonId());
				// Graded entries keep their grade id and name; entries still marked "ohne
				// Bewertung" are stored with grade id 0.
				if (entry.getGradeReal().equals("ohne Bewertung") != true)   {	
					gEntry.setGradeId(entry.getGradeId()); 
					gEntry.setGradeReal(entry.getGradeReal());
				}	
				if (entry.getGradeReal().equals("ohne Bewertung") == true) {
					BigDecimal big = new BigDecimal(0);
					gEntry.setGradeId(big);  
					gEntry.setGradeReal(entry.getGradeReal());
				}
				
				 // The values from here on are written the same way for every person in this save;
				 // only the person, grade id and grade name differ between rows.
				 gEntry.setCreatedAt(getDate());
				 gEntry.setGradeSchemaEntryId(getGradeSchemaEntryId());
				 gEntry.setGradeSchemaId(getGradeUnitNameId());
				 gEntry.setComment(getGradeTitle());
				 gEntry.setScheduleId(1);
				 gEntry.setSubjectId(subjectId);
				 gEntry.setTeacherPersonId(1);
				 gEntry.setText("kein Text");
				 gEntry.setChangeDate(getDate());
				 gEntry.setChangeType(1);
				 gEntry.setSyncUuid("1");
				 IGradeEntry gedDB = GradeEntryFactory.getInstance();
				 gedDB.add(gEntry);
				
			}
        	    Toast.makeText(this, "Noten gespeichert ", Toast.LENGTH_LONG).show();
			// The screen closes only after every entry has been added.
			finish();
        }
	}




	private int getclassID() {
		return 0;
	}

	private int getSubID() {
		return 0;
	}

	/**
	 * Posts the refresh to the UI thread, so the list redraws with the grade just written into ge.
	 */
	private void update() {
		runOnUiThread(new Runnable () {
			@Override
			public void run () {
				adapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * Clears pcList first, so repeated calls do not pile up people, then keeps only the links for
	 * the current class.
	 */
	private List<PersonSchoolClass> getPersonClass() {
		pcList.clear();
		IPersonSchoolClass subDB = PersonSchoolClassFactory.getInstance();
		PersonSchoolClass[] entries = subDB.retrieve();
		System.out.println(getIdClass());
		for (PersonSchoolClass entry :entries){
			if (entry.getSchoolClassId()== getIdClass()){
					pcList.add(entry);
			}
		}
		return pcList;
	}

	/**
	 * Appends one entry for each person, with grade id 0, name "ohne Bewertung" and the current
	 * time, to geList, which is not cleared beforehand.
	 */
	private List<GradeEntry> getCreateGradeEntryList() {
		getPersonClass();
		for (PersonSchoolClass entry: pcList)  {
			GradeEntry gEntry = new GradeEntry();
			gEntry.setPersonId(entry.getPersonId());
				BigDecimal bg = new BigDecimal("0");
				gEntry.setGradeId(bg);
				
				gEntry.setGradeReal("ohne Bewertung");
				gEntry.setCreatedAt(getDate());

				geList.add(gEntry);
		}
		return geList;
	}
	
	private Timestamp getDate() {
		return new Timestamp(new Date().getTime());
	}
	
	/**
	 * Appends to gList every grade whose unit name equals gradeUnitNameId; gList is the result,
	 * and the return value is not it.
	 */
	private List<Grade> getGradeList(){
		IGrade sDB = GradeFactory.getInstance();
		Grade[] entries1 = sDB.retrieve();
		for(Grade entry1 :entries1)
		{
			if (entry1.getUnitNameId().equals(gradeUnitNameId))
			{
				gList.add(entry1); 
			}
		}
		return null;
	}
}
