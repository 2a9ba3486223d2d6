package com.jalnorex.prospect.enterprise.api.ldap;

import java.io.Serializable;
import java.util.Date;
import java.util.StringTokenizer;

/**
 * This entity class is used as the java object representation for a prospect Datasource.
 *
 */
public class WmDataSource implements Serializable {

	/** Generated serial version UID */
	private static final long serialVersionUID = 900137357239380212L;

	//================================================================================================
	// Data Members
	//================================================================================================
	/** The datasource name, which should be unique */
	private String _dataSourceName;
	/** The hostname for the machine on which the datasource is defined */
	private String _hostName;
	/** The name of the database defined by this datasource */
	private String _dbName;
	/** the username for login to the database */
	private String _dbUser;
	/** the password for login to the database */
	private String _dbPassword;
	/** The driver type used in the JDBC url */
	private String _driverType;
	/** the protocol used for communication */
	private String _protocol;
	/** The port used for communication */
	private String _servicePort;
	/** The subprotocol used for communication */
	private String _subProtocol;
	/** The description of this datasource */
	private String _description;
	/** The modify time for this datasource */
	private Date _modifyTime;

	//================================================================================================
	// Function Members
	//================================================================================================

	/** Constructor */
	public WmDataSource() {		
	}
	
	/**
	 * Constructor which takes a datasourceName argument
	 * @param name <code>String</code> containing the name of the datasource
	 */
	public WmDataSource(String name) {
		_dataSourceName = name;
	}
	
	/**
	 * Getter method for the datasource name
	 * @return <code>String</code> containing the name of the datasource
	 */
	public String getDataSourceName(){
		return _dataSourceName;
	}

	
	/**
	 * Setter method for the name of the datasource
	 * @param dataSourceName <code>String</code> containing the name of the datsource
	 */
	public void setDataSourceName( String dataSourceName) {
		_dataSourceName = dataSourceName;
	}
	/**
	 * Getter method for the datasource hostname
	 * @return <code>String</code> containing the hostname of the datasource
	 */
	public String getHostName(){
		return _hostName;
	}
	/**
	 * Setter method for the hostname of the datasource
	 * @param hostName <code>String</code> containing the name of the host
	 */
	public void setHostName(String hostName) {
		_hostName = hostName;
	}
	/**
	 * Getter method for the datasource dbName
	 * @return <code>String</code> containing the dbName of the datasource
	 */
	public String getDbName(){
		return _dbName;
	}
	/**
	 * Setter method for the dbName of the datasource
	 * @param dbName <code>String</code> containing the name of the database
	 */
	public void setDbName( String dbName ) {
		_dbName = dbName;
	}
	/**
	 * Getter method for the datasource dbUser
	 * @return <code>String</code> containing the name of the username
	 */
	public String getDbUser(){
		return _dbUser;
	}
	/**
	 * Setter method for the dbUser of the datasource
	 * @param user <code>String</code> containing the name of the user
	 */
	public void setDbUser( String user ) {
		_dbUser = user;
	}
	/**
	 * Getter method for the datasource dbPassword
	 * @return <code>String</code> containing the db password
	 */
	public String getDbPassword(){
		return _dbPassword;
	}
	/**
	 * Setter method for the dbPassword of the datasource
	 * @param password <code>String</code> containing the name of the password
	 */
	public void setDbPassword( String password ) {
		_dbPassword = password;
	}
	/**
	 * Getter method for the datasource driverType
	 * @return <code>String</code> containing the name of the driver
	 */
	public String getDriverType(){
		return _driverType;
	}
	/**
	 * Setter method for the driverType of the datasource
	 * @param desc <code>String</code> containing the name of the driver
	 */
	public void setDriverType( String desc ) {
		_driverType = desc;
	}
	/**
	 * Getter method for the datasource protocol
	 * @return <code>String</code> containing the protocol
	 */
	public String getProtocol(){
		return _protocol;
	}
	/**
	 * Setter method for the protocol of the datasource
	 * @param protocol <code>String</code> containing the name of the protocol
	 */
	public void setProtocol( String protocol ) {
		_protocol = protocol;
	}
	/**
	 * Getter method for the datasource ServicePort
	 * @return <code>String</code> containing the ServicePort
	 */
	public String getServicePort(){
		return _servicePort;
	}
	/**
	 * Setter method for the ServicePort of the datasource
	 * @param servicePort <code>String</code> containing the ServicePort
	 */
	public void setServicePort( String servicePort ) {
		_servicePort = servicePort;
	}
	/**
	 * Getter method for the datasource SubProtocol
	 * @return <code>String</code> containing the SubProtocol
	 */
	public String getSubProtocol(){
		return _subProtocol;
	}
	/**
	 * Setter method for the SubProtocol of the datasource
	 * @param subProtocol <code>String</code> containing the SubProtocol
	 */
	public void setSubProtocol( String subProtocol ) {
		_subProtocol = subProtocol;
	}
	public String getJDBCUrl() {
		// Gives protocol:subprotocol:driver:@host:port:db. For example, jdbc, oracle, thin,
		// dbhost, 1521 and ORCL give "jdbc:oracle:thin:@dbhost:1521:ORCL". Unset parts show as
		// "null".
		String url = this.getProtocol() + ":" + 
			         this.getSubProtocol() + ":" +
			         this.getDriverType() + ":@" +
			         this.getHostName() + ":" +
			         this.getServicePort() + ":" +
			         this.getDbName();
		return(url);
	}
	/**
	 * Inverse of getJDBCUrl. Returns false and leaves every field unchanged unless the URL splits
	 * into exactly six colon-separated tokens.
	 */
	public boolean parseJDBCUrl(String url) {
		// StringTokenizer skips empty tokens, so "a::b" counts as two tokens, not three. A null
		// url throws.
		StringTokenizer st = new StringTokenizer(url, ":");
		if(st.countTokens() != 6 ) {
			return(false);
		}
		this.setProtocol(st.nextToken());
		this.setSubProtocol(st.nextToken());
		this.setDriverType(st.nextToken());
		// the host token carries a leading '@'
		String token = st.nextToken();
		// Removes the first character whatever it is; an '@' is not checked for.
		this.setHostName(token.substring(1));
		this.setServicePort(st.nextToken());
		this.setDbName(st.nextToken());
		
		return(true);
	}

	public String getDescription() {
		return _description;
	}
	public void setDescription(String newDescription) {
		_description = newDescription;
	}

	public Date getModifyTime() {
		return _modifyTime;
	}
	public void setModifyTime(Date newModifyTime) {
		_modifyTime = newModifyTime;
	}

}
