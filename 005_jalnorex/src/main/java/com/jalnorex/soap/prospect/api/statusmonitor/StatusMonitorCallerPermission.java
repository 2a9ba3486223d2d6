package com.jalnorex.soap.prospect.api.statusmonitor;

import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

/**
 * Permission record for one caller: which data source it covers, whether it is local, and what the
 * named user may do with status.
 */
public class StatusMonitorCallerPermission {
    protected DataSourceId dataSourceId;
    protected boolean localDatasource;
    protected boolean userAbleToAdministerStatus;
    protected boolean userAbleToBrowseStatus;
    protected String userName;

    /**
     * No-argument constructor leaves dataSourceId and userName null and every flag false, the
     * state a deserializer starts from before setting fields.
     */
    public StatusMonitorCallerPermission() {    	
    }
    
    /**
     * Values are stored as given with no checks; null dataSourceId or userName is kept.
     */
    public StatusMonitorCallerPermission(DataSourceId dataSourceId,
    		boolean localDatasource,
    		boolean userAbleToAdministerStatus,
    		boolean userAbleToBrowseStatus,
    		String userName) {
    	this.dataSourceId = dataSourceId;
    	this.localDatasource = localDatasource;
    	this.userAbleToAdministerStatus = userAbleToAdministerStatus;
    	this.userAbleToBrowseStatus = userAbleToBrowseStatus;
    	this.userName = userName;
    }
    
    /**
     * Gets the value of the dataSourceId property.
     * 
     * @return
     *     possible object is
     *     {@link DataSourceId }
     *     
     */
    public DataSourceId getDataSourceId() {
        return dataSourceId;
    }

    /**
     * Sets the value of the dataSourceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link DataSourceId }
     *     
     */
    public void setDataSourceId(DataSourceId value) {
        this.dataSourceId = value;
    }

    /**
     * Gets the value of the localDatasource property.
     * 
     * @return true if the permission applies to the local data source
     */
    public boolean isLocalDatasource() {
		return localDatasource;
	}

    /**
     * Sets the value of the localDatasource property.
     * 
     * @param localDatasource: true if the permission applies to the local data source
     */
	public void setLocalDatasource(boolean localDatasource) {
		this.localDatasource = localDatasource;
	}

	/**
     * Gets the value of the userAbleToAdministerStatus property.
     * 
     * @return true if the user may administer status
     */
	public boolean isUserAbleToAdministerStatus() {
		return userAbleToAdministerStatus;
	}

    /**
     * Sets the value of the userAbleToAdministerStatus property.
     * 
     * @param userAbleToAdministerStatus: true if the user may administer status
     */
	public void setUserAbleToAdministerStatus(boolean userAbleToAdministerStatus) {
		this.userAbleToAdministerStatus = userAbleToAdministerStatus;
	}

	/**
     * Gets the value of the userAbleToBrowseStatus property.
     * 
     * @return true if the user may browse status
     */
	public boolean isUserAbleToBrowseStatus() {
		return userAbleToBrowseStatus;
	}

    /**
     * Sets the value of the userAbleToBrowseStatus property.
     * 
     * @param userAbleToBrowseStatus: true if the user may browse status
     */
	public void setUserAbleToBrowseStatus(boolean userAbleToBrowseStatus) {
		this.userAbleToBrowseStatus = userAbleToBrowseStatus;
	}

	/**
     * Gets the value of the userName property.
     * 
     * @return
     *     user name for the permission
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Sets the value of the userName property.
     * 
     * @param value
     *     user name for the permission
     */
    public void setUserName(String value) {
        this.userName = value;
    }

}
