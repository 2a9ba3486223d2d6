/*
 * Looks up a document's MIME type by calling the stored procedure pe_browser_api.get_mime_type
 * with the document's path and name, then reading its VARCHAR out parameter. The two-argument
 * execute passes the no-op cancelable singleton, and both overloads share one stateless result
 * processor.
 */
package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlCall;
import com.jalnorex.common.util.sql.WmSqlCallResultProcessor;
import com.jalnorex.prospect.api.document.DocumentId;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

public class GetDocumentMIMETypeQuery {

   // The Stored Procedure to Execute
   private static final String SQL = "{ @mime = call pe_browser_api.get_mime_type(@path, @name) }";

   //
   // Execute the Stored Procedure on the specified database
   //
   public static final String execute(Connection connection, DocumentId docLocation) {
      return execute(connection, docLocation, WmNullCancelable.singleton());
   }

   //
   // Execute the Stored Procedure on the specified database
   //
   public static final String execute(Connection connection, DocumentId docLocation, WmCancelable cancelable) {
      WmSqlCall procCall = new WmSqlCall(SQL, cancelable);
      procCall.bind("path", docLocation.getPath());
      procCall.bind("name", docLocation.getName());
      // The out parameter must be registered before execute so the processor can read it back as a
      // string.
      procCall.registerOutParameter("mime", Types.VARCHAR);
      return (String)procCall.execute(connection, resultProcessor);
   }


    // Local Helper Class to Process the Database Results
   private static final class ResultProcessor implements WmSqlCallResultProcessor {
      public Object processCallResults(CallableStatement stmt) throws SQLException {
         // Position 1 is @mime, the first placeholder in the call; an SQL NULL comes back as a
         // null String.
         return stmt.getString(1);
      }
   }

   /**
    * It keeps no state, so one instance is reused across calls.
    */
   private static final WmSqlCallResultProcessor resultProcessor = new ResultProcessor();
}
