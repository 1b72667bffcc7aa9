/*
 * Data access contract for SubjectCategory: add, update, delete, and retrieve returning an array
 * of SubjectCategory objects.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.entitis.SubjectCategory;

public interface ISubjectCategory {
	
	public void add(SubjectCategory subjectCategory);
	public void update(SubjectCategory subjectCategory);
	public void delete(SubjectCategory subjectCategory);
	public SubjectCategory[] retrieve();

}
