package com.jalnorex.prospect.api.impl.groupLevelAccess;

import com.jalnorex.common.Utilities;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.api.groupLevelAccess.GroupLevelAccess;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmFullKeyField;
import com.jalnorex.prospect.enterprise.api.client.WmLdapApiSession;
import com.jalnorex.prospect.enterprise.api.client.WmLdapApiSessionHome;
import com.jalnorex.prospect.enterprise.api.impl.WmApiUtil;
import com.jalnorex.prospect.enterprise.api.ldap.WmGroup;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmFilterExpRow;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmFilterExpression;
import com.jalnorex.prospect.enterprise.api.reportDefImpl.WmFilterApi;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.naming.InitialContext;

import org.apache.log4j.Logger;

/**
 * Implements the Group Level Security functions on the pe_ds_group_security
 * table.
 */
public class GroupLevelAccessApi {

    private static final Logger _logger = Logger.getLogger(GroupLevelAccessApi.class);

    /**
     * Hold onto the LDAP session across api calls to this class.
     */
    public WmLdapApiSession _ldap = null;

    /**
     * Get all instances for instance relatd to the passed entity.
     */
    public String[] getAllInstances(Connection remoteConn, String entityName)
            throws LocalizedException {
        String _PROC = "getAllInstances";
        List list = new ArrayList();

        PreparedStatement s = null;
        ResultSet rs = null;
        int entity_id = 0;
        String entity_table = null;

        // Get the entity info
        String sql = "SELECT entity_id, entity_table \n" +
                "  FROM wmn_entity \n" +
                " WHERE entity_name = ? ";

        try {
            s = remoteConn.prepareStatement(sql);
            s.setString(1, entityName);
            rs = s.executeQuery();
            // If the entity name is not found, entity_id stays 0 and entity_table null, so the
            // second query runs without the entity join and normally returns nothing.
            if (rs.next()) {
                entity_id = rs.getInt(1);
                entity_table = rs.getString(2);
                // An empty table name is treated like null so that no empty table reference is
                // added to the FROM clause.
                if ((entity_table != null) && (entity_table.length() == 0))
                    entity_table = null;
            }

            // Reset the statement and result set to reuse them in next query
            WmSqlUtil.close(s, rs);
            s = null;
            rs = null;

            sql = "SELECT ic.fullkey \n" +
                    "  FROM wmn_instance_context ic, \n" +
                    "       wmn_context c";
            // The entity table name is concatenated into the SQL rather than bound, because a
            // table name cannot be a bind parameter. It comes from wmn_entity, not from the
            // caller.
            if (entity_table != null)
                sql = sql + ",\n       " + entity_table +" et\n";
            sql = sql + " WHERE ic.entity_id = ? \n" +
                    "   AND ic.context_id = c.context_id \n" +
                    "   AND c.context_use = ? \n";
            // Joining on the entity table keeps only instances that still have a row there.
            if (entity_table != null)
                sql = sql + "   AND ic.instance_id = et.instance_id \n";
            sql = sql + " ORDER BY ic.fullkey";

            s = remoteConn.prepareStatement(sql);
            s.setInt(1, entity_id);
            s.setString(2, "R"); // Retrieve
            rs = s.executeQuery();
            while (rs.next()) {
                String value = rs.getString(1);
                // Null and empty full keys are dropped, so the array may be shorter than the
                // number of context rows.
                if ((value != null) && (value.length() > 0))
                    list.add(value);
            }

        } catch (SQLException e) {
            _logger.error(_PROC + "SQL: " + sql);
            throw new LocalizedSQLException(e);
        } finally {
            WmSqlUtil.closeObjects(s, rs);
        }

        String[] retVal = new String[list.size()];
        list.toArray(retVal);

        return retVal;
    }


