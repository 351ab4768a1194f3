package belvidor.realtime.library.common.util.constants;

/**
 * Every value here is built with new String, so each is a distinct object from any equal literal;
 * compare them with equals, never ==.
 */
public final class KeyExchangeMethod {
    
    //MethondCode
    public static final String KEY_REQUEST = new String("161");
    public static final String NEW_KEY = new String("162");
    
    //Cadena que indica el llamado al metodo de obtencion de llave de origen (on source system)
    public static final String SOURCE_KEY_IND =  new String("1");
    //Cadena que indica el llamado al metodo de obtencion de llave de destino (on sink system)
    public static final String SINK_KEY_IND =  new String("2");
    
    /**
     * Same three letters that follow MCL/ inside the CSM_ERROR_* strings below.
     */
    public static final String KEY_EXCHANGE_FAILED =  new String("ESM");
    
    /**
     * Same three letters that follow MCL/ inside CSM_RSM below.
     */
    public static final String  SUCCESSFUL_KEY_EXCHANGE =  new String("RSM");
    
    //Tipo de llave PIN
    public static final String  TIPO_LLAVE_PIN =  new String("00");
    public static final String  KEY_EXCHANGE_ADDN_DATA =  new String("01M00");
    //CSM_DATA
    public static final String CSM_DATA = new String("CSM(MCL/KSM RCV/0000 ORG/1111 KD/");
    //CSM_RSM
    public static final String CSM_RSM = new String("CSM(MCL/RSM RCV/RATH ORG/ATH )");
    //CSM_RSM_161_SRC
    public static final String CSM_RSM_161_SRC = new String("CSM(MCL/RSI RCV/RATH ORG/ATH SVR/ )");
    //CSM_RSM_161_SNK
    public static final String CSM_RSM_161_SNK = new String("CSM(MCL/RSI RCV/RATH ORG/ATH SVR/ )");
    //CSM_ERROR_GRAL_SRC
    public static final String CSM_ERROR_GRAL_SRC = new String("CSM(MCL/ESM RCV/RATH ORG/ATH ERF/C )");
    //CSM_ERROR_GRAL_SNK
    public static final String CSM_ERROR_GRAL_SNK = new String("CSM(MCL/ESM RCV/RATH ORG/ATH ERF/C )");
    //CSM_ERROR_CTP
    public static final String CSM_ERROR_CTP = new String("CSM(MCL/ESM RCV/RATH ORG/ATH ERF/P )");
    //CSM_SOURCE_KEY_DATA
    public static final String CSM_SOURCE_KEY_DATA = new String(" CTP/0 )");
    //CSM_SINK_KEY_DATA
    public static final String CSM_SINK_KEY_DATA = new String(" CTP/1 )");
}
