/*
 * Maps rows of the Channel table to Channel entities and back, using plain JDBC prepared
 * statements on one connection taken at construction. retrieve reads every row into an array, add
 * inserts one entry, update and delete find a row by Id, and lastID reports the highest Id stored.
 * Each method prepares and runs its own statement, so once the object exists the methods can be
 * called in any order. An SQLException inside a method is printed and swallowed, so callers see an
 * empty or partial array, a zero id, or an unchanged table instead of an exception.
 */
package de.brameria.android.grades.common;

import de.brameria.android.grades.database.SqlWrapper;
import de.brameria.android.grades.entitis.Channel;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class SQLChannelDAO implements IChannel
{

	/**
	 * The one connection shared by every method of this object; this class never closes or
	 * replaces it.
	 */
	private Connection m_DBConnection;

	/**
	 * The connection comes from SqlWrapper once. If that call throws, so does the constructor, with
	 * that exception as the cause.
	 */
	SQLChannelDAO()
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
	public Channel[] retrieve()
	{
		List<Channel> dataList = new ArrayList<Channel>();

		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		try
		{
			// The column order in this select fixes the indices read below, Id at 1 through City
			// at 17, so a column added or moved here means renumbering every getX call after it.
			preparedStatement = this.m_DBConnection
					.prepareStatement("select Id,CategoryId,Preference,Company,Address,Street,Zip,CountryIso,Phone,Email,Fax,Other,ChangeDate,ChangeType,SyncUuid,Status,City from Channel");
			resultSet = preparedStatement.executeQuery();

			while (resultSet.next())
			{
				// For SQL NULL, getInt yields 0 and getString or getTimestamp yield null, so a
				// missing CategoryId or Preference arrives as 0.
				int Id = resultSet.getInt(1);
				int CategoryId = resultSet.getInt(2);
				int Preference = resultSet.getInt(3);
				String Company = resultSet.getString(4);
				String Address = resultSet.getString(5);
				String Street = resultSet.getString(6);
				String Zip = resultSet.getString(7);
				String CountryIso = resultSet.getString(8);
				String Phone = resultSet.getString(9);
				String Email = resultSet.getString(10);
				String Fax = resultSet.getString(11);
				String Other = resultSet.getString(12);
				Timestamp ChangeDate = resultSet.getTimestamp(13);
				String ChangeType = resultSet.getString(14);
				String SyncUuid = resultSet.getString(15);
				String Status = resultSet.getString(16);
				String City = resultSet.getString(17);

				// The constructor already receives all seventeen values; the setters that follow
				// store the same values again.
				Channel entry = new Channel(Id, CategoryId, Preference, Company, Address, Street, Zip,
						CountryIso, Phone, Email, Fax, Other, ChangeDate, ChangeType, SyncUuid, Status, City);
				entry.setId(Id);
				entry.setCategoryId(CategoryId);
				entry.setPreference(Preference);
				entry.setCompany(Company);
				entry.setAddress(Address);
				entry.setStreet(Street);
				entry.setZip(Zip);
				entry.setCountryIso(CountryIso);
				entry.setPhone(Phone);
				entry.setEmail(Email);
				entry.setFax(Fax);
				entry.setOther(Other);
				entry.setChangeDate(ChangeDate);
				entry.setChangeType(ChangeType);
				entry.setSyncUuid(SyncUuid);
				entry.setStatus(Status);
				entry.setCity(City);

				dataList.add(entry);
			}

			resultSet.close();
			preparedStatement.close();
		} catch (SQLException e)
		{
			// If a row fails partway, the rows read before it stay in dataList and are still
			// returned.
			e.printStackTrace();
		}

		return dataList.toArray(new Channel[0]);
	}

	@Override
	public void add(Channel entry)
	{
		if (this.m_DBConnection != null)
		{
		}
		try
		{
			// Id is left out of the column list, so the entry's own Id is not written; the sixteen
			// placeholders map one to one onto the listed columns, CategoryId at 1 through City at
			// 16.
			PreparedStatement InsertPrepared = this.m_DBConnection
					.prepareStatement(
							"INSERT INTO Channel (CategoryId,Preference,Company,Address,Street,Zip,CountryIso" +
									",Phone,Email,Fax,Other,ChangeDate,ChangeType,SyncUuid,Status,City) values(" +
									"?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

			InsertPrepared.setInt(1, entry.getCategoryId());
			InsertPrepared.setInt(2, entry.getPreference());
			InsertPrepared.setString(3, entry.getCompany());
			InsertPrepared.setString(4, entry.getAddress());
			InsertPrepared.setString(5, entry.getStreet());
			InsertPrepared.setString(6, entry.getZip());
			InsertPrepared.setString(7, entry.getCountryIso());
			InsertPrepared.setString(8, entry.getPhone());
			InsertPrepared.setString(9, entry.getEmail());
			InsertPrepared.setString(10, entry.getFax());
			InsertPrepared.setString(11, entry.getOther());
			InsertPrepared.setTimestamp(12, entry.getChangeDate());
			InsertPrepared.setString(13, entry.getChangeType());
			InsertPrepared.setString(14, entry.getSyncUuid());
			InsertPrepared.setString(15, entry.getStatus());
			InsertPrepared.setString(16, entry.getCity());


			InsertPrepared.executeUpdate();
			InsertPrepared.close();
		} catch (SQLException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void update(Channel entry)
	{
		if (this.m_DBConnection != null)
		{
		}

		try
		{
			// The sixteen data columns take placeholders 1 to 16 in the same order as add, and Id
			// is bound last at 17 to pick the row; every column is overwritten from the entry.
			PreparedStatement updatePrepared = this.m_DBConnection
					.prepareStatement("UPDATE Channel SET CategoryId=?,Preference=?,Company=?,Address=?," +
							"Street=?,zip=?,CountryIso=?," +
							"Phone=?,Email=?,Fax=?,Other=?,ChangeDate=?,ChangeType=?,SyncUuid=?,Status=?," +
							"City=? where Id=?");

			updatePrepared.setInt(1, entry.getCategoryId());
			updatePrepared.setInt(2, entry.getPreference());
			updatePrepared.setString(3, entry.getCompany());
			updatePrepared.setString(4, entry.getAddress());
			updatePrepared.setString(5, entry.getStreet());
			updatePrepared.setString(6, entry.getZip());
			updatePrepared.setString(7, entry.getCountryIso());
			updatePrepared.setString(8, entry.getPhone());
			updatePrepared.setString(9, entry.getEmail());
			updatePrepared.setString(10, entry.getFax());
			updatePrepared.setString(11, entry.getOther());
			updatePrepared.setTimestamp(12, entry.getChangeDate());
			updatePrepared.setString(13, entry.getChangeType());
			updatePrepared.setString(14, entry.getSyncUuid());
			updatePrepared.setString(15, entry.getStatus());
			updatePrepared.setString(16, entry.getCity());
			updatePrepared.setInt(17, entry.getId());

			// If no row has this Id, zero rows change and the method still returns normally.
			updatePrepared.executeUpdate();
			updatePrepared.close();
		} catch (SQLException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void delete(Channel entry)
	{
		if (this.m_DBConnection != null)
		{
		}

		try
		{
			// Only the entry's Id is used; its other fields play no part in which row is deleted.
			PreparedStatement deletePrepared = this.m_DBConnection
					.prepareStatement("DELETE FROM Channel where Id=?");
			deletePrepared.setInt(1, entry.getId());
			deletePrepared.executeUpdate();
			deletePrepared.close();
		} catch (SQLException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public int lastID()
	{
		// This 0 is also what returns when the query throws, so 0 means either an empty table or a
		// failed query.
		int id = 0;
		if (this.m_DBConnection != null)
		{
		}

		try
		{
			// MAX over an empty table still yields one row, holding NULL, which getInt turns into
			// 0.
			PreparedStatement lastIDPrepared = this.m_DBConnection
					.prepareStatement(" SELECT MAX(Id) FROM Channel ");

			ResultSet resultSet = lastIDPrepared.executeQuery();
			resultSet.next();

			id = resultSet.getInt(1);

			resultSet.close();
			lastIDPrepared.close();
		} catch (SQLException e)
		{
			e.printStackTrace();
		}

		return id;
	}

}
