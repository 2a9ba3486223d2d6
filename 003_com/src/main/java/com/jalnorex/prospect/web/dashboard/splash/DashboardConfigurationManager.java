package com.jalnorex.prospect.web.dashboard.splash;

import com.jalnorex.common.Utilities;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.api.common.DateTime;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.security.UserId;
import com.jalnorex.prospect.api.view.dashboard.DashboardDocument;
import com.jalnorex.prospect.api.view.dashboard.DashboardManagerRemote;
import com.jalnorex.prospect.enterprise.api.dashboard.WmDashboardSession;
import com.jalnorex.prospect.enterprise.api.dashboard.tab.DashboardTab;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;

import flashgateway.Gateway;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Properties;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.mapping.MappingException;
import org.exolab.castor.util.LocalConfiguration;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.xml.sax.InputSource;

/**
 * 
 * Manages the Flex dashboard xml documents.
 * 
 * Each DashboardTab refers to a dashboard document through its "documentID"; the document holds the tab's xml as its
 * xmlPayload. The xml is converted to and from Java objects with Castor mapping files.
 * 
 * @see DashboardTab
 */
@SuppressWarnings("all")
public class DashboardConfigurationManager 
{
  /**
   * getClass() makes subclasses log under their own class name.
   */
  private final Log LOG = LogFactory.getLog (getClass ());

  /**
   * These paths are relative to the directory returned by getWARFilePath. The platform separator
   * is used because they are joined into a local file path.
   */
  private static final String CASTOR_DASHBOARD_MAPPING_PATH = new StringBuffer ().append ("castor").append (File.separator).append ("dashboardMapping.xml").toString (); 
  private static final String CASTOR_SPLASH_GLOBAL_MAPPING_PATH = new StringBuffer ().append ("castor").append (File.separator).append ("splashGlobalMapping.xml").toString (); 

  private static final boolean SHOULD_INDENT = true;

  // basic xml:     type: UTF-8, version 1.0 with no tag specific elements
  private static final String EMPTY_XML_BEGINNING = "<?xml version=\"1.0\" encoding=\"UTF-8\"?> \n <dashboard-configuration displayName=\"";

  /**
   * Closes the displayName attribute opened by EMPTY_XML_BEGINNING; the display name is inserted
   * between the two as is. For example, "BTS Tech" yields <dashboard-configuration
   * displayName="BTS Tech">.
   */
  private static final String EMPTY_XML_ENDING = "\"> \n </dashboard-configuration>";

  private WmDashboardSession _dashboardSession;
  private DashboardManagerRemote _dashboardManager;
  private UserId _userId;

  private static final String DISPLAY_NAME = "SplashGlobalPersonalSettings";

  private static final String SPLASH_GLOBAL = "SplashGlobal";

  public DashboardConfigurationManager ()
  {
    LOG.debug (new StringBuffer ().append ("Instantiating instance (invoked by: ").append (Utilities.parentStackTraceElement ()).append (")").toString ());
    // Both remote sessions are created once per instance and reused by every call on it.
    _dashboardSession = SessionHelper.createDashboardSession ();
    _dashboardManager = SessionHelper.createDashboardManagerSession ();
  }
  
  public List fetchDashboardTabTypes ()
  {
    List tabTypes = new ArrayList ();
    // These values must match the dashboardType values set in fetchDefaultDashboardTabs.
    tabTypes.add ("BTSTechOps");
    tabTypes.add ("BTSTechPerf");
    tabTypes.add ("SwitchTechPerf");
    tabTypes.add ("OpsManager");
 
    return tabTypes;
  }
  
