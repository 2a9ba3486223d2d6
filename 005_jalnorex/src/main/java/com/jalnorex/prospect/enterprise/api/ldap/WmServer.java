package com.jalnorex.prospect.enterprise.api.ldap;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;

import java.io.Serializable;
import java.util.Date;

/**
 * <code>WmServer</code> is a class representing Prospect server information
 */

public class WmServer implements Serializable {
	private static final long serialVersionUID = 1307113689315512304L;
	private String _serverName;
	private String _system;
	private String _dataSource;
	private String _serverType;
	private Date _modifyTime;
	
	/**
	 * Constructs a new <code>WmServer</code> object with null values.
	 */
	public WmServer() {}
	
	/**
	 * Constructs a new <code>WmServer</code> object with specified server name.
	 * @param serverName server name string.
	 */
	public WmServer(String serverName) {
		_serverName = serverName;
	}
	
	/**
	 * <code>getServerName</code> returns server name string.
	 * @return the name string of server.
	 */
	public String getServerName() { return _serverName; }
	/**
	 * <code>setServerName</code> sets server name string.
	 * @param serverName the name string of server.
	 */
	public void setServerName(String serverName) { _serverName = serverName; }
	
	/**
	 * <code>getServerType</code> returns server type string.
	 * @return server type, e.g. ENTERPRISE.
	 */
	public String getServerType() { return _serverType; }
	/**
	 * <code>setServerType</code> sets server type string.
	 * @param serverType server type, e.g. ENTERPRISE.
	 */
	public void setServerType(String serverType) { _serverType = serverType; }

	/**
	 * <code>getSystem</code> returns system on which server resides.
	 * @return system string.
	 */
	public String getSystem() { return _system; }
	/**
	 * <code>setSystem</code> sets system on which server resides.
	 * @param system system string.
	 */
	public void setSystem(String system) { _system = system; }
	/**
	 * <code>getDataSource</code> returns database data source string.
	 * @return data source string.
	 */
	public String getDataSource() { return _dataSource; }
	/**
	 * <code>setDataSource</code> sets server database data source string.
	 * @param dataSource data source string.
	 */
	public void setDataSource(String dataSource) { _dataSource = dataSource; }
	
	/**
	 * <code>isEnterpriseServer</code> checks whether this is an ENTERPRISE server.
	 * @return server type is ENTERPRISE.
	 */
	public boolean isEnterpriseServer() {
		// equalsIgnoreCase on the literal tolerates a null type, which yields false, and any
		// letter case such as "enterprise".
		if ("ENTERPRISE".equalsIgnoreCase(_serverType)) return true;
		else return false;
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
		// Wraps Object.toString() so the class name and identity hash lead the field list.
		StringBuffer msg = new StringBuffer("{");
		msg.append(super.toString());
		msg.append(", _serverName=");
		msg.append((_serverName==null)?("null"):(_serverName));
		msg.append(", _system=");
		msg.append((_system==null)?("null"):(_system));
		msg.append(", _dataSource=");
		msg.append((_dataSource==null)?("null"):(_dataSource));
		msg.append(", _serverType=");
		msg.append((_serverType==null)?("null"):(_serverType));
		// The label has no "=" after it, unlike the other fields, so the time follows the name
		// directly in the output.
		msg.append(", _modifyTime");
		msg.append((_modifyTime==null)?("null"):(_modifyTime.toString()));
		msg.append("}");
		return msg.toString();
	}

	/**
	 * <code>valid</code> checks validity of server data.
	 * If data for a required field is missing, an exception will be thrown with appropriate error message.
	 * @throws LocalizedException
	 */
	public void valid() throws LocalizedException  {
		LocalizedMessage m = validate();
		if (m != null) throw new LocalizedException(m);
	}

	/**
	 * <code>validate</code> checks validity of server data.
	 * @return localized error message of first invalid data, or null when all data is valid.
	 */
	public LocalizedMessage validate() {
		LocalizedMessage result = null;
		// Only the server name is required; an empty string is treated like null. System, data
		// source, type and modify time are not checked.
		if ((_serverName==null)||(_serverName.length()==0)) result = new LocalizedMessage("ldap.server.null_name");
		
		return result;
	}
}
