/*
 * Logs the database's sysdate next to the local JVM clock in one info line, so the two can be
 * compared.
 */
package com.jalnorex.prospect.common.pipeline.items;

import com.jalnorex.common.dao.DAOException;
import com.jalnorex.common.dao.SysdateDAO;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.prospect.common.pipeline.PipelineContext;
import com.jalnorex.prospect.common.pipeline.PipelineItem;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Pipeline item that simply logs the database sysdate and the local date.
 */
public class LogSysdateItem
    implements PipelineItem
{
  private static final Logger _logger = LogHelper.getLogger(LogSysdateItem.class);

  /**
   * Execute the call.
   */
  public void evaluate(PipelineContext context) throws LocalizedException {
      try {
        // The database time comes from SysdateDAO on the context's connection, passing the
        // context's cancelable.
        Date d = SysdateDAO.execute(context.getConnection(), context.getCancelable());
        Date e = new Date();
        _logger.info("LogSysdate: " + d.toString() + " (DB)  " + e.toString() + " (Local)");
      } catch (DAOException ex) {
        // A DAOException is handed to its throwLocalized, which matches this method's declared
        // LocalizedException.
        ex.throwLocalized();
      }
  }
}
