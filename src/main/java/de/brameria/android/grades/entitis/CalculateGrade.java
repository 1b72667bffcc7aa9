/*
 * Mutable data holder pairing an id and a schemaEntry string with a BigDecimal calValue and an int
 * gradeWright; it has no logic, so any meaning of these values comes from the code that fills and
 * reads it.
 */
package de.brameria.android.grades.entitis;

import java.math.BigDecimal;

public class CalculateGrade {

	private int id;
	private String schemaEntry;
	private BigDecimal calValue;
	private int gradeWright;

	public CalculateGrade(int id, String schemaEntry, BigDecimal calValue,
			int gradeWright) {
		super();
		this.id = id;
		this.schemaEntry = schemaEntry;
		this.calValue = calValue;
		this.gradeWright = gradeWright;
	}

	/**
	 * Leaves schemaEntry and calValue null and both ints at zero until the setters run.
	 */
	public CalculateGrade() {
		super();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getSchemaEntry() {
		return schemaEntry;
	}

	public void setSchemaEntry(String schemaEntry) {
		this.schemaEntry = schemaEntry;
	}

	public BigDecimal getCalValue() {
		return calValue;
	}

	public void setCalValue(BigDecimal calValue) {
		this.calValue = calValue;
	}

	public int getGradeWright() {
		return gradeWright;
	}

	public void setGradeWright(int gradeWright) {
		this.gradeWright = gradeWright;
	}

}
