package com.dranonia.workoutplanone.jdbc;

import com.dranonia.workoutplanone.dao.ActivitymachineDao;
import com.dranonia.workoutplanone.dto.Activitymachine;
import com.dranonia.workoutplanone.dto.ActivitymachinePk;
import com.dranonia.workoutplanone.exceptions.ActivitymachineDaoException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/** 
 * JDBC implementation of ActivitymachineDao over the activitymachine table. Each call opens its own
 * connection through ConnectionProvider and closes it, with its statement and result set, on
 * every path.
 * Any SQLException comes out as ActivitymachineDaoException with the original as its cause.
 */
public class ActivitymachineDaoImpl implements ActivitymachineDao
{
	/** 
	 * All columns in DTO field order, the primary key first.
	 */
	protected final String SQL_SELECT = "SELECT ActivityMachine_ID, Machine_ID, Duration, WeightBenched, Laps, Note, ExerciseActivity_ID FROM activitymachine";

	/** 
	 * Every column but the primary key, which the identity fills.
	 */
	protected final String SQL_INSERT = "INSERT INTO activitymachine ( Machine_ID, Duration, WeightBenched, Laps, Note, ExerciseActivity_ID ) VALUES ( ?, ?, ?, ?, ?, ? )";

	protected final String SQL_UPDATE = "UPDATE activitymachine SET Machine_ID = ?, Duration = ?, WeightBenched = ?, Laps = ?, Note = ?, ExerciseActivity_ID = ? WHERE ActivityMachine_ID = ?";

	protected final String SQL_DELETE = "DELETE FROM activitymachine WHERE ActivityMachine_ID = ?";

	protected final String SQL_ORDER = " ORDER BY ActivityMachine_ID";

	/** 
	 * Applied to each query when greater than 0. Every instance keeps its own value.
	 */
	protected int maxRows;

