/*
 * Gives the web tier one object for administering users, groups, roles, privileges, servers and
 * data sources in the LDAP-backed directory. Most methods obtain a WmLdapApiSession from
 * SessionHelper.createLdapApiSession on each call and forward their arguments unchanged, so no
 * session or directory data is held between calls. The other methods build on those forwards: they
 * trim input strings, repeat one assignment over every server returned by getServers, compute
 * "available" lists as set differences, or chain several forwards in a fixed order when users are
 * created or deleted. Methods that read the current request or HTTP session depend on
 * flashgateway.Gateway.getHttpRequest() returning the current request.
 */
package com.jalnorex.prospect.web.common.ejb.delegate;

import com.jalnorex.common.ejb.AbstractBeanHelper;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.vo.ResultMessageVO;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmDataSourceValue;
import com.jalnorex.prospect.enterprise.api.client.WmLdapApiBase;
import com.jalnorex.prospect.enterprise.api.client.WmLdapApiSession;
import com.jalnorex.prospect.enterprise.api.ldap.WmGroup;
import com.jalnorex.prospect.enterprise.api.ldap.WmInetUser;
import com.jalnorex.prospect.enterprise.api.ldap.WmPrivilege;
import com.jalnorex.prospect.enterprise.api.ldap.WmRole;
import com.jalnorex.prospect.enterprise.api.ldap.WmRoleHierarchy;
import com.jalnorex.prospect.enterprise.api.ldap.WmServer;
import com.jalnorex.prospect.enterprise.api.ldap.WmSystem;
import com.jalnorex.prospect.enterprise.api.ldap.WmUser;
import com.jalnorex.prospect.enterprise.api.ldap.WmUserData;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;

import flashgateway.Gateway;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implements WmLdapApiBase by delegation. Methods that change role assignments or delete users end
 * by calling flushAuthenticationCache for the user ids involved; the group assignment methods and
 * addUser do not.
 */
public class LdapApiDelegate extends AbstractBeanHelper implements WmLdapApiBase {

	/**
	 * Default group given to each new user on each server in addUser; only the name is set on the
	 * WmGroup built from it.
	 */
	private static final String GROUP_EVERYBODY = "Everybody";
	/**
	 * Default role given, together with GROUP_EVERYBODY, to each new user's server association in
	 * addUser.
	 */
	private static final String ROLE_VRTUSR     = "WebUserNormal";

	/**
	 * Per-instance logger keyed on the runtime class, so a subclass logs under its own class name.
	 */
	private transient Log log = LogFactory.getLog(getClass());

	/**
	 * Does no setup beyond a debug message; all directory state lives behind the session obtained
	 * on each call.
	 */
	public LdapApiDelegate() {
		if (log.isDebugEnabled()) {
			log.debug("LdapApiDelegate Initialisation");
		}
	}

    /**
     * Names of the privileges used by older Prospect versions.
     */
    private static List oldProspectPrivs = new ArrayList();
    static {
        // Filled once when the class loads; the list is static, so every instance shares the same
        // entries.
        oldProspectPrivs.add("EnterpriseReportDefinitionEdit");
        oldProspectPrivs.add("EnterpriseReportDefinitionRun");
        oldProspectPrivs.add("EnterpriseReportDefinitionRead");
        oldProspectPrivs.add("RemoteDocumentRead");
        oldProspectPrivs.add("RemoteReportRead");
        oldProspectPrivs.add("RemoteReportRun");
        
        oldProspectPrivs.add("EntityDataEdit");
        oldProspectPrivs.add("EntityDataView");
        oldProspectPrivs.add("DatasourceEdit");
        oldProspectPrivs.add("HolidayEdit");
        oldProspectPrivs.add("DataImport");
        oldProspectPrivs.add("DataExport");
        oldProspectPrivs.add("RemoteUDCEdit");
        oldProspectPrivs.add("AutoDownloadEdit");
        oldProspectPrivs.add("EntityDataView");
        
        oldProspectPrivs.add("RemoteUDCAdmin");
    }
    
    /**
     * Hands out the shared static list itself rather than a copy, so any change a caller makes is
     * seen by every instance.
     */
    private static List getOldProspectPrivs() {
        return oldProspectPrivs;
    }
    
