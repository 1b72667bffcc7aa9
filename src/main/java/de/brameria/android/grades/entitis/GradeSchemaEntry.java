/*
 * Holds one entry of a grade schema: its id, the gradeSchemaId string it belongs to, a name and an
 * int gradeWeight that also has text accessors for display.
 */
package de.brameria.android.grades.entitis;

public class GradeSchemaEntry {

	private int id;
	private String gradeSchemaId;
	private String name;
	private int gradeWeight;

	public GradeSchemaEntry(int id, String gradeSchemaId, String name,
			int gradeWeight) {
		super();
		this.id = id;
		this.gradeSchemaId = gradeSchemaId;
		this.name = name;
		this.gradeWeight = gradeWeight;
	}

	public GradeSchemaEntry() {
		super();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getGradeSchemaId() {
		return gradeSchemaId;
	}

	public void setGradeSchemaId(String gradeSchemaId) {
		this.gradeSchemaId = gradeSchemaId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getGradeWeight() {
		return gradeWeight;
	}
	/**
	 * Renders plain digits with no locale formatting, e.g. 3 gives "3".
	 */
	public String getGradeWeightToDispaly() {
		String s = String.valueOf(gradeWeight);
		return s;
	}

	public void setGradeWeight(int gradeWeight) {
		this.gradeWeight = gradeWeight;
	}

	public void setGradeWeightToDisplay(String newGradeWeight) {
		// parseInt throws NumberFormatException for null, blank, decimal or out-of-range text such
		// as "1,5", and gradeWeight then keeps its value.
		int intZahl = Integer.parseInt(newGradeWeight);
	    this.gradeWeight = intZahl;
	}

}
