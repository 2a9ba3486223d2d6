package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Calls the stored procedure that updates the status of a state request.
 */
public class SetDeviceStatusDao
{
		/**
		 * Two IN parameters: the record id, then the status text.
		 */
		final static String _START_UPDATE_PROC_SQL = "{ call mot_state_requests.update_state( ? , ?) }";
		
		protected final static Logger _logger = LogHelper.getLogger(SetDeviceStatusDao.class);

		/**
		 * Updates the status of the state request record.
		 *
		 * @param connection A JDBC connection object
		 * @param corr_Id id of the record to update
		 * @param returned_status status to be stored
		 * @throws LocalizedException
		 */
		public final static void execute(Connection connection, int corr_Id, String returned_status)
				throws LocalizedException
		{
			// There is no space between the id and "with" in this message.
			_logger.debug("SetDeviceStatusDao " + "Update record " +  corr_Id + "with  status " + returned_status);
			
			CallableStatement procCall = null;
			try
			{  
				procCall = connection.prepareCall(_START_UPDATE_PROC_SQL);
					
				procCall.setInt(1, corr_Id);
				procCall.setString(2, returned_status);	
					
				_logger.debug("execute update_state");
				procCall.execute();					  	
				
		}    
		catch (SQLException ex)
		{
			// This message object is built but never used or attached to the thrown exception.
			new LocalizedMessage("state.request.setStatus.insert.failure", Integer.toString(corr_Id),returned_status);
			_logger.error(ex);
			// The SQLException is always rethrown wrapped, unlike the dashboard queries, which
			// pass failures to WmApiUtil.
			throw new LocalizedSQLException(ex);
		}       
		finally
		{
			WmSqlUtil.close(procCall);
		} 

         
	}
}
