/*
 * Holds two zero-padded institution ID code strings that differ only in the last digit.
 */
package belvidor.realtime.library.common.util.constants;

public final class InstitutionIdCode {
	
	public static final String ATH = "00000000001";
	public static final String BANK = "00000000002";
}
