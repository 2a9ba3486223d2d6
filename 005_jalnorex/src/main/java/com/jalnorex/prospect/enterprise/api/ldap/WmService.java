package com.jalnorex.prospect.enterprise.api.ldap;

import java.io.Serializable;
import java.util.Date;

/**
 * <code>WmService</code> is a class representing Prospect service information
 */

public class WmService implements Serializable {
	
	/**
	 * No toString or validate is defined here, so logs show only the default Object form.
	 */
	private static final long serialVersionUID = 5379951783320318514L;
	private String _serverName;
	private String _serviceName;
	private String _servicePort;
	private Date _modifyTime;
	
	/**
	 * Constructs a new <code>WmService</code> object with null values.
	 */
	public WmService() {}
	
	/**
	 * Constructs a new <code>WmService</code> object with specified service name.
	 * @param serviceName service name string.
	 */
	public WmService(String serviceName) {
		_serviceName = serviceName;
	}
	
	/**
	 * <code>getServiceName</code> returns service name string.
	 * @return the name string of service.
	 */

	public String getServiceName() { return _serviceName; }
	/**
	 * <code>setServiceName</code> sets Service name string.
	 * @param serviceName the name string of service.
	 */
	public void setServiceName(String serviceName) { _serviceName = serviceName; }
	
	/**
	 * <code>getServerName</code> returns server name string.
	 * @return the name string of server.
	 */
	public String getServerName() { return _serverName; }
	
	/**
	 * <code>setServerName</code> sets Server name string.
	 * @param serverName the name string of server.
	 */
	public void setServerName(String serverName) { _serverName = serverName; }

	/**
	 * <code>getServicePort</code> returns service port string.
	 * @return the port string of service.
	 */
	public String getServicePort() { return _servicePort; }
	/**
	 * <code>setServicePort</code> sets service port string.
	 * @param servicePort port string of service.
	 */
	public void setServicePort(String servicePort) { _servicePort = servicePort; }
	
	/**
	 * <code>isAdminPort</code> checks whether this is Prospect Admin port.
	 * @return service is Prospect Admin port.
	 */
	public boolean isAdminPort() {
		// Throws NullPointerException when the service name was never set, as with the no-argument
		// constructor. The comparison ignores case.
		if (_serviceName.compareToIgnoreCase("PM_ADMIN_PORT")== 0) return true;
		else return false;
	}
	
	/**
	 * <code>isFxPort</code> checks whether this is the FX port.
	 * @return service is the FX port.
	 */
	public boolean isFxPort() {
		// Same null rule as isAdminPort: the service name must be set before calling.
		if (_serviceName.compareToIgnoreCase("FX_PORT")== 0) return true;
		else return false;
	}
	
	/**
	 * <code>isRxPort</code> checks whether this is the RX port.
	 * @return service is the RX port.
	 */
	public boolean isRxPort() {
		// Same null rule as isAdminPort. A name matches in any letter case.
		if (_serviceName.compareToIgnoreCase("RX_PORT")== 0) return true;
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
	
	
}
