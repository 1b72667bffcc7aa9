/*
 * Reads and writes rows of the PresenceEntry table through a JDBC connection obtained from
 * SqlWrapper when the object is built. retrieve maps every selected row to a PresenceEntry, while
 * add, update and delete bind one entry's getters to positional placeholders of a statement
 * prepared on each call. All four methods catch SQLException, print its stack trace and return
 * normally, so callers get no error signal.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.database.SqlWrapper;
import de.brameria.android.grades.entitis.PresenceEntry;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

public class SQLPresenceEntryDAO implements IPresenceEntry {

    /**
     * Set once by the constructor and read by every method; nothing in the class closes it.
     */
    private Connection connection;

    /**
     * Package-private, so only classes in this package can create instances. If SqlWrapper throws
     * here, so does the constructor, with that cause.
     */
    SQLPresenceEntryDAO() {
        if(this.connection == null) {
            try {
                this.connection = SqlWrapper.getConnection();
            } catch (SQLException throwables) {
                throw new IllegalStateException(throwables);
            }
        }
    }

    @Override
    public PresenceEntry[] retrieve() {
        ArrayList<PresenceEntry> list = new ArrayList<>();
        if (connection != null){
        }
        try {
            // The loop reads columns by 1-based position, not by name, so reordering this select
            // list means renumbering every getter below.
            PreparedStatement stmt = this.connection.prepareStatement(
                        "select id, registerId, presenceCategoryId,personId,text,delay, changeDate, changeType, syncUuid from PresenceEntry");
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                // getInt gives 0 for a NULL column, so a missing registerId, personId or delay
                // reads as 0, while getString and getTimestamp give null.
                int id = rs.getInt(1);
                int registerId = rs.getInt(2);
                int presenceCategoryId = rs.getInt(3);
                int personId = rs.getInt(4);
                String text = rs.getString(5);
                int delay = rs.getInt(6);
                Timestamp changeDate = rs.getTimestamp(7);
                String changeType = rs.getString(8);
                String syncUuid = rs.getString(9);
                PresenceEntry entry = new PresenceEntry(id, registerId,  presenceCategoryId, personId, text, delay, changeDate, changeType, syncUuid);
                entry.setId(id);
                entry.setRegisterId(registerId);
                entry.setPresenceCategoryId(presenceCategoryId);
                entry.setPersonId(personId);
                entry.setText(text);
                entry.setDelay(delay);
                entry.setChangeDate(changeDate);
                entry.setChangeType(changeType);
                entry.setSyncUuid(syncUuid);
                list.add(entry);

            }

            rs.close();
            stmt.close();

        } catch (SQLException throwables) {
            // Only printed; the list built so far is still returned, and it is empty if preparing
            // or executing the query failed.
            throwables.printStackTrace();
        }

        return list.toArray(new PresenceEntry[0]);
    }

    @Override
    public void add(PresenceEntry entry) {
        if (connection != null){
        }
        try {
            // id is not among the inserted columns, so entry.getId() is ignored and the entry is
            // not given the stored id afterwards.
            PreparedStatement stmt = this.connection.prepareStatement(
                            "INSERT INTO PresenceEntry (registerId, presenceCategoryId,personId,text,delay, changeDate, changeType, syncUuid) values(?,?,?,?,?,?,?,?)");
            // Indexes 1 to 8 must follow the column order in the INSERT text.
            stmt.setInt(1, entry.getRegisterId());
            stmt.setInt(2, entry.getPresenceCategoryId());
            stmt.setInt(3, entry.getPersonId());
            stmt.setString(4, entry.getText());
            stmt.setInt(5, entry.getDelay());
            stmt.setTimestamp(6, entry.getChangeDate());
            stmt.setString(7, entry.getChangeType());
            stmt.setString(8, entry.getSyncUuid());
            stmt.executeUpdate();
            stmt.close();

        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }

    @Override
    public void update(PresenceEntry entry) {

        if (connection != null){
        }
        try {
            // Every column except id is overwritten, so whatever the entry holds in each field
            // replaces the stored value.
            PreparedStatement stmt = this.connection.prepareStatement(
                            "UPDATE PresenceEntry SET " +
                            "  registerId=?, presenceCategoryId=?,personId=?,text=?,delay=?, changeDate=?, changeType=?, syncUuid=? " +
                            " where id=?");
            stmt.setInt(1, entry.getRegisterId());
            stmt.setInt(2, entry.getPresenceCategoryId());
            stmt.setInt(3, entry.getPersonId());
            stmt.setString(4, entry.getText());
            stmt.setInt(5, entry.getDelay());
            stmt.setTimestamp(6, entry.getChangeDate());
            stmt.setString(7, entry.getChangeType());
            stmt.setString(8, entry.getSyncUuid());
            // id binds last, at 9, because the where placeholder follows the eight SET
            // placeholders; an id with no row changes nothing and raises no error.
            stmt.setInt(9, entry.getId());
            stmt.executeUpdate();
            stmt.close();

        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }

    }

    @Override
    public void delete(PresenceEntry entry) {

        if (connection != null){
        }
        try {
            PreparedStatement stmt = this.connection.prepareStatement(
                            "DELETE FROM PresenceEntry where id=?");

            // Only the id is read from the entry.
            stmt.setInt(1, entry.getId());

            stmt.executeUpdate();
            stmt.close();
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }
}
