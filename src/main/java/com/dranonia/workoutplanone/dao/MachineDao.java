package com.dranonia.workoutplanone.dao;

import com.dranonia.workoutplanone.dto.Machine;
import com.dranonia.workoutplanone.dto.MachinePk;
import com.dranonia.workoutplanone.exceptions.MachineDaoException;

/** 
 * Data Access Object interface for domain model
 * class Machine.
 * @see com.dranonia.workoutplanone.dto.Machine
 */
public interface MachineDao
{

	/** 
	 * Inserts a new row in the machine table.
	 */
	public MachinePk insert(Machine dto) throws MachineDaoException;

	/** 
	 * Updates a single row in the machine table.
	 */
	public void update(MachinePk pk, Machine dto) throws MachineDaoException;

	/** 
	 * Deletes a single row in the machine table.
	 */
	public void delete(MachinePk pk) throws MachineDaoException;

	/** 
	 * Returns the rows from the machine table that matches the specified primary-key value.
	 */
	public Machine findByPrimaryKey(MachinePk pk) throws MachineDaoException;

	/** 
	 * Returns the rows from the machine table that matches the specified primary-key value.
	 */
	public Machine findByPrimaryKey(int machineId) throws MachineDaoException;

	/** 
	 * Finds all rows in the machine table.
	 */
	public Machine[] findAll() throws MachineDaoException;

	/** 
	 * Returns all rows from the machine table that match the criteria 'Machine_ID = :machineId'.
	 */
	public Machine[] findWhereMachineIdEquals(int machineId) throws MachineDaoException;

	/** 
	 * Returns all rows from the machine table that match the criteria 'Name = :name'.
	 */
	public Machine[] findWhereNameEquals(String name) throws MachineDaoException;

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
	 * @return an array of <code>Machine</code> objects
	 */
	public Machine[] findByDynamicSelect(String sql, Object[] sqlParams) throws MachineDaoException;

	/** 
	 * @param sql - the native sql where clause to execute
	 * @return an array of <code>Machine</code> objects
	 */
	public Machine[] findByDynamicWhere(String sql, Object[] sqlParams) throws MachineDaoException;

}
