/*
 * Mutable holder for one transaction-configuration row. DBHandler.getConfigTypeMsg fills it
 * through the twelve-argument constructor from columns 1 to 12 in order, and groups the objects by
 * their field value. The entry-mode, exception-fields and bitmap columns go only into the lookup
 * key, so they are not stored here.
 */
package belvidor.realtime.library.common.model;

public class ConfigAllTransaction 
{
	/**
	 * Every field starts as null. The no-argument constructor leaves them all null until the
	 * setters run.
	 */
	private String typeMsg = null;
	private String procCode = null;
	private String channel = null;
	private String statusMsg = null;
	/**
	 * Holds the regular_expression column text unchanged. It is not compiled or checked here.
	 */
	private String regExpression = null;
	private String description = null;
	private String field = null;
	private String action = null;
	private String method = null;
	/**
	 * Holds the class column. The field cannot be named class because that is a reserved word in
	 * Java.
	 */
	private String classReq = null;
	/**
	 * Both direction columns are kept as raw strings, with no parsing or validation.
	 */
	private String b24ToIso = null;
	private String isoToB24 = null;

	public ConfigAllTransaction()
	{
	}

	/**
	 * The arguments are positional Strings, so their order must match the select order in
	 * DBHandler. Swapping two of them compiles but stores values in the wrong fields.
	 */
	public ConfigAllTransaction(String typeMsg, String procCode, String channel, String statusMsg,
			String regExpression, String description, String field,
			String action, String method, String classReq, String b24ToIso,
			String isoToB24) {
		
		this.typeMsg = typeMsg;
		this.procCode = procCode;
		this.channel = channel;
		this.statusMsg = statusMsg;
		this.regExpression = regExpression;
		this.description = description;
		this.field = field;
		this.action = action;
		this.method = method;
		this.classReq = classReq;
		this.b24ToIso = b24ToIso;
		this.isoToB24 = isoToB24;
	}

	public String getTypeMsg() {
		return typeMsg;
	}
	public void setTypeMsg(String typeMsg) {
		this.typeMsg = typeMsg;
	}
	public String getProcCode() {
		return procCode;
	}
	public void setProcCode(String procCode) {
		this.procCode = procCode;
	}
	public String getChannel() {
		return channel;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public String getStatusMsg() {
		return statusMsg;
	}
	public void setStatusMsg(String statusMsg) {
		this.statusMsg = statusMsg;
	}
	public String getRegExpression() {
		return regExpression;
	}
	public void setRegExpression(String regExpression) {
		this.regExpression = regExpression;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getField() {
		return field;
	}
	public void setField(String field) {
		this.field = field;
	}
	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}
	public String getMethod() {
		return method;
	}
	public void setMethod(String method) {
		this.method = method;
	}
	public String getClassReq() {
		return classReq;
	}
	public void setClassReq(String classReq) {
		this.classReq = classReq;
	}
	public String getB24ToIso() {
		return b24ToIso;
	}
	public void setB24ToIso(String b24ToIso) {
		this.b24ToIso = b24ToIso;
	}
	public String getIsoToB24() {
		return isoToB24;
	}
	public void setIsoToB24(String isoToB24) {
		this.isoToB24 = isoToB24;
	}

}
