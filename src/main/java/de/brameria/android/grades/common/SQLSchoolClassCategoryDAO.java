/*
 * Reads and writes the SchoolClassCategory table through one JDBC connection that SqlWrapper
 * supplies when the object is built. Its text column is Name, where the grade, presence and room
 * tables use NameId. retrieve maps each row to a SchoolClassCategory and returns an array, add
 * inserts the name, and update and delete select the row by Id. Each method prepares, runs and
 * closes its own statement, and SQLExceptions are printed rather than thrown.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.database.SqlWrapper;
import de.brameria.android.grades.entitis.SchoolClassCategory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * JDBC-backed store for SchoolClassCategory rows: Id, Name.
 */
public class SQLSchoolClassCategoryDAO implements ISchoolClassCategory {

    /**
     * Set once by the constructor and shared by every statement this object prepares.
     */
    private Connection connection;

    /**
     * Package-private. If SqlWrapper throws, so does the constructor, with that cause.
     */
    SQLSchoolClassCategoryDAO() {
        if(this.connection == null) {
            try {
                this.connection = SqlWrapper.getConnection();
            } catch (SQLException throwables) {
                throw new IllegalStateException(throwables);
            }
        }
    }

    @Override
    public SchoolClassCategory[] retrieve() {
        ArrayList<SchoolClassCategory> list = new ArrayList<>();
        try {
            PreparedStatement stmt = this.connection.prepareStatement(
                        "select Id, Name from SchoolClassCategory");
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                // Position 2 is the Name column, which becomes the category's name.
                int id = rs.getInt(1);
                String name = rs.getString(2);
                list.add(new SchoolClassCategory(id, name));
            }

            rs.close();
            stmt.close();

        } catch (SQLException throwables) {
            // The error is printed and swallowed; the caller gets the categories read before it,
            // or an empty array.
            throwables.printStackTrace();
        }

        return list.toArray(new SchoolClassCategory[0]);
    }

    @Override
    public void add(SchoolClassCategory schoolClassCategory) {
        try {
            // Id is left to AUTO_INCREMENT.
            PreparedStatement stmt = this.connection.prepareStatement(
                            "INSERT INTO SchoolClassCategory (Name) values(?)");
            stmt.setString(1, schoolClassCategory.getName());
            stmt.executeUpdate();
            stmt.close();

        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }

    @Override
    public void update(SchoolClassCategory schoolClassCategory) {
        try {
            PreparedStatement stmt = this.connection.prepareStatement(
                            "UPDATE SchoolClassCategory SET Name=? where Id=?");
            stmt.setString(1, schoolClassCategory.getName());
            // Id binds the second placeholder; renaming an Id that has no row changes nothing and
            // raises no error.
            stmt.setInt(2, schoolClassCategory.getId());
            stmt.executeUpdate();
            stmt.close();

        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }

    @Override
    public void delete(SchoolClassCategory schoolClassCategory) {
        try {
            PreparedStatement stmt = this.connection.prepareStatement(
                            "DELETE FROM SchoolClassCategory where Id=?");
            stmt.setInt(1, schoolClassCategory.getId());
            stmt.executeUpdate();
            stmt.close();
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }
}
