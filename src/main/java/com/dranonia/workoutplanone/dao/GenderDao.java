package com.dranonia.workoutplanone.dao;

import com.dranonia.workoutplanone.dto.Gender;
import com.dranonia.workoutplanone.dto.GenderPk;
import com.dranonia.workoutplanone.exceptions.GenderDaoException;

/** 
 * Data Access Object interface for domain model
 * class Gender.
 * @see com.dranonia.workoutplanone.dto.Gender
 */
public interface GenderDao
{

	/** 
	 * Inserts a new row in the gender table.
	 */
	public GenderPk insert(Gender dto) throws GenderDaoException;

	/** 
	 * Updates a single row in the gender table.
	 */
	public void update(GenderPk pk, Gender dto) throws GenderDaoException;

	/** 
	 * Deletes a single row in the gender table.
	 */
	public void delete(GenderPk pk) throws GenderDaoException;

	/** 
	 * Returns the rows from the gender table that matches the specified primary-key value.
	 */
	public Gender findByPrimaryKey(GenderPk pk) throws GenderDaoException;

	/** 
	 * Returns the rows from the gender table that matches the specified primary-key value.
	 */
	public Gender findByPrimaryKey(int genderId) throws GenderDaoException;

	/** 
	 * Finds all rows in the gender table.
	 */
	public Gender[] findAll() throws GenderDaoException;

	/** 
	 * Returns all rows from the gender table that match the criteria 'Gender_ID = :genderId'.
	 */
	public Gender[] findWhereGenderIdEquals(int genderId) throws GenderDaoException;

	/** 
	 * Returns all rows from the gender table that match the criteria 'Name = :name'.
	 */
	public Gender[] findWhereNameEquals(String name) throws GenderDaoException;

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
	 * @return an array of <code>Gender</code> objects
	 */
	public Gender[] findByDynamicSelect(String sql, Object[] sqlParams) throws GenderDaoException;

	/** 
	 * @param sql - the native sql where clause to execute
	 * @return an array of <code>Gender</code> objects
	 */
	public Gender[] findByDynamicWhere(String sql, Object[] sqlParams) throws GenderDaoException;

}
