/*
 * Reads and changes users, roles, groups and privileges, and reads systems, in an LDAP directory
 * through JNDI; it also manages data sources and users' documents in the enterprise database.
 * Except for authenticateUser, which binds as the user, each directory method opens its own
 * context bound with the account from the settings, works within it, closes it in a finally block,
 * and turns a NamingException into a LocalizedException through failure. The settings load on
 * first use and stay cached in the bean instance. Roles and groups list a user's association DN as
 * uniqueMember, so most user and server methods first build that DN.
 */
package com.jalnorex.prospect.enterprise.api.bean;

import com.jalnorex.common.ejb.AbstractStatelessSessionBean;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.api.vo.ResultMessageVO;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmDataSourceValue;
import com.jalnorex.prospect.enterprise.api.client.WmLdapApiBase;
import com.jalnorex.prospect.enterprise.api.impl.WmApiUtil;
import com.jalnorex.prospect.enterprise.api.impl.WmDataSourceApi;
import com.jalnorex.prospect.enterprise.api.ldap.WmGroup;
import com.jalnorex.prospect.enterprise.api.ldap.WmInetUser;
import com.jalnorex.prospect.enterprise.api.ldap.WmPrivilege;
import com.jalnorex.prospect.enterprise.api.ldap.WmRole;
import com.jalnorex.prospect.enterprise.api.ldap.WmRoleHierarchy;
import com.jalnorex.prospect.enterprise.api.ldap.WmServer;
import com.jalnorex.prospect.enterprise.api.ldap.WmSystem;
import com.jalnorex.prospect.enterprise.api.ldap.WmUser;
import com.jalnorex.prospect.enterprise.api.ldap.WmUserData;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.naming.AuthenticationException;
import javax.naming.CommunicationException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import org.apache.log4j.Logger;

/**
 * The stateless session bean behind WmLdapApiHome: users, roles, groups and privileges kept in an
 * LDAP directory, reached through JNDI; data sources, servers and the users' database objects kept
 * in the enterprise database.
 * <p>
 * Settings: the file ${virtuo.home}/conf/as/ldap-${jboss.server.name}.properties, the one the
 * scheduler's LdapApi reads. java.naming.provider.url (required), java.naming.security.principal
 * and java.naming.security.credentials (the account this bean binds with, which may write the
 * tree), and the WmLdapApi.* keys:
 * <ul>
 * <li>inetUsersBaseDN, inetOrgPersonClassName, uidAttrName, firstNameAttrName, lastNameAttrName,
 * emailAddressAttrName: where the users are and how they are read, as LdapApi.getInetUsers;
 * <li>principalDNPrefix, principalDNSuffix, adminUserNames, adminUserDNPrefix, adminUserDNSuffix:
 * a user's DN, as LdapConnection builds it (prefix + id + "," + suffix); the users named in
 * adminUserNames are the admin users;
 * <li>rolesBaseDN, groupsBaseDN, privilegesBaseDN, systemsBaseDN: where roles, groups, privileges
 * and systems are.
 * </ul>
 * Layout:
 * <ul>
 * <li>a user: an entry of inetOrgPersonClassName (with person and organizationalPerson) at the DN
 * above; cn and sn are filled from the names, the password is userPassword;
 * <li>a user's association with a server (data source): the entry cn=&lt;server&gt; under the
 * user's entry, objectClass applicationProcess; its seeAlso names the user's default group there;
 * <li>a role: cn=&lt;role&gt;,rolesBaseDN, objectClass groupOfUniqueNames and extensibleObject, with
 * displayName, description, wmPrivilege (the types of the privileges it grants), wmChildRole (the
 * names of the roles under it), wmApplicationContext and wmSystemDefined (TRUE/FALSE); a user holds
 * the role on a server when the DN of the user's association with that server is a uniqueMember;
 * <li>a group: cn=&lt;group&gt;,groupsBaseDN, groupOfUniqueNames and extensibleObject, with
 * wmSystemDefined and the members as for roles;
 * <li>a privilege: cn=&lt;type&gt;,privilegesBaseDN, applicationProcess and extensibleObject, with
 * displayName (its name), description and wmApplicationContext;
 * <li>a system: cn=&lt;name&gt;,systemsBaseDN, objectClass device and ipHost (ipHostNumber).
 * </ul>
 * A user's privileges on a server are those of the roles he holds there and of the roles under
 * them. The wm* attribute types are this product's own: the directory's schema must define them.
 * A new role or group holds the empty DN as uniqueMember, which groupOfUniqueNames requires; it
 * stands for no user.
 */
public class WmLdapApiBean extends AbstractStatelessSessionBean implements WmLdapApiBase
{
	private static Logger _logger = LogHelper.getLogger(WmLdapApiBean.class);

	/**
	 * Attribute and class names of the directory layout; searches below match existing entries by
	 * these exact names, so changing one hides entries written under the old name.
	 */
	private static final String ASSOCIATION_CLASS = "applicationProcess";
	private static final String MEMBER = "uniqueMember";
	private static final String DEFAULT_GROUP = "seeAlso";
	private static final String PRIVILEGE = "wmPrivilege";
	private static final String CHILD_ROLE = "wmChildRole";
	private static final String CONTEXT = "wmApplicationContext";
	private static final String SYSTEM_DEFINED = "wmSystemDefined";

	/**
	 * Joined on the user's name, so the count is 0 both for an unknown name and for a user whose
	 * only documents have no parent.
	 */
	private static final String COUNT_OBJECTS_SQL = "SELECT COUNT(*) FROM pm_document d, pm_user u"
		+ " WHERE d.user_id = u.id AND u.name = ? AND d.parent_doc_id IS NOT NULL";
	/**
	 * Both parameters take the same user id: the first matches the user's own ACL rows, the second
	 * the ACL rows on any document he owns.
	 */
	private static final String DELETE_ACL_SQL = "DELETE FROM pm_user_acl"
		+ " WHERE user_id IN (SELECT id FROM pm_user WHERE name = ?)"
		+ " OR doc_id IN (SELECT d.document_id FROM pm_document d, pm_user u WHERE d.user_id = u.id AND u.name = ?)";
	/**
	 * deleteDBUser runs the ACL, document and user deletes in that order, because the ACL subquery
	 * finds the user's documents only while they exist and the document subquery finds his id only
	 * while his pm_user row exists.
	 */
	private static final String DELETE_DOCUMENTS_SQL = "DELETE FROM pm_document"
		+ " WHERE user_id IN (SELECT id FROM pm_user WHERE name = ?)";
	private static final String DELETE_USER_SQL = "DELETE FROM pm_user WHERE name = ?";

	/**
	 * Null until the first getLdapProperties call, then kept for the life of this bean instance,
	 * so edits to the file reach only instances that have not loaded it yet.
	 */
	private Properties _ldapProperties;
	/**
	 * Every data source method in the enterprise-database section delegates to this object.
	 */
	private final WmDataSourceApi _dsApi = new WmDataSourceApi();

	/**
	 * Loading the settings is left to first use, so a missing or broken file fails the first
	 * directory call rather than bean creation.
	 */
	public void ejbCreate() {
		if (_logger.isDebugEnabled()) _logger.debug("ejbCreate");
	}

	//================================================================================================
	// Directory access
	//================================================================================================

