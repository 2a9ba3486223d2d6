package com.jalnorex.prospect.enterprise.api.impl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.prospect.enterprise.api.WmDataSourceValue;
import com.jalnorex.prospect.enterprise.api.dao.UpdateCsvFileInfoDAO;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.sql.Connection;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Gives the CSV representation of an XML report result. The XML report holds a DATASET whose
 * SCHEMA declares, in each CLASS, the DATAMEMBER columns, and whose DATA holds one OBJECT per row
 * with the row's values joined by the dataset's Separator. The CSV file has one header line with
 * the column names of the first class, then one line per object.
 */
public class CSVReportFileAccess
{
  private static final Logger _logger = LogHelper.getLogger(CSVReportFileAccess.class);

  private static final String CSV_EXTENSION = ".csv";

  /**
   * Converts an XML report file to CSV. The CSV file is written beside the XML file, under the
   * same name with the extension ".csv".
   *
   * @return the CSV file
   */
  public File convertXMLFileToCSV(File xmlFile) throws LocalizedException
  {
    Document report;
    try {
      // Any parse or parser setup failure becomes a LocalizedException that names the XML file.
      report = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(xmlFile);
    } catch (Exception e) {
      _logger.error("Cannot read XML report " + xmlFile, e);
      throw new LocalizedException(e, "ndk.browser.conversion_error", xmlFile.getPath(), "CSV");
    }

    // For example, "report.xml" gives "report.csv" and "a.b.xml" gives "a.b.csv". A name whose
    // only dot is at index 0 keeps its full name, so ".xml" gives ".xml.csv". An existing CSV file
    // is overwritten.
    File csvFile = new File(xmlFile.getParentFile(), baseName(xmlFile.getName()) + CSV_EXTENSION);
    Writer out = null;
    try {
      out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(csvFile), "UTF-8"));

      Element dataset = (Element) report.getElementsByTagName("DATASET").item(0);
      // A missing DATASET or Separator falls back to "|". DOM returns "" for an absent attribute,
      // so the check below also covers that case. split needs a non-empty separator, or it would
      // loop forever.
      String separator = (dataset == null) ? "|" : dataset.getAttribute("Separator");
      if (separator.length() == 0) {
        separator = "|";
      }

      // Only the first CLASS in document order gives the header; with no CLASS there is no header
      // line.
      NodeList classes = report.getElementsByTagName("CLASS");
      if (classes.getLength() > 0) {
        NodeList members = ((Element) classes.item(0)).getElementsByTagName("DATAMEMBER");
        String[] header = new String[members.getLength()];
        for (int i = 0; i < header.length; i++) {
          header[i] = ((Element) members.item(i)).getAttribute("Name");
        }
        writeLine(out, header);
      }

      NodeList objects = report.getElementsByTagName("OBJECT");
      for (int i = 0; i < objects.getLength(); i++) {
        // The trim applies to the whole object text, so leading spaces of the first value and
        // trailing spaces of the last value are lost.
        writeLine(out, split(objects.item(i).getTextContent().trim(), separator));
      }
    } catch (IOException e) {
      _logger.error("Cannot write CSV report " + csvFile, e);
      throw new LocalizedException(e, "ndk.browser.conversion_error", xmlFile.getPath(), "CSV");
    } finally {
      // A close failure is only logged, and the file is still returned.
      if (out != null) {
        try {
          out.close();
        } catch (IOException e) {
          _logger.warn("Cannot close CSV report " + csvFile, e);
        }
      }
    }
    return csvFile;
  }

  /**
   * Records the CSV file of a report task in the result store, so that later requests for the
   * task's CSV report find it.
   */
  public void registerCsvFile(Connection connection, int taskId, File csvFile, WmDataSourceValue ds)
  {
    if (_logger.isDebugEnabled()) {
      _logger.debug("registerCsvFile(" + taskId + ", " + csvFile + ", "
                    + ((ds == null) ? null : ds.getName()) + ")");
    }
    // ds appears only in the debug log. The task id is stored in its decimal string form.
    UpdateCsvFileInfoDAO.execute(connection, Integer.toString(taskId), csvFile.getAbsolutePath());
  }

  private static String baseName(String fileName)
  {
    int dot = fileName.lastIndexOf('.');
    return (dot > 0) ? fileName.substring(0, dot) : fileName;
  }

  /** Splits on the literal separator, keeping empty values. */
  private static String[] split(String text, String separator)
  {
    java.util.List values = new java.util.ArrayList();
    int start = 0;
    // For example, "a||b|" split on "|" gives ["a", "", "b", ""]. Empty text gives one empty
    // value, which writes an empty line.
    for (int end = text.indexOf(separator); end != -1; end = text.indexOf(separator, start)) {
      values.add(text.substring(start, end));
      start = end + separator.length();
    }
    values.add(text.substring(start));
    return (String[]) values.toArray(new String[values.size()]);
  }

  private static void writeLine(Writer out, String[] values) throws IOException
  {
    for (int i = 0; i < values.length; i++) {
      if (i > 0) {
        out.write(',');
      }
      String value = values[i];
      // Values containing a comma, a quote or a line break are quoted, with inner quotes doubled:
      // a"b becomes "a""b". Lines end with CRLF.
      if (value.indexOf(',') != -1 || value.indexOf('"') != -1
          || value.indexOf('\n') != -1 || value.indexOf('\r') != -1) {
        out.write('"');
        out.write(value.replaceAll("\"", "\"\""));
        out.write('"');
      } else {
        out.write(value);
      }
    }
    out.write("\r\n");
  }
}