  /**
   * The four tabs are persisted through setDashboardTabs, which gives each one a document. The
   * returned tabs therefore carry document IDs. Types must stay in step with
   * fetchDashboardTabTypes.
   */
  public List fetchDefaultDashboardTabs ()
    throws LocalizedException
  {
    List tabs = new ArrayList ();
    
    LOG.debug ("=============================================================================");
    LOG.debug ("About to create default tab instances");
    
    LOG.debug ("\tCreating a tab with displayName='BTS Tech'...");
    DashboardTab dashboardTab = new DashboardTab ();
    dashboardTab.setDashboardType ("BTSTechOps");
    dashboardTab.setDisplayName ("BTS Tech");
    tabs.add (dashboardTab);
    
    LOG.debug ("\tCreating a tab with displayName='BTS Performance'...");
    dashboardTab = new DashboardTab ();
    dashboardTab.setDashboardType ("BTSTechPerf");
    dashboardTab.setDisplayName ("BTS Performance");
    tabs.add (dashboardTab);
    
    LOG.debug ("\tCreating a tab with displayName='Switch Tech'...");
    dashboardTab = new DashboardTab ();
    dashboardTab.setDashboardType ("SwitchTechPerf");
    dashboardTab.setDisplayName ("Switch Tech");
    tabs.add (dashboardTab);
    
    LOG.debug ("\tCreating a tab with displayName='Operations Manager'...");
    dashboardTab = new DashboardTab ();
    dashboardTab.setDashboardType ("OpsManager");
    dashboardTab.setDisplayName ("Operations Manager");
    tabs.add (dashboardTab);
    
    setDashboardTabs (tabs);
    
    return tabs;
  }
  
  /**
   * Returns null, not an empty list, when the session call throws, so callers must handle null.
   */
  public List fetchDashboardTabs ()
    throws LocalizedException
  {
    HttpServletRequest request = getHttpServletRequest ();
    String userName = getUserName (request);
    List dashboardTabs = null;
    
    LOG.debug (new StringBuffer ().append ("READING Dashboard Tabs ('").append (userName).append ("')").toString ());
    try
    {
      dashboardTabs = _dashboardSession.getDashboardTabs (userName);
    }
    catch (Exception e)
    {
      e.printStackTrace ();
    }
        
    // Logs "ZERO" when the list is null, which here means the session call threw.
    LOG.debug (new StringBuffer ().append ("Received a total of ").append (dashboardTabs != null ? Integer.toString (dashboardTabs.size ()) : "ZERO (exception happened?)").append (" tabs").toString ());

    return dashboardTabs;
  }
  
  /**
   * dashboardTabs must not be null; the null check only guards the log line, and the loop would
   * throw. Tabs with no document get a new one; the others have their existing document renamed.
   * Then the whole list is written for the current user.
   */
  public void setDashboardTabs (List dashboardTabs)
    throws LocalizedException
  {
    HttpServletRequest request = getHttpServletRequest ();
    String userName = getUserName (request);
    
    LOG.debug (new StringBuffer ().append ("WRITING Dashboard Tabs (").append (userName).append ("'").toString ());
    LOG.debug (new StringBuffer ().append ("Writing a total of ").append (dashboardTabs != null ? Integer.toString (dashboardTabs.size ()) : "ZERO (exception happened!)").append (" tabs").toString ());
    
    for (int i = 0, count = dashboardTabs.size (); i < count; ++i)
    {
      DashboardTab dashboardTab = (DashboardTab) dashboardTabs.get (i);

      // no document id, so we need to create one
      if (dashboardTab.getDocumentID () == 0)
      {
        UserId userId = getUserId (request);
        
        dashboardTab.setUserID (Integer.valueOf (userId.getUserId ()));
        
        LOG.debug (new StringBuffer ().append ("\tIn setDashboardTabs(), creating a document for the tab with displayName='").append (dashboardTab.getDisplayName ()).append ("'...").toString ());
        int documentID = createDocumentForDashboardTab (request, dashboardTab);
        LOG.debug (new StringBuffer ().append ("\t...the document has been created and its primary key is '").append (documentID).append ("'").toString ());
        dashboardTab.setDocumentID (documentID);
      }
      else
      {
        // rename the existing document after the tab and save it again
        try
        {
          DashboardDocument dashboardDoc = _dashboardManager.getDashboardDocument (dashboardTab.getDocumentID ());
          // Renames the document in the same "type - displayName" form that
          // createDashboardDocument uses, so the name follows the tab's current display name. A
          // RemoteException only skips this tab, and the remaining tabs are still written.
          dashboardDoc.getId ().setName (new StringBuffer ().append (dashboardTab.getDashboardType ()).append (" - ").append (dashboardTab.getDisplayName ()).toString ());
          _dashboardManager.writeDashboardDocument (dashboardTab.getDocumentID (), dashboardDoc, userName, dashboardTab.getDashboardType (), dashboardTab.getFilterId ());
        }
        catch (RemoteException e)
        {
          e.printStackTrace ();
        }
      }
    }
    
    try
    {
      LOG.debug ("Asking the Dashboard Session bean to write the tabs to the database");
      // This runs only after the loop, so it sees the document IDs assigned to new tabs.
      _dashboardSession.setDashboardTabs (userName, dashboardTabs);
    }
    catch (Exception e)
    {
      e.printStackTrace ();
      LOG.error (new StringBuffer ().append ("Failed to write tabs!  Got an exception: ").append (e).toString (), e);
      throw new LocalizedException ("general.error", new StringBuffer ().append ("Failed to write tabs! Got an exception: ").append (e).toString ());
    }

    LOG.debug ("Tabs appear to have written correctly");
  }
  
