/*
 * Stores Grade entities in the Grades table, where each row holds a short name id, a name id, a
 * pair of BigDecimal calculation values and a unit name id. One connection is fetched at
 * construction and shared by retrieve, add, update and delete, and each of these prepares its own
 * statement. Failures are caught as SQLException and printed, so retrieve may return fewer rows
 * than the table holds and a write may not happen, with nothing reported to the caller.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.database.SqlWrapper;
import de.brameria.android.grades.entitis.Grade;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class SQLGradeDAO implements IGrade
{

	/**
	 * The connection all four methods share; it is set once, in the constructor.
	 */
	private Connection m_DBConnection;

	/**
	 * Construction fails with an IllegalStateException, with the cause attached, when SqlWrapper
	 * cannot supply a connection.
	 */
	SQLGradeDAO()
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
	public Grade[] retrieve()
	{
		List<Grade> dataList = new ArrayList<Grade>();

		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		try
		{
			// The table is named Grades, not Grade; the six columns read below follow this select
			// order, id at 1 through unitNameId at 6.
			preparedStatement = this.m_DBConnection
					.prepareStatement("select id, shortNameId, nameId,calculationValue, calculationValueEnd, unitNameId from Grades");
			resultSet = preparedStatement.executeQuery();

			while (resultSet.next())
			{
				int id = resultSet.getInt(1);
				String shortNameId = resultSet.getString(2);
				String nameId = resultSet.getString(3);
				// getBigDecimal keeps the stored decimal exactly and returns null for SQL NULL, so
				// either calculation value may be null in the entity.
				BigDecimal calculationValue = resultSet.getBigDecimal(4);
				BigDecimal calculationValueEnd = resultSet.getBigDecimal(5);
				String unitNameId = resultSet.getString(6);

				Grade entry = new Grade(id, shortNameId, nameId, calculationValue, calculationValueEnd, unitNameId);
				entry.setId(id);
				entry.setShortNameId(shortNameId);
				entry.setNameId(nameId);
				entry.setCalculationValue(calculationValue);
				entry.setCalculationValueEnd(calculationValueEnd);
				entry.setUnitNameId(unitNameId);

				dataList.add(entry);
			}

			resultSet.close();
			preparedStatement.close();
		} catch (SQLException e)
		{
			e.printStackTrace();
		}

		return dataList.toArray(new Grade[0]);
	}

	@Override
	public void add(Grade entry)
	{
		if (this.m_DBConnection != null)
		{
		}
		try
		{
			// The insert names five columns and leaves id out, so the entry's id is not used here.
			PreparedStatement InsertPrepared = this.m_DBConnection
					.prepareStatement(
							"INSERT INTO Grades (shortNameId, nameId,calculationValue,calculationValueEnd, unitNameId) values(" +
									"?,?,?,?,?)");

			InsertPrepared.setString(1, entry.getShortNameId());
			InsertPrepared.setString(2, entry.getNameId());
			InsertPrepared.setBigDecimal(3, entry.getCalculationValue());
			InsertPrepared.setBigDecimal(4, entry.getCalculationValueEnd());
			InsertPrepared.setString(5, entry.getUnitNameId());


			InsertPrepared.executeUpdate();
			InsertPrepared.close();
		} catch (SQLException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void update(Grade entry)
	{
		if (this.m_DBConnection != null)
		{
		}

		try
		{
			PreparedStatement updatePrepared = this.m_DBConnection
					.prepareStatement("UPDATE Grades SET shortNameId=?, nameId=?," +
							"calculationValue=?,calculationValueEnd=?, unitNameId=? " +
							" where id=?");

			updatePrepared.setString(1, entry.getShortNameId());
			updatePrepared.setString(2, entry.getNameId());
			updatePrepared.setBigDecimal(3, entry.getCalculationValue());
			updatePrepared.setBigDecimal(4, entry.getCalculationValueEnd());
			updatePrepared.setString(5, entry.getUnitNameId());
			// id is bound at 6, after the five data columns, to select the row to overwrite.
			updatePrepared.setInt(6, entry.getId());

			updatePrepared.executeUpdate();
			updatePrepared.close();
		} catch (SQLException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void delete(Grade entry)
	{
		if (this.m_DBConnection != null)
		{
		}

		try
		{
			PreparedStatement deletePrepared = this.m_DBConnection
					.prepareStatement("DELETE FROM Grades where id=?");
			deletePrepared.setInt(1, entry.getId());
			deletePrepared.executeUpdate();
			deletePrepared.close();
		} catch (SQLException e)
		{
			e.printStackTrace();
		}
	}
}
