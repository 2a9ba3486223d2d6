package com.jalnorex.prospect.enterprise.api.viewSettingsImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.impl.WmApiUtil;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmSortCriteria;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmViewSettingsPk;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Service that creates and retrieves data for the sorting criterias.
 */
public class WmSortCriteriaDao
{
    private static final Logger _logger = LogHelper.getLogger(WmSortCriteriaDao.class);
    /**
     * The first placeholder is the function result, read back as the inserted row count; the next
     * five are view setting id, field name, direction, ordinal and sort type, bound in that order.
     */
    private static final String ADD_SORT_CRITERIA_PROC_CALL = "{ ? = call pe_view_settings.add_view_setting_field_sort(?, ?, ?, ?, ?) } ";
    /**
     * Stored in SORT_TYPE; the same table holds both kinds of criteria, told apart only by this
     * value.
     */
    private static final String SORT_TYPE_FIELD_MULTI_COLUMN = "MULTI";
    private static final String SORT_TYPE_CLICK_COLUMN = "CLICK";

    /**
     * Creates a new field column sort criteria. <br>
     * Note: This sort prescribes what the order of the fields
     * should be when the user clicks on columns to sort
     *
     * @param connection database connection
     * @param sortCriteria criteria to store
     * @return number of rows inserted
     *
     * @throws LocalizedException on any error
     */
    public int createFieldMultiColumnSortCriteria(Connection connection, WmSortCriteria sortCriteria) throws LocalizedException
    {
        return createSortCriteria(connection, sortCriteria, SORT_TYPE_FIELD_MULTI_COLUMN);
    }

    /**
     * Creates a new click column sort criteria. <br>
     * Note: This sort prescribes what field should
     * be selected by default.
     *
     * @param connection database connection
     * @param sortCriteria criteria to store
     * @return number of rows inserted
     *
     * @throws LocalizedException on any error
     */
    public int createClickColumnSortCriteria(Connection connection, WmSortCriteria sortCriteria) throws LocalizedException
    {
        // A null criteria is skipped rather than stored, so callers may pass an absent default
        // sort and get 0 back.
        final int ZERO_ROWS_INSERTED = 0;

        if (sortCriteria == null)
        {
            return ZERO_ROWS_INSERTED;
        }
        else
        {
            return createSortCriteria(connection, sortCriteria, SORT_TYPE_CLICK_COLUMN);
        }
    }

    /**
     * Shared insert for both sort kinds. A null sortCriteria fails here with a
     * NullPointerException, which is not caught as an SQLException.
     */
    private int createSortCriteria(Connection connection, WmSortCriteria sortCriteria, String sortType) throws LocalizedException
    {
        int rowsInserted = 0;
        CallableStatement callableStatement = null;

        try
        {
            long start = System.currentTimeMillis();
            // A callable statement is needed because the procedure returns its row count through
            // the out parameter.
            callableStatement = connection.prepareCall(ADD_SORT_CRITERIA_PROC_CALL);

            // The counter keeps the binds in the placeholder order of ADD_SORT_CRITERIA_PROC_CALL,
            // starting with the out parameter at 1.
            int i = 1;
            callableStatement.registerOutParameter(i++, Types.INTEGER);
            callableStatement.setInt(i++, sortCriteria.getViewSettingsPk().getId());
            callableStatement.setString(i++, sortCriteria.getFieldName());
            callableStatement.setString(i++, sortCriteria.getDirection());
            callableStatement.setInt(i++, sortCriteria.getOrdinal());
            callableStatement.setString(i++, sortType);

            callableStatement.execute();

            if (_logger.isDebugEnabled())
            {
                long end = System.currentTimeMillis();
                // Narrowing to int only matters for calls longer than about 24 days.
                int delta = (int) (end-start);
                _logger.debug(new StringBuffer().append(ADD_SORT_CRITERIA_PROC_CALL)
                    .append("dbCall (ms): ")
                    .append(delta).toString());
            }

            // Read only after execute; if execution fails, 0 is returned unless the handler
            // throws.
            rowsInserted = callableStatement.getInt(1);
        }
        catch (SQLException sqle)
        {
            _logger.error(ADD_SORT_CRITERIA_PROC_CALL + " bind vars =  " +
                "1: primaryKey\n");
            // The handler is expected to throw; otherwise the method falls through and reports 0
            // rows.
            handleSQLException(ADD_SORT_CRITERIA_PROC_CALL, sqle, sortCriteria);
        }
        finally
        {
            // Runs on both paths so the statement never outlives the call; the connection stays
            // open and belongs to the caller.
            WmSqlUtil.closeStatement(callableStatement);
        }

        return rowsInserted;
    }

    /**
     * Gets all Multi column sort criterias for a user or role. <br>
     * Note: This sort prescribes what the order of the fields
     * should be when the user clicks on columns to sort
     *
     * @param connection database connection
     * @param viewSettingsPk view settings pk for the sort criterias
     * @return List of WmSortCriteria (empty list if no match )
     *
     * @throws LocalizedException on any error
     */
    public List getFieldMultiColumnSortCriteria(Connection connection, WmViewSettingsPk viewSettingsPk) throws LocalizedException
    {
        return getSortCriteria(connection, viewSettingsPk, SORT_TYPE_FIELD_MULTI_COLUMN);
    }

