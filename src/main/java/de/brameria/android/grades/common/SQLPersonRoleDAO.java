/*
 * Reads and writes the PersonRole table, which pairs a person id with a role id, using JDBC
 * prepared statements. They run over one connection that the package-private constructor takes
 * from SqlWrapper. retrieve returns every pair, add inserts one, update sets the role for a
 * person, and delete removes one exact pair. SQLExceptions in these methods are printed and
 * swallowed.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.database.SqlWrapper;
import de.brameria.android.grades.entitis.PersonRole;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class SQLPersonRoleDAO implements IPersonRole {

    private Connection connection;

    /**
     * Package-private. A failed getConnection throws IllegalStateException with its cause.
     */
    SQLPersonRoleDAO(){
        if (connection == null) {
            try {
                connection = SqlWrapper.getConnection();
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public PersonRole[] retrieve() {
        ArrayList<PersonRole> list = new ArrayList<>();
        try {
            // personId and roleId are read back by position 1 and 2, so this order must match the
            // get calls.
            PreparedStatement stmt = connection.prepareStatement("select personId, roleId from PersonRole");
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                // getInt maps SQL NULL to 0.
                int personId = rs.getInt(1);
                int roleId = rs.getInt(2);
                PersonRole entry = new PersonRole(personId, roleId);
                entry.setPersonId(personId);
                entry.setRoleId(roleId);
                list.add(entry);
            }
            rs.close();
            stmt.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Rows read before a failure are still returned; an empty table gives a zero-length array.
        return list.toArray(new PersonRole[0]);
    }

    @Override
    public void add(PersonRole entry) {
        if (connection != null) {
        }
        try {
            PreparedStatement stmt = connection.prepareStatement("INSERT INTO PersonRole (personId, roleId) values(?,?)");
            stmt.setInt(1, entry.getPersonId());
            stmt.setInt(2, entry.getRoleId());
            stmt.executeUpdate();
            stmt.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void update(PersonRole entry) {
        if (connection != null) {
        }
        try {
            // Matched on personId alone, so every role row of the person gets entry's roleId; a
            // person with roles 1 and 2, updated to 3, ends with two rows of role 3.
            PreparedStatement stmt = connection.prepareStatement("UPDATE PersonRole SET   roleId=?  where personId=?");
            stmt.setInt(1, entry.getRoleId());
            stmt.setInt(2, entry.getPersonId());
            // If no row has this personId, nothing changes and no error is raised.
            stmt.executeUpdate();
            stmt.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void delete(PersonRole entry) {
        if (connection != null) {
        }
        try {
            // Deletes only the role in entry; the person's other roles stay.
            PreparedStatement stmt = connection.prepareStatement("DELETE FROM PersonRole where personId=? and roleId=?");
            stmt.setInt(1, entry.getPersonId());
            stmt.setInt(2, entry.getRoleId());
            stmt.executeUpdate();
            stmt.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
