/*
 * Returns a new SQL-backed teacher to subject DAO on every call.
 */
package de.brameria.android.grades.common;

public class TeacherSubjectFactory {

	public static ITeacherSubject getInstance() {
		return new SQLTeacherSubjectDAO();
	}

}
