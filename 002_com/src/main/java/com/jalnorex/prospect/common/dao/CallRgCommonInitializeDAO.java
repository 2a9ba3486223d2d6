package com.jalnorex.prospect.common.dao;

import com.jalnorex.common.dao.DAOInterface;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.WmSqlUtil;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 *  CallRgCommonInitializeDAO implements the DAOInterface
 *  to call the Stored Procedure 'Initialize'.
 *  
 *
 *  Example:
 *  <CODE>
 *  DAOController dc = null;
 *      try {
 *           dc = DAOController.create(getConnection());
 *           CallRgCommonInitializeDAO initDAO = new CallRgCommonInitializeDAO();
 *          dc.executeQuery(initDAO);
 *      } catch (Exception e) {
 *          System.out.println("Operation FAILED");
 *      } finally {
 *          if (dc != null){
 *              dc.disconnect();
 *          } 
 *      }
 *  </CODE>
 */
public class CallRgCommonInitializeDAO implements DAOInterface, Serializable {

	private static final long serialVersionUID = -4878974856555529951L;

	private static final Logger _logger = LogHelper.getLogger(CallRgCommonInitializeDAO.class);	
	
	/**
	 *  Constructor used to create an instance of CallRgCommonInitializeDAO
	 */
	public CallRgCommonInitializeDAO() {
		// do nothing
	}
	
	/**
	  * Executes the stored procedure on the Database.
	  *
	  * @param connection is the valid connection for the ProspectDS of the executing
	  *     Prospect. This parameter should never be null
	  */
	public void query(Connection connection) {
		execute(connection);
	}
	  
	/**
	 * Executes the stored procedure on the Database. <p>
	 *
	 * <b>Note:</b> Cancellation is not supported for this request
	 *
	 * @param connection is the valid connection for the ProspectDS of the executing
	 *     Prospect. This parameter should never be null
	 * @param cancelable is not used.	
	 */  	  
	public void query(Connection connection, WmCancelable cancelable) {
		// The cancelable is passed on but never consulted by execute.
		execute(connection, cancelable);
	}	  

	/**
	 * Executes a stored procedure on the Database. <p>
	 *
	 * @param connection is the valid connection for the ProspectDS. This parameter 
	 *     should never be null
	 */	
	public static void execute(Connection connection) {
		execute(connection, WmNullCancelable.singleton());
	}
	
	/**
	 * Executes a stored procedure on the Database. <p>
	 *
	 * @param connection is the valid connection for the ProspectDS of the executing
	 *     Prospect. This parameter should never be null
	 * @param cancelable is not used.
	 */	
	public static void execute(
		Connection connection, 
		WmCancelable cancelable	)
	{
		
		CallableStatement procCall = null;
		
		try
		{
			// The message is logged before the statement is prepared, so it is printed even when
			// the call fails.
			_logger.info("-- Prepare report tables:\nexec rg_common.initialize();");
							
			procCall = connection.prepareCall("{ call rg_common.initialize() }");
		
			// Any SQLException from preparing or running the call is passed on to the caller.
			procCall.execute();
		}
		catch (SQLException ex)
		{
			// errors from rg_common.initialize are logged and passed on to the caller
			_logger.error("rg_common.initialize failed", ex);
			throw new RuntimeException(ex);
		}
		finally
		{
			// Runs whether or not the call succeeded; procCall is still null if prepareCall threw.
			WmSqlUtil.closeStatement(procCall);
		}		
	}
}
