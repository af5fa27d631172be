package com.dranonia.workoutplanone.dao;

import com.dranonia.workoutplanone.dto.Activitymachine;
import com.dranonia.workoutplanone.dto.ActivitymachinePk;
import com.dranonia.workoutplanone.exceptions.ActivitymachineDaoException;

/** 
 * Data Access Object interface for domain model
 * class Activitymachine.
 * @see com.dranonia.workoutplanone.dto.Activitymachine
 */
public interface ActivitymachineDao
{

	/** 
	 * Inserts a new row in the activitymachine table.
	 */
	public ActivitymachinePk insert(Activitymachine dto) throws ActivitymachineDaoException;

	/** 
	 * Updates a single row in the activitymachine table.
	 */
	public void update(ActivitymachinePk pk, Activitymachine dto) throws ActivitymachineDaoException;

	/** 
	 * Deletes a single row in the activitymachine table.
	 */
	public void delete(ActivitymachinePk pk) throws ActivitymachineDaoException;

	/** 
	 * Returns the rows from the activitymachine table that matches the specified primary-key value.
	 */
	public Activitymachine findByPrimaryKey(ActivitymachinePk pk) throws ActivitymachineDaoException;

	/** 
	 * Returns the rows from the activitymachine table that matches the specified primary-key value.
	 */
	public Activitymachine findByPrimaryKey(int activitymachineId) throws ActivitymachineDaoException;

	/** 
	 * Finds all rows in the activitymachine table.
	 */
	public Activitymachine[] findAll() throws ActivitymachineDaoException;

	/** 
	 * Returns all rows from the activitymachine table that match the criteria 'Machine_ID = :machineId'.
	 */
	public Activitymachine[] findByMachine(int machineId) throws ActivitymachineDaoException;

	/** 
	 * Returns all rows from the activitymachine table that match the criteria 'ActivityMachine_ID = :activitymachineId'.
	 */
	public Activitymachine[] findWhereActivitymachineIdEquals(int activitymachineId) throws ActivitymachineDaoException;

	/** 
	 * Returns all rows from the activitymachine table that match the criteria 'Machine_ID = :machineId'.
	 */
	public Activitymachine[] findWhereMachineIdEquals(int machineId) throws ActivitymachineDaoException;

	/** 
	 * Returns all rows from the activitymachine table that match the criteria 'Duration = :duration'.
	 */
	public Activitymachine[] findWhereDurationEquals(int duration) throws ActivitymachineDaoException;

	/** 
	 * Returns all rows from the activitymachine table that match the criteria 'WeightBenched = :weightbenched'.
	 */
	public Activitymachine[] findWhereWeightbenchedEquals(int weightbenched) throws ActivitymachineDaoException;

	/** 
	 * Returns all rows from the activitymachine table that match the criteria 'Laps = :laps'.
	 */
	public Activitymachine[] findWhereLapsEquals(int laps) throws ActivitymachineDaoException;

	/** 
	 * Returns all rows from the activitymachine table that match the criteria 'Note = :note'.
	 */
	public Activitymachine[] findWhereNoteEquals(String note) throws ActivitymachineDaoException;

	/** 
	 * Returns all rows from the activitymachine table that match the criteria 'ExerciseActivity_ID = :exerciseactivityId'.
	 */
	public Activitymachine[] findWhereExerciseactivityIdEquals(int exerciseactivityId) throws ActivitymachineDaoException;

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
	 * @return an array of <code>Activitymachine</code> objects
	 */
	public Activitymachine[] findByDynamicSelect(String sql, Object[] sqlParams) throws ActivitymachineDaoException;

	/** 
	 * @param sql - the native sql where clause to execute
	 * @return an array of <code>Activitymachine</code> objects
	 */
	public Activitymachine[] findByDynamicWhere(String sql, Object[] sqlParams) throws ActivitymachineDaoException;

}
