package com.dranonia.workoutplanone.exceptions;

/**
 * Thrown by MealcategoryDao when a statement on the mealcategory table fails.
 */
public class MealcategoryDaoException extends DaoException
{

	public MealcategoryDaoException(String message)
	{
		super(message);
	}

	public MealcategoryDaoException(String message, Throwable cause)
	{
		super(message, cause);
	}

}
