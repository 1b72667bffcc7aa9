/*
 * Returns a new SQLConfPeriodDAO on each call; nothing is cached.
 */
package de.brameria.android.grades.common;

public class ConfPeriodFactory {

	public static IConfPeriod getInstance() {
		return new SQLConfPeriodDAO();

	}
}
