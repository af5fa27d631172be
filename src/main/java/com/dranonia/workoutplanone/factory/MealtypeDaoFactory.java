package com.dranonia.workoutplanone.factory;

import com.dranonia.workoutplanone.dao.MealtypeDao;
import com.dranonia.workoutplanone.jdbc.MealtypeDaoImpl;

/**
 * Hands out MealtypeDao instances.
 */
public class MealtypeDaoFactory
{

	/**
	 * Returns a new MealtypeDaoImpl with its own maxRows. Nothing touches the database here, so
	 * calling this in a loop stays cheap.
	 */
	public static MealtypeDao create()
	{
		return new MealtypeDaoImpl();
	}

}
