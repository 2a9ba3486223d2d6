/*
 * Removes one user's direct entry from a document's access list with a single procedure call. The
 * document id, the target user's id and the caller's id are all looked up inside the SQL from the
 * bound values.
 */
package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.impl.CallerPrincipal;
import com.jalnorex.prospect.api.security.UserId;

import java.sql.Connection;

public class RemoveDocumentUserPermissionQuery {
    /**
     * SQL call to remove a user's direct access from a document.
     */
    private static final String REMOVE_DOC_USER_PERM_CALL = 
          "{CALL " + "pm_doc_acl.deleteDocAclFromUser"
        + "(pe_browser_api.get_doc_id(@path, @name), \n"
        + "  PM_group_user.getUserID(@user), "
        + "PM_group_user.getUserID(@caller))}";
    
    public static void execute(
        Connection py_connection, 
        DocumentId py_docId,
        CallerPrincipal py_caller,
        UserId py_user) {
        
        WmSqlCall C = new WmSqlCall(REMOVE_DOC_USER_PERM_CALL);
        C.bind("path", py_docId.getPath());
        C.bind("name", py_docId.getName());
        C.bind("user", py_user.getUserId());
        // The caller arrives as a CallerPrincipal, so its UserId is unwrapped twice to get the
        // value bound to @caller, the same form as @user.
        C.bind("caller", py_caller.getUserId().getUserId());
        C.execute(py_connection);
    }

}
