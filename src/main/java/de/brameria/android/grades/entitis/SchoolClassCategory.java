/*
 * Holds one class category, an int id and a name, matching the Id and Name columns of
 * SQLSchoolClassCategoryDAO; the no-arg constructor leaves id at 0 and name null.
 */
package de.brameria.android.grades.entitis;

public class SchoolClassCategory {
	private int id;
	private String name;

	public SchoolClassCategory(int id, String name) {
		super();
		this.id = id;
		this.name = name;
	}

	public SchoolClassCategory() {
		super();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
