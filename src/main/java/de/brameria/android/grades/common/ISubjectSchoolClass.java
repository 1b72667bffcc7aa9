/*
 * Data access contract for SubjectSchoolClass, the type PersonSubListAdapter displays: add,
 * update, delete, and array-returning retrieve.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.entitis.SubjectSchoolClass;

public interface ISubjectSchoolClass {
	
	public void add(SubjectSchoolClass uebung2Subject);
	public void update(SubjectSchoolClass uebung2Subject);
	public void delete(SubjectSchoolClass uebung2Subject);
	public SubjectSchoolClass[] retrieve();

}
