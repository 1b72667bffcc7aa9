/*
 * Data access contract for GradeEntry: add, update, delete, and retrieve returning an array.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.entitis.GradeEntry;

public interface IGradeEntry {

	public void add(GradeEntry gradeEntry);
	public void update(GradeEntry gradeEntry);
	public void delete(GradeEntry gradeEntry);
	public GradeEntry[] retrieve();
	
}
