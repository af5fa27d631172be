package com.dranonia.workoutplanone.factory;

import com.dranonia.workoutplanone.dao.ActivitylocationDao;
import com.dranonia.workoutplanone.jdbc.ActivitylocationDaoImpl;

/**
 * Hands out ActivitylocationDao instances.
 */
public class ActivitylocationDaoFactory
{

	/**
	 * Returns a new ActivitylocationDaoImpl with its own maxRows. Nothing touches the database here, so
	 * calling this in a loop stays cheap.
	 */
	public static ActivitylocationDao create()
	{
		return new ActivitylocationDaoImpl();
	}

}
