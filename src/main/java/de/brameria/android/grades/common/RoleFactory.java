/*
 * Returns a new SQLRoleDAO on each call; no instance is shared.
 */
package de.brameria.android.grades.common;

public class RoleFactory {

	public static IRole getInstance() {
		return new SQLRoleDAO();

	}
}
