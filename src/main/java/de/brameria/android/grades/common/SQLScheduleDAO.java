/*
 * Persists Schedule rows of twelve columns: id, the four recurence fields, subjectId, summary,
 * personId, schoolClassId, roomId, start and end. ScheduleFactory is the shown way to obtain an
 * instance, and each instance asks SqlWrapper for its connection once. retrieve builds one
 * Schedule per row, while add, update and delete bind one entry's getters to positional
 * placeholders. SQLException is printed and not rethrown in any of the four methods.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.database.SqlWrapper;
import de.brameria.android.grades.entitis.Schedule;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

public class SQLScheduleDAO implements ISchedule {

    /**
     * Obtained in the constructor and shared by all four methods of one instance.
     */
    private Connection connection;

    /**
     * Package-private. ScheduleFactory is the shown way in. If SqlWrapper throws, so does the
     * constructor, with that cause.
     */
    SQLScheduleDAO() {
        if(this.connection == null) {
            try {
                this.connection = SqlWrapper.getConnection();
            } catch (SQLException throwables) {
                throw new IllegalStateException(throwables);
            }
        }
    }

    @Override
    public Schedule[] retrieve() {
        ArrayList<Schedule> list = new ArrayList<>();
        if (connection != null){
        }
        try {
            // Twelve columns are read by position, so indexes 1 to 12 below must stay in this
            // select order.
            PreparedStatement stmt = this.connection.prepareStatement(
                        "select id, recurenceFrequence, recurenceInterval, recurenceCount,recurenceDays,subjectId, summary,personId,schoolClassId,roomId,start,end from Schedule");
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                int id = rs.getInt(1);
                int recurenceFrequence = rs.getInt(2);
                int recurenceInterval = rs.getInt(3);
                int recurenceCount = rs.getInt(4);
                // recurenceDays is the only recurence column held as text; the other three are
                // ints, which read as 0 when NULL in the row.
                String recurenceDays = rs.getString(5);
                int subjectId = rs.getInt(6);
                String summary = rs.getString(7);
                int personId = rs.getInt(8);
                int schoolClassId = rs.getInt(9);
                int roomId = rs.getInt(10);
                // getTimestamp returns null for a NULL start or end, and the entry receives that
                // null.
                Timestamp start = rs.getTimestamp(11);
                Timestamp end = rs.getTimestamp(12);
                Schedule entry = new Schedule(id, recurenceFrequence,  recurenceInterval, recurenceCount, recurenceDays, subjectId, summary, personId, schoolClassId, roomId, start, end);
                entry.setId(id);
                entry.setRecurenceFrequence(recurenceFrequence);
                entry.setRecurenceInterval(recurenceInterval);
                entry.setRecurenceCount(recurenceCount);
                entry.setRecurenceDays(recurenceDays);
                entry.setSubjectId(subjectId);
                entry.setSummary(summary);
                entry.setPersonId(personId);
                entry.setSchoolClassId(schoolClassId);
                entry.setRoomId(roomId);
                entry.setStart(start);
                entry.setEnd(end);
                list.add(entry);

            }

            rs.close();
            stmt.close();

        } catch (SQLException throwables) {
            // Returns whatever rows were collected before the error, possibly none.
            throwables.printStackTrace();
        }

        return list.toArray(new Schedule[0]);
    }

    @Override
    public void add(Schedule entry) {
        if (connection != null){
        }
        try {
            // id is omitted, so the stored id does not come from the entry; the eleven
            // placeholders map to the columns of this list in order.
            PreparedStatement stmt = this.connection.prepareStatement(
                            "INSERT INTO Schedule (recurenceFrequence, recurenceInterval, recurenceCount,recurenceDays,subjectId, summary,personId,schoolClassId,roomId,start,end) values(?,?,?,?,?,?,?,?,?,?,?)");
            stmt.setInt(1, entry.getRecurenceFrequence());
            stmt.setInt(2, entry.getRecurenceInterval());
            stmt.setInt(3, entry.getRecurenceCount());
            stmt.setString(4, entry.getRecurenceDays());
            stmt.setInt(5, entry.getSubjectId());
            stmt.setString(6, entry.getSummary());
            stmt.setInt(7, entry.getPersonId());
            stmt.setInt(8, entry.getSchoolClassId());
            stmt.setInt(9, entry.getRoomId());
            stmt.setTimestamp(10, entry.getStart());
            stmt.setTimestamp(11, entry.getEnd());
            stmt.executeUpdate();
            // The affected-row count from executeUpdate is not kept, so the caller learns nothing
            // about the insert.
            stmt.close();

        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }

    @Override
    public void update(Schedule entry) {

        if (connection != null){
        }
        try {
            // All eleven non-key columns are rewritten from the entry; there is no partial update.
            PreparedStatement stmt = this.connection.prepareStatement(
                            "UPDATE Schedule SET " +
                            "recurenceFrequence=?, recurenceInterval=?, recurenceCount=?,recurenceDays=?,subjectId=?, summary=?,personId=?,schoolClassId=?,roomId=?,start=?,end=? " +
                            "where id=?");
            stmt.setInt(1, entry.getRecurenceFrequence());
            stmt.setInt(2, entry.getRecurenceInterval());
            stmt.setInt(3, entry.getRecurenceCount());
            stmt.setString(4, entry.getRecurenceDays());
            stmt.setInt(5, entry.getSubjectId());
            stmt.setString(6, entry.getSummary());
            stmt.setInt(7, entry.getPersonId());
            stmt.setInt(8, entry.getSchoolClassId());
            stmt.setInt(9, entry.getRoomId());
            stmt.setTimestamp(10, entry.getStart());
            stmt.setTimestamp(11, entry.getEnd());
            // id goes last, at index 12, to match the where placeholder after the eleven SET
            // placeholders; an unknown id changes zero rows without an error.
            stmt.setInt(12, entry.getId());
            stmt.executeUpdate();
            stmt.close();

        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }

    }

    @Override
    public void delete(Schedule entry) {

        if (connection != null){
        }
        try {
            PreparedStatement stmt = this.connection.prepareStatement(
                            "DELETE FROM Schedule where id=?");

            // Deletion uses only the id; other fields of the entry are not read.
            stmt.setInt(1, entry.getId());

            stmt.executeUpdate();
            stmt.close();
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }
}
