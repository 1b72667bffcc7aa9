/*
 * Returns a new SQLGradeDAO on each call; no instance is shared.
 */
package de.brameria.android.grades.common;

public class GradeFactory {

	public static IGrade getInstance() {
		return new SQLGradeDAO();

	}
}
