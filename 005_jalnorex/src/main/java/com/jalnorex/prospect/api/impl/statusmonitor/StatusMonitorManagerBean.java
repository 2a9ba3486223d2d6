/*
 * Reports job and task status for a data source and tells the caller what it may do there. Methods
 * bound to a data source go through the private call helper, which opens a connection by the data
 * source's name, runs one lambda against StatusMonitorApi and closes the connection. The
 * permission methods use the local data source instead, to read the enterprise data source's name
 * and the list of data sources. getJobOwners builds the caller's permission first and closes that
 * local connection before call opens the other, so the two are never held at once.
 */
package com.jalnorex.prospect.api.impl.statusmonitor;

import com.jalnorex.common.ejb.AbstractStatelessSessionBean;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.api.datasource.DataSourceId;
import com.jalnorex.prospect.api.statusmonitor.JobSearchCriteria;
import com.jalnorex.prospect.api.statusmonitor.JobStatus;
import com.jalnorex.prospect.api.statusmonitor.StatusCodeLookup;
import com.jalnorex.prospect.api.statusmonitor.StatusMonitorCallerPermission;
import com.jalnorex.prospect.api.statusmonitor.TaskSearchCriteria;
import com.jalnorex.prospect.api.statusmonitor.TaskStatus;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;
import com.jalnorex.prospect.enterprise.api.WmDataSourceValue;
import com.jalnorex.prospect.enterprise.api.impl.WmDataSourceApi;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegeConstants;

import java.sql.Connection;

/**
 * Stateless session bean behind StatusMonitorManagerRemoteHome: hands each business method of
 * StatusMonitorManager to the StatusMonitorApi, on a connection to the data source it names.
 */
public class StatusMonitorManagerBean extends AbstractStatelessSessionBean
{
    private final StatusMonitorApi _api = new StatusMonitorApi();

    /**
     * Reads the data source list and the enterprise data source key from the local connection.
     */
    private final WmDataSourceApi _dsApi = new WmDataSourceApi();

    /**
     * Needed because LocalizedException is checked, and the standard functional interfaces cannot
     * throw it from a lambda.
     */
    private interface Call<T>
    {
        T run(Connection connection) throws LocalizedException;
    }

    /**
     * Opens the connection by dataSourceId.getName() and closes it in finally, so it is released
     * even if the lambda throws.
     */
    private <T> T call(DataSourceId dataSourceId, Call<T> call) throws LocalizedException
    {
        Connection connection = WmDataSourceUtil.getConnection(dataSourceId.getName());
        try {
            return call.run(connection);
        } finally {
            WmSqlUtil.closeConnection(connection);
        }
    }

    public void ejbCreate()
    {
    }

    /**
     * One permission for each data source associated with this server.
     */
    public StatusMonitorCallerPermission[] getCallerPermissions() throws LocalizedException
    {
        Connection connection = WmDataSourceUtil.getConnection();
        try {
            WmDataSourceValue[] dataSources = _dsApi.getAllDataSourcesLocal(connection);
            // Read once for the whole loop, so the enterprise data source is looked up once per
            // call rather than once per data source.
            String enterprise = _dsApi.getEnterpriseDataSourcePk(connection).getName();
            // Same length and order as dataSources; an empty list gives an empty array.
            StatusMonitorCallerPermission[] permissions = new StatusMonitorCallerPermission[dataSources.length];
            for (int i = 0; i < dataSources.length; i++) {
                // Uses the private overload, so no further connection is opened for each data
                // source.
                permissions[i] = getCallerPermission(new DataSourceId(dataSources[i].getName()), enterprise);
            }
            return permissions;
        } finally {
            WmSqlUtil.closeConnection(connection);
        }
    }

    public StatusMonitorCallerPermission getCallerPermission(DataSourceId dataSourceId) throws LocalizedException
    {
        Connection connection = WmDataSourceUtil.getConnection();
        try {
            // The local connection is opened only to learn the enterprise data source's name.
            return getCallerPermission(dataSourceId, _dsApi.getEnterpriseDataSourcePk(connection).getName());
        } finally {
            WmSqlUtil.closeConnection(connection);
        }
    }

    /**
     * A signed-in caller browses the status of its own jobs; a caller who may see all users
     * administers the status of every owner's jobs.
     */
    private StatusMonitorCallerPermission getCallerPermission(DataSourceId dataSourceId, String enterprise)
    {
        // The flag is true only when the name equals the enterprise name exactly: "ent" against
        // "ent" gives true, while "ENT" against "ent" gives false.
        StatusMonitorCallerPermission permission =
            new StatusMonitorCallerPermission(dataSourceId, dataSourceId.getName().equals(enterprise));
        permission.setUserName(getUserName());
        // An empty user name means the caller may not browse status.
        permission.setUserAbleToBrowseStatus(permission.getUserName().length() > 0);
        // Decided by the container's role check alone, apart from the browse flag, so a caller can
        // be given administer without browse.
        permission.setUserAbleToAdministerStatus(getSessionContext().isCallerInRole(PrivilegeConstants.SHOW_ALL_USERS));
        return permission;
    }

    public String[] getJobOwners(DataSourceId dataSourceId) throws LocalizedException
    {
        // Built before call so that its local connection is closed before the data source
        // connection opens; the lambda captures it.
        StatusMonitorCallerPermission permission = getCallerPermission(dataSourceId);
        return call(dataSourceId, c -> _api.getJobOwners(c, permission));
    }

    public JobStatus[] getJobStatus(DataSourceId dataSourceId, JobSearchCriteria searchCriteria)
            throws LocalizedException
    {
        // The data source id goes to the api as well as selecting the connection.
        return call(dataSourceId, c -> _api.getJobStatus(c, dataSourceId, searchCriteria));
    }

    public TaskStatus[] getTaskStatus(DataSourceId dataSourceId, TaskSearchCriteria searchCriteria)
            throws LocalizedException
    {
        return call(dataSourceId, c -> _api.getTaskStatus(c, dataSourceId, searchCriteria));
    }

    /**
     * The codes are fixed, so no connection is taken for them.
     */
    public StatusCodeLookup getStatusCodes(DataSourceId dataSourceId) throws LocalizedException
    {
        // Passing null depends on the api's getStatusCodes not using its connection argument.
        return _api.getStatusCodes(null, dataSourceId);
    }

    public String[] getJobTypes(DataSourceId dataSourceId) throws LocalizedException
    {
        // Only the connection reaches the api, so the data source decides the result solely
        // through which connection is opened.
        return call(dataSourceId, c -> _api.getJobTypes(c));
    }

    public String[] getTaskTypes(DataSourceId dataSourceId) throws LocalizedException
    {
        return call(dataSourceId, c -> _api.getTaskTypes(c));
    }
}
