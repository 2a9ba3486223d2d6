/*
 * Holds the getJobTypes reply, a single StringArray result, set by the constructor or by
 * setResult.
 */
package com.jalnorex.soap.prospect.api.statusmonitor;

public class StatusMonitorManagerSEI_getJobTypes_ResponseStruct 
{
	protected StringArray result;

	public StatusMonitorManagerSEI_getJobTypes_ResponseStruct()
	{
		
	}
	
	public StatusMonitorManagerSEI_getJobTypes_ResponseStruct(StringArray result) 
	{
		this.result = result;
	}

	public StringArray getResult() 
	{
		return this.result;
	}

	public void setResult(StringArray result) 
	{
		this.result = result;
	}
}