    /**
     * Finds the logged-in user by fetching all users and comparing each userId, case-sensitively,
     * with the request principal's name. Returns null when no user matches, so callers must handle
     * a principal that is not in the directory. Nothing is cached, so each call fetches and scans
     * the full user list again.
     */
    public WmUser getSessionWmUser() throws RemoteException, LocalizedException {
        String userName = Gateway.getHttpRequest().getUserPrincipal().getName();
        WmUser[] users = getUsers();
        for (int i = 0; i < users.length; i++) {
            WmUser user = users[i];
            if (userName.equals(user.getUserId())) {
                return user;
            }
        }
        return null;
    }
    
    /**
     * Trims each non-null argument and leaves null values as they are. It then builds the role and
     * wraps it as the parent of a new WmRoleHierarchy; no children or privileges are set here.
     * valid() runs before the hierarchy is sent, so if it throws, the add never reaches the
     * session.
     */
    public void addRole(String roleName, String displayName, String description) throws  RemoteException, LocalizedException {
        if (roleName != null) {
            roleName = roleName.trim();
        }
        if (displayName != null) {
            displayName = displayName.trim();
        }
        if (description != null) {
            description = description.trim();
        }
        WmRole role = new WmRole(roleName);
        role.setDisplayName(displayName);
        role.setDescription(description);
        role.valid();
        
        WmRoleHierarchy rh = new WmRoleHierarchy();
        rh.setParent(role);
        addRole(rh);
    }

    /**
     * deletes a list of roles
     *
     * @param roles List of WmRoles to delete
     * @throws RemoteException, LocalizedException
     */
    public void deleteRoles(WmRole[] roles) throws RemoteException, LocalizedException {
        // Deletes one role per session call in array order. An exception stops the loop, which
        // leaves earlier roles deleted and later ones untouched.
        for (int i = 0; i < roles.length; i++) {
            deleteRole(roles[i]);
        }
    }

    /**
     * Returns the users that were not deleted. The result starts as a copy of the input. A user
     * leaves it only when deleteDBUser reports status 0. Any other status, or any exception from
     * deleteDBUser (logged and swallowed), keeps the user in the result and skips its LDAP
     * removal. Example: users a, b and c, where a gets status 0, b gets status 1 and c throws.
     * Only a is removed from LDAP, and the method returns [b, c].
     */
    public WmUser[] deleteUsers(WmServer server, WmUser[] users, boolean forceDelete) throws RemoteException, LocalizedException {
        ArrayList resultUsers = new ArrayList();
        for (int i = 0; i < users.length; i++) {
            WmUser user = users[i];
            resultUsers.add(user);
        }
        // Only a LocalizedException from the LDAP removal steps or from the cache flush reaches
        // the catch below. Failures of deleteDBUser are already handled inside the loop.
        try {
            for (int i = 0; i < users.length; i++) {
                boolean isError = false;
                boolean delFromLdap = false;
                WmUser user = users[i];
                try {
                    // forceDelete is passed straight to deleteDBUser. Status 0 is the only value
                    // that clears the user for LDAP removal; status 1 and any other value leave
                    // delFromLdap false.
                    ResultMessageVO resultMessageVO = deleteDBUser(user, forceDelete);
                    if (resultMessageVO.getStatus() == 0) {
                        delFromLdap = true;
                        resultUsers.remove(user);
                    }
                    if (resultMessageVO.getStatus() == 1) {
                        delFromLdap = false;
                    }
                } catch (Exception e) {
                    log.error("There was a problem with removing user " + user.getUserId(), e);
                    isError = true;
                }
                if (!isError && delFromLdap) {
                    log.info("Deleting user " + user.getUserId() + " from LDAP" );
                    // The user is unlinked from every server before its user entry is deleted. The
                    // inet user is taken from the user object before deleteUser runs and is
                    // deleted last.
                    WmServer allServers[] = getServers();
                    for (int j = 0; j < allServers.length; j++) {
                        deleteServerUserAssociation(allServers[j], user);
                    }
                    WmInetUser inetUser = user.getInetUser();
                    deleteUser(user);
                    deleteInetUser(inetUser);
                }
            }
            // Runs for every input user, deleted or not, and only after the whole deletion loop
            // has finished.
            for (int i = 0; i < users.length; i++) {
                if (log.isDebugEnabled()) {
                    log.debug("Flushing user " + users[i].getUserId());
                }
                flushAuthenticationCache(users[i].getUserId());
            }
        } catch (LocalizedException e) {
            // Requests a rollback through rollbackTransaction and then rethrows, so the caller
            // still sees the original exception. A RemoteException is not caught here and so does
            // not trigger this rollback.
            rollbackTransaction();
            throw e;
        }
        // The remove calls above match by WmUser.equals, so the returned array keeps the input
        // order of the users that remain.
        return (WmUser[])resultUsers.toArray(new WmUser[0]);
    }

