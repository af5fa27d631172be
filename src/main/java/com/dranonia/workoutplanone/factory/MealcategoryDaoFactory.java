package com.dranonia.workoutplanone.factory;

import com.dranonia.workoutplanone.dao.MealcategoryDao;
import com.dranonia.workoutplanone.jdbc.MealcategoryDaoImpl;

/**
 * Hands out MealcategoryDao instances.
 */
public class MealcategoryDaoFactory
{

	/**
	 * Returns a new MealcategoryDaoImpl with its own maxRows. Nothing touches the database here, so
	 * calling this in a loop stays cheap.
	 */
	public static MealcategoryDao create()
	{
		return new MealcategoryDaoImpl();
	}

}
