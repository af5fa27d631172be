package com.dranonia.workoutplanone.exceptions;

/**
 * Thrown by ActivitylocationDao when a statement on the activitylocation table fails.
 */
public class ActivitylocationDaoException extends DaoException
{

	public ActivitylocationDaoException(String message)
	{
		super(message);
	}

	public ActivitylocationDaoException(String message, Throwable cause)
	{
		super(message, cause);
	}

}
