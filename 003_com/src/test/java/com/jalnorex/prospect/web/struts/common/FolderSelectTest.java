/*
 * Loads the enterprise and folder store scripts into an in-memory H2 database and adds three
 * users, each with a private root folder document. It then checks which of those folders a folder
 * select offers to alice. Alice and carol share one group and bob is in none. The test expects
 * alice to be offered her own folder and carol's, but not bob's. The DAO finds the database
 * through a JNDI factory that answers DefaultDS with the static data source.
 */
package com.jalnorex.prospect.web.struts.common;

import static org.junit.Assert.assertEquals;

import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.folder.impl.dao.WmFolderLocalDAO;

import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Collections;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.spi.InitialContextFactory;

import org.h2.jdbcx.JdbcDataSource;
import org.h2.tools.RunScript;
import org.junit.Test;

/**
 * The folder select of the pages, over the folder store (sql/folder-store.sql) in H2.
 */
public class FolderSelectTest {

    /**
     * Static so the factory, which JNDI builds from its class name, can hand out the data source.
     */
    static JdbcDataSource ds;

    /** Names the folder store's database DefaultDS. */
    public static class Factory implements InitialContextFactory {
        public Context getInitialContext(Hashtable env) {
            return (Context) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { Context.class },
                (p, m, a) -> m.getName().equals("lookup") && "DefaultDS".equals(a[0]) ? ds : null);
        }
    }

    @Test
    public void privateFoldersAreListedOnlyForTheUsersTheUserMaySee() throws Exception {
        ds = new JdbcDataSource();
        // NON_KEYWORDS=VALUE lets the scripts use VALUE as an ordinary name; DB_CLOSE_DELAY=-1
        // keeps the database for the DAO's later connections.
        ds.setURL("jdbc:h2:mem:folderselect;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1");
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, Factory.class.getName());
        try (Connection c = ds.getConnection(); Statement s = c.createStatement()) {
            for (String script : new String[] { "sql/enterprise-store.sql", "sql/folder-store.sql" })
                RunScript.execute(c, new InputStreamReader(getClass().getClassLoader().getResourceAsStream(script), "UTF-8"));
            s.execute("INSERT INTO pm_group VALUES (70, 'north')");
            String[] users = { "alice", "bob", "carol" };
            for (int i = 0; i < users.length; i++) {
                // For i = 0 this gives alice user id 71 and folder 710, with document 7100
                // pointing at folder 710 and owned by user 71; bob and carol follow with
                // 72/711/7101 and 73/712/7102.
                s.execute("INSERT INTO pm_user (id, name, folderid) VALUES (" + (71 + i) + ", '" + users[i] + "', " + (710 + i) + ")");
                s.execute("INSERT INTO pm_document (document_id, document_type_id, name, document_fk, user_id)"
                          + " VALUES (" + (7100 + i) + ", 1, '" + users[i] + "', " + (710 + i) + ", " + (71 + i) + ")");
            }
            // Only alice (71) and carol (73) join group 70, the group named north, while bob (72)
            // stays outside every group.
            s.execute("INSERT INTO pm_user_group VALUES (71, 70)");
            s.execute("INSERT INTO pm_user_group VALUES (73, 70)");
        }
        PrivilegesBean alice = new PrivilegesBean(new String[] { "PersonalDocumentOwns" }, "alice");
        WmFolderLocalDAO dao = new WmFolderLocalDAO();

        // Each select is built from one user's root folder but checked with alice's privileges, so
        // the expected values are the document ids alice may pick.
        assertEquals(Arrays.asList("7100"), new FolderSelect(dao.fetchFolderFromDB(dao.getRootDocumentKey("alice")), null, alice).getOptionValues());
        assertEquals(Arrays.asList("7102"), new FolderSelect(dao.fetchFolderFromDB(dao.getRootDocumentKey("carol")), null, alice).getOptionValues());
        assertEquals(Collections.emptyList(), new FolderSelect(dao.fetchFolderFromDB(dao.getRootDocumentKey("bob")), null, alice).getOptionValues());
    }
}
