/*
 * Tests the grade screens: the subject and category choice, grade entry for a class, the grade
 * picker, and editing a stored grade test. Entry and edit screens start the picker for a result
 * and show the returned grade on the tapped row. The picker returns either a grade name or a typed
 * value prefixed with "Q". pickAcrossRecreation checks that the tapped row outlives a recreated
 * screen. Saving is checked both for what it stores and for the titles it refuses.
 */
package de.brameria.android.grades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import de.brameria.android.grades.common.GradeEntryFactory;
import de.brameria.android.grades.common.SubjectSchoolClassFactory;
import de.brameria.android.grades.editorgrades.GradeEditListActivity;
import de.brameria.android.grades.entitis.GradeEntry;
import de.brameria.android.grades.entitis.SubjectSchoolClass;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Choosing subject and category, entering grades, picking a grade and editing a grade test.
 */
public class GradeScreensTest extends FreshDatabase {

	@Before
	public void seedDatabase() {
		// The seed supplies class 1, the pupil, the subjects Mathematik and Deutsch, and the grade
		// schemas.
		seed();
	}

	@Test
	public void subjectAndCategoryOpenTheGradeEntry() {
		// The subject choice reads the class id under IntentPersonSchoolClassId.
		Intent intent = new Intent().putExtra(PersonClassListActivity.IntentPersonSchoolClassId, 1);
		SubjectListRadio2Activity activity = Robolectric.buildActivity(SubjectListRadio2Activity.class, intent).setup().get();
		ListView subjects = (ListView) activity.findViewById(R.id.list_view);
		assertEquals(2, subjects.getCount());
		assertEquals("Mathematik", text(subjects, 0, R.id.label));
		assertEquals("Deutsch", text(subjects, 1, R.id.label));

		// Picks Mathematik, then category row 1, schriftlich, before choose.
		tap(subjects, 0);
		ListView categories = (ListView) activity.findViewById(R.id.list_view2);
		assertEquals("schriftlich", text(categories, 1, R.id.label2));
		tap(categories, 1);
		activity.findViewById(R.id.choose_btn).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(GradesEntryListActivity.class.getName(), next.getComponent().getClassName());
		// Schema name, subject 1, class 1 and schema entry 2 are what the grade entry screen
		// needs.
		assertEquals("Standard 1-6", next.getStringExtra("IntentGradeUnit"));
		assertEquals(1, next.getIntExtra("IntentSubject", 0));
		assertEquals(1, next.getIntExtra("IntentClass", 0));
		assertEquals(2, next.getIntExtra("IntentGradeSchemaEntryId", 0));
	}

	/**
	 * Deutsch moves to the plus/minus scheme: tapping it drops the entry picked under Mathematik
	 * and offers the plus/minus entries (ids 3 and 4).
	 */
	@Test
	public void eachSubjectOffersTheEntriesOfItsOwnSchema() {
		// Index 1 is Deutsch; its schema is changed before the screen is built, so the screen
		// loads the new one.
		SubjectSchoolClass deutsch = SubjectSchoolClassFactory.getInstance().retrieve()[1];
		deutsch.setGradeSchemaId("Standard 1-6 plus/minus");
		SubjectSchoolClassFactory.getInstance().update(deutsch);
		Intent intent = new Intent().putExtra(PersonClassListActivity.IntentPersonSchoolClassId, 1);
		SubjectListRadio2Activity activity = Robolectric.buildActivity(SubjectListRadio2Activity.class, intent).setup().get();
		ListView subjects = (ListView) activity.findViewById(R.id.list_view);
		ListView categories = (ListView) activity.findViewById(R.id.list_view2);
		tap(subjects, 0);
		tap(categories, 1);
		tap(subjects, 1);
		activity.findViewById(R.id.choose_btn).performClick();
		// The category picked under Mathematik has been dropped, so choose only warns and starts
		// nothing.
		assertEquals("Bitte Unterrichtsfach und Notenkategorie wählen ", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());

		// Deutsch now lists the two plus/minus categories.
		assertEquals(2, categories.getCount());
		tap(categories, 0);
		activity.findViewById(R.id.choose_btn).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals("Standard 1-6 plus/minus", next.getStringExtra("IntentGradeUnit"));
		assertEquals(2, next.getIntExtra("IntentSubject", 0));
		// Row 0 of the plus/minus categories is schema entry 3.
		assertEquals(3, next.getIntExtra("IntentGradeSchemaEntryId", 0));
	}

