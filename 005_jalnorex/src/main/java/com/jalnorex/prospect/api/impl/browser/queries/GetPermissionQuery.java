/*
 * Checks a user's read or write permission on a document. The permission name selects one of two
 * stored functions, which is called with the document's path and name and the user id. The
 * returned string is then turned into a boolean.
 */
package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.common.util.sql.WmSqlCallResultProcessor;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.security.UserId;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

public class GetPermissionQuery
{
  public static final boolean execute(Connection connection, String permission, DocumentId documentId, UserId userid)
  {
    return execute(connection, permission, documentId, userid, WmNullCancelable.singleton());
  }
 
  public static final boolean execute(Connection connection, String permission, DocumentId documentId, UserId userid, WmCancelable cancelable)
  {
    // Only "read" or "write", in any letter case, pass; permission is dereferenced here, so null
    // throws NullPointerException.
    if (!permission.equalsIgnoreCase("read") && !permission.equalsIgnoreCase("write"))
    {
      throw new IllegalArgumentException("invalid permission type " + permission);
    }
    
    // The procedure name is built from permission exactly as passed in: "read" gives
    // get_read_permission and "write" gives get_write_permission.
    String SQL = "{@perm = call pe_browser_api.get_" + permission + "_permission(@path, @name, @user)}";    
    WmSqlCall procCall = new WmSqlCall(SQL, cancelable);
    procCall.bind("path", documentId.getPath());
    procCall.bind("name", documentId.getName());
    procCall.bind("user", userid.getUserId());
    
    procCall.registerOutParameter("perm", Types.VARCHAR);
    
    // The result placeholder is registered as VARCHAR before the call runs, so the processor can
    // read it back as a string.
    String perm = (String)procCall.execute(connection, resultProcessor);

    // Only "Y", ignoring case, counts as granted; null or any other value is false.
    return "Y".equalsIgnoreCase(perm);
  }

  private static final WmSqlCallResultProcessor resultProcessor = new ResultProcessor();
  
  private static final class ResultProcessor implements WmSqlCallResultProcessor
  {
    public Object processCallResults(CallableStatement stmt) throws SQLException
    {
      // The @perm placeholder comes first in the call string, so it is parameter 1.
      return stmt.getString(1);
    }
  }
}
