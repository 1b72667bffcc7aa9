/*
 * Maps the role table to Role objects with the same retrieve, add, update and delete pattern as
 * the other SQL DAOs in this package, using a connection taken from SqlWrapper at construction.
 * SQL errors are printed and swallowed, so retrieve may return a partial or empty array and writes
 * fail silently.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.database.SqlWrapper;
import de.brameria.android.grades.entitis.Role;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class SQLRoleDAO implements IRole {

    /**
     * Assigned once in the constructor; every method prepares its statement on it.
     */
    private Connection connection;

    /**
     * Package-private. If SqlWrapper throws, so does the constructor, with that cause.
     */
    SQLRoleDAO() {
        if(this.connection == null) {
            try {
                this.connection = SqlWrapper.getConnection();
            } catch (SQLException throwables) {
                throw new IllegalStateException(throwables);
            }
        }
    }

    @Override
    public Role[] retrieve() {
        ArrayList<Role> list = new ArrayList<>();
        if (connection != null){
        }
        try {
            // All three data columns are read as strings, including pub, and the loop reads them
            // by position 1 to 4 in this select order.
            PreparedStatement stmt = this.connection.prepareStatement(
                        "select id, category,nameId,pub from role");
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                int id = rs.getInt(1);
                String category = rs.getString(2);
                String nameId = rs.getString(3);
                String pub = rs.getString(4);
                Role entry = new Role(id, category, nameId, pub);
                entry.setId(id);
                entry.setCategory(category);
                entry.setNameId(nameId);
                entry.setPub(pub);
                list.add(entry);

            }

            rs.close();
            stmt.close();

        } catch (SQLException throwables) {
            // Rows read before the error are still returned.
            throwables.printStackTrace();
        }

        return list.toArray(new Role[0]);
    }

    @Override
    public void add(Role entry) {
        if (connection != null){
        }
        try {
            // id is left out of the column list, so the stored id is not taken from the entry.
            PreparedStatement stmt = this.connection.prepareStatement(
                            "INSERT INTO role (category,nameId,pub) values(?,?,?)");
            stmt.setString(1, entry.getCategory());
            stmt.setString(2, entry.getNameId());
            stmt.setString(3, entry.getPub());
            stmt.executeUpdate();
            stmt.close();

        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }

    @Override
    public void update(Role entry) {

        if (connection != null){
        }
        try {
            // Overwrites category, nameId and pub together; id is bound fourth because the where
            // placeholder comes after the three SET placeholders.
            PreparedStatement stmt = this.connection.prepareStatement(
                            "UPDATE role SET " +
                            "category=?,nameId=?,pub=? " +
                            " where id=?");
            stmt.setString(1, entry.getCategory());
            stmt.setString(2, entry.getNameId());
            stmt.setString(3, entry.getPub());
            stmt.setInt(4, entry.getId());
            stmt.executeUpdate();
            stmt.close();

        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }

    }

    @Override
    public void delete(Role entry) {

        if (connection != null){
        }
        try {
            PreparedStatement stmt = this.connection.prepareStatement(
                            "DELETE FROM role where id=?");

            // Matches by id alone; if no row matches, nothing is deleted and no error is raised.
            stmt.setInt(1, entry.getId());

            stmt.executeUpdate();
            stmt.close();
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }
}
