/*
 * Holds one response-code mapping, linking an ISC code and description to ISO, Base24 and Autra
 * codes plus an integer commission. DBHandler fills these through the setters, one per database
 * row. A static factory builds fixed fallback mappings.
 */
package belvidor.realtime.library.common.model;

public class ResponseCode 
{
	private String keyIsc = null;
	private String descriptionIsc = null;
	private String keyIso = null;
	private String keyB24 = null;
	/**
	 * Defaults to 0 and is set only through setCommision, since the five-argument constructor
	 * leaves it untouched.
	 */
	private int commision = 0;
	private String keyAutra = null;

	public ResponseCode()
	{
	}

	/**
	 * Does not take a commission, so objects built here keep commision at 0.
	 */
	public ResponseCode(String keyIsc, String descriptionIsc, String keyIso,
			String keyB24, String keyAutra) {
		super();
		this.keyIsc = keyIsc;
		this.descriptionIsc = descriptionIsc;
		this.keyIso = keyIso;
		this.keyB24 = keyB24;
		this.keyAutra = keyAutra;
	}

	public String getKeyIsc() {
		return keyIsc;
	}

	public void setKeyIsc(String keyIsc) {
		this.keyIsc = keyIsc;
	}

	public String getDescriptionIsc() {
		return descriptionIsc;
	}

	public void setDescriptionIsc(String descriptionIsc) {
		this.descriptionIsc = descriptionIsc;
	}

	public String getKeyIso() {
		return keyIso;
	}

	public void setKeyIso(String keyIso) {
		this.keyIso = keyIso;
	}

	public String getKeyB24() {
		return keyB24;
	}

	public void setKeyB24(String keyB24) {
		this.keyB24 = keyB24;
	}

	public int getCommision() {
		return commision;
	}

	public void setCommision(int commision) {
		this.commision = commision;
	}

	public String getKeyAutra() {
		return keyAutra;
	}

	public void setKeyAutra(String keyAutra) {
		this.keyAutra = keyAutra;
	}

	/**
	 * Version "1" returns ISC "10002" and uses the caller's rspCode as both ISO and Base24 code,
	 * so ("1", "91") gives "91" for each. Any other version ignores rspCode and returns "0002" and
	 * "02". A null rspCodeVersion throws NullPointerException from equals.
	 */
	public static ResponseCode getRspCodeException(String rspCodeVersion, String rspCode) 
	{
		ResponseCode responseCode;
		if (rspCodeVersion.equals("1")) {
			responseCode = new ResponseCode(
					"10002", 
					"Error Code could not extracted from message", 
					rspCode,
					rspCode,
					"10002");
		} else {
			responseCode = new ResponseCode(
					"0002", 
					"ERROR GENERICO", 
					"02",
					"02",
					"0002");
		}
		return responseCode;
	}
}
