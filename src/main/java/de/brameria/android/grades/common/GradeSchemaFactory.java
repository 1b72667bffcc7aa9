/*
 * Returns a new SQLGradeSchemaDAO on each call; no instance is shared.
 */
package de.brameria.android.grades.common;

public class GradeSchemaFactory {

	public static IGradeSchema getInstance() {
		return new SQLGradeSchemaDAO();

	}
}
