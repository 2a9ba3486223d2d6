/*
 * Deletes one group's access entry on a document. The document id, group id and caller's user id
 * are all resolved inside the call by database functions, so the Java side binds only path, name,
 * group name and caller name.
 */
package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.impl.CallerPrincipal;
import com.jalnorex.prospect.api.security.GroupId;

import java.sql.Connection;

public class RemoveDocumentGroupPermissionQuery
{
  private static final String REMOVE_DOC_GROUP_PERM_CALL = 
    "{CALL pm_doc_acl.deleteDocAclFromGroup(pe_browser_api.get_doc_id(@path, @name), \n" + 
    "  PM_group_user.getGroupID(@group), PM_group_user.getUserID(@caller))}";
  
  public static void execute(Connection connection, DocumentId documentId, CallerPrincipal caller, GroupId groupId)
  {
    WmSqlCall call = new WmSqlCall(REMOVE_DOC_GROUP_PERM_CALL);
      
    call.bind("path", documentId.getPath());
    call.bind("name", documentId.getName());
    call.bind("group", groupId.getGroupId());
    // CallerPrincipal yields a UserId, so a second getUserId is needed to reach the plain user id
    // string bound as @caller.
    call.bind("caller", caller.getUserId().getUserId());
    
    call.execute(connection);
  }  
}
