/*
 * Moves rows of the PersonChannel table between the database and PersonChannel objects. Each row
 * links a person id to a channel id with a change date, a change type and a sync id. The
 * package-private constructor fetches one connection from SqlWrapper for every method, and each
 * method prepares, runs and closes its own statement. Reads return all rows with no filter, and
 * the data methods print and swallow any SQLException.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.database.SqlWrapper;
import de.brameria.android.grades.entitis.PersonChannel;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

public class SQLPersonChannelDAO implements IPersonChannel {

    private Connection connection;

    /**
     * Package-private, so only classes in this package can create it. A failed getConnection
     * throws IllegalStateException with its cause.
     */
    SQLPersonChannelDAO(){
        if (connection == null) {
            try {
                connection = SqlWrapper.getConnection();
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public PersonChannel[] retrieve() {
        ArrayList<PersonChannel> list = new ArrayList<>();
        try {
            // The five columns are read back by position 1 to 5 in this order, so the select list
            // and the get calls must change together.
            PreparedStatement stmt = connection.prepareStatement("select ChannelID, PersonID, ChangeDate, ChangeType, SyncUuid from PersonChannel");
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                // getInt returns 0 for SQL NULL, so these boxed Integers are never null here.
                Integer ChannelID = rs.getInt(1);
                Integer PersonID = rs.getInt(2);
                // getTimestamp returns null for SQL NULL, so ChangeDate can be null.
                Timestamp ChangeDate = rs.getTimestamp(3);
                String ChangeType = rs.getString(4);
                String SyncUuid = rs.getString(5);
                PersonChannel entry = new PersonChannel(ChannelID, PersonID, ChangeDate, ChangeType, SyncUuid);
                entry.setPersonID(PersonID);
                entry.setChannelID(ChannelID);
                entry.setChangeDate(ChangeDate);
                entry.setChangeType(ChangeType);
                entry.setSyncUuid(SyncUuid);
                list.add(entry);
            }
            rs.close();
            stmt.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Rows read before a failure are still returned; an empty table gives a zero-length array.
        return list.toArray(new PersonChannel[0]);
    }

    @Override
    public void add(PersonChannel entry) {
        if (connection != null) {
        }
        try {
            // Both key columns are taken from entry, so the row is stored under the ids the caller
            // set.
            PreparedStatement stmt = connection.prepareStatement("INSERT INTO PersonChannel (ChannelID, PersonID, ChangeDate, ChangeType, SyncUuid) values(?,?,?,?,?)");
            stmt.setInt(1, entry.getChannelID());
            stmt.setInt(2, entry.getPersonID());
            stmt.setTimestamp(3, entry.getChangeDate());
            stmt.setString(4, entry.getChangeType());
            stmt.setString(5, entry.getSyncUuid());
            stmt.executeUpdate();
            stmt.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void update(PersonChannel entry) {
        try {
            // The pair PersonID, ChannelID is the key; the other three columns are written.
            PreparedStatement stmt = connection.prepareStatement("UPDATE PersonChannel SET ChangeDate=?, ChangeType=?, SyncUuid=? where PersonID=? and ChannelID=?");
            stmt.setTimestamp(1, entry.getChangeDate());
            stmt.setString(2, entry.getChangeType());
            stmt.setString(3, entry.getSyncUuid());
            stmt.setInt(4, entry.getPersonID());
            stmt.setInt(5, entry.getChannelID());
            // If no row matches the pair, nothing changes and no error is raised.
            stmt.executeUpdate();
            stmt.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deletePersonChannel(PersonChannel entry) {
        if (connection != null) {
        }
        try {
            // Matches on PersonID alone, so every channel row of that person is removed, not just
            // the one for entry's ChannelID.
            PreparedStatement stmt = connection.prepareStatement("DELETE FROM PersonChannel where PersonID=?");
            stmt.setInt(1, entry.getPersonID());
            stmt.executeUpdate();
            stmt.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
