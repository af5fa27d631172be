package com.dranonia.workoutplanone.exceptions;

/**
 * Thrown by ActivitytypeDao when a statement on the activitytype table fails.
 */
public class ActivitytypeDaoException extends DaoException
{

	public ActivitytypeDaoException(String message)
	{
		super(message);
	}

	public ActivitytypeDaoException(String message, Throwable cause)
	{
		super(message, cause);
	}

}
