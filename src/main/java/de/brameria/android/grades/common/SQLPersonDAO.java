/*
 * Reads and writes the Person table through JDBC prepared statements. Its sixteen columns cover
 * name, salutation, title, birth day, user and external ids, status strings, language, password,
 * gender, religion, flags and a grade schema id. The public constructor takes one connection from
 * SqlWrapper, which every method then uses, and each method opens and closes its own statement.
 * retrieve loads every row, add and update write all fifteen non-id columns, delete removes by id,
 * and lastIDUser reports the highest id. SQLExceptions in these methods are printed and swallowed.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.database.SqlWrapper;
import de.brameria.android.grades.entitis.Person;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

public class SQLPersonDAO implements IPerson {

    /**
     * Obtained once in the constructor and never closed by this class.
     */
    private Connection connection;

    /**
     * If SqlWrapper.getConnection throws, the constructor throws IllegalStateException with that
     * cause.
     */
    public SQLPersonDAO(){
        if (connection == null) {
            try {
                connection = SqlWrapper.getConnection();
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public Person[] retrieve() {
        ArrayList<Person> list = new ArrayList<>();
        try {
            // The column list fixes the read indexes 1 to 16 below; inserting a column here shifts
            // every later get index.
            PreparedStatement stmt = connection.prepareStatement("select id, firstName, lastName, salutation, title, birthDay, userId, externalPersonId,deleted,active,lang,password, gender, religion,flags,gradeSchemaId from Person");
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                int id = rs.getInt(1);
                String firstName = rs.getString(2);
                String lastName = rs.getString(3);
                String salutation = rs.getString(4);
                String title = rs.getString(5);
                // getTimestamp gives null for SQL NULL, so birthDay may be null.
                Timestamp birthDay = rs.getTimestamp(6);
                String userId = rs.getString(7);
                String externalPersonId = rs.getString(8);
                // deleted and active are read as plain strings, with no parsing into booleans.
                String deleted = rs.getString(9);
                String active = rs.getString(10);
                String lang = rs.getString(11);
                String password = rs.getString(12);
                String gender = rs.getString(13);
                String religion = rs.getString(14);
                // flags and gradeSchemaId use getInt, so an SQL NULL in either becomes 0 on the
                // object.
                int flags = rs.getInt(15);
                int gradeSchemaId = rs.getInt(16);
                Person entry = new Person(id, firstName, lastName, salutation, title, birthDay, userId, externalPersonId, deleted,active,lang,password, gender, religion,flags,gradeSchemaId);
                entry.setId(id);
                entry.setFirstName(firstName);
                entry.setLastName(lastName);
                entry.setSalutation(salutation);
                entry.setTitle(title);
                entry.setBirthDay(birthDay);
                entry.setUserId(userId);
                entry.setExternalPersonId(externalPersonId);
                entry.setDeleted(deleted);
                entry.setActive(active);
                entry.setLang(lang);
                entry.setPassword(password);
                entry.setGender(gender);
                entry.setReligion(religion);
                entry.setFlags(flags);
                entry.setGradeSchemaId(gradeSchemaId);
                list.add(entry);
            }
            rs.close();
            stmt.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Rows read before a failure are still returned; an empty table yields a zero-length
        // array.
        return list.toArray(new Person[0]);
    }

    @Override
    public void add(Person entry) {
        if (connection != null) {
        }
        try {
            // There are fifteen placeholders, one per listed column. id is omitted, so any id the
            // table gives the row is not written back to entry; lastIDUser can read the highest id
            // afterwards.
            PreparedStatement stmt = connection.prepareStatement("INSERT INTO Person (firstName, lastName, salutation, title, birthDay, userId, externalPersonId,deleted,active,lang,password, gender, religion,flags,gradeSchemaId) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            stmt.setString(1, entry.getFirstName());
            stmt.setString(2, entry.getLastName());
            stmt.setString(3, entry.getSalutation());
            stmt.setString(4, entry.getTitle());
            stmt.setTimestamp(5, entry.getBirthDay());
            stmt.setString(6, entry.getUserId());
            stmt.setString(7, entry.getExternalPersonId());
            stmt.setString(8, entry.getDeleted());
            stmt.setString(9, entry.getActive());
            stmt.setString(10, entry.getLang());
            stmt.setString(11, entry.getPassword());
            stmt.setString(12, entry.getGender());
            stmt.setString(13, entry.getReligion());
            stmt.setInt(14, entry.getFlags());
            stmt.setInt(15, entry.getGradeSchemaId());
            stmt.executeUpdate();
            stmt.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void update(Person entry) {
        if (connection != null) {
        }
        try {
            // Parameters 1 to 15 follow the SET list in order and parameter 16 is the id in the
            // WHERE clause; every field is overwritten, password included.
            PreparedStatement stmt = connection.prepareStatement("UPDATE Person SET firstName=?, lastName=?, salutation=?, title=?, birthDay=?, userId=?, externalPersonId=?,deleted=?,active=?,lang=?,password=?, gender=?, religion=?,flags=?,gradeSchemaId=?  where id=?");
            stmt.setString(1, entry.getFirstName());
            stmt.setString(2, entry.getLastName());
            stmt.setString(3, entry.getSalutation());
            stmt.setString(4, entry.getTitle());
            stmt.setTimestamp(5, entry.getBirthDay());
            stmt.setString(6, entry.getUserId());
            stmt.setString(7, entry.getExternalPersonId());
            stmt.setString(8, entry.getDeleted());
            stmt.setString(9, entry.getActive());
            stmt.setString(10, entry.getLang());
            stmt.setString(11, entry.getPassword());
            stmt.setString(12, entry.getGender());
            stmt.setString(13, entry.getReligion());
            stmt.setInt(14, entry.getFlags());
            stmt.setInt(15, entry.getGradeSchemaId());
            // If no row has this id, the update changes nothing and no error is raised.
            stmt.setInt(16, entry.getId());
            stmt.executeUpdate();
            stmt.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void delete(Person entry) {
        if (connection != null) {
        }
        try {
            // Only entry's id is used; its other fields are ignored.
            PreparedStatement stmt = connection.prepareStatement("DELETE FROM Person where id=?");
            stmt.setInt(1, entry.getId());
            stmt.executeUpdate();
            stmt.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    @Override
    public int lastIDUser() {
        // Holds the highest id, not a number of rows; it stays 0 if the query fails.
        int count = 0;
        if (connection != null) {
        }
        try {
            PreparedStatement stmt = connection.prepareStatement(" SELECT MAX(Id) FROM person ");
            ResultSet rs = stmt.executeQuery();
            // An aggregate without GROUP BY always yields exactly one row, so next() lands on it.
            rs.next();
            // MAX over an empty table is SQL NULL, which getInt turns into 0, so an empty table
            // and a failed query both give 0.
            count = rs.getInt(1);
            rs.close();
            stmt.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return count;
    }
}
