/*
 * Maps rows of the GradeSchemaEntry table to GradeSchemaEntry objects and back through JDBC
 * prepared statements. The constructor takes one connection from SqlWrapper, and retrieve, add,
 * update and delete each prepare, run and close their own statement on it. An SQLException inside
 * these four methods is printed and swallowed. Callers then get an empty or partial array, or a
 * write that did nothing, rather than an error.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.database.SqlWrapper;
import de.brameria.android.grades.entitis.GradeSchemaEntry;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class SQLGradeSchemaEntryDAO implements IGradeSchemaEntry {

    /**
     * Set once by the constructor and shared by all four methods; none of them closes it.
     */
    private Connection connection;

    /**
     * If SqlWrapper.getConnection throws, the constructor throws IllegalStateException with that
     * cause, so no object with a null connection is made.
     */
    public SQLGradeSchemaEntryDAO(){
        if (connection == null) {
            try {
                connection = SqlWrapper.getConnection();
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public GradeSchemaEntry[] retrieve() {
        ArrayList<GradeSchemaEntry> list = new ArrayList<>();
        try {
            // Columns are read by position, so the order id, gradeSchemaId, name, gradeWeight here
            // must match the get indexes 1 to 4 below.
            PreparedStatement stmt = connection.prepareStatement("select id,gradeSchemaId, name, gradeWeight from GradeSchemaEntry");
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                int id = rs.getInt(1);
                String gradeSchemaId = rs.getString(2);
                String name = rs.getString(3);
                // getInt yields 0 for an SQL NULL, so a missing weight reads as 0.
                int gradeWeight = rs.getInt(4);
                GradeSchemaEntry entry = new GradeSchemaEntry(id, gradeSchemaId, name, gradeWeight);
                entry.setId(id);
                entry.setGradeSchemaId(gradeSchemaId);
                entry.setName(name);
                entry.setGradeWeight(gradeWeight);
                list.add(entry);
            }
            rs.close();
            stmt.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // If a failure hits mid-loop, the rows already read are still returned; an empty table
        // gives a zero-length array, never null.
        return list.toArray(new GradeSchemaEntry[0]);
    }

    @Override
    public void add(GradeSchemaEntry entry) {
        if (connection != null) {
        }
        try {
            // id is left out of the insert, so any id the table gives the new row is not written
            // back to entry.
            PreparedStatement stmt = connection.prepareStatement("INSERT INTO GradeSchemaEntry (gradeSchemaId, name, gradeWeight) values(?,?,?)");
            stmt.setString(1, entry.getGradeSchemaId());
            stmt.setString(2, entry.getName());
            stmt.setInt(3, entry.getGradeWeight());
            stmt.executeUpdate();
            stmt.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void update(GradeSchemaEntry entry) {
        if (connection != null) {
        }
        try {
            // id serves only as the WHERE key; if no row has that id, executeUpdate changes
            // nothing and no error is raised.
            PreparedStatement stmt = connection.prepareStatement("UPDATE GradeSchemaEntry SET gradeSchemaId=?, name=?, gradeWeight=?  where id=?");
            stmt.setString(1, entry.getGradeSchemaId());
            stmt.setString(2, entry.getName());
            stmt.setInt(3, entry.getGradeWeight());
            stmt.setInt(4, entry.getId());
            stmt.executeUpdate();
            stmt.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void delete(GradeSchemaEntry entry) {
        if (connection != null) {
        }
        try {
            // Only the id of entry is used; its other fields are ignored.
            PreparedStatement stmt = connection.prepareStatement("DELETE FROM GradeSchemaEntry where id=?");
            stmt.setInt(1, entry.getId());
            stmt.executeUpdate();
            stmt.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
