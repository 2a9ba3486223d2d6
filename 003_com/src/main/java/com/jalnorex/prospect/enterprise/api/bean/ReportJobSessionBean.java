/*
 * Runs a report job one task at a time and reports how the job ended. run keeps a cancel flag for
 * the job in a static map, reads the tasks on one enterprise connection, and passes each task to
 * runReport. cancel trips that flag. runReport uses its own data-source connection for the query
 * and the enterprise connection to file the result.
 */
package com.jalnorex.prospect.enterprise.api.bean;

import com.jalnorex.common.ejb.AbstractStatelessSessionBean;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.common.expressions.dictionary.WmProspectDictionary;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancellationException;
import com.jalnorex.common.util.WmDefaultCancelable;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.common.dao.CallRgCommonInitializeDAO;
import com.jalnorex.prospect.common.dao.CallXrUtilPrepareDTScopeTablesDAO;
import com.jalnorex.prospect.common.dao.CallXrUtilPrepareReportTablesDAO;
import com.jalnorex.prospect.common.dao.PrepareXrScenarioTmpDAO;
import com.jalnorex.prospect.common.pipeline.PipelineContext;
import com.jalnorex.prospect.common.pipeline.PipelineSequence;
import com.jalnorex.prospect.common.pipeline.PipelineSequenceDirect;
import com.jalnorex.prospect.common.pipeline.items.DAOPipelineItem;
import com.jalnorex.prospect.common.pipeline.items.SelectSQLPipelineItem;
import com.jalnorex.prospect.common.pipeline.items.SetTimestampsItem;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;
import com.jalnorex.prospect.enterprise.api.folderImpl.FolderApi;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportField;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportFieldExpression;
import com.jalnorex.prospect.enterprise.api.reportResultsClient.WmReportResults;
import com.jalnorex.prospect.enterprise.api.reportResultsImpl.ReportResultsApi;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmFolderKey;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.ReportField;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.ReportNameData;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.ReportNameMap;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.TranslatorLogic;
import com.jalnorex.prospect.jddsqlserver.ddsql.definition.ProspectReportDef;
import com.jalnorex.prospect.jddsqlserver.ddsql.output.XmlReportWriter;
import com.jalnorex.prospect.jddsqlserver.ddsql.translation.GroupingTranslatorFactory;
import com.jalnorex.prospect.jddsqlserver.ddsql.translation.Translator;
import com.jalnorex.prospect.scheduler.api.Job;
import com.jalnorex.prospect.scheduler.api.JobSessionApi;
import com.jalnorex.prospect.scheduler.api.JobStatusSessionBean;

import java.io.File;
import java.io.ObjectInputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

/**
 * Stateless session bean of the report job type (ReportJobSessionLocalHome). Each task of the job
 * runs its report definition: the data source's dictionary and 006's grouping translator make the
 * query, the 002 pipeline prepares the report tables and runs it, XmlReportWriter writes the rows
 * to the task's report file, filed as a Report Result in the definition's result folder. The end
 * goes to JobStatusSessionBean. cancel cancels the running statement of the job.
 */
public class ReportJobSessionBean extends AbstractStatelessSessionBean implements JobSessionApi
{
    private static final Logger _logger = LogHelper.getLogger(ReportJobSessionBean.class);

    /**
     * Holds the cancel flags of the jobs running now, keyed by job id and shared by every instance
     * of the bean; ConcurrentHashMap lets run and cancel use it from different threads without
     * locking.
     */
    private static final Map<Integer, WmDefaultCancelable> RUNNING = new ConcurrentHashMap<Integer, WmDefaultCancelable>();

    /**
     * The inner joins skip any task that has no definition row or whose job is missing from
     * active_job. Columns are task id, report name, job owner, folder id and the serialized
     * definition.
     */
    private static final String TASKS_SQL =
        "SELECT t.id, t.reportname, j.owner, d.folder_id, d.payload FROM rg_tasklist t, active_job j, rg_task_definition d\n"
      + " WHERE t.jobid = ? AND j.job_id = t.jobid AND d.task_id = t.id ORDER BY t.id";

    /**
     * Receives the end state reported by run.
     */
    private final JobStatusSessionBean _status = new JobStatusSessionBean();

    public void ejbCreate()
    {
    }

    public void run(Job job)
    {
        int jobId = job.getJobId();
        WmDefaultCancelable cancelable = new WmDefaultCancelable();
        RUNNING.put(jobId, cancelable);
        // The enterprise connection and the statement stay open for every task and are closed
        // after the last one; closing the statement also closes rs.
        try (Connection c = WmDataSourceUtil.getConnection(); PreparedStatement s = c.prepareStatement(TASKS_SQL)) {
            s.setInt(1, jobId);
            ResultSet rs = s.executeQuery();
            while (rs.next()) {
                // The payload column holds a Java-serialized WmReportDefValue; a row holding any
                // other type throws a ClassCastException and fails the job.
                WmReportDefValue def = (WmReportDefValue) new ObjectInputStream(rs.getBinaryStream(5)).readObject();
                // An exception from one task leaves the loop, so the later tasks do not run.
                runReport(c, job, rs.getInt(1), rs.getString(2), rs.getString(3), rs.getInt(4), def, cancelable);
            }
            _status.jobCompleted(jobId);
        } catch (WmCancellationException e) {
            // Cancellation is caught ahead of the general handler, so it is reported as canceled
            // with its message instead of being logged as a failure.
            _status.jobCanceled(jobId, e.getMessage());
        } catch (Exception e) {
            _logger.error("Report job " + jobId + " failed", e);
            _status.jobFailed(jobId, e.getMessage());
        } finally {
            // Removed on every path, so a later cancel for this id finds nothing and does nothing.
            RUNNING.remove(jobId);
        }
    }

