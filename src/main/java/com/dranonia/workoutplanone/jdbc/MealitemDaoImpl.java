package com.dranonia.workoutplanone.jdbc;

import com.dranonia.workoutplanone.dao.MealitemDao;
import com.dranonia.workoutplanone.dto.Mealitem;
import com.dranonia.workoutplanone.dto.MealitemPk;
import com.dranonia.workoutplanone.exceptions.MealitemDaoException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/** 
 * JDBC implementation of MealitemDao over the mealitem table. Each call opens its own
 * connection through ConnectionProvider and closes it, with its statement and result set, on
 * every path.
 * Any SQLException comes out as MealitemDaoException with the original as its cause.
 */
public class MealitemDaoImpl implements MealitemDao
{
	/** 
	 * All columns in DTO field order, the primary key first.
	 */
	protected final String SQL_SELECT = "SELECT MealItem_ID, Description, MealCategory_ID, ServingSize, Calories, TotalFat, SaturatedFat, Cholesterol, Sodium, Potassium, Carbohydrates, DietaryFiber, Note, MealTracker_ID FROM mealitem";

	/** 
	 * Every column but the primary key, which the identity fills.
	 */
	protected final String SQL_INSERT = "INSERT INTO mealitem ( Description, MealCategory_ID, ServingSize, Calories, TotalFat, SaturatedFat, Cholesterol, Sodium, Potassium, Carbohydrates, DietaryFiber, Note, MealTracker_ID ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";

	protected final String SQL_UPDATE = "UPDATE mealitem SET Description = ?, MealCategory_ID = ?, ServingSize = ?, Calories = ?, TotalFat = ?, SaturatedFat = ?, Cholesterol = ?, Sodium = ?, Potassium = ?, Carbohydrates = ?, DietaryFiber = ?, Note = ?, MealTracker_ID = ? WHERE MealItem_ID = ?";

	protected final String SQL_DELETE = "DELETE FROM mealitem WHERE MealItem_ID = ?";

	protected final String SQL_ORDER = " ORDER BY MealItem_ID";

	/** 
	 * Applied to each query when greater than 0. Every instance keeps its own value.
	 */
	protected int maxRows;

