package com.dranonia.workoutplanone.factory;

import com.dranonia.workoutplanone.dao.ActivitytypeDao;
import com.dranonia.workoutplanone.jdbc.ActivitytypeDaoImpl;

/**
 * Hands out ActivitytypeDao instances.
 */
public class ActivitytypeDaoFactory
{

	/**
	 * Returns a new ActivitytypeDaoImpl with its own maxRows. Nothing touches the database here, so
	 * calling this in a loop stays cheap.
	 */
	public static ActivitytypeDao create()
	{
		return new ActivitytypeDaoImpl();
	}

}