    /**
     * @param gla  is transient object
     */
    public void associateInstancesWithGroup(Connection localConn, GroupLevelAccess gla)
            throws LocalizedException {

        // First see if this is a group with at least 1 user
        int numUsers = getUsersForGroup(localConn, gla.getGroup().getGroupName());
        if (numUsers == 0) {
            throw new LocalizedException("groupLevelAccess.no_users", gla.getGroup().getGroupName());
        }

        // Delete any previous security for this group
        deleteGroupFilter(localConn, gla.getDatasource(), gla.getGroup().getGroupName());

        if (gla.getFullkeys().length > 0) {
            // Create filter for selected instances
            // Create the Honeycomb structures used by the
            // WmFilterApi class.
            WmFilterExpression expression = new WmFilterExpression();
            WmFilterExpRow row = expression.createRow();

            // Define row components
            WmFullKeyField field = new WmFullKeyField();
            field.setEntityName(gla.getEntityName());
            String operator = "IN";
            String value = getRowValueFromArray(gla.getFullkeys());
            String logicalOp = "AND";

            // Populate filter
            row.setField(field);
            row.setOperator(operator);
            // The value must be set after the operator.
            row.setValue(value); // order is important
            row.setLogicalOp(logicalOp);

            if (_logger.isDebugEnabled()) {
                _logger.debug("Filter Field: " + row.getField().getFieldName());
                _logger.debug("Filter Value: " + row.getValue());
            }

            addFilterExpRowToExp(row, expression);

            // Save the filter expression for the group on the data source.
            WmFilterApi filterApi = new WmFilterApi(3);
            filterApi.createDSFilter(localConn, expression, gla.getDatasource(), gla.getGroup().getGroupName());
        }
    }

