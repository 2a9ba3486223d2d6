package com.jalnorex.prospect.api.impl.statusmonitor;

import com.jalnorex.common.exception.LocalizedException;

import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.api.common.IntegerSearchCriteria;
import com.jalnorex.prospect.api.common.StringSearchCriteria;
import com.jalnorex.prospect.api.common.StringSetSearchCriteria;
import com.jalnorex.prospect.api.common.TimeSearchCriteria;
import com.jalnorex.prospect.api.statusmonitor.JobSearchCriteria;
import com.jalnorex.prospect.api.statusmonitor.JobStatus;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Builds and runs the job status query from a JobSearchCriteria, with the where clause written as
 * literal SQL text.
 */
public class JobStatusDAO {
	private static final String SQL = 
		"select rgsv.job_id,\n" +
		"       rgsv.group_name,\n" +
		"       (select jt.description\n" +
		"          from job_type jt\n" +
		"         where jt.id = rgsv.job_type) job_type,\n" +
		"       rgsv.owner,\n" + 
		"       rgsv.schedule_date_time,\n" +
		"       rgsv.job_started,\n" +
		"       rgsv.job_ended,\n" +
		"       rgsv.status_word,\n" +
		"       rgsv.status_message,\n" +
		"       (select count(rsv.task_id)\n" +
		"          from report_status_v rsv\n" +
		"         where rgsv.job_id = rsv.job_id) tc\n" +
		"  from report_group_status_v rgsv\n" +
		" where @JOB_STATUS_WHERE_CLAUSE@";
	
    /**
     * One stateless handler is shared by all queries.
     */
    private static final ResultHandler _rh = new ResultHandler();

    // Positional arguments correspond to the order of the columns in the SQL statement
    static final int JOB_ID             = 1;
    /**
     * These positions follow the select list in SQL; reordering the columns there means
     * renumbering here.
     */
    static final int JOB_NAME           = 2;
    static final int JOB_TYPE           = 3;
    static final int JOB_OWNER          = 4;
    static final int JOB_SCHED_TIME     = 5;
    static final int JOB_START_TIME     = 6;
    static final int JOB_END_TIME       = 7;
    static final int JOB_STATUS         = 8;
    static final int JOB_STATUS_MESSAGE = 9;
    static final int NUM_TASKS          = 10;

    /**
     * Processes the <code>ResultSet</code> after the SQL statement is
     * executed, turning each row into a <code>JobStatus</code>.
     */
    private static final class ResultHandler implements WmSqlResultProcessor {

        public Object processResult(ResultSet rs) throws SQLException {
            // We'll use a list instead of an array so we don't have to know
            // the size up front
            List jobs = new ArrayList();

            // Process the ResultSet
            while (rs.next()) {
                JobStatus js = new JobStatus();

                js.setJobId(rs.getString(JOB_ID));
                js.setJobName(rs.getString(JOB_NAME));
                js.setJobType(rs.getString(JOB_TYPE));
                js.setJobOwner(rs.getString(JOB_OWNER));
                // getTimestamp keeps the time of day of these timestamps.
                js.setJobScheduledTime(rs.getTimestamp(JOB_SCHED_TIME));
                js.setJobStartTime(rs.getTimestamp(JOB_START_TIME));                
                js.setJobEndTime(rs.getTimestamp(JOB_END_TIME));
                js.setJobStatus(rs.getString(JOB_STATUS));
                js.setJobStatusMessage(rs.getString(JOB_STATUS_MESSAGE));
                // getInt returns 0 for a null count, but count() itself yields 0 when there are no
                // tasks.
                js.setNumberOfTasks(rs.getInt(NUM_TASKS));                
                
                jobs.add(js);
            }

           return jobs;
        }
    }

	// Build where clause for the corresponding search criteria

	// Return the given expression negated.
	private static String negateClause(String expr) {
		StringBuffer negatedClause = new StringBuffer();
		negatedClause.append("NOT (");
		negatedClause.append(expr);
		negatedClause.append(")");
		return negatedClause.toString();
	}
    
