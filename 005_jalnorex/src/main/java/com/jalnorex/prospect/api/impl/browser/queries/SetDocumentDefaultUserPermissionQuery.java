/*
 * Sets a document's owner read/write flags through pe_browser_api.set_owner_permission, with an
 * optional stop flag passed into the call.
 */
package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.security.UserPermission;

import java.sql.Connection;

public class SetDocumentDefaultUserPermissionQuery {
    /**
     * SQL call to replace a document's default user permission.
     */
    private static final String SQL =
          "{ call pe_browser_api.set_owner_permission(@path, @name, @read, @write) }";
    
    public static void execute(
        Connection py_connection, 
        DocumentId py_docId,
        UserPermission py_userPerm) {
        // The three-argument form delegates with a null stop flag, so no cancel hook is supplied.
        execute(py_connection, py_docId, py_userPerm, null);
    }
    public static void execute(
        Connection py_connection, 
        DocumentId py_docId,
        UserPermission py_userPerm,
        WmCancelable py_stopFlag) {
        
        WmSqlCall C = new WmSqlCall(SQL, py_stopFlag);
        C.bind("path", py_docId.getPath());
        C.bind("name", py_docId.getName());
        // Flags are sent as Y or N; a read-only permission binds read=Y and write=N.
        C.bind("read", py_userPerm.isRead() ? "Y" : "N");
        C.bind("write", py_userPerm.isWrite() ? "Y" : "N");
        C.execute(py_connection);
    }
}
