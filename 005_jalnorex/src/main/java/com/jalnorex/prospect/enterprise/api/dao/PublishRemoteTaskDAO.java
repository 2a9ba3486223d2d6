/*
 * Calls the pe_result_manager.publish_remote_task procedure to record a remote report task
 * locally, and returns the document id it produces. execute binds each named parameter from the
 * RemoteReportTaskInfo, turning missing optional values into typed SQL nulls. It then runs the
 * call through WmSqlCall and reads the doc_id out parameter with CallResultHandler. The id is also
 * stored back on the task with setDocumentId before it is returned.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.common.util.sql.WmSqlCallResultProcessor;
import com.jalnorex.prospect.enterprise.api.client.RemoteReportTaskInfo;

import java.io.File;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Publishes a remote report task and sets task.setDocumentId()
 * to the document id returned by the procedure.
 */
public class PublishRemoteTaskDAO
{
    /**
     * doc_id is the procedure's return value. execute registers it as an INTEGER out parameter,
     * and CallResultHandler reads it back as parameter 1.
     */
    private static final String PROC_CALL_SQL = "{ @doc_id = call pe_result_manager.publish_remote_task(\n"
            + "        @datasource_name,\n"
            + "        @remote_task_id,\n"
            + "        @remote_focal_entity_name,\n"
            + "        @remote_job_time,\n"
            + "        @remote_report_name,\n"
            + "        @remote_report_id,\n"
            + "        @remote_scenario_name,\n"
            + "        @spool_file_name,\n"
            + "        @web_auto_organize,\n"
            + "        @web_auto_organize_folder_id,\n"
            + "        @remote_result_size, \n"
            + "        @data_start, \n"
            + "        @data_end, \n"
            + "        @owner, \n"
            + "        @row_count) }";

    public static final int execute(Connection localConnection, RemoteReportTaskInfo task)
    {
        WmSqlCall procCall = new WmSqlCall(PROC_CALL_SQL);
        procCall.registerOutParameter("doc_id", Types.INTEGER);
        procCall.bind("datasource_name", task.getRemoteDataSourceName());
        procCall.bind("remote_task_id", task.getTaskId());
        String entityName = task.getEntityName();
        // A null entity name is bound as a typed VARCHAR null instead of a plain value.
        if (entityName != null)
        {
            procCall.bind("remote_focal_entity_name", entityName);
        }
        else
        {
            procCall.bindNull("remote_focal_entity_name", Types.VARCHAR);
        }
        procCall.bind("remote_job_time", task.getJobTime());
        procCall.bind("remote_report_name", task.getReportName());
        procCall.bind("remote_report_id", task.getReportId());
        procCall.bind("remote_scenario_name", task.getScenarioName());
        procCall.bind("spool_file_name", task.getSpoolFileName());
        procCall.bind("web_auto_organize", task.getWebAutoOrganize());
        // The result size is the spool file's length in bytes, read from disk at call time.
        // File.length returns 0 when the file does not exist, so a missing spool file is published
        // with size 0.
        procCall.bind("remote_result_size", new File(task.getSpoolFileName()).length());
        procCall.bind("row_count", task.getRowCount());
        Integer folderId = task.getWebAutoOrganizeFolderId();
        if (folderId != null)
        {
            procCall.bind("web_auto_organize_folder_id", folderId);
        }
        else
        {
            procCall.bindNull("web_auto_organize_folder_id", Types.INTEGER);
        }
        // Missing data start and end times become TIMESTAMP nulls.
        if (task.getDataStart() != null)
        {
            procCall.bind("data_start", task.getDataStart());
        }
        else
        {
            procCall.bindNull("data_start", Types.TIMESTAMP);
        }
        if (task.getDataEnd() != null)
        {
            procCall.bind("data_end", task.getDataEnd());
        }
        else
        {
            procCall.bindNull("data_end", Types.TIMESTAMP);
        }

        // An empty owner string is treated like null and bound as a VARCHAR null.
        if (task.getRemoteOwner() == null || task.getRemoteOwner().length() <= 0)
        {
            procCall.bindNull("owner", Types.VARCHAR);
        }
        else
        {
            procCall.bind("owner", task.getRemoteOwner());
        }

        Integer docId = (Integer) procCall.execute(localConnection, _rh);
        task.setDocumentId(docId);

        return docId.intValue();
    }

    private static final class CallResultHandler implements WmSqlCallResultProcessor
    {
        public Object processCallResults(CallableStatement stmt) throws SQLException
        {
            // Parameter 1 is the doc_id out parameter, the first placeholder in PROC_CALL_SQL. A
            // SQL NULL there reads as 0 through getInt.
            return new Integer(stmt.getInt(1));
        }
    }

    private final static WmSqlCallResultProcessor _rh = new CallResultHandler();
}
