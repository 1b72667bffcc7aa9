/*
 * Holds a grade entry tied to a project id and an int gradeCategory, with creation and change
 * dates, change type, sync uuid, text and the teacher and person ids. Unlike GradeEntry it uses
 * java.sql.Date instead of Timestamp, stores changeType as a String rather than an int, and
 * carries no grade value of its own.
 */
package de.brameria.android.grades.entitis;

import java.sql.Date;

public class ProjectGradeEntry {

	private int id;
	private int projectId;
	private int gradeCategory;
	/**
	 * java.sql.Date, whose toString shows only the date part in yyyy-mm-dd form.
	 */
	private Date createdAt;
	private Date changeDate;
	private String changeType;
	private String syncUuid;
	private String text;
	private int teacherPersonId;
	private int personId;
	/**
	 * The only constructor, so every one of the ten fields must be supplied when an instance is
	 * made.
	 */
	public ProjectGradeEntry(int id, int projectId, int gradeCategory,
			Date createdAt, Date changeDate, String changeType, String syncUuid,
			String text, int teacherPersonId, int personId) {
		super();
		this.id = id;
		this.projectId = projectId;
		this.gradeCategory = gradeCategory;
		this.createdAt = createdAt;
		this.changeDate = changeDate;
		this.changeType = changeType;
		this.syncUuid = syncUuid;
		this.text = text;
		this.teacherPersonId = teacherPersonId;
		this.personId = personId;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getProjectId() {
		return projectId;
	}
	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}
	public int getGradeCategory() {
		return gradeCategory;
	}
	public void setGradeCategory(int gradeCategory) {
		this.gradeCategory = gradeCategory;
	}
	public Date getCreatedAt() {
		return createdAt;
	}
	public void setCreatedAt(Date createdAt) {
		this.createdAt = createdAt;
	}
	public Date getChangeDate() {
		return changeDate;
	}
	public void setChangeDate(Date changeDate) {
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
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	public int getTeacherPersonId() {
		return teacherPersonId;
	}
	/**
	 * The parameter is named teacherPersionId, but it writes teacherPersonId.
	 */
	public void setTeacherPersonId(int teacherPersionId) {
		this.teacherPersonId = teacherPersionId;
	}
	public int getPersonId() {
		return personId;
	}
	public void setPersonId(int personId) {
		this.personId = personId;
	}
	
	


}
