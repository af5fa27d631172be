package com.dranonia.workoutplanone.exceptions;

/**
 * Thrown by MealtypeDao when a statement on the mealtype table fails.
 */
public class MealtypeDaoException extends DaoException
{

	public MealtypeDaoException(String message)
	{
		super(message);
	}

	public MealtypeDaoException(String message, Throwable cause)
	{
		super(message, cause);
	}

}
