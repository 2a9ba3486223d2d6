/*
 * Runs LdapSecurityManagerApi against an in-memory UnboundID directory started once for the class.
 * startDirectory loads the LDIF and writes ldap-test.properties under a temporary home, with the
 * directory's URL, the admin bind and the base DNs. It sets virtuo.home to that home and
 * jboss.server.name to test, and binds a proxy home under WmLdapApiHome in
 * MapInitialContextFactory. The api reaches the bean through that binding. The tests read users,
 * roles and groups, work out what alice holds on data source ent, and add a user and a group.
 * stopDirectory shuts the server down and undoes the properties and the binding.
 */
package com.jalnorex.prospect.api.impl.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalnorex.prospect.api.datasource.DataSourceId;
import com.jalnorex.prospect.api.security.Group;
import com.jalnorex.prospect.api.security.GroupId;
import com.jalnorex.prospect.api.security.PrivilegeId;
import com.jalnorex.prospect.api.security.Role;
import com.jalnorex.prospect.api.security.RoleId;
import com.jalnorex.prospect.api.security.User;
import com.jalnorex.prospect.api.security.UserId;
import com.jalnorex.prospect.enterprise.api.bean.WmLdapApiBean;
import com.jalnorex.prospect.enterprise.api.client.WmLdapApiSession;
import com.jalnorex.prospect.enterprise.api.client.WmLdapApiSessionHome;
import com.jalnorex.prospect.enterprise.folder.impl.core.MapInitialContextFactory;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldif.LDIFReader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.naming.Context;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The security service over the LDAP session bean: the test serves "WmLdapApiHome" through JNDI,
 * its home creating WmLdapApiBean, which reads an in-memory directory loaded with a small LDIF.
 */
public class LdapSecurityManagerApiTest
{
    /**
     * Entries the tests rely on. alice is a person with an entry cn=ent beneath her. That entry is
     * a uniqueMember of role reporter and of group ops, and names ops in seeAlso. reporter grants
     * WebReportDefinitionRun and has child role viewer, which grants UserView. ops is system
     * defined. Schema checking is off, so the wm attributes load as written.
     */
    private static final String LDIF =
        "dn: dc=example,dc=com\nobjectClass: top\nobjectClass: domain\ndc: example\n\n"
      + "dn: ou=people,dc=example,dc=com\nobjectClass: organizationalUnit\nou: people\n\n"
      + "dn: ou=roles,dc=example,dc=com\nobjectClass: organizationalUnit\nou: roles\n\n"
      + "dn: ou=groups,dc=example,dc=com\nobjectClass: organizationalUnit\nou: groups\n\n"
      + "dn: ou=privileges,dc=example,dc=com\nobjectClass: organizationalUnit\nou: privileges\n\n"
      + "dn: uid=alice,ou=people,dc=example,dc=com\nobjectClass: inetOrgPerson\nuid: alice\ncn: Alice Smith\n"
      + "givenName: Alice\nsn: Smith\nmail: alice@example.com\nuserPassword: wonderland\n\n"
      + "dn: cn=ent,uid=alice,ou=people,dc=example,dc=com\nobjectClass: applicationProcess\ncn: ent\n"
      + "seeAlso: cn=ops,ou=groups,dc=example,dc=com\n\n"
      + "dn: cn=viewer,ou=roles,dc=example,dc=com\nobjectClass: groupOfUniqueNames\nobjectClass: extensibleObject\n"
      + "cn: viewer\nwmPrivilege: UserView\n\n"
      + "dn: cn=reporter,ou=roles,dc=example,dc=com\nobjectClass: groupOfUniqueNames\nobjectClass: extensibleObject\n"
      + "cn: reporter\ndisplayName: Reporter\ndescription: runs reports\nwmPrivilege: WebReportDefinitionRun\n"
      + "wmChildRole: viewer\nuniqueMember: cn=ent,uid=alice,ou=people,dc=example,dc=com\n\n"
      + "dn: cn=ops,ou=groups,dc=example,dc=com\nobjectClass: groupOfUniqueNames\nobjectClass: extensibleObject\n"
      + "cn: ops\nwmSystemDefined: TRUE\nuniqueMember: cn=ent,uid=alice,ou=people,dc=example,dc=com\n\n"
      + "dn: cn=WebReportDefinitionRun,ou=privileges,dc=example,dc=com\nobjectClass: applicationProcess\n"
      + "objectClass: extensibleObject\ncn: WebReportDefinitionRun\ndisplayName: Run web reports\n";

