package com.jalnorex.prospect.api.impl.browser.queries;

import com.jalnorex.common.util.WmCancelable;
import com.jalnorex.common.util.WmNullCancelable;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.api.document.Document;
import com.jalnorex.prospect.api.document.DocumentId;
import com.jalnorex.prospect.api.document.DocumentProperty;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedList;
import java.util.List;

/**
 * Reads name/value properties of a document, either filling a Document in place or returning them
 * as an array.
 */
public class GetDocumentPropertiesQuery {

   // SQL for reading the set of properties of a document
   private static final String ID_SQL =
            "SELECT name, value\n" +
            "   FROM pm_doc_properties\n" +
            "  WHERE document_id = @doc_id\n" +
            "  ORDER BY name ASC";
   /**
    * Rows come back sorted by name, so properties are applied in ascending name order.
    */
   private static final String PATH_SQL =
            "SELECT name, value\n" +
            "   FROM pm_doc_properties\n" +
            "  WHERE document_id = pe_browser_api.get_doc_id(@path, @name)\n" +
            "  ORDER BY name ASC";

   //
   // Local Helper Class to Process the Database Results
   //
   private static final class UpdatingResultProcessor implements WmSqlResultProcessor {

       // the document to update
       Document doc = null;

       // Constructor
       public UpdatingResultProcessor(Document doc) {
           // Fails early here rather than with a NullPointerException while rows are being read.
           if (doc == null) throw new IllegalArgumentException("doc");
           this.doc = doc;
       }

       // Process the Result Set
       public Object processResult(ResultSet rs) throws SQLException {
           // loop through result set adding properties to the document until end of list
           while (rs.next()) {
               // Rows with a null name are skipped; a null value is still stored.
               String name = rs.getString(1);
               // make sure it was a valid name
               if (!rs.wasNull()) {
                  // get the value
                  String value = rs.getString(2);
                  // A repeated name overwrites the earlier value, depending on
                  // Document.setProperty.
                  doc.setProperty(name, value);
               }
           }
           // Results go into the document, so nothing is returned.
           return null;
       }
   }


   //
   // Local Helper Class to Process the Database Results from a stand alone get properties
   //
   private static final class ReadingResultProcessor implements WmSqlResultProcessor {

       // Process the Result Set
       public Object processResult(ResultSet rs) throws SQLException {
           // loop through result set adding a new DocProperty to the list for each attribute/value pair
           List props = new LinkedList();
           // Unlike the updating processor, null names are kept here.
           while (rs.next()) {
               DocumentProperty prop = new DocumentProperty();
               prop.setName(rs.getString(1));
               prop.setValue(rs.getString(2));
               props.add(prop);
           }
           return props;
       }
   }

    //
    // Execute the query on the specified database
    //
   public static final void execute(Connection connection, Document docToUpdate) {
      // The document's own path and name locate the row set.
      execute(connection, docToUpdate, WmNullCancelable.singleton());
   }

    //
    // Execute the query on the specified database
    //
   public static final void execute(Connection connection, Document docToUpdate, WmCancelable cancelable) {
      // Bind the Params on the query
      WmSqlQuery query = new WmSqlQuery(PATH_SQL, cancelable);
      query.bind("path", docToUpdate.getId().getPath());
      query.bind("name", docToUpdate.getId().getName());
      query.execute(connection, new UpdatingResultProcessor(docToUpdate));

   }

    /**
     * Same as execute(Connection, Document) except retrieves properties from integer doc ID.
     *
     * @param connection
     * @param docId
     * @param docToUpdate
     */
   public static final void execute(Connection connection, int docId, Document docToUpdate) {
       // For callers that already hold the numeric id, as the details query does.
       execute(connection, docId, docToUpdate, WmNullCancelable.singleton());
   }

    /**
     * Same as execute(Connection, Document) except retrieves properties from integer doc ID.
     *
     * @param connection
     * @param docId
     * @param docToUpdate
     */
   public static final void execute(Connection connection, int docId, Document docToUpdate, WmCancelable cancelable) {
      // Bind the Params on the query
      WmSqlQuery query = new WmSqlQuery(ID_SQL, cancelable);
      // The id is bound directly, so no path lookup happens.
      query.bind("doc_id", docId);
      query.execute(connection, new UpdatingResultProcessor(docToUpdate));

   }

   /**
    * Retrieve the document properties list.
    *
    * @param connection the connection to use to retreive the properties
    * @param docId the document to read
    * @return Document property list or empty array if is doesn't exist.
    */
   public static final DocumentProperty[] executeRead(Connection connection, DocumentId docId) {
      // Passes a null cancelable through, not WmNullCancelable.
      return executeRead(connection, docId, null);
   }

   /**
    * Retrieve the document properties list.
    *
    * @param connection the connection to use to retreive the properties
    * @param docId the document to read
    * @param cancelable used to cancel search
    * @return Document property list or empty array if is doesn't exist.
    */
   public static final DocumentProperty[] executeRead(Connection connection, DocumentId docId, WmCancelable cancelable) {
      // Bind the Params on the query
      WmSqlQuery query = new WmSqlQuery(PATH_SQL, cancelable);
      query.bind("path", docId.getPath());
      query.bind("name", docId.getName());
      List l = (List)query.execute(connection, resultProcessor);
      // An unknown document gives an empty list, so the result is an empty array.
      return (DocumentProperty[])l.toArray(new DocumentProperty[l.size()]);

   }


   // the result processor to build the list of doc props. Use a singleton
   private static final WmSqlResultProcessor resultProcessor = new ReadingResultProcessor();

}
