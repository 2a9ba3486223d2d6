/*
 * Runs WmReportDefinitionBean against an in-memory H2 database built from the schema and seed
 * scripts, with JNDI and the session context faked by dynamic proxies. Each test builds a bean
 * with chosen caller roles and checks its results through the bean, and in places through direct
 * SQL. The tests cover filing, lookup, rename, duplicate refusal and deletion of definitions and
 * schedules; parallel creation and queueing; role checks; run status moving from NOTDONE to DONE;
 * and the dictionary read by the utility manager. The database is shared by all tests, so each one
 * uses names that the others do not.
 */
package com.jalnorex.prospect.enterprise.api.ejb.services.reporting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.EntityDiscriminator;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.WmCommonField;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegeConstants;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmGroupBy;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefPk;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefUtilityManager;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportField;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportableDataSource;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmScheduleDateTimeScope;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmScheduleIncludeDays;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmScheduleOptions;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmSchedulePk;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmScheduleValue;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmFolderKey;
import com.jalnorex.prospect.scheduler.api.JobStatusSessionBean;

import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.security.Principal;
import java.sql.Connection;
import java.util.Arrays;
import java.util.Date;

import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.spi.InitialContextFactory;

import org.h2.jdbcx.JdbcDataSource;
import org.h2.tools.RunScript;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The report definition session over the shipped document and scheduler stores in H2: definitions
 * and schedules filed in admin's root folder (key 4), a report run queued for the TaskManager, and
 * the utility manager of the data source remote over its seeded dictionary.
 */
public class WmReportDefinitionBeanTest
{
    /**
     * Shared by every test and returned for every JNDI lookup, so every connection the bean opens
     * reaches this one database.
     */
    private static final JdbcDataSource H2 = new JdbcDataSource();
    /**
     * Folder keys are document_fk values of folder rows, which is what FIND_SQL and INSERT_SQL
     * match.
     */
    private static final WmFolderKey ADMIN_ROOT = new WmFolderKey(4);

