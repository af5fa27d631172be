package com.dranonia.workoutplanone.factory;

import com.dranonia.workoutplanone.dao.ExerciseactivityDao;
import com.dranonia.workoutplanone.jdbc.ExerciseactivityDaoImpl;

/**
 * Hands out ExerciseactivityDao instances.
 */
public class ExerciseactivityDaoFactory
{

	/**
	 * Returns a new ExerciseactivityDaoImpl with its own maxRows. Nothing touches the database here, so
	 * calling this in a loop stays cheap.
	 */
	public static ExerciseactivityDao create()
	{
		return new ExerciseactivityDaoImpl();
	}

}
