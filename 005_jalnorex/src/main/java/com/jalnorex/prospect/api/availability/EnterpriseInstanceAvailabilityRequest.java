/*
 * An availability request for one entity within one data source, which adds an entity name and a
 * DataSourceId to AvailabilityRequest and checks both before the inherited validation.
 */
package com.jalnorex.prospect.api.availability;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.datasource.DataSourceId;

public class EnterpriseInstanceAvailabilityRequest extends AvailabilityRequest
{
	private static final long serialVersionUID = -3514673443233345707L;
	private String _entityName;
	private DataSourceId _dataSourceId;
	public EnterpriseInstanceAvailabilityRequest()
	{
		super(0);
	}
	
	/**
	 * The data source id comes before the entity name in the parameter list.
	 */
	public EnterpriseInstanceAvailabilityRequest(AvailabilityInterval ainterval, AvailabilityTimeScope timeScope, DataSourceId dataSourceId,String entityName)
	{
		super(ainterval,timeScope,0);
		_dataSourceId=dataSourceId;
		_entityName=entityName;
		
	}
	
	public void setEntityName(String entityName)
	{
		_entityName=entityName;
	}
	
	public String getEntityName()
	{
		return _entityName;
	}
	
	public void setDataSourceId(DataSourceId dsId)
	{
		_dataSourceId=dsId;
	}
	
	public DataSourceId getDataSourceId()
	{
		return _dataSourceId;
	}
	
	/**
	 * The checks run in a fixed order: entity name, then the data source id's own valid() method,
	 * then the parent's checks.
	 */
	protected boolean validate() throws LocalizedException
	{
		if(_entityName==null || _entityName.length()==0)
		{			
			// An empty or null name throws at this point, so neither the id check nor the parent's
			// checks run.
			throw new LocalizedException("ndk.availability.invalid_entity_name");
		}
		
		_dataSourceId.valid();

		return super.validate();
	}

}
