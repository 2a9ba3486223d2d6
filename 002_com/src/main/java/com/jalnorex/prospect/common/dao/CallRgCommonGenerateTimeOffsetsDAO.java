/*
 * Calls the rg_common.generateTimeOffsets database procedure for one frequency id, the same call
 * that CallRgCommonGenerateTimeOffsetDAO makes. The id is held in a field for query or passed to
 * the static execute overloads. Every path reaches the three-argument execute, which logs the
 * call, binds the id, runs it and closes the statement.
 */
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

public class CallRgCommonGenerateTimeOffsetsDAO implements DAOInterface, Serializable {

	private static final long serialVersionUID = 1L;
	private static final Logger _logger = LogHelper.getLogger(CallRgCommonGenerateTimeOffsetsDAO.class);
	int _frequencyId;
	
	/**
	 * Defaults the frequency id to 7.
	 */
	public CallRgCommonGenerateTimeOffsetsDAO() {
		this(7);
	}
	
	public CallRgCommonGenerateTimeOffsetsDAO( int frequencyId) {
		_frequencyId = frequencyId;
	}
	
	public int getFrequencyId() {
		return _frequencyId;
	}
	
	public void setFrequencyId(int id) {
		_frequencyId=id;
	}
	
	/**
	 * Goes through the two-argument execute, which supplies WmNullCancelable.singleton(), so the
	 * result matches query with that cancelable.
	 */
	public void query(Connection connection) {
		execute(connection, _frequencyId);
	}
	
	public void query(Connection connection, WmCancelable cancelable) {
		execute(connection, _frequencyId, cancelable);
	}
	
	public static void execute(Connection connection, int frequencyId) {
		execute(connection, frequencyId, WmNullCancelable.singleton());
		
	}

	public static void execute(
		Connection connection,
		int frequencyId, 
		WmCancelable cancelable	)
	{
		
		CallableStatement procCall = null;
		
		try
		{
			_logger.info(new StringBuffer()
			.append("-- Generate time offsets: \nexec rg_common.generateTimeOffsets(")
			.append(frequencyId)
			.append(");").toString());
							
			procCall = connection.prepareCall("{ call rg_common.generateTimeOffsets(?) }");
			// Binds the id to the one placeholder before execute runs.
			procCall.setInt(1, frequencyId);
			
			// Any SQLException is passed on to the caller, so a failure is not taken for generated
			// offsets.
			procCall.execute();
		}
		catch (SQLException ex)
		{
			// errors from rg_common.generateTimeOffsets are logged and passed on to the caller
			_logger.error("rg_common.generateTimeOffsets(" + frequencyId + ") failed", ex);
			throw new RuntimeException(ex);
		}
		finally
		{
			// Executes whether the call succeeded or threw, releasing the statement on both paths.
			WmSqlUtil.closeStatement(procCall);
		}		
	}
}
