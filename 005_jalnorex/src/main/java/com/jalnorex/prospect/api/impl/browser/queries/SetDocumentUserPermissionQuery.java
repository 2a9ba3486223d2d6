package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.security.UserId;
import com.jalnorex.prospect.api.security.UserPermission;

import java.sql.Connection;

/**
 * Adds one user entry to a document's ACL on behalf of the caller.
 */
public class SetDocumentUserPermissionQuery {
    /**
     * SQL call to set a document's user permission.
     */
    private static final String SET_DOC_USER_PERM_CALL =
        "{ call pe_browser_api.add_user_to_acl(@path, @name, @caller, @user, @read, @write) }";

    /**
     * Add a user permission to the document's ACL.
     * @param py_connection
     * @param py_docId
     * @param py_caller
     * @param py_userPerm
     */
    public static void execute(
        Connection py_connection, 
        DocumentId py_docId,
        UserId py_caller,
        UserPermission py_userPerm) {
        
        WmSqlCall C = new WmSqlCall(SET_DOC_USER_PERM_CALL);
        C.bind("path", py_docId.getPath());
        C.bind("name", py_docId.getName());
        C.bind("caller", py_caller.getUserId());
        // The permission's UserId is unwrapped to its string; caller and user are separate
        // bindings.
        C.bind("user", py_userPerm.getUserId().getUserId());
        // Flags are passed as "Y" or "N".
        C.bind("read", py_userPerm.isRead() ? "Y" : "N");
        C.bind("write", py_userPerm.isWrite() ? "Y" : "N");
        C.execute(py_connection);
    }
}
