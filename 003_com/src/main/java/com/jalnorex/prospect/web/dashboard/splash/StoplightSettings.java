package com.jalnorex.prospect.web.dashboard.splash;

/**
 * StoplightSettings.java
 * Settings for Stoplight display on Region Summary View and TopX Summary View.
 */  
public class StoplightSettings extends AbstractSettings
{ 
  /**
   * Sort order codes stored in _sortOrder; DISPLAY_TYPE is a separate code.
   */
  public static final int NUMBER_SORT_ORDER = 10;  // Top 5
  public static final int RANK_SORT_ORDER = 20;    // Rank
  public static final int OMC_SORT_ORDER = 30;     // OMC Last
  public static final int DISPLAY_TYPE = 40;
  
  private static final long serialVersionUID = 8863947283765543920L;
  
  /**
   * Both fields default to 0, which matches none of the constants above.
   */
  private int _sortOrder;
  private int _display;
  
  public int getSortOrder() {return _sortOrder;}
  public int getDisplay() {return _display;}
  
  public void setSortOrder(int sortOrder) {_sortOrder = sortOrder;}
  public void setDisplay(int display) {_display = display;}
} // StoplightSettings
