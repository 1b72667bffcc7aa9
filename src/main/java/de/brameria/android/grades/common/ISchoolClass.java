/*
 * Data access contract for SchoolClass; UsedSchoolclassActivity gets an instance from
 * SchoolClassFactory and reads through retrieve.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.entitis.SchoolClass;

public interface ISchoolClass {
	
	public void add(SchoolClass schoolClass);
	public void update(SchoolClass schoolClass);
	public void delete(SchoolClass schoolClass);
	public SchoolClass[] retrieve();

}
