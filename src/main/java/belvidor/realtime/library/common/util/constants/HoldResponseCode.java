/*
 * Holds one two-character hold response code constant, named by its digits.
 */
package belvidor.realtime.library.common.util.constants;

public final class HoldResponseCode {

	public static final String _34 = "34";
}
