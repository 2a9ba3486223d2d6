/*
 * Turns a TaskSearchCriteria into a SQL query over report_status_v and maps the returned rows into
 * TaskStatus objects. findStatus calls buildSql, which calls buildWhereClause. That method passes
 * one growing clause string through a fixed sequence of per-field parsers; each returns the string
 * unchanged when its criteria is null, or appends its condition joined by AND. The finished clause
 * replaces the @TASK_STATUS_WHERE_CLAUSE@ placeholder in SQL. The query then runs through
 * WmSqlQuery with the shared ResultHandler, which reads each row into a TaskStatus by column
 * position.
 */
package com.jalnorex.prospect.api.impl.statusmonitor;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.api.common.IntegerSearchCriteria;
import com.jalnorex.prospect.api.common.StringSearchCriteria;
import com.jalnorex.prospect.api.common.StringSetSearchCriteria;
import com.jalnorex.prospect.api.common.TimeSearchCriteria;
import com.jalnorex.prospect.api.statusmonitor.TaskSearchCriteria;
import com.jalnorex.prospect.api.statusmonitor.TaskStatus;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TaskStatusDAO {

    /**
     * The order of the selected columns must match the positional constants TASK_ID through
     * TASK_STATUS_MESSAGE, because ResultHandler reads by index; buildSql always replaces the
     * placeholder before execution.
     */
    private static final String SQL =
        "select rsv.task_id,\n" +
        "       rsv.job_id,\n" +
        "       rsv.report_type,\n" +
        "       rsv.owner,\n" +
        "       rsv.job_scheduled_start,\n" +
        "       rsv.task_started,\n" +
        "       rsv.task_ended,\n" +
        "       rsv.status_word,\n" +
        "       rsv.status_message\n" +
        "  from report_status_v rsv\n" +
        " where @TASK_STATUS_WHERE_CLAUSE@";
    
    
    /**
     * A single handler instance is shared by all calls; it has no fields, and each processResult
     * call builds its own list.
     */
    private static final ResultHandler _rh = new ResultHandler();
    
    
    /**
     * These are 1-based JDBC column indexes into the select list of SQL, so reordering either side
     * breaks the mapping.
     */
    static final int TASK_ID = 1;
    static final int JOB_ID = 2;
    static final int TASK_TYPE = 3;
    static final int TASK_OWNER = 4;
    static final int TASK_SCHED_TIME = 5;
    static final int TASK_START_TIME = 6;
    static final int TASK_END_TIME = 7;
    static final int TASK_STATUS = 8;
    static final int TASK_STATUS_MESSAGE = 9;

    
    /**
     * Converts a whole ResultSet into a List of TaskStatus, one per row, in the order the database
     * returns them; no rows gives an empty list.
     */
    private static final class ResultHandler implements WmSqlResultProcessor
    {
        /**
         * The time columns are read with getTimestamp, so each value is a java.sql.Timestamp.
         */
        public Object processResult(ResultSet rs) throws SQLException
         {
             List tasks = new ArrayList();
                 
             while(rs.next())
                {
                    com.jalnorex.prospect.api.statusmonitor.TaskStatus ts = 
                        new com.jalnorex.prospect.api.statusmonitor.TaskStatus();

                    ts.setTaskId(rs.getString(TASK_ID));
                    ts.setJobId(rs.getString(JOB_ID));
                    ts.setTaskType(rs.getString(TASK_TYPE));
                    ts.setTaskOwner(rs.getString(TASK_OWNER));
                    ts.setTaskScheduledTime(rs.getTimestamp(TASK_SCHED_TIME));
                    ts.setTaskStartTime(rs.getTimestamp(TASK_START_TIME));
                    ts.setTaskEndTime(rs.getTimestamp(TASK_END_TIME));
                    ts.setTaskStatus(rs.getString(TASK_STATUS));
                    ts.setTaskStatusMessage(rs.getString(TASK_STATUS_MESSAGE));
                                            
                    tasks.add(ts);
                }

                return tasks;
         }
    }

    
    /**
     * Used for integer criteria with match type -1; the parentheses keep NOT applied to the whole
     * condition rather than to its first term.
     */
    private static String negateClause(String clause)
    {
        return(new StringBuffer().append("NOT (").append(clause).append(")").toString());
    }

    private static String wrapClause(String clause)
    {
        return(new StringBuffer().append("(").append(clause).append(")").toString());
    }

    /**
     * Maps the integer match type code to a SQL comparison operator; any code other than 0 to 4
     * leaves the operator as an empty string.
     */
    private static String getOperator(IntegerSearchCriteria criteria)
    {
        String operator = "";
        
        switch(criteria.getIntegerMatchType())
        {
        case 0: // exact match
            operator = "=";
            break;
        case 1: // less than
            operator = "<";            
            break;
        case 2: // greater than
            operator = ">";            
            break;
        case 3: // less than or equal
            operator = "<=";            
            break;
        case 4: // greater than or equal
            operator = ">=";            
            break;

        default:
            break;
        }
        return(operator);
    }

    
    /**
     * Builds the integer condition with no spaces around the operator: for example, column
     * rsv.job_id with type 3 and value 42 gives " (rsv.job_id<=42)", and with match type -1 it
     * becomes "(NOT ( (rsv.job_id<=42)))". A non-empty current clause gets the new one appended
     * after a newline and AND.
     */
    private static String appendWhereClause(String curWhereClause, String dbColName, IntegerSearchCriteria criteria)
    {
        if(criteria == null)
            return(curWhereClause);

        String whereClause = new StringBuffer()
            .append(" (")
            .append(dbColName)
            .append(getOperator(criteria))
            .append(criteria.getMatchIntegerValue())
            .append(")")
            .toString();

        // match type -1 excludes the matching rows
        if(criteria.getMatchType() == -1)
            whereClause = wrapClause(negateClause(whereClause));
        
        if(curWhereClause.length() > 0)
            return(new StringBuffer().append(curWhereClause).append("\nAND ").append(whereClause).toString());
        else
            return(whereClause);
    }

    /**
     * Builds an equality test, or an inequality for match type -1, against a quoted string. Single
     * quotes inside the value are doubled so the literal stays closed: for example, a'b gives
     * (rsv.owner='a''b'). A null value becomes the keyword NULL. The criteria itself is
     * dereferenced at once, so it must not be null.
     */
    private static String appendWhereClause(String curWhereClause, String dbColName, StringSearchCriteria criteria)
    {
        String value = criteria.getMatchStringValue();
        String whereClause =
            new StringBuffer()
            .append(dbColName)
            .append(criteria.getMatchType() == -1 ? " != " : "=")
            .append(value == null ? "NULL" : "'" + value.replace("'", "''") + "'")
            .toString();
        
        if(curWhereClause.length() > 0)
            return(new StringBuffer().append(curWhereClause).append("\nAND").append(wrapClause(whereClause)).toString());
        else
            return(wrapClause(whereClause));
    }

    private static String parseJobIdCriteria(String curWhereClause, IntegerSearchCriteria jobIdCriteria)
    {
        if(jobIdCriteria == null)
            return(curWhereClause);

        return(appendWhereClause(curWhereClause, "rsv.job_id", jobIdCriteria));
    }


    /**
     * A null criteria leaves the clause as it is; otherwise the integer rules apply to
     * rsv.task_id.
     */
    private static String parseTaskIdCriteria(String curWhereClause, IntegerSearchCriteria taskIdCriteria)
    {
        if(taskIdCriteria == null)
            return(curWhereClause);

        return(appendWhereClause(curWhereClause, "rsv.task_id", taskIdCriteria));
    }


    /**
     * Matches a column against a set of strings. A single value becomes an equality test; several
     * go through WmSqlUtil.generateINClause, with NOT prefixed for match type -1.
     */
    private static String parseSetCriteria(String curWhereClause, String dbColName, StringSetSearchCriteria criteria)
    {
        if(criteria == null)
            return(curWhereClause);

        // if there is only one member of the set then
        // we will do an exact match with SQL EQUALS
        // otherwise we will do a SQL IN
        String[] values = criteria.getMatchValues();
            
        // A one-element set reuses the single-string overload through a temporary
        // StringSearchCriteria that carries the same match type and so gets the same quoting.
        if(values.length == 1)
        {
            // create a string criteria and use the appendWhereClause() handler
            StringSearchCriteria ss_criteria = new StringSearchCriteria();
            ss_criteria.setMatchType(criteria.getMatchType());
            ss_criteria.setMatchStringValue(values[0]);
            return(appendWhereClause(curWhereClause, dbColName, ss_criteria));
        }

        // The array is copied into a List because generateINClause takes a List.
        List valList = new ArrayList(values.length);

        for(int i = 0; i < values.length; i++)
            valList.add(values[i]);

        String whereClause = WmSqlUtil.generateINClause(valList, dbColName);

        if(criteria.getMatchType() == -1)
            whereClause = new StringBuffer().append(" NOT ").append(whereClause).toString();

        if(curWhereClause.length() > 0)
            return(new StringBuffer().append(curWhereClause).append("\nAND ").append(wrapClause(whereClause)).toString());
        else
            return(whereClause);
    }


    /**
     * Wraps a date expression in SQL TRUNC using the format element for the truncation code: for
     * example, rsv.task_started with code 3 gives TRUNC(rsv.task_started,'DD'). Code 0 returns the
     * expression untouched, and codes outside 0 to 6 throw IllegalArgumentException.
     */
    private static String truncateDate(String expr, int trunc)
        {
        String result = expr;
        
        // 0 means no truncation
        if(trunc != 0)
            {
            String s;
            
            switch(trunc)
                {
                case 1 : s = "MI"; break;   // minute
                case 2 : s = "HH"; break;   // hour
                case 3 : s = "DD"; break;   // day
                case 4 : s = "DY"; break;   // week
                case 5 : s = "MM"; break;   // month
                case 6 : s = "YYYY"; break; // year
                default: 
                    throw new IllegalArgumentException("illegal truncate value");
                }

            result = new StringBuffer()
                .append("TRUNC(").append(result).append(",'").append(s).append("')")
                .toString();
            }
        
        return result;
        }
    
    
    /**
     * Renders a Java date as a TO_DATE literal whose Java and SQL format masks correspond field
     * for field. It applies the same truncation as the column, so both sides compare at one
     * precision. Formatting uses the JVM default time zone, and a new formatter per call means no
     * instance is shared.
     */
    private static String wrapDate(java.util.Date time, int trunc)
        {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        
        String result = 
            new StringBuffer()
                .append("TO_DATE('")
                .append(format.format(time))
                .append("', 'YYYY-MM-DD\"T\"HH24:MI:SS')")
                .toString();
        
        return truncateDate(result, trunc);
        }
    
    
    /**
     * Builds a date condition with both the column and the literal truncated by the criteria's
     * trunc type. Search type 3 gives a BETWEEN range from start to end; types 0, 1 and 2 compare
     * against the match date with =, > and <; any other type throws. A date that fails to parse is
     * rethrown as IllegalArgumentException naming which date failed. For example, type 1 with
     * trunc 3 on rsv.task_ended gives TRUNC(rsv.task_ended,'DD') > TRUNC(TO_DATE(...),'DD').
     */
    private static String parseTimeCriteria(String curWhereClause, String dbColName, TimeSearchCriteria criteria)
        {
        if (criteria == null)
            {
            return curWhereClause;
            }
        
        int trunc = criteria.getTruncType();
        String result = truncateDate(dbColName, trunc);
        
        // search type 3 is a range between start and end date
        if (criteria.getTimeSearchType() == 3)
            {
            Date start = null;
            
            try
                {
                start = criteria.getStartDate().toDate();
                }
            catch (ParseException e)
                {
                throw new IllegalArgumentException("Invalid Start Date in time search criteria");
                }
            
            Date end = null;
            
            try
                {
                end = criteria.getEndDate().toDate();
                }
            catch (ParseException e)
                {
                throw new IllegalArgumentException("Invalid End Date in time search criteria");
                }
            
            result = result + " between " + wrapDate(start, trunc) + " and " + wrapDate(end, trunc);
            }
        else
            {
            Date value = null;
            
            try
                {
                value = criteria.getMatchDate().toDate();
                }
            catch (ParseException e)
                {
                throw new IllegalArgumentException("Invalid Match Date in time search criteria");
                }
            
            String s;
            
            switch (criteria.getTimeSearchType())
                {
                case 0: s = "="; break;
                case 1: s = ">"; break;
                case 2: s = "<"; break;
                default:
                    throw new IllegalArgumentException("illegal value for getTimeSearchType()");
                }
            
            result = result + " " + s + " " + wrapDate(value, trunc);
            }
        
        // Only an appended condition is wrapped in parentheses; when it is the first condition it
        // is returned bare.
        if (curWhereClause.length() > 0)
            {
            return curWhereClause + "\nAND " + wrapClause(result);
            }
        
        return(result);
        }
    
    
    /**
     * The three set-based filters differ only in the view column they compare against.
     */
    private static String parseTaskTypeCriteria(String curWhereClause, StringSetSearchCriteria criteria)
    {
        return(parseSetCriteria(curWhereClause, "rsv.report_type", criteria));
    }

    private static String parseOwnerNameCriteria(String curWhereClause, StringSetSearchCriteria criteria)
    {
        return(parseSetCriteria(curWhereClause, "rsv.owner", criteria));
    }

    private static String parseTaskStatusCriteria(String curWhereClause, StringSetSearchCriteria criteria)
    {
        return(parseSetCriteria(curWhereClause, "rsv.status_word", criteria));
    }
    
    
    private static String parseTaskSchedTimeCriteria(String curWhereClause, TimeSearchCriteria criteria)
        {
        return(parseTimeCriteria(curWhereClause, "rsv.job_scheduled_start", criteria));
        }

    private static String parseTaskStartTimeCriteria(String curWhereClause, TimeSearchCriteria criteria)
        {
        return(parseTimeCriteria(curWhereClause, "rsv.task_started", criteria));
        }

    private static String parseTaskEndTimeCriteria(String curWhereClause, TimeSearchCriteria criteria)
        {
        return(parseTimeCriteria(curWhereClause, "rsv.task_ended", criteria));
        }

    
    /**
     * Applies the filters in a fixed order: task id, type, owner and status, then the scheduled,
     * start and end times. Each step receives the clause built so far, so the first non-null
     * criteria starts the string and later ones are joined with AND. If every criteria is null,
     * the result stays empty.
     */
    private static String buildWhereClause(TaskSearchCriteria criteria)
    {
        String whereClause = "";

        whereClause = parseTaskIdCriteria(whereClause, criteria.getTaskIdCriteria());
        whereClause = parseTaskTypeCriteria(whereClause, criteria.getTaskTypeCriteria());
        whereClause = parseOwnerNameCriteria(whereClause, criteria.getOwnerNameCriteria());
        whereClause = parseTaskStatusCriteria(whereClause, criteria.getTaskStatusCriteria());

        whereClause = parseTaskSchedTimeCriteria(whereClause, criteria.getTaskScheduledTimeCriteria());
        whereClause = parseTaskStartTimeCriteria(whereClause, criteria.getTaskStartTimeCriteria());
        whereClause = parseTaskEndTimeCriteria(whereClause, criteria.getTaskEndTimeCriteria());
        
        return(whereClause);
    }

    /**
     * An empty clause is replaced by the always-true 1 = 1, so the trailing where stays valid SQL
     * and every row of the view is selected.
     */
    private static String buildSql(TaskSearchCriteria criteria)
    {
        String whereClause = buildWhereClause(criteria);

        if(whereClause != null && whereClause.length() > 0)
            return(SQL.replace("@TASK_STATUS_WHERE_CLAUSE@", whereClause));
        else
            return(SQL.replaceAll("@TASK_STATUS_WHERE_CLAUSE@", "1 = 1"));
    }
    
    
    /**
     * Runs the built query on the caller's connection and returns the matching rows as an array in
     * result-set order. When nothing matches it returns null, not an empty array, so callers must
     * check for null.
     */
    public static TaskStatus[] findStatus(Connection connection, TaskSearchCriteria criteria) throws LocalizedException
    {
        WmSqlQuery query = new WmSqlQuery(buildSql(criteria));
        List taskStatusList = (List) query.execute(connection, _rh);
        return taskStatusList.isEmpty() ? null : (TaskStatus[]) taskStatusList.toArray(new TaskStatus[taskStatusList.size()]);
    }
}
