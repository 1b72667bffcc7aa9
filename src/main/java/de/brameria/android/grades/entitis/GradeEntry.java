/*
 * Holds one grade record linked by int ids to a schedule, subject, teacher person, person and
 * schema entry, with timestamps, change and sync fields, a BigDecimal gradeId and a separate
 * gradeReal string. The gradeId Display pair formats and parses that number with German
 * separators, and getPerson resolves personId by loading every Person from the PersonFactory
 * instance and scanning for a matching id.
 */
package de.brameria.android.grades.entitis;

import de.brameria.android.grades.common.IPerson;
import de.brameria.android.grades.common.PersonFactory;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class GradeEntry {

	private int id;
	private Timestamp createdAt;
	private int scheduleId;
	private int subjectId;
	private int teacherPersonId;
	private int personId;
	/**
	 * Stored as BigDecimal; getGradeIdDisplay and setGradeIdDisplay convert it to and from
	 * German-formatted text.
	 */
	private BigDecimal gradeId;
	/**
	 * Kept apart from gradeId; nothing in this class keeps the two in step.
	 */
	private String gradeReal;
	private int gradeSchemaEntryId;
	private String text;
	private Timestamp changeDate;
	private int changeType;
	private String syncUuid;
	private int parentGradeEntryId;
	private String gradeSchemaId;
	private String status;
	private String comment;

	public GradeEntry(int id, Timestamp createdAt, int scheduleId,
			int subjectId, int teacherPersonId, int personId, BigDecimal gradeId,
			String gradeReal, int gradeSchemaEntryId, String text,
			Timestamp changeDate, int changeType, String syncUuid,
			int parentGradeEntryId, String gradeSchemaId, String status,
			String comment) {
		super();
		this.id = id;
		this.createdAt = createdAt;
		this.scheduleId = scheduleId;
		this.subjectId = subjectId;
		this.teacherPersonId = teacherPersonId;
		this.personId = personId;
		this.gradeId = gradeId;
		this.gradeReal = gradeReal;
		this.gradeSchemaEntryId = gradeSchemaEntryId;
		this.text = text;
		this.changeDate = changeDate;
		this.changeType = changeType;
		this.syncUuid = syncUuid;
		this.parentGradeEntryId = parentGradeEntryId;
		this.gradeSchemaId = gradeSchemaId;
		this.status = status;
		this.comment = comment;
	}

	/**
	 * Leaves every object field null and every int zero, so getGradeIdDisplay throws
	 * IllegalArgumentException until gradeId is set.
	 */
	public GradeEntry() {
		super();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Timestamp getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(Timestamp createdAt) {
		this.createdAt = createdAt;
	}

	public int getScheduleId() {
		return scheduleId;
	}

	public void setScheduleId(int scheduleId) {
		this.scheduleId = scheduleId;
	}

	public int getSubjectId() {
		return subjectId;
	}

	public void setSubjectId(int subjectId) {
		this.subjectId = subjectId;
	}

	public int getTeacherPersonId() {
		return teacherPersonId;
	}

	public void setTeacherPersonId(int teacherPersonId) {
		this.teacherPersonId = teacherPersonId;
	}

	public int getPersonId() {
		return personId;
	}

	public void setPersonId(int personId) {
		this.personId = personId;
	}

	public BigDecimal getGradeId() {
		return gradeId;
	}

	public void setGradeId(BigDecimal gradeId) {
		this.gradeId = gradeId;
	}

	public String getGradeIdDisplay() {

		// Rounds half-even to at most three fraction digits, drops trailing zeros and groups
		// thousands with a dot: 2.125 shows as "2,125", 1.0005 as "1", 1234.5 as "1.234,5".
		return NumberFormat.getNumberInstance(Locale.GERMANY).format(gradeId);
	}

	public void setGradeIdDisplay(String newGradeId) {
		try {

			// Parses as BigDecimal with German separators, so "1,75" gives 1.75 and "1.75" gives
			// 175. If the text is unparseable, gradeId keeps its previous value and the caller
			// gets an IllegalArgumentException.
			DecimalFormat df = (DecimalFormat) NumberFormat
					.getInstance(Locale.GERMAN);
			// Without this flag parseObject returns a Long or Double and the cast to BigDecimal
			// fails with ClassCastException.
			df.setParseBigDecimal(true);
			// Only a leading number is read, so "2,5 plus" stores 2.5 and the rest is dropped.
			gradeId = (BigDecimal) df.parseObject(newGradeId);

		} catch (ParseException e) {
			e.printStackTrace();
			throw new IllegalArgumentException(newGradeId, e);
		}

	}

	public int getGradeSchemaEntryId() {
		return gradeSchemaEntryId;
	}

	public void setGradeSchemaEntryId(int gradeSchemaEntryId) {
		this.gradeSchemaEntryId = gradeSchemaEntryId;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public Timestamp getChangeDate() {
		return changeDate;
	}

	public void setChangeDate(Timestamp changeDate) {
		this.changeDate = changeDate;
	}

	public int getChangeType() {
		return changeType;
	}

	public void setChangeType(int changeType) {
		this.changeType = changeType;
	}

	public String getSyncUuid() {
		return syncUuid;
	}

	public void setSyncUuid(String syncUuid) {
		this.syncUuid = syncUuid;
	}

	public int getParentGradeEntryId() {
		return parentGradeEntryId;
	}

	public void setParentGradeEntryId(int parentGradeEntryId) {
		this.parentGradeEntryId = parentGradeEntryId;
	}

	public String getGradeSchemaId() {
		return gradeSchemaId;
	}

	public void setGradeSchemaId(String gradeSchemaId) {
		this.gradeSchemaId = gradeSchemaId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getGradeReal() {
		return gradeReal;
	}

	public void setGradeReal(String gradeReal) {
		this.gradeReal = gradeReal;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	/**
	 * Retrieves the full Person array on every call and returns the first entry whose id equals
	 * personId, or null when none does; with the default personId of zero, it matches only a
	 * Person with id zero.
	 */
	public Person getPerson() {
		IPerson subDB = PersonFactory.getInstance();
		Person[] entries = subDB.retrieve();
		for (Person entry : entries) {
			if (entry.getId() == this.getPersonId()) {
				return entry;
			}
		}
		return null;
	}

}
