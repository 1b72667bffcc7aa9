/*
 * Data access contract for Subject: add, update, delete, and array-returning retrieve.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.entitis.Subject;

public interface ISubject {
	
	public void add(Subject subject);
	public void update(Subject subject);
	public void delete(Subject subject);
	public Subject[] retrieve();

}