	// Return the given expression wrapped in parentheses.
	private static String wrapClause(String expr) {
		StringBuffer negatedClause = new StringBuffer();
		negatedClause.append("(");
		negatedClause.append(expr);
		negatedClause.append(")");
		return negatedClause.toString();
	}
	
	// Return the value as a quoted SQL string literal, doubling embedded quotes.
	private static String quoteString(String value) {
		if (value == null) {
			return "NULL";
		}
		// Embedded quotes are doubled so the value stays one literal; for example O'Neil becomes
		// 'O''Neil'.
		return new StringBuffer().append("'").append(value.replace("'", "''")).append("'").toString();
	}
	
	// Return an IN clause for the column with each value as a quoted SQL string literal.
	private static String inClause(String dbColName, String[] values) {
		// An empty values array would give "col IN ()".
		StringBuffer clause = new StringBuffer().append(dbColName).append(" IN (");
		for (int i = 0; i < values.length; i++) {
			if (i > 0) {
				clause.append(", ");
			}
			clause.append(quoteString(values[i]));
		}
		return clause.append(")").toString();
	}
	
	// Retrieve the integer operator represented in the search criteria.
	private static String getOperator(IntegerSearchCriteria criteria) {
		// A match type outside 0 to 4 leaves the operator empty, producing a clause such as
		// "(rgsv.job_id5)".
		String operator = "" ;
		switch (criteria.getIntegerMatchType()) {
			case 0: // equal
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
			
		}
		return operator;
	} // end getOperator() 

	// Append integer search criteria to an existing where clause.
	// The curWhereClause may be empty if this is the first
	// where clause on which we are processing. 
	// So, the second time this method is called, curWhereClause
	// will not be empty and process accordingly.
	private static String appendWhereClause(String curWhereClause, String dbColName, IntegerSearchCriteria criteria) {
		String whereClause = "" ;
		
		if (criteria == null) {
			return curWhereClause;
		}
		else {
			//build the where clause containing the integer comparison
			whereClause = new StringBuffer().append(" (").append(dbColName).append(getOperator(criteria)).append(criteria.getMatchIntegerValue()).append(")").toString();
			
			//Check if the whole string needs to be negated (match type -1).
			if (criteria.getMatchType() == -1) {
				// The extra wrap keeps NOT bound to this clause once further clauses are joined
				// with AND.
				whereClause = wrapClause(negateClause(whereClause));
			}
			
			if (curWhereClause.length() > 0 ) {
				return new StringBuffer().append(curWhereClause).append("\nAND ").append(whereClause).toString();
			}
			else {
				return whereClause;
			}
		}
		
	} // end appendWhereClause(IntegerSearchCriteria) 

	private static String appendWhereClause(String curWhereClause, String dbColName, StringSearchCriteria criteria) {
		String whereClause = "";
		// A null match value becomes "col=NULL", which matches no rows in SQL.
		whereClause = new StringBuffer().append(dbColName).append((criteria.getMatchType() == -1)? " != ": "=").append(quoteString(criteria.getMatchStringValue())).toString() ;
		
		if (curWhereClause.length() > 0 ) {
			// This join has no space after AND; the wrapped clause starts with "(", so the SQL
			// still parses.
			return new StringBuffer().append(curWhereClause).append("\nAND").append(wrapClause(whereClause)).toString();
		}
		else {
			return wrapClause(whereClause);
		}
		
	}

	// Process job Id integer search criteria
	private static String parseJobIdCriteria(String curWhereClause, IntegerSearchCriteria jobIdCriteria) {
		if (jobIdCriteria == null) {
			return curWhereClause;
		}
	
		return  appendWhereClause(curWhereClause, "rgsv.job_id", jobIdCriteria);
	}
	
