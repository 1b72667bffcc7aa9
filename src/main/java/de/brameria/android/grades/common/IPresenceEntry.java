/*
 * Data access contract for PresenceEntry: add, update, delete, and retrieve returning an array of
 * PresenceEntry objects.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.entitis.PresenceEntry;

public interface IPresenceEntry {
	
	public void add(PresenceEntry presenceEntry);
	public void update(PresenceEntry presenceEntry);
	public void delete(PresenceEntry presenceEntry);
	public PresenceEntry[] retrieve();

}
