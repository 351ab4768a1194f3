/*
 * Holds one constant, an all-zero six-character authorization ID response value.
 */
package belvidor.realtime.library.common.util.constants;

public final class AuthorizationIdRsp {

	public static final String SIX_ZEROS = "000000";
}
