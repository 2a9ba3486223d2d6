/*
 * Cancels the pipeline when GetRowCountDAO reports zero rows for the named table on the context's
 * connection. Any exception while counting also cancels the pipeline, wrapped as the cause.
 */
package com.jalnorex.prospect.common.pipeline.items;

import com.jalnorex.common.dao.GetRowCountDAO;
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
public class EnsureRowsPipelineItem implements PipelineItem {
	private static final Logger _logger = LogHelper.getLogger(EnsureDataPipelineItem.class);

	private String _tableName;

	public EnsureRowsPipelineItem(String table) {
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
		int rows = 0;
		try {
			rows = GetRowCountDAO.execute(context.getConnection(), _tableName);
			// The count is logged at debug level before it is tested, so a cancelled run still
			// records the number it saw.
			_logger.debug(_tableName + "; rows = " + rows);
		} catch (Exception e) {
			throw new PipelineCancelException(e);
		}
		// Only an exact zero cancels, and it carries "report.nodata" rather than a cause.
		if (rows == 0)
			throw new PipelineCancelException("report.nodata");
	}

}
