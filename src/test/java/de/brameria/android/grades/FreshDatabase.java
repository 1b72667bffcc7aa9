package de.brameria.android.grades;

import de.brameria.android.grades.database.H2DbConnection;

import org.h2.tools.DeleteDbFiles;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Every test starts on a fresh database: the shared connection is closed and hello2's files are
 * deleted.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class FreshDatabase {

	static final String DATA_DIR = "/data/data/de.brameria.android.grades/data/";

	@Before
	public void freshDatabase() {
		if (H2DbConnection.getConn() != null) {
			H2DbConnection.stopConnection();
		}
		DeleteDbFiles.execute(DATA_DIR, "hello2", true);
	}
}
