/*
 * Exercises every DAO factory in common/ through reflection. roundTrip fills an entity's simple
 * properties with values made from a number, adds it, picks the newest row by its key, compares
 * it, refills with a second number, updates, compares again and deletes. fill, values and property
 * share one idea of a simple property: an int, String, BigDecimal or Timestamp accessor that does
 * not end in Display. Because of that, the written and read maps line up. Each test runs on the
 * tables CreateIntialDb makes in the @Before method, and the other tests cover last-id lookups,
 * CheckDB's admin check, deleting one of two link rows and a refused login.
 */
package de.brameria.android.grades.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.brameria.android.grades.FreshDatabase;
import de.brameria.android.grades.database.CheckDB;
import de.brameria.android.grades.database.ConnectionFactory;
import de.brameria.android.grades.database.CreateIntialDb;
import de.brameria.android.grades.database.H2DbConnection;
import de.brameria.android.grades.entitis.*;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.h2.tools.DeleteDbFiles;
import org.junit.Before;
import org.junit.Test;

/**
 * Every record type of common/ stores, reads back, updates and deletes through its factory, on
 * the tables and seed that CreateIntialDb makes.
 */
public class DataLayerTest extends FreshDatabase {

	@Before
	public void createTables() throws Exception {
		// Recreating the tables and the seed before each test keeps row counts and last ids
		// predictable.
		CreateIntialDb.createTabel(ConnectionFactory.getConnection());
	}

	@Test
	public void everyRecordTypeRoundTrips() throws Exception {
		roundTrip(ChannelFactory.getInstance(), new Channel(), "id");
		roundTrip(ConfPeriodFactory.getInstance(), new ConfPeriod(0, null, null, null), "id");
		roundTrip(GradeCategoryFactory.getInstance(), new GradeCategory(0, null), "id");
		roundTrip(GradeEntryFactory.getInstance(), new GradeEntry(), "id");
		roundTrip(GradeFactory.getInstance(), new Grade(), "id");
		roundTrip(GradeSchemaEntryFactory.getInstance(), new GradeSchemaEntry(), "id");
		roundTrip(GradeSchemaFactory.getInstance(), new GradeSchema(), "id");
		// PersonChannel has two key columns; newest compares only the first one, personID.
		roundTrip(PersonChannelFactory.getInstance(), new PersonChannel(), "personID", "channelID");
		roundTrip(PersonFactory.getInstance(), new Person(), "id");
		roundTrip(PersonRelationFactory.getInstance(), new PersonRelation(0, 0, 0), "personId");
		roundTrip(PersonRoleFactory.getInstance(), new PersonRole(0, 0), "personId");
		roundTrip(PersonSchoolClassFactory.getInstance(), new PersonSchoolClass(), "personId");
		roundTrip(PresenceCategoryFactory.getInstance(), new PresenceCategory(0, null), "id");
		roundTrip(PresenceEntryFactory.getInstance(), new PresenceEntry(0, 0, 0, 0, null, 0, null, null, null), "id");
		roundTrip(RoleFactory.getInstance(), new Role(0, null, null, null), "id");
		roundTrip(RoomFactory.getInstance(), new Room(0, null), "id");
		roundTrip(ScheduleFactory.getInstance(), new Schedule(0, 0, 0, 0, null, 0, null, 0, 0, 0, null, null), "id");
		roundTrip(SchoolClassCategoryFactory.getInstance(), new SchoolClassCategory(), "id");
		roundTrip(SchoolClassFactory.getInstance(), new SchoolClass(), "id");
		roundTrip(SubjectCategoryFactory.getInstance(), new SubjectCategory(), "id");
		roundTrip(SubjectFactory.getInstance(), new Subject(), "id");
		roundTrip(SubjectSchoolClassFactory.getInstance(), new SubjectSchoolClass(), "id");
		roundTrip(TeacherSubjectFactory.getInstance(), new TeacherSubject(0, 0), "personId");
	}

	@Test
	public void lastIdsGiveTheNewestRow() {
		IPerson persons = PersonFactory.getInstance();
		Person person = new Person();
		// The id is skipped so the database assigns one; after the seed, the new person is
		// expected to get 3 and the new channel 2.
		fill(person, 7, List.of("id"));
		persons.add(person);
		assertEquals(3, persons.lastIDUser());

		IChannel channels = ChannelFactory.getInstance();
		Channel channel = new Channel();
		fill(channel, 7, List.of("id"));
		channels.add(channel);
		assertEquals(2, channels.lastID());
	}

