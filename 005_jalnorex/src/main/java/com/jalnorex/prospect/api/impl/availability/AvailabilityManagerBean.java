/*
 * Every query method runs inside call, which chooses the connection. The enterprise queries and
 * getRemoteFileTypes pass null and run on the local connection. The remote queries pass the data
 * source id from their request. Each call opens exactly one connection and closes it in a finally
 * block, so no connection outlives a business method. The permission methods read data source
 * metadata on the local connection and derive their flags from one role check, DATASOURCE_VIEW.
 */
package com.jalnorex.prospect.api.impl.availability;

import com.jalnorex.common.ejb.AbstractStatelessSessionBean;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.api.availability.AvailabilityCallerPermission;
import com.jalnorex.prospect.api.availability.EnterpriseAvailabilitySummary;
import com.jalnorex.prospect.api.availability.EnterpriseAvailabilitySummaryRequest;
import com.jalnorex.prospect.api.availability.EnterpriseEntityAvailability;
import com.jalnorex.prospect.api.availability.EnterpriseEntityAvailabilityRequest;
import com.jalnorex.prospect.api.availability.EnterpriseInstanceAvailability;
import com.jalnorex.prospect.api.availability.EnterpriseInstanceAvailabilityRequest;
import com.jalnorex.prospect.api.availability.RemoteAvailabilitySummary;
import com.jalnorex.prospect.api.availability.RemoteAvailabilitySummaryRequest;
import com.jalnorex.prospect.api.availability.RemoteFileType;
import com.jalnorex.prospect.api.availability.RemoteInstanceAvailability;
import com.jalnorex.prospect.api.availability.RemoteInstanceAvailabilityRequest;
import com.jalnorex.prospect.api.availability.RemoteNonAvailableInstanceRequest;
import com.jalnorex.prospect.api.availability.RemoteNonAvailableInstanceSummary;
import com.jalnorex.prospect.api.datasource.DataSourceId;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;
import com.jalnorex.prospect.enterprise.api.WmDataSourceValue;
import com.jalnorex.prospect.enterprise.api.impl.WmDataSourceApi;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegeConstants;

import java.sql.Connection;

/**
 * Stateless session bean behind AvailabilityManagerRemoteHome: hands each business method of
 * AvailabilityManager to the AvailabilityApi, the enterprise queries on the local connection and
 * the remote queries on a connection to the data source the request names.
 */
public class AvailabilityManagerBean extends AbstractStatelessSessionBean
{
    /**
     * Created once per bean instance and reused by every query method on it; it is always the
     * AdapterAvailabilityApi implementation.
     */
    private final AvailabilityApi _api = new AdapterAvailabilityApi();

    private final WmDataSourceApi _dsApi = new WmDataSourceApi();

    /**
     * One unit of work that receives the connection call has opened; the business methods supply
     * it as a lambda.
     */
    private interface Call<T>
    {
        T run(Connection connection) throws LocalizedException;
    }

    /**
     * Runs the call on the local connection when dataSourceId is null, else on one to that data
     * source.
     */
    private <T> T call(DataSourceId dataSourceId, Call<T> call) throws LocalizedException
    {
        // Chooses by nullness alone: a null id always means the local connection, and any other id
        // is resolved by its name.
        Connection connection = dataSourceId == null
            ? WmDataSourceUtil.getConnection() : WmDataSourceUtil.getConnection(dataSourceId.getName());
        try {
            return call.run(connection);
        } finally {
            // Runs on success and on failure, so a LocalizedException from run propagates only
            // after the connection is closed.
            WmSqlUtil.closeConnection(connection);
        }
    }

    public void ejbCreate()
    {
    }

