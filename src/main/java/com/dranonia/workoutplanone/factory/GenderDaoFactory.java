package com.dranonia.workoutplanone.factory;

import com.dranonia.workoutplanone.dao.GenderDao;
import com.dranonia.workoutplanone.jdbc.GenderDaoImpl;

/**
 * Hands out GenderDao instances.
 */
public class GenderDaoFactory
{

	/**
	 * Returns a new GenderDaoImpl with its own maxRows. Nothing touches the database here, so
	 * calling this in a loop stays cheap.
	 */
	public static GenderDao create()
	{
		return new GenderDaoImpl();
	}

}
