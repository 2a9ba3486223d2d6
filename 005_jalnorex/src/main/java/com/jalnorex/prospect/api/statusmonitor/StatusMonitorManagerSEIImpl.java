/*
 * Each status monitor operation is delegated one to one to a StatusMonitorManagerRemote session.
 * manager() looks the home up through EJBHomeFactory and calls create() on it. Each public method
 * then invokes the same-named bean operation with its arguments unchanged and returns its result
 * as is. No state is kept between calls. Naming and creation failures reach the endpoint as
 * RemoteException, while a LocalizedException thrown by the bean passes through untouched.
 */
package com.jalnorex.prospect.api.statusmonitor;

import com.jalnorex.common.ejb.EJBHomeFactory;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.datasource.DataSourceId;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Servant of the status monitor SOAP endpoint: the JAX-RPC runtime hands it to StatusMonitorManagerSEI_Tie,
 * and it forwards each operation to the StatusMonitorManager session bean.
 */
public class StatusMonitorManagerSEIImpl implements StatusMonitorManagerSEI
{
    /** The global name the home is bound under. */
    private static final String JNDI_NAME = "StatusMonitorManagerHome";

    /**
     * A session of the bean, through its home bound under JNDI_NAME.
     */
    private StatusMonitorManagerRemote manager() throws RemoteException
    {
        try {
            // create() runs on every call to manager(), so each operation works on a session of
            // its own and no session reference is kept in a field.
            return ((StatusMonitorManagerRemoteHome)EJBHomeFactory.getInstance().lookup(JNDI_NAME, StatusMonitorManagerRemoteHome.class)).create();
        } catch (NamingException e) {
            // Both checked lookup failures become RemoteException, the only non-business exception
            // the endpoint methods declare, with the original exception attached as the cause.
            throw new RemoteException("No StatusMonitorManagerRemoteHome under " + JNDI_NAME, e);
        } catch (CreateException e) {
            // A home that is found but cannot create a session is reported separately from a
            // missing home, so the two failures can be told apart in the message.
            throw new RemoteException("Failed to create a session from " + JNDI_NAME, e);
        }
    }

    public StatusMonitorCallerPermission[] getCallerPermissions() throws LocalizedException, RemoteException
    {
        return manager().getCallerPermissions();
    }

    public StatusMonitorCallerPermission getCallerPermission(DataSourceId dataSourceId) throws LocalizedException, RemoteException
    {
        return manager().getCallerPermission(dataSourceId);
    }

    public String[] getJobOwners(DataSourceId dataSourceId) throws LocalizedException, RemoteException
    {
        return manager().getJobOwners(dataSourceId);
    }

    public JobStatus[] getJobStatus(DataSourceId dataSourceId, JobSearchCriteria searchCriteria) throws LocalizedException, RemoteException
    {
        return manager().getJobStatus(dataSourceId, searchCriteria);
    }

    public TaskStatus[] getTaskStatus(DataSourceId dataSourceId, TaskSearchCriteria searchCriteria) throws LocalizedException, RemoteException
    {
        return manager().getTaskStatus(dataSourceId, searchCriteria);
    }

    public StatusCodeLookup getStatusCodes(DataSourceId dataSourceId) throws LocalizedException, RemoteException
    {
        return manager().getStatusCodes(dataSourceId);
    }

    public String[] getJobTypes(DataSourceId dataSourceId) throws LocalizedException, RemoteException
    {
        return manager().getJobTypes(dataSourceId);
    }

    public String[] getTaskTypes(DataSourceId dataSourceId) throws LocalizedException, RemoteException
    {
        return manager().getTaskTypes(dataSourceId);
    }
}
