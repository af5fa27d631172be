package com.dranonia.workoutplanone.dao;

import com.dranonia.workoutplanone.dto.Bodymonitor;
import com.dranonia.workoutplanone.dto.BodymonitorPk;
import com.dranonia.workoutplanone.exceptions.BodymonitorDaoException;

import java.util.Date;

/** 
 * Data Access Object interface for domain model
 * class Bodymonitor.
 * @see com.dranonia.workoutplanone.dto.Bodymonitor
 */
public interface BodymonitorDao
{

	/** 
	 * Inserts a new row in the bodymonitor table.
	 */
	public BodymonitorPk insert(Bodymonitor dto) throws BodymonitorDaoException;

	/** 
	 * Updates a single row in the bodymonitor table.
	 */
	public void update(BodymonitorPk pk, Bodymonitor dto) throws BodymonitorDaoException;

	/** 
	 * Deletes a single row in the bodymonitor table.
	 */
	public void delete(BodymonitorPk pk) throws BodymonitorDaoException;

	/** 
	 * Returns the rows from the bodymonitor table that matches the specified primary-key value.
	 */
	public Bodymonitor findByPrimaryKey(BodymonitorPk pk) throws BodymonitorDaoException;

	/** 
	 * Returns the rows from the bodymonitor table that matches the specified primary-key value.
	 */
	public Bodymonitor findByPrimaryKey(int bodymonitorId) throws BodymonitorDaoException;

	/** 
	 * Finds all rows in the bodymonitor table.
	 */
	public Bodymonitor[] findAll() throws BodymonitorDaoException;

	/** 
	 * Returns all rows from the bodymonitor table that match the criteria 'UserProfile_ID = :userprofileId'.
	 */
	public Bodymonitor[] findByUserprofile(int userprofileId) throws BodymonitorDaoException;

	/** 
	 * Returns all rows from the bodymonitor table that match the criteria 'BodyMonitor_ID = :bodymonitorId'.
	 */
	public Bodymonitor[] findWhereBodymonitorIdEquals(int bodymonitorId) throws BodymonitorDaoException;

	/** 
	 * Returns all rows from the bodymonitor table that match the criteria 'MonitorDate = :monitordate'.
	 */
	public Bodymonitor[] findWhereMonitordateEquals(Date monitordate) throws BodymonitorDaoException;

	/** 
	 * Returns all rows from the bodymonitor table that match the criteria 'Weight = :weight'.
	 */
	public Bodymonitor[] findWhereWeightEquals(float weight) throws BodymonitorDaoException;

	/** 
	 * Returns all rows from the bodymonitor table that match the criteria 'BodyFat = :bodyfat'.
	 */
	public Bodymonitor[] findWhereBodyfatEquals(float bodyfat) throws BodymonitorDaoException;

	/** 
	 * Returns all rows from the bodymonitor table that match the criteria 'BMI = :bmi'.
	 */
	public Bodymonitor[] findWhereBmiEquals(float bmi) throws BodymonitorDaoException;

	/** 
	 * Returns all rows from the bodymonitor table that match the criteria 'HoursOfSleep = :hoursofsleep'.
	 */
	public Bodymonitor[] findWhereHoursofsleepEquals(float hoursofsleep) throws BodymonitorDaoException;

	/** 
	 * Returns all rows from the bodymonitor table that match the criteria 'armMeasurement = :armmeasurement'.
	 */
	public Bodymonitor[] findWhereArmmeasurementEquals(float armmeasurement) throws BodymonitorDaoException;

	/** 
	 * Returns all rows from the bodymonitor table that match the criteria 'absMeasurement = :absmeasurement'.
	 */
	public Bodymonitor[] findWhereAbsmeasurementEquals(float absmeasurement) throws BodymonitorDaoException;

	/** 
	 * Returns all rows from the bodymonitor table that match the criteria 'backMeasurement = :backmeasurement'.
	 */
	public Bodymonitor[] findWhereBackmeasurementEquals(float backmeasurement) throws BodymonitorDaoException;

	/** 
	 * Returns all rows from the bodymonitor table that match the criteria 'chestMeasurement = :chestmeasurement'.
	 */
	public Bodymonitor[] findWhereChestmeasurementEquals(float chestmeasurement) throws BodymonitorDaoException;

	/** 
	 * Returns all rows from the bodymonitor table that match the criteria 'thighMeasurement = :thighmeasurement'.
	 */
	public Bodymonitor[] findWhereThighmeasurementEquals(float thighmeasurement) throws BodymonitorDaoException;

	/** 
	 * Returns all rows from the bodymonitor table that match the criteria 'Note = :note'.
	 */
	public Bodymonitor[] findWhereNoteEquals(String note) throws BodymonitorDaoException;

	/** 
	 * Returns all rows from the bodymonitor table that match the criteria 'UserProfile_ID = :userprofileId'.
	 */
	public Bodymonitor[] findWhereUserprofileIdEquals(int userprofileId) throws BodymonitorDaoException;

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
	 * @return an array of <code>Bodymonitor</code> objects
	 */
	public Bodymonitor[] findByDynamicSelect(String sql, Object[] sqlParams) throws BodymonitorDaoException;

	/** 
	 * @param sql - the native sql where clause to execute
	 * @return an array of <code>Bodymonitor</code> objects
	 */
	public Bodymonitor[] findByDynamicWhere(String sql, Object[] sqlParams) throws BodymonitorDaoException;

}
