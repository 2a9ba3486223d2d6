/*
 * Moves or renames a document by calling a stored procedure with its current path and name and its
 * new path and name; nothing is returned.
 */
package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.prospect.api.document.DocumentId;

import java.sql.Connection;

public class MoveNodeQuery
{
  private static final String SQL = "{call pe_browser_api.move_document(@from_path, @from_name, @to_path, @to_name)}";
  
  public static void execute(Connection connection, DocumentId currentLocation, DocumentId futureLocation)
  {
    execute(connection, currentLocation, futureLocation, WmNullCancelable.singleton());
  }
  
  /**
   * from_ values come from currentLocation and to_ values from futureLocation, so swapping the two
   * arguments moves the document in the opposite direction.
   */
  public static void execute(Connection connection, DocumentId currentLocation, DocumentId futureLocation, WmCancelable cancelable)
  {
    WmSqlCall procCall = new WmSqlCall(SQL, cancelable);
    procCall.bind("from_path", currentLocation.getPath());
    procCall.bind("from_name", currentLocation.getName());
    procCall.bind("to_path", futureLocation.getPath());
    procCall.bind("to_name", futureLocation.getName());
    
    procCall.execute(connection);
  }
  
  
}
