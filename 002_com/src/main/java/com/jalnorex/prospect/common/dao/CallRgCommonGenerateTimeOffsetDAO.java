/*
 * Runs the rg_common.generateTimeOffsets database procedure for one frequency id. The id is kept
 * in a field for the two query forms and is passed directly to the static execute overloads. All
 * paths end in the three-argument execute, which logs the call, binds the id, runs the procedure
 * and closes the statement.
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

public class CallRgCommonGenerateTimeOffsetDAO implements DAOInterface, Serializable {

	private static final long serialVersionUID = 1L;
	private static final Logger _logger = LogHelper.getLogger(CallRgCommonInitializeDAO.class);
	int _frequencyId;
	
	/**
	 * Uses frequency id 7 when none is given.
	 */
	public CallRgCommonGenerateTimeOffsetDAO() {
		this(7);
	}
	
	public CallRgCommonGenerateTimeOffsetDAO( int frequencyId) {
		_frequencyId = frequencyId;
	}
	
	public int getFrequencyId() {
		return _frequencyId;
	}
	
	public void setFrequencyId(int id) {
		_frequencyId=id;
	}
	
	/**
	 * Reads _frequencyId at call time, so a setFrequencyId made earlier takes effect.
	 */
	public void query(Connection connection) {
		execute(connection, _frequencyId, WmNullCancelable.singleton());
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
				.append("-- Prepare report tables:\nexec rg_common.generateTimeOffsets(")
				.append(frequencyId)
				.append(");").toString());
							
			// The single placeholder takes the frequency id, and it is bound before execute runs.
			procCall = connection.prepareCall("{ call rg_common.generateTimeOffsets( ? ) }");
			procCall.setInt(1, frequencyId);
			
			// Any SQLException is passed on to the caller, so a failure is not taken for generated
			// offsets.
			procCall.execute();
		}
		catch (SQLException ex)
		{
			// errors from rg_common.generateTimeOffsets are logged and passed on to the caller
			_logger.error("rg_common.generateTimeOffsets failed for frequency id " + frequencyId, ex);
			throw new RuntimeException(ex);
		}
		finally
		{
			// Runs after success or failure, so the statement is released on both paths.
			WmSqlUtil.closeStatement(procCall);
		}		
	}
}
