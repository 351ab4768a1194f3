/*
 * Shows a caller's path through the library: point jdbc.url at an in-memory H2 database, seed it
 * from schema.sql with two ATM codes and one config row, then load codes keyed by ISC and by
 * Base24 and the grouped configuration, printing each. The property must be set before the loaders
 * run, since they connect through it, and DB_CLOSE_DELAY=-1 keeps the seeded tables alive after
 * the seeding connection closes.
 */
package belvidor.realtime.library.common;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import belvidor.realtime.library.common.db.DBHandler;
import belvidor.realtime.library.common.model.ConfigAllTransaction;
import belvidor.realtime.library.common.model.ResponseCode;

/**
 * Ejemplo de un llamador de la libreria: carga los codigos y la configuracion de una base H2 en modo SQL Server
 * */
public class Example 
{
	public static void main(String[] args) throws Exception
	{
		System.setProperty("jdbc.url", "jdbc:h2:mem:example;MODE=MSSQLServer;DB_CLOSE_DELAY=-1");
		try (Connection connection = DriverManager.getConnection(System.getProperty("jdbc.url"));
				Statement statement = connection.createStatement())
		{
			statement.execute("RUNSCRIPT FROM 'classpath:/schema.sql'");
			statement.execute("INSERT INTO cust_response_codes_for_atm_and_cnb VALUES "
					+ "(1, '0000', 'APROBADA', '00', '000', 0, 'A00'), (1, '0051', 'FONDOS INSUFICIENTES', '51', '051', 1500, 'A51')");
			// Only the first of the three trailing columns is set here, so this row's key takes
			// its extra parts from '051' with the other two null.
			statement.execute("INSERT INTO cust_tm_config_tran VALUES ('0200', '011000', 'ATM', 'A', '[0-9]{6}', 'RETIRO', "
					+ "'P_CODE', 'VALIDAR', 'validateCode', 'belvidor.Retiro', 'b24Code', 'isoCode', '051', NULL, NULL)");
		}
		
		// Keyed by ISC codes '0000' and '0051'; the filter call at the end looks up '0051' in this
		// map.
		HashMap<String, ResponseCode> iscToIso = DBHandler.getResponseCodes(true, "1", "1");
		for (ResponseCode code : iscToIso.values())
			System.out.println("ISC " + code.getKeyIsc() + " -> ISO " + code.getKeyIso() + " (" + code.getDescriptionIsc() + ")");
		
		for (ResponseCode code : DBHandler.getResponseCodesBase24("1", "1").values())
			System.out.println("B24 " + code.getKeyB24() + " -> ISC " + code.getKeyIsc() + ", comision " + code.getCommision());
		
		for (Map.Entry<String, HashMap<String, ConfigAllTransaction>> entry : DBHandler.getConfigTypeMsg().entrySet())
			for (ConfigAllTransaction config : entry.getValue().values())
				System.out.println("Config " + entry.getKey() + ": " + config.getField() + " " + config.getAction() + " " + config.getClassReq());
		
		System.out.println("Filtro ISC 0051 -> ISO " + InitialLoadFilter.getFilterCodeISCToIso("0051", iscToIso).getKeyIso());
		// Any version other than "1" gives the generic ISC code 0002, whatever code is passed.
		System.out.println("Codigo de excepcion -> ISC " + ResponseCode.getRspCodeException("2", "51").getKeyIsc());
	}
}
