/*
 * Loads response-code tables and transaction-validation settings from the database into in-memory
 * hash maps. Each loader gets the default connection from JdbcManager, runs one query and turns
 * every row into a model object under a key built from its columns. It then commits, and cleanup
 * always runs in finally. getQuery picks the response-code table from the version, and both
 * response-code loaders bind the process as the only parameter. On any exception the message goes
 * to InitialLoadFilter's shared logger, and the caller gets whatever map was built so far.
 */
package belvidor.realtime.library.common.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import belvidor.realtime.library.common.InitialLoadFilter;
import belvidor.realtime.library.common.model.ConfigAllTransaction;
import belvidor.realtime.library.common.model.ResponseCode;
import belvidor.realtime.sdk.jdbc.JdbcManager;

public class DBHandler 
{	
	private static InitialLoadFilter initialLoadFilter = new InitialLoadFilter();
	
	/**
	 * Permite retornar el mapa de respuesta segun el tipo que se este utilizando, Operaciones Puntuales o Procesos Masivos
	 */
	public static HashMap<String, ResponseCode> getResponseCodes(Boolean flat, String process, String version) throws SQLException
	{
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		// The map is created before the try so the code after the catch can still return it, empty
		// or half filled.
		HashMap<String, ResponseCode> mapCodes = new HashMap<String, ResponseCode>();
		try
		{
			connection = JdbcManager.getDefaultConnection();
			statement = connection.prepareStatement(getQuery(version,process));
			// Every query variant in getQuery has exactly one placeholder, the process filter.
			statement.setString(1, process);
			results = statement.executeQuery();

			while( results.next() )
			{
				ResponseCode resCode = new ResponseCode();
				// Column indexes follow the select order in getQuery: code_isc, description_isc,
				// code_iso, code_b24, commision_value, code_autra.
				resCode.setKeyIsc(results.getString( 1 ));
				resCode.setDescriptionIsc(results.getString( 2 ));
				resCode.setKeyIso(results.getString( 3 ));
				resCode.setKeyB24(results.getString( 4 ));
				resCode.setCommision(results.getInt( 5 ));
				resCode.setKeyAutra(results.getString( 6 ));
				// When flat is true the key is the ISC code, otherwise the ISO code. For example,
				// a row with ISC "0001" and ISO "00" is stored under "0001" or "00". A later row
				// with the same key overwrites the earlier one. A null flat fails on unboxing, is
				// caught, and gives an empty map.
				mapCodes.put( ((flat) ? results.getString( 1 ) : results.getString( 3 )), resCode);
			}
			// The commit happens before the return, and the finally cleanup still runs after it.
			JdbcManager.commit(connection, statement, results);
			return mapCodes;
		}
		catch (Exception ex)
		{
			// The exception is logged, not rethrown, so callers cannot tell a failed load from an
			// empty table.
			InitialLoadFilter.getLogger().logLine("ERROR " + ex.getMessage());
		}
		finally 
		{
			JdbcManager.cleanup( connection, statement, results );
		}
		return mapCodes;
	}
	
/**
 * Permite retornar el mapa de respuesta segun el tipo que se este utilizando, Operaciones Puntuales o Procesos Masivos
 * de Respuesta Codes
 * */
	public static HashMap<String, ResponseCode> getResponseCodesBase24(String process, String version) throws SQLException
	{
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		HashMap<String, ResponseCode> mapCodes = new HashMap<String, ResponseCode>();
		try
		{
			connection = JdbcManager.getDefaultConnection();
			statement = connection.prepareStatement(getQuery(version,process));
			statement.setString(1, process);
			results = statement.executeQuery();

			while( results.next() )
			{
				ResponseCode resCode = new ResponseCode();
				resCode.setKeyIsc(results.getString( 1 ));
				resCode.setDescriptionIsc(results.getString( 2 ));
				resCode.setKeyIso(results.getString( 3 ));
				resCode.setKeyB24(results.getString( 4 ));
				resCode.setCommision(results.getInt( 5 ));
				resCode.setKeyAutra(results.getString( 6 ));
				// Keyed by the Base24 code in column 4. Rows that share a Base24 code keep only
				// the last one read.
				mapCodes.put( results.getString( 4 ), resCode);
			}
			JdbcManager.commit(connection, statement, results);
			return mapCodes;
		}
		catch (Exception ex)
		{
			InitialLoadFilter.getLogger().logLine("ERROR " + ex.getMessage());
		}
		finally 
		{
			JdbcManager.cleanup( connection, statement, results );
		}
		return mapCodes;
	}
	
