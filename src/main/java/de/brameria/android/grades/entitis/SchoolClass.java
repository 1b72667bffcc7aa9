/*
 * Holds one class: id, name and the int id of its category, in the shape SQLSchoolClassDAO reads
 * and writes. toString returns only the name, so list widgets that call it show the class name.
 * For an object built with the no-arg constructor it returns null until setName is called.
 */
package de.brameria.android.grades.entitis;

public class SchoolClass {
	private int id;
	private String name;
	private int schoolClassCategoryId;

	public SchoolClass(int id, String name, int schoolClassCategoryId) {
		super();
		this.id = id;
		this.name = name;
		this.schoolClassCategoryId = schoolClassCategoryId;
	}

	public SchoolClass() {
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

	public int getSchoolClassCategoryId() {
		return schoolClassCategoryId;
	}

	public void setSchoolClassCategoryId(int schoolClassCategoryId) {
		this.schoolClassCategoryId = schoolClassCategoryId;
	}

	/**
	 * The class name, which list rows such as android.R.layout.simple_list_item_1 show.
	 */
	@Override
	public String toString() {
		return name;
	}
}
