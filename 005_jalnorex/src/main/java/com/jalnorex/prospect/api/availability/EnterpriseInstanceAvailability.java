/*
 * A serializable holder for one data source id, an entity name and an array of
 * AvailableEnterpriseInstance values, with no checks on any of them; the setters and constructor
 * store values that the getters return unchanged.
 */
package com.jalnorex.prospect.api.availability;

import com.jalnorex.prospect.api.datasource.DataSourceId;

import java.io.Serializable;

public class EnterpriseInstanceAvailability implements Serializable
{
	private static final long serialVersionUID = -8269025039442926090L;
	private DataSourceId _dsId;
	private String _entityName;
	private AvailableEnterpriseInstance[] _instances;
	
	public EnterpriseInstanceAvailability()
	{
	}
	
	/**
	 * All three references are stored as given, so the array is shared with the caller.
	 */
	public EnterpriseInstanceAvailability(DataSourceId dsId,String entityName,AvailableEnterpriseInstance[] instances)
	{
		_dsId=dsId;
		_entityName=entityName;
		_instances=instances;
	}
	
	public void setDataSourceId(DataSourceId dsId)
	{
		this._dsId=dsId;
	}
	public DataSourceId getDataSourceId()
	{
		return this._dsId;
	}
	
	public String getEntityName() {
		return _entityName;
	}

	/**
	 * The parameter has the same name as the field, so this. is needed; without it the assignment
	 * would only change the parameter.
	 */
	public void setEntityName(String _entityName) {
		this._entityName = _entityName;
	}

	public void setInstances(AvailableEnterpriseInstance[] instances)
	{
		this._instances=instances;	
	}
	public AvailableEnterpriseInstance[] getInstances()
	{
		return this._instances;	
	}
	
	
}
