package com.dranonia.workoutplanone.dao;

import com.dranonia.workoutplanone.dto.Mealcategory;
import com.dranonia.workoutplanone.dto.MealcategoryPk;
import com.dranonia.workoutplanone.exceptions.MealcategoryDaoException;

/** 
 * Data Access Object interface for domain model
 * class Mealcategory.
 * @see com.dranonia.workoutplanone.dto.Mealcategory
 */
public interface MealcategoryDao
{

	/** 
	 * Inserts a new row in the mealcategory table.
	 */
	public MealcategoryPk insert(Mealcategory dto) throws MealcategoryDaoException;

	/** 
	 * Updates a single row in the mealcategory table.
	 */
	public void update(MealcategoryPk pk, Mealcategory dto) throws MealcategoryDaoException;

	/** 
	 * Deletes a single row in the mealcategory table.
	 */
	public void delete(MealcategoryPk pk) throws MealcategoryDaoException;

	/** 
	 * Returns the rows from the mealcategory table that matches the specified primary-key value.
	 */
	public Mealcategory findByPrimaryKey(MealcategoryPk pk) throws MealcategoryDaoException;

	/** 
	 * Returns the rows from the mealcategory table that matches the specified primary-key value.
	 */
	public Mealcategory findByPrimaryKey(int mealcategoryId) throws MealcategoryDaoException;

	/** 
	 * Finds all rows in the mealcategory table.
	 */
	public Mealcategory[] findAll() throws MealcategoryDaoException;

	/** 
	 * Returns all rows from the mealcategory table that match the criteria 'MealCategory_ID = :mealcategoryId'.
	 */
	public Mealcategory[] findWhereMealcategoryIdEquals(int mealcategoryId) throws MealcategoryDaoException;

	/** 
	 * Returns all rows from the mealcategory table that match the criteria 'Name = :name'.
	 */
	public Mealcategory[] findWhereNameEquals(String name) throws MealcategoryDaoException;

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
	 * @return an array of <code>Mealcategory</code> objects
	 */
	public Mealcategory[] findByDynamicSelect(String sql, Object[] sqlParams) throws MealcategoryDaoException;

	/** 
	 * @param sql - the native sql where clause to execute
	 * @return an array of <code>Mealcategory</code> objects
	 */
	public Mealcategory[] findByDynamicWhere(String sql, Object[] sqlParams) throws MealcategoryDaoException;

}
