/*
 * Holds the getJobTypes request's single DataSourceId part, set through the constructor or
 * setDataSourceId_1; its literal serializer refuses to write or accept it as null.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

import com.jalnorex.soap.prospect.api.datasource.DataSourceId;

public class StatusMonitorManagerSEI_getJobTypes_RequestStruct 
{
	protected DataSourceId dataSourceId_1;
	
	public StatusMonitorManagerSEI_getJobTypes_RequestStruct()
	{
		
	}
	
	public StatusMonitorManagerSEI_getJobTypes_RequestStruct(DataSourceId dataSourceId_1)
	{
		this.dataSourceId_1 = dataSourceId_1;
	}
	
	public DataSourceId getDataSourceId_1()
	{
		return dataSourceId_1;
	}
	
	public void setDataSourceId_1(DataSourceId dataSourceId_1)
	{
		this.dataSourceId_1 = dataSourceId_1;
	}
}
