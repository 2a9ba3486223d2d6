/*
 * Keeps the string labels used as document type names and answers whether a given label is one of
 * them. Every label constant is loaded into one static set when the class initializes.
 * isValidDocumentType then checks membership in that set by exact, case-sensitive string equality.
 * Labels are matched by value only, so constants that share a string count as one type.
 */
package com.jalnorex.prospect.api.document;

import java.util.HashSet;
import java.util.Set;

/**
 * The DocumentTypes class. Holds type strings for all document types
 * found in the application context.
 */

public final class DocumentTypes
{

  //--- Internal Document Types ---
  public static final String FOLDER                         = "Folder";
  /**
   * REPORT_DEF and REMOTE_REPORT both hold "Report", so the set stores that string once and a
   * check on "Report" cannot tell which of the two is meant.
   */
  public static final String REPORT_DEF                     = "Report";
  public static final String SCHEDULE                       = "Schedule";
  public static final String REPORT_RESULT                  = "Report Result";
  public static final String PAGE                           = "My Favorites";
  public static final String EXTERNAL                       = "External Document";

  //--- Documents Imported from Remote servers ---
  public static final String REMOTE_REPORT                  = "Report";
  public static final String REMOTE_TEMPLATE                = "Template";
  public static final String REMOTE_SCENARIO                = "Scenario";
  public static final String REMOTE_CHANSETPLAN             = "Channel Set Plan";
  public static final String REMOTE_SCHEDULE_GROUP          = "Schedule Group";
  public static final String REMOTE_GROUP_SCHEDULE          = "Group Schedule";
  public static final String REMOTE_SOFT_ALARM_SCHEDULE     = "Soft Alarm Schedule";
  public static final String REMOTE_GRAPH                   = "Graph";
  public static final String REMOTE_SOFT_ALARM              = "Soft Alarm";
  public static final String REMOTE_SOFT_ALARM_TEMPLATE     = "Soft Alarm Template";
  public static final String REMOTE_SOFT_ALARM_VIEWER       = "Soft Alarm Viewer";
  public static final String REMOTE_SES_STUDY               = "SES Study";
  public static final String REMOTE_NOTIFICATION            = "Notification";
  //--- EDS-Specific Documents ---
  public static final String REMOTE_EDS_DOCUMENT            = "EDS Document";
  public static final String REMOTE_MAP                     = "Map";

  public static final String DASHBOARD_BTSTECHOPS           = "BTSTechOps";
  public static final String DASHBOARD_BTSTECHPERF          = "BTSTechPerf";
  public static final String DASHBOARD_SWITCHTECHPERF       = "SwitchTechPerf";
  public static final String DASHBOARD_OPSMANAGER           = "OpsManager";

  public static final String SPLASH_GLOBAL                  = "SplashGlobal";
  
  /**
   * Raw Set of the accepted labels; only the static block below adds to it, and only
   * isValidDocumentType reads it.
   */
  private static final Set _labelSet = new HashSet();
  /**
   * Runs once when the class loads; a label constant declared above but not added here is rejected
   * by isValidDocumentType.
   */
  static
  {
      _labelSet.add(FOLDER);
      _labelSet.add(REPORT_DEF);
      _labelSet.add(SCHEDULE);
      _labelSet.add(REPORT_RESULT);
      _labelSet.add(PAGE);
      _labelSet.add(EXTERNAL);
      _labelSet.add(REMOTE_REPORT);
      _labelSet.add(REMOTE_TEMPLATE);
      _labelSet.add(REMOTE_SCENARIO);
      _labelSet.add(REMOTE_CHANSETPLAN);
      _labelSet.add(REMOTE_SCHEDULE_GROUP);
      _labelSet.add(REMOTE_GROUP_SCHEDULE);
      _labelSet.add(REMOTE_SOFT_ALARM_SCHEDULE);
      _labelSet.add(REMOTE_GRAPH);
      _labelSet.add(REMOTE_SOFT_ALARM);
      _labelSet.add(REMOTE_SOFT_ALARM_TEMPLATE);
      _labelSet.add(REMOTE_SOFT_ALARM_VIEWER);
      _labelSet.add(REMOTE_SES_STUDY);
      _labelSet.add(REMOTE_NOTIFICATION);
      //--- EDS-Specific Items ---
      _labelSet.add(REMOTE_EDS_DOCUMENT);
      _labelSet.add(REMOTE_MAP);
      
      // The dashboard and splash labels are registered too, so they pass validation exactly like
      // the document type labels.
      _labelSet.add(DASHBOARD_BTSTECHOPS);
      _labelSet.add(DASHBOARD_BTSTECHPERF);
      _labelSet.add(DASHBOARD_SWITCHTECHPERF);
      _labelSet.add(DASHBOARD_OPSMANAGER);
      _labelSet.add(SPLASH_GLOBAL);
      
  }


  /**
   * Determines if the specified type is a valid document type
   * @param docTypeLabel   The document type label to check
   * @return True if the document type is a valid one; false otherwise
   */
  public static final boolean isValidDocumentType(final String docTypeLabel)
  {
      // Null and empty labels return false before the set is consulted. Matching is exact: "Report
      // Result" returns true, while "report result" or "Report Result " with a trailing space
      // returns false.
      return (docTypeLabel != null && docTypeLabel.length() > 0 && _labelSet.contains(docTypeLabel));

  }
}
