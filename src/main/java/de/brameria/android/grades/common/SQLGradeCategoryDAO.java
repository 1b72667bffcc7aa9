/*
 * Reads and writes the GradeCategory table over one JDBC connection that SqlWrapper supplies when
 * the object is built. retrieve turns each row it reads into a GradeCategory and returns them as
 * an array. add inserts only NameId, while update and delete find the row by the entity's Id. Each
 * method prepares, runs and closes its own statement, and a SQLException from them is printed
 * instead of thrown.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.database.SqlWrapper;
import de.brameria.android.grades.entitis.GradeCategory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * JDBC-backed store for GradeCategory rows: Id, NameId.
 */
public class SQLGradeCategoryDAO implements IGradeCategory {

    /**
     * Taken once in the constructor and used by all four methods; no method here closes it.
     */
    private Connection connection;

    /**
     * Package-private. If SqlWrapper throws, so does the constructor, with that cause.
     */
    SQLGradeCategoryDAO() {
        if(this.connection == null) {
            try {
                this.connection = SqlWrapper.getConnection();
            } catch (SQLException throwables) {
                throw new IllegalStateException(throwables);
            }
        }
    }

    @Override
    public GradeCategory[] retrieve() {
        ArrayList<GradeCategory> list = new ArrayList<>();
        try {
            PreparedStatement stmt = this.connection.prepareStatement(
                        "select Id, NameId from GradeCategory");
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                // Columns are read by position in the select list, so 1 is Id and 2 is NameId;
                // reordering the select means changing these indexes.
                int id = rs.getInt(1);
                String nameId = rs.getString(2);
                list.add(new GradeCategory(id, nameId));
            }

            rs.close();
            stmt.close();

        } catch (SQLException throwables) {
            // Printed and swallowed: retrieve goes on to return the rows collected before the
            // failure, or an empty array if there were none.
            throwables.printStackTrace();
        }

        return list.toArray(new GradeCategory[0]);
    }

    @Override
    public void add(GradeCategory gradeCategory) {
        try {
            // Id is left to AUTO_INCREMENT.
            PreparedStatement stmt = this.connection.prepareStatement(
                            "INSERT INTO GradeCategory (NameId) values(?)");
            stmt.setString(1, gradeCategory.getNameId());
            stmt.executeUpdate();
            stmt.close();

        } catch (SQLException throwables) {
            // A failed insert is only printed; add returns normally and the caller is not told.
            throwables.printStackTrace();
        }
    }

    @Override
    public void update(GradeCategory gradeCategory) {
        try {
            PreparedStatement stmt = this.connection.prepareStatement(
                            "UPDATE GradeCategory SET NameId=? where Id=?");
            stmt.setString(1, gradeCategory.getNameId());
            stmt.setInt(2, gradeCategory.getId());
            stmt.executeUpdate();
            stmt.close();

        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }

    @Override
    public void delete(GradeCategory gradeCategory) {
        try {
            PreparedStatement stmt = this.connection.prepareStatement(
                            "DELETE FROM GradeCategory where Id=?");
            stmt.setInt(1, gradeCategory.getId());
            stmt.executeUpdate();
            stmt.close();
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }
}
