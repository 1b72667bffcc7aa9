/*
 * Data access contract for Channel: add, update, delete, an array-returning retrieve, and lastID
 * returning an int.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.entitis.Channel;

public interface IChannel {
	
	public void add(Channel channel);
	void update(Channel channel);
	void delete(Channel channel);
	public Channel[] retrieve();
	public int lastID();
}