	@Test
	public void chooseWithNothingPickedOnlyWarns() {
		Intent intent = new Intent().putExtra(PersonClassListActivity.IntentPersonSchoolClassId, 1);
		SubjectListRadio2Activity activity = Robolectric.buildActivity(SubjectListRadio2Activity.class, intent).setup().get();
		// With neither subject nor category picked, choose only warns.
		activity.findViewById(R.id.choose_btn).performClick();
		assertEquals("Bitte Unterrichtsfach und Notenkategorie wählen ", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	/**
	 * The same extras that the subject choice sends for Mathematik and schriftlich.
	 */
	private static Intent gradesEntryIntent() {
		return new Intent().putExtra("IntentClass", 1).putExtra("IntentGradeUnit", "Standard 1-6")
				.putExtra("IntentSubject", 1).putExtra("IntentGradeSchemaEntryId", 2);
	}

	private static GradesEntryListActivity gradesEntry() {
		return Robolectric.buildActivity(GradesEntryListActivity.class, gradesEntryIntent()).setup().get();
	}

	/**
	 * Taps the first row, recreates the screen while the grade picker is open, then hands the
	 * picker's answer to the new screen and gives back its first row's grade.
	 */
	private static String pickAcrossRecreation(ActivityController<? extends Activity> controller, String returnData) {
		// The picker's intent is taken from the old instance before recreate.
		tap((ListView) controller.get().findViewById(R.id.custom_list), 0);
		Intent picker = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
		controller.recreate();
		// The result goes to the new instance; the test passes only if the tapped position
		// survived the recreation.
		shadowOf(controller.get()).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("returnData", returnData));
		return text((ListView) controller.get().findViewById(R.id.custom_list), 0, R.id.grade);
	}

	@Test
	public void gradePickedWhileTheScreenIsRecreatedReachesItsRow() {
		// "Q85" is a typed value: it is shown as 85% and falls into the band of 2.
		assertEquals("2 |  85%", pickAcrossRecreation(
				Robolectric.buildActivity(GradesEntryListActivity.class, gradesEntryIntent()).setup(), "Q85"));
	}

	/** Taps the row, then hands the grade picker's answer back. */
	private static void pick(Activity activity, ListView list, int position, String returnData) {
		tap(list, position);
		ShadowActivity shadow = shadowOf(activity);
		Intent picker = shadow.getNextStartedActivityForResult().intent;
		// Each pick must open SubGradeListActivity with the schema of the screen.
		assertEquals(SubGradeListActivity.class.getName(), picker.getComponent().getClassName());
		assertEquals("Standard 1-6", picker.getStringExtra("IntentGSchemaId"));
		shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("returnData", returnData));
	}

