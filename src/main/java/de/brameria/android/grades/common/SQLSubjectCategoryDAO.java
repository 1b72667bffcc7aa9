/*
 * Maps the SubjectCategory table, with an id and the three text columns shortId, shortName and
 * longName, to SubjectCategory objects over a connection taken from SqlWrapper once per instance.
 * retrieve reads all rows, while add, update and delete write one entry. Every SQLException is
 * printed and swallowed, so callers get a partial array or no signal of failure.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.database.SqlWrapper;
import de.brameria.android.grades.entitis.SubjectCategory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class SQLSubjectCategoryDAO implements ISubjectCategory {

    /**
     * Set in the constructor; read by every method.
     */
    private Connection connection;

    /**
     * Package-private. If SqlWrapper throws, so does the constructor, with that cause.
     */
    SQLSubjectCategoryDAO() {
        if(this.connection == null) {
            try {
                this.connection = SqlWrapper.getConnection();
            } catch (SQLException throwables) {
                throw new IllegalStateException(throwables);
            }
        }
    }

    @Override
    public SubjectCategory[] retrieve() {
        ArrayList<SubjectCategory> list = new ArrayList<>();
        if (connection != null){
        }
        try {
            // No where or order by clause, so every row is returned in whatever order the database
            // yields.
            PreparedStatement stmt = this.connection.prepareStatement(
                        "select id, shortId, shortName,longName from SubjectCategory");
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                int id = rs.getInt(1);
                // The three text columns come back as null when NULL in the row, while getInt
                // gives 0 for a NULL id.
                String shortId = rs.getString(2);
                String shortName = rs.getString(3);
                String longName = rs.getString(4);
                SubjectCategory entry = new SubjectCategory(id, shortId, shortName, longName);
                entry.setId(id);
                entry.setShortId(shortId);
                entry.setShortName(shortName);
                entry.setLongName(longName);
                list.add(entry);

            }

            rs.close();
            stmt.close();

        } catch (SQLException throwables) {
            // The rows read before the error are kept in the result.
            throwables.printStackTrace();
        }

        return list.toArray(new SubjectCategory[0]);
    }

    @Override
    public void add(SubjectCategory entry) {
        if (connection != null){
        }
        try {
            // id is left out of the column list, so the entry's id is not stored.
            PreparedStatement stmt = this.connection.prepareStatement(
                            "INSERT INTO SubjectCategory ( shortId, shortName,longName) values(?,?,?)");
            stmt.setString(1, entry.getShortId());
            stmt.setString(2, entry.getShortName());
            stmt.setString(3, entry.getLongName());
            stmt.executeUpdate();
            stmt.close();

        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }

    @Override
    public void update(SubjectCategory entry) {

        if (connection != null){
        }
        try {
            // Rewrites all three text columns; id binds fourth because its placeholder follows
            // them.
            PreparedStatement stmt = this.connection.prepareStatement(
                            "UPDATE SubjectCategory SET  " +
                            "shortId=?, shortName=?,longName=? " +
                            "where id=?");
            stmt.setString(1, entry.getShortId());
            stmt.setString(2, entry.getShortName());
            stmt.setString(3, entry.getLongName());
            stmt.setInt(4, entry.getId());
            stmt.executeUpdate();
            stmt.close();

        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }

    }

    @Override
    public void delete(SubjectCategory entry) {

        if (connection != null){
        }
        try {
            PreparedStatement stmt = this.connection.prepareStatement(
                            "DELETE FROM SubjectCategory where id=?");

            // Only id is matched; if none matches, zero rows change and no exception is raised.
            stmt.setInt(1, entry.getId());

            stmt.executeUpdate();
            stmt.close();
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }
}
