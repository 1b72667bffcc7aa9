/*
 * Returns a new SQLPersonChannelDAO on each call; nothing is cached.
 */
package de.brameria.android.grades.common;

public class PersonChannelFactory {

	public static IPersonChannel getInstance() {
		return new SQLPersonChannelDAO();

	}
}