  public String getLoggedInUserName ()
  {
    return getUserName (getHttpServletRequest ());
  }
  
  /**
   * Joins the server name and port, e.g. server "appsrv" on port 8080 gives "appsrv:8080". The
   * scheme and context path are logged but not included.
   */
  public String getInternetAddress ()
  {
    HttpServletRequest request = Gateway.getHttpRequest ();
    String internetServerAddress = new StringBuffer ().append (request.getServerName ()).append (":").append (request.getServerPort ()).toString ();
    
    LOG.debug (new StringBuffer ().append ("getContextPath =<").append (request.getContextPath ()).append (">").toString ());
    LOG.debug (new StringBuffer ().append ("getProtocol =<").append (request.getProtocol ()).append (">").toString ());
    LOG.debug (new StringBuffer ().append ("getRequestURI =<").append (request.getRequestURI ()).append (">").toString ());
    LOG.debug (new StringBuffer ().append ("getScheme =<").append (request.getScheme ()).append (">").toString ());
    LOG.debug (new StringBuffer ().append ("getRequestURL =<").append (request.getRequestURL ()).append (">").toString ());
    LOG.debug (new StringBuffer ().append ("getServletPath =<").append (request.getServletPath ()).append (">").toString ());
    LOG.debug (new StringBuffer ().append ("getServletContextName =<").append (request.getSession ().getServletContext ().getServletContextName ()).append (">").toString ());
    LOG.debug (new StringBuffer ().append ("Returning internetServerAddress=<").append (internetServerAddress).append (">").toString ());
    
    return internetServerAddress;
  }
  
  /**
   * Creates a document holding an empty configuration whose displayName is the tab's display name.
   * A document ID of -1 asks writeDashboardDocument to create a new document, and its return value
   * becomes the tab's ID. This method never returns without an ID: on a RemoteException it throws
   * a LocalizedException instead.
   */
  private int createDocumentForDashboardTab (HttpServletRequest request, DashboardTab dashboardTab)
    throws LocalizedException
  {
    String userName = getUserName (request);
    GregorianCalendar calendar = new GregorianCalendar ();
    calendar.setTime (new Date ());
    String dashboardType = dashboardTab.getDashboardType ();
    String displayName = dashboardTab.getDisplayName ();
    String xmlPayload = new StringBuffer ().append (EMPTY_XML_BEGINNING).append (displayName).append (EMPTY_XML_ENDING).toString ();
    int filterId = dashboardTab.getFilterId ();
    
    DashboardDocument dashboardDoc = createDashboardDocument (dashboardType, displayName, userName, xmlPayload, calendar);
 
    final int nonexistentDocumentID = -1;
    try
    {
      return _dashboardManager.writeDashboardDocument (nonexistentDocumentID, dashboardDoc, userName, dashboardType, filterId); // create a new document
    }
    catch (RemoteException e)
    {
      e.printStackTrace ();
      LOG.error ("Failed to initialize tabs (RemoteException creating new tabs)!", e);
    }
    
    throw new LocalizedException ("general.error", new StringBuffer ().append ("Failed to create a document for the tab with displayName='").append (dashboardTab.getDisplayName ()).append ("'").toString ());
  }

