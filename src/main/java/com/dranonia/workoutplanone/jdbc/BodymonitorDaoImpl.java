package com.dranonia.workoutplanone.jdbc;

import com.dranonia.workoutplanone.dao.BodymonitorDao;
import com.dranonia.workoutplanone.dto.Bodymonitor;
import com.dranonia.workoutplanone.dto.BodymonitorPk;
import com.dranonia.workoutplanone.exceptions.BodymonitorDaoException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** 
 * JDBC implementation of BodymonitorDao over the bodymonitor table. Each call opens its own
 * connection through ConnectionProvider and closes it, with its statement and result set, on
 * every path.
 * Any SQLException comes out as BodymonitorDaoException with the original as its cause.
 */
public class BodymonitorDaoImpl implements BodymonitorDao
{
	/** 
	 * All columns in DTO field order, the primary key first.
	 */
	protected final String SQL_SELECT = "SELECT BodyMonitor_ID, MonitorDate, Weight, BodyFat, BMI, HoursOfSleep, armMeasurement, absMeasurement, backMeasurement, chestMeasurement, thighMeasurement, Note, UserProfile_ID FROM bodymonitor";

	/** 
	 * Every column but the primary key, which the identity fills.
	 */
	protected final String SQL_INSERT = "INSERT INTO bodymonitor ( MonitorDate, Weight, BodyFat, BMI, HoursOfSleep, armMeasurement, absMeasurement, backMeasurement, chestMeasurement, thighMeasurement, Note, UserProfile_ID ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";

	protected final String SQL_UPDATE = "UPDATE bodymonitor SET MonitorDate = ?, Weight = ?, BodyFat = ?, BMI = ?, HoursOfSleep = ?, armMeasurement = ?, absMeasurement = ?, backMeasurement = ?, chestMeasurement = ?, thighMeasurement = ?, Note = ?, UserProfile_ID = ? WHERE BodyMonitor_ID = ?";

	protected final String SQL_DELETE = "DELETE FROM bodymonitor WHERE BodyMonitor_ID = ?";

	protected final String SQL_ORDER = " ORDER BY BodyMonitor_ID";

	/** 
	 * Applied to each query when greater than 0. Every instance keeps its own value.
	 */
	protected int maxRows;

