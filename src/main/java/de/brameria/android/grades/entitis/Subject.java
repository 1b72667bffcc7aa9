/*
 * Holds a subject's id, category id, teacher id, short key and name key, with plain accessors.
 */
package de.brameria.android.grades.entitis;

public class Subject {
	private int id;
	private int subjectCategoryId;
	private int teacherId;
	private String shortKey;
	private String nameId;

	/**
	 * Parameter order differs from field order: nameId comes third and teacherId last, so callers
	 * pass the name key, then the short key, then the teacher id.
	 */
	public Subject(int id, int subjectCategoryId, String nameId,
			String shortKey, int teacherId) {
		super();
		this.id = id;
		this.subjectCategoryId = subjectCategoryId;
		this.teacherId = teacherId;
		this.shortKey = shortKey;
		this.nameId = nameId;

	}

	/**
	 * Leaves both strings null and all ids zero.
	 */
	public Subject() {
		super();

	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getSubjectCategoryId() {
		return subjectCategoryId;
	}

	public void setSubjectCategoryId(int subjectCategoryId) {
		this.subjectCategoryId = subjectCategoryId;
	}

	public int getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(int teacherId) {
		this.teacherId = teacherId;
	}

	public String getShortKey() {
		return shortKey;
	}

	public void setShortKey(String shortKey) {
		this.shortKey = shortKey;
	}

	public String getNameId() {
		return nameId;
	}

	public void setNameId(String nameId) {
		this.nameId = nameId;
	}

}
