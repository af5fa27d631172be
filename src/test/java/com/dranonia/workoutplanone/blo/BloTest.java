package com.dranonia.workoutplanone.blo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dranonia.workoutplanone.dao.GenderDao;
import com.dranonia.workoutplanone.dto.Activitymachine;
import com.dranonia.workoutplanone.dto.Exerciseactivity;
import com.dranonia.workoutplanone.dto.Gender;
import com.dranonia.workoutplanone.dto.Userprofile;
import com.dranonia.workoutplanone.exceptions.GenderDaoException;
import com.dranonia.workoutplanone.factory.GenderDaoFactory;
import com.dranonia.workoutplanone.jdbc.ConnectionProvider;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import org.junit.Test;

/**
 * Runs Blo and the JDBC DAOs against the in-memory database named in
 * src/test/resources/database.properties. Each test removes the rows it adds.
 */
public class BloTest
{
	private final Blo blo = Blo.getInstance();

	@Test
	public void saveInsertsWithIdZeroUpdatesWithAKeyAndDeleteRemoves() throws Exception
	{
		Userprofile profile = new Userprofile();
		profile.setName("Ann");
		Date birthdate = new GregorianCalendar(1990, Calendar.MARCH, 4).getTime();
		profile.setBirthdate(birthdate);
		int id = blo.saveUserprofile(profile);
		assertTrue(id > 0);
		assertEquals(id, profile.getUserprofileId());
		Userprofile stored = findUserprofile(id);
		assertTrue(stored.isGenderIdNull());
		assertTrue(stored.isHeightNull());
		assertEquals(birthdate, stored.getBirthdate());

		profile.setGenderId(blo.getAllGender()[1].getGenderId());
		profile.setHeight(70.3f);
		assertEquals(id, blo.saveUserprofile(profile));
		// Compares every field and null flag.
		assertEquals(profile, findUserprofile(id));

		blo.deleteUserprofile(profile);
		assertNull(findUserprofile(id));
	}

	@Test
	public void pendingMachinesHaveActivityIdZeroUntilTheActivityIsSaved() throws Exception
	{
		Userprofile profile = new Userprofile();
		blo.saveUserprofile(profile);
		Activitymachine machine = new Activitymachine();
		machine.setMachineId(blo.getAllMachine()[0].getMachineId());
		int machineRow = blo.saveActivitymachine(machine);
		assertTrue(Arrays.asList(blo.getAllActivitymachineWhereExerciseactivityIdEquals(0)).contains(machine));

		Exerciseactivity activity = new Exerciseactivity();
		activity.setUserprofileId(profile.getUserprofileId());
		int activityId = blo.saveExerciseactivity(activity);
		machine.setExerciseactivityId(activityId);
		assertEquals(machineRow, blo.saveActivitymachine(machine));
		for (Activitymachine row : blo.getAllActivitymachineWhereExerciseactivityIdEquals(0))
			assertNotEquals(machineRow, row.getActivitymachineId());
		assertArrayEquals(new Activitymachine[] { machine }, blo.getAllActivitymachineWhereExerciseactivityIdEquals(activityId));

		blo.deleteActivitymachine(machine);
		blo.deleteExerciseactivity(activity);
		blo.deleteUserprofile(profile);
	}

	@Test
	public void lookupsComeSeededAndRerunningTheSchemaAddsNothing() throws Exception
	{
		Object[][] seeded = lookups();
		for (Object[] rows : seeded)
		{
			assertTrue(rows.length > 0);
			for (Object row : rows)
				assertNotEquals("<All>", row.toString());
		}
		try (Connection conn = ConnectionProvider.getConnection(); Statement stmt = conn.createStatement())
		{
			stmt.execute("RUNSCRIPT FROM 'classpath:/schema.sql'");
		}
		assertArrayEquals(seeded, lookups());

		// The identity must hand out a key past the seeded ones.
		Gender gender = new Gender();
		gender.setName("Test");
		assertTrue(blo.saveGender(gender) > ((Gender) seeded[0][seeded[0].length - 1]).getGenderId());
		blo.deleteGender(gender);
	}

	@Test
	public void daoLimitsRowsReturnsNullForNoRowAndWrapsSqlErrors() throws Exception
	{
		GenderDao dao = GenderDaoFactory.create();
		dao.setMaxRows(1);
		assertEquals(1, dao.findByDynamicWhere("Gender_ID > ?", new Object[] { 0 }).length);
		assertNull(dao.findByPrimaryKey(-1));
		try
		{
			dao.findByDynamicWhere("NoSuchColumn = ?", new Object[] { 1 });
			fail();
		}
		catch (GenderDaoException e)
		{
			assertTrue(e.getCause() instanceof SQLException);
		}
	}

	private Userprofile findUserprofile(int id) throws Exception
	{
		for (Userprofile profile : blo.getAllUserprofile())
			if (profile.getUserprofileId() == id)
				return profile;
		return null;
	}

	private Object[][] lookups() throws Exception
	{
		return new Object[][] { blo.getAllGender(), blo.getAllMealtype(), blo.getAllMealcategory(),
				blo.getAllActivitytype(), blo.getAllActivitylocation(), blo.getAllMachine() };
	}

}
