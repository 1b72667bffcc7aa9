/*
 * Each call builds a new SQLGradeCategoryDAO; no instance is shared.
 */
package de.brameria.android.grades.common;

public class GradeCategoryFactory {

	public static IGradeCategory getInstance() {
		return new SQLGradeCategoryDAO();

	}
}
