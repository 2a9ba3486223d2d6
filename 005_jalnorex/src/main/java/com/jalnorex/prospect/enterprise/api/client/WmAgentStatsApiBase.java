package com.jalnorex.prospect.enterprise.api.client;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmAgentStatsValue;

import java.rmi.RemoteException;

/**
 * Interface providing remote access to WM Batch Agent statistics.
 */
public interface WmAgentStatsApiBase {
	
	/**
	 * Read status of current agent stats.
	 *  
	 * @param dateDelta the date delta used to compute the age of report task executions.
	 * 
	 * @return A value object containing data for every report in the system and its most recent completion date.
	 * 
	 * @throws LocalizedException
	 * @throws RemoteException
	 */
	public WmAgentStatsValue[] getAgentStats( int dateDelta )
		throws LocalizedException, RemoteException;
	
}
