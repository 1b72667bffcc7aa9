/*
 * Reads and writes the ConfPeriod table, where each row is an id, a nameId string and start and
 * end timestamps, through JDBC prepared statements on one connection fetched when the object is
 * built. retrieve returns all rows as an array, add inserts one, and update and delete match the
 * row by id. SQL errors are printed and swallowed, which leaves an empty or partial array or an
 * unchanged table.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.database.SqlWrapper;
import de.brameria.android.grades.entitis.ConfPeriod;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class SQLConfPeriodDAO implements IConfPeriod
{

	private Connection m_DBConnection;

	/**
	 * Package-private, so only code in this package creates the object; a failure to get the
	 * connection surfaces as an IllegalStateException wrapping the SQLException.
	 */
	SQLConfPeriodDAO()
	{
		if (this.m_DBConnection == null)
		{
			try
			{
				this.m_DBConnection = SqlWrapper.getConnection();
			} catch (SQLException e)
			{
				throw new IllegalStateException(e);
			}

		}
	}

	@Override
	public ConfPeriod[] retrieve()
	{
		List<ConfPeriod> dataList = new ArrayList<ConfPeriod>();

		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		try
		{
			// The indices 1 to 4 read below follow this select order: id, nameId, startTime,
			// endTime.
			preparedStatement = this.m_DBConnection
					.prepareStatement("select id,nameId, startTime, endTime from ConfPeriod");
			resultSet = preparedStatement.executeQuery();

			while (resultSet.next())
			{
				int id = resultSet.getInt(1);
				String nameId = resultSet.getString(2);
				Timestamp startTime = resultSet.getTimestamp(3);
				Timestamp endTime = resultSet.getTimestamp(4);

				ConfPeriod entry = new ConfPeriod(id, nameId, startTime, endTime);
				entry.setId(id);
				entry.setNameId(nameId);
				entry.setStartTime(startTime);
				entry.setEndTime(endTime);

				dataList.add(entry);
			}

			resultSet.close();
			preparedStatement.close();
		} catch (SQLException e)
		{
			e.printStackTrace();
		}

		return dataList.toArray(new ConfPeriod[0]);
	}

	@Override
	public void add(ConfPeriod entry)
	{
		if (this.m_DBConnection != null)
		{
		}
		try
		{
			// id is not inserted, so whatever id the entry carries is ignored; placeholders 1 to 3
			// take nameId, startTime and endTime in that order.
			PreparedStatement InsertPrepared = this.m_DBConnection
					.prepareStatement(
							"INSERT INTO ConfPeriod (nameId,startTime, endTime) values(" +
									"?,?,?)");

			InsertPrepared.setString(1, entry.getNameId());
			InsertPrepared.setTimestamp(2, entry.getStartTime());
			InsertPrepared.setTimestamp(3, entry.getEndTime());


			InsertPrepared.executeUpdate();
			InsertPrepared.close();
		} catch (SQLException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void update(ConfPeriod entry)
	{
		if (this.m_DBConnection != null)
		{
		}

		try
		{
			PreparedStatement updatePrepared = this.m_DBConnection
					.prepareStatement("UPDATE ConfPeriod SET nameId=?, startTime=?, endTime=?" +
							" where id=?");

			updatePrepared.setString(1, entry.getNameId());
			updatePrepared.setTimestamp(2, entry.getStartTime());
			updatePrepared.setTimestamp(3, entry.getEndTime());
			// The id at placeholder 4 selects the row; the other three columns are all overwritten
			// from the entry.
			updatePrepared.setInt(4, entry.getId());

			updatePrepared.executeUpdate();
			updatePrepared.close();
		} catch (SQLException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void delete(ConfPeriod entry)
	{
		if (this.m_DBConnection != null)
		{
		}

		try
		{
			PreparedStatement deletePrepared = this.m_DBConnection
					.prepareStatement("DELETE FROM ConfPeriod where id=?");
			deletePrepared.setInt(1, entry.getId());
			deletePrepared.executeUpdate();
			deletePrepared.close();
		} catch (SQLException e)
		{
			e.printStackTrace();
		}
	}
}
