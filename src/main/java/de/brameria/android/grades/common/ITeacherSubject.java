/*
 * Data access contract for TeacherSubject: add, update, delete, and retrieve returning an array of
 * TeacherSubject objects.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.entitis.TeacherSubject;

public interface ITeacherSubject {
	
	public void add(TeacherSubject teacherSubject);
	public void update(TeacherSubject teacherSubject);
	public void delete(TeacherSubject teacherSubject);
	public TeacherSubject[] retrieve();

}