	/** 
	 * Inserts a new row in the bodymonitor table. The id held by the DTO is ignored, and the
	 * generated key is written back into it, so a caller keeping the DTO sees the new id.
	 */
	public BodymonitorPk insert(Bodymonitor dto) throws BodymonitorDaoException
	{
		BodymonitorPk pk = null;
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_INSERT, Statement.RETURN_GENERATED_KEYS))
		{
			setColumns(stmt, dto);
			stmt.executeUpdate();
			try (ResultSet rs = stmt.getGeneratedKeys())
			{
				if (rs.next())
				{
					dto.setBodymonitorId(rs.getInt(1));
					pk = dto.createPk();
				}
			}
		}
		catch (SQLException e)
		{
			throw new BodymonitorDaoException("Insert into bodymonitor failed: " + e.getMessage(), e);
		}
		return pk;
	}

	/** 
	 * Updates every non-key column of the row whose id is pk.getBodymonitorId().
	 */
	public void update(BodymonitorPk pk, Bodymonitor dto) throws BodymonitorDaoException
	{
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_UPDATE))
		{
			int index = setColumns(stmt, dto);
			stmt.setInt(index, pk.getBodymonitorId());
			stmt.executeUpdate();
		}
		catch (SQLException e)
		{
			throw new BodymonitorDaoException("Update of bodymonitor failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Deletes a single row in the bodymonitor table. Nothing cascades.
	 */
	public void delete(BodymonitorPk pk) throws BodymonitorDaoException
	{
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_DELETE))
		{
			stmt.setInt(1, pk.getBodymonitorId());
			stmt.executeUpdate();
		}
		catch (SQLException e)
		{
			throw new BodymonitorDaoException("Delete from bodymonitor failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Returns the row with this key, or null.
	 */
	public Bodymonitor findByPrimaryKey(BodymonitorPk pk) throws BodymonitorDaoException
	{
		return findByPrimaryKey(pk.getBodymonitorId());
	}

	/** 
	 * Returns the row with this id, or null.
	 */
	public Bodymonitor findByPrimaryKey(int bodymonitorId) throws BodymonitorDaoException
	{
		Bodymonitor[] ret = findByDynamicSelect(SQL_SELECT + " WHERE BodyMonitor_ID = ?", new Object[] { bodymonitorId });
		return ret.length == 0 ? null : ret[0];
	}

	/** 
	 * Finds all rows in the bodymonitor table, ordered by id.
	 */
	public Bodymonitor[] findAll() throws BodymonitorDaoException
	{
		return findByDynamicSelect(SQL_SELECT + SQL_ORDER, null);
	}

	/** 
	 * Returns all rows from the bodymonitor table that match the criteria 'UserProfile_ID = :userprofileId', ordered by id.
	 */
	public Bodymonitor[] findByUserprofile(int userprofileId) throws BodymonitorDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE UserProfile_ID = ?" + SQL_ORDER, new Object[] { userprofileId });
	}

	/** 
	 * Returns all rows from the bodymonitor table that match the criteria 'BodyMonitor_ID = :bodymonitorId', ordered by id.
	 */
	public Bodymonitor[] findWhereBodymonitorIdEquals(int bodymonitorId) throws BodymonitorDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE BodyMonitor_ID = ?" + SQL_ORDER, new Object[] { bodymonitorId });
	}

	/** 
	 * Returns all rows from the bodymonitor table that match the criteria 'MonitorDate = :monitordate', ordered by id.
	 */
	public Bodymonitor[] findWhereMonitordateEquals(Date monitordate) throws BodymonitorDaoException
	{
		java.sql.Date value = monitordate == null ? null : new java.sql.Date(monitordate.getTime());
		return findByDynamicSelect(SQL_SELECT + " WHERE MonitorDate = ?" + SQL_ORDER, new Object[] { value });
	}

	/** 
	 * Returns all rows from the bodymonitor table that match the criteria 'Weight = :weight', ordered by id.
	 */
	public Bodymonitor[] findWhereWeightEquals(float weight) throws BodymonitorDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE Weight = ?" + SQL_ORDER, new Object[] { weight });
	}

	/** 
	 * Returns all rows from the bodymonitor table that match the criteria 'BodyFat = :bodyfat', ordered by id.
	 */
	public Bodymonitor[] findWhereBodyfatEquals(float bodyfat) throws BodymonitorDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE BodyFat = ?" + SQL_ORDER, new Object[] { bodyfat });
	}

	/** 
	 * Returns all rows from the bodymonitor table that match the criteria 'BMI = :bmi', ordered by id.
	 */
	public Bodymonitor[] findWhereBmiEquals(float bmi) throws BodymonitorDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE BMI = ?" + SQL_ORDER, new Object[] { bmi });
	}

	/** 
	 * Returns all rows from the bodymonitor table that match the criteria 'HoursOfSleep = :hoursofsleep', ordered by id.
	 */
	public Bodymonitor[] findWhereHoursofsleepEquals(float hoursofsleep) throws BodymonitorDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE HoursOfSleep = ?" + SQL_ORDER, new Object[] { hoursofsleep });
	}

	/** 
	 * Returns all rows from the bodymonitor table that match the criteria 'armMeasurement = :armmeasurement', ordered by id.
	 */
	public Bodymonitor[] findWhereArmmeasurementEquals(float armmeasurement) throws BodymonitorDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE armMeasurement = ?" + SQL_ORDER, new Object[] { armmeasurement });
	}

	/** 
	 * Returns all rows from the bodymonitor table that match the criteria 'absMeasurement = :absmeasurement', ordered by id.
	 */
	public Bodymonitor[] findWhereAbsmeasurementEquals(float absmeasurement) throws BodymonitorDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE absMeasurement = ?" + SQL_ORDER, new Object[] { absmeasurement });
	}

	/** 
	 * Returns all rows from the bodymonitor table that match the criteria 'backMeasurement = :backmeasurement', ordered by id.
	 */
	public Bodymonitor[] findWhereBackmeasurementEquals(float backmeasurement) throws BodymonitorDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE backMeasurement = ?" + SQL_ORDER, new Object[] { backmeasurement });
	}

	/** 
	 * Returns all rows from the bodymonitor table that match the criteria 'chestMeasurement = :chestmeasurement', ordered by id.
	 */
	public Bodymonitor[] findWhereChestmeasurementEquals(float chestmeasurement) throws BodymonitorDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE chestMeasurement = ?" + SQL_ORDER, new Object[] { chestmeasurement });
	}

	/** 
	 * Returns all rows from the bodymonitor table that match the criteria 'thighMeasurement = :thighmeasurement', ordered by id.
	 */
	public Bodymonitor[] findWhereThighmeasurementEquals(float thighmeasurement) throws BodymonitorDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE thighMeasurement = ?" + SQL_ORDER, new Object[] { thighmeasurement });
	}

	/** 
	 * Returns all rows from the bodymonitor table that match the criteria 'Note = :note', ordered by id.
	 */
	public Bodymonitor[] findWhereNoteEquals(String note) throws BodymonitorDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE Note = ?" + SQL_ORDER, new Object[] { note });
	}

	/** 
	 * Returns all rows from the bodymonitor table that match the criteria 'UserProfile_ID = :userprofileId', ordered by id.
	 */
	public Bodymonitor[] findWhereUserprofileIdEquals(int userprofileId) throws BodymonitorDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE UserProfile_ID = ?" + SQL_ORDER, new Object[] { userprofileId });
	}

	/** 
	 * Sets the value of maxRows. 0 or less means no limit.
	 */
	public void setMaxRows(int maxRows)
	{
		this.maxRows = maxRows;
	}

	/** 
	 * Gets the value of maxRows
	 */
	public int getMaxRows()
	{
		return maxRows;
	}

	/** 
	 * Runs sql as given, binding sqlParams in order. A null array binds nothing.
	 */
	public Bodymonitor[] findByDynamicSelect(String sql, Object[] sqlParams) throws BodymonitorDaoException
	{
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(sql))
		{
			if (maxRows > 0)
				stmt.setMaxRows(maxRows);
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++)
				stmt.setObject(i + 1, sqlParams[i]);
			try (ResultSet rs = stmt.executeQuery())
			{
				return fetchMultiResults(rs);
			}
		}
		catch (SQLException e)
		{
			throw new BodymonitorDaoException("Query on bodymonitor failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Runs SQL_SELECT + " WHERE " + sql, binding sqlParams in order.
	 */
	public Bodymonitor[] findByDynamicWhere(String sql, Object[] sqlParams) throws BodymonitorDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE " + sql, sqlParams);
	}

	/** 
	 * Binds every non-key column from index 1 on and returns the next free index. A set null
	 * flag writes SQL NULL. Ids without a flag are written as they are, so 0 stays 0.
	 */
	protected int setColumns(PreparedStatement stmt, Bodymonitor dto) throws SQLException
	{
		int index = 1;
		stmt.setDate(index++, dto.getMonitordate() == null ? null : new java.sql.Date(dto.getMonitordate().getTime()));
		if (dto.isWeightNull())
			stmt.setNull(index++, Types.REAL);
		else
			stmt.setFloat(index++, dto.getWeight());
		if (dto.isBodyfatNull())
			stmt.setNull(index++, Types.REAL);
		else
			stmt.setFloat(index++, dto.getBodyfat());
		if (dto.isBmiNull())
			stmt.setNull(index++, Types.REAL);
		else
			stmt.setFloat(index++, dto.getBmi());
		if (dto.isHoursofsleepNull())
			stmt.setNull(index++, Types.REAL);
		else
			stmt.setFloat(index++, dto.getHoursofsleep());
		if (dto.isArmmeasurementNull())
			stmt.setNull(index++, Types.REAL);
		else
			stmt.setFloat(index++, dto.getArmmeasurement());
		if (dto.isAbsmeasurementNull())
			stmt.setNull(index++, Types.REAL);
		else
			stmt.setFloat(index++, dto.getAbsmeasurement());
		if (dto.isBackmeasurementNull())
			stmt.setNull(index++, Types.REAL);
		else
			stmt.setFloat(index++, dto.getBackmeasurement());
		if (dto.isChestmeasurementNull())
			stmt.setNull(index++, Types.REAL);
		else
			stmt.setFloat(index++, dto.getChestmeasurement());
		if (dto.isThighmeasurementNull())
			stmt.setNull(index++, Types.REAL);
		else
			stmt.setFloat(index++, dto.getThighmeasurement());
		stmt.setString(index++, dto.getNote());
		stmt.setInt(index++, dto.getUserprofileId());
		return index;
	}

	/** 
	 * Reads every remaining row. The result is empty, never null, when nothing matched.
	 */
	protected Bodymonitor[] fetchMultiResults(ResultSet rs) throws SQLException
	{
		List<Bodymonitor> resultList = new ArrayList<Bodymonitor>();
		while (rs.next())
		{
			Bodymonitor dto = new Bodymonitor();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		return resultList.toArray(new Bodymonitor[resultList.size()]);
	}

	/** 
	 * Copies the current row into dto. A flagged column's setter runs only when the column is
	 * not NULL, so the flag stays set for NULL.
	 */
	protected void populateDto(Bodymonitor dto, ResultSet rs) throws SQLException
	{
		dto.setBodymonitorId(rs.getInt("BodyMonitor_ID"));
		java.sql.Date monitordate = rs.getDate("MonitorDate");
		// A plain java.util.Date, since java.sql.Date.toInstant() throws.
		dto.setMonitordate(monitordate == null ? null : new Date(monitordate.getTime()));
		float weight = rs.getFloat("Weight");
		if (!rs.wasNull())
			dto.setWeight(weight);
		float bodyfat = rs.getFloat("BodyFat");
		if (!rs.wasNull())
			dto.setBodyfat(bodyfat);
		float bmi = rs.getFloat("BMI");
		if (!rs.wasNull())
			dto.setBmi(bmi);
		float hoursofsleep = rs.getFloat("HoursOfSleep");
		if (!rs.wasNull())
			dto.setHoursofsleep(hoursofsleep);
		float armmeasurement = rs.getFloat("armMeasurement");
		if (!rs.wasNull())
			dto.setArmmeasurement(armmeasurement);
		float absmeasurement = rs.getFloat("absMeasurement");
		if (!rs.wasNull())
			dto.setAbsmeasurement(absmeasurement);
		float backmeasurement = rs.getFloat("backMeasurement");
		if (!rs.wasNull())
			dto.setBackmeasurement(backmeasurement);
		float chestmeasurement = rs.getFloat("chestMeasurement");
		if (!rs.wasNull())
			dto.setChestmeasurement(chestmeasurement);
		float thighmeasurement = rs.getFloat("thighMeasurement");
		if (!rs.wasNull())
			dto.setThighmeasurement(thighmeasurement);
		dto.setNote(rs.getString("Note"));
		dto.setUserprofileId(rs.getInt("UserProfile_ID"));
	}

}
