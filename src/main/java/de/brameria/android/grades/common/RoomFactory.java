/*
 * Each call builds a new SQLRoomDAO; nothing is cached.
 */
package de.brameria.android.grades.common;

public class RoomFactory {

	public static IRoom getInstance() {
		return new SQLRoomDAO();

	}
}
