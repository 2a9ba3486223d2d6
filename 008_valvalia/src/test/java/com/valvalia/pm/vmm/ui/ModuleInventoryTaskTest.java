/*
 * Runs ModuleInventoryTask against an in-memory H2 database in Oracle mode. createSchema fills a
 * catalog table with one installed and one uninstalled module, and maps the inventory package's
 * two procedures onto noModules. The test captures every logged message and checks the listing,
 * and dropSchema empties the database. The connection field links these three steps: it is opened
 * before each test and closed after it.
 */
package com.valvalia.pm.vmm.ui;

import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

import org.apache.tools.ant.BuildEvent;
import org.apache.tools.ant.DefaultLogger;
import org.apache.tools.ant.Project;
import org.h2.tools.SimpleResultSet;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ModuleInventoryTaskTest {

    private Connection connection;

    /**
     * The catalog table the task reads, and the inventory package's two procedures, each handing
     * back an empty cursor: no module requires another.
     */
    @Before
    public void createSchema() throws SQLException {
        connection = DriverManager.getConnection("jdbc:h2:mem:inventory;MODE=Oracle");
        Statement st = connection.createStatement();
        st.execute("CREATE TABLE vmm_catalog (tp_id INT, tpmname VARCHAR(64),"
            + " tpmrelease VARCHAR(32), vendor VARCHAR(64), tpmversion VARCHAR(32),"
            + " vendor_short_name VARCHAR(8), install_time BIGINT, last_update BIGINT,"
            + " technologies VARCHAR(64), subsystem VARCHAR(64), techpack VARCHAR(64),"
            + " valvalia_release VARCHAR(32), uninstalled_flag CHAR(1))");
        // Module 1 has uninstalled_flag 'N', so it should be listed. Its techpack 'Core',
        // tpmversion '2.0' and tpmname 'CoreTP' make up the line checked in the test.
        st.execute("INSERT INTO vmm_catalog VALUES (1, 'CoreTP', '1', 'Neutral', '2.0', 'N',"
            + " 0, 0, 'Generic', NULL, 'Core', '5.1', 'N')");
        // Module 2 has uninstalled_flag 'Y', so the test expects it to be left out.
        st.execute("INSERT INTO vmm_catalog VALUES (2, 'OldTP', '1', 'Neutral', '1.0', 'N',"
            + " 0, 0, 'Generic', NULL, 'Old', '5.1', 'Y')");
        // H2 has no packages, so a schema with the package's name lets the dotted procedure names
        // below resolve.
        st.execute("CREATE SCHEMA vmm_tp_inventory_pkg");
        // The alias binds the procedure to the static Java method by its fully qualified name, so
        // both the class and noModules must stay public.
        st.execute("CREATE ALIAS vmm_tp_inventory_pkg.get_required_tpms FOR '"
            + ModuleInventoryTaskTest.class.getName() + ".noModules'");
        st.execute("CREATE ALIAS vmm_tp_inventory_pkg.get_dependent_tpms FOR '"
            + ModuleInventoryTaskTest.class.getName() + ".noModules'");
        st.close();
    }

    @After
    public void dropSchema() throws SQLException {
        connection.createStatement().execute("DROP ALL OBJECTS");
        connection.close();
    }

    /** A procedure's out cursor, as the call's second column. */
    public static ResultSet noModules(Connection conn, Integer tpId, Object cursor)
        throws SQLException {
        SimpleResultSet result = new SimpleResultSet();
        result.addColumn("TP_ID", Types.INTEGER, 10, 0);
        result.addColumn("MODULES", Types.JAVA_OBJECT, 0, 0);
        CachedRowSet modules = RowSetProvider.newFactory().createCachedRowSet();
        modules.populate(conn.createStatement().executeQuery(
            "SELECT tp_id, tpmname, tpmrelease, tpmrelease FROM vmm_catalog WHERE 1 = 0"));
        result.addRow(tpId, modules);
        return result;
    }

    @Test
    public void listsInstalledModules() {
        final List messages = new ArrayList();
        Project project = new Project();
        project.addBuildListener(new DefaultLogger() {
            public void messageLogged(BuildEvent event) {
                messages.add(event.getMessage());
            }
        });
        ModuleInventoryTask task = new ModuleInventoryTask() {
            // The task's own data source speaks only to Oracle.
            protected Connection getConnection() {
                return connection;
            }
        };
        task.setProject(project);
        task.setDbConnection("vtdb");
        task.execute();

        String listing = messages.toString();
        assertTrue(listing, listing.contains("The following Tech Pack Modules are installed:"));
        // listing joins the messages with commas, so each fragment must lie within a single logged
        // message. The tab and newline layout is matched exactly.
        assertTrue(listing, listing.contains("TechPack:\t\tCore (2.0)\nModule:\t\tCoreTP\n"));
        assertTrue(listing, !listing.contains("OldTP"));
    }
}
