/*
 * Data access contract for Grade: add, update, delete, and array-returning retrieve.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.entitis.Grade;

public interface IGrade {
	
	public void add(Grade grade);
	public void update(Grade grade);
	public void delete(Grade grade);
	public Grade[] retrieve();

}
