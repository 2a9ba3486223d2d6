/*
 * Loads the dashboard tabs that belong to one user, found by login name, and returns them as a
 * list of DashboardTab objects. A single query joins the tabs view to the user table on user id.
 * The only filter is the user name, bound as the one parameter. Each result row is copied into a
 * new DashboardTab, column by column, in select order.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.dashboard.tab.DashboardTab;
import com.jalnorex.prospect.enterprise.api.impl.WmApiUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class GetDashboardTabsQuery
{
    private static final Logger _logger =
        LogHelper.getLogger(GetDashboardTabsQuery.class);

    public GetDashboardTabsQuery() {}
    
    /**
     * A login that matches no user, or a user with no tabs, yields an empty list rather than null.
     * Rows are added in the order the database returns them, since the query has no ORDER BY.
     */
    public static List execute(Connection connection, String login) throws LocalizedException
    {
        final String PROC = "GetDashboardTabsQuery: ",
        _SQL = "select  dtv.DOCUMENT_ID, dtv.DOCUMENT_TYPE_NAME, dtv.DISPLAY_NAME,  dtv.USER_ID, dtv.filter_id\n" +
            " from  PE_DASHBOARD_TABS_VW dtv, PM_USER u \n" +
            " where  dtv.USER_ID = u.ID and u.NAME = ? \n";
        List dashboardTabs = new ArrayList();
        PreparedStatement searchStatement = null;
        ResultSet resultSet = null;
        try
        {
            searchStatement = connection.prepareStatement(_SQL);
            searchStatement.setString(1, login);
            resultSet = searchStatement.executeQuery();
            while (resultSet.next())
            {
                DashboardTab dashboardTab = new DashboardTab();
                // Column positions 1 to 5 follow the select list: document id, type name, display
                // name, user id, filter id.
                dashboardTab.setDocumentID(resultSet.getInt(1));
                dashboardTab.setDashboardType(resultSet.getString(2));
                dashboardTab.setDisplayName(resultSet.getString(3));
                dashboardTab.setUserID(resultSet.getInt(4));
                dashboardTab.setFilterId(resultSet.getInt(5));
                dashboardTabs.add(dashboardTab);
            }
            _logger.debug(PROC + "num records " + dashboardTabs.size() );
        }
        catch (SQLException ex)
        {
            // The logged text carries both the full SQL and the login bind value, so a failing
            // query can be rerun by hand.
            String message =
                PROC + _SQL +
                " bind vars = 1: " + login +
                "\n" + "SQL Exception: " + ex.getMessage();
            _logger.error(message);
            WmApiUtil.handleUnexpectedSQLException(PROC, ex, _logger);
        }
        finally
        {
            // Runs on success and on failure, so the statement and result set are released even
            // when the handler above throws.
            WmSqlUtil.closeObjects(searchStatement, resultSet);
        }
        return dashboardTabs;
    }
}
