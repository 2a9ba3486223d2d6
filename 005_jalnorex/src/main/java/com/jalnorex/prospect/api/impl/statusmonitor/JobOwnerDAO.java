/*
 * Lists the distinct names in the pm_user table. getJobOwners runs one fixed query through
 * WmSqlQuery, and the shared ResultHandler gathers each non-null name into a List that is returned
 * to the caller.
 */
package com.jalnorex.prospect.api.impl.statusmonitor;

import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class JobOwnerDAO {
	private static final String SQL =
		"select distinct name\n" +
		"  from pm_user" ;
	
	/**
	 * Index of the only column in the select list.
	 */
	static final int USER_NAME = 1;
	
    private static final class ResultHandler implements WmSqlResultProcessor {

        public Object processResult(ResultSet rs) throws SQLException {
            // Return an empty list if there wasn't any data returned
        	List userNames = new ArrayList();
        	
        	while (rs.next()) {
	        		String userName = rs.getString(USER_NAME);
	        		// wasNull reports on the column just read, so it must come right after
	        		// getString; null names are skipped.
	        		if (!rs.wasNull()) {
	        			userNames.add(userName);
	        		}
        	}
        	return userNames;
        	
        }
     }

    // Create the WmSqlResultProcessor instance used in this API
    private static final ResultHandler _rh = new ResultHandler();

    public static List getJobOwners(Connection connection) {
        WmSqlQuery query = new WmSqlQuery(SQL);
        
        // With no rows the handler's list is empty, not null.
        return (List) query.execute(connection, _rh);
    }
}