	@Test
	public void enteredGradesAreStoredOncePerPupil() {
		GradesEntryListActivity activity = gradesEntry();
		ListView list = (ListView) activity.findViewById(R.id.custom_list);
		assertEquals(1, list.getCount());
		// Before any pick the pupil's row shows "ohne Bewertung" at 0%.
		assertEquals("Test Schüler", text(list, 0, R.id.nameStudent));
		assertEquals("ohne Bewertung |  0%", text(list, 0, R.id.grade));

		// Picking the name "2" from the list gives the middle of its band: (81 + 91.99) / 2 =
		// 86.495, shown with a decimal comma.
		pick(activity, list, 0, "2");
		// the middle of the band of 2, 81 to 91.99
		assertEquals("2 |  86,495%", text(list, 0, R.id.grade));
		// A later typed value replaces the picked one on the same row.
		pick(activity, list, 0, "Q85");
		assertEquals("2 |  85%", text(list, 0, R.id.grade));

		((EditText) activity.findViewById(R.id.editText1)).setText("Arbeit 1");
		// Saving stores one entry per pupil under the typed title and closes the screen.
		activity.saveGradeEntry(null);
		assertEquals("Noten gespeichert ", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
		GradeEntry[] stored = GradeEntryFactory.getInstance().retrieve();
		assertEquals(1, stored.length);
		assertEquals("Arbeit 1", stored[0].getComment());
		assertEquals(1, stored[0].getPersonId());
		assertEquals(1, stored[0].getSubjectId());
		assertEquals(2, stored[0].getGradeSchemaEntryId());
		assertEquals("2", stored[0].getGradeReal());
		// compareTo ignores the scale, so 85 and 85.00 count as equal, which BigDecimal.equals
		// would not allow.
		assertEquals(0, new BigDecimal("85").compareTo(stored[0].getGradeId()));
	}

	@Test
	public void emptyOrTakenTitleStoresNothing() {
		// A stored "Arbeit 1" in the same subject and category makes that title taken.
		storeGrade("Arbeit 1", 1, "2", "85");
		GradesEntryListActivity activity = gradesEntry();
		// The title field is still empty here.
		activity.saveGradeEntry(null);
		assertEquals("Bitte einen Titel eingeben ", ShadowToast.getTextOfLatestToast());
		((EditText) activity.findViewById(R.id.editText1)).setText("Arbeit 1");
		activity.saveGradeEntry(null);
		assertEquals("Titel bereits vergeben! ", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		// Neither refused save stored anything beside the pre-stored entry.
		assertEquals(1, GradeEntryFactory.getInstance().retrieve().length);
	}

	/**
	 * 81 is the lower bound of the band of 2; 80,995 lies between the bands of 3 (to 80.99) and 2
	 * and is written with a decimal comma.
	 */
	@Test
	public void typedValuesFindTheirBand() {
		GradesEntryListActivity activity = gradesEntry();
		ListView list = (ListView) activity.findViewById(R.id.custom_list);
		// The lower bound itself, 81, already counts as a 2.
		pick(activity, list, 0, "Q81");
		assertEquals("2 |  81%", text(list, 0, R.id.grade));
		pick(activity, list, 0, "Q80,995");
		assertEquals("ohne Bewertung |  80,995%", text(list, 0, R.id.grade));
	}

	private static SubGradeListActivity gradePicker() {
		Intent intent = new Intent().putExtra("IntentGSchemaId", "Standard 1-6");
		return Robolectric.buildActivity(SubGradeListActivity.class, intent).setup().get();
	}

	@Test
	public void gradePickerReturnsTheTappedGrade() {
		SubGradeListActivity activity = gradePicker();
		ListView list = (ListView) activity.findViewById(R.id.custom_list);
		// Standard 1-6 offers six grades, with "1 sehr gut" first.
		assertEquals(6, list.getCount());
		assertEquals("1 sehr gut", text(list, 0, R.id.grade_label));
		tap(list, 1);
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		// A tap returns the grade name "2", not the row label, and finishes the picker.
		assertEquals("2", shadowOf(activity).getResultIntent().getStringExtra("returnData"));
	}

	@Test
	public void gradePickerReturnsManualInputOnlyWhenGiven() {
		SubGradeListActivity activity = gradePicker();
		// With an empty input field the picker stays open and returns nothing.
		activity.manualInput(null);
		assertFalse(activity.isFinishing());
		((EditText) activity.findViewById(R.id.editText1)).setText("85");
		activity.manualInput(null);
		assertTrue(activity.isFinishing());
		// A typed value comes back with the "Q" prefix that the entry screens read as a typed
		// percentage.
		assertEquals("Q85", shadowOf(activity).getResultIntent().getStringExtra("returnData"));
	}

	private static ActivityController<GradeEditListActivity> gradeEditController() {
		// GradeUnit and CommentName pick the grade test to edit, here "Arbeit 1".
		Intent intent = new Intent().putExtra("GradeUnit", "Standard 1-6").putExtra("CommentName", "Arbeit 1");
		return Robolectric.buildActivity(GradeEditListActivity.class, intent).setup();
	}

	private static GradeEditListActivity gradeEdit() {
		return gradeEditController().get();
	}

	@Test
	public void gradeEditPickedWhileTheScreenIsRecreatedReachesItsRow() {
		// The test is stored under schema entry 2, the category the edit screen has to find.
		storeGrade("Arbeit 1", 2, "3", "70");
		// A list pick of "1" is shown as 96%.
		assertEquals("1 |  96%", pickAcrossRecreation(gradeEditController(), "1"));
	}

	@Test
	public void editedGradeTestIsSavedUnderItsTitle() {
		storeGrade("Arbeit 1", 2, "3", "70");
		storeGrade("Arbeit 2", 2, "4", "60");
		GradeEditListActivity activity = gradeEdit();
		ListView list = (ListView) activity.findViewById(R.id.custom_list);
		// Only the entry titled "Arbeit 1" is listed, though two are stored.
		assertEquals(1, list.getCount());
		assertEquals("3 |  70%", text(list, 0, R.id.grade));

		pick(activity, list, 0, "1");
		assertEquals("1 |  96%", text(list, 0, R.id.grade));
		activity.saveGradeEntry(null);
		assertTrue(activity.isFinishing());
		// Index 0, "Arbeit 1", takes the new grade and its value of 96.
		GradeEntry saved = GradeEntryFactory.getInstance().retrieve()[0];
		assertEquals("1", saved.getGradeReal());
		assertEquals(0, new BigDecimal("96").compareTo(saved.getGradeId()));
		// The other test, "Arbeit 2", keeps its grade of 4.
		assertEquals("4", GradeEntryFactory.getInstance().retrieve()[1].getGradeReal());
	}

	@Test
	public void editedGradeTestUnderAnotherTitleStoresNothing() {
		storeGrade("Arbeit 1", 2, "3", "70");
		GradeEditListActivity activity = gradeEdit();
		pick(activity, (ListView) activity.findViewById(R.id.custom_list), 0, "1");
		((EditText) activity.findViewById(R.id.editText1)).setText("Arbeit 9");
		// A title other than the one being edited is refused, and the toast names the expected
		// title.
		activity.saveGradeEntry(null);
		assertEquals("Bitte Arbeit 1 als Titel eingeben! ", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		// The refused save left the stored grade at 3.
		assertEquals("3", GradeEntryFactory.getInstance().retrieve()[0].getGradeReal());
	}
}
