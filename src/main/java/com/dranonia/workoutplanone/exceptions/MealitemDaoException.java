package com.dranonia.workoutplanone.exceptions;

/**
 * Thrown by MealitemDao when a statement on the mealitem table fails.
 */
public class MealitemDaoException extends DaoException
{

	public MealitemDaoException(String message)
	{
		super(message);
	}

	public MealitemDaoException(String message, Throwable cause)
	{
		super(message, cause);
	}

}
