/*
 * Tests the screens from the class list down to one pupil's results: the class list starts the
 * pupil list with the class id, the pupil list starts the pupil screen and the subject choice, and
 * the pupil screen shows entries, category averages and a weighted result. The grade entries are
 * stored straight into the database with storeGrade, so the test does not depend on the entry
 * screens. Afterwards the edit result is handed back by hand to show that the result is
 * recalculated.
 */
package de.brameria.android.grades;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import de.brameria.android.grades.common.GradeEntryFactory;
import de.brameria.android.grades.editorgrades.GradeEditListActivity;
import de.brameria.android.grades.entitis.GradeEntry;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * The class list, the pupils of a class and a pupil's results.
 */
public class ClassAndPupilScreensTest extends FreshDatabase {

	@Before
	public void seedDatabase() {
		// Every test here needs the seeded class with its one pupil and two subjects.
		seed();
	}

	@Test
	public void classListOpensThePupilsOfTheTappedClass() {
		UsedSchoolclassActivity activity = Robolectric.buildActivity(UsedSchoolclassActivity.class).setup().get();
		ListView list = activity.getListView();
		// The seed holds exactly one class.
		assertEquals(1, list.getCount());
		assertEquals("Demoklasse", text(list, 0, R.id.label));

		tap(list, 0);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(PersonClassListActivity.class.getName(), next.getComponent().getClassName());
		// The default 0 makes a missing extra fail, since the seeded class has id 1.
		assertEquals(1, next.getIntExtra(UsedSchoolclassActivity.IntentSchoolClassId, 0));
	}

	@Test
	public void pupilsOfAClassOpenThePupilAndTheGradeEntry() {
		Intent intent = new Intent().putExtra(UsedSchoolclassActivity.IntentSchoolClassId, 1);
		PersonClassListActivity activity = Robolectric.buildActivity(PersonClassListActivity.class, intent).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.person_class_list);
		assertEquals(1, list.getCount());
		// The pupil's name is shown as last name, comma, first name.
		assertEquals("Test, Schüler", text(list, 0, R.id.nameStudentPersonClass));

		tap(list, 0);
		ShadowActivity shadow = shadowOf(activity);
		// The pupil screen is started for a result, with the person id and the class id.
		Intent person = shadow.getNextStartedActivityForResult().intent;
		assertEquals(PersonActivity.class.getName(), person.getComponent().getClassName());
		assertEquals(1, person.getIntExtra("IntentPersonId", 0));
		assertEquals(1, person.getIntExtra("IntentClassId", 0));

		// openview passes the class id on under IntentPersonSchoolClassId.
		activity.openview(null);
		Intent subjects = shadow.getNextStartedActivity();
		assertEquals(SubjectListRadio2Activity.class.getName(), subjects.getComponent().getClassName());
		assertEquals(1, subjects.getIntExtra(PersonClassListActivity.IntentPersonSchoolClassId, 0));
	}

	/**
	 * mündlich 80 and 90 average 85, schriftlich 70; weighted 40:60 that is 34 + 42 = 76, which
	 * lies in the band of 3 (67 to 80.99).
	 */
	@Test
	public void pupilResultsAreWeightedAndRecalculatedAfterAnEdit() {
		// Schema entry 1 is mündlich and 2 is schriftlich; all four entries belong to pupil 1 in
		// subject 1.
		storeGrade("Test 1", 1, "3", "80");
		storeGrade("Test 2", 1, "2", "90");
		storeGrade("Arbeit", 2, "3", "70");
		// An entry without a grade and with the value 0, to show that it counts nowhere.
		storeGrade("offen", 2, "ohne Bewertung", "0");
		Intent intent = new Intent().putExtra("IntentPersonId", 1).putExtra("IntentClassId", 1);
		PersonActivity activity = Robolectric.buildActivity(PersonActivity.class, intent).setup().get();
		assertEquals("Test, Schüler", ((TextView) activity.findViewById(R.id.editTextPersonName)).getText().toString());
		ListView subjects = (ListView) activity.findViewById(R.id.list_view_sub);
		assertEquals("Mathematik", text(subjects, 0, R.id.personSubListName));
		assertEquals("Deutsch", text(subjects, 1, R.id.personSubListName));

		tap(subjects, 0);
		ListView entries = (ListView) activity.findViewById(R.id.list_view_grade_entrys);
		// Only three of the four stored entries are listed, so the "ohne Bewertung" entry is left
		// out.
		assertEquals(3, entries.getCount());
		assertEquals("Test 1, Note: 3", text(entries, 0, R.id.personGradeEntryListAdapter));
		ListView averages = (ListView) activity.findViewById(R.id.list_view_grades);
		assertEquals(2, averages.getCount());
		assertEquals("mündlich, Note: 85.00", text(averages, 0, R.id.personGradeEntryListAdapter));
		// The schriftlich average stays 70.00; with the 0 entry included it would be 35.
		assertEquals("schriftlich, Note: 70.00", text(averages, 1, R.id.personGradeEntryListAdapter));
		TextView result = (TextView) activity.findViewById(R.id.personResult);
		assertEquals("76.00%, Note: 3", result.getText().toString());

		// Row 2 is "Arbeit"; the tap opens the editor with the schema name and the entry's title.
		tap(entries, 2);
		Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(GradeEditListActivity.class.getName(), edit.getComponent().getClassName());
		assertEquals("Standard 1-6", edit.getStringExtra("GradeUnit"));
		assertEquals("Arbeit", edit.getStringExtra("CommentName"));

		// Index 2 is the third stored entry, "Arbeit"; raising it to 100 outside the screen tests
		// the recalculation.
		GradeEntry arbeit = GradeEntryFactory.getInstance().retrieve()[2];
		arbeit.setGradeId(new BigDecimal("100"));
		GradeEntryFactory.getInstance().update(arbeit);
		// Handing back an OK result makes the pupil screen read the entries again.
		shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, new Intent());
		// 34 + 60 = 94, a 1.
		assertEquals("94.00%, Note: 1", result.getText().toString());
	}
}
