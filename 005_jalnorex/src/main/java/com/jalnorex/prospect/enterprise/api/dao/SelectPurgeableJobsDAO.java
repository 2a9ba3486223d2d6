/*
 * Finds which of the given jobs are ready for cleanup: jobs with no cleanup time of their own
 * whose tasks all have one. execute assembles the SQL from three fixed stubs and two IN clauses
 * built from the same job ids, then runs it through WmSqlQuery. ResultProcessor turns each row
 * into a (job id, latest task cleanup time) pair.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.util.Pair;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Selects the given jobs whose tasks all have a cleanup time while the job has none,
 * returning (job id, latest task cleanup time) pairs.
 */
public class SelectPurgeableJobsDAO
{
    /**
     * The same ids are filtered under two column names: the aliased active_job column in the outer
     * query, and the unaliased active_task column in the NOT IN subquery.
     */
    private static final String ACTIVE_JOB_ID = "aj.job_id";
    private static final String ACTIVE_TASK_JOB_ID = "job_id";
	
	private static final String SQL_STUB_BEGIN = "SELECT at.job_id,\n"
	        + "       max(at.cleanup_time)\n"
	        + "  FROM active_task at,\n"
	        + "       active_job aj\n"
	        + " WHERE";

    /**
     * Each stub ends right after WHERE and the next one starts with AND, so each generated IN
     * clause is the first predicate of its WHERE.
     */
    private static final String SQL_STUB_MIDDLE = "\n"
            + "   AND aj.cleanup_time IS NULL\n"
            + "   AND aj.job_id = at.job_id\n"
            + "   AND at.job_id NOT IN\n"
            + "       (SELECT DISTINCT job_id\n"
            + "         FROM active_task\n"
            + "        WHERE";

    private static final String SQL_STUB_END = "\n"
            + "          AND cleanup_time IS NULL)\n"
            + " GROUP BY at.job_id";
    
    private static final int JOB_ID = 1;
    private static final int CLEANUP_TIME = 2;

    public static final List execute(Connection connection, Collection jobs)
    {
        return execute (connection, jobs, WmNullCancelable.singleton());
    }

    public static final List execute(Connection connection, Collection jobs, WmCancelable cancelable)
    {
        if (jobs == null || jobs.isEmpty())
        {
            // Null or empty input returns the shared immutable Collections.EMPTY_LIST without
            // querying, so callers must not add to the result.
            return Collections.EMPTY_LIST;
        }

        String firstInClause = WmSqlUtil.generateINClause(jobs, ACTIVE_JOB_ID);
        String secondInClause = WmSqlUtil.generateINClause(jobs, ACTIVE_TASK_JOB_ID);
        StringBuffer sqlBuf = new StringBuffer(
                SQL_STUB_BEGIN.length() + firstInClause.length()
                + SQL_STUB_MIDDLE.length() + secondInClause.length()
                + SQL_STUB_END.length());

        sqlBuf.append(SQL_STUB_BEGIN).append(firstInClause);
        sqlBuf.append(SQL_STUB_MIDDLE).append(secondInClause);
        sqlBuf.append(SQL_STUB_END);

        WmSqlQuery query = new WmSqlQuery(sqlBuf.toString(), cancelable);
        return (List) query.execute(connection, _rp);
    }

    private static final class ResultProcessor implements WmSqlResultProcessor
    {
        public Object processResult(ResultSet rs) throws SQLException
        {
            // Example: for jobs 7 and 9, suppose job 7's tasks have cleanup times 10:00 and 11:00,
            // and job 9 has a task with none. The only pair returned is (7, 11:00).
            List l = new LinkedList();
            while (rs.next())
            {
                int jobId = rs.getInt(JOB_ID);
                Timestamp cleanupTime = rs.getTimestamp(CLEANUP_TIME);
                l.add(new Pair(new Integer(jobId), cleanupTime));
            }
            return l;
        }
    }

    private final static WmSqlResultProcessor _rp = new ResultProcessor();
}
