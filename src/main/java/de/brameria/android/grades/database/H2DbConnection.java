/*
 * Keeps one shared JDBC connection to an embedded H2 file database. getConnection opens it on
 * first use with the H2 driver and user sa, then hands out the same object. stopConnection closes
 * it and clears the field, so the next call reopens it.
 */
package de.brameria.android.grades.database;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class H2DbConnection {

	private static Connection conn = null;


	


	public static Connection getConn() {
		return conn;
	}

	public static void setConn(Connection conn) {
		H2DbConnection.conn = conn;
	}

	public static Connection getConnection() throws SQLException, ClassNotFoundException {

		System.out.println("vor if: "+ conn);

		// Only the first call, or the first after stopConnection, opens a connection.
		if (getConn() == null) {
			Class.forName("org.h2.Driver");
			String sourceFileName = "/data/data/de.brameria.android.grades/data/hello2;FILE_LOCK=FS";
			conn = DriverManager.getConnection("jdbc:h2:" + sourceFileName, "sa",
					"");
			System.out.println("jdbc:h2:"+sourceFileName);
			System.out.println(conn);
			setConn(conn);
			return conn;
		} else {
			return conn;
		}

	}
	
	public static void stopConnection(){

		try {
			conn.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// Cleared even when close fails, so a later getConnection opens a new one.
		setConn(null);
		System.out.println("conn nach close " + conn);

	}
}
