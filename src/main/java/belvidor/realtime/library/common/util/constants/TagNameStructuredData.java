/*
 * Holds tag-name strings for structured data, where each FIELDn constant names "B24_Field_n" and
 * the rest name other items such as error text, block codes, request time and customer data.
 */
package belvidor.realtime.library.common.util.constants;

public class TagNameStructuredData {
	
	public static final String FIELD17               = "B24_Field_17"; //Date
    public static final String FIELD40               = "B24_Field_40"; //Service Code
    public static final String FIELD41               = "B24_Field_41"; //ID TERMINAL
    public static final String FIELD44               = "B24_Field_44";
    public static final String FIELD54               = "B24_Field_54";
    public static final String FIELD63               = "B24_Field_63";
    public static final String FIELD95               = "B24_Field_95";
    public static final String FIELD126 			 = "B24_Field_126";
    /**
     * The tag value is a Spanish label, "Descripcion_Error", not an English name.
     */
    public static final String ERROR                 = "Descripcion_Error";
    /**
     * There are two separate block-code tags, one for each system named in the constants.
     */
    public static final String BLOCK_CODE_AUTRA      = "CODBLQAUTR";
    public static final String BLOCK_CODE_BELVIDOR  = "CODBLQPOST";
    public static final String REQ_TIME				 = "I1_REQ_TIME"; 
    public static final String PROCESSING_CODE		 = "P_CODE"; 
    public static final String CUSTOMER_ID			 = "CUSTOMER_ID"; 
    public static final String CUSTOMER_NAME 		 = "CUSTOMER_NAME"; 
    /**
     * The constant name says protected card class, but the tag string is just "CLASE".
     */
    public static final String PROTECTED_CARD_CLASS  = "CLASE";
}
