package com.dranonia.workoutplanone.jdbc;

import com.dranonia.workoutplanone.dao.UserprofileDao;
import com.dranonia.workoutplanone.dto.Userprofile;
import com.dranonia.workoutplanone.dto.UserprofilePk;
import com.dranonia.workoutplanone.exceptions.UserprofileDaoException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** 
 * JDBC implementation of UserprofileDao over the userprofile table. Each call opens its own
 * connection through ConnectionProvider and closes it, with its statement and result set, on
 * every path.
 * Any SQLException comes out as UserprofileDaoException with the original as its cause.
 */
public class UserprofileDaoImpl implements UserprofileDao
{
	/** 
	 * All columns in DTO field order, the primary key first.
	 */
	protected final String SQL_SELECT = "SELECT UserProfile_ID, Name, BirthDate, Gender_ID, Height, Note FROM userprofile";

	/** 
	 * Every column but the primary key, which the identity fills.
	 */
	protected final String SQL_INSERT = "INSERT INTO userprofile ( Name, BirthDate, Gender_ID, Height, Note ) VALUES ( ?, ?, ?, ?, ? )";

	protected final String SQL_UPDATE = "UPDATE userprofile SET Name = ?, BirthDate = ?, Gender_ID = ?, Height = ?, Note = ? WHERE UserProfile_ID = ?";

	protected final String SQL_DELETE = "DELETE FROM userprofile WHERE UserProfile_ID = ?";

	protected final String SQL_ORDER = " ORDER BY UserProfile_ID";

	/** 
	 * Applied to each query when greater than 0. Every instance keeps its own value.
	 */
	protected int maxRows;

