/*
 * Adapts the application's security model of users, roles, groups and privileges to a remote LDAP
 * session bean found through JNDI. Each public method gets a fresh session from getLDAPReference,
 * makes one or more remote calls, and turns the returned Wm* objects into the API's User, Role,
 * Group, Privilege and id types through the private mappers at the end; the write methods map the
 * other way before sending. The only state kept between calls is the cached session home. A
 * RemoteException from any remote call is logged and rethrown as a LocalizedException with the
 * "security.unexpected_remote_exception" key, while session lookup failures use
 * "security.no_ldap". hasPrivilege also borrows a pooled database connection to find the server
 * name of the enterprise data source, and closes it in a finally block.
 */
package com.jalnorex.prospect.api.impl.security;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.api.datasource.DataSourceId;
import com.jalnorex.prospect.api.security.Group;
import com.jalnorex.prospect.api.security.GroupId;
import com.jalnorex.prospect.api.security.Privilege;
import com.jalnorex.prospect.api.security.PrivilegeId;
import com.jalnorex.prospect.api.security.Role;
import com.jalnorex.prospect.api.security.RoleId;
import com.jalnorex.prospect.api.security.User;
import com.jalnorex.prospect.api.security.UserData;
import com.jalnorex.prospect.api.security.UserId;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;
import com.jalnorex.prospect.enterprise.api.client.WmLdapApiSession;
import com.jalnorex.prospect.enterprise.api.client.WmLdapApiSessionHome;
import com.jalnorex.prospect.enterprise.api.impl.WmDataSourceApi;
import com.jalnorex.prospect.enterprise.api.ldap.WmGroup;
import com.jalnorex.prospect.enterprise.api.ldap.WmInetUser;
import com.jalnorex.prospect.enterprise.api.ldap.WmPrivilege;
import com.jalnorex.prospect.enterprise.api.ldap.WmRole;
import com.jalnorex.prospect.enterprise.api.ldap.WmRoleHierarchy;
import com.jalnorex.prospect.enterprise.api.ldap.WmServer;
import com.jalnorex.prospect.enterprise.api.ldap.WmUser;
import com.jalnorex.prospect.enterprise.api.ldap.WmUserData;

import java.rmi.RemoteException;
import java.sql.Connection;

import javax.naming.InitialContext;

import org.apache.log4j.Logger;

/**
 * Each instance keeps its own cached home, so every new instance does its own JNDI lookup on first
 * use.
 */
public class LdapSecurityManagerApi implements SecurityManagerApi
{
    private static final Logger _logger = LogHelper.getLogger(LdapSecurityManagerApi.class);
	
	/**
	 * Set on the first lookup that succeeds and never cleared, so a failed lookup leaves it null
	 * and the next call tries JNDI again.
	 */
	private WmLdapApiSessionHome ldapHome;
	
    /**
     * Returns a new session from the home on every call, looking up the home under "WmLdapApiHome"
     * on first use. Any exception is logged and wrapped with the "security.no_ldap" key and the
     * JNDI name: a failed lookup, a failed cast of the looked-up object, or a failed create().
     */
    private WmLdapApiSession getLDAPReference () throws LocalizedException
    {
        String PROC = "getLDAPReference: ";
        String jndiLDAPHome = "WmLdapApiHome";
        try
        {
            // Once the home is cached, the JNDI lookup is skipped, but create() still runs so that
            // each public method works on its own session object.
            if ( ldapHome != null ) {
                return ldapHome.create();
            }
            InitialContext context = new InitialContext();
            // The home is stored before create() is called, so if create() fails the home stays
            // cached and the next call goes straight to create().
            ldapHome = (WmLdapApiSessionHome) context.lookup( jndiLDAPHome );
            return ldapHome.create();
        } 
        catch ( Exception e )
        {
            LocalizedMessage msg = new LocalizedMessage( "security.no_ldap", jndiLDAPHome );
            _logger.error( PROC + msg.getMessage() + ": " + e.getMessage() );
            throw new LocalizedException( e, msg );
        }
    }
    
    /**
     * Makes one remote call for every inet user. Because the array's static type is WmInetUser[],
     * the matching private overload is chosen, and it keeps the LDAP order and length.
     */
    public User[] getUsers() throws LocalizedException
    {
        try
        {
            WmLdapApiSession ldap = getLDAPReference();
            WmInetUser[] wmInetUsers = ldap.getInetUsers();
            return getUsers(wmInetUsers);
        }
        catch ( RemoteException e )
        {
            _logger.error( "Remote Exception on getting users from LDAP Session Bean", e );
            throw new LocalizedException( e, "security.unexpected_remote_exception" );
        }
    }
    
