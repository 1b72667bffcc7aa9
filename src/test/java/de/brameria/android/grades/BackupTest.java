/*
 * Tests the quick backup from the launcher, the timestamped backup from DbActivity, choosing a
 * backup file through FileChooser and its FileSelector dialog, and the restore. Each test inherits
 * a fresh, unseeded database from FreshDatabase, seeds it through the launcher and empties the
 * backup folder, so backups() sees only the files that test wrote. The chooser test walks the
 * dialog up to the parent folder and back down before it picks the file. It then hands the
 * chooser's result intent to DbActivity with receiveResult.
 */
package de.brameria.android.grades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import de.brameria.android.grades.common.SchoolClassFactory;
import de.brameria.android.grades.database.H2DbConnection;
import de.brameria.android.grades.db.DbActivity;
import de.brameria.android.grades.entitis.SchoolClass;
import de.brameria.android.grades.fileSelector.FileSelector;
import de.brameria.android.grades.fileSelector2.FileChooser;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The quick backup, the backup, choosing a backup file and the restore.
 */
public class BackupTest extends FreshDatabase {

	/**
	 * Made absolute so it compares equal to the dialog's getCurrentLocation, which showFolder
	 * takes from getAbsoluteFile.
	 */
	private static final File BACKUPS = new File("mnt/sdcard/Download").getAbsoluteFile();

	@Before
	public void seedAndClearBackups() {
		// Seeding comes first because seed() starts the launcher, which fills the database that
		// the backups copy.
		seed();
		// listFiles gives null while the folder does not exist yet, so the loop below runs over an
		// empty array instead.
		File[] old = BACKUPS.listFiles();
		for (File file : old == null ? new File[0] : old) {
			file.delete();
		}
	}

	/**
	 * The tests call get(0) only after a single backup has been written, so the unsorted order of
	 * list() does not matter.
	 */
	private static List<String> backups() {
		String[] names = BACKUPS.list();
		return names == null ? new ArrayList<String>() : Arrays.asList(names);
	}

	private static DbActivity dbActivity() {
		return Robolectric.buildActivity(DbActivity.class).setup().get();
	}

	/**
	 * Arrays.toString gives "[Demoklasse]" for the seed alone and "[Demoklasse, 5b]" once a class
	 * is added.
	 */
	private static String classNames() {
		return Arrays.toString(SchoolClassFactory.getInstance().retrieve());
	}

	@Test
	public void quickBackupWritesGradeZip() throws Exception {
		ChangeClass start = Robolectric.buildActivity(ChangeClass.class).setup().get();
		// The launcher's opendb writes the fixed name grade.zip; the entry checked is the database
		// file hello2.h2.db.
		start.opendb(null);
		try (ZipFile zip = new ZipFile(new File(BACKUPS, "grade.zip"))) {
			assertNotNull(zip.getEntry("hello2.h2.db"));
		}
	}

	@Test
	public void backupIsNamedByTheClockAndTheDatabaseStaysOpen() throws Exception {
		dbActivity().opendb(null);
		assertEquals(1, backups().size());
		// Only the count of 14 digits before ".zip" is checked; the name is passed as the message
		// so a failure shows it.
		assertTrue(backups().get(0), backups().get(0).matches("\\d{14}\\.zip"));
		// The backup must leave the shared connection open and the seeded class readable.
		assertFalse(H2DbConnection.getConn().isClosed());
		assertEquals("[Demoklasse]", classNames());
	}

	@Test
	public void chosenBackupFileComesBackAsThePath() throws Exception {
		DbActivity db = dbActivity();
		db.opendb(null);
		// The name is read now, while the folder still holds only this one backup.
		String backup = backups().get(0);
		db.openfs(null);
		// The same intent starts the chooser below, so it carries whatever extras openfs put on
		// it.
		Intent open = shadowOf(db).getNextStartedActivityForResult().intent;
		assertEquals(FileChooser.class.getName(), open.getComponent().getClassName());

		FileChooser chooser = Robolectric.buildActivity(FileChooser.class, open).setup().get();
		// The latest dialog is the FileSelector that FileChooser.onCreate showed.
		FileSelector dialog = (FileSelector) ShadowDialog.getLatestDialog();
		assertEquals(BACKUPS, dialog.getCurrentLocation());
		ListView files = (ListView) dialog.findViewById(R.id.fileList);
		assertEquals("..", files.getItemAtPosition(0));
		// Row 0 ".." moves the dialog to the parent folder instead of filling in a name.
		tap(files, 0);
		assertEquals(BACKUPS.getParentFile(), dialog.getCurrentLocation());
		// In the parent, row 0 is again "..", and folders are listed before files, so Download
		// must be the first folder by name.
		assertEquals("Download/", files.getItemAtPosition(1));
		tap(files, 1);
		assertEquals(backup, files.getItemAtPosition(1));
		// A tap on a file only fills the name field; the dialog stays in the folder.
		tap(files, 1);
		assertEquals(backup, dialog.getSelectedFileName());

		dialog.findViewById(R.id.fileSaveLoad).performClick();
		// Idling the main looper lets the dismiss listener run, and that listener calls finish.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(chooser.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
		Intent result = shadowOf(chooser).getResultIntent();
		// The returned path is the current folder joined with the typed name.
		assertEquals(new File(BACKUPS, backup).getPath(), result.getStringExtra("returnData"));

		// DbActivity writes the returned path into textViewPath, where restoreDB reads it.
		shadowOf(db).receiveResult(open, Activity.RESULT_OK, result);
		assertEquals(new File(BACKUPS, backup).getPath(),
				((TextView) db.findViewById(R.id.textViewPath)).getText().toString());
	}

	@Test
	public void fileChooserKeepsTheDialogForAMissingNameAndClosesWithoutOne() {
		// Built without an intent, so FileChooser falls back to its own backup folder.
		FileChooser chooser = Robolectric.buildActivity(FileChooser.class).setup().get();
		FileSelector dialog = (FileSelector) ShadowDialog.getLatestDialog();
		// With an empty name field the click opens an alert, and the selector stays open behind
		// it.
		dialog.findViewById(R.id.fileSaveLoad).performClick();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertTrue(dialog.isShowing());

		((EditText) dialog.findViewById(R.id.fileName)).setText("fehlt.zip");
		dialog.findViewById(R.id.fileSaveLoad).performClick();
		assertEquals("Die Datei gibt es nicht.", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());

		// Cancel only dismisses; handleFile never ran, so no result was set and the chooser
		// reports RESULT_CANCELED.
		dialog.findViewById(R.id.fileCancel).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(chooser.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(chooser).getResultCode());
	}

	@Test
	public void restoreWithoutAChosenFileKeepsTheDatabase() {
		// textViewPath is still empty here, so the restore has no file and must leave the seed as
		// it is.
		dbActivity().restoreDB((android.view.View) null);
		assertEquals("[Demoklasse]", classNames());
	}

	@Test
	public void restoreBringsBackTheBackedUpState() throws Exception {
		DbActivity db = dbActivity();
		// The backup is written before "5b" is added, so restoring it has to remove that class
		// again.
		db.opendb(null);
		SchoolClass added = new SchoolClass();
		added.setName("5b");
		SchoolClassFactory.getInstance().add(added);
		assertEquals("[Demoklasse, 5b]", classNames());

		TextView path = (TextView) db.findViewById(R.id.textViewPath);
		path.setText(new File(BACKUPS, backups().get(0)).getPath());
		db.restoreDB((android.view.View) null);
		assertEquals("[Demoklasse]", classNames());
		// A finished restore also clears the path field.
		assertEquals("", path.getText().toString());
	}
}
