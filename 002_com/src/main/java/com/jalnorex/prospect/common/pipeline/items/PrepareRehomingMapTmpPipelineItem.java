/*
 * Fills the rehoming temporary tables for the context's date range by calling
 * PrepareRehomingMapTmpDAO with both ends converted to java.sql.Date. A failure inside the DAO
 * call does not stop the pipeline. It is logged as an error, and evaluate returns normally.
 */
package com.jalnorex.prospect.common.pipeline.items;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.Pair;
import com.jalnorex.prospect.common.dao.PrepareRehomingMapTmpDAO;
import com.jalnorex.prospect.common.pipeline.PipelineContext;
import com.jalnorex.prospect.common.pipeline.PipelineItem;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Pipeline item used to call the PrepareRehomingMapTmpDAO.
 */
public class PrepareRehomingMapTmpPipelineItem implements PipelineItem
{
    private static final Logger _logger = 
        LogHelper.getLogger(PrepareRehomingMapTmpPipelineItem.class);
    
    public PrepareRehomingMapTmpPipelineItem()
    {
        super();
    }
    
    /**
     * Populate the rehoming temporary tables for the context's date range.
     */
    public void evaluate(PipelineContext context) throws LocalizedException 
    {
        // The casts and getTime calls sit outside the try. A range element that is not a Date, or
        // is null, throws here instead of being logged below.
        Pair p  = context.getDateRange();
        java.util.Date first = (Date)p.first();
        // The java.sql.Date is built from the same millisecond value, so it marks the same instant
        // as the original Date.
        java.sql.Date sqlFirst = new java.sql.Date(first.getTime());
        java.util.Date second = (Date)p.second();
        java.sql.Date sqlSecond = new java.sql.Date(second.getTime());
        
        try 
        {
            PrepareRehomingMapTmpDAO.execute(
                context.getConnection(), sqlFirst, sqlSecond);
        }
        catch (Exception ex) 
        {
            // Every exception from the DAO is swallowed after logging, and the range's text is
            // included in the message. The report then runs without rehoming data.
            _logger.error(
                "Unable to populate the rehoming temporary tables for time period (" + 
                context.getDateRange().toString() + ") " + 
                "the report will not take rehoming events into account." );
        }
    }
    
    
}
