/*
 * Handles the file selector's confirm click. It builds a path from the selector's current
 * directory and the typed name, then checks it against the save or load operation. On a problem it
 * shows a centered toast; otherwise it passes the path to the selector's listener and closes the
 * dialog.
 */
package de.brameria.android.grades.fileSelector;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import de.brameria.android.grades.R;

import java.io.File;

public class SaveLoadClickListener implements android.view.View.OnClickListener {

	private final FileOperation mOperation;
	private final FileSelector mFileSelector;
	private final Context mContext;

	public SaveLoadClickListener(FileOperation operation,
			FileSelector fileSelector, Context context) {
		mOperation = operation;
		mFileSelector = fileSelector;
		mContext = context;
	}

	@Override
	public void onClick(View v) {
		String fileName = mFileSelector.getSelectedFileName();
		if (checkFileName(fileName)) {
			String filePath = mFileSelector.getCurrentLocation()
					.getAbsolutePath()
					+ File.separator + fileName;
			
			File f = new File(filePath);
			// Zero means no problem was found; any other value is a string resource id shown to
			// the user.
			int msg = 0;

			switch (mOperation) {
			case SAVE:
				// Saving to a file that does not exist yet is allowed; only an existing file that
				// cannot be written is refused.
				if (f.exists() && !f.canWrite()) {
					msg = R.string.cannotSaveFileMessage;
				}
				break;
			case LOAD:
				if (!f.exists()) {
					msg = R.string.missingFile;
				} else if (!f.canRead()) {
					msg = R.string.accessDenied;
				}
				break;
			}

			if (msg != 0) {
				Toast t = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
				t.setGravity(Gravity.CENTER, 0, 0);
				t.show();
			} else {
				mFileSelector.mOnHandleFileListener.handleFile(filePath);
				mFileSelector.dismiss();
			}
		}
	}

	/**
	 * An empty name opens an information dialog and stops the click; names that are not empty get
	 * no other check here.
	 */
	boolean checkFileName(String fileName) {
		if (fileName.length() == 0) {
			AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
			alert.setTitle(R.string.information);
			alert.setMessage(R.string.fileNameFirstMessage);
			alert.setNeutralButton(R.string.okButtonText, null);
			alert.show();
			return false;
		}
		return true;
	}

}