	@Test
	public void checkDbWantsAPersonNamedExactlyAdmin() {
		assertTrue(CheckDB.checkDB());
		IPerson persons = PersonFactory.getInstance();
		// Renaming the second stored person to lower-case "admin" makes the check fail, so the
		// match is case-sensitive; with no persons at all it fails as well.
		Person admin = persons.retrieve()[1];
		admin.setFirstName("admin");
		persons.update(admin);
		assertFalse(CheckDB.checkDB());
		for (Person person : persons.retrieve()) {
			persons.delete(person);
		}
		assertFalse(CheckDB.checkDB());
	}

	/** A person with two rows in a link table keeps the one that is not deleted. */
	@Test
	public void deletingOneLinkKeepsTheOtherLinksOfThePerson() throws Exception {
		// Each pair shares personId 5 and differs only in the second value, so the delete must
		// match more than the person.
		keepsTheOther(PersonSchoolClassFactory.getInstance(), new PersonSchoolClass(5, 1, 1), new PersonSchoolClass(5, 2, 1));
		keepsTheOther(PersonRelationFactory.getInstance(), new PersonRelation(5, 1, 1), new PersonRelation(5, 2, 1));
		keepsTheOther(PersonRoleFactory.getInstance(), new PersonRole(5, 1), new PersonRole(5, 2));
		keepsTheOther(TeacherSubjectFactory.getInstance(), new TeacherSubject(5, 1), new TeacherSubject(5, 2));
	}

	private static void keepsTheOther(Object dao, Object deleted, Object kept) throws Exception {
		// Counting before adding makes the check independent of the seeded rows.
		int before = retrieve(dao).length;
		call(dao, "add", deleted);
		call(dao, "add", kept);
		call(dao, "delete", deleted);
		Object[] rows = retrieve(dao);
		assertEquals(kept.getClass().getSimpleName(), before + 1, rows.length);
		// newest takes the last row with the highest personId, which must now be the kept one with
		// its values intact.
		assertEquals(values(kept), values(newest(rows, List.of("personId"))));
	}

	/** The database refuses the app's login, so no DAO can get a connection. */
	@Test
	public void daoWithoutADatabaseGivesTheCause() throws Exception {
		// Closes the app's connection and removes the database files so the next open creates a
		// fresh database.
		H2DbConnection.stopConnection();
		DeleteDbFiles.execute(DATA_DIR, "hello2", true);
		// Opening it once creates the database with this user and password, and the app's own
		// login then fails.
		DriverManager.getConnection("jdbc:h2:" + DATA_DIR + "hello2", "sa", "anders").close();
		try {
			// Getting the factory is expected to fail with an IllegalStateException whose cause is
			// the SQLException.
			PersonFactory.getInstance();
			fail("a DAO without connection");
		} catch (IllegalStateException e) {
			assertTrue(e.getCause() instanceof SQLException);
		}
	}

	/**
	 * Adds a filled entry, finds it again, changes every column but the key, updates and checks
	 * the change, then deletes it.
	 */
	private static void roundTrip(Object dao, Object entry, String... key) throws Exception {
		List<String> keys = Arrays.asList(key);
		Class<?> type = entry.getClass();
		String name = type.getSimpleName();
		int before = retrieve(dao).length;
		// With n = 1, plain ints become 1, id-like ints 91, strings "b" ('a' + 1), decimals 1.25
		// and timestamps the base plus one second.
		fill(entry, 1, List.of());
		call(dao, "add", entry);
		Object[] rows = retrieve(dao);
		assertEquals(name, before + 1, rows.length);
		Object stored = newest(rows, keys);
		Map<String, Object> written = values(entry);
		// For a single id key, the id is dropped from the expected values and copied from the
		// stored row. Update and delete then find the row under the id the database keeps.
		if (keys.equals(List.of("id"))) {
			written.remove("id");
			entry.getClass().getMethod("setId", int.class).invoke(entry, values(stored).get("id"));
		}
		Map<String, Object> read = values(stored);
		// Only the columns that were written are compared, so extra getters on the read row do not
		// count.
		read.keySet().retainAll(written.keySet());
		assertEquals(name, written, read);

		// The second fill uses n = 2 (values 2, 92, "c", 2.25) but leaves the keys alone, so
		// update targets the same row.
		fill(entry, 2, keys);
		call(dao, "update", entry);
		rows = retrieve(dao);
		assertEquals(name, before + 1, rows.length);
		// This comparison covers the whole value map, keys included.
		assertEquals(name, values(entry), values(newest(rows, keys)));

		// PersonChannel is removed through its own deletePersonChannel method.
		call(dao, type == PersonChannel.class ? "deletePersonChannel" : "delete", entry);
		assertEquals(name, before, retrieve(dao).length);
	}