    /**
     * Costs one remote call for the role list plus one getRoleHierarchy call per role; for
     * example, 3 roles means 4 remote calls. The hierarchies are fetched because only they carry
     * each role's privileges.
     */
    public Role[] getRoles() throws LocalizedException
    {
        try
        {
            WmLdapApiSession ldap = getLDAPReference();
            WmRole[] wmRoles = ldap.getRoles();
            // Sized to the role count so that entry i holds the hierarchy of wmRoles[i], which
            // keeps the returned roles in LDAP order.
            WmRoleHierarchy[] wmRoleHierarchy = new WmRoleHierarchy[wmRoles.length];
            for (int i=0; i<wmRoles.length; i++) {
                wmRoleHierarchy[i] = ldap.getRoleHierarchy(wmRoles[i]);
            }
            return getRoles(wmRoleHierarchy);
        }
        catch ( RemoteException e )
        {
            _logger.error( "Remote Exception on getting roles from LDAP Session Bean", e );
            throw new LocalizedException( e, "security.unexpected_remote_exception" );
        }
    }
    
    /**
     * Fetches every privilege in one remote call and maps each one, using the privilege type as
     * its id.
     */
    public Privilege[] getPrivileges() throws LocalizedException
    {
        try
        {
            WmLdapApiSession ldap = getLDAPReference();
            WmPrivilege[] wmPrivileges = ldap.getPrivileges();
            return getPrivileges(wmPrivileges);
        }
        catch ( RemoteException e )
        {
            _logger.error( "Remote Exception on getting privileges from LDAP Session Bean", e );
            throw new LocalizedException( e, "security.unexpected_remote_exception" );
        }
    }
    
    /**
     * Fetches every group in one remote call. Each Group gets only its name as id and its
     * system-defined flag.
     */
    public Group[] getGroups() throws LocalizedException
    {
        try
        {
            WmLdapApiSession ldap = getLDAPReference();
            WmGroup[] wmGroups = ldap.getGroups();
            return getGroups(wmGroups);
        }
        catch ( RemoteException e )
        {
            _logger.error( "Remote Exception on getting groups from LDAP Session Bean", e );
            throw new LocalizedException( e, "security.unexpected_remote_exception" );
        }
    }
    

    /**
     *	Checks the privilege against the user's privileges on the server
     *	of the enterprise data source.
     */
    public boolean hasPrivilege(UserId userId, PrivilegeId privilegeId) throws LocalizedException
    {
    	// The server is not given by the caller as in the find*ByDataSource methods. It is the
    	// enterprise data source's server, read from the database.
    	if (_logger.isDebugEnabled()) _logger.debug( "hasPrivilege() - ENTER" );
    	
        WmUser wmUser = new WmUser(userId.getUserId());
        
        // Declared outside the try so the finally block can reach it. It stays null if
        // getConnection throws.
        Connection pooledConnection = null;
        try {
        	// The connection is needed only to read the server name, but it stays open until the
        	// finally block, which runs after the remote LDAP call.
        	pooledConnection = WmDataSourceUtil.getConnection();
            WmDataSourceApi datasourceApi = new WmDataSourceApi();
            // The name of the enterprise data source's key object becomes the LDAP server name,
            // which decides whose privilege set is checked.
            String serverName = datasourceApi.getEnterpriseDataSourcePk(pooledConnection).getName();

            WmServer server = new WmServer();
            server.setServerName(serverName);
            
            WmLdapApiSession ldap = getLDAPReference();
            
            //This reaches over the RMI barrier for every call.
            WmUserData userData = ldap.getUserDataByServer(getWmUser( userId ), server );
            // No user data on this server means no privileges, so the answer is false and no
            // exception is raised.
            if (userData==null) {
                if (_logger.isDebugEnabled()) _logger.debug("userData for hasPrivilege()=null");
            	return false;
            }
            // The array may be null. The helper treats that as owning nothing.
            String[] ownedPrivilegeIds = userData.getPrivileges();
            
            // This LEAVE message is logged only on this path. The early false return and any
            // exception skip it.
            if (_logger.isDebugEnabled()) _logger.debug( "hasPrivilege() - LEAVE" );
            
            return isPrivilegeContainedByOwnedPrivileges(privilegeId, ownedPrivilegeIds);
        }
        catch ( RemoteException e )
        {
            _logger.error( "Remote Exception on getting privileges for user by datasource from LDAP Session Bean", e );
            throw new LocalizedException( e, "security.unexpected_remote_exception" );
        }
        finally {
        	// Runs on every exit path, including the early false return, so the pooled connection
        	// is always handed back.
        	WmSqlUtil.closeConnection(pooledConnection);
        }
    }
    