  /**
   * Returns null when no document has this ID, and also on any exception, such as an unreadable
   * mapping file or xml that does not parse.
   */
  public DashboardConfiguration fetchDashboardConfiguration (int documentID)
  {
    HttpServletRequest request = getHttpServletRequest ();
    String userName = getUserName (request);
    
    try
    {
      Unmarshaller unmarshaller = new Unmarshaller (DashboardConfiguration.class);
      Mapping mappingFile = getCastorXmlMappingFile (request, CASTOR_DASHBOARD_MAPPING_PATH);
      unmarshaller.setMapping (mappingFile);

      DashboardDocument dashboardDoc = _dashboardManager.getDashboardDocument (documentID);
      if (dashboardDoc == null)
      {
        LOG.info (new StringBuffer ().append ("documentID=<").append (documentID).append ("> not Found.  Cannot retrieve dashboard document.").toString ());
        return null;
      }
      
      String dashboardXML = dashboardDoc.getXmlPayload ();
      LOG.debug (new StringBuffer ().append ("READING Dashboard Document XmlPayload (userName=").append (userName).append (",documentID=").append (documentID).append ("): '").append (dashboardXML).append ("'").toString ());

      StringReader xmlStrReader = new StringReader (dashboardXML);
      
      // use the castor mapping to read the xml into a java object DashboardConfiguration
      return (DashboardConfiguration) unmarshaller.unmarshal (xmlStrReader);
    }
    catch (Exception e)
    {
      e.printStackTrace ();
    }
    
    return null;
  }

  public SplashGlobalConfiguration fetchSplashGlobalConfiguration ()
  {
    HttpServletRequest request = getHttpServletRequest ();
    String userName = getUserName (request);
    
    try
    {
      Unmarshaller unmarshaller = new Unmarshaller (SplashGlobalConfiguration.class);
      Mapping mappingFile = getCastorXmlMappingFile (request, CASTOR_SPLASH_GLOBAL_MAPPING_PATH);
      unmarshaller.setMapping (mappingFile);

      // The splash document is looked up by user, document name and type rather than by ID,
      // because setSplashGlobalConfiguration never keeps an ID.
      DashboardDocument dashboardDoc = _dashboardManager.getDashboardDocument (userName, getSplashGlobalDocumentName (), SPLASH_GLOBAL);
      if (dashboardDoc == null)
      {
        LOG.debug ("Cannot retrieve dashboard document.");
        LOG.debug (new StringBuffer ().append ("userName=<").append (userName).append (">").toString ());
        LOG.debug (new StringBuffer ().append ("documentName=<").append (getSplashGlobalDocumentName ()).append (">").toString ());
        LOG.debug (new StringBuffer ().append ("documentType=<").append (SPLASH_GLOBAL).append (">").toString ());
        return null;
      }
      
      String dashboardXML = dashboardDoc.getXmlPayload ();
      LOG.debug (new StringBuffer ().append ("READING Dashboard Document XmlPayload (userName=").append (userName).append (",documentName=").append (getSplashGlobalDocumentName ()).append (": '").append (",documentType=").append (SPLASH_GLOBAL).append (": '").append (dashboardXML).append ("'").toString ());

      // A document with no payload is treated as no configuration.
      if (dashboardXML == null)
        return null;
      
      StringReader xmlStrReader = new StringReader (dashboardXML);
      
      // use the castor mapping to read the xml into a java object SplashGlobalConfiguration
      SplashGlobalConfiguration splashGlobalConfiguration = (SplashGlobalConfiguration) unmarshaller.unmarshal (xmlStrReader);
      LOG.debug (new StringBuffer ().append ("splashGlobalConfiguration=<").append(splashGlobalConfiguration).append(">").toString ());
      return splashGlobalConfiguration;
    }
    catch (Exception e)
    {
      e.printStackTrace ();
    }
    
    return null;
  }

