/*
 * Sets one name/value property on a document through pe_browser_api.set_property, the procedure
 * UpdateDocumentPropertiesQuery also uses for its single update.
 */
package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.document.DocumentProperty;

import java.sql.Connection;

public class SetDocumentPropertyQuery {
    /**
     * SQL procedure call to set a document property.
     */
    private static final String SET_DOC_PROPERTY_CALL = 
      "{ call pe_browser_api.set_property(@path, @name, @prop_name, @prop_value) }";
    
    /**
     * Set a document property/value pair.
     * @param py_connection
     * @param py_docId
     * @param py_property
     */
    public static void execute(
        Connection py_connection, 
        DocumentId py_docId,
        DocumentProperty py_property) {
        
        WmSqlCall C = new WmSqlCall(SET_DOC_PROPERTY_CALL);
        C.bind("path", py_docId.getPath());
        C.bind("name", py_docId.getName());
        C.bind("prop_name", py_property.getName());
        // Name and value are bound exactly as the DocumentProperty returns them, without the
        // checks UpdateDocumentPropertiesQuery makes before calling the same procedure.
        C.bind("prop_value", py_property.getValue());
        C.execute(py_connection);
    }

}
