/*
 * Holds one pairing of a person id with a subject id as a plain mutable value, with a getter and a
 * setter for each; nothing here checks either id.
 */
package de.brameria.android.grades.entitis;

public class TeacherSubject {
	private int personId;
	private int subjectId;

	public TeacherSubject(int personId, int subjectId) {
		super();
		this.personId = personId;
		this.subjectId = subjectId;
	}

	public int getPersonId() {
		return personId;
	}

	public void setPersonId(int personId) {
		this.personId = personId;
	}

	public int getSubjectId() {
		return subjectId;
	}

	public void setSubjectId(int subjectId) {
		this.subjectId = subjectId;
	}
}
