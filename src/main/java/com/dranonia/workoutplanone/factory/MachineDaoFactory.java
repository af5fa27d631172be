package com.dranonia.workoutplanone.factory;

import com.dranonia.workoutplanone.dao.MachineDao;
import com.dranonia.workoutplanone.jdbc.MachineDaoImpl;

/**
 * Hands out MachineDao instances.
 */
public class MachineDaoFactory
{

	/**
	 * Returns a new MachineDaoImpl with its own maxRows. Nothing touches the database here, so
	 * calling this in a loop stays cheap.
	 */
	public static MachineDao create()
	{
		return new MachineDaoImpl();
	}

}
