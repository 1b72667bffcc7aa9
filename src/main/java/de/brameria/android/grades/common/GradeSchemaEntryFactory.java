/*
 * Each call builds a new SQLGradeSchemaEntryDAO; nothing is cached.
 */
package de.brameria.android.grades.common;

public class GradeSchemaEntryFactory {

	public static IGradeSchemaEntry getInstance() {
		return new SQLGradeSchemaEntryDAO();

	}
}
