/*
 * Holds the link between a subject and a school class by integer ids, plus a grade schema id kept
 * as a string. getSubject and getSchoolClass turn the ids into objects by loading every record
 * from the store that the matching factory returns and scanning for the first equal id, so each
 * call reads the whole list.
 */
package de.brameria.android.grades.entitis;

import de.brameria.android.grades.common.ISchoolClass;
import de.brameria.android.grades.common.ISubject;
import de.brameria.android.grades.common.SchoolClassFactory;
import de.brameria.android.grades.common.SubjectFactory;

public class SubjectSchoolClass {

	private int id;
	private int subjectId;
	private int schoolClassId;
    private String gradeSchemaId;

    public SubjectSchoolClass(int id, int subjectId, int schoolClassId,
			String gradeSchemaId) {
		super();
		this.id = id;
		this.subjectId = subjectId;
		this.schoolClassId = schoolClassId;
        this.gradeSchemaId = gradeSchemaId;
	}

	/**
	 * Leaves the ids at 0 and gradeSchemaId null until the setters run.
	 */
	public SubjectSchoolClass() {
		super();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getSubjectId() {
		return subjectId;
	}

	public void setSubjectId(int subjectId) {
		this.subjectId = subjectId;
	}

	public int getSchoolClassId() {
		return schoolClassId;
	}

	public void setSchoolClassId(int schoolClassId) {
		this.schoolClassId = schoolClassId;
	}

    public String getGradeSchemaId() {
        return gradeSchemaId;
    }

    public void setGradeSchemaId(String gradeSchemaId) {
        this.gradeSchemaId = gradeSchemaId;
    }

    /**
     * Returns null when no school class has schoolClassId; with duplicate ids the first in
     * retrieve order wins.
     */
    public SchoolClass getSchoolClass() {
        ISchoolClass schoolClassDB = SchoolClassFactory.getInstance();
        SchoolClass schoolClass = null;
        SchoolClass[] allentries = schoolClassDB.retrieve();
        for (SchoolClass entry : allentries) {
            if (entry.getId() == this.getSchoolClassId()) {
                schoolClass = entry;
                break;
            }
        }
        return schoolClass;

    }

	/**
	 * Uses the same linear scan as getSchoolClass, over subjects, and gives null when no subject
	 * has subjectId.
	 */
	public Subject getSubject() {
		ISubject subDB = SubjectFactory.getInstance();
		Subject subject = null;
		Subject[] entries = subDB.retrieve();
		for (Subject entry : entries) {
			if (entry.getId() == this.getSubjectId()) {
				subject = entry;
				break;
			}
		}
		return subject;
	}

    @Override
    public String toString() {
        return "SubjectSchoolClass [id=" + id + ", subjectId=" + subjectId
                + ", schoolClassId=" + schoolClassId + ", gradeSchemaId="
                + gradeSchemaId + "]";
    }

}