    /**
     * Deletes a list of Groups.
     *
     * @param groups List of groups to delete
     * @throws RemoteException, LocalizedException
     */
    public void deleteGroups(WmGroup[] groups) throws RemoteException, LocalizedException {
        // Stops at the first exception; groups before it stay deleted and later ones are not
        // attempted.
        for (int i = 0; i < groups.length; i++) {
            deleteGroup(groups[i]);
        }
    }

    /**
     * Calls rollbackTransaction() on server session
     *
     * @throws RemoteException, LocalizedException
     */
    public void rollbackTransaction() throws RemoteException, LocalizedException {
        // deleteUsers calls this when a LocalizedException interrupts the LDAP removal or cache
        // flush.
        WmLdapApiSession session = SessionHelper.createLdapApiSession();
        session.rollbackTransaction();
    }

    /**
     * Assigns a group to a list of Users on all servers
     *
     * @param users List of Users to which to assign group
     * @param group Group to assign to list of Users
     * @throws RemoteException, LocalizedException
     */
    public void assignGroupOnAllServers(WmUser[] users, WmGroup group) throws RemoteException, LocalizedException {
        // Each user gets the group on all servers before the next user is processed. No
        // authentication cache flush follows, unlike the role variants.
        for (int i = 0; i < users.length; i++) {
            assignGroupOnAllServers(users[i], group);
        }
    }

    /**
     * Unassigns a Group from a list of Users on all Servers
     *
     * @param users List of Users from which to unassign group
     * @param group Group to unassign from list of Users
     * @throws RemoteException, LocalizedException
     */
    public void unassignGroupOnAllServers(WmUser[] users, WmGroup group) throws RemoteException, LocalizedException {
        // Each user loses the group on all servers in array order, and no cache flush follows. An
        // exception stops the loop, so earlier users are already changed.
        for (int i = 0; i < users.length; i++) {
            unassignGroupOnAllServers(users[i], group);
        }
    }

    /**
     * Assigns a role to a list of Users on all servers
     *
     * @param users List of Users to which to assign role
     * @param role Role to assign to list of Users
     * @throws RemoteException, LocalizedException
     */
    public void assignRoleOnAllServers(WmUser[] users, WmRole role) throws RemoteException, LocalizedException {
        // Assign
        for (int i = 0; i < users.length; i++) {
            // All assignments finish before the flush loop starts. The per-user overload also
            // flushes each user right after its own assignment.
            assignRoleOnAllServers(users[i], role);
        }
        // Flush
        for (int i = 0; i < users.length; i++) {
            flushAuthenticationCache(users[i].getUserId());
        }
    }

    /**
     * Unassigns a Role from a list of Users on all Servers
     *
     * @param users List of Users from which to unassign role
     * @param role Role to unassign from list of Users
     * @throws RemoteException, LocalizedException
     */
    public void unassignRoleOnAllServers(WmUser[] users, WmRole role) throws RemoteException, LocalizedException {
        // Unassign
        for (int i = 0; i < users.length; i++) {
            // All unassignments finish before the flush loop starts. The per-user overload also
            // flushes each user right after its own change.
            unassignRoleOnAllServers(users[i], role);
        }
        // Flush
        for (int i = 0; i < users.length; i++) {
            flushAuthenticationCache(users[i].getUserId());
        }
    }

    /**
     * Assigns a Role to a User on all Servers
     *
     * @param user User to which to assign role
     * @param role role to assign to user
     * @throws RemoteException, LocalizedException
     */
    public void assignRoleOnAllServers(WmUser user, WmRole role) throws RemoteException, LocalizedException {
        // getServers is queried on every call, so the current server list is used. An exception on
        // one server stops the loop and skips the flush, leaving the servers before it already
        // assigned.
        WmServer[] allServers = getServers();
        for (int i = 0; i < allServers.length; i++) {
            assignRole(user, allServers[i], role);
        }
        flushAuthenticationCache(user.getUserId());
    }