	private static Object[] retrieve(Object dao) throws Exception {
		return (Object[]) dao.getClass().getMethod("retrieve").invoke(dao);
	}

	private static void call(Object dao, String method, Object entry) throws Exception {
		// getMethod needs a parameter type that matches the entry's class exactly; otherwise it
		// throws NoSuchMethodException.
		dao.getClass().getMethod(method, entry.getClass()).invoke(dao, entry);
	}

	/** The row with the highest key value, which is the one this test wrote. */
	private static Object newest(Object[] rows, List<String> keys) {
		// Needs at least one row, which holds because it is only called after an add.
		Object newest = rows[0];
		for (Object row : rows) {
			// The >= lets a later row win a tie.
			if ((Integer) values(row).get(keys.get(0)) >= (Integer) values(newest).get(keys.get(0))) {
				newest = row;
			}
		}
		return newest;
	}

	/**
	 * Sets every simple property but the given ones to a value made from n: short strings fit the
	 * CHAR(1) columns, small numbers the TINYINT ones. Ids get 90 + n, so they are the highest.
	 */
	private static void fill(Object entry, int n, List<String> skip) {
		for (Method setter : entry.getClass().getMethods()) {
			String property = property(setter, "set");
			if (property == null || skip.contains(property) || setter.getParameterCount() != 1) {
				continue;
			}
			Class<?> type = setter.getParameterTypes()[0];
			// Lower-casing lets names such as personID and channelID count as ids too; parameter
			// types outside the simple set give null and are skipped.
			Object value = type == int.class ? (Object) (property.toLowerCase().endsWith("id") ? 90 + n : n)
					: type == String.class ? String.valueOf((char) ('a' + n))
					: type == BigDecimal.class ? new BigDecimal(n + ".25")
					: type == Timestamp.class ? new Timestamp(1500000000000L + n * 1000L) : null;
			if (value != null) {
				try {
					setter.invoke(entry, value);
				} catch (ReflectiveOperationException e) {
					throw new AssertionError(e);
				}
			}
		}
	}

	/** The simple properties that have both a getter and a setter, by name. */
	private static Map<String, Object> values(Object entry) {
		// The sorted map gives stable order in assertion messages; equality itself does not depend
		// on order.
		Map<String, Object> values = new TreeMap<String, Object>();
		for (Method getter : entry.getClass().getMethods()) {
			String property = property(getter, "get");
			if (property == null || getter.getParameterCount() != 0) {
				continue;
			}
			try {
				// A getter with no setter of the same type throws here and is skipped by the catch
				// below.
				entry.getClass().getMethod("set" + getter.getName().substring(3), getter.getReturnType());
				Object value = getter.invoke(entry);
				// Dropping trailing zeros makes 1.25 written and 1.2500 read compare equal, since
				// BigDecimal.equals also compares scale.
				values.put(property, value instanceof BigDecimal ? ((BigDecimal) value).stripTrailingZeros() : value);
			} catch (ReflectiveOperationException e) {
				// no setter: not a stored property
			}
		}
		return values;
	}

	private static String property(Method method, String prefix) {
		String name = method.getName();
		// getClass and the derived Display getters are never properties.
		if (!name.startsWith(prefix) || name.endsWith("Display") || name.equals("getClass")) {
			return null;
		}
		List<Class<?>> simple = List.of(int.class, String.class, BigDecimal.class, Timestamp.class);
		Class<?> type = prefix.equals("get") ? method.getReturnType()
				: method.getParameterCount() == 1 ? method.getParameterTypes()[0] : void.class;
		// The name starts from the fourth character with its first letter lowered, so setPersonID
		// gives "personID".
		return simple.contains(type) ? Character.toLowerCase(name.charAt(3)) + name.substring(4) : null;
	}
}
