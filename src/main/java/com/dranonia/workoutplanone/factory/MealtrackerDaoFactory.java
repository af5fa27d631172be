package com.dranonia.workoutplanone.factory;

import com.dranonia.workoutplanone.dao.MealtrackerDao;
import com.dranonia.workoutplanone.jdbc.MealtrackerDaoImpl;

/**
 * Hands out MealtrackerDao instances.
 */
public class MealtrackerDaoFactory
{

	/**
	 * Returns a new MealtrackerDaoImpl with its own maxRows. Nothing touches the database here, so
	 * calling this in a loop stays cheap.
	 */
	public static MealtrackerDao create()
	{
		return new MealtrackerDaoImpl();
	}

}
