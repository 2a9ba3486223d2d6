package com.jalnorex.soap.prospect.api.statusmonitor;

/**
 * Remote endpoint interface for the status monitor. Every call can fail with LocalizedException as
 * a service fault or with RemoteException from the transport.
 */
public interface StatusMonitorManagerSEI extends java.rmi.Remote {

    /**
     * Gets the caller's permission for a data source.
     */
    public com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorCallerPermission getCallerPermission(com.jalnorex.soap.prospect.api.datasource.DataSourceId DataSourceId_1) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException;

    /**
     * Gets the caller's permissions.
     */
    public com.jalnorex.soap.prospect.api.statusmonitor.StatusMonitorCallerPermissionArray getCallerPermissions() throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException;

    /**
     * Gets the list of job owners.
     */
    public com.jalnorex.soap.prospect.api.statusmonitor.StringArray getJobOwners(com.jalnorex.soap.prospect.api.datasource.DataSourceId DataSourceId_1) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException;

    /**
     * Gets the status of jobs matching specified search criteria.
     */
    public com.jalnorex.soap.prospect.api.statusmonitor.JobStatusArray getJobStatus(com.jalnorex.soap.prospect.api.datasource.DataSourceId DataSourceId_1, com.jalnorex.soap.prospect.api.statusmonitor.JobSearchCriteria JobSearchCriteria_2) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException;

    /**
     * Gets the list of job types.
     */
    public com.jalnorex.soap.prospect.api.statusmonitor.StringArray getJobTypes(com.jalnorex.soap.prospect.api.datasource.DataSourceId DataSourceId_1) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException;

    /**
     * Gets status code definitions.
     */
    public com.jalnorex.soap.prospect.api.statusmonitor.StatusCodeLookup getStatusCodes(com.jalnorex.soap.prospect.api.datasource.DataSourceId DataSourceId_1) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException;

    /**
     * Gets the status of tasks matching specified search criteria.
     */
    public com.jalnorex.soap.prospect.api.statusmonitor.TaskStatusArray getTaskStatus(com.jalnorex.soap.prospect.api.datasource.DataSourceId DataSourceId_1, com.jalnorex.soap.prospect.api.statusmonitor.TaskSearchCriteria TaskSearchCriteria_2) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException;

    /**
     * Gets the list of task types.
     */
    public com.jalnorex.soap.prospect.api.statusmonitor.StringArray getTaskTypes(com.jalnorex.soap.prospect.api.datasource.DataSourceId DataSourceId_1) throws com.jalnorex.soap.common.exception.LocalizedException, java.rmi.RemoteException;
}
