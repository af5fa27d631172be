package com.dranonia.workoutplanone.jdbc;

import com.dranonia.workoutplanone.dao.MealtypeDao;
import com.dranonia.workoutplanone.dto.Mealtype;
import com.dranonia.workoutplanone.dto.MealtypePk;
import com.dranonia.workoutplanone.exceptions.MealtypeDaoException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/** 
 * JDBC implementation of MealtypeDao over the mealtype table. Each call opens its own
 * connection through ConnectionProvider and closes it, with its statement and result set, on
 * every path.
 * Any SQLException comes out as MealtypeDaoException with the original as its cause.
 */
public class MealtypeDaoImpl implements MealtypeDao
{
	/** 
	 * All columns in DTO field order, the primary key first.
	 */
	protected final String SQL_SELECT = "SELECT MealType_ID, Name FROM mealtype";

	/** 
	 * Every column but the primary key, which the identity fills.
	 */
	protected final String SQL_INSERT = "INSERT INTO mealtype ( Name ) VALUES ( ? )";

	protected final String SQL_UPDATE = "UPDATE mealtype SET Name = ? WHERE MealType_ID = ?";

	protected final String SQL_DELETE = "DELETE FROM mealtype WHERE MealType_ID = ?";

	protected final String SQL_ORDER = " ORDER BY MealType_ID";

	/** 
	 * Applied to each query when greater than 0. Every instance keeps its own value.
	 */
	protected int maxRows;

	/** 
	 * Inserts a new row in the mealtype table. The id held by the DTO is ignored, and the
	 * generated key is written back into it, so a caller keeping the DTO sees the new id.
	 */
	public MealtypePk insert(Mealtype dto) throws MealtypeDaoException
	{
		MealtypePk pk = null;
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_INSERT, Statement.RETURN_GENERATED_KEYS))
		{
			setColumns(stmt, dto);
			stmt.executeUpdate();
			try (ResultSet rs = stmt.getGeneratedKeys())
			{
				if (rs.next())
				{
					dto.setMealtypeId(rs.getInt(1));
					pk = dto.createPk();
				}
			}
		}
		catch (SQLException e)
		{
			throw new MealtypeDaoException("Insert into mealtype failed: " + e.getMessage(), e);
		}
		return pk;
	}

	/** 
	 * Updates every non-key column of the row whose id is pk.getMealtypeId().
	 */
	public void update(MealtypePk pk, Mealtype dto) throws MealtypeDaoException
	{
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_UPDATE))
		{
			int index = setColumns(stmt, dto);
			stmt.setInt(index, pk.getMealtypeId());
			stmt.executeUpdate();
		}
		catch (SQLException e)
		{
			throw new MealtypeDaoException("Update of mealtype failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Deletes a single row in the mealtype table. Nothing cascades.
	 */
	public void delete(MealtypePk pk) throws MealtypeDaoException
	{
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_DELETE))
		{
			stmt.setInt(1, pk.getMealtypeId());
			stmt.executeUpdate();
		}
		catch (SQLException e)
		{
			throw new MealtypeDaoException("Delete from mealtype failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Returns the row with this key, or null.
	 */
	public Mealtype findByPrimaryKey(MealtypePk pk) throws MealtypeDaoException
	{
		return findByPrimaryKey(pk.getMealtypeId());
	}

	/** 
	 * Returns the row with this id, or null.
	 */
	public Mealtype findByPrimaryKey(int mealtypeId) throws MealtypeDaoException
	{
		Mealtype[] ret = findByDynamicSelect(SQL_SELECT + " WHERE MealType_ID = ?", new Object[] { mealtypeId });
		return ret.length == 0 ? null : ret[0];
	}

	/** 
	 * Finds all rows in the mealtype table, ordered by id.
	 */
	public Mealtype[] findAll() throws MealtypeDaoException
	{
		return findByDynamicSelect(SQL_SELECT + SQL_ORDER, null);
	}

	/** 
	 * Returns all rows from the mealtype table that match the criteria 'MealType_ID = :mealtypeId', ordered by id.
	 */
	public Mealtype[] findWhereMealtypeIdEquals(int mealtypeId) throws MealtypeDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE MealType_ID = ?" + SQL_ORDER, new Object[] { mealtypeId });
	}

	/** 
	 * Returns all rows from the mealtype table that match the criteria 'Name = :name', ordered by id.
	 */
	public Mealtype[] findWhereNameEquals(String name) throws MealtypeDaoException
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
	public Mealtype[] findByDynamicSelect(String sql, Object[] sqlParams) throws MealtypeDaoException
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
			throw new MealtypeDaoException("Query on mealtype failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Runs SQL_SELECT + " WHERE " + sql, binding sqlParams in order.
	 */
	public Mealtype[] findByDynamicWhere(String sql, Object[] sqlParams) throws MealtypeDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE " + sql, sqlParams);
	}

	/** 
	 * Binds every non-key column from index 1 on and returns the next free index. A set null
	 * flag writes SQL NULL. Ids without a flag are written as they are, so 0 stays 0.
	 */
	protected int setColumns(PreparedStatement stmt, Mealtype dto) throws SQLException
	{
		int index = 1;
		stmt.setString(index++, dto.getName());
		return index;
	}

	/** 
	 * Reads every remaining row. The result is empty, never null, when nothing matched.
	 */
	protected Mealtype[] fetchMultiResults(ResultSet rs) throws SQLException
	{
		List<Mealtype> resultList = new ArrayList<Mealtype>();
		while (rs.next())
		{
			Mealtype dto = new Mealtype();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		return resultList.toArray(new Mealtype[resultList.size()]);
	}

	/** 
	 * Copies the current row into dto.
	 */
	protected void populateDto(Mealtype dto, ResultSet rs) throws SQLException
	{
		dto.setMealtypeId(rs.getInt("MealType_ID"));
		dto.setName(rs.getString("Name"));
	}

}
