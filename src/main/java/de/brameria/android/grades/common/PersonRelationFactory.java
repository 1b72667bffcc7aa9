/*
 * Each call builds a new SQLPersonRelationDAO; nothing is cached.
 */
package de.brameria.android.grades.common;

public class PersonRelationFactory {

	public static IPersonRelation getInstance() {
		return new SQLPersonRelationDAO();

	}
}
