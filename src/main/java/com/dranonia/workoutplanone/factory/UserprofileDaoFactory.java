package com.dranonia.workoutplanone.factory;

import com.dranonia.workoutplanone.dao.UserprofileDao;
import com.dranonia.workoutplanone.jdbc.UserprofileDaoImpl;

/**
 * Hands out UserprofileDao instances.
 */
public class UserprofileDaoFactory
{

	/**
	 * Returns a new UserprofileDaoImpl with its own maxRows. Nothing touches the database here, so
	 * calling this in a loop stays cheap.
	 */
	public static UserprofileDao create()
	{
		return new UserprofileDaoImpl();
	}

}
