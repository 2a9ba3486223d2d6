package com.jalnorex.prospect.enterprise.api.client;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmAgentActivityLog;
import com.jalnorex.prospect.enterprise.api.WmCurrentAgentActivity;
import com.jalnorex.prospect.enterprise.api.WmPastAgentActivity;

import java.rmi.RemoteException;

/**
 * Interface providing remote access to WM Batch Agent Activity data.
 */
public interface WmAgentActivityApiBase {
	
	/**
	 * Read status of current agent activities.
	 * 
	 * @return A value object containing data for every currently executing report.
	 * 
	 * @throws LocalizedException
	 * @throws RemoteException
	 */
	public WmCurrentAgentActivity[] getCurrentAgentActivities() 
		throws LocalizedException, RemoteException;
	
	/**
	 * Read status of past agent activities.
	 * 
	 * @return An object containing data for the most recent executions of every report.
	 * 
	 * @throws LocalizedException
	 * @throws RemoteException
	 */
	public WmPastAgentActivity[] getPastAgentActivities() 
		throws LocalizedException, RemoteException;
	
	/**
	 * Cancel agent activities.
	 * 
	 * @param activityIds The IDs of the agent activities to cancel
	 * 
	 * @throws LocalizedException
	 * @throws RemoteException
	 */
	public void cancelAgentActivities( int[] activityIds ) 
		throws LocalizedException, RemoteException;
	
	/**
	 * Run agent activities now or as soon as possible
	 * 
	 * @param activityIds The IDs of the agent activities to run
	 * 
	 * @throws LocalizedException
	 * @throws RemoteException
	 */
	public void runAgentActivities( int[] activityIds ) 
		throws LocalizedException, RemoteException;
	
	/**
	 * Get the log for an agent activity
	 * 
	 * @param activityId The integer id of the activity to get a log for
	 * @param maxRows The maximum number of log file aka job file rows to retrieve.
	 * 
	 * @throws LocalizedException
	 * @throws RemoteException
	 */
	public WmAgentActivityLog[] getAgentActivityLog( int activityId, int maxRows )
		throws LocalizedException, RemoteException;
	
}
