/*
 * Persists GradeSchema records in the GradeSchema table through JDBC. Each record is a set of text
 * fields giving a schema's name, comment, use, grade unit and two algorithm names. The constructor
 * takes one connection from SqlWrapper, and retrieve, add, update and delete each run one prepared
 * statement on it. Every SQLException a method raises is printed and not rethrown, so a failure
 * returns an empty or partial array or leaves the table unchanged.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.database.SqlWrapper;
import de.brameria.android.grades.entitis.GradeSchema;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class SQLGradeSchemaDAO implements IGradeSchema
{

	/**
	 * Set once in the constructor and used by all four methods; this class never closes it.
	 */
	private Connection m_DBConnection;

	/**
	 * Package-private; a failing SqlWrapper.getConnection stops construction with an
	 * IllegalStateException carrying the original SQLException.
	 */
	SQLGradeSchemaDAO()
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
	public GradeSchema[] retrieve()
	{
		List<GradeSchema> dataList = new ArrayList<GradeSchema>();

		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		try
		{
			// All seven columns are read by position in this order, id at 1 through
			// unitTranslationAlgorithmName at 7, so the select list and the getString indices must
			// change together.
			preparedStatement = this.m_DBConnection
					.prepareStatement("select id, name,comment,usedFor,gradeUnitNameId, calculationAlgorythmName," +
							"unitTranslationAlgorithmName from GradeSchema");
			resultSet = preparedStatement.executeQuery();

			while (resultSet.next())
			{
				int id = resultSet.getInt(1);
				String name = resultSet.getString(2);
				String comment = resultSet.getString(3);
				String usedFor = resultSet.getString(4);
				String gradeUnitNameId = resultSet.getString(5);
				String calculationAlgorythmName = resultSet.getString(6);
				String unitTranslationAlgorithmName = resultSet.getString(7);


				// All seven values go to the constructor and are then set again through the
				// setters.
				GradeSchema entry = new GradeSchema(id, name, comment, usedFor, gradeUnitNameId, calculationAlgorythmName, unitTranslationAlgorithmName);
				entry.setId(id);
				entry.setName(name);
				entry.setComment(comment);
				entry.setUsedFor(usedFor);
				entry.setGradeUnitNameId(gradeUnitNameId);
				entry.setCalculationAlgorythmName(calculationAlgorythmName);
				entry.setUnitTranslationAlgorithmName(unitTranslationAlgorithmName);

				dataList.add(entry);
			}

			resultSet.close();
			preparedStatement.close();
		} catch (SQLException e)
		{
			e.printStackTrace();
		}

		return dataList.toArray(new GradeSchema[0]);
	}

	@Override
	public void add(GradeSchema entry)
	{
		if (this.m_DBConnection != null)
		{
		}
		try
		{
			// id is not inserted, so the entry's id has no effect; the six text fields bind to
			// placeholders 1 to 6 in column order.
			PreparedStatement InsertPrepared = this.m_DBConnection
					.prepareStatement(
							"INSERT INTO GradeSchema (name,comment,usedFor,gradeUnitNameId, " +
									"calculationAlgorythmName,unitTranslationAlgorithmName) values(" +
									"?,?,?,?,?,?)");

			InsertPrepared.setString(1, entry.getName());
			InsertPrepared.setString(2, entry.getComment());
			InsertPrepared.setString(3, entry.getUsedFor());
			InsertPrepared.setString(4, entry.getGradeUnitNameId());
			InsertPrepared.setString(5, entry.getCalculationAlgorythmName());
			InsertPrepared.setString(6, entry.getUnitTranslationAlgorithmName());

			InsertPrepared.executeUpdate();
			InsertPrepared.close();
		} catch (SQLException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void update(GradeSchema entry)
	{
		if (this.m_DBConnection != null)
		{
		}

		try
		{
			PreparedStatement updatePrepared = this.m_DBConnection
					.prepareStatement("UPDATE GradeSchema SET name=?,comment=?,usedFor=?,gradeUnitNameId=?," +
							" calculationAlgorythmName=?,unitTranslationAlgorithmName=? " +
							" where id=?");

			updatePrepared.setString(1, entry.getName());
			updatePrepared.setString(2, entry.getComment());
			updatePrepared.setString(3, entry.getUsedFor());
			updatePrepared.setString(4, entry.getGradeUnitNameId());
			updatePrepared.setString(5, entry.getCalculationAlgorythmName());
			updatePrepared.setString(6, entry.getUnitTranslationAlgorithmName());
			// The id at placeholder 7 selects the row; all six text columns are overwritten with
			// whatever the entry holds.
			updatePrepared.setInt(7, entry.getId());

			updatePrepared.executeUpdate();
			updatePrepared.close();
		} catch (SQLException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void delete(GradeSchema entry)
	{
		if (this.m_DBConnection != null)
		{
		}

		try
		{
			PreparedStatement deletePrepared = this.m_DBConnection
					.prepareStatement("DELETE FROM GradeSchema where id=?");
			// Only the id decides which row is removed; if no row matches, nothing is deleted and
			// no error is raised.
			deletePrepared.setInt(1, entry.getId());
			deletePrepared.executeUpdate();
			deletePrepared.close();
		} catch (SQLException e)
		{
			e.printStackTrace();
		}
	}
}
