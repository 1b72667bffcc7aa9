/*
 * Returns a new SQL-backed subject category DAO on every call.
 */
package de.brameria.android.grades.common;

public class SubjectCategoryFactory {

	public static ISubjectCategory getInstance() {
		return new SQLSubjectCategoryDAO();
	}

}
