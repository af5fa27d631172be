package com.dranonia.workoutplanone.exceptions;

/**
 * Thrown by UserprofileDao when a statement on the userprofile table fails.
 */
public class UserprofileDaoException extends DaoException
{

	public UserprofileDaoException(String message)
	{
		super(message);
	}

	public UserprofileDaoException(String message, Throwable cause)
	{
		super(message, cause);
	}

}
