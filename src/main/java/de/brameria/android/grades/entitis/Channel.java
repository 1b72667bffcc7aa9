/*
 * Mutable data holder for a channel record with seventeen fields: three ints (id, categoryId,
 * preference), thirteen Strings and one Timestamp, changeDate. It is built either in one step
 * through the positional constructor or empty through the no-arg constructor and then filled with
 * setters. The empty form leaves the ints at 0 and the other fields null. No method validates,
 * trims or copies a value, and the Timestamp is held by reference, so a caller who mutates the one
 * it passed in changes this object too.
 */
package de.brameria.android.grades.entitis;

import java.sql.Timestamp;

public class Channel {
	private int id;
	private int categoryId;
	/**
	 * Stored as any int; nothing here limits its range.
	 */
	private int preference;
	private String company;
	private String address;
	private String street;
	/**
	 * Held as a String, so leading zeros survive; nothing checks its format.
	 */
	private String zip;
	private String countryIso;
	private String phone;
	private String email;
	private String fax;
	private String other;
	private Timestamp changeDate;
	private String changeType;
	private String syncUuid;
	private String status;
	private String city;

	/**
	 * Arguments follow the field order, with city last after status rather than next to street and
	 * zip; since thirteen are Strings, a swapped pair compiles without warning.
	 */
	public Channel(int id, int categoryId, int preference, String company, String address, String street, String zip, String countryIso, String phone, String email, String fax, String other, Timestamp changeDate, String changeType, String syncUuid, String status, String city) {
		super();
		this.id = id;
		this.categoryId = categoryId;
		this.preference = preference;
		this.company = company;
		this.address = address;
		this.street = street;
		this.zip = zip;
		this.countryIso = countryIso;
		this.phone = phone;
		this.email = email;
		this.fax = fax;
		this.other = other;
		this.changeDate = changeDate;
		this.changeType = changeType;
		this.syncUuid = syncUuid;
		this.status = status;
		this.city = city;
	}

	public Channel() {
		super();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	public int getPreference() {
		return preference;
	}

	public void setPreference(int preference) {
		this.preference = preference;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public String getCountryIso() {
		return countryIso;
	}

	public void setCountryIso(String countryIso) {
		this.countryIso = countryIso;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getOther() {
		return other;
	}

	public void setOther(String other) {
		this.other = other;
	}

	public Timestamp getChangeDate() {
		return changeDate;
	}

	public void setChangeDate(Timestamp changeDate) {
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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}
}
