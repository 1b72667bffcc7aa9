/*
 * Plain value for one Room row, an int id and a nameId, in the shape SQLRoomDAO reads and writes.
 */
package de.brameria.android.grades.entitis;

public class Room {
	private int id;
	private String nameId;

	public Room(int id, String nameId) {
		super();
		this.id = id;
		this.nameId = nameId;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getNameId() {
		return nameId;
	}

	public void setNameId(String nameId) {
		this.nameId = nameId;
	}
}
