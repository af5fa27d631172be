package com.dranonia.workoutplanone.exceptions;

/**
 * Thrown by BodymonitorDao when a statement on the bodymonitor table fails.
 */
public class BodymonitorDaoException extends DaoException
{

	public BodymonitorDaoException(String message)
	{
		super(message);
	}

	public BodymonitorDaoException(String message, Throwable cause)
	{
		super(message, cause);
	}

}
