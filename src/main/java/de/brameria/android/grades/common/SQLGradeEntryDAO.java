/*
 * Moves GradeEntry records between the GradeEntry table and entity objects, using JDBC prepared
 * statements on a connection fetched once in the constructor. Each record carries timestamps,
 * several integer references, a BigDecimal gradeId and text fields. retrieve loads every record
 * into an array, add inserts one, and update and delete find the row by id. Every method catches
 * SQLException, prints it and returns normally, so a failure shows only as missing rows in the
 * array or an unchanged table.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.database.SqlWrapper;
import de.brameria.android.grades.entitis.GradeEntry;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class SQLGradeEntryDAO implements IGradeEntry
{

	/**
	 * Shared by every method and assigned only in the constructor.
	 */
	private Connection m_DBConnection;

	/**
	 * Package-private; any SQLException from SqlWrapper is rethrown as an IllegalStateException,
	 * so no half-built object is returned.
	 */
	SQLGradeEntryDAO()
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
	public GradeEntry[] retrieve()
	{
		List<GradeEntry> dataList = new ArrayList<GradeEntry>();

		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		try
		{
			// The seventeen columns come back in this order and are read by position, id at 1,
			// createdAt at 2, through comment at 17, so editing the list means renumbering the
			// reads below.
			preparedStatement = this.m_DBConnection
					.prepareStatement("select id,createdAt,scheduleId,subjectId,teacherPersonId," +
							"personId, gradeId,gradeReal,gradeSchemaEntryId,text,changeDate,changeType," +
							"syncUuid,parentGradeEntryId, gradeSchemaId, status,comment from GradeEntry");
			resultSet = preparedStatement.executeQuery();

			while (resultSet.next())
			{
				int id = resultSet.getInt(1);
				Timestamp createdAt = resultSet.getTimestamp(2);
				// These int reads turn SQL NULL into 0; a row with no parentGradeEntryId, for
				// example, arrives with 0 in that field.
				int scheduleId = resultSet.getInt(3);
				int subjectId = resultSet.getInt(4);
				int teacherPersonId = resultSet.getInt(5);
				int personId = resultSet.getInt(6);
				// gradeId is read as a BigDecimal, not as an int like the other ids, and is null
				// when the column is NULL.
				BigDecimal gradeId = resultSet.getBigDecimal(7);
				String gradeReal = resultSet.getString(8);
				int gradeSchemaEntryId = resultSet.getInt(9);
				String text = resultSet.getString(10);
				Timestamp changeDate = resultSet.getTimestamp(11);
				int changeType = resultSet.getInt(12);
				String syncUuid = resultSet.getString(13);
				int parentGradeEntryId = resultSet.getInt(14);
				String gradeSchemaId = resultSet.getString(15);
				String status = resultSet.getString(16);
				String comment = resultSet.getString(17);

				// The constructor receives all seventeen values in select order, and the setters
				// after it store the same values again.
				GradeEntry entry = new GradeEntry(id, createdAt, scheduleId, subjectId,
						teacherPersonId, personId, gradeId, gradeReal, gradeSchemaEntryId, text,
						changeDate, changeType, syncUuid, parentGradeEntryId, gradeSchemaId, status,
						comment);
				entry.setId(id);
				entry.setCreatedAt(createdAt);
				entry.setScheduleId(scheduleId);
				entry.setSubjectId(subjectId);
				entry.setTeacherPersonId(teacherPersonId);
				entry.setPersonId(personId);
				entry.setGradeId(gradeId);
				entry.setGradeReal(gradeReal);
				entry.setGradeSchemaEntryId(gradeSchemaEntryId);
				entry.setText(text);
				entry.setChangeDate(changeDate);
				entry.setChangeType(changeType);
				entry.setSyncUuid(syncUuid);
				entry.setParentGradeEntryId(parentGradeEntryId);
				entry.setGradeSchemaId(gradeSchemaId);
				entry.setStatus(status);
				entry.setComment(comment);

				dataList.add(entry);
			}

			resultSet.close();
			preparedStatement.close();
		} catch (SQLException e)
		{
			// Rows collected before the failing one remain in dataList and are returned.
			e.printStackTrace();
		}

		return dataList.toArray(new GradeEntry[0]);
	}

	@Override
	public void add(GradeEntry entry)
	{
		if (this.m_DBConnection != null)
		{
		}
		try
		{
			// id is left out, so the entry's id is ignored; the other sixteen columns fill
			// placeholders 1 to 16 in the listed order, createdAt first and comment last.
			PreparedStatement InsertPrepared = this.m_DBConnection
					.prepareStatement(
							"INSERT INTO GradeEntry (createdAt,scheduleId,subjectId,teacherPersonId" +
									",personId, gradeId,gradeReal,gradeSchemaEntryId,text,changeDate," +
									"changeType,syncUuid,parentGradeEntryId,gradeSchemaId,status,comment)" +
									" values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

			InsertPrepared.setTimestamp(1, entry.getCreatedAt());
			InsertPrepared.setInt(2, entry.getScheduleId());
			InsertPrepared.setInt(3, entry.getSubjectId());
			InsertPrepared.setInt(4, entry.getTeacherPersonId());
			InsertPrepared.setInt(5, entry.getPersonId());
			InsertPrepared.setBigDecimal(6, entry.getGradeId());
			InsertPrepared.setString(7, entry.getGradeReal());
			InsertPrepared.setInt(8, entry.getGradeSchemaEntryId());
			InsertPrepared.setString(9, entry.getText());
			InsertPrepared.setTimestamp(10, entry.getChangeDate());
			InsertPrepared.setInt(11, entry.getChangeType());
			InsertPrepared.setString(12, entry.getSyncUuid());
			// setInt always writes a number, so a parent id of 0, including one that was NULL when
			// read, is stored as 0.
			InsertPrepared.setInt(13, entry.getParentGradeEntryId());
			InsertPrepared.setString(14, entry.getGradeSchemaId());
			InsertPrepared.setString(15, entry.getStatus());
			InsertPrepared.setString(16, entry.getComment());


			InsertPrepared.executeUpdate();
			InsertPrepared.close();
		} catch (SQLException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void update(GradeEntry entry)
	{
		if (this.m_DBConnection != null)
		{
		}

		try
		{
			// Every data column, createdAt included, is overwritten; placeholders 1 to 16 match
			// add, and the id at 17 picks the row.
			PreparedStatement updatePrepared = this.m_DBConnection
					.prepareStatement("UPDATE GradeEntry SET createdAt=?,scheduleId=?,subjectId=?,teacherPersonId=?" +
							",personId=?, gradeId=?,gradeReal=?,gradeSchemaEntryId=?,text=?,changeDate=?," +
							"changeType=?,syncUuid=?,parentGradeEntryId=?,gradeSchemaId=?,status=?," +
							" comment=?  where id=?");

			updatePrepared.setTimestamp(1, entry.getCreatedAt());
			updatePrepared.setInt(2, entry.getScheduleId());
			updatePrepared.setInt(3, entry.getSubjectId());
			updatePrepared.setInt(4, entry.getTeacherPersonId());
			updatePrepared.setInt(5, entry.getPersonId());
			updatePrepared.setBigDecimal(6, entry.getGradeId());
			updatePrepared.setString(7, entry.getGradeReal());
			updatePrepared.setInt(8, entry.getGradeSchemaEntryId());
			updatePrepared.setString(9, entry.getText());
			updatePrepared.setTimestamp(10, entry.getChangeDate());
			updatePrepared.setInt(11, entry.getChangeType());
			updatePrepared.setString(12, entry.getSyncUuid());
			updatePrepared.setInt(13, entry.getParentGradeEntryId());
			updatePrepared.setString(14, entry.getGradeSchemaId());
			updatePrepared.setString(15, entry.getStatus());
			updatePrepared.setString(16, entry.getComment());
			updatePrepared.setInt(17, entry.getId());

			// When no row has that id, nothing changes and no error is reported.
			updatePrepared.executeUpdate();
			updatePrepared.close();
		} catch (SQLException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void delete(GradeEntry entry)
	{
		if (this.m_DBConnection != null)
		{
		}

		try
		{
			PreparedStatement deletePrepared = this.m_DBConnection
					.prepareStatement("DELETE FROM GradeEntry where id=?");
			// The row is chosen by id alone.
			deletePrepared.setInt(1, entry.getId());
			deletePrepared.executeUpdate();
			deletePrepared.close();
		} catch (SQLException e)
		{
			e.printStackTrace();
		}
	}

}
