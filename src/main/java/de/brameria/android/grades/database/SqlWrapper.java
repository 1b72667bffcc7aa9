/*
 * Hands out a JDBC connection by delegating to ConnectionFactory.getConnection.
 */
package de.brameria.android.grades.database;

import java.sql.Connection;
import java.sql.SQLException;

public class SqlWrapper {
	public static Connection getConnection() throws SQLException{
		return ConnectionFactory.getConnection();
	}
}
