/*
 * Data access contract for PresenceCategory: add, update, delete, and retrieve, which returns an
 * array of PresenceCategory objects.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.entitis.PresenceCategory;

public interface IPresenceCategory {
	
	public void add(PresenceCategory presenceCategory);
	public void update(PresenceCategory presenceCategory);
	public void delete(PresenceCategory presenceCategory);
	public PresenceCategory[] retrieve();

}
