package com.jalnorex.prospect.common.pipeline.items;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.Triple;
import com.jalnorex.prospect.common.dao.GetMinMaxTimestampDAO;
import com.jalnorex.prospect.common.pipeline.PipelineCancelException;
import com.jalnorex.prospect.common.pipeline.PipelineContext;
import com.jalnorex.prospect.common.pipeline.PipelineItem;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Pipeline item used to retrieve the minimum and maximum timestamps
 * from the xr_dtscope_tmp table; also set the number of rows
 * in that table.
 */
public class SetTimestampsItem
    implements PipelineItem
{
  private static final Logger _logger = LogHelper.getLogger(SetTimestampsItem.class);
  
  private transient GetMinMaxTimestampDAO _dao;
  
  public SetTimestampsItem()
  {
    super();
    _dao = new GetMinMaxTimestampDAO("xr_dtscope_tmp");
  }
  
  /**
   * Retrieve the timestamps and add them to the context.
   */
  public void evaluate(PipelineContext context) throws LocalizedException {
    _dao.query(context.getConnection(), context.getCancelable());
    Triple times = _dao.result();
    // A null result is taken as an empty table and cancels the report.
    if (times == null)
      throw new PipelineCancelException("report.nodata");
    // Sets the date range read by later items such as the Prepare...Tmp items.
    context.setDateRange((Date)times.first(),(Date)times.second());
    // The third element must be an Integer, or this cast throws.
    context.setRowCount((Integer)times.third());
    _logger.info("RANGE  " + context.getDateRange().toString() 
    	+ "  ROWS: " + times.third());
  }
}
