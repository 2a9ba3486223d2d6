package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.security.GroupId;
import com.jalnorex.prospect.api.security.GroupPermission;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/** Obtains default group for a document using given database connection.

 * @api_browser.tool */

public class GetDocumentDefaultGroupQuery
{
    /**
     * The document is resolved by path and name inside SQL via pe_browser_api.get_doc_id;
     * group_read and group_write hold 'Y' for granted.
     */
    private static final String DEFAULT_GROUP_SQL =
          "SELECT PM_group_user.getGroupName(group_id), group_read, group_write \n"
        + " FROM pm_document \n WHERE document_id = "
        + "pe_browser_api.get_doc_id(@path, @name)";

    /** Obtains document group information for the document solely identified
        by the specified connection and document id.

        returns null in the event document not found by id
        @api_browser.tool */

    public static GroupPermission execute(Connection connection,
                                          DocumentId documentId) {
        WmSqlQuery query
            = new WmSqlQuery(DEFAULT_GROUP_SQL);
        query.bind("path", documentId.getPath());
        query.bind("name", documentId.getName());
        return (GroupPermission) query.execute(connection, new WmSqlResultProcessor() {
            public Object processResult(ResultSet rs)
                throws SQLException
            {
                GroupPermission groupPerm = null;
                // Only the first row is read; if no document matches, null is returned instead of
                // an empty permission.
                if ( rs.next() ) {
                    groupPerm = new GroupPermission();
                    groupPerm.setGroupId(new GroupId(rs.getString(1)));
                    groupPerm.setRead("Y".equals(rs.getString(2)));
                    groupPerm.setWrite("Y".equals(rs.getString(3)));
                }
                return groupPerm;
            }
        });
    }
}
