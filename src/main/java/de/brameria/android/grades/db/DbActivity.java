package de.brameria.android.grades.db;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import de.brameria.android.grades.R;
import de.brameria.android.grades.database.CheckDB;
import de.brameria.android.grades.database.H2DbConnection;
import de.brameria.android.grades.fileSelector2.FileChooser;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.h2.Driver;
import org.h2.tools.DeleteDbFiles;
import org.h2.tools.Restore;

public class DbActivity extends Activity {

	private TextView path;
	public static final String IntentFilePath = "de.brameria.android.grades.db.DbActivity";
	/**
	 * Identifies the file chooser's result in onActivityResult.
	 */
	private static final int request_code = 4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_db);
		this.path = (TextView) this.findViewById(R.id.textViewPath);
		path.setText("");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.db, menu);
		return true;
	}


	/**
	 * Starte den Filebrowser
	 * 
	 * @param view
	 */
	public void openfs(View view) {

		Intent i = new Intent(getApplicationContext(), FileChooser.class);
		i.putExtra("IntentFilePath", "");
		startActivityForResult(i, request_code);
	}

	/**
	 * Filebrowser
	 * 
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Other request codes and cancelled choices are ignored, and the path text stays
		// unchanged.
		if (requestCode == request_code && resultCode == RESULT_OK) {
			String returnString = data.getExtras().getString("returnData");
			System.out.println("im Retrun: " + returnString);
			path.setText(returnString);
		}
	}

	/**
	 * Starte ein Backup
	 * @param view
	 * @throws SQLException
	 */
	public void opendb(View view) throws SQLException {

		// The shared connection is closed first so this separate connection is the only one on the
		// file. It is reopened at the end.
		H2DbConnection.stopConnection();
		Driver.load();

		Connection conn = DriverManager.getConnection(
				"jdbc:h2:/data/data/de.brameria.android.grades/data/hello2;FILE_LOCK=FS",
				"sa", "");
		Statement stmt = conn.createStatement();
		String pathToBackup = "mnt/sdcard/Download";
		// The file name is the 14-digit stamp from getSimpleDate, quoted as an SQL string literal.
		String path = " " + "'" + pathToBackup + "/" + getSimpleDate() + ".zip'";
		String sql = "BACKUP TO " + path;
		try {
			// A failed backup is logged and shown. The connection is still closed and the shared one
			// reopened.
			stmt.executeUpdate(sql);
		} catch (SQLException e) {
			e.printStackTrace();
			Toast.makeText(this, "Sicherung fehlgeschlagen", Toast.LENGTH_LONG).show();
		}
		conn.close();
		try {
			H2DbConnection.getConnection();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}


	}

	/**
	 * Datum abrufen
	 * 
	 * @return
	 */
	private Timestamp getDate() {
		java.util.Date today = new Date();
		return new java.sql.Timestamp(today.getTime());
	}

	private String getSimpleDate() {
	    // HH is the 24-hour clock, so a morning and an afternoon backup get different names.
	    SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyyHHmmss");
	    String currentDateandTime = sdf.format(getDate());

		return currentDateandTime;
	}

	/**
	 * Starte Retsore
	 * @param view
	 */
	public void restoreDB(View view) {
		// Without a chosen file nothing is deleted or restored.
		if (!TextUtils.isEmpty(path.getText())) {
			String filePath = path.getText().toString();
			System.out.println("Filepath: " + filePath);
			try {
				restoreDB(filePath);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// The path is cleared even when the restore failed.
			path.setText("");
		}
	}

	/**
	 * Stelle die Datenbank aus einem Backup wieder her
	 * @param backup
	 * @throws SQLException
	 */
	public void restoreDB(String backup) throws SQLException {
		// Order matters: close the shared connection, delete the hello2 files, restore into the
		// data directory, then reopen.
		System.out.println("Backup: " + backup);
		// stop connection
		H2DbConnection.stopConnection();
		// delete db
		deleteDb("hello2");
		// restore db
		Restore.execute(backup, "/data/data/de.brameria.android.grades/data/",
				null);
		try {
			H2DbConnection.getConnection();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		System.out.println("vor check ");
		checkDB();

	}

	/**
	 * Lösche die ganze datenbank
	 * @param dir
	 * @param name
	 */
	protected void deleteDb(String dir, String name) {
		System.out.println("versuche zu löschen ");
		// true runs quietly, without printing each deleted file.
		DeleteDbFiles.execute(dir, name, true);
	}

	protected void deleteDb(String name) {

			// This is the same directory as the JDBC URL, so it removes the live database files.
			deleteDb("/data/data/de.brameria.android.grades/data/", name);

	}

	/**
	 * Checke ob ersetellte Datenbank ok ist
	 * @return
	 */
	private boolean checkDB() {
		return CheckDB.checkDB();
	}

}
