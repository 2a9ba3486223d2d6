package com.jalnorex.prospect.web.common.ejb;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.ldap.WmGroup;
import com.jalnorex.prospect.enterprise.api.ldap.WmServer;
import com.jalnorex.prospect.enterprise.api.ldap.WmUser;
import com.jalnorex.prospect.web.ProspectSession;
import com.jalnorex.prospect.web.common.ejb.delegate.LdapApiDelegate;

import flashgateway.Gateway;

import java.rmi.RemoteException;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LdapApiHelper extends LdapApiDelegate {

    /** The log */
    private transient Log log = LogFactory.getLog( getClass() );

    public LdapApiHelper() {
        super();
        if( log.isDebugEnabled() ) {
            log.debug( "LdapApiFacade Initialisation" );
        }
    }

    /**
     * @return the current WmUser
     * @throws RemoteException
     * @throws LocalizedException
     */
    public WmUser getSessionWmUser() throws RemoteException, LocalizedException {
        // Matching uses the authenticated request principal; null is returned when no directory
        // user has that exact, case-sensitive id.
        String userName = Gateway.getHttpRequest().getUserPrincipal().getName();
        WmUser[] users = getUsers();
        for( int i = 0; i < users.length; i++ ) {
            WmUser user = users[i];
            if( userName.equals( user.getUserId() ) ) {
                return user;
            }
        }

        return null;

    }

    /**
     * Get current serverName
     * 
     * @return WmServer
     * @throws RemoteException
     * @throws LocalizedException
     */
    public WmServer getSessionServer() throws RemoteException, LocalizedException {
        HttpSession session = Gateway.getHttpRequest().getSession();
        // Expects a ProspectSession stored under "virtuo"; without it the chained calls throw
        // NullPointerException.
        ProspectSession prospectSession = (ProspectSession) session.getAttribute( "virtuo" );
        String serverName = prospectSession.getProspectServer().getName();

        if( serverName == null ) {
            return null;
        }

        // extract WmServer with corresponding name from the list
        WmServer[] allServers = getServers();
        for( int i = 0; i < allServers.length; i++ ) {
            if( serverName.equals( allServers[i].getServerName() ) ) {
                return allServers[i];
            }
        }
        return null;

    }

    /**
     * @param userName
     * @param oldPassword
     * @param newPassword
     * @throws LocalizedException
     * @throws RemoteException
     */
    public void changePassword( String userName, String oldPassword, String newPassword ) throws LocalizedException,
            RemoteException {
        // The old password is checked before anything is changed, so a failed authentication stops
        // the method before any user is modified.
        authenticateUser( userName, oldPassword );

        WmUser[] users = getUsers();
        for( int i = 0, length = users.length; i < length; i++ ) {
            // Every user with a matching id is updated, not just the first, and an unknown name
            // changes nothing without reporting it.
            if( users[i].getUserId().equals( userName ) ) {
                users[i].getInetUser().setPassword( newPassword );
                modifyInetUser( users[i].getInetUser() );
            }
        }
    }

    /**
     * Get all Inet Users by calling {@link #getUsers()}. Warning
     * {@link LocalizedException} are discarded and an empty array is returned
     * 
     * @return WmUser[]
     * @throws RemoteException
     */
    public WmUser[] getJalnorexUsers() throws RemoteException {
        try {
            return getUsers();
        } catch( LocalizedException e ) {
            // Lookup failures are only logged, so callers cannot tell an empty directory from a
            // failed read.
            log.error( "FIXME-LocalizedException", e );
            return new WmUser[0];
        }
    }

    /**
     * Get all Inet Groups by calling {@link #getGroups()}. Warning {@link LocalizedException}
     * are discarded and an empty array is returned
     * 
     * @return WmGroup[]
     * @throws RemoteException
     */
    public WmGroup[] getJalnorexGroups() throws RemoteException {
        try {
            return getGroups();
        } catch( LocalizedException e ) {
            log.error( "FIXME-LocalizedException", e );
            return new WmGroup[0];
        }
    }

}
