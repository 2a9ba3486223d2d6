/*
 * Builds the healthgrid stored-procedure call for two entity names, "BTS_Cell" and "BTS_DO",
 * capped at 2000000 records. The inherited neFilter decides whether the plain or the filtered
 * procedure is used. It also decides where the result cursor sits.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import java.sql.CallableStatement;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;

public class GetDashboardHealthgridBTSDao
    extends GetDashboardHealthgridAbstractDao
{
    public static final String SQL_STATEMENT = "{ call mot_healthgrid_data.get_healthgrid2( ?, ?, ?, ? ) }";
    public static final String SQL_STATEMENT_FILTERED = "{ call mot_healthgrid_data.get_healthgrid2_filtered( ?, ?, ?, ?, ? ) }";

    protected int maxRecords() { return 2000000; }

    public String entityName()
    {
      return "BTS_Cell";
    }

    public String entityName2()
    {
      return "BTS_DO";
    }
    
    protected void setParameters(CallableStatement procCall)
        throws SQLException
    {
        // Arguments are bound in placeholder order, so the cursor's index depends on whether the
        // filter id was bound. With no filter, names and cap take 1 to 3 and the cursor is 4. With
        // a filter, the id takes 4 and the cursor moves to 5.
        int argCount = 1;
        procCall.setString(argCount++, entityName());
        procCall.setString(argCount++, entityName2());
        procCall.setInt(argCount++, maxRecords());
        if (false == neFilter.noFilter())
        {
          procCall.setInt(argCount++, neFilter.getId().intValue());
        }
        procCall.registerOutParameter(argCount, OracleTypes.CURSOR);
    }

    protected int getResultParameter()
    {
      // Must agree with the index registered in setParameters.
      return ( (neFilter.noFilter()) ? 4 : 5 );
    }
    protected String sqlString()
    {
      return ( neFilter.noFilter() ? SQL_STATEMENT : SQL_STATEMENT_FILTERED );
    }
}
