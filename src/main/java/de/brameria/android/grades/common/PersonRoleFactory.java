/*
 * Returns a new SQLPersonRoleDAO on each call; no instance is shared.
 */
package de.brameria.android.grades.common;

public class PersonRoleFactory {

	public static IPersonRole getInstance() {
		return new SQLPersonRoleDAO();

	}
}
