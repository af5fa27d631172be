package com.dranonia.workoutplanone.exceptions;

/**
 * Thrown by ExerciseactivityDao when a statement on the exerciseactivity table fails.
 */
public class ExerciseactivityDaoException extends DaoException
{

	public ExerciseactivityDaoException(String message)
	{
		super(message);
	}

	public ExerciseactivityDaoException(String message, Throwable cause)
	{
		super(message, cause);
	}

}
