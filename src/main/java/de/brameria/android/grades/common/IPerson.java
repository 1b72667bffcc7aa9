/*
 * Data access contract for Person: add, update, delete, array retrieve, and int-returning
 * lastIDUser.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.entitis.Person;

public interface IPerson {
	
	public void add(Person person);
	void update(Person person);
	void delete(Person person);
	public Person[] retrieve();
	public int lastIDUser();

}
