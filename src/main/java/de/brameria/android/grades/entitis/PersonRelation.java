/*
 * Links a person id to relationPersionId under a role id, as three plain ints changed through
 * setters.
 */
package de.brameria.android.grades.entitis;

public class PersonRelation {
	private int personId;
	private int relationPersionId;
	private int roleId;
	
	/**
	 * The only constructor, so all three values must be given at creation.
	 */
	public PersonRelation(int personId, int relationPersionId, int roleId) {
		super();
		this.personId = personId;
		this.relationPersionId = relationPersionId;
		this.roleId = roleId;
	}

	public int getPersonId() {
		return personId;
	}

	public void setPersonId(int personId) {
		this.personId = personId;
	}

	public int getRelationPersionId() {
		return relationPersionId;
	}

	public void setRelationPersionId(int relationPersionId) {
		this.relationPersionId = relationPersionId;
	}

	public int getRoleId() {
		return roleId;
	}

	public void setRoleId(int roleId) {
		this.roleId = roleId;
	}
}