    /**
     * Follows assignRoleOnAllServers: unassigns on each server in turn, then flushes the user
     * once. A failure part way through leaves earlier servers changed and skips the flush.
     */
    public void unassignRoleOnAllServers(WmUser user, WmRole role) throws RemoteException, LocalizedException {
        WmServer[] allServers = getServers();
        for (int i = 0; i < allServers.length; i++) {
            unassignRole(user, allServers[i], role);
        }
        flushAuthenticationCache(user.getUserId());
    }

    /**
     * Assign a Group to all servers for a single user
     *
     * @param user User to which to assign group
     * @param group Group to assign to the User
     * @throws RemoteException, LocalizedException
     */
    public void assignGroupOnAllServers(WmUser user, WmGroup group) throws RemoteException, LocalizedException {
        // No cache flush follows. A failure on one server leaves the servers before it already
        // assigned.
        WmServer allServers[] = getServers();
        for (int i = 0; i < allServers.length; i++) {
            assignGroup(user, allServers[i], group);
        }
    }

    /**
     * unassign a Group on all servers for a single user
     *
     * @param user User from which to unassign group
     * @param group Group to unassign from the User
     * @throws RemoteException, LocalizedException
     */
    public void unassignGroupOnAllServers(WmUser user, WmGroup group) throws RemoteException, LocalizedException {
        // No cache flush follows. A failure on one server leaves the servers before it already
        // unassigned.
        WmServer allServers[] = getServers();
        for (int i = 0; i < allServers.length; i++) {
            unassignGroup(user, allServers[i], group);
        }
    }

    /**
     * Adds a new user and associates it on every server with the
     * default group and the default role.
     *
     * @param server
     * @param userName
     * @param firstName
     * @param lastName
     * @param email
     * @param password
     * @throws RemoteException, LocalizedException
     */
    public void addUser(WmServer server, String userName, String firstName, String lastName, String email, String password) throws RemoteException, LocalizedException {
        // The user name, names and email are trimmed when non-null; the password is passed through
        // as given.
        if (userName != null) {
            userName = userName.trim();
        }
        if (firstName != null) {
            firstName = firstName.trim();
        }
        if (lastName != null) {
            lastName = lastName.trim();
        }
        if (email != null) {
            email = email.trim();
        }

        WmInetUser inetUser = new WmInetUser(userName);
        inetUser.setFirstName(firstName);
        inetUser.setLastName(lastName);
        inetUser.setEmailAddress(email);
        inetUser.setPassword(password);

        // The inet user is created first because the WmUser built next is linked to it. If adding
        // the WmUser fails with a LocalizedException, both entries are deleted and the exception
        // is rethrown. A RemoteException from either add propagates without that cleanup.
        addInetUser(inetUser);

        WmUser user = null;
        try {
            user = new WmUser(userName);
            user.setInetUser(inetUser);
            if (log.isDebugEnabled()) {
                log.debug("Adding user " + user.getUserId());
            }
            addUser(user);
        } catch (com.jalnorex.common.exception.LocalizedException e) {
            if (log.isDebugEnabled()) {
                log.debug("Deleting user...");
            }
            deleteUser(user);
            if (log.isDebugEnabled()) {
                log.debug("Deleting inetUser...");
            }
            deleteInetUser(inetUser);
            throw e;
        }

        // Each server gets an association with the default role and group. A LocalizedException on
        // one server removes that server's association, and the loop moves on without rethrowing.
        // addUser can therefore return normally while some servers lack the association.
        WmServer[] allServers = getServers();
        for (int i = 0; i < allServers.length; i++) {
            try {
                WmGroup group = new WmGroup(GROUP_EVERYBODY);
                WmRole role = new WmRole(ROLE_VRTUSR);
                createServerUserAssociation(allServers[i], user, role, group);
            } catch (com.jalnorex.common.exception.LocalizedException e) {
                if (log.isDebugEnabled()) {
                    log.debug("Removing server association...");
                }
                deleteServerUserAssociation(allServers[i], user);
            }
        }
    }

    /**
     * From the Session Attributes, will return the Server for the current user.
     */

