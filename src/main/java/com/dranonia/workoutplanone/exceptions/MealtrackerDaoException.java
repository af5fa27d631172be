package com.dranonia.workoutplanone.exceptions;

/**
 * Thrown by MealtrackerDao when a statement on the mealtracker table fails.
 */
public class MealtrackerDaoException extends DaoException
{

	public MealtrackerDaoException(String message)
	{
		super(message);
	}

	public MealtrackerDaoException(String message, Throwable cause)
	{
		super(message, cause);
	}

}