	private static String parseSetCriteria(String curWhereClause, String dbColName, StringSetSearchCriteria criteria) {
		if (criteria == null) {
			return curWhereClause;
		}

		String[] values = criteria.getMatchValues();
		
		// Only one, append criteria in the form of <dbColumnName> <operator> <value>
		if (values.length == 1) {
			StringSearchCriteria ss_criteria = new StringSearchCriteria();
			ss_criteria.setMatchType(criteria.getMatchType());
			ss_criteria.setMatchStringValue(values[0]);
			return appendWhereClause(curWhereClause, dbColName, ss_criteria);
		}
		else {			
			// Process more than one value
			String whereClause = inClause(dbColName, values);
			// Negation is applied as " NOT col IN (...)" before the AND join, so it wraps
			// correctly inside the parentheses.
			whereClause = (criteria.getMatchType() == -1) ? " NOT " + whereClause: whereClause;
			if (curWhereClause.length() > 0 ) {
				return new StringBuffer().append(curWhereClause).append("\nAND ").append(wrapClause(whereClause)).toString();
			}
			// On the first clause the result is not wrapped in parentheses; it is only joined to
			// earlier clauses with AND.
			return whereClause;
		}
	}

	// Return the date that is truncated using the oracle specific trunc (truncType).
	private static String truncateDate(String expr, int truncType) {
		String ret = expr;
		String socTruncType;
		
		// 0 means no truncation
		if (truncType != 0) {
			// Maps truncType 1 to 6 onto Oracle TRUNC formats; anything else but 0 is rejected.
			switch (truncType) {
					case 1 : // minute
						socTruncType = "MI";
						break;
					case 2 : // hour
						socTruncType = "HH";
						break;
					case 3 : // day
						socTruncType = "DD";
						break;
					case 4 : // week
						socTruncType = "DY";
						break;
					case 5 : // month
						socTruncType = "MM";
						break;
					case 6 : // year
						socTruncType = "YYYY";
						break;
				default :
						throw new IllegalArgumentException("illegal truncate value");
			}

			// Example: rgsv.job_ended with truncType 3 gives TRUNC(rgsv.job_ended,'DD').
			ret = new StringBuffer().append("TRUNC(").append(ret).append(",'").append(socTruncType).append("')").toString();
		}

		return ret;
	}

	// Return the oracle specific SQL representation for a java Date. 
	private static String wrapDate(Date date, int truncType) {
		// A new formatter is made on every call because SimpleDateFormat is not thread-safe. It
		// uses the JVM default time zone.
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		String ret = new StringBuffer().append("TO_DATE('")
		.append(dateFormat.format(date))
		.append("', 'YYYY-MM-DD\"T\"HH24:MI:SS')").toString();
		return truncateDate(ret, truncType);
	}
	
	private static String parseTimeCriteria(String curWhereClause, String dbColName, TimeSearchCriteria criteria) {
		if (criteria == null) {
			return curWhereClause;
		}

		// The column and both compared dates get the same truncation, so comparisons work at that
		// granularity.
		String retTimeClause = truncateDate(dbColName, criteria.getTruncType());
		
		// 3 means a 'between' search
		if (criteria.getTimeSearchType() == 3) {
			Date startDate = null;
			Date endDate = null;
		
			try {
				// A ParseException becomes an unchecked IllegalArgumentException naming which date
				// failed.
				startDate = criteria.getStartDate().toDate();
			} catch (ParseException e) {
				throw new IllegalArgumentException("Invalid Start Date in time search criteria");
			}
			try {
				endDate = criteria.getEndDate().toDate();
			} catch (ParseException e1) {
				throw new IllegalArgumentException("Invalid End Date in time search criteria");
			}
			// BETWEEN includes both ends, for example TRUNC(col,'DD') between the truncated start
			// and end dates.
			retTimeClause = new StringBuffer().append(retTimeClause).append(" between ").append(wrapDate(startDate, criteria.getTruncType())).append(" and ").append(wrapDate(endDate, criteria.getTruncType())).toString();
		} else {	// Other than using 'between' operator 
			Date matchDate = null;
			try {
				matchDate = criteria.getMatchDate().toDate();
			} catch (ParseException e) {
				throw new IllegalArgumentException("Invalid Match Date in time search criteria");
			}
			String operator = null;
			switch (criteria.getTimeSearchType()) {
				case 0 : // equal
					operator = "=";
					break;
				case 1 : // after
					operator = ">";
					break;
				case 2 : // before
					operator = "<";
					break;
				default :
					throw new IllegalArgumentException("illegal value for getTimeSearchType()");
			
			}
			retTimeClause = new StringBuffer().append(retTimeClause).append(" ").append(operator).append(" ").append(wrapDate(matchDate, criteria.getTruncType())).toString();
		}
		
		if (curWhereClause.length() > 0 ) {
			return new StringBuffer().append(curWhereClause).append("\nAND ").append(wrapClause(retTimeClause)).toString();
		}
		return retTimeClause;
	}
	
