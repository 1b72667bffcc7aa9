/*
 * Reads and writes the PersonRelation table, where each row ties a person id to a related person
 * id with a role id. It uses JDBC prepared statements on one connection that the package-private
 * constructor takes from SqlWrapper. retrieve returns every row, add inserts all three ids, update
 * rewrites the related id and role for a person, and delete removes the one row that matches all
 * three ids. SQLExceptions in these methods are printed and not rethrown.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.database.SqlWrapper;
import de.brameria.android.grades.entitis.PersonRelation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class SQLPersonRelationDAO implements IPersonRelation {

    private Connection connection;

    /**
     * Package-private. A failed getConnection throws IllegalStateException with its cause.
     */
    SQLPersonRelationDAO(){
        if (connection == null) {
            try {
                connection = SqlWrapper.getConnection();
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public PersonRelation[] retrieve() {
        ArrayList<PersonRelation> list = new ArrayList<>();
        try {
            // The column order here sets the get indexes 1 to 3 below.
            PreparedStatement stmt = connection.prepareStatement("select personId, relationPersionId, roleId from PersonRelation");
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                // getInt gives 0 for SQL NULL, so a missing id reads as 0.
                int personId = rs.getInt(1);
                int relationPersionId = rs.getInt(2);
                int roleId = rs.getInt(3);
                PersonRelation entry = new PersonRelation(personId, relationPersionId, roleId);
                entry.setPersonId(personId);
                entry.setRelationPersionId(relationPersionId);
                entry.setRoleId(roleId);
                list.add(entry);
            }
            rs.close();
            stmt.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Rows read before a failure are still returned; an empty table gives a zero-length array.
        return list.toArray(new PersonRelation[0]);
    }

    @Override
    public void add(PersonRelation entry) {
        if (connection != null) {
        }
        try {
            // All three ids come from entry, so the caller fixes the whole row.
            PreparedStatement stmt = connection.prepareStatement("INSERT INTO PersonRelation (personId, relationPersionId, roleId) values(?,?,?)");
            stmt.setInt(1, entry.getPersonId());
            stmt.setInt(2, entry.getRelationPersionId());
            stmt.setInt(3, entry.getRoleId());
            stmt.executeUpdate();
            stmt.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void update(PersonRelation entry) {
        if (connection != null) {
        }
        try {
            // The WHERE uses personId alone, so every relation row of that person gets the same
            // relationPersionId and roleId; a person with two relations ends with two identical
            // rows.
            PreparedStatement stmt = connection.prepareStatement("UPDATE PersonRelation SET  relationPersionId=?, roleId=?  where personId=?");
            stmt.setInt(1, entry.getRelationPersionId());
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
    public void delete(PersonRelation entry) {
        if (connection != null) {
        }
        try {
            // Removes only the relation that entry describes; the person's other relations stay.
            PreparedStatement stmt = connection.prepareStatement("DELETE FROM PersonRelation where personId=? and relationPersionId=? and roleId=?");
            stmt.setInt(1, entry.getPersonId());
            stmt.setInt(2, entry.getRelationPersionId());
            stmt.setInt(3, entry.getRoleId());
            stmt.executeUpdate();
            stmt.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
