/*
 * Removes group access entries from a document by calling a stored procedure with the document's
 * path and name and the caller's user id; nothing is returned.
 */
package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.security.UserId;

import java.sql.Connection;

public class RemoveDocumentGroupACLQuery
{
  private static final String SQL = "{ call pe_browser_api.remove_group_acl(@path, @name, @caller) }";
  
  public static void execute(Connection connection, DocumentId docId, UserId caller)
  {
    // Passes a null cancelable through to the full overload.
    execute(connection, docId, caller, null);
  }

  public static void execute(Connection connection, DocumentId docId, UserId caller, WmCancelable cancelable)
  {
    WmSqlCall call = new WmSqlCall(SQL, cancelable);
    call.bind("path", docId.getPath());
    call.bind("name", docId.getName());
    call.bind("caller", caller.getUserId());
    call.execute(connection);
  }
  
}
