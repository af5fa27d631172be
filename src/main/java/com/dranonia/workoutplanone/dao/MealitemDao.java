package com.dranonia.workoutplanone.dao;

import com.dranonia.workoutplanone.dto.Mealitem;
import com.dranonia.workoutplanone.dto.MealitemPk;
import com.dranonia.workoutplanone.exceptions.MealitemDaoException;

/** 
 * Data Access Object interface for domain model
 * class Mealitem.
 * @see com.dranonia.workoutplanone.dto.Mealitem
 */
public interface MealitemDao
{

	/** 
	 * Inserts a new row in the mealitem table.
	 */
	public MealitemPk insert(Mealitem dto) throws MealitemDaoException;

	/** 
	 * Updates a single row in the mealitem table.
	 */
	public void update(MealitemPk pk, Mealitem dto) throws MealitemDaoException;

	/** 
	 * Deletes a single row in the mealitem table.
	 */
	public void delete(MealitemPk pk) throws MealitemDaoException;

	/** 
	 * Returns the rows from the mealitem table that matches the specified primary-key value.
	 */
	public Mealitem findByPrimaryKey(MealitemPk pk) throws MealitemDaoException;

	/** 
	 * Returns the rows from the mealitem table that matches the specified primary-key value.
	 */
	public Mealitem findByPrimaryKey(int mealitemId) throws MealitemDaoException;

	/** 
	 * Finds all rows in the mealitem table.
	 */
	public Mealitem[] findAll() throws MealitemDaoException;

	/** 
	 * Returns all rows from the mealitem table that match the criteria 'MealCategory_ID = :mealcategoryId'.
	 */
	public Mealitem[] findByMealcategory(int mealcategoryId) throws MealitemDaoException;

	/** 
	 * Returns all rows from the mealitem table that match the criteria 'MealItem_ID = :mealitemId'.
	 */
	public Mealitem[] findWhereMealitemIdEquals(int mealitemId) throws MealitemDaoException;

	/** 
	 * Returns all rows from the mealitem table that match the criteria 'Description = :description'.
	 */
	public Mealitem[] findWhereDescriptionEquals(String description) throws MealitemDaoException;

	/** 
	 * Returns all rows from the mealitem table that match the criteria 'MealCategory_ID = :mealcategoryId'.
	 */
	public Mealitem[] findWhereMealcategoryIdEquals(int mealcategoryId) throws MealitemDaoException;

	/** 
	 * Returns all rows from the mealitem table that match the criteria 'ServingSize = :servingsize'.
	 */
	public Mealitem[] findWhereServingsizeEquals(String servingsize) throws MealitemDaoException;

	/** 
	 * Returns all rows from the mealitem table that match the criteria 'Calories = :calories'.
	 */
	public Mealitem[] findWhereCaloriesEquals(String calories) throws MealitemDaoException;

	/** 
	 * Returns all rows from the mealitem table that match the criteria 'TotalFat = :totalfat'.
	 */
	public Mealitem[] findWhereTotalfatEquals(int totalfat) throws MealitemDaoException;

	/** 
	 * Returns all rows from the mealitem table that match the criteria 'SaturatedFat = :saturatedfat'.
	 */
	public Mealitem[] findWhereSaturatedfatEquals(int saturatedfat) throws MealitemDaoException;

	/** 
	 * Returns all rows from the mealitem table that match the criteria 'Cholesterol = :cholesterol'.
	 */
	public Mealitem[] findWhereCholesterolEquals(int cholesterol) throws MealitemDaoException;

	/** 
	 * Returns all rows from the mealitem table that match the criteria 'Sodium = :sodium'.
	 */
	public Mealitem[] findWhereSodiumEquals(int sodium) throws MealitemDaoException;

	/** 
	 * Returns all rows from the mealitem table that match the criteria 'Potassium = :potassium'.
	 */
	public Mealitem[] findWherePotassiumEquals(int potassium) throws MealitemDaoException;

	/** 
	 * Returns all rows from the mealitem table that match the criteria 'Carbohydrates  = :carbohydrates'.
	 */
	public Mealitem[] findWhereCarbohydratesEquals(int carbohydrates) throws MealitemDaoException;

	/** 
	 * Returns all rows from the mealitem table that match the criteria 'DietaryFiber = :dietaryfiber'.
	 */
	public Mealitem[] findWhereDietaryfiberEquals(int dietaryfiber) throws MealitemDaoException;

	/** 
	 * Returns all rows from the mealitem table that match the criteria 'Note = :note'.
	 */
	public Mealitem[] findWhereNoteEquals(String note) throws MealitemDaoException;

	/** 
	 * Returns all rows from the mealitem table that match the criteria 'MealTracker_ID = :mealtrackerId'.
	 */
	public Mealitem[] findWhereMealtrackerIdEquals(int mealtrackerId) throws MealitemDaoException;

	/** 
	 * Sets the value of maxRows
	 */
	public void setMaxRows(int maxRows);

	/** 
	 * Gets the value of maxRows
	 */
	public int getMaxRows();

	/** 
	 * @param sql - the native sql select query to execute
	 * @return an array of <code>Mealitem</code> objects
	 */
	public Mealitem[] findByDynamicSelect(String sql, Object[] sqlParams) throws MealitemDaoException;

	/** 
	 * @param sql - the native sql where clause to execute
	 * @return an array of <code>Mealitem</code> objects
	 */
	public Mealitem[] findByDynamicWhere(String sql, Object[] sqlParams) throws MealitemDaoException;

}
