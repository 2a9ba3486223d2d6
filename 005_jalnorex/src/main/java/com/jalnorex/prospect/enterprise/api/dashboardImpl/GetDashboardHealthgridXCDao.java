/*
 * Healthgrid entity settings: name "XC", at most 12 records.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

public class GetDashboardHealthgridXCDao
    extends GetDashboardHealthgridAbstractDao 
{
    protected int maxRecords() { return 12; }

    protected String entityName()
    {
        return "XC";
    }
}
