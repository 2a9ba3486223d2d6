/*
 * Healthgrid query settings for entity name "MLS%" with an 8-record cap. The filtered
 * local-key-match procedure adds one placeholder when neFilter holds a filter.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

public class GetDashboardHealthgridCATDao extends GetDashboardHealthgridAbstractDao
{
  public static final String SQL_STATEMENT = "{ call mot_healthgrid_data.get_healthgrid_local_key_match( ?, ?, ? ) }";
  public static final String SQL_STATEMENT_FILTERED = "{ call mot_healthgrid_data.get_hg_local_key_match_filter( ?, ?, ?, ? ) }";
  protected int maxRecords()
  {
    return 8;
  }

  protected String entityName()
  {
    return "MLS%";
  }
  
  protected String sqlString()
  {
    return ( neFilter.noFilter() ? SQL_STATEMENT : SQL_STATEMENT_FILTERED );
  }

}
