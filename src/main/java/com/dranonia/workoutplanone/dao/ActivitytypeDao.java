package com.dranonia.workoutplanone.dao;

import com.dranonia.workoutplanone.dto.Activitytype;
import com.dranonia.workoutplanone.dto.ActivitytypePk;
import com.dranonia.workoutplanone.exceptions.ActivitytypeDaoException;

/** 
 * Data Access Object interface for domain model
 * class Activitytype.
 * @see com.dranonia.workoutplanone.dto.Activitytype
 */
public interface ActivitytypeDao
{

	/** 
	 * Inserts a new row in the activitytype table.
	 */
	public ActivitytypePk insert(Activitytype dto) throws ActivitytypeDaoException;

	/** 
	 * Updates a single row in the activitytype table.
	 */
	public void update(ActivitytypePk pk, Activitytype dto) throws ActivitytypeDaoException;

	/** 
	 * Deletes a single row in the activitytype table.
	 */
	public void delete(ActivitytypePk pk) throws ActivitytypeDaoException;

	/** 
	 * Returns the rows from the activitytype table that matches the specified primary-key value.
	 */
	public Activitytype findByPrimaryKey(ActivitytypePk pk) throws ActivitytypeDaoException;

	/** 
	 * Returns the rows from the activitytype table that matches the specified primary-key value.
	 */
	public Activitytype findByPrimaryKey(int activitytypeId) throws ActivitytypeDaoException;

	/** 
	 * Finds all rows in the activitytype table.
	 */
	public Activitytype[] findAll() throws ActivitytypeDaoException;

	/** 
	 * Returns all rows from the activitytype table that match the criteria 'ActivityType_ID = :activitytypeId'.
	 */
	public Activitytype[] findWhereActivitytypeIdEquals(int activitytypeId) throws ActivitytypeDaoException;

	/** 
	 * Returns all rows from the activitytype table that match the criteria 'Name = :name'.
	 */
	public Activitytype[] findWhereNameEquals(String name) throws ActivitytypeDaoException;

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
	 * @return an array of <code>Activitytype</code> objects
	 */
	public Activitytype[] findByDynamicSelect(String sql, Object[] sqlParams) throws ActivitytypeDaoException;

	/** 
	 * @param sql - the native sql where clause to execute
	 * @return an array of <code>Activitytype</code> objects
	 */
	public Activitytype[] findByDynamicWhere(String sql, Object[] sqlParams) throws ActivitytypeDaoException;

}
