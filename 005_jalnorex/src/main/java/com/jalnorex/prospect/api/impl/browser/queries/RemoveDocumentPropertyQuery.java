/*
 * Deletes one named property of a document from PM_doc_properties with a single SQL DELETE. The
 * document id is resolved inside the statement from the document's path and name.
 */
package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.sql.WmSqlUpdate;
import com.jalnorex.prospect.api.document.DocumentId;

import java.sql.Connection;

public class RemoveDocumentPropertyQuery {
    /**
     * SQL statement to remove a user defined property from the document.
     */
    private static final String DELETE_SQL =
      "DELETE FROM PM_doc_properties \n"
    + "WHERE document_id = pe_browser_api.get_doc_id(@path, @name) \n"
    + "  AND name = @prop_name";
    
    public static void execute(
        Connection py_connection, 
        DocumentId py_docId,
        String py_propName) {
        
        // Each @placeholder in DELETE_SQL is filled by the bind call that uses the same name.
        WmSqlUpdate U = new WmSqlUpdate(DELETE_SQL);
        U.bind("path", py_docId.getPath());
        U.bind("name", py_docId.getName());
        U.bind("prop_name", py_propName);
        U.execute(py_connection);
    }

}
