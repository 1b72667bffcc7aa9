package de.brameria.android.grades;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import de.brameria.android.grades.database.CheckDB;
import de.brameria.android.grades.database.ConnectionFactory;
import de.brameria.android.grades.database.CreateIntialDb;
import de.brameria.android.grades.db.DbActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Entry screen. On creation it makes sure the database tables exist before the layout is shown.
 */
public class ChangeClass extends Activity {
	ByteArrayOutputStream byteBuff = new ByteArrayOutputStream();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Schema setup errors are only printed, so the screen still opens when table creation
		// fails.
		try {
			checkSchemata();
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		setContentView(R.layout.activity_change_class);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.change_class, menu);
		return true;
	}

	public void openfs(View view) {
		Intent intent = new Intent(this, DbActivity.class);
		startActivity(intent);
	}

	public void openview(View view) {
		Intent intent = new Intent(this, UsedSchoolclassActivity.class);
		startActivity(intent);
	}

	/**
	 * Runs a BACKUP TO statement on the shared connection taken from ConnectionFactory, which stays
	 * open. Errors from the statement itself are printed and shown, not thrown.
	 */
	public void opendb(View view) throws SQLException { // Sicherung der Datenbank als Zip-Datei

		Connection conn = ConnectionFactory.getConnection();
		Statement stmt = conn.createStatement();

		// The single quotes belong to the value, so the path reaches the SQL text as a string
		// literal.
		String path = "'mnt/sdcard/Download/grade.zip'";
		String sql ="BACKUP TO "+ path;

		try {
			stmt.executeUpdate(sql);
		} catch (SQLException e) {
			e.printStackTrace();
			Toast.makeText(this, "Sicherung fehlgeschlagen", Toast.LENGTH_LONG).show();
		} finally {
			stmt.close();
		}
	}

	// legt die Tabellen an, falls die Datenbank noch nicht eingerichtet ist
	private void checkSchemata() throws SQLException, ClassNotFoundException {
		File db = new File("/data/data/de.brameria.android/grades/data/hello2.h2.db");
		if (db.exists()){
			System.out.println(db);
			System.out.println("gelöscht!!");
		}
		// Tables are created only when CheckDB reports the database as not set up.
		if (checkDB() == false){
			Connection conn = ConnectionFactory.getConnection();
			CreateIntialDb.createTabel(conn);
		}
	}

	private boolean checkDB() {
		return CheckDB.checkDB();
	}
	
}