  /**
   * Every failure is reported as a LocalizedException with key "general.error". The document name
   * is built from dashboardType and the configuration's display name, so it follows renames.
   */
  public void setDashboardConfiguration (DashboardConfiguration dashboardConfiguration, int documentID, String dashboardType, int filterId)
    throws LocalizedException
  {
    HttpServletRequest request = getHttpServletRequest ();
    String userName = getUserName (request);

    try
    {
      StringWriter xmlStrWriter = new StringWriter ();
      Marshaller marshaller = new Marshaller (xmlStrWriter);
      Mapping mappingFile = getCastorXmlMappingFile (request, CASTOR_DASHBOARD_MAPPING_PATH);
      marshaller.setMapping (mappingFile);
      // convert to xml and write to document's payload
      marshaller.marshal (dashboardConfiguration);
      String dashboardXML = xmlStrWriter.toString ();
      xmlStrWriter.close ();
      
      LOG.debug (new StringBuffer ().append ("WRITING Dashboard Document XmlPayload (userName=").append (userName).append (",documentID=").append (documentID).append (",dashboardType=").append (dashboardType).append ("): '").append (dashboardXML).append ("'").toString ());

      GregorianCalendar calendar = new GregorianCalendar ();
      calendar.setTime (new Date ());
      
      DashboardDocument dashboardDoc = createDashboardDocument (dashboardType, dashboardConfiguration.getDisplayName (), userName, dashboardXML, calendar);
 
      // This overwrites the document with the given ID and sets the creation time to now as well.
      _dashboardManager.writeDashboardDocument (documentID, dashboardDoc, userName, dashboardType, filterId); // setting configuration for an existing document
    }
    catch (RemoteException e)
    {
      e.printStackTrace ();
      LOG.error ("Failed to set dashboard configuration (RemoteException creating xml document)!", e);
      throw new LocalizedException ("general.error", new StringBuffer ().append ("Failed to set dashboard configuration! Got an exception: ").append (e).toString ());
    }
    catch (IOException e)
    {
      e.printStackTrace ();
      LOG.error ("Failed to set dashboard configuration (IOException instantiating marshaller)!", e);
      throw new LocalizedException ("general.error", new StringBuffer ().append ("Failed to set dashboard configuration! Got an exception: ").append (e).toString ());
    }
    catch (MappingException e)
    {
      e.printStackTrace ();
      LOG.error ("Failed to set dashboard configuration (MappingException getting dashboard xml mapping)!", e);
      throw new LocalizedException ("general.error", new StringBuffer ().append ("Failed to set dashboard configuration! Got an exception: ").append (e).toString ());
    }
    catch (MarshalException e)
    {
      e.printStackTrace ();
      LOG.error ("Failed to set dashboard configuration (MarshalException getting dashboard xml mapping)!", e);
      throw new LocalizedException ("general.error", new StringBuffer ().append ("Failed to set dashboard configuration! Got an exception: ").append (e).toString ());
    }
    catch (ValidationException e)
    {
      e.printStackTrace ();
      LOG.error ("Failed to set dashboard configuration (ValidationException getting dashboard xml mapping)!", e);
      throw new LocalizedException ("general.error", new StringBuffer ().append ("Failed to set dashboard configuration! Got an exception: ").append (e).toString ());
    }
  }

