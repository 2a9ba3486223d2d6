package com.jalnorex.common.util.sql;

import com.jalnorex.common.util.WmCancellationException;

import java.sql.Connection;

import org.apache.log4j.Logger;

/**
 * Utility class for measuring the execution time of SQL statements.
 *
 */
public class WmSqlPerfGauge {
	
	/**
	 * Puts the SQL on its own line under the id in the debug message.
	 */
	private static final String nl = System.getProperty("line.separator");
	
	/**
	 * Executes the given WmSqlExecutable.  If the logger is non-null
	 * and has debug enabled, the statement and its execution time are
	 * logged at debug level; otherwise the command is simply executed.
	 * 
	 * @param conn - an open connection that provides a transaction context
	 * @param cmd - WmSqlExecutable implementor ready to be run
	 * @param sql - the bound SQL statement executed by cmd, used for
	 * logging only.
	 * @param logger - logger used for diagnostic output, may be null.
	 * @return the value returned by the executeSql method of cmd.
	 * @throws WmSqlException
	 */
	public static final Object measure(Connection conn, 
		WmSqlExecutable cmd, String sql, Logger logger) 
		throws WmSqlException, WmCancellationException {

		// Without debug logging, no timing or message building is done; exceptions from cmd pass
		// through either way.
		if (logger == null || !logger.isDebugEnabled()) {
			return cmd.executeSql(conn);
		}
		else {
			// The identity hash pairs the before and after messages; it is not guaranteed unique
			// across commands.
			int statementId = System.identityHashCode(cmd);
			StringBuffer preMsg = new StringBuffer(512);
			preMsg.append("executing SQL statement (id=").append(statementId)
				.append("): ");
			preMsg.append(nl).append(sql);
			logger.debug(preMsg);
	
			// here starts measurement region
			long elapsed = System.currentTimeMillis();
			Object result = cmd.executeSql(conn);
			// Wall-clock milliseconds, including result processing inside executeSql. If
			// executeSql throws, no completion message is logged.
			elapsed = System.currentTimeMillis() - elapsed;
				
			StringBuffer postMsg = new StringBuffer(64);
			postMsg.append("statement (id=").append(statementId)
				.append(") executed and processed in ");
			postMsg.append(elapsed).append(" ms.");
			logger.debug(postMsg);
	
			return result;
		}
	}
}