	/**
	 * Reads the settings file once per bean instance, as the scheduler's LdapApi does.
	 */
	private Properties getLdapProperties() throws LocalizedException {
		if (_ldapProperties == null) {
			// If either system property is unset, string concatenation puts the text null into the
			// path.
			String propertyFile = System.getProperty("virtuo.home") + "/conf/as/ldap-" +
				System.getProperty("jboss.server.name") + ".properties";
			Properties p = new Properties();
			try (InputStream in = new FileInputStream(propertyFile)) {
				p.load(in);
			} catch (IOException e) {
				_logger.error("getLdapProperties: Unexpected IO error loading file: " + propertyFile, e);
				// Any read failure, a missing file included, becomes a LocalizedException carrying
				// the path.
				throw new LocalizedException("ldap.connection.load_error", propertyFile);
			}
			// Only the provider URL is checked here; other keys are read when a method needs them,
			// and an absent key comes back as null at that point.
			if (p.getProperty("java.naming.provider.url") == null) {
				_logger.error("getLdapProperties: no 'java.naming.provider.url' in " + propertyFile);
				throw new LocalizedException("ldap.connection.no_provider");
			}
			// Cached only after both checks pass, so a failed load is tried again on the next
			// call.
			_ldapProperties = p;
		}
		return _ldapProperties;
	}

	/**
	 * Settings of this bean carry the WmLdapApi. prefix; e.g. property("rolesBaseDN") reads
	 * WmLdapApi.rolesBaseDN and gives null when that key is absent.
	 */
	private String property(String key) throws LocalizedException {
		return getLdapProperties().getProperty("WmLdapApi." + key);
	}

	/** The environment of a bind: the settings with the scheduler's defaults, as principal/password. */
	private Hashtable environment(String principal, String password) throws LocalizedException {
		// A copy, so the defaults and per-bind credentials put below never reach the cached
		// settings used by later calls.
		Hashtable env = new Hashtable(getLdapProperties());
		// The defaults apply only where the file sets no value for the key.
		if (env.get("java.naming.factory.initial") == null) {
			env.put("java.naming.factory.initial", "com.sun.jndi.ldap.LdapCtxFactory");
		}
		if (env.get("java.naming.security.authentication") == null) {
			env.put("java.naming.security.authentication", "simple");
		}
		// Null keeps the bind account from the settings; authenticateUser passes the user's DN and
		// password so that the bind itself checks them.
		if (principal != null) {
			env.put("java.naming.security.principal", principal);
			env.put("java.naming.security.credentials", password);
		}
		return env;
	}

	/**
	 * Constructing InitialDirContext performs the bind, so bad settings or an unreachable server
	 * fail here, before any search.
	 */
	private DirContext open() throws LocalizedException {
		try {
			return new InitialDirContext(environment(null, null));
		} catch (NamingException e) {
			throw failure("open", e);
		}
	}

	/**
	 * Null is allowed because authenticateUser may close a context that was never created. Close
	 * failures are only logged, so they neither replace the method's result nor hide an exception
	 * already thrown.
	 */
	private void close(DirContext ctx) {
		if (ctx != null) {
			try {
				ctx.close();
			} catch (NamingException e) {
				_logger.warn("close: Failed to close ldap connection: " + e.getMessage());
			}
		}
	}

	/**
	 * Logs the exception and returns a new one rather than throwing it, so callers write throw
	 * failure(...). Authentication and communication errors get their own message keys; every
	 * other NamingException gets the unexpected-name key.
	 */
	private LocalizedException failure(String proc, NamingException e) {
		_logger.error(proc + ": " + e.getMessage(), e);
		if (e instanceof AuthenticationException) return new LocalizedException(e, "ldap.connection.not_allowed");
		if (e instanceof CommunicationException) return new LocalizedException(e, "ldap.communication_error");
		return new LocalizedException(e, "ldap.unexpected_name_exception");
	}

	/** The entries below base matching the filter ({0}.. are escaped arguments); a missing base gives none. */
	private List search(DirContext ctx, String base, int scope, String filter, Object[] args) throws NamingException {
		SearchControls sc = new SearchControls();
		sc.setSearchScope(scope);
		List results = new ArrayList();
		try {
			// The enumeration is drained into a list before returning, so callers change or delete
			// the entries found only after the search has finished.
			NamingEnumeration ne = ctx.search(base, filter, args, sc);
			while (ne.hasMore()) {
				SearchResult sr = (SearchResult) ne.next();
				results.add(sr);
			}
		} catch (NameNotFoundException e) {
			if (_logger.isDebugEnabled()) _logger.debug("search: " + e.getMessage() + ": " + base);
		}
		return results;
	}

	/**
	 * Turns a missing entry into null, which callers use as their test for absence; every other
	 * naming error still propagates.
	 */
	private Attributes read(DirContext ctx, String dn) throws NamingException {
		try {
			return ctx.getAttributes(dn);
		} catch (NameNotFoundException e) {
			return null;
		}
	}

	/**
	 * Gives null for an unset attribute name, a missing attribute or an attribute without values;
	 * otherwise gives only the first value, as a string.
	 */
	private static String first(Attributes attrs, String name) throws NamingException {
		Attribute a = (name == null) ? null : attrs.get(name);
		return (a == null || a.size() == 0) ? null : String.valueOf(a.get(0));
	}

	/**
	 * A missing attribute gives an empty array, so callers can loop without a null check.
	 */
	private static String[] all(Attributes attrs, String name) throws NamingException {
		Attribute a = attrs.get(name);
		if (a == null) return new String[0];
		String[] values = new String[a.size()];
		for (int i = 0; i < values.length; i++) {
			values[i] = String.valueOf(a.get(i));
		}
		return values;
	}

	/**
	 * Escapes the value; e.g. dn("cn", "a,b", "ou=roles") gives cn=a\,b,ou=roles, so a comma or
	 * plus sign in a name cannot split the RDN.
	 */
	private static String dn(String rdnType, String value, String base) {
		return rdnType + "=" + Rdn.escapeValue(value) + "," + base;
	}

	/** The value of the first RDN of a DN, e.g. the server of an association. */
	private static String rdnValue(String dn) throws NamingException {
		LdapName name = new LdapName(dn);
		// LdapName numbers RDNs from the right, so index size() - 1 is the leftmost; e.g.
		// cn=srv1,uid=bob,ou=people gives srv1.
		return String.valueOf(name.getRdn(name.size() - 1).getValue());
	}

	/**
	 * Drops the leftmost RDN; e.g. cn=srv1,uid=bob,ou=people gives uid=bob,ou=people, the user
	 * entry above an association.
	 */
	private static String parentDN(String dn) throws NamingException {
		LdapName name = new LdapName(dn);
		return name.getPrefix(name.size() - 1).toString();
	}

	/**
	 * A null value builds an attribute with no values; with REPLACE_ATTRIBUTE that removes every
	 * value of the attribute, which is how the default group is cleared.
	 */
	private static void modify(DirContext ctx, String dn, int op, String attr, Object value) throws NamingException {
		BasicAttribute a = (value == null) ? new BasicAttribute(attr) : new BasicAttribute(attr, value);
		ctx.modifyAttributes(dn, new ModificationItem[] { new ModificationItem(op, a) });
	}

	/** Adds a value, or removes it, ignoring a value already there or already gone. */
	private static void setMember(DirContext ctx, String dn, String attr, String value, boolean member) throws NamingException {
		// Only those two conditions are absorbed; a missing holder entry or any other naming error
		// still propagates.
		try {
			modify(ctx, dn, member ? DirContext.ADD_ATTRIBUTE : DirContext.REMOVE_ATTRIBUTE, attr, value);
		} catch (javax.naming.directory.AttributeInUseException e) {
			// already a member
		} catch (javax.naming.directory.NoSuchAttributeException e) {
			// not a member
		}
	}

	/**
	 * Null or empty values give an attribute with no values, which modifyRole uses with
	 * REPLACE_ATTRIBUTE to remove displayName, description or privileges.
	 */
	private static BasicAttribute multi(String name, Object[] values) {
		BasicAttribute a = new BasicAttribute(name);
		for (int i = 0; values != null && i < values.length; i++) {
			a.add(values[i]);
		}
		return a;
	}

	//================================================================================================
	// Users
	//================================================================================================

