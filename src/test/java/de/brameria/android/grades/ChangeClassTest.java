package de.brameria.android.grades;

import static org.junit.Assert.assertEquals;

import de.brameria.android.grades.common.GradeSchemaFactory;
import de.brameria.android.grades.common.SchoolClassFactory;
import de.brameria.android.grades.entitis.SchoolClass;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ChangeClassTest extends FreshDatabase {

	@Test
	public void firstStartSeedsOnceAndLaterStartsFindAdmin() {
		Robolectric.buildActivity(ChangeClass.class).setup();
		SchoolClass[] classes = SchoolClassFactory.getInstance().retrieve();
		assertEquals(1, classes.length);
		assertEquals("Demoklasse", classes[0].getName());
		assertEquals(2, GradeSchemaFactory.getInstance().retrieve().length);

		Robolectric.buildActivity(ChangeClass.class).setup();
		assertEquals(1, SchoolClassFactory.getInstance().retrieve().length);
		assertEquals(2, GradeSchemaFactory.getInstance().retrieve().length);
	}
}
