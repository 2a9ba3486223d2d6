package com.jalnorex.prospect.enterprise.api.client;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmAgentType;

import java.rmi.RemoteException;

/**
 * Interface providing remote access to WM Batch Agent Type data.
 */
public interface WmAgentTypeApiBase {
	
	/**
	 * Read all agent types
	 * 
	 * @return A value object containing data for every type in the system.
	 * 
	 * @throws LocalizedException
	 * @throws RemoteException
	 */
	public WmAgentType[] getAllAgentTypes() 
		throws LocalizedException, RemoteException;
	
	/**
	 * Update agent type specifications
	 * 
	 * @param type The type with updates in data 
	 * 
	 * @throws LocalizedException
	 * @throws RemoteException
	 */
	public WmAgentType updateAgentType( WmAgentType type ) 
		throws LocalizedException, RemoteException;
	
}