	private boolean isAdminUserName(String userId) throws LocalizedException {
		// The setting is split on commas and compared ignoring case, without trimming; e.g. the
		// setting admin,root makes ROOT an admin user.
		String[] adminUserList = getLdapProperties().getProperty("WmLdapApi.adminUserNames", "").split(",");
		for (int i = 0; i < adminUserList.length; i++) {
			if (adminUserList[i].equalsIgnoreCase(userId)) return true;
		}
		return false;
	}

	/** A user's DN, as LdapConnection builds it. */
	private String userDN(String userId) throws LocalizedException {
		// Admin users get their own prefix and suffix, and only the id is escaped. The prefix
		// holds the attribute and equals sign; e.g. prefix uid= with suffix ou=people turns bob
		// into uid=bob,ou=people.
		if (isAdminUserName(userId)) {
			return property("adminUserDNPrefix") + Rdn.escapeValue(userId) + "," + property("adminUserDNSuffix");
		}
		return property("principalDNPrefix") + Rdn.escapeValue(userId) + "," + property("principalDNSuffix");
	}

	/**
	 * The association sits directly below the user's entry; e.g. server srv1 for bob gives
	 * cn=srv1,uid=bob,ou=people.
	 */
	private String associationDN(String userId, String serverName) throws LocalizedException {
		return dn("cn", serverName, userDN(userId));
	}

	/**
	 * The attribute names come from the settings, and an unset name leaves its field null; the
	 * admin flag comes from adminUserNames, not from the directory.
	 */
	private WmInetUser toInetUser(Attributes attrs) throws NamingException, LocalizedException {
		WmInetUser u = new WmInetUser(first(attrs, property("uidAttrName")));
		u.setFirstName(first(attrs, property("firstNameAttrName")));
		u.setLastName(first(attrs, property("lastNameAttrName")));
		u.setEmailAddress(first(attrs, property("emailAddressAttrName")));
		u.setAdminUser(isAdminUserName(u.getUserId()));
		return u;
	}

	private WmUser toUser(WmInetUser inetUser) {
		WmUser user = new WmUser(inetUser.getUserId());
		user.setInetUser(inetUser);
		return user;
	}

	/** The user whose entry is at dn, or null. */
	private WmUser readUser(DirContext ctx, String dn) throws NamingException, LocalizedException {
		Attributes attrs = read(ctx, dn);
		return (attrs == null) ? null : toUser(toInetUser(attrs));
	}

	/**
	 * Binds as the user to check the password and returns true only when that bind succeeds.
	 */
	public boolean authenticateUser(String username, String password) throws LocalizedException {
		// An empty password is refused before binding, because LDAP servers may accept a simple
		// bind with a DN and no password as an unauthenticated bind, which would report success.
		if (username == null || password == null || password.length() == 0) {
			return false;
		}
		DirContext ctx = null;
		try {
			ctx = new InitialDirContext(environment(userDN(username), password));
			return true;
		} catch (AuthenticationException e) {
			if (_logger.isDebugEnabled()) _logger.debug("authenticateUser: " + username + ": " + e.getMessage());
			return false;
		} catch (NamingException e) {
			throw failure("authenticateUser", e);
		} finally {
			// The context is needed only to prove the bind, so it is closed at once, on success
			// too.
			close(ctx);
		}
	}

	/**
	 * Searches the whole subtree below inetUsersBaseDN for entries of the configured class; users
	 * outside that base are not listed.
	 */
	public WmInetUser[] getInetUsers() throws LocalizedException {
		DirContext ctx = open();
		try {
			List results = search(ctx, property("inetUsersBaseDN"), SearchControls.SUBTREE_SCOPE,
				"(objectClass={0})", new Object[] { property("inetOrgPersonClassName") });
			WmInetUser[] users = new WmInetUser[results.size()];
			for (int i = 0; i < users.length; i++) {
				users[i] = toInetUser(((SearchResult) results.get(i)).getAttributes());
			}
			return users;
		} catch (NamingException e) {
			throw failure("getInetUsers", e);
		} finally {
			close(ctx);
		}
	}

	/**
	 * The admin flag is set by toInetUser from adminUserNames, so an admin user whose entry lies
	 * outside inetUsersBaseDN does not appear here.
	 */
	public WmInetUser[] getAdminUsers() throws LocalizedException {
		WmInetUser[] users = getInetUsers();
		List admins = new ArrayList();
		for (int i = 0; i < users.length; i++) {
			if (users[i].isAdminUser()) admins.add(users[i]);
		}
		return (WmInetUser[]) admins.toArray(new WmInetUser[admins.size()]);
	}

	/**
	 * Gives the same users in the same order as getInetUsers, each wrapped with its inet user
	 * attached.
	 */
	public WmUser[] getUsers() throws LocalizedException {
		WmInetUser[] inetUsers = getInetUsers();
		WmUser[] users = new WmUser[inetUsers.length];
		for (int i = 0; i < users.length; i++) {
			users[i] = toUser(inetUsers[i]);
		}
		return users;
	}

	/** The user of that id, or null when the directory has none. */
	public WmUser getUserForInetUser(WmInetUser user) throws LocalizedException {
		DirContext ctx = open();
		try {
			return readUser(ctx, userDN(user.getUserId()));
		} catch (NamingException e) {
			throw failure("getUserForInetUser", e);
		} finally {
			close(ctx);
		}
	}

	/** Adds the user's directory entry; the user carries it as his inet user. */
	public void addUser(WmUser adminUser) throws LocalizedException {
		adminUser.valid();
		WmInetUser inetUser = adminUser.getInetUser();
		if (inetUser == null) {
			inetUser = new WmInetUser(adminUser.getUserId());
		}
		// Sets the inet user's id to the user's id, changing the caller's object when the caller
		// supplied one, so the entry's DN and uid agree.
		inetUser.setUserId(adminUser.getUserId());
		addInetUser(inetUser);
	}

	/**
	 * Builds an inet user from the id alone, since deleteInetUser needs only the id.
	 */
	public void deleteUser(WmUser adminUser) throws LocalizedException {
		deleteInetUser(new WmInetUser(adminUser.getUserId()));
	}

	/**
	 * Writes a new entry at the user's DN; an existing entry makes createSubcontext fail, and that
	 * failure is reported through failure.
	 */
	public void addInetUser(WmInetUser apiUser) throws LocalizedException {
		apiUser.valid();
		DirContext ctx = open();
		try {
			// The argument true makes attribute ids case-insensitive, so a configured name such as
			// CN and the literal cn are the same attribute, and a later put replaces an earlier
			// one.
			Attributes attrs = new BasicAttributes(true);
			attrs.put(multi("objectClass", new String[] { "top", "person", "organizationalPerson",
				property("inetOrgPersonClassName") }));
			attrs.put(property("uidAttrName"), apiUser.getUserId());
			putNames(attrs, apiUser);
			if (apiUser.getPassword() != null) attrs.put("userPassword", apiUser.getPassword());
			ctx.createSubcontext(userDN(apiUser.getUserId()), attrs);
		} catch (NamingException e) {
			throw failure("addInetUser", e);
		} finally {
			close(ctx);
		}
	}

	/** cn and sn, which person requires, and the names and address as the settings name them. */
	private void putNames(Attributes attrs, WmInetUser u) throws LocalizedException {
		String fullName = ((u.getFirstName() == null ? "" : u.getFirstName() + " ")
			+ (u.getLastName() == null ? "" : u.getLastName())).trim();
		attrs.put("cn", fullName.length() == 0 ? u.getUserId() : fullName);
		attrs.put("sn", u.getLastName() == null || u.getLastName().length() == 0 ? u.getUserId() : u.getLastName());
		if (u.getFirstName() != null) attrs.put(property("firstNameAttrName"), u.getFirstName());
		if (u.getLastName() != null) attrs.put(property("lastNameAttrName"), u.getLastName());
		if (u.getEmailAddress() != null) attrs.put(property("emailAddressAttrName"), u.getEmailAddress());
	}