  /**
   * This must equal the name createDashboardDocument builds from SPLASH_GLOBAL and DISPLAY_NAME
   * ("SplashGlobal - SplashGlobalPersonalSettings"), or fetchSplashGlobalConfiguration will not
   * find what setSplashGlobalConfiguration wrote. The literal "SplashGlobal" has to stay equal to
   * SPLASH_GLOBAL.
   */
  private String getSplashGlobalDocumentName ()
  {
    return new StringBuffer ().append ("SplashGlobal").append (" - ").append (DISPLAY_NAME).toString ();
  }
  
  public void setSplashGlobalConfiguration (SplashGlobalConfiguration splashGlobalConfiguration)
    throws LocalizedException
  {
    // Always -1, so every save goes through the create path of writeDashboardDocument, with a
    // filter ID of -1 as well.
    final int DOCUMENT_ID = -1;   // never a current document since it's new
    
    HttpServletRequest request = getHttpServletRequest ();
    String userName = getUserName (request);
    
    LOG.debug (new StringBuffer ().append ("splashGlobalConfiguration=<").append (splashGlobalConfiguration).append (">").toString ());

    try
    {
      StringWriter xmlStrWriter = new StringWriter ();
      Properties castorProperties;
      // The indent property is set on Castor's shared LocalConfiguration before the Marshaller is
      // built. Because that configuration is shared, it stays on for later marshalling in the same
      // process, including setDashboardConfiguration.
      if (SHOULD_INDENT)
      {
        castorProperties = LocalConfiguration.getInstance ().getProperties ();
        castorProperties.setProperty ("org.exolab.castor.indent", "true");
      }

      Marshaller marshaller = new Marshaller (xmlStrWriter);
      Mapping mappingFile = getCastorXmlMappingFile (request, CASTOR_SPLASH_GLOBAL_MAPPING_PATH);
      marshaller.setMapping (mappingFile);
      // convert to xml and write to document's payload
      marshaller.marshal (splashGlobalConfiguration);
      String dashboardXML = xmlStrWriter.toString ();
      xmlStrWriter.close ();
      
      LOG.debug (new StringBuffer ().append ("WRITING Dashboard Document XmlPayload (userName=").append (userName).append (",DOCUMENT_ID=").append (DOCUMENT_ID).append (",dashboardType=").append (SPLASH_GLOBAL).append ("): '").append (dashboardXML).append ("'").toString ());

      GregorianCalendar calendar = new GregorianCalendar ();
      calendar.setTime (new Date ());
      DashboardDocument dashboardDoc = createDashboardDocument (SPLASH_GLOBAL, DISPLAY_NAME, userName, dashboardXML, calendar);
 
      _dashboardManager.writeDashboardDocument (DOCUMENT_ID, dashboardDoc, userName, SPLASH_GLOBAL, -1);
    }
    catch (RemoteException e)
    {
      e.printStackTrace ();
      LOG.error ("Failed to set Splash Global Configuration Settings (RemoteException creating xml document)!", e);
      throw new LocalizedException ("general.error", new StringBuffer ().append ("Failed to set Splash Global Configuration Settings! Got an exception: ").append (e).toString ());
    }
    catch (IOException e)
    {
      e.printStackTrace ();
      LOG.error ("Failed to set Splash Global Configuration Settings (IOException instantiating marshaller)!", e);
      throw new LocalizedException ("general.error", new StringBuffer ().append ("Failed to set Splash Global Configuration Settings! Got an exception: ").append (e).toString ());
    }
    catch (MappingException e)
    {
      e.printStackTrace ();
      LOG.error ("Failed to set Splash Global Configuration Settings (MappingException getting splash global xml mapping)!", e);
      throw new LocalizedException ("general.error", new StringBuffer ().append ("Failed to set Splash Global Configuration Settings! Got an exception: ").append (e).toString ());
    }
    catch (MarshalException e)
    {
      e.printStackTrace ();
      LOG.error ("Failed to set Splash Global Configuration Settings (MarshalException getting splash global xml mapping)!", e);
      throw new LocalizedException ("general.error", new StringBuffer ().append ("Failed to set Splash Global Configuration Settings! Got an exception: ").append (e).toString ());
    }
    catch (ValidationException e)
    {
      e.printStackTrace ();
      LOG.error ("Failed to set Splash Global Configuration Settings (ValidationException getting splash global xml mapping)!", e);
      throw new LocalizedException ("general.error", new StringBuffer ().append ("Failed to set Splash Global Configuration Settings! Got an exception: ").append (e).toString ());
    }
  }

