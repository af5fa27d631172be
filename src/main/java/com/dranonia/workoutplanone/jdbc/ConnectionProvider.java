package com.dranonia.workoutplanone.jdbc;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

/**
 * Opens the connections every DAO uses. The settings come from /database.properties on the
 * classpath (keys url, user, password), and /schema.sql is run on the first connection of the JVM,
 * so a fresh database gets its tables and lookup rows before any DAO reads it.
 */
public class ConnectionProvider
{
	private static final String SETTINGS = "/database.properties";

	/**
	 * Read through H2's classpath: prefix, so the script is found inside a jar as well.
	 */
	private static final String RUN_SCHEMA = "RUNSCRIPT FROM 'classpath:/schema.sql'";

	/**
	 * Loaded on the first call and kept for the life of the JVM.
	 */
	private static Properties settings;

	/**
	 * Set only after schema.sql ran to the end, so a failed run is tried again on the next call.
	 */
	private static boolean schemaRun;

	private ConnectionProvider()
	{
	}

	/**
	 * Returns a new connection, which the caller closes. A missing settings file, a failed
	 * connect or a failed schema run all come out as SQLException.
	 */
	public static synchronized Connection getConnection() throws SQLException
	{
		if (settings == null)
			settings = loadSettings();
		Connection conn = DriverManager.getConnection(settings.getProperty("url"),
				settings.getProperty("user"), settings.getProperty("password"));
		if (!schemaRun)
		{
			try (Statement stmt = conn.createStatement())
			{
				stmt.execute(RUN_SCHEMA);
			}
			catch (SQLException e)
			{
				conn.close();
				throw e;
			}
			schemaRun = true;
		}
		return conn;
	}

	private static Properties loadSettings() throws SQLException
	{
		try (InputStream in = ConnectionProvider.class.getResourceAsStream(SETTINGS))
		{
			if (in == null)
				throw new SQLException(SETTINGS + " is not on the classpath");
			Properties props = new Properties();
			props.load(in);
			return props;
		}
		catch (IOException e)
		{
			throw new SQLException("Cannot read " + SETTINGS, e);
		}
	}

}