	// Process job name search criteria
	private static String parseJobNameCriteria(String curWhereClause, StringSetSearchCriteria jobNameCriteria) {
		return  parseSetCriteria(curWhereClause, "rgsv.group_name", jobNameCriteria);
	}
	
	private static String parseJobTypeCriteria(String curWhereClause, StringSetSearchCriteria criteria) {
		return parseSetCriteria(curWhereClause, "job_type", criteria);
	}
	
	private static String parseOwnerNameCriteria(String curWhereClause, StringSetSearchCriteria criteria) {
		return parseSetCriteria(curWhereClause, "rgsv.owner", criteria);
	}
	
	private static String parseJobStatusCriteria(String curWhereClause, StringSetSearchCriteria criteria) {
		return parseSetCriteria(curWhereClause, "rgsv.status_word", criteria);
	}
	private static String parseJobSchedTimeCriteria(String curWhereClause, TimeSearchCriteria criteria) {
		// This is the same schedule_date_time column as in the select list.
		return parseTimeCriteria(curWhereClause, "rgsv.schedule_date_time", criteria);
	}

	private static String parseJobStartTimeCriteria(String curWhereClause, TimeSearchCriteria criteria) {
		return parseTimeCriteria(curWhereClause, "rgsv.job_started", criteria);
	}

	private static String parseJobEndTimeCriteria(String curWhereClause, TimeSearchCriteria criteria) {
		return parseTimeCriteria(curWhereClause, "rgsv.job_ended", criteria);
	}

	/**
	 * Criteria are appended in a fixed order and joined with AND. Null criteria are skipped, so
	 * the result may be empty.
	 */
	private static String buildWhereClause(JobSearchCriteria criteria) {
		String whereClause = "";
		
		whereClause = parseJobIdCriteria(whereClause, criteria.getJobIdCriteria());
		whereClause = parseJobNameCriteria(whereClause, criteria.getJobNameCriteria());
		whereClause = parseJobTypeCriteria(whereClause, criteria.getJobTypeCriteria());
		whereClause = parseOwnerNameCriteria(whereClause, criteria.getOwnerNameCriteria());
		whereClause = parseJobStatusCriteria(whereClause, criteria.getJobStatusCriteria());
		whereClause = parseJobSchedTimeCriteria(whereClause, criteria.getJobScheduledTimeCriteria());
		whereClause = parseJobStartTimeCriteria(whereClause, criteria.getJobStartTimeCriteria());
		whereClause = parseJobEndTimeCriteria(whereClause, criteria.getJobEndTimeCriteria());
		
		return whereClause;
	}

	private static String buildSql(JobSearchCriteria criteria) {
		String sql = null;
		String whereClause = buildWhereClause(criteria);

		// With no criteria, "1 = 1" fills the placeholder so the statement stays valid and returns
		// every row.
		if (whereClause != null && whereClause.length() > 0) {
			// This is plain text replacement. replaceAll below treats the pattern as a regex, but
			// the placeholder has no regex metacharacters, so the result is the same.
			sql = SQL.replace("@JOB_STATUS_WHERE_CLAUSE@", whereClause);
		} else {
			sql = SQL.replaceAll("@JOB_STATUS_WHERE_CLAUSE@", 
			                     "1 = 1"); 
		}

		return sql;
	
	}
		
    public static JobStatus[] findStatus(Connection connection, JobSearchCriteria criteria) throws LocalizedException {
        String sql = buildSql(criteria);
        WmSqlQuery query = new WmSqlQuery(sql);
        
        List jobStatusList = (List) query.execute(connection, _rh);
        // No matching rows returns null rather than an empty array, so callers must check for
        // null.
        return jobStatusList.isEmpty() ? null : (JobStatus[]) jobStatusList.toArray(new JobStatus[jobStatusList.size()]);
    }

}
