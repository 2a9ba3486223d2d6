/*
 * Finds a user's root folder and loads its details. The root's path and name come from a view
 * keyed by owner name, matched case-insensitively. That id is then passed to GetFolderDetailsQuery
 * without properties or ACLs, and caller decides the caller-permission flags on the result.
 */
package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.document.Folder;
import com.jalnorex.prospect.api.security.UserId;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class GetRootFolderQuery
{
  private static final String FIND_FOLDER_ID_SQL = "SELECT document_path, document_name" + "\n" +
       "  FROM pm_browse_roots_vw" + "\n" +
       " WHERE UPPER(owner_name) = UPPER(@user_name)" + "\n";
          
  public static final Folder execute(Connection connection, UserId caller, String userName)
  {
    return execute(connection, caller, userName, WmNullCancelable.singleton());
  }

  public static final Folder execute(Connection connection, UserId caller, String userName, WmCancelable cancelable)
  {    
    if (connection == null)
    {
      throw new IllegalArgumentException("connection == null");
    }

    // An empty name is rejected as well as a null one.
    if (userName == null || userName.length() == 0)
    {
      throw new IllegalArgumentException("userName == null");
    }
    
    DocumentId rootFolderId = getRootFolderNode(connection, userName, cancelable);
    if (rootFolderId != null)
    {
      // Properties and ACLs are not loaded here; this call can still return null if the details
      // query finds no row.
      return GetFolderDetailsQuery.execute(connection, rootFolderId, caller, false, false, cancelable);
    }
    
    return null;
  }
  
  private static final DocumentId getRootFolderNode(Connection connection, String userName, WmCancelable cancelable)
  {
    WmSqlQuery query = new WmSqlQuery(FIND_FOLDER_ID_SQL, cancelable);
    query.bind("user_name", userName);
    
    return (DocumentId)query.execute(connection, new WmSqlResultProcessor()
    {
      public Object processResult(ResultSet rs) throws SQLException
      {
        DocumentId node = null;
        
        // Only the first matching row is used. When there is no row, node stays null and execute
        // returns null without querying details.
        if (rs.next())
        {
          node = new DocumentId();
          node.setPath(rs.getString(1));
          node.setName(rs.getString(2));
        }
        
        return node;
      }
    });    
  }
}
