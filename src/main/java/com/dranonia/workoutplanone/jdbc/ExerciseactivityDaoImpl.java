package com.dranonia.workoutplanone.jdbc;

import com.dranonia.workoutplanone.dao.ExerciseactivityDao;
import com.dranonia.workoutplanone.dto.Exerciseactivity;
import com.dranonia.workoutplanone.dto.ExerciseactivityPk;
import com.dranonia.workoutplanone.exceptions.ExerciseactivityDaoException;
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
 * JDBC implementation of ExerciseactivityDao over the exerciseactivity table. Each call opens its own
 * connection through ConnectionProvider and closes it, with its statement and result set, on
 * every path.
 * Any SQLException comes out as ExerciseactivityDaoException with the original as its cause.
 */
public class ExerciseactivityDaoImpl implements ExerciseactivityDao
{
	/** 
	 * All columns in DTO field order, the primary key first.
	 */
	protected final String SQL_SELECT = "SELECT ExerciseActivity_ID, ActivityDate, ActivityType_ID, Duration, ActivityLocation_ID, Note, UserProfile_ID FROM exerciseactivity";

	/** 
	 * Every column but the primary key, which the identity fills.
	 */
	protected final String SQL_INSERT = "INSERT INTO exerciseactivity ( ActivityDate, ActivityType_ID, Duration, ActivityLocation_ID, Note, UserProfile_ID ) VALUES ( ?, ?, ?, ?, ?, ? )";

	protected final String SQL_UPDATE = "UPDATE exerciseactivity SET ActivityDate = ?, ActivityType_ID = ?, Duration = ?, ActivityLocation_ID = ?, Note = ?, UserProfile_ID = ? WHERE ExerciseActivity_ID = ?";

	protected final String SQL_DELETE = "DELETE FROM exerciseactivity WHERE ExerciseActivity_ID = ?";

	protected final String SQL_ORDER = " ORDER BY ExerciseActivity_ID";

	/** 
	 * Applied to each query when greater than 0. Every instance keeps its own value.
	 */
	protected int maxRows;