  /**
   * Creation and modification times come from the same calendar, so they are equal. The path is
   * "/Users/" plus the user name, e.g. "/Users/u1" for user "u1". Returns null on a
   * RuntimeException, and callers pass that result on unchecked.
   */
  private DashboardDocument createDashboardDocument (String dashboardType, String description, String userName, String dashboardXML, GregorianCalendar calendar)
  {
    try
    {
      DashboardDocument dashboardDoc = new DashboardDocument ();
      dashboardDoc.setDocumentType (dashboardType);
      dashboardDoc.setDescription (description);

      DocumentId id = new DocumentId ();
      id.setName (new StringBuffer ().append (dashboardType).append (" - ").append (description).toString ());
      id.setPath (new StringBuffer ().append ("/Users/").append (userName).toString ());
      dashboardDoc.setId (id);

      dashboardDoc.setCreationTime (DateTime.fromCalendar (calendar));
      dashboardDoc.setModificationTime (DateTime.fromCalendar (calendar));

      dashboardDoc.setXmlPayload (dashboardXML);
      
      return dashboardDoc;
    }
    catch (RuntimeException e)
    {
      LOG.error ("Got an exception creating document in createDashboardDocument()", e);
    }
    
    return null;
  }
  
  private HttpServletRequest getHttpServletRequest ()
  {
    return Gateway.getHttpRequest ();
  }

  /**
   * Requires an authenticated request: getUserPrincipal() returns null otherwise, and this throws
   * a NullPointerException.
   */
  private String getUserName (HttpServletRequest request)
  {
    return request.getUserPrincipal ().getName ();
  }
  
  /**
   * The first user ID fetched successfully is cached for the life of this instance. A
   * RemoteException returns null without caching, so the next call tries again.
   */
  private UserId getUserId (HttpServletRequest request)
  {
    if (_userId != null)
      return _userId;
    
    try
    {
      _userId = _dashboardSession.getUserId (getUserName (request));
      return _userId;
    }
    catch (RemoteException e)
    {
    }
    
    return null;
  }
  
  private Mapping getCastorXmlMappingFile (HttpServletRequest request, String castorMappingFileRelativePath)
    throws FileNotFoundException, MappingException, IOException
  {
    // For example, a WAR directory of "/srv/deploy" on a system with a '/' separator yields
    // "/srv/deploy/castor/dashboardMapping.xml". The mapping file is read from disk again on every
    // call.
    String mappingPath = new StringBuffer ().append (getWARFilePath (request)).append (File.separator).append (castorMappingFileRelativePath).toString ();
    FileReader mappingReader = new FileReader (mappingPath);
    InputSource mappingInputSource = new InputSource (mappingReader);

    Mapping mapping = new Mapping ();
    mapping.loadMapping (mappingInputSource);
    
    return mapping;
  }

  /**
   * Returns the real path of the context with its last segment dropped. For example,
   * "/srv/deploy/prospect" becomes "/srv/deploy". This requires the web app to be deployed as
   * files: with no real path, getRealPath returns null, and with no separator, substring(0, -1)
   * throws.
   */
  private String getWARFilePath (HttpServletRequest request)
  {
    ServletContext context = request.getSession ().getServletContext ();
    
    // get the real path of the context path inside the war
    String contextPath = context.getRealPath (request.getContextPath ());
    
    // find the last occurrence of the file separator
    int indexOfLastFilenameSeparator = contextPath.lastIndexOf (File.separatorChar);
    
    // return the portion before the last file separator, which is the war path
    return contextPath.substring (0, indexOfLastFilenameSeparator);
  }

} // end of class
