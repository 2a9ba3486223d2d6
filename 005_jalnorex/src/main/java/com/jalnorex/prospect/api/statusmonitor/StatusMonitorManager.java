/*
 * Declares the status-monitor operations: caller permissions, job and task status with search
 * criteria, status codes, job and task types, and job owners. All but getCallerPermissions are
 * scoped by a DataSourceId. Every method can fail with RemoteException or the application's
 * LocalizedException.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.datasource.DataSourceId;

public interface StatusMonitorManager {
    /**
     * Unlike the other methods, this one takes no data source and returns one permission entry per
     * source.
     */
    public StatusMonitorCallerPermission[] getCallerPermissions() throws java.rmi.RemoteException,LocalizedException;

    public StatusMonitorCallerPermission getCallerPermission(DataSourceId dataSourceId) throws java.rmi.RemoteException,LocalizedException;

    public String[] getJobOwners(DataSourceId dataSourceId) throws java.rmi.RemoteException,LocalizedException;

    public JobStatus[] getJobStatus(DataSourceId dataSourceId, JobSearchCriteria searchCriteria) throws java.rmi.RemoteException,LocalizedException;

    public TaskStatus[] getTaskStatus(DataSourceId dataSourceId, TaskSearchCriteria searchCriteria) throws java.rmi.RemoteException,LocalizedException;

    public StatusCodeLookup getStatusCodes(DataSourceId dataSourceId) throws java.rmi.RemoteException,LocalizedException;

    public String[] getJobTypes(DataSourceId dataSourceId) throws java.rmi.RemoteException,LocalizedException;

    public String[] getTaskTypes(DataSourceId dataSourceId) throws java.rmi.RemoteException,LocalizedException;

}