    /**
     * Scans the owned ids in order with case-sensitive String.equals against
     * privilegeId.getPrivilegeId(), and returns at the first match. A null or empty array gives
     * false. Example: with owned {"READ","WRITE"}, asking for "WRITE" matches at index 1 and gives
     * true, while asking for "write" gives false.
     */
    private boolean isPrivilegeContainedByOwnedPrivileges(PrivilegeId privilegeId, String[] privilegeIds) {
    	if (privilegeIds==null) {
    		if (_logger.isDebugEnabled()) _logger.debug("privilegeIds=null");
    		return false;
    	}
    	// Each id is wrapped in colons so that stray leading or trailing spaces, which would make
    	// equals fail, show up in the debug log.
    	if (_logger.isDebugEnabled()) {
    		for (int i=0; i<privilegeIds.length; i++) {
    			_logger.debug("privilegeId[i]=:"+privilegeIds[i]+":");
    		}
    		_logger.debug("privilegeId=:"+privilegeId+":");
    	}
        for (int i = 0; i < privilegeIds.length; i++) {
            if ( privilegeIds[i].equals(privilegeId.getPrivilegeId()) ) {
                return true;
            }
        }
        return false;    	
    }
    
    /**
     * Fetches the whole inet-user list in one remote call and scans it in memory, so the cost
     * grows with the total user count. The first entry whose id equals the requested id wins, and
     * null is returned instead of an exception when none matches.
     */
    public User getUser(UserId id) throws LocalizedException
    {
        try
        {
            WmLdapApiSession ldap = getLDAPReference();
            WmInetUser[] wmInetUsers = ldap.getInetUsers();
            WmInetUser wmInetUser = null;
            for (int i=0; i<wmInetUsers.length; i++) {
                if ( wmInetUsers[i].getUserId().equals(id.getUserId()) ) {
                    //found it
                    wmInetUser = wmInetUsers[i];
                    break;
                }
            }
            //not found
            if (wmInetUser==null) return null;
            return getUser(wmInetUser);
        }
        catch ( RemoteException e )
        {
            _logger.error( "Remote Exception on getting user from LDAP Session Bean", e );
            throw new LocalizedException( e, "security.unexpected_remote_exception" );
        }
    }

    /**
     * Matches the role name against the RoleId, taking the first hit. The hierarchy is fetched
     * only for a match, so a found role costs two remote calls and a missing one costs one before
     * null is returned.
     */
    public Role getRole(RoleId id) throws LocalizedException
    {
        try
        {
            WmLdapApiSession ldap = getLDAPReference();
            WmRole[] wmRoles = ldap.getRoles();
            WmRole wmRole = null;
            for (int i=0; i<wmRoles.length; i++) {
                if (wmRoles[i].getRoleName().equals(id.getRoleId())) {
                    wmRole = wmRoles[i];
                    break;
                }
            }
            //not found
            if (wmRole==null) return null; 
                
            // The hierarchy is needed because the returned Role must carry the role's privilege
            // ids, which the plain WmRole list does not supply here.
            WmRoleHierarchy wmRoleHierarchy = ldap.getRoleHierarchy(wmRole);
            return getRole(wmRoleHierarchy);
        }
        catch ( RemoteException e )
        {
            _logger.error( "Remote Exception on getting role from LDAP Session Bean", e );
            throw new LocalizedException( e, "security.unexpected_remote_exception" );
        }
    }
    
    /**
     * Finds the first group whose name equals the GroupId and maps it with no further remote call.
     * Null means no group by that name.
     */
    public Group getGroup(GroupId id) throws LocalizedException
    {
        try
        {
            WmLdapApiSession ldap = getLDAPReference();
            WmGroup[] wmGroups = ldap.getGroups();
            WmGroup wmGroup = null;
            for (int i=0; i<wmGroups.length; i++) {
                if (wmGroups[i].getGroupName().equals(id.getGroupId())) {
                    wmGroup = wmGroups[i];
                    break;
                }
            }
            //not found
            if (wmGroup==null) return null; 
                
            return getGroup(wmGroup);
        }
        catch ( RemoteException e )
        {
            _logger.error( "Remote Exception on getting group from LDAP Session Bean", e );
            throw new LocalizedException( e, "security.unexpected_remote_exception" );
        }
    }
    
