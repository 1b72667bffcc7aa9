/*
 * Data access contract for PersonRelation: add, update, delete, and retrieve returning an array.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.entitis.PersonRelation;

public interface IPersonRelation {
	
	public void add(PersonRelation personRelation);
	void update(PersonRelation personRelation);
	void delete(PersonRelation personRelation);
	public PersonRelation[] retrieve();

}