    /**
     * Joins the keys with ", " and no quoting, e.g. {"A","B","C"} gives "A, B, C". An empty array
     * gives "", but the only caller checks for at least one key first.
     */
    private String getRowValueFromArray(String[] fullkeys){
        int count = fullkeys.length;
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < count; i++) {
            String addedDimensionValue = fullkeys[i];
            buf.append(addedDimensionValue);
            if (i < count - 1) {
                buf.append(", ");
            }
        }
        return buf.toString();
    }

    /**
     * Rows are copied out, the new row appended, and the whole set written back, so the existing
     * rows keep their order and the new row comes last.
     */
    private void addFilterExpRowToExp(WmFilterExpRow row, WmFilterExpression filterExpression) {
        WmFilterExpRow[] rows = filterExpression.getExpressionRows();
        List rowList = Utilities.listFromScalarArray(rows);

        // Add the new row to the list of rows.
        rowList.add(row);
        filterExpression.setExpressionRows((WmFilterExpRow[]) rowList.toArray(new WmFilterExpRow[rowList.size()]));
        // Replace the expression's rows with the list.
        setFilterExpRowsOnExp(rowList, filterExpression);
    }

    /**
     * Set all of the WmFilterExpRow members on the Expression at once.
     */
    protected void setFilterExpRowsOnExp(List rowList, WmFilterExpression filterExpression) {
        // Clear all of the current rows so we can replace them with this new set.
        deleteAllFilterExpRowsFromExp(filterExpression);

        // Add all of the rows in the List.
        addFilterExpRowsToExp(rowList, filterExpression);
    }

    /**
     * Deletion walks a snapshot of the rows taken before the loop, so removing rows one at a time
     * by identity does not skip entries the way deleting by a shifting index would.
     */
    protected void deleteAllFilterExpRowsFromExp(WmFilterExpression filterExpression) {
        // Revisit since deleting the first item will constantly reset the indices,
        // deleting by row is the best course of action.
        WmFilterExpRow[] rows = filterExpression.getExpressionRows();
        for (int i = 0; i < rows.length; i++) {
            filterExpression.deleteRow(rows[i]);
        }
    }

    /**
     * Function used to add element of a List of WmFilterExpRow objects to the
     * the WMFilterExpression object.
     */
    private void addFilterExpRowsToExp(List rowList, WmFilterExpression filterExpression) {
        int rowCount = rowList.size();
        // A row that addRow rejects is only printed and skipped; the remaining rows are still
        // added and no exception reaches the caller.
        for (int i = 0; i < rowCount; i++) {
            WmFilterExpRow row = (WmFilterExpRow) rowList.get(i);
            try {
                filterExpression.addRow(row);
            } catch (LocalizedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the number of users that belong to the given group.
     * @return number of users that belong to the given group
     */
    public int getUsersForGroup(Connection conn, String groupName) throws LocalizedException {
        String PROC = "getUsersForGroup: ";

        // Counts membership rows in PM_USER_GROUP. A group name that does not exist gives 0, the
        // same as an empty group.
        String sql = "SELECT count(user_id) \n" +
                "FROM PM_USER_GROUP user_grp, PM_GROUP grp \n" +
                "WHERE grp.group_name = ? \n" +
                "AND user_grp.group_id = grp.group_id";

        PreparedStatement s = null;
        ResultSet rs = null;
        int count = 0;
        try {
            // Optionally benchmark the db call - print only if debug enabled.
            long start = System.currentTimeMillis();

            s = conn.prepareStatement(sql);
            s.setString(1, groupName);

            rs = s.executeQuery();

            if (_logger.isDebugEnabled()) {
                _logger.debug("getUsersForGroup: " + sql + " bind var = " + groupName);
                long end = System.currentTimeMillis();
                int delta = (int) (end - start);
                _logger.debug("getUsersForGroup: dbCall (ms): " + delta);
            }

            if (rs.next()) {
                count = rs.getInt(1);
            }

        } catch (SQLException e) {
            _logger.error("getUsersForGroup: while executing " + sql + ", bind=" + groupName + ": " + e.getMessage());

            // The SQL error is handed to handleUnexpectedSQLException. If that returns instead of
            // throwing, the count stays 0.
            WmApiUtil.handleUnexpectedSQLException(PROC, e, _logger);
        } finally {
            WmSqlUtil.closeObjects(s, rs);
        }

        if (_logger.isDebugEnabled()) {
            _logger.debug("Found this many users:" + count);
        }
        return count;
    }

    /**
      * Returns the list of groups a user belongs to.
      * @param userName user name
      * @return names of the groups the user belongs to
      */
     public List getGroupsForUser(Connection conn, String userName) throws LocalizedException {
         String PROC = "getGroupsForUser: ";

         String sql = "SELECT grp.group_name \n" +
                 "FROM  \n" +
                 "pm_user_group usergrp, \n" +
                 "pm_user usr, \n" +
                 "pm_group grp \n" +
                 "WHERE usr.name = ? \n" +
                 "AND usergrp.user_id=usr.id \n" +
                 "AND grp.group_id=usergrp.group_id";

         PreparedStatement s = null;
         ResultSet rs = null;

         ArrayList groupList = new ArrayList();

         try {
             // Optionally benchmark the db call - print only if debug enabled.
             long start = System.currentTimeMillis();

             s = conn.prepareStatement(sql);
             s.setString(1, userName);
             rs = s.executeQuery();
             if (_logger.isDebugEnabled()) {
                 _logger.debug("getGroupsForUser: " + sql + " bind var = " + userName);
                 long end = System.currentTimeMillis();
                 int delta = (int) (end - start);
                 _logger.debug("getGroupsForUser: dbCall (ms): " + delta);
             }

             while (rs.next()) {
                 // Calling new String on a null group_name would throw NullPointerException, so
                 // the query relies on group names being present.
                 String groupName = new String(rs.getString(1));
                 groupList.add(groupName);
             }

         } catch (SQLException e) {
             _logger.error("getGroupsForUser: while executing " + sql + ", bind=" + userName + ": " + e.getMessage());

             WmApiUtil.handleUnexpectedSQLException(PROC, e, _logger);
         } finally {
             WmSqlUtil.closeObjects(s, rs);
         }

         return groupList;
     }

    /**
     * Delete the specified group from the Group Level Security filter table
     *
     * @param conn connection
     * @param dsKey key to the data source
     * @param groupName name of the group to delete
     */
    private void deleteGroupFilter(Connection conn, WmDataSourcePk dsKey, String groupName)
            throws LocalizedException {
        String PROC = "deleteGroupFilter : ";

        CallableStatement s = null;

        try {
            long start = System.currentTimeMillis();

            // The delete is done by a stored procedure keyed by data source name and group name,
            // not by ids.
            String sql = "{ call PE_groupLevelAccess_API.deleteGroupFilter( ?, ? ) }";

            s = conn.prepareCall(sql);
            s.setString(1, dsKey.getName());
            s.setString(2, groupName);
            s.execute();

            if (_logger.isDebugEnabled()) {
                long end = System.currentTimeMillis();
                int delta = (int) (end - start);
                _logger.debug(PROC + "dbCall (ms): " + delta);
            }

        } catch (SQLException e) {
            WmApiUtil.handleUnexpectedSQLException(PROC, e, _logger);
        } finally {
            WmSqlUtil.closeStatement(s);
        }

        return;
    }


    /**
     * Only the first row of the stored expression is read, which matches the single IN row written
     * by associateInstancesWithGroup. With no filter, the result has a null entity name and an
     * empty key array.
     */
    public GroupLevelAccess getSelectedInstances(Connection localConn, WmDataSourcePk dsKey, WmGroup group ) throws LocalizedException {
        WmFilterApi filter = new WmFilterApi();
        WmFilterExpression exp = null;
        String literal = null; // TODO handle no rows => filter failure!!!
        String entityName = null;

        exp = filter.getDSRemoteFilter(localConn, dsKey, group.getGroupName());

        // Extract the literal and entity name
        if (exp != null) {
            WmFilterExpRow[] rows = exp.getExpressionRows();
            if (rows.length > 0) {
                literal = rows[0].getString();
                entityName = rows[0].getField().getEntityName();
            }
        }

        // Package up the response
        GroupLevelAccess gla = new GroupLevelAccess();
        gla.setDatasource(dsKey);
        gla.setGroup(group);
        gla.setEntityName(entityName);
        gla.setFullkeys(convertToArray(literal));
        return gla;
    }

    public GroupLevelAccess[] getSelectedInstances(Connection localConn) throws LocalizedException {
       String PROC = "getSelectedInstances: ";

        String sql = "SELECT datasource_name, group_name, filter_id \n" +
                "FROM  \n" +
                "pe_ds_group_security grpSec, pe_datasource ds, pm_group grp \n" +
                "WHERE ds.datasource_id = grpSec.datasource_id \n" +
                "AND grp.group_id = grpSec.group_id";

        PreparedStatement s = null;
        ResultSet rs = null;

        ArrayList groupList = new ArrayList();
        WmFilterApi filter = new WmFilterApi();
        WmFilterExpression exp = null;
        String literal = null; // TODO handle no rows => filter failure!!!
        String entityName = null;

        try {
            // Optionally benchmark the db call - print only if debug enabled.
            long start = System.currentTimeMillis();

            s = localConn.prepareStatement(sql);
            rs = s.executeQuery();

            if (_logger.isDebugEnabled()) {
                long end = System.currentTimeMillis();
                int delta = (int) (end - start);
                _logger.debug("getSelectedInstances: dbCall (ms): " + delta);
            }

            // One GroupLevelAccess is returned per security row. Each row costs an extra filter
            // lookup on the same connection while the outer result set is still open.
            while (rs.next()) {
                // Each group starts without values from the previous row
                literal = null;
                entityName = null;
                GroupLevelAccess gla = new GroupLevelAccess();
                gla.setDatasource(new WmDataSourcePk(rs.getString(1)));
                gla.setGroup( new WmGroup(rs.getString(2)));
                exp = filter.getFilter(localConn, rs.getInt(3));

                // Extract the filter literal from the expression object
                if( exp != null ){
                    WmFilterExpRow[] rows = exp.getExpressionRows();
                    if( rows.length > 0 ){
                        literal = rows[0].getString();
                        entityName = rows[0].getField().getEntityName();
                    }
                }
                gla.setEntityName(entityName);
                gla.setFullkeys(convertToArray(literal));
                groupList.add(gla);
            }

        } catch (SQLException e) {
            _logger.error("getSelectedInstances: while executing " + sql + ": " + e.getMessage());

            WmApiUtil.handleUnexpectedSQLException("getSelectedInstances: ", e, _logger);
        } finally {
             WmSqlUtil.closeObjects(s, rs);
        }

        GroupLevelAccess[] retVal = new GroupLevelAccess[groupList.size()];
        groupList.toArray(retVal);
        return retVal;
    }

    /**
     * Convert the literal to an array
     */
    private String[] convertToArray(String valuesStr) {
        // A null or blank literal, including a group with no stored filter, gives an empty array
        // rather than null.
        String[] values = new String[0];

        if ( valuesStr != null && valuesStr.trim().length() > 0) {
            // Parse the value list into arrays
            StringTokenizer st = new StringTokenizer(valuesStr, ",");
            values = new String[st.countTokens()];
            for (int i = 0; st.hasMoreTokens(); i++) {
                values[i] = st.nextToken().trim();
            }
        }
        return values;
    }

    /**
     * Return the right portion of the part of the expression.
     */
    public final String writeRight(WmFilterExpRow r) {
        String result = " " + r.getOperator() + " ";

        if (r.getOperator().equals("IN")) {
            // The stored literal is split only on commas, so a value that itself contains a comma
            // is split into two list entries. This matches how getRowValueFromArray joins full
            // keys.
            StringTokenizer tokens = new StringTokenizer(r.getString(), ",");
            boolean first = true;

            // Add left paren to get started in the case of IN
            result += "(";

            while (tokens.hasMoreTokens()) {
                if (first)
                    first = false;
                else
                    result += ", ";

                // Allow for user-entered single quotes
                String token = tokens.nextToken();
                token = token.trim();				// Clean up the white space

                // Based on datatype, add the quotes ... if necessary
                if (r.getField().getDataType().equals("String")) {
                    // Check for quotes as the first and last characters
                    if ((token.length() > 1) &&
                            (token.charAt(0) == '\'') &&
                            (token.charAt(token.length() - 1) == '\'')) {
                        // The outer quotes are stripped and the inner text is re-quoted with
                        // keepDoubled set, so a user-entered 'O''Brien' yields 'O''Brien' rather
                        // than 'O''''Brien'.
                        result += quoteLiteral(token.substring(1, token.length() - 1), true);
                    } else {
                        result += quoteLiteral(token, false);
                    }
                } else if (r.getField().getDataType().equals("Integer")) {
                    int value = Integer.parseInt(token);
                    result += value;
                } else if (r.getField().getDataType().equals("Float")) {
                    float value = Float.parseFloat(token);
                    result += value;
                }
            }

            // Add right paren to close the IN list
            result += ")";
        } else if (r.getField().getDataType().equals("String")) {
            result += quoteLiteral(String.valueOf(r.getString()), false);
        } else if (r.getField().getDataType().equals("Integer")) {
            result += r.getInt();
        } else if (r.getField().getDataType().equals("Float")) {
            result += r.getFloat();
        } else {
            result += r.getString();
        }
        return result;
    }

    /**
     * Wrap the value in single quotes, doubling any embedded single quote.
     * When keepDoubled is set, quotes that are already doubled are kept as one pair.
     */
    private static String quoteLiteral(String value, boolean keepDoubled) {
        StringBuffer buf = new StringBuffer("'");
        int len = value.length();
        for (int i = 0; i < len; i++) {
            char c = value.charAt(i);
            if (c == '\'') {
                buf.append("''");
                // Skipping the next character here collapses an existing pair into the single pair
                // just appended. Without keepDoubled, O''Brien becomes 'O''''Brien'; with it,
                // 'O''Brien'.
                if (keepDoubled && (i + 1 < len) && (value.charAt(i + 1) == '\'')) {
                    i++;
                }
            } else {
                buf.append(c);
            }
        }
        buf.append('\'');
        return buf.toString();
    }

    private WmLdapApiSession getLDAPSession() throws LocalizedException {
        // Hold onto the LDAP session across api calls to this class.
        if (_ldap != null)
            return _ldap;

        String PROC = "getLDAPSession: ";

        String jndiLDAPHome = "WmLdapApiHome";
        try {
            InitialContext context = new InitialContext();
            WmLdapApiSessionHome ldapHome = (WmLdapApiSessionHome) context.lookup(jndiLDAPHome);
            _ldap = ldapHome.create();
        } catch (Exception e) {
            _logger.error("getLDAPSession: : " + e.getMessage());
            // Any failure in the JNDI lookup or in create is reported as the datasource.no_ldap
            // error, naming the JNDI name that was used.
            throw new LocalizedException(e, "datasource.no_ldap", jndiLDAPHome);
        }

        return _ldap;
    }

}
