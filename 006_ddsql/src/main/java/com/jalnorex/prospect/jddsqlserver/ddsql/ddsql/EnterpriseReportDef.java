/*
 * Serializable holder for an enterprise report's settings, including task id, names, files, data
 * source, Oracle sort sizes, parallel degree and column headings. Column headings are keyed by the
 * field name in upper case, so lookups ignore case.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import com.jalnorex.prospect.rpcontroller.EnterpriseReportType;
import com.jalnorex.prospect.rpcontroller.ReportDefinition;
import com.jalnorex.prospect.rpcontroller.ReportType;
import com.jalnorex.prospect.rpcontroller.ReportTypeException;

import java.io.Serializable;
import java.util.HashMap;

public class EnterpriseReportDef
  implements Serializable, ReportDefinition
{
  private static final long serialVersionUID = 8801728929344845664L;
  private int _taskId;
  private String _reportName;
  private String _wmpmService;
  private String _logFile;
  private String _spoolFile;
  /**
   * Defaults to an empty name, so the getter returns a non-null value even when no setter call is
   * made.
   */
  private String _remoteDataSourceName = "";
  private HashMap _reportColumns = new HashMap();

  /**
   * Sort sizes default to 0. MemoryBudget.setSessionSizes issues ALTER SESSION only for values
   * above 0, so the defaults leave the session unchanged.
   */
  private long _sortAreaSize = 0L;
  private long _sortAreaRetainedSize = 0L;
  private int _parallelDegree = 2;

  public void setTaskId(int id)
  {
    this._taskId = id;
  }

  public int getTaskId() {
    return this._taskId;
  }

  /**
   * Returns -1 for empty text, otherwise Integer.parseInt, which throws on non-numeric text. For
   * example, "12" gives 12 and "" gives -1.
   */
  private int atoi(String text)
  {
    int result = -1;
    if (text.length() > 0) {
      result = Integer.parseInt(text);
    }
    return result;
  }

  private boolean bool(int value)
  {
    return 0 != value;
  }

  /**
   * Only the exact upper-case "Y" is true, so "y" or "Yes" give false.
   */
  private boolean bool(String text)
  {
    return text.equals("Y");
  }

  private double atof(String text)
  {
    return Double.parseDouble(text);
  }

  public ReportType getReportType()
    throws ReportTypeException
  {
    return new EnterpriseReportType();
  }

  public void setWMPMService(String service)
  {
    this._wmpmService = service;
  }

  public String getWMPMService()
  {
    return this._wmpmService;
  }

  public void setReportName(String name)
  {
    this._reportName = name;
  }

  public String getReportName()
  {
    return this._reportName;
  }

  public long getSortAreaSize()
  {
    return this._sortAreaSize;
  }

  public long getSortAreaRetainedSize()
  {
    return this._sortAreaRetainedSize;
  }

  public void setSortSizes(long sort, long retained)
  {
    this._sortAreaSize = sort;
    this._sortAreaRetainedSize = retained;
  }

  public int getParallelDegree() {
    return _parallelDegree;
  }

  public void setParallelDegree(int degree)
  {
    this._parallelDegree = degree;
  }

  public void setLogFile(String logFile)
  {
    this._logFile = logFile;
  }

  public String getLogFile()
  {
    return this._logFile;
  }

  public void setSpoolFile(String spoolFile)
  {
    this._spoolFile = spoolFile;
  }

  public String getSpoolFile()
  {
    return this._spoolFile;
  }

  /**
   * Upper-casing the key makes getColumn("abc") find a column added as "ABC". A null heading is
   * stored as an empty string, and adding the same field again replaces the earlier headings.
   */
  public void addColumn(String fieldName, String heading1, String heading2)
  {
    fieldName = fieldName.toUpperCase();

    if (heading1 == null) {
      heading1 = "";
    }
    if (heading2 == null) {
      heading2 = "";
    }

    _reportColumns.put(fieldName, new ReportColumn(heading1, heading2));
  }

  public ReportColumn getColumn(String fieldName)
  {
    return (ReportColumn)_reportColumns.get(fieldName.toUpperCase());
  }

  public void setRemoteDataSourceName(String name)
  {
    this._remoteDataSourceName = name;
  }

  public String getRemoteDataSourceName()
  {
    return this._remoteDataSourceName;
  }
}
