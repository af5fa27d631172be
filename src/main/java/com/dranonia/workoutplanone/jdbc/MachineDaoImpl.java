package com.dranonia.workoutplanone.jdbc;

import com.dranonia.workoutplanone.dao.MachineDao;
import com.dranonia.workoutplanone.dto.Machine;
import com.dranonia.workoutplanone.dto.MachinePk;
import com.dranonia.workoutplanone.exceptions.MachineDaoException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/** 
 * JDBC implementation of MachineDao over the machine table. Each call opens its own
 * connection through ConnectionProvider and closes it, with its statement and result set, on
 * every path.
 * Any SQLException comes out as MachineDaoException with the original as its cause.
 */
public class MachineDaoImpl implements MachineDao
{
	/** 
	 * All columns in DTO field order, the primary key first.
	 */
	protected final String SQL_SELECT = "SELECT Machine_ID, Name FROM machine";

	/** 
	 * Every column but the primary key, which the identity fills.
	 */
	protected final String SQL_INSERT = "INSERT INTO machine ( Name ) VALUES ( ? )";

	protected final String SQL_UPDATE = "UPDATE machine SET Name = ? WHERE Machine_ID = ?";

	protected final String SQL_DELETE = "DELETE FROM machine WHERE Machine_ID = ?";

	protected final String SQL_ORDER = " ORDER BY Machine_ID";

	/** 
	 * Applied to each query when greater than 0. Every instance keeps its own value.
	 */
	protected int maxRows;

	/** 
	 * Inserts a new row in the machine table. The id held by the DTO is ignored, and the
	 * generated key is written back into it, so a caller keeping the DTO sees the new id.
	 */
	public MachinePk insert(Machine dto) throws MachineDaoException
	{
		MachinePk pk = null;
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_INSERT, Statement.RETURN_GENERATED_KEYS))
		{
			setColumns(stmt, dto);
			stmt.executeUpdate();
			try (ResultSet rs = stmt.getGeneratedKeys())
			{
				if (rs.next())
				{
					dto.setMachineId(rs.getInt(1));
					pk = dto.createPk();
				}
			}
		}
		catch (SQLException e)
		{
			throw new MachineDaoException("Insert into machine failed: " + e.getMessage(), e);
		}
		return pk;
	}

	/** 
	 * Updates every non-key column of the row whose id is pk.getMachineId().
	 */
	public void update(MachinePk pk, Machine dto) throws MachineDaoException
	{
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_UPDATE))
		{
			int index = setColumns(stmt, dto);
			stmt.setInt(index, pk.getMachineId());
			stmt.executeUpdate();
		}
		catch (SQLException e)
		{
			throw new MachineDaoException("Update of machine failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Deletes a single row in the machine table. Nothing cascades.
	 */
	public void delete(MachinePk pk) throws MachineDaoException
	{
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_DELETE))
		{
			stmt.setInt(1, pk.getMachineId());
			stmt.executeUpdate();
		}
		catch (SQLException e)
		{
			throw new MachineDaoException("Delete from machine failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Returns the row with this key, or null.
	 */
	public Machine findByPrimaryKey(MachinePk pk) throws MachineDaoException
	{
		return findByPrimaryKey(pk.getMachineId());
	}

	/** 
	 * Returns the row with this id, or null.
	 */
	public Machine findByPrimaryKey(int machineId) throws MachineDaoException
	{
		Machine[] ret = findByDynamicSelect(SQL_SELECT + " WHERE Machine_ID = ?", new Object[] { machineId });
		return ret.length == 0 ? null : ret[0];
	}

	/** 
	 * Finds all rows in the machine table, ordered by id.
	 */
	public Machine[] findAll() throws MachineDaoException
	{
		return findByDynamicSelect(SQL_SELECT + SQL_ORDER, null);
	}

	/** 
	 * Returns all rows from the machine table that match the criteria 'Machine_ID = :machineId', ordered by id.
	 */
	public Machine[] findWhereMachineIdEquals(int machineId) throws MachineDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE Machine_ID = ?" + SQL_ORDER, new Object[] { machineId });
	}

	/** 
	 * Returns all rows from the machine table that match the criteria 'Name = :name', ordered by id.
	 */
	public Machine[] findWhereNameEquals(String name) throws MachineDaoException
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
	public Machine[] findByDynamicSelect(String sql, Object[] sqlParams) throws MachineDaoException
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
			throw new MachineDaoException("Query on machine failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Runs SQL_SELECT + " WHERE " + sql, binding sqlParams in order.
	 */
	public Machine[] findByDynamicWhere(String sql, Object[] sqlParams) throws MachineDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE " + sql, sqlParams);
	}

	/** 
	 * Binds every non-key column from index 1 on and returns the next free index. A set null
	 * flag writes SQL NULL. Ids without a flag are written as they are, so 0 stays 0.
	 */
	protected int setColumns(PreparedStatement stmt, Machine dto) throws SQLException
	{
		int index = 1;
		stmt.setString(index++, dto.getName());
		return index;
	}

	/** 
	 * Reads every remaining row. The result is empty, never null, when nothing matched.
	 */
	protected Machine[] fetchMultiResults(ResultSet rs) throws SQLException
	{
		List<Machine> resultList = new ArrayList<Machine>();
		while (rs.next())
		{
			Machine dto = new Machine();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		return resultList.toArray(new Machine[resultList.size()]);
	}

	/** 
	 * Copies the current row into dto.
	 */
	protected void populateDto(Machine dto, ResultSet rs) throws SQLException
	{
		dto.setMachineId(rs.getInt("Machine_ID"));
		dto.setName(rs.getString("Name"));
	}

}
