/*
 * Returns a new SQL-backed school class category DAO on every call.
 */
package de.brameria.android.grades.common;

public class SchoolClassCategoryFactory {

	public static ISchoolClassCategory getInstance() {
		return new SQLSchoolClassCategoryDAO();
	}

}
