/*
 * Data access contract for PersonChannel; its delete method is named deletePersonChannel, unlike
 * the other contracts here, which use delete.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.entitis.PersonChannel;

public interface IPersonChannel {
	
	public void add(PersonChannel personChannel);
	public void update(PersonChannel personChannel);
	public void deletePersonChannel(PersonChannel personChannel);
	public PersonChannel[] retrieve();

}
