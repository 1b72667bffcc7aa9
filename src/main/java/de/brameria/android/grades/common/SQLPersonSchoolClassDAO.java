/*
 * Reads and writes the PersonSchoolClass table, where each row places a person id in a school
 * class id with a role id. It uses JDBC prepared statements on one connection that the
 * package-private constructor gets from SqlWrapper. retrieve lists every row, add inserts one,
 * update rewrites class and role for a person, and delete removes the row matching all three ids.
 * Each method closes its statement on success and prints any SQLException instead of throwing it.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.database.SqlWrapper;
import de.brameria.android.grades.entitis.PersonSchoolClass;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class SQLPersonSchoolClassDAO implements IPersonSchoolClass {

    private Connection connection;

    /**
     * Package-private. A failed getConnection throws IllegalStateException with its cause.
     */
    SQLPersonSchoolClassDAO(){
        if (connection == null) {
            try {
                connection = SqlWrapper.getConnection();
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public PersonSchoolClass[] retrieve() {
        ArrayList<PersonSchoolClass> list = new ArrayList<>();
        try {
            // The select order fixes the get indexes 1 to 3 below.
            PreparedStatement stmt = connection.prepareStatement("select personId, schoolClassId, roleId from PersonSchoolClass");
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                // getInt maps SQL NULL to 0, so a missing id reads as 0.
                int personId = rs.getInt(1);
                int schoolClassId = rs.getInt(2);
                int roleId = rs.getInt(3);
                PersonSchoolClass entry = new PersonSchoolClass(personId, schoolClassId, roleId);
                entry.setPersonId(personId);
                entry.setSchoolClassId(schoolClassId);
                entry.setRoleId(roleId);
                list.add(entry);
            }
            rs.close();
            stmt.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Rows read before a failure are still returned; an empty table gives a zero-length array.
        return list.toArray(new PersonSchoolClass[0]);
    }

    @Override
    public void add(PersonSchoolClass entry) {
        if (connection != null) {
        }
        try {
            // All three ids come from entry, so the caller fixes the whole row.
            PreparedStatement stmt = connection.prepareStatement("INSERT INTO PersonSchoolClass (personId, schoolClassId, roleId) values(?,?,?)");
            stmt.setInt(1, entry.getPersonId());
            stmt.setInt(2, entry.getSchoolClassId());
            stmt.setInt(3, entry.getRoleId());
            stmt.executeUpdate();
            stmt.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void update(PersonSchoolClass entry) {
        if (connection != null) {
        }
        try {
            // personId alone selects the rows, so a person in two classes has both rows set to
            // entry's schoolClassId and roleId, leaving two identical rows.
            PreparedStatement stmt = connection.prepareStatement("UPDATE PersonSchoolClass SET  schoolClassId=?, roleId=?  where personId=?");
            stmt.setInt(1, entry.getSchoolClassId());
            stmt.setInt(2, entry.getRoleId());
            stmt.setInt(3, entry.getPersonId());
            stmt.executeUpdate();
            // If no row has this personId, nothing changes and no error is raised.
            stmt.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void delete(PersonSchoolClass entry) {
        if (connection != null) {
        }
        try {
            // Removes only the row that entry names; the person stays in every other class.
            PreparedStatement stmt = connection.prepareStatement("DELETE FROM PersonSchoolClass where personId=? and schoolClassId=? and roleId=?");
            stmt.setInt(1, entry.getPersonId());
            stmt.setInt(2, entry.getSchoolClassId());
            stmt.setInt(3, entry.getRoleId());
            stmt.executeUpdate();
            stmt.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