	/**
	 * Permite retornar el mapa con el tipo de mensaje, process y channel para la valicion de las transacciones
	 * */
	public static HashMap<String, HashMap<String, ConfigAllTransaction>> getConfigTypeMsg () throws SQLException
	{
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet results = null;
		HashMap<String, HashMap<String, ConfigAllTransaction>> mapConfigTypeMsg = new HashMap<String, HashMap<String, ConfigAllTransaction>>();
		
		// Columns 1 to 12 feed the ConfigAllTransaction constructor in order. Columns 13 to 15
		// only extend the lookup key. WITH (NOLOCK) is a SQL Server hint that reads without taking
		// shared locks.
		String sql = "SELECT type_msg,proc_code,channel,status_msg,regular_expression,description,field,action," + 
				"method,class,b24_to_iso,iso_to_b24, entry_mode, exception_fields, bitmap " + 
				"FROM cust_tm_config_tran WITH (NOLOCK)";		
		try
		{
			connection = JdbcManager.getDefaultConnection();
			statement = connection.prepareStatement(sql);
			results = statement.executeQuery();
			StringBuilder key = new StringBuilder();
			
			while(results.next())
			{
				key = new StringBuilder();			
				// The base key is type_msg_proc_code_channel_status_msg. For example, "0200",
				// "011000", "ATM", "A" gives "0200_011000_ATM_A". A null column is appended as the
				// text "null".
				key.append(results.getString(1)).append("_").append(results.getString(2)).append("_")
				.append(results.getString(3)).append("_").append(results.getString(4));

				String modoEntrada = results.getString(13);
				String exceptFields = results.getString(14);
				String bitmap = results.getString(15);
				
				// The optional suffixes are added only when non-null, in the order entry mode,
				// bitmap, exception fields. This differs from the column order, so lookups must
				// build keys in the same order.
				if(modoEntrada != null)
					key.append("_").append(modoEntrada);
				
				if(bitmap != null)
					key.append("_").append(bitmap);
				
				if(exceptFields != null)
					key.append("_").append(exceptFields);
				
				// A fresh inner map is made for each row. Rows with the same composite key are
				// grouped by their field column (7), and a repeated field within one key keeps the
				// last row.
				HashMap<String, ConfigAllTransaction> transactions = new HashMap<String, ConfigAllTransaction>();
				
				if( key != null )
				{
					if( mapConfigTypeMsg.size() > 0 )
					{
						if( mapConfigTypeMsg.get( key.toString() ) != null )
						{
							// Copies the existing group into the new map before adding this row,
							// so earlier fields for the key are kept.
							transactions.putAll( mapConfigTypeMsg.get( key.toString() ) );
							transactions.put( results.getString( 7 ), new ConfigAllTransaction (		
									results.getString( 1 ),
									results.getString( 2 ),
									results.getString( 3 ),
									results.getString( 4 ),
									results.getString( 5 ),
									results.getString( 6 ),
									results.getString( 7 ),
									results.getString( 8 ),
									results.getString( 9 ),
									results.getString( 10 ),
									results.getString( 11 ),
									results.getString( 12 ) ) );
							// Swaps the merged copy in for the previous inner map under the same
							// key.
							mapConfigTypeMsg.replace( key.toString(), transactions );
						}
						else
						{
							transactions.put( results.getString( 7 ), new ConfigAllTransaction (		
									results.getString( 1 ),
									results.getString( 2 ),
									results.getString( 3 ),
									results.getString( 4 ),
									results.getString( 5 ),
									results.getString( 6 ),
									results.getString( 7 ),
									results.getString( 8 ),
									results.getString( 9 ),
									results.getString( 10 ),
									results.getString( 11 ),
									results.getString( 12 ) ) );
							mapConfigTypeMsg.put( key.toString(), transactions );
						}
					}
					else
					{
						// This path is taken only for the first row, while the outer map is still
						// empty. It does the same as the new-key branch above.
						transactions.put( results.getString( 7 ), new ConfigAllTransaction (		
								results.getString( 1 ),
								results.getString( 2 ),
								results.getString( 3 ),
								results.getString( 4 ),
								results.getString( 5 ),
								results.getString( 6 ),
								results.getString( 7 ),
								results.getString( 8 ),
								results.getString( 9 ),
								results.getString( 10 ),
								results.getString( 11 ),
								results.getString( 12 ) ) );
						mapConfigTypeMsg.put( key.toString(), transactions );
					}
				}			
			}
			JdbcManager.commit(connection, statement, results);
			return mapConfigTypeMsg;
		}
		catch (Exception ex)
		{
			InitialLoadFilter.getLogger().logLine("ERROR config type msg " + ex.getMessage());
		}
		finally 
		{
			JdbcManager.cleanup( connection, statement, results );
		}
		// Reached only after an exception, and returns the map as far as it was filled.
		return mapConfigTypeMsg;		
	}
	
	/**
	 * Permite retornar la instancia compartida del filtro de carga
	 * */
	public static InitialLoadFilter getInitialLoadFilter()
	{
		return initialLoadFilter;
	}
	
	/**
	 * Permite setear la instancia compartida del filtro de carga
	 * */
	public static void setInitialLoadFilter(InitialLoadFilter initialLoadFilter)
	{
		DBHandler.initialLoadFilter = initialLoadFilter;
	}
	
	/**
	 * Version "2" and "3" each select their own table. "1" and any other value fall to the default
	 * table. All three return the same six columns in the same order. A null version throws
	 * NullPointerException from the switch.
	 */
	public static String getQuery(String version, String process) 
	{
		String query;

		switch (version) {
		case "2":
			query = "SELECT code_isc, description_isc, code_iso, code_b24, commision_value, code_autra " + 
					"FROM cust_response_codes_for_massive_transfers WITH (NOLOCK) WHERE process = ?";
			break;
		case "3":
			query = "SELECT code_isc, description_isc, code_iso, code_b24, commision_value, code_autra " + 
			          "FROM cust_response_codes_for_credibanco WITH (NOLOCK) WHERE process = ?";
			break;
		case "1":
		default:
			query = "SELECT code_isc, description_isc, code_iso, code_b24, commision_value, code_autra " + 
					"FROM cust_response_codes_for_atm_and_cnb WITH (NOLOCK) WHERE process = ?";
			break;
		}

		return query;
	}
}
