package com.dranonia.workoutplanone.exceptions;

/**
 * Thrown by MachineDao when a statement on the machine table fails.
 */
public class MachineDaoException extends DaoException
{

	public MachineDaoException(String message)
	{
		super(message);
	}

	public MachineDaoException(String message, Throwable cause)
	{
		super(message, cause);
	}

}
