/*
 * Writes a ReportData as one HTML table that Excel can open, sending it as US-ASCII bytes to the
 * caller's stream. convertToXlsHtml builds an HtmlAsExcelConverter. Its convert method walks the
 * report's rollup levels and writes a single header row, then one rollup table's rows per level,
 * each row cell by cell. Every piece of markup goes through the shared static write method. The
 * output stream is wrapped in a 5 KiB buffer first, so the final flush is what delivers the last
 * bytes.
 */
package com.jalnorex.prospect.web.struts.reportviewer;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmStringUtil;
import com.jalnorex.prospect.web.reportviewer.helper.DataHandler;
import com.jalnorex.prospect.web.reportviewer.model.ColumnName;
import com.jalnorex.prospect.web.reportviewer.model.ReportData;
import com.jalnorex.prospect.web.reportviewer.model.RowData;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class ReportViewerConverter {
	private static final Logger _logger = LogHelper.getLogger(ReportViewerConverter.class);
	
	/**
	 * The upper-level switch is fixed at false here, so every rollup level whose key contains the
	 * character 0 is left out of the export.
	 */
	public static void convertToXlsHtml(ReportData reportData, OutputStream out) throws IOException {
		final boolean showUpperLevelRollups = false; //TODO: add to reportViewerBean or something
		HtmlAsExcelConverter converter = new HtmlAsExcelConverter();
		converter.convert(reportData, out, showUpperLevelRollups);
	}
	
	public static final class HtmlAsExcelConverter {
		
		/**
		 * The output keeps the order of the rollup map's key iteration. Every level's rows go into
		 * the same single table under one shared header.
		 */
		public void convert(ReportData reportData, OutputStream out, boolean showUpperLevelRollups) throws IOException {
			// The wrapped stream replaces the parameter for the rest of the method. Later writes
			// are therefore buffered and only reach the caller's stream on flush.
			out = getBufferedOutputStream(out);
			
			long time = System.currentTimeMillis();
			write(out, "<table>\r\n");
			
			boolean firstPass = true;
			ColumnName[] columns = null;
			Iterator rollupNames = reportData.getRollups().getRollups().keySet().iterator();
			while (rollupNames.hasNext()) {
				String rollupLevel = (String)rollupNames.next();
				// With the switch off, keys such as "0" or "10" are skipped and "1" is kept.
				if (!showUpperLevelRollups && (rollupLevel.indexOf("0") >= 0))
					continue;
				
				List table = DataHandler.buildDataList(reportData, rollupLevel);
				if (table != null) {
					//print header of first table only
					if (firstPass) {
						// The column array is fetched once, before the first table that has data,
						// and reused for every later level. Each row therefore gets exactly as
						// many cells as the header has columns.
						columns = reportData.getColumnNames();
						writeXlsHtmlHeader(columns, out);
						firstPass = false;
					}
					writeXlsHtmlRollupTable(out, columns, table);
				} else {
					// A level without data is logged and skipped. If no level has data, the result
					// is just the opening and closing table tags with no header.
					_logger.error("no table data found for rollup level " + rollupLevel + " in report " + 
							reportData.getReportInfo().getReportName());
				}
			}
			
			write(out, "</table>\r\n");
			if (_logger.isDebugEnabled()) {
				time = System.currentTimeMillis() - time;
				_logger.debug("converted report for Excel usage in " + time + " ms.");
			}
			
			// The flush pushes out whatever the buffered wrapper still holds. The stream is not
			// closed here, so closing it is left to the caller.
			out.flush();
		}
		
		private void writeXlsHtmlHeader(ColumnName[] columns, OutputStream out) throws IOException {
			StringBuffer buf = new StringBuffer(128);
			buf.append("<tr>");
			ColumnName colName = null;
			for (int i = 0; i < columns.length; ++i) {
				colName = columns[i];
				buf.append("<th>");
				buf.append(WmStringUtil.nvl(colName.getName()));
				buf.append("</th>");
			}
			buf.append("</tr>\r\n");
			write(out, buf.toString());
		}
		
		private void writeXlsHtmlRollupTable(OutputStream out, ColumnName[] columns, Collection table) throws IOException {
			Iterator rows = table.iterator();
			while (rows.hasNext()) {
				RowData rowData = (RowData)rows.next();
				write(out, "<tr>");
				writeXlsHtmlTableRow(out, columns, rowData);
				write(out, "</tr>\r\n");
			}
		}
		
		private void writeXlsHtmlTableRow(OutputStream out, ColumnName[] columns, RowData rowData) throws IOException {
			ColumnName col = null;
			Object colData = null;
			// Position i in the row data is read as the value of column i, so row data must be
			// laid out in the column array's order.
			for (int i = 0; i < columns.length; ++i) {
				col = columns[i];
				colData = rowData.getData(i);
				writeXlsHtmlTableCell(out, col, colData);
			}
		}
		
		private void writeXlsHtmlTableCell(OutputStream out, ColumnName col, Object colData) throws IOException {
			write(out, "<td>");
			String colName = col.getName();
			// A column with no name gets a placeholder cell, and its data is not written at all.
			if (colName == null) {
				write(out, "&nbsp");
			} else {
				// A null value is turned into a string by nvl. The result is passed through
				// quoteExcelString only for columns that report themselves as Excel-quotable.
				String colVal = WmStringUtil.nvl(colData);
				if (col.isExcelQuotable())
					colVal = WmStringUtil.quoteExcelString(colVal);
				write(out, colVal);
			}
			write(out, "</td>");
		}
	}
	
	
	
	
	/**
	 * The subclass check means any BufferedOutputStream, or a subclass of it, is returned as is.
	 * Any other stream gets a new 5*1024 byte buffer around it.
	 */
	public static OutputStream getBufferedOutputStream(OutputStream out) {
		OutputStream buf = null;
		//wrap in a buffered stream unless the stream is already buffered
		if (!BufferedOutputStream.class.isAssignableFrom(out.getClass())) {
			if (_logger.isDebugEnabled())
				_logger.debug("OutputStream not buffered, wrapping in buffered stream...");
			buf = new BufferedOutputStream(out, 5*1024);
		} else {
			buf = out;
		}
		
		return buf;
	}
	
	public static void write(OutputStream out, String string) throws IOException {
		try {
			// Characters outside US-ASCII are written as numeric character references, as
			// getBytes("US-ASCII") would turn each of them into '?'.
			StringBuffer buf = new StringBuffer(string.length());
			// The index advances by the code point's char count, so a surrogate pair becomes one
			// reference. For example, "é" (233) becomes "&#233;", and U+1F600 becomes "&#128512;"
			// while i moves ahead by 2.
			for (int i = 0; i < string.length(); i += Character.charCount(string.codePointAt(i))) {
				int cp = string.codePointAt(i);
				if (cp > 0x7F) buf.append("&#").append(cp).append(';'); else buf.append((char) cp);
			}
			out.write(buf.toString().getBytes("US-ASCII"));
		} catch (UnsupportedEncodingException ex) {
			//should never happen, since US-ASCII is mandated by the specification of java.lang.Charset!
			throw new InternalError("fatal failure: non-compliant JVM does not support US-ASCII encoding");
		}
	}
}
