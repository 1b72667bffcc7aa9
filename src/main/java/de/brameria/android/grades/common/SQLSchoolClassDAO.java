/*
 * Reads and writes the SchoolClass table, whose rows carry an Id, a Name and the int
 * SchoolClassCategoryId, through one JDBC connection that SqlWrapper supplies when the object is
 * built. retrieve maps each row to a SchoolClass and returns an array, add inserts name and
 * category id, update rewrites both for a given Id, and delete removes by Id. Each method uses its
 * own prepared statement and closes it, and SQLExceptions are printed instead of thrown.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.database.SqlWrapper;
import de.brameria.android.grades.entitis.SchoolClass;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * JDBC-backed store for SchoolClass rows: Id, Name, SchoolClassCategoryId.
 */
public class SQLSchoolClassDAO implements ISchoolClass {

    /**
     * Obtained once in the constructor; all methods prepare their statements on it.
     */
    private Connection connection;

    /**
     * Package-private. If SqlWrapper throws, so does the constructor, with that cause.
     */
    SQLSchoolClassDAO() {
        if(this.connection == null) {
            try {
                this.connection = SqlWrapper.getConnection();
            } catch (SQLException throwables) {
                throw new IllegalStateException(throwables);
            }
        }
    }

    @Override
    public SchoolClass[] retrieve() {
        ArrayList<SchoolClass> list = new ArrayList<>();
        try {
            PreparedStatement stmt = this.connection.prepareStatement(
                        "select Id, Name, SchoolClassCategoryId from SchoolClass");
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                int id = rs.getInt(1);
                String name = rs.getString(2);
                // Read with getInt, so a NULL SchoolClassCategoryId comes back as 0.
                int schoolClassCategoryId = rs.getInt(3);
                list.add(new SchoolClass(id, name, schoolClassCategoryId));
            }

            rs.close();
            stmt.close();

        } catch (SQLException throwables) {
            // Printed and swallowed, so the returned array holds only the classes read before the
            // error, possibly none.
            throwables.printStackTrace();
        }

        return list.toArray(new SchoolClass[0]);
    }

    @Override
    public void add(SchoolClass schoolClass) {
        try {
            // Id is left to AUTO_INCREMENT.
            PreparedStatement stmt = this.connection.prepareStatement(
                            "INSERT INTO SchoolClass (Name, SchoolClassCategoryId) values(?,?)");
            stmt.setString(1, schoolClass.getName());
            // The category id is written as given; this class does not check that a
            // SchoolClassCategory row with that Id exists.
            stmt.setInt(2, schoolClass.getSchoolClassCategoryId());
            stmt.executeUpdate();
            stmt.close();

        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }

    @Override
    public void update(SchoolClass schoolClass) {
        try {
            PreparedStatement stmt = this.connection.prepareStatement(
                            "UPDATE SchoolClass SET Name=?, SchoolClassCategoryId=? where Id=?");
            stmt.setString(1, schoolClass.getName());
            stmt.setInt(2, schoolClass.getSchoolClassCategoryId());
            // Id is the third placeholder, after Name and SchoolClassCategoryId, matching their
            // order in the SQL.
            stmt.setInt(3, schoolClass.getId());
            stmt.executeUpdate();
            stmt.close();

        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }

    @Override
    public void delete(SchoolClass schoolClass) {
        try {
            PreparedStatement stmt = this.connection.prepareStatement(
                            "DELETE FROM SchoolClass where Id=?");
            stmt.setInt(1, schoolClass.getId());
            stmt.executeUpdate();
            stmt.close();
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }
}
