/*
 * Turns a result set of measurement rows into a tab-separated spool text file laid out as
 * spreadsheet sections, followed by a control block giving the row coordinates of each section.
 * processResultSet opens the file, and readReportData classifies each row as total, summary or
 * individual. Individual rows stream straight to the file as per-entity or per-period sections,
 * while total and summary rows are buffered in a TreeMap of ExcelRptSection objects. writeReport
 * then appends the summary section, an optional missing-data section and the control block. One
 * running row counter, _currentRow, is advanced by every writer and stamped into each section's
 * start, header, totals, highlight and end fields, so every line written must be matched by an
 * increment for the control block's coordinates to line up.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.output;

import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.AggregationStrategy;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.MissingData;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.MissingInstance;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.ReportNameData;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.TimeGrouping;
import com.jalnorex.prospect.jddsqlserver.ddsql.definition.ProspectReportDef;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.log4j.Logger;

public class ExcelReportWriter implements ReportWriter {
   /**
    * Confidence factors whose magnitude is below this are treated as zero, meaning the row carries
    * no data for its hour; the same test drives both missing-data recording and null-row purging.
    */
   private static final double __epsilon = 1e-7;
   private ProspectReportDef _reportDef;
   /**
    * Run time text formatted once in the constructor, so every header block in one report shows
    * the same value.
    */
   private String _runTime;
   /**
    * One-based number of the next spool-file line to be written. Each writer adds the lines it
    * emits, and section coordinates are copied from it, so any line written without an increment
    * shifts every later coordinate in the control block.
    */
   private int _currentRow = 1;
   /**
    * Sections keyed by report type text plus sub-type, recreated by processResultSet. Being a
    * TreeMap, later passes visit sections in key order, not in the order rows arrived.
    */
   private TreeMap _reportListMap;
   /**
    * Most recent individual section written to the stream, or the missing-data section;
    * processResultSet pads after it once reading ends.
    */
   private ExcelRptSection _lastSection = null;
   /**
    * Percentage shown on the Confidence Factor header line; seeded from the supplied missing data
    * and replaced by the total row's factor unless the report is a non-stored busy hour.
    */
   private double _totalConfidence = 0.0f;
   /**
    * Tracks hours with zero confidence; stays null when none was supplied and missing-data
    * reporting is off.
    */
   private MissingData _missingData = null;
   /**
    * Count of leading result-set columns that describe the row rather than hold field values:
    * instance id, a column not read here, timestamp and confidence factor. readReportData raises
    * it to 5 for busy-hour reports, where column 4 holds the busy-hour date and confidence moves
    * to column 5.
    */
   private int _numInfoCols = 4;

   protected Logger _logger;

   /**
    * The confidence factor is read from md before md may be replaced below, so the initial
    * _totalConfidence comes from the caller's object whenever one is given.
    */
   public ExcelReportWriter(
      ProspectReportDef reportDef,
      MissingData md
   ) {
      _reportDef = reportDef;
      _missingData = md;
      // Start from the confidence factor of the supplied missing data.
      if (_missingData != null) {
         _totalConfidence = _missingData.getConfidenceFactor();
      }
      // Pattern gives abbreviated day name, year-month-day date and 24-hour time in the default
      // locale.
      Date reportDate = new Date();
      SimpleDateFormat sdf = new SimpleDateFormat("E, yyyy-MM-dd HH:mm");
      _runTime = sdf.format(reportDate);

      // If missing data reporting has been requested (and this is not a
      // non-stored busy hour), create a fresh missing data tracker which
      // will document the missing hours.
      if (buildMissingData()) {
         _missingData = new MissingData(_reportDef, true);
      }
   }

   public void setLogger(Logger pLogger) {
   }

	/**
	 * Writes the whole report in three phases: individual sections stream out while reading, the
	 * last of them is padded, then writeReport appends summary, missing-data and control
	 * information. The file is written and closed before the empty check, so a result with no
	 * usable individual rows still leaves a spool file and then raises an exception whose message
	 * begins with NO_RETRY.
	 */
	public void processResultSet(ResultSet rs)
		throws SQLException, Exception {
		Date dateStart = new Date();
		long startTime = dateStart.getTime();

		BufferedWriter out = null;
		// When the output-path property is set, only the spool file's last path segment is kept
		// and it is appended directly to the property value plus .txt, so the property must end
		// with a separator; property /tmp/out/ and spool file /data/rep/r1 give /tmp/out/r1.txt.
		// Otherwise the spool path is used unchanged.
		if (System.getProperty("JalnoRex.SpoolFile.OutputPath") != null) 
		{
			String path = System.getProperty("JalnoRex.SpoolFile.OutputPath");
			String spoolFilePath = this._reportDef.getSpoolFile();
			int last = spoolFilePath.lastIndexOf("/");
			String file = spoolFilePath.substring(last+1);
			out = new BufferedWriter(new FileWriter(path + file + ".txt"));
		}
		else
		{
			out = new BufferedWriter(new FileWriter(this._reportDef.getSpoolFile()));
		}

		this._reportListMap = new TreeMap();
		int rowsRead = readReportData(out, rs);
		// Close out the last section of the report
		if (_lastSection != null) {
			writeSectionSpace(out, _lastSection);
		}
		writeReport(out);
		out.close();

		if (rowsRead == 0) {
			throw new Exception("NO_RETRY No data. Check date-time scope for errors.");
		}

		Date dateEnd = new Date();
		long endTime = dateEnd.getTime();
		System.out.println("Xml output took: " + new Long(endTime-startTime).toString() + "ms");
	}

   /**
    * Returns the number of individual rows kept after null-row purging, counted whether or not
    * individual sections are written. Rows are expected in an order where each group's summary row
    * precedes its individual rows: a summary row sets isNewSection, and only then does the next
    * individual row open a new section and write its header, column headers and TOTALS line.
    */
   private int readReportData(BufferedWriter bw, ResultSet rs)
      throws SQLException, IOException {
      String key;
      ExcelRptSection reportSection = null;
      String entityDataLabel = "";
      String subType = "";
      ExcelRptType rptType = null;
      StringBuffer cdata = null;
      boolean isFirstSection = true;
      boolean isNewSection = false;
      boolean isBH = false;
      String bhDate = "";
      int rowsRead = 0;

      // Raising the field here shifts every value-column index below by one for busy-hour reports.
      if (isAddBHColumn()) {
         _numInfoCols++;
         isBH = true;
      }

      ResultSetMetaData md = rs.getMetaData();
      int count = md.getColumnCount();

      // One writer per value column after the info columns: CHAR and VARCHAR get a StringWriter,
      // NUMERIC a DoubleWriter. Slot i serves result-set column i+_numInfoCols+1, so with 4 info
      // columns slot 0 handles column 5.
      ColumnWriter[] colWriter = new ColumnWriter[count-_numInfoCols];
      for (int i=0; i<count-_numInfoCols; i++) {
         switch (md.getColumnType(i+_numInfoCols+1)) {
            case Types.CHAR:
            case Types.VARCHAR:
               colWriter[i] = new StringWriter();
               break;
            case Types.NUMERIC:
               colWriter[i] = new DoubleWriter();
               break;
            default:
         }
      }

      // Initial buffer capacity assumes about 15 characters per column.
      int bufSize = count * 15;
      while (rs.next()) {
         int instanceId = rs.getInt(1);
         String tstamp = rs.getString(3);
         double confidenceFactor;
         if (isBH) {
            bhDate = rs.getString(4);
            confidenceFactor = rs.getDouble(5);         
         } else {
            confidenceFactor = rs.getDouble(4);
         }
            
         // A null timestamp is treated as empty so the classification below can test both cases
         // with one equals call.
         if (tstamp == null) {
            tstamp = "";
         }
         // No instance and no timestamp is the grand total; both present is an individual row.
         // Under element aggregation a row with no instance, or under time aggregation a row with
         // no timestamp, is dropped; any other partial row is a summary, so summaries are
         // timestamp-only rows for time aggregation and instance-only rows for element
         // aggregation.
         if ((instanceId == -1) && (tstamp.equals(""))) {
            // For a non-stored busy hour the header keeps the confidence taken from the supplied
            // missing data.
            if (!this._reportDef.isNonStoredBusyHour()) {
               _totalConfidence = confidenceFactor;
            }
            rptType = ExcelRptType.total;
         } else if ((instanceId != -1) && (!tstamp.equals(""))) {
            rptType = ExcelRptType.individual;
            // A zero-confidence individual row is recorded as a missing hour before purging may
            // drop it further down.
            if (buildMissingData() &&
                (Math.abs(confidenceFactor) < __epsilon)) {
               _missingData.add(instanceId, tstamp);
            }
         } else if (
            (_reportDef.getAggregationStrategy().equals(AggregationStrategy.element) &&
             instanceId == -1) ||
            (_reportDef.getAggregationStrategy().equals(AggregationStrategy.time) &&
             tstamp.equals(""))) {
            continue;
         } else {
            rptType = ExcelRptType.summary;
         }

         entityDataLabel = "";
         subType = "";
         key = "";

         // Time aggregation gives each timestamp its own individual section whose rows are
         // labelled by entity, and labels summary rows by timestamp; element aggregation below
         // swaps the roles. Individual keys include the sub-type, so each entity or period gets
         // one section, while all summary rows share one key and all total rows another.
         if (_reportDef.getAggregationStrategy().equals(AggregationStrategy.time)) {
            subType = tstamp;
            if (rptType == ExcelRptType.individual) {
               entityDataLabel = getEntityLabel(instanceId);
               key = rptType.toString() + subType;
            } else if (rptType == ExcelRptType.summary) {
               entityDataLabel = tstamp;
               key = rptType.toString();
            } else {
               key = rptType.toString();
            }
         } else if (_reportDef.getAggregationStrategy().equals(AggregationStrategy.element)) {
            subType = getEntityLabel(instanceId);
            if (rptType == ExcelRptType.individual) {
               // With the all grouping there is no per-row period, so the row label is fixed text.
               if (_reportDef.getTimeGrouping().equals(TimeGrouping.all)) {
                  entityDataLabel = "All Hours";
               } else {
                  entityDataLabel = tstamp;
               }
               key = rptType.toString() + subType;
            } else if (rptType == ExcelRptType.summary) {
               entityDataLabel = subType;
               key = rptType.toString();
            } else {
               key = rptType.toString();
            }
         }

         // Each value column is appended with its own leading tab, so the stored string starts
         // with a tab and can be written straight after a label.
         cdata = new StringBuffer(bufSize);
         // Summary rows are only buffered here; writeSection prints them later, and writeTotals
         // searches them for a label equal to an individual section's sub-type.
         if (rptType == ExcelRptType.summary) {
            reportSection = getReportSection(key, rptType, subType);
            // Marks that the next individual row starts a new group and must open a new section.
            isNewSection = true;
            for (int i=_numInfoCols+1; i<=count; i++) {
               cdata.append("\t");
               colWriter[i-(_numInfoCols+1)].append(cdata, rs, i);
            }
            reportSection.getData().add(new ExcelRptData(entityDataLabel, cdata.toString()));
         } else if (rptType == ExcelRptType.individual) {
            // Purged rows are skipped before counting, so a result whose individual rows all have
            // zero confidence yields zero and processResultSet throws.
            if (_reportDef.purgeNullRows() &&
                (Math.abs(confidenceFactor) < __epsilon)) {
               continue;
            }
            rowsRead++;
            if (_reportDef.getDoIndividual()) {
               // The first section has nothing before it to pad; later ones pad after
               // _lastSection, which still points at the section that just ended.
               if (isNewSection) {
                  if (isFirstSection) {
                     isFirstSection = false;
                  } else {
                     writeSectionSpace(bw, _lastSection);
                  }
                  reportSection = getReportSection(key, rptType, subType);
                  _lastSection = reportSection;
                  writeHeader(bw, reportSection);
                  isNewSection = false;
                  writeColumnHeaders(bw, reportSection);
                  // The TOTALS line is built from summary rows already read, so the matching
                  // summary row must come before this first individual row of the group.
                  writeTotals(bw, reportSection);
               }
               // Each line begins with an empty first cell. With a period-beginning column the
               // label and busy-hour date take two cells; a busy-hour report without it puts the
               // date in the single label cell in place of the label.
               bw.write("\t");
               if (addPeriodBeginning()) {
                  bw.write(entityDataLabel);
                  bw.write("\t");
                  bw.write(bhDate);
               } else if (isBH) {
                  bw.write(bhDate);
               } else {
                  bw.write(entityDataLabel);
               }
               for (int i=_numInfoCols+1; i<=count; i++) {
                  cdata.append("\t");
                  colWriter[i-(_numInfoCols+1)].append(cdata, rs, i);
               }
               bw.write(cdata.toString());
               bw.write("\n");
               // The section end is kept pointing at the last data line written, one less than the
               // next row.
               _currentRow++;
               reportSection.setSectionEnd(_currentRow-1);
            }
         } else {
            // Total rows are buffered under one key; writeTotals appends their data to the summary
            // section's TOTALS line.
            reportSection = getReportSection(key, rptType, subType);
            for (int i=_numInfoCols+1; i<=count; i++) {
               cdata.append("\t");
               colWriter[i-(_numInfoCols+1)].append(cdata, rs, i);
            }
            reportSection.getData().add(new ExcelRptData(entityDataLabel, cdata.toString()));
         }
      }

      return rowsRead;
   }

   private boolean isAddBHColumn() {
      return (_reportDef.isBusyHour());
   }

   /**
    * True for busy-hour reports using time aggregation, or element aggregation with weekly
    * grouping; such reports carry an extra cell for the busy-hour date, and every writer inserts a
    * matching tab so columns stay aligned.
    */
   private boolean addPeriodBeginning() {
      return (_reportDef.isBusyHour() &&
              ((_reportDef.getTimeGrouping().equals(TimeGrouping.week) &&
                _reportDef.getAggregationStrategy().equals(
                   AggregationStrategy.element)) ||
                  _reportDef.getAggregationStrategy().equals(
                     AggregationStrategy.time)));
   }

   /**
    * Returns the section stored under key, creating and storing one on first use; for an existing
    * key the type and sub-type passed in are ignored.
    */
   private ExcelRptSection getReportSection(String key, ExcelRptType rptType, String subType) {
      ExcelRptSection reportSection = (ExcelRptSection)_reportListMap.get(key);
      if (reportSection == null) {
         reportSection = new ExcelRptSection(rptType, subType);
         _reportListMap.put(key, reportSection);
      }
      return reportSection;
   }

   /**
    * Instance ids without name data give an empty label, so all such instances share one section
    * key.
    */
   private String getEntityLabel(int instanceId) {
      String label = "";
      ReportNameData rnd =
         _reportDef.getReportNameMap().getReportData(instanceId);
      if (rnd != null) {
         label = rnd.label();
      }
      return label;
   }

   /**
    * Order matters because _currentRow accumulates: summary sections follow the individual ones
    * already streamed, missing data follows them, and the control block comes last so it can
    * report every section's final coordinates.
    */
   private void writeReport(BufferedWriter bw) throws IOException {
      if (_reportDef.getDoSummary()) {
         writeSection(bw, ExcelRptType.summary);
      }
      if ((_missingData != null) && _missingData.showMissingData()) {
         writeMissingData(bw);
      }

      writePaceInfo(bw);
   }

   /**
    * Walks sections in key order and writes each of the requested type in full: header block,
    * column headers, TOTALS line, buffered rows, then padding. The section end is set to the last
    * data line, one less than the next row.
    */
   private void writeSection(BufferedWriter bw, ExcelRptType rptType)
      throws IOException {
      ExcelRptSection reportSection = null;
      Set set = _reportListMap.entrySet();
      Iterator itrReport = set.iterator();
      while(itrReport.hasNext()) {
         Map.Entry me = (Map.Entry)itrReport.next();
         reportSection = (ExcelRptSection)me.getValue();
         if (reportSection.getExcelRptType() == rptType) {
            writeHeader(bw, reportSection);
            writeColumnHeaders(bw, reportSection);
            writeTotals(bw, reportSection);
            Iterator itrData = reportSection.getData().iterator();
            while (itrData.hasNext()) {
               ExcelRptData data = (ExcelRptData)itrData.next();
               bw.write("\t");
               bw.write(data.getLabel());

               // Summary rows carry no busy-hour date, so an empty cell fills the period-beginning
               // column.
               if (rptType == ExcelRptType.summary && addPeriodBeginning()) {
                  bw.write("\t");
               }

               bw.write(data.getData());
               bw.write("\n");
               _currentRow++;
            }
            reportSection.setSectionEnd(_currentRow-1);
            writeSectionSpace(bw,reportSection);
         }
      }
   }

   /**
    * Writes the TOTALS line: individual sections take the matching summary
    * row, summary sections take the overall totals row.
    */
   private void writeTotals(BufferedWriter bw, ExcelRptSection reportSection)
      throws IOException {
      // Starts with an empty first cell; with the period-beginning column an extra tab leaves that
      // cell empty as well.
      String totalsLine = "\tTOTALS";
      if (addPeriodBeginning()) {
         totalsLine = new StringBuffer()
                      .append(totalsLine)
                      .append("\t").toString();
      }

      ExcelRptSection reportSummary = null;
      // The totals row is recorded before the line is written, so it equals the row the TOTALS
      // line occupies.
      reportSection.setSectionTotals(_currentRow);
      Set set = _reportListMap.entrySet();
      Iterator itrReport = set.iterator();
      while(itrReport.hasNext()) {
         Map.Entry me = (Map.Entry)itrReport.next();
         reportSummary = (ExcelRptSection)me.getValue();
         if (reportSection.getExcelRptType() == ExcelRptType.individual) {
            if (reportSummary.getExcelRptType() == ExcelRptType.summary) {
               Iterator itrData = reportSummary.getData().iterator();
               while (itrData.hasNext()) {
                  ExcelRptData data = (ExcelRptData)itrData.next();
                  // For element aggregation both the summary label and the individual sub-type are
                  // the entity label; for time aggregation both are the timestamp, so the summary
                  // row for entity or period X supplies section X's totals. The break leaves only
                  // the inner loop; with no match the line is just the TOTALS label.
                  if (data.getLabel().equals(reportSection.getSubType())) {
                     totalsLine = new StringBuffer().append(totalsLine).append(data.getData()).toString();
                     break;
                  }
               }
            }
         } else if (reportSection.getExcelRptType() == ExcelRptType.summary) {
            if (reportSummary.getExcelRptType() == ExcelRptType.total) {
               Iterator itrData = reportSummary.getData().iterator();
               while (itrData.hasNext()) {
                  ExcelRptData data = (ExcelRptData)itrData.next();
                  // Every buffered total row is appended in turn, with no separator beyond the tab
                  // each data string already begins with.
                  totalsLine = new StringBuffer().append(totalsLine).append(data.getData()).toString();
               }
            }
         }
      }
      bw.write(totalsLine);
      bw.write("\n");
      _currentRow++;
   }

   /**
    * Writes the missing-data section after the summary part, using writeHeader's layout minus the
    * confidence and GOS lines, then one block per missing instance. The section is stored under
    * the key missing so writePaceInfo can fetch its coordinates.
    */
   private void writeMissingData(BufferedWriter bw)
      throws IOException {
      ExcelRptSection reportSection = getReportSection("missing", ExcelRptType.missing, "");
      reportSection.setSectionStart(_currentRow);


      bw.write(new StringBuffer()
               .append("Report: ")
               .append(_reportDef.getFolderName())
               .append(_reportDef.getReportName())
               .append("\n").toString());

      bw.write(new StringBuffer()
               .append("Template: ")
               .append(_reportDef.getTemplateFolder())
               .append(_reportDef.getTemplateName())
               .append("\n").toString());

      bw.write(new StringBuffer()
               .append("Scenario: ")
               .append(_reportDef.getScenarioFolder())
               .append(_reportDef.getScenarioName())
               .append("\n").toString());

      bw.write(new StringBuffer()
               .append("Run Time: ")
               .append(_runTime).append("\n")
               .toString());

      bw.write(new StringBuffer()
               .append(_reportDef.getReportNameHeader())
               .append(": ")
               .append("Missing Data")
               .append("\n")
               .toString());

      String dtScope = _reportDef.getDTScopeDescription();
      bw.write(new StringBuffer()
               .append("Date & Time Scope: ")
               .append(dtScope)
               .append("\n")
               .toString());

      if (_reportDef.isBusyHour()) {
         if (_reportDef.isStoredBusyHour()) {
            bw.write("Stored ");
         }
         bw.write(new StringBuffer()
                  .append(_reportDef.getBusyHourClusterEntityName())
                  .append(" Float Criterion: ")
                  .append(_reportDef.getBusyHourEntityName())
                  .append("/")
                  .append(_reportDef.getBusyHourField())
                  .append("\n")
                  .toString());
         _currentRow++;
      }
      bw.write("Highlight By: Sort By: \n");
      bw.write("\n");
      // Eight fixed lines (Report, Template, Scenario, Run Time, title, scope, Highlight By,
      // blank) plus any line breaks inside the scope text; the busy-hour line was counted above.
      // The Highlight By line sits two rows before the new _currentRow.
      _currentRow += 8 + lineCount(dtScope);
      reportSection.setSectionHighlight(_currentRow-2);
      // The column heading is one label line plus a blank line, recorded as the next two rows.
      reportSection.setSectionHeaderStart(_currentRow);
      reportSection.setSectionHeaderEnd(_currentRow+1);

      String lbl = _reportDef.getReportNameHeader();
      TimeGrouping tg = _reportDef.getTimeGrouping();
      // Grouping picks the second column heading; any grouping other than week, month and year,
      // hour and day included, gets Day and Hours columns.
      if (tg.equals(TimeGrouping.week)) {
         bw.write(new StringBuffer()
                  .append("\t")
                  .append(lbl)
                  .append("\t")
                  .append("Week\t\n\n")
                  .toString());
      } else if (tg.equals(TimeGrouping.month)) {
         bw.write(new StringBuffer()
                  .append("\t")
                  .append(lbl)
                  .append("\t")
                  .append("Month\t\n\n")
                  .toString());
      } else if (tg.equals(TimeGrouping.year)) {
         bw.write(new StringBuffer()
                  .append("\t")
                  .append(lbl)
                  .append("\t")
                  .append("Year\t\n\n")
                  .toString());
      }
      else {
         bw.write(new StringBuffer()
                  .append("\t")
                  .append(lbl)
                  .append("\t")
                  .append("Day\tHours\n\n")
                  .toString());
      }
      _currentRow += 2;

      Iterator it = _missingData.missingInstanceIterator();
      boolean first = true;
      int missingRows = 0;
      // The limit counts lines, not instances: each description adds one plus its embedded line
      // breaks, so two-line descriptions stop the loop after 150 instances. It is checked before
      // each instance, so the last one may push the count past 300.
      while (it.hasNext() && missingRows<300) {
         // A line break goes between descriptions, not after the last, so _currentRow ends on the
         // final line of the last description.
         if (first) {
            first = false;
         } else {
            bw.write("\n");
            _currentRow++;
         }
         MissingInstance mi = (MissingInstance)it.next();
         String x = mi.description();
         int lc = lineCount(x);
         _currentRow += lc;
         missingRows += 1+lc;
         bw.write(x);
      }

      // Reaching the limit is taken to mean more instances remained, and a notice is appended.
      if (missingRows>=300) {
         bw.write("\n\t** ERROR: There are additional missing hours, however the report limit has been exceeded. **");
         bw.write("\n\t** MISSING DATA REPORT TERMINATED **");
      }

      // End is the last description row; the closing line break makes the next row the totals row.
      reportSection.setSectionEnd(_currentRow);
      bw.write("\n");
      _currentRow++;
      reportSection.setSectionTotals(_currentRow);
      writeSectionSpace(bw, reportSection);
      _lastSection = reportSection;
   }

   /**
    * Counts newline characters only, so text spanning n lines without a trailing newline returns
    * n-1; callers add this to rows they already count as one line.
    */
   private int lineCount(String s) {
      int result = 0;
      for (int i=0; i<s.length(); i++) {
         if (s.charAt(i) == '\n') {
            result++;
         }
      }
      return result;
   }

   /**
    * Writes two heading rows: the first holds the aggregation label and each field's first header,
    * the second an empty label cell and each field's second header. Header start is the first row
    * and header end the second.
    */
   private void writeColumnHeaders(BufferedWriter bw, ExcelRptSection reportSection)
      throws IOException {
      reportSection.setSectionHeaderStart(_currentRow);
      bw.write(getAggrLabel(reportSection.getExcelRptType()));

      // Individual sections name the busy-hour date column; summary sections leave it blank
      // because their rows hold nothing there.
      if (addPeriodBeginning()) {
         if (reportSection.getExcelRptType() == ExcelRptType.individual) {
            bw.write("\tDate/Hour");
         } else {
         	bw.write("\t");
         }
      }

      for (int i=0; i<_reportDef.fields(); i++) {
         bw.write(new StringBuffer().append("\t").append(_reportDef.field(i).getHeader1()).toString());
      }
      bw.write("\n");
      bw.write("\t");

      if (addPeriodBeginning()) {
         bw.write("\t");
      }

      for (int i=0; i<_reportDef.fields(); i++) {
         bw.write(new StringBuffer().append("\t").append(_reportDef.field(i).getHeader2()).toString());
      }
      bw.write("\n");
      _currentRow+=2;
      reportSection.setSectionHeaderEnd(_currentRow-1);
   }

   /**
    * Heading of the label column: under element aggregation individual sections list time periods
    * and the summary lists entities, and time aggregation is the reverse. The leading tab skips
    * the empty first cell; any other strategy or section type gives an empty string.
    */
   private String getAggrLabel(ExcelRptType rptType) {
      String lbl = "";

      if (_reportDef.getAggregationStrategy().equals(AggregationStrategy.element)) {
         if (rptType == ExcelRptType.individual) {
            lbl = new StringBuffer().append("\t").append(getTimeLabel()).toString();
         } else if (rptType == ExcelRptType.summary) {
            lbl = new StringBuffer().append("\t").append(_reportDef.getReportNameHeader()).toString();
         }
      } else if (_reportDef.getAggregationStrategy().equals(AggregationStrategy.time)) {
         if (rptType == ExcelRptType.individual) {
            lbl = new StringBuffer().append("\t").append(_reportDef.getReportNameHeader()).toString();
         } else if (rptType == ExcelRptType.summary) {
            lbl = new StringBuffer().append("\t").append(getTimeLabel()).toString();
         }
      }
      return lbl;
   }

   /**
    * Heading for a column of time values, chosen by time grouping; a grouping not listed falls
    * back to Date/Time.
    */
   private String getTimeLabel() {
      String lbl = "";
      if (_reportDef.getTimeGrouping().equals(TimeGrouping.hour)) {
         lbl = "Date/Hour";
      } else if (_reportDef.getTimeGrouping().equals(TimeGrouping.day)) {
         lbl = "Date";
      } else if (_reportDef.getTimeGrouping().equals(TimeGrouping.week)) {
         lbl = "Week Beginning";
      } else if (_reportDef.getTimeGrouping().equals(TimeGrouping.month)) {
         lbl = "Year/Month";
      } else if (_reportDef.getTimeGrouping().equals(TimeGrouping.year)) {
         lbl = "Year";
      } else if (_reportDef.getTimeGrouping().equals(TimeGrouping.all)) {
         lbl = "All Hours";
      }
      else {
         lbl = "Date/Time";
      }

      return lbl;
   }

   /**
    * Title prefix for section headers under time aggregation, where an individual section's
    * sub-type is a period; hour and any other grouping fall back to Time.
    */
   private String getTruncTimeLabel() {
      String lbl = "";
      if (_reportDef.getTimeGrouping().equals(TimeGrouping.day)) {
         lbl = "Beginning of ISO Day";
      } else if (_reportDef.getTimeGrouping().equals(TimeGrouping.week)) {
         lbl = "Beginning of ISO Week";
      } else if (_reportDef.getTimeGrouping().equals(TimeGrouping.month)) {
         lbl = "Beginning of ISO Month";
      } else if (_reportDef.getTimeGrouping().equals(TimeGrouping.year)) {
         lbl = "Beginning of ISO Year";
      } else {
         lbl = "Time";
      }
      return lbl;
   }

   /**
    * numLinesInSection is overwritten with 0, so numSpaces is always 20: every call writes 20 line
    * breaks and advances _currentRow by 20 whatever the section's size.
    */
   private void writeSectionSpace(BufferedWriter bw, ExcelRptSection reportSection)
      throws IOException {
      int numSpaces = 0;
      int numSpacesNeeded = 20;
      int numLinesInSection = reportSection.getSectionEnd()-reportSection.getSectionStart();
      numLinesInSection = 0;
      if (numLinesInSection < numSpacesNeeded) {
         numSpaces = numSpacesNeeded - numLinesInSection;
      } else {
         numSpaces = 1;
      }
      for (int i=1; i<=numSpaces; i++) {
         bw.write("\n");
      }
      _currentRow+=numSpaces;
   }

   /**
    * Writes the section's title block and advances _currentRow over it. The Confidence Factor, GOS
    * Default and busy-hour lines are optional and each adds one row when written; the remaining
    * lines are counted together at the end.
    */
   private void writeHeader(BufferedWriter bw, ExcelRptSection reportSection)
      throws IOException {
      String lbl = "";
      if (_reportDef.getAggregationStrategy().equals(AggregationStrategy.element)) {
         lbl = _reportDef.getReportNameHeader();
      } else if (_reportDef.getAggregationStrategy().equals(AggregationStrategy.time)) {
         lbl = getTruncTimeLabel();
      }

      // Formats the confidence with exactly two decimals in the default locale, so 97.5 prints as
      // 97.50.
      NumberFormat fmt = NumberFormat.getInstance();
      fmt.setMinimumFractionDigits(2);
      fmt.setMaximumFractionDigits(2);
      reportSection.setSectionStart(_currentRow);

      bw.write(new StringBuffer()
               .append("Report: ")
               .append(_reportDef.getFolderName())
               .append(_reportDef.getReportName())
               .append("\n")
               .toString());
      bw.write(new StringBuffer()
               .append("Template: ")
               .append(_reportDef.getTemplateFolder())
               .append(_reportDef.getTemplateName())
               .append("\n")
               .toString());
      bw.write(new StringBuffer()
               .append("Scenario: ")
               .append(_reportDef.getScenarioFolder())
               .append(_reportDef.getScenarioName())
               .append("\n")
               .toString());
      // The confidence line appears only when null rows are purged and the report is not a stored
      // busy hour.
      if (_reportDef.purgeNullRows() && !_reportDef.isStoredBusyHour()) {
         bw.write(new StringBuffer()
                  .append("Confidence Factor: ")
                  .append(fmt.format(_totalConfidence))
                  .append("%\n")
                  .toString());
         _currentRow++;
      }
      if (_reportDef.gosLabel() != null &&
          !_reportDef.gosLabel().equals("PERFORMANCE MONITORING")) {
         bw.write(new StringBuffer()
                  .append("GOS Default: ")
                  .append(_reportDef.gosLabel())
                  .append("\n")
                  .toString());
         _currentRow++;
      }
      bw.write(new StringBuffer()
               .append("Run Time: ")
               .append(_runTime).append("\n")
               .toString());

      // Summary sections are titled Summary; individual ones use their sub-type, the entity or
      // period the section covers.
      if (reportSection.getExcelRptType() == ExcelRptType.summary) {
         bw.write(new StringBuffer()
                  .append(lbl)
                  .append(": ")
                  .append("Summary")
                  .append("\n")
                  .toString());
      } else {
         bw.write(new StringBuffer()
                  .append(lbl)
                  .append(": ")
                  .append(reportSection.getSubType())
                  .append("\n")
                  .toString());
      }
      String dtScope = _reportDef.getDTScopeDescription();
      bw.write(new StringBuffer()
               .append("Date & Time Scope: ")
               .append(dtScope)
               .append("\n")
               .toString());
      if (_reportDef.isBusyHour()) {
         if (_reportDef.isStoredBusyHour()) {
            bw.write("Stored ");
         }
         bw.write(new StringBuffer()
                  .append(_reportDef.getBusyHourClusterEntityName())
                  .append(" Float Criterion: ")
                  .append(_reportDef.getBusyHourEntityName())
                  .append("/")
                  .append(_reportDef.getBusyHourField())
                  .append("\n")
                  .toString());
         _currentRow++;
      }
      bw.write("Highlight By: Sort By: \n");
      bw.write("\n");
      // With a section starting at row 10, no optional lines and a one-line scope, rows 10 to 17
      // hold the block, _currentRow becomes 18 and the highlight row is 16, the Highlight By line.
      _currentRow += 8 + lineCount(dtScope);
      reportSection.setSectionHighlight(_currentRow-2);
   }

   /**
    * Writes the control block between two marker lines as tab-separated name and value lines. It
    * reads the coordinates stored in each section, so it must run after every section has been
    * written.
    */
   private void writePaceInfo(BufferedWriter bw) throws IOException {
      bw.write("_PACE_CONTROL_INFORMATION_\n");
      // Visible label columns: the label cell, plus the busy-hour date cell when present; added to
      // the field count for both individual and summary widths.
      int numVisibleLabels = 1;
      if (addPeriodBeginning()) {
         numVisibleLabels++;
      }

      bw.write(new StringBuffer()
               .append("NumIndCols\t")
               .append(new Integer(_reportDef.fields()+numVisibleLabels).toString())
               .append("\n")
               .toString());
      bw.write(new StringBuffer()
               .append("NumSumCols\t")
               .append(new Integer(_reportDef.fields()+numVisibleLabels).toString())
               .append("\n")
               .toString());
      bw.write("NumRawCols\t0\n");
      bw.write("NUMNHighCols\t0\n");
      bw.write("SumSortInfo\t");
      String cdata = "";
      // A report-wide A or D sort gives column 1 with direction 1 or 2. Otherwise each field with
      // its own A or D order adds its column number, 2 for field 0, and direction; field 0
      // ascending and field 2 descending give 2, 1, 4, 2 plus a trailing tab. With no field sorted
      // the default is column 1 ascending.
      if (_reportDef.getSumSortType().equals("A")) {
         bw.write("1\t1");
      } else if (_reportDef.getSumSortType().equals("D")) {
         bw.write("1\t2");
      } else {
         for (int i=0; i<_reportDef.fields(); i++) {
            String fieldNum = new Integer(i+2).toString();
            if (_reportDef.field(i).getSortOrder().equals("A")) {
               cdata = new StringBuffer().append(cdata).append(fieldNum).append("\t1\t").toString();
            } else if (_reportDef.field(i).getSortOrder().equals("D")) {
               cdata = new StringBuffer().append(cdata).append(fieldNum).append("\t2\t").toString();
            }
         }
         if (cdata.equals("")) {
            cdata = "1\t1";
         }
         bw.write(cdata);
      }
      bw.write("\n");

      bw.write("IndSortInfo\t");
      cdata = "";
      // Same encoding as the summary sort line, driven by the individual sort type.
      if (_reportDef.getIndSortType().equals("A")) {
         bw.write("1\t1");
      } else if (_reportDef.getIndSortType().equals("D")) {
         bw.write("1\t2");
      } else {
         for (int i=0; i<_reportDef.fields(); i++) {
            String fieldNum = new Integer(i+2).toString();
            if (_reportDef.field(i).getSortOrder().equals("A")) {
               cdata = new StringBuffer().append(cdata).append(fieldNum).append("\t1\t").toString();
            } else if (_reportDef.field(i).getSortOrder().equals("D")) {
               cdata = new StringBuffer().append(cdata).append(fieldNum).append("\t2\t").toString();
            }
         }
         if (cdata.equals("")) {
            cdata = "1\t1";
         }
         bw.write(cdata);
      }
      bw.write("\n");

      bw.write("RawSortInfo\t1\t1\n");
      bw.write("SaveAsType\t");
      bw.write(new Integer(_reportDef.getFileFormat()).toString());
      bw.write("\n");

      bw.write("UserDefinedMacro\t");
      if (_reportDef.getUserMacro().length() == 0) {
         bw.write("None");
      } else {
         bw.write(_reportDef.getUserMacro());
      }
      bw.write("\n");

      bw.write("LowRank\t");
      // Both rank bounds are written one higher than the report definition holds.
      bw.write(new Integer(_reportDef.getLowRank()+1).toString());
      bw.write("\n");

      bw.write("HighRank\t");
      bw.write(new Integer(_reportDef.getHighRank()+1).toString());
      bw.write("\n");

      bw.write("IndGraphRow\t*END*\n");
      // Label lines join each field's two headers with a space; the individual line names the
      // busy-hour date column while the summary one leaves it blank, matching writeColumnHeaders.
      bw.write("SummColLabels");
      bw.write(getAggrLabel(ExcelRptType.summary));
      if (addPeriodBeginning()) {
      	bw.write("\t");
      }
      for (int i=0; i<_reportDef.fields(); i++) {
         bw.write(new StringBuffer().append("\t").append(_reportDef.field(i).getHeader1()).append(" ").append(_reportDef.field(i).getHeader2()).toString());
      }
      bw.write("\n");

      bw.write("IndColLabels");
      bw.write(getAggrLabel(ExcelRptType.individual));
      if (addPeriodBeginning()) {
         bw.write("\tDate/Hour");
      }
      for (int i=0; i<_reportDef.fields(); i++) {
         bw.write(new StringBuffer().append("\t").append(_reportDef.field(i).getHeader1()).append(" ").append(_reportDef.field(i).getHeader2()).toString());
      }
      bw.write("\n");

      bw.write("RawColLabels\t\n");
      bw.write("NHighColLabels\t\n");

      bw.write("EntityListStart\t");
      Set set = _reportListMap.entrySet();
      Iterator itrReport = set.iterator();
      StringBuffer entityData = new StringBuffer();
      ExcelRptSection reportSection = null;
      // One line per individual section in key order: sub-type, then start, end, totals,
      // highlight, header start, header end and the highlight row again.
      if (!_reportDef.getDoIndividual()) {
         entityData.append("None\n");
      } else {
         entityData.append("\n");
         while(itrReport.hasNext()) {
            Map.Entry me = (Map.Entry)itrReport.next();
            reportSection = (ExcelRptSection)me.getValue();
            if (reportSection.getExcelRptType() == ExcelRptType.individual) {
               entityData.append(reportSection.getSubType());
               entityData.append(new StringBuffer().append("\t").append(reportSection.getSectionStart()).toString());
               entityData.append(new StringBuffer().append("\t").append(reportSection.getSectionEnd()).toString());
               entityData.append(new StringBuffer().append("\t").append(reportSection.getSectionTotals()).toString());
               entityData.append(new StringBuffer().append("\t").append(reportSection.getSectionHighlight()).toString());
               entityData.append(new StringBuffer().append("\t").append(reportSection.getSectionHeaderStart()).toString());
               entityData.append(new StringBuffer().append("\t").append(reportSection.getSectionHeaderEnd()).toString());
               entityData.append(new StringBuffer().append("\t").append(reportSection.getSectionHighlight()).toString());
               entityData.append("\n");
            }
         }
      }
      bw.write(entityData.toString());
      bw.write("EntityListEnd\t\n");
      bw.write("NHighReport\tNone\n");
      bw.write("SummaryReport");
      set = _reportListMap.entrySet();
      itrReport = set.iterator();
      entityData = new StringBuffer();
      reportSection = null;
      // Summary coordinates follow on the SummaryReport line itself, in the same order as the
      // entity list.
      if (!_reportDef.getDoSummary()) {
         entityData.append("\tNone\n");
      } else {
         while(itrReport.hasNext()) {
            Map.Entry me = (Map.Entry)itrReport.next();
            reportSection = (ExcelRptSection)me.getValue();
            if (reportSection.getExcelRptType() == ExcelRptType.summary) {
               entityData.append(new StringBuffer().append("\t").append(reportSection.getSectionStart()).toString());
               entityData.append(new StringBuffer().append("\t").append(reportSection.getSectionEnd()).toString());
               entityData.append(new StringBuffer().append("\t").append(reportSection.getSectionTotals()).toString());
               entityData.append(new StringBuffer().append("\t").append(reportSection.getSectionHighlight()).toString());
               entityData.append(new StringBuffer().append("\t").append(reportSection.getSectionHeaderStart()).toString());
               entityData.append(new StringBuffer().append("\t").append(reportSection.getSectionHeaderEnd()).toString());
               entityData.append(new StringBuffer().append("\t").append(reportSection.getSectionHighlight()).toString());
               entityData.append("\n");
            }
         }
      }
      bw.write(entityData.toString());
      if ((_missingData != null) && _missingData.showMissingData()) {
         // The missing section was created by writeMissingData, so this lookup returns it with its
         // coordinates rather than creating a new one.
         reportSection = getReportSection("missing", ExcelRptType.missing, "");
         bw.write("MissingReport");
         bw.write(new StringBuffer().append("\t").append(reportSection.getSectionStart()).toString());
         bw.write(new StringBuffer().append("\t").append(reportSection.getSectionEnd()).toString());
         bw.write(new StringBuffer().append("\t").append(reportSection.getSectionTotals()).toString());
         bw.write(new StringBuffer().append("\t").append(reportSection.getSectionHighlight()).toString());
         bw.write(new StringBuffer().append("\t").append(reportSection.getSectionHeaderStart()).toString());
         bw.write(new StringBuffer().append("\t").append(reportSection.getSectionHeaderEnd()).toString());
         bw.write(new StringBuffer().append("\t").append(reportSection.getSectionHighlight()).toString());
         bw.write("\n");
      } else {
         bw.write("MissingReport\tNone\n");
      }
      bw.write("ErrorReport\tNone\n");
      bw.write("RawReport\tNone\n");
      bw.write("Orientation\t");
      bw.write(_reportDef.getOrientation());
      bw.write("\n");
      bw.write("IndGraphType\t");
      bw.write(_reportDef.getIndGraphType());
      bw.write("\n");
      bw.write("SumGraphType\t");
      bw.write(_reportDef.getSumGraphType());
      bw.write("\n");
      bw.write("RawGraphType\tN\n");
      bw.write("ReportCompInd\tt\n");
      bw.write("ReportCompSummary\tt\n");
      bw.write("ReportCompRaw\tf\n");
      bw.write("HideFields\t");
      cdata = "";
      // Hidden fields are listed by column number, i+2 as in the sort lines, tab separated; None
      // when every field is shown.
      for (int i=0; i<_reportDef.fields(); i++) {
         String fieldNum = new Integer(i+2).toString();
         if (!_reportDef.field(i).getIsShown()) {
            cdata = new StringBuffer().append(cdata).append(fieldNum).append("\t").toString();
         }
      }
      if (cdata.equals("")) {
         cdata = "None";
      }
      bw.write(cdata);
      bw.write("\n");
      bw.write("Reduction\t");
      bw.write(_reportDef.getScalingType());
      bw.write("\n");
      bw.write("ManRedRatio\t");
      bw.write(new Integer(_reportDef.getReductionRatio()).toString());
      bw.write("\n");
      bw.write("PagesWide\t");
      bw.write(new Integer(_reportDef.getPagesWide()).toString());
      bw.write("\n");
      bw.write("PagesTall\t");
      bw.write(new Integer(_reportDef.getPagesTall()).toString());
      bw.write("\n");
      bw.write("StyleSheet\t");
      bw.write(_reportDef.getStyleSheet());
      bw.write("\n");
      bw.write("excelFormat\t");
      // Output flags are written as 1 or 0; DisableSysMacros further down uses Y or N instead.
      if (_reportDef.getExcelFormat()) {
         bw.write("1");
      } else {
         bw.write("0");
      }
      bw.write("\n");
      bw.write("toDisplay\t");
      if (_reportDef.getToDisplay()) {
         bw.write("1");
      } else {
         bw.write("0");
      }
      bw.write("\n");
      bw.write("toPrinter\t");
      if (_reportDef.getToPrinter()) {
         bw.write("1");
      } else {
         bw.write("0");
      }
      bw.write("\n");
      bw.write("toFile\t");
      if (_reportDef.getToFile()) {
         bw.write("1");
      } else {
         bw.write("0");
      }
      bw.write("\n");
      bw.write("delimiter\t");
      bw.write(_reportDef.getDelimiter());
      bw.write("\n");
      bw.write("directory\t");
      bw.write(_reportDef.getDirectory());
      bw.write("\n");
      bw.write("filename\t");
      bw.write(_reportDef.getReportFile());
      bw.write("\n");
      bw.write("ReportType\t");
      bw.write(_reportDef.getReportTypeCode());
      bw.write("\n");
      bw.write("SplitColumns\t0\n");
      bw.write("DisableSysMacros\t");
      if (_reportDef.getDisableSysMacros()) {
         bw.write("Y");
      } else {
         bw.write("N");
      }
      bw.write("\n");
      bw.write("_PACE_CONTROL_INFORMATION_\n");
   }

   /**
    * Missing-data tracking needs the report option and is off for non-stored busy-hour reports;
    * checked in the constructor and for each individual row.
    */
   private boolean buildMissingData() {
      return (_reportDef.getDoMissingData() &&
              !_reportDef.isNonStoredBusyHour());
   }
}
