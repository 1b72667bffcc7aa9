/*
 * Mutable record for a grade schema: an int id, name, comment, usedFor text, a unit key and the
 * names of a calculation algorithm and a unit translation algorithm, all stored as plain strings
 * with no lookup or validation here.
 */
package de.brameria.android.grades.entitis;

public class GradeSchema {
	/**
	 * Capitalised field; the constructor and setId assign it without this. because their lowercase
	 * id parameter does not shadow it.
	 */
	private int Id;
	private String name;
	private String comment;
	private String usedFor;
	private String gradeUnitNameId;
	/**
	 * Only a name is stored; nothing in this class resolves it to code.
	 */
	private String calculationAlgorythmName;
	private String unitTranslationAlgorithmName;

	public GradeSchema(int id, String name, String comment, String usedFor,
			String gradeUnitNameId, String calculationAlgorythmName,
			String unitTranslationAlgorithmName) {
		super();
		Id = id;
		this.name = name;
		this.comment = comment;
		this.usedFor = usedFor;
		this.gradeUnitNameId = gradeUnitNameId;
		this.calculationAlgorythmName = calculationAlgorythmName;
		this.unitTranslationAlgorithmName = unitTranslationAlgorithmName;
	}

	/**
	 * Leaves every string null and Id zero.
	 */
	public GradeSchema() {
		super();
	}

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		Id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getUsedFor() {
		return usedFor;
	}

	public void setUsedFor(String usedFor) {
		this.usedFor = usedFor;
	}

	public String getGradeUnitNameId() {
		return gradeUnitNameId;
	}

	public void setGradeUnitNameId(String gradeUnitNameId) {
		this.gradeUnitNameId = gradeUnitNameId;
	}

	public String getCalculationAlgorythmName() {
		return calculationAlgorythmName;
	}

	public void setCalculationAlgorythmName(String calculationAlgorythmName) {
		this.calculationAlgorythmName = calculationAlgorythmName;
	}

	public String getUnitTranslationAlgorithmName() {
		return unitTranslationAlgorithmName;
	}

	public void setUnitTranslationAlgorithmName(
			String unitTranslationAlgorithmName) {
		this.unitTranslationAlgorithmName = unitTranslationAlgorithmName;
	}

}
