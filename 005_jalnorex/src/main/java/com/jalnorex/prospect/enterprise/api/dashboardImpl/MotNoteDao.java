/*
 * Reads notes through two mot_note_api procedures: one returns all notes, the other returns notes
 * matching a MotNote query. Each returns a cursor that MotNoteResultSetProcessor converts into a
 * MotNote array. Sort order is passed as "Y" for ascending and "N" otherwise. Both methods route
 * SQL errors through processSQLException: the no-data error code gives the caller an empty array,
 * and any other code is logged and rethrown as LocalizedSQLException.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.dashboard.MotBaseAlarmKey;
import com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentKey;
import com.jalnorex.prospect.enterprise.api.dashboard.MotNote;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.log4j.Logger;

public class MotNoteDao {

	private static final String	_AllSql	=
		"{ call mot_note_api.getAllNotes( ?, ?, ? ) }";
		
	private static final String _ByTypeSql =
		"{ call mot_note_api.getNotesByType( ?, ?, ?, ?, ?, ? , ?, ?) }";
		
	private final static Logger _logger = 
	    LogHelper.getLogger(MotNoteDao.class);
    
   
	/**
	 * Vendor error code compared against SQLException.getErrorCode() in processSQLException.
	 */
	private	static final	int	_noDataFound = 1403;

	public static MotNote[] 
		execute(
			Connection conn,
			String sortColumn,
			boolean isAscendingOrder
		)
		throws
			LocalizedException
	{
		MotNote[] result	=	null;
		CallableStatement	procCall	=	null;
		ResultSet			rs			=	null;	
		try {
			procCall = conn.prepareCall(_AllSql);
			procCall.setString(1, sortColumn);
			procCall.setString(2, (isAscendingOrder ? "Y" : "N" ));
			procCall.registerOutParameter(3, oracle.jdbc.OracleTypes.CURSOR);
			procCall.execute();
			rs = (ResultSet)procCall.getObject(3);
			MotNoteResultSetProcessor rsProcessor = new MotNoteResultSetProcessor();
			java.util.List list = (java.util.List)rsProcessor.processResult(rs);		
			result = new MotNote[list.size()];
			list.toArray(result); 
		} catch (SQLException ex) {
			// The empty array is set before processSQLException runs. If that method returns
			// normally, the caller gets a zero-length array; otherwise it throws and the array is
			// discarded. The finally block still closes the cursor and statement.
			result = new MotNote[0];
			processSQLException(ex);
			return result;
		} finally {
			WmSqlUtil.close(rs, procCall);
		}
		
		return result;
	}
	
	/**
	 * Binds eight parameters: type, master id, incident flag, instance id, document name, sort
	 * column, sort order, then the cursor at 8.
	 */
	public static MotNote[] 
		execute(
			Connection conn,
			MotNote query
		)
		throws
			LocalizedException
	{
		MotNote[] result	=	null;
		CallableStatement	procCall	=	null;
		ResultSet			rs			=	null;	
		MotBaseAlarmKey key = query.getBaseAlarmKey();
		// A null key fails instanceof, so a missing key sends "N" and an SQL NULL master id.
		boolean isIncident = key instanceof MotIncidentKey;
		_logger.debug("isIncident=:"+isIncident+":");
		_logger.debug("MotNote query = \n"+query);
		try {
			procCall = conn.prepareCall(_ByTypeSql);
			procCall.setString(1, query.getType());
			if (key != null ) {
				procCall.setInt(2, key.getMasterId());
			} else {
				procCall.setNull(2, Types.INTEGER);
			}
			procCall.setString(3, (isIncident ? "Y" : "N"));
			procCall.setInt(4, query.getInstanceId());
			procCall.setString(5, query.getDocumentName());
			procCall.setString(6, query.getSortColumn());
			procCall.setString(7, query.isAscendingOrder() ? "Y" : "N");
			
			procCall.registerOutParameter(8, oracle.jdbc.OracleTypes.CURSOR);
			procCall.execute();
			rs = (ResultSet)procCall.getObject(8);
			MotNoteResultSetProcessor rsProcessor = new MotNoteResultSetProcessor();
			java.util.List list = (java.util.List)rsProcessor.processResult(rs);		
			result = new MotNote[list.size()];
			list.toArray(result);
			// Done before the finally block closes the cursor; it only reads the already-built
			// array.
			logDebugMotNoteList(result);
		} catch (SQLException ex) {
			result = new MotNote[0];
			processSQLException(ex);
			return result;
		} finally {
			WmSqlUtil.close(rs, procCall);
		}
		
		return result;
	}
	/**
	 * Logs one entry per note, and only when debug logging is enabled.
	 */
	private static void logDebugMotNoteList(MotNote[] result) {
		if (_logger.isDebugEnabled()) {
			for(int x = 0; x< result.length; x++){
				_logger.debug(result[x]);
			}
		}
	}

	// "no data found" is not treated as an error; the caller gets an empty result
	private	static void
		processSQLException(
			SQLException ex
		)
		throws
			LocalizedSQLException
	{
		if (ex.getErrorCode() == _noDataFound) {
			return;
		}
		_logger.error(ex.getMessage());
		throw new LocalizedSQLException(ex);
	}

}
