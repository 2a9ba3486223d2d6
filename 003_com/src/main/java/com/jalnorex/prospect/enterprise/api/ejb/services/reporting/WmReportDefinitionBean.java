/*
 * Stores report definitions, report templates and schedules as rows of pm_document, each with its
 * whole value serialized into pm_document_payload, and queues report runs by writing a job, a task
 * and the task's serialized definition into the scheduler tables. Most public methods pass a
 * lambda to call, which opens a connection to the default or a named data source, runs the lambda
 * and closes the connection. The static helpers find, create, read, update and queue are built on
 * run, which binds parameters in order and returns either the first row or the update count. New
 * document, job and task ids are read as MAX + 1 inside the static synchronized create and queue,
 * so both methods take the same class lock. Caller privileges come from the session context's
 * roles, in getRepDef and in reportable.
 */
package com.jalnorex.prospect.enterprise.api.ejb.services.reporting;

import com.jalnorex.common.ejb.AbstractStatelessSessionBean;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.common.dao.GetFeatureEnabledDAO;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmDataSourceValue;
import com.jalnorex.prospect.enterprise.api.dao.DoesDocumentFullNameExistDAO;
import com.jalnorex.prospect.enterprise.api.dao.GetDocumentIdNameUsingForeignKeyDAO;
import com.jalnorex.prospect.enterprise.api.document.Document;
import com.jalnorex.prospect.enterprise.api.folderClient.Folder;
import com.jalnorex.prospect.enterprise.api.folderImpl.FolderApi;
import com.jalnorex.prospect.enterprise.api.impl.WmApiUtil;
import com.jalnorex.prospect.enterprise.api.impl.WmDataSourceApi;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegeConstants;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmDateTimeScope;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmRemoteServerReport;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmRemoteServerReportApiBase;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefPk;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefUtilityManager;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportSpecApiBase;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportStatus;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportTemplatePk;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportableDataSource;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmScenario;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmScheduleApiBase;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmSchedulePk;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmScheduleValue;
import com.jalnorex.prospect.enterprise.api.reportDefImpl.WmReportDefUtilityManagerImpl;
import com.jalnorex.prospect.enterprise.api.reportResultsClient.WmReportResults;
import com.jalnorex.prospect.enterprise.api.reportResultsImpl.ReportResultsApi;
import com.jalnorex.prospect.enterprise.folder.client.WmDocumentForeignKey;
import com.jalnorex.prospect.enterprise.folder.impl.dao.WmFolderLocalDAO;
import com.jalnorex.prospect.enterprise.folder.impl.wrapper.WmFolderKey;
import com.jalnorex.prospect.web.struts.common.pleasewait.ReportStatusTimerTask;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import javax.ejb.EJBException;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * Stateless session bean behind WmReportDefinitionHome. A report definition, report template or
 * schedule is a document of its type in its folder, its id also its key, with its value object
 * kept whole beside it (sql/report-definition-store.sql); a folder holds one document of a name.
 * runImmediate queues a report job in the scheduler's store with the definition its task runs; the
 * schedule key it returns names the job (its schedule id is its job id). The remote server reports
 * do the same on the data source's own database. Folders, report results, renames, name checks and
 * data sources go to the existing APIs; the utility manager of a data source reads its dictionary.
 * <p>
 * The methods nothing calls are not offered.
 */
