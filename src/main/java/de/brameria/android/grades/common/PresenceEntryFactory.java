/*
 * Returns a new SQLPresenceEntryDAO on each call; nothing is cached.
 */
package de.brameria.android.grades.common;

public class PresenceEntryFactory {

	public static IPresenceEntry getInstance() {
		return new SQLPresenceEntryDAO();

	}
}
