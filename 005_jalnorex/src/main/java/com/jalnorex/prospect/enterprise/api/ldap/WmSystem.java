package com.jalnorex.prospect.enterprise.api.ldap;

import java.io.Serializable;
import java.util.Date;

/**
 * <code>WmSystem</code> is a class representing Prospect system information.
 */
public class WmSystem  implements Serializable {
	/**
	 * The system name and IP address are plain strings and are never checked for format here.
	 */
	private static final long serialVersionUID = 2031482661671122247L;
	private String _systemName;
	private String _ipHostNumber;
	private Date _modifyTime;
	
	/**
	 * Constructs a new <code>WmSystem</code> object with null values.
	 */
	public WmSystem() {}

	/**
	 * Constructs a new <code>WmSystem</code> object with specified system name.
	 * @param name system name string.
	 */
	public WmSystem(String name) {
		_systemName = name;
	}

	/**
	 * <code>getSystemName</code> returns system name string.
	 * @return system name string.
	 */
	public String getSystemName() {
		return _systemName;
	}

	/**
	 * <code>setSystemName</code> sets system name string.
	 * @param systemName system name string
	 */
	public void setSystemName(String systemName) {
		_systemName = systemName;
	}

	/**
	 * <code>getIpHostNumber</code> returns system IP address string
	 * @return system IP address string.
	 */
	public String getIpHostNumber() {
		return _ipHostNumber;
	}

	/**
	 * <code>setIpHostNumber</code> sets system IP address string.
	 * @param ipHostNumber system IP address string.
	 */
	public void setIpHostNumber(String ipHostNumber) {
		_ipHostNumber = ipHostNumber;
	}
	
	/**
	 * <code>getModifyTime</code> returns time of last modification in database
	 */
	public Date getModifyTime() {
		return _modifyTime;
	}
	
	/**
	 * <code>setModifyTime</code> sets time of last modification in database
	 * @param newModifyTime new time of last modification
	 */
	public void setModifyTime(Date newModifyTime) {
		_modifyTime = newModifyTime;
	}

	public String toString() {
		// Begins with Object.toString(), so the class name and identity hash come first.
		StringBuffer msg = new StringBuffer("{");
		msg.append(super.toString());
		msg.append(", _systemName=");
		// Null fields print as the text "null" rather than failing.
		msg.append((_systemName==null)?("null"):(_systemName));
		msg.append(", _ipHostNumber=");
		msg.append((_ipHostNumber==null)?("null"):(_ipHostNumber));
		msg.append(", _modifyTime=");
		msg.append((_modifyTime==null)?("null"):(_modifyTime.toString()));
		msg.append("}");
		return msg.toString();
	}
}
