/*
 * Builds the schema and seed data in a fresh in-memory H2 database for every test, binds it as
 * DefaultDS through the map-backed JNDI context, and drives DashboardManagerBean through writing
 * and reading dashboard documents. The tests cover reading back by id and by user, name and type,
 * replacing a document on a second write, and many beans writing new documents at once.
 */
package com.jalnorex.prospect.api.impl.view.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.view.dashboard.DashboardDocument;
import com.jalnorex.prospect.enterprise.folder.impl.core.MapInitialContextFactory;

import java.io.InputStreamReader;
import java.sql.Connection;

import javax.naming.Context;

import org.h2.jdbcx.JdbcDataSource;
import org.h2.tools.RunScript;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The DashboardManager session bean over the shipped document and dashboard stores in H2, served
 * as DefaultDS, with the seeded user admin.
 */
public class DashboardManagerBeanTest
{
    private Connection _conn;

    private final DashboardManagerBean _bean = new DashboardManagerBean();

    @Before
    public void createStore() throws Exception
    {
        JdbcDataSource h2 = new JdbcDataSource();
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, which the bean
        // opens and closes on each call. NON_KEYWORDS=VALUE lets the scripts use VALUE as a name.
        h2.setURL("jdbc:h2:mem:dashboardmanager;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1");
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, MapInitialContextFactory.class.getName());
        MapInitialContextFactory.BINDINGS.put("DefaultDS", h2);
        _conn = h2.getConnection();
        for (String script : new String[] { "sql/enterprise-store.sql", "sql/folder-store.sql", "sql/xml-document-store.sql",
                "seed/documents.sql" }) {
            RunScript.execute(_conn, new InputStreamReader(getClass().getClassLoader().getResourceAsStream(script), "UTF-8"));
        }
    }

    @After
    public void dropStore() throws Exception
    {
        // The database outlives its connections, so it must be emptied here; otherwise the next
        // test's scripts would meet this test's tables and rows.
        _conn.createStatement().execute("DROP ALL OBJECTS");
        _conn.close();
    }

    private static DashboardDocument document(String type, String name, String xml)
    {
        DashboardDocument document = new DashboardDocument();
        document.setDocumentType(type);
        // The description is the text after " - ". For "BTSTechOps - BTS Tech", indexOf gives 10,
        // plus 3 is 13, which leaves "BTS Tech".
        document.setDescription(name.substring(name.indexOf(" - ") + 3));
        document.setId(new DocumentId("/Users/admin", name));
        document.setXmlPayload(xml);
        return document;
    }

    @Test
    public void aWrittenDashboardDocumentIsReadBackByItsIdAndByItsUserNameAndType() throws Exception
    {
        // Id -1 makes the bean look for admin's document of this name and type. There is none, so
        // it inserts a new one and returns its id.
        int id = _bean.writeDashboardDocument(-1, document("BTSTechOps", "BTSTechOps - BTS Tech", "<a/>"), "admin", "BTSTechOps", 3);

        DashboardDocument read = _bean.getDashboardDocument(id);
        assertEquals("<a/>", read.getXmlPayload());
        assertEquals("BTSTechOps", read.getDocumentType());
        assertEquals(new DocumentId("/Users/admin", "BTSTechOps - BTS Tech"), read.getId());
        assertEquals("<a/>", _bean.getDashboardDocument("admin", "BTSTechOps - BTS Tech", "BTSTechOps").getXmlPayload());
        // The type is part of the lookup, so the same name under OpsManager finds nothing.
        assertNull(_bean.getDashboardDocument("admin", "BTSTechOps - BTS Tech", "OpsManager"));
    }

    @Test
    public void writingAgainUnderANegativeIdReplacesTheUsersDocumentOfThatNameAndType() throws Exception
    {
        int id = _bean.writeDashboardDocument(-1, document("SplashGlobal", "SplashGlobal - Settings", "<a/>"), "admin", "SplashGlobal", -1);

        // The second write finds the first document by user, name and type and updates it, so the
        // id is unchanged.
        assertEquals(id, _bean.writeDashboardDocument(-1, document("SplashGlobal", "SplashGlobal - Settings", "<b/>"), "admin", "SplashGlobal", -1));
        assertEquals("<b/>", _bean.getDashboardDocument(id).getXmlPayload());
    }

    @Test
    public void dashboardsSavedAtTheSameTimeOnSeparateBeansAllGetTheirOwnDocument() throws Exception
    {
        // Eight threads, each with its own bean, write ten differently named new documents apiece.
        // Any exception in a thread is stored in failure[0], which is checked only after every
        // thread is joined.
        Thread[] threads = new Thread[8];
        Exception[] failure = new Exception[1];
        for (int t = 0; t < threads.length; t++) {
            String prefix = "OpsManager - Parallel " + t + " ";
            threads[t] = new Thread(() -> {
                try {
                    DashboardManagerBean bean = new DashboardManagerBean();
                    for (int i = 0; i < 10; i++) {
                        bean.writeDashboardDocument(-1, document("OpsManager", prefix + i, "<a/>"), "admin", "OpsManager", -1);
                    }
                } catch (Exception e) {
                    failure[0] = e;
                }
            });
            threads[t].start();
        }
        for (Thread thread : threads) {
            thread.join();
        }
        assertNull(failure[0]);
    }
}
