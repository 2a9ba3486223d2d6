/*
 * Calls the database function pe_result_manager.publish_local_task for one task id and keeps the
 * integer it returns. query runs the call with the task id given to the constructor or setTaskId,
 * stores the value in _result and sets _cached, after which result() returns it. Before any query,
 * result() gives 0 and resultCached() gives false. The static execute methods can also be called
 * directly and return -1 when the call is skipped or fails.
 */
package com.jalnorex.prospect.enterprise.common.dao;

import com.jalnorex.common.dao.DAOInterfaceInt;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.log4j.Logger;

/**
 * Publish the local published result to the central.
 */

public class CallEnterprisePublishResultDAO implements DAOInterfaceInt, Serializable {

    private static final long serialVersionUID = -4679536187802969909L;
    private static final Logger _logger =
        LogHelper.getLogger(CallEnterprisePrepareReportTablesDAO.class);
	
	boolean _cached;
	int _result;
    int _taskId;
	/**
	 * Placeholder 1 receives the function's return value and placeholder 2 takes the task id.
	 */
	static String SQL = "{ ? = call pe_result_manager.publish_local_task(?) }";

    public CallEnterprisePublishResultDAO(int taskId) {
        _taskId = taskId;
    }
    
    public int getTaskId() {
        return _taskId;
    }
    
    protected void setTaskId(int id) {
        _taskId = id;
    }
    
	public void query(Connection connection) {
		_result = execute(connection, _taskId);
		_cached = true;
	}

	public void query(Connection connection, WmCancelable cancelable) {
		_result = execute(connection, _taskId, cancelable);
		_cached = true;
	}
	
	public int result() {
		return _result;
	}
	
	public boolean resultCached() {
		return _cached;
	}
	
	public static int execute(Connection connection, int taskId) {
		return execute(connection, taskId, WmNullCancelable.singleton());
	}
	
	public static int execute(Connection connection, int taskId, WmCancelable cancelable) {
		int result = -1;
		// Negative ids never reach the database; for example, taskId -3 returns -1 at once.
		if (taskId < 0) { return result; }
		CallableStatement ps = null;
		ResultSet rs = null;
		
		try {
			ps = connection.prepareCall(SQL);
			// The out parameter must be registered before execute so that getInt(1) can read the
			// INTEGER result.
			ps.registerOutParameter(1,Types.INTEGER);
			ps.setInt(2,taskId);
			ps.execute();
			result = ps.getInt(1);
		} catch (SQLException ex) {
			// A SQLException is reported to the caller only as -1, and the finally block still
			// closes the statement before this return completes.
			return result;
		} finally {
			WmSqlUtil.closeObjects(ps,rs);
		}
		
		return result;
	}
	
}
