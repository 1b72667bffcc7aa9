/*
 * Data access contract for Room: add, update, delete, and array retrieve.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.entitis.Room;

public interface IRoom {
	
	public void add(Room room);
	public void update(Room room);
	public void delete(Room room);
	public Room[] retrieve();

}
