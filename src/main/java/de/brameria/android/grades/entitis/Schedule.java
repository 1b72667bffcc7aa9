/*
 * Describes a scheduled slot for a subject, person, school class and room between start and end
 * timestamps, with recurrence settings given as frequence, interval and count ints plus a
 * recurenceDays string. Values are only stored; nothing here expands recurrences or checks that
 * start precedes end.
 */
package de.brameria.android.grades.entitis;

import java.sql.Timestamp;

public class Schedule {

	private int id;
	/**
	 * The three recurrence ints are neither interpreted nor validated here, so zero or negative
	 * values pass through unchanged.
	 */
	private int recurenceFrequence;
	private int recurenceInterval;
	private int recurenceCount;
	/**
	 * Kept as one string whose format is set by the code that writes and reads it.
	 */
	private String recurenceDays;
	private int subjectId;
	private String summary;
	private int personId;
	private int schoolClassId;
	private int roomId;
	/**
	 * Timestamps are mutable and held by reference, so changing a Timestamp passed in or returned
	 * also changes this schedule.
	 */
	private Timestamp start;
	private Timestamp end;

	/**
	 * The only constructor, taking all twelve values.
	 */
	public Schedule(int id, int recurenceFrequence, int recurenceInterval,
			int recurenceCount, String recurenceDays, int subjectId,
			String summary, int personId, int schoolClassId, int roomId,
			Timestamp start, Timestamp end) {
		super();
		this.id = id;
		this.recurenceFrequence = recurenceFrequence;
		this.recurenceInterval = recurenceInterval;
		this.recurenceCount = recurenceCount;
		this.recurenceDays = recurenceDays;
		this.subjectId = subjectId;
		this.summary = summary;
		this.personId = personId;
		this.schoolClassId = schoolClassId;
		this.roomId = roomId;
		this.start = start;
		this.end = end;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getRecurenceFrequence() {
		return recurenceFrequence;
	}

	public void setRecurenceFrequence(int recurenceFrequence) {
		this.recurenceFrequence = recurenceFrequence;
	}

	public int getRecurenceInterval() {
		return recurenceInterval;
	}

	public void setRecurenceInterval(int recurenceInterval) {
		this.recurenceInterval = recurenceInterval;
	}

	public int getRecurenceCount() {
		return recurenceCount;
	}

	public void setRecurenceCount(int recurenceCount) {
		this.recurenceCount = recurenceCount;
	}

	public String getRecurenceDays() {
		return recurenceDays;
	}

	public void setRecurenceDays(String recurenceDays) {
		this.recurenceDays = recurenceDays;
	}

	public int getSubjectId() {
		return subjectId;
	}

	public void setSubjectId(int subjectId) {
		this.subjectId = subjectId;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public int getPersonId() {
		return personId;
	}

	public void setPersonId(int personId) {
		this.personId = personId;
	}

	public int getSchoolClassId() {
		return schoolClassId;
	}

	public void setSchoolClassId(int schoolClassId) {
		this.schoolClassId = schoolClassId;
	}

	public int getRoomId() {
		return roomId;
	}

	public void setRoomId(int roomId) {
		this.roomId = roomId;
	}

	public Timestamp getStart() {
		return start;
	}

	public void setStart(Timestamp start) {
		this.start = start;
	}

	public Timestamp getEnd() {
		return end;
	}

	public void setEnd(Timestamp end) {
		this.end = end;
	}

}
