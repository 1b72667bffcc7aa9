/*
 * Stores and loads Subject rows (id, subjectCategoryId, teacherId, shortKey, nameId) through a
 * connection SqlWrapper supplies when the instance is built. retrieve turns every row into a
 * Subject, while add, update and delete bind one entry's getters to a prepared statement. JDBC
 * errors are printed and the methods return as if they succeeded, with retrieve giving back only
 * the rows read so far.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.database.SqlWrapper;
import de.brameria.android.grades.entitis.Subject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class SQLSubjectDAO implements ISubject {

    private Connection connection;

    /**
     * Package-private. If SqlWrapper throws, so does the constructor, with that cause.
     */
    SQLSubjectDAO() {
        if(this.connection == null) {
            try {
                this.connection = SqlWrapper.getConnection();
            } catch (SQLException throwables) {
                throw new IllegalStateException(throwables);
            }
        }
    }

    @Override
    public Subject[] retrieve() {
        ArrayList<Subject> list = new ArrayList<>();
        if (connection != null){
        }
        try {
            PreparedStatement stmt = this.connection.prepareStatement(
                        "select id, subjectCategoryId,teacherId,shortKey,nameId from Subject");
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                int id = rs.getInt(1);
                int subjectCategoryId = rs.getInt(2);
                // teacherId reads as 0 when the column is NULL.
                int teacherId = rs.getInt(3);
                String shortKey = rs.getString(4);
                String nameId = rs.getString(5);
                // The constructor takes nameId, shortKey and teacherId in a different order from
                // the select list; nameId and shortKey are both strings, so swapping them would
                // still compile.
                Subject entry = new Subject(id, subjectCategoryId, nameId, shortKey, teacherId);
                entry.setId(id);
                entry.setSubjectCategoryId(subjectCategoryId);
                entry.setTeacherId(teacherId);
                entry.setShortKey(shortKey);
                entry.setNameId(nameId);
                list.add(entry);

            }

            rs.close();
            stmt.close();

        } catch (SQLException throwables) {
            // Rows read before the error stay in the returned array.
            throwables.printStackTrace();
        }

        return list.toArray(new Subject[0]);
    }

    @Override
    public void add(Subject entry) {
        if (connection != null){
        }
        try {
            PreparedStatement stmt = this.connection.prepareStatement(
                            "INSERT INTO Subject (subjectCategoryId,teacherId, shortKey,nameId) values(?,?,?,?)");
            stmt.setInt(1, entry.getSubjectCategoryId());
            stmt.setInt(2, entry.getTeacherId());
            stmt.setString(3, entry.getShortKey());
            stmt.setString(4, entry.getNameId());
            stmt.executeUpdate();
            stmt.close();

        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }

    @Override
    public void update(Subject entry) {

        if (connection != null){
        }
        try {
            PreparedStatement stmt = this.connection.prepareStatement(
                            "UPDATE Subject SET subjectCategoryId=?,teacherId=?,shortKey=?,nameId=? " +
                            " where id=?");
            stmt.setInt(1, entry.getSubjectCategoryId());
            stmt.setInt(2, entry.getTeacherId());
            stmt.setString(3, entry.getShortKey());
            stmt.setString(4, entry.getNameId());
            stmt.setInt(5, entry.getId());
            stmt.executeUpdate();
            stmt.close();

        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }

    }

    @Override
    public void delete(Subject entry) {

        if (connection != null){
        }
        try {
            PreparedStatement stmt = this.connection.prepareStatement(
                            "DELETE FROM Subject where id=?");

            // Only the id selects the row; an id with no row deletes nothing and raises nothing.
            stmt.setInt(1, entry.getId());

            stmt.executeUpdate();
            stmt.close();
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }
}