public class WmReportDefinitionBean extends AbstractStatelessSessionBean
    implements WmReportSpecApiBase, WmScheduleApiBase, WmRemoteServerReportApiBase
{
    /**
     * Used only by run, which hands it to WmApiUtil.handleUnexpectedSQLException along with the
     * failing SQL.
     */
    private static final Logger _logger = LogHelper.getLogger(WmReportDefinitionBean.class);

    /**
     * These strings are bound as the parameter of TYPE_ID and compared with
     * pm_document_type.document_type_name, so they must match those rows exactly. Passing a
     * different one makes the same id look like a missing document.
     */
    private static final String REPORT = "Report";
    private static final String TEMPLATE = "Report Template";
    private static final String SCHEDULE = "Schedule";
    /**
     * Passed only to GetDocumentIdNameUsingForeignKeyDAO. FIND_SQL and INSERT_SQL spell the folder
     * type as the literal 1, so a change here has to be made in those strings too.
     */
    private static final int FOLDER_TYPE_ID = 1;
    /**
     * Written both as active_job.job_type and as active_queue.job_type for every run that queue
     * puts in the queue.
     */
    private static final int REPORT_JOB_TYPE = 10;

    /**
     * Inlined into several statements. Wherever it appears it takes one more bound parameter, the
     * type name, at that position: FIND_SQL binds folder key, type, name, and UPDATE_SQL binds
     * description, id, type.
     */
    private static final String TYPE_ID = "(SELECT document_type_id FROM pm_document_type WHERE document_type_name = ?)";

    /**
     * Reaches the folder through its document_fk, so the folderId that callers pass is a folder's
     * key and not its document id. The name match ignores case, so looking up "TRAFFIC" finds a
     * document named "Traffic".
     */
    private static final String FIND_SQL =
        "SELECT d.document_id FROM pm_document d, pm_document f\n"
      + " WHERE f.document_type_id = 1 AND f.document_fk = ? AND d.parent_doc_id = f.document_id\n"
      + "   AND d.document_type_id = " + TYPE_ID + " AND UPPER(d.name) = UPPER(?)";

    /**
     * Unlike FIND_SQL, this query has no folder condition, so a name used in any folder counts. It
     * binds the type first and then the name.
     */
    private static final String NAME_EXISTS_SQL =
        "SELECT COUNT(*) FROM pm_document WHERE document_type_id = " + TYPE_ID + " AND UPPER(name) = UPPER(?)";

    /**
     * An INSERT ... SELECT that copies group_id and the group permissions from the folder row, so
     * a new document starts with its folder's sharing. If no folder has the given key, no row is
     * inserted. The owner is looked up by user name without regard to case, and user_id is null
     * when no user matches.
     */
    private static final String INSERT_SQL =
        "INSERT INTO pm_document (document_id, parent_doc_id, document_type_id, name, document_fk, user_id,\n"
      + " group_id, group_read, group_write, description, changed, created)\n"
      + "SELECT ?, document_id, " + TYPE_ID + ", ?, ?, (SELECT id FROM pm_user WHERE UPPER(name) = UPPER(?)),\n"
      + " group_id, group_read, group_write, ?, CURRENT_TIMESTAMP, CURRENT_TIMESTAMP\n"
      + "  FROM pm_document WHERE document_type_id = 1 AND document_fk = ?";

    /**
     * Inner join with the payload table, so a document row with no payload row is read as not
     * found. Column 1 is the name and column 2 the serialized value.
     */
    private static final String SELECT_SQL =
        "SELECT d.name, p.payload FROM pm_document d, pm_document_payload p\n"
      + " WHERE d.document_id = ? AND d.document_type_id = " + TYPE_ID + " AND p.document_id = d.document_id";

    /**
     * Sets only the description and the change time; the name is not touched. The number of rows
     * updated is how update tells whether the document exists.
     */
    private static final String UPDATE_SQL =
        "UPDATE pm_document SET description = ?, changed = CURRENT_TIMESTAMP\n"
      + " WHERE document_id = ? AND document_type_id = " + TYPE_ID;

    /**
     * The type condition means deleting a template id through deleteRepDef removes nothing, and
     * the callers do not check the count.
     */
    private static final String DELETE_SQL =
        "DELETE FROM pm_document WHERE document_id = ? AND document_type_id = " + TYPE_ID;

    private static final String INSERT_JOB_SQL =
        "INSERT INTO active_job (job_id, job_type, schedule_id, group_name, owner, job_time)\n"
      + "VALUES (?, ?, ?, ?, ?, CURRENT_TIMESTAMP)";

    private static final String INSERT_TASK_SQL =
        "INSERT INTO rg_tasklist (id, jobid, reportspecid, reportname, reporttype, autopurge, purgeinterval)\n"
      + "VALUES (?, ?, ?, ?, ?, ?, ?)";

    /**
     * queue writes no active_task row. This query therefore finds nothing until an active_task row
     * exists for the job, and getTaskId then returns -1.
     */
    private static final String SELECT_TASK_SQL =
        "SELECT t.task_id FROM active_job j, active_task t WHERE j.schedule_id = ? AND j.job_id = t.job_id";

    /**
     * Each bean instance has its own helpers. They are given the connection that call opened,
     * except _folderDao, whose rename is called without one.
     */
    private final FolderApi _folderApi = new FolderApi();
    private final ReportResultsApi _resultsApi = new ReportResultsApi();
    private final WmDataSourceApi _dsApi = new WmDataSourceApi();
    private final WmFolderLocalDAO _folderDao = new WmFolderLocalDAO();

    /**
     * Work done on a connection that call owns. The connection is closed as soon as run returns or
     * throws, so an implementation must not keep it, or objects that still read from it, after
     * returning.
     */
    private interface Call<T>
    {
        T run(Connection connection) throws LocalizedException;
    }

    /**
     * Same as the two-argument form with a null name, that is, on the default data source.
     */
    private <T> T call(Call<T> call) throws LocalizedException
    {
        return call(null, call);
    }

    /** Runs the call on a connection to the named data source, to the default one when null. */
    private <T> T call(String dataSource, Call<T> call) throws LocalizedException
    {
        // The connection is opened before the try block: if opening fails there is nothing to
        // close, and the exception goes straight to the caller.
        Connection connection = dataSource == null ? WmDataSourceUtil.getConnection()
                                                   : WmDataSourceUtil.getConnection(dataSource);
        try {
            return call.run(connection);
        } finally {
            // Runs whether the call returned or threw, so each public method holds one connection
            // only for its own duration.
            WmSqlUtil.closeConnection(connection);
        }
    }

    /**
     * Runs the statement with the values bound in order: the first row of a query (LOBs read as
     * bytes), null when it has none; the count of an update.
     */
    private static Object[] run(Connection c, String sql, Object... values) throws LocalizedException
    {
        PreparedStatement s = null;
        ResultSet rs = null;
        try {
            s = c.prepareStatement(sql);
            // setObject indexes are 1-based. The values must follow the order of the ? marks,
            // including the type name that any inlined TYPE_ID needs.
            for (int i = 0; i < values.length; i++) {
                s.setObject(i + 1, values[i]);
            }
            // execute returns false for a statement with no result set. Wrapping the update count
            // as a one-element row lets number read it like a query result; an UPDATE that changes
            // one row gives {1}.
            if (!s.execute()) {
                return new Object[] { Integer.valueOf(s.getUpdateCount()) };
            }
            rs = s.getResultSet();
            if (!rs.next()) {
                // number reads this null as 0, which callers treat as "no such document".
                return null;
            }
            Object[] row = new Object[rs.getMetaData().getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                Object o = rs.getObject(i + 1);
                // A Blob is copied into a byte[] here because it cannot be read after the
                // statement and result set are closed below. The (int) cast limits a payload to
                // Integer.MAX_VALUE bytes.
                row[i] = o instanceof Blob ? ((Blob) o).getBytes(1, (int) ((Blob) o).length()) : o;
            }
            return row;
        } catch (SQLException e) {
            // If the handler returns instead of throwing, the caller receives null, and number
            // would read that as 0.
            WmApiUtil.handleUnexpectedSQLException(sql, e, _logger);
            return null;
        } finally {
            // Closes only the statement and result set; the connection belongs to call and stays
            // open for the next statement.
            WmSqlUtil.close(s, rs);
        }
    }

    /**
     * Reads the first column as an int, such as a COUNT, a MAX + 1, an update count or a document
     * id. The MAX queries use COALESCE so that an empty table gives 0 + 1 = 1 instead of null.
     */
    private static int number(Object[] row)
    {
        return row == null ? 0 : ((Number) row[0]).intValue();
    }

    /**
     * Serializes the whole value with Java serialization. The value and everything it refers to
     * must be Serializable; otherwise the IOException comes out as an EJBException.
     */
    private static byte[] bytes(Object value)
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            throw new EJBException(e);
        }
        return bytes.toByteArray();
    }

    /**
     * Reverses bytes. The stored classes must be loadable by this bean, and a
     * ClassNotFoundException, like an IOException, is rethrown as an EJBException.
     */
    private static Object object(byte[] bytes)
    {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new EJBException(e);
        }
    }

    /** The id of the document of the type and name in the folder, 0 when there is none. */
    private static int find(Connection c, String type, String name, int folderId) throws LocalizedException
    {
        // The arguments follow FIND_SQL's ? order: folder key, type name (for TYPE_ID), document
        // name.
        return number(run(c, FIND_SQL, Integer.valueOf(folderId), type, name));
    }

    /**
     * Files the value as a document of the type in the folder; refused when the folder holds a
     * document of its name. Returns the document's id. One call at a time over all instances, so
     * two never take the same highest id.
     */
    private static synchronized int create(Connection c, String type, Document value, WmFolderKey folder, String description)
        throws LocalizedException
    {
        // Turns the folder key into the folder's document id and name. An id of 0 means no folder
        // has that key.
        GetDocumentIdNameUsingForeignKeyDAO.DocumentIdentification f =
            GetDocumentIdNameUsingForeignKeyDAO.execute(c, folder.getId(), FOLDER_TYPE_ID);
        if (f.getId() == 0) {
            throw new LocalizedException("folder.invalid_folder_id");
        }
        // Checks the name only within this folder; the folder's name is included in the refusal
        // message.
        if (DoesDocumentFullNameExistDAO.execute(c, value.getName(), f.getId())) {
            throw new LocalizedException("folder.database.document.duplicate_full_name2", value.getName(), f.getName());
        }
        // One sequence shared by every document type: if the highest document_id is 41, the new
        // document gets 42.
        Integer id = Integer.valueOf(number(run(c, "SELECT COALESCE(MAX(document_id), 0) + 1 FROM pm_document")));
        // The id is bound twice, as document_id and as document_fk, so a document's key equals its
        // row id. read relies on this when it looks a key's id up as document_id.
        run(c, INSERT_SQL, id, type, value.getName(), id, value.getUserName(), description, Integer.valueOf(folder.getId()));
        // The payload is stored exactly as passed, including any key and name. read replaces both
        // when it loads the value, so only the row's values count.
        run(c, "INSERT INTO pm_document_payload (document_id, payload) VALUES (?, ?)", id, bytes(value));
        return id.intValue();
    }

    /** The value of the document of the type, with the document's name and the key. */
    private static Document read(Connection c, String type, WmDocumentForeignKey key) throws LocalizedException
    {
        // Matching on the type as well as the id means a schedule id passed to getRepDef reads as
        // not found and not as a schedule.
        Object[] row = run(c, SELECT_SQL, Integer.valueOf(key.getId()), type);
        if (row == null) {
            throw new LocalizedException("folder.cache.document_not_found_for_read");
        }
        Document value = (Document) object((byte[]) row[1]);
        // The name from pm_document overrides the serialized one, so a rename through the folder
        // DAO, which changes only the row, shows on the next read.
        value.setName((String) row[0]);
        value.setKey(key);
        return value;
    }

    /** Stores the value over the document of its key. */
    private static void update(Connection c, String type, Document value, String description) throws LocalizedException
    {
        // The value's key must already be set, which read does; a value that was never saved has
        // no key to update.
        Integer id = Integer.valueOf(value.getKey().getId());
        // Zero rows means there is no document of this id and type, and the payload is then left
        // untouched.
        if (number(run(c, UPDATE_SQL, description, id, type)) == 0) {
            throw new LocalizedException("folder.cache.document_not_found_for_read");
        }
        run(c, "UPDATE pm_document_payload SET payload = ? WHERE document_id = ?", bytes(value), id);
    }

    /**
     * Queues a report job of one task that runs the definition, its result named and filed in the
     * folder, in the scheduler's store of the connection. Returns the job's id, also its schedule id.
     * One call at a time over all instances, as create.
     */
    private static synchronized int queue(Connection c, WmReportDefValue def, WmFolderKey folder, String resultName,
                             String autoOrganize, String owner, String autoPurge, Integer purgeInterval)
        throws LocalizedException
    {
        // Job and task ids each come from their own table's MAX + 1, and both are read inside this
        // method's lock.
        Integer job = Integer.valueOf(number(run(c, "SELECT COALESCE(MAX(job_id), 0) + 1 FROM active_job")));
        Integer task = Integer.valueOf(number(run(c, "SELECT COALESCE(MAX(id), 0) + 1 FROM rg_tasklist")));
        Integer type = Integer.valueOf(REPORT_JOB_TYPE);
        // The job id is also written as the schedule id, which is why runImmediate can return it
        // as a schedule key. The result name is written as the group name.
        run(c, INSERT_JOB_SQL, job, type, job, resultName, owner);
        // reportspecid is null for a definition that was never saved and so has no key; the run
        // uses the serialized copy written below.
        run(c, INSERT_TASK_SQL, task, job, def.getKey() == null ? null : Integer.valueOf(def.getKey().getId()),
            resultName, def.getReportSpec().getReportType(), autoPurge, purgeInterval);
        run(c, "INSERT INTO rg_task_definition (task_id, folder_id, auto_organize, payload) VALUES (?, ?, ?, ?)",
            task, Integer.valueOf(folder.getId()), autoOrganize, bytes(def));
        // The queue entry repeats the job type and uses the job id as both schedule id and job id,
        // matching the active_job row above.
        run(c, "INSERT INTO active_queue (job_type, schedule_id, job_id) VALUES (?, ?, ?)", type, job, job);
        return job.intValue();
    }

    /**
     * Nothing to set up: all instance state comes from field initializers.
     */
    public void ejbCreate()
    {
    }

    // report definitions

    public WmReportDefPk createRepDefPk(int id)
    {
        return new WmReportDefPk(id);
    }

    public WmReportDefValue getRepDefValue(WmDataSourcePk dataSourcePk)
    {
        return new WmReportDefValue(dataSourcePk);
    }

    public WmReportDefPk getRepDefPK(String name, int folderId) throws LocalizedException
    {
        // find returns 0 when nothing matches, and the method then returns null rather than a key.
        int id = call(c -> Integer.valueOf(find(c, REPORT, name, folderId))).intValue();
        return id == 0 ? null : createRepDefPk(id);
    }

    /** Files the definition in the folder of its spec, or of its path when the spec names none. */
    public WmReportDefPk createRepDef(WmReportDefValue value) throws LocalizedException
    {
        // Validation happens before any connection is opened.
        value.valid();
        return call(c -> {
            if (value.getReportSpec().getFolderPk() == null) {
                // Fills in the caller's own spec, so the stored payload carries the resolved
                // folder key.
                value.getReportSpec().setFolderPk(_folderApi.fetchFolderKey(c, value.getPath()));
            }
            return createRepDefPk(create(c, REPORT, value, value.getReportSpec().getFolderPk(),
                                         value.getReportSpec().getReportDescription()));
        });
    }

    /** Refused to a caller who may read neither web nor enterprise report definitions. */
    public WmReportDefValue getRepDef(WmReportDefPk pk) throws LocalizedException
    {
        SessionContext context = getSessionContext();
        // Either read role is enough; a caller holding only other roles, such as the report
        // template read role, is refused.
        if (!context.isCallerInRole(PrivilegeConstants.WEB_REPORT_DEFINITION_READ)
            && !context.isCallerInRole(PrivilegeConstants.ENTERPRISE_REPORT_DEFINITION_READ)) {
            throw new LocalizedException("report.definition.authority.no_read", String.valueOf(pk.getId()));
        }
        return (WmReportDefValue) call(c -> read(c, REPORT, pk));
    }

    public WmReportDefPk updateRepDef(WmReportDefValue value) throws LocalizedException
    {
        value.valid();
        // A name set on the value is stored only in the payload. UPDATE_SQL does not write it to
        // the row, and the next read reports the row's name.
        call(c -> { update(c, REPORT, value, value.getReportSpec().getReportDescription()); return null; });
        return value.getReportDefPk();
    }

    public void deleteRepDef(WmReportDefPk pk) throws LocalizedException
    {
        // The update count is not checked, so deleting an id that is missing or of another type
        // does nothing and raises nothing.
        call(c -> run(c, DELETE_SQL, Integer.valueOf(pk.getId()), REPORT));
    }

    /** Whether a document of the type has the name, in any folder. */
    public boolean documentMatchingNameAndTypeExists(String name, String type) throws LocalizedException
    {
        return call(c -> Integer.valueOf(number(run(c, NAME_EXISTS_SQL, type, name)))).intValue() > 0;
    }

    public void renameReportDefinition(int documentId, String name) throws LocalizedException
    {
        // Uses the folder DAO directly, without a connection from call.
        _folderDao.rename(documentId, name, REPORT);
    }

    // report templates

    public WmReportTemplatePk createReportTemplatePrimaryKey(int id)
    {
        WmReportTemplatePk pk = new WmReportTemplatePk();
        pk.setId(id);
        return pk;
    }

    public WmReportTemplatePk getReportTemplatePrimaryKey(String name, int folderId) throws LocalizedException
    {
        int id = call(c -> Integer.valueOf(find(c, TEMPLATE, name, folderId))).intValue();
        return id == 0 ? null : createReportTemplatePrimaryKey(id);
    }

    public boolean isReportTemplateNameExists(String name, int folderId) throws LocalizedException
    {
        // Looks only within the given folder, using the same case-insensitive match as FIND_SQL.
        return getReportTemplatePrimaryKey(name, folderId) != null;
    }

    public WmDocumentForeignKey createRepTempl(WmReportDefValue value) throws LocalizedException
    {
        // Unlike createRepDef, this neither validates the value nor derives the folder from the
        // path, so the spec's folder key must already be set.
        return call(c -> createReportTemplatePrimaryKey(create(c, TEMPLATE, value, value.getReportSpec().getFolderPk(),
                                                               value.getReportSpec().getReportDescription())));
    }

    public WmReportDefValue getReportTemplate(WmReportTemplatePk pk) throws LocalizedException
    {
        return (WmReportDefValue) call(c -> read(c, TEMPLATE, pk));
    }

    public WmDocumentForeignKey updateReportTemplate(WmReportDefValue value) throws LocalizedException
    {
        call(c -> { update(c, TEMPLATE, value, value.getReportSpec().getReportDescription()); return null; });
        return value.getKey();
    }

    public void deleteReportTemplate(WmReportTemplatePk pk) throws LocalizedException
    {
        call(c -> run(c, DELETE_SQL, Integer.valueOf(pk.getId()), TEMPLATE));
    }

    public void renameReportTemplate(int documentId, String name) throws LocalizedException
    {
        _folderDao.rename(documentId, name, TEMPLATE);
    }

    // schedules

    public WmSchedulePk createSchedulePk(int id)
    {
        WmSchedulePk pk = new WmSchedulePk();
        pk.setId(id);
        return pk;
    }

    public WmSchedulePk getSchedulePK(String name, int folderId) throws LocalizedException
    {
        int id = call(c -> Integer.valueOf(find(c, SCHEDULE, name, folderId))).intValue();
        return id == 0 ? null : createSchedulePk(id);
    }

    public WmSchedulePk createSchedule(WmScheduleValue value) throws LocalizedException
    {
        value.valid();
        // Schedules take their folder and description from the options, not from a report spec.
        return call(c -> createSchedulePk(create(c, SCHEDULE, value, value.getOptions().getFolderPk(),
                                                 value.getOptions().getDescription())));
    }

    public WmScheduleValue getSchedule(WmSchedulePk pk) throws LocalizedException
    {
        return (WmScheduleValue) call(c -> read(c, SCHEDULE, pk));
    }

    public WmSchedulePk updateSchedule(WmScheduleValue value) throws LocalizedException
    {
        value.valid();
        call(c -> { update(c, SCHEDULE, value, value.getOptions().getDescription()); return null; });
        return value.getSchedulePk();
    }

    public void deleteSchedule(WmSchedulePk pk) throws LocalizedException
    {
        call(c -> run(c, DELETE_SQL, Integer.valueOf(pk.getId()), SCHEDULE));
    }

    /**
     * Queues the definition's run for the caller, its result under the name in the folder;
     * autoOrganize is how results are organized there.
     */
    public WmSchedulePk runImmediate(WmReportDefValue value, WmFolderKey folder, String resultName, String autoOrganize)
        throws LocalizedException
    {
        // The owner is read from the session before the connection is opened.
        String owner = getUserName();
        // No purge settings are given for an immediate run. The key returned holds the job id,
        // which getTaskId and getReportStatus accept.
        return createSchedulePk(call(c -> Integer.valueOf(queue(c, value, folder, resultName, autoOrganize, owner,
                                                                null, null))).intValue());
    }

    /** The status of the report of the schedule's job, as the please-wait page reads it. */
    public WmReportStatus getReportStatus(WmSchedulePk pk) throws LocalizedException
    {
        return call(c -> ReportStatusTimerTask.getStatusByTask(c, pk));
    }

    /** The task of the schedule's job, -1 until the job has its tasks. */
    public int getTaskId(WmSchedulePk pk) throws LocalizedException
    {
        Object[] row = call(c -> run(c, SELECT_TASK_SQL, Integer.valueOf(pk.getId())));
        // number gives the task id from the first row; -1 means the job has no task row yet.
        return row == null ? -1 : number(row);
    }

    // remote server reports

    public WmDateTimeScope createDateTimeScope()
    {
        return new WmDateTimeScope();
    }

    public WmScenario createWmScenario()
    {
        return new WmScenario();
    }

    /** The report with the date-time scope of its definition on the data source. */
    public WmRemoteServerReport getRemoteServerReport(WmRemoteServerReport report) throws LocalizedException
    {
        // Reads the definition from the data source named in the report's key, not from the
        // default one.
        WmReportDefValue def = (WmReportDefValue) call(report.getDataSourcePk().getName(),
                                                       c -> read(c, REPORT, report.getReportDefPk()));
        // Changes and returns the caller's own report object.
        report.setDtScope(def.getDateTimeScope());
        return report;
    }

    /**
     * Queues the definition on the data source for the remote user, over the report's date-time
     * scope when it has one; its result goes to the definition's folder, purged as the report says.
     */
    public void runOnRemoteServer(WmRemoteServerReport report) throws LocalizedException
    {
        // Validation happens before the remote data source is opened.
        report.valid();
        call(report.getDataSourcePk().getName(), c -> {
            WmReportDefValue def = (WmReportDefValue) read(c, REPORT, report.getReportDefPk());
            if (report.getDtScope() != null) {
                // Only the copy read here is changed; the stored definition keeps its own scope.
                def.setDateTimeScope(report.getDtScope());
            }
            // The result is named after the definition and filed in the definition's folder. No
            // autoOrganize is given, and autoPurge is stored as "Y" or "N".
            return Integer.valueOf(queue(c, def, def.getReportSpec().getFolderPk(), def.getName(), null,
                                         report.getRemoteUserName(), report.getAutoPurge() ? "Y" : "N",
                                         Integer.valueOf(report.getPurgeInterval())));
        });
    }

    // data sources

    /**
     * What the caller may do with the reports of the data source: enterprise reports on the
     * enterprise server, remote reports on the others, web reports on both; and the features its
     * database enables.
     */
    private WmReportableDataSource reportable(WmDataSourceValue ds) throws LocalizedException
    {
        SessionContext context = getSessionContext();
        // The enterprise flag decides whether the enterprise or the remote rights can be true; the
        // web rights depend only on roles. With only the enterprise run role, the enterprise data
        // source can run enterprise reports but not web reports.
        boolean enterprise = ds.isEnterpriseServer();
        WmReportableDataSource r = new WmReportableDataSource(ds.getDataSourcePk());
        r.setUserAbleToReadEnterpriseReports(enterprise && context.isCallerInRole(PrivilegeConstants.ENTERPRISE_REPORT_DEFINITION_READ));
        r.setUserAbleToEditEnterpriseReports(enterprise && context.isCallerInRole(PrivilegeConstants.ENTERPRISE_REPORT_DEFINITION_EDIT));
        r.setUserAbleToRunEntepriseReports(enterprise && context.isCallerInRole(PrivilegeConstants.ENTERPRISE_REPORT_DEFINITION_RUN));
        r.setUserAbleToReadRemoteReports(!enterprise && context.isCallerInRole(PrivilegeConstants.REMOTE_REPORT_READ));
        r.setUserAbleToRunRemoteReports(!enterprise && context.isCallerInRole(PrivilegeConstants.REMOTE_REPORT_RUN));
        r.setUserAbleToReadWebReports(context.isCallerInRole(PrivilegeConstants.WEB_REPORT_DEFINITION_READ));
        r.setUserAbleToEditWebReports(context.isCallerInRole(PrivilegeConstants.WEB_REPORT_DEFINITION_EDIT));
        r.setUserAbleToRunWebReports(context.isCallerInRole(PrivilegeConstants.WEB_REPORT_DEFINITION_RUN));
        // Reads the feature flags from the data source's own database on a separate connection,
        // opened by name.
        call(ds.getName(), c -> {
            r.setServerAbleToUseVariableStartOfWeek(GetFeatureEnabledDAO.execute(c, "Flexible_Start_Of_Week"));
            r.setServerAbleToUseTimeZoneScheduling(GetFeatureEnabledDAO.execute(c, "Time_Zone_Scheduling"));
            return null;
        });
        return r;
    }

    /** The enterprise data source's manager for no key. */
    public WmReportDefUtilityManager getReportDefUtilityManager(WmDataSourcePk dataSourcePk)
    {
        return new WmReportDefUtilityManagerImpl(dataSourcePk);
    }

    /** The enterprise data source for no key. */
    public WmReportableDataSource getReportableDataSource(WmDataSourcePk dataSourcePk) throws LocalizedException
    {
        // The data source is looked up on the default connection, and reportable then opens a
        // second one to it for its features.
        return reportable(call(c -> dataSourcePk == null ? _dsApi.getEnterpriseDataSource(c)
                                                         : _dsApi.getDataSourceLocal(c, dataSourcePk)));
    }

    public WmReportableDataSource[] getReportableDataSources() throws LocalizedException
    {
        WmDataSourceValue[] sources = call(c -> _dsApi.getAllDataSourcesLocal(c));
        WmReportableDataSource[] result = new WmReportableDataSource[sources.length];
        for (int i = 0; i < sources.length; i++) {
            // Each source costs its own connection in reportable. The result keeps the order in
            // which the API listed the sources.
            result[i] = reportable(sources[i]);
        }
        return result;
    }

    // folders and report results

    public Folder[] getAllFolders() throws LocalizedException
    {
        return call(c -> _folderApi.getAllFolders(c));
    }

    public Folder[] getAllFolders(String nameFilter, boolean includeProtectedFolders) throws LocalizedException
    {
        return call(c -> _folderApi.getAllFolders(c, nameFilter, includeProtectedFolders));
    }

    public void updateFolderAutoPurgeProperties(Folder[] folders) throws LocalizedException
    {
        call(c -> { _folderApi.updateFolderAutoPurgeProperties(c, folders); return null; });
    }

    public void createAllFolders(Folder[] folders) throws LocalizedException
    {
        // Passes a new, empty raw HashMap as importFolders' third argument, and discards its
        // result.
        call(c -> _folderApi.importFolders(c, folders, new HashMap()));
    }

    public WmReportResults[] getAllReportResults() throws LocalizedException
    {
        return call(c -> _resultsApi.getAllReportResults(c));
    }

    public void createAllReportResults(WmReportResults[] results) throws LocalizedException
    {
        call(c -> { _resultsApi.importReportResults(c, results); return null; });
    }

    public void deleteReportResult(WmReportResults result) throws LocalizedException
    {
        call(c -> { _resultsApi.deleteReportResult(c, result); return null; });
    }

    // not offered

    public boolean isNameExists(String name, int folderId)
    {
        // Each of these methods throws UnsupportedOperationException, so a caller going through
        // the interfaces gets a runtime exception instead of a LocalizedException.
        throw new UnsupportedOperationException();
    }

    public void createRepDefImport(WmReportDefValue value)
    {
        throw new UnsupportedOperationException();
    }

    public WmReportDefValue[] getAllReportDefs()
    {
        throw new UnsupportedOperationException();
    }

    public WmReportDefValue[] getAllReportDefs(String nameFilter, String ownerFilter, boolean publicReports)
    {
        throw new UnsupportedOperationException();
    }

    public void createAllRepDefs(WmReportDefValue[] values)
    {
        throw new UnsupportedOperationException();
    }

    public void createAllSchedules(WmScheduleValue[] values)
    {
        throw new UnsupportedOperationException();
    }

    public WmScheduleValue[] getAllSchedules()
    {
        throw new UnsupportedOperationException();
    }

    public WmScheduleValue[] getAllSchedules(String nameFilter, String ownerFilter, boolean publicReports)
    {
        throw new UnsupportedOperationException();
    }

    public boolean isScheduleNameExists(String name, int folderId)
    {
        throw new UnsupportedOperationException();
    }

    public WmScenario[] getRemoteServerScenarios(WmDataSourcePk dataSourcePk)
    {
        throw new UnsupportedOperationException();
    }
}
