package com.dranonia.workoutplanone.jdbc;

import com.dranonia.workoutplanone.dao.MealtrackerDao;
import com.dranonia.workoutplanone.dto.Mealtracker;
import com.dranonia.workoutplanone.dto.MealtrackerPk;
import com.dranonia.workoutplanone.exceptions.MealtrackerDaoException;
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
 * JDBC implementation of MealtrackerDao over the mealtracker table. Each call opens its own
 * connection through ConnectionProvider and closes it, with its statement and result set, on
 * every path.
 * Any SQLException comes out as MealtrackerDaoException with the original as its cause.
 */
public class MealtrackerDaoImpl implements MealtrackerDao
{
	/** 
	 * All columns in DTO field order, the primary key first.
	 */
	protected final String SQL_SELECT = "SELECT MealTracker_ID, MealDate, MealType_ID, MealTime, Note, UserProfile_ID FROM mealtracker";

	/** 
	 * Every column but the primary key, which the identity fills.
	 */
	protected final String SQL_INSERT = "INSERT INTO mealtracker ( MealDate, MealType_ID, MealTime, Note, UserProfile_ID ) VALUES ( ?, ?, ?, ?, ? )";

	protected final String SQL_UPDATE = "UPDATE mealtracker SET MealDate = ?, MealType_ID = ?, MealTime = ?, Note = ?, UserProfile_ID = ? WHERE MealTracker_ID = ?";

	protected final String SQL_DELETE = "DELETE FROM mealtracker WHERE MealTracker_ID = ?";

	protected final String SQL_ORDER = " ORDER BY MealTracker_ID";

	/** 
	 * Applied to each query when greater than 0. Every instance keeps its own value.
	 */
	protected int maxRows;

