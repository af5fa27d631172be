package com.dranonia.workoutplanone.dao;

import com.dranonia.workoutplanone.dto.Mealtracker;
import com.dranonia.workoutplanone.dto.MealtrackerPk;
import com.dranonia.workoutplanone.exceptions.MealtrackerDaoException;

import java.util.Date;

/** 
 * Data Access Object interface for domain model
 * class Mealtracker.
 * @see com.dranonia.workoutplanone.dto.Mealtracker
 */
public interface MealtrackerDao
{

	/** 
	 * Inserts a new row in the mealtracker table.
	 */
	public MealtrackerPk insert(Mealtracker dto) throws MealtrackerDaoException;

	/** 
	 * Updates a single row in the mealtracker table.
	 */
	public void update(MealtrackerPk pk, Mealtracker dto) throws MealtrackerDaoException;

	/** 
	 * Deletes a single row in the mealtracker table.
	 */
	public void delete(MealtrackerPk pk) throws MealtrackerDaoException;

	/** 
	 * Returns the rows from the mealtracker table that matches the specified primary-key value.
	 */
	public Mealtracker findByPrimaryKey(MealtrackerPk pk) throws MealtrackerDaoException;

	/** 
	 * Returns the rows from the mealtracker table that matches the specified primary-key value.
	 */
	public Mealtracker findByPrimaryKey(int mealtrackerId) throws MealtrackerDaoException;

	/** 
	 * Finds all rows in the mealtracker table.
	 */
	public Mealtracker[] findAll() throws MealtrackerDaoException;

	/** 
	 * Returns all rows from the mealtracker table that match the criteria 'MealType_ID = :mealtypeId'.
	 */
	public Mealtracker[] findByMealtype(int mealtypeId) throws MealtrackerDaoException;

	/** 
	 * Returns all rows from the mealtracker table that match the criteria 'UserProfile_ID = :userprofileId'.
	 */
	public Mealtracker[] findByUserprofile(int userprofileId) throws MealtrackerDaoException;

	/** 
	 * Returns all rows from the mealtracker table that match the criteria 'MealTracker_ID = :mealtrackerId'.
	 */
	public Mealtracker[] findWhereMealtrackerIdEquals(int mealtrackerId) throws MealtrackerDaoException;

	/** 
	 * Returns all rows from the mealtracker table that match the criteria 'MealDate = :mealdate'.
	 */
	public Mealtracker[] findWhereMealdateEquals(Date mealdate) throws MealtrackerDaoException;

	/** 
	 * Returns all rows from the mealtracker table that match the criteria 'MealType_ID = :mealtypeId'.
	 */
	public Mealtracker[] findWhereMealtypeIdEquals(int mealtypeId) throws MealtrackerDaoException;

	/** 
	 * Returns all rows from the mealtracker table that match the criteria 'MealTime = :mealtime'.
	 */
	public Mealtracker[] findWhereMealtimeEquals(String mealtime) throws MealtrackerDaoException;

	/** 
	 * Returns all rows from the mealtracker table that match the criteria 'Note = :note'.
	 */
	public Mealtracker[] findWhereNoteEquals(String note) throws MealtrackerDaoException;

	/** 
	 * Returns all rows from the mealtracker table that match the criteria 'UserProfile_ID = :userprofileId'.
	 */
	public Mealtracker[] findWhereUserprofileIdEquals(int userprofileId) throws MealtrackerDaoException;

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
	 * @return an array of <code>Mealtracker</code> objects
	 */
	public Mealtracker[] findByDynamicSelect(String sql, Object[] sqlParams) throws MealtrackerDaoException;

	/** 
	 * @param sql - the native sql where clause to execute
	 * @return an array of <code>Mealtracker</code> objects
	 */
	public Mealtracker[] findByDynamicWhere(String sql, Object[] sqlParams) throws MealtrackerDaoException;

}
