/*
 * Serves the availability SOAP operations by opening a new AvailabilityManager session for each
 * call and passing the call to it. Each operation calls manager(), which gets the remote home from
 * JNDI through EJBHomeFactory and creates a session. It then forwards the argument as is and
 * returns the bean's result unchanged. Lookup and creation failures reach the SOAP layer as
 * RemoteException, and LocalizedException from the bean passes through as declared.
 */
package com.jalnorex.prospect.api.availability;

import com.jalnorex.common.ejb.EJBHomeFactory;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.datasource.DataSourceId;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Servant of the availability SOAP endpoint: the JAX-RPC runtime hands it to AvailabilityManagerSEI_Tie,
 * and it forwards each operation to the AvailabilityManager session bean.
 */
public class AvailabilityManagerSEIImpl implements AvailabilityManagerSEI
{
    /** The global name the home is bound under, as SessionHelper looks it up. */
    private static final String JNDI_NAME = "AvailabilityManagerHome";

    /**
     * A session of the bean, through its home bound under JNDI_NAME.
     */
    private AvailabilityManagerRemote manager() throws RemoteException
    {
        // A session is created on each call and kept in no field, so this servant holds nothing
        // from one operation to the next.
        try {
            return ((AvailabilityManagerRemoteHome)EJBHomeFactory.getInstance().lookup(JNDI_NAME, AvailabilityManagerRemoteHome.class)).create();
        } catch (NamingException e) {
            // Checked naming and creation errors are wrapped so that every operation can declare
            // only LocalizedException and RemoteException; the cause stays attached.
            throw new RemoteException("No AvailabilityManagerRemoteHome under " + JNDI_NAME, e);
        } catch (CreateException e) {
            // The home was found but could not create a session; the message names the JNDI entry
            // to help tell this apart from a failed lookup.
            throw new RemoteException("Failed to create a session from " + JNDI_NAME, e);
        }
    }

    public AvailabilityCallerPermission[] getAvailabilityCallerPermissions() throws LocalizedException, RemoteException
    {
        // Each operation here makes one lookup and create, then one remote call; a failure in
        // either step surfaces as RemoteException.
        return manager().getAvailabilityCallerPermissions();
    }

    public AvailabilityCallerPermission getAvailabilityCallerPermission(DataSourceId dataSourceId_1) throws LocalizedException, RemoteException
    {
        return manager().getAvailabilityCallerPermission(dataSourceId_1);
    }

    public EnterpriseAvailabilitySummary getEnterpriseAvailabilitySummary(EnterpriseAvailabilitySummaryRequest enterpriseAvailab) throws LocalizedException, RemoteException
    {
        return manager().getEnterpriseAvailabilitySummary(enterpriseAvailab);
    }

    public EnterpriseEntityAvailability getEnterpriseEntityAvailability(EnterpriseEntityAvailabilityRequest enterpriseEntityAv) throws LocalizedException, RemoteException
    {
        return manager().getEnterpriseEntityAvailability(enterpriseEntityAv);
    }

    public EnterpriseInstanceAvailability getEnterpriseInstanceAvailability(EnterpriseInstanceAvailabilityRequest enterpriseInsta) throws LocalizedException, RemoteException
    {
        return manager().getEnterpriseInstanceAvailability(enterpriseInsta);
    }

    public RemoteAvailabilitySummary getRemoteAvailabilitySummary(RemoteAvailabilitySummaryRequest remoteAvailabilitySumma) throws LocalizedException, RemoteException
    {
        return manager().getRemoteAvailabilitySummary(remoteAvailabilitySumma);
    }

    public RemoteInstanceAvailability getRemoteInstanceAvailability(RemoteInstanceAvailabilityRequest remoteInstanceAvailab) throws LocalizedException, RemoteException
    {
        return manager().getRemoteInstanceAvailability(remoteInstanceAvailab);
    }

    /**
     * The data source id goes to the bean unchanged; a null id is not checked here.
     */
    public RemoteFileType[] getRemoteFileTypes(DataSourceId dataSourceId) throws LocalizedException, RemoteException
    {
        return manager().getRemoteFileTypes(dataSourceId);
    }

    public RemoteNonAvailableInstanceSummary getRemoteNonAvailableInstanceSummary(RemoteNonAvailableInstanceRequest remoteNonAvailableInst) throws LocalizedException, RemoteException
    {
        return manager().getRemoteNonAvailableInstanceSummary(remoteNonAvailableInst);
    }
}
