/*
 * Declares the remote data source operations: associating and disassociating by id, and reading
 * the local, associated, remote or all sources as one object, an id array or a source array. It
 * also covers creating, updating and deleting global sources and testing a source's connections.
 * Every method may throw LocalizedException or RemoteException.
 */
package com.jalnorex.soap.prospect.api.datasource;

import com.jalnorex.soap.common.exception.LocalizedException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface DataSourceManagerSEI extends Remote {
   /**
    * Takes the id and returns the associated DataSource; the request and response serializers for
    * this call reject a null id and a null result.
    */
   DataSource associateDataSource(DataSourceId dataSourceId) throws LocalizedException, RemoteException;

   void disassociateDataSource(DataSourceId dataSourceId) throws LocalizedException, RemoteException;

   DataSource getLocalDataSource() throws LocalizedException, RemoteException;

   DataSourceId getLocalDataSourceId() throws LocalizedException, RemoteException;

   DataSourceIdArray getAssociatedDataSourceIds() throws LocalizedException, RemoteException;

   DataSourceArray getAssociatedDataSources() throws LocalizedException, RemoteException;

   DataSource getAssociatedDataSource(DataSourceId dataSourceId) throws LocalizedException, RemoteException;

   DataSourceIdArray getAllDataSourceIds() throws LocalizedException, RemoteException;

   DataSourceArray getAllDataSources() throws LocalizedException, RemoteException;

   DataSourceIdArray getRemoteDataSourceIds() throws LocalizedException, RemoteException;

   DataSourceArray getRemoteDataSources() throws LocalizedException, RemoteException;

   DataSource getGlobalDataSource(DataSourceId dataSourceId) throws LocalizedException, RemoteException;

   /**
    * Takes a whole DataSource rather than an id and returns a DataSource, as
    * updateGlobalDataSource and updateAssociatedDataSource also do.
    */
   DataSource createGlobalDataSource(DataSource dataSource) throws LocalizedException, RemoteException;

   DataSource updateGlobalDataSource(DataSource dataSource) throws LocalizedException, RemoteException;

   void deleteGlobalDataSource(DataSourceId dataSourceId) throws LocalizedException, RemoteException;

   DataSource updateAssociatedDataSource(DataSource dataSource) throws LocalizedException, RemoteException;

   boolean testDataSourceConnections(DataSource dataSource) throws LocalizedException, RemoteException;
}
