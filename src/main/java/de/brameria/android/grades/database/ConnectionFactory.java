package de.brameria.android.grades.database;

import java.sql.Connection;
import java.sql.SQLException;

public class ConnectionFactory {

	/**
	 * Hands on the one connection that H2DbConnection shares across the process; a missing H2
	 * driver is reported as a SQLException.
	 */
	public static Connection getConnection() throws SQLException {
		try {
			return H2DbConnection.getConnection();
		} catch (ClassNotFoundException e) {
			throw new SQLException(e);
		}
	}
}
