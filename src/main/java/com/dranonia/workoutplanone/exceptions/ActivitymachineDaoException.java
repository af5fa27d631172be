package com.dranonia.workoutplanone.exceptions;

/**
 * Thrown by ActivitymachineDao when a statement on the activitymachine table fails.
 */
public class ActivitymachineDaoException extends DaoException
{

	public ActivitymachineDaoException(String message)
	{
		super(message);
	}

	public ActivitymachineDaoException(String message, Throwable cause)
	{
		super(message, cause);
	}

}
