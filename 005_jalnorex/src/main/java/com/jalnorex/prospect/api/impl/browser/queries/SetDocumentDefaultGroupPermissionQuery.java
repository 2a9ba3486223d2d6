/*
 * Replaces a document's default group and its read/write flags with one PL/SQL block. The block
 * resolves the group id and the document id, then updates that PM_document row and stamps its
 * changed time.
 */
package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.security.GroupPermission;

import java.sql.Connection;

public class SetDocumentDefaultGroupPermissionQuery {
    /**
     * SQL block to replace a document's default group permission.
     */
    private static final String SET_DOC_DEF_GROUP_PERM_BLOCK =
          "DECLARE\n"
        + "  vGroupId INTEGER := PM_group_user.getGroupID(@group); \n"
        + "  vDocId INTEGER := pe_browser_api.get_doc_id(@path, @name); \n"
        + "  vRead PM_document.group_read%TYPE := @read; \n"
        + "  vWrite PM_document.group_write%TYPE := @write; \n"
        + "BEGIN\n"
        + "  UPDATE PM_document \n"
        + "  SET group_id = vGroupId, \n"
        + "      group_read = vRead, \n"
        + "      group_write = vWrite, \n"
        + "      changed = SYSDATE \n"
        + "  WHERE document_id = vDocId; \n"
        + "END;";
    
    public static void execute(
        Connection py_connection, 
        DocumentId py_docId,
        GroupPermission py_groupPerm) {
        
        WmSqlCall C = new WmSqlCall(SET_DOC_DEF_GROUP_PERM_BLOCK);
        // The group id from GroupPermission is turned into vGroupId inside the block by
        // PM_group_user.getGroupID.
        C.bind("group", py_groupPerm.getGroupId().getGroupId());
        C.bind("path", py_docId.getPath());
        C.bind("name", py_docId.getName());
        // Booleans travel as the characters Y or N and are assigned to variables typed like the
        // group_read and group_write columns.
        C.bind("read", py_groupPerm.isRead() ? "Y" : "N");
        C.bind("write", py_groupPerm.isWrite() ? "Y" : "N");
        C.execute(py_connection);
    }

}
