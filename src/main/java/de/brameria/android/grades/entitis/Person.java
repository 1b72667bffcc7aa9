/*
 * Mutable holder for one person's data in sixteen fields: three ints, twelve Strings and the
 * birthDay Timestamp. They are set either all at once through the positional constructor or one by
 * one through setters after the no-arg constructor. Nothing is validated or copied, and birthDay
 * is kept by reference, so changes a caller makes to that Timestamp show up here. With the no-arg
 * constructor, id, flags and gradeSchemaId start at 0 and every other field at null.
 */
package de.brameria.android.grades.entitis;

import java.sql.Timestamp;

public class Person {
	private int id;
	private String firstName;
	private String lastName;
	private String salutation;
	private String title;
	private Timestamp birthDay;
	private String userId;
	private String externalPersonId;
	/**
	 * deleted and active are Strings, not booleans, so callers compare text; this class sets no
	 * allowed values.
	 */
	private String deleted;
	private String active;
	private String lang;
	private String password;
	private String gender;
	private String religion;
	/**
	 * Stored as a plain int; this class gives its bits no meaning.
	 */
	private int flags;
	private int gradeSchemaId;

	/**
	 * Sixteen positional arguments in field order, twelve of them Strings, so a swapped pair such
	 * as firstName and lastName still compiles.
	 */
	public Person(int id, String firstName, String lastName, String salutation, String title, Timestamp birthDay, String userId, String externalPersonId, String deleted, String active, String lang, String password, String gender, String religion, int flags, int gradeSchemaId) {
		super();
		this.id = id;
		this.firstName = firstName;
		this.lastName = lastName;
		this.salutation = salutation;
		this.title = title;
		this.birthDay = birthDay;
		this.userId = userId;
		this.externalPersonId = externalPersonId;
		this.deleted = deleted;
		this.active = active;
		this.lang = lang;
		this.password = password;
		this.gender = gender;
		this.religion = religion;
		this.flags = flags;
		this.gradeSchemaId = gradeSchemaId;
	}

	public Person() {
		super();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getSalutation() {
		return salutation;
	}

	public void setSalutation(String salutation) {
		this.salutation = salutation;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Timestamp getBirthDay() {
		return birthDay;
	}

	public void setBirthDay(Timestamp birthDay) {
		this.birthDay = birthDay;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getExternalPersonId() {
		return externalPersonId;
	}

	public void setExternalPersonId(String externalPersonId) {
		this.externalPersonId = externalPersonId;
	}

	public String getDeleted() {
		return deleted;
	}

	public void setDeleted(String deleted) {
		this.deleted = deleted;
	}

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public String getLang() {
		return lang;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getReligion() {
		return religion;
	}

	public void setReligion(String religion) {
		this.religion = religion;
	}

	public int getFlags() {
		return flags;
	}

	public void setFlags(int flags) {
		this.flags = flags;
	}

	public int getGradeSchemaId() {
		return gradeSchemaId;
	}

	public void setGradeSchemaId(int gradeSchemaId) {
		this.gradeSchemaId = gradeSchemaId;
	}
}
