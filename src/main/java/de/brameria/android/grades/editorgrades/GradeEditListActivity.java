/*
 * Lets the user assign grades to the stored grade entries that share one comment, passed in as
 * "CommentName", and save them. onCreate loads those entries into geList, which is also the
 * adapter's list, so edits to an entry show after update. Tapping an entry remembers it and opens
 * SubGradeListActivity for the grade unit. The returned string is either a number, mapped to a
 * short name, or a short name, mapped to a number, both through the grades in gList. Saving writes
 * geList back only while the title field still equals the comment name.
 */
package de.brameria.android.grades.editorgrades;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import de.brameria.android.grades.R;
import de.brameria.android.grades.SubGradeListActivity;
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

public class GradeEditListActivity extends Activity {
	GradeEntryListAdapter adapter = null;
	
	private ArrayList<GradeEntry> gradeEntryList;
	public static final String IntentGSchemaId = "de.brameria.android.grades.GradesEntryListActivity";
	public int classId;
	private String gradeSub;
	private String gradeUnitNameId;
	/**
	 * The entry tapped last, at index pos; onActivityResult writes the picked grade into this
	 * object.
	 */
	private GradeEntry ge;
	private int pos;

	private String return2;
	private String returnPerson;

	private String commentName;

	private ListView lv1;
	private static final int request_code = 5;
	public static final int SUCCESS_RETURN_CODE = 2;
	ArrayList<PersonSchoolClass> pcList = new ArrayList<PersonSchoolClass>();
	ArrayList<GradeEntry> geList = new ArrayList<GradeEntry>();
	/**
	 * Grades of the current unit, filled by getGradeList and used to translate between numbers and
	 * short names.
	 */
	ArrayList<Grade> gList = new ArrayList<Grade>();

	private int idClass;
	private int gradeSchemaEntryId;

	public String getReturn2() {
		return return2;
	}

	public void setReturn2(String return2) {
		this.return2 = return2;
	}

	public String getReturnPerson() {
		return returnPerson;
	}

	public void setReturnPerson(String returnPerson) {
		this.returnPerson = returnPerson;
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_grade_entry);

		Intent intent = getIntent();
		commentName = intent.getStringExtra("CommentName");
		gradeUnitNameId = intent.getStringExtra("GradeUnit");
		System.out.println("gradenuit " + gradeUnitNameId);

		// The title starts as the comment name; saveGradeEntry later requires it to still equal
		// that name.
		EditText editText = (EditText) findViewById(R.id.editText1);
		editText.setText(commentName);
		gradeEntryList = (ArrayList) getGradeEntryList();
		lv1 = (ListView) findViewById(R.id.custom_list);
		adapter = new GradeEntryListAdapter(this, gradeEntryList);

