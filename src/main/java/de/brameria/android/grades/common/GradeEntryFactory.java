/*
 * Returns a new SQLGradeEntryDAO on each call; nothing is cached.
 */
package de.brameria.android.grades.common;

public class GradeEntryFactory {

	public static IGradeEntry getInstance() {
		return new SQLGradeEntryDAO();

	}
}
