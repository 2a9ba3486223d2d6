package com.jalnorex.prospect.api.availability;

import com.jalnorex.prospect.api.datasource.DataSourceId;

import java.io.Serializable;

/**
 * AvailabilityCallerPermission represents the properties which control the caller to query enterprise or remote data availability
 * 
 */
public class AvailabilityCallerPermission implements Serializable {

	private static final long serialVersionUID = -1071911375569076965L;
	boolean _isEnterprise;
	boolean _entDAPrivilege;
	boolean _remoteDAPrivilege;
	DataSourceId _dataSourceId;

	/**
	 * Both privileges and the enterprise flag start false and the data source stays null, so a
	 * caller gets no data availability access until explicitly granted.
	 */
	public AvailabilityCallerPermission() {
		_entDAPrivilege = false;
		_remoteDAPrivilege = false;
		_isEnterprise = false;
	}
	/**
	 * Constructor
	 * @param dsId DataSourceId
	 * @param isEnt true if in Enterprise 
	 */
	public AvailabilityCallerPermission(DataSourceId dsId, boolean isEnt) {
		_dataSourceId = dsId;
		_entDAPrivilege = false;
		_remoteDAPrivilege = false;
		_isEnterprise = isEnt;
	}

	/**
	 * set if in Enterprise
	 * @param val
	 */
	public void setEnterprise(boolean val) {
		_isEnterprise = val;
	}
	
	/**
	 * Check if in enterprise
	 * @return true if in enterprise
	 */
	public boolean isEnterprise() {
		return _isEnterprise;
	}
	/**
	 * Get DataSourceId
	 * @return DataSourceId
	 */
	public DataSourceId getDataSourceId() {
		return _dataSourceId;
	}
	/**
	 * set DataSourceId
	 * @param dsId DataSourceId
	 */
	public void setDataSourceId(DataSourceId dsId) {
		_dataSourceId = dsId;
	}
	/**
	 * if the caller can query enterprise data availability 
	 * @return true if can
	 */
	public boolean isUserAbleToQueryEnterpriseDataAvailability() {
		return _entDAPrivilege;
	}
	/**
	 * set the value of caller can query enterprise data availability or not 
	 * @param val boolean
	 */
	public void setUserAbleToQueryEnterpriseDataAvailability(boolean val) {
		_entDAPrivilege = val;
	}
	/**
	 * Check if the caller can query remote data availability
	 * @return true if can, otherwise false
	 */
	public boolean isUserAbleToQueryRemoteDataAvailability() {
		return _remoteDAPrivilege;
	}
	/**
	 * set the value of caller can query remote data availability or not 
	 * @param val boolean
	 */
	public void setUserAbleToQueryRemoteDataAvailability(boolean val) {
		_remoteDAPrivilege = val;
	}
}
