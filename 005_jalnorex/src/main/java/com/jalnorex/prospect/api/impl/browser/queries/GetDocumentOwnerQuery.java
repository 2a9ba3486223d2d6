/*
 * Finds the user name of a document's owner in PM_doc_owner_acl_v, matching the doc id that
 * pe_browser_api.get_doc_id resolves from the path and name, and wraps that name in a UserId.
 */
package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.security.UserId;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class GetDocumentOwnerQuery {

    //
    // SQL to Pull the Document Owner from the database.
    //
    private static final String DOC_OWNER_SQL = "SELECT PM_group_user.getUserName(USER_ID) \n" +
                                                " FROM PM_doc_owner_acl_v \n" +
                                                " WHERE doc_id = pe_browser_api.get_doc_id(@path, @name)";


    /**
     * Execute the query on the specified database
     */
    public static UserId execute(Connection connection, DocumentId documentId) {

        // Built without a cancelable, so this lookup runs to completion.
        WmSqlQuery query = new WmSqlQuery(DOC_OWNER_SQL);
        // Bind the Params on the query
        query.bind("path", documentId.getPath());
        query.bind("name", documentId.getName());
        String name = (String)query.execute(connection, new WmSqlResultProcessor() {
                                                        public Object processResult(ResultSet rs) throws SQLException {
                                                            String name = null;
                                                            // Only the first row is read; when no row matches,
                                                            // name stays null.
                                                            if (rs.next())
                                                                name = rs.getString(1);
                                                            return name;
                                                        }
                                            });
        // A UserId is returned even when no owner was found, with a null name inside, so callers
        // cannot detect "no owner" by testing the result for null.
        return new UserId(name);
    }

}
