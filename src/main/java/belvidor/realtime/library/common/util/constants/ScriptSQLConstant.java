/*
 * Holds SQL query text for reading response-code equivalence tables and the transaction
 * configuration table.
 */
package belvidor.realtime.library.common.util.constants;

public final class ScriptSQLConstant {

    /**
     * Ends at "WHERE process = " with no value, so callers must append the process filter before
     * running it; the same holds for the next two queries.
     */
    public static final String SCRIPT_GET_EQUIVALENT_CODE_ATM = "SELECT code_isc, description_isc, code_iso, code_b24, commision_value, code_autra FROM cust_response_codes_for_atm_and_cnb WITH (NOLOCK) WHERE process = ";
    public static final String SCRIPT_GET_EQUIVALENT_CODE_TRANSFERS = "SELECT code_isc, description_isc, code_iso, code_b24, commision_value, code_autra FROM cust_response_codes_for_massive_transfers WITH (NOLOCK) WHERE process = ";
    public static final String SCRIPT_GET_EQUIVALENT_CODE_CREDIBANCO = "SELECT code_isc, description_isc, code_iso, code_b24, commision_value, code_autra FROM cust_response_codes_for_credibanco WITH (NOLOCK) WHERE process = ";
    /**
     * Has no WHERE clause, so it returns every configuration row.
     */
    public static final String SCRIPT_GET_ALL_CONFIG = "SELECT type_msg,proc_code,channel,status_msg,regular_expression,description,field,action,method,class,b24_to_iso,iso_to_b24, entry_mode, exception_fields, bitmap FROM cust_tm_config_tran WITH (NOLOCK)";
}
