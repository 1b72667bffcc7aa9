/*
 * Holds one link between a channel id and a person id with a change date, change type and sync
 * uuid; the fields are public, so code can read and write them without the getters and setters,
 * which touch the same fields.
 */
package de.brameria.android.grades.entitis;

import java.sql.Timestamp;

public class PersonChannel {
	/**
	 * Capitalised fields are assigned without this. in the constructor and setters because the
	 * lowercase parameters do not shadow them.
	 */
	public int ChannelID;
	public int PersonID;
	public Timestamp ChangeDate;
	public String ChangeType;
	public String SyncUuid;

	public PersonChannel(int channelID, int personID, Timestamp changeDate,
			String changeType, String syncUuid) {
		super();
		ChannelID = channelID;
		PersonID = personID;
		ChangeDate = changeDate;
		ChangeType = changeType;
		SyncUuid = syncUuid;
	}

	/**
	 * Leaves the object fields null and both ids zero.
	 */
	public PersonChannel() {
		super();
	}

	public int getChannelID() {
		return ChannelID;
	}

	public void setChannelID(int channelID) {
		ChannelID = channelID;
	}

	public int getPersonID() {
		return PersonID;
	}

	public void setPersonID(int personID) {
		PersonID = personID;
	}

	public Timestamp getChangeDate() {
		return ChangeDate;
	}

	public void setChangeDate(Timestamp changeDate) {
		ChangeDate = changeDate;
	}

	public String getChangeType() {
		return ChangeType;
	}

	public void setChangeType(String changeType) {
		ChangeType = changeType;
	}

	public String getSyncUuid() {
		return SyncUuid;
	}

	public void setSyncUuid(String syncUuid) {
		SyncUuid = syncUuid;
	}

	@Override
	public String toString() {
		return "PersonChannel [ChannelID=" + ChannelID + ", PersonID="
				+ PersonID + ", ChangeDate=" + ChangeDate + ", ChangeType="
				+ ChangeType + ", SyncUuid=" + SyncUuid + "]";
	}

}
