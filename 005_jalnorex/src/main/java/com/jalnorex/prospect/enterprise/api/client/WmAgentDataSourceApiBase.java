package com.jalnorex.prospect.enterprise.api.client;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmAgentDataSource;

import java.rmi.RemoteException;

/**
 * Interface providing remote access to WM Batch Agent Data Source data.
 */
public interface WmAgentDataSourceApiBase {
	
	/**
	 * Read all agent data sources
	 * 
	 * @return A value object containing data for every data source in the system.
	 * 
	 * @throws LocalizedException
	 * @throws RemoteException
	 */
	public WmAgentDataSource[] getAllAgentDataSources() 
		throws LocalizedException, RemoteException;
	
	/**
	 * Update agent data source specifications
	 * 
	 * @param dataSource The data source with updates in data 
	 * 
	 * @throws LocalizedException
	 * @throws RemoteException
	 */
	public WmAgentDataSource updateAgentDataSource( WmAgentDataSource dataSource ) 
		throws LocalizedException, RemoteException;
	
}
