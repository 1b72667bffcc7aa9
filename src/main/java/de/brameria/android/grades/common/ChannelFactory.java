/*
 * Returns a new SQLChannelDAO on each call; no instance is cached.
 */
package de.brameria.android.grades.common;

public class ChannelFactory {

	public static IChannel getInstance() {
		return new SQLChannelDAO();

	}
}
