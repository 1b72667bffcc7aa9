/*
 * Assigns a person id to a school class id with a role id; getPerson resolves the person by
 * loading all Person entries from the PersonFactory instance.
 */
package de.brameria.android.grades.entitis;

import de.brameria.android.grades.common.IPerson;
import de.brameria.android.grades.common.PersonFactory;

public class PersonSchoolClass {
	private int personId;
	private int schoolClassId;
	private int roleId;

	public PersonSchoolClass(int personId, int schoolClassId, int roleId) {
		super();
		this.personId = personId;
		this.schoolClassId = schoolClassId;
		this.roleId = roleId;
	}
	

	public PersonSchoolClass() {
		super();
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

	public int getRoleId() {
		return roleId;
	}

	public void setRoleId(int roleId) {
		this.roleId = roleId;
	}
	
	/**
	 * Scans the whole retrieved array on each call, returning the first Person whose id equals
	 * personId, or null if none does; nothing is cached, so repeated calls retrieve again.
	 */
	public Person getPerson() {
		IPerson subDB = PersonFactory.getInstance();
		Person[] entries = subDB.retrieve();
		for (Person entry : entries) {
			if(entry.getId() == this.getPersonId()) {
				return entry;
			}
		}
		return null;
	}
	
	@Override
	public String toString() {
		return "PersonSchoolClass [personId=" + personId + ", schoolClassId="
				+ schoolClassId + ", roleId=" + roleId + "]";
	}


}
