package de.brameria.android.grades;

import de.brameria.android.grades.common.GradeEntryFactory;
import de.brameria.android.grades.database.H2DbConnection;
import de.brameria.android.grades.entitis.GradeEntry;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.h2.tools.DeleteDbFiles;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every test starts on a fresh database: the shared connection is closed and hello2's files are
 * deleted.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class FreshDatabase {

	protected static final String DATA_DIR = "/data/data/de.brameria.android.grades/data/";

	@Before
	public void freshDatabase() {
		if (H2DbConnection.getConn() != null) {
			H2DbConnection.stopConnection();
		}
		DeleteDbFiles.execute(DATA_DIR, "hello2", true);
	}

	/** Starts the launcher, which creates the tables and the seed. */
	protected static void seed() {
		Robolectric.buildActivity(ChangeClass.class).setup();
	}

	/** The row that the list's adapter shows at position. */
	protected static View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	/** The text of the TextView id in the list's row at position. */
	protected static String text(ListView list, int position, int id) {
		return ((TextView) row(list, position).findViewById(id)).getText().toString();
	}

	/** Taps the list's row at position, after the adapter has drawn it. */
	protected static void tap(ListView list, int position) {
		list.performItemClick(row(list, position), position, position);
	}

	/** Stores a grade entry of pupil 1 in subject 1 as GradesEntryListActivity writes one. */
	protected static void storeGrade(String comment, int schemaEntryId, String grade, String value) {
		GradeEntry entry = new GradeEntry();
		Timestamp now = new Timestamp(System.currentTimeMillis());
		entry.setCreatedAt(now);
		entry.setChangeDate(now);
		entry.setPersonId(1);
		entry.setSubjectId(1);
		entry.setScheduleId(1);
		entry.setTeacherPersonId(1);
		entry.setText("kein Text");
		entry.setChangeType(1);
		entry.setSyncUuid("1");
		entry.setGradeSchemaId("Standard 1-6");
		entry.setGradeSchemaEntryId(schemaEntryId);
		entry.setGradeReal(grade);
		entry.setGradeId(new BigDecimal(value));
		entry.setComment(comment);
		GradeEntryFactory.getInstance().add(entry);
	}
}
