/*
 * Turns a ReportData into an HTML table, which Excel can open, and writes it to a stream as
 * US-ASCII bytes. convertToXlsHtml builds a number formatter for the given locale and reads the
 * quoting setting from ReportingConfig. It stores both in the static fields and in a new
 * HtmlAsExcelConverter. That converter walks the rollup levels, writes one header row and then one
 * row per RowData with one cell per column. Every piece of text goes through escapeHtml and then
 * write.
 */
package com.jalnorex.prospect.web.struts.reportviewer;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmStringUtil;
import com.jalnorex.prospect.web.common.util.ReportingConfig;
import com.jalnorex.prospect.web.reportviewer.helper.DataHandler;
import com.jalnorex.prospect.web.reportviewer.model.ColumnName;
import com.jalnorex.prospect.web.reportviewer.model.ReportData;
import com.jalnorex.prospect.web.reportviewer.model.RowData;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.log4j.Logger;

public class ReportViewerConverter {

    private static final Logger _logger = LogHelper.getLogger(ReportViewerConverter.class);

    /**
     * Shared static state: each convertToXlsHtml call replaces symbols, formatter and
     * quoteStrings; a converter created directly starts from the last values set here.
     */
    private static DecimalFormatSymbols symbols = null;
    private static NumberFormat formatter = null;

    private static ReportingConfig reportingConfig = ReportingConfig.getInstance();
    private static boolean quoteStrings = true;

    public static void convertToXlsHtml(ReportData reportData, OutputStream out, Locale locale)
            throws IOException {

        DecimalFormatSymbols localSymbols = new DecimalFormatSymbols(locale);
        // No grouping separator and optional fraction digits only, with the locale's decimal mark:
        // 1234.5 becomes "1234.5" in Locale.US and "1234,5" in Locale.GERMANY, and 2.0 becomes
        // "2".
        NumberFormat localFormatter = new DecimalFormat("##.#############################################", localSymbols);
        String greatestPattern = ((DecimalFormat) localFormatter).toPattern();

        boolean localQuoteStrings = reportingConfig.isQuoteStrings();
        symbols = localSymbols;
        formatter = localFormatter;
        quoteStrings = localQuoteStrings;

        // With false, convert skips every rollup level whose key contains '0'.
        boolean showUpperLevelRollups = false;
        HtmlAsExcelConverter converter = new HtmlAsExcelConverter();
        // The instance fields already copied the statics when the converter was built; setting
        // them again from the locals ties this run to this call's locale and setting.
        converter.formatter = localFormatter;
        converter.quoteStrings = localQuoteStrings;
        converter.convert(reportData, out, showUpperLevelRollups);
    }

    /**
     * Writes the report data as an HTML table that Excel can open.
     *
     */
    public static final class HtmlAsExcelConverter {

        private NumberFormat formatter = ReportViewerConverter.formatter;
        private boolean quoteStrings = ReportViewerConverter.quoteStrings;

        public void convert(ReportData reportData, OutputStream out, boolean showUpperLevelRollups)
                throws IOException {

            // The stream is flushed at the end but never closed, so the caller keeps ownership of
            // out.
            OutputStream buff = getBufferedOutputStream(out);

            long start = 0L, delta;
            if (_logger.isDebugEnabled()) {
                start = System.currentTimeMillis();
            }
            write(buff, "<table>\r\n");

            ColumnName columns[] = null;
            boolean firstPass = true;
            // Levels are visited in the iteration order of the rollups map's key set, so rows
            // appear grouped by level in that order.
            Iterator rollups = reportData.getRollups().getRollups().keySet().iterator();
            String rollupLevel;
            while (rollups.hasNext()) {
                rollupLevel = (String) rollups.next();

                if (!showUpperLevelRollups) {
                    // This is a plain substring test on the key: "10" and "01" are skipped, while
                    // "11" is written.
                    if (rollupLevel.indexOf("0") >= 0) {
                        continue;
                    }
                }

                List table = DataHandler.buildDataList(reportData, rollupLevel);
                if (table != null) {
                    // The header is written once, from the first level that yields a list; if no
                    // level yields one, the output is just an empty table and columns stays null.
                    if (firstPass) {
                        columns = reportData.getColumnNames();
                        writeXlsHtmlHeader(columns, buff);
                        firstPass = false;
                    }
                    writeXlsHtmlRollupTable(buff, columns, table);
                } else {
                    // A level with no list is logged and skipped; the remaining levels are still
                    // written.
                    _logger.error("no table data found for rollup level " + rollupLevel + " in report " + reportData.getReportInfo().getReportName());
                }
            }
            write(buff, "</table>\r\n");

            if (_logger.isDebugEnabled()) {
                delta = System.currentTimeMillis() - start;
                _logger.debug("converted report for Excel usage in " + delta + " ms.");
            }
            buff.flush();
        }

