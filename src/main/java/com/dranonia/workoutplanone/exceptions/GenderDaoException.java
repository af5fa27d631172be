package com.dranonia.workoutplanone.exceptions;

/**
 * Thrown by GenderDao when a statement on the gender table fails.
 */
public class GenderDaoException extends DaoException
{

	public GenderDaoException(String message)
	{
		super(message);
	}

	public GenderDaoException(String message, Throwable cause)
	{
		super(message, cause);
	}

}
