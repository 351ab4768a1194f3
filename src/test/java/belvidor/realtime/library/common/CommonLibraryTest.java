/*
 * Runs the library's loaders and filters against one in-memory H2 database in SQL Server mode,
 * seeded once from schema.sql plus a few rows per table before any test runs. The loaders connect
 * through the jdbc.url system property and log through the logger held by InitialLoadFilter, so
 * both are process-wide state: the setup fixes them, and the failure test swaps them and then
 * restores them in a finally block. Expected keys, counts and values in every test follow directly
 * from the inserts in loadDatabase.
 */
package belvidor.realtime.library.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import belvidor.realtime.library.common.db.DBHandler;
import belvidor.realtime.library.common.model.ConfigAllTransaction;
import belvidor.realtime.library.common.model.ResponseCode;
import belvidor.realtime.library.common.util.Logger;
import belvidor.realtime.library.common.util.constants.ScriptSQLConstant;

/**
 * Pruebas de la libreria sobre H2 en modo SQL Server con el schema.sql que se entrega
 * */
public class CommonLibraryTest 
{
	/**
	 * DB_CLOSE_DELAY=-1 keeps the named in-memory database alive after the seeding connection
	 * closes, so later connections from the loaders and from firstColumn see the same tables;
	 * MODE=MSSQLServer lets SQL Server style statements run.
	 */
	private static final String URL = "jdbc:h2:mem:common;MODE=MSSQLServer;DB_CLOSE_DELAY=-1";
	
	/**
	 * Static, so JUnit creates it once before loadDatabase and every test writes its log files
	 * into the same directory.
	 */
	@TempDir
	static Path logs;
	
	@BeforeAll
	static void loadDatabase() throws Exception
	{
		// Must be set before any loader call, because the loaders open their connection from this
		// property.
		System.setProperty("jdbc.url", URL);
		InitialLoadFilter.setLogger(new Logger(logs.resolve("common.txt").toString()));
		try (Connection connection = DriverManager.getConnection(URL); Statement statement = connection.createStatement())
		{
			statement.execute("RUNSCRIPT FROM 'classpath:/schema.sql'");
			// Process 1 holds two codes and process 2 holds one, so loads for process "1" never
			// contain '1099'; the filter test relies on that absence.
			statement.execute("INSERT INTO cust_response_codes_for_atm_and_cnb VALUES (1, '1000', 'APROBADA', '00', '000', 0, 'A00'), "
					+ "(1, '1051', 'FONDOS INSUFICIENTES', '51', '051', 1500, 'A51'), (2, '1099', 'OTRO PROCESO', '99', '099', 0, 'A99')");
			statement.execute("INSERT INTO cust_response_codes_for_massive_transfers VALUES (1, '2000', 'APROBADA', '00', '000', 0, 'M00')");
			statement.execute("INSERT INTO cust_response_codes_for_credibanco VALUES (1, '3000', 'APROBADA', '00', '000', 0, 'C00')");
			// The first two rows share type, processing code, channel and status with the last
			// three columns null, so they group under one key; the third row fills those columns
			// and gets a key of its own, though its field P_CODE repeats the first row's.
			statement.execute("INSERT INTO cust_tm_config_tran VALUES "
					+ "('0200', '011000', 'ATM', 'A', '[0-9]{6}', 'RETIRO', 'P_CODE', 'VALIDAR', 'validate', 'belvidor.Retiro', 'b24', 'iso', NULL, NULL, NULL), "
					+ "('0200', '011000', 'ATM', 'A', '[0-9]{12}', 'MONTO', 'AMOUNT', 'VALIDAR', 'validate', 'belvidor.Monto', 'b24', 'iso', NULL, NULL, NULL), "
					+ "('0200', '011000', 'ATM', 'A', '[0-9]{6}', 'CHIP', 'P_CODE', 'RECHAZAR', 'reject', 'belvidor.Chip', 'b24Chip', 'isoChip', '051', 'F7', 'BM')");
		}
	}
	
