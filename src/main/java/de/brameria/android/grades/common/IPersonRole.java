/*
 * Data access contract for PersonRole: add, update, delete, and array-returning retrieve.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.entitis.PersonRole;

public interface IPersonRole {
	
	public void add(PersonRole personRole);
	void update(PersonRole personRole);
	void delete(PersonRole personRole);
	public PersonRole[] retrieve();

}
