/*
 * Adds an id, a bit value, a one-string character code and a description to FieldTechnologyId.
 * Each is filled through its setter, and until then the ints read 0 and the strings null.
 */
package com.jalnorex.prospect.enterprise.api.udcEditor;

import com.jalnorex.prospect.enterprise.api.FieldTechnologyId;

/**
 * <p>
 * Technology data object for the UDC API
 * <br>
 */
public class WmUDCTechnology extends FieldTechnologyId {

	private static final long serialVersionUID = -3932981363993685006L;
	int _id;
	int _bit;
	String _description;
	String _char;

	public int getId() {
		return _id;
	}
	public void setId(int id) {
		_id = id;
	}
	public String getChar() {
		return _char;
	}
	public void setChar(String achar) {
		_char = achar;
	}
	public int getBit() {
		return _bit;
	}
	public void setBit(int bit) {
		_bit = bit;
	}
	public String getDescription() {
		return _description;
	}
	public void setDescription(String description) {
		_description = description;
	}

}
