/*
 * Declares the availability queries offered by both the EJB remote view and the web-service
 * endpoint view. Each of the nine operations takes a DataSourceId, a request object or nothing,
 * and returns a result object or array. Every one declares RemoteException for communication
 * failures and LocalizedException for errors raised by the service.
 */
package com.jalnorex.prospect.api.availability;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.datasource.DataSourceId;

import java.rmi.RemoteException;

public interface AvailabilityManager
{
  public AvailabilityCallerPermission[] getAvailabilityCallerPermissions()
      throws RemoteException, LocalizedException;

  /**
   * The SOAP request wrapper carries this argument as its single DataSourceId_1 element. The
   * response wrapper carries the returned permission as its single result element.
   */
  public AvailabilityCallerPermission getAvailabilityCallerPermission(DataSourceId dataSourceId_1)
      throws RemoteException,
             LocalizedException;

  public EnterpriseAvailabilitySummary getEnterpriseAvailabilitySummary(EnterpriseAvailabilitySummaryRequest enterpriseAvailab)
      throws RemoteException, LocalizedException;

  public EnterpriseEntityAvailability getEnterpriseEntityAvailability(EnterpriseEntityAvailabilityRequest enterpriseEntityAv)
      throws RemoteException, LocalizedException;

  public EnterpriseInstanceAvailability getEnterpriseInstanceAvailability(EnterpriseInstanceAvailabilityRequest enterpriseInsta)
      throws RemoteException, LocalizedException;

  public RemoteAvailabilitySummary getRemoteAvailabilitySummary(RemoteAvailabilitySummaryRequest remoteAvailabilitySumma)
      throws RemoteException, LocalizedException;

  public RemoteInstanceAvailability getRemoteInstanceAvailability(RemoteInstanceAvailabilityRequest remoteInstanceAvailab)
      throws RemoteException, LocalizedException;

  public RemoteFileType[] getRemoteFileTypes(DataSourceId dataSourceId)
      throws RemoteException, LocalizedException;

  public RemoteNonAvailableInstanceSummary getRemoteNonAvailableInstanceSummary(RemoteNonAvailableInstanceRequest remoteNonAvailableInst)
      throws RemoteException, LocalizedException;

}
