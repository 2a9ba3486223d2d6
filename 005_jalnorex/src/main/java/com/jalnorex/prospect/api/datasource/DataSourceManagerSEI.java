/*
 * Declares the data-source management operations as a java.rmi.Remote service endpoint, with the
 * same method names, parameter types and return types as DataSourceManager. Every method declares
 * RemoteException along with LocalizedException, so callers must handle both transport failures
 * and application errors. The queries come in pairs that return either DataSourceId arrays or full
 * DataSource arrays for the associated, remote and all sets.
 */
package com.jalnorex.prospect.api.datasource;

import java.rmi.Remote;

public interface DataSourceManagerSEI extends Remote{
    public abstract com.jalnorex.prospect.api.datasource.DataSourceId[] getAssociatedDataSourceIds() throws com.jalnorex.common.exception.LocalizedException, java.rmi.RemoteException;

    public abstract com.jalnorex.prospect.api.datasource.DataSource[] getAssociatedDataSources() throws com.jalnorex.common.exception.LocalizedException, java.rmi.RemoteException;

    public abstract com.jalnorex.prospect.api.datasource.DataSource getAssociatedDataSource(com.jalnorex.prospect.api.datasource.DataSourceId id) throws com.jalnorex.common.exception.LocalizedException, java.rmi.RemoteException;

    /**
     * The local data source is returned singly rather than as an array, unlike the associated,
     * remote and all queries.
     */
    public abstract com.jalnorex.prospect.api.datasource.DataSourceId getLocalDataSourceId() throws com.jalnorex.common.exception.LocalizedException, java.rmi.RemoteException;

    public abstract com.jalnorex.prospect.api.datasource.DataSource getLocalDataSource() throws com.jalnorex.common.exception.LocalizedException, java.rmi.RemoteException;

    public abstract com.jalnorex.prospect.api.datasource.DataSourceId[] getRemoteDataSourceIds() throws com.jalnorex.common.exception.LocalizedException, java.rmi.RemoteException;

    public abstract com.jalnorex.prospect.api.datasource.DataSource[] getRemoteDataSources() throws com.jalnorex.common.exception.LocalizedException, java.rmi.RemoteException;

    public abstract com.jalnorex.prospect.api.datasource.DataSourceId[] getAllDataSourceIds() throws com.jalnorex.common.exception.LocalizedException, java.rmi.RemoteException;

    public abstract com.jalnorex.prospect.api.datasource.DataSource[] getAllDataSources() throws com.jalnorex.common.exception.LocalizedException, java.rmi.RemoteException;

    /**
     * Association takes only an id and returns a full DataSource, whereas the update and create
     * methods take and return whole DataSource objects.
     */
    public abstract com.jalnorex.prospect.api.datasource.DataSource associateDataSource(com.jalnorex.prospect.api.datasource.DataSourceId id) throws com.jalnorex.common.exception.LocalizedException, java.rmi.RemoteException;

    public abstract void disassociateDataSource(com.jalnorex.prospect.api.datasource.DataSourceId id) throws com.jalnorex.common.exception.LocalizedException, java.rmi.RemoteException;

    public abstract com.jalnorex.prospect.api.datasource.DataSource updateAssociatedDataSource(com.jalnorex.prospect.api.datasource.DataSource dataSource) throws com.jalnorex.common.exception.LocalizedException, java.rmi.RemoteException;

    public abstract com.jalnorex.prospect.api.datasource.DataSource createGlobalDataSource(com.jalnorex.prospect.api.datasource.DataSource dataSource) throws com.jalnorex.common.exception.LocalizedException, java.rmi.RemoteException;

    /**
     * Deletion and disassociation return nothing, so their failures can only surface as
     * exceptions.
     */
    public abstract void deleteGlobalDataSource(com.jalnorex.prospect.api.datasource.DataSourceId id) throws com.jalnorex.common.exception.LocalizedException, java.rmi.RemoteException;

    public abstract com.jalnorex.prospect.api.datasource.DataSource getGlobalDataSource(com.jalnorex.prospect.api.datasource.DataSourceId id) throws com.jalnorex.common.exception.LocalizedException, java.rmi.RemoteException;

    public abstract com.jalnorex.prospect.api.datasource.DataSource updateGlobalDataSource(com.jalnorex.prospect.api.datasource.DataSource dataSource) throws com.jalnorex.common.exception.LocalizedException, java.rmi.RemoteException;

    /**
     * Takes a full DataSource rather than an id and returns a boolean result.
     */
    public abstract boolean testDataSourceConnections(com.jalnorex.prospect.api.datasource.DataSource dataSource) throws com.jalnorex.common.exception.LocalizedException, java.rmi.RemoteException;
}
