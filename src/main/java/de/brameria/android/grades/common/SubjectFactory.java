/*
 * Returns a new SQL-backed subject DAO on every call.
 */
package de.brameria.android.grades.common;

public class SubjectFactory {

	public static ISubject getInstance() {
		return new SQLSubjectDAO();
	}

}