    /**
     * Matches on the privilege type, not the display name, because the mappers use the type as the
     * PrivilegeId value throughout this class.
     */
    public Privilege getPrivilege(PrivilegeId id) throws LocalizedException
    {
        try
        {
            WmLdapApiSession ldap = getLDAPReference();
            WmPrivilege[] wmPrivileges = ldap.getPrivileges();
            WmPrivilege wmPrivilege = null;
            for (int i=0; i<wmPrivileges.length; i++) {
                if (wmPrivileges[i].getPrivilegeType().equals(id.getPrivilegeId())) {
                    wmPrivilege = wmPrivileges[i];
                    break;
                }
            }
            //not found
            if (wmPrivilege==null) return null;
            return getPrivilege(wmPrivilege);
        }
        catch ( RemoteException e )
        {
            _logger.error( "Remote Exception on getting privilege from LDAP Session Bean", e );
            throw new LocalizedException( e, "security.unexpected_remote_exception" );
        }
    }
    
    /**
     * The LDAP server is named after the data source's name. The result goes through the WmUser
     * mapper, so names and email are filled only for users whose inet record is attached.
     */
    public User[] findUsersByDataSource(DataSourceId dataSourceId) throws LocalizedException
    {
        try
        {
            WmLdapApiSession ldap = getLDAPReference();
            WmUser[] wmUsers = ldap.getUsersByServer(getWmServer( dataSourceId));
            return getUsers(wmUsers);
        }
        catch ( RemoteException e )
        {
            _logger.error( "Remote Exception on getting users by datasource from LDAP Session Bean", e );
            throw new LocalizedException( e, "security.unexpected_remote_exception" );
        }
    }
    
    /**
     * Turns the user's privilege strings on the data source's server into PrivilegeIds, one for
     * one and in the same order.
     */
    public PrivilegeId[] findPrivilegesForUserByDataSource(UserId userId, DataSourceId dataSourceId) throws LocalizedException
    {
        try
        {
            WmLdapApiSession ldap = getLDAPReference();
            // As in hasPrivilege, a user with no data on that server has no privileges, so the
            // result is empty.
            WmUserData ud = ldap.getUserDataByServer(getWmUser( userId ), getWmServer( dataSourceId ));
            if (ud == null) return new PrivilegeId[0];
            String[] wmPrivilegeIds = ud.getPrivileges();
            return getPrivilegeIds(wmPrivilegeIds);
        }
        catch ( RemoteException e )
        {
            _logger.error( "Remote Exception on getting privileges for user by datasource from LDAP Session Bean", e );
            throw new LocalizedException( e, "security.unexpected_remote_exception" );
        }
    }
    
    /**
     * Makes one remote call with a name-only server and user. Each returned role's name becomes a
     * RoleId.
     */
    public RoleId[] findRolesForUserByDataSource(UserId userId, DataSourceId dataSourceId) throws LocalizedException
    {
        try
        {
            WmLdapApiSession ldap = getLDAPReference();
            
            WmRole[] wmRoles = ldap.getRolesByServerAndUser( getWmServer( dataSourceId ), getWmUser( userId ) );
            return getRoleIds( wmRoles );
        }
        catch ( RemoteException e )
        {
            _logger.error( "Remote Exception on getting roles for user by datasource from LDAP Session Bean", e );
            throw new LocalizedException( e, "security.unexpected_remote_exception" );
        }
    }
    
    /**
     * Makes one remote call with name-only server and user objects. Each group name becomes a
     * GroupId in the order LDAP returns.
     */
    public GroupId[] findGroupsForUserByDataSource(UserId userId, DataSourceId dataSourceId) throws LocalizedException
    {
        try
        {
            WmLdapApiSession ldap = getLDAPReference();
            WmGroup[] wmGroups = ldap.getGroupsByServerAndUser(getWmServer( dataSourceId ), getWmUser( userId ));
            return getGroupIds(wmGroups);
        }
        catch ( RemoteException e )
        {
            _logger.error( "Remote Exception on getting groups for user by datasource from LDAP Session Bean", e );
            throw new LocalizedException( e, "security.unexpected_remote_exception" );
        }
    }
    
