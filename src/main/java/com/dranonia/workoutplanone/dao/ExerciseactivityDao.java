package com.dranonia.workoutplanone.dao;

import com.dranonia.workoutplanone.dto.Exerciseactivity;
import com.dranonia.workoutplanone.dto.ExerciseactivityPk;
import com.dranonia.workoutplanone.exceptions.ExerciseactivityDaoException;

import java.util.Date;

/** 
 * Data Access Object interface for domain model
 * class Exerciseactivity.
 * @see com.dranonia.workoutplanone.dto.Exerciseactivity
 */
public interface ExerciseactivityDao
{

	/** 
	 * Inserts a new row in the exerciseactivity table.
	 */
	public ExerciseactivityPk insert(Exerciseactivity dto) throws ExerciseactivityDaoException;

	/** 
	 * Updates a single row in the exerciseactivity table.
	 */
	public void update(ExerciseactivityPk pk, Exerciseactivity dto) throws ExerciseactivityDaoException;

	/** 
	 * Deletes a single row in the exerciseactivity table.
	 */
	public void delete(ExerciseactivityPk pk) throws ExerciseactivityDaoException;

	/** 
	 * Returns the rows from the exerciseactivity table that matches the specified primary-key value.
	 */
	public Exerciseactivity findByPrimaryKey(ExerciseactivityPk pk) throws ExerciseactivityDaoException;

	/** 
	 * Returns the rows from the exerciseactivity table that matches the specified primary-key value.
	 */
	public Exerciseactivity findByPrimaryKey(int exerciseactivityId) throws ExerciseactivityDaoException;

	/** 
	 * Finds all rows in the exerciseactivity table.
	 */
	public Exerciseactivity[] findAll() throws ExerciseactivityDaoException;

	/** 
	 * Returns all rows from the exerciseactivity table that match the criteria 'ActivityType_ID = :activitytypeId'.
	 */
	public Exerciseactivity[] findByActivitytype(int activitytypeId) throws ExerciseactivityDaoException;

	/** 
	 * Returns all rows from the exerciseactivity table that match the criteria 'ActivityLocation_ID = :activitylocationId'.
	 */
	public Exerciseactivity[] findByActivitylocation(int activitylocationId) throws ExerciseactivityDaoException;

	/** 
	 * Returns all rows from the exerciseactivity table that match the criteria 'UserProfile_ID = :userprofileId'.
	 */
	public Exerciseactivity[] findByUserprofile(int userprofileId) throws ExerciseactivityDaoException;

	/** 
	 * Returns all rows from the exerciseactivity table that match the criteria 'ExerciseActivity_ID = :exerciseactivityId'.
	 */
	public Exerciseactivity[] findWhereExerciseactivityIdEquals(int exerciseactivityId) throws ExerciseactivityDaoException;

	/** 
	 * Returns all rows from the exerciseactivity table that match the criteria 'ActivityDate = :activitydate'.
	 */
	public Exerciseactivity[] findWhereActivitydateEquals(Date activitydate) throws ExerciseactivityDaoException;

	/** 
	 * Returns all rows from the exerciseactivity table that match the criteria 'ActivityType_ID = :activitytypeId'.
	 */
	public Exerciseactivity[] findWhereActivitytypeIdEquals(int activitytypeId) throws ExerciseactivityDaoException;

	/** 
	 * Returns all rows from the exerciseactivity table that match the criteria 'Duration = :duration'.
	 */
	public Exerciseactivity[] findWhereDurationEquals(int duration) throws ExerciseactivityDaoException;

	/** 
	 * Returns all rows from the exerciseactivity table that match the criteria 'ActivityLocation_ID = :activitylocationId'.
	 */
	public Exerciseactivity[] findWhereActivitylocationIdEquals(int activitylocationId) throws ExerciseactivityDaoException;

	/** 
	 * Returns all rows from the exerciseactivity table that match the criteria 'Note = :note'.
	 */
	public Exerciseactivity[] findWhereNoteEquals(String note) throws ExerciseactivityDaoException;

	/** 
	 * Returns all rows from the exerciseactivity table that match the criteria 'UserProfile_ID = :userprofileId'.
	 */
	public Exerciseactivity[] findWhereUserprofileIdEquals(int userprofileId) throws ExerciseactivityDaoException;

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
	 * @return an array of <code>Exerciseactivity</code> objects
	 */
	public Exerciseactivity[] findByDynamicSelect(String sql, Object[] sqlParams) throws ExerciseactivityDaoException;

	/** 
	 * @param sql - the native sql where clause to execute
	 * @return an array of <code>Exerciseactivity</code> objects
	 */
	public Exerciseactivity[] findByDynamicWhere(String sql, Object[] sqlParams) throws ExerciseactivityDaoException;

}
