package com.jalnorex.prospect.enterprise.folder.constants;

/**
 * A WmDocument components that are managed by a folder. WmDocument is part
 * of the folding mechanism, which is a method used to perform search operations
 * on an hierarchical hierarchy.
 *
 * WmDocumentTypes is a class that contains enumerated types that line up with the
 * Jalnorex base component types available. Their usage focuses on identifying
 * Folders.
 *
 */

public class WmDocumentTypes {

  /**
   * These values are compared as plain strings, so each one must keep exactly the same spelling
   * and case as the stored document types.
   */
  public static final String DOC_TYPE_FOLDER            = "Folder";
  /**
   * Same text as REMOTE_DOC_TYPE_REPORT, so a string comparison cannot tell a local report from a
   * remote one.
   */
  public static final String DOC_TYPE_REPORT_DEF        = "Report";
  /**
   * "Schedule" differs from the remote "Schedule Group" and "Group Schedule" types only by the
   * extra word, so comparisons must use the whole string.
   */
  public static final String DOC_TYPE_SCHEDULE          = "Schedule";
  public static final String DOC_TYPE_REPORT_GROUP      = "Report Group";
  public static final String DOC_TYPE_RESULT            = "Report Result";
  public static final String DOC_TYPE_PAGE              = "My Favorites";
  public static final String DOC_TYPE_EXTERNAL          = "External Document";
  public static final String DOC_TYPE_UNKNOWN           = "Unknown";

  /**
   * Remote types use the same string space as the local ones above; "Report" appears in both sets.
   */
  public static final String REMOTE_DOC_TYPE_REPORT            = "Report";
  public static final String REMOTE_DOC_TYPE_TEMPLATE          = "Template";
  public static final String REMOTE_DOC_TYPE_SCENARIO          = "Scenario";
  public static final String REMOTE_DOC_TYPE_CHANSETPLAN       = "Channel Set Plan";
  public static final String REMOTE_DOC_TYPE_SCHEDULE_GROUP    = "Schedule Group";
  public static final String REMOTE_DOC_TYPE_GROUP_SCHEDULE    = "Group Schedule";
  public static final String REMOTE_DOC_TYPE_SOFT_ALARM_SCHEDULE = "Soft Alarm Schedule";
  public static final String REMOTE_DOC_TYPE_GRAPH             = "Graph";
  public static final String REMOTE_DOC_TYPE_SOFT_ALARM        = "Soft Alarm";
  public static final String REMOTE_DOC_TYPE_SOFT_ALARM_TEMPLATE = "Soft Alarm Template";
  public static final String REMOTE_DOC_TYPE_SOFT_ALARM_VIEWER = "Soft Alarm Viewer";
  public static final String REMOTE_DOC_TYPE_SES_STUDY         = "SES Study";
  public static final String REMOTE_DOC_TYPE_NOTIFICATION      = "Notification";
  public static final String REMOTE_DOC_TYPE_EDS_DOCUMENT      = "EDS Document";
  public static final String REMOTE_DOC_TYPE_MAP               = "Map";

}