    /**
     * Makes one remote call. The group name of the returned default group becomes the GroupId.
     */
    public GroupId findDefaultGroupForUserByDataSource(UserId userId, DataSourceId dataSourceId) throws LocalizedException
    {
        try
        {
            WmLdapApiSession ldap = getLDAPReference();
            WmGroup wmGroup = ldap.getDefaultGroupByServerAndUser(getWmServer( dataSourceId ), getWmUser( userId ));
            return getGroupId(wmGroup);
        }
        catch ( RemoteException e )
        {
            _logger.error( "Remote Exception on getting default group for user by datasource from LDAP Session Bean", e );
            throw new LocalizedException( e, "security.unexpected_remote_exception" );
        }
    }
    
    /**
     * Builds a UserData from the remote user data. The user and data source ids are copied from
     * the arguments, not from LDAP, and the privilege, role and group strings are wrapped as ids
     * with their order kept.
     */
    public UserData getUserDataByDataSource(UserId userId, DataSourceId dataSourceId) throws LocalizedException
    {
        try
        {
            WmLdapApiSession ldap = getLDAPReference();
            WmUserData ud = ldap.getUserDataByServer(getWmUser( userId ), getWmServer( dataSourceId ));
            // As in hasPrivilege, a user with no data on that server has none to report.
            if (ud == null) return null;
            // Filled step by step. Each id array has the same length as its source string array.
            UserData userData = new UserData();
            userData.setUserId(userId);
            userData.setDataSourceId(dataSourceId);
            userData.setPrivilegeIds(getPrivilegeIds(ud.getPrivileges()));
            String[] roles = ud.getRoles();
            RoleId[] roleIds = new RoleId[roles.length];
            for (int j=0; j<roles.length; j++) {
                roleIds[j] = new RoleId(roles[j]);
            }
            userData.setRoleIds(roleIds);
            String[] groups = ud.getGroups();
            GroupId[] groupIds = new GroupId[groups.length];
            for (int j=0; j<groups.length; j++) {
                groupIds[j] = new GroupId(groups[j]);
            }
            userData.setGroupIds(groupIds);
            // The default group is optional, so the setter is skipped when LDAP reports none, and
            // the UserData keeps whatever value it starts with.
            if (ud.getDefaultGroup() != null) {
                userData.setDefaultGroupId(new GroupId(ud.getDefaultGroup()));
            }
            return userData;
        }
        catch ( RemoteException e )
        {
            _logger.error( "Remote Exception on getting user data by datasource from LDAP Session Bean", e );
            throw new LocalizedException( e, "security.unexpected_remote_exception" );
        }
    }
    
    /**
     * getUsers yields a User[], which Java accepts as a UserId[] only because User is a subtype of
     * UserId. Callers therefore get full User objects typed as ids.
     */
    public UserId[] findUsersInGroupByDataSource(GroupId groupId, DataSourceId dataSourceId) throws LocalizedException
    {
        try
        {
            WmLdapApiSession ldap = getLDAPReference();
            // The group is sent by name only, built from the GroupId with no other fields.
            WmUser[] wmUsers = ldap.getUsersByServerAndGroup(getWmServer( dataSourceId ), getWmGroup( groupId) );
            return getUsers(wmUsers);
        }
        catch ( RemoteException e )
        {
            _logger.error( "Remote Exception on getting users in group by datasource from LDAP Session Bean", e );
            throw new LocalizedException( e, "security.unexpected_remote_exception" );
        }
    }
    
    /**
     * As with groups, the role is sent by name only, and the User[] from getUsers is returned
     * typed as UserId[].
     */
    public UserId[] findUsersInRoleByDataSource(RoleId roleId, DataSourceId dataSourceId) throws LocalizedException
    {
        try
        {
            WmLdapApiSession ldap = getLDAPReference();
            WmUser[] wmUsers = ldap.getUsersByServerAndRole(getWmServer( dataSourceId ), getWmRole( roleId) );
            return getUsers(wmUsers);
        }
        catch ( RemoteException e )
        {
            _logger.error( "Remote Exception on getting users in role by datasource from LDAP Session Bean", e );
            throw new LocalizedException( e, "security.unexpected_remote_exception" );
        }
    }

    /**
     * Sends the role as a hierarchy: a parent WmRole with id, display name, description and system
     * flag, plus one WmPrivilege per privilege id, built from the id alone.
     */
    public void addRole(Role role) throws LocalizedException
    {
        try
        {
            WmLdapApiSession ldap = getLDAPReference();
            ldap.addRole(getWmRoleHierarchy(role));
        }
        catch ( RemoteException e )
        {
            _logger.error( "Remote Exception on adding role using LDAP Session Bean", e );
            throw new LocalizedException( e, "security.unexpected_remote_exception" );
        }
    }
    