	/** Replaces the names and address; the password only when one is given. */
	public void modifyInetUser(WmInetUser apiUser) throws LocalizedException {
		apiUser.valid();
		DirContext ctx = open();
		try {
			Attributes attrs = new BasicAttributes(true);
			putNames(attrs, apiUser);
			if (apiUser.getPassword() != null) attrs.put("userPassword", apiUser.getPassword());
			List mods = new ArrayList();
			// Every attribute collected above, cn and sn included, replaces its stored values.
			for (NamingEnumeration e = attrs.getAll(); e.hasMore();) {
				mods.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, (Attribute) e.next()));
			}
			// A configured name or address attribute absent from the input is replaced with no
			// values, which removes it; e.g. a null email address clears the stored one.
			String[] optional = { property("firstNameAttrName"), property("lastNameAttrName"), property("emailAddressAttrName") };
			for (int i = 0; i < optional.length; i++) {
				if (attrs.get(optional[i]) == null) {
					mods.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(optional[i])));
				}
			}
			// All changes go in one modify operation, which LDAP applies entirely or not at all.
			ctx.modifyAttributes(userDN(apiUser.getUserId()),
				(ModificationItem[]) mods.toArray(new ModificationItem[mods.size()]));
		} catch (NamingException e) {
			throw failure("modifyInetUser", e);
		} finally {
			close(ctx);
		}
	}

	/** Removes the user with his server associations and his role and group memberships. */
	public void deleteInetUser(WmInetUser apiUser) throws LocalizedException {
		DirContext ctx = open();
		try {
			String userDN = userDN(apiUser.getUserId());
			// Associations are deleted first because LDAP refuses to delete an entry that still
			// has entries below it; deleting each one also strips its role and group memberships.
			List associations = search(ctx, userDN, SearchControls.ONELEVEL_SCOPE,
				"(objectClass=" + ASSOCIATION_CLASS + ")", null);
			for (Iterator it = associations.iterator(); it.hasNext();) {
				deleteAssociation(ctx, ((SearchResult) it.next()).getNameInNamespace());
			}
			ctx.destroySubcontext(userDN);
		} catch (NamingException e) {
			throw failure("deleteInetUser", e);
		} finally {
			close(ctx);
		}
	}

	//================================================================================================
	// Servers and users
	//================================================================================================

	private void deleteAssociation(DirContext ctx, String associationDN) throws NamingException, LocalizedException {
		String[] bases = { property("rolesBaseDN"), property("groupsBaseDN") };
		for (int i = 0; i < bases.length; i++) {
			// Only entries directly below each base are searched, matching a layout where roles
			// and groups sit directly under their base.
			List holders = search(ctx, bases[i], SearchControls.ONELEVEL_SCOPE, "(" + MEMBER + "={0})",
				new Object[] { associationDN });
			for (Iterator it = holders.iterator(); it.hasNext();) {
				setMember(ctx, ((SearchResult) it.next()).getNameInNamespace(), MEMBER, associationDN, false);
			}
		}
		ctx.destroySubcontext(associationDN);
	}

	/** The DN of the user's association with the server, made when there is none yet. */
	private String association(DirContext ctx, WmUser user, WmServer server) throws NamingException, LocalizedException {
		String associationDN = associationDN(user.getUserId(), server.getServerName());
		// Reads before creating so that repeated assignments reuse the association; a new one
		// holds only its classes and cn, the server name.
		if (read(ctx, associationDN) == null) {
			Attributes attrs = new BasicAttributes(true);
			attrs.put(multi("objectClass", new String[] { "top", ASSOCIATION_CLASS }));
			attrs.put("cn", server.getServerName());
			ctx.createSubcontext(associationDN, attrs);
		}
		return associationDN;
	}

	/**
	 * Creates the association if needed, then adds it to the role and the group when they are not
	 * null. A given group also becomes the default there, replacing any earlier default.
	 */
	public void createServerUserAssociation(WmServer server, WmUser user, WmRole role, WmGroup group) throws LocalizedException {
		DirContext ctx = open();
		try {
			String associationDN = association(ctx, user, server);
			if (role != null) setMember(ctx, roleDN(role.getRoleName()), MEMBER, associationDN, true);
			if (group != null) {
				setMember(ctx, groupDN(group.getGroupName()), MEMBER, associationDN, true);
				modify(ctx, associationDN, DirContext.REPLACE_ATTRIBUTE, DEFAULT_GROUP, groupDN(group.getGroupName()));
			}
		} catch (NamingException e) {
			throw failure("createServerUserAssociation", e);
		} finally {
			close(ctx);
		}
	}

	/**
	 * When the association is absent nothing happens; otherwise its memberships and its entry are
	 * removed.
	 */
	public void deleteServerUserAssociation(WmServer server, WmUser user) throws LocalizedException {
		DirContext ctx = open();
		try {
			String associationDN = associationDN(user.getUserId(), server.getServerName());
			if (read(ctx, associationDN) != null) deleteAssociation(ctx, associationDN);
		} catch (NamingException e) {
			throw failure("deleteServerUserAssociation", e);
		} finally {
			close(ctx);
		}
	}

	/**
	 * Assigning creates the association if missing. Unassigning only computes its DN and leaves
	 * the association in place, even when it no longer belongs to any role or group.
	 */
	private void setMembership(String proc, WmUser user, WmServer server, String holderDN, boolean member) throws LocalizedException {
		DirContext ctx = open();
		try {
			String associationDN = member ? association(ctx, user, server)
				: associationDN(user.getUserId(), server.getServerName());
			setMember(ctx, holderDN, MEMBER, associationDN, member);
			// When the removed holder is the association's default group, the default is cleared
			// too; both DNs are built by dn, so a case-insensitive string compare matches them.
			if (!member) {
				Attributes attrs = read(ctx, associationDN);
				if (attrs != null && holderDN.equalsIgnoreCase(first(attrs, DEFAULT_GROUP))) {
					modify(ctx, associationDN, DirContext.REPLACE_ATTRIBUTE, DEFAULT_GROUP, null);
				}
			}
		} catch (NamingException e) {
			throw failure(proc, e);
		} finally {
			close(ctx);
		}
	}

	/**
	 * Assigning a role already held changes nothing, since setMember ignores a value that is
	 * already there.
	 */
	public void assignRole(WmUser user, WmServer server, WmRole role) throws LocalizedException {
		setMembership("assignRole", user, server, roleDN(role.getRoleName()), true);
	}

	public void unassignRole(WmUser user, WmServer server, WmRole role) throws LocalizedException {
		setMembership("unassignRole", user, server, roleDN(role.getRoleName()), false);
	}

	public void assignGroup(WmUser user, WmServer server, WmGroup group) throws LocalizedException {
		setMembership("assignGroup", user, server, groupDN(group.getGroupName()), true);
	}

	/** Unassigning the default group leaves the user with none on that server. */
	public void unassignGroup(WmUser user, WmServer server, WmGroup group) throws LocalizedException {
		setMembership("unassignGroup", user, server, groupDN(group.getGroupName()), false);
	}

	/**
	 * Sets only the default and does not add the association to the group, so the default need not
	 * be a group the user belongs to on that server.
	 */
	public void updateDefaultGroup(WmUser user, WmServer server, WmGroup group) throws LocalizedException {
		DirContext ctx = open();
		try {
			String associationDN = association(ctx, user, server);
			modify(ctx, associationDN, DirContext.REPLACE_ATTRIBUTE, DEFAULT_GROUP, groupDN(group.getGroupName()));
		} catch (NamingException e) {
			throw failure("updateDefaultGroup", e);
		} finally {
			close(ctx);
		}
	}

	/** The entries below base that hold the association as a uniqueMember. */
	private List holders(DirContext ctx, String base, String associationDN) throws NamingException {
		return search(ctx, base, SearchControls.ONELEVEL_SCOPE, "(" + MEMBER + "={0})", new Object[] { associationDN });
	}

	/**
	 * With no association, or an association in no group, the result is an empty array.
	 */
	public WmGroup[] getGroupsByServerAndUser(WmServer server, WmUser user) throws LocalizedException {
		DirContext ctx = open();
		try {
			List found = holders(ctx, property("groupsBaseDN"), associationDN(user.getUserId(), server.getServerName()));
			WmGroup[] groups = new WmGroup[found.size()];
			for (int i = 0; i < groups.length; i++) {
				groups[i] = toGroup(((SearchResult) found.get(i)).getAttributes());
			}
			return groups;
		} catch (NamingException e) {
			throw failure("getGroupsByServerAndUser", e);
		} finally {
			close(ctx);
		}
	}

	/** The default group of the user on the server, or null when he has none there. */
	public WmGroup getDefaultGroupByServerAndUser(WmServer server, WmUser user) throws LocalizedException {
		DirContext ctx = open();
		try {
			Attributes association = read(ctx, associationDN(user.getUserId(), server.getServerName()));
			// The result is null at each step: no association, no seeAlso value, or a default
			// group whose entry is gone.
			String groupDN = (association == null) ? null : first(association, DEFAULT_GROUP);
			Attributes group = (groupDN == null) ? null : read(ctx, groupDN);
			return (group == null) ? null : toGroup(group);
		} catch (NamingException e) {
			throw failure("getDefaultGroupByServerAndUser", e);
		} finally {
			close(ctx);
		}
	}

	/**
	 * Returns only the roles held directly; roles under them are not expanded here, unlike the
	 * privileges in getUserDataByServer.
	 */
	public WmRole[] getRolesByServerAndUser(WmServer server, WmUser user) throws LocalizedException {
		DirContext ctx = open();
		try {
			List found = holders(ctx, property("rolesBaseDN"), associationDN(user.getUserId(), server.getServerName()));
			WmRole[] roles = new WmRole[found.size()];
			for (int i = 0; i < roles.length; i++) {
				roles[i] = toRole(((SearchResult) found.get(i)).getAttributes());
			}
			return roles;
		} catch (NamingException e) {
			throw failure("getRolesByServerAndUser", e);
		} finally {
			close(ctx);
		}
	}

	/**
	 * Finds associations by server name anywhere below inetUsersBaseDN and reads the user entry
	 * directly above each one.
	 */
	public WmUser[] getUsersByServer(WmServer server) throws LocalizedException {
		DirContext ctx = open();
		try {
			List found = search(ctx, property("inetUsersBaseDN"), SearchControls.SUBTREE_SCOPE,
				"(&(objectClass=" + ASSOCIATION_CLASS + ")(cn={0}))", new Object[] { server.getServerName() });
			List users = new ArrayList();
			for (Iterator it = found.iterator(); it.hasNext();) {
				WmUser user = readUser(ctx, parentDN(((SearchResult) it.next()).getNameInNamespace()));
				if (user != null) users.add(user);
			}
			return (WmUser[]) users.toArray(new WmUser[users.size()]);
		} catch (NamingException e) {
			throw failure("getUsersByServer", e);
		} finally {
			close(ctx);
		}
	}

	/** The users whose association with the server is a member of the role or group at holderDN. */
	private WmUser[] getMembers(String proc, String holderDN, WmServer server) throws LocalizedException {
		DirContext ctx = open();
		try {
			Attributes holder = read(ctx, holderDN);
			String[] members = (holder == null) ? new String[0] : all(holder, MEMBER);
			List users = new ArrayList();
			for (int i = 0; i < members.length; i++) {
				// The empty DN placeholder is skipped before parsing. A member counts when its
				// leftmost RDN equals the server name ignoring case; e.g.
				// cn=srv1,uid=bob,ou=people for server SRV1 yields the entry uid=bob,ou=people.
				if (members[i].length() > 0 && rdnValue(members[i]).equalsIgnoreCase(server.getServerName())) {
					WmUser user = readUser(ctx, parentDN(members[i]));
					if (user != null) users.add(user);
				}
			}
			return (WmUser[]) users.toArray(new WmUser[users.size()]);
		} catch (NamingException e) {
			throw failure(proc, e);
		} finally {
			close(ctx);
		}
	}

	/**
	 * Both methods use getMembers, which reads the holder's uniqueMember values instead of
	 * searching the user tree.
	 */
	public WmUser[] getUsersByServerAndRole(WmServer apiServer, WmRole apiRole) throws LocalizedException {
		return getMembers("getUsersByServerAndRole", roleDN(apiRole.getRoleName()), apiServer);
	}

	public WmUser[] getUsersByServerAndGroup(WmServer apiServer, WmGroup apiGroup) throws LocalizedException {
		return getMembers("getUsersByServerAndGroup", groupDN(apiGroup.getGroupName()), apiServer);
	}

	/** The user's roles, privileges and groups on the server, or null when he has no association there. */
	public WmUserData getUserDataByServer(WmUser appAdminUser, WmServer server) throws LocalizedException {
		DirContext ctx = open();
		try {
			// One context serves all the reads userData makes, including the walk through child
			// roles.
			return userData(ctx, appAdminUser.getUserId(), server.getServerName());
		} catch (NamingException e) {
			throw failure("getUserDataByServer", e);
		} finally {
			close(ctx);
		}
	}

	/** One user data for each server the user is associated with. */
	public WmUserData[] getUserData(WmUser appAdminUser) throws LocalizedException {
		DirContext ctx = open();
		try {
			List associations = search(ctx, userDN(appAdminUser.getUserId()), SearchControls.ONELEVEL_SCOPE,
				"(objectClass=" + ASSOCIATION_CLASS + ")", null);
			WmUserData[] data = new WmUserData[associations.size()];
			for (int i = 0; i < data.length; i++) {
				// The server name comes from the association's cn and userData rebuilds the DN
				// from it, so each association is read again; the array follows the search order.
				String server = first(((SearchResult) associations.get(i)).getAttributes(), "cn");
				data[i] = userData(ctx, appAdminUser.getUserId(), server);
			}
			return data;
		} catch (NamingException e) {
			throw failure("getUserData", e);
		} finally {
			close(ctx);
		}
	}

	/**
	 * Roles and groups are those holding the association directly; privileges also include those
	 * of every role below them, and the default group is reported by its cn.
	 */
	private WmUserData userData(DirContext ctx, String userId, String serverName) throws NamingException, LocalizedException {
		String associationDN = associationDN(userId, serverName);
		Attributes association = read(ctx, associationDN);
		if (association == null) {
			return null;
		}
		List roleEntries = holders(ctx, property("rolesBaseDN"), associationDN);
		String[] roles = new String[roleEntries.size()];
		// LinkedHashSet keeps first-seen order and drops duplicates; visited is shared by all held
		// roles, so a child role reached through two of them is walked once.
		Set privileges = new LinkedHashSet();
		Set visited = new LinkedHashSet();
		for (int i = 0; i < roles.length; i++) {
			Attributes role = ((SearchResult) roleEntries.get(i)).getAttributes();
			roles[i] = first(role, "cn");
			collectPrivileges(ctx, role, privileges, visited);
		}
		List groupEntries = holders(ctx, property("groupsBaseDN"), associationDN);
		String[] groups = new String[groupEntries.size()];
		for (int i = 0; i < groups.length; i++) {
			groups[i] = first(((SearchResult) groupEntries.get(i)).getAttributes(), "cn");
		}
		String defaultGroupDN = first(association, DEFAULT_GROUP);

		WmUserData data = new WmUserData();
		data.setServer(serverName);
		data.setUserId(userId);
		data.setRoles(roles);
		data.setPrivileges((String[]) privileges.toArray(new String[privileges.size()]));
		data.setGroups(groups);
		// seeAlso stores the group's DN; e.g. cn=ops,ou=groups is reported as ops.
		data.setDefaultGroup(defaultGroupDN == null ? null : rdnValue(defaultGroupDN));
		return data;
	}

	/** The privileges of the role and of the roles under it, each role once. */
	private void collectPrivileges(DirContext ctx, Attributes role, Set privileges, Set visited) throws NamingException, LocalizedException {
		// Visited names are upper-cased, so a cycle such as A under B under A ends, and names that
		// differ only in case count as one role.
		if (!visited.add(first(role, "cn").toUpperCase())) {
			return;
		}
		String[] own = all(role, PRIVILEGE);
		for (int i = 0; i < own.length; i++) {
			privileges.add(own[i]);
		}
		String[] children = all(role, CHILD_ROLE);
		for (int i = 0; i < children.length; i++) {
			// Children are stored by name and resolved under rolesBaseDN; a child whose entry is
			// gone is skipped.
			Attributes child = read(ctx, roleDN(children[i]));
			if (child != null) collectPrivileges(ctx, child, privileges, visited);
		}
	}

	//================================================================================================
	// Groups, roles and privileges
	//================================================================================================

	private String groupDN(String groupName) throws LocalizedException {
		return dn("cn", groupName, property("groupsBaseDN"));
	}

	private String roleDN(String roleName) throws LocalizedException {
		return dn("cn", roleName, property("rolesBaseDN"));
	}

	/**
	 * wmSystemDefined counts as true for TRUE in any case; a missing or any other value gives
	 * false.
	 */
	private WmGroup toGroup(Attributes attrs) throws NamingException {
		WmGroup group = new WmGroup(first(attrs, "cn"));
		group.setSystemDefined("TRUE".equalsIgnoreCase(first(attrs, SYSTEM_DEFINED)));
		return group;
	}

	private WmRole toRole(Attributes attrs) throws NamingException {
		WmRole role = new WmRole(first(attrs, "cn"));
		role.setDisplayName(first(attrs, "displayName"));
		role.setDescription(first(attrs, "description"));
		role.setApplicationContexts(all(attrs, CONTEXT));
		role.setSystemDefined("TRUE".equalsIgnoreCase(first(attrs, SYSTEM_DEFINED)));
		return role;
	}

	private WmPrivilege toPrivilege(Attributes attrs) throws NamingException {
		// The constructor takes displayName and then cn, the privilege type, as the layout stores
		// them.
		WmPrivilege privilege = new WmPrivilege(first(attrs, "displayName"), first(attrs, "cn"));
		privilege.setDescription(first(attrs, "description"));
		privilege.setApplicationContexts(all(attrs, CONTEXT));
		return privilege;
	}

	/** The attributes of every entry directly below the base named by the settings key. */
	private List entries(DirContext ctx, String baseKey) throws NamingException, LocalizedException {
		// objectClass=* matches every entry, so all entries one level below the base are returned,
		// whatever their class.
		List found = search(ctx, property(baseKey), SearchControls.ONELEVEL_SCOPE, "(objectClass=*)", null);
		List entries = new ArrayList();
		for (Iterator it = found.iterator(); it.hasNext();) {
			entries.add(((SearchResult) it.next()).getAttributes());
		}
		return entries;
	}

	public WmGroup[] getGroups() throws LocalizedException {
		DirContext ctx = open();
		try {
			List entries = entries(ctx, "groupsBaseDN");
			WmGroup[] groups = new WmGroup[entries.size()];
			for (int i = 0; i < groups.length; i++) {
				groups[i] = toGroup((Attributes) entries.get(i));
			}
			return groups;
		} catch (NamingException e) {
			throw failure("getGroups", e);
		} finally {
			close(ctx);
		}
	}

	public WmRole[] getRoles() throws LocalizedException {
		DirContext ctx = open();
		try {
			List entries = entries(ctx, "rolesBaseDN");
			WmRole[] roles = new WmRole[entries.size()];
			for (int i = 0; i < roles.length; i++) {
				roles[i] = toRole((Attributes) entries.get(i));
			}
			return roles;
		} catch (NamingException e) {
			throw failure("getRoles", e);
		} finally {
			close(ctx);
		}
	}

	public WmPrivilege[] getPrivileges() throws LocalizedException {
		DirContext ctx = open();
		try {
			List entries = entries(ctx, "privilegesBaseDN");
			WmPrivilege[] privileges = new WmPrivilege[entries.size()];
			for (int i = 0; i < privileges.length; i++) {
				privileges[i] = toPrivilege((Attributes) entries.get(i));
			}
			return privileges;
		} catch (NamingException e) {
			throw failure("getPrivileges", e);
		} finally {
			close(ctx);
		}
	}

	public void addGroup(WmGroup group) throws LocalizedException {
		group.valid();
		DirContext ctx = open();
		try {
			Attributes attrs = new BasicAttributes(true);
			attrs.put(multi("objectClass", new String[] { "top", "groupOfUniqueNames", "extensibleObject" }));
			attrs.put("cn", group.getGroupName());
			attrs.put(MEMBER, "");
			// Stored as the text TRUE or FALSE, which toGroup reads back ignoring case.
			attrs.put(SYSTEM_DEFINED, group.getSystemDefined() ? "TRUE" : "FALSE");
			ctx.createSubcontext(groupDN(group.getGroupName()), attrs);
		} catch (NamingException e) {
			throw failure("addGroup", e);
		} finally {
			close(ctx);
		}
	}

	/** Removes the group; the associations that had it as default group are left with none. */
	public void deleteGroup(WmGroup group) throws LocalizedException {
		DirContext ctx = open();
		try {
			String groupDN = groupDN(group.getGroupName());
			// Associations naming the group as their default are found anywhere below
			// inetUsersBaseDN and cleared first; memberships live in the group entry and go with
			// it.
			List defaults = search(ctx, property("inetUsersBaseDN"), SearchControls.SUBTREE_SCOPE,
				"(" + DEFAULT_GROUP + "={0})", new Object[] { groupDN });
			for (Iterator it = defaults.iterator(); it.hasNext();) {
				modify(ctx, ((SearchResult) it.next()).getNameInNamespace(), DirContext.REPLACE_ATTRIBUTE, DEFAULT_GROUP, null);
			}
			ctx.destroySubcontext(groupDN);
		} catch (NamingException e) {
			throw failure("deleteGroup", e);
		} finally {
			close(ctx);
		}
	}

	/** The role with the roles under it and the privileges it grants itself. */
	public WmRoleHierarchy getRoleHierarchy(WmRole apiRole) throws LocalizedException {
		DirContext ctx = open();
		try {
			// An unknown role is reported as an error here rather than as null.
			Attributes attrs = read(ctx, roleDN(apiRole.getRoleName()));
			if (attrs == null) {
				throw new LocalizedException("ldap.role.not_found", apiRole.getRoleName());
			}
			WmRoleHierarchy hierarchy = new WmRoleHierarchy();
			hierarchy.setParent(toRole(attrs));
			List children = new ArrayList();
			String[] childNames = all(attrs, CHILD_ROLE);
			for (int i = 0; i < childNames.length; i++) {
				// Only direct children are listed; a child whose entry is gone is left out.
				Attributes child = read(ctx, roleDN(childNames[i]));
				if (child != null) children.add(toRole(child));
			}
			hierarchy.setChildren((WmRole[]) children.toArray(new WmRole[children.size()]));
			String[] types = all(attrs, PRIVILEGE);
			WmPrivilege[] privileges = new WmPrivilege[types.length];
			for (int i = 0; i < types.length; i++) {
				Attributes privilege = read(ctx, dn("cn", types[i], property("privilegesBaseDN")));
				// A type with no privilege entry still appears, built from its type alone, so the
				// array has one element per wmPrivilege value.
				privileges[i] = (privilege == null) ? new WmPrivilege(types[i]) : toPrivilege(privilege);
			}
			hierarchy.setPrivileges(privileges);
			return hierarchy;
		} catch (NamingException e) {
			throw failure("getRoleHierarchy", e);
		} finally {
			close(ctx);
		}
	}

	/**
	 * This helper and privilegeTypes turn value objects into the names stored in wmChildRole and
	 * the types stored in wmPrivilege, both keeping array order.
	 */
	private static String[] roleNames(WmRole[] roles) {
		String[] names = new String[roles.length];
		for (int i = 0; i < roles.length; i++) {
			names[i] = roles[i].getRoleName();
		}
		return names;
	}

	private static String[] privilegeTypes(WmPrivilege[] privileges) {
		String[] types = new String[privileges.length];
		for (int i = 0; i < privileges.length; i++) {
			types[i] = privileges[i].getPrivilegeType();
		}
		return types;
	}

	public void addRole(WmRoleHierarchy role) throws LocalizedException {
		role.valid();
		WmRole parent = role.getParent();
		DirContext ctx = open();
		try {
			Attributes attrs = new BasicAttributes(true);
			attrs.put(multi("objectClass", new String[] { "top", "groupOfUniqueNames", "extensibleObject" }));
			attrs.put("cn", parent.getRoleName());
			attrs.put(MEMBER, "");
			if (parent.getDisplayName() != null) attrs.put("displayName", parent.getDisplayName());
			if (parent.getDescription() != null) attrs.put("description", parent.getDescription());
			if (parent.getApplicationContexts() != null) attrs.put(multi(CONTEXT, parent.getApplicationContexts()));
			attrs.put(SYSTEM_DEFINED, parent.getSystemDefined() ? "TRUE" : "FALSE");
			// Privileges and children are stored only when there are some, since an attribute in a
			// new LDAP entry must carry at least one value.
			if (role.getPrivileges() != null && role.getPrivileges().length > 0) {
				attrs.put(multi(PRIVILEGE, privilegeTypes(role.getPrivileges())));
			}
			if (role.getChildren() != null && role.getChildren().length > 0) {
				attrs.put(multi(CHILD_ROLE, roleNames(role.getChildren())));
			}
			ctx.createSubcontext(roleDN(parent.getRoleName()), attrs);
		} catch (NamingException e) {
			throw failure("addRole", e);
		} finally {
			close(ctx);
		}
	}

	/** Replaces the role's names and privileges, and its children when they are given. */
	public void modifyRole(WmRoleHierarchy role) throws LocalizedException {
		role.valid();
		WmRole parent = role.getParent();
		DirContext ctx = open();
		try {
			List mods = new ArrayList();
			mods.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, multi("displayName",
				parent.getDisplayName() == null ? null : new String[] { parent.getDisplayName() })));
			mods.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, multi("description",
				parent.getDescription() == null ? null : new String[] { parent.getDescription() })));
			// A null privilege array removes every privilege; this method does not touch
			// application contexts or wmSystemDefined.
			mods.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, multi(PRIVILEGE,
				role.getPrivileges() == null ? null : privilegeTypes(role.getPrivileges()))));
			// Null children leave wmChildRole as it is; an empty array removes every child.
			if (role.getChildren() != null) {
				mods.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, multi(CHILD_ROLE, roleNames(role.getChildren()))));
			}
			ctx.modifyAttributes(roleDN(parent.getRoleName()),
				(ModificationItem[]) mods.toArray(new ModificationItem[mods.size()]));
		} catch (NamingException e) {
			throw failure("modifyRole", e);
		} finally {
			close(ctx);
		}
	}

	/** Removes the role, and takes it from under the roles it stood under. */
	public void deleteRole(WmRole role) throws LocalizedException {
		DirContext ctx = open();
		try {
			// Parents refer to the role by name in wmChildRole, so each is found by that name and
			// has the name removed before the role entry goes; the role's own uniqueMember values
			// go with it.
			List parents = search(ctx, property("rolesBaseDN"), SearchControls.ONELEVEL_SCOPE,
				"(" + CHILD_ROLE + "={0})", new Object[] { role.getRoleName() });
			for (Iterator it = parents.iterator(); it.hasNext();) {
				setMember(ctx, ((SearchResult) it.next()).getNameInNamespace(), CHILD_ROLE, role.getRoleName(), false);
			}
			ctx.destroySubcontext(roleDN(role.getRoleName()));
		} catch (NamingException e) {
			throw failure("deleteRole", e);
		} finally {
			close(ctx);
		}
	}

	/**
	 * Every role but the role itself and the roles it stands under, directly or not: placing one of
	 * those under it would make a cycle.
	 */
	public WmRole[] getPossibleChildRoles(WmRole apiRole) throws LocalizedException {
		DirContext ctx = open();
		try {
			List entries = entries(ctx, "rolesBaseDN");
			Set excluded = new LinkedHashSet();
			excluded.add(apiRole.getRoleName().toUpperCase());
			// Repeats full passes until one adds nothing; a role is excluded once any of its
			// children is excluded. E.g. A has child B and B has child C: for B the first pass
			// adds A, the second adds nothing, and only C is offered.
			for (boolean grown = true; grown;) {
				grown = false;
				for (Iterator it = entries.iterator(); it.hasNext();) {
					Attributes attrs = (Attributes) it.next();
					String name = first(attrs, "cn").toUpperCase();
					String[] children = all(attrs, CHILD_ROLE);
					// The loop stops as soon as the role is excluded, so grown is set only by a
					// real addition, and the passes end once the set stops growing.
					for (int i = 0; i < children.length && !excluded.contains(name); i++) {
						if (excluded.contains(children[i].toUpperCase())) {
							grown = excluded.add(name);
						}
					}
				}
			}
			List roles = new ArrayList();
			for (Iterator it = entries.iterator(); it.hasNext();) {
				Attributes attrs = (Attributes) it.next();
				// Roles already under the given role are still offered; only the role itself and
				// the roles above it are left out.
				if (!excluded.contains(first(attrs, "cn").toUpperCase())) roles.add(toRole(attrs));
			}
			return (WmRole[]) roles.toArray(new WmRole[roles.size()]);
		} catch (NamingException e) {
			throw failure("getPossibleChildRoles", e);
		} finally {
			close(ctx);
		}
	}

	//================================================================================================
	// Systems
	//================================================================================================

	private WmSystem toSystem(Attributes attrs) throws NamingException {
		WmSystem system = new WmSystem(first(attrs, "cn"));
		system.setIpHostNumber(first(attrs, "ipHostNumber"));
		return system;
	}

	/**
	 * All system lookups search one level below systemsBaseDN, with filter arguments escaped by
	 * JNDI.
	 */
	private WmSystem[] findSystems(String proc, String filter, Object[] args) throws LocalizedException {
		DirContext ctx = open();
		try {
			List found = search(ctx, property("systemsBaseDN"), SearchControls.ONELEVEL_SCOPE, filter, args);
			WmSystem[] systems = new WmSystem[found.size()];
			for (int i = 0; i < systems.length; i++) {
				systems[i] = toSystem(((SearchResult) found.get(i)).getAttributes());
			}
			return systems;
		} catch (NamingException e) {
			throw failure(proc, e);
		} finally {
			close(ctx);
		}
	}

	public WmSystem[] getSystems() throws LocalizedException {
		return findSystems("getSystems", "(objectClass=ipHost)", null);
	}

	/** The system with that address, or null. */
	public WmSystem getSystemByIpAddress(String ipAddress) throws LocalizedException {
		// When several systems share the address, the first one the directory returns is used.
		WmSystem[] systems = findSystems("getSystemByIpAddress", "(&(objectClass=ipHost)(ipHostNumber={0}))", new Object[] { ipAddress });
		return (systems.length == 0) ? null : systems[0];
	}

	/** The system of that name, or null. */
	public WmSystem getSystemByName(String systemName) throws LocalizedException {
		WmSystem[] systems = findSystems("getSystemByName", "(&(objectClass=ipHost)(cn={0}))", new Object[] { systemName });
		return (systems.length == 0) ? null : systems[0];
	}

	//================================================================================================
	// Data sources and servers (enterprise database)
	//================================================================================================

	/** A server for each data source configured on this enterprise server, named after it. */
	public WmServer[] getServers() throws LocalizedException {
		// Server names equal data source names, which associations use as their cn. This method
		// uses the locally configured list, while getDataSources reads the global one.
		Connection conn = WmDataSourceUtil.getConnection();
		try {
			WmDataSourceValue[] values = _dsApi.getAllDataSourcesLocal(conn);
			WmServer[] servers = new WmServer[values.length];
			for (int i = 0; i < values.length; i++) {
				servers[i] = toServer(values[i]);
			}
			return servers;
		} finally {
			WmSqlUtil.closeConnection(conn);
		}
	}

	private WmServer toServer(WmDataSourceValue value) {
		WmServer server = new WmServer(value.getName());
		server.setDataSource(value.getName());
		// serverType is set only for the enterprise server; other servers are left as the
		// constructor made them.
		server.setSystem(value.getHostName());
		if (value.isEnterpriseServer()) server.setServerType("ENTERPRISE");
		server.setModifyTime(value.getModifyTime());
		return server;
	}

	public WmServer getServerByDataSource(String pk) throws LocalizedException {
		Connection conn = WmDataSourceUtil.getConnection();
		try {
			return toServer(_dsApi.getDataSourceLocal(conn, new WmDataSourcePk(pk)));
		} finally {
			WmSqlUtil.closeConnection(conn);
		}
	}

	/**
	 * Opens one connection per key through getServerByDataSource; the result keeps the input's
	 * order and length.
	 */
	public WmServer[] getServersByDataSources(String[] pk) throws LocalizedException {
		WmServer[] servers = new WmServer[pk.length];
		for (int i = 0; i < pk.length; i++) {
			servers[i] = getServerByDataSource(pk[i]);
		}
		return servers;
	}

	public WmDataSourceValue[] getDataSources() throws LocalizedException {
		Connection conn = WmDataSourceUtil.getConnection();
		try {
			return _dsApi.getAllDataSourcesGlobal(conn);
		} finally {
			WmSqlUtil.closeConnection(conn);
		}
	}

	public WmDataSourceValue getDataSource(WmDataSourcePk pk) throws LocalizedException {
		Connection conn = WmDataSourceUtil.getConnection();
		try {
			return _dsApi.getDataSourceGlobal(conn, pk);
		} finally {
			WmSqlUtil.closeConnection(conn);
		}
	}

	public void addDataSource(WmDataSourceValue dataSourceValue) throws LocalizedException {
		// No connection is taken here; createDataSourceGlobal is called without one.
		_dsApi.createDataSourceGlobal(dataSourceValue);
	}

	public void deleteDataSource(WmDataSourcePk dataSourcePk) throws LocalizedException {
		Connection conn = WmDataSourceUtil.getConnection();
		try {
			_dsApi.deleteDataSourceGlobal(conn, dataSourcePk);
		} finally {
			WmSqlUtil.closeConnection(conn);
		}
	}

	public void updateDataSource(WmDataSourceValue dataSourceValue) throws LocalizedException {
		Connection conn = WmDataSourceUtil.getConnection();
		try {
			_dsApi.updateDataSourceGlobal(conn, dataSourceValue);
		} finally {
			WmSqlUtil.closeConnection(conn);
		}
	}

	/** Configures the instance data source on the enterprise server. */
	public void assignEnterpriseDataSource(WmDataSourcePk eDSPk, WmDataSourcePk instancePk) throws LocalizedException {
		Connection conn = WmDataSourceUtil.getConnection();
		try {
			// Reads the instance's global definition and writes it as a local one, on the same
			// connection.
			_dsApi.createDataSourceLocal(conn, _dsApi.getDataSourceGlobal(conn, instancePk));
		} finally {
			WmSqlUtil.closeConnection(conn);
		}
	}

	public void unassignEnterpriseDataSource(WmDataSourcePk eDSPk, WmDataSourcePk instancePk) throws LocalizedException {
		Connection conn = WmDataSourceUtil.getConnection();
		try {
			// Removes only the local definition; the global one stays.
			_dsApi.deleteDataSourceLocal(conn, instancePk);
		} finally {
			WmSqlUtil.closeConnection(conn);
		}
	}

	//================================================================================================
	// The users' database objects
	//================================================================================================

	/** The documents the user owns, his root folder left out. */
	public int countUserObjects(WmUser user) throws LocalizedException {
		final String PROC = "countUserObjects: ";
		Connection conn = WmDataSourceUtil.getConnection();
		PreparedStatement s = null;
		ResultSet rs = null;
		int count = 0;
		try {
			s = conn.prepareStatement(COUNT_OBJECTS_SQL);
			s.setString(1, user.getUserId());
			rs = s.executeQuery();
			// COUNT(*) yields one row, whose value becomes the count.
			if (rs.next()) {
				count = rs.getInt(1);
			}
		} catch (SQLException e) {
			WmApiUtil.handleUnexpectedSQLException(PROC, e, _logger);
		} finally {
			// The statement and result set are closed before the connection they belong to.
			WmSqlUtil.closeObjects(s, rs);
			WmSqlUtil.closeConnection(conn);
		}
		return count;
	}

	/**
	 * Removes the user from the database with his documents and access rights: status 0. A user who
	 * still owns documents is kept unless forceDelete: status 1.
	 */
	public ResultMessageVO deleteDBUser(WmUser apiUser, boolean forceDelete) throws LocalizedException {
		final String PROC = "deleteDBUser: ";
		ResultMessageVO result = new ResultMessageVO();
		// The count uses its own connection, which is taken and closed before the delete
		// connection below is opened.
		if (!forceDelete && countUserObjects(apiUser) > 0) {
			result.setStatus(1);
			return result;
		}
		Connection conn = WmDataSourceUtil.getConnection();
		PreparedStatement s = null;
		try {
			s = conn.prepareStatement(DELETE_ACL_SQL);
			s.setString(1, apiUser.getUserId());
			s.setString(2, apiUser.getUserId());
			s.executeUpdate();
			// Each statement is closed right after use, so at most one is open at a time.
			WmSqlUtil.closeStatement(s);
			String[] sqls = { DELETE_DOCUMENTS_SQL, DELETE_USER_SQL };
			for (int i = 0; i < sqls.length; i++) {
				s = conn.prepareStatement(sqls[i]);
				s.setString(1, apiUser.getUserId());
				s.executeUpdate();
				WmSqlUtil.closeStatement(s);
			}
			// Cleared because the last statement was already closed in the loop, so the finally
			// block does not close it a second time.
			s = null;
		} catch (SQLException e) {
			WmApiUtil.handleUnexpectedSQLException(PROC, e, _logger);
		} finally {
			WmSqlUtil.closeStatement(s);
			WmSqlUtil.closeConnection(conn);
		}
		result.setStatus(0);
		return result;
	}

	/** Marks the container's transaction of this call for rollback. */
	public void rollbackTransaction() {
		// Only the database work of the transaction is affected; changes made through JNDI are
		// already in the directory.
		getSessionContext().setRollbackOnly();
	}

	/**
	 * This bean keeps no authentication cache: every authenticateUser binds to the directory anew,
	 * so there is nothing to clear.
	 */
	public void flushAuthenticationCache(String dataSourceName) {
		if (_logger.isDebugEnabled()) _logger.debug("flushAuthenticationCache: " + dataSourceName);
	}
}
