package com.jalnorex.prospect.enterprise.api.dashboardImpl.tool;

/**
 * One datasource access row read from the input XML by the Castor mapping; action chooses add or
 * update in LoadDashboardXml.
 */
public class DatasourceAccessDbCommand  {
	private String _action;
	private String _categoryName;
	private String _datasourceAccessName;
	private String _datasourceName;
	private String _jndiName;
	private String _daoClassName;
	private String _dbObjectName;
	private String _accessConfigXml;
	
	/**
	 * Multi-line dump of every field, printed by the loader when a command has an unknown action.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString()).append("\n");
		sb.append("    _action=<").append(this._action).append(">\n");
		sb.append("    _categoryName=<").append(this._categoryName).append(">\n");
		sb.append("    _datasourceAccessName=<").append(this._datasourceAccessName).append(">\n");
		sb.append("    _datasourceName=<").append(this._datasourceName).append(">\n");
		sb.append("    _jndiName=<").append(this._jndiName).append(">\n");
		sb.append("    _daoClassName=<").append(this._daoClassName).append(">\n");
		sb.append("    _dbObjectName=<").append(this._dbObjectName).append(">\n");
		// Holds the raw XML text; after loading, the sql element content is wrapped in a CDATA
		// section.
		sb.append("    _accessConfigXml=<").append(this._accessConfigXml).append(">\n");
		return sb.toString();
	}
	
	/**
	 * @return the action
	 */
	public String getAction() {
		return this._action;
	}
	/**
	 * @return the categoryName
	 */
	public String getCategoryName() {
		return this._categoryName;
	}
	/**
	 * @param action the action to set
	 */
	public void setAction(String action) {
		this._action = action;
	}
	/**
	 * @return the accessConfigXml
	 */
	public String getAccessConfigXml() {
		return this._accessConfigXml;
	}
	/**
	 * @param accessConfigXml the accessConfigXml to set
	 */
	public void setAccessConfigXml(String accessConfigXml) {
		this._accessConfigXml = accessConfigXml;
	}
	/**
	 * @return the daoClassName
	 */
	public String getDaoClassName() {
		return this._daoClassName;
	}
	/**
	 * @param daoClassName the daoClassName to set
	 */
	public void setDaoClassName(String daoClassName) {
		this._daoClassName = daoClassName;
	}
	/**
	 * @return the datasourceAccessName
	 */
	public String getDatasourceAccessName() {
		return this._datasourceAccessName;
	}
	/**
	 * @param datasourceAccessName the datasourceAccessName to set
	 */
	public void setDatasourceAccessName(String datasourceAccessName) {
		this._datasourceAccessName = datasourceAccessName;
	}
	/**
	 * @return the datasourceName
	 */
	public String getDatasourceName() {
		return this._datasourceName;
	}
	/**
	 * @param name the categoryName to set
	 */
	public void setCategoryName(String name) {
		this._categoryName = name;
	}
	/**
	 * @param datasourceName the datasourceName to set
	 */
	public void setDatasourceName(String datasourceName) {
		this._datasourceName = datasourceName;
	}
	/**
	 * @return the dbObjectName
	 */
	public String getDbObjectName() {
		return this._dbObjectName;
	}
	/**
	 * @param dbObjectName the dbObjectName to set
	 */
	public void setDbObjectName(String dbObjectName) {
		this._dbObjectName = dbObjectName;
	}
	/**
	 * @return the jndiName
	 */
	public String getJndiName() {
		return this._jndiName;
	}
	/**
	 * @param jndiName the jndiName to set
	 */
	public void setJndiName(String jndiName) {
		this._jndiName = jndiName;
	}
}
