package de.brameria.android.grades.entitis;

import java.math.BigDecimal;

/**
 * Pairs d with the gradeReal text. The no-arg constructor leaves both null.
 */
public class GradesResultAll {
	private BigDecimal d;
	private String gradeReal;
	
	public GradesResultAll(BigDecimal d, String gradeReal) {
		super();	
		this.d = d;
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

	public BigDecimal getD() {
		return d;
	}

	public void setD(BigDecimal d) {
		this.d = d;
	}

}
