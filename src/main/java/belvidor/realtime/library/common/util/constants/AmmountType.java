/*
 * Holds one amount-type code constant, CASH, as a two-character string.
 */
package belvidor.realtime.library.common.util.constants;

public final class AmmountType {

    public static final String CASH = "40";
}