    /**
     * Sends the same full hierarchy shape as addRole, so the role's whole privilege list goes with
     * each change.
     */
    public void modifyRole(Role role) throws LocalizedException
    {
        try
        {
            WmLdapApiSession ldap = getLDAPReference();
            ldap.modifyRole(getWmRoleHierarchy(role));
        }
        catch ( RemoteException e )
        {
            _logger.error( "Remote Exception on modifying role using LDAP Session Bean", e );
            throw new LocalizedException( e, "security.unexpected_remote_exception" );
        }
    }
    
    /**
     * Only the role name is filled in the WmRole sent for deletion.
     */
    public void deleteRole(RoleId roleId) throws LocalizedException
    {
        try
        {
            WmLdapApiSession ldap = getLDAPReference();
            ldap.deleteRole(getWmRole(roleId));
        }
        catch ( RemoteException e )
        {
            _logger.error( "Remote Exception on deleting role using LDAP Session Bean", e );
            throw new LocalizedException( e, "security.unexpected_remote_exception" );
        }
    }
    
    /**
     * Sends the group name and its system-defined flag.
     */
    public void addGroup(Group group) throws LocalizedException
    {
        try
        {
            WmLdapApiSession ldap = getLDAPReference();
            ldap.addGroup(getWmGroup(group));
        }
        catch ( RemoteException e )
        {
            _logger.error( "Remote Exception on adding group using LDAP Session Bean", e );
            throw new LocalizedException( e, "security.unexpected_remote_exception" );
        }
    }
    
    /**
     * Maps to the session's deleteGroup with a WmGroup that carries only the name.
     */
    public void removeGroup(GroupId groupId) throws LocalizedException
    {
        try
        {
            WmLdapApiSession ldap = getLDAPReference();
            ldap.deleteGroup(getWmGroup(groupId));
        }
        catch ( RemoteException e )
        {
            _logger.error( "Remote Exception on deleting group using LDAP Session Bean", e );
            throw new LocalizedException( e, "security.unexpected_remote_exception" );
        }
    }
    
    /**
     * The User mapper copies no password, so the separate argument is set on the inet user before
     * it is sent.
     */
    public void addUser(User user, String password) throws LocalizedException
    {
        try
        {
            WmLdapApiSession ldap = getLDAPReference();
            WmInetUser inetUser = getWmInetUser(user);
            inetUser.setPassword(password);
            ldap.addInetUser(inetUser);
        }
        catch ( RemoteException e )
        {
            _logger.error( "Remote Exception on adding user using LDAP Session Bean", e );
            throw new LocalizedException( e, "security.unexpected_remote_exception" );
        }
    }
    
    /**
     * Uses the same mapping as addUser. The password argument is set as given before the modify
     * call.
     */
    public void modifyUser(User user, String password) throws LocalizedException
    {
        try
        {
            WmLdapApiSession ldap = getLDAPReference();
            WmInetUser inetUser = getWmInetUser(user);
            inetUser.setPassword(password);
            ldap.modifyInetUser(inetUser);
        }
        catch ( RemoteException e )
        {
            _logger.error( "Remote Exception on modifying user using LDAP Session Bean", e );
            throw new LocalizedException( e, "security.unexpected_remote_exception" );
        }
    }
    
    /**
     * Only the user id is filled in the inet user sent for deletion.
     */
    public void removeUser(UserId userId) throws LocalizedException
    {
        try
        {
            WmLdapApiSession ldap = getLDAPReference();
            WmInetUser inetUser = getWmInetUser(userId);
            ldap.deleteInetUser(inetUser);
        }
        catch ( RemoteException e )
        {
            _logger.error( "Remote Exception on deleting user using LDAP Session Bean", e );
            throw new LocalizedException( e, "security.unexpected_remote_exception" );
        }
    }
    // PRIVATE -------------------

    private User[] getUsers(WmUser[] wmUsers) {
        // Keeps the input order and length, mapping each WmUser through the single-user overload.
        User[] users = new User[wmUsers.length];
        for (int j=0; j<wmUsers.length; j++) {
            users[j] = getUser(wmUsers[j]);
        }
        return users;
    }
    
