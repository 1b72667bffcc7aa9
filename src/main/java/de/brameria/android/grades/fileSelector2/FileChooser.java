package de.brameria.android.grades.fileSelector2;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import de.brameria.android.grades.fileSelector.FileOperation;
import de.brameria.android.grades.fileSelector.FileSelector;
import de.brameria.android.grades.fileSelector.OnHandleFileListener;

import java.io.File;

/**
 * Shows a FileSelector for a backup file and returns the chosen file's full path as "returnData".
 * Closing the dialog without a file returns no result.
 */
public class FileChooser extends Activity {

	/**
	 * The folder that the backups are written to, relative as in the BACKUP TO statements.
	 */
	private static final String BACKUP_FOLDER = "mnt/sdcard/Download";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String folder = getIntent().getStringExtra("IntentFilePath");
		if (folder == null || folder.isEmpty()) {
			// Resolved the way H2 resolves the backup path.
			folder = org.h2.store.fs.FileUtils.toRealPath(BACKUP_FOLDER);
		}
		FileSelector fileSelector = new FileSelector(this, FileOperation.LOAD,
				new OnHandleFileListener() {
					@Override
					public void handleFile(String filePath) {
						Intent data = new Intent();
						data.putExtra("returnData", filePath);
						setResult(RESULT_OK, data);
					}
				}, ".zip", new File(folder));
		fileSelector.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				finish();
			}
		});
		fileSelector.show();
	}
}