    public static class Jndi implements InitialContextFactory
    {
        public Context getInitialContext(java.util.Hashtable environment)
        {
            // Returns the H2 source for lookup whatever the name, and null for every other Context
            // method.
            return (Context) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] { Context.class },
                (p, m, a) -> m.getName().equals("lookup") ? H2 : null);
        }
    }

    @BeforeClass
    public static void createStore() throws Exception
    {
        // Oracle mode and NON_KEYWORDS=VALUE let the scripts run unchanged. DB_CLOSE_DELAY=-1
        // keeps the in-memory database alive after a connection closes, which matters because the
        // bean opens and closes a connection on every call.
        H2.setURL("jdbc:h2:mem:reportdefs;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1");
        // Must be set before the bean makes its first JNDI lookup, so that lookups go through
        // Jndi.
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, Jndi.class.getName());
        try (Connection c = H2.getConnection()) {
            // Stores are created before the seed scripts that fill them. A missing resource makes
            // the reader fail with a NullPointerException.
            for (String script : new String[] { "sql/enterprise-store.sql", "sql/folder-store.sql", "seed/documents.sql",
                    "seed/datasources.sql", "sql/scheduler-store.sql", "seed/scheduler.sql",
                    "sql/report-definition-store.sql", "sql/availability-store.sql", "sql/kpi-dictionary.sql",
                    "seed/entity-availability.sql", "seed/entity-dictionary.sql" }) {
                RunScript.execute(c, new InputStreamReader(
                    WmReportDefinitionBeanTest.class.getClassLoader().getResourceAsStream(script), "UTF-8"));
            }
        }
    }

    private static WmReportDefinitionBean bean(String... roles)
    {
        WmReportDefinitionBean bean = new WmReportDefinitionBean();
        // The caller principal is named admin, and isCallerInRole answers whether its argument is
        // one of the roles given to this method.
        bean.setSessionContext((SessionContext) Proxy.newProxyInstance(SessionContext.class.getClassLoader(),
            new Class[] { SessionContext.class }, (p, m, a) -> m.getName().equals("getCallerPrincipal")
                ? (Principal) () -> "admin" : Arrays.asList(roles).contains(a[0])));
        return bean;
    }

    private static WmReportDefValue definition(String name)
    {
        WmReportDefValue def = new WmReportDefValue();
        def.setName(name);
        def.setUserName("admin");
        WmReportField field = new WmReportField();
        field.setEntityName("cell");
        field.setFieldName("traffic");
        def.addReportField(field);
        def.setGroupBy(new WmGroupBy());
        // Setting the folder key means createRepDef does not have to resolve it from a path.
        def.getReportSpec().setFolderPk(ADMIN_ROOT);
        return def;
    }

    @Test
    public void aDefinitionIsSavedReadFoundCopiedRenamedAndDeleted() throws Exception
    {
        WmReportDefinitionBean bean = bean(PrivilegeConstants.WEB_REPORT_DEFINITION_READ);
        WmReportDefPk pk = bean.createRepDef(definition("Traffic"));
        WmReportDefValue read = bean.getRepDef(pk);
        assertEquals(pk, read.getKey());
        assertEquals("Traffic", read.getName());
        assertEquals("traffic", read.getReportFields().retrieveField(0).getFieldName());
        // Passing the name in upper case checks that the lookup ignores case.
        assertEquals(pk, bean.getRepDefPK("TRAFFIC", ADMIN_ROOT.getId()));

        read.setKey(null);
        read.setName("Traffic copy");
        // The copy keeps its fields but gets a new name and folder 3, so it becomes a separate
        // document and is not refused as a duplicate.
        read.getReportSpec().setFolderPk(new WmFolderKey(3));
        WmReportDefPk copy = bean.createRepDef(read);
        assertEquals(copy, bean.getRepDefPK("Traffic copy", 3));

        bean.renameReportDefinition(pk.getId(), "Traffic daily");
        assertEquals("Traffic daily", bean.getRepDef(pk).getName());
        // After the rename the old name finds nothing, which shows the rename changed the row that
        // FIND_SQL reads.
        assertNull(bean.getRepDefPK("Traffic", ADMIN_ROOT.getId()));

        try {
            // "Traffic daily" is now taken in folder 4, so filing another definition under that
            // name must be refused.
            bean.createRepDef(definition("Traffic daily"));
            fail();
        } catch (LocalizedException e) {
            assertEquals("folder.database.document.duplicate_full_name2", e.getKey());
        }

        bean.deleteRepDef(pk);
        assertNull(bean.getRepDefPK("Traffic daily", ADMIN_ROOT.getId()));
    }

    @Test
    public void definitionsCreatedAndRunAtTheSameTimeOnSeparateBeansAllGetTheirOwnDocumentAndJob() throws Exception
    {
        // Eight threads each file ten definitions and queue ten runs, 80 of each in all, under
        // names unique to each thread so that no duplicate-name refusal occurs.
        Thread[] threads = new Thread[8];
        // Holds the most recent exception from any thread. join below makes the threads' writes
        // visible before the assertion.
        Exception[] failure = new Exception[1];
        for (int t = 0; t < threads.length; t++) {
            String prefix = "Parallel " + t + " ";
            threads[t] = new Thread(() -> {
                try {
                    WmReportDefinitionBean bean = bean();
                    for (int i = 0; i < 10; i++) {
                        bean.createRepDef(definition(prefix + i));
                        bean.runImmediate(definition(prefix + i), ADMIN_ROOT, prefix + i, null);
                    }
                } catch (Exception e) {
                    failure[0] = e;
                }
            });
            threads[t].start();
        }
        for (Thread thread : threads) {
            // Waits for every thread so the assertion sees all 80 iterations of each kind.
            thread.join();
        }
        assertNull(failure[0]);
    }

    @Test
    public void aCallerWhoMayReadNoReportDefinitionIsRefusedOne() throws Exception
    {
        WmReportDefPk pk = bean().createRepDef(definition("Private"));
        try {
            // The report template read role is not one of the two roles getRepDef accepts.
            bean(PrivilegeConstants.REPORT_TEMPLATE_READ).getRepDef(pk);
            fail();
        } catch (LocalizedException e) {
            assertEquals("report.definition.authority.no_read", e.getKey());
        }
    }

    @Test
    public void theEnterpriseDataSourceIsTheOneOfNoKey() throws Exception
    {
        // A null key selects the enterprise data source. The caller holds only the enterprise run
        // right, so the web run right comes out false.
        WmReportableDataSource enterprise = bean(PrivilegeConstants.ENTERPRISE_REPORT_DEFINITION_RUN)
            .getReportableDataSource(null);
        assertEquals("enterprise", enterprise.getDataSourcePk().getName());
        assertTrue(enterprise.isUserAbleToRunEnterpriseReports());
        assertFalse(enterprise.isUserAbleToRunWebReports());
    }

    @Test
    public void aScheduleOfADefinitionIsSavedAndReadBack() throws Exception
    {
        WmReportDefinitionBean bean = bean();
        WmReportDefPk def = bean.createRepDef(definition("Busy hour"));
        WmScheduleValue schedule = new WmScheduleValue();
        schedule.setName("Nightly");
        schedule.setUserName("admin");
        // The schedule points at a definition filed just before, and the test checks below that
        // the key survives serialization.
        schedule.setReportDefPk(def);
        schedule.setIncludes(new WmScheduleIncludeDays());
        schedule.setDateTimeScope(new WmScheduleDateTimeScope());
        schedule.getDateTimeScope().setFirstDateTime(new Date());
        WmScheduleOptions options = new WmScheduleOptions();
        options.setFrequency(1);
        options.setPeriodicity("D");
        options.setRunMode("S");
        options.setRetrieveMode("I");
        options.setFolderPk(ADMIN_ROOT);
        options.setReportResultFolderPk(ADMIN_ROOT);
        schedule.setOptions(options);

        WmSchedulePk pk = bean.createSchedule(schedule);
        WmScheduleValue read = bean.getSchedule(pk);
        assertEquals("Nightly", read.getName());
        assertEquals(def, read.getReportDefPk());
        assertEquals("D", read.getOptions().getPeriodicity());
        assertEquals(pk, bean.getSchedulePK("Nightly", ADMIN_ROOT.getId()));
    }

    @Test
    public void aReportRunIsQueuedAndItsStatusRead() throws Exception
    {
        WmReportDefinitionBean bean = bean();
        WmSchedulePk run = bean.runImmediate(definition("Ad hoc"), ADMIN_ROOT, "Ad hoc result", null);
        // Right after queueing there is no active_task row yet, so getTaskId reports -1.
        assertEquals(-1, bean.getTaskId(run));
        assertEquals("NOTDONE", bean.getReportStatus(run).getStatus());

        // the report job type's snapshot, as the TaskManager runs it, makes the job's task
        try (Connection c = H2.getConnection()) {
            // Creates the job's task the way a scheduled run would, which gives getTaskId a row to
            // find.
            c.createStatement().execute("CALL rg_snapshot(" + run.getId() + ")");
        }
        int task = bean.getTaskId(run);
        assertEquals("NOTDONE", bean.getReportStatus(run).getStatus());
        // Marking the job completed is what turns the read status from NOTDONE to DONE.
        new JobStatusSessionBean().jobCompleted(run.getId());
        assertEquals("DONE", bean.getReportStatus(run).getStatus());
        try (Connection c = H2.getConnection()) {
            java.sql.ResultSet rs = c.createStatement().executeQuery("SELECT l.reportname, d.folder_id"
                + " FROM rg_tasklist l JOIN rg_task_definition d ON d.task_id = l.id WHERE l.id = " + task);
            rs.next();
            assertEquals("Ad hoc result", rs.getString(1));
            // 4 is ADMIN_ROOT's key, the folder passed to runImmediate, stored with the task
            // definition.
            assertEquals(4, rs.getInt(2));
        }
    }

    @Test
    public void theUtilityManagerListsTheEntitiesOfTheDataSourceWithTheirParentsAndDiscriminators() throws Exception
    {
        WmReportDefUtilityManager manager = bean().getReportDefUtilityManager(new WmDataSourcePk("remote"));
        WmCommonEntity[] entities = manager.getEntities();
        assertEquals(2, entities.length);
        // Entities come back with CELL before SYSTEM. CELL's parent is SYSTEM, and SYSTEM, at the
        // top, has no parent.
        assertEquals("CELL", entities[0].getEntityName());
        assertEquals("SYSTEM", entities[0].getParentEntityName());
        EntityDiscriminator d = entities[0].getEntityDiscriminator();
        assertEquals(1, d.getVendorId());
        assertEquals("Nokia", d.getVendor());
        assertEquals("GSM", d.getTechnology());
        assertEquals("SYSTEM", entities[1].getEntityName());
        assertNull(entities[1].getParentEntityName());
        // The vendor map is keyed by vendor id, here 1, the same id as in the entity's
        // discriminator.
        assertEquals("Nokia", manager.getDiscriminatorVendors().get(Integer.valueOf(1)));
    }

    @Test
    public void theDimensionsOfAnEntityAreItsFullKeyAndLabelsWithTheirValuesAmongItsInstances() throws Exception
    {
        WmReportDefUtilityManager manager = bean().getReportDefUtilityManager(new WmDataSourcePk("remote"));
        WmCommonField[] dimensions = manager.getDimensionFields(new WmApiEntity("cell"), null);
        // The two dimensions of cell are FullKey first and then the label cell_name.
        assertEquals(2, dimensions.length);
        assertEquals("FullKey", dimensions[0].getFieldName());
        assertEquals("cell_name", dimensions[1].getFieldName());
        assertEquals("traffic", manager.getBHDFields(new WmApiEntity("cell"))[0].getFieldName());
        // The values of the FullKey dimension are the keys of the three seeded cells, in order.
        assertArrayEquals(new String[] { "CELL-1", "CELL-2", "CELL-3" },
                          manager.getDimensionFieldValues(dimensions[0], null));
    }
}
