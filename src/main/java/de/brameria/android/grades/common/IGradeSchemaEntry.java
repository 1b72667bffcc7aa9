/*
 * Data access contract for GradeSchemaEntry: add, update, delete, and retrieve, which returns
 * GradeSchemaEntry objects as an array.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.entitis.GradeSchemaEntry;

public interface IGradeSchemaEntry {
	
	public void add(GradeSchemaEntry gradeSchemaEntry);
	void update(GradeSchemaEntry gradeSchemaEntry);
	void delete(GradeSchemaEntry gradeSchemaEntry);
	public GradeSchemaEntry[] retrieve();

}
