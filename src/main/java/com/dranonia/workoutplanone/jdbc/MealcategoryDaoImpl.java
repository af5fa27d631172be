package com.dranonia.workoutplanone.jdbc;

import com.dranonia.workoutplanone.dao.MealcategoryDao;
import com.dranonia.workoutplanone.dto.Mealcategory;
import com.dranonia.workoutplanone.dto.MealcategoryPk;
import com.dranonia.workoutplanone.exceptions.MealcategoryDaoException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/** 
 * JDBC implementation of MealcategoryDao over the mealcategory table. Each call opens its own
 * connection through ConnectionProvider and closes it, with its statement and result set, on
 * every path.
 * Any SQLException comes out as MealcategoryDaoException with the original as its cause.
 */
public class MealcategoryDaoImpl implements MealcategoryDao
{
	/** 
	 * All columns in DTO field order, the primary key first.
	 */
	protected final String SQL_SELECT = "SELECT MealCategory_ID, Name FROM mealcategory";

	/** 
	 * Every column but the primary key, which the identity fills.
	 */
	protected final String SQL_INSERT = "INSERT INTO mealcategory ( Name ) VALUES ( ? )";

	protected final String SQL_UPDATE = "UPDATE mealcategory SET Name = ? WHERE MealCategory_ID = ?";

	protected final String SQL_DELETE = "DELETE FROM mealcategory WHERE MealCategory_ID = ?";

	protected final String SQL_ORDER = " ORDER BY MealCategory_ID";

	/** 
	 * Applied to each query when greater than 0. Every instance keeps its own value.
	 */
	protected int maxRows;

	/** 
	 * Inserts a new row in the mealcategory table. The id held by the DTO is ignored, and the
	 * generated key is written back into it, so a caller keeping the DTO sees the new id.
	 */
	public MealcategoryPk insert(Mealcategory dto) throws MealcategoryDaoException
	{
		MealcategoryPk pk = null;
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_INSERT, Statement.RETURN_GENERATED_KEYS))
		{
			setColumns(stmt, dto);
			stmt.executeUpdate();
			try (ResultSet rs = stmt.getGeneratedKeys())
			{
				if (rs.next())
				{
					dto.setMealcategoryId(rs.getInt(1));
					pk = dto.createPk();
				}
			}
		}
		catch (SQLException e)
		{
			throw new MealcategoryDaoException("Insert into mealcategory failed: " + e.getMessage(), e);
		}
		return pk;
	}

	/** 
	 * Updates every non-key column of the row whose id is pk.getMealcategoryId().
	 */
	public void update(MealcategoryPk pk, Mealcategory dto) throws MealcategoryDaoException
	{
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_UPDATE))
		{
			int index = setColumns(stmt, dto);
			stmt.setInt(index, pk.getMealcategoryId());
			stmt.executeUpdate();
		}
		catch (SQLException e)
		{
			throw new MealcategoryDaoException("Update of mealcategory failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Deletes a single row in the mealcategory table. Nothing cascades.
	 */
	public void delete(MealcategoryPk pk) throws MealcategoryDaoException
	{
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_DELETE))
		{
			stmt.setInt(1, pk.getMealcategoryId());
			stmt.executeUpdate();
		}
		catch (SQLException e)
		{
			throw new MealcategoryDaoException("Delete from mealcategory failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Returns the row with this key, or null.
	 */
	public Mealcategory findByPrimaryKey(MealcategoryPk pk) throws MealcategoryDaoException
	{
		return findByPrimaryKey(pk.getMealcategoryId());
	}

	/** 
	 * Returns the row with this id, or null.
	 */
	public Mealcategory findByPrimaryKey(int mealcategoryId) throws MealcategoryDaoException
	{
		Mealcategory[] ret = findByDynamicSelect(SQL_SELECT + " WHERE MealCategory_ID = ?", new Object[] { mealcategoryId });
		return ret.length == 0 ? null : ret[0];
	}

	/** 
	 * Finds all rows in the mealcategory table, ordered by id.
	 */
	public Mealcategory[] findAll() throws MealcategoryDaoException
	{
		return findByDynamicSelect(SQL_SELECT + SQL_ORDER, null);
	}

	/** 
	 * Returns all rows from the mealcategory table that match the criteria 'MealCategory_ID = :mealcategoryId', ordered by id.
	 */
	public Mealcategory[] findWhereMealcategoryIdEquals(int mealcategoryId) throws MealcategoryDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE MealCategory_ID = ?" + SQL_ORDER, new Object[] { mealcategoryId });
	}

	/** 
	 * Returns all rows from the mealcategory table that match the criteria 'Name = :name', ordered by id.
	 */
	public Mealcategory[] findWhereNameEquals(String name) throws MealcategoryDaoException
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
	public Mealcategory[] findByDynamicSelect(String sql, Object[] sqlParams) throws MealcategoryDaoException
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
			throw new MealcategoryDaoException("Query on mealcategory failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Runs SQL_SELECT + " WHERE " + sql, binding sqlParams in order.
	 */
	public Mealcategory[] findByDynamicWhere(String sql, Object[] sqlParams) throws MealcategoryDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE " + sql, sqlParams);
	}

	/** 
	 * Binds every non-key column from index 1 on and returns the next free index. A set null
	 * flag writes SQL NULL. Ids without a flag are written as they are, so 0 stays 0.
	 */
	protected int setColumns(PreparedStatement stmt, Mealcategory dto) throws SQLException
	{
		int index = 1;
		stmt.setString(index++, dto.getName());
		return index;
	}

	/** 
	 * Reads every remaining row. The result is empty, never null, when nothing matched.
	 */
	protected Mealcategory[] fetchMultiResults(ResultSet rs) throws SQLException
	{
		List<Mealcategory> resultList = new ArrayList<Mealcategory>();
		while (rs.next())
		{
			Mealcategory dto = new Mealcategory();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		return resultList.toArray(new Mealcategory[resultList.size()]);
	}

	/** 
	 * Copies the current row into dto.
	 */
	protected void populateDto(Mealcategory dto, ResultSet rs) throws SQLException
	{
		dto.setMealcategoryId(rs.getInt("MealCategory_ID"));
		dto.setName(rs.getString("Name"));
	}

}
