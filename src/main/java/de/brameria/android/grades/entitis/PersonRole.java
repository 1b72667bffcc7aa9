/*
 * Pairs a person id with a role id as two ints, with no check that either refers to an existing
 * row.
 */
package de.brameria.android.grades.entitis;

public class PersonRole {
	private int personId;
	private int roleId;

	public PersonRole(int personId, int roleId) {
		super();
		this.personId = personId;
		this.roleId = roleId;
	}

	public int getPersonId() {
		return personId;
	}

	public void setPersonId(int personId) {
		this.personId = personId;
	}

	public int getRoleId() {
		return roleId;
	}

	public void setRoleId(int roleId) {
		this.roleId = roleId;
	}
}
