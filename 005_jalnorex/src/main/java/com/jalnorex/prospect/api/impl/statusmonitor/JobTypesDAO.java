/*
 * Reads the descriptions of the job types whose ids are in a fixed set of five, through WmSqlQuery
 * and a shared ResultHandler, and returns them as a String array. Rows with a null or empty
 * description are dropped, so the array can be shorter than the row count, or empty.
 */
package com.jalnorex.prospect.api.impl.statusmonitor;

import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class JobTypesDAO {
	private static final String SQL = 
		"SELECT jt.description \n" +
		"  FROM job_type jt \n" +
		" WHERE jt.id IN (1, 10, 40, 2, 3)\n";
	
    private static final class ResultHandler implements WmSqlResultProcessor {

        public Object processResult(ResultSet rs) throws SQLException {
            // Return an empty list if there wasn't any data returned
        	List jobTypes = new ArrayList();
        	
        	while (rs.next()) {
        		// JOB_TYPE is declared at the bottom of the class, which is allowed for a static
        		// final.
        		String jobType = rs.getString(JOB_TYPE);
        		if (jobType != null && jobType.length() > 0) {
        			jobTypes.add(jobType);
        		}
        	}
        	return jobTypes;
        	
        }
     }

    // Create the WmSqlResultProcessor instance used in this API
    private static final ResultHandler _rh = new ResultHandler();

    public static String[] getJobTypes(Connection connection) {
        WmSqlQuery query = new WmSqlQuery(SQL);
        
        List jobTypeList = (List) query.execute(connection, _rh);
        // An empty list gives a zero-length array, not null as JobStatusDAO.findStatus returns
        // when nothing matches.
        return (String[]) jobTypeList.toArray(new String[jobTypeList.size()]);
    }
    
    static final int JOB_TYPE = 1;
}