    /**
     * One permission for each data source associated with this server.
     */
    public AvailabilityCallerPermission[] getAvailabilityCallerPermissions() throws LocalizedException
    {
        // The list of data sources always comes from the local connection, whatever the caller's
        // role.
        WmDataSourceValue[] dataSources = call(null, c -> _dsApi.getAllDataSourcesLocal(c));
        AvailabilityCallerPermission[] permissions = new AvailabilityCallerPermission[dataSources.length];
        for (int i = 0; i < dataSources.length; i++) {
            // Uses each value's own enterprise flag, so no query is made per data source; an empty
            // list yields an empty array.
            permissions[i] = getAvailabilityCallerPermission(
                new DataSourceId(dataSources[i].getName()), dataSources[i].isEnterpriseServer());
        }
        return permissions;
    }

    public AvailabilityCallerPermission getAvailabilityCallerPermission(DataSourceId dataSourceId)
            throws LocalizedException
    {
        // Fetches only the enterprise data source's name, so the check below is a plain string
        // comparison.
        String enterprise = call(null, c -> _dsApi.getEnterpriseDataSourcePk(c).getName());
        // dataSourceId and its name must be non-null here, since getName() is dereferenced before
        // equals is called.
        return getAvailabilityCallerPermission(dataSourceId, dataSourceId.getName().equals(enterprise));
    }

    /**
     * A caller who may view data sources may query the availability of their data: enterprise
     * availability on the enterprise data source, remote availability on the others.
     */
    private AvailabilityCallerPermission getAvailabilityCallerPermission(DataSourceId dataSourceId, boolean enterprise)
    {
        AvailabilityCallerPermission permission = new AvailabilityCallerPermission(dataSourceId, enterprise);
        // One role check decides both flags, so a caller without the role gets neither.
        boolean viewer = getSessionContext().isCallerInRole(PrivilegeConstants.DATASOURCE_VIEW);
        // A viewer on the enterprise source gets true here and false below; on any other source it
        // is the other way round; a caller without the role gets false for both.
        permission.setUserAbleToQueryEnterpriseDataAvailability(viewer && enterprise);
        permission.setUserAbleToQueryRemoteDataAvailability(viewer && !enterprise);
        return permission;
    }

    public EnterpriseAvailabilitySummary getEnterpriseAvailabilitySummary(EnterpriseAvailabilitySummaryRequest request)
            throws LocalizedException
    {
        return call(null, c -> _api.getEnterpriseAvailabilitySummary(c, request));
    }

    public EnterpriseEntityAvailability getEnterpriseEntityAvailability(EnterpriseEntityAvailabilityRequest request)
            throws LocalizedException
    {
        return call(null, c -> _api.getEnterpriseEntityAvailability(c, request));
    }

    public EnterpriseInstanceAvailability getEnterpriseInstanceAvailability(
            EnterpriseInstanceAvailabilityRequest request) throws LocalizedException
    {
        return call(null, c -> _api.getEnterpriseInstanceAvailability(c, request));
    }

    public RemoteAvailabilitySummary getRemoteAvailabilitySummary(RemoteAvailabilitySummaryRequest request)
            throws LocalizedException
    {
        // The request's own data source id picks the connection, so the query runs against that
        // remote source; a null id falls back to the local connection.
        return call(request.getDataSourceId(), c -> _api.getRemoteAvailabilitySummary(c, request));
    }

    public RemoteInstanceAvailability getRemoteInstanceAvailability(RemoteInstanceAvailabilityRequest request)
            throws LocalizedException
    {
        return call(request.getDataSourceId(), c -> _api.getRemoteInstanceAvailability(c, request));
    }

    /**
     * The file types of a data source are looked up by its name in the local store.
     */
    public RemoteFileType[] getRemoteFileTypes(DataSourceId dataSourceId) throws LocalizedException
    {
        return call(null, c -> _api.getRemoteFileTypes(c, dataSourceId));
    }

    public RemoteNonAvailableInstanceSummary getRemoteNonAvailableInstanceSummary(
            RemoteNonAvailableInstanceRequest request) throws LocalizedException
    {
        return call(request.getDataSourceId(), c -> _api.getRemoteNonAvailableInstanceSummary(c, request));
    }
}
