/*
 * Every operation looks up the bean's remote home, creates a fresh session, makes exactly one call
 * on it and returns the bean's answer unchanged. No session is kept between operations, so the
 * class holds no state of its own. Lookup and creation failures are wrapped in RemoteException, so
 * a client sees the same checked exception kinds whether the endpoint fails to reach the bean or a
 * remote call fails; LocalizedException from the bean passes through untouched.
 */
package com.jalnorex.prospect.api.datasource;

import com.jalnorex.common.ejb.EJBHomeFactory;
import com.jalnorex.common.exception.LocalizedException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Servant of the data source SOAP endpoint: the JAX-RPC runtime hands it to DataSourceManagerSEI_Tie,
 * and it forwards each operation to the DataSourceManager session bean.
 */
public class DataSourceManagerSEIImpl implements DataSourceManagerSEI
{
    /**
     * A session of the bean, through its home bound under DataSourceManagerRemoteHome.JNDI_NAME.
     */
    private DataSourceManager manager() throws RemoteException
    {
        // Runs on every call; nothing here caches the home or the created session.
        try {
            return ((DataSourceManagerRemoteHome)EJBHomeFactory.getInstance().lookup(DataSourceManagerRemoteHome.JNDI_NAME, DataSourceManagerRemoteHome.class)).create();
        } catch (NamingException e) {
            // The cause is kept, and the message names the JNDI name that was searched.
            throw new RemoteException("No DataSourceManagerRemoteHome under " + DataSourceManagerRemoteHome.JNDI_NAME, e);
        } catch (CreateException e) {
            // The lookup succeeded but create() failed; it is wrapped the same way, with the cause
            // attached.
            throw new RemoteException("Failed to create a session from " + DataSourceManagerRemoteHome.JNDI_NAME, e);
        }
    }

    public DataSourceId[] getAssociatedDataSourceIds() throws LocalizedException, RemoteException
    {
        // One lookup and one create per operation: a client that calls getAllDataSources and then
        // getLocalDataSource works against two separate sessions.
        return manager().getAssociatedDataSourceIds();
    }

    public DataSource[] getAssociatedDataSources() throws LocalizedException, RemoteException
    {
        return manager().getAssociatedDataSources();
    }

    public DataSource getAssociatedDataSource(DataSourceId id) throws LocalizedException, RemoteException
    {
        return manager().getAssociatedDataSource(id);
    }

    public DataSourceId getLocalDataSourceId() throws LocalizedException, RemoteException
    {
        return manager().getLocalDataSourceId();
    }

    public DataSource getLocalDataSource() throws LocalizedException, RemoteException
    {
        return manager().getLocalDataSource();
    }

    public DataSourceId[] getRemoteDataSourceIds() throws LocalizedException, RemoteException
    {
        return manager().getRemoteDataSourceIds();
    }

    public DataSource[] getRemoteDataSources() throws LocalizedException, RemoteException
    {
        return manager().getRemoteDataSources();
    }

    public DataSourceId[] getAllDataSourceIds() throws LocalizedException, RemoteException
    {
        return manager().getAllDataSourceIds();
    }

    public DataSource[] getAllDataSources() throws LocalizedException, RemoteException
    {
        return manager().getAllDataSources();
    }

    public DataSource associateDataSource(DataSourceId id) throws LocalizedException, RemoteException
    {
        return manager().associateDataSource(id);
    }

    public void disassociateDataSource(DataSourceId id) throws LocalizedException, RemoteException
    {
        // Void operations still pay for a lookup and a create before the call.
        manager().disassociateDataSource(id);
    }

    public DataSource updateAssociatedDataSource(DataSource dataSource) throws LocalizedException, RemoteException
    {
        return manager().updateAssociatedDataSource(dataSource);
    }

    public DataSource createGlobalDataSource(DataSource dataSource) throws LocalizedException, RemoteException
    {
        return manager().createGlobalDataSource(dataSource);
    }

    public void deleteGlobalDataSource(DataSourceId id) throws LocalizedException, RemoteException
    {
        manager().deleteGlobalDataSource(id);
    }

    public DataSource getGlobalDataSource(DataSourceId id) throws LocalizedException, RemoteException
    {
        return manager().getGlobalDataSource(id);
    }

    public DataSource updateGlobalDataSource(DataSource dataSource) throws LocalizedException, RemoteException
    {
        return manager().updateGlobalDataSource(dataSource);
    }

    public boolean testDataSourceConnections(DataSource dataSource) throws LocalizedException, RemoteException
    {
        return manager().testDataSourceConnections(dataSource);
    }
}
