/*
 * Mutable record of one presence entry that links a register, a presence category and a person by
 * int ids, and adds free text, an int delay and change-tracking values. Only the full constructor
 * exists, so all nine values are supplied at creation. Setters replace them afterwards without
 * checks.
 */
package de.brameria.android.grades.entitis;

import java.sql.Timestamp;

public class PresenceEntry {
	private int id;
	private int registerId;
	private int presenceCategoryId;
	private int personId;
	private String text;
	private int delay;
	/**
	 * Kept by reference, so a caller mutating the Timestamp it passed in also changes this entry.
	 */
	private Timestamp changeDate;
	private String changeType;
	private String syncUuid;

	/**
	 * Three int ids come in a row (registerId, presenceCategoryId, personId), so a swapped pair
	 * compiles unnoticed.
	 */
	public PresenceEntry(int id, int registerId, int presenceCategoryId, int personId, String text, int delay, Timestamp changeDate, String changeType, String syncUuid) {
		super();
		this.id = id;
		this.registerId = registerId;
		this.presenceCategoryId = presenceCategoryId;
		this.personId = personId;
		this.text = text;
		this.delay = delay;
		this.changeDate = changeDate;
		this.changeType = changeType;
		this.syncUuid = syncUuid;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getRegisterId() {
		return registerId;
	}

	public void setRegisterId(int registerId) {
		this.registerId = registerId;
	}

	public int getPresenceCategoryId() {
		return presenceCategoryId;
	}

	public void setPresenceCategoryId(int presenceCategoryId) {
		this.presenceCategoryId = presenceCategoryId;
	}

	public int getPersonId() {
		return personId;
	}

	public void setPersonId(int personId) {
		this.personId = personId;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public int getDelay() {
		return delay;
	}

	public void setDelay(int delay) {
		this.delay = delay;
	}

	public Timestamp getChangeDate() {
		return changeDate;
	}

	public void setChangeDate(Timestamp changeDate) {
		this.changeDate = changeDate;
	}

	public String getChangeType() {
		return changeType;
	}

	public void setChangeType(String changeType) {
		this.changeType = changeType;
	}

	public String getSyncUuid() {
		return syncUuid;
	}

	public void setSyncUuid(String syncUuid) {
		this.syncUuid = syncUuid;
	}
}
