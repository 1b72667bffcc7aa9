/*
 * Data access contract for Role: add, update, delete, and array retrieve.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.entitis.Role;

public interface IRole {
	
	public void add(Role role);
	public void update(Role role);
	public void delete(Role role);
	public Role[] retrieve();

}
