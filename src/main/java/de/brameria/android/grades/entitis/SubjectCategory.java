/*
 * Holds one subject category: an int id and three Strings, shortId, shortName and longName. Values
 * are stored as given, and the no-arg constructor leaves id at 0 and the Strings null.
 */
package de.brameria.android.grades.entitis;

public class SubjectCategory {
	private int id;
	private String shortId;
	private String shortName;
	private String longName;

	/**
	 * The three String parameters come in a row, so mixing up shortId and shortName still
	 * compiles.
	 */
	public SubjectCategory(int id, String shortId, String shortName, String longName) {
		super();
		this.id = id;
		this.shortId = shortId;
		this.shortName = shortName;
		this.longName = longName;
	}

	public SubjectCategory() {
		super();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getShortId() {
		return shortId;
	}

	public void setShortId(String shortId) {
		this.shortId = shortId;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public String getLongName() {
		return longName;
	}

	public void setLongName(String longName) {
		this.longName = longName;
	}
}
