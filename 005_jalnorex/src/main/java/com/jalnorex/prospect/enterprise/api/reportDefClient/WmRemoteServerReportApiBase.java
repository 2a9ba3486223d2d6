package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;

import java.rmi.RemoteException;

/**
 * Every call may throw RemoteException as well as LocalizedException.
 */
public interface WmRemoteServerReportApiBase {

	/**
	 * Executes a report on a remote server.
	 * 
	 * @param wmrsr definition
	 * @throws LocalizedException description
	 * @throws RemoteException description
	 */
	public void runOnRemoteServer(WmRemoteServerReport wmrsr) throws LocalizedException, RemoteException;
	
	
	/**
	 * Returns the scenarios of a remote server.
	 * 
	 * @param wdspk data source key
	 * @return array of scenarios
	 * @throws LocalizedException description
	 * @throws RemoteException description
	 */
	public WmScenario[] getRemoteServerScenarios(WmDataSourcePk wdspk) throws LocalizedException, RemoteException;
	
	
	/**
	 * Creates a date time scope.
	 * 
	 * @return date time scope
	 * @throws LocalizedException description
	 * @throws RemoteException description
	 */
	public WmDateTimeScope createDateTimeScope() throws LocalizedException, RemoteException;
	
	/**
	 * Creates a scenario.
	 * 
	 * @return scenario
	 * @throws LocalizedException description
	 * @throws RemoteException description
	 */
	public WmScenario createWmScenario() throws LocalizedException, RemoteException;
	
	/**
	 * Returns the remote server report for the given definition.
	 * 
	 * @param wmsrr remote server report
	 * @return remote server report
	 * @throws LocalizedException description
	 * @throws RemoteException description
	 */
	public WmRemoteServerReport getRemoteServerReport(WmRemoteServerReport wmsrr) throws LocalizedException, RemoteException;
	
}
