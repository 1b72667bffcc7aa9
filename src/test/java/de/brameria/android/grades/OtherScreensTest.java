/*
 * Drives the class list, the subject list and the database test screen under Robolectric on the
 * database that seed() fills before each test, checking what each screen shows and which activity
 * it starts. The tap test idles the main looper past the row fade before it expects the next
 * activity, then builds that activity from the captured intent so the class choice carries over.
 */
package de.brameria.android.grades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import de.brameria.android.grades.common.GradeSchemaEntryFactory;
import de.brameria.android.grades.entitis.GradeSchemaEntry;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

/**
 * The second class list, the subject rows and the database test screen.
 */
public class OtherScreensTest extends FreshDatabase {

	@Before
	public void seedDatabase() {
		seed();
	}

	@Test
	public void classTapOpensTheSubjectsOfThatClassAfterTheFade() {
		ListViewClassActivity activity = Robolectric.buildActivity(ListViewClassActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.listview);
		// Runs the work posted to the main looper so the list has its rows before they are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Demoklasse", list.getItemAtPosition(0).toString());

		list.performItemClick(list.getChildAt(0), 0, 0);
		// Right after the tap nothing has started yet, which shows the start waits until the fade
		// is over.
		assertEquals(null, shadowOf(activity).peekNextStartedActivity());
		// Moving the clock 2100 ms ahead lets the delayed start run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(SubjectListRadio2Activity.class.getName(), next.getComponent().getClassName());
		// back on this list, the tapped row shows again
		assertEquals(1f, list.getChildAt(0).getAlpha(), 0f);

		// Building from the captured intent hands over the tapped class, so the list holds that
		// class's two subjects.
		SubjectListRadio2Activity subjects = Robolectric.buildActivity(SubjectListRadio2Activity.class, next).setup().get();
		assertEquals(2, ((ListView) subjects.findViewById(R.id.list_view)).getCount());
	}

	@Test
	public void subjectRowsShowSubjectAndSchemaEntryAndGoUp() {
		// Class 2 is the seeded class whose subject list has exactly one row.
		Intent intent = new Intent().putExtra(ListViewClassActivity.IntentSchoolClassId, 2);
		SubjectActivity activity = Robolectric.buildActivity(SubjectActivity.class, intent).setup().get();
		ListView list = activity.getListView();
		assertEquals(1, list.getCount());
		assertEquals("Deutsch", text(list, 0, R.id.label));
		assertEquals("mündlich", text(list, 0, R.id.label1));

		// The home item stands for the action bar's up button, which leads back to the class list.
		activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		Intent up = shadowOf(activity).getNextStartedActivity();
		assertEquals(ListViewClassActivity.class.getName(), up.getComponent().getClassName());
	}

	/** With mündlich moved to the plus/minus scheme, Deutsch's row offers schriftlich. */
	@Test
	public void subjectRowShowsAnEntryOfItsOwnSchema() {
		// The first stored schema entry is the one the test treats as mündlich, and it moves to
		// the plus/minus scheme.
		GradeSchemaEntry oral = GradeSchemaEntryFactory.getInstance().retrieve()[0];
		oral.setGradeSchemaId("Standard 1-6 plus/minus");
		GradeSchemaEntryFactory.getInstance().update(oral);
		Intent intent = new Intent().putExtra(ListViewClassActivity.IntentSchoolClassId, 2);
		SubjectActivity activity = Robolectric.buildActivity(SubjectActivity.class, intent).setup().get();
		assertEquals("schriftlich", text(activity.getListView(), 0, R.id.label1));
	}

	@Test
	public void databaseTestScreenReadsTheClasses() {
		// The screen writes to System.out, so output is captured; restoring it in finally keeps
		// later tests printing normally even if setup throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			Robolectric.buildActivity(DBTestActivity.class).setup();
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("[Demoklasse]"));
	}
}