    /**
     * Gets the Click column sort criteria for a user or a role. <br>
     * Note: This sort prescribes what field should
     * be selected by default.
     *
     * @param connection database connection
     * @param viewSettingsPk view settings pk for the sort criteria
     * @return one sort criteria (null if no match)
     *
     * @throws LocalizedException on any error
     */
    public WmSortCriteria getClickColumnSortCriteria(Connection connection, WmViewSettingsPk viewSettingsPk) throws LocalizedException
    {
        // Only the first row is used; any further CLICK rows for the same view setting are
        // ignored.
        List sortCriterias = getSortCriteria(connection, viewSettingsPk, SORT_TYPE_CLICK_COLUMN);
        if (sortCriterias.isEmpty())
        {
            return null;
        }
        else
        {
            // Rows come back in no defined order, since the query has no ORDER BY, so with several
            // rows the choice is arbitrary.
            return (WmSortCriteria) sortCriterias.iterator().next();
        }
    }

    private List getSortCriteria(Connection connection, WmViewSettingsPk viewSettingsPk, String sortType) throws LocalizedSQLException
    {
        // Stays empty if the query fails and the handler returns, so callers always get a list,
        // never null.
        List sortCriterias = new ArrayList();

        PreparedStatement preparedStatement = null;
        ResultSet rs = null;
        try
        {
            long start = System.currentTimeMillis();

            preparedStatement = connection.prepareStatement(SELECT_SORT_CRITERIA_SQL);
            // Parameters follow SELECT_SORT_CRITERIA_SQL: view setting id, then sort type.
            preparedStatement.setInt(1, viewSettingsPk.getId());
            preparedStatement.setString(2, sortType);

            rs = preparedStatement.executeQuery();
            sortCriterias = buildSortCriterias(viewSettingsPk, rs);

            if (_logger.isDebugEnabled())
            {
                long end = System.currentTimeMillis();
                int delta = (int) (end - start);
                _logger.debug(SELECT_SORT_CRITERIA_SQL + ", dbRead (ms): " + delta);
            }
        }
        catch (SQLException sqle)
        {
            _logger.error(SELECT_SORT_CRITERIA_SQL + " bind vars = 1:viewSettingsPk = " + viewSettingsPk + "\n");
            WmApiUtil.handleUnexpectedSQLException(SELECT_SORT_CRITERIA_SQL, sqle, _logger);
        }
        finally
        {
            WmSqlUtil.closeObjects(preparedStatement, rs);
        }
        return sortCriterias;
    }

    /**
     * Deletes all sort criterias
     *
     * @param connection database connection
     * @param viewSettingsPk view settings that owns the criteria
     * @return true if any rows were deleted, false if no rows deleted
     * @throws LocalizedException on error
     */
    public boolean deleteSortCriterias(Connection connection, WmViewSettingsPk viewSettingsPk) throws LocalizedException
    {
        PreparedStatement preparedStatement = null;
        try
        {
            long start = System.currentTimeMillis();
            // Prepared through prepareCall although this is plain DML; CallableStatement extends
            // PreparedStatement, so the assignment holds.
            preparedStatement = connection.prepareCall(DELETE_SORT_CRITERIA_SQL);
            int i = 1;
            preparedStatement.setInt(i++, viewSettingsPk.getId());
            int rowCount = preparedStatement.executeUpdate();
            if (_logger.isDebugEnabled())
            {
                long end = System.currentTimeMillis();
                int delta = (int) (end-start);
                _logger.debug(DELETE_SORT_CRITERIA_SQL + "dbCall (ms): " + delta);
            }
            // Deletes both MULTI and CLICK rows, since the statement has no sort type filter.
            return rowCount > 0;
        }
        catch (SQLException sqle)
        {
            _logger.error(DELETE_SORT_CRITERIA_SQL + " bind vars =  " +
                "1: " + viewSettingsPk.getId() + "\n");
            WmApiUtil.handleUnexpectedSQLException(DELETE_SORT_CRITERIA_SQL, sqle, _logger);
        }
        finally
        {
            WmSqlUtil.closeStatement(preparedStatement);
        }

        // Reached only when the exception handler returns without throwing.
        return false;
    }


    /**
     * Reads columns by position, so the order must match the SELECT list: FIELD_NAME, SORT,
     * ORDINAL. The given key is set on every row rather than read back.
     */
    private List buildSortCriterias(WmViewSettingsPk primaryKey, ResultSet resultSet) throws SQLException
    {
        List sortCriterias = new ArrayList();
        while (resultSet.next())
        {
            WmSortCriteria sortCriteria = new WmSortCriteria();
            int i = 1;
            sortCriteria.setViewSettingsPk(primaryKey);
            sortCriteria.setFieldName(resultSet.getString(i++));
            // The trim removes padding from the stored direction. A null SORT value throws a
            // NullPointerException here.
            sortCriteria.setDirection(resultSet.getString(i++).trim());
            // A null ORDINAL is read as 0 by getInt.
            sortCriteria.setOrdinal(resultSet.getInt(i++));
            sortCriterias.add(sortCriteria);
        }
        return sortCriterias;
    }

    /**
     * sortCriteria is not used; failures are reported only by procedure name.
     */
    private void handleSQLException(String proc, SQLException sqle, WmSortCriteria sortCriteria) throws LocalizedException
    {
        WmApiUtil.handleUnexpectedSQLException(proc, sqle, _logger);
    }

    private static final String DELETE_SORT_CRITERIA_SQL = "DELETE FROM pe_view_setting_field_sort" +
        "\nWHERE view_setting_id = ?";

    private static final String SELECT_SORT_CRITERIA_SQL =
        "SELECT  FIELD_NAME, SORT, ORDINAL " +
        "\nFROM PE_VIEW_SETTING_FIELD_SORT " +
        "\nWHERE VIEW_SETTING_ID = ?" +
        "\nAND SORT_TYPE = ?";
}
