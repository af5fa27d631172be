package com.dranonia.workoutplanone.factory;

import com.dranonia.workoutplanone.dao.ActivitymachineDao;
import com.dranonia.workoutplanone.jdbc.ActivitymachineDaoImpl;

/**
 * Hands out ActivitymachineDao instances.
 */
public class ActivitymachineDaoFactory
{

	/**
	 * Returns a new ActivitymachineDaoImpl with its own maxRows. Nothing touches the database here, so
	 * calling this in a loop stays cheap.
	 */
	public static ActivitymachineDao create()
	{
		return new ActivitymachineDaoImpl();
	}

}
