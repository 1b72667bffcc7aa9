/*
 * Checks a database by loading every person through the person DAO. It returns true as soon as one
 * has the first name "Admin", and false if none does.
 */
package de.brameria.android.grades.database;

import de.brameria.android.grades.common.IPerson;
import de.brameria.android.grades.common.PersonFactory;
import de.brameria.android.grades.entitis.Person;

public class CheckDB {
	
	public static boolean checkDB(){
		boolean gefunden = false;
		IPerson personDb = PersonFactory.getInstance();
		Person[] persons = personDb.retrieve();
		for (Person person : persons) {
			if (person.getFirstName().equals("Admin")){
				gefunden = true;
				break;
			}
		}
		return gefunden;
	}
}
