/*
 * Cancels the pipeline when a named table has no rows, by asking IsTableEmptyDAO about that table
 * on the context's connection. A failure while checking also cancels the pipeline, with the
 * original exception wrapped as the cause.
 */
package com.jalnorex.prospect.common.pipeline.items;

import com.jalnorex.common.dao.IsTableEmptyDAO;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.prospect.common.pipeline.PipelineCancelException;
import com.jalnorex.prospect.common.pipeline.PipelineContext;
import com.jalnorex.prospect.common.pipeline.PipelineItem;

import org.apache.log4j.Logger;

/**
 * PipelineItem used to throw a PipelineCancelException if the specified
 * table is empty.
 * 
 */
public class EnsureDataPipelineItem implements PipelineItem {
	private static final Logger _logger = LogHelper.getLogger(EnsureDataPipelineItem.class);

	private String _tableName;

	public EnsureDataPipelineItem(String table) {
		super();
		_tableName = table;
	}

	public String getTableName() {
		return _tableName;
	}
	private void setTableName(String tableName) {
		_tableName = tableName;
	}

	/*
	 * @see PipelineItem#evaluate(PipelineContext)
	 */
	public void evaluate(PipelineContext context) throws PipelineCancelException {
		// The value only matters if the DAO returns normally, because any exception leaves through
		// the catch below.
		boolean empty = true;
		try {
			empty =
				IsTableEmptyDAO.execute(context.getConnection(), _tableName);
			_logger.debug(_tableName + (empty? " empty" : "  not empty"));
		} catch (Exception e) {
			throw new PipelineCancelException(e);
		}
		// This cancel carries "report.nodata" rather than a wrapped cause, unlike the failure path
		// above.
		if (empty)
			throw new PipelineCancelException("report.nodata");
	}

}
