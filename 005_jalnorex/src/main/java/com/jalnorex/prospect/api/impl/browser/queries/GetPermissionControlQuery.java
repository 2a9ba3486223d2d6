/*
 * Asks the database whether a user may change the permissions of a document. It calls a stored
 * function with the document's path, name and the user id, and reads the VARCHAR result as a
 * yes/no flag.
 */
package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.common.util.sql.WmSqlCallResultProcessor;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.security.UserId;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

public class GetPermissionControlQuery
{
  private static final String PERMISSION_CALL = "{@result = call pm_browser_api.get_chmod_permission(@path, @name, @caller)}";
  
  public static boolean execute(Connection connection, DocumentId documentId, UserId userId)
  {
    // Path and name are both bound into the call, so a missing one is rejected before any database
    // work.
    if (documentId == null || documentId.getPath() == null || documentId.getName() == null)
    {
      throw new IllegalArgumentException("documentId");
    }

    WmSqlCall query = new WmSqlCall(PERMISSION_CALL);
    query.bind("path",   documentId.getPath());
    query.bind("name",   documentId.getName());
    query.bind("caller", userId.getUserId());
    query.registerOutParameter("result", Types.VARCHAR);


    // The string is compared with "Y" ignoring case; null, "N" or any other value gives false.
    String perm = (String)query.execute(connection, resultProcessor);
    return "Y".equalsIgnoreCase(perm);
  }

  /**
   * The processor holds no state, so one shared instance serves every call.
   */
  private static final WmSqlCallResultProcessor resultProcessor = new ResultProcessor();
  
  private static final class ResultProcessor implements WmSqlCallResultProcessor
  {
    public Object processCallResults(CallableStatement stmt) throws SQLException
    {
      // The result placeholder comes first in the call string, so it is read as parameter 1.
      return stmt.getString(1);
    }
  }
}