	/** 
	 * Inserts a new row in the exerciseactivity table. The id held by the DTO is ignored, and the
	 * generated key is written back into it, so a caller keeping the DTO sees the new id.
	 */
	public ExerciseactivityPk insert(Exerciseactivity dto) throws ExerciseactivityDaoException
	{
		ExerciseactivityPk pk = null;
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_INSERT, Statement.RETURN_GENERATED_KEYS))
		{
			setColumns(stmt, dto);
			stmt.executeUpdate();
			try (ResultSet rs = stmt.getGeneratedKeys())
			{
				if (rs.next())
				{
					dto.setExerciseactivityId(rs.getInt(1));
					pk = dto.createPk();
				}
			}
		}
		catch (SQLException e)
		{
			throw new ExerciseactivityDaoException("Insert into exerciseactivity failed: " + e.getMessage(), e);
		}
		return pk;
	}

	/** 
	 * Updates every non-key column of the row whose id is pk.getExerciseactivityId().
	 */
	public void update(ExerciseactivityPk pk, Exerciseactivity dto) throws ExerciseactivityDaoException
	{
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_UPDATE))
		{
			int index = setColumns(stmt, dto);
			stmt.setInt(index, pk.getExerciseactivityId());
			stmt.executeUpdate();
		}
		catch (SQLException e)
		{
			throw new ExerciseactivityDaoException("Update of exerciseactivity failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Deletes a single row in the exerciseactivity table. Nothing cascades.
	 */
	public void delete(ExerciseactivityPk pk) throws ExerciseactivityDaoException
	{
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_DELETE))
		{
			stmt.setInt(1, pk.getExerciseactivityId());
			stmt.executeUpdate();
		}
		catch (SQLException e)
		{
			throw new ExerciseactivityDaoException("Delete from exerciseactivity failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Returns the row with this key, or null.
	 */
	public Exerciseactivity findByPrimaryKey(ExerciseactivityPk pk) throws ExerciseactivityDaoException
	{
		return findByPrimaryKey(pk.getExerciseactivityId());
	}

	/** 
	 * Returns the row with this id, or null.
	 */
	public Exerciseactivity findByPrimaryKey(int exerciseactivityId) throws ExerciseactivityDaoException
	{
		Exerciseactivity[] ret = findByDynamicSelect(SQL_SELECT + " WHERE ExerciseActivity_ID = ?", new Object[] { exerciseactivityId });
		return ret.length == 0 ? null : ret[0];
	}

	/** 
	 * Finds all rows in the exerciseactivity table, ordered by id.
	 */
	public Exerciseactivity[] findAll() throws ExerciseactivityDaoException
	{
		return findByDynamicSelect(SQL_SELECT + SQL_ORDER, null);
	}

	/** 
	 * Returns all rows from the exerciseactivity table that match the criteria 'ActivityType_ID = :activitytypeId', ordered by id.
	 */
	public Exerciseactivity[] findByActivitytype(int activitytypeId) throws ExerciseactivityDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE ActivityType_ID = ?" + SQL_ORDER, new Object[] { activitytypeId });
	}

	/** 
	 * Returns all rows from the exerciseactivity table that match the criteria 'ActivityLocation_ID = :activitylocationId', ordered by id.
	 */
	public Exerciseactivity[] findByActivitylocation(int activitylocationId) throws ExerciseactivityDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE ActivityLocation_ID = ?" + SQL_ORDER, new Object[] { activitylocationId });
	}

	/** 
	 * Returns all rows from the exerciseactivity table that match the criteria 'UserProfile_ID = :userprofileId', ordered by id.
	 */
	public Exerciseactivity[] findByUserprofile(int userprofileId) throws ExerciseactivityDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE UserProfile_ID = ?" + SQL_ORDER, new Object[] { userprofileId });
	}

	/** 
	 * Returns all rows from the exerciseactivity table that match the criteria 'ExerciseActivity_ID = :exerciseactivityId', ordered by id.
	 */
	public Exerciseactivity[] findWhereExerciseactivityIdEquals(int exerciseactivityId) throws ExerciseactivityDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE ExerciseActivity_ID = ?" + SQL_ORDER, new Object[] { exerciseactivityId });
	}

	/** 
	 * Returns all rows from the exerciseactivity table that match the criteria 'ActivityDate = :activitydate', ordered by id.
	 */
	public Exerciseactivity[] findWhereActivitydateEquals(Date activitydate) throws ExerciseactivityDaoException
	{
		java.sql.Date value = activitydate == null ? null : new java.sql.Date(activitydate.getTime());
		return findByDynamicSelect(SQL_SELECT + " WHERE ActivityDate = ?" + SQL_ORDER, new Object[] { value });
	}

	/** 
	 * Returns all rows from the exerciseactivity table that match the criteria 'ActivityType_ID = :activitytypeId', ordered by id.
	 */
	public Exerciseactivity[] findWhereActivitytypeIdEquals(int activitytypeId) throws ExerciseactivityDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE ActivityType_ID = ?" + SQL_ORDER, new Object[] { activitytypeId });
	}

	/** 
	 * Returns all rows from the exerciseactivity table that match the criteria 'Duration = :duration', ordered by id.
	 */
	public Exerciseactivity[] findWhereDurationEquals(int duration) throws ExerciseactivityDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE Duration = ?" + SQL_ORDER, new Object[] { duration });
	}

	/** 
	 * Returns all rows from the exerciseactivity table that match the criteria 'ActivityLocation_ID = :activitylocationId', ordered by id.
	 */
	public Exerciseactivity[] findWhereActivitylocationIdEquals(int activitylocationId) throws ExerciseactivityDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE ActivityLocation_ID = ?" + SQL_ORDER, new Object[] { activitylocationId });
	}

	/** 
	 * Returns all rows from the exerciseactivity table that match the criteria 'Note = :note', ordered by id.
	 */
	public Exerciseactivity[] findWhereNoteEquals(String note) throws ExerciseactivityDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE Note = ?" + SQL_ORDER, new Object[] { note });
	}

	/** 
	 * Returns all rows from the exerciseactivity table that match the criteria 'UserProfile_ID = :userprofileId', ordered by id.
	 */
	public Exerciseactivity[] findWhereUserprofileIdEquals(int userprofileId) throws ExerciseactivityDaoException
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
	public Exerciseactivity[] findByDynamicSelect(String sql, Object[] sqlParams) throws ExerciseactivityDaoException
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
			throw new ExerciseactivityDaoException("Query on exerciseactivity failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Runs SQL_SELECT + " WHERE " + sql, binding sqlParams in order.
	 */
	public Exerciseactivity[] findByDynamicWhere(String sql, Object[] sqlParams) throws ExerciseactivityDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE " + sql, sqlParams);
	}

	/** 
	 * Binds every non-key column from index 1 on and returns the next free index. A set null
	 * flag writes SQL NULL. Ids without a flag are written as they are, so 0 stays 0.
	 */
	protected int setColumns(PreparedStatement stmt, Exerciseactivity dto) throws SQLException
	{
		int index = 1;
		stmt.setDate(index++, dto.getActivitydate() == null ? null : new java.sql.Date(dto.getActivitydate().getTime()));
		if (dto.isActivitytypeIdNull())
			stmt.setNull(index++, Types.INTEGER);
		else
			stmt.setInt(index++, dto.getActivitytypeId());
		if (dto.isDurationNull())
			stmt.setNull(index++, Types.INTEGER);
		else
			stmt.setInt(index++, dto.getDuration());
		if (dto.isActivitylocationIdNull())
			stmt.setNull(index++, Types.INTEGER);
		else
			stmt.setInt(index++, dto.getActivitylocationId());
		stmt.setString(index++, dto.getNote());
		stmt.setInt(index++, dto.getUserprofileId());
		return index;
	}

	/** 
	 * Reads every remaining row. The result is empty, never null, when nothing matched.
	 */
	protected Exerciseactivity[] fetchMultiResults(ResultSet rs) throws SQLException
	{
		List<Exerciseactivity> resultList = new ArrayList<Exerciseactivity>();
		while (rs.next())
		{
			Exerciseactivity dto = new Exerciseactivity();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		return resultList.toArray(new Exerciseactivity[resultList.size()]);
	}

	/** 
	 * Copies the current row into dto. A flagged column's setter runs only when the column is
	 * not NULL, so the flag stays set for NULL.
	 */
	protected void populateDto(Exerciseactivity dto, ResultSet rs) throws SQLException
	{
		dto.setExerciseactivityId(rs.getInt("ExerciseActivity_ID"));
		java.sql.Date activitydate = rs.getDate("ActivityDate");
		// A plain java.util.Date, since java.sql.Date.toInstant() throws.
		dto.setActivitydate(activitydate == null ? null : new Date(activitydate.getTime()));
		int activitytypeId = rs.getInt("ActivityType_ID");
		if (!rs.wasNull())
			dto.setActivitytypeId(activitytypeId);
		int duration = rs.getInt("Duration");
		if (!rs.wasNull())
			dto.setDuration(duration);
		int activitylocationId = rs.getInt("ActivityLocation_ID");
		if (!rs.wasNull())
			dto.setActivitylocationId(activitylocationId);
		dto.setNote(rs.getString("Note"));
		dto.setUserprofileId(rs.getInt("UserProfile_ID"));
	}

}
