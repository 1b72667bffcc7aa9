/*
 * Reads and writes the PresenceCategory table over one JDBC connection obtained from SqlWrapper
 * when the object is built. retrieve turns each row into a PresenceCategory and returns them as an
 * array, add inserts the NameId, and update and delete match on the entity's Id. Each method
 * prepares, runs and closes its own statement. A SQLException from them is printed instead of
 * thrown, so callers only see short results or unchanged data.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.database.SqlWrapper;
import de.brameria.android.grades.entitis.PresenceCategory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * JDBC-backed store for PresenceCategory rows: Id, NameId.
 */
public class SQLPresenceCategoryDAO implements IPresenceCategory {

    /**
     * Shared by all four methods for the object's lifetime and not closed by this class.
     */
    private Connection connection;

    /**
     * Package-private. If SqlWrapper throws, so does the constructor, with that cause.
     */
    SQLPresenceCategoryDAO() {
        if(this.connection == null) {
            try {
                this.connection = SqlWrapper.getConnection();
            } catch (SQLException throwables) {
                throw new IllegalStateException(throwables);
            }
        }
    }

    @Override
    public PresenceCategory[] retrieve() {
        ArrayList<PresenceCategory> list = new ArrayList<>();
        try {
            PreparedStatement stmt = this.connection.prepareStatement(
                        "select Id, NameId from PresenceCategory");
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                // Read by column position: 1 is Id and 2 is NameId, in the order of the select
                // list.
                int id = rs.getInt(1);
                String nameId = rs.getString(2);
                list.add(new PresenceCategory(id, nameId));
            }

            rs.close();
            stmt.close();

        } catch (SQLException throwables) {
            // Swallowed after printing, so a failed query yields the rows read so far, and an
            // empty array when it fails before the first row.
            throwables.printStackTrace();
        }

        return list.toArray(new PresenceCategory[0]);
    }

    @Override
    public void add(PresenceCategory presenceCategory) {
        try {
            // Id is left to AUTO_INCREMENT.
            PreparedStatement stmt = this.connection.prepareStatement(
                            "INSERT INTO PresenceCategory (NameId) values(?)");
            stmt.setString(1, presenceCategory.getNameId());
            stmt.executeUpdate();
            stmt.close();

        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }

    @Override
    public void update(PresenceCategory presenceCategory) {
        try {
            PreparedStatement stmt = this.connection.prepareStatement(
                            "UPDATE PresenceCategory SET NameId=? where Id=?");
            stmt.setString(1, presenceCategory.getNameId());
            // Id fills the second placeholder, in the WHERE clause; if no row has that Id the
            // update affects nothing and no error is raised.
            stmt.setInt(2, presenceCategory.getId());
            stmt.executeUpdate();
            stmt.close();

        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }

    @Override
    public void delete(PresenceCategory presenceCategory) {
        try {
            PreparedStatement stmt = this.connection.prepareStatement(
                            "DELETE FROM PresenceCategory where Id=?");
            stmt.setInt(1, presenceCategory.getId());
            stmt.executeUpdate();
            stmt.close();
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }
}