    /**
     * Started before the tests and shut down after them. Its port is chosen when it starts
     * listening.
     */
    private static InMemoryDirectoryServer _directory;
    /**
     * Temporary directory set as virtuo.home, holding conf/as/ldap-test.properties.
     */
    private static File _home;

    @BeforeClass
    public static void startDirectory() throws Exception
    {
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        // This bind DN and password are the ones written to the properties file as the JNDI
        // principal and credentials.
        config.addAdditionalBindCredentials("cn=Directory Manager", "secret");
        // Port 0 lets the server pick a free loopback port, which getListenPort reads back for the
        // provider URL. The null argument means no SSL socket factory.
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", InetAddress.getLoopbackAddress(), 0, null));
        // the product's wm* attribute types are not in the standard schema
        config.setSchema(null);
        _directory = new InMemoryDirectoryServer(config);
        // true clears any existing entries before the import.
        _directory.importFromLDIF(true, new LDIFReader(new ByteArrayInputStream(LDIF.getBytes(StandardCharsets.UTF_8))));
        _directory.startListening();

        _home = Files.createTempDirectory("ldaphome").toFile();
        File conf = new File(_home, "conf/as");
        conf.mkdirs();
        try (Writer w = new FileWriter(new File(conf, "ldap-test.properties"))) {
            // The base DNs match the ou entries of the LDIF. The prefix and suffix match alice's
            // DN, uid=alice,ou=people,dc=example,dc=com.
            w.write("java.naming.provider.url=ldap://127.0.0.1:" + _directory.getListenPort() + "\n"
                  + "java.naming.security.principal=cn=Directory Manager\n"
                  + "java.naming.security.credentials=secret\n"
                  + "WmLdapApi.inetUsersBaseDN=ou=people,dc=example,dc=com\n"
                  + "WmLdapApi.inetOrgPersonClassName=inetOrgPerson\n"
                  + "WmLdapApi.uidAttrName=uid\nWmLdapApi.firstNameAttrName=givenName\n"
                  + "WmLdapApi.lastNameAttrName=sn\nWmLdapApi.emailAddressAttrName=mail\n"
                  + "WmLdapApi.principalDNPrefix=uid=\nWmLdapApi.principalDNSuffix=ou=people,dc=example,dc=com\n"
                  + "WmLdapApi.rolesBaseDN=ou=roles,dc=example,dc=com\n"
                  + "WmLdapApi.groupsBaseDN=ou=groups,dc=example,dc=com\n"
                  + "WmLdapApi.privilegesBaseDN=ou=privileges,dc=example,dc=com\n");
        }
        // jboss.server.name is test, the same word that appears in the file name
        // ldap-test.properties.
        System.setProperty("virtuo.home", _home.getPath());
        System.setProperty("jboss.server.name", "test");

        // the home the container would serve: each create() gives a session over a new bean
        WmLdapApiSessionHome home = (WmLdapApiSessionHome) Proxy.newProxyInstance(
            WmLdapApiSessionHome.class.getClassLoader(), new Class[] { WmLdapApiSessionHome.class },
            (proxy, method, args) -> {
                // The handler ignores which home method was called, so every call, not only
                // create, yields a new bean with ejbCreate already run.
                WmLdapApiBean bean = new WmLdapApiBean();
                bean.ejbCreate();
                return Proxy.newProxyInstance(WmLdapApiSession.class.getClassLoader(),
                    new Class[] { WmLdapApiSession.class }, (session, call, callArgs) -> {
                        try {
                            // Finds the bean method with the same name and parameter types, so
                            // every session method must exist on WmLdapApiBean.
                            // InvocationTargetException is unwrapped so callers see the bean's own
                            // exception.
                            return WmLdapApiBean.class.getMethod(call.getName(), call.getParameterTypes())
                                .invoke(bean, callArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    });
            });
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, MapInitialContextFactory.class.getName());
        MapInitialContextFactory.BINDINGS.put("WmLdapApiHome", home);
    }

    @AfterClass
    public static void stopDirectory()
    {
        // true also closes client connections that are still open.
        _directory.shutDown(true);
        System.clearProperty("virtuo.home");
        System.clearProperty("jboss.server.name");
        // Keeps later test classes from finding this proxy home.
        MapInitialContextFactory.BINDINGS.remove("WmLdapApiHome");
    }

    /**
     * Collects the id strings so assertions compare sets, ignoring order and duplicates.
     */
    private static Set privilegeIds(PrivilegeId[] ids)
    {
        Set set = new HashSet();
        for (int i = 0; i < ids.length; i++) {
            set.add(ids[i].getPrivilegeId());
        }
        return set;
    }

    @Test
    public void answersUserRoleAndGroupQueries() throws Exception
    {
        LdapSecurityManagerApi api = new LdapSecurityManagerApi();

        User alice = api.getUser(new UserId("alice"));
        assertEquals("Alice", alice.getFirstName());
        assertEquals("Smith", alice.getLastName());
        assertEquals("alice@example.com", alice.getEmailAddress());
        // An unknown uid yields null rather than an exception.
        assertNull(api.getUser(new UserId("nobody")));

        Role reporter = api.getRole(new RoleId("reporter"));
        // getName gives the role's displayName, Reporter, not its cn, reporter.
        assertEquals("Reporter", reporter.getName());
        assertEquals("runs reports", reporter.getDescription());
        // getRole lists only the role's own privilege, without the UserView that the child role
        // viewer adds.
        assertEquals(new HashSet(Arrays.asList("WebReportDefinitionRun")), privilegeIds(reporter.getPrivilegeIds()));

        Group ops = api.getGroup(new GroupId("ops"));
        // ops carries wmSystemDefined TRUE in the LDIF.
        assertTrue(ops.isSystemDefined());
        assertNull(api.getGroup(new GroupId("nogroup")));
    }

    @Test
    public void answersWhatAUserHoldsOnADataSource() throws Exception
    {
        LdapSecurityManagerApi api = new LdapSecurityManagerApi();
        UserId alice = new UserId("alice");
        DataSourceId ent = new DataSourceId("ent");

        // Only reporter lists alice's ent entry as uniqueMember, so one role comes back. viewer
        // reaches alice only through reporter and is not listed.
        RoleId[] roles = api.findRolesForUserByDataSource(alice, ent);
        assertEquals(1, roles.length);
        assertEquals("reporter", roles[0].getRoleId());
        // the role's own privilege and that of the role under it
        assertEquals(new HashSet(Arrays.asList("WebReportDefinitionRun", "UserView")),
            privilegeIds(api.findPrivilegesForUserByDataSource(alice, ent)));
        // ops lists alice's ent entry as uniqueMember and is the group named by that entry's
        // seeAlso.
        assertEquals("ops", api.findDefaultGroupForUserByDataSource(alice, ent).getGroupId());
        // The one member is alice, through her ent entry.
        assertEquals(1, api.findUsersInGroupByDataSource(new GroupId("ops"), ent).length);

        // nothing on a data source the user is not associated with
        assertEquals(0, api.findRolesForUserByDataSource(alice, new DataSourceId("other")).length);
        assertEquals(0, api.findPrivilegesForUserByDataSource(alice, new DataSourceId("other")).length);
        assertEquals(0, api.findUsersInRoleByDataSource(new RoleId("reporter"), new DataSourceId("other")).length);
    }

    @Test
    public void addedUserAuthenticatesWithHisPasswordOnly() throws Exception
    {
        User bob = new User();
        bob.setUserId("bob");
        bob.setFirstName("Bob");
        bob.setLastName("Jones");
        new LdapSecurityManagerApi().addUser(bob, "builder");

        // authenticateUser is called on a bean built without ejbCreate.
        WmLdapApiBean bean = new WmLdapApiBean();
        assertTrue(bean.authenticateUser("bob", "builder"));
        assertFalse(bean.authenticateUser("bob", "wrong"));
        // An empty password fails even for alice, whose entry does hold a password.
        assertFalse(bean.authenticateUser("alice", ""));
        assertEquals("Jones", new LdapSecurityManagerApi().getUser(new UserId("bob")).getLastName());
    }

    @Test
    public void addedGroupIsFoundWithoutMembers() throws Exception
    {
        LdapSecurityManagerApi api = new LdapSecurityManagerApi();
        Group sales = new Group();
        sales.setGroupId("sales");
        // The new group is expected not to be system defined and to have no members on ent, even
        // though alice's ent entry exists.
        api.addGroup(sales);

        assertFalse(api.getGroup(new GroupId("sales")).isSystemDefined());
        assertEquals(0, api.findUsersInGroupByDataSource(new GroupId("sales"), new DataSourceId("ent")).length);
    }
}