	/** 
	 * Inserts a new row in the mealtracker table. The id held by the DTO is ignored, and the
	 * generated key is written back into it, so a caller keeping the DTO sees the new id.
	 */
	public MealtrackerPk insert(Mealtracker dto) throws MealtrackerDaoException
	{
		MealtrackerPk pk = null;
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_INSERT, Statement.RETURN_GENERATED_KEYS))
		{
			setColumns(stmt, dto);
			stmt.executeUpdate();
			try (ResultSet rs = stmt.getGeneratedKeys())
			{
				if (rs.next())
				{
					dto.setMealtrackerId(rs.getInt(1));
					pk = dto.createPk();
				}
			}
		}
		catch (SQLException e)
		{
			throw new MealtrackerDaoException("Insert into mealtracker failed: " + e.getMessage(), e);
		}
		return pk;
	}

	/** 
	 * Updates every non-key column of the row whose id is pk.getMealtrackerId().
	 */
	public void update(MealtrackerPk pk, Mealtracker dto) throws MealtrackerDaoException
	{
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_UPDATE))
		{
			int index = setColumns(stmt, dto);
			stmt.setInt(index, pk.getMealtrackerId());
			stmt.executeUpdate();
		}
		catch (SQLException e)
		{
			throw new MealtrackerDaoException("Update of mealtracker failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Deletes a single row in the mealtracker table. Nothing cascades.
	 */
	public void delete(MealtrackerPk pk) throws MealtrackerDaoException
	{
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_DELETE))
		{
			stmt.setInt(1, pk.getMealtrackerId());
			stmt.executeUpdate();
		}
		catch (SQLException e)
		{
			throw new MealtrackerDaoException("Delete from mealtracker failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Returns the row with this key, or null.
	 */
	public Mealtracker findByPrimaryKey(MealtrackerPk pk) throws MealtrackerDaoException
	{
		return findByPrimaryKey(pk.getMealtrackerId());
	}

	/** 
	 * Returns the row with this id, or null.
	 */
	public Mealtracker findByPrimaryKey(int mealtrackerId) throws MealtrackerDaoException
	{
		Mealtracker[] ret = findByDynamicSelect(SQL_SELECT + " WHERE MealTracker_ID = ?", new Object[] { mealtrackerId });
		return ret.length == 0 ? null : ret[0];
	}

	/** 
	 * Finds all rows in the mealtracker table, ordered by id.
	 */
	public Mealtracker[] findAll() throws MealtrackerDaoException
	{
		return findByDynamicSelect(SQL_SELECT + SQL_ORDER, null);
	}

	/** 
	 * Returns all rows from the mealtracker table that match the criteria 'MealType_ID = :mealtypeId', ordered by id.
	 */
	public Mealtracker[] findByMealtype(int mealtypeId) throws MealtrackerDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE MealType_ID = ?" + SQL_ORDER, new Object[] { mealtypeId });
	}

	/** 
	 * Returns all rows from the mealtracker table that match the criteria 'UserProfile_ID = :userprofileId', ordered by id.
	 */
	public Mealtracker[] findByUserprofile(int userprofileId) throws MealtrackerDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE UserProfile_ID = ?" + SQL_ORDER, new Object[] { userprofileId });
	}

	/** 
	 * Returns all rows from the mealtracker table that match the criteria 'MealTracker_ID = :mealtrackerId', ordered by id.
	 */
	public Mealtracker[] findWhereMealtrackerIdEquals(int mealtrackerId) throws MealtrackerDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE MealTracker_ID = ?" + SQL_ORDER, new Object[] { mealtrackerId });
	}

	/** 
	 * Returns all rows from the mealtracker table that match the criteria 'MealDate = :mealdate', ordered by id.
	 */
	public Mealtracker[] findWhereMealdateEquals(Date mealdate) throws MealtrackerDaoException
	{
		java.sql.Date value = mealdate == null ? null : new java.sql.Date(mealdate.getTime());
		return findByDynamicSelect(SQL_SELECT + " WHERE MealDate = ?" + SQL_ORDER, new Object[] { value });
	}

	/** 
	 * Returns all rows from the mealtracker table that match the criteria 'MealType_ID = :mealtypeId', ordered by id.
	 */
	public Mealtracker[] findWhereMealtypeIdEquals(int mealtypeId) throws MealtrackerDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE MealType_ID = ?" + SQL_ORDER, new Object[] { mealtypeId });
	}

	/** 
	 * Returns all rows from the mealtracker table that match the criteria 'MealTime = :mealtime', ordered by id.
	 */
	public Mealtracker[] findWhereMealtimeEquals(String mealtime) throws MealtrackerDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE MealTime = ?" + SQL_ORDER, new Object[] { mealtime });
	}

	/** 
	 * Returns all rows from the mealtracker table that match the criteria 'Note = :note', ordered by id.
	 */
	public Mealtracker[] findWhereNoteEquals(String note) throws MealtrackerDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE Note = ?" + SQL_ORDER, new Object[] { note });
	}

	/** 
	 * Returns all rows from the mealtracker table that match the criteria 'UserProfile_ID = :userprofileId', ordered by id.
	 */
	public Mealtracker[] findWhereUserprofileIdEquals(int userprofileId) throws MealtrackerDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE UserProfile_ID = ?" + SQL_ORDER, new Object[] { userprofileId });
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
	public Mealtracker[] findByDynamicSelect(String sql, Object[] sqlParams) throws MealtrackerDaoException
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
			throw new MealtrackerDaoException("Query on mealtracker failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Runs SQL_SELECT + " WHERE " + sql, binding sqlParams in order.
	 */
	public Mealtracker[] findByDynamicWhere(String sql, Object[] sqlParams) throws MealtrackerDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE " + sql, sqlParams);
	}

	/** 
	 * Binds every non-key column from index 1 on and returns the next free index. A set null
	 * flag writes SQL NULL. Ids without a flag are written as they are, so 0 stays 0.
	 */
	protected int setColumns(PreparedStatement stmt, Mealtracker dto) throws SQLException
	{
		int index = 1;
		stmt.setDate(index++, dto.getMealdate() == null ? null : new java.sql.Date(dto.getMealdate().getTime()));
		if (dto.isMealtypeIdNull())
			stmt.setNull(index++, Types.INTEGER);
		else
			stmt.setInt(index++, dto.getMealtypeId());
		stmt.setString(index++, dto.getMealtime());
		stmt.setString(index++, dto.getNote());
		stmt.setInt(index++, dto.getUserprofileId());
		return index;
	}

	/** 
	 * Reads every remaining row. The result is empty, never null, when nothing matched.
	 */
	protected Mealtracker[] fetchMultiResults(ResultSet rs) throws SQLException
	{
		List<Mealtracker> resultList = new ArrayList<Mealtracker>();
		while (rs.next())
		{
			Mealtracker dto = new Mealtracker();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		return resultList.toArray(new Mealtracker[resultList.size()]);
	}

	/** 
	 * Copies the current row into dto. A flagged column's setter runs only when the column is
	 * not NULL, so the flag stays set for NULL.
	 */
	protected void populateDto(Mealtracker dto, ResultSet rs) throws SQLException
	{
		dto.setMealtrackerId(rs.getInt("MealTracker_ID"));
		java.sql.Date mealdate = rs.getDate("MealDate");
		// A plain java.util.Date, since java.sql.Date.toInstant() throws.
		dto.setMealdate(mealdate == null ? null : new Date(mealdate.getTime()));
		int mealtypeId = rs.getInt("MealType_ID");
		if (!rs.wasNull())
			dto.setMealtypeId(mealtypeId);
		dto.setMealtime(rs.getString("MealTime"));
		dto.setNote(rs.getString("Note"));
		dto.setUserprofileId(rs.getInt("UserProfile_ID"));
	}

}
