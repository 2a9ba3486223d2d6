/*
 * Healthgrid query settings for entity name "EDGERTR%", capped at 5000 records. It picks the
 * local-key-match procedure, or its four-placeholder filtered variant when neFilter holds a
 * filter.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

public class GetDashboardHealthgridRPMDao extends GetDashboardHealthgridAbstractDao
{
  public static final String SQL_STATEMENT = "{ call mot_healthgrid_data.get_healthgrid_local_key_match( ?, ?, ? ) }";
  public static final String SQL_STATEMENT_FILTERED = "{ call mot_healthgrid_data.get_hg_local_key_match_filter( ?, ?, ?, ? ) }";
  protected int maxRecords()
  {
    return 5000;
  }

  protected String entityName()
  {
    return "EDGERTR%";
  }
  
  protected String sqlString()
  {
    return ( neFilter.noFilter() ? SQL_STATEMENT : SQL_STATEMENT_FILTERED );
  }

}
