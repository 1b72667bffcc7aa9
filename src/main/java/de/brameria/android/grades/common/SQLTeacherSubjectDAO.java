/*
 * Keeps TeacherSubject rows, selected and written as pairs of personId and subjectId, in step with
 * TeacherSubject objects over a connection from SqlWrapper. retrieve returns every pair and add
 * inserts one; update keys on personId only, while delete keys on both columns. Every SQLException
 * is printed and swallowed.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.database.SqlWrapper;
import de.brameria.android.grades.entitis.TeacherSubject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class SQLTeacherSubjectDAO implements ITeacherSubject {

    /**
     * Set once in the constructor and used by all four methods.
     */
    private Connection connection;

    /**
     * Package-private. If SqlWrapper throws, so does the constructor, with that cause.
     */
    SQLTeacherSubjectDAO() {
        if(this.connection == null) {
            try {
                this.connection = SqlWrapper.getConnection();
            } catch (SQLException throwables) {
                throw new IllegalStateException(throwables);
            }
        }
    }

    @Override
    public TeacherSubject[] retrieve() {
        ArrayList<TeacherSubject> list = new ArrayList<>();
        if (connection != null){
        }
        try {
            PreparedStatement stmt = this.connection.prepareStatement(
                        "select personId, subjectId from TeacherSubject");
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                int personId = rs.getInt(1);
                int subjectId = rs.getInt(2);
                TeacherSubject entry = new TeacherSubject(personId, subjectId);
                entry.setPersonId(personId);
                entry.setSubjectId(subjectId);
                list.add(entry);

            }

            rs.close();
            stmt.close();

        } catch (SQLException throwables) {
            // Pairs read before an error are still returned.
            throwables.printStackTrace();
        }

        return list.toArray(new TeacherSubject[0]);
    }

    @Override
    public void add(TeacherSubject entry) {
        if (connection != null){
        }
        try {
            // Both columns come from the entry, bound in column-list order.
            PreparedStatement stmt = this.connection.prepareStatement(
                            "INSERT INTO TeacherSubject (personId, subjectId) values(?,?)");
            stmt.setInt(1, entry.getPersonId());
            stmt.setInt(2, entry.getSubjectId());
            stmt.executeUpdate();
            stmt.close();

        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }

    @Override
    public void update(TeacherSubject entry) {

        if (connection != null){
        }
        try {
            // The where clause uses personId alone, so every row of that person gets the new
            // subjectId: a person with rows (7,3) and (7,4), updated with (7,5), ends with two
            // rows (7,5).
            PreparedStatement stmt = this.connection.prepareStatement(
                            "UPDATE TeacherSubject SET " +
                            " subjectId=? " +
                            " where personId=?");
            // subjectId binds first because its placeholder is in the SET part, before the where
            // placeholder.
            stmt.setInt(1, entry.getSubjectId());
            stmt.setInt(2, entry.getPersonId());
            stmt.executeUpdate();
            stmt.close();

        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }

    }

    @Override
    public void delete(TeacherSubject entry) {

        if (connection != null){
        }
        try {
            // Removes just the one pair; the person's other subjects stay.
            PreparedStatement stmt = this.connection.prepareStatement(
                            "DELETE FROM TeacherSubject where personId=? and subjectId=?");

            stmt.setInt(1, entry.getPersonId());
            stmt.setInt(2, entry.getSubjectId());

            stmt.executeUpdate();
            stmt.close();
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }
}
