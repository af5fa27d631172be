package com.dranonia.workoutplanone.factory;

import com.dranonia.workoutplanone.dao.MealitemDao;
import com.dranonia.workoutplanone.jdbc.MealitemDaoImpl;

/**
 * Hands out MealitemDao instances.
 */
public class MealitemDaoFactory
{

	/**
	 * Returns a new MealitemDaoImpl with its own maxRows. Nothing touches the database here, so
	 * calling this in a loop stays cheap.
	 */
	public static MealitemDao create()
	{
		return new MealitemDaoImpl();
	}

}
