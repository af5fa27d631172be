package com.dranonia.workoutplanone.dao;

import com.dranonia.workoutplanone.dto.Activitylocation;
import com.dranonia.workoutplanone.dto.ActivitylocationPk;
import com.dranonia.workoutplanone.exceptions.ActivitylocationDaoException;

/** 
 * Data Access Object interface for domain model
 * class Activitylocation.
 * @see com.dranonia.workoutplanone.dto.Activitylocation
 */
public interface ActivitylocationDao
{

	/** 
	 * Inserts a new row in the activitylocation table.
	 */
	public ActivitylocationPk insert(Activitylocation dto) throws ActivitylocationDaoException;

	/** 
	 * Updates a single row in the activitylocation table.
	 */
	public void update(ActivitylocationPk pk, Activitylocation dto) throws ActivitylocationDaoException;

	/** 
	 * Deletes a single row in the activitylocation table.
	 */
	public void delete(ActivitylocationPk pk) throws ActivitylocationDaoException;

	/** 
	 * Returns the rows from the activitylocation table that matches the specified primary-key value.
	 */
	public Activitylocation findByPrimaryKey(ActivitylocationPk pk) throws ActivitylocationDaoException;

	/** 
	 * Returns the rows from the activitylocation table that matches the specified primary-key value.
	 */
	public Activitylocation findByPrimaryKey(int activitylocationId) throws ActivitylocationDaoException;

	/** 
	 * Finds all rows in the activitylocation table.
	 */
	public Activitylocation[] findAll() throws ActivitylocationDaoException;

	/** 
	 * Returns all rows from the activitylocation table that match the criteria 'ActivityLocation_ID = :activitylocationId'.
	 */
	public Activitylocation[] findWhereActivitylocationIdEquals(int activitylocationId) throws ActivitylocationDaoException;

	/** 
	 * Returns all rows from the activitylocation table that match the criteria 'Name = :name'.
	 */
	public Activitylocation[] findWhereNameEquals(String name) throws ActivitylocationDaoException;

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
	 * @return an array of <code>Activitylocation</code> objects
	 */
	public Activitylocation[] findByDynamicSelect(String sql, Object[] sqlParams) throws ActivitylocationDaoException;

	/** 
	 * @param sql - the native sql where clause to execute
	 * @return an array of <code>Activitylocation</code> objects
	 */
	public Activitylocation[] findByDynamicWhere(String sql, Object[] sqlParams) throws ActivitylocationDaoException;

}