	@Test
	void responseCodesOfOneProcessAreKeyedByIscWhenFlatAndByIsoOtherwise() throws Exception
	{
		// With the flag true, process "1" and version "1" yield only the two process-1 ATM rows,
		// keyed by ISC code.
		HashMap<String, ResponseCode> byIsc = DBHandler.getResponseCodes(true, "1", "1");
		assertEquals(new HashSet<>(Arrays.asList("1000", "1051")), byIsc.keySet());
		ResponseCode code = byIsc.get("1051");
		// Checks every column reaches its getter in order, including commission 1500 as a number.
		assertEquals(Arrays.asList("1051", "FONDOS INSUFICIENTES", "51", "051", 1500, "A51"), Arrays.asList(code.getKeyIsc(),
				code.getDescriptionIsc(), code.getKeyIso(), code.getKeyB24(), code.getCommision(), code.getKeyAutra()));
		// With the flag false the same two rows are keyed by ISO code instead.
		assertEquals(new HashSet<>(Arrays.asList("00", "51")), DBHandler.getResponseCodes(false, "1", "1").keySet());
	}
	
	@Test
	void versionPicksTheTableAndAnyOtherVersionReadsAtmAndCnb() throws Exception
	{
		// Version 2 reads the massive transfers table, 3 the Credibanco table, and an unknown
		// version such as 9 falls back to the ATM and CNB table.
		assertEquals("1000", DBHandler.getResponseCodes(false, "1", "1").get("00").getKeyIsc());
		assertEquals("2000", DBHandler.getResponseCodes(false, "1", "2").get("00").getKeyIsc());
		assertEquals("3000", DBHandler.getResponseCodes(false, "1", "3").get("00").getKeyIsc());
		assertEquals("1000", DBHandler.getResponseCodes(false, "1", "9").get("00").getKeyIsc());
	}
	
	@Test
	void responseCodesBase24AreKeyedByBase24Code() throws Exception
	{
		// Keys are the Base24 codes, so '051' maps back to ISC '1051'.
		HashMap<String, ResponseCode> byB24 = DBHandler.getResponseCodesBase24("1", "1");
		assertEquals(new HashSet<>(Arrays.asList("000", "051")), byB24.keySet());
		assertEquals("1051", byB24.get("051").getKeyIsc());
	}
	
	@Test
	void configTypeMsgGroupsRowsByCompositeKeyAndField() throws Exception
	{
		// Rows with null trailing columns get the four-part key joined by underscores; the chip
		// row appends '051', 'BM', 'F7', that is the thirteenth, fifteenth and then fourteenth
		// column, giving 0200_011000_ATM_A_051_BM_F7. Inner maps are keyed by field.
		HashMap<String, HashMap<String, ConfigAllTransaction>> config = DBHandler.getConfigTypeMsg();
		assertEquals(new HashSet<>(Arrays.asList("0200_011000_ATM_A", "0200_011000_ATM_A_051_BM_F7")), config.keySet());
		assertEquals(new HashSet<>(Arrays.asList("P_CODE", "AMOUNT")), config.get("0200_011000_ATM_A").keySet());
		ConfigAllTransaction chip = config.get("0200_011000_ATM_A_051_BM_F7").get("P_CODE");
		assertEquals(Arrays.asList("0200", "011000", "ATM", "A", "[0-9]{6}", "CHIP", "P_CODE", "RECHAZAR", "reject", "belvidor.Chip", "b24Chip", "isoChip"),
				Arrays.asList(chip.getTypeMsg(), chip.getProcCode(), chip.getChannel(), chip.getStatusMsg(), chip.getRegExpression(), chip.getDescription(),
						chip.getField(), chip.getAction(), chip.getMethod(), chip.getClassReq(), chip.getB24ToIso(), chip.getIsoToB24()));
	}
	
	@Test
	void filtersFindTheKeyThrowOnMissingCodesAndGiveNullForMissingConfig() throws Exception
	{
		HashMap<String, ResponseCode> byIsc = DBHandler.getResponseCodes(true, "1", "1");
		HashMap<String, ResponseCode> byIso = DBHandler.getResponseCodes(false, "1", "1");
		assertEquals("51", InitialLoadFilter.getFilterCodeISCToIso("1051", byIsc).getKeyIso());
		assertEquals("051", InitialLoadFilter.getFilterCodeIsoToB24("51", byIso).getKeyB24());
		// '1099' belongs to process 2 and is absent from these maps, so the filters throw
		// NoSuchElementException rather than returning null.
		assertThrows(NoSuchElementException.class, () -> InitialLoadFilter.getFilterCodeISCToIso("1099", byIsc));
		assertThrows(NoSuchElementException.class, () -> InitialLoadFilter.getFilterCodeIsoToB24("99", byIso));
		
		// getFilterConfig takes a list per key, so each loaded field map is flattened into a list.
		HashMap<String, List<ConfigAllTransaction>> config = new HashMap<String, List<ConfigAllTransaction>>();
		DBHandler.getConfigTypeMsg().forEach((key, fields) -> config.put(key, new ArrayList<ConfigAllTransaction>(fields.values())));
		assertEquals(2, InitialLoadFilter.getFilterConfig(config, "0200_011000_ATM_A").size());
		// An unknown key gives null, not an empty list.
		assertNull(InitialLoadFilter.getFilterConfig(config, "0420_011000_ATM_A"));
	}
	
