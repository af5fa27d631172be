package com.dranonia.workoutplanone.factory;

import com.dranonia.workoutplanone.dao.BodymonitorDao;
import com.dranonia.workoutplanone.jdbc.BodymonitorDaoImpl;

/**
 * Hands out BodymonitorDao instances.
 */
public class BodymonitorDaoFactory
{

	/**
	 * Returns a new BodymonitorDaoImpl with its own maxRows. Nothing touches the database here, so
	 * calling this in a loop stays cheap.
	 */
	public static BodymonitorDao create()
	{
		return new BodymonitorDaoImpl();
	}

}
