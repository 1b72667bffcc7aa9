/*
 * Data access contract for PersonSchoolClass, the type PersonClassListAdapter displays: add,
 * update, delete, and array-returning retrieve.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.entitis.PersonSchoolClass;

public interface IPersonSchoolClass {
	
	public void add(PersonSchoolClass personSchoolClass);
	public void update(PersonSchoolClass personSchoolClass);
	public void delete(PersonSchoolClass personSchoolClass);
	public PersonSchoolClass[] retrieve();

}