    /**
     * Always sets the id. Name and email are copied only when an inet user is attached; otherwise
     * those fields stay unset.
     */
    private User getUser(WmUser wmu) {
        User u = new User();
        u.setUserId(wmu.getUserId());
        WmInetUser iu = wmu.getInetUser();
        if (iu!=null) {
            u.setFirstName(iu.getFirstName());
            u.setLastName(iu.getLastName());
            u.setEmailAddress(iu.getEmailAddress());
        }
        return u;
    }
    
    /**
     * Maps full inet-user records one for one, keeping their order.
     */
    private User[] getUsers(WmInetUser[] wmInetUsers) {
        User[] users = new User[wmInetUsers.length];
        for (int j=0; j<wmInetUsers.length; j++) {
            users[j] = getUser(wmInetUsers[j]);
        }
        return users;
    }
    
    /**
     * Copies id, first name, last name and email straight across. Inet records always carry these
     * fields, with no attached record to check.
     */
    private User getUser(WmInetUser iu) {
        User u = new User();
        u.setUserId(iu.getUserId());
        u.setFirstName(iu.getFirstName());
        u.setLastName(iu.getLastName());
        u.setEmailAddress(iu.getEmailAddress());
        return u;
    }
    
    /**
     * The role name serves as the RoleId value, the same key getRole matches on.
     */
    private RoleId[] getRoleIds(WmRole[] wmRoles) {
        RoleId[] roleIds = new RoleId[wmRoles.length];
        for (int j=0; j<wmRoles.length; j++) {
            roleIds[j] = new RoleId(wmRoles[j].getRoleName());
        }
        return roleIds;
    }
    
    /**
     * Maps each hierarchy in order. The output has the same length as the input.
     */
    private Role[] getRoles(WmRoleHierarchy[] wmRoles) {
        Role[] roles = new Role[wmRoles.length];
        for (int j=0; j<wmRoles.length; j++) {
            roles[j] = getRole(wmRoles[j]);
        }
        return roles;
    }
    
    /**
     * The parent supplies the role's own attributes: its role name becomes the id and its display
     * name becomes the Name. The hierarchy's privileges become privilege ids.
     */
    private Role getRole(WmRoleHierarchy wmrh) {
        WmRole wmr = wmrh.getParent();
        WmPrivilege[] wmPrivileges = wmrh.getPrivileges();
        Role r = new Role();
        r.setRoleId(wmr.getRoleName());
        r.setName(wmr.getDisplayName());
        r.setDescription(wmr.getDescription());
        r.setSystemDefined( wmr.getSystemDefined() );
        r.setPrivilegeIds(getPrivilegeIds(wmPrivileges));
        return r;
    }
    
    /**
     * Each privilege's type becomes its id, matching how getPrivilege looks privileges up.
     */
    private PrivilegeId[] getPrivilegeIds(WmPrivilege[] wmPrivileges) {
        PrivilegeId[] privilegeIds = new PrivilegeId[wmPrivileges.length];
        for (int j=0; j<wmPrivileges.length; j++) {
            privilegeIds[j] = new PrivilegeId(wmPrivileges[j].getPrivilegeType());
        }
        return privilegeIds;
    }
    
    /**
     * Wraps each raw string unchanged, in order.
     */
    private PrivilegeId[] getPrivilegeIds(String[] wmPrivilegeIds) {
        PrivilegeId[] privilegeIds = new PrivilegeId[wmPrivilegeIds.length];
        for (int j=0; j<wmPrivilegeIds.length; j++) {
            privilegeIds[j] = new PrivilegeId(wmPrivilegeIds[j]);
        }
        return privilegeIds;
    }
    
    
    /**
     * Maps each privilege in order. The output has the same length as the input.
     */
    private Privilege[] getPrivileges(WmPrivilege[] wmPrivileges) {
        Privilege[] privileges = new Privilege[wmPrivileges.length];
        for (int j=0; j<wmPrivileges.length; j++) {
            privileges[j] = getPrivilege(wmPrivileges[j]);
        }
        return privileges;
    }
    
    /**
     * The type goes to the id and the privilege name goes to the display name, so the two are kept
     * apart.
     */
    private Privilege getPrivilege(WmPrivilege wmp) {
        Privilege p = new Privilege();
        p.setPrivilegeId(wmp.getPrivilegeType());
        p.setName(wmp.getPrivilegeName());
        p.setDescription(wmp.getDescription());
        return p;
    }
    
