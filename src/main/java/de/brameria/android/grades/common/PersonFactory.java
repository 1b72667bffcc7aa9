/*
 * Returns a new SQLPersonDAO on each call; no instance is shared.
 */
package de.brameria.android.grades.common;

public class PersonFactory {

	public static IPerson getInstance() {
		return new SQLPersonDAO();

	}
}
