/*
 * Data access contract for GradeCategory; update and delete lack the public keyword but are still
 * public as interface members.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.entitis.GradeCategory;

public interface IGradeCategory {
	
	public void add(GradeCategory gradeCategory);
	void update(GradeCategory gradeCategory);
	void delete(GradeCategory gradeCategory);
	public GradeCategory[] retrieve();

}
