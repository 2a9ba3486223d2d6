/*
 * Builds the report-window menu XML by wrapping a fixed File/Edit menu and subclass-supplied items
 * in a report-menu root, then checks that text against a subclass-supplied DTD with a validating
 * Xerces SAX parser. The class is its own SAX error handler, so error() stores the failure in
 * public fields that validate() reads once parsing ends. If the combined menu does not validate,
 * getXmlMenu returns the root holding only the fixed items.
 */
package com.jalnorex.prospect.web.dashboard.splash.report;

import com.jalnorex.common.logging.LogHelper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.apache.log4j.Logger;
import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
*  A convenience class which can be used to get the XML menu representation
*  for the reports windows displayed from PWEB
*  <p/>
* 
*/
public abstract class AbstractReportWindowMenuAccessor extends DefaultHandler implements XmlMenuRetrievable 
{
  /**
   * Set by error() during parsing and read by validate() afterwards to decide the result.
   */
  public boolean validationError = false;
  public SAXParseException saxParseException = null;
 
  // Handle "error" callback.
  public void error(SAXParseException exception) throws SAXException
  {
      validationError = true;
      saxParseException = exception;
  }
  
  /**
   * Overwritten with the subclass DTD on each validate call and shared by all instances.
   */
  private static String XML_DTD="";
  
  private static final String INTERNAL_MENU = 
    "<menu-item label='File' commandName='file'>\n" +
      "<menu-item label='View as HTML for Printing/Saving' commandName='print'/>\n" +
      "<menu-item label='Send To...' commandName='sendTo'/>\n" +
    "</menu-item>\n" +
    "<menu-item label='Edit' commandName='edit'>\n" +
      "<menu-item label='Mark as Tracked' commandName='markAsTracked'/>\n" +
      "<menu-item label='Mark as Untracked' commandName='markAsUntracked'/>\n" +
      "<menu-item label='Mark as Parked...' commandName='markAsParked'/>\n" +
      "<menu-item label='Mark as Unparked' commandName='markAsUnparked'/>\n" +
      "<menu-item label='Mark as Closed' commandName='alarm_close'/>\n" +
    "</menu-item>\n";
  
  private Logger _logger = LogHelper.getLogger(getClass());
  private static final String MENU_ROOT_START  = "<report-menu>\n";
  private static final String MENU_ROOT_END  = "</report-menu>\n";
  private static final int INITIAL_MENU_STRUCTURE_SIZE = 1024;
  
  /**
   * Returns XML structured as follows
   * <report-menu>
   * ...
   * </report-menu>
   * Falls back to the internal menu alone if the combined menu does not validate.
   *  <p/>
   */
  public String getXmlMenu()
  { 
    StringBuffer menuBuffer = new StringBuffer(INITIAL_MENU_STRUCTURE_SIZE);
    menuBuffer.append(MENU_ROOT_START);
    menuBuffer.append(INTERNAL_MENU);
    menuBuffer.append(getExternalXmlMenu());
    menuBuffer.append(MENU_ROOT_END);
		// validate checks a separate copy with the DTD in front, so the menu returned here carries
		// no DTD.
		if(!validate(menuBuffer)){
			menuBuffer = new StringBuffer(INITIAL_MENU_STRUCTURE_SIZE);
			menuBuffer.append(MENU_ROOT_START);
			menuBuffer.append(INTERNAL_MENU);
			menuBuffer.append(MENU_ROOT_END);
     	_logger.debug("Invalid XML file, initiating static XML content");
		}
    return menuBuffer.toString();
  }

  private boolean validate(StringBuffer menuBuffer)
  {
		boolean validXML=false;
		XML_DTD=getExternalDTD();
		StringBuffer XML_DTD_val=new StringBuffer(XML_DTD);
		// Appending into a new buffer leaves the caller's buffer unchanged; the DTD text comes
		// first so the parser meets the document type before the root element.
		menuBuffer=XML_DTD_val.append(menuBuffer);
		String xml=new String(menuBuffer);
		AbstractReportWindowMenuAccessor handler = this;
		try {
		    // The document is written to validate.xml in the process's working directory and
		    // parsed back from there by name.
		    File xmlFile=new File("validate.xml");
					      
		    FileWriter outFile = new FileWriter(xmlFile);
						 
				outFile.write(xml);
					 
				outFile.close();
		    SAXParser parser = new SAXParser();
		    // Validity errors against the DTD are routed to error() on this object, which records
		    // them instead of stopping the parse.
		    parser.setErrorHandler(handler);
		    parser.setFeature("http://xml.org/sax/features/validation", true);
		    parser.setFeature("http://apache.org/xml/features/validation/schema-full-checking", true);
		    parser.parse("validate.xml");
		    if(handler.validationError){
		      _logger.info("XML Document has Error:"+handler.validationError+""+handler.saxParseException.getMessage());
		      validXML=false;
		    }else {
		      _logger.info("XML Document is valid");
		      validXML=true;
		    }
		} catch (IOException e) {
		    System.err.println("Unable to read from file");
		    // An IO failure here returns false, so the internal menu is used.
		    validXML=false;
		} catch (SAXException e) {
		    // A malformed document also ends here with validXML still false, so getXmlMenu falls
		    // back to the internal menu.
		    System.out.println("SAXException"+e.getMessage());
		}
		return validXML;
  }  
  
  protected abstract String getExternalXmlMenu();
  protected abstract String getExternalDTD();
}