	/** 
	 * Inserts a new row in the activitymachine table. The id held by the DTO is ignored, and the
	 * generated key is written back into it, so a caller keeping the DTO sees the new id.
	 */
	public ActivitymachinePk insert(Activitymachine dto) throws ActivitymachineDaoException
	{
		ActivitymachinePk pk = null;
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_INSERT, Statement.RETURN_GENERATED_KEYS))
		{
			setColumns(stmt, dto);
			stmt.executeUpdate();
			try (ResultSet rs = stmt.getGeneratedKeys())
			{
				if (rs.next())
				{
					dto.setActivitymachineId(rs.getInt(1));
					pk = dto.createPk();
				}
			}
		}
		catch (SQLException e)
		{
			throw new ActivitymachineDaoException("Insert into activitymachine failed: " + e.getMessage(), e);
		}
		return pk;
	}

	/** 
	 * Updates every non-key column of the row whose id is pk.getActivitymachineId().
	 */
	public void update(ActivitymachinePk pk, Activitymachine dto) throws ActivitymachineDaoException
	{
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_UPDATE))
		{
			int index = setColumns(stmt, dto);
			stmt.setInt(index, pk.getActivitymachineId());
			stmt.executeUpdate();
		}
		catch (SQLException e)
		{
			throw new ActivitymachineDaoException("Update of activitymachine failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Deletes a single row in the activitymachine table. Nothing cascades.
	 */
	public void delete(ActivitymachinePk pk) throws ActivitymachineDaoException
	{
		try (Connection conn = ConnectionProvider.getConnection();
				PreparedStatement stmt = conn.prepareStatement(SQL_DELETE))
		{
			stmt.setInt(1, pk.getActivitymachineId());
			stmt.executeUpdate();
		}
		catch (SQLException e)
		{
			throw new ActivitymachineDaoException("Delete from activitymachine failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Returns the row with this key, or null.
	 */
	public Activitymachine findByPrimaryKey(ActivitymachinePk pk) throws ActivitymachineDaoException
	{
		return findByPrimaryKey(pk.getActivitymachineId());
	}

	/** 
	 * Returns the row with this id, or null.
	 */
	public Activitymachine findByPrimaryKey(int activitymachineId) throws ActivitymachineDaoException
	{
		Activitymachine[] ret = findByDynamicSelect(SQL_SELECT + " WHERE ActivityMachine_ID = ?", new Object[] { activitymachineId });
		return ret.length == 0 ? null : ret[0];
	}

	/** 
	 * Finds all rows in the activitymachine table, ordered by id.
	 */
	public Activitymachine[] findAll() throws ActivitymachineDaoException
	{
		return findByDynamicSelect(SQL_SELECT + SQL_ORDER, null);
	}

	/** 
	 * Returns all rows from the activitymachine table that match the criteria 'Machine_ID = :machineId', ordered by id.
	 */
	public Activitymachine[] findByMachine(int machineId) throws ActivitymachineDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE Machine_ID = ?" + SQL_ORDER, new Object[] { machineId });
	}

	/** 
	 * Returns all rows from the activitymachine table that match the criteria 'ActivityMachine_ID = :activitymachineId', ordered by id.
	 */
	public Activitymachine[] findWhereActivitymachineIdEquals(int activitymachineId) throws ActivitymachineDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE ActivityMachine_ID = ?" + SQL_ORDER, new Object[] { activitymachineId });
	}

	/** 
	 * Returns all rows from the activitymachine table that match the criteria 'Machine_ID = :machineId', ordered by id.
	 */
	public Activitymachine[] findWhereMachineIdEquals(int machineId) throws ActivitymachineDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE Machine_ID = ?" + SQL_ORDER, new Object[] { machineId });
	}

	/** 
	 * Returns all rows from the activitymachine table that match the criteria 'Duration = :duration', ordered by id.
	 */
	public Activitymachine[] findWhereDurationEquals(int duration) throws ActivitymachineDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE Duration = ?" + SQL_ORDER, new Object[] { duration });
	}

	/** 
	 * Returns all rows from the activitymachine table that match the criteria 'WeightBenched = :weightbenched', ordered by id.
	 */
	public Activitymachine[] findWhereWeightbenchedEquals(int weightbenched) throws ActivitymachineDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE WeightBenched = ?" + SQL_ORDER, new Object[] { weightbenched });
	}

	/** 
	 * Returns all rows from the activitymachine table that match the criteria 'Laps = :laps', ordered by id.
	 */
	public Activitymachine[] findWhereLapsEquals(int laps) throws ActivitymachineDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE Laps = ?" + SQL_ORDER, new Object[] { laps });
	}

	/** 
	 * Returns all rows from the activitymachine table that match the criteria 'Note = :note', ordered by id.
	 */
	public Activitymachine[] findWhereNoteEquals(String note) throws ActivitymachineDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE Note = ?" + SQL_ORDER, new Object[] { note });
	}

	/** 
	 * Returns all rows from the activitymachine table that match the criteria 'ExerciseActivity_ID = :exerciseactivityId', ordered by id.
	 */
	public Activitymachine[] findWhereExerciseactivityIdEquals(int exerciseactivityId) throws ActivitymachineDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE ExerciseActivity_ID = ?" + SQL_ORDER, new Object[] { exerciseactivityId });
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
	public Activitymachine[] findByDynamicSelect(String sql, Object[] sqlParams) throws ActivitymachineDaoException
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
			throw new ActivitymachineDaoException("Query on activitymachine failed: " + e.getMessage(), e);
		}
	}

	/** 
	 * Runs SQL_SELECT + " WHERE " + sql, binding sqlParams in order.
	 */
	public Activitymachine[] findByDynamicWhere(String sql, Object[] sqlParams) throws ActivitymachineDaoException
	{
		return findByDynamicSelect(SQL_SELECT + " WHERE " + sql, sqlParams);
	}

	/** 
	 * Binds every non-key column from index 1 on and returns the next free index. A set null
	 * flag writes SQL NULL. Ids without a flag are written as they are, so 0 stays 0.
	 */
	protected int setColumns(PreparedStatement stmt, Activitymachine dto) throws SQLException
	{
		int index = 1;
		if (dto.isMachineIdNull())
			stmt.setNull(index++, Types.INTEGER);
		else
			stmt.setInt(index++, dto.getMachineId());
		if (dto.isDurationNull())
			stmt.setNull(index++, Types.INTEGER);
		else
			stmt.setInt(index++, dto.getDuration());
		if (dto.isWeightbenchedNull())
			stmt.setNull(index++, Types.INTEGER);
		else
			stmt.setInt(index++, dto.getWeightbenched());
		if (dto.isLapsNull())
			stmt.setNull(index++, Types.INTEGER);
		else
			stmt.setInt(index++, dto.getLaps());
		stmt.setString(index++, dto.getNote());
		stmt.setInt(index++, dto.getExerciseactivityId());
		return index;
	}

	/** 
	 * Reads every remaining row. The result is empty, never null, when nothing matched.
	 */
	protected Activitymachine[] fetchMultiResults(ResultSet rs) throws SQLException
	{
		List<Activitymachine> resultList = new ArrayList<Activitymachine>();
		while (rs.next())
		{
			Activitymachine dto = new Activitymachine();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		return resultList.toArray(new Activitymachine[resultList.size()]);
	}

	/** 
	 * Copies the current row into dto. A flagged column's setter runs only when the column is
	 * not NULL, so the flag stays set for NULL.
	 */
	protected void populateDto(Activitymachine dto, ResultSet rs) throws SQLException
	{
		dto.setActivitymachineId(rs.getInt("ActivityMachine_ID"));
		int machineId = rs.getInt("Machine_ID");
		if (!rs.wasNull())
			dto.setMachineId(machineId);
		int duration = rs.getInt("Duration");
		if (!rs.wasNull())
			dto.setDuration(duration);
		int weightbenched = rs.getInt("WeightBenched");
		if (!rs.wasNull())
			dto.setWeightbenched(weightbenched);
		int laps = rs.getInt("Laps");
		if (!rs.wasNull())
			dto.setLaps(laps);
		dto.setNote(rs.getString("Note"));
		dto.setExerciseactivityId(rs.getInt("ExerciseActivity_ID"));
	}

}
