package com.dranonia.workoutplanone.dao;

import com.dranonia.workoutplanone.dto.Userprofile;
import com.dranonia.workoutplanone.dto.UserprofilePk;
import com.dranonia.workoutplanone.exceptions.UserprofileDaoException;

import java.util.Date;

/** 
 * Data Access Object interface for domain model
 * class Userprofile.
 * @see com.dranonia.workoutplanone.dto.Userprofile
 */
public interface UserprofileDao
{

	/** 
	 * Inserts a new row in the userprofile table.
	 */
	public UserprofilePk insert(Userprofile dto) throws UserprofileDaoException;

	/** 
	 * Updates a single row in the userprofile table.
	 */
	public void update(UserprofilePk pk, Userprofile dto) throws UserprofileDaoException;

	/** 
	 * Deletes a single row in the userprofile table.
	 */
	public void delete(UserprofilePk pk) throws UserprofileDaoException;

	/** 
	 * Returns the rows from the userprofile table that matches the specified primary-key value.
	 */
	public Userprofile findByPrimaryKey(UserprofilePk pk) throws UserprofileDaoException;

	/** 
	 * Returns the rows from the userprofile table that matches the specified primary-key value.
	 */
	public Userprofile findByPrimaryKey(int userprofileId) throws UserprofileDaoException;

	/** 
	 * Finds all rows in the userprofile table.
	 */
	public Userprofile[] findAll() throws UserprofileDaoException;

	/** 
	 * Returns all rows from the userprofile table that match the criteria 'Gender_ID = :genderId'.
	 */
	public Userprofile[] findByGender(int genderId) throws UserprofileDaoException;

	/** 
	 * Returns all rows from the userprofile table that match the criteria 'UserProfile_ID = :userprofileId'.
	 */
	public Userprofile[] findWhereUserprofileIdEquals(int userprofileId) throws UserprofileDaoException;

	/** 
	 * Returns all rows from the userprofile table that match the criteria 'Name = :name'.
	 */
	public Userprofile[] findWhereNameEquals(String name) throws UserprofileDaoException;

	/** 
	 * Returns all rows from the userprofile table that match the criteria 'BirthDate = :birthdate'.
	 */
	public Userprofile[] findWhereBirthdateEquals(Date birthdate) throws UserprofileDaoException;

	/** 
	 * Returns all rows from the userprofile table that match the criteria 'Gender_ID = :genderId'.
	 */
	public Userprofile[] findWhereGenderIdEquals(int genderId) throws UserprofileDaoException;

	/** 
	 * Returns all rows from the userprofile table that match the criteria 'Height = :height'.
	 */
	public Userprofile[] findWhereHeightEquals(float height) throws UserprofileDaoException;

	/** 
	 * Returns all rows from the userprofile table that match the criteria 'Note = :note'.
	 */
	public Userprofile[] findWhereNoteEquals(String note) throws UserprofileDaoException;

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
	 * @return an array of <code>Userprofile</code> objects
	 */
	public Userprofile[] findByDynamicSelect(String sql, Object[] sqlParams) throws UserprofileDaoException;

	/** 
	 * @param sql - the native sql where clause to execute
	 * @return an array of <code>Userprofile</code> objects
	 */
	public Userprofile[] findByDynamicWhere(String sql, Object[] sqlParams) throws UserprofileDaoException;

}
