/*
 * Tests the launcher ChangeClass: a first start seeds one class and two grade schemas, later
 * starts add nothing, and its buttons start the class list and the database screen and write a
 * quick backup. FreshDatabase gives every test an empty database, so each count here comes from
 * the starts made inside that test.
 */
package de.brameria.android.grades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import de.brameria.android.grades.common.GradeSchemaFactory;
import de.brameria.android.grades.common.PersonFactory;
import de.brameria.android.grades.common.SchoolClassFactory;
import de.brameria.android.grades.db.DbActivity;
import de.brameria.android.grades.entitis.Person;
import de.brameria.android.grades.entitis.SchoolClass;

import android.view.ViewGroup;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The launcher seeds a fresh database once, and its buttons lead on.
 */
public class ChangeClassTest extends FreshDatabase {

	@Test
	public void firstStartSeedsOnceAndLaterStartsFindAdmin() {
		// The first start on an empty database creates the tables and the seed.
		Robolectric.buildActivity(ChangeClass.class).setup();
		SchoolClass[] classes = SchoolClassFactory.getInstance().retrieve();
		assertEquals(1, classes.length);
		assertEquals("Demoklasse", classes[0].getName());
		assertEquals(2, GradeSchemaFactory.getInstance().retrieve().length);

		// A second start must find the seed and leave both counts as they were.
		Robolectric.buildActivity(ChangeClass.class).setup();
		assertEquals(1, SchoolClassFactory.getInstance().retrieve().length);
		assertEquals(2, GradeSchemaFactory.getInstance().retrieve().length);
	}

	/** "admin" is no "Admin", so this start creates the tables again, on rows that are there. */
	@Test
	public void startWithoutAdminOnAFilledDatabaseSeedsNothingMore() {
		Robolectric.buildActivity(ChangeClass.class).setup();
		// The person at index 1 is renamed so that no first name reads "Admin" any longer.
		Person admin = PersonFactory.getInstance().retrieve()[1];
		admin.setFirstName("admin");
		PersonFactory.getInstance().update(admin);
		Robolectric.buildActivity(ChangeClass.class).setup();
		assertEquals(1, SchoolClassFactory.getInstance().retrieve().length);
		assertEquals(2, PersonFactory.getInstance().retrieve().length);
	}

	@Test
	public void buttonsOpenTheClassListAndTheDatabaseScreenAndBackUp() {
		ChangeClass activity = Robolectric.buildActivity(ChangeClass.class).setup().get();
		// The buttons are the children of the first view under the content root, in the order
		// class list, database screen, quick backup.
		ViewGroup buttons = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		buttons.getChildAt(0).performClick();
		assertEquals(UsedSchoolclassActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		buttons.getChildAt(1).performClick();
		assertEquals(DbActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		File backup = new File("mnt/sdcard/Download/grade.zip");
		// Deleting the file first means the assertion below can pass only if this click wrote it.
		backup.delete();
		buttons.getChildAt(2).performClick();
		assertTrue(backup.exists());
	}
}
