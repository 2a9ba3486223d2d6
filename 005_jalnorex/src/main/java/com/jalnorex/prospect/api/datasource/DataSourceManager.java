package com.jalnorex.prospect.api.datasource;

import com.jalnorex.common.exception.LocalizedException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * This represents the NDK's local view onto remote data sources and provides methods for managing
 * them.
 */

public interface DataSourceManager extends EJBObject {

   /**
    * Returns the list of data sources (by name only) associated with this local server.
    */
   DataSourceId[] getAssociatedDataSourceIds() throws LocalizedException, RemoteException;

   /**
    * Returns the list of full data sources associated with this local server.
    */
   DataSource[] getAssociatedDataSources() throws LocalizedException, RemoteException;

   /**
    * Returns the full data source for a given id.
    */
   DataSource getAssociatedDataSource(DataSourceId id) throws LocalizedException, RemoteException;

   /**
    * Returns the name of the local data source.
    */
   DataSourceId getLocalDataSourceId() throws LocalizedException, RemoteException;

   /**
    * Returns the local data source.
    */
   DataSource getLocalDataSource() throws LocalizedException, RemoteException;

   /**
    * Returns list of names of all remote data sources.
    */
   DataSourceId[] getRemoteDataSourceIds() throws LocalizedException, RemoteException;

   /**
    * Returns all the remote data sources.
    */
   DataSource[] getRemoteDataSources() throws LocalizedException, RemoteException;

   /**
    * Gets all the data sources (by name only).
    */
   DataSourceId[] getAllDataSourceIds() throws LocalizedException, RemoteException;

   /**
    * Gets all the data sources.
    */
   DataSource[] getAllDataSources() throws LocalizedException, RemoteException;

   /**
    * Associates a data source with this local server.
    */
   DataSource associateDataSource(DataSourceId id) throws LocalizedException, RemoteException;

   /**
    * Disassociates a data source with this local server.
    */
   void disassociateDataSource(DataSourceId id) throws LocalizedException, RemoteException;

   /**
    * Updates an associated store, e.g. dbuser, dbpassword.
    */
   DataSource updateAssociatedDataSource(DataSource toUpdate) throws LocalizedException, RemoteException;
   
   /**
    * Creates a new data source.
    */
   DataSource createGlobalDataSource(DataSource toCreate) throws LocalizedException, RemoteException;
   
   /**
    * Deletes a data source.
    */
   void deleteGlobalDataSource(DataSourceId id) throws LocalizedException, RemoteException;
   
   /**
    * Returns a data source from a given id.
    */
   DataSource getGlobalDataSource(DataSourceId id) throws LocalizedException, RemoteException;

   /**
    * Updates a global data source definition.
    */
   DataSource updateGlobalDataSource(DataSource toUpdate) throws LocalizedException, RemoteException;
   
   /**
    * Tests the connection to a data source.
    */
   boolean testDataSourceConnections(DataSource dataSource) throws LocalizedException, RemoteException;

}
