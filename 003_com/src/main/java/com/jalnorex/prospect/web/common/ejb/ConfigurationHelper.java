package com.jalnorex.prospect.web.common.ejb;

import com.jalnorex.common.ejb.AbstractBeanHelper;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.client.WmMetaDataSessionHome;
import com.jalnorex.prospect.web.persistence.ConfigurationException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Code factorization for common tasks like looking up the MetaData Session Home on Inet.
 * 
 */
public class ConfigurationHelper extends AbstractBeanHelper {

    private static final String METADATA_SESSION_JNDI_NAME = "WmMetaDataHome";
    private static WmMetaDataSessionHome _metaDataSessionHome;
    
    /**
     * Gets the default WmMetaDataSessionHome, using JNDI, and caches it for future use.
     * 
     * @return the default WmMetaDataSessionHome
     * @throws ConfigurationException if the WmMetaDataSessionHome can't be looked up
     */
    public static WmMetaDataSessionHome getMetaDataSessionHome() {
        InitialContext context = null;
        // The cached home is a static shared by every caller; the null check and assignment are
        // not synchronized, so two threads may both perform the lookup, and the last one stored
        // wins.
        if (_metaDataSessionHome == null) {
            try {
                context = new InitialContext();
                _metaDataSessionHome = (WmMetaDataSessionHome) context.lookup(METADATA_SESSION_JNDI_NAME);
            } catch (NamingException e) {
                // A failed lookup leaves the cache null, so the next call retries the JNDI lookup.
                throw new ConfigurationException("Failed creating WmDataSourceSessionHome using "
                        + METADATA_SESSION_JNDI_NAME + ": " + e.getMessage(), e);
            } finally {
                try {
                    if (context != null) {
                        context.close();
                    }
                } catch (NamingException e) {
                    // A failure closing the context is also raised as ConfigurationException; it
                    // can replace an exception thrown by the lookup.
                    throw new ConfigurationException("Close context error: " + e.getMessage(), e);
                }
            }
        }
        return _metaDataSessionHome;
    }

    /**
     * to see if the application is running with Enterprise server or not. Enterprise Server is required for
     * user management.
     * 
     * @return boolean TRUE when Enterprise server is used.
     * @throws LocalizedException
     * @throws RemoteException
     */
    public static boolean isEnterpriseConfig() throws LocalizedException, RemoteException {
        boolean ret = false;
        try {
            WmMetaDataSessionHome home = getMetaDataSessionHome();
            // A new session bean is created on every call; only the home is cached.
            ret = home.create().isEnterpriseServer();
        } catch (CreateException e) {
            throw new ConfigurationException(e.getMessage(), e);
        }
        return ret;
    }

}
