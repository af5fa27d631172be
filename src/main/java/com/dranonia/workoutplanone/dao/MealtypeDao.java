package com.dranonia.workoutplanone.dao;

import com.dranonia.workoutplanone.dto.Mealtype;
import com.dranonia.workoutplanone.dto.MealtypePk;
import com.dranonia.workoutplanone.exceptions.MealtypeDaoException;

/** 
 * Data Access Object interface for domain model
 * class Mealtype.
 * @see com.dranonia.workoutplanone.dto.Mealtype
 */
public interface MealtypeDao
{

	/** 
	 * Inserts a new row in the mealtype table.
	 */
	public MealtypePk insert(Mealtype dto) throws MealtypeDaoException;

	/** 
	 * Updates a single row in the mealtype table.
	 */
	public void update(MealtypePk pk, Mealtype dto) throws MealtypeDaoException;

	/** 
	 * Deletes a single row in the mealtype table.
	 */
	public void delete(MealtypePk pk) throws MealtypeDaoException;

	/** 
	 * Returns the rows from the mealtype table that matches the specified primary-key value.
	 */
	public Mealtype findByPrimaryKey(MealtypePk pk) throws MealtypeDaoException;

	/** 
	 * Returns the rows from the mealtype table that matches the specified primary-key value.
	 */
	public Mealtype findByPrimaryKey(int mealtypeId) throws MealtypeDaoException;

	/** 
	 * Finds all rows in the mealtype table.
	 */
	public Mealtype[] findAll() throws MealtypeDaoException;

	/** 
	 * Returns all rows from the mealtype table that match the criteria 'MealType_ID = :mealtypeId'.
	 */
	public Mealtype[] findWhereMealtypeIdEquals(int mealtypeId) throws MealtypeDaoException;

	/** 
	 * Returns all rows from the mealtype table that match the criteria 'Name = :name'.
	 */
	public Mealtype[] findWhereNameEquals(String name) throws MealtypeDaoException;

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
	 * @return an array of <code>Mealtype</code> objects
	 */
	public Mealtype[] findByDynamicSelect(String sql, Object[] sqlParams) throws MealtypeDaoException;

	/** 
	 * @param sql - the native sql where clause to execute
	 * @return an array of <code>Mealtype</code> objects
	 */
	public Mealtype[] findByDynamicWhere(String sql, Object[] sqlParams) throws MealtypeDaoException;

}
