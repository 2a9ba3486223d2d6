package com.jalnorex.prospect.common.dao;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.log4j.Logger;

/** 
 * Get the start of the week from the wm_date package; the counterpart of SetStartOfWeekDAO.
 */
public class GetStartOfWeekDAO {
	private static final Logger _logger = LogHelper.getLogger(GetStartOfWeekDAO.class);
	static final String SQL = "{ ? = call wm_date.getStartOfWeek }";

	/**
	 * A failed call is only logged and yields -1.
	 */
	public static int execute(final Connection connection) {
		CallableStatement cs = null;
		try {
			// There is no null check, so a null connection throws NullPointerException instead of
			// yielding -1.
			cs = connection.prepareCall(SQL);
			cs.registerOutParameter(1, Types.INTEGER);
			cs.execute();
			// getInt gives 0 when the function returns NULL.
			return cs.getInt(1);
		} catch (SQLException ex) {
			// The SQLException is not passed on, so only this message reaches the log.
			_logger.warn("Failed getting start of week.");
		} finally {
			WmSqlUtil.close(cs);
		}
		return -1;
	}
}
