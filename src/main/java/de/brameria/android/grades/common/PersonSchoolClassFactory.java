/*
 * Returns a new SQLPersonSchoolClassDAO on each call; nothing is cached.
 */
package de.brameria.android.grades.common;

public class PersonSchoolClassFactory {

	public static IPersonSchoolClass getInstance() {
		return new SQLPersonSchoolClassDAO();

	}
}