    public WmServer getSessionServer() throws RemoteException, LocalizedException {
        // Reads the WmUserData object stored under the "WmUserData" session attribute. Its server
        // name is matched against every server while ignoring case, so "PROD" matches a server
        // named "prod". Returns null when no server name is stored or none matches.
        HttpSession session = Gateway.getHttpRequest().getSession();
        WmUserData userData = (WmUserData) session.getAttribute("WmUserData");
        String serverName = userData.getServer();
        if (serverName == null) return null;

        WmServer[] allServers = getServers();
        for (int i = 0; i < allServers.length; i++) {
            if (serverName.equalsIgnoreCase(allServers[i].getServerName())) {
                return allServers[i];
            }
        }
        return null;
    }

    /**
     * Gets the list of available Priviliges for the passed in Role.  This
     * is done by finding the difference between the entire list of
     * Privileges in the system and the Privileges which the passed in
     * role already has assigned.
     *
     * @param role Role for which to retrieve the available Privileges
     * @return Array of available Privileges for the passed in Role
     * @throws RemoteException, LocalizedException
     */
    public WmPrivilege[] getAvailablePrivileges(WmRole role) throws RemoteException, LocalizedException {
        // Copied into an ArrayList because the fixed-size list from Arrays.asList does not support
        // remove.
        List allPrivs = new ArrayList(Arrays.asList(this.getPrivileges()));
        WmRoleHierarchy hierarchy = this.getRoleHierarchy(role);

        WmPrivilege[] privileges = hierarchy.getPrivileges();
        // A null or empty privilege array leaves every system privilege available. Matching uses
        // WmPrivilege.equals, and remove drops only the first equal entry. With all = [A, B, C]
        // and assigned = [B], the result is [A, C].
        if (privileges != null && privileges.length > 0) {
            List assignedPrivs = Arrays.asList(privileges);
            Iterator it = assignedPrivs.iterator();
            while (it.hasNext()) {
                WmPrivilege priv = (WmPrivilege)it.next();
                if( allPrivs.contains(priv) ) {
                    allPrivs.remove(priv);
                }
            }
        }
        return (WmPrivilege[])allPrivs.toArray(new WmPrivilege[0]);
    }

    /**
     * Gets the list of available Users for the passed in Group and Server.  This
     * is done by finding the difference between the entire list of Users in the system
     * and the Users which the passed in group and server already have assigned.
     *
     * @param server Server for which to retrieve the available Users
     * @param group Group for which to retrieve the available Users
     * @return Array of available Users for the passed in Group and Server
     * @throws RemoteException, LocalizedException
     */
    public WmUser[] getAvailableUsersForGroup(WmServer server, WmGroup group) throws RemoteException, LocalizedException {
        // Both lists are copied into ArrayLists because removeUsers removes entries from the first
        // one in place.
        List allUsers = new ArrayList(Arrays.asList(this.getUsers()));
        List assignedUsers = new ArrayList(Arrays.asList(getUsersByServerAndGroup(server, group)));
        return removeUsers(allUsers, assignedUsers);
    }

    /**
     * Gets the list of available Users for the passed in Role and Server.  This
     * is done by finding the difference between the entire list of Users in the system
     * and the Users which the passed in Role and server already have assigned.
     *
     * @param server Server for which to retrieve the available Users
     * @param role Role for which to retrieve the available Users
     * @return Array of available Users for the passed in Role and Server
     * @throws RemoteException, LocalizedException
     */
    public WmUser[] getAvailableUsersForRole(WmServer server, WmRole role) throws RemoteException, LocalizedException {
        List allUsers = new ArrayList(Arrays.asList(this.getUsers()));
        List assignedUsers = new ArrayList(Arrays.asList(getUsersByServerAndRole(server, role)));
        return removeUsers(allUsers, assignedUsers);
    }

    /**
     * Removes from allUsers in place, so the caller's list is changed, and returns what remains as
     * an array. Matching uses WmUser.equals and removes one occurrence per entry of removeUsers.
     * For example, all = [a, b, c] and remove = [b, d] gives [a, c]; d is ignored because it is
     * not present.
     */
    public WmUser[] removeUsers(List allUsers, List removeUsers) {
        Iterator it = removeUsers.iterator();
        while (it.hasNext()) {
            WmUser user = (WmUser)it.next();
            if( allUsers.contains(user) ) {
                allUsers.remove(user);
            }
        }
        return (WmUser[]) allUsers.toArray(new WmUser[0]);
    }

