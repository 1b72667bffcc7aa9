/*
 * Holds one role: an int id and three Strings, category, nameId and pub, stored as given without
 * checks. There is no no-arg constructor, so every Role starts with all four values.
 */
package de.brameria.android.grades.entitis;

public class Role {
	private int id;
	private String category;
	private String nameId;
	private String pub;

	public Role(int id, String category, String nameId, String pub) {
		super();
		this.id = id;
		this.category = category;
		this.nameId = nameId;
		this.pub = pub;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getNameId() {
		return nameId;
	}

	public void setNameId(String nameId) {
		this.nameId = nameId;
	}

	public String getPub() {
		return pub;
	}

	public void setPub(String pub) {
		this.pub = pub;
	}
}
