/*
 * Reads and writes the web monitor's database data over JDBC: user and job type pick lists, report
 * and report group status rows, saved monitor filter defaults in WB_MON_DEFAULT, per-user
 * preferences in WB_PREFERENCES, and named system values. Each query or update method opens its
 * own connection through getConnection or DataSourceHelper, runs one statement, maps rows into
 * list entries or onto the caller's FilterWordInfo or PreferencesInfo, and closes its JDBC objects
 * in a finally block. The lookup methods take an isEnterpriseServer flag and a data source name
 * that pick the connection, while the filter, preference and system value methods use the
 * enterprise connection. A SQLException is logged and swallowed, so readers fall back to an empty
 * or partly filled collection, a false flag or an unchanged object, and writers return silently.
 * Y/N flag columns are converted in both directions through getBoolean and getBoolStr.
 */
package com.jalnorex.prospect.web.monitor;

import com.valvalia.networkassure.common.CommonUtils;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.DeploymentProps;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.web.monitor.cache.repository.JobTypes;
import com.jalnorex.prospect.web.monitor.cache.repository.User;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBAccess {
	/**
	 * Stored form of a true flag; getBoolean compares against it ignoring case when reading, and
	 * getBoolStr writes it for every Y/N column on insert or update.
	 */
	public final String YES_STRING = "Y";
	/**
	 * Stored form of a false flag; getBoolStr writes it, and on reading getBoolean treats it, like
	 * any other value that is not Y, as false.
	 */
	public final String NO_STRING = "N";
        
	/**
	 * Created from getClass(), so a subclass logs under its own class name; every SQLException
	 * handler in this class reports through this logger.
	 */
	protected Log		log = LogFactory.getLog( getClass() );
    
    /***************************************************************************************************************************
    *	Returns the list of users ordered by name, headed by an "all owners" entry.
    *
    *	@param	isEnterpriseServer	true to query the enterprise server.
    *	@param	dataSourceName		the data source used when not querying the enterprise server.
    *	@return a list of User objects, empty on database error.
    ***************************************************************************************************************************/
	public List getUserList(boolean isEnterpriseServer, String dataSourceName) throws LocalizedException {
		// Ordered by name so the pick list comes out alphabetical; loadUserData then puts the all
		// owners entry with id 0 ahead of these rows.
		String	sql = "SELECT Id, Name FROM pm_user ORDER BY name";

		Connection conn = null;
		Statement statement = null;
		ResultSet rsultSet = null;		
		try {			
			// With the enterprise flag set, dataSourceName is ignored; otherwise the connection
			// comes from the named data source.
			conn = getConnection(isEnterpriseServer, dataSourceName);
			statement = conn.createStatement();
			rsultSet = statement.executeQuery(sql);
			// Returning from inside try still runs the finally block, so the connection, statement
			// and result set are closed only after the list has been fully built.
			return loadUserData(rsultSet);	  
		} catch( SQLException ex ) {
		  log.error("SQLException: " + ex.getMessage());
		} finally {
			WmSqlUtil.closeConnection(conn);
			WmSqlUtil.closeObjects(statement, rsultSet);
		}
		// Only reached after a logged SQLException. A successful read always starts with the all
		// owners entry, so an empty list here tells the caller the read failed.
		return new ArrayList();
	}
	/***************************************************************************************************************************
    *	Returns the list of users with their descriptions, ordered by description.
    *
    *	@param	isEnterpriseServer	true to query the enterprise server.
    *	@param	dataSourceName		the data source used when not querying the enterprise server.
    *	@return a list of User objects, empty on database error.
    ***************************************************************************************************************************/
	public List getUserWithDescriptionList(boolean isEnterpriseServer, String dataSourceName) throws LocalizedException {
		// Sorted on upper(description) so that letter case does not split the order; unlike
		// getUserList, no all owners entry is placed in front.
		final String USER_ALL_SQL = "SELECT pm_user.Id, pm_user.description FROM pm_user ORDER BY upper(pm_user.description)";
		Connection conn = null;
		Statement statement = null;
		ResultSet rsultSet = null;		
		try {			
			conn = getConnection(isEnterpriseServer, dataSourceName);
			statement = conn.createStatement();
			rsultSet = statement.executeQuery(USER_ALL_SQL);
			List al = new ArrayList();
			while (rsultSet.next()) {
				// Column 1 is the id and column 2 the description, in the order of the SELECT
				// above.
				User u = new User(rsultSet.getInt(1), rsultSet.getString(2));
				al.add(u);				
			}
			return al;		  
		} catch( SQLException ex ) {
		  log.error("SQLException: " + ex.getMessage());
		} finally {
		  WmSqlUtil.closeConnection(conn);
		  WmSqlUtil.closeObjects(statement, rsultSet);
		}
		// Fallback after a logged SQLException; an empty list here can also mean pm_user simply
		// has no rows.
		return new ArrayList();
	}

	/**
	 * Looks up descriptions for a comma-separated list of user ids and returns them keyed by id
	 * string. One placeholder is generated per id and the placeholders are joined with OR, then
	 * each id is bound as a string parameter. For input 7,12 the query ends in pm_user.Id = ? OR
	 * pm_user.Id = ? ORDER BY upper(pm_user.description), with 7 and 12 bound. The result is a
	 * HashMap, so the ORDER BY does not carry over into the map's iteration order, and a repeated
	 * id leaves a single entry.
	 */
	public Map getUserWithDescriptionList(boolean isEnterpriseServer, String dataSourceName, String userIDs) throws LocalizedException {
			String	USER_ALL_SQL = "SELECT pm_user.Id, pm_user.description FROM pm_user Where";
			String front = " pm_user.Id = ";
			String OPR = " OR";
			String end = " ORDER BY upper(pm_user.description)";
			Map outPut = new HashMap();
			Connection conn = null;
			PreparedStatement statement = null;
			ResultSet rsultSet = null;		
			try{
				// The length of the array from csvToStringArray decides how many placeholders are
				// built and how many values are bound, so both loops below run over the same
				// count.
				String[] userID = new CommonUtils().csvToStringArray(userIDs, ',');
				StringBuffer sb = new StringBuffer(USER_ALL_SQL);
				for (int i = 0; i < userID.length; i++){
					sb.append(front);
					sb.append("?");
					// OR goes only between terms, never after the last one: three ids give
					// pm_user.Id = ? OR pm_user.Id = ? OR pm_user.Id = ?.
					if (i+1 < userID.length) sb.append(OPR);
				}
				sb.append(end);
				
				// The connection is opened only after the SQL text is fully built, so building the
				// text never holds a connection.
				conn = getConnection(isEnterpriseServer, dataSourceName);
				statement = conn.prepareStatement(sb.toString());
				// JDBC parameter indexes start at 1, hence i + 1; userID[0] fills the first
				// placeholder and so on in input order.
				for (int i = 0; i < userID.length; i++) {
					statement.setString(i + 1, userID[i]);
				}
				rsultSet = statement.executeQuery();
				while (rsultSet.next()) {
					// The key is the id read back as a string and the value the description; a
					// later row with the same id would replace the earlier entry.
					outPut.put(rsultSet.getString(1), rsultSet.getString(2) );
				}
				return outPut;					
			}
			catch( SQLException ex ) {
				log.error("SQLException: " + ex.getMessage());
			} finally {
				WmSqlUtil.closeConnection(conn);
			  	WmSqlUtil.closeObjects(statement, rsultSet);
			}
			// Reached after a logged SQLException and returns whatever rows were put before the
			// failure, which may be none.
			return outPut;
		}		
    
    /***************************************************************************************************************************
    *	Builds the user list from the result set, starting with an "all owners" entry.
    *
    *	@param	rsultSet		The result set holding user ids and names.
    *	@return a list of User objects.
    ***************************************************************************************************************************/
    private List loadUserData(  ResultSet rsultSet ) throws java.sql.SQLException {
	    // The synthetic entry is added before any row is read, so index 0 of the list is always
	    // the all owners choice, even when pm_user is empty.
	    ArrayList al = new ArrayList();
		User u = new User(0, "all owners");
		al.add(u);
	    while (rsultSet.next()) {
			// The same variable is reused for each row; every row becomes a new User with id from
			// column 1 and name from column 2.
			u = new User(rsultSet.getInt(1), rsultSet.getString(2));
			al.add(u);
		}
		return al;
    }

    /***************************************************************************************************************************
    *  Returns the list of job types, headed by an "all job types" entry.
    *
    *  @param  isEnterpriseServer   true to query the enterprise server.
    *  @param  dataSourceName       the data source used when not querying the enterprise server.
    *  @return a list of JobTypes objects, empty on database error.
    ***************************************************************************************************************************/
	public List getJobTypeList(boolean isEnterpriseServer, String dataSourceName) throws LocalizedException {
		// Only the job type ids in the IN clause are offered; distinct drops repeated id and
		// description pairs, and rows come out sorted by description.
		String	sql = "SELECT distinct Id, Description FROM JOB_TYPE WHERE Id in (1,10,40,2,3) ORDER BY Description";   

		Connection conn = null;
		Statement statement = null;
		ResultSet rsultSet = null;
		try {			
			conn = getConnection(isEnterpriseServer, dataSourceName);
			statement = conn.createStatement();
			rsultSet = statement.executeQuery(sql);
			// loadJobTypeData runs before the finally block closes the result set, so every row is
			// read while it is still open.
			return loadJobTypeData(rsultSet);
		} catch( SQLException ex ) {
		  log.error("SQLException: " + ex.getMessage());
		} finally {
		  WmSqlUtil.closeConnection(conn);
		  WmSqlUtil.closeObjects(statement, rsultSet);
		}
		// Only reached after a logged SQLException; a successful read always holds at least the
		// all job types entry.
		return new ArrayList();
	}

	/**
	 * Mirrors loadUserData: a JobTypes entry with id 0 and the text all job types heads the list,
	 * then one entry per row with the id from column 1 and the description from column 2. An empty
	 * result still yields that single heading entry.
	 */
	private List loadJobTypeData(ResultSet rsultSet) throws SQLException {
		ArrayList al = new ArrayList();
		JobTypes jt = new JobTypes(0, "all job types");
		al.add(jt);
		while (rsultSet.next()) {
			jt = new JobTypes(rsultSet.getInt(1), rsultSet.getString(2));
			al.add(jt);
		}
		return al;
	}

	/**
	 * Get report status list        
	 */
	private String getRptStatusSql(boolean isEnterpriseServer) {
		// The enterprise form joins pe_remote_reportspec and pe_datasource with (+) outer joins,
		// so tasks with no remote spec or data source still appear. nvl2 labels rows that have a
		// data source name Web and the rest Enterprise, and nvl fills a missing name with
		// Enterprise.
		if (isEnterpriseServer) {
			return "SELECT v.task_Id, v.job_Id, v.report_Name, "
					+ "nvl2(ds.datasource_name, 'Web', 'Enterprise') report_Type,"
					+ "v.owner  , v.job_Scheduled_Start, v.task_started, v.task_ended, v.status_Word, v.status_Message,"
					+ "nvl(ds.datasource_name, 'Enterprise') datasource_name" 
					+ " FROM report_status_v v,rg_tasklist tl,pe_remote_reportspec rs,pe_datasource ds"
					+ " WHERE tl.PE_REPORTSPECID IS NOT NULL AND tl.id               = v.task_id "
					+ "AND rs.reportspec_id(+) = tl.pe_reportspecid AND ds.datasource_id(+) = rs.datasource_id "
					+ "ORDER BY v.task_id";
		}
		// The non-enterprise form takes report_Type straight from the view and selects no
		// datasource_name column, which is why loadRptStatusData reads that column only for the
		// enterprise case. Both forms keep only tasks whose task list row has a report spec and
		// sort by task id.
		return "SELECT v.task_Id, v.job_Id, v.report_Name," 
				+ "v.report_Type, v.owner, v.job_Scheduled_Start, v.task_started, v.task_ended,"
				+ "v.status_Word, v.status_message FROM report_status_v v,rg_tasklist t"
				+ " where v.task_Id=t.ID AND t.REPORTSPECID IS NOT NULL ORDER BY v.task_id";
	}

	/**
	 * Builds the SQL for the server kind, runs it through WmSqlUtil.tagSql with the STATUS_MON tag
	 * and maps each row to RptStatusInfo. The same flag picks both the connection and the query
	 * form, so the two always match. On a SQLException the statement text is logged and an empty
	 * list is returned.
	 */
	public List getRptStatusList(boolean isEnterpriseServer, String dataSourceName) throws LocalizedException {	          	      

		Connection conn = null;
		Statement statement = null;
		ResultSet rsultSet = null;
		// Declared outside try so the catch block can log it; it is still null in the log if
		// createStatement fails before the text is built.
		String sql = null;
		try {			
			conn = getConnection(isEnterpriseServer, dataSourceName);
			statement = conn.createStatement();
			sql = getRptStatusSql(isEnterpriseServer);
			rsultSet = statement.executeQuery(WmSqlUtil.tagSql(sql, WmSqlUtil.getTag("STATUS_MON")));
			return loadRptStatusData(rsultSet, isEnterpriseServer);
		} catch( SQLException e ) {
			// Logging the SQL text along with the message shows which of the two query forms was
			// run.
			log.error("SQLException: "+ e.getMessage()+" while executing: " + sql);
		}
		finally {
          WmSqlUtil.closeConnection(conn);
          WmSqlUtil.closeObjects(statement, rsultSet);
        }
		return new ArrayList();
    }

	/**
	 * Reads columns by name rather than by position, because the two query forms differ in their
	 * select lists. datasourceName is read only for the enterprise form, the only one that selects
	 * it, and stays null otherwise.
	 */
	private List loadRptStatusData(ResultSet rsultSet, boolean isEnterpriseServer) throws SQLException {
		ArrayList al = new ArrayList();
		while (rsultSet.next()) {
			String datasourceName = null;
			if (isEnterpriseServer) {
				datasourceName = rsultSet.getString("datasource_name");
			} else {
				datasourceName = null;
			}
			// Arguments follow the constructor order: task id, job id, report name, report type,
			// owner, the scheduled start, start and end timestamps, status word, status message
			// and data source name.
			RptStatusInfo rsi = new RptStatusInfo( rsultSet.getInt("task_Id"),
					rsultSet.getInt("job_Id"),
					rsultSet.getString("report_Name"),
					rsultSet.getString("report_Type"),
					rsultSet.getString("owner"),
					rsultSet.getTimestamp("job_Scheduled_Start"),
					rsultSet.getTimestamp("task_started"),
					rsultSet.getTimestamp("task_ended"),
					rsultSet.getString("status_Word"),
					rsultSet.getString("status_message"),
					datasourceName);
			// Rows keep the query's order by task id, since the list is filled in reading order.
			al.add(rsi);
		}
		return al;
	}

	/**
	 * Get report group status list        
	 */
	private String getRptGrpStatusSql() {
		// Counts tasks per job from active_task, leaving out rows whose CLEANUP_TIME has already
		// passed; the (+) outer join keeps jobs with no such tasks and NVL turns their missing
		// count into 0. Example: a job with two tasks not yet cleaned up and one whose cleanup
		// time is past gets tasks = 2.
		return "SELECT v.job_Id, v.schedule_Date_Time, v.job_ended, "
				+"v.group_Name, owner, v.status_Word, v.status_message, v.job_Type,"
				+" NVL(t.task_no, 0) tasks FROM report_group_status_v v,"
				+" ( SELECT job_id, count(task_id) task_no FROM active_task "
				+" WHERE CLEANUP_TIME is null OR CLEANUP_TIME > sysdate GROUP by job_id) t"
				+" WHERE v.job_id=t.job_id(+) ORDER BY v.job_id";
	}
	
	/**
	 * Group-level counterpart of getRptStatusList: the query is the same for both server kinds,
	 * and only the connection follows isEnterpriseServer. The statement is tagged STATUS_MON, each
	 * row becomes a RptGrpStatusInfo, and a SQLException is logged with the statement text and
	 * gives an empty list.
	 */
	public List getRptGrpStatusList(boolean isEnterpriseServer, String dataSourceName) throws LocalizedException {	          	      

		Connection conn = null;
		Statement statement = null;
		ResultSet rsultSet = null;
		String sql = null;
		try {			
			conn = getConnection(isEnterpriseServer, dataSourceName);
			statement = conn.createStatement();
			sql = getRptGrpStatusSql();
			rsultSet = statement.executeQuery(WmSqlUtil.tagSql(sql, WmSqlUtil.getTag("STATUS_MON")));
			return loadRptGrpStatusData(rsultSet);
		} catch( SQLException ex ) {
		  log.error("SQLException: " + ex.getMessage()+" while executing: " + sql);
		} finally {
          WmSqlUtil.closeConnection(conn);
          WmSqlUtil.closeObjects(statement, rsultSet);
        }
		return new ArrayList();	        
    }

	/**
	 * tasks is the alias computed in getRptGrpStatusSql, so it must stay in step with that query;
	 * it is passed second, right after the job id, not in the select order.
	 */
	private List loadRptGrpStatusData(ResultSet rsultSet) throws SQLException {
		ArrayList al = new ArrayList();
		while (rsultSet.next()) {
			RptGrpStatusInfo rgsi = new RptGrpStatusInfo(rsultSet.getInt("job_Id"),
					rsultSet.getInt("tasks"),
					rsultSet.getTimestamp("schedule_Date_Time"),
					rsultSet.getTimestamp("job_ended"),
					rsultSet.getString("group_Name"),
					rsultSet.getString("owner"),
					rsultSet.getString("status_Word"),
					rsultSet.getString("status_message"),
					rsultSet.getInt("job_Type"));
			al.add(rgsi);
		}
		return al;
	}

	/***************************************************************************************************************************
	 *  This method loads the default filter word information from DB for the user id and
	 *  monitor type held by the given FilterWordInfo.
	 *
	 *  @param  fwi   The FilterWordInfo Report filter words, filled in from the stored record.
	 *  @return true if a stored record was found.
	 ***************************************************************************************************************************/
	public boolean loadFilterWordInfo(FilterWordInfo fwi) throws LocalizedException {
		// Stays false when no row matches and also when a SQLException is logged, so a false
		// return does not tell a missing record apart from a failed read.
		boolean hasRecord = false;
		final String	sqlstmt = "SELECT User_Id,Monitor_Type,Report_Name_Match_Str,Remote_UserId,"
			+ "Remote_ServerId,Status_Id,Type_Id, Date_Range_Prefix,Date_Range_Num,Date_Unit_Type,"  
			+ "Advanced_Search,Set_As_Default,Sorting_Field, Ascending_Sorting FROM WB_MON_DEFAULT ";	

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rsultSet = null;
		
		try {
			// Filter defaults are always read from the enterprise connection; no data source name
			// is involved.
			conn = getConnection(true, null);		  
			statement = conn.prepareStatement( sqlstmt + "WHERE User_id=?" 
					+ " and Monitor_Type=?" );
			// The lookup key is the user id and monitor type already held by fwi, so both must be
			// set before the call.
			statement.setInt(1, fwi.getUserId());
			statement.setString(2, fwi.getMonitorType());
			rsultSet = statement.executeQuery();
			// When several rows share the key, each overwrites fwi in turn and the last row wins;
			// with none, fwi keeps the values it came in with.
			while (rsultSet.next()) {
				hasRecord = true;
				fwi.setNameMatchStr(rsultSet.getString("Report_Name_Match_Str"));
				fwi.setOwnerId(rsultSet.getInt("Remote_UserId"));
				fwi.setStatusId(rsultSet.getInt("Status_Id"));
				fwi.setTypeId(rsultSet.getInt("Type_Id"));
				fwi.setOlderThanPrefix(rsultSet.getString("Date_Range_Prefix"));
				fwi.setDateRangeNum(rsultSet.getString("Date_Range_Num"));
				fwi.setDateUnitType(rsultSet.getString("Date_Unit_Type"));
				// Flag columns hold Y or N; getBoolean turns Y in either case into true and every
				// other value into false.
				fwi.setAdvancedSearch(getBoolean(rsultSet.getString("Advanced_Search")));
				fwi.setSetAsDefault(getBoolean(rsultSet.getString("Set_As_Default")));
				fwi.setSortingField(rsultSet.getString("Sorting_Field"));
				fwi.setSortingAscend(getBoolean(rsultSet.getString("Ascending_Sorting")));
			}				
		} catch( SQLException ex ) {
		  log.error("SQLException: " + ex.getMessage());
		} finally {
		  WmSqlUtil.closeConnection(conn);
		  WmSqlUtil.closeObjects(statement, rsultSet);
		}
		return hasRecord;
	}	

    /***************************************************************************************************************************
    *  This method inserts a record of new default filter word information into the database for the
    *  given monitor type.
    *
    *  @param  fwi           The FilterWordInfo Report filter words.
    *  @param  monitorType   The monitor type the record belongs to.
    ***************************************************************************************************************************/
	public void insertFilterWordToDB(FilterWordInfo fwi, String monitorType) throws LocalizedException {		
		// The Id column takes SQ_WB_MON_DEFAULT.NEXTVAL, so only the 14 remaining columns are
		// bound, by getInsertStatement, in the order listed here.
		String	sql = 
				"Insert into WB_MON_DEFAULT ( Id, User_Id, Monitor_Type, Report_Name_Match_Str, Remote_UserId,"   
				+" Remote_ServerId, Status_Id, Type_Id, Date_Range_Prefix, Date_Range_Num,"
				+" Date_Unit_Type, Advanced_search, Set_As_Default, Sorting_Field, Ascending_Sorting"
				+" ) Values (SQ_WB_MON_DEFAULT.NEXTVAL,?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";	

		Connection conn = null;
		PreparedStatement statement = null;		
		try {
			conn = getConnection(true, null);
			statement = conn.prepareStatement(sql);
			// The monitor type stored is the argument, not fwi's own value; loadFilterWordInfo and
			// updateDefault later find the row through fwi.getMonitorType().
			getInsertStatement(statement, monitorType, fwi).executeUpdate();					   	  
		} catch( SQLException ex ) {
		  log.error("SQLException: " + ex.getMessage());		  
		} finally {
		  WmSqlUtil.closeConnection(conn);
		  // An insert opens no result set, so only the statement is closed besides the connection.
		  WmSqlUtil.closeStatement(statement);
		}		
	}

    /***************************************************************************************************************************
    *  This binds the filter word information to the parameters of the WB_MON_DEFAULT insert statement.
    *
    *  @param  statement     The prepared insert statement.
    *  @param  monitorType   The monitor type the record belongs to.
    *  @param  fwi           The FilterWordInfo Report filter words.
    *  @return the prepared statement with all parameters set.
    ***************************************************************************************************************************/	
	private PreparedStatement getInsertStatement(PreparedStatement statement, String monitorType, FilterWordInfo fwi) throws SQLException {
		try {
			// Positions 1 to 14 follow the column list of the insert in insertFilterWordToDB after
			// Id, whose value comes from the sequence.
			statement.setInt(1, fwi.getUserId());
			statement.setString(2, monitorType);
			statement.setString(3, fwi.getNameMatchStr());
			statement.setInt(4, fwi.getOwnerId());
			statement.setInt(5, fwi.getServerId());
			statement.setInt(6, fwi.getStatusId());
			statement.setInt(7, fwi.getTypeId());
			statement.setString(8, fwi.getOlderThanPrefix());
			// Date_Range_Num is held as a String on fwi but bound as an int; text that is not a
			// whole number throws NumberFormatException, which is not a SQLException and so passes
			// up through the caller's handler.
			statement.setInt(9, Integer.parseInt(fwi.getDateRangeNum()));
			statement.setString(10, fwi.getDateUnitType());
			// The three booleans are stored as Y or N through getBoolStr, the form getBoolean
			// expects when loadFilterWordInfo reads them back.
			statement.setString(11, getBoolStr(fwi.isAdvancedSearch()));
			statement.setString(12, getBoolStr(fwi.isSetAsDefault()));
			statement.setString(13, fwi.getSortingField());
			statement.setString(14, getBoolStr(fwi.isSortingAscend()));
			return statement;		
		} 
		catch(SQLException se) {			 							
			// Any binding failure is replaced by a SQLException with a fixed message, and
			// insertFilterWordToDB logs that message.
			throw new SQLException("Prepare insert statement error.");
		}
	}

    /***************************************************************************************************************************
    *  This updates all field information in the database from the FilterWordInfo object depending on
    *  monitor type and user id.
    *
    *  @param  fwi   The FilterWordInfo Report filter words.
    ***************************************************************************************************************************/
	public void updateDefault(FilterWordInfo fwi) throws LocalizedException {
		// Same columns as the insert minus Id, User_Id and Monitor_Type, which instead form the
		// WHERE key. When no row matches nothing is created, so a first save has to go through
		// insertFilterWordToDB.
		String	sql = 
				"Update WB_MON_DEFAULT set Report_Name_Match_Str = ?, Remote_UserId = ?,"
				+ " Remote_ServerId = ?, Status_Id = ?, Type_Id = ?, Date_Range_Prefix = ?,"
				+ " Date_Range_Num = ?, Date_Unit_Type = ?, Advanced_search = ?,"
				+ " Set_As_Default = ?, Sorting_Field = ?, Ascending_Sorting = ?" 
				+ " where User_Id = ?" 
				+" and Monitor_Type = ?";

		Connection conn = null;
		PreparedStatement statement = null;		
		try {		  
			conn = getConnection(true, null);
			statement = conn.prepareStatement(sql);				
			statement.setString(1, fwi.getNameMatchStr());
			statement.setInt(2, fwi.getOwnerId());
			statement.setInt(3, fwi.getServerId());
			statement.setInt(4, fwi.getStatusId());
			statement.setInt(5, fwi.getTypeId());
			statement.setString(6, fwi.getOlderThanPrefix());
			// Parsed to int as in getInsertStatement, with the same NumberFormatException for text
			// that is not a whole number.
			statement.setInt(7, Integer.parseInt(fwi.getDateRangeNum()));
			statement.setString(8, fwi.getDateUnitType());
			statement.setString(9, getBoolStr(fwi.isAdvancedSearch()));
			statement.setString(10, getBoolStr(fwi.isSetAsDefault()));
			statement.setString(11, fwi.getSortingField());
			statement.setString(12, getBoolStr(fwi.isSortingAscend()));
			// Parameters 13 and 14 are the key, both taken from fwi itself.
			statement.setInt(13, fwi.getUserId());						
			statement.setString(14, fwi.getMonitorType());
			statement.executeUpdate();
		}		
		catch( SQLException ex ) {
			log.error("SQLException: " + ex.getMessage());
	    }
		finally {
		   WmSqlUtil.closeConnection(conn);
		   WmSqlUtil.closeStatement(statement);
	    }
	}
	
	/**
	 * Clears the saved filter criteria for the user and monitor type while keeping the view
	 * settings. The match string becomes empty, owner, status and type become 0, and the date
	 * range becomes older than 0 hour(s), while the server id, advanced search, default flag and
	 * sorting are copied from fwi. Like updateDefault it only changes a row that already exists.
	 */
	public void updateMonReset(FilterWordInfo fwi) throws LocalizedException {
		String	sql = 
				"Update WB_MON_DEFAULT set Report_Name_Match_Str = ?, Remote_UserId = ?,"
				+ " Remote_ServerId = ?, Status_Id = ?, Type_Id = ?, Date_Range_Prefix = ?,"
				+ " Date_Range_Num = ?, Date_Unit_Type = ?, Advanced_search = ?,"
				+ " Set_As_Default = ?, Sorting_Field = ?, Ascending_Sorting = ?" 
				+ " where User_Id = ?" 
				+" and Monitor_Type = ?";

		Connection conn = null;
		PreparedStatement statement = null;		
		try {		  
			conn = getConnection(true, null);
			statement = conn.prepareStatement(sql);	
			statement.setString(1, "");
			statement.setInt(2, 0);
			statement.setInt(3, fwi.getServerId());
			statement.setInt(4, 0);
			statement.setInt(5, 0);
			statement.setString(6, "older than");
			statement.setInt(7, 0);
			statement.setString(8, "hour(s)");
			statement.setString(9, getBoolStr(fwi.isAdvancedSearch()));
			statement.setString(10, getBoolStr(fwi.isSetAsDefault()));
			statement.setString(11, fwi.getSortingField());
			statement.setString(12, getBoolStr(fwi.isSortingAscend()));
			statement.setInt(13, fwi.getUserId());						
			statement.setString(14, fwi.getMonitorType());
			statement.executeUpdate();
		}		
		catch( SQLException ex ) {
			log.error("SQLException: " + ex.getMessage());
	    }
		finally {
		   WmSqlUtil.closeConnection(conn);
		   WmSqlUtil.closeStatement(statement);
	    }
	}

	
	 /***************************************************************************************************************************
     *  This method takes the all preferences information from DB depending on
     *  the user id.
     *
     *  If record is not found in DB, defaut data are inserted into DB for the user id.
     *
     *  @param  prefInfo   The PreferencesInfo object which contains the preferences information.
     *  @return void.
     ***************************************************************************************************************************/
	public void loadPrefrencesInfo(PreferencesInfo prefInfo) throws LocalizedException {
		// Set on the first row read; after the loop it decides whether a row must be created for
		// this user.
		boolean hasRecord = false;

		final String	sqlstmt = 
			"SELECT User_Id, Def_Page_4General,Def_Page_4MyProspect,Refresh_Frenquency, Def_Save_Loc_4MyProspect," 
			+ "Favorite_Folder, Favorite_DocId,Def_Page_4Reporting, Enable_Dynamic_Charting,Output_ViewType, Output_DataType,"
			+ "Def_Rep_Def_Save_Loc, Def_Report_Save_Loc, Def_Sch_Def_Save_Loc, Def_Schedule_Save_Loc, Auto_Organize_Rpt_Dest,"  
			+ " Def_Page_4Browse, File_Read_Priviledge_4Group,File_Write_Priviledge_4Group,File_Execute_Priviledge_4Group," 
			+ "File_Read_Priviledge_4World,File_Write_Priviledge_4World,File_Execute_Priviledge_4World, Def_Page_4Monitor,"
			+ "Max_Number_Per_Page, Report_Name_CaseSensitive, Sorting_CaseSensitive, RAD_Folder, RAD_Backload, RAD_Auto_Organize, "
			+ "Default_Rollup_Level, Chart_Background_Color, Max_Number_Per_Page4RV, Number_Of_Decimals, DA_Max_Per_Page, "
			+ "DEF_PAGE_4ALARM FROM WB_PREFERENCES WHERE  User_id=";

		Connection conn = null;
		Statement statement = null;
		ResultSet rsultSet = null;
		try {
			conn = getConnection(true, null);
			statement = conn.createStatement();
			// The user id is concatenated into the query text rather than bound, which is why a
			// plain Statement is used here.
			rsultSet = statement.executeQuery(sqlstmt + prefInfo.getUserId());
			// Every selected column is copied onto prefInfo; the Y/N columns go through
			// getBoolean, and the rest, numeric columns included, are stored as strings.
			while (rsultSet.next()) {
				hasRecord = true;
				prefInfo.setDefaultPage4General(rsultSet.getString("Def_Page_4General"));		        
				prefInfo.setDefaultPage4MyProspect(rsultSet.getString("Def_Page_4MyProspect"));		        
				prefInfo.setRefreshFrenquency(rsultSet.getString("Refresh_Frenquency"));		        
				prefInfo.setDefMyProSaveLocation(rsultSet.getString("Def_Save_Loc_4MyProspect"));
		        prefInfo.setFavoriteFolder(rsultSet.getString("Favorite_Folder"));
		        prefInfo.setFavoritePageDocId(rsultSet.getString("Favorite_DocId"));
		        
		        prefInfo.setDefaultPage4Reporting(rsultSet.getString("Def_Page_4Reporting"));
		        prefInfo.setEnableDynamicCharting(getBoolean(rsultSet.getString("Enable_Dynamic_Charting")));
		        prefInfo.setReportingViewType(rsultSet.getString("Output_ViewType"));		        
		        prefInfo.setReportingDataType(rsultSet.getString("Output_DataType"));
		        prefInfo.setDefRepDefSaveLocation(rsultSet.getString("Def_Rep_Def_Save_Loc"));		        
		        prefInfo.setDefReportSaveLocation(rsultSet.getString("Def_Report_Save_Loc"));
		        prefInfo.setDefSchDefSaveLocation(rsultSet.getString("Def_Sch_Def_Save_Loc"));
		        prefInfo.setDefScheduleSaveLocation(rsultSet.getString("Def_Schedule_Save_Loc"));
		        prefInfo.setAutoOrgnizeRptDestination(rsultSet.getString("Auto_Organize_Rpt_Dest"));
		        		
		        prefInfo.setDefaultPage4Browse(rsultSet.getString("Def_Page_4Browse"));
		        prefInfo.setFileReadPriviledge4Group(getBoolean(rsultSet.getString("File_Read_Priviledge_4Group")));
		        prefInfo.setFileWritePriviledge4Group(getBoolean(rsultSet.getString("File_Write_Priviledge_4Group")));
		        prefInfo.setFileExecutePriviledge4Group(getBoolean(rsultSet.getString("File_Execute_Priviledge_4Group")) );
		        prefInfo.setFileReadPriviledge4World(getBoolean(rsultSet.getString("File_Read_Priviledge_4World")));
		        prefInfo.setFileWritePriviledge4World(getBoolean(rsultSet.getString("File_Write_Priviledge_4World")));
		        prefInfo.setFileExecutePriviledge4World(getBoolean(rsultSet.getString("File_Execute_Priviledge_4World")) );
		        
		        prefInfo.setDefaultPage4Monitor(rsultSet.getString("Def_Page_4Monitor"));
		        prefInfo.setMaxNumPerPage(rsultSet.getString("Max_Number_Per_Page"));
		        prefInfo.setNameMatchCaseSensitive(getBoolean(rsultSet.getString("Report_Name_CaseSensitive"))) ;
		        prefInfo.setSortingCaseSensitive(getBoolean(rsultSet.getString("Sorting_CaseSensitive"))) ;		        
                
                prefInfo.setDefToolsADFolderLocation(rsultSet.getString("RAD_Folder"));
                prefInfo.setBackload(getBoolean(rsultSet.getString("RAD_Backload"))) ;
                prefInfo.setAutoOrganizeAD(rsultSet.getString("RAD_Auto_Organize"));
                prefInfo.setDefaultRollupLevel(rsultSet.getString("Default_Rollup_Level"));
                prefInfo.setReportingChartBackgroundColor(rsultSet.getString("Chart_Background_Color"));
                prefInfo.setMaxNumPerPage4RV(rsultSet.getString("Max_Number_Per_Page4RV"));
                prefInfo.setNumberOfDecimals(rsultSet.getString("Number_Of_Decimals"));
                prefInfo.setDAMaxNumPerPage(rsultSet.getString("DA_Max_Per_Page"));

                prefInfo.setDefaultPage4Alarms(rsultSet.getString("DEF_PAGE_4ALARM"));
			}
			// With no stored row, the values prefInfo already carries are written as the user's
			// first row by insertPreferencesDataToDB, which opens its own connection while this
			// one is still open. A failed insert is logged there and not rethrown, so this method
			// still returns normally.
			if ( !hasRecord ) {
				insertPreferencesDataToDB(prefInfo);
			}		
		} catch( SQLException ex ) {
		      log.error("SQLException: " + ex.getMessage());
		} finally {
			 WmSqlUtil.closeConnection(conn);
		     WmSqlUtil.closeObjects(statement, rsultSet);
		}            
	}

	 /***************************************************************************************************************************
     * This updates the General Preference data in the database.
     *
     *  @param  prefInfo   The PreferencesInfo object which contains the preferences information.
     *  @return void.
     ***************************************************************************************************************************/
	public void updateGeneralPrefs(PreferencesInfo prefInfo) throws LocalizedException {
		// Changes only Def_Page_4General; a user with no WB_PREFERENCES row is left without one,
		// since no insert follows here.
		String	sql = "Update WB_PREFERENCES set Def_Page_4General = ? where " +  "User_Id = ? ";

		Connection conn = null;
		PreparedStatement statement = null;		
		try {		  
			conn = getConnection(true, null);
			statement = conn.prepareStatement(sql);
			
			// the deployment's personal page is stored as MyFavorites
	    	if (prefInfo.getDefaultPage4General().equals(DeploymentProps.getInstance().getPageName("mypage"))) {
	    		statement.setString(1, "MyFavorites");
	    	} else
	    		statement.setString(1, prefInfo.getDefaultPage4General());
	    	
			// The user id is the WHERE key and is bound as the second parameter.
			statement.setInt(2, prefInfo.getUserId());
			statement.executeUpdate();
		}		
		catch( SQLException ex ) {
			log.error("SQLException: " + ex.getMessage());
	    }
		finally {
		   WmSqlUtil.closeConnection(conn);
		   WmSqlUtil.closeStatement(statement);
	    }
	}	

   /***************************************************************************************************************************
    * This updates the MyProspect Preference data in the database.
    *
    *  @param  prefInfo   The PreferencesInfo object which contains the preferences information.
    *  @return void.
    ***************************************************************************************************************************/
	public void updateMyProspectPrefs(PreferencesInfo prefInfo) throws LocalizedException {
		String	sql = "Update WB_PREFERENCES set Def_Page_4MyProspect = ?, Refresh_Frenquency = ?, "  
			+ "Def_Save_Loc_4MyProspect = ?, Favorite_Folder = ?, Favorite_DocId = ? where User_Id = ? ";

		// DataSourceHelper is used directly; getEnterpriseConnection is the same call that
		// getConnection(true, null) makes.
		DataSourceHelper dbu = new DataSourceHelper();
		Connection conn = null;
		PreparedStatement statement = null;		
		try {		  
			// i counts JDBC parameter positions; each set call uses it and then adds one, so the
			// calls must follow the column order in the SQL, ending with the user id at 6.
			int i=1;
			conn = dbu.getEnterpriseConnection();
			statement = conn.prepareStatement(sql);
			statement.setString(i++, prefInfo.getDefaultPage4MyProspect() );						
			statement.setString(i++, prefInfo.getRefreshFrenquency() );
			statement.setString(i++, prefInfo.getDefMyProSaveLocation() );
			statement.setString(i++, prefInfo.getFavoriteFolder() );
			statement.setString(i++, prefInfo.getFavoritePageDocId() );
			statement.setInt(i++, prefInfo.getUserId());
			statement.executeUpdate();
		}		
		catch( SQLException ex ) {
			log.error("SQLException: " + ex.getMessage());
	    }
		finally {
		   WmSqlUtil.closeConnection(conn);
		   WmSqlUtil.closeStatement(statement);
	    }
	}

	/***************************************************************************************************************************
     * This updates the Reporting Tools Preference data in the database.
     *
     *  @param  prefInfo   The PreferencesInfo object which contains the preferences information.
     *  @return void.
     ***************************************************************************************************************************/
	public void updateToolsPrefs(PreferencesInfo prefInfo) throws LocalizedException {
		// Covers the RAD columns and DA_Max_Per_Page; Max_Number_Per_Page4RV is saved separately
		// by updateReportviewerPrefs.
		String	sql = "Update WB_PREFERENCES set RAD_Folder = ?, RAD_Backload = ?, RAD_Auto_Organize = ?, DA_Max_Per_Page = ? where User_Id = ? ";
		
		DataSourceHelper dbu = new DataSourceHelper();
		Connection conn = null;
		PreparedStatement statement = null;		
		try {		  
			int i=1;
			conn = dbu.getEnterpriseConnection();
			statement = conn.prepareStatement(sql);				
			
			statement.setString(i++, prefInfo.getDefToolsADFolderLocation() );			
			// RAD_Backload is the only flag in this update and is stored as Y or N.
			statement.setString(i++, getBoolStr(prefInfo.isBackload()) );
			statement.setString(i++, prefInfo.getAutoOrganizeAD());
			// DA_Max_Per_Page is passed through as a string with no parsing, unlike
			// Max_Number_Per_Page in updateMonitorPrefs.
			statement.setString(i++, prefInfo.getDAMaxNumPerPage());
			statement.setInt(i++, prefInfo.getUserId());			
			statement.executeUpdate();
		}		
		catch( SQLException ex ) {
	    	// print the arguments only on error
	    	log.error("SQLException: " + ex.getMessage());			
			log.info(sql 
					+ "\n1:" + prefInfo.getDefToolsADFolderLocation()
					+ "\n2:" + getBoolStr(prefInfo.isBackload())
					+ "\n3:" + prefInfo.getAutoOrganizeAD()		
					+ "\n4:" + prefInfo.getUserId());
	    } 		
		finally {
		   WmSqlUtil.closeConnection(conn);
		   WmSqlUtil.closeStatement(statement);
	    }
	}
	/***************************************************************************************************************************
     * This updates the Reporting Preference data in the database.
     *
     *  @param  prefInfo   The PreferencesInfo object which contains the preferences information.
     *  @return void.
     ***************************************************************************************************************************/
	public void updateReportingPrefs(PreferencesInfo prefInfo) throws LocalizedException {
		// Nine reporting columns plus the user key; Enable_Dynamic_Charting is the only flag and
		// goes through getBoolStr.
		String	sql = "Update WB_PREFERENCES set Def_Page_4Reporting = ?, Enable_Dynamic_Charting = ?, "  
			+ "Output_ViewType = ?, Output_DataType = ?, Def_Rep_Def_Save_Loc = ?, Def_Report_Save_Loc = ?, "  
			+ "Def_Sch_Def_Save_Loc = ?, Def_Schedule_Save_Loc = ?, Auto_Organize_Rpt_Dest = ? where User_Id = ? ";

		Connection conn = null;
		PreparedStatement statement = null;		
		try {		  
			conn = getConnection(true, null);
			statement = conn.prepareStatement(sql);				
			statement.setString(1, prefInfo.getDefaultPage4Reporting() );
			statement.setString(2, getBoolStr(prefInfo.isEnableDynamicCharting()) );
			statement.setString(3, prefInfo.getReportingViewType()  );
			statement.setString(4, prefInfo.getReportingDataType() );
			statement.setString(5, prefInfo.getDefRepDefSaveLocation() );			
			statement.setString(6, prefInfo.getDefReportSaveLocation() );
			statement.setString(7, prefInfo.getDefSchDefSaveLocation() );
			statement.setString(8, prefInfo.getDefScheduleSaveLocation() );
			statement.setString(9, prefInfo.getAutoOrgnizeRptDestination() );
			// Parameter 10 is the WHERE key, so it must stay last to match the placeholder order.
			statement.setInt(10, prefInfo.getUserId());			
			statement.executeUpdate();
		}		
		catch( SQLException ex ) {
			log.error("SQLException: " + ex.getMessage());
	    }
		finally {
		   WmSqlUtil.closeConnection(conn);
		   WmSqlUtil.closeStatement(statement);
	    }
	}

	/***************************************************************************************************************************
     * This updates the Report Viewer Preference data in the database.
     *
     *  @param  prefInfo   The PreferencesInfo object which contains the preferences information.
     *  @return void.
     ***************************************************************************************************************************/
	public void updateReportviewerPrefs(PreferencesInfo prefInfo) throws LocalizedException {
		// Rollup level, chart colour, rows per page and decimals are bound as strings just as
		// prefInfo holds them; no numeric check happens here.
		String	sql = "Update WB_PREFERENCES set Default_Rollup_Level = ?, Chart_Background_Color = ?, Max_Number_Per_Page4RV = ?, Number_Of_Decimals = ? where User_Id = ? ";

		Connection conn = null;
		PreparedStatement statement = null;		
		try {		  
			int i=1;
			conn = getConnection(true, null);
			statement = conn.prepareStatement(sql);				
			statement.setString(i++, prefInfo.getDefaultRollupLevel() );
			statement.setString(i++, prefInfo.getReportingChartBackgroundColor()  );
			statement.setString(i++, prefInfo.getMaxNumPerPage4RV());	
			statement.setString(i++, prefInfo.getNumberOfDecimals());	
			statement.setInt(i++, prefInfo.getUserId());			
			statement.executeUpdate();
		}		
		catch( SQLException ex ) {
			log.error("SQLException: " + ex.getMessage());
	    }
		finally {
		   WmSqlUtil.closeConnection(conn);
		   WmSqlUtil.closeStatement(statement);
	    }
	}
	
	/**
	 * Saves only the default alarm page for the user. As with the other preference updates, a user
	 * with no WB_PREFERENCES row gets no change, and a SQLException is logged and swallowed.
	 */
	public void updateAlarmPrefs(PreferencesInfo prefInfo) throws LocalizedException {
		String	sql = "Update WB_PREFERENCES set DEF_PAGE_4ALARM = ? where User_Id = ? ";

		Connection conn = null;
		PreparedStatement statement = null;		
		try {		  			
			conn = getConnection(true, null);
			statement = conn.prepareStatement(sql);
			statement.setString(1, prefInfo.getDefaultPage4Alarms() );			
			statement.setInt(2, prefInfo.getUserId());			
			statement.executeUpdate();
		}		
		catch( SQLException ex ) {
			log.error("SQLException: " + ex.getMessage());
	    }
		finally {
		   WmSqlUtil.closeConnection(conn);
		   WmSqlUtil.closeStatement(statement);
	    }
	}
	
    /***************************************************************************************************************************
    * This updates the Browse Preference data in the database.
    *
    *  @param  prefInfo   The PreferencesInfo object which contains the preferences information.
    *  @return void.
    ***************************************************************************************************************************/
	public void updateBrowsePrefs(PreferencesInfo prefInfo) throws LocalizedException {
		// One page column and six Y/N permission flags, group first and then world, each in the
		// order read, write, execute.
		String	sql = "Update WB_PREFERENCES set Def_Page_4Browse = ?, File_Read_Priviledge_4Group = ?, "  
			+ "File_Write_Priviledge_4Group = ?, "
			+ "File_Execute_Priviledge_4Group = ?, File_Read_Priviledge_4World = ?, "
			+ "File_Write_Priviledge_4World = ?, "
			+ "File_Execute_Priviledge_4World = ? where User_Id = ? ";

		Connection conn = null;
		PreparedStatement statement = null;		
		try {		  
			conn = getConnection(true, null);
			statement = conn.prepareStatement(sql);				
			statement.setString(1, prefInfo.getDefaultPage4Browse() );			
			// These getters are passed to getBoolStr, so they return booleans, and each is stored
			// as Y or N.
			statement.setString(2, getBoolStr(prefInfo.getFileReadPriviledge4Group()) );
			statement.setString(3, getBoolStr(prefInfo.getFileWritePriviledge4Group()) );
			statement.setString(4, getBoolStr(prefInfo.getFileExecutePriviledge4Group()) );
			statement.setString(5, getBoolStr(prefInfo.getFileReadPriviledge4World()) );
			statement.setString(6, getBoolStr(prefInfo.getFileWritePriviledge4World()) );
			statement.setString(7, getBoolStr(prefInfo.getFileExecutePriviledge4World()) );
			statement.setInt(8, prefInfo.getUserId());			
			statement.executeUpdate();
		}		
		catch( SQLException ex ) {
			log.error("SQLException: " + ex.getMessage());
	    }
		finally {
		   WmSqlUtil.closeConnection(conn);
		   WmSqlUtil.closeStatement(statement);
	    }
	}

    /***************************************************************************************************************************
    *  This updates the Monitor Preference data in the database.
    *
    *  @param  prefInfo   The PreferencesInfo object which contains the preferences information.
    *  @return void.
    ***************************************************************************************************************************/
	public void updateMonitorPrefs(PreferencesInfo prefInfo) throws LocalizedException {
		String	sql = "Update WB_PREFERENCES set Def_Page_4Monitor = ?, Max_Number_Per_Page = ?, "  
			+ "Report_Name_CaseSensitive = ?, Sorting_CaseSensitive = ? where User_Id = ? ";

		Connection conn = null;
		PreparedStatement statement = null;		
		try {		  
			conn = getConnection(true, null);
			statement = conn.prepareStatement(sql);				
			statement.setString(1, prefInfo.getDefaultPage4Monitor() );			
			// Max_Number_Per_Page is parsed to int before binding; a blank or non-numeric value
			// throws NumberFormatException, which the SQLException handler below does not catch.
			statement.setInt(2, Integer.parseInt(prefInfo.getMaxNumPerPage()));
			statement.setString(3, getBoolStr(prefInfo.isNameMatchCaseSensitive()) );
			statement.setString(4, getBoolStr(prefInfo.isSortingCaseSensitive()) );
			statement.setInt(5, prefInfo.getUserId());			
			statement.executeUpdate();
		}		
		catch( SQLException ex ) {
			log.error("SQLException: " + ex.getMessage());
	    }
		finally {
		   WmSqlUtil.closeConnection(conn);
		   WmSqlUtil.closeStatement(statement);
	    }
	}	

    /***************************************************************************************************************************
    * This inserts a new record of all Preference data into the database.
    *
    *  @param  prefInfo   The PreferencesInfo object which contains the preferences information.
    *  @return void.
    ***************************************************************************************************************************/
	private void insertPreferencesDataToDB(PreferencesInfo prefInfo) throws LocalizedException {	
		// 36 columns and 36 placeholders; the running index i below must bind them in exactly this
		// column order, so a column added here needs both its placeholder and its set call at the
		// matching position.
		String	sql = "Insert into WB_PREFERENCES ( User_Id, Def_Page_4General, Def_Page_4MyProspect,Refresh_Frenquency,"
			+ "Def_Save_Loc_4MyProspect, Favorite_Folder,"
			+ "Favorite_DocId, Def_Page_4Reporting, Enable_Dynamic_Charting, Output_ViewType, "
			+ "Output_DataType, Def_Rep_Def_Save_Loc, Def_Report_Save_Loc, Def_Sch_Def_Save_Loc, Def_Schedule_Save_Loc, "
			+ "Auto_Organize_Rpt_Dest, Def_Page_4Browse, File_Read_Priviledge_4Group, File_Write_Priviledge_4Group, "
			+ "File_Execute_Priviledge_4Group, File_Read_Priviledge_4World, File_Write_Priviledge_4World, "
			+ "File_Execute_Priviledge_4World, Def_Page_4Monitor, Max_Number_Per_Page, Report_Name_CaseSensitive, "
			+ "Sorting_CaseSensitive, RAD_Folder, RAD_Backload, RAD_Auto_Organize, Default_Rollup_Level, "
			+ "Chart_Background_Color, Max_Number_Per_Page4RV, Number_Of_Decimals, DA_Max_Per_Page, " 
			+ "DEF_PAGE_4ALARM ) Values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?," 
			+ " ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?" 
			+ " , ?, ?, ?, ?, ?, ?)"; 

		Connection conn = null;
		PreparedStatement statement = null;
		
		try {					
			conn = getConnection(true, null);			
			int i=1;		
			statement = conn.prepareStatement( sql );
			// User_Id comes first and is bound as an int; every later binding moves i forward by
			// one.
			statement.setInt(i++, prefInfo.getUserId() );
			statement.setString(i++, prefInfo.getDefaultPage4General() );
			statement.setString(i++, prefInfo.getDefaultPage4MyProspect() );
			statement.setString(i++, prefInfo.getRefreshFrenquency() );
			statement.setString(i++, prefInfo.getDefMyProSaveLocation() );
			statement.setString(i++, prefInfo.getFavoriteFolder() );
			statement.setString(i++, prefInfo.getFavoritePageDocId() );

			statement.setString(i++, prefInfo.getDefaultPage4Reporting() );
			// From here each section follows the grouping of the load method: reporting, save
			// locations, browse permissions, monitor, then tools and report viewer.
			statement.setString(i++, getBoolStr(prefInfo.isEnableDynamicCharting()) );
			statement.setString(i++, prefInfo.getReportingViewType()  );
			statement.setString(i++, prefInfo.getReportingDataType());
			
			statement.setString(i++, prefInfo.getDefRepDefSaveLocation() );
			statement.setString(i++, prefInfo.getDefReportSaveLocation() );
			statement.setString(i++, prefInfo.getDefSchDefSaveLocation() );			
			statement.setString(i++, prefInfo.getDefScheduleSaveLocation() );			
			statement.setString(i++, prefInfo.getAutoOrgnizeRptDestination() );
			
			statement.setString(i++, prefInfo.getDefaultPage4Browse() );
			statement.setString(i++, getBoolStr(prefInfo.getFileReadPriviledge4Group()) );
			statement.setString(i++, getBoolStr(prefInfo.getFileWritePriviledge4Group()) );
			statement.setString(i++, getBoolStr(prefInfo.getFileExecutePriviledge4Group()) );
			statement.setString(i++, getBoolStr(prefInfo.getFileReadPriviledge4World()) );
			statement.setString(i++, getBoolStr(prefInfo.getFileWritePriviledge4World()) );
			statement.setString(i++, getBoolStr(prefInfo.getFileExecutePriviledge4World()) );
			
			statement.setString(i++, prefInfo.getDefaultPage4Monitor() );
			// Parsed to int as in updateMonitorPrefs, so the automatic insert from
			// loadPrefrencesInfo also needs a numeric MaxNumPerPage on prefInfo.
			statement.setInt(i++, Integer.parseInt(prefInfo.getMaxNumPerPage() ));
			statement.setString(i++, getBoolStr(prefInfo.isNameMatchCaseSensitive()) );
			statement.setString(i++, getBoolStr(prefInfo.isSortingCaseSensitive()) );
		    
            statement.setString(i++, prefInfo.getDefToolsADFolderLocation());
            statement.setString(i++, getBoolStr(prefInfo.isBackload()) );
			statement.setString(i++, prefInfo.getAutoOrganizeAD());
			statement.setString(i++, prefInfo.getDefaultRollupLevel());
			statement.setString(i++, prefInfo.getReportingChartBackgroundColor());
			statement.setString(i++, prefInfo.getMaxNumPerPage4RV());
			statement.setString(i++, prefInfo.getNumberOfDecimals());
			statement.setString(i++, prefInfo.getDAMaxNumPerPage());
			// The last binding, position 36 for DEF_PAGE_4ALARM; i ends at 37.
			statement.setString(i++, prefInfo.getDefaultPage4Alarms());    
			
			statement.executeUpdate();
		}
		catch( SQLException ex ) {
			log.error("SQLException: " + ex.getMessage());
        }
		finally {
		   WmSqlUtil.closeConnection(conn);
		   WmSqlUtil.closeStatement(statement);
        }		
	}

	/***********************************************************************************
     *  Looks up the system values for the given names in wm_system_values_v.
     *
     *  @param  defNameValues   Pairs whose first element is the system value name.
     *  @return a list of NameValue objects, empty on database error.
     **********************************************************************************/
    public List getSystemValues( String[][] defNameValues ) throws LocalizedException {
		Connection conn = null;
		Statement statement = null;		
		ResultSet rsultSet = null;		
		try {		  
			// System values are always read from the enterprise connection.
			conn = getConnection(true, null);			
			statement = conn.createStatement();						
			// The name list is written into the query text by getSystemValueSql rather than bound,
			// so a plain Statement is used.
			rsultSet = statement.executeQuery( getSystemValueSql(defNameValues) );
			return loadConfigMetaData(rsultSet);
		} catch( SQLException ex ) {
			log.error("SQLException: " + ex.getMessage());
		} finally {
		  WmSqlUtil.closeConnection(conn);
		  WmSqlUtil.closeObjects(statement, rsultSet);
		}
		return new ArrayList();
    }

    /***********************************************************************************
     *  Turns each name/value row of the result set into a NameValue object.
     *
     *  @param  rsultSet   The database result set.
     *  @return a list of NameValue objects.
     **********************************************************************************/
    private List loadConfigMetaData( ResultSet rsultSet ) throws java.sql.SQLException {
    	ArrayList al = new ArrayList();
    	while (rsultSet.next()) {
    		// Column 1 is the name and column 2 the value, as selected by getSystemValueSql; a
    		// query with no rows gives an empty list.
    		NameValue nv = new NameValue(rsultSet.getString(1), rsultSet.getString(2));
    		al.add( nv);
    	}
  	    return al;
    }
	  
	/***********************************************************************************
     *  Builds the query selecting the system values whose names are listed in defNameValues.
     *
     *  @param  defNameValues   Pairs whose first element is the system value name.
     *  @return the SQL query.
     **********************************************************************************/
    private String getSystemValueSql( String[][] defNameValues ) {
        StringBuffer sql = new StringBuffer(
        	"SELECT name, value FROM wm_system_values_v "
        	+ "WHERE name IN ( \n'" + defNameValues[0]  );
            // Each pair contributes its first element, wrapped in quotes; every pass first closes
            // the previous quote with a comma and newline, and the last closing quote and
            // parenthesis are added after the loop.
            int n = defNameValues.length;
            for ( int i = 0; i < n; i++ ) {
                sql.append("', \n");
                sql.append("'" + defNameValues[i][0]);
            }
            sql.append("')");
        return sql.toString();
    }
	
	/**
	 * Turns a stored flag into a boolean: Y or y gives true, and N or any other text gives false.
	 */
	private boolean getBoolean(String v) {
		if ( v.equalsIgnoreCase( YES_STRING )) {
				return true;	
		}
		return false;
	}

	/**
	 * Inverse of getBoolean for writing: true becomes Y and false becomes N, so a flag written and
	 * read back keeps its value.
	 */
	private String getBoolStr(boolean v) {
		if ( v ) {
			return YES_STRING;
		}
		return NO_STRING;
	}

	/**
	 * Connection choice for most methods: the enterprise flag wins and dataSourceName is then
	 * ignored; otherwise DataSourceHelper opens the named source. A new DataSourceHelper is made
	 * on each call, and the caller closes the returned connection.
	 */
	private Connection getConnection(boolean isEnterprise, String dataSourceName) throws LocalizedException {
		Connection conn = null;
		
		if (isEnterprise) {
			conn = new DataSourceHelper().getEnterpriseConnection();
		} else {
			conn = new DataSourceHelper().getConnection(dataSourceName);
		}
		return conn;
	}
    
	/***********************************************************************************
     * Checks that a connection to the database can be obtained.
     *
     *  @param isEnterprise     true to check the enterprise server.
     *  @param dataSourceName   the data source checked when not the enterprise server.
     *  @return true when the connection could be opened.
     ***********************************************************************************/
	public boolean checkConnection(boolean isEnterprise, String dataSourceName) throws LocalizedException {
		// Opens a connection chosen the same way as getConnection and closes it at once; nothing
		// is queried.
		Connection conn = null;
		
		if (isEnterprise) {
			conn = new DataSourceHelper().getEnterpriseConnection();
		} else {
			conn = new DataSourceHelper().getConnection(dataSourceName);
		}
		WmSqlUtil.closeConnection(conn);
		// Reaching this line means opening and closing returned without throwing, and the result
		// is then true.
		return true;
	}

}