    /**
     * User management is granted by the privilege name "UserEdit" held on any server, as checked
     * by hasPrivilege.
     */
    public boolean hasUserManagementPrivileges(WmUser user) throws LocalizedException, RemoteException {
        return hasPrivilege(user, "UserEdit");
    }

    /**
     * Compares privilege names as exact, case-sensitive strings against the union built by
     * getAllPrivileges.
     */
    public boolean hasPrivilege(WmUser user, String privilege) throws LocalizedException, RemoteException {
        Set allPrivs = getAllPrivileges(user);
        return allPrivs.contains(privilege);
    }

    /**
     * Collects the privilege names from the user's data on every server into one set. A privilege
     * held on a single server therefore counts, and duplicates across servers collapse. Each
     * server costs one getUserData call.
     */
    protected Set getAllPrivileges(WmUser user) throws LocalizedException, RemoteException {
        Set allPrivs = new HashSet();
        WmServer[] allServers = getServers();

        for (int i = 0; i < allServers.length; i++) {
            WmUserData userData = getUserData(user, allServers[i]);
            String[] privs = userData.getPrivileges();

            for (int j = 0; j < privs.length; j++) {
                allPrivs.add(privs[j]);
            }
        }
        return allPrivs;
    }

    /**
     * Makes the same session call as getUserDataByServer; getAllPrivileges uses this one for each
     * server.
     */
    public WmUserData getUserData(WmUser user, WmServer server) throws RemoteException, LocalizedException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        return session.getUserDataByServer(user, server);
    }

    public boolean authenticateUser(String username, String password) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        return session.authenticateUser(username, password);
    }

    public WmUserData[] getUserData(WmUser user) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        return session.getUserData(user);
    }

    public WmUserData getUserDataByServer(WmUser user, WmServer server) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        return session.getUserDataByServer(user, server);
    }

    public WmInetUser[] getInetUsers() throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        return session.getInetUsers();
    }

    public WmInetUser[] getAdminUsers() throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        return session.getAdminUsers();
    }

    /**
     * getSessionWmUser and the available-user lists start from this full list of users.
     */
    public WmUser[] getUsers() throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        return session.getUsers();
    }

    public WmUser getUserForInetUser(WmInetUser user) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        return session.getUserForInetUser(user);
    }

    public WmGroup[] getGroups() throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        return session.getGroups();
    }

    public WmPrivilege[] getPrivileges() throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        return session.getPrivileges();
    }

    public WmRole[] getRoles() throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        return session.getRoles();
    }

    public WmDataSourceValue[] getDataSources() throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        return session.getDataSources();
    }

    /**
     * Fetched again on each call. The all-server loops in this class call it once per operation
     * and iterate over the returned array.
     */
    public WmServer[] getServers() throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        return session.getServers();
    }

    public WmDataSourceValue getDataSource(WmDataSourcePk ds) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        return session.getDataSource(ds);
    }

    public WmServer getServerByDataSource(String ds) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        return session.getServerByDataSource(ds);
    }

    public WmServer[] getServersByDataSources(String[] dsList) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        return session.getServersByDataSources(dsList);
    }

    public WmSystem[] getSystems() throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        return session.getSystems();
    }

    public WmSystem getSystemByIpAddress(String address) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        return session.getSystemByIpAddress(address);
    }

    public WmSystem getSystemByName(String system) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        return session.getSystemByName(system);
    }

    public WmGroup[] getGroupsByServerAndUser(WmServer server, WmUser user) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        return session.getGroupsByServerAndUser(server, user);
    }

    public WmGroup getDefaultGroupByServerAndUser(WmServer server, WmUser user) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        return session.getDefaultGroupByServerAndUser(server, user);
    }

    public WmRole[] getRolesByServerAndUser(WmServer server, WmUser user) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        return session.getRolesByServerAndUser(server, user);
    }

    public WmUser[] getUsersByServer(WmServer server) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        return session.getUsersByServer(server);
    }

    public WmUser[] getUsersByServerAndRole(WmServer server, WmRole role) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        return session.getUsersByServerAndRole(server, role);
    }

    public WmUser[] getUsersByServerAndGroup(WmServer server, WmGroup group) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        return session.getUsersByServerAndGroup(server, group);
    }

    public WmRoleHierarchy getRoleHierarchy(WmRole role) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        return session.getRoleHierarchy(role);
    }

    public int countUserObjects(WmUser user) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        return session.countUserObjects(user);
    }

    public void addUser(WmUser user) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        session.addUser(user);
    }

    public void deleteUser(WmUser user) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        session.deleteUser(user);
    }

    /**
     * The status of the returned ResultMessageVO drives deleteUsers: 0 allows LDAP removal, and
     * any other value keeps the user.
     */
    public ResultMessageVO deleteDBUser (WmUser user, boolean forceDelete) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();
        return session.deleteDBUser(user, forceDelete);
    }

    public void addInetUser(WmInetUser user) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        session.addInetUser(user);
    }

    public void deleteInetUser(WmInetUser user) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        session.deleteInetUser(user);
    }

    /**
     * Trims the email address and names on the passed object in place before sending it, so the
     * caller's object holds the trimmed values afterwards. The password is not touched.
     */
    public void modifyInetUser(WmInetUser user) throws LocalizedException, RemoteException {
        // Trim
        if (user.getEmailAddress() != null) {
            user.setEmailAddress(user.getEmailAddress().trim());
        }
        if (user.getFirstName() != null) {
            user.setFirstName(user.getFirstName().trim());
        }
        if (user.getLastName() != null) {
            user.setLastName(user.getLastName().trim());
        }
        WmLdapApiSession session = SessionHelper.createLdapApiSession();
        session.modifyInetUser(user);
    }

    public void assignRole(WmUser user, WmServer server, WmRole role) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        session.assignRole(user, server, role);
    }

    public void unassignRole(WmUser user, WmServer server, WmRole role) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        session.unassignRole(user, server, role);
    }

    public void assignGroup(WmUser user, WmServer server, WmGroup group) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        session.assignGroup(user, server, group);
    }

    public void updateDefaultGroup(WmUser user, WmServer server, WmGroup group) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        session.updateDefaultGroup(user, server, group);
    }

    public void unassignGroup(WmUser user, WmServer server, WmGroup group) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        session.unassignGroup(user, server, group);
    }

    /**
     * The group name is trimmed on the caller's object before it is sent.
     */
    public void addGroup(WmGroup group) throws LocalizedException, RemoteException {
        if (group.getGroupName() != null) {
            group.setGroupName(group.getGroupName().trim());
        }
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        session.addGroup(group);
    }

    public void deleteGroup(WmGroup group) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        session.deleteGroup(group);
    }

    /**
     * addRole(String, String, String) calls this with a hierarchy whose parent is the new role.
     */
    public void addRole(WmRoleHierarchy role) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        session.addRole(role);
    }

    public void modifyRole(WmRoleHierarchy role) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        session.modifyRole(role);
    }

    public void deleteRole(WmRole role) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        session.deleteRole(role);
    }

    public WmRole[] getPossibleChildRoles(WmRole role) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        return session.getPossibleChildRoles(role);
    }

    public void assignEnterpriseDataSource(WmDataSourcePk pk1, WmDataSourcePk pk2) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        session.assignEnterpriseDataSource(pk1, pk2);
    }

    public void unassignEnterpriseDataSource(WmDataSourcePk pk1, WmDataSourcePk pk2) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        session.unassignEnterpriseDataSource(pk1, pk2);
    }

    public void addDataSource(WmDataSourceValue dsVal) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        session.addDataSource(dsVal);
    }

    public void deleteDataSource(WmDataSourcePk dsPK) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        session.deleteDataSource(dsPK);
    }

    public void updateDataSource(WmDataSourceValue dsVal) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        session.updateDataSource(dsVal);
    }

    /**
     * Used by deleteUsers before a user entry is removed, and by addUser to undo a failed
     * association on one server.
     */
    public void deleteServerUserAssociation(WmServer server, WmUser user) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        session.deleteServerUserAssociation(server, user);
    }

    /**
     * addUser calls this for each server with the default role WebUserNormal and the default group
     * Everybody.
     */
    public void createServerUserAssociation(WmServer server, WmUser user, WmRole role, WmGroup group) throws LocalizedException, RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        session.createServerUserAssociation(server, user, role, group);
    }

    /**
     * Declares only RemoteException. The role methods and deleteUsers call it with user ids after
     * their changes are made.
     */
    public void flushAuthenticationCache(String userId) throws RemoteException {
        WmLdapApiSession session = SessionHelper.createLdapApiSession();

        session.flushAuthenticationCache(userId);
    }
}
