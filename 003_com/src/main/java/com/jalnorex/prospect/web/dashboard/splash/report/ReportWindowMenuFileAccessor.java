package com.jalnorex.prospect.web.dashboard.splash.report;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
*  A convenience class which can be used to get the XML menu representation
*  for the reports windows displayed from PWEB.  This implementation reads
*  from a menu structure defined in an XML file
*  <p/>
*/
public class ReportWindowMenuFileAccessor extends AbstractReportWindowMenuAccessor
{
  private static final Log LOG = LogFactory.getLog(ReportWindowMenuFileAccessor.class);
  
  private static String EXTERNAL_MENU_FILE_NAME = "pweb-external-report-menu.xml";
  private static String EXTERNAL_DTD_FILE_NAME = "externalDTDStructure.dtd";
  
  public ReportWindowMenuFileAccessor()
  {}
 
  /**
   * Returns the menu items read from the external menu file on the classpath.
   *  <p/>
   */
  protected String getExternalXmlMenu()
  {
    InputStream externalReportMenuStream = 
      getClass().getClassLoader().getResourceAsStream(EXTERNAL_MENU_FILE_NAME);
    
    // A missing resource is a hard error, unlike a menu that fails validation.
    if (externalReportMenuStream == null)
    {
      throw new RuntimeException("External menu file could not be read '" + EXTERNAL_MENU_FILE_NAME + "'");
    }
    
    try
    {
      // The stream is read until it ends, whatever available() reports, and decoded in the
      // platform charset.
      return new String(externalReportMenuStream.readAllBytes());
    }
    catch (IOException e)
    {
      throw new RuntimeException("External menu file could not be read '" + EXTERNAL_MENU_FILE_NAME + "'", e);
    }
  }
  
  /**
   * Returns the DTD read from the external DTD file on the classpath.
   *  <p/>
   */
  protected String getExternalDTD()
  {
    InputStream externalDTDMenuStream = 
      getClass().getClassLoader().getResourceAsStream(EXTERNAL_DTD_FILE_NAME);
    
    // Throws before the menu file is checked, because validate reads the DTD first.
    if (externalDTDMenuStream == null)
    {
      throw new RuntimeException("External dtd file could not be read '" + EXTERNAL_DTD_FILE_NAME + "'");
    }
    
    try
    {
      return new String(externalDTDMenuStream.readAllBytes());
    }
    catch (IOException e)
    {
      throw new RuntimeException("External dtd file could not be read '" + EXTERNAL_DTD_FILE_NAME + "'", e);
    }
  }
}
