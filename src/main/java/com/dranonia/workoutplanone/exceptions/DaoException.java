package com.dranonia.workoutplanone.exceptions;

/**
 * Checked base of every DAO exception. The DAOs wrap each SQLException, and any failure to
 * connect or to run the schema, in one of its subclasses, keeping the original as the cause.
 */
public class DaoException extends Exception
{

	public DaoException(String message)
	{
		super(message);
	}

	public DaoException(String message, Throwable cause)
	{
		super(message, cause);
	}

}
