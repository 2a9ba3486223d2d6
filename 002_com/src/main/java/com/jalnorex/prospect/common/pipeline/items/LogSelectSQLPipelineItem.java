/*
 * Runs a SQL query through SelectSQLPipelineItem and writes the result set to the log as CSV. The
 * constructor wires a BufferedLoggerWriter into a CSVDataOutput once. processResultSet then
 * renders every column of each query's results through DataOutputRenderer and flushes the writer.
 */
package com.jalnorex.prospect.common.pipeline.items;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.BufferedLoggerWriter;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.output.CSVDataOutput;
import com.jalnorex.common.output.DataOutputRenderer;
import com.jalnorex.common.output.DataOutputRendererInterface;
import com.jalnorex.common.output.ResultSetOutputAdapter;
import com.jalnorex.prospect.common.pipeline.PipelineContext;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Pipeline item that simply writes the result of a SQL query out as text to the log.
 */
public class LogSelectSQLPipelineItem
    extends SelectSQLPipelineItem
{
  private static final Logger _logger = LogHelper.getLogger(LogSelectSQLPipelineItem.class);
  
  private DataOutputRendererInterface _output;
  private BufferedLoggerWriter _writer;
  
  public LogSelectSQLPipelineItem(String sql)
  {
      super(sql);
      // This replaces the "SQL" tag set by the parent constructor. executeQuery prints the tag as
      // "-- LOG:" ahead of the query text.
      _tag = "LOG";
      // The writer and output are built once and reused on every evaluation of this item.
      _writer = new BufferedLoggerWriter(_logger, 100);
      _output = new CSVDataOutput(_writer, null);
  }
  
  /**
   * Write the result of a query to the log as CSV.
   */
  public void processResultSet(PipelineContext context, ResultSet rs) 
  throws LocalizedException {
  	try {
      int ncols = rs.getMetaData().getColumnCount();
      // The column range runs from 0 to the result's column count; for example, a three-column
      // query gives DataOutputRenderer(0, 3, output).
      DataOutputRenderer renderer = new DataOutputRenderer(0, ncols, _output);
      renderer.render(new ResultSetOutputAdapter(rs));
  		// The flush comes after render, so the CSV text buffered for this query is pushed to the
  		// logger.
  		_writer.flush();
    } catch (IOException ex) {
    } catch (SQLException ex) {
  		// A SQLException from reading the metadata or rendering is rethrown as a
  		// LocalizedException keyed "pipeline.result.error".
  		throw new LocalizedException("pipeline.result.error", ex);
    }
  }
}
