/*
 * Data access contract for ConfPeriod: add, update, delete, and retrieve returning an array.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.entitis.ConfPeriod;

public interface IConfPeriod {
	
	public void add(ConfPeriod confPeriod);
	void update(ConfPeriod confPeriod);
	void delete(ConfPeriod confPeriod);
	public ConfPeriod[] retrieve();

}
