/*
 * Serves group-level access: it lists an entity's instances from a data source the caller names,
 * and reads or stores which instances a group is tied to in the local data source. Each method
 * opens one connection, hands it to the shared GroupLevelAccessApi, and closes it in finally. The
 * bean itself holds only the api object and keeps no other state between calls.
 */
package com.jalnorex.prospect.api.impl.groupLevelAccess;

import com.jalnorex.common.ejb.AbstractStatelessSessionBean;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.api.groupLevelAccess.GroupLevelAccess;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.ldap.WmGroup;

import java.sql.Connection;

/**
 * Stateless session bean behind GroupLevelAccessManagerRemoteHome: hands each business method of
 * GroupLevelAccessManager to the GroupLevelAccessApi, on a connection to the remote data source
 * for its instances and on the local one for the group associations.
 */
public class GroupLevelAccessManagerBean extends AbstractStatelessSessionBean
{
    /**
     * Built with the bean instance and reused by each of its calls; connections are passed in per
     * call, not held here.
     */
    private final GroupLevelAccessApi _api = new GroupLevelAccessApi();

    /**
     * Nothing to set up, since the field initializer has already built the api.
     */
    public void ejbCreate()
    {
    }

    public String[] getAllInstances(WmDataSourcePk key, String entityName) throws LocalizedException
    {
        // The connection is opened by the key's name, so instances come from the data source the
        // caller names, not the local one.
        Connection remoteConn = WmDataSourceUtil.getConnection(key.getName());
        try {
            return _api.getAllInstances(remoteConn, entityName);
        } finally {
            // Closed in finally so the connection is released even when the api throws a
            // LocalizedException.
            WmSqlUtil.closeConnection(remoteConn);
        }
    }

    public GroupLevelAccess getSelectedInstances(WmDataSourcePk key, WmGroup group) throws LocalizedException
    {
        // The key does not choose this connection; it goes to the api together with the group.
        Connection localConn = WmDataSourceUtil.getConnection();
        try {
            return _api.getSelectedInstances(localConn, key, group);
        } finally {
            WmSqlUtil.closeConnection(localConn);
        }
    }

    public GroupLevelAccess[] getSelectedInstancesForAll() throws LocalizedException
    {
        Connection localConn = WmDataSourceUtil.getConnection();
        try {
            // Reads the selections of all groups in one call over a single local connection.
            return _api.getSelectedInstances(localConn);
        } finally {
            WmSqlUtil.closeConnection(localConn);
        }
    }

    public void associateInstancesWithGroup(GroupLevelAccess groupLevelAccess) throws LocalizedException
    {
        Connection localConn = WmDataSourceUtil.getConnection();
        try {
            _api.associateInstancesWithGroup(localConn, groupLevelAccess);
        } finally {
            WmSqlUtil.closeConnection(localConn);
        }
    }
}
