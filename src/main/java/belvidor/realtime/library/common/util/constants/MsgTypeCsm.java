package belvidor.realtime.library.common.util.constants;

/**
 * Each value is sixteen characters: the four-digit message number from its comment, then twelve
 * zeros.
 */
public final class MsgTypeCsm {

    //Mensaje 0002 de intercambio de llaves (entrante)
    public static final String KEY_EXCHANGE_INBOUND_MSG = new String("0002000000000000");
    //Mensaje 0001 de intercambio de llaves (saliente)
    public static final String KEY_EXCHANGE_OUTBOUND_MSG = new String("0001000000000000");
    //Mensaje 0003 de intercambio de llaves (entrante y saliente)
    public static final String KEY_EXCHANGE_INBOUND_OUTBOUND_MSG = new String("0003000000000000");
}
