/*
 * Adds one group with read/write flags to a document's access list by calling
 * pe_browser_api.add_group_to_acl. The calling user is passed alongside the path and name.
 */
package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.security.GroupPermission;
import com.jalnorex.prospect.api.security.UserId;

import java.sql.Connection;

public class SetDocumentGroupPermissionQuery {
  
    /**
     * SQL call to add a group permission to a document's ACL.
     */
    private static final String SET_DOCUMENT_GROUP_PERMISSION_SQL = 
          "{ call pe_browser_api.add_group_to_acl(@path, @name, @caller, @group, @read, @write) }";

    /**
     * Create a document's group permissions. 
     * @param py_connection
     * @param py_docId
     * @param py_caller
     * @param py_groupPerm
     */
    public static void execute(
        Connection py_connection, 
        DocumentId py_docId,
        UserId py_caller,
        GroupPermission py_groupPerm) {
        
        WmSqlCall C = new WmSqlCall(SET_DOCUMENT_GROUP_PERMISSION_SQL);
        C.bind("path", py_docId.getPath());
        C.bind("name", py_docId.getName());
        C.bind("group", py_groupPerm.getGroupId().getGroupId());
        C.bind("caller", py_caller.getUserId());
        // Permission flags are encoded as Y or N; a group given write but not read binds read=N
        // and write=Y.
        C.bind("read", py_groupPerm.isRead() ? "Y" : "N");
        C.bind("write", py_groupPerm.isWrite() ? "Y" : "N");
        C.execute(py_connection);
    }
    
}
