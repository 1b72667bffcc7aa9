package de.brameria.android.grades.entitis;

import java.math.BigDecimal;

/**
 * Pairs a weighted category result with the gradeReal text. The no-arg constructor leaves both
 * null.
 */
public class GradesResultAll {
	private BigDecimal weightedResult;
	private String gradeReal;
	
	public GradesResultAll(BigDecimal weightedResult, String gradeReal) {
		super();	
		this.weightedResult = weightedResult;
		this.gradeReal = gradeReal;
	}

	public String getGradeReal() {
		return gradeReal;
	}

	public void setGradeReal(String gradeReal) {
		this.gradeReal = gradeReal;
	}

	public GradesResultAll() {
		super();
	}

	public BigDecimal getWeightedResult() {
		return weightedResult;
	}

	public void setWeightedResult(BigDecimal weightedResult) {
		this.weightedResult = weightedResult;
	}

}
