/*
 * Reads the lines held in the database's DBMS output through CallDBMSOutputGetLinesDAO and writes
 * them to the log as one warn-level entry. The constructor creates the DAO, and subclasses can
 * replace it through the protected setter before evaluate runs.
 */
package com.jalnorex.prospect.common.pipeline.items;

import com.jalnorex.common.dao.CallDBMSOutputGetLinesDAO;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.prospect.common.pipeline.PipelineContext;
import com.jalnorex.prospect.common.pipeline.PipelineItem;

import org.apache.log4j.Logger;

public class LogDBMSOutputPipelineItem implements PipelineItem {
	private static final Logger _logger =
	LogHelper.getLogger(LogDBMSOutputPipelineItem.class);
	
    protected CallDBMSOutputGetLinesDAO _dao;

	public LogDBMSOutputPipelineItem() {
		_dao = new CallDBMSOutputGetLinesDAO();
	}

    /**
     * Get the dao.
     * @return dao
     */
    public CallDBMSOutputGetLinesDAO getDAO() {
        return _dao;
    }

    /**
     * Set the dao.
     * @param dao The dao to set
     */
    protected void setDAO(CallDBMSOutputGetLinesDAO dao) {
        _dao = dao;
    }

	/**
	 * @see com.jalnorex.prospect.common.pipeline.PipelineItem#evaluate(PipelineContext)
	 */
	public void evaluate(PipelineContext context) throws LocalizedException {
		// result() is read only after query() has run on the context's connection with its
		// cancelable.
		_dao.query(context.getConnection(), context.getCancelable());
		String[] result = _dao.result();
		StringBuffer sb = new StringBuffer();
		sb.append("DBMS Output:");
		// Each fetched line is placed on its own line under the header. For example, lines "a" and
		// "b" give "DBMS Output:\na\nb", and with no lines only the header is logged.
		for (int i = 0; i < result.length; i++) {
			sb.append("\n");
			sb.append(result[i]);
		}
		_logger.warn(sb.toString());
	}

}
