/*
 * Writes a query ResultSet and its report definition out as an XML spool file, using
 * WmReportXMLBuilder to emit every element. processResultSet opens the output file, then drives
 * the builder through a fixed nesting: document, dataset, report settings, schema and data, each
 * closed in reverse order. addReportSettings, addSchema and addData reach the builder and result
 * set only through fields that processResultSet assigns, so they work only after it has set them.
 * Settings come from the report definition, and each result row becomes one object in a total,
 * individual or summary table.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.output;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.AggregationStrategy;
import com.jalnorex.prospect.jddsqlserver.ddsql.definition.ProspectReportDef;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * <p>
 * Title: XmlReportWriter
 * </p>
 *
 * <p>
 * Description: Takes a ResultSet and Report Definition and generates an Processfile [XML]
 * </p>
 */

public class XmlReportWriter
    implements ReportWriter
{
  /**
   * Builder and result set are set anew on each call of processResultSet and stay null before the
   * first call.
   */
  private WmReportXMLBuilder _reportXml;
  private ResultSet          _rs;
  private ProspectReportDef  _reportDef;

  /**
   * Starts as the logger for this class; setLogger can swap it for the one that receives the
   * timing message.
   */
  protected Logger           _logger;

  /**
   * Constructor for XmlReportWriter
   *
   * @param reportDef
   */
  public XmlReportWriter(ProspectReportDef reportDef)
  {
    _reportDef = reportDef;
    _logger = LogHelper.getLogger(getClass());
  }

  public void setLogger(Logger pLogger)
  {

    _logger = pLogger;
  }

  /**
   * Implementation of ReportWriter
   * Process resultset and write the XML report to the spool file
   *
   * @param rs ResultSet to process
   * @exception SQLException Getting resultset data
   * @exception Exception XML writing
   */
  public void processResultSet (ResultSet rs)
  throws SQLException, Exception
  {
    // Start time in milliseconds, used for the elapsed-time log line written at the end.
    Date dateStart = new Date();
    long startTime = dateStart.getTime();

    BufferedWriter out = null;

    // If the spool file output path parameter is specified, the full spool file
    // path must be derived from the output path and the spool file name.
    if (System.getProperty("JalnoRex.SpoolFile.OutputPath") != null)
    {
      String path = System.getProperty("JalnoRex.SpoolFile.OutputPath");
      String spoolFilePath = _reportDef.getSpoolFile();
      // Only the name after the last "/" of the spool file is kept, and it is glued directly onto
      // the output path, so that path must end with its own separator; e.g. path "out/" and spool
      // file "a/b/rep1" give "out/rep1.xml". With no "/", lastIndexOf returns -1 and the whole
      // name is kept. The ".xml" suffix is added only in this branch.
      int last = spoolFilePath.lastIndexOf("/");
      String file = spoolFilePath.substring(last+1);

      out = new BufferedWriter(new FileWriter(path + file + ".xml"));
    }
    else
      out = new BufferedWriter(new FileWriter(_reportDef.getSpoolFile()));

    // All XML produced by the builder goes to this writer, which must stay open until endDocument
    // has run.
    _reportXml = new WmReportXMLBuilder (out);
    _rs = rs;

    _reportXml.startDocument();
    // The "|" given here is the same character addData places between the values of each row.
    _reportXml.startDataset("1.0", "|");

    addReportSettings();

    addSchema();
    addData();

    _reportXml.endDataset();
    _reportXml.endDocument();
    // Closing flushes the buffered writer; before this the file may be incomplete.
    out.close();

    Date dateEnd = new Date();
    long endTime = dateEnd.getTime();
    _logger.info("Xml output took: " + new Long((endTime - startTime)).toString() + "ms");
  }

  /**
   * Add the desired report preferences to the Document
   *
   * @exception Exception Setting of individual preferences
   */
  private void addReportSettings()
  throws Exception
  {
    // Stays empty when the aggregation strategy is neither element nor time.
    String strategy = "";

    Date reportDate = new Date();
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    // The report element is stamped with the current local time in yyyy-MM-dd HH:mm:ss form.
    _reportXml.startReport (sdf.format(reportDate));
    if (_reportDef.getAggregationStrategy() == AggregationStrategy.element)
      strategy = "Element";
    else if (_reportDef.getAggregationStrategy() == AggregationStrategy.time)
      strategy = "Time";

    _reportXml.startPage("Standard", _reportDef.getDoIndividual(), _reportDef.getDoSummary(), _reportDef.getDoMissingData(), strategy);
    // Every setting is written as a named info element holding a single CDATA value.
    _reportXml.startInfo("ReportTitle");
    _reportXml.addCdata(_reportDef.getReportName());
    _reportXml.endInfo();
    _reportXml.startInfo("Template");
    // Folder and name are joined with no separator, so the folder value must already end with one;
    // the same holds for the scenario below.
    _reportXml.addCdata(_reportDef.getTemplateFolder() + _reportDef.getTemplateName());
    _reportXml.endInfo();
    _reportXml.startInfo("Scenario");
    _reportXml.addCdata(_reportDef.getScenarioFolder() + _reportDef.getScenarioName());
    _reportXml.endInfo();
    _reportXml.startInfo("SaveAsType");
    _reportXml.addCdata(new Integer(_reportDef.getFileFormat()).toString());
    _reportXml.endInfo();
    _reportXml.startInfo("UserDefinedMacro");
    // An empty user macro is written as "None" rather than as an empty value.
    if (_reportDef.getUserMacro().equals(""))
      _reportXml.addCdata("None");
    else
      _reportXml.addCdata(_reportDef.getUserMacro());
    _reportXml.endInfo();
    _reportXml.startInfo("LowRank");
    _reportXml.addCdata((new Integer(_reportDef.getLowRank())).toString());
    _reportXml.endInfo();
    _reportXml.startInfo("HighRank");
    _reportXml.addCdata((new Integer(_reportDef.getHighRank())).toString());
    _reportXml.endInfo();
    _reportXml.startInfo("Orientation");
    _reportXml.addCdata(_reportDef.getOrientation());
    _reportXml.endInfo();
    _reportXml.startInfo("IndGraphType");
    _reportXml.addCdata(_reportDef.getIndGraphType());
    _reportXml.endInfo();
    _reportXml.startInfo("SumGraphType");
    _reportXml.addCdata(_reportDef.getSumGraphType());
    _reportXml.endInfo();
    _reportXml.startInfo("Reduction");
    _reportXml.addCdata(_reportDef.getScalingType());
    _reportXml.endInfo();
    _reportXml.startInfo("ManRedRatio");
    _reportXml.addCdata(new Integer(_reportDef.getReductionRatio()).toString());
    _reportXml.endInfo();
    _reportXml.startInfo("PagesWide");
    _reportXml.addCdata(new Integer(_reportDef.getPagesWide()).toString());
    _reportXml.endInfo();
    _reportXml.startInfo("PagesTall");
    _reportXml.addCdata(new Integer(_reportDef.getPagesTall()).toString());
    _reportXml.endInfo();
    _reportXml.startInfo("StyleSheet");
    _reportXml.addCdata(_reportDef.getStyleSheet());
    _reportXml.endInfo();
    _reportXml.startInfo("excelFormat");
    // Boolean flags are written as "1" or "0"; DisableSysMacros further down uses "Y" or "N"
    // instead.
    if (_reportDef.getExcelFormat())
      _reportXml.addCdata("1");
    else
      _reportXml.addCdata("0");
    _reportXml.endInfo();
    _reportXml.startInfo("toDisplay");
    if (_reportDef.getToDisplay())
      _reportXml.addCdata("1");
    else
      _reportXml.addCdata("0");
    _reportXml.endInfo();
    _reportXml.startInfo("toPrinter");
    if (_reportDef.getToPrinter())
      _reportXml.addCdata("1");
    else
      _reportXml.addCdata("0");
    _reportXml.endInfo();
    _reportXml.startInfo("toFile");
    if (_reportDef.getToFile())
      _reportXml.addCdata("1");
    else
      _reportXml.addCdata("0");
    _reportXml.endInfo();
    _reportXml.startInfo("delimiter");
    _reportXml.addCdata(_reportDef.getDelimiter());
    _reportXml.endInfo();
    _reportXml.startInfo("directory");
    _reportXml.addCdata(_reportDef.getDirectory());
    _reportXml.endInfo();
    _reportXml.startInfo("filename");
    _reportXml.addCdata(_reportDef.getReportFile());
    _reportXml.endInfo();
    _reportXml.startInfo("DisableSysMacros");
    if (_reportDef.getDisableSysMacros())
      _reportXml.addCdata("Y");
    else
      _reportXml.addCdata("N");
    _reportXml.endInfo();
    _reportXml.startInfo("IndSortInfo");
    String cdata = "";
    // "A" or "D" give a single pair for column 1, ascending (1) or descending (2). Otherwise each
    // field with a sort order adds its column number (field index + 2) and direction; e.g. field 0
    // "A" and field 2 "D" give "2\t1\t4\t2\t", trailing tab included. If no field sorts, "1\t1" is
    // used.
    if (_reportDef.getIndSortType().equals("A"))
      _reportXml.addCdata("1\t1");
    else if (_reportDef.getIndSortType().equals("D"))
      _reportXml.addCdata("1\t2");
    else
    {
      for (int i = 0; i < _reportDef.fields(); i++)
      {
        String fieldNum = new Integer(i + 2).toString();
        if (_reportDef.field(i).getSortOrder().equals("A"))
          cdata = cdata + fieldNum + "\t1\t";
        else if (_reportDef.field(i).getSortOrder().equals("D"))
          cdata = cdata + fieldNum + "\t2\t";
      } // end for

      if (cdata.equals(""))
        cdata = "1\t1";

      _reportXml.addCdata(cdata);
    } // end else
    _reportXml.endInfo();

    _reportXml.startInfo("SumSortInfo");
    cdata = "";

    // Same encoding as IndSortInfo; the per-field branch reads the same field sort orders, so only
    // the summary sort type itself can differ.
    if (_reportDef.getSumSortType().equals("A"))
      _reportXml.addCdata("1\t1");
    else if (_reportDef.getSumSortType().equals("D"))
      _reportXml.addCdata("1\t2");
    else
    {
      for (int i = 0; i < _reportDef.fields(); i++)
      {
        String fieldNum = new Integer(i + 2).toString();
        if (_reportDef.field(i).getSortOrder().equals("A"))
          cdata = cdata + fieldNum + "\t1\t";
        else if (_reportDef.field(i).getSortOrder().equals("D"))
          cdata = cdata + fieldNum + "\t2\t";
      } // end for

      if (cdata.equals(""))
        cdata = "1\t1";

      _reportXml.addCdata(cdata);
    } // end else

    _reportXml.endInfo();
    _reportXml.startInfo("HideFields");
    cdata = "";
    // Lists the column number (index + 2) of each hidden field, each followed by a tab; e.g.
    // fields 1 and 3 hidden give "3\t5\t", and no hidden field gives "None".
    for (int i = 0; i < _reportDef.fields(); i++)
    {
      String fieldNum = new Integer(i + 2).toString();
      if (!_reportDef.field(i).getIsShown())
        cdata = cdata + fieldNum + "\t";
    } // end for

    if (cdata.equals(""))
      cdata = "None";

    _reportXml.addCdata(cdata);
    _reportXml.endInfo();
    // These settings are written with constant values regardless of the definition.
    _reportXml.startInfo("ReportCompInd");
    _reportXml.addCdata("t");
    _reportXml.endInfo();
    _reportXml.startInfo("ReportCompSummary");
    _reportXml.addCdata("t");
    _reportXml.endInfo();
    _reportXml.startInfo("SplitColumns");
    _reportXml.addCdata("0");
    _reportXml.endInfo();
    _reportXml.startInfo("ErrorReport");
    _reportXml.addCdata("None");
    _reportXml.endInfo();
    _reportXml.startInfo("ReportType");

    // The ReportType element is left empty when isCPFail is true.
    if (!_reportDef.isCPFail())
      _reportXml.addCdata("0");

    _reportXml.endInfo();
    _reportXml.endPage();
    _reportXml.endReport();
  }

  private void addSchema() throws SQLException,Exception
  {
    _reportXml.startSchema();

    ResultSetMetaData md = _rs.getMetaData();
    md.getColumnCount();

    // The individual table is declared only when individual output is requested; summary and total
    // tables are always declared. Each class has an id, a Label string, a TSTAMP time headed
    // "Date", then one string member per report field with its two header lines.
    if (_reportDef.getDoIndividual())
    {
      _reportXml.startClass("individualTable");
      _reportXml.addClassID();
      _reportXml.addDataMember("STRING", "Label","","");
      _reportXml.addDataMember("TIME","TSTAMP","Date","");

      for (int i = 0; i < _reportDef.fields(); i++)
      {
        _reportXml.addDataMember("STRING", _reportDef.field(i).getFieldName(), _reportDef.field(i).getHeader1(), _reportDef.field(i).getHeader2());
      } // end for i

      _reportXml.endClass();
    }

    _reportXml.startClass("summaryTable");
    _reportXml.addClassID();
    _reportXml.addDataMember("STRING", "Label","","");
    _reportXml.addDataMember("TIME","TSTAMP","Date","");

    for (int i = 0; i < _reportDef.fields(); i++)
    {
      _reportXml.addDataMember("STRING", _reportDef.field(i).getFieldName(), _reportDef.field(i).getHeader1(), _reportDef.field(i).getHeader2());
    } // end for i

    _reportXml.endClass();

    _reportXml.startClass("totalTable");
    _reportXml.addClassID();
    _reportXml.addDataMember("STRING", "Label","","");
    _reportXml.addDataMember("TIME","TSTAMP","Date","");

    for (int i = 0; i < _reportDef.fields(); i++)
    {
      _reportXml.addDataMember("STRING", _reportDef.field(i).getFieldName(), _reportDef.field(i).getHeader1(), _reportDef.field(i).getHeader2());
    } // end for i

    _reportXml.endClass();
    _reportXml.endSchema();
  }

  private void addData() throws SQLException,Exception
  {
    // Object numbers run from 1 across all rows, whichever table each row lands in.
    int                 rowCount = 1;
    StringBuffer        cdata = null;
    ResultSetMetaData   md = _rs.getMetaData();
    int                 count = md.getColumnCount();
    _reportXml.startData();

    // Each row becomes an object of the total, individual or summary table,
    // chosen by its instance id (-1 for totals) and whether it has a timestamp.
    // The row data is the label, the timestamp and the columns from 4 on, separated by "|".
    while (_rs.next())
    {
      cdata = new StringBuffer();
      String  tableName = null;
      // Column 1 holds the instance id and column 3 the timestamp; column 2 is not read here. A
      // null timestamp counts as empty.
      String  instanceId = _rs.getString(1);
      String  tstamp = _rs.getString(3);
      if (tstamp == null)
        tstamp = "";

      // e.g. id "-1" with no timestamp goes to totalTable, id "17" with a timestamp goes to
      // individualTable, and the mixed cases (-1 with a timestamp, or another id without one) go
      // to summaryTable.
      if (instanceId.equals("-1") && tstamp.equals(""))
        tableName = "totalTable";
      else if (!instanceId.equals ("-1") && !tstamp.equals(""))
        tableName = "individualTable";
      else
        tableName = "summaryTable";

      // The id must be numeric or parseInt throws. Only ids other than -1 get a label from the
      // report name map, so total rows start with an empty label.
      int iId = Integer.parseInt(instanceId);
      if (iId != -1)
        cdata.append(_reportDef.getReportNameMap().getReportData(iId).label());

      cdata.append("|" + tstamp);
      // Columns 4 to the last are appended in order, each after a "|"; a null column is appended
      // as the text "null". E.g. a total row with no timestamp and values 7 and 9 gives "||7|9".
      for (int i = 4; i <= count; i++)
      {
        cdata.append("|");
        cdata.append(_rs.getString (i));
      }

      // Each object carries its table name, the running row number and the row's instance id.
      _reportXml.startObject(tableName, new Integer(rowCount).toString(), instanceId);
      _reportXml.addCdata(cdata.toString());
      _reportXml.endObject();
      rowCount++;
    }

    _reportXml.endData();
  }
}
