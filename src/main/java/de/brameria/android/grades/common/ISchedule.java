/*
 * Data access contract for Schedule: add, update, delete, and retrieve returning an array.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.entitis.Schedule;

public interface ISchedule {
	
	public void add(Schedule schedule);
	public void update(Schedule schedule);
	public void delete(Schedule schedule);
	public Schedule[] retrieve();

}
