/*
 * Data access contract for GradeSchema; methods without the public keyword are still public as
 * interface members.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.entitis.GradeSchema;

public interface IGradeSchema {
	
	public void add(GradeSchema gradeSchema);
	void update(GradeSchema gradeSchema);
	void delete(GradeSchema gradeSchema);
	public GradeSchema[] retrieve();

}
