/*
 * Holds one default value, a fixed all-zero string, as a constant.
 */
package belvidor.realtime.library.common.util.constants;

public final class AdditionalRspData {

    public static final String DEFAULT = "0000000000000000000000000";
}
