package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.prospect.api.document.DocumentId;

import java.sql.Connection;

/**
 * <code>CheckDocumentExistenceQuery</code> provides methods to determine
 * if a document with a given location exists in the internal database.
 *
 */
public class CheckDocumentExistenceQuery {

    /**
     * Execute the query.  Locate the document in the database, using
     * that document's folder path and name.
     *
     * @param connection the connection to the database
     * @param docLocation the full path to the document to be located.
     *
     * @return <code>true</code> if the document exists in the internal database
     *  and <code>false</code> otherwise.
     */

    public static boolean execute(Connection connection, DocumentId docLocation) {
        // A null cancelable is passed straight to GetDocumentIdQuery, so that query must accept
        // null.
        return execute(connection, docLocation, null);
    }

    /**
     * Execute the query.  Locate the document in the database, using
     * that document's folder path and name.
     *
     * @param connection the connection to the database
     * @param docLocation the full path to the document to be located.
     * @param cancelable handle used to cancel the lookup; may be <code>null</code>.
     *
     * @return <code>true</code> if the document exists in the internal database
     *  and <code>false</code> otherwise.
     */

    public static boolean execute(Connection connection, DocumentId docLocation, WmCancelable cancelable) {
        // Any id of zero or below counts as not found; only a positive id means the document
        // exists.
        int docId = GetDocumentIdQuery.execute(connection, docLocation, cancelable);
        return (docId > 0);
    }
}
