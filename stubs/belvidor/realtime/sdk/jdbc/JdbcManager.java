/*
 * Stand-in for the switch framework SDK's JdbcManager, which no registry serves.
 * It holds only the members that DBHandler calls: the connection goes to the JDBC URL
 * in the system property jdbc.url. It is compiled for the build and left out of the jar.
 */
package belvidor.realtime.sdk.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class JdbcManager 
{
	public static Connection getDefaultConnection() throws SQLException
	{
		return DriverManager.getConnection(System.getProperty("jdbc.url"));
	}
	
	public static void commit(Connection connection, Statement statement, ResultSet results) throws SQLException
	{
		connection.commit();
	}
	
	public static void cleanup(Connection connection, Statement statement, ResultSet results)
	{
		for (AutoCloseable resource : new AutoCloseable[] { results, statement, connection })
		{
			try
			{
				if (resource != null)
					resource.close();
			}
			catch (Exception ex)
			{
				// Cerrar no lanza nada hacia DBHandler
			}
		}
	}
}
