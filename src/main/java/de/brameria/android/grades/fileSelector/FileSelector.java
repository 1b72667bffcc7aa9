package de.brameria.android.grades.fileSelector;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import de.brameria.android.grades.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Dialog that browses the folders and lets the user pick a file. The save/load button hands the
 * chosen name to a SaveLoadClickListener, which checks it and passes the full path on to
 * mOnHandleFileListener.
 */
public class FileSelector extends Dialog {

	/**
	 * Called with the full path once SaveLoadClickListener has accepted the file.
	 */
	final OnHandleFileListener mOnHandleFileListener;
	private final String mFilter;
	private final ListView mFileListView;
	private final EditText mFileName;
	private File mCurrentLocation;
	/**
	 * The files behind the rows of mFileListView, in the same order; the ".." row holds the
	 * parent folder.
	 */
	private final List<File> mFiles = new ArrayList<File>();

	public FileSelector(Context context, FileOperation operation,
			OnHandleFileListener onHandleFileListener, String filter, File location) {
		super(context);
		mOnHandleFileListener = onHandleFileListener;
		mFilter = filter;
		setContentView(R.layout.file_selector);
		mFileListView = (ListView) findViewById(R.id.fileList);
		mFileName = (EditText) findViewById(R.id.fileName);

		Button saveLoadButton = (Button) findViewById(R.id.fileSaveLoad);
		saveLoadButton.setText(operation == FileOperation.LOAD ? R.string.loadButtonText
				: R.string.saveButtonText);
		saveLoadButton.setOnClickListener(new SaveLoadClickListener(operation, this, context));
		findViewById(R.id.fileCancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		mFileListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				File file = mFiles.get(position);
				if (file.isDirectory()) {
					showFolder(file);
				} else {
					mFileName.setText(file.getName());
				}
			}
		});
		showFolder(location);
	}

	/**
	 * Lists a ".." row (where there is a parent), then the folders and the files that pass the
	 * filter, each sorted by name.
	 */
	private void showFolder(File location) {
		mCurrentLocation = location.getAbsoluteFile();
		setTitle(mCurrentLocation.getPath());
		mFiles.clear();
		List<String> rows = new ArrayList<String>();
		if (mCurrentLocation.getParentFile() != null) {
			mFiles.add(mCurrentLocation.getParentFile());
			rows.add("..");
		}
		File[] files = mCurrentLocation.listFiles();
		if (files == null) {
			files = new File[0];
		}
		Arrays.sort(files);
		for (boolean folders : new boolean[] { true, false }) {
			for (File file : files) {
				if (file.isDirectory() == folders && FileUtils.accept(file, mFilter)) {
					mFiles.add(file);
					rows.add(folders ? file.getName() + "/" : file.getName());
				}
			}
		}
		mFileListView.setAdapter(new ArrayAdapter<String>(getContext(),
				android.R.layout.simple_list_item_1, rows));
	}

	public String getSelectedFileName() {
		return mFileName.getText().toString();
	}

	public File getCurrentLocation() {
		return mCurrentLocation;
	}
}