		lv1.setAdapter(adapter);

		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> a, View v, int position,
					long id) {
				// Stored with its position so the picker's result is applied to this entry and the
				// position survives a recreated screen.
				GradeEntry o = (GradeEntry) lv1.getItemAtPosition(position);
				setGe(o);
				setPos(position);
				System.out.println("im on ItmClick " + position);

				// setze Unit 
				Intent i = new Intent(getApplicationContext(),SubGradeListActivity.class);
				i.putExtra("IntentGSchemaId", gradeUnitNameId);



				startActivityForResult(i, request_code);

			}

		});
		// A screen recreated while the grade picker was open takes the tapped entry back.
		if (savedInstanceState != null && savedInstanceState.containsKey("pos")) {
			// Only the index is saved, so this relies on the reloaded list having the same order
			// as before.
			setGe(gradeEntryList.get(savedInstanceState.getInt("pos")));
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (ge != null) {
			outState.putInt("pos", getPos());
		}
	}

	private int getClassId() {
		return 0;
	}

	private int getSchemaEntryId() {
		return 0;
	}

	/**
	 * Hole Return aus den Aktivitäten
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == request_code && resultCode == RESULT_OK) {
			String returnString = data.getExtras().getString("returnData");
			// A result containing Q is taken as a number: every Q is removed and commas become
			// dots, so "Q2,5" gives 2.5, whose short name checkRealGrade then finds.
			if (returnString.contains("Q")) {
				setReturn2(returnString.replaceAll("Q", ""));
				String toReplace = getReturn2();
				System.out.println("im Return: " + toReplace.replaceAll(",", "."));
				BigDecimal x = new BigDecimal(toReplace.replaceAll(",", "."));

				ge.setGradeId(x);
				ge.setGradeReal(checkRealGrade(x));
				update();
			} else {
				// Any other result is taken as a short name and stored as the range midpoint. Only
				// this branch also stamps the current time as the creation date.
				setReturnPerson(returnString);

				ge.setGradeReal(returnString);
				ge.setGradeId(createGradeId(returnString));
				ge.setCreatedAt(getDate());
				update();
			}
		}

	}

	private String getGradeTitle() {
		EditText editText = (EditText) findViewById(R.id.editText1);
		String title = editText.getText().toString();
		return title;
	}

	private BigDecimal createGradeId(String rg) {
		BigDecimal x = null;

		// fills gList
		getGradeList();
		// The first grade with this short name wins, and its value is the midpoint of start and
		// end; for example 1.5 and 2.5 give 4.0 / 2 = 2.0. Halving always ends, so divide needs no
		// rounding mode. Without a match, null is returned.
		for (Grade g : gList) {
			if (g.getShortNameId().equals(rg)) {
				x = g.getCalculationValue();
				x = x.add(g.getCalculationValueEnd());

				BigDecimal y = new BigDecimal("2");
				x = x.divide(y);

				return x;

			}
		}

		return x;
	}

	private boolean checkGradeEntryName() {

		boolean found = false;
		IGradeEntry gradeEntryDB = GradeEntryFactory.getInstance();
		GradeEntry[] GradeEntryList = gradeEntryDB.retrieve();
		// True as soon as a stored entry's comment equals the current title field; each call reads
		// all entries from the database.
		for (GradeEntry gradeEntry : GradeEntryList) {
			if (gradeEntry.getComment().equals(getGradeTitle())) {
				found = true;
				return found;
			}
		}
		System.out.println("falsch");
		return found;
	}

	private String checkRealGrade(BigDecimal bg) {
		String shortName = "ohne Bewertung";
		// gList is only loaded when empty, so grades loaded earlier are reused.
		if (gList.isEmpty()) {
			getGradeList();
		}

		// Picks the first grade whose range from calculation value to end value, both inclusive,
		// holds bg; a grade from 2.0 to 2.5 matches 2.3. Without a match, "ohne Bewertung" is
		// kept.
		for (Grade grade : gList) {
			if (grade.getCalculationValue().compareTo(bg) == 0) {
				shortName = grade.getShortNameId();
				break;
			} else if (grade.getCalculationValue().compareTo(bg) <= 0
					&& grade.getCalculationValueEnd().compareTo(bg) >= 0) {
				shortName = grade.getShortNameId();
				break;
			} else if (grade.getCalculationValueEnd().compareTo(bg) == 0) {
				shortName = grade.getShortNameId();
				break;
			}
		}

		return shortName;
	}

	/**
	 * Save Grade Entry
	 * 
	 * @param view
	 */
	public void saveGradeEntry(View view) {
		// An empty title or one that differs from the comment name shows the same hint, and
		// nothing is saved.
		if (getGradeTitle().isEmpty()) {
			Toast.makeText(
					GradeEditListActivity.this,
					"Bitte " + commentName + " als Titel eingeben! ",
					Toast.LENGTH_LONG).show();
		}
		if (!getGradeTitle().isEmpty() && !getGradeTitle().equals(commentName)) {
			Toast.makeText(
					GradeEditListActivity.this,
					"Bitte " + commentName + " als Titel eingeben! ",
					Toast.LENGTH_LONG).show();

		}
		if (getGradeTitle().equals(commentName)) {
			// Every entry loaded for this comment is written back, changed or not, each through a
			// new DAO from the factory.
			for (GradeEntry ge : geList) {
				IGradeEntry gradeEntryDB = GradeEntryFactory.getInstance();
				gradeEntryDB.update(ge);
			}

			Toast.makeText(GradeEditListActivity.this, "Noten gespeichert ",
					Toast.LENGTH_LONG).show();
			finish();
		}

	}

	/**
	 * Schließe Aktivitäten und gebe Intent zurück
	 */
	@Override
	public void finish() {
		// Prepare data intent
		Intent data = new Intent();
		// Every finish, a back press included, reports RESULT_OK with an empty Intent.
		setResult(RESULT_OK, data);
		super.finish();
	}

	private int getclassID() {
		return 0;
	}

	private int getSubID() {
		return 0;
	}

	private void update() {
		// Posts the refresh to the UI thread; as the adapter shares the entry list, notifying it
		// shows the changed grade.
		runOnUiThread(new Runnable() {
			public void run() {
				adapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * Schüler-Klassenliste bestimmmen
	 * 
	 * @return
	 */
	private List<PersonSchoolClass> getPersonClass() {
		// Cleared first so repeated calls do not pile up; keeps the links whose school class id
		// equals idClass.
		pcList.clear();
		IPersonSchoolClass subDB = PersonSchoolClassFactory.getInstance();
		PersonSchoolClass[] personSubList = subDB.retrieve();
		System.out.println(getIdClass());
		for (PersonSchoolClass ps : personSubList) {
			if (ps.getSchoolClassId() == getIdClass()) {
				pcList.add(ps);
			}

		}
		return pcList;
	}

	/**
	 * GradeEntryList bestimmen
	 * 
	 * @return
	 */
	private List<GradeEntry> getGradeEntryList() {
		// Cleared first; keeps entries whose comment equals commentName, so a missing CommentName
		// extra yields an empty list because equals(null) is false.
		geList.clear();
		IGradeEntry gebDB = GradeEntryFactory.getInstance();
		GradeEntry[] GradeEntryList = gebDB.retrieve();
		for (GradeEntry gradeentry : GradeEntryList) {
			if (gradeentry.getComment().equals(commentName)) {
				geList.add(gradeentry);
			}

		}
		return geList;
	}

	private Timestamp getDate() {
		java.util.Date today = new Date();
		return new java.sql.Timestamp(today.getTime());
	}

	private List<Grade> getGradeList() {
		IGrade gradeDB = GradeFactory.getInstance();
		Grade[] GradeList = gradeDB.retrieve();
		// Appends the current unit's grades to gList without clearing it; callers read gList, as
		// the return value is null.
		for (Grade grade : GradeList) {
			if (grade.getUnitNameId().equals(gradeUnitNameId)) {
				gList.add(grade);
			}

		}
		return null;
	}
}
