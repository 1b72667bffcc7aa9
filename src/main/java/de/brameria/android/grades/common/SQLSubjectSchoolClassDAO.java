/*
 * Reads and writes the SubjectSchoolClass table over a connection fetched from SqlWrapper at
 * construction. Each row has its own id next to subjectId, schoolClassId and gradeSchemaId, and
 * update and delete match on that id, not on the subject and class pair. SQLException is printed
 * and swallowed by all four methods.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.database.SqlWrapper;
import de.brameria.android.grades.entitis.SubjectSchoolClass;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class SQLSubjectSchoolClassDAO implements ISubjectSchoolClass {

    /**
     * Obtained once per instance and used by every method.
     */
    private Connection connection;

    /**
     * Package-private. If SqlWrapper throws, so does the constructor, with that cause.
     */
    SQLSubjectSchoolClassDAO() {
        if(this.connection == null) {
            try {
                this.connection = SqlWrapper.getConnection();
            } catch (SQLException throwables) {
                throw new IllegalStateException(throwables);
            }
        }
    }

    @Override
    public SubjectSchoolClass[] retrieve() {
        ArrayList<SubjectSchoolClass> list = new ArrayList<>();
        if (connection != null){
        }
        try {
            PreparedStatement stmt = this.connection.prepareStatement(
                        "select id, subjectId, schoolClassId,\tgradeSchemaId from SubjectSchoolClass");
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                int id = rs.getInt(1);
                int subjectId = rs.getInt(2);
                int schoolClassId = rs.getInt(3);
                // gradeSchemaId is read and written as a string, unlike the other id columns,
                // which are ints.
                String gradeSchemaId = rs.getString(4);
                SubjectSchoolClass entry = new SubjectSchoolClass(id, subjectId, schoolClassId, gradeSchemaId);
                entry.setId(id);
                entry.setSubjectId(subjectId);
                entry.setSchoolClassId(schoolClassId);
                entry.setGradeSchemaId(gradeSchemaId);
                list.add(entry);

            }

            rs.close();
            stmt.close();

        } catch (SQLException throwables) {
            // The rows collected before the error are still returned.
            throwables.printStackTrace();
        }

        return list.toArray(new SubjectSchoolClass[0]);
    }

    @Override
    public void add(SubjectSchoolClass entry) {
        if (connection != null){
        }
        try {
            PreparedStatement stmt = this.connection.prepareStatement(
                            "INSERT INTO SubjectSchoolClass (subjectId, schoolClassId,gradeSchemaId) values(?,?,?)");
            stmt.setInt(1, entry.getSubjectId());
            stmt.setInt(2, entry.getSchoolClassId());
            stmt.setString(3, entry.getGradeSchemaId());
            stmt.executeUpdate();
            stmt.close();

        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }

    @Override
    public void update(SubjectSchoolClass entry) {

        if (connection != null){
        }
        try {
            // Rewrites subject, class and grade schema for the row whose id matches; id is bound
            // fourth, after the three SET placeholders.
            PreparedStatement stmt = this.connection.prepareStatement(
                            "UPDATE SubjectSchoolClass SET  " +
                            "subjectId=?, schoolClassId=?,gradeSchemaId=? " +
                            " where id=?");
            stmt.setInt(1, entry.getSubjectId());
            stmt.setInt(2, entry.getSchoolClassId());
            stmt.setString(3, entry.getGradeSchemaId());

            stmt.setInt(4, entry.getId());
            stmt.executeUpdate();
            stmt.close();

        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }

    }

    @Override
    public void delete(SubjectSchoolClass entry) {

        if (connection != null){
        }
        try {
            PreparedStatement stmt = this.connection.prepareStatement(
                            "DELETE FROM SubjectSchoolClass where id=?");

            // The row is chosen by id alone, so an entry needs a correct id even when its
            // subjectId and schoolClassId are set.
            stmt.setInt(1, entry.getId());

            stmt.executeUpdate();
            stmt.close();
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }
}
