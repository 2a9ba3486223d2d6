/*
 * Runs one report end to end against an in-memory H2 database in Oracle mode. The store and seed
 * scripts are loaded, and a definition whose field the KPI dictionary lacks is queued to run at
 * once. The TaskManager is then driven once, and the report status is polled until it leaves
 * NOTDONE. Names resolve through the static JNDI map and context factory of
 * TaskManagerListenerTest, so both tests register into the same map.
 */
package com.jalnorex.prospect.scheduler.wmtm;

import static org.junit.Assert.assertEquals;

import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.bean.ReportJobSessionBean;
import com.jalnorex.prospect.enterprise.api.ejb.services.reporting.WmReportDefinitionBean;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportField;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportStatus;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmSchedulePk;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmFolderKey;
import com.jalnorex.prospect.scheduler.api.JobSession;
import com.jalnorex.prospect.scheduler.api.JobSessionApi;
import com.jalnorex.prospect.scheduler.api.JobSessionLocalHome;

import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.security.Principal;
import java.sql.Connection;
import java.util.Date;

import javax.ejb.SessionContext;
import javax.naming.Context;

import org.h2.jdbcx.JdbcDataSource;
import org.h2.tools.RunScript;
import org.junit.Test;

/**
 * A report run queued through the report definition session is run by the TaskManager's handler
 * through the report job type's bean, over the shipped stores in H2.
 */
public class ReportJobTest
{
    @Test
    public void aFieldTheDictionaryLacksFailsTheReportWithTheTranslatorsMessage() throws Exception
    {
        JdbcDataSource ds = new JdbcDataSource();
        // DB_CLOSE_DELAY=-1 keeps the named in-memory database alive after the script connection
        // closes, so the beans' later lookups of DefaultDS and remote see the loaded tables.
        ds.setURL("jdbc:h2:mem:reportjob;MODE=Oracle;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1");
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, TaskManagerListenerTest.Factory.class.getName());
        TaskManagerListenerTest.JNDI.put("DefaultDS", ds);
        TaskManagerListenerTest.JNDI.put("remote", ds);
        ClassLoader loader = getClass().getClassLoader();
        // Any call on the home returns a JobSession proxy. Of that proxy, only methods declared by
        // JobSessionApi go to a new ReportJobSessionBean, so the report job's own logic runs;
        // every other call returns null.
        TaskManagerListenerTest.JNDI.put("ReportJobSessionLocalHome", Proxy.newProxyInstance(loader,
            new Class[] { JobSessionLocalHome.class }, (h, hm, ha) -> Proxy.newProxyInstance(loader,
                new Class[] { JobSession.class }, (p, m, a) -> m.getDeclaringClass() == JobSessionApi.class
                    ? m.invoke(new ReportJobSessionBean(), a) : null)));
        try (Connection c = ds.getConnection())
        {
            // RunScript executes each script in turn on the one connection, the sql store scripts
            // first and the seed scripts after them.
            for (String script : new String[] { "sql/availability-store.sql", "sql/enterprise-store.sql",
                    "sql/folder-store.sql", "sql/kpi-dictionary.sql", "sql/scheduler-store.sql",
                    "sql/report-definition-store.sql", "seed/datasources.sql", "seed/documents.sql",
                    "seed/entity-availability.sql", "seed/scheduler.sql" })
                RunScript.execute(c, new InputStreamReader(loader.getResourceAsStream(script), "UTF-8"));
        }
        WmReportDefinitionBean definitions = new WmReportDefinitionBean();
        // Every call on the session context answers with a principal named admin, so the caller
        // the definition bean sees is admin.
        definitions.setSessionContext((SessionContext) Proxy.newProxyInstance(loader, new Class[] { SessionContext.class },
            (p, m, a) -> (Principal) () -> "admin"));

        WmReportDefValue def = new WmReportDefValue(new WmDataSourcePk("remote"));
        def.getReportSpec().setFocalEntity(new WmApiEntity("CELL"));
        WmReportField field = new WmReportField();
        field.setEntityName("CELL");
        field.setFieldName("no_such_kpi");
        field.setFieldType('S');
        def.addReportField(field);
        // Queues an immediate run of the definition into folder 4 under the name Cell traffic; the
        // returned key is used below to read its status.
        WmSchedulePk run = definitions.runImmediate(def, new WmFolderKey(4), "Cell traffic", null);
        new TaskManager().perform(new Date(), -1);

        WmReportStatus status = null;
        // Polls at most 100 times with 100 ms pauses, about ten seconds, and stops at the first
        // status other than NOTDONE; status keeps the last one read.
        for (int i = 0; i < 100 && (status = definitions.getReportStatus(run)).getStatus().equals("NOTDONE"); i++)
            Thread.sleep(100);
        assertEquals("FAILED: The field no_such_kpi of entity CELL was not found.", status.toString());
    }
}
