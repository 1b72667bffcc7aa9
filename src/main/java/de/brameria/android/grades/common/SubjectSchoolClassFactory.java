/*
 * Returns a new SQL-backed subject to school class DAO on every call.
 */
package de.brameria.android.grades.common;

public class SubjectSchoolClassFactory {

	public static ISubjectSchoolClass getInstance() {
		return new SQLSubjectSchoolClassDAO();
	}

}
