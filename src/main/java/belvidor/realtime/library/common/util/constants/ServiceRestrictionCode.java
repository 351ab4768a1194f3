/*
 * Holds one constant, an all-zero three-character service restriction code.
 */
package belvidor.realtime.library.common.util.constants;

public final class ServiceRestrictionCode {

	public static final String THREE_ZEROS = "000";
}