	/** 
	 * Inserts a new row in the mealitem table. The id held by the DTO is ignored, and the
	 * generated key is written back into it, so a caller keeping the DTO sees the new id.
	 */
	public MealitemPk insert(Mealitem dto) throws MealitemDaoException
	{
		MealitemPk pk = null;
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_INSERT, Statement.RETURN_GENERATED_KEYS))
		{
			setColumns(stmt, dto);
			stmt.executeUpdate();
			try (ResultSet rs = stmt.getGeneratedKeys())
			{
				if (rs.next())
				{
					dto.setMealitemId(rs.getInt(1));
					pk = dto.createPk();
				}
			}
		}
		catch (SQLException e)
		{
			throw new MealitemDaoException("Insert into mealitem failed: " + e.getMessage(), e);
		}
		return pk;
	}

	/** 
	 * Updates every non-key column of the row whose id is pk.getMealitemId().
	 */
	public void update(MealitemPk pk, Mealitem dto) throws MealitemDaoException
	{
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_UPDATE))
		{
			int index = setColumns(stmt, dto);
			stmt.setInt(index, pk.getMealitemId());
			stmt.executeUpdate();
		}
		catch (SQLException e)
		{
			throw new MealitemDaoException("Update of mealitem failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Deletes a single row in the mealitem table. Nothing cascades.
	 */
	public void delete(MealitemPk pk) throws MealitemDaoException
	{
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_DELETE))
		{
			stmt.setInt(1, pk.getMealitemId());
			stmt.executeUpdate();
		}
		catch (SQLException e)
		{
			throw new MealitemDaoException("Delete from mealitem failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Returns the row with this key, or null.
	 */
	public Mealitem findByPrimaryKey(MealitemPk pk) throws MealitemDaoException
	{
		return findByPrimaryKey(pk.getMealitemId());
	}

	/** 
	 * Returns the row with this id, or null.
	 */
	public Mealitem findByPrimaryKey(int mealitemId) throws MealitemDaoException
	{
		Mealitem[] ret = findByDynamicSelect(SQL_SELECT + " WHERE MealItem_ID = ?", new Object[] { mealitemId });
		return ret.length == 0 ? null : ret[0];
	}

	/** 
	 * Finds all rows in the mealitem table, ordered by id.
	 */
	public Mealitem[] findAll() throws MealitemDaoException
	{
		return findByDynamicSelect(SQL_SELECT + SQL_ORDER, null);
	}

	/** 
	 * Returns all rows from the mealitem table that match the criteria 'MealCategory_ID = :mealcategoryId', ordered by id.
	 */
	public Mealitem[] findByMealcategory(int mealcategoryId) throws MealitemDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE MealCategory_ID = ?" + SQL_ORDER, new Object[] { mealcategoryId });
	}

	/** 
	 * Returns all rows from the mealitem table that match the criteria 'MealItem_ID = :mealitemId', ordered by id.
	 */
	public Mealitem[] findWhereMealitemIdEquals(int mealitemId) throws MealitemDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE MealItem_ID = ?" + SQL_ORDER, new Object[] { mealitemId });
	}

	/** 
	 * Returns all rows from the mealitem table that match the criteria 'Description = :description', ordered by id.
	 */
	public Mealitem[] findWhereDescriptionEquals(String description) throws MealitemDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE Description = ?" + SQL_ORDER, new Object[] { description });
	}

	/** 
	 * Returns all rows from the mealitem table that match the criteria 'MealCategory_ID = :mealcategoryId', ordered by id.
	 */
	public Mealitem[] findWhereMealcategoryIdEquals(int mealcategoryId) throws MealitemDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE MealCategory_ID = ?" + SQL_ORDER, new Object[] { mealcategoryId });
	}

	/** 
	 * Returns all rows from the mealitem table that match the criteria 'ServingSize = :servingsize', ordered by id.
	 */
	public Mealitem[] findWhereServingsizeEquals(String servingsize) throws MealitemDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE ServingSize = ?" + SQL_ORDER, new Object[] { servingsize });
	}

	/** 
	 * Returns all rows from the mealitem table that match the criteria 'Calories = :calories', ordered by id.
	 */
	public Mealitem[] findWhereCaloriesEquals(String calories) throws MealitemDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE Calories = ?" + SQL_ORDER, new Object[] { calories });
	}

	/** 
	 * Returns all rows from the mealitem table that match the criteria 'TotalFat = :totalfat', ordered by id.
	 */
	public Mealitem[] findWhereTotalfatEquals(int totalfat) throws MealitemDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE TotalFat = ?" + SQL_ORDER, new Object[] { totalfat });
	}

	/** 
	 * Returns all rows from the mealitem table that match the criteria 'SaturatedFat = :saturatedfat', ordered by id.
	 */
	public Mealitem[] findWhereSaturatedfatEquals(int saturatedfat) throws MealitemDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE SaturatedFat = ?" + SQL_ORDER, new Object[] { saturatedfat });
	}

	/** 
	 * Returns all rows from the mealitem table that match the criteria 'Cholesterol = :cholesterol', ordered by id.
	 */
	public Mealitem[] findWhereCholesterolEquals(int cholesterol) throws MealitemDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE Cholesterol = ?" + SQL_ORDER, new Object[] { cholesterol });
	}

	/** 
	 * Returns all rows from the mealitem table that match the criteria 'Sodium = :sodium', ordered by id.
	 */
	public Mealitem[] findWhereSodiumEquals(int sodium) throws MealitemDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE Sodium = ?" + SQL_ORDER, new Object[] { sodium });
	}

	/** 
	 * Returns all rows from the mealitem table that match the criteria 'Potassium = :potassium', ordered by id.
	 */
	public Mealitem[] findWherePotassiumEquals(int potassium) throws MealitemDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE Potassium = ?" + SQL_ORDER, new Object[] { potassium });
	}

	/** 
	 * Returns all rows from the mealitem table that match the criteria 'Carbohydrates = :carbohydrates', ordered by id.
	 */
	public Mealitem[] findWhereCarbohydratesEquals(int carbohydrates) throws MealitemDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE Carbohydrates = ?" + SQL_ORDER, new Object[] { carbohydrates });
	}

	/** 
	 * Returns all rows from the mealitem table that match the criteria 'DietaryFiber = :dietaryfiber', ordered by id.
	 */
	public Mealitem[] findWhereDietaryfiberEquals(int dietaryfiber) throws MealitemDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE DietaryFiber = ?" + SQL_ORDER, new Object[] { dietaryfiber });
	}

	/** 
	 * Returns all rows from the mealitem table that match the criteria 'Note = :note', ordered by id.
	 */
	public Mealitem[] findWhereNoteEquals(String note) throws MealitemDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE Note = ?" + SQL_ORDER, new Object[] { note });
	}

	/** 
	 * Returns all rows from the mealitem table that match the criteria 'MealTracker_ID = :mealtrackerId', ordered by id.
	 */
	public Mealitem[] findWhereMealtrackerIdEquals(int mealtrackerId) throws MealitemDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE MealTracker_ID = ?" + SQL_ORDER, new Object[] { mealtrackerId });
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
	public Mealitem[] findByDynamicSelect(String sql, Object[] sqlParams) throws MealitemDaoException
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
			throw new MealitemDaoException("Query on mealitem failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Runs SQL_SELECT + " WHERE " + sql, binding sqlParams in order.
	 */
	public Mealitem[] findByDynamicWhere(String sql, Object[] sqlParams) throws MealitemDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE " + sql, sqlParams);
	}

	/** 
	 * Binds every non-key column from index 1 on and returns the next free index. A set null
	 * flag writes SQL NULL. Ids without a flag are written as they are, so 0 stays 0.
	 */
	protected int setColumns(PreparedStatement stmt, Mealitem dto) throws SQLException
	{
		int index = 1;
		stmt.setString(index++, dto.getDescription());
		if (dto.isMealcategoryIdNull())
			stmt.setNull(index++, Types.INTEGER);
		else
			stmt.setInt(index++, dto.getMealcategoryId());
		stmt.setString(index++, dto.getServingsize());
		stmt.setString(index++, dto.getCalories());
		if (dto.isTotalfatNull())
			stmt.setNull(index++, Types.INTEGER);
		else
			stmt.setInt(index++, dto.getTotalfat());
		if (dto.isSaturatedfatNull())
			stmt.setNull(index++, Types.INTEGER);
		else
			stmt.setInt(index++, dto.getSaturatedfat());
		if (dto.isCholesterolNull())
			stmt.setNull(index++, Types.INTEGER);
		else
			stmt.setInt(index++, dto.getCholesterol());
		if (dto.isSodiumNull())
			stmt.setNull(index++, Types.INTEGER);
		else
			stmt.setInt(index++, dto.getSodium());
		if (dto.isPotassiumNull())
			stmt.setNull(index++, Types.INTEGER);
		else
			stmt.setInt(index++, dto.getPotassium());
		if (dto.isCarbohydratesNull())
			stmt.setNull(index++, Types.INTEGER);
		else
			stmt.setInt(index++, dto.getCarbohydrates());
		if (dto.isDietaryfiberNull())
			stmt.setNull(index++, Types.INTEGER);
		else
			stmt.setInt(index++, dto.getDietaryfiber());
		stmt.setString(index++, dto.getNote());
		stmt.setInt(index++, dto.getMealtrackerId());
		return index;
	}

	/** 
	 * Reads every remaining row. The result is empty, never null, when nothing matched.
	 */
	protected Mealitem[] fetchMultiResults(ResultSet rs) throws SQLException
	{
		List<Mealitem> resultList = new ArrayList<Mealitem>();
		while (rs.next())
		{
			Mealitem dto = new Mealitem();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		return resultList.toArray(new Mealitem[resultList.size()]);
	}

	/** 
	 * Copies the current row into dto. A flagged column's setter runs only when the column is
	 * not NULL, so the flag stays set for NULL.
	 */
	protected void populateDto(Mealitem dto, ResultSet rs) throws SQLException
	{
		dto.setMealitemId(rs.getInt("MealItem_ID"));
		dto.setDescription(rs.getString("Description"));
		int mealcategoryId = rs.getInt("MealCategory_ID");
		if (!rs.wasNull())
			dto.setMealcategoryId(mealcategoryId);
		dto.setServingsize(rs.getString("ServingSize"));
		dto.setCalories(rs.getString("Calories"));
		int totalfat = rs.getInt("TotalFat");
		if (!rs.wasNull())
			dto.setTotalfat(totalfat);
		int saturatedfat = rs.getInt("SaturatedFat");
		if (!rs.wasNull())
			dto.setSaturatedfat(saturatedfat);
		int cholesterol = rs.getInt("Cholesterol");
		if (!rs.wasNull())
			dto.setCholesterol(cholesterol);
		int sodium = rs.getInt("Sodium");
		if (!rs.wasNull())
			dto.setSodium(sodium);
		int potassium = rs.getInt("Potassium");
		if (!rs.wasNull())
			dto.setPotassium(potassium);
		int carbohydrates = rs.getInt("Carbohydrates");
		if (!rs.wasNull())
			dto.setCarbohydrates(carbohydrates);
		int dietaryfiber = rs.getInt("DietaryFiber");
		if (!rs.wasNull())
			dto.setDietaryfiber(dietaryfiber);
		dto.setNote(rs.getString("Note"));
		dto.setMealtrackerId(rs.getInt("MealTracker_ID"));
	}

}
