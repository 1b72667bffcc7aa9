/*
 * Holds one grade's id, two name keys, two BigDecimal values (calculationValue and
 * calculationValueEnd) and a unit key. Besides plain accessors, each BigDecimal has a Display
 * getter and setter that convert it to and from German-formatted text, where a comma is the
 * decimal separator and a dot groups thousands.
 */
package de.brameria.android.grades.entitis;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class Grade {
	private int id;
	private String shortNameId;
	private String nameId;
	private BigDecimal calculationValue;
	private BigDecimal calculationValueEnd;
	private String unitNameId;

	public Grade(int id, String shortNameId, String nameId,
			BigDecimal calculationValue, BigDecimal calculationValueEnd,
			String unitNameId) {
		super();
		this.id = id;
		this.shortNameId = shortNameId;
		this.nameId = nameId;
		this.calculationValue = calculationValue;
		this.calculationValueEnd = calculationValueEnd;
		this.unitNameId = unitNameId;
	}

	public Grade() {
		super();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getShortNameId() {
		return shortNameId;
	}

	public void setShortNameId(String shortNameId) {
		this.shortNameId = shortNameId;
	}

	public String getNameId() {
		return nameId;
	}

	public void setNameId(String nameId) {
		this.nameId = nameId;
	}

	public BigDecimal getCalculationValue() {
		return calculationValue;
	}

	public void setCalculationValue(BigDecimal calculationValue) {
		this.calculationValue = calculationValue;
	}

	public BigDecimal getCalculationValueEnd() {
		return calculationValueEnd;
	}

	public void setCalculationValueEnd(BigDecimal calculationValueEnd) {
		this.calculationValueEnd = calculationValueEnd;
	}

	public String getCalculationValueDisplay() {

		// Rounds half-even to at most three fraction digits and drops trailing zeros, so 1.2345
		// shows as "1,234" and 2.50 as "2,5"; a null calculationValue makes format throw
		// IllegalArgumentException.
		return NumberFormat.getNumberInstance(Locale.GERMANY).format(
				calculationValue);
	}

	public void setCalculationValueDisplay(String newCalculationValue) {
		try {

			// setParseBigDecimal makes parseObject return a BigDecimal, so the cast holds and no
			// double rounding occurs; only a leading number is read, so "2,5x" stores 2.5.
			DecimalFormat df = (DecimalFormat) NumberFormat
					.getInstance(Locale.GERMAN);
			df.setParseBigDecimal(true);
			calculationValue = (BigDecimal) df.parseObject(newCalculationValue);

		} catch (ParseException e) {
			// On unparseable text the previous value stays and the caller gets the error.
			e.printStackTrace();
			throw new IllegalArgumentException(newCalculationValue, e);
		}
	}

	public String getCalculationValueEndDisplay() {
		// getInstance returns the same general number format as getNumberInstance, so output
		// matches getCalculationValueDisplay.
		return NumberFormat.getInstance(Locale.GERMANY).format(
				calculationValueEnd);
	}

	public void setCalculationValueEndDisplay(String newCalculationValueEnd) {
		try {

			// Parses exactly like setCalculationValueDisplay, and failure likewise keeps
			// calculationValueEnd and throws IllegalArgumentException.
			DecimalFormat df = (DecimalFormat) NumberFormat
					.getInstance(Locale.GERMAN);
			df.setParseBigDecimal(true);
			calculationValueEnd = (BigDecimal) df
					.parseObject(newCalculationValueEnd);

		} catch (ParseException e) {
			e.printStackTrace();
			throw new IllegalArgumentException(newCalculationValueEnd, e);
		}
	}

	/**
	 * Returns its argument unchanged and writes no field.
	 */
	public String setCalculationValueEndEdit(String newCalculationValueEnd) {
		return newCalculationValueEnd;
	}

	public String getUnitNameId() {
		return unitNameId;
	}

	public void setUnitNameId(String unitNameId) {
		this.unitNameId = unitNameId;
	}

	/**
	 * Prints the BigDecimals with their own toString, so decimals use a dot here, unlike the
	 * Display getters.
	 */
	@Override
	public String toString() {
		return "Grade [id=" + id + ", shortNameId=" + shortNameId + ", nameId="
				+ nameId + ", calculationValue=" + calculationValue
				+ ", calculationValueEnd=" + calculationValueEnd
				+ ", unitNameId=" + unitNameId + "]";
	}

}
