/*
 * Holds an id, a nameId and a start and end Timestamp, and only a full constructor creates it. The
 * constructor and setters store the values as given, with no check that start comes before end.
 */
package de.brameria.android.grades.entitis;

import java.sql.Timestamp;

public class ConfPeriod {
	private int id;
	private String nameId;
	private Timestamp startTime;
	private Timestamp endTime;

	public ConfPeriod(int id, String nameId, Timestamp startTime, Timestamp endTime) {
		super();
		this.id = id;
		this.nameId = nameId;
		this.startTime = startTime;
		this.endTime = endTime;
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

	public Timestamp getStartTime() {
		return startTime;
	}

	public void setStartTime(Timestamp startTime) {
		this.startTime = startTime;
	}

	public Timestamp getEndTime() {
		return endTime;
	}

	public void setEndTime(Timestamp endTime) {
		this.endTime = endTime;
	}
}