	@Test
	void rspCodeExceptionKeepsTheCodeForVersionOneOnlyAndIsGenericOtherwise()
	{
		// Version "1" keeps the incoming code 51 for ISO and Base24 and uses 10002 for ISC and
		// Autra; any other version ignores the code and gives 0002 and 02.
		ResponseCode one = ResponseCode.getRspCodeException("1", "51");
		assertEquals(Arrays.asList("10002", "51", "51", "10002"), Arrays.asList(one.getKeyIsc(), one.getKeyIso(), one.getKeyB24(), one.getKeyAutra()));
		ResponseCode other = ResponseCode.getRspCodeException("2", "51");
		assertEquals(Arrays.asList("0002", "02", "02", "0002"), Arrays.asList(other.getKeyIsc(), other.getKeyIso(), other.getKeyB24(), other.getKeyAutra()));
	}
	
	@Test
	void failedLoadsLogAnErrorLineEachAndReturnWhatTheyHave() throws Exception
	{
		// Saved so the finally block can hand the shared logger back to the other tests.
		Logger before = InitialLoadFilter.getLogger();
		Path log = logs.resolve("failures.txt");
		try
		{
			InitialLoadFilter.setLogger(new Logger(log.toString()));
			// The process "x" makes the load fail; the call still returns an empty map and writes
			// the first ERROR line.
			assertTrue(DBHandler.getResponseCodes(true, "x", "1").isEmpty());
			// This database has no DB_CLOSE_DELAY and no schema, so the config query fails and
			// logs a second error.
			System.setProperty("jdbc.url", "jdbc:h2:mem:empty;MODE=MSSQLServer");
			assertTrue(DBHandler.getConfigTypeMsg().isEmpty());
			String text = new String(Files.readAllBytes(log));
			// Both failures must appear, the config one starting on its own line; the file text is
			// the failure message.
			assertTrue(text.startsWith("ERROR ") && text.indexOf(System.lineSeparator() + "ERROR config type msg ") > 0, text);
			
			// The directory "missing" is never created, so writing the log fails; the load must
			// still return an empty map instead of throwing.
			InitialLoadFilter.setLogger(new Logger(logs.resolve("missing").resolve("log.txt").toString()));
			assertTrue(DBHandler.getResponseCodesBase24("x", "1").isEmpty());
		}
		finally
		{
			// Restores both globals even when an assertion above fails.
			System.setProperty("jdbc.url", URL);
			InitialLoadFilter.setLogger(before);
		}
	}
	
	@Test
	void scriptSqlConstantsRunOnTheSchema() throws Exception
	{
		// Appending 1 supplies the process value, so each code script must end just before it.
		assertEquals(new HashSet<>(Arrays.asList("1000", "1051")), firstColumn(ScriptSQLConstant.SCRIPT_GET_EQUIVALENT_CODE_ATM + 1));
		assertEquals(new HashSet<>(Arrays.asList("2000")), firstColumn(ScriptSQLConstant.SCRIPT_GET_EQUIVALENT_CODE_TRANSFERS + 1));
		assertEquals(new HashSet<>(Arrays.asList("3000")), firstColumn(ScriptSQLConstant.SCRIPT_GET_EQUIVALENT_CODE_CREDIBANCO + 1));
		assertEquals(new HashSet<>(Arrays.asList("0200")), firstColumn(ScriptSQLConstant.SCRIPT_GET_ALL_CONFIG));
	}
	
	/**
	 * Opens its own connection to URL, ignoring jdbc.url, and collects distinct first-column
	 * values; no rows give an empty set.
	 */
	private static Set<String> firstColumn(String sql) throws Exception
	{
		Set<String> values = new HashSet<String>();
		try (Connection connection = DriverManager.getConnection(URL); Statement statement = connection.createStatement();
				ResultSet results = statement.executeQuery(sql))
		{
			while (results.next())
				values.add(results.getString(1));
		}
		return values;
	}
}
