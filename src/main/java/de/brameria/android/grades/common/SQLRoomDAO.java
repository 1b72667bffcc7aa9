/*
 * Reads and writes the Room table through one JDBC connection that SqlWrapper supplies when the
 * object is built. retrieve maps each row it reads to a Room and returns them as an array. add
 * writes only NameId, while update and delete locate the row by the Room's Id. Every method opens
 * and closes its own prepared statement and prints a SQLException instead of passing it on.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.database.SqlWrapper;
import de.brameria.android.grades.entitis.Room;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * JDBC-backed store for Room rows: Id, NameId.
 */
public class SQLRoomDAO implements IRoom {

    /**
     * Obtained in the constructor; all methods prepare their statements on it.
     */
    private Connection connection;

    /**
     * Package-private. If SqlWrapper throws, so does the constructor, with that cause.
     */
    SQLRoomDAO() {
        if(this.connection == null) {
            try {
                this.connection = SqlWrapper.getConnection();
            } catch (SQLException throwables) {
                throw new IllegalStateException(throwables);
            }
        }
    }

    @Override
    public Room[] retrieve() {
        ArrayList<Room> list = new ArrayList<>();
        try {
            PreparedStatement stmt = this.connection.prepareStatement(
                        "select Id, NameId from Room");
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                // Columns are read by index, following the select list: Id, then NameId.
                int id = rs.getInt(1);
                String nameId = rs.getString(2);
                list.add(new Room(id, nameId));
            }

            rs.close();
            stmt.close();

        } catch (SQLException throwables) {
            // Only printed; the array returned then holds the rooms read before the error,
            // possibly none.
            throwables.printStackTrace();
        }

        return list.toArray(new Room[0]);
    }

    @Override
    public void add(Room room) {
        try {
            // Id is left to AUTO_INCREMENT.
            PreparedStatement stmt = this.connection.prepareStatement(
                            "INSERT INTO Room (NameId) values(?)");
            stmt.setString(1, room.getNameId());
            stmt.executeUpdate();
            stmt.close();

        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }

    @Override
    public void update(Room room) {
        try {
            PreparedStatement stmt = this.connection.prepareStatement(
                            "UPDATE Room SET NameId=? where Id=?");
            stmt.setString(1, room.getNameId());
            stmt.setInt(2, room.getId());
            stmt.executeUpdate();
            stmt.close();

        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }

    @Override
    public void delete(Room room) {
        try {
            PreparedStatement stmt = this.connection.prepareStatement(
                            "DELETE FROM Room where Id=?");
            // A Room whose Id matches no row deletes nothing, and this is not reported.
            stmt.setInt(1, room.getId());
            stmt.executeUpdate();
            stmt.close();
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }
}