    public void cancel(Job job)
    {
        // Null when no run for this job id is in progress in this JVM; cancel then does nothing.
        WmDefaultCancelable cancelable = RUNNING.get(job.getJobId());
        if (cancelable != null) {
            cancelable.cancel();
        }
    }

    /**
     * Translates the definition before the data source is prepared, as BusyHourProcessor2 does, then
     * runs the query into the task's report file and files it.
     */
    private void runReport(Connection enterprise, Job job, int taskId, String name, String owner, int folderId,
                           WmReportDefValue def, WmDefaultCancelable cancelable) throws Exception
    {
        // A second connection, to the data source named in the definition; the enterprise
        // connection stays in use for the folder lookup and the filing.
        Connection ds = WmDataSourceUtil.getConnection(def.getDataSourcePk().getName());
        try {
            String focal = def.getReportSpec().getFocalEntity().getEntityName();
            WmExpDictionary dictionary = new WmProspectDictionary(ds);
            // Time-first grouping is asked for only when the group-by, its time part and
            // getTimeFirst are all present and true, and rehoming only when getUseRehoming is
            // true; a missing part counts as false.
            Translator translator = GroupingTranslatorFactory.create(dictionary, focal,
                def.getGroupBy() != null && def.getGroupBy().getGroupByTime() != null && def.getGroupBy().getGroupByTime().getTimeFirst(),
                taskId, 0, null, def.getRehoming() != null && def.getRehoming().getUseRehoming());
            translator.init();
            ProspectReportDef rd = new ProspectReportDef();
            for (WmReportField f : def.getReportFields().getFields()) {
                WmEntity entity = dictionary.findEntity(f.getEntityName());
                // Only WmReportFieldExpression fields pass an expression; plain fields pass null.
                translator.addFieldExpression(entity, f.getFieldName(), f.getFieldType(),
                    f instanceof WmReportFieldExpression ? ((WmReportFieldExpression) f).getExpression() : null, null);
                // Each field also goes to rd with its entity id and both headings, so rd lists the
                // fields in the definition's order.
                rd.addField(new ReportField(f.getFieldName(), entity.entityId(), "", true, f.getHeading1(), f.getHeading2()));
            }

            PipelineContext context = new PipelineContext(ds);
            // This is the same flag object that cancel() trips for this job.
            context.setCancelable(cancelable);
            PipelineSequence pipeline = new PipelineSequenceDirect(context);
            pipeline.append(new DAOPipelineItem(new CallRgCommonInitializeDAO()));
            pipeline.append(new DAOPipelineItem(new PrepareXrScenarioTmpDAO(focal, null)));
            pipeline.append(new DAOPipelineItem(new CallXrUtilPrepareDTScopeTablesDAO()));
            pipeline.append(new SetTimestampsItem());
            pipeline.append(new DAOPipelineItem(new CallXrUtilPrepareReportTablesDAO()));

            ReportNameMap names = new ReportNameMap();
            try (Statement s = ds.createStatement();
                 ResultSet rs = s.executeQuery("SELECT instance_id, localkey FROM xr_scenario_tmp")) {
                while (rs.next()) {
                    // Each instance id maps to a ReportNameData whose name is the localkey.
                    names.add(rs.getInt(1), new ReportNameData(rs.getString(2), -1, -1, ""));
                }
            }
            // The report file sits beside the job log: job17.log gives job17-5.xml for task 5. A
            // log name that does not end in .log is used unchanged.
            File file = new File(job.getLogName().replaceAll("\\.log$", "-" + taskId + ".xml"));
            rd.setReportName(name);
            rd.setSpoolFile(file.getPath());
            rd.setDoIndividual(true);
            rd.setDoSummary(true);
            rd.setReportNameMap(names);
            // Time and element logic are empty and there are no top-level entity names. The first
            // and last times are read from the context's date range when the translator calls
            // these methods, not when this object is built.
            String sql = translator.generateSQL(new TranslatorLogic() {
                public String getTimeLogic(String separator) { return ""; }
                public String getElementLogic(String entityName) { return ""; }
                public Date getFirstTime() throws Exception { return (Date) context.getDateRange().first(); }
                public Date getLastTime() throws Exception { return (Date) context.getDateRange().second(); }
                public List getTopLevelEntityNames() { return Collections.EMPTY_LIST; }
            });
            pipeline.append(new SelectSQLPipelineItem(sql) {
                public void processResultSet(PipelineContext context, ResultSet rs) throws LocalizedException
                {
                    try {
                        new XmlReportWriter(rd).processResultSet(rs);
                    } catch (Exception e) {
                        // Any failure of the writer is wrapped under the key pipeline.result.error
                        // so it travels as a LocalizedException.
                        throw new LocalizedException("pipeline.result.error", e);
                    }
                }
            });

            WmReportResults result = new WmReportResults();
            result.setUserName(owner);
            // The folder path is looked up by the task's folder id on the enterprise connection.
            result.setPath(new FolderApi().fetchFolderPath(enterprise, new WmFolderKey(folderId)));
            result.setName(name);
            result.setFileName(file.getAbsolutePath());
            result.setFocalEntityName(focal);
            result.setDataSourcePk(def.getDataSourcePk());
            result.setReportDefPk(def.getReportDefPk());
            new ReportResultsApi().createReportResults(enterprise, result);
        } finally {
            // Closed whether or not the report succeeded; the enterprise connection belongs to run
            // and is left open.
            WmSqlUtil.closeConnection(ds);
        }
    }
}
