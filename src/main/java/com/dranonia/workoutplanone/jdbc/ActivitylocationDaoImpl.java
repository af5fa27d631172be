package com.dranonia.workoutplanone.jdbc;

import com.dranonia.workoutplanone.dao.ActivitylocationDao;
import com.dranonia.workoutplanone.dto.Activitylocation;
import com.dranonia.workoutplanone.dto.ActivitylocationPk;
import com.dranonia.workoutplanone.exceptions.ActivitylocationDaoException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/** 
 * JDBC implementation of ActivitylocationDao over the activitylocation table. Each call opens its own
 * connection through ConnectionProvider and closes it, with its statement and result set, on
 * every path.
 * Any SQLException comes out as ActivitylocationDaoException with the original as its cause.
 */
public class ActivitylocationDaoImpl implements ActivitylocationDao
{
	/** 
	 * All columns in DTO field order, the primary key first.
	 */
	protected final String SQL_SELECT = "SELECT ActivityLocation_ID, Name FROM activitylocation";

	/** 
	 * Every column but the primary key, which the identity fills.
	 */
	protected final String SQL_INSERT = "INSERT INTO activitylocation ( Name ) VALUES ( ? )";

	protected final String SQL_UPDATE = "UPDATE activitylocation SET Name = ? WHERE ActivityLocation_ID = ?";

	protected final String SQL_DELETE = "DELETE FROM activitylocation WHERE ActivityLocation_ID = ?";

	protected final String SQL_ORDER = " ORDER BY ActivityLocation_ID";

	/** 
	 * Applied to each query when greater than 0. Every instance keeps its own value.
	 */
	protected int maxRows;

	/** 
	 * Inserts a new row in the activitylocation table. The id held by the DTO is ignored, and the
	 * generated key is written back into it, so a caller keeping the DTO sees the new id.
	 */
	public ActivitylocationPk insert(Activitylocation dto) throws ActivitylocationDaoException
	{
		ActivitylocationPk pk = null;
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_INSERT, Statement.RETURN_GENERATED_KEYS))
		{
			setColumns(stmt, dto);
			stmt.executeUpdate();
			try (ResultSet rs = stmt.getGeneratedKeys())
			{
				if (rs.next())
				{
					dto.setActivitylocationId(rs.getInt(1));
					pk = dto.createPk();
				}
			}
		}
		catch (SQLException e)
		{
			throw new ActivitylocationDaoException("Insert into activitylocation failed: " + e.getMessage(), e);
		}
		return pk;
	}

	/** 
	 * Updates every non-key column of the row whose id is pk.getActivitylocationId().
	 */
	public void update(ActivitylocationPk pk, Activitylocation dto) throws ActivitylocationDaoException
	{
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_UPDATE))
		{
			int index = setColumns(stmt, dto);
			stmt.setInt(index, pk.getActivitylocationId());
			stmt.executeUpdate();
		}
		catch (SQLException e)
		{
			throw new ActivitylocationDaoException("Update of activitylocation failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Deletes a single row in the activitylocation table. Nothing cascades.
	 */
	public void delete(ActivitylocationPk pk) throws ActivitylocationDaoException
	{
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_DELETE))
		{
			stmt.setInt(1, pk.getActivitylocationId());
			stmt.executeUpdate();
		}
		catch (SQLException e)
		{
			throw new ActivitylocationDaoException("Delete from activitylocation failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Returns the row with this key, or null.
	 */
	public Activitylocation findByPrimaryKey(ActivitylocationPk pk) throws ActivitylocationDaoException
	{
		return findByPrimaryKey(pk.getActivitylocationId());
	}

	/** 
	 * Returns the row with this id, or null.
	 */
	public Activitylocation findByPrimaryKey(int activitylocationId) throws ActivitylocationDaoException
	{
		Activitylocation[] ret = findByDynamicSelect(SQL_SELECT + " WHERE ActivityLocation_ID = ?", new Object[] { activitylocationId });
		return ret.length == 0 ? null : ret[0];
	}

	/** 
	 * Finds all rows in the activitylocation table, ordered by id.
	 */
	public Activitylocation[] findAll() throws ActivitylocationDaoException
	{
		return findByDynamicSelect(SQL_SELECT + SQL_ORDER, null);
	}

	/** 
	 * Returns all rows from the activitylocation table that match the criteria 'ActivityLocation_ID = :activitylocationId', ordered by id.
	 */
	public Activitylocation[] findWhereActivitylocationIdEquals(int activitylocationId) throws ActivitylocationDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE ActivityLocation_ID = ?" + SQL_ORDER, new Object[] { activitylocationId });
	}

	/** 
	 * Returns all rows from the activitylocation table that match the criteria 'Name = :name', ordered by id.
	 */
	public Activitylocation[] findWhereNameEquals(String name) throws ActivitylocationDaoException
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
	public Activitylocation[] findByDynamicSelect(String sql, Object[] sqlParams) throws ActivitylocationDaoException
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
			throw new ActivitylocationDaoException("Query on activitylocation failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Runs SQL_SELECT + " WHERE " + sql, binding sqlParams in order.
	 */
	public Activitylocation[] findByDynamicWhere(String sql, Object[] sqlParams) throws ActivitylocationDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE " + sql, sqlParams);
	}

	/** 
	 * Binds every non-key column from index 1 on and returns the next free index. A set null
	 * flag writes SQL NULL. Ids without a flag are written as they are, so 0 stays 0.
	 */
	protected int setColumns(PreparedStatement stmt, Activitylocation dto) throws SQLException
	{
		int index = 1;
		stmt.setString(index++, dto.getName());
		return index;
	}

	/** 
	 * Reads every remaining row. The result is empty, never null, when nothing matched.
	 */
	protected Activitylocation[] fetchMultiResults(ResultSet rs) throws SQLException
	{
		List<Activitylocation> resultList = new ArrayList<Activitylocation>();
		while (rs.next())
		{
			Activitylocation dto = new Activitylocation();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		return resultList.toArray(new Activitylocation[resultList.size()]);
	}

	/** 
	 * Copies the current row into dto.
	 */
	protected void populateDto(Activitylocation dto, ResultSet rs) throws SQLException
	{
		dto.setActivitylocationId(rs.getInt("ActivityLocation_ID"));
		dto.setName(rs.getString("Name"));
	}

}