	/** 
	 * Inserts a new row in the userprofile table. The id held by the DTO is ignored, and the
	 * generated key is written back into it, so a caller keeping the DTO sees the new id.
	 */
	public UserprofilePk insert(Userprofile dto) throws UserprofileDaoException
	{
		UserprofilePk pk = null;
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_INSERT, Statement.RETURN_GENERATED_KEYS))
		{
			setColumns(stmt, dto);
			stmt.executeUpdate();
			try (ResultSet rs = stmt.getGeneratedKeys())
			{
				if (rs.next())
				{
					dto.setUserprofileId(rs.getInt(1));
					pk = dto.createPk();
				}
			}
		}
		catch (SQLException e)
		{
			throw new UserprofileDaoException("Insert into userprofile failed: " + e.getMessage(), e);
		}
		return pk;
	}

	/** 
	 * Updates every non-key column of the row whose id is pk.getUserprofileId().
	 */
	public void update(UserprofilePk pk, Userprofile dto) throws UserprofileDaoException
	{
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_UPDATE))
		{
			int index = setColumns(stmt, dto);
			stmt.setInt(index, pk.getUserprofileId());
			stmt.executeUpdate();
		}
		catch (SQLException e)
		{
			throw new UserprofileDaoException("Update of userprofile failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Deletes a single row in the userprofile table. Nothing cascades.
	 */
	public void delete(UserprofilePk pk) throws UserprofileDaoException
	{
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_DELETE))
		{
			stmt.setInt(1, pk.getUserprofileId());
			stmt.executeUpdate();
		}
		catch (SQLException e)
		{
			throw new UserprofileDaoException("Delete from userprofile failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Returns the row with this key, or null.
	 */
	public Userprofile findByPrimaryKey(UserprofilePk pk) throws UserprofileDaoException
	{
		return findByPrimaryKey(pk.getUserprofileId());
	}

	/** 
	 * Returns the row with this id, or null.
	 */
	public Userprofile findByPrimaryKey(int userprofileId) throws UserprofileDaoException
	{
		Userprofile[] ret = findByDynamicSelect(SQL_SELECT + " WHERE UserProfile_ID = ?", new Object[] { userprofileId });
		return ret.length == 0 ? null : ret[0];
	}

	/** 
	 * Finds all rows in the userprofile table, ordered by id.
	 */
	public Userprofile[] findAll() throws UserprofileDaoException
	{
		return findByDynamicSelect(SQL_SELECT + SQL_ORDER, null);
	}

	/** 
	 * Returns all rows from the userprofile table that match the criteria 'Gender_ID = :genderId', ordered by id.
	 */
	public Userprofile[] findByGender(int genderId) throws UserprofileDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE Gender_ID = ?" + SQL_ORDER, new Object[] { genderId });
	}

	/** 
	 * Returns all rows from the userprofile table that match the criteria 'UserProfile_ID = :userprofileId', ordered by id.
	 */
	public Userprofile[] findWhereUserprofileIdEquals(int userprofileId) throws UserprofileDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE UserProfile_ID = ?" + SQL_ORDER, new Object[] { userprofileId });
	}

	/** 
	 * Returns all rows from the userprofile table that match the criteria 'Name = :name', ordered by id.
	 */
	public Userprofile[] findWhereNameEquals(String name) throws UserprofileDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE Name = ?" + SQL_ORDER, new Object[] { name });
	}

	/** 
	 * Returns all rows from the userprofile table that match the criteria 'BirthDate = :birthdate', ordered by id.
	 */
	public Userprofile[] findWhereBirthdateEquals(Date birthdate) throws UserprofileDaoException
	{
		java.sql.Date value = birthdate == null ? null : new java.sql.Date(birthdate.getTime());
		return findByDynamicSelect(SQL_SELECT + " WHERE BirthDate = ?" + SQL_ORDER, new Object[] { value });
	}

	/** 
	 * Returns all rows from the userprofile table that match the criteria 'Gender_ID = :genderId', ordered by id.
	 */
	public Userprofile[] findWhereGenderIdEquals(int genderId) throws UserprofileDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE Gender_ID = ?" + SQL_ORDER, new Object[] { genderId });
	}

	/** 
	 * Returns all rows from the userprofile table that match the criteria 'Height = :height', ordered by id.
	 */
	public Userprofile[] findWhereHeightEquals(float height) throws UserprofileDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE Height = ?" + SQL_ORDER, new Object[] { height });
	}

	/** 
	 * Returns all rows from the userprofile table that match the criteria 'Note = :note', ordered by id.
	 */
	public Userprofile[] findWhereNoteEquals(String note) throws UserprofileDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE Note = ?" + SQL_ORDER, new Object[] { note });
	}

	/** 
	 * Sets the value of maxRows. 0 or less means no limit.
	 */
	public void setMaxRows(int maxRows)
	{
		this.maxRows = maxRows;
	}

	/** 
	 * Gets the value of maxRows
	 */
	public int getMaxRows()
	{
		return maxRows;
	}

	/** 
	 * Runs sql as given, binding sqlParams in order. A null array binds nothing.
	 */
	public Userprofile[] findByDynamicSelect(String sql, Object[] sqlParams) throws UserprofileDaoException
	{
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(sql))
		{
			if (maxRows > 0)
				stmt.setMaxRows(maxRows);
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++)
				stmt.setObject(i + 1, sqlParams[i]);
			try (ResultSet rs = stmt.executeQuery())
			{
				return fetchMultiResults(rs);
			}
		}
		catch (SQLException e)
		{
			throw new UserprofileDaoException("Query on userprofile failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Runs SQL_SELECT + " WHERE " + sql, binding sqlParams in order.
	 */
	public Userprofile[] findByDynamicWhere(String sql, Object[] sqlParams) throws UserprofileDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE " + sql, sqlParams);
	}

	/** 
	 * Binds every non-key column from index 1 on and returns the next free index. A set null
	 * flag writes SQL NULL. Ids without a flag are written as they are, so 0 stays 0.
	 */
	protected int setColumns(PreparedStatement stmt, Userprofile dto) throws SQLException
	{
		int index = 1;
		stmt.setString(index++, dto.getName());
		stmt.setDate(index++, dto.getBirthdate() == null ? null : new java.sql.Date(dto.getBirthdate().getTime()));
		if (dto.isGenderIdNull())
			stmt.setNull(index++, Types.INTEGER);
		else
			stmt.setInt(index++, dto.getGenderId());
		if (dto.isHeightNull())
			stmt.setNull(index++, Types.REAL);
		else
			stmt.setFloat(index++, dto.getHeight());
		stmt.setString(index++, dto.getNote());
		return index;
	}

	/** 
	 * Reads every remaining row. The result is empty, never null, when nothing matched.
	 */
	protected Userprofile[] fetchMultiResults(ResultSet rs) throws SQLException
	{
		List<Userprofile> resultList = new ArrayList<Userprofile>();
		while (rs.next())
		{
			Userprofile dto = new Userprofile();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		return resultList.toArray(new Userprofile[resultList.size()]);
	}

	/** 
	 * Copies the current row into dto. A flagged column's setter runs only when the column is
	 * not NULL, so the flag stays set for NULL.
	 */
	protected void populateDto(Userprofile dto, ResultSet rs) throws SQLException
	{
		dto.setUserprofileId(rs.getInt("UserProfile_ID"));
		dto.setName(rs.getString("Name"));
		java.sql.Date birthdate = rs.getDate("BirthDate");
		// A plain java.util.Date, since java.sql.Date.toInstant() throws.
		dto.setBirthdate(birthdate == null ? null : new Date(birthdate.getTime()));
		int genderId = rs.getInt("Gender_ID");
		if (!rs.wasNull())
			dto.setGenderId(genderId);
		float height = rs.getFloat("Height");
		if (!rs.wasNull())
			dto.setHeight(height);
		dto.setNote(rs.getString("Note"));
	}

}
