/*
 * Reads a task request from a parsed XML document. configure checks that the root Type attribute
 * is "ERG" and then takes the task id, log file, spool file and data source name from the Name or
 * Id attributes of the TASK, LOG, SPOOL and DATASOURCE elements.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class EnterpriseTaskReader
{
  private int _taskId;
  private String _spoolFile;
  private String _logFile;
  private String _datasourceName;

  public int getTaskId()
  {
    return _taskId;
  }

  public String getSpoolFile()
  {
    return _spoolFile;
  }

  public String getLogFile()
  {
    return _logFile;
  }

  public String getRemoteDataSourceName()
  {
    return _datasourceName;
  }

  private void setSpoolFile(String name)
  {
    _spoolFile = name;
  }

  private void setLogFile(String name)
  {
    _logFile = name;
  }

  private void setRemoteDataSourceName(final String nm)
  {
    _datasourceName = nm;
  }

  /**
   * Any type other than exactly "ERG" aborts configure before any attribute is read.
   */
  private void setReportType(String type)
          throws Exception
  {
    if (!type.equals("ERG")) {
      throw new Exception("Not an Enterprise Report");
    }
  }

  private void setTaskId(int id)
  {
    _taskId = id;
  }

  public void configure(Document doc)
          throws Exception
  {
    Element query = doc.getDocumentElement();

    setReportType(query.getAttribute("Type"));

    NodeList nodes = query.getElementsByTagName("TASK");

    String attrName = null;
    Element element = null;

    // With several TASK elements each is parsed in turn, so the last one wins. A non-numeric Id
    // makes Integer.parseInt throw NumberFormatException.
    for (int i = 0; i < nodes.getLength(); i++) {
      element = (Element)nodes.item(i);

      attrName = element.getAttribute("Id");
      setTaskId(Integer.parseInt(attrName));
    }

    nodes = query.getElementsByTagName("LOG");

    for (int i = 0; i < nodes.getLength(); i++) {
      element = (Element)nodes.item(0);

      attrName = element.getAttribute("Name");
      setLogFile(attrName);
    }

    nodes = query.getElementsByTagName("SPOOL");

    for (int i = 0; i < nodes.getLength(); i++) {
      element = (Element)nodes.item(0);

      attrName = element.getAttribute("Name");
      setSpoolFile(attrName);
    }

    nodes = query.getElementsByTagName("DATASOURCE");

    for (int i = 0; i < nodes.getLength(); i++) {
      element = (Element)nodes.item(0);

      attrName = element.getAttribute("Name");
      setRemoteDataSourceName(attrName);
    }
  }
}
