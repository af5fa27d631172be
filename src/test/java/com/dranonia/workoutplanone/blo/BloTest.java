/*
 * Integration tests that drive Blo and a factory-made Gender DAO against the database reached
 * through ConnectionProvider. The first test reads all six lookup tables through Blo and reruns
 * the schema script. It expects identical contents afterwards, then checks that a newly saved
 * gender gets a key above the seeded ones. The second test checks the row limit, null for a
 * missing key, and that SQL errors arrive wrapped in GenderDaoException.
 */
package com.dranonia.workoutplanone.blo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dranonia.workoutplanone.dao.GenderDao;
import com.dranonia.workoutplanone.dto.Gender;
import com.dranonia.workoutplanone.exceptions.GenderDaoException;
import com.dranonia.workoutplanone.factory.GenderDaoFactory;
import com.dranonia.workoutplanone.jdbc.ConnectionProvider;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import org.junit.Test;

/**
 * Runs Blo and the JDBC DAOs against the in-memory database named in
 * src/test/resources/database.properties. Each test removes the rows it adds.
 */
public class BloTest
{
	private final Blo blo = Blo.getInstance();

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
		// Elements are compared with equals, so this relies on the DTOs' equals to detect changed
		// rows.
		assertArrayEquals(seeded, lookups());

		// The identity must hand out a key past the seeded ones.
		Gender gender = new Gender();
		gender.setName("Test");
		// seeded[0] holds the genders because lookups lists getAllGender first; its last element
		// is taken as the highest seeded id.
		assertTrue(blo.saveGender(gender) > ((Gender) seeded[0][seeded[0].length - 1]).getGenderId());
		blo.deleteGender(gender);
	}

	@Test
	public void daoLimitsRowsReturnsNullForNoRowAndWrapsSqlErrors() throws Exception
	{
		GenderDao dao = GenderDaoFactory.create();
		dao.setMaxRows(1);
		// Every seeded id exceeds 0, so several rows match, yet setMaxRows(1) must cut the result
		// to one.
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

	private Object[][] lookups() throws Exception
	{
		// Keep getAllGender first.
		return new Object[][] { blo.getAllGender(), blo.getAllMealtype(), blo.getAllMealcategory(),
				blo.getAllActivitytype(), blo.getAllActivitylocation(), blo.getAllMachine() };
	}

}
