/*
 * Data access contract for SchoolClassCategory: add, update, delete, and retrieve, which returns
 * SchoolClassCategory objects as an array.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.entitis.SchoolClassCategory;

public interface ISchoolClassCategory {
	
	public void add(SchoolClassCategory schoolClassCategory);
	public void update(SchoolClassCategory schoolClassCategory);
	public void delete(SchoolClassCategory schoolClassCategory);
	public SchoolClassCategory[] retrieve();

}
