/*
 * Shows the grades whose unit name matches the id passed in the starting intent, and returns one
 * of them as a result. onCreate reads the id and filters GradeFactory's data through getGradeList
 * into gList, which SubGradeAdapter displays. A row click or manualInput stores a value in
 * realGrade, and the overridden finish hands that value back to the caller under the returnData
 * extra.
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
import android.widget.Toast;

import de.brameria.android.grades.adapter.SubGradeAdapter;
import de.brameria.android.grades.common.GradeFactory;
import de.brameria.android.grades.common.IGrade;
import de.brameria.android.grades.entitis.Grade;

import java.util.ArrayList;
import java.util.List;

public class SubGradeListActivity extends Activity {
	public static final int SUCCESS_RETURN_CODE = 1;
	ArrayList<Grade> gList = new ArrayList<Grade>();
	private String gradeUnitNameId;
	private ListView lv1;
	private String manualInput;
	private String realGrade;


	public String getManualInput() {
		return manualInput;
	}

	public void setManualInput(String manualInput) {
		this.manualInput = manualInput;
	}

	public String getRealGrade() {
		return realGrade;
	}

	public void setRealGrade(String realGrade) {
		this.realGrade = realGrade;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub_grade_list);

		// If the extra is missing this stays null, and the filter below then matches no entry
		// whose unit name id is set, so the list is empty.
		gradeUnitNameId = getIntent().getStringExtra("IntentGSchemaId");
		System.out.println("im Sub " + gradeUnitNameId);

		gList = (ArrayList<Grade>) getGradeList();
		lv1 = (ListView) findViewById(R.id.custom_list);

		lv1.setAdapter(new SubGradeAdapter(this, gList));
		System.out.println("Adapter starten");

		// ListItem on Click
		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {

				Grade o = (Grade) lv1.getItemAtPosition(position);

				// The returned value is the short name id, not the Grade object.
				setRealGrade(o.getShortNameId());

				finish();
				Toast.makeText(SubGradeListActivity.this, "Selected : " + o, Toast.LENGTH_LONG).show();

			}
		});

	}

	/**
	 * Every close that goes through finish reports RESULT_OK with returnData set to realGrade.
	 * That value is null when nothing was picked or typed.
	 */
	@Override
	public void finish() {

		Intent data = new Intent();
		// get the most recent entered grade
		String returnString = getRealGrade();
		System.out.println(getRealGrade());
		data.putExtra("returnData", returnString);
		setResult(RESULT_OK, data);
		super.finish();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.sub_grade_list, menu);
		return true;
	}

	public void manualInput(View view) {
		EditText et = (EditText) findViewById(R.id.editText1);
		if (!et.getText().toString().isEmpty()) {
			// Typed values get a leading Q, so an input of 2 is returned as Q2. An empty field
			// keeps the screen open.
			setRealGrade("Q" + et.getText().toString());
			finish();
		}
	}

	private List<Grade> getGradeList() {

		// get the data for our list
		IGrade gradeDB = GradeFactory.getInstance();
		Grade[] entries = gradeDB.retrieve();

		// Matches are appended to the gList field itself, which the method also returns.
		for (Grade entry : entries) {
			if (entry.getUnitNameId().equals(gradeUnitNameId)) {
				gList.add(entry);
			}
		}

		return gList;
	}
}
