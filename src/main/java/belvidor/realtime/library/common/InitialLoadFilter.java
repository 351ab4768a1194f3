/*
 * Static helpers that read values out of maps that were already loaded, plus a shared logger that
 * DBHandler writes its query errors to.
 */
package belvidor.realtime.library.common;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvidor.realtime.library.common.model.ConfigAllTransaction;
import belvidor.realtime.library.common.model.ResponseCode;
import belvidor.realtime.library.common.util.Logger;

public class InitialLoadFilter 
{
	/**
	 * One logger is shared by all callers. setLogger swaps it for all of them, including
	 * DBHandler's error logging.
	 */
	private static Logger logger = new Logger("C:\\temp\\logs\\CommonClassInterface.txt");
	
	/**
	 * Scans every entry for an exact, case-sensitive key match. If no key matches, findFirst is
	 * empty and get() throws NoSuchElementException, so callers need the key to be present.
	 */
	public static ResponseCode getFilterCodeISCToIso( String filterKey, Map<String, ResponseCode> allCodesIscToIso)
	{
		return allCodesIscToIso.entrySet().stream()
	            .filter(e -> e.getKey().equals(filterKey)).findFirst().get().getValue();
	}
	
	/**
	 * Works the same way as getFilterCodeISCToIso, including the exception on a missing key.
	 */
	public static ResponseCode getFilterCodeIsoToB24( String filterKey, Map<String, ResponseCode> allCodesIsoToB24)
	{
		return allCodesIsoToB24.entrySet().stream()
	            .filter(e -> e.getKey().equals(filterKey)).findFirst().get().getValue();
	}
	
	public static List<ConfigAllTransaction> getFilterConfig(HashMap<String, List<ConfigAllTransaction>> mapConfigAll, String key)
	{
		// A missing key and a key mapped to null both give null, so callers must check for null
		// before using the list.
		if (mapConfigAll.get(key) != null)
		{
			return mapConfigAll.get(key);
		}
		else
		{
			return null;			
		}
	}
	
	
	public static Logger getLogger()
	{
		return logger;
	}
	
	public static void setLogger(Logger logger)
	{
		InitialLoadFilter.logger= logger;
	}
}