    /**
     * Each group's name becomes its GroupId, in input order.
     */
    private GroupId[] getGroupIds(WmGroup[] wmGroups) {
        GroupId[] groupIds = new GroupId[wmGroups.length];
        for (int j=0; j<wmGroups.length; j++) {
            groupIds[j] = new GroupId(wmGroups[j].getGroupName());
        }
        return groupIds;
    }
    
    /**
     * Maps a single group to a GroupId built from its name.
     */
    private GroupId getGroupId(WmGroup wmGroup) {
        return new GroupId(wmGroup.getGroupName());
    }
    
    /**
     * Maps each group in order through getGroup.
     */
    private Group[] getGroups(WmGroup[] wmGroups) {
        Group[] groups = new Group[wmGroups.length];
        for (int j=0; j<wmGroups.length; j++) {
            groups[j] = getGroup(wmGroups[j]);
        }
        return groups;
    }
    
    /**
     * Only the name, used as the id, and the system-defined flag are carried over.
     */
    private Group getGroup(WmGroup wmg) {
        Group g = new Group();
        g.setGroupId(wmg.getGroupName());
        g.setSystemDefined( wmg.getSystemDefined() );
        return g;
    }
    
    /**
     * The LDAP server is picked by the data source's name alone.
     */
    private WmServer getWmServer( DataSourceId dataSourceId )
    {
        return new WmServer(dataSourceId.getName());
    }
    
    /**
     * Builds a user object that carries only the id, used to name the user in remote queries.
     */
    private WmUser getWmUser( UserId userId )
    {
        return new WmUser(userId.getUserId());
    }
    
    /**
     * Builds a group that carries only the name, enough to name the group in remote calls.
     */
    private WmGroup getWmGroup( GroupId groupId )
    {
        return new WmGroup(groupId.getGroupId());
    }

    /**
     * Builds a role that carries only the name, used in lookups and deletes.
     */
    private WmRole getWmRole( RoleId roleId )
    {
        return new WmRole(roleId.getRoleId());
    }
    
    /**
     * Builds a privilege from its id alone, which fills the type that the read path maps back to
     * the id.
     */
    private WmPrivilege getWmPrivilege( PrivilegeId privilegeId )
    {
        return new WmPrivilege(privilegeId.getPrivilegeId());
    }
    
    /**
     * Keeps length and order, so the privileges sent match the role's privilege id list one for
     * one.
     */
    private WmPrivilege[] getWmPrivileges( PrivilegeId[] privilegeIds )
    {
        WmPrivilege[] wmps = new WmPrivilege[privilegeIds.length];
        for (int i=0; i<privilegeIds.length; i++) {
            wmps[i] = getWmPrivilege(privilegeIds[i]);
        }
        return wmps;
    }
    
    /**
     * Reverses getGroup: the group id becomes the name and the system flag is copied.
     */
    private WmGroup getWmGroup( Group group )
    {
        WmGroup wg = new WmGroup(group.getGroupId());
        wg.setSystemDefined( group.isSystemDefined() );
        return wg;
    }
    
    /**
     * Reverses the inet-user read mapping for id, names and email. The caller sets the password.
     */
    private WmInetUser getWmInetUser( User u )
    {
        WmInetUser wiu = new WmInetUser();
        wiu.setUserId(u.getUserId());
        wiu.setFirstName( u.getFirstName());
        wiu.setLastName(u.getLastName());
        wiu.setEmailAddress(u.getEmailAddress());
        return wiu;
    }

    /**
     * Fills only the user id, enough to name the user for deletion.
     */
    private WmInetUser getWmInetUser( UserId u )
    {
        WmInetUser wiu = new WmInetUser();
        wiu.setUserId( u.getUserId() );
        return wiu;
    }

    /**
     * Reverses the parent part of getRole: the role id becomes the role name and Name becomes the
     * display name, with description and system flag copied.
     */
    private WmRole getWmRole( Role role )
    {
        WmRole wr = new WmRole(role.getRoleId());
        wr.setDisplayName(role.getName());
        wr.setDescription( role.getDescription() );
        wr.setSystemDefined( role.isSystemDefined() );
        return wr;
    }
    
    /**
     * Reverses getRole(WmRoleHierarchy) so that add and modify send the same shape that reads
     * return.
     */
    private WmRoleHierarchy getWmRoleHierarchy( Role role )
    {
        WmRoleHierarchy rh = new WmRoleHierarchy();
        rh.setParent(getWmRole(role));
        rh.setPrivileges( getWmPrivileges(role.getPrivilegeIds()) );
        return rh;
    }
}
