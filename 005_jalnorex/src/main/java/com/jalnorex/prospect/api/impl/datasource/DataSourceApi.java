/*
 * Declares the data source operations the API performs on a JDBC Connection. These cover reading
 * and changing the data sources associated with this server, reading and changing the global list,
 * listing remote entries, reading attributes, and system setup and upgrade checks.
 * DataSourceApiFactory hands out AdapterDataSourceApi as the implementation.
 */
package com.jalnorex.prospect.api.impl.datasource;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.datasource.DataSource;
import com.jalnorex.prospect.api.datasource.DataSourceAttribute;
import com.jalnorex.prospect.api.datasource.DataSourceId;
import com.jalnorex.prospect.enterprise.api.WmSystemDataSource;

import java.rmi.RemoteException;
import java.sql.Connection;

public interface DataSourceApi {

    /**
     * The associated methods work on data sources linked to this server; in AdapterDataSourceApi
     * they map to the delegate's Local calls.
     */
    public abstract DataSourceId[] getAssociatedDataSourceIds(Connection connection) throws LocalizedException;

    public abstract DataSource[] getAssociatedDataSources(Connection connection) throws LocalizedException;

    public abstract DataSource getAssociatedDataSource(Connection connection, DataSourceId dsId) throws LocalizedException;

    public abstract DataSourceId getLocalDataSourceId(Connection connection) throws LocalizedException;

    public abstract DataSource getLocalDataSource(Connection connection) throws LocalizedException;

    /**
     * The all and global methods work on the global list; createGlobalDataSource is the only
     * operation here without a Connection parameter.
     */
    public abstract DataSourceId[] getAllDataSourceIds(Connection connection) throws LocalizedException;

    public abstract DataSource[] getAllDataSources(Connection connection) throws LocalizedException;

    public abstract DataSource associateDataSource(Connection connection, DataSourceId dsId) throws LocalizedException;

    public abstract void disassociateDataSource(Connection connection, DataSourceId dsId) throws LocalizedException;

    public abstract DataSource updateAssociatedDataSource(Connection connection, DataSource dsValue) throws LocalizedException;

    public abstract DataSource createGlobalDataSource(DataSource dsValue) throws LocalizedException;

    public abstract void deleteGlobalDataSource(Connection connection, DataSourceId dsId) throws LocalizedException;

    public abstract DataSource getGlobalDataSource(Connection connection, DataSourceId dsId) throws LocalizedException;

    public abstract DataSource updateGlobalDataSource(Connection connection, DataSource dsValue) throws LocalizedException;

    public abstract boolean testDataSourceConnections(Connection connection,
            DataSource dsValue) throws LocalizedException;

    public abstract boolean isDSConfigured(Connection connection) throws LocalizedException;

    public abstract boolean isUpgradeNeeded(Connection connection) throws LocalizedException;

    public abstract void initializeSystem(Connection connection,
            WmSystemDataSource system) throws LocalizedException;

    /**
     * Unlike every other method, upgradeServer also declares RemoteException.
     */
    public abstract void upgradeServer(Connection connection) throws LocalizedException, RemoteException;

    /**
     * In AdapterDataSourceApi the overload without an id reads a prospect attribute, and the
     * overload with an id reads an attribute of the given data source.
     */
    public abstract DataSourceAttribute getDataSourceAttribute(Connection connection, String name) throws LocalizedException;
    public abstract DataSourceAttribute getDataSourceAttribute(Connection connection, DataSourceId dsId, String name) throws LocalizedException;

    /**
     * In AdapterDataSourceApi the remote lists exclude entries flagged as the enterprise server.
     */
    public abstract DataSourceId[] getRemoteDataSourceIds(Connection connection) throws LocalizedException;
    public abstract DataSource[] getRemoteDataSources(Connection connection) throws LocalizedException;
}
