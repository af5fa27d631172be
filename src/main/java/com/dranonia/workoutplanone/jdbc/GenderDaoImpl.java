package com.dranonia.workoutplanone.jdbc;

import com.dranonia.workoutplanone.dao.GenderDao;
import com.dranonia.workoutplanone.dto.Gender;
import com.dranonia.workoutplanone.dto.GenderPk;
import com.dranonia.workoutplanone.exceptions.GenderDaoException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/** 
 * JDBC implementation of GenderDao over the gender table. Each call opens its own
 * connection through ConnectionProvider and closes it, with its statement and result set, on
 * every path.
 * Any SQLException comes out as GenderDaoException with the original as its cause.
 */
public class GenderDaoImpl implements GenderDao
{
	/** 
	 * All columns in DTO field order, the primary key first.
	 */
	protected final String SQL_SELECT = "SELECT Gender_ID, Name FROM gender";

	/** 
	 * Every column but the primary key, which the identity fills.
	 */
	protected final String SQL_INSERT = "INSERT INTO gender ( Name ) VALUES ( ? )";

	protected final String SQL_UPDATE = "UPDATE gender SET Name = ? WHERE Gender_ID = ?";

	protected final String SQL_DELETE = "DELETE FROM gender WHERE Gender_ID = ?";

	protected final String SQL_ORDER = " ORDER BY Gender_ID";

	/** 
	 * Applied to each query when greater than 0. Every instance keeps its own value.
	 */
	protected int maxRows;

	/** 
	 * Inserts a new row in the gender table. The id held by the DTO is ignored, and the
	 * generated key is written back into it, so a caller keeping the DTO sees the new id.
	 */
	public GenderPk insert(Gender dto) throws GenderDaoException
	{
		GenderPk pk = null;
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_INSERT, Statement.RETURN_GENERATED_KEYS))
		{
			setColumns(stmt, dto);
			stmt.executeUpdate();
			try (ResultSet rs = stmt.getGeneratedKeys())
			{
				if (rs.next())
				{
					dto.setGenderId(rs.getInt(1));
					pk = dto.createPk();
				}
			}
		}
		catch (SQLException e)
		{
			throw new GenderDaoException("Insert into gender failed: " + e.getMessage(), e);
		}
		return pk;
	}

	/** 
	 * Updates every non-key column of the row whose id is pk.getGenderId().
	 */
	public void update(GenderPk pk, Gender dto) throws GenderDaoException
	{
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_UPDATE))
		{
			int index = setColumns(stmt, dto);
			stmt.setInt(index, pk.getGenderId());
			stmt.executeUpdate();
		}
		catch (SQLException e)
		{
			throw new GenderDaoException("Update of gender failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Deletes a single row in the gender table. Nothing cascades.
	 */
	public void delete(GenderPk pk) throws GenderDaoException
	{
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_DELETE))
		{
			stmt.setInt(1, pk.getGenderId());
			stmt.executeUpdate();
		}
		catch (SQLException e)
		{
			throw new GenderDaoException("Delete from gender failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Returns the row with this key, or null.
	 */
	public Gender findByPrimaryKey(GenderPk pk) throws GenderDaoException
	{
		return findByPrimaryKey(pk.getGenderId());
	}

	/** 
	 * Returns the row with this id, or null.
	 */
	public Gender findByPrimaryKey(int genderId) throws GenderDaoException
	{
		Gender[] ret = findByDynamicSelect(SQL_SELECT + " WHERE Gender_ID = ?", new Object[] { genderId });
		return ret.length == 0 ? null : ret[0];
	}

	/** 
	 * Finds all rows in the gender table, ordered by id.
	 */
	public Gender[] findAll() throws GenderDaoException
	{
		return findByDynamicSelect(SQL_SELECT + SQL_ORDER, null);
	}

	/** 
	 * Returns all rows from the gender table that match the criteria 'Gender_ID = :genderId', ordered by id.
	 */
	public Gender[] findWhereGenderIdEquals(int genderId) throws GenderDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE Gender_ID = ?" + SQL_ORDER, new Object[] { genderId });
	}

	/** 
	 * Returns all rows from the gender table that match the criteria 'Name = :name', ordered by id.
	 */
	public Gender[] findWhereNameEquals(String name) throws GenderDaoException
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
	public Gender[] findByDynamicSelect(String sql, Object[] sqlParams) throws GenderDaoException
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
			throw new GenderDaoException("Query on gender failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Runs SQL_SELECT + " WHERE " + sql, binding sqlParams in order.
	 */
	public Gender[] findByDynamicWhere(String sql, Object[] sqlParams) throws GenderDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE " + sql, sqlParams);
	}

	/** 
	 * Binds every non-key column from index 1 on and returns the next free index. A set null
	 * flag writes SQL NULL. Ids without a flag are written as they are, so 0 stays 0.
	 */
	protected int setColumns(PreparedStatement stmt, Gender dto) throws SQLException
	{
		int index = 1;
		stmt.setString(index++, dto.getName());
		return index;
	}

	/** 
	 * Reads every remaining row. The result is empty, never null, when nothing matched.
	 */
	protected Gender[] fetchMultiResults(ResultSet rs) throws SQLException
	{
		List<Gender> resultList = new ArrayList<Gender>();
		while (rs.next())
		{
			Gender dto = new Gender();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		return resultList.toArray(new Gender[resultList.size()]);
	}

	/** 
	 * Copies the current row into dto.
	 */
	protected void populateDto(Gender dto, ResultSet rs) throws SQLException
	{
		dto.setGenderId(rs.getInt("Gender_ID"));
		dto.setName(rs.getString("Name"));
	}

}
