/*
 * Each call builds a new SQLPresenceCategoryDAO; no instance is shared.
 */
package de.brameria.android.grades.common;

public class PresenceCategoryFactory {

	public static IPresenceCategory getInstance() {
		return new SQLPresenceCategoryDAO();

	}
}
