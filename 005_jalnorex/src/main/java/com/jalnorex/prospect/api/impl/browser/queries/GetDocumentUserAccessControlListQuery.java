/*
 * Reads a document's user access control list from pm_user_acl and turns each row into a
 * UserPermission holding the user name and read and write flags. There are two entry points: one
 * finds the rows by path and name, which SQL resolves through pe_browser_api.get_doc_id, and the
 * other by the numeric doc id. Both pass the result set to the same ResultProcessor, which returns
 * the entries as an array. Neither entry point takes a cancelable.
 */
package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.security.UserId;
import com.jalnorex.prospect.api.security.UserPermission;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedList;
import java.util.List;

public class GetDocumentUserAccessControlListQuery {

    //
    // SQL to Pull the Document Access Control List from the database.
    //
    private static final String GET_USER_ACL_SQL = "SELECT pm_group_user.getUserName(user_id), read, write \n" +
                                                    "FROM pm_user_acl \n" +
                                                    "WHERE doc_id = pe_browser_api.get_doc_id(@path, @name)";

    /**
     * Used when the numeric id is already known, as in the details query, so the path and name
     * lookup inside SQL is skipped.
     */
    private static final String GET_USER_ACL_BY_ID_SQL = "SELECT pm_group_user.getUserName(user_id), read, write \n" +
                                                         "FROM pm_user_acl \n" +
                                                         "WHERE doc_id = @doc_id";

    //
    // Execute the query on the specified database
    //
    public static UserPermission[] execute(Connection connection, DocumentId documentId) {
        // Built without a cancelable, so this query cannot be stopped through one.
        WmSqlQuery query = new WmSqlQuery(GET_USER_ACL_SQL);
        // Bind the Params on the query
        query.bind("path", documentId.getPath());
        query.bind("name", documentId.getName());

        return (UserPermission[])query.execute(connection, new ResultProcessor());
    }

    /**
     * Execute the query on the specified database
     */
    public static UserPermission[] execute(Connection connection, int docId) {
        WmSqlQuery query = new WmSqlQuery(GET_USER_ACL_BY_ID_SQL);

        // Bind the Params on the query
        query.bind("doc_id", docId);
        return (UserPermission[])query.execute(connection, new ResultProcessor());
    }

    //
    // Local Helper Class to Process the Database Results
    //
    private static final class ResultProcessor implements WmSqlResultProcessor {
        public Object processResult(ResultSet rs) throws SQLException {
            List acl = new LinkedList();
            // Each row maps in column order: user name, then read flag, then write flag.
            while (rs.next()) {
                UserPermission userPerm = new UserPermission();
                userPerm.setUserId(new UserId(rs.getString(1)));
                // A flag counts as granted only when the column equals "Y"; null, "N" or any other
                // value gives false.
                userPerm.setRead("Y".equals(rs.getString(2)));
                userPerm.setWrite("Y".equals(rs.getString(3)));
                acl.add(userPerm);
            }

            // When no rows match, this returns an empty array, never null.
            return (UserPermission[])acl.toArray(new UserPermission[acl.size()]);
        }
    }
}