        private void writeXlsHtmlHeader(ColumnName[] columns, OutputStream out)
                throws IOException {
            StringBuffer buf = new StringBuffer(128);
            buf.append("<tr>");
            ColumnName colName = null;
            int size = columns.length;
            for (int i = 0; i < size; i++) {
                colName = columns[i];
                buf.append("<th>");
                // nvl guards against a null column name before escaping, since escapeHtml passes
                // null through.
                buf.append(escapeHtml(WmStringUtil.nvl(colName.getName())));
                buf.append("</th>");
            }
            buf.append("</tr>\r\n");
            write(out, buf.toString());
        }

        private void writeXlsHtmlRollupTable(OutputStream out, ColumnName[] columns, Collection table)
                throws IOException {
            Iterator tableIt = table.iterator();

            RowData rowData;
            while (tableIt.hasNext()) {
                rowData = (RowData) tableIt.next();
                write(out, "<tr>");
                writeXlsHtmlTableRow(out, columns, rowData);
                write(out, "</tr>\r\n");
            }
        }

        private void writeXlsHtmlTableRow(OutputStream out, ColumnName[] columns, RowData rowData)
                throws IOException {
            ColumnName col = null;
            Object colData = null;

            for (int i = 0; i < columns.length; i++) {
                col = columns[i];

                // Cells are matched to columns by position, so the row's data order must follow
                // getColumnNames.
                colData = rowData.getData(i);
                writeXlsHtmlTableCell(out, col, colData);
            }
        }

        private void writeXlsHtmlTableCell(OutputStream out, ColumnName col, Object colData)
                throws IOException {
            write(out, "<td>");
            String colName = col.getName();
            // A column without a name always gets a blank placeholder cell, whatever data the row
            // holds.
            if (colName == null) {
                write(out, "&nbsp");
            } else {
                String colVal = null;
                // Only Double values go through the locale formatter; any other type, including
                // Integer or BigDecimal, is rendered by nvl.
                if (colData != null && (colData instanceof Double)) {
                    colVal = formatter.format(((Double) colData).doubleValue());
                } else {
                    colVal = WmStringUtil.nvl(colData);
                }
                // Quoting runs after formatting and before escaping, so any characters
                // quoteExcelString adds are escaped as well.
                if (col.isExcelQuotable() && quoteStrings) {
                    colVal = WmStringUtil.quoteExcelString(colVal);
                }
                write(out, escapeHtml(colVal));
            }
            write(out, "</td>");
        }
    }

    /**
     * Escapes the five HTML-special characters and writes non-ASCII characters as numeric
     * entities; null in gives null out, which write would reject,
     * so callers pass nvl'd values.
     */
    private static String escapeHtml(String s) {
        if (s == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default:
                    // Control characters below 0x80 pass through unchanged; only characters above
                    // 0x7F become numeric entities, so the ASCII encoding in write loses nothing.
                    if (c > 0x7F) {
                        // codePointAt joins a surrogate pair into one code point: U+1F600 gives
                        // "&#128512;" and the loop then skips the low surrogate, while 'é' (0xE9)
                        // gives "&#233;".
                        int cp = s.codePointAt(i);
                        sb.append("&#").append(cp).append(';');
                        i += Character.charCount(cp) - 1;
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    public static OutputStream getBufferedOutputStream(OutputStream out) {
        OutputStream buff = null;
        // The check is on the stream's own class, so subclasses of BufferedOutputStream are used
        // as they are, but a buffered stream wrapped in another filter stream is wrapped again
        // with a 5120-byte buffer.
        if (!BufferedOutputStream.class.isAssignableFrom(out.getClass())) {
            if (_logger.isDebugEnabled()) {
                _logger.debug("OutputStream not buffered, wrapping in buffered stream...");
            }
            buff = new BufferedOutputStream(out, 5120);
        } else {
            buff = out;
        }
        return buff;
    }

    public static void write(OutputStream out, String string)
            throws IOException {
        try {
            // String.getBytes with a named charset turns every char outside US-ASCII into '?', so
            // non-ASCII text in names or values must arrive already written as entities, which
            // escapeHtml does.
            out.write(string.getBytes("US-ASCII"));
        } catch (UnsupportedEncodingException e) {
            // US-ASCII is a charset that every Java platform must support, so this branch is not
            // expected to run.
            throw new InternalError("fatal failure: non-compliant JVM does not support US-ASCII encoding");
        }
    }
}
