/*
 * Returns a new SQL-backed school class DAO on every call.
 */
package de.brameria.android.grades.common;

public class SchoolClassFactory {

	public static ISchoolClass getInstance() {
		return new SQLSchoolClassDAO();
	}

}
