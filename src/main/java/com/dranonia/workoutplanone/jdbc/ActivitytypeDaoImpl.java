package com.dranonia.workoutplanone.jdbc;

import com.dranonia.workoutplanone.dao.ActivitytypeDao;
import com.dranonia.workoutplanone.dto.Activitytype;
import com.dranonia.workoutplanone.dto.ActivitytypePk;
import com.dranonia.workoutplanone.exceptions.ActivitytypeDaoException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/** 
 * JDBC implementation of ActivitytypeDao over the activitytype table. Each call opens its own
 * connection through ConnectionProvider and closes it, with its statement and result set, on
 * every path.
 * Any SQLException comes out as ActivitytypeDaoException with the original as its cause.
 */
public class ActivitytypeDaoImpl implements ActivitytypeDao
{
	/** 
	 * All columns in DTO field order, the primary key first.
	 */
	protected final String SQL_SELECT = "SELECT ActivityType_ID, Name FROM activitytype";

	/** 
	 * Every column but the primary key, which the identity fills.
	 */
	protected final String SQL_INSERT = "INSERT INTO activitytype ( Name ) VALUES ( ? )";

	protected final String SQL_UPDATE = "UPDATE activitytype SET Name = ? WHERE ActivityType_ID = ?";

	protected final String SQL_DELETE = "DELETE FROM activitytype WHERE ActivityType_ID = ?";

	protected final String SQL_ORDER = " ORDER BY ActivityType_ID";

	/** 
	 * Applied to each query when greater than 0. Every instance keeps its own value.
	 */
	protected int maxRows;

	/** 
	 * Inserts a new row in the activitytype table. The id held by the DTO is ignored, and the
	 * generated key is written back into it, so a caller keeping the DTO sees the new id.
	 */
	public ActivitytypePk insert(Activitytype dto) throws ActivitytypeDaoException
	{
		ActivitytypePk pk = null;
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_INSERT, Statement.RETURN_GENERATED_KEYS))
		{
			setColumns(stmt, dto);
			stmt.executeUpdate();
			try (ResultSet rs = stmt.getGeneratedKeys())
			{
				if (rs.next())
				{
					dto.setActivitytypeId(rs.getInt(1));
					pk = dto.createPk();
				}
			}
		}
		catch (SQLException e)
		{
			throw new ActivitytypeDaoException("Insert into activitytype failed: " + e.getMessage(), e);
		}
		return pk;
	}

	/** 
	 * Updates every non-key column of the row whose id is pk.getActivitytypeId().
	 */
	public void update(ActivitytypePk pk, Activitytype dto) throws ActivitytypeDaoException
	{
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_UPDATE))
		{
			int index = setColumns(stmt, dto);
			stmt.setInt(index, pk.getActivitytypeId());
			stmt.executeUpdate();
		}
		catch (SQLException e)
		{
			throw new ActivitytypeDaoException("Update of activitytype failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Deletes a single row in the activitytype table. Nothing cascades.
	 */
	public void delete(ActivitytypePk pk) throws ActivitytypeDaoException
	{
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_DELETE))
		{
			stmt.setInt(1, pk.getActivitytypeId());
			stmt.executeUpdate();
		}
		catch (SQLException e)
		{
			throw new ActivitytypeDaoException("Delete from activitytype failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Returns the row with this key, or null.
	 */
	public Activitytype findByPrimaryKey(ActivitytypePk pk) throws ActivitytypeDaoException
	{
		return findByPrimaryKey(pk.getActivitytypeId());
	}

	/** 
	 * Returns the row with this id, or null.
	 */
	public Activitytype findByPrimaryKey(int activitytypeId) throws ActivitytypeDaoException
	{
		Activitytype[] ret = findByDynamicSelect(SQL_SELECT + " WHERE ActivityType_ID = ?", new Object[] { activitytypeId });
		return ret.length == 0 ? null : ret[0];
	}

	/** 
	 * Finds all rows in the activitytype table, ordered by id.
	 */
	public Activitytype[] findAll() throws ActivitytypeDaoException
	{
		return findByDynamicSelect(SQL_SELECT + SQL_ORDER, null);
	}

	/** 
	 * Returns all rows from the activitytype table that match the criteria 'ActivityType_ID = :activitytypeId', ordered by id.
	 */
	public Activitytype[] findWhereActivitytypeIdEquals(int activitytypeId) throws ActivitytypeDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE ActivityType_ID = ?" + SQL_ORDER, new Object[] { activitytypeId });
	}

	/** 
	 * Returns all rows from the activitytype table that match the criteria 'Name = :name', ordered by id.
	 */
	public Activitytype[] findWhereNameEquals(String name) throws ActivitytypeDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE Name = ?" + SQL_ORDER, new Object[] { name });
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
	public Activitytype[] findByDynamicSelect(String sql, Object[] sqlParams) throws ActivitytypeDaoException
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
			throw new ActivitytypeDaoException("Query on activitytype failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Runs SQL_SELECT + " WHERE " + sql, binding sqlParams in order.
	 */
	public Activitytype[] findByDynamicWhere(String sql, Object[] sqlParams) throws ActivitytypeDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE " + sql, sqlParams);
	}

	/** 
	 * Binds every non-key column from index 1 on and returns the next free index. A set null
	 * flag writes SQL NULL. Ids without a flag are written as they are, so 0 stays 0.
	 */
	protected int setColumns(PreparedStatement stmt, Activitytype dto) throws SQLException
	{
		int index = 1;
		stmt.setString(index++, dto.getName());
		return index;
	}

	/** 
	 * Reads every remaining row. The result is empty, never null, when nothing matched.
	 */
	protected Activitytype[] fetchMultiResults(ResultSet rs) throws SQLException
	{
		List<Activitytype> resultList = new ArrayList<Activitytype>();
		while (rs.next())
		{
			Activitytype dto = new Activitytype();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		return resultList.toArray(new Activitytype[resultList.size()]);
	}

	/** 
	 * Copies the current row into dto.
	 */
	protected void populateDto(Activitytype dto, ResultSet rs) throws SQLException
	{
		dto.setActivitytypeId(rs.getInt("ActivityType_ID"));
		dto.setName(rs.getString("Name"));
	}

}
